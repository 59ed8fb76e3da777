/*
 * Describes plan "TE10" as a TLPlan whose values are all fixed in code, with no rate lookup. The
 * premium is always "100", and the sale window runs from a constant start date to "99999999".
 * Because nothing opens a rate record, file stays null. The four-argument riderType builds one
 * record per rider from parallel arrays, taking each sum from riderOIC. Failed checks store a
 * message in err for lastError, and err stays null until one fails.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.cfile.Rtemp;
import utility.support.DateInfo;

public class PlanTE10 implements TLPlan {
  private String err;
  /**
   * Never assigned, so it stays null; close guards for that.
   */
  private Mrecord file;
  private static final String[] typeOfRider={"DD","MA","MC","FE"};
  /**
   * Parallel to typeOfRider and TYPE_RIDER: entry i is the sum for rider i.
   */
  private static final String[] riderOIC={"000100000","000050000","000050000","000005000"};

  PlanTE10(){
  }
  @Override
public String code(){ return "TE10"; }
  @Override
public String name(){ return M.stou("\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2 100 \u00ca\u00d3\u00cb\u00c3\u00d1\u00ba\u00c3\u00d2\u00c2\u00c2\u00e8\u00cd\u00c2"); }
  //เป็นจำนวนปี
  @Override
public String pPayYear() { return "01"; } //ชำระ
  @Override
public String pEndowmentYear() { return "01"; } //สินไหม
  
  @Override
public String payType() { return "0"; } //ชำระ
  @Override
public String endowmentType() { return "0"; }
  @Override
public String payYear(String ui) { return "01"; }
  @Override
public String endowmentYear(String ui) { return "01"; }
  @Override
public String accident() { return "0"; }
  @Override
public String disable() { return "0"; }
  @Override
public String discount() { return "0"; }
  @Override
public String matureAmount() { return "000"; }
  
  @Override
public String minAge() { return "20"; }
  @Override
public String minAge(String plus) { return "20"; }
  @Override
public String maxAge(String plus) { return "60"; }
  @Override
public String maxAge(String plus,String rider) { return "60"; }
  
  /**
   * minSum and maxSum are both zero, but minMaxSum ignores them, so no sum bound is enforced.
   */
  @Override
public String minSum() { return "000000000"; }
  @Override
public String maxSum(String plus) { return "000000000"; }
  @Override
public String lifePay() { return "0000"; }
  @Override
public String accPay() { return "0000"; }
  @Override
public String dividend() { return "0"; }
  @Override
public String surrender() { return "0"; }
  @Override
public String cashAt(String ui,String plus) { return ""; }
  @Override
public String apl() { return "0"; }
  /**
   * The bounds equal the fixed premium, so minMaxPm accepts only that value.
   */
  @Override
public String minPremium() { return "100"; }
  @Override
public String maxPremium() { return "100"; }
  @Override
public String interestRate() { return "000"; }
  @Override
public String matureInterest() { return "000"; }
  @Override
public String loanInterest() { return "0000"; }
  @Override
public String deVoid() { return "Y"; }
  @Override
public String rider() { return "0"; }
  @Override
public String policyType() { return "O"; }
  @Override
public String approvedBy() { return "3"; }
  /**
   * A fixed eight-digit date. The all-nines endDate means any date of that width on or after it
   * passes validPlan.
   */
  @Override
public String issueDate() { return "25590330"; }
  @Override
public String endDate() { return "99999999"; }
  @Override
public String commissionRate(String ui1,String ui2,String ui3) { return "0"; }
  @Override
public String commissionPeriod() { return "00"; }
  
  /**
   * Every argument is ignored; each call gets "100".
   */
  @Override
public String premium(String sex,String age,String term,String ui) { return "100"; }
  @Override
public String sum(String age,String term,String premium) {
    return null;
}
  @Override
public String AmtOfCoverage(String text) { return M.setlen(text,10); }
  
  @Override
public boolean minMaxAge(String ui,String plus) {
    if (M.cmps(ui,minAge())>=0 && M.cmps(ui,maxAge(plus))<=0) return true;
    // Reached only when the age is outside minAge..maxAge; the message quotes that range.
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TE10 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(plus))+")");
    return false;
}
  @Override
public boolean minMaxAge(String ui,String plus1,String plus2) {
    // The third argument is ignored and the two-argument check decides, so its message is used
    // too.
    return minMaxAge(ui, plus1);
}
  /**
   * Returns true only for "100", the value that premium() always returns.
   */
  @Override
