package insure;

import manit.M;
import utility.underwrite.BankAssure;

/**
 * Static plan-code groups and lookup rules. Every code match is exact and case-sensitive.
 */
public class PlanType {
	public static String[] CONSUMER_FINANCE_OL_PLAN = new String[] { "PT01",
			"PT02", "PT03", "PT04", "PT19", "PT20", "GI31", "GI37" };
	public static String[] CONSUMER_FINANCE_OL_SAVING_PLAN = new String[] {
			"GI31", "GI37", "GE23" };
	public static String[] FOLLOW_PAYMENT = new String[] { "GE03", "GE04" };
	public static String[] UL_PLAN = { "UEA", "UWA", "UZA" };
	public static String[] PA_SPOUSE = { "DB", "DC", "DF" };
	public static String[] DAY_CASE = { "ME", "MF", "MH", "MG", "TW1",
			"TE03", "TE05", "TE04", "TE14", "TE17", "DG2", "DN", "DN2", "DG6",
			"DG6A", "DG6B", "DG5", "DG7", "DG5C", "DG6C", "DG7C", "TE08" };
	public static String[] COMMISSION = { "WX10", "WX20", "WZ", "WX60",
			"WX99", "WY10", "WY20", "WY60", "WY99", "WV20", "WV99", "WN2" };
	public static String[] TAX_PLAN = { "WY20", "WY60", "WY99" };
	public static String[] EX_LEASING_PLAN = { "LE01", "LE02", "LE03", "LE04",
			"LE13", "LE14", "LE29", "LE30", "LE31", "LE32", "LE47", "LE48",
			"PL03", "PL13" };
	public static String[] COOP_PLAN = { "PL04", "PL05", "PL06",
			"PL07", "PL08", "PL09", "PL10", "PL14", "PL15", "PL16", "PL17",
			"PL18", "PL22", "PL26", "PL27", "PL28", "PL29", "PL30", "PL31",
			"PL32", "PL33" };
	public static String[] TCRB_EXCEPTION = { "ML30", "ML31", "ML32",
			"ML33", "ML40", "ML41", "ML42", "ML43", "ML67", "ML68", "ML69",
			"ML70", "ML71", "ML72", "ML73", "ML75", "ML93", "ML94", "ML95",
			"ML96", "ML98", "ML99" };
	public static String[] NOT_FATCA = { "GI32", "PT21", "PT22" };
	public static String[] PA_NON_BMI = { "TX2" };
	public static String[] PA_90_DAY = { "GT10", "GT11" };
	public static String[] TAKAFUL_CL = { "F301", "IB30", "R300",
			"R301", "R302", "R304", "R978", "ML86", "PL37" };

	/**
	 *
	 * @param planCode
	 * @return boolean True if plan is AA, AB or AD
	 */
	public static boolean isCarePlanA(String planCode) {

		// compareTo needs a non-null planCode, here and in every other method of this class. A
		// null plan code throws NullPointerException.
		if (planCode.compareTo("AA") != 0 && planCode.compareTo("AB") != 0
				&& planCode.compareTo("AD") != 0)
			return false;
		return true;
	}

	/**
	 *
	 * @param planCode
	 * @return boolean True if product have fix rider sum
	 */
	public static boolean isFixRiderSum(String planCode) {
		if (planCode.compareTo("NE") == 0)
			return true;
		if (planCode.compareTo("GE01") == 0)
			return true;
		if (planCode.compareTo("GE08") == 0
				|| planCode.compareTo("GE20") == 0)
			return true;
		if (planCode.compareTo("GE10") == 0)
			return true;
		if (planCode.compareTo("GE03") == 0)
			return true;
		if (planCode.compareTo("GI05") == 0)
			return true;
		if (planCode.compareTo("GW01") == 0
				|| planCode.compareTo("GW16") == 0)
			return true;
		if (planCode.compareTo("GW02") == 0)
			return true;
		if (planCode.compareTo("GW12") == 0)
			return true;
		if (planCode.compareTo("GW15") == 0)
			return true;
		if (planCode.compareTo("GY01") == 0)
			return true;
		if (planCode.compareTo("YE") == 0)
			return true;
		if (planCode.compareTo("YF") == 0)
			return true;
		if (planCode.compareTo("DS3") == 0)
			return true;
		if (planCode.compareTo("DS4") == 0)
			return true;
		return false;
	}

