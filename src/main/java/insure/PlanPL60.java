/*
 * Describes the fixed insurance plan PL60 through the TLPlan interface. Nearly every getter
 * returns a constant code string, while the sales window comes from the RproductLauncher built for
 * this plan code when the object is created. Each validation method tests an inclusive range taken
 * from those same getters and returns true when the input fits. On failure it stores a message in
 * err, which lastError hands back, and returns false. Rider queries give the fixed rider list or a
 * fresh empty vector.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanPL60 implements TLPlan
{
    /**
     * Holds the message from the latest failed check. It is null until a check fails, and a later
     * passing check does not clear it, so lastError can still report an older failure.
     */
    private String              err;
    /**
     * Static, so every PL60 instance shares it; riderType() returns this array itself, and an
     * element written by a caller is seen by all instances.
     */
    private static final String typeOfRider[] = {"T47"};
    /**
     * Built during field initialisation, before the constructor body runs; calling code() here
     * works because it returns a constant and reads no instance state. The launcher gets the
     * system date read at the moment this plan object is created, and issueDate and endDate read
     * its fields.
     */
    private RproductLauncher    pl            = new RproductLauncher(code(),DateInfo.sysDate());

    /**
     * Package-private, so only code in package insure can create a plan object.
     */
    PlanPL60()                                 {super();                                     }

    @Override public String code()             {return "PL60";                               }

    @Override public String name()             {return M.stou("แผนคุ้มครอง C (4) ดอกเบี้ย 10% ส่วนลดเบี้ย 9%");                     }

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
     * occupationType is not read, so every occupation gets the same minimum as minAge().
     */
    @Override public String minAge(String occupationType)   {return "18";                    }

    @Override public String maxAge(String effDate)   {return "65";                           }

    /**
     * Neither argument is read; the result is the same as maxAge(effDate).
     */
    @Override public String maxAge(String effDate,String occupationType){return "65";        }

    @Override public String minSum()           {return "000050000";                          }

    /**
     * insuredAge is not read, so the upper bound is the same for any age.
     */
    @Override public String maxSum(String insuredAge)   {return "999999999";                 }

    @Override public String lifePay()          {return "0100";                               }

    @Override public String accPay()           {return "0050";                               }

    @Override public String dividend()         {return "0";                                  }

    @Override public String surrender()        {return "1";                                  }

    @Override public String cashAt(String sex,String age){return "0";                        }

    @Override public String apl()              {return "0";                                  }

    /**
     * With no premium bounds defined, minMaxPm has nothing to test against and accepts any value.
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
     * Premium and sum lookups give null for every input, so a caller using either result must
     * handle null.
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
        // The comparison results are tested with >= 0 and <= 0, so both ends of the range are
        // inclusive. With this plan's values an age of "18" or "65" passes.
        if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0) return true;
        // Reached only on failure. The message embeds both bounds passed through M.edits and is
        // stored rather than returned, so the caller has to read it through lastError.
        err = M.stou(new StringBuilder("แบบประกัน PL60  : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (")
                          .append(M.edits(minAge())).append("-")
                          .append(M.edits(maxAge(effDate))).append(")")
                          .toString());
        return false;
    }

    @Override public boolean minMaxAge(String age,String effDate,String occupationType)
    {
        // occupationType is not read and the bounds match the two-argument form, so both overloads
        // give the same answer for the same age and date.
        if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0) return true;
        err = M.stou(new StringBuilder("แบบประกัน PL60  : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (")
                          .append(M.edits(minAge())).append("-")
                          .append(M.edits(maxAge(effDate))).append(")")
                          .toString());
        return false;
    }

    @Override public boolean minMaxPm(String premium)
    {
        // The premium argument is never read, so even null passes, and err is left as it was.
        return true;
    }

    @Override public boolean minMaxSum(String sum,String insuredAge)
    {
        // The sum must lie between minSum() and maxSum(insuredAge), both ends included. The upper
        // bound does not change with insuredAge in this plan.
        if (M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(insuredAge))<=0) return true;
        else err = M.stou(new StringBuilder("แบบประกัน PL60  : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (")
                                           .append(M.edits(minSum())).append("-")
                                           .append(M.edits(maxSum(insuredAge))).append(")")
                                           .toString());

        return false;
    }

    @Override public boolean validPlan(String payDate)
    {
        // String.compareTo orders text character by character, so this matches date order only
        // when payDate, issueDate and endDate share one fixed-width layout. Both ends are
        // inclusive, so a payDate equal to endDate still passes. A null payDate throws
        // NullPointerException.
        if (payDate.compareTo(issueDate())>=0 && payDate.compareTo(endDate())<=0) return true;
        // The failure message shows the first and last sale dates, each passed through
        // DateInfo.formatDate with style 1.
        err = M.stou(new StringBuilder("แบบประกัน PL60  : เริ่มขาย  ")
                         .append(DateInfo.formatDate(1,issueDate()))
                         .append(" วันสุดท้ายที่ขายได้  ")
                         .append(DateInfo.formatDate(1,endDate()))
                         .toString());
        return false;
    }

    @Override public String[] riderType()
    {
        // Hands out the shared static array, not a copy.
        return typeOfRider;
    }

    @Override public Vector riderType(String op,String insuredAge,String occupationType,String PAplanNo)
    {
        // A new empty Vector on every call, whatever the arguments, so a caller that adds to it
        // does not affect later calls.
        return new Vector();
    }

    @Override public Vector rider12To3(String op,String insuredAge,String originalOcc,String PAplanNo)
    {
        // Also a new empty Vector on every call, with all four arguments unread.
        return new Vector();
    }

    @Override public boolean MFMortality()
    {
        return true;
    }

    @Override public boolean modeOK(String mode)
    {
        // Only a mode whose first character is '9' is accepted. An empty string throws
        // StringIndexOutOfBoundsException and null throws NullPointerException before any test is
        // made.
        if (mode.charAt(0)=='9') return true;
        else return false;
    }

    @Override public String lastError()
    {
        // Returns null if no check on this instance has failed yet.
        return err;
    }

}
