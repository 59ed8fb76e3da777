/*
 * Supplies the fixed settings and lookup tables of plan PT07 through TLPlan methods, mostly
 * constant code strings. Plan numbers 1 to 5 index rows shared by sum, premium and the three-rider
 * table, with row 0 or a number past the end giving zero amounts. Construction first takes a file
 * and an error text from RpmrateTMO2017, then builds the RproductLauncher that supplies the sale
 * window. Checks compare inputs with the min and max getters and store any failure message in err
 * for lastError.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanPT07 implements TLPlan {	
/**
 * Commission per policy year; index 6 serves year 6 and every later year. This table applies to
 * effective dates before 25400101 and comms2 from then on.
 */
private static final int[] comms1 = {
       0, 4000, 1200, 600, 600, 600, 300
};
private static final int[] comms2 = {
       0, 3500, 1400, 1000, 600, 600, 300
};
private static final int[][] pmDiscount={
	{7,100,50,0,20},
	{10,150,70,0,30},
	{16,200,100,0,50},
};
/**
 * Rider codes in the column order of each PT07s row, so every row needs exactly three pairs.
 */
private static final String[] typeOfRider = {"P69","B56","M28"};	 
/**
 * Per plan number, a sum and premium string per rider; row 0 is all zeros, and the M28 sum stays
 * 000005000 on every plan.
 */
