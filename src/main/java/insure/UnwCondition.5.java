package insure;

import manit.M;
import utility.support.DateInfo;

public class UnwCondition {

	public static String NORMAL_AGENT = "000";
	public static String Q_UP54 = "002";
	public static String TOP_UP54 = "003";

	// NEW ACCIDENT SPECIAL MAXIMUM AMOUNT
	public static String maxTotalAccNew(boolean lvl1, boolean lvl2, int agentStatus, String submitDate, String year,
			String riskCode) {
		System.out.println("-----maxTotalAccNew-----" + lvl1 + " " + lvl2 + " " + riskCode);

		// Year bands are tested in order: up to 4, then up to 15, then above. A year up to 4 never
		// reaches the risk-code tiers, so an entry with only level two returns "0" there.
		if (M.cmps(year, "4") <= 0) {

			if (lvl1) {
				return "1000000";
			}

			return "0";
		} else {
			if (M.cmps(year, "15") <= 0)
				return "1000000";

			if (lvl1 && lvl2) {

				System.out.println("acc1 && acc2");
				// The risk-code groups {12, 13, 15} and {37, 38, 16, 26, 27} repeat throughout
				// this class with their own amounts and multipliers. If a code is added to a
				// group, every copy must be updated together.
				if (riskCode.compareTo("12") == 0 || riskCode.compareTo("13") == 0
						|| riskCode.compareTo("15") == 0)
					return "4000000";
				else if (riskCode.compareTo("37") == 0 || riskCode.compareTo("38") == 0
						|| riskCode.compareTo("16") == 0 || riskCode.compareTo("26") == 0
						|| riskCode.compareTo("27") == 0)
					return "8000000";
				else
					return "30000000";
			} else if (lvl1) {
				System.out.println("acc1");
				if (riskCode.compareTo("12") == 0 || riskCode.compareTo("13") == 0
						|| riskCode.compareTo("15") == 0)
					return "4000000";

				else if (riskCode.compareTo("37") == 0 || riskCode.compareTo("38") == 0
						|| riskCode.compareTo("16") == 0 || riskCode.compareTo("26") == 0
						|| riskCode.compareTo("27") == 0)
					return "8000000";

				else
					return "30000000";
			} else if (lvl2) {
				System.out.println("acc2");
				// When only level two applies, both named risk groups share 1000000, and every
				// other code gets 10000000.
				if (riskCode.compareTo("12") == 0 || riskCode.compareTo("13") == 0
						|| riskCode.compareTo("15") == 0)
					return "1000000";

				else if (riskCode.compareTo("37") == 0 || riskCode.compareTo("38") == 0
						|| riskCode.compareTo("16") == 0 || riskCode.compareTo("26") == 0
						|| riskCode.compareTo("27") == 0)
					return "1000000";

				else
					return "10000000";
			} else
				return "0";

		}
	}

	/**
	 * This falls back to the system date when DateInfo.getSubmitDate throws, and the exception is
	 * dropped.
	 */
	private static String getSubmitDate() {
		String submitDate = DateInfo.sysDate();
		try {
			submitDate = DateInfo.getSubmitDate(false, submitDate);
		} catch (Exception e) {
		}

		return submitDate;
	}

	public static String maxAcc1Sum(String riskCode, String year, String cashVal) {
		String submitDate = getSubmitDate();
		// This overload always uses NORMAL_AGENT as the status and takes the current submit date.
		return maxAcc1Sum(M.ctoi(NORMAL_AGENT), submitDate, riskCode, year, cashVal);
	}

	public static String maxAcc1Sum(String riskCode, String year, String cashVal, String submitDate, int agentStatus) {
		return maxAcc1Sum(agentStatus, submitDate, riskCode, year, cashVal);
	}

