/*
 * Describes one fixed insurance plan for a larger plan framework: most methods return constant
 * codes as fixed-width strings, while commissionRate, premium and the range checks compute
 * results. premium reads rates from the Mrecord obtained from RpmRate.getFile(), keyed by plan
 * code, sex, mode and age. Failing lookups and checks store a message in err, which lastError
 * returns; successful calls leave err as it was. close closes the rate record, so premium should
 * not be called after it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanSF implements TLPlan {
    /**
     * Commission per policy year, indexed by year; years 6 and later all use the last entry.
     */
    private static final int[] comms1={0,3500,1500,1000,400,400,400};		// 7 year
    /**
     * Starts as RpmRate.err at construction and is only overwritten by failures, so lastError can
     * report an earlier failure.
     */
    private String err;
    private Mrecord file=RpmRate.getFile();

	PlanSF() {
	  	err=RpmRate.err;
	}
	@Override
	public String code() { return "SF  "; }
	@Override
	public String name() { return M.stou("ทรัพย์ทวี 200  [มีเงินปันผล]"); }
	@Override
	public String pPayYear() { return "20"; }
	@Override
	public String pEndowmentYear() { return "20"; }
	@Override
	public String payType() { return "0";  }		// 1 = premium paid throughout term; 0=limited years
	@Override
	public String endowmentType() { return "0"; }	    // 1=standard policy year; 0=attained age
	@Override
	public String payYear(String age) { return "20"; }	  // policy year
	@Override
	public String endowmentYear(String age) { return "20"; } // policy year
	@Override
	public String accident() { return "1"; }
	@Override
	public String disable() { return "1"; }
	@Override
	public String discount() { return "0"; }
	@Override
	public String matureAmount() { return "120"; }
	@Override
	public String minAge() { return "00"; }
	@Override
	public String minAge(String occupationType) { return minAge(); }
	@Override
	public String maxAge(String effDate) { return (M.cmps(effDate,"25460331")<=0)?"65":"70"; }    // last bd
	@Override
	public String maxAge(String effDate, String occupationType) { return maxAge(effDate); }
	@Override
	public String minSum() { return "000050000"; }
	@Override
	public String maxSum(String insuredAge) { return "999999999";  }
	@Override
	public String lifePay() { return "0100"; }
	@Override
	public String accPay() { return "0100"; }
	@Override
	public String dividend() { return "1"; }
	@Override
	public String surrender() { return "1"; }
	@Override
	public String cashAt(String sex,String age) { return "2"; } // policy year
	@Override
	public String apl() { return "1"; }
	@Override
	public String minPremium() { return null; }
	@Override
	public String maxPremium() { return null; }
	@Override
	public String interestRate() { return "400"; }  //0400=4
	@Override
	public String matureInterest() { return "400"; }  //0400=4
	@Override
	public String loanInterest() { return "0600"; }  //0600=6
	@Override
	public String deVoid() { return "Y"; }
	@Override
	public String rider() { return "1"; }
	@Override
	public String policyType() { return "O"; }
	@Override
	public String approvedBy() { return "3"; } // 1 UL 2=ordin 3 Transaction
	@Override
	public String issueDate() { return "25460201"; }
	@Override
	public String endDate() { return "99999999"; }

	@Override
	public String commissionRate(String polYear,String age,String effDate) {
		// A non-numeric polYear throws NumberFormatException, and a negative one indexes outside
		// comms1.
		int i=Integer.parseInt(polYear);
		i=(i>=6)? 6:i;			// set to the max
		// Year 3 gives comms1[3]=1000, padded to five characters; year 9 is capped to 6 and gives
		// 400.
		return(M.setlen(M.itoc(comms1[i]),5));
	}
	@Override
	public String commissionPeriod() { return "01"; } 	       //number of years
	@Override
	public String premium(String sex,String age,String mode,String sum) {
		String minage="00",maxage="00";
		boolean ok=false;
		// The key is code(), which already ends in two spaces, followed by sex, mode and a
		// two-digit age.
		if(file.equal(code()+sex+mode+age))ok=true;
		else if(file.equalGreat(code()+sex+mode+"00")){
			minage=file.get("insuredAge");
			if(file.equalLess(code()+sex+mode+"99")){
				maxage=file.get("insuredAge");
				// clamp the age into the range found in the rate table
				if(M.cmps(age,minage)<0)age=minage; else if(M.cmps(age,maxage)>0)age=maxage;
				// Ages outside the table take the nearest edge rate, and the lookup is retried
				// with the clamped age.
				ok=file.equal(code()+sex+mode+age);
			}
		}
		if(ok){
			String pmRate=file.get("premium"),temp;
			// The rate applies per 10000 of sum: a sum of 100000 gives 10.0000, and a rate of 350
			// then gives 3500.00.
			temp=M.divide(sum,"10000",4);
			temp=M.multiply(temp,pmRate,2);
			// With a scale of 2, the last three characters are the point and two decimals, so
			// 3500.00 becomes 3500, padded to nine characters.
			return(M.setlen(temp.substring(0,temp.length()-3),9));
		}
		else {
			err=M.stou("แบบประกัน SF:  ไม่พบเบี้ยประกัน");
			return null;
		}
	}
	@Override
	public String sum(String sex,String age,String premium) { return null; }
	@Override
	public String AmtOfCoverage(String sum){ return M.setlen(sum, 10); }
	@Override
	public boolean minMaxAge(String age,String effDate) {
		// Ages compare as strings, so they must be two digits like minAge's "00".
		if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0 ) return true;
		err=M.stou("แบบประกัน SF : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
		return false;
	}
	@Override
	public boolean minMaxAge(String age,String effDate,String occupationType) { return minMaxAge(age,effDate); }
	@Override
	public boolean minMaxPm(String premium) { return true; }
	@Override
	public boolean minMaxSum(String sum,String insuredAge) {
		if(M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(insuredAge))<=0 ) return true;
		err=M.stou("แบบประกัน SF : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
		return false;
	}
	@Override
	public boolean validPlan(String buyDate){
		// The bounds are inclusive, and buyDate must use the same eight-digit form for the string
		// order to match date order.
		if(buyDate.compareTo(issueDate())>= 0 && buyDate.compareTo(endDate()) <= 0) return true;
		err=M.stou("แบบประกัน SF : เริ่มขาย  "+DateInfo.formatDate(1,issueDate()) +" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
		return false;
	}
	@Override
	public String[] riderType() { return typeOfRider; }
	@Override
	public Vector riderType(String op,String insuredAge,String occupationType,String PAplanNo) {return new Vector(); }
	@Override
	public Vector rider12To3(String op,String insuredAge,String originalOcc,String PAplanNo){ return new Vector(); }
	@Override
	public boolean MFMortality() { return true; }
	@Override
	public boolean modeOK(String mode){ // return true if 0 - 2 and 4 are in mode.charAt(0)
		// Only the first character is checked, so an empty mode throws
		// StringIndexOutOfBoundsException.
		if(mode.charAt(0)!='0' && mode.charAt(0)!='1' && mode.charAt(0)!='2' && mode.charAt(0)!='4') return false;
		else return true;
	}
	public void close(){file.close();}
	@Override
	public String lastError(){return err; }
    static private final String typeOfRider[]={M.stou("อ01"),M.stou("ฆจ1"),M.stou("อ02"),M.stou("ฆจ2"),
	M.stou("อ03"),M.stou("ทพ "),M.stou("ภ07"),M.stou("ภ10"),M.stou("ภ15"),M.stou("ภ20"),M.stou("ภ25"),
	M.stou("ภ30"),M.stou("ภ40"),M.stou("พ09"),M.stou("พ12"),M.stou("พ17"),M.stou("พ22"),M.stou("พ28"),
	M.stou("พ35"),M.stou("พ45"),M.stou("S10"),M.stou("S15"),M.stou("S20"),M.stou("S25"),M.stou("S30"),
	M.stou("S40"),M.stou("S50"),M.stou("S60"),M.stou("S80"),M.stou("S1K"),M.stou("วพ1"),M.stou("วพ2"),
	M.stou("วพ3"),M.stou("วพ4"),M.stou("วพ5"),M.stou("วพ6"),M.stou("วพ7"),M.stou("วพ8"),"V01","V02","V03",
	M.stou("รพ "),M.stou("สร "),M.stou("สร1"),M.stou("ฉพ2"),M.stou("ฉพ3"),M.stou("ฉพ4"),M.stou("ทร2"),
	M.stou("ทร3"), M.stou("ท11"),M.stou("ท44"),"D01","D02", M.stou("คบ2"),"G02","G04","G06","G08","G10","G11",
	"G12","G13","G14","G15","H10","H15","H20","H25","H30","H40","H50","H60","H80","H1K","A03",
	M.stou("รพG"),"HCG",M.stou("สร2"),"CG1","CG2","CG3","CG4","CG5","J01","J02","J03","D09","D10","D11",
	"F01","F02","F03","F04","F05",M.stou("รพL"),"D12",M.stou("สร4")};
}
