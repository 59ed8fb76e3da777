/*
 * Supplies fixed plan parameters for plan PT11 through the TLPlan interface, and looks up
 * premiums, coverage amounts and rider rows from hard-coded zero-padded string tables. The
 * constructor builds an RproductLauncher from code() and the system date, and issueDate, endDate
 * and validPlan read their sale window from it. The checks minMaxAge, minMaxSum and validPlan
 * return false and leave a message in err, which lastError hands back. premium, sum and riderType
 * each pick a table entry by parsing the table argument (premium and riderType split it at a
 * colon). When a checked index is out of range or the selector is unknown, they fall back to a
 * string of nine zeros or an empty Vector.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

public class PlanPT11 implements TLPlan {

    private static final int  [][] pmDiscount = {{7, 100, 50, 0, 20}, {10, 150, 70, 0,30},
                                                 {16, 200, 100,0,50}};

    /**
     * Order is significant. riderType pairs typeOfRider[i] with row i of the chosen PT11_n level,
     * and every level of every table has exactly five rows, one per code here.
     */
    private static final String[] typeOfRider = {"P65", "B51", "H04", "M24", "H05"};

    /**
     * Rider rows used by riderType when pm parses to 1. The first index is the level taken from
     * the part of table before the colon (0 to 4; level 0 is all zeros), and the second follows
     * typeOfRider. The third holds three columns: column 0 is always returned as the second
     * element, and the column picked by the part after the colon is returned as the third.
     */
    private static final String[][][] PT11_1 = {
            {{"000000000", "000000000", "000000000"},
                    {"000000000", "000000000", "000000000"},
                    {"000000000", "000000000", "000000000"},
                    {"000000000", "000000000", "000000000"},
                    {"000000000", "000000000", "000000000"}},

            {{"000050000", "000000009", "000000000"},
                    {"000250000", "000000037", "000000000"},
                    {"000000500", "000000063", "000000000"},
                    {"000005000", "000000038", "000000000"},
                    {"000000500", "000000004", "000000000"}},

            {{"000100000", "000000018", "000000000"},
                    {"000500000", "000000074", "000000000"},
                    {"000000500", "000000063", "000000000"},
                    {"000005000", "000000038", "000000000"},
                    {"000000500", "000000004", "000000000"}},

            {{"000150000", "000000027", "000000000"},
                    {"000750000", "000000111", "000000000"},
                    {"000000500", "000000063", "000000000"},
                    {"000005000", "000000037", "000000000"},
                    {"000000500", "000000004", "000000000"}},

            {{"000250000", "000000044", "000000000"},
                    {"001250000", "000000185", "000000000"},
                    {"000000800", "000000101", "000000000"},
                    {"000005000", "000000037", "000000000"},
                    {"000000800", "000000006", "000000000"}}
    };

    /**
     * Same layout as PT11_1; riderType selects it when pm parses to 2.
     */
    private static final String[][][] PT11_2 = {
            {{"000000000", "000000000", "000000000"},
                    {"000000000", "000000000", "000000000"},
                    {"000000000", "000000000", "000000000"},
                    {"000000000", "000000000", "000000000"},
                    {"000000000", "000000000", "000000000"}},

            {{"000050000", "000000008", "000000008"},
                    {"000250000", "000000037", "000000037"},
                    {"000000500", "000000060", "000000060"},
                    {"000005000", "000000036", "000000035"},
                    {"000000500", "000000004", "000000004"}},

            {{"000100000", "000000017", "000000016"},
                    {"000500000", "000000074", "000000074"},
                    {"000000500", "000000059", "000000059"},
                    {"000005000", "000000035", "000000035"},
                    {"000000500", "000000004", "000000004"}},

            {{"000150000", "000000025", "000000025"},
                    {"000750000", "000000111", "000000111"},
                    {"000000500", "000000059", "000000059"},
                    {"000005000", "000000035", "000000035"},
                    {"000000500", "000000004", "000000004"}},

            {{"000250000", "000000041", "000000041"},
                    {"001250000", "000000185", "000000185"},
                    {"000000800", "000000094", "000000094"},
                    {"000005000", "000000035", "000000035"},
                    {"000000800", "000000006", "000000006"}}
    };

    /**
     * Same layout as PT11_1; riderType selects it when pm parses to 3.
     */
    private static final String[][][] PT11_3 = {
            {{"000000000", "000000000", "000000000"},
                    {"000000000", "000000000", "000000000"},
                    {"000000000", "000000000", "000000000"},
                    {"000000000", "000000000", "000000000"},
                    {"000000000", "000000000", "000000000"}},

            {{"000050000", "000000008", "000000008"},
                    {"000250000", "000000037", "000000037"},
                    {"000000500", "000000056", "000000055"},
                    {"000005000", "000000033", "000000033"},
                    {"000000500", "000000003", "000000003"}},

            {{"000100000", "000000015", "000000015"},
                    {"000500000", "000000074", "000000074"},
                    {"000000500", "000000055", "000000055"},
                    {"000005000", "000000032", "000000032"},
                    {"000000500", "000000003", "000000003"}},

            {{"000150000", "000000023", "000000022"},
                    {"000750000", "000000111", "000000111"},
                    {"000000500", "000000054", "000000053"},
                    {"000005000", "000000032", "000000032"},
                    {"000000500", "000000003", "000000003"}},

            {{"000250000", "000000037", "000000037"},
                    {"001250000", "000000185", "000000185"},
                    {"000000800", "000000085", "000000085"},
                    {"000005000", "000000032", "000000031"},
                    {"000000800", "000000005", "000000005"}}
    };

    /**
     * Same layout as PT11_1; riderType selects it when pm parses to 4.
     */
    private static final String[][][] PT11_4 = {
            {{"000000000", "000000000", "000000000"},
                    {"000000000", "000000000", "000000000"},
                    {"000000000", "000000000", "000000000"},
                    {"000000000", "000000000", "000000000"},
                    {"000000000", "000000000", "000000000"}},

            {{"000050000", "000000007", "000000007"},
                    {"000250000", "000000037", "000000037"},
                    {"000000500", "000000053", "000000051"},
                    {"000005000", "000000031", "000000030"},
                    {"000000500", "000000003", "000000003"}},

            {{"000100000", "000000014", "000000014"},
                    {"000500000", "000000074", "000000074"},
                    {"000000500", "000000051", "000000050"},
                    {"000005000", "000000030", "000000030"},
                    {"000000500", "000000003", "000000003"}},

            {{"000150000", "000000021", "000000021"},
                    {"000750000", "000000111", "000000111"},
                    {"000000500", "000000049", "000000049"},
                    {"000005000", "000000029", "000000029"},
                    {"000000500", "000000003", "000000003"}},

            {{"000250000", "000000034", "000000034"},
                    {"001250000", "000000185", "000000185"},
                    {"000000800", "000000078", "000000078"},
                    {"000005000", "000000029", "000000029"},
                    {"000000800", "000000005", "000000005"}}
    };

    /**
     * Same layout as PT11_1; riderType selects it when pm parses to 5.
     */
    private static final String[][][] PT11_5 = {
            {{"000000000", "000000000", "000000000"},
                    {"000000000", "000000000", "000000000"},
                    {"000000000", "000000000", "000000000"},
                    {"000000000", "000000000", "000000000"},
                    {"000000000", "000000000", "000000000"}},

            {{"000050000", "000000007", "000000007"},
                    {"000250000", "000000037", "000000037"},
                    {"000000500", "000000041", "000000041"},
                    {"000005000", "000000034", "000000034"},
                    {"000000500", "000000002", "000000002"}},

            {{"000100000", "000000014", "000000014"},
                    {"000500000", "000000074", "000000074"},
                    {"000000500", "000000039", "000000039"},
                    {"000005000", "000000032", "000000032"},
                    {"000000500", "000000002", "000000002"}},

            {{"000150000", "000000020", "000000020"},
                    {"000750000", "000000111", "000000111"},
                    {"000000500", "000000038", "000000038"},
                    {"000005000", "000000031", "000000031"},
                    {"000000500", "000000002", "000000002"}},

            {{"000250000", "000000034", "000000034"},
                    {"001250000", "000000185", "000000185"},
                    {"000000800", "000000060", "000000060"},
                    {"000005000", "000000031", "000000031"},
                    {"000000800", "000000004", "000000004"}}
    };

    /**
     * Last validation message. It stays null until a check fails, and it is overwritten but never
     * cleared, so after a later passing check lastError still returns the older message.
     */
    private String err;
    private RproductLauncher pl;
    /**
     * Package-private, so instances are created from within the insure package. The launcher is
     * built once here with the system date read at construction, and issueDate and endDate read
     * its fields afterwards.
     */
    PlanPT11() {
        pl = new RproductLauncher(code(),DateInfo.sysDate());
    }

    /**
     * Also passed to the RproductLauncher in the constructor.
     */
    public String code() {
        return "PT11";
    }

    public String name() {
        return M.stou("โครงการ New My Family Protection");
    }

    public String pPayYear() {
        return "01";
    }

    public String pEndowmentYear() {
        return "01";
    }

    @Override
    public String payType() {
        return "0";
    }

    @Override
    public String endowmentType() {
        return "0";
    }

    /**
     * payYear and endowmentYear both ignore their argument and return the same "01" as pPayYear
     * and pEndowmentYear.
     */
    public String payYear(String t) {
        return "01";
    }

    public String endowmentYear(String t) {
        return "01";
    }

    public String accident() {
        return "1";
    }

    public String disable() {
        return "1";
    }

    public String discount() {
        return "1";
    }

    @Override
    public String matureAmount() {
        return "000";
    }

    /**
     * minAge and maxAge feed minMaxAge, and every overload returns the same bound whatever
     * typeOfInsure or typeOfPp is given.
     */
    public String minAge() {
        return "20";
    }

    @Override
    public String minAge(String typeOfInsure) {
        return "20";
    }

    public String maxAge(String typeOfInsure) {
        return "60";
    }
    @Override
    public String maxAge(String typeOfInsure,String typeOfPp) {
        return "60";
    }

    /**
     * minSum and maxSum bound minMaxSum: sums from "000100000" to "000150000" inclusive pass. The
     * values use the same nine-digit form as the entries of sum().
     */
    public String minSum() {
        return "000100000";
    }

    public String maxSum(String typeOfInsure) {
        return "000150000";
    }

    public String lifePay() {
        return "0000";
    }

    public String accPay() {
        return "0100";
    }

    public String dividend() {
        return "1";
    }

    public String surrender() {
        return "1";
    }

    @Override
    public String cashAt(String durYear, String init) {
        return "0";
    }

    public String apl() {
        return "1";
    }

    /**
     * No premium bounds are set, and minMaxPm accepts any pm without consulting them.
     */
    public String minPremium() {
        return null;
    }

    public String maxPremium() {
        return null;
    }

    @Override
    public String interestRate() {
        return "270";
    }

    @Override
    public String matureInterest() {
        return "000";
    }

    @Override
    public String loanInterest() {
        return "000";
    }
    public String deVoid() {
        return "Y";
    }

    public String rider() {
        return "1";
    }

    public String policyType() {
        return "M";
    }

    public String approvedBy() {
        return "3";
    }

    /**
     * Read from the launcher on each call; validPlan uses issueDate and endDate as an inclusive
     * sale window.
     */
    public String issueDate() {
        return pl.issueDate;
    }

    public String endDate() {
        return pl.endDate;
    }

    @Override
    public String commissionRate(String year, String status, String whPeriod) {
        return "0";
    }
    @Override
    public String commissionPeriod() {
        return "01";
    }


    @Override
    public String premium(String typeOfInsure, String amtOfCoverage, String mode, String table) {
        String prem = "000000000";

        // One two-row table per mode. In prem1 the second row is all zeros, so y = 2 with mode "1"
        // yields zeros.
        String prem1[][] = {
                {"000000000", "000000029", "000000058", "000000088", "000000147"},
                {"000000000", "000000000", "000000000", "000000000", "000000000"}
        };

        String prem2[][] = {
                {"000000000", "000000028", "000000054", "000000081", "000000134"},
                {"000000000", "000000028", "000000054", "000000081", "000000134"}
        };

        String prem3[][] = {
                {"000000000", "000000026", "000000051", "000000075", "000000124"},
                {"000000000", "000000025", "000000051", "000000075", "000000123"}
        };

        String prem4[][] = {
                {"000000000", "000000025", "000000047", "000000069", "000000113"},
                {"000000000", "000000025", "000000046", "000000068", "000000111"}
        };

        String prem5[][] = {
                {"000000000", "000000023", "000000043", "000000062", "000000102"},
                {"000000000", "000000023", "000000043", "000000062", "000000102"}
        };

        String moType = mode;
        // table must contain a colon, or indexing element 1 of the split throws
        // ArrayIndexOutOfBoundsException.
        String x = table.split(":")[0];
        String y = table.split(":")[1];
        if (M.numeric(x) && M.numeric(y)) {
            int xp = Integer.parseInt(x);
            // Only xp is bounds-checked below, so y must be 1 or 2; any other number gives a row
            // index outside the two rows.
            int xy = Integer.parseInt(y) - 1;

            // compareTo returns 0 only for an exact string match, so values such as " 1" or "01"
            // select no table and the default is returned.
            if (moType.compareTo("1") == 0) {
                if (xp < prem1[xy].length) {
                    prem = prem1[xy][xp];
                }
            } else if (moType.compareTo("2") == 0) {
                if (xp < prem2[xy].length) {
                    prem = prem2[xy][xp];
                }
            } else if (moType.compareTo("3") == 0) {
                if (xp < prem3[xy].length) {
                    prem = prem3[xy][xp];
                }
            } else if (moType.compareTo("4") == 0) {
                if (xp < prem4[xy].length) {
                    prem = prem4[xy][xp];
                }
            } else if (moType.compareTo("5") == 0) {
                if (xp < prem5[xy].length) {
                    prem = prem5[xy][xp];
                }
            }
        }
        return prem;
    }

    @Override
    public String sum(String typeOfInsure,String pm, String table) {
        String amtOfCoverage = "000000000";
        String[] sum = {
                "000000000" ,
                "000050000" ,
                "000100000" ,
                "000150000" ,
                "000250000" ,
        };
        if(M.numeric(table)) {
            int idx = Integer.parseInt(table);
            if(idx < sum.length) amtOfCoverage = sum[idx];
        }
        return amtOfCoverage;
    }

    @Override
    public String AmtOfCoverage(String sumI) {
        //วงเงินความคุ้มครองเท่ากับ ทุนประกัน
        return M.setlen(sumI,10);
    }

    /**
     * Both age bounds are inclusive, so ages "20" and "60" pass. On failure, err gets a message
     * quoting the range formatted through M.edits.
     */
    public boolean minMaxAge(String age, String typeOfInsure) {
        if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(typeOfInsure)) <= 0) {
            return true;
        }
        err = M.stou("แบบประกัน PT11 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
                + M.edits(minAge()) + "-" + M.edits(maxAge(typeOfInsure)) + ")");
        return false;
    }

    /**
     * Same check as the two-argument form; typeOfPayment is not used.
     */
    public boolean minMaxAge(String age, String typeOfInsure, String typeOfPayment) {
        if (M.cmps(age, minAge()) >= 0 && M.cmps(age, maxAge(typeOfInsure)) <= 0) {
            return true;
        }
        err = M.stou("แบบประกัน PT11 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
                + M.edits(minAge()) + "-" + M.edits(maxAge(typeOfInsure)) + ")");
        return false;
    }

    /**
     * Accepts every premium; no bound is applied.
     */
    public boolean minMaxPm(String pm) {
        return true;
    }

    /**
     * Inclusive on both ends and compared with M.cmps, like the age check. On failure, err names
     * the allowed range.
     */
    public boolean minMaxSum(String sum, String typeOfInsure) {
        if (M.cmps(sum, minSum()) >= 0 && M.cmps(sum, maxSum(typeOfInsure)) <= 0) {
            return true;
        }
        err = M.stou("แบบประกัน PT11 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
                + M.edits(minSum()) + "-" + M.edits(maxSum(typeOfInsure)) + ")");
        return false;
    }

    /**
     * Uses plain String comparison, so it orders dates correctly only when applyDate has the same
     * fixed-width layout as the launcher's dates. Both ends are inclusive. On failure, err holds
     * the sale start and end dates formatted by DateInfo.formatDate.
     */
    public boolean validPlan(String applyDate) {
        if (applyDate.compareTo(issueDate()) >= 0 &&
                applyDate.compareTo(endDate()) <= 0) {
            return true;
        }
        err = M.stou("แบบประกัน PT11 : เริ่มขาย  " +
                DateInfo.formatDate(1, issueDate()) +
                " วันสุดท้ายที่ขายได้  " +
                DateInfo.formatDate(1, endDate()));
        return false;
    }

    @Override
    public String[] riderType() {
        return typeOfRider;
    }

    @Override
    public Vector riderType(String p, String pm, String aut, String table) {
        int noOfPayment = M.ctoi(pm);
        String x = table.split(":")[0];
        String y = table.split(":")[1]; // y is number family of member
        Vector v = new Vector();
        // A blank x returns before parsing. A non-blank but non-numeric x or y makes
        // Integer.parseInt throw NumberFormatException.
        if (x.trim().length() == 0) return v;
        int idx_x = Integer.parseInt(x);
        // y is not range-checked: it must be 0, 1 or 2 to index the three columns, and 0 repeats
        // column 0 as the third element.
        int idx_y = Integer.parseInt(y);
        // Writes to standard output on every call, and the PT11_1 branch also prints each row it
        // adds.
        System.out.println("In riderType:" +pm+" "+aut+" "+table+" "+"noMember:"+noOfPayment) ;
        if (noOfPayment == 1) {
            if(idx_x>=PT11_1.length) return v;
            for (int i = 0; i < PT11_1[idx_x].length; i++) {
                v.add(new String[]{typeOfRider[i],PT11_1[idx_x][i][0], PT11_1[idx_x][i][idx_y]});
                System.out.println("-i:"+i+"p:"+idx_x+"family:"+idx_y);
                System.out.println("Prem:"+PT11_1[idx_x][i][0]+" "+ PT11_1[idx_x][i][idx_y]);
            }
        } else if (noOfPayment == 2) {
            if(idx_x>=PT11_2.length) return v;
            for (int i = 0; i < PT11_2[idx_x].length; i++) {
                v.add(new String[]{typeOfRider[i],PT11_2[idx_x][i][0], PT11_2[idx_x][i][idx_y]});
            }
        } else if (noOfPayment == 3) {
            if(idx_x>=PT11_3.length) return v;
            for (int i = 0; i < PT11_3[idx_x].length; i++) {
                v.add(new String[]{typeOfRider[i],PT11_3[idx_x][i][0], PT11_3[idx_x][i][idx_y]});
            }
        } else if (noOfPayment == 4) {
            if(idx_x>=PT11_4.length) return v;
            for (int i = 0; i < PT11_4[idx_x].length; i++) {
                v.add(new String[]{typeOfRider[i],PT11_4[idx_x][i][0], PT11_4[idx_x][i][idx_y]});
            }
        } else if (noOfPayment == 5) {
            if(idx_x>=PT11_5.length) return v;
            for (int i = 0; i < PT11_5[idx_x].length; i++) {
                v.add(new String[]{typeOfRider[i],PT11_5[idx_x][i][0], PT11_5[idx_x][i][idx_y]});
            }
        }

        return v;
    }

    @Override
    public Vector rider12To3(String p, String pm, String aut, String table) {
        Vector v = new Vector();
        return v;
    }

    @Override
    public boolean MFMortality() {
        return false;

    }

    /**
     * True only when mode starts with '0'. An empty mode makes charAt throw
     * StringIndexOutOfBoundsException.
     */
    public boolean modeOK(String mode) {
        return mode.charAt(0) == '0';
    }

    public void close() {
    }

    /**
     * Returns null if no check has failed yet on this instance.
     */
    public String lastError() {
        return err;
    }
}
