/*
 * Defines another fixed plan through TLPlan: constant parameters plus a premium looked up in the
 * rate file from RmpmRate. The sale window comes from a RproductLauncher that the constructor
 * builds from the plan code and the current system date, and validPlan checks pay dates against
 * that window. Checks that fail store a message in err for lastError, and close shuts the rate
 * file that premium reads.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanTR10 implements TLPlan
{

	static final long serialVersionUID = 25550720001L; 
	
	/**
	 * Set by the field initializer, so the file is in place before the constructor body runs.
	 */
	private Mrecord file = RmpmRate.getFile();
	private static final String [] typeOfRider = { M.stou("\u0e17\u0e17 ")};
	private String err;
	RproductLauncher pl;

	PlanTR10(){
		err = RmpmRate.err;
		// Relies on code() for the plan code; issueDate and endDate only read this object's
		// fields.
		pl = new RproductLauncher(code(),DateInfo.sysDate());
	}

	public String code(){ return "TR10"; }
	public String name(){ return M.stou("ไทยธนพิทักษ์2");}
	public String pPayYear(){ return "01"; }
	public String pEndowmentYear(){ return "10";}
	public String payType(){ return "0";}
	public String endowmentType(){ return "0";}
	public String payYear(String age){ return "01";}
	public String endowmentYear(String age){ return "10";}
	public String accident(){ return "0";}
	public String disable(){ return "1";}
	public String discount() { return "0";}
	public String matureAmount() { return "0";}
	public String minAge(){ return "15";}
	public String minAge(String occupationType){return "15";}
	/**
	 * A term under 5 years gets a fixed limit of 60; otherwise the limit is built from 65 and the
	 * term through M.subnum and fitted to two characters. Because pEndowmentYear is fixed at 10,
	 * the under-5 branch is never taken here.
	 */
	public String maxAge(String effDate){ 
		int iyear = M.ctoi(pEndowmentYear()); 
		if(iyear<5)return "60";
		return M.setlen(M.subnum("65",M.itoc(iyear)),2);
	}
	public String maxAge(String effDate,String occupationType){ 
		int iyear = M.ctoi(pEndowmentYear()); 
		if(iyear<5)return "60";
		return M.setlen(M.subnum("65",M.itoc(iyear)),2);
	}
	public String minSum(){ return "000100000";}
	public String maxSum(String insuredAge){ return "999999999";}
	public String lifePay(){ return "0100";}
	public String accPay(){ return "0000";}
	public String dividend(){return"0";}
	public String surrender(){ return "1";}
	public String cashAt(String sex,String age){return "0";}
	public String apl(){ return "0";}
	public String minPremium(){ return null;}
	public String maxPremium() { return null;}
	public String interestRate() { return "200"; }
	public String matureInterest() { return "000";}
	public String loanInterest(){ return "000";}
	public String deVoid(){ return "Y";}
	public String rider(){ return "1";}
	public String policyType(){return "O";}
	public String approvedBy(){ return "3";} 
	public String issueDate() { return pl.issueDate; }
	public String endDate() { return pl.endDate;}  //last day to buy plan
	/**
	 * Returns the same rate for every policy year, age and date.
	 */
	public String commissionRate(String polYear,String age,String effDate){

			return"01000";
	}
	public String commissionPeriod(){ return "01";}
	public String premium(String sex,String age,String mode,String sum){
		String minage="00",maxage = "00";boolean ok = false;
		// Tries the exact key first. On a miss, the age is pulled onto the lowest or highest
		// stored insuredAge for this sex and mode, and the lookup runs again.
		if(file.equal("TR10"+sex+mode+age))ok=true;
		else if(file.equalGreat("TR10"+sex+mode+"00")){
			minage = file.get("insuredAge");
			if(file.equalLess("TR10"+sex+mode+"99")){
				maxage = file.get("insuredAge");
				if(M.cmps(age,minage)<0) age = minage;
				else if(M.cmps(age,maxage)>0) age = maxage;
				ok = file.equal("TR10"+sex+mode+age);
			}
		}
		if(ok) {
			String pmRate = file.get("premium");
			pmRate = M.endot(pmRate,1); // decimal=1
			// The rate is per 10000 of sum: a sum of 000100000 is 10 units, so the premium is ten
			// times the adjusted rate before the last three characters are cut off.
			String temp = M.divide(sum,"10000",4); // = sum /10000
			temp = M.multiply(temp,pmRate,2);
			return M.setlen(temp.substring(0,temp.length()-3),9);
		}else {
			err = M.stou("แบบประกัน TR10:  ไม่พบเบี้ยประกัน");
			return null;
		}

	}
	public String sum(String sex,String age,String premium){return null;}
	public String AmtOfCoverage(String sum){ return M.setlen(sum,10);}
	public boolean minMaxAge(String age, String effDate){
		if(M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0) return true;
		err = M.stou("แบบประกัน TR10 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
		return false;
	}
	public boolean minMaxAge(String age, String effDate,String occupationType){
		if(M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0) return true;
		err = M.stou("แบบประกัน TR10 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
		return false;
	}
	public boolean minMaxPm(String premium){return true;}
	public boolean minMaxSum(String sum, String insuredAge){
		// Accepts sums from 000100000 to 999999999, in the order M.cmps gives them.
		if(M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(insuredAge)) <= 0) return true;
		err = M.stou("แบบประกัน TR10 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
		return false;
	}
	public boolean validPlan(String payDate){
		// Both ends are included, and the dates are compared as plain strings.
		if(payDate.compareTo(issueDate()) >= 0 && payDate.compareTo(endDate()) <= 0) return true;
		err = M.stou("แบบประกัน TR10 : เริ่มขาย  " + DateInfo.formatDate(1,issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1,endDate()));
		return false;
	}
	/**
	 * Returns the shared static array itself, not a copy.
	 */
	public String [] riderType() {return typeOfRider;}

	public Vector riderType(String op,String insuredAge,String occupationType,String PAplanNo) {
		return new Vector();
	}
	
	public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo)
	{
		return new Vector();
	}
	
	public boolean MFMortality(){return true;}
	/**
	 * Only modes whose first character is 9 pass; an empty mode string throws
	 * StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String mode){if(mode.charAt(0)=='9')return true;else return false;}
	public void close(){ file.close(); }
	public String lastError() { return err; }
}
