/*
 * Prints the code of each plan from planCodes('O') that is not a PA, DMPA or DM plan, is valid for
 * "25531203", has a minimum age below "20" and has a rider list containing no Kb or Tt rider;
 * plans whose rider list is null are skipped.
 */
package insure;

import manit.M;

public class FindKBRider {

  public static void main(String args[]) {
    String p[] = PlanSpec.planCodes('O');
    for (int i = 0; i < p.length; i++) {
      if (PlanType.isPAPlan(p[i]) || PlanType.isDMPAPlan(p[i]) ||
          PlanType.isDMPlan(p[i])) {
        continue;
      }
      TLPlan t = PlanSpec.getPlan(p[i]);
      if (t.validPlan("25531203")) {
        if (M.cmps(t.minAge(), "20") < 0) {
          String r[] = t.riderType();
          if (r != null) {
            boolean found = false;
            for (int j = 0; !found && j < r.length; j++) {
              if (RiderType.isKb(r[j]) || RiderType.isTt(r[j])) {
                found = true;
              }
            }
            if (!found) {
              System.out.println(p[i]);
            }
          }
        }
      }
    }
  }
}
