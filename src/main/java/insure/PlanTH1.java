/*
 * Presents one insurance plan to the rest of the system through TLPlan. Most methods return fixed,
 * zero-padded codes and limits. premium looks up a rate record in the Mrecord table from RpmRate
 * and scales it by the sum insured. minMaxAge, minMaxSum, validPlan and a failed premium lookup
 * write a message into err, which lastError returns, so callers should read lastError right after
 * a false or null result. Sale dates come from a RproductLauncher built with today's date, and
 * close releases the rate table.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 * คุ้มทรัพย์ไม่มีเงินปันผล
 */
public class PlanTH1 implements TLPlan {
	// commission rate by policy year, years 6 and later share the last entry
	private final static int[] comms1  = { 0,4000,2000,1000,400,400,400};
	
	/**
	 * riderType() returns this shared static array itself, so a caller that changes an element
	 * changes it for every instance.
	 */
	private final static String[] typeOfRider= {
		M.stou("อ01"),M.stou("ฆจ1"),M.stou("อ02"),M.stou("ฆจ2"),M.stou("อ03"),
		M.stou("ทพ "),M.stou("รพ "),"A03",M.stou("รพG"),"HCG","G11","G12","G13","G14","G15"
	};
	/**
	 * Starts as the rate table's error from when the table was opened; each failed check then
	 * overwrites it.
	 */
	private String err;
	/**
	 * Positioned by the equal and equalGreat or equalLess lookups in premium, and read with get
	 * after each lookup.
	 */
	private Mrecord file;
	private RproductLauncher pl;

	/**
	 * Builds pl with the system date, so issueDate and endDate are fixed once per instance.
	 */
	PlanTH1() {
		file=RpmRate.getFile();
		err=RpmRate.err;
		pl=new RproductLauncher(code(),DateInfo.sysDate());
	}

	public String code() { return "TH1 "; }

	public String name() { return M.stou("คุ้มทรัพย์  [ไม่มีเงินปันผล]"); }

	public String pPayYear() { return "19"; }

	public String pEndowmentYear() { return "19"; }

	public String payType() { return "0"; }

	public String endowmentType() { return "0"; }

	public String payYear(String sex) { return "19"; } // ระยะเวลาชำระเบี้ย

	public String endowmentYear(String sex){ return "19"; }

	public String accident() { return "0"; } // ไม่มีอุบัติเหตุ

	public String disable() { return "1"; }

	public String discount() { return "0"; } // ไม่มีส่วน ลด

	public String matureAmount(){ return "000"; }

	public String minAge() { return "20"; }  // GLOBAL min

	public String minAge(String sex) { return "20"; } //ช่วงอายุ

	public String maxAge(String sex) { return "60"; } // GLOBAL max

	public String maxAge(String sex, String term) { return "60"; }

	public String minSum() { return "000200000"; } // GLOBAL min

	public String maxSum(String term) { return "999999999"; } // GLOBAL max

	public String lifePay() { return "0100"; } // คงชีพ

	public String accPay() { return "0000"; } // ไม่มีอุบัติเหตุ

	public String dividend() { return "0"; }

	public String surrender() { return "0"; } // เวนคืน

	public String cashAt(String year, String term) { return ""; }

	public String apl() { return "0"; } // APL

	public String minPremium() { return null; }  // GLOBAL

	public String maxPremium() { return null; }  // GLOBAL

	public String interestRate() { return "400"; }

	public String matureInterest() { return "400"; }

	public String loanInterest() { return "0000"; }

	public String deVoid() { return "Y"; }

	public String rider() { return "1"; } // 1=Rider ,0 = No rider

	public String policyType() { return "O"; }

	public String approvedBy() { return "1"; } // 1=บริษัท 2=กรมฯ

	public String issueDate() { return pl.issueDate; }

	public String endDate() { return pl.endDate; }
	
	/**
	 * Year 3 gives comms1[3] = 1000, widened to five characters; year 9 is capped to index 6
	 * (400). A non-numeric year throws NumberFormatException.
	 */
	public String commissionRate(String year,String sex,String term) { 
		int y=Integer.parseInt(year); if(y>=6) y=6;
		return M.setlen(M.itoc(comms1[y]),5);
	}
	public String commissionPeriod() { return "01"; }  // GLOBAL

