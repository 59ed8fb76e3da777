package insure;

import manit.M;
import utility.underwrite.BankAssure;
import utility.underwrite.ProductFunction;

/*
 * Underwriting conditions: room expense limits, premium and package checks,
 * premium choices and age checks.
 */
public class UnwCondition {

	/**
	 * Project codes are compared as strings against the projectCode argument of maxRoomExpense; a
	 * null code or one that parses to 0 counts as no project.
	 */
	public static String TMC_UP53 = "001";
	public static String	Q_UP54		=	"002";
	public static String	TOP_UP54	=	"003";
	public static String	BANC_MED	=	"004";

	/**
	 * planCode and projectCode are not read here; the limit depends only on payDate, age and
	 * sumInsured, with a stricter table for pay dates up to 25570901 inclusive.
	 */
	public static String maxRoomExpenseForBranch(String planCode,String projectCode,String sumInsured,String age,String payDate){
	    System.out.println("----- maxRoomExpenseForBranch -----" + sumInsured + " " + age);
	    // Dates are compared as strings, so they must be eight-digit yyyymmdd values in the same
	    // calendar for the ordering to hold.
	    if(M.cmps(payDate,"25570901") <= 0){
            if(M.cmps(age,"5") <= 0){
                if (M.cmps(sumInsured, "100000") < 0) return "0";
		        else return "2500";
            }else{
                if(M.cmps(sumInsured,"100000") < 0) return "0";
                if(M.cmps(sumInsured,"300000") < 0) return "2500";
                if(M.cmps(sumInsured,"500000") < 0) return "4000";
                return "7000";

            }
        }else{
            if(M.cmps(age,"5") <= 0){
                if(M.cmps(sumInsured,"100000") < 0) return "0";
                return "2500";
            }else{
                if(M.cmps(sumInsured,"100000") < 0) return "0";
                if(M.cmps(sumInsured,"300000") < 0) return "4000";
                if(M.cmps(sumInsured,"500000") < 0) return "5000";
                return "8000";
            }
        }
    }


	public static String maxRoomExpense(String sumInsured,String age,String payDate){
		return maxRoomExpense(null,sumInsured,age,payDate);
	}

	public static String maxRoomExpense(String planCode,String sumInsured,String age,String payDate){
		return maxRoomExpense(null,planCode,sumInsured,age,payDate);
	}

