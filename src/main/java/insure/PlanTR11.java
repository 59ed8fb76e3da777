package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
<PRE>
โครงการแบบประกัน   : TR11
Path           insure

Objective      a class for holding necessary data about Product
</PRE>
*/
//----------------------------------------------------------------------
public class PlanTR11 implements TLPlan {
	//======================================================================
	private  String err;
	static final long serialVersionUID = 25550720001L;
	//----------------------------------------------------------------------
	private Mrecord file = RmpmRate.getFile();
	private static final String[] typeOfRider= { M.stou("ทท ") };
	        RproductLauncher pl;   // sales window (issueDate, endDate) of this plan
	//----------------------------------------------------------------------
	PlanTR11() {
		// Starts with whatever error the rate file setup left, so lastError() can report it before
		// any check runs.
		err=RmpmRate.err;
	    // The sales window is read once, using today's date at construction.
	    pl=new RproductLauncher(code(),DateInfo.sysDate());
	}
	public   String  code()    { return  "TR11"; }
	public  String  name()     { return M.stou("ไทยธนพิทักษ์2"); }
	public  String  pPayYear() { return "01"; }
	/** getting Endowment Year. As two digit character*/
	public  String  pEndowmentYear() { return "11"; }
	public  String  payType()  { return "0"; }
	public  String  endowmentType() { return "0"; }
	public  String  payYear(String age)    { return "01"; }
	public  String  endowmentYear(String age)   { return "11"; }
	public  String  accident() { return "0"; }
	public  String  disable()  { return "1"; }
	public  String  discount() { return "0"; }
	public  String  matureAmount() { return "0"; }
	/** minimum age for entry to the contract */
	public  String  minAge() { return  "15"; }   //  15
	/** overload of minAge() by occupation type; the occupation type is not used */
	public  String  minAge(String occupationType) {
        return "15";
    }
	/**
	  maximum age for entry to the contract
	*/
	public  String  maxAge(String effDate)   {
	    int iyear = M.ctoi(pEndowmentYear());
	    if (iyear< 5)  return "60";
	    // With an 11-year term this is 65 - 11 = 54, returned as "54".
	    return  M.setlen(M.subnum("65",M.itoc(iyear)),2);  // 65 less the endowment years
	}
	/** overload of maxAge(effDate); the occupation type is not used
	*/
	public  String  maxAge(String effDate, String occupationType)   {
	    int iyear = M.ctoi(pEndowmentYear());
	    // Must stay identical to maxAge(effDate), since minMaxAge compares against that one.
	    if (iyear< 5)  return "60";
	    return  M.setlen(M.subnum("65",M.itoc(iyear)),2);  // 65 less the endowment years
	}
	/** minimum death sum */
	public  String  minSum()   { return "000100000"; }
	/** maximum death sum */
	public  String  maxSum(String insuredAge)  { return "999999999"; }
	//----------------------------------------------------------------------
	public  String  lifePay()  { return "0100"; }
	public  String  accPay()  { return "0000"; }  // accident
	public  String  dividend() { return "0"; }
	public  String  surrender(){ return "1"; }
	public  String  cashAt(String sex, String age)   { return "0"; }
	public  String  apl()      { return "0"; }
	public  String  minPremium()     { return null; }
	public  String  maxPremium()     { return null; }
	//======================================================================
	/** interest rate */
	public  String  interestRate()  { return "200"; }
	/** mature interest */
	public  String  matureInterest() { return "000"; }
	/** loan interest */
	public  String  loanInterest() { return "000"; }
	public  String  deVoid() { return "Y"; }
	//--------------------------------------------
	public  String  rider()   { return "1"; }
	//----------------------------------------------------------------------
	public  String  policyType()   { return "O"; }
	public  String  approvedBy()   { return "3"; }
	public  String  issueDate()    { return pl.issueDate; }   // first sales date
	public  String  endDate()      { return pl.endDate; }     // last sales date
	/** commission Rate; lower for effective dates from 25590901 on */
	public  String  commissionRate(String polYear, String age, String effDate) {
      // String comparison, so effDate must have the same eight-digit form to order correctly.
      if (M.cmps(effDate,"25590901") < 0)
		return  "01500";
	  else
	    return "01000";
    }

