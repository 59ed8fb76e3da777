/*
 * Looks up the codes "TR" plus i, fitted to two characters by M.setlen, for i from 5 to 20, and
 * prints the plans whose pEndowmentYear equals i.
 */
import insure.PlanSpec;
import insure.TLPlan;

import manit.M;

public class CheckTR
{
	public static void main(String[] argv)
		{
		for (int i = 5; i <= 20; i++)
			{
			TLPlan tlplan = PlanSpec.getPlan("TR" + M.setlen(M.itoc(i), 2));
			if (M.ctoi(tlplan.pEndowmentYear()) == i)
				{
				System.out.println("PLAN : " + tlplan.code() + " " 
					+ tlplan.pEndowmentYear());
				}
			}
		}
}
