/*
 * Describes a one-year plan with riders to the TLPlan contract, through methods that return
 * constants and validators that range-check age, sum and pay date. Neither premium nor sum is
 * derived here: both return null. The rate file from RmpmRate.getFile() is not read by any method
 * shown, and close releases it. A failed check writes its message into err, which lastError
 * reports; a passing check leaves err unchanged.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanML21 implements TLPlan
{
   /**
    * Rider types handed out by riderType(). There are two entries, each built once through M.stou
    * when the class loads.
    */
   private static final String[] typeOfRider =
  {
  M.stou("\u0e17\u0e17\u0e17"),
  M.stou("\u0e2d\u0e2d\u0e2d")
  };

   /**
    * Seeded with RmpmRate.err by the constructor, and replaced only when a validator fails.
    */
   private String err;
   private Mrecord file= RmpmRate.getFile();

   PlanML21(){err=RmpmRate.err;}

   public String code(){return "ML21";}
   public String name(){return M.stou("NORTHBANK SAFETY LOAN PLAN 1");}
   public String pPayYear(){return "01";}                                                  //Premium payable year, ping pong.
   public String pEndowmentYear(){return "00";}                                            //Premium endowment year, ping pong.
   public String payType(){return "0";}                                                    //0=Ping Pong, 1=Fix
   public String endowmentType(){return "0";}                                              //0=Ping Pong, 1=Fix
   public String payYear(String age){return "01";}
   public String endowmentYear(String age){return "00";}
   public String accident(){return "0";}
   public String disable(){return "1";}
   public String discount(){return "0";}
   public String matureAmount(){return "0";}
   public String minAge(){return "20";}
   public String minAge(String occupationType){return "20";}
   public String maxAge(String effDate){return "60";}
   public String maxAge(String effDate,String occupationType){return "60";}
   public String minSum(){return "000200000";}
   public String maxSum(String insuredAge){return "999999999";}
   public String lifePay(){return "0100";}
   public String accPay(){return "0050";}
   public String dividend(){return "0";}
   public String surrender(){return "1";}
   public String cashAt(String sex,String age){return "0";}
   public String apl(){return "0";}                                                        //0=off, 1=on
   public String minPremium(){return null;}
   public String maxPremium(){return null;}
   public String interestRate(){return "500";}
   public String matureInterest(){return "000";}                                           //% interest, for mature
   public String loanInterest(){return "000";}
   public String deVoid(){return "Y";}
   public String rider(){return "1";}
   public String policyType(){return "M";}
   public String approvedBy(){return "3";}
   public String issueDate(){return "25540901";}
   public String endDate(){return "25610531";}
   /**
    * Same rate for every policy year, age and effective date; polYear is never parsed, so any
    * value is accepted.
    */
   public String commissionRate(String polYear,String age,String effDate){return "03500";} //for 35%
   public String commissionPeriod(){return "01";}

   /**
    * Both return null: this plan neither prices a sum nor turns a premium into a sum.
    */
   public String premium(String sex,String age,String mode,String sum){return null;}
   public String sum(String sex,String age,String premium){return null;}
   public String AmtOfCoverage(String sum){return M.setlen(sum,10);}                       //10 digits for sum insured

   public boolean minMaxAge(String age,String effDate)
   {
      // minAge and maxAge are the constants "20" and "60", so effDate plays no part. An age that
      // M.cmps ranks equal to a bound passes.
      if (M.cmps(age,minAge())<0 || M.cmps(age,maxAge(effDate))>0)
      {err=M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 BD03 : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");return false;}
      else return true;
   }
   public boolean minMaxAge(String age,String effDate,String occupationType)
   {
      // Same check as the two-argument form; occupationType is not read.
      if (M.cmps(age,minAge())<0 || M.cmps(age,maxAge(effDate))>0)
      {err=M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 BD03 : \u0e2d\u0e32\u0e22\u0e38\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");return false;}
      else return true;
   }

   /**
    * Always true, so the null minPremium and maxPremium are never compared.
    */
   public boolean minMaxPm(String premium){return true;}

   public boolean minMaxSum(String sum, String insuredAge)
   {
      // The sum must lie from "000200000" to "999999999" by M.cmps, both ends included. insuredAge
      // only reaches maxSum, which ignores it.
      if (M.cmps(sum,minSum())<0 || M.cmps(sum,maxSum(insuredAge))>0)
      {err=M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 BD03 : \u0e17\u0e38\u0e19\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e0a\u0e48\u0e27\u0e07\u0e15\u0e48\u0e33\u0e2a\u0e38\u0e14 \u0e41\u0e25\u0e30 \u0e2a\u0e39\u0e07\u0e2a\u0e38\u0e14 ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");return false;}
      else return true;
   }

   public boolean validPlan(String payDate)
   {
      // Inclusive sale window checked by 8-digit string order: "25610531" equals endDate and
      // passes, while "25610601" sorts after it and fails.
      if (payDate.compareTo(issueDate())<0 || payDate.compareTo(endDate())>0)
      {err=M.stou("\u0e41\u0e1a\u0e1a\u0e1b\u0e23\u0e30\u0e01\u0e31\u0e19 BD03 : \u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e32\u0e22  "+DateInfo.formatDate(1,issueDate())+" \u0e27\u0e31\u0e19\u0e2a\u0e38\u0e14\u0e17\u0e49\u0e32\u0e22\u0e17\u0e35\u0e48\u0e02\u0e32\u0e22\u0e44\u0e14\u0e49  "+DateInfo.formatDate(1,endDate()));return false;}
      else return true;
   }

   /**
    * Returns the shared static array itself, so a caller that writes into it changes it for every
    * instance.
    */
   public String[] riderType(){return typeOfRider;}

   public Vector riderType(String op,String insuredAge,String occupationType,String PAplanNo){return new Vector();}
   public Vector rider12To3(String op,String insuredAge,String originalOcc,String PAplanNo){return new Vector();}

   public boolean MFMortality(){return true;}
   /**
    * Only a mode whose first character is '9' is accepted. An empty mode throws
    * StringIndexOutOfBoundsException.
    */
   public boolean modeOK(String mode){
      if (mode.charAt(0)=='9')
         return true;
      return false;
   }

   public void close(){file.close();}

   /**
    * May still return the seeded RmpmRate.err if no check has failed since construction.
    */
   public String lastError(){return err;}
}
