package insure;

import manit.M;
import manit.Record;
import utility.support.DateInfo;
import utility.text.ThaiConsonant;
import utility.underwrite.BankAssure;

public class UnwCondition {
   
   
    



    /**
     * RoomAndExpense
     */
    
    public static String getRoomExpense(String planCode){
        return RiderType.getRoomExpense(planCode);
    }

    public static String maxPossibleSP(String planCode, String insuredSum, String productCode)
   {
      
      // Plans starting with "S" or "T", or flagged by RiderType.isSP2, use a numeric suffix. The
      // first character is removed and the rest is parsed, so "S24" gives 24.
      if      (planCode.startsWith("S") || planCode.startsWith("T") || RiderType.isSP2(planCode))  {
         int p = M.ctoi(planCode.substring(1));
         System.out.println("SBANK _++++++ maxPossibleSP "+p+" "+insuredSum+" " +productCode);
         // Suffixes 12, 18, 24 and 32 map the insured sum down to the highest tier it reaches,
         // capped at 3200. For example, 2000 gives 1800.
         if      (p == 12 || p == 18 || p == 24 || p == 32 ) {
            // M.cmps compares the insured sum to each tier boundary. The ladder relies on these
            // checks running in ascending order.
            if      (M.cmps(insuredSum,"1200")<0) return "0"   ;
            else if (M.cmps(insuredSum,"1800")<0) return "1200";
            else if (M.cmps(insuredSum,"2400")<0) return "1800";
            else if (M.cmps(insuredSum,"3200")<0) return "2400";
            else                                  return "3200"; 
            
         } else {
           // For BE02 and BE03 the tiers are shifted down and capped at 2000, so 1600 gives 0 and
           // 2600 gives 2000. A sum of 5000 or more skips this block and falls through to the
           // general table below.
           if(productCode.compareTo("BE02")==0 || productCode.compareTo("BE03")==0 ){
                if (M.cmps(insuredSum,"1000")<0)      return "0"   ;
                else if (M.cmps(insuredSum,"1500")<0) return "0"    ;
                else if (M.cmps(insuredSum,"2000")<0) return "1500" ;
                else if (M.cmps(insuredSum,"2500")<0) return "2000" ;
                else if (M.cmps(insuredSum,"3000")<0) return "2000"; 
                else if (M.cmps(insuredSum,"4000")<0) return "2000"; 
                else if (M.cmps(insuredSum,"5000")<0) return "2000"; 
           };
            // General table: the insured sum rounds down to the nearest tier. Sums of 5000 or more
            // reach 10000 only for plan codes starting with "S" or "H"; all others stop at 5000.
            if      (M.cmps(insuredSum,"1000")<0) return "0"   ;
            else if (M.cmps(insuredSum,"1500")<0) return "1000";
            else if (M.cmps(insuredSum,"2000")<0) return "1500";
            else if (M.cmps(insuredSum,"2500")<0) return "2000";
            else if (M.cmps(insuredSum,"3000")<0) return "2500";
            else if (M.cmps(insuredSum,"4000")<0) return "3000";
            else if (M.cmps(insuredSum,"5000")<0) return "4000";
            else if (planCode.startsWith("S") || planCode.startsWith("H")) {
               // Plan codes starting with "T" or matched through isSP2 never enter this branch, so
               // they are capped at 5000.
               if      (M.cmps(insuredSum,"6000")<0) return "5000";
               else if (M.cmps(insuredSum,"8000")<0) return "6000";
               else if (M.cmps(insuredSum,"10000")<0) return "8000";
               else                                    return "10000";
            }
            else                                  return "5000";
         }
      }
      // Plan codes starting with ThaiConsonant.SHIP use their own tier table, capped at 4000.
      if      (planCode.startsWith(ThaiConsonant.SHIP))
      {
         if      (M.cmps(insuredSum, "700") < 0) return "0" ;
         else if (M.cmps(insuredSum,"1000") < 0) return "700" ;
         else if (M.cmps(insuredSum,"1500") < 0) return "1000";
         else if (M.cmps(insuredSum,"2000") < 0) return "1500";
         else if (M.cmps(insuredSum,"2500") < 0) return "2000";
         else if (M.cmps(insuredSum,"3000") < 0) return "2500";
         else if (M.cmps(insuredSum,"4000") < 0) return "3000";
         else                                  return "4000";
      }
      // Plan codes starting with ThaiConsonant.TRAY use their own tier table, capped at 4500.
      if      (planCode.startsWith(ThaiConsonant.TRAY) )
      {
         if      (M.cmps(insuredSum,"900")<0) return "0"   ;
         else if (M.cmps(insuredSum,"1200")<0) return "900"   ;
         else if (M.cmps(insuredSum,"1700")<0) return "1200";
         else if (M.cmps(insuredSum,"2200")<0) return "1700";
         else if (M.cmps(insuredSum,"2800")<0) return "2200";
         else if (M.cmps(insuredSum,"3500")<0) return "2800";
         else if (M.cmps(insuredSum,"4500")<0) return "3500";
         else                                  return "4500";
      }
      // Any plan code not matched by a prefix above gets no SP allowance.
      return "0";
   }
   
