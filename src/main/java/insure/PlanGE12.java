/*
 * Describes one insurance plan for the TLPlan interface, and most methods just return fixed plan
 * values as padded strings. premium() is the one real calculation: it reads a rate from the record
 * file that the constructor takes from RpmRate. Its lookup key is the plan code followed by sex,
 * payment mode and age, and an age with no row is clamped into the range stored for that sex and
 * mode. The checks minMaxAge, minMaxSum and validPlan set err when they fail, and so does a failed
 * premium(); lastError() returns it. close() closes the file after the last premium() call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGE12 implements TLPlan {
private String err;
/**
 * Rate file; equal, equalGreat and equalLess position it on a record, and get() then reads a field
 * of that record.
 */
private Mrecord file;
//Rider codes offered with this plan
private static final String typeOfRider[]
    = {
	M.stou("อ01"),
	M.stou("ฆจ1"),
	M.stou("อ02"),
	M.stou("ฆจ2"),
	M.stou("ทพ "),
	M.stou("S12"), 
	M.stou("S18"), 
	M.stou("S24"), 
	M.stou("S32"), 
	M.stou("รพ "),
	M.stou("คบ2"),
	M.stou("ว01"),
	M.stou("ว02"),
	M.stou("ว03"),
    };
    /**
     * lastError() starts out holding whatever RpmRate.err held when this plan was built, until a
     * check below overwrites it.
     */
    PlanGE12(){
        file = RpmRate.getFile();
        err = RpmRate.err;
    }
    public String code() {
        return "GE12";
    }
    public String name() {
        return M.stou("ธนทรัพย์ 85/5");
    }
    public String pPayYear() {
        return "05";
    }
    public String pEndowmentYear() {
        return "85";
    }
    public String payType() {
        return "0";
    }
    public String endowmentType() {
        return "1";
    }
    public String payYear(String age) {
        return "05";
    }
    public String endowmentYear(String age) {
        // Years to endowment are 85 minus the entry age, set to two characters; age 30 gives 55.
        return M.setlen(M.subnum("85", age), 2);
    }
    public String accident() {
        return "0";
    }
    public String disable() {
        return "1";
    }
    public String discount() {
        return "1";
    }
    public String matureAmount() {
        return "120";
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
        return "000150000";
    }
    public String maxSum(String insuredAge) {
        return "999999999";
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
        return "1";
    }
    /**
     * Only the first character of sex is tested, so anything other than M takes the female rule.
     * Ages compare as strings: a male of 17 gets 1 and a male of 16 gets 2, while a female needs
     * to be over 23 to get 1.
     */
    public String cashAt(String sex,String age) {
        //เพศชาย
        if(sex.charAt(0) == 'M'){
            return M.cmps(age, "16") > 0 ? "1":"2";
        }
        //เพศหญิง
        else{
            return M.cmps(age, "23") > 0 ? "1":"2";
        }
    }
    public String apl() {
        return "1";
    }
    public String minPremium(){
        return null;
    }
    public String maxPremium(){
        return null;
    }
    public String interestRate(){
        return "350";
    }
    public String matureInterest(){
        return "350";
    }
    public String loanInterest(){
        return "0550";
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
        return "25590801";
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
        boolean ok = false;
        // Tries the exact key first. When it is missing, the lowest and highest ages stored for
        // this sex and mode become the bounds for the age.
        if(!file.equal("GE12"+sex+mode+age)){//Read find
            // The first key at or after age 00 gives the youngest age in the table.
            if(file.equalGreat("GE12"+sex+mode+"00")){
                minage = file.get("insuredAge");
                // The last key at or before age 99 gives the oldest age in the table.
                if(file.equalLess("GE12"+sex+mode+"99")){
                    maxage = file.get("insuredAge");
                    // With ages 20 to 60 in the table, 15 becomes 20 and 65 becomes 60. An age
                    // inside the range that has no row of its own still leaves ok false after the
                    // lookup below.
                    if(M.cmps(age,minage)<0)
                        age = minage;
                    else if(M.cmps(age,maxage)>0)
                        age = maxage;
                    // Repositions the file on the clamped age, so get("premium") below reads that
                    // record.
                    ok = file.equal("GE12"+sex+mode+age);
                }//end equalLess
            }//end equalGreat
        }//end equal
        else
            ok = true;
        if(ok){
            String pmRate = file.get("premium");
            // The rate applies per 10000 of sum. A sum of 1000000 gives 100 units, and a rate of
            // 250 then gives 25000.00.
            String temp = M.divide(sum, "10000",4);
            temp = M.multiply(temp, pmRate, 2);
            System.out.println("Key : GE12"+sex+mode+age);
            // Cutting three characters drops the point and the two decimals that the scale-2
            // multiply leaves, so 25000.00 becomes 25000 before it is set to length 9.
            String prem = M.setlen(temp.substring(0, temp.length() - 3),9);
            // The discount depends on the sum, the plan code and the mode, and is applied only in
            // the else branch.
            String d = Insure.planDiscount(null, sum, code(), mode);
            System.out.println("before prem > > > > >  : "+prem);
            System.out.println("discount > > > > >  : "+d);
            							
        	// Sums below 500000 get the full premium. From 500000 up, d is taken off the amount
        	// while it still has its decimals, and only then are the decimals cut.
        	if (M.cmps(sum, "500000") < 0) {
                prem = temp;
                return M.setlen(prem.substring(0, prem.length() - 3), 9);
            } else {	
            	prem = M.subnum(temp,d);
            	System.out.println("after prem > > > > >  : "+prem);
	                return M.setlen(prem.substring(0, prem.length() - 3),9);
            }
        } else {//ok false  
            // The caller gets null and must read lastError() for the reason.
            err = M.stou("แบบประกัน GE12:  ไม่พบเบี้ยประกัน");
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
     * An inclusive range of 00 to 70 compared with M.cmps; on failure the message shows both
     * edited bounds.
     */
    public boolean minMaxAge(String age,String effDate) {
        if(M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate))  <= 0)
            return true;
        err = M.stou("แบบประกัน GE12 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate)) +")");
        return false;
    }
    /**
     * occupationType is not read, so this gives the same result as the two-argument form.
     */
    public boolean minMaxAge(String age,String effDate,String occupationType) {
        if(M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate))  <= 0)
            return true;
        err = M.stou("แบบประกัน GE12 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate)) +")");
        return false;
    }
    public boolean minMaxPm(String premium) {
        return true;
    }
    /**
     * An inclusive range from minSum() up to maxSum(), and maxSum ignores insuredAge.
     */
    public boolean minMaxSum(String sum,String insuredAge) {
        if(M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(insuredAge))  <= 0)
            return true;
        err = M.stou("แบบประกัน GE12 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge)) +")");
        return false;
    }
    /**
     * This is a plain String.compareTo, so buyDate must have the same eight-digit form as
     * issueDate() and endDate() for the order to hold.
     */
    public boolean validPlan(String buyDate) {
        if(buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate()) <= 0)
            return true;
        err = M.stou("แบบประกัน GE12 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
        return false;
    }
    /**
     * Returns the static array itself, so every instance and every caller shares the same
     * elements.
     */
    public String[] riderType() {
        return typeOfRider;
    }
    /**
     * Returns a new empty Vector on each call without reading its arguments.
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
     * The if has an empty body, so modes 0, 1, 2 and 4 fall through to return true and any other
     * first character returns false. Only the first character is tested, and an empty mode throws.
     */
    public boolean modeOK(String mode){
        if(mode.charAt(0)=='0' || mode.charAt(0)=='1' ||
            mode.charAt(0)=='2' || mode.charAt(0)=='4');
        else
            return false;
        return true;
    }
    /**
     * Closes the record taken in the constructor; premium() cannot read rates after this.
     */
    public void close(){
        file.close();
    }
    public String lastError() {
        return err;
    }
}
