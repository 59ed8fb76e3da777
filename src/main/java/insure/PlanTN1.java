/*
 * Describes the accident-cover plan with code TN1 through the TLPlan interface. Most methods
 * return fixed-width constant strings for term, age, sum and rate fields, and a few check inputs
 * or build rider offers. The age and sale-date checks compare inputs against the plan's limits; on
 * failure they store a message in err, which lastError returns afterwards. riderType picks one of
 * four pairs of static tables by age band, and getPArider turns the row chosen by pyyy into a
 * Vector of Rtemp records for either the C or the S rider list. A Vector holding a single null
 * means no riders are available; riderType, getPArider and rider12To3 all use it.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.cfile.Rtemp;
import utility.support.DateInfo;

public
class PlanTN1 implements TLPlan {
    /**
     * Commission rate per policy year, indexed directly by the year. commissionRate caps the index
     * at 6, so year 0 yields 0 and every year from 1 onward yields 1000.
     */
    private static final int[] comms1 =
         {0,1000,1000,1000,1000,1000,1000};
    /**
     * Same five codes as the S list in getPArider; riderType() returns this static array itself.
     */
    private static final String[] typeOfRider =
         {"DD ","ME ","MC ","MA ","BB"};

    /**
     * S-list rider table for ages up to 60, indexed as [pyyy][rider][0 = sum, 1 = premium], with
     * nine-character strings that fit the 9-wide Rtemp fields. Row 0 is all zeros. Riders line up
     * with sType, so pyyy 2, rider 1 gives sum 000060000 and premium 000001390.
     */
    private static final String[][][] TN6012s =
        {
            {{"000000000","000000000"},
             {"000000000","000000000"},
             {"000000000","000000000"},
             {"000000000","000000000"},
             {"000000000","000000000"}
            },
            {{"000100000","000000000"},
             {"000040000","000001030"},
             {"000000000","000000000"},
             {"000100000","000000000"},
             {"000080000","000001200"}
            },
            {{"000100000","000000000"},
             {"000060000","000001390"},
             {"000000000","000000000"},
             {"000100000","000000000"},
             {"000120000","000001800"}
            },
            {{"000100000","000000000"},
             {"000080000","000001750"},
             {"000000000","000000000"},
             {"000100000","000000000"},
             {"000160000","000002400"}
            }
        };
    /**
     * C-list table for ages up to 60. It holds the same sums and premiums as TN6012s, placed in
     * cType order: the values at rider index 1 in the S table sit at index 3 here, and indexes 1
     * and 2 stay zero.
     */
    private static final String[][][] TN6012c =
        {
            {{"000000000","000000000"},
             {"000000000","000000000"},
             {"000000000","000000000"},
             {"000000000","000000000"},
             {"000000000","000000000"}
            },
            {{"000100000","000000000"},
             {"000000000","000000000"},
             {"000000000","000000000"},
             {"000040000","000001030"},
             {"000080000","000001200"}
            },
            {{"000100000","000000000"},
             {"000000000","000000000"},
             {"000000000","000000000"},
             {"000060000","000001390"},
             {"000120000","000001800"}
            },
            {{"000100000","000000000"},
             {"000000000","000000000"},
             {"000000000","000000000"},
             {"000080000","000001750"},
             {"000160000","000002400"}
            }
        };
    /**
     * S table for ages 61 to 65, laid out like TN6012s with higher premiums; pyyy 1, rider 1 gives
     * 000001142 against 000001030 in the lower band.
     */
    private static final String[][][] TN6512s =
        {{{"000000000","000000000"},
          {"000000000","000000000"},
          {"000000000","000000000"},
          {"000000000","000000000"},
          {"000000000","000000000"}
         },
         {{"000100000","000000000"},
          {"000040000","000001142"},
          {"000000000","000000000"},
          {"000100000","000000000"},
          {"000080000","000001328"}
         },
         {{"000100000","000000000"},
          {"000060000","000001543"},
          {"000000000","000000000"},
          {"000100000","000000000"},
          {"000120000","000001992"}
         },
         {{"000100000","000000000"},
          {"000080000","000001944"},
          {"000000000","000000000"},
          {"000100000","000000000"},
          {"000160000","000002656"}
         }
        };
    /**
     * C table for ages 61 to 65, with the same move of the index-1 values to index 3 as TN6012c.
     */
    private static final String[][][] TN6512c =
        {{{"000000000","000000000"},
          {"000000000","000000000"},
          {"000000000","000000000"},
          {"000000000","000000000"},
          {"000000000","000000000"}
         },
         {{"000100000","000000000"},
          {"000000000","000000000"},
          {"000000000","000000000"},
          {"000040000","000001142"},
          {"000080000","000001328"}
         },
         {{"000100000","000000000"},
          {"000000000","000000000"},
          {"000000000","000000000"},
          {"000060000","000001543"},
          {"000120000","000001992"}
         },
         {{"000100000","000000000"},
          {"000000000","000000000"},
          {"000000000","000000000"},
          {"000080000","000001944"},
          {"000160000","000002656"}
         }
        };
    /**
     * S table for ages 66 to 70, same layout as TN6012s.
     */
    private static final String[][][] TN7012s =
        {{{"000000000","000000000"},
          {"000000000","000000000"},
          {"000000000","000000000"},
          {"000000000","000000000"},
          {"000000000","000000000"}
         },
         {{"000100000","000000000"},
          {"000040000","000001361"},
          {"000000000","000000000"},
          {"000100000","000000000"},
          {"000080000","000001584"}
         },
         {{"000100000","000000000"},
          {"000060000","000001835"},
          {"000000000","000000000"},
          {"000100000","000000000"},
          {"000120000","000002375"}
         },
         {{"000100000","000000000"},
          {"000080000","000002312"},
          {"000000000","000000000"},
          {"000100000","000000000"},
          {"000160000","000003168"}
         }
        };
    /**
     * C table for ages 66 to 70, in cType order.
     */
    private static final String[][][] TN7012c =
        {{{"000000000","000000000"},
          {"000000000","000000000"},
          {"000000000","000000000"},
          {"000000000","000000000"},
          {"000000000","000000000"}
         },
         {{"000100000","000000000"},
          {"000000000","000000000"},
          {"000000000","000000000"},
          {"000040000","000001361"},
          {"000080000","000001584"}
         },
         {{"000100000","000000000"},
          {"000000000","000000000"},
          {"000000000","000000000"},
          {"000060000","000001835"},
          {"000120000","000002375"}
         },
         {{"000100000","000000000"},
          {"000000000","000000000"},
          {"000000000","000000000"},
          {"000080000","000002312"},
          {"000160000","000003168"}
         }
        };
    /**
     * S table for ages 71 to 75; riderType rejects ages above 75, so this band never serves older
     * ages.
     */
    private static final String[][][] TN7512s =
        {{{"000000000","000000000"},
          {"000000000","000000000"},
          {"000000000","000000000"},
          {"000000000","000000000"},
          {"000000000","000000000"}
         },
         {{"000100000","000000000"},
          {"000040000","000001905"},
          {"000000000","000000000"},
          {"000100000","000000000"},
          {"000080000","000002095"}
         },
         {{"000100000","000000000"},
          {"000060000","000002572"},
          {"000000000","000000000"},
          {"000100000","000000000"},
          {"000120000","000003143"}
         },
         {{"000100000","000000000"},
          {"000080000","000003238"},
          {"000000000","000000000"},
          {"000100000","000000000"},
          {"000160000","000004192"}
         }
        };
    /**
     * C table for ages 71 to 75, in cType order.
     */
    private static final String[][][] TN7512c =
        {{{"000000000","000000000"},
          {"000000000","000000000"},
          {"000000000","000000000"},
          {"000000000","000000000"},
          {"000000000","000000000"}
         },
         {{"000100000","000000000"},
          {"000000000","000000000"},
          {"000000000","000000000"},
          {"000040000","000001905"},
          {"000080000","000002095"}
         },
         {{"000100000","000000000"},
          {"000000000","000000000"},
          {"000000000","000000000"},
          {"000060000","000002572"},
          {"000120000","000003143"}
         },
         {{"000100000","000000000"},
          {"000000000","000000000"},
          {"000000000","000000000"},
          {"000080000","000003238"},
          {"000160000","000004192"}
         }
        };
    /**
     * Last validation message. Only failures in minMaxAge and validPlan write it, and a later
     * success never clears it, so lastError can return an earlier message after a check passes.
     */
    private String err;

    /**
     * Package-private, so only classes in package insure can create the plan; err starts as null.
     */
    PlanTN1(){

         }

