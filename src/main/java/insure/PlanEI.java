/*
 * Gives the EI plan's fixed parameters through TLPlan and prices the plan from the rate records in
 * file. premium keys on the plan code, A, T0 and S. When no record matches, premium clamps S to
 * the lowest or highest insuredAge found under the same prefix and looks again. Failed checks and
 * lookups write err, which lastError returns. close releases file, so it follows the last lookup.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanEI implements TLPlan {

    /**
     * commissionRate caps the parsed term at 6 before indexing, so slots 0 to 6 can all be
     * reached; terms 1 to 4 give nonzero values that fall as the term grows.
     */
    static final private int comms1[] = {0,800,400,300,100,0,0};

    /**
     * Rate records obtained from RpmRate.getFile(). equal, equalGreat and equalLess in premium
     * move the current record that get then reads.
     */
    private Mrecord file;
    /**
     * Starts as RpmRate.err and is replaced by each failure message. Success never resets it, so
     * lastError can return a stale message.
     */
    private String  err;

    PlanEI() {
        file = RpmRate.getFile();
        err  = RpmRate.err;
    }

    public String code()             {return "EI  ";}
    public String name()             {return M.stou("\u00b8\u00b9\u00b7\u00c3\u00d1\u00be\u00c2\u00ec (\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");}
    public String pPayYear()         {return "04";}
    public String pEndowmentYear()   {return "10";}
    public String payType()          {return "0";}
    public String endowmentType()    {return "0";}
    public String payYear(String T) {return "04";}
    public String endowmentYear(String T) {return "10";}
    public String accident()         {return "0";}
    public String disable()          {return "0";}
    public String discount()         {return "0";}
    public String matureAmount()     {return "130";}
    public String minAge()           {return "00";}
    public String minAge(String t)   {return "00";}
    public String maxAge(String t)   {return "70";}
    public String maxAge(String tt, String T)  {return "70";}
    public String minSum()           {return "000050000";}
    public String maxSum(String t)   {return "999999999";}
    public String lifePay()          {return "0100";}
    public String accPay()           {return "0000";}
    public String dividend()         {return "1";}
    public String surrender()        {return "1";}
    public String cashAt(String y, String t) {return "1";}
    public String apl()              {return "1";}
    public String minPremium()       {return null;}
    public String maxPremium()       {return null;}
    public String interestRate()     {return "500";}
    public String matureInterest()   {return "500";}
    public String loanInterest()     {return "0700";}
    public String deVoid()           {return "Y";}
    public String rider()            {return "0";}
    public String policyType()       {return "O";}
    public String approvedBy()       {return "3";}
    /**
     * Both bounds are fixed-width digit strings, so the string comparison in validPlan follows
     * their numeric order.
     */
    public String issueDate()        {return "25471001";}//CCYYMMDD
    public String endDate()          {return "25521231";}//CCYYMMDD

    /**
     * Example: T0 "03" gives comms1[3] = 300, and T0 "08" is capped to 6 and gives 0. T1 and pm
     * are ignored, and a negative or non-numeric T0 throws.
     */
    public String commissionRate(String T0,String T1,String pm) {
        int T=Integer.parseInt(T0);
        if (T>=6) T=6;
        return M.setlen(M.itoc(comms1[T]),5);}

    public String commissionPeriod() {return "01";}
    /**
     * The key is "EI  " followed by A, T0 and S, and only S is adjusted. Ag and Tg keep the lowest
     * and highest insuredAge read for that A and T0.
     */
    public String premium(String A,String S,String T0,String pm) {
        String Ag = "00";
        String Tg = "00";
        boolean found = false;
        if (file.equal("EI  "+A+T0+S)) { //test age/term ok
          found=true;
        } else { //clamp age into the table's age range
          // The record reached by equalGreat with "00" supplies the lower bound, and the record
          // reached by equalLess with "99" supplies the upper bound.
          if (file.equalGreat("EI  "+A+T0+"00")) {
            Ag = file.get("insuredAge");
            if (file.equalLess("EI  "+A+T0+"99")) {
              Tg = file.get("insuredAge");
              // Example: if the bounds read are "05" and "50", S "02" becomes "05" and S "55"
              // becomes "50". An in-range S that has no record stays unchanged, and the retry
              // fails.
              if (M.cmps(S,Ag)<0) S=Ag;
              else if (M.cmps(S,Tg)>0) S=Tg;
              found=file.equal("EI  "+A+T0+S);
            }
          }
        }
        if (found) {
          String pm1 = file.get("premium");
          // The record's premium field is combined with pm and "10000". The last three characters
          // of the result are dropped before the width of 9 is applied.
          pm1 = M.multiply(M.divide(pm,"10000",4),pm1,2);
          return M.setlen(pm1.substring(0,pm1.length()-3),9);
        } else {
          // No record matched even after clamping. premium returns null, and the message stays in
          // err.
          err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EI:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
        }
        return null;
    }
    /**
     * Always returns null for this plan.
     */
    public String sum(String A,String S,String R){return null;}
    public String AmtOfCoverage(String sum) {
        return M.setlen(sum,10);}
    /**
     * Inclusive check of A against minAge() and maxAge(S). The maximum is "70" whatever S is.
     */
    public boolean minMaxAge  (String A,String S) {
        if (M.cmps(A,minAge())>=0 && M.cmps(A,maxAge(S))<=0) return true;
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EI : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(S))+")");
        return false;
    }
    /**
     * r is ignored.
     */
    public boolean minMaxAge  (String A,String S,String r)  {return minMaxAge(A,S);}
    /**
     * Every premium passes; minPremium and maxPremium are null here.
     */
    public boolean minMaxPm   (String pm) {return true;}
    /**
     * Inclusive check of su against minSum() and maxSum(A). The upper bound is "999999999" for any
     * A.
     */
    public boolean minMaxSum  (String su,String A) {
        if (M.cmps(su,minSum())>=0 && M.cmps(su,maxSum(A))<=0) return true;
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EI : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(A))+")");
        return false;
    }
    /**
     * Example: "25480101" passes. "25530101" is after endDate(), so it fails and err gets both
     * bounds formatted by DateInfo.
     */
    public boolean validPlan  (String date) {
        if (date.compareTo(issueDate())>=0 && date.compareTo(endDate())<=0) return true;
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EI : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
        return false;
    }
    /**
     * Returns null, while the argument forms return a fresh empty Vector, so callers must expect
     * either.
     */
    public String[] riderType() {return null;}
    public Vector   riderType(String A,String S,String r,String pm) {return(new Vector());}
    public Vector   rider12To3(String A,String S,String r,String pm){return(new Vector());}
    public boolean  MFMortality()     {return true;}
    /**
     * Modes starting with 0, 1, 2 or 4 pass, so "3" fails. An empty m throws, because charAt(0) is
     * read without a length check.
     */
    public boolean  modeOK(String m){
      return (m.charAt(0)=='0' || m.charAt(0)=='1' || m.charAt(0)=='2' || m.charAt(0)=='4');}
    /**
     * Call this after the last premium lookup, because premium reads from file.
     */
    public void     close()        {file.close();}
    public String   lastError()    {return err;}
}
