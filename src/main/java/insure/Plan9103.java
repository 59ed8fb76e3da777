/*
 * Supplies the fixed product rules of one plan code to callers of TLPlan. Ages, sums, commission
 * rates and rider codes are constants, while issue and end dates are read from an RproductLauncher
 * created at construction. Each validation method returns a boolean and, on failure, leaves a text
 * in err for lastError() to hand back. Premium and sum lookups return zero strings whatever the
 * inputs.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class Plan9103 implements TLPlan{
    /**
     * Created once per instance from code() and the system date; issueDate() and endDate() read
     * its issueDate and endDate fields on every call.
     */
    private RproductLauncher pl;
    /**
     * Holds the message of the most recent failed check; a later successful check leaves it
     * unchanged.
     */
    private String err;
    Plan9103() {pl = new RproductLauncher(code(),DateInfo.sysDate());}
    public String code()              { return "9103";                     }
    public String name()              { return M.stou("Partner Happy Care Plan"); }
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
    	// polYear is parsed as a decimal number and capped at 5 before indexing comms, so years 1
    	// to 5 and every later year map to 1000. Year 0 maps to 0, and a negative year throws
    	// ArrayIndexOutOfBoundsException.
    	int i = Integer.parseInt(polYear);
    	// later policy years use the last year's rate
    	i = i >= 5 ? 5 : i;
        return M.setlen(M.itoc(comms[i]),5);
    }
    public String commissionPeriod()  { return "01";                       }
    /**
     * sex, age, mode and sum are ignored; the answer is always the zero string below.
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
    public boolean minMaxAge(String age,String effDate) {
    	if (M.cmps(age,minAge()           ) >= 0 &&
    	    M.cmps(age,maxAge(effDate)       ) <= 0) return true;
    	err = M.stou("แบบประกัน 9103 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
        return false;
    }
    /**
     * Same test and message as the two-argument form; occupationType is not used.
     */
    public boolean minMaxAge(String age,String effDate,String occupationType){
        if (M.cmps(age,minAge()           ) >= 0 &&
    	    M.cmps(age,maxAge(effDate)       ) <= 0) return true;
    	err = M.stou("แบบประกัน 9103 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
        return false;
    }
    public boolean minMaxPm(String premium) {
    	return true;
    }

    /**
     * Passes when M.cmps of sum against minSum() is at least 0 and against maxSum(insuredAge) is
     * at most 0. maxSum ignores the age, so every insured gets the same limits.
     */
    public boolean minMaxSum(String sum,String insuredAge) {
    	if (M.cmps(sum,minSum()           ) >= 0  &&
			M.cmps(sum,maxSum(insuredAge)     ) <= 0 ) return true;
    	err = M.stou("แบบประกัน 9103 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
        return false;
    }
    public boolean validPlan(String buyDate) {
    	// The window is inclusive at both ends and compared as plain strings, so a buyDate in
    	// another format than issueDate() can give a wrong result. A null buyDate throws
    	// NullPointerException.
    	if (buyDate.compareTo(issueDate()) >= 0  &&
    		buyDate.compareTo(endDate  ()) <= 0) return true;
    	err = M.stou("แบบประกัน 9103 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
    	return false;
    }
    /**
     * Static and returned by reference from riderType(), so edits through that array reach every
     * instance.
     */
    private static final String[] typeOfRider = {"206","302","501","401","801","804"};
    public String [] riderType() { return typeOfRider;}
    /**
     * Returns null rather than an empty Vector, so callers must test for null, unlike rider12To3,
     * which returns an empty Vector.
     */
    public Vector riderType(String op,String insuredAge,String occupationType, String PAplanNo){
    	return null ;
    }
    public Vector rider12To3(String op,String insuredAge,String originalOcc, String PAplanNo){
    	return new Vector();
    }
	public boolean MFMortality() {
	    return false;
	}
	public boolean modeOK(String mode) {
		// Only the first character is read, and it must be '0'; an empty mode throws
		// StringIndexOutOfBoundsException.
		if (mode.charAt(0)=='0') return true;
		return false;
	}

	public String lastError() {
		return err;
	}
}
