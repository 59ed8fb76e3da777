/*
 * Declares the extended specification of a plan on top of TLPlan: naming, branch and beneficiary
 * settings, age and sum limits, loan limits, EM settings, sale and commission conditions, freelook
 * fees, change rules and verification flags. Most members return a String, three has methods
 * return boolean, and list-valued conditions such as step increments and branch lists come back as
 * org.json JSONArray values. Only premiumCL takes arguments; every other member is a getter with
 * no parameters.
 */
package insure;

import org.json.JSONArray;

public interface InterfaceTLPlan extends TLPlan {

  /*================ Plan Specification =================*/
  public String planNameEng();
  public String calEffDateMeth();
  /**
   * Takes a payment mode and an array of cl values and returns the premium as a String.
   */
  public String premiumCL(String mode, String[] cl);
  /**
   * Returned as a String flag, while the branch list itself comes from fixedBranch as a JSONArray.
   */
  public String isFixedBranch();
  public JSONArray fixedBranch();
  public String policyCL();
  public JSONArray branchPolicyCL();
  public String mainBeneficiary();
  public String minEndowmentYear();
  public String maxEndowmentYear();
  public String maxInsureAge();
  public String ageCalFormula();
  public String minLoanAmount();
  public String maxLoanAmount();
  public String minLoanInterestRate();
  public String maxLoadInterestRate();
  /**
   * One of only three members here that return boolean; it is named to match minSumCondition, as
   * hasMaxEMCondition matches maxEMCondition and hasSaleDateCondition matches saleDateCondition.
   */
  public boolean hasMinSumCondition();
  public JSONArray minSumCondition();
  public String maxSumType();
  public String maxSumFactor();
  public String maxSumUnit();
  public String maxSumVolumn();
  public String canAPL();
  public String canSurrender();
  public String canExpandTime();
  public String canCloseAccount();
  public String hasEM();
  public String minEM();
  public boolean hasMaxEMCondition();
  public String maxEM();
  public JSONArray maxEMCondition();
  public JSONArray emStepIncrement();
  public boolean hasSaleDateCondition();
  public JSONArray saleDateCondition();
  /**
   * These two String flags sit beside calSumFromPremMode and calPremFromSumMode and the
   * sumStepIncrement and premStepIncrement arrays of the same direction.
   */
  public String canCalSumFromPrem();
  public String canCalPremFromSum();
  public JSONArray sumStepIncrement();
  public JSONArray premStepIncrement();
  public String calSumFromPremMode();
  public String calPremFromSumMode();
  public String modeAvailable();
  public String occupationClass();
  public String taxDeductible();
  public String maxSumTaxDeductible();
  public String taxDeductibleCondition();
  public String medAppendix();
  public String gatherSumToCheckHealth();
  public String showOldPolicy();
  public String gatherSumToCheckUNWAuthority();
  public String verifyClaim();
  public String verifyIC();
  public String verifyICBA();
  public String verifyICFI();
  public String verifyBlacklist();
  public String verifyVolumnInPerson();
  public JSONArray volumnInPersonCondition();
  public String verifyVolumnInCo();
  public JSONArray volumnInCoCondition();
  public String canFreelook();
  public String freelookDateType();
  public String freelookDay();
  public String freelookPolicyFee();
  public String freelookCreditFee();
  public String freelookMedFee();
  public String freelookOtherFee();
  public String canChangeSum();
  public String changeSumCondition();
  public String canChangePlan();
  public String changePlanCondition();
  public String canChangePackage();
  public String changePackageCondition();
  public String canChangeMode();
  public String changeModeCondition();
  public String canPolicyLoan();
  public String policyLoanInterestRate();
  public String hasSaleCommission();
  public String saleCommissionCondition();
  public String hasSaleOverride();
  public String saleOverrideCondition();
  public String hasSaleIncentive();
  public String saleIncentiveCondition();
  public String hasSaleVolumn();
  public String saleVolumnCondition();
  public String hasMarketExpense();
  public String marketingExpenseCondition();
  public String policyPrintingBy();
  public String tlBranch();
  public String bankCode();
  /**
   * Unlike the boolean has methods above, this one returns a String; its condition list comes from
   * disCountRateCondition as a JSONArray.
   */
  public String hasDiscountRateCondition();
  public String disCountRate();
  public JSONArray disCountRateCondition();
  public String hasMaxCoverage();
  /**
   * Each of these String flags is followed by the JSONArray holding its conditions.
   */
  public String hasMinLoanAmountCondition();
  public JSONArray minLoanAmountCondition();
  public String hasMaxLoanAmountCondition();
  public JSONArray maxLoanCondition();
  public String hasBeneficiaryRule();
  public String firstBeneficiary();
  public String distributionRate();
  public String isInterestLoanCanZero();
  public String isSaleStaffOnly();
  public String isPayByLoanOnly();
  public String isComplyFLP();
  public String canChangeInterest();
  public String hasCarType();
  public String fixInterest();
  public String checkContactNo();
  public String isPremCashAsPremLoan();
  public String isSendContent();
  public String salesPackage();
  public String isSelectPack();

}
