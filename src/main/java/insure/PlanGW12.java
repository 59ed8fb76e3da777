/*
 * Defines the fixed parameters and premium calculation of plan GW12 behind the TLPlan interface.
 * Constant methods give its term to age 90, payment period, age limits of 00 to 70, a minimum sum
 * of 500000 and eleven rider codes. premium() looks up a rate keyed by plan code, sex, mode and
 * age in the record handle that the constructor gets from RpmRate, clamping the age to the table's
 * range. The failing checks store a message in err for lastError(); close() releases the handle.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGW12 implements TLPlan
{
    /**
     * Rate record handle. Each lookup in premium() moves its current record, so field reads must
     * follow the lookup that found them.
     */
    private Mrecord file;
    /**
     * Message from the last failure; a passing check leaves it unchanged.
     */
    private String  err;
    private final static int[] comms1 = null;

    PlanGW12()
    {
        file = RpmRate.getFile();
        err = RpmRate.err;
    }

    /**
     * Eleven rider codes, returned as they are by riderType().
     */
    private static final String[] typeOfRider =
    {
        M.stou("ทพ ")
        ,M.stou("อพ7")
        ,M.stou("S12")
        ,M.stou("S18")
        ,M.stou("S24")
        ,M.stou("S32")
        ,M.stou("รพ ")
        ,M.stou("คบ2")
        ,M.stou("ว01")
        ,M.stou("ว02")
        ,M.stou("ว03")
    };

    //------------------------------------------------------------------------------
    //  Plan Parameter
    //------------------------------------------------------------------------------
    public String code()
    {
        return "GW12";
    }

    public String name()
    {
        return M.stou("คุ้มธนกิจ 90/5");
    }

    public String pPayYear()
    {
        return "05";
    }

    public String pEndowmentYear()
    {
        return "90";
    }

    public String payType()
    {
        return "0";
    }

    public String endowmentType()
    {
        return "1";
    }

    public String payYear(String age)
    {
        return "05";
    }

    public String endowmentYear(String age)
    {
        // Term runs to age 90: age "30" gives 60, set to two characters as "60".
        return (M.setlen(M.subnum("90",age),2));
    }
    
    public String accident()
    {
        return "1";
    }

    public String disable()
    {
        return "1";
    }

    public String discount()
    {
        return "1";
    }

    public String matureAmount()
    {
        return "200";
    }

    public String minAge()
    {
        return "00";
    }

    public String minAge(String occupationType)
    {
        return "00";
    }

    public String maxAge(String effDate)
    {
        return "70";
    }

    public String maxAge(String effDate,String occupationType)
    {
        return "70";
    }

    /**
     * minMaxSum enforces this minimum, which equals the discount threshold that premium() uses.
     */
    public String minSum()
    {
        return "000500000";
    }

    public String maxSum(String insuredAge)
    {
        return "999999999";
    }

    public String lifePay()
    {
        return "0200";
    }

    public String accPay()
    {
        return "0100";
    }

    public String dividend()
    {
        return "0";
    }

    public String surrender()
    {
        return "1";
    }
    /**
     * The same cash value type for every sex and age.
     */
    public String cashAt(String sex,String age)
    {
        return "1";
    }

    public String apl()
    {
        return "1";
    }

    public String minPremium()
    {
        return null;
    }

    public String maxPremium()
    {
        return null;
    }

    public String interestRate()
    {
        return "375";
    }

    public String matureInterest()
    {
        return "375";
    }
    
    public String loanInterest()
    {
        return "0575"; //5.75%
    }
    
    public String deVoid()
    {
        return"Y"; 
    }
    
    public String rider()
    {
        return "1";
    }
    
    public String policyType()
    {
        return "O";
    }
    
    public String approvedBy()
    {
        return "3";
    }

    public String issueDate()
    {
        return "25601015";
    }
    public String endDate()
    {
        return "25610531";
    }

    public String commissionRate(String polYear,String age,String effDate)
    {
        return "00000";
    }

    public String commissionPeriod()
    {
        return"01";
    }
    //------------------------------------------------------------------------------
    //  Calculate Premium, sum
    //------------------------------------------------------------------------------

    public String premium(String sex,String age,String mode,String sum)
    {
        String minage="00";
        String maxage="00";
        String temp;
        boolean ok = false;

        // The key joins plan code, sex, mode and age, for example "GW12F245" for sex F, mode 2 and
        // age 45.
        if (file.equal("GW12"+sex+mode+age))
            ok = true;
        else if (file.equalGreat("GW12"+sex+mode+"00"))
        {
            minage = file.get("insuredAge");
            if (file.equalLess("GW12"+sex+mode+"99"))
            {
                maxage = file.get("insuredAge");
                // Out-of-range ages are clamped to the nearest end. A gap inside the range still
                // fails the lookup that follows.
                if (M.cmps(age,minage) < 0)
                    age = minage;
                else if (M.cmps(age,maxage) > 0)
                    age = maxage;
                ok = (file.equal("GW12"+sex+mode+age));
            }
        }    
        if (ok)
        {
          // premium = sum / 10000 * rate
            String pmRate = file.get("premium");
            // Rate per 10000 of sum: 600000 becomes 60.0000, and with a rate of 2000 this gives
            // 120000.00 at the next step.
            temp = M.divide(sum,"10000",4);
            temp = M.multiply(temp,pmRate,2);
            System.out.println("Key : "+"GW12"+sex+mode+age);
            String prem = M.setlen(temp.substring(0,temp.length()-3),9);
            // Discount from Insure.planDiscount for this plan, mode and sum; it is subtracted only
            // on the second branch.
            String d = Insure.planDiscount(null,sum,code(),mode);
            System.out.println("before prem > > > > >  : " + prem);
            System.out.println("discount > > > > >  : " + d);
            // Sums below 500000 also fail minMaxSum, so callers who run that check first never
            // reach this undiscounted branch.
            if(M.cmps(sum, "500000") < 0)
            {
                prem = temp;
                // Cuts the point and two decimals from the scale-2 result, then sets the length to
                // nine.
                return M.setlen(prem.substring(0,prem.length()-3),9);
            }
            else
                prem = M.subnum(temp,d);
            System.out.println("after prem > > > > >  : " + prem);
            return M.setlen(prem.substring(0,prem.length()-3),9);
        }
        // Reached when both the exact key and the clamped key miss, or when a range lookup fails.
        err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 GW12:  \u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19");
        return null;
    }

    /**
     * This plan does not derive a sum from a premium.
     */
    public String sum(String sex,String age,String premium)
    {
        return null;
    }

    //--- Abstract Method -----------------------------------------------

    public String AmtOfCoverage(String sum)
    {
        return M.setlen(sum,10);
    }

    /**
     * Inclusive age range from "00" to "70". The message shows both bounds formatted by M.edits.
     */
    public boolean minMaxAge(String age,String effDate)
    {
        if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0)
            return true;

        err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 GW12: \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
        return false;
    }
    /**
     * occupationType is ignored, and the check matches the two-argument form.
     */
    public boolean minMaxAge(String age,String effDate,String occupationType)
    {
        if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0)
            return true;

        err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 GW12: \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
        return false;
    }

    /**
     * No premium limits, matching the null minPremium and maxPremium.
     */
    public boolean minMaxPm(String premium)
    {
        return true;
    }

    /**
     * Inclusive range from 500000 to the nine-digit maximum. maxSum ignores insuredAge.
     */
    public boolean minMaxSum(String sum,String insuredAge)
    {
        if (M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(insuredAge)) <= 0)
            return true;

        err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 GW12 : \u0e17\u0e38\u0e19\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
        return false;
    }

    public boolean validPlan(String buyDate)
    {
        // Lexical date comparison holds only when buyDate has the same eight-digit form as
        // issueDate and endDate. Both ends are inclusive.
        if (buyDate.compareTo(issueDate())>=0 && buyDate.compareTo(endDate())<=0)
            return true;

        err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 GW12 : \u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e32\u0e22  "+DateInfo.formatDate(1,issueDate())+" \u0e27\u0e31\u0e19\u0e2a\u0e38\u0e14\u0e17\u0e49\u0e32\u0e22\u0e17\u0e35\u0e48\u0e02\u0e32\u0e22\u0e44\u0e14\u0e49  "+DateInfo.formatDate(1,endDate()));
        return false;
    }
    //------------------------------------------------------------------------------
    //  Attributes for Rider
    //------------------------------------------------------------------------------
    public String[] riderType()
    {
        return typeOfRider;
    }

    /**
     * Returns an empty Vector whatever the arguments.
     */
    public Vector riderType(String op, String insuredAge, String occupationType,String PAplanNo)
    {
        return new Vector();
    }

    public Vector rider12To3(String op, String insuredAge,
                             String originalOcc, String PAplanNo)
    { return new Vector();
    }

    public boolean MFMortality()
    {
        return true;
    }   

    /**
     * True only when the first character of mode is 0, 1, 2 or 4. An empty mode throws
     * StringIndexOutOfBoundsException.
     */
    public boolean modeOK(String mode)
    {
        if(mode.charAt(0)=='0'
        ||mode.charAt(0)=='1'
        ||mode.charAt(0)=='2'
        ||mode.charAt(0)=='4')
            return true;
        return false;
    }

    /**
     * Closes the handle taken in the constructor; no lookups should follow.
     */
    public void close()
    {
        file.close();
    }

    /**
     * Latest failure message, or the starting text from RpmRate.err.
     */
    public String lastError()
    { 
        return err;
    }
}
