package insure;

import manit.M;
import utility.support.Branch;
import utility.support.DateInfo;

/**
 * Underwriting limits and eligibility rules keyed by plan code, age, occupation class and level,
 * branch and date. Limits are returned as digit strings, and most checks are chains of compareTo
 * against fixed plan codes.
 */
public class UnwCondition {
  static final long serialVersionUID = 25550720001L;
  public static String NORMAL_AGENT = "000";
  public static String TMC_UP53 = "001";
  public static String Q_UP54 = "002";
  public static String TOP_UP54 = "003";

  public static String BANC_MED = "004";

  public static String TCRB_MED = "005";

  public static String IND_RIDER_DATE = "25521203";

  public final static int MINIMUM = 0;
  public final static int MAXIMUM = 1;

  public final static String MAX_WHOLE_LIFE = "500000";

  public final static String MAX_EASY_SENIOR = "300000";

  public final static String MAX_DISABLE = "500000";

  public final static String MAX_EV = "10000000";

  public final static String MAX_NE = "50000";            // Maximum 50000
  public final static String MAX_TS = "600000";

  public final static String MAX_YOUTH = "600000";

  public final static String MAX_WST_YOUTH = "1000000";

  public final static String MAX_ROOM = "6500";

  public final static String MAX_RP = "4000";

  public final static String MAX_BRANCH_RP = "3000";

  public final static String MIN_RPL = "1000";            // Minimum

  public final static String MAX_KB = "1000000";

  public final static String MAX_SR = "10";
  public final static String MAX_SR4 = "5";
  public final static String MIN_SR4 = "2";

  public final static String MAX_LADY = "100000";

  public final static String MAX_CANCER = "1000000";
  public final static String MAX_CANCER_CONSUMER = "1000000";
  public final static String MAX_CANCER_ALL_CONSUMER = "3000000";

  public final static String MAX_GI05 = "500000";

  public final static String MAX_GI32 = "200000";

  public final static String MAX_GE03 = "500000";

  public final static String MAX_GE04 = "200000";

  public final static String MAX_IND_SUM = "150000";

  public final static String MAX_IND_PRM = "1000";
  public final static String MAX_IND_MG_PRM = "500";

  public final static String MAX_VALUE_PLUS = "500000";

  public final static String MAX_EVENT_PRM = "100000000";

  public final static String MAX_GI03_PRM = "100000000";

  public final static String MAX_GIO_PER_CHANNEL_PRM = "100000000";

  public final static String MAX_GIO_PER_ALL_PRM = "500000000";

  public final static String VIP_ID ="1234567890123";

  public static boolean isVIPPerson(String idCard, String bankAccount){
    // Only idCard decides, by an exact match with VIP_ID.
    return idCard.compareTo(VIP_ID ) == 0;
  }

  public static String getGIOAllChannel( String idCard, String bankAccount){
    return isVIPPerson( idCard, bankAccount )? "1000000000": "500000000";
  }

  public static String getMinSum( String idCard, String bankAccount, String plan, String minSum ){
    // The "1000000" override applies only to a VIP on plan GNU2.
    return isVIPPerson( idCard, bankAccount ) && (plan.compareTo("GNU2") == 0)? "1000000": minSum;
  }

  public static boolean checkHistory( String plan ) {
    // && binds tighter than ||, so a GIO plan is excluded only when it is not conditionLikeNonGIO.
    // The listed codes are always excluded. The method returns true only for plans outside both
    // groups.
    return !(PlanType.isGIOPlan( plan ) && !PlanType.conditionLikeNonGIO( plan )
             || plan.compareTo("AH01") == 0 || plan.compareTo("AI01") == 0
             || plan.compareTo("AM01") == 0 || plan.compareTo("GI03") == 0
             || plan.compareTo("GI04") == 0 || plan.compareTo("GI24") == 0);
  }

  public final static String MAX_SP_PACKAGE = "15000";

  public final static String MAX_VP_PACKAGE = "10000";

  public final static String MAX_RP_PACKAGE = "7000";

  public final static String SP80_FORBID_DATE  = "25570616";     // 2014-06-16

  public final static String SPGold_FORBID_DATE  = "25570910";     // 2014-09-10

  public final static String UW_OVER_BRANCH  = "25570901";     // 2014-09-01

  public final static String BANCA_VIP_SIX_TIME  = "25590201";

