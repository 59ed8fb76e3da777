/*
 * Presents insurance plan "04  " through the TLPlan interface. Most methods return fixed,
 * zero-padded strings for terms, ages, sums, rates and dates. premium reads a rate row from the
 * Mrecord taken from RpmRate at construction, then scales it by the sum and a table-driven
 * discount. commissionRate picks a per-year figure from one of two tables, depending on issue
 * date. The checks return false and store a message in err for lastError, and close closes the
 * record that premium reads.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class Plan04 implements TLPlan {
/**
 * Indexed by policy year, with every year from 6 on sharing index 6. commissionRate uses comms1
 * for issue dates before "25400101" and comms2 otherwise, so policy year 2 gives 800 under the
 * first and 1400 under the second.
 */
private static final int[] comms1={0, 4000, 800, 600, 600,600,300};
private static final int[] comms2={0, 3500,1400,1000, 600,600,300};

/**
 * Passed unchanged to Insure.planDiscount along with sum and gender inside premium; this class
 * never reads the entries itself.
 */
private static final int[][] pmDiscount={
    { 7, 100, 50, 0, 20},
    {10, 150, 70, 0, 30},
    {16, 200,100, 0, 50}
    };

/**
 * Built once for the class, each entry through M.stou; riderType() hands out this same array.
 */
private static final String[] typeOfRider={M.stou("\u00cd\u00ba0"), M.stou("\u00a6\u00a80"),
    M.stou("\u00cd\u00ba1"), M.stou("\u00cd01"), M.stou("\u00a6\u00a81"),
    M.stou("\u00cd\u00ba2"), M.stou("\u00cd02"), M.stou("\u00a6\u00a82"),
    M.stou("\u00cd\u00ba3"), M.stou("\u00cd03"), M.stou("\u00b7\u00be "),
    M.stou("\u00ca03"), M.stou("\u00ca05"), M.stou("\u00ca07"), M.stou("\u00ca09"),
    M.stou("\u00ca12"), M.stou("\u00ca15"),
    M.stou("\u00c007"), M.stou("\u00c010"), M.stou("\u00c015"), M.stou("\u00c020"),
    M.stou("\u00c025"), M.stou("\u00c030"),
    M.stou("\u00c7\u00be1"), M.stou("\u00c7\u00be2"), M.stou("\u00c3\u00be "),
    M.stou("\u00a9\u00be "), M.stou("\u00b7\u00c3 "), M.stou("\u00a4\u00ba ")};

/**
 * Seeded from RpmRate.err on construction and replaced by each failing check or premium lookup.
 * Successful calls leave it untouched, so lastError can still show an earlier call's message.
 */
private String err;
/**
 * Record taken from RpmRate.getFile(). premium positions it with equal, equalGreat and equalLess,
 * then reads its insuredAge and premium fields.
 */
private Mrecord file;

Plan04() {
    file=RpmRate.getFile();
    err=RpmRate.err;
}

/**
 * Forms the first four characters of every rate key, trailing spaces included.
 */
public String code() {return "04  " ;}
public String name() { return M.stou("\u00ca\u00d0\u00ca\u00c1 400 (\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");}

public String pPayYear() {return "20" ;}
public String pEndowmentYear() {return "20" ;}
public String payType() {return "0" ;}
public String endowmentType() {return "0" ;}
public String payYear(String age) {return "20" ;}
public String endowmentYear(String age) {return "20" ;}
public String accident() {return "1";}
public String disable() {return "1" ;}
public String discount() {return "1" ;}
public String matureAmount() {return "300";}

public String minAge() {return "00" ;}
public String minAge(String endowmentTerm) {return "00" ;}
public String maxAge(String age) {return "65" ;}
public String maxAge(String age,String endowmentTerm) {return "65" ;}

/**
 * Nine-character zero-padded strings, the width minMaxSum compares sums in. maxSum returns
 * "000300000" when M.cmps(age,"04") is not positive, else "999999999".
 */
public String minSum() {return "000050000" ;}
public String maxSum(String age) { 
    return (M.cmps(age,"04")<=0?"000300000":"999999999");
    }
public String lifePay() {return "0100";}
public String accPay() {return "0100";}
public String dividend() { return "1";}
public String surrender() { return "1";}
public String cashAt(String age, String term) { return "2";}
public String apl() { return "1";}
public String minPremium() { return null ;}
public String maxPremium() { return null ;}
public String interestRate() { return "600";}
public String matureInterest() { return "600";}
public String loanInterest() { return "0800"; }
public String deVoid() {return "Y";}
public String rider() { return "1";}
public String policyType() {return "O";}
public String approvedBy() {return "3";}
public String issueDate() { return "25370201"; }
public String endDate() { return "25441231"; }

