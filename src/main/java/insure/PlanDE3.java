/*
 * Defines the DE3 plan for the TLPlan interface. Most methods return fixed parameter strings.
 * minMaxAge, minMaxSum and validPlan check an age, sum or date against those parameters; on
 * failure they return false and leave a message in err, which lastError hands back. riderType
 * builds the rider list from sixteen static tables of [level][rider][sum, premium] strings, chosen
 * by payType, endowmentType and one of four age bands between 40 and 75, and emits records in
 * typeOfRider order. The tables and rider codes are static and shared by every instance, but err
 * is per instance, so each PlanDE3 keeps its own last message.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.cfile.Rtemp;
import utility.support.DateInfo;

public class PlanDE3 implements TLPlan {
    /**
     * Written only by the failing branches of minMaxAge, minMaxSum and validPlan, and each failure
     * replaces the previous text.
     */
    private String err = "";
    /**
     * Rider codes in table column order: index i here is the second index into every rate table,
     * so DD is column 0 and FE is column 7. Reordering or adding codes without reshaping all
     * sixteen tables pairs names with the wrong rates, or throws ArrayIndexOutOfBoundsException in
     * riderType.
     */
    private static final String[] typeOfRider = {
            "DD", "MC", "MA", "SK", "TM", "ME", "BB", "FE"
    };
    //[level][typeOfRider][sum,premium];
    private static final String DE31160[][][] = {
            {{"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"},
            }, {{"000500000", "000001207"}, {"000250000", "000000000"}, {"000250000", "000000000"}, {"000250000", "000000000"}, {"000250000", "000000000"}, {"000050000", "000002473"}, {"000050000", "000001039"}, {"000010000", "000000121"},
            }, {{"000700000", "000001693"}, {"000350000", "000000000"}, {"000350000", "000000000"}, {"000350000", "000000000"}, {"000350000", "000000000"}, {"000070000", "000003559"}, {"000070000", "000001457"}, {"000010000", "000000121"},
            }, {{"001000000", "000002416"}, {"000500000", "000000000"}, {"000500000", "000000000"}, {"000500000", "000000000"}, {"000500000", "000000000"}, {"000100000", "000004832"}, {"000100000", "000002081"}, {"000010000", "000000121"},
            }
    };
    /**
     * Used by riderType for payType "1", endowmentType "0" and ages 40–60; the table just above
     * serves payType "1", endowmentType "1" in the same band. Every table has four level rows
     * (0–3) of eight [sum, premium] pairs, all nine-character digit strings that fit the nine-wide
     * fields in riderType. Row 0 is all zeros, and MC, MA, SK and TM carry a sum but a zero
     * premium in every row.
     */
    private static final String DE30160[][][] = {
            {{"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"},
            }, {{"000500000", "000000106"}, {"000250000", "000000000"}, {"000250000", "000000000"}, {"000250000", "000000000"}, {"000250000", "000000000"}, {"000050000", "000000220"}, {"000050000", "000000093"}, {"000010000", "000000011"},
            }, {{"000700000", "000000149"}, {"000350000", "000000000"}, {"000350000", "000000000"}, {"000350000", "000000000"}, {"000350000", "000000000"}, {"000070000", "000000319"}, {"000070000", "000000131"}, {"000010000", "000000011"},
            }, {{"001000000", "000000217"}, {"000500000", "000000000"}, {"000500000", "000000000"}, {"000500000", "000000000"}, {"000500000", "000000000"}, {"000100000", "000000435"}, {"000100000", "000000187"}, {"000010000", "000000011"},
            }
    };
    /**
     * Selected for payType "2", endowmentType "1", ages 40–60.
     */
    private static final String DE31260[][][] = {
            {{"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"},
            }, {{"000500000", "000001088"}, {"000250000", "000000000"}, {"000250000", "000000000"}, {"000250000", "000000000"}, {"000250000", "000000000"}, {"000050000", "000002224"}, {"000050000", "000000935"}, {"000010000", "000000109"},
            }, {{"000700000", "000001521"}, {"000350000", "000000000"}, {"000350000", "000000000"}, {"000350000", "000000000"}, {"000350000", "000000000"}, {"000070000", "000003205"}, {"000070000", "000001312"}, {"000010000", "000000109"},
            }, {{"001000000", "000002175"}, {"000500000", "000000000"}, {"000500000", "000000000"}, {"000500000", "000000000"}, {"000500000", "000000000"}, {"000100000", "000004348"}, {"000100000", "000001873"}, {"000010000", "000000109"},
            }
    };
    /**
     * Selected for payType "2", endowmentType "0", ages 40–60.
     */
    private static final String DE30260[][][] = {
            {{"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"},
            }, {{"000500000", "000000096"}, {"000250000", "000000000"}, {"000250000", "000000000"}, {"000250000", "000000000"}, {"000250000", "000000000"}, {"000050000", "000000198"}, {"000050000", "000000083"}, {"000010000", "000000010"},
            }, {{"000700000", "000000135"}, {"000350000", "000000000"}, {"000350000", "000000000"}, {"000350000", "000000000"}, {"000350000", "000000000"}, {"000070000", "000000286"}, {"000070000", "000000118"}, {"000010000", "000000010"},
            }, {{"001000000", "000000196"}, {"000500000", "000000000"}, {"000500000", "000000000"}, {"000500000", "000000000"}, {"000500000", "000000000"}, {"000100000", "000000390"}, {"000100000", "000000169"}, {"000010000", "000000010"},
            }
    };
    /**
     * Selected for payType "1", endowmentType "1", ages 61–65.
     */
    private static final String DE31165[][][] = {
            {{"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"},
            }, {{"000500000", "000001300"}, {"000250000", "000000000"}, {"000250000", "000000000"}, {"000250000", "000000000"}, {"000250000", "000000000"}, {"000050000", "000002662"}, {"000050000", "000001118"}, {"000010000", "000000130"},
            }, {{"000700000", "000001816"}, {"000350000", "000000000"}, {"000350000", "000000000"}, {"000350000", "000000000"}, {"000350000", "000000000"}, {"000070000", "000003820"}, {"000070000", "000001564"}, {"000010000", "000000130"},
            }, {{"001000000", "000002598"}, {"000500000", "000000000"}, {"000500000", "000000000"}, {"000500000", "000000000"}, {"000500000", "000000000"}, {"000100000", "000005194"}, {"000100000", "000002238"}, {"000010000", "000000130"},
            }
    };
    /**
     * Selected for payType "1", endowmentType "0", ages 61–65.
     */
    private static final String DE30165[][][] = {
            {{"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"},
            }, {{"000500000", "000000114"}, {"000250000", "000000000"}, {"000250000", "000000000"}, {"000250000", "000000000"}, {"000250000", "000000000"}, {"000050000", "000000236"}, {"000050000", "000000099"}, {"000010000", "000000011"},
            }, {{"000700000", "000000164"}, {"000350000", "000000000"}, {"000350000", "000000000"}, {"000350000", "000000000"}, {"000350000", "000000000"}, {"000070000", "000000344"}, {"000070000", "000000140"}, {"000010000", "000000012"},
            }, {{"001000000", "000000233"}, {"000500000", "000000000"}, {"000500000", "000000000"}, {"000500000", "000000000"}, {"000500000", "000000000"}, {"000100000", "000000465"}, {"000100000", "000000200"}, {"000010000", "000000012"},
            }
    };
    /**
     * Selected for payType "2", endowmentType "1", ages 61–65.
     */
    private static final String DE31265[][][] = {
            {{"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"},
            }, {{"000500000", "000001172"}, {"000250000", "000000000"}, {"000250000", "000000000"}, {"000250000", "000000000"}, {"000250000", "000000000"}, {"000050000", "000002394"}, {"000050000", "000001006"}, {"000010000", "000000117"},
            }, {{"000700000", "000001635"}, {"000350000", "000000000"}, {"000350000", "000000000"}, {"000350000", "000000000"}, {"000350000", "000000000"}, {"000070000", "000003438"}, {"000070000", "000001407"}, {"000010000", "000000117"},
            }, {{"001000000", "000002340"}, {"000500000", "000000000"}, {"000500000", "000000000"}, {"000500000", "000000000"}, {"000500000", "000000000"}, {"000100000", "000004674"}, {"000100000", "000002013"}, {"000010000", "000000117"},
            }
    };
    /**
     * Selected for payType "2", endowmentType "0", ages 61–65.
     */
    private static final String DE30265[][][] = {
            {{"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"},
            }, {{"000500000", "000000105"}, {"000250000", "000000000"}, {"000250000", "000000000"}, {"000250000", "000000000"}, {"000250000", "000000000"}, {"000050000", "000000210"}, {"000050000", "000000089"}, {"000010000", "000000010"},
            }, {{"000700000", "000000147"}, {"000350000", "000000000"}, {"000350000", "000000000"}, {"000350000", "000000000"}, {"000350000", "000000000"}, {"000070000", "000000309"}, {"000070000", "000000127"}, {"000010000", "000000011"},
            }, {{"001000000", "000000209"}, {"000500000", "000000000"}, {"000500000", "000000000"}, {"000500000", "000000000"}, {"000500000", "000000000"}, {"000100000", "000000419"}, {"000100000", "000000181"}, {"000010000", "000000010"},
            }
    };
    /**
     * Selected for payType "1", endowmentType "1", ages 66–70.
     */
    private static final String DE31170[][][] = {
            {{"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"},
            }, {{"000500000", "000001486"}, {"000250000", "000000000"}, {"000250000", "000000000"}, {"000250000", "000000000"}, {"000250000", "000000000"}, {"000050000", "000003038"}, {"000050000", "000001277"}, {"000010000", "000000149"},
            }, {{"000700000", "000002066"}, {"000350000", "000000000"}, {"000350000", "000000000"}, {"000350000", "000000000"}, {"000350000", "000000000"}, {"000070000", "000004347"}, {"000070000", "000001779"}, {"000010000", "000000148"},
            }, {{"001000000", "000002958"}, {"000500000", "000000000"}, {"000500000", "000000000"}, {"000500000", "000000000"}, {"000500000", "000000000"}, {"000100000", "000005916"}, {"000100000", "000002548"}, {"000010000", "000000148"},
            }
    };
    /**
     * Selected for payType "1", endowmentType "0", ages 66–70.
     */
    private static final String DE30170[][][] = {
            {{"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"},
            }, {{"000500000", "000000132"}, {"000250000", "000000000"}, {"000250000", "000000000"}, {"000250000", "000000000"}, {"000250000", "000000000"}, {"000050000", "000000272"}, {"000050000", "000000113"}, {"000010000", "000000013"},
            }, {{"000700000", "000000187"}, {"000350000", "000000000"}, {"000350000", "000000000"}, {"000350000", "000000000"}, {"000350000", "000000000"}, {"000070000", "000000390"}, {"000070000", "000000160"}, {"000010000", "000000013"},
            }, {{"001000000", "000000266"}, {"000500000", "000000000"}, {"000500000", "000000000"}, {"000500000", "000000000"}, {"000500000", "000000000"}, {"000100000", "000000531"}, {"000100000", "000000230"}, {"000010000", "000000013"},
            }
    };
    /**
     * Selected for payType "2", endowmentType "1", ages 66–70.
     */
    private static final String DE31270[][][] = {
            {{"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"},
            }, {{"000500000", "000001335"}, {"000250000", "000000000"}, {"000250000", "000000000"}, {"000250000", "000000000"}, {"000250000", "000000000"}, {"000050000", "000002736"}, {"000050000", "000001150"}, {"000010000", "000000134"},
            }, {{"000700000", "000001858"}, {"000350000", "000000000"}, {"000350000", "000000000"}, {"000350000", "000000000"}, {"000350000", "000000000"}, {"000070000", "000003913"}, {"000070000", "000001602"}, {"000010000", "000000133"},
            }, {{"001000000", "000002664"}, {"000500000", "000000000"}, {"000500000", "000000000"}, {"000500000", "000000000"}, {"000500000", "000000000"}, {"000100000", "000005323"}, {"000100000", "000002293"}, {"000010000", "000000133"},
            }
    };
    /**
     * Selected for payType "2", endowmentType "0", ages 66–70.
     */
    private static final String DE30270[][][] = {
            {{"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"},
            }, {{"000500000", "000000119"}, {"000250000", "000000000"}, {"000250000", "000000000"}, {"000250000", "000000000"}, {"000250000", "000000000"}, {"000050000", "000000244"}, {"000050000", "000000102"}, {"000010000", "000000012"},
            }, {{"000700000", "000000167"}, {"000350000", "000000000"}, {"000350000", "000000000"}, {"000350000", "000000000"}, {"000350000", "000000000"}, {"000070000", "000000351"}, {"000070000", "000000145"}, {"000010000", "000000012"},
            }, {{"001000000", "000000239"}, {"000500000", "000000000"}, {"000500000", "000000000"}, {"000500000", "000000000"}, {"000500000", "000000000"}, {"000100000", "000000479"}, {"000100000", "000000206"}, {"000010000", "000000012"},
            }
    };
    /**
     * Selected for payType "1", endowmentType "1", ages 71–75.
     */
    private static final String DE31175[][][] = {
            {{"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"},
            }, {{"000500000", "000001853"}, {"000250000", "000000000"}, {"000250000", "000000000"}, {"000250000", "000000000"}, {"000250000", "000000000"}, {"000050000", "000003796"}, {"000050000", "000001595"}, {"000010000", "000000186"},
            }, {{"000700000", "000002567"}, {"000350000", "000000000"}, {"000350000", "000000000"}, {"000350000", "000000000"}, {"000350000", "000000000"}, {"000070000", "000005399"}, {"000070000", "000002210"}, {"000010000", "000000184"},
            }, {{"001000000", "000003683"}, {"000500000", "000000000"}, {"000500000", "000000000"}, {"000500000", "000000000"}, {"000500000", "000000000"}, {"000100000", "000007362"}, {"000100000", "000003171"}, {"000010000", "000000184"},
            }
    };
    /**
     * Selected for payType "1", endowmentType "0", ages 71–75.
     */
    private static final String DE30175[][][] = {
            {{"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"},
            }, {{"000500000", "000000166"}, {"000250000", "000000000"}, {"000250000", "000000000"}, {"000250000", "000000000"}, {"000250000", "000000000"}, {"000050000", "000000336"}, {"000050000", "000000142"}, {"000010000", "000000016"},
            }, {{"000700000", "000000231"}, {"000350000", "000000000"}, {"000350000", "000000000"}, {"000350000", "000000000"}, {"000350000", "000000000"}, {"000070000", "000000485"}, {"000070000", "000000198"}, {"000010000", "000000016"},
            }, {{"001000000", "000000329"}, {"000500000", "000000000"}, {"000500000", "000000000"}, {"000500000", "000000000"}, {"000500000", "000000000"}, {"000100000", "000000660"}, {"000100000", "000000284"}, {"000010000", "000000017"},
            }
    };
    /**
     * Selected for payType "2", endowmentType "1", ages 71–75.
     */
    private static final String DE31275[][][] = {
            {{"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"},
            }, {{"000500000", "000001667"}, {"000250000", "000000000"}, {"000250000", "000000000"}, {"000250000", "000000000"}, {"000250000", "000000000"}, {"000050000", "000003417"}, {"000050000", "000001436"}, {"000010000", "000000167"},
            }, {{"000700000", "000002309"}, {"000350000", "000000000"}, {"000350000", "000000000"}, {"000350000", "000000000"}, {"000350000", "000000000"}, {"000070000", "000004861"}, {"000070000", "000001989"}, {"000010000", "000000165"},
            }, {{"001000000", "000003314"}, {"000500000", "000000000"}, {"000500000", "000000000"}, {"000500000", "000000000"}, {"000500000", "000000000"}, {"000100000", "000006626"}, {"000100000", "000002854"}, {"000010000", "000000166"},
            }
    };
    /**
     * Selected for payType "2", endowmentType "0", ages 71–75.
     */
    private static final String DE30275[][][] = {
            {{"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"}, {"000000000", "000000000"},
            }, {{"000500000", "000000149"}, {"000250000", "000000000"}, {"000250000", "000000000"}, {"000250000", "000000000"}, {"000250000", "000000000"}, {"000050000", "000000303"}, {"000050000", "000000127"}, {"000010000", "000000015"},
            }, {{"000700000", "000000205"}, {"000350000", "000000000"}, {"000350000", "000000000"}, {"000350000", "000000000"}, {"000350000", "000000000"}, {"000070000", "000000437"}, {"000070000", "000000180"}, {"000010000", "000000015"},
            }, {{"001000000", "000000298"}, {"000500000", "000000000"}, {"000500000", "000000000"}, {"000500000", "000000000"}, {"000500000", "000000000"}, {"000100000", "000000592"}, {"000100000", "000000256"}, {"000010000", "000000015"},
            }
    };
    private String noPlan3 = "03";
    private Mrecord file;

    /**
     * Package-private, so only classes in insure can create a DE3 plan. It sets nothing, which
     * leaves err empty and file null.
     */
    PlanDE3() {

    }

    /**
     * The code is four characters, including the trailing space; the error messages use the text
     * DE3 without it.
     */
    public String code() {
        return "DE3 ";
    }

    public String name() {
        return M.stou("\u00be\u00d5.\u00e0\u00cd. \u00e2\u00ba\u00c3\u00a1\u00e0\u00a1\u00b9 \u00e2\u00ba\u00b9 \u00c3\u00d5\u00bf\u00d1\u00b9\u00b4\u00ec ");
    }

    /**
     * The year accessors here and payYear/endowmentYear below all return "01", and both type
     * accessors return "0", whatever arguments are passed.
     */
    public String pPayYear() {
        return "01";
    }

    public String pEndowmentYear() {
        return "01";
    }

    public String payType() {
        return "0";
    }

    public String endowmentType() {
        return "0";
    }

    /**
     * payType is ignored; the same "01" comes back for any value, including null.
     */
    public String payYear(String payType) {
        return "01";
    }

    public String endowmentYear(String payType) {
        return "01";
    }

    public String accident() {
        return "1";
    }

    public String disable() {
        return "1";
    }

    public String discount() {
        return "0";
    }

    public String matureAmount() {
        return "000";
    }

    /**
     * minAge and its overload both give "40", and both maxAge overloads give "75". minMaxAge reads
     * these, so editing them moves the accepted range and the range quoted in its message
     * together.
     */
    public String minAge() {
        return "40";
    }

    /**
     * option is ignored.
     */
    public String minAge(String option) {
        return "40";
    }

    /**
     * payYear reaches this method from minMaxAge and minMaxSum's neighbours only as a
     * pass-through; the limit is the same for every value.
     */
    public String maxAge(String payYear) {
        return "75";
    }

    public String maxAge(String payYear, String endowmentType) {
        return "75";
    }

    /**
     * minMaxSum takes its lower bound from minSum and its upper bound from maxSum(payYear), and
     * prints both in its failure message.
     */
    public String minSum() {
        return "000000000";
    }

    public String maxSum(String payYear) {
        return "000000000";

    }

    public String lifePay() {
        return "0000";
    }

    public String accPay() {
        return "0100";
    }

    public String dividend() {
        return "0";
    }

    public String surrender() {
        return "0";
    }

    /**
     * Returns "0" for any age and payYear.
     */
    public String cashAt(String age, String payYear) {
        return "0";
    }

    public String apl() {
        return "0";
    }

    /**
     * Both premium limits are null, and minMaxPm does not read them.
     */
    public String minPremium() {
        return null;
    }

    public String maxPremium() {
        return null;
    }

    public String interestRate() {
        return "000";
    }

    public String matureInterest() {
        return "000";
    }

    public String loanInterest() {
        return "0000";
    }

    public String deVoid() {
        return "Y";
    }

    public String rider() {
        return "1";  //return '1' if has rider else '0'
    }

    public String policyType() {
        return "O";
    }

    public String approvedBy() {
        return "1";
    }

    /**
     * Lower bound for validPlan, which compares this eight-digit string with the given date using
     * String.compareTo.
     */
    public String issueDate() {
        return "25560715";
    }

    /**
     * Upper bound for validPlan. No eight-digit string sorts above it, so only issueDate restricts
     * acceptance.
     */
    public String endDate() {
        return "99999999";  /* unlimited */
    }

    /**
     * All arguments are ignored; every combination gets "00000".
     */
    public String commissionRate(String age, String payType, String endowmentType) {
        return "00000";
    }

    public String commissionPeriod() {
        return "00";
    }

    /**
     * Returns null for every input. The per-rider sums and premiums of this plan come from
     * riderType(attainedAge, payType, endowmentType, level).
     */
    public String premium(String age, String payType, String endowmentType, String level) {
        return null;
    }

    public String sum(String age, String payType, String endowmentType) {
        return null;
    }

    /**
     * Only applies M.setlen with width 10 to the amount; no range check is made here.
     */
    public String AmtOfCoverage(String amount) {
        return M.setlen(amount, 10);
    }

    /**
     * Both M.cmps tests, against minAge() and against maxAge(payYear), must hold. On success err
     * keeps whatever it held before.
     */
    public boolean minMaxAge(String age, String payYear) {  //***************** check age only
        if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(payYear)) <= 0)
            return true;
        else {
            // The message embeds minAge and maxAge(payYear) through M.edits, so it follows any
            // change to those two methods.
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DE3 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                    + M.edits(minAge()) + "-" + M.edits(maxAge(payYear)) + ")");
            return false;
        }
    }

    /**
     * Same test and message as the two-argument form; endowmentYear is not read.
     */
    public boolean minMaxAge(String age, String payYear, String endowmentYear) {  //***************** check age only
        if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(payYear)) <= 0)
            return true;
        else {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DE3 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                    + M.edits(minAge()) + "-" + M.edits(maxAge(payYear)) + ")");
            return false;
        }
    }

    /**
     * Returns true without reading premium, so any value passes, null included.
     */
    public boolean minMaxPm(String premium) {
        return true;
    }

    /**
     * Same pattern as minMaxAge: both M.cmps tests, against minSum and maxSum(payYear), must hold;
     * otherwise err is set and false is returned.
     */
    public boolean minMaxSum(String sum, String payYear) {
        if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(payYear)) <= 0)
            return true;
        else {
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DE3 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
                    + M.edits(minSum()) + "-" + M.edits(maxSum(payYear)) + ")");
            return false;
        }
    }

    /**
     * String.compareTo orders character by character, so this range test only holds meaning when
     * date has the same eight-digit layout as issueDate and endDate. A null date throws
     * NullPointerException before any message is set.
     */
    public boolean validPlan(String date) {
        if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0)
            return true;
        else {
            // Both bounds are shown through DateInfo.formatDate with format 1, so the message
            // reflects issueDate and endDate as they stand.
            err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DE3 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
                    + DateInfo.formatDate(1, issueDate())
                    + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "
                    + DateInfo.formatDate(1, endDate()));
            return false;
        }
    }

    /**
     * Returns the static array itself, not a copy. A caller that writes into it changes the rider
     * codes seen by every instance and by the loop in riderType, so treat it as read-only.
     */
    public String[] riderType() {
        return PlanDE3.typeOfRider;
    }

    // table chosen by payType, endowmentType and age band; row by level
    public java.util.Vector riderType(String attainedAge, String payType, String endowmentType, String level) {
        // Age is used as given, with no check against minAge or maxAge here. An age that falls in
        // none of the four bands produces no records.
        String age = attainedAge;
        // Gets one record per rider when a table matches. It is returned empty if payType is not
        // "1" or "2", endowmentType is not "0" or "1", or the age falls in no band.
        java.util.Vector v = new java.util.Vector();
        String[] fields = {"riderType", "riderName", "sum", "premium"};
        // Widths line up with fields: three for the rider code, 100 for the name, and nine each
        // for sum and premium, matching the nine-character strings in the tables.
        int[] sizes = {3, 100, 9, 9};
        // A single record is reused across the loop. Every iteration that adds a record has set
        // all four fields first, so no sum or premium carries over from the previous rider.
        utility.cfile.Rtemp rt = new utility.cfile.Rtemp(fields, sizes);
        // Rider order in the result follows typeOfRider, so a full result has eight records with
        // DD first and FE last.
        for (int i = 0; i < PlanDE3.typeOfRider.length; i++) {
            rt.set("riderType", PlanDE3.typeOfRider[i]);
            // The name comes from RiderSpec for each code, and the lookup runs even when no table
            // matches and nothing is added.
            rt.set("riderName", RiderSpec.riderType(PlanDE3.typeOfRider[i]).fullName());
            // Only "1" and "2" are handled. Both branches have the same shape and differ only in
            // which tables they choose.
            if (payType.compareTo("1") == 0) {
                if (endowmentType.compareTo("0") == 0) {
                    // The four bands 40–60, 61–65, 66–70 and 71–75 are tested in order, and the
                    // first match wins.
                    if (M.cmps(age, "40") >= 0 && M.cmps(age, "60") <= 0) {
                        // The row comes from M.ctoi(level) and the column from i. Each table has
                        // rows 0–3 only, so a level mapping outside that range throws
                        // ArrayIndexOutOfBoundsException. Example: an age in 40–60, payType "1",
                        // endowmentType "0" and a level that maps to 3 give, from DE30160, DD sum
                        // "001000000" with premium "000000217", and ME sum "000100000" with
                        // premium "000000435".
                        rt.set("sum", DE30160[M.ctoi(level)][i][0]);
                        rt.set("premium", DE30160[M.ctoi(level)][i][1]);
                        // rt.copy() is what goes into the Vector, while rt itself is refilled on
                        // the next iteration.
                        v.addElement(rt.copy());
                    } else if (M.cmps(age, "61") >= 0 && M.cmps(age, "65") <= 0) {
                        rt.set("sum", DE30165[M.ctoi(level)][i][0]);
                        rt.set("premium", DE30165[M.ctoi(level)][i][1]);
                        v.addElement(rt.copy());
                    } else if (M.cmps(age, "66") >= 0 && M.cmps(age, "70") <= 0) {
                        rt.set("sum", DE30170[M.ctoi(level)][i][0]);
                        rt.set("premium", DE30170[M.ctoi(level)][i][1]);
                        v.addElement(rt.copy());
                    } else if (M.cmps(age, "71") >= 0 && M.cmps(age, "75") <= 0) {
                        rt.set("sum", DE30175[M.ctoi(level)][i][0]);
                        rt.set("premium", DE30175[M.ctoi(level)][i][1]);
                        v.addElement(rt.copy());
                    }
                } else if (endowmentType.compareTo("1") == 0) {
                    // Same bands as above, but reading the endowmentType "1" tables.
                    if (M.cmps(age, "40") >= 0 && M.cmps(age, "60") <= 0) {
                        rt.set("sum", DE31160[M.ctoi(level)][i][0]);
                        rt.set("premium", DE31160[M.ctoi(level)][i][1]);
                        v.addElement(rt.copy());
                    } else if (M.cmps(age, "61") >= 0 && M.cmps(age, "65") <= 0) {
                        rt.set("sum", DE31165[M.ctoi(level)][i][0]);
                        rt.set("premium", DE31165[M.ctoi(level)][i][1]);
                        v.addElement(rt.copy());
                    } else if (M.cmps(age, "66") >= 0 && M.cmps(age, "70") <= 0) {
                        rt.set("sum", DE31170[M.ctoi(level)][i][0]);
                        rt.set("premium", DE31170[M.ctoi(level)][i][1]);
                        v.addElement(rt.copy());
                    } else if (M.cmps(age, "71") >= 0 && M.cmps(age, "75") <= 0) {
                        rt.set("sum", DE31175[M.ctoi(level)][i][0]);
                        rt.set("premium", DE31175[M.ctoi(level)][i][1]);
                        v.addElement(rt.copy());
                    }
                }
            } else if (payType.compareTo("2") == 0) {
                // For payType "2", the same endowmentType and age tests select the four tables
                // listed for that pay type.
                if (endowmentType.compareTo("0") == 0) {
                    if (M.cmps(age, "40") >= 0 && M.cmps(age, "60") <= 0) {
                        rt.set("sum", DE30260[M.ctoi(level)][i][0]);
                        rt.set("premium", DE30260[M.ctoi(level)][i][1]);
                        v.addElement(rt.copy());
                    } else if (M.cmps(age, "61") >= 0 && M.cmps(age, "65") <= 0) {
                        rt.set("sum", DE30265[M.ctoi(level)][i][0]);
                        rt.set("premium", DE30265[M.ctoi(level)][i][1]);
                        v.addElement(rt.copy());
                    } else if (M.cmps(age, "66") >= 0 && M.cmps(age, "70") <= 0) {
                        rt.set("sum", DE30270[M.ctoi(level)][i][0]);
                        rt.set("premium", DE30270[M.ctoi(level)][i][1]);
                        v.addElement(rt.copy());
                    } else if (M.cmps(age, "71") >= 0 && M.cmps(age, "75") <= 0) {
                        rt.set("sum", DE30275[M.ctoi(level)][i][0]);
                        rt.set("premium", DE30275[M.ctoi(level)][i][1]);
                        v.addElement(rt.copy());
                    }
                } else if (endowmentType.compareTo("1") == 0) {
                    if (M.cmps(age, "40") >= 0 && M.cmps(age, "60") <= 0) {
                        rt.set("sum", DE31260[M.ctoi(level)][i][0]);
                        rt.set("premium", DE31260[M.ctoi(level)][i][1]);
                        v.addElement(rt.copy());
                    } else if (M.cmps(age, "61") >= 0 && M.cmps(age, "65") <= 0) {
                        // Example: payType "2", endowmentType "1", an age in 61–65 and a level
                        // that maps to 2 read DE31265 row 2, giving ME (column 5) sum "000070000"
                        // and premium "000003438".
                        rt.set("sum", DE31265[M.ctoi(level)][i][0]);
                        rt.set("premium", DE31265[M.ctoi(level)][i][1]);
                        v.addElement(rt.copy());
                    } else if (M.cmps(age, "66") >= 0 && M.cmps(age, "70") <= 0) {
                        rt.set("sum", DE31270[M.ctoi(level)][i][0]);
                        rt.set("premium", DE31270[M.ctoi(level)][i][1]);
                        v.addElement(rt.copy());
                    } else if (M.cmps(age, "71") >= 0 && M.cmps(age, "75") <= 0) {
                        rt.set("sum", DE31275[M.ctoi(level)][i][0]);
                        rt.set("premium", DE31275[M.ctoi(level)][i][1]);
                        v.addElement(rt.copy());
                    }
                }

            }
        }
        // Returned as a raw Vector whose elements are whatever rt.copy() returns.
        return v;
    }

    /**
     * Ignores all arguments and returns a new empty Vector on each call.
     */
    public java.util.Vector rider12To3(String age, String payType, String endowmentType, String level) {
        return new java.util.Vector();
    }

    public boolean MFMortality() {
        return true;
    }

    /**
     * Only the first character is read: modes starting with '0' or '1' pass, and anything else
     * fails without setting err. An empty string throws StringIndexOutOfBoundsException, and null
     * throws NullPointerException.
     */
    public boolean modeOK(String mode) {
        return (mode.charAt(0) == '0') || (mode.charAt(0) == '1');
    }

    public void close() {
        // file is never opened by this plan
        if (file != null)
            file.close();
    }

    /**
     * Starts as "" and keeps the last failure's text even after later checks pass, so read it
     * right after a false result.
     */
    public String lastError() {
        return err;
    }
}