  public static String maxIslam( String plan, String age ){
    // BI01 is the only GIO plan with a fixed cap. Other GIO plans get the M.clears value.
    if( PlanType.isGIOPlan( plan ) ){
      if( plan.compareTo("BI01") == 0 )
        return "10000000";
      else
        return M.clears('9', 9);
    }
    else if( plan.compareTo("NC") == 0 || plan.compareTo("ND") == 0 )
      return "500000";
    else if( plan.compareTo("NC01") == 0 || plan.compareTo("ND01") == 0 )
      return "1000000";
    else
      return "3000000";
  }
  public final static String MAX_COMMISSIONED_OFFICER = "500000";
  public final static String MAX_NON_COMMISSIONED_OFFICER = "200000";
  public final static String MAX_SOLDIER = "100000";
  /**
   * The group argument is not read. A changeDate that is not all '0' overrides effectDateGT before
   * the comparison.
   */
  public static String getEffectiveDate( String group, String effectDateTR, String effectDateGT, String effectDateDG, String changeDate, String effectDate  ) {
    // a set change date takes the place of the GT effective date
    if( !M.itis( changeDate, '0' ))
      effectDateGT = changeDate;
    String effDate = effectDate;
    String[] effective = new String[] { effectDateTR, effectDateGT, effectDateDG };
    for( int i = 0; i < effective.length; i++ ) {
      // A candidate replaces effDate only when M.cmps puts it strictly above the current value, so
      // the result is the highest of the base date and the three group dates. On a tie the earlier
      // value is kept.
      if( M.cmps( effective[ i ], effDate ) > 0 ) {
        effDate = effective[ i ];
      }
    }
    return effDate;
  }

  public final static String SPGold_CHANGE_SUM = "25600915";
  public final static String SP2_CHANGE_AGE    = "25610402";     // 2561-04-02
  public final static String NEW_TMO_1         = "25601106";
  public final static String MAX_BI03_PRM = "2000000";
  public final static String MAX_GI37_PRM = "1000000";
  public final static String PA_REPRICING = "25610101";
  public final static String MIN_TR2SUM = "50000";
  public final static String MIN_TR3SUM = "50000";
  public final static String PA_COMMISSION = "25610501";
  public static boolean isMetroBranch( String branch ) {
    return (branch.compareTo("007") == 0) || (branch.compareTo("012") == 0)
         ||(branch.compareTo("017") == 0) || (branch.compareTo("281") == 0)
         ||(branch.compareTo("282") == 0) || (branch.compareTo("571") == 0)
         ||(branch.compareTo("573") == 0) || (branch.compareTo("591") == 0)
         ||(branch.compareTo("987") == 0) || (branch.compareTo("994") == 0)
         ||(branch.compareTo("998") == 0);
  }

  public static String conditionPlan( String plan ) {
    // Numbered variants map to their base code, TR1 and TR2 both to "TR". Any other code is
    // returned unchanged.
    return (plan.compareTo("TP1")==0)? "TP": (plan.compareTo("TR1")==0 || plan.compareTo("TR2")==0)? "TR":(plan.compareTo("TS1")==0)? "TS": (plan.compareTo("TU1")==0)? "TU":
        (plan.compareTo("TW1")==0)? "TW": plan;
  }

  public static char planType( String plan ) {
    // Industrial is tested before PA, so a plan that is both gives 'I'.
    return PlanType.isIndustrialPlan( plan )? 'I':
           PlanType.isPAPlan( plan )? 'P':
           'O';
  }

  /**
   * Non-numeric codes starting with P, N or R get A, M or Q in their place. Any other non-numeric
   * code continues to the Branch check. An empty string throws on charAt.
   */
  public static String indAppPrefix( String indApp ) {
    if( !M.numeric( indApp )) {
      if( indApp.charAt( 0 ) == 'P' )
         return "A" + indApp.substring( 1 );
      else if( indApp.charAt( 0 ) == 'N' )
         return "M" + indApp.substring( 1 );
      else if( indApp.charAt( 0 ) == 'R' )
         return "Q" + indApp.substring( 1 );
    }
    if( Branch.isNonAgent( indApp )){
      return indApp;
    }
    // Branch codes not listed below fall through to return null.
    switch( M.ctoi( indApp )){
      case    7: return "B01";
      case   12: return "B02";
      case   17: return "B03";
      case  281: return "B04";
      case  282: return "B11";
      case  571: return "B05";
      case  573: return "B12";
      case  591: return "B09";
      case  812: return "B10";
      case  987: return "B06";
      case  994: return "B07";
      case  998: return "B08";
    }
    return null;
  }

