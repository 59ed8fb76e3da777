/*
 * Describes one accident-insurance plan as a fixed set of answers to the TLPlan queries, mostly
 * constant strings. Age limits apply only to categories '1' and '2'. minMaxAge and validPlan check
 * input against those limits and, on failure, store a message that lastError returns afterwards.
 * riderType(planType, …) validates its arguments and then builds one row per rider from one of two
 * static tables, chosen by plan type 'S' or 'C' and indexed by sumIndex.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.cfile.Rtemp;
import utility.support.DateInfo;

public class PlanTK1 implements TLPlan {

	/**
	 * Holds the message from the most recent failed check in minMaxAge or validPlan. It stays null
	 * until a check fails, and a later successful check does not clear it.
	 */
	private String err;
	PlanTK1(){}

	// commission rate by policy year, capped at year 6
	private static final int[] comms1={0,1000,1000,1000,1000,1000,1000};
//DD    ME   MC   MA    WI1
	private static final String[] typeOfRider={
		"DD ","ME ","MC ","MA ","WI1"
	};
	// per sum index: {sum, premium} for riders DD, MA, WI1, ME, MC
	private static final String[][][] TK112s={
		{{"000000000","000000000"},{"000000000","000000000"},
			{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"}},
		{{"001000000","000001500"},{"000500000","000000000"},
			{"000002000","000000700"},{"000100000","000002800"},{"000500000","000000000"}},

		{{"002000000","000004000"},{"001000000","000000000"},
			{"000003000","000001200"},{"000100000","000002800"},{"001000000","000000000"}},
		{{"003000000","000006000"},{"001000000","000000000"},
			{"000004000","000001600"},{"000150000","000003400"},{"001000000","000000000"}},
		{{"004000000","000008000"},{"001000000","000000000"},
			{"000005000","000002000"},{"000200000","000004000"},{"001000000","000000000"}},
		{{"005000000","000010500"},{"001000000","000000000"},
			{"000006000","000002500"},{"000200000","000004000"},{"001000000","000000000"}},
	};
// per sum index: {sum, premium} for riders DD, WI1, WI2, ME, BB
private static final String[][][] TK112c={
	{{"000000000","000000000"},{"000000000","000000000"},
		{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"}},
	{{"001000000","000001500"},{"000002000","000000700"},
		{"000000000","000000000"},{"000100000","000002800"},{"000000000","000000000"}},

	{{"002000000","000004000"},{"000003000","000001200"},
		{"000000000","000000000"},{"000100000","000002800"},{"000000000","000000000"}},
	{{"003000000","000006000"},{"000004000","000001600"},
		{"000000000","000000000"},{"000150000","000003400"},{"000000000","000000000"}},
	{{"004000000","000008000"},{"000005000","000002000"},
		{"000000000","000000000"},{"000200000","000004000"},{"000000000","000000000"}},
	{{"005000000","000010500"},{"000006000","000002500"},
		{"000000000","000000000"},{"000200000","000004000"},{"000000000","000000000"}},
};
  public String code(){return "TK1 ";}
  public String name(){return M.stou("พี.เอ. ซูเปอร์ ชีลด์");}

  public String pPayYear(){return "01";}
  public String pEndowmentYear(){return "01";}
  public String payType(){return "0";}
  public String endowmentType(){return "0";}
  public String payYear(String policyYear){return "01";}
  public String endowmentYear(String policyYear){return "01";}
  public String accident(){return "1";}
  public String disable(){return "1";}
  public String discount(){return "0";}
  public String matureAmount(){return "000";}
  public String minAge(){return null;}
  /**
   * Only categories whose first character is '1' or '2' get a minimum age. Any other category gets
   * null, and so does the no-argument overload.
   */
  public String minAge(String category){
    switch(category.charAt(0)){
      case '1' : case '2' : return "25";
    }
    return null;
  }
  public String maxAge(String term){return null;}
  /**
   * The term is ignored, and the maximum exists only for categories '1' and '2', mirroring
   * minAge(category).
   */
  public String maxAge(String term,String category){
    switch(category.charAt(0)){
      case '1' : case '2' : return "60";
    }
    return null;
  }
  public String minSum(){return "000000000";}
  public String maxSum(String term){return "000000000";}
  public String lifePay(){return "0000";}
  public String accPay(){return "0100";}
  public String dividend(){return "0";}
  public String surrender(){return "0";}
  public String cashAt(String policyYear,String term){return "0";}
  public String apl(){return "0";}
  public String minPremium(){return null;}
  public String maxPremium(){return null;}
  public String interestRate(){return "000";}
  public String matureInterest(){return "000";}
  public String loanInterest(){return "0000";}
  public String deVoid(){return "Y";}
  public String rider(){return "1";}
  public String policyType(){return "O";}
  public String approvedBy(){return "1";}
  public String issueDate(){return "25610101";}
  public String endDate(){return "99999999";}
  public String commissionRate(String policyYear, String term, String category){
	  // Policy years from 6 on all share the last slot, so the lookup stays inside comms1's seven
	  // entries. For example, year 9 becomes index 6 and gives 1000, the same value as year 1.
	  int n=Integer.parseInt(policyYear);
	  if(n>=6)n=6;
	  return M.setlen(M.itoc(comms1[n]),5);
  }
  public String commissionPeriod(){return "99";}
  public String premium(String age, String term,String category, String sumIndex){
	  return "000000000";
  }
  public String sum(String age, String term, String category){
	return null;
  }
	public String AmtOfCoverage(String amount) {
		return M.setlen(amount, 10);

	}

	public boolean minMaxAge(String age, String term) {return false;}
  public boolean minMaxAge(String age, String term, String category){
    // The bounds come from minAge(category) and maxAge(term, category), so the accepted range here
    // is the same one riderType enforces for categories '1' and '2'.
    if((M.cmps(age,minAge(category))>=0 && M.cmps(age,maxAge(term,category))<=0) )
      return true;
    else{
      err=M.stou("แบบประกัน TK1 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
        M.edits(minAge(category))+"-"+M.edits(maxAge(term,category))+")");
      return false;
    }
  }

  public boolean minMaxPm(String premium){return true;}
  public boolean minMaxSum(String sum,String term){return true;}

  public boolean validPlan(String date){
    // These are plain string comparisons. They order dates correctly only because both sides are
    // equal-length digit strings in the same field order.
    if(date.compareTo(issueDate())>=0 && date.compareTo(endDate())<=0)return true;
    else{
      err=M.stou("แบบประกัน TK1 : เริ่มขาย  "+
        DateInfo.formatDate(1,issueDate())+
        " วันสุดท้ายที่ขายได้  "+
        DateInfo.formatDate(1,endDate()));
      return false;
    }
  }
  public String[] riderType(){return typeOfRider;}
  /**
   * Any failed check returns a vector holding a single null, not an empty vector, so callers must
   * test the first element. The checks, in order, are plan type 'C'/'S', category '1'/'2',
   * sumIndex, and age 25 to 60.
   */
  public Vector riderType(String planType,String age,String category,String sumIndex){
	  // This local array shadows the static typeOfRider field, whose order differs. The order here
	  // matches the column order of TK112s, so each code lines up with its sum and premium.
	  String typeOfRider[]={"DD ","MA ","WI1","ME ","MC "};
	  String riderType1[]={
			  "การเสียชีวิต สูญเสียอวัยวะ สายตา หรือทุพพลภาพถาวรสิ้นเชิง(อบ1)",
			  "การถูกฆาตกรรมหรือถูกทำร้ายร่างกาย",
			  "ทุพพลภาพชั่วคราวสิ้นเชิง",
			  "การรักษาพยาบาลต่ออุบัติเหตุแต่ละครั้ง",
			  "การขับขี่หรือโดยสารรถจักรยานยนต์",
	  };
	  // The codes follow TK112c's column order. Rows 1 and 3 have all-zero entries in every table
	  // row.
	  String typeOfRider1[]={"DD ","WI1","WI2","ME ","BB "};
	  String riderType11[]={
			  "การเสียชีวิต สูญเสียอวัยวะ สายตา หรือทุพพลภาพถาวรสิ้นเชิง(อบ1)",
			  "ทุพพลภาพชั่วคราวสิ้นเชิง",
			  "ทุพพลภาพชั่วคราวบางส่วน",
			  "การรักษาพยาบาลต่ออุบัติเหตุแต่ละครั้ง",
			  "ผลประโยชน์เพิ่มเติมกระดูกแตกหัก การไหม้และน้ำร้อนลวก(อบ.6)",
	  };
	String[] fieldn={"riderType","riderName","sum","premium"};
	  int[] fields={3,100,9,9};
	  Vector ret=new Vector();
	  if(planType.charAt(0)!='C' && planType.charAt(0)!='S')ret.addElement(null);
	  else if(category.charAt(0)!='1' && category.charAt(0)!='2')ret.addElement(null);
	  else if(M.itis(sumIndex,'0'))ret.addElement(null);
	  else if(M.cmps(sumIndex,M.itoc(TK112s.length))>=0)ret.addElement(null);
	  else{
		if(M.ctoi(age)<25 || M.ctoi(age)>60)ret.addElement(null);
		else{
		// A single record is reused for every rider, so each pass adds r.copy() after overwriting
		// its fields, rather than r itself.
		Rtemp r=new Rtemp(fieldn,fields);
		switch(planType.charAt(0)){
		case 'S':
			for(int i=0;i<typeOfRider.length;i++){
				r.set("riderType",typeOfRider[i]);
	  			r.set("riderName",riderType1[i]);
        		// With sumIndex "3", the first S row is DD with sum 003000000 and premium
        		// 000006000.
        		r.set("sum",TK112s[M.ctoi(sumIndex)][i][0]);
        		r.set("premium",TK112s[M.ctoi(sumIndex)][i][1]);
        		ret.addElement(r.copy());
	  	  	}
			break;
		case 'C':
			for(int i=0;i<typeOfRider1.length;i++){
				r.set("riderType",typeOfRider1[i]);
    			r.set("riderName",riderType11[i]);
    			r.set("sum",TK112c[M.ctoi(sumIndex)][i][0]);
    			r.set("premium",TK112c[M.ctoi(sumIndex)][i][1]);
    			ret.addElement(r.copy());
			}
			break;
		default:ret.addElement(null);
		}
		}
	  }
	  return ret;
  }

  public Vector rider12To3(String age,String term,String category,String sumIndex){
    return new Vector();
  }
  public boolean MFMortality(){return true;}

  public boolean modeOK(String mode){
	  // Only a mode whose first character is '1' is accepted. An empty mode string throws instead
	  // of returning false.
	  return mode.charAt(0)=='1';
  }

  public String lastError(){return err;}
}
