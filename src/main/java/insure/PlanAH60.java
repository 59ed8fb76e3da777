/*
 * Sets out the fixed parameters of plan AH60, whose pay years are 60 minus the entry age and
 * endowment years 90 minus it. It looks up premiums in the rate record taken from RpmRate when the
 * object is built. Most methods return constant codes. commissionRate picks from three tables by
 * pay-year band. premium finds a rate by plan code, mode, pay years and entry age, clamping the
 * age into the table's range. Failed checks and lookups leave a message in err for lastError, and
 * nothing clears it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanAH60 
implements TLPlan 
{
    static final long serialVersionUID=25550720001L;
    /**
     * Commission per policy year, index 0 unused at 0 and index 6 covering year 6 and later.
     */
    private static final int comms1[] = { 0, 1000, 500, 300, 300, 300, 300 };
    private static final int comms2[] = { 0, 1500, 600, 400, 300, 300, 300 };
    private static final int comms3[] = { 0, 2500, 1000, 800, 300, 300, 300 };
    /**
     * Holds the latest failure text and keeps it across later successful calls.
     */
    private String err;
    /**
     * Positioned by each premium lookup; fields are read from its current record.
     */
    private Mrecord file;
    /**
     * Built once at class load and handed out unchanged by riderType().
     */
    private static final String typeOfRider []= { 
        M.stou("อ01"),
        M.stou("ฆจ1"),
        M.stou("อ02"),
        M.stou("ฆจ2"),
        M.stou("อ03"),
        M.stou("ทพ "),
        M.stou("พ09"),
        M.stou("พ12"),
        M.stou("พ17"),
        M.stou("พ22"),
        M.stou("พ28"),
        M.stou("พ35"),
        M.stou("พ45"),
        M.stou("S10"),
        M.stou("S15"),
        M.stou("S20"),
        M.stou("S25"),
        M.stou("S30"),
        M.stou("S40"),
        M.stou("S50"),
        M.stou("S60"),
        M.stou("S80"),
        M.stou("S1K"),
        M.stou("วพ3"),
        M.stou("วพ4"),
        M.stou("วพ5"),
        M.stou("วพ6"),
        M.stou("วพ7"),
        M.stou("วพ8"),
        "V01",
        "V02",
        "V03", 
        M.stou("รพ "),
        M.stou("สร1"),
        M.stou("ทร2"),
        M.stou("ทร3"),
        M.stou("ท11"),
        M.stou("ท44"),
        "D01",
        "D02", 

        "G02",
        "G04",
        "G06",
        "G08",
        "G10",
        "G11",
        "G12",
        "G13",
        "G14",
        "G15",
        "H10",
        "H15",
        "H20",
        "H25",
        "H30",
        "H40",
        "H50",
        "H60",
        "H80",
        "H1K",
        "A03",
        M.stou("รพG"),
        "HCG",
        M.stou("สร2"),
        "CG1",
        "CG2",
        "CG3",
        "CG4",
        "CG5",
        "D09",
        "D10"
    };


    PlanAH60() 
    {
        // Copies RpmRate's static references at this moment, so RpmRate has to be set up before
        // any plan object is created.
        file = RpmRate.getFile();
        err = RpmRate.err;
    }

    @Override
    public String code() 
    {
        return "AH60";
    }

    @Override
    public String name() 
    {
        return M.stou("ทรัพย์บำนาญ 60");

    }

    @Override
    public String pPayYear() 
    {
        return "60";
    }

    @Override
    public String pEndowmentYear() 
    {
        return "90";
    }

    @Override
    public String payType() 
    {
        return "1";
    }

    @Override
    public String endowmentType() 
    {
        return "1";
    }

    @Override
    public String payYear(String entryAge) 
    {
      // Entry age 35 gives 60 - 35 = 25 pay years; the oldest allowed age, 55, gives 05.
      return M.setlen(M.subnum(pPayYear(), entryAge), 2);
    }

    @Override
    public String endowmentYear(String entryAge) 
    {
      // Entry age 35 gives 90 - 35 = 55 years to endowment.
      return M.setlen(M.subnum(pEndowmentYear(), entryAge), 2);
    }

    @Override
    public String accident() 
    {
      return "0";
    }

    @Override
    public String disable() 
    {
      return "1";
    }

    @Override
    public String discount() 
    {
      return "0";
    }

    @Override
    public String matureAmount() 
    {
      return "000";
    }

    @Override
    public String minAge() 
    {
      return "20";
    }

    @Override
    public String minAge(String mode) 
    {
      return "20";
    }

    @Override
    public String maxAge(String mode) 
    {
      // Entry ages run from 20 to 55, giving pay years from 40 down to 05.
      return "55";
    }

    @Override
    public String maxAge(String mode, String PayYear) 
    {
      return "55";
    }

    @Override
    public String minSum() 
    {
      return "000050000";
    }

    @Override
    public String maxSum(String mode) 
    {
      return "999999999";
    }

    @Override
    public String lifePay() 
    {
      return "0100";
    }

    @Override
    public String accPay() 
    {
      return "0000";
    }

    @Override
    public String dividend() 
    {
      return "1";
    }

    @Override
    public String surrender() 
    {
      return "1";
    }

    @Override
    public String cashAt(String mode, String entryAge) 
    {
      // The age cut-off is 46: age 46 gives 1 and 45 gives 2, whatever the mode.
      if (M.ctoi(entryAge) >= 46)
      {
        return "1";
      }
      else {
        return "2";
      }

    }

    @Override
    public String apl() 
    {
      return "1";
    }


    @Override
    public String minPremium() 
    {
      return null;
    }

    @Override
    public String maxPremium() 
    {
      return null;
    }


    @Override
    public String interestRate() 
    {
      return "300";
    }

    @Override
    public String matureInterest() 
    {
      return "300";
    }
    
    @Override
    public String loanInterest() 
    {
      return "0500";
    }

    @Override
    public String deVoid() 
    {
      return "Y";
    }

    @Override
    public String rider() 
    {
      return "1";
    }
    
    @Override
    public String policyType() 
    {
      return "O";
    }

    @Override
    public String approvedBy() 
    {
      return "3";
    }

    @Override
    public String issueDate() 
    {
      return PlanType.START_PENSION53;
    }

    @Override
    public String endDate() 
    {
      return "99999999";
    }

    @Override
    public String commissionRate(String year, String entryAge, String mode) 
    {
                // Commission depends on the length of the payment term derived from the entry age.
                String payYear = payYear(entryAge);
		// Must be a non-negative integer; otherwise parsing or the array lookup throws.
		int nYear = Integer.parseInt(year);
		// Year 7 or 20 both read the sixth entry, 300 in every table.
		if (nYear >= 6)
			nYear = 6;
		// Up to 9 pay years, by M.cmps, uses the first table, so year 1 pays 1000.
		if (M.cmps(payYear, "9") <= 0)
                {
			return M.setlen(M.itoc(comms1[nYear]), 5);            
                }
		else if (M.cmps(payYear, "14") <= 0)
                {
			// Terms up to 14 pay 1500 in year 1 and 600 in year 2.
			return M.setlen(M.itoc(comms2[nYear]), 5);
                }
		else
                {
			// Longer terms pay 2500 in year 1, falling to 300 from year 4.
			return M.setlen(M.itoc(comms3[nYear]), 5);
                }

    }

    @Override
    public String commissionPeriod() 
    {
      return "01";
    }


    @Override
    public String premium(String mode,String entryAge, String payYear, String sum) 
    {
      String retPremium ;
      String AgeWanted = "00";
      String PayYearWanted = "00";
      boolean found = false;
      // The key joins plan code, mode, pay years and entry age in that order.
      if (file.equal(code() + mode + payYear + entryAge))
      {
        found = true;
      }
      else {
        // clamp the age to the lowest and highest age in the rate table
        if (file.equalGreat(code() + mode + payYear + "00")) {
          // The first record at or after age 00 gives the youngest age in the table.
          String ab1 = file.get("insuredAge");

          // The last record at or before age 99 gives the oldest.
          if (file.equalLess(code() + mode + payYear + "99")) {
            String ab2 = file.get("insuredAge");
            // Out-of-range ages are moved to the nearer end; in a 20-55 table, age 19 reads the 20
            // row.
            if (M.cmps(entryAge, ab1) < 0)
            {
              AgeWanted = ab1;
            }
            else if (M.cmps(entryAge, ab2) > 0)
            {
              AgeWanted = ab2;
            }
            else
            {
              AgeWanted = entryAge;
            }
            // Needed to move the record back onto the chosen age after the range probes.
            if (file.equal(code() + mode + payYear + AgeWanted))
            {
              found = true;
            }
          }
        }
      }
      if (found) {	// rate is per 10,000 of sum; the decimals are cut off
        String perS = file.get("premium");    
        // With four decimals, a sum of 250000 becomes 25.0000 units of 10,000.
        String grandP = M.divide(sum, "10000", 4);
        grandP = M.multiply(grandP, perS, 2);
        // Cuts the point and two decimals, then sets a nine-character width.
        retPremium = M.setlen(grandP.substring(0,grandP.length() - 3), 9);
      } 
      else {
        // Leaves a plan-specific message and returns null instead of a premium.
        err = M.stou("แบบประกัน AH60:  ไม่พบเบี้ยประกัน");
        retPremium = null;
      }
      return retPremium;
    } // premium

    @Override
    public String sum(String mode, String entryAge, String premium) 
    {
      // This plan has no sum-from-premium calculation.
      return null;
    }
    

    @Override
    public String AmtOfCoverage(String sum) 
    {
      // Coverage is the sum itself at ten characters.
      return M.setlen(sum, 10);
    }


    @Override
    public boolean minMaxAge(String entryAge, String mode) 
    {
      // Inclusive bounds of 20 and 55 apply for every mode.
      if (M.cmps(entryAge, minAge()) >= 0
         && M.cmps(entryAge, maxAge(mode)) <= 0) 
      {
         return true;
      }
      else {
              err = M.stou("แบบประกัน AH60 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด"
		 + " (" + M.edits(minAge()) + "-" + M.edits(maxAge(mode))
		+ ")");
	    return false;
      }
    } // minMaxAge

    @Override
    public boolean minMaxAge(String entryAge, String mode, String payYear) 
    {
      // Identical to the two-argument check; payYear is not used.
      if (M.cmps(entryAge, minAge()) >= 0
         && M.cmps(entryAge, maxAge(mode)) <= 0) 
      {
         return true;
      }
      else {
              err = M.stou("แบบประกัน AH60 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด"
		 + " (" + M.edits(minAge()) + "-" + M.edits(maxAge(mode))
		+ ")");
	    return false;
      }
    } // minMaxAge

    @Override
    public boolean minMaxPm(String premium) 
    {
      // No premium limits exist, so every premium passes and err is untouched.
      return true;
    }

    @Override
    public boolean minMaxSum(String sum, String mode) 
    {
      // On failure err quotes the bounds 50,000 to 999,999,999.
      if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(mode)) <= 0)
      {
        return true;
      }
      else 
      {
        err = M.stou("แบบประกัน AH60 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด"
      		 + " (" + M.edits(minSum()) + "-" + M.edits(maxSum(mode))
      		+ ")");
      	return false;
      }
    } // minMaxSum

    @Override
    public boolean validPlan(String date) 
    {
      // Lexicographic comparison of date strings, valid from issueDate onward.
      if (date.compareTo(this.issueDate()) >= 0
      && date.compareTo(this.endDate()) <= 0)
      {
        return true;
      }
      else {
          err = M.stou("แบบประกัน AH60 : เริ่มขาย  "
          + DateInfo.formatDate(1, this.issueDate())
          + " วันสุดท้ายที่ขายได้  "
          + DateInfo.formatDate(1, this.endDate()));
        return false;
      }
    }
	
    @Override
    public String [] riderType() {
        // Callers share this one static array.
        return typeOfRider;     
    }

    @Override
    public Vector riderType(String mode,String entryAge,String payYear, String policyType)
    {
        // No riders are chosen for any combination of arguments.
        Vector riders = new Vector();
	return riders;
    } // riderType

    @Override
    public Vector rider12To3(String mode,String entryAge,String payYear, String policyType) 
    {
      // Likewise always empty.
      Vector riders = new Vector();
      return riders;
    }

    @Override
    public boolean MFMortality() 
    {
      return true;
    }

    @Override
    public boolean modeOK(String mode) 
    {
      // Modes starting with 0, 1, 2 or 4 pass; an empty string throws.
      if ((mode.charAt(0) == '0') || (mode.charAt(0) == '1')     
      || (mode.charAt(0) == '2') || (mode.charAt(0) == '4'))
      {
         return true;
      }
      else
      {
        return false;
      }
    }
    
    @Override
    public String lastError() 
    {
      // May return a message from an earlier failure, since successes do not reset err.
      return err;
    }
} // PlanAH60
