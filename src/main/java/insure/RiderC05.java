/*
 * Prices a rider from two built-in tables rather than a premium file. riderPrem maps the sum
 * insured to a plan column and the age to an age-group row. It reads the monthly table when mode
 * is "0" and the annual one otherwise, and sizes the result to nine characters with M.setlen. The
 * eight-argument riderPrem drops sex and acTime and delegates. endowmentYear caps the term at the
 * years left to age 71, riderEndowment checks a requested year against that cap, and validRider
 * bounds the buy date, storing a message for lastError on failure.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

class RiderC05 implements RiderPlan
 {
  private String err;
  
  private final static int[] rpAge=
    {35,40,45,50,55,60,65,70};
  /**
   * Rows are age groups 1 to 8 from riderPrem's age bands, and row 0 is never chosen; column 0 is
   * all zeros and is what an unmatched sum reads.
   */
  int[][] pmrate=   // [age group][plan type]
    {
    {0,  0,   0,    0,   0,   0    },
    {0, 90, 180, 225, 337, 450},
    {0, 149, 298, 372, 558, 745},
    {0, 263, 526, 657, 986, 1315},
    {0, 278, 556, 695, 1042, 1390},
    {0, 338, 676, 845, 1267, 1690},
    {0, 383, 766, 957, 1436, 1915},
    {0, 564, 1128, 1410, 2115, 2820},
    {0, 633, 1266, 1582, 2373, 3165}
    };
  /**
   * Same layout as pmrate, but columns 1 and 3 are zero, so sums of 100,000 or 250,000 give a zero
   * monthly premium.
   */
  int[][] pmrate_m=			//PAY MONTHLY
    {
    {0,  0,   0,    0,   0,   0    },
    {0,0,16,0,30,41},
    {0,0,27,0,50, 67},
    {0,0,47,0,89,118},
    {0,0,50,0,94,125},
    {0,0,61,0,114,152},
    {0,0,69,0,129,172},
    {0,0,102,0,190,254},
    {0,0,114,0,214,285}
    };
  
  
  public String riderType(){ return M.stou("C05");}
  public String abbName(){ return M.stou("C05");}
  public String fullName(){ return M.stou("โรคมะเร็งเต้านม(จ่ายเพิ่ม)");}
  public String issueDate(){ return "25610201"; }  //2018.02.01
  public String endDate(String effectiveDate,String branch)
  { 
    return "99999999";
  }
 
  public String minAge(){ return "16"; }
  public String maxAge(String effDate){ return "70"; }
  
  public String minParentAge(){ return null; }
  public String maxParentAge(){ return null; }
  public String maxSum(String riderSum)
  { 
    return "000500000";
  }
  
  public boolean adjustPrem()
  { return true; }
  public String riderPrem
    (String insuredAge,String endowmentYear,String mode,String occupationType,String riderSum,String payDate)
  {
    // Only the five exact sums below pick a column; any other sum keeps "0", which reads the
    // all-zero column and returns a zero premium rather than an error.
    String planType="0";
    
    if (M.cmps(riderSum,"000100000")==0) //100,000
    { planType="1"; }
    
    else if (M.cmps(riderSum,"000200000")==0)  //200,000
    { planType="2"; }
    
    else if (M.cmps(riderSum,"000250000")==0)  //250,000
     { planType="3"; }
		
    else if (M.cmps(riderSum,"000375000")==0)  //375,000
      { planType="4"; }
        		
    else if (M.cmps(riderSum,"000500000")==0)  //500,000
    { planType="5"; } 		
     		   
   int ageGroup=0;
   
   // Bands are inclusive: insuredAge "38" meets 36–40 and gives ageGroup 2, and with "000250000"
   // (planType 3) the annual premium is pmrate[2][3] = 372. Ages outside 16–70 fall through to -1.
   if      (M.cmps(insuredAge,"16")>=0   && M.cmps(insuredAge,"35")<=0)
   { ageGroup=1;  }
   else if (M.cmps(insuredAge,"36")>=0   && M.cmps(insuredAge,"40")<=0)
   { ageGroup=2;  }
   else if (M.cmps(insuredAge,"41")>=0   && M.cmps(insuredAge,"45")<=0)
   { ageGroup=3;  }
   else if (M.cmps(insuredAge,"46")>=0   && M.cmps(insuredAge,"50")<=0)
   { ageGroup=4;  }
   else if (M.cmps(insuredAge,"51")>=0   && M.cmps(insuredAge,"55")<=0)
   { ageGroup=5;  }
   else if (M.cmps(insuredAge,"56")>=0   && M.cmps(insuredAge,"60")<=0)
   { ageGroup=6;  }
   else if (M.cmps(insuredAge,"61")>=0   && M.cmps(insuredAge,"65")<=0)
   { ageGroup=7;  }
   else if (M.cmps(insuredAge,"66")>=0   && M.cmps(insuredAge,"70")<=0)
   { ageGroup=8;  }
   
   else
     { ageGroup=-1; }
  
   int planIndex=M.ctoi(planType);
     
   // planIndex is 0 to 5 here, so only an out-of-range age reaches the else branch, which sets err
   // and returns null.
   if ((ageGroup>=0)&&(planIndex>=0))
   {
		   System.out.println("getPremium:"+ageGroup+","+planIndex+" = "+pmrate[ageGroup][planIndex]);
		   System.out.println("getPremium:"+ageGroup+","+planIndex+" = "+pmrate_m[ageGroup][planIndex]);
		   
		   
		   if (mode!=null && mode.compareTo("0")==0)
		   { return M.setlen(M.itoc(pmrate_m[ageGroup][planIndex]),9);} 
		   else
		   {      return M.setlen(M.itoc(pmrate[ageGroup][planIndex]),9); }
		   
   }
   else
   {
     err=M.stou("แบบประกัน C05:  ไม่พบเบี้ยประกัน");
     return null; 
   }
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
   // Eight-digit date strings compare in date order, so the end date "99999999" sets no upper
   // limit in practice.
   if ((buyDate.compareTo(issueDate())>=0)&&
       (buyDate.compareTo(endDate(buyDate,branch))<=0))
   {  return true; }
   else
   {
    err=M.stou("สัญญาพิเศษเพิ่มเติม C05 : เริ่มขาย  "+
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