    public static String getEffectiveDate(String planCode, String policyDate) {
     // The startsWith check runs on the untrimmed code, while the exact comparisons below run on
     // the trimmed one. A ZR code with leading spaces therefore returns null. policyDate is never
     // used.
     if(!planCode.startsWith("ZR")) return null;
     if(planCode.trim().compareTo("ZR")==0) return "25510331";
     if(planCode.trim().compareTo("ZR2")==0) return "25510530";
     if(planCode.trim().compareTo("ZR3")==0) return "25510731";
     return null;
  }
  /**
   * Plans with no fixed effective date always pass. Otherwise checkDate must equal the fixed date
   * string exactly.
   */
  public static boolean correctEffectiveDate(String planCode, String policyDate, String checkDate) {
     String effectiveDate = getEffectiveDate(planCode ,policyDate);
     if(effectiveDate == null) return true;
     return (checkDate.compareTo(effectiveDate) == 0);
  }
   
   
  /**
   * Industrial plans use payPeriod plus "01" as the due date. The "01" gives it a day part so it
   * can be compared in the same date form as dueDate.
   */
  public static boolean validStatus(Record rec, String refDate) {
      if(PlanType.isIndustrialPlan(rec.get("planCode")))
        return validStatus(rec.get("policyStatus1"), rec.get("policyStatusDate1"), rec.get("payPeriod") + "01", refDate);
      else
        return validStatus(rec.get("policyStatus1"), rec.get("policyStatusDate1"), rec.get("dueDate"), refDate);
  }
  
   public static boolean validStatus(String status, String statusDate, String dueDate, String refDate) {

      // Any status whose first character appears in this list is rejected at once, before the
      // switch. indexOf with the whole status string also matches a longer status only when it
      // occurs as a run inside the list.
      if(!("PCMTOYWZKV".indexOf(status) <0)) return false;
      String date = null;
      // elapsed whole months between the two dates
      String months = null;
      // Throws if status is empty, because charAt(0) is read. A null status fails earlier in
      // indexOf.
      switch(status.charAt(0)) {
         case 'L':
           // A due date after the reference date is rejected rather than treated as zero elapsed
           // months.
           if (M.cmps(dueDate ,refDate) > 0) return false;
            date = DateInfo.calyymmdd(dueDate, refDate);
            // The calyymmdd result is read as two-digit years, months and days; months = years*12
            // + months, so "010300" gives 12+3 = 15.
            months = M.addnum(M.multiply(date.substring(0,2), "12", 0), date.substring(2,4));
            // Accepts up to 24 whole months, or exactly 24 months only when the leftover day part
            // is zero or less; 24 months and 1 day fails. The day field comes from characters 4-6
            // of the calyymmdd result.
            if((M.cmps(months , "24") <=0) && (M.cmps(months , "24") != 0 || M.cmps(date.substring(4, 6), "0") <=0)) return true;
            else  return false;
         case 'O':
          if (M.cmps(dueDate ,refDate) > 0) return false;
            date = DateInfo.calyymmdd(dueDate, refDate);
            months = M.addnum(M.multiply(date.substring(0,2), "12", 0), date.substring(2,4));
            // Same boundary rule as the 'L' case with a 12-month limit: 12 months 0 days passes,
            // 12 months 1 day fails.
            if((M.cmps(months , "12") <=0) && (M.cmps(months , "12") != 0 || M.cmps(date.substring(4, 6), "0") <=0)) return true;
            else return false;
          case 'X':
         case 'S':
         case '#':
            // These statuses measure from the status date, not the due date, and have no
            // future-date check.
            date = DateInfo.calyymmdd(statusDate, refDate);
            months = M.addnum(M.multiply(date.substring(0,2), "12", 0), date.substring(2,4));
            // Limits in months: 'X' up to 6, 'S' up to 12, '#' up to 3, each inclusive with the
            // day part ignored.
            if(status.charAt(0) =='X') return M.cmps(months , "6") <=0;
            if(status.charAt(0) =='S') return M.cmps(months , "12") <=0;
            if(status.charAt(0) =='#') return M.cmps(months , "3") <=0;
      }

      // Any status not rejected above and not handled by a case, including one starting with a
      // character outside the switch, counts as valid.
      return true;
   }
  

