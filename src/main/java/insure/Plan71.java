/*
 * Describes a second plan to TLPlan callers, with pay and endowment years fixed at "10" whatever
 * the age. Rate lookup, error reporting through err and lastError, and the inclusive range checks
 * follow the same steps as Plan67. Commission comes from only two tables, chosen by the cutoff
 * date alone, and coverage is derived from sum through M.multiply with "05". Only modes starting
 * with 1, 2 or 4 are accepted here.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class Plan71 implements TLPlan
{
 /**
  * Both tables are indexed by policy year, with slot 6 serving year 6 and every later year;
  * commissionRate uses comms1 before the cutoff and comms2 from it on.
  */
 private static final int comms1[] = {0,2000,800,600,600,600,300};
 private static final int comms2[] = {0,2000,1000,1000,600,600,300};
 private static final int pmDiscount[][] = {{7,100,50,0,20},{10,150,70,0,30},
                                            {16,200,100,0,50}};
 private static final String typeOfRider[] =
                             { M.stou("\u00cd\u00ba0"), M.stou("\u00a6\u00a80"), M.stou("\u00cd\u00ba1"),
                               M.stou("\u00cd01"), M.stou("\u00a6\u00a81"), M.stou("\u00cd\u00ba2"),
                               M.stou("\u00cd02"), M.stou("\u00a6\u00a82"), M.stou("\u00cd\u00ba3"),
                               M.stou("\u00cd03"), M.stou("\u00b7\u00be "), M.stou("\u00ca03"),
                               M.stou("\u00ca05"), M.stou("\u00ca07"), M.stou("\u00ca09"),
                               M.stou("\u00ca12"), M.stou("\u00ca15"), M.stou("\u00c007"),
                               M.stou("\u00c010"), M.stou("\u00c015"), M.stou("\u00c020"),
                               M.stou("\u00c025"), M.stou("\u00c030"), M.stou("\u00c7\u00be1"),
                               M.stou("\u00c7\u00be2"), M.stou("\u00c3\u00be "), M.stou("\u00b7\u00c3 ")
                             };
 /**
  * Holds the latest failure message, starting from RpmRate.err; success never clears it.
  */
 private String err;
 /**
  * Field initializers run before the constructor body, so RpmRate.getFile() is called once per
  * instance; close releases the record.
  */
 private Mrecord file = RpmRate.getFile();

 Plan71()
 {
  err = RpmRate.err;
 }

 public String code()
 {
  return "71  ";
 }

 public String name()
 {
  return M.stou("\u00ca\u00d0\u00ca\u00c1\u00b7\u00c3\u00d1\u00be\u00c2\u00ec 5 \u00e0\u00b7\u00e8\u00d2 (\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");
 }

 public String pPayYear()
 {
  return "10";
 }

 public String pEndowmentYear()
 {
  return "10";
 }

 public String payType()
 {
  return "0";
 }

 public String endowmentType()
 {
  return "0";
 }

 /**
  * Both terms ignore age and return "10".
  */
 public String payYear(String age)
 {
  return "10";
 }

 public String endowmentYear(String age)
 {
  return "10";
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
  return "05";
 }

 public String minAge(String year)
 {
  return "05";
 }

 public String maxAge(String year)
 {
  return "60";
 }

 public String maxAge(String year,String term)
 {
  return "60";
 }

 public String minSum()
 {
  return "000050000";
 }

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
  return "0500";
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
  * Neither argument is read; the result is always "2".
  */
 public String cashAt(String yearEnd,String mode)
 {
  return "2";
 }

 public String apl()
 {
  return "1";
 }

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
  return "1";
 }

 public String issueDate()
 {
  return "25350916";
 }

 public String endDate()
 {
  return "25441231";
 }

 /**
  * term is not read. Example: policyYear "3" gives comms1[3] = 600 before the cutoff and comms2[3]
  * = 1000 from it on, while "8" maps to slot 6 and gives 300. Non-numeric text throws
  * NumberFormatException, and a negative year throws ArrayIndexOutOfBoundsException.
  */
 public String commissionRate(String policyYear,String term,String date)
 {
  if (date.compareTo("25400101") < 0)
   return M.setlen(M.itoc(comms1[(Integer.parseInt(policyYear)>=6)?
                               6:Integer.parseInt(policyYear)]),5);
  else
   return M.setlen(M.itoc(comms2[(Integer.parseInt(policyYear)>=6)?
                               6:Integer.parseInt(policyYear)]),5);
 }

 public String commissionPeriod()
 {
  return "01";
 }

 public String premium(String policyYear,String age,String payCode,String amount)
 {
  String key = "00", premium = "00";
  boolean found = false;

  // The key is plan code "71  ", a literal "0", payCode and age; an exact hit skips the range
  // search.
  if (file.equal("71  0"+payCode+age))
  {
   found = true;
  }
  else if (file.equalGreat("71  0"+payCode+"00"))
  {
   String min = file.get("insuredAge");

   if (file.equalLess("71  0"+payCode+"99"))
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

    // The clamped age is looked up again; a gap at that age still leaves found false.
    if (file.equal("71  0"+payCode+age))
    {
     found = true;
    }
   }
  }

  if (found)
  {
   // The rate field is combined with amount through M.divide by "10000" and M.multiply, then
   // through M.subnum with Insure.planDiscount's value for pmDiscount, amount and payCode.
   premium = file.get("premium");
   String total = M.divide(amount,"10000",4);
   total = M.subnum(M.multiply(total,premium,2),Insure.planDiscount(pmDiscount,
          amount,payCode),2);
   // Removing the last three characters throws StringIndexOutOfBoundsException if the result is
   // shorter than three.
   total = total.substring(0,total.length()-3);
   return M.setlen(total,9);
  }
  else
  {
   err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 71:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
   return null;
  }
 }

 public String sum(String sum,String year,String age)
 {
  return null;
 }

 /**
  * sum goes through M.multiply with "05" and a third argument of 0, then M.setlen to ten.
  */
 public String AmtOfCoverage(String sum)
 {
  return M.setlen(M.multiply(sum,"05",0),10);
 }

 /**
  * Both overloads ignore term and accept ages inclusively between minAge() and maxAge(year).
  */
 public boolean minMaxAge(String age,String year)
 {
  if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(year)) <= 0)
  {
   return true;
  }
  else
  {
   err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 71 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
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
   err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 71 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
                M.edits(minAge())+"-"+M.edits(maxAge(year))+")");
   return false;
  }
 }

 public boolean minMaxPm(String sum)
 {
  return true;
 }

 /**
  * Inclusive check against minSum and maxSum(year); the upper bound changes with year.
  */
 public boolean minMaxSum(String sum,String year)
 {
  if (M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(year)) <= 0)
  {
   return true;
  }
  else
  {
   err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 71 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
          M.edits(minSum())+"-"+M.edits(maxSum(year))+")");
   return false;
  }
 }

 /**
  * A date equal to issueDate or endDate passes; the comparison is on Strings.
  */
 public boolean validPlan(String date)
 {
  if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0)
  {
   return true;
  }
  else
  {
   err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 71 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+
                " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
   return false;
  }
 }

 /**
  * Returns the shared static array itself, so a caller's change affects every instance.
  */
 public String[] riderType()
 {
  return typeOfRider;
 }

 /**
  * Both rider queries return a new empty Vector regardless of arguments.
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
  * Mode "0", which Plan67 accepts, fails here; an empty string throws
  * StringIndexOutOfBoundsException.
  */
 public boolean modeOK(String mode)
 {
  return (mode.charAt(0)=='1'||mode.charAt(0)=='2'||mode.charAt(0)=='4');
 }

 public void close()
 {
  file.close();
 }

 public String lastError()
 {
  return err;
 }
}
