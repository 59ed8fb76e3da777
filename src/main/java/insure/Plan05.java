/*
 * Presents plan "05  " through TLPlan, mostly as fixed strings. Unlike plan 04, its pay and
 * endowment terms depend on the insured's age, and it offers no riders. premium chooses one of
 * three rate bands from requestAge, then looks up and scales a row from the RpmRate record.
 * commissionRate picks one of six per-year tables by the age-derived term. Failed checks leave a
 * message in err for lastError.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class Plan05 implements TLPlan {
/**
 * Six per-year tables, indexed like plan 04's, with years from 6 on sharing index 6. Bands with
 * longer terms carry larger first- and second-year figures.
 */
private static final int[] comms1={0,2500, 800,600,600,600,300};
private static final int[] comms2={0,3000, 800,600,600,600,300};
private static final int[] comms3={0,3500,1200,600,600,600,300};
private static final int[] comms4={0,4000,1200,600,600,600,300};
private static final int[] comms5={0,4500,1600,600,600,600,300};
private static final int[] comms6={0,5000,1600,600,600,600,300};

/**
 * Same role as in plan 04: each failure overwrites it and successes leave it unchanged.
 */
private String err;
private Mrecord file;

Plan05() {
    file=RpmRate.getFile();
    err=RpmRate.err;
}

public String code() {return "05  " ;}
public String name() { return M.stou("\u00e0\u00a7\u00d4\u00b9\u00b7\u00d8\u00b9\u00e0\u00c2\u00d2\u00c7\u00aa\u00b9");}

public String pPayYear() {return "25" ;}
public String pEndowmentYear() {return "25" ;}
public String payType() {return "1" ;}
public String endowmentType() {return "1" ;}
/**
 * Derived from "25" and age through M.subnum, then fitted to two characters with M.setlen. Every
 * term here therefore depends on the age passed in.
 */
public String payYear(String age) {return M.setlen(M.subnum("25",age),2);}
public String endowmentYear(String age) {return M.setlen(M.subnum("25",age),2);}
public String accident() {return "0";}
public String disable() {return "0" ;}
public String discount() {return "0" ;}
public String matureAmount() {return "100";}

public String minAge() {return "00" ;}
public String minAge(String endowmentTerm) {return "00" ;}
/**
 * Ages "00" to "15" are accepted whatever term is given.
 */
public String maxAge(String age) {return "15" ;}
public String maxAge(String age,String endowmentTerm) {return "15" ;}

public String minSum() {return "000050000" ;}
/**
 * The upper sum limit does not depend on age.
 */
public String maxSum(String age) { 
    return "000200000";
    }
public String lifePay() {return "0100";}
public String accPay() {return "0000";}
public String dividend() { return "0";}
public String surrender() { return "1";}
public String cashAt(String age, String term) { return "2";}
public String apl() { return "0";}
public String minPremium() { return null ;}
public String maxPremium() { return null ;}
public String interestRate() { return "600";}
public String matureInterest() { return "600";}
public String loanInterest() { return "0800"; }
public String deVoid() {return "Y";}
public String rider() { return "0";}
public String policyType() {return "O";}
public String approvedBy() {return "3";}
public String issueDate() { return "25210501"; }
public String endDate() { return "25350915"; }

/**
 * issueDate is ignored. t1 is tested against "11", "13", "15", "17", "19" in that order, and the
 * first threshold where M.cmps is not positive picks the table; anything past "19" gets comms6.
 * Policy year 2 gives 800 from comms1 but 1200 from comms3.
 */
