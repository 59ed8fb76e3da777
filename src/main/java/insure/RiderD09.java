/*
 * Defines a rider whose sales window comes from an RproductLauncher built at construction, with an
 * age band of 20 to 65 and rates in the Mrecord from RpmrateTMO2017. endowmentYear caps the term,
 * and riderEndowment accepts a uPayYear up to that cap. riderPrem encodes the term as one
 * character in the lookup key before scaling the stored premium by riderSum. commissionRate limits
 * the commission to "03000", and a failed validRider leaves its message for lastError.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class RiderD09 implements RiderPlan 
{
	private String err;

	Mrecord file = RpmrateTMO2017.getFile();
	private RproductLauncher pl;

	public RiderD09() 
	{
		err = RpmrateTMO2017.err;
		// riderType() supplies the code with its trailing space, and DateInfo.sysDate() is taken
		// once here; issueDate() and endDate() later just read pl's fields.
		pl = new RproductLauncher(riderType(), DateInfo.sysDate());
	}

	@Override
	public String riderType() //Rider Code
	{
		return M.stou("D09 "); 
	}

	@Override
	public String abbName() //Rider Abbreviation
	{
		return M.stou("D09 ");
	}

	@Override
	public String fullName() //Rider Full Name
	{
		return M.stou("คุ้มครองการเสียชีวิต ทุพพลภาพ และโรคร้ายแรง (ทร.11 โรค)");
	}

	@Override
	public String issueDate() //issueDate yyyymmdd
	{
		return pl.issueDate;
	}

	@Override
	public String endDate(String effectiveDate, String branch) //end Date yyyymmdd
	{
		return pl.endDate;
	}

	@Override
	public String minAge() //Min Age to purchase
	{
		return "20";
	}

	@Override
	public String maxAge(String effDate) //Max Age to purchase
	{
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
	public String maxSum(String riderSum) //Sum be applied for
	{
		// Nine digits here, against eight in D06 and D07.
		return "001000000";
	}

	@Override
	public boolean adjustPrem() 
	{
		return false;
	}

	@Override
	public String riderPrem(String insuredAge,String endowmentYear,String mode,String sex,String riderSum,String payDate) //Get Rider Premium
	{
		if ((M.cmps(insuredAge, minAge()) < 0) || (M.cmps(insuredAge, maxAge(payDate)) > 0))
			return M.clears('0',9);
		
		insuredAge = M.setlen(insuredAge, 2);
		int l_year = M.ctoi(endowmentYear);
		System.out.println("kyear : "+l_year+" "+(char)(l_year+55));
		// year count encoded as one character (10 -> 'A', ...)
		String key = "D09"+(char)(l_year+55);
		
		// The year character takes the fourth position where D06 and D07 keep a space, e.g. "D09J"
		// followed by sex, mode and age.
		key += sex+mode+insuredAge;
		
		// Rider D09 TMO2017
		System.out.println("KEY = "+key);
		if (file.equal(key))
		{
			//สรุปเบี้ยไม่รวมสัญญาหลัก
			String temp = M.divide(riderSum,"100000", 4);
			temp = M.multiply(temp, file.get("premium"), 2); // * value bnp from riderSum
			return M.setlen(temp.substring(0, temp.length() - 3),9);
		}
		return M.clears('0',9);
	}

	@Override
	public String riderPrem(String insuredAge,String endowmentYear,String mode,String occupationType,String sex,String acTime,String riderSum,String payDate) //Riders Premium
	{
		return riderPrem(insuredAge,endowmentYear,mode,sex,riderSum,payDate); 
	}

	@Override
	public String endowmentYear(String insuredAge,String endowmentYear,String payYear,String effectiveDate,String mode)
	{
		System.out.println("endowmentYear="+endowmentYear);
		// Keeps the earlier of endowmentYear and payYear by M.cmps; on a tie payYear is kept,
		// which is the same value.
		String trYear = M.cmps(endowmentYear,payYear)<0?endowmentYear:payYear;
		System.out.println("1. trYear="+trYear);
		
		String yearsLeft = M.subnum("75", insuredAge);
		trYear = M.cmps(trYear,yearsLeft)<0?trYear:yearsLeft; 
		// After the yearsLeft step, the term is held to at most "19"; e.g. endowmentYear "25" and
		// payYear "25" with a larger yearsLeft end as "19".
		trYear = M.cmps(trYear,"19")<0?trYear:"19"; 
		System.out.println("2. trYear="+trYear);
		return M.setlen(trYear,2);
	}
	
	@Override
	public boolean riderEndowment(String insuredAge,String parentAge,String endowmentYear,String payYear,String uPayYear,String effectiveDate,String mode) 
	{
		if (M.cmps(uPayYear,endowmentYear(insuredAge,endowmentYear,payYear,effectiveDate,mode)) <= 0) 
		{
			return true;
		} else 
		{
			return false;
		}
	}

	@Override
	public boolean ageRange(String insuredAge,String uPayYear) 
	{
		return false;
	}

	@Override
	public String commissionRate(String polYear,String effectiveDate,String lifeComms,String branch) 
	{
		System.out.println("commissionRate : "+lifeComms);
		// Worked case: "04500" becomes "03000", while "02500" and "03000" pass through unchanged.
		if (M.cmps(lifeComms,"03000")>0) 
		{
			return "03000";
		}
		return lifeComms;
	}

	@Override
	public boolean validRiderSum()
	{
		return true;
	}

	@Override
	public boolean validRider(String buyDate,String branch) 
	{
		if ((buyDate.compareTo(issueDate()) >= 0)&& (buyDate.compareTo(endDate(buyDate,branch)) <= 0)) 
		{
			return true;
		} else 
		{
			String issueDate = DateInfo.formatDate(1,issueDate());
			String endDate = DateInfo.formatDate(1,endDate(buyDate,branch));
			err = M.stou("สัญญาพิเศษเพิ่มเติม ทร : เริ่มขาย  "+issueDate+ " วันสุดท้ายที่ขายได้  "+endDate);
			return false;
		}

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
		return false;
	}

	@Override
	public String lastError() 
	{
		return err;
	}

}
