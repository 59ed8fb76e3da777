/*
 * Describes a fixed-term plan with constant terms, ages, sums and rates, laid out like the sibling
 * plans. Its premium uses no table: it applies one fixed rate to the sum. The record file from
 * RpmRate is still obtained at construction and released by close, though no method here reads it.
 * The validation methods check inputs against the constants and leave a message in err for
 * lastError. validPlan accepts only dates inside a window that is closed at both ends.
 */
package insure;

public class PlanGNT implements TLPlan {
	private String err;
	private manit.Mrecord file;
	private static final int[] comms1 =new int[]{0,400,200,0,0,0,0};
	PlanGNT(){
		file = RpmRate.getFile();err = RpmRate.err;
	}
	public String code(){return "GNT ";}
	public String name(){ return manit.M.stou("\u00b8\u00b9\u00b7\u00c7\u00d51 10/4");}
	public String pPayYear(){ return "04";}
	public String pEndowmentYear(){ return "10";}
	public String payType()	{ return "0";}
	public String endowmentType(){ return "0";}
	public String payYear(String birthdate){ return "04";}
	public String endowmentYear(String birthdate){ return "10";}
	public String accident(){ return "0";}
	public String disable(){ return "0";}
	public String discount(){ return "0";}
	public String matureAmount(){ return "400";}
	public String minAge(){ return "00";}
	public String minAge(String sex){ return "00";}
	public String maxAge(String sex){ return "70";}
	public String maxAge(String sex,String pay){ return "70";}
	public String minSum(){ return "000020000";}
	public String maxSum(String birthdate){ return "999999999";}
	public String lifePay(){return "0100";}
	public String accPay(){ return "0000";}
	public String dividend(){ return "1";}
	public String surrender() { return "1";}
	public String cashAt(String commDate,String sex) { return "1"; }//true
	public String apl(){ return "0";}
	public String minPremium(){ return null;}
	public String maxPremium(){ return null;}
	public String interestRate(){ return "450";}
	public String matureInterest(){ return "450";}
	public String loanInterest(){ return "0650";}
	public String deVoid(){ return "Y";}
	public String rider(){ return "0";}
	public String policyType(){ return "O";}
	public String approvedBy(){ return "3";}
	public String issueDate(){ return "25531212";}
	public String endDate(){ return "25540831";}
	public String commissionRate(String line,String birthDate,String sex) {
		int x = Integer.parseInt(line); if(x>=6)x=6;
		return manit.M.setlen(manit.M.itoc(comms1[x]),5);
	}
	public String commissionPeriod(){return "01";}
	/**
	 * Ignores sex, age and pay, and never sets err or returns null.
	 */
	public String premium(String sex,String age,String pay,String sum)
	{
	  // Fixed rate 9950 per 10000 of sum. The minimum sum, 20000, gives factor 2 and 19900.00,
	  // which is returned as 19900 once the last three characters are cut off.
	  String premium  = manit.M.multiply(manit.M.divide(sum,"10000",4),"9950", 2);
	  return manit.M.setlen(premium.substring(0,premium.length()-3),9);
	}
	public String sum(String age,String sex,String pay) { return null;}
	public String AmtOfCoverage(String sum){return manit.M.setlen(sum,10);}
	public boolean minMaxAge(String age,String sex)
	{
       // Inclusive two-digit bounds "00" to "70"; on failure the message carries both bounds
       // through edits.
       if(manit.M.cmps(age,minAge())>=0 && manit.M.cmps(age,maxAge(sex))<=0)return true;
       err = manit.M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GNT : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+manit.M.edits(minAge())+"-"+manit.M.edits(maxAge(sex))+")");
       return false;
	}
	public boolean minMaxAge(String age,String sex, String pay)
	{
       if(manit.M.cmps(age,minAge())>=0 && manit.M.cmps(age,maxAge(sex))<=0)return true;
       err = manit.M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GNT : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+manit.M.edits(minAge())+"-"+manit.M.edits(maxAge(sex))+")");
       return false;
	}
	public boolean minMaxPm(String premium) { return true;}
	public boolean minMaxSum(String sum,String sex)
	{
       // Checked against the nine-digit minSum and maxSum constants, so a sum in the same
       // zero-padded width compares consistently.
       if(manit.M.cmps(sum,minSum())>=0 && manit.M.cmps(sum,maxSum(sex))<=0)return true;
       err = manit.M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GNT : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+manit.M.edits(minSum())+"-"+manit.M.edits(maxSum(sex))+")");
       return false;
	}
	public boolean validPlan(String effectiveDate)
	{
		// Both ends are inclusive string comparisons of eight-digit dates, so the issue date and
		// end date themselves pass, and anything later than the end date is rejected.
		if(effectiveDate.compareTo(issueDate())>=0 && effectiveDate.compareTo(endDate())<=0)return true;
 		err = manit.M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GNT : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+utility.support.DateInfo.formatDate(1, issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+utility.support.DateInfo.formatDate(1, endDate()));
		return false;
	}
	public String[] riderType(){ return null;}
	public java.util.Vector riderType(String sex,String age,String pay,String sum){ return new java.util.Vector();}
	public java.util.Vector rider12To3(String sex,String age,String pay,String sum){return new java.util.Vector();}
	public boolean MFMortality() { return true;}
	/**
	 * Accepts only a mode beginning with '1'; an empty string throws.
	 */
	public boolean modeOK(String mode){return mode.charAt(0)=='1';}
	/**
	 * Releases the rate file opened in the constructor.
	 */
	public void close(){ file.close();}
	public String lastError(){ return err;}
}
