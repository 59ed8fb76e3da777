/*
 * Answers the TLPlan questions for one plan. Most answers are fixed strings, the sale window comes
 * from a RproductLauncher built for today's date, and premium rates come from the record given by
 * RmpmRate.getFile(). On failure, premium returns null and the range and date checks return false,
 * and each leaves a message in err, so callers read lastError() right after. close() closes the
 * rate record.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanTR06 implements TLPlan {
//---------------------------------------------------------------
static final long serialVersionUID = 25550720001L;
//---------------------------------------------------------------
private String err;
private Mrecord file = RmpmRate.getFile();
/**
 * This array is static and riderType() returns it as is, so a change made by any caller is seen by
 * every instance.
 */
private static final String[] typeOfRider
                   = new String[] { M.stou("ทท ")};
//---------------------------------------------------------------
RproductLauncher pl;
//---------------------------------------------------------------
PlanTR06() { err=RmpmRate.err;
 // issueDate() and endDate() read this launcher's fields, and validPlan uses them as its sale
 // window.
 pl=new RproductLauncher(code(),DateInfo.sysDate()); }
//---------------------------------------------------------------
public String   code()         { return "TR06"; }
public String   name()         { return M.stou("ไทยธนพิทักษ์2"); }
public String   pPayYear()     { return "01"; }
public String   pEndowmentYear(){ return "06"; }
public String   payType()      { return "0"; }
public String   endowmentType(){ return "0"; }
public String   payYear(String age)   { return "01"; }
public String   endowmentYear(String age)  { return "06"; }
public String   accident()     { return "0"; }
public String   disable()      { return "1"; }
public String   discount()     { return "0"; }
public String   matureAmount() { return "0"; }

public String minAge()         { return "15"; }
public String minAge(String t) { return "15"; }
/**
 * dt is unused. With an endowment year of 06 the test against 5 fails, so the result is built from
 * "65" and that year rather than the fixed "60".
 */
public String maxAge(String dt)  {
 int iyear = M.ctoi(pEndowmentYear());
 if(iyear<5) return "60";
 return M.setlen(M.subnum("65",M.itoc(iyear)),2);
}

public String maxAge(String dt,String t)  {
 int iyear = M.ctoi(pEndowmentYear());
 if(iyear<5) return "60";
 return M.setlen(M.subnum("65",M.itoc(iyear)),2);
}




public String minSum()         { return "000100000"; }
public String maxSum(String a) { return "999999999"; }


public String lifePay()        { return "0100"; }
public String accPay()         { return "0000"; }

public String dividend()       { return "0"; }
public String surrender()      { return "1"; }
public String cashAt(String sex, String year) { return "0"; } // No Cash
public String apl()            { return "0"; } // No APL
// No premium limits
public String minPremium()     { return null; }
public String maxPremium()     { return null; }

public String interestRate()   { return "200"; }
public String matureInterest() { return "000"; }
public String loanInterest()   { return "000"; }

public String deVoid()         { return "Y"; }
public String rider()          { return "1"; }
public String policyType()     { return "O"; }
public String approvedBy()     { return "3"; }

public String issueDate()      { return pl.issueDate; }
public String endDate()        { return pl.endDate; }

public String commissionRate(String y,String s,String dt) { return "01000"; }
public String commissionPeriod()                          { return "01"; }

// PREMIUM RATE ------------------------------------------------
public String premium(String sex, String age, String plan, String sum) {
  // Keys are the plan code followed by sex, plan and age, so age must have the same two-character
  // form as the "00" and "99" probes.
  String minage = "00", maxage = "00";
  boolean ok= false;
  // When the exact age has no row, the rows reached from age 00 and from age 99 give minage and
  // maxage. An age outside that range is moved to the nearer bound and looked up again. If either
  // probe fails, ok stays false.
  if(file.equal("TR06"+sex+plan+age)) ok=true;
  else
  if(file.equalGreat("TR06"+sex+plan+"00")) {
   minage = file.get("insuredAge");
   if(file.equalLess("TR06"+sex+plan+"99")) {
    maxage = file.get("insuredAge");
    if(M.cmps(age,minage)<0) age=minage;
    else
    if(M.cmps(age,maxage)>0) age=maxage;
    ok=file.equal("TR06"+sex+plan+age);
   }
  }
  if(ok) {
    String pmRate = file.get("premium");
    pmRate=M.endot(pmRate,1); // Decimal 1 ตำแหน่ง
    String temp=M.divide(sum,"10000",4); // 4 Decimal Digit
    temp=M.multiply(temp,pmRate,2);
    // Drops the last three characters of the two-decimal result before sizing it to nine
    // characters. A result shorter than three characters would throw here.
    return M.setlen( temp.substring(0,temp.length()-3), 9);
  }
  // Reached only when no row matched, even after the age was moved to a bound.
  err = M.stou("แบบประกัน TR06:  ไม่พบเบี้ยประกัน");
  return null;
}

  public String sum(String a, String b, String c) {
    return null;
  }

  public String AmtOfCoverage(String sum) {
    return M.setlen(sum, 10);
  }


/**
 * Both ends are inclusive, and dt only reaches maxAge, which ignores it.
 */
public boolean minMaxAge(String a,String dt) {
 if(M.cmps(a,minAge())>=0 &&  M.cmps(a,maxAge(dt))<=0) return true;
 err = M.stou("แบบประกัน TR06 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
                 +M.edits(minAge())+"-"
                 +M.edits(maxAge(dt))+")");
 return false;
}

public boolean minMaxAge(String a,String dt,String t) {
 if(M.cmps(a,minAge())>=0 &&  M.cmps(a,maxAge(dt))<=0) return true;
 err = M.stou("แบบประกัน TR06 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
                 +M.edits(minAge())+"-"
                 +M.edits(maxAge(dt))+")");
 return false;
}

public boolean minMaxPm(String pm) { return true; }

/**
 * The bounds are fetched once, so the message shows exactly the range that was tested.
 */
public boolean minMaxSum(String sum,String age) {
  String m = minSum();
  String mm = maxSum(age);
 if(M.cmps(sum,m)>=0 &&  M.cmps(sum,mm)<=0) return true;
 err = M.stou("แบบประกัน TR06 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
                 +M.edits(m)+"-"
                 +M.edits(mm)+")");
 return false;
}

/**
 * String.compareTo orders the dates only when date uses the launcher's format. Both ends are
 * inclusive, and a null date throws.
 */
public boolean validPlan(String date) {
  if(date.compareTo(issueDate())>=0 && date.compareTo(endDate())<=0)
   return true;
  err = M.stou("แบบประกัน TR06 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())
            +" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
  return false;
}
// RIDER & RIDER -----------------------------------------------
public String[] riderType() { return typeOfRider; }
public Vector   riderType(String rider, String age, String sex, String plan) {
 return new Vector();
}

public Vector   rider12To3(String rider, String age, String sex, String plan) {
 return new Vector();
}

public boolean MFMortality() { return true; }
/**
 * An empty mode string throws StringIndexOutOfBoundsException here.
 */
public boolean modeOK(String m) {
 if(m.charAt(0) == '9') return true;
 return false;
}


/**
 * After this call, premium no longer has an open record to search.
 */
public void close(){ file.close(); }
public String lastError() { return err; }

} // TR06