  /**
   * Returns {min, max} age as two-digit strings, or null when the plan, class and level
   * combination cannot be covered. The four GT codes are matched whole. Every other code is routed
   * by its second character, so a one-character code throws.
   */
  public static String[] minMaxAgePA( String planType, String occClass, String occLevel ){
      planType = planType.trim();
      int occ = M.ctoi( occClass );
      int lvl = M.ctoi( occLevel );
      if( planType.compareTo( "GT02" ) == 0 )
          return occ == 3? null: new String[] { "06", "65" };
      else if( planType.compareTo( "GT03" ) == 0 )
          return occ == 3? null: new String[] { "18", "65" };
      else if( planType.compareTo( "GT04" ) == 0 )
          return new String[] { "16", "55" };
      else if( planType.compareTo( "GT12" ) == 0 )
          return new String[] { "20", "60" };
      switch( planType.charAt( 1 )){
          case 'Z' : return occ == 3? null: new String[] { "40", "75" };
          case 'Y' : return occ == 3? null: new String[] { "06", "65" };
          case 'X' : return occ == 3? null: new String[] { "06", "60" };
          case 'N' : return new String[] { "50", "75" };
          // For TM1 at level 3, 4 or 5 this returns before the occupation-class-3 exclusion below,
          // so class 3 is accepted there.
          case 'M' : if( planType.compareTo( "TM1" ) == 0 && (lvl == 3 || lvl == 4 || lvl == 5))
                          return new String[] { "16", "60" };
                      // For other M plans, class 3, or any level other than 1 to 4, gives null.
                      return occ == 3 ? null:lvl == 1? new String[] { "06", "60" }: lvl == 2? new String[] { "06", "60" }: lvl == 3? new String[] { "14", "60" }: lvl == 4? new String[] { "25", "60" }: null;
          // For TL1, class 3 is refused only above level 3. Levels 1 and 2 start at age 00 and all
          // others at 16.
          case 'L' : if( planType.compareTo( "TL1" ) == 0 )
                          return occ == 3 && lvl > 3 ? null: lvl == 1 || lvl == 2? new String[] { "00", "75" }: new String[] { "16", "75" };
                      // For other L plans, class 1 or 2 is always allowed. Any other class needs a
                      // level below 3.
                      return occ == 1 ? new String[]{ "00", "75" }: occ == 2 ? new String[]{ "00", "75" }: lvl < 3 ? new String[]{ "00", "75" }: null;
          case 'K' : return occ == 3 ? null: new String[] { "25", "60" };
          // TJ1 follows the same rule as TL1. Other J plans start at 16 except for class 1.
          case 'J' : if( planType.compareTo( "TJ1" ) == 0 )
                          return occ == 3 && lvl > 3 ? null: lvl == 1 || lvl == 2? new String[] { "00", "75" }: new String[] { "16", "75" };
                      return occ == 1 ? new String[]{ "00", "75" }: occ == 2 ? new String[]{ "16", "75" }: lvl < 3 ? new String[]{ "16", "75" }: null;
          case 'Q' : return occ == 3? null: new String[] { "40", "75" };
      }
      return null;
  }

  public static boolean ageOccOkPA( String planType, String age, String occClass, String occLevel ){
      planType = planType.trim();
      String[] minMaxAge = minMaxAgePA( planType, occClass, occLevel );
      // A null range means the combination is not insurable, so the age is never compared.
      if( minMaxAge == null ){
          return false;
      }
      System.out.println( "ageOccOkPA===:" + planType + " age:" + age + " " + occClass + " " + occLevel );
      // Both bounds are inclusive, e.g. age "65" passes {"06","65"}.
      return M.cmps( age, minMaxAge[ 0 ] ) >= 0 && M.cmps( age, minMaxAge[ 1 ] ) <= 0;
  }

  public static boolean agePAOK( String planType, String age, String birthDate, String refDate, String ageWithHalf ) {
    if( !PlanSpec.getPlan( planType ).minMaxAge( age, refDate, ageWithHalf ))
       return false;
    // A nonzero age that passed the plan's age range is enough. A zero age must also reach "30" in
    // the calyymmdd result.
    if( !M.itis( age, '0' ))
       return true;
    return M.cmps( DateInfo.calyymmdd( birthDate, refDate ), "30" ) >= 0 ;
  }

