/*
 * Supplies plan EN29 to the TLPlan interface with fixed codes, limits and rates, and the same rate
 * lookup, clamping and discount as EN28. Its sale window comes from a RproductLauncher built in
 * the constructor from the plan code and DateInfo.sysDate(), not from constants. premium() reads
 * the record obtained from RpmRate, and close() closes it. Failing checks and a failed lookup
 * store a message in err for lastError(), and nothing clears it afterwards.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanEN29    implements TLPlan{

     static final long serialVersionUID = 25550720001L;
    /**
     * Indexed by the parsed age argument: "1" gives 100, "2" and "3" give 50, and "0", "4" and
     * higher give 0.
     */
    private static final int[] comms1={0,100,50,50,0,0,0};
    /**
     * Starts as RpmRate.err and keeps the most recent failure message.
     */
    private String err;
    private Mrecord file;
    /**
     * Built once per instance, so issueDate() and endDate() keep the values chosen for the system
     * date at construction.
     */
    RproductLauncher pl;
    PlanEN29() {
    file = RpmRate.getFile();
    err = RpmRate.err;
    // code() returns a constant, so it can be called here before the rest of the object is used.
    pl = new RproductLauncher(code(),DateInfo.sysDate());
    }
    public String code(){return "EN29";}
    public String name(){return M.stou("\u0e18\u0e19\u0e17\u0e27\u0e356 5/3");}
    public String pPayYear ()	{return "03";}
    public String pEndowmentYear()	{return "05";}
    public String payType()	{return "0";}
    public String endowmentType()	{return "0";}
    public String payYear (String policyTerm)	{return "03";}
    public String endowmentYear(String policyTerm)	{return "05";}
    public String accident()	{return "0";}
    public String disable()	{return "0";}
    public String discount()	{return "1";}
    public String matureAmount() {return "300";}
    public String minAge() {return "00";}
    public String minAge(String term) {return "00";}
    public String maxAge(String term) {return "70";}
    public String maxAge(String sex, String term) {return "70";}
    public String minSum() {return "000100000";}
    public String maxSum(String term)	{return "100000000";}
    public String lifePay(){return "0100";}
    public String accPay(){return "0000";}
    public String dividend()	{return "0";}
    public String surrender()	{return "1";}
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
     * validPlan compares against these launcher fields as strings.
     */
    public String issueDate(){return pl.issueDate;}
    public String endDate(){ return pl.endDate;}
    /*
    Commission rate by index, 6 and up use the last entry

    index         0   1    2    3   4    up
    rate        n/a 100   50   50   0    0
    */
        public String commissionRate(String age, String sex, String term) //insuredage, sex, policyterm
        {        int a = Integer.parseInt(age);
                 // Values above 6 fall to index 6. A non-numeric age throws NumberFormatException,
                 // and a negative one throws ArrayIndexOutOfBoundsException.
                 if(a>=6) a=6;
                 return M.setlen(M.itoc(comms1[a]),5);
        }
    public String commissionPeriod()
    {
    //รหัส 01 หมายถึง อนุมัตินี้จ่ายค่านายหน้าสำหรับปีที่ 1
    return "01";
    }
/**
 * Returns the premium text without its last three characters, or null with err set when no rate
 * row exists for the given or clamped age.
 */
