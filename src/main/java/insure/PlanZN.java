/*
 * Describes one fixed plan, keyed "ZN  ", through the TLPlan interface: most methods return
 * constant padded strings, and a few validate input or compute a premium. The constructor takes a
 * record handle and a starting message from RpmRate; premium reads rate rows through that handle,
 * and close releases it. Each failed check or lookup writes a message to err, which lastError
 * returns. A later success never clears err, so callers should read lastError straight after a
 * false or null result.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanZN implements TLPlan
  {private String err;
   /**
    * Read only by premium and closed by close, so any premium call has to happen before close.
    */
   private Mrecord file;
   PlanZN() { file = RpmRate.getFile();
              err  = RpmRate.err;
            }
   @Override
   public String code() { return "ZN  "; }
   @Override
   public String name() { return M.stou("\u00b8\u00b9\u00c3\u00d1\u00a1\u00c9\u00ec 9"); }
   @Override
   public String pPayYear() { return "01"; }
   @Override
  public String pEndowmentYear() { return "06"; }
   @Override
   public String payType() { return "0"; }
   @Override
   public String endowmentType() { return "0"; }
   @Override
  public String payYear(String age) { return "06"; }
   @Override
  public String endowmentYear(String age) { return "06"; } 
   @Override
  public String accident() { return "0"; }
   @Override
  public String disable() { return "0"; }
    @Override
  public String discount() { return "0"; }
   @Override
  public String matureAmount() { return "100"; }
   @Override
  public String minAge() { return "00"; }
   @Override
  public String minAge(String sex) { return "00"; }
   @Override
  public String maxAge(String payTerm) { return "75"; }
   @Override
  public String maxAge(String sex,String payTerm) { return "75"; }
   @Override
  public String minSum() { return "000050000"; }
   @Override
  public String maxSum(String payTerm) { return "999999999"; }
   @Override
  public String lifePay() { return "0100"; }
   @Override
  public String accPay() { return "0000"; }
   @Override
  public String dividend() { return "0"; }
   @Override
  public String surrender() { return "1"; }
   @Override
  public String cashAt(String policyYear,String term) { return "0"; }
   @Override
  public String apl() { return "0"; }
   @Override
  public String minPremium() { return null; }
   @Override
  public String maxPremium() { return null; }
   @Override
  public String interestRate() { return "450"; }
   @Override
  public String matureInterest() { return "450"; }
   @Override
  public String loanInterest() { return "0650"; }
   @Override
  public String deVoid() { return "Y"; }
   @Override
  public String rider() { return "0"; }
   @Override
  public String policyType() { return "O"; }
   @Override
  public String approvedBy() { return "3"; }
   @Override
  public String issueDate() { return "25471101"; } 
   @Override
  public String endDate() { return "25520804"; } 
   /**
    * The policy-year test runs first, so whenever M.cmps ranks policyYear above "01" the result is
    * "00000" whatever the date; otherwise a date that M.cmps puts at or below "25511231" gives
    * "00200" and any later date gives "00100".
    */
   @Override
  public String commissionRate(String policyYear,String year,String date) 
     {if (M.cmps(policyYear,"01")>0) return "00000";
      if (M.cmps(date,"25511231")<=0) return "00200";
      return "00100";
     } 
   @Override
  public String commissionPeriod() { return "01"; } 
   /**
    * The lookup key is plain concatenation of the literal "ZN  " with sex, term and age, with no
    * padding added here, so callers must pass each part already formatted; the literal has to stay
    * in step with code().
    */
   @Override
   public String premium(String sex,String age,String term,String sum)
     {String n2 = "00";
      String n3 = "00";      
      boolean ok = false;
      // When the exact age has no row, insuredAge is read after equalGreat with age "00" into n2
      // and after equalLess with age "99" into n3; if either probe fails, ok stays false and null
      // is returned.
      if (!file.equal("ZN  "+sex+term+age))
        { if (file.equalGreat("ZN  "+sex+term+"00"))
            { n2 = file.get("insuredAge");
              if (file.equalLess("ZN  "+sex+term+"99"))
                { n3 = file.get("insuredAge");             
                  // Moves the local age onto whichever bound it passes: if n2 is "15" and
                  // M.cmps(age,"15") is negative, the row for age "15" is read instead.
                  if (M.cmps(age,n2)<0) age = n2;
                  else if (M.cmps(age,n3)>0) age = n3;
                  // The retry can still miss, which leaves ok false.
                  ok = file.equal("ZN  "+sex+term+age);
                } 
            }
        }
      else ok = true;
      if (ok) { String rate = file.get("premium");
                // sum goes to M.divide with "10000" and 4, and that quotient goes to M.multiply
                // with the row's premium field and 2.
                String r = M.multiply(M.divide(sum,"10000",4),rate,2);
                  // Drops the last three characters of r before padding to 9 with M.setlen, so
                  // "1234.50" would keep "1234"; an r shorter than three characters makes
                  // substring throw StringIndexOutOfBoundsException.
                  return M.setlen(r.substring(0,r.length()-3),9);
              }
      // Reached only when neither the exact key nor the clamped retry found a row.
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZN:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      return null;
     }
   @Override
  public String sum(String sex,String age,String term) { return null; }
   @Override
  public String AmtOfCoverage(String amount) { return M.setlen(amount,10); }
   /**
    * Both bounds are inclusive; on failure the message shows the bounds after M.edits.
    */
   @Override
  public boolean minMaxAge(String age,String payTerm)
     { if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(payTerm))<=0) return true;
       err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZN : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 "+
                   "(" +M.edits(minAge())+"-"+ M.edits(maxAge(payTerm)) + ")");
       return false;
     }  
   @Override
  public boolean minMaxAge(String age,String payTerm,String unused)
     { if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(payTerm))<=0) return true;
       err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZN : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 "+
                   "(" +M.edits(minAge())+"-"+ M.edits(maxAge(payTerm)) + ")");
       return false;
     }      
   @Override
  public boolean minMaxPm(String premium) { return true; }
   @Override
  public boolean minMaxSum(String amount,String payTerm)
     { if (M.cmps(amount,minSum())>=0 && M.cmps(amount,maxSum(payTerm))<=0) return true;
       err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZN : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 "+
                   "(" +M.edits(minSum())+"-"+ M.edits(maxSum(payTerm)) + ")");
       return false;
     }
   /**
    * String.compareTo orders characters, so date must share the fixed-width digit layout of
    * issueDate and endDate; both ends count as valid, and a null date throws NullPointerException.
    */
   @Override
  public boolean validPlan(String date) 
     {if (date.compareTo(issueDate())>=0 && date.compareTo(endDate())<=0) return true;
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZN : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1,issueDate()) + 
             " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1,endDate()));
      return false;
     } 
   @Override
   public String[] riderType() { return null; }
   @Override
   public Vector riderType(String sex,String age,String term,String amount)
     { return new Vector(); }
   @Override
   public Vector rider12To3(String sex,String age,String term,String amount)
     { return new Vector(); }
   @Override
   public boolean MFMortality() { return true; }
   
   /**
    * Only the first character is tested, so any mode starting with '9' passes; an empty mode
    * throws StringIndexOutOfBoundsException.
    */
   @Override
   public boolean modeOK(String mode) { return mode.charAt(0)=='9';  }
   
  public void close() { file.close(); }
   /**
    * Gives the latest failure message, or the value taken from RpmRate.err if nothing has failed
    * yet.
    */
   @Override
  public String lastError() { return err; } 
  } // END zn class