	/**
	 * Rules are tried newest pay date first; each date branch may fall through without returning
	 * (for example an age over 70, or an unmatched project), and then the older rules further down
	 * decide.
	 */
	public static String maxRoomExpense(String projectCode,String planCode,String sumInsured,String age,String payDate){
	    System.out.println(">>> projectNo : " + projectCode + "     payDate : " + payDate + "sumForHealth : " + sumInsured );
        System.out.println(Q_UP54 + "  " + TOP_UP54);
        if(M.cmps(payDate,"25560402") >= 0){
            // A null projectCode must be caught here, before the compareTo calls in the else
            // branch.
            if( (projectCode == null) || (M.ctoi(projectCode) == 0)) {
                if(M.cmps(age,"5") <= 0){
                    return "2500";
                }else if(M.cmps(age,"6") >= 0 && M.cmps(age,"15") <= 0 ){
                    if(less(sumInsured,"300000")) return"2500";
                    if(less(sumInsured,"500000")) return"4000";
                    return "5000";
                }else if(M.cmps(age,"70") <=0){
                    if(less(sumInsured,"300000")) return "3000";
                    if(less(sumInsured,"500000")) return "4000";
                    if(less(sumInsured,"1000000")) return "7000";
                    if(less(sumInsured,"1500000")) return "10000";
                    if(less(sumInsured,"5000000")) return "12000";
                    return "25000";
                }
            }else{
                if(M.cmps(projectCode,Q_UP54) == 0) {
                    System.out.println("Q_UP54");
                    if(M.cmps(age,"5") <= 0){
                        return "2500";
                    }else if(M.cmps(age,"6") >= 0 && M.cmps(age,"15") <= 0 ){
                        if(less(sumInsured,"300000")) return"2500";
                        if(less(sumInsured,"500000")) return"4000";
                        return "5000";
                    }else if(M.cmps(age,"70") <=0){
                        if(less(sumInsured,"300000")) return "3000";
                        if(less(sumInsured,"500000")) return "4000";
                        if(less(sumInsured,"1000000")) return "7000";
                        if(less(sumInsured,"1500000")) return "12000";
                        if(less(sumInsured,"5000000")) return "14000";
                        return "25000";
                    }
                }else if(projectCode.compareTo(TOP_UP54) == 0){
                    System.out.println("--- TOP UP maxRoomExpense --- " + projectCode + " " + payDate + " " + sumInsured + " " + age + " " + planCode);
                    // The higher top-up limits apply only inside the top-up period and only for
                    // plans that are not bank, BD or DM plans; others use the ordinary TOP_UP54
                    // table in the else branch.
                    if (topUpPeriod(payDate) && !BankAssure.isBankPlan(planCode) && !ProductFunction.isBDPlan(planCode) && !PlanType.isDMPlan(planCode)) {
                        // Whole-life plans and UWA or UA02 need a sum of at least 200000 here,
                        // while other plans need only 100000.
                        if(PlanType.isWholeLifePlan(planCode) || planCode.compareTo("UWA") == 0 || planCode.compareTo("UA02") == 0){
                            if(less(sumInsured,"200000")) return"0";
                            if(M.cmps(age,"5") <= 0){
                                return "0";
                            }else if((M.cmps(age,"6") >= 0) && M.cmps(age,"15") <= 0 ){
                                return "5000";
                            }else if(M.cmps(age,"16") >= 0){
                                return "25000";
                            }
                        }else{
                            if(less(sumInsured,"100000")) return"0";
                            if(M.cmps(age,"5") <= 0){
                                return "0";
                            }else if((M.cmps(age,"6") >= 0) && M.cmps(age,"15") <= 0 ){
                                return "5000";
                            }else if(M.cmps(age,"16") >= 0){
                                return "25000";
                            }
                        }
                    }else{
                        System.out.println("TOP_UP54");
                        if(M.cmps(age,"5") <= 0){
                            return "2500";
                        }else if(M.cmps(age,"6") >= 0 && M.cmps(age,"15") <= 0 ){
                            if(less(sumInsured,"300000")) return"3000";
                            if(less(sumInsured,"500000")) return"5000";
                            return "5000";
                        }else if(M.cmps(age,"70") <=0){
                            if(less(sumInsured,"300000")) return "4000";
                            if(less(sumInsured,"500000")) return "5000";
                            if(less(sumInsured,"1000000")) return "8000";
                            if(less(sumInsured,"1500000")) return "14000";
                            if(less(sumInsured,"5000000")) return "16000";
                            return "25000";
                        }
                    }
                }else if(M.cmps(projectCode,BANC_MED) == 0){
                    // Under BANC_MED only bank rider plans get a limit, and ages up to 5 get none
                    // here.
                    if(PlanType.isBankRiderPlan(planCode)){
                        System.out.println("BANC_MED");
                        if(M.cmps(age,"6") >= 0 && M.cmps(age,"15") <= 0 ){
                            if(less(sumInsured,"300000")) return"3000";
                            if(less(sumInsured,"500000")) return"5000";
                            return "5000";
                        }else if(M.cmps(age,"70") <=0){
                            if(less(sumInsured,"300000")) return "4000";
                            if(less(sumInsured,"500000")) return "5000";
                            if(less(sumInsured,"1000000")) return "8000";
                            if(less(sumInsured,"1500000")) return "14000";
                            if(less(sumInsured,"5000000")) return "16000";
                            return "25000";
                        }
                    }
                }
            }
        }else if(M.cmps(payDate,"25540701") >= 0){
            if( (projectCode == null) || (M.ctoi(projectCode) == 0)) {
                if( M.cmps(age ,"5") <= 0) return "2500";
                if( (M.cmps(age,"6") >= 0) && (M.cmps(age,"15") <= 0)){
                    if( less(sumInsured, "300000") ) return "2500";
                    if( less(sumInsured, "500000") ) return "4000";
                    return "5000";
                }
                // In this period cover is limited to age 65; older ages fall through.
                if( M.cmps(age,"65") <= 0){
                    if( less(sumInsured, "300000") ) return "2500";
                    if( less(sumInsured, "500000") ) return "4000";
                    if( less(sumInsured, "5000000") ) return "7000";
                    else return "11000";
                }
            }else{
                if(projectCode.compareTo(Q_UP54) == 0){
                    if( M.cmps(age ,"5") <= 0) return "2500";
                    if( (M.cmps(age,"6") >= 0) && (M.cmps(age,"15") <= 0)){
                        if( less(sumInsured, "300000") ) return "2500";
                        if( less(sumInsured, "500000") ) return "4000";
                        return "5000";
                    }
                    if( M.cmps(age,"65") <= 0){
                        if( less(sumInsured, "300000") ) return "2500";
                        if( less(sumInsured, "500000") ) return "4000";
                        if( less(sumInsured, "1000000") ) return "7000";
                        if( less(sumInsured, "5000000") ) return "8000";
                        else return "14000";
                    }
                }else if(projectCode.compareTo(TOP_UP54) == 0){
                    if( M.cmps(age ,"5") <= 0) return "2500";
                    if( (M.cmps(age,"6") >= 0) && (M.cmps(age,"15") <= 0)){
                        if( less(sumInsured, "300000") ) return "3000";
                        if( less(sumInsured, "500000") ) return "5000";
                        return "5000";
                    }
                    if( M.cmps(age,"65") <= 0){
                        System.out.println("nn2");
                        if( less(sumInsured, "300000") ) return "3000";
                        if( less(sumInsured, "500000") ) return "5000";
                        if( less(sumInsured, "1000000") ) return "8000";
                        if( less(sumInsured, "5000000") ) return "9000";
                        else return "19000";
                    }
                }
            }
        }
        // any project other than Q_UP54 ends here; only TMC_UP53 has its own limits
        if( ((projectCode != null) && (M.ctoi(projectCode) != 0) ) && (projectCode.compareTo(Q_UP54) != 0)){
            if(projectCode.compareTo(TMC_UP53) == 0){
			    if( M.cmps(age,"5") <= 0){
				    if( M.cmps(sumInsured,"100000") < 0) return "0";
				    else return "2200";
			    }else{
				    if( M.cmps(sumInsured,"1000000") < 0) return "6500";
				    else if(M.cmps(age,"15") <= 0) return "6500";
				    else return "8500";
			    }
            }
            // Every other project code gets "0000", which is a different string from "0" for
            // callers that compare text.
            return "0000";
        }else if(M.cmps(payDate,"25531001") >= 0){
			if(M.cmps(age,"5") <= 0) return "2200";
			else if(M.cmps(age,"15") <= 0){
				if(M.cmps(sumInsured,"100000") < 0) return "0";
				if(M.cmps(sumInsured,"300000") < 0) return "2200";
				if(M.cmps(sumInsured,"500000") < 0) return "3500";
				return "4500";
			}
			else{
				if(M.cmps(sumInsured,"100000") < 0) return "0";
				if(M.cmps(sumInsured,"300000") < 0) return "2200";
				if(M.cmps(sumInsured,"500000") < 0) return "3500";
				if(M.cmps(sumInsured,"1000000") < 0) return "4500";
				return "6500";
			}
        }else if(M.cmps(payDate,"25481201") >= 0){
			// Under 5: "0" below 100000, otherwise "2200".
			if(M.cmps(age,"5") <= 0) return (M.cmps(sumInsured,"100000") < 0) ? "0" : "2200";
			else{
				// A sum under 1000000 gives 4500 whatever the age over 5; only larger sums depend
				// on age.
				if(M.cmps(sumInsured,"1000000") < 0) return "4500";
				if(M.cmps(age,"15") <= 0) return "4500";
				else return "6500";
			}
		}else if((planCode != null) && (planCode.compareTo("SN") == 0) && (M.cmps(age,"0") == 0)){
		}
		// The default table for dates before 25481201, or any case no earlier branch returned.
		if(M.cmps(sumInsured,"100000") < 0) return "0";
		if(M.cmps(age,"5") <= 0) return "2000";
		if(M.cmps(sumInsured,"1000000") < 0) return "4000";
		if(M.cmps(age,"15") <= 0) return "4000";
		return "6000";
	}

