/*
 * Writes premiums to a new temporary log file and then prints its path. For each payment mode
 * among 0, 1, 2, 4 and 9 that the plan accepts, it writes one line per age from minAge to maxAge
 * with the female and male premium for the given amount. The first argument is the plan code, and
 * the second is fitted to nine characters by M.setlen.
 */
import insure.PlanSpec;
import insure.TLPlan;

import java.io.File;
import java.io.FileOutputStream;

import manit.M;

import utility.support.DateInfo;

public class TestPrm
{
	public static void main(String[] argv)
		{
		try
			{
			new TestPrm(argv[0].toUpperCase(), M.setlen(argv[1], 9));
			}
		catch (Exception ex) 
			{ 
			ex.printStackTrace();
			}
		}

	private TestPrm(String code, String premium) 
		throws Exception
		{
		File f = File.createTempFile("log","log");

		FileOutputStream os = new FileOutputStream(f);

		String sysDate = DateInfo.sysDate();

		TLPlan plan = PlanSpec.getPlan(code);

		String minAge = M.setlen(plan.minAge(),2);
		String maxAge = M.setlen(plan.maxAge(sysDate),2);

		String[] modes = new String[] { "0", "1", "2", "4", "9" };

		for (int j = 0; j < modes.length; j++)
			{
			// Modes the plan rejects produce no lines at all.
			if (plan.modeOK(modes[j]) == false)
				{
				continue;
				}
			// After each increment the age is fitted back to two characters, the same width as
			// minAge and maxAge, for the M.cmps comparison.
			for (String age = minAge; M.cmps(age,maxAge) <= 0; age = M.setlen(M.addnum(age,"1"),2))
				{
					System.out.println("AGE = " + age);

				String fm = plan.premium("F",age,modes[j],premium);
				String m = plan.premium("M",age,modes[j],premium);
				
				// Each line holds the age, the mode, the female premium and the male premium, in
				// that order.
				os.write(M.utos(age + " " + modes[j] + " " + fm + " " + m + "\n"));
				}
			}

		System.out.println(f.getCanonicalPath());
		}
}
