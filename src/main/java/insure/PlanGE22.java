/*
 * Describes one insurance plan to callers of the TLPlan interface. Most methods return fixed
 * strings for terms, limits and rates, while premium, commissionRate and the range checks compute
 * their answers. The constructor takes the rate record from RpmRate.getFile() and the starting
 * error text from RpmRate.err, and builds an RproductLauncher whose issueDate and endDate bound
 * the window that validPlan checks. premium looks up a rate row keyed by plan code, sex, mode and
 * age, scales it by the sum and may subtract a discount from Insure.planDiscount. Failed checks
 * leave a message in err for lastError, and close releases the record that premium reads from.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGE22 implements TLPlan
	{
	
	/**
	 * Indexed by policy year 1 to 6. Index 0 is never assigned, so it keeps Java's default 0, and
	 * commissionRate folds every later year onto index 6.
	 */
	private static final int[] comms1 = new int[7];	// insured age up to 60
	private static final int[] comms2 = new int[7];	// insured age above 60
	static
	{
	comms1[1] = 2000;
	comms1[2] = 800;
	comms1[3] = 500;
	comms1[4] = 200;
	comms1[5] = 200;
	comms1[6] = 200;
	comms2[1] = 1600;
	comms2[2] = 800;
	comms2[3] = 400;
	comms2[4] = 200;
	comms2[5] = 200;
	comms2[6] = 200;
	}
	
	/**
	 * Shared by all instances and returned by reference from riderType(), so a caller that writes
	 * into the returned array changes it for every plan object.
	 */
	private static final String[] typeOfRider = { M.stou("ทพ ") };

	private String err;
	/**
	 * Field initializers run before the constructor body, so the record exists before err and pl
	 * are set. close() passes straight through to it.
	 */
	private Mrecord file = RpmRate.getFile();

	/**
	 * err starts from RpmRate.err, so lastError() can report a message left by the rate source
	 * before any check here fails. The launcher is built with today's date from
	 * DateInfo.sysDate().
	 */
	PlanGE22()
		{
 		err = RpmRate.err;
		pl = new RproductLauncher(code(), DateInfo.sysDate());
		}

	
	public String code() 
		{
		return "GE22";
		}
	
	public String name()
		{
		return M.stou("ธนทรัพย์ 85/5");
		}

	public String pPayYear()
		{
		return "05";
		}
		
	public String pEndowmentYear()
		{
		return "85";
		}
		
	public String payType()
		{
		return "0";
		}
		
	public String endowmentType()
		{
		return "1";
		}
		
	public String payYear(String age)
		{
		return "05";
		}
		
	public String endowmentYear(String age)
		{
		return M.setlen(M.subnum("85",age),2);
		}
	
	public String accident()	// accident benefit 0-no, 1-yes
		{
		return "0";
		}
	
	public String disable()	// disability 0-no, 1-yes
		{
		return "1";
		}
	
	public String discount()	// premium discount
		{
		return "1";
		}
	
	public String matureAmount()
		{
		return "120";
		}
		
	public String minAge()
		{
		return "00";
		}
		
	public String minAge(String occupationType)
		{
		return "00";
		}
		
	public String maxAge(String effDate)
		{
		return "70";
		}
		
	public String maxAge(String effDate,String occupationType)
		{
		return "70";
		}
		
	public String minSum()
		{
		return "000300000";
		}
		
	public String maxSum(String insuredAge)
		{
		return "999999999";
		}
		
	public String lifePay()
		{
		return "0100";
		}
		
	public String accPay()
		{
		return "0100";
		}
		
	public String dividend()
		{
		return "0";
		}
	
	public String surrender()	// 0- disable,1-enable
		{
		return "1";
		}
	
	/**
	 * Only the first character of sex is checked: 'M' uses the age threshold "16" and anything
	 * else uses "23". An empty sex throws StringIndexOutOfBoundsException.
	 */
	public String cashAt(String sex,String age)
		{
		if(sex.charAt(0) == 'M')
			return (M.cmps(age,"16") > 0) ? "1" : "2";
		else	return (M.cmps(age,"23") > 0) ? "1" : "2";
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
		return "350";
		}
	
	public String matureInterest()
		{
		return "350";
		}
	
	public String loanInterest()
		{
		return "0550";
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
		return "3";
		}
	
	/**
	 * Set once in the constructor. issueDate() and endDate() read its fields on every call, and
	 * validPlan depends on both.
	 */
	private RproductLauncher pl;
	
	public String issueDate()
		{
		return pl.issueDate;
		}
	
	public String endDate()
		{
		return pl.endDate;
		}
		
	/**
	 * The parsed year is capped at 6, so polYear "09" reads index 6 (200 in either table) and "03"
	 * reads 500 from comms1 or 400 from comms2. comms1 is used when M.cmps(age,"60") is not
	 * positive. A year of "00" reads index 0, which holds 0. A negative year throws
	 * ArrayIndexOutOfBoundsException and a non-numeric one throws NumberFormatException.
	 */
	public String commissionRate(String polYear,String age,String effDate)
		{
		int i = Integer.parseInt(polYear);
		i = (i >= 6) ? 6 : i;
		if(M.cmps(age,"60") <= 0)
			return M.setlen(M.itoc(comms1[i]),5);
		return M.setlen(M.itoc(comms2[i]),5);
		}
		
	public String commissionPeriod()
		{
		return "01";
		}

	public String premium(String sex,String age,String mode,String sum)
		{
		// These keep "00" on an exact key hit; they are only filled when the first lookup misses.
		String minage = "00";
		String maxage = "00";
		
		boolean ok = false;
	
		// an age outside the rate table is clamped to the table's youngest or oldest age
		if(!file.equal("GE22" + sex + mode + age))
			{
			// The insuredAge values read after the "00" and "99" keys become minage and maxage.
			// age is replaced by one of them only when it lies outside that pair, and ok becomes
			// true only if the adjusted key then matches.
			if(file.equalGreat("GE22" + sex + mode + "00"))
				{
				minage = file.get("insuredAge");
				if(file.equalLess("GE22" + sex + mode + "99"))
					{
					maxage = file.get("insuredAge");
					if(M.cmps(age,minage) < 0)
						age = minage;
					else if(M.cmps(age,maxage) > 0)
						age = maxage;
					ok = file.equal("GE22" + sex + mode + age);
					}
				}
			}
		else
			ok = true;
			
		if(ok)
			{
			
			
			// The record is still on the row from the last successful equal call, so the rate
			// comes from the exact or the adjusted key.
			String pmRate = file.get("premium");
					
			String temp = M.divide(sum,"10000",4);		// 4 decimal points 
						
			
			temp = M.multiply(temp,pmRate,2);			// 2 decimal points
			System.out.println("Key : GE22" + sex + mode + age);
			String prem = M.setlen(temp.substring(0,temp.length()-3),9);

			// Looked up by sum, plan code and mode. It only affects the result on the path past
			// the 500000 test.
			String d = Insure.planDiscount(null,sum,code(),mode);

			System.out.println("before prem > > > > >  : "+prem);
			System.out.println("discount > > > > >  : "+d);

			// When M.cmps(sum,"500000") is negative, d is ignored and the scaled rate itself is
			// returned. Otherwise d is applied through M.subnum first.
			if(M.cmps(sum,"500000") < 0)
				 {
			    prem = temp;    
    			// substring removes the last three characters before M.setlen sizes the result to
    			// 9. A string shorter than three characters would throw
    			// StringIndexOutOfBoundsException.
    			return M.setlen(prem.substring(0,prem.length()-3),9);
				}
			
			prem = M.subnum(temp,d);
	

			System.out.println("after prem > > > > >  : "+prem);
			return M.setlen(prem.substring(0,prem.length()-3),9);
			
			}
		else
			{
			// Reached when both the exact and the adjusted key miss. The caller gets null and
			// reads this message through lastError().
			err = M.stou("แบบประกัน GE22:  ไม่พบเบี้ยประกัน");
			return null;
			}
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
	 * The bounds "00" and "70" both pass, and the failure message is built from the same minAge()
	 * and maxAge(effDate) calls.
	 */
	public boolean minMaxAge(String age,String effDate)
		{
		if(M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0)
			return true;
		else
			err = M.stou("แบบประกัน GE22 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
		return false;
		}

	public boolean minMaxAge(String age,String effDate,String occupationType)
		{
		// occupationType is not read, so this overload gives the same answer as the two-argument
		// one.
		if(M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0)
			return true;
		else
			err = M.stou("แบบประกัน GE22 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
		return false;
		}

	public boolean minMaxPm(String premium)
		{
		return true;
		}
	
	public boolean minMaxSum(String sum,String insuredAge)
		{
		// Both bounds pass; maxSum ignores insuredAge, so every age gets the same upper limit.
		if(M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(insuredAge)) <= 0)
			return true;
		else
			err = M.stou("แบบประกัน GE22 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" + M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
		return false;
		}

	public boolean validPlan(String buyDate)
		{
		// String.compareTo works character by character, so buyDate must share the fixed-width
		// layout of issueDate() and endDate(). Both ends of the window are inclusive.
		if(buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate()) <= 0)
			return true;
		else
			err = M.stou("แบบประกัน GE22 : เริ่มขาย  " + DateInfo.formatDate(1,issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1,endDate()));
		return false;
		}
	
	public String[] riderType()
		{
		return typeOfRider;
		}

	public Vector riderType(String op,String insuredAge,String occupationType,String PAplanNo)
		{
		return new Vector();
		}
		
	public Vector rider12To3(String op,String insuredAge,String originalOcc,String PAplanNo)
		{
		return new Vector();
		}
		
	public boolean MFMortality()
		{
		return true;
		}

	public boolean modeOK(String mode)
		{
		// Only the first character is tested: '0', '1', '2' and '4' pass. An empty mode throws
		// StringIndexOutOfBoundsException.
		if(mode.charAt(0)  != '0' && mode.charAt(0)  != '1' && mode.charAt(0)  != '2'   && mode.charAt(0)  != '4')
			{
			return false;
			}
		return true;
		}

	public void close()
	    {
		// Releases the record that premium() reads, so premium lookups belong before this call.
		file.close();
		}

	public String lastError()
		{
		return err;
		}
	}
