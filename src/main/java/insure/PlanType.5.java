package insure;

import manit.M;
import utility.support.DateInfo;

public class PlanType {

    public static String[] pkCode = {"S", "G", "P", "M", "C"};
    public static String[] pkName = {"Silver", "Gold", "Platinum", M.stou("\u0e21\u0e32\u0e23\u0e14\u0e32"), M.stou("\u0e1a\u0e38\u0e15\u0e23")};

    /**
     * Builds the display text for a chosen package code of a plan. A package of "0" means none and
     * gives an empty string; plan "TE" gives null. Otherwise the first character of pk selects the
     * amount, and any unknown character falls through to the last choice of each chain. Plans with
     * no branch here fall back to getPackageName.
     */
    public static String getPackageDesc(String plan, String pk) {
        if (pk.compareTo("0") == 0) {
            return "";
        }
        if (plan.compareTo("TE") == 0) {
            return null;
        }

        // Only the first character of pk is used below, so pk must be non-empty; "12" reads the
        // same as "1".
        char p = pk.charAt(0);

        if (plan.compareTo("GE03") == 0) {
            return M.stou("\u0e0a\u0e35\u0e27\u0e34\u0e15 " + (p == 'A' ? "1 \u0e41\u0e2a\u0e19" : (p == 'B' ? "3 \u0e41\u0e2a\u0e19" : "5 \u0e41\u0e2a\u0e19")));
        }
        if (plan.compareTo("GE04") == 0) {
            return M.stou("\u0e0a\u0e35\u0e27\u0e34\u0e15 " + (p == 'A' ? "5 \u0e2b\u0e21\u0e37\u0e48\u0e19" : (p == 'B' ? "1 \u0e41\u0e2a\u0e19" : "2 \u0e41\u0e2a\u0e19")));
        }
        if (plan.compareTo("GT01") == 0) {
            return M.stou("\u0e21\u0e30\u0e40\u0e23\u0e47\u0e07 " + (p == '1' ? "3 \u0e41\u0e2a\u0e19" : (p == '2' ? "5 \u0e41\u0e2a\u0e19" : "1 \u0e25\u0e49\u0e32\u0e19")));
        }
        if (plan.compareTo("GW01") == 0) {
            return M.stou("\u0e0a\u0e35\u0e27\u0e34\u0e15 " + (p == 'A' ? "150,000" : (p == 'B' ? "300,000" : "750,000")));
        }
        if (plan.compareTo("GW16") == 0) {
            return M.stou("\u0e0a\u0e35\u0e27\u0e34\u0e15 " + (p == 'A' ? "200,000" : (p == 'B' ? "400,000" : "950,000")));
        }

        if (plan.compareTo("GW02") == 0) {
            return M.stou("\u0e0a\u0e35\u0e27\u0e34\u0e15 150,000");
        }

        String ret = null;
        // An unmatched T-plan, or a TE code other than 01, 02 or 03, leaves ret null and drops to
        // the name lookup below.
        if (plan.charAt(0) == 'T') {
            switch (plan.charAt(1)) {
                case 'E':
                    // TE01 and TE02 share one text and need the break to keep the 03 test from
                    // running.
                    if (plan.substring(2).compareTo("01") == 0) {
                        ret = M.stou("\u0e0a\u0e35\u0e27\u0e34\u0e15" + (p == '1' ? "2 \u0e2b\u0e21\u0e37\u0e48\u0e19" : (p == '2' ? "4 \u0e2b\u0e21\u0e37\u0e48\u0e19" : (p == '3' ? "5 \u0e2b\u0e21\u0e37\u0e48\u0e19" : "1 \u0e41\u0e2a\u0e19"))));
                        break;
                    }
                    if (plan.substring(2).compareTo("02") == 0) {
                        ret = M.stou("\u0e0a\u0e35\u0e27\u0e34\u0e15" + (p == '1' ? "2 \u0e2b\u0e21\u0e37\u0e48\u0e19" : (p == '2' ? "4 \u0e2b\u0e21\u0e37\u0e48\u0e19" : (p == '3' ? "5 \u0e2b\u0e21\u0e37\u0e48\u0e19" : "1 \u0e41\u0e2a\u0e19"))));
                        break;
                    }
                    if (plan.substring(2).compareTo("03") == 0) {
                        ret = M.stou("\u0e21\u0e30\u0e40\u0e23\u0e47\u0e07 " + (p == '1' ? "3 \u0e41\u0e2a\u0e19" : (p == '2' ? "5 \u0e41\u0e2a\u0e19" : "1 \u0e25\u0e49\u0e32\u0e19")));
                    }
                    break;
                case 'J':
                    ret = M.stou("\u0e2d\u0e1a1 " + (p == '1' ? "2 \u0e41\u0e2a\u0e19" : (p == '2' ? "3 \u0e41\u0e2a\u0e19" : (p == '3' ? "4 \u0e41\u0e2a\u0e19" : (p == '4' ? "5 \u0e41\u0e2a\u0e19" : "7 \u0e41\u0e2a\u0e19")))));
                    break;
                case 'K':
                    ret = M.stou("\u0e2d\u0e1a1 " + p + " \u0e25\u0e49\u0e32\u0e19");
                    break;
                case 'S':
                    ret = M.stou("\u0e0a\u0e35\u0e27\u0e34\u0e15 " + (p == 'S' ? "300,000" : "600,000"));
                    break;
                case 'U':
                    ret = M.stou("\u0e0a\u0e35\u0e27\u0e34\u0e15 " + (p == 'S' ? "300,000" : (p == 'G' ? "500,000" : "1 \u0e25\u0e49\u0e32\u0e19")));
                    break;
                case 'P':
                    // TP1 gets its own amount scale; plain TP and any other TP code use the second
                    // one.
                    if (plan.length() > 2 && plan.charAt(2) == '1') {
                        ret = M.stou("S " + (p == '1' ? "1000" : (p == '2' ? "1,500" : "3,000")));
                    } else {
                        ret = M.stou("\u0e2a\u0e1e " + (p == '1' ? "900" : (p == '2' ? "1,200" : "1,700")));
                    }
                    break;
                case 'R':
                    ret = M.stou("\u0e23\u0e1e " + (p == '1' ? "1,000" : (p == '2' ? "2,000" : "3,000")));
                    break;
                case 'X':
                    ret = M.stou("\u0e2d\u0e1a1 " + (p == '1' ? "1 \u0e41\u0e2a\u0e19" : (p == '2' ? "2 \u0e41\u0e2a\u0e19" : "3 \u0e41\u0e2a\u0e19")));
                    break;
                case 'Y':
                    ret = M.stou("\u0e2d\u0e1a1 " + (p == '1' ? "5 \u0e41\u0e2a\u0e19" : (p == '2' ? "7 \u0e41\u0e2a\u0e19" : "1 \u0e25\u0e49\u0e32\u0e19")));
                    break;
                case 'Z':
                    ret = M.stou("\u0e2d\u0e1a1 " + (p == '1' ? "1 \u0e41\u0e2a\u0e19" : (p == '2' ? "2 \u0e41\u0e2a\u0e19" : "3 \u0e41\u0e2a\u0e19")));
                    break;
                case 'N':
                    ret = M.stou("\u0e04\u0e48\u0e32\u0e23\u0e31\u0e01\u0e29\u0e32 " + (p == '1' ? "4 \u0e2b\u0e21\u0e37\u0e48\u0e19" : (p == '2' ? "6 \u0e2b\u0e21\u0e37\u0e48\u0e19" : "8 \u0e2b\u0e21\u0e37\u0e48\u0e19")));
                    break;
                case 'L':
                    // The amount is pk read as a number plus one, so "1" gives 2 and "4" gives 5;
                    // unlike the other cases this reads the whole of pk, not just its first
                    // character.
                    ret = M.stou("\u0e2d\u0e1a1 " + (1 + M.ctoi(pk)) + " \u0e41\u0e2a\u0e19");
                    break;
                case 'M':
                    ret = M.stou("\u0e2d\u0e1a1 " + (p == '1' ? "2 \u0e41\u0e2a\u0e19" : (p == '2' ? "3 \u0e41\u0e2a\u0e19" : (p == '3' ? "5 \u0e41\u0e2a\u0e19" : "1 \u0e25\u0e49\u0e32\u0e19"))));
                    break;
                case 'Q':
                    ret = M.stou("\u0e2d\u0e1a1 " + (p == '1' ? "5 \u0e41\u0e2a\u0e19" : (p == '2' ? "7 \u0e41\u0e2a\u0e19" : "1 \u0e25\u0e49\u0e32\u0e19")));
                    break;
                case 'W':
                    ret = M.stou("\u0e0a\u0e35\u0e27\u0e34\u0e15 " + (p == '1' ? "60,000" : (p == '2' ? "80,000" : "100,000")));
                    break;
            }
        }
        if (ret != null) {
            return ret;
        }

        // Returns the package name for a known code, else pk unchanged.
        return getPackageName(pk);
    }