   /**
    * Returns whether a product's sum counts toward the life sum total. Plan-type checks run first,
    * then an explicit list of excluded codes. A null productCode throws at the first comparison
    * that reaches it.
    */
   public static boolean addToLifeSum(String productCode)
   {
      if(PlanType.isDisablePlan(productCode)) return  false;
      if(PlanType.isOldSinglePlan(productCode)) return  false;

      if(nonMedSingle(productCode)) return false;

      if(PlanType.isInvestment(productCode))  return false;
      if(PlanType.isIslamPlan(productCode) && !PlanType.isIslamMed(productCode)) return false;
      if(PlanType.isThanaPitak(productCode)) return false;
      if(PlanType.isEventPlan(productCode)) return false;
      if(PlanType.isGIOPensionG(productCode)) return false;
      if(productCode.compareTo("GA04")==0) return false;
      if(productCode.compareTo("GA05")==0) return false;
      if(productCode.compareTo("GA06")==0) return false;
      if(productCode.compareTo("GA13")==0) return false;
      if(productCode.compareTo("GA14")==0) return false;
      if(productCode.compareTo("CE1") ==0) return false;
      if(productCode.compareTo("CE2") ==0) return false;
      if(productCode.compareTo("TP") ==0) return false;
      if(productCode.compareTo("TP1") ==0) return false;
      if(productCode.compareTo("TR") ==0) return false;
      if(productCode.compareTo("TR1") ==0) return false;
      if(productCode.compareTo("TR2") ==0) return false;
      if(productCode.compareTo("TW") ==0) return false;
      if(productCode.compareTo("TW1") ==0) return false;
      if(productCode.compareTo("NE")==0) return false;
      if(productCode.compareTo("BNK")==0) return false;
      if(productCode.compareTo("GE02")==0) return false;
      if(productCode.compareTo("GE03")==0) return false;
      if(productCode.compareTo("GE04")==0) return false;
      if(productCode.compareTo("GE05")==0) return false;
      if(productCode.compareTo("GE06")==0) return false;
      if(productCode.compareTo("GE07")==0) return false;
      if(productCode.compareTo("GE08")==0) return false;
      if(productCode.compareTo("GE20")==0) return false;
      if(productCode.compareTo("GE13")==0) return false;
      if(productCode.compareTo("GE10")==0) return false;
      if(productCode.compareTo("GI03")==0) return false;
      if(productCode.compareTo("GI04")==0) return false;
      if(productCode.compareTo("GI05")==0) return false;
      if(productCode.compareTo("TE01")==0) return false;
      if(productCode.compareTo("TE02")==0) return false;
      if(productCode.compareTo("TE12")==0) return false;
      if(productCode.compareTo("TE13")==0) return false;
      if(productCode.compareTo("TE03")==0) return false;
      if(productCode.compareTo("TE04")==0) return false;
      if(productCode.compareTo("TE05")==0) return false;
      if(productCode.compareTo("TE08")==0) return false;
      if(productCode.compareTo("TE14")==0) return false;
      if(productCode.compareTo("TE17")==0) return false;
      if(productCode.compareTo("GT01")==0) return false;
      if(productCode.compareTo("GT03")==0) return false;
      if(productCode.compareTo("GW01") ==0) return false;
      if(productCode.compareTo("GW16") ==0) return false;
      if(productCode.compareTo("GW02") ==0) return false;

      if(productCode.compareTo("EV")==0) return false;
      if(productCode.compareTo("MH")==0) return false;

      if(productCode.compareTo("EN14")==0) return false;
      if(productCode.compareTo("EN15")==0) return false;
      if(productCode.compareTo("EN16")==0) return false;
      if(productCode.compareTo("EN17")==0) return false;
      if(productCode.compareTo("EN21")==0) return false;
      if(productCode.compareTo("EN22")==0) return false;
      if(productCode.compareTo("EN23")==0) return false;
      if(productCode.compareTo("EN24")==0) return false;
      if(productCode.compareTo("EN19")==0) return false;
      if(productCode.compareTo("EN20")==0) return false;
      if(productCode.compareTo("EN18")==0) return false;
      if(productCode.compareTo("EN25")==0) return false;
      if(productCode.compareTo("EN26")==0) return false;
      if(productCode.compareTo("EN28")==0) return false;
      if(productCode.compareTo("EN29")==0) return false;
      if(productCode.compareTo("EN30")==0) return false;
      if(productCode.compareTo("EN33")==0) return false;
      if(productCode.compareTo("EN34")==0) return false;
      if(productCode.compareTo("EN35")==0) return false;
      if(productCode.compareTo("EN39")==0) return false;
      if(productCode.compareTo("EN40")==0) return false;
      if(productCode.compareTo("GI36")==0) return false;

      if(productCode.compareTo("BEV")==0) return false;
      if(productCode.compareTo("ZV")==0) return false;
      if(productCode.compareTo("ZX")==0) return false;
      if(productCode.compareTo("ZW")==0) return false;
      if(productCode.compareTo("ZY")==0) return false;
      if(productCode.compareTo("ML24") ==0) return false;
      if(productCode.compareTo("ML25") ==0) return false;
      if(productCode.compareTo("ML26") ==0) return false;
      if(productCode.compareTo("ML27") ==0) return false;
      if(productCode.compareTo("ML29") ==0) return false;
      if(productCode.compareTo("ML39") ==0) return false;
      
      if(productCode.compareTo("OD03") ==0) return false;
      if(productCode.compareTo("OD04") ==0) return false;
      if(productCode.compareTo("OD05") ==0) return false;
      if(productCode.compareTo("OD06") ==0) return false;
      if(productCode.compareTo("GA08") ==0) return false;
      if(productCode.compareTo("GA10") ==0) return false;
      if(productCode.compareTo("GA11") ==0) return false;
      if(productCode.compareTo("GA12") ==0) return false;
      // GA13 and GA14 already returned false above, so these repeat checks have no effect.
      if(productCode.compareTo("GA13") ==0) return false;
      if(productCode.compareTo("GA14") ==0) return false;
      if(productCode.compareTo("GI17") ==0) return false;
      if(productCode.compareTo("GI18") ==0) return false;
      if(productCode.compareTo("GI21") ==0) return false;
      if(productCode.compareTo("GI22") ==0) return false;
      if(productCode.compareTo("GI24") ==0) return false;
      if(productCode.compareTo("GI25") ==0) return false;
      if(productCode.compareTo("GI26") ==0) return false;
      if(productCode.compareTo("GI28") ==0) return false;
      if(productCode.compareTo("GI29") ==0) return false;
      if(productCode.compareTo("GI30") ==0) return false;
      if(productCode.compareTo("GI39") ==0) return false;
      if(productCode.compareTo("GI40") ==0) return false;
      if(productCode.compareTo("BI01")==0) return false;

      if(productCode.compareTo("GY01")==0) return false;
      if(productCode.compareTo("BI02")==0) return false;
      if(productCode.compareTo("BI03")==0) return false;

      if(productCode.compareTo("ML89")==0) return false;
      if(productCode.compareTo("ML90")==0) return false;
      
      if(productCode.compareTo("GT10")==0) return false;
      if(productCode.compareTo("GT11")==0) return false;
      if(productCode.compareTo("GT12")==0) return false;
      
      if(productCode.compareTo("GE21")==0) return false;

      // The bank-assure and co-op product checks run last. They only matter for codes not already
      // excluded by the list above.
      if(BankAssure.isTLPProduct(productCode)) return false;
      if(PlanType.isTLICOOPPlan(productCode)) return false;
      
      return true;
   }

