/*
 * A rider plan that returns constant strings for its ages, sum limit, sale window and premium, and
 * ignores most arguments. Only validRider changes state, storing a message in err for lastError.
 * riderEndowment relies on endowmentYear, and the eight-argument riderPrem forwards to the
 * six-argument version.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderB87 implements RiderPlan
{  
  /**
   * Holds the message of the last failed validRider. It is null before any failure and is not
   * cleared by passing calls.
   */
  private String err;

  public RiderB87() {}  
  
  public String riderType(){	return M.stou("B87");}
  public String abbName  (){	return M.stou("B87");}
  public String fullName (){	return M.stou("อุบัติเหตุ(ADD)");}
  
  public String issueDate() {return	"25600101";}
  public String endDate(String effectiveDate,String branch){return "99999999";}        
  
  public String minAge()     {return  "20";}
  public String maxAge(String effDate){return "60";}

  public String minParentAge(){return "00";}
  public String maxParentAge(){return "99";}  
  
  public String maxSum  (String riderSum) {return "999999999";}
  
  public boolean adjustPrem(){return false;} 
  /**
   * No argument is used, and the premium always comes from M.clears('0',9).
   */
  public String  riderPrem (String insuredAge, String sum,
                           String mode, String occupationType, String sex,String payDate)
  {return M.clears('0',9);}
  /**
   * riderSum goes in as sum, and endowmentYear and acTime are dropped, so the two overloads return
   * the same value.
   */
  public String  riderPrem (String insuredAge,String endowmentYear,String mode,String occupationType,String sex,String acTime,String riderSum,String payDate) 
  {return riderPrem(insuredAge,riderSum,mode,occupationType,sex,payDate);}

  public String endowmentYear (String insuredAge,String endowmentYear,
                               String payYear,String effectiveDate, String mode)
  {return M.setlen(endowmentYear,2);}    
  /**
   * True when M.cmps of uPayYear against endowmentYear's unchanged, resized term is zero or below.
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
	  // Plain string ordering against the fixed issueDate() and endDate() decides the result, so
	  // branch never matters. A null buyDate throws NullPointerException.
	  if(buyDate.compareTo(issueDate())<0 ||
	     buyDate.compareTo(endDate(buyDate,branch))>0){
	    err=M.stou("สัญญาพิเศษเพิ่มเติม B87: เริ่มขาย  "+DateInfo.formatDate(1, issueDate()) + " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1, endDate(buyDate,branch)));
	    return false;
      }
     return true;}

  public boolean validSales(){return true;}
  public boolean canVoid(){return true;}
  public boolean canCancel(){return false;}
  
  public String lastError(){return err;}

}
