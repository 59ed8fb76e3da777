/*
 * Answers every TLPlan query for plan L006 with fixed strings and checks caller input against
 * those fixed limits. A failed check writes a Thai message naming the allowed range or sales
 * window into err and returns false. lastError() returns that text, so it should be read right
 * after the false result, before a later check overwrites it. The rate file taken at construction
 * is kept only so close() can close it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanL006 implements TLPlan
{   private String err;
    private Mrecord file;
    /**
     * Takes both the rate file and the starting error text from RmpmRate, so lastError() returns
     * RmpmRate's message until a check in this class fails.
     */
    PlanL006()	{ file = RmpmRate.getFile(); err = RmpmRate.err; }
    /**
     * riderType() hands back this static array itself, so a caller that writes into it changes the
     * rider list seen by every instance.
     */
    private static final String[] typeOfRider = {"P35","E16","A01"};

    public String code() { return "L006"; }
    public String name() { return M.stou("โครงการคุ้มครองสินเชื่อเช่าซื้อรถจักรยานยนต์ ไฮเวย์ (อัตราเบี้ยประกันใหม่)"); }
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
    public String minSum() { return "000100000"; }
    public String maxSum(String insuredAge) { return "999999999"; }
    public String lifePay() { return"0100"; }
    public String accPay() { return"0050"; }
    public String dividend() { return"0"; }
    public String surrender() { return"1";	}
    public String cashAt(String sex,String age) { return "0"; }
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
     * issueDate and endDate return the same string, so validPlan passes only when payDate equals
     * "25590101" exactly; any other value sets the sales-window message.
     */
    public String issueDate() { return "25590101";  }
    public String endDate() { return "25590101";   }
    public String commissionRate(String polYear,String age,String effDate) 
      { return"05000"; }
    public String commissionPeriod() { return "01"; }
    public String premium(String sex,String age,String mode,String sum)	{ return null; }
    public String sum(String sex,String age,String premium) { return null; }
    public String AmtOfCoverage(String sum) { return M.setlen(sum,10); }
    
    /**
     * Passes when M.cmps puts age at or above minAge() and at or below maxAge(effDate); otherwise
     * it puts both limits, each passed through M.edits, into the Thai out-of-range message.
     */
    public boolean minMaxAge(String age,String effDate) {
	if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0) return true;
	err = M.stou("แบบประกัน L006 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
		M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
	return false;
    }
    
    /**
     * Uses the same limits and message as the two-argument form; occupationType is not consulted.
     */
    public boolean minMaxAge(String age,String effDate,String occupationType) {
	if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0) return true;
	err = M.stou("แบบประกัน L006 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
		M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
	return false;
    }
    
    public boolean minMaxPm(String premium) { return true; }

    public boolean minMaxSum(String sum,String insuredAge) {
	if (M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(insuredAge)) <= 0) return true;
	err = M.stou("แบบประกัน L006 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
		M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
	return false;
	}

    public boolean validPlan(String payDate) {
	if (payDate.compareTo(issueDate()) >= 0 && payDate.compareTo(endDate()) <= 0) return true;
	err = M.stou("แบบประกัน L006 : เริ่มขาย  "+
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
    /**
     * Accepts only a mode whose first character is '9'; an empty mode throws
     * StringIndexOutOfBoundsException and a null one throws NullPointerException.
     */
    public boolean modeOK(String mode) {
	if (mode.charAt(0) == '9') return true;
	return false; }
    public void close() { file.close(); }
    public String lastError() { return err; }
}