    /**
     * Maps a package code to its name by position in pkCode and pkName, so both arrays must stay
     * the same length and order. An unknown code is returned as given.
     */
    public static String getPackageName(String pk) {
        for (int i = 0; i < pkCode.length; i++) {
            if (pkCode[i].compareTo(pk) == 0) {
                return pkName[i];
            }
        }
        return pk;
    }

    /**
     * Reverse of getPackageName: a name back to its code, returning the input unchanged when
     * nothing matches.
     */
    public static String getPackageCode(String pn) {
        for (int i = 0; i < pkName.length; i++) {
            if (pkName[i].compareTo(pn) == 0) {
                return pkCode[i];
            }
        }
        return pn;
    }

    /**
     * Whitespace is trimmed before comparison, so " TP " counts; a null plan throws. The list is
     * kept by hand and must grow with the other methods when a plan is added.
     */
    public static boolean isPackagePlan(String plan) {
        plan = plan.trim();
        if (isPAPlan(plan)
                	|| plan.compareTo("TP") == 0
			|| plan.compareTo("TP1") == 0
			|| plan.compareTo("TR") == 0
			|| plan.compareTo("TR1") == 0
			|| plan.compareTo("TR2") == 0
			|| plan.compareTo("DC2") == 0
			|| plan.compareTo("DC3") == 0
			|| plan.compareTo("DC4") == 0
			|| plan.compareTo("DC5") == 0
			|| plan.compareTo("DE") == 0
			|| plan.compareTo("DE2") == 0
			|| plan.compareTo("DE3") == 0
			|| plan.compareTo("DE4") == 0
			|| plan.compareTo("DG2") == 0
			|| plan.compareTo("DG3") == 0
			|| plan.compareTo("DG4") == 0
			|| plan.compareTo("DG5") == 0
			|| plan.compareTo("DG6") == 0
			|| plan.compareTo("DG6A") == 0
			|| plan.compareTo("DG7") == 0
			|| plan.compareTo("DG6B") == 0
			|| plan.compareTo("DG3C") == 0
			|| plan.compareTo("DG4C") == 0
			|| plan.compareTo("DG5C") == 0
			|| plan.compareTo("DG6C") == 0
			|| plan.compareTo("DG7C") == 0
			|| plan.compareTo("DN") == 0
			|| plan.compareTo("DN2") == 0
			|| plan.compareTo("TS") == 0 
			|| plan.compareTo("TS1") == 0
			|| plan.compareTo("TU") == 0 
			|| plan.compareTo("TU1") == 0
			|| plan.compareTo("TW") == 0
			|| plan.compareTo("TW1") == 0
			|| plan.compareTo("TX") == 0
			|| plan.compareTo("TX1") == 0
			|| plan.compareTo("TX2") == 0 
			|| plan.compareTo("TE01") == 0 
			|| plan.compareTo("TE02") == 0 
			|| plan.compareTo("TE12") == 0 
			|| plan.compareTo("TE13") == 0 
			|| plan.compareTo("TE03") == 0 
			|| plan.compareTo("GT01") == 0
			|| plan.compareTo("TY") == 0
			|| plan.compareTo("TZ") == 0
			|| plan.compareTo("GE03") == 0
			|| plan.compareTo("GE04") == 0
			|| plan.compareTo("GW01") == 0
			|| plan.compareTo("GW16") == 0
			|| plan.compareTo("GW02") == 0
			|| plan.compareTo("GT02") == 0
			|| plan.compareTo("GT03") == 0
			|| plan.compareTo("TE04") == 0
			|| plan.compareTo("TE05") == 0			
			|| plan.compareTo("WZ") == 0
			|| plan.compareTo("TE08") == 0
			|| plan.compareTo("GT04") == 0
			|| plan.compareTo("GT05") == 0
			|| plan.compareTo("GT06") == 0
			|| plan.compareTo("GT07") == 0
			|| plan.compareTo("GT08") == 0
			|| plan.compareTo("GT09") == 0
			|| plan.compareTo("GT10") == 0
			|| plan.compareTo("GT11") == 0
			|| plan.compareTo("GT12") == 0
			|| plan.compareTo("TE14") == 0
			|| plan.compareTo("TE17") == 0
			|| plan.compareTo("PT05") == 0
			|| plan.compareTo("PT06") == 0
			|| plan.compareTo("PT07") == 0
			|| plan.compareTo("PT08") == 0
			|| plan.compareTo("PT09") == 0
			|| plan.compareTo("PT11") == 0
			|| plan.compareTo("PT12") == 0
			|| plan.compareTo("PT13") == 0
			|| plan.compareTo("PT16") == 0
			|| plan.compareTo("PT17") == 0
			|| plan.compareTo("PT18") == 0
			|| plan.compareTo("PT19") == 0
			|| plan.compareTo("PT21") == 0
			|| plan.compareTo("PT24") == 0
            ) {

            return true;
        } else {
            return false;
        }
    }



