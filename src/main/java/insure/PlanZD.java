/*
 * Defines a single fixed plan for the TLPlan framework. The plan is described mostly by constant
 * digit strings for terms, ages, sums and interest. premium() is the only method that reads data:
 * it looks up a per-10,000 rate in the record file by plan code, sex, pay year and age, clamping
 * an out-of-range age to the table's edges. The validation methods report failure by returning
 * false and saving a message for lastError(). The record file comes from RpmRate in the
 * constructor and is released by close().
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanZD implements TLPlan {
  /**
   * Last error text. It is seeded from RpmRate.err, replaced on each failure, and never cleared on
   * success.
   */
  private String err;
  /**
   * Shared cursor over the rate records. Each lookup in premium() moves it before the fields are
   * read.
   */
  private Mrecord file;

  PlanZD() {
    file=RpmRate.getFile();
    err=RpmRate.err;
  }

  public String code() { return "ZD  ";}
  public String name() { return M.stou("\u00b8\u00b9\u00c3\u00d1\u00a1\u00c9\u00ec 4 (\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");}
  public String pPayYear() { return "01";}
  public String pEndowmentYear() { return "20";}
  public String payType() { return "0";}
  public String endowmentType() { return "0";}
  public String payYear( String age ) { return "20";}
  public String endowmentYear( String age ) { return "20";}
  public String accident() { return "0";}
  public String disable() { return "0";}
  public String discount() { return "0";}
  public String matureAmount() { return "100";}
  public String minAge() { return "00";}
  public String minAge( String payYear ) { return "00";}
  public String maxAge( String payYear ) { return "75";}
  public String maxAge( String payYear, String mode ) { return "75";}
  public String minSum() { return "000050000";}
  public String maxSum( String payYear ) { return "999999999";}
  public String lifePay() { return "0100";}
  public String accPay() { return "0000";}
  public String dividend() { return "1";}
  public String surrender() { return "1";}
  public String cashAt( String payYear, String year ) { return "0"; }
  public String apl() { return "0";}
  public String minPremium() { return null;}
  public String maxPremium() { return null; }
  public String interestRate() { return "550";}
  public String matureInterest() { return "550";}
  public String loanInterest() { return "0750";}
  public String deVoid() { return "Y";}
  public String rider() { return "0";}
  public String policyType() { return "O";}
  public String approvedBy() { return "3"; }

  public String issueDate() { return "25441016";}
  public String endDate() { return "25460715";}

  /**
   * Pay years greater than "01" get "00000". Otherwise an issueDate sorting before the cutoff
   * string gets the higher rate, which relies on plain string order of equal-length digit dates.
   */
  public String commissionRate( String payYear, String seq, String issueDate ) {
    if( M.cmps( payYear, "01") > 0 ) return "00000";
    return issueDate.compareTo("25450301") < 0 ? "00300" : "00200";
  }
  public String commissionPeriod() { return "01"; }

  public String premium( String sex, String ageStr, String payYear, String sum ) {
    boolean found=false;
    String minAge;
    String age=ageStr;
    // Exact lookup first. For example, sex "F", pay year "20" and age "45" build the key "ZD
    // F2045".
    if( file.equal("ZD  "+sex+payYear+age) ) found=true;
    else {
      // age not in the table: clamp it to the lowest/highest age found for this sex and pay year
      if( file.equalGreat("ZD  "+sex+payYear+"00") ) {
        minAge=file.get("insuredAge");
        if( file.equalLess("ZD  "+sex+payYear+"99") ) {
          String maxAge=file.get("insuredAge");
          // minAge and maxAge come from the first record at or after age "00" and the last at or
          // before "99". With stored ages 10 to 65, age 05 becomes 10 and age 70 becomes 65.
          if( M.cmps(age,minAge) < 0 ) age=minAge;
          else if( M.cmps(age,maxAge) > 0 ) age=maxAge;
          // Only out-of-range ages are moved. A missing age inside the range fails this second
          // lookup too.
          found=file.equal("ZD  "+sex+payYear+age);

        }
      }
    }
    if( found ) {
      String premium = file.get("premium");
      // The rate applies per 10,000 of sum. Sum 250000 gives 25.0000, and times rate 400.50 that
      // gives 10012.50. Removing the last three characters truncates this to 10012, which setlen
      // then sizes to nine characters.
      String p=M.multiply(M.divide(sum,"10000",4),premium,2);
      return M.setlen(p.substring(0,p.length()-3),9);
    }

    // Reached when no matching record was found. The method returns null, and the message stays
    // available through lastError().
    err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZD:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
    return null;
  }

  public String sum( String sex, String ageStr, String premium ) { return null; }
  public String AmtOfCoverage( String sum ) { return M.setlen(sum,10); }

  /**
   * Both age bounds are inclusive and are compared as digit strings by M.cmps, so ageStr needs the
   * same two-digit width.
   */
  public boolean minMaxAge( String ageStr, String payYear ) {
    if( M.cmps(ageStr,minAge()) >= 0 &&
      M.cmps(ageStr,maxAge(payYear)) <= 0 ) return true;

    err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZD : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(payYear))+")");
    return false;
  }
  /**
   * Ignores agentCode and applies exactly the same age bounds.
   */
  public boolean minMaxAge( String ageStr, String payYear, String agentCode ) {
    if( M.cmps(ageStr,minAge()) >= 0 &&
      M.cmps(ageStr,maxAge(payYear)) <= 0 ) return true;

    err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZD : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(payYear))+")");
    return false;
  }
  public boolean minMaxPm( String premium ) { return true; }
  public boolean minMaxSum( String sum, String payYear ) {
    // Compares the sum with the nine-digit bounds as strings, inclusive at both ends.
    if( M.cmps(sum,minSum()) >= 0 &&
      M.cmps(sum,maxSum(payYear)) <= 0 ) return true;

    err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZD : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(payYear))+")");
    return false;
  }
  public boolean validPlan( String date ) {
    // The date must sort between issueDate() and endDate() inclusive. This holds only for dates
    // written in the same fixed-width digit form.
    if( date.compareTo( issueDate()) >= 0 && date.compareTo( endDate()) <= 0 )
      return true;

    err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZD : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
    return false;
  }

  public String[] riderType() { return null;}
  public Vector riderType( String payYear, String ageStr, String sex, String sum ){ return new Vector(); }
  public Vector rider12To3( String payYear, String ageStr, String sex, String sum){ return new Vector(); }

  public boolean MFMortality() { return true; }
  /**
   * True only when mode starts with '9'. An empty mode throws from charAt.
   */
  public boolean modeOK( String mode ) { return mode.charAt(0)=='9'; }

  /**
   * Releases the record file obtained in the constructor. premium() relies on that file, so call
   * this last.
   */
  public void close() { file.close(); }
  public String lastError() { return err; }

}
