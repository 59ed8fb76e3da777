/*
 * Describes one insurance plan through the TLPlan methods and builds its rider lists from static
 * tables. Most methods return constant fixed-width strings. The validation methods compare their
 * input against those constants, and each failure stores a message in err, which lastError returns
 * until a later failure replaces it. riderType(String, String, String, String) checks its
 * arguments, picks one of three table sets by the first character of sex, and hands it to
 * getPArider. getPArider turns the five rows of the chosen plan block into Rtemp records. The
 * tables are static and shared by all instances.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.cfile.Rtemp;
import utility.support.DateInfo;

/**
 * Each DFxy table is indexed [plan block][rider row][0 = sum, 1 = premium] and holds three blocks
 * of five rows of nine-digit strings; block 0 is all zeros. getPArider reads a DF1 table for mode
 * '1' and a DF0 table for mode '0'. The last digit follows the sex code, and the trailing s or c
 * follows indicator S or C, as the calls in riderType show.
 */
public class PlanDF implements TLPlan
{
    /**
     * Four rider codes, each padded to three characters, returned by riderType() and
     * riderType(false).
     */
    private static final String typeOfRider[] =
        { "DD ", "CL ", "MC ", "MA "};

    /**
     * The same codes with "CD " inserted third, giving five entries that line up with the five
     * rows of each DF table block.
     */
    private static final String typeOfRider2[] =
        { "DD ", "CL ", "CD ", "MC ", "MA "};

    //: # , P1 , SUM|PREM
    private static final String DF11s[][][] = {
        {
        {       "000000000", "000000000"},
        {       "000000000", "000000000"},
        {       "000000000", "000000000"},
        {       "000000000", "000000000"},
        {       "000000000", "000000000"}
        },

        {{       "000500000", "000000900"},
        {       "000100000", "000000180"},
        {       "000250000", "000000000"},
        {       "000050000", "000000000"},
        {       "000500000", "000000000"}
        },

        {{       "001000000", "000001800"},
        {       "000100000", "000000180"},
        {       "000500000", "000000000"},
        {       "000100000", "000000000"},
        {       "001000000", "000000000"}
        }

    };

    //: # , P0 , SUM|PREM
    private static final String DF01s[][][] = {
        {
        {       "000000000", "000000000"},
        {       "000000000", "000000000"},
        {       "000000000", "000000000"},
        {       "000000000", "000000000"},
        {       "000000000", "000000000"}
        },

        {{       "000500000", "000000075"},
        {       "000100000", "000000015"},
        {       "000250000", "000000000"},
        {       "000050000", "000000000"},
        {       "000500000", "000000000"}
        },

        {{       "001000000", "000000150"},
        {       "000100000", "000000015"},
        {       "000500000", "000000000"},
        {       "000100000", "000000000"},
        {       "001000000", "000000000"}
        }

    };

    //: # , P1 , SUM|PREM
    private static final String DF12s[][][] = {
        {
        {       "000000000", "000000000"},
        {       "000000000", "000000000"},
        {       "000000000", "000000000"},
        {       "000000000", "000000000"},
        {       "000000000", "000000000"}
        },

        {{       "000500000", "000000720"},
        {       "000100000", "000000144"},
        {       "000250000", "000000000"},
        {       "000050000", "000000000"},
        {       "000500000", "000000000"}
        },

        {{       "001000000", "000001440"},
        {       "000100000", "000000144"},
        {       "000500000", "000000000"},
        {       "000100000", "000000000"},
        {       "001000000", "000000000"}
        }

    };

    //: # , P0 , SUM|PREM
    private static final String DF02s[][][] = {
        {
        {       "000000000", "000000000"},
        {       "000000000", "000000000"},
        {       "000000000", "000000000"},
        {       "000000000", "000000000"},
        {       "000000000", "000000000"}
        },

        {{       "000500000", "000000060"},
        {       "000100000", "000000012"},
        {       "000250000", "000000000"},
        {       "000050000", "000000000"},
        {       "000500000", "000000000"}
        },

        {{       "001000000", "000000120"},
        {       "000100000", "000000012"},
        {       "000500000", "000000000"},
        {       "000100000", "000000000"},
        {       "001000000", "000000000"}
        }

    };

