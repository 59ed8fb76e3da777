/*
 * Describes the TU product for TLPlan with fixed parameters, a fixed sale window and a commission
 * table indexed by policy year. premium looks up rates in the Mrecord from RpmRate.getFile(). When
 * an exact lookup fails, it clamps the age to the youngest or oldest age stored for that sex and
 * term and tries the exact lookup again. Failed checks leave a message in err, which starts from
 * RpmRate.err and is read back through lastError; close closes the rate record.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanTU implements TLPlan{
    /**
     * Commission for each policy year, indexed directly by the year number. Slot 0 is year 0, and
     * every year from 6 on reuses the last entry.
     */
    private static final int[] comms1 = {0,3000,1200,1000,400,400,400};
    private static final String[] typeOfRider ={ // ประเภทของส่วนเสริม
		M.stou("\u00c3\u00be ")
    };
    /**
     * Last failure message; each failed check overwrites it, and nothing clears it on success.
     */
    private String err;
    /**
     * Rate table shared by the exact and clamping lookups in premium.
     */
    private Mrecord file = RpmRate.getFile();
    PlanTU(){
    	err=RpmRate.err;
    }

    public String code(){return "TU  ";}
    public String name(){return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b7\u00c3\u00d1\u00be\u00c2\u00ec:\u00a4\u00d8\u00e9\u00c1\u00a4\u00c3\u00cd\u00a7\u00c3\u00d2\u00c2\u00e4\u00b4\u00e9");}

    public String pPayYear(){return "10";}//ระยะเวลาชำระเบี้ย
    public String pEndowmentYear(){return "10";}//ระยะเวลาสัญญา

    public String payType(){return "0";}// 0=regular,1=limited bonus
    public String endowmentType(){return "0";}//0=decreasing,1=increasing
    public String payYear(String year){return "10";}
    public String endowmentYear(String year){return "10";}
    public String accident(){return "0";}//1=accident, 2=limited accident
    public String disable(){return "0";}//1=disable waiver
    public String discount(){return "0";}//1=disc 10%, 2=disc 20%, 3=disc 15% size < 1m
    public String matureAmount(){return "000";}
    public String minAge(){return "20";}
    public String minAge(String sex){return "20";}
    public String maxAge(String sex){return "60";}
    public String maxAge(String sex,String age){return "60";}
    public String minSum(){return "000300000";}
    public String maxSum(String sex){return "001000000";}
    public String lifePay(){return "0000";}
    public String accPay(){return "0000";}
    public String dividend(){return "0";}//0=non participate
    public String surrender(){return "0";}//1=allow
    public String cashAt(String year,String sex){return "";}
    public String apl(){return "0";}//0=no
    public String minPremium(){return null;}
    public String maxPremium(){return null;}
    public String interestRate(){return "400";}
    public String matureInterest(){return "400";}
    public String loanInterest(){return "0600";}
    public String deVoid(){return "Y";}//Y=yes
    public String rider(){return "1";}//1=has rider
    public String policyType(){return "O";}//O=Basic Plan
                //approved by 1=C ,2=D M,3=TMO
    public String approvedBy(){return "3";}
    public String issueDate(){return "25511215";}
    public String endDate(){return "25540731";}

    public String commissionRate(String year,String sex,String term){
        // Integer.parseInt throws NumberFormatException on a non-numeric year, and a negative year
        // passes the clamp and indexes outside comms1. Example: year "2" gives 1200 and year "9"
        // is clamped to 6 and gives 400, each set to five characters.
        int y=Integer.parseInt(year);
        if(y>=6)y=6;
    	return M.setlen(M.itoc(comms1[y]),5);
    }
    public String commissionPeriod(){return "01";}

    /**
     * A missing rate returns null rather than a zero string, so callers must check the result
     * before using it.
     */
    public String premium(String sex, String age, String term, String sumInsured){
        final String rateCode="00",payCode="00";
        String prem,rate; boolean found=false;
        // Keys are the prefix "TF  " followed by sex, term and age. The exact match is tried
        // first, and the clamping search runs only when it fails.
        if(file.equal("TF  "+sex+term+age)){
            found=true;
        }else{
            // clamp the age into the range held in the rate table
            if(file.equalGreat("TF  "+sex+term+"00")){
        	// The "00" probe supplies the lowest stored age and the "99" probe the highest. For a
        	// table holding ages 20 to 60, an age of 18 becomes 20 and 65 becomes 60. An age
        	// inside the range but missing from the table still fails the retried lookup.
        	String ageBegin = file.get("insuredAge");
        	    if(file.equalLess("TF  "+sex+term+"99")){
        		String ageEnd = file.get("insuredAge");
        		if(M.cmps(age,ageBegin)<0)age=ageBegin;
        		else if(M.cmps(age,ageEnd)>0)age=ageEnd;
        		// If either probe finds nothing, found stays false and the error branch runs.
        		found=file.equal("TF  "+sex+term+age);
        	    }
        	}
        }
        if(found){
            rate = file.get("premium");
            // sumInsured is divided by 10000 at four decimals before the rate is applied. The last
            // three characters of the two-decimal product are then cut off before the result is
            // set to nine characters.
            prem = M.multiply(M.divide(sumInsured, "10000", 4), rate, 2);
            prem = M.setlen(prem.substring(0, prem.length() - 3), 9);
            return prem;
        }else{
            err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TU:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
            // err is set before returning, so lastError explains why the result is null.
            return null;
        }
    }
    public String sum(String sex, String age,String term){return null;}
    public String AmtOfCoverage(String amount){
         return M.setlen(amount,10);
    }
    public boolean minMaxAge(String age, String sex){
        if(M.cmps(age, minAge())>=0&&M.cmps(age, maxAge(sex))<=0)return true;
        err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TU : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
        return false;
    }
    /**
     * The term argument is ignored; this overload behaves exactly like the two-argument version.
     */
    public boolean minMaxAge(String age, String sex, String term){
        if(M.cmps(age, minAge())>=0&&M.cmps(age, maxAge(sex))<=0)return true;
        err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TU : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
        return false;
    }
    public boolean minMaxPm(String pm){
        return true;
    }
    public boolean minMaxSum(String sum, String sex){
        if(M.cmps(sum, minSum())>=0&&M.cmps(sum, maxSum(sex))<=0)return true;
        err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TU : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(sex))+")");
        return false;
    }

    public boolean validPlan(String startDate){
        // Inclusive String comparison against the fixed issueDate and endDate constants, so
        // startDate must share their eight-digit layout.
        if(startDate.compareTo(issueDate())>=0&&startDate.compareTo(endDate())<=0)return true;
        err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TU : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+
                       " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
        return false;
    }

    public String[] riderType(){ //ประเภทของส่วนเสริม
        // Returns the shared static array, so changes made by one caller are seen by every
        // instance.
        return typeOfRider;
    }
	public Vector riderType(String sex, String age,String term,String sumInsured){
        Vector v = new Vector();
        return v;
	}
    public Vector rider12To3(String sex, String age,String term,String sumInsured){
        Vector v = new Vector();
        return v;
    }
    public boolean MFMortality(){
    	return true;
    }

	public boolean modeOK(String pm){ // mode 1 only
		// Only the first character is examined; an empty string throws
		// StringIndexOutOfBoundsException and a null pm throws NullPointerException.
		return (pm.charAt(0)=='1');
	}
    public void close(){
        file.close();
    }
    public String lastError(){return err;}
}
