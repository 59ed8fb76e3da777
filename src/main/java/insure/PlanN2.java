/*
 * Supplies the fixed terms of plan N2 through the TLPlan interface and prices it from a rate
 * table. The constructor takes a record handle from RpmRate.getFile() and the starting error text
 * from RpmRate.err. premium() looks up a row by plan code, sex and age, moves the age into the
 * table's stored range when no exact row exists, then combines the row's rate with sumPlan and a
 * discount. premium() and the age, sum and date checks write a message into err on failure but
 * leave it unchanged on success. lastError() therefore reports the most recent failure, which need
 * not come from the latest call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanN2 implements TLPlan {
/**
 * Starts as RpmRate.err and is only ever overwritten, never cleared.
 */
private String err;
private Mrecord file;

PlanN2(){
	file=RpmRate.getFile();
	err = RpmRate.err;
	}

/**
 * The two trailing spaces matter, because the same four characters begin every lookup key built in
 * premium().
 */
public String code(){return "N2  ";}
public String name(){return M.stou("\u00a4\u00d8\u00e9\u00c1\u00a4\u00c3\u00cd\u00a7\u00b8\u00d8\u00c3\u00a1\u00d4\u00a8 (\u00e4\u00c1\u00e8\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");}

public String pPayYear(){return "60";}
public String pEndowmentYear(){return "99";}

public String payType(){return "1";}
public String endowmentType(){return "1";}
public String payYear(String age){return M.setlen(M.subnum("60",age),2);}
public String endowmentYear(String age){return M.setlen(M.subnum("99",age),2);}

public String matureAmount(){return "100";}

public String accident(){return "1";}
public String disable(){return "1";}
public String discount(){return "1";}

public String minAge(){return "15";}
public String minAge(String sex){return "15";}
public String maxAge(String term){return "50";}
public String maxAge(String sex,String term){return "50";}
public String minSum(){return "000200000";}
/**
 * A term that M.cmps places at or below "05" caps the sum at 000500000, while a longer term allows
 * 999999999; minMaxSum() uses this bound.
 */
public String maxSum(String term){if(M.cmps(term,"05")<=0) return "000500000";else return "999999999";}
public String minPremium(){return null;}
public String maxPremium(){return null;}

public String lifePay(){return "0100";}
public String accPay(){return "0100";}

public String interestRate(){return "600";}
public String loanInterest(){return "0800";}
public String matureInterest(){return "600";}
public String dividend(){return "0";}

public String surrender(){return "1";}
public String cashAt(String year,String plan){return "3";}
public String apl(){return "1";}
public String deVoid(){return "Y";}

public String rider(){return "1";}
public String policyType(){return "O";}
public String approvedBy(){return "3";}

public String issueDate(){return "25270801";}
public String endDate(){return "25441231";}

private static final int[] comms1={0,5000,1600,600,600,600,300}; //policy yr=6+
private static final int[] comms2={0,4000,2500,1000,600,600,300}; //policy yr=6+
/**
 * Any policy year of 6 or more is clamped to 6. For example, year 3 dated before 25400101 yields
 * comms1[3]=600, and year 10 yields comms1[6]=300. The plan argument is ignored. A non-numeric
 * year throws NumberFormatException and a negative one throws ArrayIndexOutOfBoundsException.
 */
public String commissionRate(String policyYr,String plan,String date){
  int p=Integer.parseInt(policyYr);
  if(p>=6) p=6;
  if(date.compareTo("25400101")<0) return M.setlen(M.itoc(comms1[p]),5);
  else return M.setlen(M.itoc(comms2[p]),5);
  }
public String commissionPeriod(){return "01";}

private static final int [][] pmDiscount={
{ 7,100, 50,  0,20},
{10,150, 70,  0,30},
{16,200,100,  0,50}
};

/**
 * The key is "N2  0" plus sex plus age, so insSex and insAge must already have the width the table
 * uses; date is not used.
 */
