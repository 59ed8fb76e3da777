/*
 * Describes one insurance plan, code "C4  ", to the rest of the package through TLPlan. Most
 * methods return fixed settings from static constants, and premium is the one method that reads
 * rates from the record obtained from RpmRate in the constructor. Checks such as minMaxAge,
 * minMaxSum and validPlan return false and leave a message in err, which lastError hands back. A
 * successful call never clears err, so a stale message can remain. close releases the record, so
 * it belongs after the last premium call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanC4 implements TLPlan
{
private final static String planCode = "C4  ";
private final static String planName = M.stou("\u00bb\u00c3\u00d0\u00aa\u00d2\u00b9\u00d4\u00c2\u00c1 (\u00e4\u00c1\u00e8\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");
private final static String maximumMatureAge = "50";
private final static String minimumIssueAge = "05";
private final static String minimumSumAssured = "000030000";
/**
 * maxSum picks the entry: index 0 when the age is "05" or below, index 1 when it is above.
 */
private final static String maximumSumAssured[] = {"000500000","999999999"};
private final static String maximumPayYear[] = { "20",  "20" };
private final static String minimumEndowmentYear = "20";
private final static String payStartDate = "20";
private final static String lifeInsurancePeriod  = "0400";
private final static String accidentInsurancePeriod  = "0100";
private final static String expectedRateOfReturned  = "600";
private final static String expectedMatureRateOfReturned  = "600";
private final static String effectiveDate = "25200301"; // yyyymmdd
private final static String expiryDate =    "25350831";
private final static String endowmentStartDate = "20";
// accident, disable, discount, rider, approvedBy flags
private final static String typeOfrate = "11111";
private final static String maturityAmount = "100";
private final static String[] typeOfRider = {M.stou("\u00cd\u00ba0"),M.stou("\u00a6\u00a80"),M.stou("\u00cd\u00ba1"),M.stou("\u00a6\u00a81"),M.stou("\u00cd\u00ba2"),M.stou("\u00a6\u00a82"),M.stou("\u00b7\u00be "),M.stou("\u00c3\u00be "),M.stou("\u00b7\u00c3 ")};
/**
 * Indexed by policy year, with years 6 and later all sharing index 6, so year 0 pays nothing.
 */
private final static int[] comms1 = {0,4000,1600,600,600,600,300};
private final static int[][] pmDiscount = {{ 8,100, 50,00,20},
                   {12,150, 70,00,30},
                   {16,200,100,00,50}};
/**
 * Rate record that premium positions by key; close() closes it.
 */
private Mrecord file;
/**
 * Last failure message, first copied from RpmRate.err and then overwritten by each failing check
 * or lookup.
 */
private String err;
PlanC4()
{
  file = RpmRate.getFile();
  err = RpmRate.err;
}
public String code() { return planCode; }
public String name() { return planName;}
public String pPayYear() { return maximumPayYear[0] ;}
public String pEndowmentYear() { return minimumEndowmentYear ;}
public String payType() {return "0";}
public String endowmentType() { return "0"; }
public String payYear(String epdate) { return payStartDate;}
public String endowmentYear(String epdate) { return endowmentStartDate;}
public String accident() { return typeOfrate.substring(0,1) ;}
public String disable() { return typeOfrate.substring(1,2) ;}
public String discount() { return typeOfrate.substring(2,3) ;}
public String matureAmount() { return maturityAmount ; }
public String minAge() { return minimumIssueAge; }
public String minAge(String sex) { return minimumIssueAge; }
public String maxAge(String sex) { return maximumMatureAge ;}
public String maxAge(String sex,String epdate) { return maximumMatureAge;}
public String minSum() { return minimumSumAssured;}
public String maxSum(String age)
{
  // String comparison, so ages must be two digits: "05" gives 000500000, while "06" or "45" gives
  // 999999999.
  return M.cmps(age,"05")>0 ? maximumSumAssured[1] : maximumSumAssured[0];
}
public String lifePay() { return lifeInsurancePeriod;}
public String accPay() { return accidentInsurancePeriod ;}
public String dividend() { return "0"; }
public String surrender() { return "1" ;}
public String cashAt(String period,String us) { return "2"; }
public String apl() { return "1"; }
public String minPremium() { return null; }
public String maxPremium() { return null; }
public String interestRate() { return expectedRateOfReturned;}
public String matureInterest() { return expectedMatureRateOfReturned;}
public String loanInterest() { return "0800";}
public String deVoid() { return "Y";}
public String rider() { return typeOfrate.substring(3,4) ;}
public String policyType() { return "O"; }
public String approvedBy() { return typeOfrate.substring(4,5) ;}
public String issueDate() { return effectiveDate;}
public String endDate() { return expiryDate  ;}
public String commissionRate(String pyear, String sex, String epdate)
{
    // A non-numeric pyear throws NumberFormatException, and a negative one runs past the start of
    // comms1.
    int y = Integer.parseInt(pyear) ;
    if (y >= 6) y = 6;
    // Example: pyear "2" gives comms1[2] = 1600, and pyear "9" is clamped to 6 and gives 300.
    return M.setlen(M.itoc(comms1[y]),5);
}
public String commissionPeriod() { return "01";}
/**
 * Returns the net premium, or null with err set when no rate row matches the sex and the age after
 * clamping. The pyear argument is not used.
 */
