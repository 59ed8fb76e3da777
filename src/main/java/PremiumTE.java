/*
 * Brute-force search that prints every combination of one LIFE premium, one C01 premium and one
 * C02 premium whose sum, added with M.addnum, M.cmps finds equal to the amount in the first
 * argument. The tables are indexed by row and column, named age and type in the loops, and LIFE
 * has an extra outer index named sex. Each match prints the indices and the premium of all three
 * parts.
 */
import manit.M;

public class PremiumTE
{
	public static void main(String[] argv)
		{
		try
			{
			String money = argv[0];
			new PremiumTE(money);
			}
		catch (Exception ex) { ex.printStackTrace(); }
		}

	/**
	 * Nine-digit, zero-padded strings in two blocks of nine rows by five columns. Row 0 and column
	 * 0 of each block are all zeros, so the LIFE part can add nothing to a sum.
	 */
	String[][][] LIFE = {
		{
			{"000000000","000000000","000000000","000000000","000000000"},
			{"000000000","000000006","000000012","000000015","000000030"},
			{"000000000","000000010","000000020","000000025","000000050"},
			{"000000000","000000012","000000024","000000030","000000060"},
			{"000000000","000000015","000000030","000000038","000000075"},
			{"000000000","000000021","000000042","000000053","000000105"},
			{"000000000","000000031","000000062","000000078","000000155"},
			{"000000000","000000049","000000098","000000123","000000245"},
			{"000000000","000000079","000000158","000000198","000000395"}
		},{
			{"000000000","000000000","000000000","000000000","000000000"},
			{"000000000","000000070","000000140","000000175","000000350"},
			{"000000000","000000115","000000230","000000287","000000575"},
			{"000000000","000000140","000000280","000000347","000000700"},
			{"000000000","000000175","000000350","000000430","000000875"},
			{"000000000","000000235","000000470","000000585","000001175"},
			{"000000000","000000345","000000690","000000867","000001725"},
			{"000000000","000000545","000001090","000001360","000002725"},
			{"000000000","000000880","000001760","000002197","000004400"}
		}
	};
	
	int[][] C01 = {
		{0,0,0,0,0},
		{0,450,900,1125,2250},
		{0,745,1490,1862,3725},
		{0,1315,2630,3287,6575},
		{0,1390,2780,3475,6950},
		{0,1690,3380,4225,8450},
		{0,1915,3830,4787,9575},
		{0,2820,5640,7050,14100},
		{0,3165,6330,7912,15825}
	};

	/**
	 * Each C02 entry is about a fifth of the C01 entry in the same cell, for example 450 and 90,
	 * or 3725 and 745.
	 */
	int[][] C02 = {
		{0,0,0,0,0},
		{0,90,180,225,450},
		{0,149,298,372,745},
		{0,263,526,657,1315},
		{0,278,556,695,1390},
		{0,338,676,845,1690},
		{0,383,766,957,1915},
		{0,564,1128,1410,2820},
		{0,633,1266,1582,3165}
	};

	private String descLife(int age, int type, int payment) {
		String disp = "";

		return disp;
	}

	/**
	 * Each table block has 9 x 5 = 45 cells, so one run tests 45 x 45 x 45 = 91,125 sums.
	 */
	public PremiumTE(String money)
		{
		// lifeSex starts at 1, so only the second LIFE block is searched.
		for (int lifeSex = 1; lifeSex < LIFE.length; lifeSex++) {
			for (int lifeAge = 0; lifeAge < LIFE[lifeSex].length; lifeAge++) {
				for (int lifeType = 0; lifeType < LIFE[lifeSex][lifeAge].length; lifeType++) {
					String lifePm = LIFE[lifeSex][lifeAge][lifeType];
					for (int c01Age = 0; c01Age < C01.length; c01Age++) {
						for (int c01Type = 0; c01Type < C01[c01Age].length; c01Type++) {
							String c01Pm = String.valueOf(C01[c01Age][c01Type]);
							for (int c02Age = 0; c02Age < C02.length; c02Age++) {
								for (int c02Type = 0; c02Type < C02[c02Age].length; c02Type++) {
									String c02Pm = String.valueOf(C02[c02Age][c02Type]);
									// Zero cells in row 0 and column 0 of every table let many
									// index combinations give the same total, so one amount can
									// print many matches.
									if (M.cmps(M.addnum(M.addnum(lifePm, c01Pm), c02Pm), 
										money) == 0) {
										System.out.println("LIFE = " + lifeSex + " " + lifeAge + " " + lifePm + "  " + lifeType);
										System.out.println("C01  = " + c01Age + " " + c01Type + " " + c01Pm);
										System.out.println("C02  = " + c02Age + " " + c02Type + " " + c02Pm);
									}
								} 
							} 
						} 
					}
				}
			}
		}
	}
}
