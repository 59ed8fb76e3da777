/*
 * Adapts one insurance plan definition to InterfaceTLPlan from either of two sources: an existing
 * TLPlan, whose values are copied and to which age-, date- and calculation-dependent queries keep
 * being forwarded, or a JSON document read from disk, whose keys fill the fields through the
 * setters. The public flag oldPlan chooses the branch each forwarding method takes, so one of the
 * setProductTLPlan loaders must run before queries. JSON-loaded plans answer the age, sum,
 * sale-date and payment-mode checks from local fields and record failures in err, which lastError
 * reads back. For JSON plans premium and commissionRate answer "0" and the rider lists come back
 * empty, while sum and premiumCL call ProductControl either way.
 */
package insure;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.Vector;

import manit.M;

import org.json.JSONArray;
import org.json.JSONObject;

import utility.support.DateInfo;

/**
 * Keeps every plan attribute as a String, boolean or JSONArray field; setters fill them during
 * loading and the interface getters read them back, with the methods that take arguments choosing
 * between the wrapped TLPlan and the fields through oldPlan.
 */
public class ProductTLPlan implements InterfaceTLPlan {
  private int[] comms1 = new int[7];
  /**
   * Message from the last failed range check or caught exception in this class. lastError returns
   * it only while oldPlan is false; otherwise lastError asks tlplan. Nothing here clears it, so a
   * later passing check leaves an older message in place.
   */
  private String err = "", code = "",name = "" ;
  /**
   * Filled by both loaders; for JSON plans endowmentYear(age) reads the first character of
   * endowmentType and the value of pEndowmentYear.
   */
  private String   pPayYear  = "",  pEndowmentYear  = "",   payType  = "", endowmentType   = "";
  /**
   * Most start empty; endowmentYear starts at "0" and commissionPeriod at "01", the same values
   * setParameter writes. cashAt is written only by setCashAt, so a JSON plan's cashAt(sex, age)
   * returns "" unless that setter is called.
   */
  private String  payYear            = "",endowmentYear ="0",  accident       = "",
                    disable          = "",discount      = "",  matureAmount   = "",   minAge         = "", maxAge       = "",
                    minSum           = "",
                   maxSum            = "",
                   lifePay           = "",
                   accPay            = "",
                   dividend          = "",
                   surrender         = "",
                   cashAt            = "",
                   apl               = "",
                   minPremium        = "",
                   maxPremium        = "",
                   interestRate      = "",
                   matureInterest    = "",
                   loanInterest      = "",
                   deVoid            = "",
                   rider             = "",
                   policyType        = "",approvedBy ="",
                   issueDate = "", endDate = "",
                   commissionRate    = "",
                   commissionPeriod  ="01",
                   sum               = "";
  /**
   * minMaxPm changes only through setMinMaxPm and is what minMaxPm(premium) returns for JSON plans
   * whatever the premium; MFMortality is copied from the TLPlan or forced to true by setParameter.
   */
  private boolean minMaxPm = false, MFMortality=false;
  /**
   * Null when the rider type text is blank, otherwise its comma-separated pieces as they stand,
   * untrimmed.
   */
  private String[] riderType = null;
  /**
   * modeOK holds the accepted payment modes with commas removed and is searched as a substring by
   * modeOK(mode).
   */
  private String modeOK = "",close = "";

  /**
   * Filled only by setParameter; setProductTLPlan(TLPlan) leaves them at their prior values, which
   * is "" on a fresh instance. canExpandTime is not among the keys setParameter reads, so it
   * changes only through setCanExpandTime.
   */
  private String      isFixedBranch      = "",
                      policyCL           = "",
                      mainBeneficiary    = "",
                      minEndowmentYear   = "",
                      maxEndowmentYear   = "",
                      maxInsureAge       = "",
                      ageCalFormula      = "",
                      minLoanAmount      = "",
                      maxLoanAmount      = "",
                      minLoanInterestRate     = "",
                      maxLoadInterestRate     = "",
                      hasMinSumCondition      = "",
                      maxSumType          = "",
                      maxSumFactor        = "",
                      maxSumUnit          = "",
                      maxSumVolumn        = "",
                      canAPL              = "",
                      canSurrender        = "",
                      canExpandTime       = "",
                      canCloseAccount     = "",
                      hasEM                   = "",
                      minEM                   = "",
                      hasMaxEMCondition       = "",
                      maxEM                   = "",
                      hasSaleDateCondition    = "",
                      canCalSumFromPrem       = "",
                      canCalPremFromSum       = "",
                      calSumFromPremMode      = "",
                      calPremFromSumMode      = "",
                      modeAvailable           = "",
                      occupationClass         = "",
                      taxDeductible           = "",
                      maxSumTaxDeductible     = "",
                      taxDeductibleCondition  = "",
                      medAppendix             = "",
                      gatherSumToCheckHealth  = "",
                      gatherSumToCheckUNWAuthority = "",
                      showOldPolicy           = "",
                      verifyClaim             = "",
                      verifyIC                = "",
                      verifyICBA              = "",
                      verifyICFI              = "",
                      verifyBlacklist         = "",
                      verifyVolumnInPerson    = "",
                      verifyVolumnInCo        = "",
                      canFreelook             = "",
                      freelookDateType        = "",
                      freelookDay             = "",
                      freelookPolicyFee       = "",
                      freelookCreditFee       = "",
                      freelookMedFee          = "",
                      freelookOtherFee        = "",
                      canChangeSum            = "",
                      changeSumCondition      = "",
                      canChangePlan           = "",
                      changePlanCondition     = "",
                      canChangePackage        = "",
                      changePackageCondition  = "",
                      canChangeMode           = "",
                      changeModeCondition     = "",
                      canPolicyLoan           = "",
                      policyLoanInterestRate  = "",
                      hasSaleCommission       = "",
                      saleCommissionCondition = "",
                      hasSaleOverride         = "",
                      saleOverrideCondition   = "",
                      hasSaleIncentive        = "",
                      saleIncentiveCondition  = "",
                      hasSaleVolumn           = "",
                      saleVolumnCondition     = "",
                      hasMarketExpense        = "",
                      marketingExpenseCondition = "",
                      policyPrintingBy          = "",
                      tlBranch                  = "",
                      bankCode                  = "",
                      hasDiscountRateCondition  = "",
                      disCountRate              = "",
                      hasMaxCoverage            = "",
                      hasMinLoanAmountCondition   = "",
                      hasMaxLoanAmountCondition   = "",
                      planNameEng                 = "",
                      calEffDateMeth              = "",
                      hasBeneficiaryRule          = "",
                      firstBeneficiary            = "",
                      distributionRate            = "",
                      isInterestLoanCanZero       = "",
                      isSaleStaffOnly             = "",
                      isPayByLoanOnly             = "",
                      isComplyFLP                 = "",
                      canChangeInterest           = "",
                      hasCarType                  = "",
                      checkContactNo              = "",
                      fixInterest                 = "",
                      isPremCashAsPremLoan        = "",
                      isSendContent               = "",
                      salesPackage                = "",
                      isSelectPack                = "";


  /**
   * Condition and step tables, each converted from its JSON text by ProductControl.getJSONArray
   * and null until its setter runs. The getters hand out this same JSONArray instance, so a caller
   * that modifies one changes the table this plan holds.
   */
  private JSONArray   fixedBranch             = null,
                      branchPolicyCL          = null,
                      minSumCondition         = null,
                      maxEMCondition          = null,
                      emStepIncrement         = null,
                      saleDateCondition       = null,
                      sumStepIncrement        = null,
                      premStepIncrement       = null,
                      volumnInPersonCondition = null,
                      volumnInCoCondition     = null,
                      disCountRateCondition   = null,
                      minLoanAmountCondition  = null,
                      maxLoanCondition        = null;

