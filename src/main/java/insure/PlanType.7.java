package insure;

import manit.M;
import utility.text.ThaiConsonant;

public class PlanType 
{
	
	
	/*
	 * Returns the rider code / sum pairs that make up the package of the given plan.
	 * spack is either a package number or a package letter, depending on the plan.
	 */
	public static String[][] getPackageRider(String planCode,String spack)
	{
		// Stays null when planCode matches no branch, so callers get null rather than an empty
		// array for an unknown plan.
		String[][] toInsert = null;
		
		// A letter package such as "A" or "S" gives -1 here, so it never matches the numeric
		// branches and falls into their else case.
		int pack = M.numeric(spack)?M.ctoi(spack):-1;
		// Throws when spack is empty or null, so every caller must pass at least one character,
		// even for plans that only read the numeric value.
		char cpack = spack.charAt(0);
		
		// Plan codes are matched exactly and case-sensitively, since compareTo returns 0 only for
		// equal strings. A null planCode throws. Each code appears in only one branch, so the
		// order of the branches does not change the result.
		if( planCode.compareTo("GE03") == 0)
		{
			toInsert = new String[4][];
			// Only 'A' and 'B' are tested, so any other first letter, including 'C' or a lowercase
			// 'a', gets the top tier. For example, "A" gives 100000 and both "C" and "Z" give
			// 500000.
			toInsert[0] = new String[] {RiderType.LIFE,  cpack=='A'?"100000":(cpack=='B'?"300000":"500000")};
			toInsert[1] = new String[] {RiderType.TP[0].trim(),  cpack=='A'?"100000":(cpack=='B'?"300000":"500000") };
			toInsert[2] = new String[] {RiderType.AP1[0].trim(),  cpack=='A'?"100000":(cpack=='B'?"300000":"500000") };
			// This row uses its own tier values instead of the life amount: 1000, 2000 or 3000 for
			// A, B or the top tier.
			toInsert[3] = new String[] {RiderType.RP[0].trim(), cpack=='A'?"1000":(cpack=='B'?"2000":"3000") };
		}
		else if( planCode.compareTo("GE04") == 0)
		{
			toInsert = new String[4][];
			toInsert[0] = new String[] {RiderType.LIFE,  cpack=='A'?"50000":(cpack=='B'?"100000":"200000")};
			toInsert[1] = new String[] {RiderType.TP[0].trim() ,  cpack=='A'?"50000":(cpack=='B'?"100000":"200000") };
			// The other rows take index 0 of their tables, but this row takes ACC1 index 1 and
			// does not trim it. Its sums are twice the life sum in each tier: 100000 against 50000
			// for A.
			toInsert[2] = new String[] {RiderType.ACC1[1] ,  cpack=='A'?"100000":(cpack=='B'?"200000":"400000") };
			toInsert[3] = new String[] {RiderType.RP[0].trim() , cpack=='A'?"500":(cpack=='B'?"1000":"2000") };
		}
		else if( (planCode.compareTo("GW01") == 0) ||
				(planCode.compareTo("GW16") == 0) )
		{
			// Rows 0 to 3 are always filled. Rows 4 and 5 are filled only for packages A, B and C,
			// so any other letter leaves them null.
			toInsert = new String[6][];
			// GW01 and GW16 differ only in the life and TP sums. For example, package A gives
			// 150000 for GW01 and 200000 for GW16.
			if( planCode.compareTo("GW01") == 0)
			{
				toInsert[0] = new String[] {RiderType.LIFE,  cpack=='A'?"150000":(cpack=='B'?"300000":"750000")};
			}
			else
			{
				toInsert[0] = new String[] {RiderType.LIFE,  cpack=='A'?"200000":(cpack=='B'?"400000":"950000")};
			}
			
			if( planCode.compareTo("GW16") == 0)
			{
				toInsert[1] = new String[] {RiderType.TP[0].trim(),  cpack=='A'?"200000":(cpack=='B'?"400000":"950000") };
			}
			else
			{
				toInsert[1] = new String[] {RiderType.TP[0].trim(),  cpack=='A'?"150000":(cpack=='B'?"300000":"750000") };
			}
			// The ACC1 and KJ1 sums are twice the GW01 life sum: 300000 against 150000 for A. This
			// holds for GW01 only, not for GW16.
			toInsert[2] = new String[] {RiderType.ACC1[1].trim(),  cpack=='A'?"300000":(cpack=='B'?"600000":"1500000") };
			toInsert[3] = new String[] {RiderType.KJ1[0].trim() ,  cpack=='A'?"300000":(cpack=='B'?"600000":"1500000") };
			// Package C reuses the SPP index 14 rider from package A, but replaces the RP row with
			// a VIP rider.
			if( cpack=='A' )
			{
				toInsert[4] = new String[] {RiderType.SPP[14].trim() , "3000" };
				toInsert[5] = new String[] {RiderType.RP[0].trim() , "600" };
			}
			else if( cpack=='B' )
			{
				toInsert[4] = new String[] {RiderType.SPP[16].trim() , "4000" };
				toInsert[5] = new String[] {RiderType.RP[0].trim() , "1000" };
			}
			else if( cpack=='C' )
			{
				toInsert[4] = new String[] {RiderType.SPP[14].trim() , "3000" };
				toInsert[5] = new String[] {RiderType.VIP[3].trim() , "4000" };
			}
		}
		else if( (planCode.compareTo("GW02") == 0) )
		{
			// GW02 ignores spack except for the charAt check above, so every package letter gives
			// the same six rows.
			toInsert = new String[6][];
			toInsert[0] = new String[] {RiderType.LIFE,  "150000" };
			
			toInsert[1] = new String[] {RiderType.TP[0].trim(),  "150000"  };
			
			toInsert[2] = new String[] {RiderType.ACC1[1].trim(), "300000"  };
			toInsert[3] = new String[] {RiderType.KJ1[0].trim() ,   "300000" };
			toInsert[4] = new String[] {RiderType.SPP[11].trim() , "2000" };
			toInsert[5] = new String[] {RiderType.RP[0].trim() , "400" };
		}
		else if( (planCode.compareTo("TP") == 0) )
		{
			// Rows 0 and 1 are fixed. Row 2 depends on pack, and when pack is not 1, 2 or 3 it
			// stays null.
			toInsert = new String[3][];
			toInsert[0] = new String[] {RiderType.LIFE,  "10000"};
			// The rider code is built by joining ThaiConsonant constants, so it depends on their
			// values and is not a literal.
			toInsert[1] = new String[] {ThaiConsonant.BOAT+""+ThaiConsonant.TRAY,  "1000" };
			if( pack==1 )
			{
				// A sum of "0" is stored as a string like the other sums. Callers receive it and
				// do not get a missing value.
				toInsert[2] = new String[] {ThaiConsonant.TRAY+"09",  "0"};
			}
			else if( pack==2 )
			{
				toInsert[2] = new String[] {ThaiConsonant.TRAY+"12",  "0"};
			}
			else if( pack==3 )
			{
				toInsert[2] = new String[] {ThaiConsonant.TRAY+"17",  "0"};
			}
		}
		else if( (planCode.compareTo("TP1") == 0) )
		{
			// Same layout as TP, but with different row 2 codes. Here an unknown pack sets row 2
			// to null explicitly, which matches leaving it unset.
			toInsert = new String[3][];
			toInsert[0] = new String[] {RiderType.LIFE,  "10000"};
			toInsert[1] = new String[] {ThaiConsonant.BOAT+""+ThaiConsonant.TRAY,  "1000" };
			if( pack==1 )
			{
				toInsert[2] = new String[] {"H10",  "0"};
			}
			else if( pack==2 )
			{
				toInsert[2] = new String[] {"H15",  "0"};
			}
			else if( pack==3 )
			{
				toInsert[2] = new String[] {"H20",  "0"};
			}
			else
			{
				toInsert[2] = null;
			}
		}
		else if( (planCode.compareTo("TR") == 0) )
		{
			toInsert = new String[3][];
			toInsert[0] = new String[] {RiderType.LIFE,  "10000"};
			// Row 0 is set before the pack test, so for an unknown pack the result is a three-row
			// array with only the life row filled.
			if( pack==1 )
			{
				toInsert[1] = new String[] {ThaiConsonant.BOAT+""+ThaiConsonant.TRAY,  "1000" };
				toInsert[2] = new String[] {ThaiConsonant.TIGER+""+ThaiConsonant.BOAT,  "3" };
			}
			else if( pack==2 )
			{
				toInsert[1] = new String[] {ThaiConsonant.BOAT+""+ThaiConsonant.TRAY,  "2000" };
				toInsert[2] = new String[] {ThaiConsonant.TIGER+""+ThaiConsonant.BOAT,  "4" };
			}
			else if( pack==3 )
			{
				toInsert[1] = new String[] {ThaiConsonant.BOAT+""+ThaiConsonant.TRAY,  "3000" };
				toInsert[2] = new String[] {ThaiConsonant.TIGER+""+ThaiConsonant.BOAT,  "5" };
			}
			else
			{
				toInsert[1] = null;
				toInsert[2] = null;
			}
		}
		else if( (planCode.compareTo("TR1") == 0) || (planCode.compareTo("TR2") == 0))
		{
			toInsert = new String[3][];
			toInsert[0] = new String[] {RiderType.LIFE,  "10000"};
			if( pack==1 )
			{
				toInsert[1] = new String[] {ThaiConsonant.BOAT+""+ThaiConsonant.TRAY,  "1000" };
				// Same as TR, except that the row 2 code carries the "1" suffix.
				toInsert[2] = new String[] {ThaiConsonant.TIGER+""+ThaiConsonant.BOAT+"1",  "3" };
			}
			else if( pack==2 )
			{
				toInsert[1] = new String[] {ThaiConsonant.BOAT+""+ThaiConsonant.TRAY,  "2000" };
				toInsert[2] = new String[] {ThaiConsonant.TIGER+""+ThaiConsonant.BOAT+"1",  "4" };
			}
			else if( pack==3 )
			{
				toInsert[1] = new String[] {ThaiConsonant.BOAT+""+ThaiConsonant.TRAY,  "3000" };
				toInsert[2] = new String[] {ThaiConsonant.TIGER+""+ThaiConsonant.BOAT+"1",  "5" };
			}
			else
			{
				toInsert[1] = null;
				toInsert[2] = null;
			}
		}
		else if( (planCode.compareTo("TS") == 0) || (planCode.compareTo("TS1") == 0))
		{
			toInsert = new String[2][];
			// The whole spack string is compared, not its first character, so "S" matches but "S1"
			// or "s" falls into the else and leaves both rows null.
			if( spack.compareTo("S")== 0 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "300000"};
				// The rider code goes through M.stou, while most other branches use plain
				// literals. Keep the conversion when copying a row.
				toInsert[1] = new String[] {M.stou("อ01"),  "3000000" };
			}
			else if( spack.compareTo("G")== 0 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "600000"};
				toInsert[1] = new String[] {M.stou("อ01"),  "6000000" };
			}
			else
			{
				toInsert[0] = null;
				toInsert[1] = null;
			}
		}
		else if( (planCode.compareTo("TU") == 0) || (planCode.compareTo("TU1") == 0))
		{

			toInsert = new String[2][];
			// Same whole-string matching as TS, with a third package "P".
			if( spack.compareTo("S")== 0 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "300000"};
				toInsert[1] = new String[] {M.stou("รพ"),  "1000" };
			}
			else if( spack.compareTo("G")== 0 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "500000"};
				toInsert[1] = new String[] {M.stou("รพ"),  "2000" };
			}
			else if( spack.compareTo("P")== 0 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "1000000"};
				toInsert[1] = new String[] {M.stou("รพ"),  "3000" };
			}
			else
			{
				toInsert[0] = null;
				toInsert[1] = null;
			}
		}
		else if( (planCode.compareTo("TW") == 0) || (planCode.compareTo("TW1") == 0))
		{

			toInsert = new String[2][];
			// Packages are numeric here. The hospital row is always 1% of the life sum: 600 for
			// 60000.
			if( pack==1 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "60000"};
				toInsert[1] = new String[] {"HI",  "600" };
			}
			else if( pack==2 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "80000"};
				toInsert[1] = new String[] {"HI",  "800" };
			}
			else if( pack==3 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {"HI",  "1000" };
			}
			else
			{
				toInsert[0] = null;
				toInsert[1] = null;
			}
		}
		else if( (planCode.compareTo("TE01") == 0) || (planCode.compareTo("DG3") == 0) )
		{
			// TE01 and DG3 share one table. For each pack, C01 and C02 are five times the life sum
			// and C03 equals it. For example, pack 2 gives 40000, 200000, 200000 and 40000.
			toInsert = new String[4][];
			if( pack==1 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "20000"};
				toInsert[1] = new String[] {"C01",  "100000" };
				toInsert[2] = new String[] {"C02",  "100000" };
				toInsert[3] = new String[] {"C03",  "20000" };
			}
			else if( pack==2 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "40000"};
				toInsert[1] = new String[] {"C01",  "200000" };
				toInsert[2] = new String[] {"C02",  "200000" };
				toInsert[3] = new String[] {"C03",  "40000" };
			}
			else if( pack==3 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "50000"};
				toInsert[1] = new String[] {"C01",  "250000" };
				toInsert[2] = new String[] {"C02",  "250000" };
				toInsert[3] = new String[] {"C03",  "50000" };
			}
			else if( pack==4 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {"C01",  "500000" };
				toInsert[2] = new String[] {"C02",  "500000" };
				toInsert[3] = new String[] {"C03",  "100000" };
			}
			else
			{
				toInsert[0] = null;
				toInsert[1] = null;
				toInsert[2] = null;
				toInsert[3] = null;
			}
		}
		else if( (planCode.compareTo("TE12") == 0) || (planCode.compareTo("DG3C") == 0) )
		{
			// Same sum pattern as TE01, with rider codes C04, C05 and C06.
			toInsert = new String[4][];
			if( pack==1 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "20000"};
				toInsert[1] = new String[] {"C04",  "100000" };
				toInsert[2] = new String[] {"C05",  "100000" };
				toInsert[3] = new String[] {"C06",  "20000" };
			}
			else if( pack==2 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "40000"};
				toInsert[1] = new String[] {"C04",  "200000" };
				toInsert[2] = new String[] {"C05",  "200000" };
				toInsert[3] = new String[] {"C06",  "40000" };
			}
			else if( pack==3 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "50000"};
				toInsert[1] = new String[] {"C04",  "250000" };
				toInsert[2] = new String[] {"C05",  "250000" };
				toInsert[3] = new String[] {"C06",  "50000" };
			}
			else if( pack==4 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {"C04",  "500000" };
				toInsert[2] = new String[] {"C05",  "500000" };
				toInsert[3] = new String[] {"C06",  "100000" };
			}
			else
			{
				toInsert[0] = null;
				toInsert[1] = null;
				toInsert[2] = null;
				toInsert[3] = null;
			}
		}
		else if( (planCode.compareTo("TE02") == 0) || (planCode.compareTo("DG4") == 0) )
		{
			// Same sum pattern as TE01. Rows 1 and 2 use C11 and C12, while row 3 keeps C03.
			toInsert = new String[4][];
			if( pack==1 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "20000"};
				toInsert[1] = new String[] {"C11",  "100000" };
				toInsert[2] = new String[] {"C12",  "100000" };
				toInsert[3] = new String[] {"C03",  "20000" };
			}
			else if( pack==2 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "40000"};
				toInsert[1] = new String[] {"C11",  "200000" };
				toInsert[2] = new String[] {"C12",  "200000" };
				toInsert[3] = new String[] {"C03",  "40000" };
			}
			else if( pack==3 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "50000"};
				toInsert[1] = new String[] {"C11",  "250000" };
				toInsert[2] = new String[] {"C12",  "250000" };
				toInsert[3] = new String[] {"C03",  "50000" };
			}
			else if( pack==4 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {"C11",  "500000" };
				toInsert[2] = new String[] {"C12",  "500000" };
				toInsert[3] = new String[] {"C03",  "100000" };
			}
			else
			{
				toInsert[0] = null;
				toInsert[1] = null;
				toInsert[2] = null;
				toInsert[3] = null;
			}
		}
		else if( (planCode.compareTo("TE13") == 0) || (planCode.compareTo("DG4C") == 0) )
		{
			// Same sum pattern as TE01, with C13 and C14 and row 3 as C06.
			toInsert = new String[4][];
			if( pack==1 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "20000"};
				toInsert[1] = new String[] {"C13",  "100000" };
				toInsert[2] = new String[] {"C14",  "100000" };
				toInsert[3] = new String[] {"C06",  "20000" };
			}
			else if( pack==2 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "40000"};
				toInsert[1] = new String[] {"C13",  "200000" };
				toInsert[2] = new String[] {"C14",  "200000" };
				toInsert[3] = new String[] {"C06",  "40000" };
			}
			else if( pack==3 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "50000"};
				toInsert[1] = new String[] {"C13",  "250000" };
				toInsert[2] = new String[] {"C14",  "250000" };
				toInsert[3] = new String[] {"C06",  "50000" };
			}
			else if( pack==4 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {"C13",  "500000" };
				toInsert[2] = new String[] {"C14",  "500000" };
				toInsert[3] = new String[] {"C06",  "100000" };
			}
			else
			{
				toInsert[0] = null;
				toInsert[1] = null;
				toInsert[2] = null;
				toInsert[3] = null;
			}
		}
		else if( (planCode.compareTo("TE03") == 0) || (planCode.compareTo("DG5") == 0) || (planCode.compareTo("GT01") == 0) )
		{
			// The life row is set before the pack test, but the else branch clears it again, so an
			// unknown pack returns four null rows.
			toInsert = new String[4][];
			toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
			// The life sum stays 100000 and HA stays 1000. Only C00 grows with pack, and C03 is
			// one tenth of C00, for example 30000 for 300000.
			if( pack==1 )
			{
				toInsert[1] = new String[] {"C00",  "300000" };
				toInsert[2] = new String[] {"C03",  "30000" };
				toInsert[3] = new String[] {"HA",  "1000" };
			}
			else if( pack==2 )
			{
				toInsert[1] = new String[] {"C00",  "500000" };
				toInsert[2] = new String[] {"C03",  "50000" };
				toInsert[3] = new String[] {"HA",  "1000" };
			}
			else if( pack==3 )
			{
				toInsert[1] = new String[] {"C00",  "1000000" };
				toInsert[2] = new String[] {"C03",  "100000" };
				toInsert[3] = new String[] {"HA",  "1000" };
			}
			else
			{
				toInsert[0] = null;
				toInsert[1] = null;
				toInsert[2] = null;
				toInsert[3] = null;
			}
		}
		else if( (planCode.compareTo("TE17") == 0) || (planCode.compareTo("DG5C") == 0) )
		{
			System.out.println( "PlanType.getPackageRider" );
			// The life row repeats in every pack here instead of being set once before the test.
			toInsert = new String[4][];
			if( pack==1 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {"C07",  "300000" };
				toInsert[2] = new String[] {"C06",  "30000" };
				toInsert[3] = new String[] {"HA1",  "1000" };
			}
			else if( pack==2 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {"C07",  "500000" };
				toInsert[2] = new String[] {"C06",  "50000" };
				toInsert[3] = new String[] {"HA1",  "1000" };
			}
			else if( pack==3 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {"C07",  "1000000" };
				toInsert[2] = new String[] {"C06",  "100000" };
				toInsert[3] = new String[] {"HA1",  "1000" };
			}
			else
			{
				toInsert[0] = null;
				toInsert[1] = null;
				toInsert[2] = null;
				toInsert[3] = null;
			}
		}
		else if( (planCode.compareTo("DG6") == 0) )
		{
			// With no else branch, a pack outside 1 to 3 leaves both rows null.
			toInsert = new String[2][];
			if( pack==1 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {"HC",  "1000" };
			}
			else if( pack==2 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "200000"};
				toInsert[1] = new String[] {"HC",  "2000" };
			}
			else if( pack==3 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "300000"};
				toInsert[1] = new String[] {"HC",  "3000" };
			}
		}
		else if( (planCode.compareTo("DG6A") == 0) )
		{
			// The HC1 sum is 0.5% of the life sum in every pack: 500 for 100000, 3000 for 600000.
			toInsert = new String[2][];
			if( pack==1 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {"HC1",  "500" };
			}
			else if( pack==2 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "200000"};
				toInsert[1] = new String[] {"HC1",  "1000" };
			}
			else if( pack==3 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "400000"};
				toInsert[1] = new String[] {"HC1",  "2000" };
			}
			else if( pack==4 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "600000"};
				toInsert[1] = new String[] {"HC1",  "3000" };
			}
			else
			{
				toInsert[0] = null;
				toInsert[1] = null;
			}
		}
		else if( (planCode.compareTo("DG6B") == 0) )
		{
			// Eight numeric packs are handled, and HC2 is always half a percent of the life sum.
			// For example, pack 5 gives 350000 and 1750.
			toInsert = new String[2][];
			if( pack==1 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {"HC2",  "500" };
			}
			else if( pack==2 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "150000"};
				toInsert[1] = new String[] {"HC2",  "750" };
			}
			else if( pack==3 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "200000"};
				toInsert[1] = new String[] {"HC2",  "1000" };
			}
			else if( pack==4 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "300000"};
				toInsert[1] = new String[] {"HC2",  "1500" };
			}
			else if( pack==5 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "350000"};
				toInsert[1] = new String[] {"HC2",  "1750" };
			}
			else if( pack==6 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "400000"};
				toInsert[1] = new String[] {"HC2",  "2000" };
			}
			else if( pack==7 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "500000"};
				toInsert[1] = new String[] {"HC2",  "2500" };
			}
			else if( pack==8 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "600000"};
				toInsert[1] = new String[] {"HC2",  "3000" };
			}
			else
			{
				toInsert[0] = null;
				toInsert[1] = null;
			}
		}
		else if( (planCode.compareTo("DG6C") == 0) )
		{
			// Same sums as DG6B, with rider code HC4.
			toInsert = new String[2][];
			if( pack==1 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {"HC4",  "500" };
			}
			else if( pack==2 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "150000"};
				toInsert[1] = new String[] {"HC4",  "750" };
			}
			else if( pack==3 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "200000"};
				toInsert[1] = new String[] {"HC4",  "1000" };
			}
			else if( pack==4 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "300000"};
				toInsert[1] = new String[] {"HC4",  "1500" };
			}
			else if( pack==5 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "350000"};
				toInsert[1] = new String[] {"HC4",  "1750" };
			}
			else if( pack==6 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "400000"};
				toInsert[1] = new String[] {"HC4",  "2000" };
			}
			else if( pack==7 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "500000"};
				toInsert[1] = new String[] {"HC4",  "2500" };
			}
			else if( pack==8 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "600000"};
				toInsert[1] = new String[] {"HC4",  "3000" };
			}
			else
			{
				toInsert[0] = null;
				toInsert[1] = null;
			}
		}
		else if( (planCode.compareTo("TE04") == 0) )
		{
			System.out.println( "TE04" );
			// The life sum is fixed at 100000. Only the HC sum rises with pack.
			toInsert = new String[2][];
			if( pack==1 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {"HC",  "1000" };
			}
			else if( pack==2 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {"HC",  "2000" };
			}
			else if( pack==3 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {"HC",  "3000" };
			}
			else
			{
				toInsert[0] = null;
				toInsert[1] = null;
			}
		}
		else if( (planCode.compareTo("TE05") == 0) )
		{
			System.out.println( "TEST "+planCode );
			// D08 grows with pack, while the life and HD rows stay fixed.
			toInsert = new String[3][];
			if( pack==1 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {"D08",  "300000" };
				toInsert[2] = new String[] {"HD",  "1000" };
			}
			else if( pack==2 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {"D08",  "500000" };
				toInsert[2] = new String[] {"HD",  "1000" };
			}
			else if( pack==3 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {"D08",  "1000000" };
				toInsert[2] = new String[] {"HD",  "1000" };
			}
			else
			{
				toInsert[0] = null;
				toInsert[1] = null;
				toInsert[2] = null;
			}
		}
		else if( (planCode.compareTo("TE14") == 0) || (planCode.compareTo("DG7C") == 0) )
		{
			System.out.println( "TEST "+planCode );
			// Same sums as TE05, with rider codes D13 and HD1.
			toInsert = new String[3][];
			if( pack==1 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {"D13",  "300000" };
				toInsert[2] = new String[] {"HD1",  "1000" };
			}
			else if( pack==2 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {"D13",  "500000" };
				toInsert[2] = new String[] {"HD1",  "1000" };
			}
			else if( pack==3 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {"D13",  "1000000" };
				toInsert[2] = new String[] {"HD1",  "1000" };
			}
			else
			{
				toInsert[0] = null;
				toInsert[1] = null;
				toInsert[2] = null;
			}
		}
		else if( (planCode.compareTo("TE08") == 0) )
		{
			System.out.println( "TEST TE08" );
			// Rows 0 to 2 are the same as TE05. Row 3 adds a fixed 500000 rider in every pack.
			toInsert = new String[4][];
			if( pack==1 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {"D08",  "300000" };
				toInsert[2] = new String[] {"HD",  "1000" };
				toInsert[3] = new String[] {M.stou("อพ5"),  "500000" };
			}
			else if( pack==2 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {"D08",  "500000" };
				toInsert[2] = new String[] {"HD",  "1000" };
				toInsert[3] = new String[] {M.stou("อพ5"),  "500000" };
			}
			else if( pack==3 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {"D08",  "1000000" };
				toInsert[2] = new String[] {"HD",  "1000" };
				toInsert[3] = new String[] {M.stou("อพ5"),  "500000" };
			}
			else
			{
				toInsert[0] = null;
				toInsert[1] = null;
				toInsert[2] = null;
				toInsert[3] = null;
			}
		}
		else if( (planCode.compareTo("DG7") == 0) )
		{
			// Same rows as TE05, but with no else branch, so an unknown pack leaves all three rows
			// null.
			toInsert = new String[3][];
			if( pack==1 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {"D08",  "300000" };
				toInsert[2] = new String[] {"HD",  "1000" };
			}
			else if( pack==2 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {"D08",  "500000" };
				toInsert[2] = new String[] {"HD",  "1000" };
			}
			else if( pack==3 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {"D08",  "1000000" };
				toInsert[2] = new String[] {"HD",  "1000" };
			}
		}
		else if( (planCode.compareTo("WZ") == 0) )
		{
			// Eight rows per pack. An unknown pack ends with every row null, because the else
			// branch only nulls rows that were never set.
			toInsert = new String[8][];
			if( pack==1 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "200000"};
				// The code literal keeps its trailing space before conversion. Trimming it would
				// change the code that is produced.
				toInsert[1] = new String[] {M.stou("ทพ "),  "200000" };
				toInsert[2] = new String[] {M.stou("อ02"),  "400000" };
				toInsert[3] = new String[] {M.stou("ฆจ2"),  "400000" };
				toInsert[4] = new String[] {M.stou("รพ"),  "1000" };
				// The G rider switches from G02 to G04 to G06 as pack rises, while the sums of the
				// other rows follow the life sum.
				toInsert[5] = new String[] {M.stou("G02"),  "2000" };
				toInsert[6] = new String[] {M.stou("สร1"),  "10" };
				toInsert[7] = new String[] {M.stou("D02"),  "200000" };
			}
			else if( pack==2 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "300000"};
				toInsert[1] = new String[] {M.stou("ทพ "),  "300000" };
				toInsert[2] = new String[] {M.stou("อ02"),  "600000" };
				toInsert[3] = new String[] {M.stou("ฆจ2"),  "600000" };
				toInsert[4] = new String[] {M.stou("รพ"),  "2000" };
				toInsert[5] = new String[] {M.stou("G02"),  "2000" };
				toInsert[6] = new String[] {M.stou("สร1"),  "10" };
				toInsert[7] = new String[] {M.stou("D02"),  "300000" };
				
			}
			else if( pack==3 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "500000"};
				toInsert[1] = new String[] {M.stou("ทพ "),  "500000" };
				toInsert[2] = new String[] {M.stou("อ02"),  "1000000" };
				toInsert[3] = new String[] {M.stou("ฆจ2"),  "1000000" };
				toInsert[4] = new String[] {M.stou("รพ"),  "2500" };
				toInsert[5] = new String[] {M.stou("G02"),  "2000" };
				toInsert[6] = new String[] {M.stou("สร1"),  "10" };
				toInsert[7] = new String[] {M.stou("D02"),  "500000" };
				
			}
			else if( pack==4 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "500000"};
				toInsert[1] = new String[] {M.stou("ทพ "),  "500000" };
				toInsert[2] = new String[] {M.stou("อ02"),  "1000000" };
				toInsert[3] = new String[] {M.stou("ฆจ2"),  "1000000" };
				toInsert[4] = new String[] {M.stou("รพ"),  "3000" };
				toInsert[5] = new String[] {M.stou("G04"),  "4000" };
				toInsert[6] = new String[] {M.stou("สร1"),  "10" };
				toInsert[7] = new String[] {M.stou("D02"),  "500000" };
				
			}
			else if( pack==5 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "1000000"};
				toInsert[1] = new String[] {M.stou("ทพ "),  "1000000" };
				toInsert[2] = new String[] {M.stou("อ02"),  "2000000" };
				toInsert[3] = new String[] {M.stou("ฆจ2"),  "2000000" };
				toInsert[4] = new String[] {M.stou("รพ"),  "3500" };
				toInsert[5] = new String[] {M.stou("G06"),  "6000" };
				toInsert[6] = new String[] {M.stou("สร1"),  "10" };
				toInsert[7] = new String[] {M.stou("D02"),  "1000000" };
				
			}
			else
			{
				toInsert[1] = null;
				toInsert[2] = null;
			}
		}
		else if( (planCode.compareTo("GT05") == 0) )
		{
			// Row 0 is always 300000. Row 1 is set only for packs 1 to 3, and its stored sum is
			// "0".
			toInsert = new String[2][];
			toInsert[0] = new String[] {RiderType.LIFE,  "300000"};
			if( pack==1 )
			{
				toInsert[1] = new String[] {M.stou("ว01"), "0"  };
			}
			else if( pack==2 )
			{
				toInsert[1] = new String[] {M.stou("ว02"), "0"  };
			}
			else if( pack==3 )
			{
				toInsert[1] = new String[] {M.stou("ว03"), "0"  };
			}
		}
		else if( (planCode.compareTo("GT06") == 0) )
		{
			toInsert = new String[2][];
			toInsert[0] = new String[] {RiderType.LIFE,  "300000"};
			if( pack==1 )
			{
				toInsert[1] = new String[] {M.stou("ว01"), "0"  };
			}
			else if( pack==2 )
			{
				toInsert[1] = new String[] {M.stou("ว02"), "0"  };
			}
			else if( pack==3 )
			{
				toInsert[1] = new String[] {M.stou("ว03"), "0"  };
			}
		}
		else if( (planCode.compareTo("GT07") == 0) || (planCode.compareTo("GT08") == 0) || (planCode.compareTo("GT09") == 0)  )
		{
			// GT07, GT08 and GT09 share this table. They differ from GT05 and GT06 only in the
			// life sum.
			toInsert = new String[2][];
			toInsert[0] = new String[] {RiderType.LIFE,  "400000"};
			if( pack==1 )
			{
				toInsert[1] = new String[] {M.stou("ว01"), "0"  };
			}
			else if( pack==2 )
			{
				toInsert[1] = new String[] {M.stou("ว02"), "0"  };
			}
			else if( pack==3 )
			{
				toInsert[1] = new String[] {M.stou("ว03"), "0"  };
			}
		}
		else if( (planCode.compareTo("PT05") == 0) )
		{
			// An unknown pack ends with all five rows null, since rows 0, 3 and 4 are never
			// assigned there.
			toInsert = new String[5][];
			if( pack==1 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {M.stou("P67"),  "100000" };
				toInsert[2] = new String[] {M.stou("E34"),  "10000" };
				toInsert[3] = new String[] {M.stou("B54"),  "100000" };
				toInsert[4] = new String[] {M.stou("M26"),  "5000" };
			}
			else if( pack==2 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "200000"};
				toInsert[1] = new String[] {M.stou("P67"),  "200000" };
				toInsert[2] = new String[] {M.stou("E34"),  "10000" };
				toInsert[3] = new String[] {M.stou("B54"),  "200000" };
				toInsert[4] = new String[] {M.stou("M26"),  "5000" };
			}
			else if( pack==3 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "300000"};
				// Pack 3 uses rider P62, while the other packs use P67.
				toInsert[1] = new String[] {M.stou("P62"),  "300000" };
				toInsert[2] = new String[] {M.stou("E34"),  "10000" };
				toInsert[3] = new String[] {M.stou("B54"),  "300000" };
				toInsert[4] = new String[] {M.stou("M26"),  "5000" };
			}
			else if( pack==4 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "400000"};
				toInsert[1] = new String[] {M.stou("P67"),  "400000" };
				toInsert[2] = new String[] {M.stou("E34"),  "20000" };
				toInsert[3] = new String[] {M.stou("B54"),  "400000" };
				toInsert[4] = new String[] {M.stou("M26"),  "5000" };
			}
			else if( pack==5 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "500000"};
				toInsert[1] = new String[] {M.stou("P67"),  "500000" };
				toInsert[2] = new String[] {M.stou("E34"),  "20000" };
				toInsert[3] = new String[] {M.stou("B54"),  "500000" };
				toInsert[4] = new String[] {M.stou("M26"),  "5000" };
			}
			else
			{
				toInsert[1] = null;
				toInsert[2] = null;
			}
		}
		else if( (planCode.compareTo("PT06") == 0) )
		{
			// The life and P68 rows stay at 100000. Only the E35, B55 and M27 sums change with
			// pack.
			toInsert = new String[5][];
			if( pack==1 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {M.stou("P68"),  "100000" };
				toInsert[2] = new String[] {M.stou("E35"),  "10000" };
				toInsert[3] = new String[] {M.stou("B55"),  "500000" };
				toInsert[4] = new String[] {M.stou("M27"),  "10000" };
			}
			else if( pack==2 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {M.stou("P68"),  "100000" };
				toInsert[2] = new String[] {M.stou("E35"),  "10000" };
				toInsert[3] = new String[] {M.stou("B55"),  "750000" };
				toInsert[4] = new String[] {M.stou("M27"),  "15000" };
			}
			else if( pack==3 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {M.stou("P68"),  "100000" };
				toInsert[2] = new String[] {M.stou("E35"),  "20000" };
				toInsert[3] = new String[] {M.stou("B55"),  "1000000" };
				toInsert[4] = new String[] {M.stou("M27"),  "25000" };
			}
			else if( pack==4 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {M.stou("P68"),  "100000" };
				toInsert[2] = new String[] {M.stou("E35"),  "20000" };
				toInsert[3] = new String[] {M.stou("B55"),  "2000000" };
				toInsert[4] = new String[] {M.stou("M27"),  "25000" };
			}
			else
			{
				toInsert[1] = null;
				toInsert[2] = null;
			}
		}
		else if( (planCode.compareTo("PT07") == 0) )
		{
			// Life and P69 rise together by 50000 per pack, and B56 rises by 500000 per pack.
			toInsert = new String[4][];
			if( pack==1 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {M.stou("P69"),  "100000" };
				toInsert[2] = new String[] {M.stou("B56"),  "500000" };
				toInsert[3] = new String[] {M.stou("M28"),  "5000" };
			}
			else if( pack==2 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "150000"};
				toInsert[1] = new String[] {M.stou("P69"),  "150000" };
				toInsert[2] = new String[] {M.stou("B56"),  "1000000" };
				toInsert[3] = new String[] {M.stou("M28"),  "5000" };
			}
			else if( pack==3 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "200000"};
				toInsert[1] = new String[] {M.stou("P69"),  "200000" };
				toInsert[2] = new String[] {M.stou("B56"),  "1500000" };
				toInsert[3] = new String[] {M.stou("M28"),  "5000" };
			}
			else if( pack==4 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "250000"};
				toInsert[1] = new String[] {M.stou("P69"),  "250000" };
				toInsert[2] = new String[] {M.stou("B56"),  "2000000" };
				toInsert[3] = new String[] {M.stou("M28"),  "5000" };
			}
			else if( pack==5 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "300000"};
				toInsert[1] = new String[] {M.stou("P69"),  "300000" };
				toInsert[2] = new String[] {M.stou("B56"),  "2500000" };
				toInsert[3] = new String[] {M.stou("M28"),  "5000" };
			}
			else
			{
				toInsert[1] = null;
				toInsert[2] = null;
			}
		}
		else if( (planCode.compareTo("PT08") == 0) )
		{
			// P60 equals the life sum in each pack. B48 rises by 500000 per pack.
			toInsert = new String[5][];
			if( pack==1 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {M.stou("P60"),  "100000" };
				toInsert[2] = new String[] {M.stou("B48"),  "500000" };
				toInsert[3] = new String[] {M.stou("H02"),  "2000" };
				toInsert[4] = new String[] {M.stou("M24"),  "20000" };
			}
			else if( pack==2 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "150000"};
				toInsert[1] = new String[] {M.stou("P60"),  "150000" };
				toInsert[2] = new String[] {M.stou("B48"),  "1000000" };
				toInsert[3] = new String[] {M.stou("H02"),  "2500" };
				// This M24 value is stored exactly as written and read by callers as given.
				toInsert[4] = new String[] {M.stou("M24"),  "350000" };
			}
			else if( pack==3 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "150000"};
				toInsert[1] = new String[] {M.stou("P60"),  "150000" };
				toInsert[2] = new String[] {M.stou("B48"),  "1500000" };
				toInsert[3] = new String[] {M.stou("H02"),  "3000" };
				toInsert[4] = new String[] {M.stou("M24"),  "40000" };
			}
			else if( pack==4 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "150000"};
				toInsert[1] = new String[] {M.stou("P60"),  "150000" };
				toInsert[2] = new String[] {M.stou("B48"),  "2000000" };
				toInsert[3] = new String[] {M.stou("H02"),  "3500" };
				toInsert[4] = new String[] {M.stou("M24"),  "50000" };
			}
			else
			{
				toInsert[1] = null;
				toInsert[2] = null;
			}
		}
		else if( (planCode.compareTo("PT01") == 0) || (planCode.compareTo("PT04") == 0) )
		{
			// PT01 and PT04 share one table. C08 and C09 are five times the life sum and C06
			// equals it, for example 75000, 375000, 375000 and 75000 for pack 2.
			toInsert = new String[4][];
			if( pack==1 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "40000"};
				toInsert[1] = new String[] {M.stou("C08"),  "200000" };
				toInsert[2] = new String[] {M.stou("C09"),  "200000" };
				toInsert[3] = new String[] {M.stou("C06"),  "40000" };
			}
			else if( pack==2 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "75000"};
				toInsert[1] = new String[] {M.stou("C08"),  "375000" };
				toInsert[2] = new String[] {M.stou("C09"),  "375000" };
				toInsert[3] = new String[] {M.stou("C06"),  "75000" };
			}
			else if( pack==3 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {M.stou("C08"),  "500000" };
				toInsert[2] = new String[] {M.stou("C09"),  "500000" };
				toInsert[3] = new String[] {M.stou("C06"),  "100000" };
			}
			else
			{
				toInsert[1] = null;
				toInsert[2] = null;
			}
		}
		else if( (planCode.compareTo("PT02") == 0) || (planCode.compareTo("PT03") == 0) )
		{
			// Same sums as PT01, with rider codes C15 and C16.
			toInsert = new String[4][];
			if( pack==1 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "40000"};
				toInsert[1] = new String[] {M.stou("C15"),  "200000" };
				toInsert[2] = new String[] {M.stou("C16"),  "200000" };
				toInsert[3] = new String[] {M.stou("C06"),  "40000" };
			}
			else if( pack==2 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "75000"};
				toInsert[1] = new String[] {M.stou("C15"),  "375000" };
				toInsert[2] = new String[] {M.stou("C16"),  "375000" };
				toInsert[3] = new String[] {M.stou("C06"),  "75000" };
			}
			else if( pack==3 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {M.stou("C15"),  "500000" };
				toInsert[2] = new String[] {M.stou("C16"),  "500000" };
				toInsert[3] = new String[] {M.stou("C06"),  "100000" };
			}
			else
			{
				toInsert[1] = null;
				toInsert[2] = null;
			}
		}
		else if( (planCode.compareTo("PT19") == 0) )
		{
			// Same sums as PT01, with rider codes C17 and C18.
			toInsert = new String[4][];
			if( pack==1 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "40000"};
				toInsert[1] = new String[] {M.stou("C17"),  "200000" };
				toInsert[2] = new String[] {M.stou("C18"),  "200000" };
				toInsert[3] = new String[] {M.stou("C06"),  "40000" };
			}
			else if( pack==2 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "75000"};
				toInsert[1] = new String[] {M.stou("C17"),  "375000" };
				toInsert[2] = new String[] {M.stou("C18"),  "375000" };
				toInsert[3] = new String[] {M.stou("C06"),  "75000" };
			}
			else if( pack==3 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {M.stou("C17"),  "500000" };
				toInsert[2] = new String[] {M.stou("C18"),  "500000" };
				toInsert[3] = new String[] {M.stou("C06"),  "100000" };
			}
			else
			{
				toInsert[1] = null;
				toInsert[2] = null;
			}
		}
		else if( (planCode.compareTo("PT20") == 0) )
		{
			// Same sums as PT01, with rider codes C19 and C20.
			toInsert = new String[4][];
			if( pack==1 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "40000"};
				toInsert[1] = new String[] {M.stou("C19"),  "200000" };
				toInsert[2] = new String[] {M.stou("C20"),  "200000" };
				toInsert[3] = new String[] {M.stou("C06"),  "40000" };
			}
			else if( pack==2 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "75000"};
				toInsert[1] = new String[] {M.stou("C19"),  "375000" };
				toInsert[2] = new String[] {M.stou("C20"),  "375000" };
				toInsert[3] = new String[] {M.stou("C06"),  "75000" };
			}
			else if( pack==3 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "100000"};
				toInsert[1] = new String[] {M.stou("C19"),  "500000" };
				toInsert[2] = new String[] {M.stou("C20"),  "500000" };
				toInsert[3] = new String[] {M.stou("C06"),  "100000" };
			}
			else
			{
				toInsert[1] = null;
				toInsert[2] = null;
			}
		}
		else if( (planCode.compareTo("PT23") == 0) )
		{
			// T45 equals the life sum in each pack, and I04 stays at 100000.
			toInsert = new String[6][];
			if( pack==1 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "200000"};
				toInsert[1] = new String[] {M.stou("T45"),  "200000" };
				toInsert[2] = new String[] {M.stou("I03"),  "100000" };
				toInsert[3] = new String[] {M.stou("I04"),  "100000" };
				toInsert[4] = new String[] {M.stou("B92"),  "100000" };
				toInsert[5] = new String[] {M.stou("M36"),  "10000" };
			}
			else if( pack==2 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "300000"};
				toInsert[1] = new String[] {M.stou("T45"),  "300000" };
				toInsert[2] = new String[] {M.stou("I03"),  "100000" };
				toInsert[3] = new String[] {M.stou("I04"),  "100000" };
				toInsert[4] = new String[] {M.stou("B92"),  "200000" };
				toInsert[5] = new String[] {M.stou("M36"),  "15000" };
			}
			else if( pack==3 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "400000"};
				toInsert[1] = new String[] {M.stou("T45"),  "400000" };
				toInsert[2] = new String[] {M.stou("I03"),  "100000" };
				toInsert[3] = new String[] {M.stou("I04"),  "100000" };
				toInsert[4] = new String[] {M.stou("B92"),  "300000" };
				toInsert[5] = new String[] {M.stou("M36"),  "20000" };
			}
			else if( pack==4 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "500000"};
				toInsert[1] = new String[] {M.stou("T45"),  "500000" };
				toInsert[2] = new String[] {M.stou("I03"),  "100000" };
				toInsert[3] = new String[] {M.stou("I04"),  "100000" };
				toInsert[4] = new String[] {M.stou("B92"),  "400000" };
				toInsert[5] = new String[] {M.stou("M36"),  "25000" };
			}
			else if( pack==5 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "600000"};
				toInsert[1] = new String[] {M.stou("T45"),  "600000" };
				toInsert[2] = new String[] {M.stou("I03"),  "200000" };
				toInsert[3] = new String[] {M.stou("I04"),  "100000" };
				toInsert[4] = new String[] {M.stou("B92"),  "100000" };
				toInsert[5] = new String[] {M.stou("M36"),  "30000" };
			}
			else
			{
				toInsert[1] = null;
				toInsert[2] = null;
			}
		}
		else if( (planCode.compareTo("PT24") == 0) )
		{
			// T69 equals the life sum. H07 and H08 always carry the same sum.
			toInsert = new String[6][];
			if( pack==1 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "150000"};
				toInsert[1] = new String[] {M.stou("T69"),  "150000" };
				toInsert[2] = new String[] {M.stou("B96"),  "200000" };
				toInsert[3] = new String[] {M.stou("H07"),  "300" };
				toInsert[4] = new String[] {M.stou("H08"),  "300" };
				toInsert[5] = new String[] {M.stou("M40"),  "5000" };
			}
			else if( pack==2 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "200000"};
				toInsert[1] = new String[] {M.stou("T69"),  "200000" };
				toInsert[2] = new String[] {M.stou("B96"),  "400000" };
				toInsert[3] = new String[] {M.stou("H07"),  "400" };
				toInsert[4] = new String[] {M.stou("H08"),  "400" };
				toInsert[5] = new String[] {M.stou("M40"),  "10000" };
			}
			else if( pack==3 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "250000"};
				toInsert[1] = new String[] {M.stou("T69"),  "250000" };
				toInsert[2] = new String[] {M.stou("B96"),  "600000" };
				toInsert[3] = new String[] {M.stou("H07"),  "500" };
				toInsert[4] = new String[] {M.stou("H08"),  "500" };
				toInsert[5] = new String[] {M.stou("M40"),  "15000" };
			}
			else if( pack==4 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "300000"};
				toInsert[1] = new String[] {M.stou("T69"),  "300000" };
				toInsert[2] = new String[] {M.stou("B96"),  "900000" };
				toInsert[3] = new String[] {M.stou("H07"),  "500" };
				toInsert[4] = new String[] {M.stou("H08"),  "500" };
				toInsert[5] = new String[] {M.stou("M40"),  "20000" };
			}
			else if( pack==5 )
			{
				toInsert[0] = new String[] {RiderType.LIFE,  "350000"};
				toInsert[1] = new String[] {M.stou("T69"),  "350000" };
				toInsert[2] = new String[] {M.stou("B96"),  "1200000" };
				toInsert[3] = new String[] {M.stou("H07"),  "500" };
				toInsert[4] = new String[] {M.stou("H08"),  "500" };
				toInsert[5] = new String[] {M.stou("M40"),  "250" };
			}
			else
			{
				toInsert[1] = null;
				toInsert[2] = null;
			}
		}
		
		
		// Each returned row is {rider code, sum as a decimal string}, and the array length is
		// fixed per plan. Rows can be null when the package is not recognised, so callers must
		// check every row before reading it.
		return toInsert;
				
	}
	
}
