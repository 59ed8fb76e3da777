/*
 * Describes plan GT10 for the TLPlan interface with constant coded answers, a flat premium for
 * mode 8 and a single accidental-death rider offered through riderType. It keeps no rate file:
 * premium returns a constant and close does nothing. The range checks and validPlan write a
 * message to err for lastError when they fail. issueDate and endDate come from the
 * RproductLauncher built for code() and the system date when the object is created. riderType
 * builds its rider records from GT10c for the calculation screen and from GT10s for the save
 * screen.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.cfile.Rtemp;
import utility.support.DateInfo;

public class PlanGT10 implements TLPlan {
    static final long serialVersionUID = 25550720001L;
    private static final String typeOfRider[] = {
        "DD2"
    };
    /**
     * Indexed as [plan number][rider index][0 for sum, 1 for premium]; plan 0 holds zeros and plan
     * 1 gives sum 000300000 with premium 000000034. Its length also sets the highest plan number
     * riderType accepts.
     */
    private static final String GT10s[][][] = {
        /*DD2*/
             {{"000000000","000000000"} }/*0*/, {{"000300000","000000034"} }/*1*/
    }; 
    /**
     * Same layout and values as GT10s, read on the calculation path of riderType.
     */
    private static final String GT10c[][][] = {
        /*DD2*/
             {{"000000000","000000000"} }/*0*/, {{"000300000","000000034"} }/*1*/
    }; 
    private String err = null;
    /**
     * Built in a field initializer, so code() is called before the empty constructor body runs.
     */
    private RproductLauncher pl = new RproductLauncher(code(), DateInfo.sysDate());


    /***************************************************************************
     * constructor ของ PLAN
     **************************************************************************/
    PlanGT10(){
    }

    public String code() {
        return "GT10";
    }

    public String name() {
        return M.stou("Accidental Care");
    }

    public String pPayYear() {
        return "01";
    }

    public String pEndowmentYear() {
        return "00";
    }

    public String payType() {
        return "0";
    }

    public String endowmentType() {
        return "0";
    }

    public String payYear(String age) {
        return "01";
    }

    public String endowmentYear(String age) {
        return "00";
    }

    public String accident() {
        return "1";
    }

    public String disable() {
        return "0";
    }

    public String discount() {
        return "0";
    }

    public String matureAmount() {
        return "000";
    }

    public String minAge() {
        return "00";
    }
    public String minAge(String occupationType) {
        return "00";
    }

    public String maxAge(String effDate) {
        return "99";
    }
    public String maxAge(String effDate,String occupationType) {
        return "99";
    }

    public String minSum() {
        return "000000000";
    }

    public String maxSum(String insuredAge) {
        // The sum range is 0 to 300000, and maxSum ignores insuredAge.
        return "000300000";
    }

    public String lifePay() {
        return "0100";
    }

    public String accPay() {
        return "0100";
    }

    public String dividend() {
        return "0";
    }

    public String surrender() {
      return "0";
    }

    public String cashAt(String sex,String age) {
        return "";
    }

    public String apl() {
        return "0";
    }

    public String minPremium() {
        // Both premium bounds are null, and minMaxPm accepts any premium without reading them.
        return null;
    }

    public String maxPremium() {
        return null;
    }

    public String interestRate() {
        return "000";
    }

    public String matureInterest() {
        return "000";
    }

    public String loanInterest() {
        return "000";
    }

    public String deVoid() {
        return "N";
    }

    public String rider() {
        return "0";
    }


    public String policyType() {
        return "M";
    }

    public String approvedBy() {
        return "3";
    }

    public String issueDate() {
        return pl.issueDate;
    }

    public String endDate() {
        return pl.endDate;
    }

    public String commissionPeriod() {
        return "01";
    }

    public String commissionRate(String polYear,String age,String effDate) {
        return "0000";
    }
    /**
     * sex, age and planNo are ignored: mode 8 gives the flat 34, and any other first character of
     * mode gives null, matching modeOK.
     */
    public String premium(String sex,String age,String mode,String planNo) {
        if (mode.charAt(0) != '8')
            return null;
        return "34";
    }
    public String sum(String sex,String age,String planType)
    {
        return null; 
    }
    public String AmtOfCoverage(String sum) {
        return M.setlen(sum,10);
    }

    public boolean minMaxAge(String age,String effDate) {
        // occupationType plays no part in either minMaxAge overload; both test the range 00 to 99.
        if (M.cmps(age, minAge()) < 0 || M.cmps(age,maxAge(effDate)) > 0) {
          err = M.stou(
                 "แบบประกัน GT10 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
                           M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
          return false;
        }
        else
        {
          return true;
      }
    }

    public boolean minMaxAge(String age,String effDate, String occupationType) {
        if (M.cmps(age, minAge()) < 0 || M.cmps(age,maxAge(effDate)) > 0) {
          err = M.stou(
                 "แบบประกัน GT10 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
                           M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
          return false;
        }
        else
        {
          return true;
      }
    }

    public boolean minMaxPm(String premium) {
        return true;
    }

    public boolean minMaxSum(String sum,String insuredAge) {
        if (M.cmps(sum,minSum()) < 0 || M.cmps(sum,maxSum(insuredAge)) > 0) {
          err = M.stou(
                 "แบบประกัน GT10 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
                           M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
          return false;
        }
        else {
          return true;
        }
    }

    public boolean validPlan(String buyDate) {
        // Dates are compared as strings, so buyDate must use the same fixed-width form as the
        // launcher dates.
        if (buyDate.compareTo(issueDate()) < 0 || buyDate.compareTo(endDate())
            > 0) {
          err = M.stou(
                 "แบบประกัน GT10 : เริ่มขาย  " +
                            DateInfo.formatDate(1, issueDate()) +
                            " วันสุดท้ายที่ขายได้  " +
                            DateInfo.formatDate(1, endDate()));
          return false;
        }
        else
        {
          return true;
        }
    }

    public String[] riderType() {
        return typeOfRider;
    }

    public Vector riderType(String op, String insuredAge, String occupationType,String PAplanNo){
        String ridersType[] = {"DD2"};
        String ridersName[] = {"การเสียชีวิตจากอุบัติเหตุ (ADB)"};
        String ridercType[] = {"DD2"};
        String ridercName[] = {"การเสียชีวิตจากอุบัติเหตุ (ADB)"};
        String rName[] = {"riderType","riderName","sum","premium"};
        // Field widths of the Rtemp record, in the order of rName; the 9-character table values
        // fit the sum and premium fields.
        int rLen[] = {3,120,9,9};
        System.out.println("PlanPA...."+PAplanNo+" "+GT10s.length);
        Vector vpa = new Vector();
        // && binds tighter than ||, so this rejects an op other than C or S, a PAplanNo for which
        // M.itis with '0' holds, or one that compares at or above the table length of 2. Rejection
        // returns a vector holding one null element, not an empty vector.
        if (op.charAt(0) != 'C' && op.charAt(0) != 'S' || M.itis(PAplanNo, '0') ||
             M.cmps(PAplanNo,M.itoc(GT10s.length)) >= 0)
        {
            vpa.addElement(null);
            return vpa;
        }

        System.out.println("PA pass1");

        // Rejects an age outside 0 to 99 the same way, with a vector holding one null.
        if ( ( M.ctoi(insuredAge) < 0 || M.ctoi(insuredAge) > 99) )
        {
            vpa.addElement(null);
            return vpa;
        }

        System.out.println("PA pass2");

        // One record is reused for every rider, and each vector element is rrec.copy() of it.
        Rtemp rrec = new Rtemp(rName,rLen);

        System.out.println("PA pass3 OP = "+op);

        switch(op.charAt(0)){
            case 'C':
                System.out.println("op>>> C"); //add rider in calc screen
                  for(int i=0;i<ridercType.length;i++){
                    rrec.set("riderType",ridercType[i]);
                    rrec.set("riderName",ridercName[i]);
                    // Example: PAplanNo 1 with rider index 0 sets sum 000300000 and premium
                    // 000000034.
                    rrec.set("sum",GT10c[M.ctoi(PAplanNo)][i][0]);
                    rrec.set("premium",GT10c[M.ctoi(PAplanNo)][i][1]);
                    vpa.addElement(rrec.copy());
                  }
                break;
            case 'S':
                System.out.println("op>>> S"); //add rider in save screen
                  for(int i=0;i<ridersType.length;i++){
                    rrec.set("riderType",ridersType[i]);
                    // The save path passes the rider name through M.stou, while the calculation
                    // path stores ridercName unchanged.
                    rrec.set("riderName",M.stou(ridersName[i]));
                    rrec.set("sum",GT10s[M.ctoi(PAplanNo)][i][0]);
                    rrec.set("premium",GT10s[M.ctoi(PAplanNo)][i][1]);
                    vpa.addElement(rrec.copy());
                  }
                break;
            default:
                vpa.addElement(null);
        }

        System.out.println("vpa size = "+vpa.size());
        return vpa;
    }

    public Vector rider12To3(String op,String insuredAge,String originalOcc,String PAplanNo){
        Vector vpa = new Vector();
        return vpa;
    }

    public boolean MFMortality(){
        return true;
    }

    public boolean modeOK(String mode)
    {
        // Only the first character is checked, so an empty mode throws.
        if (mode.charAt(0) == '8')
          return true;
        else return false;
    }

    public void close()
    {
    }

    /**
     * err stays null until a check fails.
     */
    @Override
    public String lastError()
    {
        return err;
    }
}
