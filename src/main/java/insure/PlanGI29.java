/*
 * Describes a single insurance plan for the TLPlan interface: constant strings give its terms, and
 * premium, the range checks and validPlan compute results. premium looks up a rate through the
 * Mrecord handle taken from RpmRate at construction, clamps the age into the table's range if the
 * exact age has no record, scales the rate by sum per 10000 and subtracts a discount for sums of
 * 500000 and up. Failed checks leave a message in err, which callers fetch with lastError after a
 * false or null result.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGI29 implements TLPlan
{
	static final long serialVersionUID = 25550720001L;
	private String err;
	/**
	 * Rate records are keyed by plan code, sex, payment mode and age, read through this handle.
	 */
	private Mrecord file = RpmRate.getFile();
	PlanGI29()
	{
		// Seeds err with RpmRate's error text, so a failure while getting the file shows through
		// lastError.
		err = RpmRate.err;
	}
	public String code() { return "GI29";};
	public String name() { return M.stou("ธนทวี7 5/3"); }
	public String pPayYear() { return "03"; }
	public String pEndowmentYear() { return "05"; }  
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
	public String maxAge(String effDate) { return "70"; } 
	public String maxAge(String effDate,String occupationType) { return "70"; } 
	public String minSum() { return "000100000"; }
	public String maxSum(String insuredAge) { return "999999999"; } 
	public String lifePay() { return "0100";}
	public String accPay() { return "0000";} 
	public String dividend() { return "0"; }
	public String surrender() { return "1"; } 
	public String cashAt(String sex,String age) { return "1"; }
	public String apl() { return "1"; } 
	/**
	 * Null bounds; minMaxPm below does not use them.
	 */
	public String minPremium() { return null; }
	public String maxPremium() { return null; } 
	public String interestRate() { return "360"; }
	public String matureInterest() { return "360"; } 
	public String loanInterest() { return "0560"; } 
	public String deVoid() { return "Y";} 
	public String rider() { return "0"; } 
	public String policyType() { return "O"; }
	public String approvedBy() { return ""; }
	
	/**
	 * Together with endDate, bounds the sale window that validPlan tests as eight-digit text.
	 */
	public String issueDate() { return "25601201";}
	public String endDate()  { return "25610331";}
	public String commissionRate(String polYear,String age,String effDate) {return "00000";}
	
	public String commissionPeriod() {return "01";}
		
	/**
	 * Returns a nine-character premium, or null with err set when no rate record is found.
	 */
	public String premium(String sex,String age,String mode,String sum)
	{
		String minage = "00";
		String maxage = "00";
		String pmRate;
		boolean ok = false;
		// The age is used as passed, so callers must supply the two-character form the key and the
		// clamp comparisons expect.
		if (! file.equal("GI29"+ sex + mode + age))
		{
			// no rate for this exact age - clamp the age into the range found in the rate table
			if (file.equalGreat("GI29" + sex + mode + "00") )
			{
				minage = file.get("insuredAge");
				// The record found from age 99 downward supplies the highest table age, as the one
				// from 00 upward supplied the lowest.
				if (file.equalLess("GI29" + sex + mode + "99") )
				{
					maxage = file.get("insuredAge");
					if (M.cmps(age,minage) < 0)
						age = minage;
					else if (M.cmps(age,maxage) > 0)
						age = maxage;
					// Looks up again with the clamped age; ok is true only if this record exists.
					ok = file.equal("GI29" + sex + mode + age);
				}
			}
		}
		else
			ok = true;
			
		if (ok)
		{
			pmRate = file.get("premium");
			String temp = M.divide(sum,"10000",4);
			// For sum 500000: 50.0000 times a rate of 120 is 6000.00, and dropping the last three
			// characters gives 6000.
			temp= M.multiply(temp,pmRate,2);
			String prem = M.setlen(temp.substring(0,temp.length() - 3),9);
			// The discount is requested from sum and plan code only, without mode or age.
			String d = Insure.planDiscount(null,sum,code());
			String net;
			System.out.println("before prem > > > > >  : "+prem);
			System.out.println("discount > > > > >  : "+d);
			// Sums below 500000 get no discount and return the gross amount.
			if(M.cmps(sum, "500000") < 0){
				net = temp;
				return M.setlen(net.substring(0,net.length() - 3),9);
			}
			// Subtracts the discount from the two-decimal gross before trimming to whole units and
			// nine characters.
			net  = M.subnum(temp,d);
			System.out.println("after prem > > > > >  : "+net);
			return  M.setlen(net.substring(0,net.length() - 3),9);
		}
		else
			err = M.stou("แบบประกัน GI29:  ไม่พบเบี้ยประกัน");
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
 
	public boolean minMaxAge(String age,String effDate)
	{
		if(M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0)
			return true;
		else
		{
			err = M.stou("แบบประกัน GI29 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
			M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
			return false;
		}
	}

	/**
	 * occupationType is ignored; the bounds and message match the two-argument version.
	 */
	public boolean minMaxAge(String age,String effDate,String occupationType)
	{
		if(M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0)
			return true;
		else
		{
			err = M.stou("แบบประกัน GI29 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
			M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
			return false;
		}
	}

	public boolean minMaxPm(String premium)
	{
		
		return true;
	}

 	/**
 	 * Inclusive range of 100000 to 999999999, using the padded strings from minSum and maxSum.
 	 */
 	public boolean minMaxSum(String sum,String insuredAge)
	{
		if(M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(insuredAge)) <= 0)
			return true;
		else
		{
			err = M.stou("แบบประกัน GI29 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
			M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
			return false;
		}
	}
	
	public boolean validPlan(String payDate)
	{
		// Accepts payment dates inside the inclusive window from issueDate to endDate; both are
		// compared as plain strings.
		if (payDate.compareTo(issueDate()) >= 0 && payDate.compareTo(endDate()) <= 0)
			return true;
		err = M.stou("แบบประกัน GI29 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+
				" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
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
	 * An empty mode string throws StringIndexOutOfBoundsException from charAt.
	 */
	public boolean modeOK(String mode) 
	{
		// only mode 1 is allowed
		if(mode.charAt(0) == '1')
			return true;
		else
			return false;
	}

	/**
	 * Releases the rate handle; premium cannot read rates after this.
	 */
	public void close(){file.close();}
	public String lastError() { return err;}
}
