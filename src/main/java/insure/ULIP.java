/*
 * Static helpers for unit-linked policy figures, with amounts passed around as decimal strings and
 * combined through the M helpers. Premium and sum-assured limits come from age brackets, with sex
 * choosing the column for the maximum factor. Per-year charge rates are chosen by product type
 * (UWA, UEA, UZA) and plan code, and calULPHAccount uses the premium charge to split a payment.
 * Other members classify transaction codes, group premium amounts into layers, and do day and
 * month arithmetic on Buddhist-era yyyymmdd strings. No instance state is kept; every method is
 * static.
 */
package insure;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Vector;

import manit.M;

/** Universal life (unit-linked) policy calculations. */
public class ULIP
{
  /**
   * Plan codes compared with the PLAN argument of the charge and premium methods; only REGULAR,
   * TOP_UP and SAVING are tested in this class.
   */
  public static char REGULAR='R', TOP_UP='T',SAVING='S', NMR='N', PIR='P';
  public static String NAME = M.stou("ยูนิเวอร์แซลไลฟ์");

  /** คำนวน minimum RPP */
  public static String minRP(String code,String month_dis,String sex,String age,String rated,String bfw)
  {
    // Frequency code "0" maps to 12 and "9" maps to 1; any other code is used as the divisor
    // itself.
    String frequency = (month_dis.compareTo("0")==0)? "12":  (month_dis.compareTo("9")==0)? "1":month_dis;
    String rpp = M.divide(M.divide(bfw,ULIP.maxSAFactor(sex,age,rated),5),frequency,0);
    System.out.println("RPP = "+rpp);
    // The shifted value is compared with the unshifted one below, and 100 is added only when the
    // original is larger.
    String mrpp = M.lshift(M.rshift(rpp,2,'0'),2,'0');
    System.out.println("new RPP = "+mrpp);
    if(M.cmps(rpp,mrpp)>0)
      mrpp = M.addnum(mrpp,"100");
    return mrpp;
  }

  /**
   * A rpp that M.itis matches against '0' is returned unchanged; otherwise it is scaled by the age
   * bracket factor, which is "0" for ages beyond the last bound.
   */
  public static String minRPPSA(String code,String age,String rpp)
  {
    if(M.itis(rpp,'0'))
      return rpp;
    return M.multiply(rpp,minSAFactor(age),0);
  }

  public static String minPremiumSA(String sa,char PLAN)
  {
    if(PLAN==TOP_UP) //T
      return "0";
    return M.multiply(sa,"5",0);
  }

  public static String checkULIPPremium(String age,char PLAN)
  {
    // Branches on the first character of age only, so an empty string throws
    // StringIndexOutOfBoundsException.
    if(PLAN == REGULAR)
      switch(age.charAt(0))
      {
        case '0':return "1500";
        case '1':return "18000";
        case '2':return "9000";
        case '4':return "4500";
        case '9':return "100000";
      }
    else if(PLAN == SAVING)
      switch(age.charAt(0))
      {
        case '0':return "1000";
        case '1':return "12000";
        case '2':return "6000";
        case '4':return "3000";
        case '9':return "100000";
      }
    // Reached by any other plan, and also by REGULAR or SAVING when the first character has no
    // case, such as '3'.
    return "12000";
  }

  /** คำนวน max RPP */
  public static String maxRPPSA(String code,String fre,String sex,String age,String bf,String rate)
  {
    return maxRPPSA(code,fre,sex,age,bf,rate,true);
  }

  /**
   * Uses the same frequency mapping as minRP, and the round flag works like the 100 step there but
   * with 10000. With round false, the shifted value is returned as is.
   */
  public static String maxRPPSA(String code,String fre,String sex,String age,String bf,String rate,boolean round)
  {
    String sai = M.divide(M.addnum(bf,"100",1),"100",2);
    String frequency = (fre.compareTo("0")==0)? "12":(fre.compareTo("9")==0)? "1":fre;
    String fc = "1";
    String rpp = M.divide(M.multiply(M.multiply(rate,frequency,0),maxSAFactor(sex,age),0),sai,0);
    String orpp = rpp;
    rpp = M.lshift(M.rshift(rpp,4,'0'),4,'0');
    if(round)
      if(M.cmps(orpp,rpp)>0)
        rpp = M.addnum(rpp,"10000");
    return rpp;
  }

  public static String maxSAFactor(String sex,String age,String bf)
  {
    String sai = M.divide(M.addnum(bf,"100",1),"100",2);
    return M.divide(maxSAFactor(sex,age),sai,2);
  }

