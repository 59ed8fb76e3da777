/*
 * Supplies the fixed rules of plan C2 through the TLPlan interface. Most methods return constant
 * strings; premium, commissionRate and the minMax and validPlan checks compute from those
 * constants. The rate record handle file comes from RpmRate when the object is built. It is read
 * only by premium and is released by close, so close belongs after the last premium call. Each
 * failing check writes a message into err and returns false or null, and lastError hands that
 * message back.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanC2 implements TLPlan {
    private Mrecord file;
	/**
	 * Commission table indexed by policy year. commissionRate caps the year at 6, so for
	 * non-negative years only indexes 0 through 6 are reached.
	 */
	private static final int []comms1 = { 0 , 4000, 1600, 600, 600, 600,300 };
    /**
     * Discount parameters that are used only by passing the whole table to Insure.planDiscount
     * inside premium.
     */
    private static final int [][] pmDiscount = {{8,100,50,0,20} ,{12,150,70,0,30} ,{16,200,100,0,50}} ;
	/**
	 * riderType() returns this static array as is, so a caller that writes into it changes it for
	 * every instance.
	 */
	private static final String [] typeOfRider = new String [] { M.stou("\u00cd\u00ba0"), M.stou("\u00a6\u00a80"),
	        M.stou("\u00cd\u00ba1"), M.stou("\u00a6\u00a81"),
	        M.stou("\u00cd\u00ba2"), M.stou("\u00a6\u00a82"),
	        M.stou("\u00b7\u00be "),M.stou("\u00c3\u00be "),M.stou("\u00b7\u00c3 ")};

	/**
	 * Starts as RpmRate.err and is replaced by each failing check. Success paths leave it
	 * unchanged, so lastError reports the most recent failure or the starting value.
	 */
	private String err;
	
    /**
     * Package-private, so only code in the insure package can build this plan. It takes the rate
     * record and the initial error text from RpmRate.
     */
    PlanC2()
      {
        file = RpmRate.getFile();
        err  = RpmRate.err;
      }

    public String code()
      {
        return "C2  ";
      }

    public String name()
      {
        return M.stou("\u00bb\u00c3\u00d0\u00aa\u00d2\u00b9\u00d4\u00c2\u00c1 (\u00e4\u00c1\u00e8\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");
      }

    public String pPayYear()
      {
        return "20";
      }

    public String pEndowmentYear()
      {
        return "20";
      }

    public String payType()
      {
        return "0";
      }

    public String endowmentType()
      {
        return "0";
      }

    public String payYear(String age)
      {
        return "20";
      }

    public String endowmentYear(String age)
      {
        return "20";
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
        return "05";
      }

    public String minAge(String sex)
      {
        return "05";
      }

    public String maxAge(String planR)
      {
        return "50";
      }
    public String maxAge(String planR, String sex)
      {
        return "50";
      }

    public String minSum()
      {
        return "000030000";
      }

    public String maxSum(String age)
      {
        // An age for which M.cmps against "05" gives zero or less gets the lower cap. minMaxSum
        // takes its upper bound from here.
        if (M.cmps(age, "05") <= 0) return "000500000";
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

    public String cashAt(String age, String lastAge)
      {
        return "2";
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
        return "600";
      }

    public String matureInterest()
      {
        return "600";
      }

    public String loanInterest()
      {
        return "0800";
      }

    public String deVoid()
      {
        return "Y";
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
        return "1";
      }

	public String issueDate()
	  {
	    return "25200301";
	  }

	public String endDate()
	  {
	    return "25350831";
	  }

	/**
	 * Only polYear is read; payMode and payYear are ignored. Example: "03" gives comms1[3] = 600,
	 * "09" is capped to 6 and gives 300, and "00" gives 0. A non-numeric polYear makes
	 * Integer.parseInt throw NumberFormatException.
	 */
	public String commissionRate(String polYear, String payMode, String payYear)
	  {
	    int py = Integer.parseInt(polYear);
	    if (py >= 6) py = 6;
	    return M.setlen(M.itoc(comms1[py]), 5);
	  }

	public String commissionPeriod()
	  {
	    return "01";
	  }

    // Rate key: plan code, "0", sex, age; out-of-range ages are clamped to the table's first/last age
    public String premium(String payType, String age, String sex,String sumIns)
      {
        // ageFound and lastAge are set only in the fallback branch. chkAge alone decides at the
        // end whether a rate record was reached.
        String ageFound, lastAge = "00";
        boolean chkAge = false;
        // The first lookup uses the caller's age exactly as given, so it must already have the
        // width the rate keys use.
        String id = "C2  "+ "0" + sex + age;
        if (file.equal(id))
          {
            chkAge = true;
          }
        else
          {
            // Keys ending in "00" and "99" reach the records at each end of this sex's ages, and
            // insuredAge is read from each.
            id = "C2  "+ "0" + sex + "00";
            if (file.equalGreat(id))
              {
                ageFound = file.get("insuredAge");
                id = "C2  "+ "0" + sex + "99";
                if (file.equalLess(id))
                  {
                    lastAge = file.get("insuredAge");
                    if (M.cmps(age, ageFound) < 0)  // age < ageFound
                            age = ageFound;
                    else if (M.cmps(age, lastAge) > 0)
                            age = lastAge;
                    // chkAge takes whatever this second exact lookup returns. An age inside the
                    // range but missing from the table is left unchanged and fails again, so it
                    // still ends in the error branch.
                    id = "C2  "+ "0" + sex + age;
                    chkAge = file.equal(id);
                  }
              }
          }
        if (chkAge)
          {
            // The rate comes from the record reached by the last successful lookup. It is combined
            // with sumIns through M.divide and M.multiply, then with the value Insure.planDiscount
            // derives from pmDiscount, sumIns and sex through M.subnum.
            String prem = file.get("premium");
            String tem = M.divide(sumIns, "10000", 4);
            tem = M.multiply(tem, prem, 2);
            tem = M.subnum(tem, Insure.planDiscount(pmDiscount, sumIns, sex),2) ;
            // The last three characters of tem are dropped before M.setlen sizes it to 9, so tem
            // must be at least three characters long.
            return M.setlen(tem.substring(0,tem.length()-3), 9);
          }
        else
          {
            // On failure, err gets this plan's message and null is returned, so callers must check
            // for null before using the premium.
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 C2:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
            return null;
          }
      }

    public String sum(String payType, String age, String premium)
      {
        return null;
      }

    public String AmtOfCoverage(String sumInsured)
      {
        return M.setlen(M.multiply(sumInsured, "02", 0), 10);
      }

    /**
     * Bounds come from minAge() and maxAge(planR), and the error text embeds both through M.edits.
     * planR reaches maxAge but has no effect there.
     */
    public boolean minMaxAge(String age, String planR){
        if ( M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(planR)) <= 0)
            return true;
        else {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 C2 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge())+ "-" + M.edits(maxAge(planR)) + ")");
            return false;
        }
    }
    /**
     * sex is ignored; the result is the same as the two-argument form.
     */
    public boolean minMaxAge(String age, String planR, String sex) {
        return minMaxAge(age, planR);
    }
    public boolean minMaxPm (String p) {
        return true;
    }

    /**
     * The upper bound depends on age through maxSum, so the same sum can pass for one age and fail
     * for another.
     */
    public boolean  minMaxSum(String sumIns, String age)
      {
        if (M.cmps(sumIns, minSum()) >= 0 && M.cmps(sumIns, maxSum(age)) <= 0)
            return true;
        else
          {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 C2 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minSum()) +"-" + M.edits(maxSum(age)) + ")");
            return false;
          }
      }

    public boolean validPlan(String tDate)
      {
        // String.compareTo orders by characters, so tDate must use the same fixed eight-digit form
        // as issueDate() and endDate(). Both ends are inclusive.
        if (tDate.compareTo(issueDate()) >= 0 && tDate.compareTo(endDate()) <= 0)
          return true;

        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 C2 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " 
                    + DateInfo.formatDate(1, issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate()));
        return false;
      }

    public String[] riderType()
    {
        return typeOfRider;
    }
	/**
	 * Returns a new empty Vector on every call without reading its arguments.
	 */
	public Vector riderType(String rider, String payType, String payYear, String age)
	  {
        return new Vector();
	  }

	public Vector rider12To3(String rider, String payType, String age, String sex)
	  {
        return new Vector();
	  }

	public boolean MFMortality()
	{
	    return false;
	}
    /**
     * Only the first character is checked. '1', '2' and '4' pass, so "1X" passes too, and an empty
     * payMode throws StringIndexOutOfBoundsException.
     */
    public boolean modeOK(String payMode)
    {
        return (payMode.charAt(0) == '1' || payMode.charAt(0) == '2' || payMode.charAt(0) == '4');
    }
    /**
     * premium reads file, so every premium call belongs before this one.
     */
    public void close()
      {
        file.close();
      }

    public String lastError()
      {
        return err;
      }
}