/**
 * Integer.parseInt throws NumberFormatException on non-numeric input, and a negative year indexes
 * outside the tables. Years above 6 are capped, so "12" uses index 6 and gives 300. issueDate is
 * compared as a plain string, so it must be eight digits like "25400101" for the order to follow
 * dates.
 */
public String commissionRate(String policyYear, String age, String issueDate) {
    int py=Integer.parseInt(policyYear);
    if (py>= 6) py=6;
    if (issueDate.compareTo("25400101")<0)
        return M.setlen(M.itoc(comms1[py]),5);
    return M.setlen(M.itoc(comms2[py]),5);
    }
public String commissionPeriod() {return "01";}

/**
 * First tries the exact key code()+"0"+gender+age. Failing that, it takes insuredAge after
 * equalGreat on the "00" key and after equalLess on the "99" key as bounds. requestAge plays no
 * part here.
 */
public String premium(String requestAge,String age, String gender, String sum) {
    String fileKey="00";
    boolean found=false;
    if (file.equal(code()+"0"+gender+age)) found=true;
    else if (file.equalGreat(code()+"0"+gender+"00")) {
        String minAge=file.get("insuredAge");
     if (file.equalLess(code()+"0"+gender+"99")) {
             String maxAge=file.get("insuredAge");
             // When M.cmps puts age beyond a bound, age is replaced by that bound so the retry
             // hits the edge row. An age between the bounds with no row of its own still leaves
             // found false.
             if (M.cmps(age,minAge)<0) age=minAge;
             else if (M.cmps(age,maxAge)>0) age=maxAge;
             found=file.equal(code()+"0"+gender+age);
            }
        }
    if (found) {
         // The row's premium is scaled via M.divide of sum by "10000" and M.multiply. M.subnum
         // then applies the figure Insure.planDiscount gives for pmDiscount, sum and gender.
         String pm= file.get("premium");
         // discount for sum assured
         String disc= M.subnum(M.multiply(M.divide(sum,"10000",4),pm,2)
                ,Insure.planDiscount(pmDiscount,sum,gender),2);	
         // Cuts the last three characters off the computed figure before M.setlen gives the result
         // its nine-character width.
         disc=disc.substring(0,disc.length()-3);
         return M.setlen(disc,9);
        }
   // Reached when no row matches, even after the age was moved onto a bound, or when a bound
   // lookup fails; err is set and the caller gets null.
   err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 04:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9") ;
   return null;
    }
/**
 * Always null, so this plan cannot derive a sum from a premium.
 */
public String sum(String age, String term, String pm) {return null;}
public String AmtOfCoverage(String s) { return M.setlen(s,10);}
/**
 * Both overloads check the same bounds: "00", and the constant "65" from maxAge whatever term is
 * passed. The three-argument form ignores gender. On failure, err holds both bounds formatted by
 * M.edits.
 */
public boolean minMaxAge(String age, String endowmentTerm) {
    if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(endowmentTerm))<=0) return true;
    err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 04 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(endowmentTerm))+")");
    return false;
    }
public boolean minMaxAge(String age, String endowmentTerm, String gender) {
    if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(endowmentTerm))<=0) return true;
    err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 04 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(endowmentTerm))+")");
    return false;
    }
	
// min and max premium per plan
public boolean minMaxPm(String pm) { return true;}

// min and max sum assured per plan
public boolean minMaxSum(String sum,String age) {
    // Both ends are inclusive, and the upper end varies with age through maxSum.
    if (M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(age))<=0) return true;
    err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 04 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
        +M.edits(minSum())+"-"+M.edits(maxSum(age))+")");
    return false;
    }
public boolean validPlan(String date) {
    // Uses String.compareTo, both ends inclusive. For example, "25400615" sorts after "25370201"
    // at the third digit and before "25441231" at the fourth, so it passes.
    if (date.compareTo(issueDate())>=0 && date.compareTo(endDate())<=0) return true;
    err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 04 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+
        " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
    return false;
    }
/**
 * Returns the shared static array itself, so any change a caller makes to it is seen by every
 * later call.
 */
public String[] riderType() { return typeOfRider;}
/**
 * Each of these returns a fresh empty Vector.
 */
public Vector riderType(String pp, String pe, String age, String sum) { return new Vector();}
public Vector rider12To3(String pp, String pe, String age, String sum) { return new Vector();}
public boolean MFMortality() { return false;}

/**
 * Only the first character is checked, so "1x" passes and an empty string throws
 * StringIndexOutOfBoundsException. This plan accepts '0' besides '1', '2' and '4'.
 */
public boolean modeOK(String mode) {
    return mode.charAt(0)=='1' || mode.charAt(0)=='2' || mode.charAt(0)=='4' ||
        mode.charAt(0)=='0';}
	
/**
 * Closes the record premium reads, so it belongs after the last premium lookup.
 */
public void close() { file.close(); }
public String lastError() {return err;}
}
