/*
 * Describes the fixed plan BL06 through the TLPlan methods: most members return constant codes,
 * while premium, the range checks and validPlan do the work. A rate-file handle is taken from
 * RmpmRate at construction and is used only by premium. close releases it, so premium must not run
 * after close. Each failing check stores a message in err and returns false or null for lastError
 * to report.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanBL06 implements TLPlan {

    private String err;
    /**
     * Each seek in premium repositions this handle, and get reads from whichever record the latest
     * seek reached.
     */
    private Mrecord file = RmpmRate.getFile();

    PlanBL06() {
        // Starts from RmpmRate's message after getFile, so lastError can report a rate-file
        // problem before any check has run.
        err = RmpmRate.err;
    }

    public String code() { return "BL06"; }
    
    public String name() { return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec1"); }

    public String pPayYear() { return "01"; } 
    
    public String pEndowmentYear() { return "06"; }

    public String payType() { return "0"; }

    public String endowmentType() { return "0"; }
    
    public String payYear(String m6months) { 
    	return "06";
    }
    
    public String endowmentYear(String m6months) { 
    	return "06";
    }

    public String accident() { return "0"; }
    
    public String disable() { return "1"; }

    public String discount() { return "0"; }

    public String matureAmount() { return "0"; }

    public String minAge() { return "15"; } 
    
    public String minAge(String m6months) { return "00"; }
    
    /**
     * m6months is not read; the bound depends only on endowmentYear, so every call returns the
     * same value, 60 only for a term under 5 and otherwise computed from 65 and the term.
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
     * The key is BL06 + sex + payY + age; the bounds search below appends 00 and 99 in the age
     * position, so age is expected in that same two-character form.
     */
    public String premium(String sex, String age, String payY, String endow) {
        String year = "00";
    	String mAge = "00";
    	boolean found = false;
    	// when there is no exact rate, clamp the age to the range found in the rate table
    	if (!file.equal("BL06"+sex+payY+age)) {
    		// The record equalGreat reaches on the 00 key supplies the lowest stored age, and
    		// equalLess on the 99 key the highest; if either search fails, found stays false.
    		if (file.equalGreat("BL06"+sex+payY+"00")) {
    			String fromAge = file.get("insuredAge");
    			if (file.equalLess("BL06"+sex+payY+"99")) {
    				String toAge = file.get("insuredAge");
    				if (M.cmps(age, fromAge) < 0) age = fromAge;
    				else if (M.cmps(age, toAge) > 0) age = toAge;
    				// An age inside the stored range may still have no row of its own, so this
    				// exact retry can leave found false.
    				found = file.equal("BL06"+sex+payY+age);
    			}
    		}
    	} else found = true;
    	if (found) {
        	String rate  = M.endot(file.get("premium"),1);
        	// endow is divided by 10000 before the multiply, so the stored premium acts as a rate
        	// per 10000 of endowment.
        	rate = M.multiply(M.divide(endow,"10000",4),rate,2);
        	// The last three characters of the product are dropped before the result is fixed to
        	// nine characters.
        	return M.setlen(rate.substring(0,rate.length()-3),9);       
    	}
   		// Reached when no row matches even after clamping; the caller gets null.
   		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BL06:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9")+"" ;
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
    	
        // The lower bound is minAge(), not minAge(m6months); both ends are inclusive, and the
        // message shows the accepted range.
        if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(m6months)) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BL06 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(m6months))+")");			
			return false;
		}
	
		return true;
    }

    public boolean minMaxAge(String age, String m6months, String riderCode) {
        if (M.cmps(age, minAge()) < 0 || M.cmps(age, maxAge(m6months)) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BL06 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(m6months))+")");			
			return false;
		}
		return true;
    }
    
    public boolean minMaxPm(String pm) {
    	//not implemented
    	return true;
    }
    
    public boolean minMaxSum(String sum, String m6months) {	   	
    	
        // Both limits are inclusive; m6months only passes through to maxSum, which ignores it.
        if (M.cmps(sum, minSum()) < 0 || M.cmps(sum, maxSum(m6months)) > 0) {
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BL06 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(m6months))+")");			
			return false;
		}
		
		return true;	
    }
    
    public boolean validPlan(String theDate) {
    	// Plain String comparison, so theDate must use the same fixed-width digit form as
    	// issueDate and endDate; both ends are accepted.
    	if (theDate.compareTo(issueDate()) < 0 || theDate.compareTo(endDate()) > 0) {
         	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BL06 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1, issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1, endDate()));   		
        	return false;
        }
        return true; 
           
    }
    
    /**
     * This single static array is returned as is, so a change made through riderType() is seen by
     * every caller.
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
	 * Only the first character is checked; an empty mode throws StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String mode) {
		return (mode.charAt(0) == '9');
	}

	public void close() {file.close();}

	/**
	 * A passing check never clears err, so this can return an older failure message.
	 */
	public String lastError() {return err;}
	
}
