/*
 * Describes the TT15 product for the TLPlan interface. Most methods return fixed plan parameters
 * as zero-padded strings, while premium, the minMax checks and validPlan read their input and
 * report failures through the err field. The constructor seeds err from RpmrateTMO2017 and builds
 * an RproductLauncher whose issueDate and endDate fields bound validPlan. premium looks up a rate
 * record in the Mrecord taken from RpmrateTMO2017.getFile(), and close closes that record, so
 * close belongs after the last premium call. lastError returns the message left by the most recent
 * failed check.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

@SuppressWarnings("serial")
public class PlanTT15 implements TLPlan {
	static final long serialVersionUID = 25550720001L;
    /**
     * Holds the last failure message: it starts as whatever RpmrateTMO2017.err held at
     * construction and is only ever replaced by a failed check, never cleared, so a later success
     * does not reset it.
     */
    private String err;
    /**
     * Rate table that premium searches by key and reads the premium field from; close closes it.
     */
    private Mrecord file = RpmrateTMO2017.getFile();
    private RproductLauncher pl;
    private static final String[] typeOfRider ={ // ประเภทของส่วนเสริม
		M.stou("ทท1")
    };



    PlanTT15(){
    	err=RpmrateTMO2017.err;
        // The launcher is keyed by this plan's code and the system date at construction; issueDate
        // and endDate just read its fields.
        pl = new RproductLauncher(code(),DateInfo.sysDate());
    }

    public String code(){return "TT15";}
    public String name(){return M.stou("ไทยธนพิทักษ์2");}

    public String pPayYear(){return "01";}//ระยะเวลาชำระเบี้ย
    public String pEndowmentYear(){return "15";}//ระยะเวลาสัญญา

    public String payType(){return "0";}// 0=regular,1=limited bonus
    public String endowmentType(){return "0";}//0=decreasing,1=increasing
    public String payYear(String year){return "01";}
    public String endowmentYear(String year){return "15";}
    public String accident(){return "0";}//1=accident, 2=limited accident
    public String disable(){return "1";}//1=disable waiver
    public String discount(){return "0";}//1=disc 10%, 2=disc 20%, 3=disc 15% size < 1m
    public String matureAmount(){return "0";}
    public String minAge(){return "15";}
    public String minAge(String sex){return "15";}
    /**
     * Both maxAge overloads ignore sex and age and derive the limit from pEndowmentYear, so with a
     * term of 15 the under-5 branch in pTypeMaxAge is never taken.
     */
    public String maxAge(String sex){return pTypeMaxAge(pEndowmentYear());}
    public String maxAge(String sex,String age){return pTypeMaxAge(pEndowmentYear());}
    // term under 5 years: 60, otherwise 65 minus the term
    private String pTypeMaxAge(String endowmentYear){
        int years=M.ctoi(endowmentYear);
        if(years<5)return "60";
        return M.setlen(M.subnum("65",M.itoc(years)),2);
    }
    public String minSum(){return "000150000";}
    public String maxSum(String sex){return "150000000";}
    public String lifePay(){return "0100";}
    public String accPay(){return "0000";}
    public String dividend(){return "0";}//0=non participate
    public String surrender(){return "1";}//1=allow
    public String cashAt(String year,String sex){return "0";}
    public String apl(){return "0";}//0=no
    public String minPremium(){return null;}
    public String maxPremium(){return null;}
    public String interestRate(){return "200";}
    public String matureInterest(){return "000";}
    public String loanInterest(){return "000";}
    public String deVoid(){return "Y";}//Y=yes
    public String rider(){return "1";}//1=has rider
    public String policyType(){return "O";}

    public String approvedBy(){return "3";}//1=C ,2=D M,3=TMO
    public String issueDate(){return pl.issueDate;}
    public String endDate(){return pl.endDate;}


    public String commissionRate(String year,String sex,String term){
    	return "00500";
    }
    public String commissionPeriod(){return "01";}

    /**
     * The key is plan code, sex, term and age joined with no padding or clamping, so an age absent
     * from the table goes straight to the error branch. Unlike PlanTU, a miss returns nine zeros
     * rather than null.
     */
    public String premium(String sex, String age, String term, String sumInsured){
        final String rateCode="00",payCode="00";
        String prem=""; boolean found=false;
        if(file.equal("TT15"+sex+term+age)){
            found=true;
        }//endif
        if(found){
            String rate = file.get("premium");
            // The table rate and sumInsured go through the multiply and divide steps with divisor
            // 100000, then rshift and setlen give the nine-character form returned to callers.
            prem = M.multiply(rate,sumInsured,2);
            prem = M.divide(prem,"100000",2);
            prem = M.rshift(prem,3,'0');
            prem=M.setlen(prem,9);
            System.out.println("---return premium TT15 = "+prem);
            return prem;
        }else{
            err=M.stou("แบบประกัน TT15:  ไม่พบเบี้ยประกัน");
            return "000000000";
        }//endif
    }
    public String sum(String sex, String age,String term){return null;}
    public String AmtOfCoverage(String amount){
         return M.setlen(amount,10);
    }
    public boolean minMaxAge(String age, String sex){
        // The bounds come from minAge() and maxAge(sex), and the error text quotes those same
        // calls, so the message always matches the test that failed.
        if(M.cmps(age, minAge())>=0&&M.cmps(age, maxAge(sex))<=0)return true;
        err=M.stou("แบบประกัน TT15 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
        return false;
    }
    /**
     * The term argument is ignored; this overload behaves exactly like the two-argument version.
     */
    public boolean minMaxAge(String age, String sex, String term){
        if(M.cmps(age, minAge())>=0&&M.cmps(age, maxAge(sex))<=0)return true;
        err=M.stou("แบบประกัน TT15 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
        return false;
    }
    public boolean minMaxPm(String pm){
        return true;
    }
    public boolean minMaxSum(String sum, String sex){
        if(M.cmps(sum, minSum())>=0&&M.cmps(sum, maxSum(sex))<=0)return true;
        err=M.stou("แบบประกัน TT15 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(sex))+")");
        return false;
    }

    public boolean validPlan(String startDate){
        // Plain String comparison with both ends inclusive, so startDate must use the same digit
        // layout as the launcher dates for the ordering to hold.
        if(startDate.compareTo(issueDate())>=0&&startDate.compareTo(endDate())<=0)return true;
        err=M.stou("แบบประกัน TT15 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())
              +" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
        return false;
    }

    public String[] riderType(){ //ประเภทของส่วนเสริม
        // Returns the shared static array itself, so a caller that changes an element changes it
        // for every instance.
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

    public boolean modeOK(String pm){//mode 9 only
    	// Only the first character is checked; an empty pm throws StringIndexOutOfBoundsException
    	// and a null pm throws NullPointerException.
    	return pm.charAt(0)=='9';
    }

	public void close(){ file.close();}
	public String lastError(){return err;}
}//class PlanTT15
