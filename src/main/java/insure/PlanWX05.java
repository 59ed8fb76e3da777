/*
 * Describes the WX05 plan, whose payment-year values are all "05", to TLPlan callers. Fixed
 * parameters come back as zero-padded strings. cashAt and commissionRate pick values by age, sex
 * or plan year, and riderType exposes a fixed list of rider codes. premium finds a rate in the
 * premium record file taken in the constructor and scales it by sum assured, clamping ages that
 * are not in the table. The validation methods record a message in err on failure, which lastError
 * returns, and close releases the file.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 * 	คุ้มธนกิจ 99(N)
 */
public class PlanWX05 implements TLPlan  {
	/**
	 * Indexed by plan year after capping at 6, so years 4 onward all give 400, and year 0 gives 0.
	 */
	private static final int[] comms1 = {0,2500,1000,800,400,400,400};
	/**
	 * riderType returns this array itself rather than a copy, so a caller that changes an element
	 * changes it for every instance; the entries mix M.stou results with plain literals.
	 */
	private static final String[] typeOfRider = {M.stou("อ01"),M.stou("ฆจ1"),M.stou("อ02"),M.stou("ฆจ2"),M.stou("อ03"),M.stou("ทพ "),M.stou("พ09"),
		M.stou("พ12"),M.stou("พ17"),M.stou("พ22"),M.stou("พ28"),M.stou("พ35"),M.stou("พ45"),M.stou("S10"),M.stou("S15"),M.stou("S20"),
		M.stou("S25"),M.stou("S30"),M.stou("S40"),M.stou("S50"),M.stou("S60"),M.stou("S80"),M.stou("S1K"),M.stou("วพ1"),M.stou("วพ2"),
		M.stou("วพ3"),M.stou("วพ4"),M.stou("วพ5"),M.stou("วพ6"),M.stou("วพ7"),M.stou("วพ8"),"V01","V02","V03",
		M.stou("รพ "),M.stou("สร "),M.stou("สร1"),M.stou("คบ2"),"G02","G04","G06","G08","G10","G11","G12","G13","G14","G15",
		"H10","H15","H20","H25","H30","H40","H50","H60","H80","H1K","A03",M.stou("รพG"),"HCG",M.stou("สร2"),"CG1","CG2",
		"CG3","CG4","CG5","J01","J02","J03" };
		
	/**
	 * Seeded from RpmRate.err; each failed check or lookup overwrites it, and nothing resets it on
	 * success.
	 */
	private String err;
	private Mrecord file;	//ข้อมูล premium
	
	private RproductLauncher pl;
	
