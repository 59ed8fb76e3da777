/*
 * Supplies the PT03 product to callers through TLPlan, mostly as constant zero-padded strings for
 * ages, sums, terms and rates. Construction binds the premium record file and current error from
 * Rpremiumpackage and builds a RproductLauncher for code PT03 on the system date, whose dates
 * bound validPlan. Checks report failure by returning false and storing a message in err for
 * lastError; premium looks up a record keyed by sex, mode, age and plan type, and riderType prices
 * the three riders of a plan number from PT03s.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanPT03 implements TLPlan {
    /**
     * Column order of PT03s follows these codes, so cell i of a row is the sum for typeOfRider[i].
     */
    private static final String[]        typeOfRider={"C15","C16","C06"};
    /**
     * Copied from Rpremiumpackage.err in the constructor, then replaced only when a check fails.
     */
    private String                       err;           // error string from this object
    private Mrecord                      file;          // premium data file
    private RproductLauncher             pl;            // product comes from launching

    /**
     * Indexed by plan number 0 to 3, each cell a one-element array with a nine-digit sum. Row 0
     * holds only zeros; for rows 1 to 3 the C06 column matches the plan sum from sum(), e.g. row 3
     * ends with 000100000.
     */
    private static final String[][][] PT03s={     // [planType][rider][sum]
                                                     {{"000000000"},{"000000000"},{"000000000"}}
                                                   , {{"000200000"},{"000200000"},{"000040000"}}
                 	 							   , {{"000375000"},{"000375000"},{"000075000"}}
												   , {{"000500000"},{"000500000"},{"000100000"}}
                                            };


    PlanPT03() {
    	System.out.println("PlanPT03 00000000");
        file=Rpremiumpackage.getFile();
    	System.out.println("PlanPT03 00000001");
        err  =Rpremiumpackage.err;
    	System.out.println("PlanPT03 00000002");
        // issueDate and endDate are read from this launcher, created once from the system date at
        // construction.
        pl   =new RproductLauncher(this.code(),DateInfo.sysDate());
    	System.out.println("PlanPT03 00000003 "+pl);
     }


     public String code() {
		 return "PT03";
     }
     public String name() {
		 return M.stou("กาย วีแคร์ ( Guy We Care)");
     }

     public String pPayYear() {
		 return "01";
     }

     public String pEndowmentYear() {
		 return "01";
     }

     public String payType() {
		 return "0";
     }

     public String endowmentType() {
		 return "0";
     }

     public String payYear(String age) {
		 return "01";
     }

     public String endowmentYear(String age) {
		 return "01";
     }

     public String accident() {
		 return "0";
     }

     public String disable() {
		 return "0";
     }

     public String discount() {
		 return "0";
     }

     public String matureAmount() {
		 return "000";
     }

     public String minAge() {
		 return "16";
     }

     public String minAge(String occupationType) {
		 return "16";
     }

     public String maxAge(String effDate) {
		 return "55";
     }

     public String maxAge(String effDate,String occupationType) {
		 return "55";
     }

     public String minSum() {
		 return "000020000";
     }

     public String maxSum(String insuredAge) {
		 return "000100000";
     }

     public String lifePay() {
		 return "0000";
     }

     public String accPay() {
		 return "0000";
     }

     public String dividend() {
 		 return "0";
     }

     public String surrender() {
		 return "0";
     }

     public String cashAt(String sex,String age) {
		 return "";
     }

     public String apl() {
		 return "0";
     }

     public String minPremium() {
 		 return null;
     }

     public String maxPremium() {
 		 return null;
     }

     public String interestRate() {
         return "200";
     }

     public String matureInterest() {
         return "200";
     }

     public String loanInterest() {
         return "400";
     }

     public String deVoid() {
         return "Y";
     }

     public String rider() {
 		 return "1";
     }

     public String policyType() {
		 return "O";
     }

     public String approvedBy() {
		 return "3";
     }

     public String issueDate() {
		return pl.issueDate;
     }

    public String endDate() {
        return pl.endDate;
     }

     public String commissionRate(String polYear,String age,String effDate) {
		 return "00000"; // always 0.00 %
     }

     public String commissionPeriod() {
  		return "01";
     }

     public String premium(String sex,String age,String mode,String sum) {
         // A sex code not starting with 'M' gets null and an error message; an empty string
         // throws.
         if (sex.charAt(0)!='M') {
			 err=M.stou("แบบประกัน PT03:  ไม่พบเบี้ยประกัน");
			 return null;
		 }
         // Plan type stays "0" for any sum that is not one of the three plan sums.
         String planType="0";
         if (M.cmps(sum,"000040000")==0) planType="1";
         else if (M.cmps(sum,"000075000")==0) planType="2";
         else if (M.cmps(sum,"000100000")==0) planType="3";
         // Sex "M", mode "1", age "40", sum "000040000" form the key "PT03M1401". When no record
         // matches, the string "0" is returned and err is left unchanged.
         if (file.equal("PT03"+sex+mode+age+planType)) ;
         else return "0";
         return file.get("premium");
     }

     /**
      * Maps plan type 1, 2, 3 to the sums that premium maps back; sex and age play no part, and
      * other leading characters give null.
      */
     public String sum(String sex,String age,String planType) {
    	 if (planType.charAt(0)=='1') return "000040000";
    	 else if (planType.charAt(0)=='2') return "000075000";
    	 else if (planType.charAt(0)=='3') return "000100000";
    	 return null;
    }

     public String AmtOfCoverage(String sum) {
  		return M.setlen(sum,10); // always full coverage amount
     }

	 public boolean minMaxAge(String age,String effDate) {
         // Inclusive bounds from minAge() and maxAge(effDate), compared as strings by M.cmps.
         boolean ok=M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0;
         if (ok) return true;
         err=manit.M.stou("แบบประกัน PT03 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
         return false;
     }

     public boolean minMaxAge(String age,String effDate,String occupationType) {
         // Same test as the two-argument form; occupationType has no effect.
         boolean ok=M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0;
         if (ok) return true;
         err=manit.M.stou("แบบประกัน PT03 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
         return false;
     }

     public boolean minMaxPm(String premium) {
         return true;
     }

     public boolean minMaxSum(String sum,String insuredAge) {
         // Accepts sums from 000020000 to 000100000 inclusive whatever insuredAge is.
         if (M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(insuredAge))<=0) return true;
         err=manit.M.stou("แบบประกัน PT03 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
         return false;
     }

     public boolean validPlan(String buyDate) { // validate if buy date is in range of issue-date and end-date
         // Dates are compared with String.compareTo, so order holds only when buyDate uses the
         // same fixed-width form as the launcher dates; both limits are allowed.
         if (buyDate.compareTo(issueDate())<0 || buyDate.compareTo(endDate())>0){
             err=manit.M.stou("แบบประกัน PT03 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
             return false;
         }
         return true;
     }

	public String[] riderType() {
    	// The shared static array is handed out directly, not a copy.
    	return typeOfRider;
	}

    /* get rider price starting at 1 */
    public Vector riderType(String mode,String insuredAge,String r_occupationType, String planNo) {
	    Vector vpa=new Vector();
	    // An empty or blank planNo returns no riders; non-numeric text makes parseInt throw.
	    if(planNo.trim().length()==0) return vpa;
         int p=Integer.parseInt(planNo);
         // A plan number past the last row returns no riders.
         if (p>=PT03s.length) return vpa;

	    // Assumes every row has one cell per entry in typeOfRider.
	    for (int i=0;i<PT03s[p].length;i++)
	    {
	    	RiderPlan rid = RiderSpec.riderType(typeOfRider[i]);
		    // Fixed "1", "2" and "" arguments go to every rider; age, mode and the row's sum are
		    // what change.
		    String ridPrem = rid.riderPrem(insuredAge, "1", mode, "2", PT03s[p][i][0],"");

		    // Adds {code, sum, premium}; planNo "1" gives C15 and C16 at 000200000 and C06 at
		    // 000040000.
		    vpa.add(new String[]{typeOfRider[i],PT03s[p][i][0],ridPrem});
	    }
	    return vpa;
	}

    public Vector rider12To3(String op,String insuredAge,String originalOcc,String PAplanNo) {
	    Vector vpa=new Vector();
	    // Always returns an empty vector.
	    return vpa;
	}

	public boolean MFMortality() {
    	return true;
    }

    public boolean modeOK(String mode) {
		// Accepts a mode only when its first character is '0' or '1'; an empty mode throws.
		if (mode.charAt(0)=='1' || mode.charAt(0)=='0') return true;
		return false;
	}

     // close database
   public void close(){
        file.close();
   }


   public String lastError() {
        // Not cleared by successful calls, so it can describe an older failure.
        return err;
    }


}