	/**
	 * Returns pairs of rider code and rider sum, or null when the plan has no fixed rider or the
	 * sum is not one of the listed tiers. A NE plan with a life sum of 1000 gives a rider sum of
	 * 20000. Multiplying by "1" with 0 decimals turns the life sum into a whole number.
	 */
	public static String[][] getFixRiderSum(String planCode, String lifeSum) {
		if (planCode.compareTo("NE") == 0)
			return new String[][] { { M.stou("อพ"),
					M.multiply(lifeSum, "20", 0) } };
		else if (planCode.compareTo("EN41") == 0)
			return new String[][] { { M.stou("ทพ"), lifeSum },
					{ M.stou("อพ9"), M.multiply(lifeSum, "1", 0) } };
		else if (planCode.compareTo("GE01") == 0)
			return new String[][] { { M.stou("อพ1"),
					M.multiply(lifeSum, "1", 0) } };
		else if (planCode.compareTo("GE08") == 0)
			return new String[][] { { M.stou("อพ3"),
					M.multiply(lifeSum, "1", 0) } };
		else if (planCode.compareTo("GE10") == 0)
			return new String[][] { { M.stou("อพ4"),
					M.multiply(lifeSum, "1", 0) } };
		else if (planCode.compareTo("GE20") == 0)
			return new String[][] { { M.stou("อพ8"),
					M.multiply(lifeSum, "1", 0) } };
		else if (planCode.compareTo("GE03") == 0) {
			// GE03, GW01 and GW16 use exact sum tiers only. Any other life sum falls through to
			// the final null, so callers must handle null even when isFixRiderSum is true.
			if (M.cmps(lifeSum, "100000") == 0)
				return new String[][] { { M.stou("รพ"), "1000" } };
			else if (M.cmps(lifeSum, "300000") == 0)
				return new String[][] { { M.stou("รพ"), "2000" } };
			else if (M.cmps(lifeSum, "500000") == 0)
				return new String[][] { { M.stou("รพ"), "3000" } };
		} else if (planCode.compareTo("GW01") == 0) {
			if (M.cmps(lifeSum, "150000") == 0)
				return new String[][] { { M.stou("อ01"), "300000" },
						{ M.stou("ฆจ1"), "300000" }, { M.stou("S30"), "3000" },
						{ M.stou("รพ"), "600" } };
			else if (M.cmps(lifeSum, "300000") == 0)
				return new String[][] { { M.stou("อ01"), "600000" },
						{ M.stou("ฆจ1"), "600000" }, { M.stou("S40"), "4000" },
						{ M.stou("รพ"), "1000" } };
			else if (M.cmps(lifeSum, "750000") == 0)
				return new String[][] { { M.stou("อ01"), "1500000" },
						{ M.stou("ฆจ1"), "1500000" }, { M.stou("S30"), "3000" },
						{ M.stou("วพ4"), "4000" } };
		} else if (planCode.compareTo("GW16") == 0) {
			if (M.cmps(lifeSum, "200000") == 0)
				return new String[][] { { M.stou("อ01"), "300000" },
						{ M.stou("ฆจ1"), "300000" }, { M.stou("S30"), "3000" },
						{ M.stou("รพ"), "600" } };
			else if (M.cmps(lifeSum, "400000") == 0)
				return new String[][] { { M.stou("อ01"), "600000" },
						{ M.stou("ฆจ1"), "600000" }, { M.stou("S40"), "4000" },
						{ M.stou("รพ"), "1000" } };
			else if (M.cmps(lifeSum, "950000") == 0)
				return new String[][] { { M.stou("อ01"), "1500000" },
						{ M.stou("ฆจ1"), "1500000" }, { M.stou("S30"), "3000" },
						{ M.stou("วพ4"), "4000" } };
		} else if (planCode.compareTo("GW02") == 0) {
			// This inner test always passes, so GW02 returns its fixed riders whatever the life
			// sum is.
			if (planCode.compareTo("GW02") == 0)
				return new String[][] { { M.stou("อ01"), "300000" },
						{ M.stou("ฆจ1"), "300000" }, { M.stou("S20"), "2000" },
						{ M.stou("รพ"), "600" } };
		} else if (planCode.compareTo("GW12") == 0
				|| planCode.compareTo("GW15") == 0) {
			return new String[][] { { M.stou("อพ7"),
					M.multiply(lifeSum, "1", 0) } };

		} else if (planCode.compareTo("GI05") == 0) {
			return new String[][] { { M.stou("อพ2"),
					M.multiply(lifeSum, "1", 0) } };
		} else if (planCode.compareTo("YE") == 0
				|| planCode.compareTo("DS3") == 0
				|| planCode.compareTo("GY01") == 0)
			return new String[][] { { "D06", getFixRiderSum(planCode, "D06",
					lifeSum) } };
		else if (planCode.compareTo("YF") == 0
				|| planCode.compareTo("DS4") == 0)
			return new String[][] { { "D07", getFixRiderSum(planCode, "D07",
					lifeSum) } };
		// Plans not named above, and EN41 apart, are the same set that isFixRiderSum accepts. Keep
		// the two methods in step when adding a plan.
		return null;
	}

