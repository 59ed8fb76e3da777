/*
 * Describes one fixed rider plan behind the TLPlan interface. Most methods return constant codes.
 * Age, sale-date and commission answers come from small rules, and rider lists come from four
 * lookup tables. riderType(persona, age, planCode, insureType) screens the request and then calls
 * getPArider, which picks the table pair by plan code ('1' uses TM1c/TM1s, '2' uses TM2c/TM2s) and
 * the row by insure type. minMaxAge and validPlan store a message in err when they fail, and
 * lastError() reads it afterwards.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.cfile.Rtemp;
import utility.support.DateInfo;

public class PlanTM1  implements TLPlan{
static final long serialVersionUID = 25550720001L;

/**
 * Commission per policy year, indexed directly by the parsed year: year 0 gives 0 and years 1 to 6
 * give 1000, so with the clamp in commissionRate every year from 1 on pays 1000.
 */
private static final int[] comms1={0,1000,1000,1000,1000,1000,1000};
/**
 * Rider codes handed out by riderType(); the same array instance is returned on every call.
 */
private static final String[] typeOfRider={"DD ","ME ","MC ","MA ","HB ","FE "};
/**
 * Rider table for persona 'S' on plan code '1': row is the insure type (0 to 5, row 0 all zeros),
 * column is the rider in the order DD, ME, MC, MA, HB, FE, and each cell is {sum, premium} as a
 * 9-digit string, matching the 9-wide fields built in getPArider.
 */
