/*
 * Declares the methods a main life plan class provides. They cover plan identity and terms, age,
 * sum and premium limits, commission, rider lists and checks for date, age, premium, sum and
 * payment mode. Most values are passed as strings, and the checks return booleans. lastError gives
 * the text behind a check's result. The overloads of minAge, maxAge, minMaxAge and riderType let
 * callers ask with or without sex, plan type or date details.
 */
package insure;

import java.util.Vector;

/** One interface for life plan
  * This interface hold function for 
  * actualize and inheritance through all class that define MAIN PLAN
  * 
  */
public interface TLPlan {
	public String code();
	public String name();
	public String pPayYear();										//  ปีที่ชำระเบี้ยประกัน
	public String pEndowmentYear();									//	ปีที่ครบสัญญา
	public String payType();
	public String endowmentType();
	public String payYear(String age);
	public String endowmentYear(String age);
	public String accident();
	public String disable();
	public String discount();
	public String matureAmount();

	public String minAge();
	public String minAge(String sex);
	public String maxAge(String sex);
	public String maxAge(String sex,String pt);
	public String minSum();

	public String maxSum(String minSum);
	public String lifePay();
	public String accPay();
	public String dividend();
	public String surrender();
	public String cashAt(String card,String plan);
	public String apl();
	public String minPremium();
	public String maxPremium();
	public String interestRate();
	public String matureInterest();
	public String loanInterest();
	public String deVoid();
	public String rider();
	public String policyType();
	public String approvedBy();
	public String issueDate();
	public String endDate();
	public String commissionRate(String pt,String occ,String rate);
	
	public String commissionPeriod();
	public String premium(String age,String pt,String mode,String sex);
	public String sum(String age,String pt,String mode);
	public String AmtOfCoverage(String age);	
	public boolean minMaxAge(String age,String date);
	public boolean minMaxAge(String age,String a0,String a60);
	public boolean minMaxPm(String pm);
	public boolean minMaxSum(String singlePm,String regPm);
	public boolean validPlan(String date);
	
	public String[] riderType();
	/**
	 * Both Vector returns are raw, so each implementation decides the element type and callers
	 * must cast.
	 */
	public Vector riderType(String age,String pt,String mode,String sex);
	public Vector rider12To3(String age,String pt,String mode,String sex);
	public boolean MFMortality();
	/** Checks which payment modes the customer may use for this plan. */
	public boolean modeOK(String mode);
	
	/**
	 * Returns the message an implementation recorded for its last failed check.
	 */
	public String lastError();
}