  public static String minChildDay( String planType ){
    return planType.compareTo( "GDT" ) == 0? "0015": "0100";
  }

  public static String maxLifePurchaseAge( String planCode, String date, String note ){
    // The TE01/TE02 groups are fixed at "55". All others defer to the plan's own maxAge for that
    // date and note.
    return planCode.compareTo("TE01") == 0||planCode.compareTo("DG3") == 0||planCode.compareTo("TE12") == 0? "55":
        planCode.compareTo("TE02") == 0||planCode.compareTo("DG4") == 0||planCode.compareTo("TE13") == 0? "55":PlanSpec.getPlan( planCode ).maxAge( date, note );
  }

  public static boolean insuredAgeOK( String planCode, String age, String birthDate, String refDate ) {
    TLPlan plan = PlanSpec.getPlan( planCode );

    minChildDay( planCode );

    // An SN insured of age 0 is accepted only from day 0 to day 90 after birth. This path returns
    // before the plan age checks, and any exception from calDay counts as a failure.
    if( planCode.compareTo( "SN") == 0 && M.cmps( age, "0" ) == 0 ) {
        try {
           int day = DateInfo.calDay( birthDate, refDate );
           return day >= 0 && day <= 90;
        }
        catch( Exception e ) {
           return false;
        }
    }

     if( !plan.minMaxAge( M.setlen( age, 2 ), refDate ))
         return false;
     String maxAge = plan.maxAge( refDate );
     String maxBuyAge = maxLifePurchaseAge( planCode, refDate, "1" );
    // The purchase cap is applied only when it is lower than the plan's own maximum age.
    if( M.cmps( maxBuyAge, maxAge ) < 0
        && M.cmps( age, maxBuyAge ) > 0 )
        return false;

    if( M.cmps( age, "0" ) > 0 )
        return true;

    // Zero-age insureds only. The first two characters of calyymmdd are dropped before comparing
    // with the four-character minimum, e.g. "0100" or "0015" for GDT.
    return M.cmps( minChildDay( planCode ), DateInfo.calyymmdd( birthDate, refDate ).substring( 2 )) <= 0;

  }

  /**
   * A type starting with '3' mostly gets "0" or a lower cap. GT04, GT10, GT11, TZ and other N
   * plans ignore type. Unmatched codes get "0".
   */
  public static String maxDDSamePlan( String plan, String type ){
    if( plan.compareTo( "GT02" ) == 0 )
      return type.charAt( 0 ) == '3'? "0": "1000000";
    else if( plan.compareTo( "GT03" ) == 0 )
      return type.charAt( 0 ) == '3'? "0": "1000000";
    else if( plan.compareTo( "GT04" ) == 0 )
      return "1000000";
    else if( plan.compareTo( "GT10" ) == 0 || plan.compareTo( "GT11" ) == 0 )
      return "300000";
    else
      switch( plan.charAt( 1 )){
        case 'J': return plan.compareTo( "TJ1" ) == 0? type.charAt( 0 ) == '3' ? "800000": "1200000"
                    : type.charAt( 0 ) == '3'? "300000": "700000";
        case 'K': return type.charAt( 0 ) == '3'?  "0": "5000000";
        case 'L': return plan.compareTo( "TL1" ) == 0? type.charAt( 0 ) == '3' ? "800000": "1200000"
                    : type.charAt( 0 ) == '3'? "300000": "700000";
        case 'M':
          return plan.compareTo( "TM1" ) == 0? type.charAt( 0 ) == '3' ? "0": "1200000"
                    : type.charAt( 0 ) == '3'? "0": "1000000";
        case 'N': return plan.compareTo( "TN1" ) == 0? type.charAt( 0 ) == '3' ? "0": "100000"
                    : "100000";
        case 'Q': return type.charAt( 0 ) == '3'? "0": "1000000";
        case 'X':
          // Plain TX allows nothing for any type, while other X plans follow the type rule.
          if (plan.compareTo( "TX" ) == 0) {
            return "0";
          }
          else{
            return  type.charAt( 0 ) == '3'? "0": "300000";
          }
        case 'Y': return type.charAt( 0 ) == '3' ? "0": "1000000";
        case 'Z': return "999999999";
      }
      return "0";
  }

