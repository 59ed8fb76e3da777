/*
 * Supplies the fixed settings, limits, commission scale and premium rule of plan AK through the
 * TLPlan methods, for entry ages 20 to 55 paying premiums up to age 60. The rate file and the
 * starting error text come from RpmRate at construction. premium looks up a rate by plan, sex,
 * term and age, clamping the age to the stored range, and scales it by the sum insured. Failed
 * checks and lookups leave a message in err for lastError. Commission depends on both the years
 * left to pay and the policy year.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public
 class PlanAK implements TLPlan
{	private String err;
	private Mrecord file;
	/**
	 * Commission scales indexed by policy year: index 0 gives zero, years 1 to 5 step down, and
	 * year 6 and later share the last entry; comms1 serves the shortest payment spans and comms3
	 * the longest.
	 */
	private static final int[] comms1={0,1000,500,300,300,300,300};
	private static final int[] comms2={0,1500,600,400,300,300,300};
	private static final int[] comms3={0,2000,800,500,300,300,300};
	/**
	 * Rider codes handed out unchanged by riderType(); most are built with M.stou and a few are
	 * plain literals.
	 */
	private static final String[] typeOfRider={M.stou("อ01"),M.stou("ฆจ1"),M.stou("อ02"),M.stou("ฆจ2"),M.stou("อ03"),M.stou("ทพ "),
		M.stou("S10"),M.stou("S15"),M.stou("S20"),M.stou("S25"),M.stou("S30"),M.stou("S40"),M.stou("S50"),M.stou("S60"),M.stou("S80"),M.stou("S1K"),
		M.stou("วพ3"),M.stou("วพ4"), M.stou("วพ5"),M.stou("วพ6"),M.stou("วพ7"),M.stou("วพ8"),
		"V01", "V02", "V03",
		M.stou("รพ "),M.stou("สร1"),
		M.stou("D01"),M.stou("D02"),"G02","G04","G06","G08","G10","G11","G12","G13","G14","G15","H10","H15","H20","H25","H30","H40","H50","H60","H80","H1K","A03",
		M.stou("รพG"),"HCG",M.stou("สร2"),"CG1","CG2","CG3","CG4","CG5","D09","D10"
	};
	/**
	 * The rate record and the initial error text are taken from RpmRate, so premium lookups use
	 * whatever record RpmRate.getFile returned.
	 */
	PlanAK(){file=RpmRate.getFile(); err=RpmRate.err;}

public String code(){return "AK  ";}	// plancode 
public String name(){return M.stou("เกษมบำนาญ 2");}	// plan description
public String pPayYear(){return "60";}
public String pEndowmentYear(){return "90";}
public String payType(){return "1";}	// type of paying premium 0 fixed, 1 vary?
public String endowmentType(){return "1";}
/**
 * Premiums are paid up to age 60 and cover runs to 90, e.g. age 35 gives 25 paying years and 55
 * cover years.
 */
public String payYear(String age){return M.setlen(M.subnum("60",age),2);}
public String endowmentYear(String age){return M.setlen(M.subnum("90",age),2);}
public String accident(){return "0";}
public String disable(){return "1";}
public String discount(){return "0";}
public String matureAmount(){return "000";}
public String minAge(){return "20";} 
public String minAge(String term){return "20";}
public String maxAge(String term){return "55";} 
public String maxAge(String sex,String term){return "55";} 
public String minSum(){return "000050000";}
public String maxSum(String term){return "999999999";}
public String lifePay(){return "0100";}
public String accPay(){return "0000";}
public String dividend(){return "1";}
public String surrender(){return "1";}
/**
 * Uses the integer value of the age: 46 and over gives 1, younger gives 2; the policy year is not
 * used.
 */
