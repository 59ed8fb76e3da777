/*
 * Gives the fixed terms of plan TP1 through the TLPlan interface. Its ages, sums, rates and
 * commission table match TP, but it has its own issueDate/endDate range and a longer list of rider
 * codes. Getters return constant zero-padded strings, while minMaxAge, minMaxSum and validPlan
 * check input against them and leave a message in err for lastError() on failure. The record file
 * taken from RpmRate when the object is built stays open until close() is called.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanTP1 implements TLPlan
{
		/**
		 * Indexed by term in commissionRate; entries past index 6 cannot be reached because larger
		 * terms fall back to the last slot.
		 */
		private static final int[] comms1 = { 00, 3000, 1200, 1000,  400, 400, 400 };
		/**
		 * Seven rider codes, handed out as the same shared array by riderType().
		 */
		private static final String[]typeOfRider = 
		{
			M.stou("H10"),M.stou("H15"),M.stou("H20"),M.stou("H60")
			,M.stou("H80"),M.stou("H1K"),M.stou("\u0e23\u0e1e ")
		};

		/**
		 * Copied from RpmRate.err at construction; a passing check leaves it untouched, so it
		 * keeps whatever the last failed check wrote.
		 */
		private String err;
		PlanTP1()
		{
			err = RpmRate.err;
		}
    /**
     * Initialized before the constructor body runs; close() is where this class releases it.
     */
    private Mrecord file = RpmRate.getFile();
    public String code() { return "TP1 "; }
    public String name()
		{
    	return M.stou("\u0e04\u0e38\u0e49\u0e21\u0e17\u0e23\u0e31\u0e1e\u0e22\u0e4c\u0e25\u0e39\u0e01\u0e01\u0e15\u0e31\u0e0d\u0e0d\u0e39");
		}
    public String pPayYear() { return "05"; }
    public String pEndowmentYear() { return "05"; }
    public String payType() { return "0"; }
    public String endowmentType() { return "0"; }
    public String payYear(String age) { return "05"; }
    public String endowmentYear(String age) { return "05"; }
    public String accident() { return "0"; } // no accident benefit
    public String disable() { return "0"; } // no disable benefit
    public String discount() { return "0"; }  
    public String matureAmount() { return "000"; }
    public String minAge() { return "45"; }
    public String minAge(String term) { return "45"; }
    public String maxAge(String age) { return "65"; }
    public String maxAge(String term, String age) { return "65"; }
    public String minSum() { return "000010000"; }
    public String maxSum(String age) { return "000010000"; }
    public String lifePay() { return "0100"; }
    public String accPay() { return "0000"; }
    public String dividend() { return "0"; }
    public String surrender() { return "0"; }
    public String cashAt(String term,String ins) { return ""; }
  	public String apl() { return "0"; }
  	public String minPremium()  { return null; } // no minimum
    public String maxPremium()  { return null; } // no maximum

    public String interestRate() { return "400"; }
    public String matureInterest() { return "400"; }
    public String loanInterest() { return "0000"; }

  	public String deVoid()	{	return "Y";	}
    public String rider() { return "1"; }
    public String policyType() { return "O"; }
		public String approvedBy() { return "3"; }
  	public String issueDate() { return "25540701"; } //วันเริ่มขาย
    public String endDate() { return "25601231"; } // วันสิ้นสุดการขาย

    public String commissionRate(String term,String paid,String age) 
		{
    	// Throws NumberFormatException if term is not a plain integer.
    	int index = Integer.parseInt(term);
    	// Clamps only large terms: term "01" reads 3000, "04" reads 400, and "12" is cut to index
    	// 6, also 400.
    	index = (index >= comms1.length-1 ? comms1.length-1 : index);
    	return M.setlen(M.itoc(comms1[index]),5);
		}
    public String commissionPeriod()	{	return "01";	}

    /**
     * Returns a fixed all-zero premium, so no arguments affect the result.
     */
    public String premium(String age, String years, String amount,String decimal) { return "000000000"; }
    public String sum(String age, String decimal, String amount) { return null; } // unknown coverage amount
  	public String AmtOfCoverage(String sum) { return M.setlen(sum,10); }
		/**
		 * Judges age against the constant bounds with M.cmps and, when outside them, writes a
		 * message naming both bounds into err before returning false.
		 */
		public boolean minMaxAge(String age, String term)
    {
      if (M.cmps(age,minAge()) >= 0 && 
      	  M.cmps(age,maxAge(term)) <= 0) return true;
    	err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 TP1 : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("
    		+ M.edits(minAge()) + "-" + M.edits(maxAge(term)) + ")");
    	return false;
    }
    /**
     * The decimal argument is ignored, so this behaves exactly like the two-argument overload.
     */
    public boolean minMaxAge(String age, String term,String decimal)
    {
      if (M.cmps(age,minAge()) >= 0 && 
      	  M.cmps(age,maxAge(term)) <= 0) return true;
    	err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 TP1 : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("
    		+ M.edits(minAge()) + "-" + M.edits(maxAge(term)) + ")");
    	return false;
    }
    public boolean minMaxPm(String prem)
		{
    	return true;			
		}
    /**
     * Because minSum() and maxSum() return one string, cover is checked against a single value
     * whatever term is given.
     */
    public boolean minMaxSum(String cover, String term)
		{
      if (M.cmps(cover,minSum()) >= 0 && 
      	  M.cmps(cover,maxSum(term)) <= 0) return true;
    	err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 TP1 : \u0e17\u0e38\u0e19\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("
    		+ M.edits(minSum()) + "-" + M.edits(maxSum(term)) + ")");
    	return false;
		}
		
    /**
     * Character-by-character comparison means date must share the digit layout of issueDate() and
     * endDate(); a date equal to either end is accepted.
     */
    public boolean validPlan(String date)	
		{    
    	if (date.compareTo(issueDate()) >= 0 &&
    		  date.compareTo(endDate()) <= 0) return true;
    	err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 TP1 : \u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e32\u0e22  "
    		+ DateInfo.formatDate(1,issueDate())
    		+" \u0e27\u0e31\u0e19\u0e2a\u0e38\u0e14\u0e17\u0e49\u0e32\u0e22\u0e17\u0e35\u0e48\u0e02\u0e32\u0e22\u0e44\u0e14\u0e49  "
    		+ DateInfo.formatDate(1,endDate()));
    	return false;
		}
    /**
     * Returns the static array itself rather than a copy.
     */
    public String[] riderType() { return typeOfRider; }

    /**
     * Always returns a fresh empty Vector, so callers get no rider rows.
     */
    public Vector riderType(String sum, String years,String decimal,String age) 
		{
      Vector v = new Vector();
      return v;
		}
    /**
     * Like riderType with arguments, this hands back a new empty Vector on each call.
     */
    public Vector rider12To3(String sum, String years,String decimal,String age) 
		{
      Vector v = new Vector();
      return v;
		}
    public boolean MFMortality() { return true; } // two different mortality
    /**
     * Accepts only modes beginning with '1'; an empty string throws
     * StringIndexOutOfBoundsException.
     */
    public boolean modeOK(String mode) { return (mode.charAt(0) == '1'); }
    public void close() { file.close(); }
    public String lastError() { return err; }
}
