/*
 * Describes one insurance plan to callers through the TLPlan methods, most of which return fixed
 * strings. The constructor takes a rate record handle and an initial error text from RpmRate.
 * premium() positions that handle on a key built from the plan code, sex, mode and age. The
 * validation methods store a Thai message in err when a check fails, and lastError() returns it.
 * close() closes the handle.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanNA implements TLPlan {
/**
 * Record handle taken from RpmRate.getFile(). It is repositioned by each premium() lookup and
 * closed by close().
 */
private Mrecord file;
/**
 * Starts as RpmRate.err and is overwritten by each failing check. Passing checks never clear it,
 * so an old message can remain.
 */
private String err;

    PlanNA() {
    file = RpmRate.getFile();
    err  = RpmRate.err;
    }//constructor

/**
 * Each table is indexed by policy year; index 6 serves year 6 and every later year. For example,
 * year 1 before the first cutoff gives 2000.
 */
private static final int comms1[] = {0, 2000, 800, 500, 400, 400, 400};
private static final int comms2[] = {0, 1500, 800, 500, 400, 400, 400};
private static final int comms3[] = {0, 1500, 600, 400, 400, 400, 400};
private static final int comms4[] = {0, 1000, 400, 300, 300, 300, 300};

// commission rate by policy year (year 6 and later share one rate),
// table chosen by effective date: before 25530101, 25531001, 25590901, or later
public String commissionRate(String polYear,String age,String effDate) {
     // A non-numeric polYear makes parseInt throw. Years above 6 are capped at 6.
     int i = Integer.parseInt(polYear); 
	i = i >= 6 ? 6 : i;
    // Dates are compared as strings, which keeps numeric order only for equal-width digit strings.
    // Example: year "3" between the first and second cutoffs gives comms2[3] = 500, sized to 5
    // characters by M.setlen.
    if (effDate.compareTo("25530101") < 0) return M.setlen(M.itoc(comms1[i]),5);
    if (effDate.compareTo("25531001") < 0) return M.setlen(M.itoc(comms2[i]),5);
    if (effDate.compareTo("25590901") < 0) return M.setlen(M.itoc(comms3[i]),5);

    return M.setlen(M.itoc(comms4[i]),5);
    } 

/**
 * The four-character code, trailing spaces included, is also the key prefix used in premium().
 */
public String code() { return "NA  "; }

public String name() { return M.stou("เกษมทวี (มีเงินปันผล)");
    }//name

// premiumPayYear()              for regular and single premium payment year
//    07         7 years  premium payment year
public String pPayYear() { return "07"; }

public String pEndowmentYear() { return "14"; }

public String payType() { return "0"; }
public String endowmentType() { return "0"; }
public String payYear(String age) { return "07"; }
public String endowmentYear(String age) { return "14"; }


public String accident() { return "0"; }

public String disable() { return "1"; }

public String discount() { return "0"; }
    

// matureAmount                in % of total sum assured
//    120 
// return 120 
public String matureAmount() { return "120"; }

public String minAge() { return "00"; }
public String minAge(String occupationType) { return "00"; }
public String maxAge(String effDate) { return "70"; }
public String maxAge(String effDate,String occupationType) { return "70"; }

// minSum                      minimum sum insured
// return 000050000 
public String minSum() { return "000050000"; }

// maxSum                      maximum sum insured
// return 999999999 
public String maxSum(String insuredAge) { return "999999999"; }

public String lifePay() { return "0120"; }

public String accPay() { return "0000"; }

public String dividend() { return "1"; }

public String surrender() { return "1"; }

public String cashAt(String sex,String age) { return "1"; }

public String apl() { return "1"; }

public String minPremium() { return null; }

public String maxPremium() { return null; }

public String interestRate() { return "500"; }

public String matureInterest() { return "500"; }

public String loanInterest() { return "0700"; }

public String deVoid() { return "Y"; }
    

public String rider() { return "1"; }

// policyType                  policy type
//    O 
// return O 
public String policyType() { return "O"; }

public String approvedBy() { return "3"; }

public String issueDate() { return "25491002"; }

public String endDate() { return "99999999"; }

public String commissionPeriod() { return "01"; }

// looks up the premium rate by sex, mode and age; an age outside the
// table's range is clamped to the lowest or highest age found
public String premium(String sex, String age, String mode, String sum) {
    // If the exact key is missing, the lowest key under age "00" and the highest under age "99"
    // give the minimum and maximum ages. The age is clamped into that range and the lookup is
    // retried. Example: age "75" with a maximum of "65" retries with "65".
    String minage = "00";
    String maxage = "00";
    boolean ok = false;
    if (file.equal("NA  "+sex+mode+age)) ok = true;
    else if (file.equalGreat("NA  "+sex+mode+"00")) {
	minage = file.get("insuredAge");
	if (file.equalLess("NA  "+sex+mode+"99")) {
	    maxage = file.get("insuredAge");
	    if (M.cmps(age, minage) < 0) age = minage;
	    else if (M.cmps(age, maxage) > 0) age = maxage;
	    ok = file.equal("NA  "+sex+mode+age);
	    }//if
	}//else if

    if (ok) {
	String pmRate = file.get("premium");
	// premium should be * sum insured / 10000
	String temp = M.divide(sum,"10000",4);
	temp        = M.multiply(temp,pmRate,2);
	    return M.setlen(temp.substring(0, temp.length()-3),9);
	}//if
    // else
    err = M.stou("แบบประกัน NA:  ไม่พบเบี้ยประกัน");
    return null;
    }//premium

