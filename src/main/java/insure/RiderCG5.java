/*
 * Defines the CG5 rider with the same limits as its sibling: ages 21 to 60, sale from issueDate
 * with an all-nines end date, and fixed parent-age and sum values. Premiums come from the record
 * that RpmRate.getFile() supplies to the constructor. riderPrem first tries an exact sex, plan and
 * age key, and otherwise clamps the age into the range stored for that sex and plan and retries.
 * xpAge bands drive ageIdx and ageRange, and err keeps the latest failure message for lastError.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class RiderCG5 implements RiderPlan {
	private Mrecord file; //CG5 open by RpmRate.getFile();
	private String err; // error Message since last call getFile() or
								// premium()
	private static final int xpAge[] = {20,25,30,35,40,45,50,55,60,65,70,75,80};
	
	public RiderCG5(){
		file = RpmRate.getFile();
		// Copies RpmRate.err so that a problem with the record is visible through lastError
		// straight after construction.
		err = RpmRate.err;
	}// constructor

	public String riderType() { return "CG5"; }

	public String abbName() {return "CG5";}

	public String fullName() {
		return M.stou("คุ้มครองค่ารักษาพยาบาลจากโรคมะเร็ง");
	} // full name of rider like "Rider Critical Illness"

	public String issueDate() { return "25601001"; }

	public String endDate(String startDate, String term){ return "99999999"; }

	public String minAge(){ return "21"; }
	
	public String maxAge(String date){ return "60";}

	public String minParentAge(){ return "00"; }

	public String maxParentAge(){ return "99"; }

	// The max sum insured of rider at current date
	public String maxSum(String date){ return "999999999"; } 

	public boolean adjustPrem(){ return false; } // rider premium

	public String riderPrem(
				String age, 
				String term, 
				String plan, 
				String mode, 
				String sex, 
				String units) {
		String pay = "00";
		String payr = "00";
		boolean foundIt = false;
		String foundAge;
		// Trailing space keeps the id four characters wide, so sex, plan and age land at the
		// positions used in the stored keys.
		String systemId = "CG5 ";
		/*============ Search premium =============*/
		System.out.println("CG5==:"+systemId + sex + plan  + age);
		// An exact key sets foundIt directly; otherwise equalGreat on suffix "00" finds the
		// youngest stored age for this sex and plan, and equalLess on "99" finds the oldest.
		if (!file.equal(systemId + sex + plan  + age)) {
			if (file.equalGreat(systemId + sex + plan +"00")) {
				foundAge = file.get("insuredAge");                          
				if (file.equalLess(systemId + sex + plan +"99")) {
					// clamp the age into the range found in the rate table
					age = M.cmps(age,foundAge) < 0 ? foundAge 
								: M.cmps(age,(foundAge = file.get("insuredAge"))) > 0
								? foundAge : age;
					// Example: stored ages 21 to 60 turn "19" into "21" and "70" into "60"; an
					// in-range age is kept, and the lookup still fails if that age has no row.
					foundIt = file.equal(systemId + sex + plan  + age);
				}
			}
		}else foundIt = true;
		if (foundIt){
			System.out.println("Return Prem CG5==:" + M.setlen(file.get("premium"), 9));
			// Premium is the found row's value set to nine characters by M.setlen; units does not
			// scale it.
			return M.setlen(file.get("premium"), 9);
		}	// foundIt, return premium
		// A miss returns null after setting err, so callers must test for null before using the
		// premium.
		err = M.stou("แนบท้าย CG1:  ไม่พบเบี้ยประกัน");
		System.out.println("Return Prem CG1==:" + (String)null);
		return null;
	}

	/**
	 * Passes units into the term position and pay into the units position of the six-argument
	 * form; term and term2 are not used.
	 */
	public String riderPrem(
				String age, 
				String term, 
				String plan, 
				String mode, 
				String sex, 
				String term2, 
				String units,
				String pay
	) { return riderPrem(age,units,plan,mode,sex,pay);}

	public String endowmentYear(
			String age, 
			String term, 
			String plan, 
			String mode, 
			String sex) {
		return plan;
	}

	public boolean riderEndowment(
				String age, 
				String ageParent, 
				String term ,
				String plan, 
				String year, 
				String mode, 
				String sex) {
		// True while year is at or below the plan code, which endowmentYear returns as the
		// coverage end.
		return M.cmps(year ,endowmentYear(age, term, plan, mode, sex)) <= 0;
	}

	/**
	 * First xpAge index whose bound is at or above age: "41" gives 5 (bound 45), and anything
	 * above 80 returns 12.
	 */
	public int ageIdx(String age){
		int i;
		for (i = 0; i < xpAge.length; i++)
			if (M.cmps(age , M.itoc(xpAge[i])) <= 0) return i;
		return i-1;
	}

	public boolean ageRange(String age, String computeAge){
		// Shifts age by computeAge and applies M.dec, then checks whether that value and M.dec of
		// it fall in different xpAge bands.
		age = M.dec(M.addnum(age, computeAge, 0));
		String ageInside = M.dec(age);
		System.out.println("age - " + ageIdx(age) + " " + ageIdx(ageInside));
		return  ageIdx(age) != ageIdx(ageInside);
	}

	public String commissionRate(
		String year, 
		String term,
		String rate, 
		String mode) { return rate;}

	public boolean validRiderSum(){ return true;}
	public boolean validRider(String date, String term) {
		// String comparison of yyyymmdd-style dates: anything before issueDate fails, and the
		// all-nines endDate admits every later date.
		if (date.compareTo(issueDate()) < 0 || date.compareTo(endDate(date,term)) > 0) {
			err = M.stou("สัญญาพิเศษเพิ่มเติม อพ : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate(date,term)));
			return false;
		}
		return true;
	}

	public boolean validSales(){ return true;}
	public boolean canVoid(){ return true;}	
	public boolean canCancel(){ return false;}
	public String lastError(){ return err;}
}
