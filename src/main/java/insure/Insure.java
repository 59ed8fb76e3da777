/*
 * Performs life-insurance policy arithmetic on fixed-width digit strings: dates as YYYYMMDD, pay
 * periods as YYPP (payment year plus period within that year) or YYYYMM for policy types starting
 * with 'I', and a one-character payment mode where '0' means twelve periods a year. The date and
 * period helpers build on one another: coverageTo works from nextDueDate, and dueDate steps back
 * through prevPayPeriod before calling nextDueDate. sumOfRiderSr combines those with
 * getChildrenAge and endOfPaymentRiderSr while walking dependent records. Discount helpers pick
 * rates by plan code, sum band and mode, and planDiscount hands one group of plans to
 * discountPlan. All methods are static and keep no instance state; they work only on their
 * arguments, PlanSpec lookups and record cursors passed in.
 */
package insure;

import manit.M;
import manit.Mrecord;
import manit.Record;

import utility.cfile.TempFile;
import utility.support.DateInfo;

public class Insure {
	static final long serialVersionUID = 25550720001L;
	
	/** Sum limit used by overPowerRegion
	 */
	public final static String POWER_REGION = "2000000";
	/**************************************************************************************/
	public static double calInterest(String sdate, String edate, double P, double irate) {
		// The buffers are passed to DateInfo.calDay with sdate and edate and then read back as
		// text: the two characters become the whole-year count n and the three characters the
		// leftover day count D.
		byte[] year = new byte[2];
		byte[] day = new byte[3];
		DateInfo.calDay(sdate, edate, year, day);
		// The leftover days are always divided by a fixed 365-day year, whether or not a leap year
		// falls in the span.
		int dvdate = 365;

		int n = M.ctoi(new String(year));
		int D = M.ctoi(new String(day));
		
		// Simple interest for the D leftover days, then compounded once per whole year by the
		// loop. Example: P=1000, irate=0.05, D=73, n=1 gives 1000×(1+0.05×73/365)=1010, then
		// 1010×1.05=1060.5, so 60.5 is returned. irate*D is already a double, so the division by
		// dvdate is not integer division.
		double temp = P*(1+irate*D/dvdate);
		while (n-->0) temp*=(1+irate);
		// Only the interest is returned; the principal is subtracted back out of the accrued
		// amount.
		return temp-P;
	} 
	/** ใช้ค่า mode กับ payPeriod มาหาจำนวนงวดที่ชำระ
	 * mode payPeriod : 2yy9x 2 2 4 9d 12d
	 */	
	public static String calNoOfPayFromPayPeriod(String mode, String payPeriod) {
		// Mode '9' counts as one single payment whatever the period says, so nothing else is read.
		if (mode.charAt(0) =='9') return "1";
		// Mode '0' has twelve periods a year; any other mode string is used as its own per-year
		// count, so "2" gives 2 and "4" gives 4. The whole mode string, not only its first
		// character, goes into the multiplication.
		String perYear =(mode.charAt(0) =='0')?"12" : mode;
		String yearPaid = M.dec(payPeriod.substring(0, 2));
		// The total is yearPaid × perYear plus the two-character period that follows the year;
		// with yearPaid 2, mode "4" and period "03" the count is 2×4+3 = 11.
		return M.addnum(M.multiply(yearPaid, perYear,0),payPeriod.substring(2),0);
	}
	/** return policyAge in format YYMM or YYMMDD
	 * effDate YYYYMMDD,
	 * calDate YYYYMM,YYYYMMDD
	 */	
	public static String calPolicyAge(String effDate, String calDate) {
		int y, m, d;
		// Years and months are read from fixed positions, so both dates must start with a
		// four-digit year followed by a two-digit month.
		int y1 = M.ctoi(calDate, 0,4);
		int y0 = M.ctoi(effDate, 0,4);
		int m1 = M.ctoi(calDate, 4,2);
		int m0 = M.ctoi(effDate, 4,2);
		y = y1 - y0;
		m = m1 - m0;
System.out.println("m:"+m1+"-"+m0+"="+m);
		// Borrows a year when the calculation month comes before the effective month: effective
		// month 09 and calculation month 03 give m = -6, which becomes 6 with one year fewer.
		if (m < 0) {
			y--;
			m+= 12;
		}
System.out.println("calDate:"+calDate);
		// A six-character calDate has no day field, so the day step is skipped and only years and
		// months are returned.
		if (calDate.length()==6) return M.setlen(M.itoc(y),2) + M.setlen(M.itoc(m),2);
		m1 = M.ctoi(calDate, 6,2);
		m0 = M.ctoi(effDate, 6,2);
		// m1 and m0 are reused here to hold the two day fields, since the month values are no
		// longer needed.
		d = m1 - m0;
System.out.println("day:"+m1+"-"+m0 + " ="+d  + " y:"+y + " m:"+m);
		// A negative day difference borrows one month; when the month count was already 0 it wraps
		// to 11 and a year is borrowed too. The borrowed days are whatever DateInfo.dayOfMonth
		// gives for calDate, not a fixed 30.
		if (d < 0) {
			if (--m < 0) {
				m+= 12;
				y--;
			}
			d += DateInfo.dayOfMonth(calDate);
System.out.println("A---y:"+y + " m:"+m + " d:"+d);
		}
System.out.println("B---y:"+y + " m:"+m + " d:"+d);				
		// Example: effective day 20 and calculation day 10 with y=1, m=6 give d = -10, so m
		// becomes 5 and d becomes -10 plus the DateInfo.dayOfMonth value for calDate.
		return M.setlen(M.itoc(y),2) + M.setlen(M.itoc(m),2)+ M.setlen(M.itoc(d),2);	 
	}
	/** return policy age as a number of months
	 * effDate YYYYMMDD,
	 * calDate YYYYMM
	 */	
	public static String calNoOfMonthForPolicyAge(String effectiveDate, String calDate) {
		// calDate must be YYYYMM here: the result is split into a two-character year and
		// everything after it as months, so it only works on the four-character form.
		String yymm = calPolicyAge(effectiveDate, calDate);
		// Example: a policy age of 03 years 07 months gives 3×12+7 = 43 months.
		int noOfMonth = Integer.parseInt(yymm.substring(0,2))*12 + Integer.parseInt(yymm.substring(2));
		return M.itoc(noOfMonth);
	}
	/** return premiumAge from mode and payPeriod   return yymm
	 * mode payPeriod : 2yy9x 2 2 4 9d 12d
	 */	
	public static String calPremiumAge(String mode, String payPeriod) {
		int y = 0, m = 0;
		// Starts from the two-digit payment year; the branches below take one year off whenever
		// the current year is not fully paid and move the paid part into months.
		y = M.ctoi(payPeriod.substring(0, 2));
		// Monthly mode: period 12 means the year is complete and the result is YY00; any other
		// period p becomes YY-1 years and p months, so payPeriod 0305 gives 0205.
		if (mode.charAt(0)=='0') {
			if (!M.match(2, payPeriod, 2, "12",0)) {
				y -=1;
				m= M.ctoi(payPeriod.substring(2, 4));
			}
		}
		else if (payPeriod.charAt(3) != mode.charAt(0)) {
			// For other modes the period's last character is compared with the mode digit, and
			// equality means the year's last period is paid. Otherwise mode '2' always adds six
			// months and mode '4' three months per paid quarter, so 0302 in mode '4' gives 0206;
			// modes '1' and '9' leave months at 0.
			y -= 1;
			if (mode.charAt(0)=='2') m=6;
			else if (mode.charAt(0)=='4') m = M.ctoi(payPeriod.substring(2, 4))*3;
		}
		return M.setlen(M.itoc(y),2) + M.setlen(M.itoc(m),2);
	}
	/** return premiumAge from effDate and payPeriod return yymm
	 * payPeriod YYYYMM
	 */	
	public static String calIndPremiumAge(String effDate, String payPeriod) {
		int y = 0, m = 0;
		// payPeriod is a YYYYMM calendar month here, so the year difference is taken against the
		// four-digit effective year.
		y = M.ctoi(M.subnum(payPeriod.substring(0, 4), effDate.substring(0, 4)));
		// Adding one counts the paid month itself, so a payment in the effective month of the same
		// year gives 0001 rather than 0000.
		m = M.ctoi(payPeriod.substring(4, 6)) + 1;  // get next month
		m -= M.ctoi(effDate.substring(4, 6)); 
		if (m <0) { y --; m += 12; }  // adjust m 4-7 = -3+12 = 9
		if (m==12) { y ++; m = 0; }  // a full 12 months is one more year

		return M.setlen(M.itoc(y),2) + M.setlen(M.itoc(m),2);
	}
	/** effDate YYYYMMDD,calDate YYYYMMDD และ mode
	 * mode payPeriod : 2yy9x 2 2 4 9d 12d
	 */	
	public static String calYearOfPolicy(String plan, String effDate, String payPeriod, String mode, String calDate, String policyStatus) {
		int y, m, d;
		int y1 = M.ctoi(calDate, 0,4);
		int y0 = M.ctoi(effDate, 0,4);
		int m1 = M.ctoi(calDate, 4,2);
		int m0 = M.ctoi(effDate, 4,2);
		int d1 = M.ctoi(calDate, 6,2);
		int d0 = M.ctoi(effDate, 6,2);
		// Whole months between the two months plus one, divided by 12: effective month 07 and a
		// calculation month 06 two years later give (24-1+1)/12 = 2, already counting the
		// anniversary month; the day check below takes that year back when the anniversary day is
		// not yet reached.
		y = ((y1 - y0)*12 + (m1 - m0) + 1)/12;	 // age for policy
		// m is 0 exactly when the calculation month is the month just before the effective month
		// (for example 06 against 07, or 12 against 01); adding 13 keeps the operand positive
		// because m1-m0 is at least -11.
		m = (m1 - m0 + 13) % 12;
		// d below 30 means the calculation day is earlier than the effective day; together with
		// m==0 it undoes the year counted early. Example: days 10 against 15 give d = 25, so y
		// drops from 2 to 1.
		d = d1 - d0 + 30;
		if (m==0 && d < 30) y--;
		// Status 'F' returns the date-based year at once, before any plan lookup or payPeriod
		// parsing.
		if (policyStatus.charAt(0)=='F') return M.setlen(M.itoc(y),2);
		int nowPy;
		TLPlan ps = PlanSpec.getPlan(plan);
		// Plans whose policyType starts with 'I' carry payPeriod as YYYYMM and use the same
		// month-plus-one count, with no day correction; other plans carry it as YYPP.
		if (ps.policyType().charAt(0)=='I') {
			int py1 = M.ctoi(payPeriod, 0,4);
			int py0 = M.ctoi(effDate, 0,4);
			int pm1 = M.ctoi(payPeriod, 4,2);
			int pm0 = M.ctoi(effDate, 4,2);
			// nowPy - age for payment year
			nowPy = ((py1 - py0)*12 + (pm1 - pm0)+1)/12;
		}
		else {
			nowPy = M.ctoi(payPeriod, 0,2);
			if (mode.charAt(0) != '0') {
				int pm = M.ctoi(payPeriod, 2,2);
				// Only a completed year of periods adds one, thanks to integer division: in mode
				// '4', 0303 gives 2+3/4 = 2 and 0304 gives 2+4/4 = 3. In mode '1' a period of 01
				// counts the current year as paid.
				nowPy = nowPy-1 + pm / (mode.charAt(0)-'0');
			}
			else {
				// period 12 means the whole year is paid
				if (M.match(2, payPeriod, 2, "12",0)) 
					nowPy = nowPy;
				else 
					nowPy = nowPy-1;
			}
		}
		
		// Status 'B' ignores what was paid and uses the date-based year y directly.
		int yearOfPolicy;
		if (policyStatus.charAt(0)=='B')  	//BALANCE
				yearOfPolicy = y;
			else { //PAID
			// Other statuses take the smaller of the paid years and y; once the paid years reach
			// the plan's pPayYear, y is used instead. Example: y=5, nowPy=3, pPayYear 10 gives 3.
			int planPayYear = M.ctoi(ps.pPayYear());
			if (nowPy >= planPayYear) // exceed year paid plan
				nowPy= y;
			yearOfPolicy = (nowPy <y) ? nowPy : y;
		}	
		
		return M.setlen(M.itoc(yearOfPolicy),2);
	}
	/** effDate YYYYMMDD. payPeriod YYPP , mode
	 * return the last covered date (the day before the next due date)
	 * mode payPeriod : 2yy9x 2 2 4 9d 12d
	 */	 
	public static String coverageTo(String mode, String effDate, String payPeriod ) {
		// Reuses nextDueDate for the same mode and period, then steps backwards from that date one
		// day at a time.
		String coverDate = nextDueDate(mode, effDate, payPeriod);
		StringBuffer duedate = new StringBuffer(coverDate);
		duedate.replace(0, 8, M.nextdate(new String(duedate),-1));
		// The one-day step repeats for as long as M.dateok does not accept the result, so the
		// first accepted date before the due date is returned.
		while (!M.dateok(new String(duedate)))
			duedate.replace(0, 8, M.nextdate(new String(duedate),-1));

		return new String(duedate);
	}
	/** effDate YYYYMMDD. payPeriod YYPP , mode
	 * return dueDate from nextDueDate
	 * mode payPeriod : 2yy9x 2 2 4 9d 12d
	 */	
	public static String dueDate(String mode, String effDate, String payPeriod) {
		// Moving payPeriod back one period first makes nextDueDate give the date on which the
		// given period itself fell due; in mode '0', 0301 is turned into 0212 before the call.
		payPeriod = prevPayPeriod(payPeriod, mode);
		return nextDueDate(mode, effDate, payPeriod);
	}	
	/** check full paid policy by pay year
	 */

	public static boolean isFullPaid(String payYear, String payPeriod) {
        // Only two characters of each argument take part, so the period within the payment year
        // plays no role here, unlike the three-argument overload.
        return M.match(2, payYear,0,payPeriod,0);
	}
	/** check full paid policy by pay year, mode and period
	* mode payPeriod : 2yy9x 2 2 4 9d 12d
	 */

	public static boolean isFullPaid(String payYear, String mode, String payPeriod) {
		// age is the payment-year part of payPeriod, compared with the plan's payYear.
		String age = payPeriod.substring(0, 2);
		if (M.cmps(age, payYear) >= 0) {
			// A payment year beyond payYear always counts as fully paid, whatever the period.
			if (M.cmps(age, payYear) > 0) { 
				return true;
			}
			// In the final payment year, full payment needs the last period: 12 for mode '0', or a
			// period whose last character equals the mode digit for modes 1, 2, 4 and 9, so 0504
			// in mode '4' with payYear 05 is full paid and 0503 is not. Any other mode character
			// leaves the switch and gives false.
			switch (mode.charAt(0)) {
				case '0':
					if (M.match(2, payPeriod,2,"12",0)) {
						return true;
					}
					break;
				case '1':
				case '2':	
				case '4':
				case '9':	
					if (payPeriod.charAt(3)==mode.charAt(0)) {
						return true;
					}				
					break;
			}		
		}
		else {
			if (M.cmps(payPeriod.substring(0, 2), payYear) > 0) return true;
		}
		return false;
	}

