/*
 * Describes one single-premium pension plan, code AT85, as fixed plan attributes plus lookups in a
 * premium-rate record file. The constructor takes the record file and the starting error text from
 * RpmrateTMO2017, and the selling window from an RproductLauncher built for today's date. The
 * validation methods and premium() store a failure message in err, and lastError() hands it back.
 * close() releases the record file, so all premium lookups must happen first.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanAT85 implements TLPlan
{
	/**
	 * Rate table used by premium(). Its current record moves with every equal, equalGreat or
	 * equalLess call, and get() reads from the record found last.
	 */
	private Mrecord file;
	/**
	 * Last failure message. Successful checks leave it untouched, so it can hold text from an
	 * earlier failure.
	 */
	private String err;
	static final long serialVersionUID = 25550720001L;
	
	/**
	 * Source of the issue and end dates read by issueDate(), endDate() and validPlan(). It is set
	 * once from the system date when the plan is built.
	 */
	RproductLauncher pl;
	PlanAT85()
	{
		file = RpmrateTMO2017.getFile();
		err = RpmrateTMO2017.err;
		pl = new RproductLauncher(code(),DateInfo.sysDate());
	}	
	public String  code() { return "AT85"; }
	public String  name() { return M.stou("เกษมบำนาญA65 85/1 (บำนาญแบบลดหย่อนได้)"); }	
	public String pPayYear ()	{	return "01";	}
	public String pEndowmentYear()	{	return "85";}
	public String  payType() { return "0"; }
	public String  endowmentType () { return "1"; }
	public String  payYear(String policyYear) { return "01"; }
	/**
	 * Years remaining to the end age of 85. For example, policyYear "05" gives 85-5=80, set to two
	 * characters.
	 */
	public String  endowmentYear(String policyYear) { return M.setlen(M.subnum("85" ,policyYear),2); }
	public String  accident() { return "0"; }
	public String disable() { return "0"; }
	public String discount() { return "0"; }	
	public String  matureAmount() { return "000"; }
	public String  minAge() { return "55"; }
	public String  minAge(String policyYear ) { return "55"; }
	public String  maxAge(String policyYear) { return "63"; }
	public String  maxAge(String policyYear, String age) { return "63"; }
	public String  minSum() { return "000200000"; }
	public String  maxSum(String sumInsured) { return "999999999"; }	
	public String  lifePay() { return "0100"; }
	public String  accPay() { return "0000"; }	
	public String  dividend() { return "0"; }	
	public String  surrender() { return "1"; }
	public String cashAt(String policyYear,String endDate)  {	return "0";}	
	public String  apl() { return "0"; }
	public String  minPremium() { return null; }
	public String  maxPremium() { return null; }
	public String  interestRate() { return "300"; }
	public String  matureInterest() { return "000"; }	
	public String loanInterest() { return "0500"; }
	public String deVoid()  {  return "Y"; }	
	public String rider()	{ return "0"; }
	public String  policyType() { return "O"; }
	public String approvedBy() { return "3"; }
	
	public String issueDate()
	{
		return pl.issueDate;
	}
	
	public String  endDate()
	{
		return pl.endDate;
	}
	
	/**
	 * Policy year "01" earns "00050". Any year comparing above "01", such as "03", earns "00000".
	 */
	public String  commissionRate(String policyYear, String age, String sexCode) 
	{
		if( M.cmps(policyYear,"01")>0 ) return "00000";
		return "00050";
	}	
	public String  commissionPeriod() { return "01"; }	
	
	public String premium(String policyYear, String age, String sexCode, String sumInsured )
	{
		String ss,ee;
		ss =ee ="00";

		boolean ok = false;
		// Each rate row is keyed by plan code, policy year, sex code and age. An exact match skips
		// the age clamping.
		if( !file.equal("AT85"+policyYear+sexCode+age) )
		{
			// no exact age row: clamp the age to the lowest/highest age in the table
			if( file.equalGreat("AT85"+policyYear+sexCode+"00") )
			{	
				// equalGreat from age 00 finds the lowest age row, and equalLess from 99 downward
				// finds the highest.
				ss =file.get("age");
				if( file.equalLess("AT85"+policyYear+sexCode+"99") )
				{
					ee =file.get("age");
					// Example: with rows for ages 55 to 63, age 50 becomes 55 and age 65 becomes
					// 63. An age inside the range that has no row still fails.
					if(  M.cmps(age,ss)<0 ) age = ss;
					else
					if( (M.cmps(age,ee))>0 ) age = ee;
					ok = file.equal("AT85"+policyYear+sexCode+age);
				}
			}
		} else ok = true;
				
		if( ok )
		{
			System.out.println("premium :: "+file.get("premium"));
			String pm = file.get("premium");
			// The rate applies per 100000 of sum insured. A sum of 300000 gives a factor of
			// 3.0000, and a rate of 1500 then yields 4500, to two decimals.
			pm = M.multiply(M.divide(sumInsured,"100000",4),pm,2);
			String pm4dis = pm.substring(0,pm.length()-3);
			pm4dis = M.setlen(pm4dis,9);
			String  dis = Insure.planDiscount(null,sumInsured,code(),sexCode);
			System.out.println("before prem > > > > >  : "+pm4dis+"  "+pm);
			System.out.println("discount > > > > >  : "+dis);
			// Sums under 300000 keep the whole premium. From 300000 upward, the planDiscount
			// amount is subtracted.
			if(M.cmps(sumInsured,"300000")<0) dis = pm;
			else dis = M.subnum(pm,dis);
			System.out.println("after prem > > > > >  : "+dis);
			// Removes the last three characters and fits the result to nine characters for the
			// caller.
			dis = dis.substring(0,dis.length()-3);
			dis = M.setlen(dis,9);
			return dis;
		} 
		// No row is found even after clamping. The caller receives null and should consult
		// lastError().
		err = M.stou("แบบประกัน AT85 : ไม่พบเบี้ยประกัน");
		return null;		
	}
	
	public String  sum(String policyYear, String age, String sexCode ){ return null; }
	
	public String AmtOfCoverage(String amount) { return M.setlen(amount,10); }
		
	public boolean  minMaxAge(String age, String policyYear) 
	{
		// Inclusive range, so ages 55 and 63 both pass.
		if( (M.cmps(age,minAge())>=0) && (M.cmps(age,maxAge(policyYear))<=0) ) return true;
		err = M.stou("แบบประกัน AT85 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(policyYear))+")");
		return false;
	}	
	/**
	 * Same check as the two-argument form; sex plays no part in the limits.
	 */
	public boolean  minMaxAge(String age , String policyYear, String sex)
	{
		if( (M.cmps(age,minAge())>=0) && (M.cmps(age,maxAge(policyYear))<=0) ) return true;
		err = M.stou("แบบประกัน AT85 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(policyYear))+")");
		return false;		
	}
	public boolean  minMaxPm(String premium) { return true; }	
	public boolean  minMaxSum(String sumInsured, String policyYear)
	{
		// maxSum ignores its argument, so any sum from 200000 up to 999999999 passes.
		if( (M.cmps(sumInsured,minSum())>=0) && (M.cmps(sumInsured,maxSum(policyYear))<=0) ) return true;
		err = M.stou("แบบประกัน AT85 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(policyYear))+")");
		return false;		
	}
	
	public boolean  validPlan(String date)
	{ 
	 	// String compareTo orders by text, so date must use the same fixed-width layout as the
	 	// launcher dates. Both the first and last selling days pass.
	 	if( date.compareTo(issueDate())>=0  && date.compareTo(endDate())<=0 ) return true;
		err = M.stou("แบบประกัน AT85 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
		return false; 
	}
	
	public String[]  riderType() { return null; }
	public Vector  riderType(String policyYear, String age, String sexCode , String sumInsured) { return new Vector(); }
	public Vector  rider12To3(String policyYear, String age, String sexCode ,String sumInsured) { return new Vector(); }
	
	public boolean MFMortality() { return true; }
	
	public boolean modeOK(String mode)
	{ 
		// Only a mode starting with '9' is accepted. An empty mode throws
		// StringIndexOutOfBoundsException.
		return ( mode.charAt(0)=='9');  
	}
	
	/**
	 * Closes the rate file, after which premium() cannot find rates.
	 */
	public void close() { file.close(); }
	
	public String lastError() { return err; }
}