public	String	code(){ return "TN1 "; }
public	String	name(){ return M.stou("พี.เอ. ซีเนียร์ โบน ชีลด์ (ลูกกตัญญู)"); }
public	String	pPayYear(){ return "01"; }
public	String	pEndowmentYear(){ return "01";  }
public	String	payType(){ return "0";}
public	String	endowmentType(){ return "0"; }
/**
 * The planType argument is ignored; term fields are fixed at year 01.
 */
public	String	payYear(String planType){ return "01"; }
public	String	endowmentYear(String planType){ return "01"; }
public	String  accident(){ return "1";}
public	String	disable(){ return "1";} 
public	String	discount(){ return "0"; }
public	String	matureAmount(){ return "000"; }
public	String	minAge(){ return null; }
/**
 * A planType starting with '3' has no minimum age (null); any other gets 50. minMaxAge passes its
 * payByLife argument here as the planType, and an empty string throws on charAt(0).
 */
public  String	minAge(String planType){ return
													 (  planType.charAt(0)=='3')	?
													 null 						:
													 "50"							  ;
												}
public	String	maxAge(String period) { return "75"; }
/**
 * Same '3' rule as minAge(String): null for '3', otherwise 75. The period argument is ignored.
 */
public	String	maxAge(String period,String planType) { return
													 (  planType.charAt(0)=='3')	?
													 null 						:
													 "75"							  ;		}
