/*
 * Describes one insurance plan for the TLPlan interface; most members return fixed codes.
 * commissionRate picks a per-year commission from the policy year and a cutoff date. minMaxAge and
 * validPlan check age and sale date, and on failure leave a message in err for lastError.
 * riderType screens a rider code, sum level and age, then hands off to getPArider, which turns the
 * static tables into Rtemp rows of rider type, name, sum and premium.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.cfile.Rtemp;
import utility.support.DateInfo;

public class PlanTQ implements TLPlan
{
/**
 * Commission amounts indexed by policy year, so index 0 yields 0 and years above 6 are clamped to
 * index 6 by commissionRate.
 */
private static final int[] comms1 = {0, 1000, 1000, 1000, 1000, 1000, 1000};
private static final int[] comms2 = {0, 800, 800, 800, 800, 800, 800};
private static final int[] comms3 = {0, 500, 500, 500, 500, 500, 500};

/**
 * Rider type codes returned as-is by riderType(); each is three characters, matching the riderType
 * column width used in getPArider.
 */
private static final String[] typeOfRider = {"DD ", "ME ", "MC ", "MA ", "BB "};

/**
 * Indexed as [sum level][rider position][0 = sum, 1 = premium], with nine-character amounts. Level
 * 0 is all zeros, and levels 1 to 3 are the ones riderType lets through. Used for rider code 'S'.
 */
private static final String[][][] TQ1s =
{
{{"000000000","000000000"}, {"000000000","000000000"}, {"000000000","000000000"}, {"000000000","000000000"}, {"000000000","000000000"}},
{{"000500000","000001195"}, {"000040000","000001465"}, {"000250000","000000000"}, {"000250000","000000000"}, {"000050000","000000700"}},
{{"000700000","000001792"}, {"000050000","000001828"}, {"000350000","000000000"}, {"000350000","000000000"}, {"000060000","000000840"}},
{{"001000000","000002390"}, {"000060000","000002190"}, {"000500000","000000000"}, {"000500000","000000000"}, {"000070000","000000980"}}
};
/**
 * Same layout as TQ1s. getPArider fixes smp at "1", so it reads TQ1s or TQ1c, not this table.
 */
private static final String[][][] TQ0s =
{
{{"000000000","000000000"}, {"000000000","000000000"}, {"000000000","000000000"}, {"000000000","000000000"}, {"000000000","000000000"}},
{{"000500000","000000110"}, {"000040000","000000130"}, {"000250000","000000000"}, {"000250000","000000000"}, {"000040000","000000060"}},
{{"000700000","000000160"}, {"000050000","000000160"}, {"000350000","000000000"}, {"000350000","000000000"}, {"000060000","000000080"}},
{{"001000000","000000215"}, {"000060000","000000197"}, {"000500000","000000000"}, {"000500000","000000000"}, {"000070000","000000088"}}
};
/**
 * Same layout as TQ1s but for rider code 'C', whose positions follow _desc1 in getPArider (DD,
 * WI1, WI2, ME, BB), so positions 1 and 2 carry zero sums.
 */
private static final String[][][] TQ1c =
{
{{"000000000","000000000"}, {"000000000","000000000"}, {"000000000","000000000"}, {"000000000","000000000"}, {"000000000","000000000"}},
{{"000500000","000001195"}, {"000000000","000000000"}, {"000000000","000000000"}, {"000040000","000001465"}, {"000050000","000000700"}},
{{"000700000","000001792"}, {"000000000","000000000"}, {"000000000","000000000"}, {"000050000","000001828"}, {"000060000","000000840"}},
{{"001000000","000002390"}, {"000000000","000000000"}, {"000000000","000000000"}, {"000060000","000002190"}, {"000070000","000000980"}}
};
/**
 * Same layout as TQ1c. getPArider fixes smp at "1", so it reads TQ1c, not this table.
 */
private static final String[][][] TQ0c =
{
{{"000000000","000000000"}, {"000000000","000000000"}, {"000000000","000000000"}, {"000000000","000000000"}, {"000000000","000000000"}},
{{"000500000","000000110"}, {"000000000","000000000"}, {"000000000","000000000"}, {"000040000","000000130"}, {"000050000","000000060"}},
{{"000700000","000000160"}, {"000000000","000000000"}, {"000000000","000000000"}, {"000050000","000000160"}, {"000060000","00000080"}},
{{"001000000","000000215"}, {"000000000","000000000"}, {"000000000","000000000"}, {"000060000","000000197"}, {"000070000","000000088"}}
};

/**
 * Set by minMaxAge and validPlan when a check fails and never cleared on success, so lastError
 * returns the latest failure message, or null if no check has failed yet.
 */
private String err;
PlanTQ() {}