  public static String maxDDSum() {
     return maxDDSum( null, null, DateInfo.sysDate());
  }

  public static String maxDDSum( String plan, String type, String effectDate ){
    // A missing plan or type, or an effectDate before this cutoff, gives the flat "5700000". Only
    // the listed plans get the split limit after it.
    if( plan == null || type == null || M.cmps( effectDate, "25610101" ) < 0 )
        return "5700000";
    return plan.compareTo( "TJ1" ) == 0
        || plan.compareTo( "TK1" ) == 0
        || plan.compareTo( "TL1" ) == 0
        || plan.compareTo( "TM1" ) == 0
        || plan.compareTo( "TN1" ) == 0
        || plan.compareTo( "TQ1" ) == 0
        || plan.compareTo( "TX2" ) == 0
        ?  type.charAt( 0 ) == '3'? "800000": "6200000"
        : "5700000";
  }

  public static String maxDDSumBOD(){
    return  "5000000";
  }

  public static String maxDDWithBB( String plan, String type ){
    return plan.compareTo( "TL1" ) == 0
         || plan.compareTo( "TN1" ) == 0
         || plan.compareTo( "TQ1" ) == 0
        ?  type.charAt( 0 ) == '3'? "800000": "1200000"
        : "0";
  }

  public static String maxMASum( String type ){
     return maxMASum( null, type, DateInfo.sysDate());
  }

  public static String maxMASum( String plan, String type, String effectDate ){
    // Before the cutoff, or without a plan, only type decides, so type must still be non-null
    // here.
    if( plan == null || type == null || M.cmps( effectDate, "25610101" ) < 0 )
        return type.charAt( 0 ) == '3'? "600000": "1700000";
    return plan.compareTo( "TJ1" ) == 0
        || plan.compareTo( "TK1" ) == 0
        || plan.compareTo( "TL1" ) == 0
        || plan.compareTo( "TM1" ) == 0
        || plan.compareTo( "TN1" ) == 0
        || plan.compareTo( "TQ1" ) == 0
        || plan.compareTo( "TX2" ) == 0
         ?  type.charAt( 0 ) == '3'? "800000": "2200000"
         :  type.charAt( 0 ) == '3'? "600000": "1700000";
  }

  public static String maxBBSum( String plan, String type ){
    return plan.compareTo("TN") == 0? "160000"
          : plan.compareTo( "TL1" ) == 0
          || plan.compareTo( "TN1" ) == 0
          || plan.compareTo( "TQ1" ) == 0
          ? type.charAt( 0 ) == '3' ? "80000": "200000"
          :  plan.compareTo("TZ") == 0? "100000"
            : plan.compareTo("TQ") == 0? "160000"
            : type.charAt( 0 ) == '3'? "30000": "140000";
  }

  public static String maxAC(){
    return "8000000";
  }

  public static String maxKJ(){
    return "4000000";
  }

  public static String maxAllMA(){
     return maxAllMA( null, null, DateInfo.sysDate());
  }

  public static String maxAllMA( String plan, String type, String effectDate ){
    if( plan == null || type == null || M.cmps( effectDate, "25610101" ) < 0 )
        return "1700000";
    return plan.compareTo( "TJ1" ) == 0
        || plan.compareTo( "TK1" ) == 0
        || plan.compareTo( "TL1" ) == 0
        || plan.compareTo( "TM1" ) == 0
        || plan.compareTo( "TN1" ) == 0
        || plan.compareTo( "TQ1" ) == 0
        || plan.compareTo( "TX2" ) == 0
          ?  type.charAt( 0 ) == '3'? "800000": "2200000"
          : "1700000";
  }

  public static String maxACDD(){
      return "13700000";
  }

  public static String maxKJMA(){
      return "5700000";
  }

  public static String maxHB( String age ){
     return maxHB( age, null, DateInfo.sysDate());
  }

  public static String maxHB( String age, String plan, String effectDate ){
    // Without a plan, or before the cutoff, ages up to 14 get "1000". After it, TX2 and TM1 move
    // that boundary to 15 with a "2000" upper tier. MRTA PA plans get "5000".
    if( plan == null || M.cmps( effectDate, "25610101" ) < 0 )
        return M.cmps( age, "14" ) <= 0 ? "1000": "3000";
    return    PlanType.isMRTAPAPlan(  plan )? "5000":plan.compareTo( "TX2" ) == 0 || plan.compareTo( "TM1" ) == 0? M.cmps( age, "15" ) <= 0 ? "1000": "2000": M.cmps( age, "14" ) <= 0 ? "1000": "3000";
  }

