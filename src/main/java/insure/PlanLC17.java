/*
 * Supplies the fixed rules of plan LC17 through the TLPlan methods. Most methods return constant
 * coded strings. premium looks up a rate row in the record file taken from RmpmRate when the
 * object is built, and scales it by the given sum. The age, sum and date checks compare inputs
 * against the constants and, on failure, store a message in err for lastError to return. close
 * releases the record file, so premium must run before close.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanLC17 implements TLPlan
{
  static final long serialVersionUID =25550720001L;
  /**
   * Rate record file read only by premium's lookups and released by close.
   */
  private Mrecord file = RmpmRate.getFile();
  /**
   * Starts as RmpmRate.err. Only failing checks and premium overwrite it, and a later success
   * never clears it.
   */
  private  String  err;     // keep last error message
  
  /**
   * Single-entry rider list handed out by riderType(). The array is static, so every instance and
   * caller gets the same object and must not modify it.
   */
  private static final String[] typeOfRider =
                       { M.stou("\u00b7\u00b7 ")};
  
/*-------------------------------------------------------------------*/  
/*---Constructor-----------------------------------------------------*/

  PlanLC17() 
  { err = RmpmRate.err;
  }
  
  /**
   * premium builds its rate keys from the same literal "LC17", so the code and those keys must
   * change together.
   */
  public String code() 
  { return "LC17";
  }    

  public String name() 
  { return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec2");
  }      
  
  public String pPayYear() 
  { return "01";
  }      

  public String pEndowmentYear() 
  { return "17";
  }      

  public String payType() 
  { return "0";	
  }      

  public String endowmentType() 
  { return "0";	
  }      

  /**
   * Pay and endowment periods ignore their arguments and are both 17. maxAge reads endowmentYear,
   * so changing it shifts the age limit.
   */
  public String payYear(String age)
  { return "17";
  }      

  public String endowmentYear(String fup)
  { return "17";
  }

  public String accident()
  { return "0";
  }      

  public String disable()
  { return "1";
  }      

  public String discount()
  { return "0";
  }      

  public String matureAmount()
  { return "0";
  }      

  /**
   * Lowest entry age checked by minMaxAge. The fup overload below is not consulted there.
   */
  public String minAge()
  { return "15";
  }

  public String minAge(String fup)
  { return "00";
  }

  /**
   * end is 17, so the branch that returns 60 is skipped and the limit comes from M.subnum("65",
   * "17") set to two characters. The 60 branch applies only if the endowment year drops below 5.
   */
  public String maxAge(String fup)
  { int end = M.ctoi(endowmentYear(""));
    if (end < 5) return "60";
    return (M.setlen(M.subnum("65",M.itoc(end)),2));
  }

 /**
  * Gives the same value as maxAge(fup) for every input.
  */
 public String maxAge(String fup, String pp)
  { int end = M.ctoi(endowmentYear(""));
    if (end < 5) return "60";
    return (M.setlen(M.subnum("65",M.itoc(end)),2));
  }

  /**
   * Sum bounds for minMaxSum. Both are nine-character digit strings.
   */
  public String minSum()
  { return "000050000";
  }      

  public String maxSum(String fup)
  { return "999999999";
  }      
  public String lifePay()
  { return "0100";
  }
  
  public String accPay()
  { return "0000";
  }
  
  public String dividend()
  { return "0";
  }      

  public String surrender()
  { return "1";
  }      

  public String cashAt(String age, String fup)
  { return "0";
  }      

  public String apl()
  { return "0";
  }      

  public String minPremium()
  { return null;
  }      

  public String maxPremium()
  { return null;
  }

  public String interestRate()
  { return "500";
  }

  public String matureInterest()
  { return "000";
  }      

  public String loanInterest()
  { return "000";
  }      

  public String deVoid()
  { return "Y";
  }      

  public String rider()
  { return "1";
  }      

  public String policyType()
  { return "O";
  }      

  public String approvedBy()
  { return "3";
  }      

  /**
   * Start and end of the window checked by validPlan. An all-nines endDate lets every eight-digit
   * date pass the upper bound.
   */
  public String issueDate()
  { return "25540801";
  }      

  public String endDate()
  { return "99999999";
  }      

  /**
   * Same commission rate for every product, payment year and fup.
   */
  public String commissionRate(String product, String ppy, String fup)
  { return "02500";
  }      

  public String commissionPeriod()
  { return "01";
  }      
  /**
   * Returns the premium for the row keyed by "LC17" + time + sex + age, scaled by val. When no row
   * exists even after clamping the age, it returns null and sets err.
   */
  public String premium(String time, String age, String sex, String val)
  { String kind = time;
    String rate = "00";
    String aage = "00";
    boolean found = false;
    
    // no exact rate: clamp the age into the table's age range and retry
    if (!file.equal("LC17"+kind+sex+age))
    { if (file.equalGreat("LC17"+kind+sex+"00"))
      { aage = file.get("insuredAge");
        // aage holds the insuredAge of the row reached from the key ending in 00. rate is reused
        // here to hold the insuredAge reached from the key ending in 99. If those are 20 and 50,
        // an age of 10 becomes 20, an age of 60 becomes 50, and the exact lookup is retried.
        if (file.equalLess("LC17"+kind+sex+"99"))
        { rate = file.get("insuredAge");
          if (M.cmps(age, aage)<0) 
            age = aage;
          else if (M.cmps(age, rate) > 0) 
            age = rate;
          // If this retry misses, found stays false and the method takes the null branch.
          if (file.equal("LC17"+kind+sex+age)) 
            found = true;
        }
      }
    }
    else found = true;
    
    if (found)
    { rate = M.endot(file.get("premium"),1); 
      rate = M.multiply(M.divide(val,"10000",4),rate,2);
      // Drops the last three characters of the product, then sets the result to nine characters.
      rate = M.setlen(rate.substring(0,rate.length()-3), 9); 
      return rate;
    }
    else
    { err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LC17:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      return null;
    }  
  }
  
  /**
   * No sum is derived from a premium for this plan; the result is always null.
   */
  public String sum(String time, String val, String pm)
  { return null;
  }      

  /**
   * The coverage amount is the sum itself, set to ten characters.
   */
  public String AmtOfCoverage(String sum)
  { return M.setlen(sum, 10);
  }      
  /**
   * Passes when M.cmps puts age between minAge() and maxAge(plntype), both ends included.
   * Otherwise err gets a message with that range in parentheses, and false is returned.
   */
  public boolean minMaxAge(String age, String plntype)
  { if ((M.cmps(age, minAge()) >= 0) && (M.cmps(age, maxAge(plntype)) <= 0))
      return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LC17 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
          +M.edits(minAge())+"-"+M.edits(maxAge(plntype))+")");
    return false;
  }
  /**
   * Same check and message as the two-argument form.
   */
  public boolean minMaxAge(String age, String plntype, String ren)
  { if ((M.cmps(age, minAge()) >= 0) && (M.cmps(age, maxAge(plntype)) <= 0))
      return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LC17 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
          +M.edits(minAge())+"-"+M.edits(maxAge(plntype))+")");
    return false;
  }

  /**
   * Premium bounds are not enforced, which matches the null minPremium and maxPremium.
   */
  public boolean minMaxPm(String pm) 
  { return true;
  }

  /**
   * Inclusive bounds from minSum and maxSum, with the range added to err on failure.
   */
  public boolean minMaxSum(String sum, String plntype)
  { if ((M.cmps(sum, minSum()) >= 0) && (M.cmps(sum, maxSum(plntype)) <= 0))
      return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LC17 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
          +M.edits(minSum())+"-"+M.edits(maxSum(plntype))+")");
    return false;
  }

  /**
   * String.compareTo gives date order only when both values are eight digits, and a null argument
   * throws. The parameter shares the name issueDate, but issueDate() with parentheses still calls
   * the method.
   */
  public boolean validPlan(String issueDate)
  { if (issueDate.compareTo(issueDate())>=0 && 
        issueDate.compareTo(   endDate())<=0)     return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LC17 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
        + DateInfo.formatDate(1, issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
        + DateInfo.formatDate(1, endDate()));
    return false;
  }
  public String[] riderType()
    { return typeOfRider;
    }
  
  /**
   * Builds a new empty Vector on every call, so no riders are offered for any input.
   */
  public Vector riderType(String kind, String sex, String age, String plan)
    { return new Vector();
    }

  public Vector rider12To3(String kind, String sex, String age, String plan)
    { return new Vector();
    }
  
  public boolean MFMortality()
    { return true;
    }

  /**
   * Accepts only modes whose first character is 9. An empty mode throws
   * StringIndexOutOfBoundsException.
   */
  public boolean modeOK(String mode)
    { return mode.charAt(0)=='9';
    }
  
  /**
   * Releases the rate file; premium must not be called afterwards.
   */
  public void close() {file.close();}

  /**
   * Returns the most recent failure message, or RmpmRate.err from construction if nothing here has
   * failed.
   */
  public String lastError()
    { return err;
    }
}