	public  String  commissionPeriod() { return "01"; }
	public  String  premium( String sex,  String age,
							 String mode, String sum) {
	 	String minage = "00";
		String maxage = "00";
	    boolean ok = false;
		// The rate key is plan code, sex, mode and age concatenated, so age must be the same
		// two-digit form the table uses.
		if  ( !file.equal("TR11"+sex+mode+age)) {                                 // find by fileKey(total key)
		  // If the exact age has no record, the lowest key at or above age "00" gives the youngest
		  // age in the table.
		  if ( file.equalGreat("TR11"+sex+mode+"00"))  {                     // find head(first key)
		    minage = file.get("insuredAge");
		    // The highest key at or below age "99" gives the oldest age, so together they bound
		    // what the table holds.
		    if (file.equalLess("TR11"+sex+mode+"99"))  {                   // check Min-max age (first-last Key)
		      maxage = file.get("insuredAge");
		      // Both comparisons are on strings, which orders ages correctly only while they have
		      // equal width.
		      if (M.cmps(age,minage) < 0) age = minage;         // clamp age to the lowest age in the table
		      else if (M.cmps(age,maxage) > 0) age = maxage;   // limit age
		      // A retry with the clamped age; ok stays false if even that lookup fails.
		      ok = file.equal("TR11" + sex + mode + age);
		    }
	      }
		}  else {
		  ok = true;
		}
		if ( ok ) {                                                       // premium available
		  String pmRate = file.get("premium");                            // premium rate of the found record
		  // The stored rate is taken to have one decimal place before use.
		  pmRate = M.endot(pmRate,1);
		  // Rates are per 10,000 of sum; for example a sum of "000100000" gives 10.0000.
		  String temp = M.divide(sum,"10000",4);                         // sum / 10,000
		  temp = M.multiply(temp,pmRate,2);                              // times the rate, 2 decimals
		  // Assumes the product ends in a dot and two decimals; for example 10 times a rate of
		  // 12.3 gives "123.00", cut to "123", then sized to nine characters.
		  return M.setlen(temp.substring(0,temp.length()-3),9);                      // drop the decimals
		} else {                                                          // no rate found
		   // The message is kept for lastError(); callers get null and must check it.
		   err = M.stou("แบบประกัน TR11:  ไม่พบเบี้ยประกัน");
		}
		return null;
	}
	public  String  sum(String sex, String age, String premium)  {
        // This plan gives no sum from a premium; callers receive null.
        return null;
    }
  	public  String   AmtOfCoverage( String sum) {
        return M.setlen(sum,10);
    }
    /** checks age against minAge() and maxAge() */
  	public  boolean  minMaxAge(String age, String effDate)  {
      // Bounds are inclusive at both ends and compared as strings.
      if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0) return true;
		err = M.stou("แบบประกัน TR11 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
                     M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
		return false;
  	}
  	public boolean minMaxAge(String age, String effDate, String occupationType) {
		if  (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0) return true;
		err = M.stou("แบบประกัน TR11 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
                     M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
		return false;
	}
   	public  boolean  minMaxPm(String premium)  { return true; }  //  no premium limits
    /** checks sum against minSum() and maxSum() */
  	public  boolean  minMaxSum(String sum, String insuredAge)   {
         if (M.cmps(sum,minSum())>=0 && M.cmps(sum, maxSum(insuredAge))<=0) return true;
		 err = M.stou("แบบประกัน TR11 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
                     M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
		 return false;
    }
    /** payDate must fall within the plan's sales window */
   	public  boolean  validPlan(String payDate) {
			// Lexical comparison, so payDate must match the format of issueDate() and endDate();
			// both ends are inclusive.
			if (payDate.compareTo(issueDate()) >= 0 && payDate.compareTo(endDate()) <= 0)
				return true;
			else  {
				err = M.stou("แบบประกัน TR11 : เริ่มขาย  "  +
								  DateInfo.formatDate(1,issueDate()) +
								  " วันสุดท้ายที่ขายได้  " +
								  DateInfo.formatDate(1,endDate()));
			  return false;
			}
   }

   /** return String[]; */
   public  String[] riderType () {
       // Returns the shared static array itself, so any change by a caller is seen by every
       // instance.
       return typeOfRider;
   }
   public  Vector riderType(String op, String insuredAge,
   							String occupationType, String PAplanNo) {
   		return  new Vector();
   }
   public  Vector rider12To3(String op, String insuredAge,
   							String originalOcc, String PAplanNo) {
   	return new Vector();
   }
   public  boolean   MFMortality()  { return true;}
   public boolean modeOK(String mode) {
   		// Only modes whose first character is '9' are accepted; an empty mode throws.
   		if(mode.charAt(0) == '9') return true;
   		return false;
   }

   // ================= support method ==============================================
	/** closes the rate file */
	public  void close() {  file.close();  }

   /**
    * Holds only the latest failure; successful checks do not clear it.
    */
   public  String   lastError()      { return err; }

}
