/*
 * Prints the commission rate of the plan named by the first argument for each year from 1 to
 * payYear, at a single age and the occupation given in the second argument.
 */
import insure.PlanSpec;
import insure.TLPlan;

import manit.M;

public class TestComm
{
	public static void main(String[] argv)
		{
		try
			{
			new TestComm(argv[0].toUpperCase(), argv[1]);
			}
		catch (Exception ex) { ex.printStackTrace(); }
		}

	private TestComm(String code, String occ) 
		throws Exception
		{
		TLPlan plan = PlanSpec.getPlan(code);
		
		// The age is the midpoint of minAge and maxAge(occ), divided by M.divide to 0 decimals;
		// for example, 20 and 60 give 40.
		String age = M.divide(M.addnum(plan.minAge(),plan.maxAge(occ)),"2",0);

		int yearToPay = M.ctoi(plan.payYear(age));

		for (int year = 1; year <= yearToPay; year++)
			{
			String comm = plan.commissionRate(M.itoc(year), age, occ);
			System.out.println("year : " + M.setlen(M.itoc(year), 2) + " " 
				+ comm);
			}
		}
}
