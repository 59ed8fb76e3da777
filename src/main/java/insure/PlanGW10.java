/*
 * Defines a second insurance plan for the TLPlan interface with its own code and rate rows,
 * returning fixed settings as zero-padded strings. premium finds a row in the shared Mrecord from
 * RpmRate by plan, sex, payment years and age, clamps the age to the table's range when no exact
 * row exists, scales the rate by the sum assured and subtracts a plan discount for sums of 500000
 * and up. Failed checks and lookups leave a message in err for lastError, and close releases the
 * rate file once premiums are done.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGW10 implements TLPlan {
  /**
   * Begins as the RpmRate.err seen at construction and is replaced by each later failure;
   * lastError returns whichever message came last.
   */
  private String err;
  /**
   * The same static array is returned by riderType() to every caller, so changes to it are shared.
   */
  private static final String[] typeOfRider = {M.stou("\u00b7\u00be ")};
  private Mrecord file = RpmRate.getFile();
  
  PlanGW10(){
	  err = RpmRate.err;
  }
  public String code(){return "GW10";}
  public String name(){return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b8\u00b9\u00a1\u00d4\u00a8 99(1)");}
  public String pPayYear(){return "05";}
  public String pEndowmentYear(){return "99";}
  public String payType(){return "0";}
  public String endowmentType(){return "1";}
  public String payYear(String age){return "05";}
  public String endowmentYear(String payYear){return M.setlen(M.subnum("99", payYear), 2);}
  public String accident(){return "1";}
  public String disable(){return "1";}
  public String discount(){return "1";}
  public String matureAmount(){return "100";}
  public String minAge(){return "00";}
  public String minAge(String sex){return "00";}
  public String maxAge(String sex){return "70";}
  public String maxAge(String sex, String term){return "70";}
  public String minSum(){return "000150000";}
  public String maxSum(String sex){return "999999999";}
  public String lifePay(){return "0100" ;}
  public String accPay(){return "0100" ;}
  public String dividend(){return "0";}
  public String surrender(){return "1";}
  /**
   * Compares payYear(age), which is "05" for every age, with "70", so both branches give "1" for
   * either sex and any age.
   */
  public String cashAt(String sex, String age)
  {
    String cash = null;
    String phkyear = this.payYear(age);
    if(sex.equals("M"))
    {

      if(M.cmps(phkyear, "70") <= 0)
        cash = "1";
    } else
    if(M.cmps(phkyear, "70") <= 0)
      cash = "1";
    return cash;
  }
  public String apl(){return "1";}
  public String minPremium(){return null;}
  public String maxPremium(){return null;}
  public String interestRate(){return "500";}
  public String matureInterest(){return "500";}
  public String loanInterest(){return "0700";}
  public String deVoid(){return "Y";}
  public String rider(){return "1";}
  public String policyType(){return "O";}
  public String approvedBy(){return "3";}
  public String issueDate(){return "25580616"; }
  public String endDate(){return "99999999";}
  public String commissionRate(String sex, String age, String hkyear) {
	    return "00000";
	  }
	  public String commissionPeriod() {
	    return "01";
	  }
  /**
   * phkyear takes the place of the term in the rate key "GW10" + sex + phkyear + age, so it must
   * match the table's key width, as must sex and age.
   */
  public String premium(String sex, String age, String phkyear, String sumAssured) {
    String minTerm = "00";
    String maxTerm = "00";
    boolean found = false;
    if(!file.equal("GW10" + sex + phkyear + age)){
    	// no exact rate: clamp the age to the lowest/highest age in the rate table
    	if(file.equalGreat("GW10" + sex + phkyear + "00")){
    		String minAge = file.get("insuredAge");
    		// The row read here gives the highest age for this sex and payment years, paired with
    		// the lowest read just above to bound the clamp.
    		if(file.equalLess("GW10" + sex + phkyear + "99")){
    			String maxAge = file.get("insuredAge");
    			if(M.cmps(age, minAge) < 0)
    				age = minAge;
    			else if(M.cmps(age, maxAge) > 0)
    				age = maxAge;  		
    			// Clamping only fixes ages past either end; a gap inside the range still leaves
    			// found false.
    			found = file.equal("GW10" + sex + phkyear + age);
    		}
    	}
    }
    else{
      found = true;
    }
    	if(found){
	      String prem = file.get("premium");
	      // Sum assured over 10000 to four places, times the table rate to two places, then the
	      // last three characters are removed and the rest padded to nine, so the premium carries
	      // no fraction.
	      String summ = M.divide(sumAssured, "10000", 4);
	        summ = M.multiply(summ, prem, 2);
	        prem = M.setlen(summ.substring(0, summ.length() - 3), 9);
	        
	        /**************************************** discount ***********************************************/
	      			String discount = Insure.planDiscount((int[][]) null, sumAssured, this.code(), phkyear);
		  			
		  			System.out.println("before prem > > > > >  : "+prem);
	
		  			System.out.println("discount > > > > >  : "+discount); 
		  			
		  			// Below 500000 the trimmed undiscounted premium is returned; otherwise the
		  			// discount is subtracted from the two-place product and trimmed again.
		  			if(M.cmps(sumAssured, "500000")<0) { return prem; }

	      			prem = M.subnum(summ,discount);
	      			System.out.println("after prem > > > > >  : "+prem);
	      			prem = M.setlen(prem.substring(0,prem.length()-3), 9);   
	      /*************************************** discount end**********************************************/
	        return prem;
	    }
    // Set when no rate row matches; the caller receives null and should read lastError.
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GW10:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
    return null;
  }
  public String sum(String sex, String age, String hkyear){return null;}
  public String AmtOfCoverage(String sum) {
          return M.setlen(sum, 10);
  }
  
  public boolean minMaxAge(String sex, String age){
    if((M.cmps(sex, minAge())< 0) || (M.cmps(sex, maxAge(age)) > 0)){
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GW10 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(age))+")");
      return false;
    }
    return true;
  }
  
  public boolean minMaxAge(String sex, String age, String hkyear){
	    if((M.cmps(sex, minAge())< 0) || (M.cmps(sex, maxAge(age)) > 0)){
	      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GW10 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(age))+")");
	      return false;
	    }
	    return true;
	  }
  
  public boolean minMaxPm(String pm){return true;}
  public boolean minMaxSum(String sex, String sum){
    if(M.cmps(sex, minSum()) < 0 || M.cmps(sex, maxSum(sum)) > 0){
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GW10 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(sum))+")");
      return false;
    }
    return true;
  }
  public boolean validPlan(String date){
    // Eight-digit dates compare correctly as strings; a shorter or longer date string can fall on
    // the wrong side of either bound.
    if((date.compareTo(issueDate()) < 0) || (date.compareTo(endDate()) > 0)){
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GW10 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
          + DateInfo.formatDate(8, issueDate())
          + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
          + DateInfo.formatDate(8, endDate()));
      return false;
    }
    return true;
  }
  
  public String[] riderType(){
    return typeOfRider;
  }
  
  public Vector riderType(String sex, String age, String hkyear, String sumAssured) {
    return new Vector();
  }
  
  public Vector rider12To3(String sex, String age, String hkyear, String sumAssured) {
    return new Vector();
  }
  
  public boolean MFMortality(){return true;}
  public boolean modeOK(String mode) {
    // Only modes starting with 0, 1, 2 or 4 pass; an empty string throws instead of returning
    // false.
    return (mode.charAt(0) == '0' || mode.charAt(0) == '1' || mode.charAt(0) == '2' || mode.charAt(0) == '4');
  }
  /**
   * Closes the rate file that premium reads from.
   */
  public void close(){file.close();}
  public String lastError(){ return err; }
}
