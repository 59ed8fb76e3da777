package insure;

import manit.M;

import utility.support.DateInfo;

/**
 * this class is used to implement unit Accidental rider plans<br>
 * ageRange is not used<br>
 */
class RiderAc3 implements RiderPlan{
   /**
    * Holds the last validRider failure message. It is not cleared when a later check passes.
    */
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
   public String riderType(){return M.stou("\u00cd\u00ba3");}
   /*
    *@return   rider short name
    */
   public String abbName(){return M.stou("\u00cd\u00ba3");}
   /*
    *@return   rider full name
    */
   public String fullName(){return M.stou("\u00a4\u00e8\u00d2\u00c3\u00d1\u00a1\u00c9\u00d2\u00be\u00c2\u00d2\u00ba\u00d2\u00c5\u00e0\u00b9\u00d7\u00e8\u00cd\u00a7\u00a8\u00d2\u00a1\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8");}
   /*
    *@return  first valid date of issue range
    */
   public String issueDate(){return "25390101";}
   /*
    *@return  last  valid date of issue range
    */
   public String endDate(String dob,String age ){return "25430331";}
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
      // The cap is 10 percent of the basic sum with no decimals, padded to nine characters.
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
      // A lexical comparison of yyyymmdd strings. The issue window runs from 25390101 to 25430331,
      // inclusive.
      if(dob.compareTo(issueDate())<0 || dob.compareTo(endDate( dob, age))>0){
            err =M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 \u00cd\u00ba3 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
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
   public boolean riderEndowment(String birthDate,String dob,
         String maturityAge,String expireAge,String matDate,String payCode,String sumInsured){
         // The arguments map by position, so maturityAge fills the startDate slot. The check is
         // inclusive.
         return M.cmps(matDate ,endowmentYear( birthDate , maturityAge, expireAge, payCode, sumInsured))<=0;
      }

   /**
    * @return endowment year, the lesser of 65 less dob and startDate
    */
   public String endowmentYear(String dob,String startDate,String issueAge,String payCode,String sumInsured){
      String origDate = M.subnum("65",dob,0);
      return M.setlen(M.cmps(origDate,startDate)<0?origDate:startDate,2);
    }

    /*
     * specify rider commission rates for given policy
     *@return rider commission rates for given level
     */
    public String commissionRate(String pmStatus, String plan,String riderCode,String prem){
      // Status "01" gets the fixed "01500". Any other status returns riderCode.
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
      // Monthly payCode would hit the all-zero row anyway, but it returns here first.
      if(payCode.charAt(0) ==  '3')return amt; // no rider to month contract
      if(payCode.charAt(0) >  '4' ) //invalid pay code
         return amt        ;
      if(amountCode.charAt(0) > '3')         return amt        ;
       // invalid amountCode
      acc  =  M.itoc(acRate[M.ctoi(payCode)][M.ctoi(amountCode)])       ;
        prem = M.addnum(acc,amt)                                       ;
        // Integer division halves the base rate: 229 gives 114. The premium is the base plus the
        // half rate times the 5000 steps above the first 5000. For example, with 40 and 2 steps it
        // is 40 + 20*2 = 80.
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
      // Only amountCode2 (as the sum) and adultSum (as the date) are used from the extra
      // arguments.
      return riderPrem(dummy,issueAge,payCode,amountCode,amountCode2,adultSum);
    }


}
