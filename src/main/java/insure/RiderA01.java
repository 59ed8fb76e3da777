/*
 * Answers the RiderPlan questions for the A01 accident rider (ADB), mostly with fixed values: sale
 * window, age limits, sum cap, premium, term, commission and what may be done later. The few
 * methods that compute call others in the class, so riderEndowment goes through endowmentYear and
 * validRider goes through issueDate and endDate. The only state is err, which a failed validRider
 * writes and lastError reads; it starts as null, and a later passing check does not clear it.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

//###################################################
//#                                                 #
//# Class RiderA01  : RiderPlan                     #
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
//#  - adjustPrem()                                 #
//#  - riderPrem(...)                               #
//#  - endowmentYear(...)                           #
//#  - riderEndowment(...)                          #
//#  - ageRange(insuredAge,uPayYear)                #
//#  - commissionRate(polYear,effectiveDate,lifeComms,branch) #
//#  - validRiderSum()                              #
//#  - validRider(buyDate,branch)                   #
//#  - validSales()                                 #
//#  - canVoid()                                    #
//#  - canCancel()                                  #
//#  - lastError()                                  #
//#                                                 #
//###################################################

public class RiderA01 implements RiderPlan {
		private Mrecord file;
		/**
		 * Holds the last failure message from validRider; null until a check fails.
		 */
		private String err;
		
		public String riderType() { return M.stou("A01"); }
		public String abbName() { return M.stou("ADB"); }
		public String fullName() { return M.stou("ความคุ้มครองอุบัติเหตุ (ADB)"); }
		/**
		 * validRider compares this with String.compareTo, so buy dates need the same digit layout
		 * and length for the order to hold.
		 */
		public String issueDate() { return "25590101"; }
		/**
		 * Both arguments are ignored; the all-nines bound leaves the sale window open-ended for
		 * same-length date strings.
		 */
		public String endDate(String effectiveDate,String branch) { return "99999999"; }
		public String minAge() { return "00"; }
		public String maxAge(String effDate) { return "70"; }
		public String minParentAge() { return "00"; }
		public String maxParentAge() { return "99"; }
		public String maxSum(String riderSum) {
				return "999999999";
			}
		public boolean adjustPrem() { return false; }
		/**
		 * Returns "0" whatever age, sum, mode, occupation, sex or pay date is given.
		 */
		public String riderPrem(String insuredAge,String sum,String mode,String occupationType,String sex,String payDate) { return "0"; }
		
		/**
		 * Puts riderSum into the sum slot of the six-argument form and drops endowmentYear and
		 * acTime, so this also yields "0".
		 */
		public String riderPrem(String insuredAge,String endowmentYear,String mode,String occupationType,String sex,String acTime,String riderSum,String payDate) { 
				return riderPrem(insuredAge,riderSum,mode,occupationType,sex,payDate);
			}
		public String endowmentYear(String insuredAge,String endowmentYear,String payYear,String effectiveDate,String mode) { return endowmentYear; }
		public boolean riderEndowment(String insuredAge,String parentAge,String endowmentYear,String payYear,String uPayYear,String effectiveDate,String mode) { 
				// True when M.cmps of uPayYear against endowmentYear(...) is zero or less; since
				// that method hands its input back, the test is against the caller's own term.
				return M.cmps(uPayYear,endowmentYear(insuredAge,endowmentYear,payYear,effectiveDate,mode))<=0 ? true : false;
			}
		public boolean ageRange(String insuredAge,String uPayYear) { return false; }
		public String commissionRate(String polYear,String effectiveDate,String lifeComms,String branch) { return lifeComms; }
		public boolean validRiderSum() { return true; }
		/**
		 * Passes when buyDate lies between issueDate() and endDate(), both ends included, by
		 * string order; otherwise it stores a message with both bounds formatted by
		 * DateInfo.formatDate(1, ...) and returns false.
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
		public boolean canCancel() { return false; }
		public String lastError() { return err; }

	}
