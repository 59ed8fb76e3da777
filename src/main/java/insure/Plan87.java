/*
 * Supplies the fixed rules of plan 87 through the TLPlan interface: term and payment years, age,
 * sum and agreement-date limits, commission amounts, and a premium computed from a rate-table
 * record. The constructor obtains the rate table as an Mrecord from RpmRate and keeps it in file.
 * premium reads that table by keys built from the plan code, a sub-plan code and a two-digit age.
 * Failing checks and failed premium lookups write a message into err, which callers read through
 * lastError after a false or null result.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class Plan87 implements TLPlan
{
    /**
     * Commission amounts indexed by the year passed to commissionRate; index 0 gives 0, and every
     * year from 6 onward shares the last entry.
     */
    private static final int[] comms1 = {0, 2500, 800, 600, 600, 600, 300};

    /**
     * Handed unchanged to Insure.planDiscount together with the sum and sub-plan code; the leading
     * 07 is a Java octal literal, which equals 7.
     */
    private static final int[][] pmDiscount
    ={{ 07,   100    ,  50, 0,  20},
      { 10,   150    ,  70, 0,  30},
      { 16,   200    ,  100, 0,  50}
     };
     
    /**
     * riderType() returns this array object itself, not a copy, so writing into the result changes
     * it for every instance.
     */
    private static final String[] typeOfRider={M.stou("\u00cd\u00ba0"),M.stou("\u00a6\u00a80"),
											 M.stou("\u00cd\u00ba1"),M.stou("\u00cd01"),M.stou("\u00a6\u00a81"),
											 M.stou("\u00cd\u00ba2"),M.stou("\u00cd02"),M.stou("\u00a6\u00a82"),
											 M.stou("\u00cd\u00ba3"),M.stou("\u00cd03"),M.stou("\u00b7\u00be "),
											 M.stou("\u00c3\u00be "),M.stou("\u00a9\u00be "),M.stou("\u00b7\u00c3 "),
											 M.stou("\u00a4\u00ba ")};

    /**
     * Holds the last error message; it starts as a copy of RpmRate.err, each failing check or
     * lookup overwrites it, and success never clears it.
     */
    private String err;
    private Mrecord file  ;

    /**
     * The rate record comes from RpmRate.getFile(), so it must be ready before a plan is built;
     * premium and close both rely on it.
     */
    Plan87(){ file=RpmRate.getFile();
    		  err=RpmRate.err;
    		}

    public String code()   { return "87  "; }
    public String name()   { return M.stou("\u00ca\u00d0\u00ca\u00c1\u00bb\u00d1\u00b9\u00bc\u00c5 (\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");  }
    public String pPayYear()   { return "10"; }
    public String pEndowmentYear()   { return "10"; }
    public String payType()   { return "0"; }
    public String endowmentType()   { return "0"; }
    public String payYear(String planCode)  { return "10"; }
    public String endowmentYear(String planCode)   { return "10";}
    public String accident()   { return "1"; }
    public String disable()   { return "1"; }
    public String discount()   { return "1"; }
    public String matureAmount()   { return "100"; }
    public String minAge()   { return "15"; }
    public String minAge(String sex)   { return "15"; }
    public String maxAge(String sex)   { return "60"; }
    public String maxAge(String sex,String h)   { return "60"; }
    public String minSum()   { return   "000010000"; }
    /**
     * Sex codes that compare at or below "04" are capped at 300000; any higher code gets the
     * nine-nines ceiling.
     */
    public String maxSum(String sex)   { return ((M.cmps(sex,"04")<=0)?"000300000":"999999999"); }
    public String lifePay()   { return "0100"; }
    public String accPay()   { return "0100"; }
    public String dividend()   { return "1"  ; }
    public String surrender()   { return "1"; }
    public String cashAt(String p,String catOfPlan)   { return "2"; }
    public String apl()   { return "1"; }
    public String minPremium()   { return null; }
    public String maxPremium()   { return null; }
    public String interestRate()   { return "600"; }
    public String matureInterest()   { return "600"; }
    public String loanInterest()   { return "0800"; }
    public String deVoid()   { return "Y"; }
    public String rider()   { return "1"; }
    public String policyType()   { return "O"; }
    public String approvedBy()   { return "3"; }
    public String issueDate()   { return "25181001"; }
    public String endDate()   { return "25350831"; }
    /**
     * Parses the year and caps it at 6, so "3" gives comms1[3]=600 and "9" gives comms1[6]=300; a
     * negative year or non-numeric text throws instead of returning.
     */
    public String commissionRate(String lptenp,String sex,String smok)
    {
		int rate=Integer.parseInt(lptenp);
		if(rate>=6) rate=6;
		return M.setlen(M.itoc(comms1[rate]),5);
    }
    public String commissionPeriod()   { return "01"; }
    public String premium(String mode,String age,String PlanCode,String sumE)
    { boolean found=false;
      String min="00",max="00";
      // Keys are "87  0" followed by the sub-plan code and the two-digit age; an exact hit skips
      // the clamping below.
      if(!file.equal("87  0"+PlanCode+age))
      { if(file.equalGreat("87  0"+PlanCode+"00"))
        { min=file.get("insuredAge");
          // The seek on age "00" found the lowest stored age for this sub-plan, and this seek on
          // "99" finds the highest; if either seek fails, found stays false.
          if(file.equalLess("87  0"+PlanCode+"99"))
          { max=file.get("insuredAge");
	        // clamp the age into the range covered by the rate table
	        if(M.cmps(age,min)<0) age=min;
	  	    else   if(M.cmps(age,max)>0) age=max; 
 	        // For a table covering ages 20 to 50, "15" becomes "20" and "63" becomes "50"; this
 	        // second lookup can still miss if an age inside the range has no record.
 	        found=file.equal("87  0"+PlanCode+age);
 	      }
 	    }
 	  } else found=true;
      if(found)
      { String prem=file.get("premium");
        // sumE is divided by 10000 to four decimals, multiplied by the stored rate, and then the
        // plan discount is subtracted; for example, sum 100000 with rate 350.00 gives 3500.00
        // before the discount.
        prem=M.subnum(M.multiply(M.divide(sumE,"10000",4),prem,2),Insure.planDiscount(pmDiscount,sumE,PlanCode),2);
        // Drops the last three characters of the two-decimal result, the point and the decimals,
        // then fixes the width at 9.
        return M.setlen(prem.substring(0,prem.length()-3),9);
      }
      // Reached when the sub-plan has no records or the clamped age has none; the caller gets null
      // and reads the reason through lastError.
      err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 87:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      return null;
    }
    public String sum(String age,String premium,String lptenp)  { return null; }
    public String AmtOfCoverage(String sumAssured)   { return M.setlen(sumAssured,10); }
    /**
     * Ages are compared as strings by M.cmps against "15" and "60"; the sex argument does not
     * change the limits for this plan.
     */
    public boolean minMaxAge(String planAge,String sex)
    { if((M.cmps(planAge,minAge())>=0)&&(M.cmps(planAge,maxAge(sex))<=0)) return true;
      err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 87 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
      return false;
    }
    /**
     * Gives the same result as the two-argument form; diffTerm plays no part.
     */
    public boolean minMaxAge(String planAge,String sex,String diffTerm)
    { if((M.cmps(planAge,minAge())>=0)&&(M.cmps(planAge,maxAge(sex))<=0)) return true;
      err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 87 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
      return false;
    }
    public boolean minMaxPm(String pm)   { return true; }
    /**
     * The sum must lie between minSum and the sex-dependent maxSum, both nine-digit strings; for
     * example, "000050000" passes for any sex code.
     */
    public boolean minMaxSum(String sumE,String sex)
    { if((M.cmps(sumE,minSum())>=0)&&(M.cmps(sumE,maxSum(sex))<=0)) return true;
      err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 87 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(sex))+")");
      return false;
    }
    /**
     * String.compareTo compares dateAgreed character by character with the eight-digit issue and
     * end values, and both ends are inclusive.
     */
    public boolean validPlan(String dateAgreed)
    { if((dateAgreed.compareTo(issueDate())>=0)&&(dateAgreed.compareTo(endDate())<=0)) return true;
      err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 87 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
      return false;
    }
    public String[] riderType() { return typeOfRider; }
    public Vector riderType(String pkCode,String planCode,String age,String sex) { return new Vector(); }
    public Vector rider12To3(String pkCode,String planCode,String age,String sex)
    { return new Vector(); }
    public boolean MFMortality() { return false; }
    /**
     * Checks only the first character, so modes starting with '1', '2' or '4' pass; an empty
     * string throws StringIndexOutOfBoundsException.
     */
    public boolean modeOK(String mode)
    { return ((mode.charAt(0)=='1')||(mode.charAt(0)=='2')||(mode.charAt(0)=='4')); }
    /**
     * Call this after the last premium lookup, since premium reads this record.
     */
    public void close()   { file.close(); }
    public String lastError()
    { return err; }

} // end of class Plan87
