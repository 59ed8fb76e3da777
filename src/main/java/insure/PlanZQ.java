/*
 * Presents the plan keyed "ZQ  " through TLPlan: constant strings for its settings, inclusive
 * range checks, a sale-date window, and a premium read from rate rows. The constructor takes a
 * record handle and a starting message from RpmRate; premium queries that handle and close shuts
 * it. Checks that fail leave a message in err, returned by lastError, and successful calls never
 * reset it. validPlan accepts two date windows, its own fixed one as well as issueDate through
 * endDate.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanZQ implements TLPlan
  {private String err;
   /**
    * premium depends on this handle, so it must be called before close.
    */
   private Mrecord file;
   PlanZQ() { file = RpmRate.getFile();
              err  = RpmRate.err;
            }
   @Override
   public String code() { return "ZQ  "; }
   @Override
   public String name() { return M.stou("\u00b8\u00b9\u00c3\u00d1\u00a1\u00c9\u00ec 11"); }
   @Override
   public String pPayYear() { return "01"; }
   @Override
  public String pEndowmentYear() { return "10"; }
   @Override
   public String payType() { return "0"; }
   @Override
   public String endowmentType() { return "0"; }
   @Override
  public String payYear(String age) { return "10"; }
   @Override
  public String endowmentYear(String age) { return "10"; } 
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
  public String dividend() { return "1"; }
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
  public String interestRate() { return "500"; }
   @Override
  public String matureInterest() { return "500"; }
   @Override
  public String loanInterest() { return "0700"; }
   @Override
  public String deVoid() { return "Y"; }
   @Override
  public String rider() { return "0"; }
   @Override
  public String policyType() { return "O"; }
   @Override
  public String approvedBy() { return "3"; }
   @Override
  public String issueDate() { return "25490901"; } 
   @Override
  public String endDate() { return "25511231"; } 
   /**
    * Years after the first, as ranked by M.cmps against "01", yield "00000"; the first year yields
    * "00200" regardless of date.
    */
   @Override
  public String commissionRate(String policyYear,String year,String date)
     {if (M.cmps(policyYear,"01")>0) return "00000";
      return "00200";
     }
   @Override
  public String commissionPeriod() { return "01"; } 
   /**
    * Concatenates "ZQ  ", sex, term and age into the key without padding, so the parts must be
    * pre-formatted, and the literal must match code().
    */
   @Override
   public String premium(String sex,String age,String term,String sum)
     {String n2 = "00";
      String n3 = "00";      
      boolean ok = false;
      // If the exact age is absent, equalGreat with age "00" and equalLess with age "99" supply
      // the insuredAge bounds n2 and n3; either probe failing keeps ok false and ends in null.
      if (!file.equal("ZQ  "+sex+term+age))
        { if (file.equalGreat("ZQ  "+sex+term+"00"))
            { n2 = file.get("insuredAge");
              if (file.equalLess("ZQ  "+sex+term+"99"))
                { n3 = file.get("insuredAge");             
                  // Clamps the local age to the nearer bound, so with n2 "15" an age that M.cmps
                  // ranks below it is priced from the "15" row.
                  if (M.cmps(age,n2)<0) age = n2;
                  else if (M.cmps(age,n3)>0) age = n3;
                  ok = file.equal("ZQ  "+sex+term+age);
                } 
            }
        }
      else ok = true;
      // Reads premium from the row located by the last successful equal call.
      if (ok) { String rate = file.get("premium");
                // The quotient of sum and "10000" from M.divide at 4 is passed to M.multiply with
                // the rate at 2.
                String r = M.multiply(M.divide(sum,"10000",4),rate,2);
                  // Removing three trailing characters turns "1234.50" into "1234" before M.setlen
                  // pads it to 9; an r under three characters throws
                  // StringIndexOutOfBoundsException.
                  return M.setlen(r.substring(0,r.length()-3),9);
              }
      // Neither the exact nor the clamped key found a row.
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZQ:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      return null;
     }
   @Override
  public String sum(String sex,String age,String term) { return null; }
   @Override
  public String AmtOfCoverage(String amount) { return M.setlen(amount,10); }
   /**
    * Accepts ages equal to either bound; the failure message lists the bounds after M.edits.
    */
   @Override
  public boolean minMaxAge(String age,String payTerm)
     { if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(payTerm))<=0) return true;
       err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZQ : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 "+
                   "(" +M.edits(minAge())+"-"+ M.edits(maxAge(payTerm)) + ")");
       return false;
     }  
   @Override
  public boolean minMaxAge(String age,String payTerm,String unused)
     { if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(payTerm))<=0) return true;
       err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZQ : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 "+
                   "(" +M.edits(minAge())+"-"+ M.edits(maxAge(payTerm)) + ")");
       return false;
     }      
   @Override
  public boolean minMaxPm(String premium) { return true; }
   @Override
  public boolean minMaxSum(String amount,String payTerm)
     { if (M.cmps(amount,minSum())>=0 && M.cmps(amount,maxSum(payTerm))<=0) return true;
       err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZQ : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 "+
                   "(" +M.edits(minSum())+"-"+ M.edits(maxSum(payTerm)) + ")");
       return false;
     }
   /**
    * "25540902" through "25540905" are tested first, so those dates pass even outside
    * issueDate..endDate; the failure message names only the main window.
    */
   @Override
  public boolean validPlan(String date) 
     {if (date.compareTo("25540902")>=0 && date.compareTo("25540905")<=0) return true;
      // String.compareTo needs the same fixed-width digit layout on both sides, and both ends
      // count as valid.
      if (date.compareTo(issueDate())>=0 && date.compareTo(endDate())<=0) return true;
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZQ : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1,issueDate()) + 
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
    * Only the first character matters, so an empty mode throws StringIndexOutOfBoundsException.
    */
   @Override
   public boolean modeOK(String mode) { return mode.charAt(0)=='9';  }
  public void close() { file.close(); }
   /**
    * Returns the latest failure message, or the value taken from RpmRate.err at construction.
    */
   @Override
  public String lastError() { return err; } 
  } // END zq class
