/*
 * Prints what one rider's endowmentYear returns for five command-line arguments: paying,
 * endowment, premium, amount and insured age.
 */
package insure.check;

import insure.RiderSpec;

import manit.M;

public class VIPEndowment
	
	{
	public static void main ( String [] argv ) 
		{ 
		try
			{
			// Fewer than five arguments throw ArrayIndexOutOfBoundsException, which the catch only
			// prints.
			String paying = argv[0];
			String endow = argv[1];
			String prem = argv[2];
			String amount = argv[3];
			String insureAge = argv[4];
			
			VIPEndowment p = new VIPEndowment( paying, endow, prem, amount, insureAge ); 
			}
		catch ( Exception e )
			{
			e.printStackTrace();
			}
		}
	
	private VIPEndowment( 
				String paying, String endow, String prem, 
				String amount, String insureAge )
			throws Exception
		{
		String years = RiderSpec.riderType( M.stou( "\u00c7\u00be3" ))
				.endowmentYear( paying, endow, prem, amount, insureAge ); 

		System.out.println( "Insure Year : " + years );
		}
	}
