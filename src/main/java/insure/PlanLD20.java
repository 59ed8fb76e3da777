/*
 * Describes the LD20 plan through the TLPlan methods, and most of them return fixed code strings.
 * premium looks up a rate in the record file taken from RmpmRate.getFile. It keys the file on plan
 * code, sex, term and age, and moves an age outside the table to the lowest or highest age stored
 * for that sex and term. minMaxAge, minMaxSum and validPlan return false and leave an encoded
 * message in err when a check fails. lastError hands err back, and err starts as RmpmRate.err
 * until a check replaces it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanLD20 implements TLPlan
{
static final long serialVersionUID = 25550720001L;
private String err;
/**
 * Fetched once per instance when the field is initialised; premium is the only method that reads
 * it, and close closes it.
 */
private Mrecord file = RmpmRate.getFile();

PlanLD20()
{
     // Seeds err from RmpmRate.err, so lastError returns that value until a failed check or
     // premium overwrites it.
     err = RmpmRate.err;
}
public String code()
{
	return "LD20";
}
public String name()
{
	return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec2");
}

public String pPayYear()
{
   return "01";
}
public String pEndowmentYear()
{
   return "20";
}

public String payType()
{
   return "0";
}
public String endowmentType()
{
   return  "0";
}


public String payYear(String term)
{
  return "20";
}
public String endowmentYear(String term)
{
  return "20";
}


public String accident()
{
   return "0";
}
public String disable()
{
   return "1"; //      disabilityRider
}
public String discount()
{
   return "0"; //     discountRate
}
public String matureAmount()
{
   return "0";
}

public String minAge()
{
   return "15";
}
public String minAge(String plan)
{
   return "00";
}

public String maxAge(String term)
{
	  // The term argument is not read, and the limit depends only on pEndowmentYear. For LD20, i
	  // is 20, which is not below 5, so the result is M.subnum of "65" and "20" passed through
	  // M.setlen with 2.
	  int i = M.ctoi(pEndowmentYear());
          if ( i< 5){
             return "60";
          }
          return M.setlen(M.subnum("65",M.itoc(i)),2);
}
public String maxAge(String plan,String term)
{
	  // Gives the same result as the one-argument maxAge; plan and term are not read.
	  int i = M.ctoi(pEndowmentYear());
          if ( i< 5){
             return "60";
          }
          return M.setlen(M.subnum("65",M.itoc(i)),2);
}

public String minSum()
{
   return "000050000";
}

public String maxSum(String term)
{
   return "999999999";
}

public String lifePay()
{
   return "0100";
}
public String accPay()
{
   return "0000";
}

public String dividend()
{
   return "0";
}

