/*
 * Describes a plan whose premium comes from a per-10000 rate table in the RpmRate record file.
 * When no row matches the exact age, the age is clamped into the table's range. Unlike its
 * siblings, the age ceiling depends on a date string passed to maxAge, so the same age can pass or
 * fail minMaxAge depending on that argument. Validation failures store a message in err, read back
 * through lastError, and close releases the file that premium depends on.
 */
package insure;

public class PlanGNU implements TLPlan {
	static final long serialVersionUID = 	25550720001L;
	private String err;
	private manit.Mrecord file;
	private static final int[] comms1 =new int[]{0,400,200,0,0,0,0};
	PlanGNU(){
		file = RpmRate.getFile();err = RpmRate.err;
	}
	public String code(){return "GNU ";}
	public String name(){ return manit.M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00b7\u00c7\u00d5 10/5(1)");}
	public String pPayYear(){ return "05";}
	public String pEndowmentYear(){ return "10";}
	public String payType()	{ return "0";}
	public String endowmentType(){ return "0";}
	public String payYear(String birthdate){ return "05";}
	public String endowmentYear(String birthdate){ return "10";}
	public String accident(){ return "0";}
	public String disable(){ return "0";}
	public String discount(){ return "0";}
	public String matureAmount(){ return "500";}
	public String minAge(){ return "00";}
	public String minAge(String sex){ return "00";}
	/**
	 * The date is compared as an eight-digit string: from the cutover onward the ceiling is 70,
	 * earlier it is 80. The rejection message in minMaxAge reports whichever bound applied.
	 */
	public String maxAge(String eff){
		if(manit.M.cmps(eff,"25540801")>=0)return "70";
		return "80";
	}
	/**
	 * pay plays no part; the result always matches the single-argument form.
	 */
	public String maxAge(String eff,String pay){
		if(manit.M.cmps(eff,"25540801")>=0)return "70";
		return "80";
	}			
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
	public String interestRate(){ return "400";}
	public String matureInterest(){ return "400";}
	public String loanInterest(){ return "0600";}
	public String deVoid(){ return "Y";}
	public String rider(){ return "0";}
	public String policyType(){ return "O";}
	public String approvedBy(){ return "3";}
	public String issueDate(){ return "25540401";}
	public String endDate(){ return "25560104";}
	public String commissionRate(String line,String birthDate,String sex) {
		int x = Integer.parseInt(line); if(x>=6)x=6;
		return manit.M.setlen(manit.M.itoc(comms1[x]),5);
	}
	public String commissionPeriod(){return "01";}
	/**
	 * Returns a nine-character premium, or null with err set when neither the exact row nor the
	 * clamped row exists.
	 */
	public String premium(String sex,String age,String pay,String sum)
	{
       String ag1 = "00";
       String ag2 = "00";
       boolean pp = false;
// exact rate row first; otherwise clamp the age into the table's age range and retry
	   if(file.equal("GNU "+sex+pay+age)){
          pp=true;
	   }
	   // Finds the lowest-age row at or after "00" and the highest at or before "99". Example:
	   // with a table covering 1 to 65, age "70" is pulled down to "65" and looked up again.
	   if(!pp && file.equalGreat("GNU "+sex+pay+"00")){
          ag1 = file.get("insuredAge");
		  if(file.equalLess("GNU "+sex+pay+"99")){
             ag2 = file.get("insuredAge");
             if(manit.M.cmps(age, ag1)<0)age = ag1;
             else if(manit.M.cmps(age, ag2)>0)age = ag2;
             // The row that this lookup positions the file on is the one premium is read from
             // next, so nothing may move the file between here and the get.
             pp = file.equal("GNU "+sex+pay+age);
		  }
	   }
	   if(pp){
          String premium=file.get("premium");
          // sum 50000 gives factor 5; with a table rate of 1000 the result is 5000.00, and
          // dropping the last three characters returns 5000 padded to nine.
          premium=manit.M.multiply(manit.M.divide(sum,"10000",4), premium, 2);
          return manit.M.setlen(premium.substring(0,premium.length()-3),9);
       }
       err = manit.M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GNU:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
	   return null;
	}
	public String sum(String age,String sex,String pay) { return null;}
	public String AmtOfCoverage(String sum){return manit.M.setlen(sum,10);}
	public boolean minMaxAge(String age,String sex)
	{
       // Callers pass the effective date as the second argument, and maxAge reads it as one: from
       // "25540801" the upper bound is 70, before that 80.
       if(manit.M.cmps(age,minAge())>=0 && manit.M.cmps(age,maxAge(sex))<=0)return true;
       err = manit.M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GNU : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+manit.M.edits(minAge())+"-"+manit.M.edits(maxAge(sex))+")");
       return false;
	}
	public boolean minMaxAge(String age,String sex, String pay)
	{
       // Same bounds and message as the two-argument form; pay is not consulted.
       if(manit.M.cmps(age,minAge())>=0 && manit.M.cmps(age,maxAge(sex))<=0)return true;
       err = manit.M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GNU : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+manit.M.edits(minAge())+"-"+manit.M.edits(maxAge(sex))+")");
       return false;
	}
	public boolean minMaxPm(String premium) { return true;}
	public boolean minMaxSum(String sum,String sex)
	{
       // Inclusive check against the nine-digit constants, so the smallest accepted sum is the
       // minSum value itself.
       if(manit.M.cmps(sum,minSum())>=0 && manit.M.cmps(sum,maxSum(sex))<=0)return true;
       err = manit.M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GNU : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+manit.M.edits(minSum())+"-"+manit.M.edits(maxSum(sex))+")");
       return false;
	}
	public boolean validPlan(String effectiveDate)
	{
		// Inclusive string range over eight-digit dates: the issue and end dates pass, and earlier
		// or later ones are refused with a message naming both, formatted by DateInfo.
		if(effectiveDate.compareTo(issueDate())>=0 && effectiveDate.compareTo(endDate())<=0)return true;
 		err = manit.M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GNU : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+utility.support.DateInfo.formatDate(1, issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+utility.support.DateInfo.formatDate(1, endDate()));
		return false;
	}
	public String[] riderType(){ return null;}
	public java.util.Vector riderType(String sex,String age,String pay,String sum){ return new java.util.Vector();}
	public java.util.Vector rider12To3(String sex,String age,String pay,String sum){return new java.util.Vector();}
	public boolean MFMortality() { return true;}
	/**
	 * Only a mode starting with '1' is valid; an empty mode throws.
	 */
	public boolean modeOK(String mode){return mode.charAt(0)=='1';}
	/**
	 * Closes the rate file, after which premium lookups no longer have an open file to read.
	 */
	public void close(){ file.close();}
	public String lastError(){ return err;}
}