public String code() { return "TQ  "; }
public String name() { return (M.stou("พี.เอ. โบรกเกน โบน")); }
public String pPayYear()    { return "01"; }
public String pEndowmentYear() { return "01"; }
public String payType()     { return "0"; }

public String endowmentType() {return "0";}
public String payYear(String age) { return "01"; }
public String endowmentYear(String age)  { return "01"; }
public String accident() { return "1"; }
public String disable() { return "1"; }
public String discount() { return "0"; }
public String matureAmount()  { return "000"; }

public String minAge() { return "40"; }
/**
 * Only the first character of idCode is examined: '1' or '2' gives "40" and anything else gives
 * null. An empty idCode throws from charAt(0).
 */
public String minAge(String idCode) {
	switch (idCode.charAt(0)) {
	case '1':
	case '2': return "40";
	}
	return null;
}
public String maxAge(String idCode)      { return "75"; } // always
public String maxAge(String idCode, String planRef) { return "75"; } // always
public String minSum() { return "000000000"; }
public String maxSum(String sumRef) { return "000000000"; }
public String lifePay()     { return "0000"; }
public String accPay()     {return "0100"; }
public String dividend()     { return "0"; }
public String surrender()     { return "0"; }
public String cashAt(String year, String planRef) { return "0"; }
public String apl()  { return "0"; }
public String minPremium() { return null; }
public String maxPremium() { return null; }
public String interestRate() { return "000"; }
public String matureInterest() { return "000"; }
public String loanInterest() { return "0000"; }
public String deVoid() { return "Y"; }
public String rider() { return "1"; }
public String policyType() { return "O"; }
public String approvedBy() { return "1"; }

public String issueDate()  { return "25500501"; }
/**
 * One day before a fixed date, computed through DateInfo.nextDay with -1, so the inclusive upper
 * bound in validPlan ends the day before it.
 */
public String endDate()    { return DateInfo.nextDay("25610101", -1); }
public String commissionRate(String years, String planRef, String startDate) {
	// The cutoff is tested on startDate moved forward by years - 1 years, which is the start of
	// the given policy year. From the cutoff on, year 1 pays comms1 (1000) and year 2 or later
	// pays comms3 (500). Before it, every year pays comms1. For example, years "3" on or after the
	// cutoff gives comms3[3] = 500, passed through M.itoc and sized to 5 by M.setlen. Year indexes
	// above 6 use 6.
	if (M.cmps(DateInfo.nextYear(startDate, Integer.parseInt(years) - 1), "25610501") >= 0) {
		int ny = Integer.parseInt(years);
		if (ny >= 2) {
			if (ny >= 6) ny = 6;
			return M.setlen(M.itoc(comms3[ny]), 5);
		} else {
			if (ny >= 6) ny = 6;
			return M.setlen(M.itoc(comms1[ny]), 5);
		}
	} else {
		int ny = Integer.parseInt(years);
		if (ny >= 6) ny = 6;
		return M.setlen(M.itoc(comms1[ny]), 5);
	}
}
public String commissionPeriod() { return "99"; }

/**
 * Returns nine zeros whatever the sum, level or mode.
 */
public String premium(String sum, String planRef, String level, String mode) {
	return "000000000"; }

public String sum(String premium, String planRef, String level)    { return null; }
/**
* the amount of fund use in consolidated rider<br>
* for this plan, AmtOfCoverage() equals sum
*/
public String AmtOfCoverage(String sum) { return M.setlen(sum, 10); }
//****************** determine valid plan ---------------------------------------
public boolean minMaxAge(String smp, String planRef)     { return false; }
/**
 * Both bounds are inclusive. The upper bound comes from the two-argument maxAge overload, which
 * returns "75" for any arguments.
 */
public boolean minMaxAge(String age, String smp, String idCode)
{
	if ((M.cmps(age, minAge(idCode)) >= 0) && (M.cmps(age, maxAge(smp, idCode)) <= 0)) return true;
	err = M.stou("แบบประกัน TQ : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge(idCode))+"-"+M.edits(maxAge(smp,idCode))+")");
	return false;
}
public boolean minMaxPm(String premium)      { return true;} // bypass verify
public boolean minMaxSum(String sum, String planRef)        { return true;} // bypass verify
/**
 * Dates are compared as plain strings against issueDate and endDate. Both ends are inclusive, so a
 * date equal to either one is valid.
 */