  /**
   * True sends every forwarding method to tlplan, false to the local fields. It starts true while
   * tlplan starts null, so a forwarding call made before any setProductTLPlan variant has run
   * dereferences null.
   */
  public boolean oldPlan = true;
  /**
   * Set only by setProductTLPlan(TLPlan); the JSON loaders leave it as it was, and sum() passes it
   * to ProductControl.sumOld whatever oldPlan is.
   */
  private TLPlan tlplan = null;

  /**
   * Static, so it is shared by every instance and reflects whichever JSON load ran last anywhere
   * in the program; setProductTLPlan(TLPlan) does not touch it.
   */
  public static boolean planOK = false ;
  /**
   * Copies the TLPlan's values into the fields and keeps the object so later argument-dependent
   * queries forward to it. Getters that need arguments are called once with fixed ones (maxAge
   * with "00000000"; endowmentYear, maxSum and payYear with "0"), so the stored fields hold those
   * particular answers; while oldPlan stays true the matching interface methods ignore them and
   * ask tlp directly.
   */
  public void setProductTLPlan(TLPlan tlp){
    // Set before anything else so that, once this returns, every forwarding method reaches tlp.
    oldPlan = true;
    tlplan = tlp;

    setCode(tlp.code());
    setName(tlp.name());

    setMinAge(tlp.minAge());
    setMaxAge(tlp.maxAge("00000000"));

    setIssueDate(tlp.issueDate());
    setEndDate(tlp.endDate());

    setEndowmentType(tlp.endowmentType());
    setEndowmentYear(tlp.endowmentYear("0"));
    setPEndowmentYear(tlp.pEndowmentYear());

    setApl(tlp.apl());
    setAccident(tlp.accident());
    setAccPay(tlp.accPay());
    setApprovedBy(tlp.approvedBy());
    setDeVoid(tlp.deVoid());
    setDisable(tlp.disable());
    setDiscount(tlp.discount());

    setDividend(tlp.dividend());
    setInterestRate(tlp.interestRate());
    setLifePay(tlp.lifePay());
    setLoanInterest(tlp.loanInterest());

    setMatureAmount(tlp.matureAmount());
    setMatureInterest(tlp.matureInterest());

    setMFMortality(tlp.MFMortality());
    setMinSum(tlp.minSum());
    setMaxSum(tlp.maxSum("0"));
    setMinPremium(tlp.minPremium());
    setMaxPremium(tlp.maxPremium());

    // The mode list comes from ProductControl.getMode and setModeOK strips its commas;
    // modeOK(mode) itself forwards to tlp while oldPlan is true.
    setModeOK(ProductControl.getMode(tlp));



    setPayType(tlp.payType());
    setPayYear(tlp.payYear("0"));
    setPolicyType(tlp.policyType());
    setPPayYear(tlp.pPayYear());
    // setRider keeps only whether tlp.rider() is blank: blank stores "0", any other text stores
    // "1".
    setRider(tlp.rider());
    // tlp.riderType() supplies an array, so the String[] overload stores it as given instead of
    // splitting text as the JSON path does.
    setRiderType(tlp.riderType());
    setSurrender(tlp.surrender());


    // Copied from the TLPlan here, while the JSON path always stores "01".
    setCommissionPeriod(tlp.commissionPeriod());

  }
  /**
   * Builds the file name from the plan code as "Plan" + code + ".json" in a fixed directory.
   * Reading, parsing and setParameter all run inside one try, so a missing file, malformed JSON or
   * an absent key all end in the catch block; try-with-resources closes the reader in every case.
   */
  public void setProductTLPlan(String code){
    try(BufferedReader br = new BufferedReader(new FileReader("/c/insure/jsonPlan/Plan"+code+".json"))){
      StringBuilder sb = new StringBuilder();
      String line = br.readLine();

      // readLine strips line terminators and the loop appends lines with no separator, so the
      // lines {"a": and "1"} become {"a":"1"}; JSON needs no whitespace between tokens, so the
      // joined text parses the same.
      while (line != null) {
          sb.append(line);
          line = br.readLine();
      }

      String result = sb.toString();
      JSONObject jsonObject = new JSONObject(result);
      setParameter(jsonObject);
      // Reached only after setParameter has read every key, so planOK true means the whole plan
      // loaded.
      planOK = true;
      oldPlan = false;
    }catch(Exception e){
        System.out.println("Class Not Found!!! "+code);
        planOK = false;
        oldPlan = false;
    }
  }
  /**
   * Same steps and failure handling as setProductTLPlan(String), but reads the caller's path as
   * given instead of a path built from a plan code.
   */
  public void setProductTLPlanByFile(String file){
      try(BufferedReader br = new BufferedReader(new FileReader(file))){
        StringBuilder sb = new StringBuilder();
        String line = br.readLine();

        while (line != null) {
            sb.append(line);
            line = br.readLine();
        }

        String result = sb.toString();
        JSONObject jsonObject = new JSONObject(result);
        setParameter(jsonObject);
        planOK = true;
        oldPlan = false;
      }catch(Exception e){
          System.out.println("Class Not Found!!! "+file);
          planOK = false;
          oldPlan = false;
      }
  }
  /**
   * Maps JSON keys onto the setters one by one with getString, which throws JSONException when a
   * key is absent. The exception propagates, so setters before the missing key have already run
   * and those after have not; both loaders depend on that throw to report failure through planOK.
   */
  public void setParameter(JSONObject job)throws Exception{


        setCode(job.getString("planCode"));
        // planName passes through M.stou before it is stored; the other text values are stored as
        // read.
        setName(M.stou(job.getString("planName")));

        setMinAge(job.getString("minAge"));
        setMaxAge(job.getString("maxAge"));

        setMinSum(job.getString("minSum"));
        setMaxSum(job.getString("maxSum"));

        setMinPremium(job.getString("minPremium"));
        setMaxPremium(job.getString("maxPremium"));

        setAccPay(job.getString("accPay"));
        setApl(job.getString("apl"));
        setDividend(job.getString("dividend"));
        setLifePay(job.getString("lifePay"));
        // The riderType key feeds two fields: setRider reduces it to "0" or "1" by whether it is
        // blank, and setRiderType splits it on commas.
        setRider(job.getString("riderType"));
        setRiderType(job.getString("riderType"));
        setSurrender(job.getString("surrender"));
        // modeAvailable also feeds two fields, both with commas removed: modeOK, searched by
        // modeOK(mode), and modeAvailable, returned by its own getter.
        setModeOK(job.getString("modeAvailable"));
        setModeAvailable(job.getString("modeAvailable"));

        setIssueDate(job.getString("issueDate"));
        setEndDate(job.getString("endDate"));

        setAccident(job.getString("accident"));
        setApprovedBy(job.getString("approvedBy"));
        setDeVoid(job.getString("deVoid"));
        setDisable(job.getString("disable"));
        setDiscount(job.getString("discount"));
        setEndowmentType(job.getString("endowmentType"));
        setEndowmentYear("0");
        setInterestRate(job.getString("interestRate"));
        setLoanInterest(job.getString("loanInterest"));
        setMatureAmount(job.getString("matureAmount"));
        setMatureInterest(job.getString("matureInterest"));

        setPayType(job.getString("payType"));
        setPayYear("0");
        setPEndowmentYear(job.getString("pEndowmentYear"));
        setPPayYear(job.getString("pPayYear"));
        setPolicyType(job.getString("policyType"));
        // JSON plans always report MFMortality true.
        setMFMortality(true);

        setIsFixedBranch(job.getString("isFixedBranch"));
        // From here on, keys named like a condition, step or branch list hold text that the setter
        // turns into a JSONArray; the other keys are stored as strings.
        setFixedBranch(job.getString("fixedBranch"));
        setPolicyCL(job.getString("policyCL"));
        setBranchPolicyCL(job.getString("branchPolicyCL"));
        setMainBeneficiary(job.getString("mainBeneficiary"));
        setMinEndowmentYear(job.getString("minEndowmentYear"));
        setMaxEndowmentYear(job.getString("maxEndowmentYear"));
        setMaxInsureAge(job.getString("maxInsureAge"));
        setAgeCalFormula(job.getString("ageCalFormula"));
        setMinLoanAmount(job.getString("minLoanAmount"));
        setMaxLoanAmount(job.getString("maxLoanAmount"));
        setMinLoanInterestRate(job.getString("minLoanInterestRate"));
        setMaxLoadInterestRate(job.getString("maxLoadInterestRate"));
        setHasMinSumCondition(job.getString("hasMinSumCondition"));
        setMinSumCondition(job.getString("minSumCondition"));
        setMaxSumType(job.getString("maxSumType"));
        setMaxSumFactor(job.getString("maxSumFactor"));
        setMaxSumUnit(job.getString("maxSumUnit"));
        setMaxSumVolumn(job.getString("maxSumVolumn"));
        setCanAPL(job.getString("canAPL"));
        setCanSurrender(job.getString("canSurrender"));
        setCanCloseAccount(job.getString("canCloseAccount"));
        setHasEM(job.getString("hasEM"));
        setMinEM(job.getString("minEM"));
        setHasMaxEMCondition(job.getString("hasMaxEMCondition"));
        setMaxEM(job.getString("maxEM"));
        setMaxEMCondition(job.getString("maxEMCondition"));
        setEmStepIncrement(job.getString("emStepIncrement"));
        setHasSaleDateCondition(job.getString("hasSaleDateCondition"));
        setSaleDateCondition(job.getString("saleDateCondition"));
        setCanCalSumFromPrem(job.getString("canCalSumFromPrem"));
        setCanCalPremFromSum(job.getString("canCalPremFromSum"));
        setSumStepIncrement(job.getString("sumStepIncrement"));
        setPremStepIncrement(job.getString("premStepIncrement"));
        setCalSumFromPremMode(job.getString("calSumFromPremMode"));
        setCalPremFromSumMode(job.getString("calPremFromSumMode"));

        setOccupationClass(job.getString("occupationClass"));
        setTaxDeductible(job.getString("taxDeductible"));
        setMaxSumTaxDeductible(job.getString("maxSumTaxDeductible"));
        setTaxDeductibleCondition(job.getString("taxDeductibleCondition"));
        setMedAppendix(job.getString("medAppendix"));
        setGatherSumToCheckHealth(job.getString("gatherSumToCheckHealth"));
        setShowOldPolicy(job.getString("showOldPolicy"));
        setGatherSumToCheckUNWAuthority(job.getString("gatherSumToCheckUNWAuthority"));
        setVerifyClaim(job.getString("verifyClaim"));
        setVerifyIC(job.getString("verifyIC"));
        setVerifyICBA(job.getString("verifyICBA"));
        setVerifyICFI(job.getString("verifyICFI"));
        setVerifyBlacklist(job.getString("verifyBlacklist"));
        setVerifyVolumnInPerson(job.getString("verifyVolumnInPerson"));
        setVolumnInPersonCondition(job.getString("volumnInPersonCondition"));
        setVerifyVolumnInCo(job.getString("verifyVolumnInCo"));
        setVolumnInCoCondition(job.getString("volumnInCoCondition"));
        setCanFreelook(job.getString("canFreelook"));
        setFreelookDateType(job.getString("freelookDateType"));
        setFreelookDay(job.getString("freelookDay"));
        setFreelookPolicyFee(job.getString("freelookPolicyFee"));
        setFreelookCreditFee(job.getString("freelookCreditFee"));
        setFreelookMedFee(job.getString("freelookMedFee"));
        setFreelookOtherFee(job.getString("freelookOtherFee"));
        setCanChangeSum(job.getString("canChangeSum"));
        setChangeSumCondition(job.getString("changeSumCondition"));
        setCanChangePlan(job.getString("canChangePlan"));
        setChangePlanCondition(job.getString("changePlanCondition"));
        setCanChangePackage(job.getString("canChangePackage"));
        setChangePackageCondition(job.getString("changePackageCondition"));
        setCanChangeMode(job.getString("canChangeMode"));
        setChangeModeCondition(job.getString("changeModeCondition"));
        setCanPolicyLoan(job.getString("canPolicyLoan"));
        setPolicyLoanInterestRate(job.getString("policyLoanInterestRate"));
        setHasSaleCommission(job.getString("hasSaleCommission"));
        setSaleCommissionCondition(job.getString("saleCommissionCondition"));
        setHasSaleOverride(job.getString("hasSaleOverride"));
        setSaleOverrideCondition(job.getString("saleOverrideCondition"));
        setHasSaleIncentive(job.getString("hasSaleIncentive"));
        setSaleIncentiveCondition(job.getString("saleIncentiveCondition"));
        setHasSaleVolumn(job.getString("hasSaleVolumn"));
        setSaleVolumnCondition(job.getString("saleVolumnCondition"));
        setHasMarketExpense(job.getString("hasMarketExpense"));
        setMarketingExpenseCondition(job.getString("marketingExpenseCondition"));
        setPolicyPrintingBy(job.getString("policyPrintingBy"));
        // The JSON key is the lower-case tlbranch, while the setter, field and getter use
        // tlBranch.
        setTLBranch(job.getString("tlbranch"));
        setBankCode(job.getString("bankCode"));
        setHasDiscountRateCondition(job.getString("hasDiscountRateCondition"));
        setDisCountRate(job.getString("disCountRate"));
        setDisCountRateCondition(job.getString("disCountRateCondition"));
        setHasMaxCoverage(job.getString("hasMaxCoverage"));
        setHasMinLoanAmountCondition(job.getString("hasMinLoanAmountCondition"));
        setMinLoanAmountCondition(job.getString("minLoanAmountCondition"));
        setHasMaxLoanAmountCondition(job.getString("hasMaxLoanAmountCondition"));
        setMaxLoanCondition(job.getString("maxLoanCondition"));
        setPlanNameEng(job.getString("planNameEng"));
        setCalEffDateMeth(job.getString("calEffDateMeth"));
        setHasBeneficiaryRule(job.getString("hasBeneficiaryRule"));
        setFirstBeneficiary(job.getString("firstBeneficiary"));
        setDistributionRate(job.getString("distributionRate"));
        setIsInterestLoanCanZero(job.getString("isInterestLoanCanZero"));
        setIsSaleStaffOnly(job.getString("isSaleStaffOnly"));
        setIsPayByLoanOnly(job.getString("isPayByLoanOnly"));
        setIsComplyFLP(job.getString("isComplyFLP"));
        setCanChangeInterest(job.getString("canChangeInterest"));
        setHasCarType(job.getString("hasCarType"));
        setCheckContactNo(job.getString("checkContactNo"));
        setFixInterest(job.getString("fixInterest"));
        setIsPremCashAsPremLoan(job.getString("isPremCashAsPremLoan"));
        setIsSendContent(job.getString("isSendContent"));
        setSalesPackage(job.getString("salesPackage"));
        setIsSelectPack(job.getString("isSelectPack"));
        // commissionPeriod is always "01" for JSON plans; commissionRate for them returns "0"
        // whatever the period.
        setCommissionPeriod("01");


  }



