/*
 * Supplies the fixed settings and lookup tables of plan PT06 through TLPlan methods, most of which
 * return constant code strings. Plan numbers 1 to 4 index the rows shared by sum, premium and the
 * rider table, and row 0 or a number past the end gives zero amounts. Each check compares its
 * input with the matching min and max getters and, on failure, stores a message in err for
 * lastError. The sale window comes from an RproductLauncher built with this code and the system
 * date when the object is created.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanPT06 implements TLPlan {
/*
  Issue age: 20-60 yrs.
*/
private static final int[] comms1 = {
       0, 4000, 1200, 600, 600, 600, 300
};
/**
 * Commission per policy year, laid out like comms1 above: index 6 serves year 6 and every later
 * year, comms1 applies to effective dates before 25400101 and this table from then on.
 */
private static final int[] comms2 = {
       0, 3500, 1400, 1000, 600, 600, 300
};

/**
 * Rider codes in the column order of each PT06s row, so every row needs exactly four pairs.
 */
private static final String[] typeOfRider = {"P68","E35","B55","M27"};
/**
 * Per plan number, a sum and premium string for each rider; row 0 is all zeros.
 */
private static final String[][][] PT06s = {
{{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"}}, // 0:
{{"000100000","000000019"},{"000010000","000000042"},{"000500000","000000074"},{"000010000","000000053"}}, // 1:
{{"000100000","000000019"},{"000010000","000000042"},{"000750000","000000111"},{"000015000","000000066"}}, // 2:
{{"000100000","000000018"},{"000020000","000000083"},{"001000000","000000148"},{"000025000","000000091"}}, // 3:
{{"000100000","000000019"},{"000020000","000000083"},{"002000000","000000295"},{"000025000","000000091"}} // 4:
};
/**
 * Last check failure; a later success leaves it unchanged.
 */
private String err;
/**
 * Created once per instance with this plan's code and the system date; issueDate and endDate read
 * its fields.
 */
private RproductLauncher pl = new RproductLauncher(this.code(),DateInfo.sysDate());

PlanPT06() { }
public String code() { return "PT06"; }
public String name() { return M.stou("โครงการ New My Protection "); }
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
public String maxSum(String insuredAge) { return "000100000"; }
public String lifePay() { return "0000"; }
public String accPay() { return "0100"; }
public String dividend() { return "1"; }
public String surrender() { return "1"; }
public String cashAt(String sex,String age) { return "0"; }
public String apl() { return "1"; }
public String minPremium() { return null;}
public String maxPremium() { return null;}
public String interestRate() { return "250"; }
public String matureInterest() { return "000";}
public String loanInterest() { return "000";}
public String deVoid() { return "Y";}
public String rider() { return "1"; }
public String policyType() { return "M"; }
public String approvedBy() { return "3"; }
public String issueDate() { return pl.issueDate; }
public String endDate() { return pl.endDate; }

public String commissionRate(String polYear,String age,String effDate) {
   // Year "09" caps to index 6; with year "03" and effDate 25500101 the string comparison finds it
   // not before 25400101 and returns comms2[3] = 1000 through M.setlen with width 5.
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
  // Only mode "0" is priced. The first ':'-separated part of sum is a plan number, so "2:x" gives
  // prem0[2] = 000000062, while 7 gives zeros.
  if(mode.compareTo("0")!=0) prem = "000000000";
  else {
	  String  []prem0 = {"000000000","000000062","000000062","000000060","000000062"};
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
	 String []sum0 = {"000000000","000100000","000100000","000100000","000100000"};
	 // Plans 1 to 4 all map to 000100000, which is both minSum and maxSum.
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
	   this.err = M.stou("แบบประกัน PT06 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
	   M.edits(this.minAge())+"-"+M.edits(this.maxAge(effDate))+")");
	   return false;
	}
  }
  public boolean minMaxAge(String age,String effDate,String occupationType) {
	// occupationType is not used, so this matches the two-argument check.
	if((M.cmps(age,this.minAge())>=0)&&(M.cmps(age,this.maxAge(effDate))<=0)) return true;
	else {
	   this.err = M.stou("แบบประกัน PT06 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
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
	if((M.cmps(sum,this.minSum())>=0)&&(M.cmps(sum,this.maxSum(insuredAge))<=0)) return true;
	else {
	   this.err = M.stou("แบบประกัน PT06 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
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
	   this.err = M.stou("แบบประกัน PT06 : เริ่มขาย  "+
	   DateInfo.formatDate(1,this.issueDate())+" วันสุดท้ายที่ขายได้  "+
	   DateInfo.formatDate(1,this.endDate()));
	   return false;
	  }
   }
/**
*   Returns the rider codes of this plan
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
		 // Plan 3 yields {P68,000100000,000000018}, {E35,000020000,000000083},
		 // {B55,001000000,000000148}, {M27,000025000,000000091}; a blank plan part or a number
		 // past the last row returns an empty Vector.
		 String []planNoSS = PAplanNo.split(":");
		 String planNo = planNoSS[0];
		 Vector vpa = new Vector();
		 if(planNo.trim().length() == 0) return vpa;
		 int p =	Integer.parseInt(planNo);
		 if (p >= PT06s.length)  return vpa;
		 for(int i=0;i<PT06s[p].length;i++) {
			 vpa.add(new String[] {typeOfRider[i] ,PT06s[p][i][0],PT06s[p][i][1] }  );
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
   else                         return true;
 }

 public void close() { }
 /**
  * Null until some check fails.
  */
 public String lastError() { return this.err; }
}
