/*
 * Describes the fixed insurance plan PL61 through the TLPlan interface. Almost all getters return
 * constant code strings, while issueDate and endDate come from an RproductLauncher built for this
 * plan code at construction. The validation methods test inclusive ranges taken from those
 * getters, return true on success, and otherwise store a message in err for lastError before
 * returning false. Rider queries return the fixed rider list or fresh empty vectors.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanPL61 implements TLPlan
{
    /**
     * Set only when a check fails and never reset, so lastError gives the most recent failure even
     * after later checks pass, or null if none has failed.
     */
    private String              err;
    /**
     * One static array shared by all PL61 instances; riderType() returns it directly, so a change
     * made through that reference affects every instance.
     */
    private static final String typeOfRider[] = {"T48"};
    /**
     * Initialised before the constructor body runs; code() is safe to call here because it returns
     * a constant. The system date passed in is read once, when this plan object is created.
     */
    private RproductLauncher    pl            = new RproductLauncher(code(),DateInfo.sysDate());

    /**
     * Package-private: only classes in package insure can create this plan.
     */
    PlanPL61()                                 {super();                                     }

    @Override public String code()             {return "PL61";                               }

    /**
     * The two literals are joined into one string before M.stou receives it.
     */
    @Override public String name()             {return M.stou("แผนคุ้มครอง C " + "ดอกเบี้ย 8% ส่วนลดเบี้ย 5%");}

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
     * occupationType is ignored; the minimum matches minAge().
     */
    @Override public String minAge(String occupationType)   {return "18";                    }

    @Override public String maxAge(String effDate)   {return "65";                           }

    /**
     * Both arguments are ignored; the result equals maxAge(effDate).
     */
    @Override public String maxAge(String effDate,String occupationType){return "65";        }

    @Override public String minSum()           {return "000050000";                          }

    /**
     * insuredAge is not read, so the ceiling is the same at every age.
     */
    @Override public String maxSum(String insuredAge)   {return "999999999";                 }

    @Override public String lifePay()          {return "0100";                               }

    @Override public String accPay()           {return "0050";                               }

    @Override public String dividend()         {return "0";                                  }

    @Override public String surrender()        {return "1";                                  }

    @Override public String cashAt(String sex,String age){return "0";                        }

    @Override public String apl()              {return "0";                                  }

    /**
     * No premium limits exist, which is why minMaxPm accepts every value.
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
     * Both lookups return null for any input, so a caller using the result must allow for null.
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
        // Checks the M.cmps results with >= 0 and <= 0, making both ends inclusive, so with this
        // plan's values ages "18" and "65" both pass.
        if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0) return true;
        // Built only on failure. The message carries both bounds run through M.edits and is kept
        // in err, so it must be read through lastError.
        err = M.stou(new StringBuilder("แบบประกัน PL61  : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (")
                          .append(M.edits(minAge())).append("-")
                          .append(M.edits(maxAge(effDate))).append(")")
                          .toString());
        return false;
    }

    @Override public boolean minMaxAge(String age,String effDate,String occupationType)
    {
        // occupationType is never read and the same bounds are used, so this overload gives the
        // same answer as the two-argument one.
        if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0) return true;
        err = M.stou(new StringBuilder("แบบประกัน PL61  : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (")
                          .append(M.edits(minAge())).append("-")
                          .append(M.edits(maxAge(effDate))).append(")")
                          .toString());
        return false;
    }

    @Override public boolean minMaxPm(String premium)
    {
        // The argument is not examined, so null also passes, and err stays unchanged.
        return true;
    }

    @Override public boolean minMaxSum(String sum,String insuredAge)
    {
        // Accepts a sum from minSum() up to maxSum(insuredAge), both ends included. In this plan
        // that ceiling is fixed whatever the age.
        if (M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(insuredAge))<=0) return true;
        else err = M.stou(new StringBuilder("แบบประกัน PL61  : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (")
                                           .append(M.edits(minSum())).append("-")
                                           .append(M.edits(maxSum(insuredAge))).append(")")
                                           .toString());

        return false;
    }

    @Override public boolean validPlan(String payDate)
    {
        // String.compareTo compares text character by character, so this follows date order only
        // if all three dates use one fixed-width layout. The window is inclusive at both ends, so
        // a payDate equal to issueDate is accepted. A null payDate throws NullPointerException.
        if (payDate.compareTo(issueDate())>=0 && payDate.compareTo(endDate())<=0) return true;
        // The message names the first and last sale dates, each formatted by DateInfo.formatDate
        // with style 1.
        err = M.stou(new StringBuilder("แบบประกัน PL61  : เริ่มขาย  ")
                         .append(DateInfo.formatDate(1,issueDate()))
                         .append(" วันสุดท้ายที่ขายได้  ")
                         .append(DateInfo.formatDate(1,endDate()))
                         .toString());
        return false;
    }

    @Override public String[] riderType()
    {
        // The static array itself is returned, not a copy.
        return typeOfRider;
    }

    @Override public Vector riderType(String op,String insuredAge,String occupationType,String PAplanNo)
    {
        // Returns a fresh empty Vector regardless of arguments, so nothing a caller adds carries
        // into later calls.
        return new Vector();
    }

    @Override public Vector rider12To3(String op,String insuredAge,String originalOcc,String PAplanNo)
    {
        // Likewise a fresh empty Vector every time; none of the arguments are read.
        return new Vector();
    }

    @Override public boolean MFMortality()
    {
        return true;
    }

    @Override public boolean modeOK(String mode)
    {
        // Accepts only modes starting with '9'. An empty string raises
        // StringIndexOutOfBoundsException and null raises NullPointerException.
        if (mode.charAt(0)=='9') return true;
        else return false;
    }

    @Override public String lastError()
    {
        // null until some check on this instance fails.
        return err;
    }

}
