package insure;

import manit.M;
import manit.Record;
import utility.support.DateInfo;

public class UnwCondition {

// พิจารณาวงเงิน ทุนประกัน
    public static String getInsuredSumFactor(String apl, String sex) {
        // Factor is returned as a decimal string for M.multiply; "1" is the default when no rule
        // matches.
        String fc = "1";
        apl = apl.trim();
        // Branch order decides the factor: every zero-factor plan is tested before the "AEU" sex
        // check, so such plans give "0" whatever the sex, while plans listed after it give "1" for
        // those sexes.
        if (PlanType.isSinglePremiumPlan(apl) &&
                !PlanType.isBankMRTA(apl) &&
                !PlanType.isOldSinglePlan(apl) &&
                !PlanType.isThanaPitak(apl) &&
                !PlanType.isMedSingle(apl)) fc = "0";
        else if (PlanType.isInvestment(apl)) fc = "0";
        else if (apl.compareTo("NE") == 0) fc = "0";
        else if (apl.compareTo("NL") == 0) fc = "0";
        else if (apl.compareTo("NM") == 0) fc = "0";
        else if (apl.compareTo("NQ") == 0) fc = "0";

        else if (apl.compareTo("MG") == 0) fc = "0";
        else if (apl.compareTo("MH") == 0) fc = "0";

        else if (apl.compareTo("BNK") == 0) fc = "0";
        else if (apl.compareTo("GNN") == 0) fc = "0";
        else if (apl.compareTo("GNS") == 0) fc = "0";
        else if (apl.compareTo("GNT") == 0) fc = "0";
        else if (apl.compareTo("GI02") == 0) fc = "0";
        else if (apl.compareTo("GI15") == 0) fc = "0";
        else if (apl.compareTo("GI03") == 0) fc = "0";
        else if (apl.compareTo("GI04") == 0) fc = "0";
        else if (apl.compareTo("GI24") == 0) fc = "0";
        else if (apl.compareTo("GI05") == 0) fc = "0";
        else if (apl.compareTo("GI10") == 0) fc = "0";
        else if (apl.compareTo("GI15") == 0) fc = "0";
        else if (apl.compareTo("GI16") == 0) fc = "0";
        else if (apl.compareTo("GI33") == 0) fc = "0";
        else if (apl.compareTo("GNU") == 0) fc = "0";
        else if (apl.compareTo("GNU2") == 0) fc = "0";
        else if (apl.compareTo("GI14") == 0) fc = "0";
        else if (apl.compareTo("GI19") == 0) fc = "0";
        else if (apl.compareTo("GNY") == 0) fc = "0";
        else if (apl.compareTo("GI01") == 0) fc = "0";
        else if (apl.compareTo("GI20") == 0) fc = "0";
        else if (apl.compareTo("GI21") == 0) fc = "0";
        else if (apl.compareTo("GI33") == 0) fc = "0";
        else if (apl.compareTo("GI34") == 0) fc = "0";
        else if (apl.compareTo("GDT") == 0) fc = "0";
        else if (apl.compareTo("CE1") == 0) fc = "0";
        else if (apl.compareTo("CE2") == 0) fc = "0";
        else if (apl.compareTo("TW") == 0) fc = "0";
        else if (apl.compareTo("TW1") == 0) fc = "0";
        else if (apl.compareTo("TE01") == 0) fc = "0";
        else if (apl.compareTo("DG3") == 0) fc = "0";
        else if (apl.compareTo("TE02") == 0) fc = "0";
        else if (apl.compareTo("TE03") == 0) fc = "0";
        else if (apl.compareTo("TE04") == 0) fc = "0";
        else if (apl.compareTo("TE05") == 0) fc = "0";
        else if (apl.compareTo("GT01") == 0) fc = "0";
        else if (apl.compareTo("GT03") == 0) fc = "0";
        else if (apl.compareTo("TE12") == 0) fc = "0";
        else if (apl.compareTo("TE13") == 0) fc = "0";
        else if (apl.compareTo("TE14") == 0) fc = "0";
        else if (apl.compareTo("TE17") == 0) fc = "0";
        else if (apl.startsWith("DU")) fc = "0";
        else if ("AEU".indexOf(sex) >= 0) fc = "1";
        else if (apl.compareTo("GE02") == 0) fc = "2";
        else if (apl.compareTo("GW12") == 0) fc = "2";
        else if (apl.compareTo("GW15") == 0) fc = "2";
        else if (PlanType.is5Plan(apl)) fc = "5";
        else if (PlanType.is10Plan(apl)) fc = "10";
        else if (apl.compareTo("EW") == 0) fc = "2";
        else if (apl.compareTo("EX") == 0) fc = "2";
        else if (apl.compareTo("EY") == 0) fc = "2";
        else if (apl.compareTo("EN41") == 0) fc = "2";
        else if (apl.compareTo("NA") == 0) fc = "1.2";
        else if (apl.compareTo("GNW") == 0) fc = "2.1";
        else if (apl.compareTo("GE11") == 0) fc = "2.1";
        else if (apl.compareTo("GE10") == 0) fc = "3";
        else if (apl.charAt(0) == 'A' || apl.charAt(0) == 'B' || apl.charAt(0) == 'C') {
            // Reached only when no earlier branch matched and apl starts with A, B or C; the
            // second character becomes the factor, e.g. "A3" gives "3". A one-character code
            // throws StringIndexOutOfBoundsException here.
            if (Character.isDigit(apl.charAt(1))) fc = apl.substring(1,2);
        }
        return fc;
    }

