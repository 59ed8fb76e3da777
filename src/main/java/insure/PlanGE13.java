/*
 * Describes another insurance plan for the TLPlan interface, and its methods mostly return fixed
 * plan values. premium() reads a rate from the record file that the constructor takes from
 * RpmRate. The key is GE13 plus sex, payment mode and an age set to two characters, and an age
 * with no row is clamped into the range stored for that sex and mode. A discount is subtracted
 * from sums of 300000 and up. Failed checks and a failed premium() leave a message in err for
 * lastError(), and close() closes the file.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGE13 implements TLPlan {
private String err;
/**
 * Rate file; positioned by equal, equalGreat or equalLess before get() reads from the current
 * record.
 */
private Mrecord file;
//Rider codes offered with this plan
private static final String typeOfRider[]
 = {M.stou("\u00b7\u00be "),};
 
    /**
     * lastError() starts out with whatever RpmRate.err held when this object was built.
     */
    PlanGE13(){
        file = RpmRate.getFile();
        err = RpmRate.err;
    }
    /**
     * The value has a trailing space. premium() passes this value to Insure.planDiscount, while
     * its file keys use the literal GE13.
     */
    public String code() {
        return "GE13 ";
    }
    public String name() {
        return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00b7\u00c7\u00d5 12/5");
    }
    public String pPayYear() {
        return "05";
    }
    public String pEndowmentYear() {
        return "12";
    }
    public String payType() {
        return "0";
    }
    public String endowmentType() {
        return "0";
    }
    public String payYear(String age) {
        return "05";
    }
    public String endowmentYear(String age) {
        return "12";
    }
    public String accident() {
        return "0";
    }
    public String disable() {
        return "0";
    }
    public String discount() {
        return "1";
    }
    public String matureAmount() {
        return "180";
    }
    public String minAge(){
        return "00";
    }
    public String minAge(String occupationType){
    	return "00";
    }
    public String maxAge(String effDate){
        return "70";
    }
    public String maxAge(String effDate,String occupationType){
    	return "70";
    }
    public String minSum() {
        return "000100000";
    }
    public String maxSum(String insuredAge) {
        return "999999999";
    }
    public String lifePay() {
        return "0100";
    }
    public String accPay() {
        return "0000";
    }
    public String dividend() {
        return "0";
    }
    public String surrender() {
        return "1";
    }
    /**
     * The result is the same for every sex and age.
     */
    public String cashAt(String sex,String age) {
         return "1";
    }
    public String apl() {
        return "1";
    }
    /**
     * This range and maxPremium() are only reported, since minMaxPm below accepts every premium
     * without reading them.
     */
    public String minPremium(){
        return "000000350";
    }
    public String maxPremium(){
        return "000000360";
    }
    public String interestRate(){
        return "375";
    }
    public String matureInterest(){
        return "375";
    }
    public String loanInterest(){
        return "575";
    }
    public String deVoid() {
        return "Y";
    }
    public String rider() {
        return "1";
    }
    public String policyType() {
        return "O";
    }
    public String approvedBy() {
        return "3";
    }
    public String issueDate() {
        return "25600103";
    }
    public String endDate() {
        return "99999999";
    }
    public String commissionRate(String polYear, String age, String effDate) {
        return "00000";
    }
    public String commissionPeriod() {
        return "01";
    }
    public String premium(String sex,String age,String mode,String sum){
        String minage="00", maxage="00";
        // The age is set to two characters so it fits the key form used with 00 and 99 below;
        // newage, not age, is used from here on.
        String newage = (M.setlen(age,2));
        boolean ok = false;
        // Tries the exact key first. If it is missing, the lowest and highest stored ages for this
        // sex and mode bound newage.
        if(!file.equal("GE13"+sex+mode+newage)){//Read find
            // The first key at or after age 00 gives the youngest age in the table.
            if(file.equalGreat("GE13"+sex+mode+"00")){
                minage = file.get("insuredAge");
                // The last key at or before age 99 gives the oldest age in the table.
                if(file.equalLess("GE13"+sex+mode+"99")){
                    maxage = file.get("insuredAge");
                    // With ages 20 to 60 stored, 15 becomes 20 and 65 becomes 60. An in-range age
                    // with no row still leaves ok false after the read below.
                    if(M.cmps(newage,minage)<0)
                        newage = minage;
                    else if(M.cmps(newage,maxage)>0)
                        newage = maxage;
                    // Repositions the file on the clamped age so get("premium") reads it.
                    ok = file.equal("GE13"+sex+mode+newage);
                }//end equalLess
            }//end equalGreat
        }//end equal
        else
            ok = true;
        if(ok){
            String pmRate = file.get("premium");
            // The rate is per 10000 of sum. A sum of 500000 gives 50 units, and a rate of 300
            // gives 15000.00, which becomes 15000 once the last three characters are cut.
            String temp = M.divide(sum, "10000",4);
            temp = M.multiply(temp, pmRate, 2);
            System.out.println("Key : GE13"+sex+mode+newage);
            String prem = M.setlen(temp.substring(0, temp.length() - 3),9);
            // This call also passes the normalized age. The cast on null decides which
            // planDiscount overload is called.
            String d = Insure.planDiscount((int[][])null, sum, code(), mode,newage);
            System.out.println("before prem > > > > >  : "+prem);
            System.out.println("discount > > > > >  : "+d);
        
        	// Sums below 300000 keep the full premium. From 300000 up, d is subtracted before the
        	// decimals are cut.
        	if (M.cmps(sum, "300000") < 0) {
                prem = temp;
                return M.setlen(prem.substring(0, prem.length() - 3), 9);
            } else {	
            	prem = M.subnum(temp,d);
            	System.out.println("after prem > > > > >  : "+prem);
	                return M.setlen(prem.substring(0, prem.length() - 3),9);
            }
        }
        else {//ok false
            // Returns null, and the reason is available from lastError().
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GE13:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
            return null;
        }
    }
    public String sum(String sex,String age,String premium){
        return null;
    }
    public String AmtOfCoverage(String sum) {
    	return M.setlen(sum, 10);
    }
    /**
     * An inclusive range of 00 to 70, and err holds the edited bounds on failure.
     */
    public boolean minMaxAge(String age,String effDate) {
        if(M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate))  <= 0)
            return true;
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GE13: \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate)) +")");
        return false;
    }
    /**
     * occupationType is ignored, so the bounds match the two-argument form.
     */
    public boolean minMaxAge(String age,String effDate,String occupationType) {
        if(M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate))  <= 0)
            return true;
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GE13: \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate)) +")");
        return false;
    }
    public boolean minMaxPm(String premium) {
        return true;
    }
    /**
     * An inclusive range from minSum() to maxSum(), and maxSum does not depend on insuredAge.
     */
    public boolean minMaxSum(String sum,String insuredAge) {
        if(M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(insuredAge))  <= 0)
            return true;
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GE13: \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge)) +")");
        return false;
    }
    /**
     * A plain string comparison, so buyDate needs the same eight-digit form as issueDate() and
     * endDate().
     */
    public boolean validPlan(String buyDate) {
        if(buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate()) <= 0)
            return true;
        err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GE13: \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
        return false;
    }
    /**
     * The static array is returned itself and shared by all instances and callers.
     */
    public String[] riderType() {
        return typeOfRider;
    }
    /**
     * Returns a new empty Vector each time and ignores the arguments.
     */
    public Vector riderType(String op,String insuredAge,String occupationType,String PAplanNo) {
    	Vector vSurcharge = new Vector();
        return vSurcharge;
    }
    public Vector rider12To3(String op,String insuredAge,String originalOcc,String PAplanNo) {
    	Vector vSurcharge = new Vector();
        return vSurcharge;
    }
    public boolean MFMortality(){
        return true;
    }
    /**
     * Only the first character counts: 0, 1, 2 and 4 are accepted, and an empty string throws.
     */
    public boolean modeOK(String mode){
        if(mode.charAt(0)=='0' || mode.charAt(0)=='1' ||
            mode.charAt(0)=='2' || mode.charAt(0)=='4')
            return true;
        else
            return false;
    }
    /**
     * Closes the record from the constructor, so no premium can be read after this.
     */
    public void close(){
        file.close();
    }
    /**
     * Gives the last message stored by a failed check or premium(), or RpmRate's error if none has
     * failed.
     */
    public String lastError() {
        return err;
    }
}
