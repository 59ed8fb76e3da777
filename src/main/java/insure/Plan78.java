/*
 * Describes one fixed insurance plan, coded "78  ", through the TLPlan interface. Most methods
 * return constant strings for its terms, limits and dates. commissionRate, premium, the min/max
 * checks and validPlan compute their results from the arguments. premium reads rates from the
 * Mrecord that RpmRate.getFile() returns when the object is built, and close() closes that same
 * record. A failing check stores a message in err instead of throwing, and callers read it through
 * lastError(); a successful call leaves err as it was.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class Plan78 implements TLPlan {
    /**
     * Commission rates indexed by policy year. Index 6 also serves every later year, and entry 0
     * answers a policy year of 0. comms1 applies to issue dates before 25400101 and comms2 from
     * then on.
     */
    private static final int[] comms1 = {0,3500,1200,600,600,600,300};
    private static final int[] comms2 = {0,3500,1400,1000,600,600,300};
    /**
     * Rows of five numbers handed to Insure.planDiscount in premium, together with the sum insured
     * and sex; the amount it returns is taken off the premium.
     */
    private static final int[][] pmDiscount = {
        {7,100,50,0,20},
        {10,150,70,0,30},
        {16,200,100,0,50},
    };
    /**
     * riderType() returns this array as is. The trailing 10 and 20 comments mark the entries at
     * those indexes. The array is static and returned without a copy, so a caller that writes into
     * it changes it for every instance.
     */
    private static final String[] typeOfRider = {
        M.stou("\u00cd\u00ba0"),M.stou("\u00a6\u00a80"),
        M.stou("\u00cd\u00ba1"),M.stou("\u00cd01"),M.stou("\u00a6\u00a81"),
        M.stou("\u00cd\u00ba2"),M.stou("\u00cd02"),M.stou("\u00a6\u00a82"),
        M.stou("\u00cd\u00ba3"),M.stou("\u00cd03"),M.stou("\u00b7\u00be "),                                        // 10
        M.stou("\u00ca03"),M.stou("\u00ca05"),M.stou("\u00ca07"),M.stou("\u00ca09"),
        M.stou("\u00ca12"),M.stou("\u00ca15"),M.stou("\u00c007"),M.stou("\u00c010"),M.stou("\u00c015"),M.stou("\u00c020"),
                                                                                         // 20
        M.stou("\u00c025"),M.stou("\u00c030"),M.stou("\u00c7\u00be1"),M.stou("\u00c7\u00be2"),M.stou("\u00c3\u00be "),M.stou("\u00a9\u00be "),
        M.stou("\u00b7\u00c3 "),M.stou("\u00a4\u00ba ")
    };
 
    /**
     * Starts as RpmRate.err at construction. premium, minMaxAge, minMaxSum and validPlan replace
     * it when they fail, and nothing here clears it.
     */
    private String err;
    /**
     * Obtained once per instance when the field is initialised; premium reads rates from it and
     * close() closes it.
     */
    private Mrecord file = RpmRate.getFile();
    
    Plan78(){ err = RpmRate.err; }
    public String code(){return "78  ";}                                   // Code of Insurance
    public String name() {return M.stou("\u00ca\u00d0\u00ca\u00c1\u00b7\u00c3\u00d1\u00be\u00c2\u00ec (\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");}
    public String pPayYear() {return "15";}
    public String pEndowmentYear() {return "15";}
    public String payType() {return "0";}
    public String endowmentType() {return "0";}
// Endowment Type:  0 = None
//                  1 = Same as deal with Insurance Company
//                  2 = Whole Premium
//                  3 = First year
    public String payYear(String date) {return "15";}                      // pay that
    public String endowmentYear(String date) {return "15";}
// year at date
    public String accident() {return "1";}                                 // Accident Rate (Thousands) for Commision and Waiver
    public String disable() {return "1";}                                  // Disable Rate (Thousands)  for Commision and Waiver
    public String discount() {return "1";}
    public String matureAmount() {return "100";}
    public String minAge() {return "00";}
    public String minAge(String insu) {return "00";}
    /**
     * Both maxAge overloads ignore insu, so the upper age limit is always 55; minMaxAge passes sex
     * in here.
     */
    public String maxAge(String insu) {return "55";}
    public String maxAge(String insu,String date) {return "55";}
    public String minSum() {return "000050000";}
    /**
     * When M.cmps(policyYear,"04") is zero or less the cap is "000300000", otherwise "999999999".
     * minMaxSum uses this as its upper bound and quotes it in its error message.
     */
    public String maxSum(String policyYear) {
      if (M.cmps(policyYear,"04")<=0)return "000300000"; else return "999999999";
    }
    public String lifePay() {return "0100";}                                        // Rates which us can receive from Re-ins.</br>
    public String accPay() {return "0100";}
    public String dividend() {return "1";}
    public String surrender() {return "1";}
    public String cashAt(String date,String premiumPeriod) {
      return "2";
    }
    public String apl() {return "1";}                                     // 1 = APL , 2 = Cash , 3 = Shorter
    public String minPremium() {return null;}                   // Minimum Premium in each mode</br>(For None Seql if lower --> Err)
    public String maxPremium() {return null;}                   // Maximum Premium in each mode</br>(For None Seql if higher --> Err)
    public String interestRate() {return "600";}            // Interest Rate For Reserve for Each Series
    public String matureInterest() {return "600";}
    public String loanInterest() {return "0800";}
    public String deVoid() {return "Y";}
    public String rider() {return "1";}
    public String policyType() {return "O";}
    public String approvedBy() {return "3";}
    public String issueDate() {return "25350916";}                         // Date the series become available
    public String endDate() {return "25441231";}                          // Date Series terminate sell

