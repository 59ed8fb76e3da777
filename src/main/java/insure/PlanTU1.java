/*
 * Describes one insurance plan for the TLPlan interface. Most methods return fixed strings for its
 * terms and limits, while premium looks rates up in the Mrecord that the constructor takes from
 * RpmRate. The checks minMaxAge, minMaxSum and validPlan return false and leave a message in err,
 * which lastError returns. A success never clears err, so lastError can still show an earlier
 * failure. close releases the rate file, so it belongs after the last premium call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

/**
 uses rpmrate
*/
public class PlanTU1 implements TLPlan
{
/**
 * Indexed by the parsed agent grade. commissionRate caps grades above 6 at index 6, so grade 9
 * earns the same 400 as grade 4.
 */
private static final int comms1[]={0,3000,1200,1000,400,400,400};
private static final String[] typeOfRider={ M.stou("รพ ")};
private String err;
private Mrecord file;

  PlanTU1()
  {
    file=RpmRate.getFile();
    // err starts as whatever RpmRate.err holds at construction, so lastError can report it before
    // any check has run.
    err=RpmRate.err;
  }


  public String code() { return "TU1 "; }
  public String name() { return M.stou("คุ้มทรัพย์:คุ้มครองรายได้");}
  public String pPayYear(){ return "10"; }
  public String pEndowmentYear(){ return "10"; }
  public String payType(){ return  "0"; }
  public String endowmentType(){ return  "0"; }
  public String payYear(String age){ return "10"; }
  public String endowmentYear(String age){ return "10"; }
  public String accident(){ return "0"; }
  public String disable(){ return "0"; }
  public String discount(){ return "0";}
  public String matureAmount(){return "000";}
  public String minAge() { return "20"; }
  public String minAge(String sex) { return "20"; }
  public String maxAge(String sex) { return "60"; }
  public String maxAge(String sex,String term) { return "60"; }
  public String minSum() { return "000300000"; }
  public String maxSum(String sex) { return "001000000"; }
  public String lifePay(){return "0000"; }
  public String accPay(){return "0000"; }
  public String dividend() { return  "0";  } // 0,1,2
  public String surrender() { return  "0";  } // 0,1,2  บำเหน็จ ,ทยอย,ราย
  public String cashAt(String year,String sum){ return ""; }
  public String apl() { return  "0";  }
  public String minPremium() { return null; }
  public String maxPremium() { return null; }
  public String interestRate(){ return "400"; }
  public String matureInterest(){ return "400"; }
  public String loanInterest(){ return "0600";}
  public String deVoid(){return "Y";}
  public String rider(){ return  "1"; } // 1 = rider exist, 0 = no
  public String policyType(){ return "O";}
  public String approvedBy(){ return "3"; }
  public String issueDate(){ return "25511215"; }
  public String endDate  (){ return "25601231"; }


// ---------- commission ---------------------------------------------------

  public String commissionRate(String grade,String pm, String term)
  {
    // Integer.parseInt throws NumberFormatException for a grade that is not a plain integer. Only
    // the upper end is capped: grade "2" gives the formatted 1200, and grade "8" is capped to 6
    // and gives the formatted 400.
    int agent=Integer.parseInt(grade);
    if(agent >= 6) agent =6;

    return M.setlen(M.itoc(comms1[agent]),5);
  }

  public String commissionPeriod() {return "01";}

// --------------------------------------------------------------------

public String premium(String sex,String age,String term,String sumAssured)
{
  String premium;
  boolean found;
  found=false;
  // The key joins "TF1 ", sex, term and age with no separators, so each part must have the same
  // width as in the stored keys.
  if(file.equal("TF1 "+sex+term+age)) found=true;
  else{
    // no exact rate: clamp the age to the table's range for this sex and term
    if(file.equalGreat("TF1 " +sex+term+"00"  ))
    {
      // The insuredAge read after the "00" lookup is the lowest age for this sex and term, and the
      // one read after the "99" lookup is the highest. An age outside them is moved to the nearer
      // bound and the exact lookup is retried. An age inside them that has no row leaves found
      // false.
      String minAge=file.get("insuredAge") ;
      if(file.equalLess ("TF1 " +sex+term+"99") )
      {
        String maxAge=file.get("insuredAge") ;
        if(M.cmps(age,minAge)<0) age=minAge;
        else if(M.cmps(age,maxAge)>0) age=maxAge;
        found=file.equal("TF1 " +sex+term+age);
      }
    }
  }
  if(found)
  {
    premium=file.get("premium");
    // substring drops the last three characters of the product string, so that string must be at
    // least three characters long.
    premium=M.multiply(M.divide(sumAssured,"10000",4),premium,2);
    return M.setlen(premium.substring(0,premium.length()-3),9);
  }
  // Reached when no row matches even after clamping, or when either bound lookup fails.
  err=M.stou("แบบประกัน TU1:  ไม่พบเบี้ยประกัน");
  return null;
}


  public String sum(String age,String sex, String term){return null;}

  public String AmtOfCoverage(String amount) {return M.setlen(amount,10);}
// --------------------------------------------------------------------

  public boolean minMaxAge(String age,String sex)
  {
    if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(sex))<=0 ) return true;
    err=M.stou("แบบประกัน TU1: อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
    M.edits(minAge())+"-"+ M.edits(maxAge(sex))+")");
    return false;
  }

  public boolean minMaxAge(String age,String sex,String premium)
  {
    // premium is ignored, so this overload checks exactly what the two-argument one does.
    if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(sex))<=0 ) return true;
    err=M.stou("แบบประกัน TU1: อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
    M.edits(minAge())+"-"+ M.edits(maxAge(sex))+")");
    return false;
  }

  public boolean minMaxPm(String premium){return true;}

  public boolean minMaxSum(String sum,String sex)
  {
    if(M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(sex))<=0 ) return true;
    err=M.stou("แบบประกัน TU1: ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+
    M.edits(minSum())+"-"+ M.edits(maxSum(sex))+")");
    return false;
  }
  public boolean validPlan(String date)
  {
    // String.compareTo compares lexically and both ends are inclusive, so date must have the same
    // eight-digit form as these constants.
    if(date .compareTo(issueDate())>=0 && date .compareTo(endDate()  )<=0) return true;
    err=M.stou("แบบประกัน TU1: เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+
      DateInfo.formatDate(1,endDate()  ));
    return false;

  }
  /**
   * Returns the shared static array itself, so a caller that writes into it changes it for every
   * instance.
   */
  public String[] riderType(){ return typeOfRider; }
  public Vector riderType(String age,String sex,String term,String sumAssured)
  {
    Vector r=new Vector(); //no rider
    return r;

  }
  public Vector rider12To3(String age,String sex,String term,String sumAssured)
  {
    Vector r=new Vector();
    return r;
  }
  public boolean MFMortality(){return true;} // true = new , false = old(F-1993,M)

  /**
   * Only modes whose first character is '1' are accepted. An empty mode throws
   * StringIndexOutOfBoundsException.
   */
  public boolean modeOK(String mode){ return mode.charAt(0)=='1'; }


  public void close(){ file.close(); }
  public String lastError(){	return err; }
}
