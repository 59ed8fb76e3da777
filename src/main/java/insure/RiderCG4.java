/*
 * Defines the CG4 rider with fixed selling limits: ages 21 to 60, sale from issueDate onward, and
 * an all-nines end date. The constructor takes a rate record from RpmRate, and riderPrem reads the
 * premium from it. The key is built from the system id, sex, plan and age. When that exact key is
 * absent, the age is clamped to the lowest or highest age stored for that sex and plan, and the
 * lookup is tried again. A failing riderPrem or validRider leaves its message in err, and
 * lastError returns it until the next failure.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class RiderCG4 implements RiderPlan {
	private Mrecord file; //CG4 open by RpmRate.getFile();
	private String err; // error Message since last call getFile() or
								// premium()
	private static final int xpAge[] = {20,25,30,35,40,45,50,55,60,65,70,75,80};
	
	public RiderCG4(){
		// err starts as RpmRate.err, so lastError reports any problem from fetching the record
		// even before a lookup runs.
		file = RpmRate.getFile();
		err = RpmRate.err;
	}// constructor

	public String riderType() { return "CG4"; }

	public String abbName() {return "CG4";}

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
		// The key joins this four-character id, sex, plan and age with no separators, so each part
		// must already have its stored width.
		String systemId = "CG4 ";
		/*============ Search premium =============*/
		System.out.println("CG4==:"+systemId + sex + plan  + age);
		// On an exact miss, the "00" and "99" suffixes bracket every age for this sex and plan:
		// equalGreat lands on the lowest stored age and equalLess on the highest.
		if (!file.equal(systemId + sex + plan  + age)) {
			if (file.equalGreat(systemId + sex + plan +"00")) {
				foundAge = file.get("insuredAge");                          
				if (file.equalLess(systemId + sex + plan +"99")) {
					// clamp the age into the range found in the rate table
					age = M.cmps(age,foundAge) < 0 ? foundAge 
								: M.cmps(age,(foundAge = file.get("insuredAge"))) > 0
								? foundAge : age;
					// Example: with ages 21 to 60 stored, "18" becomes "21", "65" becomes "60" and
					// "40" is kept, so an age missing inside the range still fails this lookup.
					foundIt = file.equal(systemId + sex + plan  + age);
				}
			}
		}else foundIt = true;
		if (foundIt){
			System.out.println("Return Prem CG4==:" + M.setlen(file.get("premium"), 9));
			// The premium comes from the record positioned by the last successful equal and is
			// passed through M.setlen with length 9; units plays no part.
			return M.setlen(file.get("premium"), 9);
		}	// foundIt, return premium
		err = M.stou("แนบท้าย CG1:  ไม่พบเบี้ยประกัน");
		System.out.println("Return Prem CG1==:" + (String)null);
		return null;
	}

	/**
	 * Forwards to the six-argument form with units in its term slot and pay in its units slot;
	 * term and term2 are dropped.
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
		// The plan code serves as the endowment year, so this is true while year is at or below
		// plan under M.cmps.
		return M.cmps(year ,endowmentYear(age, term, plan, mode, sex)) <= 0;
	}

	/**
	 * Returns the index of the first xpAge bound not below age: "33" gives 3 (bound 35) and "20"
	 * gives 0, while ages past 80 fall through to the last index, 12.
	 */
	public int ageIdx(String age){
		int i;
		for (i = 0; i < xpAge.length; i++)
			if (M.cmps(age , M.itoc(xpAge[i])) <= 0) return i;
		return i-1;
	}

	public boolean ageRange(String age, String computeAge){
		// Adds computeAge to age with no decimals and applies M.dec. It then compares that value's
		// xpAge band with the band of M.dec applied once more, and returns true when the two
		// differ.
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
		// Dates are eight-digit strings compared as text, so with the all-nines endDate every date
		// from issueDate onward passes.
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
