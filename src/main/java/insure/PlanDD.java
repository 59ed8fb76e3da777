/*
 * Describes a plan whose sum comes from a record file rather than from built-in tables. The
 * constructor takes an Mrecord and the current error text from Rtaxmrate, and sum uses that record
 * for a keyed lookup. The remaining methods return constants or check inputs against them, storing
 * a message in err on failure. Callers read failures through lastError and call close when
 * finished, which closes the record taken in the constructor; both rider list methods return empty
 * Vectors.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanDD implements TLPlan{
	private String err;
        private Mrecord file;

	/**
	 * err is seeded from whatever Rtaxmrate.err holds at this moment, so that text shows through
	 * lastError until a failed check here overwrites it.
	 */
	PlanDD(){
		file = Rtaxmrate.getFile();
		err = Rtaxmrate.err;
	}

        public String code(){
		return "DD  ";
	}
	public String name(){
		return M.stou("\u00e1\u00b7\u00a1\u00ab\u00ec\u00e4\u00c1\u00b9\u00d1\u00ca 2");
	}
	public String pPayYear(){
		return "10";
	}
	public String pEndowmentYear(){
		return "10";
	}
	public String payType(){
		return "0";
	}
        public String endowmentType(){
		return "0";
	}
        public String payYear(String age){
		return "10";
	}
	public String endowmentYear(String age){
		return "10";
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
		return "100";
	}
	public String minAge(){
		return "20";
	}
	public String minAge(String plano){
		return "20";
	}
	public String maxAge(String plano){
		return "60";
	}
	public String maxAge(String plano,String gender){
		return "60";
	}
	public String minSum(){
		return null;
	}
	public String maxSum(String gender){
		return null;
	}
	public String lifePay(){
		return "0100";
	}
	public String accPay(){
		return "0000";
	}

	public String dividend(){
		return "0";
	}
	public String surrender(){
		return "1";
	}
	public String cashAt(String year,String plano){
		return "1";
	}
	public String apl(){
		return "1";
	}
	public String minPremium(){
		return "000010000";
	}
	public String maxPremium(){
		return "000050000";
	}
	public String interestRate(){
		return "500";
	}
	public String matureInterest(){
		return "500";
	}
	public String loanInterest(){
		return "0700";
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
		return "1";
	}
	public String issueDate(){
		return "25491001";
	}
	public String endDate() {
		return "25510901";
	}

	public String commissionRate(String year,String plano,String fast){
		return "00000";
	}
	public String commissionPeriod(){
		return "00";
	}
	public String premium(String age,String plano,String sum,String mode){
		return null;
	}
	/**
	 * Builds the key by plain concatenation with no separators: age "35", mode "1" and plano "0"
	 * give "DD  3510", so each part must arrive at the width the records use. On a match it
	 * returns the record's sum field; otherwise it sets err and returns null.
	 */
	public String sum(String age,String plano,String mode){
		if( file.equal("DD  "+age+mode+plano) ) return file.get("sum");
		else {
		    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DD :  \u00e4\u00c1\u00e8\u00be\u00ba\u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
                    return null;
                }
	}
	public String AmtOfCoverage(String premium){
		return M.setlen(premium,10);
	}
	/**
	 * Ages from "20" to "60" pass by M.cmps comparison; a failure stores a message built from both
	 * bounds.
	 */
	public boolean minMaxAge(String age,String plano){
		if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(plano))<=0) return true;
		else { err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DD : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
		           +M.edits(minAge())+"-"+M.edits(maxAge(plano))+")");
                      return false; }

	}
	public boolean minMaxAge(String age,String gender,String plano){
		// gender stands in for plano in maxAge, which returns "60" for any argument, so the range
		// matches the two-argument form.
		if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(gender))<=0) return true;
		else {    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DD : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
		           +M.edits(minAge())+"-"+M.edits(maxAge(gender))+")");
                     return false;
        }
	}
	public boolean minMaxPm(String premium){
			return true;
	}
	public boolean minMaxSum(String sum,String gender){
		if(M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(gender))<=0) return true;
		else {  err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DD : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
		           +M.edits(minSum())+"-"+M.edits(maxSum(gender))+")");
                      return false;
		}
	}
	public boolean validPlan(String date){
		// The date must lie from issueDate to endDate inclusive by String comparison of
		// eight-digit strings; otherwise err names both bounds formatted through DateInfo.
		if(date.compareTo(issueDate())>=0 && date.compareTo(endDate())<=0) return true;
		else {  err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DD : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())
				   +" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
		  return false;
		}
	}
	/**
	 * A single rider code; neither rider list method reads it, since both return empty Vectors.
	 */
	private static final String[] typeOfRider = {M.stou("\u00b7\u00be ")};
	public String[] riderType(){
		return typeOfRider;
	}
	public Vector riderType(String age,String gender,String plano, String premium){
	    return new Vector();
    }
	public Vector rider12To3(String age,String gender,String oldPlan,String newTerm){
	    return new Vector();
    }
	public boolean MFMortality(){
		return true;
	}
	/**
	 * Accepts modes whose first character is '0', '1', '2' or '4'; any other first character, '3'
	 * included, is rejected. An empty string throws StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String mCode){
            return ( (mCode.charAt(0) == '0') ||
                     (mCode.charAt(0) == '1') ||
                     (mCode.charAt(0) == '2') ||
                     (mCode.charAt(0) == '4') );
        }
        /**
         * Closes the record obtained from Rtaxmrate in the constructor; nothing else in this class
         * releases it.
         */
        public void close(){
                file.close();
        }
        public String lastError() { return err; }
}