public String premium(String sex, String age, String term, String saIn) //sex, age, policyTerm, sainsured
        { boolean b = false;
        String maxage="00"; String minage="00";
        // Without an exact row, the age is clamped between the insuredAge values read at the "00"
        // and "99" ends of the sex/term keys. For example, with rows for ages 10 to 50, age 5 is
        // retried as 10 and age 65 as 50.
        if(file.equal("EN29"+sex+term+age)) b=true;//normal
        else if(file.equalGreat("EN29"+sex+term+"00") )
              {minage = file.get("insuredAge");
               if(file.equalLess("EN29"+sex+term+"99") )
                 { maxage = file.get("insuredAge");
                   if(M.cmps(age,minage)<0) age=minage;//younger
                       else if(M.cmps(age,maxage)>0) age=maxage; //older
                    // An age inside the range with no row of its own still fails here.
                    b=file.equal("EN29"+sex+term+age);
                  }
                }
            if(b) {String prem=file.get("premium");
                   // The rate is applied per 10000 of sum insured. nprem below exists only for the
                   // log line.
                   String gprem=M.multiply(M.divide(saIn,"10000",4),prem,2);
                 String nprem=M.setlen(gprem.substring(0,gprem.length()-3),9);
                 String disc = Insure.planDiscount(null,saIn,code());

                 System.out.println("before prem > > > > >  : "+nprem);
                 System.out.println("discount > > > > >  : "+disc);

                 // Below 500000, by M.cmps, the undiscounted amount is returned.
                 if(M.cmps(saIn,"500000")<0) return M.setlen(gprem.substring(0,gprem.length()-3),9);
                 else {  gprem = M.subnum(gprem,disc);
                 System.out.println("after prem > > > > >  : "+gprem);
                 return M.setlen(gprem.substring(0,gprem.length()-3),9);
                 }
                 }
    else err=M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 EN29:  \u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e40\u0e1a\u0e35\u0e49\u0e22\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19");
    return null;
    }
        public String   sum(String sex, String age, String premium) {return null;}
        public String AmtOfCoverage(String saIn) { return M.setlen(saIn,10); }
        public boolean minMaxAge(String age, String term) {
        // The age range is inclusive and ignores term, because maxAge returns 70 for any term.
        if(M.cmps(age,minAge())>=0 &&M.cmps(age,maxAge(term))<=0) return true;
        err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 EN29 : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("+M.edits(minAge())+"-"+M.edits(maxAge(term))+")");
            return false; }
        public String[]  riderType() {return null;}
            /**
             * A new empty Vector on every call; the array form returns null.
             */
            public Vector riderType(String sex, String age, String term, String sai) {return new Vector();}
    public Vector rider12To3(String sex, String age, String term, String sai){return new Vector();}
        public boolean MFMortality() {return true;}
        /**
         * Same check as the two-argument form; sex is not used.
         */
        public boolean minMaxAge(String age, String term, String sex) {
        if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(term))<=0) return true;
        err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 EN29 : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("+M.edits(minAge())+"-"+M.edits(maxAge(term))+")");
            return false; }
    public boolean minMaxPm(String premium){ return true; }
    public boolean minMaxSum(String sum, String term) {
    // The sum must lie from minSum() to maxSum(term) inclusive, as ordered by M.cmps; the message
    // lists both bounds.
    if(M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(term))<=0) return true;
        err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 EN29 : \u0e17\u0e38\u0e19\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("+M.edits(minSum())+"-"+M.edits(maxSum(term))+")");
    return false; }
    /**
     * Passes only when the first character is '1'. An empty string throws
     * StringIndexOutOfBoundsException.
     */
    public boolean modeOK(String m){ return (m.charAt(0) == '1');}

    public boolean validPlan(String d) { //assume d=issuedate
      // Lexicographic comparison works only when d matches the launcher dates' format and length;
      // both ends are inclusive.
      if(d.compareTo(issueDate())>= 0 && d.compareTo(endDate()) <= 0) return true;
      err = M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 EN29 : \u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e32\u0e22  "+DateInfo.formatDate(1,issueDate()) +
                   " \u0e27\u0e31\u0e19\u0e2a\u0e38\u0e14\u0e17\u0e49\u0e32\u0e22\u0e17\u0e35\u0e48\u0e02\u0e32\u0e22\u0e44\u0e14\u0e49  "+ DateInfo.formatDate(1,endDate()));
        return false; }

    /**
     * After this call the record is closed, and premium() is the only other method that reads it.
     */
    public void    close(){ file.close(); }
    public String  lastError(){return err;}

}
