/*
 * Qualifies and prices the accident medical rider coded อ04, reading its premium from a rate
 * record rather than computing it. The constructor takes that record from Rappremium.getFile(),
 * and riderPrem searches it with a key joined from the rider code and the insured's details. All
 * three premium overloads end in the five-argument riderPrem, and riderEndowment relies on
 * endowmentYear, which caps the term by maxAge and 22 years. err holds the value seeded at
 * construction, a missing-rate message or a sale-window message, whichever came last.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

//###################################################
//#                                                 #
//# Class RiderA04  : RiderPlan                     #
//#     ค่ารักษาพยาบาลเนื่องจากอุบัติเหตุ              #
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
//#  - riderPrem(insuredAge,mode,occupationType,riderSum,sex)
//#  - endowmentYear(...)                           #
//#  - riderEndowment(...)                          #
//#  - ageRange(insuredAge,uPayYear)                   
//#  - commissionRate(polYear,effectiveDate,lifeComms,branch) 
//#  - validRiderSum() : default = true                
//#  - validRider(buyDate,branch)                      
//#  - canVoid()                                    #
//#  - canCancel()                                  #
//#  - lastError()                                  #
//#                                                 #
//###################################################

public class RiderA04 implements RiderPlan {
    	
	  	private String err; 
	  	private Mrecord file;
	  	
	  	private final static int[][] acRate = new int[][] {
	  	 {0,22,31,40},
	  	 {0,240,340,440},
	  	 {0,125,177,229},
	  	 {0,0,0,0},
	  	 {0,65,92,119},
	  	};
		
	  	/**
	  	 * err starts as Rappremium.err, so lastError can return that value before any check in
	  	 * this class has failed.
	  	 */
	  	public RiderA04() {
	  		this.file = Rappremium.getFile();
        this.err = Rappremium.err;
	  		
    }

		public String riderType() { return M.stou("อ04"); }
		public String abbName() { return M.stou("อ04"); }
		public String fullName() { return M.stou("ค่ารักษาพยาบาลเนื่องจากอุบัติเหตุ"); }
		public String issueDate() { return "25601201"; }
		public String endDate(String effectiveDate,String branch) { return "99999999"; }
		public String minAge() { return "00"; }
		public String maxAge(String effDate) { return "37"; }
		public String minParentAge() { return null; }
		public String maxParentAge() { return null; }
		public String maxSum(String riderSum) {
				// 10% ของ riderSum
				String s = M.multiply(riderSum, "0.10", 0);
				return M.setlen(s, 9);
			}
		public boolean adjustPrem() { return false; }
		/**
		 * The key parts are joined with no separators, in the order "A04", occupationType,
		 * riderSum, sex, insuredAge, mode, so their widths decide where one part ends and the next
		 * begins. When file.equal(key) is true, the "premium" field is returned set to nine
		 * characters. Otherwise err gets a not-found message and null is returned, so callers need
		 * to check for null and read lastError.
		 */
		public String riderPrem(String insuredAge,String mode,String occupationType,String riderSum,String sex) {
        // premium is looked up from the rate file
        String minage = "00";
        String maxage = "00";
        boolean ok = false;
        String key = "A04"+occupationType+riderSum+sex+insuredAge+mode;
        if(file.equal(key)) ok = true;
        if(ok) {
            String pmRate = file.get("premium");
            return M.setlen(pmRate,9);
        }
        err = M.stou("แบบประกัน A04:  ไม่พบเบี้ยประกัน");
        return null;
      }
		/**
		 * Forwards by parameter name, so sex and riderSum land in their own slots of the
		 * five-argument call; payDate is dropped.
		 */
		public String riderPrem(String insuredAge,String sex,String mode,String occupationType,String riderSum,String payDate) {
				return riderPrem(insuredAge,mode,occupationType,riderSum,sex);
		}
		/**
		 * endowmentYear, acTime and payDate are not used; the rate key needs only age, mode,
		 * occupation, sum and sex.
		 */
		public String riderPrem(String insuredAge,String endowmentYear,String mode,String occupationType,String sex,String acTime,String riderSum,String payDate) {
				return riderPrem(insuredAge,mode,occupationType,riderSum,sex);
		}
		/**
		 * maxAge is 37, so insuredAge 20 gives 17, which is within the limit and returned as is;
		 * insuredAge 10 gives 27, so "22" is returned. The endowmentYear and payYear passed in are
		 * ignored.
		 */
		public String endowmentYear(String insuredAge,String endowmentYear,String payYear,String effectiveDate,String mode) {
		    // up to maxAge, at most 22 years
        if(M.cmps(M.subnum(maxAge(effectiveDate), insuredAge), "22")<=0) return M.subnum(maxAge(effectiveDate), insuredAge);
        return M.setlen("22",2);   
			}
		public boolean riderEndowment(String insuredAge,String parentAge,String endowmentYear,String payYear,String uPayYear,String effectiveDate,String mode) {
				// Accepts when M.cmps places uPayYear at or below the capped term from
				// endowmentYear.
				return M.cmps(uPayYear,endowmentYear(insuredAge,endowmentYear,payYear,effectiveDate,mode))<=0 ? true : false;
			}
		public boolean ageRange(String insuredAge,String uPayYear) { return false; }
		public String commissionRate(String polYear,String effectiveDate,String lifeComms,String branch) {
        // first policy year
        if(M.cmps(polYear, "01")==0) return "01500";
        return lifeComms;
      }
		public boolean validRiderSum() { return  true; }
		/**
		 * Both bounds are included by String.compareTo; a failure replaces err, including any
		 * value copied from Rappremium.err, with a message formatted through
		 * DateInfo.formatDate(1, ...).
		 */
		public boolean validRider(String buyDate,String branch) {
				if(buyDate.compareTo(issueDate())>=0
				&& buyDate.compareTo(endDate(buyDate,branch))<=0) return true;
				err = M.stou("สัญญาพิเศษเพิ่มเติม A04 : เริ่มขาย  "
										+DateInfo.formatDate(1,issueDate())
										+" วันสุดท้ายที่ขายได้  "
										+DateInfo.formatDate(1,endDate(buyDate,branch)));
				return false;
			}
		public boolean validSales() { return true; }
		public boolean canVoid() { return true; }
		public boolean canCancel() { return true; }
		public String lastError() { return err; }
		
	}
