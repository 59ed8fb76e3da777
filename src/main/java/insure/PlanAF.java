/*
 * Defines the fixed settings of plan AF for the TLPlan interface and prices it from a rate row in
 * the Mrecord taken from RpmRate at construction. Most methods return constant strings. The checks
 * minMaxAge, minMaxSum and validPlan compare an input against those constants; on failure they
 * leave a message in err, which lastError returns. premium looks up the rate by plan code, sex,
 * term and age, moving an age with no row to the lowest or highest age in the table. When no rate
 * is found, it also records a message in err. commissionRate picks its value from a per-year
 * table.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanAF implements TLPlan {
    /**
     * Rate record taken from RpmRate when the plan is built; premium runs all of its positioning
     * calls and field reads against it.
     */
    private Mrecord file;
    /**
     * Last failure message. It starts as RpmRate.err and is overwritten by each failing check,
     * while a passing check leaves it unchanged, so lastError can report an older failure.
     */
    private String err;

    PlanAF() {
        file = RpmRate.getFile();
        err = RpmRate.err;
    }

    public String code() {
        return "AF  ";
    }

    public String name() {
        return M.stou("ธนอนันต์ 90/10");
    }

    public String pPayYear() {
        return "10";
    }

    public String pEndowmentYear() {
        return "90";
    }

    public String payType() {
        return "0";
    }

    public String endowmentType() {
        return "1";
    }                                  // 1=กรมธรรม์ระบุ แบบไม่ชำระ ต้อง ส่งจ่ายให้
    public String payYear(String s) {
        return "10";
    }

    public String endowmentYear(String s) {
        // Unlike payYear, the result depends on s; the "90" here is the same figure pEndowmentYear
        // returns.
        return M.setlen(M.subnum("90",s),2);
    }

    public String accident() {
        return "0";
    }

    public String disable() {
        return "1";
    }

    public String discount() {
        return "0";
    }

    public String matureAmount() {
        return "000";
    }

    public String minAge() {
        return "20";
    }

    public String minAge(String sex) {
        return "20";
    }

    public String maxAge(String sex) {
        return "50";
    }

    public String maxAge(String sex,String s) {
        return "50";
    }

    public String minSum() {
        return "000050000";
    }

    public String maxSum(String sex) {
        return "999999999";
    }

    public String lifePay() {
        return "0100";
    }

    public String accPay() {
        return "0000";
    }

    public String dividend() {
        return "1";
    }

    public String surrender() {
        return "1";
    }

    public String cashAt(String a, String b) {
        return "1";
    }

    public String apl() {
        return "1";
    }

    public String minPremium() {
        return null;
    }

    public String maxPremium() {
        return null;
    }

    public String interestRate() {
        return "450";
    }

    public String matureInterest() {
        return "450";
    }

    public String loanInterest() {
        return "0650";
    }

    public String deVoid() {
        return "Y";
    }

    public String rider() {
        return "1";
    }

    public String policyType() {
        return "O";
    } // (O)ther

    public String approvedBy() {
        return "3";
    }
    public String issueDate() {
        return "25531201";
    }
    public String endDate() {
        return "99999999";
    }
    /**
     * Rider codes that riderType() returns as-is. The array is shared, so a caller that writes
     * into the returned array changes it for every later call. Some entries pass through M.stou
     * and others are plain literals.
     */
    private static final String[] typeOfRider =

            // Rider ช่วงแรก
            {M.stou("อ01"),
                    M.stou("ฆจ1"),
                    M.stou("อ02"),
                    M.stou("ฆจ2"),
                    M.stou("อ03"),
                    M.stou("ทพ "),
                    M.stou("พ09"),
                    M.stou("พ12"),
                    M.stou("พ17"),
                    M.stou("พ22"),
                    M.stou("พ28"),
                    M.stou("พ35"),
                    M.stou("พ45"),
                    M.stou("S10"),
                    M.stou("S15"),
                    M.stou("S20"),
                    M.stou("S25"),
                    M.stou("S30"),
                    M.stou("S40"),
                    M.stou("S50"),
                    M.stou("S60"),
                    M.stou("S80"),
                    M.stou("S1K"),
                    M.stou("วพ3"),
                    M.stou("วพ4"),
                    M.stou("วพ5"),
                    M.stou("วพ6"),
                    M.stou("วพ7"),
                    M.stou("วพ8"),
                    "V01",
                    "V02",
                    "V03",
                    M.stou("รพ "),
                    M.stou("สร1"),
                    M.stou("ทร2"),
                    M.stou("ทร3"),
                    M.stou("ท11"),
                    M.stou("ท44"),


                    // Rider รุ่นที่ 2
                    "D01",
                    "D02",
                    "G02",
                    "G04",
                    "G06",
                    "G08",
                    "G10",
                    "G11",
                    "G12",
                    "G13",
                    "G14",
                    "G15",
                    "H10",
                    "H15",
                    "H20",
                    "H25",
                    "H30",
                    "H40",
                    "H50",
                    "H60",
                    "H80",
                    "H1K",
                    "A03",
                    M.stou("รพG"),
                    "HCG",
                    M.stou("สร2"),
                    "CG1",
                    "CG2",
                    "CG3",
                    "CG4",
                    "CG5",
                    "D09",
                    "D10"
            };                

    /**
     * Only year decides the result. It is parsed as an int and capped at 6 to index comms1, so
     * year "2" gives 1200, year "9" is capped to 6 and gives 300, and year "0" gives 0. A
     * non-numeric year throws NumberFormatException and a negative one throws
     * ArrayIndexOutOfBoundsException.
     */
    public String commissionRate(String year, String paymentYear, String amt) {
        payYear(paymentYear);

        // The index is the commission year. Slot 0 covers year 0, and slot 6 covers year 6 and
        // every later year.
        final int[] comms1    = { 0,3000,1200,1000,300,300,300 };

        int y = Integer.parseInt(year);            // ปีที่ได้ค่านายหน้า
        int i = y>=6?6:y;
        return M.setlen(M.itoc(comms1[i]),5);
    }

    public String commissionPeriod() {
        return "01";
    }

    /**
     * The key is code() followed by sex, term and age, so each part must already have the width
     * the rate keys use. code() contributes "AF  " with its two trailing spaces.
     */
    public String premium(String sex, String age, String term, String sum) {
        String plan   = code();                        // นำไปเทียบค่าเบี้ย
        String minAge = "00";
        String maxAge = "00";
        boolean found = false;
        if (file.equal(plan+sex+term+age)) {
            found = true;
        } else {                                          // ถ้าอายุไม่ถูกต้องให้ปรับอายุเข้าช่วงถูกต้อง
            // Fallback for an age with no row. The insuredAge read after equalGreat on age "00" is
            // taken as the lowest age for this plan, sex and term, and the one read after
            // equalLess on "99" as the highest. If those reads give 20 and 50, an age of 18
            // becomes 20 and 55 becomes 50 before the lookup is retried. If either positioning
            // call fails, found stays false.
            if (file.equalGreat(plan+sex+term+"00")) {
                minAge = file.get("insuredAge");
                if (file.equalLess(plan+sex+term+"99")) {
                    maxAge = file.get("insuredAge");
                    if (M.cmps(age,minAge) < 0)
                        age = minAge;
                    else if (M.cmps(age,maxAge) > 0) age = maxAge;
                    found = file.equal(plan+sex+term+age);
                }
            }
        }
        if (found) {
            String pt = file.get("premium");
            // The "premium" field is applied per 10000 of sum: sum goes to M.divide by "10000" at
            // scale 4, then to M.multiply by the rate at scale 2. A sum of 100000 therefore gives
            // 10 times the rate.
            String r = M.multiply(M.divide(sum,"10000",4),pt,2);
            // Cutting the last three characters relies on the product ending in a point and two
            // digits; setlen then fits the result to 9 characters, the width of minSum and maxSum.
            r = M.setlen(r.substring(0,r.length()-3),9);		  // ตัดทศนิยมทิ้ง
            return  r;
        } else
            err = M.stou("แบบประกัน AF:  ไม่พบเบี้ยประกัน");

        // null, with err set, is how a miss is signalled, so callers must check for null and read
        // lastError for the reason.
        return null;
    }

    public String sum(String sex, String age, String term) {
        return null;
    }

    public String AmtOfCoverage(String sumInsured) {
        return M.setlen(sumInsured, 10);
    }

    /**
     * Both bounds are inclusive and are checked with M.cmps against minAge() "20" and maxAge(sex)
     * "50"; sex does not change the limits for this plan.
     */
    public boolean minMaxAge(String age, String sex) {
        if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(sex)) <= 0)
            return true;
        err = M.stou("แบบประกัน AF : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
        return false;
    }

    /**
     * Gives the same result and message as minMaxAge(age, sex).
     */
    public boolean minMaxAge(String age, String sex, String paymentMode) {
        if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(sex)) <= 0)
            return true;
        err = M.stou("แบบประกัน AF : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(sex)) + ")");
        return false;
    }

    public boolean minMaxPm(String premium) {
        return true;
    }

    /**
     * Inclusive range from minSum() "000050000" to maxSum(sex) "999999999", the same for either
     * sex.
     */
    public boolean minMaxSum(String sum, String sex) {
        if (M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(sex)) <= 0)
            return true;
        err = M.stou("แบบประกัน AF : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+ M.edits(minSum()) + "-" + M.edits(maxSum(sex)) + ")");
        return false;
    }

    /**
     * String.compareTo orders character by character, so tdate must share the width and digit
     * layout of issueDate() for the test to hold. endDate() of all nines accepts any such value
     * from issueDate() on.
     */
    public boolean validPlan(String tdate) {
        if (tdate.compareTo(issueDate()) >= 0 && tdate.compareTo(endDate()) <= 0)
            return true;
        else
            err = M.stou("แบบประกัน AF : เริ่มขาย  " + DateInfo.formatDate(1,issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1,endDate()));
        return false;
    }

    public String[] riderType() {
        return typeOfRider;
    }

    /**
     * Both Vector rider lookups return a new empty Vector on every call, whatever the inputs.
     */
    public Vector riderType(String age, String sex, String ppmr, String sum) {
        Vector v = new Vector();
        return v;
    }

    public Vector rider12To3(String age, String sex,  String ppmr, String sum) {
        Vector v = new Vector();
        return v;
    }

    public boolean MFMortality() {
        return true;
    }
    // paymentMode   0=ปีเดียว 1=รายปี, 2=รายครึ่งปี 4=รายเดือน 6=รายไตรมาส
    public boolean modeOK(String ppmr) {
        // Only the first character of ppmr is checked, and only 0, 1, 2 and 4 pass. An empty
        // string throws StringIndexOutOfBoundsException.
        return (ppmr.charAt(0) == '0'
                || ppmr.charAt(0) == '1'    // รายปี
                || ppmr.charAt(0) == '2'    // รายครึ่งปี
                || ppmr.charAt(0) == '4'    // รายเดือน
        );
    }
    public String lastError(){ return err;}
}
