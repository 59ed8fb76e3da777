/*
 * Prints each plan code from the 'O' list that was issued on or after a fixed date and whose
 * commission period is not "1".
 */
package insure;

public class CheckPeriod {
	public static void main(String args[]) throws Exception {
		String[] planCodes = PlanSpec.planCodes('O');
		for ( int i=0; i<planCodes.length; ++i ) {
			TLPlan p = PlanSpec.getPlan(planCodes[i]);
			if ( manit.M.cmps(p.issueDate(),"25531101")>=0 && manit.M.cmps(p.commissionPeriod(),"1")!=0 )
				System.out.println(p.code());
		}
	}
}
