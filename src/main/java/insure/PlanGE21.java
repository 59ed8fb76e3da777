/*
 * Defines the GE21 endowment plan through the TLPlan interface. It takes the same premium lookup
 * and the same range checks as a sibling plan, but with its own code, terms and limits. Its sale
 * window comes from an RproductLauncher built at construction rather than from fixed dates.
 * Failing checks store a message in err for lastError, and the rate file stays open until close.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGE21 implements TLPlan {
public static void main(String arg[]){


 // Manual run: prices a 200000 sum for sex F, age 32, mode 1 and ignores the answer.
 TLPlan tlp = PlanSpec.getPlan("GE21");
 tlp.premium("F","32","1",M.setlen("200000",9));}


final static private int comms1[] = null;

private String err;
/**
 * Rate file opened with the object and released only by close.
 */
private Mrecord file= RpmrateTMO2017.getFile();
private static final String typeOfRider[] = {M.stou("ทพ ")};
/**
 * Holds the sale window read by issueDate and endDate, and through them by validPlan.
 */
private RproductLauncher pl;

PlanGE21(){err= RpmrateTMO2017.err;

// Built from code() and today's date, so the window is fixed when the plan object is created.
pl = new RproductLauncher(code(),DateInfo.sysDate());
}

public String code(){return "GE21";}
public String name(){return M.stou("ไทยธนทวี 16/8 (1)");}
public String pPayYear(){ return "08"; }
public String pEndowmentYear(){ return "16"; }
public String payType(){ return "0"; }
public String endowmentType(){ return "0"; }
public String payYear(String age){ return "08"; }
public String endowmentYear(String age){ return "16"; }
public String accident(){ return "0"; }
public String disable(){ return "0"; }
public String discount(){ return "0"; }
public String  matureAmount(){ return "200"; }
public String minAge(){ return "0"; }
public String minAge(String occupationType){ return "0"; }
public String maxAge(String effDate){ return "60"; }
public String maxAge(String effDate, String occupationType){ return "60"; }
public String minSum(){ return "000050000"; }
public String maxSum(String insuredAge){ return "000500000"; }
public String lifePay(){ return "0100"; }
public String accPay(){ return "0200"; }
public String dividend(){ return "1"; }
public String surrender(){ return "1"; }
public String cashAt(String sex, String age){ return "1"; }
public String apl(){ return "1"; }
public String minPremium(){ return null; }
public String maxPremium(){ return null; }
public String interestRate(){ return "375"; }
public String matureInterest(){ return "375"; }
public String loanInterest(){ return "0575"; }
public String deVoid(){ return "Y"; }
public String rider(){ return "1"; }
public String policyType(){ return "O"; }
public String approvedBy(){ return "3"; }
public String issueDate(){ return pl.issueDate; }
public String endDate(){ return pl.endDate; }
public String commissionRate(String polYear, String age, String effDate){ return "00000"; }
public String commissionPeriod(){ return "01"; }
public String premium(String sex,String age,String mode,String sum){

String pmRate = "";

String temp = "";
String minage = "00";String maxage="00";
boolean ok = false;

String plan1 = "GE21";

// The row key joins code, sex, mode and age, for example "GE21F132". A missing row leaves ok
// false.
if(file.equal(plan1+sex+mode+age)) ok=true;
if(ok){
	pmRate = file.get("premium");
	// The rate is per 100000 of sum, so sum 000200000 gives 2.00000, which is multiplied by the
	// rate to two decimals. Removing the last three characters keeps whole units only, and setlen
	// pads the result to 9 characters.
	temp  = M.divide(sum,"100000",5); 
	temp = M.multiply(temp,pmRate,2);
	return M.setlen(temp.substring(0,temp.length()-3),9);
   }
else{
	// The message is kept for lastError and null is returned in place of a premium.
	err = M.stou("แบบประกัน GE21:  ไม่พบเบี้ยประกัน");
	return null;
   }
  }
public String sum(String sex,String age,String premium){return null;}
public String AmtOfCoverage(String sum){return M.setlen(sum,10);}
   
public boolean minMaxAge(String age,String effDate){

// Inclusive range from 0 to 60, whatever effDate is passed.
if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0) return true;
else{err = M.stou("แบบประกัน GE21 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
return false;}
}

public boolean minMaxAge(String age,String effDate, String occupationType){

// occupationType is ignored, so the bounds match the two-argument form.
if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0) return true;
else{err = M.stou("แบบประกัน GE21 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
return false;}
}


public boolean minMaxPm(String premium){
 return true;
 }
public boolean minMaxSum(String sum,String insuredAge){

// Sums must lie from 000050000 to 000500000 inclusive, compared as padded strings through M.cmps.
if(M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(insuredAge))<=0) return true;
else{err = M.stou("แบบประกัน GE21 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
return false;}
}

public boolean validPlan(String buyDate){

// Dates compare as strings, so buyDate must have the same eight-digit form as the launcher's
// dates. Both ends are inclusive.
if(buyDate.compareTo(issueDate())>=0 && buyDate.compareTo(endDate())<=0) return true;
else{err = M.stou("แบบประกัน GE21 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate()) +" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
return false;}

}

public String [] riderType(){
    return typeOfRider;
   }
/**
 * Every call gets a new empty Vector.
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
	// Only the first character is checked, so mode must be non-empty. 0, 1, 2 and 4 pass.
	if(mode.charAt(0)=='0'|| mode.charAt(0)=='1' || mode.charAt(0)=='2' || mode.charAt(0)=='4') 
		{
		return true;
		} else { return false; }
  	}

/**
 * Closes the rate file, after which premium cannot read rates.
 */
public void close(){file.close();}
public String lastError(){return err;}
}
