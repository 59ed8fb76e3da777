/*
 * Collects each 'O' plan whose name scores above 37 by M.ntype3, as code:score:name, and shows the
 * list in a TextDialog. Plans with no spec are skipped.
 */
import insure.PlanSpec;
import insure.TLPlan;

import java.util.Vector;

import manit.M;
import manit.Mframe;

import utility.screen.TextDialog;

public class NameLength
{
	public static void main(String[] argv)
		{
		Vector v = new Vector();

		String[] codes = PlanSpec.planCodes('O');
		for (int i = 0; i < codes.length; i++)
			{
			TLPlan p = PlanSpec.getPlan(codes[i]);
			if (p == null)
				{
				continue;
				}
			String n = p.name();
			if (M.ntype3(n) > 37)
				{
				v.add(codes[i] + ":" + M.ntype3(n) + ":" + n);
				}
			}
		new TextDialog(new Mframe(), "TEST", v);
		}
}