	/** effDate YYYYMMDD. dueDate YYYYMMDD ,  mode
	*  return  PP in format YYPP from EffectiveDate and DueDate
	* mode payPeriod : 2yy9x 2 2 4 9d 12d
	 */
	public static String lastPayment(String mode, String effDate, String dueDate ) {
		
		String lastPay;
		// years counts the policy year in which dueDate falls, starting from 1 in the effective
		// year.
		int years = M.ctoi(dueDate.substring(0,4));
		int effValue = M.ctoi(effDate.substring(0,4));
		years = years - effValue + 1;
		int months = M.ctoi(dueDate.substring(4,6));
		effValue = M.ctoi(effDate.substring(4,6));
		months = months - effValue ;
		// A month difference of zero or less borrows a year, so a due month equal to the effective
		// month is read as month 12 of the previous policy year rather than month 0.
		if (months <= 0) {
			months = months+12;
			years --;	
		}	
		// Modes 1, 2 and 4 turn months into periods by dividing by the months per period:
		// effective month 07 and due month 01 two years on give years 2 and months 6, and in mode
		// '4' 6/3 = 2, so 0202. Mode '0' and any other mode keep the month count.
		switch(mode.charAt(0)) {
			case '2':
			case '4':	
			case '1':months = months/(12/(mode.charAt(0)-'0'));	break;
			default: break;
		}
		lastPay = M.setlen(M.itoc(years),2)+ M.setlen(M.itoc(months),2);
		return lastPay;
	}	
	
	/**
	 * effectiveDate in format YYYYMMDD
	 * insureYear in format YY
	 * Example effectiveDate is 24980520 and insure-period 30 the maturedate is 25280520
	 */
	public static String matureDate(String effectiveDate, String insureYear, String planCode, String birthDate) {
		StringBuffer matureDate;
		String payYear = "";
		if ((planCode.substring(0,2).equals("60") || planCode.substring(0,2).equals("45") || planCode.substring(0,2).equals("46") || planCode.substring(0,2).equals("47")) && !M.itis(birthDate,'0') ){	// matures at a fixed age of the insured
			// Each of the four listed codes maps to a fixed target age, which is then applied to
			// birthDate instead of adding the insured term to effectiveDate.
			switch ( M.ctoi(planCode)) {
				case 45		:	payYear = "55"; break;
				case 46		:	payYear = "60"; break;
				case 47		:	payYear = "65"; break;
				case 60		:	payYear = "80"; break;
				default		:	break;
			}
			matureDate =  new StringBuffer (M.addnum(birthDate, "00"+payYear+"0000"));
		}else{
			// The offset places the year count in the year digits of a YYYYMMDD value, so the
			// month and day stay those of the base date.
			matureDate =  new StringBuffer (M.addnum(effectiveDate,  "00"+insureYear+"0000"));
		}
 
		// A result on 29 February in a year that DateInfo.leapYear rejects is moved back to 28
		// February, since the base date's leap day does not exist in the target year.
		if (M.match (4,new String (matureDate), 4,"0229",0))  {
			int y = M.ctoi(new String (matureDate), 0, 4);
			if (!DateInfo.leapYear(y)) (matureDate).replace(4, 8, "0228");
		}		
		return new String(matureDate);
	}
	/* year payment คำนวณ month ของการชำระ
	* mode payPeriod : 2yy9x 2 2 4 9d 12d
	*/	
	public static String moveLastPay(String mode, String pyear) {
		// Gives the last period number of a payment year: 12 for mode '0' and any unlisted mode,
		// the mode digit itself for modes 1, 2 and 4 (12/(12/d) = d), and 9 for mode '9'. Example:
		// pyear "05" with mode '4' returns "0504".
		int m = 12;
		switch (mode.charAt(0)) {
			case '1':
			case '2':
			case '4':
							m = m / (12/(mode.charAt(0)-'0')); break;
			case '9': 	m = 9; break;
		}
		return pyear + M.setlen(String.valueOf(m),2);
	}
	/** effDate YYYYMMDD. payPeriod YYPP , mode
	 * return DueDate YYYYMMDD from EffectiveDate.
	 * mode payPeriod : 2yy9x 2 2 4 9d 12d
	 */	
	public static String nextDueDate(String mode, String effDate, String payPeriod) {
		String month = "00";
		StringBuffer duedate = new StringBuffer(effDate);
		// The year part becomes effective year plus payment year, then one less, because payment
		// years count from 01.
		duedate.replace(0, 4, M.addnum(duedate.substring(0, 4), payPeriod.substring(0, 2)));
		duedate.replace(0, 4, M.dec(duedate.substring(0, 4))); 
		// คำนวน สำหรับปี
		switch (mode.charAt(0)) {
			case '0': month =payPeriod.substring(2, 4); break;
			case '1': 	
			case '9':	duedate.replace(0, 4, M.inc(duedate.substring(0, 4)));
				break;
			case '2':	month =  M.setlen(M.multiply(payPeriod.substring(2, 4),"6",0),2); break;
			case '4':	month =  M.setlen(M.multiply(payPeriod.substring(2, 4),"3",0),2); break;
		}
		// Adding months can pass December, so the month is wrapped by 12 and a year carried.
		// Example: effective month 07, mode '4', payPeriod 0302 gives effective year +2, month
		// 07+06 = 13, which wraps to month 01 of effective year +3.
		duedate.replace(4, 6, M.setlen(M.addnum(duedate.substring(4, 6), month),2));
		if (M.ctoi(duedate.substring(4, 6)) > 12) {
			duedate.replace(4, 6, M.setlen(M.subnum(duedate.substring(4, 6), "12"),2));
			duedate.replace(0, 4, M.inc(duedate.substring(0, 4)));
		}
		// step back to the last valid day of the month
		while (!M.dateok(new String(duedate)))
			duedate.replace(0, 8, M.nextdate(new String(duedate),-1));
		return new String(duedate);
	}
	/** payPeriod YYPP , mode
	*  return next PP in format YYPP
	 * mode payPeriod : 2yy9x 2 2 4 9d 12d
	 */

	public static String nextPayPeriod(String payPeriod, String mode) {
		// year is the YY part and period the rest. Modes 2, 4 and 0 roll over after their last
		// period (02, 04, 12) to period 01 of the next year, so 0304 in mode '4' becomes 0401.
		// Mode '1' only advances the year, and mode '9' or any other mode returns payPeriod
		// unchanged.
		String year = payPeriod.substring(0,2);
		String period = payPeriod.substring(2);
		switch(mode.charAt(0)) {
			case '1': year = M.inc(year); break;
			case '2': period = M.inc(period);
				if (M.cmps(period,"02") > 0) {period = "01";  year = M.inc(year);}
				break;
			case '4': period = M.inc(period);
				if (M.cmps(period,"04") > 0) {period = "01";  year = M.inc(year);}
				break;
			case '0': period = M.inc(period);
				if (M.cmps(period,"12") > 0) {period = "01";  year = M.inc(year);}
				break;
			default : break;
		}	
		return year + period; 
	}		
	/** plan 2 byte
	*  return plan 4 byte
	 */

	public static String plan2To4(String plan) {
		// Positions 2 and 3 start as spaces so a two-character code comes back padded to four;
		// characters of a longer plan overwrite them, and a plan of more than four characters
		// throws ArrayIndexOutOfBoundsException.
		char[] planCode = new char[4];
		planCode[2] = ' ';
		planCode[3] = ' ';
 		for (int i=0; i < plan.length(); i++) {
			planCode[i] = plan.charAt(i);
		}
		return new String(planCode);
	}	
	/** payPeriod YYPP , mode
	*  return prev PP in format YYPP
	 * mode payPeriod : 2yy9x 2 2 4 9d 12d
	 */

	public static String prevPayPeriod(String payPeriod, String mode) {
		// Inverse of nextPayPeriod: stepping below 01 wraps to the last period of the previous
		// year, so 0401 in mode '4' becomes 0304 and 0301 in mode '0' becomes 0212. Unlike
		// nextPayPeriod, mode '9' moves the year back as well.
		String year = payPeriod.substring(0,2);
		String period = payPeriod.substring(2);
		switch(mode.charAt(0)) {
			case '1': 
			case '9': year = M.dec(year); break;
			case '2': period = M.dec(period);
				if (M.cmps(period,"00") <= 0) {period = "02";  year = M.dec(year);}
				break;
			case '4': period = M.dec(period);
				if (M.cmps(period,"00") <= 0) {period = "04";  year = M.dec(year);}
				break;
			case '0': period = M.dec(period);
				if (M.cmps(period,"00") <= 0) {period = "12";  year = M.dec(year);}
				break;
			default : break;
		}	
		return year + period; 
	}			
	/** payPeriod YYPP, mode
	 * return true when the period does not exceed the periods per year of the mode
	 * mode payPeriod : 2yy9x 2 2 4 9d 12d
	 */

	public static boolean validPayment(String mode, String payPeriod) {
		// maxPeriod holds the last valid period as two ASCII digits: "12" for mode '0', and '0'
		// followed by the mode character for modes 1, 2, 4 and 9. Any other mode is rejected at
		// once.
		byte[] maxPeriod = new byte [2];
		int i = 2;
		switch (mode.charAt(0)){
			case '0':  	maxPeriod[0] = '1';
						maxPeriod[1] = '2'; break;
			case '1':
			case '2':
			case '4':
			case '9':   maxPeriod[0] = '0';
						maxPeriod[1] = (byte)mode.charAt(0); break;
			default  :  return false;
		}
		// Only the period part is checked, never the year. Example: mode '4' accepts 0304 and
		// rejects 0305.
		if (M.cmps(payPeriod.substring(2,4), new String(maxPeriod)) <= 0) 
			return true;
		else 
			return false;
	}
	/** payPeriod 
	* policyType return fm year period 
	 */	
	public static String fmPeriod(String payPeriod, String polType) {
		// For 'I' policies payPeriod is YYYYMM and comes out as MM/YYYY; otherwise YYPP comes out
		// as YY/PP, so 0302 gives 03/02.
		if (polType.charAt(0) == 'I')
			 return new String(payPeriod.substring(4,6) + "/" + 
							payPeriod.substring(0,4)	);
		else 
			return new String(payPeriod.substring(0,2) + "/" + 
							payPeriod.substring(2,4)	);
	}	
	/**
	 * yymm
	 *  return year/period
	 */
	public static String yymmToyrpd(String mode, String yymm ) {
		int yr = M.ctoi(yymm.substring(0,2));
		int pd = M.ctoi(yymm.substring(2,4));
		int modediv = 0;
		int yrpd = 0;
		// modediv is the number of months in one period: 1 for mode '0' and 12/mode otherwise, so
		// 12, 6 and 3 for modes 1, 2 and 4; mode '9' gives 12/9 = 1 by integer division.
		if (mode.charAt(0)=='0')  modediv = 1;
		else	modediv = 12/M.ctoi(mode);
		// A partial first period is rounded up to a full one, so one month in quarterly mode
		// counts as 3.
		if (pd != 0&&pd < modediv) pd = modediv;
		int modeget = M.ctoi(mode);
		if (mode.charAt(0)=='0') modeget = 12;
		// Zero months means the year is exactly complete and maps to that year's last period, so
		// 0300 in mode '4' gives 0304.
		if (pd == 0) yrpd = (yr*100) + modeget;
		else {
			if (pd > 0) {
				// Leftover months fall into the next payment year: 0207 in mode '4' gives 7/3 = 2
				// periods of year 3, so 0302; integer division drops a partial period beyond the
				// first.
				pd = pd / modediv;
				yrpd = ((yr +1)*100) + pd;
			}
			else {
				// Negative months are counted back from the end of year yr before dividing into
				// periods.
				pd = (12+pd) / modediv;
				yrpd = (yr*100) + pd;
			}
		}
	 	return M.setlen(M.itoc(yrpd),4);
	}	

	public static boolean increaseSum(String sum) {
		// r stays 1, and false is returned, unless the last four characters of the nine-character
		// sum are all '0' and the sum reaches 000050000; within that branch r is the remainder of
		// those four digits by 5 or 10.
		float r = 1;
		if (M.itis(sum.substring(5, 9),'0') &&
		   M.cmps(sum, "000050000") >= 0 ) {
			if (M.cmps(sum, "000050000") <= 0) {
				r = M.ctoi(sum.substring(5, 9))%5;
			} else {
				r = M.ctoi(sum.substring(5, 9))%10;
			}
		}
		return r == 0;
	}

	/**
	 * check sum is over 2,000,000
	 */
	public static boolean overPowerRegion(String sum) {
		// Strictly greater: a sum equal to POWER_REGION does not count as over.
		if (M.cmps(sum, POWER_REGION) > 0) return true;
		else return false;
	}	
	/**
	 Get prejobNo by the application code
	 */
	public static String getPreJobNo(String application){
		// 01 is default, 02 is WAP, 03 is PHO
		if (application.substring(0,3).compareTo("WAP")==0) return "02";
		if (application.substring(0,3).compareTo("PHO")==0) return "03";
		// Any other three-character prefix falls through to the default; an application shorter
		// than three characters makes substring throw StringIndexOutOfBoundsException before
		// either check.
		return "01";
	}	
	
	public static String getAge(String bdate, String edate){
System.out.println("Insure.getAge() = "+bdate+" "+edate);		
		// Both dates are YYYYMMDD: the day sits at positions 6-7, the month at 4-5 and the year at
		// 0-3.
		int bday = M.ctoi(bdate,6,2) ;
		int bmonth = M.ctoi(bdate,4,2) ;
		int byear = M.ctoi(bdate,0,4) ;
		int eday = M.ctoi(edate,6,2) ;
		int emonth = M.ctoi(edate,4,2) ;
		int eyear = M.ctoi(edate,0,4) ;
		// For the one birth year tested here, months 1 to 3 are treated as month 4; the missing
		// break after case 3 only falls into default, which does nothing.
		if (byear == 2483) {
			switch (bmonth) {  // age can vary
				case 1 :
				case 2 :
				case 3 : bmonth=4;
				default: break;
			}
		}
		// Borrowing uses a flat 30-day month, not the real length of the month.
		if(eday < bday)	{
			eday = eday + 30; 
			emonth = emonth - 1;
		}
		if(emonth < bmonth)	 {
			emonth = emonth + 12; 
			eyear = eyear - 1 ;
		}
		eday = eday - bday;
		emonth = emonth - bmonth;
		eyear = eyear - byear;
		// The age is rounded to the nearest birthday: more than six months past it, or exactly six
		// months and at least one day, counts as the next year. Example: born month 03 day 10, end
		// month 09 day 20 thirty years later gives 30 years 6 months 10 days, so 31.
		if(emonth > 6 || (emonth == 6 && eday >=1) )
			eyear++;
		// For birth years before the year tested above, months 1 to 3 take one year off after the
		// rounding.
		if (byear < 2483) {
			switch (bmonth) {
				case 1 :
				case 2 :
				case 3 : eyear--;
				default: break;
			}
		}		

		// Results outside 0 to 100 are reported as "00".
		if(eyear <= 100 && eyear >= 0){	return M.setlen(M.itoc(eyear),2);	}	
		else { return "00";	}
	}

	public static String getChildrenAge(String bdate, String edate){
		
		int bday = M.ctoi(bdate,6,2) ;
		int bmonth = M.ctoi(bdate,4,2) ;
		int byear = M.ctoi(bdate,0,4) ;
		int eday = M.ctoi(edate,6,2) ;
		int emonth = M.ctoi(edate,4,2) ;
		int eyear = M.ctoi(edate,0,4) ;

		//if eday is less than bday =>emonth decrease
		if(eday < bday)	emonth--;
		//and borrow 30 days
		if(eday < bday)	eday=eday+30;
		//if bmonth is greater than emonth => plus emonth by 12 and eyear decrease
		if(emonth < bmonth)	eyear--;
		if(emonth < bmonth)	emonth=emonth+12;

		// Unlike getAge there is no rounding and no range check: only completed years come back.
		// Example: born month 08 day 20, end month 08 day 10 five years later gives 4.
		return M.setlen(M.itoc(eyear-byear),2);	
	}


	public static boolean inInterval (String sdate,String edate,String date)
	{
		// Both ends are inclusive, and the comparison is plain String order, so all three dates
		// must share the same fixed-width digit format.
		if(date.compareTo(sdate)>=0 && date.compareTo(edate)<=0)
			return true;
		return false;
	}