	/**
	 *
	 * @param planCode
	 * @param riderType
	 * @param lifeSum
	 * @return String Sum assure of rider if rider have fix rating
	 */
	public static String getFixRiderSum(String planCode, String riderType,
			String lifeSum) {
		// Returns the life sum unchanged for the five plans that carry D06 or D07 riders, and "0"
		// for every other plan. riderType does not change the result.
		if (planCode.compareTo("YE") == 0
				|| planCode.compareTo("YF") == 0
				|| planCode.compareTo("DS3") == 0
				|| planCode.compareTo("DS4") == 0
				|| planCode.compareTo("GY01") == 0)
			return lifeSum;
		else
			return "0";
	}

	/**
	 *
	 * @param planCode
	 * @return String Name of group plan
	 */
	public static String getNormalName(String planCode) {
		if (planCode.compareTo("EN08") == 0 || planCode.compareTo("BE01") == 0)
			return M.stou("ธนทรัพย์");
		else if (planCode.compareTo("EN09") == 0
				|| planCode.compareTo("BI01") == 0)
			return M.stou("ธนทวี 1");
		else if (planCode.compareTo("WU") == 0
				|| planCode.compareTo("BW01") == 0)
			return M.stou("คุ้มธนกิจ");
		else
			return null;
	}

	/**
	 *
	 * @param planCode
	 * @return boolean True if product have follow payment
	 */
	public static boolean isFollowPayment(String planCode) {
		return inThisGroup(FOLLOW_PAYMENT, planCode);
	}

	public static boolean isWithSpouse(String planCode) {
		return inThisGroup(PA_SPOUSE, planCode);
	}

	public static boolean isPrintDepositEndorsement(String planCode,
			String effectiveDate) {
		// Dates are compared as yyyymmdd strings, so both strings need the same width and
		// calendar. Effective dates before the cutoff never print the endorsement.
		if (M.cmps(effectiveDate, "25560701") >= 0)
			return inThisGroup(ENDORSE_0756, planCode);
		return false;
	}

	public static boolean modeForNewCase(String planCode, String receiveDate,
			String mode) {
		// Before the cutoff date this always returns false. After it, only the first character of
		// mode is read, so mode must not be empty for DG6, DG7 or DG2.
		if (M.cmps(receiveDate, "25570301") >= 0) {
			if (planCode.equals("DG6")) {
				if (mode.charAt(0) == '1')
					return true;
			} else if (planCode.equals("DG7")) {
				if (mode.charAt(0) == '1' || mode.charAt(0) == '2'
						|| mode.charAt(0) == '4')
					return true;
			} else if (planCode.equals("DG2")) {
				if (mode.charAt(0) == '1')
					return true;
			}
		}
		return false;
	}

	/**
	 *
	 * @param planCode
	 * @return boolean True if plan is in NOT_DEBT group
	 */
	public static boolean isPlanNotPrinting(String planCode) {
		return inThisGroup(NOT_DEBT, planCode);
	}

	/**
	 *
	 * @param planCode
	 * @return boolean True if plan is in DAY_CASE group
	 */
	public static boolean isPlanDayCase(String planCode) {
		return inThisGroup(DAY_CASE, planCode);
	}

