/*
 * Describes the PT02 product for the TLPlan interface: most methods return fixed plan constants as
 * zero-padded strings, while premium, rider and date checks draw on outside state. The constructor
 * must run first, since it binds the premium record file from Rpremiumpackage and a
 * RproductLauncher whose issue and end dates drive validPlan. Validation methods return false and
 * leave a message in err for lastError to report; premium and riderType turn a sum or a plan
 * number 1 to 3 into lookups in the record file and the rider table.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanPT02 implements TLPlan {
    /**
     * Rider codes in the column order of PT02s; index i in a table row is priced as
     * typeOfRider[i].
     */
    private static final String[]        typeOfRider={"C15","C16","C06"};
    /**
     * Starts as the value Rpremiumpackage.err held at construction and is overwritten by each
     * failing check; a later success never clears it.
     */
    private String                       err;           // error string from this object
    private Mrecord                      file;          // premium data file
    private RproductLauncher             pl;            // product comes from launching

    /**
     * Row index is the plan number used by riderType; each cell is a one-element array holding a
     * nine-digit rider sum. Row 0 is all zeros, and in rows 1 to 3 the last column equals the plan
     * sum that sum() returns for that number, e.g. row 2 ends with 000075000.
     */
    private static final String[][][] PT02s={     // [planType][rider][sum]
                                                     {{"000000000"},{"000000000"},{"000000000"}}
                                                   , {{"000200000"},{"000200000"},{"000040000"}}
                 	 							   , {{"000375000"},{"000375000"},{"000075000"}}
												   , {{"000500000"},{"000500000"},{"000100000"}}
                                            };


    PlanPT02() {
    	System.out.println("PlanPT02 00000000");
        file=Rpremiumpackage.getFile();
    	System.out.println("PlanPT02 00000001");
        err  =Rpremiumpackage.err;
    	System.out.println("PlanPT02 00000002");
        // Product dates are fixed when the object is built, from the system date at that moment.
        pl   =new RproductLauncher(this.code(),DateInfo.sysDate());
    	System.out.println("PlanPT02 00000003 "+pl);
     }


     public String code() {
		 return "PT02";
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
         // Only sex codes starting with 'M' are priced; any other sets err and returns null, and
         // an empty sex string throws.
         if (sex.charAt(0)!='M') {
			 err=M.stou("แบบประกัน PT02:  ไม่พบเบี้ยประกัน");
			 return null;
		 }
         // Sums other than the three plan sums fall through with plan type "0".
         String planType="0";
         if (M.cmps(sum,"000040000")==0) planType="1";
         else if (M.cmps(sum,"000075000")==0) planType="2";
         else if (M.cmps(sum,"000100000")==0) planType="3";
         // Key is plain concatenation: sex "M", mode "0", age "30", sum "000075000" gives
         // "PT02M0302". A missing record returns the string "0" without setting err, unlike the
         // sex check.
         if (file.equal("PT02"+sex+mode+age+planType)) ;
         else return "0";
         return file.get("premium");
     }

     /**
      * Inverse of the sum-to-plan-type mapping in premium; sex and age are unused, and any first
      * character other than 1, 2 or 3 gives null.
      */
     public String sum(String sex,String age,String planType) {
    	System.out.println("planType = "+planType);
    	 if (planType.charAt(0)=='1') return "000040000";
    	 else if (planType.charAt(0)=='2') return "000075000";
    	 else if (planType.charAt(0)=='3') return "000100000";
    	 return null;
    }

     public String AmtOfCoverage(String sum) {
  		return M.setlen(sum,10); // always full coverage amount
     }

     public boolean minMaxAge(String age,String effDate) {
         // Both bounds are inclusive, compared with M.cmps on strings against minAge() and
         // maxAge(effDate).
         boolean ok=M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0;
         if (ok) return true;
         err=M.stou("แบบประกัน PT02 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
         return false;
     }

     public boolean minMaxAge(String age,String effDate,String occupationType) {
         // occupationType is ignored; the check is the same as the two-argument form.
         boolean ok=M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0;
         if (ok) return true;
         err=M.stou("แบบประกัน PT02 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
         return false;
     }

     public boolean minMaxPm(String premium) {
         return true;
     }

     public boolean minMaxSum(String sum,String insuredAge) {
         // Inclusive range 000020000 to 000100000; insuredAge reaches maxSum but does not change
         // the limit.
         if (M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(insuredAge))<=0) return true;
         err=M.stou("แบบประกัน PT02 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
         return false;
     }

     public boolean validPlan(String buyDate) { // validate if buy date is in range of issue-date and end-date
         // Lexicographic String.compareTo, so buyDate must share the fixed-width form of the
         // launcher dates for the order to hold; both ends are inclusive.
         if (buyDate.compareTo(issueDate())<0 || buyDate.compareTo(endDate())>0){
             err=M.stou("แบบประกัน PT02 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
             return false;
         }
         return true;
     }

	public String[] riderType() {
    	// Returns the static array itself, so a caller writing into it changes the rider codes for
    	// every instance.
    	return typeOfRider;
	}

    /* get rider price starting at 1 */
    public Vector riderType(String mode,String insuredAge,String r_occupationType, String planNo) {
	    Vector vpa=new Vector();
	    // Blank planNo gives an empty vector; a non-numeric one makes parseInt throw
	    // NumberFormatException.
	    if(planNo.trim().length()==0) return vpa;
         int p=Integer.parseInt(planNo);
         // Plan numbers beyond the last table row also give an empty vector.
         if (p>=PT02s.length) return vpa;

	    // Loop length comes from the row, so each row must have as many cells as typeOfRider has
	    // codes.
	    for (int i=0;i<PT02s[p].length;i++)
	    {
	    	RiderPlan rid = RiderSpec.riderType(typeOfRider[i]);
		    // The "1" and "2" arguments and the empty last one are fixed for every rider; only
		    // age, mode and the table sum vary.
		    String ridPrem = rid.riderPrem(insuredAge, "1", mode, "2", PT02s[p][i][0],"");

		    // Each entry is {rider code, sum, premium}; planNo "2" yields C15 and C16 at 000375000
		    // and C06 at 000075000.
		    vpa.add(new String[]{typeOfRider[i],PT02s[p][i][0],ridPrem});
	    }
	    return vpa;
	}

    public Vector rider12To3(String op,String insuredAge,String originalOcc,String PAplanNo) {
	    Vector vpa=new Vector();
	    // No riders are produced for this conversion.
	    return vpa;
	}

	public boolean MFMortality() {
    	return true;
    }

    public boolean modeOK(String mode) {
		// Only modes whose first character is '0' or '1' pass; an empty mode throws.
		if (mode.charAt(0)=='1' || mode.charAt(0)=='0') return true;
		return false;
	}

     // close database
   public void close(){
        file.close();
   }


   public String lastError() {
        // May hold a message from an earlier failure even after later calls succeed.
        return err;
    }


}
