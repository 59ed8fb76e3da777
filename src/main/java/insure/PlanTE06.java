/*
 * Describes a fixed-premium plan coded TE06 to callers of TLPlan. Nearly every getter returns a
 * constant, and premium is 200 whatever the sex, age, term or amount. minMaxAge and validPlan
 * return false on failure and leave a message in err, which lastError hands back, so read
 * lastError right after a false result. riderType(age, sex, term, amount) builds the plan's four
 * fixed riders as Rtemp records with set sums and zero premiums. err is the only field any method
 * writes.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.cfile.Rtemp;
import utility.support.DateInfo;

public class PlanTE06 implements TLPlan
 { private String err;
   /**
    * Rider codes and sums line up by index: riderType(...) reads riderOIC[i] next to its own code
    * and name arrays, so all of them must keep four entries in the same order.
    */
   private static final String [] typeOfRider = {"DD","MA","MC","FE"};
   private static final String [] riderOIC =    {"000100000","000050000","000050000","000010000"};
   private Mrecord file;
   PlanTE06() 
    { }
   public String code() { return "TE06"; }
   public String name() 
    { return M.stou("\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2 200 \u00ca\u00d3\u00cb\u00c3\u00d1\u00ba\u00c3\u00d2\u00c2\u00c2\u00e8\u00cd\u00c2"); }
   public String pPayYear()       { return "01"; }
   public String pEndowmentYear() { return "01"; }
   public String payType()        { return "0"; }
   public String endowmentType()  { return "0"; }
   public String payYear(String age) { return "01"; }
   public String endowmentYear(String age) { return "01"; }
   public String accident()    { return "0"; }
   public String disable()     { return "0"; }
   public String discount()    { return "0"; }
   public String matureAmount(){ return "000";}
   public String minAge()      { return "20";}
   public String minAge(String sex)      { return "20";}
   public String maxAge(String sex)      { return "60";}
   public String maxAge(String sex,String term) {return "60";}
   public String minSum()      { return "000000000";}
   public String maxSum(String age)   { return "000000000";}
   public String lifePay()     { return "0000"; }
   public String accPay(){ return "0000"; }
   public String dividend()    { return "0"; }
   public String surrender()    { return "0"; }
   public String cashAt(String year, String amount)    { return ""; }
   public String apl()    { return "0"; }
   public String minPremium() { return "200"; }
   public String maxPremium() { return "200"; }
   public String interestRate() { return "000"; }
   public String matureInterest() { return "000"; }
   public String loanInterest() { return "0000";}
   public String deVoid() { return "Y"; }
   public String rider() { return "0";}
   public String policyType() { return "O";}
   public String approvedBy() { return "3";}
   public String issueDate() { return "25561101";}
   public String endDate() { return "99999999";} 
   public String commissionRate(String term, String pPayYear, String sex)
    { return "0"; }
   public String commissionPeriod() { return "00"; }
   /**
    * The flat result is the same value that minMaxPm, minPremium and maxPremium expect, so the
    * checks and the price cannot drift apart.
    */
   public String premium(String sex, String age, String term, String amount) 
    { return "200";
    }
   public String sum(String premium, String age, String term)
    { return null; }
   /**
    * Coverage is the amount itself, forced by M.setlen to a width of 10 characters.
    */
   public String AmtOfCoverage(String amount)
     { return M.setlen(amount,10);
     }
   /**
    * Both bounds are inclusive: with "20" and "60", the ages "20" and "60" pass. On failure err
    * gets a message that quotes both bounds through M.edits.
    */
   public boolean minMaxAge(String age, String sex) 
     { if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(sex)) <= 0) return true;
       err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TE06 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
       return false;
     }
   /**
    * The term is ignored because the age limits of this plan do not depend on it.
    */
   public boolean minMaxAge(String age, String sex,String term) 
     { return minMaxAge(age, sex);
     }
   /**
    * Only an amount equal under M.cmps to "200" passes. Unlike the other checks, a failure here
    * leaves err unchanged.
    */
   public boolean minMaxPm(String amount) 
     { boolean ok = (M.cmps(amount,"200") == 0) ;
       return ok;
     }
   public boolean minMaxSum(String amount, String age)
     { return true;
     }
   public boolean validPlan(String issueDate)
    { 
System.out.println("issueDate="+issueDate()+"    buyDate="+issueDate+"    endDate()"+endDate());
      // Both bounds are inclusive and compared as plain strings. This orders correctly because all
      // three values are eight-digit strings of equal width, so a buy date equal to issueDate() or
      // endDate() is accepted.
      if (issueDate.compareTo(issueDate()) >= 0 &&
          issueDate.compareTo(endDate()) <= 0) return true;
      else { err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TE06: \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
return false;
             }
    }
   public String[] riderType() { return typeOfRider; }
   public Vector riderType(String age, String sex, String term, String amount)
    {
      // The two-letter codes are padded to three characters to fill the riderType width of 3
      // declared in s4.
      String [] ss = {"DD ","MA ","MC ","FE "};
      String [] s2 = {"\u00a1\u00d2\u00c3\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5 \u00ca\u00d9\u00ad\u00e0\u00ca\u00d5\u00c2\u00cd\u00c7\u00d1\u00c2\u00c7\u00d0 \u00ca\u00d2\u00c2\u00b5\u00d2 \u00cb\u00c3\u00d7\u00cd\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00b6\u00d2\u00c7\u00c3\u00ca\u00d4\u00e9\u00b9\u00e0\u00aa\u00d4\u00a7(\u00cd\u00ba1)",
                      "\u00a1\u00d2\u00c3\u00b6\u00d9\u00a1\u00a6\u00d2\u00b5\u00a1\u00c3\u00c3\u00c1\u00cb\u00c3\u00d7\u00cd\u00b6\u00d9\u00a1\u00b7\u00d3\u00c3\u00e9\u00d2\u00c2\u00c3\u00e8\u00d2\u00a7\u00a1\u00d2\u00c2", 
                      "\u00a1\u00d2\u00c3\u00a2\u00d1\u00ba\u00a2\u00d5\u00e8\u00cb\u00c3\u00d7\u00cd\u00e2\u00b4\u00c2\u00ca\u00d2\u00c3\u00c3\u00b6\u00a8\u00d1\u00a1\u00c3\u00c2\u00d2\u00b9\u00c2\u00b9\u00b5\u00ec", 
                      "\u00a4\u00e8\u00d2\u00bb\u00c5\u00a7\u00c8\u00be(\u00a4\u00d8\u00e9\u00c1\u00a4\u00c3\u00cd\u00a7\u00a1\u00d2\u00c3\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5\u00b7\u00d8\u00a1\u00a1\u00c3\u00b3\u00d5)",
                    };
      String [] s3 = {"riderType","riderName","sum","premium"};
      // Field widths follow the order of s3: code 3, name 100, sum 9, premium 9.
      int []    s4 = {3,100,9,9};
      Vector vector = new Vector();
      Rtemp rTemp = new Rtemp(s3,s4);
      // The loop runs to ss.length, so s2 and riderOIC need at least that many entries. Each pass
      // refills the same rTemp, which is why a copy is stored rather than rTemp itself.
      for (int i=0; i < ss.length ; i++) 
       { rTemp.set("riderType",ss[i]);
         rTemp.set("riderName",s2[i]);
         rTemp.set("sum",riderOIC[i]);
         // The premium field is filled with nine '0' characters, matching its width of 9.
         rTemp.set("premium",M.clears('0',9));
         vector.addElement(rTemp.copy());
       }
      return vector;
    }
   public Vector rider12To3(String age, String sex, String term, String amount) { return (new Vector()); }
   public boolean MFMortality() { return true; }
   /**
    * Only modes whose first character is '1' are accepted. An empty mode throws
    * StringIndexOutOfBoundsException from charAt(0).
    */
   public boolean modeOK(String mode)
    { boolean result = (mode.charAt(0) == '1');
      return result;
    }
   /**
    * The null check keeps close usable even when no file was ever opened.
    */
   public void close()
    { if (file != null) file.close(); }
   public String lastError() { return err; }
 }
