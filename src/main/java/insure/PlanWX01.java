/*
 * Describes the WX01 plan to TLPlan callers, whose payment-year values are all "01". Most methods
 * return fixed, zero-padded parameter strings. premium reads a rate from the premium record file
 * taken in the constructor and scales it by the sum assured. The age, sum and date checks compare
 * inputs against fixed limits and the sale window held by RproductLauncher. Each failed check or
 * lookup stores a message in err for lastError, and the file must stay open until close.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 * 	คุ้มธนกิจ 99(N)
 */
public class PlanWX01 implements TLPlan  {	
	/**
	 * Starts as whatever RpmRate.err holds at construction; each failed check or lookup overwrites
	 * it, and success never clears it.
	 */
	private String err;
	private Mrecord file;	//ข้อมูล premium
	
	/**
	 * Built from the plan code and today's system date; issueDate and endDate read its fields,
	 * which validPlan compares against.
	 */
	private RproductLauncher pl;
	
	PlanWX01(){
		file = RpmRate.getFile();
		err = RpmRate.err;
		pl = new RproductLauncher(code(),DateInfo.sysDate());
	}
	public String code(){ return "WX01";}
	public String name(){ return M.stou("\u0e04\u0e38\u0e49\u0e21\u0e18\u0e19\u0e01\u0e34\u0e08 99(N)"); }
	public String pPayYear(){ return "01"; }
	public String pEndowmentYear(){ return "99"; }
	public String payType(){ return "0"; }
	public String endowmentType(){ return "1"; }	//0=รับเป็นงวด 1=รับครั้งเดียว
	public String payYear(String e){ return "01";  }
	public String endowmentYear(String sex){ 
		// Subtracts the argument from 99 with M.subnum; unlike WX05 the result is not padded to
		// two characters.
		return M.subnum("99",sex);
	}
	public String accident(){ return "0";}
	public String disable(){ return "0";}
	public String discount(){ return "1";}
	public String matureAmount(){ return "100"; }
	public String minAge(){ return "00";  }
	public String minAge(String sex){ return "00";  }
	public String maxAge(String sex){ return "70"; }
	public String maxAge(String sex, String endow){ return "70"; } 
	public String minSum(){ return "000050000";  }
	public String maxSum(String p){ return "999999999"; }
	public String lifePay(){ return "0100"; }
	public String accPay(){ return "0000"; }
	public String dividend(){ return "0";  }
	public String surrender(){ return "1"; }
	public String cashAt(String sex,String age){ return "0";  }
	public String apl(){ return "0"; }
	public String minPremium(){ return  null; }
	public String maxPremium(){ return  null;}
	public String interestRate(){ return "400";}
	public String matureInterest(){ return "400";}
	public String loanInterest(){ return "0600";}
	public String deVoid(){ return "Y"; }
	public String rider(){ return "0"; }
	public String policyType(){ return "O"; }
	public String approvedBy(){ return "3"; }
	public String issueDate(){ return pl.issueDate;}
	public String endDate(){ return pl.endDate; }
	public String commissionRate(String planYear,String polYear,String sumAssured){
		// Compared as strings, so planYear must be zero-padded: "01" gives "00400", while "02" or
		// later gives "000".
		if(M.cmps(planYear,"01") > 0) return "000";
		return "00400";
	}
	public String commissionPeriod(){ return "01";}
	public String premium(String sex,String age,String term,String sa){

		String ageStr = "00"; 
		String ageEnd = "00";
			
		boolean premRecord = false;
		// Keys are code, sex, term and two-digit age; an exact hit leaves that record current for
		// the file.get calls below.
		if(! file.equal("WX01" + sex + term + age)){					
			//ไม่พบอายุตรง ให้ใช้อายุต่ำสุด/สูงสุดที่มีในตาราง
			if (file.equalGreat("WX01" + sex + term + ageStr)){
				ageStr = file.get("insuredAge");
				// Positions on the last record at or before age 99 to get the highest age, then
				// clamps the age: with ages 20 to 60 on file, 15 becomes 20 and 65 becomes 60. An
				// age inside that range that has no row still fails.
				if (file.equalLess("WX01" + sex + term + "99")){
					ageEnd = file.get("insuredAge");
					if (M.cmps(age, ageStr)< 0) age = ageStr;
					else if (M.cmps(age, ageEnd)> 0) age = ageEnd;
					premRecord = file.equal("WX01" + sex + term + age);
				}
			}
		}else{
			premRecord = true;
		}
	
		if (premRecord){
			String r = file.get("premium");
			// The rate is per 10,000 of sum assured. An sa of 100000 gives 10.0000, and times a
			// rate of 1234.50 gives 12345.00. Dropping the last three characters, the point and
			// two decimals, leaves 12345, which is set to nine characters.
			String pRes = M.multiply(M.divide(sa, "10000", 4), r, 2);
			String beforePrem = M.setlen(pRes.substring(0, pRes.length()-3), 9);
			String discount = Insure.planDiscount(null, sa, code(), term);
			System.out.println("before prem > > > > >  : " + beforePrem);
			System.out.println("discount > > > > >  : " + discount);
			// The planDiscount amount is subtracted only when sa compares at or above 500000;
			// smaller sums return the undiscounted premium.
			if(M.cmps(sa, "500000") < 0) {
				return M.setlen(pRes.substring(0, pRes.length()-3), 9);
			} else {
				pRes = M.subnum(pRes, discount);
				System.out.println("after prem > > > > >  : " + pRes);
				return M.setlen(pRes.substring(0, pRes.length()-3), 9);
			}
		}
		// Reached when nothing matched after clamping, including when the table has no rows at all
		// for this sex and term.
		err = M.stou("แบบประกัน WX01:  ไม่พบเบี้ยประกัน");
		return null;
	}

