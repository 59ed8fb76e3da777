/*
 * Writes one line per plan code to cplan.txt, looking each plan up through PlanSpec and writing
 * its attributes and a sample premium for a fixed case. main opens the single output stream and
 * hands it to a new CheckPlan for each of the 22 codes in turn, so every instance appends to the
 * same file in array order.
 */
package insure;

import java.io.FileOutputStream;

import manit.M;

import utility.support.DateInfo;

public class CheckPlan {

  FileOutputStream out;

  public static void main(String args[]) throws Exception {
    FileOutputStream out = new FileOutputStream("cplan.txt");
    String planCode[] = {
        "AG01", "AG05", "AG10", "AG15", "AG50", "AG55", "AH01", "AH05", "AH10", 
        "AH15", "AH50", "AH55", "AH60", "AI01", "AI05", "AI10", "AI15", "AI50", 
        "AI55", "AI60", "AI65", "AJ01"};
    for (int i = 0; i < planCode.length; i++) {
      new CheckPlan(out, planCode[i]);
    }
  }
  private CheckPlan(FileOutputStream out, String planCode) throws Exception {
    this.out = out;
    String todate = DateInfo.sysDate();
    TLPlan p = PlanSpec.getPlan(planCode);
    print("code", p.code());
    print("name", p.name());
    print("issue", p.issueDate());
    print("endDate", p.endDate());
    print("minAge", p.minAge());
    print("maxAge", p.maxAge(todate));
    print("endowType", p.endowmentType());
    print("payType", p.payType());
    print("endowYear", p.pEndowmentYear());
    print("payYear", p.pPayYear());
    print("endowYear > true", p.endowmentYear("37"));
    print("payYear > true", p.payYear("37"));
    // Single-premium plans are priced with mode "9" and all others with "1", each for sex "M", age
    // "37" and "100000" as the last argument.
    print("payYear > true", p.premium("M", "37",
        PlanType.isSinglePremiumPlan(planCode) ? "9" : "1", "100000"));
    out.write('\n');
  }
  private void print(String t, String v) throws Exception {
    String s = "" + v + ":";
    out.write(M.utos(s));
  }
}
