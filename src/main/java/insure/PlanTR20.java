/*
 * Supplies the TR20 plan's data and checks through TLPlan. Most methods return fixed codes, and
 * only premium, commissionRate, maxAge and the range checks compute anything. The rate record
 * comes from RmpmRate.getFile() when the object is built, premium reads it, and close() releases
 * it. The sale window comes from an RproductLauncher built for code() at the system date. A
 * failing check or lookup stores a message in err and returns false or null, and a success leaves
 * the previous message in place.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanTR20 implements TLPlan
{
	static final long serialVersionUID = 25550720001L;
	private RproductLauncher pl;
	/**
	 * Starts as RmpmRate.err, is overwritten by each failing check, and is returned by
	 * lastError().
	 */
	private String err;
	private Mrecord file = RmpmRate.getFile();
	private static final String typeOfRider[] ={M.stou("ทท ")};

	PlanTR20()
	{
		err = RmpmRate.err;
		// issueDate() and endDate() read this launcher's fields, so validPlan's window depends on
		// it.
		pl = new RproductLauncher(code(),DateInfo.sysDate());
	}

	public String code(){ return "TR20"; }
	public String name(){ return M.stou("ไทยธนพิทักษ์2"); }
	public String pPayYear(){ return "01"; }
	public String pEndowmentYear(){ return "20"; }
	public String payType(){ return "0"; }
	public String endowmentType(){ return "0"; }
	public String payYear(String date){ return "01"; }
	public String endowmentYear(String date){ return "20"; }
	public String accident(){ return "0"; }
	public String disable(){ return "1"; }
	public String discount(){ return "0"; }
	public String matureAmount(){ return "0"; }
	public String minAge(){ return "15"; }
	public String minAge(String date){ return "15"; }
	/**
	 * Ignores date and depends only on pEndowmentYear(): with the term "20" the ey < 5 branch is
	 * skipped and the limit is derived from "65" and 20 at two characters, while a term below 5
	 * would give "60".
	 */
	public String maxAge(String date)
	{
		int ey = M.ctoi(pEndowmentYear());
		if(ey < 5) return "60";
		return M.setlen(M.subnum("65",M.itoc(ey)),2);
	}
	public String maxAge(String date, String payYear)
	{
		int ey = M.ctoi(pEndowmentYear());
		if(ey < 5) return "60";
		return M.setlen(M.subnum("65",M.itoc(ey)),2);
	}
	public String minSum(){ return "000100000"; }
	public String maxSum(String date){ return "999999999"; }
	public String lifePay(){ return "0100"; }
	public String accPay(){ return "0000"; }
	public String dividend(){ return "0"; }
	public String surrender(){ return "1"; }
	public String cashAt(String policyYear, String date){ return "0"; }
	public String apl(){ return "0"; }
	public String minPremium(){ return null; }
	public String maxPremium(){ return null; }
	public String interestRate(){ return "200"; }
	public String matureInterest(){ return "000"; }
	public String loanInterest(){ return "000"; }
	public String deVoid(){ return "Y"; }
	public String rider(){ return "1"; }
	public String policyType(){ return "O"; }
	public String approvedBy(){ return "3"; }
	public String issueDate(){ return pl.issueDate; }
	public String endDate(){ return pl.endDate; }

	/**
	 * Dates are compared as fixed-width eight-digit strings, so any date before the cut-over
	 * string gives "01500" and any other date gives "01000". policyYear and sumAssured have no
	 * effect.
	 */
	public String commissionRate(String policyYear, String sumAssured, String date)
	{
		if(M.cmps(date,"25590901") < 0)
			return "01500";
		else
			return "01000";
	}
	public String commissionPeriod()
	{
		return "01";
	}
	/**
	 * Looks up the row keyed by plan code, sex, payYear and age. If that age is missing, the first
	 * row at or after age "00" and the last at or before "99" supply the table's age bounds, and
	 * the age is clamped and looked up again. So "70" in a table ending at "60" is priced at "60".
	 * If a bound or the retry is not found, err is set and null is returned.
	 */
	public String premium(String sex, String age, String payYear, String sumAssured)
	{
		String minage = "00"; String maxage = "00";
		boolean error = true;
		if(!file.equal("TR20"+sex+payYear+age)) {
			// age not in the rate table: clamp it to the lowest/highest age on file
			if(!file.equalGreat("TR20"+sex+payYear+"00")) error=true;
			else {
				minage = file.get("insuredAge");
				if(!file.equalLess("TR20"+sex+payYear+"99")) error=true;
				else {
					maxage = file.get("insuredAge");
					if(M.cmps(age,minage) < 0)
						age = minage;
					else if(M.cmps(age,maxage) > 0)
						age = maxage;
					error = !file.equal("TR20"+sex+payYear+age);
				}
			}
		} else
			error=false;
		if(error) {
			err = M.stou("แบบประกัน TR20:  ไม่พบเบี้ยประกัน");
			return null;
		} else {
			// The stored rate goes through M.endot and is scaled by sumAssured over "10000". The
			// last three characters of the product are dropped and the rest is set to nine
			// characters.
			String ms = file.get("premium");
			ms = M.endot(ms,1);
			ms = M.multiply(M.divide(sumAssured,"10000",4),ms,2);
			return M.setlen(ms.substring(0,ms.length()-3),9);
		}
	}
	/* to aviod interface method */
	public String sum(String premium, String ageInsured, String policyYear)
	{
		return null;
	}
	public String AmtOfCoverage(String sumAssured){ return M.setlen(sumAssured,10); }
	/**
	 * The lower bound is minAge(), and the upper bound is maxAge(date). An age outside them puts
	 * both bounds into err.
	 */
	public boolean minMaxAge(String ageInsured,String date)
	{
		if(M.cmps(ageInsured,minAge()) >= 0
			&& M.cmps(ageInsured,maxAge(date)) <= 0)
			return true;
		else {
			err = M.stou("แบบประกัน "+code()+" : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(date))+")");
			return false;
		}
	}
	public boolean minMaxAge(String ageInsured,String date, String payYear)
	{
		if(M.cmps(ageInsured,minAge()) >= 0
			&& M.cmps(ageInsured,maxAge(date)) <= 0)
			return true;
		else {
			err = M.stou("แบบประกัน "+code()+" : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(date))+")");
			return false;
		}
	}
	public boolean minMaxPm(String premium)
	{
		return true;
	}
	public boolean minMaxSum(String sumAssured,String date)
	{
		if(M.cmps(sumAssured,minSum()) >= 0
			&& M.cmps(sumAssured,maxSum(date)) <= 0)
			return true;
		else {
			err = M.stou("แบบประกัน "+code()+" : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(date))+")");
			return false;
		}
	}
	/**
	 * Both ends are inclusive, and the test is plain String.compareTo order on the launcher's date
	 * strings.
	 */
	public boolean validPlan(String date)
	{
		if(date.compareTo(issueDate()) >= 0
			&& date.compareTo(endDate()) <= 0)
			return true;
		else {
			err = M.stou("แบบประกัน "+code()+" : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())
				+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
			return false;
		}
	}
	public String[] riderType()
	{
		return typeOfRider;
	}
	public Vector riderType(String age, String sex, String pPayYear, String sumAssured)
	{
		return new Vector();
	}
	public Vector rider12To3(String age, String sex, String pPayYear, String sumAssured) {
		return new Vector();
	}
	public boolean MFMortality() {
		return true;
	}
	/**
	 * Only modes starting with '9' pass, and an empty mode makes charAt throw
	 * StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String mode){ return mode.charAt(0) == '9'; }
	public void close(){ file.close(); }
	public String lastError()
	{
		return err;
	}
}
