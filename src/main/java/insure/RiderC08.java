/*
 * Looks up rider premiums in the shared record from Rpremiumpackage, always as female, with a key
 * built from mode, insured age and a plan code derived from the sum insured. Both fields are taken
 * from Rpremiumpackage when the object is created. The eight-argument riderPrem passes sex into
 * the six-argument form's occupationType slot, which that form never reads. endowmentYear caps the
 * term at the years left to age 71, and riderEndowment compares a requested year with that cap.
 * validRider checks the buy date against fixed issue and end dates.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class RiderC08 implements RiderPlan
 {
  private Mrecord file=Rpremiumpackage.getFile();
  /**
   * err starts as the package's error text and is replaced only when validRider fails.
   */
  private String err=Rpremiumpackage.err;
  
  public String riderType(){ return M.stou("C08");}
  
  public String abbName(){ return M.stou("C08");}
  
  public String fullName(){ return M.stou("โรคมะเร็งทุกชนิดทุกระยะ(ยกเว้นมะเร็งผิวหนัง)");}
  
  public String issueDate(){ return "25610201"; }  //2018.02.01
  
  public String endDate(String effectiveDate,String branch){ return "99999999"; }
  
  public String minAge(){ return "16"; }
  public String maxAge(String effDate){ return "70"; }
  
  public String minParentAge(){ return null; }
  public String maxParentAge(){ return null; }
  public String maxSum(String riderSum){ return "000500000"; }
  
  public boolean adjustPrem(){ return true; }
  
  public String riderPrem(String insuredAge,String endowmentYear,String mode,String occupationType,String riderSum,String payDate)
  {
    // Fixed to "F", so the caller's sex never reaches the key.
    String gender="F";
    String planType="0";
    
    System.out.println("RiderC08.riderPremium - riderSum -"+riderSum);
    // Only 200,000, 375,000 and 500,000 map to plans 1 to 3; any other sum keeps "0" and is still
    // looked up.
    if (M.cmps(riderSum,"000200000")==0)   //200,000
    { planType="1"; }
    
    else if (M.cmps(riderSum,"000375000")==0)  //375,000
    { planType="2"; }
    
    else if (M.cmps(riderSum,"000500000")==0)  //500,000
    { planType="3"; } 		
    		
    System.out.println("KEYY : C08 "+gender+mode+insuredAge+planType);
    			
    // Mode "1", age "45" and sum "000375000" build "C08 F1452"; a missed key returns null without
    // setting err.
    if (file.equal(M.stou("C08 ")+gender+mode+insuredAge+planType))
    { return file.get("premium"); }
    else
    { return null; }
  }

  public String riderPrem(String insuredAge,String endowmentYear,String mode,String occupationType,String sex,String acTime,String riderSum,String payDate)
  {
	  
	  System.out.println("In RiderPrem");
	  
	  System.out.println("C08 In riderPrem:"+insuredAge+" "+endowmentYear+" "+mode+" "+occupationType+" "+sex+" "+acTime+" "+riderSum+" "+payDate );
	  
    return riderPrem(insuredAge,endowmentYear,mode,sex,riderSum,payDate);
  }

  public String endowmentYear
      (String insuredAge,String endowmentYear,String payYear, String effectiveDate,String mode)
  {
    String pYear=M.subnum("71",insuredAge,0);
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
  
  public String commissionRate(String polYear,String effectiveDate,String lifeComms,String branch)
  {
    return lifeComms;
  }
  
  public boolean validRiderSum(){ return true; }
  public boolean validRider(String buyDate,String branch)
  {
   if ((buyDate.compareTo(issueDate())>=0)&&
       (buyDate.compareTo(endDate(buyDate,branch))<=0))
   {  return true; }
   else
   {
    err=M.stou("สัญญาพิเศษเพิ่มเติม C08 : เริ่มขาย  "+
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
