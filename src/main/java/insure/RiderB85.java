/*
 * A rider plan whose answers are constant strings. It differs from its siblings in allowing
 * insured ages from "00", and its type code has no trailing space. validRider alone writes err,
 * which lastError returns. riderEndowment depends on endowmentYear, and one riderPrem forwards to
 * the other.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderB85 implements RiderPlan
{  
  /**
   * Set only by a failing validRider; null before any failure and not reset by a later success.
   */
  private String err;

  public RiderB85() {}  
  
  public String riderType(){	return M.stou("B85");}
  public String abbName  (){	return M.stou("B85");}
  public String fullName (){	return M.stou("อุบัติเหตุ(ADD)");}
  
  public String issueDate() {return	"25600101";}
  public String endDate(String effectiveDate,String branch){return "99999999";}
  
  public String minAge()     {return  "00";}
  public String maxAge(String effDate)   {return "65";}

  public String minParentAge(){return "00";}
  public String maxParentAge(){return "99";}
  
  public String maxSum  (String riderSum) {return "999999999";}
  public boolean adjustPrem(){return false;}
  /**
   * Returns M.clears('0',9) whatever the arguments are.
   */
  public String  riderPrem (String insuredAge, String sum,
                               String mode, String occupationType, String sex,String payDate)
  {return M.clears('0',9);}
  /**
   * Passes riderSum in the sum position and discards endowmentYear and acTime.
   */
  public String  riderPrem (String insuredAge,String endowmentYear,String mode,String occupationType,String sex,String acTime,String riderSum,String payDate)
  {return riderPrem(insuredAge,riderSum,mode,occupationType,sex,payDate);}

  public String endowmentYear (String insuredAge,String endowmentYear,
                               String payYear,String effectiveDate, String mode)
  {return M.setlen(endowmentYear,2);}    
  /**
   * True when M.cmps of uPayYear against endowmentYear(...) is zero or below; the remaining
   * arguments are only passed along.
   */
  public boolean riderEndowment(String insuredAge,String parentAge,String endowmentYear,
                                String payYear,String uPayYear,String effectiveDate,String mode)
  {if(M.cmps(uPayYear,endowmentYear(insuredAge,endowmentYear,payYear,effectiveDate,mode))<=0)return true;
   return false;}
  public boolean ageRange(String insuredAge,String uPayYear){return false;}               
  public String commissionRate(String polYear, String effectiveDate,String lifeComms,String branch)
  {return lifeComms;}
  public boolean validRiderSum(){return true;}
  public boolean validRider(String buyDate, String branch){
	  // Compares with plain string order against fixed strings, so branch cannot change the
	  // result. A null buyDate throws before any message is built.
	  if(buyDate.compareTo(issueDate())<0 ||
	     buyDate.compareTo(endDate(buyDate,branch))>0){
	    err=M.stou("สัญญาพิเศษเพิ่มเติม B85: เริ่มขาย  "+DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate(buyDate,branch)));
	    return false;
      }
     return true;}

  public boolean validSales(){return true;}
  public boolean canVoid(){return true;}
  public boolean canCancel(){return false;}
  
  public String lastError(){return err;}

}