  /**   
	 * discount factor by date: 1.08 before 25421001, 1.06 up to 25421231, otherwise none
		 */
		public static double getDiscountFactor(String currentDate) 
		{
			// The cutoffs are tested in order, so a date before the first gets the higher factor;
			// 0 is returned wherever no factor applies.
			if(M.itis(currentDate,'0'))	return 0 ; 
			else if(M.cmps(currentDate,"25421001")<0)	return 1.08 ; 
			else if(M.cmps(currentDate,"25421231")<=0)	return 1.06 ;
			else return 0 ;
		}

	/** premium discount
	 */
	public static String planDiscount(int[][] pmDiscount, String sum, String mode) {
		// The shorter overloads fill in m and then age with empty strings, and all end in the
		// five-argument version.
		return planDiscount(pmDiscount, sum, mode, "");
	}	 
	public static String planDiscount(int[][] pmDiscount, String sum, String mode, String m) {
		return planDiscount(pmDiscount, sum, mode, m,"");
	}
	public static String planDiscount(int[][] pmDiscount, String sum, String mode, String m,String age) {
		// In this method the mode parameter holds a plan code such as GI20, while m holds the
		// payment-mode digit ("1", "2", "4" or "0") that some plans use to pick a rate; i and j
		// only index pmDiscount.
		int i = 0, j = 0;
		String discount = "0";
		String sumins=null,dis="0";
System.out.println("in planDiscount plan:"+mode+":");
		// Plan codes are tested in a fixed order and the first matching branch sets dis; a matched
		// plan whose sum is below every band keeps dis at "0".
		if ( (mode.compareTo("GI20") == 0) 
			|| (mode.compareTo("GI21") == 0)
			|| (mode.compareTo("GI28") == 0)
			|| (mode.compareTo("GI34") == 0)) {
System.out.println("====== GI20:GI21:GI28:GI34 ======");			
			// Bands run from the top down, so each sum lands in exactly one. Example: GI20 with
			// sum 600000 and age 45 gives 600000×2/100 = 12000, while age 51 or over gives
			// 600000×1.5/100 = 9000.
			if( M.cmps(sum,"500000")>=0 )	{	// sum >= 500000
				if ( (mode.compareTo("GI20") == 0)||(mode.compareTo("GI34") == 0))	{
					dis = M.multiply(sum,"2",0) ;
					if(M.cmps(age,"51")>=0)   // age >= 51 yr.
						dis = M.multiply(sum,"1.5",0) ;			
				}
				else if (mode.compareTo("GI21") == 0) {	
					dis = M.multiply(sum,"1.2",0) ;
					if(M.cmps(age,"61")>=0)   // age >= 61 yr.
						dis = M.multiply(sum,"0.5",0) ;
				}
				else if (mode.compareTo("GI28") == 0)	
					dis = M.multiply(sum,"1.4",0) ;	
				dis = M.divide(dis,"100",1) ;
			}
			else if( M.cmps(sum,"300000")>=0 )	{
				if ( (mode.compareTo("GI20") == 0)||(mode.compareTo("GI34") == 0)) {
					dis = M.multiply(sum,"1.5",0) ;
					if(M.cmps(age,"51")>=0)   // age >= 51 yr.
						dis = M.multiply(sum,"1",0) ;				
				}
				else if (mode.compareTo("GI21") == 0)	{
					dis = M.multiply(sum,"1",0) ;
					if(M.cmps(age,"61")>=0)   // age >= 61 yr.
						dis = M.multiply(sum,"0.4",0) ;
				}
				else if (mode.compareTo("GI28") == 0)	
					dis = M.multiply(sum,"0.9",0) ;
				dis = M.divide(dis,"100",1) ;	
			}
			else if( M.cmps(sum,"100000")>=0 ) {
				if ( (mode.compareTo("GI20") == 0)||(mode.compareTo("GI34") == 0)) {
					dis = M.multiply(sum,"1",0) ;
					if(M.cmps(age,"51")>=0)   // age >= 51 yr.
						dis = M.multiply(sum,"0.5",0) ;
				}
				else if (mode.compareTo("GI21") == 0)	{
					dis = M.multiply(sum,"0.5",0) ;					
					if(M.cmps(age,"61")>=0)   // age >= 61 yr.
						dis = M.multiply(sum,"0.2",0) ;
				}
				else if (mode.compareTo("GI28") == 0)	
					dis = M.multiply(sum,"0.5",0) ;
				dis = M.divide(dis,"100",1) ;	
			}
		}	
		else if ( (mode.compareTo("GI39") == 0))		// for product GI39
		{
			// GI39 uses a per-thousand rate: sum 300000 gives 300000×8/1000 = 2400, and below
			// 250000 there is no discount.
			if(M.cmps(sum,"250000")>=0)
			{
				dis = M.multiply(sum,"8",0) ;	
				dis = M.divide(dis,"1000",1) ;					
			}
		}	
		else if ( (mode.trim().compareTo("GE13") == 0))		// for product GE13
		{
			System.out.println("in planDiscount plan:"+mode+" GE13  mode:"+m+"  sum:"+sum);
			// GE13 rates are the annual rate spread over the periods of m: in the top band 0.6,
			// 0.3, 0.15 and 0.05 for modes 1, 2, 4 and 0, since 0.6/2 = 0.3, 0.6/4 = 0.15 and
			// 0.6/12 = 0.05; an m outside these four leaves dis at "0".
			if (m.compareTo("1") == 0) {
			 	if(M.cmps(sum,"500000")>=0)
					{
						dis = M.multiply(sum,"0.6",0) ;
						if(M.cmps(age,"51")>=0)   // age >= 51 yr.
							dis = M.multiply(sum,"0.4",0) ;									
						dis = M.divide(dis,"100",1) ;					
				}
				else if(M.cmps(sum,"300000")>=0)
				{
					dis = M.multiply(sum,"0.3",0) ;
					if(M.cmps(age,"51")>=0)   // age >= 51 yr.
						dis = M.multiply(sum,"0.2",0) ;									
					dis = M.divide(dis,"100",1) ;					
				}
			}
			else if (m.compareTo("2") == 0) {
			 	if(M.cmps(sum,"500000")>=0)
					{
						dis = M.multiply(sum,"0.3",0) ;
						if(M.cmps(age,"51")>=0)   // age >= 51 yr.
							dis = M.multiply(sum,"0.2",0) ;									
						dis = M.divide(dis,"100",1) ;					
				}
				else if(M.cmps(sum,"300000")>=0)
				{
					dis = M.multiply(sum,"0.15",0) ;
					if(M.cmps(age,"51")>=0)   // age >= 51 yr.
						dis = M.multiply(sum,"0.1",0) ;									
					dis = M.divide(dis,"100",1) ;					
				}
			}
			else if (m.compareTo("4") == 0) {
			 	if(M.cmps(sum,"500000")>=0)
					{
						dis = M.multiply(sum,"0.15",0) ;
						if(M.cmps(age,"51")>=0)   // age >= 51 yr.
							dis = M.multiply(sum,"0.1",0) ;									
						dis = M.divide(dis,"100",1) ;					
				}
				else if(M.cmps(sum,"300000")>=0)
				{
					dis = M.multiply(sum,"0.075",0) ;
					if(M.cmps(age,"51")>=0)   // age >= 51 yr.
						dis = M.multiply(sum,"0.05",0) ;									
					dis = M.divide(dis,"100",1) ;					
				}
			}
			else if (m.compareTo("0") == 0) {
			 	if(M.cmps(sum,"500000")>=0)
					{
						dis = M.multiply(sum,"0.05",0) ;
						if(M.cmps(age,"51")>=0)   // age >= 51 yr.
							dis = M.multiply(sum,"0.033",0) ;				
						dis = M.divide(dis,"100",1) ;					
				}
				else if(M.cmps(sum,"300000")>=0)
				{
					dis = M.multiply(sum,"0.025",0) ;
					if(M.cmps(age,"51")>=0)   // age >= 51 yr.
						dis = M.multiply(sum,"0.017",0) ;				
					dis = M.divide(dis,"100",1) ;					
				}
			}

		}	

		else if ( (mode.compareTo("EN13") == 0) 
			|| (mode.compareTo("GI11") == 0)
			|| (mode.compareTo("GI17") == 0)
			|| (mode.compareTo("GI18") == 0)						
			|| (mode.compareTo("GI22") == 0)
			|| (mode.compareTo("GI26") == 0)
			|| (mode.compareTo("EN16") == 0)
			|| (mode.compareTo("EN17") == 0)
			|| (mode.compareTo("EN21") == 0)
			|| (mode.compareTo("EN22") == 0)
			|| (mode.compareTo("EN23") == 0)
			|| (mode.compareTo("EN24") == 0)
			|| (mode.compareTo("EN19") == 0)
			|| (mode.compareTo("EN20") == 0)
			|| (mode.compareTo("EN18") == 0)
			|| (mode.compareTo("EN25") == 0)
			|| (mode.compareTo("EN26") == 0)
			|| (mode.compareTo("EN28") == 0)
			|| (mode.compareTo("EN29") == 0)
			|| (mode.compareTo("EN30") == 0)
			|| (mode.compareTo("EN33") == 0)
			|| (mode.compareTo("EN34") == 0)
			|| (mode.compareTo("GI25") == 0)
			|| (mode.compareTo("EN39") == 0)
			|| (mode.compareTo("EN40") == 0)
			|| (mode.compareTo("GI35") == 0)
			|| (mode.compareTo("GI36") == 0)
			|| (mode.compareTo("EN35") == 0)
			|| (mode.compareTo("GI29") == 0)
			|| (mode.compareTo("ZV  ") == 0)	// TermLife Riders discount	
			|| (mode.compareTo("ZX  ") == 0)	// TermLife Riders discount
			|| (mode.compareTo("ZW  ") == 0)	// TermLife Riders discount
			|| (mode.compareTo("ZY  ") == 0)	// TermLife Riders discount	
			|| (mode.compareTo("BI02") == 0)
			|| (mode.compareTo("WX01") == 0)
			|| (mode.compareTo("GW04") == 0)
			|| (mode.compareTo("WX05") == 0)
			|| (mode.compareTo("GW03") == 0)
			|| (mode.compareTo("GW05") == 0)
			|| (mode.compareTo("GW09") == 0)
			|| (mode.compareTo("GW11") == 0)
			|| (mode.compareTo("WX10") == 0)
			|| (mode.compareTo("GW06") == 0)
			|| (mode.compareTo("WX20") == 0)
			|| (mode.compareTo("WX60") == 0)
			|| (mode.compareTo("WZ  ") == 0)
			|| (mode.compareTo("WX99") == 0)
			|| (mode.compareTo("WY01") == 0)
			|| (mode.compareTo("WY05") == 0)
			|| (mode.compareTo("GW07") == 0)
			|| (mode.compareTo("GW10") == 0)
			|| (mode.compareTo("WY10") == 0)
			|| (mode.compareTo("GW08") == 0)
			|| (mode.compareTo("WY20") == 0)
			|| (mode.compareTo("WY60") == 0)
			|| (mode.compareTo("WY99") == 0)
			|| (mode.compareTo("EN31") == 0)
			|| (mode.compareTo("EN32") == 0)
			|| (mode.compareTo("EN38") == 0)
			|| (mode.compareTo("GE12") == 0)
			|| (mode.compareTo("GE14") == 0)
			|| (mode.compareTo("GE15") == 0)
			|| (mode.compareTo("GE16") == 0)
			|| (mode.compareTo("GW12") == 0)
			|| (mode.compareTo("GW15") == 0)
			|| (mode.compareTo("GE19") == 0)
			|| (mode.compareTo("GE22") == 0)
			|| (mode.compareTo("WV05") == 0)
			|| (mode.compareTo("WV20") == 0)
			|| (mode.compareTo("WV99") == 0)
			|| (mode.compareTo("WN2 ") == 0)
			|| (mode.compareTo("BI04") ==0)
			|| (mode.compareTo("GW18") ==0)
			|| (mode.compareTo("GW16") ==0)
			|| (mode.compareTo("BE03") ==0)
			|| (mode.compareTo("AS85") == 0) // Accident Plans
			|| (mode.compareTo("AS90") == 0) // Accident Plans
			|| (mode.compareTo("AS99") == 0) // Accident Plans
			|| (mode.compareTo("AT85") == 0) // Accident Plans
			|| (mode.compareTo("AT90") == 0) // Accident Plans
			|| (mode.compareTo("AT99") == 0)  // Accident Plans	
			|| (mode.compareTo("LT01") == 0)
			|| (mode.compareTo("EN41") == 0)
			) { 
			// special code for discounting
System.out.println("summmm : "+sum+" "+mode);

				// Inside the outer list each plan is routed to its own rate branch; percentage
				// rates are applied as sum × rate / 100, per-thousand rates as sum × rate / 1000.
				if ( (mode.compareTo("EN13") == 0)||(mode.compareTo("GI11") == 0)||(mode.compareTo("GI17") == 0)) {
System.out.println("====== EN13 ======");     	
					// Example for EN13: sum 1000000 gives 20000, 600000 gives 9000 and 200000
					// gives 2000; below 200000 there is no discount.
					if(M.cmps(sum,"1000000")>=0) {
						dis = M.multiply(sum,"2",0) ;
						dis = M.divide(dis,"100",1) ;
					}
					else if(M.cmps(sum,"500000")>=0) {
						dis = M.multiply(sum,"1.5",0) ;
						dis = M.divide(dis,"100",1) ;
					}
					else if(M.cmps(sum,"200000")>=0)	{
						dis = M.multiply(sum,"1",0) ;
						dis = M.divide(dis,"100",1) ;
					}
				}
				else if (mode.compareTo("EN16") == 0) {

System.out.println("====== EN16 ======");             			
				 	if(M.cmps(sum,"1000000")>=0)	{
				 		 System.out.println("---------- EN16 -----------");	
						dis = M.multiply(sum,"3.5",0) ;
						dis = M.divide(dis,"100",1) ;
					}
					else if(M.cmps(sum,"500000")>=0)	{
						 System.out.println("---------- EN16 -----------");
						dis = M.multiply(sum,"3",0) ;
						dis = M.divide(dis,"100",1) ;
					}
				}
				else if (mode.compareTo("EN17") == 0) {
System.out.println("====== EN17 ======");
				 	if(M.cmps(sum,"1000000")>=0)	{
						dis = M.multiply(sum,"2.5",0) ;
						dis = M.divide(dis,"100",1) ;
					}
					else if(M.cmps(sum,"500000")>=0)	{
						dis = M.multiply(sum,"2",0) ;
						dis = M.divide(dis,"100",1) ;
					}
				}
				else if ((mode.compareTo("EN21") == 0)
					|| (mode.compareTo("ZV  ") == 0)) {
System.out.println("====== EN21 ====== ZV =========");	
				 	if(M.cmps(sum,"1000000")>=0)	{
						dis = M.multiply(sum,"3",0) ;
						dis = M.divide(dis,"100",1) ;
					}
					else if(M.cmps(sum,"500000")>=0)	{
						dis = M.multiply(sum,"2.5",0) ;
						dis = M.divide(dis,"100",1) ;
					}
				}
				else if ((mode.compareTo("EN22") == 0)
					|| (mode.compareTo("EN28") == 0)
					|| (mode.compareTo("GI18") == 0)
					|| (mode.compareTo("GI22") == 0)
					|| (mode.compareTo("EN33") == 0)
					|| (mode.compareTo("GI26") == 0)) {
System.out.println("====== EN22 ======");      			
					if(M.cmps(sum,"1000000")>=0)	{
						dis = M.multiply(sum,"1",0) ;
						dis = M.divide(dis,"100",1) ;
					}
					else if(M.cmps(sum,"500000")>=0)	{
						dis = M.multiply(sum,"0.5",0) ;
						dis = M.divide(dis,"100",1) ;
					}
				}
				else if (mode.compareTo("EN23") == 0) {
System.out.println("====== EN23 ======");						
				 	if(M.cmps(sum,"1000000")>=0)	{
						dis = M.multiply(sum,"7.5",0) ;
						dis = M.divide(dis,"100",1) ;
					}
					else if(M.cmps(sum,"500000")>=0)	{
						dis = M.multiply(sum,"7",0) ;
						dis = M.divide(dis,"100",1) ;
					}
				}
				else if (mode.compareTo("EN24") == 0) {
System.out.println("====== EN24 ======");					
				 	if(M.cmps(sum,"1000000")>=0)	{
						dis = M.multiply(sum,"6",0) ;
						dis = M.divide(dis,"100",1) ;
					}
					else if(M.cmps(sum,"500000")>=0)	{
						dis = M.multiply(sum,"5.5",0) ;
						dis = M.divide(dis,"100",1) ;
					}
				}
				else if (mode.compareTo("EN19") == 0) {
System.out.println("====== EN19 ======");					      			
				 	if(M.cmps(sum,"1000000")>=0)	{
						dis = M.multiply(sum,"3.5",0) ;
						dis = M.divide(dis,"100",1) ;
					}
					else if(M.cmps(sum,"500000")>=0)	{
						dis = M.multiply(sum,"2",0) ;
						dis = M.divide(dis,"100",1) ;
					}
				}
				else if (mode.compareTo("EN20") == 0) {
System.out.println("====== EN20 ======");						
				 	if(M.cmps(sum,"1000000")>=0)	{
						dis = M.multiply(sum,"2.5",0) ;
						dis = M.divide(dis,"100",1) ;
					}
					else if(M.cmps(sum,"500000")>=0)	{
						dis = M.multiply(sum,"1.0",0) ;
						dis = M.divide(dis,"100",1) ;
					}
				}
				else if (mode.compareTo("EN18") == 0) {
System.out.println("====== EN18 ======");						
				 	if(M.cmps(sum,"1000000")>=0)	{
						dis = M.multiply(sum,"2",0) ;
						dis = M.divide(dis,"100",1) ;
					}
					else if(M.cmps(sum,"500000")>=0)	{
						dis = M.multiply(sum,"1.5",0) ;
						dis = M.divide(dis,"100",1) ;
					}
				}

				else if (mode.compareTo("EN25") == 0) {
System.out.println("====== EN25 ======");                			
				 	if(M.cmps(sum,"1000000")>=0)	{
						dis = M.multiply(sum,"2.5",0) ;
						dis = M.divide(dis,"100",1) ;
					}
					else if(M.cmps(sum,"500000")>=0)	{
						dis = M.multiply(sum,"1.5",0) ;
						dis = M.divide(dis,"100",1) ;
					}
				}

				else if ((mode.compareTo("EN26") == 0)
						||(mode.compareTo("ZY  ") == 0)) {  // TermLife Riders discount				
System.out.println("====== EN26 ====== ZY =========");					
				 	if(M.cmps(sum,"1000000")>=0)	{
						dis = M.multiply(sum,"2",0) ;
						dis = M.divide(dis,"100",1) ;
					}
					else if(M.cmps(sum,"500000")>=0)	{
						dis = M.multiply(sum,"1",0) ;
						dis = M.divide(dis,"100",1) ;
					}
				}			
				else if ((mode.compareTo("EN29") == 0)
					|| (mode.compareTo("EN34") == 0)
					|| (mode.compareTo("GI25") == 0)
					|| (mode.compareTo("GI29") == 0)) {
System.out.println("====== EN29 ====== ");					
				 	if(M.cmps(sum,"1000000")>=0)	{
						dis = M.multiply(sum,"1.4",0) ;
						dis = M.divide(dis,"100",1) ;
					}
					else if(M.cmps(sum,"500000")>=0)	{
						dis = M.multiply(sum,"0.8",0) ;
						dis = M.divide(dis,"100",1) ;
					}  
				}	
				else if ((mode.compareTo("EN30") == 0)
					|| (mode.compareTo("EN35") == 0)) {
System.out.println("====== EN30 ====== ");     								
				 	if(M.cmps(sum,"1000000")>=0)	{
						dis = M.multiply(sum,"1.5",0) ;
						dis = M.divide(dis,"100",1) ;
					}
					else if(M.cmps(sum,"500000")>=0)	{
						dis = M.multiply(sum,"0.8",0) ;
						dis = M.divide(dis,"100",1) ;
					}  
				}
				else if (mode.compareTo("ZX  ") == 0) { // TermLife Riders discount
System.out.println("====== ZX ======");
				 	if(M.cmps(sum,"1000000")>=0)	{
						dis = M.multiply(sum,"3.5",0) ;
						dis = M.divide(dis,"100",1) ;
					}
					else if(M.cmps(sum,"500000")>=0)	{
						dis = M.multiply(sum,"2.5",0) ;
						dis = M.divide(dis,"100",1) ;
					}
				}
				else if (mode.compareTo("ZW  ") == 0) { // TermLife Riders discount
System.out.println("====== ZW ======");                			
				 	if(M.cmps(sum,"1000000")>=0)	{
						dis = M.multiply(sum,"1.5",0) ;
						dis = M.divide(dis,"100",1) ;
					}
					else if(M.cmps(sum,"500000")>=0)	{
						dis = M.multiply(sum,"1.0",0) ;
						dis = M.divide(dis,"100",1) ;
					}
				}
				else if (mode.compareTo("BI02") == 0) {
System.out.println("====== BI02 ======");                   			
				 	if(M.cmps(sum,"1000000")>=0)	{
						dis = M.multiply(sum,"3.8",0) ;
						dis = M.divide(dis,"100",1) ;
					}               
					else if(M.cmps(sum,"500000")>=0)	{
						dis = M.multiply(sum,"2.3",0) ;
						dis = M.divide(dis,"100",1) ;
					}            
					else if(M.cmps(sum,"200000")>=0)	{
						dis = M.multiply(sum,"1.8",0) ;
						dis = M.divide(dis,"100",1) ;
					}
				}
				else if (mode.compareTo("BI04") == 0) {
System.out.println("====== BI04 ======");                   			
				 	if(M.cmps(sum,"500000")>=0)	{
						// BI04 keeps two decimals in the division, unlike most percentage branches
						// above, which keep one.
						dis = M.multiply(sum,"1.4",0) ;
						dis = M.divide(dis,"100",2) ;
					}
					else if(M.cmps(sum,"300000")>=0)	{
						dis = M.multiply(sum,"0.9",0) ;
						dis = M.divide(dis,"100",2) ;
					}
					else if(M.cmps(sum,"100000")>=0)	{
						dis = M.multiply(sum,"0.5",0) ;
						dis = M.divide(dis,"100",2) ;
					}
				}
				else if (mode.compareTo("BE03") == 0) {
System.out.println("====== BE03 ======");                   			
				 	// BE03 uses per-thousand rates chosen by both sum band and m, halving from m
				 	// "1" to "2" to "4"; below 1000000 dis is set to "0.00" outright, and an m
				 	// outside the four leaves dis at "0".
				 	if(M.cmps(sum,"3000000")>=0)	{						
						if (m.compareTo("1") == 0) { 
							dis = M.multiply(sum,"2.00",0) ;
							dis = M.divide(dis,"1000",2) ;
						} else if (m.compareTo("2") == 0) { 
							dis = M.multiply(sum,"1.00",0) ;
							dis = M.divide(dis,"1000",2) ;
						} else if (m.compareTo("4") == 0) { 
							dis = M.multiply(sum,"0.50",0) ;
							dis = M.divide(dis,"1000",2) ;
						} else if (m.compareTo("0") == 0) { 
							dis = M.multiply(sum,"0.16",0) ;
							dis = M.divide(dis,"1000",2) ;
						} 
					}               
					else if(M.cmps(sum,"1000000")>=0)	{
						if (m.compareTo("1") == 0) { 
							dis = M.multiply(sum,"1",0) ;
							dis = M.divide(dis,"1000",2) ;
						} else if (m.compareTo("2") == 0) { 
							dis = M.multiply(sum,"0.5",0) ;
							dis = M.divide(dis,"1000",2) ;
						} else if (m.compareTo("4") == 0) { 
							dis = M.multiply(sum,"0.25",0) ;
							dis = M.divide(dis,"1000",2) ;
						} else if (m.compareTo("0") == 0) { 
							dis = M.multiply(sum,"0.08",0) ;
							dis = M.divide(dis,"1000",2) ;
						}
					} else {
						dis = "0.00" ;
					}
				}
				else if (mode.compareTo("GW16") == 0) {
System.out.println("====== GW16 ======");                   			
				 	// GW16 has a single band from 950000 upward; smaller sums get no discount.
				 	if(M.cmps(sum,"950000")>=0)	{						
						if (m.compareTo("1") == 0) { 
							dis = M.multiply(sum,"1.5",0) ;
							dis = M.divide(dis,"1000",2) ;
						} else if (m.compareTo("2") == 0) { 
							dis = M.multiply(sum,"0.75",0) ;
							dis = M.divide(dis,"1000",2) ;
						} else if (m.compareTo("4") == 0) { 
							dis = M.multiply(sum,"0.37",0) ;
							dis = M.divide(dis,"1000",2) ;
						} else if (m.compareTo("0") == 0) { 
							dis = M.multiply(sum,"0.12",0) ;
							dis = M.divide(dis,"1000",2) ;
						} 
					} 
				}
				else if (mode.compareTo("GW18") == 0) {
System.out.println("====== GW18 ======");                   			
				 	// GW18 picks the mode first and the band second; example: m "1" with sum
				 	// 1000000 gives 1000000×3/1000 = 3000.
				 	if(m.compareTo("1") == 0){						
						if (M.cmps(sum,"1000000")>=0)	{						
							dis = M.multiply(sum,"3",0) ;
							dis = M.divide(dis,"1000",2) ;
						} else if (M.cmps(sum,"500000")>=0)	{						
							dis = M.multiply(sum,"2",0) ;
							dis = M.divide(dis,"1000",2) ;
						} 
					} else if (m.compareTo("2") == 0) {
						if (M.cmps(sum,"1000000")>=0)	{						
							dis = M.multiply(sum,"1.5",0) ;
							dis = M.divide(dis,"1000",2) ;
						} else if (M.cmps(sum,"500000")>=0)	{						
							dis = M.multiply(sum,"1",0) ;
							dis = M.divide(dis,"1000",2) ;
						} 
					} else if (m.compareTo("4") == 0) {
						if (M.cmps(sum,"1000000")>=0)	{						
							dis = M.multiply(sum,"0.75",0) ;
							dis = M.divide(dis,"1000",2) ;
						} else if (M.cmps(sum,"500000")>=0)	{						
							dis = M.multiply(sum,"0.5",0) ;
							dis = M.divide(dis,"1000",2) ;
						} 
					} else if (m.compareTo("0") == 0) {
						if (M.cmps(sum,"1000000")>=0)	{						
							dis = M.multiply(sum,"0.25",0) ;
							dis = M.divide(dis,"1000",2) ;
						} else if (M.cmps(sum,"500000")>=0)	{						
							dis = M.multiply(sum,"0.16",0) ;
							dis = M.divide(dis,"1000",2) ;
						} 
					} 
				}
				// these plans are computed by discountPlan
				else if ((mode.compareTo("WX01") == 0)
					|| (mode.compareTo("GW04") == 0)
					|| (mode.compareTo("WX05") == 0)
					|| (mode.compareTo("GW03") == 0)
					|| (mode.compareTo("GW05") == 0)
					|| (mode.compareTo("GW09") == 0)
					|| (mode.compareTo("GW11") == 0)
					|| (mode.compareTo("WX10") == 0)
					|| (mode.compareTo("GW06") == 0)
					|| (mode.compareTo("WX20") == 0)
					|| (mode.compareTo("WZ  ") == 0)
					|| (mode.compareTo("WX60") == 0)
					|| (mode.compareTo("WX99") == 0)
					|| (mode.compareTo("WY01") == 0)
					|| (mode.compareTo("WY05") == 0)
					|| (mode.compareTo("GW07") == 0)
					|| (mode.compareTo("GW10") == 0)
					|| (mode.compareTo("WY10") == 0)
					|| (mode.compareTo("GW08") == 0)
					|| (mode.compareTo("WY20") == 0)
					|| (mode.compareTo("WY60") == 0)
					|| (mode.compareTo("WY99") == 0)
					|| (mode.compareTo("EN31") == 0)
					|| (mode.compareTo("EN32") == 0)
					|| (mode.compareTo("EN38") == 0)
					|| (mode.compareTo("GE12") == 0)
					|| (mode.compareTo("GE14") == 0)
					|| (mode.compareTo("GE15") == 0)
					|| (mode.compareTo("GE16") == 0)
					|| (mode.compareTo("GW12") == 0)
					|| (mode.compareTo("GW15") == 0)
					|| (mode.compareTo("GE19") == 0)
					|| (mode.compareTo("GE22") == 0)
					|| (mode.compareTo("WV05") == 0)
					|| (mode.compareTo("WV20") == 0)
					|| (mode.compareTo("WV99") == 0)
					|| (mode.compareTo("LT01") == 0)
					|| (mode.compareTo("EN41") == 0)) {
System.out.println("before discountPlan "+pmDiscount+":"+sum+":"+mode+":"+m);
					// discountPlan receives m as its mode argument and the plan code as planCode;
					// its result replaces dis directly.
					dis = discountPlan(pmDiscount, sum, mode, m);
				}
				else if (mode.trim().compareTo("WN2") == 0) {
					// WN2 is matched after trimming, since the outer list carries it padded to
					// four characters; rates are per thousand and chosen by m.
					if (m.compareTo("1") == 0) {
						if(M.cmps(sum,"1000000")>=0)	{
							dis = M.multiply(sum,"4",0) ;
							dis = M.divide(dis,"1000",1) ;
						} else if(M.cmps(sum,"500000")>=0)	{
							dis = M.multiply(sum,"2",0) ;
							dis = M.divide(dis,"1000",1) ;
						}
					} else if (m.compareTo("2") == 0) {
						if(M.cmps(sum,"1000000")>=0)	{
							dis = M.multiply(sum,"2",0) ;
							dis = M.divide(dis,"1000",1) ;
						} else if(M.cmps(sum,"500000")>=0)	{
							dis = M.multiply(sum,"1",0) ;
							dis = M.divide(dis,"1000",1) ;
						}
					} else if (m.compareTo("4") == 0) {
						if(M.cmps(sum,"1000000")>=0)	{
							dis = M.multiply(sum,"1",0) ;
							dis = M.divide(dis,"1000",1) ;
						} else if(M.cmps(sum,"500000")>=0)	{
							dis = M.multiply(sum,"0.5",0) ;
							dis = M.divide(dis,"1000",1) ;
						}
					} else if (m.compareTo("0") == 0) {
						if(M.cmps(sum,"1000000")>=0)	{
							dis = M.multiply(sum,"0.33",0) ;
							dis = M.divide(dis,"1000",1) ;
						} else if(M.cmps(sum,"500000")>=0)	{
							dis = M.multiply(sum,"0.16",0) ;
							dis = M.divide(dis,"1000",1) ;
						}
					}
				}
				else if (mode.trim().compareTo("AS85") == 0) {
				 	// Accident plans use per-thousand rates with a lowest band of 300000; example:
				 	// AS85 with sum 500000 gives 500000×90/1000 = 45000.
				 	if(M.cmps(sum,"1000000")>=0)	{
						dis = M.multiply(sum,"100",0) ;
						dis = M.divide(dis,"1000",1) ;
					}
					else if(M.cmps(sum,"500000")>=0)	{
						dis = M.multiply(sum,"90",0) ;
						dis = M.divide(dis,"1000",1) ;
					}
					else if(M.cmps(sum,"300000")>=0)	{
						dis = M.multiply(sum,"80",0) ;
						dis = M.divide(dis,"1000",1) ;
					}
				}
				else if (mode.trim().compareTo("AS90") == 0) {
				 	if(M.cmps(sum,"1000000")>=0)	{
						dis = M.multiply(sum,"100",0) ;
						dis = M.divide(dis,"1000",1) ;
					}
					else if(M.cmps(sum,"500000")>=0)	{
						dis = M.multiply(sum,"75",0) ;
						dis = M.divide(dis,"1000",1) ;
					}
					else if(M.cmps(sum,"300000")>=0)	{
						dis = M.multiply(sum,"60",0) ;
						dis = M.divide(dis,"1000",1) ;
					}
				}
				else if (mode.trim().compareTo("AS99") == 0) {
				 	if(M.cmps(sum,"1000000")>=0)	{
						dis = M.multiply(sum,"90",0) ;
						dis = M.divide(dis,"1000",1) ;
					}
					else if(M.cmps(sum,"500000")>=0)	{
						dis = M.multiply(sum,"80",0) ;
						dis = M.divide(dis,"1000",1) ;
					}
					else if(M.cmps(sum,"300000")>=0)	{
						dis = M.multiply(sum,"75",0) ;
						dis = M.divide(dis,"1000",1) ;
					}
				}
				else if ((mode.trim().compareTo("AT85") == 0)
					|| (mode.trim().compareTo("AT90") == 0)) {
				 	if(M.cmps(sum,"1000000")>=0)	{
						dis = M.multiply(sum,"85",0) ;
						dis = M.divide(dis,"1000",1) ;
					}
					else if(M.cmps(sum,"500000")>=0)	{
						dis = M.multiply(sum,"75",0) ;
						dis = M.divide(dis,"1000",1) ;
					}
					else if(M.cmps(sum,"300000")>=0)	{
						dis = M.multiply(sum,"60",0) ;
						dis = M.divide(dis,"1000",1) ;
					}
				}
				else if (mode.trim().compareTo("AT99") == 0) {
				 	if(M.cmps(sum,"1000000")>=0)	{
						dis = M.multiply(sum,"50",0) ;
						dis = M.divide(dis,"1000",1) ;
					}
					else if(M.cmps(sum,"500000")>=0)	{
						dis = M.multiply(sum,"30",0) ;
						dis = M.divide(dis,"1000",1) ;
					}
				}
				else if ((mode.trim().compareTo("EN39") == 0)
					|| (mode.trim().compareTo("GI35") == 0)) {
				 	if(M.cmps(sum,"1000000")>=0)	{
						dis = M.multiply(sum,"5",0) ;
						dis = M.divide(dis,"1000",1) ;
					}
					else if(M.cmps(sum,"500000")>=0)	{
						dis = M.multiply(sum,"2",0) ;
						dis = M.divide(dis,"1000",1) ;
					}
				}
				else if ((mode.trim().compareTo("EN40") == 0)
					|| (mode.trim().compareTo("GI36") == 0)) {
				 	if(M.cmps(sum,"1000000")>=0)	{
						dis = M.multiply(sum,"8",0) ;
						dis = M.divide(dis,"1000",1) ;
					}
					else if(M.cmps(sum,"500000")>=0)	{
						dis = M.multiply(sum,"4",0) ;
						dis = M.divide(dis,"1000",1) ;
					}
				}
			}
			// all other plans use the pmDiscount table
			else	{
System.out.println("in if plan");
				// This table path, taken by plans outside the outer list, returns on its own and
				// never reaches the final print; a sumins under 10 or a missing table returns "0".
				sumins = M.rshift(sum,4,'0') ;
				if (M.ctoi(sumins)<10) return discount;
				if (pmDiscount == null) return discount;
				
				// Row i is chosen by sumins: 10 to 19 row 0, 20 to 50 row 1, anything larger row
				// 2.
				if ((M.ctoi(sumins)>=10) && (M.ctoi(sumins)<=19))   i = 0 ;
				else if ((M.ctoi(sumins)>=20) && (M.ctoi(sumins)<=50))  i = 1 ;
				else i = 2 ;
				// Column j comes from the first character of the mode parameter minus '0', so it
				// must be a digit within the table's width or the lookup throws
				// ArrayIndexOutOfBoundsException.
				j = mode.charAt(0)-'0';
				String pmdisc = M.endot(M.setlen(M.itoc(pmDiscount[i][j]),3),1);	
				System.out.println(mode+" "+sumins+"====pmdisc:"+pmdisc);
				discount = M.multiply(sumins,pmdisc,0);
				System.out.println(mode+" "+sumins+"====disc:"+discount);
				return discount;
			}
		
			System.out.println("Return Discount:"+dis);
				return dis ;
	}
	/** combine premium discount for some plan
	 * return planDiscount
	 */
	public static String discountPlan (int[][] pmDiscount, String sum,
							String planCode, String mode) {
		System.out.println("========== discountPlan =========="+sum+" "+planCode+" "+mode);	
		// Here mode is the payment-mode digit and planCode the plan; dis stays "0" for any plan,
		// mode or sum that no branch matches.
		String dis = "0" ;
		if (planCode.compareTo("WX01") == 0
			|| planCode.compareTo("WY01") == 0
			|| planCode.compareTo("GW04") == 0) {
System.out.println("====== WX01 ======"+sum+" "+planCode+" "+mode);                   			

				// WX01, WY01 and GW04 get a discount only in mode "9": sum 1000000 gives
				// 1000000×0.3/100 = 3000.
				if (mode.compareTo("9") == 0) {
				 	if(M.cmps(sum,"1000000")>=0)	{
						dis = M.multiply(sum,"0.3",0);
						dis = M.divide(dis,"100",1);				
					}
					else if(M.cmps(sum,"500000")>=0)	{
						dis = M.multiply(sum,"0.2",0);
						dis = M.divide(dis,"100",1);		
					}
				}
			
		}
		// This list does not contain the three plans above, so at most one of the two blocks
		// applies; inside it, named subgroups are tried first and the rest share the default rates
		// at the end.
		if (planCode.compareTo("WX05") == 0
			|| planCode.compareTo("GW03") == 0
			|| planCode.compareTo("GW05") == 0
			|| planCode.compareTo("GW09") == 0
			|| planCode.compareTo("GW11") == 0
			|| planCode.compareTo("WX10") == 0
			|| planCode.compareTo("GW06") == 0
			|| planCode.compareTo("WX20") == 0
			|| planCode.compareTo("WX60") == 0
			|| planCode.compareTo("WZ  ") == 0
			|| planCode.compareTo("WX99") == 0
			|| planCode.compareTo("WY05") == 0
			|| planCode.compareTo("GW07") == 0
			|| planCode.compareTo("GW10") == 0
			|| planCode.compareTo("WY10") == 0
			|| planCode.compareTo("GW08") == 0
			|| planCode.compareTo("WY20") == 0
			|| planCode.compareTo("WY60") == 0
			|| planCode.compareTo("WY99") == 0
			|| planCode.compareTo("EN31") == 0
			|| planCode.compareTo("EN32") == 0
			|| planCode.compareTo("EN38") == 0
			|| planCode.compareTo("GE12") == 0
			|| planCode.compareTo("GE14") == 0
			|| planCode.compareTo("GE15") == 0
			|| planCode.compareTo("GE16") == 0
			|| planCode.compareTo("GW12") == 0
			|| planCode.compareTo("GW15") == 0
			|| planCode.compareTo("GE19") == 0
			|| planCode.compareTo("GE22") == 0 
			|| planCode.compareTo("WV05") == 0
			|| planCode.compareTo("WV20") == 0
			|| planCode.compareTo("WV99") == 0
			|| planCode.compareTo("LT01") == 0
			|| planCode.compareTo("EN41") == 0) {
 			System.out.println("======"+planCode+"======"+sum+":"+mode);
 			if (planCode.compareTo("GE14") == 0
				|| planCode.compareTo("GE15") == 0) { 	
				// Rates per mode spread the annual rate over the periods: 0.2 annual becomes 0.1,
				// 0.05 and 0.016 for modes 2, 4 and 0.
				if (mode.compareTo("1") == 0) {
					if(M.cmps(sum,"1000000")>=0)  {dis =M.multiply(sum,"0.2",0);
											dis = M.divide(dis,"100",2) ;
					} else if(M.cmps(sum,"500000")>=0)  {dis =M.multiply(sum,"0.15",0);
											dis = M.divide(dis,"100",2) ;
					} else if(M.cmps(sum,"300000")>=0)  {dis =M.multiply(sum,"0.1",0);
											dis = M.divide(dis,"100",2) ;
					} 
				} else if (mode.compareTo("2") == 0) {
					if(M.cmps(sum,"1000000")>=0) {dis =M.multiply(sum,"0.1",0);
											dis = M.divide(dis,"100",2) ;
					} else if(M.cmps(sum,"500000")>=0) {dis =M.multiply(sum,"0.075",0);
											dis = M.divide(dis,"100",2) ;
					} else if(M.cmps(sum,"300000")>=0) {dis =M.multiply(sum,"0.05",0);
											dis = M.divide(dis,"100",2) ;
					}  
				} else if (mode.compareTo("4") == 0) {
					if(M.cmps(sum,"1000000")>=0) {dis =M.multiply(sum,"0.05",0);
											dis = M.divide(dis,"100",2) ;
					} else if(M.cmps(sum,"500000")>=0) {dis =M.multiply(sum,"0.037",0);
											dis = M.divide(dis,"100",2) ;
					} else if(M.cmps(sum,"300000")>=0) {dis =M.multiply(sum,"0.025",0);
											dis = M.divide(dis,"100",2) ;
					}  
				} else if (mode.compareTo("0") == 0) {
					if(M.cmps(sum,"1000000")>=0) {dis =M.multiply(sum,"0.016",0);
											dis = M.divide(dis,"100",2) ;
											} 
					else if(M.cmps(sum,"500000")>=0) {dis =M.multiply(sum,"0.012",0);
											dis = M.divide(dis,"100",2) ;
											}  					
					else if(M.cmps(sum,"300000")>=0) {dis =M.multiply(sum,"0.008",0);
											dis = M.divide(dis,"100",2) ;
					}  
				} 
			} 
			else 			
				if (planCode.compareTo("EN31") == 0
				|| planCode.compareTo("EN32") == 0
				|| planCode.compareTo("GE12") == 0
				|| planCode.compareTo("GE16") == 0
				|| planCode.compareTo("GW12") == 0
				|| planCode.compareTo("GW15") == 0
				|| planCode.compareTo("GE19") == 0
				|| planCode.compareTo("EN41") == 0
				|| planCode.compareTo("GE22") == 0) { 
				 	// These plans use higher bands starting at 1000000; example: mode "1" with sum
				 	// 3000000 gives 3000000×0.2/100 = 6000.
				 	if(mode.compareTo("1") == 0) {
						if (M.cmps(sum,"5000000") >= 0) {
							dis = M.multiply(sum,"0.3",0);
							dis = M.divide(dis,"100",2) ;								
						} else if (M.cmps(sum,"3000000") >= 0) {
							dis = M.multiply(sum,"0.2",0);
							dis = M.divide(dis,"100",2) ;								
						} else if (M.cmps(sum,"1000000") >= 0) {
							dis = M.multiply(sum,"0.1",0);
							dis = M.divide(dis,"100",2) ;								
						}	
					} else if (mode.compareTo("2") == 0) {
						if (M.cmps(sum,"5000000") >= 0) {
							dis = M.multiply(sum,"0.15",0);
							dis = M.divide(dis,"100",2) ;								
						} else if (M.cmps(sum,"3000000") >= 0) {
							dis = M.multiply(sum,"0.1",0);
							dis = M.divide(dis,"100",2) ;								
						} else if (M.cmps(sum,"1000000") >= 0) {
							dis = M.multiply(sum,"0.05",0);
							dis = M.divide(dis,"100",2) ;								
						}	
					} else if (mode.compareTo("4") == 0) {
						if (M.cmps(sum,"5000000") >= 0) {
							dis = M.multiply(sum,"0.075",0);
							dis = M.divide(dis,"100",2) ;								
						} else if (M.cmps(sum,"3000000") >= 0) {
							dis = M.multiply(sum,"0.05",0);
							dis = M.divide(dis,"100",2) ;								
						} else if (M.cmps(sum,"1000000") >= 0) {
							dis = M.multiply(sum,"0.025",0);
							dis = M.divide(dis,"100",2) ;							
						}
					} else if (mode.compareTo("0") == 0) {
						if (M.cmps(sum,"5000000") >= 0) {
							dis = M.multiply(sum,"0.025",0);
							dis = M.divide(dis,"100",2) ;								
						} else if (M.cmps(sum,"3000000") >= 0) {
							dis = M.multiply(sum,"0.016",0);
							dis = M.divide(dis,"100",2) ;								
						} else if (M.cmps(sum,"1000000") >= 0) {
							dis = M.multiply(sum,"0.008",0);
							dis = M.divide(dis,"100",2) ;								
						}
					}
				}	
				else if (planCode.compareTo("EN38") == 0) 
				{
					// EN38 bands start lower, at 200000, with per-period rates that again split
					// the annual rate.
					if (mode.compareTo("1") == 0) {
						if(M.cmps(sum,"500000")>=0)	{
							dis = M.multiply(sum,"0.5",0) ;
							dis = M.divide(dis,"100",2) ;				
						} else if(M.cmps(sum,"300000")>=0)	{
							dis = M.multiply(sum,"0.4",0) ;
							dis = M.divide(dis,"100",2) ;				
						} else if(M.cmps(sum,"200000")>=0)	{
							dis = M.multiply(sum,"0.2",0) ;
							dis = M.divide(dis,"100",2) ;				
						}
					} else if (mode.compareTo("2") == 0) {
						if(M.cmps(sum,"500000")>=0)	{
							dis = M.multiply(sum,"0.25",0) ;
							dis = M.divide(dis,"100",2) ;				
						} else if(M.cmps(sum,"300000")>=0)	{
							dis = M.multiply(sum,"0.2",0) ;
							dis = M.divide(dis,"100",2) ;				
						} else if(M.cmps(sum,"200000")>=0)	{
							dis = M.multiply(sum,"0.1",0) ;
							dis = M.divide(dis,"100",2) ;				
						}
					} else if (mode.compareTo("4") == 0) {
						if(M.cmps(sum,"500000")>=0)	{
							dis = M.multiply(sum,"0.125",0) ;
							dis = M.divide(dis,"100",2) ;				
						} else if(M.cmps(sum,"300000")>=0)	{
							dis = M.multiply(sum,"0.1",0) ;
							dis = M.divide(dis,"100",2) ;				
						} else if(M.cmps(sum,"200000")>=0)	{
							dis = M.multiply(sum,"0.05",0) ;
							dis = M.divide(dis,"100",2) ;				
						}
					} else if (mode.compareTo("0") == 0) {
						if(M.cmps(sum,"500000")>=0)	{
							dis = M.multiply(sum,"0.041",0) ;
							dis = M.divide(dis,"100",2) ;				
						} else if(M.cmps(sum,"300000")>=0)	{
							dis = M.multiply(sum,"0.033",0) ;
							dis = M.divide(dis,"100",2) ;				
						} else if(M.cmps(sum,"200000")>=0)	{
							dis = M.multiply(sum,"0.016",0) ;
							dis = M.divide(dis,"100",2) ;				
						}
					}
				}
				else if (planCode.compareTo("WV20") == 0 
				|| planCode.compareTo("WV99") == 0) 
				{
					if (mode.compareTo("1") == 0) {
						if(M.cmps(sum,"1000000")>=0)	{
							dis = M.multiply(sum,"0.25",0) ;
							dis = M.divide(dis,"100",2) ;				
						} else if(M.cmps(sum,"500000")>=0)	{
							dis = M.multiply(sum,"0.15",0) ;
							dis = M.divide(dis,"100",2) ;				
						}
					} else if (mode.compareTo("2") == 0) {
						if(M.cmps(sum,"1000000")>=0)	{
							dis = M.multiply(sum,"0.125",0) ;
							dis = M.divide(dis,"100",2) ;				
						} else if(M.cmps(sum,"500000")>=0)	{
							dis = M.multiply(sum,"0.075",0) ;
							dis = M.divide(dis,"100",2) ;				
						}
					} else if (mode.compareTo("4") == 0) {
						if(M.cmps(sum,"1000000")>=0)	{
							dis = M.multiply(sum,"0.062",0) ;
							dis = M.divide(dis,"100",2) ;				
						} else if(M.cmps(sum,"500000")>=0)	{
							dis = M.multiply(sum,"0.037",0) ;
							dis = M.divide(dis,"100",2) ;				
						}
					} else if (mode.compareTo("0") == 0) {
						if(M.cmps(sum,"1000000")>=0)	{
							dis = M.multiply(sum,"0.02",0) ;
							dis = M.divide(dis,"100",2) ;				
						} else if(M.cmps(sum,"500000")>=0)	{
							dis = M.multiply(sum,"0.012",0) ;
							dis = M.divide(dis,"100",2) ;				
						}
					}
				}
				else if( planCode.compareTo("LT01") == 0) {
					// LT01 has a single band at 1500000; below it there is no discount in any
					// mode.
					if(mode.compareTo("1") == 0) {
						if (M.cmps(sum,"1500000") >= 0) {
							dis = M.multiply(sum,"0.15",0);
							dis = M.divide(dis,"100",2) ;								
						}
					}	
					else if (mode.compareTo("2") == 0) {
						if (M.cmps(sum,"1500000") >= 0) {
							dis = M.multiply(sum,"0.075",0);
							dis = M.divide(dis,"100",2) ;								
						}
					} else if (mode.compareTo("4") == 0) {
						if (M.cmps(sum,"1500000") >= 0) {
							dis = M.multiply(sum,"0.037",0);
							dis = M.divide(dis,"100",2) ;								
						}
					} else if (mode.compareTo("0") == 0) {
						if (M.cmps(sum,"1500000") >= 0) {
							dis = M.multiply(sum,"0.012",0);
							dis = M.divide(dis,"100",2) ;
						}
					}
				}
				// remaining plans of the list
				else if (mode.compareTo("1") == 0 || mode.compareTo("9") == 0) {
					// All remaining plans of the list share these rates, with mode "9" treated
					// like annual mode "1"; example: mode "2" with sum 500000 gives 500000×0.1/100
					// = 500.
					if(M.cmps(sum,"1000000")>=0)	{
						dis = M.multiply(sum,"0.3",0) ;
						dis = M.divide(dis,"100",2) ;
					} else if(M.cmps(sum,"500000")>=0)	{
						dis = M.multiply(sum,"0.2",0) ;
						dis = M.divide(dis,"100",2) ;
					}
				} else if (mode.compareTo("2") == 0) {
					if(M.cmps(sum,"1000000")>=0)	{
						dis = M.multiply(sum,"0.15",0) ;
						dis = M.divide(dis,"100",2) ;
					} else if(M.cmps(sum,"500000")>=0)	{
						dis = M.multiply(sum,"0.1",0) ;
						dis = M.divide(dis,"100",2) ;
					}
				} else if (mode.compareTo("4") == 0) {
					if(M.cmps(sum,"1000000")>=0)	{
						dis = M.multiply(sum,"0.075",0) ;
						dis = M.divide(dis,"100",2) ;
					} else if(M.cmps(sum,"500000")>=0)	{
						dis = M.multiply(sum,"0.050",0) ;
						dis = M.divide(dis,"100",2) ;
					}
				} else if (mode.compareTo("0") == 0) {
					if(M.cmps(sum,"1000000")>=0)	{
						dis = M.multiply(sum,"0.025",0) ;
						dis = M.divide(dis,"100",2) ;
					} else if(M.cmps(sum,"500000")>=0)	{
						dis = M.multiply(sum,"0.016",0) ;
						dis = M.divide(dis,"100",2) ;
					}
				}
		}
		
		return dis ;
	}
	
	
	/******************************************************************************************************************************/