    // return {code, code} e.g. {"A", "B", "C"}
    public static String[] getPackageChoice(String plan, String age, String occ) {
        return getPackageChoice(plan, age, occ, DateInfo.sysDate());
    }

    /**
     * Precondition: plan must be non-null and at least two characters once it reaches the
     * charAt(0)/charAt(1) tests, so a one-character code other than "T" throws
     * StringIndexOutOfBoundsException. The plan spec is looked up before any plan test, even for
     * plans whose branch never reads it.
     */
    public static String[] getPackageChoice(String plan, String age, String occ, String paydate) {
        TLPlan tlp = PlanSpec.getPlan(plan);

        // Returns null rather than an empty array both here and for every rejected case below, so
        // callers must test for null before reading choices.
        if (plan.compareTo("TE") == 0) {
            return null;
        }
        if (plan.compareTo("GE03") == 0) {
            return new String[]{"A", "B", "C"};
        }
        if (plan.compareTo("GE04") == 0) {
            return new String[]{"A", "B", "C"};
        }
        if (plan.compareTo("GW01") == 0 || plan.compareTo("GW16") == 0) {
            return new String[]{"A", "B", "C"};
        }
        if (plan.compareTo("GW02") == 0) {
            return new String[]{"A"};
        }
        if (plan.compareTo("GT01") == 0) {
            return new String[]{"1", "2"};
        }
        //WZ
        if (plan.compareTo("WZ") == 0) {
            return new String[]{"1", "2", "3", "4","5"};
        }
        
        //T
        if (plan.compareTo("T") == 0) {
            return new String[]{"1", "2", "3", "4", "5"};
        }
        
        

        // Order matters: every exact-code test above must run before this prefix switch, because
        // codes such as "T" are caught first. A plan starting with 'T' whose second letter has no
        // case falls out of the switch and reaches the GT/PT checks, which cannot match it, so it
        // ends in null.
        if (plan.charAt(0) == 'T') {
            switch (plan.charAt(1)) {
                case 'E':
                    // For TE the suffix after the first two letters picks the list: 03, 04, 05,
                    // 08, 14 and 17 give three choices and every other suffix, including an empty
                    // one for a bare "TE" if it got here, gives four. A new TE code with three
                    // choices must be added to this exclusion list.
                    if (plan.substring(2).compareTo("03") != 0 && plan.substring(2).compareTo("04") != 0
                            && plan.substring(2).compareTo("05") != 0
                            && plan.substring(2).compareTo("08") != 0
                            && plan.substring(2).compareTo("14") != 0
                            && plan.substring(2).compareTo("17") != 0) {
                        return new String[]{"1", "2", "3", "4"};
                    }
                    return new String[]{"1", "2", "3"};
                case 'U':
                    // Occupation class "3" is refused for this prefix, and null means no package
                    // can be picked.
                    if (occ.compareTo("3") == 0) {
                        return null;
                    }
                    return new String[]{"S", "G", "P"};
                case 'S':
                    if (occ.compareTo("3") == 0) {
                        return null;
                    }
                    return new String[]{"S", "G"};
                case 'K':
                    if (occ.compareTo("3") == 0) {
                        return null;
                    }
                    // Only TK1 is held to the plan's age limits; other TK codes always get five
                    // choices.
                    if (plan.compareTo("TK1") == 0) {
                        if (M.cmps(age, tlp.minAge(occ)) < 0
                                || M.cmps(age, tlp.maxAge(paydate, occ)) > 0) {
                            return null;
                        }
                    }
                    return new String[]{"1", "2", "3", "4", "5"};
                case 'M':
                    if (occ.compareTo("3") == 0) {
                        return null;
                    }
                    // Ages are compared as strings through M.cmps, so they must have the same
                    // width as the literals, two digits with a leading zero; "6" would not compare
                    // as "06". Under 06 gives no choice for every TM plan.
                    if (M.cmps(age, "06") < 0) {
                        return null;
                    }
                    // For TM1 the result depends on age band: 06 to 15 gives two choices, 16 up to
                    // the plan's maximum age gives five. The upper bound was already checked, so
                    // the 16 band always returns and the lines below are reached only by other TM
                    // codes.
                    if (plan.compareTo("TM1") == 0) {
                        if (M.cmps(age, tlp.maxAge(paydate, occ)) > 0) {
                            return null;
                        }
                        if (M.cmps(age, "06") >= 0
                                && M.cmps(age, "15") <= 0) {
                            return new String[]{"1", "2"};
                        }
                        if (M.cmps(age, "16") >= 0
                                && M.cmps(age, tlp.maxAge(paydate, occ)) <= 0) {
                            return new String[]{"1", "2", "3", "4", "5"};
                        }
                    }
                    // Non-TM1 TM plans: age 25 or over adds a fourth choice, younger gets three.
                    if (M.cmps(age, "25") >= 0) {
                        return new String[]{"1", "2", "3", "4"};
                    }
                    return new String[]{"1", "2", "3"};
                case 'Q':
                    if (occ.compareTo("3") == 0) {
                        return null;
                    }
                    // Only TQ1 checks the plan's minimum and maximum age.
                    if (plan.compareTo("TQ1") == 0) {
                        if (M.cmps(age, tlp.minAge(occ)) < 0
                                || M.cmps(age, tlp.maxAge(paydate, occ)) > 0) {
                            return null;
                        }
                    }
                    return new String[]{"1", "2", "3"};
                case 'W':
                    if (occ.compareTo("3") == 0) {
                        return null;
                    }
                    return new String[]{"1", "2", "3"};
                case 'N':
                    // Only TN1 rejects occupation class 3; every TN code is still held to the
                    // plan's minimum and maximum age.
                    if (plan.compareTo("TN1") == 0
                            && occ.compareTo("3") == 0) {
                        return null;
                    }
                    if (M.cmps(age, tlp.minAge(occ)) < 0
                            || M.cmps(age, tlp.maxAge(paydate, occ)) > 0) {
                        return null;
                    }
                    return new String[]{"1", "2", "3",};
                case 'R':
                {
                    return new String[]{"1", "2", "3"};
                }
                case 'P':
                {
                    return new String[]{"1", "2", "3"};
                }
                //TX
                case 'X':
                    if (occ.compareTo("3") == 0) {
                        return null;
                    }
                    // Only TX2 is checked against the plan's minimum and maximum age.
                    if (plan.compareTo("TX2") == 0) {
                        if (M.cmps(age, tlp.minAge(occ)) < 0
                                || M.cmps(age, tlp.maxAge(paydate, occ)) > 0) {
                            return null;
                        }
                    }
                    // TX1 and TX2 offer three choices; any other TX code, including plain TX,
                    // offers only "1".
                    if (plan.endsWith("1") || plan.endsWith("2")) {
                        return new String[]{"1", "2", "3"};
                    }
                    return new String[]{"1"};
                case 'L':
                    // TL1 splits by age and occupation: minimum age to 15 gives two choices
                    // whatever the occupation, 16 to maximum gives five for classes 1 and 2 and
                    // three for class 3. Ages outside those bands, or any other occupation, return
                    // null. Other TL codes ignore age entirely.
                    if (plan.compareTo("TL1") == 0) {
                        if (M.cmps(age, tlp.minAge(occ)) >= 0
                                && M.cmps(age, "15") <= 0) {
                            return new String[]{"1", "2"};
                        }

                        if ((occ.compareTo("1") == 0 || occ.compareTo("2") == 0)
                                && (M.cmps(age, "16") >= 0 && M.cmps(age, tlp.maxAge(paydate, occ)) <= 0)) {
                            return new String[]{"1", "2", "3", "4", "5"};
                        }
                        if (occ.compareTo("3") == 0 && (M.cmps(age, "16") >= 0 && M.cmps(age, tlp.maxAge(paydate, occ)) <= 0)) {
                            return new String[]{"1", "2", "3"};
                        }
                        return null;
                    } else {
                        if (occ.compareTo("1") == 0 || occ.compareTo("2") == 0) {
                            return new String[]{"1", "2", "3", "4", "5", "6"};
                        } else {
                            return new String[]{"1", "2",};
                        }
                    }
                case 'J':
                    // Same bands as TL1 above, but the non-TJ1 branch offers five choices for
                    // classes 1 and 2 rather than six.
                    if (plan.compareTo("TJ1") == 0) {
                        if (M.cmps(age, tlp.minAge(occ)) >= 0
                                && M.cmps(age, "15") <= 0) {
                            return new String[]{"1", "2"};
                        }

                        if ((occ.compareTo("1") == 0 || occ.compareTo("2") == 0)
                                && (M.cmps(age, "16") >= 0 && M.cmps(age, tlp.maxAge(paydate, occ)) <= 0)) {
                            return new String[]{"1", "2", "3", "4", "5"};
                        }
                        if (occ.compareTo("3") == 0 && (M.cmps(age, "16") >= 0 && M.cmps(age, tlp.maxAge(paydate, occ)) <= 0)) {
                            return new String[]{"1", "2", "3"};
                        }

                        return null;

                    } else {
                        if (occ.compareTo("1") == 0 || occ.compareTo("2") == 0) {
                            return new String[]{"1", "2", "3", "4", "5"};
                        } else {
                            return new String[]{"1", "2",};
                        }
                    }


                case 'Z':
                    if (occ.compareTo("3") == 0) {
                        return null;
                    }
                    return new String[]{"1", "2", "3"};

                case 'Y':
                    if (occ.compareTo("3") == 0) {
                        return null;
                    }
                    return new String[]{"1", "2", "3"};
            }
        }
        // Non-T plans reach this point only by exact code; GW, GE and the first GT01 check
        // returned earlier.
        if (plan.compareTo("GT04") == 0) {
            return new String[]{"1", "2", "3", "4"};
        }
        if (plan.compareTo("GT06") == 0 || plan.compareTo("GT05") == 0
                || plan.compareTo("GT07") == 0 || plan.compareTo("GT08") == 0
                || plan.compareTo("GT09") == 0) {
            return new String[]{"1", "2", "3"};
        }
        if (plan.compareTo("GT12") == 0) {
            return new String[]{"1", "2", "3", "4", "5"};
        }

        if (plan.compareTo("PT05") == 0
                || plan.compareTo("PT07") == 0 || plan.compareTo("PT15") == 0
                || plan.compareTo("PT23") == 0) {
            return new String[]{"1", "2", "3", "4", "5"};
        }

        if (plan.compareTo("PT06") == 0
                || plan.compareTo("PT08") == 0 || plan.compareTo("PT09") == 0
                || plan.compareTo("PT11") == 0) {
            return new String[]{"1", "2", "3", "4"};
        }

        if (plan.compareTo("PT01") == 0
                || plan.compareTo("PT02") == 0 || plan.compareTo("PT03") == 0
                || plan.compareTo("PT04") == 0 || plan.compareTo("PT20") == 0
                || plan.compareTo("PT19") == 0) {
            return new String[]{"1", "2", "3"};
        }
        if (plan.compareTo("PT10") == 0
                || plan.compareTo("PT12") == 0 || plan.compareTo("PT13") == 0) {
            return new String[]{"1", "2", "3", "4", "5", "6"};
        }
        if (plan.compareTo("PT14") == 0) {
            return new String[]{"1"};
        }
        if (plan.compareTo("PT16") == 0) {
            return new String[]{"1", "2", "3", "4", "5", "6", "7", "8"};
        }
        if (plan.compareTo("PT17") == 0
                || plan.compareTo("PT18") == 0) {
            return new String[]{"1", "2", "3", "4", "5", "6", "7"};
        }
        if (plan.compareTo("PT21") == 0) {
            return new String[]{"1", "2", "3", "4", "5"};
        }
        if (plan.compareTo("PT24") == 0) {
            return new String[]{"1", "2", "3", "4", "5"};
        }
        // Any plan not listed has no package choices.
        return null;
    }
}