public String surrender()
{
   return "1";
}
public String cashAt(String terms,String years)
{
	return "0";
}
public String apl()
{
   return "0";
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
   return "500";
}
public String matureInterest()
{
   return "000";
}
public String loanInterest()
{
   return "000";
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

public String  issueDate()
{
    return "25540801";
}
public String endDate()
{
   return "99999999";
}

public String commissionRate(String apl,String pplan,String term)
{
	return "02500";
}

public String commissionPeriod()
{
	return "01"; // year
}



/**
 * Returns the premium for sum as M.setlen with width 9. Returns null, with err set, when no rate
 * record matches even after the age is moved into range.
 */
public String premium(String sex,String age,String term,String sum)
{
   boolean b = false;
   String spare1 ="00";
   String spare2 ="00";
   // The key is the plan code followed directly by sex, term and age, so each part must already
   // have the width the file uses. A hit here skips the range search.
   if (file.equal("LD20"+sex+term+age))
      b = true;
   else
   {
   	   // clamp the age to the lowest and highest age in the rate table
   	   spare2 = "99";
       // Searches from the key with age "00", and the insuredAge of the record found becomes the
       // lower bound.
       if (file.equalGreat("LD20"+sex+term+spare1))
       {
           spare1 = file.get("insuredAge");
           // The key with age "99" gives the upper bound in the same way. If either lookup fails,
           // b stays false and null is returned.
           if (file.equalLess("LD20"+sex+term+spare2))
           {
               spare2 = file.get("insuredAge");
               // Ages are compared with M.cmps. With bounds "15" and "60", an age of "10" becomes
               // "15" and "70" becomes "60". An age already inside the range is left unchanged, so
               // it can still miss in the retry.
               if ( M.cmps(age,spare1)<0)
                  age  = spare1;
               else
               if ( M.cmps(age,spare2)>0)
                  age  = spare2;

               // Retries with the adjusted age. For an age that was already in range, this is the
               // same key that failed above.
               if ( file.equal("LD20"+sex+term+age))
                  b = true;
           }
       }

   }

   if (b)
   {
      // The rate comes from the premium field of the record found by the last successful lookup.
      String perprem = M.endot(file.get("premium"),1);
      // The sum is divided by 10000 before the rate is applied, so the rate is per 10000 of sum.
      // For example, a sum of 500000 gives 50 times the rate.
      String prem = M.multiply(M.divide(sum,"10000",4),
                               perprem,2);
      // Drops the last three characters, so a result such as "1234.50" becomes "1234". A result
      // shorter than three characters throws StringIndexOutOfBoundsException.
      prem = prem.substring(0,prem.length()-3);
      return M.setlen(prem,9);
   }
   else
   {
      // The message stays in the encoded form passed to M.stou, and callers read it through
      // lastError.
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LD20:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      return null;
   }
}
public String sum(String term, String premium,
                      String rider)
{
   return null;
}
public String AmtOfCoverage(String sum)
{
   return M.setlen(sum,10);
}
//---- Data Range Constraint --

public boolean minMaxAge(String term,String Age)
{
	// The first argument is the value checked, against minAge and the maxAge of the second
	// argument, with both bounds inclusive.
	if (M.cmps(term,minAge())>=0 && M.cmps(term,maxAge(Age))<=0)
   	   return true;
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LD20 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())
     +"-"+M.edits(maxAge(Age))+")");
 	return false;
}


public boolean minMaxAge(String plan,String term,String Age)
{
	// Checks plan against minAge and the maxAge of term, bounds inclusive; Age is not read.
	if (M.cmps(plan,minAge())>=0 && M.cmps(plan,maxAge(term))<=0)
   	   return true;
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LD20 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())
     +"-"+M.edits(maxAge(term))+")");
 	return false;
}
public boolean minMaxPm(String pm)
{
   // Accepts any premium.
   return true;
}
public boolean minMaxSum(String term,String sum)
{
	// term is the value compared, inclusive, with minSum and maxSum; maxSum ignores its argument.
	if (M.cmps(term,minSum())>=0 && M.cmps(term,maxSum(sum))<=0)
    	   return true;

	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LD20 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())
    +"-"+M.edits(maxSum(sum))+")");
	return false;
}

public boolean validPlan(String todate)
{
	// Dates are eight-digit strings of equal width, so String.compareTo orders them like numbers.
	// endDate is all nines, so only issueDate limits the range. A null todate throws
	// NullPointerException.
	if (   todate.compareTo(issueDate()) >= 0
        && todate.compareTo(endDate())   <= 0)
	   return true;
    err = M.stou(
       "\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LD20 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
        DateInfo.formatDate(1,issueDate())+
        " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
        DateInfo.formatDate(1,endDate()));
	return false;
}

/**
 * Built once for the class; riderType returns this same array on each call.
 */
private static final String[] typeOfRider = { M.stou("\u00b7\u00b7 ") };
public String[] riderType()
{
	return typeOfRider;
}
/**
 * Returns a new empty Vector on each call, whatever the arguments.
 */
public Vector riderType(String Age, String plan,String payYr,String endYr)
{
	Vector v = new Vector();
	return v;
}
public Vector rider12To3(String Age, String plan,String payYr,String endYr)
{
	Vector v = new Vector();
    return v;
}

public boolean MFMortality()
{
      return true;
}

public boolean modeOK(String mode)
{
	// A mode passes only when its first character is '9'. An empty mode throws
	// StringIndexOutOfBoundsException.
	return mode.charAt(0)=='9';
}

public void close()
{
	// Closes the record file held by this instance.
	file.close();
}
public String lastError()
{
	return err;
}

}