	public static int forbiddenBranch(String effectiveDate, String branch)
	{
		String xBranch1[]={"031","351","361","621","632"};
		String xBranch2[]={"361","621","632"};
		String xBranch3[]={"122","361","381","621"};
		String xBranch4[]={"122","142","151","161","361","481","511","155"};
		String xBranch5[]={"122","142","151","161","361","481","511","155","555"};
		String xBranch6[]={"142","151","155","161","361","481","511"};
		String xBranch[]=null; // branch list for the date range
		int order = 0; // 0 flag as Normal state
		System.out.println("FORBID - "+effectiveDate+" "+branch);		
		if(M.cmps(effectiveDate, "25570609")>=0) return order;  // no restriction from 25570609
		// Effective dates are compared as fixed-width YYYYMMDD strings against consecutive,
		// non-overlapping ranges; the first range gives order 1 and each later one order 2, each
		// with its own branch list.
		if(M.cmps(effectiveDate,"25451101")>=0 && M.cmps(effectiveDate,"25460901")<0)
			{xBranch    =xBranch1;  order=1;}
		else if(M.cmps(effectiveDate,"25460901")>=0 && M.cmps(effectiveDate,"25480801")<0)
					{xBranch    =xBranch2;  order=2;}
		else if(M.cmps(effectiveDate,"25480801")>=0 && M.cmps(effectiveDate,"25520701")<0)
			{xBranch    =xBranch3;  order=2;}
		else if(M.cmps(effectiveDate,"25520701")>=0 && M.cmps(effectiveDate,"25540701")<0)
			{xBranch    =xBranch4;  order=2;}
		else if(M.cmps(effectiveDate,"25540701")>=0 && M.cmps(effectiveDate,"25550501")<0)
			{xBranch    =xBranch5;  order=2;}
		else if(M.cmps(effectiveDate,"25550501")>=0 && M.cmps(effectiveDate,"25570616")<0)
			{xBranch    =xBranch6;  order=2;}
		// When no range matched, xBranch is still null and the order check keeps the loop from
		// reading it. A branch missing from the chosen list resets order to 0.
		if (order != 0) { // check if order valid case
			for(int i=0; i<xBranch.length; i++) // loops check branch
				if(M.match(3,branch,0,xBranch[i],0)) return order; // found the matched then reject
			order = 0; // mean Normal state 0	
		}
		return order;
	}
	
