/*
 * Defines the insurance plan coded "ZW  " for the TLPlan interface, with the same structure as the
 * ZV plan. Fixed-string methods describe its terms, and premium prices a sum by looking up a
 * record keyed on plan code, sex, keys and age in the table from RpmRate.getFile(). The checks
 * minMaxAge, minMaxSum and validPlan record a failure message in err for lastError and leave it
 * untouched on success. Its minimum sum is "000500000" and its end date is all nines, so validPlan
 * applies no practical upper date bound. The table stays open until close().
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanZW implements TLPlan{
    static final long serialVersionUID = 25550720001L;

  //Attributes
    private String err;
    /**
     * Rate table shared by every premium call on this object; each field read must follow the
     * lookup it belongs to.
     */
    private Mrecord file = RpmRate.getFile();


  //Constructor
    PlanZW(){err = RpmRate.err;}

  // Interface implementations 
    public String  code(){    return "ZW  ";}
    public String  name(){return M.stou("\u00b8\u00b9\u00c3\u00d1\u00a1\u00c9\u00ec 17");}
    public String  pPayYear(){   return "01";}  
    public String  pEndowmentYear(){  return "05";}
    public String  payType(){     return "0";}  
    public String  endowmentType(){   return "0";}
    /**
     * The age is ignored, so pay and endowment years are the same for every entry age.
     */
    public String  payYear(String age){   return "01";}
    public String  endowmentYear(String age){  return "05";}
    public String  accident(){       return "0";}
    public String  disable(){     return "0";}
    public String  discount(){     return "1";}
    public String  matureAmount(){ return "100";}    
    public String  minAge(){    return "00";}
    public String  minAge(String sex){    return "00";}
    public String  maxAge(String sex){    return "70";}
    /**
     * The second argument is ignored; the limit is the same as maxAge(sex).
     */
    public String  maxAge(String sex, String amount){    return "70";}
    /**
     * Nine characters, zero-padded, matching the width of maxSum.
     */
    public String  minSum(){      return "000500000";}
    public String  maxSum(String sex){      return "999999999";}
    public String  lifePay(){      return "0100";}
    public String  accPay(){      return "0000";}
    public String  dividend() { return "0";}
    public String  surrender(){ return "1";}
    public String  cashAt(String payYear, String earnType){ return "0";}
    public String  apl(){ return "0";}

    /**
     * No premium bounds: both return null and minMaxPm always returns true.
     */
    public String  minPremium(){    return null;}
    public String  maxPremium(){    return null;}

    public String  interestRate(){    return "450";}
    public String  matureInterest(){    return "450";}
    public String  loanInterest(){    return "0650";}

    public String  deVoid(){    return "Y";}
    public String  rider(){    return "0";}
    public String  policyType(){    return "O";}
    public String  approvedBy(){    return "3";}

    public String  issueDate(){    return "25570901";}
    /**
     * With every digit a nine, any eight-digit date string compares less than or equal to this, so
     * only issueDate limits validPlan.
     */
    public String  endDate(){    return "99999999";}
    public String  commissionRate(String payYear, String earnType, String sex){
                        // Only payYear decides the rate; earnType and sex are unused.
                        if(M.cmps(payYear,"01") > 0) return "00000";
                        else return "00050";}
    public String  commissionPeriod(){return "01";}
    public String  premium(String sex, String age, String keys, String amount){
                    String beginWith = "00", endWith = "00";
                    boolean iok = false;
                    // Exact lookup on the key "ZW  " plus sex, keys and age; on success the record
                    // is read directly below.
                    if(file.equal("ZW  "+sex+keys+age))
                        { iok = true;
                        }
                    else{
                        // no exact rate for this age: clamp it to the first and last ages in the table
                        if(file.equalGreat("ZW  "+sex+keys+beginWith)){
                            // The first record at or after the "00" suffix supplies the lowest
                            // table age.
                            beginWith = file.get("insuredAge");
                            if(file.equalLess("ZW  "+sex+keys+"99")){
                                // The probe with suffix "99" supplies the highest table age. The
                                // age is clamped into this range, and an age already inside it
                                // stays unchanged.
                                endWith = file.get("insuredAge");
                                if(  M.cmps(age,beginWith) <0 )     age = beginWith;
                                else if( M.cmps(age,endWith) >0 )   age = endWith;
                                
                                // After clamping, the exact lookup is repeated; if the table has
                                // gaps, an in-range age can still fail here.
                                iok = file.equal("ZW  "+sex+keys+age);
                            }
                        }
                    }

                    if(iok){
                        String s = file.get("premium");
                        // The table rate is scaled by the amount through M.divide and M.multiply;
                        // s keeps the full result with its decimals for the discount step.
                        s = M.multiply(   M.divide(amount,"10000",4  ), s, 2);
                        // drop the decimal part (last three characters)
                        String prem = M.setlen(s.substring(0,s.length()-3), 9);
                        // The discount is computed from the amount and plan code before the
                        // threshold test, so it is fetched and printed even when it is not
                        // applied.
                        String disc = Insure.planDiscount(  (int[][])null  ,  amount,  code());
                        System.out.println("before prem > > > > >  : "+prem);// debug
                        System.out.println("discount > > > > >  : "+disc); // debug
                        // The undiscounted prem is returned at this point. Otherwise M.subnum
                        // takes the discount from the full value, and the result is trimmed of its
                        // last three characters and passed to M.setlen with width 9, like prem.
                        if( M.cmps(amount, "500000") < 0  ) return prem;
                        s = M.subnum(s,  disc);
                        System.out.println("after prem > > > > >  : "+s);// debug
                        s = s.substring(0,s.length()-3);
                        s = M.setlen(s, 9);
                        return s;
                    }
                    else{
                            // Lookup failed even after clamping: the message is stored for
                            // lastError and null is returned in place of a premium.
                            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZW:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
                            return null;
                        }
        }
    public String  sum(String sex, String age, String plan){    return null;}
            public String  AmtOfCoverage(String amount){
                // Formats the amount with width 10, independent of the rate table.
                return M.setlen(amount, 10);
            }


    public boolean minMaxAge(String age, String key){
        // Inclusive range check on age; key is passed to maxAge as sex, and the message includes
        // both bounds through M.edits.
        if(M.cmps(age,   minAge())>=0       &&  M.cmps(age,maxAge(key) )<=0  )
            return true;
        else{ err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZW : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                        +M.edits(minAge())+"-"+M.edits(maxAge(key))+")");
            return false;
            }
    }
    /**
     * Same check as the two-argument form; keys plays no part.
     */
    public boolean minMaxAge(String age, String key, String keys){
        if(M.cmps(age,   minAge())>=0       &&  M.cmps(age,maxAge(key) )<=0  )
            return true;
        else{ err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZW : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                        +M.edits(minAge())+"-"+M.edits(maxAge(key))+")");
            return false;
            }
    }
    public boolean minMaxPm(String sums){
        return true;
        
    }
    public boolean minMaxSum(String amounts, String premium){
        // Inclusive sum check; premium only reaches maxSum, which ignores it.
        if(M.cmps(amounts,   minSum())>=0       &&  M.cmps(amounts,  maxSum(premium))<=0  )
            return true;
        else{ err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZW : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                        +M.edits(minSum())+"-"+M.edits(maxSum(premium))+")");
            return false;
            }
    }
    public boolean validPlan(String date){
        // Inclusive String comparison against the fixed dates; a null date throws
        // NullPointerException.
        if(date.compareTo(this.issueDate()) >= 0  && date.compareTo(this.endDate()) <= 0 )
            return true;
        else{ err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZW : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())
                +" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
            return false;
        }
    }
    /**
     * Returns null, unlike the overloads below, which return new empty Vectors.
     */
    public String[]  riderType(){    return null;}
    public Vector 		riderType(String sex, String age, String plan, String premium){
        return new Vector();
    }
    public Vector 		rider12To3(String sex, String age, String plan, String premium){
        return new Vector();
        }
    public boolean		MFMortality(){ return true;}

    public boolean modeOK(String mode){
        // A mode passes only when its first character is '9'; an empty string throws
        // StringIndexOutOfBoundsException.
        if(mode.charAt(0)  == '9') return true;
        return false;
    }

    /**
     * Closes the rate table; premium uses file, so it belongs before this call.
     */
    public void close(){        file.close();   }
    /**
     * Holds RpmRate.err from construction until a check fails.
     */
    public String lastError(){return err;}
 }// end of class PlanZW
