/*
 * Writes yearly commission rates of the currently valid type O plans to commission.list as
 * semicolon-separated lines. One Layout of plan code, name and columns year1 to year99 gives the
 * header line, and a single reused Record is filled per plan and written in layout order.
 */
package insure.check;

import insure.PlanSpec;
import insure.PlanType;
import insure.TLPlan;

import java.io.FileOutputStream;

import manit.Layout;
import manit.M;
import manit.Record;

import utility.support.DateInfo;
import utility.underwrite.BankAssure;

public class ListCommission 
	{
	/**
	 * Field initializers run before the constructor body, so the file is opened before any plan is
	 * read.
	 */
	FileOutputStream fileOut = new FileOutputStream( "commission.list" );

	public static void main ( String [] argv )
		{
		try 
			{
			new ListCommission( 'O' );
			}
		catch ( Exception e )
			{
			e.printStackTrace();
			}
		}

	private ListCommission( char type ) throws Exception
		{
		String today = DateInfo.sysDate();
		
		String [] codes = PlanSpec.planCodes( type );

		Layout layout = new Layout();
		layout.field( "planCode", 'T', 4 );
		layout.field( "planName", 'T', 60 );
		for ( int ii = 1; ii <= 99; ii++ )
			layout.field( "year" + ii, 'N', 5, 2 );

		String [] field = layout.fieldName();
		write( field );

		Record rec = new Record();
		rec.setLayout( layout );
		rec.setBuffer();
		for ( int ii = 0; ii < codes.length; ii++ )
			{
			TLPlan plan = PlanSpec.getPlan( codes[ii] );

			if ( plan == null ) continue;
			if ( ! plan.validPlan( today )) continue;
			if ( PlanType.isDMPlan( codes[ii] )) continue;
	
			if ( BankAssure.bankCodeFromPlan( codes[ii] ) != null )
				{
				continue;
				}
			
			// Resetting the record keeps the previous plan's rates out of year columns beyond this
			// plan's paying years.
			rec.set( '0' );
			rec.set( "planCode", codes[ii] );

			String desc = plan.name();

			// Names without a slash, other than PA and YRT plans, get the term appended:
			// [endowment] for single-premium plans, otherwise [endowment/pay].
			if ( desc.indexOf( "/" ) < 0 &&
				 ! PlanType.isPAPlan( codes[ii] ) &&
				 ! PlanType.isYRT( codes[ii] ))
				{
				if ( PlanType.isSinglePremiumPlan( codes[ii] ))
					desc += "[" + M.edits( plan.pEndowmentYear()) + "]";
				else
					desc += "[" + M.edits( plan.pEndowmentYear()) + 
							"/" + M.edits( plan.pPayYear()) + "]";
				}
			
			rec.set( "planName", desc );

			// Rates are taken at the plan's maximum age as of today, one per year up to its paying
			// years.
			String age = plan.maxAge( today );
			int years = M.ctoi( plan.payYear( age ));
			

			for ( int count = 1; count <= years; count++ )
				{
				String value = plan.commissionRate( M.itoc( count ), age, today );
				rec.set( "year" + count, M.endot( value, 2 ));
				}

			String [] vals = new String[field.length];
			for ( int jj = 0; jj < field.length; jj++ )
				vals[jj] = rec.get( field[jj] );
			
			write( vals );
			}
		}

	private void write( String [] values ) throws Exception
		{
		String line = "";
		for ( int ii = 0; ii < values.length; ii++ )
			line += values[ii] + ";";
		line += "\n";
		fileOut.write( M.utos( line ));
		}
	}
