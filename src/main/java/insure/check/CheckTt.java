/*
 * Dumps rider premiums for each TR row of the mtpdpremium table: the row's age, sex and mode are
 * priced by one rider at a range of amounts, and each result is written beside the row's stored
 * premium to checkpremium.txt.
 */
package insure.check;

import insure.RiderPlan;
import insure.RiderSpec;

import java.io.FileOutputStream;

import manit.M;
import manit.Masic;
import manit.Mrecord;

import utility.support.DateInfo;

public class CheckTt 
	{
	private FileOutputStream out;

	public static void main ( String [] argv )
		{
		try
			{
			new CheckTt();
			}
		catch ( Exception e )
			{
			e.printStackTrace();
			}
		}

	private CheckTt() throws Exception
		{
		out = new FileOutputStream( "checkpremium.txt" );

		String amount = "000100000";
		String mamount = "001000000";
		
		RiderPlan rPlan = RiderSpec.riderType( M.stou( "\u00b7\u00b7" ));
		String today = DateInfo.sysDate();

		Mrecord rec = Masic.opens( "mtpdpremium@commontable" );
		boolean next = rec.equalGreat( "TR" );
		while ( next )
			{
			String plan = rec.get( "planCode" );
			// Rows are read onward from the equalGreat position, and the first planCode not
			// starting with TR ends the scan.
			if ( ! plan.startsWith( "TR" ))
				break;
				
			String age = rec.get( "insuredAge" );
			String sex = rec.get( "sex" );
			String bPrem = rec.get( "premium" );
			String mode = rec.get( "mode" );
	
			for ( String amt = amount; M.cmps( amt, mamount ) <= 0 ; amt = M.addnum( amt, "10000" ))
				{
				String prem = rPlan.riderPrem( age, amt, mode, plan, sex, today );

				writeLog( plan, age, sex, bPrem, amt, prem );
				}
			next = rec.next( );
			}
		}			

	private void writeLog( 
					String plan, String age,
					String sex, String bPrem,
					String amt, String prem )
		throws Exception
		{
		String [] vals = new String[] {
					plan,
					age,
					sex,
					bPrem,
					amt,
					prem
					};
		String line = "";
		for ( int ii = 0; ii < vals.length; ii++ )
			line += vals[ii] + ";";
		
		line += "\n";
		out.write( M.utos( line ));
		}
	}
