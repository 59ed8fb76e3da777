/*
 * Describes plan L008 through the TLPlan interface. It holds constant limits, codes and rates, and
 * its validation methods test caller values against those constants. A failing test records a Thai
 * message in err, which lastError() returns until the next failure replaces it. The only resource
 * is the rate file fetched at construction, which close() releases. The premium and sum
 * calculations return null.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanL008 implements TLPlan
{   private String err;
    private Mrecord file;
    PlanL008()	{ file = RmpmRate.getFile(); err = RmpmRate.err; }
    /**
     * Two rider codes, shared by all instances because the array is static and riderType() returns
     * it without copying.
     */
    private static final String[] typeOfRider = {"P45","A05"};

    public String code() { return "L008"; }
    public String name() { return M.stou("Thai Safety Car 1"); }
    public String pPayYear() { return "01"; }
    public String pEndowmentYear() { return "07"; }
    public String payType() { return "0"; }
    public String endowmentType() { return "0"; }
    public String payYear(String age) { return "01";   }
    public String endowmentYear(String age){ return "07";   }
    public String accident() { return "0"; }
    public String disable() { return "1"; }
    public String discount() { return "0"; }
    public String matureAmount() { return "0"; }
    /**
     * Both minAge overloads give "20", and both maxAge overloads give "60", whatever the
     * occupation or date, so the two minMaxAge forms check the same range.
     */
    public String minAge() { return "20"; }
    public String minAge(String occupationType) { return "20"; }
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
     * The start and end of sale are the same string, so a payDate passes validPlan only when it is
     * exactly "25590101".
     */
    public String issueDate() { return "25590101";  }
    public String endDate() { return "25590101";   }
    public String commissionRate(String polYear,String age,String effDate) 
	{ return"03500";   }
    public String commissionPeriod() { return "01"; }
    public String premium(String sex,String age,String mode,String sum)	{ return null; }
    public String sum(String sex,String age,String premium) { return null; }
    public String AmtOfCoverage(String sum) { return M.setlen(sum,10); }
    
    /**
     * Passes when age lies between minAge() and maxAge(effDate) inclusive by M.cmps; otherwise
     * sets err and returns false.
     */
    public boolean minMaxAge(String age,String effDate) {
	if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0) return true;
	err = M.stou("แบบประกัน L008 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
		M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
	return false;
    }
    
    /**
     * occupationType is accepted for the interface but ignored; the result matches the
     * two-argument form.
     */
    public boolean minMaxAge(String age,String effDate,String occupationType) {
	if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0) return true;
	err = M.stou("แบบประกัน L008 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
		M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
	return false;
    }
    
    public boolean minMaxPm(String premium) { return true; }

    /**
     * A sum passes when it lies between minSum() and maxSum(insuredAge) inclusive by M.cmps. The
     * failure message lists both limits after M.edits.
     */
    public boolean minMaxSum(String sum,String insuredAge) {
	if (M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(insuredAge)) <= 0) return true;
	err = M.stou("แบบประกัน L008 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
		M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
	return false;
	}

    /**
     * On failure the message shows both window ends, formatted by DateInfo.formatDate with style
     * 1.
     */
    public boolean validPlan(String payDate) {
	if (payDate.compareTo(issueDate()) >= 0 && payDate.compareTo(endDate()) <= 0) return true;
	err = M.stou("แบบประกัน L008 : เริ่มขาย  "+
		DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
	return false;
	}
    public String[] riderType() { return typeOfRider; } 

    public Vector rider12To3(String op,String insuredAge,String originalOcc,String PAplanNo)
      { return new Vector(); }

    public Vector riderType(String op,String insuredAge,String occupationType,String PAplanNo) 
      { return new Vector(); }

    /**
     * Only modes whose first character is '9' pass. An empty string throws
     * StringIndexOutOfBoundsException and null throws NullPointerException, because charAt(0) runs
     * with no guard.
     */
    public boolean modeOK(String mode) {
	if (mode.charAt(0) == '9') return true;
	return false; }
    public boolean MFMortality()
	{   return true; }
    public void close() { file.close(); }
    public String lastError() { return err; }
}
