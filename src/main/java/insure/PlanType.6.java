package insure;

import java.util.Vector;

import manit.M;
import utility.support.Branch;

// Plan-code helpers: tax deductibility, agent and pension plan mapping, Thana Pitak and
// MRTA/MLTA classification, and family income benefit riders.
public class PlanType {
	/**
	 * Bank MRTA yearly-renewable plan codes, matched by isBankMRTA_YRT.
	 */
	public static String[]BANK_MRTA_YRT = "OD01;OD03;OD17;OD05;OD13".split(";") ;
	public static String[]BANK_MLTA_PLAN = "ML29;ML39;ML78;ML91".split(";") ;

	public static boolean isTaxDeductible(String plan, String sex, String age,
			String eff) {
		// Passes a sum of "0", so WY plans take their lowest sum band.
		return isTaxDeductible(plan, sex, age, eff, "0");
	}

	public static boolean isTaxDeductible(String plan, String sex, String age,
			String eff, String sum) {
		// DE2 is deductible before any lookup or trimming of the code.
		if (plan.trim().compareTo("DE2") == 0)
			return true;
		// BAAC codes drop their leading letter so the rest of the checks run on the base plan,
		// e.g. BEK is looked up and tested as EK.
		if (isBAACPlan(plan))
			plan = plan.substring(1);
		// A plan whose endowment period is under 10 years is never deductible, whatever the date,
		// sex or age.
		String endowment = PlanSpec.getPlan(plan).endowmentYear(age);
		if (M.cmps(endowment, "10") < 0)
			return false;
		if (plan.equals("MG"))
			return false;
		// Policies effective before 25520101 are deductible once they pass the endowment and MG
		// checks; the date is compared as a yyyymmdd string.
		if (M.cmps(eff, "25520101") < 0)
			return true;
		// From the cutoff date on, these plans are never deductible.
		String[] noDeduct = {"SF", "SG", "SH", "SJ", "EZ","EY","SK","DH"};
		for (int i = 0; i < noDeduct.length; i++)
			if (plan.compareTo(noDeduct[i]) == 0)
				return false;
		String[] minMax = null;
		System.out.println("param isTaxDeductible === " + plan + ":" + sex
				+ ":" + age + ":" + eff+ ":" +sum);
		if (plan.compareTo("EK") == 0)
			minMax = (sex.compareTo("M") == 0) ? new String[] { "00", "44" }
					: new String[] { "00", "52" };
		else if (plan.compareTo("EL") == 0)
			minMax = (sex.compareTo("M") == 0) ? new String[] { "00", "60" }
					: new String[] { "00", "65" };
		else if (plan.compareTo("EM") == 0)
			minMax = (sex.compareTo("M") == 0) ? new String[] { "15", "44" }
					: new String[] { "15", "45" };
		else if (plan.compareTo("EX") == 0)
			minMax = (sex.compareTo("M") == 0) ? new String[] { "00", "50" }
					: new String[] { "00", "56" };
		else if (plan.compareTo("SE") == 0)
			minMax = (sex.compareTo("M") == 0) ? new String[] { "00", "68" }
					: new String[] { "00", "70" };
		else if (plan.compareTo("WD") == 0)
			minMax = (sex.compareTo("M") == 0) ? new String[] { "00", "36" }
					: new String[] { "00", "44" };
		else if (plan.compareTo("WE") == 0)
			minMax = (sex.compareTo("M") == 0) ? new String[] { "00", "39" }
					: new String[] { "00", "41" };
		else if (plan.compareTo("WF") == 0)
			minMax = (sex.compareTo("M") == 0) ? new String[] { "00", "49" }
					: new String[] { "00", "54" };
		else if (plan.compareTo("NB") == 0)
			minMax = (sex.compareTo("M") == 0) ? new String[] { "15", "44" }
					: new String[] { "15", "45" };
		else if (plan.compareTo("AB") == 0)
			minMax = (sex.compareTo("M") == 0) ? new String[] { "20", "39" }
					: new String[] { "20", "39" };
		else if (plan.compareTo("AC") == 0)
			minMax = (sex.compareTo("M") == 0) ? new String[] { "20", "46" }
					: new String[] { "20", "46" };
		else if (plan.compareTo("WY20") == 0) {
			// Sum bands for WY20: below 500000, below 1000000, otherwise the top band. The
			// comparison is by M.cmps on strings, so sum should be formatted like the literals.
			if (M.cmps(sum, "500000") < 0)
				minMax = (sex.compareTo("M") == 0) ? new String[] { "00", "44" }
						: new String[] { "00", "50" };
			else if (M.cmps(sum, "1000000") < 0)
				minMax = (sex.compareTo("M") == 0) ? new String[] { "00", "46" }
						: new String[] { "00", "52" };
			else
				minMax = (sex.compareTo("M") == 0) ? new String[] { "00", "47" }
						: new String[] { "00", "52" };
			// WY bands exclude both ends (strict > and <), so an age equal to either bound stays
			// deductible, unlike the inclusive check used by the other plans.
			if (M.cmps(age, minMax[0]) > 0 && M.cmps(age, minMax[1]) < 0)
				return false;
			return true;
		} else if (plan.compareTo("WY60") == 0) {
			if (M.cmps(sum, "500000") < 0)
				minMax = (sex.compareTo("M") == 0) ? new String[] { "00", "42" }
						: new String[] { "00", "44" };
			else if (M.cmps(sum, "1000000") < 0)
				minMax = (sex.compareTo("M") == 0) ? new String[] { "00", "43" }
						: new String[] { "00", "44" };
			else
				minMax = (sex.compareTo("M") == 0) ? new String[] { "00", "43" }
						: new String[] { "00", "45" };
			if (M.cmps(age, minMax[0]) > 0 && M.cmps(age, minMax[1]) < 0)
				return false;
			return true;
		} else if (plan.compareTo("WY99") == 0) {
			if (M.cmps(sum, "500000") < 0)
				minMax = (sex.compareTo("M") == 0) ? new String[] { "00", "52" }
						: new String[] { "00", "57" };
			else if (M.cmps(sum, "1000000") < 0)
				minMax = (sex.compareTo("M") == 0) ? new String[] { "00", "53" }
						: new String[] { "00", "58" };
			else
				minMax = (sex.compareTo("M") == 0) ? new String[] { "00", "54" }
						: new String[] { "00", "58" };
			if (M.cmps(age, minMax[0]) > 0 && M.cmps(age, minMax[1]) < 0)
				return false;
			return true;
		}
		else
			return true;
		// Reached only by the fixed-band plans (EK through AC). Ages inside the band, bounds
		// included, are not deductible; for EK a male aged 44 returns false, aged 45 returns true.
		if (M.cmps(age, minMax[0]) >= 0 && M.cmps(age, minMax[1]) <= 0)
			return false;
		return true;
	}