public	String	minSum() { return "000000000"; }
public	String	maxSum(String sumInsured){ return "000000000"; }
public	String	lifePay() { return "0000"; }
public	String	accPay(){ return "0100"; }
public	String	dividend(){ return "0"; }
public	String	surrender(){ return "0"; }
public 	String	cashAt(String year,String inYear){ return "0"; }
public 	String	apl(){ return "0"; }
public	String	minPremium(){ return null; }
public	String	maxPremium(){ return null; }
public	String	interestRate(){ return "000"; }
public	String	matureInterest(){ return "000"; }
public	String	loanInterest(){ return "0000"; }
public	String	deVoid(){ return "Y"; }
public	String	rider(){ return "1"; }
public	String	policyType(){ return "O"; }
public	String	approvedBy(){ return "1"; }
public	String	issueDate(){ return "25610101";}
public	String	endDate(){ return "99999999"; }
 /**
  * y is parsed as an integer, so a non-numeric y throws NumberFormatException and a negative one
  * fails the array index. Example: y "9" gives term 9, which is capped to 6; comms1[6] = 1000 is
  * turned to text by M.itoc and fixed to width 5 by M.setlen.
  */
 public String commissionRate(String y,String age,String sex)
        {

         int term=Integer.parseInt(y);


					if (term>=6) term=6;
					return M.setlen(M.itoc(comms1[term]),5);
				 }
public	String	commissionPeriod() { return "99";}
/**
 * Always returns nine zeros whatever age, sex, term or mode is given.
 */
public	String	premium(String age,String sex,String pterm,String smode)
					{										return "000000000"; }
public	String	sum(String premium,String mode,String planTerm){ return null;  }
/**
 * Hands the sum to M.setlen with width 10, the same helper commissionRate uses with width 5.
 */
