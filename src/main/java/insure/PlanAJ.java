/*
 * Supplies the fixed settings, limits and premium rule of plan AJ through the TLPlan methods. The
 * rate file and the starting error text come from RpmRate when the object is built. premium reads
 * a rate from that file, scales it by the sum insured and adds a fixed 3000. The checks
 * (minMaxAge, minMaxSum, validPlan) return false and leave a message in err, as does a failed
 * premium lookup, so a caller reads lastError after a false result or a null premium.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public
 class PlanAJ implements TLPlan
{	private String err;
	private Mrecord file;
	/**
	 * The rate record and the initial error text are taken from RpmRate here, so every premium
	 * lookup goes through whatever record RpmRate.getFile returned.
	 */
	PlanAJ(){file=RpmRate.getFile(); err=RpmRate.err;}

public String code(){return "AJ  ";}	// plancode 
public String name(){return M.stou("ทรัพย์บำนาญ 1");}	// plan description
public String pPayYear(){return "01";}	// ประกัน ปีชำระ
public String pEndowmentYear(){return "90";}	// ประกัน ปีครบกำหนด
public String payType(){return "0";}	// ประเภทปีการชำระค่าเบี้ย type of paying premium 0 fixed, 1 vary?
public String endowmentType(){return "1";}	// type of endowment 
/**
 * Paying and endowment years both run to age 90, so age 60 gives 30; setlen fits the result to two
 * characters.
 */
public String payYear(String age){return M.setlen(M.subnum("90",age),2);}
public String endowmentYear(String age){return M.setlen(M.subnum("90",age),2);}
public String accident(){return "0";}	// อุบัติเหตุ
public String disable(){return "1";}	// ทุพพล
public String discount(){return "0";}	// ยอมให้ส่วนลดค่าเบี้ย
public String matureAmount(){return "000";}
public String minAge(){return "55";} 
public String minAge(String term){return "55";}
public String maxAge(String term){return "65";} 
public String maxAge(String sex,String term){return "65";} 
public String minSum(){return "000050000";}
public String maxSum(String term){return "999999999";}
public String lifePay(){return "0100";}
public String accPay(){return "0000";}
public String dividend(){return "1";}	// คำนวณเงินปันผล
public String surrender(){return "1";}	// สิทธิพิเศษเป็นสด
public String cashAt(String policyYear,String age){return "0";}
public String apl(){return "0";}	// Auto Premium Loan
public String minPremium(){return null;}	// เบี้ยขั้นต่ำ
public String maxPremium(){return null;}	// เบี้ยขั้นสูง
public String interestRate(){return "300";}
public String matureInterest(){return "300";}
public String loanInterest(){return "0500";}
public String deVoid(){return "Y";}
public String rider(){return "1";}
public String policyType(){return "O";} 
public String approvedBy(){return "3";}
public String issueDate(){return PlanType.START_PENSION53;}
public String endDate(){return "99999999";}
public String commissionRate(String policyYear,String age,String sex){
	// Compared as strings, so only policy year 01 or anything ordering below it earns 00100, and
	// every later year earns 00000.
	if(M.cmps(policyYear,"01")>0) return "00000"; return "00100";
}
public String commissionPeriod(){return "01";}
//	Basic
public String premium(String sex,String age,String term,String sumInsured)
{	String payyear="00";
	String endyear="00";
	boolean found=false;
	// Rate keys are the four-character plan code followed by sex, term and age; found stays false
	// unless the exact key or the clamped key below matches.
	if(!file.equal("AJ  "+sex+term+age))
    {   // clamp the age to the range found in the rate table
        // equalGreat from age 00 and equalLess from age 99 find the lowest and highest ages stored
        // for this sex and term, e.g. with ages 55 to 65 stored, an age of 70 is priced at 65 and
        // an age of 50 at 55.
        if(file.equalGreat("AJ  "+sex+term+"00"))
        {   String minAge =file.get("insuredAge");
            if(file.equalLess("AJ  "+sex+term+"99"))
            {   String maxAge =file.get("insuredAge");
                String tmpage=age;
                if(M.cmps(age,minAge)<0) tmpage=minAge;
                else if(M.cmps(age,maxAge)>0) tmpage=maxAge;
                found=file.equal("AJ  "+sex+term+tmpage);
            }
        }
	}
	else found=true;
	// When neither the exact nor the clamped age exists, err is set and null is returned, so
	// callers must test for null before using the premium.
	if(!found)
    {	err=M.stou("แบบประกัน AJ  :  ไม่พบเบี้ยประกัน");
		return null;
	}
	String prm=file.get("premium"); 
	// The rate applies per 10000 of sum insured: sumInsured is divided by 10000 to four decimals,
	// then multiplied by the rate to two decimals.
	prm=M.multiply(M.divide(sumInsured,"10000",4),prm,2);
	// The last three characters of the product are dropped before the fixed 3000 is added; if the
	// product were 5000.00 the result would be 8000, then padded to nine characters.
	prm=M.addnum(prm.substring(0, prm.length()-3),"3000");
	return M.setlen(prm,9);
}
public String sum(String sex,String age,String term){return null;}
public String AmtOfCoverage(String amount){return M.setlen(amount,10);}
/**
 * Ages are checked inclusively against 55 and 65 with M.cmps; term does not change the limits, and
 * the three-argument form ignores sex.
 */
public boolean minMaxAge(String age,String term)
{	if(M.cmps(age,minAge())>=0&&M.cmps(age,maxAge(term))<=0) return true;
	err=M.stou("แบบประกัน AJ   : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(term))+")");
	return false;
}
public boolean minMaxAge(String age,String term,String sex)
{	if(M.cmps(age,minAge())>=0&&M.cmps(age,maxAge(term))<=0) return true;
	err=M.stou("แบบประกัน AJ   : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(term))+")");
	return false;
}
public boolean minMaxPm(String prm){return true;}
public boolean minMaxSum(String sum,String term)
{	if(M.cmps(sum,minSum())>=0&&M.cmps(sum,maxSum(term))<=0) return true;
	err=M.stou("แบบประกัน AJ   : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(term))+")");
	return false;
}
/**
 * Plain String ordering, so the date must use the same digit layout as issueDate and endDate for
 * the range test to hold.
 */
public boolean validPlan(String date)
{	if(date.compareTo(issueDate())>=0&&date.compareTo(endDate())<=0) return true;
	err=M.stou("แบบประกัน AJ   : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
	return false;
}
//	Rider ***********************************************************************************
public String[] riderType(){return null;}
/**
 * AJ offers no rider list: riderType() returns null, and both Vector methods return new empty
 * vectors.
 */
public Vector riderType(String sex,String age,String term,String sumInsured){
	Vector  v=new Vector();
	return v;
}
public Vector rider12To3(String sex,String age,String term,String sumInsured){Vector  v=new Vector(); return v;}
public boolean MFMortality(){return true;}
/**
 * Only payment modes starting with 9 pass; an empty mode string throws
 * StringIndexOutOfBoundsException from charAt.
 */
public boolean modeOK(String mode){
	if(mode.charAt(0)=='9')return true;
	return false;
}
/**
 * Returns the message from the latest failed check or premium lookup, or the value copied from
 * RpmRate.err at construction if nothing has failed since.
 */
public String lastError(){return err;}

}
