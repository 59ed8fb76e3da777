/*
 * Reports fixed plan rules through TLPlan: most getters return constant strings for ages, sums,
 * rates and flags. The sale window is read from an RproductLauncher made in the constructor with
 * code() and the current system date. Checks for age, sum and buy date return false on failure and
 * record a message in err, which lastError() exposes until a later failure overwrites it. Premium
 * and sum lookups return fixed zero strings.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class Plan9104 implements TLPlan{
    private RproductLauncher pl;
    /**
     * Null until the first failed check; successful checks do not reset it, so callers should read
     * lastError() only right after a false result.
     */
    private String err;
    Plan9104() {pl = new RproductLauncher(code(),DateInfo.sysDate());}
    public String code()              { return "9104";                     }
    public String name()              { return M.stou("Happy Protection"); }
    public String pPayYear()          { return "01";                       }
    public String pEndowmentYear()    { return "01";                       }
    public String payType()           { return "0";                               }
    public String endowmentType()     { return "0";                        }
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
    public String lifePay()           { return "0000";  					   }
    public String accPay()            { return "0000";  					   }
    public String dividend()          { return "1";	               }
    public String surrender()         { return "1";	  				}
    public String cashAt(String sex,String age) { return "0";               }
    public String apl()            { return "1";          }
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
    	// The year is parsed, capped at 5, then used to index comms. For example, "03" yields 1000
    	// and "12" becomes 5 and also yields 1000. "00" yields 0, and non-numeric text throws
    	// NumberFormatException.
    	int i = Integer.parseInt(polYear);
    	// later policy years use the last year's rate
    	i = i >= 5 ? 5 : i;
        return M.setlen(M.itoc(comms[i]),5);
    }
    public String commissionPeriod()  { return "01";                       }
    /**
     * Inputs are ignored; callers always get nine zeros.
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
     * age must give M.cmps at least 0 against minAge() and at most 0 against maxAge(effDate). The
     * failure text embeds both bounds through M.edits.
     */
    public boolean minMaxAge(String age,String effDate) {
    	if (M.cmps(age,minAge()           ) >= 0 &&
    	    M.cmps(age,maxAge(effDate)       ) <= 0) return true;
    	err = M.stou("แบบประกัน 9104 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
        return false;
    }
    /**
     * occupationType is ignored, so this overload behaves exactly like the one above.
     */
    public boolean minMaxAge(String age,String effDate,String occupationType){
        if (M.cmps(age,minAge()           ) >= 0 &&
    	    M.cmps(age,maxAge(effDate)       ) <= 0) return true;
    	err = M.stou("แบบประกัน 9104 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
        return false;
    }
    public boolean minMaxPm(String premium) {
    	return true;
    }

    public boolean minMaxSum(String sum,String insuredAge) {
    	if (M.cmps(sum,minSum()           ) >= 0  &&
			M.cmps(sum,maxSum(insuredAge)     ) <= 0 ) return true;
    	err = M.stou("แบบประกัน 9104 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
        return false;
    }
    public boolean validPlan(String buyDate) {
    	// Plain String.compareTo, inclusive at both ends, matches date order only when all three
    	// dates share one fixed-width layout. A null buyDate throws NullPointerException.
    	if (buyDate.compareTo(issueDate()) >= 0  &&
    		buyDate.compareTo(endDate  ()) <= 0) return true;
    	err = M.stou("แบบประกัน 9104 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
    	return false;
    }
    /**
     * A single shared array; riderType() returns it without copying, so writes by any caller
     * affect all instances.
     */
    private static final String[] typeOfRider = {"206","302","501","511","401"};
    public String [] riderType() { return typeOfRider;}

    /**
     * Returns null for every input, while rider12To3 returns an empty Vector, so callers must
     * handle both forms.
     */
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
		// Accepts only a mode starting with '0'; an empty mode throws
		// StringIndexOutOfBoundsException.
		if (mode.charAt(0)=='0') return true;
		return false;
	}
	public String lastError() {
		return err;
	}
}
