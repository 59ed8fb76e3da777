/*
 * Compares computed premiums of three rider codes with stored totals in spriderprem5412. For each
 * age in a rider's range and each mode, occupation class and sex, the premium is priced at amount
 * "10" and written to viparray.txt beside the stored total, or XXXXXX when no row matches.
 */
package insure.check;

import insure.RiderPlan;
import insure.RiderSpec;

import java.io.FileOutputStream;

import manit.M;
import manit.Masic;
import manit.Mrecord;

import utility.support.DateInfo;

public class TestVIPPremium 
	{
	FileOutputStream out;
	
	public static void main ( String [] argv ) 
		{ 
		try
			{
			TestVIPPremium p = new TestVIPPremium(); 
			}
		catch ( Exception e )
			{
			e.printStackTrace();
			}
		}

	/**
	 * Field initializers run before the constructor body, so these lists are set when test runs.
	 */
	String [] MODE = new String[] { "0", "1", "2", "4" };
	String [] OCC = new String[] { "1", "2", "3" };
	String [] SEX = new String[] { "F", "M" };

	private TestVIPPremium() throws Exception
		{
		out = new FileOutputStream( "viparray.txt" );
		
		test( M.stou( "\u00c7\u00be3" ));
		test( M.stou( "\u00c7\u00be4" ));
		test( M.stou( "\u00c7\u00be5" ));
		}

	private void test( String rCode ) throws Exception
		{
		Mrecord rec = Masic.opens( "spriderprem5412@commontable" );

		String today = DateInfo.sysDate();
		RiderPlan rPlan = RiderSpec.riderType( rCode );
		String minAge = rPlan.minAge();
		String maxAge = rPlan.maxAge( today );

		for ( String age = minAge; M.cmps( age, maxAge ) <= 0; age = M.inc( age ))
			for ( int ix = 0; ix < MODE.length; ix++ )
				{
				String mode = MODE[ix];
	
				for ( int jx = 0; jx < OCC.length; jx++ )
					{
					String occ = OCC[jx];

					for ( int kx = 0; kx < SEX.length; kx++ )
						{
						String sex = SEX[kx];

						// The key joins rider code, sex, occupation, age and mode in that order;
						// sex F, occupation 1, mode 0 give rCode + "F1" + age + "0".
						String key = rCode + sex + occ + age + mode;
						String total = rPlan.riderPrem( age, "10", mode, occ, sex, today );
						String array = "XXXXXX";
						if ( rec.equal( key ))
							array = rec.get( "totalPrem" );
						
						String line = sex + ";" + occ + ";" + age + ";" + mode + ";" + total + ";" + array;
						out.write( M.utos( rCode + ";" + line + "\n" ));
						}
					}
				}
		}			

	}
