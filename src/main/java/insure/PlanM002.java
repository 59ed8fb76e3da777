/*
 * Prices plan M002 from a rate table taken from RpmRate, with the plan's other attributes and
 * limits fixed as constant strings. premium() builds a key from a fixed map code, sex, pay year
 * and age, reads the rate, scales it by the sum, and subtracts a discount from Insure.planDiscount
 * when the sum is at least 500000. The minMax* and validPlan checks test their input against the
 * constants and, on failure, store a message in err, which lastError() returns. sum() always
 * returns null, so this plan works from a given sum to a premium.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanM002 implements TLPlan {
    static final long serialVersionUID=25550720001L;
    /**
     * Holds the latest failure message. It starts as RpmRate.err and is only reassigned on a
     * failed lookup or check, so a later success leaves the old message in place.
     */
    private String err;
    /**
     * Rate table that premium() positions with equal, equalGreat and equalLess. Each file.get
     * reads from wherever the last positioning call left it.
     */
    private Mrecord file;

    /**
     * Takes the table and the starting error text from RpmRate, so an instance reflects whatever
     * RpmRate holds at construction time.
     */
    PlanM002(){
      file = RpmRate.getFile();
      err  = RpmRate.err;
    }
    
    public String code(){return    "M002";}
    public String name(){ return M.stou("M002");}

    public String pPayYear() { return "01";}
    public String pEndowmentYear(){return   "10";}
    public String payType()   {  return "0";}
    public String endowmentType()   {    return "0";}
    /**
     * The age argument is ignored, so every entry age gets the same one pay year as pPayYear().
     * endowmentYear likewise always returns ten.
     */
    public String payYear(String age) {return    "01";}
    public String endowmentYear(String age){return  "10";}
    public String accident() {return     "0";}
    public String disable() {  return "0";}
    public String discount(){ return "1";}
    public String matureAmount(){return "103"; }

    public String minAge() { return    "00";}
    public String minAge(String payYear) {   return    "00" ;}

    /**
     * Both maxAge overloads ignore their arguments, so age 70 is the upper limit whatever the pay
     * year.
     */
    public String maxAge( String payYear){
        return "70";
        }

     public String maxAge( String age, String payYear){
          return "70";
        }

    /**
     * Nine characters wide, the same width as maxSum's value.
     */
    public String minSum() { return    "000500000"; }
    public String maxSum(String payYear) {
        return "999999999"; }

    public String lifePay() {  return   "0100";}

    public String accPay() {  return   "0000";}

    public String dividend() {  return   "0";}
    public String surrender() { return    "1";}
    public String cashAt(String year,String sum){  return "0"; }
    public String apl(){            return    "0";}

    public String minPremium(){    return    null;}
    public String maxPremium(){    return  null;}

    public String interestRate(){    return  "400";}
    public String matureInterest(){    return  "400";}
    public String loanInterest(){    return  "0600";}
    public String deVoid(){    return  "Y";}

    /**
     * Only year is read; sex and age are ignored. Year 01 yields 00050, and any year comparing
     * above 01 yields 00000, which lines up with the one-year commissionPeriod.
     */
    public String commissionRate(String year,String sex, String age){
        if(M.cmps(  year,  "01")>0 )return   "00000";
        return   "00050";
    }

    public String commissionPeriod(){
        return    "01";
        }

    public String rider(){ return "0";}
    public String policyType() {        return  "O";}  //$ Plan Type

    public String approvedBy() { return "3"; }

    public String issueDate() { return "25570901"; } 	//$ Process started Date
    public String endDate() { return "99999999"; } 	//$ Process End Date


    /**
     * Returns null when no rate row can be found for this sex and pay year, and sets err before
     * doing so.
     */
    public String premium(String sex,String age,String payYear,String sum) {     //$ return Premium
        // The lookup key is mapCode, sex, payYear and age joined together, so for pay year 01 and
        // age 35 the key ends in 0135.
        String  mapCode="ZY  " ,
                disc, pm, beforePm,
                minage="00", maxage="00";                                                  //$$$  fetch HashTable Database

        boolean got=false;
        if(file.equal(mapCode+sex+payYear+age) ){got=true;}

        else if( file.equalGreat(mapCode+sex+payYear+"00") )     {             //$$$  age not in table: search min of age
          minage=file.get("insuredAge");                                     //$$$  Set min of age
          if( file.equalLess (mapCode+sex+payYear+"99")) {         //$$$  search max of age
             maxage=file.get("insuredAge");                                  //$$$  Set max of age
            // This clamps the age into the table's range. For example, if the rows span 20 to 60,
            // age 15 becomes 20 and age 65 becomes 60. An in-range age that has no row of its own
            // still fails the retry below.
            if( M.cmps( age , minage  ) < 0 )  {age=minage;}          //$$$  clamp age to min
            else if( M.cmps( age , maxage ) > 0 )  {age=maxage;} //$$$  clamp age to max
            got=file.equal(mapCode+sex+payYear+age);
            }
          }
        if(got){
          pm=file.get("premium");                           //$$$  Set Premium
            // Example: a sum of 1000000 divided by 10000 gives 100, and 100 is then multiplied by
            // the table rate.
            pm= M.multiply(M.divide(sum,"10000",4), pm,2);    //$ rate is per 10000 of sum
            // Drops the last three characters of pm, so a value shaped like 1234.56 becomes 1234.
            // beforePm is used only for printing.
            beforePm= M.setlen(pm.substring(0,pm.length()-3),9);
            disc= Insure.planDiscount((int[][]) null, sum, this.code());

            System.out.println("before prem > > > > >  : "+beforePm);
            System.out.println("discount > > > > >  : "+disc);

          // Sums below 500000 skip the discount and return the same value that beforePm printed.
          if(M.cmps(sum,"500000")<0){
              return  M.setlen(pm.substring(0,pm.length()-3),9);
           }

          // The discount is subtracted from the full-precision amount before it is trimmed the
          // same way as above.
          pm= M.subnum(pm,disc);
          System.out.println("after prem > > > > >  : "+pm);
          return  M.setlen(pm.substring(0,pm.length()-3),9);
          }
        else err= M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZY:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9") ;
        // Callers get null here and must read the reason through lastError().
        return  null;
        }
        
    public String sum(String sex,String age,String payYear) {   //$ return sum
        return  null;
        }
        
    /**
     * Sum is formatted ten characters wide; PlanMA uses six.
     */
    public String AmtOfCoverage(String sum){
            return M.setlen(sum,10);
        }

     /**
      * Both ends of the range are inclusive, and the lower bound comes from minAge() rather than
      * minAge(payYear). The failure message embeds the range obtained from M.edits.
      */
     public boolean minMaxAge(String age,String payYear) {
            if( M.cmps(age,minAge()  )>=0 && M.cmps(age,maxAge(payYear)  )<=0 )return true;
               err= M.stou( "\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZY : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(payYear))+")");
            return false;
            }

     /**
      * sex is unused, so this overload behaves exactly like the two-argument one.
      */
     public boolean minMaxAge(String age, String payYear, String sex){
            if( M.cmps(age,minAge()  )>=0 && M.cmps(age,maxAge(payYear)  )<=0 )return true;
            err= M.stou( "\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZY : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(payYear))+")");
            return false;
     }

     /**
      * Always passes; minPremium() and maxPremium() are null, so there is no premium bound to test
      * against.
      */
     public boolean minMaxPm(String premium){
            return true;
            }

     /**
      * Inclusive on both ends, against minSum() and the maxSum() for the given pay year.
      */
     public boolean minMaxSum(String sum,String payYear){
            if( M.cmps(sum,minSum()  )>=0 && M.cmps(sum,maxSum(payYear)  )<=0 )return true;
            err= M.stou( "\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZY : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(payYear))+")");
            return false;
            }

    /**
     * Compares dates as plain strings, which orders eight-digit dates correctly. Because endDate()
     * is all nines, in practice only the start date can reject a value. A null date throws
     * NullPointerException.
     */
    public boolean validPlan(String date) {  
        if( date.compareTo(issueDate() ) >= 0 && date.compareTo(endDate()) <=  0  ) return true;
                err= M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZY : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()) );
        return false;
    }
    
    public String[] riderType(){
            return null;}
        
    /**
     * Returns a fresh empty Vector on each call, so this plan offers no riders.
     */
    public Vector   riderType(String sex, String age, String payYear, String sum) {
            return new Vector();
        }
        
    public Vector   rider12To3(String sex, String age, String payYear, String sum) {
            return new Vector();
        }
        
    public boolean MFMortality() {  return true;}
    /**
     * Accepts a mode only if its first character is 9. An empty mode string throws
     * StringIndexOutOfBoundsException.
     */
    public boolean modeOK(String  mode){ return mode.charAt(0)=='9'; }

	/**
	 * Closes the table obtained from RpmRate; after this call premium() can no longer use it.
	 */
	public void close(){
		file.close();
	}        
        
    public String  lastError () { return err;   }      
}
