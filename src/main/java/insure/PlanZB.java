/*
 * Describes plan code ZB with the same commission rule, sale window, age, sum and mode checks as
 * PlanZA. It differs in constants such as matureAmount and lifePay, and in how the premium row is
 * found. The lookup first tries an exact row for code, sex, pay year and age. If there is none, it
 * reads the lowest and highest stored ages for that code, sex and pay year, moves the age inside
 * that range, and tries once more. Any failure leaves a message in err for lastError.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanZB implements TLPlan {

  public String code() {
    return "ZB  ";
  }

  public String name() {
    return M.stou("\u00b8\u00b9\u00c3\u00d1\u00a1\u00c9\u00ec 2 (\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");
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
    return "100";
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
		return "0200";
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
    * Any policy year above 01 gets 00000. In year one, the third argument is tested against two
    * fixed cutoffs in order, giving 00500 before the first, 00300 between them, and 00100 at or
    * after the second.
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


     // p1 and p2 keep 00 unless the range lookups below reach them.
     String p1 = "00";
     String p2 = "00";
// Tells the pricing step whether the record sits on a usable row; it stays false if any lookup
// below fails.
boolean found = false;

     // no exact rate: clamp the age into the table's age range and look up again
     if (file.equal((code() + sex + payYear + insuredAge)))
         found = true;
     else
        if (file.equalGreat((code() + sex + payYear+"00"))) {
            // The row reached by equalGreat from age 00 supplies p1, which is used as the lowest
            // stored age.
            p1 = file.get("insuredAge");
            // The row reached by equalLess from age 99 supplies p2, which is used as the highest
            // stored age. Pricing continues only if this lookup also succeeds.
            if (file.equalLess((code() + sex + payYear+"99") )) {
                p2 = file.get("insuredAge");
                // Worked case: if the stored ages run 20 to 60, age 15 becomes 20 and age 70
                // becomes 60. Age 35 is left unchanged, and if it had no exact row it fails again.
                if (M.cmps(insuredAge,p1) < 0)
                    insuredAge = p1;
                else
                    if (M.cmps(insuredAge,p2) > 0)
                        insuredAge = p2;
                // A fresh exact lookup on the adjusted age places the record on that row, so the
                // file.get below reads its premium.
                found=file.equal((code() + sex + payYear + insuredAge));
            }
        }
     // As in PlanZA, coverage goes through M.divide with 10000 and 4 places and then M.multiply.
     // The product is cut by three characters and set to width 9.
     if (found) {
         String premium = file.get("premium");
         String pm = M.divide(amtOfCoverage, "10000", 4);
         pm = M.multiply(pm, premium, 2);
         return M.setlen(pm.substring(0,pm.length()-3),9);
     }else{
         err= M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZB:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");}
     // There was no row even after the age was moved into range, or no rows at all for the key;
     // err is set and null is returned.
     return null;
   }

   public String sum(String sex, String insuredAge, String mainPremium) {
      return null;
   }

  public String AmtOfCoverage(String sum) {
    return M.setlen(sum, 10);
  }

  /**
   * The range is 00 to 65, with both ends accepted; maxAge ignores enDate.
   */
  public boolean minMaxAge(String insuredAge, String enDate) {
      //--ถ้าไม่อยู่ในช่วงอายุ min max ให้แจ้ง error
      if (M.cmps(insuredAge, minAge()) >= 0 && M.cmps(insuredAge, maxAge(enDate)) <= 0 ) {
          return true; }
      else {
          err= M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZB : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+ M.edits(minAge())+"-"+M.edits(maxAge(enDate))+")" );
          return false;
      }
  }

    /**
     * payYear is unused, so the result matches the two-argument form.
     */
    public boolean minMaxAge(String insuredAge, String enDate, String payYear) {
        //--ถ้าไม่อยู่ในช่วงอายุ min max ให้แจ้ง error
        if (M.cmps(insuredAge, minAge()) >= 0 && M.cmps(insuredAge, maxAge(enDate)) <= 0) {
            return true; }
        else {
            err= M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZB : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+ M.edits(minAge())+"-"+M.edits(maxAge(enDate))+")" );
            return false;
        }
    }

  public boolean minMaxPm(String premium) {
    return true;
  }

  /**
   * Only the 000050000 floor can reject a nine-character sum, since the ceiling is nine nines.
   */
  public boolean minMaxSum(String sum,String age) {
      if (M.cmps(sum,minSum())>= 0 && M.cmps(sum,maxSum(age))<= 0) {
        return true;}
      else{
          err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZB : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+ M.edits(minSum())+"-"+M.edits(maxSum(age))+")" );
          return false;}
  }

  /**
   * Fixed window with both ends inclusive, compared with String.compareTo, so issuedate needs the
   * same layout as the bounds.
   */
  public boolean validPlan(String issuedate) {

       if(issuedate.compareTo(issueDate()) >= 0 && issuedate.compareTo(endDate())<= 0)
          return true;
       err =  M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZB : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+ DateInfo.formatDate(1,issueDate()) +" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+ DateInfo.formatDate(1,endDate()));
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
      * Only modes starting with 9 pass; an empty mode throws StringIndexOutOfBoundsException.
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
    PlanZB(){
     err = RpmRate.err;
 }


}
