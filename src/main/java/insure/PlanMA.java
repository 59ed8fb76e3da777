/*
 * Defines plan MA, which works in the opposite direction to PlanM002: sum() looks up a coverage
 * amount from a table taken from RsumRate, while premium() returns null. The lookup keys the table
 * by map code, sex, pay year and age, and clamps an age missing from the table into the range the
 * table holds. Attribute methods return constants, and commissionRate reads a per-year table.
 * Premium bounds are checked through minMaxPm, while minMaxSum always passes. Failed checks store
 * a message in err for lastError().
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanMA implements TLPlan {
    
    static final long serialVersionUID=25550720001L;

    /**
     * Commission by policy year. Index 0 is reached only for year 0, 1 gives 3500, 2 gives 2000,
     * and 3 through 6 give 1000.
     */
    private static final int comms1[] = {0,3500,2000,1000,1000,1000,1000};


    private String err;
    private Mrecord file;
    
    /**
     * Takes the table and the starting error text from RsumRate.
     */
    PlanMA(){ file=RsumRate.getFile();
        err=RsumRate.err;
    }
    public String code(){return    "MA  ";}
    public String name(){ return M.stou("\u00e0\u00be\u00d4\u00e8\u00c1\u00ca\u00d4\u00b9 (\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");}
    
    public String pPayYear() { return "15";}
    public String pEndowmentYear(){return   "15";}
    public String payType()   {  return "0";}
    public String endowmentType()   {    return "0";}
    /**
     * Age is ignored, so every entry age pays for fifteen years and is covered for fifteen years.
     */
    public String payYear(String age) {return    "15";}
    public String endowmentYear(String age){return  "15";}
    public String accident() {return     "1";}
    public String disable() {  return "1";}
    public String discount(){ return "0";}
    public String matureAmount(){return "200"; }
    
    public String minAge() { return    "05";}
    public String minAge(String payYear) {   return    "05" ;}


 public String maxAge( String payYear){
    return "60";
    }

  public String maxAge( String age, String payYear){
    return "60";
    }
    
    /**
     * No sum limits are defined; minMaxSum never reads these values.
     */
    public String minSum() { return    null; }
    public String maxSum(String payYear) { return null; }
    
    public String lifePay() {  return   "0100";}
    public String accPay() {  return   "0100";}
    
    public String dividend() {  return   "0";}
    public String surrender() { return    "1";}
    public String cashAt(String year,String sum){  return "2"; }
    public String apl(){            return    "0";}
    
    /**
     * These are the inclusive premium bounds that minMaxPm enforces.
     */
    public String minPremium(){    return    "0100";}
    public String maxPremium(){    return  "1000";}

    public String interestRate(){    return  "600";}
    public String matureInterest(){    return  "600";}
    public String loanInterest(){    return  "1000";}
    public String deVoid(){    return  "Y";}
    
    /**
     * Example: year "3" reads comms1[3], which is 1000. Year "9" is capped to 6 and also gives
     * 1000. Year "1" gives 3500. A non-numeric year throws NumberFormatException, and a negative
     * one indexes outside the array.
     */
    public String commissionRate(String year, String age, String sum){
        int y=Integer.parseInt(year);
        y=y>=6?6:y;                     //$ years 6 and later share the last rate
        return M.setlen(M.itoc(comms1[y]),5);
        }

    /**
     * Commission runs over twelve years, but rates from year 6 onward all come from the last slot
     * of comms1.
     */
    public String commissionPeriod()  { return     "12"; }


    public String rider(){ return "0";}
    public String policyType() {        return  "I";}  //$ Plan Type

    public String approvedBy() { return "2"; }

    /**
     * validPlan accepts only dates from issueDate() through endDate() inclusive.
     */
    public String issueDate() { return "25450101"; } 	//$ Process started Date
    public String endDate() { return "25460131"; } 	//$ Process End Date
    
    /**
     * Always null; for this plan the amount comes from sum(), not from a premium.
     */
    public String premium(String sex,String age,String payYear, String sum) {  return null;    //$ return Premium
        }
        
    /**
     * Uses the same key layout and age clamping as PlanM002.premium, but returns the table's sum
     * field as stored, with no scaling.
     */
    public String sum(String sex,String age,String payYear) {   //$ return sum
        String  mapCode="MA  " ,  sum, minage="00", maxage="00";
        boolean got=false;

        if(file.equal(mapCode+sex+payYear+age) )       {got=true;}

        else if( file.equalGreat(mapCode+sex+payYear+"00") )     { //$ age not in table: clamp it to the table's range
            minage=file.get("insuredAge");
            
            // The row reached from age 99 supplies the highest age on file; an age outside the
            // range is moved to the nearer end.
            if( file.equalLess (mapCode+sex+payYear+"99")) {
                maxage=file.get("insuredAge");
                if( M.cmps( age , minage  ) < 0 )  {age=minage;}
                else if( M.cmps( age , maxage ) > 0 )  {age=maxage;}
                got=file.equal(mapCode+sex+payYear+age);
                }
            }
        if(got){
            sum=file.get("sum");
            return  sum;
        }
        else err= M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 MA :  \u00e4\u00c1\u00e8\u00be\u00ba\u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9") ;
        // Null tells the caller no row matched even after clamping; the reason is in lastError().
        return  null;
    }
    
    /**
     * Sum is formatted six characters wide; PlanM002 uses ten.
     */
    public String AmtOfCoverage(String sum){

        return  M.setlen(sum,6);
        }
        
     /**
      * Inclusive age range of 05 to 60 for every pay year; on failure the message shows that
      * range.
      */
     public boolean minMaxAge(String age,String payYear) {
            if( M.cmps(age,minAge()  )>=0 && M.cmps(age,maxAge(payYear)  )<=0 )return true;
            err= M.stou( "\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 MA : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +M.edits(minAge())+"-"+M.edits(maxAge(payYear))+")");
            return false;
            }
            
     /**
      * sex is unused, so this overload matches the two-argument one.
      */
     public boolean minMaxAge(String age, String payYear, String sex){
            if( M.cmps(age,minAge()  )>=0 && M.cmps(age,maxAge(payYear)  )<=0 )return true;
            err= M.stou( "\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 MA : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +M.edits(minAge())+"-"+M.edits(maxAge(payYear))+")");
            return false;
     }
     
 
     
     /**
      * Example: premiums of 0100 and 1000 both pass, while anything outside that range sets err
      * and returns false.
      */
     public boolean minMaxPm(String premium){
            if( M.cmps(premium,minPremium()  )>=0 && M.cmps(premium,maxPremium()  )<=0 )return true;
            err= M.stou( "\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 MA : \u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" +M.edits(minPremium())+"-"+M.edits(maxPremium())+")");
            return false;
            }
            
     /**
      * Always passes, because this plan defines no sum limits.
      */
     public boolean minMaxSum(String sum,String payYear){
       return true;
     }
    /**
     * Unlike PlanM002, this window has a real end, so dates after endDate() are rejected with a
     * message showing both formatted dates.
     */
    public boolean validPlan(String date) {
        if( date.compareTo(issueDate() ) >= 0 && date.compareTo(endDate()) <=  0  ) return true;
                err= M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 MA : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()) );
        return false;
    }
    
    public String[] riderType(){
            return null;
        }
        
    public Vector   riderType(String sex, String age, String payYear, String sum) {
            return new Vector();
        }
        
    public Vector   rider12To3(String sex, String age, String payYear, String sum) {
            return new Vector();
        }
        
    public boolean MFMortality() {  return true;}
    /**
     * Accepts a mode only if its first character is 0. An empty mode throws
     * StringIndexOutOfBoundsException.
     */
    public boolean modeOK(String  mode){ return mode.charAt(0)=='0'; }

	/**
	 * Closes the table obtained from RsumRate; after this call sum() can no longer use it.
	 */
	public void close(){
		file.close();
	}
       
    public String  lastError () { return err;   }      
}