// ---------------------------------------------------------------------
    public String commissionRate(String t,String mode,String date) {   // Comission Rate
                                                                   // policy year, premium mode, issue date)
      int y;
      // A non-numeric year throws NumberFormatException, and a negative year indexes below the
      // arrays and throws ArrayIndexOutOfBoundsException.
      y = Integer.parseInt(t);
      // Years past 6 share the last rate: t="09" becomes 6 and yields 300 from either table.
      if (y>=6) y = 6;
      // A plain string comparison on the eight-digit date picks the table. With t="02", date
      // "25391231" gives comms1[2]=1200 and date "25400101" gives comms2[2]=1400. The mode
      // argument is not used.
      if (date.compareTo("25400101")<0)
        return M.setlen(M.itoc(comms1[y]),5);
      else
        return M.setlen(M.itoc(comms2[y]),5);
    }
    public String commissionPeriod(){return "01";}                   //Years of Comission (e.g. First 2 Years)
    public String premium(String pt,String age,String sex,String sumInsured) { // Premium for the sum insured
      String kp,kr;
      boolean ok;
      kp = "00"; kr = "00";
      ok = false;
      // The key is the plan code, a literal "0", the sex and the age exactly as passed, so the age
      // text must match the stored key form.
      if (!file.equal("78  0"+sex+age)) {
        // no rate for this age: clamp the age to the range in the rate table
        String key = "78  0"+sex+"00";
        // The insuredAge read after equalGreat on age "00" becomes the lower bound, and the one
        // read after equalLess on age "99" becomes the upper bound. If either lookup fails, ok
        // stays false.
        if (file.equalGreat(key)) {
          key = file.get("insuredAge");
          String ikey = "78  0"+sex+"99";
          if (file.equalLess(ikey)) {
            ikey = file.get("insuredAge");
            // An age outside the bounds moves to the nearer bound, e.g. bounds "00" and "55" with
            // age "60" give "55". An age inside the bounds that had no record is left unchanged,
            // so the lookup below fails again.
            if (M.cmps(age,key)<0)age = key;
            else if (M.cmps(age,ikey)>0)age = ikey;
            // ok becomes true only if the clamped age has a record.
            ok = file.equal("78  0"+sex+age);
          }
        }
      }else ok = true;
      if (ok) {
        String key = file.get("premium");
        // The premium is sumInsured divided by 10000 (4 places), times the premium field (2
        // places), less Insure.planDiscount for this sum and sex (2 places). For example, a sum of
        // 100000 gives 10 units, so a rate of 250.00 gives 2500.00 before the discount.
        String s = M.subnum(M.multiply(M.divide(sumInsured,"10000",4),key,2),
                  Insure.planDiscount(pmDiscount,sumInsured,sex),2);
        // The last three characters of s are cut off before M.setlen with length 9. An s shorter
        // than three characters would throw StringIndexOutOfBoundsException.
        return M.setlen(s.substring(0,s.length()-3),9);
      }else err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 78:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      // Reached only when no rate record was found, with err holding the plan's missing-rate
      // message.
      return null;
    }
    public String sum(String pt,String pay,String sex) {                   // Sum Assured per Premium
        return null;
    }
    public String AmtOfCoverage(String sumInsured) {
        return M.setlen(sumInsured,10);
    }                    // Amount Of Coverage
    /**
     * sex goes in as maxAge's ignored insu argument, so every sex gets 00 to 55. On failure the
     * message quotes both bounds through M.edits.
     */
    public boolean minMaxAge(String age,String sex) {
        if (M.cmps(age,minAge())>=0&&M.cmps(age,maxAge(sex))<=0)
            return true;
        else err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 78 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge())+ "-"+ M.edits(maxAge(sex))+ ")");
        return false;
    }
    /**
     * Same check as the two-argument version; minorRider is not used.
     */
    public boolean minMaxAge(String age,String sex,String minorRider) {
        if (M.cmps(age,minAge())>=0&&M.cmps(age,maxAge(sex))<=0)
            return true;
        else err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 78 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge())+ "-"+ M.edits(maxAge(sex))+ ")");
        return false;
    }
  public boolean minMaxPm(String pm) {
      return true;
  }

    /**
     * Both bounds are inclusive, and the upper one comes from maxSum(policyYear), so it changes
     * after policy year 04.
     */
    public boolean minMaxSum(String sumInsured,String policyYear) {
        if (M.cmps(sumInsured,minSum())>=0&&M.cmps(sumInsured,maxSum(policyYear))<=0)
            return true;
        else err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 78 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minSum())+ "-"+ M.edits(maxSum(policyYear))+ ")");
        return false;
    }
    public boolean validPlan(String date) {
        // Both ends are inclusive and compared as strings, so the date needs the same eight-digit
        // form. "25441231" passes; "25450101" fails and sets err with both dates formatted by
        // DateInfo.formatDate.
        if (date.compareTo(issueDate())>=0 && date.compareTo(endDate())<=0)
            return true;
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 78 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate( 1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate( 1,endDate())) ;
        return false;
    }
    public String[] riderType() {
        return typeOfRider;
    }                                                             // Rider Type
    public Vector riderType(String rider,String m,String sex,String sumInsured) {
       return new Vector();
    }                                                             // Rider Type
    public Vector rider12To3(String rider,String m,String sex,String sumInsured) {
       return new Vector();
    }     // Rider Type
    public boolean MFMortality(){ return false; }
    /**
     * Accepts a mode whose first character is 1, 2 or 4; an empty string throws
     * StringIndexOutOfBoundsException.
     */
    public boolean modeOK(String s){ return s.charAt(0)=='1'||s.charAt(0)=='2'||s.charAt(0)=='4';}

    /**
     * Closes the rate record that premium reads, so premium calls belong before this.
     */
    public void close() { file.close(); }
    public String lastError() { return err; }
}
