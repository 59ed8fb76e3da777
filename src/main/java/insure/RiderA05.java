/*
 * Fixed-answer RiderPlan for the A05 accident rider (ADB). It follows the A01 rider except that
 * the constructor loads a record and err from RpmRate, endowmentYear always reports "1", and the
 * sale-window message uses another code. Most methods return constants; riderEndowment depends on
 * endowmentYear, and validRider depends on issueDate and endDate. err may hold RpmRate.err from
 * construction until a failing validRider overwrites it.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

//###################################################
//#                                                 #
//# Class RiderA05  : RiderPlan                     #
//#     ความคุ้มครองอุบัติเหตุ (ADB)                 #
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
//#  - ageRange(insuredAge,uPayYear)                   #
//#  - commissionRate(polYear,effectiveDate,lifeComms,branch) #
//#  - validRiderSum() : default = true             #
//#  - validRider(buyDate,branch)                   #
//#  - canVoid()                                    #
//#  - canCancel()                                  #
//#  - lastError()                                  #
//#                                                 #
//###################################################

public class RiderA05 implements RiderPlan {
    private Mrecord file;
    private String err;
		
		/**
		 * Takes the record from RpmRate.getFile() and starts err as RpmRate.err, so lastError can
		 * return that value before any check here has run.
		 */
		public RiderA05() {
        this.file = RpmRate.getFile();
        this.err = RpmRate.err;
    }
		
		public String riderType() { return M.stou("A05"); }
		public String abbName() { return M.stou("ADB"); }
		public String fullName() { return M.stou("ความคุ้มครองอุบัติเหตุ (ADB)"); }
		public String issueDate() { return "25590101"; }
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
		 * The premium is "0" for any input.
		 */
		public String riderPrem(String insuredAge,String sum,String mode,String occupationType,String sex,String payDate) { return "0"; }

		/**
		 * Forwards riderSum as sum and drops endowmentYear and acTime, giving "0".
		 */
		public String riderPrem(String insuredAge,String endowmentYear,String mode,String occupationType,String sex,String acTime,String riderSum,String payDate) {
				return riderPrem(insuredAge,riderSum,mode,occupationType,sex,payDate);
			}
		/**
		 * Every term is "1", whatever age, requested term or pay years are given.
		 */
		public String endowmentYear(String insuredAge,String endowmentYear,String payYear,String effectiveDate,String mode) { return "1"; }
		public boolean riderEndowment(String insuredAge,String parentAge,String endowmentYear,String payYear,String uPayYear,String effectiveDate,String mode) {
				// Since endowmentYear always reports "1", this is true only when M.cmps puts
				// uPayYear at or below "1".
				return M.cmps(uPayYear,endowmentYear(insuredAge,endowmentYear,payYear,effectiveDate,mode))<=0 ? true : false;
			}
		public boolean ageRange(String insuredAge,String uPayYear) { return false; }
		public String commissionRate(String polYear,String effectiveDate,String lifeComms,String branch) { return lifeComms; }
		public boolean validRiderSum() { return true; }
		/**
		 * Tests buyDate by string order against issueDate() and the all-nines endDate(), both ends
		 * included; a failure stores a formatted message naming both bounds and returns false.
		 */
		public boolean validRider(String buyDate,String branch) {
				if(buyDate.compareTo(issueDate())>=0
				&& buyDate.compareTo(endDate(buyDate,branch))<=0) return true;
				err = M.stou("สัญญาพิเศษเพิ่มเติม อพ : เริ่มขาย  "
										+DateInfo.formatDate(1,issueDate())
										+" วันสุดท้ายที่ขายได้  "
										+DateInfo.formatDate(1,endDate(buyDate,branch)));
				return false;
			}
		public boolean validSales() { return true; }
		public boolean canVoid() { return true; }
		/**
		 * Voiding is allowed; cancelling is not.
		 */
		public boolean canCancel() { return false; }
		public String lastError() { return err; }
}