public String sum(String sex, String age, String premium) { return null; }

public String AmtOfCoverage(String sum) { return M.setlen(sum,10); }

/**
 * Allowed ages run from minAge() to maxAge() inclusive, compared with M.cmps. The effDate argument
 * changes nothing, since maxAge ignores it.
 */
public boolean minMaxAge(String age,String effDate) {
    if ((M.cmps(age, minAge())>=0) && (M.cmps(age, maxAge(effDate)) <= 0))
	return true;
    // else
    err = M.stou("แบบประกัน NA : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
    return false;
    }//minMaxAge()

/**
 * Same check as the two-argument form; occupationType is ignored.
 */
public boolean minMaxAge(String age,String effDate,String occupationType) {
    if ((M.cmps(age, minAge())>=0) && (M.cmps(age, maxAge(effDate)) <= 0))
	return true;
    // else
    err = M.stou("แบบประกัน NA : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
    return false;
    }//minMaxAge()

public boolean minMaxPm(String premium) { return true; }

public boolean minMaxSum(String sum,String insuredAge) { 
    // The sum must lie from "000050000" to "999999999" inclusive under M.cmps.
    if ((M.cmps(sum, minSum())>=0) && (M.cmps(sum, maxSum(insuredAge)) <= 0))
	return true;
    // else
    err = M.stou("แบบประกัน NA : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
    return false;
    }//minMaxSum()

/**
 * Sale is valid from issueDate through endDate inclusive. Because endDate is all nines, in
 * practice only the start bound can fail.
 */
public boolean validPlan(String payDate) { 
    if ((payDate.compareTo(issueDate())>=0)
    &&  (payDate.compareTo(endDate())<=0))
	return true;
    // else
    err = M.stou("แบบประกัน NA : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+
		 " วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
    return false;
    }//validPlan

/**
 * Thai codes pass through M.stou and Latin ones are kept as written. riderType() returns this
 * array itself, so changes made by a caller affect every user.
 */
private static final String typeOfRider[] = {
    M.stou("อ01"), M.stou("ฆจ1"), M.stou("อ02"), M.stou("ฆจ2"), M.stou("อ03"), M.stou("ทพ "),
    M.stou("พ09"), M.stou("พ12"), M.stou("พ17"), M.stou("พ22"), M.stou("พ28"), M.stou("พ35"), M.stou("พ45"),
    M.stou("S10"), M.stou("S15"), M.stou("S20"), M.stou("S25"), M.stou("S30"), M.stou("S40"), 
    M.stou("S50"), M.stou("S60"), M.stou("S80"), M.stou("S1K"),
    M.stou("วพ1"), M.stou("วพ2"), M.stou("วพ3"), M.stou("วพ4"),
    M.stou("วพ5"), M.stou("วพ6"), M.stou("วพ7"), M.stou("วพ8"),
    "V01", "V02", "V03",
    M.stou("รพ "), M.stou("สร "), M.stou("สร1"),
    M.stou("ฉพ2"), M.stou("ฉพ3"),
    M.stou("คบ2"),
    "G02", "G04", "G06", "G08", "G10",
	  "G11", "G12", "G13", "G14", "G15",
    "H10", "H15", "H20", "H25", "H30",
	  "H40", "H50", "H60", "H80", "H1K",
  "A03", M.stou("รพG"), "HCG", M.stou("สร2"),
    "CG1", "CG2", "CG3", "CG4", "CG5",
  "J01", "J02", "J03",
  "D11", 
    "F01", "F02", "F03", "F04", "F05",
  M.stou("รพL"), 
  "D12", M.stou("สร4")
    };

public String[] riderType() { return typeOfRider; }
   
// no rider restrictions for this plan
public Vector riderType(String op,String insuredAge,String occupationType, 
			String PAplanNo) { return new Vector(); }

public Vector rider12To3(String op,String insuredAge,String originalOcc, String PAplanNo) 
    { return new Vector(); }
public boolean MFMortality() { return true; }
/**
 * Only the first character is checked, and only 0, 1, 2 or 4 pass. An empty mode makes charAt
 * throw.
 */
public boolean modeOK(String mode) {
    if ((mode.charAt(0) != '0')
    &&  (mode.charAt(0) != '1')
    &&  (mode.charAt(0) != '2')
    &&  (mode.charAt(0) != '4'))
	return false;
    return true;
    }//modeOK

public void close() { file.close(); }
public String lastError() { return err; }

}