	public static String toAgentPlan(String planCode) {
		planCode = planCode.trim();
		if (planCode.compareTo("DH") == 0)
			return "EZ";
		if (planCode.compareTo("DU1") == 0)
			return "AH01";
		if (planCode.compareTo("DU2") == 0)
			return "AH05";
		if (planCode.compareTo("DU3") == 0)
			return "AG05";
		if (planCode.compareTo("DU4") == 0)
			return "AI05";
		if (planCode.compareTo("DU5") == 0 || planCode.compareTo("DU5A") == 0
				|| planCode.compareTo("GA12") == 0)
			return "AQ60";
		if (planCode.compareTo("GA10") == 0 || planCode.compareTo("GA11") == 0)
			return "AP55";
		// GA08 is caught here, so its later listing in the GA01 group never matters; both give
		// AM05.
		if (planCode.compareTo("GA08") == 0)
			return "AM05";
		// Codes that match themselves are listed so the three-letter G rule below does not shorten
		// them.
		if (planCode.compareTo("BNK") == 0)
			return "BNK";
		if (planCode.compareTo("DG2") == 0)
			return "TW";
		if (planCode.compareTo("DN") == 0)
			return "ME";
		if (planCode.compareTo("BNP") == 0)
			return "BNP";
		if (planCode.compareTo("GNN") == 0)
			return "GNN";
		if (planCode.compareTo("GNS") == 0)
			return "GNS";
		if (planCode.compareTo("GI02") == 0)
			return "GI02";
		if (planCode.compareTo("GNT") == 0)
			return "GNT";
		if (planCode.compareTo("GNU") == 0)
			return "GNU";
		if (planCode.compareTo("GNU2") == 0)
			return "GNU2";
		if (planCode.compareTo("GI19") == 0)
			return "GI19";
		if (planCode.compareTo("GNV") == 0)
			return "GNV";
		if (planCode.compareTo("GNU2") == 0)
			return "GNU2";
		if (planCode.compareTo("GNW") == 0)
			return "GNW";
		if (planCode.compareTo("GNY") == 0)
			return "GNY";
		if (planCode.compareTo("GI01") == 0)
			return "GI01";
		if (planCode.compareTo("GNZ") == 0)
			return "GNZ";
		if (planCode.compareTo("GE03") == 0)
			return "GE03";
		if (planCode.compareTo("GE04") == 0)
			return "GE04";
		if (planCode.compareTo("GZT") == 0)
			return "GZT";
		if (planCode.compareTo("GAG5") == 0)
			return "AG05";
		if (planCode.compareTo("GA01") == 0 || planCode.compareTo("GA06") == 0
				|| planCode.compareTo("GA08") == 0
				|| planCode.compareTo("GA13") == 0)
			return "AM05";
		if (planCode.compareTo("GA02") == 0)
			return "AM10";
		if (planCode.compareTo("GA14") == 0)
			return "AM60";
		if (planCode.compareTo("GW01") == 0 || planCode.compareTo("GW02") == 0)
			return "WJ";
		// Any other three-letter code starting with G or B maps to its last two letters, e.g. BEK
		// becomes EK; longer codes come back trimmed but unchanged.
		if ((planCode.startsWith("G") || planCode.startsWith("B"))
				&& planCode.length() == 3)
			return planCode.substring(1);
		else
			return planCode;
	}

