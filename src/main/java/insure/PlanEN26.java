package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 * Fixed rule set for plan EN26. The only data read from a file is the premium rate row for each
 * sex, mode and age, found in the RpmRate file.
 */
public class PlanEN26 implements TLPlan {
	static final long serialVersionUID = 25550720001L;
	
	private Mrecord file;

	private String err;
	/**
	 * Takes the rate file and any error text that RpmRate holds at construction time. If opening
	 * the file failed, lastError() reports that error before any other call has run.
	 */
	PlanEN26() {
		file = RpmRate.getFile();
		err = RpmRate.err;
	}
	/**
	 * Commission per policy year, indexed by year number. Index 0 is year 0, and every year from 6
	 * onward shares the last entry.
	 */
	private static final int[] comms1 = {0,100,50,50,0,0,0};
	public String code()					{return "EN26";}
	public String name()					{return M.stou("\u00b8\u00b9\u00b7\u00c7\u00d55 10/3");}
	public String pPayYear()				{return "03";} //year plan can pay yps
	public String pEndowmentYear()			{return "10";} //year plan can endowed yps
	public String payType()					{return "0";} //premium pay type '0'=same amount '1'=change by year.
	public String endowmentType()			{return "0";} //endowment type '0'=same amount '1'=change by year.
	public String payYear(String age)		{return "03";} //year plan can pay in this age(an):text
	public String endowmentYear(String age)	{return "10";} //year plan can endowed
	public String accident()				{return "0";} //accident '1'=yes '0'=no.
	public String disable()					{return "0";} //value of disable '1'=yes '0'=no.
	public String discount()				{return "1";} //value of discount '1'=standard '0'=no.
	public String matureAmount()			{return "365";} //sum of mature es expired age.
	public String minAge()					{return "00";} //min age value of today
	public String minAge(String occupationType){return "00";} //min age value of today
	public String maxAge(String effDate)	{return "70";} //max age value of today
	public String maxAge(String effDate,String occupationType){return "70";} //max age value of today
	public String minSum()					{return "000500000";} //sum insured minimum(an):text(8+2)
	public String maxSum(String insuredAge)	{return "999999999";} //sum insured maximum(an):text(8+2)
	public String lifePay()					{return "0100";} //value of pay insuer in a month (an):text(2+2)
	public String accPay()					{return "0000";} //value of pay accident insured in a month(an):text(2+2)
	public String dividend() 				{return "0";} //not plan have dividend '1'=yes '0'=no.
	public String surrender() 				{return "1";} //can plan surrender '1'=yes '0'=no.
	public String cashAt(String sex,String age){return "1";} //surrender method at index number ex '1' , '2'
	public String apl() 					{return "0";} //can plan automatic premium loan '1'=yes '0'=no.
	public String minPremium() 				{return null;} //min premium (an):text(8+2)
	public String maxPremium() 				{return null;} //max premium (an):text(8+2)
	//common plan
	public String interestRate()			{return "450";} //interest rate
	public String matureInterest()			{return "450";} //matureInterest
	public String loanInterest()			{return "0650";} 	//loan interest
	public String deVoid()					{return "Y";} //can plan has default void 'Y' , 'N'
	public String rider()					{return "0";} //can plan has rider : '1'=yes ,'0'=no
	public String policyType()				{return "O";} //policy type : 'O' or 'M'
	public String approvedBy()				{return "";}
	//common
	public String issueDate()				{return "99999999";}
	public String endDate()					{return "99999999";}
	public String commissionRate(String polYear,String age,String payMode){
		int year = Integer.parseInt(polYear);
		// polYear must parse as a non-negative integer. Years above 6 are capped at 6, so "08"
		// reads comms1[6].
		year = year>=6?6:year;
		return M.setlen(M.itoc(comms1[year]),5);
	}
	public String commissionPeriod()  { return "01"; } //commission payment period
	/**
	 * The rate key is the plan code plus sex, mode and age, so age must be in the same two-digit
	 * form as the stored keys. Returns null and sets err when no row fits.
	 */
	public String premium(String sex,String age,String mode,String sum){
		String minage = "00";
		String maxage = "00";
		boolean ok = false;
		// When there is no exact row for this age, the age is clamped to the lowest or highest age
		// stored for this sex and mode, and the lookup is repeated.
		if (!file.equal("EN26"+sex+mode+age)){
			// The first row at or after age "00" gives the lowest stored age.
			if(file.equalGreat("EN26"+sex+mode+"00")){
				minage = file.get("insuredAge");
				// The last row at or before age "99" gives the highest stored age.
				if (file.equalLess("EN26"+sex+mode+"99")){
					maxage = file.get("insuredAge");
					if (M.cmps(age,minage)<0)
						age = minage;
					else if (M.cmps(age,maxage)>0)
						age = maxage;
					// If the clamped age still has no row, ok stays false and the method returns
					// the error.
					ok = file.equal("EN26"+sex+mode+age);
				} 
			}
		}
		else ok = true; 
		if (ok) {
			String pmRate = file.get("premium");
			// The rate is per 10000 of sum. For example, sum 500000 gives 50.0000, and 50.0000
			// times rate 123.45 gives 6172.50.
			String temp = M.multiply(M.divide(sum,"10000",4),pmRate,2);
			// Dropping the last three characters removes the point and both decimals. The premium
			// is cut to whole units, not rounded, so 6172.50 becomes 6172.
			String beforePrem = M.setlen(temp.substring(0,temp.length()-3),9);
			
			String discountRate = Insure.planDiscount((int[][]) null, sum , this.code());
			System.out.println("before prem > > > > >  : "+beforePrem);
			System.out.println("discount > > > > >  : "+discountRate);
			
			// Sums below 500000 return the premium without the discount. The compare is done on
			// strings by M.cmps, so sum must be in the same digit layout as "500000".
			if(M.cmps(sum, "500000") < 0){
				return M.setlen(temp.substring(0,temp.length()-3),9);
			}else{
				// The discount is taken off the two-decimal amount before the decimals are cut.
				temp = M.subnum(temp, discountRate);
			}
			System.out.println("after prem > > > > >  : "+temp);

			return M.setlen(temp.substring(0,temp.length()-3),9);
		}
		// Reached only when no rate row was found, even after clamping the age.
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN26:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		return null;
	} //premium base pay mode and sum insured
	
