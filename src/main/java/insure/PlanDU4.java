/*
 * Supplies the fixed parameters and premium lookup for the plan coded "DU4 ", with the same
 * structure as PlanDU3 but an upper age of "60". Most TLPlan methods return constants. premium
 * looks up the rate file obtained from RpmRate by code, sex, term and age, clamps an unmatched age
 * to the table's end rows for that sex and term, and scales the row's premium by the caller's
 * rate. Failed checks and lookups return false or null and store a message in err, which lastError
 * returns.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanDU4 implements TLPlan
{
    static final long serialVersionUID = 25550720001L;     

    /**
     * Copied from RpmRate.err in the constructor and written afterwards only in failure branches.
     * A successful call never resets it, so lastError may report an older failure.
     */
    private String err;
    /**
     * The get calls in premium read whatever row the last equal, equalGreat or equalLess call on
     * this record left current, so the order of those calls matters.
     */
    private Mrecord file = RpmRate.getFile();

    private static final int[]    comms1 = {0,1000,500,300,300,300,300};
    /**
     * Returned as the same array instance by every riderType() call.
     */
    private static final String[] typeOfRider = {M.stou("\u00b7\u00be ")};
    
    PlanDU4()
    {
      err = RpmRate.err;
    }

//=======================================begin TLPlan=========================================
    public String code(){
      return "DU4 ";
    }
    public String name(){
      return M.stou("\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00ba\u00d3\u00b9\u00d2\u00ad 65 \u00aa\u00d3\u00c3\u00d0\u00e0\u00ba\u00d5\u00e9\u00c2 5 \u00bb\u00d5");
    }
    public String pPayYear(){
      return "05";
    }
    public String pEndowmentYear(){
      return "90";
    }
    public String payType(){
      return "0";
    }
    public String endowmentType(){
      return "1";
    }
    /**
     * Ignores age and always returns "05", like pPayYear().
     */
    public String payYear(String age){
      return "05";
    }
    /**
     * Combines the fixed "90" from pEndowmentYear() with payYear via M.subnum, then applies
     * M.setlen with 2.
     */
    public String endowmentYear(String payYear){
      return M.setlen(M.subnum("90",payYear),2);
    }

    public String accident(){
      return "0";
    }
    public String disable(){
      return "1";
    }
    public String discount(){
      return "0";
    }
    public String matureAmount(){
      return "000";
    }
    public String minAge(){
      return "20";
    }
    /**
     * The age range ignores sex and term in every overload: "20" to "60".
     */
    public String minAge(String sex)
    {
      return "20";
    }

    public String maxAge(String sex)
    {
      return "60";
    }

    public String maxAge(String sex,String term)
    {
      return "60";
    }

    public String minSum()
    {
      return "000050000";
    }

    /**
     * Ignores sex. minSum and maxSum are nine characters wide, matching the width premium passes
     * to M.setlen.
     */
    public String maxSum(String sex)
    {
      return "000500000";
    }

    public String lifePay(){
      return "0100";
    }
    public String accPay(){
      return "0000";
    }
    public String dividend(){
      return "1";
    }
    public String surrender(){
      return "1";
    }
    public String cashAt(String term,String sex){
      return "1";
    }
    public String apl(){
      return "1";
    }
    public String minPremium(){
      return null;
    }
    public String maxPremium(){
      return null;
    }
    public String interestRate(){
      return "300";
    }
    public String matureInterest(){
      return "300";
    }
    public String loanInterest(){
      return "0500";
    }
    public String deVoid(){
      return "Y";
    }
    public String rider(){
      return "1";
    }
    public String policyType(){
      return "O";
    }
    public String approvedBy(){
      return "3";
    }

    public String issueDate()
    {
      return "25531216";
    }
    public String endDate()
    {
    	return "99999999";
   }

    public String commissionRate(String sex,String term,String age)
    {
	return M.clears('0',5);
    }

    public String commissionPeriod()
    {
	return "00";
    }

      /**
       * The key is "DU4 " + sex + term + age. Sex and term must match the rate file's key layout,
       * and age must be two characters to sort between the "00" and "99" probes below.
       */
      public String premium(String sex,String age,String term,String rate){
        String age2="00";
        String term2="00";
        boolean foundRec = false;
        // An exact row is used directly; the fallback runs only when it misses.
        if(file.equal("DU4 "+sex+term+age)){
          foundRec = true;
        }else if(file.equalGreat("DU4 "+sex+term+"00")){
          // no exact row: clamp the age to the lowest/highest age in the rate table
          age2 = file.get("insuredAge");
          // age2 is the insuredAge of the row reached by equalGreat from "00". term2 receives the
          // insuredAge of the row reached by equalLess from "99", despite its name.
          if(file.equalLess("DU4 "+sex+term+"99")){
            term2 = file.get("insuredAge");
            // An age M.cmps ranks under age2 becomes age2, and one ranked over term2 becomes
            // term2. Ages between them are unchanged, so a gap in the table still ends in the
            // error branch.
            if(M.cmps(age,age2)<0){
              age = age2;
            }else if(M.cmps(age,term2)>0){
              age = term2;
            }
            // Only this second exact lookup, made with the adjusted age, can set foundRec in the
            // fallback path.
            if(file.equal("DU4 "+sex+term+age))
              foundRec = true;
          }
        }
 
        if(foundRec){
          String pm = file.get("premium");
          // The rate goes through M.divide by "10000" at four places, then M.multiply with the row
          // premium at two places.
          rate = M.divide(rate,"10000",4);
          String sum = M.multiply(rate,pm,2);
          // The final three characters of the product are cut off. For an eight-character product
          // pos is 5 and five characters remain. Fewer than three characters would make substring
          // throw.
          int pos = sum.length()-3;
          return M.setlen(sum.substring(0,pos),9);
        }else{
          // Returns null after recording the message; callers must check for null before using the
          // premium.
          err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DU4 :  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9")+"";
          return null;
        }
      }

    public String sum(String sex,String age,String term){
      return null;
    }
    public String AmtOfCoverage(String sum){
      return M.setlen(sum,10);
    }

    /**
     * Fails when M.cmps puts age below minAge() or above maxAge(sex), and writes err with the
     * range via M.edits. Passing leaves err as it was.
     */
    public boolean minMaxAge(String age,String sex){
      boolean MINMAX;
      if(M.cmps(age,minAge())<0 || M.cmps(age,maxAge(sex))>0){
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DU4  : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+
        "-"+M.edits(maxAge(sex))+")");
        MINMAX = false;
      }else{
        MINMAX = true;
      }
      return MINMAX;
    }
    /**
     * Identical to the two-argument overload; term plays no part.
     */
    public boolean minMaxAge(String age,String sex,String term){
      boolean MINMAX;
      if(M.cmps(age,minAge())<0 || M.cmps(age,maxAge(sex))>0){
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DU4  : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+
        "-"+M.edits(maxAge(sex))+")");
        MINMAX = false;
      }else{
        MINMAX = true;
      }
      return MINMAX;
    }
    /**
     * Accepts any premium; minPremium and maxPremium are null.
     */
    public boolean minMaxPm(String pm){
      return true;
    }
    /**
     * Checks sum against minSum() and maxSum(sex) the same way minMaxAge checks age.
     */
    public boolean minMaxSum(String sum,String sex){
      boolean MINMAX;
      if(M.cmps(sum,minSum())<0 || M.cmps(sum,maxSum(sex))>0){
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DU4  : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+
        "-"+M.edits(maxSum(sex))+")");
        MINMAX = false;
      }else{
        MINMAX = true;
      }
      return MINMAX;
    }

    public boolean validPlan(String bDate)
    {
	boolean valid;
	// Lexicographic comparison against eight-character bounds. Because endDate() is all nines,
	// only bDate values ordering before issueDate() are rejected.
	if(bDate.compareTo(issueDate())<0 || bDate.compareTo(endDate())>0){
	    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DU4  : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
	    valid = false;
	}else
	    valid = true;
	return valid;
    }

    public String[] riderType(){
      return typeOfRider;
    }
    /**
     * Returns a new empty Vector regardless of the arguments; so does rider12To3.
     */
    public Vector riderType(String rType,String sex,String age,String rSum){
	return new Vector();
    }
    public Vector rider12To3(String p12,String sex,String age,String rSum){
	return new Vector();
    }
    public boolean MFMortality()
    {
	return true;
    }
    public boolean modeOK(String mode)
    {
	// Accepts a mode only if its first character is 0, 1, 2 or 4. An empty string throws from
	// charAt(0).
	return (mode.charAt(0)=='0' || mode.charAt(0)=='1' || mode.charAt(0)=='2' || mode.charAt(0)=='4');
    }

    public String lastError(){
      return err;
    }
//=======================================end TLPlan=========================================
}