public String cashAt(String policyYear,String age){
	if(M.ctoi(age)>=46)return "1";
	return "2";
}
public String apl(){return "1";}
public String minPremium(){return null;}
public String maxPremium(){return null;}
public String interestRate(){return "300";}
public String matureInterest(){return "300";}
public String loanInterest(){return "0500";}
public String deVoid(){return "Y";}
public String rider(){return "1";}
public String policyType(){return "O";} 
public String approvedBy(){return "3";}
public String issueDate(){return "25540801";}
public String endDate(){return "99991231";}
public String commissionRate(String policyYear,String age,String sex){
	// The years left to pay choose the scale: up to 10 uses comms1, up to 15 comms2, more comms3.
	// E.g. age 50 pays 10 years, so policy year 2 gives 500, padded to 00500; age 20 pays 40
	// years, so policy year 8 is clamped to 6 and gives 300.
	String payyear=payYear(age);
	// parseInt throws NumberFormatException on non-digit input, and a negative year would index
	// outside the arrays.
	int pYear=Integer.parseInt(policyYear);
	if(pYear>=6){pYear=6;}
	if(M.cmps(payyear,"10")<=0) return M.setlen(M.itoc(comms1[pYear]),5);
	if(M.cmps(payyear,"15")<=0) return M.setlen(M.itoc(comms2[pYear]),5);
	return M.setlen(M.itoc(comms3[pYear]),5);
}
public String commissionPeriod(){return "01";}
//	Basic
public String premium(String sex,String age,String term,String sumInsured)
{	String payyear="00";
	String endyear="00";
	boolean found=false;
    // Rate keys are the four-character plan code followed by sex, term and age; found stays false
    // unless the exact key or the clamped key below matches.
    if(!file.equal("AK  "+sex+term+age))
    {   // clamp the age to the range found in the rate table
        // equalGreat from age 00 and equalLess from age 99 give the lowest and highest stored ages
        // for this sex and term, and an age outside them is priced at the nearer end.
        if(file.equalGreat("AK  "+sex+term+"00"))
        {   String minAge =file.get("insuredAge");
            if(file.equalLess("AK  "+sex+term+"99"))
            {   String maxAge =file.get("insuredAge");
                String tmpage=age;
                if(M.cmps(age,minAge)<0) tmpage=minAge;
                else if(M.cmps(age,maxAge)>0) tmpage=maxAge;
                found=file.equal("AK  "+sex+term+tmpage);
            }
        }
    }
    else found=true;
    // With no rate for the exact or clamped age, err is set and null is returned, so callers must
    // test for null.
    if(!found)
    {    err=M.stou("แบบประกัน AK:  ไม่พบเบี้ยประกัน");
        return null;
    }
	String prm=file.get("premium");
	// The rate applies per 10000 of sum insured: sumInsured is divided by 10000 to four decimals,
	// then multiplied by the rate to two decimals.
	prm=M.multiply(M.divide(sumInsured,"10000",4),prm,2);
	// No fixed amount is added here: the last three characters of the product are dropped and the
	// rest is padded to nine characters.
	return M.setlen(prm.substring(0, prm.length()-3),9);
}
public String sum(String sex,String age,String term){return null;}
public String AmtOfCoverage(String amount){return M.setlen(amount,10);}
/**
 * Ages are checked inclusively against 20 and 55 with M.cmps; term does not change the limits, and
 * the three-argument form ignores sex.
 */
public boolean minMaxAge(String age,String term)
{	if(M.cmps(age,minAge())>=0&&M.cmps(age,maxAge(term))<=0) return true;
	err=M.stou("แบบประกัน AK : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(term))+")");
	return false;
}
public boolean minMaxAge(String age,String term,String sex)
{	if(M.cmps(age,minAge())>=0&&M.cmps(age,maxAge(term))<=0) return true;
	err=M.stou("แบบประกัน AK : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(term))+")");
	return false;
}
public boolean minMaxPm(String prm){return true;}
/**
 * Sums are compared with M.cmps against the nine-digit limits 000050000 and 999999999, inclusive
 * at both ends.
 */
public boolean minMaxSum(String sum,String term)
{	if(M.cmps(sum,minSum())>=0&&M.cmps(sum,maxSum(term))<=0) return true;
	err=M.stou("แบบประกัน AK : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(term))+")");
	return false;
}
/**
 * Plain String ordering, so the date must use the same eight-digit layout as issueDate and
 * endDate.
 */
public boolean validPlan(String date)
{	if(date.compareTo(issueDate())>=0&&date.compareTo(endDate())<=0) return true;
	err=M.stou("แบบประกัน AK : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
	return false;
}
//	Rider ***********************************************************************************
public String[] riderType(){return typeOfRider;}
/**
 * Only the rider code list is provided; both Vector methods return new empty vectors.
 */
public Vector riderType(String sex,String age,String term,String sumInsured){Vector v=new Vector(); return v;}
public Vector rider12To3(String sex,String age,String term,String sumInsured){Vector v=new Vector(); return v;}
public boolean MFMortality(){return true;}
/**
 * Modes starting with 0, 1, 2 or 4 pass; an empty mode string throws
 * StringIndexOutOfBoundsException from charAt.
 */
public boolean modeOK(String mode){
	if(mode.charAt(0)=='0' || mode.charAt(0)=='1' || mode.charAt(0)=='2' ||  mode.charAt(0)=='4')return true;
	return false;
}
/**
 * Returns the message from the latest failed check or premium lookup, or the value copied from
 * RpmRate.err at construction if nothing has failed since.
 */
public String lastError(){return err;}

}
