/*
 * Describes the ML66 plan as a TLPlan of fixed string properties, with the same age, sum,
 * sale-date and payment-mode checks as its siblings. A failed check writes a message into err for
 * lastError; err starts empty, so lastError returns "" until a check fails, and a later passing
 * check does not clear it. The plan opens no file: the constructor and close do nothing, and file
 * is never assigned.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanML66 implements TLPlan {
	
	private String err ="";
    private Mrecord file;
    private static final String[] typeOfRider={"P41"};
        PlanML66(){
        }
	public String code(){return "ML66";}
    public String name(){return M.stou("Example Bank Happy Loan");}
    public String pPayYear(){return "01";}
    public String pEndowmentYear(){return "07";}
    public String payType(){return "0";}
    public String endowmentType(){return "0";}
    public String payYear(String age){return "01";}
    public String endowmentYear(String age){return "07";}
    public String accident(){return "0";}
    public String disable(){return "1";}
    public String discount(){return "0";}
    public String matureAmount(){return "0";}
	public String minAge(){return "16";}
    public String minAge(String occupationType){return "16";}

	public String maxAge(String effDate){return "60";}
	public String maxAge(String effDate,String occupationType){return "60";}
	/**
	 * Floor of the sum check in minMaxSum; "000100000" passes, anything below it fails.
	 */
	public String minSum(){return "000100000";}
	public String maxSum(String insuredAge){return "999999999";}
	public String lifePay(){return "0100";}
	public String accPay(){return "0000";}
	   
	public String dividend(){return "0";}
        public String surrender(){return "1";}
        public String cashAt(String sex,String age){return "0";}
	public String apl(){return "0";}

        public String minPremium(){return null;}
        public String maxPremium(){return null;}
        public String interestRate(){return "500";}
        public String matureInterest(){return "000";}
        public String loanInterest(){return "000";}
        public String deVoid(){return "Y";}
        public String rider(){return "1";}
        public String policyType(){return "M";}
        public String approvedBy(){return "3";}
        /**
         * issueDate and endDate are the same value, so validPlan accepts only a payDate equal to
         * "25590101"; "25590102" compares above endDate and fails.
         */
        public String issueDate(){return "25590101";}
        public String endDate(){return "25590101";}
    
    public String commissionRate (String polYear,String age,String effDate){return "03500";}
    public String commissionPeriod(){return "01";}
    public String premium(String sex,String age,String mode,String sum){return null;}
    public String sum(String sex,String age,String premium){return null;}
	public String AmtOfCoverage(String sum){
		return M.setlen(sum,10);
	}

    /**
     * Inclusive bounds, so ages "16" through "60" pass; on failure the message names code() and
     * both bounds.
     */
    public boolean minMaxAge(String age,String effDate){

			if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0) return true;
			err=M.stou("แบบประกัน "+code()+" : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
			M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
			return false;		
  		}
    /**
     * occupationType is ignored; the bounds are those of the two-argument check.
     */
    public boolean minMaxAge(String age,String effDate,String occupationType){
			if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0) return true;
			err=M.stou("แบบประกัน "+code()+" : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
			M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
			return false;
  		}
    public boolean minMaxPm(String premium){
  		return true;
  	}
    public boolean minMaxSum(String sum,String insuredAge){

			// Accepts sums from "000100000" to "999999999" inclusive; insuredAge only reaches
			// maxSum, which ignores it.
			if (M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(insuredAge))<=0) return true;
			err=M.stou("แบบประกัน "+code()+" : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
			M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
			return false;
  		}
    public boolean validPlan(String payDate){
  		if (payDate.compareTo(issueDate())>=0 && payDate.compareTo(endDate())<=0) return true;
  		// The message shows both dates through DateInfo.formatDate with style 1, so changing
  		// either date also changes this text.
  		err=M.stou("แบบประกัน "+code()+" : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
		return false;		
		}
	
	public String[] riderType(){return typeOfRider;}
	public Vector riderType(String op,String insuredAge,String occupationType,String PAplanNo){
	    return new Vector();
	    }
	public Vector rider12To3(String op,String insuredAge,String originalOcc,String PAplanNo){
	    return new Vector();
	    }
        public boolean MFMortality(){
		return true;
		}
	public boolean modeOK(String mode){
		// Accepts only modes whose first character is '9'; an empty string throws
		// StringIndexOutOfBoundsException.
		if ((mode.charAt(0)=='9')) return true;
		return false;
		}
    public void close(){
        }
    public String lastError(){return err;}
}