	/** Medical age
	 */

	public static String medianAge(String plan, String age)   {
		plan = plan.trim();
		// Only two-character plan codes are mapped; any other length returns the age as given.
		if (plan.length() != 2) {
			return M.setlen(age, 2);
		}
		String maxAge = "";
		String eage = "";
		// xplanOK turns the code into a number, such as "45" into 45 and a letter pair like "EH"
		// into 4×10+7+300 = 347, so letter plans appear below as cases of 100 and up.
		int plani = xplanOK(plan);
		switch (plani) {
			case 2:
			case 3:
			case 4:
			case 6:
			case 17:
			case 340:
			case 341:
			case 342:
			case 450:
			case 451:
			case 452:
			case 453:
			case 454:
			case 455:
			case 480:
			case 481:
			case 482:
			case 483:
				{
					// The age moves to a five-year step: subtract 24, floor at 0, round up to a
					// multiple of 5, add 22, then cap at 62. Example: 30 gives 6, rounded up to
					// 10, so 32; any age up to 24 gives 22.
					int i = Integer.parseInt(age);
					i -= 24 ;
					i = (i >= 0) ? i : 0;
					int j = i%5 > 0 ? 1 : 0;
					j = (j + i/5)*5;
					eage = Integer.toString(j + 22);
					eage = estimateAge("00", "62", eage);
				}
				break;	
			case 10:
			case 11:
			case 12:
			case 13:
			case 14:
			case 15:
			case 20:
			case 25:
			case 30:
			case 33:
			case 35:
			case 50:
			case 52:
			case 55:
			case 56:
			case 57:
			case 59:
			case 80:
			case 81:
			case 82:
			case 83:
			case 85:
			case 86:
				{
					// Same stepping with offsets 22 and 20 and a cap of 60: age 31 gives 9,
					// rounded to 10, so 30; age 33 gives 11, rounded to 15, so 35.
					int i = Integer.parseInt(age);
					i -= 22 ;
					i = (i >= 0) ? i : 0;
					int j = i%5 > 0 ? 1 : 0;
					j = (j + i/5)*5;
					eage = Integer.toString(j + 20);
					eage = estimateAge("00", "60", eage);
				}
				break;	
			case 18:
			case 19:
			case 36:
			case 37:
			case 38:
			case 39:
			case 231:
			case 233:
			case 251:
			case 253:
				{
					// Same steps as the first group, but capped at 57 instead of 62.
					int i = Integer.parseInt(age);
					i -= 24 ;
					i = (i >= 0) ? i : 0;
					int j = i%5 > 0 ? 1 : 0;
					j = (j + i/5)*5;
					eage = Integer.toString(j + 22);
					eage = estimateAge("00", "57", eage);
				}
				break;	
			// These single plans are only clamped between a minimum and a maximum age, with no
			// stepping.
			case 40	:	eage = estimateAge("15", "61", age);
						break;
			case 45	:	eage = estimateAge("20", "45", age);
						break;
			case 46	:
			case 60	:	eage = estimateAge("20", "50", age);
						break;
			case 47	:	eage = estimateAge("20", "55", age);
						break;
			case 65	:	eage = estimateAge("15", "40", age);
						break;
			case 66	:	eage = estimateAge("15", "45", age);
						break;
			case 67	:	eage = estimateAge("15", "50", age);
						break;
			case 71:
			case 72:
			case 73:
			case 74:
			case 75:
			case 76:
			case 77:
			case 78:
			case 79:
			case 87:
			case 88:
			case 89:
				{
					// Same stepping and cap of 60 as the second group.
					int i = Integer.parseInt(age);
					i -= 22 ;
					i = (i >= 0) ? i : 0;
					int j = i%5 > 0 ? 1 : 0;
					j = (j + i/5)*5;
					eage = Integer.toString(j + 20);
					eage = estimateAge("00", "60", eage);
				}
				break;	
			case 347:
			case 348:
			case 349:
			case 350:
			case 351:
			case 353:
			case 355:
			case 356:
			case 357:
			case 358:
			case 360:
			case 361:
			case 362:
			case 363:
			case 364:
			case 484:
			case 485:
			case 486:
			case 487:
			case 489:
				{
					// The cap depends on the plan; the step maps each five-year block to
					// 5×(age/5+1)-3, so ages 30 to 34 give 32 and 35 gives 37.
					if (plani == 357) maxAge = "67";
					else if (plani == 358) maxAge = "62";
					else if (plani == 489) maxAge = "57";
					else maxAge = "72";
					int i = Integer.parseInt(age)/5 + 1;
					int j = 5*i - 3;
					eage = Integer.toString(j);
					eage = estimateAge("00", maxAge, eage);
				}
				break;	
			case 352	:	eage = estimateAge("15", "50", age);
						break;
			case 456:
			case 457:
			case 459:
			case 460:
			case 461:
			case 462:
				{
					// Same block step as above with a floor of 7 and a cap of 67; ages 0 to 4
					// would give 2 and are raised to 7.
					int i = Integer.parseInt(age)/5 + 1;
					int j = 5*i - 3;
					j = (j < 7) ? 7 : j;  // minimum 7
					eage = Integer.toString(j);
					eage = estimateAge("00", "67", eage);
				}
				break;	
			case 523:
			case 524:
			case 525:
			case 526:
			case 527:
			case 529:
				{
					// Plans 524 and 527 are capped at 50 and the others at 70, with no stepping.
					if (plani != 524 && plani != 527) maxAge="70";
					else maxAge="50";
					eage = estimateAge("00", maxAge, age);
				}
				break;	
			default:
				// Unlisted plan numbers, including -1 from xplanOK, return the age unchanged.
				eage = M.setlen(age,2);
				break;				
		}
		return M.setlen(eage,2);
	}