	/**
	 * Only ET, industrial and UL plans are restricted; any other plan accepts any premium.
	 */
	public static boolean premiumOK(String planCode,String mode,String premium){
		if(planCode.compareTo("ET") == 0){
			// ET premiums must equal one of five fixed amounts per mode; numeric zero padding
			// matters only as far as M.cmps ignores it. An unlisted mode always fails.
			switch(mode.charAt(0)){
				case '0': return (M.cmps(premium,"00900") == 0 ||
						M.cmps(premium,"01800") == 0 ||
						M.cmps(premium,"02700") == 0 ||
						M.cmps(premium,"03600") == 0 ||
						M.cmps(premium,"04500") == 0);
				case '1': return (M.cmps(premium,"10000") == 0 ||
						M.cmps(premium,"20000") == 0 ||
						M.cmps(premium,"30000") == 0 ||
						M.cmps(premium,"40000") == 0 ||
						M.cmps(premium,"50000") == 0);
				case '2': return (M.cmps(premium,"05200") == 0 ||
						M.cmps(premium,"10400") == 0 ||
						M.cmps(premium,"15600") == 0 ||
						M.cmps(premium,"20800") == 0 ||
						M.cmps(premium,"26000") == 0);
				case '4': return (M.cmps(premium,"02700") == 0 ||
						M.cmps(premium,"05400") == 0 ||
						M.cmps(premium,"08100") == 0 ||
						M.cmps(premium,"10800") == 0 ||
						M.cmps(premium,"13500") == 0);
			}
			return false;
		}else if(PlanType.isIndustrialPlan(planCode)){
			// Industrial plans allow 100, 200, up to 1000.
			for(int i=1;i <= 10;i++)
				if(M.cmps(premium,i+"00") == 0) return true;
			return false;
		}else if(PlanType.isUL(planCode)){
			// Single-premium UL needs at least 50000 in whole multiples of 10000, judged by the
			// trailing "0000" text.
			if(PlanType.isSinglePremiumPlan(planCode))
				return (M.cmps(premium,"50000") >= 0) && premium.endsWith("0000");
			else
				return (M.cmps( (mode.compareTo("1") == 0 ? "12000" :
							mode.compareTo("2") == 0 ? "6000" :
							mode.compareTo("4") == 0 ? "3000" : "1000") ,premium) <= 0) && (premium.endsWith("00"));
		}
		return true;
	}

