/*
 * Audits the plan and rider catalogue against the class files in /c/insure/ and prints six
 * numbered reports, exiting with status 0 or 1. Plan codes of four policy types and rider aliases
 * are collected and loaded through PlanSpec and RiderSpec. Directory files are then grouped by
 * base name into source and compiled sets, and every base name is loaded as an insure class. Each
 * TLPlan or RiderPlan subclass strikes its code off the plan or rider list, so entries left there
 * have no class.
 */
package insure.check;

import insure.PlanSpec;
import insure.RiderSpec;

import java.io.File;
import java.util.Vector;

import manit.M;

public class CheckInsure 
	{
	public static void main ( String [] argv )
		{ 
		try 
			{
			CheckInsure p = new CheckInsure();
			}
		catch ( Exception e ) 
			{
			e.printStackTrace();
			System.exit( 1 );
			}
		}

	private CheckInsure() throws Exception
		{
		// Set to false by each failed check; picks the exit status at the end.
		boolean ok = true;
		char [] types = new char[] { 

					'I',
					'O',
					'U',
					'M'

					};
		
		Vector planList = new Vector();
		Vector riderList = new Vector();
		Vector needJvb = new Vector();
		Vector needCls = new Vector();
		Vector bad = new Vector();
		Vector unknown = new Vector();

		String [] riderCodes = RiderSpec.riderGroup;
		String [] riderAlias = RiderSpec.riderAlias;
		
		// Rider codes and aliases are read by the same index in the loop below.
		if ( riderCodes.length != riderAlias.length )
			{
			System.out.println( "riderGroup and riderAlias arrays' length is not equal" );
			ok = false;
			}

		for ( int catIdx = 0; catIdx < types.length; catIdx++ )
			{
			String [] planGroup = PlanSpec.planCodes( types[catIdx] );
			for ( int ii = 0; ii < planGroup.length; ii++ )
				{
				System.out.println("array planCode : " + planGroup[ii]);
				String code = planGroup[ii].trim();
				planList.add( code );
				
				// Check that this plan can be loaded

				if ( PlanSpec.getPlan( code ) == null )
					{
					// The "Plan" and "Rider" prefixes tell plan and rider entries apart in the
					// shared bad list.
					bad.add( "Plan" + code );
					ok = false;
					}
				}
			}

		for ( int ii = 0; ii < riderCodes.length; ii++ )
			{
			riderList.add( riderAlias[ii].trim());

			if ( RiderSpec.riderType( riderCodes[ii].trim() ) == null )
				{
				bad.add( "Rider" + riderAlias[ii] );
				ok = false;
				}
			}

		File dir = new File( "/c/insure/" );
		File [] list = dir.listFiles();
		
		// Check .java has .class vice verse
		
		Vector java = new Vector();
		Vector clas = new Vector();
		Vector code = new Vector(); // both java and class


		
		for ( int ii = 0; ii < list.length; ii++ )
			{
			if ( list[ii].isDirectory()) continue;
			
			String fname = list[ii].getName();
			// The first dot splits the name, so "A.b.java" gets suffix "b.java" and goes to
			// unknown.
			int idx = fname.indexOf( "." );
			if ( idx < 0 )
				unknown.add( fname );
			else
				{
				String prefix = fname.substring( 0, idx );
				String suffix = fname.substring( idx + 1 );
				// Class files of nested or anonymous classes such as Outer$1.class are folded into
				// their outer name Outer; a $ at position 0 is left as is.
				if ( prefix.indexOf( "$" ) > 0 )
					{
					prefix = prefix.substring( 0, prefix.indexOf( "$" ));
					}
				if ( suffix.compareTo( "class" ) == 0 )
					{
					if ( ! clas.contains( prefix ))
						clas.add( prefix );
					if ( ! code.contains( prefix ))
						code.add( prefix );
					}
				else if ( suffix.compareTo( "java" ) == 0 )
					{
					if ( ! java.contains( prefix ))
						java.add( prefix );
					if ( ! code.contains( prefix ))
						code.add( prefix );
					}
				else
					unknown.add( fname );
				}
			}

		// Compiled names with no source go to needJvb, reported as "Code Not Found"; the loop
		// after it fills needCls the other way round.
		for ( int ii = 0; ii < clas.size(); ii++ )
			if ( ! java.contains( clas.get( ii )))
				{
				needJvb.add( clas.get( ii ));
				ok = false;
				}
		
		for ( int ii = 0; ii < java.size(); ii++ )
			if ( ! clas.contains( java.get( ii )))
				{
				needCls.add( java.get( ii ));
				ok = false;
				}

		Class typePlan = Class.forName( "insure.TLPlan" );
		Class typeRider = Class.forName( "insure.RiderPlan" );
		for ( int ii = 0; ii < code.size(); ii++ )
			{
			String name = code.get( ii ).toString();
			try
				{
				Class cls = Class.forName( "insure." + name );
				
				// A plan class name minus its first four characters is matched to a plan code, and
				// a rider class name minus five to a rider alias; removeElement drops only the
				// first equal entry.
				if ( typePlan.isAssignableFrom( cls ))
					planList.removeElement( name.substring( 4 ));
				else if ( typeRider.isAssignableFrom( cls ))
					riderList.removeElement( name.substring( 5 ));
				}
			catch ( Exception e )
				{
				if ( ! bad.contains( name ))
					bad.add( name );
				}
			catch ( Throwable t )
				{
				if ( ! bad.contains( name ))
					bad.add( name );
				}
			}

		showList( "Unknwon File Type", unknown );
		showList( "Code Not Found", needJvb );
		showList( "Class Not Found", needCls );
		showList( "Class cannot be initiated", bad );
		showList( "Too many TLPlan ", planList );
		showList( "Too many RiderPlan ", riderList );

		if ( ok )  System.exit( 0 );
		else       System.exit( 1 );
		}

	private void showList( String title, Vector list )
		{
		System.out.println( M.clears( '*', 50 ));
		System.out.println( title );
		System.out.println( M.clears( '-', 50 ));
		for ( int ii = 0; ii < list.size(); ii++ )
			{
			// The one-based number is left-padded with spaces to at least three characters, so the
			// dots line up for up to 999 entries.
			String no = M.itoc( ii + 1 );
			while ( no.length() < 3 ) no = " " + no;
			
			System.out.println( no + ". " + list.get( ii ).toString());
			}
		
		System.out.println( M.clears( '=', 50 ));
		}

	}