public String premium(String pyear, String age, String sex, String sumInsured)
{
   String gCode = code();
   String sx = sex;
   String premiumRate = "00" ;
   String age1 = "00" ;
   boolean found = false;
   // Key is plan code, then "0", then sex, then age, which is the same layout used for the seeks
   // below.
   if (!file.equal(gCode+"0"+sx+age))
   {
     // clamp the age to the youngest and oldest rated ages
     if (file.equalGreat(gCode+"0"+sx+"00"))
     {
       age1 = file.get("insuredAge");
       // Seeking the last key at or below "99" lands on the oldest rated age, so an age outside
       // the table is pulled to the nearer end.
       if (file.equalLess(gCode+"0"+sx+"99"))
       {
         String age2 = file.get("insuredAge") ;
         if (M.cmps(age,age1)<0)
           age = age1;
         else
         if (M.cmps(age,age2)>0)
           age = age2 ;
         // An age that lies inside the range but has no row still fails here.
         found = file.equal(gCode+"0"+sx+age) ;
       }
     }
   }
   else found = true ;
   if (found)
   {
     // Read premium rate
     premiumRate = file.get("premium");
     // The sum is counted in units of 10000, so sum 150000 with rate "25.00" gives 15 × 25.00 =
     // 375.00.
     String net = M.multiply(M.divide(sumInsured,"10000",4),premiumRate,2) ; // Gross

     // The discount comes from Insure.planDiscount using pmDiscount, the sum and the sex, kept at
     // two decimals.
     net = M.subnum(net,Insure.planDiscount(pmDiscount,sumInsured,sex),2);

     // Drops the last three characters, which are the point and two decimals, so 375.00 becomes
     // 375 before it is sized to 9.
     return M.setlen(net.substring(0,net.length()-3),9);
   }
   else err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 C4:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
   return null;
}

public String sum(String pyear, String age, String sex)
{
  return null;
}
public String AmtOfCoverage(String prn)
{
   // Coverage is four times prn, as a whole number sized to 10, so prn "100000" gives 400000.
   return M.setlen(M.multiply(prn,"04",0),10);
}
public boolean minMaxAge(String age, String sex)
{
  // Both bounds are inclusive, and the two-digit string compare accepts "05" through "50".
  if ((M.cmps(age, minAge())>=0) && (M.cmps(age, maxAge(sex))<=0)) return true;
  else err =  M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 C4 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
  return false;
}
/**
 * The plan argument is ignored, and the check is the same as in the two-argument form.
 */
public boolean minMaxAge(String age, String sex, String plan)
{
  if ((M.cmps(age, minAge())>=0) && (M.cmps(age, maxAge(sex))<=0)) return true;
  else err =  M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 C4 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
  return false;
}
public boolean minMaxPm(String prm)
{
  return true;  // Never false
}
public boolean minMaxSum(String sum,String age)
{
  // Sums are compared as nine-digit strings, so a shorter unpadded value would compare wrongly
  // against "000030000".
  if ((M.cmps(sum, minSum())>=0) && (M.cmps(sum, maxSum(age))<=0)) return true;
  else err =  M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 C4 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(age))+")");
  return false;
}
public boolean validPlan(String date)
{
  // Compares yyyymmdd strings as text, inclusive at both ends, so the date must use the same
  // eight-digit form.
  if ((date.compareTo(issueDate())>=0) && (date.compareTo(endDate())<=0)) return true;
  else err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 C4 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate())) ;
  return false;
}

public String[] riderType()
{
  // Hands out the static array itself, so a change made by a caller is seen by every later call.
  return typeOfRider;
}
public Vector riderType(String pyear, String age, String sex, String sum) { return new Vector();}
public Vector rider12To3(String pyear, String age, String sex, String sum){ return new Vector();}
public boolean MFMortality()
{
    return false;
}
public boolean modeOK(String mc)
{
  // Only the first character is tested. Modes 1, 2 and 4 pass, and an empty string throws.
  return (mc.charAt(0)=='1') || (mc.charAt(0)=='2') || (mc.charAt(0)=='4');
}
public void close() { file.close();}
public String lastError() { return err ; }
}
