/*
 * Describes the fixed insurance plan PL62 through the TLPlan interface. Most getters return
 * constant code strings, and its age ceiling of 70 is higher than the other plans'. The sales
 * window is read from an RproductLauncher created with this plan code when the object is built.
 * Each validation tests an inclusive range from the getters, returns true if the input fits, and
 * otherwise records a message in err for lastError and returns false. Rider queries give the fixed
 * rider list or fresh empty vectors.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanPL62 implements TLPlan
{
    /**
     * Written only by failing checks and never cleared, so lastError reports the latest failure,
     * or null if none has occurred.
     */
    private String              err;
    /**
     * Static and shared across all PL62 instances; because riderType() returns it as is, a
     * caller's change to an element is visible everywhere.
     */
    private static final String typeOfRider[] = {"T49"};
    /**
     * Field initialisation runs before the constructor body, and code() is usable here since it
     * returns a constant. The system date is captured once, when the plan object is constructed.
     */
    private RproductLauncher    pl            = new RproductLauncher(code(),DateInfo.sysDate());

    /**
     * Package-private, so only classes in package insure can construct it.
     */
    PlanPL62()                                 {super();                                     }

    @Override public String code()             {return "PL62";                               }

    @Override public String name()             {return M.stou("แผนคุ้มครอง C (4) ดอกเบี้ย 8% ส่วนลดเบี้ย 5%");      }

    @Override public String pPayYear()         {return "01";                                 }

    @Override public String pEndowmentYear()   {return "0";                                  }

    @Override public String payType()          {return "0";                                  }

    @Override public String endowmentType()    {return "0";                                  }

    @Override public String payYear(String age)  {return "01";                               }

    @Override public String endowmentYear(String age){return "0";                            }

    @Override public String accident()         {return "0";                                  }

    @Override public String disable()          {return "1";                                  }

    @Override public String discount()         {return "0";                                  }

    @Override public String matureAmount()     {return "0";                                  }

    @Override public String minAge()           {return "18";                                 }

    /**
     * occupationType is ignored; the value is the same as minAge().
     */
    @Override public String minAge(String occupationType)   {return "18";                    }

    /**
     * The upper age limit here is 70, so minMaxAge accepts ages from 18 to 70.
     */
    @Override public String maxAge(String effDate)   {return "70";                           }

    /**
     * Neither argument is read; the result always equals maxAge(effDate).
     */
    @Override public String maxAge(String effDate,String occupationType){return "70";        }

    @Override public String minSum()           {return "000050000";                          }

    /**
     * insuredAge is unused, so the ceiling is the same for any age.
     */
    @Override public String maxSum(String insuredAge)   {return "999999999";                 }

    @Override public String lifePay()          {return "0100";                               }

    @Override public String accPay()           {return "0050";                               }

    @Override public String dividend()         {return "0";                                  }

    @Override public String surrender()        {return "1";                                  }

    @Override public String cashAt(String sex,String age){return "0";                        }

    @Override public String apl()              {return "0";                                  }

    /**
     * No premium limits are set, so minMaxPm accepts any premium.
     */
    @Override public String minPremium()       {return null;                                 }

    @Override public String maxPremium()       {return null;                                 }

    @Override public String interestRate()     {return "500";                                }

    @Override public String matureInterest()   {return "000";                                }

    @Override public String loanInterest()     {return "000";                                }

    @Override public String deVoid()           {return "Y";                                  }

    @Override public String rider()            {return "1";                                  }

    @Override public String policyType()       {return "M";                                  }

    @Override public String approvedBy()       {return "3";                                  }

    @Override public String issueDate()        {return pl.issueDate;                         }

    @Override public String endDate()          {return pl.endDate;                           }

    @Override public String commissionRate(String polYear,String age,String effDate){return "04160";}

    @Override public String commissionPeriod() {return "01";                                 }

    /**
     * Both calculations return null for every input, so callers must cope with a null result.
     */
    @Override public String premium(String sex,String age,String mode,String sum){return null;}

    @Override public String sum(String sex,String age,String premium){return null;           }

    @Override public String AmtOfCoverage(String sum)
    {
        return M.setlen(sum,10);
    }

    //--- VALIDATION PLAN ------------------------------------------------------
    @Override public boolean minMaxAge(String age,String effDate)
    {
        // The M.cmps results are tested with >= 0 and <= 0, so both ends count as inclusive. For
        // example, "70" passes here, while the same age fails PL60 and PL61.
        if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0) return true;
        // Runs only when the age is out of range. It puts both bounds, passed through M.edits,
        // into err, where lastError can read it.
        err = M.stou(new StringBuilder("แบบประกัน PL62  : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (")
                          .append(M.edits(minAge())).append("-")
                          .append(M.edits(maxAge(effDate))).append(")")
                          .toString());
        return false;
    }

    @Override public boolean minMaxAge(String age,String effDate,String occupationType)
    {
        // occupationType is not read, and with the same bounds this overload matches the
        // two-argument result.
        if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0) return true;
        err = M.stou(new StringBuilder("แบบประกัน PL62  : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (")
                          .append(M.edits(minAge())).append("-")
                          .append(M.edits(maxAge(effDate))).append(")")
                          .toString());
        return false;
    }

    @Override public boolean minMaxPm(String premium)
    {
        // The premium is never inspected, so null passes too and err is untouched.
        return true;
    }

    @Override public boolean minMaxSum(String sum,String insuredAge)
    {
        // The sum is accepted from minSum() to maxSum(insuredAge) inclusive. The upper limit is
        // the same for every age in this plan.
        if (M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(insuredAge))<=0) return true;
        else err = M.stou(new StringBuilder("แบบประกัน PL62  : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (")
                                           .append(M.edits(minSum())).append("-")
                                           .append(M.edits(maxSum(insuredAge))).append(")")
                                           .toString());

        return false;
    }

    @Override public boolean validPlan(String payDate)
    {
        // String.compareTo works character by character, so this agrees with date order only when
        // the three dates share one fixed-width layout. Both ends are inclusive. A null payDate
        // throws NullPointerException.
        if (payDate.compareTo(issueDate())>=0 && payDate.compareTo(endDate())<=0) return true;
        // The message lists the first and last sale dates, each formatted through
        // DateInfo.formatDate with style 1.
        err = M.stou(new StringBuilder("แบบประกัน PL62  : เริ่มขาย  ")
                         .append(DateInfo.formatDate(1,issueDate()))
                         .append(" วันสุดท้ายที่ขายได้  ")
                         .append(DateInfo.formatDate(1,endDate()))
                         .toString());
        return false;
    }

    @Override public String[] riderType()
    {
        // Returns the shared static array directly, not a copy.
        return typeOfRider;
    }

    @Override public Vector riderType(String op,String insuredAge,String occupationType,String PAplanNo)
    {
        // A new empty Vector for each call regardless of input, so additions by one caller never
        // reach another.
        return new Vector();
    }

    @Override public Vector rider12To3(String op,String insuredAge,String originalOcc,String PAplanNo)
    {
        // Also a new empty Vector every call; the arguments are not used.
        return new Vector();
    }

    @Override public boolean MFMortality()
    {
        return true;
    }

    @Override public boolean modeOK(String mode)
    {
        // Only modes beginning with '9' pass. An empty string throws
        // StringIndexOutOfBoundsException and null throws NullPointerException.
        if (mode.charAt(0)=='9') return true;
        else return false;
    }

    @Override public String lastError()
    {
        // null while no check on this instance has failed.
        return err;
    }

}
