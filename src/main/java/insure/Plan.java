/*
 * Loads one main plan from its JSON file and serves it through the NewTLPlan interface. The
 * constructor, reached from NewPlanSpec.getPlan, parses the file once, copies each named key of
 * the product object into a String field and echoes it to standard output; after that the object
 * only reads its state. Most accessors return the stored text as is, whatever arguments they get.
 * A few turn a stored flag into a boolean, and getObjectInfo reads the retained product object
 * directly.
 */
package insure;

import java.io.File;
import java.io.FileReader;
import java.util.Vector;

import manit.M;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

//////////////////////////////////////////////////////////////////////
//	insured's plan
//////////////////////////////////////////////////////////////////////
public class Plan implements NewTLPlan {
    /**
     * There is one field per product key, each assigned only by the constructor. A key absent from
     * the JSON leaves its field null.
     */
    private String code;
    private String name;
    private String pPayYear;
    private String pEndowmentYear;
    private String payType;
    private String endowmentType;
    private String payYear;
    private String endowmentYear;
    private String accident;
    private String disable;
    private String discount;
    private String modeOK;
    private String MFMortality;
    private String minMaxPm;
    private String AmtOfCoverage;
    private String sum;
    private String commissionPeriod;
    private String commissionRate;
    private String endDate;
    private String issueDate;
    private String approvedBy;
    private String policyType;
    private String rider;
    private String deVoid;
    private String loanInterest;
    private String matureInterest;
    private String interestRate;
    private String maxPremium;
    private String minPremium;
    private String apl;
    private String cashAt;
    private String surrender;
    private String dividend;
    private String accPay;
    private String lifePay;
    private String maxSum;
    private String minSum;
    private String maxAge;
    private String minAge;
    private String matureAmount;
    /**
     * The parsed document and its "product" member are kept after construction so that
     * getObjectInfo can reach keys that have no field.
     */
    private JSONObject jsMainObject;
    private JSONObject jsProductObject;

