/*
 * Fixed text record layout: case number, plan code, sex, two-character age, mode, occupation type.
 */
package insure.check;

import utility.cfile.RRecord;

public class Rcalplan extends RRecord {

	public void defineLayout()
		{
		field( "caseNo", 'T', 6 );
		field( "planCode", 'T', 4 );
		field( "sex", 'T', 1 );
		field( "age", 'T', 2 );
		field( "mode", 'T', 1 );
		field( "occupationType", 'T', 1 );
		}
	
	}
