/*
 * Looks up rider premiums in the shared premium record from Rpremiumpackage, keyed by rider code,
 * sex, mode, age and a one-character sum code. The constructor takes that record and its error
 * text, and builds an RproductLauncher whose dates bound validRider. The eight-argument riderPrem
 * passes sex, not occupation type, into the six-argument form's fourth parameter. Unlike the other
 * riders here, endowmentYear only sizes the given term to two characters.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class RiderC07 implements RiderPlan
 {
  private String err;
  private Mrecord file;
  private RproductLauncher pl;
  
  RiderC07()
  { file=Rpremiumpackage.getFile();
    err=Rpremiumpackage.err;
    pl=new RproductLauncher(riderType(),DateInfo.sysDate());
   }
  public String riderType(){ return M.stou("C07");}
  public String abbName(){ return M.stou("C07");}
  public String fullName(){ return M.stou("โรคมะเร็งทุกชนิดทุกระยะ(ยกเว้นมะเร็งผิวหนัง)");}
  public String issueDate(){ return pl.issueDate; }
  public String endDate(String effectiveDate,String branch)
  { return pl.endDate; }
  public String minAge(){ return "16"; }
  public String maxAge(String effDate){ return "60"; }
  public String minParentAge(){ return null; }
  public String maxParentAge(){ return null; }
  public String maxSum(String riderSum)
  { return "000500000"; }
  public boolean adjustPrem()
  { return false; }
  public String riderPrem
    (String insuredAge,String endowmentYear,String mode,String sex,String riderSum,String payDate)
  {
   System.out.println("riderPrem TTTTTTT");
   // Only a sum code of at most one non-blank character is looked up; a longer sum such as
   // "000500000" returns null before any lookup.
   if (riderSum.trim().length()>1)
    { return null; }
   
   System.out.println("KEY : C07 "+sex+mode+insuredAge+riderSum);
   // The key is plain concatenation: sex "F", mode "1", age "40" and sum "2" give "C07 F1402".
   // When equal finds it, the premium field is read from the same record.
   if (file.equal("C07 "+sex+mode+insuredAge+riderSum))
   { return file.get("premium"); }
   else
   { return null; }
  }
  public String riderPrem
    (String insuredAge,String endowmentYear,String mode,String occupationType,String sex,String acTime,String riderSum,String payDate)
  {
    return riderPrem(insuredAge,endowmentYear,mode,sex,riderSum,payDate);
  }
  public String endowmentYear(String insuredAge,String endowmentYear,String payYear,String effectiveDate,String mode)
  {
    // There is no age cap here, so riderEndowment compares uPayYear against the given term only.
    return M.setlen(endowmentYear,2);
  }
  
  public boolean riderEndowment(String insuredAge,String parentAge,String endowmentYear,String payYear,String uPayYear,String effectiveDate,String mode)
  {
    if (M.cmps(uPayYear,endowmentYear(insuredAge,endowmentYear,payYear,effectiveDate,mode))<=0)
    { return true; }
    else
    { return false; }
  }
  public boolean ageRange(String insuredAge,String uPayYear)
  { return false; }
  public String commissionRate
    (String polYear,String effectiveDate,String lifeComms,String branch)
  {
    return lifeComms;
  }
  public boolean validRiderSum()
  {
    return true;
   }
  public boolean validRider(String buyDate,String branch)
  {
   if ((buyDate.compareTo(issueDate())>=0)&&
       (buyDate.compareTo(endDate(buyDate,branch))<=0))
   {  return true; }
   else
   {
    err=M.stou("สัญญาพิเศษเพิ่มเติม C07 : เริ่มขาย  "+
      DateInfo.formatDate(1,issueDate())+
      " วันสุดท้ายที่ขายได้  "+
      DateInfo.formatDate(1,endDate(buyDate,branch)));
    return false;
   }
  }
  public boolean validSales(){ return true; }
  public boolean canVoid(){ return true; }
  public boolean canCancel(){ return true; }
  public String lastError()
  { return err; }
 }
