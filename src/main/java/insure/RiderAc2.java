package insure;

import manit.M;

import utility.support.DateInfo;

/**
 * this class is used to implement unit Accidental rider plans<br>
 * ageRange is not used<br>
 */
class RiderAc2 implements RiderPlan{
   private String err;
   /**
    * The modal factor for each payCode digit. Entry 3 is never reached, because monthly payCode
    * returns early.
    */
   private static final int[] pmFact={9,100,52,0,27};
   /**
    * each unit rate for amountCode 1 ,2 ,3<br>
    * first element dummy<br>
    */
   private static final int[] amtRate={0,500,600,700};

   public String riderPrem(String dummy ,String issueAge ,String payCode ,
      String amountCode, String sumInsured ,String today ){

   String acc = "000000";
   String amt = "000"   ;
   String prem = "000000000";
   if(payCode.charAt(0) == '3')return prem         ; // month no rider
   if(payCode.charAt(0)  > '4' )return prem        ; // invalid pay code
   if(amountCode.charAt(0)  > '3') return
   prem      ;//invalid amount

   acc = M.itoc(amtRate[M.ctoi(amountCode)])       ;
   amt = M.itoc(pmFact[M.ctoi(payCode)]    );

   // The cutoff is compared as a string, so today must use the same yyyymmdd form.
   boolean b101 = M.cmps(today,"25290516")>=0      ;     // on or after 25290516
   // On or after the cutoff, or at issue age "44", the decimal product is kept.
   if(   b101 || issueAge.compareTo("44") ==0)
   prem= M.multiply (M.endot(acc,1),M.endot(amt,2 )  ,  2);
   else  // earlier date, age other than 44: drop the decimals
      {
      // The older path drops the decimals and shifts right by two before the rounding step.
      prem=M.rshift(M.undot(M.multiply (M.endot(acc,1),
      M.endot(amt,2 ),2)),2,'0')        ;
   // These specific amount and pay code pairs are raised by one, on the older path only.
   if(  (amountCode.charAt(0) == '3' && payCode.charAt(0) != '1' ) ||
            (amountCode.charAt(0)=='2'  && payCode.charAt(0)=='2')  ||
            (amountCode.charAt(0)=='1' && payCode.charAt(0) == '4'))
      prem= M.inc(prem)                   ;            // raise by one for these amount/pay codes
   }
   // The rounding and the clearing to a multiple of 10 below apply to both paths.
   prem= M.addnum(prem,"0.05",2)           ;            //round
   prem= M.undot(prem)                     ;
   prem= M.rshift(prem,1,'0')              ;            //nearest 10
   prem= M.lshift(prem,1,'0')              ; // adjust nearest 10
   // The premium applies per unit of sumInsured, taken as the value shifted right by four digits.
   // The last three characters of the product are then dropped.
   prem= M.multiply(M.rshift(sumInsured,4,'0'),M.endot(prem,2),2);
   prem= prem.substring(0,prem.length()-3)                   ;

   return   M.setlen(prem,9)                                 ;
   }
   /**
    * @return premium of the six argument form, with amountCode2 as sum insured and adultSum as date
    */
   public String riderPrem(String dummy ,String issueAge ,String payCode ,
      String amountCode, String sumInsured ,String today,String amountCode2,
      String adultSum ){
      // The same positional remap as the six-argument form: amountCode2 is the sum and adultSum is
      // the date.
      return riderPrem(dummy,issueAge,payCode,amountCode,amountCode2,adultSum);
   }

   /**
    * @return the lesser of 65 less dob and endDate
    */
   public String endowmentYear(String dob, String endDate,
         String endAge, String expireAge,String payCode){
      String mydob = M.subnum("65",dob,0);
      return M.setlen(M.cmps(mydob,endDate)<0 ? mydob:endDate,2);
   }
   /**
    * @return true if matDate is not after the endowment year
    */
   public boolean riderEndowment(String birthDate,String dob,
         String maturityAge,String expireAge,String matDate,String payCode,String sumInsured){
         // maturityAge fills the endDate slot of endowmentYear. The comparison is inclusive.
         return M.cmps(matDate ,endowmentYear( birthDate , maturityAge, expireAge, payCode, sumInsured))<=0;
      }
   /**
    * Always false. The age range is not used for this rider.
    */
   public boolean ageRange(String age,String endDate){return false;}

   public String riderType(){return M.stou("\u00cd\u00ba2");}
   public String abbName(){return M.stou("\u00cd\u00ba2");}
   public String fullName(){return M.stou("\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8\u00a1\u00d2\u00c3\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5 \u00e1\u00c5\u00d0\u00ca\u00d9\u00ad\u00e0\u00ca\u00d5\u00c2\u00cd\u00c7\u00d1\u00c2\u00c7\u00d0 \u00e1\u00c5\u00d0\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be");}
   public String issueDate(){return "25300101";}
   public String endDate(String dob,String age ){return "25430331";}
   public String minAge(){return "05";}
   public String maxAge(String issueAge){
      return "64";}
   public String minParentAge(){return null;}
   public String maxParentAge(){return null;}
   public String maxSum(String basicSum){return "003000000";}
   public boolean adjustPrem(){return false;}
   public boolean validRiderSum(){return true;}
   public boolean validRider(String dob,String age ){

      // Plain string order: the issue window runs from 25300101 to 25430331, inclusive, for
      // yyyymmdd input.
      if(dob.compareTo(issueDate())<0 || dob.compareTo(endDate( dob, age))>0)  {
            err =M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 \u00cd\u00ba2 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
            DateInfo.formatDate( 1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
            DateInfo.formatDate( 1,endDate( dob, age) )) ;
            return false ;
         }
         return true ;
   }

   public boolean validSales(){return true;}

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
      // riderCode is passed straight back.
      return riderCode;
   }
}
