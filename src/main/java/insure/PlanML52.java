/*
 * Supplies plan ML52's settings to callers of the TLPlan interface. Most methods return fixed
 * strings for ages, sums, periods, rates and flags. minMaxAge, minMaxSum and validPlan check input
 * against them, and a failing check leaves a message in err that lastError returns. The record
 * file obtained from RmpmRate at construction stays held until close is called. premium and sum
 * yield null, and minMaxPm lets any premium through.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanML52 implements TLPlan
{
//***************************************************************************
//	PlanCode.		ML52
//	Name.			โครงการคุ้มครองสินเชื่อเช่าเพื่อธุรกิจ Credit Care Plus
//
//	MinAge.			20
//	MaxAge.			65
//	MinSum.			200,000
//	DividendPay.	ไม่จ่าย
//	Automatic Premium Loan(APL)  ไม่มี
//	MaturePayment:	ไม่มี
//	PayPeriod:		1 years
//
//***************************************************************************
    private   String 	 err;
    /**
     * Set from RmpmRate during construction, before the constructor body; close() releases it.
     */
    private      Mrecord     file = RmpmRate.getFile();
    /**
     * Rider codes exposed through riderType(); static, so the same array backs every instance.
     */
    private		static	final	String[] typeOfRider	= 	{	"P01"  	      //AD&D
	 														,	"E02"         //EDB
	 														,	"B02"         //EH35
	 														,	"M01"         //ME
	 														};

	/**
	 * Package-private constructor, so only package insure can create the plan; err begins as
	 * RmpmRate.err reads at creation.
	 */
	PlanML52() {
	err = RmpmRate.err;
	}

   public String     code()		    {return("ML52");}
   public String 	 name()		    {return(M.stou("โครงการคุ้มครองสินเชื่อเช่าเพื่อธุรกิจ Credit Care Plus"));}
   public String     pPayYear()		{return(     "01");}
   public String     pEndowmentYear(){return(     "07");}
   public String     payType() 	    {return("0");}
   public String     endowmentType()	{return("0");}
   /**
    * The age is ignored and the result always equals pPayYear(); endowmentYear likewise equals
    * pEndowmentYear().
    */
   public String     payYear(String age)	{return(     "01");}
   public String     endowmentYear(String age){return(     "07");}
   public String     accident()	    {return("0");}  	/**  0:ไม่จ่าย 1:จ่าย  */
   public String     disable()		{return(     "1");} /**  0:ไม่จ่าย 1:จ่าย  */
   public String 	 discount()		{return("0");}
   public String 	 matureAmount()	{return("0");}
   public String 	 minAge()		{return(     "20");}
   public String 	 minAge(String occupationType)		{return(     "20");}
   /**
    * The maxAge overloads ignore what they are given, so one ceiling covers every date and
    * occupation.
    */
   public String 	 maxAge(String effDate)	{return(     "65");}
   public String 	 maxAge(String effDate, String occupationType)	{return(     "65");} 
   public String 	 minSum()		{return(     "000200000");}
   /**
    * insuredAge has no effect; the same nine-digit upper limit applies for every age.
    */
   public String 	 maxSum(String insuredAge)		{return( "999999999");}
   public String 	 lifePay()		{return(   "0100");}   //ร้อยละของ เบี้ยสุทธิ
   public String 	 accPay()		{return(   "0100");} // ค่าคุ้มครอง PMA.
   public String 	 dividend()		{return("0");}     		//ไม่จ่าย
   public String   	 surrender()	{return("1");}     		//จ่าย
   public String 	 cashAt(String sex, String age) {return("0");}  /**  ร้อยละของทุนเอาประกะภัย  */
   public String 	 apl()			{return("0");}      //กู้เงินกรมธรรม์
   /**
    * Premium limits are absent, in line with minMaxPm returning true for any input.
    */
   public String 	 minPremium()	{return(null);}
   public String 	 maxPremium()	{return(null);}
   public String 	 interestRate() {return(     "500");}   //อัตราดอกเบี้ยของกู้เงินกรมธรรม์
   public String 	 matureInterest()
   							{return(   "000");} //อัตราดอกเบี้ย เพื่อเพิ่มทุน
   public String 	 loanInterest()
   							{return(   "000");} //อัตราดอกเบี้ยของกู้เบี้ย
   public String 	 deVoid()		{return("Y");}
   public String	 rider()		{return("1");}		 /**  สามารถแนบ rider ได้   */
   public String     policyType()   {return("M");}  	//ประเภทกรมธรรม์ Manual
   public String     approvedBy()	{return("3");}
   public String     issueDate()	{return("25590101");}
   public String     endDate()		{return("99999999");}
   public String     commissionRate(String polYear, String age, String effDate)		{return("04200");}  //ระบุเป็น บาทต่อหมื่น
   public String     commissionPeriod()	{return("01");}
   /**
    * Neither premium nor sum is computed; both return null, which callers must expect.
    */
   public String     premium(String sex, String age, String mode, String sum) {return(null);}
   public String 	 sum(String sex, String age, String premium){return(null);}
   public String     AmtOfCoverage(String sum){ // Amt of coverage //
   							return (M.setlen(sum,10));
   							}

   /**
    * Rejects only when M.cmps puts the age under minAge() or over maxAge(effDate); a value equal
    * to either bound is accepted. Rejection writes both bounds to err and returns false;
    * acceptance leaves err alone.
    */
   public boolean    minMaxAge(String age, String effDate)	{
	   					if((M.cmps(age,minAge()) < 0) ||
													(M.cmps(age,maxAge(effDate)) > 0)) {
												   err = M.stou("แบบประกัน ML52 "
												   		+	": อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด"
												   		+" (" + M.edits(minAge())
												   		+ "-" + M.edits(maxAge(effDate)) + ")");
												   return(false);
									}
								return(true);
							}

   /**
    * occupationType goes unused, so this returns exactly what the two-argument minMaxAge would.
    */
   public boolean    minMaxAge(String age, String effDate, String occupationType)	{
	   					if((M.cmps(age,minAge()) < 0) ||
													(M.cmps(age,maxAge(effDate)) > 0)) {
												   err = M.stou("แบบประกัน ML52 "
												   		+	": อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด"
												   		+" (" + M.edits(minAge())
												   		+ "-" + M.edits(maxAge(effDate)) + ")");
												   return(false);
									}
								return(true);
							}
   public boolean    minMaxPm(String premium)	{
									return(true);
							}
   /**
    * Same shape as the age check, bounded by minSum() and maxSum(insuredAge); on rejection err
    * lists both limits.
    */
   public boolean    minMaxSum(String sum, String insuredAge)	{
	   					if((M.cmps(sum,minSum()) < 0) ||
													(M.cmps(sum,maxSum(insuredAge)) > 0)) {
												   err = M.stou("แบบประกัน ML52 "
												   		+	": ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด"
												   		+" (" +	M.edits(minSum())
												   		+ "-" + M.edits(maxSum(insuredAge)) + ")");
												   return(false);
									}
								return(true);
							}
   /**
    * Dates are compared as strings by String.compareTo, which follows date order only when both
    * are digit strings of equal length, as issueDate() is. The all-nines endDate() lets any
    * eight-digit payDate not before issueDate() pass. A null payDate throws NullPointerException.
    */
   public boolean    validPlan(String payDate)	{
								if((payDate.compareTo(issueDate()) < 0) ||
													(payDate.compareTo(endDate()) > 0)) {
												   err = M.stou("แบบประกัน ML52 "
												   		+	": เริ่มขาย  " +DateInfo.formatDate(1,issueDate())
												   		+ " วันสุดท้ายที่ขายได้  " +DateInfo.formatDate(1,endDate()));
												   return(false);
									}
								return(true);
							}
   /**
    * Gives out the static array itself, not a copy; a caller's edit changes it for all instances.
    */
   public String[]	riderType()	{return(typeOfRider);}
   /**
    * Each call creates and returns an empty Vector and reads none of the arguments; rider12To3
    * does likewise.
    */
   public Vector	riderType(String op, String insuredAge,
							String occupationType, String PAplanNo) {
   							Vector riderOne = new Vector();
							return(riderOne);
							}
   public Vector	rider12To3(String op, String insuredAge,
							String originalOcc, String PAplanNo) {
	   						Vector riderTwo = new Vector();
	   						return(riderTwo);
							}
   public boolean	MFMortality() {
	   						return(true);
                    		}
   /**
    * Only a mode whose first character is '9' passes. An empty string raises
    * StringIndexOutOfBoundsException, and null raises NullPointerException.
    */
   public boolean	modeOK(String mode) {
							if(mode.charAt(0) == '9') return(true);
							else return(false);
                    		}

   /**
    * Closes the record file the plan took when it was constructed.
    */
   public 	void 	close()     {
								file.close();
							}
   /**
    * Returns the latest failure message, or the value copied from RmpmRate.err if no check has
    * failed.
    */
   public 	String  lastError(){
									return(err);
								}
}