	PlanWX05(){
		file = RpmRate.getFile();
		err = RpmRate.err;
		pl = new RproductLauncher(code(),DateInfo.sysDate());
	}
	public String code(){ return "WX05";}
	public String name(){ return M.stou("\u0e04\u0e38\u0e49\u0e21\u0e18\u0e19\u0e01\u0e34\u0e08 99(N)"); }
	public String pPayYear(){ return "05"; }
	public String pEndowmentYear(){ return "99"; }
	public String payType(){ return "0"; }
	public String endowmentType(){ return "1"; }	//0=รับเป็นงวด 1=รับครั้งเดียว
	public String payYear(String e){ return "05";  }
	/**
	 * 99 minus the argument, forced to two characters by M.setlen.
	 */
	public String endowmentYear(String sex){ return  M.setlen(M.subnum("99",sex),2)		; 
	}
	public String accident(){ return "1";}
	public String disable(){ return "1";}
	public String discount(){ return "1";}
	public String matureAmount(){ return "100"; }
	public String minAge(){ return "00";  }
	public String minAge(String sex){ return "00";  }
	public String maxAge(String sex){ return "70"; }
	public String maxAge(String sex, String endow){ return "70"; } 
	public String minSum(){ return "000200000";  }
	public String maxSum(String p){ return "999999999"; }
	public String lifePay(){ return "0100"; }
	public String accPay(){ return "0100"; }
	public String dividend(){ return "0";  }
	public String surrender(){ return "1"; }
	/**
	 * The age limit depends on sex. A male aged 38 gets "2", a male aged 39 to 70 gets "1", and a
	 * female gets "2" up to 43. Any age above 70 leaves r null.
	 */
	public String cashAt(String sex,String age){
		String r = null;
		if(sex.equals("M")){
			if(M.cmps(age,"38") <= 0) r = "2"; 
			else if(M.cmps(age,"70") <= 0) r = "1";
		}else{
			if(M.cmps(age,"43") <= 0) r = "2"; 
			else if(M.cmps(age,"70") <= 0) r = "1";
		}
		return r;
	}
	public String apl(){ return "1"; }
	public String minPremium(){ return  null; }
	public String maxPremium(){ return  null;}
	public String interestRate(){ return "500";}
	public String matureInterest(){ return "500";}
	public String loanInterest(){ return "0700";}
	public String deVoid(){ return "Y"; }
	public String rider(){ return "1"; }
	public String policyType(){ return "O"; }
	public String approvedBy(){ return "3"; }
	public String issueDate(){  return pl.issueDate;}
	public String endDate(){ return pl.endDate;  }
	public String commissionRate(String planYear,String polYear,String sumAssured){
		// Integer.parseInt throws on non-numeric input. "03" gives comms1[3] = 800, set to five
		// characters, and "09" is capped to 6, giving 400.
		int yr = Integer.parseInt(planYear) >= 6 ? 6 : Integer.parseInt(planYear);
		return  M.setlen(M.itoc(comms1[yr]),5);
	}
	public String commissionPeriod(){ return "01";}
	public String premium(String sex,String age,String term,String sa){

		String ageStr = "00"; 
		String ageEnd = "00";
			
		boolean premRecord = false;
		// Looks up the exact code, sex, term and two-digit age key; on a hit the record stays
		// current for the file.get calls below.
		if(! file.equal("WX05" + sex + term + age)){					
			//ไม่พบอายุตรง ให้ใช้อายุต่ำสุด/สูงสุดที่มีในตาราง
			if (file.equalGreat("WX05" + sex + term + ageStr)){
				ageStr = file.get("insuredAge");
				// Finds the highest age by positioning at or before 99, then clamps the requested
				// age into that range and retries the exact lookup.
				if (file.equalLess("WX05" + sex + term + "99")){
					ageEnd = file.get("insuredAge");
					if (M.cmps(age, ageStr)< 0) age = ageStr;
					else if (M.cmps(age, ageEnd)> 0) age = ageEnd;
					premRecord = file.equal("WX05" + sex + term + age);
				}
			}
		}else{
			premRecord = true;
		}
	
		if (premRecord){
			String r = file.get("premium");
			// This is per 10,000 of sum assured, e.g. sa 250000 gives 25.0000, and a rate of
			// 500.00 makes 12500.00. Cutting three trailing characters leaves 12500, set to nine
			// characters.
			String pRes = M.multiply(M.divide(sa, "10000", 4), r, 2);
			String beforePrem = M.setlen(pRes.substring(0, pRes.length()-3), 9);
			String discount = Insure.planDiscount(null, sa, code(), term);
			System.out.println("before prem > > > > >  : " + beforePrem);
			System.out.println("discount > > > > >  : " + discount);
			// The discount is applied only at 500000 and above; below that the raw premium is
			// returned.
			if(M.cmps(sa, "500000") < 0) {
				return M.setlen(pRes.substring(0, pRes.length()-3), 9);
			} else {
				pRes = M.subnum(pRes, discount);
				System.out.println("after prem > > > > >  : " + pRes);
				return M.setlen(pRes.substring(0, pRes.length()-3), 9);
			}
		}
		// No row matched, either because the table has none for this sex and term or because the
		// clamped age has no exact entry.
		err = M.stou("แบบประกัน WX05:  ไม่พบเบี้ยประกัน");
		return null;
	}

	public String sum(String premium,String sex,String age){ return null; }
	public String AmtOfCoverage(String sum){ return M.setlen(sum, 10); }

	
	public boolean minMaxAge(String age, String term){
		// Inclusive range 00 to 70; maxAge returns 70 whatever it is passed.
		if(M.cmps(age,minAge()) >=0 && M.cmps(age,maxAge(term)) <= 0) return true;
		err = M.stou("แบบประกัน WX05 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(term))+")");
		return false;
	}
	public boolean minMaxAge(String age, String term, String sex){
		if(M.cmps(age,minAge()) >=0 && M.cmps(age,maxAge(term)) <= 0) return true;
		err = M.stou("แบบประกัน WX05 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(term))+")");
		return false;
	}

	public boolean minMaxPm(String pm){ return true;}
	public boolean minMaxSum(String sum, String term){
		// minSum here is 200000, so for example a sum of 150000 fails, and the message shows both
		// bounds through M.edits.
		if(M.cmps(sum,minSum()) >=0 && M.cmps(sum,maxSum(term)) <= 0) return true;
		err = M.stou("แบบประกัน WX05 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(term))+")");
		return false;
	}
	public boolean validPlan(String dd){
		// Inclusive string comparison against the launcher's dates, so dd must use the same
		// format; the message formats dates with style 8, where WX01 uses style 1.
		if(dd.compareTo(issueDate()) >= 0 && dd.compareTo(endDate()) <= 0) return true;
		err = M.stou("แบบประกัน WX05 : เริ่มขาย  "+ DateInfo.formatDate(8,issueDate())+" วันสุดท้ายที่ขายได้  "+ DateInfo.formatDate(8,endDate())) ;
		return false;
	}
	
	public String[] riderType(){ 
		return typeOfRider; 
	}
	public Vector riderType(String term, String sex, String age,String sum){ return new Vector(); }
	public Vector rider12To3(String term, String sex, String age,String sum){ return new Vector(); }
	
	public boolean MFMortality(){ return true; }
	public boolean modeOK(String mode){ 
		// Accepts modes starting with 0, 1, 2 or 4; mode must be non-empty.
		return mode.charAt(0) == '0' || mode.charAt(0) == '1' || mode.charAt(0) == '2' || mode.charAt(0) == '4';
	}
	public void close(){
		// Releases the rate file opened in the constructor, so premium cannot be used afterwards.
		file.close();
	}
	public String lastError(){ return err; }
	
}
