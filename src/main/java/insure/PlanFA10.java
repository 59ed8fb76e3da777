/*
 * Describes plan FA10 as a fixed set of TLPlan answers, mostly constant strings, plus a premium
 * calculation and several range checks. The premium comes from the rate record obtained from
 * RpmRate when the object is built. That record is searched by a key made of the plan code, sex,
 * mode and age, and the rate found is scaled by the sum insured. Each check compares its input
 * against this class's own min and max getters and, on failure, stores a message in err, which
 * lastError returns. close releases the rate record, so it belongs after the last premium call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanFA10 implements TLPlan {
   static final long serialVersionUID = 25550720001L;

	/**
	 * Commission amounts indexed by policy year. Index 0 covers year 0, and every year from 6 on
	 * shares the last entry.
	 */
	private static final int comms[] ={ 0, 2500, 1000, 800, 300, 300, 300 };
	private String err;
	/**
	 * Taken from RpmRate when the instance is created. premium reads from it and close closes it,
	 * so premium needs it still open.
	 */
	private Mrecord file = RpmRate.getFile();
        
         PlanFA10() {
            // Starts err with whatever message RpmRate holds at construction, so lastError reports
            // that message until a failed check here replaces it.
            err = RpmRate.err;
	}
	      public String code()		{ return "FA10";                  }
         public String name()		{ return M.stou("ทีแอลแพลน 15/10");      }	//	"ทีแอลแพลน"
	public String pPayYear()		{ return "10";                    }
	public String pEndowmentYear() { return "15";                  }
	public String payType()			{ return "0";                     }
	public String endowmentType()	{ return "0";                     }
	public String payYear(String age)	{ return "10";               }
	public String endowmentYear(String age) { return "15";         }
	public String accident()			{ return "0";               }
	public String disable() 			{ return "0";               }
	public String discount()			{ return "1";               }
	public String matureAmount() 		{ return "150";             }
	public String minAge() 			{ return "0";                   }
	public String minAge(String dumyOcc) { return "0";             }
	public String maxAge(String dumyStr) { return "70";               }
	public String maxAge(String dumyStr, String dumyOcc)
                                             { return "70";        }
	public String minSum() 			{ return "000050000";         }
	public String maxSum(String insuredAge)
                                           { return "999999999";       }
	public String lifePay() 			{ return "0100";            }
	public String accPay() 				{ return "0000";         }
	public String dividend()			{ return "0";               }
	public String surrender() 		      { return "1";               }
	public String cashAt(String insuredSex, String insuredAge)
      	{ return "1";                }
	public String apl() 				{ return "1";               }
	public String minPremium() 		{ return null;                }
	public String maxPremium() 		{ return null;                }
	public String interestRate() 		{ return "450";             }
	public String matureInterest() { return "450";                 }
	public String loanInterest()		{ return "0650";            }
	public String deVoid() 				{ return "Y";             }
	public String rider()				{ return "1";               }
	public String policyType()			{ return "O";             }
	public String approvedBy()			{ return "3";              }
	public String issueDate()			{ return "25531201";        }
	public String endDate()			{ return "99999999";          }
	public String commissionPeriod()		{ return "01";              }
	/**
	 * Example: polYear "2" gives comms[2], which is 1000, while polYear "9" is clamped to 6 and
	 * gives 300. A non-numeric polYear makes Integer.parseInt throw NumberFormatException.
	 */
	public String commissionRate(String polYear, String age, String effDate)		{
		int i = Integer.parseInt(polYear);
		i = (i >= 6) ? 6 : i;
		return M.setlen(M.itoc(comms[i]), 5);
	}
	/**
	 * Returns null with err set when no rate is found even after clamping, so callers must test
	 * for null before using the premium.
	 */
	public String premium(String sex, String age, String mode, String sum) {
		String minage ="00";
		String maxage ="00";
		String pmRate;
		boolean ok = false;
		// The key is a plain concatenation, so sex, mode and age must already have the widths the
		// rate record's keys use. For sex "1", mode "0" and age "35" the key is "FA101035".
		if (file.equal("FA10"+sex+mode+age))
                   ok = true;
		else { // clamp age into the rate table's age range
		// The age bounds are the insuredAge values read after file.equalGreat with age "00" and
		// file.equalLess with age "99", for the same sex and mode. If either call returns false,
		// ok stays false and the method falls through to the error.
		if ( file.equalGreat("FA10"+sex+mode+"00")) {
				minage = file.get("insuredAge");
				if ( file.equalLess("FA10"+sex+mode+"99")) {
				    maxage = file.get("insuredAge");
					if ( M.cmps(age,minage)<0)
					   age = minage;
				    else
					   if ( M.cmps(age,maxage)>0)
					     age = maxage;

				// Retries the exact key with the possibly replaced age. When the age was already
				// inside the bounds, this repeats the key that failed above and fails again.
				ok = file.equal("FA10"+sex+mode+age);
				}
			 }
		}

                if (ok) {
                   pmRate = file.get("premium");
                   // The later substring drops three trailing characters from the M.multiply
                   // result. A result shorter than three characters would make substring throw
                   // StringIndexOutOfBoundsException.
                   String temp = M.divide(sum,"10000",4);
                   temp = M.multiply(temp,pmRate,2);
                   return  M.setlen(temp.substring(0,temp.length()-3),9);
                }
		// Reached when the exact and the clamped lookups both fail, or when either bound lookup
		// fails.
		err = M.stou("แบบประกัน FA10:  ไม่พบเบี้ยประกัน");
		return null;
	}
	/**
	 * Returns null for this plan whatever the arguments; no sum is derived here.
	 */
	public String sum(String sex, String age, String planType)	{ return null; }
	 public String AmtOfCoverage(String sum)	{
          	return M.setlen(sum,3);
         }
	/**
	 * The second argument only feeds maxAge, which ignores it. The accepted range is therefore the
	 * same for every caller.
	 */
	public boolean minMaxAge(String age, String dumyStr) {
		if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(dumyStr))<=0) return true;
		err = M.stou("แบบประกัน FA10 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" +
				M.edits(minAge())+"-"+M.edits(maxAge(dumyStr))+")");
		return false;
	}
	/**
	 * Same test and same message as the two-argument form; dumyOcc is not read.
	 */
	public boolean minMaxAge(String age, String dumyStr, String dumyOcc){
		if( (M.cmps(age,minAge())>=0)  && (M.cmps(age,maxAge(dumyStr))<=0) )
		   return true;

		err = M.stou("แบบประกัน FA10 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" +
				M.edits(minAge()) + "-" + M.edits(maxAge(dumyStr))  +")");
		return false;
	}
	/**
	 * Accepts any premium, consistent with minPremium and maxPremium returning null.
	 */
	public boolean minMaxPm(String premium)				{ return true; }
	/**
	 * insuredAge only feeds maxSum, which returns the same bound for every age.
	 */
	public boolean minMaxSum(String sum, String insuredAge) {
		if(M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(insuredAge))<=0)
                   return true;
		err = M.stou("แบบประกัน FA10 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("					 +M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
		return false;
	}
	/**
	 * String.compareTo orders these strings character by character. That matches date order only
	 * when buyDate has the same eight-digit form as issueDate and endDate. A null buyDate throws
	 * NullPointerException.
	 */
	public boolean validPlan(String buyDate) {
		if ((buyDate.compareTo(issueDate()) >=0) && (buyDate.compareTo(endDate()) <=0))
			return true;
		else {
			err = M.stou("แบบประกัน FA10 : เริ่มขาย  "+
					DateInfo.formatDate(1,issueDate())+
					" วันสุดท้ายที่ขายได้  "+
					DateInfo.formatDate(1,endDate()));
			return false;
		}
	}
	

	/**
	 * Rider codes listed for this plan. Some are built through M.stou and the rest are plain
	 * literals.
	 */
	private static final String[] typeOfRider = {
		M.stou("อ01"), M.stou("ฆจ1"), M.stou("อ02"), M.stou("ฆจ2"),M.stou("อ03"),
		M.stou("ทพ "), M.stou("พ09"), M.stou("พ12"), M.stou("พ17"), M.stou("พ22"),
		M.stou("พ28"), M.stou("พ35"), M.stou("พ45"), M.stou("S10"), M.stou("S15"),
		M.stou("S20"), M.stou("S25"), M.stou("S30"), M.stou("S40"), M.stou("S50"),
		M.stou("S60"), M.stou("S80"), M.stou("S1K"), M.stou("วพ3"), M.stou("วพ4"),
		M.stou("วพ5"), M.stou("วพ6"), M.stou("วพ7"), M.stou("วพ8"), "V01", "V02",
		"V03", M.stou("รพ "), M.stou("สร1"), M.stou("ฉพ2"), M.stou("ฉพ3"), M.stou("ฉพ4"),
		M.stou("ทร2"), M.stou("ทร3"),
		M.stou("ท11"),M.stou("ท44"), "D01", "D02", M.stou("คบ2"),
		"G02", "G04", "G06", "G08", "G10", "G11", "G12",
		"G13", "G14", "G15", "H10", "H15", "H20", "H25",
		"H30", "H40", "H50", "H60", "H80", "H1K", "A03",
		M.stou("รพG"),"HCG",  M.stou("สร2"), "CG1", "CG2",
		"CG3", "CG4",	"CG5", "J01", "J02", "J03", "D09","D10","D11",
		"F01","F02","F03","F04", "F05",M.stou("รพL"),"D12",M.stou("สร4")
	};


    /**
     * Returns the static array itself, so a caller that writes into it changes the list for every
     * instance.
     */
    public String[] riderType() {
         return typeOfRider;
   	}
     /**
      * Returns a new empty Vector on each call, as rider12To3 below does, whatever the arguments.
      */
     public Vector riderType(String op, String age, String occup, String orig) {         return new Vector(); }
    public Vector rider12To3(String op, String age, String occup, String orig) {          return new Vector(); }
    public boolean MFMortality() {          return true; }

     /**
      * Only the first character is checked, so "0", "1", "2" and "4" pass, "12" passes and "3"
      * fails. An empty mode makes charAt throw StringIndexOutOfBoundsException.
      */
     public boolean modeOK(String mode) {
          if (mode.charAt(0) != '0' && mode.charAt(0) != '1' &&
            mode.charAt(0) != '2' && mode.charAt(0) != '4' )
             return false;
         else return true;
	}

    /**
     * premium reads from this same file, so call close only after the last premium lookup on this
     * instance.
     */
    public void close() {file.close();}

    public String lastError()			{ return err;               }
}
