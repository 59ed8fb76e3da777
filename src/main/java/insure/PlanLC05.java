/*
 * Describes one fixed plan, LC05, to callers of the TLPlan interface. Most methods return constant
 * fixed-width strings. premium looks up a rate row in the record set taken from RmpmRate, and the
 * minMax and validPlan checks compare their inputs against those constants. A failed lookup or
 * check writes a message into err and returns null or false, so callers read lastError afterwards.
 * A success leaves err untouched.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanLC05 implements TLPlan {

  /**
   * Holds the text returned by lastError. It starts as RmpmRate.err and is changed only by
   * failures, never cleared.
   */
  private String err;
  /**
   * Record set that premium positions and reads. It is fetched once per instance as the field is
   * initialised, before the constructor body runs, and close releases it.
   */
  private Mrecord file  = RmpmRate.getFile();

  /**
   * Shared by every instance. riderType() hands out this very array, so a caller that changes an
   * element changes it for all.
   */
  private static final String typeOfRider[] = {
     M.stou("\u00b7\u00b7 ") } ;

  /**
   * Package-private, so instances are made only inside the insure package. err inherits whatever
   * RmpmRate.err held at that moment.
   */
  PlanLC05() {
     err = RmpmRate.err;
  }

  public String   code() { return "LC05"; }

  public String   name() { return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec2"); }

  public String   pPayYear()       { return "01"; }

  public String   pEndowmentYear() { return "05"; }   // term of endowment

  public String   payType() { return "0"; }

  public String   endowmentType() { return "0"; }

  public String   payYear(  String breed) { return "05"; }   // no. of year paying  05 = 5 year

  public String endowmentYear(String breed) { return "05"; } // endowment term

  public String accident() { return "0"; } // accidental death

  public String disable() { return "1"; } // total or partial disable

  public String discount() { return "0"; } // 1 = yes

  public String matureAmount() { return "0"; } // 1 = yes

  /**
   * Lower bound used by both minMaxAge overloads.
   */
  public String minAge() {
    return "15";
  }
  /**
   * Ignores planCode and returns "00". Neither minMaxAge overload calls this form.
   */
  public String minAge( String 	planCode) {
    return "00";
  }

  /**
   * endowmentYear ignores its argument and returns "05", so breed has no effect here. The literal
   * "60" is returned only when the parsed term is below 5; otherwise the bound is built from "65"
   * and the term and set to two characters.
   */
  public String   maxAge(  String  breed) { int years = M.ctoi(endowmentYear("")); if (years < 5) return "60"; return M.setlen(M.subnum("65", M.itoc( years )), 2); }
  /**
   * Same result as the one-argument form; neither breed nor planCode is read.
   */
  public String maxAge( String breed,	String planCode) { int years = M.ctoi(endowmentYear("")); if (years < 5) return "60"; return M.setlen(M.subnum("65", M.itoc( years )), 2); }

  public String   minSum() { return "000050000"; }  // min insurance amount
  public String   maxSum(  String breed) { return "999999999"; }  // max insurance amount

  public String   lifePay() { return "0100"; }  // claim payment in case of natural death

  public String accPay() { return "0000"; } // claim payment in case of accidental death

  public String dividend() { return "0"; } // 1 = promise dividend

  public String surrender() { return "1"; } // 1 = yes

  public String cashAt(       String  breed,	String  year) { return "0"; }

  public String apl() { return "0"; } // 1 = yes

  public String minPremium() {
    return null;
  }
  public String maxPremium() {
    return null;
  }

  public String interestRate() { return "500"; } // interest rate

  public String   matureInterest(          ) { return "000"; } // interest percent

  public String   loanInterest(            ) { return "000"; } // interest percent

  public String   deVoid() { return "Y"; }

  public String   rider()       { return "1"; }  // " " = no rider  "1" rider
  public String   policyType()  { return "O"; }
  public String   approvedBy()  { return "3"; }

  public String   issueDate() { return "25540801"; }
  public String   endDate() { return "99999999"; }

  public String   commissionRate(      String sex , String age, String startDate) { return "02500"; }  // commission rate
  public String   commissionPeriod(      ) { return "01"; }

  /**
   * Finds the table premium for sex, term and age, pulls an out-of-range age to the table's edge,
   * then applies specialRate. Returns a 9-character string, or null with err set.
   */
  public String premium(String sex, String age, String term, String specialRate) {
    // The probes below append "00" and "99" in the age position, so age is expected in that
    // two-character form to match rows.
    String key = "LC05" + sex + term;
    String minage= "00", rate= "00";

    boolean ok = false;
    // An exact row for this age wins; the clamping path runs only when there is none.
    if ( file.equal( key+age)) ok = true;
    else if (file.equalGreat( key+"00")) {
       // no exact row: clamp the age into the table's lowest and highest ages
       minage = file.get("insuredAge");
       // If the "99" probe fails, ok stays false and null is returned. Example: with rows for ages
       // 20 to 50, age "10" becomes "20" and age "70" becomes "50", and the lookup is retried. Age
       // "35" inside the range but with no row stays "35", so the retry fails too.
       if (file.equalLess( key+"99")) {
        String maxage = file.get("insuredAge");
        if (M.cmps( age, minage) < 0) age = minage;
        else if (M.cmps( age, maxage) > 0) age = maxage;
        // The assignment in the condition is the only way ok becomes true on this path; the empty
        // block does nothing.
        if (ok = file.equal( key+age)) {}
      }
    }

    if ( ok ) {
      String prem = M.endot( file.get("premium"), 1);
      // The row's premium is combined with specialRate taken against "10000", keeping 4 and then 2
      // places.
      prem = M.multiply( M.divide( specialRate, "10000", 4), prem, 2);
      // Drops the last three characters before sizing to 9; for example, a 7-character value keeps
      // its first 4. A value shorter than three characters would throw.
      return M.setlen(prem.substring(0, prem.length()-3), 9);
     } else err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LC05:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");

    // Reached only after the else branch has set err.
    return null;
  }

  public String sum( String premium, String premiumUnit, String pPayTerm) {
    return null;
  }

  public String   AmtOfCoverage( String amount)  {
     return M.setlen( amount, 10);
  }

  /**
   * Accepts age inside minAge() to maxAge(breed) inclusive; otherwise err gets both bounds.
   */
  public boolean minMaxAge( String age, String breed) {
     if (M.cmps( age, minAge()) >= 0)
       if (M.cmps( age, maxAge(breed)) <= 0) return true;
     err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LC05 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +M.edits(minAge()) + "-" + M.edits(maxAge(breed)) + ")");
     return false;
  }

  /**
   * planCode is ignored. The bounds match the two-argument form and do not use minAge(planCode).
   */
  public boolean minMaxAge( String age, String breed, String planCode) {
     if (M.cmps( age, minAge()) >= 0)
       if (M.cmps( age, maxAge(breed)) <= 0) return true;
     err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LC05 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +M.edits(minAge()) + "-" + M.edits(maxAge(breed)) + ")");
     return false;
  }

  /**
   * Accepts any premium, consistent with minPremium and maxPremium returning null.
   */
  public boolean minMaxPm( String premium) { return true; }

  /**
   * Inclusive range check of sum against minSum and maxSum; breed does not change the bounds.
   */
  public boolean minMaxSum( String sum, String breed) {
     if (M.cmps( sum, minSum()) >= 0)
       if (M.cmps( sum, maxSum(breed)) <= 0) return true;
     err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LC05 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
           +M.edits(minSum()) + "-" + M.edits(maxSum(breed))+ ")");
     return false;
  }

  public boolean validPlan( String date) {
     // Plain lexicographic String comparison, so date must follow issueDate's eight-digit layout.
     // With endDate "99999999", any such date from issueDate on passes. For example, "25540801"
     // passes and "25540731" fails. A null date throws.
     if (date.compareTo( issueDate()) < 0 || date.compareTo( endDate()) > 0){
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LC05 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, issueDate())
              + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+ DateInfo.formatDate(1, endDate()));
        return false;
     }
     return true;
  }

  public String[] riderType() { return typeOfRider ; }

  /**
   * Returns a new empty Vector on every call, whatever the arguments.
   */
  public Vector  riderType( String breed, String amount, String pPayTerm, String sex) {
    Vector rType = new Vector(0);
    return rType;
  }

  /**
   * Also returns a new empty Vector on every call, whatever the arguments.
   */
  public Vector  rider12To3( String breed, String amount, String pPayTerm, String sex) {
    Vector rType = new Vector(0);
    return rType;
  }

  /**
   * Always true; nothing in the class depends on it.
   */
  public boolean	MFMortality(){ return true;}

   public boolean modeOK( String code) {
    // Accepts only codes starting with '9'. code must be non-null and non-empty, or charAt(0)
    // throws.
    return  ( code.charAt(0) == '9' );
  }

  /**
   * Releases the record set fetched when the instance was created.
   */
  public void   close() { file.close(); }

  /**
   * May return a stale message, since successful checks never clear err.
   */
  public  String  lastError() { return err; }
}
