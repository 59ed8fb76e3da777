/*
 * Product rules for a universal life plan: minimum and maximum sums assured and premiums, fee and
 * charge factor tables keyed by plan code and policy year, monthly cost of insurance, grouping of
 * premium amounts, ledger key classification, date spans and daily interest. Every method is
 * static and works on numeric strings through M, and no instance state is kept. The sum assured
 * methods share the payment mode mapping and the private age/sex factor table. getCOI takes a rate
 * from mortalityCharge and chooses TOM.getTOM51 or TOM.getTOM60 by comparing dates with
 * changeTOMDate. calULPHAccount uses premiumCharge to split an amount.
 */
package insure;

import java.math.BigDecimal;
import java.util.GregorianCalendar;
import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class UL {
  /**
   * Cutover in yyyymmdd form, compared as a string against end and effective dates in getCOI to
   * pick the mortality table.
   */
  private static String changeTOMDate = "25610601";  
  /**
   * Payment kind codes: withdrawalCharge and premiumCharge compare their char argument with
   * REGULAR, and any other char takes the non-regular branch.
   */
  public static char REGULAR = 'R';
  public static char TOP_UP = 'T';
  public static char NMR = 'N';
  public static char PIR = 'P';
  public static String NAME = M.stou("ยูนิเวอร์แซลไลฟ์");
  public UL() {
  }

  /**
   * Gives "400" for plan codes UWA and UEA and "100" for every other code.
   */
  public static String minNMR(String productCode, String attid) {
    String min = "100";
    if (productCode.compareTo("UWA") == 0 || productCode.compareTo("UEA") == 0) {
      min = "400";
    }
    return min;
  }

  public static String minPIR(String productCode, String attid) {
    return "100";
  }

  /**
   * Payment mode "0" maps to a count of 12 and "9" to 1, and any other mode string is used as the
   * count itself. rpp goes through M.divide with the public maxSAFactor result and then with that
   * count. The last two digits then go through M.rshift and M.lshift, and 100 is added back
   * whenever the value before the shift compares higher than the value after it.
   */
  public static String minRP(String planCode, String paymentMode, String sex,
                             String ageuw, String realrate, String rpp) {
    String pay = "";
    if (paymentMode.compareTo("0") == 0) {
      pay = "12";
    }
    else if (paymentMode.compareTo("9") == 0) {
      pay = "1";
    }
    else {
      pay = paymentMode;
    }

    // maxSAFactor here is the three-argument public form, so realrate affects the result.
    pay = M.divide(M.divide(rpp, UL.maxSAFactor(sex, ageuw, realrate), 5), pay, 0);
    String tmp = pay;
    System.out.println("RPP = " + tmp);
    pay = M.rshift(pay, 2, '0');
    pay = M.lshift(pay, 2, '0');
    System.out.println("new RPP = " + pay);
    if (M.cmps(tmp, pay) > 0) {
      pay = M.addnum(pay, "100");
    }
    return pay;
  }

  /**
   * Returns "0" at once when rpp compares equal to "0". Otherwise rpp is combined with the payment
   * count, which uses the same mode mapping as minRP.
   */
  public static String minSA(String productCode, String paymentMode, String ageuw,
                             String rpp) {
    String sa = "0";
    if (M.cmps(rpp, "0") == 0) {
      return sa;
    }

    String pay = "";
    if (paymentMode.compareTo("0") == 0) {
      pay = "12";
    }
    else if (paymentMode.compareTo("9") == 0) {
      pay = "1";
    }
    else {
      pay = paymentMode;
    }

    sa = M.multiply(rpp, pay, 0);
    // UZA stops here, so its minimum is the yearly premium, with no age factor, floor or rounding.
    if (productCode.compareTo("UZA") == 0) {
      return sa;
    }
    String saFactor = "5";
    // Ages up to 49 take a factor of 8 and older ages take 5.
    if (M.cmps(ageuw, "49") <= 0) {
      saFactor = "8";
    }

    sa = M.multiply(sa, saFactor, 0);
    // Any result below 100000 is raised to that floor before rounding.
    if (M.cmps(sa, "100000") < 0) {
      sa = "100000";
    }

    String tmp = sa;
    //round unit of sa
    sa = M.rshift(sa, 4, '0');
    sa = M.lshift(sa, 4, '0');
    if (M.cmps(tmp, sa) > 0) {
      sa = M.addnum(sa, "10000");
    }
    return sa;
  }

  public static String maxSA(String productCode, String paymentMode, String sex,
                             String ageuw, String realrate, String rpp) {
    return maxSA(productCode, paymentMode, sex, ageuw, realrate, rpp, true);
  }

  /**
   * HVAFactor controls only the step up after rounding. When it is false, the value stays at the
   * shifted form even if digits were dropped.
   */
  public static String maxSA(String productCode, String paymentMode, String sex,
                             String ageuw, String realrate, String rpp,
                             boolean HVAFactor) {
    String sa = "0";
    if (M.cmps(rpp, "0") == 0) {
      return sa;
    }
    // UZA skips the payment mode mapping and the age/sex table and puts rpp alone through
    // M.multiply with 1.3.
    if (productCode.compareTo("UZA") == 0) {
      return M.multiply(rpp, "1.3", 0);
    }
    String pay = "";
    if (paymentMode.compareTo("0") == 0) {
      pay = "12";
    }
    else if (paymentMode.compareTo("9") == 0) {
      pay = "1";
    }
    else {
      pay = paymentMode;
    }

    String saFactor = "1";
    // The two-argument table lookup is used here, and realrate is applied separately as (realrate
    // + 100) / 100 in the next step.
    saFactor = UL.maxSAFactor(sex, ageuw);
    sa = M.multiply(rpp, pay, 0);
    sa = M.multiply(sa, saFactor, 0);
    sa = M.divide(sa,        
        M.divide(M.addnum(realrate, "100", 1), "100", 2)
 , 0);

    String tmp = sa;

    //round unit of sa
    sa = M.rshift(sa, 4, '0');
    sa = M.lshift(sa, 4, '0');
    if (HVAFactor) {     
      if (M.cmps(tmp, sa) > 0) {
        sa = M.addnum(sa, "10000");
      }
    }
    return sa;
  }

  /**
   * Lowers the table factor by the same (realrate + 100) / 100 divisor that maxSA applies. The
   * result is used by minRP.
   */
  public static String maxSAFactor(String sex, String ageuw, String realrate) {
    String maxsaFactor = M.divide(M.addnum(realrate, "100", 1), "100", 2);
    maxsaFactor = M.divide(UL.maxSAFactor(sex, ageuw), maxsaFactor, 2);

    return maxsaFactor;
  }

  /**
   * Table lookup: the loop takes the first age bound for which M.cmps(ageuw, bound) is not
   * positive. Sex "M" reads column 0 and any other value reads column 1. An age above the last
   * bound leaves "0". For example, ageuw "45" passes "20" and "40" and stops at "50", giving "042"
   * for M and "069" otherwise.
   */
  private static String maxSAFactor(String sex, String ageuw) {
    String defaultFactor = "0";
    char maleIdx = 0;
    char femIdx = 1;
    String ageuws[] = {
        "20", "40", "50", "55", "60", "65", "70"};
    String factors[][] = {
        {
        "126", "196"}
        , {
        "089", "174"}
        , {
        "042", "069"}
        , {
        "029", "044"}
        , {
        "020", "029"}
        , {
        "013", "018"}
        , {
        "009", "012"}
    };
    for (int i = 0; i < ageuws.length; i++) {
      if (M.cmps(ageuw, ageuws[i]) <= 0) {
        defaultFactor = sex.compareTo("M") == 0 ? factors[i][maleIdx] : factors[i][femIdx];
        break;
      }
    }
    return defaultFactor;
  }

  public static String renewalFee(String planCode, String date) {
    return "200";
  }

  /**
   * UWA and UEA give "55", UZA gives "25", and any other plan gives "0".
   */
  public static String adminFee(String date, String planCode){
    String defaultFactor = "0";

    if (planCode.compareTo("UWA") == 0 ||
        planCode.compareTo("UEA") == 0) {
      defaultFactor =  "55" ;
      }
    else if (planCode.compareTo("UZA") == 0) {
        defaultFactor =  "25" ;
    }
    return defaultFactor ;
  }
  /**
   * Only UWA pays a bonus, and only when polage compares at least "10". Every other case returns
   * "0".
   */
  public static String loyaltyBonus(String date, String planCode, String polage, String afyp) {
    if (planCode.compareTo("UWA") == 0) {
      if (M.cmps(polage, "10") >= 0) {
        return M.multiply(afyp, "0.02", 0);
      }
    }
    return "0";
  }

  /**
   * The rate comes from mortalityCharge, with polclass passed in its polage position, and then
   * through M.endot with 3. For UWA and UEA this lets the policy class choose between the 80 and
   * 100 rates.
   */
  public static String getCOI(String enddate, String planCode,
                              String polage, String sex,
                              String effrate, String polclass, String face) {

    String porate = M.endot(mortalityCharge(enddate, planCode, polclass), 3);
    return getCOI(enddate, planCode, polage, sex, effrate, polclass, face,
                  porate);

  }
  
  /**
   * This form works only for end dates before changeTOMDate. At or after the cutover it throws and
   * catches its own exception, prints the message and returns "". Callers past that date must use
   * the nine-argument form with the real effective date.
   */
  public static String getCOI(String enddate, String planCode,
          String polage, String sex,
          String effrate, String polclass, String face,
          String porate) 
  {
	  try
	  {
		  if (M.cmps(enddate, changeTOMDate) >= 0)		  
		  {
			  throw new Exception("Change call method getCOI send parameter effectiveDate");
		  }
		  else
		  {
			  return getCOI( enddate,  planCode, polage,  sex, effrate, polclass,  face, porate, "00000000");			  
		  }
	  }
	  catch(Exception e)
	  {
		  System.out.println("Error getCOI : " + e.getMessage()); 
	  }
	  return "";
  }

  /**
   * The monthly cost is built from two parts: porate applied to face/1000 times the table rate,
   * plus face/1000 times intCost. The sum is then passed through M.divide with 12. effrate is
   * first passed through M.divide with 100. Any exception prints a stack trace, and coi is
   * returned as it stood, which may be "" or a partial value.
   */
  public static String getCOI(String enddate, String planCode,
          String polage, String sex,
          String effrate, String polclass, String face,
          String porate, String earlieredate)  
  {
    String coi = "";
    try {
        effrate = M.divide(effrate, "100",2);
        String tom = "";       	
    	
        // pick the mortality table by effective date and policy year
        System.out.println("getCOI date "+enddate+", effDate "+earlieredate+", changeTOMDate "+changeTOMDate);
        // An effective date on or after the cutover always uses getTOM60, whatever the end date
        // is.
        if (M.cmps(earlieredate, changeTOMDate) >= 0)
        {
        	System.out.println("getCOI cond2 getTOM60");
        	tom = TOM.getTOM60(polage, sex);
        }
        else
        {
        	// Policy year is measured from the effective date to the anniversary that falls in the
        	// end date's year and month, using the effective date's day.
        	String polYear = DateInfo.calyymmdd(earlieredate, enddate.substring(0,6) + earlieredate.substring(6));        	
        	System.out.println("policyYear = "+polYear);
        	if(M.itis(polYear.substring(2),'0'))
        	{
        		if(M.cmps(enddate, changeTOMDate) < 0)
        		{
        			System.out.println("getCOI cond3 getTOM51");
        			tom = TOM.getTOM51(polage, sex);
        		}
        		else if(M.cmps(enddate, changeTOMDate) >= 0)
        		{
        			System.out.println("getCOI cond4 getTOM60");
        			tom = TOM.getTOM60(polage, sex);
        		}
        	}
        	else
        	{
        		if(M.cmps(enddate, changeTOMDate) < 0)
        		{
        			System.out.println("getCOI cond5 getTOM51");
        			tom = TOM.getTOM51(polage, sex);
        		}        		
        		else
        		{
        			// The whole years elapsed (the first two characters of the span) are added
        			// back to the effective date. This finds the anniversary that starts the
        			// current policy year, and that anniversary's date decides between the two
        			// tables.
        			String newEndate = DateInfo.calyymmdd(earlieredate,enddate);
        			newEndate = newEndate.substring(0,2);
        			newEndate = DateInfo.addYear(earlieredate, newEndate);
        			System.out.println("compareDate = "+newEndate);
        			if(M.cmps(newEndate, changeTOMDate) >= 0)        				
        			{
        	        	System.out.println("getCOI cond6 getTOM60");
        	        	tom = TOM.getTOM60(polage, sex);        				
        			}
        			else if (M.cmps(newEndate, changeTOMDate) < 0)
        			{
        	        	System.out.println("getCOI cond7 getTOM51");
        	        	tom = TOM.getTOM51(polage, sex);
        			}
        		}
        	}
        }
        String intCost = M.multiply(tom, effrate, 4);
        M.addnum(tom, intCost);
     
        String tomCost = M.multiply(porate,M.multiply(M.divide(face,"1000",4),tom, 4),4);
          coi = tomCost;
          String intCostAmount = M.multiply(M.divide(face,"1000",4),intCost, 4);
          coi = M.addnum(coi, intCostAmount);
          coi = M.divide(coi, "12", 2);      
      }
    catch (Exception e) {
      e.printStackTrace();
    }
    return coi;
  }

  /**
   * The UWA, UEA and UZA schedules are chosen by fundcode, not planCode. UWA and UEA use M.ctoi on
   * polyear and take 0 past their last listed year. UZA and non-regular payments parse polyear as
   * a float on a 4-3-2-1 scale, so "2.5" falls in the third step and gives 2. An unmatched fund
   * keeps "000" before the final M.multiply and M.setlen.
   */
  public static String withdrawalCharge(String planCode, String fundcode,
                                        String polyear, char paymentMode) {
    String defaultFactor = "000";

    if (paymentMode == REGULAR) {
      if (fundcode.compareTo("UWA") == 0) {
        switch (M.ctoi(polyear)) {
          case 1:
            defaultFactor = "75";
            break;
          case 2:
            defaultFactor = "50";
            break;
          case 3:
            defaultFactor = "40";
            break;
          case 4:
            defaultFactor = "30";
            break;
          case 5:
            defaultFactor = "20";
            break;
          case 6:
            defaultFactor = "10";
            break;
          case 7:
            defaultFactor = "5";
            break;
          default:
            break;
        }
      }
      else if (fundcode.compareTo("UEA") == 0) {
        switch (M.ctoi(polyear)) {
          case 1:
            defaultFactor = "60";
            break;
          case 2:
            defaultFactor = "30";
            break;
          case 3:
            defaultFactor = "20";
            break;
          case 4:
            defaultFactor = "10";
            break;
          default:
            break;
        }
      }
      else if (fundcode.compareTo("UZA") == 0) {
        // Float.parseFloat throws NumberFormatException on non-numeric polyear, and that exception
        // is not caught here.
        float polyear_f = Float.parseFloat(polyear);
        if (polyear_f <= 1) {
          defaultFactor = "4";
        }
        else if (polyear_f <= 2) {
          defaultFactor = "3";
        }
        else if (polyear_f <= 3) {
          defaultFactor = "2";
        }
        else if (polyear_f <= 4) {
          defaultFactor = "1";
        }
      }
    }
    else {
      float polyear_f = Float.parseFloat(polyear);
      if (polyear_f <= 1) {
        defaultFactor = "4";
      }
      else if (polyear_f <= 2) {
        defaultFactor = "3";
      }
      else if (polyear_f <= 3) {
        defaultFactor = "2";
      }
      else if (polyear_f <= 4) {
        defaultFactor = "1";
      }

    }
    defaultFactor = M.multiply(defaultFactor, "100", 0);
    defaultFactor = M.setlen(defaultFactor, 5);
    return defaultFactor;

  }

  /**
   * For UWA and UEA, a polage value that M.ctoi reads as 0 gives 80, and every other value gives
   * 100. All other plans give 100. The result is put through M.multiply with 10 rather than 100,
   * so it is scaled differently from the other charge tables.
   */
  public static String mortalityCharge(String enddate, String planCode,
                                       String polage) {
    String poRate = "000";

    if (planCode.compareTo("UWA") == 0 ||
            planCode.compareTo("UEA") == 0) {
          switch (M.ctoi(polage)) {
            case 0:
              poRate = "80";
              break;
            default:
              poRate = "100";
              break;
          }
        }
        else if (planCode.compareTo("UZA") == 0) {
          poRate = "100";
        }
        else {
          poRate = "100";
        }   
    poRate = M.multiply(poRate, "10", 0);
    poRate = M.setlen(poRate, 5);
    return poRate;

  }

  /**
   * UWA and UEA fall back to 2 after their listed years. UZA gives 4 only when polyear compares
   * equal to "1" and otherwise keeps "000". Non-regular payments always give 4.
   */
  public static String premiumCharge(String planCode, String stPlan,
                                     String polyear, char paymentMode) {
    String defaultFactor = "000";

    if (paymentMode == REGULAR) {
      if (stPlan.compareTo("UWA") == 0) {
        switch (M.ctoi(polyear)) {
          case 1:
            defaultFactor = "60";
            break;
          case 2:
            defaultFactor = "40";
            break;
          case 3:
            defaultFactor = "30";
            break;
          case 4:
            defaultFactor = "20";
            break;
          case 5:
            defaultFactor = "10";
            break;
          default:
            defaultFactor = "2";
            break;
        }
      }
      else if (stPlan.compareTo("UEA") == 0) {
        switch (M.ctoi(polyear)) {
          case 1:
            defaultFactor = "20";
            break;
          case 2:
          case 3:
            defaultFactor = "5";
            break;
          default:
            defaultFactor = "2";
            break;
        }
      }
      else if (stPlan.compareTo("UZA") == 0) {
        if (M.cmps(polyear, "1") == 0) {
          defaultFactor = "4";
        }
      }
    }
    else {
      defaultFactor = "4";
    }
    defaultFactor = M.multiply(defaultFactor, "100", 0);
    defaultFactor = M.setlen(defaultFactor, 5);
    return (defaultFactor);
  }

  /**
   * Copies each element's toString into a new array, so the Vector itself is left unchanged. The
   * array overload changes the array it is given.
   */
  public static String[][] premiumYear(Vector list) {
    String args[] = new String[list.size()];
    for (int i = 0; i < args.length; i++) {
      args[i] = list.get(i).toString();
    }
    return premiumYear(args);
  }

  /**
   * Each pass finds the smallest entry above zero, counts the entries at or above it and subtracts
   * it from them, then records the count (setlen 2) and the amount (setlen 9). The loop ends when
   * no positive entry remains, and the sentinel 999999999 marks that state. Entries at or above
   * that sentinel are never chosen as the minimum.
   */
  public static String[][] premiumYear(String list[]) {
    Vector elist = new Vector();
    String min = "999999999";
    while (M.cmps(min, "0") > 0) {
      min = "999999999";
      int i = 0;
      for (i = 0; i < list.length; i++) {
        if (M.cmps(list[i], "0") > 0 &&
            M.cmps(list[i], min) < 0) {
          min = list[i];
        }
      }
      if (M.cmps(min, "999999999") == 0) {
        break;
      }
      int cnt = 0;
      for (i = 0; i < list.length; i++) {
        if (M.cmps(list[i], min) >= 0) {
          cnt++;
          list[i] = M.subnum(list[i], min);
        }
      }
      elist.add(new String[] {
                M.setlen(M.itoc(cnt), 2), M.setlen(min, 9)});
    }

    String rlist[][] = new String[elist.size()][];
    for (int i = 0; i < rlist.length; i++) {
      rlist[i] = (String[]) elist.get(i);
    }
    return rlist;
  }

  /**
   * PM and TDPM also appear in isBothAccount, and RCOI, RRDP, LTB and RFEE also appear in
   * isPHAccount. Matching uses compareTo, so the case must match exactly.
   */
  public static boolean isDebit(String key) {
    String keys[] = {
        "PM", "RCOI", "RRDP", "TDPM", "LTB", "RFEE"};
    for (int i = 0; i < keys.length; i++) {
      if (keys[i].compareTo(key) == 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Every key here except RL is also listed in isULAccount.
   */
  public static boolean isCredit(String key) {
    String keys[] = {
        "PWD", "COI", "FEE", "DRDP", "RINT", "EPU", "RL"};
    for (int i = 0; i < keys.length; i++) {
      if (keys[i].compareTo(key) == 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * PH-side keys. This list and isULAccount's list share no keys, and isBothAccount covers PM and
   * TDPM.
   */
  public static boolean isPHAccount(String key) {
    String keys[] = {
        "INT", "RCOI", "RRDP", "DEBT", "MAT", "LTB", "RFEE", "CLM", "RPWD"};
    for (int i = 0; i < keys.length; i++) {
      if (key.equals(keys[i])) {
        return true;
      
      }
    }
    return false;

  }

  public static boolean isULAccount(String key) {
    String keys[] = {
        "COI", "FEE", "RINT", "DRDP", "PWD", "SUR","EPU"};
    for (int i = 0; i < keys.length; i++) {
      if (key.equals(keys[i])) {
        return true;
      }
    }
    return false;
  }

  public static boolean isBothAccount(String key) {
    String keys[] = {
        "PM", "TDPM"};
    for (int i = 0; i < keys.length; i++) {
      if (key.equals(keys[i])) {
        return true;
      }
    }
    return false;
  }

  /**
   * The first two characters of enddate serve as the policy year, and the first character of
   * paymentMode is the payment kind. fundcode fills premiumCharge's stPlan parameter, so it
   * chooses the schedule. Returns the charge, the amount left after the charge, and the rate
   * through M.endot with 2. Both strings must be non-empty, or substring and charAt throw.
   */
  public static String[] calULPHAccount(String am, String stPlan,
                                        String fundcode, String enddate,
                                        String paymentMode) {
    String pr = "";
    pr = UL.premiumCharge(stPlan, fundcode, enddate.substring(0, 2),
                          paymentMode.charAt(0));
    String pr1 = M.multiply(M.endot(pr , 4), am, 4);
    String am2 = M.subnum(am, pr1, 4);
    return (new String[] {
            pr1, am2, M.endot(pr , 2)});
  }

  public static int daysInMonth(String yyyymmdd) {
    // The first four digits minus 543 give the year the calendar receives, and the month is made
    // zero-based for GregorianCalendar.
    int year = Integer.parseInt(yyyymmdd.substring(0, 4)) - 543;
    int month = Integer.parseInt(yyyymmdd.substring(4, 6)) - 1;
    GregorianCalendar gc = new GregorianCalendar(year, month,
        1);
    return gc.getActualMaximum(gc.DATE);
  }

  /**
   * Subtracts startdate from enddate field by field as yyyymmdd strings and returns six digits as
   * years, months and days. When the end day is smaller, it borrows the number of days in the
   * start date's month. When the end month is then smaller, it borrows 12 months from the year.
   */
  public static String calyymmddPolage(String startdate, String enddate) {
    StringBuffer buffer = new StringBuffer(enddate);
    // borrow a month of days when the end day is before the start day
    if (enddate.substring(6, 8).compareTo(startdate.substring(6, 8)) < 0) {
      buffer.replace(6, 8, M.setlen(String.valueOf(Integer.parseInt(enddate.substring(6, 8)) + daysInMonth(startdate)), 2));
      buffer.replace(4, 6, M.setlen(M.dec(enddate.substring(4, 6)), 2));
    }
    // borrow a year of months when the end month is before the start month
    if (buffer.substring(4, 6).compareTo(startdate.substring(4, 6)) < 0) {
      buffer.replace(4, 6, M.setlen(String.valueOf(Integer.parseInt(buffer.substring(4, 6)) + 12), 2));
      buffer.replace(0, 4, M.dec(buffer.substring(0, 4)));
    }
    String yymmdd = M.setlen(M.subnum(new String(buffer), startdate), 6);
    // a full month of days rolls over into the month count
    if (M.ctoi(yymmdd.substring(4, 6)) >= daysInMonth(enddate)) {
      String yy = yymmdd.substring(0, 2);
      String mm = M.inc(yymmdd.substring(2, 4));
      if (mm.compareTo("12") == 0) {
        yy = M.inc(yy);
        mm = "00";
      }
      yymmdd = M.setlen(yy, 2) + M.setlen(mm, 2) + "00";
    }
    return yymmdd;
  }

  /**
   * One day's compound interest on ac at a yearly percentage: (1 + rate/100)^(1/365) - 1, times
   * ac. dailyrate holds the yearly rate divided by 100. For example, "3.65" and "1000" give about
   * 0.098222. The result is rounded half up to six decimals. A non-numeric string makes new
   * BigDecimal throw NumberFormatException.
   */
  public static String calIntInvestment(String interestRate, String ac) {
    double intAmount = 0;
    double days = 1 / 365.0;
    double dailyrate = new BigDecimal(interestRate).doubleValue() / 100.;
    double acamount = new BigDecimal(ac).doubleValue();
    intAmount = (Math.pow(1 + dailyrate, days) - 1) * acamount;
    ac = (new BigDecimal(intAmount)).setScale(6, BigDecimal.ROUND_HALF_UP).
        toString();
    return ac;
  }

  /**
   * Demo run: prints a maxSA result and a getCOI result from the eight-argument form for fixed
   * inputs.
   */
  public static void main(String args[]) {
    String maxSum = maxSA("UWA","1","M","60","225","15000");
    System.out.println("MAXSA = " + maxSum);
    System.out.println("coi == "+ UL.getCOI("25410810", "UWA", "38", "M",
                           "120.00", "01", "300000")); 
  }
}
