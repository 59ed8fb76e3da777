/*
 * Describes one fixed insurance plan, code TP, through the TLPlan interface. Nearly every getter
 * returns a constant, with ages, sums, terms and rates held as zero-padded digit text. minMaxAge,
 * minMaxSum and validPlan check their input against those constants. When a check fails it stores
 * a message in err, which lastError() later returns. commissionRate looks up a static table by
 * term, and the record file taken from RpmRate when the object is built is released by close().
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanTP implements TLPlan
{
		static final long serialVersionUID=25550720001L;
		
		/**
		 * Commission table read by commissionRate using the term as index; slot 0 holds zero and
		 * every term from 6 upward shares the last entry.
		 */
		private static final int[] comms1 = { 00, 3000, 1200, 1000,  400, 400, 400 };
		/**
		 * riderType() returns this array itself, so every caller and every instance sees the same
		 * array object.
		 */
		private static final String[]typeOfRider = {M.stou("\u00be09"),M.stou("\u00be12"),M.stou("\u00be17"),M.stou("\u00c3\u00be ")};

		/**
		 * Holds the last validation message; it starts as RpmRate.err and is replaced only by a
		 * failed check, never cleared by a passing one, so lastError() can still show an earlier
		 * failure.
		 */
		private String err;
		PlanTP()
		{
			err = RpmRate.err;
		}
    /**
     * Field initializers run before the constructor body, so the file is fetched from RpmRate as
     * soon as the object is built; within this class only close() releases it.
     */
    private Mrecord file = RpmRate.getFile();
    public String code() 
    {
    	return "TP  ";
    }
    public String name()
		{
    	return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00c5\u00d9\u00a1\u00a1\u00b5\u00d1\u00ad\u00ad\u00d9");
		}
    public String pPayYear()
		{
    	return "05";
		}
    public String pEndowmentYear()
		{
    	return "05";
		}
    public String payType()
		{
    	return "0";
		}
    public String endowmentType()
		{
    	return "0";
		}
    public String payYear(String age)
		{
    	return "05";
		}
    public String endowmentYear(String age)
		{
    	return "05";
		}
    public String accident() { return "0"; } // no accident benefit
    public String disable() { return "0"; } // no disable benefit
    public String discount() { return "0"; }  
    public String matureAmount()
		{
    	return "000";
		}
    public String minAge() 
		{
    	return "45";
		}
    public String minAge(String term)
		{
    	return "45";
		}
    public String maxAge(String age)
		{
    	return "65";
		}
    public String maxAge(String term, String age)
		{
    	return "65";
		}
    public String minSum()
		{
    	return "000010000";
		}
    public String maxSum(String age)
		{
    	return "000010000";
		}
    public String lifePay()
		{
    	return "0100";
		}
    public String accPay()
		{
    	return "0000";
		}
    public String dividend()
		{
    	return "0";
		}
    public String surrender()
		{
    	return "0";
		}
    public String cashAt(String term,String ins)
		{
    	return "";
		}
  	public String apl()
		{
    	return "0";
		}
  	public String minPremium()  { return null; } // no minimum
    public String maxPremium()  { return null; } // no maximum

    public String interestRate() { return "400"; }
    public String matureInterest() { return "400"; }
    public String loanInterest() { return "0000"; }

  	public String deVoid()	{	return "Y";	}
    public String rider() { return "1"; }
    public String policyType() { return "O"; }
		public String approvedBy() { return "3"; }
  	public String issueDate()  { return "25500301"; } //วันเริ่มขาย
    public String endDate() { return "25540722"; } // วันสิ้นสุดการขาย

    public String commissionRate(String term,String paid,String age)
		{
    	// A term that is not a plain integer makes Integer.parseInt throw NumberFormatException,
    	// which nothing here catches.
    	int index = Integer.parseInt(term);
    	// Terms at or above 6 are clamped to the last slot: term "03" reads 1000, while "06" and
    	// "10" both read 400.
    	index = (index >= comms1.length-1 ? comms1.length-1 : index);
    	return M.setlen(M.itoc(comms1[index]),5);
		}
    public String commissionPeriod()	
		{
    	return "01";
		}

    /**
     * The premium is the same all-zero string whatever the age, term, amount or decimal passed in.
     */
    public String premium(String age, String years, String amount,String decimal) 
		{
    	return "000000000";
		}
    public String sum(String age, String decimal, String amount) { return null; } // unknown coverage amount
  	public String AmtOfCoverage(String sum) 
		{ 
  		return M.setlen(sum,10);
		}

		/**
		 * Passes when M.cmps puts age at or above minAge() and at or below maxAge(term); otherwise
		 * it builds a message that includes both bounds and returns false.
		 */
		public boolean minMaxAge(String age, String term)
    {
      if (M.cmps(age,minAge()) >= 0 && 
      	  M.cmps(age,maxAge(term)) <= 0) return true;
    	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TP : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
    		+ M.edits(minAge()) + "-" + M.edits(maxAge(term)) + ")");
    	return false;
    }
    /**
     * Runs the same check as the two-argument form; decimal plays no part.
     */
    public boolean minMaxAge(String age, String term,String decimal)
    {
      if (M.cmps(age,minAge()) >= 0 && 
      	  M.cmps(age,maxAge(term)) <= 0) return true;
    	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TP : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
    		+ M.edits(minAge()) + "-" + M.edits(maxAge(term)) + ")");
    	return false;
    }
    public boolean minMaxPm(String prem)
		{
    	return true;			
		}
    /**
     * minSum() and maxSum() return the same string, so the lower and upper bounds are one value
     * and term does not change it.
     */
    public boolean minMaxSum(String cover, String term)
		{
      if (M.cmps(cover,minSum()) >= 0 && 
      	  M.cmps(cover,maxSum(term)) <= 0) return true;
    	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TP : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
    		+ M.edits(minSum()) + "-" + M.edits(maxSum(term)) + ")");
    	return false;
		}
		
    /**
     * String.compareTo works character by character, so date needs the same fixed-width digit
     * layout as issueDate() and endDate() for the range to hold; both ends are inclusive.
     */
    public boolean validPlan(String date)	
		{    
    	if (date.compareTo(issueDate()) >= 0 &&
    		  date.compareTo(endDate()) <= 0) return true;
    	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TP : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
    		+ DateInfo.formatDate(1,issueDate())
    		+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
    		+ DateInfo.formatDate(1,endDate()));
    	return false;
		}
    public String[] riderType() { return typeOfRider; }

    /**
     * Builds a new empty Vector on every call, so no rider rows come back for any arguments.
     */
    public Vector riderType(String sum, String years,String decimal,String age) 
		{
      Vector v = new Vector();
      return v;
		}
    public Vector rider12To3(String sum, String years,String decimal,String age) 
		{
      Vector v = new Vector();
      return v;
		}
    public boolean MFMortality() // enables two different mortality
  	{	return true; 
  	}
    /**
     * Only a mode whose first character is '1' passes; an empty mode makes charAt(0) throw
     * StringIndexOutOfBoundsException.
     */
    public boolean modeOK(String mode) { return (mode.charAt(0) == '1'); }
    public void close() { file.close(); }
    public String lastError() { return err; }
}
