/*
 * Writes to activeplan.txt one semicolon-separated line of code, name, pEndowmentYear and pPayYear
 * for each plan of the type in the first argument that validPlan accepts for the second argument.
 * Codes with no plan spec are skipped.
 */
import insure.PlanSpec;
import insure.TLPlan;

import java.io.FileOutputStream;

import manit.M;

public class ActivePlan
{
	public static void main(String[] argv) throws Exception
	{
		char type = argv[0].charAt(0);
		String pt = argv[1];

		String[] codes = PlanSpec.planCodes(type);

		FileOutputStream os = new FileOutputStream("activeplan.txt");
		
		for (int i = 0; i < codes.length; i++)
			{
			TLPlan t = PlanSpec.getPlan(codes[i]);
			if (t == null) {
				continue;
			}
			if (t.validPlan(pt)) {
				os.write(M.utos(codes[i] + ";" + t.name() + ";" 
					+ t.pEndowmentYear() + ";"
					+ t.pPayYear() + "\n"));
			}
			}
	}
}
