/*
 * Prices and validates a single fixed insurance plan, keyed "NQ  ", against a rate table shared
 * through RpmRate. Most getters return fixed strings; premium is the only method that reads the
 * table. It looks up a record keyed by plan code, sex, mode and age, clamping the age into the
 * table's range when there is no exact match. The age, sum and sale-date checks, and a failed
 * premium lookup, record a message in err, which lastError returns. close releases the table
 * record, so it should come after every premium call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanNQ implements TLPlan {
    /**
     * Indexed by the parsed policy year in commissionRate; the cap there stops any year above 6
     * from going past index 6, so index 0 applies only when "00" is passed.
     */
    private static final int[] comms1 = {0,800,400,200,100,100,100,0};
    /**
     * Starts as RpmRate.err when the instance is built and is replaced only on a failure, so a
     * later success leaves an earlier message in place.
     */
    private String err;
    /**
     * One table handle per instance, taken when the field is initialised; premium moves its
     * position and close releases it.
     */
    private Mrecord file = RpmRate.getFile();
    
    PlanNQ(){
      err = RpmRate.err;
    }

    public String code(){ return "NQ  "; }
    public String name(){ return M.stou("\u00b8\u00b9\u00b7\u00c7\u00d51 15/6"); }
    public String pPayYear(){ return "06"; }
    public String pEndowmentYear(){ return "15"; }
    public String payType(){ return "0"; }
    public String endowmentType(){ return "0"; }
    public String payYear(String age){ return "06"; }
    public String endowmentYear(String age){ return "15"; }
    public String accident(){ return "0"; }
    public String disable(){ return "0"; }
    public String discount(){ return "0"; }
    public String matureAmount(){ return "600"; }
    public String minAge(){ return "00"; }
    public String minAge(String occupationType){ return "00"; }
    public String maxAge(String effDate){ return "70"; }
    public String maxAge(String effDate, String occupationType){ return "70"; }
    public String minSum(){ return "000020000"; }
    public String maxSum(String insuredAge){ return "999999999"; }
    public String lifePay(){ return "0100"; }
    public String accPay(){ return "0000"; }
    public String dividend(){ return "0"; }
    public String surrender(){ return "1"; }
    public String cashAt(String sex, String age){ return "1"; }
    public String apl(){ return "0"; }
    public String minPremium(){ return null; }  
    public String maxPremium(){ return null; }  
    public String interestRate(){ return "450"; }
    public String matureInterest(){ return "450"; }
    public String loanInterest(){ return "0650"; }
    public String deVoid(){ return "Y"; }
    public String rider(){ return "0"; }
    public String policyType(){ return "O"; }
    public String approvedBy(){ return "3"; }
    public String issueDate(){ return "25530801"; }
    public String endDate(){ return "99999999"; }
    /**
     * A negative polYear gives a negative index and an array bounds exception, and a non-numeric
     * one throws NumberFormatException.
     */
    public String commissionRate(String polYear, String age, String effDate){
      int year = Integer.parseInt(polYear);
      // Every year from 6 on pays the same rate: year 2 reads 400, while year 9 reads comms1[6],
      // which is 100.
      year = year>=6 ? 6: year;
      return M.setlen(M.itoc(comms1[year]), 5);
    }
    public String commissionPeriod(){ return "01"; }

    /**
     * Returns null and sets err when no record can be found for this sex and mode; otherwise it
     * returns the premium string built from the record's rate.
     */
    public String premium(String sex, String age, String mode, String sum){
      String minage="00", maxage="00";
      boolean ok=false;
      // The exact key is sex, mode and age concatenated after the four-character plan code, so age
      // must use the table's two-digit form.
      if (!file.equal("NQ  " + sex + mode + age)){
        // With no exact match, the first record at or above age "00" and the last at or below "99"
        // for this sex and mode mark the ages the table covers.
        if (file.equalGreat("NQ  " + sex + mode + "00")){
          minage= file.get("insuredAge");
          if (file.equalLess("NQ  " + sex + mode + "99")){
            maxage= file.get("insuredAge");
            // An out-of-range age moves to the nearest end: if the table covers "01" to "60", age
            // "65" becomes "60". An age inside the range but missing from the table still fails
            // the retry.
            if (M.cmps(age,minage)<0) age=minage;
            else if (M.cmps(age,maxage)>0) age=maxage;
            ok = file.equal("NQ  " + sex + mode + age);
          }
        }
      } else ok=true;
      if (ok) {
        // Both lookup paths leave the table on the matched record, so this read returns that
        // record's rate.
        String pmRate= file.get("premium"); // rate per 10000
        String temp= M.divide(sum,"10000",4);
        temp= M.multiply(temp,pmRate,2);
        // The three trailing characters are cut from the product before the result is set to width
        // 9.
        return M.setlen(temp.substring(0,temp.length()-3),9);
      } else err= M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NQ:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      return null;
    }

    /**
     * No reverse calculation from premium to sum exists for this plan; callers always get null.
     */
    public String sum(String sex, String age, String premium){ return null; }
    
    public String AmtOfCoverage(String sum) { return M.setlen(sum, 10); }

    /**
     * Bounds come from minAge and maxAge, so "00" to "70" passes and anything else sets err with
     * the range.
     */
    public boolean minMaxAge(String age, String effDate){
      if (M.cmps(age, minAge())<0 || M.cmps(age,maxAge(effDate))>0){ 
        err= M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NQ : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
             M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
        return false;
      }
      return true;
    }
    
    /**
     * Gives the same result as the two-argument form, because occupationType plays no part in the
     * bounds.
     */
    public boolean minMaxAge(String age, String effDate, String occupationType){
      if (M.cmps(age, minAge())<0 || M.cmps(age,maxAge(effDate))>0){ 
        err= M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NQ : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
             M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
        return false;
      }
      return true;
    }

    /**
     * Every premium is accepted, matching minPremium and maxPremium being null.
     */
    public boolean minMaxPm(String premium){ return true; }
    public boolean minMaxSum(String sum, String insuredAge){
      if (M.cmps(sum, minSum())<0 || M.cmps(sum,maxSum(insuredAge))>0){ 
        err= M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NQ : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
             M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
        return false;
      }
      return true; 
    }
    /**
     * Plain string comparison orders equal-length digit strings the same way as numbers, so
     * buyDate needs the same eight-digit form as issueDate; a null buyDate throws.
     */
    public boolean validPlan(String buyDate){ 
      if (buyDate.compareTo(issueDate())<0 || buyDate.compareTo(endDate())>0){ 
        err= M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NQ : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())
          +" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
        return false;
      }
      return true;
    }
    /**
     * Null here, while the overloads below return an empty Vector, so callers must handle both.
     */
    public String[] riderType(){ return null; }
    public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) { return new Vector(); }
    public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) { return new Vector(); }
	public boolean MFMortality() { return true; }
	/**
	 * Only modes whose first character is '1' are allowed; an empty mode throws from charAt.
	 */
	public boolean modeOK(String mode) { return mode.charAt(0)=='1'; }
	public void close(){ file.close(); }
	public String lastError() { return err; }

}
