/*
 * Rider T28 uses the same rules and rate records as T27, keyed by its own code "T28". Its
 * constructor reads the new and old rate records from RspRate. riderPrem then chooses one by
 * comparing the pay date with the rate-change date. endowmentYear caps the term at age 80 and is
 * reused by riderEndowment. ageRange uses ageIdx to detect a band change between two consecutive
 * ages. lastError returns either RspRate's error text or the sale-window message from validRider,
 * whichever was set last.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.branch.SMSaleException;
import utility.support.DateInfo;

public class RiderT28 implements RiderPlan {
	
 	static  final long serialVersionUID = 25550720001L ; 
 
	public  String riderType() { return M.stou("T28"); }
	public  String abbName()  { return M.stou("T28"); }
	public  String fullName() { return M.stou("การประกันสุขภาพ 80 (สภ.) เบี้ยประกันปรับตามอายุ"); }
	public  String issueDate() { return "25551102"; }
	public  String endDate(String effectiveDate, String branch) { return "99999999"; }
	public  String minAge() { return "00"; }
	public  String maxAge(String effDate) {  
		// A cutoff at 25550302 decides between the two maximum ages: "70" from that date on, "65"
		// before it.
		if (M.cmps(effDate, "25550302") >= 0) return "70";   
		return "65";   
	}

	public  String minParentAge() { return null; }		// Minimum parent age
	public  String maxParentAge() { return null; }		// Maximum parent age
	public  String maxSum(String riderSum) { return null; }

	public  boolean adjustPrem() { return true; }

	/**
	 * Band bounds for ageIdx; ages above the last bound share its band.
	 */
	private static final int[] xpAge = {5, 20, 35, 40,45,50,55,60,65,70};

	private String err ;
	Mrecord fold, fnew;		// refer to file both before and after 'new rate date'

	private static final String tf = "T28" ; 

	public RiderT28() {
		// The array order is taken as new record first, old record second.
		Mrecord[] ff = RspRate.getFile();	// new, old file
		fnew = ff[0]; fold = ff[1];
		err = RspRate.err ;
	}

	public  String riderPrem(String insuredAge, String endowmentYear, String mode, 
										String occupationType, String sex, String payDate) {
	// Pay dates on or after RspRate.CHANGE_RATE_DATE use the new record; earlier ones use the old
	// one.
	Mrecord f = (M.cmps(payDate, RspRate.CHANGE_RATE_DATE) >= 0) ? fnew : fold ;
	insuredAge = M.setlen(insuredAge, 2) ;
	String s = tf + sex + occupationType + insuredAge + mode ;
	// The key joins "T28", sex, occupation type, two-character age and mode. A miss returns nine
	// zeros rather than failing.
	if (f.equal(s)) return M.setlen(f.get("totalPrem"), 9) ;
	return M.clears('0', 9);
	}
	
	public  String riderPrem(String insuredAge, String endowmentYear, String mode, 
										String occupationType, String sex, String acTime, String riderSum, String payDate) {
		return riderPrem(insuredAge, endowmentYear, mode, occupationType, sex, payDate);
	}

	public  String endowmentYear(String insuredAge, String endowmentYear, String payYear, 
										 String effectiveDate, String mode) {
		// Subtracting the entry age from 80 gives the term, limited by endowmentYear: entry age 60
		// with 30 requested gives 20.
		String pYear = M.subnum("80", insuredAge, 0);
		pYear = M.cmps(pYear, endowmentYear) < 0 ? pYear : endowmentYear ;
		return M.setlen(pYear, 2);
	}
	public  boolean riderEndowment(String insuredAge, String parentAge, String endowmentYear, 
										String payYear, String uPayYear,
										String effectiveDate, String mode) {
		// The rider stays in force while the paid-year count does not exceed the term computed
		// above.
		if (M.cmps(uPayYear, endowmentYear(insuredAge, endowmentYear, payYear, effectiveDate, mode)) <= 0) return true;
		return false ; 
	}

	public  String commissionRate(String polYear, String effectiveDate, String lifeComms, String branch) {
		try{
			if ((M.ctoi(polYear) == 1) && (branch.length() == 13) && (M.cmps(effectiveDate,"25570616") >= 0)
					&& SMSaleException.isSaleException(branch.substring(3)))  {
				return "00000";
			} else if (M.cmps(polYear, "01")!= 0){
				return lifeComms;	// renewal year same as life rate
			} else {
				if(Insure.forbiddenBranch(effectiveDate, branch) != 0){
					return "00000";
				}
					return "01500";		// 1.5% commission
			}	
		}catch(Exception e){
			return "00000";
		}
	}

	public  boolean validRiderSum() { 
		return true;
	}
	public  boolean validRider(String buyDate, String branch) {
		if ((buyDate.compareTo(issueDate()) >= 0) && (buyDate.compareTo(endDate(buyDate, branch)) <= 0))  
			return true;
		err = M.stou("สัญญาพิเศษเพิ่มเติม สพ80 : เริ่มขาย  " + DateInfo.formatDate(1, issueDate()) + // BE notation
							" วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate(buyDate, branch)));
		return false;
	}

	public int ageIdx(String age) {
		int i;
		for (i=0; i<xpAge.length; i++) {
			// Returns the first band whose bound is not below the age as M.cmps orders them, else
			// the last index.
			if (M.cmps(age, M.itoc(xpAge[i])) <= 0) return i;
		}
		return --i;
	}

	public boolean ageRange(String insuredAge, String uPayYear){
		// Current age is entry age plus paid years minus one, and previousAge is one less;
		// different band indexes mean ageRange returns true.
		String currentAge = M.addnum(insuredAge, uPayYear, 0);
		currentAge = M.dec(currentAge);
		String previousAge = M.dec(currentAge);
		System.out.println("age - "+ ageIdx(currentAge) + " " +ageIdx(previousAge));
		if(ageIdx(currentAge) != ageIdx(previousAge)){
			return true;
		}
		return false;
	}
	public  boolean validSales() { return true; }

	public  boolean canVoid() { return true; }

	public  boolean canCancel() { return true;}
	
	public  String lastError() { return err; }

	
}
