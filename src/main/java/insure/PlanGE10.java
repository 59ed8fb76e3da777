/*
 * Describes one insurance plan for the TLPlan interface, mostly as fixed string values such as
 * ages, sum limits, interest and payment terms. The premium is the only lookup: it searches the
 * rate file returned by RpmRate.getFile(). The validation methods record a message in err when
 * they fail, and lastError() returns it. Because premium() moves the file's cursor with equal,
 * equalGreat and equalLess before reading fields with get, each get reads whichever record was
 * positioned last.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGE10 implements TLPlan {
    /**
     * Rate file cursor obtained at construction; premium() searches it and close() closes it.
     */
    private Mrecord file;
    /**
     * Starts as RpmRate.err and is overwritten only by a failing check, so a passing call leaves
     * the previous message in place.
     */
    private String err;

    PlanGE10() {
        file= RpmRate.getFile();
        err= RpmRate.err;
    }
    public String code()            { return "GE10"; }
    public String name()            { return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00b7\u00c7\u00d525/15"); }
    public String pPayYear()        { return "15"; }
    public String pEndowmentYear()  { return "25"; }
    public String payType()         { return "0"; }
    public String endowmentType()   { return "0"; }
    public String payYear(String sex)       { return "15"; }
    public String endowmentYear(String sex) { return "25"; }
    public String accident()        { return "1"; }
    public String disable()         { return "1"; }
    public String discount()        { return "0"; }
    public String matureAmount()    { return "300";}
    public String minAge()          { return "20"; }
    public String minAge(String sex)    {return "20"; }
    public String maxAge(String sex)    {return "60"; }
    public String maxAge(String sex,String t10m)
    {return "60"; }

    public String minSum()          { return "000100000";  }
    public String maxSum(String sex){ return "001000000";  }
    public String lifePay()         { return "0100"; }
    public String accPay()          { return "0100"; }
    public String dividend()        { return "1"; }
    public String surrender()       { return "1"; }
    public String cashAt(String year,String sex)
    {return "2"; }
    public String apl()             { return "1"; }
    public String minPremium() { return null; }
    public String maxPremium() { return null; }
    public String interestRate()      {return "450"; }
    public String matureInterest()    {return "450"; }
    public String loanInterest()      {return "0650";}
    public String deVoid()            {return "Y";   }
    public String rider()           { return "1"; }
    public String policyType()       {return "O";   }
    public String approvedBy()       {return "3";  }
    public String issueDate()        {return "25580601";}
    public String endDate()          {return "99999999";}
    public String commissionRate(String sex,String age,String t10m)
    { return "00000"; }
    public String commissionPeriod() { return "01"; }

    /**
     * Returns the premium as a 9-character string, or null with err set when no rate record exists
     * for this sex and t10m.
     */
    public String premium(String sex,String age,String t10m,String sum) {
      String rate,deduct="00",premSub="00";
      boolean found=false;
      // Keys are the plan prefix plus sex, t10m and age, so the age string must match the file's
      // key width exactly to hit.
      if (file.equal("GE10"+sex+t10m+age))
          found=true;
      else if (file.equalGreat("GE10"+sex+t10m+"00")) {
          String minFileAge=file.get("insuredAge");
          if (file.equalLess("GE10"+sex+t10m+"99")) {
              String maxFileAge= file.get("insuredAge");
              // clamp the age to the range found in the rate file
              if (M.cmps(age,minFileAge)<0)     age=minFileAge;
              else if (M.cmps(age,maxFileAge)>0)age=maxFileAge;
              found= file.equal("GE10"+sex+t10m+age);
          }
      }
      if (found) {
          rate= file.get("premium");
          // Rate is per 10,000 of sum: a sum of 100000 gives 10.0000, and a premium field of 30
          // would give 300.00.
          rate= M.multiply(M.divide(sum,"10000",4),rate,2);
          // Removing the last three characters drops the point and two decimals, so 300.00 becomes
          // 300 before it is set to 9 characters.
          rate= M.setlen(rate.substring(0,rate.length()-3),9);
          return rate;
      }
      err= M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GE10:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      return null;
    }
    public String sum(String op,String j,String k) {return null; }
    public String AmtOfCoverage(String sum) {
        return M.setlen(sum,10);
    }

    /**
     * String comparison with M.cmps, so ages must have the same two-digit width as "20" and "60".
     */
    public boolean minMaxAge(String age,String sex) {
        if (M.cmps(age,minAge())>=0&&M.cmps(age,maxAge(sex))<=0)
            return true;
        err= M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GE10 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8"
                    +"\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                    +M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
        return false;
    }
    /**
     * Passes its first argument as the age and its second as the sex; the third is ignored.
     */
    public boolean minMaxAge(String h,String age,String t10m)
    { return minMaxAge(h,age); }
    public boolean minMaxPm(String premium)
    { return true; }
    /**
     * Bounds are nine-digit strings, so sums must be zero-padded to nine characters to compare
     * correctly.
     */
    public boolean minMaxSum(String sum,String sex) {
        if (M.cmps(sum,minSum())>=0&&M.cmps(sum,maxSum(sex))<=0)
            return true;
        err= M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GE10 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8"
                 +"\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                 +M.edits(minSum())+"-"+M.edits(maxSum(sex))+")");
        return false;
    }
    /**
     * Dates compare lexicographically, which orders correctly only for same-length digit strings;
     * the all-nines end date sets no practical upper limit.
     */
    public boolean validPlan(String iDate) {
        if (iDate.compareTo(issueDate())>=0&&iDate.compareTo(endDate())<=0)
            return true;
        err= M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GE10 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
                 +DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
         +DateInfo.formatDate(1,endDate()));
        return false;
    }
    /**
     * Returns the same static array on every call, so any change a caller makes would be seen by
     * every instance.
     */
    private final static String typeOfRider[]=
                        {M.stou("\u00b7\u00be "),M.stou("\u00cd\u00be4")};
    public String[] riderType() {
        return typeOfRider;
    }

    private static final int comms1[]= null;
    public Vector riderType(String j,String k,String l,String m){return new Vector(); }
    public Vector rider12To3(String j,String k,String l,String m){return new Vector(); }
    public boolean MFMortality() { return true; }

    /**
     * Only modes whose first character is 0, 1, 2 or 4 pass; an empty string throws
     * StringIndexOutOfBoundsException.
     */
    public boolean modeOK(String m) {
        return m.charAt(0)=='0'||m.charAt(0)=='1'
              ||m.charAt(0)=='2'||m.charAt(0)=='4';
    }

    public void close() { file.close(); }
    public String lastError() { return err; }
}