  /**
   * Returns the entry paired with the first bound that age does not exceed, so ten brackets end at
   * "70" and older ages get "0".
   */
  private static String minSAFactor(String age)
  {
    String age_factor[] = {"25","30","35","41","45","50","55","60","64","70"};
    String expect_min[] = {"55","50","45","40","30","25","20","15","10","08"};
    for(int i=0;i<age_factor.length;i++)
      if(M.cmps(age,age_factor[i])<=0)
        return expect_min[i];
    return "0";
  }

  /**
   * Twelve brackets; sex "M" takes column 0 and every other value takes column 1. For example, age
   * "40" passes "35", "37" and "39", stops at "41", and yields "070" for "M" or "090" otherwise.
   */
  private static String maxSAFactor(String sex,String age)
  {
    String age_factor[] = {"35","37","39","41","43","45","50","55","60","64","67","70"};
    String expect_max[][] = {{"100","120"},
      {"090","110"},{"080","100"},{"070","090"},{"060","080"},{"055","065"},
      {"045","055"},{"035","055"},{"025","055"},{"015","055"},{"008","055"},{"008","055"}};
    for(int i=0;i<age_factor.length;i++)
      if(M.cmps(age,age_factor[i])<=0)
        return (sex.compareTo("M")==0)? expect_max[i][0]:expect_max[i][1];
    return "0";
  }

  /**
   * This method and the two fee and bonus methods after it ignore their arguments and return
   * constants.
   */
  public static String renewalFee(String code,String term)
  {
    return "200";
  }

  public static String adminFee(String code,String term)
  {
    return "0";
  }

  public static String loyaltyBonus(String code,String yy,String rpp,String sumAssured)
  {
    return "0";
  }

  public static String getCOI(String code,String yy,String age,String sex,String bf,
                              String incCurrent,String inc51)
  {
    return getCOI(code,yy,age,sex,bf,incCurrent,inc51,M.endot(mortalityCharge(code,yy,incCurrent),3));
  }

  public static String getCOI(String code,String yy,String age,String sex,String bf,
                              String moa51,String cad,String moa)
  {
    // The result is two products over cad, one using moa and the table rate from TOM.getTOM51, the
    // other using that rate combined with sai. Their sum is then divided by "12".
    String sai = M.divide(bf,"100",2);
    String interest = TOM.getTOM51(age,sex);
    String incinterest = M.multiply(interest,sai,4);
    M.addnum(interest,incinterest);
    cad = M.divide(cad,"1000",4);
    return M.divide(M.addnum(
        M.multiply(moa,M.multiply(cad,interest,4),4), //mortality charge
        M.multiply(cad,incinterest,4)),  //incremental expense and cost
        "12",2);
  }

  public static String withdrawalCharge(String code,String type,String yy,char PLAN)
  {
    String res = "000";
    // The bare "else ;" closes the inner type chain so that the final else binds to the PLAN test.
    // Without it, non-REGULAR plans would never reach the sliding scale.
    if(PLAN==REGULAR) //=[R]
      if(type.compareTo("UWA")==0) //[UWA]
        switch(M.ctoi(yy))
        {
          // The UWA schedule covers years 1 to 7 and the UEA schedule years 1 to 4. Any other
          // year, including 0, keeps "000".
          case 1:res = "75";break;
          case 2:res = "50";break;
          case 3:res = "40";break;
          case 4:res = "30";break;
          case 5:res = "20";break;
          case 6:res = "10";break;
          case 7:res = "5";break;
        }
      else if(type.compareTo("UEA")==0) //UEA
        switch(M.ctoi(yy))
        {
          case 1:res = "60";break;
          case 2:res = "30";break;
          case 3:res = "20";break;
          case 4:res = "10";break;
        }
      else if(type.compareTo("UZA")==0)//UZA
      {
        float caty = Float.parseFloat(yy);
        if(caty <= 1)res = "4";
        else if(caty <= 2)res= "3";
        else if(caty <= 3)res = "2";
        else if(caty <= 4)res = "1";
      }
      else ; //**** R = 0  ********
    else //[SC]
    {
      // Year 1 or less gives 4 and year 4 or less gives 1; later years keep "000". Fractional
      // years are accepted, and non-numeric yy throws NumberFormatException.
      float caty = Float.parseFloat(yy);
      if(caty <= 1)res = "4";
      else if(caty <= 2)res= "3";
      else if(caty <= 3)res = "2";
      else if(caty <= 4)res = "1";
    }
    res = M.setlen(M.multiply(res,"100",0),5); //[00400]
    return res;
  }

