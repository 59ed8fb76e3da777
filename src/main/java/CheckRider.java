/*
 * Checks that RiderSpec's riderGroup and riderAlias arrays have equal length and that each group
 * resolves to a RiderPlan whose trimmed riderType equals the trimmed group name. The first
 * mismatch stops the run with an exception naming the group, its alias and the plan class.
 */
import insure.RiderPlan;
import insure.RiderSpec;

/**
 *
 * Check out rider class.
 * 
 */
public class CheckRider 
{
	public static void main(String[] argv)
		{
		try
			{
			new CheckRider();
			}
		catch (Exception ex)
			{
			ex.printStackTrace();
			}
		}

	private CheckRider() throws Exception
		{
		String[] groups = RiderSpec.riderGroup;
		String[] alias  = RiderSpec.riderAlias;
		if (groups.length != alias.length)
			{
			throw new Exception("Length is not equal");
			}

		for (int i = 0; i < groups.length; i++)
			{
			RiderPlan riderPlan = RiderSpec.riderType(groups[i]);
			if (riderPlan.riderType().trim().compareTo(groups[i].trim()) != 0)
				{
				throw new Exception("Not match : " + groups[i] + " " 
					+ alias[i] + " " + riderPlan.getClass().getName());
				}
			}
		}
}
