/*
 * Caches the last plan and rider objects in static fields and answers plan questions through them.
 * Each query calls getPlan first, which asks PlanSpec for a new TLPlan only when the trimmed code
 * differs from curPlan; if loading fails the previous object stays cached and the query returns
 * null or false. planPremiumSum chooses between rider totals, premium and sum by policy type and
 * plan code.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Record;

/**
 ** Caching last plan or rider object to speed up because
 ** plan's object are frequently used (RiderSpec & PlanSpec)
 **
 **/
public class PlanInform {


    /**
     * tlplan and curPlan are assigned together, only after a successful load, so curPlan always
     * names the object in tlplan; rdplan and curRider follow the same rule.
     */
    static TLPlan tlplan = null; // plan object
    static RiderPlan rdplan = null; // rider object
    static String curRider = null; // name of current rider
    static String curPlan = null;  // name of current plan


    /**
     * Reports err from the cached plan, that is the last plan any caller loaded, or null when none
     * has loaded.
     */
    public static String lastError() {
        if (isNull(tlplan)) return null;
        return tlplan.lastError();
    }

    /**
     * Detects null by catching the NullPointerException raised by toString.
     */
    public static boolean isNull(Object ob) {
        try {
            ob.toString();
            return false;
        } catch (NullPointerException ne) {
            return true;
        }
    }

    public static boolean getRider(String rider){
         if (isNull(rider)) return false;
        boolean have = true;
        // Trimmed names are compared, so codes differing only by surrounding spaces reuse the
        // cached object.
        if (isNull(curRider) || M.cmps(rider.trim(),curRider.trim())!=0){
            have = false;
            try {
            RiderPlan rp = RiderSpec.riderType(rider);
            // toString turns a null from RiderSpec into an exception, so a failed lookup leaves
            // rdplan and curRider unchanged and returns false.
            rp.toString();
            rdplan = rp;
            curRider = rider;
            have = true;
            } catch (Exception e) {
            have = false;
            }
        }
        return have;
    }

    public static boolean getPlan(String plan){
         if (isNull(plan)) return false;
        boolean have = true;
        if (isNull(curPlan) || M.cmps(plan.trim(),curPlan.trim())!=0){
            have = false;
            try {
            TLPlan tp = PlanSpec.getPlan(plan);
            // Same guard as in getRider: a null plan never replaces the cached one.
            tp.toString();
            tlplan = tp;
            curPlan = plan;
            have = true;
            } catch (Exception e) {
            have = false;
            }
        }
        return have;
    }

    public static String minAge(String plan) {
        if (!getPlan(plan)) return null;
        return tlplan.minAge();
    }

    public static String maxAge(String plan) {
        return maxAge(plan,M.sysdate());
    }

    public static String maxAge(String plan, String effDate) {
        if (!getPlan(plan)) return null;
        return tlplan.maxAge(effDate);
    }

     public static boolean minMaxAge(String plan, String age, String effDate) {
        if (!getPlan(plan)) return false;
        // Age is brought to two characters with M.setlen before the plan's range check.
        return tlplan.minMaxAge(M.setlen(age,2),effDate);
     }

     public static boolean minMaxAge(String plan, String age) {
        return minMaxAge(plan,age,M.sysdate());
     }

    public static String endowmentYear(String plan, String age) {
        if (!getPlan(plan)) return null;
        return tlplan.endowmentYear(age);
    }

    public static String payYear(String plan, String age) {
        if (!getPlan(plan)) return null;
        // Codes starting with Z report 01 without asking the plan, once the plan itself has
        // loaded.
        if (plan.charAt(0)=='Z') return "01";
        return tlplan.payYear(age);
    }

    public static boolean isOrdinary(String plan) {
        if (!getPlan(plan)) return false;
        return (tlplan.policyType().charAt(0)=='O');
    }

    public static boolean isIndustry(String plan) {
        if (!getPlan(plan)) return false;
        return (tlplan.policyType().charAt(0)=='I');
    }

    public static boolean isPlan(String sour,String plan){
        return (M.cmps(sour.trim(),plan.trim())==0);
    }

    public static boolean isPA(String pl){
        return (isPlan(pl,"TJ") || isPlan(pl,"TK") || isPlan(pl,"TL"));
    }

    public static String planPremiumSum(String plan, String age, String sex, String occ, String sum, String pano, String mode) {
        if (isOrdinary(plan) && isPA(plan)) {
            // tlplan here is the plan isOrdinary just loaded; the premium fields of the riders
            // returned for operation C are summed with no decimals.
            Vector riders = tlplan.riderType("C",M.setlen(age,2),occ,pano);
            String sumpm = "0";
            for (int i = 0; i<riders.size() ; i++ ) {
                sumpm = M.addnum(sumpm,((Record)riders.elementAt(i)).get("premium"),0);
            }
            return sumpm;
        } else if (isOrdinary(plan) && !isPlan(plan,"ET")) {
            // Only M and F are mapped to 1 and 2; any other value is passed through unchanged.
            if (sex.equals("M")) sex = "1"; else if (sex.equals("F")) sex = "2";
            return tlplan.premium(sex,M.setlen(age,2),mode,M.setlen(sum,9));
        } else if (isOrdinary(plan) && isPlan(plan,"ET")) {
            return null;
        } else if (isIndustry(plan)) {
         if (sex.equals("M")) sex = "1"; else if (sex.equals("F")) sex = "2";
            return tlplan.sum(sex,M.setlen(age,2),M.setlen(sum,4));
        } else {
            // Any other policy type, such as M, or a plan that fails to load, yields null.
            return null;
        }
    } // planPremiumSum,END


    public static boolean isAccidentRider(String attachRider){
        // An empty attachRider throws StringIndexOutOfBoundsException from substring.
        String accidentCode = M.stou("\u00cd");
        return (attachRider.substring(0,1).equals(accidentCode));
    }


}  //PlanInform,END