 	/** plan code used for amount lookup
	*/
	public static String findPlanForAmount(String plan) {
		String aplan = "";
		plan = plan.trim();
		// Codes are grouped onto one representative plan; any code starting with 'B' joins 88 and
		// any starting with 'C' joins 89 alongside the exact codes, and codes not grouped return
		// themselves trimmed. A trimmed empty code reaching the prefix test throws
		// StringIndexOutOfBoundsException.
		if (plan.compareTo("71") == 0
		 || plan.compareTo("74") == 0
		 || plan.compareTo("A1") == 0
		 || plan.compareTo("A2") == 0
		 || plan.compareTo("A3") == 0
		 || plan.compareTo("A4") == 0
		 || plan.compareTo("A5") == 0
		 ) 
			aplan = "87";
		else if (plan.compareTo("72") == 0
			|| plan.compareTo("75") == 0
			|| plan.charAt(0) == 'B') 
			aplan = "88";
		else if (plan.compareTo("73") == 0
			|| plan.compareTo("76") == 0
			|| plan.charAt(0) == 'C' ) 
			aplan = "89";
	
		else if (plan.compareTo("10") == 0
			|| plan.compareTo("11") == 0)
			aplan = "10";
		else if (plan.compareTo("12") == 0
			|| plan.compareTo("13") == 0
			|| plan.compareTo("14") == 0)
			aplan = "12";
		else if (plan.compareTo("07") == 0 		
			|| plan.compareTo("67") == 0) 	
			aplan = "67";	
		else if (plan.compareTo("48") == 0 		
			|| plan.compareTo("49") == 0) 	
			aplan = "48";	
		else if (plan.compareTo("80") == 0 		
			|| plan.compareTo("81") == 0) 	
			aplan = "80";	
		else if (plan.compareTo("82") == 0 		
			|| plan.compareTo("83") == 0) 	
			aplan = "82";	
		else if (plan.compareTo("85") == 0 		
			|| plan.compareTo("86") == 0) 	
			aplan = "85";	
		else if (plan.compareTo("95") == 0 		
			|| plan.compareTo("96") == 0) 	
			aplan = "89";				
		else aplan = plan;
	
		return aplan;
	}
	/** clamp age between minAge and maxAge
	*/
	public static String estimateAge(String minAge, String maxAge, String age) {
		String eAge = age;
		// A value above maxAge becomes maxAge and one below minAge becomes minAge; the max test
		// runs first. Example: bounds 15 and 61 turn age 70 into 61.
		if (M.cmps(age, maxAge) > 0) eAge = maxAge;
		else if (M.cmps(age, minAge) < 0) eAge = minAge;
		return M.setlen(eAge,2);
	}
	/** 
	 * plan for 2 char return plan-no if it is error return -1
	 */
	public static int xplanOK(String plan) {
		// A first character that is neither a digit nor a letter gives -1; the second character is
		// not validated, and a plan shorter than two characters throws.
		if (!Character.isDigit(plan.charAt(0)) &&
					!Character.isLetter(plan.charAt(0)))
			return -1;
		int planno;

		if (Character.isLetter(plan.charAt(0))) {
			if (Character.isLetter(plan.charAt(1))) {
				// Two letters give (first-'A')×10 + (second-'A') + 300, so "AA" is 300 and "EH" is
				// 347.
				planno = (plan.charAt(0)-'A')*10 + (plan.charAt(1)-'A') + 300;
			}
			else {
				// A letter then a digit gives (first-'A')×10 + digit + 100, so "A1" is 101.
				planno = (plan.charAt(0)-'A')*10 + (plan.charAt(1)-'0') + 100;
			}
		}
		else {
			// Two digits give their numeric value, so "45" is 45.
			planno = (plan.charAt(0)-'0')*10 + (plan.charAt(1)-'0');
		}

		return planno;
	}
	/** 
	 * return all plan defined in system
	 */
	public static String[] getAllPlan() {
		String[] po = PlanSpec.planCodes('O');
		String[] pi = PlanSpec.planCodes('I');
		// The result holds the 'O' codes first and the 'I' codes after them, each entry as "code :
		// name".
		String[] s = new String[po.length + pi.length];
		TLPlan tlp = null;
		for (int i=0; i<po.length; i++) {
			tlp = null;
			// A failed lookup is swallowed, leaving null at that index instead of shortening the
			// array.
			try {
				tlp = PlanSpec.getPlan(po[i]);
				s[i] = String.valueOf(tlp.code())+ " : " + tlp.name();
			}
			catch (Exception e) {}
		}
		for (int i=0; i<pi.length; i++) {
			tlp = null;
			try {
				tlp = PlanSpec.getPlan(pi[i]);
				s[po.length + i] = String.valueOf(tlp.code())+ " : " + tlp.name();
			}
			catch (Exception e) {}
		}
		return s;
	}
	