	public static boolean isBAACPlan(String planCode) {
		planCode = planCode.trim();
		if (planCode.compareTo("BEK") == 0 || planCode.compareTo("BPH") == 0
				|| planCode.compareTo("BWD") == 0
				|| planCode.compareTo("BZN") == 0)
			return true;
		else
			return false;
	}

	public static String[]  ACSPlan() {
		String[] ss = {"GNG","GYB","GME"}  ; 
		return ss ;
	}

	public static boolean isThanaPitak(String planCode) {
		// A plan is Thana Pitak by prefix BL, BD, BR, LB, LC or LD, or by the TR/TT plus two-digit
		// rule.
		if (planCode.startsWith("BL") || planCode.startsWith("BD")
				|| planCode.startsWith("BR") || planCode.startsWith("LB")
				|| planCode.startsWith("LC") ||planCode.startsWith("LD")
				|| isTLThanaPitak(planCode))
			return true;
		else
			return false;

	}
	
	public static boolean isTLThanaPitak(String planCode) {
		// Only the untrimmed code is checked for digits, so a trailing space makes the numeric
		// test fail even though the trimmed length is 4.
		if ((planCode.startsWith("TR") || planCode.startsWith("TT"))
				&& planCode.trim().length() == 4
				&& M.numeric(planCode.substring(2)))
			return true;
		else
			return false;
	}
	
	/**
	 * Returns a four-digit rate string by prefix; codes that are not Thana Pitak get "0000".
	 */
	public static String mortgageInterest(String planCode) {
		if (planCode.startsWith("BD"))
			return "0800";
		if (planCode.startsWith("BR"))
			return "1000";
		if (planCode.startsWith("BL"))
			return "1200";

		 if (planCode.startsWith("LB"))
			return "0800";
		if (planCode.startsWith("LC"))
				return "1000";
		if (planCode.startsWith("LD"))
				return "1200";
		// TR/TT codes return "1000" only when they meet the four-character numeric rule.
		if ((planCode.startsWith("TR") || planCode.startsWith("TT")) &&
				isTLThanaPitak(planCode))
					return "1000";

		else
			return "0000";
	}

	/**
	 * Only UWA and UEA allow top-up.
	 */
	public static boolean canBuyTopUp(String planCode) {
		if ((planCode.compareTo("UWA") != 0) && (planCode.compareTo("UEA") != 0))
			return false;
		else
			return true;
	}

	public static String getPARefundRate(String planCode) {
		if (planCode.compareTo("TY") == 0 || planCode.compareTo("GT02") == 0)
			return "100";
		return "100";

	}

	public static String getPARefundYear(String planCode) {
		if (planCode.compareTo("TY") == 0 || planCode.compareTo("GT02") == 0)
			return "03";
		return "03";
	}

