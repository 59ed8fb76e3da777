/*
 * Fixed lookup table that pairs each four-character plan code with an eight-digit plan number, one
 * pair per row. PLAN_CODE and PLAN_NO name the two column indexes used to read a row.
 */
package insure;

class MigrationPlan {
    protected static int PLAN_CODE = 0;
    protected static int PLAN_NO = 1;
    /**
     * Each row is {code, number}. Both values are Strings, so the leading zeros in the numbers
     * survive. In the rows shown no code and no number repeats, so a lookup in either column
     * matches at most one row.
     */
    protected static String[][] MIGRATION_PLAN = {
        {"ML40", "00008039"},
        {"ML41", "00008038"},
        {"ML42", "00008018"},
        {"ML43", "00008021"},
        {"ML44", "00008029"},
        {"ML45", "00008033"},
        {"ML46", "00008030"},
        {"ML47", "00008031"},
        {"ML48", "00008034"},
        {"OD09", "00008040"},
        {"LE29", "00064001"},
        {"LE30", "00064002"},
        {"LE31", "00053001"},
        {"LE32", "00061002"},
        {"LE33", "00019008"},
        {"LE34", "00019009"},
        {"LE35", "00019010"},
        {"LE36", "00019012"},
        {"LE37", "00019011"},
        {"LE49", "00019004"},
        {"LE50", "00019005"},
        {"LE51", "00019006"},
        {"LE52", "00019007"},
        {"LE38", "00029022"},
        {"LE39", "00029023"},
        {"LE40", "00029024"},
        {"LE41", "00029025"},
        {"LE42", "00029026"},
        {"LE43", "00029032"},
        {"LE44", "00029034"},
        {"LE45", "00029035"},
        {"LE46", "00029036"},
        {"LE47", "00032004"},
        {"LE48", "00032001"},
        {"PL11", "01027002"},
        {"PL12", "00027006"},
        {"OD10", "00027004"},
        {"PL13", "00063001"},
        {"PL14", "00060001"},
        {"PL15", "00037001"},
        {"PL16", "00033002"},
        {"PL17", "00035001"},
        {"PL18", "00062001"}
    };
}