	public static String maxAcc1Sum(int agentStatus, String submitDate, String riskCode, String year, String cashVal) {
		// TS and TS1 return ten times cashVal and GNG returns cashVal as is, both before
		// maxTotalAcc is consulted, so no level-one cap applies to these codes. For example, TS
		// with cashVal 200000 gives 2000000.
		if (riskCode.compareTo("TS") == 0 || riskCode.compareTo("TS1") == 0)
			return M.multiply(cashVal, "10", 0);

		if (riskCode.compareTo("GNG") == 0)
			return cashVal;

		String max = UnwCondition.maxTotalAcc(true, false, agentStatus, submitDate, year);
		String max3Year = "0";

		// Up to year 19 the base equals cashVal. After that, Islam plans keep cashVal,
		// high-protection plans take the plan's own coverage amount, and every other plan gets
		// three times cashVal.
		if (M.cmps(year, "4") <= 0)
			max3Year = cashVal;
		else if (M.cmps(year, "19") <= 0)
			max3Year = cashVal;
		else if (PlanType.isIslamPlan(riskCode))
			max3Year = cashVal;
		else if (PlanType.isHighProtectionPlan(riskCode))
			max3Year = PlanSpec.getPlan(riskCode).AmtOfCoverage(cashVal);
		else
			max3Year = M.multiply(cashVal, "3", 0);

		return UnwCondition.getLess(max, max3Year);
	}

	public static String maxAcc1SumNew(int agentStatus, String submitDate, String riskCode, String year, String cashVal,
			String risk) {
		System.out.println("------maxAcc1SumNew------");
		String max = UnwCondition.maxTotalAccNew(true, false, agentStatus, submitDate, year, risk);
		String max3Year = "0";

		// In the new rules the year band ends at 15 instead of 19. Above it, the multiplier
		// depends on the risk group: 2, then 3, then 6 for all other codes. For example, cashVal
		// 500000 with risk 37 gives 1500000.
		if (M.cmps(year, "4") <= 0)
			max3Year = cashVal;
		else if (M.cmps(year, "15") <= 0)
			max3Year = cashVal;
		else if (PlanType.isIslamPlan(riskCode))
			max3Year = cashVal;
		else if (risk.compareTo("12") == 0 || risk.compareTo("13") == 0
				|| risk.compareTo("15") == 0) {
			max3Year = M.multiply(cashVal, "2", 0);
		} else if (risk.compareTo("37") == 0 || risk.compareTo("38") == 0
				|| risk.compareTo("16") == 0 || risk.compareTo("26") == 0
				|| risk.compareTo("27") == 0) {
			max3Year = M.multiply(cashVal, "3", 0);
		} else {
			max3Year = M.multiply(cashVal, "6", 0);
		}

		return UnwCondition.getLess(max, max3Year);
	}

	public static String maxAcc1SumNewAcc(int agentStatus, String submitDate, String riskCode, String year,
			String cashVal, String risk) {
		System.out.println("------maxAcc1SumNewAcc------");
		String max = UnwCondition.maxTotalAccNew(true, false, agentStatus, submitDate, year, risk);

		String max3Year = "0";
		String maxNew = "0";

		// Up to year 4, a cashVal below 1000000 is raised to 1000000 before the comparison with
		// max.
		if (M.cmps(year, "4") <= 0) {
			if (M.cmps(cashVal, "1000000") < 0)
				max3Year = "1000000";
			else
				max3Year = cashVal;
		} else if (M.cmps(year, "15") <= 0)
			max3Year = cashVal;
		else if (PlanType.isIslamPlan(riskCode))
			max3Year = cashVal;
		else if (risk.compareTo("12") == 0 || risk.compareTo("13") == 0
				|| risk.compareTo("15") == 0)
			max3Year = M.multiply(cashVal, "2", 0);
		else if (risk.compareTo("37") == 0 || risk.compareTo("38") == 0
				|| risk.compareTo("16") == 0 || risk.compareTo("26") == 0
				|| risk.compareTo("27") == 0)
			max3Year = M.multiply(cashVal, "3", 0);
		else
			max3Year = M.multiply(cashVal, "6", 0);

		// maxNew becomes whichever of max3Year and max is not smaller, and it is then passed to
		// getLess together with max.
		if (M.cmps(max3Year, max) < 0)
			maxNew = max;
		else
			maxNew = max3Year;

		System.out.println("getLess --- max : " + max3Year + "maxNew :" + maxNew + "maxAll :" + max);
		return UnwCondition.getLess(max, maxNew);

	}

