/*
 * Holds the fixed parameters of one plan behind the TLPlan interface, together with checks that
 * test an applicant's age, sum, the plan date and the payment mode against them. The rider list
 * from riderType() is the single code "P24". Age, sum and date checks that fail put a message in
 * err for lastError to return. A call order of check first, then lastError on false, is needed,
 * since the next failing check overwrites the message.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

class PlanLE23 implements TLPlan { // ML24
    private static final String[] typeOfRider = { "P24" } ;
    /**
     * Shared by the age, sum and date checks. Only failures assign it, so a success does not wipe
     * a message left by an earlier failure.
     */
    private String err = "" ;

    public void close() {
    }

    public String code()         { return "LE23" ; }
    public String name()         { return M.stou("Toyota Credit Care Pure Life(Sompong)") ; }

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
     * The same limits hold for every plan and age argument. minMaxAge reads minAge() and
     * maxAge(plan), the methods that set what it accepts.
     */
    public String minAge()       { return "18" ; }
    public String minAge(String plan) { return "18" ; }
    public String maxAge(String plan) { return "65" ; }
    public String maxAge(String age,String plan) { return "65" ; }
    /**
     * Kept at nine characters, matching maxSum, and passed to M.cmps by minMaxSum as written.
     */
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
     * validPlan orders dates by String.compareTo, which for eight-digit CCYYMMDD strings matches
     * calendar order.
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
     * Accepts the age when M.cmps is non-negative against minAge() and non-positive against
     * maxAge(plan). Otherwise err gets a fixed text plus both limits through M.edits, and the
     * result is false.
     */
    public boolean minMaxAge(String age,String plan) {
    if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(plan))<=0) return true ;
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ML24 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                +M.edits(minAge())+"-"+M.edits(maxAge(plan))+")") ;
      return false ;
    }

    /**
     * Gives the same result and message as the two-argument overload.
     */
    public boolean minMaxAge(String age,String plan,String option) {
    if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(plan))<=0) return true ;
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ML24 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                +M.edits(minAge())+"-"+M.edits(maxAge(plan))+")") ;
      return false ;
    }

    public boolean minMaxPm(String premium)    { return true ; }

    /**
     * Same shape as minMaxAge, with minSum() and maxSum(plan) as bounds and as the figures in the
     * message.
     */
    public boolean minMaxSum(String sum,String plan) {
    if (M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(plan))<=0) return true ;
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ML24 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                +M.edits(minSum())+"-"+M.edits(maxSum(plan))+")") ;
      return false ;
    }

    /**
     * "25600101" itself passes, since compareTo gives zero against the start and a negative result
     * against "99999999". An earlier string such as "25591231" fails at its fourth character, '5'
     * below '6'.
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
     * Returns the same static array, holding only "P24", on every call.
     */
    public String[] riderType() { return typeOfRider ; }
    public Vector   riderType(String age,String plan,String mm,String taxYear) {
      return new Vector() ;
    }

   public Vector rider12To3(String age,String plan,String mm,String taxYear) {
        return new Vector() ;
   }

    public boolean MFMortality() { return true ; }

    /**
     * Indexes the first character directly, so an empty mode throws
     * StringIndexOutOfBoundsException. A rejected mode sets no message in err.
     */
    public boolean modeOK(String mode) {
      return mode.charAt(0)=='9' ; // รับเฉพาะงวดชำระที่ขึ้นต้นด้วย 9
    }

    /**
     * Returns the empty string until a check on this instance fails, and afterwards the latest
     * failure text.
     */
    public String lastError() { return err ; }
}