public String premium(String date,String insAge,String insSex,String sumPlan){
	String npay="00";
	String ninsAge="00";
	boolean fileOK=this.file.equal("N2  0"+insSex+insAge);
	if(!fileOK){
		// no row for this age: clamp the age to the lowest/highest age in the table
		fileOK = this.file.equalGreat("N2  0"+insSex+"00");
		if(fileOK){
			// equalGreat from age "00" finds the lowest stored age for this sex, and equalLess
			// from "99" finds the highest, which npay holds. With stored ages 15 to 50, an age of
			// 12 becomes 15 and an age of 60 becomes 50 before the exact lookup is retried. A
			// failed bound lookup, or a retried key that is still missing, leaves fileOK false.
			ninsAge = this.file.get("insuredAge");
			fileOK = this.file.equalLess ("N2  0"+insSex+"99");
			if(fileOK){
				npay = this.file.get("insuredAge");
				if(M.cmps(insAge,ninsAge)<0) insAge=ninsAge;
				else if(M.cmps(insAge,npay)>0) insAge=npay;
				fileOK = this.file.equal("N2  0"+insSex+insAge);
				}
			}
		}
	if(fileOK){
		String sPm=this.file.get("premium");
		String mPm=M.divide(sumPlan,"10000",4);
		sPm=M.multiply(mPm,sPm,2);
		String dis=Insure.planDiscount(pmDiscount,sumPlan,insSex);
		sPm=M.subnum(sPm,dis,2);
		// The last three characters of the computed amount are cut off before M.setlen sizes it to
		// 9. An amount shorter than three characters would throw StringIndexOutOfBoundsException.
		return M.setlen(sPm.substring(0,sPm.length()-3),9);
	}
	// Reached only when no row matched even after clamping; the caller gets null and reads this
	// message through lastError().
	err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 N2:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
	return null;
}
public String sum(String date,String insAge,String insSex){return null;}

public String AmtOfCoverage(String s){return M.setlen(s,10);}

public boolean minMaxAge(String age,String planType){
	// maxAge() ignores its argument, so the accepted range is 15 to 50 for every planType, and the
	// message embeds both bounds.
	if(M.cmps(age,this.minAge())<0 || M.cmps(age,this.maxAge(planType))>0) {
	   err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 N2 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(this.minAge())+"-"+M.edits(this.maxAge(planType))+")");
	   return false;
	   }
	return true;
	}
public boolean minMaxAge(String age,String planType,String sex){
	if(M.cmps(age,this.minAge())<0 || M.cmps(age,this.maxAge(planType))>0) {
	   err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 N2 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(this.minAge())+"-"+M.edits(this.maxAge(planType))+")");
	   return false;
	   }
	return true;
	}
public boolean minMaxSum(String sum,String planType){
	if(M.cmps(sum,this.minSum())<0 || M.cmps(sum,this.maxSum(planType))>0) {
	   err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 N2 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(this.minSum())+"-"+M.edits(this.maxSum(planType))+")");
	   return false;
	   }
	return true;
	}
public boolean minMaxPm(String pm){return true;}

/**
 * This is a plain string comparison with both bounds inclusive, so date must use the same
 * eight-character layout as issueDate().
 */
public boolean validPlan(String date){
	if( date.compareTo(this.issueDate())<0 || date.compareTo(this.endDate())>0)
	  {err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 N2 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,this.issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,this.endDate()));
	  return false;}
	return true;
	}

private static final String[] typeOfRider={M.stou("\u00cd\u00ba0"),
										  M.stou("\u00a6\u00a80"),
										  M.stou("\u00cd\u00ba1"),
										  M.stou("\u00cd01"),
										  M.stou("\u00a6\u00a81"),
										  M.stou("\u00cd\u00ba2"),
										  M.stou("\u00cd02"),
										  M.stou("\u00a6\u00a82"),
										  M.stou("\u00cd\u00ba3"),
										  M.stou("\u00cd03"),
										  M.stou("\u00b7\u00be "),
										  M.stou("\u00ca03"),
										  M.stou("\u00ca05"),
										  M.stou("\u00ca07"),
										  M.stou("\u00ca09"),
										  M.stou("\u00ca12"),
										  M.stou("\u00ca15"),
										  M.stou("\u00c007"),
										  M.stou("\u00c010"),
										  M.stou("\u00c015"),
										  M.stou("\u00c020"),
										  M.stou("\u00c025"),
										  M.stou("\u00c030"),
										  M.stou("\u00c7\u00be1"),
										  M.stou("\u00c7\u00be2"),
										  M.stou("\u00c3\u00be "),
										  M.stou("\u00b7\u00c3 ")};
/**
 * Returns the static array itself, so a change a caller makes to an element is seen by every
 * instance.
 */
public String[] riderType(){return typeOfRider;}
public Vector riderType(String date,String insAge,String insSex,String sumPlan){return new Vector();}
public Vector rider12To3(String term,String insAge,String insSex,String sumPlan){return new Vector();}
public boolean MFMortality(){return false;}
/**
 * Only the first character is checked, and an empty mode throws StringIndexOutOfBoundsException.
 */
public boolean modeOK(String mode){
  if(mode.charAt(0)=='1' || mode.charAt(0)=='2' || mode.charAt(0)=='4') return true;
  else return false;
  }

public void close(){this.file.close();}
public String lastError(){return err;}
}