	public static String maxKj1Sum(String riskCode, String year, String cashVal, String cash, int agentStatus) {
		return maxKj1Sum(agentStatus, getSubmitDate(), riskCode, year, cashVal, cash);
	}

	public static String maxKj1Sum(int agentStatus, String submitDate, String riskCode, String year, String cashVal,
			String cash) {
		String max = maxAcc1Sum(agentStatus, submitDate, riskCode, year, cashVal);
		// The Kj amount may not exceed the passed cash, and after that it is capped at 4000000.
		if (M.cmps(max, cash) > 0)
			max = cash;
		return getLess(max, "4000000");
	}

	public static String maxKj1SumNew(int agentStatus, String submitDate, String riskCode, String year, String cashVal,
			String cash, String risk) {
		String max = maxAcc1SumNew(agentStatus, submitDate, riskCode, year, cashVal, risk);
		if (M.cmps(max, cash) > 0)
			max = cash;
		return getLess(max, "4000000");
	}

	public static String maxAcc2Sum(String year, String cashVal, String riskCode) {
		// This overload passes the raw system date and status 0, rather than using getSubmitDate
		// and NORMAL_AGENT.
		return maxAcc2Sum(year, cashVal, DateInfo.sysDate(), riskCode, 0);
	}

	public static String maxAcc2Sum(String year, String cashVal, String submitDate, String riskCode, int agentStatus) {
		return UnwCondition.maxAcc2Sum(agentStatus, submitDate, riskCode, year, cashVal);
	}

	public static String maxAcc2Sum(int agentStatus, String submitDate, String riskCode, String year, String cashVal) {
		String max = maxTotalAcc(false, true, agentStatus, submitDate, year);
		String max3Year = "0";
		// Up to year 4 the base stays "0", so level two gives no amount in the lowest year band.
		if (M.cmps(year, "4") > 0) {
			if (M.cmps(year, "19") <= 0)
				max3Year = cashVal;
			else if (PlanType.isIslamPlan(riskCode))
				max3Year = cashVal;
			else
				max3Year = M.multiply(cashVal, "3", 0);
		}

		System.out.println("maxAcc2sum - " + max3Year + " " + max);
		return getLess(max3Year, max);
	}

	public static String maxAcc2SumNew(int agentStatus, String submitDate, String riskCode, String year, String cashVal,
			String risk) {
		System.out.println("------maxAcc2SumNew------");
		String max = maxTotalAccNew(false, true, agentStatus, submitDate, year, risk);
		String max3Year = "0";
		if (M.cmps(year, "4") <= 0)
			max3Year = "0";
		else if (M.cmps(year, "15") <= 0)
			max3Year = cashVal;
		else if (PlanType.isIslamPlan(riskCode))
			max3Year = cashVal;
		else if (risk.compareTo("12") == 0 || risk.compareTo("13") == 0
				|| risk.compareTo("15") == 0)
			max3Year = M.multiply(cashVal, "2", 0);
		else if (risk.compareTo("37") == 0 || risk.compareTo("38") == 0
				|| risk.compareTo("16") == 0 || risk.compareTo("26") == 0
				|| risk.compareTo("27") == 0)
			max3Year = M.multiply(cashVal, "3", 0);
		else
			max3Year = M.multiply(cashVal, "6", 0);

		return getLess(max3Year, max);
	}