	/**
	 *
	 * @param planCode
	 * @return M if plan is in RISK_ASSESSMENT or UL_PLAN, otherwise L
	 */
	public static String planRiskAssessment(String planCode) {
		// Returns "M" for plans in RISK_ASSESSMENT or UL_PLAN, and "L" for all other plans.
		if (inThisGroup(RISK_ASSESSMENT, planCode) || inThisGroup(UL_PLAN, planCode))
			return "M";
		return "L";
	}

	public static boolean isTaxPlanBySum(String planCode) {
		return inThisGroup(TAX_PLAN, planCode);
	}

	/**
	 *
	 * @param planCode
	 * @return boolean True if plan is in INCREASING_SUM group
	 */
	public static boolean isIncreasingSum(String planCode) {
		return inThisGroup(INCREASING_SUM, planCode);
	}

	public static boolean isTakafulCL(String planCode) {
		return inThisGroup(TAKAFUL_CL, planCode);
	}

	public static boolean isPlanCommissionAdjustBySum(String effDate,
			String planCode) {
		if (inThisGroup(COMMISSION, planCode))
			return true;
		return false;
	}

	/**
	 * Commission is adjusted only for plans in COMMISSION; effDate is passed but not used by
	 * isPlanCommissionAdjustBySum. Other plans keep the rate from the plan's own table.
	 */
	public static String planAdjustCommission(String polYear, String age,
			String effDate, String sum, String planCode) {
		TLPlan tl = PlanSpec.getPlan(planCode);
		String comms = tl.commissionRate(polYear, age, effDate);
		System.out.println("-" + isPlanCommissionAdjustBySum("", "WX01"));
		if (isPlanCommissionAdjustBySum(effDate, planCode)) {
			// Policy year is compared as a two-digit string, so "01" matches and "1" does not. In
			// year one a sum of 500000 or more adds "0500" to the rate, for example "01500"
			// becomes "02000".
			if (polYear.compareTo("01") == 0) // year 1
			{
				if (M.cmps(sum, "500000") >= 0)
					comms = M.addnum(comms, "0500");
			} else {
				// After year one only WN2 gets a bonus: "0200" in years "02" and "03" when the sum
				// is at least 500000. Later years and other plans keep the base rate.
				if (planCode.equals("WN2")) {
					// years 2 and 3
					if (polYear.compareTo("02") == 0) {
						if (M.cmps(sum, "500000") >= 0)
							comms = M.addnum(comms, "0200");
					}
					if (polYear.compareTo("03") == 0) {
						if (M.cmps(sum, "500000") >= 0)
							comms = M.addnum(comms, "0200");
					}
				}
			}
		}
		// The result is padded or cut to five characters, so callers always receive a fixed-width
		// rate field.
		return M.setlen(comms, 5);
	}

	/**
	 * The tests run in priority order and the first group that matches decides the result. The
	 * Tanazup rule applies only to plans that are not single premium. The SET, Deform and Tanaruk
	 * rules apply only to single premium plans. Plans that match no group get "100".
	 */
	public static String calculatePerformance(String planCode) {
		if (isTanataveePlan_30(planCode))
			return "30";
		if (isTanataveePlan_20(planCode))
			return "20";
		if (isTanataveePlan_10(planCode))
			return "10";
		if (isCreditRate_5(planCode))
			return "5";
		if (!isSinglePremiumPlan(planCode)) {
			if (isTanazupPlan(planCode))
				return "20";
		} else {
			if (isSETPlan(planCode))
				return "5";
			if (isDeformPlan(planCode))
				return "10";
			if (isTanarukPlan(planCode))
				return "10";
		}

		return "100";
	}

	public static boolean notCheckApproveLoanDate(String planCode) {
		if (planCode.compareTo("PL05") == 0 || planCode.compareTo("PL06") == 0
				|| planCode.compareTo("PL09") == 0
				|| planCode.compareTo("PL10") == 0)
			return true;
		return false;
	}

	public static boolean notBMI(String planCode) {
		if (inThisGroup(CL_NON_BMI, planCode) || isTCRBException(planCode) || isMRTAPAPlan(planCode)
				|| inThisGroup(PA_NON_BMI, planCode))
			return true;
		return false;
	}