	public static String planSet(String plan) {

		//pad the plan code with spaces to 4 characters
        String filledStr = plan.trim();
        // Pads the trimmed code with spaces up to four characters, so "EN" becomes "EN  "; a
        // longer code gives a negative count and comes back trimmed but unpadded.
        int lenRest = 4 - plan.trim().length();

        for (int i=0; i < lenRest; i++) {
            filledStr = filledStr + " ";
        }
        return filledStr;
    }
    	public static double power(double vn, long mul, int time) {
		// Returns mul × vn^(time-1): the loop multiplies time-1 times, so vn 1.1, mul 100 and time
		// 3 give 121, and a time of 1 or less returns mul.
		double prem = mul;
		for(int i=time-1; i>0; i--)
			prem *= vn;
		return prem;
    }	
	
	//return endowment sum from planCode and sum
	public static String getEndowmentSum(String planCode, String sum) {
		String timex = planTimes(planCode);
		// A multiplier of "01" leaves sum as it is; any other multiplier from planTimes is applied
		// before the ten-character result is formed.
		if (!M.match(2,timex, 0, "01", 0)) {
			sum = M.multiply(sum, timex, 0);
		}
		return M.setlen(sum, 10);
	}	
	
	// multiplier of the sum for the plan
	public static String planTimes(String planCode) {
		if (planCode.compareTo("71") == 0 
		|| planCode.compareTo("72") == 0
		|| planCode.compareTo("73") == 0 
		|| planCode.compareTo ("PA") == 0
		|| planCode.compareTo ("PB") == 0
		|| planCode.compareTo ("PC") == 0
		|| planCode.compareTo ("PG") == 0
		|| planCode.compareTo ("PH") == 0
		|| planCode.compareTo ("PJ") == 0)
			return "05";
		if (planCode.compareTo("74") == 0 
		|| planCode.compareTo("75") == 0
		|| planCode.compareTo("76") == 0 
		|| planCode.compareTo ("PD") == 0
		|| planCode.compareTo ("PE") == 0
		|| planCode.compareTo ("PF") == 0
		|| planCode.compareTo ("PK") == 0
		|| planCode.compareTo ("PL") == 0
		|| planCode.compareTo ("PM") == 0)
			return "10";			
		// && binds tighter than ||, so every code starting with 'B' or 'C' qualifies while 'A'
		// codes qualify unless they are AA or AB; the multiplier is "0" plus the second character,
		// so "A5" gives "05".
		if (planCode.charAt(0) == 'B' 
		|| planCode.charAt(0) == 'C' 
		|| planCode.charAt(0) == 'A' && planCode.compareTo("AA") != 0 
									&& planCode.compareTo("AB") != 0 )
			return "0" + planCode.substring(1, 2);	
		// Every other plan has a multiplier of one.
		return "01";	
	}
	
	// multiplier of the sum for the plan and cession
	public static int planXtimes(String cession, String plan) {
		if (plan.compareTo("71") == 0 
		|| plan.compareTo("72") == 0
		|| plan.compareTo("73") == 0) {
			// With a cession starting 'M', plans 71 to 76 skip their multiplier and fall through
			// the later checks, none of which match them, to return 1.
			if (cession.charAt(0) != 'M') { return 5; }
		}
		if (plan.compareTo("74") == 0 
		|| plan.compareTo("75") == 0
		|| plan.compareTo("76") == 0) {
		if (cession.charAt(0) != 'M') { return 10;	}
		}
		if (plan.compareTo("PA") == 0 
		|| plan.compareTo("PB") == 0
		|| plan.compareTo("PC") == 0
		|| plan.compareTo("PG") == 0
		|| plan.compareTo("PH") == 0
		|| plan.compareTo("PJ") == 0)
			return 5;
		if (plan.compareTo("PD") == 0 
		|| plan.compareTo("PE") == 0
		|| plan.compareTo("PF") == 0
		|| plan.compareTo("PK") == 0
		|| plan.compareTo("PL") == 0
		|| plan.compareTo("PM") == 0)
			return 10;						
		if (plan.charAt(0) == 'B' 
		|| plan.charAt(0) == 'C' 
		|| plan.charAt(0) == 'A' && plan.compareTo("AA") != 0
					&& plan.compareTo("AB") != 0)
			return M.ctoi("0" + plan.charAt(1));	
		return 1;	
	}
	
/**	insured age >= 65  return 0
	otherwise iYear - lastPaid
	  */
	public static String minAccYear(String lastPaid, String ageNow, String iYear) {
		if (M.cmps(ageNow, "65")>=0) return "00";
		
		// Below age 65 the result is iYear minus lastPaid sized to two characters, so iYear 20 and
		// lastPaid 12 give 8.
		String iAccYear = M.subnum(iYear, lastPaid);
		return M.setlen(iAccYear, 2);
	}

	public static boolean isNewPlan(String plan) {
		// Only the first character, and for 'P' and 'A' the second, decide: P1 to P3 and A1 to A5
		// are old plans while other P and A codes are new; a one-character 'P' or 'A' code makes
		// substring throw.
		switch (plan.charAt(0)) {
			case 'W' :
			case 'Z' :
			case 'E' : 
			case 'S' : 
			case 'T' : return true;
			case 'P'	: if ("123".indexOf(plan.substring(1,2)) >= 0)
					  		return false;
				 else return true;
			case 'A'	: if ("12345".indexOf(plan.substring(1,2)) >= 0)
							return false;
				 else return true;
			default : return false;
		}				   	 
	}
	
	/** 'STEM CELL' premium formula is "Sum Assured * Cell rate"
	Cell rate is depended on mode & rider type
	*/
	public static String getStemCellPremium(String riderType, String mode) {
		// Mode '3' and any mode character above '4' have no rate and return "00000".
		if (mode.charAt(0) == '3' || mode.charAt(0) >'4') return "00000";
		String[] pm    = {"300000","400000","500000","500000","500000","1000000","1000000"};
		String[] rdType= {M.stou("พ09"),M.stou("พ12"),M.stou("พ17"),M.stou("พ22"),M.stou("พ28"),M.stou("พ35"),M.stou("พ45") };
    	// pmFact is indexed by the mode digit, so modes 0, 1, 2 and 4 pick 9, 100, 52 and 27;
    	// index 3 is never reached because mode '3' returned above.
    	int []pmFact =  new int[]  {9,100,52,0,27};
		int i=0;
		//find index of base price
		while (i<rdType.length && !M.match(3, riderType, 0, rdType[i],0)) i++;
		if (i==rdType.length) return "00000";
		String fact  = M.setlen(M.itoc(pmFact[M.ctoi(mode)]),3);
		String sCell = M.multiply(M.endot(pm[i],3), M.endot(fact,2),3);	
		// The product is treated as ending in a point and three decimals: the first decimal
		// decides whether to round up, and the last four characters are cut off to leave the whole
		// part.
		String precision = sCell.substring(sCell.length()-3,sCell.length());
		sCell = sCell.substring(0,sCell.length()-4);
		if (precision.charAt(0)>='5') sCell = M.inc(sCell);
		return sCell;	
	}
	
	/** Check Condition	
	*/
	public static boolean canReinsure(String plan) {
		// Order matters: the first list returns false, then plans passing PlanType.isIslamMed or
		// PlanType.isTLThanaPitak return true before the Islamic, PA and industrial plan tests, so
		// a plan in both groups can be reinsured.
		if (plan.compareTo("EH")==0
		 || plan.compareTo("EI")==0
		 || plan.compareTo("EU")==0
		 || plan.compareTo("EV")==0
		 || plan.compareTo("BEV")==0
		 || plan.compareTo("BNK")==0
		 || plan.compareTo("BZN")==0
		 || plan.compareTo("TE03")==0
		 || plan.compareTo("TE04")==0
		 || plan.compareTo("TE05")==0
		 || plan.compareTo("TE14")==0
		 || plan.compareTo("TE17")==0		
		 || plan.compareTo("TW")==0	
		 || plan.compareTo("TW1")==0	
		 || plan.compareTo("TE08")==0
		 || PlanType.isGIOPensionG(plan)	
		 || plan.compareTo("BE01")==0	
		 || plan.compareTo("BW01")==0	
		 || plan.compareTo("GY01")==0	
		 || plan.compareTo("TE01")==0		
		 || plan.compareTo("TE02")==0
		 || plan.charAt(0) =='Y'			
		 || plan.compareTo("TE12")==0
 		 || plan.compareTo("TE13")==0		
		 || plan.compareTo("BE02")==0				 			 
		 || plan.compareTo("BE03")==0
		 || plan.compareTo("GE21")==0)
			return false;
		else if (PlanType.isIslamMed(plan)) return true;
		else if(PlanType.isTLThanaPitak(plan)) return true;	
		else if (plan.compareTo("TR")==0
			|| plan.compareTo("TR1")==0
			|| plan.compareTo("TR2")==0
			|| plan.compareTo("NE")==0
			|| PlanType.isIslamPlan(plan)	
			|| PlanType.isPAPlan(plan)
			|| PlanType.isIndustrialPlan(plan))
			return false;
		else
			return true;
		 
	}
	public static String checkPP(String typeOfPolicy, 
		String payPeriod, String startPP, String payYear, String mode) {
		// Returns an empty string when the period is acceptable and a message otherwise; the
		// messages come from M.stou, some with the allowed range appended through fmPeriod.
		int l = payPeriod.length();
		// An all-zero period part or year part is rejected before the policy type is looked at.
		if (M.itis(payPeriod.substring(l-2,l),'0') || M.itis(payPeriod.substring(0, l-2),'0')) return M.stou("\u0e07\u0e27\u0e14\u0e0a\u0e33\u0e23\u0e30\u0e08\u0e30\u0e15\u0e49\u0e2d\u0e07\u0e21\u0e35\u0e04\u0e48\u0e32\u0e21\u0e32\u0e01\u0e01\u0e27\u0e48\u0e32 \u0e28\u0e39\u0e19\u0e22\u0e4c ");
		if (typeOfPolicy.charAt(0) == 'I') {
			// For 'I' policies the month must be 01 to 12, and the YYYYMM value must then lie
			// between startPP and endPP, both ends inclusive.
			if (payPeriod.substring(4, 6).compareTo("00") <= 0 ||
			   payPeriod.substring(4, 6).compareTo("12")>0
			  ) return M.stou("\u0e40\u0e14\u0e37\u0e2d\u0e19\u0e0a\u0e33\u0e23\u0e30\u0e44\u0e21\u0e48\u0e16\u0e39\u0e01\u0e15\u0e49\u0e2d\u0e07 : ")+DateInfo.formatDate(6,payPeriod);
			// The last allowed month is startPP moved forward by payYear×12-1 months through
			// DateInfo.nextMonth, so a 10-year plan allows 120 months including the first.
			String maxPay = M.multiply(payYear, "12",0);
			String  endPP = DateInfo.nextMonth(startPP,M.ctoi(M.dec(maxPay))); //-1
			if (payPeriod.compareTo(startPP.substring(0,6)) >= 0 && payPeriod.compareTo(endPP.substring(0,6)) <=0) return "";
			else return M.stou("\u0e07\u0e27\u0e14\u0e0a\u0e33\u0e23\u0e30\u0e15\u0e49\u0e2d\u0e07\u0e2d\u0e22\u0e39\u0e48\u0e23\u0e30\u0e2b\u0e27\u0e48\u0e32\u0e07 ") + fmPeriod(startPP.substring(0,6), typeOfPolicy) + "-" + fmPeriod(endPP.substring(0,6), typeOfPolicy);
		} else {
			String paypd = payPeriod.substring(2, 4);
			String payyr = payPeriod.substring(0, 2);
			String endpd;
			// For other policies the last period is 12 for mode '0' and "0" plus the mode
			// otherwise, and the year must not pass payYear: with mode "4" and payYear 10, 1004
			// passes while 1005 and 1101 fail.
			if (mode.charAt(0)=='0') endpd = "12";
			else endpd = "0"+mode;

			if (paypd.compareTo(endpd)<=0 && payyr.compareTo(payYear) <= 0 ) return "";
			else return M.stou("\u0e07\u0e27\u0e14\u0e0a\u0e33\u0e23\u0e30\u0e15\u0e49\u0e2d\u0e07\u0e2d\u0e22\u0e39\u0e48\u0e23\u0e30\u0e2b\u0e27\u0e48\u0e32\u0e07 ") + fmPeriod("0101", typeOfPolicy) + "-" + fmPeriod(payYear + endpd, typeOfPolicy);
		}
		
	}
	
	/** check payment period
	 */

	public static boolean isMatureDate(String policyType, String payPeriod, String planCode, String insuredAge) {
		TLPlan tl = PlanSpec.getPlan(planCode);
		String payYear = tl.payYear(insuredAge);
		// Only policies whose type starts with 'O' can be mature here: true once the payment year
		// passes the plan's payYear for the insured age; every other type gives false.
		if(policyType.charAt(0)=='O'){
			if(M.cmps(payPeriod.substring(0, 2),payYear)>0)return true;
			else return false;
		}else return false;
			
	}
	
	public static boolean xSpBranch(String effectiveDate, String branch)
	{
		String xBranch[]={"361","621"};
		// Inside one effective-date window, a branch whose first three characters match the list
		// returns true; outside the window the branch is never examined.
		if(M.cmps(effectiveDate,"25451101")>=0 && M.cmps(effectiveDate,"25460901")<0)
		{
			for(int i=0; i<xBranch.length; i++)
				if(M.match(3,branch,0,xBranch[i],0)) return true; // found the matched then reject
			return false;
		}
		else return false;
	}
	
	
	
