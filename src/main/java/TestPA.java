/*
 * Prints the riderType and sum fields of each Record that plan TJ's riderType returns for the sum
 * in the first argument and the fixed arguments "S", "1" and "3".
 */
import insure.PlanSpec;

import java.util.Vector;

import manit.Record;

public class TestPA
{
	public static void main(String[] argv)
		{
		String sum = argv[0];
		Vector v = PlanSpec.getPlan("TJ").riderType("S",sum,"1","3");
		for (int i = 0; i < v.size(); i++)
			{
			Record t = (Record)v.get(i);
			System.out.println(t.get("riderType") + " " +t.get("sum"));
			}
		}
}