public boolean minMaxPm(String premium) { return (M.cmps(premium,"100")==0); }
  /**
   * Always passes, regardless of the zero bounds.
   */
  @Override
public boolean minMaxSum(String ui,String plus) { return true; }
  @Override
public boolean validPlan(String d) {
    // Writes to standard output on every call.
    System.out.println("issueDate="+issueDate()+"    buyDate="+d+"    endDate()"+endDate()); 
    // Compared as strings, so d must be an eight-character date like the constants.
    if (d.compareTo(issueDate())<0 || d.compareTo(endDate())>0) {
      err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TE10: \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+
          " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()))
          ;
      return false;
    }
    else return true;
  }
  // Rider  
  @Override
public String[] riderType() { return typeOfRider; }
  @Override
public Vector riderType(String plan,String ui,String term,String plus) {
    // These codes carry a trailing space to fill the 3-character riderType field, unlike the
    // entries in typeOfRider.
    String TYPE_RIDER[]={ "DD ","MA ","MC ","FE " };
    String NAME_RIDER[]={
        "\u00a1\u00d2\u00c3\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5 \u00ca\u00d9\u00ad\u00e0\u00ca\u00d5\u00c2\u00cd\u00c7\u00d1\u00c2\u00c7\u00d0 \u00ca\u00d2\u00c2\u00b5\u00d2 \u00cb\u00c3\u00d7\u00cd\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00b6\u00d2\u00c7\u00c3\u00ca\u00d4\u00e9\u00b9\u00e0\u00aa\u00d4\u00a7(\u00cd\u00ba1)",
        "\u00a1\u00d2\u00c3\u00b6\u00d9\u00a1\u00a6\u00d2\u00b5\u00a1\u00c3\u00c3\u00c1\u00cb\u00c3\u00d7\u00cd\u00b6\u00d9\u00a1\u00b7\u00d3\u00c3\u00e9\u00d2\u00c2\u00c3\u00e8\u00d2\u00a7\u00a1\u00d2\u00c2",
        "\u00a1\u00d2\u00c3\u00a2\u00d1\u00ba\u00a2\u00d5\u00e8\u00cb\u00c3\u00d7\u00cd\u00e2\u00b4\u00c2\u00ca\u00d2\u00c3\u00c3\u00b6\u00a8\u00d1\u00a1\u00c3\u00c2\u00d2\u00b9\u00c2\u00b9\u00b5\u00ec",
        "\u00a4\u00e8\u00d2\u00bb\u00c5\u00a7\u00c8\u00be(\u00a4\u00d8\u00e9\u00c1\u00a4\u00c3\u00cd\u00a7\u00a1\u00d2\u00c3\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5\u00b7\u00d8\u00a1\u00a1\u00c3\u00b3\u00d5)"
        };
    String NAME_FIELD[]={"riderType","riderName","sum","premium"};
    // Widths match NAME_FIELD by position: type 3, name 100, sum 9, premium 9.
    int LEN_FIELD[]={3,100,9,9};
    Vector v=new Vector();
    Rtemp r=new Rtemp(NAME_FIELD,LEN_FIELD);
    // The loop runs over TYPE_RIDER, so NAME_RIDER and riderOIC must have at least as many
    // entries.
    for(int i=0;i<TYPE_RIDER.length;i++){
      r.set("riderType",TYPE_RIDER[i]);
      r.set("riderName",NAME_RIDER[i]);
      r.set("sum",riderOIC[i]);
      // Each rider's premium field is filled from M.clears('0',9), matching the 9-character width.
      r.set("premium",M.clears('0',9));
      // One Rtemp is reused on every pass. Without copy, every element would be that same object
      // holding only the last rider.
      v.addElement(r.copy());
    }
    return v;
  }
  @Override
public Vector rider12To3(String plan,String ui,String term,String plus) {
    // This plan offers no riders on this path.
    return new Vector();
  }
  @Override
public boolean MFMortality() { return true; }
  @Override
public boolean modeOK(String mode) {
    // An empty mode throws StringIndexOutOfBoundsException; only a leading '1' passes.
    return (mode.charAt(0)=='1');
  }
  public void close() {
    // this plan never opens a rate file
    if (file!=null) file.close();
  }
  @Override
public String lastError() { return err; }
}
