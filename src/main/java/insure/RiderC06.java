/*
 * Describes a rider whose sale window comes from an RproductLauncher built in the constructor for
 * this rider type and the system date, and whose premium is always a fixed zero string. The
 * eight-argument riderPrem discards sex and acTime and delegates to the six-argument one.
 * endowmentYear caps the term at the years left to age 71, and riderEndowment compares a requested
 * year with that cap. validRider checks the buy date against the launcher's dates and records a
 * message for lastError on failure.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

class RiderC06 implements RiderPlan
 {
  static final long serialVersionUID=25550720001L;
  private String err;
  private RproductLauncher pl;
 
  /**
   * issueDate and endDate read pl's fields, so pl must be set here before validRider is called.
   */
  RiderC06()
  {   pl=new RproductLauncher(riderType(),DateInfo.sysDate());   }
  
  public String riderType(){ return M.stou("C06");}
  public String abbName(){ return M.stou("C06");}
  public String fullName(){ return M.stou("โรคมะเร็งผิวหนัง");}
  public String issueDate(){return pl.issueDate;}
  public String endDate(String effectiveDate,String branch)
  {  return pl.endDate;  }
 
  public String minAge(){ return "16"; }
  public String maxAge(String effDate){ return "70"; }
  
  public String minParentAge(){ return null; }
  public String maxParentAge(){ return null; }
  public String maxSum(String riderSum){ return "000500000"; }
  
  public boolean adjustPrem()
  { return true; }
  
  public String riderPrem
    (String insuredAge,String endowmentYear,String mode,String occupationType,String riderSum,String payDate)
  {
    // Returns the same nine-character zero for every input, ignoring sum, age and mode.
    return "000000000";
    }

  public String riderPrem
    (String insuredAge,String endowmentYear,String mode,String occupationType,String sex,String acTime,String riderSum,String payDate)
  {
     return riderPrem(insuredAge,endowmentYear,mode,occupationType,riderSum,payDate);
  }
  
  public String endowmentYear(String insuredAge,String endowmentYear,String payYear,String effectiveDate,String mode)
  {  String pYear=M.subnum("71",insuredAge,0);
    pYear=M.cmps(pYear,endowmentYear)<0 ? pYear:endowmentYear;
    return M.setlen(pYear,2);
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
   // Compares the buy date string directly with the launcher's issueDate and endDate strings.
   if ((buyDate.compareTo(issueDate())>=0)&&
       (buyDate.compareTo(endDate(buyDate,branch))<=0))
   {  return true; }
   else
   {
    err=M.stou("สัญญาพิเศษเพิ่มเติม C06 : เริ่มขาย  "+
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
