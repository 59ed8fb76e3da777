/*
 * Provides the fixed settings and checks for the LD10 plan through TLPlan, and looks up its
 * premium in a rate record taken from RmpmRate when the object is built. Most methods return
 * constant fixed-width strings. The methods that do real work are premium, which builds a key from
 * plan code, sex, plan and age and reads a rate from the record, and the minMax and validPlan
 * checks, which compare inputs against those constants. Each failing check, and a failed premium
 * lookup, writes a message into err for lastError to return.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanLD10 implements TLPlan{
  static final long serialVersionUID=25550720001L;
  /**
   * Starts as RmpmRate.err and is overwritten only when a check or lookup fails, never cleared on
   * success, so a caller must read lastError right after a false or null result.
   */
  private String err;
  /**
   * Each equal, equalGreat and equalLess call moves this record's position, and get reads from
   * wherever the last call left it, so the order of calls in premium matters.
   */
  private Mrecord file;

  PlanLD10 (){
    this.file = RmpmRate.getFile();
    this.err = RmpmRate.err;
  }
  public String code(){return "LD10";}
  public String name(){return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec2");}
  public String pPayYear(){return "01";}
  public String pEndowmentYear(){return "10";}
  public String payType(){return "0";}
  public String endowmentType(){return "0";}
  public String payYear(String pPlan){return "10";}
  public String endowmentYear(String pPlan){return "10";}
  public String accident(){return "0";} //อุบัติเหตุ
  public String disable(){return "1";} //ทุพพลภาพ
  public String discount(){return "0";} //ส่วนลด
  public String matureAmount(){return "0";} //จ่ายครบสัญญา
  public String minAge(){return "15";}
  public String minAge(String pPlan){return "00";}
  // max age is 65 minus the endowment term, or 60 for terms under 5 years
  public String maxAge(String pPlan){
     // The limit depends only on the constant pEndowmentYear(), so pPlan has no effect and every
     // call returns the same value.
     int year=M.ctoi(pEndowmentYear());

     if( year < 5)  return "60";

     return M.setlen(M.subnum("65",M.itoc(year)),2);
  };
  /**
   * Same calculation as the one-argument overload with payment ignored; the two must be changed
   * together or the age limits will disagree.
   */
  public String maxAge(String pPlan,String payment){
    int year=M.ctoi(pEndowmentYear());

    if( year < 5)  return "60";

    return M.setlen(M.subnum("65",M.itoc(year)),2);
  };
  public String minSum(){return "000050000";}
  public String maxSum(String pPlan) {return "999999999";}
  public String lifePay(){return "0100";}
  public String accPay(){return "0000";}
  public String dividend(){return "0";}
  public String surrender(){return "1";}
  public String cashAt(String pPlan,String pPayment){return "0";} //ไม่มี
  public String apl(){return "0";} //ไม่มี
  public String minPremium(){return null;} //ไม่มี
  public String maxPremium(){return null;} //ไม่มี
  public String interestRate(){return "500";}
  public String matureInterest(){return "000";}
  public String loanInterest(){return "000";} //ไม่มี
  public String deVoid(){return "Y";}
  public String rider(){return "1";}
  public String policyType(){return "O";}
  public String approvedBy(){return "3";}
  public String issueDate(){ return "25540801";};
  public String endDate(){return "99999999";}
  public String commissionRate(String year,String sex,String payYear){return "02500";}
  public String commissionPeriod(){return "01";}

  public String premium(String sex,String age,String pPlan,String payment){
    String pre;
    String ageStart = "00";
    String ageFinish = "00";
    boolean found = false;
    // The key is plan code, sex, pPlan and age joined with no separators, so each part must
    // already have the table's width; the fallback probes with "00" and "99", which implies
    // two-character ages.
    String planCode = "LD10"+sex+pPlan;
    if(file.equal(planCode+age)){ // exact age found in rate table
    found = true;
    }
    else{
    // The probe with age "00" lands on the lowest row for this key, and its insuredAge is read
    // before equalLess moves the record away, since get only sees the current row.
    if( file.equalGreat(planCode+"00")){ // otherwise clamp age to the table's age range
    ageStart = file.get("insuredAge");
    if( file.equalLess(planCode+"99")){
    ageFinish = file.get("insuredAge");
    // For example, with table ages 20 to 50, age "17" becomes "20" and "63" becomes "50"; an
    // in-range age with no row is left unchanged and the lookup below still fails.
    if(M.cmps(age,ageStart) < 0 )   age = ageStart; //clamp to lowest age
    else if(M.cmps(age,ageFinish) > 0 )   age = ageFinish; //clamp to highest age
    // This lookup also moves the record onto the row whose premium is read below; if either probe
    // above failed, found stays false.
    found = file.equal(planCode+age);
      }
    }
  }
    if(found){
      String rate  = M.endot(file.get("premium"),1);
      // The payment is divided by 10000 before the rate is applied, so table rates are per 10000
      // of payment.
      pre = M.multiply(M.divide(payment,"10000",4),rate,2);
        // The last three characters of the product are dropped before the result is fixed to nine
        // characters.
        pre = M.setlen(pre.substring(0,pre.length()-3),9);
      }
    else {
    // A null premium plus the message in err is how callers learn that no row matched, even after
    // clamping.
    pre=null;
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LD10:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      }
    return pre;
  };
  public String sum(String sex,String age,String payYear){return null;};
  public String AmtOfCoverage(String payment) {return M.setlen(payment,10);} ;
  public boolean minMaxAge(String age,String pPlan){
    // Uses minAge() rather than minAge(pPlan), and maxAge(pPlan) ignores pPlan, so the plan
    // argument cannot change the accepted range.
    if(M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(pPlan)) <= 0 ){
      return true;
    }
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LD10 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(pPlan)) +
        ")" );
    return false;
  }
  public boolean minMaxAge(String age,String pPlan,String payment){
    // Same test as the two-argument form; payment plays no part.
    if(M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(pPlan)) <= 0 ){
      return true;
    }
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LD10 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(pPlan)) +
                 ")" );
    return false;
  };
  /**
   * Always accepts, so no premium limit is enforced, in line with minPremium and maxPremium
   * returning null.
   */
  public boolean minMaxPm(String pPayment){return true;}
  public boolean minMaxSum(String pSum,String pPlan){
    // Both bounds are nine-character zero-padded strings, so pSum is compared in that same form.
    if(M.cmps(pSum,minSum()) >= 0 && M.cmps(pSum,maxSum(pPlan)) <= 0) {
      return true;
    } else {
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LD10 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minSum()) + "-" +
                 M.edits(maxSum(pPlan)) + ")" );
        return false;
  }
  }
  public boolean validPlan(String issueDate){
   // String comparison orders these correctly only because both bounds are eight-digit strings; an
   // issue date of another length is compared character by character, not by value.
   if( issueDate.compareTo(this.issueDate()) >= 0 &&   issueDate.compareTo(this.endDate())   <= 0   ){
     return true;
   }else{
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LD10 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+  DateInfo.formatDate(1,this.issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+ DateInfo.formatDate(1,this.endDate()) );
   return false;
   }
  }
  /**
   * Static and shared by every instance; riderType() hands out this array itself, so changing an
   * element changes it for all callers.
   */
  private final static String[] typeOfRider= { M.stou("\u00b7\u00b7 ")};
 public String[] riderType(){return typeOfRider;}
 /**
  * Both Vector methods build a new empty Vector on every call, so no riders are returned.
  */
 public Vector riderType(String birthDate,String sex,String pPlan,String payment){ return new Vector();}
 public Vector rider12To3(String birthDate,String sex,String pPlan,String payment){return new Vector();}
  public boolean MFMortality(){return true;}
  public boolean modeOK(String modePay){
    // Only the first character is tested, so any code beginning with '9' passes; an empty modePay
    // makes charAt throw StringIndexOutOfBoundsException.
    if( modePay.charAt(0) == '9') // only mode '9' is accepted
     return true;
     else
     return false;
  }
  /**
   * Closes the record that premium reads from, so call it only once the plan object is no longer
   * needed.
   */
  public void close(){ this.file.close();}
  /**
   * May return a stale message, since successful calls leave err unchanged.
   */
  public String lastError(){return err;}
}