    //: # , P1 , SUM|PREM
    private static final String DF13s[][][] = {
        {
        {       "000000000", "000000000"},
        {       "000000000", "000000000"},
        {       "000000000", "000000000"},
        {       "000000000", "000000000"},
        {       "000000000", "000000000"}
        },

        {{       "000500000", "000001620"},
        {       "000100000", "000000324"},
        {       "000250000", "000000000"},
        {       "000050000", "000000000"},
        {       "000500000", "000000000"}
        },

        {{       "001000000", "000003240"},
        {       "000100000", "000000324"},
        {       "000500000", "000000000"},
        {       "000100000", "000000000"},
        {       "001000000", "000000000"}
        }

    };

    //: # , P0 , SUM|PREM
    private static final String DF03s[][][] = {
        {
        {       "000000000", "000000000"},
        {       "000000000", "000000000"},
        {       "000000000", "000000000"},
        {       "000000000", "000000000"},
        {       "000000000", "000000000"}
        },

        {{       "000500000", "000000135"},
        {       "000100000", "000000027"},
        {       "000250000", "000000000"},
        {       "000050000", "000000000"},
        {       "000500000", "000000000"}
        },

        {{       "001000000", "000000270"},
        {       "000100000", "000000027"},
        {       "000500000", "000000000"},
        {       "000100000", "000000000"},
        {       "001000000", "000000000"}
        }

    };

    //: # , P1 , SUM|PREM
    private static final String DF11c[][][] = {
        {
        {       "000000000", "000000000"},
        {       "000000000", "000000000"},
        {       "000000000", "000000000"},
        {       "000000000", "000000000"},
        {       "000000000", "000000000"}
        },

        {{       "000500000", "000000900"},
        {       "000100000", "000000180"},
        {       "000250000", "000000000"},
        {       "000050000", "000000000"},
        {       "000500000", "000000000"}
        },

        {{       "001000000", "000001800"},
        {       "000100000", "000000180"},
        {       "000500000", "000000000"},
        {       "000100000", "000000000"},
        {       "001000000", "000000000"}
        }

    };

    //: # , P0 , SUM|PREM
    private static final String DF01c[][][] = {
        {
        {       "000000000", "000000000"},
        {       "000000000", "000000000"},
        {       "000000000", "000000000"},
        {       "000000000", "000000000"},
        {       "000000000", "000000000"}
        },

        {{       "000500000", "000000075"},
        {       "000100000", "000000015"},
        {       "000250000", "000000000"},
        {       "000050000", "000000000"},
        {       "000500000", "000000000"}
        },

        {{       "001000000", "000000150"},
        {       "000100000", "000000015"},
        {       "000500000", "000000000"},
        {       "000100000", "000000000"},
        {       "001000000", "000000000"}
        }

    };

    //: # , P1 , SUM|PREM
    private static final String DF12c[][][] = {
        {
        {       "000000000", "000000000"},
        {       "000000000", "000000000"},
        {       "000000000", "000000000"},
        {       "000000000", "000000000"},
        {       "000000000", "000000000"}
        },

        {{       "000500000", "000000720"},
        {       "000100000", "000000144"},
        {       "000250000", "000000000"},
        {       "000050000", "000000000"},
        {       "000500000", "000000000"}
        },

        {{       "001000000", "000001440"},
        {       "000100000", "000000144"},
        {       "000500000", "000000000"},
        {       "000100000", "000000000"},
        {       "001000000", "000000000"}
        }

    };