	/**
	 * Returns the premium as a nine-character amount, or null with err set when no rate row
	 * matches sex, term and age.
	 */
	public String premium(String sex, String age, String term, String sum) {
		String key,amount;
		String fyear="00",tyear="00";
		boolean found=false;

		key="TH1 "+sex+term+age;
		if(!file.equal(key)) {
		  if(file.equalGreat("TH1 "+sex+term+"00")) {   // clamp the age to the range found in the rate table
		    fyear=file.get("insuredAge");
		    // With a row found, the last row up to age "99" gives the highest age, tyear.
		    if(file.equalLess("TH1 "+sex+term+"99")) {
		      tyear=file.get("insuredAge");
		      // Moves an age below fyear up to fyear, or an age above tyear down to tyear, so an
		      // age outside the table is priced at the nearest end.
		      if(M.cmps(age,fyear)<0) age=fyear; else if(M.cmps(age, tyear)>0) age=tyear;
		      found=file.equal("TH1 "+sex+term+age);
		    }
		  }
		}else found=true;

		if(found) { amount=file.get("premium");
		  // The rate is per 10000 of sum: sum 200000 gives 20.0000, which is multiplied by the
		  // rate to two decimals.
		  amount=M.multiply(M.divide(sum,"10000",4),amount,2);
		  // Drops the last three characters, the point and two decimals, so the premium is
		  // truncated, not rounded.
		  amount=M.setlen(amount.substring(0,amount.length()-3),9);
		  return amount;
		}else {
		  err=M.stou("แบบประกัน TH1 :  ไม่พบเบี้ยประกัน");
		  return null;
		}
	}

	public String sum(String sex, String age, String term) { return null; }

	public String AmtOfCoverage(String amount) { return M.setlen(amount, 10); }

	public boolean minMaxAge(String age, String sex) {
		if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(sex))<=0) return true;
		else {
			err=M.stou("แบบประกัน TH1 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
				M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
			return false;
		}
		
	}

	/**
	 * term is not used; this gives the same result as the two-argument form.
	 */
	public boolean minMaxAge(String age, String sex, String term) {
		if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(sex))<=0) return true;
		else {
			err=M.stou("แบบประกัน TH1 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
				M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
			return false;
		}
		
	}
	public boolean minMaxPm(String premium) { return true; }  // GLOBAL min,max

	/**
	 * The bounds are nine-character zero-padded strings, compared with M.cmps.
	 */
	public boolean minMaxSum(String sum,String term) {
		if(M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(term))<=0) return true;
		else {
			err=M.stou("แบบประกัน TH1 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
				M.edits(minSum())+"-"+M.edits(maxSum(term))+")");
			return false;
		}
		
	}

	public boolean validPlan(String date) {
		// Uses plain String.compareTo, so date must be in the same format as issueDate and
		// endDate. Both ends of the range are inclusive.
		if(date.compareTo(issueDate())>=0 && date.compareTo(endDate())<=0) return true;
		else {
			err=M.stou("แบบประกัน TH1 : เริ่มขาย  "+
		    	DateInfo.formatDate(1, issueDate())+
		    	" วันสุดท้ายที่ขายได้  "+
		    	DateInfo.formatDate(1, endDate()));
			return false;
		}
		
	}

	public String[] riderType() {
		return typeOfRider;
	}

	public Vector riderType(String sex, String age, String term, String sum) {
		return new Vector();
	}

	public Vector rider12To3(String sex,String age,String term,String sum) {  
		return new Vector(); 
	}

	public boolean MFMortality() { return true; }

	/**
	 * Accepts only modes whose first character is '1'. An empty mode throws
	 * StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String mode) { return (mode.charAt(0)=='1'); }

	/**
	 * Closes the shared rate table; the premium lookups cannot be used after this.
	 */
	public void close() {
		file.close();
	}

	public String lastError() { return err; }
}
