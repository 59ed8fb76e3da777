/*
 * Defines one fixed insurance plan for the TLPlan interface. Most methods return constant codes,
 * and a few hold real logic. minMaxAge and validPlan check the insured's age and the sale date.
 * When a check fails, it stores a Thai message in err, which lastError returns. commissionRate
 * looks up a rate by payment mode. riderType builds a Vector of Rtemp rider rows, using sum as a
 * plan-level index into TX2c or TX2s.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.cfile.Rtemp;
import utility.support.DateInfo;

public class PlanTX2 implements TLPlan {
	/**
	 * Indexed by payment mode after commissionRate caps it at 6. Index 0 gives 0, and indexes 1 to
	 * 6 give 1000.
	 */
	private static final int[]    comms1=new int[]{0, 1000, 1000,1000, 1000,1000, 1000};
	/**
	 * Returned by the no-argument riderType(). The four-argument riderType declares its own local
	 * array under this name and uses that one instead.
	 */
	private static final String[] typeOfRider=new String[]{"DD ", "MC ", "MA","HB ","FE "};
	//per plan level: {sum,premium} of each rider
	private static final String[][][] TX2s    =new String[][][]{
		{{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"}},//0
		{{"000100000","000000275"},{"000050000","000000000"},{"000100000","000000000"},{"000000300","000000125"},{"000010000","000000100"}},//1
		{{"000200000","000000550"},{"000100000","000000000"},{"000200000","000000000"},{"000000500","000000250"},{"000020000","000000200"}},//2
		{{"000300000","000000825"},{"000150000","000000000"},{"000300000","000000000"},{"000000700","000000375"},{"000030000","000000300"}},};//3
	String[] ridercType=new String[]{"DD ","WI1 ","WI2 ","HB","FE"};
	/**
	 * Same layout as TX2s: [plan level][rider][0 = sum, 1 = premium], as nine-digit strings. The
	 * second and third riders are zero at every level. For example, level 2, first rider gives sum
	 * 000200000 and premium 000000550.
	 */
	private static final String[][][] TX2c=new String[][][]{
		{{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"},{"000000000","000000000"}},//0
		{{"000100000","000000275"},{"000000000","000000000"},{"000000000","000000000"},{"000000300","000000125"},{"000010000","000000100"}},//1
		{{"000200000","000000550"},{"000000000","000000000"},{"000000000","000000000"},{"000000500","000000250"},{"000020000","000000200"}},//2
		{{"000300000","000000825"},{"000000000","000000000"},{"000000000","000000000"},{"000000700","000000375"},{"000030000","000000300"}},};//3
	/**
	 * Holds the message from the last failed age or date check. It is null until a check fails,
	 * and a later check that passes does not clear it.
	 */
	private String err;
	PlanTX2(){}
	public String code()			{return "TX2 ";}
	public String name()			{return M.stou("พี.เอ. ไมโคร ฮอสพิทอล ชีลด์");}
	public String pPayYear()		{return "01";}
	public String pEndowmentYear()	{return "01";}
	public String payType()			{return "0";}
	public String endowmentType()	{return "0";}	
	public String payYear(String prem)
		{return "01";}
	public String endowmentYear(String prem)
		{return "01";}
	public String accident()		{return "1";}
	public String disable()			{return "1";}
	public String discount()		{return "0";}
	public String matureAmount()	{return "000";}	
	public String minAge()			{return null;}
	/**
	 * Sex code '3' gets no minimum age (null). Every other code gets "06".
	 */
	public String minAge(String sex)
		{return (sex.charAt(0)=='3')?null:"06";}
	public String maxAge(String sex)
		{return null;}
	public String maxAge(String payType,String sex)
		{return (sex.charAt(0)=='3')?null:"60";}
	public String minSum()			{return "000000000";}
	public String maxSum(String age)	{return "000000000";}	
	public String lifePay()			{return "0000";}
	public String accPay()			{return "0100";}
	public String dividend()		{return "0";}
	public String surrender()		{return "0";}
	public String cashAt(String year,String sum){return "0";}
	public String apl()				{return "0";}
	public String minPremium()	{return null;}
	public String maxPremium()	{return null;}
	public String interestRate()	{return "000";}
	public String matureInterest()	{return "000";}	
	public String loanInterest()	{return "0000";}
	public String deVoid()			{return "Y";}
	public String rider()			{return "1";}
	public String policyType()		{return "O";}
	public String approvedBy()		{return "1";}
    public String issueDate()       {return "25610101";}
    public String endDate()         {return "99999999";}
	public String commissionRate(String mode,String year,String sum)
	{	int rate=Integer.parseInt(mode);
		if(rate>=6)rate=6;
		return M.setlen(M.itoc(comms1[rate]),5);}
	public String commissionPeriod()	{return "99";}
	public String premium(String mode,String age,String sex,String sum)	{return "000000000";}
	public String sum(String mode,String prem,String age)		{return null;}
	public String AmtOfCoverage(String sum)
	{	return(M.setlen(sum,10));	}
	public boolean minMaxAge(String mode,String age)
	{	return (false);	}
	public boolean minMaxAge(String payType,String age,String sex)
	{   
		// The age string is compared with M.cmps against both bounds for the given sex. If it
		// falls outside, a message naming both bounds is built before returning false.
		if((M.cmps(age,minAge(sex))>=0)&&
		   (M.cmps(age,maxAge(payType,sex))<=0))return true;
		err=M.stou("แบบประกัน TX2 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
					 +M.edits(minAge(sex))+"-"
					 +M.edits(maxAge(payType,sex))+")");  return false;
	}
	public boolean minMaxPm(String premium)
		{return true;}
	public boolean minMaxSum(String age, String sum)
		{return true;}
	public boolean validPlan(String effDate)
	{	if((effDate.compareTo(issueDate())>=0)&&
		   (effDate.compareTo(endDate())<=0))return true;
		err=M.stou("แบบประกัน TX2 : เริ่มขาย  "
			+DateInfo.formatDate(1,issueDate())
			+" วันสุดท้ายที่ขายได้  "
			+DateInfo.formatDate(1,endDate()));
		return false;
	}
	public String[]	riderType()						//TL Rider types
		{return typeOfRider;}
	public Vector riderType(String cs,String age,String sex,String sum)
	{	String[] typeOfRider=new String[]{"DD ", "MC", "MA","HB ","FE "};
		String[] riderName=new String[]{
				"การเสียชีวิต สูญเสียอวัยวะ สายตา หรือทุพพลภาพถาวรสิ้นเชิง(อบ1)",
				"การขับขี่หรือโดยสารรถจักรยานยนต์",
				"การถูกฆาตกรรมหรือถูกทำร้ายร่างกาย",
				"ผลประโยชน์เพิ่มเติมค่าชดเชยรายวันสำหรับการเข้ารับการรักษาในโรงพยาบาล อันเนื่องมาจากอุบัติเหตุ(อบ7)",
				"ค่าปลงศพ(คุ้มครองการเสียชีวิตทุกกรณี)"};
		String[] riderType=new String[]{"DD ","WI1","WI2","HB","FE"};
		String[] riderc   =new String[]{
				"การเสียชีวิต สูญเสียอวัยวะ สายตา หรือทุพพลภาพถาวรสิ้นเชิง(อบ1)",
				"ทุพพลภาพชั่วคราวสิ้นเชิง",
				"ทุพพลภาพชั่วคราวบางส่วน",
				"ผลประโยชน์เพิ่มเติมค่าชดเชยรายวันสำหรับการเข้ารับการรักษาในโรงพยาบาล อันเนื่องมาจากอุบัติเหตุ(อบ7)",
				"ค่าปลงศพ(คุ้มครองการเสียชีวิตทุกกรณี)"};
		// Column names and widths for the Rtemp record that holds each rider row.
		String[] riderCol =new String[]{"riderType","riderName","sum","premium"};
		int[]    riderLen =new int[]   {    3,     120,     9,      9};

		System.out.println("PlanPA...."+sum+" "+TX2s.length);	
		// If the inputs are rejected, the result holds a single null element. If they are
		// accepted, it holds one row per rider, five in all. cs must start with C or S and sex
		// with 1 or 2. sum must pass the M.itis and M.cmps checks against TX2s.length before it is
		// used as a row index.
		Vector ridert=new Vector();
		// sum selects the plan level row in TX2s/TX2c
		if(((cs.charAt(0)=='C')||(cs.charAt(0)=='S'))&&
		   ((sex.charAt(0)=='1')||(sex.charAt(0)=='2'))&&
		   !(M.itis(sum,'0'))&&(M.cmps(sum,M.itoc(TX2s.length))<0))
		{	
			 // Ages outside 6 to 60 give the same single-null result, matching minAge and maxAge
			 // for sex codes 1 and 2.
			 if(((M.ctoi(age)<6)||(M.ctoi(age)>60)))
						{ridert.addElement(null);return ridert;}
			// The same t is refilled for every rider. Each row is therefore added through t.copy()
			// taken after that rider's fields are set.
			Rtemp t=new Rtemp(riderCol,riderLen);
			switch(cs.charAt(0))
			{	case 'C':
					for(int k=0;k<riderc.length;k++)
					{  t.set(riderCol[0],riderType[k]);
					   t.set(riderCol[1],riderc[k]);
					   // Both sex cases read the same TX2c cells. Any other sex code was already
					   // rejected above.
					   switch(sex.charAt(0))
					   {   case '1':
							   t.set(riderCol[2],TX2c[M.ctoi(sum)][k][0]);
							   t.set(riderCol[3],TX2c[M.ctoi(sum)][k][1]);
							   break;
						   case '2':
							   t.set(riderCol[2],TX2c[M.ctoi(sum)][k][0]);
							   t.set(riderCol[3],TX2c[M.ctoi(sum)][k][1]);
							   break;
					   }
					   ridert.addElement(t.copy());
					}   break;
				case 'S':
	 				for(int k=0;k<typeOfRider.length;k++)
					{  t.set(riderCol[0],typeOfRider[k]);
					   // Rider names for cs 'S' pass through M.stou, while the 'C' names set above
					   // are stored as they are.
					   t.set(riderCol[1],M.stou(riderName[k]));
					   switch(sex.charAt(0))
					   {	case '1':
								t.set(riderCol[2],TX2s[M.ctoi(sum)][k][0]);
								t.set(riderCol[3],TX2s[M.ctoi(sum)][k][1]);                                
								break;
							case '2':
                                t.set(riderCol[2],TX2s[M.ctoi(sum)][k][0]);
                                t.set(riderCol[3],TX2s[M.ctoi(sum)][k][1]);                                
								break;
					   }
					   ridert.addElement(t.copy());
					}   break;
				// Cannot be reached, because the earlier condition admits only cs starting with C
				// or S.
				default:ridert.addElement(null);
			}	return ridert;
		}	else	{ridert.addElement(null);return ridert;}
	}
	public Vector	rider12To3(String package1,String package2,String age,String sex)
		{return new Vector();}
	public boolean	MFMortality()					//TL overall mortality
		{return true;}
	/**
	 * Only a mode whose first character is '1' is accepted. An empty mode string makes charAt
	 * throw.
	 */
	public boolean modeOK(String mode)
		{return (((mode).charAt(0)=='1')?true:false);}
	/**
	 * Returns the message from the most recent failed check, or null if no check has failed yet.
	 */
	public String lastError()
		{return err;}
}
