package insure;

import manit.M;
import utility.support.DateInfo;
import utility.underwrite.BankAssure;
import utility.underwrite.ProductFunction;

/**
 * Underwriting limit tables. All amounts, ages and dates are numeric strings compared through
 * M.cmps and less, and every result is returned as a string.
 */
public class UnwCondition {
    public static String BANC_MED = "004";
    public static String Q_UP54 = "002";
    public static String TMC_UP53 = "001";
    public static String TOP_UP54 = "003";

    public static String maxVipRoom(String str, String str2, String str3, String str4) {
        return maxVipRoom(str, str2, str3, str4, "");
    }

    /**
     * Five-argument form. str is a yyyymmdd date, str2 a plan code, str3 an age and str5 a channel
     * code. An empty str5 takes the date-based rules, a non-empty code other than TOP_UP54 takes
     * the plain age table, and TOP_UP54 takes the top-up rules. A null str5 also falls into the
     * plain table, not the date branch.
     */
    public static String maxVipRoom(String str, String str2, String str3, String str4, String str5) {
        String calFaceValue = calFaceValue(str2, str3, str4);
        System.out.println(" --- maxVipRoom ----- " + str + " " + calFaceValue + " " + str5 + " " + str3);
        // This branch only returns when the date is on or after 25560402. For an earlier date,
        // control drops to the age-free table at the end of the method.
        if (str5 != null && str5.trim().length() == 0) {
            if (M.cmps(str, "25560402") >= 0) {
                if (PlanType.isBankRiderPlan(str2)) {
                    // The isBankRiderPlan check repeats the enclosing condition. Only the
                    // whole-life test adds anything here.
                    if (PlanType.isBankRiderPlan(str2) && PlanType.isWholeLifePlan(str2)) {
                        // For bank whole-life riders the face value is divided by 3 with no
                        // decimals before the threshold test. For example, 450000 becomes 150000,
                        // which is at least 100000 and so gives 3000.
                        calFaceValue = M.divide(calFaceValue, "3", 0);
                    }
                    // All bank rider plans are checked against a 100000 threshold whatever the
                    // age, because they are tested before the age bands.
                    return less(calFaceValue, "100000") ? "0" : "3000";
                } else if (M.cmps(str3, "6") >= 0 && M.cmps(str3, "15") <= 0) {
                    if (less(calFaceValue, "500000")) {
                        return "0";
                    }
                    return "2000";
                } else if (M.cmps(str3, "70") <= 0) {
                    if (less(calFaceValue, "500000")) {
                        return "0";
                    }
                    if (less(calFaceValue, "1000000")) {
                        return "2000";
                    }
                    if (less(calFaceValue, "1500000")) {
                        return "6000";
                    }
                    return "10000";
                } else {
                    return "0";
                }
            }
        } else if (str5 == null || str5.compareTo(TOP_UP54) != 0) {
            if (M.cmps(str3, "6") >= 0 && M.cmps(str3, "15") <= 0) {
                if (less(calFaceValue, "500000")) {
                    return "0";
                }
                return "2000";
            } else if (M.cmps(str3, "70") <= 0) {
                if (less(calFaceValue, "500000")) {
                    return "0";
                }
                if (less(calFaceValue, "1000000")) {
                    return "2000";
                }
                if (less(calFaceValue, "1500000")) {
                    return "6000";
                }
                return "10000";
            } else {
                return "0";
            }
        } else {
            System.out.println("----- TOP_UP54 maxVipRoom -----");
            // A null plan code, a date outside the top-up period, or a bank, BD or DM plan is sent
            // to the standard age table. Because a null str2 is tested first, it never reaches the
            // compareTo calls below.
            if (str2 == null || !topUpPeriod(str) || BankAssure.isBankPlan(str2) || ProductFunction.isBDPlan(str2) || PlanType.isDMPlan(str2)) {
                if (M.cmps(str3, "6") >= 0 && M.cmps(str3, "15") <= 0) {
                    if (less(calFaceValue, "500000")) {
                        return "0";
                    }
                    return "2000";
                } else if (M.cmps(str3, "70") <= 0) {
                    if (less(calFaceValue, "500000")) {
                        return "0";
                    }
                    if (less(calFaceValue, "1000000")) {
                        return "2000";
                    }
                    if (less(calFaceValue, "1500000")) {
                        return "6000";
                    }
                    return "10000";
                } else {
                    return "0";
                }
            } else if (PlanType.isWholeLifePlan(str2) || str2.compareTo("UWA") == 0 || str2.compareTo("UA02") == 0) {
                if (M.cmps(str3, "6") >= 0 && M.cmps(str3, "15") <= 0) {
                    if (less(calFaceValue, "200000")) {
                        return "0";
                    }
                    return "4000";
                } else if (M.cmps(str3, "70") <= 0) {
                    if (less(calFaceValue, "200000")) {
                        return "0";
                    }
                    return "10000";
                }
            } else if (M.cmps(str3, "6") >= 0 && M.cmps(str3, "15") <= 0) {
                if (less(calFaceValue, "100000")) {
                    return "0";
                }
                return "4000";
            } else if (M.cmps(str3, "70") <= 0) {
                if (less(calFaceValue, "100000")) {
                    return "0";
                }
                return "10000";
            }
        }
        // This is reached for dates before 25560402 when str5 is empty, and for ages over 70 in
        // the top-up period. Face values below 500000 give 0, below 1000000 give 2000, and above
        // that 4000.
        if (less(calFaceValue, "500000")) {
            return "0";
        }
        return less(calFaceValue, "1000000") ? "2000" : "4000";
    }

