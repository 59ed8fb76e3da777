/*
 * Defines the contract each rider plan class implements: product names, sales window, age and sum
 * limits, premium, endowment term, commission, and validation whose failure text is read back
 * through lastError.
 */
package insure;

public interface RiderPlan {

	String riderType();

	String abbName();

	String fullName();

	String issueDate();

	String endDate(String issueDate, String riderSum);

	String minAge();

	String maxAge(String riderSum);

	String minParentAge();

	String maxParentAge();

	String maxSum(String age);

	boolean adjustPrem();

	/**
	 * The two riderPrem overloads differ in arity. In the classes here, one form delegates to the
	 * other.
	 */
	String riderPrem(String age, String sex, String payType, String insTerm, String riderCode, String parentAge,
			String riderSum, String dividend);

	String riderPrem(String age, String sex, String payType, String insTerm, String riderSum, String dividend);

	String endowmentYear(String age, String payType, String sex, String riderCode, String maxTerm);

	String commissionRate(String payType, String paymode, String branch, String insWinner);

	boolean ageRange(String sale, String coolDate);

	boolean riderEndowment(String termDate, String age, String sex, String riderCode, String issueDate, String salesDate,
			String insTerm);

	boolean validRiderSum();

	/**
	 * Implementations here set the text that lastError returns when this is false.
	 */
	boolean validRider(String sale, String saleWinner);

	boolean validSales();

	boolean canVoid();

	boolean canCancel();

	String lastError();
}