  /** result base on 100,000 pul */
  public static String mortalityCharge(String code,String type,String yy)
  {
    String res = "000";
    // Only UWA or UEA in year 0 gets 80; every other type and year gets 100.
    if(type.compareTo("UWA")==0 || type.compareTo("UEA")==0)
    {
      switch(M.ctoi(yy))
      {
        case  0: res = "80";break; //8%
        default: res = "100";break;//10%
      }
    }
    else if(type.compareTo("UZA")==0)
    {
      res = "100"; //10%
    }
    else res = "100";

    res = M.setlen(M.multiply(res,"10",0),5); //[00080]
    return res;
  }

  public static String premiumCharge(String code,String type,String yy,char PLAN)
  {
    String res = "000";
    // Uses the same empty-else binding as withdrawalCharge. UWA and UEA fall to 2 for any unlisted
    // year, including 0, while UZA charges only in year "1".
    if(PLAN==REGULAR) //[R]
      if(type.compareTo("UWA")==0) //UWA
        switch(M.ctoi(yy))
        {
          case 1:res = "60";break;
          case 2:res = "40";break;
          case 3:res = "30";break;
          case 4:res = "20";break;
          case 5:res = "10";break;
          default: res = "2";break;
        }
      else if(type.compareTo("UEA")==0) //UEA
        switch(M.ctoi(yy))
        {
          case 1:res = "20";break;
          case 2:res = "5";break;
          case 3:res = "5";break;
          default: res = "2";break;
        }
      else if(type.compareTo("UZA")==0) //UZA
      {
        if(M.cmps(yy,"1")==0)
          res = "4";
      }
      else ; //*** R = 0 *****
    else //[SC]
      res = "4";

    res = M.setlen(M.multiply(res,"100",0),5); //[00200]
    return res;
  }

  /**
   * Copies the elements' toString values into a fresh array, so the Vector itself is left
   * untouched by the grouping.
   */
  public static String[][] premiumYear(Vector premiums)
  {
    String amounts[] = new String[premiums.size()];
    for(int i=0;i<amounts.length;i++)
    {
      amounts[i] = premiums.get(i).toString();
    }
    return premiumYear(amounts);
  }

  /**
   * Each pass takes the smallest positive amount, counts the amounts at least that large, and
   * passes each of them with the minimum through M.subnum, writing over the caller's array. A pair
   * of the two-wide count and the nine-wide minimum is recorded for each pass. The loop breaks
   * once no amount compares above "0"; an empty array gives an empty result.
   */
  public static String[][] premiumYear(String amounts[])
  {
    Vector groups = new Vector();
    String minAmt = "999999999";
    while(M.cmps(minAmt,"0") > 0)
    {
      minAmt = "999999999";

      for(int i=0;i<amounts.length;i++)
        if(M.cmps(amounts[i],"0")>0)
        {
          if(M.cmps(amounts[i],minAmt)<0)
            minAmt = amounts[i];
        }

      if(M.cmps(minAmt,"999999999")==0)
        break;

      int cnt11 = 0;
      for(int i=0;i<amounts.length;i++)
        if(M.cmps(amounts[i],minAmt)>=0)
        {
          cnt11 = cnt11+1;
          amounts[i] = M.subnum(amounts[i],minAmt);
        }
      groups.add(new String[]{M.setlen(M.itoc(cnt11),2),M.setlen(minAmt,9)});
    }

    String res[][] = new String[groups.size()][];
    for(int i=0;i<res.length;i++)
      res[i] = (String[])groups.get(i);
    return res;
  }

  /**
   * Exact matches against fixed lists. The lists overlap: PM and TDPM are also in isBothAccount,
   * and RCOI is also in isPHAccount.
   */
  public static boolean isDebit(String code)
  {
    String deb[] = {"PM","RCOI","RRDP","TDPM","LTB","RFEE"};
    for(int i=0;i<deb.length;i++)
      if(deb[i].compareTo(code)==0)
        return true;
    return false;
  }

  public static boolean isCredit(String code)
  {
    String cre[] = {"PWD","COI","FEE","DRDP","RINT","EPU","RL"};
    for(int i=0;i<cre.length;i++)
      if(cre[i].compareTo(code)==0)
        return true;
    return false;
  }

  public static boolean isPHAccount(String code)
  {
    String cre[] = {"INT","RCOI","RRDP", "DEBT", "MAT","LTB","RFEE","CLM","RPWD"};
    for(int i=0;i<cre.length;i++)
      if(code.equals(cre[i]))
        return true;
    return false;
  }