private static final String[][][] TM1s=
{{{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"},},
 {{"000400000","000000800"},{"000000000","000000000"},{"000200000","000000000"},{"000400000","000000000"},{"000000600","000000435"},{"000010000","000000065"},},
 {{"000600000","000001195"},{"000000000","000000000"},{"000300000","000000000"},{"000600000","000000000"},{"000001000","000000690"},{"000010000","000000065"},},
 {{"000800000","000001561"},{"000080000","000003195"},{"000400000","000000000"},{"000800000","000000000"},{"000002000","000001379"},{"000010000","000000065"},},
 {{"001000000","000001720"},{"000100000","000003650"},{"000500000","000000000"},{"001000000","000000000"},{"000002000","000001265"},{"000010000","000000065"},},
 {{"001200000","000001700"},{"000120000","000004170"},{"000600000","000000000"},{"001200000","000000000"},{"000002000","000001065"},{"000010000","000000065"},},
};
/**
 * Same layout for persona 'C', but with seven columns in the order DD, WI1, WI2, ME, BB, HB, FE;
 * for insure type 3 the ME column (index 3) holds sum 000080000 and premium 000003195, which sit
 * at index 1 in TM1s.
 */
private static final String[][][] TM1c=
{{{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"}},
 {{"000400000","000000800"},{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"},{"000000600","000000435"},{"000010000","000000065"},},
 {{"000600000","000001195"},{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"},{"000001000","000000690"},{"000010000","000000065"},},
 {{"000800000","000001561"},{"000000000","000000000"},{"000000000","000000000"},{"000080000","000003195"},{"000000000","000000000"},{"000002000","000001379"},{"000010000","000000065"},},
 {{"001000000","000001720"},{"000000000","000000000"},{"000000000","000000000"},{"000100000","000003650"},{"000000000","000000000"},{"000002000","000001265"},{"000010000","000000065"},},
 {{"001200000","000001700"},{"000000000","000000000"},{"000000000","000000000"},{"000120000","000004170"},{"000000000","000000000"},{"000002000","000001065"},{"000010000","000000065"},},
};
/**
 * Plan code '2' counterpart of TM1s, with the same six columns and different amounts.
 */
private static final String[][][] TM2s=
{{{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"},},
 {{"000400000","000000850"},{"000000000","000000000"},{"000200000","000000000"},{"000400000","000000000"},{"000000600","000000585"},{"000010000","000000065"},},
 {{"000600000","000001200"},{"000000000","000000000"},{"000300000","000000000"},{"000600000","000000000"},{"000001000","000000885"},{"000010000","000000065"},},
 {{"000800000","000001565"},{"000060000","000002935"},{"000400000","000000000"},{"000800000","000000000"},{"000002000","000001635"},{"000010000","000000065"},},
 {{"001000000","000001725"},{"000080000","000003640"},{"000500000","000000000"},{"001000000","000000000"},{"000002000","000001270"},{"000010000","000000065"},},
 {{"001200000","000001890"},{"000100000","000003975"},{"000600000","000000000"},{"001200000","000000000"},{"000002000","000001070"},{"000010000","000000065"},},
};
/**
 * Plan code '2' counterpart of TM1c, with the same seven columns.
 */
private static final String[][][] TM2c=
{{{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"}},
 {{"000400000","000000850"},{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"},{"000000600","000000585"},{"000010000","000000065"},},
 {{"000600000","000001200"},{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"},{"000001000","000000885"},{"000010000","000000065"},},
 {{"000800000","000001565"},{"000000000","000000000"},{"000000000","000000000"},{"000060000","000002935"},{"000000000","000000000"},{"000002000","000001635"},{"000010000","000000065"},},
 {{"001000000","000001725"},{"000000000","000000000"},{"000000000","000000000"},{"000080000","000003640"},{"000000000","000000000"},{"000002000","000001270"},{"000010000","000000065"},},
 {{"001200000","000001890"},{"000000000","000000000"},{"000000000","000000000"},{"000100000","000003975"},{"000000000","000000000"},{"000002000","000001070"},{"000010000","000000065"},},
};
/**
 * Message from the last failed minMaxAge or validPlan check; null until a check fails, and a later
 * passing check does not clear it.
 */
private String err;

PlanTM1(
){
}
public String code(){return "TM1 ";}
public String name(){return M.stou("พี.เอ. ฮอสพิทอล ชีลด์");}
public String pPayYear(){return "01";}
public String pEndowmentYear(){return "01";}
public String payType(){return "0";}
public String endowmentType(){return "0";}
public String payYear(String insureType){return "01";}
public String endowmentYear(String insureType){return "01";}
public String accident(){return "1";}
public String disable(){return "1";}
public String discount(){return "0";}
public String matureAmount(){return "000";}
public String minAge(){return null;}
/**
 * Types 3, 4 and 5 start at "16", every other type at "06"; the values are two-digit strings
 * because callers pass them to M.cmps together with the age string.
 */
public String minAge(String insureType){
	switch (insureType.charAt(0)){
		case '3':
		case '4':
		case '5': return "16";
		default: return "06";
	}
}
public String maxAge(String insureType){return "60";}
public String maxAge(String term, String insureType){
	// For insure type 3 this returns the same limit as maxAge(insureType).
	if (insureType.charAt(0)=='3') return maxAge(insureType);
	else return "60";
}
public String minSum(){return "000000000";}
public String maxSum(String insureType){return "000000000";}
public String lifePay(){return "0000";}
public String accPay(){return "0100";}
public String dividend(){return "0";}
public String surrender(){return "0";}
public String cashAt(String policyYear, String term){return "0";}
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
/**
 * Commission rate by policy year; years from 6 on use the year 6 rate.
 */
public String commissionRate(String policyYear, String term, String insureType){
	// Non-numeric input makes parseInt throw NumberFormatException, and a negative year fails on
	// the array index; for example "09" parses to 9, is clamped to 6 and gives 1000.
	int y=Integer.parseInt(policyYear);
	if (y>=6) y=6;
	return M.setlen(M.itoc(comms1[y]),5);
}
public String commissionPeriod(){return "99";}
public String premium(String insureType, String age, String term, String sum){return "000000000";}
public String sum(String insureType, String age, String term){return null;}
public String AmtOfCoverage(String amount){return M.setlen(amount, 10);}
/**
 * Returns false for any input; the age range test is in the three-argument form.
 */
public boolean minMaxAge(String age, String term){return false;}
public boolean minMaxAge(String age, String term, String insureType){
	// Both bounds come from the insure type, so a type-3 request is held to 16-60 while type 1 is
	// held to 06-60.
	if (M.cmps(age,minAge(insureType))<0 || M.cmps(age,maxAge(term, insureType))>0){
		err=M.stou("แบบประกัน TM : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge(insureType))+"-"+M.edits(maxAge(term, insureType))+")");
		return false;
	}else return true;
}
public boolean minMaxPm(String premium){return true;}
public boolean minMaxSum(String term, String sum){return true;}

public boolean validPlan(String date){
	// This is plain String ordering, so the date must use the same fixed-width digit layout as
	// issueDate() and endDate().
	if (date.compareTo(issueDate())<0 || date.compareTo(endDate())>0){
		err=M.stou("แบบประกัน TM : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
		return false;
	}else return true;
}
public String[] riderType(){
	return typeOfRider;
}
/**
 * Rider list for the plan; a vector holding only null means the persona,
 * plan code, insure type or age is not eligible.
 */
public Vector riderType(String persona, String age, String planCode, String insureType){
	Vector r=new Vector();
	// The numeric age drives the fixed limits (6, 15, 60), while the age string is what gets
	// compared with minAge below.
	int ia=M.ctoi(age);
	// Ineligible when the persona is not C or S, the plan code is not 1 or 2, the insure type is
	// '0' or compares at or above the table row count, or the age is over 60.
	if (
			(!("CS".indexOf(persona.charAt(0))>=0))||
			!(planCode.charAt(0)=='1' || planCode.charAt(0)=='2' ) ||
			(planCode.charAt(0)=='1' || planCode.charAt(0)=='2' ) &&
			(insureType.charAt(0)=='0' || M.cmps(insureType,M.itoc(TM1s.length))>=0 )||
			ia>60
		){
		// A single null element is the rejection signal, which is different from the empty vector
		// returned further down.
		r.addElement(null);
		return r;
	}else if(ia>=6 && ia<=15 && (
		insureType.charAt(0)=='3' ||
		insureType.charAt(0)=='4' ||
		insureType.charAt(0)=='5' )){
		// Ages 6 to 15 with insure type 3, 4 or 5 are rejected here; younger ages with these types
		// pass on to the minimum-age test below.
		r.addElement(null);
		return r;		
	}
	
	// When M.cmps ranks the age below minAge, no lookup happens and r stays empty. For example,
	// age "03" with type "1" clears both tests above but is under "06", so the caller gets a
	// vector of size 0.
	if (M.cmps(age, minAge(insureType))>=0 &&	ia<=60){
		// The first test has already limited planCode to '1' or '2', so one of these cases runs
		// whenever this switch is reached.
		switch (planCode.charAt(0)){
		case '1': r=getPArider(persona,planCode,insureType, TM1c, TM1s); break;
		case '2': r=getPArider(persona,planCode,insureType, TM2c, TM2s); break;	
		}
	}	
	return r;	
}
/**
 * Builds the rider rows for persona 'C' (from TMmc) or 'S' (from TMms),
 * picking the table row by insure type.
 */
public Vector getPArider(String persona, String planCode, String insureType,
                          String[][][] TMmc, String[][][] TMms){
	// Codes and names for persona 'S', kept in the same order as the six columns of the S tables.
	final String[] typeOfRiderP={"DD ","ME","MC","MA ","HB ","FE "};
	final String[] typeNameRiderP={
		"การเสียชีวิต สูญเสียอวัยวะ สายตา หรือทุพพลภาพถาวรสิ้นเชิง(อบ1)",
		"การรักษาพยาบาลต่ออุบัติเหตุแต่ละครั้ง",
		"การขับขี่หรือโดยสารรถจักรยานยนต์",
		"การถูกฆาตกรรมหรือถูกทำร้ายร่างกาย",
		"ผลประโยชน์เพิ่มเติมค่าชดเชยรายวันสำหรับการเข้ารับการรักษาในโรงพยาบาล อันเนื่องมาจากอุบัติเหตุ(อบ7)",
		"ค่าปลงศพ(คุ้มครองการเสียชีวิตทุกกรณี)"
	};
	// Codes and names for persona 'C', kept in the same order as the seven columns of the C
	// tables.
	final String[] typeOfRiderC={"DD ","WI1","WI2","ME ","BB ","HB","FE"};
	final String[] typeNameRiderC={
		"การเสียชีวิต สูญเสียอวัยวะ สายตา หรือทุพพลภาพถาวรสิ้นเชิง(อบ1)",
		"ทุพพลภาพชั่วคราวสิ้นเชิง",
		"ทุพพลภาพชั่วคราวบางส่วน",
		"การรักษาพยาบาลต่ออุบัติเหตุแต่ละครั้ง",
		"ผลประโยชน์เพิ่มเติมกระดูกแตกหัก การไหม้และน้ำร้อนลวก(อบ.6)",
		"ผลประโยชน์เพิ่มเติมค่าชดเชยรายวันสำหรับการเข้ารับการรักษาในโรงพยาบาล อันเนื่องมาจากอุบัติเหตุ(อบ7)",
		"ค่าปลงศพ(คุ้มครองการเสียชีวิตทุกกรณี)"
	};
	String[] fieldName={"riderType","riderName","sum","premium"};
	// Widths follow fieldName in order: a 3-character code, a 120-character name, and a 9-digit
	// sum and premium that fit the table strings.
	int[] fieldSize={3,120,9,9};
	Vector r=new Vector();
	// One buffer is reused for every rider, so each element added to r is buf.copy() rather than
	// buf itself.
	Rtemp buf=new Rtemp(fieldName, fieldSize);
	switch(persona.charAt(0)){
		case 'C':
		for (int i=0; i<typeOfRiderC.length;i++){
			buf.set("riderType",typeOfRiderC[i]);
			buf.set("riderName",typeNameRiderC[i]);
			// The row index comes from insureType; riderType rejects type '0' and types that
			// M.cmps ranks at or above the row count before calling here, so direct callers must
			// keep it inside the table.
			buf.set("premium",TMmc[M.ctoi(insureType)][i][1]);
			buf.set("sum",TMmc[M.ctoi(insureType)][i][0]);	
			r.addElement(buf.copy());
		}
		break;
		case 'S':
		for (int i=0; i<typeOfRiderP.length;i++){
			buf.set("riderType",typeOfRiderP[i]);
			buf.set("riderName",M.stou(typeNameRiderP[i]));
			buf.set("sum",TMms[M.ctoi(insureType)][i][0]);
			buf.set("premium",TMms[M.ctoi(insureType)][i][1]);	
			r.addElement(buf.copy());
		}
		break;
		// Any persona other than 'C' or 'S' yields a single null, the same signal riderType uses
		// for rejection.
		default : r.addElement(null);
	}
return r;		
}
public Vector rider12To3(String persona, String age, String planCode, String insureType){
	// Returns a new empty vector on every call, whatever the arguments.
	return new Vector();
}
public boolean MFMortality(){return true;}
/**
 * Only payment modes whose first character is '1' are accepted.
 */
public boolean modeOK(String mode){return (mode.charAt(0)=='1');}

/**
 * Returns null if no check has failed yet.
 */
public String lastError(){return err;}
}
