/*
 * Contract for a loaded rider product, the kind NewRiderSpec builds as a Rider and caches. It
 * covers identity and dates, age and sum limits, premium, endowment and commission figures, and
 * yes/no checks on eligibility, sales, voiding and cancellation. Amounts, ages and dates all pass
 * through as Strings, and the two riderPrem overloads take different argument lists.
 */
package insure;

public interface NewRiderPlan {
    String riderType();
    String abbName();
    String fullName();
    String issueDate();
    String endDate(String effDate, String polYear);

    String minAge();
    String maxAge(String effDate);
    String  minParentAge();
    String  maxParentAge();

    String maxSum(String insuredAge);
    boolean adjustPrem();
    String riderPrem(String sex, String age, String smoke, String sum, String appDate, String agentCode, String fullYear, String payStartDate);
    String riderPrem(String sex, String age, String mode, String sum, String appDate, String fullYear);
    String  endowmentYear(String sex, String age, String smoke, String sum, String appDate);
    String  commissionRate(String polYear, String commCode, String appDate, String planCode);

    boolean ageRange(String inputAge, String inputDate);
    boolean riderEndowment(String birthDate, String sex, String smoke, String effectDate, String sex2, String payYears, String age2);
    boolean validRiderSum();
    boolean validRider(String agentCode, String fapCode);
    boolean validSales();
    boolean canVoid();
    boolean canCancel();
    String  lastError();
}
