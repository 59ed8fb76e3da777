/*
 * Supplies the fixed parameters of plan 35 to callers through the TLPlan methods, and works out
 * its premium from a rate record that RpmRate opens. Most methods return constant strings. premium
 * looks up a rate keyed by plan code, '0', sex and age, pulls the age into the table's range when
 * needed, and scales the rate by the sum. The check methods compare their input against this
 * class's own limit methods and, on failure, leave a message in err for lastError. The rate file
 * stays open for premium lookups until close is called.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class Plan35 implements TLPlan{
  /**
   * Rate record shared by every premium call on this instance; close() closes it, so close should
   * come after the last lookup.
   */
  private Mrecord file=RpmRate.getFile();
  /**
   * Most recent error message; a passing check leaves it unchanged, so lastError can still show an
   * older message.
   */
  private String err;
  /**
   * Commission by policy year, indexed after clamping the year to 6; years 0 and 1 pay 0.
   */
  private static final int []comms1={0,0,800,600,500,500,300};
  private static final String []typeOfRider={
       M.stou("\u00cd\u00ba0"),M.stou("\u00a6\u00a80"),M.stou("\u00cd\u00ba1"),M.stou("\u00a6\u00a81"),
       M.stou("\u00cd\u00ba2"),M.stou("\u00a6\u00a82"), M.stou("\u00b7\u00be "), M.stou("\u00c3\u00be "),
  };
  /**
   * err starts with RpmRate.err, so lastError reports that value until a check here replaces it.
   */
  Plan35(){
    err=RpmRate.err;
  }

  /** Return err msg of this class */
  public String lastError(){return err;}
  public String code(){return "35  ";}
  public String name(){return M.stou("\u00ca\u00d4\u00b9\u00e0\u00be\u00d4\u00e8\u00c1\u00be\u00d9\u00b9");}
  public String pPayYear(){return "15";}
  public String pEndowmentYear(){return "20";}
  public String payType(){return "0";}
  public String endowmentType(){return "0";}
  public String payYear(String age){return "15";}
  public String endowmentYear(String payYear){return "20";}
  public String accident(){return "1";}
  public String disable(){return "1";}
  public String discount(){return "0";}
  public String matureAmount(){return "120";}

  public String minAge(){return "05";}
  public String minAge(String s){return "05";}
  public String maxAge(String s){return "50";}
  public String maxAge(String s,String m){return "50";}
  public String minSum(){return "000030000";}
  /**
   * Ages that M.cmps puts at or below "04" are capped at 300000; older ages get the all-nines
   * ceiling.
   */
  public String maxSum(String age){
    if(M.cmps(age,"04")<=0) return "000300000";else return "999999999";
  }
  public String lifePay(){return "0120";}
  public String accPay(){return "0100";}
  public String dividend(){return "0";}
  public String surrender(){return "1";}
  public String cashAt(String payYear,String age){return "3";}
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
  public String issueDate(){return "25140101";}
  public String endDate(){return "25340731";}
  /**
   * Years 6 and above share the last entry. For example, "3" gives comms1[3]=600 and "9" is
   * clamped to 6, giving 300. parseInt throws on a non-numeric year.
   */
  public String commissionRate(String year,String mode,String issueDate){
    int yr=Integer.parseInt(year);
    yr=(yr>=6)?6:yr;
    return M.setlen(M.itoc(comms1[yr]),5);
  }
  public String commissionPeriod(){return "01";}
  /**
   * The sum is only scaled here. The rate comes from the record whose key is "35  0" + sex + age,
   * with age as the table stores it.
   */
  public String premium(String period,String age,String sex,String sum){
    String a=age, s=sex,p;
    String ms=sum;
    boolean found=false;

    if(file.equal("35  0"+s+a)) found=true;
    else if(file.equalGreat("35  0"+s+"00")){
      // clamp the age to the lowest and highest age in the rate table
      String s1=file.get("insuredAge");
      // The key with age "99" is searched downward to find the highest age stored for this sex; s1
      // already holds the lowest, found from "00" upward.
      if(file.equalLess("35  0"+s+"99")){
        String s2=file.get("insuredAge");
        // An age outside [s1, s2] is replaced by the nearer end, so an age below the table's first
        // age is priced at that first age.
        if(M.cmps(a,s1)<0){
          a=s1;
        }else if(M.cmps(a,s2)>0) a=s2;
        // The lookup is repeated with the clamped age, because the earlier equalGreat/equalLess
        // calls moved the record position.
        if(file.equal("35  0"+s+a)!=false) found=true;
      }
    }

    if(found){
      p=file.get("premium");
      // The sum goes through M.divide by "10000" and then M.multiply with the table premium, using
      // the scale arguments shown.
      String s1=M.divide(ms,"10000",4);
      p=M.multiply(s1,p,2);
      // Drops the last three characters of the product string, so the string must have at least
      // three characters.
      p=p.substring(0,p.length()-3);
      return M.setlen(p,9);
    }
    // Neither an exact nor a clamped match was found; callers must handle the null and read
    // lastError.
    err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 35:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
    return null;
  }
  public String sum(String period,String age,String sex){
    return null;
  }
  public String AmtOfCoverage(String amount){
    return M.setlen(amount,10);
  }
  /**
   * Both bounds are inclusive; on failure the message includes the edited minimum and maximum
   * ages.
   */
  public boolean minMaxAge(String age,String sex){
    if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(sex))<=0) return true;
    else err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 35 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
                                    M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
    return false;
  }
  public boolean minMaxAge(String age,String sex,String mode){
    if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(sex))<=0) return true;
    else err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 35 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
                                    M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
    return false;
  }
  public boolean minMaxPm(String premium){
    return true;
  }
  /**
   * The upper limit depends on age through maxSum, so the same sum can pass for one age and fail
   * for a younger one.
   */
  public boolean minMaxSum(String sum,String age){
    if(M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(age))<=0) return true;
    else err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 35 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
                      M.edits(minSum())+"-"+M.edits(maxSum(age))+")");
    return false;
  }
  /**
   * String.compareTo compares character by character, so date must use the same fixed-width digit
   * form as issueDate() and endDate(). A null date throws.
   */
  public boolean validPlan(String date){
    if(date.compareTo(issueDate())>=0 && date.compareTo(endDate())<=0) return true;
    err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 35 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+
                  " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
    return false;
  }
  /**
   * Closes the rate record, which premium needs.
   */
  public void close(){file.close();}
  /**
   * Returns the static array itself, so every instance and call shares the same array.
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
   * Only the first character is checked; an empty mode throws StringIndexOutOfBoundsException.
   */
  public boolean modeOK(String mode)
  {
  	return (mode.charAt(0)=='1'||mode.charAt(0)=='2'||mode.charAt(0)=='4');
  }
}