  public static boolean isULAccount(String code)
  {
    String cre[] = {"COI","FEE","RINT","DRDP","PWD","SUR","EPU"};
    for(int i=0;i<cre.length;i++)
      if(code.equals(cre[i]))
        return true;
    return false;
  }

  public static boolean isBothAccount(String code)
  {
    String cre[] = {"PM","TDPM"};
    for(int i=0;i<cre.length;i++)
      if(code.equals(cre[i]))
        return true;
    return false;
  }

  public static String[] calULPHAccount(String amt,String code,String type,String yymm,String prempaid)
  {
    // The first two characters of yymm serve as the policy year, and the first character of
    // prempaid serves as the plan code.
    String prcharge = premiumCharge(code,type,yymm.substring(0,2),prempaid.charAt(0));
    String postamt = M.multiply(M.endot(prcharge,4),amt,4);
    String fundamt = M.subnum(amt,postamt,4);
    // Reformatted only after the 4-place version has been used for postamt. Returns {postamt,
    // fundamt, prcharge}, with fundamt taken from amt less postamt.
    prcharge = M.endot(prcharge,2);

    return new String[]{postamt,fundamt,prcharge};
  }

  /** number of days in the month of a Buddhist-era yyyymmdd date */
  public static int daysInMonth(String E132yymmdd)
  {
    // Subtracting 543 turns the Buddhist-era year into the Gregorian year, and the month is
    // lowered by one because Calendar months start at zero.
    int year = Integer.parseInt(E132yymmdd.substring(0,4))-543;
    int month = Integer.parseInt(E132yymmdd.substring(4,6))-1;
    return (new GregorianCalendar(year,month,1)).getActualMaximum(Calendar.DATE);
  }

  public static String calyymmddPolage(String yymmdd1,String yymmdd2) {
    StringBuffer ye = new StringBuffer(yymmdd2);
    // Both dates are 8-character yyyymmdd strings. When the later day is smaller, the length of
    // the earlier date's month is added to it and the month is borrowed.
    if(yymmdd2.substring(6,8).compareTo(yymmdd1.substring(6,8)) < 0)
    {
      String d = M.setlen(String.valueOf(Integer.parseInt(yymmdd2.substring(6,8)) + daysInMonth(yymmdd1)),2);
      ye.replace(6,8,d);
      ye.replace(4,6,M.setlen(M.dec(yymmdd2.substring(4,6)),2));
    }
    // When the month is still smaller, 12 is added and the year is borrowed.
    if(ye.substring(4,6).compareTo(yymmdd1.substring(4,6)) < 0)
    {
      ye.replace(4,6,M.setlen(String.valueOf(Integer.parseInt(ye.substring(4,6)) + 12),2));
      ye.replace(0,4,M.dec(ye.substring(0,4)));
    }

    String pol_age = M.setlen(M.subnum(new String(ye),yymmdd1),6);
    // The result is a 6-character yy mm dd age. A day count that reaches the length of the later
    // date's month becomes one more month with day "00", and month 12 rolls into a year.
    if(M.ctoi(pol_age.substring(4,6)) >= daysInMonth(yymmdd2))
    {
      String yy = pol_age.substring(0,2);
      String mm = M.inc(pol_age.substring(2,4));
      if(mm.compareTo("12")==0)
      {
        yy = M.inc(yy);
        mm = "00";
      }
      pol_age = M.setlen(yy,2)+M.setlen(mm,2)+"00";
    }
    return pol_age;
  }

  /**
   * Uses daily compounding: diff is (1+i)^(1/365) - 1. For rate "5", this gives 1.05^(1/365) - 1 ≈
   * 0.00013368, so an amount of 100000 earns about 13.368 for one day, rounded half-up to 6
   * places.
   */
  public static String calIntInvestment(String rate1year,String moneyondays)
  {
    double i  = new BigDecimal(rate1year).doubleValue();
    i = i/100;
    double yearsTo1Days = 0.0027397260273972603; //1/365
    double diff = Math.pow((1+i),yearsTo1Days) - 1;
    double amount = new BigDecimal(moneyondays).doubleValue();

    diff = (amount * diff);
    return new BigDecimal(diff).setScale(6,BigDecimal.ROUND_HALF_UP).toString();
  }

  public static void main(String argv[])
  {
    // Sample run that prints a maximum RPP and a cost of insurance to standard output.
    String maxsa = maxRPPSA("UWA","1","M","60","225","15000");
    System.out.println("MAXSA = "+maxsa);
    System.out.println("coi == "+ULIP.getCOI("25410810","UWA","38","M","120.00","01","300000"));
  }
}
