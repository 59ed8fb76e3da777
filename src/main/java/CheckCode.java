/*
 * Prints each 'O' plan code starting with BL, BD, BR, LB, LC or LD whose loaded plan reports a
 * code() different from the code it was looked up by.
 */
import insure.PlanSpec;
import insure.TLPlan;

/**
 *
 * Check out plan code.
 */
public class CheckCode
{
	public static void main(String[] argv)
		{
		String[] codes = PlanSpec.planCodes('O');

		for (int i = 0; i < codes.length; i++)
			{
			String c = codes[i];
			if (c.startsWith("BL") || c.startsWith("BD") || c.startsWith("BR") || c.startsWith("LB")
				|| c.startsWith("LC") ||c.startsWith("LD"))
				{
				TLPlan plan = PlanSpec.getPlan(c);
				if (c.compareTo(plan.code()) != 0)
					{
					System.out.println("SS+== " + c);
					}
				}
			}
		}
}