    //: # , P0 , SUM|PREM
    private static final String DF02c[][][] = {
        {
        {       "000000000", "000000000"},
        {       "000000000", "000000000"},
        {       "000000000", "000000000"},
        {       "000000000", "000000000"},
        {       "000000000", "000000000"}
        },

        {{       "000500000", "000000060"},
        {       "000100000", "000000012"},
        {       "000250000", "000000000"},
        {       "000050000", "000000000"},
        {       "000500000", "000000000"}
        },

        {{       "001000000", "000000120"},
        {       "000100000", "000000012"},
        {       "000500000", "000000000"},
        {       "000100000", "000000000"},
        {       "001000000", "000000000"}
        }

    };

    //: # , P1 , SUM|PREM
    private static final String DF13c[][][] = {
        {
        {       "000000000", "000000000"},
        {       "000000000", "000000000"},
        {       "000000000", "000000000"},
        {       "000000000", "000000000"},
        {       "000000000", "000000000"}
        },

        {{       "000500000", "000001620"},
        {       "000100000", "000000324"},
        {       "000250000", "000000000"},
        {       "000050000", "000000000"},
        {       "000500000", "000000000"}
        },

        {{       "001000000", "000003240"},
        {       "000100000", "000000324"},
        {       "000500000", "000000000"},
        {       "000100000", "000000000"},
        {       "001000000", "000000000"}
        }

    };

    //: # , P0 , SUM|PREM
    private static final String DF03c[][][] = {
        {
        {       "000000000", "000000000"},
        {       "000000000", "000000000"},
        {       "000000000", "000000000"},
        {       "000000000", "000000000"},
        {       "000000000", "000000000"}
        },

        {{       "000500000", "000000135"},
        {       "000100000", "000000027"},
        {       "000250000", "000000000"},
        {       "000050000", "000000000"},
        {       "000500000", "000000000"}
        },

        {{       "001000000", "000000270"},
        {       "000100000", "000000027"},
        {       "000500000", "000000000"},
        {       "000100000", "000000000"},
        {       "001000000", "000000000"}
        }

    };

    /**
     * Package-private, so only code in the insure package can build a PlanDF. err starts empty so
     * that lastError() returns an empty string until some check fails.
     */
    PlanDF()
    {
        err = "";
    }

    public String code()
    {
        return "DF  ";
    }

    public String name()
    {
        return M
            .stou("\u00a1\u00c3\u00c1\u00b8\u00c3\u00c3\u00c1\u00ec\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8\u00ca\u00e8\u00c7\u00b9\u00ba\u00d8\u00a4\u00a4\u00c5 \u00e1\u00c5\u00d0\u00a4\u00e8\u00d2\u00aa\u00b4\u00e0\u00aa\u00c2\u00ba\u00d1\u00b5\u00c3\u00e0\u00a4\u00c3\u00b4\u00d4\u00b5");
    }

    /**
     * Paying and term years are both fixed at "01", and the plan-taking variants below ignore
     * their argument and return the same value.
     */
    public String pPayYear()
    {
        return "01";
    }

    public String pEndowmentYear()
    {
        return "01";
    }

    public String payType()
    {
        return "0";
    }

    public String endowmentType()
    {
        return "0";
    }

    public String payYear(String plan)
    {
        return "01";
    }

    public String endowmentYear(String plan)
    {
        return "01";
    }

    public String accident()
    {
        return "1";
    }

    public String disable()
    {
        return "1";
    }

    public String discount()
    {
        return "0";
    }

    public String matureAmount()
    {
        return "000"; //*: คูณด้วยทุน กี่เท่า
    }

    /**
     * Lower bound for the two-argument age check; the plan-type overload below gives "00" instead.
     */
    public String minAge()
    {
        return "20";
    }

    /**
     * Only the first character is read, so an empty planType throws
     * StringIndexOutOfBoundsException. Types '1', '2' and '3' give "00", while 'M' and every other
     * character give null.
     */
    public String minAge(String planType)
    {
        switch (planType.charAt(0))
        {
        case 'M':
        default:
            return null;
        case '1':
            return "00";

        case '2':
            return "00";

        case '3':
            return "00";
        }

    }

