/*
 * Looks up a rider plan by a fixed type code, reports whether it was null, and prints one computed
 * premium.
 */
import insure.RiderPlan;
import insure.RiderSpec;

import manit.M;

public class TestRider {
    public static void main(String args[]) {
        RiderPlan plan = RiderSpec.riderType(M.stou("\u00cd\u00be2"));
        System.out.println(plan==null);
        String premium = plan.riderPrem("33",M.setlen("20000",9),"1","3","F","25550301");
        System.out.println("PREMIUM : "+premium);
    }
}
