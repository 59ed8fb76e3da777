/*
 * Supplies plan EN28 to the TLPlan interface; most methods return fixed codes, limits and rates as
 * strings. premium() looks up a per-unit rate in the record obtained from RpmRate in the
 * constructor, scales it by the sum insured, and subtracts a discount when the sum is 500000 or
 * more. The age, sum and date checks and premium() write a message into err when they fail, and
 * lastError() returns it. A later success never clears err. close() closes the same record that
 * premium() reads.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanEN28    implements TLPlan{

     static final long serialVersionUID = 25550720001L;
    /**
     * Indexed by the number commissionRate parses from its age argument: "1" gives 50, "2" gives
     * 25, and "0", "3" and higher give 0.
     */
    private static final int[] comms1={0,50,25,0,0,0,0};
    /**
     * Starts as RpmRate.err and is replaced, never cleared, by each failing check or a failed
     * premium lookup.
     */
    private String err;
    /**
     * Searched by premium() with keys made of "EN28" + sex + term + age.
     */
    private Mrecord file;
    PlanEN28() {
    file = RpmRate.getFile();
    err = RpmRate.err;
    }
    public String code(){return "EN28";}
    public String name(){return M.stou("\u00b8\u00b9\u00b7\u00c7\u00d56 3/2");}
    public String pPayYear ()	{return "02";}
    public String pEndowmentYear()	{return "03";}
    public String payType()	{return "0";}
    public String endowmentType()	{return "0";}
    public String payYear (String policyTerm)	{return "02";}
    public String endowmentYear(String policyTerm)	{return "03";}
    public String accident()	{return "0";}
    public String disable()	{return "0";}
    public String discount()	{return "1";}
    public String matureAmount() {return "200";}
    public String minAge() {return "00";}
    public String minAge(String term) {return "00";}
    public String maxAge(String term) {return "80";}
    public String maxAge(String sex, String term) {return "80";}
    public String minSum() {return "000100000";}
    public String maxSum(String term)	{return "999999999";}
    public String lifePay(){return "0100";}
    public String accPay(){return "0000";}
    public String dividend()	{return "0";}
    public String surrender()	{return"1";}
    public String cashAt(String term, String sa)	{return "1";}
    public String apl()	{return "0";}
    public String minPremium()	{return null;}
    public String maxPremium()	{return null;}
    public String interestRate()	{return "375";}
    public String matureInterest(){return "375";}
    public String loanInterest()	{return "0575";}
    public String deVoid()	{return "Y";}
     public String rider()	{return "0";}
        public String policyType(){return "O";}
    public String approvedBy(){return "";}
    /**
     * issueDate() and endDate() bound the sale window that validPlan compares as plain strings.
     */
    public String issueDate(){return "25580801";}
    public String endDate(){ return "25590331";}
    /*
    Commission rate by index, 6 and up use the last entry

    index         0   1   2   3   4    up
    rate        n/a  50  25   0   0    0
    */
        public String commissionRate(String age, String sex, String term) //insuredage, sex, policyterm
        {        int a = Integer.parseInt(age);
                 // A non-numeric age throws NumberFormatException, and a negative one throws
                 // ArrayIndexOutOfBoundsException, since only the top end is clamped.
                 if(a>=6) a=6;
                 return M.setlen(M.itoc(comms1[a]),5);
        }

    public String commissionPeriod()
    {
    //รหัส 01 หมายถึง อนุมัตินี้จ่ายค่านายหน้าสำหรับปีที่ 1
    return "01";
    }
/**
 * Returns the computed premium without its last three characters, or null with err set when no
 * rate row is found even after the age is clamped.
 */
public String premium(String sex, String age, String term, String saIn) //sex, age, policyTerm, sainsured
        { boolean b = false;
        // Both are overwritten before they are read, inside the fallback branch.
        String maxage="00"; String minage="00";
        // If no row matches the exact age, the fallback reads insuredAge at the "00" and "99" ends
        // of the sex/term keys and clamps the age into that range. For example, with rows for ages
        // 20 to 60, age 15 is retried as 20 and age 70 as 60.
        if(file.equal("EN28"+sex+term+age)) b=true;//normal
        else if(file.equalGreat("EN28"+sex+term+"00") )
              {minage = file.get("insuredAge");
               if(file.equalLess("EN28"+sex+term+"99") )
                 { maxage = file.get("insuredAge");
                   if(M.cmps(age,minage)<0) age=minage;//younger
                       else if(M.cmps(age,maxage)>0) age=maxage; //older
                    // This retry still fails for an age that lies inside the range but has no row
                    // of its own. b then stays false and err is set.
                    b=file.equal("EN28"+sex+term+age);
                  }
                }
            if(b) {String prem=file.get("premium");
                   // The rate is applied per 10000 of sum insured through M.divide and M.multiply.
                   // nprem is only printed.
                   String gprem=M.multiply(M.divide(saIn,"10000",4),prem,2);
                 String nprem=M.setlen(gprem.substring(0,gprem.length()-3),9);
                 String disc = Insure.planDiscount(null,saIn,code());

                 System.out.println("before prem > > > > >  : "+nprem);
                 System.out.println("discount > > > > >  : "+disc);

                 // Sums below 500000, as ordered by M.cmps, get no discount, even though disc was
                 // already fetched.
                 if(M.cmps(saIn,"500000")<0) return M.setlen(gprem.substring(0,gprem.length()-3),9);
                 else {  gprem = M.subnum(gprem,disc);
                 System.out.println("after prem > > > > >  : "+gprem);
                 return M.setlen(gprem.substring(0,gprem.length()-3),9);
                 }
                 }
    else err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN28:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
    return null;
    }
        public String   sum(String sex, String age, String premium) {return null;}
        public String AmtOfCoverage(String saIn) { return M.setlen(saIn,10); }
        public boolean minMaxAge(String age, String term) {
        // The range is inclusive, as ordered by M.cmps. The term argument never changes it,
        // because both bounds are constants.
        if(M.cmps(age,minAge())>=0 &&M.cmps(age,maxAge(term))<=0) return true;
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN28 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(term))+")");
            return false; }
        public String[]  riderType() {return null;}
            /**
             * Each call returns a new empty Vector, and the array form returns null, so this plan
             * lists no riders.
             */
            public Vector riderType(String sex, String age, String term, String sai) {return new Vector();}
    public Vector rider12To3(String sex, String age, String term, String sai){return new Vector();}
        public boolean MFMortality() {return true;}
        /**
         * Same check as the two-argument form; sex is ignored.
         */
        public boolean minMaxAge(String age, String term, String sex) {
        if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(term))<=0) return true;
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN28 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(term))+")");
            return false; }
    public boolean minMaxPm(String premium){ return true; }
    public boolean minMaxSum(String sum, String term) {
    // The sum must lie from minSum() to maxSum(term) inclusive, as ordered by M.cmps; otherwise
    // err shows both bounds.
    if(M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(term))<=0) return true;
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN28 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(term))+")");
    return false; }
    /**
     * Only a mode whose first character is '1' passes. An empty string throws
     * StringIndexOutOfBoundsException.
     */
    public boolean modeOK(String m){ return (m.charAt(0) == '1');}

    public boolean validPlan(String d) { //assume d=issuedate
      // Uses String.compareTo, so d must have the same eight-character form as issueDate() for the
      // order to hold; both ends are inclusive.
      if(d.compareTo(issueDate())>= 0 && d.compareTo(endDate()) <= 0) return true;
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN28 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate()) +
                   " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+ DateInfo.formatDate(1,endDate()));
        return false; }

    public void    close(){ file.close(); }
    public String  lastError(){return err;}

}
