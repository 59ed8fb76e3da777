package insure;

import manit.M;

import utility.support.DateInfo;

/**
 * this class is used to implement unit Accidental rider plans<br>
 * ageRange is not used<br>
 */
class RiderAc1 implements RiderPlan{
   /**
    * Holds the last validRider failure message. It is not cleared when a later check passes.
    */
   private String err;

   /*modal pay factor by payCode 0 ,1 ,2 ,3, 4
    */
   private static final int[] pmFact={9,100,52,0,27};

   /**
    * each unit rate for amountCode 1 ,2 ,3<br>
    * first element dummy<br>
    */
   private static final int[] amtRate={0,200,300,400};

   /**
    * @return if payCode is appropriate return premium<br>
    * for payCode 3 (month) or >4, or amountCode >3 return zero <br>
    * @param issueAge   next birthday
    * @param payCode    pay frequency
    * @param amountCode amount of benefits
    * @param sumInsured sum insured  basic sum insured
    */
   public String riderPrem(String dummy ,String issueAge ,String payCode ,
      String amountCode, String sumInsured ,String today ){

   String acc = "000000";
   String amt = "000"   ;
   String prem = "000000000";
   if(payCode.charAt(0) == '3')return prem         ; // month no rider
   if(payCode.charAt(0)  > '4' )return prem        ; // invalid pay code
   if(amountCode.charAt(0)  > '3') return
   prem      ;//invalid amount

   // An amountCode '0' passes the guards and picks the dummy 0 rate, which gives a zero premium.
   acc = M.itoc(amtRate[M.ctoi(amountCode)])       ; // base rate plan 1 2 3
   amt = M.itoc(pmFact[M.ctoi(payCode)]    );
   prem= M.multiply (M.endot(acc,1),M.endot(amt,2 )  ,  2) ;
   // Adds 0.05 before digits are dropped, so the result rounds rather than truncates.
   prem= M.addnum(prem,"0.05",2)           ;            //round
   prem= M.undot(prem)                     ;
   // Shifting right then left with '0' fill clears the units digit, leaving a multiple of 10.
   prem= M.rshift(prem,1,'0')              ;            //nearest 10
   prem= M.lshift(prem,1,'0')              ; // adjust nearest 10
   // The premium applies per unit of sumInsured, taken as the value shifted right by four digits.
   prem= M.multiply(M.rshift(sumInsured,4,'0'),M.endot(prem,2),2);
   // The last three characters are dropped before the result is fixed at nine characters.
   prem= prem.substring(0,prem.length()-3)                   ;
   return   M.setlen(prem,9)                                 ;
   }
   /**
    * @return premium of the six argument form
    * @param issueAge   next birthday
    * @param payCode    pay frequency
    * @param amountCode amount of benefits
    * @param sumInsured  not used
    * @param today  not used
    * @param amountCode2  passed on as sum insured
    * @param adultSum  passed on as date
    */
   public String riderPrem(String dummy ,String issueAge ,String payCode ,
      String amountCode, String sumInsured ,String today,String amountCode2,
      String adultSum ){
      // amountCode2 takes the sum-insured slot and adultSum the date slot. sumInsured and today
      // are ignored.
      return riderPrem(dummy,issueAge,payCode,amountCode,amountCode2,adultSum);
   }


   /**
    * @return the lesser of 65 less dob and endDate
    */
   public String endowmentYear(String dob, String endDate,
         String endAge, String expireAge,String payCode){
      String mydob = M.subnum("65",dob,0);
      // Returns the smaller of 65 minus dob and endDate, as two characters.
      return M.setlen(M.cmps(mydob,endDate)<0 ? mydob:endDate,2);
   }
   /**
    * @return true if matDate is not after the endowment year
    */
   public boolean riderEndowment(String birthDate,String dob,
         String maturityAge,String expireAge,String matDate,String payCode,String sumInsured){
         // The arguments are passed by position, so maturityAge fills the endDate slot. The check
         // is inclusive.
         return M.cmps(matDate ,endowmentYear( birthDate , maturityAge, expireAge, payCode, sumInsured))<=0;
      }
   public boolean ageRange(String age,String endDate){return false;}
   /*
    *@return   rider type name
    */
   public String riderType(){return M.stou("\u00cd\u00ba1");}
   /*
    *@return   rider short name
    */
   public String abbName(){return M.stou("\u00cd\u00ba1");}
   /*
    *@return   rider full name
    */
   public String fullName(){return M.stou("\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8\u00a1\u00d2\u00c3\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5 \u00e1\u00c5\u00d0\u00ca\u00d9\u00ad\u00e0\u00ca\u00d5\u00c2\u00cd\u00c7\u00d1\u00c2\u00c7\u00d0");}
   /*
    *@return  first valid date of issue range
    */
   public String issueDate(){return "25300101";}
   /*
    *@return  last  valid date of issue range
    */
   public String endDate(String dob,String age ){return "25430331";}
   /*
    *@return min age of rider
    */
   public String minAge(){return "00";}
   /*
    *@return maximum Age of rider
    */
   public String maxAge(String issueAge){
      return "64";}

   /*
    *@return min parent Age when the child is covered within this range
    */
   public String minParentAge(){return null;}
   /*
    *@return max parent Age when the child is covered within this range
    */
   public String maxParentAge(){return null;}
   /*
    *@return max sum insured   6 million
    */
   public String maxSum(String basicSum){return "006000000";}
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
   public boolean validRider(String dob,String age ){

      // This is a lexical comparison and holds only for same-length yyyymmdd strings. The valid
      // range runs from 25300101 to 25430331, inclusive.
      if(dob.compareTo(issueDate())<0 || dob.compareTo(endDate( dob, age))>0)  {
            err =M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 \u00cd\u00ba1 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
            DateInfo.formatDate( 1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
            DateInfo.formatDate( 1,endDate( dob, age) )) ;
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

   /*
    * specify rider commission Rates
    *@return rider commission rates for given level
    */
   public String commissionRate( String pmStatus, String plan,String riderCode,String  prem){
      // Returns riderCode unchanged for every status and plan.
      return riderCode;
   }
}