private static final String[][][] PT07s = {
	{{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"}}, // 0:
	{{"000100000","000000019"},{"000500000","000000074"},{"000005000","000000040"}}, // 1:	 
	{{"000150000","000000027"},{"001000000","000000148"},{"000005000","000000038"}}, // 2:	 	 	 	 
	{{"000200000","000000033"},{"001500000","000000221"},{"000005000","000000035"}}, // 3:	 
	{{"000250000","000000040"},{"002000000","000000295"},{"000005000","000000034"}}, // 4:		 	
	{{"000300000","000000046"},{"002500000","000000369"},{"000005000","000000032"}}, // 5:
	 
};
/**
 * Starts as RpmrateTMO2017.err, so lastError can report that text before any check runs; a later
 * success leaves it unchanged.
 */
private String err;
private Mrecord file = RpmrateTMO2017.getFile();
private RproductLauncher pl ;

PlanPT07(){ 
	// Field initialisers, including file, have already run here; pl is set afterwards, so
	// issueDate and endDate are usable only once construction finishes.
	this.err = RpmrateTMO2017.err;
	this.pl = new RproductLauncher(this.code(),DateInfo.sysDate());
	
}
public String code() { return "PT07"; }
public String name() { return M.stou("โครงการ New Perfect Care");  }
public String pPayYear() { return "01"; }
public String pEndowmentYear() { return "01"; }
public String payType() { return "0"; }
public String endowmentType() { return "0"; }
public String payYear(String age) { return "01"; }
public String endowmentYear(String age) { return "01"; }
public String accident() { return "1"; }
public String disable() { return "1"; }
public String discount() { return "1"; }
public String matureAmount() { return "000"; }
public String minAge() { return "20"; }
public String minAge(String occupationType) { return "20"; }
public String maxAge(String effDate) { return "60"; }
public String maxAge(String effDate,String occupationType) { return "60"; }
public String minSum() { return "000100000"; }
public String maxSum(String insuredAge) { return "000300000"; }
public String lifePay() { return "0000"; }
public String accPay() { return "0100"; }
public String dividend() { return "1"; }
public String surrender() { return "1"; }
public String cashAt(String sex,String age) { return "0"; }
public String apl() { return "1"; }
public String minPremium() { return null;}
public String maxPremium() { return null;}
public String interestRate() { return "000"; }
public String matureInterest() { return "000";}
public String loanInterest() { return "000";}
public String deVoid() { return "Y";}
public String rider() { return "1"; }
public String policyType() { return "M"; }
public String approvedBy() { return "3"; }
public String issueDate() { return pl.issueDate; }
public String endDate() { return pl.endDate; }

public String commissionRate(String polYear,String age,String effDate) {
  // Year "12" caps to index 6 (300); year "02" with effDate 25300101 sorts before 25400101 and
  // returns comms1[2] = 1200 through M.setlen with width 5.
  int i = Integer.parseInt(polYear);
  i = (i>= 6)? 6:i;
  if(effDate.compareTo("25400101")<0) {
	   return M.setlen(M.itoc(comms1[i]),5);
  }else {
	   return M.setlen(M.itoc(comms2[i]),5);
  }
}

public String commissionPeriod() { return "01";}

public String premium(String sex,String age,String mode,String sum) {
	 String prem;
 // Only mode "0" is priced. The part of sum before the first ':' picks the plan, so "4:x" gives
 // prem0[4] = 000000131 and 6 or more gives zeros.
 if(mode.compareTo("0")!=0) prem = "000000000";
 else {
		 String  []prem0 = {"000000000","000000062","000000087","000000111","000000131","000000153"};
		 
		 String p[]= sum.split(":"); 
		 if(  M.numeric(p[0]) ) {
			 int i = Integer.parseInt(p[0]);
			 if( i <prem0.length) prem = prem0[i];
			 else prem = "000000000";
		 }else prem = "000000000";
	  }

 return prem;
}
 
public String sum(String sex,String age,String planNo) {
	 String sum = "000000000";
	 // Plan 1 gives 000100000 and plan 5 gives 000300000, matching minSum and maxSum respectively.
	 String []sum0 = {"000000000","000100000","000150000","000200000","000250000","000300000"};
	 if(  M.numeric(planNo) ) {
		  int i = Integer.parseInt(planNo);
		  if( i <sum0.length) sum = sum0[i];
	  }else sum = "000000000";
	  return sum;
	
}

 
public String AmtOfCoverage(String sum) { return M.setlen(sum,10);}
/**
 *	Check minimum - maximum age
 */
  public boolean minMaxAge(String age,String effDate) {
    // Bounds are 20 and 60 whatever effDate is; a failure records both bounds in the message.
    if((M.cmps(age,this.minAge())>=0)&&(M.cmps(age,this.maxAge(effDate))<=0)) return true;
    else {
	   this.err = M.stou("แบบประกัน PT07 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
	   M.edits(this.minAge())+"-"+M.edits(this.maxAge(effDate))+")");
	   return false;
	}
  }
  public boolean minMaxAge(String age,String effDate,String occupationType) {
	// occupationType is not used, so this matches the two-argument check.
	if((M.cmps(age,this.minAge())>=0)&&(M.cmps(age,this.maxAge(effDate))<=0)) return true;
	else {
	   this.err = M.stou("แบบประกัน PT07 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
	   M.edits(this.minAge())+"-"+M.edits(this.maxAge(effDate))+")");
	   return false;
	}
  }
/**
 *  Check minimum - maximum premium
 */
  public boolean minMaxPm(String premium) { return true;}
/**
 *  Check minimum - maximum sum assured
 */
  public boolean minMaxSum(String sum,String insuredAge) {
	// maxSum is 000300000 for any insuredAge.
	if((M.cmps(sum,this.minSum())>=0)&&(M.cmps(sum,this.maxSum(insuredAge))<=0)) return true;
	else {
	   this.err = M.stou("แบบประกัน PT07 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
	   M.edits(this.minSum())+"-"+M.edits(this.maxSum(insuredAge))+")");
	   return false;
	}
  }
/**
 *  Check validate plan
 */
  public boolean validPlan(String buyDate) {
    // Dates compare as strings, inclusive at both ends, so all three must share one fixed-width,
    // year-first digit format.
    if((buyDate.compareTo(this.issueDate()) >=0)&&
       (buyDate.compareTo(this.endDate()) <=0)) return true;
    else {
	   this.err = M.stou("แบบประกัน PT07 : เริ่มขาย  "+
	   DateInfo.formatDate(1,this.issueDate())+" วันสุดท้ายที่ขายได้  "+
	   DateInfo.formatDate(1,this.endDate()));
	   return false;
	}
  }
/**
* Returns the rider codes of this plan
**/
  public String[] riderType() {
	return typeOfRider;
  }
/**
 * Lists rider code, sum and premium for the plan number
 * given before ':' in PAplanNo
 */
 public Vector riderType(String op,String insuredAge,
		       String occupationType,String PAplanNo){
	 // Plan 2 yields {P69,000150000,000000027}, {B56,001000000,000000148},
	 // {M28,000005000,000000038}; a blank plan part or a number past the last row returns an empty
	 // Vector.
	 String []planNoSS = PAplanNo.split(":");
	 String planNo = planNoSS[0];
	 Vector vpa = new Vector();
	 if(planNo.trim().length() == 0) return vpa;
	 int p =	Integer.parseInt(planNo);
	 if (p >= PT07s.length)  return vpa;
	 for(int i=0;i<PT07s[p].length;i++) {
		 vpa.add(new String[] {typeOfRider[i] ,PT07s[p][i][0],PT07s[p][i][1] }  );
	 }
	return vpa;
 }
 public Vector rider12To3(String op,String insuredAge,
	       String originalOcc,String PAplanNo) {
	 // Always a new, empty Vector.
	 return new Vector(); 
 }
/**
 *  Check validate for moral and financial risk reinsurance.
 *  If the plan valid for reinsurance the return true, else return false
 **/
  public boolean MFMortality() { return false; }

  public boolean modeOK(String mode) {
   // Mode "1" passes here although premium prices only "0".
   if((mode.charAt(0)!='1')&&(mode.charAt(0)!='0') ) return false;
   else  return true;
  }

  public void close() { }
  public String lastError() { return this.err; }
}
