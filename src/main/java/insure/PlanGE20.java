/*
 * Defines the GE20 endowment plan through the TLPlan interface. Most methods return fixed codes
 * and limits as zero-padded strings, and the rest check a proposal against those limits. premium
 * looks up a rate row in the Mrecord rate file from RpmrateTMO2017 and scales it by the sum
 * insured. Each failing check writes a message into err, which lastError hands back.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGE20 implements TLPlan {
/**
 * Quick manual run: fetches the plan through PlanSpec and prices a 200000 sum for sex F, age 32,
 * mode 1, then discards the result.
 */
public static void main(String arg[]){


 TLPlan tlp = PlanSpec.getPlan("GE20");
 tlp.premium("F","32","1",M.setlen("200000",9));}


final static private int comms1[] = null;

/**
 * Last failure message. It starts as the rate file's own error and is overwritten, never cleared,
 * by each failing check, so it can outlive later successes.
 */
private String err;
/**
 * Rate file opened when the object is built. premium reads it and close releases it, so close
 * belongs after the last premium call.
 */
private Mrecord file= RpmrateTMO2017.getFile();
private static final String typeOfRider[] = {M.stou("ทพ "),M.stou("อพ8")};


PlanGE20(){err= RpmrateTMO2017.err;}

public String code(){return "GE20";}
public String name(){System.out.println("name() >> "+M.stou("คุ้มทุน 10/5"));return M.stou("คุ้มทุน 10/5");}
public String pPayYear(){ return "05"; }
public String pEndowmentYear(){ return "10"; }
public String payType(){ return "0"; }
public String endowmentType(){ return "0"; }
public String payYear(String age){ return "05"; }
public String endowmentYear(String age){ return "10"; }
public String accident(){ return "0"; }
public String disable(){ return "0"; }
public String discount(){ return "0"; }
public String  matureAmount(){ return "110"; }
public String minAge(){ return "20"; }
public String minAge(String occupationType){ return "20"; }
public String maxAge(String effDate){ return "60"; }
public String maxAge(String effDate, String occupationType){ return "60"; }
public String minSum(){ return "000100000"; }
public String maxSum(String insuredAge){ return "999999999"; }
public String lifePay(){ return "0100"; }
public String accPay(){ return "0200"; }
public String dividend(){ return "1"; }
public String surrender(){ return "1"; }
public String cashAt(String sex, String age){ return "1"; }
public String apl(){ return "1"; }
public String minPremium(){ return null; }
public String maxPremium(){ return null; }
public String interestRate(){ return "450"; }
public String matureInterest(){ return "450"; }
public String loanInterest(){ return "0650"; }
public String deVoid(){ return "Y"; }
public String rider(){ return "1"; }
public String policyType(){ return "O"; }
public String approvedBy(){ return "3"; }
public String issueDate(){ return "25611123"; }
public String endDate(){ return "99999999"; }
public String commissionRate(String polYear, String age, String effDate){ return "00000"; }
public String commissionPeriod(){ return "01"; }
public String premium(String sex,String age,String mode,String sum){

String pmRate = "";

String temp = "";
String minage = "00";String maxage="00";
boolean ok = false;

String plan1 = "GE20";

// The row key is plan code, sex, mode and age joined, so "GE20"+"F"+"1"+"32" gives "GE20F132". If
// no row matches, ok stays false.
if(file.equal(plan1+sex+mode+age)) ok=true;
if(ok){
	pmRate = file.get("premium");
	// Rates are per 100000 of sum, so a sum of 000200000 becomes 2.00000 before it is multiplied
	// by the rate to two decimals. Cutting the last three characters drops the point and both
	// decimals, truncating rather than rounding, and setlen pads the result to 9 characters.
	temp  = M.divide(sum,"100000",5); 
	temp = M.multiply(temp,pmRate,2);
	return M.setlen(temp.substring(0,temp.length()-3),9);
   }
else{
	// With no rate for this key, the message is kept for lastError and the caller gets null
	// instead of a premium.
	err = M.stou("แบบประกัน GE20:  ไม่พบเบี้ยประกัน");
	return null;
   }
  }
public String sum(String sex,String age,String premium){return null;}
public String AmtOfCoverage(String sum){return M.setlen(sum,10);}
   
public boolean minMaxAge(String age,String effDate){

// Both bounds are inclusive, so ages 20 and 60 pass. effDate only feeds maxAge, which returns the
// same limit for every date here.
if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0) return true;
else{
err=  M.stou("แบบประกัน GE20 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");

return false;}
}

public boolean minMaxAge(String age,String effDate, String occupationType){

// occupationType plays no part, so the bounds are those of the two-argument form.
if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0) return true;
else{
err=  M.stou("แบบประกัน GE20 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");

return false;}
}


public boolean minMaxPm(String premium){
 return true;
 }
public boolean minMaxSum(String sum,String insuredAge){

// The sum is compared with M.cmps against the nine-character padded limits, inclusive at both
// ends.
if(M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(insuredAge))<=0) return true;
else{
err=  M.stou("แบบประกัน GE20 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
return false;}
}

public boolean validPlan(String buyDate){

// Plain string comparison orders correctly because both bounds are eight-digit date strings, so
// buyDate must use the same form. Both ends are inclusive.
if(buyDate.compareTo(issueDate())>=0 && buyDate.compareTo(endDate())<=0) return true;
else{err = M.stou("แบบประกัน GE20 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate()) +" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
return false;}

}

public String [] riderType(){
    return typeOfRider;
   }
/**
 * Every call gets a new empty Vector, whatever the arguments.
 */
public java.util.Vector riderType(String op,String insuredAge,String occupationType,String PAplanNo){

    java.util.Vector rider = new java.util.Vector();
    return rider;
 }
public java.util.Vector rider12To3(String op,String insuredAge,String originalOcc,String PAplanNo){

  java.util.Vector rider = new java.util.Vector();
  return rider;
  }

public boolean MFMortality(){
    return true;
   }
   
public boolean modeOK(String mode){
	// Only the first character is read, so mode must be non-empty. A leading 0, 1, 2 or 4 is
	// accepted and any other is rejected.
	if(mode.charAt(0)=='0'|| mode.charAt(0)=='1' || mode.charAt(0)=='2' || mode.charAt(0)=='4') 
		{
		return true;
		} else { return false; }
  	}

/**
 * Releases the rate file that premium depends on.
 */
public void close(){file.close();}
public String lastError(){return err;}
}