	public static String maxAcc2SumNewAcc(int agentStatus, String submitDate, String riskCode, String year,
			String cashVal, String risk) {
		System.out.println("------maxAcc2SumNewAcc------");
		String max = maxTotalAccNew(false, true, agentStatus, submitDate, year, risk);

		String max3Year = "0";

		// Unlike the level-one version, the 1000000 floor here applies to years 5 to 15, while
		// years up to 4 stay at "0".
		if (M.cmps(year, "4") <= 0)
			max3Year = "0";
		else if (M.cmps(year, "15") <= 0) {
			if (M.cmps(cashVal, "1000000") < 0)
				max3Year = "1000000";
			else
				max3Year = cashVal;
		} else if (PlanType.isIslamPlan(riskCode))
			max3Year = cashVal;
		else if (risk.compareTo("12") == 0 || risk.compareTo("13") == 0
				|| risk.compareTo("15") == 0)
			max3Year = M.multiply(cashVal, "2", 0);
		else if (risk.compareTo("37") == 0 || risk.compareTo("38") == 0
				|| risk.compareTo("16") == 0 || risk.compareTo("26") == 0
				|| risk.compareTo("27") == 0)
			max3Year = M.multiply(cashVal, "3", 0);
		else
			max3Year = M.multiply(cashVal, "6", 0);

		String maxNew = "0";
		if (M.cmps(max3Year, max) < 0)
			maxNew = max;
		else
			maxNew = max3Year;
		System.out.println("getLess --- max : " + max3Year + "maxNew :" + maxNew + "maxAll :" + max);
		return getLess(maxNew, max);
	}

	public static String maxKj2Sum(String year, String cashVal, String cash, String riskCode) {
		return maxKj2Sum(M.ctoi(NORMAL_AGENT), getSubmitDate(), riskCode, year, cashVal, cash);
	}

	public static String maxKj2Sum(int agentStatus, String submitDate, String riskCode, String year, String cashVal,
			String cash) {
		String max = maxAcc2Sum(agentStatus, submitDate, riskCode, year, cashVal);
		if (M.cmps(max, cash) > 0)
			max = cash;
		return getLess(max, "4000000");
	}

	public static String maxKj2SumNew(int agentStatus, String submitDate, String riskCode, String year, String cashVal,
			String cash, String risk) {
		String max = maxAcc2SumNew(agentStatus, submitDate, riskCode, year, cashVal, risk);
		if (M.cmps(max, cash) > 0)
			max = cash;
		return getLess(max, "4000000");
	}

	public static String maxAcc3Sum(String cashVal) {
		return maxAcc3Sum(cashVal, DateInfo.sysDate(), 0);
	}

	public static String maxAcc3Sum(String cashVal, String submitDate, int agentStatus) {
		String limit = "100000";

		// Face values below the starting limit of 100000 get no level-three amount. This check
		// always uses 100000, even for the agent statuses whose limit is later raised.
		if (less(cashVal, limit))
			return "0";

		System.out.println("FaceValue - " + cashVal);
		// The face value is rounded with this shift pair before dividing, and the quotient is
		// rounded the same way below. Both steps feed the result, so changing one changes the
		// outcome.
		cashVal = M.lshift(M.rshift(cashVal, 4, '0'), 4, '0');
		System.out.println("FaceValue after round - " + cashVal);

		String cash = "10";
		String submitCheck = "25540701";

		// submitDate is compared as text against an eight-digit date, so callers must pass it in
		// that same eight-digit form, or the comparison cannot be relied on.
		if (M.cmps(submitDate, submitCheck) >= 0) {
			// agentStatus is turned back into text and matched against the three-digit codes
			// Q_UP54 and TOP_UP54. Only these two statuses, on or after submitCheck, get divisor 5
			// and the higher limit of 200000.
			if (M.cmps(M.itoc(agentStatus), Q_UP54) == 0
					|| M.cmps(M.itoc(agentStatus), TOP_UP54) == 0) {
				cash = "5";
				limit = "200000";
			}
		}

		// With the default divisor of 10, the amount is one tenth of the rounded face value. It is
		// then capped at limit.
		String maxVal = M.divide(cashVal, cash, 0);
		System.out.println("MaxAcc 3 = " + maxVal);

		String dd = M.lshift(M.rshift(maxVal, 4, '0'), 4, '0');
		System.out.println("MaxAcc 3 round= " + dd);

		if (M.cmps(dd, limit) > 0) {
			return limit;
		}

		return dd;
	}

