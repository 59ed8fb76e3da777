/*
 * Describes one plan, keyed "YF  ", with a fifteen-year payment term, as fixed constant attributes
 * plus checks of age, sum insured, issue date and payment mode against its limits. Premiums come
 * from the rate record taken from RpmRate at construction, looked up by plan code, sex, payment
 * years and age. Every failed check stores a message in err for lastError. Successful checks never
 * clear it. close releases the record once lookups are finished.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanYF implements TLPlan {
	/**
	 * Commission amounts by payment year, where slot 6 covers year six onward. This table applies
	 * before the cutoff date in commissionRate, and comms2 applies after it.
	 */
	private static final int[] comms1 = { 0, 2000,800,500,300,300,300};
	private static final int[] comms2 = { 0, 500,500,300,300,300,300};
	private static final String[] typeOfRider = { "D07" };
	private String err;
	private Mrecord file=RpmRate.getFile();
	PlanYF() {
		err=RpmRate.err;
		}
	/**
	 * The trailing spaces are significant. premium hard-codes the same four characters as its key
	 * prefix, so any change must be made in both places.
	 */
	public String code() {return "YF  ";}
	public String name() {return M.stou("\u00ca\u00c1\u00d2\u00c3\u00ec\u00b7 \u00ab\u00d5\u00e0\u00b9\u00d5\u00c2\u00c3\u00ec (Smart Senior)");}
	public String  pPayYear() {return "15";} 
	public String  pEndowmentYear() {return "90";}
	public String  payType() {return "0";}
	public String  endowmentType() {return "1";}
	public String  payYear(String age) {return "15";}
	public String  endowmentYear(String age) {return M.setlen(M.subnum("90", age), 2);}
	public String  accident() {return "0";}
 	public String  disable() {return "0";}
 	public String  discount() {return "0";}
	public String  matureAmount() {return"100";}
	public String minAge() {return "50";}
	public String minAge(String sex) {return "50";}
	public String maxAge(String sex)  {return"75";}
	public String maxAge(String sex,String term) {return "75";}
	public String minSum() {return "000050000";}
	public String maxSum(String term) {return "000300000";}
	public String lifePay() {return "0100";}
	public String accPay() {return "0100";}
	public String dividend() {return "0";}
	public String surrender() {return "1";}
	public String cashAt(String year, String mode) {return "2";}
	public String apl() {return "0";}
	public String minPremium() {return null;}
	public String maxPremium() {return null;}	
	public String interestRate() {return "300";}
	public String matureInterest() {return "300";}
	public String loanInterest() {return "0500";}
	public String deVoid() {return "Y";}
	public String rider() {return "1";}
	public String policyType() {return "O";}
	public String approvedBy() {return "3";}
	public String issueDate() {return "25560503";}
	public String endDate() {return "25590229";}
	public String commissionRate(String  pPayYear,String sex, String issueDate) {
		// With pPayYear "15", the cap turns 15 into 6, so the rate is 300 either side of the
		// cutoff. Text that is not a number throws NumberFormatException.
		int i=Integer.parseInt(pPayYear);
		if(i>=6) i=6;
		// String comparison works as date order only because both sides are eight-digit
		// year-month-day strings. Example: pPayYear "2" on or after the cutoff returns comms2[2],
		// 500.
		if(issueDate.compareTo("25570501")<0) {
			return M.setlen( M.itoc(comms1[i]),5);
			}
		else return M.setlen( M.itoc(comms2[i]),5);
		}
	public String commissionPeriod() {return "01";}
	public String premium(String sex, String issueAge, String pPayYear, String sumInsured) {
		String a="00",b="00";
		boolean ok=false;
		// issueAge is appended as given, so it needs the same width as the ages in the table keys.
		if(file.equal("YF  "+sex+pPayYear+issueAge)) ok=true;
		else if(file.equalGreat("YF  "+sex+pPayYear+"00")) {
			// no exact rate: clamp the age to the lowest/highest age in the rate table
			a=file.get("insuredAge"); 
			// Keys ending "00" and "99" bound all two-digit ages for this sex and pay term. The
			// first and last records found supply the table's lowest and highest ages.
			if(file.equalLess("YF  "+sex+pPayYear+"99")) {
				b=file.get("insuredAge");
				if(M.cmps(issueAge, a)<0) issueAge=a;
				else if(M.cmps(issueAge, b)>0) issueAge=b;
				// After clamping, an exact record must still exist at that age, or ok is false and
				// the error message is set.
				ok=file.equal("YF  "+sex+pPayYear+issueAge);
				}
			}
		
		if(ok) {
			// The premium field comes from whichever record the last lookup positioned on, so no
			// other lookup may intervene.
			String premium=file.get("premium"),s=M.multiply(M.divide(sumInsured,"10000",4), premium, 2);
			return M.setlen(s.substring(0,s.length()-3), 9);
			}
		err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 YF :  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		return null;
		}
	public String sum(String sex, String age, String term) {return null;}
	public String AmtOfCoverage(String premium) {
		return M.setlen(premium, 10);
		}
	/**
	 * The upper bound is 75 whatever pPayYear holds. The ages are compared as strings, so issueAge
	 * needs two digits like "50".
	 */
	public boolean minMaxAge(String issueAge, String pPayYear) {
		if(M.cmps(issueAge,minAge())>=0 && M.cmps(issueAge,maxAge(pPayYear))<=0) 
		return true;
		err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 YF : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(pPayYear))+")");
		return false;
		}
	public boolean minMaxAge(String issueAge, String pPayYear, String payType) {
		if(M.cmps(issueAge,minAge())>=0 && M.cmps(issueAge,maxAge(pPayYear))<=0)
			return true;
		err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 YF : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(pPayYear))+")");
		return false;
		}
	public boolean minMaxPm(String sumInsured) {
		return true;
		}
	public boolean minMaxSum(String sumInsured, String PPayYear) {
		// minSum and maxSum are nine-digit zero-padded strings, and the inclusive check relies on
		// sumInsured having the same form.
		if(M.cmps(sumInsured, minSum())>=0 && M.cmps(sumInsured, maxSum(PPayYear))<=0) return true;
		err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 YF : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(PPayYear))+")");
		return false;
		}
	public boolean validPlan(String issueDate) {
		// The range is inclusive at both ends and compared as text, so the date must be eight
		// digits like the plan's own bounds.
		if( issueDate.compareTo(issueDate())>=0 && issueDate.compareTo(endDate())<=0) return true;
		err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 YF : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1, issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1, endDate()));
		return false;
	}
	public String[] riderType() { return typeOfRider; }
	public Vector riderType(String sex, String flag, String pPayYear, String sumInsured){
		return new Vector();
		}
	public Vector rider12To3(String sex, String flag, String pPayYear, String sumInsured){
		return new Vector();
		}
	public boolean MFMortality() {return true;}
	public boolean modeOK(String m) {
		// Only the first character decides the mode, so 1, 2 and 4 pass. An empty string throws
		// StringIndexOutOfBoundsException.
		return m.charAt(0)=='1' || m.charAt(0)=='2' || m.charAt(0)=='4' ;
	}
	public void close() {file.close();}
	public String lastError() {
		return err;
		}
	}
