/*
 * Interactive tester for one plan, named by the first argument in upper case. After a numbered
 * menu it loops without end, reading a choice from standard input and calling the matching TLPlan
 * or UnwCondition check, then printing the result. Each handler asks for its own inputs through
 * get, which shares one reader and the current tab indent.
 */
import insure.PlanSpec;
import insure.RiderType;
import insure.TLPlan;
import insure.UnwCondition;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import manit.M;

public class ITestPlan
{
	public static void main(String[] argv)
		{
		try
			{
			new ITestPlan(argv[0].toUpperCase());
			}
		catch (Exception ex) { ex.printStackTrace(); }
		}

	BufferedReader brd;

	/**
	 * Prints the prompt after the current indent and returns the next input line, or null at end
	 * of input.
	 */
	private String get(String msg) throws Exception
		{
		System.out.print(tab + msg + " : ");
		return (brd.readLine());
		}

	String tab = "    ";
	TLPlan tlp;
	String planCode;

	private ITestPlan(String code) throws Exception
		{
		planCode = code;
		brd =	new BufferedReader(new InputStreamReader(System.in));

		tlp = PlanSpec.getPlan(code);

		System.out.println("1 : minMaxAge");
		System.out.println("2 : minMaxPm");
		System.out.println("3 : minMaxSum");
		System.out.println("4 : validPlan");
		System.out.println("5 : riderType");
		System.out.println("6 : IncrementSum");

		while (true)
			{
			// The menu prompt is printed without an indent and the handler prompts with four
			// spaces. A number outside 1 to 6 matches no case, so the loop simply asks again.
			tab = "";
			int i = M.ctoi(get("Select"));
			tab = "    ";
			switch (i)
				{
				case 1 : minMaxAge(); break;
				case 2 : minMaxPm(); break;
				case 3 : minMaxSum (); break;
				case 4 : validPlan(); break;
				case 5 : riderType(); break;
				case 6 : sumIncrementOK(); break;
				}
			}
		}

	/**
	 * Checks the sum against planCode with the LIFE rider type and does not use tlp.
	 */
	private void sumIncrementOK() throws Exception
		{
		String sum = get("Sum");
		System.out.println(tab + "Result : " 
			+ UnwCondition.sumIncrementOK(planCode, RiderType.LIFE, sum));
		}

	private void riderType()
		{
		String[] riders = tlp.riderType();
		// A null rider list prints "No Rider" and the loop guard then skips the listing; an empty
		// array prints nothing at all.
		if (riders == null)
			{
			System.out.println(tab + "No Rider");
			}
		for (int i = 0; riders != null && i < riders.length; i++)
			{
			System.out.println(tab + (i + 1) + "." + riders[i]);
			}
		}

	private void validPlan() throws Exception
		{
		String date = get("Purchase Date");
		System.out.println(tab + "Result : " + tlp.validPlan(date));
		}

	/**
	 * The sum is passed to minMaxSum first and the age second, the reverse of the prompt order.
	 */
	private void minMaxSum() throws Exception
		{
		String age = get("Age");
		String pm = get("Sum");
		System.out.println(tab + "Result : " + tlp.minMaxSum(pm, age));
		}

	private void minMaxPm() throws Exception
		{
		String pm = get("Premium");
		System.out.println(tab + "Result : " + tlp.minMaxPm(pm));
		}

	private void minMaxAge() throws Exception
		{
		String age = get("Age");
		String eff = get("Eff");
		String occ = get("Occ");
		System.out.println (tab + "Result : " +
			tlp.minMaxAge(age, eff, occ));
		}
}