	public String sum(String sex,String age,String premium){ return null;} //sum insured base premium
	public String AmtOfCoverage(String sum){ return M.setlen(sum,10);} //amount of coverage for insure.
	/**
	 * Ages are compared as strings, so both sides need the same width as "00" and "70".
	 */
	public boolean minMaxAge(String age,String effDate){
		if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN26 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
		return false;
	} //min and max age
	/**
	 * Gives the same result as the two-argument form; occupationType is not used.
	 */
	public boolean minMaxAge(String age,String effDate,String occupationType){
		if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN26 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
		return false;
	} //min and max age
	public boolean minMaxPm(String premium){ return true;} //min and max premium
	public boolean minMaxSum(String sum,String insuredAge){ 
		// Sum limits are also compared as strings against the nine-digit minSum and maxSum values.
		if (M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(insuredAge))<=0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN26 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
		return false;
	} //min and max sum
	/**
	 * buyDate is compared character by character with the 8-digit issueDate and endDate, so it
	 * must use the same yyyymmdd form.
	 */
	public boolean validPlan(String buyDate){ 
		//validate plan just insure whiches is selling date.
		if (buyDate.compareTo(issueDate())>=0 && buyDate.compareTo(endDate())<=0)
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN26 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
		return false;
	}
	public String[] riderType(){ return null; }
	//rider type allow return null.
	public Vector riderType(String op,String insuredAge,String occupationType,String PAplanNo){ return new Vector(); }
	//rider type: '1' couple 1 person who insurance diseases ,'2' couple 2 person who insurance injuries ,'3' couple 2 person who insurance diseases(using code of op >> Insure.PLAN...).
	public Vector rider12To3(String op,String insuredAge,String originalOcc,String PAplanNo){ return new Vector(); }
	//rider12To3: return type String vector.(size=2) item(0)=name/sum item(1)=rider type
	public boolean MFMortality(){ return true; }
	//true=MF False=Mortaility
	public boolean modeOK(String mode){
		//only mode '1' is acceptable
		return (mode.charAt(0)=='1');
	}
	/**
	 * Closes the shared rate file. premium() cannot look up rates after this.
	 */
	public void close(){ file.close(); }
	public String lastError(){ return err; }
}