	public static boolean isBankMRTA(String planCode) {
		
			System.out.println("isBankMRTA  planCode >> "+planCode);
		
			ProductTLPlan p = PlanSpec.getProductTLPlan(planCode) ;
			boolean isBankCL = false ;
			// A plan also counts as bank MRTA when its product record is on an ADC branch and its
			// policy type starts with M; a missing product record skips this test.
			if (p != null && Branch.isADC(p.tlBranch()) && p.policyType().charAt(0)=='M')
				isBankCL =  true ;
				
		 if (inThisGroup(BANK_MRTA_PLAN, planCode) || isCOOPPlan(planCode) || isBankCL)
			return true;
		
		return false;
	}
	public static boolean isBankMRTA_YRT(String planCode) {
		return inThisGroup(BANK_MRTA_YRT, planCode);
	}
	
	public static boolean isBankMLTA(String planCode) {
		return inThisGroup(BANK_MLTA_PLAN, planCode);
	}

	public static boolean isAgentMRTA(String planCode) {
		// The same test as isTLThanaPitak but without trimming.
		if ((planCode.startsWith("TR") || planCode.startsWith("TT"))
				&& planCode.length() == 4
				&& M.numeric(planCode.substring(2, 4)))
			return true;
		else
			return false;
	}
	
	public static boolean isTLMRTA(String planCode) {
		// Bank MRTA codes are excluded first, so a four-character M code on a bank branch is never
		// TL MRTA.
		if (planCode.length()==4 &&!isBankMRTA(planCode) && 
				(((planCode.charAt(0) == 'M') && M.numeric(planCode.substring(1))) ||
						((planCode.charAt(0) == 'F') && M.numeric(planCode.substring(1))) ||
						((planCode.charAt(0) == 'R') && M.numeric(planCode.substring(1))) ||
						((planCode.charAt(0) == 'M') && (planCode.charAt(1) == 'L')) ||
						((planCode.charAt(0) == 'N') && (planCode.charAt(1) == 'S')) ||
						((planCode.charAt(0) == 'N') && (planCode.charAt(1) == 'T')) ||
						(planCode.equals("A001") || planCode.equals("B002")))) {
			return  true ;
		} else 
			return false ;
	}

	public static boolean isNewPension(String planCode) {
		if (planCode.startsWith("AG") || planCode.startsWith("AH")
				|| planCode.startsWith("AI") || planCode.startsWith("AJ")
				|| planCode.startsWith("DU") || planCode.startsWith("GAG")
				|| planCode.startsWith("AK") || planCode.startsWith("AL")
				|| planCode.startsWith("AP") || planCode.startsWith("AM")
				|| planCode.startsWith("AN") || planCode.startsWith("AR")
				|| planCode.startsWith("AQ")
				|| planCode.compareTo("GA01") == 0
				|| planCode.compareTo("GA02") == 0
				|| planCode.compareTo("GA03") == 0
				|| planCode.compareTo("GA04") == 0
				|| planCode.compareTo("GA05") == 0
				|| planCode.compareTo("GA06") == 0
				|| planCode.compareTo("GA08") == 0
				|| planCode.compareTo("GA10") == 0
				|| planCode.compareTo("GA11") == 0
				|| planCode.compareTo("GA12") == 0
				|| planCode.compareTo("GA13") == 0
				|| planCode.compareTo("GA14") == 0
				|| planCode.compareTo("AS85") == 0
				|| planCode.compareTo("AS90") == 0
				|| planCode.compareTo("AS99") == 0
				|| planCode.compareTo("AT85") == 0
				|| planCode.compareTo("AT90") == 0
				|| planCode.compareTo("AT99") == 0)
			return true;
		else
			return false;
	}

	public static String getPensionAge(String planCode) {
		if (planCode.startsWith("AK"))
			return "60";
		if (planCode.compareTo("GA03") == 0)
			return "65";
		// Order matters: AK and GA03 are settled before the broad prefix groups.
		if (planCode.startsWith("GAG") || planCode.startsWith("AG")
				|| planCode.startsWith("AL") || planCode.startsWith("AP")
				|| planCode.trim().compareTo("DU3") == 0
				|| planCode.startsWith("GA04")
				|| planCode.startsWith("GA10")
				|| planCode.startsWith("GA11"))
			return "55";
		else if (planCode.startsWith("AH") || planCode.startsWith("AM")
				|| planCode.startsWith("AQ") || planCode.compareTo("GA01") == 0
				|| planCode.compareTo("GA06") == 0
				|| planCode.compareTo("GA08") == 0
				|| planCode.compareTo("GA02") == 0
				|| planCode.compareTo("GA05") == 0
				|| planCode.compareTo("GA12") == 0
				|| planCode.compareTo("GA13") == 0
				|| planCode.compareTo("GA14") == 0
				|| planCode.trim().compareTo("DU1") == 0
				|| planCode.trim().compareTo("DU2") == 0
				|| planCode.trim().compareTo("DU5") == 0
				|| planCode.trim().compareTo("DU5A") == 0)
			return "60";
		else if (planCode.startsWith("AI") || planCode.startsWith("AN")
				|| planCode.startsWith("AR")
				|| planCode.trim().compareTo("DU4") == 0
				|| planCode.trim().compareTo("AT85") == 0
				|| planCode.trim().compareTo("AT90") == 0
				|| planCode.trim().compareTo("AT99") == 0)
			return "65";
		else
			return "00";
	}

