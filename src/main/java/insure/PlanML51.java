/*
 * Supplies plan ML51's settings to callers of the TLPlan interface. Most methods return fixed
 * strings for ages, sums, periods, rates and flags. minMaxAge, minMaxSum and validPlan test caller
 * values against them, and each rejection writes a message to err, which lastError returns. Each
 * instance keeps a record file from RmpmRate open until close is called. premium and sum return
 * null, and minMaxPm approves any premium.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanML51 implements TLPlan
{
//***************************************************************************
//	PlanCode.		ML51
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
     * Assigned from RmpmRate as the object is built, ahead of the constructor body; released by
     * close().
     */
    private      Mrecord     file = RmpmRate.getFile();
    /**
     * Rider codes returned by riderType(); static, so all instances share this single array.
     */
    private		static	final	String[] typeOfRider	= 	{	"P01"  	      //AD&D
	 														,	"E02"         //EDB
	 														,	"B02"         //EH35
	 														,	"M01"         //ME
	 														};

	/**
	 * Visible only inside package insure; err is seeded from RmpmRate.err as it stands when the
	 * plan is created.
	 */
	PlanML51() {
	err = RmpmRate.err;
	}

   public String     code()		    {return("ML51");}
   public String 	 name()		    {return(M.stou("โครงการคุ้มครองสินเชื่อเช่าเพื่อธุรกิจ Credit Care Plus"));}
   public String     pPayYear()		{return(     "01");}
   public String     pEndowmentYear(){return(     "07");}
   public String     payType() 	    {return("0");}
   public String     endowmentType()	{return("0");}
   /**
    * Age plays no part: the result equals pPayYear(), just as endowmentYear equals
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
    * Neither maxAge overload reads its arguments, so the same ceiling applies to any date or
    * occupation.
    */
   public String 	 maxAge(String effDate)	{return(     "65");}
   public String 	 maxAge(String effDate, String occupationType)	{return(     "65");} 
   public String 	 minSum()		{return(     "000200000");}
   /**
    * The age argument is unused; minMaxSum always sees this one nine-digit upper limit.
    */
   public String 	 maxSum(String insuredAge)		{return( "999999999");}
   public String 	 lifePay()		{return(   "0100");}   //ร้อยละของ เบี้ยสุทธิ
   public String 	 accPay()		{return(   "0100");} // ค่าคุ้มครอง PMA.
   public String 	 dividend()		{return("0");}     		//ไม่จ่าย
   public String   	 surrender()	{return("1");}     		//จ่าย
   public String 	 cashAt(String sex, String age) {return("0");}  /**  ร้อยละของทุนเอาประกะภัย  */
   public String 	 apl()			{return("0");}      //กู้เงินกรมธรรม์
   /**
    * No premium limits exist, matching minMaxPm, which passes every premium.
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
    * No calculation is done for premium or sum; a caller receives null from both.
    */
   public String     premium(String sex, String age, String mode, String sum) {return(null);}
   public String 	 sum(String sex, String age, String premium){return(null);}
   public String     AmtOfCoverage(String sum){ // Amt of coverage //
   							return (M.setlen(sum,10));
   							}

   /**
    * An age fails only if M.cmps places it below minAge() or above maxAge(effDate); equal to a
    * bound passes. A failure writes both bounds into err and returns false, and a pass does not
    * touch err.
    */
   public boolean    minMaxAge(String age, String effDate)	{
	   					if((M.cmps(age,minAge()) < 0) ||
													(M.cmps(age,maxAge(effDate)) > 0)) {
												   err = M.stou("แบบประกัน ML51 "
												   		+	": อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด"
												   		+" (" + M.edits(minAge())
												   		+ "-" + M.edits(maxAge(effDate)) + ")");
												   return(false);
									}
								return(true);
							}

   /**
    * The occupation argument is ignored; results match the two-argument minMaxAge.
    */
   public boolean    minMaxAge(String age, String effDate, String occupationType)	{
	   					if((M.cmps(age,minAge()) < 0) ||
													(M.cmps(age,maxAge(effDate)) > 0)) {
												   err = M.stou("แบบประกัน ML51 "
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
    * Mirrors the age check using minSum() and maxSum(insuredAge), and reports both limits in err
    * on rejection.
    */
   public boolean    minMaxSum(String sum, String insuredAge)	{
	   					if((M.cmps(sum,minSum()) < 0) ||
													(M.cmps(sum,maxSum(insuredAge)) > 0)) {
												   err = M.stou("แบบประกัน ML51 "
												   		+	": ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด"
												   		+" (" +	M.edits(minSum())
												   		+ "-" + M.edits(maxSum(insuredAge)) + ")");
												   return(false);
									}
								return(true);
							}
   /**
    * String.compareTo compares character by character, so it follows date order only for digit
    * strings of equal length, like the eight-digit issueDate(). endDate() is all nines, so any
    * eight-digit payDate from issueDate() onward passes. A null payDate throws
    * NullPointerException.
    */
   public boolean    validPlan(String payDate)	{
								if((payDate.compareTo(issueDate()) < 0) ||
													(payDate.compareTo(endDate()) > 0)) {
												   err = M.stou("แบบประกัน ML51 "
												   		+	": เริ่มขาย  " +DateInfo.formatDate(1,issueDate())
												   		+ " วันสุดท้ายที่ขายได้  " +DateInfo.formatDate(1,endDate()));
												   return(false);
									}
								return(true);
							}
   /**
    * Hands back the shared static array rather than a copy; altering it affects every instance.
    */
   public String[]	riderType()	{return(typeOfRider);}
   /**
    * Returns a fresh empty Vector each time and ignores its arguments; rider12To3 behaves the same
    * way.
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
    * Accepts a mode only when its first character is '9'. An empty mode throws
    * StringIndexOutOfBoundsException, and a null mode throws NullPointerException.
    */
   public boolean	modeOK(String mode) {
							if(mode.charAt(0) == '9') return(true);
							else return(false);
                    		}

   /**
    * Releases the record file taken when the plan was built.
    */
   public 	void 	close()     {
								file.close();
							}
   /**
    * Returns the latest rejection message, or the constructor's copy of RmpmRate.err if no check
    * has failed yet.
    */
   public 	String  lastError(){
									return(err);
								}
}
