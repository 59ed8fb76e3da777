/*
 * Describes one fixed-term plan through the TLPlan methods. Most methods return constant strings,
 * while premium() looks a rate up in the record file from RpmRate and scales it by the sum
 * insured. minMaxAge, minMaxSum and validPlan compare a value with the plan's constants and, on
 * failure, store a message in err for lastError(). Nothing resets err after a passing check, so
 * lastError() can report an earlier failure. close() closes the record file, so it belongs after
 * the last premium() call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanDL1 implements TLPlan{
    private String err;
    private Mrecord file = RpmRate.getFile();

    private final static String typeOfRider[] = {manit.M.stou("ทพ ")};

    /**
     * err starts with RpmRate.err's value and keeps it until a check or lookup here fails.
     */
    PlanDL1(){err = RpmRate.err;}
    public String code(){ return "DL1 "; }
    public String name(){ return manit.M.stou("ทรัพย์ทวี 15/15"); }
    public String pPayYear(){ return "15"; }
    public String pEndowmentYear(){ return "15"; }
    public String payType(){ return "0"; }
    public String endowmentType(){ return "0"; }
    public String payYear(String age){ return "15"; }
    public String endowmentYear(String age){ return "15"; }
    public String accident(){ return "0";}
    public String disable(){ return "1";}
    public String discount(){ return "0";}
    public String matureAmount(){ return "300"; }
    public String minAge(){ return "0"; }
    public String minAge(String occupationType){ return "0"; }
    public String maxAge(String effDate){ return "65"; }
    public String maxAge(String effDate, String occupationType){ return "65"; }
    public String minSum(){ return "00060000"; }
    public String maxSum(String insuredAge){ return "00200000"; }
    public String lifePay(){ return "100"; }
    public String accPay(){ return "0"; }
    public String dividend(){ return "0"; }
    public String surrender(){ return "1"; }
    public String cashAt(String sex, String age){ return "2"; }
    public String apl(){ return "1"; }
    public String minPremium(){ return "18900"; }

    public String maxPremium(){ return "19100"; }

    public String interestRate(){ return "375"; }
    public String matureInterest(){ return "375"; }
    public String loanInterest(){ return "575"; }
    public String deVoid(){ return "Y"; }
    public String rider(){ return "0"; }
    public String policyType(){ return "O"; }
    public String approvedBy(){ return "1"; }
    public String issueDate(){ return "25600707"; }
    public String endDate(){ return "999999999"; }
    public String commissionRate(String polYear, String age, String effDate){ return "0"; }
    public String commissionPeriod(){ return "0"; }

    /**
     * Keys are built as "DL1 " + sex + mode + age, so sex, mode and age must have the widths used
     * in the file. When the exact key is missing, the records found by equalGreat with age "00"
     * and equalLess with age "99" give the lowest and highest ages for that sex and mode. If those
     * were 20 and 60, age 65 would be looked up as 60. When no record is found, err is set and
     * null is returned.
     */
    public String premium(String sex, String age, String mode, String sum){
        String maxage, minage; minage = maxage = "00";
        boolean ok = false;
        // an age outside the rate table is clamped to the table's lowest or highest age
        if(!file.equal("DL1 "+sex+mode+age)){
            if(file.equalGreat("DL1 "+sex+mode+"00")) {
                minage = file.get("insuredAge");
                if(file.equalLess("DL1 "+sex+mode+"99")){
                    maxage = file.get("insuredAge");
                    if(M.cmps(age, minage) < 0) age = minage;
                    else if(M.cmps(age, maxage) > 0) age = maxage;
                    ok = file.equal("DL1 "+sex+mode+age);
                }
            }
        }
        else ok = true;
        if(ok) {
            // the rate is given per 10000 of sum insured; the decimals are cut off
            String pmRate = file.get("premium");
            String temp = M.divide(sum, "10000", 4);
            temp = M.multiply(temp, pmRate, 2);
            // Dropping the last three characters removes the fraction that the comment above says
            // is cut off; the rest goes to M.setlen with width 9.
            return M.setlen(temp.substring(0, temp.length() - 3), 9);
        }
        else {
            err = M.stou("แบบประกัน DL1:  ไม่พบเบี้ยประกัน");
            return null;
        }
    }

    /**
     * Only the first character of planType is read. Digits 0 to 9 pick sums from 60000 to 200000,
     * the span of minSum() and maxSum(), and any other character leaves nine zeros. For example,
     * "5" gives "000120000", and an empty planType throws StringIndexOutOfBoundsException.
     */
    public String sum(String sex, String age, String planType){
        String sum = "000000000";
        switch(planType.charAt(0)){
            case '0': sum = "000060000"; break;
            case '1': sum = "000080000"; break;
            case '2': sum = "000090000"; break;
            case '3': sum = "000100000"; break;
            case '4': sum = "000110000"; break;
            case '5': sum = "000120000"; break;
            case '6': sum = "000140000"; break;
            case '7': sum = "000160000"; break;
            case '8': sum = "000180000"; break;
            case '9': sum = "000200000"; break;
        }

        return sum;
    }


    public String AmtOfCoverage(String sum){  return M.setlen(sum, 10);  }

    /**
     * Both bounds are inclusive, so ages 0 and 65 pass; maxAge returns 65 whatever effDate is.
     */
    public boolean minMaxAge(String age, String effDate){
        if (M.cmps(age, minAge())   >= 0 &&
                M.cmps(age, maxAge(effDate)) <= 0)    return true;
        else     err = M.stou("แบบประกัน DL1: อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
                M.edits(minAge()) +"-"+M.edits(maxAge(effDate))+")");
        return false;
    }

    // the occupation does not change the age limits of this plan
    public boolean minMaxAge(String age, String effDate, String occupation){
        if (M.cmps(age, minAge()) >= 0 &&
                M.cmps(age, maxAge(effDate)) <= 0)    return true;
        else     err = M.stou("แบบประกัน DL1 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
                M.edits(minAge()) +"-"+M.edits(maxAge(effDate))+")");
        return false;
    }


    /**
     * Accepts every premium and leaves err unchanged.
     */
    public boolean minMaxPm(String premium){
        return true;
    }

    /**
     * Inclusive range from minSum() to maxSum(insuredAge); maxSum gives the same limit for every
     * age.
     */
    public boolean minMaxSum(String sum, String insuredAge){
        if (M.cmps(sum, minSum()) >= 0 &&
                M.cmps(sum, maxSum(insuredAge)) <= 0)    return true;
        err = M.stou("แบบประกัน DL1 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
                M.edits(minSum()) +"-"+M.edits(maxSum(insuredAge))+")");
        return false;
    }
    /**
     * String.compareTo orders the digits lexicographically, which follows date order only while
     * payDate has the same digit layout as issueDate().
     */
    public boolean validPlan(String payDate){
        if (payDate.compareTo(issueDate()) >= 0 && payDate.compareTo(endDate()) <=0) return true;
        else err = M.stou("แบบประกัน DL1 : เริ่มขาย  "+DateInfo.formatDate(1, issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1, endDate()));
        return false;
    }

    /**
     * Returns the same static array on every call, so changing an element changes it for all
     * instances.
     */
    public String[] riderType(){ return typeOfRider; }
    public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo){ return new Vector(); }
    public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo){ return new Vector(); }

    public boolean MFMortality(){  return true; }

    /**
     * Only the first character counts: 0, 1, 2 and 4 pass, while 3 or any other is rejected
     * without setting err. An empty mode throws StringIndexOutOfBoundsException.
     */
    public boolean modeOK(String mode){
        if(mode.charAt(0) == '0' ||
                mode.charAt(0) == '1' ||
                mode.charAt(0) == '2' ||
                mode.charAt(0) == '4' ) return true;
        else return false;
    }

    public void close(){file.close();}
    public String lastError(){ return err; }

}