  public void setCode(String code) {
    this.code = code;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setMinAge(String minAge) {
    this.minAge = minAge;
  }

  public void setMaxAge(String maxAge) {
    this.maxAge = maxAge;
  }

  public void setMinSum(String minSum) {
    this.minSum = minSum;
  }

  public void setMaxSum(String maxSum) {
    this.maxSum = maxSum;
  }

  public void setMinPremium(String minPremium) {
    this.minPremium = minPremium;
  }

  public void setMaxPremium(String maxPremium) {
    this.maxPremium = maxPremium;
  }

  public void setLifePay(String lifePay) {
    this.lifePay = lifePay;
  }

  public void setAccPay(String accPay) {
    this.accPay = accPay;
  }

  public void setDividend(String dividend) {
    this.dividend = dividend;
  }

  public void setSurrender(String surrender) {
    this.surrender = surrender;
  }

  public void setApl(String apl) {
    this.apl = apl;
  }

  /**
   * The only setter that takes a boolean from the loaders; setParameter always passes true.
   */
  public void setMFMortality(boolean MFMortality) {
    this.MFMortality = MFMortality;
  }

  /**
   * Stores a flag rather than the text: blank or whitespace-only input gives "0", anything else
   * "1", e.g. "" or "  " gives "0" and "R01,R02" gives "1". A null argument throws
   * NullPointerException from trim.
   */
  public void setRider(String riderType) {
    rider = riderType.trim().length() == 0 ? "0" : "1";
  }

  /**
   * Stores the caller's array reference itself, so later changes to that array show through
   * riderType().
   */
  public void setRiderType(String[] riderType) {
    this.riderType = riderType;
  }
  /**
   * Blank text gives null; otherwise split on commas with no trimming, so "R01,R02" gives
   * ["R01","R02"] and "A, B" gives ["A"," B"] with a leading space. Null input throws
   * NullPointerException from trim.
   */
  public void setRiderType(String riderType) {
    this.riderType = riderType.trim().length()==0?null:riderType.split(",");
  }

  /**
   * replaceAll treats "," as a regular expression matching a literal comma, so "1,2,4" is stored
   * as "124"; modeOK(mode) then searches that joined string.
   */
  public void setModeOK(String modeOK) {
    this.modeOK = modeOK.replaceAll(",","");
  }

  public void setIssueDate(String issueDate) {
    this.issueDate = issueDate;
  }

  public void setEndDate(String endDate) {
    this.endDate = endDate;
  }

  public void setDeVoid(String deVoid) {
    this.deVoid = deVoid;
  }

  public void setDisable(String disable) {
    this.disable = disable;
  }

  public void setDiscount(String discount) {
    this.discount = discount;
  }

  public void setApprovedBy(String approvedBy) {
    this.approvedBy = approvedBy;
  }

  public void setAccident(String accident) {
    this.accident = accident;
  }

  public void setEndowmentType(String endowmentType) {
    this.endowmentType = endowmentType;
  }

  public void setEndowmentYear(String endowmentYear) {
    this.endowmentYear = endowmentYear;
  }

  public void setInterestRate(String interestRate) {
    this.interestRate = interestRate;
  }

  public void setLoanInterest(String loanInterest) {
    this.loanInterest = loanInterest;
  }

  public void setMatureAmount(String matureAmount) {
    this.matureAmount = matureAmount;
  }

  public void setMatureInterest(String matureInterest) {
    this.matureInterest = matureInterest;
  }

  public void setPEndowmentYear(String pEndowmentYear) {
    this.pEndowmentYear = pEndowmentYear;
  }

  public void setPPayYear(String pPayYear) {
    this.pPayYear = pPayYear;
  }

  public void setPayYear(String payYear) {
    this.payYear = payYear;
  }

  public void setPayType(String payType) {
    this.payType = payType;
  }

  public void setPolicyType(String policyType) {
    this.policyType = policyType;
  }

  public void setComms1(int[] comms1) {
    this.comms1 = comms1;
  }

  /**
   * err is otherwise written by the range checks and the exception handlers in premium, sum and
   * premiumCL.
   */
  public void setErr(String err) {
    this.err = err;
  }

  /**
   * A second setter for pPayYear with the same effect as setPPayYear.
   */
  public void setpPayYear(String pPayYear) {
    this.pPayYear = pPayYear;
  }

  /**
   * The only writer of cashAt; neither loader calls it.
   */
  public void setCashAt(String cashAt) {
    this.cashAt = cashAt;
  }

  public void setCommissionPeriod(String commissionPeriod) {
    this.commissionPeriod = commissionPeriod;
  }

  /**
   * The only writer of minMaxPm; neither loader calls it, so a JSON plan's minMaxPm(premium) stays
   * false unless this is called.
   */
  public void setMinMaxPm(boolean minMaxPm) {
    this.minMaxPm = minMaxPm;
  }

  public void setIsFixedBranch(String isFixedBranch) {
    this.isFixedBranch = isFixedBranch;
  }

  /**
   * The text is turned into a JSONArray by ProductControl.getJSONArray, which is given the field
   * name along with the text; every JSONArray-backed setter below follows this pattern.
   */
  public void setFixedBranch(String fixedBranch) {
    this.fixedBranch = ProductControl.getJSONArray("fixedBranch",fixedBranch,"fixedBranch");
  }

  public void setPolicyCL(String policyCL) {
    this.policyCL = policyCL;
  }

  public void setBranchPolicyCL(String branchPolicyCL) {
    this.branchPolicyCL = ProductControl.getJSONArray("branchPolicyCL",branchPolicyCL,"branchPolicyCL");
  }

  public void setMainBeneficiary(String mainBeneficiary) {
    this.mainBeneficiary = mainBeneficiary;
  }

  public void setMinEndowmentYear(String minEndowmentYear) {
    this.minEndowmentYear = minEndowmentYear;
  }

  public void setMaxEndowmentYear(String maxEndowmentYear) {
    this.maxEndowmentYear = maxEndowmentYear;
  }

  public void setMaxInsureAge(String maxInsureAge) {
    this.maxInsureAge = maxInsureAge;
  }

  public void setAgeCalFormula(String ageCalFormula) {
    this.ageCalFormula = ageCalFormula;
  }

  public void setMinLoanAmount(String minLoanAmount) {
    this.minLoanAmount = minLoanAmount;
  }

  public void setMaxLoanAmount(String maxLoanAmount) {
    this.maxLoanAmount = maxLoanAmount;
  }

  public void setMinLoanInterestRate(String minLoanInterestRate) {
    this.minLoanInterestRate = minLoanInterestRate;
  }

  public void setMaxLoadInterestRate(String maxLoadInterestRate) {
    this.maxLoadInterestRate = maxLoadInterestRate;
  }

  public void setHasMinSumCondition(String hasMinSumCondition) {
    this.hasMinSumCondition = hasMinSumCondition;
  }

  public void setMinSumCondition(String minSumCondition) {
    this.minSumCondition = ProductControl.getJSONArray("minSumCondition",minSumCondition,"minSumCondition");
  }

  public void setMaxSumType(String maxSumType) {
    this.maxSumType = maxSumType;
  }

  public void setMaxSumFactor(String maxSumFactor) {
    this.maxSumFactor = maxSumFactor;
  }

  public void setMaxSumUnit(String maxSumUnit) {
    this.maxSumUnit = maxSumUnit;
  }

  public void setMaxSumVolumn(String maxSumVolumn) {
    this.maxSumVolumn = maxSumVolumn;
  }

  public void setCanAPL(String canAPL) {
    this.canAPL = canAPL;
  }

  public void setCanSurrender(String canSurrender) {
    this.canSurrender = canSurrender;
  }

  /**
   * The only writer of canExpandTime, since setParameter does not read that key.
   */
  public void setCanExpandTime(String canExpandTime) {
    this.canExpandTime = canExpandTime;
  }

  public void setCanCloseAccount(String canCloseAccount) {
    this.canCloseAccount = canCloseAccount;
  }

  public void setHasEM(String hasEM) {
    this.hasEM = hasEM;
  }

  public void setMinEM(String minEM) {
    this.minEM = minEM;
  }

  public void setHasMaxEMCondition(String hasMaxEMCondition) {
    this.hasMaxEMCondition = hasMaxEMCondition;
  }

  public void setMaxEM(String maxEM) {
    this.maxEM = maxEM;
  }

  public void setMaxEMCondition(String maxEMCondition) {
    this.maxEMCondition = ProductControl.getJSONArray("maxEMCondition",maxEMCondition,"maxEMCondition");
  }

  public void setEmStepIncrement(String emStepIncrement) {
    this.emStepIncrement = ProductControl.getJSONArray("emStepIncrement",emStepIncrement,"emStepIncrement");
  }

  public void setHasSaleDateCondition(String hasSaleDateCondition) {
    this.hasSaleDateCondition = hasSaleDateCondition;
  }

  public void setSaleDateCondition(String saleDateCondition) {
    this.saleDateCondition = ProductControl.getJSONArray("saleDateCondition",saleDateCondition,"saleDateCondition");
  }

  public void setCanCalSumFromPrem(String canCalSumFromPrem) {
    this.canCalSumFromPrem = canCalSumFromPrem;
  }

  public void setCanCalPremFromSum(String canCalPremFromSum) {
    this.canCalPremFromSum = canCalPremFromSum;
  }

  public void setSumStepIncrement(String sumStepIncrement) {
    this.sumStepIncrement = ProductControl.getJSONArray("sumStepIncrement",sumStepIncrement,"sumStepIncrement");
  }

  public void setPremStepIncrement(String premStepIncrement) {
    this.premStepIncrement = ProductControl.getJSONArray("premStepIncrement",premStepIncrement,"premStepIncrement");
  }

  public void setCalSumFromPremMode(String calSumFromPremMode) {
    this.calSumFromPremMode = calSumFromPremMode;
  }

  public void setCalPremFromSumMode(String calPremFromSumMode) {
    this.calPremFromSumMode = calPremFromSumMode;
  }

  /**
   * Strips commas the same way as setModeOK, so modeAvailable() returns "124" for an input of
   * "1,2,4".
   */
  public void setModeAvailable(String modeAvailable) {
    this.modeAvailable = modeAvailable.replaceAll(",","");
  }

  public void setOccupationClass(String occupationClass) {
    this.occupationClass = occupationClass;
  }

  public void setTaxDeductible(String taxDeductible) {
    this.taxDeductible = taxDeductible;
  }

  public void setMaxSumTaxDeductible(String maxSumTaxDeductible) {
    this.maxSumTaxDeductible = maxSumTaxDeductible;
  }

  public void setTaxDeductibleCondition(String taxDeductibleCondition) {
    this.taxDeductibleCondition = taxDeductibleCondition;
  }

  public void setMedAppendix(String medAppendix) {
    this.medAppendix = medAppendix;
  }

  public void setGatherSumToCheckHealth(String gatherSumToCheckHealth) {
    this.gatherSumToCheckHealth = gatherSumToCheckHealth;
  }

  public void setShowOldPolicy(String showOldPolicy) {
    this.showOldPolicy = showOldPolicy;
  }

  public void setGatherSumToCheckUNWAuthority(String gatherSumToCheckUNWAuthority) {
    this.gatherSumToCheckUNWAuthority = gatherSumToCheckUNWAuthority;
  }

  public void setVerifyClaim(String verifyClaim) {
    this.verifyClaim = verifyClaim;
  }

  public void setVerifyIC(String verifyIC) {
    this.verifyIC = verifyIC;
  }

  public void setVerifyICBA(String verifyICBA) {
    this.verifyICBA = verifyICBA;
  }

  public void setVerifyICFI(String verifyICFI) {
    this.verifyICFI = verifyICFI;
  }

  public void setVerifyBlacklist(String verifyBlacklist) {
    this.verifyBlacklist = verifyBlacklist;
  }

  public void setVerifyVolumnInPerson(String verifyVolumnInPerson) {
    this.verifyVolumnInPerson = verifyVolumnInPerson;
  }

  public void setVolumnInPersonCondition(String volumnInPersonCondition) {
    this.volumnInPersonCondition = ProductControl.getJSONArray("volumnInPersonCondition",volumnInPersonCondition,"volumnInPersonCondition");
  }

  public void setVerifyVolumnInCo(String verifyVolumnInCo) {
    this.verifyVolumnInCo = verifyVolumnInCo;
  }

  public void setVolumnInCoCondition(String volumnInCoCondition) {
    this.volumnInCoCondition = ProductControl.getJSONArray("volumnInCoCondition",volumnInCoCondition,"volumnInCoCondition");
  }

  public void setCanFreelook(String canFreelook) {
    this.canFreelook = canFreelook;
  }

  public void setFreelookDateType(String freelookDateType) {
    this.freelookDateType = freelookDateType;
  }

  public void setFreelookDay(String freelookDay) {
    this.freelookDay = freelookDay;
  }

  public void setFreelookPolicyFee(String freelookPolicyFee) {
    this.freelookPolicyFee = freelookPolicyFee;
  }

  public void setFreelookCreditFee(String freelookCreditFee) {
    this.freelookCreditFee = freelookCreditFee;
  }

  public void setFreelookMedFee(String freelookMedFee) {
    this.freelookMedFee = freelookMedFee;
  }

  public void setFreelookOtherFee(String freelookOtherFee) {
    this.freelookOtherFee = freelookOtherFee;
  }

  public void setCanChangeSum(String canChangeSum) {
    this.canChangeSum = canChangeSum;
  }

  public void setChangeSumCondition(String changeSumCondition) {
    this.changeSumCondition = changeSumCondition;
  }

  public void setCanChangePlan(String canChangePlan) {
    this.canChangePlan = canChangePlan;
  }

  public void setChangePlanCondition(String changePlanCondition) {
    this.changePlanCondition = changePlanCondition;
  }

  public void setCanChangePackage(String canChangePackage) {
    this.canChangePackage = canChangePackage;
  }

  public void setChangePackageCondition(String changePackageCondition) {
    this.changePackageCondition = changePackageCondition;
  }

  public void setCanChangeMode(String canChangeMode) {
    this.canChangeMode = canChangeMode;
  }

  public void setChangeModeCondition(String changeModeCondition) {
    this.changeModeCondition = changeModeCondition;
  }

  public void setCanPolicyLoan(String canPolicyLoan) {
    this.canPolicyLoan = canPolicyLoan;
  }

  public void setPolicyLoanInterestRate(String policyLoanInterestRate) {
    this.policyLoanInterestRate = policyLoanInterestRate;
  }

  public void setHasSaleCommission(String hasSaleCommission) {
    this.hasSaleCommission = hasSaleCommission;
  }

  public void setSaleCommissionCondition(String saleCommissionCondition) {
    this.saleCommissionCondition = saleCommissionCondition;
  }

  public void setHasSaleOverride(String hasSaleOverride) {
    this.hasSaleOverride = hasSaleOverride;
  }

  public void setSaleOverrideCondition(String saleOverrideCondition) {
    this.saleOverrideCondition = saleOverrideCondition;
  }

  public void setHasSaleIncentive(String hasSaleIncentive) {
    this.hasSaleIncentive = hasSaleIncentive;
  }

  public void setSaleIncentiveCondition(String saleIncentiveCondition) {
    this.saleIncentiveCondition = saleIncentiveCondition;
  }

  public void setHasSaleVolumn(String hasSaleVolumn) {
    this.hasSaleVolumn = hasSaleVolumn;
  }

  public void setSaleVolumnCondition(String saleVolumnCondition) {
    this.saleVolumnCondition = saleVolumnCondition;
  }

  public void setHasMarketExpense(String hasMarketExpense) {
    this.hasMarketExpense = hasMarketExpense;
  }

  public void setMarketingExpenseCondition(String marketingExpenseCondition) {
    this.marketingExpenseCondition = marketingExpenseCondition;
  }

  public void setPolicyPrintingBy(String policyPrintingBy) {
    this.policyPrintingBy = policyPrintingBy;
  }

  /**
   * Receives the value of the lower-case tlbranch key from setParameter.
   */
  public void setTLBranch(String tlBranch) {
    this.tlBranch = tlBranch;
  }

  public void setBankCode(String bankCode) {
    this.bankCode = bankCode;
  }

  public void setHasDiscountRateCondition(String hasDiscountRateCondition) {
    this.hasDiscountRateCondition = hasDiscountRateCondition;
  }

  public void setDisCountRate(String disCountRate) {
    this.disCountRate = disCountRate;
  }

  public void setDisCountRateCondition(String disCountRateCondition) {
    this.disCountRateCondition = ProductControl.getJSONArray("disCountRateCondition",disCountRateCondition,"disCountRateCondition");
  }

  public void setHasMaxCoverage(String hasMaxCoverage) {
    this.hasMaxCoverage = hasMaxCoverage;
  }

  public void setHasMinLoanAmountCondition(String hasMinLoanAmountCondition) {
    this.hasMinLoanAmountCondition = hasMinLoanAmountCondition;
  }

  public void setMinLoanAmountCondition(String minLoanAmountCondition) {
    this.minLoanAmountCondition = ProductControl.getJSONArray("minLoanAmountCondition",minLoanAmountCondition,"minLoanAmountCondition");
  }

  public void setHasMaxLoanAmountCondition(String hasMaxLoanAmountCondition) {
    this.hasMaxLoanAmountCondition = hasMaxLoanAmountCondition;
  }

  public void setMaxLoanCondition(String maxLoanCondition) {
    this.maxLoanCondition = ProductControl.getJSONArray("maxLoanCondition",maxLoanCondition,"maxLoanCondition");
  }

  public void setPlanNameEng(String planNameEng) {
    this.planNameEng = planNameEng;
  }

  public void setCalEffDateMeth(String calEffDateMeth) {
    this.calEffDateMeth = calEffDateMeth;
  }

  public void setHasBeneficiaryRule(String hasBeneficiaryRule) {
    this.hasBeneficiaryRule = hasBeneficiaryRule;
  }

  public void setFirstBeneficiary(String firstBeneficiary) {
    this.firstBeneficiary = firstBeneficiary;
  }

  public void setDistributionRate(String distributionRate) {
    this.distributionRate = distributionRate;
  }

  public void setIsInterestLoanCanZero(String isInterestLoanCanZero) {
    this.isInterestLoanCanZero = isInterestLoanCanZero;
  }

  public void setIsSaleStaffOnly(String isSaleStaffOnly) {
    this.isSaleStaffOnly = isSaleStaffOnly;
  }

  public void setIsPayByLoanOnly(String isPayByLoanOnly) {
    this.isPayByLoanOnly = isPayByLoanOnly;
  }

  public void setIsComplyFLP(String isComplyFLP) {
    this.isComplyFLP = isComplyFLP;
  }

  public void setCanChangeInterest(String canChangeInterest) {
    this.canChangeInterest = canChangeInterest;
  }

  public void setHasCarType(String hasCarType) {
    this.hasCarType = hasCarType;
  }

  public void setCheckContactNo(String checkContactNo) {
    this.checkContactNo = checkContactNo;
  }

  public void setFixInterest(String fixInterest) {
    this.fixInterest = fixInterest;
  }

  public void setIsPremCashAsPremLoan(String isPremCashAsPremLoan) {
    this.isPremCashAsPremLoan = isPremCashAsPremLoan;
  }

  public void setIsSendContent(String isSendContent) {
    this.isSendContent = isSendContent;
  }

  public void setSalesPackage(String salesPackage) {
    this.salesPackage = salesPackage;
  }

  public void setIsSelectPack(String isSelectPack) {
    this.isSelectPack = isSelectPack;
  }


  @Override
  public String AmtOfCoverage(String sum) {
    return M.setlen(sum,10);
  }

  @Override
  public boolean MFMortality(){
    return MFMortality;
  }

  @Override
  public String accPay() {
    return accPay;
  }

  @Override
  public String accident() {
    return accident;
  }

  @Override
  public String apl() {
    return apl;
  }

  @Override
  public String approvedBy() {
    return approvedBy;
  }

  @Override
  public String cashAt(String sex,String age) {
    if(oldPlan){
      return tlplan.cashAt(sex,age);
    }else {
      return cashAt;
    }
  }


  @Override
  public String code() {
    return code;
  }

  @Override
  public String commissionPeriod() {
    return commissionPeriod;
  }

  @Override
  public String commissionRate(String polYear,String age,String effDate) {
    if(oldPlan){
      return ProductControl.commissionRateOld(tlplan,polYear,age,effDate);
    }else {
      return "0";
    }
  }

  @Override
  public String deVoid() {
    return deVoid;
  }

  @Override
  public String disable() {
    return disable;
  }

  @Override
  public String discount() {
    return discount;
  }

  @Override
  public String dividend() {
    return dividend;
  }

  @Override
  public String endDate() {
    return endDate;
  }

  @Override
  public String endowmentType() {
    return endowmentType;
  }

  @Override
  public String endowmentYear(String age) {
    if(oldPlan){
      return tlplan.endowmentYear(age);
    }else {
      if(endowmentType.charAt(0)=='0'){
        return pEndowmentYear;
      }else {
        return M.setlen(M.subnum(pEndowmentYear,age),2);
      }
    }
  }


  @Override
  public String interestRate() {
    return interestRate;
  }

  @Override
  public String issueDate() {
    return issueDate;
  }

  @Override
  public String lastError() {
    if(oldPlan){
      return tlplan.lastError();
    }else {
      return err;
    }
  }

  @Override
  public String lifePay() {
    return lifePay;
  }

  @Override
  public String loanInterest() {
    return loanInterest;
  }

  @Override
  public String matureAmount() {
    return matureAmount;
  }


  @Override
  public String matureInterest() {
    return matureInterest;
  }

  @Override
  public String maxAge(String effDate) {
    if(oldPlan){
      return tlplan.maxAge(effDate);
    }else {
      return maxAge;
    }
  }

  @Override
  public String maxAge(String effDate,String occupationType) {
    if(oldPlan){
      return tlplan.maxAge(effDate,occupationType);
    }else {
      return maxAge;
    }
  }

  @Override
  public String maxPremium() {
    return maxPremium;
  }

  @Override
  public String maxSum(String insuredAge) {
    if(oldPlan){
      return tlplan.maxSum(insuredAge);
    }else {
      return maxSum;
    }
  }

  @Override
  public String minAge() {
    return minAge;
  }

  @Override
  public String minAge(String occupationType) {
    if(oldPlan){
      return tlplan.minAge(occupationType);
    }else {
      return minAge;
    }
  }

  @Override
  public boolean minMaxAge(String age, String effDate) {
    if(oldPlan){
      return tlplan.minMaxAge(age,effDate);
    }else {
      if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0)
        return true;
      // Only the failing JSON path writes err; a passing check returns before this line and leaves
      // any older message untouched.
      err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 "+code+": \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("+
        M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")") ;
    }
        return false;

  }