  /**
   * Returns whether a rider's sum adds to the insured sum. The order matters: bank MRTA and
   * disable main products decide the result outright, before any check on the rider code itself.
   */
  public static boolean addToInsuredSum(String productCode, String riderCode)
   {   
      // For a bank MRTA product, only a bank MRTA rider counts; every other rider returns false
      // here.
      if(PlanType.isBankMRTA(productCode)) 
          if(PlanType.isBankMRTA(riderCode)) return true; else return false;
      if(PlanType.isDisablePlan(productCode))
          if(PlanType.isDisablePlan(riderCode)) return true; else return false;
      // Old single and disable riders always count, even if their code appears in the exclusion
      // list below.
      if(PlanType.isOldSinglePlan(riderCode)) return true;
      if(PlanType.isDisablePlan(riderCode)) return true;
      if(PlanType.isInvestment(riderCode)) return false;
      // A GIO pension G rider counts only when the main product is also GIO pension G.
      if(!PlanType.isGIOPensionG(productCode) && PlanType.isGIOPensionG(riderCode)) return false;

      if(riderCode.compareTo("BEV")==0) return false;
      if(riderCode.compareTo("EV")==0) return false;
      if(riderCode.compareTo("NE")==0) return false;
      if(riderCode.compareTo("BNK")==0) return false;
      if(riderCode.compareTo("CE1")==0) return false;
      if(riderCode.compareTo("CE2")==0) return false;
      System.out.println("IS GW01 "+productCode+" "+riderCode);
      if(riderCode.compareTo("TE01")==0) return false;
      if(riderCode.compareTo("TE02")==0) return false;
      if(riderCode.compareTo("TE03")==0) return false;
      if(riderCode.compareTo("TE12")==0) return false;
      if(riderCode.compareTo("TE13")==0) return false;

      if(riderCode.compareTo("PT01") ==0) return false;
      if(riderCode.compareTo("PT02") ==0) return false;
      if(riderCode.compareTo("PT03") ==0) return false;
      if(riderCode.compareTo("PT04") ==0) return false;
      if(riderCode.compareTo("TE04") ==0) return false;
      if(riderCode.compareTo("TE05") ==0) return false;
      if(riderCode.compareTo("TE14") ==0) return false;
      if(riderCode.compareTo("TE17") ==0) return false;
      if(riderCode.compareTo("GT01") ==0) return false;
      if(riderCode.compareTo("GT03") ==0) return false;
      if(riderCode.compareTo("GW01") ==0) return false;
      if(riderCode.compareTo("GW02") ==0) return false;
      if(riderCode.compareTo("GW16") ==0) return false;

      if(riderCode.compareTo("ML24") ==0) return false;
      
      if(riderCode.compareTo("OD04") ==0) return false;
      if(riderCode.compareTo("OD03") ==0) return false;
      if(riderCode.compareTo("ML25") ==0) return false;
      if(riderCode.compareTo("ML26") ==0) return false;
      if(riderCode.compareTo("ML27") ==0) return false;
      if(riderCode.compareTo("ML29") ==0) return false;
      if(riderCode.compareTo("ML39") ==0) return false;
      if(riderCode.compareTo("OD05") ==0) return false;
      if(riderCode.compareTo("OD06") ==0) return false;
      if(riderCode.compareTo("BI02") ==0) return false;
      if(riderCode.compareTo("BI01") ==0) return false;
      if(riderCode.compareTo("BI03") ==0) return false;
      if(riderCode.compareTo("TE08") ==0) return false;
      if(riderCode.compareTo("ML89") ==0) return false;
      System.out.println("tt GW01 "+productCode+" "+riderCode);

      // A ThanaPitak rider counts only on a ThanaPitak main product.
      if(PlanType.isThanaPitak(riderCode))
           if(PlanType.isThanaPitak(productCode)) return true; else return false;
      return true;
   }