    ////////////////////////////////////////////////////////////////
    //  load the plan fields from its JSON file
    ////////////////////////////////////////////////////////////////
    Plan(String plancode) throws Exception {
        // The file name is built from the code, so plancode "A1" opens PlanA1.json in the jsonplan
        // directory. No trimming is done, so any spaces in the code end up in the file name.
        String filename           =   "Plan" + plancode + ".json";

        File planFile = new File("/c/insure/jsonplan/" + filename);
        JSONParser parser = new JSONParser();
        Object obj;
        // try-with-resources closes the reader whether parsing succeeds or throws.
        try (FileReader reader = new FileReader(planFile)) { obj = parser.parse(reader); }
        jsMainObject = (JSONObject)obj;
        // A file without a "product" object leaves this null, and the next get throws
        // NullPointerException out of the constructor.
        jsProductObject = (JSONObject)jsMainObject.get("product");
        // Each value is cast to String. A key given as a JSON number, which json-simple parses as
        // a Long, makes the cast throw ClassCastException and aborts the load. The cache in
        // NewPlanSpec.getPlan matches on this code, so it must equal the requested code, up to
        // surrounding spaces, for the plan to be found again.
        code            =   (String) jsProductObject.get("code");
    		// Each loaded value is echoed to standard output right after it is read; missing
    		// values print as null.
    		System.out.println ("code: " + code);

        name            =   (String) jsProductObject.get("name");
    		System.out.println ("name: " + name);

    		System.out.println ("engName: " + "XXXXX");

    		System.out.println ("commercialName: " + "XXXXX");

    		System.out.println ("commercialEngName: " + "XXXXX");

        pPayYear        =   (String) jsProductObject.get("pPayYear");
    		System.out.println ("pPayYear: " + pPayYear);

        pEndowmentYear  =   (String) jsProductObject.get("pEndowmentYear");
    		System.out.println ("pEndowmentYear: " + pEndowmentYear);

        payType         =   (String) jsProductObject.get("payType");
    		System.out.println ("payType: " + payType);

        endowmentType   =   (String) jsProductObject.get("endowmentType");
    		System.out.println ("endowmentType: " + endowmentType);

        payYear         =   (String) jsProductObject.get("payYear");
    		System.out.println ("payYear: " + payYear);

    		System.out.println ("payYearType: " + "XXXXX");

        endowmentYear   =   (String) jsProductObject.get("endowmentYear");
    		System.out.println ("endowmentYear: " + endowmentYear);

        accident        =   (String) jsProductObject.get("accident");
    		System.out.println ("accident: " + accident);

        disable         =   (String) jsProductObject.get("disable");
    		System.out.println ("disable: " + disable);

        discount        =   (String) jsProductObject.get("discount");
    		System.out.println ("discount: " + discount);

        modeOK          =   (String) jsProductObject.get("modeOK");
    		System.out.println ("modeOK: " + modeOK);

        MFMortality     =   (String) jsProductObject.get("MFMortality");
    		System.out.println ("MFMortality: " + MFMortality);

        minMaxPm        =   (String) jsProductObject.get("minMaxPm");
    		System.out.println ("minMaxPm: " + minMaxPm);

        AmtOfCoverage   =   (String) jsProductObject.get("AmtOfCoverage");
    		System.out.println ("AmtOfCoverage: " + AmtOfCoverage);

        sum             =   (String) jsProductObject.get("sum");
    		System.out.println ("sum: " + sum);

        commissionPeriod    =   (String) jsProductObject.get("commissionPeriod");
    		System.out.println ("commissionPeriod: " + commissionPeriod);

        commissionRate  =   (String) jsProductObject.get("commissionRate");
    		System.out.println ("commissionRate: " + commissionRate);

        endDate         =   (String) jsProductObject.get("endDate");
    		System.out.println ("endDate: " + endDate);

        issueDate       =   (String) jsProductObject.get("issueDate");
    		System.out.println ("issueDate: " + issueDate);

        approvedBy      =   (String) jsProductObject.get("approvedBy");
    		System.out.println ("approvedBy: " + approvedBy);

        policyType      =   (String) jsProductObject.get("policyType");
    		System.out.println ("policyType: " + policyType);

        rider           =   (String) jsProductObject.get("rider");
    		System.out.println ("rider: " + rider);

        deVoid          =   (String) jsProductObject.get("deVoid");
    		System.out.println ("deVoid: " + deVoid);

        loanInterest    =   (String) jsProductObject.get("loanInterest");
    		System.out.println ("loanInterest: " + loanInterest);

        matureInterest  =   (String) jsProductObject.get("matureInterest");
    		System.out.println ("matureInterest: " + matureInterest);

        interestRate    =   (String) jsProductObject.get("interestRate");
    		System.out.println ("interestRate: " + interestRate);

        maxPremium      =   (String) jsProductObject.get("maxPremium");
    		System.out.println ("maxPremium: " + maxPremium);

        minPremium      =   (String) jsProductObject.get("minPremium");
    		System.out.println ("minPremium: " + minPremium);

        apl             =   (String) jsProductObject.get("apl");
    		System.out.println ("apl: " + apl);

        cashAt          =   (String) jsProductObject.get("cashAt");
    		System.out.println ("cashAt: " + cashAt);

        surrender       =   (String) jsProductObject.get("surrender");
    		System.out.println ("surrender: " + surrender);

        dividend        =   (String) jsProductObject.get("dividend");
    		System.out.println ("dividend: " + dividend);

        accPay          =   (String) jsProductObject.get("accPay");
    		System.out.println ("accPay: " + accPay);

        lifePay         =   (String) jsProductObject.get("lifePay");
    		System.out.println ("lifePay: " + lifePay);

        maxSum          =   (String) jsProductObject.get("maxSum");
    		System.out.println ("maxSum: " + maxSum);

        minSum          =   (String) jsProductObject.get("minSum");
    		System.out.println ("minSum: " + minSum);

        maxAge          =   (String) jsProductObject.get("maxAge");
    		System.out.println ("maxAge: " + maxAge);

        minAge          =   (String) jsProductObject.get("minAge");
    		System.out.println ("minAge: " + minAge);

        matureAmount    =   (String) jsProductObject.get("matureAmount");
    		System.out.println ("matureAmount: " + matureAmount);

    }

    ////////////////////////////////////////////////////////////////
    // product
    ////////////////////////////////////////////////////////////////
    public String code() {
        return code;
    }

    public String name() {
        return name;
    }

    public String pPayYear() {
        return pPayYear;
    }

    public String pEndowmentYear() {
        return pEndowmentYear;
    }

    public String payType() {
        return payType;
    }

    public String endowmentType() {
        return endowmentType;
    }

    /**
     * The age argument is not used. Every call returns the single payYear text from the file, and
     * endowmentYear below behaves the same way.
     */
    public String payYear(String age) {
        return payYear;
    }

    public String endowmentYear(String age) {
        return endowmentYear;
    }

