/*
 * Answers the TLPlan questions for a twenty-year plan. It mostly returns constant codes, limits
 * and rates, and computes a premium from a rate row in the record taken from RpmRate when the
 * object is built. Validation methods for age, sum, issue date and payment mode return a boolean,
 * and the ones that can fail write a message into err; premium() writes err when it finds no row,
 * and lastError() reads it back. Commission is looked up by policy year, and close() closes the
 * record.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanPF implements TLPlan {
	/**
	 * Commission by policy year, used with the year as index: year 1 gives 4000, year 2 gives
	 * 2000, and year 6 or any later year gives the last entry.
	 */
	private static final int[] comms1={0, 4000, 2000, 1000, 400, 400, 400};
	/**
	 * Returned unchanged by riderType(), which hands back this one static array each time.
	 */
	private static final String[] typeOfRider={M.stou("\u00cd01"),M.stou("\u00a6\u00a81"),M.stou("\u00cd02"),M.stou("\u00a6\u00a82"),M.stou("\u00cd03"),M.stou("\u00b7\u00be "),M.stou("\u00c007"),M.stou("\u00c010"),M.stou("\u00c015"),M.stou("\u00c020"),M.stou("\u00c025"),M.stou("\u00c030"),M.stou("\u00c7\u00be1"),M.stou("\u00c7\u00be2"),M.stou("\u00c3\u00be "),M.stou("\u00b7\u00c31")};
	private String err;
	private Mrecord file;
	
	/**
	 * premium() looks rows up in the record fetched here from RpmRate, and err starts as RpmRate's
	 * current error text.
	 */
	PlanPF() {
		file=RpmRate.getFile(); err=RpmRate.err;
	}

	public String code() { return "PF  "; }
	public String name() {return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b7\u00c7\u00d510 \u00e0\u00b7\u00e8\u00d2 (\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");}
	public String pPayYear() {return "20";}
	public String pEndowmentYear(){return "20";}
	public String payType() {return "0";}		// รูปแบบเบี้ยประกันคือ(0:ปกติ,1:ตกลดพ.ร.บ.,2:ตกลด 50%)
	public String endowmentType() { return "0";}
	public String payYear(String policyType) { return "20";}
	public String endowmentYear(String policyType) { return "20";}
	public String accident() { return "1";} 	// อุบัติเหตุถึงแก่ความตาย 1- ได้ 0-ไม่ได้
	public String disable() { return "1";}		// 1- ได้ 2- ไม่ได้
	public String discount() { return "0";}		// 0- ไม่ได้ 1- ได้
	public String matureAmount() { return "100";}
	public String minAge() { return "20";}
	public String minAge(String sex) { return "20";}
	public String maxAge(String sex) { return "60";}
	public String maxAge(String sex,String term) { return "60";}
	public String minSum(){ return "000050000";}
	/**
	 * The 05 threshold is a string comparison: values up to 05 allow a sum of 500000, larger
	 * values allow 999999999.
	 */
	public String maxSum(String sex) { if (M.cmps(sex,"05")<=0) return "000500000"; else return "999999999";}
	public String lifePay() { return "1000";}
	public String accPay() { return "0100";}
	public String dividend()  { return "1";}	//0- non dividend, 1- dividend
	public String surrender() { return "1";}	//0-ไม่มีมูลค่าเวนคืน  1-มีมูลค่าเวนคืน
	public String cashAt(String year,String term){return "2";}
	public String apl() { return "1"; }
	public String minPremium(){return null; }	/* min premium allowed */
	public String maxPremium(){ return null;}	/* max premium allowed */
	public String interestRate() { return "600";}
	public String matureInterest() { return "600";}
	public String loanInterest() { return "0800";}	/* loan interest rate */
	public String deVoid(){ return "Y"; }
	public String rider(){ return "1"; }	/* 1-ได้ 2-ไม่ได้ */
	public String policyType() { return "O"; }
	public String approvedBy() { return "1"; }	/* 0-UW, 1-SUP */
	public String issueDate(){ return "25440801"; }
	public String endDate(){ return "25460131"; }
//	รายการนี้กำหนดเป็น ปี   05 คือปีที่ 5 และหน่วยของค่าตัวนี้คือ % 00000
	public String commissionRate(String policyType,String payType ,String payMode){	// คำนวณ % ค่าคอมฯกรมธรรม์
		// For policyType "01" the result is comms1[1]=4000, and "12" is capped to year 6, giving
		// 400. Text that is not a number, or a negative year, throws an exception instead of
		// giving a rate.
		int year=Integer.parseInt(policyType);
		if (year>=6) year=6;
		return M.setlen(M.itoc(comms1[year]),5);
	}
	public String commissionPeriod() { return "01";}	// ระยะเวลาจ่ายค่าคอม ORC กี่ปี
	public String premium(String sex,String age,String term,String amount) {
		boolean ok;
		String minage="00",maxage="00";
		ok=false;
		// The key joins code, sex, term and age, and matches only if each part has the table's
		// width, so "5" is not "05".
		if (!file.equal("PF  "+sex+term+age)) {
			// clamp the age into the range available in the rate table
			if (file.equalGreat("PF  "+sex+term+"00")) {
				// The youngest age for this sex and term comes from the row found at or after
				// suffix 00, and the oldest from the row at or before 99. An age past either end
				// is moved to that end and looked up again, e.g. 18 against ages 20 to 60 becomes
				// 20. A gap inside the range is not filled and leaves ok false.
				minage=file.get("insuredAge");
				if (file.equalLess("PF  "+sex+term+"99")) {
					maxage=file.get("insuredAge");
					if (M.cmps(age,minage)<0) age=minage; else if (M.cmps(age,maxage)>0) age=maxage;
					ok=file.equal("PF  "+sex+term+age);
				}
			}
		} else ok=true;
		if (ok) {
		    // The premium field is a rate per 10000 of sum, read into the age variable. For amount
		    // 200000 the units are 20.0000; if the product with the rate comes out as 600.00,
		    // cutting three characters keeps 600 before it is set to nine characters.
		    age=file.get("premium");
		    amount=M.multiply(M.divide(amount,"10000",4),age,2);
		    return M.setlen(amount.substring(0,amount.length()-3),9);
		} else {
		    // A missing row makes premium() return null, with this message in err.
		    err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 PF:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		    return null;
		}
	}
	public String sum(String policyType,String paymentType,String premium) {
		return null;
	}
	public String AmtOfCoverage(String premium) {
		// Premium times ten with no decimals, so 3000 gives 30000, set to ten characters.
		return M.setlen(M.multiply(premium,"10",0),10);
	}
	public boolean minMaxAge(String age,String sex) {
		// Age must lie within minAge() and maxAge(sex), 20 to 60 inclusive, compared as strings.
		// The three-argument form below checks the same range and does not use term.
		if ((M.cmps(age,minAge())>=0) && (M.cmps(age,maxAge(sex))<=0)) return true;
		else {
			err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 PF : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
			return false;
		}
	}
	public boolean minMaxAge(String age,String sex,String term){
		if ((M.cmps(age,minAge())>=0) && (M.cmps(age,maxAge(sex))<=0)) return true;
		else {
			err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 PF : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
			return false;
		}
	}
	/**
	 * No premium limit is applied; minPremium() and maxPremium() are null as well.
	 */
	public boolean minMaxPm(String pm){		/* check limit of premium */
		return true;
	}
	public boolean minMaxSum(String premum,String policyType){		/* check limit of sum insured */
		// M.cmps compares the sum with the nine-digit limits, and the policyType argument picks
		// the upper limit via maxSum(). On failure, both limits are formatted into err with
		// M.edits.
		if ((M.cmps(premum,minSum())>=0) && (M.cmps(premum,maxSum(policyType))<=0)) return true;
		else {
		err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 PF : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(policyType))+")");
		return false;
		}
	}
	public boolean validPlan(String date) {
        // Inclusive range check by String.compareTo on the eight-digit issue and end strings,
        // which follows date order only when date uses the same eight-digit form.
        if ((date.compareTo(issueDate())>=0) && (date.compareTo(endDate())<=0)) return true;
        else {
			err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 PF : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
			return false;
        }
	}
	public String[] riderType() {return typeOfRider;}
	/**
	 * A fresh empty Vector is returned regardless of arguments, here and in rider12To3.
	 */
	public Vector riderType(String sex,String age,String term,String amount) {
		Vector see=new Vector();
		return see;
	}
	public Vector rider12To3(String sex,String age,String term,String amount) {
		Vector see=new Vector();
		return see;
	}
	public boolean MFMortality()  { return true; }	//มี Mortality 2 ตาราง M&F
	/**
	 * Only the first character of mode counts: 0, 1, 2 and 4 are allowed and 3 is not. An empty
	 * mode throws StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String mode) { return (mode.charAt(0)=='0'||mode.charAt(0)=='1'||mode.charAt(0)=='2'||mode.charAt(0)=='4');
	}
	public void close() { file.close(); }
	public String lastError() { return err; }
}
