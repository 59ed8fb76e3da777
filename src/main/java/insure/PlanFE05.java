/*
 * Gives a calling program, through the TLPlan interface, the rules and premium for a plan paid
 * over 5 years with a 25-year endowment term. Constant limits, rates and codes come back as
 * strings. premium reads a rate record set taken from RpmRate.getFile() at construction, keyed by
 * plan code, sex, mode and age, and scales the rate by the sum insured. A failing lookup or check
 * stores a message in err for lastError, and close releases the rate records once premium calls
 * are done.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanFE05 implements TLPlan
  {
    /**
     * Copied from RpmRate.err when the object is built and replaced only by a failing check or
     * lookup. A successful call leaves any earlier message in place.
     */
    private String err;
    private Mrecord file = RpmRate.getFile();
    /**
     * Commission amounts by policy year. Every year from six up uses the last slot.
     */
    private final static int[] comms = {0, 2000, 800, 500, 300, 300, 300};
    /**
     * Rider codes returned unchanged by riderType(). This list is shorter than the one in the
     * 22/22 plan class.
     */
    private final static String[] typeOfRider = {M.stou("อ01"), M.stou("ฆจ1"),
        M.stou("อ02"), M.stou("ฆจ2"),M.stou("อ03"),
        M.stou("ทพ "),M.stou("พ09"), M.stou("พ12"), M.stou("พ17"), M.stou("พ22"),
        M.stou("พ28"),M.stou("พ35"), M.stou("พ45"), M.stou("S10"), M.stou("S15"), M.stou("S20"), M.stou("S25"),
        M.stou("S30"), M.stou("S40"), M.stou("S50"), M.stou("S60"), M.stou("S80"), M.stou("S1K"), M.stou("วพ3"), M.stou("วพ4"),
        M.stou("วพ5"), M.stou("วพ6"), M.stou("วพ7"), M.stou("วพ8"), "V01",
        "V02", "V03", M.stou("รพ "), M.stou("สร1"), M.stou("ฉพ2"), M.stou("ฉพ3"),
        M.stou("คบ2"), "G02", "G04", "G06", "G08", "G10","G11", "G12", "G13",
        "G14", "G15", "H10", "H15", "H20", "H25", "H30","H40", "H50", "H60",
        "H80", "H1K", "A03", M.stou("รพG"), "HCG",M.stou("สร2"), "CG1", "CG2",
        "CG3", "CG4", "CG5", "J01", "J02", "J03","D11","F01", "F02", "F03",
        "F04", "F05", M.stou("รพL"), "D12", M.stou("สร4")};

    PlanFE05()
    {
        err = RpmRate.err;
    }

    public String code() { return "FE05"; }
    public String name() { return M.stou("ทีแอลแพลน 25/05"); }
    public String pPayYear() { return "05"; }
    public String pEndowmentYear() { return "25"; }
    public String payType() { return "0"; }
    public String endowmentType() { return "0"; }
    public String payYear(String age) { return "05"; }
    public String endowmentYear(String age) { return "25"; }
    public String accident() { return "0"; }
    public String disable() { return "0"; }
    public String discount() { return "1"; }
    public String matureAmount() { return "150"; }

    public String minAge(){ return "0"; }
    public String minAge(String occupationType) { return "0"; }
	public String maxAge(String effDate) { return "70"; }
	public String maxAge(String effDate,String occupationType) { return "70"; }
	public String minSum() { return "000050000"; }
	public String maxSum(String insuredAge)
	{
		return "999999999";
	}
    public String lifePay() { return "0100"; }
    public String accPay() { return "0000"; }
    public String dividend() { return "0"; }
    public String surrender() { return "1"; }
    public String cashAt(String sex, String age) { return "1"; }
    public String apl() { return "1"; }
    public String minPremium() { return null; }
    public String maxPremium() { return null; }
    public String interestRate() { return "450"; }
    public String matureInterest() { return "450"; }
    public String loanInterest() { return "0650"; }
    public String deVoid() { return "Y"; }
    public String rider() { return "1"; }
    public String policyType() { return "O"; }
    public String approvedBy() { return "3"; }
    public String issueDate() { return "25531201"; }
    public String endDate() { return "99999999"; }

    public String commissionRate(String polYear, String age, String effDate)
    {
        // polYear "01" gives 2000 and "12" is clamped to slot 6 for 300. M.setlen then formats the
        // amount to length 5.
        int i = Integer.parseInt(polYear);
        i = (i>=6)?6:i;
        return M.setlen(M.itoc(comms[i]), 5);
    }
    public String commissionPeriod() { return "01"; }

  public String premium(String sex, String age, String mode, String sum)
  {
    String minage="00", maxage="00";
    boolean ok = false;
    // The key joins code, sex, mode and age, so each part must match the field widths of the rate
    // records.
    if (file.equal(code()+sex+mode+age) == true) ok=true;
    else {
       // no exact rate for this age: clamp the age into the table's range and retry
       if (file.equalGreat(code()+sex+mode+"00") == true) {
         // The lowest and highest tabulated ages come from the nearest records at or after "00"
         // and at or before "99".
         minage = file.get("insuredAge");
         if (file.equalLess(code()+sex+mode+"99") == true) {
            maxage = file.get("insuredAge");
            // Only ages outside that range are moved onto an end. A missing age inside the range
            // still fails the retry.
            if (M.cmps(age,minage) < 0) age = minage;
            else if (M.cmps(age,maxage) > 0) age = maxage;
            ok = file.equal(code()+sex+mode+age);
         }
       }
    }
    if (ok) {
      String pmRate = file.get("premium"); // premium rate
           // Rates apply per 10000 of sum. For example, sum 200000 gives 20.0000, and times a rate
           // of 120 that is 2400.00.
           String temp = M.divide(sum, "10000", 4); //sum/10000
           temp = M.multiply(temp, pmRate, 2); //(sum/10000)* pmRate
           // Removing the last three characters drops the point and the two decimals ("2400.00"
           // becomes "2400"), and M.setlen sets the result to nine characters.
           return M.setlen(temp.substring(0, temp.length()-3), 9);
    }else {
           // The lookup failed even after clamping, so null goes back to the caller and the reason
           // is kept for lastError.
           err = M.stou("แบบประกัน "+code()+":  ไม่พบเบี้ยประกัน");
           return null;
    }
  }

    public String sum(String sex, String age, String planType) { return null; }

    public String AmtOfCoverage(String sum)
    {
        return M.setlen(sum,3);
    }
	/**
	 * M.cmps compares age with minAge() and maxAge(effDate), and a failure records both limits in
	 * err.
	 */
	public boolean minMaxAge(String age,String effDate)
	{
		if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0) return true;
		else {
			err = M.stou("แบบประกัน "+code()+" : "+"อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด "
				+"("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
			return false;
		}
	}
	/**
	 * The occupation type plays no part, so the limits are those of the two-argument form.
	 */
	public boolean minMaxAge(String age,String effDate,String occupationType)
	{
		if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0) return true;
		else {
			err = M.stou("แบบประกัน "+code()+" : "+"อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด "
				+"("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
			return false;
		}
	}
	public boolean minMaxPm(String premium) { return true; }

    /**
     * The sum is checked against two nine-digit limit strings with M.cmps, and insuredAge does not
     * change the ceiling.
     */
    public boolean minMaxSum(String sum,String insuredAge)
    {
        if (M.cmps(sum, minSum())>=0 &&
            M.cmps(sum, maxSum(insuredAge)) <= 0) return true;
        else {
            err = M.stou("แบบประกัน "+code()+" : "+"ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด "
				+"("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
            return false;
        }
    }

    /**
     * compareTo works character by character, so buyDate must have the same eight-digit form as
     * the plan's start and end values to be ordered correctly.
     */
    public boolean validPlan(String buyDate)
    {
        if (buyDate.compareTo(issueDate())>=0 && buyDate.compareTo(endDate())<=0) return true;
        else {
            err = M.stou("แบบประกัน "+code()+" : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())
                  + " วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
            return false;
        }
    }

    /**
     * The shared static array is returned, so changes made through it reach every instance.
     */
    public String[] riderType()
    {
        return typeOfRider;
    }
    /**
     * Both methods return a new empty Vector whatever the arguments are.
     */
    public Vector riderType(String op, String insuredAge, String occupationType,String PAplanNo) { return new Vector(); }
    public Vector rider12To3(String op, String insuredAge, String originalOcc,String PAplanNo){ return new Vector(); }

    public boolean MFMortality() { return true; }

    /**
     * Accepts a first character of 0, 1, 2 or 4 and refuses anything else, such as "3". An empty
     * string throws StringIndexOutOfBoundsException.
     */
    public boolean modeOK(String mode)
    {
        if (mode.charAt(0) != '0' && mode.charAt(0) != '1' &&
            mode.charAt(0) != '2' && mode.charAt(0) != '4') return false;
        else return true;
    }

    /**
     * Releases the rate records that premium depends on, so this belongs after the last premium
     * call.
     */
    public void close()
    {
        file.close();
    }
    public String lastError()
    {
        return err;
    }
}
