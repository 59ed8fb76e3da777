/*
 * Describes the fixed plan BL07 through TLPlan, mostly as constant codes, with premium, the age
 * and sum checks and validPlan carrying the logic. The rate handle from RmpmRate is held from
 * construction until close and serves premium alone, so premium is meaningless after close.
 * Failing checks record a message in err and return false or null, and lastError returns that
 * message.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanBL07 implements TLPlan {

    private String err;
    /**
     * premium moves this handle with each seek; values read by get come from the record of the
     * most recent seek.
     */
    private Mrecord file = RmpmRate.getFile();

    PlanBL07() {
        // Copies RmpmRate's error text so a failure from getFile is visible through lastError
        // before any check runs.
        err = RmpmRate.err;
    }

    public String code() { return "BL07"; }
    
    public String name() { return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec1"); }

    public String pPayYear() { return "01"; } 
    
    public String pEndowmentYear() { return "07"; }

    public String payType() { return "0"; }

    public String endowmentType() { return "0"; }
    
    public String payYear(String m6months) { 
    	return "07";
    }
    
    public String endowmentYear(String m6months) { 
    	return "07";
    }

    public String accident() { return "0"; }
    
    public String disable() { return "1"; }

    public String discount() { return "0"; }

    public String matureAmount() { return "0"; }

    public String minAge() { return "15"; } 
    
    public String minAge(String m6months) { return "00"; }
    
    /**
     * Ignores m6months and reads only endowmentYear, which is fixed here, so the result never
     * varies: 60 if the term were under 5, else derived from 65 and the term.
     */
    public String maxAge(String m6months) {
    	int endowment = M.ctoi(endowmentYear(""));
    	if (endowment < 5) return "60";
    	return M.setlen(M.subnum("65", M.itoc(endowment)), 2);
    }
    
    public String maxAge(String m6months, String riders) {
    	int endowment = M.ctoi(endowmentYear(""));
    	if (endowment < 5) return "60";
    	return M.setlen(M.subnum("65", M.itoc(endowment)), 2);
    }

    public String minSum() { return "000050000"; }

    public String maxSum(String m6months) { return "999999999"; }

    public String lifePay() { return "0100"; }

    public String accPay() { return "0000"; }

    public String dividend() { return "0"; }

    public String surrender() { return "1"; }

    public String cashAt(String riders, String m6months) { return "0"; }

    public String apl() { return "0"; }

    public String minPremium() { return null; }

    public String maxPremium() { return null; }

    public String interestRate() { return "500"; }

    public String matureInterest() { return "000"; }

    public String loanInterest() { return "000"; }

    public String deVoid() { return "Y"; }

    public String rider() { return "1"; }
    
    public String policyType() { return "O"; }
    
    public String approvedBy() { return "3"; }
    
    public String issueDate() { return "25521101"; }   
    
    public String endDate() { return "25540731"; } 

    public String commissionRate(String unit6months, String riderCode, String riderType) {
    	return "02500";
    }
    
    public String commissionPeriod() { return "01"; }

    /**
     * Rows are keyed BL07 + sex + payY + age, and the range search uses 00 and 99 as the age part,
     * so age should be passed in that two-character form.
     */
    public String premium(String sex, String age, String payY, String endow) {
        String year = "00";
    	String mAge = "00";
    	boolean found = false;
    	// when there is no exact rate, clamp the age to the range found in the rate table
    	if (!file.equal("BL07"+sex+payY+age)) {
    		// equalGreat on the 00 key yields the youngest stored age and equalLess on the 99 key
    		// the oldest; a failed search at either step skips the retry and leads to the error.
    		if (file.equalGreat("BL07"+sex+payY+"00")) {
    			String fromAge = file.get("insuredAge");
    			if (file.equalLess("BL07"+sex+payY+"99")) {
    				String toAge = file.get("insuredAge");
    				if (M.cmps(age, fromAge) < 0) age = fromAge;
    				else if (M.cmps(age, toAge) > 0) age = toAge;
    				// Clamping fixes only ages outside the stored range; a gap inside it still
    				// leaves found false here.
    				found = file.equal("BL07"+sex+payY+age);
    			}
    		}
    	} else found = true;
    	if (found) {
        	String rate  = M.endot(file.get("premium"),1);
        	// Scaling endow down by 10000 means the stored premium is applied per 10000 of
        	// endowment.
        	rate = M.multiply(M.divide(endow,"10000",4),rate,2);
        	// Three trailing characters of the product are cut before the value is set to nine
        	// characters.
        	return M.setlen(rate.substring(0,rate.length()-3),9);       
    	}
   		// No rate row matched after clamping, so null is returned with this message.
   		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BL07:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9")+"" ;
    	return null;
    }

    public String sum(String m6months, String deductible, String yearLimit) {
    	// not implemented 
    	return null;
    }

    public String AmtOfCoverage(String sum) {
        return M.setlen(sum, 10);
    }
    
    public boolean minMaxAge(String age, String m6months) {	
    	
        // Uses minAge() rather than minAge(m6months) as the floor; an age equal to either bound
        // passes.
        if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(m6months)) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BL07 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(m6months))+")");			
			return false;
		}
	
		return true;
    }

    public boolean minMaxAge(String age, String m6months, String riderCode) {
        if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(m6months)) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BL07 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(m6months))+")");			
			return false;
		}
		return true;
    }
    
    public boolean minMaxPm(String pm) {
    	//not implemented
    	return true;
    }
    
    public boolean minMaxSum(String sum, String m6months) {	   	
    	
        // Inclusive at both ends; the range in the message comes from minSum and maxSum.
        if (M.cmps(sum, minSum()) < 0 || M.cmps(sum, maxSum(m6months)) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BL07 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(m6months))+")");			
			return false;
		}
		
		return true;	
    }
    
    public boolean validPlan(String theDate) {
    	// Compared as Strings, so theDate must match the fixed-width digit form of issueDate and
    	// endDate; both bounds count as valid.
    	if (theDate.compareTo(issueDate()) < 0 || theDate.compareTo(endDate()) > 0) {
         	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BL07 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1, issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1, endDate()));   		
        	return false;
        }
        return true; 
           
    }
    
    /**
     * Shared static array handed out unchanged, so any write through riderType() affects all
     * callers.
     */
    private final static String[] typeOfRider = {M.stou("\u00b7\u00b7 ")}; 								
 	public String[] riderType() {return typeOfRider;}
    
    public Vector riderType(String mode, String payType, String insuredAge, String riderCode) {
    	return new Vector();
    }

    public Vector rider12To3(String mode, String riderCode, String riderType, String riderMonth) {
    	return new Vector();
    }

	public boolean MFMortality() { 
		return true;	
	}
	
	/**
	 * Accepts any mode whose first character is 9; an empty string throws
	 * StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String mode) {
		return (mode.charAt(0) == '9');
	}

	public void close() {file.close();}

	/**
	 * err is overwritten only on failure, so a stale message can remain after later checks pass.
	 */
	public String lastError() {return err;}
	
}
