/*
 * Describes one main insurance plan to callers of TLPlan, mostly as fixed code strings for ages,
 * sum bounds, rates, dates and commission. The checks minMaxAge, minMaxSum and validPlan test
 * caller input against those getters. They report failure by returning false and leaving a message
 * in err, which lastError() exposes. Premium and sum are not calculated here, riderType() offers
 * four rider codes, and modeOK accepts only modes whose first character is '9'. A record file from
 * RmpmRate.getFile() is held per instance until close().
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/* ML31
CREDIT CARE PLUS PLAN 9 (Life+TPD+TD+ADD+AME)
*/
public class PlanML31 implements TLPlan {

// life plan data
  private String err;
  /**
   * Obtained once per instance; close() is the only method here that uses it.
   */
  private Mrecord file = RmpmRate.getFile();

// Relation between Plan and Rider
  private static final String typeOfRider[] = {"P01", "E01", "B01", "M01"}; // rider


  /**
   * Copies RmpmRate.err as read at construction, so lastError() returns it until a check in this
   * class fails.
   */
  PlanML31() {err = RmpmRate.err;}


public String code() {return "ML31";}
public String name() {return M.stou("CREDIT CARE PLUS PLAN 9 (Life+TPD+TD+ADD+AME)");}

public String pPayYear() {return "01";}
public String pEndowmentYear() {return "00";}

public String payType() {return "0";}
public String endowmentType() {return "0";}  // 0=WithoutEndowment,1=NormalWithoutBonus, 2=StableBonus,3=UnstableBonus
public String payYear(String age) {return "01";}
public String endowmentYear(String age) {return "00";}

public String accident() {return "0";}    // 0=NoDeathByAccident
public String disable() {return "1";}     // 1=HasDisableBenefit
public String discount() {return "0";}    // 0=NoDiscountAtEndOfPeriod

public String matureAmount() {return "0";}  // 0=BenefitEqualInsuredAmount
public String minAge() {return "18";}          // Minimum age
public String minAge(String occupationType) { return "18"; }	// Minimum age
public String maxAge(String effDate) {return "65";}        // Maximum age


public String maxAge(String effDate, String occupationType) {return "65";}        // Maximum age

public String minSum() {return "000100000";}    // Minimum Sum Insured
public String maxSum(String insuredAge) {return "999999999";}  // Maximum Sum Insured
public String lifePay() {return "0100";}  // Premium Return at death (9999.99%)
public String accPay() {return "0050";}   // Benefit at death by accident (9999.99%)
public String dividend() {return "0";}    // No dividend
public String surrender() {return "1";}   // 1=CashSurrenderValue
public String cashAt(String sex, String age)      // Cash value interest (99.99%)
    {
      return "0";
    }

public String apl() {return "0";}   // Using premium loan, no
public String minPremium() { return null; }
public String maxPremium() { return null; }

public String interestRate() {return "500";}    // interest rate (9.99%)
public String matureInterest() {return "000";}// mature interest (9.99%)
public String loanInterest() {return "000";}// loan interest (9.99%)
public String deVoid() {return "Y";}  // de-void button/power
public String rider() {return "1";}   // 1=has rider
public String policyType() {return "M";}  // plan type M=Main Plan , S2, S3, S4 = Sub plan no.2,3,4
public String approvedBy() {return "3";}
public String issueDate() {return "25591001";}  // Plan issue date (1Oct2016)
/**
 * All nines compare greater than any eight-digit date string, so the upper bound in validPlan
 * never fails for input of that length.
 */
public String endDate() {return "99999999";}    // Latest issue Date (no end)

public String commissionRate(String polYear, String age, String effDate) {return "00000";} // Commission Rate
public String commissionPeriod() {return "01";} // Commission Paid on 1st year only
public String premium(String sex, String age, String mode, String sum)
{
  // This plan supplies no premium figure; the result is null.
  return null;
}

public String sum(String sex, String age, String premium) {return null;} // can't use sum by premium plan

public String AmtOfCoverage(String sum) {return M.setlen(sum,10);}

public boolean minMaxAge(String age, String effDate)
{
	// The range is inclusive: a comparison result of zero against either bound still returns true.
	if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0) return true;
	// On failure nothing is thrown; err receives a message built with both bounds, so callers
	// should check lastError() after a false result.
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ML31 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
	return false;
}
public boolean minMaxAge(String age, String effDate, String occupationType)
{
   // occupationType plays no part here; the occupation-specific minAge and maxAge overloads are
   // not called, and they return the same values anyway.
   if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0) return true;
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ML31 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
	return false;
}
public boolean minMaxPm(String premium)
{
	// Accepts any premium, null included, without looking at it.
	return true;
}
public boolean minMaxSum(String sum, String insuredAge)
{
	// Both limits are nine-character zero-padded strings, and maxSum ignores insuredAge, so the
	// upper limit is the same at every age.
	if (M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(insuredAge)) <= 0) return true;
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ML31 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
	return false;
}
public boolean validPlan(String payDate)
{
   // Uses String.compareTo, so payDate must match the eight-digit form of issueDate(). Equality
   // with issueDate() passes, and null throws NullPointerException before err is set.
   if (payDate.compareTo(issueDate()) < 0 || payDate.compareTo(endDate()) > 0) {
     err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ML31 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
     return false;
   }
   return true;
}
public String[] riderType() { return typeOfRider; }

public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo)
{
    // Returns a new empty Vector each time, whatever the arguments, unlike the four codes from
    // riderType() with no arguments.
    return new Vector<>();
  }

public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo)
{
   return new Vector<>();
}

public boolean MFMortality() { return true;  }
/**
 * Only the first character is tested, so any mode beginning with '9' passes, and an empty string
 * throws StringIndexOutOfBoundsException.
 */
public boolean modeOK(String mode) { return (mode.charAt(0) == '9'); }
  // accept pro-rate mode

public void close()
{
    // Nothing records that the file was closed, so close() can be called again.
    file.close();
}

/**
 * Returns the message left by the latest failing check, even after later checks passed.
 */
public String lastError() { return err; }

}
