/*
 * Describes one insurance plan through the TLPlan interface. Most methods return fixed strings for
 * the plan's terms, and the check methods test an age, sum, plan date or payment mode against
 * those terms. When minMaxAge, minMaxSum or validPlan fails, it writes a message into err, which
 * lastError returns, so a caller reads lastError right after a check returns false. modeOK and
 * minMaxPm never touch err.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

class PlanLE21 implements TLPlan { // ML24
    private static final String[] typeOfRider = { "" } ; // ไม่มีสัญญา เพิ่มเติม
    /**
     * Starts empty and is only ever overwritten by a failing check, so after a later passing check
     * lastError still shows the earlier failure.
     */
    private String err = "" ;

    public void close() {
    }

    public String code()         { return "LE21" ; }
    public String name()         { return M.stou("Toyota Credit Care Pure Life(Sabuy D)") ; }

    public String pPayYear()     { return "01" ; }
    public String pEndowmentYear() { return "07" ; }

    public String payType()      { return "0" ; }
    public String endowmentType(){ return "0" ; }

    public String payYear(String plan)         { return "01" ; }
    public String endowmentYear(String plan)   { return "07" ; }

    public String accident()     { return "0" ; }
    public String disable()      { return "1" ; }
    public String discount()     { return "0" ; }

    public String matureAmount() { return "0" ; }

    /**
     * minMaxAge reads the no-argument minAge() and maxAge(plan), so an age limit changes for those
     * checks only through these two methods.
     */
    public String minAge()       { return "18" ; }
    public String minAge(String plan) { return "18" ; }
    public String maxAge(String plan) { return "65" ; }
    public String maxAge(String age,String plan) { return "65" ; }
    public String minSum()       { return "000100000" ; }
    public String maxSum(String plan) { return "999999999" ; }

    public String lifePay()      { return "0100" ; }
    public String accPay()       { return "0000" ; }
    public String dividend()     { return "0" ; }

    public String surrender()    { return "1" ; }
    public String cashAt(String year,String age) { return "0" ; }
    public String apl()          { return "0" ; }

    public String minPremium()   { return null ; } // มูลค่าเบี้ยขั้น ต่ำ
    public String maxPremium()   { return null ; } // มูลค่าเบี้ยสูง สุด

    public String interestRate() { return "500" ; }
    public String matureInterest() {return "000" ; }
    public String loanInterest() { return "000" ; }
    public String deVoid()       { return "Y" ; }
    public String rider()        { return "1" ; }
    public String policyType()   { return "M" ; }
    public String approvedBy()   { return "3" ; }
    /**
     * validPlan compares dates as plain strings, which puts eight-digit CCYYMMDD values in date
     * order; an end of all nines is not below any eight-digit date.
     */
    public String issueDate()    { return "25600101" ; } // วันเริ่มใช้แบบ (CCYYMMDD)
    public String endDate()      { return "99999999" ; } // วันสิ้นสุดแผนประกัน (CCYYMMDD)

    public String commissionRate(String plan,String year,String mode) { return "05616" ; }
    public String commissionPeriod() { return "01" ; }

    public String premium(String age,String sum,String mode,String plan) {
        return null ;
    }

    public String sum(String age,String plan,String mode) {
        return null ;
    }

    public String AmtOfCoverage(String amount) {
        return M.setlen(amount,10) ;
    }

    /**
     * Passes when M.cmps gives a non-negative result against minAge() and a non-positive one
     * against maxAge(plan). Otherwise it stores in err a fixed text ending with both limits run
     * through M.edits, and returns false.
     */
    public boolean minMaxAge(String age,String plan) {
    if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(plan))<=0) return true ;
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ML24 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                +M.edits(minAge())+"-"+M.edits(maxAge(plan))+")") ;
      return false ;
    }

    /**
     * Same test and same message as the two-argument form above.
     */
    public boolean minMaxAge(String age,String plan,String option) {
    if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(plan))<=0) return true ;
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ML24 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                +M.edits(minAge())+"-"+M.edits(maxAge(plan))+")") ;
      return false ;
    }

    public boolean minMaxPm(String premium)    { return true ; }

    /**
     * Same pattern as minMaxAge, with minSum() and maxSum(plan) as both the bounds and the figures
     * in the message.
     */
    public boolean minMaxSum(String sum,String plan) {
    if (M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(plan))<=0) return true ;
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ML24 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                +M.edits(minSum())+"-"+M.edits(maxSum(plan))+")") ;
      return false ;
    }

    /**
     * With issueDate "25600101", a date "25610315" passes because it is neither below the start
     * nor above "99999999". A null date throws NullPointerException before err changes.
     */
    public boolean validPlan(String date) {
    if (date.compareTo(issueDate())>=0 && date.compareTo(endDate())<=0) return true ;
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ML24 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
          + DateInfo.formatDate(1,issueDate())
          + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
          + DateInfo.formatDate(1,endDate())) ;
      return false ;
    }

    /**
     * Builds a new empty array on each call, so this plan reports no rider types.
     */
    public String[] riderType() { return new String[0] ; } // ไม่มีสัญญาเพิ่มเติม
    public Vector   riderType(String age,String plan,String mm,String taxYear) {
      return new Vector() ;
    }

   public Vector rider12To3(String age,String plan,String mm,String taxYear) {
      return new Vector() ;
   }

    public boolean MFMortality() { return true ; }

    /**
     * Only the first character decides: "9" and "91" pass, "12" fails, and an empty mode throws
     * StringIndexOutOfBoundsException rather than returning false.
     */
    public boolean modeOK(String mode) {
      // รับเฉพาะงวดชำระที่ขึ้นต้นด้วย 9
      return mode.charAt(0)=='9' ;
    }

    /**
     * Returns the empty string until some check on this instance has failed.
     */
    public String lastError() { return err ; }

}
