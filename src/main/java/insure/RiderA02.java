/*
 * Fixed-answer RiderPlan for the A02 accident rider (ADB); apart from riderType it gives the same
 * values as the A01 rider. Most methods return constants; riderEndowment derives its answer from
 * endowmentYear, and validRider checks the buy date against issueDate and endDate. err is the only
 * state: a failing validRider writes it and lastError reads it, it is null until then, and it is
 * kept after later passes.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

//###################################################
//#                                                 #
//# Class RiderA02  : RiderPlan                     #
//#   ความคุ้มครองอุบัติเหตุ (ADB)                  #
//#                                                 #
//# Class Interface : insure.RiderPlan              #
//#  - riderType()                                  #
//#  - abbName()                                    #
//#  - fullName()                                   #
//#  - issueDate()                                  #
//#  - endDate(effectiveDate,branch)                #
//#  - minAge()                                     #
//#  - maxAge(effDate)                              #
//#  - minParentAge()                               #
//#  - maxParentAge()                               #
//#  - maxSum(riderSum)                             #
//#  - riderPrem(...)                               #
//#  - ageRange(insuredAge,uPayYear)                #
//#  - commissionRate(polYear,effectiveDate,lifeComms,branch) #
//#  - validRiderSum()                              #
//#  - validRider(buyDate,branch)                   #
//#  - canVoid()                                    #
//#  - canCancel()                                  #
//#  - lastError()                                  #
//#                                                 #
//###################################################

public class RiderA02 implements RiderPlan {
		private Mrecord file;
		/**
		 * Set only by a failed validRider; lastError returns it.
		 */
		private String err;

		public String riderType() { return M.stou("A02"); }
		public String abbName() { return M.stou("ADB"); }
		public String fullName() { return M.stou("ความคุ้มครองอุบัติเหตุ (ADB)"); }
		public String issueDate() { return "25590101"; }
		/**
		 * Arguments are unused; the all-nines value sets no practical end to sales for eight-digit
		 * dates compared as strings.
		 */
		public String endDate(String effectiveDate,String branch) { return "99999999"; }
		public String minAge() { return "00"; }
		public String maxAge(String effDate) { return "70"; }
		public String minParentAge() { return "00"; }
		public String maxParentAge() { return "99"; }
		/**
		 * Same nine-digit cap for any riderSum.
		 */
		public String maxSum(String riderSum) {
				return "999999999";
			}
		public boolean adjustPrem() { return false; }
		/**
		 * No premium is charged: the result is "0" for every input.
		 */
		public String riderPrem(String insuredAge,String sum,String mode,String occupationType,String sex,String payDate) { return "0"; }

		public String riderPrem(String insuredAge,String endowmentYear,String mode,String occupationType,String sex,String acTime,String riderSum,String payDate) {
				// Reorders the arguments for the six-argument form, passing riderSum as sum;
				// endowmentYear and acTime play no part.
				return riderPrem(insuredAge,riderSum,mode,occupationType,sex,payDate);
			}
		/**
		 * The term is the caller's endowmentYear, handed back unchanged.
		 */
		public String endowmentYear(String insuredAge,String endowmentYear,String payYear,String effectiveDate,String mode) { return endowmentYear; }
		public boolean riderEndowment(String insuredAge,String parentAge,String endowmentYear,String payYear,String uPayYear,String effectiveDate,String mode) {
				// Compares uPayYear with the term from endowmentYear via M.cmps and accepts a
				// result of zero or below.
				return M.cmps(uPayYear,endowmentYear(insuredAge,endowmentYear,payYear,effectiveDate,mode))<=0 ? true : false;
			}
		public boolean ageRange(String insuredAge,String uPayYear) { return false; }
		public String commissionRate(String polYear,String effectiveDate,String lifeComms,String branch) { return lifeComms; }
		public boolean validRiderSum() { return true; }
		/**
		 * Both bounds are included and the test uses plain String.compareTo, so the date formats
		 * must match; the failure message formats both bounds with DateInfo.formatDate(1, ...).
		 */
		public boolean validRider(String buyDate,String branch) {
				if(buyDate.compareTo(issueDate())>=0
				&& buyDate.compareTo(endDate(buyDate,branch))<=0) return true;
				err = M.stou("สัญญาพิเศษเพิ่มเติม ADB : เริ่มขาย  "
										+DateInfo.formatDate(1,issueDate())
										+" วันสุดท้ายที่ขายได้  "
										+DateInfo.formatDate(1,endDate(buyDate,branch)));
				return false;
			}
		public boolean validSales() { return true; }
		public boolean canVoid() { return true; }
		/**
		 * Cancelling is refused, though voiding is allowed.
		 */
		public boolean canCancel() { return false; }
		public String lastError() { return err; }
	
	}