	public static String maxAp7Sum(int agentStatus, String submitDate, String riskCode, String year, String cashVal,
			String risk) {
		System.out.println("-----maxAp7Sum-----" + riskCode + " " + year + " " + risk);

		// The risk tiers here start from year 16. The trailing "0" branch is reached only when
		// year is above 15 but M.cmps does not rank it at or above 16.
		if (M.cmps(year, "4") <= 0) {
			return "500000";
		} else if (M.cmps(year, "15") <= 0) {
			return "500000";
		} else if (M.cmps(year, "16") >= 0 && (risk.compareTo("12") == 0 || risk.compareTo("13") == 0
				|| risk.compareTo("15") == 0))
			return "2000000";
		else if (M.cmps(year, "16") >= 0 && (risk.compareTo("37") == 0 || risk.compareTo("38") == 0
				|| risk.compareTo("16") == 0 || risk.compareTo("26") == 0
				|| risk.compareTo("27") == 0))
			return "4000000";
		else if (M.cmps(year, "16") >= 0)
			return "15000000";
		else
			return "0";
	}

	public static String maxJvSum(String year, String riskCode, String risk) {
		System.out.println("-----maxJV Sum-----" + riskCode + " " + year + " " + risk);

		if (M.cmps(year, "4") <= 0) {
			return "1000000";
		} else if (M.cmps(year, "15") <= 0) {
			return "1000000";
		} else if (M.cmps(year, "16") >= 0 && (risk.compareTo("12") == 0 || risk.compareTo("13") == 0
				|| risk.compareTo("15") == 0))
			return "2000000";
		else if (M.cmps(year, "16") >= 0 && (risk.compareTo("37") == 0 || risk.compareTo("38") == 0
				|| risk.compareTo("16") == 0 || risk.compareTo("26") == 0
				|| risk.compareTo("27") == 0))
			return "4000000";
		else if (M.cmps(year, "16") >= 0)
			return "999999999";
		else
			return "0";
	}

	public static String maxTotalNewAccidentSum(String year, String risk) {
		System.out.println("-----maxADBSum----- " + year + " " + risk);

		if (M.cmps(year, "15") <= 0) {
			return "1000000";
		} else if (risk.compareTo("12") == 0 || risk.compareTo("13") == 0
				|| risk.compareTo("15") == 0)
			return "4000000";
		else if (risk.compareTo("37") == 0 || risk.compareTo("38") == 0
				|| risk.compareTo("16") == 0 || risk.compareTo("26") == 0
				|| risk.compareTo("27") == 0)
			return "8000000";
		else
			return "30000000";
	}

	public static String maxTotalNewAccidentSumIslam(String year, String risk) {
		System.out.println("-----maxADBSumIslam+++++ " + year + " " + risk);

		if (M.cmps(year, "15") <= 0) {
			return "1000000";
		} else if (risk.compareTo("12") == 0 || risk.compareTo("13") == 0
				|| risk.compareTo("15") == 0 || risk.compareTo("37") == 0
				|| risk.compareTo("38") == 0 || risk.compareTo("16") == 0
				|| risk.compareTo("26") == 0 || risk.compareTo("27") == 0)
			return "1000000";
		else
			return "3000000";
	}

	public static String maxAccidentSum(String riskCode, String year, String cashVal) {
		return maxAccidentSum(riskCode, year, cashVal, getSubmitDate(), M.ctoi(NORMAL_AGENT));
	}

	public static String maxAccidentSum(String riskCode, String year, String cashVal, String submitDate,
			int agentStatus) {
		return maxAccidentSum(agentStatus, submitDate, riskCode, year, cashVal);
	}

