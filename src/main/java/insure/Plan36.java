/*
 * Describes plan 36 to callers through the TLPlan methods: constant plan parameters, commission
 * rates, limits and rider codes. The premium is read from the RpmRate rate record, and a sum-based
 * discount is then taken off it. The premium lookup matches on plan code, '0', sex and age, and
 * pulls an age outside the table back to the table's nearest end. The commission rate chooses
 * between two yearly tables by issue date. Validation methods check input against this class's own
 * limits and record a message in err, which lastError returns. The shared rate file must stay open
 * until close.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class Plan36 implements TLPlan{
  /**
   * Rate record used by every premium call on this instance, until close() closes it.
   */
  private Mrecord file=RpmRate.getFile();
  /**
   * Holds the latest failure message; successful checks do not reset it.
   */
  private String err;
  /**
   * Commission per policy year for policies issued before the cutoff in commissionRate; index 6
   * covers year 6 and later.
   */
  private static final int[] comms1={0,4000,1200, 600, 600, 600, 300};
  /**
   * Same layout as comms1, used for issue dates at or after the cutoff.
   */
  private static final int[] comms2={0,3500,1400,1000, 600, 600, 300};
  /**
   * Discount rows handed to Insure.planDiscount together with the sum and sex when pricing.
   */
  private static final int[][]pmDiscount={{7,100,50,0,20},{10,150,70,0,30},{16,200,100,0,50},};
  private static final String []typeOfRider={
        M.stou("\u00cd\u00ba0"),M.stou("\u00a6\u00a80"),M.stou("\u00cd\u00ba1"),M.stou("\u00cd01"),M.stou("\u00a6\u00a81"),
        M.stou("\u00cd\u00ba2"),M.stou("\u00cd02"),M.stou("\u00a6\u00a82"), M.stou("\u00cd\u00ba3"),    M.stou("\u00cd03"),
        M.stou("\u00b7\u00be "), M.stou("\u00ca03"),M.stou("\u00ca05"),M.stou("\u00ca07"),M.stou("\u00ca09"), M.stou("\u00ca12"),    M.stou("\u00ca15"),
        M.stou("\u00c007"),M.stou("\u00c010"),M.stou("\u00c015"),M.stou("\u00c020"),M.stou("\u00c025"),M.stou("\u00c030"), M.stou("\u00c7\u00be1"), M.stou("\u00c7\u00be2"),
        M.stou("\u00c3\u00be "), M.stou("\u00b7\u00c3 "),M.stou("\u00a4\u00ba ")
  };
  /**
   * Copies RpmRate.err, so lastError shows that value until one of this class's checks fails.
   */
  Plan36(){
    err=RpmRate.err;
  }

  /** Return err msg of this class */
  public String lastError(){return err;}
  public String code(){return "36  ";}
  public String name(){return M.stou("\u00a1\u00e9\u00d2\u00c7\u00e3\u00cb\u00c1\u00e8 (\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");}
  public String pPayYear(){return "21";}
  public String pEndowmentYear(){return "90";}
  public String payType(){return "0";}
  public String endowmentType(){return "1";}
  public String payYear(String age){return "21";}
  /**
   * Derived from "90" and payYear through M.subnum, then set to two characters, so it tracks the
   * pay period rather than being constant.
   */
  public String endowmentYear(String payYear){return M.setlen(M.subnum("90",payYear),2);}
  public String accident(){return "1";}
  public String disable(){return "1";}
  public String discount(){return "1";}
  public String matureAmount(){return "100";}
  public String minAge(){return "15";}
  public String minAge(String s){return "15";}
  public String maxAge(String s){return "60";}
  public String maxAge(String s,String m){return "60";}
  public String minSum(){return "000050000";}
  /**
   * Ages that M.cmps places at or before "04" have a 300000 ceiling; all others have the all-nines
   * ceiling.
   */
  public String maxSum(String age){
    if(M.cmps(age,"04")<=0) return "000300000";else return "999999999";
  }
  public String lifePay(){return "0100";}
  public String accPay(){return "0100";}
  public String dividend(){return "1";}
  public String surrender(){return "1";}
  public String cashAt(String payYear,String age){return "2";}
  public String apl(){return "1";}
  public String minPremium(){return null;}
  public String maxPremium(){return null;}
  public String interestRate(){return "600";}
  public String matureInterest(){return "600";}
  public String loanInterest(){return "0800";}
  public String deVoid(){return "Y";}
  public String rider(){return "1";}
  public String policyType(){return "O";}
  public String approvedBy(){return "3";}
  public String issueDate(){return "25330101";}
  public String endDate(){return "25441231";}
  /**
   * issueDate is compared as a string with compareTo against the cutoff, so it must have the same
   * fixed width. For example, year "1" gives 4000 from comms1 or 3500 from comms2, and year "8"
   * clamps to 6, giving 300 in either table.
   */
  public String commissionRate(String year,String mode,String issueDate){
    int yr=Integer.parseInt(year);
    yr=(yr>=6)?6:yr;
    if(issueDate.compareTo("25400101")<0)
      return M.setlen(M.itoc(comms1[yr]),5);
    else
      return M.setlen(M.itoc(comms2[yr]),5);
  }
  public String commissionPeriod(){return "01";}
  /**
   * Returns a 9-character premium string, or null with err set when no rate record can be
   * positioned.
   */
  public String premium(String period,String age,String sex,String sum){
    String a=age, s=sex,p;
    String ms=sum;
    boolean found=false;

    // Exact key "36  0" + sex + age; sex and age must already be in the table's key form.
    if(file.equal("36  0"+s+a)) found=true;
    else if(file.equalGreat("36  0"+s+"00")){
      // clamp the age to the lowest and highest age in the rate table
      String s1=file.get("insuredAge");
      // Searching downward from age "99" reaches the highest stored age; s1 already holds the
      // lowest, found from "00" upward.
      if(file.equalLess("36  0"+s+"99")){
        String s2=file.get("insuredAge");
        // Out-of-range ages take the nearer table edge, so an age older than every row is priced
        // at the oldest row.
        if(M.cmps(a,s1)<0){
          a=s1;
        }else if(M.cmps(a,s2)>0) a=s2;
        // Repositions on the clamped age; the range probes above left the record on another key.
        if(file.equal("36  0"+s+a)!=false) found=true;
      }
    }

    if(found){
      p=file.get("premium");
      // Scales the table rate by the sum through M.divide by "10000" and M.multiply, with the
      // scale arguments shown.
      String s1=M.divide(ms,"10000",4);
      p=M.multiply(s1,p,2);
      // Applies the Insure.planDiscount value for this sum and sex through M.subnum before
      // truncation, so the discount falls on the scaled premium.
      p=M.subnum(p,Insure.planDiscount(pmDiscount,ms,sex),2);
      // Cuts the last three characters of the discounted string, which therefore needs at least
      // three characters.
      p=p.substring(0,p.length()-3);
      return M.setlen(p,9);
    }
    err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 36:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
    return null;
  }
  public String sum(String period,String age,String sex){
    return null;
  }
  public String AmtOfCoverage(String amount){
    return M.setlen(amount,10);
  }
  /**
   * Inclusive range from minAge() to maxAge(sex); the failure message shows both edited bounds.
   */
  public boolean minMaxAge(String age,String sex){
    if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(sex))<=0) return true;
    else err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 36 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
                                    M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
    return false;
  }
  public boolean minMaxAge(String age,String sex,String mode){
    if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(sex))<=0) return true;
    else err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 36 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
                                    M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
    return false;
  }
  public boolean minMaxPm(String premium){
    return true;
  }
  /**
   * maxSum depends on age, so the same sum can pass or fail depending on the age passed.
   */
  public boolean minMaxSum(String sum,String age){
    if(M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(age))<=0) return true;
    else err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 36 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
                      M.edits(minSum())+"-"+M.edits(maxSum(age))+")");
    return false;
  }
  /**
   * The date must be a string of the same fixed width as issueDate() and endDate(), since
   * compareTo orders character by character; both ends are inclusive.
   */
  public boolean validPlan(String date){
    if(date.compareTo(issueDate())>=0 && date.compareTo(endDate())<=0) return true;
    err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 36 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+
                  " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
    return false;
  }
  public void close(){file.close();}
  /**
   * Hands out the shared static array rather than a copy.
   */
  public String []riderType()
  {
  	return typeOfRider;
  }
  public Vector riderType(String payYear,String age,String sex,String sum)
  {
  	return new Vector();
  }
  public Vector rider12To3(String payYear,String age,String sex,String sum)
  {
  	return new Vector();
  }
  public boolean MFMortality()
  {
  	return false;
  }
  /**
   * Unlike plan 35, first character '0' is also accepted; an empty mode throws
   * StringIndexOutOfBoundsException.
   */
  public boolean modeOK(String mode)
  {
  	return (mode.charAt(0)=='1'||mode.charAt(0)=='2'||mode.charAt(0)=='4'||mode.charAt(0)=='0');
  }
}
