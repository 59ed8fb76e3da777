/*
 * Describes the LE29 plan through constant getters, plus the same age, sum, premium, sale-date and
 * mode checks used by the other plans here. The latest failure message is available through
 * lastError. The constructor takes a record file and an initial error string from RmpmRate, and
 * close closes that file, so each instance should be closed when the caller is done with it. No
 * method here reads the file. premium and sum still return null.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanLE29 implements TLPlan {
    /**
     * Holds whatever RmpmRate.err contained at construction, so lastError can return that value
     * before any check in this class has failed.
     */
    private String err;
    /**
     * Obtained in the constructor and used only by close().
     */
    private Mrecord file;

    /**
     * The constructor is package-private, so instances are created only from code in the insure
     * package. Both fields copy RmpmRate's static values as they are at this moment; later changes
     * there are not seen.
     */
    PlanLE29() {
	file = RmpmRate.getFile();
	err = RmpmRate.err;
    }

    /**
     * Rider codes shared by every instance. riderType() hands out this same array, not a copy.
     */
    private final static String[] typeOfRider = new String[]
	{ "P11", "E06", "B06", "M04" };

    public String code() { return "LE29"; }
    public String name() { return M.stou("Partner Care 1"); }
    public String pPayYear() { return "01"; }
    public String pEndowmentYear() { return "06"; }
    public String payType() { return "0"; }
    public String endowmentType() { return "0"; }
    public String payYear(String age) { return "01"; }
    public String endowmentYear(String age) { return "06"; }
    public String accident() { return "0"; }
    public String disable() { return "1"; }
    public String discount() { return "0"; }
    public String matureAmount() { return "0"; }
    public String minAge() { return "18"; }
    public String minAge(String occupationType) { return "18"; }
    public String maxAge(String effDate) { return "65"; }
    public String maxAge(String effDate,  String occupationType) {
	return "65";
    }
    public String minSum() { return "000100000" ; }
    public String maxSum(String insuredAge) { return "999999999"; }
    public String lifePay() { return "0100"; }
    public String accPay() { return "0050"; }
    public String dividend() { return "0"; }
    public String surrender() { return "1"; }
    public String cashAt(String sex, String age) { return "0"; }
    public String apl() { return "0"; }
    public String minPremium() { return null; }
    public String maxPremium() { return null; }
    public String interestRate() { return "500"; }
    public String matureInterest() { return "000"; }
    public String loanInterest() { return "000"; }
    public String deVoid() { return "Y"; }
    public String rider() { return "1"; }
    public String policyType() { return "M"; }
    public String approvedBy() { return "3"; }
    public String issueDate() { return "25591018"; }
    public String endDate() { return "25600101"; }
    public String commissionRate(String polYear, String age, String effDate)
    {
	return "05564";
    }
    public String commissionPeriod() { return "01"; }
    /**
     * No premium table lookup happens, so the result is always null even though a rate file is
     * open.
     */
    public String premium(String sex, String age, String mode, String sum) {
	return null;
    }
    public String sum(String sex, String age, String premium) {
	return null;
    }
    public String AmtOfCoverage(String sum) {
	return M.setlen(sum, 10) ;
    }
    /**
     * The comparisons accept zero, so an age equal to either bound passes. Only a failure
     * overwrites err; a pass keeps any earlier message.
     */
    public boolean minMaxAge(String age, String effDate) {
	if(M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(effDate)) <= 0)
	    return true;
	err = M.stou("แบบประกัน LE29 : อายุไม่อยู่ในช่วงต่ำสุด และ"
		+ " สูงสุด ("
		+ M.edits(minAge()) +"-"+ M.edits(maxAge(effDate)) 
		+")");
	return false;
    }
    /**
     * occupationType has no effect. This overload applies the same bounds as the two-argument
     * version.
     */
    public boolean minMaxAge(String age, String effDate, String occupationType)
    {
	if(M.cmps(age, minAge()) >= 0 &&  
	   M.cmps(age, maxAge(effDate)) <= 0)
	    return true;
	err = M.stou("แบบประกัน LE29 : อายุไม่อยู่ในช่วงต่ำสุด และ"
		+ " สูงสุด ("
		+ M.edits(minAge()) +"-"+ M.edits(maxAge(effDate))
		+")");
	return false;
    }
 public boolean minMaxPm(String premium) {
	return true;
    }
    /**
     * The lower bound comes from minSum(). maxSum ignores insuredAge, so the upper bound is the
     * same for every age.
     */
    public boolean minMaxSum(String sum, String insuredAge) {
	if(M.cmps(sum, minSum()) >= 0 && 
		M.cmps(sum, maxSum(insuredAge)) <= 0)
	    return true;
	err = M.stou("แบบประกัน LE29 : ทุนประกันไม่อยู่ในช่วงต่ำ"
		+ "สุด และ สูงสุด ("
		+ M.edits(minSum()) +"-"+ M.edits(maxSum(insuredAge))
		+")");
	return false;
    }
    /**
     * The sale window is checked with lexicographic String.compareTo, inclusive at both ends. That
     * ordering only works for payDate values in the same eight-digit form as the constants. A null
     * payDate throws NullPointerException.
     */
    public boolean validPlan(String payDate) {
	if(payDate.compareTo(issueDate())>= 0 && 
		payDate.compareTo(endDate())<= 0)
	    return true;
	err = M.stou("แบบประกัน LE29 : " + "เริ่มขาย  "	+
		 DateInfo.formatDate(1, issueDate()) + 
		" วันสุดท้ายที่ขายได้  "
		+ DateInfo.formatDate(1, endDate()));
	return false;
   }
    public String[] riderType() { return typeOfRider; }
    /**
     * Returns a fresh empty Vector whatever the arguments, as does rider12To3.
     */
    public java.util.Vector riderType( String op, String insuredAge, 
	    String occupationType , String PAplanNo 
	   ) {
	return new java.util.Vector() ;
    }
    public java.util.Vector rider12To3(String op, String insuredAge, 
	    String originalOcc , String PAplanNo
	   ) {
	return new java.util.Vector() ;
    }      
    public boolean MFMortality() { return true; }
    /**
     * Accepts only modes whose first character is '9'. charAt(0) throws on an empty string.
     */
    public boolean modeOK(String mode) {
	return (mode.charAt(0) == '9');
    }

    /**
     * Releases the file taken in the constructor. Nothing else in the class touches it.
     */
    public void close() { file.close(); }
    public String lastError() { return err; }    
}