  /**
   * Similar to addToLifeSum, but it also excludes grateful, PA and industrial plans, and its code
   * list is slightly different. A change to one list does not carry over to the other.
   */
  public static boolean addToSPSum(String productCode)
   {
      if(PlanType.isGratefulPlan(productCode)) return false;
      if(PlanType.isDisablePlan(productCode)) return  false;
      if(PlanType.isOldSinglePlan(productCode)) return  false;

      if(nonMedSingle(productCode)) return false;

      if(PlanType.isInvestment(productCode)) return  false;

      if(PlanType.isPAPlan(productCode)) return  false;
      if(PlanType.isIslamPlan(productCode) && !PlanType.isIslamMed(productCode)) return false;
      if(PlanType.isIndustrialPlan(productCode)) return false;
      if(PlanType.isGIOPensionG(productCode)) return false;

      if(productCode.compareTo("TP") ==0) return false;
      if(productCode.compareTo("TP1") ==0) return false;
      if(productCode.compareTo("TR") ==0) return false;
      if(productCode.compareTo("TR1") ==0) return false;
      if(productCode.compareTo("TR2") ==0) return false;
      if(productCode.compareTo("TW") ==0) return false;
      if(productCode.compareTo("TW1") ==0) return false;
      if(productCode.compareTo("TE12") ==0) return false;
      if(productCode.compareTo("TE13") ==0) return false;
      if(productCode.compareTo("EI")==0) return false;

      if(productCode.compareTo("NE")==0) return false;
      if(productCode.compareTo("CE1")==0) return false;
      if(productCode.compareTo("CE2")==0) return false;
      if(productCode.compareTo("GA03")==0) return false;
      if(productCode.compareTo("GA04")==0) return false;
      if(productCode.compareTo("GA05")==0) return false;
      if(productCode.compareTo("GA06")==0) return false;
      if(productCode.compareTo("GA13")==0) return false;
      if(productCode.compareTo("GA14")==0) return false;
      if(productCode.compareTo("GE02")==0) return false;
      if(productCode.compareTo("GE03")==0) return false;
      if(productCode.compareTo("GE04")==0) return false;
      if(productCode.compareTo("GE07")==0) return false;
      if(productCode.compareTo("GE08")==0) return false;
      if(productCode.compareTo("GE13")==0) return false;
      if(productCode.compareTo("GE10")==0) return false;
      if(productCode.compareTo("GI03")==0) return false;
      if(productCode.compareTo("GI04")==0) return false;
      if(productCode.compareTo("GI05")==0) return false;
      if(productCode.compareTo("GW01") ==0) return false;
      if(productCode.compareTo("GW16") ==0) return false;
      if(productCode.compareTo("GW02") ==0) return false;
      if(productCode.compareTo("BNK")==0) return false;

      if(productCode.compareTo("EN14")==0) return false;
      if(productCode.compareTo("EN15")==0) return false;
      if(productCode.compareTo("EN16")==0) return false;
      if(productCode.compareTo("EN17")==0) return false;
      if(productCode.compareTo("EN21")==0) return false;
      if(productCode.compareTo("EN22")==0) return false;
      if(productCode.compareTo("EN23")==0) return false;
      if(productCode.compareTo("EN24")==0) return false;
      if(productCode.compareTo("EN19")==0) return false;
      if(productCode.compareTo("EN20")==0) return false;
      if(productCode.compareTo("EN18")==0) return false;
      if(productCode.compareTo("EN25")==0) return false;
      if(productCode.compareTo("EN26")==0) return false;
      if(productCode.compareTo("EN28")==0) return false;
      if(productCode.compareTo("EN29")==0) return false;
      if(productCode.compareTo("EN30")==0) return false;
      if(productCode.compareTo("EN33")==0) return false;
      if(productCode.compareTo("EN34")==0) return false;
      if(productCode.compareTo("EN35")==0) return false;
      if(productCode.compareTo("EN39")==0) return false;
      if(productCode.compareTo("EN40")==0) return false;
      if(productCode.compareTo("GI36")==0) return false;

      if(PlanType.isThanaPitak(productCode)) return false;
      if(productCode.compareTo("BEV")==0) return false;
      if(productCode.compareTo("EV")==0) return false;
      if(productCode.compareTo("ZV")==0) return false;
      if(productCode.compareTo("ZX")==0) return false;
      if(productCode.compareTo("ZW")==0) return false;
      if(productCode.compareTo("ZY")==0) return false;
      if(productCode.compareTo("ML24") ==0) return false;
      if(productCode.compareTo("ML25") ==0) return false;
      if(productCode.compareTo("ML26") ==0) return false;
      if(productCode.compareTo("ML27") ==0) return false;
      if(productCode.compareTo("ML29") ==0) return false;
      if(productCode.compareTo("ML39") ==0) return false;

      if(productCode.compareTo("OD03") ==0) return false;
      if(productCode.compareTo("OD04") ==0) return false;
      if(productCode.compareTo("OD05") ==0) return false;
      if(productCode.compareTo("OD06") ==0) return false;
      if(productCode.compareTo("GA08") ==0) return false;
      if(productCode.compareTo("GA10") ==0) return false;
      if(productCode.compareTo("GA11") ==0) return false;
      if(productCode.compareTo("GA12") ==0) return false;
      // GA13 and GA14 already returned false above, so these repeat checks have no effect.
      if(productCode.compareTo("GA13") ==0) return false;
      if(productCode.compareTo("GA14") ==0) return false;
      if(productCode.compareTo("GI17") ==0) return false;
      if(productCode.compareTo("GI18") ==0) return false;
      if(productCode.compareTo("GI21") ==0) return false;
      if(productCode.compareTo("GI22") ==0) return false;
      if(productCode.compareTo("GI24") ==0) return false;
      if(productCode.compareTo("GI25") ==0) return false;
      if(productCode.compareTo("GI26") ==0) return false;
      if(productCode.compareTo("GI28") ==0) return false;
      if(productCode.compareTo("GI29") ==0) return false;
      if(productCode.compareTo("GI30") ==0) return false;
      if(productCode.compareTo("GI39") ==0) return false;
      if(productCode.compareTo("GI40") ==0) return false;
      
      if(productCode.compareTo("TE08") ==0) return false;
      if(productCode.compareTo("BI01")==0) return false;

    if(productCode.compareTo("GY01")==0) return false;
    if(productCode.compareTo("BI02")==0) return false;
    if(productCode.compareTo("BI03")==0) return false;
      if(productCode.compareTo("TE14") ==0) return false;
      if(productCode.compareTo("TE17") ==0) return false;

      if(productCode.compareTo("ML89")==0) return false;
      if(productCode.compareTo("ML90")==0) return false;
      
      if(productCode.compareTo("GT10")==0) return false;
      if(productCode.compareTo("GT11")==0) return false;
      if(productCode.compareTo("GT12")==0) return false;

      if(productCode.compareTo("GE21")==0) return false;

      if(BankAssure.isTLPProduct(productCode)) return false;
      if(PlanType.isTLICOOPPlan(productCode)) return false;

      return true;
   }

   /**
    * Delegates to calFaceValue with the argument order changed: the insured sum goes before the
    * plan code.
    */
   public static String sumForVIP(String mainCode, String planCode, String insuredSum)
   {
       return calFaceValue(mainCode, insuredSum, planCode);
   }

   /**
    * Trims the plan code and passes the fixed type "I" to the two-argument overload. A null
    * planCode throws at trim.
    */
   public static String getInsuredSumFactor(String planCode)
   {
       return getInsuredSumFactor(planCode.trim(), "I");
   }

}