    /**
     * Both maxAge variants ignore their arguments, so every plan and plan type shares the upper
     * bound "60".
     */
    public String maxAge(String plan)
    {
        return "60";
    }

    public String maxAge(String plan, String planType)
    {
        return "60";
    }

    public String minSum()
    {
        return "000000000";
    }

    /**
     * minMaxSum below always returns true and never reads this value.
     */
    public String maxSum(String plan)
    {
        return "000100000";
    }

    public String lifePay()
    {
        return "0000";
    }

    public String accPay()
    {
        return "0100";
    }

    public String dividend()
    {
        return "0";
    }

    public String surrender()
    {
        return "0";
    }

    public String cashAt(String plan, String year)
    {
        return "0";
    }

    public String apl()
    {
        return "0";
    }

    public String minPremium()
    {
        return null;
    }

    public String maxPremium()
    {
        return null;
    }

    public String interestRate()
    {
        return "000";
    }

    public String matureInterest()
    {
        return "000";
    }

    public String loanInterest()
    {
        return "0000";
    }

    public String deVoid()
    {
        return "Y";
    }

    public String rider()
    {
        return "1";
    }

    public String policyType()
    {
        return "O";
    }

    public String approvedBy()
    {
        return "1";
    }

    /**
     * Compared as text by validPlan, which matches date order only while both sides are
     * eight-digit strings.
     */
    public String issueDate()
    {
        return "25500401";
    }

    /**
     * All nines, so every eight-digit date string passes the upper bound in validPlan.
     */
    public String endDate()
    {
        return "99999999";
    }

    public String commissionRate(String plan, String planType, String planNo)
    {
        return "00000";
    }

    public String commissionPeriod()
    {
        return "00";
    }

    /**
     * Always zero whatever the arguments; the rider premiums this class reports come from the DF
     * tables through getPArider.
     */
    public String premium(String age, String plan, String planType, String mode)
    {
        return "000000000";
    }

    public String sum(String age, String plan, String planType)
    {
        return null;
    }

