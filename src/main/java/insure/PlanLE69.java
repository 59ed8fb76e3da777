/*
 * Supplies the fixed terms of plan LE69 through TLPlan. Its validation methods test age, sum and
 * sale date against those terms and record a message in err whenever one fails. Construction first
 * pulls the shared record and error text from RmpmRate, so lastError can already hold a message
 * before any check runs. Premium and sum calculations return null, and every premium passes
 * minMaxPm.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanLE69 implements TLPlan {
	private static final String typeOfRider[]={"B34"};
	private String err="";
	private Mrecord file;	
	/**
	 * Copies RmpmRate.err at construction time only, so later reassignments of RmpmRate.err are
	 * not seen here.
	 */
	PlanLE69(){
		file = RmpmRate.getFile();
		err  = RmpmRate.err;
	}
	public String code(){return "LE69";}
	public String name(){return M.stou("โครงการ Credit Care แผนความคุ้มครองสินเชื่อเช่าซื้อรถยนต์ (ADD)");}	
	public String pPayYear(){return "01";}	
	public String pEndowmentYear(){return "07";}
	public String payType(){return "0";}
	public String endowmentType(){return "0";}
	public String payYear(String age){return "01";}
	public String endowmentYear(String age){return "07";}
	public String accident(){return "0";}
	public String disable(){return "1";}
	public String discount(){return "0";}
	public String matureAmount(){return "0";}
	public String minAge(){return "18";}
	public String minAge(String occupationType){return "18";}
	public String maxAge(String effDate){return "65";}
	public String maxAge(String effDate, String occupationType){return "65";}
	public String minSum(){return "000100000";}
	public String maxSum(String insuredAge){return "999999999";}
	/**
	 * Unlike LE68, lifePay is "0100" and accPay is "0000".
	 */
	public String lifePay(){return "0100";}
	public String accPay(){return "0000";}
	public String dividend(){return "0";}
	public String surrender(){return "1";}
	public String cashAt(String sex,String age){return "0";}
	public String apl(){return "0";}
	public String minPremium(){return null;}
	public String maxPremium(){return null;}
	public String interestRate(){return "500";}
	public String matureInterest(){return "000";}
	public String loanInterest(){return "000";}
	public String deVoid(){return "Y";}
	public String rider(){return "1";};
	public String policyType(){return "M";}
	public String approvedBy(){return "3";}
	public String issueDate(){return "25590101";}
	/**
	 * Sale starts and ends on the same day, so validPlan accepts only a payDate equal to
	 * "25590101". For example, "25590102" compares above endDate and "25581231" compares below
	 * issueDate.
	 */
	public String endDate(){return "25590101";}
	public String commissionRate(String polYear,String age,String effDate){return "05103";}
	public String commissionPeriod(){return "01";}
	public String premium(String sex, String age,String mode, String sum){return null;};
	public String sum(String sex, String age,String premium){return null;};
	
	public String AmtOfCoverage(String sum){return M.setlen(sum,10);};
	/**
	 * The bounds come from minAge() and maxAge(effDate), which ignore their inputs. code()
	 * supplies the plan name in the failure text.
	 */
	public boolean minMaxAge(String age,String effDate){
		if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0) return true;
		else{
			err = M.stou("แบบประกัน "+code()+" : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
			return false;
		}
	};
	public boolean minMaxAge(String age,String effDate,String occupationType){
		if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0) return true;
		else{
			err = M.stou("แบบประกัน "+code()+" : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
			return false;
		}
	};
	public boolean minMaxPm(String premium){return true;};
	/**
	 * maxSum ignores insuredAge, so the upper bound is "999999999" for every age. On failure, err
	 * shows both bounds through M.edits.
	 */
	public boolean minMaxSum(String sum,String insuredAge){
		if(M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(insuredAge))<=0) return true;
		else{
			err = M.stou("แบบประกัน "+code()+" : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
			return false;
		}
	};
	public boolean validPlan(String payDate){
		if(payDate.compareTo(issueDate()) >= 0 && payDate.compareTo(endDate())<=0) return true;
		else{
			err = M.stou("แบบประกัน " + code() +" : เริ่มขาย  " + DateInfo.formatDate(1,issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1,endDate()));
			return false;
		}
	};
	public String[] riderType(){return typeOfRider;}	
	/**
	 * No rider combinations are built, and each call returns a fresh empty Vector.
	 */
	public Vector riderType(String op, String insuredAge,String occupationType,String PAplanNo){
		Vector dt=new Vector();
		return dt;
	}
	public Vector rider12To3(String op, String insuredAge,String originalOcc,String PAplanNo){
		Vector dt=new Vector();
		return dt;		
	}
	public boolean  MFMortality(){return true;}//มีผลใช้มอตราพิเศษรึป่าว
	/**
	 * Accepts a mode only when its first character is '9'. A null or empty mode throws rather than
	 * returning false.
	 */
	public boolean  modeOK(String mode){ if(mode.charAt(0)=='9')return true;
						else
						return false;}
	public void	    close(){}
	public String   lastError(){return err;}
}
