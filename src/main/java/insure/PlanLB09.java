package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 * Plan definition for LB09: like LB08 but with a 9-year term, and premiums read from the shared
 * rate file opened by RmpmRate.
 */
public class PlanLB09 implements TLPlan {
  private String err;
  private Mrecord file = RmpmRate.getFile();
  private final static String typeOfRider[] =
      {M.stou("\u00b7\u00b7\u0020")};

  /**
   * Starts with whatever error RmpmRate left when opening the rate file, so lastError() reports
   * that before any lookup fails.
   */
  PlanLB09(){
    // get last error from RmpmRate if open file had a problem
    err = RmpmRate.err;
  }

  public String code()     { return "LB09";              }          // code of the plan
  public String name()     { return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec\u0032");   }          // name of the plan

  public String pPayYear() { return "01";                }          // earliest payment term (>0)
  public String pEndowmentYear() { return "09";          }          // earliest endowment term (>0)
  public String payType() { return "0";                  }          // 0 = every year until death, 1= life at certain year
  public String endowmentType() { return "0";            }          // 0 termpayment (n-term), 1 ...
  public String payYear(String term) { return "09";       }
  public String endowmentYear(String term) { return "09"; }
  public String accident() { return "0";                 }          // 0 cannot claim for accident, 1 can claim for acc.
  public String disable() { return "1";                  }          // 0 cannot claim for disable, 1 can claim for disable.
  public String discount() { return "0";                 }          // n years discount for over average lifetime
  public String matureAmount() { return "0";             }          // 0=adjusted sum insured, 1=dividend amount, 2=other(>999,999,999.99);
  public String minAge() { return "15";                  }          // min age of insured person   00=not limit
  public String minAge(String sex) { return "00";        }
  public String maxAge(String term) {                               // max age for the endowment term
    // The term argument is ignored; the limit depends only on the fixed endowment year of 9.
    int n = M.ctoi(endowmentYear(""));
    if (n < 5)
        return "60";
    // Max entry age is 65 minus the term, padded to two digits: 65 - 9 gives "56".
    return M.setlen(M.subnum("65", M.itoc(n)), 2);
  }
  public String maxAge(String term, String age) {
    // Same rule as maxAge(term); both age and term arguments are ignored.
    int n = M.ctoi(endowmentYear(""));
    if (n < 5)
        return "60";
    return M.setlen(M.subnum("65", M.itoc(n)), 2);
  }                       // max age  00=not limit // age for the endowment term
  public String minSum() { return "000100000";           }          // min sum insured
  public String maxSum(String sex) { return "999999999"; }          // max sum insured
  public String lifePay() { return "0100";               }          // premium to pay to company
  public String accPay() { return "0000";                }
  public String dividend() { return "0";                 }          // 0 no divident, 1=receive
  public String surrender() { return "1";                }          // 0 no surrender, 1= gaurantee surrender value
  public String cashAt(String year, String sum) {                   // cash value at year
    return "0";
  }
  public String apl() { return "0";                       }         // 0 no loan, 1=can loan
  public String minPremium() { return null;               }         // min premium after discount  null= not check
  public String maxPremium() { return null;               }         // max premium
  public String interestRate() {return "500";             }         // interest value by 2 digit (1.5% --> "150";
  public String matureInterest() {return "000";           }         // interest value by 2 digit (1.5% --> "150";
  public String loanInterest() {return "000";             }         // interest value by 2 digit (1.5% --> "150";
  public String deVoid() { return "Y";                    }         // 'N' = no de void, 'Y'=de void gene
  public String rider()  { return "1";                     }         // 0 no rider, 1 can rider ,2 can not rider
  public String policyType() { return "O";                 }          // plan is for  P=personal  B=business  O=Other(both)
  public String approvedBy() { return "3";                 }          // approve by Dep of insurance=1, Dept of Finance =2  Both=3
  public String issueDate() { return "25540801";           }          // earlies issue date yyyymmdd
  public String endDate() { return "99999999";             }          // last date for issue
  public String commissionRate(String sex, String age, String term) { //commission rate for new plan
   return "02500";                                    // 3 digit
  }
  public String commissionPeriod() {return "01";          }         // commission are paid for n year
  public String premium(String sex, String age, String payTerm, String sumInsured){
     boolean f=false;
     String seek = "00", age0 = "00";
     // check key of main record in d file
     if (!file.equal(new StringBuffer().append("LB09").append(sex).append(payTerm).append(age).toString())) {
       // check low range of age, and replace age to low range
       if (file.equalGreat(new StringBuffer().append("LB09").append(sex).append(payTerm).append("00").toString())) {
          // The first record at or after age "00" holds the lowest age stored for this sex and pay
          // term.
          seek = file.get("insuredAge");          // key for low range
          // The last record at or before age "99" holds the highest age stored for the same
          // prefix.
          if (file.equalLess(new StringBuffer().append("LB09").append(sex).append(payTerm).append("99").toString())) {
             age0 = file.get("insuredAge");       // key for high range
             // Ages outside the stored range are clamped to the nearest end, so out-of-table ages
             // price at the youngest or oldest row.
             if (M.cmps(age,seek)<0)
                age = seek;                       // replace low
             else if (M.cmps(age,age0)>0)
                age = age0;                       // replace high
             // Lookup is retried with the clamped age; an age inside the range with no row of its
             // own still fails here.
             f = file.equal(new StringBuffer().append("LB09").append(sex).append(payTerm).append(age).toString());
          }
       }
     }
     else
       f = true;
     if (f) {
       String strP = file.get("premium");
       // The stored rate is per 10,000 of sum insured.
       strP = M.endot(strP, 1);                            // only premium for 10000 sum insure
       String tempdivide;                                  // sum insure divide by 10000
       // Four decimals keep the per-10,000 factor exact for sums below 10,000, e.g. 150,000 gives
       // 15.0000.
       tempdivide =  M.divide( sumInsured, "10000", 4);
       // With a rate of 250.0 and factor 15.0000 this gives 3750.00.
       String temp2 = M.multiply(tempdivide, strP, 2);
       // Drops the last three characters, here the point and two decimals, then pads to nine:
       // "3750.00" becomes "3750" at nine characters.
       return M.setlen(temp2.substring(0, temp2.length() - 3), 9);       // remove last 3 decimal
     }
     // When no key is found, null is returned and the message is kept in err for lastError().
     err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u0020"+code()+":\u0020\u0020\u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
     return null;
  }
  public String  sum(String sex, String age, String premium) { // calc.sum for given premium
    return null;
  }

public String  AmtOfCoverage(String sumInsured) {
  // Coverage equals the sum insured, widened to ten characters.
  return M.setlen(sumInsured, 10);
}

  public boolean minMaxAge(String age, String term) {
      // Compares as strings, so age must be two digits wide like minAge() and maxAge() to compare
      // correctly.
      if ((M.cmps(age, minAge()) >= 0) && (M.cmps(age, maxAge(term)) <= 0))
        return true;
      else err =  M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u0020"+code()+" : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4\u0020\u00e1\u00c5\u00d0\u0020\u00ca\u00d9\u00a7\u00ca\u00d8\u00b4\u0020("+
            M.edits(minAge())+"-"+M.edits(maxAge(term))+")");

      return false;
  }

  /**
   * sex is not used; the check is the same as the two-argument version.
   */
  public boolean minMaxAge(String age, String term, String sex) {
      if ((M.cmps(age, minAge()) >= 0) && (M.cmps(age, maxAge(term)) <= 0))
        return true;
      else err =  M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u0020"+code()+" : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4\u0020\u00e1\u00c5\u00d0\u0020\u00ca\u00d9\u00a7\u00ca\u00d8\u00b4\u0020("+
           M.edits(minAge())+"-"+M.edits(maxAge(term))+")");

      return false;
  }

  /**
   * No premium limit is enforced for this plan.
   */
  public boolean minMaxPm(String pm) { return true;  }
  public boolean minMaxSum(String sum, String term) {
      // The term argument is passed to maxSum as its sex parameter, which ignores it; sum must be
      // nine digits wide for the string compare.
      if ((M.cmps(sum, minSum()) >= 0) && (M.cmps(sum, maxSum(term)) <= 0))
           return true;
      else err =  M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u0020"+code()
                        + " : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4\u0020\u00e1\u00c5\u00d0\u0020\u00ca\u00d9\u00a7\u00ca\u00d8\u00b4\u0020("
                        +  M.edits(minSum()) +"-"+ M.edits(maxSum(term))+")");

      return false;
  }
  public boolean validPlan(String date) {
      // A yyyymmdd string compare orders dates correctly only when both sides are eight digits.
      if ((date.compareTo(issueDate()) >= 0) && (date.compareTo(endDate()) <= 0))
        return true;
      else err =  M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u0020"+code()
          + " : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2\u0020\u0020"
                        + DateInfo.formatDate(1,issueDate())
          + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9\u0020\u0020"
                        + DateInfo.formatDate(1,endDate()));
      return false;
  }
  public String[] riderType() { return typeOfRider;      }
  public Vector riderType(String sex, String age, String term, String sum) {
    // Always returns an empty list; no rider rows are produced.
    return new Vector();
  }
  public Vector rider12To3(String sex, String age, String term, String sum) {
    return new Vector();
  }

  public boolean MFMortality() { return true;      }

  public boolean modeOK(String mode) {
    // Only modes starting with '9' are accepted; an empty mode throws
    // StringIndexOutOfBoundsException.
    return mode.charAt(0)=='9';
  }
  public void close() {
    // Closes the shared rate file; premium() cannot be used after this.
    file.close();
  }
  public String lastError() { return err; }
}
