/*
 * Prices and qualifies the accident medical rider coded อ03. riderPrem takes a base rate from
 * acRate by mode and occupation type, then adds half that rate for each 5,000 block of riderSum
 * above the first 5,000. endowmentYear caps the term at 65 minus the insured age, riderEndowment
 * checks the paying years against that cap, and maxSum limits the rider to ten percent of
 * riderSum. err is written by a failing validRider and read by lastError.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

//###################################################
//#                                                 #
//# Class RiderA03  : RiderPlan                     #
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
//#  - riderPrem(...)                               #
//#  - endowmentYear(...)                           #
//#  - riderEndowment(...)                          #
//#  - ageRange(insuredAge,uPayYear)                #
//#  - commissionRate(polYear,effectiveDate,lifeComms,branch) #
//#  - validRiderSum() : default = true             #
//#  - validRider(buyDate,branch)                   #
//#  - canVoid()                                    #
//#  - canCancel()                                  #
//#  - lastError()                                  #
//#                                                 #
//###################################################

public class RiderA03 implements RiderPlan {
	  //#################################
		//  premium rate : row = mode, column = occupation type
		//#################################
  
	  private String err;
	
	  /**
	   * Rows are reached by mode and columns by occupation type. Column 0 and row 3 are all zeros,
	   * and riderPrem returns zeros before the lookup for mode 3, for modes above 4 and for
	   * occupation types above 3.
	   */
	  private final static int[][] acRate = new int[][] {
	  	 {0,22,31,40},
	  	 {0,240,340,440},
	  	 {0,125,177,229},
	  	 {0,0,0,0},
	  	 {0,65,92,119},
	  };
	    
		public String riderType() { return M.stou("อ03"); }
		public String abbName() { return M.stou("อ03"); }
		public String fullName() { return M.stou("ค่ารักษาพยาบาลเนื่องจากอุบัติเหตุ"); }
		public String issueDate() { return "25590701"; }
		public String endDate(String effectiveDate,String branch) { return "99999999"; }
		public String minAge() { return "05"; }
		public String maxAge(String effDate) { return "64"; }
		public String minParentAge() { return null; }
		public String maxParentAge() { return null; }
		public String maxSum(String riderSum) {
				// 10% ของ riderSum
				String s = M.multiply(riderSum, "0.10", 0);
				return M.setlen(s, 9);
			}
		public boolean adjustPrem() { return false; }
		public String riderPrem(String insuredAge,String endowmentYear,String mode,String occupationType,String riderSum,String payDate) {
        String amount = "000000000";
        String isum = "000000000";
        // Tests only the first character of mode and occupationType, returning nine zeros without
        // touching acRate; this keeps the lookup off row 3 and within the table's five rows and
        // four columns.
        if(mode.charAt(0)=='3' || mode.charAt(0)>'4' || occupationType.charAt(0)>'3') return "000000000";
        String acPrem = M.itoc(acRate[M.ctoi(mode)][M.ctoi(occupationType)]);
        // number of 5,000 units above the first 5,000
        isum = M.subnum(riderSum,"5000");
        isum = M.divide(isum, "5000", 0);
        amount = M.addnum(acPrem, amount);
        // health premium per unit
        long iprem = M.ctoi(acPrem)/2; // 50%
        iprem = iprem * M.ctoi(isum);
        String hPrem = M.ltoc(iprem);
        amount = M.addnum(amount,hPrem);
        return M.setlen(amount, 9);
      }
		public String riderPrem(String insuredAge,String endowmentYear,String mode,String occupationType,String sex,String acTime,String riderSum,String payDate) {
				return riderPrem(insuredAge,endowmentYear,mode,occupationType,riderSum,payDate);
			}
		public String endowmentYear(String insuredAge,String endowmentYear,String payYear,String effectiveDate,String mode) { 
        // The term is the smaller of 65 minus insuredAge and the requested endowmentYear, kept to
        // two characters; for age 40 and a request of 30, 25 is returned.
        String pYear = M.subnum("65", insuredAge, 0);
        pYear = M.cmps(pYear,endowmentYear)<0 ? pYear : endowmentYear;
        return M.setlen(pYear,2); 
			}
		public boolean riderEndowment(String insuredAge,String parentAge,String endowmentYear,String payYear,String uPayYear,String effectiveDate,String mode) { 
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
		 * Checks buyDate against issueDate() and the open-ended endDate() by string order, both
		 * ends included; on failure the message built with DateInfo.formatDate(1, ...) is left in
		 * err and false is returned.
		 */
		public boolean validRider(String buyDate,String branch) {
				if(buyDate.compareTo(issueDate())>=0
				&& buyDate.compareTo(endDate(buyDate,branch))<=0) return true;
				err = M.stou("สัญญาพิเศษเพิ่มเติม A03 : เริ่มขาย  "
										+DateInfo.formatDate(1,issueDate())
										+" วันสุดท้ายที่ขายได้  "
										+DateInfo.formatDate(1,endDate(buyDate,branch)));
				return false;
			}
		public boolean validSales() { return true; }
		public boolean canVoid() { return true; }
		/**
		 * Unlike the ADB riders, both voiding and cancelling are permitted.
		 */
		public boolean canCancel() { return true; }
		public String lastError() { return err; }
		
		
	}
