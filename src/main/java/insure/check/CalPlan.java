/*
 * Loads the plan whose code is the upper-cased first argument through PlanSpec.getPlan, then
 * prints its policy type, issue and end dates and age range before branching on the type.
 */
package insure.check;

import insure.PlanSpec;
import insure.TLPlan;

public class CalPlan {
	public static void main ( String [] argv )
		{
		try
			{
			// A missing argument throws ArrayIndexOutOfBoundsException, which the catch below only
			// prints.
			new CalPlan( argv[0].toUpperCase() );
			}
		catch ( Exception e )
			{
			e.printStackTrace();
			}
		}

	public CalPlan( String code ) throws Exception
		{
		TLPlan plan = PlanSpec.getPlan( code );

		String iss = plan.issueDate();
		String edate    = plan.endDate();
		String minAge = plan.minAge();
		// The maximum age is asked for as of the plan's end date, not today.
		String maxAge = plan.maxAge( edate );
		String kind   = plan.policyType();

		System.out.println( "Plan : " + code );
		System.out.println( "Policy Type : " + kind );
		System.out.println( "Issue Date : " + iss );
		System.out.println( "End Date : "   + edate );
		System.out.println( "Min Age : "    + minAge );
		System.out.println( "Max Age : "    + maxAge );
		if ( kind.compareTo( "U" ) == 0 )
			{
			System.out.println( "Do not have to calculate for UL" );
			}
		else if ( kind.compareTo( "M" ) == 0 )
			{
			System.out.println( "Do not know how to calculate for CL" );
			}
		else if ( kind.compareTo( "I" ) == 0 )
			{
			}
		else
			{
			String [] sexs = new String[] { "F", "M" };
			String [] modes = new String[] { "0", "1", "2", "4", "9" };
			}
		}
	}