	public static boolean notReplyHealthQA(String planCode) {
		if (inThisGroup(EX_LEASING_PLAN, planCode)
				|| planCode.compareTo("L014") == 0
				|| inThisGroup(PA_90_DAY, planCode) || planCode.compareTo("PT21") == 0)
			return true;
		return false;
	}

	public static boolean isMC(String planCode) {
		if (planCode.compareTo("LE02") != 0 && planCode.compareTo("LE32") != 0
				&& planCode.compareTo("L014") != 0)
			return false;
		return true;
	}

	public static String[] checkInterestRate(String planCode) {
		return checkInterestRate(planCode, "2");
	}

	public static String[] checkInterestRate(String planCode, String carType) {
		// The default {"0","0"} covers every plan not listed. Each later test overwrites the whole
		// array, so when a plan matches more than one test, the last match wins. Changing the
		// order of these tests can change the result.
		String[] rate = new String[] { "0", "0" };
		if (planCode.compareTo("LE03") == 0
				|| planCode.compareTo("LE04") == 0
				|| planCode.compareTo("L015") == 0
				|| planCode.compareTo("L016") == 0
				|| planCode.compareTo("L038") == 0
				|| planCode.compareTo("L039") == 0
				|| planCode.compareTo("L040") == 0)
			rate = new String[] { "0.0000000", "10.000000" };
		else if (planCode.compareTo("LE01") == 0)
			rate = new String[] { "0.750000", "3.600000" };
		else if (planCode.compareTo("L014") == 0)
			rate = new String[] { "1.500000", "2.500000" };

		// Every TOYOTA leasing plan first gets the range 0 to 8. The listed L029 to L037 then have
		// only their upper bound raised to 10, and the lower bound stays at 0.
		if (BankAssure.isTOYOTALeasing(planCode)) {
			rate = new String[] { "0.000000", "8.000000" };
			if (planCode.compareTo("L029") == 0
					|| planCode.compareTo("L030") == 0
					|| planCode.compareTo("L031") == 0
					|| planCode.compareTo("L032") == 0
					|| planCode.compareTo("L033") == 0
					|| planCode.compareTo("L034") == 0
					|| planCode.compareTo("L035") == 0
					|| planCode.compareTo("L036") == 0
					|| planCode.compareTo("L037") == 0)
				rate[1] = "10.000000";
		}
		if (planCode.compareTo("LE13") == 0
				|| planCode.compareTo("LE14") == 0) {
			// Only the first character of carType is read, and it must not be empty. A '1' gets
			// the range 0 to 5.6, and any other value gets 0 to 99.999999. The one-argument
			// overload passes "2".
			if (carType.charAt(0) == '1')
				rate = new String[] { "0.000000", "5.600000" };
			else
				rate = new String[] { "0.000000", "99.999999" };
		}
		if (planCode.compareTo("L017") == 0 || planCode.compareTo("L018") == 0)
			rate = new String[] { "0.000000", "25.000000" };
		if (planCode.compareTo("LE26") == 0)
			rate = new String[] { "10.000000", "25.000000" };
		if (planCode.compareTo("LE86") == 0 || planCode.compareTo("LE88") == 0)
			rate = new String[] { "10.000000", "26.000000" };
		if (planCode.compareTo("LE27") == 0)
			rate = new String[] { "20.000000", "30.000000" };
		if (planCode.compareTo("LE87") == 0)
			rate = new String[] { "15.000000", "36.000000" };
		if (planCode.compareTo("L020") == 0)
			rate = new String[] { "5.000000", "25.000000" };
		if (planCode.compareTo("L041") == 0)
			rate = new String[] { "8.600000", "15.000000" };
		if (planCode.compareTo("LE28") == 0 || planCode.compareTo("L019") == 0)
			rate = new String[] { "12.000000", "30.000000" };
		if (planCode.compareTo("LE89") == 0)
			rate = new String[] { "15.000000", "36.000000" };
		if (planCode.compareTo("PL26") == 0 || planCode.compareTo("PL27") == 0
				|| planCode.compareTo("PL28") == 0
				|| planCode.compareTo("PL29") == 0
				|| planCode.compareTo("PL30") == 0
				|| planCode.compareTo("PL31") == 0
				|| planCode.compareTo("PL32") == 0
				|| planCode.compareTo("PL33") == 0)
			rate = new String[] { "5.000000", "7.000000" };

		if (planCode.compareTo("L022") == 0)
			rate = new String[] { "2.850000", "10.000000" };

		if (planCode.compareTo("L023") == 0)
			rate = new String[] { "3.500000", "10.000000" };

		// This runs after the fixed-plan tests above, so a NISSAN plan also listed there ends up
		// with the NISSAN range. LE06 and LE07 raise only the lower bound, and L024 to L028 raise
		// only the upper bound.
		if (BankAssure.isNISSANLeasing(planCode)) {
			rate = new String[] { "0.000000", "9.500000" };

			if (planCode.compareTo("LE06") == 0
					|| planCode.compareTo("LE07") == 0)
				rate[0] = "1.100000";

			if (planCode.compareTo("L024") == 0 || planCode.compareTo("L025") == 0
					|| planCode.compareTo("L026") == 0
					|| planCode.compareTo("L027") == 0
					|| planCode.compareTo("L028") == 0)
				rate[1] = "10.000000";
		}

		if (planCode.compareTo("L042") == 0
				|| planCode.compareTo("L043") == 0
				|| planCode.compareTo("L044") == 0)
			rate = new String[] { "8.000000", "15.000000" };


		if (planCode.compareTo("L045") == 0)
			rate = new String[] { "0.0000000", "25.000000" };

		if (planCode.compareTo("L050") == 0 || planCode.compareTo("L051") == 0 || planCode.compareTo("L052") == 0)
			rate = new String[] { "5.000000", "7.000000" };

		return rate;
	}

