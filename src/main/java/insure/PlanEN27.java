package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 * Fixed rule set for plan EN27. Premium rates come from the RpmRate file, and riders are limited
 * to the codes in typeOfRider.
 */
public class PlanEN27 implements TLPlan {
	private Mrecord file;

	private String err;
	/**
	 * Takes the rate file and any error text that RpmRate holds at construction time. If opening
	 * the file failed, lastError() reports that error.
	 */
	PlanEN27() {
		file = RpmRate.getFile();
		err = RpmRate.err;
	}
	/**
	 * Commission per policy year. Index 0 is unused, and years 6 and later all use the last entry,
	 * 300.
	 */
	private static final int[] comms1 = {0,3000,1200,800,300,300,300};	
	/**
	 * Rider codes allowed with this plan, kept in this order. The Thai codes go through M.stou the
	 * same way as the other Thai text in this class.
	 */
	private static final String [] typeOfRider= {
		M.stou("อ01"),
		M.stou("ฆจ1"),
		M.stou("อ02"),
		M.stou("ฆจ2"),
		M.stou("อ03"),
		M.stou("ทพ "),
		M.stou("S10"),
		M.stou("S15"),
		M.stou("S20"),
		M.stou("S25"),
		M.stou("S30"),
		M.stou("S40"),
		M.stou("S50"),
		M.stou("S60"),
		M.stou("S80"),
		M.stou("S1K"),
		M.stou("วพ3"),
		M.stou("วพ4"),
		M.stou("วพ5"),
		M.stou("วพ6"),
		M.stou("วพ7"),
		M.stou("วพ8"),
		"V01",
		"V02",
		"V03",
		M.stou("รพ "),
		M.stou("สร1"),
		M.stou("ฉพ3"),
		M.stou("ฉพ4"),
		"D01",
		"D02",
		M.stou("คบ2"),
		"G02",
		"G04",
		"G06",
		"G08",
		"G10",
		"G11",
		"G12",
		"G13",
		"G14",
		"G15",
		"H10",
		"H15",
		"H20",
		"H25",
		"H30",
		"H40",
		"H50",
		"H60",
		"H80",
		"H1K",
		"A03",
		M.stou("รพG"),
		"HCG",
		M.stou("สร2"),
		"CG1",
		"CG2",
		"CG3",
		"CG4",
		"CG5",
		"J01",
		"J02",
		"J03",
		"D09",
		"D10",
		"D11",
		"F01",
		"F02",
		"F03",
		"F04",
		"F05",
		M.stou("รพL"),
		"D12",
		M.stou("สร4")
	};
		public String code()				{return "EN27";}
		public String name()				{return M.stou("ธนทวี 25/15");}
		public String pPayYear()			{return "15";} //year plan can pay yps
		public String pEndowmentYear()		{return "25";} //year plan can endowed yps
		public String payType()				{return "0";} //premium pay type '0'=same amount '1'=change by year.
		public String endowmentType()		{return "0";} //endowment type '0'=same amount '1'=change by year.
		public String payYear(String age)		{return "15";} //year plan can pay in this age(an):text
		public String endowmentYear(String age)	{return "25";} //year plan can endowed
		public String accident()			{return "1";} //accident '1'=yes '0'=no.
		public String disable()				{return "1";} //value of disable '1'=yes '0'=no.
		public String discount()			{return "0";} //value of discount '1'=standard '0'=no.
		public String matureAmount()		{return "100";} //sum of mature es expired age.
		public String minAge()				{return "00";} //min age value of today
		public String minAge(String occupationType){return "00";} //min age value of today
		public String maxAge(String effDate){return "70";} //max age value of today
		public String maxAge(String effDate,String occupationType){return "70";} //max age value of today
		public String minSum()				{return "000100000";} //sum insured minimum(an):text(8+2)
		public String maxSum(String insuredAge)		{return "999999999";} //sum insured maximum(an):text(8+2)
		public String lifePay()				{return "0100";} //value of pay insuer in a month (an):text(2+2)
		public String accPay()				{return "0100";} //value of pay accident insured in a month(an):text(2+2)
		public String dividend() 			{return "1";} //not plan have dividend '1'=yes '0'=no.
		public String surrender() 			{return "1";} //can plan surrender '1'=yes '0'=no.
		public String cashAt(String sex,String age){return "2";} //surrender method at index number ex '1' , '2'
		public String apl() 				{return "1";} //can plan automatic premium loan '1'=yes '0'=no.
		public String minPremium() 			{return null;} //min premium (an):text(8+2)
		public String maxPremium() 			{return null;} //max premium (an):text(8+2)
		//common plan
		public String interestRate()			{return "400";} //interest rate
		public String matureInterest()			{return "450";} //matureInterest
		public String loanInterest()			{return "0600";} 	//loan interest
		public String deVoid()					{return "Y";} //can plan has default void 'Y' , 'N'
		public String rider()					{return "1";} //can plan has rider : '1'=yes ,'0'=no
		public String policyType()				{return "O";} //policy type : 'O' or 'M'
		public String approvedBy()				{return "3";}
		//common
		public String issueDate()				{return "25580501";}
		public String endDate()					{return "99999999";}
		public String commissionRate(String polYear,String age,String payMode){
			// polYear must parse as a non-negative integer. For example, "09" is capped to 6 and
			// gives 300.
			int i = Integer.parseInt(polYear);
			i = i>=6?6:i;
			return M.setlen(M.itoc(comms1[i]),5);
		}
		public String commissionPeriod()  { return "01"; } //commission payment period
		/**
		 * Looks up the rate by plan, sex, mode and age. If this age has no row, the age is clamped
		 * to the stored range for that sex and mode. Returns null and sets err when nothing
		 * matches.
		 */
		public String premium(String sex,String age,String mode,String sum){
			String minage = "00";
			String maxage = "00";
			boolean ok = false;
			if (!file.equal("EN27"+sex+mode+age)){
				// The first row at or after age "00" gives the lowest stored age.
				if(file.equalGreat("EN27"+sex+mode+"00")){
					minage = file.get("insuredAge");
					// The last row at or before age "99" gives the highest stored age.
					if (file.equalLess("EN27"+sex+mode+"99")){
						maxage = file.get("insuredAge");
						if (M.cmps(age,minage)<0)
							age = minage;
						else if (M.cmps(age,maxage)>0)
							age = maxage;
						// If the clamped age still has no row, ok stays false.
						ok = file.equal("EN27"+sex+mode+age);
					} 
				}
			}
			else ok = true; 
			if (ok) {
				String pmRate = file.get("premium");
				// The rate is per 10000 of sum. For example, sum 100000 gives 10.0000, and times
				// rate 55.20 gives 552.00.
				String temp = M.divide(sum,"10000",4);
				temp = M.multiply(temp,pmRate,2);
				// Removes the point and both decimals, cutting to whole units with no discount and
				// no rounding, so 552.00 becomes 552.
				return M.setlen(temp.substring(0,temp.length()-3),9);
			}
			err = M.stou("แบบประกัน EN27:  ไม่พบเบี้ยประกัน");
			return null;
		} //premium base pay mode and sum insured
		