    public String AmtOfCoverage(String amount)
    {
        return M.setlen(amount, 10);
    }

// validation
    public boolean minMaxAge(String age, String plan)
    {
        // Passes when M.cmps places age at or above minAge() and at or below maxAge(plan). With
        // the constants here, "20" and "60" both pass.
        if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(plan)) <= 0)
            return true;
        // The message rebuilds its range from the same two calls, so changing a bound also changes
        // the text. err is only written on failure, so a passing call leaves any earlier message
        // in place for lastError().
        err = M
            .stou(new StringBuffer()
                .append("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DF : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (")
                .append(M.edits(minAge())).append("-").append(M.edits(maxAge(plan))).append(")")
                .toString());
        return false;
    }

    public boolean minMaxAge(String age, String plan, String planType)
    {
        // Uses the plan-type bounds, so for types '1' to '3' the accepted range is "00" to "60".
        if (M.cmps(age, minAge(planType)) >= 0 && M.cmps(age, maxAge(plan, planType)) <= 0)
            return true;
        // Same message layout as the two-argument check, filled with the plan-type bounds.
        err = M
            .stou(new StringBuffer()
                .append("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DF : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (")
                .append(M.edits(minAge(planType))).append("-").append(M.edits(maxAge(plan, planType)))
                .append(")").toString());
        return false;
    }

    /**
     * Always passes; the premium is not compared with minPremium() or maxPremium().
     */
    public boolean minMaxPm(String premium)
    {
        return true;
    }

    public boolean minMaxSum(String sum, String plan)
    {
        return true;
    }

    public boolean validPlan(String date)
    {
        // Plain String.compareTo, so a date that is shorter or in another field order is compared
        // character by character, not as a date.
        if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0)
            return true;
        // The failure message quotes both bounds, each passed through DateInfo.formatDate(1, ...).
        err = M.stou(new StringBuffer().append("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DF : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  ")
            .append(DateInfo.formatDate(1, issueDate())).append(" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  ")
            .append(DateInfo.formatDate(1, endDate())).toString());
        return false;
    }

    public String[] riderType()
    {
        return typeOfRider;
    }

    /**
     * true gives the five-code list with "CD ", false the four-code list. The shared static arrays
     * themselves are returned, so a caller that changes an element changes it for every later
     * caller.
     */
    public String[] riderType(boolean PA_has_dd)
    {
        if (PA_has_dd)
            return typeOfRider2;
        return typeOfRider;
    }

    public Vector riderType(String p_pai_ind, String sex, String PAmode, String PAplanNo)
    {
        // Starts empty. If sex is not '1', '2' or '3', none of the branches below replaces it, so
        // that case returns an empty vector rather than the one-null vector of the guard.
        Vector vector = new Vector();
        // Returns a one-element vector holding null, not an empty vector, when the indicator is
        // neither 'C' nor 'S', when the plan number starts with '0', or when it is not below the
        // table length. Callers must test element 0 for null rather than checking size. The upper
        // bound is M.itoc(DF11s.length); all six table pairs share DF11s's length of 3.
        if ((p_pai_ind.charAt(0) != 'C' && p_pai_ind.charAt(0) != 'S') || PAplanNo.charAt(0) == '0'
            || M.cmps(PAplanNo,M.itoc(DF11s.length)) >= 0)
        {
            vector.addElement(null);
            return vector;
        }
        // Prints the sex code to standard output on every call that passes the guard.
        System.out.println(new StringBuffer().append("in riderType: ").append(sex).toString());
        // Arguments go in the order getPArider expects: C mode-1, C mode-0, S mode-1, S mode-0.
        // For example, sex "2" passes DF12c, DF02c, DF12s, DF02s.
        if (sex.charAt(0) == '1')
            vector = getPArider(p_pai_ind, PAmode, PAplanNo, DF11c, DF01c, DF11s, DF01s);
        else if (sex.charAt(0) == '2')
            vector = getPArider(p_pai_ind, PAmode, PAplanNo, DF12c, DF02c, DF12s, DF02s);
        else if (sex.charAt(0) == '3')
            vector = getPArider(p_pai_ind, PAmode, PAplanNo, DF13c, DF03c, DF13s, DF03s);
        return vector;
    }

    /**
     * Does not check PAplanNo itself. Any index from M.ctoi outside 0 to 2 throws
     * ArrayIndexOutOfBoundsException, so a direct caller must apply the same limits as riderType's
     * guard.
     */
    public Vector getPArider(String p_pai_ind, String PAmode, String PAplanNo, String CDF[][][],
        String CDFXX[][][], String SDF[][][], String SDFXX[][][])
    {
        // Five codes and five names, one per table row: row i of the plan block gives the sum and
        // premium for entry i.
        String ridertypeS[] =
            { "DD ", "CL ", "CD ", "MC ", "MA"};
        String ridernameS[] =
            {
            "\u00a1\u00d2\u00c3\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5 \u00ca\u00d9\u00ad\u00e0\u00ca\u00d5\u00c2\u00cd\u00c7\u00d1\u00c2\u00c7\u00d0 \u00ca\u00d2\u00c2\u00b5\u00d2 \u00cb\u00c3\u00d7\u00cd\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00b6\u00d2\u00c7\u00c3\u00ca\u00d4\u00e9\u00b9\u00e0\u00aa\u00d4\u00a7(\u00cd\u00ba1)",
            "\u00a4\u00e8\u00d2\u00aa\u00b4\u00e0\u00aa\u00c2\u00ba\u00d1\u00b5\u00c3\u00e0\u00a4\u00c3\u00b4\u00d4\u00b5 \u00a1\u00c3\u00b3\u00d5\u00bc\u00d9\u00e9\u00e0\u00cd\u00d2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5\u00cb\u00c3\u00d7\u00cd\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00b6\u00d2\u00c7\u00c3",
            "\u00a4\u00e8\u00d2\u00aa\u00b4\u00e0\u00aa\u00c2\u00a1\u00c3\u00b3\u00d5\u00bc\u00d9\u00e9\u00e0\u00cd\u00d2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e1\u00c5\u00d0\u00a4\u00d9\u00e8\u00ca\u00c1\u00c3\u00ca\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5\u00a8\u00d2\u00a1\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8\u00be\u00c3\u00e9\u00cd\u00c1\u00a1\u00d1\u00b9",
            "\u00a1\u00d2\u00c3\u00a2\u00d1\u00ba\u00a2\u00d5\u00e8\u00cb\u00c3\u00d7\u00cd\u00e2\u00b4\u00c2\u00ca\u00d2\u00c3\u00c3\u00b6\u00a8\u00d1\u00a1\u00c3\u00c2\u00d2\u00b9\u00c2\u00b9\u00b5\u00ec",
            "\u00a1\u00d2\u00c3\u00b6\u00d9\u00a1\u00a6\u00d2\u00b5\u00a1\u00c3\u00c3\u00c1\u00cb\u00c3\u00d7\u00cd\u00b6\u00d9\u00a1\u00b7\u00d3\u00c3\u00e9\u00d2\u00c2\u00c3\u00e8\u00d2\u00a7\u00a1\u00d2\u00c2"};
        String ridertypeC[] =
            {
            "DD ", "CL", "CD ", "MC ", "MA"};
        String ridernameC[] =
            {
            "\u00a1\u00d2\u00c3\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5 \u00ca\u00d9\u00ad\u00e0\u00ca\u00d5\u00c2\u00cd\u00c7\u00d1\u00c2\u00c7\u00d0 \u00ca\u00d2\u00c2\u00b5\u00d2 \u00cb\u00c3\u00d7\u00cd\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00b6\u00d2\u00c7\u00c3\u00ca\u00d4\u00e9\u00b9\u00e0\u00aa\u00d4\u00a7(\u00cd\u00ba1)",
            "\u00a4\u00e8\u00d2\u00aa\u00b4\u00e0\u00aa\u00c2\u00ba\u00d1\u00b5\u00c3\u00e0\u00a4\u00c3\u00b4\u00d4\u00b5 \u00a1\u00c3\u00b3\u00d5\u00bc\u00d9\u00e9\u00e0\u00cd\u00d2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5\u00cb\u00c3\u00d7\u00cd\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00b6\u00d2\u00c7\u00c3",
            "\u00a4\u00e8\u00d2\u00aa\u00b4\u00e0\u00aa\u00c2\u00a1\u00c3\u00b3\u00d5\u00bc\u00d9\u00e9\u00e0\u00cd\u00d2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e1\u00c5\u00d0\u00a4\u00d9\u00e8\u00ca\u00c1\u00c3\u00ca\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5\u00a8\u00d2\u00a1\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8\u00be\u00c3\u00e9\u00cd\u00c1\u00a1\u00d1\u00b9",
            "\u00a1\u00d2\u00c3\u00a2\u00d1\u00ba\u00a2\u00d5\u00e8\u00cb\u00c3\u00d7\u00cd\u00e2\u00b4\u00c2\u00ca\u00d2\u00c3\u00c3\u00b6\u00a8\u00d1\u00a1\u00c3\u00c2\u00d2\u00b9\u00c2\u00b9\u00b5\u00ec",
            "\u00a1\u00d2\u00c3\u00b6\u00d9\u00a1\u00a6\u00d2\u00b5\u00a1\u00c3\u00c3\u00c1\u00cb\u00c3\u00d7\u00cd\u00b6\u00d9\u00a1\u00b7\u00d3\u00c3\u00e9\u00d2\u00c2\u00c3\u00e8\u00d2\u00a7\u00a1\u00d2\u00c2"};
        // Field names and widths for each Rtemp record. The rider code gets 3 characters, the name
        // 100, and sum and premium 9 each, matching the nine-digit table strings.
        String riderGenerate[] =
            {
            "riderType", "riderName", "sum", "premium"
        };
        int riderLength[] =
            {
            3, 100, 9, 9
        };
        Vector vector = new Vector();
        Rtemp rtemp = new Rtemp(riderGenerate, riderLength);
        // Indicator 'S' reads the S tables and 'C' the C tables. Any other indicator yields a
        // single null element, the same shape riderType's guard returns.
        switch (p_pai_ind.charAt(0))
        {
        default:
            vector.addElement(null);
            break;

        case 'S':
            for (int i = 0; i < ridertypeS.length; i++)
            {
                rtemp.set("riderType", ridertypeS[i]);
                rtemp.set("riderName", ridernameS[i]);
                // Mode '0' reads the DF0 table and mode '1' the DF1 table. Example: sex '1', block
                // 1, row 0 gives sum "000500000" and premium "000000900" for mode '1', and the
                // same sum with premium "000000075" for mode '0'. Each nonzero mode-1 premium is
                // twelve times its mode-0 one (180 against 15 in row 1). In block 2 the first-row
                // sum and premium double, while the second row is unchanged.
                switch (PAmode.charAt(0))
                {
                case 48: // '0'
                    rtemp.set("sum", SDFXX[M.ctoi(PAplanNo)][i][0]);
                    rtemp.set("premium", SDFXX[M.ctoi(PAplanNo)][i][1]);
                    break;

                case 49: // '1'
                    rtemp.set("sum", SDF[M.ctoi(PAplanNo)][i][0]);
                    rtemp.set("premium", SDF[M.ctoi(PAplanNo)][i][1]);
                    break;
                }

                // One rtemp object is reused for every row. Adding it directly would put the same
                // object in every slot, so each slot receives what rtemp.copy() returns.
                vector.addElement(rtemp.copy());
            }

            break;

        case 'C':
            // The C tables hold the same numbers as the S tables, so the indicator changes only
            // the code and name strings, not the amounts.
            for (int j = 0; j < ridertypeC.length; j++)
            {
                rtemp.set("riderType", ridertypeC[j]);
                rtemp.set("riderName", ridernameC[j]);
                // Prints the mode-0 sum of each row to standard output, whatever the mode.
                System.out.println(new StringBuffer()
                    .append("DF0c[PAplanNo][i][0]").append(CDFXX[M.ctoi(PAplanNo)][j][0]).toString());
                switch (PAmode.charAt(0))
                {
                case 48: // '0'
                    rtemp.set("sum", CDFXX[M.ctoi(PAplanNo)][j][0]);
                    rtemp.set("premium", CDFXX[M.ctoi(PAplanNo)][j][1]);
                    break;

                case 49: // '1'
                    rtemp.set("sum", CDF[M.ctoi(PAplanNo)][j][0]);
                    rtemp.set("premium", CDF[M.ctoi(PAplanNo)][j][1]);
                    break;
                }

                vector.addElement(rtemp.copy());
            }

            break;
        }
        return vector;
    }

    /**
     * Always null, whatever the arguments.
     */
    public Vector rider12To3(String p_pai_ind, String dlplanNo, String m, String planNo)
    {
        return null;
    }

    public boolean MFMortality()
    {
        return true;
    }

    /**
     * Accepts exactly the two modes that getPArider maps to tables. An empty mode throws on
     * charAt(0).
     */
    public boolean modeOK(String mode)
    {
        return mode.charAt(0) == '1' || mode.charAt(0) == '0';
    }

    public void close()
    {
    }

    /**
     * Returns the message from the latest failed check, or the empty string set in the constructor
     * if no check has failed yet.
     */
    public String lastError()
    {
        return err;
    }

    /**
     * Written only by the failing branches of minMaxAge and validPlan; nothing here clears it.
     */
    private String err;

    private String noPlan3 = "02";

}
