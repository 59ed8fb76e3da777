/*
 * Computes accident-rider premiums from one of five rate tables, chosen by acTime, then scales the
 * rate by riderSum divided by 10000 times acTime. Unsupported mode or occupation codes give a
 * premium of "000000000". The coverage term is capped by a value derived from age 65, and
 * riderEndowment uses that capped term. The sale window closes at "25430331", so validRider
 * rejects any buy date sorting after that and stores a message for lastError. The rate tables are
 * static and final, and each instance holds only its own err.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

class RiderAc0 implements RiderPlan {
    private String err;
    // rate tables per accident-time level, indexed by [occupationType][mode]
    private static final int[][] amtRate1 = {{0,0,0,0,0},{0,50,26,0,14},{0,60,32,0,16},{0,70,37,0,19}};
    private static final int[][] amtRate2 = {{0,0,0,0,0},{0,65,34,0,18},{0,80,42,0,22},{0,95,50,0,26}};
    private static final int[][] amtRate3 = {{0,0,0,0,0},{0,80,42,0,22},{0,100,52,0,27},{0,120,62,0,32}};
    private static final int[][] amtRate4 = {{0,0,0,0,0},{0,95,49,0,26},{0,120,62,0,32},{0,145,75,0,39}};
    private static final int[][] amtRate5 = {{0,0,0,0,0},{0,110,57,0,30},{0,140,73,0,38},{0,170,88,0,46}};

    public String riderType() {return M.stou("\u00cd\u00ba0");}
    public String abbName() {return M.stou("\u00cd\u00ba0");}
    public String fullName(){
    return M.stou("\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8\u00a1\u00d2\u00c3\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5 \u00e1\u00c5\u00d0\u00ca\u00d9\u00ad\u00e0\u00ca\u00d5\u00c2\u00cd\u00c7\u00d1\u00c2\u00c7\u00d0 \u00e1\u00c5\u00d0\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be");}
    public String issueDate(){return "25200101";}
    public String endDate(String effectiveDate, String branch) {return  "25430331";}
    public String minAge() {return "00";}
    public String maxAge(String effDate) {return  "64";}
    public String minParentAge() {return null;}
    public String maxParentAge() {return null;}
    /**
     * The highest sum allowed for this rider is the string "006000000".
     */
    public String maxSum(String riderSum) {return "006000000";}
    public boolean adjustPrem() {return false;}
    public String riderPrem(String insuredAge, String acTime, String mode,
                             String occupationType, String riderSum, String payDate) {
    
        String tempRate = "000000";
        String endowYear = "000";
        String multFactor = "000000000";
        // Accepts mode first characters at or below '4' except '3', and occupation first
        // characters at or below '3'. For digit codes, this keeps both indexes inside the
        // four-row, five-column tables.
        if((mode.charAt(0)!='3') && (mode.charAt(0)<='4') && (occupationType.charAt(0)<='3')){
            // Levels 1 to 5 choose the table and a divisor of 10000 times the level. For example,
            // acTime "3", occupation "1" and mode "2" read amtRate3[1][2], which is 42, and divide
            // riderSum by "30000". Any other acTime falls to default, leaving tempRate "000000"
            // and multFactor "000000000".
            switch(M.ctoi(acTime)){
            case 1:tempRate = M.itoc(amtRate1[M.ctoi(occupationType)][M.ctoi(mode)]);
                    multFactor = M.divide(riderSum,"10000",2);
                    break;
            case 2:tempRate = M.itoc(amtRate2[M.ctoi(occupationType)][M.ctoi(mode)]);
                    multFactor = M.divide(riderSum,"20000",2);
                    break;
            case 3:tempRate = M.itoc(amtRate3[M.ctoi(occupationType)][M.ctoi(mode)]);
                    multFactor = M.divide(riderSum,"30000",2);
                    break;
            case 4:tempRate = M.itoc(amtRate4[M.ctoi(occupationType)][M.ctoi(mode)]);
                    multFactor = M.divide(riderSum,"40000",2);
                    break;
            case 5:tempRate = M.itoc(amtRate5[M.ctoi(occupationType)][M.ctoi(mode)]);
                    multFactor = M.divide(riderSum,"50000",2);
                    break;
                default:
                    break;
            }
             // Multiplies the scaled sum by the table rate, using 2 as the last argument to
             // M.multiply.
             String temp = M.multiply(multFactor, tempRate, 2);
             // Drops the last three characters of the product before M.setlen pads or cuts the
             // result to width 9.
             return M.setlen( temp.substring(0, temp.length() - 3), 9);
        }
        // Reached for mode '3', any mode above '4', or any occupation above '3'.
        return "000000000";
        
    }
    public String riderPrem(String insuredAge, String endowmentYear, String mode,
                             String occupationType, String sex, String acTime, String riderSum, String payDate) {
        // Places acTime in the second slot, which the six-argument form of this class reads as the
        // accident-time level rather than an endowment year.
        return riderPrem(insuredAge, acTime, mode,occupationType, riderSum, payDate);                            
    }
    public String endowmentYear(String insuredAge, String endowmentYear, String payYear, String effectiveDate, String mode) {        
        // Here ageReach65 is M.subnum of "65" and insuredAge. endowmentYear keeps it when M.cmps
        // ranks it below the requested term.
        String ageReach65 = M.subnum("65", insuredAge,0);

        return M.setlen(
                M.cmps(ageReach65, endowmentYear) < 0? 
                ageReach65 : 
                endowmentYear,2);
    }
    
    public boolean riderEndowment(String insuredAge, String parentAge, String endowmentYear, 
                                   String payYear, String uPayYear, String effectiveDate, String mode) {
        if(M.cmps(uPayYear, endowmentYear(insuredAge, endowmentYear, payYear, effectiveDate, mode))<=0)
            return true;
        return false;                           
    }
    
    public boolean ageRange(String insuredAge, String uPayYear) {return false;}
    public String commissionRate(String polYear, String effectiveDate, String lifeComms, String branch) {        
        return lifeComms;
                            
    }     
    public boolean validRiderSum() {return true;}

    public boolean validRider(String buyDate, String branch) {
        // With endDate fixed at "25430331", a buy date such as "25430401" sorts after it and
        // fails, setting err.
        if ( buyDate.compareTo(issueDate())>= 0 && buyDate.compareTo(endDate(buyDate, branch))<= 0)    return true;
        err = M.stou(new StringBuffer().
                    append("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 \u00cd\u00ba0 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  ").
                    append(DateInfo.formatDate (1, issueDate())).
                    append(" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  ").
                    append(DateInfo.formatDate (1, endDate (buyDate, branch))).toString()
                    );
        return false;
    }

    public boolean validSales(){return true;}
    public boolean canVoid() {return true;};
    public boolean canCancel() {return true;}
    public String lastError() {return err;}

}
