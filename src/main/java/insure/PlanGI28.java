/*
 * Describes one fixed insurance plan through the TLPlan interface: most methods return constant,
 * zero-padded strings for its terms, while premium, the range checks and validPlan compute
 * results. premium reads a rate through the Mrecord handle obtained from RpmRate at construction,
 * clamping the age into the table's range when the exact age has no record, then scales it by the
 * sum and may subtract a discount from Insure.planDiscount. Each failing check stores a message in
 * err, so callers read lastError after a false or null result. close releases the record handle.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGI28 implements TLPlan
{
	private String err;
	/**
	 * Rates are read through this handle, keyed by plan code, sex, payment mode and age.
	 */
	private Mrecord file = RpmRate.getFile();
	PlanGI28()
	{
		// Starts with whatever error text RpmRate holds at construction, so lastError can report
		// it before any check has run.
		err = RpmRate.err;
	}
	public String code() { return "GI28";};
	public String name() { return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00b7\u00c7\u00d5 11/3"); }
	public String pPayYear() { return "03"; }
	public String pEndowmentYear() { return "11"; }  
	public String payType() { return "0"; } 
	public String endowmentType() { return "0"; } 
	public String payYear(String age) { return  pPayYear(); } 
	public String endowmentYear(String age) { return pEndowmentYear(); } 
	public String accident() { return "0"; } 
	public String disable() { return "0"; } 
	public String discount() { return "1"; }
	public String matureAmount() { return "300"; }
	public String minAge() { return "00"; } 
	public String minAge(String occupationType) { return "00"; } 
	public String maxAge(String effDate) { return "65"; } 
	public String maxAge(String effDate,String occupationType) { return "65"; } 
	public String minSum() { return "000050000"; } 
	public String maxSum(String insuredAge) { return "999999999"; } 
	public String lifePay() { return "0100";}
	public String accPay() { return "0000";} 
	public String dividend() { return "0"; } 
	public String surrender() { return "1"; } 
	public String cashAt(String sex,String age) { return "1"; } 
	public String apl() { return "0"; } 
	public String minPremium() { return "00992"; }
	public String maxPremium() { return "00995"; } 
	public String interestRate() { return "375"; } 
	public String matureInterest() { return "375"; } 
	public String loanInterest() { return "0575"; } 
	public String deVoid() { return "Y";} 
	public String rider() { return "0"; } 
	public String policyType() { return "O"; } 
	public String approvedBy() { return "3"; }
	
	/**
	 * Compared as text against payment dates in validPlan, so it must stay eight digits.
	 */
	public String issueDate() { return "25591101";}

	/**
	 * Nine nines lie above every eight-digit payment date, so validPlan sets no practical upper
	 * limit.
	 */
	public String endDate()  { return "99999999";}
	public String commissionRate(String polYear,String age,String effDate) {return "00000";}
	
	public String commissionPeriod() {return "01";}
		
	/**
	 * Returns the premium as a nine-character string, or null with err set when no rate record can
	 * be positioned.
	 */
	public String premium(String sex,String age,String mode,String sum)
	{
		String minage = "00";
		String maxage = "00";
		String pmRate;
		String temp,prem,d,net;
		
		// Forces the age to two characters so it fits the fixed key layout used by every lookup
		// below.
		age = M.setlen(age,2); // fix format

		boolean ok = false;
		// When the exact key is missing, the record found from age 00 upward gives the lowest
		// table age and the one found from 99 downward the highest; for a table covering 20 to 60,
		// age 15 becomes 20 and age 70 becomes 60.
		if (! file.equal("GI28"+ sex + mode + age))
		{
			// no rate for this exact age - clamp the age into the range found in the rate table
			if (file.equalGreat("GI28" + sex + mode + "00") )
			{
				minage = file.get("insuredAge");
				if (file.equalLess("GI28" + sex + mode + "99") )
				{
					maxage = file.get("insuredAge");
					if (M.cmps(age,minage) < 0)
						age = minage;
					else if (M.cmps(age,maxage) > 0)
						age = maxage;
					// This re-lookup with the clamped age positions the record that premium is
					// read from; ok stays false if any of the three searches fails.
					ok = file.equal("GI28" + sex + mode + age);
				}
			}
		}
		else
			ok = true;
			
		if (ok)
		{
			pmRate = file.get("premium");
			// Premium is the rate per 10000 of sum: sum 100000 gives 10.0000, times a rate of 950
			// gives 9500.00, and cutting the last three characters leaves 9500.
			temp = M.multiply(M.divide(sum,"10000",4),pmRate,2);
			prem = M.setlen(temp.substring(0,temp.length() - 3),9);
			// The discount is requested for the original sum and the possibly clamped age.
			d = Insure.planDiscount((int[][]) null,sum,code(),mode, age);
			System.out.println("before prem > > > > >  : "+prem);
			System.out.println("discount > > > > >  : "+d);
			// Sums below 100000 return the gross figure and skip the subtraction below.
			if(M.cmps(sum, "100000") < 0){
				net = temp;
				return M.setlen(net.substring(0,net.length() - 3),9);
			}
			// Subtracts the discount from the two-decimal gross amount, then applies the same cut
			// to whole units and nine-character width.
			net  = M.subnum(temp,d);
			System.out.println("after prem > > > > >  : "+net);
			return  M.setlen(net.substring(0,net.length() - 3),9);
		}
		else
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI28:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		return null;	
	}
	
	public String sum(String sex,String age,String premium) 
	{
		return null; 
	}
	
	public String AmtOfCoverage(String sum)
	{
		return M.setlen(sum,10);
	}
 
	/**
	 * Accepts ages 00 to 65 inclusive; effDate only passes through to maxAge, which ignores it.
	 */
	public boolean minMaxAge(String age,String effDate)
	{
		if(M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0)
			return true;
		else
		{
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI28 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
			M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
			return false;
		}
	}

	/**
	 * Ignores occupationType and applies the same bounds and message as the two-argument version.
	 */
	public boolean minMaxAge(String age,String effDate,String occupationType)
	{
		if(M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0)
			return true;
		else
		{
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI28 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
			M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
			return false;
		}
	}

	/**
	 * Accepts any premium; minPremium and maxPremium are not consulted.
	 */
	public boolean minMaxPm(String premium)
	{
		
		return true;
	}

 	/**
 	 * Inclusive check against the padded bounds from minSum and maxSum; the message quotes both.
 	 */
 	public boolean minMaxSum(String sum,String insuredAge)
	{
		if(M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(insuredAge)) <= 0)
			return true;
		else
		{
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI28 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
			M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
			return false;
		}
	}
	
	/**
	 * String.compareTo gives date order here only because both sides are eight-digit strings of
	 * the same layout.
	 */
	public boolean validPlan(String payDate)
	{
		if (payDate.compareTo(issueDate()) >= 0 && payDate.compareTo(endDate()) <= 0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI28 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+
				" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
		return false;
	}

	public String[] riderType()
	{
		return null;
	}
	
	public Vector riderType(String op,String insuredAge,String occupationType,String PAplanNo)
	{return new Vector();}
	public Vector rider12To3(String op,String insuredAge,String originalOcc,String PAplanNo)
	{return new Vector();}
	
	public boolean MFMortality() {return true;}
	
	/**
	 * Only modes whose first character is 1 pass; an empty mode throws
	 * StringIndexOutOfBoundsException from charAt.
	 */
	public boolean modeOK(String mode) 
	{
		return  mode.charAt(0) == '1';
	}

	/**
	 * After this, premium can no longer read rates through the handle.
	 */
	public void close(){file.close();}
	public String lastError() { return err;}
}