    // include single premium for calculating sum insured for disable, old single and med single plans
    public static boolean includeSingleForSum(String apl) {
        return (PlanType.isSinglePremiumPlan(apl) &&
                (PlanType.isDisablePlan(apl) || PlanType.isOldSinglePlan(apl)))
            || PlanType.isMedSingle(apl);
    }

    // ปัจจัยคำนวณทุนตามเงื่อนไข ความคุ้มครองด้านสุขภาพ
    public static String getMedSumFactor(String plan) {
        // "I" is not in "AEU", so with this default the plan factors listed after the sex check
        // still apply.
        return getMedSumFactor(plan, "I");
    }
    /**
     * Same ordering rule as getInsuredSumFactor: zero-factor plans are checked before the "AEU"
     * sex check, and the A/B/C digit rule runs only after every named plan.
     */
    public static String getMedSumFactor(String plan, String sex) {
        String fc = "1";
        plan = plan.trim();
        if (plan.compareTo("WS") == 0) fc = "0.5";
        else if (plan.compareTo("WT") == 0) fc = "0.5";
        else if (plan.compareTo("WX01") == 0) fc = "0.5";
        else if (plan.compareTo("GW04") == 0) fc = "0.5";
        else if (plan.compareTo("WY01") == 0) fc = "0.5";
        else if (plan.compareTo("EN10") == 0) fc = "0.5";
        
        else if (PlanType.isHighSavingPlan(plan)) fc = "0";
        else if (PlanType.isInvestment(plan)) fc = "0";
        else if (PlanType.isSeniorPlan(plan)) fc = "0";
        else if (plan.compareTo("YE") == 0) fc = "0";
        else if (plan.compareTo("YF") == 0) fc = "0";
        else if (plan.compareTo("GY01") == 0) fc = "0";

        else if (PlanType.isSeniorPlan(plan)) fc = "0";

        else if (plan.compareTo("BNK") == 0) fc = "0";

        else if (plan.compareTo("CE1") == 0) fc = "0";
        else if (plan.compareTo("CE2") == 0) fc = "0";
        else if (plan.compareTo("GI04") == 0) fc = "0";
        else if (plan.compareTo("GI24") == 0) fc = "0";
        else if (plan.compareTo("GI05") == 0) fc = "0";
        else if (plan.compareTo("TE01") == 0) fc = "0";
        else if (plan.compareTo("DG3") == 0) fc = "0";
        else if (plan.compareTo("PT01") == 0) fc = "0";
        else if (plan.compareTo("PT02") == 0) fc = "0";
        else if (plan.compareTo("PT03") == 0) fc = "0";
        else if (plan.compareTo("PT04") == 0) fc = "0";
        else if (plan.compareTo("TE02") == 0) fc = "0";
        else if (plan.compareTo("TE03") == 0) fc = "0";
        else if (plan.compareTo("TE04") == 0) fc = "0";
        else if (plan.compareTo("TE05") == 0) fc = "0";
        else if (plan.compareTo("GT01") == 0) fc = "0";
        else if (plan.compareTo("GT03") == 0) fc = "0";
        else if (plan.compareTo("TE08") == 0) fc = "0";
        else if (plan.compareTo("TE12") == 0) fc = "0";
        else if (plan.compareTo("TE13") == 0) fc = "0";
        else if (plan.compareTo("TE14") == 0) fc = "0";
        else if (plan.compareTo("TE17") == 0) fc = "0";
        else if (plan.compareTo("TP") == 0) fc = "0";
        else if (plan.compareTo("TP1") == 0) fc = "0";
        else if (plan.compareTo("TW") == 0) fc = "0";
        else if (plan.compareTo("TW1") == 0) fc = "0";
        else if (plan.compareTo("TR") == 0) fc = "0";
        else if (plan.compareTo("TR1") == 0) fc = "0";
        else if (plan.compareTo("TR2") == 0) fc = "0";

        else if (plan.compareTo("NE") == 0) fc = "0";
        else if (PlanType.isIslamPlan(plan) && !PlanType.isIslamMed(plan)) fc = "0";

        else if (plan.compareTo("ME") == 0) fc = "0";
        else if (plan.compareTo("MF") == 0) fc = "0";
        else if (plan.compareTo("MG") == 0) fc = "0";
        else if (plan.compareTo("MH") == 0) fc = "0";
        else if ("AEU".indexOf(sex) >= 0) fc = "1";
        else if (PlanType.is5Plan(plan)) fc = "5";
        else if (PlanType.is10Plan(plan)) fc = "10";
        else if (plan.compareTo("EW") == 0) fc = "2";
        else if (plan.compareTo("EX") == 0) fc = "2";
        else if (plan.compareTo("EY") == 0) fc = "2";
        else if (plan.compareTo("EN41") == 0) fc = "2";
        else if (plan.compareTo("NA") == 0) fc = "1.2";
        else if (plan.compareTo("GNW") == 0) fc = "2.1";
        else if (plan.compareTo("GE11") == 0) fc = "2.1";

        else if (plan.compareTo("EN14") == 0) fc = "0.3";
        else if (plan.compareTo("GE02") == 0) fc = "2";
        else if (plan.compareTo("GW12") == 0) fc = "2";
        else if (plan.compareTo("GW15") == 0) fc = "2";
        else if ((plan.charAt(0) == 'A' || plan.charAt(0) == 'B' || plan.charAt(0) == 'C')
                 && Character.isDigit(plan.charAt(1))) fc = plan.substring(1,2);
        else if (PlanType.isSinglePremiumPlan(plan) &&
                 !PlanType.isOldSinglePlan(plan) &&
                 !PlanType.isThanaPitak(plan) &&
                 !PlanType.isMedSingle(plan)) fc = "0";
        else if (plan.compareTo("LE19") == 0) fc = "0";
        else if (plan.compareTo("LE24") == 0) fc = "0";
        else if (plan.compareTo("L029") == 0) fc = "0";
        else if (plan.compareTo("L028") == 0) fc = "0";
        return fc;
    }

