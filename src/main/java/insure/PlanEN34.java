/*
 * Defines the EN34 endowment plan for the plan framework, mostly as constant plan parameters
 * returned as fixed-width strings. The premium, commission and range-check methods compute
 * results. premium() reads a rate row from a rate file obtained from RpmRate when the object is
 * built, and close() releases that file. The sale window comes from an RproductLauncher built from
 * the plan code and the current system date. Each failed check stores a message in err that
 * lastError() returns; a passing check leaves the earlier message in place.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanEN34  implements TLPlan
{
    static final long serialVersionUID = 25550720001L;

	/**
	 * Holds the sale window; issueDate() and endDate() read its fields, so validPlan depends on
	 * what it holds from construction onward.
	 */
	RproductLauncher pl;
	/**
	 * Commission percentages indexed by plan number 0 to 6; comms1 applies before
	 * PlanType.CHANGE_COMMS_60 and comms2 from that date on, and index 0 and indexes 4 to 6 are
	 * zero in both.
	 */
	private static final int [] 
	comms1 = { 0,100, 50, 50,  0,  0,  0},
	comms2 = { 0, 50, 20, 20,  0,  0,  0};

	// constructor
    PlanEN34 ()
	{
		// Starts err from RpmRate.err, so lastError() can return that message before any check
		// here has failed.
		err  = RpmRate.err;
		pl = new RproductLauncher(code(),DateInfo.sysDate());
	}

	// code()
	public String code () { return "EN34"; }

	// name()
	public String name () { return  M.stou("ธนทวี7 5/3"); }

	// pPayYear()
	public String pPayYear () { return "03"; }

	// pEndowmentYear()
	public String pEndowmentYear () { return "05"; }

	// payType()
	public String payType () { return "0"; }

	// endowmentType()
	public String endowmentType () { return "0"; }

	// payYear()
	public String payYear (String age) { return "03"; }

	// endowmentYear()
	public String endowmentYear (String age) { return "05"; }

	// accident()
	public String accident () { return "0"; }

	// disable()
	public String disable () { return "0"; }

	// discount()
	public String discount () { return "1"; }

	// matureAmount()
	public String matureAmount () { return  "300"; }

	// minAge() , maxAge()
	public String minAge () { return  "00"; }
	public String minAge (String en) { return  "00"; }
    public String maxAge (String en) { return  "70"; }
    public String maxAge (String en, String pt) { return  "70"; }

	// minSum() , maxSum()
	public String minSum () { return  "000100000"; }
    public String maxSum (String en) { return  "999999999"; }

	// lifePay()
	public String lifePay () { return  "0100"; }

	// accPay()
	public String accPay () { return "0000"; }

	// dividend()
	public String dividend () { return "0"; }

	// surrender()
	public String surrender () { return "1"; }

	// cashAt()
	public String cashAt (String pt, String da) { return "1"; }

	// apl()
	public String apl () { return "1"; }

	// minPremium() , maxPremium()
	public String minPremium () { return null; }
	public String maxPremium () { return null; }

	// interestRate()
	public String interestRate () { return  "360"; }

	// matureInterest()
	public String matureInterest () { return "375"; }

	// loanInterest()
	public String loanInterest () { return "0560"; }

	// deVoid()
	public String deVoid () { return "Y"; }

	// rider()
	public String rider () { return "0"; }

	// policyType()
	public String policyType () { return "O"; }

	// approvedBy()
	public String approvedBy () { return ""; }

	// issueDate()
	public String issueDate () { return pl.issueDate; }

	// endDate()
	public String endDate () { return pl.endDate; }

	// commissionRate()
	public String commissionRate (String planNo, String paOrLp, String issueDate)
	{	int planNum = Integer.parseInt(planNo);
		// Plan numbers above 6 share the last slot, so planNo "9" reads index 6 and yields 0;
		// planNo must parse as an integer of at least 0, or parseInt or the array read throws.
		if(planNum >= 6) planNum = 6;
		// compareTo orders date strings correctly only when they share one width; for example,
		// planNo "1" yields 100 before the cutover and 50 on or after it, passed through setlen
		// with length 5.
		if (issueDate.compareTo(PlanType.CHANGE_COMMS_60) < 0)
			return M.setlen(M.itoc(comms1[planNum]),5);
		else
			return M.setlen(M.itoc(comms2[planNum]),5);
	}

	// commissionPeriod()
	public String commissionPeriod () { return "01"; }

	// Calculation Of Premium
	public String premium (String sex, String entryAge, String planNo, String sum)
	{
		// Rates are keyed by plan code, sex, plan number and entry age; if the exact key fails,
		// the insuredAge values read after the "00" and "99" probes give the table's age bounds,
		// entryAge is clamped into them, and the lookup is tried once more.
		boolean match = false;
		String minage ="00", maxage="00";
		// prepare to consult table
		if(file.equal("EN34"+sex+planNo+entryAge)) match = true;
		else
		{
			if(file.equalGreat("EN34"+sex+planNo+"00"))
			{
				minage = file.get("insuredAge");
				if(file.equalLess("EN34"+sex+planNo+"99"))
				{
					maxage = file.get("insuredAge");
					// The comparison is string-based, so entryAge must use the same width as the
					// stored insuredAge values.
					if(M.cmps(entryAge,minage) < 0) entryAge = minage;
					else
						if(M.cmps(entryAge,maxage) > 0) entryAge = maxage;
					// match stays false if the clamped key is still absent, which leads to the
					// error branch below.
					match = file.equal("EN34"+sex+planNo+entryAge);
				}
			}
		}
		// rate is there, therefore calculate premium and return
		if (match)
		{
			String premium = file.get("premium");
			// The rate applies per 10,000 of sum: a sum of "100000" divides to 10, so a rate of
			// 250 gives 2500 before the last three characters are dropped.
			premium = M.multiply(M.divide(sum,"10000",4),premium,2);

            // preBaht is only printed; the returned value is trimmed the same way further down.
            String preBaht = M.setlen(premium.substring(0,premium.length()-3),9);

			// The discount is computed for every sum but subtracted only when sum is 500000 or
			// more.
			String diss = Insure.planDiscount ((int[][]) null,sum,code());
            System.out.println("before prem > > > > >  : "+preBaht);
            System.out.println("discount > > > > >  : "+diss);

			if (M.cmps(sum,"500000") < 0)
			{  return M.setlen(premium.substring(0,premium.length()-3),9); }
            else
			{
				premium = M.subnum(premium, diss);
			}
            System.out.println("after prem > > > > >  : "+premium);
			return M.setlen(premium.substring(0,premium.length()-3),9);
		}
		else err =  M.stou("แบบประกัน EN34:  ไม่พบเบี้ยประกัน");
		// A null result means no rate row matched, and err holds the reason for lastError().
		return null;
	}

	// sum()
	public String sum (String a, String b, String c) { return null; }

	// amtOfCoverage()
	public String AmtOfCoverage(String sum)
	{
		// The sum is returned through setlen with length 10.
		return M.setlen(sum,10);
	}

	// allowed minAge, maxAge
	public boolean minMaxAge (String age, String plan)
	{	if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(plan)) <= 0) return true;
		// Both bounds are inclusive, "00" from minAge() and "70" from maxAge(plan), and the
		// message repeats them.
		err = M.stou("แบบประกัน EN34 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(plan))+")");
		return false;
	}

	// allowed minAge, maxAge
	public boolean minMaxAge (String age, String plan, String prod)
	{	if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(plan)) <= 0) return true;
		// Same check as the two-argument form; prod is not used.
		err = M.stou("แบบประกัน EN34 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(plan))+")");
		return false;
	}

	// allowed minPremium, maxPremium
	public boolean minMaxPm (String premium)
	{
		// Accepts every premium, matching minPremium() and maxPremium() both returning null.
		return true;
	}

	// allowed minSum, maxSum
	public boolean minMaxSum (String sum, String plan)
	{	if (M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(plan)) <= 0) return true;
		// Inclusive range from minSum() "000100000" to maxSum(plan) "999999999", both nine
		// characters wide.
		err = M.stou("แบบประกัน EN34 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(plan))+")");
		return false;
	}

	// valid plan in term of the given date
	public boolean validPlan (String date)
	{
		// Both ends are inclusive, and date must be in the same format as the launcher dates for
		// compareTo to order them.
		if(date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0) return true;
		err = M.stou("แบบประกัน EN34 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
		return false;
	}

	// riderType()
	public String [] riderType ()
	{
		// No rider types for this plan.
		return null;
	}

	// riderType()
	public Vector riderType (String riders, String age, String planNo, String sum)
	{
		// Returns an empty Vector rather than null, so callers can iterate without a null check.
		return new Vector();
	}

	   // rider12To3()
	public Vector rider12To3 (String riders, String age, String planNo, String sum)
	{
		return new Vector();
	}

	// status
	public boolean MFMortality () { return true; }

	// certain order of payment
	public boolean modeOK (String execMode) { return execMode.charAt(0) == '1'; }

	/**
	 * Overwritten by each failing check and never cleared by a passing one.
	 */
	private String err;
	/**
	 * Rate file read by premium(), set in the instance initializer below.
	 */
	private Mrecord file;

	{
		// Instance initializers run before the constructor body, so file is set before any method
		// can be called.
		file  = RpmRate.getFile();
	}

	// close()
	public void close ()
	{
		// Releases the rate file; premium() reads it and so needs it open.
		file.close();
	}

	// lastError()
	public String lastError () { return err; }

}
