/*
 * Supplies one plan's fixed settings and checks to the TLPlan interface, where most members return
 * constant strings and a few compute from their inputs. premium looks up a rate record in the file
 * handed out by RpmRate.getFile, falls back to the nearest age held for the same key prefix, and
 * turns the rate into a nine-wide premium string. The range checks and the lookup report failure
 * by returning false or null and storing a message in err, which lastError returns. The file stays
 * open for the object's life until close is called.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanFC15 implements TLPlan {
	/**
	 * Commission by policy year: index 0 is 0, year 1 is 3000, falling to 300 from year 4 on;
	 * commissionRate clamps every year of 6 or more to the last slot.
	 */
	private static final int[] comms={0,3000,1200,800,300,300,300};
	/**
	 * Starts as RpmRate.err and is overwritten only by a failing check, so lastError after a later
	 * successful call still returns the previous message.
	 */
	private String err;
	private Mrecord file = RpmRate.getFile();
	/**
	 * One static array shared by every instance; riderType() returns this same array, not a copy.
	 */
	private static final String[] typeOfRider={
		M.stou("อ01"),M.stou("ฆจ1"),M.stou("อ02"),M.stou("ฆจ2"),M.stou("อ03"),M.stou("ทพ "),
		M.stou("พ09"),M.stou("พ12"),M.stou("พ17"),M.stou("พ22"),M.stou("พ28"),M.stou("พ35"),M.stou("พ45"),
		M.stou("S10"),M.stou("S15"),M.stou("S20"),M.stou("S25"),M.stou("S30"),M.stou("S40"),
		M.stou("S50"),M.stou("S60"),M.stou("S80"),M.stou("S1K"),
		M.stou("วพ3"),M.stou("วพ4"),M.stou("วพ5"),M.stou("วพ6"),M.stou("วพ7"),M.stou("วพ8"),
		"V01","V02","V03",M.stou("รพ "),M.stou("สร1"),M.stou("ฉพ2"),M.stou("ฉพ3"),M.stou("ฉพ4"),
		M.stou("ทร2"),M.stou("ทร3"),M.stou("ท11"),M.stou("ท44"),
		"D01","D02",M.stou("คบ2"),"G02","G04","G06","G08","G10","G11",
		"G12","G13","G14","G15","H10","H15","H20","H25","H30",
		"H40","H50","H60","H80","H1K","A03",M.stou("รพG"),"HCG",M.stou("สร2"),
		"CG1","CG2","CG3","CG4","CG5",
		"J01","J02","J03","D09","D10","D11","F01","F02","F03","F04","F05",M.stou("รพL"),"D12",M.stou("สร4")
	};
	PlanFC15() {
		err=RpmRate.err;
	}
	public String code() {
		return "FC15";
	}
	public String name() {
		return M.stou("ทีแอลแพลน 20/15");
	}
	public String pPayYear() {
		return "15";
	}
	public String pEndowmentYear() {
		return "20";
	}
	public String payType() {
		return "0";
	}
	public String endowmentType() {
		return "0";
	}
	public String payYear(String age) {
		return "15";
	}
	public String endowmentYear(String age) {
		return "20";
	}
	public String accident() {
		return "0";
	}
	public String disable() {
		return "0";
	}
	public String discount() {
		return "1";
	}
	public String matureAmount() {
		return "150";
	}
	public String minAge() {
		return "0";
	}
	public String minAge(String occupationType) {
		return "0";
	}
	public String maxAge(String effDate) {
		return "70";
	}
	public String maxAge(String effDate,String occupationType) {
		return "70";
	}
	public String minSum() {
		return "000050000";
	}
	public String maxSum(String insuredAge) {
		return "999999999";
	}
	public String lifePay() {
		return "0100";
	}
	public String accPay() {
		return "0000";
	}
	public String dividend() {
		return "0";
	}
	public String surrender() {
		return "1";
	}
	public String cashAt(String sex,String age) {
		return "2";
	}
	public String apl() {
		return "1";
	}
	public String minPremium() {
		return null;
	}
	public String maxPremium() {
		return null;
	}
	public String interestRate() {
		return "450";
	}
	public String matureInterest() {
		return "450";
	}
	public String loanInterest() {
		return "0650";
	}
	public String deVoid() {
		return "Y";
	}
	public String rider() {
		return "1";
	}
	public String policyType() {
		return "O";
	}
	public String approvedBy() {
		return "3";
	}
	public String issueDate() {
		return "25531201";
	}
	public String endDate() {
		return "99999999";
	}
	public String commissionRate(String polYear,String age,String effDate) {
		// A non-numeric polYear throws NumberFormatException, and a negative one indexes outside
		// comms.
		int i = Integer.parseInt(polYear);
		// Example: polYear "2" gives comms[2] = 1200, and "9" is clamped to 6 and gives 300.
		i=(i>=6?6:i);
		return M.setlen(M.itoc(comms[i]),5);
	}
	public String commissionPeriod() {
		return "01";
	}
	public String premium(String sex,String age,String mode,String sum) {
		String key,pmRate,temp,minage="00",maxage="00";
		boolean ok=false;
		// The key is the plan code followed by sex, mode and age, joined with no separator, so
		// each part must already have the width the rate file uses.
		key= "FC15"+sex+mode+age;
		ok=file.equal(key); // check premium can found
		if(ok==false) { // if notfound
			// On an exact miss the code reads the lowest age stored from the "00" key and the
			// highest from the "99" key, then retries with age moved inside those bounds.
			key="FC15"+sex+mode+"00"; // set insuredage to min age
			if(file.equalGreat(key)) { // locate nearest record
				minage=file.get("insuredAge"); // get min age of this plan
				key="FC15"+sex+mode+"99"; // set insuredage to max age
				if(file.equalLess(key)) { // locate nearest record
					maxage=file.get("insuredAge"); // get max age
					// An age below minage becomes minage and one above maxage becomes maxage. With
					// stored ages "05" to "60", a request for "70" is priced at "60".
					if(M.cmps(age,minage)<0) age=minage;       // if less than min
					else if(M.cmps(age,maxage)>0) age=maxage;  //    or greate than max
					key="FC15"+sex+mode+age; // set key with ages that in range  
					ok=file.equal(key); // get premium
				}
			}
		}
		if(ok) { // get permium rate   
			pmRate=file.get("premium"); // read premium
			// The sum is scaled with 10000 and the rate, and the last three characters of the
			// product string are cut before setting the width to 9.
			temp=M.divide(sum,"10000",4);
			temp=M.multiply(temp,pmRate,2);
			return M.setlen(temp.substring(0,temp.length()-3),9);
		} else {
			// Reached when neither the exact key nor the clamped retry finds a record; the caller
			// gets null.
			err=M.stou("แบบประกัน FC15:  ไม่พบเบี้ยประกัน");
			return null;
		}
	}
	public String sum(String sex,String age,String planType) {
		return null;
	}
	public String AmtOfCoverage(String sum) {
		return M.setlen(sum,3);
	}
	public boolean minMaxAge(String age,String effDate) {
		// Both overloads check only against the constants 0 and 70; effDate and occupationType do
		// not change the bounds.
		if(M.cmps(age,minAge())<0 || M.cmps(age,maxAge(effDate))>0) {
			err=M.stou("แบบประกัน FC15 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+
				M.edits(maxAge(effDate))+")");
			return false;
		} else return true;	
	}
	public boolean minMaxAge(String age,String effDate,String occupationType) {
		if(M.cmps(age,minAge())<0 || M.cmps(age,maxAge(effDate))>0) {
			err=M.stou("แบบประกัน FC15 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+
				M.edits(maxAge(effDate))+")");
			return false;
		} else return true;
	}
	public boolean minMaxPm(String premium) {
		return true;
	}
	public boolean minMaxSum(String sum,String insuredAge) {
		// Bounds are the nine-character strings from minSum and maxSum, so sum is expected in that
		// same form.
		if(M.cmps(sum,minSum())<0 || M.cmps(sum,maxSum(insuredAge))>0) {
			err=M.stou("แบบประกัน FC15 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+
				"-"+M.edits(maxSum(insuredAge))+")");
			return false;
		} else return true;
	}
	public boolean validPlan(String buyDate) {
		// Plain String comparison works because the dates are eight-digit strings of equal length;
		// buyDate must use the same format, and a null buyDate throws.
		if(buyDate.compareTo(issueDate())<0 || buyDate.compareTo(endDate())>0) {
			err=M.stou("แบบประกัน FC15 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+
				" วันสุดท้ายที่ขายได้  "+ DateInfo.formatDate(1,endDate()));
			return false;
		} else return true;
	}
	public String[] riderType() {
		return typeOfRider;
	}
	public Vector riderType(String op,String insuredAge,String occupationType,String PAplanNo) {
		return new Vector();
	}
	public Vector rider12To3(String op,String insuredAge,String originalOcc,String PAplanNo) {
		return new Vector();
	}
	public boolean MFMortality() {
		return true;
	}
	public boolean modeOK(String mode) {
		// Only a mode starting with 0, 1, 2 or 4 is accepted, so "3" is rejected; an empty mode
		// throws StringIndexOutOfBoundsException.
		if(mode.charAt(0)!='0' && mode.charAt(0)!='1' && mode.charAt(0)!='2' && mode.charAt(0)!='4')
			return false;
		return true;
	}
	public void close() {
		// Closes the file taken in the field initializer; premium needs the file and must not be
		// called after this.
		file.close();
	}
	public String lastError() {
		return err;
	}
}
