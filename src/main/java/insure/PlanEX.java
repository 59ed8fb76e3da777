package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
Endowment Plan 20/10 : premium paid for 10 years, endowment after 20 years.
*/
public class PlanEX implements TLPlan
{
    private Mrecord file;
    private String err;
    PlanEX()
    {
        // The rate file is shared through RpmRate and is not opened by this plan itself. err
        // starts out as RpmRate's last error.
        file   = RpmRate.getFile();
        err    = RpmRate.err;
    }
    /**
    Get Plan Code
    @return plan code
    */
    public String code()
    {
        return "EX  ";
    }

    /**
    Get Plan Name
    */
    public String name()
    {
        return M.stou("ธนทวี20/10 [มีเงินปันผล]");
    }

    /**
    Get Number of Year to Pay Premium
    @return premium pay year
    */
    public String pPayYear()
    {
        return "10"; // 10 Years
    }

    /**
    Get Number of Years to Endowment
    @return endowment year
    */
    public String pEndowmentYear()
    {
        return "20"; // 20 Years
    }

    /**
    Get Pay Type
    */
    public String payType()
    {
        return "0";
    }

    /**
    Get Endowment Type
    @return payment type
    */
    public String endowmentType()
    {
        return "0";
    }

    /**
    Get Premium Pay Year for Insured
    @param age  insured age
    @return years to pay premium
    */
    public String payYear(String age)
    {
        return "10";
    }

    /**
    Get Endowment Year for Insured
    @param age  insured age
    @return years to endowment
    */
    public String endowmentYear(String age)
    {
        return "20";
    }