public String commissionRate(String policyYear, String age, String issueDate) {
    int py;
    String t1,t2;
    py=Integer.parseInt(policyYear);
    if (py>= 6) py=6;
    t1=endowmentYear(age);
    if (M.cmps(t1,"11")<=0) t2=M.itoc(comms1[py]);
    else if (M.cmps(t1,"13")<=0) t2=M.itoc(comms2[py]);
    else if (M.cmps(t1,"15")<=0) t2=M.itoc(comms3[py]);
    else if (M.cmps(t1,"17")<=0) t2=M.itoc(comms4[py]);
    else if (M.cmps(t1,"19")<=0) t2=M.itoc(comms5[py]);
    else t2=M.itoc(comms6[py]);
    return M.setlen(t2,5);
    }	
public String commissionPeriod() {return "01";} 

/**
 * m is what M.ctoi gives for requestAge: up to 45 selects band "1", 46 to 50 band "2", above that
 * band "3". So 48 builds keys starting "05  2" followed by gender and age. The lookup and bound
 * retry then run as in plan 04.
 */
public String premium(String requestAge, String age, String gender, String sum) {
    String fileKey="00";
    boolean found=false;
    String at="1";
    int m=M.ctoi(requestAge);
    if (m<=45) at="1";
    else if (m<=50) at="2";
    else at="3";
    if (file.equal(code()+at+gender+age)) found=true;
    else if (file.equalGreat(code()+at+gender+"00")) {
        String minAge=file.get("insuredAge");
     if (file.equalLess(code()+at+gender+"99")) {
             String maxAge=file.get("insuredAge");
             if (M.cmps(age,minAge)<0) age=minAge;
             else if (M.cmps(age,maxAge)>0) age=maxAge;
             found=file.equal(code()+at+gender+age);
            }
        }
    if (found) {
         String pm= file.get("premium");
         // Scaled via M.divide by "50000" with no discount table; as in plan 04, the last three
         // characters are then cut.
         String disc= M.multiply(M.divide(sum,"50000",4),pm,2);
         disc=disc.substring(0,disc.length()-3);
         return M.setlen(disc,9);
        }
   // No row matched, even after the age was moved onto a bound; err is set and null is returned.
   err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 05: \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9") ;
   return null;
    }
/**
 * Always null here too.
 */
public String sum(String age, String term, String pm) {return null;}
public String AmtOfCoverage(String s) { return M.setlen(s,10);}
public boolean minMaxAge(String age, String endowmentTerm) {
    if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(endowmentTerm))<=0) return true;
    err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 05 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(endowmentTerm))+")");
    return false;
    }
/**
 * Same check as the two-argument form; gender is ignored.
 */
public boolean minMaxAge(String age, String endowmentTerm, String gender) {
    if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(endowmentTerm))<=0) return true;
    err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 05 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(endowmentTerm))+")");
    return false;
    }
	
// min and max premium per plan
public boolean minMaxPm(String pm) { return true;}

// min and max sum assured per plan
public boolean minMaxSum(String sum,String age) {
    // Inclusive limits of "000050000" and "000200000".
    if (M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(age))<=0) return true;
    err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 05 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
        +M.edits(minSum())+"-"+M.edits(maxSum(age))+")");
    return false;
    }
public boolean validPlan(String date) {
    // Inclusive string comparison against "25210501" and "25350915".
    if (date.compareTo(issueDate())>=0 && date.compareTo(endDate())<=0) return true;
    err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 05 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+
        " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
    return false;
    }
/**
 * Returns null rather than an array, so callers must check before indexing it. The argument forms
 * below return empty Vectors.
 */
public String[] riderType() { return null;}
public Vector riderType(String pp, String pe, String age, String sum) { return new Vector();}
public Vector rider12To3(String pp, String pe,String age, String sum) { return new Vector();}
public boolean MFMortality() { return false;}

public boolean modeOK(String mode) {
    // Unlike plan 04, '0' is rejected; an empty string throws StringIndexOutOfBoundsException.
    return mode.charAt(0)=='1' || mode.charAt(0)=='2' || mode.charAt(0)=='4';}
	
/**
 * Closes the record premium reads; call it after the last lookup.
 */
public void close() { file.close(); }
public String lastError() {return err;}
}