    /**
     * Only UEA, UWA and UA02 have minimums. The required face value is picked by the last
     * character of str5. str5 is dereferenced without a null check once the plan matches.
     */
    public static String minVipRoom(String str, String str2, String str3, String str4, String str5) {
        System.out.println(" --- minVipRoom ----- " + str + " " + str2 + " " + str3 + " " + str4 + " " + str5);
        if (str2 != null) {
            if (str2.compareTo("UEA") == 0) {
                if (str5.endsWith("3")) {
                    return "500000";
                }
                if (str5.endsWith("4") || str5.endsWith("6")) {
                    return "1000000";
                }
                if (str5.endsWith("7") || str5.endsWith("8")) {
                    return "1500000";
                }
            }
            if (str2.compareTo("UWA") == 0 || str2.compareTo("UA02") == 0) {
                if (str5.endsWith("3")) {
                    return "1000000";
                }
                if (str5.endsWith("4") || str5.endsWith("6")) {
                    return "2000000";
                }
                if (str5.endsWith("7") || str5.endsWith("8")) {
                    return "3000000";
                }
            }
        }
        return "0";
    }

    /**
     * Uses today's date as the cut-off date for the room-type codes.
     */
    public static String getVipType(String str) {
        return getVipType(DateInfo.sysDate(), str);
    }

    /**
     * Maps a room limit in str2 to a coded room type, using the date in str for the 2000 and 4000
     * bands. Each `== X || less(..., next)` test accepts the half-open range from X up to, but not
     * including, the next bound. Values below 1000, or above 10000, return "0".
     */
    public static String getVipType(String str, String str2) {
        if (M.cmps(str2, "1000") >= 0) {
            if (M.cmps(str2, "1000") == 0 || less(str2, "2000")) {
                return M.stou("ว01");
            }
            if (M.cmps(str2, "2000") == 0 || less(str2, "3000")) {
                // Dates up to and including 25530930 keep the earlier codes for the 2000 and 4000
                // bands.
                if (M.cmps(str, "25530930") <= 0) {
                    return M.stou("วพ1");
                }
                return M.stou("วพ3/ว02");
            } else if (M.cmps(str2, "3000") == 0 || less(str2, "4000")) {
                return M.stou("ว03");
            } else {
                if (M.cmps(str2, "4000") == 0 || less(str2, "6000")) {
                    if (M.cmps(str, "25530930") <= 0) {
                        return M.stou("วพ2");
                    }
                    return M.stou("วพ4");
                } else if (M.cmps(str2, "6000") == 0 || less(str2, "8000")) {
                    return M.stou("วพ6");
                } else {
                    if (M.cmps(str2, "8000") == 0 || less(str2, "10000")) {
                        return M.stou("วพ7");
                    }
                    if (M.cmps(str2, "10000") == 0) {
                        return M.stou("วพ8");
                    }
                }
            }
        }
        return "0";
    }

