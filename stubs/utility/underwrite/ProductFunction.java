// Replacement for utility.underwrite.ProductFunction, written from this project's callers; not the original framework.
package utility.underwrite;

public class ProductFunction {
	/** BD plans are the plan codes beginning with "BD" (PlanBD03, PlanBD04, ...). */
	public static boolean isBDPlan(String plan) {
		return plan.startsWith("BD");
	}
}
