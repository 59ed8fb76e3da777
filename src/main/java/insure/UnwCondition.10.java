package insure;

import manit.M;
import utility.support.DateInfo;

public class UnwCondition {
    /**
     * Returns a two-element array of strings built from annualPrem. Every exit returns either the
     * unmultiplied {"0","0"} default or pairs of factors already passed through M.multiply with
     * annualPrem. Branch order decides the answer, because the first exit that matches wins. The
     * one exception is the final PlanSpec check, which overrides everything after the factor path.
     * oPlan and nPlan must be non-null wherever compareTo, equals, startsWith or charAt is reached
     * on them.
     */
    public static String[] upsum(char modeCode, String oPlan, String annualPrem, String his, String nPlan, String app) {
        System.out.println("upsum param 6 : >>>>>" + modeCode + " " + oPlan + " " + annualPrem + " " + his + " " + nPlan + " " + app);
        String[] result = new String[]{"0", "0"};
        // Any mode code in this set is rejected outright with zero amounts. The plan codes are
        // never examined for these modes.
        if ("CDGRMOPRSTVWNXYZ#*K".indexOf(modeCode) >= 0) {
            return result;
        }

        // new plan & old plan is diff, return NOT ALLOWED
        if (PlanType.isDisablePlan(nPlan) != PlanType.isDisablePlan(oPlan)) {
            return result;
        }

        if (PlanType.isGIOPlan(nPlan)) {
            return result;
        }

        if (PlanType.isEasySenior(nPlan) || PlanType.isEasySenior(oPlan)) {
            return result;
        }

        if (PlanType.isSeniorPlan(nPlan)) {
            String[] r;
            // A senior new plan gets first factor 1 and second factor 0. PA, bank MRTA, GIO and
            // M006 old plans get nothing.
            if (PlanType.isPAPlan(oPlan) || PlanType.isBankMRTA(oPlan) || PlanType.isGIOPlan(oPlan) || oPlan.compareTo("M006") == 0) {
                r = new String[]{"0", "0"};
            } else {
                r = new String[]{"1", "0"};
            }

            r[0] = M.multiply(r[0], annualPrem, 0);
            r[1] = M.multiply(r[1], annualPrem, 0);
            return r;
        }

        // the multiplied factor is kept in result and returned by the later exits when not returned here
        if (PlanType.isWholeLifePlan(nPlan) // check new plan is wholeLIfe plan
                && (nPlan.compareTo("GW12") != 0 && nPlan.compareTo("GW15") != 0 && nPlan.compareTo("WN2") != 0 && nPlan.compareTo("WY01") != 0)) {
            result = new String[]{"1", "1"};
            if (PlanType.isPAPlan(oPlan)
                    || PlanType.isTLThanaPitak(oPlan)
                    || PlanType.isBankMRTA(oPlan)
                    || PlanType.isGIOPlan(oPlan)
                    || oPlan.compareTo("M006") == 0) {
                result = new String[]{"0", "0"};
            }
            result[0] = M.multiply(result[0], annualPrem, 0);
            result[1] = M.multiply(result[1], annualPrem, 0);
            if (PlanType.isWholeLifePlan(oPlan)
                    || PlanType.isPAPlan(oPlan)
                    || PlanType.isTLThanaPitak(oPlan)
                    || PlanType.isBankMRTA(oPlan)
                    || PlanType.isGIOPlan(oPlan)
                    || oPlan.compareTo("M006") == 0) {
                // These old plan types stop here with the multiplied whole-life result. Any other
                // old plan carries the multiplied result on to the later exits, where an early
                // return hands it back as is.
                return result;
            }
        }

        if (nPlan.compareTo("TE04") == 0 || nPlan.compareTo("TE05") == 0 || nPlan.compareTo("TE14") == 0) {
            // This may return the whole-life amounts computed above rather than {"0","0"},
            // depending on whether that block ran.
            return result;
        }
        if (oPlan.compareTo("MG") == 0 || oPlan.compareTo("MH") == 0) {
            return result;
        }

        System.out.println(nPlan + " " + oPlan);
        System.out.println("1 TEST " + PlanType.isBankMRTA(nPlan) + " " + PlanType.isBankMRTA(oPlan) + " " + PlanType.isTLMRTA(oPlan));
        // A bank MRTA new plan replacing a bank or TL MRTA old plan is settled here and never
        // reaches the general factor table. An MRTA PA new plan gets zero. A no-med plan on either
        // side gets {1, 0}, except that consumer finance MRTA old plans get zero.
        if (PlanType.isBankMRTA(nPlan) && (PlanType.isBankMRTA(oPlan) || PlanType.isTLMRTA(oPlan))) {
            String factor[] = new String[]{"1", "1"};
            System.out.println("sum LE19 factor - " + factor[0] + " " + factor[1] + "--" + nPlan + " " + oPlan);
            if (PlanType.isMRTAPAPlan(nPlan)) {
                factor = new String[]{"0", "0"};
            } else if (PlanType.isNonMedPlan(nPlan) || PlanType.isNonMedPlan(oPlan)) { // no med
                if (PlanType.isConsumerFinanceMRTAPlan(oPlan)) {
                    factor = new String[]{"0", "0"};
                } else {
                    factor = new String[]{"1", "0"};
                }
            }
            System.out.println("factor return : " + factor[0] + " " + factor[1]);
            factor[0] = M.multiply(factor[0], annualPrem, 0);
            factor[1] = M.multiply(factor[1], annualPrem, 0);
            return factor;
        }

        System.out.println("After isTLMRTA " + PlanType.isTLThanaPitak(nPlan) + " " + PlanType.isTLThanaPitak(oPlan) + "  " + PlanType.isThanaPitak(nPlan));

        if (PlanType.isThanaPitak(nPlan)) {
            if (PlanType.isThanaPitak(nPlan)
                    && PlanType.isTLThanaPitak(nPlan) == false
                    && PlanType.isTLThanaPitak(oPlan) == true) {
                return result;
            }

            // When the new plan is ThanaPitak, full factors apply only if the old plan is bank
            // MRTA, ThanaPitak or TL MRTA. Any other old plan gets the default result.
            if (PlanType.isBankMRTA(oPlan) || PlanType.isThanaPitak(oPlan) || PlanType.isTLMRTA(oPlan)) {
                String r[] = new String[]{"1", "1"};
                r[0] = M.multiply(r[0], annualPrem, 0);
                r[1] = M.multiply(r[1], annualPrem, 0);
                return r;
            } else {
                return result;
            }
        }

        System.out.println(PlanType.isThanaPitak(oPlan));
        if (PlanType.isThanaPitak(oPlan)) {

            System.out.println("1. " + !PlanType.isBankMRTA(nPlan)
                    + "  2. " + !PlanType.isThanaPitak(nPlan)
                    + "  3. " + !PlanType.isTLMRTA(nPlan));
            System.out.println(result[0] + " " + result[1]);
            System.out.println("1. "
                    + (!PlanType.isBankMRTA(nPlan) && !PlanType.isThanaPitak(nPlan) && !PlanType.isTLMRTA(nPlan)));
            // An old ThanaPitak plan qualifies only against a bank MRTA, ThanaPitak or TL MRTA new
            // plan. Any other new plan returns the default result.
            if (PlanType.isBankMRTA(nPlan) || PlanType.isThanaPitak(nPlan) || PlanType.isTLMRTA(nPlan)) {
                System.out.println("2. " + PlanType.isTLThanaPitak(oPlan) + "  " + PlanType.isBankMRTA(nPlan));
                if (PlanType.isTLThanaPitak(oPlan) && PlanType.isBankMRTA(nPlan)) {
                    // This writes into result in place. If the whole-life block above replaced
                    // result, those earlier values are overwritten here before being multiplied
                    // again below, so no amount is multiplied twice.
                    result[0] = "1";
                    result[1] = "0";
                    System.out.println("nplan : " + nPlan);
                    if (nPlan.equals("ML92")
                            || nPlan.equals("L041")
                            || nPlan.equals("PL63")
                            || nPlan.equals("PL64")
                            || nPlan.equals("PL65")
                            || nPlan.equals("PL66")
                            || nPlan.equals("PL67")
                            || nPlan.equals("PL68")
                            || nPlan.equals("PL69")
                            || nPlan.equals("PL70")
                            || nPlan.equals("PL71")
                            || nPlan.equals("PL72")
                            || nPlan.equals("PL73")
                            || nPlan.equals("PL74")
                            || nPlan.equals("L042")
                            || nPlan.equals("L043")
                            || nPlan.equals("L044")
                            || nPlan.equals("L045")
                            || nPlan.equals("ML93")
                            || nPlan.equals("ML94")
                            || nPlan.equals("ML95")
                            || nPlan.equals("ML96")
                    ) {
                        // For these listed new plans, a TL ThanaPitak old plan keeps both factors
                        // at 1 instead of {1, 0}.
                        result[1] = "1";
                    }

                } else {
                    result = new String[]{"1", "1"};
                }
                System.out.println(result[0] + " " + result[1]);
                result[0] = M.multiply(result[0], annualPrem, 0);
                result[1] = M.multiply(result[1], annualPrem, 0);
                System.out.println(result[0] + " " + result[1]);
                return result;
            } else {
                return result;
            }
        }

        if (PlanType.isInvestment(oPlan) || PlanType.isGIOPlan(oPlan)) {
            return result;
        }

        // mode L: not allowed when the history date plus 2 years is before app
        if (modeCode == 'L' && M.cmps(DateInfo.nextYear(his, 2), app) < 0) {
            return result;
        }

        String factor[];
        System.out.println("OPlan ------ " + oPlan + " NPlan - " + nPlan);
        // Old plans in this list are not allowed. Because the whole-life block may have filled
        // result, this return can carry amounts rather than zeros.
        if (oPlan.compareTo("BEV") == 0
                || oPlan.compareTo("BEK") == 0
                || oPlan.compareTo("BNP") == 0
                || oPlan.compareTo("CE1") == 0
                || oPlan.compareTo("CE2") == 0
                || oPlan.compareTo("EH") == 0
                || oPlan.compareTo("EI") == 0
                || oPlan.compareTo("EU") == 0
                || oPlan.compareTo("EV") == 0
                || oPlan.compareTo("NC") == 0
                || oPlan.compareTo("ND") == 0
                || oPlan.compareTo("NE") == 0
                || oPlan.compareTo("NL") == 0
                || oPlan.compareTo("NM") == 0
                || oPlan.compareTo("NQ") == 0
                || oPlan.compareTo("TE01") == 0
                || oPlan.compareTo("TE02") == 0
                || oPlan.compareTo("PT01") == 0
                || oPlan.compareTo("PT02") == 0
                || oPlan.compareTo("PT03") == 0
                || oPlan.compareTo("PT04") == 0
                || oPlan.compareTo("TE12") == 0
                || oPlan.compareTo("TE13") == 0
                || oPlan.compareTo("TE03") == 0
                || oPlan.compareTo("TE04") == 0
                || oPlan.compareTo("TE05") == 0
                || oPlan.compareTo("TE14") == 0
                || oPlan.compareTo("TE17") == 0
                || oPlan.compareTo("TP") == 0
                || oPlan.compareTo("TP1") == 0
                || oPlan.compareTo("TR") == 0
                || oPlan.compareTo("TR1") == 0
                || oPlan.compareTo("TR2") == 0
                || oPlan.compareTo("TW") == 0
                || oPlan.compareTo("TW1") == 0
                || oPlan.compareTo("GDT") == 0
                || oPlan.compareTo("GI01") == 0
                || oPlan.compareTo("GI02") == 0
                || oPlan.compareTo("GI03") == 0
                || oPlan.compareTo("GI04") == 0
                || oPlan.compareTo("GI24") == 0
                || oPlan.compareTo("GI05") == 0
                || oPlan.compareTo("GI16") == 0
                || oPlan.compareTo("GNS") == 0
                || oPlan.compareTo("GNT") == 0
                || oPlan.compareTo("GNU") == 0
                || oPlan.compareTo("GNU2") == 0
                || oPlan.compareTo("GI10") == 0
                || oPlan.compareTo("GI14") == 0
                || oPlan.compareTo("GI15") == 0
                || oPlan.compareTo("GI16") == 0
                || oPlan.compareTo("GNY") == 0
                || oPlan.compareTo("GT01") == 0
                || oPlan.compareTo("GA10") == 0
                || oPlan.compareTo("GA11") == 0
                || oPlan.compareTo("GA12") == 0
                || oPlan.compareTo("GI17") == 0
                || oPlan.compareTo("GI19") == 0
                || oPlan.compareTo("GI20") == 0
                || oPlan.compareTo("GI21") == 0
                || oPlan.compareTo("GI33") == 0
                || oPlan.compareTo("GI34") == 0
                || oPlan.compareTo("GT03") == 0
                || oPlan.compareTo("PL63") == 0) {

            return result;
        } else if (oPlan.compareTo("GE21") == 0) {

            factor = new String[]{"1", "0"};
        } else if (PlanType.isSinglePremiumPlan(oPlan)) {

            // Single premium old plans are split by subtype here. Any subtype not named below is
            // rejected.
            if (PlanType.isThanaPitak(oPlan) || PlanType.isOldSinglePlan(oPlan) || PlanType.isDisablePlan(oPlan)) { // allow use old plan = disable plan
                factor = new String[]{"1", "1"};
            } else if (PlanType.isBankMRTA(oPlan)) {
                factor = new String[]{"1", "0"};
            } else if (PlanType.isMedSingle(oPlan)) {
                // Med single old plans count in full for the first amount and at half for the
                // second. For example, factors {1, 0.5} on a premium of 200 give 200 and 100.
                factor = new String[]{"1", "0.5"};
            } else {
                return result;
            }

        } else if (PlanType.is5Plan(oPlan)) {
            factor = new String[]{"5", "5"};
        } else if (PlanType.is10Plan(oPlan)) {
            factor = new String[]{"10", "10"};
        } else if (oPlan.compareTo("NA") == 0) {
            factor = new String[]{"1.2", "1.2"};
        } else if (oPlan.compareTo("EN14") == 0) {

            // The second factor for EN14 depends on the size of the premium. Above 1000000 it is
            // 0.3, so 2000000 gets factors {1, 0.3}. At exactly 1000000 or below it is 0.
            if (M.cmps(annualPrem, "1000000") > 0) {
                factor = new String[]{"1", "0.3"};
            } else {
                factor = new String[]{"1", "0"};
            }

        } else if (oPlan.compareTo("TE08") == 0) {
            factor = new String[]{"1", "0"};
        } else if (oPlan.compareTo("GNW") == 0 || oPlan.compareTo("GE11") == 0) {
            factor = new String[]{"2.1", "2.1"};
        } else if (oPlan.compareTo("GE02") == 0 || oPlan.compareTo("GW12") == 0 || oPlan.compareTo("GW15") == 0) {

            factor = new String[]{"2", "2"};
        } else if (oPlan.compareTo("GE10") == 0) {
            factor = new String[]{"3", "3"};
        } else if (oPlan.compareTo("EW") == 0
                || oPlan.compareTo("EX") == 0
                || oPlan.compareTo("EY") == 0
                || oPlan.compareTo("EN41") == 0) {

            factor = new String[]{"2", "2"};
        } else if (Character.isDigit(oPlan.charAt(1)) && (oPlan.charAt(0) == 'A' || oPlan.charAt(0) == 'B' || oPlan.charAt(0) == 'C')) {
            // Old plans whose code is A, B or C followed by a digit take that single digit as both
            // factors. For example, "B3" gives {"3","3"} and "A1" gives {"1","1"}. Only the second
            // character is read, so "C12" gives 1. This branch requires oPlan to have at least two
            // characters; a one-character oPlan reaching this test throws
            // StringIndexOutOfBoundsException.
            factor = new String[]{oPlan.substring(1, 2), oPlan.substring(1, 2)};
        } else if (oPlan.compareTo("ME") == 0 || oPlan.compareTo("MF") == 0) {
            factor = new String[]{"0", "0"};
        } else if (oPlan.compareTo("WE") == 0) {
            factor = new String[]{"0", "0"};
        } else {
            factor = new String[]{"1", "1"};
        }

        if (modeCode == 'A' || modeCode == 'E' || modeCode == 'U') {
            // In modes A, E and U each factor is capped at 1 and never raised. For example,
            // {"10","10"} becomes {"1","1"} and {"2.1","2.1"} becomes {"1","1"}, while {"1","0.5"}
            // is left unchanged.
            factor[0] = M.cmps(factor[0], "1") > 0 ? "1" : factor[0];
            factor[1] = M.cmps(factor[1], "1") > 0 ? "1" : factor[1];
        }

        System.out.println("TEST 1 ");
        if (PlanType.isBankMRTA(nPlan)) {

            System.out.println("TEST 2 ");
            if (PlanType.isBankMRTA(oPlan)) {

                // When both plans are bank MRTA, only the second factor is forced. It becomes 0
                // for these four old plans and 1 for all others, replacing any value from the
                // table or from the mode cap.
                if (oPlan.compareTo("LE19") == 0 || oPlan.compareTo("LE24") == 0 || oPlan.compareTo("L029") == 0 || oPlan.compareTo("L028") == 0) {

                    factor[1] = "0";
                } else {
                    factor[1] = "1";
                }
            } else {
                System.out.println("TEST 3 ");
                // When a bank MRTA new plan replaces a non-MRTA old plan, the second factor is
                // always 0. The first factor is also cleared for the listed new plans and for the
                // TLICOOP and GOV bank med types.
                factor[1] = "0";

                if (nPlan.compareTo("LE26") == 0
                        || nPlan.compareTo("LE27") == 0
                        || nPlan.compareTo("LE28") == 0
                        || nPlan.compareTo("ML39") == 0
                        || nPlan.compareTo("LE86") == 0
                        || nPlan.compareTo("LE87") == 0
                        || nPlan.compareTo("LE88") == 0
                        || nPlan.compareTo("LE89") == 0
                        || nPlan.compareTo("L014") == 0
                        || nPlan.compareTo("L015") == 0
                        || nPlan.compareTo("L016") == 0
                        || nPlan.compareTo("L017") == 0
                        || nPlan.compareTo("L018") == 0
                        || nPlan.compareTo("L019") == 0
                        || nPlan.compareTo("ML67") == 0
                        || nPlan.compareTo("ML68") == 0
                        || nPlan.compareTo("ML69") == 0
                        || nPlan.compareTo("ML70") == 0
                        || nPlan.compareTo("ML71") == 0
                        || nPlan.compareTo("ML72") == 0
                        || nPlan.compareTo("ML73") == 0
                        || nPlan.compareTo("ML74") == 0
                        || nPlan.compareTo("ML75") == 0
                        || nPlan.compareTo("ML76") == 0
                        || nPlan.compareTo("ML77") == 0
                        || nPlan.compareTo("ML78") == 0
                        || nPlan.compareTo("ML79") == 0
                        || nPlan.compareTo("ML80") == 0
                        || nPlan.compareTo("ML81") == 0
                        || nPlan.compareTo("ML82") == 0
                        || nPlan.compareTo("ML83") == 0
                        || nPlan.compareTo("ML84") == 0
                        || nPlan.compareTo("OD11") == 0
                        || nPlan.compareTo("OD12") == 0
                        || nPlan.compareTo("OD13") == 0
                        || nPlan.compareTo("OD14") == 0
                        || nPlan.compareTo("OD15") == 0
                        || nPlan.compareTo("OD16") == 0
                        || nPlan.compareTo("PL22") == 0
                        || nPlan.compareTo("PL24") == 0
                        || nPlan.compareTo("PL26") == 0
                        || nPlan.compareTo("PL27") == 0
                        || nPlan.compareTo("PL28") == 0
                        || nPlan.compareTo("PL29") == 0
                        || nPlan.compareTo("PL30") == 0
                        || nPlan.compareTo("PL31") == 0
                        || nPlan.compareTo("PL32") == 0
                        || nPlan.compareTo("L020") == 0
                        || nPlan.compareTo("L022") == 0
                        || nPlan.compareTo("L023") == 0
                        || nPlan.compareTo("L024") == 0
                        || nPlan.compareTo("L025") == 0
                        || nPlan.compareTo("L026") == 0
                        || nPlan.compareTo("L027") == 0
                        || nPlan.compareTo("L028") == 0
                        || nPlan.compareTo("L029") == 0
                        || nPlan.compareTo("L030") == 0
                        || nPlan.compareTo("L031") == 0
                        || nPlan.compareTo("L032") == 0
                        || nPlan.compareTo("L033") == 0
                        || nPlan.compareTo("L034") == 0
                        || nPlan.compareTo("L035") == 0
                        || nPlan.compareTo("L037") == 0
                        || nPlan.compareTo("ML88") == 0
                        || nPlan.compareTo("PT05") == 0
                        || nPlan.compareTo("PT12") == 0
                        || nPlan.compareTo("PT06") == 0
                        || nPlan.compareTo("PT07") == 0
                        || nPlan.compareTo("PT08") == 0
                        || nPlan.compareTo("OD17") == 0
                        || nPlan.compareTo("OD18") == 0
                        || nPlan.compareTo("ML87") == 0
                        || nPlan.compareTo("PL42") == 0
                        || nPlan.compareTo("PL50") == 0
                        || nPlan.compareTo("ML85") == 0
                        || nPlan.compareTo("ML91") == 0
                        || nPlan.compareTo("PL56") == 0
                        || nPlan.compareTo("OD19") == 0
                        || nPlan.compareTo("L038") == 0
                        || nPlan.compareTo("L039") == 0
                        || nPlan.compareTo("L040") == 0
                        || nPlan.compareTo("L041") == 0
                        || nPlan.compareTo("PT21") == 0
                        || nPlan.compareTo("PT22") == 0
                        || nPlan.compareTo("L042") == 0
                        || nPlan.compareTo("L043") == 0
                        || nPlan.compareTo("L044") == 0
                        || nPlan.compareTo("L045") == 0
                        || nPlan.compareTo("ML93") == 0
                        || nPlan.compareTo("ML94") == 0
                        || nPlan.compareTo("ML95") == 0
                        || nPlan.compareTo("ML96") == 0
                        || nPlan.compareTo("ML98") == 0
                        || nPlan.compareTo("ML99") == 0
                        || PlanType.isTLICOOPPlan(nPlan)
                        || PlanType.isGOVBankMed(nPlan)) {
                    factor[0] = "0";
                }
                System.out.println("TEST 4 " + factor[0]);

            }
        } else {
            System.out.println("else MRTA ");
            if (PlanType.isSoldierPlan(nPlan) || nPlan.compareTo("EN38") == 0) {
                // The "M0" prefix sweeps in every old plan code that starts with those two
                // characters, M006 among them, alongside bank MRTA plans.
                if (PlanType.isBankMRTA(oPlan) || oPlan.startsWith("M0")) {
                    factor[1] = "0";
                }
            } else if (nPlan.compareTo("GT05") == 0
                    || nPlan.compareTo("GT06") == 0
                    || nPlan.compareTo("GE19") == 0
                    || nPlan.compareTo("GE22") == 0
                    || nPlan.compareTo("PT01") == 0
                    || nPlan.compareTo("PT02") == 0
                    || nPlan.compareTo("PT03") == 0
                    || nPlan.compareTo("PT04") == 0) {
                System.out.println("end  MRTA ");

                if (PlanType.isBankMRTA(oPlan) || oPlan.startsWith("M0")) {
                    factor[0] = "0";
                    factor[1] = "0";
                }
            } else if (PlanType.isBankMRTA(oPlan)) {
                System.out.println(" His=CL && App=OL-----");

                // Old bank MRTA plans are disallowed here against new plans not covered by the
                // branches above.
                if (PlanType.isBankMRTA(nPlan) == false) {
                    //restrict old plan & allow new plan
                    factor = new String[]{"0", "0"};
                }
            }
        }
        System.out.println("end  aMRTA ---+++  " + factor[0]);

        // The adjustments below run after this multiplication, so they overwrite the resulting
        // amounts directly, not the factors. Setting "0" here gives a zero amount. Where several
        // of the following if/else chains match the same nPlan, the later chain replaces what an
        // earlier one set.
        factor[0] = M.multiply(factor[0], annualPrem, 0);
        factor[1] = M.multiply(factor[1], annualPrem, 0);

        if (nPlan.compareTo("TE08") == 0) {
            factor[1] = "0";
        }
        if (nPlan.compareTo("GE21") == 0) {
            factor[1] = "0";
        }
        // Old industrial plans lose only the second amount. Old PA plans lose both.
        if (nPlan.compareTo("GE12") == 0
                && PlanType.isIndustrialPlan(oPlan)) {
            factor[1] = "0";
        } else if (nPlan.compareTo("GE12") == 0
                && PlanType.isPAPlan(oPlan)) {
            factor = new String[]{"0", "0"};
        }
        if (nPlan.compareTo("GE13") == 0 && PlanType.isIndustrialPlan(oPlan)) {
            factor[1] = "0";
        } else if (nPlan.compareTo("GE13") == 0 && PlanType.isPAPlan(oPlan)) {
            factor = new String[]{"0", "0"};
        } else if (nPlan.compareTo("GE13") == 0
                && (PlanType.isBankMRTA(oPlan) || oPlan.startsWith("M0"))) {
            factor[1] = "0";
        }
        if (nPlan.compareTo("GE14") == 0 && PlanType.isIndustrialPlan(oPlan)) {
            factor[1] = "0";
        } else if (nPlan.compareTo("GE14") == 0 && PlanType.isPAPlan(oPlan)) {
            factor = new String[]{"0", "0"};
        } else if ((nPlan.compareTo("GE14") == 0 || nPlan.compareTo("GE05") == 0)
                && (PlanType.isBankMRTA(oPlan) || oPlan.startsWith("M0"))) {
            factor[1] = "0";
        }
        if (nPlan.compareTo("GE15") == 0 && PlanType.isIndustrialPlan(oPlan)) {
            factor[1] = "0";
        } else if (nPlan.compareTo("GE15") == 0 && PlanType.isPAPlan(oPlan)) {
            factor = new String[]{"0", "0"};
        } else if (nPlan.compareTo("GE15") == 0
                && (PlanType.isBankMRTA(oPlan) || oPlan.startsWith("M0"))) {
            factor[1] = "0";
        }
        // MF, PA, bank MRTA and "M0" old plans all give zero for these new plans. The else-if
        // order means only the first matching condition in a chain applies.
        if (nPlan.compareTo("GE16") == 0 && oPlan.equals("MF")) {
            factor = new String[]{"0", "0"};
        } else if (nPlan.compareTo("GE16") == 0 && PlanType.isPAPlan(oPlan)) {
            factor = new String[]{"0", "0"};
        } else if (nPlan.compareTo("GE16") == 0
                && (PlanType.isBankMRTA(oPlan) || oPlan.startsWith("M0"))) {
            factor = new String[]{"0", "0"};
        }
        if (nPlan.compareTo("GW12") == 0 && oPlan.equals("MF")) {
            factor = new String[]{"0", "0"};
        }
        if (nPlan.compareTo("GW15") == 0 && oPlan.equals("MF")) {
            factor = new String[]{"0", "0"};
        } else if (nPlan.compareTo("GW12") == 0 && PlanType.isPAPlan(oPlan)) {
            factor = new String[]{"0", "0"};
        } else if (nPlan.compareTo("GW15") == 0 && PlanType.isPAPlan(oPlan)) {
            factor = new String[]{"0", "0"};
        } else if (nPlan.compareTo("GW12") == 0
                && (PlanType.isBankMRTA(oPlan) || oPlan.startsWith("M0"))) {
            factor = new String[]{"0", "0"};
        } else if ((nPlan.compareTo("GW15") == 0
                || nPlan.compareTo("GW16") == 0
                || nPlan.compareTo("GW18") == 0
                || nPlan.compareTo("GE20") == 0)
                && (PlanType.isBankMRTA(oPlan) || oPlan.startsWith("M0"))) {
            factor = new String[]{"0", "0"};
        }
        if (nPlan.compareTo("GE19") == 0 && oPlan.equals("MF")) {
            factor = new String[]{"0", "0"};
        } else if (nPlan.compareTo("GE19") == 0 && PlanType.isPAPlan(oPlan)) {
            factor = new String[]{"0", "0"};
        } else if (nPlan.compareTo("GE19") == 0
                && (PlanType.isBankMRTA(oPlan) || oPlan.startsWith("M0"))) {
            factor = new String[]{"0", "0"};
        } else if (nPlan.compareTo("GE22") == 0 && oPlan.equals("MF")) {
            factor = new String[]{"0", "0"};
        } else if (nPlan.compareTo("GE22") == 0 && PlanType.isPAPlan(oPlan)) {
            factor = new String[]{"0", "0"};
        } else if (nPlan.compareTo("GE22") == 0
                && (PlanType.isBankMRTA(oPlan) || oPlan.startsWith("M0"))) {
            factor = new String[]{"0", "0"};
        } else if (PlanType.isNewTMO1(nPlan)
                && (PlanType.isBankMRTA(oPlan) || oPlan.startsWith("M0"))) {
            // For these new plans only the first amount is cleared. The second amount stays.
            factor[0] = "0";
        } else if (nPlan.compareTo("TE12") == 0
                && (PlanType.isBankMRTA(oPlan) || oPlan.startsWith("M0"))) {
            factor[0] = "0";
        } else if (nPlan.compareTo("TE13") == 0
                && (PlanType.isBankMRTA(oPlan) || oPlan.startsWith("M0"))) {
            factor[0] = "0";
        } else if (nPlan.compareTo("GT07") == 0
                && (PlanType.isBankMRTA(oPlan) || oPlan.startsWith("M0"))) {
            factor = new String[]{"0", "0"};
        } else if (nPlan.compareTo("GT08") == 0
                && (PlanType.isBankMRTA(oPlan) || oPlan.startsWith("M0"))) {
            factor = new String[]{"0", "0"};
        } else if (nPlan.compareTo("GT09") == 0
                && (PlanType.isBankMRTA(oPlan) || oPlan.startsWith("M0"))) {
            factor = new String[]{"0", "0"};
        } else if ((nPlan.compareTo("PT01") == 0
                || nPlan.compareTo("PT02") == 0
                || nPlan.compareTo("PT03") == 0
                || nPlan.compareTo("PT04") == 0)
                && (PlanType.isBankMRTA(oPlan) || oPlan.startsWith("M0"))) {
            factor = new String[]{"0", "0"};
        }
        if (nPlan.compareTo("GE21") == 0
                && oPlan.equals("MF")) {
            factor = new String[]{"0", "0"};
        } else if (nPlan.compareTo("GE21") == 0
                && PlanType.isPAPlan(oPlan)) {
            factor = new String[]{"0", "0"};
        } else if (nPlan.compareTo("GE21") == 0
                && (PlanType.isBankMRTA(oPlan) || oPlan.startsWith("M0"))) {
            factor = new String[]{"0", "0"};
        }

        // old plan without a plan spec is not allowed unless the new plan is a bank MRTA plan
        System.out.println("chk PlanSpec.getPlan() - " + PlanSpec.getPlan(oPlan));
        // This check runs last on purpose, so it overrides every per-plan adjustment above. If
        // there is no plan spec for oPlan, the result is zero unless nPlan is a bank MRTA plan.
        if (PlanSpec.getPlan(oPlan) == null) {
            if (!PlanType.isBankMRTA(nPlan)) {
                factor = new String[]{"0", "0"};
            }
        }
        return factor;
    }
}
