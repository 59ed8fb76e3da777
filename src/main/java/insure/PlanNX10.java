/*
 * Describes the NX10 dividend savings plan to the TLPlan interface. Most methods return fixed plan
 * parameters, while premium looks up a rate record in the Mrecord obtained from RpmRate and scales
 * it by the sum insured. The checks minMaxAge, minMaxSum and validPlan return false and leave a
 * Thai message in err, which lastError hands back. premium does the same when no rate is found.
 * Because premium reads the record, close belongs after the last rate lookup.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanNX10 implements TLPlan {
	/**
	 * Commission rates indexed by policy year. commissionRate folds every year from 6 upward onto
	 * the last entry, and index 0 holds 0.
	 */
	private static final int[] comms1={0,2500,1000,800,400,400,400};
	/**
	 * Rider codes allowed with this plan. riderType() returns this array itself, so callers share
	 * one instance.
	 */
	private static final String[] typeOfRider={
		M.stou("อ01"),M.stou("ฆจ1"),M.stou("อ02"),M.stou("ฆจ2"),M.stou("อ03"),M.stou("ทพ "),
		M.stou("S10"),M.stou("S15"),M.stou("S20"),M.stou("S25"),M.stou("S30"),M.stou("S40"),M.stou("S50"),M.stou("S60"),M.stou("S80"),M.stou("S1K"),
		M.stou("วพ3"),M.stou("วพ4"),M.stou("วพ5"),M.stou("วพ6"),M.stou("วพ7"),M.stou("วพ8"),
		"V01","V02","V03",
		M.stou("รพ "),M.stou("สร1"),
		M.stou("ฉพ2"),M.stou("ฉพ3"),M.stou("ฉพ4"),
		M.stou("ท11"),M.stou("ท44"),
		"D01","D02",M.stou("คบ2"),
		"G02","G04","G06","G08","G10","G11","G12","G13","G14","G15",
		"H10","H15","H20","H25","H30","H40","H50","H60","H80","H1K","A03",
		M.stou("รพG"),"HCG",M.stou("สร2"),
		"CG1","CG2","CG3","CG4","CG5",
		"J01","J02","J03",
		"D09","D10","D11",
		"F01","F02","F03","F04","F05",M.stou("รพL"),"D12",M.stou("สร4")
	};
	/**
	 * Rate record taken from RpmRate at construction. Each lookup in premium moves it, so the
	 * premium field is read right after the lookup that succeeded.
	 */
	private Mrecord file;
	/**
	 * Last failure message. It starts from RpmRate.err and is overwritten by each failing check.
	 */
	private String err;
	
	PlanNX10(){
		file=RpmRate.getFile();
		err=RpmRate.err;
	}
	public String code(){return "NX10";}
	public String name(){return M.stou("ทรัพย์ปันผล 80/10");}
	public String pPayYear(){return "10";}
	public String pEndowmentYear(){return "80";}
	public String payType(){return "0";}
	public String endowmentType(){return "1";}
	public String payYear(String age){return "10";}
	/**
	 * Years of cover up to age 80, two characters wide: age "35" gives "45".
	 */
	public String endowmentYear(String age){return M.setlen(M.subnum("80",age),2);}
	public String accident(){return "1";}
	public String disable(){return "1";}
	public String discount(){return "0";}
	public String matureAmount(){return "150";}
	public String minAge(){return "00";}
	public String minAge(String typeofOccup){return "00";}
	public String maxAge(String buyDate){return "65";}
	public String maxAge(String buyDate,String typeofOccup){return "65";}
	public String minSum(){return "000050000";}
	public String maxSum(String insuredAge){return "999999999";}
	public String lifePay(){return "0100";}
	public String accPay(){return "0100";}
	public String dividend(){return "1";}
	public String surrender(){return "1";}
	public String cashAt(String sex,String age){return "1";}
	public String apl(){return "1";}
	public String minPremium(){return null;}
	public String maxPremium(){return null;}
	public String interestRate(){return "450";}
	public String matureInterest(){return "450";}
	public String loanInterest(){return "0650";}
	public String deVoid(){return "Y";}
	public String rider(){return "1";}
	public String policyType(){return "O";}
	public String approvedBy(){return "3";}
	public String issueDate(){return "25540701";}
	public String endDate(){return "99999999";}
	public String commissionRate(String polYear,String age,String effDate){
		// Policy year "3" gives comms1[3]=800, returned five characters wide. Year "9" is capped
		// to 6 and gives 400.
		int i=Integer.parseInt(polYear);i=(i>=6 ? 6:i);return M.setlen(M.itoc(comms1[i]),5);}
	public String commissionPeriod(){return "01";}
	
	/**
	* คำนวณเบี้ยประกันภัยของแบบตามที่ขอ				*
	*/
	public String premium(String sex,String insuredAge,String payMode,String sumInsured){
		String pmRate,minage="00",maxage="00";
		boolean ok=false;
		
		// The key is plan code, sex, pay mode and age. An exact hit skips the age clamping below.
		if(file.equal("NX10"+sex+payMode+insuredAge)) ok=true;
		else if(file.equalGreat("NX10"+sex+payMode+"00")) {
			minage=file.get("insuredAge");
			if(file.equalLess("NX10"+sex+payMode+"99"))	{
				maxage=file.get("insuredAge");
				if(M.cmps(insuredAge,minage)<0) insuredAge=minage; //แต่ไม่น้อยกว่าอายุขั้นต่ำ
				else if(M.cmps(insuredAge,maxage)>0) insuredAge=maxage; //แต่ไม่มากกว่าอายุขั้นสูง
				ok=file.equal("NX10"+sex+payMode+insuredAge);
			}
		}
		if(ok){
			pmRate=file.get("premium");
		}
		else{
			// Any lookup failure sets the message and returns null, so callers must test for null
			// before using the premium.
			err=M.stou("แบบประกัน NX10: " +" ไม่พบเบี้ยประกัน");return null;
		}
		
		// The rate is per 10000 of sum insured. A sum of 100000 gives 10.0000, and times a rate of
		// 45.50 gives 455.00. Cutting the last three characters leaves whole units "455", padded
		// to nine characters, so fractions are dropped, not rounded.
		String temp=M.divide(sumInsured,"10000",4);
		temp=M.multiply(temp,pmRate,2);
		return M.setlen(temp.substring(0,temp.length()-3),9);//เฉพาะในส่วนของหน่วย .00
	}
	
	/**
	 * Deriving a sum from a premium is not offered here; it always returns null.
	 */
	public String sum(String sex,String insuredAge,String premium){
		return null;
	}
	/**
	* คำนวณ จำนวนเงินเอาประกันภัย	*
	*/
	public String AmtOfCoverage(String insuredSum){
		return M.setlen(insuredSum,10);
	}
	
	public boolean minMaxAge(String insuredAge, String buyDate) {
		// Both overloads test the same range, minAge() to maxAge(buyDate), ignoring occupation. On
		// failure the message shows both limits through M.edits.
		if (M.cmps(insuredAge,minAge())>=0 && M.cmps(insuredAge,maxAge(buyDate))<=0) return true;
		err=M.stou("แบบประกัน NX10 : "+"อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(buyDate))+")");
		return false;
	}
	public boolean minMaxAge(String insuredAge, String buyDate,String occupationType) {
		if (M.cmps(insuredAge,minAge())>=0 && M.cmps(insuredAge,maxAge(buyDate))<=0) return true;
		err=M.stou("แบบประกัน NX10 : "+"อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(buyDate))+")");
		return false;
	}
	public boolean minMaxPm(String premium)	{return true;}
	public boolean minMaxSum(String sum,String insuredAge) {
		// The sum must lie between minSum() and maxSum(insuredAge), compared through M.cmps.
		// Otherwise the message quotes both limits.
		if (M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(insuredAge))<=0) return true;
		err=M.stou("แบบประกัน NX10 : "+"ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+	M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
		return false;
	}
	public boolean validPlan(String buyDate){
		// Dates compare as strings, which orders correctly only when buyDate has the same
		// eight-digit form as issueDate and endDate.
		if(buyDate.compareTo(this.issueDate()) >= 0 && buyDate.compareTo(this.endDate()) <= 0){
			return true;
		}
		err=M.stou("แบบประกัน NX10 : "+"เริ่มขาย  " + DateInfo.formatDate(1,this.issueDate())+" วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1,this.endDate())) ;
		return false;
	}
	
	public String[] riderType() {return typeOfRider;}
	/**
	 * Both the age-based and occupation-based rider queries return an empty Vector for this plan.
	 */
	public Vector riderType(String op,String insuredAge,String occupationType,String PAplanNo){return new Vector();}
	public Vector rider12To3(String op,String insuredAge,String originalOcc,String PAplanNo){return new Vector();}
	public boolean MFMortality(){return true;}
	public boolean modeOK(String mode){
		// Accepts pay modes starting with 0, 1, 2 or 4. The mode must be non-empty, because its
		// first character is read.
		if(mode.charAt(0)!='0' && mode.charAt(0)!='1' && mode.charAt(0)!='2' && mode.charAt(0)!='4' ) return false; else return true;
	}

	public void close(){file.close();}
	public String lastError(){return this.err;}
}