    // ปัจจัยคำนวณทุนค่ารักษาพยาบาล
    public static String[] upsum(String sex, String plan, String sum) {

        String z[] = new String[2];
        // These sex codes get no insured or medical sum at all; an empty sex throws here instead
        // of returning zeros.
        if ("CDGMOPSTVWXYZN#*K".indexOf(sex.substring(0, 1)) >= 0) {
            z[0] = "0";
            z[1] = "0";
            return z;
        }

        // Both factors receive only the first character of sex, the same character that was
        // screened above.
        String insuredFactor = getInsuredSumFactor(plan, sex.substring(0, 1));
        String medicalFactor = getMedSumFactor(plan, sex.substring(0, 1));

        System.out.println("insuredFactor : "+insuredFactor);
        System.out.println("medicalFactor : "+medicalFactor);
        System.out.println("sum : "+sum);

        // EN14 with a sum of at most 1,000,000 has no medical sum
        if (plan.compareTo("EN14") == 0 && M.cmps(sum, "1000000") <= 0) {
            System.out.println("===========");
            medicalFactor = "0";
        }

        // Scale 0 rounds both sums to whole units, e.g. sum "500000" with factor "1.2" gives
        // "600000".
        z[0] = M.multiply(sum, insuredFactor, 0);
        z[1] = M.multiply(sum, medicalFactor, 0);
        return z;
    }

    private static boolean equal(String num1, String num2) { return (M.cmps(num1, num2) == 0); }
    private static boolean less(String num1, String num2) { return (M.cmps(num1, num2) < 0); }
    private static boolean greater(String num1, String num2) { return (M.cmps(num1, num2) > 0); }
    private static boolean equalLess(String num1, String num2) { return (M.cmps(num1, num2) <= 0); }
    private static boolean equalGreater(String num1, String num2) { return (M.cmps(num1, num2) >= 0); }
    private static String getLess(String num1, String num2) { return (less(num1, num2) ? num1 : num2); }
    private static String getMore(String num1, String num2) { return (greater(num1, num2) ? num1 : num2); }

