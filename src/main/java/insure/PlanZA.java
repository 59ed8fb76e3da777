/*
 * Describes plan code ZA as constant plan terms, together with a premium lookup in the record from
 * RpmRate and checks on age, sum, payment mode and sale window. The sale window and both
 * commission cutoffs are fixed strings compared with String.compareTo. The premium key always ends
 * in a fixed 20 in place of the insured age, so every age with the same sex and pay year gets the
 * same rate. A failed check or a missing rate leaves a message in err for lastError. Success never
 * resets that message.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanZA implements TLPlan {

  public String code() {
    return "ZA  ";
  }

  public String name() {
    return M.stou("\u00b8\u00b9\u00c3\u00d1\u00a1\u00c9\u00ec 1 (\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");
   }

  public String pPayYear() {
    return "01";
  }

  public String pEndowmentYear() {
    return "20";
  }

  public String payType() {
    return "0";
  }

  public String endowmentType() {
    return "0";
  }

  /**
   * Both this and endowmentYear return a fixed 20 whatever argument is passed, while pPayYear
   * reports 01.
   */
  public String payYear(String Issue_Age) {
    return "20";
  }

  public String endowmentYear(String Total_Age) {
    return "20";
  }

  public String accident() {
    return "0";
  }

  public String disable() {
      return "0";
  }

  public String discount() {
    return "0";
  }

  public String matureAmount() {  //% of pp
    return "200";
  }

  public String minAge() {
     return "00";
   }

   public String minAge(String payYear) {
     return "00";
   }

   public String maxAge(String payYear) {
     return "65";
   }

   public String maxAge(String payYear, String enddate) {
     return "65";
   }

  public String minSum() {
    return "000050000";
  }

  public String maxSum(String payyear) {

    return "999999999";
  }
	public String lifePay(){
		return "0100";
	}
  public String accPay() {
    return "0000";
  }

  public String dividend() {
      return "1";
  }

  public String surrender() {
      return "1";
	}

  public String cashAt(String policyYear, String last2Digit) {
    return "0";
  }

  public String apl() { //  0:50%, 1:A/P Loan
    return "0";
  }

  public String minPremium() {

    return null;

  }

  public String maxPremium() {
      return null;
  }


  public String interestRate() {
    return "600";
  }

  public String matureInterest() {
    return "600";
  }

  public String loanInterest() {
    return "0800";
  }

  public String deVoid() {
    return "Y";
  }


  public String rider() {
    return "0";
  }

  public String policyType() {
    return "O";
  }

  public String approvedBy() { /// =1 อำนาจสาขา, =2 อำนาจค.ค., =3 ทั้ง 2 อำนาจ
    return "3";
  }

  public String issueDate() {
    return "25430601";
  }

   public String endDate() {
     return "25460715";
   }

   /**
    * Only the first policy year earns commission: any policy year that compares above 01 gets
    * 00000. In year one, the third argument is tested against two fixed cutoffs in order. A value
    * before the first cutoff gets 00500, a value between the two gets 00300, and a value at or
    * after the second gets 00100.
    */
   public String commissionRate(String policyyear, String payyear, String lastdigit2Year) {
        if (M.cmps(policyyear, "01") > 0)
            return "00000";
        if (lastdigit2Year.compareTo("25440701") < 0) {
            return "00500";
        }
        if (lastdigit2Year.compareTo("25450301") < 0) {
            return "00300";
        }
        return "00100";
   }

   public String commissionPeriod() { // '01' เดือน
    return "01";
   }

   public String premium(String sex, String insuredAge, String payYear,String amtOfCoverage) {
     // Prints the lookup inputs to standard output on every call.
     System.out.println("ZA = "+sex+" "+insuredAge+" "+payYear);
     // The last key part is the constant 20, not insuredAge, so the rate depends only on sex and
     // pay year.
     if (file.equal(code() + sex + payYear +"20")) {
         String premium = file.get("premium");
         // Coverage goes to M.divide with 10000 and 4 places, a different base from PlanYH, then
         // to M.multiply with the rate. The last three characters of the product are cut before
         // M.setlen gives width 9.
         String pm = M.divide(amtOfCoverage, "10000", 4);
         pm = M.multiply(pm, premium, 2);
         return M.setlen(pm.substring(0,pm.length()-3),9);
     }else{
         err= M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZA:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");}
     // Reached only when no row matched; err already holds the message, and the caller gets null.
     return null;
   }

   public String sum(String sex, String insuredAge, String mainPremium) {
      return null;
   }

  public String AmtOfCoverage(String sum) {
    return M.setlen(sum, 10);
  }

  /**
   * The bound runs from 00 to 65 with both ends accepted; maxAge ignores enDate.
   */
  public boolean minMaxAge(String insuredAge, String enDate) {
      //--ถ้าไม่อยู่ในช่วงอายุ min max ให้แจ้ง error
      if (M.cmps(insuredAge, minAge()) >= 0 && M.cmps(insuredAge, maxAge(enDate)) <= 0 ) {
          return true; }
      else {
          err= M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZA : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+ M.edits(minAge())+"-"+M.edits(maxAge(enDate))+")" );
          return false;
      }

  }
  /**
   * payYear is unused, so the result always matches the two-argument form.
   */
  public boolean minMaxAge(String insuredAge, String enDate, String payYear) {
      //--ถ้าไม่อยู่ในช่วงอายุ min max ให้แจ้ง error
      if (M.cmps(insuredAge, minAge()) >= 0 && M.cmps(insuredAge, maxAge(enDate)) <= 0 ) {
          return true; }
      else {
          err= M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZA : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+ M.edits(minAge())+"-"+M.edits(maxAge(enDate))+")" );
          return false;
      }

  }

  public boolean minMaxPm(String premium) {
    return true;
  }

  /**
   * The upper bound is nine nines, so for nine-character sums only the 000050000 minimum rejects
   * anything. The age argument is ignored by maxSum.
   */
  public boolean minMaxSum(String sum,String age) {
      if (M.cmps(sum,minSum())>= 0 && M.cmps(sum,maxSum(age))<= 0) {
        return true;}
      else{
          err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZA : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+ M.edits(minSum())+"-"+M.edits(maxSum(age))+")" );
          return false;}
  }

  /**
   * Both ends are inclusive. Unlike PlanYH, the window here is fixed. On failure, the message
   * shows both bounds through DateInfo.formatDate(1, ...).
   */
  public boolean validPlan(String issuedate) {

       if(issuedate.compareTo(issueDate()) >= 0 && issuedate.compareTo(endDate())<= 0)
          return true;

       err =  M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZA : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+ DateInfo.formatDate(1,issueDate()) +" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+ DateInfo.formatDate(1,endDate()));
       return false;

  }

  public String[] riderType() {
    return null;
  }

  public Vector riderType(String proposle, String insuredage,
                             String insurepay,
                             String coverage) {


  return new Vector();

  }

   public Vector rider12To3(String proposle, String insuredage,
                                String insurepay,
                                String coverage){

   return new Vector();
   }

    public boolean MFMortality(){

    return true;
    }

    /**
     * Only modes whose first character is 9 are accepted; an empty mode throws
     * StringIndexOutOfBoundsException.
     */
    public boolean modeOK(String mode) {
      return (mode.charAt(0) == '9');
    }

  public void close() {
    file.close();
  }

   public String lastError() {
     return err;
   }


    private String err;
    /**
     * Obtained as the field initialiser runs, before the constructor copies RpmRate.err; close()
     * closes this record.
     */
    private Mrecord file = RpmRate.getFile();

    /**
     * Starting err from RpmRate.err lets lastError report a message left there before any check
     * has run.
     */
    PlanZA(){
     err = RpmRate.err;
 }


}