	public static String getPensionRate(String planCode) {
		// AK and the AS/AT codes pay 120 before the 150 group is checked; any other new-pension
		// code falls back to 100, and non-pension codes get "00".
		if (planCode.startsWith("AK") || planCode.compareTo("AS85") == 0
				|| planCode.compareTo("AS90") == 0
				|| planCode.compareTo("AS99") == 0
				|| planCode.compareTo("AT85") == 0
				|| planCode.compareTo("AT90") == 0
				|| planCode.compareTo("AT99") == 0)
			return "120";
		else if (planCode.startsWith("AL") || planCode.startsWith("AP")
				|| planCode.startsWith("AM") || planCode.startsWith("AQ")
				|| planCode.trim().startsWith("AN")
				|| planCode.trim().startsWith("AR")
				|| planCode.compareTo("GA01") == 0
				|| planCode.compareTo("GA02") == 0
				|| planCode.compareTo("GA06") == 0
				|| planCode.compareTo("GA08") == 0
				|| planCode.compareTo("GA10") == 0
				|| planCode.compareTo("GA11") == 0
				|| planCode.compareTo("GA12") == 0
				|| planCode.compareTo("GA13") == 0
				|| planCode.compareTo("GA14") == 0
				|| planCode.compareTo("DU5") == 0
				|| planCode.compareTo("DU5A") == 0)
			return "150";
		else if (planCode.compareTo("GA03") == 0)
			return "100";
		else if (isNewPension(planCode))
			return "100";
		else
			return "00";
	}

	public static String getMonthlyPensionFactor(String planCode) {
		// Only plans at rate 150 use the 1.26 monthly factor.
		if (M.cmps(getPensionRate(planCode), "150") == 0)
			return "1.26";
		else
			return ("1.00");
	}

	public static String[][] getFamilyIncomeBenefit(String planCode,
			String option, String planNo) {
		// Always seven rows of {code, sum}; unused rows keep an empty code and sum "0". Row 0 is
		// the base plan, rows 1 to 6 are riders.
		String[][] sReturn = { { "", "0" }, { "", "0" }, { "", "0" },
				{ "", "0" }, { "", "0" }, { "", "0" }, { "", "0" } };
		if (planCode.compareTo("PT12") == 0 || planCode.compareTo("PT23") == 0)
		{
			System.out.println("in getFamilyIncomeBenefit==ff=:" + planCode + " " + option+ " " + planNo);
			TLPlan tlp = PlanSpec.getPlan(planCode);
			Vector vRider = new Vector();
			System.out.println("before riderType===:" + planCode + " " + option+ " " + planNo);
			// The first character of option picks the rider set: '1' uses the male key, '2' the
			// female key, and any other value leaves no riders. Age is fixed at "30" for both.
			if (option.charAt(0) == '1')
				vRider = tlp.riderType("1", "30", "1", planNo+":1:M");
			else if (option.charAt(0) == '2')
				vRider = tlp.riderType("2", "30", "1", planNo+":1:F");

			// Row 0 is labelled PT12 even when the code is PT23.
			sReturn[0][0] = "PT12";
			sReturn[0][1] = tlp.sum("M", "30" , planNo );
			for (int i = 0; i < vRider.size(); i++) {
				String[] ssRider = (String[]) vRider.elementAt(i);
				String rdCode = ssRider[0];
				String rdSum = ssRider[1];
				String rdPrem = ssRider[2];
				System.out.println("rdCode:"+ rdCode+ " rdSum:"+ rdSum+" rdPrem:"+rdPrem);
				// A rider list longer than six entries would run past the end of the array.
				sReturn[i + 1][0] = rdCode;
				sReturn[i + 1][1] = rdSum;
			}
			return sReturn;
		} else
			return sReturn;
		
	}
	
}