public	String	AmtOfCoverage(String sum){ return M.setlen(sum,10); }
/**
 * The two-argument form always reports failure and does not set err.
 */
public boolean minMaxAge(String age,String pTerm){return false;}
/**
 * Both bounds come from payByLife used as a planType. The message names TN1 and shows the range
 * through M.edits; how a null bound from a '3' type compares is left to M.cmps.
 */
public boolean minMaxAge(String age,String pTerm,String payByLife) {
													 if ( 	M.cmps(age,minAge(payByLife))<0){
													 	err = M.stou("แบบประกัน TN1 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge(payByLife))+"-"+M.edits(maxAge(pTerm,payByLife))+")");
													 	return false; }
													 // The upper bound is checked only after the lower
													 // one passes, and both failures write the same
													 // message.
													 if ( 	M.cmps(age,maxAge(pTerm,payByLife))>0) {
													 	err = M.stou("แบบประกัน TN1 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge(payByLife))+"-"+M.edits(maxAge(pTerm,payByLife))+")");
													 	return false; }
													 return true; 		 }
public boolean minMaxPm(String premium) { return true; }
public boolean minMaxSum(String premium,String sum) {return true; }
/**
 * Plain String.compareTo against the eight-digit issueDate() and endDate(), so the order is right
 * only when sDate has the same eight-digit form. Because endDate is all nines, in practice only
 * dates before issueDate fail.
 */
public boolean validPlan(String sDate) {
														if ( 	sDate.compareTo(issueDate())<0){
													 	err = M.stou("แบบประกัน TN1 : เริ่มขาย  "+
										DateInfo.formatDate(1,issueDate())+
											    " วันสุดท้ายที่ขายได้  "+
										DateInfo.formatDate(1,endDate()  ));
											 		return false; }
													 if (sDate.compareTo(endDate())>0) {
													 	err = M.stou("แบบประกัน TN1 : เริ่มขาย  "+
										DateInfo.formatDate(1,issueDate())+
											    " วันสุดท้ายที่ขายได้  "+
										DateInfo.formatDate(1,endDate()  ));
											 		return false; }
													 return true; 		 }
public	String[] riderType(){ return typeOfRider; }
/**
 * Returns one-row rider offers for the given plan type, age band and pyyy, or the one-null Vector
 * when the inputs are out of range.
 */
public Vector riderType(String planType,String age,String payType,String pyyy){
												  	 Vector avai = new Vector();
														 // Rejects when planType does not start with C or S,
														 // payType does not start with 1 or 2, pyyy starts
														 // with '0' or is not below the table length 4 by
														 // M.cmps, or the age is over 75. The rejection
														 // result is a Vector holding one null.
														 if ((( planType.charAt(0)!='C') && (planType.charAt(0)!='S')) ||
														     ((payType.charAt(0)!='1') && (payType.charAt(0)!='2'))     ||
														    ((((payType.charAt(0)=='1') ||
														     (payType.charAt(0)=='2'))  &&
														      (((pyyy.charAt(0)=='0') ||
														      (M.cmps(pyyy,M.itoc(TN6012s.length))>=0))) )||
														      (M.ctoi(age) > 75))) {
														 	  avai.addElement(null);
														 	  return avai; }

														 // rider tables by age band
														 if ( M.ctoi(age) <= 60  ) avai = getPArider(planType,payType,pyyy,TN6012c,TN6012s);
														 else
														 if ( M.ctoi(age) <= 65  ) avai = getPArider(planType,payType,pyyy,TN6512c,TN6512s);
														 else
														 if ( M.ctoi(age) <= 70  ) avai = getPArider(planType,payType,pyyy,TN7012c,TN7012s);
														 else                      avai = getPArider(planType,payType,pyyy,TN7512c,TN7512s);


														 return avai ;
													 }
