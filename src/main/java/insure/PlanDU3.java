/*
 * Supplies the fixed parameters and premium lookup for the plan coded "DU3 ". Nearly every TLPlan
 * method returns a constant. The work is done by premium, the range checks and validPlan. premium
 * reads the rate file obtained from RpmRate, keyed by code, sex, term and age; when the exact age
 * has no row, it falls back to the table's lowest or highest age for that sex and term. It then
 * scales the row's premium by the caller's rate. Failures return false or null and leave a message
 * in err for lastError.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanDU3 implements TLPlan
{
    /**
     * Starts as RpmRate.err. It is overwritten only on failure, by premium, minMaxAge, minMaxSum
     * and validPlan. No method clears it, so lastError can still return a message from an earlier
     * failed call.
     */
    private String err;
    /**
     * premium positions this record with equal, equalGreat or equalLess and then reads insuredAge
     * and premium from it. Each get therefore depends on the row the preceding lookup left
     * current.
     */
    private Mrecord file = RpmRate.getFile();

    private static final int[]    comms1 = {0,1000,500,300,300,300,300};
    /**
     * riderType() returns this same static array on every call, for all instances.
     */
    private static final String[] typeOfRider = {M.stou("\u00b7\u00be ")};
    
    PlanDU3()
    {
      err = RpmRate.err;
    }

//=======================================begin TLPlan=========================================
    public String code(){
      return "DU3 ";
    }
    public String name(){
      return M.stou("\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00ba\u00d3\u00b9\u00d2\u00ad 55 \u00aa\u00d3\u00c3\u00d0\u00e0\u00ba\u00d5\u00e9\u00c2 5 \u00bb\u00d5");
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
     * The age argument is ignored; every age gets "05", matching pPayYear().
     */
    public String payYear(String age){
      return "05";
    }
    /**
     * Works from the constant "90" of pEndowmentYear() and the given pay year, passed through
     * M.subnum and sized by M.setlen to 2.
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
     * Both minAge and both maxAge overloads ignore sex and term, so every applicant gets the same
     * age range.
     */
    public String minAge(String sex)
    {
      return "20";
    }

    public String maxAge(String sex)
    {
      return "50";
    }

    public String maxAge(String sex,String term)
    {
      return "50";
    }

    public String minSum()
    {
      return "000050000";
    }

    /**
     * Ignores sex. Both sum bounds are nine-character zero-padded strings, the same width premium
     * passes to M.setlen.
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
       * The key is "DU3 " + sex + term + age, so each part must arrive in the width the rate file
       * keys use. The fallback brackets age with "00" and "99", so age is expected as two
       * characters.
       */
      public String premium(String sex,String age,String term,String rate){
        String age2="00";
        String term2="00";
        boolean foundRec = false;
        if(file.equal("DU3 "+sex+term+age)){
          foundRec = true;
        }else if(file.equalGreat("DU3 "+sex+term+"00")){
          // no exact row: clamp the age to the lowest/highest age in the rate table
          age2 = file.get("insuredAge");
          // age2 now holds the insuredAge of the row equalGreat reached from "00". After equalLess
          // from "99", term2 holds the age of the row reached from the top.
          if(file.equalLess("DU3 "+sex+term+"99")){
            term2 = file.get("insuredAge");
            // If M.cmps ranks age below age2, age is raised to age2; if above term2, it is lowered
            // to term2. An age inside the range with no row of its own stays as it was, so the
            // retry below misses again.
            if(M.cmps(age,age2)<0){
              age = age2;
            }else if(M.cmps(age,term2)>0){
              age = term2;
            }
            // The retry uses the adjusted age. If equalGreat or equalLess fails, foundRec stays
            // false and the error branch runs.
            if(file.equal("DU3 "+sex+term+age))
              foundRec = true;
          }
        }
 
        if(foundRec){
          String pm = file.get("premium");
          // rate is scaled by "10000" through M.divide to four places, then combined with the row
          // premium through M.multiply at two places.
          rate = M.divide(rate,"10000",4);
          String sum = M.multiply(rate,pm,2);
          // Drops the last three characters of the product. A seven-character product gives pos 4
          // and keeps its first four characters. A product shorter than three characters makes pos
          // negative, and substring throws StringIndexOutOfBoundsException.
          int pos = sum.length()-3;
          return M.setlen(sum.substring(0,pos),9);
        }else{
          // Callers must test for null and then read lastError.
          err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DU3 :  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9")+"";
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
     * Age is checked through M.cmps against minAge() and maxAge(sex). Outside that range, err gets
     * a message quoting both bounds via M.edits and the result is false; inside it, err is left
     * untouched.
     */
    public boolean minMaxAge(String age,String sex){
      boolean MINMAX;
      if(M.cmps(age,minAge())<0 || M.cmps(age,maxAge(sex))>0){
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DU3  : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+
        "-"+M.edits(maxAge(sex))+")");
        MINMAX = false;
      }else{
        MINMAX = true;
      }
      return MINMAX;
    }
    /**
     * term is unused; this overload behaves exactly like minMaxAge(age, sex).
     */
    public boolean minMaxAge(String age,String sex,String term){
      boolean MINMAX;
      if(M.cmps(age,minAge())<0 || M.cmps(age,maxAge(sex))>0){
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DU3  : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+
        "-"+M.edits(maxAge(sex))+")");
        MINMAX = false;
      }else{
        MINMAX = true;
      }
      return MINMAX;
    }
    /**
     * Always passes, and minPremium and maxPremium return null, so no premium bound is enforced
     * here.
     */
    public boolean minMaxPm(String pm){
      return true;
    }
    /**
     * Same pattern as minMaxAge, using minSum() and maxSum(sex).
     */
    public boolean minMaxSum(String sum,String sex){
      boolean MINMAX;
      if(M.cmps(sum,minSum())<0 || M.cmps(sum,maxSum(sex))>0){
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DU3  : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+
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
	// String.compareTo compares character by character, so bDate must share issueDate()'s
	// eight-digit layout. With endDate() all nines, no eight-digit bDate exceeds it, so only the
	// lower bound can fail.
	if(bDate.compareTo(issueDate())<0 || bDate.compareTo(endDate())>0){
	    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DU3  : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
	    valid = false;
	}else
	    valid = true;
	return valid;
    }

    public String[] riderType(){
      return typeOfRider;
    }
    /**
     * Both rider lookups return a fresh empty Vector on every call, whatever the arguments.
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
	// Only the first character counts: modes starting with 0, 1, 2 or 4 pass, so "3" fails. An
	// empty mode makes charAt(0) throw StringIndexOutOfBoundsException.
	return (mode.charAt(0)=='0' || mode.charAt(0)=='1' || mode.charAt(0)=='2' || mode.charAt(0)=='4');
    }

    public String lastError(){
      return err;
    }
//=======================================end TLPlan=========================================
}
