/*
 * A rider plan whose limits, sale dates and premium are all constant strings, with most parameters
 * ignored. Only validRider writes the err field, and lastError returns it. riderEndowment depends
 * on endowmentYear, and the eight-argument riderPrem forwards to the six-argument one.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderB82 implements RiderPlan
{  
  /**
   * Set only when validRider fails. It is null before that, and a later passing call never clears
   * it.
   */
  private String err;

  public RiderB82() {}  
  
  public String riderType(){	return M.stou("B82 ");}
  public String abbName  (){	return M.stou("B82 ");}
  public String fullName (){	return M.stou("อุบัติเหตุ(ADD)");}
  
  public String issueDate() {return	"25600101";}
  public String endDate(String effectiveDate,String branch){return "99999999";}          
  
  public String minAge()     {return  "20";}
  public String maxAge(String effDate)   {return "60";}

  public String minParentAge(){return "00";}
  public String maxParentAge(){return "99";}
  
  public String maxSum  (String riderSum) {return "999999999";}
  public boolean adjustPrem(){return false;}
  /**
   * Every argument is ignored, and the result always comes from M.clears('0',9).
   */
  public String  riderPrem (String insuredAge, String sum,
                           String mode, String occupationType, String sex,String payDate)
  {return M.clears('0',9);}
  /**
   * Passes riderSum as the sum argument and drops endowmentYear and acTime, so both overloads give
   * the same value.
   */
  public String  riderPrem (String insuredAge,String endowmentYear,String mode,String occupationType,String sex,String acTime,String riderSum,String payDate)
  {return riderPrem(insuredAge,riderSum,mode,occupationType,sex,payDate);}

  public String endowmentYear (String insuredAge,String endowmentYear,
                               String payYear,String effectiveDate, String mode)
  {return M.setlen(endowmentYear,2);}    
  /**
   * True when M.cmps of uPayYear against the result of endowmentYear is zero or below; the other
   * arguments are only passed through.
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
	  // Uses plain string order, so a buyDate sorting before issueDate() or after endDate() is
	  // rejected. Branch changes nothing because endDate ignores it, and a null buyDate throws.
	  if(buyDate.compareTo(issueDate())<0 ||
	     buyDate.compareTo(endDate(buyDate,branch))>0){
	    err=M.stou("สัญญาพิเศษเพิ่มเติม B82 : เริ่มขาย  "+DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate(buyDate,branch)));
	    return false;
      }
     return true;}

  public boolean validSales(){return true;}
  public boolean canVoid(){return true;}
  public boolean canCancel(){return false;}

  public String lastError(){return err;}

}
