/*
 * Describes one insurance plan for the TLPlan interface; most methods return fixed plan parameters
 * as fixed-width strings, and the premium lookup, commission and check methods do the work.
 * Premiums are read from the Mrecord handed out by Rpremiumpackage at construction, keyed by plan
 * code, sex, mode, age and plan number, and close() closes that record. A failed check returns
 * false and stores a message in err, which lastError() returns; a later successful check leaves
 * the old message in place.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanDG5 implements TLPlan {
  
static final long serialVersionUID = 25550720001l;
    /**
     * Returned directly by riderType(), so callers get this shared array rather than a copy.
     */
    private static final String[] typeOfRider={"C00","C03","HA"};
        
    private String err;
    /**
     * Shared premium record: premium() positions it by key and close() closes it, so lookups
     * belong before close().
     */
    private Mrecord file=Rpremiumpackage.getFile();
    private static final int comms1[] = {0,1500, (84+300), 256, 256, 256, 256}; // commission by policy year, year 6 and later share the last entry
    PlanDG5() {
        // Starts with any error Rpremiumpackage already recorded, so lastError() can report it
        // before any check runs.
        err = Rpremiumpackage.err;
    }
    
	/**
	 * The trailing space makes the code four characters, the same width as other plan codes, so
	 * the fields after it in the premium key keep fixed offsets.
	 */
	public String code(){ return "DG5 "; }
	public String name(){ return M.stou("มะเร็ง รีฟันด์"); }
	public String pPayYear(){return "05";}
	public String pEndowmentYear(){return "05";}
	public String payType(){return "0";}
	public String endowmentType(){return "0";}
	public String payYear(String age){return "05";}
	public String endowmentYear(String age){return "05";}
	public String accident(){return "0";}
	public String disable(){return "0";}
	public String discount(){return "0";}
  public String matureAmount(){return "000";} // always =0
	public String minAge(){ return "16"; } // min age is 16
	public String minAge(String occupationType){ return "16"; } // min age is 16
	public String maxAge(String effDate){ return "60"; } // max age is 60
	public String maxAge(String effDate,String occupationType){ return "60"; } // max age is 60
  public String minSum(){ return "000100000"; }
  public String maxSum(String insuredAge){ return "000100000"; }
  public String lifePay(){return "0100";}
  public String accPay(){return "0000";} // always = 0
	public String dividend(){return "0";}
	public String surrender(){return "0";}
  public String cashAt(String sex,String age) {return "";}
  public String apl(){return "0";} // 0 - non apl
	public String minPremium() { return null; }
	public String maxPremium() { return null; }
  public String interestRate() {return "200";} // interest rate *100
  public String matureInterest() {return "200";} // interest rate *100
  public String loanInterest() {return "000";} // 0 % interest rate *100
  public String deVoid() {return "Y";}
	public String rider(){return "1";} // have rider
  public String policyType(){return "O";}
  public String approvedBy(){return "3";}
  public String issueDate(){return "25550622";}
  public String endDate(){return "25610507";}
	/**
	 * Parses the policy year and caps it at 6, so year 6 and later reuse the last rate; "1" gives
	 * 1500, "2" gives 384 and "10" becomes 6 and gives 256. The year must be numeric or parseInt
	 * throws; age and effDate are not used.
	 */
	public String commissionRate(String polYear,String age,String effDate){
    int i = Integer.parseInt(polYear);
    i = (i>=6)?6:i;
    return M.setlen(M.itoc(comms1[i]),5);
  }
	public String commissionPeriod(){return "01";}
	/**
	 * Looks up the record whose key is code, sex, mode, age and plan number joined in that order;
	 * with no matching record it returns "0".
	 */
	public String premium(String sex,String age,String mode,String planNo) {
		if (file.equal(code()+sex+mode+age+planNo))
		  return file.get("premium");
		    return "0";
	} // get centre's premium
  public String sum(String sex,String age,String planType){ return "000100000"; }
	public String AmtOfCoverage(String sum) { return M.setlen(sum,10); }
	/**
	 * Passes when age lies between minAge() and maxAge(effDate), both inclusive, as compared by
	 * M.cmps; otherwise sets err to a message quoting both limits.
	 */
	public boolean minMaxAge(String age,String effDate) {
		if ((M.cmps(age,minAge()) >= 0)&&(M.cmps(age,maxAge(effDate)) <= 0)) return true;
    err = M.stou("แบบประกัน DG5 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
      M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
		return false;
	}
	/**
	 * Same rule as the two-argument form; occupationType is not used.
	 */
	public boolean minMaxAge(String age,String effDate,String occupationType) {
		if ((M.cmps(age,minAge()) >= 0)&&(M.cmps(age,maxAge(effDate)) <= 0)) return true;
    err = M.stou("แบบประกัน DG5 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
      M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
		return false;
	}
	public boolean minMaxPm(String premium) { return true; }
	/**
	 * minSum() and maxSum() return the same value, so only a sum comparing equal to it passes.
	 */
	public boolean minMaxSum(String sum,String insuredAge) {
		if ((M.cmps(sum,minSum()) >= 0)&&(M.cmps(sum,maxSum(insuredAge)) <= 0)) return true;
      err = M.stou("แบบประกัน DG5 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
        M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
      return false;
	}
	/**
	 * Plain string comparison, inclusive at both ends, which orders dates correctly only while all
	 * three share the same fixed-width digit layout.
	 */
	public boolean validPlan(String buyDate) {
		if ((buyDate.compareTo(issueDate())>=0)&&(buyDate.compareTo(endDate())<=0)) return true;
      err = M.stou("แบบประกัน DG5 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
		return false;
	}
    /**
     * rider types that can be attached to this plan
      */
    public String[] riderType() {
          return typeOfRider;
    }
    /**
     * check if this age,occupation can attach this rider type
      */
    public Vector riderType(String op,String insuredAge,String occupationType,String PAplanNo) {
          // Returns an empty Vector whatever the age, occupation or plan number.
          return new Vector();
    }
    public Vector rider12To3(String op,String insuredAge,String originalOcc,String PAplanNo)   {
          return new Vector();
    }
	public boolean MFMortality() { return true; }
	public boolean modeOK(String mode) {
	    // Accepts modes 0, 1, 2 and 4; since indexOf matches any substring, an empty mode or one
	    // such as "12" also passes.
	    if ("0124".indexOf(mode)>=0) return true;
	    return false;
	}
	public void close() { file.close(); }
	/**
	   return last error
	*/
    public String lastError() { return err; }
}