    public static String maxSPPlusSum(String str, String str2) {
        return maxSPPlusSum(false, null, str, str2, DateInfo.sysDate());
    }

    public static String maxSPPlusSum(boolean z, String str, String str2, String str3) {
        return maxSPPlusSum((String) null, z, str, str2, str3, DateInfo.sysDate());
    }

    public static String maxSPPlusSum(boolean z, String str, String str2, String str3, String str4) {
        return maxSPPlusSum((String) null, z, str, str2, str3, str4);
    }

    public static String maxSPPlusSum(String str, boolean z, String str2, String str3, String str4) {
        return maxSPPlusSum(str, z, str2, str3, str4, DateInfo.sysDate());
    }

    /**
     * str is a channel code, z flags the SN plan special case, str3 is the sum assured, str4 the
     * age and str5 a yyyymmdd date. Date tiers are checked newest first: on or after 25560402,
     * then on or after 25540701, then the legacy rules.
     */
    public static String maxSPPlusSum(String str, boolean z, String str2, String str3, String str4, String str5) {
        // str6 is assigned but never read below.
        String str6 = str == null ? "NULL" : str;
        String bankCodeFromPlan = BankAssure.bankCodeFromPlan(str2);
        System.out.println("maxSPPlusSum =++++++= " + str + " " + str2 + " " + str3 + " " + str4 + " " + str5);
        // Bank plans from BAY that are not MRTA are forced onto the TOP_UP54 channel, which
        // overrides any channel code the caller passed in.
        if (!(bankCodeFromPlan == null || PlanType.isBankMRTA(str2))) {
            if (bankCodeFromPlan.compareTo(BankAssure.BAY) == 0) {
                str = "003";
            }
        }
        if (M.cmps(str5, "25560402") >= 0) {
            if (str2 != null && str2.compareTo("SN") == 0 && z) {
                return less(str3, "300000") ? "2500" : "3000";
            }
            // A null channel, or one that parses to zero, uses the general table.
            if (str == null || M.ctoi(str) == 0) {
                if (less(str3, "100000")) {
                    return "0";
                }
                if (M.cmps(str4, "5") <= 0) {
                    return "2500";
                }
                if (M.cmps(str4, "6") >= 0 && M.cmps(str4, "15") <= 0) {
                    if (less(str3, "300000")) {
                        return "2500";
                    }
                    return less(str3, "500000") ? "4000" : "5000";
                } else if (M.cmps(str4, "70") <= 0) {
                    if (less(str3, "300000")) {
                        return "3000";
                    }
                    if (less(str3, "500000")) {
                        return "4000";
                    }
                    if (less(str3, "1000000")) {
                        return "5000";
                    }
                    if (less(str3, "5000000")) {
                        return "6000";
                    }
                    return "15000";
                } else {
                    return "0";
                }
            } else if (str.compareTo(BANC_MED) == 0) {
                // BANC_MED has its own table before 25570521. After that date, Islam plans are
                // banded by age from 6 to 15 and from 16 upward.
                if (M.cmps(str5, "25570521") < 0) {
                    if (less(str3, "100000")) {
                        return "0";
                    }
                    if (M.cmps(str4, "5") <= 0) {
                        return "2500";
                    }
                    if (less(str3, "300000")) {
                        return "4000";
                    }
                    return less(str3, "500000") ? "5000" : "8000";
                } else {
                    System.out.println("-----" + str);
                    if (!PlanType.isIslamPlan(str2)) {
                        if (less(str3, "100000")) {
                            return "0";
                        }
                        if (M.cmps(str4, "5") <= 0) {
                            return "2500";
                        }
                        if (less(str3, "300000")) {
                            return "2500";
                        }
                        return less(str3, "500000") ? "4000" : "7000";
                    }
                    System.out.println("maxSPPlusSum islam+++++" + str);
                    // An Islam plan with age under 6 matches neither age band. It leaves this tier
                    // and reaches the legacy table at the end.
                    if (M.cmps(str4, "6") >= 0 && M.cmps(str4, "15") <= 0) {
                        if (less(str3, "100000")) {
                            return "0";
                        }
                        if (less(str3, "300000")) {
                            return "3000";
                        }
                        return less(str3, "500000") ? "5000" : "5000";
                    } else if (M.cmps(str4, "16") >= 0) {
                        if (less(str3, "300000")) {
                            return "4000";
                        }
                        if (less(str3, "500000")) {
                            return "5000";
                        }
                        if (less(str3, "1000000")) {
                            return "6000";
                        }
                        return "10000";
                    }
                }
            } else if (str.compareTo(Q_UP54) == 0) {
                if (less(str3, "100000")) {
                    return "0";
                }
                if (M.cmps(str4, "5") <= 0) {
                    return "2500";
                }
                if (M.cmps(str4, "6") >= 0 && M.cmps(str4, "15") <= 0) {
                    if (less(str3, "300000")) {
                        return "2500";
                    }
                    return less(str3, "500000") ? "4000" : "5000";
                } else if (M.cmps(str4, "70") <= 0) {
                    if (less(str3, "300000")) {
                        return "3000";
                    }
                    if (less(str3, "500000")) {
                        return "4000";
                    }
                    if (less(str3, "1000000")) {
                        return "5000";
                    }
                    if (less(str3, "5000000")) {
                        return "8000";
                    }
                    return "15000";
                } else {
                    return "0";
                }
            } else if (str.compareTo(TOP_UP54) == 0) {
                System.out.println("--- TOP UP maxSPPlusSum +++---+++----- " + str + " " + str5 + " " + str3 + " " + str4 + " " + str2 + " " + topUpPeriod(str5));
                // Outside the top-up period, or for bank, BD and DM plans, TOP_UP54 uses its
                // standard table. Otherwise the enhanced top-up limits apply.
                if (!topUpPeriod(str5) || BankAssure.isBankPlan(str2) || ProductFunction.isBDPlan(str2) || PlanType.isDMPlan(str2)) {
                    System.out.println("ELSE maxSPPlusSum ");
                    if (less(str3, "100000")) {
                        return "0";
                    }
                    if (M.cmps(str4, "5") <= 0) {
                        return "2500";
                    }
                    if (M.cmps(str4, "6") >= 0 && M.cmps(str4, "15") <= 0) {
                        if (less(str3, "300000")) {
                            return "3000";
                        }
                        return less(str3, "500000") ? "5000" : "5000";
                    } else if (M.cmps(str4, "70") <= 0) {
                        if (less(str3, "300000")) {
                            return "4000";
                        }
                        if (less(str3, "500000")) {
                            return "5000";
                        }
                        if (less(str3, "1000000")) {
                            return "6000";
                        }
                        if (less(str3, "5000000")) {
                            return "10000";
                        }
                        return "15000";
                    } else {
                        return "0";
                    }
                } else {
                    System.out.println("--- TOP UP PLUS 62--- " + str3 + " " + str4 + " " + str2);
                    // str2 is dereferenced here without a null check, so a null plan with TOP_UP54
                    // inside the period throws an exception.
                    if (!PlanType.isWholeLifePlan(str2) && str2.compareTo("UWA") != 0 && str2.compareTo("UA02") != 0) {
                        if (less(str3, "100000")) {
                            return "0";
                        }
                        if (M.cmps(str4, "5") <= 0) {
                            // Inside the top-up period, ages 5 and under get 0 regardless of sum
                            // assured.
                            return "0";
                        }
                        if (M.cmps(str4, "6") >= 0 && M.cmps(str4, "15") <= 0) {
                            return "5000";
                        }
                        if (M.cmps(str4, "16") >= 0) {
                            return "15000";
                        }
                    } else if (less(str3, "200000")) {
                        return "0";
                    } else {
                        if (M.cmps(str4, "5") <= 0) {
                            return "0";
                        }
                        if (M.cmps(str4, "6") >= 0 && M.cmps(str4, "15") <= 0) {
                            return "5000";
                        }
                        if (M.cmps(str4, "16") >= 0) {
                            return "15000";
                        }
                    }
                }
            }
        } else if (M.cmps(str5, "25540701") >= 0) {
            if (str2 != null && str2.compareTo("SN") == 0 && z) {
                return less(str3, "300000") ? "2500" : "3000";
            } else if (str == null || M.ctoi(str) == 0) {
                if (less(str3, "100000")) {
                    return "0";
                }
                if (M.cmps(str4, "5") <= 0) {
                    return "2500";
                }
                if (M.cmps(str4, "6") >= 0 && M.cmps(str4, "15") <= 0) {
                    if (less(str3, "300000")) {
                        return "2500";
                    }
                    return less(str3, "500000") ? "4000" : "5000";
                } else if (M.cmps(str4, "70") <= 0) {
                    if (less(str3, "300000")) {
                        return "2500";
                    }
                    if (less(str3, "500000")) {
                        return "4000";
                    }
                    return less(str3, "5000000") ? "5000" : "7000";
                } else {
                    return "0";
                }
            } else if (str.compareTo(BANC_MED) == 0) {
                if (less(str3, "100000")) {
                    return "0";
                }
                if (M.cmps(str4, "5") <= 0) {
                    return "2500";
                }
                if (less(str3, "300000")) {
                    return "2500";
                }
                return less(str3, "500000") ? "4000" : "7000";
            } else if (str.compareTo(Q_UP54) == 0) {
                if (less(str3, "100000")) {
                    return "0";
                }
                if (M.cmps(str4, "5") <= 0) {
                    return "2500";
                }
                if (M.cmps(str4, "6") >= 0 && M.cmps(str4, "15") <= 0) {
                    if (less(str3, "300000")) {
                        return "2500";
                    }
                    return less(str3, "500000") ? "4000" : "5000";
                } else if (M.cmps(str4, "70") <= 0) {
                    if (less(str3, "300000")) {
                        return "2500";
                    }
                    if (less(str3, "500000")) {
                        return "4000";
                    }
                    return less(str3, "5000000") ? "5000" : "10000";
                } else {
                    return "0";
                }
            } else if (str.compareTo(TOP_UP54) == 0) {
                if (less(str3, "100000")) {
                    return "0";
                }
                if (M.cmps(str4, "5") <= 0) {
                    return "2500";
                }
                if (M.cmps(str4, "6") >= 0 && M.cmps(str4, "15") <= 0) {
                    if (less(str3, "300000")) {
                        return "3000";
                    }
                    return less(str3, "500000") ? "5000" : "5000";
                } else if (M.cmps(str4, "70") <= 0) {
                    if (less(str3, "300000")) {
                        return "3000";
                    }
                    if (less(str3, "500000")) {
                        return "5000";
                    }
                    return less(str3, "5000000") ? "6000" : "15000";
                } else {
                    return "0";
                }
            }
        }
        // Legacy rules. Only TMC_UP53 has its own scale. Any other non-zero channel except Q_UP54
        // returns "0000", while Q_UP54 shares the general legacy table with a null or zero
        // channel.
        if (str != null && M.ctoi(str) != 0 && str.compareTo(Q_UP54) != 0) {
            if (str.compareTo(TMC_UP53) != 0) {
                return "0000";
            }
            if (less(str3, "100000")) {
                return "0";
            }
            if (str2 != null && str2.compareTo("SN") == 0 && z) {
                return less(str3, "300000") ? "2200" : "2800";
            } else if (less(str4, "6")) {
                return "2200";
            } else {
                if (less(str3, "300000")) {
                    return "3500";
                }
                return less(str3, "500000") ? "4500" : "6500";
            }
        } else if (less(str3, "100000")) {
            return "0";
        } else {
            if (str2 != null && str2.compareTo("SN") == 0 && z) {
                return less(str3, "300000") ? "2200" : "2800";
            } else if (less(str4, "6") || less(str3, "300000")) {
                return "2200";
            } else {
                return less(str3, "500000") ? "3500" : "4500";
            }
        }
    }

