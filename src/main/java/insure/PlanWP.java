package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

 public class PlanWP implements TLPlan {

    /**
     * Same scale as the other plans: 2500 means 25.00%. Index 0 is unused and index 6 covers year
     * 6 onward.
     */
    private static final int[] comms1 = { 0, 2500, 1000, 800, 400, 400, 400};

  private Mrecord file = RpmRate.getFile();
	private String err;

	PlanWP() {
    // Copies any load error from the rate table so lastError() shows it.
    err = RpmRate.err;
  }

  // rider codes accepted with this plan
  private final static String[] typeOfRider = {
			M.stou("อ01"),
      M.stou("ฆจ1"),
			M.stou("อ02"),
      M.stou("ฆจ2"),
			M.stou("อ03"),
			M.stou("ทพ "),
      M.stou("พ09"),
      M.stou("พ12"),
      M.stou("พ17"),
			M.stou("พ22"),
      M.stou("พ28"),
			M.stou("พ35"),
			M.stou("พ45"),
			M.stou("S10"),
      M.stou("S15"),
			M.stou("S20"),
			M.stou("S25"),
			M.stou("S30"),
			M.stou("S40"),
			M.stou("S50"),
			M.stou("S60"),
			M.stou("S80"),
			M.stou("S1K"),
			M.stou("วพ1"),
			M.stou("วพ2"),
			M.stou("วพ3"),
			M.stou("วพ4"),
			M.stou("วพ5"),
			M.stou("วพ6"),
			M.stou("วพ7"),
			M.stou("วพ8"),
			"V01",
			"V02",
			"V03",
			M.stou("รพ "),
			M.stou("สร "),
			M.stou("สร1"),
			M.stou("คบ2"),
			"G02",
			"G04",
			"G06",
			"G08",
			"G10",
			"H10",
			"H15",
			"H20",
			"H25",
			"H30",
			"H40",
			"H50",
			"H60",
			"H80",
			"H1K",
			M.stou("รพG"),
	};

	/**
	 * Padded to four characters to form the leading part of each rate key.
	 */
	public String code() {  // code 4 digit
		return "WP  ";
	}
	public String name() {
		return M.stou("คุ้มธนกิจ95(ไม่มีเงินปันผล)");
	}
	public String pPayYear() {  // premium pay year
		return "05";}
	public String pEndowmentYear() {  // endowment years
		return "95";}
	public String payType() {  // premium pay out type 
		return "0"; }
	public String endowmentType() {  // endowment rate type 
		return "1"; }
	public String payYear( String age) {  // premium pay years
		return "05"; }
	public String endowmentYear( String age) {  // endowment years by policy 
		// Coverage runs to age 95, so an age of 40 gives "55".
		return M.setlen( M.subnum( "95", age),2); }
	public String accident() {  // accident coverrage type
		return "1"; }
	public String disable() {  // disable accident coverrage type 
		return "1"; }
	public String discount() {  // policy cost collect type
		return "0"; }
	public String matureAmount() {  // mature amount rate per insure sum
		return "100"; }
	public String minAge() {  // minimum age
		return "00"; }
	public String minAge(String occupationType) {  // minimum age
		return "00"; }
	public String maxAge( String effDate) {  // maximum age
		return "70"; }
	public String maxAge( String effDate, String occupationType) {  // maximum age
		return "70"; }
	public String minSum() {  // minimum insure sum
		return "000100000"; }
	public String maxSum( String insuredAge) {  // maximum insure sum
		return "999999999"; }
	public String lifePay() {  // life pay rate
		return "0100"; }
	public String accPay() {  // accident pay rate
		return "0100"; }
	public String dividend() {  // dividend collect type
		return "0"; }
	public String surrender() {  // non forfeiture type
		return "1"; }
	/**
	 * Males aged 35 or over and females aged 42 or over get type "1". Everyone else gets "2". Any
	 * sex code other than 'M' is treated as female.
	 */
	public String cashAt( String sex, String age) {
		  if (sex.charAt(0) == 'M') {
        if (M.ctoi(age) >= 35) {
          return "1";
        }
      } else {
        if (M.ctoi(age) >= 42) {
          return "1";
        }
      }
      return "2"; }  // beneficiaries pay rate in time of age 
	public String apl() {  return "1"; } // auto premimum loan
  public String minPremium() { return null; }  // lowest premium for rider 
  public String maxPremium() { return null; }  // highest premium for rider 
	public String interestRate() { return "500"; }  // policy interest collect rate 
	public String matureInterest() { return "500"; }  // policy interest at maturity 
	public String loanInterest() { return "0700"; }  // loan interest collect rate
  public String deVoid() {
  return "Y"; } // defect void
  public String rider() { return "1"; } // accept left over sum for rider 
	public String policyType() {return "O"; }  // policy style type
	public String approvedBy() {return "3"; }  // approved type
  public String issueDate() {
  // Dates here use the Buddhist-era year in year-month-day order, to match the buyDate compared in
  // validPlan.
  return "25501001"; }  // ใช้เลข พศ
	public String endDate() {
  return "25570930"; }  // ใช้เลข พศ	
  public String commissionRate( String polYear, String age, String effDate) { // agent commission percent for year of policy
      // Policy year 7 clamps to index 6, which gives 400, padded to five characters.
      int i = Integer.parseInt(polYear);
      i = (i>=6 ? 6 : i);
      return M.setlen(M.itoc(PlanWP.comms1[i]), 5);
     }
	public String commissionPeriod() {  // agent commission collect period
		return "01"; }
  public String premium( String sex, String age, String mode, String sum) {  // calculate premium
		String minage = "00", maxage = "00";
		boolean ok = false;
		// Key layout is plan, sex, mode, age, and it must match the widths used in the table.
		if (!file.equal( "WP  "+sex+mode+age)) {
			// age not in the rate table: clamp it to the table's age range and look up again
			if (file.equalGreat( "WP  "+sex+mode+"00")) {
				minage = file.get("insuredAge");
				if (file.equalLess( "WP  "+sex+mode+"99")) {
					maxage = file.get("insuredAge");
					if (M.cmps( age, minage) < 0)
						age = minage;
					else
						if (M.cmps( age, maxage) > 0)
							age = maxage;
					// A lookup after clamping can still miss a gap inside the range, and then null
					// is returned.
					ok = file.equal( "WP  "+sex+mode+age);
				}
			}
		}
		else ok = true;
		if (ok) {
		  String pmRate = file.get("premium");
			// This plan's rate is per 10,000 of sum. A sum of 100000 gives 10.0000, and a rate of
			// 450 then gives 4500.00, returned as "4500" padded to nine characters.
			String temp = M.divide( sum, "10000", 4);
			temp = M.multiply(temp, pmRate, 2);
      // Drops the point and two decimals to leave whole units.
      return M.setlen(temp.substring(0, temp.length()-3), 9); }
		else {
      // The null result is paired with this message, which lastError() returns.
      err = M.stou("แบบประกัน WP:  ไม่พบเบี้ยประกัน");
			return null; }
	}
	public String sum( String sex, String age, String premium) { // calculate insure sum
		return null;
	}
	public String AmtOfCoverage( String sum) {
        return M.setlen( sum, 10);
      }
      
	  public boolean minMaxAge( String age, String effDate) { // check age between min and maximum age
		// The bounds "00" and "70" are inclusive. The effective date does not change them.
		if (M.cmps( age, minAge()) >= 0 && M.cmps( age, maxAge(effDate)) <= 0) {
				return true; }
			else {
        err = M.stou("แบบประกัน WP : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
				return false; }
		}
	public boolean minMaxAge( String age, String effDate, String occupationType) { // check age between min and maximum age
		if (M.cmps( age, minAge()) >= 0 && M.cmps( age, maxAge(effDate)) <= 0) {
			return true; }
		else {
      err = M.stou("แบบประกัน WP : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
			return false; }
		}
  public boolean minMaxPm( String premium) {
      return true;
    }
	
	public boolean minMaxSum( String sum, String insuredAge) {
		// Inclusive range, with a minimum sum of 100,000.
		if (M.cmps( sum, minSum()) >= 0 && M.cmps( sum, maxSum(insuredAge)) <= 0) {
				return true; }
			else {
      err = M.stou("แบบประกัน WP : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
				return false; }
		}
	public boolean validPlan( String buyDate) {
		// String comparison orders eight-digit year-month-day dates correctly. Both end dates are
		// inclusive.
		if (buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate()) <= 0) {
				return true; }
			else {
      err = M.stou("แบบประกัน WP : เริ่มขาย  " + DateInfo.formatDate( 8, issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate( 8, endDate()));
				return false; }
		}
	public String[] riderType() {  // supply rider type vector
		return typeOfRider; }

  public Vector riderType( String op, String insuredAge, String occupationType, String PAplanNo) {
    return new Vector(); } 
  
  public Vector rider12To3( String op, String insuredAge, String originalOcc, String PAplanNo) {
    return new Vector(); }       

  public boolean MFMortality() {
    return true; }  
    
  public boolean modeOK( String mode) {
    // Only the first character decides. Modes 0, 1, 2 and 4 pass. An empty string throws.
    return (mode.charAt(0) == '0' || mode.charAt( 0) == '1' 
      || mode.charAt(0) == '2' || mode.charAt( 0) == '4'); } 

  public void close() {
		file.close();
	}
	public String lastError() {
      return err; }
}