	public String sum(String premium,String sex,String age){ return null; }
	
	public String AmtOfCoverage(String sum){ return M.setlen(sum, 10); }
	public boolean minMaxAge(String age, String term){
		// Both bounds are inclusive, giving 00 to 70 whatever term is, because maxAge ignores its
		// argument.
		if(M.cmps(age,minAge()) >=0 && M.cmps(age,maxAge(term)) <= 0) return true;
		err = M.stou("แบบประกัน WX01: อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(term))+")");
		return false;
	}
	public boolean minMaxAge(String age, String term, String sex){
		if(M.cmps(age,minAge()) >=0 && M.cmps(age,maxAge(term)) <= 0) return true;
		err = M.stou("แบบประกัน WX01: อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(term))+")");
		return false;
	}

	public boolean minMaxPm(String pm){ return true;}
	public boolean minMaxSum(String sum, String term){
		if(M.cmps(sum,minSum()) >=0 && M.cmps(sum,maxSum(term)) <= 0) return true;
		err = M.stou("แบบประกัน WX01: ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(term))+")");
		return false;
	}
	public boolean validPlan(String dd){
		// The dates are compared as strings, so dd must use the launcher's date format; both ends
		// of the window are inclusive.
		if(dd.compareTo(issueDate()) >= 0 && dd.compareTo(endDate()) <= 0) return true;
		err = M.stou("แบบประกัน WX01: เริ่มขาย  "+ DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+ DateInfo.formatDate(1,endDate())) ;
		return false;
	}


	public String[] riderType(){ return null; }
	public Vector riderType(String term, String sex, String age,String sum){ return new Vector(); }
	public Vector rider12To3(String term, String sex, String age,String sum){ return new Vector(); }
	public boolean MFMortality(){ return true; }
	/**
	 * Only modes starting with 9 pass; an empty mode makes charAt throw.
	 */
	public boolean modeOK(String mode){ return mode.charAt(0) == '9'; }
	public void close(){
		// Releases the rate file, after which premium lookups can no longer run.
		file.close();
	}
	public String lastError(){ return err; }
	
}
