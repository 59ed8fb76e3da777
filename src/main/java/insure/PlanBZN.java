/*
 * Holds the fixed parameters and checks for one plan behind the TLPlan interface. Most getters
 * return constant fixed-width strings, and premium reads a rate row from the Mrecord that RpmRate
 * supplies at construction. premium and the check methods (minMaxAge, minMaxSum, validPlan) signal
 * failure by returning null or false and leave a message in err. Callers should therefore read
 * lastError after such a result. close closes the record file.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanBZN implements TLPlan {
	private String err;
	private Mrecord file;

	/**
	 * Takes the record file and the starting error text from RpmRate. Until a check fails,
	 * lastError returns whatever RpmRate.err held when this object was built.
	 */
	PlanBZN()
	{   file=RpmRate.getFile();
		err=RpmRate.err;
	}
	public String code(){return "BZN ";}
	public String name(){return M.stou("\u00b8\u00b9\u00c3\u00d1\u00a1\u00c9\u00ec 9");}
	public String pPayYear(){return "01";}
	public String pEndowmentYear(){return "06";}
	public String payType(){return "0";}
	public String endowmentType(){return "0";}
	public String payYear(String sumInsuredstr){return "06";}
	public String endowmentYear(String sumInsuredstr){return "06";}
	public String accident(){return "0";}
	public String disable(){return "0";}
	public String discount(){return "0";}
	public String matureAmount(){return "100";}
	public String minAge(){return "00";}
	public String minAge(String sumInsuredStr){return "00";}
	public String maxAge(String sumInsuredStr){return "75";}
	public String maxAge(String sumInsuredStr,String sex){return "75";}
	public String minSum(){return "000050000";}
	public String maxSum(String sumInsuredStr){return "999999999";}
	public String lifePay(){return "0100";}
	public String accPay(){return "0000";}
	public String dividend(){return "0";}
	public String surrender(){return "1";}
	public String cashAt(String sumInsuredstr,String policyyear){return "0";}
	public String apl(){return "0";}
	public String minPremium(){return null;}
	public String maxPremium(){return null;}
	public String interestRate(){return "450";}
	public String matureInterest(){return "450";}
	public String loanInterest(){return "0650";}
	public String deVoid(){return "Y";}
	public String rider(){return "0";}
	public String policyType(){return "O";}
	public String approvedBy(){return "3";}
	public String issueDate(){return "25471101";}
	public String endDate(){return "99999999";}
	/**
	 * For policy year "01" or earlier, the rate depends on cd: up to "25511231" gives "00200" and
	 * later gives "00100". For example, year "01" with cd "25520101" yields "00100". Any later
	 * year yields "00000".
	 */
	public String commissionRate(String year,String sumInsuredstr,String cd){
	  if(M.cmps(year,"01")>0) return "00000";
	  if (M.cmps(cd,"25511231")<=0) return "00200";
	  else return "00100";
	 }
	public String commissionPeriod(){return "01";}
	/**
	 * The lookup key joins the prefix, sex, sum insured and age, so each part must already be in
	 * the table's fixed-width form. If no row matches, err is set and null is returned.
	 */
	public String premium(String sex,String age,String sumInsured,String mode){
		String value = null;
		String min = "00";
		String max = "00";
		boolean found = false;
		// exact rate row, otherwise clamp the age into the table's age range
		if (file.equal("ZN  "+sex+sumInsured+age)) found = true;
		else
		if (file.equalGreat("ZN  "+sex+sumInsured+"00"))
		{   min=file.get("insuredAge");
			if (file.equalLess("ZN  "+sex+sumInsured+"99"))
			{  max=file.get("insuredAge");
			   // An age outside min..max is replaced by the nearer bound, and the lookup is
			   // retried once. For example, with rows for ages 20 to 60, age "70" is looked up as
			   // "60".
			   if (M.cmps(age,min)<0) age=min;
			   else if (M.cmps(age,max)>0) age=max;
			   found = file.equal("ZN  "+sex+sumInsured+age);
			}
		}
		if (found) 
		{   value = file.get("premium"); 
			// mode is divided by "10000" to four places and then multiplied by the rate to two
			// places.
			String tot = M.multiply(M.divide(mode,"10000",4),value,2);
			// Dropping the last three characters removes the point and both decimals, keeping only
			// the whole part. This relies on tot carrying exactly the two places requested above.
			return M.setlen(tot.substring(0,tot.length()-3),9);
		}
		err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZN:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		return null;
	}
	/**
	 * No reverse calculation from premium to sum is offered here.
	 */
	public String sum(String sex,String age,String premium){ return null;}
	public String AmtOfCoverage(String sum)
	{  return M.setlen(sum,10);
	}

	/**
	 * Ages from minAge() to maxAge(sumInsuredStr), inclusive, pass; that is "00" to "75" for this
	 * plan. Otherwise err receives a message that shows both bounds.
	 */
	public boolean minMaxAge(String age,String sumInsuredStr)
	{
		if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(sumInsuredStr))<=0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BZN : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sumInsuredStr))+")");
		return false;
	}

	/**
	 * Same test as the two-argument form; sex is not consulted.
	 */
	public boolean minMaxAge(String age,String sumInsuredStr,String sex)
	{
		if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(sumInsuredStr))<=0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BZN : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sumInsuredStr))+")");
		return false;
	}
	public boolean minMaxPm(String premium){return true;}
	/**
	 * age is handed to maxSum, which ignores its argument here. The accepted range is therefore
	 * "000050000" to "999999999".
	 */
	public boolean minMaxSum(String sum,String age){
		if (M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(age))<=0) return true; 
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BZN : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(age))+")");
		return false;
	}
	/**
	 * The parameter shares the name of the issueDate() method, but the call with parentheses still
	 * reaches the method. String.compareTo gives numeric order only for equal-length digit strings
	 * such as these 8-digit dates. With endDate "99999999", any such date from "25471101" onward
	 * passes.
	 */
	public boolean validPlan(String issueDate)
	{
		  if (issueDate.compareTo(issueDate())>=0 
		   &&  issueDate.compareTo(endDate())<=0) return true;
		  err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BZN : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
		  +DateInfo.formatDate(1,issueDate())
		  +" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
		  return false;
	}

	public String[] riderType(){return null;}
	public Vector riderType(String sex,String age,String term,String amtOfCoverage){return new Vector();}
	public Vector rider12To3(String sex,String age,String term,String amtOfCoverage){return new Vector();}
	    public boolean MFMortality(){return true;}
	    /**
	     * Only modes whose first character is '9' are accepted. An empty mode throws
	     * StringIndexOutOfBoundsException.
	     */
	    public boolean modeOK(String mode){return (mode.charAt(0)=='9');}
	public void close(){ file.close();}
	public String lastError(){return err;}
}
