/*
 * Describes the ML67 plan as a TLPlan whose limits are fixed strings but whose sale window comes
 * from an RproductLauncher built for this plan code and the system date. The age, sum, sale-date
 * and mode checks return true or false and store a failure message in err for lastError. err has
 * no initial value, so lastError returns null until a check fails. Four rider codes are listed,
 * and close has nothing to release.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanML67 implements TLPlan {

	private String err ;
	private static final String[] typeOfRider={"P50","E25","B43","M18"};
	/**
	 * Field initializers run before the constructor body, so pl exists once the object is built;
	 * code() returns a literal and reads no field, so it already yields "ML67" here. The launcher
	 * is keyed by the date of construction, not of later calls.
	 */
	private RproductLauncher pl = new RproductLauncher(code(),DateInfo.sysDate());
	PlanML67(){
		}
	public String code(){return "ML67";}
	public String name(){return M.stou("Credit Care Super Plus Plan2 (Secured)");}
	public String pPayYear(){return "01";}
	public String pEndowmentYear(){return "00";}
	public String payType(){return "0";}
	public String endowmentType(){return "0";}
	public String payYear(String age){return "01";}
	public String endowmentYear(String age){return "00";}
	public String accident(){return "0";}
	public String disable(){return "1";}
	public String discount(){return "0";}
	public String matureAmount(){return "0";}

	public String minAge(){return "18";}
	public String minAge(String occupationType){return "18";}
	public String maxAge(String effDate){return "65";}
	public String maxAge(String effDate,String occupationType){return "65";}
	public String minSum(){return "000100000";}
	public String maxSum(String insuredAge){return "999999999";}
	public String lifePay(){return "0100";}
	public String accPay(){return "0050";}
   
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
	 * Returns the launcher's issueDate field at call time; validPlan compares payDate against it
	 * as text.
	 */
	public String issueDate(){
		return pl.issueDate;
		}
	public String endDate(){
		return pl.endDate;
		}
    
    /**
     * Every policy year, age and date gets a zero commission rate.
     */
    public String commissionRate (String polYear,String age,String effDate){
        return "00000";
        }
    public String commissionPeriod(){
        return "01";
        }
	public String premium(String sex,String age,String mode,String sum){return null;}
    public String sum(String sex,String age,String premium){return null;}
	/**
	 * Same width-10 M.setlen formatting as the other plans; the argument is not checked against
	 * minSum.
	 */
	public String AmtOfCoverage(String sum){
		return M.setlen(sum,10);
		}

    public boolean minMaxAge(String age,String effDate){
        if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0) return true;
        err=M.stou("แบบประกัน "+code()+" : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
        M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
        return false;		
  		}
	/**
	 * occupationType is ignored, so this applies the same 18 to 65 inclusive bounds.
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

		// Inclusive range "000100000" to "999999999"; insuredAge has no effect since maxSum
		// returns a constant.
		if (M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(insuredAge))<=0) return true;
		err=M.stou("แบบประกัน "+code()+" : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
		M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
		return false;
  		}
    public boolean validPlan(String payDate){
		// payDate must lie between pl's issue and end dates inclusive; with a window of "25600101"
		// to "25601231", "25600615" passes and "25610101" fails.
		if (payDate.compareTo(issueDate())>=0 && payDate.compareTo(endDate())<=0) return true;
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
        // Only modes starting with '9' pass; an empty mode throws StringIndexOutOfBoundsException
        // from charAt.
        if ((mode.charAt(0)=='9')) return true;
        return false;
        }
    public void close(){
        }
    public String lastError(){return err;}
}