public boolean validPlan(String date) {
	if ((date.compareTo(issueDate()) >= 0) && (date.compareTo(endDate()) <= 0)) return true;
	err = M.stou("แบบประกัน TQ : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
	return false;
}
public String[] riderType() { return typeOfRider; }
/**
 * There are three outcomes. A vector holding one null means the rider code does not start with 'C'
 * or 'S', or mainSum is not a usable level. An empty vector means the rider is over age. Otherwise
 * the vector holds the table rows. For example, mainSum "3" passes, while "0" or "4" fails,
 * because M.cmps tests it against M.itoc(TQ1s.length).
 */
public Vector riderType(String riderCode, String riderAge, String rPlan, String mainSum)
{
	Vector riders = new Vector();

	if ((riderCode.charAt(0) != 'C') && (riderCode.charAt(0) != 'S')) {
		riders.addElement(null);
		return riders;
	}
	if(mainSum.charAt(0)=='0' || M.cmps(mainSum,M.itoc(TQ1s.length))>=0)
	{
		riders.addElement(null);
		return riders;
	}
	// The age limit is maxAge("1"), which is "75". Returning the empty vector here distinguishes
	// over-age from an invalid code or level.
	if(M.cmps(riderAge,maxAge("1"))>0)
		return riders;
	return getPArider(riderCode, rPlan,  mainSum, TQ1c, TQ0c, TQ1s, TQ0s);

}
/**
 * mainSum is converted with M.ctoi to pick the table row. One record per rider position is added:
 * for 'S', with mainSum "2", the first row is DD with sum 000700000 and premium 000001792. The
 * single Rtemp rc is refilled on each pass, and rc.copy() is what goes into the vector. The table
 * parameters shadow the static fields of the same names.
 */
public Vector getPArider(String riderCode, String rPlan, String mainSum, String[][][] TQ1c, String[][][] TQ0c, String[][][] TQ1s, String[][][] TQ0s)
{
	String _desc[]	= {"DD "   ,"ME "   ,"MC "   ,"MA "   ,"BB "};
	String _name[]	= {"การเสียชีวิต สูญเสียอวัยวะ สายตา หรือทุพพลภาพถาวรสิ้นเชิง(อบ1)"
					,"การรักษาพยาบาลต่ออุบัติเหตุแต่ละครั้ง"
					,"การขับขี่หรือโดยสารรถจักรยานยนต์"
					,"การถูกฆาตกรรมหรือถูกทำร้ายร่างกาย"
					,"ผลประโยชน์เพิ่มเติมกระดูกแตกหัก การไหม้และน้ำร้อนลวก(อบ.6)"};
	String _desc1[]	= {"DD "   ,"WI1" ,"WI2" ,"ME "   ,"BB "};
	String _name1[]	= {"การเสียชีวิต สูญเสียอวัยวะ สายตา หรือทุพพลภาพถาวรสิ้นเชิง(อบ1)"
					,"ทุพพลภาพชั่วคราวสิ้นเชิง"
					,"ทุพพลภาพชั่วคราวบางส่วน"
					,"การรักษาพยาบาลต่ออุบัติเหตุแต่ละครั้ง"
					,"ผลประโยชน์เพิ่มเติมกระดูกแตกหัก การไหม้และน้ำร้อนลวก(อบ.6)"};
	String[] header = {"riderType", "riderName", "sum", "premium"};
	int[] artWidth = {3, 100, 9, 9};
	String smp="1";
	Vector vtc = new Vector();
	Rtemp rc = new Rtemp(header, artWidth);
	switch (riderCode.charAt(0)) {
	case 'C': for (int i = 0; i < _desc1.length; i++) {
			rc.set("riderType", _desc1[i]);
			rc.set("riderName", _name1[i]);
			switch (smp.charAt(0)) {
			case '0': rc.set("sum", TQ0c[M.ctoi(mainSum)][i][0]);
					rc.set("premium", TQ0c[M.ctoi(mainSum)][i][1]);
					break;
			case '1': rc.set("sum", TQ1c[M.ctoi(mainSum)][i][0]);
					rc.set("premium", TQ1c[M.ctoi(mainSum)][i][1]);
					break;
			}
			vtc.addElement(rc.copy());
		} break;
	case 'S': for (int i = 0; i < _desc.length; i++) {
			rc.set("riderType", _desc[i]);
			rc.set("riderName", _name[i]);
			switch (smp.charAt(0)) {
			case '0': rc.set("sum", TQ0s[M.ctoi(mainSum)][i][0]);
					rc.set("premium", TQ0s[M.ctoi(mainSum)][i][1]);
					break;
			case '1': rc.set("sum", TQ1s[M.ctoi(mainSum)][i][0]);
					rc.set("premium", TQ1s[M.ctoi(mainSum)][i][1]);
					break;
			}
			vtc.addElement(rc.copy());
		} break;
	default: vtc.addElement(null);
	}
	return vtc;
}
/**
 * Always returns null.
 */
public Vector rider12To3(String riderCode, String riderAge, String rPlan, String mainSum)        { return null;}

// return true if use PM table and false if use SM
public boolean MFMortality() { return true; }

// allowable modes are '0' and '1'
public boolean modeOK(String mode) { return mode.charAt(0) == '1' || mode.charAt(0) == '0'; }

public void close() {}

// return reason of most recent failure verify function
public String lastError() { return err; }
}
