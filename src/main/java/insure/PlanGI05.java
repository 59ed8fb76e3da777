/*
 * Describes one fixed plan through constant getters, computes its premium from rate rows in a
 * keyed record file, and checks age, sum, sale date and payment mode against those constants. The
 * record file is taken from RpmRate when an instance is built, and premium() uses it until close()
 * is called. A failed check stores a message in err instead of throwing, and lastError() returns
 * the latest message, so callers read it after a false or null result. The age and sum checks
 * compare the fixed-width digit strings that the getters return.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGI05 implements TLPlan {
	private String err;
    /**
     * Positioned by the lookups in premium(); get() then reads fields of whichever row the last
     * lookup landed on.
     */
    private Mrecord file=RpmRate.getFile();
    /**
     * Returned as is by riderType(), so a caller that writes into the array changes it for every
     * instance.
     */
    private final static String[] typeOfRider={M.stou("\u00cd\u00be2")}; 
	static final long serialVersionUID = 25550720001L;
	
	PlanGI05(){
		// Starts with whatever message RpmRate holds at construction, so lastError() can report a
		// rate-file problem before any check has run.
		this.err=RpmRate.err;
	}

	 public String code(){return "GI05";}
	 public String name(){return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00b7\u00c7\u00d5 10/5(3)");} 
	 public String pPayYear(){return "05";}
	 public String pEndowmentYear(){return "10";}
	 public String payType(){return "0";}
	 public String endowmentType(){return "0";}
     public String payYear(String term){return "05";}
	 public String endowmentYear(String term){return "10";}
	 public String accident(){return "1";}
	 public String disable(){return "0";}
	 public String discount(){return "0";}
	 public String matureAmount(){return "500";}
	 public String minAge(){return "00";}
	 public String minAge(String sex){return "00";}       
	 public String maxAge(String sex){return "60";}
	 public String maxAge(String sex,String term){return "60";}
	 public String minSum(){return "000020000";}
	 public String maxSum(String sex){return "000500000";}
	 public String lifePay(){return "0100";}
	 public String accPay(){return "0100";}
	 public String dividend(){return "0";}       
	 public String surrender(){return "1";}
	 public String cashAt(String age,String term){return "1";}
	 public String apl(){return "0";}
     public String minPremium(){return "00980";}
	 public String maxPremium(){return "00980";}
	 public String interestRate(){return "450";} //4.5%
	 public String matureInterest(){return "450";}//4.5%
	 public String loanInterest(){return "0650";}
	 public String deVoid(){return "Y";}
     public String rider(){return "1";}
	 public String policyType(){return "O";}
     public String approvedBy(){return "3";}
	 public String issueDate(){return "25550301";}
	 public String endDate(){return "99999999";}
     /**
      * Zero for every policy year, sex and term.
      */
     public String commissionRate(String policyYear,String sex,String term){return "00000";}
	 public String commissionPeriod(){return "01";}
	 

  /**
   * Looks up the rate row keyed by plan code, sex, term and a two-character age, and scales the
   * rate by the sum in units of 10000. Returns null with err set when no row fits.
   */
  public String premium(String sex,String age,String term,String amt){System.out.println("GI05 premium - 1");
    String sage="00",eage="00",prem;
    // Fits the age to two characters so it lines up with the age part of the key and with the "00"
    // and "99" bounds used below.
    String s=M.setlen(age,2);
    boolean found=false;
    
    // no exact rate row: clamp the age into the table's age range and retry
    if (file.equal("GI05"+sex+term+s)) found=true;
    else if (file.equalGreat("GI05"+sex+term+"00"))
         { sage=file.get("insuredAge");
           // The last row at or before age 99 gives the highest age.
           if (file.equalLess("GI05"+sex+term+"99"))
              { eage=file.get("insuredAge");
                // Example: with rows for ages 15 to 60, age 05 becomes 15 and age 65 becomes 60,
                // and the exact lookup is then retried.
                if (M.cmps(s,sage) <0) s=sage;
                else if (M.cmps(s,eage) >0) s=eage;
                found=file.equal("GI05"+sex+term+s);
              }
          }
    if (found) { String rate=file.get("premium");
                 // The sum is divided into units of 10000 at four decimals before the rate is
                 // applied; an amount of 100000 becomes 10.0000 units.
                 prem=M.multiply(M.divide(amt, "10000", 4), rate, 2);System.out.println("GI05 premium - 4 "+prem+" "+rate);
                 // Cuts the last three characters off the product, which was written at scale 2,
                 // and fits the rest to nine characters.
                 prem=M.setlen(prem.substring(0, prem.length()-3), 9);
                 return prem;
               }
    else { System.out.println("GI05 premium - 2");
    	   // The null return tells the caller to read lastError() for this message.
    	   this.err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI05:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
   		   System.out.println("GI05 premium - 3");
    	   return null;
         }
  }

  public String sum(String sex,String age,String term)
  {
   return null;
  }
  public String AmtOfCoverage(String amt)
  {
   return M.setlen(amt,10);
  }
  /**
   * Accepts ages from minAge() to maxAge(sex), both inclusive; on failure the message quotes both
   * bounds.
   */
  public boolean minMaxAge(String age,String sex)
   { if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0) return true;
     else { this.err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI05 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
            return false;
          }   
   }
  /**
   * The term is ignored, so this gives the same result as the two-argument form.
   */
  public boolean minMaxAge(String age,String sex, String term)
   { if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0) return true;
     else { this.err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI05 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
            return false;
          }   
   }

  /**
   * Every premium passes; minPremium() and maxPremium() are not consulted here.
   */
  public boolean minMaxPm(String pm)
   { return true;    
   }

  /**
   * Accepts sums from minSum() to maxSum(sex), both inclusive, and quotes both bounds on failure.
   */
  public boolean minMaxSum(String sum,String sex)
   { if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(sex)) <= 0)
      return true;
     else { this.err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI05 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(sex))+")");
     	    return false;
    	  }   
   }

  /**
   * Compares eight-character dates as text, which orders them correctly only when the date uses
   * the same digit layout; the all-nines end date lets any such date pass the upper check.
   */
  public boolean validPlan(String date)
   { if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0) return true;
     else { this.err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI05 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + DateInfo.formatDate(1, this.issueDate()) +
    		" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, this.endDate()));
            return false;
          }
   }

  public String[] riderType(){return typeOfRider;} 

  public Vector riderType(String sex,String age,String term,String amt)
  { return new Vector(); }
  
  public Vector rider12To3(String code, String ptcode, String pply, String rage)
  { return new Vector(); }
 
  public boolean MFMortality()
   {
     return true;
   }
   
  /**
   * Only modes whose first character is '1' pass; an empty string throws
   * StringIndexOutOfBoundsException.
   */
  public boolean modeOK(String m)
   {
     return m.charAt(0)=='1';
   }
      
  /**
   * Closes the record file that premium() reads; call it once no more premium lookups are needed.
   */
  public void close(){file.close();}
  
  public String lastError(){return err;}

}