	/**
	 * TS, TS1, TU and TU1 packages accept option "1" or "2" only; other packages accept any
	 * option.
	 */
	public static boolean packageOK(String packageCode,String option){
		if( (packageCode.compareTo("TS") == 0) ||
			(packageCode.compareTo("TS1") == 0) ||
			(packageCode.compareTo("TU") == 0) ||
			(packageCode.compareTo("TU1") == 0) )
			return (option.compareTo("1") == 0 || option.compareTo("2") == 0);
		return true;
	}

	public static boolean sumIncrementOK(String packageCode,String sumInsured){
	    return sumIncrementOK(null,packageCode,sumInsured);
    }

	/**
	 * Returns an error message when the sum is not an allowed tier for the package, or null when
	 * it is acceptable.
	 */
	public static String sumOK(String packageCode,String sumInsured){
		if( ((packageCode.compareTo("TU") == 0) || (packageCode.compareTo("TU1") == 0)) &&
			(M.cmps(sumInsured,"300000") != 0 && M.cmps(sumInsured,"500000") != 0 && M.cmps(sumInsured,"1000000") != 0) )
			return M.stou("ชีวิต Silver = 300,000 Gold = 500,000 Platinum = 1,000,000");
		else if( ((packageCode.compareTo("TS") == 0) || (packageCode.compareTo("TS1") == 0)) &&
			(M.cmps(sumInsured,"300000") != 0 && M.cmps(sumInsured,"600000") != 0 ) )
			return M.stou("ชีวิต Silver = 300,000 Gold = 600,000");
		return null;
	}

	/**
	 * Scales an annual amount to one instalment: mode 2 gives 0.52, mode 4 gives 0.27, mode 0
	 * gives 0.09; any other mode keeps the full amount.
	 */
	public static String premiumFactor(String mode){
		if(mode.compareTo("2") == 0) return "0.52";
		if(mode.compareTo("4") == 0) return "0.27";
		if(mode.compareTo("0") == 0) return "0.09";
		return "1.00";
	}

	/**
	 * The choices match premiumOK for ET: with mode 4 they are 10000 to 50000 times 0.27, so 2700,
	 * 5400, 8100, 10800 and 13500.
	 */
	public static String[] getPremiumChoice(String planCode,String mode){
		String[] premiums = null;;
		// Only this MH check trims the plan code; the other checks get it as passed.
		if(planCode.trim().compareTo("MH") == 0){
			premiums = new String[]{"500","1000"};
		}else if(PlanType.isIndustrialPlan(planCode)){
			premiums = new String[10];
			for(int i = 0;i < premiums.length;i++) premiums[i] = M.multiply("100",M.itoc(i+1),0);
		}else{
			premiums = new String[5];
			for(int i = 0;i < premiums.length;i++) premiums[i] = M.multiply( M.multiply("10000",M.itoc(i+1),0),premiumFactor(mode),0);
		}
		return premiums;
	}

	public static boolean spouseAgeOK(String age,String spouseAge){
		// Only the amount by which age exceeds spouseAge is limited to 5; a spouse older by any
		// amount passes.
		if( (M.cmps(age,"64") <= 0) && (M.cmps(M.subnum(age,spouseAge),"5") <= 0) ) return true;
		return false;
	}

	public static boolean childrenAgeOK(String age){
		if(M.cmps(age,"17") <= 0) return true;
		return false;
	}

	public static boolean parentAgeOK(String age){
		if( (M.cmps(age,"20") >= 0) && (M.cmps(age,"50") <= 0) ) return true;
		return false;
	}
}
