/*
 * Supplies plan L007's fixed answers to the TLPlan queries and validates age, sum, sale date and
 * payment mode against them. The getters return constant zero-padded strings or null. The boolean
 * checks compare input with those getters and, on failure, leave a Thai explanation in err for
 * lastError(). Unlike the neighbouring plans, its sales window has a far end date, and cashAt
 * returns "1".
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanL007 implements TLPlan
{   private String err;
    private Mrecord file;
    PlanL007()	{ file = RmpmRate.getFile(); err = RmpmRate.err; }
    /**
     * Four rider codes are returned as-is by riderType(); the array is shared by all instances, so
     * it must not be modified through that reference.
     */
    private static final String[] typeOfRider = {"P19","E09","B13","M08"};

    public String code() { return "L007"; }
    public String name() { return M.stou("โครงการแผนความคุ้มครองสินเชื่อเช่าซื้อรถมอเตอร์ไซด์"); }
    public String pPayYear() { return "01"; }
    public String pEndowmentYear() { return "03"; }
    public String payType() { return "0"; }
    public String endowmentType() { return "0"; }
    public String payYear(String age) { return "01";   }
    public String endowmentYear(String age){ return "03";   }
    public String accident() { return "0"; }
    public String disable() { return "1"; }
    public String discount() { return "0"; }
    public String matureAmount() { return "0"; }
    public String minAge() { return "18"; }
    public String minAge(String occupationType) { return "18"; }
    public String maxAge(String effDate) { return "60"; }
    public String maxAge(String effDate,String occupationType) { return "60"; }
    /**
     * The sum limits are nine-character zero-padded strings; maxSum ignores insuredAge, so every
     * age gets the same ceiling.
     */
    public String minSum() { return "000008000"; }
    public String maxSum(String insuredAge) { return "999999999"; }
    public String lifePay() { return"0000"; }
    public String accPay() { return"0100"; }
    public String dividend() { return"0"; }
    public String surrender() { return"1";	}
    public String cashAt(String sex,String age) { return "1"; }
    public String apl() { return "0"; }
    public String minPremium() { return null; }
    public String maxPremium() { return null; }
    public String interestRate() { return"500";}
    public String matureInterest() { return"000";}
    public String loanInterest() { return"000";}
    public String deVoid() { return"Y"; }
    public String rider() { return"1";	}
    public String policyType() { return"M"; }
    public String approvedBy() { return"3"; }
    /**
     * Worked case for validPlan: payDate "25600115" is not below "25581001" and not above
     * "99999999" when compared as strings, so it passes. "25580930" sorts below the start and
     * fails.
     */
    public String issueDate() { return "25581001";  }
    public String endDate() { return "99999999";   }
    public String commissionRate(String polYear,String age,String effDate) 
	{ return"05700";   }
    public String commissionPeriod() { return "01"; }
    public String premium(String sex,String age,String mode,String sum)	{ return null; }
    public String sum(String sex,String age,String premium) { return null; }
    public String AmtOfCoverage(String sum) { return M.setlen(sum,10); }
    
    /**
     * Both ends of the age range are inclusive: an age equal to minAge() or maxAge(effDate) passes
     * the M.cmps tests.
     */
    public boolean minMaxAge(String age,String effDate) {
	if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0) return true;
	err = M.stou("แบบประกัน L007 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
		M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
	return false;
    }
    
    public boolean minMaxAge(String age,String effDate,String occupationType) {
	if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0) return true;
	err = M.stou("แบบประกัน L007 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
		M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
	return false;
    }
    
    public boolean minMaxPm(String premium) { return true; }

    /**
     * On failure the message holds minSum() and maxSum(insuredAge) after M.edits. The premium
     * check below never fails and never touches err.
     */
    public boolean minMaxSum(String sum,String insuredAge) {
	if (M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(insuredAge)) <= 0) return true;
	err = M.stou("แบบประกัน L007 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
		M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
	return false;
	}

    /**
     * String.compareTo orders text, not numbers, so the window test holds only when payDate has
     * the same eight-digit layout as issueDate(). A null payDate throws NullPointerException.
     */
    public boolean validPlan(String payDate) {
	if (payDate.compareTo(issueDate()) >= 0 && payDate.compareTo(endDate()) <= 0) return true;
	err = M.stou("แบบประกัน L007 : เริ่มขาย  "+
		DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
	return false;
	}
    public String[] riderType() { return typeOfRider; } 

    public Vector riderType(String op,String insuredAge,String occupationType,String PAplanNo) 
      { return new Vector(); }

    public Vector rider12To3(String op,String insuredAge,String originalOcc,String PAplanNo)
      { return new Vector(); }

    public boolean MFMortality()
	{   return true; }
    public boolean modeOK(String mode) {
	if (mode.charAt(0) == '9') return true;
	return false; }
    /**
     * Closes the file obtained from RmpmRate in the constructor; nothing else in the class reads
     * it.
     */
    public void close() { file.close(); }
    public String lastError() { return err; }
}
