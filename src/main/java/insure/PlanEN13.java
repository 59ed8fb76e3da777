/*
 * Supplies the fixed parameters of the EN13 plan through the TLPlan methods, with pay and
 * endowment years fixed at 02 and 03 for any age, and computes its premium from the rate record
 * obtained from RpmRate. premium clamps the age into the rates on file in the same way as the EN12
 * plan and scales the rate by the sum per 10000. For sums of 200000 and up it also subtracts a
 * discount from Insure.planDiscount before cutting the decimals. Failed checks and lookups leave a
 * message in err for lastError. close closes the rate record, so every premium call must come
 * first.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanEN13 implements TLPlan {

	static final long serialVersionUID = 25550720001L;
	/**
	 * Only policy years 1 and 2 pay commission, 50 and 25.
	 */
	private static final int comms1[]={0,50,25};
	private String err;
	/**
	 * Read by premium and closed by close.
	 */
	private Mrecord file;

	PlanEN13 ()
	{
		file=RpmRate.getFile();
		err=RpmRate.err;
	}

	public String code ()
	{
	return "EN13";
	}

	public String name ()
	{
	return M.stou("\u00b8\u00b9\u00b7\u00c7\u00d53 3/2");
	}

	public String pPayYear ()
	{
	return "02";
	}

	public String pEndowmentYear ()
	{
	return "03";
	}

	public String payType ()
	{
	return "0";
	}

	public String endowmentType ()
	{
	return "0";
	}

	public String payYear (String age)
	{
	return "02";
	}

	public String endowmentYear (String age)
	{
	// Unlike EN12, the term does not depend on age.
	return "03";
	}

	public String accident ()
	{
	return "0";
	}

	public String disable ()
	{
	return "0";
	}

	public String discount ()
	{
	return "0";
	}

	public String matureAmount ()
	{
	return "200";
	}

	public String minAge ()
	{
	return "00";
	}

	public String minAge (String occupationType)
	{
	return "00";
	}

	public String maxAge (String effDate)
	{
	return "80";
	}

	public String maxAge (String effDate,String occupationType)
	{
	return "80";
	}

	public String minSum ()
	{
	return "000050000";
	}

	public String maxSum (String insuredAge)
	{
	return "999999999";
	}

	public String lifePay ()
	{
	return "0100";
	}

	public String accPay ()
	{
	return "0000";
	}

	public String dividend ()
	{
	return "0";
	}

	public String surrender ()
	{
	return "1";
	}
	public String cashAt (String sex,String age)
	{
	// The same value is returned for every sex and age.
	return "1";
	}

	public String apl ()
	{
	return "0";
	}

	public String minPremium ()
	{
	return null;
	}

	public String maxPremium ()
	{
	return null;
	}

	public String interestRate ()
	{
	return "450";
	}

	public String matureInterest ()
	{
	return "450";
	}

	public String loanInterest ()
	{
	return "0650";
	}

	public String deVoid ()
	{
	return "Y";
	}

	public String rider ()
	{
	return "0";
	}

	public String policyType ()
	{
	return "O";
	}

	public String approvedBy ()
	{
	return "3";
	}

	public String issueDate ()
	{
	return "25560610";
	}

	public String endDate ()
	{
	// Unlike EN12, the sale window has an end, so validPlan rejects buy dates after this as well
	// as before issueDate.
	return "25580731";
	}

	public String commissionRate (String polYear,String age,String effDate)
	{
	int i=Integer.parseInt(polYear);
	// Example: polYear 2 gives 25, while polYear 4 and any year from 6 on give 0. Non-numeric text
	// makes parseInt throw, and a negative year indexes below the table.
	i=(i>=6)? 6:i;
	// comms1 has only three entries, for polYear 0, 1 and 2. Years 3 to 5, and the clamped
	// value 6, lie past its end and pay no commission.
	return M.setlen(M.itoc(i<comms1.length? comms1[i]:0), 5);
	}

	public String commissionPeriod ()
	{
	return "01";
	}

	public String premium (String sex,String age,String mode,String sum)
	{
	String minage="00",maxage="00";
	boolean ok=false;
	// Same key layout and age clamping as the EN12 plan, with the EN13 code.
	if ( !file.equal("EN13"+sex+mode+age) )
		{
		// no rate for this exact age: clamp the age into the table's range
		if ( file.equalGreat("EN13"+sex+mode+"00") )
		{
		minage=file.get("insuredAge");
		if ( file.equalLess("EN13" + sex + mode + "99") )
		{
			maxage=file.get("insuredAge");
			if ( M.cmps(age, minage)<0 )
				age=minage;
			else if ( M.cmps(age, maxage)>0 )
				age=maxage;
			// ok stays false when even the clamped age has no record.
			ok=file.equal("EN13" + sex + mode + age);
		}
		}
		}
	else
		ok=true;
	if (ok) {
		String PmRate = file.get("premium");
		// beforePrem keeps two decimals: sum 300000 gives 30 units of 10000, and times a rate of
		// 15 gives 450.00.
		String beforePrem = M.multiply(M.divide(sum, "10000", 4), PmRate, 2);
		String beforePrem2 = M.setlen(beforePrem.substring(0, beforePrem.length() - 3), 9);

		// planDiscount receives a null table, the sum and the plan code. The discount is fetched
		// and printed for every sum, but only the branch for sums at or above 200000 subtracts it.
		String discount = Insure.planDiscount((int[][])null, sum, code());
		System.out.println("before prem > > > > >  : "+beforePrem2);
		System.out.println("discount > > > > >  : "+discount);
		// the discount applies only from a sum of 200000 upwards
		if (M.cmps(sum,"200000") < 0) {
			// Below the threshold the result equals beforePrem2, the undiscounted amount with its
			// last three characters dropped and the length set to 9.
			return M.setlen(beforePrem.substring(0, beforePrem.length() - 3), 9);
		}else {
			// The discount is taken off the amount that still has its decimals; the difference is
			// then cut by its last three characters and set to 9, like beforePrem.
			String afterPrem = M.subnum(beforePrem, discount);
			System.out.println("after prem > > > > >  : "+afterPrem);
			return M.setlen(afterPrem.substring(0, afterPrem.length() - 3), 9);
		}

		}else{
			// No rate exists even at the clamped age, so err is set and null returned.
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN13:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			return null;
		}
	}



	public String sum (String sex,String age,String premium)
	{
	return null;
	}

	public String AmtOfCoverage (String sum)
	/**
	 * Returns the plan sum as the coverage amount, padded to 10 characters.
	 * @param sum plan sum
	 * @return insurance sum coverage
	 */
	{
		return M.setlen(sum, 10);
	}

	public boolean minMaxAge (String age,String effDate)
	{
	// The bounds are "00" and "80"; maxAge ignores effDate, and the three-argument form below also
	// ignores occupationType.
	if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0)
		return true;
	else
		{
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN13 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
		+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
		return false;
		}
	}

	public boolean minMaxAge (String age,String effDate,String occupationType)
	{
	if (M.cmps(age, minAge())>=0 && M.cmps(age, maxAge(effDate))<=0)
		return true;
	else
		{
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN13 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
		+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
		return false;
		}
	}

	public boolean minMaxPm (String premium)
	{
	return true;
	}

	public boolean minMaxSum (String sum,String insuredAge)
	{
	// The minimum here is 50000 in nine-digit form, and the upper bound is the same for every
	// insuredAge.
	if ( M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(insuredAge))<=0 )
		return true;
	else
		{
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN13 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
		+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
		return false;
		}
	}

	public boolean validPlan (String buyDate)
	{
	// Eight-digit date strings compared by character, with both ends inclusive.
	if ( buyDate.compareTo(issueDate())>=0 && buyDate.compareTo(endDate())<=0 )
		return true;
	else
		{
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN13 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())
		+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
		return false;
		}
	}

	public String[] riderType ()
	{
	// Returns null rather than an empty array, unlike the EN12 plan, so a caller that walks the
	// rider codes has to check for null.
	return null;
	}

	public Vector riderType (String op,String insuredAge,String occupationType,String paPlanNo)
	{
		// Both rider lists are always empty for this plan.
		return new Vector();
	}

	public Vector rider12To3 (String op, String insuredAge,String originalOcc, String paPlanNo)
	/**
	 * Returns the rule-12 riders for this plan; this plan has none.
	 * @return an empty list
	 */
	{
		return new Vector();
	}

	public boolean MFMortality ()
	{
	return true;
	}

	public boolean modeOK (String mode)
	{
		// An empty mode string makes charAt throw.
		return(mode.charAt(0)=='1'); //Allow only mode 1.
	}

	public void close ()
	{
	    // premium needs this record open, so close comes last.
	    file.close();
	}

	public String lastError ()
	{
	// Returns the message from the latest failed check or lookup, or the RpmRate.err value taken
	// at construction if none has failed.
	return err;
	}

}
