/*
 * Defines the fixed parameters and premium calculation of plan GW11 behind the TLPlan interface.
 * Most methods return constant fixed-width digit strings, and the constructor takes a rate record
 * handle and a starting error text from RpmRate. premium() looks up a rate keyed by plan code,
 * sex, mode and age, clamps the age to the table's range when there is no exact hit, and subtracts
 * a discount for sums of 500000 or more. The checks minMaxAge, minMaxSum and validPlan return
 * false and store a message in err, which lastError() returns; close() releases the handle and
 * should come last.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGW11 implements TLPlan
{
    /**
     * Rate record handle used by premium(). Each lookup moves it to a new record, so reads of
     * insuredAge and premium must follow the lookup that found them.
     */
    private Mrecord file;
    /**
     * Message from the last failure. A failing check or lookup sets it, and a passing one leaves
     * it unchanged.
     */
    private String  err;

    /**
     * Package-private, so only code in the insure package can create instances.
     */
    PlanGW11()
    {
        file = RpmRate.getFile();
        err = RpmRate.err;
    }

    /**
     * Rider codes returned by riderType(); this plan has a single entry.
     */
    private static final String[] typeOfRider =
    {
        M.stou("·¾ ")
    };

    //------------------------------------------------------------------------------
    //  Plan Parameter
    //------------------------------------------------------------------------------
    public String code()
    {
        return "GW11";
    }

    public String name()
    {
        return M.stou("¤ØéÁ¸¹¡Ô¨ 99(N)");
    }

    public String pPayYear()
    {
        return "05";
    }

    public String pEndowmentYear()
    {
        return "99";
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
        // Term runs to age 99: for age "30", M.subnum gives 69, which is set to two characters as
        // "69".
        return (M.setlen(M.subnum("99",age),2));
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
        return "100";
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

    public String minSum()
    {
        return "000150000";
    }

    public String maxSum(String insuredAge)
    {
        return "999999999";
    }

    public String lifePay()
    {
        return "0100";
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

    // cash value type by sex and age; null above the maximum age
    public String cashAt(String sex,String age)
    {
        String cash=null;
        // Any sex other than "M", lower case "m" included, takes the second branch with the higher
        // threshold of 43. A man of 40 gets "1", while a woman of 40 gets "2".
        if(sex.equals("M")){
            // Ages are two-digit strings, the same width as the bounds they are compared with.
            if(M.cmps(age,"38")<=0){
                cash = "2";
            }else if(M.cmps(age,"70")<=0){
                cash = "1";
            }
        }else{
            if(M.cmps(age,"43")<=0){
                cash = "2";
            }else if(M.cmps(age,"70")<=0){
                cash = "1";
            }
        }
        return cash;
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
        return "500";
    }

    public String matureInterest()
    {
        return "500";
    }
    
    public String loanInterest()
    {
        return "0700";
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
        return "25580901";
    }
    public String endDate()
    {
        return "99999999";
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

    //Premium = sum * prem / 10000
    public String premium(String sex,String age,String mode,String sum)
    {
        // Defaults that the range lookups below overwrite before any use.
        String minage="00";
        String maxage="00";
        String temp;
        boolean ok = false;

        // The key joins plan code, sex, mode and age, for example "GW11M130" for sex M, mode 1 and
        // age 30. An exact hit skips clamping.
        if (file.equal("GW11"+sex+mode+age))
            ok = true;
        else if (file.equalGreat("GW11"+sex+mode+"00"))
        {
            minage = file.get("insuredAge");
            if (file.equalLess("GW11"+sex+mode+"99"))
            {
                maxage = file.get("insuredAge");
                // Clamping only fixes ages outside the table. An age inside the range that has no
                // record still fails the lookup below.
                if (M.cmps(age,minage) < 0)
                    age = minage;
                else if (M.cmps(age,maxage) > 0)
                    age = maxage;
                ok = (file.equal("GW11"+sex+mode+age));
            }
        }
        if (ok)
        {
            String pmRate = file.get("premium");
            // The rate is per 10000 of sum: a sum of 1000000 divides to 100.0000, and with a rate
            // of 350 this gives 35000.00.
            temp = M.multiply(M.divide(sum,"10000",4),pmRate,2);
            String prem = M.setlen(temp.substring(0,temp.length()-3),9);
            // The discount comes from Insure.planDiscount for this plan, mode and sum. It is
            // subtracted only when the sum is 500000 or more, and before the decimals are cut off.
            String d = Insure.planDiscount(null,sum,code(),mode);
            System.out.println("before prem > > > > >  : " + prem);
            System.out.println("discount > > > > >  : " + d);
            // minSum allows sums down to 150000, so sums from 150000 to 499999 pay the full rate
            // with no discount.
            if (M.cmps(sum, "500000") < 0)
            {
                prem = temp;
                // Cuts the last three characters, the point and the two decimals of the scale-2
                // result, then sets the length to nine.
                return M.setlen(prem.substring(0,prem.length()-3),9);
            }
            else
                prem = M.subnum(temp,d);
            System.out.println("after prem > > > > >  : " + prem);
            return M.setlen(prem.substring(0,prem.length()-3),9);
        }

        // Reached when both the exact key and the clamped key miss, or when either range lookup
        // fails.
        err = M.stou("áºº»ÃÐ¡Ñ¹ GW11:  äÁè¾ºàºÕéÂ»ÃÐ¡Ñ¹");
        return null;
    }

    /**
     * This plan gives no way to derive a sum from a premium.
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
     * Inclusive age range from "00" to "70". The failure message shows both bounds formatted by
     * M.edits.
     */
    public boolean minMaxAge(String age,String effDate)
    {
        if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0)
            return true;

        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GW11 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
        return false;
    }
    /**
     * Same check as the two-argument form; occupationType does not change the bounds.
     */
    public boolean minMaxAge(String age,String effDate,String occupationType)
    {
        if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0)
            return true;

        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GW11 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
        return false;
    }

    /**
     * No premium bounds apply, which matches the null minPremium and maxPremium.
     */
    public boolean minMaxPm(String premium)
    {
        return true;
    }

    /**
     * Inclusive range from minSum to maxSum. insuredAge is passed on to maxSum, which does not use
     * it.
     */
    public boolean minMaxSum(String sum,String insuredAge)
    {
        if (M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(insuredAge)) <= 0)
            return true;

        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GW11 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
        return false;
    }

    public boolean validPlan(String buyDate)
    {
        // String.compareTo orders the dates correctly only when buyDate uses the same eight-digit
        // year-month-day form as the bounds. Both ends are inclusive, and a null buyDate throws.
        if (buyDate.compareTo(issueDate())>=0 && buyDate.compareTo(endDate())<=0)
            return true;

        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GW11 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(8,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(8,endDate()));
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
     * No rider list by age or occupation; this always returns an empty Vector.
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
     * Accepts modes that begin with 0, 1, 2 or 4, so mode 3 fails. An empty mode throws
     * StringIndexOutOfBoundsException.
     */
    public boolean modeOK(String mode)
    {
       return mode.charAt(0)=='0'||mode.charAt(0)=='1'||mode.charAt(0)=='2'||mode.charAt(0)=='4';
    }

    /**
     * Closes the handle taken in the constructor, so premium() must not be called after this.
     */
    public void close()
    {
        file.close();
    }

    /**
     * Returns the latest failure message, or the text copied from RpmRate.err if nothing has
     * failed.
     */
    public String lastError()
    { 
        return err;
    }
}
