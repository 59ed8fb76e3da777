/*
 * Presents one plan through TLPlan, with the same fixed codes, error reporting through err and
 * lastError, and sale-date window as PlanTH1, but it reads rates from the RpmrateTMO2017 table.
 * Its premium lookup is exact-match only: an age missing from the table gives null instead of
 * being moved to the nearest listed age. Rates are scaled per 100000 of sum, and the minimum sum
 * is 500000. close releases the rate table.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 * คุ้มทรัพย์(T)
 */
public class PlanTH2 implements TLPlan {
	// commission rate by policy year, years 6 and later share the last entry
	private final static int[] comms1= { 0,3000,1200,800,400,400,400};
	
	/**
	 * A static array returned as is by riderType(), so changes to it are seen by every instance.
	 */
	private final static String[] typeOfRider= {
		M.stou("อ01"),M.stou("ฆจ1"),M.stou("อ02"),M.stou("ฆจ2"),M.stou("อ03"),
		M.stou("ทพ "),M.stou("รพ "),"A03",M.stou("รพG"),"HCG"
	};
	/**
	 * Set from RpmrateTMO2017.err when built, then overwritten by each failed check or lookup.
	 */
	private String err;
	private Mrecord file;
	private RproductLauncher pl;

	/**
	 * pl is built from code() and the system date, which fix the sale window for this instance.
	 */
	PlanTH2() {
		file=RpmrateTMO2017.getFile();
		err=RpmrateTMO2017.err;
		pl=new RproductLauncher(code(),DateInfo.sysDate());
	}

	public String code() { return "TH2 "; }

	public String name() { return M.stou("คุ้มทรัพย์  (T)");  }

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

	public String minSum() { return "000500000"; } // GLOBAL min

	public String maxSum(String term) { return "999999999"; } // GLOBAL max

	public String lifePay() { return "0100"; } // คงชีพ

	public String accPay() { return "0000"; } // ไม่มีอุบัติเหตุ

	public String dividend() { return "0"; }

	public String surrender() { return "0"; } // เวนคืน

	public String cashAt(String year, String term) { return ""; }

	public String apl() { return "0"; } // APL

	public String minPremium() { return null; }  // GLOBAL

	public String maxPremium() { return null; }  // GLOBAL

	public String interestRate() { return "200"; }

	public String matureInterest() { return "000"; }

	public String loanInterest() { return "0000"; }

	public String deVoid() { return "Y"; }

	public String rider() { return "1"; } // 1=Rider ,0 = No rider

	public String policyType() { return "O"; }

	public String approvedBy() { return "1"; } // 1=บริษัท 2=กรมฯ

	public String issueDate() { return pl.issueDate; }

	public String endDate() { return pl.endDate; }
	
	/**
	 * Capped at index 6: year 2 gives 1200 and year 10 gives 400, widened to five characters. A
	 * non-numeric year throws NumberFormatException.
	 */
	public String commissionRate(String year,String sex,String term){ 
		int y=Integer.parseInt(year); if(y>=6) y=6;
		return M.setlen(M.itoc(comms1[y]),5);
	}
	
	public String commissionPeriod() { return "01"; }  // GLOBAL

	/**
	 * Returns null and sets err unless a row exists for exactly this sex, term and age.
	 */
	public String premium(String sex,String age,String term,String sum) {
		String key,amount;
		String fyear="00",tyear="00";
		int base=0;
		
		key="TH2 "+sex+term+age;
		if(file.equal(key)) {
			amount=file.get("premium");
			// The rate is per 100000 of sum: sum 500000 gives 5.00000, which is multiplied by the
			// rate to two decimals.
			amount=M.multiply(M.divide(sum,"100000",5),amount,2);
			// Removes the point and two decimals, which truncates the premium to whole units in
			// nine characters.
			amount=M.setlen(amount.substring(0,amount.length()-3),9);
			return amount;
		}else {
		  err=M.stou("แบบประกัน TH2 :  ไม่พบเบี้ยประกัน");
		  return null;
		}
	}

	public String sum(String sex, String age, String term) { return null; }

	public String AmtOfCoverage(String amount) { return M.setlen(amount, 10); }

	public boolean minMaxAge(String age, String sex) {
		if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(sex))<=0) return true;
		else {
			err=M.stou("แบบประกัน TH2 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
				M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
			return false;
		}
		
	}

	/**
	 * Ignores term and applies the same 20 to 60 range as the two-argument form.
	 */
	public boolean minMaxAge(String age, String sex, String term) {
		if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(sex))<=0) return true;
		else {
			err=M.stou("แบบประกัน TH2 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
				M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
			return false;
		}
		
	}
	public boolean minMaxPm(String premium) { return true; }  // GLOBAL min,max

	/**
	 * Compares the sum as a string against the nine-character bounds 000500000 and 999999999.
	 */
	public boolean minMaxSum(String sum,String term) {
		if(M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(term))<=0) return true;
		else {
			err=M.stou("แบบประกัน TH2 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
				M.edits(minSum())+"-"+M.edits(maxSum(term))+")");
			return false;
		}
		
	}

	public boolean validPlan(String date) {
		// Both ends are inclusive. String.compareTo only orders dates correctly when date uses the
		// same format as issueDate().
		if(date.compareTo(issueDate())>=0 && date.compareTo(endDate())<=0) return true;
		else {
			err=M.stou("แบบประกัน TH2 : เริ่มขาย  "+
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
	 * Only modes starting with '1' pass. An empty mode throws StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String mode) { return (mode.charAt(0)=='1'); }

	/**
	 * Closes the table that every premium lookup reads.
	 */
	public void close() {
		file.close();
	}

	public String lastError() { return err; }
}
