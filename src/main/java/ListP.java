/*
 * Gathers the trimmed plan codes of types I, U, M and O, then prints each Plan*.java file under
 * /c/insure/ whose code is not among them. The code is the part of the file name between the
 * leading "Plan" and the first dot, so PlanTE03.java gives TE03.
 */
import insure.PlanSpec;

import java.io.File;
import java.util.Vector;

public class ListP
{
	public static void main(String[] argv)
		{
		char[] type = {'I','U','M','O'};
		Vector v = new Vector();

		for (int i = 0; i < type.length; i++)
			{
			String[] plans = PlanSpec.planCodes(type[i]);
			for (int j = 0; j < plans.length; j++)
				{
				v.add(plans[j].trim());
				}
			}

		File[] f = new File("/c/insure/").listFiles();
		for (int i = 0; i < f.length; i++)
			{
			String fileName = f[i].getName();
			if (fileName.compareTo("PlanType") == 0) {
				continue;	
			}
			if (!fileName.endsWith(".java")) {
				continue;
			}
			if (!fileName.startsWith("Plan")) {
				continue;
			}
			String plan = fileName.substring(4, fileName.indexOf("."));
			if (v.contains(plan) == false)
				{
				System.out.println("PLAN =" + plan);
				}
			}
		}
}
