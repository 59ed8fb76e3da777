/*
 * Describes one insurance plan to TLPlan callers. Fixed plan parameters come back as fixed-width
 * strings. The checks minMaxAge, minMaxSum and validPlan return false after storing a message in
 * err, which lastError then returns. Premiums come from the rate record obtained from RpmRate when
 * the object is built, keyed by plan code, a zero, the pay code and the insured age, and close
 * releases that record. Commission comes from one of twelve static tables, chosen by a hard-coded
 * cutoff date and by the endowment term, then indexed by policy year.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class Plan67 implements TLPlan
{
 // Comms before 01/01/2540
 private static final int comms1[] = { 0,2500,800,600,600,600,300 };
 /**
  * Every commission table is indexed by policy year: slot 0 serves year 0, and slot 6 serves year
  * 6 and every later year.
  */
 private static final int comms2[] = { 0,3000,800,600,600,600,300 };
 private static final int comms3[] = { 0,3500,1200,600,600,600,300 };
 private static final int comms4[] = { 0,4000,1200,600,600,600,300 };
 private static final int comms5[] = { 0,4500,1600,600,600,600,300 };
 private static final int comms6[] = { 0,5000,1600,600,600,600,300 };

 // Comms from 01/01/2540 on
 private static final int comms11[] = { 0,2500,1000,1000,600,600,300 };
 private static final int comms22[] = { 0,3000,1200,1000,600,600,300 };
 private static final int comms33[] = { 0,3500,1400,1000,600,600,300 };
 private static final int comms44[] = { 0,3500,1400,1000,600,600,300 };
 private static final int comms55[] = { 0,4000,1600,1000,600,600,300 };
 private static final int comms66[] = { 0,4000,2500,1000,600,600,300 };

 /**
  * Three rows of five values, passed whole to Insure.planDiscount when premium computes its
  * result.
  */
 private static final int pmDiscount[][] = { { 7,100,50,0,20 },
                                             { 10,150,70,0,30 },
                                             { 16,200,100,0,50 } };
 /**
  * Rider codes built once through M.stou; riderType() hands this same array out.
  */
 private static final String typeOfRider[] =
        { M.stou("\u00cd\u00ba0"), M.stou("\u00a6\u00a80"), M.stou("\u00cd\u00ba1"), M.stou("\u00cd01"),
          M.stou("\u00a6\u00a81"), M.stou("\u00cd\u00ba2"), M.stou("\u00cd02"), M.stou("\u00a6\u00a82"),
          M.stou("\u00cd\u00ba3"), M.stou("\u00cd03"), M.stou("\u00b7\u00be "), M.stou("\u00c3\u00be"),
          M.stou("\u00b7\u00c3"), M.stou("\u00ca03"), M.stou("\u00ca05"),
          M.stou("\u00ca07"), M.stou("\u00ca09"), M.stou("\u00ca12"), M.stou("\u00ca15"),
          M.stou("\u00c007"), M.stou("\u00c010"), M.stou("\u00c015"),
          M.stou("\u00c020"), M.stou("\u00c025"), M.stou("\u00c030"),
          M.stou("\u00c7\u00be1"), M.stou("\u00c7\u00be2"), M.stou("\u00a4\u00ba ")
        };

 /**
  * Holds the message of the most recent failed check or lookup, starting from RpmRate.err; read
  * through lastError.
  */
 private String err;
 /**
  * Field initializers run before the constructor body, so RpmRate.getFile() is called once per
  * instance.
  */
 private Mrecord file = RpmRate.getFile();

 /**
  * Package-private, so only code in package insure can create instances.
  */
 Plan67()
 {
  err = RpmRate.err;
 }

 public String code()
 {
  return "67  ";
 }

 public String name()
 {
  return M.stou("\u00ca\u00d0\u00ca\u00c1\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00a4\u00c3\u00ba\u00a1\u00d3\u00cb\u00b9\u00b4\u00cd\u00d2\u00c2\u00d8 (\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");
 }

 public String pPayYear()
 {
  return "60";
 }

 public String pEndowmentYear()
 {
  return "60";
 }

 public String payType()
 {
  return "1";
 }

 public String endowmentType()
 {
  return "1";
 }

 /**
  * Both terms are derived from age through M.subnum with "60" and sized to two by M.setlen;
  * commissionRate feeds its term argument through endowmentYear.
  */
 public String payYear(String age)
 {
  return M.setlen(M.subnum("60",age),2);
 }

 public String endowmentYear(String age)
 {
  return M.setlen(M.subnum("60",age),2);
 }

 public String accident()
 {
  return "1";
 }

 public String disable()
 {
  return "1";
 }

 public String discount()
 {
  return "1";
 }

 public String matureAmount()
 {
  return "100";
 }

 public String minAge()
 {
  return "15";
 }

 public String minAge(String year)
 {
  return "15";
 }

 public String maxAge(String year)
 {
  return "50";
 }

 public String maxAge(String year,String term)
 {
  return "50";
 }

 public String minSum()
 {
  return "000050000";
 }

 /**
  * A year for which M.cmps against "04" is not positive gets the lower cap; any other year gets
  * the all-nines cap. minMaxSum applies this.
  */
 public String maxSum(String year)
 {
  if (M.cmps(year,"04") <= 0)
  {
   return "000300000";
  }

  return "999999999";
 }

 public String lifePay()
 {
  return "0100";
 }

 public String accPay()
 {
  return "0100";
 }

 public String dividend()
 {
  return "1";
 }

 public String surrender()
 {
  return "1";
 }

 /**
  * year is not read; the code depends only on whether M.ctoi(age) is at most 40.
  */
 public String cashAt(String year,String age)
 {
  String code;

  if (M.ctoi(age) <= 40)
  {
   code = "3";
  }
  else
  {
   code = "2";
  }

  return code;
 }

 public String apl()
 {
  return "1";
 }

 /**
  * Both premium limits are null, and minMaxPm accepts any value without consulting them.
  */
 public String minPremium()
 {
  return null;
 }

 public String maxPremium()
 {
  return null;
 }

 public String interestRate()
 {
  return "600";
 }

 public String matureInterest()
 {
  return "600";
 }

 public String loanInterest()
 {
  return "0800";
 }

 public String deVoid()
 {
  return "Y";
 }

 public String rider()
 {
  return "1";
 }

 public String policyType()
 {
  return "O";
 }

 public String approvedBy()
 {
  return "3";
 }

 public String issueDate()
 {
  return "25201101";
 }

 public String endDate()
 {
  return "25441231";
 }

 /**
  * policyYear goes through Integer.parseInt, so non-numeric text throws NumberFormatException and
  * a negative year throws ArrayIndexOutOfBoundsException. Example: policyYear "2" before the
  * cutoff, with an endYear that passes "13" but not "11", reads comms2[2] = 800.
  */
 public String commissionRate(String policyYear,String term,String date)
 {
  String endYear = endowmentYear(term);
  int year = Integer.parseInt(policyYear);
  int index = year >= 6 ? 6 : year;

  // date is compared as a String, so it must use the same fixed-width digit form as the cutoff for
  // lexicographic order to match calendar order.
  if (date.compareTo("25400101") < 0)
  {
   // Thresholds are tested from lowest up, so endYear takes the first one for which M.cmps is not
   // positive; anything past "19" falls to the last table.
   if (M.cmps(endYear,"11") <= 0)
   {
    return M.setlen(M.itoc(comms1[index]),5);
   }
   else if (M.cmps(endYear,"13") <= 0)
   {
    return M.setlen(M.itoc(comms2[index]),5);
   }
   else if (M.cmps(endYear,"15") <= 0)
   {
    return M.setlen(M.itoc(comms3[index]),5);
   }
   else if (M.cmps(endYear,"17") <= 0)
   {
    return M.setlen(M.itoc(comms4[index]),5);
   }
   else if (M.cmps(endYear,"19") <= 0)
   {
    return M.setlen(M.itoc(comms5[index]),5);
   }
   else
   {
    return M.setlen(M.itoc(comms6[index]),5);
   }
  }
  else
  {
   // Same thresholds as above, applied to the tables used from the cutoff on.
   if (M.cmps(endYear,"11") <= 0)
   {
    return M.setlen(M.itoc(comms11[index]),5);
   }
   else if (M.cmps(endYear,"13") <= 0)
   {
    return M.setlen(M.itoc(comms22[index]),5);
   }
   else if (M.cmps(endYear,"15") <= 0)
   {
    return M.setlen(M.itoc(comms33[index]),5);
   }
   else if (M.cmps(endYear,"17") <= 0)
   {
    return M.setlen(M.itoc(comms44[index]),5);
   }
   else if (M.cmps(endYear,"19") <= 0)
   {
    return M.setlen(M.itoc(comms55[index]),5);
   }
   else
   {
    return M.setlen(M.itoc(comms66[index]),5);
   }
  }
 }

 public String commissionPeriod()
 {
  return "01";
 }

 /**
  * Returns the nine-wide premium, or null with err set when no rate row is found; policyYear is
  * not read.
  */
 public String premium(String policyYear,String age,
                       String payCode,String amount)
 {
  String key = "00", premium = "00";
  boolean found = false;

  // The key is plan code "67  ", a literal "0", payCode, then age; an exact hit skips the range
  // search.
  if (file.equal("67  0"+payCode+age))
  {
   found = true;
  }
  else if (file.equalGreat("67  0"+payCode+"00"))
  {
   String min = file.get("insuredAge");

   if (file.equalLess("67  0"+payCode+"99"))
   {
    String max = file.get("insuredAge");

    // clamp the age to the range found in the rate table
    if (M.cmps(age,min) < 0)
    {
     age = min;
    }
    else if  (M.cmps(age,max) > 0)
    {
     age = max;
    }

    // The clamped age is looked up again; a gap in the table at that age still leaves found false.
    if (file.equal("67  0"+payCode+age))
    {
     found = true;
    }
   }
  }

  if (found)
  {
   // The rate field is combined with amount (through M.divide by "10000" and M.multiply), and the
   // result goes through M.subnum with the value Insure.planDiscount derives from pmDiscount,
   // amount and payCode.
   premium = file.get("premium");
   String total = M.divide(amount,"10000",4);
   total = M.subnum(M.multiply(total,premium,2),Insure.planDiscount(pmDiscount,
          amount,payCode),2);
   // Drops the last three characters before sizing to nine; a result shorter than three characters
   // throws StringIndexOutOfBoundsException.
   total = total.substring(0,total.length()-3);
   return M.setlen(total,9);
  }
  else
  {
   // Success paths never reset err, so lastError reports the most recent failure, not necessarily
   // one from the latest call.
   err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 67:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
   return null;
  }
 }

 public String sum(String sum,String year,String age)
 {
  return null;
 }

 public String AmtOfCoverage(String sum)
 {
  return M.setlen(sum,10);
 }

 /**
  * Both overloads accept ages inclusively between minAge() and maxAge(year), ignore term, and on
  * failure put both bounds into err through M.edits.
  */
 public boolean minMaxAge(String age,String year)
 {
  if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(year)) <= 0)
  {
   return true;
  }
  else
  {
   err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 67 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
                M.edits(minAge())+"-"+M.edits(maxAge(year))+")");
   return false;
  }
 }

 public boolean minMaxAge(String age,String year,String term)
 {
  if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(year)) <= 0)
  {
   return true;
  }
  else
  {
   err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 67 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
          M.edits(minAge())+"-"+M.edits(maxAge(year))+")");
   return false;
  }
 }

 public boolean minMaxPm(String sum)
 {
  return true;
 }

 /**
  * Inclusive at both ends, so the upper limit follows year exactly as maxSum chooses it.
  */
 public boolean minMaxSum(String sum,String year)
 {
  if (M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(year)) <= 0)
  {
   return true;
  }
  else
  {
   err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 67 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
          M.edits(minSum())+"-"+M.edits(maxSum(year))+")");
   return false;
  }
 }

 /**
  * Inclusive String comparison: a date equal to issueDate or endDate passes.
  */
 public boolean validPlan(String date)
 {
  if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0)
  {
   return true;
  }
  else
  {
   err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 67 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
         DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
         DateInfo.formatDate(1,endDate()));
   return false;
  }
 }

 /**
  * Returns the shared static array, not a copy, so a change made by one caller is seen by every
  * instance and every later call.
  */
 public String[] riderType()
 {
  return typeOfRider;
 }

 /**
  * Both rider queries return a new empty Vector on every call, whatever the arguments.
  */
 public Vector riderType(String rider,String year,String yy,String sum)
 {
  Vector vet = new Vector();

  return vet;
 }

 public Vector rider12To3(String rider,String year,String age,String sum)
 {
  Vector vet = new Vector();

  return vet;
 }

 public boolean MFMortality()
 {
  return false;
 }

 /**
  * Only the first character is checked: modes starting with 0, 1, 2 or 4 pass, and an empty string
  * throws StringIndexOutOfBoundsException.
  */
 public boolean modeOK(String mode)
 {
  return (mode.charAt(0)=='0'||mode.charAt(0)=='1'||mode.charAt(0)=='2'||
          mode.charAt(0)=='4');
 }

 /**
  * Closes the record taken from RpmRate at construction; premium is the only method here that
  * reads it.
  */
 public void close()
 {
  file.close();
 }

 public String lastError()
 {
  return err;
 }
}