/**
 * Builds one Rtemp per rider from row c[pyyy] or s[pyyy], chosen by the first letter of planType.
 * pyyy becomes an index through M.ctoi, so on a direct call without riderType's check an index
 * past row 3 throws ArrayIndexOutOfBoundsException.
 */
public Vector getPArider(String planType,String payType,String pyyy,
											   String c[][][],
											   String s[][][]){
														 String[] sType =
														 									 	  {"DD ","ME ","MC ","MA ","BB"};


														 // C-list order; the C tables hold their rows in this
														 // order, which is why their values sit at other
														 // indexes than in the S tables.
														 String[] cType =
														 										{"DD ","WI1","WI2","ME ","BB "};
														String[] sName =
														{"การเสียชีวิต สูญเสียอวัยวะ สายตา หรือทุพพลภาพถาวรสิ้นเชิง(อบ1)",
														 "การรักษาพยาบาลต่ออุบัติเหตุแต่ละครั้ง",
														 "การขับขี่หรือโดยสารรถจักรยานยนต์",
														 "การถูกฆาตกรรมหรือถูกทำร้ายร่างกาย",
														 "ผลประโยชน์เพิ่มเติมกระดูกแตกหัก การไหม้และน้ำร้อนลวก(อบ.6)"
														};
														String[] cName =
														{"การเสียชีวิต สูญเสียอวัยวะ สายตา หรือทุพพลภาพถาวรสิ้นเชิง(อบ1)",
														 "ทุพพลภาพชั่วคราวสิ้นเชิง",
														 "ทุพพลภาพชั่วคราวบางส่วน",
														 "การรักษาพยาบาลต่ออุบัติเหตุแต่ละครั้ง",
														 "ผลประโยชน์เพิ่มเติมกระดูกแตกหัก การไหม้และน้ำร้อนลวก(อบ.6)"
														};
														// Record layout for code, name, sum and premium,
														// with widths 3, 100, 9 and 9; the table strings are
														// nine characters.
														String fields[] =
																						{ "riderType","riderName","sum","premium"};
														int size[] 	=
																						{3,100,9,9};
													 	Vector avai  = new Vector();
													 	Rtemp rider;
													 	// A single Rtemp is reused for every rider in the
													 	// loop.
													 	rider =new Rtemp(fields,size);
														switch (planType.charAt(0)){
													 		case 'C':   for (int i=0;i<cType.length;i++) {
																				rider.set("riderType",cType[i]);
																				rider.set("riderName",cName[i]);
																				rider.set("sum",c[M.ctoi(pyyy)][i][0]);
																				rider.set("premium",c[M.ctoi(pyyy)][i][1]);
																				// Each pass overwrites the same Rtemp, so each
																				// element is added through copy() and not as rider
																				// itself.
																				avai.addElement(rider.copy()); }
																			break;
													 		case 'S':   for (int i=0;i<sType.length;i++) {
																				rider.set("riderType",sType[i]);
																				rider.set("riderName",sName[i]);
																				rider.set("sum",s[M.ctoi(pyyy)][i][0]);
																				rider.set("premium",s[M.ctoi(pyyy)][i][1]);
																				avai.addElement(rider.copy()); }
																			break;
														 // Any other letter gives the one-null result;
														 // riderType already filters these, so this matters
														 // only for direct calls.
														 default:    avai.addElement(null);
																			break;
											  				}

														 return avai ;
													 }
/**
 * Always answers with the one-null Vector that riderType uses for no riders, whatever the
 * arguments.
 */
public Vector rider12To3(String planType,String age,String payType,
										String pyyy) {
													   Vector avai = new Vector();
													   avai.addElement(null);
													   return avai; }
public boolean MFMortality() { return true;}
/**
 * Only payment modes whose first character is '1' pass; an empty mode throws on charAt(0).
 */
public boolean modeOK(String mode)  { return mode.charAt(0)=='1'; }
/**
 * Null until a failed minMaxAge or validPlan call has set a message.
 */
public String  lastError(){ return err; }
}
