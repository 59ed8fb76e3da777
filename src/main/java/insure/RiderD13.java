/*
 * Defines rider plan D13, whose premium is read directly from the Rpremiumpackage record rather
 * than computed. The key is "D13 ", occupation type, mode, age and a one-character sum code, and
 * the row's premium field is returned unchanged. The term is the requested one, commission is the
 * life commission passed in, and the sale window comes from a RproductLauncher made at
 * construction.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class RiderD13 implements RiderPlan {
    static final long serialVersionUID = 25550720001L;
	private String err;
	/**
	 * Package record shared through Rpremiumpackage: equal positions it on a row and get reads
	 * that row.
	 */
	private Mrecord			file		= Rpremiumpackage.getFile();
	private RproductLauncher pl;

    public RiderD13() {
		// Starts with any error the package source already holds.
		err = Rpremiumpackage.err;
		pl = new RproductLauncher(riderType(),DateInfo.sysDate());

	}
    public String riderType() { return M.stou("D13"); }

	public String abbName() { return M.stou("D13"); }

	public String fullName() { return M.stou("สัญญาโรคร้ายแรง"); }
    
	public String issueDate() { return pl.issueDate; }

	public String endDate(String effectiveDate,String branch) { return pl.endDate; }

    public String minAge() { return "16"; }

	public String maxAge(String effectiveDate) { return "60"; }
    
	public String minParentAge() { return null; }
    
	public String maxParentAge() { return null; }

	public String maxSum(String riderSum) { return "00001000"; }

	public boolean adjustPrem() { return false; }
    
	public String riderPrem(String insuredAge, String endowmentYear, String mode, String occupationType, String riderSum, String payDate) {
        // The sum here is a package code, not an amount. Anything longer than one character after
        // trimming returns null, as does a missing row, so callers get null rather than a zero
        // string.
        if(riderSum.trim().length()>1){
            return null;
        }
        System.out.println("KEY : D13 "+occupationType+mode+insuredAge+riderSum);
        // Age is not padded, so it must already have the key's width for the lookup to match.
        if (file.equal("D13 "+occupationType+mode+insuredAge+riderSum)) { return file.get("premium");}
		return null;
	}
    
	public String riderPrem(String insuredAge, String endowmentYear, String mode, String occupationType,
			String sex,String acTime,String riderSum, String payDate) {
        return riderPrem(insuredAge, endowmentYear, mode, sex, riderSum, payDate);
	}

    public String endowmentYear(String insuredAge, String endowmentYear, String payYear,
			String effectiveDate, String mode) {
		// The requested term comes back unchanged, with no age cap.
		return endowmentYear;
	}

    public boolean riderEndowment(String insuredAge, String parentAge, String endowmentYear,
								  String payYear, String uPayYear,
			String effectiveDate, String mode) {
		// True while uPayYear does not exceed the requested term.
		return M.cmps(uPayYear, endowmentYear(insuredAge, endowmentYear, payYear, effectiveDate, mode)) > 0 ? false
				: true;
	}
    
	public String commissionRate(String polYear, String effectiveDate, String lifeComms, String branch) {
		// Commission is simply the life plan's commission.
		return lifeComms;
	}
    
    public boolean validRiderSum() { return true; }
    
	public boolean validRider(String buyDate,String branch) {
		// Date strings are compared lexically and must share one fixed-width layout.
		if (buyDate.compareTo(issueDate()) < 0 || buyDate.compareTo(endDate(buyDate,branch)) > 0) {
			err = M.stou("สัญญาพิเศษเพิ่มเติม D13 : เริ่มขาย  " + DateInfo.formatDate(1, issueDate())
					+ " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate(buyDate,branch)));
			return false;
		}
		return true;
	}
    
	public boolean validSales() { return true; }
	public boolean canVoid() { return true; }
	public boolean canCancel() { return false; }
    public boolean ageRange(String insuredAge, String uPayYear) { return false; }
	public String lastError() { return err; }
}
