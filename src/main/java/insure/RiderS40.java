/*
 * Supplies the S40 rider's fixed names, sale window, age limits, premium lookup, endowment age,
 * commission and validity checks. The constructor copies two rate records from RspRate.getFile(),
 * and riderPrem chooses between them by sign date, then looks up a composed key. commissionRate
 * runs a sale-exception test, then a branch test, before it settles on a rate. validRider stores
 * its failure text in err for lastError, and ageRange uses the fixed xpAge brackets through
 * ageIdx.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.branch.SMSaleException;
import utility.support.DateInfo;

/**
 * RiderS40 class _ implement RiderPlan interface for rider plan S40.
 */
public class RiderS40 implements RiderPlan
{
    static final long	serialVersionUID=25550720001L;
    Mrecord		fnew, fold;
    private String	err;

    public RiderS40()
    {
	Mrecord f[]=RspRate.getFile();
	fnew=f[0];
	fold=f[1];
	// err is seeded from RspRate.err at construction and changes only when validRider fails; a
	// later success does not clear it.
	err=RspRate.err;
    }
    @Override
    public String riderType()
    {
	return M.stou("S40");
    }
    @Override
    public String abbName()
    {
	return M.stou("S40");
    }
    @Override
    public String fullName()
    {
	return M.stou("\u00a1\u00d2\u00c3\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00ca\u00d8\u00a2\u00c0\u00d2\u00be 80 (\u00ca\u00c0.) \u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00bb\u00c3\u00d1\u00ba\u00b5\u00d2\u00c1\u00cd\u00d2\u00c2\u00d8");
    }
    @Override
    public String issueDate()
    {
	return "25540701";
    }
    @Override
    public String endDate(String followDate, String followText)
    {
	return "25580531";
    }
    @Override
    public String minAge()
    {
	return "00";
    }
    @Override
    public String maxAge(String signDate)
    {
	// An M.cmps result of zero or more against the cutoff gives "70"; earlier sign dates give
	// "65".
	if (M.cmps(signDate, "25550302")>=0)
	    return "70";
	else
	    return "65";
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
	// The key joins the plan code, sex, retireAge, inputSum through M.setlen to width 2, and
	// payMode; base is ignored. When r.equal(key) is false, M.clears('0', 9) is returned.
	String key="S40"+sex+retireAge+M.setlen(inputSum, 2)+payMode;
	if (r.equal(key))
	    return M.setlen(r.get("totalPrem"), 9);
	else
	    return M.clears('0', 9);
    }
    @Override
    public String riderPrem(String inputSum, String base, String payMode, String retireAge,
		String sex, String planCode, String payDate, String signDate)
    {
	return riderPrem(inputSum, base, payMode, retireAge, sex, signDate);
    }
    @Override
    public String endowmentYear(String retireYear, String retireAge, String retireMonth, String payMode, String sex)
    {
	// y80 comes from M.subnum("80", retireYear, 0). The smaller of y80 and retireAge by M.cmps is
	// returned at width 2.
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
	// Arguments go in by position, so sex lands in retireMonth and payday in sex; endowmentYear
	// reads only its first two parameters, leaving year and retireAge as the only inputs that
	// matter.
	if (M.cmps(rYear, endowmentYear(year, retireAge, sex, payMode, payday))<=0)
	    return true;
	else
	    return false;
    }
    @Override
    public String commissionRate(String agentGroup, String signDate, String rate, String policyNo)
    {
	int cg=0;
	try
	{
	    cg=M.ctoi(agentGroup);
	    // policyNo is read only when cg is 1, because of short-circuit evaluation. A 13-character
	    // number passes its last 10 characters to isSaleException, and a match zeroes the
	    // commission before the group split.
	    if (cg==1 && policyNo.length()==13 && M.cmps(signDate, "25570616")>=0)
	    {
		if (SMSaleException.isSaleException(policyNo.substring(3)))
		{
		    return "00000";
		}
	    }
	    // Groups other than "01" keep the caller's rate. Group "01" gets "00000" on a non-zero
	    // Insure.forbiddenBranch result and "01500" otherwise.
	    if (M.cmps(agentGroup, "01")!=0)
		return rate;
	    else
	    {
		int r=Insure.forbiddenBranch(signDate, policyNo);
		if (r!=0)
		    return "00000";
		else
		    return "01500";
	    }
	}
	catch (Exception e)
	{
	    // Any exception in the steps above yields a zero commission rather than propagating.
	    return "00000";
	}
    }
    @Override
    public boolean validRiderSum()
    {
	return true;
    }
    @Override
    public boolean validRider(String signDate, String followDate)
    {
	// The lexicographic String.compareTo matches numeric order only for eight-digit dates like the
	// bounds.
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
	// If no bound matches, i ends at 10 and 9 is returned, so ages past the last bound share the
	// top bracket.
	for(i=0; i<xpAge.length; i++)
	    if (M.cmps(age, M.itoc(xpAge[i]))<=0)
		return i;
	return i-1;
    }
    @Override
    public boolean ageRange(String aA, String aB)
    {
	// Prints both indexes, then returns true when the two derived values sit in different
	// brackets.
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
