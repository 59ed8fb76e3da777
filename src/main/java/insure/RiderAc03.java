package insure;

import manit.M;

import utility.support.DateInfo;

/**
 * A rate-table accidental rider. The premium grows with each 5000 step of the sum insured above
 * the first 5000.
 */
public class RiderAc03 implements RiderPlan{
   private String err;

   /**
    * rates by payCode (row) and amountCode (column)<br>
    */
   private static final int[][] acRate = {
      /* 00*/  {0     ,22  ,31  ,40      },
      /* 01*/   {0,   240, 340, 440},
      /* 02*/   {0,  125,  177, 229},
      /* 03*/   {0,     0,  0 ,   0},
      /* 04*/   {0,    65,   92,119}
   };

   /*
    *@return   rider type name
    */
   public String riderType(){return M.stou("\u00cd03");}
   /*
    *@return   rider short name
    */
   public String abbName(){return M.stou("\u00cd03");}
   /*
    *@return   rider full name
    */
   public String fullName(){return M.stou("\u00a4\u00e8\u00d2\u00c3\u00d1\u00a1\u00c9\u00d2\u00be\u00c2\u00d2\u00ba\u00d2\u00c5\u00e0\u00b9\u00d7\u00e8\u00cd\u00a7\u00a8\u00d2\u00a1\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8");}
   /*
    *@return  first valid date of issue range
    */
   public String issueDate(){return "25430401";}
   /*
    *@return  last  valid date of issue range
    */
   public String endDate(String dob,String age){return "25590630";}
   /*
    *@return min age of rider
    */
   public String minAge(){return "05";}
   /*
    *@return maximum Age of rider
    */
   public String maxAge(String issueAge){
      return "64";
   }

   /*
    *@return min parent Age when the child is covered within this range
    */
   public String minParentAge(){ return null;}
   /*
    *@return max parent Age when the child is covered within this range
    */
   public String maxParentAge(){return null;}
   /*
    *@return max sum insured
    */
   public String maxSum(String basicSum){
      // The cap is tied to the basic sum: for example, a basic sum of 1000000 gives 100000, padded
      // to nine characters.
      return M.setlen(M.multiply(basicSum,"0.10",0),9);}
   /*
    *@return true if age is adjusted if not false is returned
    */
   public boolean adjustPrem(){return false;}
   /*
    *@return true if riderSum is valid according to the rule of this rider
    */
    public boolean validRiderSum(){return true;}
   /*
    *@return true if rider may be added according to the rule of this rider
     */
   public boolean validRider(String dob,String age){

      if(dob.compareTo(issueDate())<0 || dob.compareTo(endDate( dob, age))>0){
            err =M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 \u00cd03 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
            DateInfo.formatDate( 1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
            DateInfo.formatDate( 1,endDate( dob, age))) ;
            return false ;
         }
         return true ;
   }

   /*
    *@return true if sales tax is valid
    */
   public boolean validSales(){return true;}
   /*
    *@return return true rider rule allows void/reinstate to be applied
    */
   public boolean canVoid(){return true;}
   /*
    *@return return true rider rule allows cancel rider to be applied
    */
   public boolean canCancel(){return true;}
   /**
    * @return error message
    */
   public String  lastError(){return err;}

   public boolean ageRange(String age,String endDate){return false;}
   /**
    * @return true if rider expiry is not after the endowment year
    */
   public boolean riderEndowment(String dob,String issueDate,
         String issueAge,String expireAge,String expDate,String payCode,String sumInsured){
         // The inclusive comparison lets an expDate equal to the endowment year pass.
         return M.cmps(expDate ,endowmentYear( dob, issueAge,  expireAge, payCode, sumInsured))<=0;
      }

   /**
    * @return endowment year, the lesser of 65 less dob and startDate
    */
    public String endowmentYear(String dob,String startDate,String issueAge,String payCode,String sumInsured ){
      String origDate = M.subnum("65",dob,0);
      return M.setlen(M.cmps(origDate,startDate)<0?origDate:startDate,2);
    }

    /*
     * specify rider commission rates for given policy
     *@return rider commission rates for given level
     */
    public String commissionRate(String pmStatus, String plan,String riderCode,String prem){
      // Only pmStatus "01" gets the fixed rate "01500". Every other status passes riderCode
      // through.
      return M.cmps(pmStatus,"01")==0?"01500":riderCode;
    }


   /**
    * @return if payCode is appropriate return premium<br>
    * for payCode 3 (month) or >4, or amountCode >3 return zero <br>
    * @param issueAge   next birthday
    * @param payCode    pay frequency
    * @param amountCode amount of benefits
    * @param sumInsured sum insured  basic sum insured
    */
   public String riderPrem(String dummy ,String issueAge ,String payCode , String amountCode,
   String sumInsured,String inceptDate ){
      String amt = "000000000" ;
      String acc = "000000000" ;
      String prem  ;
      // Row 3 of acRate is all zeros, but monthly payCode is turned away here before the table is
      // read.
      if(payCode.charAt(0) ==  '3')return amt; // no rider to month contract
      if(payCode.charAt(0) >  '4' ) //invalid pay code
         return amt        ;
      if(amountCode.charAt(0) > '3')         return amt        ;
       // invalid amountCode
      acc  =  M.itoc(acRate[M.ctoi(payCode)][M.ctoi(amountCode)])       ;
        prem = M.addnum(acc,amt)                                       ;
        // Half the base rate is added per extra step, using integer division: rate 125 gives 62
        // per step. For example, with rate 22 and a step count of 3, the premium is 22 + 11*3 =
        // 55.
        prem =   M.setlen(   M.addnum(prem , M.ltoc  (  (long)(M.ctoi(acc)/2)  *
       M.ctoi((M.divide(M.subnum(sumInsured ,"5000"),"5000",0))))),9)   ;
       return prem                                                       ;
   }
   /**
    * @return premium of the six argument form
    * @param issueAge   next birthday
    * @param payCode    pay frequency
    * @param amountCode amount of benefits
    * @param sumInsured  not used
    * @param inceptDate  not used
    * @param amountCode2  passed on as sum insured
    * @param adultSum  passed on as date
    */
   public String riderPrem(String dummy ,String issueAge ,String payCode, String amountCode,
      String sumInsured,String inceptDate,String amountCode2,String adultSum){
      // sumInsured and inceptDate are ignored. amountCode2 is priced as the sum insured.
      return riderPrem(dummy,issueAge,payCode,amountCode,amountCode2,adultSum);
   }
}