    public static String maxPossibleSP(String str, String str2) {
        return maxPossibleSP(str, str2, "");
    }

    public static String maxSPGold(String str, String str2) {
        return maxSPGold(str, str2, "");
    }

    /**
     * str is a plan code, str2 the sum assured and str3 an age. Before 25600915 by system date, or
     * with a blank age, a single sum-based table applies. A null str3 throws on trim.
     */
    public static String maxSPGold(String str, String str2, String str3) {
        System.out.println("maxSPGold : " + str + " " + str2 + " " + str3);
        if (M.cmps(DateInfo.sysDate(), "25600915") < 0 || str3.trim().length() == 0) {
            return M.cmps(str2, "100000") < 0 ? "0" : M.cmps(str2, "300000") < 0 ? "4000" : M.cmps(str2, "500000") < 0 ? "6000" : "10000";
        }
        // Ages 0 to 5 get 6000 only for the listed plans with a sum assured of at least 300000.
        // Everything else in this age range gets 0.
        if ((M.cmps(str3, "0") >= 0) && (M.cmps(str3, "5") <= 0)) {
            if (!(M.cmps(str2, "300000") >= 0 && (str.equals("G04") || str.equals("G06") || str.equals("G12") || str.equals("G13") || str.equals("F02") || str.equals("F03")))) {
                return "0";
            }
            return "6000";
        } else if (!(M.cmps(str3, "6") >= 0 && M.cmps(str3, "70") <= 0)) {
            return "0";
        } else {
            if (M.cmps(str2, "100000") < 0) {
                return "0";
            }
            return M.cmps(str2, "300000") < 0 ? "4000" : M.cmps(str2, "500000") < 0 ? "6000" : "10000";
        }
    }

