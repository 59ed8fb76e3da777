/*
 * Describes a second fixed-term plan through TLPlan. Here sum() searches the record file from
 * RsumRate for the sum that matches a sex, plan type and age, while premium() returns null.
 * minMaxAge, minMaxPm and validPlan compare with the plan's constants and store a failure message
 * in err for lastError(). minMaxSum accepts any sum, so the null results of minSum() and maxSum()
 * are never compared there. commissionRate() reads a fixed table by policy year, and close()
 * closes the record file, so it belongs after the last sum() call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanDN implements TLPlan{

    /**
     * Holds one rate for each policy year from 0 to 6. Every entry is 0, so commissionRate gives
     * zero for any year it accepts.
     */
    private static final int[] comms1 = {0,0,0,0,0,0,0};

    private String err;
    private Mrecord file = RsumRate.getFile();

    /**
     * err starts with RsumRate.err's value and keeps it until a check or lookup here fails.
     */
    PlanDN(){err = RsumRate.err;}
    public String code(){ return "DN  "; }
    public String name(){ return manit.M.stou("\u00b7\u00d8\u00b9\u00b7\u00c7\u00d5 15/15"); }
    public String pPayYear(){ return "15"; }
    public String pEndowmentYear(){ return "15"; }
    public String payType(){ return "0"; }
    public String endowmentType(){ return "0"; }
    public String payYear(String age){ return "15"; }
    public String endowmentYear(String age){ return "15"; }
    public String accident(){ return "1";}
    public String disable(){ return "1";}
    public String discount(){ return "0";}
    public String matureAmount(){ return "400"; }
    public String minAge(){ return "05"; }
    public String minAge(String occupationType){ return "05"; }
    public String maxAge(String effDate){ return "60"; }
    public String maxAge(String effDate, String occupationType){ return "60"; }
    public String minSum(){ return null; }
    public String maxSum(String insuredAge){ return null; }
    public String lifePay(){ return "0100"; }
    public String accPay(){ return "0100"; }
    public String dividend(){ return "0"; }
    public String surrender(){ return "1"; }
    public String cashAt(String sex, String age){ return "2"; }
    public String apl(){ return "0"; }
    public String minPremium(){ return "0300"; }
    public String maxPremium(){ return "1000"; }
    public String interestRate(){ return "500"; }
    public String matureInterest(){ return "500"; }
    public String loanInterest(){ return "0900"; }
    public String deVoid(){ return "Y"; }
    public String rider(){ return "0"; }
    public String policyType(){ return "I"; }
    public String approvedBy(){ return "2"; }
    public String issueDate(){ return "25520801"; }
    public String endDate(){ return "99999999"; }
    /**
     * polYear must parse as an int: a non-numeric value throws NumberFormatException, and a
     * negative value indexes outside comms1. For example, "09" becomes 9, is capped at 6 and reads
     * comms1[6].
     */
    public String commissionRate(String polYear, String age, String effDate){
    	int t = Integer.parseInt(polYear);
    	// policy years from the sixth on share the last rate
    	if(t >= 6) t = 6;
    	return M.setlen(M.itoc(comms1[t]), 5);
    }
    public String commissionPeriod(){ return "12"; }
    public String premium(String sex, String age, String mode, String sum){ return null; }

    /**
     * When M.itis does not accept the last two characters of planType with '0', M.addnum first
     * combines planType with "80". M.setlen then sets it to four characters to form the middle of
     * the key "DN  " + sex + plan part + age. An age outside the table is clamped to the lowest or
     * highest stored age for that sex and plan. When no record is found, err is set and null is
     * returned.
     */
    public String sum(String sex, String age, String planType){
        String maxage, minage; minage = maxage = "00";
        if(!M.itis(planType.substring(planType.length()-2), '0'))
        	planType = M.setlen(M.addnum(planType,"80"),4);
        planType = M.setlen(planType,4);
        String sum;
        boolean ok = false;
        // an age outside the rate table is clamped to the table's lowest or highest age
        if(!file.equal("DN  "+sex+planType+age)){
            if(file.equalGreat("DN  "+sex+planType+"00")) {
                minage = file.get("insuredAge");
                if(file.equalLess("DN  "+sex+planType+"99")){
                    maxage = file.get("insuredAge");
                    if(M.cmps(age, minage) < 0) age = minage;
                    else if(M.cmps(age, maxage) > 0) age = maxage;
                    ok = file.equal("DN  "+sex+planType+age);
                }
            }
        }
        else ok = true;
        if(ok) {
            sum = file.get("sum");
            return sum;
        }
        else {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DN :  \u00e4\u00c1\u00e8\u00be\u00ba\u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
            return null;
        }
    }


    /**
     * Passes width 6 to M.setlen, where the other plan uses 10.
     */
    public String AmtOfCoverage(String sum){  return M.setlen(sum, 6);  }

    public boolean minMaxAge(String age, String effDate){
        if (M.cmps(age, minAge())   >= 0 &&
                M.cmps(age, maxAge(effDate)) <= 0)    return true;
        else     err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DN : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
                M.edits(minAge()) +"-"+M.edits(maxAge(effDate))+")");
        return false;
    }

    // the occupation does not change the age limits of this plan
    public boolean minMaxAge(String age, String effDate, String occupation){
        if (M.cmps(age, minAge()) >= 0 &&
                M.cmps(age, maxAge(effDate)) <= 0)    return true;
        else     err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DN : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
                M.edits(minAge()) +"-"+M.edits(maxAge(effDate))+")");
        return false;
    }

    /**
     * Inclusive range from minPremium() to maxPremium(), compared as strings by M.cmps, so premium
     * should have the four-character form of "0300" and "1000".
     */
    public boolean minMaxPm(String premium){
        if (M.cmps(premium, minPremium())  >= 0 &&
                M.cmps(premium, maxPremium()) <= 0)    return true;
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DN : \u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
                M.edits(minPremium()) +"-"+M.edits(maxPremium())+")");
        return false;
    }

    public boolean minMaxSum(String sum, String insuredAge){
        return true;
    }
    /**
     * String.compareTo orders the digits lexicographically, which follows date order only while
     * payDate has the same digit layout as issueDate().
     */
    public boolean validPlan(String payDate){
        if (payDate.compareTo(issueDate()) >= 0 && payDate.compareTo(endDate()) <=0) return true;
        else err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DN : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1, issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1, endDate()));
        return false;
    }

    /**
     * Both riderType forms return null rather than something empty, so callers must check before
     * iterating; rider12To3 returns an empty Vector instead.
     */
    public String[] riderType(){ return null; }
    public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo){ return null; }
    public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo){ return new Vector(); }

    public boolean MFMortality(){  return true; }

    /**
     * Only a mode starting with '0' passes; an empty mode throws StringIndexOutOfBoundsException.
     */
    public boolean modeOK(String mode){
        return mode.charAt(0) == '0';
    }

    /**
     * Closes the rate file; sum() reads that file, so no lookups should follow.
     */
    public void close(){file.close();}
    public String lastError(){ return err; }

}
