/*
 * Holds the fixed parameters, commission schedule, rider list and checks for one plan behind
 * TLPlan. premium looks up a rate row in the Mrecord taken from RpmRate and subtracts a discount
 * computed by Insure.planDiscount from the pmDiscount table. Premium, age, sum and date checks
 * report failure through null or false plus a message in err, which lastError returns. Commission
 * comes from the static comms1 table, indexed by policy year.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanC1 implements TLPlan {
	private String err;
	private Mrecord  file;
	/**
	 * The record file and initial error text come from RpmRate. err keeps that initial text until
	 * a check overwrites it.
	 */
	PlanC1()
	{file=RpmRate.getFile();
	 err=RpmRate.err;
	}
	public String code(){return "C1  ";}
	public String name(){return M.stou("\u00bb\u00c3\u00d0\u00aa\u00d2\u00b9\u00d4\u00c2\u00c1 (\u00e4\u00c1\u00e8\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");}
	public String pPayYear(){return "20";}
	public String pEndowmentYear(){return "20";}
	public String payType(){return "0";}
	public String endowmentType(){return "0";}
	public String payYear(String sumInsuredStr){return "20";}
	public String endowmentYear(String sumInsuredStr){return "20";}
	public String accident(){return "1";}
	public String disable(){return "1";}
	public String discount(){return "1";}
	public String matureAmount(){return "100";}
	public String minAge(){return "05";}
	public String minAge(String sumInsuredStr){return "05";}
	public String maxAge(String sumInsuredStr){return "50";}
	public String maxAge(String sumInsuredStr,String sex){return "50";}
	public String minSum(){return "000030000";}
	/**
	 * Ages up to "05" are capped at "000500000" and older ages at "999999999". Since minAge is
	 * "05", the lower cap applies only at exactly age "05" among valid ages.
	 */
	public String maxSum(String age){return (M.cmps(age,"05")<=0?"000500000":"999999999");}    
	public String lifePay(){return "0100";}
	public String accPay(){return "0100";}
	public String dividend(){return "0";}
	public String surrender(){return "1";}
	public String cashAt(String sumInsuredstr,String policyyear){return "2";}
	public String apl(){return "1";}
	public String minPremium(){return null;}
	public String maxPremium(){return null;}    
	public String interestRate(){return "600";}
	public String matureInterest(){return "600";}
	public String loanInterest(){return "0800";}
	public String deVoid(){return "Y";}
	public String rider(){return "1";}
	public String policyType(){return "O";}
	public String approvedBy(){return "1";}
	public String issueDate(){return "25200301";}
	public String endDate(){return "25350831";}
	/**
	 * year must parse as an int; a non-numeric year throws NumberFormatException. A negative year
	 * reaches comms1 with a negative index and throws.
	 */
	public String commissionRate(String year,String sumInsuredstr,String cd){
	 int y=  Integer.parseInt(year);
	 // Years past 6 reuse the last entry. For example, year "03" gives 600 and year "09" is capped
	 // to 6 and gives 300; the result is then passed through M.itoc and M.setlen to width 5.
	 y=(y>=6?6:y);
	 return M.setlen(M.itoc(comms1[y]), 5);
	}
	public String commissionPeriod(){return "01";}
	/**
	 * sex is not used: the key always puts "0" in the sex position, so both sexes share one rate
	 * row.
	 */
	public String premium(String sex,String age,String sumInsured,String mode){
		String value = null;
		String min = "00";
		String max = "00";
		boolean found = false;
		// exact rate row, otherwise clamp the age into the table's age range
		if (file.equal("C1  "+"0"+sumInsured+age)) found = true;
		else
		if (file.equalGreat("C1  "+"0"+sumInsured+"00"))
		{   min=file.get("insuredAge");
			if (file.equalLess("C1  "+"0"+sumInsured+"99"))
			{  max=file.get("insuredAge");
			   // An out-of-range age is moved to the nearer bound, and only that single retried
			   // lookup decides found.
			   if (M.cmps(age,min)<0) age=min;
			   else if (M.cmps(age,max)>0) age=max;
			   found = file.equal("C1  "+"0"+sumInsured+age);
			}
		}
		if (found) 
			{ value = file.get("premium"); 
				String tot= M.multiply(M.divide(mode,"10000",4),value,2);
				// The amount Insure.planDiscount derives from pmDiscount, mode and sumInsured is
				// subtracted at two decimals. This happens before truncation, so the discount can
				// shift the whole part.
				tot=M.subnum(tot, Insure.planDiscount(pmDiscount,mode,sumInsured),2);
				// Removes the point and two decimals, then sizes the result to 9 characters.
				return M.setlen(tot.substring(0,tot.length()-3),9);
			}
		err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 C1:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		return null;
	}    
	public String sum(String sex,String age,String premium)
	{  return null;
	}
	public String AmtOfCoverage(String sum)
	{  return M.setlen(sum,10); }
	/**
	 * The accepted age range is "05" to "50" inclusive, and it does not vary with sumInsuredStr.
	 */
	public boolean minMaxAge(String age,String sumInsuredStr)
	{
		if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(sumInsuredStr))<=0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 C1 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sumInsuredStr))+")");
		return false;
	}

	/**
	 * Identical to the two-argument form; sex plays no part.
	 */
	public boolean minMaxAge(String age,String sumInsuredStr,String sex)
	{
		if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(sumInsuredStr))<=0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 C1 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sumInsuredStr))+")");
		return false;
	}
	public boolean minMaxPm(String premium){return true;}
	/**
	 * Here age does matter, because maxSum lowers the ceiling for age "05" and below.
	 */
	public boolean minMaxSum(String sum,String age){
		if (M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(age))<=0) return true; 
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 C1 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(age))+")");
		return false;
	}
	/**
	 * Only issue dates from "25200301" through "25350831" pass. On failure, err shows both limits
	 * formatted by DateInfo.
	 */
	public boolean validPlan(String issueDate)
	{
		  if (issueDate.compareTo(issueDate())>=0 
		   &&  issueDate.compareTo(endDate())<=0) return true;
		  err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 C1 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
		  +DateInfo.formatDate(1,issueDate())
		  +" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
		  return false;
	}

	/**
	 * Returns the shared static array rather than a new one per call.
	 */
	public String[] riderType(){return typeOfRider;}
	public Vector riderType(String sex,String age,String term,String amtOfCoverage){return new Vector();}
	public Vector rider12To3(String sex,String age,String term,String amtOfCoverage){return new Vector();}
    public boolean MFMortality(){return false;}
    /**
     * Modes starting with '1', '2' or '4' pass. An empty mode throws
     * StringIndexOutOfBoundsException.
     */
    public boolean modeOK(String mode){return mode.charAt(0)=='1'||mode.charAt(0)=='2'||mode.charAt(0)=='4';}
    
	/**
	 * Indexed directly by policy year; entry 0 serves year "00", and entry 6 serves every year
	 * from 6 on.
	 */
	private static final int[] comms1={0,4000,1600,600,600,600,300};
    /**
     * Built once when the class loads, with each entry converted through M.stou.
     */
    private static final String[] typeOfRider=  //Rider
       {  M.stou("\u00cd\u00ba0"),M.stou("\u00a6\u00a80")
  	     ,M.stou("\u00cd\u00ba1"),M.stou("\u00a6\u00a81")
  	     ,M.stou("\u00cd\u00ba2"),M.stou("\u00a6\u00a82")
  	     ,M.stou("\u00b7\u00be ")
  	     ,M.stou("\u00c3\u00be ")
  	     ,M.stou("\u00b7\u00c3 ")

       };
    /**
     * Three rows of five values, passed unchanged to Insure.planDiscount in premium, which
     * interprets their layout.
     */
    private static final int[][] pmDiscount={{8,100, 50,  0, 20}
	                                 ,{12,150, 70,  0, 30}
	                                 ,{16,200,100,  0, 50}
	                                };
	public void close(){file.close();
	}
	public String lastError(){return err;}
}
