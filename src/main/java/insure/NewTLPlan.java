/*
 * Contract for a loaded main plan, the type NewPlanSpec caches and Plan fills from a JSON file. It
 * covers product identity and terms, age, sum and premium limits, payout and interest settings,
 * commission, premium and sum figures, validity checks, rider lists and a last-error text, nearly
 * all as Strings.
 */
package insure;

import java.util.Vector;

public interface NewTLPlan {
    // product
    String code();
    String name();
    String pPayYear();
    String pEndowmentYear();
    String payType();
    String endowmentType();
    String payYear(String age);
    String endowmentYear(String age);

    String accident();
    String disable();
    String discount();
    String matureAmount();

    // age
    String minAge();
    String minAge(String occupationType);
    String maxAge(String effDate);
    String maxAge(String effDate, String occupationType);

    // sum
    String minSum();
    String maxSum(String insuredAge);

    String lifePay();
    String accPay();
    String dividend();
    String surrender();
    String cashAt(String sex, String age);
    String apl();

    String minPremium();
    String maxPremium();
    String interestRate();
    String matureInterest();
    String loanInterest();
    String deVoid();
    String rider();
    String policyType();
    String approvedBy();
    String issueDate();
    String endDate();

    // commission
    String commissionRate(String polYear, String age, String effDate);
    String commissionPeriod();
    // prem
    String premium(String sex, String age, String mode, String sum);
    String sum(String sex, String age, String premium);
    String AmtOfCoverage(String sum);
    boolean minMaxAge(String age, String effDate);
    boolean minMaxAge(String age, String effDate, String occupation);
    boolean minMaxPm(String premium);
    boolean minMaxSum(String sum, String insuredAge);
    boolean validPlan(String payDate);
    // rider
    String[] riderType();
    /**
     * Returns a raw Vector, so callers must cast its elements themselves.
     */
    Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo);
    Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo);
    boolean MFMortality();
    boolean modeOK(String mode);
    // last error
    String lastError();
    // raw product field
    Object getObjectInfo(String field);
}
