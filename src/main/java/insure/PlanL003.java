/*
 * Describes a second fixed plan, L003, through TLPlan. It is built like L002 but uses a lower
 * minimum sum, a non-zero accPay in place of lifePay, a cashAt of "1", its own commission rate and
 * a single rider code. As there, constant getters feed minMaxAge, minMaxSum and validPlan, which
 * set err and return false on failure, for lastError to report. Unlike L002, close calls close on
 * the record taken when the plan was built.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

//****************************************************************************
//                                                                           *
//		class L003                                                           *
// 
//****************************************************************************
public class PlanL003 implements TLPlan {
	/**
	 * Has no initialiser, so its first value is whatever RmpmRate.err holds when the constructor
	 * runs; only failing checks replace it afterwards.
	 */
	private String 	err;
	private Mrecord file=RmpmRate.getFile();
//
//--------------------------------------------------------------------------
	PlanL003() {  err=RmpmRate.err;  }
	@Override
	public String code(){ return("L003"); }
	@Override
	public String name(){ return(M.stou("โครงการ สมมติไฟแนนซ์ พลัส แผนความคุ้มครองสินเชื่อเช่าซื้อรถจักรยานยนต์")); }
	@Override
	public String pPayYear(){ return("01"); }
	@Override
	public String pEndowmentYear(){ return("06"); }
	@Override
	public String payType(){ return("0"); }
	@Override
	public String endowmentType(){ return("0"); }		//	 0=Endowment  5=Multi Endowment
	@Override
	public String payYear(String age){ return("01"); }
	@Override
	public String endowmentYear(String age){ return("06"); }
	@Override
	public String accident(){ return("0"); }
	@Override
	public String disable(){ return("1"); }
	@Override
	public String discount(){ return("0"); }
	@Override
	public String matureAmount(){ return("0"); }
	@Override
	public String minAge(){ return("18"); }
	@Override
	public String minAge(String occupationType){ return("18"); }
	@Override
	public String maxAge(String effDate){ return("65"); }
	@Override
	public String maxAge(String effDate,String occupationType){ return("65"); }   
	/**
	 * The minimum is far below L002's, but both limits stay nine-digit zero-padded strings, and
	 * maxSum ignores the insured age.
	 */
	@Override
	public String minSum(){ return("000008000"); }
	@Override
	public String maxSum(String insuredAge){ return("999999999"); }
	/**
	 * Unlike L002, the life payout code is all zeros, while accPay carries the non-zero value.
	 */
	@Override
	public String lifePay(){ return("0000"); }
	@Override
	public String accPay(){ return("0100"); }
	@Override
	public String dividend(){ return("0"); }
	@Override
	public String surrender(){ return("1"); }	//	 1=Option  0=No
	/**
	 * Returns "1" for every sex and age.
	 */
	@Override
	public String cashAt(String sex, String age){ return("1"); }
	@Override
	public String apl(){ return("0"); }
	@Override
	public String minPremium(){ return(null); }
	@Override
	public String maxPremium(){ return(null); }
	@Override
	public String interestRate(){ return("500"); }
	@Override
	public String matureInterest(){ return("000"); }
	@Override
	public String loanInterest(){ return("000"); }
	@Override
	public String deVoid(){ return("Y"); }	//	 Y=Yes  N=No
	@Override
	public String rider(){ return("1"); }	//	 1=Acept  0=No Rider
	@Override
	public String policyType(){ return("M"); }
	@Override
	public String approvedBy(){ return("3"); }
	@Override
	public String issueDate(){ return("25590701"); }
	@Override
	public String endDate(){ return("25590701"); }
	/**
	 * The same rate comes back whatever the policy year, age or effective date.
	 */
	@Override
	public String commissionRate(String polYear,String age,String effDate)
		{ return("04400"); }
	@Override
	public String commissionPeriod(){ return("01"); }
	/**
	 * No premium or sum calculation exists for L003 either; null comes back for all inputs.
	 */
	@Override
	public String premium(String sex,
		String age,
			String mode,
			String sum)
		{ return(null); }
	@Override
	public String sum(String sex,String age,String premium)
	      { return(null); }
	@Override
	public String AmtOfCoverage(String sum)
	      { return(M.setlen(sum,10)); }
	@Override
	public boolean minMaxAge(String age,String effDate){
		// The age is tested through M.cmps against minAge() and maxAge(effDate). On failure the
		// message names both bounds and false is returned, and on success err is untouched.
		if (M.cmps(age,minAge())<0 || M.cmps(age,maxAge(effDate))>0 ) {
			err=M.stou("แบบประกัน L003 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
		        +M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");  return(false); }
	    return(true);
	}
	@Override
	public boolean minMaxAge(String age,String effDate,String occupationType){
		// occupationType is ignored; the bounds come from the no-occupation getters.
		if (M.cmps(age,minAge())<0 || M.cmps(age,maxAge(effDate))>0 ) {
			err=M.stou("แบบประกัน L003 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
		        +M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");  return(false); }
	    return(true);
	}
	@Override
	public boolean minMaxPm(String  premium) {
			// Every premium passes, null included.
			return true;
	}
	@Override
	public boolean minMaxSum(String sum,String insuredAge){
		// Only the sum matters here, since maxSum disregards insuredAge.
		if (M.cmps(sum,minSum())<0 || M.cmps(sum,maxSum(insuredAge))>0 ) {
			err=M.stou("แบบประกัน L003 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
		        +M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");  return(false); }
	    return(true);
	}
	@Override
	public boolean validPlan(String payDate){
	    // Identical issueDate and endDate values leave exactly one accepted payDate, and a null
	    // argument throws NullPointerException.
	    if (payDate.compareTo(issueDate())<0 || payDate.compareTo(endDate())>0 ) {
	     err=M.stou("แบบประกัน L003 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "
	          +DateInfo.formatDate(1,endDate()));
	  return(false); }
			return(true);
	}
	@Override
	public String[] riderType(){ return(typeOfRider); }
	/**
	 * Holds a single code, shared by every instance through riderType().
	 */
	private static final String[] typeOfRider = { "P11" };
	/**
	 * Always a new empty Vector, regardless of the arguments.
	 */
	@Override
	public Vector riderType(String op,String insuredAge,String occupationType
	,String PAplanNo){ return new Vector (); }
	@Override
	public Vector rider12To3(String op,String insuredAge
	,String originalOcc,String PAplanNo){ return new Vector (); }
	@Override
	public boolean MFMortality(){ return(true); }
	@Override
	public boolean modeOK(String mode) {
		// only payment modes starting with '9' are accepted
		if (mode.charAt(0)=='9') return true;
		// An empty mode fails earlier at charAt(0) with StringIndexOutOfBoundsException, and a
		// null mode fails with NullPointerException.
		return false;
	}
	/**
	 * Calls close on the record got from RmpmRate.getFile() at construction, which L002's close
	 * does not do.
	 */
	public void close(){ file.close(); }	
	/**
	 * Reports err as the last failed check left it, or its constructor value if none has failed.
	 */
	@Override
	public String lastError(){ return(err); }
}
