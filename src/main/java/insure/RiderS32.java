/*
 * Supplies the S32 rider's fixed names, sale window, age limits, premium lookup, endowment age and
 * validity checks. Unlike the other riders here, its upper sale bound is a fixed all-nines value,
 * its minimum age is "06", its maximum age ignores the sign date, and its commission is always
 * "00000". The constructor takes two rate records from RspRate.getFile(), and riderPrem picks one
 * by sign date before looking up a key. A failed validRider leaves its message in err for
 * lastError.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class RiderS32 implements RiderPlan
{
    Mrecord		fnew, fold;
    private String	err;

    public RiderS32()
    {
	Mrecord f[]=RspRate.getFile();
	fnew=f[0];
	fold=f[1];
	// err starts as RspRate.err at construction; only a failed validRider overwrites it.
	err=RspRate.err;
    }
    @Override
    public String riderType()
    {
	return M.stou("S32");
    }
    @Override
    public String abbName()
    {
	return M.stou("S32");
    }
    @Override
    public String fullName()
    {
	return M.stou("\u00a1\u00d2\u00c3\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00ca\u00d8\u00a2\u00c0\u00d2\u00be 80 (\u00ca\u00c0.) \u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00bb\u00c3\u00d1\u00ba\u00b5\u00d2\u00c1\u00cd\u00d2\u00c2\u00d8");
    }
    @Override
    public String issueDate()
    {
	return "25580201";
    }
    @Override
    public String endDate(String followDate, String followText)
    {
	return "99999999";
    }
    @Override
    public String minAge()
    {
	return "06";
    }
    @Override
    public String maxAge(String signDate)
    {
	return "70";
    }
    @Override
    public String minParentAge()
    {
	return null;
    }
    @Override
    public String maxParentAge()
    {
	return null;
    }
    @Override
    public String maxSum(String signDate)
    {
	return null;
    }
    @Override
    public boolean adjustPrem()
    {
	return true;
    }
    @Override
    public String riderPrem(String inputSum, String base, String payMode, String retireAge, String sex,
		String signDate)
    {
	// the rate file is chosen by sign date, then looked up by plan/sex/age/sum/pay mode
	Mrecord r=M.cmps(signDate, RspRate.CHANGE_RATE_DATE)>=0? fnew : fold;
	// base is not part of the key. When r.equal(key) is false, M.clears('0', 9) is returned
	// instead of a record value.
	String key="S32"+sex+retireAge+M.setlen(inputSum, 2)+payMode;
	if (r.equal(key))
	    return M.setlen(r.get("totalPrem"), 9);
	else
	    return M.clears('0', 9);
    }
    @Override
    public String riderPrem(String inputSum, String base, String payMode, String retireAge,
		String sex, String planCode, String payDate, String signDate)
    {
	// planCode and payDate are dropped, so both overloads price identically for the same remaining
	// inputs.
	return riderPrem(inputSum, base, payMode, retireAge, sex, signDate);
    }
    @Override
    public String endowmentYear(String retireYear, String retireAge, String retireMonth, String payMode, String sex)
    {
	// y80 comes from M.subnum("80", retireYear, 0). The smaller of y80 and retireAge by M.cmps is
	// returned at width 2; retireMonth, payMode and sex are unused.
	String y80=M.subnum("80", retireYear, 0);
	if (M.cmps(y80, retireAge)<0)
	{
	    return M.setlen(y80, 2);
	}
	else
	    return M.setlen(retireAge, 2);
    }
    @Override
    public boolean riderEndowment(String year, String age, String retireAge, String sex, String rYear, String payMode, String payday)
    {
	// endowmentYear reads only its first two arguments, so the shifted sex and payday arguments do
	// not affect the bound.
	if (M.cmps(rYear, endowmentYear(year, retireAge, sex, payMode, payday))<=0)
	    return true;
	else
	    return false;
    }
    @Override
    public String commissionRate(String agentGroup, String signDate, String rate, String policyNo)
    {
	return "00000";
    }
    @Override
    public boolean validRiderSum()
    {
	return true;
    }
    @Override
    public boolean validRider(String signDate, String followDate)
    {
	// endDate ignores its arguments, so the window depends only on the two fixed constants;
	// String.compareTo gives numeric order only for equal-length digit strings.
	if (signDate.compareTo(issueDate())>=0 && signDate.compareTo(endDate(signDate, followDate))<=0)
	    return true;
	else
	{
	    err = M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 \u00ca\u00be80 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1, issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
		    DateInfo.formatDate(1, endDate(signDate, followDate)));
	    return false;
	}
    }
    private static final int[] xpAge=
    { 5, 20, 35, 40, 45, 50, 55, 60, 65, 70 };
    public int ageIdx(String age)
    {
	int i;
	// When no bound matches, i ends at 10 and the method returns 9, the last bracket.
	for(i=0; i<xpAge.length; i++)
	    if (M.cmps(age, M.itoc(xpAge[i]))<=0)
		return i;
	return i-1;
    }
    @Override
    public boolean ageRange(String aA, String aB)
    {
	// Prints both bracket indexes to standard output before comparing them.
	String age=M.dec(M.addnum(aA, aB, 0)), FollowDate=M.dec(age);
	System.out.println("age - "+ageIdx(age)+" "+ageIdx(FollowDate));
	if (ageIdx(age)!=ageIdx(FollowDate))
	    return true;
	else
	    return false;
    }
    @Override
    public boolean validSales()
    {
	return true;
    }
    @Override
    public boolean canVoid()
    {
	return true;
    }
    @Override
    public boolean canCancel()
    {
	return true;
    }
    @Override
    public String lastError()
    {
	return err;
    }
}