    /**
    Get Double Indemnity
    @return 0=no, 1= yes
    */
    public String   accident()
    {
        return "1";
    }
    /**
    Get Disability Income or Extra
    @return 0=no, 1= yes
    */
    public String   disable()
    {
        return "1";
    }
    /**
    Get Discount 0=no, 1= yes
    @return discount
    */
    public String   discount()
    {
        return "0";
    }
    /**
    Get Maturity Amount
    @return mature amount
    */
    public String   matureAmount()
    {
        return "110";
    }
    /**
    Get Minimum Age
    @return age
    */
    public String  minAge()
    {
        return "00";
    }
    /**
    Get Minimum Age for Occupation
    @return age
    */
    public String  minAge(String occupationType)
    {
        return "00";
    }
    /**
    Get Maximum Age
    @return  age
    */
    public String  maxAge(String effDate)
    {
        return "70";
    }
    /**
    Get Maximum Age for Occupation
    @param  effDate  effective date, occupationType
    @return age
    */
    public String  maxAge(String effDate, String occupationType)
    {
        return "70";
    }
    /**
    Get Minimum Sum Assure value
    @return min sum assure
    */
    public String  minSum()
    {
        return "000050000";
    }
    /**
    Get Maximum sum assure
    @param  ageOfInsured insured age
    @return max sum assure
    */
    public String  maxSum(String ageOfInsured)
    {
        return "999999999";
    }
    /**
    Get Life Pay Percentage
    @return life pay in %
    */
    public String lifePay()
    {
        return "0200";
    }
    /**
    Get Accident Pay Percentage
    @return Accident pay in %
    */
    public String accPay()
    {
        return "0000";
    }
    /**
    Get Dividend for Life Insurance 0=no, 1= yes
    @return dividend
    */
    public String dividend()
    {
        return "1";
    }
    /**
    Get Surrender For Life Insurance 0=no, 1= yes
    @return surrender
    */
    public String surrender()
    {
        return "1";
    }
    /**
    Get Cash At Age For Life Insurance 0=no, 1= yes
    @return cash at age
    */
    public String cashAt(String sex, String age)
    {
        return "1";
    }
    /**
    Get APL Insurance 0=no, 1= yes
    @return apl
    */
    public String apl()
    {
        return "1";
    }
    /**
    Get minimum premium
    @return premium
    */
    public String minPremium()
    {
        return null;
    }
    /**
    Get maximum premium
    @return premium
    */
    public String maxPremium()
    {
        return null;
    }
    /**
    Get Interest Rate Before Mature
    @return rate, last 2 = decimal point
    */
    public String interestRate()
    {
        return "400";
    }
    /**
    Get Interest Rate After Mature
    @return rate, last 2 = decimal point
    */
    public String matureInterest()
    {
        return "400";
    }
    /**
    Get Interest For Loan
    @return rate, last 2 = decimal point
    */
    public String loanInterest()
    {
        return "0600";
    }
    /**
    Debit Void Cheque
    @return debit void flag
    */
    public String deVoid()
    {
        return "Y";
    }
    /**
    Get Add-On Rider
    @return 0=no, 1= yes
    */
    public String rider()
    {
        return "1";
    }
    /**
    Get Policy Type
    @return O=ordinary, J=joint life, G=group
    */
    public String policyType()
    {
        return "O";
    }
    /**
    Get Approve By
    @return approval code
    */
    public String approvedBy()
    {
        return "3";
    }
    /**
    Get Issue Date Range as "yyyymmdd"
    @return date
    */
    public String issueDate()
    {
        return "25470701";
    }
    /**
    Get End Date Range
    @return date
    */
    public String endDate()
    {
        return "99999999";
    }
    /**
    Get Commission Rate for the policy year, years from 6 on use the year 6 rate
    @return rate padded to 5 characters
    */
    public String           commissionRate(String polYear, String age, String effDate)
    {
        // polYear must parse as an integer. A value below zero throws an index exception, and year
        // 0 maps to a rate of 0.
        int i = Integer.parseInt(polYear);
        // Years past 6 share the index 6 rate, so the table needs exactly seven entries.
        i = i >= 6 ? 6 : i;
        return M.setlen(M.itoc(commissionBase[i]),5);
    }
    /**
    Get Commission Period, how long the agent will get commission for the plan
    @return commission period
    */
    public String           commissionPeriod()
    {
        return "01";
    }
    /**
    Get Premium Amount
    @param  sex           sex
    @param  ageOfInsured  insured age
    @param  paymentMode   payment mode
    @param  sum           sum assured
    @return premium
    */
    public String   premium(String sex, String ageOfInsured, String paymentMode, String sum)
    {
        String premiumRate;
        String temp, minage="00", maxage="00";
        boolean ok=false;


               // Rate keys are the plan code padded to four characters, then sex, payment mode and
               // a two-digit age, so every part must keep its fixed width or the lookup misses.
               if (file.equal("EX  "+sex+paymentMode+ageOfInsured))                    { ok=true; }// exact
          else if (file.equalGreat("EX  "+sex+paymentMode+"00"))
          {
               // clamp the age to the lowest and highest age in the rate table
               minage = file.get("insuredAge");
               // The search with age "99" lands on the highest age in the table for this sex and
               // mode. The age is clamped only when both the lowest and the highest rows are
               // found.
               if (file.equalLess("EX  "+sex+paymentMode+"99"))
               {
                    maxage = file.get("insuredAge");
                    if (M.cmps(ageOfInsured, minage) < 0) ageOfInsured = minage;
                    else if (M.cmps(ageOfInsured, maxage) > 0) ageOfInsured = maxage;
                    // The age is clamped to the table's range and then looked up again. An age
                    // inside the range that has no row of its own still fails here.
                    ok = file.equal("EX  "+sex+paymentMode+ageOfInsured);
               }
          }

          if (ok)
          {
               premiumRate  = file.get("premium");
               // Rates are per 10000 of sum. For example, a sum of 200000 with a rate of 300 gives
               // 20.0000 × 300 = 6000.00 premium.
               temp = M.divide(sum,"10000",4);            // 4 decimal points
               temp = M.multiply(temp, premiumRate, 2);
               // The last three characters, the point and two decimals, are cut off, so the
               // premium is truncated to whole units, not rounded.
               return  M.setlen(temp.substring(0,temp.length()-3),9);
          }
          // This message is also set when the only failure is that the clamped age has no row. The
          // caller gets null in both cases.
          err = M.stou("แบบประกัน EX:  ไม่พบเบี้ยประกัน");
          return null;
    }
    /**
    Get Sum Assured Amount
    @param  sex           sex
    @param  ageOfInsured  insured age
    @param  premium       premium amount
    @return null, not supported
    */
    public String    sum(String sex , String ageOfInsured, String premium)
    {
         return null;
    }
    /**
    Get Amount of Coverage
    @param  sum  sum assured
    @return sum padded to 10 characters
    */
    public String    AmtOfCoverage(String sum)
    {
        return M.setlen(sum, 10);
    }
    /**
    Check insured age with min-max age for effective date
    @param ageOfInsured  insured age
    @param effDate effective date
    @return boolean true = between min-max
    */
    public boolean   minMaxAge(String ageOfInsured, String effDate)
    {
        // The comparison is on strings, so ages must be zero-padded to two digits, as "05" rather
        // than "5".
        if (M.cmps(ageOfInsured, minAge()) >= 0 && M.cmps(ageOfInsured, maxAge(effDate)) <= 0) return true;
        err = M.stou("แบบประกัน EX : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
        return false;
    }
    /**
    Check insured age with min-max age for occupation and effective date
    @param ageOfInsured  insured age
    @param effDate effective date
    @param occupationType occupation type
    @return boolean true = between min-max
    */
    public boolean   minMaxAge(String ageOfInsured, String effDate, String occupationType)
    {
        // occupationType is ignored here, so this gives the same result as the two-argument check.
        if (M.cmps(ageOfInsured, minAge()) >= 0 && M.cmps(ageOfInsured, maxAge(effDate)) <= 0) return true;
        err = M.stou("แบบประกัน EX : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
        return false;
    }
    /**
    Check premium with min-max premium
    @param premium  premium
    @return boolean true = between min-max
    */
    public boolean   minMaxPm(String premium)
    {
        return true;
    }
    /**
    Check sum with min-max sum
    @param sum  sum
    @return boolean true = between min-max
    */
    public boolean   minMaxSum(String sum, String ageOfInsured)
    {
        // The sum is compared as a string against nine-digit bounds, so it must be zero-padded to
        // nine characters.
        if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(ageOfInsured)) <= 0) return true;
        err = M.stou("แบบประกัน EX : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(ageOfInsured))+")");
        return false;
    }
    /**
    Check effective date of Plan is valid
    @param  effDate date
    @return boolean true = between start-end plan date
    */
    public boolean   validPlan(String effDate)
    {
        // Dates are compared as "yyyymmdd" strings in the same era as issueDate(). The end date
        // "99999999" leaves the plan open with no end.
        if (effDate.compareTo(issueDate()) >= 0  && effDate.compareTo(endDate()) <= 0) return true;
        err = M.stou("แบบประกัน EX : เริ่มขาย  "+ DateInfo.formatDate(1,issueDate()) +" วันสุดท้ายที่ขายได้  "+  DateInfo.formatDate(1,endDate()) );
        return false;
    }
    /**
    Get Plan List of Rider Insurance
    @return String[] rider insurance list
    */
    public String[]      riderType()
    {
        // The shared static array is returned as it is, so any change a caller makes is seen by
        // every caller.
        return typeOfRider;
    }
    /**
    Get Plan List of Rider Insurance
    @param  op  operation date
    @param  insuredAge  age
    @param  occupationType  occupation type
    @param  PAplanNo  plan no
    @return Vector rider insurance list, always empty
    */
    public Vector      riderType(String op, String insuredAge, String occupationType, String PAplanNo)
    {
        return new Vector();
    }
    /**
    Get Plan List of Rider Insurance 1,2,3
    @param  op  operation date
    @param  insuredAge  age
    @param  originalOcc  occupation type
    @param  PAplanNo  plan no
    @return Vector rider insurance list, always empty
    */
    public Vector      rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo)
    {
        return new Vector();
    }
    /**
    Determine if Mortality is required
    @return boolean true = yes
    */
    public boolean      MFMortality()
    {
        return true;
    }
    /**
    Check Payment Mode OK, allowed modes start with 0, 1, 2 or 4
    @return boolean true = yes
    */
    public boolean modeOK(String paymentMode)
    {
        // An empty paymentMode throws here. Only the first character is checked.
        if (paymentMode.charAt(0) != '0'  && paymentMode.charAt(0) != '1'
         && paymentMode.charAt(0) != '2'  && paymentMode.charAt(0) != '4') return false;
        return true;
    }
    public void close()
    {
        // This closes the rate file it got from RpmRate, which may be the same file other plans
        // use.
        file.close();
    }
    /**
     Get last error.
     @return Error
    */
    public String lastError()
    {
        return err;
    }

    /**
     * Entries that hold Thai text go through M.stou, while plain ASCII codes are stored as they
     * are. Every code is three characters wide.
     */
    private static final String [] typeOfRider
    ={
          M.stou("อ01")
        ,  M.stou("ฆจ1")
        ,  M.stou("อ02")
        ,  M.stou("ฆจ2")
        ,  M.stou("อ03")
        ,  M.stou("ทพ ")
        ,  M.stou("ภ07")
        ,  M.stou("ภ10")
        ,  M.stou("ภ15")
        ,  M.stou("ภ20")
        ,  M.stou("ภ25")
        ,  M.stou("ภ30")
        ,  M.stou("ภ40")
        ,  M.stou("พ09")
        ,  M.stou("พ12")
        ,  M.stou("พ17")
        ,  M.stou("พ22")
        ,  M.stou("พ28")
        ,  M.stou("พ35")
        ,  M.stou("พ45")
        ,  M.stou("S10")
        ,  M.stou("S15")
        ,  M.stou("S20")
        ,  M.stou("S25")
        ,  M.stou("S30")
        ,  M.stou("S40")
        ,  M.stou("S50")
        ,  M.stou("S60")
        ,  M.stou("S80")
        ,  M.stou("S1K")
        ,  M.stou("วพ1")
        ,  M.stou("วพ2")
        ,  M.stou("วพ3")
        ,  M.stou("วพ4")
        ,  M.stou("วพ5")
        ,  M.stou("วพ6")
        ,  M.stou("วพ7")
        ,  M.stou("วพ8")
        , "V01"
        , "V02"
        , "V03"
        ,  M.stou("รพ ")

        ,  M.stou("สร ")
        ,  M.stou("สร1")

        ,  M.stou("ฉพ2")
        ,  M.stou("ฉพ3")
        ,  M.stou("ฉพ4")

        ,  M.stou("ทร2")
        ,  M.stou("ทร3")

        ,  M.stou("ท11")
        ,  M.stou("ท44")

        , "D01"
        , "D02"

        ,  M.stou("คบ2")

        , "G02",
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
          "J01",
          "J02",
          "J03",
          "D09",
          "D10",
          "D11",
          "F01",
          "F02",
          "F03",
          "F04",
          "F05",
        M.stou("รพL"),
          "D12",
        M.stou("สร4")
     };
     // commission by policy year, index 6 is used for year 6 and later
     private static final int commissionBase[] = { 0, 2500, 1000, 800, 400, 400,  400 };
}
