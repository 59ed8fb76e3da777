/*
 * Describes one fixed product plan through the TLPlan methods, mostly as constant padded-digit
 * strings. Validation methods test age, sum and purchase date against those constants or the sale
 * window. On failure they record a message in err, which lastError() returns. The sale-window
 * dates are read from a RproductLauncher created with code() and the system date when the object
 * is built. Commission rates are looked up by policy year in one of two tables, chosen by
 * comparing the effective date against a fixed cutoff.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class Plan9006 implements TLPlan
{

/**
 * Created with the plan code and the system date at construction; issueDate(), endDate() and
 * validPlan() read its date fields.
 */
private RproductLauncher pl = new RproductLauncher(code(),DateInfo.sysDate());
/**
 * Written only on a failed check and never reset, so lastError() after a successful check returns
 * the earlier failure text, or null.
 */
private String err;
/**
 * Two commission tables of seven entries each, indexed by policy year 0 through 6; commissionRate
 * picks one by effective date.
 */
private static final int[]
comms1 = {0,4000,1200,600,600,600,300},
comms2 = {0,3500,1400,1000,600,600,300};
/**
 * Static and shared: riderType() returns this exact array to every caller, so changing it changes
 * every instance.
 */
private static final String[] typeOfRider = {"205","302","501"};

Plan9006()
{}

public String code()
{
    return "9006";
}

public String name()
{
    return M.stou("\u0E42\u0E04\u0E23\u0E07\u0E01\u0E32\u0E23 My Protection ");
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
    // maxSum equals minSum for every age, so minMaxSum accepts only a sum that M.cmps ranks equal
    // to that single value.
    return "000100000";
}

public String lifePay() {return "0000";}
public String accPay() {return "0100";}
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
    return "250";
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
	// Non-numeric polYear makes parseInt throw, and a negative one indexes outside the tables;
	// effDate is compared as a string against an 8-character cutoff, so it must share that format,
	// and age is unused.
	int y = Integer.parseInt(polYear);
	// Years 6 and later share index 6, the last slot of both tables. For example, polYear "09"
	// becomes 6 and gives 300 from either table, while polYear "02" gives 1200 before the cutoff
	// and 1400 from it on.
	if (y>= 6)
		y = 6;
	
	// older policies use the first commission table
	if (effDate.compareTo("25400101") < 0)
		return M.setlen(M.itoc(comms1[y]),5);
	else
		return M.setlen(M.itoc(comms2[y]),5);
}

public String commissionPeriod()
{
    return "01";
}

public String premium(String sex,String age,String mode,String sum)
{
	// The premium is a constant zero string regardless of the arguments.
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
 * The age passes when M.cmps ranks it between minAge() and maxAge(effDate), both inclusive; maxAge
 * ignores effDate, so the range is fixed.
 */
public boolean minMaxAge(String age, String effDate)
{
    if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0)
        return true;

    err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 "+code()+" : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
    return false;
}
/**
 * occupationType has no effect; the bounds and error text match the two-argument check.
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
    // On failure the message shows code() and both sum bounds through M.edits.
    if (M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(insuredAge)) <= 0)
        return true;

    err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 "+code()+" : \u0e17\u0e38\u0e19\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
    return false;
}

public boolean validPlan(String buyDate)
{
    // The comparison is lexicographic via String.compareTo, so buyDate must have the same
    // fixed-width digit format as the launcher dates; issue and end dates are both accepted.
    if (buyDate.compareTo(issueDate())>= 0 && buyDate.compareTo(endDate()) <= 0)
        return true;

    err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 "+code()+" : \u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e32\u0e22  "+DateInfo.formatDate(1,issueDate())+" \u0e27\u0e31\u0e19\u0e2a\u0e38\u0e14\u0e17\u0e49\u0e32\u0e22\u0e17\u0e35\u0e48\u0e02\u0e32\u0e22\u0e44\u0e14\u0e49  "+DateInfo.formatDate(1,endDate()));
    return false;
}

public String[] riderType()
{
	return typeOfRider;
}

/**
 * Yields null, whereas rider12To3 yields an empty Vector, so callers must handle both.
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
    // Passes only when the first character of mode is '0'; an empty string throws
    // StringIndexOutOfBoundsException and null throws NullPointerException.
    if (mode.charAt(0) != '0')
        return false;
    return true;
}

/**
 * The body is empty, so calling it has no effect.
 */
public void close()
{
}

public String lastError()
{
    return err;
}

}
