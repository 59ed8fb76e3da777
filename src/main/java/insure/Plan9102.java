/*
 * Holds the fixed rules of one insurance plan behind the TLPlan interface. Most methods return
 * constant codes and limits as strings. The sale window comes from an RproductLauncher, built in
 * the constructor from code() and the system date. minMaxAge, minMaxSum and validPlan check inputs
 * against these limits and store a message in err on failure, which lastError() then returns.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class Plan9102 implements TLPlan{
    private RproductLauncher pl;
    /**
     * Written only when a check fails and never cleared on success, so lastError() returns the
     * latest failure message, or null if no check has failed yet.
     */
    private String err;
    Plan9102() {
    	pl = new RproductLauncher(code(),DateInfo.sysDate());
    }
    public String code()              { return "9102";                     }
    public String name()              { return M.stou("Partner Store Card"); }
    public String pPayYear()          { return "01";                       }
    public String pEndowmentYear()    { return "01";                       }
    public String payType()           { return "0";                      }
    public String endowmentType()     { return "0";                      }
    public String payYear(String age) { return "01";                       }
    public String endowmentYear(String age) { return "01";               }
    public String accident()          { return "1";					                 }
    public String disable()           { return "1";					                 }
    public String discount()          { return "1";					                 }
    public String matureAmount()      { return "000";                      }
    public String minAge()            { return "20";                       }
    public String minAge(String occupationType) {return "20";		 }
    public String maxAge(String effDate) { return "60";                   }
    public String maxAge(String effDate,String occupationType)             { return "60";}
    public String minSum()            { return "000100000";                }
    public String maxSum(String insuredAge){ return "000500000";                }
    public String lifePay()           { return "0000";					   }
    public String accPay()            { return "0000"; 					   }
    public String dividend()          { return "1";	               }
    public String surrender()         { return "1";					}
    public String cashAt(String sex,String age) { return "0";               }
    public String apl()            { return "1";   }
    public String minPremium()           { return null;                       }
    public String maxPremium()           { return null;                       }
    public String interestRate()          { return "180";                       }
    public String matureInterest()    { return "000";                      }
    public String loanInterest()      { return "000";                      }
    public String deVoid()            { return "Y";                        }
    public String rider()             { return "1";                        }
    public String policyType()        { return "M";                        }
    public String approvedBy()        { return "3";                        }
    public String issueDate()         { return pl.issueDate;               }
    public String endDate()           { return pl.endDate;                 }
    public String commissionRate(String polYear,String age,String effDate) {
    	final int[] comms = {0,1000,1000,1000,1000,1000};
    	// Only the policy year picks the rate; age and effDate are ignored. For example, "01"
    	// gives comms[1] = 1000 and "00" gives 0, while "08" is capped to 5 and gives 1000. A
    	// non-numeric year throws NumberFormatException and a negative one throws
    	// ArrayIndexOutOfBoundsException.
    	int i = Integer.parseInt(polYear);
    	// later policy years use the last year's rate
    	i = i >= 5 ? 5 : i;
        return M.setlen(M.itoc(comms[i]),5);
    }
    public String commissionPeriod()  { return "01";                       }
    /**
     * Every input yields the same nine-digit zero string.
     */
    public String premium(String sex,String age,String mode,String sum) {
        String prem = "000000000";
               return prem;
    }
    public String sum(String sex, String age, String planNo) {
        String sum = "000000000";
               return sum;
    }

    public String AmtOfCoverage(String sum) { return M.setlen(sum,10);}
    /**
     * Passes when M.cmps of age against minAge() is at least 0 and against maxAge(effDate) is at
     * most 0. Otherwise err gets a message naming both bounds.
     */
    public boolean minMaxAge(String age,String effDate) {
    	if (M.cmps(age,minAge()           ) >= 0 &&
    	    M.cmps(age,maxAge(effDate)       ) <= 0) return true;
    	err = M.stou("แบบประกัน 9102 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
        return false;
    }
    /**
     * occupationType has no effect; the bounds come from minAge() and maxAge(effDate), not from
     * their occupation overloads.
     */
    public boolean minMaxAge(String age,String effDate,String occupationType){
        if (M.cmps(age,minAge()           ) >= 0 &&
    	    M.cmps(age,maxAge(effDate)       ) <= 0) return true;
    	err = M.stou("แบบประกัน 9102 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
        return false;
    }
    public boolean minMaxPm(String premium) {
    	return true;
    }

    public boolean minMaxSum(String sum,String insuredAge) {
    	if (M.cmps(sum,minSum()           ) >= 0  &&
			M.cmps(sum,maxSum(insuredAge)     ) <= 0 ) return true;
    	err = M.stou("แบบประกัน 9102 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
        return false;
    }
    /**
     * String.compareTo orders the dates by character, so buyDate must share the fixed-width format
     * of issueDate() and endDate() for this to follow date order. Both ends of the window are
     * inclusive, and a null buyDate throws NullPointerException.
     */
    public boolean validPlan(String buyDate) {
    	if (buyDate.compareTo(issueDate()) >= 0  &&
    		buyDate.compareTo(endDate  ()) <= 0) return true;
    	err = M.stou("แบบประกัน 9102 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
    	return false;
    }
    /**
     * One array serves all instances, and riderType() returns it directly, so a caller writing
     * into it changes the list everywhere.
     */
    private static final String[] typeOfRider = {"503","802","504","401"};
    public String [] riderType() { return typeOfRider;}
    public Vector riderType(String op,String insuredAge,String occupationType, String PAplanNo){
    	return null;
    }
    public Vector rider12To3(String op,String insuredAge,String originalOcc, String PAplanNo){
    	return new Vector();
    }
	public boolean MFMortality() {
	    return false;
	}
	public boolean modeOK(String mode) {
		// Accepts only modes whose first character is '0'; an empty mode throws
		// StringIndexOutOfBoundsException.
		if (mode.charAt(0)=='0') return true;
		return false;
	}

	public String lastError() {
		return err;
	}
}
