/*
 * Describes one fixed product plan through the TLPlan methods. Most methods return constant
 * padded-digit strings, and the check methods compare their inputs against those constants; on
 * failure they store a message in err for lastError() to return. The sale-window dates come from a
 * RproductLauncher built at construction from code() and the system date, so issueDate(),
 * endDate() and validPlan() all rest on that object. Commission rates come from a small table
 * indexed by policy year. Callers run a check such as minMaxAge, minMaxSum or validPlan, then read
 * lastError() only after it returned false.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class Plan9005 implements TLPlan
{
/**
 * Built once per instance from the plan code and the system date at construction; its issueDate
 * and endDate fields back issueDate(), endDate() and validPlan().
 */
private RproductLauncher pl = new RproductLauncher(code(),DateInfo.sysDate());
/**
 * Set only when a check fails and never cleared, so after a passing check lastError() still
 * returns the previous failure text, or null if no check has failed yet.
 */
private String err;
/**
 * Commission amounts indexed by policy year: index 0 serves polYear "00", and any year past the
 * table falls back to the last entry.
 */
private static final int[]
comms1 = {0,1000,1000,1000,1000,1000};

Plan9005()
{}

public String code()
{
    return "9005";
}

public String name()
{
    return "\u0E42\u0E04\u0E23\u0E07\u0E01\u0E32\u0E23 Credit Care ";
}

public String pPayYear()
{
    return "01";
}

public String pEndowmentYear()  {return "01";}

public String payType() {return "0";}

public String endowmentType() {return "0";}
public String payYear(String age) {return "01";}
public String endowmentYear(String age) {return "01";}
public String accident() {return "1";}
public String disable() {return "1";}
public String discount() {return "1";}
public String matureAmount() {return "000";}

public String minAge()
{
    return "20";
}

public String minAge(String occupationType)
{
    return "20";
}

public String maxAge(String effDate)
{
    return "60";
}
public String maxAge(String effDate,String occupationType)
{
    return "60";
}

public String minSum() 
{
    return "000100000";
}

public String maxSum(String insuredAge)
{
    return "000500000";
}
public String lifePay() {return "0000";}
public String accPay() {return "0000";}
public String dividend() {return "1";}

public String surrender()
{
    return "1";
}

public String cashAt(String sex,String age)
{
    return "0";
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
    return "180";
}

public String matureInterest()
{
    return "000";
}
public String loanInterest()
{
    return "000";
}
public String deVoid() {return "Y";}
public String rider() {return "1";}
public String policyType() {return "M";}

public String approvedBy() {return "3";}

public String issueDate() {return pl.issueDate;}
public String endDate()   {return pl.endDate;}

public String commissionRate(String polYear, String age, String effDate)
{
	// Integer.parseInt throws NumberFormatException for a non-numeric polYear, and a negative year
	// indexes outside the array; age and effDate play no part in the result.
	int y = Integer.parseInt(polYear);
	// later policy years use the last entry of the table
	if (y >= comms1.length)
		y = comms1.length - 1;
	
        // For polYear "08", y is 8, is clamped to index 5 and yields 1000 before M.setlen; polYear
        // "00" yields 0.
        return M.setlen(M.itoc(comms1[y]),5);
}

public String commissionPeriod()
{
    return "01";
}

public String premium(String sex,String age,String mode,String sum)
{
	// The premium is a fixed zero string whatever sex, age, mode or sum is passed.
	String prem = "000000000";

	return prem;
}

public String sum(String sex,String age,String planNo)
{
	String sum = "000000000";
	
	return sum;
}

public String AmtOfCoverage(String sum)
{
	return M.setlen(sum, 10);
}

/**
 * The age passes when M.cmps ranks it at or above minAge() and at or below maxAge(effDate);
 * effDate cannot shift the bounds because maxAge ignores it.
 */
public boolean minMaxAge(String age, String effDate)
{
    if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0)
        return true;

    // The message embeds code() and both bounds passed through M.edits, so it follows any change
    // to minAge or maxAge.
    err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 "+code()+" : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
    return false;
}
/**
 * occupationType is ignored, so the bounds and message are the same as in the two-argument
 * version.
 */
public boolean minMaxAge(String age, String effDate, String occupationType)
{
    if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0)
        return true;

    err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 "+code()+" : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
    return false;

}

public boolean minMaxPm(String premium)
{
    return true;
}

public boolean minMaxSum(String sum, String insuredAge)
{
    // The bounds are minSum() and maxSum(insuredAge), and maxSum gives the same value for every
    // age.
    if (M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(insuredAge)) <= 0)
        return true;

    err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 "+code()+" : \u0e17\u0e38\u0e19\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
    return false;
}

public boolean validPlan(String buyDate)
{
    // String.compareTo orders the dates, so buyDate must use the same fixed-width digit format as
    // the launcher dates to follow calendar order; both ends of the window are inclusive.
    if (buyDate.compareTo(issueDate())>= 0 && buyDate.compareTo(endDate()) <= 0)
        return true;

    err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 "+code()+" : \u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e32\u0e22  "+DateInfo.formatDate(1,issueDate())+" \u0e27\u0e31\u0e19\u0e2a\u0e38\u0e14\u0e17\u0e49\u0e32\u0e22\u0e17\u0e35\u0e48\u0e02\u0e32\u0e22\u0e44\u0e14\u0e49  "+DateInfo.formatDate(1,endDate()));
    return false;
}

/**
 * Shared static array: riderType() hands this same instance to every caller, so a write into it
 * affects all instances.
 */
private static final String[] typeOfRider = {"206","304"};

public String[] riderType()
{
	return typeOfRider;
}

/**
 * Returns null rather than the empty Vector that rider12To3 returns, so callers must test for
 * null.
 */
public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo)
{
	return null;
}

public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo)
{
	return new Vector();
}

public boolean MFMortality()
{
	return false;
}

public boolean modeOK(String mode)
{
    // Only modes whose first character is '0' pass; an empty string throws
    // StringIndexOutOfBoundsException and null throws NullPointerException.
    if (mode.charAt(0) != '0')
        return false;
    return true;
}

public String lastError()
{
    return err;
}

}