    public static boolean indEffSum(String age, char sex) {
        String s1 = "IPREU";
        String s2 = "MAB";
        // A digit in the first position picks the s1 list, where listed sexes qualify; otherwise
        // sexes in s2 are the ones excluded. An empty age throws.
        if (Character.isDigit(age.charAt(0))) return s1.indexOf(sex) >= 0;
        else return s2.indexOf(sex) < 0;
    }
    
    /**
     * Mode "9" always gives "1" whatever the premium; mode "0" is counted as 12 payments; any
     * other mode string is used as the multiplier, e.g. "3" with premium "1500" gives "4500".
     */
    public static String maxFirstPay(String modeOfPay, String basePremium) {
        if (modeOfPay.compareTo("9") == 0) return "1";
        else if (modeOfPay.compareTo("1") == 0) return basePremium;
        else if (modeOfPay.compareTo("0") == 0) return M.multiply("12", basePremium, 0);
        else return M.multiply(modeOfPay, basePremium, 0);
    }

// ค่าบอก ใช่ กรมธรรม์มีสถานะอื่น หรือเปล่า?
    public static boolean otherPolicyProblem(String today, String lapse, String statusDate, char st1, char st2) {
        if (lapse.compareTo("S") == 0) return true;
        if (st1 == 'D' || st2 == 'D') return true;
        if (st1 == 'B') return true;
        // An 'X' status counts as a problem until six months after the status date, inclusive.
        if (st1 == 'X') return M.cmps(today, DateInfo.nextMonth(statusDate, 6)) <= 0;
        return false;
    }

    /**
     * Same as otherPolicyProblem, but st1 values 'N' and '#' are also treated as problems.
     */
    public static boolean policyHaveProblem(String today, String lapse, String sdate, char st1, char st2) {
        if (lapse.compareTo("S") == 0) return true;
        if (st1 == 'D' || st2 == 'D') return true;
        if (st1 == 'B') return true;
        if (st1 == 'N') return true;
        if (st1 == '#') return true;
        if (st1 == 'X') return M.cmps(today, DateInfo.nextMonth(sdate, 6)) <= 0;
        return false;
    }

    public static boolean idebtCondition(Record rec, String today) {
        char st1 = rec.get("policyStatus1").charAt(0);
        // A blank second status becomes ' ' so it never matches 'D' in later checks.
        char st2 = rec.get("policyStatus2").trim().length() == 0 ? ' ' : rec.get("policyStatus2").charAt(0);
        String statusDate1 = rec.get("policyStatusDate1");
        String statusDate2 = rec.get("policyStatusDate2");
        // payPeriod plus "01" builds the first day of that month, and one month is added to get
        // the next due date, e.g. "256701" becomes "256702" under DateInfo's month arithmetic.
        String dueDate = rec.get("payPeriod") + "01";
        dueDate = DateInfo.nextMonth(dueDate, 1);
        return debtCondition(st1, st2, statusDate1, statusDate2, rec.get("effectiveDate"), dueDate, today);
    }

    public static boolean debtCondition(Record rec, String today) {
        char st1 = rec.get("policyStatus1").charAt(0);
        char st2 = rec.get("policyStatus2").trim().length() == 0 ? ' ' : rec.get("policyStatus2").charAt(0);
        String statusDate1 = rec.get("policyStatusDate1");
        String statusDate2 = rec.get("policyStatusDate2");
        String effectiveDate = rec.get("effectiveDate");
        String dueDate = rec.get("dueDate");
        return debtCondition(st1, st2, statusDate1, statusDate2, effectiveDate, dueDate, today);
    }

    /**
     * Each status group has its own window, counted inclusive of the end day: three years from
     * effectiveDate, one year from dueDate for 'J', or three months from statusDate1 for '#'. Any
     * other status never counts as debt, and statusDate2 and st2 are not used.
     */
    public static boolean debtCondition(char st1, char st2, String statusDate1, String statusDate2, String effectiveDate, String dueDate, String today) {
        if (st1 == 'E' || st1 == 'L' || st1 == 'S' || st1 == 'U') {
            return M.cmps(DateInfo.nextYear(effectiveDate, 3), today) >= 0;
        }
        else if (st1 == 'J') return M.cmps(DateInfo.nextYear(dueDate, 1), today) >= 0;
        else if (st1 == '#') return M.cmps(DateInfo.nextMonth(statusDate1, 3), today) >= 0;
        return false;
    }

}
