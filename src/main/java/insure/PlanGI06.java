/*
 * Defines a second fixed plan the same way: constant getters describe it, premium() reads a rate
 * row from the record file taken from RpmRate, and the range checks store a message in err that
 * lastError() returns. It differs in having a sale window with a closing date, no premium limits
 * and no rider types. Its commission rates vary by policy year through a small table. The rate
 * file stays open across premium calls until close().
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGI06 implements TLPlan {
	private String err;
    private Mrecord file=RpmRate.getFile();
    /**
     * Indexed by policy year: years 1 and 2 get 400 and 200, and year 0 and years 3 and later get
     * 0, with index 6 also standing for every year past 6.
     */
    private static final int[] comms1={0,400,200,0,0,0,0};
	static final long serialVersionUID = 25550720001L;

	PlanGI06(){
		this.err=RpmRate.err;
	}

	 public String code(){return "GI06";}
	 public String name(){return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00b7\u00c7\u00d5 10/3");} 
	 public String pPayYear(){return "03";}
	 public String pEndowmentYear(){return "10";}
	 public String payType(){return "0";}
	 public String endowmentType(){return "0";}
     public String payYear(String term){return "03";}
	 public String endowmentYear(String term){return "10";}
	 public String accident(){return "0";}
	 public String disable(){return "0";}
	 public String discount(){return "0";}
	 public String matureAmount(){return "300";}
	 public String minAge(){return "00";}
	 public String minAge(String sex){return "00";}
	 public String maxAge(String sex){return "70";}
	 public String maxAge(String sex,String term){return "70";}
	 public String minSum(){return "000050000";}
	 public String maxSum(String sex){return "999999999";}
	 public String lifePay(){return "0100";}
	 public String accPay(){return "0000";}
	 public String dividend(){return "0";}       
	 public String surrender(){return "1";}
	 public String cashAt(String age,String term){return "1";}
	 public String apl(){return "0";}
     /**
      * Null means no premium limit; minMaxPm() does not consult these.
      */
     public String minPremium(){return null;}
	 public String maxPremium(){return null;}
	 public String interestRate(){return "450";} //4.5%
	 public String matureInterest(){return "450";}//4.5%
	 public String loanInterest(){return "0650";}
	 public String deVoid(){return "Y";}
     public String rider(){return "0";}
	 public String policyType(){return "O";}
     public String approvedBy(){return "3";}
	 public String issueDate(){return "25550601";}
	 public String endDate(){return "25551231";}
     
     // policy years from 6 on share the last rate
     public String commissionRate(String policyYear,String sex,String term)
     { int year=Integer.parseInt(policyYear);
       year=(year>=6?6:year);
       return M.setlen(M.itoc(PlanGI06.comms1[year]),5);
     }
	 public String commissionPeriod(){return "01";}

	 /**
	  * Uses the same lookup as PlanGI05, but the age goes into the key as given, so callers must
	  * pass it already two characters wide to match a row.
	  */
	 public String premium(String sex, String age, String term, String amt){
	  String sage="00",eage="00",prem;
	  boolean found=false;
	   	    
	  // no exact rate row: clamp the age into the table's age range and retry
	  if (file.equal("GI06"+sex+term+age)) found=true;
	  else if (file.equalGreat("GI06"+sex+term+"00"))
	          { sage=file.get("insuredAge");
	            if (file.equalLess("GI06"+sex+term+"99"))
	               { eage=file.get("insuredAge");
	                 // Clamping reassigns the parameter, so the retried key uses the nearest age
	                 // in the table.
	                 if (M.cmps(age,sage) <0 ) age=sage;
	                 else if (M.cmps(age,eage) >0) age=eage;
	                 found=file.equal("GI06"+sex+term+age);
	               }
	           }
	  if (found) { prem=file.get("premium");
	               // The sum is turned into units of 10000 at four decimals before the rate is
	               // applied; an amount of 250000 gives 25.0000 units.
	               prem=M.multiply(M.divide(amt, "10000", 4),prem, 2);
	               // Drops the last three characters of the scale-2 product and fits the rest to
	               // nine characters.
	               prem=M.setlen(prem.substring(0, prem.length()-3), 9);
	               return prem;
	             }
	  else { this.err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI06:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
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
	   * Accepts ages 00 to 70 inclusive and quotes both bounds on failure.
	   */
	  public boolean minMaxAge(String age,String sex)
	   { if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0) return true;
	     else { this.err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI06 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
	            return false;
	          }   
	   }
	  /**
	   * The term is ignored, so this matches the two-argument form.
	   */
	  public boolean minMaxAge(String age,String sex, String term)
	   { if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(sex)) <= 0) return true;
	     else { this.err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI06 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
	            return false;
	          }   
	   }

	  /**
	   * Always true, in line with the null premium limits.
	   */
	  public boolean minMaxPm(String pm)
	   { return true;    
	   }

	  /**
	   * With an upper bound of all nines, in practice only minSum() rejects a sum.
	   */
	  public boolean minMaxSum(String sum,String sex)
	   { if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(sex)) <= 0)
	      return true;
	     else { this.err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI06 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(sex))+")");
	     	    return false;
	    	  }   
	   }

	  /**
	   * Compares eight-character dates as text against the opening and closing dates, both
	   * inclusive.
	   */
	  public boolean validPlan(String date)
	   { if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0) return true;
	     else { this.err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GI06 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1, this.issueDate()) +
	    		" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1, this.endDate()));
	            return false;
	          }
	   }

	  /**
	   * Null rather than an empty array, so callers must check it before iterating.
	   */
	  public String[] riderType(){return null;} 

	  public Vector riderType(String sex,String age,String term,String amt)
	  { 
		return new Vector(); 
	  }
	  
	  public Vector rider12To3(String code, String ptcode, String pply, String rage)
	  { return new Vector(); }
	 
	  public boolean MFMortality()
	   {
	     return true;
	   }
	 
	  /**
	   * Only modes starting with '1' pass; an empty string throws StringIndexOutOfBoundsException.
	   */
	  public boolean modeOK(String m)
	   {
	     return m.charAt(0)=='1';
	   }
      
	  /**
	   * Closes the record file that premium() reads.
	   */
	  public void close(){file.close();}
  
	  public String lastError(){return err;}
  
}