	public static String maxAccidentSum(int agentStatus, String submitDate, String riskCode, String year,
			String cashVal) {
		String max = maxTotalAcc(true, true, agentStatus, submitDate, year);
		String max3Year = "0";
		if (M.cmps(year, "4") <= 0)
			max3Year = cashVal;
		else if (M.cmps(year, "19") <= 0)
			max3Year = cashVal;
		else if (PlanType.isIslamPlan(riskCode))
			max3Year = cashVal;
		else if (PlanType.isHighProtectionPlan(riskCode))
			max3Year = PlanSpec.getPlan(riskCode).AmtOfCoverage(cashVal);
		else
			max3Year = M.multiply(cashVal, "3", 0);

		return getLess(max, max3Year);
	}

	public static String maxAccidentSumNew(int agentStatus, String submitDate, String riskCode, String year,
			String cashVal, String risk) {
		System.out.println("-----maxAccidentSumNew-----");
		String max = maxTotalAccNew(true, true, agentStatus, submitDate, year, risk);
		String maxNew = "0";
		String max3Year = "0";
		if (M.cmps(year, "4") <= 0)
			max3Year = cashVal;
		else if (M.cmps(year, "15") <= 0)
			max3Year = cashVal;
		else if (PlanType.isIslamPlan(riskCode))
			max3Year = cashVal;
		else if (risk.compareTo("12") == 0 || risk.compareTo("13") == 0
				|| risk.compareTo("15") == 0)
			max3Year = M.multiply(cashVal, "2", 0);
		else if (risk.compareTo("37") == 0 || risk.compareTo("38") == 0
				|| risk.compareTo("16") == 0 || risk.compareTo("26") == 0
				|| risk.compareTo("27") == 0)
			max3Year = M.multiply(cashVal, "3", 0);
		else
			max3Year = M.multiply(cashVal, "6", 0);

		// As in maxAcc1SumNewAcc, maxNew is the larger of max3Year and max before it is passed to
		// getLess.
		if (M.cmps(max3Year, max) < 0)
			maxNew = max;
		else
			maxNew = max3Year;
		System.out.println("getLess --- max : " + max3Year + "maxNew :" + maxNew + "maxAll :" + max + " "
				+ UnwCondition.getLess(max, maxNew));
		System.out.println("getLess +++ " + UnwCondition.getLess(max, maxNew));
		return UnwCondition.getLess(max, maxNew);
	}

	public static String maxAccidentSumNewAcc(int agentStatus, String submitDate, String riskCode, String year,
			String cashVal, String risk) {
		System.out.println("-----maxAccidentSumNew-----");
		String max = maxTotalAccNew(true, true, agentStatus, submitDate, year, risk);
		String max3Year = "0";
		if (M.cmps(year, "4") <= 0)
			max3Year = cashVal;
		else if (M.cmps(year, "15") <= 0)
			max3Year = cashVal;
		else if (PlanType.isIslamPlan(riskCode))
			max3Year = cashVal;
		else if (risk.compareTo("12") == 0 || risk.compareTo("13") == 0
				|| risk.compareTo("15") == 0)
			max3Year = M.multiply(cashVal, "2", 0);
		else if (risk.compareTo("37") == 0 || risk.compareTo("38") == 0
				|| risk.compareTo("16") == 0 || risk.compareTo("26") == 0
				|| risk.compareTo("27") == 0)
			max3Year = M.multiply(cashVal, "3", 0);
		else
			max3Year = M.multiply(cashVal, "6", 0);

		System.out.println("getLess +++ " + UnwCondition.getLess(max, max3Year));
		return UnwCondition.getLess(max, max3Year);
	}

	public static String maxKjSum(int agentStatus, String submitDate, String riskCode, String year, String cashVal,
			String cash) {
		String max = maxAccidentSum(agentStatus, submitDate, riskCode, year, cashVal);
		if (M.cmps(max, cash) > 0)
			max = cash;
		return getLess(max, "4000000");
	}

	public static String maxKjSumNew(int agentStatus, String submitDate, String riskCode, String year, String cashVal,
			String cash, String risk) {
		String max = maxAccidentSumNew(agentStatus, submitDate, riskCode, year, cashVal, risk);
		if (M.cmps(max, cash) > 0)
			max = cash;
		return getLess(max, "4000000");
	}