    public String accident() {
        return accident;
    }

    public String disable() {
        return disable;
    }

    public String discount() {
        return discount;
    }

    public String matureAmount() {
        return matureAmount;
    }

    public String minAge() {
        return minAge;
    }

    /**
     * The minAge and maxAge overloads ignore the occupation type and the date, and each returns
     * its one stored value.
     */
    public String minAge(String occupationType) {
        return minAge;
    }

    public String maxAge(String effDate) {
        return maxAge;
    }

    public String maxAge(String effDate, String occupationType) {
        return maxAge;
    }

    public String minSum() {
        return minSum;
    }

    /**
     * Returns the stored maxSum whatever the insured age.
     */
    public String maxSum(String insuredAge) {
        return maxSum;
    }

    public String lifePay() {
        return lifePay;
    }

    public String accPay() {
        return accPay;
    }

    public String dividend() {
        return dividend;
    }

    public String surrender() {
        return surrender;
    }

    /**
     * Sex and age are not consulted; the stored cashAt text is returned.
     */
    public String cashAt(String sex, String age) {
        return cashAt;
    }

    public String apl() {
        return apl;
    }

    public String minPremium() {
        return minPremium;
    }

    public String maxPremium() {
        return maxPremium;
    }

    public String interestRate() {
        return interestRate;
    }

    public String matureInterest() {
        return matureInterest;
    }

    public String loanInterest() {
        return loanInterest;
    }

    public String deVoid() {
        return deVoid;
    }

    public String rider() {
        return rider;
    }

    public String policyType() {
        return policyType;
    }

    public String approvedBy() {
        return approvedBy;
    }

    public String issueDate() {
        return issueDate;

    }

    public String endDate() {
        return endDate;
    }

    /**
     * Returns the raw commissionRate text; the policy year, age and date are not used.
     */
    public String commissionRate(String polYear, String age, String effDate) {
        return commissionRate;

    }

    public String commissionPeriod() {
        return commissionPeriod;
    }

    public String premium(String sex, String age, String mode, String sum) {
        return null;
    }

    /**
     * Returns the stored sum text without using sex, age or premium.
     */
    public String sum(String sex, String age, String premium) {
        return sum;
    }

    /**
     * Only the caller's sum and the stored AmtOfCoverage text feed the result; the stored text is
     * first turned into an int by M.ctoi.
     */
    public String AmtOfCoverage(String sum) {
        return M.setlen(sum, M.ctoi(AmtOfCoverage));
    }

    public boolean minMaxAge(String age, String effDate) {
        return false;
    }

    public boolean minMaxAge(String age, String effDate, String occupation) {
        return false;
    }

    /**
     * The premium argument is ignored. The result is true only when the stored minMaxPm text is
     * exactly "TRUE", so "true" or "Yes" give false. The key must be present, because equals is
     * called on the field.
     */
    public boolean minMaxPm(String premium) {
        if (minMaxPm.equals("TRUE"))
            return true;

        return false;
    }

    public boolean minMaxSum(String sum, String insuredAge) {
        return false;
    }

    ////////////////////////////////////////////////////////////////////
    // checkPlan
    ////////////////////////////////////////////////////////////////////
    public boolean validPlan(String payDate) {
        return false;
    }

    ////////////////////////////////////////////////////////////////////
    // rider
    ////////////////////////////////////////////////////////////////////
    public String[] riderType() {
        return null;
    }

    public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) {
        return null;
    }

    public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) {
        return null;
    }

    ////////////////////////////////////////////////////////////////////
    // misc
    ////////////////////////////////////////////////////////////////////
    public boolean MFMortality() {
        // Same rule as minMaxPm: true only for the exact text "TRUE", and the key must be in the
        // file.
        if (MFMortality.equals("TRUE"))
            return true;

        return false;
    }

    /**
     * Only the first characters are compared, so stored modeOK "12" with mode "1" gives true. An
     * empty mode or an empty stored value throws StringIndexOutOfBoundsException.
     */
    public boolean modeOK(String mode) {
        if (mode.charAt(0) == modeOK.charAt(0))
            return true;

        return false;
    }

    /**
     * Always returns the empty string; nothing in this class records an error.
     */
    public String lastError() {
        return "";
    }

    /**
     * Returns the raw json-simple value for the key: a String, Long, Double, Boolean, JSONObject
     * or JSONArray, or null when the key is absent or explicitly null.
     */
    public Object getObjectInfo(String field) {
        return jsProductObject.get(field);
    }
}