  @Override
  public boolean minMaxAge(String age, String effDate,String occupationType) {
    if(oldPlan){
      return tlplan.minMaxAge(age,effDate,occupationType);
    }else {
      if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0)
        return true;
      err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 "+code+" : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("+
        M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")") ;
    }
        return false;

  }

  @Override
  public boolean minMaxPm(String premium) {
    if(oldPlan){
      return tlplan.minMaxPm(premium);
    }else {
      return minMaxPm;
    }
  }

  @Override
  public boolean minMaxSum(String sum,String insuredAge) {
    if(oldPlan){
      return tlplan.minMaxSum(sum,insuredAge);
    }else {
      if(M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(insuredAge))<=0)
        return true;
      err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 "+code+
      " : \u0e17\u0e38\u0e19\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("+
           M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")") ;
    }
      return false;

  }

  @Override
  public String minPremium() {
    return minPremium;
  }

  @Override
  public String minSum() {
    return minSum;
  }

  @Override
  public boolean modeOK(String mode) {
    if(oldPlan){
      return tlplan.modeOK(mode);
    }else {
      if(modeOK.indexOf(mode)>=0){
        return true;
      }else {
        return false;
      }
    }
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String pEndowmentYear() {
    return pEndowmentYear;
  }

  @Override
  public String pPayYear() {
    return pPayYear;
  }

  @Override
  public String payType() {
    return payType;
  }

  @Override
  public String payYear(String age) {
    if(oldPlan){
      return tlplan.payYear(age);
    }else {
      return payYear;
    }
  }


  @Override
  public String policyType() {
    return policyType;
  }

  @Override
  public String premium(String sex, String age, String mode, String sum) {
    try{
      if(!oldPlan) return "0";
      String premium = "0";
      premium = ProductControl.premiumOld(tlplan,new String[]{sex,age,mode,sum});
      return premium;
    }catch(Exception e){
      e.printStackTrace();
      err = e.getMessage();
    }
    return "0";
  }

    @Override
    public String rider() {
      return rider;
    }

  @Override
  public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) {
    if(oldPlan){
      return tlplan.rider12To3(op,insuredAge,originalOcc,PAplanNo);
    }else {
      return new Vector();
    }
  }


  @Override
  public String[] riderType() {
      return riderType;
  }

  @Override
  public Vector riderType(String op, String insuredAge, String occupationType,String PAplanNo){
    if(oldPlan){
      return tlplan.riderType(op,insuredAge,occupationType,PAplanNo);
    }else {
      return new Vector();
    }
  }

  @Override
  public String sum(String sex, String age, String planType) {
    try{
      return ProductControl.sumOld(tlplan,sex,age,planType);
    }catch(Exception e){
      e.printStackTrace();
      err = e.getMessage();
    }
    return "0";
  }

  @Override
  public String surrender() {
    return surrender;
  }


  @Override
  public boolean validPlan(String buyDate) {
    if(oldPlan){
      return tlplan.validPlan(buyDate);
    }else {
      // String.compareTo is lexicographic, so it follows calendar order only when all three dates
      // share one fixed-width layout with the year first; e.g. with eight-digit year-month-day
      // strings, a buyDate equal to either bound passes and one a day past endDate fails.
      if(buyDate.compareTo(issueDate())>=0 && buyDate.compareTo(endDate())<=0)
        return true;
      err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 "+code+
      " : \u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e32\u0e22  "+
           DateInfo.formatDate(1,issueDate())+" \u0e27\u0e31\u0e19\u0e2a\u0e38\u0e14\u0e17\u0e49\u0e32\u0e22\u0e17\u0e35\u0e48\u0e02\u0e32\u0e22\u0e44\u0e14\u0e49  "+DateInfo.formatDate(1,endDate()));
    }
      return false;

  }


  @Override
  public String premiumCL(String layout,String[] parameter) {
    String premium = "0";
    try{
      premium = ProductControl.premiumCL(layout,parameter);
    }catch(Exception e){
      e.printStackTrace();
      err = e.getMessage();
    }
    return premium;
  }

  @Override
  public String isFixedBranch() {
    return isFixedBranch;
  }

  @Override
  public JSONArray fixedBranch() {
    return fixedBranch;
  }

  @Override
  public String policyCL() {
    return policyCL;
  }


  @Override
  public JSONArray branchPolicyCL() {
    return branchPolicyCL;
  }

  @Override
  public String mainBeneficiary() {
    return mainBeneficiary;
  }

  @Override
  public String minEndowmentYear() {
    return minEndowmentYear;
  }

  @Override
  public String maxEndowmentYear() {
    return maxEndowmentYear;
  }

  @Override
  public String maxInsureAge() {
    return maxInsureAge;
  }

  @Override
  public String ageCalFormula() {
    return ageCalFormula;
  }

  @Override
  public String minLoanAmount() {
    return minLoanAmount;
  }

  @Override
  public String maxLoanAmount() {
    return maxLoanAmount;
  }

  @Override
  public String minLoanInterestRate() {
    return minLoanInterestRate;
  }

  @Override
  public String maxLoadInterestRate() {
    return maxLoadInterestRate;
  }

  @Override
  public boolean hasMinSumCondition() {
    return hasMinSumCondition!=null && hasMinSumCondition.equals("Y");
  }

  @Override
  public JSONArray minSumCondition() {
    return minSumCondition;
  }

  @Override
  public String maxSumType() {
    return maxSumType;
  }

  @Override
  public String maxSumFactor() {
    return maxSumFactor;
  }

  @Override
  public String maxSumUnit() {
    return maxSumUnit;
  }

  @Override
  public String maxSumVolumn() {
    return maxSumVolumn;
  }

  @Override
  public String canAPL() {
    return canAPL;
  }

  @Override
  public String canSurrender() {
    return canSurrender;
  }

  @Override
  public String canExpandTime() {
    return canExpandTime;
  }

  @Override
  public String canCloseAccount() {
    return canCloseAccount;
  }

  @Override
  public String hasEM() {
    return hasEM;
  }

  @Override
  public String minEM() {
    return minEM;
  }

  @Override
  public boolean hasMaxEMCondition() {
    return hasMaxEMCondition!=null && hasMaxEMCondition.equals("Y");
  }

  @Override
  public String maxEM() {
    return maxEM;
  }

  @Override
  public JSONArray maxEMCondition() {
    return maxEMCondition;
  }

  @Override
  public JSONArray emStepIncrement() {
    return emStepIncrement;
  }

  @Override
  public boolean hasSaleDateCondition() {
    return hasSaleDateCondition!=null && hasSaleDateCondition.equals("Y");
  }

  @Override
  public JSONArray saleDateCondition() {
    return saleDateCondition;
  }

  @Override
  public String canCalSumFromPrem() {
    return canCalSumFromPrem;
  }

  @Override
  public String canCalPremFromSum() {
    return canCalPremFromSum;
  }

  @Override
  public JSONArray sumStepIncrement() {
    return sumStepIncrement;
  }

  @Override
  public JSONArray premStepIncrement() {
    return premStepIncrement;
  }

  @Override
  public String calSumFromPremMode() {
    return calSumFromPremMode;
  }

  @Override
  public String calPremFromSumMode() {
    return calPremFromSumMode;
  }

  @Override
  public String modeAvailable() {
    return modeAvailable;
  }

  @Override
  public String occupationClass() {
    return occupationClass;
  }

  @Override
  public String taxDeductible() {
    return taxDeductible;
  }

  @Override
  public String maxSumTaxDeductible() {
    return maxSumTaxDeductible;
  }

  @Override
  public String taxDeductibleCondition() {
    return taxDeductibleCondition;
  }

  @Override
  public String medAppendix() {
    return medAppendix;
  }

  @Override
  public String gatherSumToCheckHealth() {
    return gatherSumToCheckHealth;
  }

  @Override
  public String showOldPolicy() {
    return showOldPolicy;
  }

  @Override
  public String gatherSumToCheckUNWAuthority() {
    return gatherSumToCheckUNWAuthority;
  }

  @Override
  public String verifyClaim() {
    return verifyClaim;
  }

  @Override
  public String verifyIC() {
    return verifyIC;
  }

  @Override
  public String verifyICBA() {
    return verifyICBA;
  }

  @Override
  public String verifyICFI() {
    return verifyICFI;
  }

  @Override
  public String verifyBlacklist() {
    return verifyBlacklist;
  }

  @Override
  public String verifyVolumnInPerson() {
    return verifyVolumnInPerson;
  }

  @Override
  public JSONArray volumnInPersonCondition() {
    return volumnInPersonCondition;
  }

  @Override
  public String verifyVolumnInCo() {
    return verifyVolumnInCo;
  }

  @Override
  public JSONArray volumnInCoCondition() {
    return volumnInCoCondition;
  }

  @Override
  public String canFreelook() {
    return canFreelook;
  }

  @Override
  public String freelookDateType() {
    return freelookDateType;
  }

  @Override
  public String freelookDay() {
    return freelookDay;
  }

  @Override
  public String freelookPolicyFee() {
    return freelookPolicyFee;
  }

  @Override
  public String freelookCreditFee() {
    return freelookCreditFee;
  }

  @Override
  public String freelookMedFee() {
    return freelookMedFee;
  }

  @Override
  public String freelookOtherFee() {
    return freelookOtherFee;
  }

  @Override
  public String canChangeSum() {
    return canChangeSum;
  }

  @Override
  public String changeSumCondition() {
    return changeSumCondition;
  }

  @Override
  public String canChangePlan() {
    return canChangePlan;
  }

  @Override
  public String changePlanCondition() {
    return changePlanCondition;
  }

  @Override
  public String canChangePackage() {
    return canChangePackage;
  }

  @Override
  public String changePackageCondition() {
    return changePackageCondition;
  }

  @Override
  public String canChangeMode() {
    return canChangeMode;
  }

  @Override
  public String changeModeCondition() {
    return changeModeCondition;
  }

  @Override
  public String canPolicyLoan() {
    return canPolicyLoan;
  }

  @Override
  public String policyLoanInterestRate() {
    return policyLoanInterestRate;
  }

  @Override
  public String hasSaleCommission() {
    return hasSaleCommission;
  }

  @Override
  public String saleCommissionCondition() {
    return saleCommissionCondition;
  }

  @Override
  public String hasSaleOverride() {
    return hasSaleOverride;
  }

  @Override
  public String saleOverrideCondition() {
    return saleOverrideCondition;
  }

  @Override
  public String hasSaleIncentive() {
    return hasSaleIncentive;
  }

  @Override
  public String saleIncentiveCondition() {
    return saleIncentiveCondition;
  }

  @Override
  public String hasSaleVolumn() {
    return hasSaleVolumn;
  }

  @Override
  public String saleVolumnCondition() {
    return saleVolumnCondition;
  }

  @Override
  public String hasMarketExpense() {
    return hasMarketExpense;
  }

  @Override
  public String marketingExpenseCondition() {
    return marketingExpenseCondition;
  }

  @Override
  public String policyPrintingBy() {
    return policyPrintingBy;
  }

  @Override
  public String tlBranch() {
    return tlBranch;
  }

  @Override
  public String bankCode() {
    return bankCode;
  }

  @Override
  public String hasDiscountRateCondition() {
    return hasDiscountRateCondition;
  }

  @Override
  public String disCountRate() {
    return disCountRate;
  }

  @Override
  public JSONArray disCountRateCondition() {
    return disCountRateCondition;
  }

  @Override
  public String hasMaxCoverage() {
    return hasMaxCoverage;
  }

  @Override
  public String hasMinLoanAmountCondition() {
    return hasMinLoanAmountCondition;
  }

  @Override
  public JSONArray minLoanAmountCondition() {
    return minLoanAmountCondition;
  }

  @Override
  public String hasMaxLoanAmountCondition() {
    return hasMaxLoanAmountCondition;
  }

  @Override
  public JSONArray maxLoanCondition() {
    return maxLoanCondition;
  }

  @Override
  public String planNameEng() {
    return planNameEng;
  }

  @Override
  public String calEffDateMeth() {
    return calEffDateMeth;
  }

  @Override
  public String hasBeneficiaryRule() {
    return hasBeneficiaryRule;
  }

  @Override
  public String firstBeneficiary() {
    return firstBeneficiary;
  }

  @Override
  public String distributionRate() {
    return distributionRate;
  }

  @Override
  public String isInterestLoanCanZero() {
    return isInterestLoanCanZero;
  }

  @Override
  public String isSaleStaffOnly() {
    return isSaleStaffOnly;
  }

  @Override
  public String isPayByLoanOnly() {
    return isPayByLoanOnly;
  }

  @Override
  public String isComplyFLP() {
    return isComplyFLP;
  }

  @Override
  public String canChangeInterest() {
    return canChangeInterest;
  }

  @Override
  public String hasCarType() {
    return hasCarType;
  }

  @Override
  public String fixInterest() {
    return fixInterest;
  }

  @Override
  public String checkContactNo() {
    return checkContactNo;
  }

  @Override
  public String isPremCashAsPremLoan() {
    return isPremCashAsPremLoan;
  }

  @Override
  public String isSendContent() {
    return isSendContent;
  }

  @Override
  public String salesPackage() {
    return salesPackage;
  }

  @Override
  public String isSelectPack() {
    return isSelectPack;
  }
}