	public static String sumOfRiderSr(String insuredAge, String effDate,
			 String planCode, Record rider, Mrecord dependent, String payYear){  
		// Counts covered persons and multiplies riderSum by the count: the insured counts as 1, at
		// most one spouse adds 1 and the children together add at most 1.
		TLPlan p =PlanSpec.getPlan(planCode);
		String endYear = p.endowmentYear(insuredAge);
		// If the insured's own rider payment has ended, "00" is returned before any dependent
		// record is read.
		if(endOfPaymentRiderSr(insuredAge,effDate,endYear, insuredAge, "I", payYear))
			 return "00";
		String sum ="1";
		// Positions the cursor by policyNo+"S" and walks while the key stays equal, so spouse
		// records must sit together in key order.
		boolean st = dependent.equalGreat(rider.get("policyNo")+"S");
		while(st && M.cmps(dependent.get("policyNo")+dependent.get("dependentType"), rider.get("policyNo")+"S")==0 ){
			// Status 'N' or 'S' with payments not ended adds one, and the break stops after the
			// first such spouse.
			if ("NS".indexOf(dependent.get("status"))>=0) 
				if(!endOfPaymentRiderSr(insuredAge,
				 effDate, endYear, dependent.get("age"), "S", payYear )  ) 
				 {
				 	sum = M.inc(sum);
				 	break;
				 }
			st = dependent.next();
		}
		String lastDeath = "00000000";
		String neffDate = "99999999";
	
		st = dependent.equalGreat(rider.get("policyNo")+"C");
		// Child records use 'C': status 'T' is skipped, 'D' keeps the latest statusDate, and live
		// children still within their payment term keep the earliest effectiveDate. Each child's
		// age is taken at its own effectiveDate through getChildrenAge.
		while(st && M.cmps(dependent.get("policyNo")+dependent.get("dependentType"),rider.get("policyNo")+"C" )==0 ){
			if(dependent.get("status").charAt(0)!='T'){
				if(dependent.get("status").charAt(0)=='D'){
					if(lastDeath.compareTo(dependent.get("statusDate"))< 0){
						lastDeath = dependent.get("statusDate");
					}
				}else
					if ("NS".indexOf(dependent.get("status"))>=0) 
					if(!endOfPaymentRiderSr(insuredAge,
					 effDate, endYear, getChildrenAge(dependent.get("birthDate"), dependent.get("effectiveDate")), "C", payYear )  ) 
				 if(neffDate.compareTo(dependent.get("effectiveDate")) > 0){
				 	neffDate = dependent.get("effectiveDate");
				 }
			}
			st = dependent.next();	
		}
		// A qualifying child adds one when no child death was seen or when the latest death came
		// after that child's effectiveDate.
		if(neffDate.compareTo("99999999") < 0){
			if(lastDeath.compareTo("00000000")==0) { 
				sum = M.inc(sum);
			}else{
				if(lastDeath.compareTo(neffDate) > 0) {
					sum = M.inc(sum);
				} else { 			
					// Otherwise the child counts only when the death lies outside the window from
					// the annual due date for period payYear+"01" to the day before the next due
					// date.
					String dueDate = dueDate("1", effDate, payYear+"01");
					String nextDate = M.nextdate(nextDueDate("1", effDate, payYear+"01"), -1);
					if(dueDate.compareTo(lastDeath) > 0 || nextDate.compareTo(lastDeath) < 0) 
						sum = M.inc(sum);
				}
			}	
		}
		// Example: the insured, one spouse and one qualifying child give 3 × riderSum.
		return M.setlen(M.multiply(sum, rider.get("riderSum"), 0), 2); 
	} 

	public static String sumOfRiderSr(String insuredAge, String effDate,
			 String planCode, Record rider, TempFile dependent, String payYear){  
		TLPlan p =PlanSpec.getPlan(planCode);
		String endYear = p.endowmentYear(insuredAge);
		if(endOfPaymentRiderSr(insuredAge,effDate,endYear, insuredAge, "I", payYear))
			 return "00";
		String sum ="1";
		// Same counting as the Mrecord overload, except that the TempFile cursor is positioned
		// with great() instead of equalGreat(); both loops still require the key to equal policyNo
		// plus the dependent type.
		boolean st = dependent.great(rider.get("policyNo")+"S");
		while(st && M.cmps(dependent.get("policyNo")+dependent.get("dependentType"), rider.get("policyNo")+"S")==0 ){
			if ("NS".indexOf(dependent.get("status"))>=0) 
				if(!endOfPaymentRiderSr(insuredAge,
				 effDate, endYear, dependent.get("age"), "S", payYear )  ) 
				 {
				 	sum = M.inc(sum);
				 	break;
				 }
			st = dependent.next();
		}
		String lastDeath = "00000000";
		String neffDate = "99999999";
	
		st = dependent.great(rider.get("policyNo")+"C");
		while(st && M.cmps(dependent.get("policyNo")+dependent.get("dependentType"),rider.get("policyNo")+"C" )==0 ){
			if(dependent.get("status").charAt(0)!='T'){
				if(dependent.get("status").charAt(0)=='D'){
					if(lastDeath.compareTo(dependent.get("statusDate"))< 0){
						lastDeath = dependent.get("statusDate");
					}
				}else
					if ("NS".indexOf(dependent.get("status"))>=0) 
					if(!endOfPaymentRiderSr(insuredAge,
					 effDate, endYear, getChildrenAge(dependent.get("birthDate"), dependent.get("effectiveDate")), "C", payYear )  ) 
				 if(neffDate.compareTo(dependent.get("effectiveDate")) > 0){
				 	neffDate = dependent.get("effectiveDate");
				 }
			}
			st = dependent.next();	
		}
		if(neffDate.compareTo("99999999") < 0){
			if(lastDeath.compareTo("00000000")==0) { 
				sum = M.inc(sum);
			}else{
				if(lastDeath.compareTo(neffDate) > 0) {
					sum = M.inc(sum);
				} else { 			
					String dueDate = dueDate("1", effDate, payYear+"01");
					String nextDate = M.nextdate(nextDueDate("1", effDate, payYear+"01"), -1);
					if(dueDate.compareTo(lastDeath) > 0 || nextDate.compareTo(lastDeath) < 0) 
						sum = M.inc(sum);
				}
			}	
		}
		return M.setlen(M.multiply(sum, rider.get("riderSum"), 0), 2); 
	} 

	public static boolean endOfPaymentRiderSr(String insuredAge, String effectiveDate, String endowmentYear, String age, String type, String payYear){
		RiderSr r = new RiderSr();
		// RiderSr works out the last payment year for this person type ('I', 'S' or 'C' from the
		// callers) and age.
		String enYear = r.endowmentYear(insuredAge, endowmentYear, age, effectiveDate, type);
		// The test is inclusive: a payYear equal to that year is still within payment, and both
		// strings need the same width for String order to match numeric order.
		if(payYear.compareTo(enYear)<=0){
			return false;
		}else return true;
		
	}
	
	public static String riderMapping(String riderType) {
		System.out.println("isS80 - "+RiderType.isS80(riderType));
		// Tests run in order, so a rider type passing RiderType.isS80 is labelled before any
		// exact-code test; Islamic variants of S80, D01/D04 and D02/D05 get their own labels.
		if (RiderType.isS80(riderType)) {
			if (RiderType.isIslam(riderType)) 
				return M.stou("\u0e15\u0e2a\u0e1e80");
			return M.stou("\u0e2a\u0e1e80");
		}
		else if (riderType.compareTo("D01") == 0 
		 		|| riderType.compareTo("D04") == 0) {
			if (RiderType.isIslam(riderType)) 
				return M.stou("\u0e15\u0e17\u0e23");
			return M.stou("\u0e17.11");
		} 
		else if (riderType.compareTo("D02") == 0 
		 		||riderType.compareTo("D05") == 0) {
			if (RiderType.isIslam(riderType)) 
				return M.stou("\u0e15\u0e17\u0e23.44");
			return M.stou("\u0e17.44");
		} 
		else if (riderType.compareTo("D11") == 0) 
		  	return "CI108";
		else if (riderType.compareTo("D12") == 0) 	
			return M.stou("\u0e17\u0e23.48");
		else if (RiderType.isTrWCI(riderType)) 
			return M.stou("\u0e17\u0e23.\u0e15\u0e25\u0e2d\u0e14\u0e0a\u0e35\u0e1e");
			
		else if(riderType.compareTo("C00") == 0
		   || riderType.compareTo("C01") == 0
		   || riderType.compareTo("C11") == 0
		   || riderType.compareTo("C04") == 0
		   || riderType.compareTo("C13") == 0
		   || riderType.compareTo("C07") == 0
		   || riderType.compareTo("C15") == 0
		   || riderType.compareTo("C08") == 0
		   || riderType.compareTo("C19") == 0
		   || riderType.compareTo("C17") == 0
		   ) 	
			return M.stou("\u0e21\u0e30\u0e40\u0e23\u0e47\u0e07\u0e17\u0e38\u0e01\u0e0a\u0e19\u0e34\u0e14 \u0e22\u0e01\u0e40\u0e27\u0e49\u0e19\u0e1c\u0e34\u0e27\u0e2b\u0e19\u0e31\u0e07");
		 else if(riderType.compareTo("C03") == 0
		   || riderType.compareTo("C06") == 0)
			return M.stou("\u0e21\u0e30\u0e40\u0e23\u0e47\u0e07\u0e1c\u0e34\u0e27\u0e2b\u0e19\u0e31\u0e07");
		 else if(riderType.compareTo("C02") == 0
		   || riderType.compareTo("C05") == 0
		   || riderType.compareTo("C09") == 0
		   || riderType.compareTo("C18") == 0 ) 
			return M.stou("\u0e21\u0e30\u0e40\u0e23\u0e47\u0e07\u0e40\u0e15\u0e49\u0e32\u0e19\u0e21");
		else if( riderType.compareTo("C12") == 0
			|| riderType.compareTo("C14") == 0   
		  	|| riderType.compareTo("C20") == 0
		  	|| riderType.compareTo("C16") == 0 ) 
			return M.stou("\u0e21\u0e30\u0e40\u0e23\u0e47\u0e07\u0e15\u0e48\u0e2d\u0e21\u0e25\u0e39\u0e01\u0e2b\u0e21\u0e32\u0e01");
		else if (riderType.compareTo("HA") == 0  
		  	|| riderType.compareTo("HA1") == 0) 
			return M.stou("\u0e04\u0e48\u0e32\u0e0a\u0e14\u0e40\u0e0a\u0e22\u0e23\u0e32\u0e22\u0e27\u0e31\u0e19(\u0e27\u0e31\u0e19\u0e25\u0e30)");	
		 else if (RiderType.isSPGold(riderType))
			return M.stou("\u0e2a\u0e1e.\u0e42\u0e01\u0e25\u0e14\u0e4c");
		 else if (RiderType.isRpG(riderType))
			return M.stou("\u0e23\u0e1e.\u0e42\u0e01\u0e25\u0e14\u0e4c");	
		 else if (RiderType.isSP2(riderType))
			return M.stou("\u0e2a\u0e1e.2");
		 else if (riderType.compareTo("A03") == 0) 
			return M.stou("\u0e2d.3");
		 else if (RiderType.isADB(riderType))
			return "ADB";
		// Unknown rider types are returned unchanged as their own label.
		return riderType;
	}

	public static String sumFromPremium(String planCode, String sex, String age, String mode, String premium) {
System.out.println("***** in Insure.sumFromPremium *****");		
System.out.println("SUM 1 plan "+planCode+" sex "+sex+" age "+age+" mode "+mode+" premium "+premium);		
		TLPlan tlp = PlanSpec.getPlan(planCode);
System.out.println("SUM 2 "+(tlp == null));		
		// The rate is requested for a sum of 10000; a null rate is passed back, and a non-numeric
		// result is returned as it stands instead of a sum.
		String pmRate = tlp.premium(sex, age, mode, "10000");
System.out.println("SUM 3 pmrate ="+pmRate);		
		if (pmRate == null) return null;
System.out.println("SUM 4");		
		if (!M.numeric(pmRate)) return pmRate;
System.out.println("SUM 5");		
		// Sum = premium × 10000 / rate with six decimals; a nonzero fraction adds one, so any
		// fraction rounds the sum up.
		String sum = M.divide(M.multiply(premium,"10000",0), pmRate, 6);
		String div = sum.substring(sum.indexOf(".")+1);
System.out.println("SUM 6 sum == "+sum+" "+div);		
		sum = M.rshift(sum,7,'0');	
		if (M.cmps(div, "0") > 0) sum = M.addnum(sum,"1");
		sum = M.setlen(sum,9);
		// These plans recompute the sum with a rate lowered by a discount picked from the band
		// that the premium reaches.
		if (planCode.compareTo("GW03")== 0 ||
			planCode.compareTo("GE12")== 0 ||
			planCode.compareTo("GE14")== 0 ||
			planCode.compareTo("GE15")== 0 ||
			planCode.compareTo("GE16")== 0 ||
			planCode.compareTo("BI04")== 0 ||
			planCode.compareTo("GW15")== 0 ||
			planCode.compareTo("BE03")== 0) {
		
			// premium ranges and discount rates by sum band
			String[] disPmRange = new String[]{M.divide(tlp.premium(sex, age, mode, "10000"),"10",2),
					tlp.premium(sex, age, mode, "500000"),tlp.premium(sex, age, mode, "1000000")};
			// Element 0 of disPmRange is the rate per 1000 of sum (the 10000 rate divided by 10)
			// and the other elements are the premiums at the band sums; disRate gives the amount
			// taken off that rate for each band.
			String [] disRate ={"0","2","3"}; 
			if (planCode.compareTo("GE12")== 0 ||
				planCode.compareTo("GE16")== 0 ||
				planCode.compareTo("GW15")== 0 ) {
				disPmRange = new String[]{M.divide(tlp.premium(sex, age, mode, "10000"),"10",2),
					tlp.premium(sex, age, mode, "1000000"),tlp.premium(sex, age, mode, "3000000"), tlp.premium(sex, age, mode, "5000000")};
				disRate = new String[]{"0","1","2","3"}; 
			} else if (planCode.compareTo("GE14")== 0 ||
			planCode.compareTo("GE15")== 0 ) {
				disPmRange = new String[]{M.divide(tlp.premium(sex, age, mode, "10000"),"10",2),
					tlp.premium(sex, age, mode, "300000"),tlp.premium(sex, age, mode, "500000"), tlp.premium(sex, age, mode, "1000000")};
				disRate = new String[]{"0","1","1.5","2"}; 
			} else if (planCode.compareTo("BI04")== 0) {
				disPmRange = new String[]{M.divide(tlp.premium(sex, age, mode, "10000"),"10",2),
					tlp.premium(sex, age, mode, "100000"),tlp.premium(sex, age, mode, "300000"),tlp.premium(sex, age, mode, "500000")};
				disRate = new String[]{"0","5","9","14"};
			} else if (planCode.compareTo("BE03")== 0) {
				disPmRange = new String[]{M.divide(tlp.premium(sex, age, mode, "10000"),"10",2),
					tlp.premium(sex, age, mode, "1000000"),tlp.premium(sex, age, mode, "3000000")};
				disRate = new String[]{"0","1","2"};
			} 
		
			int group = 0;
			// group ends at the highest index whose value the premium reaches, compared as
			// Strings; element 0 also acts as the lowest band.
			for (int i = 0 ; i<disPmRange.length ; i++) {
				System.out.println(i+" dis tot Premium:"+disPmRange[i]);
				System.out.println(i+" dis disRate:"+disRate[i]);
				System.out.println(premium+":"+disPmRange[i]);	
				if (premium.compareTo(disPmRange[i])>=0)
					group = i;
			}			
			// Example: a rate per 1000 of 30 and a band discount of 2 give 28; premium 45000 then
			// yields 45000/28×1000 = 1607142.857..., rounded up to 1607143.
			pmRate = M.subnum(disPmRange[0], disRate[group]); 
			sum = M.multiply(M.divide(premium, pmRate, 6),"1000",6);
			div = sum.substring(sum.indexOf(".")+1);
			sum = M.rshift(sum,7,'0');	
			if (M.cmps(div, "0") > 0) sum = M.addnum(sum,"1");
			sum = M.setlen(sum,9);
			return sum;
		}
		return sum;
	}	


	public static String calBMI(String weight,String height, String insAge){
		String wBMI =null;
		if((M.cmps(weight,"0")>0) && (M.cmps(height,"0")>0)){
			// Height is taken in centimetres and turned into metres before squaring; a weight or
			// height not above zero returns "0".
			height = M.divide(height,"100",1);
			System.out.println("****height="+height+" weight="+weight);
			System.out.println("****divide "+weight+"/"+height);
			wBMI = M.divide(weight,M.multiply(height,height,2),2);
			System.out.println("****BMI="+wBMI);
			String div = wBMI.substring((wBMI.indexOf(".")+1));
			System.out.println("Div:"+div);
			// When the fraction part compares above "5" the value is replaced by the next whole
			// number; otherwise the two-decimal result is returned.
			if(M.cmps(div,"5")>0) {
				wBMI =M.addnum(wBMI.substring(0,wBMI.indexOf("."))+".00","1");
			}
			
		}else return "0";
	return wBMI;
	}	
	public static void main(String[] args) {
     	// Runs one sample sumFromPremium call; its result is discarded, so only the method's own
     	// printing shows output.
     	sumFromPremium("GNU2", "M", "51", "1", "770000");
	} 

}