		public String sum(String sex,String age,String premium){return null;} //sum insured base premium
		public String AmtOfCoverage(String sum){return M.setlen(sum,10);} //amount of coverage for insure.
		public boolean minMaxAge(String age,String effDate){
			// Ages are compared as two-digit strings against "00" and "70".
			if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0)
				return true;
			err = M.stou("แบบประกัน EN27 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
			return false;
		} //min and max age
		/**
		 * Same result as the two-argument form; occupationType is not used.
		 */
		public boolean minMaxAge(String age,String effDate,String occupationType){
			if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0)
				return true;
			err = M.stou("แบบประกัน EN27 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
			return false;
		} //min and max age
		public boolean minMaxPm(String premium){ return true;} //min and max premium
		public boolean minMaxSum(String sum,String insuredAge){ 
			// The sum must be in the same digit layout as the nine-digit limits for the string
			// compare to work.
			if (M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(insuredAge))<=0)
				return true;
			err = M.stou("แบบประกัน EN27 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
			return false;
		} //min and max sum
		/**
		 * The dates are compared as strings. Any yyyymmdd buyDate before 25580501 is rejected.
		 */
		public boolean validPlan(String buyDate){ 
			//validate plan just insure whiches is selling date.
			if (buyDate.compareTo(issueDate())>=0 && buyDate.compareTo(endDate())<=0)
				return true;
			err = M.stou("แบบประกัน EN27 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
			return false;
		}
		/**
		 * Returns the same static array on every call, shared by all PlanEN27 objects.
		 */
		public String[] riderType(){ return typeOfRider; }
		//rider type allow return null.
		public Vector riderType(String op,String insuredAge,String occupationType,String PAplanNo){ 
			return new Vector(); 
		}
		//rider type: '1' couple 1 person who insurance diseases ,'2' couple 2 person who insurance injuries ,'3' couple 2 person who insurance diseases(using code of op >> Insure.PLAN...).
		public Vector rider12To3(String op,String insuredAge,String originalOcc,String PAplanNo){ return new Vector(); }
		//rider12To3: return type String vector.(size=2) item(0)=name/sum item(1)=rider type
		public boolean MFMortality(){ return true; }
		//true=MF False=Mortaility
		public boolean modeOK(String mode){
			//a=0-yearly,1-half yearly,2-quarterly,4-monthly --> acceptable mode
			return !(mode.charAt(0)!='0' && mode.charAt(0)!='1' && mode.charAt(0)!='2' && mode.charAt(0)!='4');
		}
		/**
		 * Closes the shared rate file. premium() cannot look up rates after this.
		 */
		public void close(){ file.close(); }
		public String lastError(){ return err; }
}