  public static String maxHB( String age, String plan ){

    // The MRTA check comes first, so these plans get "5000" whatever the date.
    if( PlanType.isMRTAPAPlan(  plan )){
        return "5000";
    }
    return maxHB( age, plan, DateInfo.sysDate());
  }

  public static String maxSpouseAge(){

    return "64";
  }

  /**
   * Allowed unless age2 exceeds age by more than 5.
   */
  public static boolean compareWithInsured( String age, String age2 ){

    return M.cmps( M.subnum( age2, age ), "5") > 0? false: true;
  }

  public static boolean isYouth( String plan, String age ){
    // BEV is never treated as youth. Other plans count ages up to 5.
    return plan.compareTo("BEV") == 0? false: M.cmps( age, "5") <= 0;
  }

  public static String maxYouth( String plan ){
    return  plan.compareTo("WS") == 0
           || plan.compareTo("WT") == 0
           || plan.compareTo("WX01") == 0
           || plan.compareTo("GW04") == 0
           || plan.compareTo("WY01") == 0
      ? MAX_WST_YOUTH: MAX_YOUTH;
  }

  public static String maxChildAge(){
    return "17";
  }

  public static boolean checkPayment( String periodType, String numOfPeriod, String periodPremium ) {
    // Only periodType "0" is restricted. It needs at least 2 periods and a period premium of at
    // least 200, and every other type passes.
    return !(periodType.compareTo( "0")== 0) || !(M.cmps( numOfPeriod, "2") < 0
                                                       || M.cmps( periodPremium, "200") < 0);
  }

  /**
   * Order decides the result. A "ZR" prefix, an ADD-convert plan or "TX" returns true before the
   * fixed code list can return false. ThanaPitak and UL plans return true before an Islam799 plan
   * can return false.
   */
  public static boolean issueAtHead( String plan ) {
    return plan.trim().startsWith( "ZR" )? true:
           PlanType.isADDConvert( plan )? true:
           (plan.compareTo("TX") == 0) ? true:
           (plan.compareTo("TP") == 0)
        || (plan.compareTo("TP1") == 0)
        || (plan.compareTo("TR") == 0)
        || (plan.compareTo("TR1") == 0)
        || (plan.compareTo("TR2") == 0)
        || (plan.compareTo("TU") == 0)
        || (plan.compareTo("TU1") == 0)
        || (plan.compareTo("TW") == 0)
        || (plan.compareTo("TW1") == 0)
        || (plan.compareTo("TE01") == 0)
        || (plan.compareTo("TE02") == 0)
        || (plan.compareTo("PT01") == 0)
        || (plan.compareTo("PT02") == 0)
        || (plan.compareTo("PT03") == 0)
        || (plan.compareTo("PT04") == 0)
        || (plan.compareTo("TE12") == 0)
        || (plan.compareTo("TE13") == 0)
        || (plan.compareTo("TE03") == 0)
        || (plan.compareTo("GT01") == 0)
        || (plan.compareTo("TE04") == 0)
        || (plan.compareTo("TE05") == 0)
        || (plan.compareTo("TE07") == 0)
        || (plan.compareTo("TE08") == 0)
        || (plan.compareTo("GT05") == 0)
        || (plan.compareTo("GT06") == 0)
        || (plan.compareTo("GT07") == 0)
        || (plan.compareTo("GT08") == 0)
        || (plan.compareTo("GT09") == 0)
        || (plan.compareTo("TE14") == 0)
        || (plan.compareTo("TE17") == 0)
        ? false:
           PlanType.isThanaPitak( plan )? true:
           PlanType.isUL(plan)? true:
           PlanType.isIslam799(plan)? false:
           PlanType.isTermPlan(plan)
        || PlanType.isIslamPlan(plan)
        || PlanType.isHighProtectionPlan(plan)
        || PlanType.isDisablePlan(plan);
  }

  public boolean parentMustBeInsured( String rel, String age ){
      // Applies to relations starting with "UW" or "W" for insured ages below 15. This is an
      // instance method, unlike the rest.
      return (rel.startsWith("UW") || rel.startsWith("W")) && M.cmps( age, "15" ) < 0;
  }
}