	public static String maxKjSum(String p1, String p2) {
		// This adds p1 and p2 and then caps the total at 4000000.
		return getLess(M.addnum(p1, p2), "4000000");
	}

	public static String maxJpSum(String p1) {
		return M.multiply(p1, "5", 0);
	}

	public static String maxSrSum(String cashVal) {
		// Passing "XX" as the risk code means the TR branch below is never taken from this
		// overload.
		return maxSrSum("XX", cashVal, cashVal);
	}

	public static String maxSrSum(String riskCode, String cashVal, String cash) {
		// For the TR codes, a cashVal up to 3000000 returns 10, and anything above returns a run
		// of nine '9' characters.
		if (riskCode.trim().compareTo("TR") == 0 || riskCode.trim().compareTo("TR1") == 0
				|| riskCode.compareTo("TR2") == 0) {
			if (equalLess(cashVal, "3000000")) {
				return "10";
			} else
				return M.clears('9', 9);
		}
		// For other codes, cashVal below 100000 returns 0, below 200000 returns 5, and otherwise
		// 10.
		if (less(cashVal, "100000"))
			return "0";

		if (less(cashVal, "200000"))
			return "5";
		else
			return "10";
	}

	public static String minSr4Sum(String riskCode) {

		// LifeFit plans have a higher minimum of 600000. Other plans use 100000.
		if (PlanType.isLifeFit(riskCode)) {

			return "600000";
		} else {

			return "100000";
		}

	}

	public static String maxTr2Sum(String cash) {
		return getLess(cash, "1000000");
	}

	public static String maxTr2Sum(String riskCode, String cash) {
		return getLess(riskCode, "1000000");
	}

	public static String maxTr3Sum(String cash) {
		return getLess(cash, "2000000");
	}

	public static String maxTr48Sum(String cash) {
		return getLess(cash, "1000000");
	}

	public static String minTr48Sum(String riskCode) {
		// LifeFit plans need at least 600000. Other plans need 400000.
		if (PlanType.isLifeFit(riskCode)) {

			return "600000";
		} else {

			return "400000";
		}

	}

	public static String minTrWCISum(String riskCode) {
		return "000100000";
	}

	public static String maxTrWCISum(String level, String cash) {
		// The level is parsed to an int. Up to 5 caps at 300000, 6 to 15 caps at 1000000, and
		// above that caps at 3000000.
		int i = M.ctoi(level);
		if (i <= 5)
			return getLess(cash, "300000");
		if (i <= 15)
			return getLess(cash, "1000000");
		return getLess(cash, "3000000");
	}

	public static String maxHI(String cash) {

		// A cash amount up to and including 3000000 returns 4000; anything higher returns 7000.
		if (M.cmps(cash, "3000000") <= 0)
			return "4000";
		else
			return "7000";

	}

	public static String minRpLSum(String riskCode) {
		if (PlanType.isLifeFit(riskCode)) {

			return "600000";
		} else {

			return "100000";
		}

	}

	public static String maxRpSum(String riskCode, String age, String cashVal) {
		return maxRpSum(riskCode, age, cashVal, cashVal);
	}

	public static String maxRpSum(String riskCode, String age, String cashVal, String cash) {
		return maxRpSum(false, riskCode, age, cashVal, cash);
	}

	public static String maxRpSum(boolean isUnderwriter, String riskCode, String age, String cashVal, String cash) {
		// This overload passes a null agent down the chain.
		return maxRpSum(null, isUnderwriter, riskCode, age, cashVal, cash);
	}

	public static String maxRpSum(String agent, boolean isUnderwriter, String riskCode, String age, String cashVal,
			String cash) {
		return maxRpSum(agent, isUnderwriter, riskCode, age, cashVal, cash, DateInfo.sysDate());
	}

	public static String maxRpSum(String agent, boolean isUnderwriter, String riskCode, String age, String cashVal,
			String cash, String date) {
		return maxRpSum(agent, isUnderwriter, riskCode, age, cashVal, cash, DateInfo.sysDate(), true);
	}
}
