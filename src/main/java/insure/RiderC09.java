/*
 * Supplies the C09 rider's fixed sale rules and prices it by looking up the record obtained at
 * construction, keyed by sex, age and a sum band. Both riderPrem overloads end in the same lookup.
 * riderEndowment relies on endowmentYear for its term cap. validRider leaves a message in err for
 * lastError when the date falls outside the sale window.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class RiderC09 implements RiderPlan
{
	private String err;
	Mrecord file;
//---------------------------------------------------------------------------- 	
	RiderC09()
	{
		// The record and the starting error text are taken from Rpremiumpackage once, when the
		// rider is built, and every riderPrem call keys into this same record.
		file  = Rpremiumpackage.getFile();
		err   = Rpremiumpackage.err;
	}
		 
	public String riderType()	{	return M.stou("C09");	}
	public String abbName()		{	return M.stou("C09");	}
	public String fullName()	{	return M.stou("โรคมะเร็งเต้านม(จ่ายเพิ่ม)");}

	public String issueDate()					{	return "25610201"; 	}
	public String endDate(String d,String t) 	{	return "99999999";	}
	public String minAge()   					{	return "16";  	}
	public String maxAge(String plan) 			{	return "70";		}
	public String minParentAge()  				{	return null;	}
   	public String maxParentAge() 				{	return null;	}
	public String maxSum(String plan)			{   return "000500000";	}

	public boolean adjustPrem()					{	return true;	}
	public String riderPrem(String age,String t,String sex,String type,String sum,String mode) 
	{
		String ss = "0";
		String at = "F";
		
		// Only the three listed sums get a band digit from 1 to 3. Any other sum keeps "0", which
		// still goes into the key, so the result then depends on whether the record holds such a
		// key.
		if(M.cmps(sum,"000200000")==0)  ss="1";
		else if(M.cmps(sum,"000375000")==0)  ss="2";
		else if(M.cmps(sum,"000500000")==0)  ss="3";
		
		System.out.println("KEYY : C09 " + at + sex + age + ss);
		// The key is M.stou("C09 ") followed by at (always "F"), sex, age and the band digit, so
		// age "40" with sum 000375000 ends in "402". A miss returns null and leaves err untouched.
		if(file.equal(M.stou("C09 ")+at+sex+age+ss)) return file.get("premium");
		else return null;
			
	}

	// This function same as riderPrem
	public String riderPrem(String age,String t,String sex,String ptype,String plan,String x1,String sum,String mode)
	{
		// The plan argument fills the type slot of the six-argument form, and ptype and x1 are
		// dropped.
		return riderPrem(age,t,sex,plan,sum,mode);
	}

	
	public String endowmentYear(String age,String t,String type,String sum,String pmode)
	{
		String x = "71";
		x = M.subnum(x,age,0);			// default
		if(M.cmps(x,t)<0) t = x;
		return M.setlen(t,2);			// reset to 2 chars
	}
	
	
	public boolean riderEndowment(String age,String sex,String year,String type,String term,String x3,String mode)
	{
		String x =  endowmentYear(age,year,type,x3,mode);
		if(M.cmps(term,x)<=0) return true;	// premium year <= maturity
		return false;
	}

	
	public boolean ageRange(String age,String x)	{	return false;}
	public String commissionRate(String age,String term,String t0,String type) 
	{
	   return t0;						
	}

	public boolean validRiderSum()
	{
		
		return true;
	}
	
	public boolean validRider(String date,String term)
	{
		if(date.compareTo(issueDate())<0 || date.compareTo(endDate(date,term))>0) {
			err =M.stou("สัญญาพิเศษเพิ่มเติม C09 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+ " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1,endDate(date,term)));
			return false;}
		return true;
	}

	public boolean validSales()		{	return true;	}
	public boolean canVoid()	{	return true;	}
	public boolean canCancel()	{	return true;	}

	public String lastError()	{	return err;	}

}
