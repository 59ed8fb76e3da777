/*
 * Defines another TLPlan product, with most values returned as fixed strings. Premiums come from a
 * keyed search of the rate file returned by RpmRate.getFile(). The age-range, sum-range and date
 * checks store a message in err when they fail, and callers read it through lastError(). Inside
 * premium(), the rate file is a moving cursor. Lookups position it and get() reads the current
 * record, so the order of lookups must not change.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGE11 implements TLPlan {
    /**
     * Cursor over the rate file; premium() repositions it on every call.
     */
    private Mrecord file;
    /**
     * Seeded from RpmRate.err; only failed checks replace it, so it can hold an old message after
     * a later check passes.
     */
    private String err;

    PlanGE11() {
        file= RpmRate.getFile();
        err= RpmRate.err;
    }
    public String code()            { return "GE11 "; }
    public String name()            { return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00b7\u00c7\u00d5 20/7"); }
    public String pPayYear()        { return "07"; }
    public String pEndowmentYear()  { return "20"; }
    public String payType()         { return "0"; }
    public String endowmentType()   { return "0"; }
    public String payYear(String sex)       { return "07"; }
    public String endowmentYear(String sex) { return "20"; }
    public String accident()        { return "0";}
    public String disable()         { return "0";}
    public String discount()        { return "0";}
    public String matureAmount()    { return "030";}
    public String minAge()          { return "00"; }
    public String minAge(String sex)       { return "00"; }
    public String maxAge(String sex)       { return "60"; }
    public String maxAge(String sex,String t5m005)
                                                          { return "60"; }
    public String minSum()         { return "000050000";  }
    public String maxSum(String sex)      { return "999999999"; }
    public String lifePay()        { return "0210"; }
    public String accPay()         { return "0000"; }
    public String dividend()       { return "1"; }
    public String surrender()      { return "1"; }
    public String cashAt(String year,String sex) { return "1"; }
    public String apl()            { return "1"; }
    public String minPremium()         { return null; }
    public String maxPremium()         { return null; }

    public String interestRate()      {return "500"; }
    public String matureInterest()    {return "500"; }
    public String loanInterest()      {return "0700";}
    public String deVoid()            {return "Y";   }
    public String rider()             {return "1";   }
    public String policyType()        {return "O";   }
    public String approvedBy()        {return "3";   }
    public String issueDate()         {return "25581101";}
    public String endDate()           {return "99999999";}
    public String commissionRate(String sex,String j,String k)
                                                          { return "00000"; }
    public String commissionPeriod() { return "01"; }
    public String premium(String sex,String oAge,String t5m005,String sum) {
      // The age is first set to two characters with M.setlen, so keys built from it match the
      // two-digit age keys the file is searched with ("00", "99").
      String age=M.setlen(oAge,2),rate,deduct="00",premSub="00";
      boolean found=false;
      // An exact hit on prefix, sex, t5m005 and age uses that record directly.
      if (file.equal("GE11"+sex+t5m005+age))
          found=true;
      else if (file.equalGreat("GE11"+sex+t5m005+"00") ) {
          String minFileAge=file.get("insuredAge");
          if (file.equalLess("GE11"+sex+t5m005+"99")) {
              String maxFileAge= file.get("insuredAge");
              if (M.cmps(age,minFileAge)<0) age=minFileAge; //min age in file
              else if (M.cmps(age,maxFileAge)>0) age=maxFileAge; //max age in file
              // The record is re-fetched after clamping, so the following get reads the
              // clamped-age record and not the max-age record left by equalLess.
              found= file.equal("GE11"+sex+t5m005+age);
          }
      }
      if (found) {
          rate= file.get("premium");
          // Scales the per-10,000 rate: a sum of 50000 gives 5.0000, and a file premium of 12
          // would give 60.00.
          rate= M.multiply(M.divide(sum,"10000",4),rate,2);
          // Cutting three characters turns 60.00 into 60, keeping only the whole part, which is
          // then fixed at 9 characters.
          rate= M.setlen(rate.substring(0,rate.length()-3),9);
          return rate;
      }
      // Reached when no record matches even after clamping; the caller gets null and must read
      // lastError().
      err= M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GE11:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      return null;
    }
    public String sum(String sex,String age,String t5m005)
                                                          {return null; }
    public String AmtOfCoverage(String sum) {
        return M.setlen(sum,10);
    }

    /**
     * The lower bound "00" means any two-digit age passes the minimum; only ages above "60" fail,
     * e.g. "61".
     */
    public boolean minMaxAge(String age,String sex) {
        if (M.cmps(age,minAge())>=0&&M.cmps(age,maxAge(sex))<=0)
            return true;
        err= M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GE11: \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8"
                    +"\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                    +M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
        return false;
    }
    /**
     * Forwards h as the age and age as the sex to the two-argument check.
     */
    public boolean minMaxAge(String h,String age,String t5m005)
    { return minMaxAge(h,age); }

    public boolean minMaxPm(String premium)
    { return true; }

    /**
     * The range is "000050000" to "999999999", so a sum needs nine zero-padded digits to be
     * compared correctly.
     */
    public boolean minMaxSum(String sum,String sex) {
        if (M.cmps(sum,minSum())>=0&&M.cmps(sum,maxSum(sex))<=0)
            return true;
        err= M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GE11: \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8"
                 +"\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                 +M.edits(minSum())+"-"+M.edits(maxSum(sex))+")");
        return false;
    }
    /**
     * Accepts any issue date string at or after issueDate(); the comparison relies on equal-length
     * digit strings.
     */
    public boolean validPlan(String iDate) {
        if (iDate.compareTo(issueDate())>=0&&iDate.compareTo(endDate())<=0)
            return true;
        err= M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GE11: \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
                 +DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
         +DateInfo.formatDate(1,endDate()));
        return false;
    }
    /**
     * A single shared array, returned as is by riderType().
     */
    private static final String typeOfRider[]={M.stou("\u00b7\u00be ")};
    public String[] riderType() {
        return typeOfRider;
    }
    public Vector riderType(String j,String k,String l,String m){ return new Vector(); }
    public Vector rider12To3(String j,String k,String l,String m){ return new Vector(); }
    public boolean MFMortality() { return true; }
    /**
     * Throws StringIndexOutOfBoundsException on an empty mode; otherwise only the leading
     * character is tested.
     */
    public boolean modeOK(String m) {
        return m.charAt(0)=='0'||m.charAt(0)=='1'
              ||m.charAt(0)=='2'||m.charAt(0)=='4';
    }
    /**
     * Closes the file obtained in the constructor; premium() cannot be used afterwards.
     */
    public void close() { file.close(); }
    public String lastError() { return err; }
}