	public static boolean isTCRBException(String planCode) {
		return inThisGroup(TCRB_EXCEPTION, planCode);
	}

	public static boolean isInterestPerMonth(String planCode) {
		if (planCode.compareTo("LE01") == 0)
			return true;
		return false;
	}

	/**
	 * A plan for which isBalloon is true returns "". Otherwise the second entry of the last
	 * LEASING_PACK row whose first entry equals planCode is returned, or "" if no row matches.
	 */
	public static String getBalloonPlan(String planCode) {
		String balloonPlan = "";
		if (isBalloon(planCode))
			return balloonPlan;
		else
			for (int i = 0; i < LEASING_PACK.length; i++) {
				if (planCode.compareTo(LEASING_PACK[i][0]) == 0)
					balloonPlan = LEASING_PACK[i][1];
			}
		return balloonPlan;
	}

	/**
	 * Checks every position in a row, so any member of a two-entry LEASING_PACK row matches, not
	 * just its first entry.
	 */
	public static boolean is2Balloon(String planCode) {
		for (int i = 0; i < LEASING_PACK.length; i++) {
			for (int j = 0; j < LEASING_PACK[i].length; j++) {
				if (planCode.compareTo(LEASING_PACK[i][j]) == 0
						&& LEASING_PACK[i].length == 2)
					return true;
			}
		}
		return false;
	}

	public static boolean is3Balloon(String planCode) {
		for (int i = 0; i < LEASING_PACK.length; i++) {
			for (int j = 0; j < LEASING_PACK[i].length; j++) {
				if (planCode.compareTo(LEASING_PACK[i][j]) == 0
						&& LEASING_PACK[i].length == 3)
					return true;
			}
		}
		return false;
	}

	public static boolean isCOOPPlan(String planCode) {
		return inThisGroup(COOP_PLAN, planCode);
	}

	public static boolean isTLICOOPPlan(String planCode) {
		ProductTLPlan p = PlanSpec.getProductTLPlan(planCode);
		// A plan counts as TLI COOP either by being in the static list or through its product
		// branch. A missing product spec counts only as not being in that branch.
		boolean isCOOPTLI = p != null && p.tlBranch().compareTo(BankAssure.TLBRANCH_COOP)==0;
		if (!inThisGroup(COOP_PLAN_TLI, planCode) && !isCOOPTLI)
			return false;
		return true;
	}

	public static boolean isNotCheckFatca(String planCode) {
		if (inThisGroup(NOT_FATCA, planCode)
				|| inThisGroup(CONSUMER_FINANCE_MRTA_PLAN, planCode)
				|| inThisGroup(CONSUMER_FINANCE_OL_PLAN, planCode)
				|| inThisGroup(CONSUMER_FINANCE_OL_SAVING_PLAN, planCode))
			return true;
		return false;
	}
}