    public static void main(String[] argc) {
        System.out.println("- PA_REPRICING - 25610101");
        System.out.println("- TK1 maxDDSamePlan occ 1 - " + maxDDSamePlan("TK1", "1"));
        System.out.println("- TK1 maxDDSamePlan occ 2 - " + maxDDSamePlan("TK1", "2"));
        System.out.println("- TK1 maxDDSamePlan occ 3 - " + maxDDSamePlan("TK1", "3"));
        System.out.println("- TK1 maxAllMA occ 1 - " + maxAllMA("TK1", "1", "25610101"));
        System.out.println("- TK1 maxAllMA occ 2 - " + maxAllMA("TK1", "2", "25610101"));
        System.out.println("- TK1 maxAllMA occ 3 - " + maxAllMA("TK1", "3", "25610101"));
        System.out.println("- TK1 maxDDSamePlan occ 1 - " + maxDDSamePlan("TK1", "1"));
        System.out.println("- TK1 maxDDSamePlan occ 2 - " + maxDDSamePlan("TK1", "2"));
        System.out.println("- TK1 maxDDSamePlan occ 3 - " + maxDDSamePlan("TK1", "3"));
        System.out.println("- TK maxDDSum occ 1 - " + maxDDSum("TK", "1", "25601201"));
        System.out.println("- TK maxDDSum occ 2 - " + maxDDSum("TK", "2", "25601201"));
        System.out.println("- TK maxDDSum occ 3 - " + maxDDSum("TK", "3", "25601201"));
        // upsum returns an array, and only its first two entries are printed.
        String[] s = upsum('I', "GNZ", "100000", "25610606", "L040", "25610701");
        System.out.println("s[0] = " + s[0]);
        System.out.println("s[1] = " + s[1]);
    }
}
