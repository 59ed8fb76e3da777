package insure;

import java.io.File;
import java.io.FileReader;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

//////////////////////////////////////////////////////////////////////
//	rider read from its JSON file (the JSON twin of the Rider<alias> classes)
//////////////////////////////////////////////////////////////////////
public class Rider implements NewRiderPlan {
	/**
	 * Every field is read once as a String from the "product" object, as Plan does; a missing key
	 * leaves it null, and a non-string value makes the cast throw ClassCastException.
	 */
	private String riderType;
	private String abbName;
	private String fullName;
	private String issueDate;
	private String endDate;
	private String minAge;
	private String maxAge;
	private String minParentAge;
	private String maxParentAge;
	private String maxSum;
	private String adjustPrem;
	private String riderPrem;
	private String endowmentYear;
	private String commissionRate;
	private String ageRange;
	private String riderEndowment;
	private String validRiderSum;
	private String validRider;
	private String validSales;
	private String canVoid;
	private String canCancel;
	private JSONObject jsMainObject;
	private JSONObject jsProductObject;

	////////////////////////////////////////////////////////////////
	//  load the rider fields from its JSON file
	////////////////////////////////////////////////////////////////
	Rider(String alias) throws Exception {
		// e.g. alias "Jp4" loads /c/insure/jsonplan/RiderJp4.json (alias as in riderAlias).
		File riderFile = new File("/c/insure/jsonplan/" + "Rider" + alias + ".json");
		JSONParser parser = new JSONParser();
		// try-with-resources closes the reader even when parse throws. A missing file or a parse
		// failure leaves the constructor through its throws clause, and a top-level JSON array
		// makes the cast throw ClassCastException.
		try (FileReader reader = new FileReader(riderFile)) { jsMainObject = (JSONObject)parser.parse(reader); }
		// A file with no "product" object makes this null, and the next get throws
		// NullPointerException.
		jsProductObject = (JSONObject)jsMainObject.get("product");
		// Each cast needs a JSON string. A number or a bare true/false in the file throws
		// ClassCastException, so flags must be written as the quoted text "TRUE".
		riderType		= (String)jsProductObject.get("riderType");
		abbName			= (String)jsProductObject.get("abbName");
		fullName		= (String)jsProductObject.get("fullName");
		issueDate		= (String)jsProductObject.get("issueDate");
		endDate			= (String)jsProductObject.get("endDate");
		minAge			= (String)jsProductObject.get("minAge");
		maxAge			= (String)jsProductObject.get("maxAge");
		minParentAge	= (String)jsProductObject.get("minParentAge");
		maxParentAge	= (String)jsProductObject.get("maxParentAge");
		maxSum			= (String)jsProductObject.get("maxSum");
		adjustPrem		= (String)jsProductObject.get("adjustPrem");
		riderPrem		= (String)jsProductObject.get("riderPrem");
		endowmentYear	= (String)jsProductObject.get("endowmentYear");
		commissionRate	= (String)jsProductObject.get("commissionRate");
		ageRange		= (String)jsProductObject.get("ageRange");
		riderEndowment	= (String)jsProductObject.get("riderEndowment");
		validRiderSum	= (String)jsProductObject.get("validRiderSum");
		validRider		= (String)jsProductObject.get("validRider");
		validSales		= (String)jsProductObject.get("validSales");
		canVoid			= (String)jsProductObject.get("canVoid");
		canCancel		= (String)jsProductObject.get("canCancel");
		// This prints on every load, and prints "null" when the file has no riderType.
		System.out.println("riderType: " + riderType);
	}

	////////////////////////////////////////////////////////////////
	// rider
	////////////////////////////////////////////////////////////////
	public String riderType() {
		return riderType;
	}

	public String abbName() {
		return abbName;
	}

	public String fullName() {
		return fullName;
	}

	public String issueDate() {
		return issueDate;
	}

	/**
	 * The arguments are ignored here and in the other argument-taking getters below; the stored
	 * value comes back every time.
	 */
	public String endDate(String effDate, String polYear) {
		return endDate;
	}

	public String minAge() {
		return minAge;
	}

	public String maxAge(String effDate) {
		return maxAge;
	}

	public String minParentAge() {
		return minParentAge;
	}

	public String maxParentAge() {
		return maxParentAge;
	}

	public String maxSum(String insuredAge) {
		return maxSum;
	}

	public boolean adjustPrem() {
		// adjustPrem is read as a flag like the checks below, so only "TRUE" gives true.
		return isTrue(adjustPrem);
	}

	/**
	 * Premium is not computed here; both overloads give the stored value (null when the file has
	 * none).
	 */
	public String riderPrem(String sex, String age, String smoke, String sum, String appDate, String agentCode, String fullYear, String payStartDate) {
		return riderPrem;
	}

	public String riderPrem(String sex, String age, String mode, String sum, String appDate, String fullYear) {
		return riderPrem;
	}

	public String endowmentYear(String sex, String age, String smoke, String sum, String appDate) {
		return endowmentYear;
	}

	public String commissionRate(String polYear, String commCode, String appDate, String planCode) {
		return commissionRate;
	}

	////////////////////////////////////////////////////////////////////
	// checks: "TRUE" in the file gives true, anything else false
	////////////////////////////////////////////////////////////////////
	public boolean ageRange(String inputAge, String inputDate) {
		return isTrue(ageRange);
	}

	public boolean riderEndowment(String birthDate, String sex, String smoke, String effectDate, String sex2, String payYears, String age2) {
		return isTrue(riderEndowment);
	}

	public boolean validRiderSum() {
		return isTrue(validRiderSum);
	}

	public boolean validRider(String agentCode, String fapCode) {
		return isTrue(validRider);
	}

	public boolean validSales() {
		return isTrue(validSales);
	}

	public boolean canVoid() {
		return isTrue(canVoid);
	}

	public boolean canCancel() {
		return isTrue(canCancel);
	}

	public String lastError() {
		// Always an empty string, since this class records no errors.
		return "";
	}

	/**
	 * The test is case-sensitive: "true", "True" or a missing key (null) all give false.
	 */
	private static boolean isTrue(String flag) {
		return "TRUE".equals(flag);
	}
}
