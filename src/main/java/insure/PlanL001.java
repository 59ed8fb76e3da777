/*
 * Describes plan L001 through TLPlan as fixed, zero-padded parameters: ages 18 to 65, a minimum
 * sum, one commission rate, a sale window, four rider codes and a single accepted payment mode.
 * premium and sum return null, and the Mrecord from RmpmRate is only held and closed. The
 * minMaxAge, minMaxSum and validPlan checks compare input with the constants and leave a message
 * in err for lastError when a check fails.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanL001 implements TLPlan {


        private String err;
        /**
         * Taken from RmpmRate rather than the RpmRate table that GZT prices from; only close
         * touches it here.
         */
        private Mrecord file = RmpmRate.getFile();
        /**
         * Rider codes handed out by riderType().
         */
        private static final String[] typeOfRider = {"P11","E19","B31","M07"};

        PlanL001(){
                // err starts as RmpmRate.err, so lastError reports that value until a check here
                // fails.
                err = RmpmRate.err;
        }

        public String code(){
                return "L001";
        }

        public String name(){
                return M.stou("โครงการแผนความคุ้มครองสินเชื่อรถยนต์ รถจักรยานยนต์ และสินเชื่อบุคคล (Motorcycle Loan Protection)");
        }

        public String pPayYear(){
                return "01";
        }

        public String pEndowmentYear(){
                return "03";
        }

        public String payType() {
                return "0";
        }

        public String endowmentType() {
                return "0";
        }

        /**
         * Terms are fixed; the age argument is ignored here and in endowmentYear.
         */
        public String payYear(String age){
                return "01";
        }

        public String endowmentYear(String age){
                return "03";
        }

        public String accident(){
                return "0";
        }

        public String disable(){
                return "1";
        }

        public String discount(){
                return "0";
        }

        public String matureAmount(){
                return "0";
        }

        public String minAge(){
                return "18";
        }

        /**
         * Occupation and effective date do not change the limits: every overload returns the plain
         * values.
         */
        public String minAge(String occupationType){
                return "18";
        }

        public String maxAge(String effDate) {
                return "65";
        }

        public String maxAge(String effDate, String occupationType) {
                return "65";
        }

        public String minSum(){
                return "000008000";
        }

        public String maxSum(String insuredAge){
                return "999999999";
        }

        public String lifePay(){
                return "0000";
        }

        public String accPay(){
                return "0100";
        }

        public String dividend(){
                return "0";
        }

        public String surrender(){
                return "1";
        }

        public String cashAt(String sex, String age){
                return "0";
        }

        // apl may be on,off or suspended
        public String apl(){
                return "0";
        }

        // parameter for undetermined plan
        public String minPremium(){
                return null;
        }

        public String maxPremium(){
                return null;
        }

        public String interestRate(){
                return "500";
        }

        public String matureInterest(){
                return "000";
        }

        public String loanInterest() {
                return "000";
        }

        // DE VOID statement 'Y' = yes , 'N' = no
        public String deVoid() {
                return "Y";
        }

        public String rider() {
                return "1";
        }

        // 'I' = industrial plan, 'O' = ordinary plan,  'M' = Motor
        public String policyType() {
                // Because the type is M, PlanInform.isOrdinary and isIndustry are both false for
                // L001, so planPremiumSum returns null for it.
                return "M";
        }

        public String approvedBy() {
                return "3";
        }

        public String issueDate(){
                return "25550401";
        }

        public String endDate(){
                return "99999999";
        }

        /**
         * One rate for every policy year, age and effective date, unlike GZT whose rate drops to
         * zero after the first year.
         */
        public String commissionRate(String polYear, String age, String effDate) {
                return "05500";
        }

        public String commissionPeriod() {
                return "01";
        }

        public String premium(String sex, String age, String mode, String sum){
            return null;
        }

        // value of sum per 10,000
        public String sum(String sex, String age, String premium){
                return null;
        }

        // return amount of coverage
        public String AmtOfCoverage(String sum) {
                return M.setlen(sum,10);
        }

        /**
         * Inclusive check: ages 18 and 65 pass, 17 or 66 fail and set err to a message with both
         * bounds; success leaves err unchanged.
         */
        public boolean minMaxAge(String age, String effDate){
                if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0) return true;
                        else {  err = M.stou("แบบประกัน L001 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
                                        return false;
                                }
        }

        /**
         * Same check as above; occupationType is not consulted.
         */
        public boolean minMaxAge(String age, String effDate, String occupationType) {
                if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0) return true;
                        else {  err = M.stou("แบบประกัน L001 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
                                        return false;
                                }
        }

        public boolean minMaxPm(String premium){
                return true;
        }

        /**
         * The lower bound is minSum; maxSum ignores insuredAge, so the upper bound is the same at
         * every age.
         */
        public boolean minMaxSum(String sum, String insuredAge) {
                if (M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(insuredAge))<=0) return true;
                        else {err = M.stou("แบบประกัน L001 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
                                        return false;
                                        }
        }

        /**
         * String.compareTo orders character by character, so payDate must share the fixed-width
         * digit form of issueDate and endDate.
         */
        public boolean validPlan(String payDate) {
                if (payDate.compareTo(issueDate())>=0 && payDate.compareTo(endDate())<=0)        return true;
                        else {  err = M.stou("แบบประกัน L001 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "
                                                                +DateInfo.formatDate(1,endDate()));
                                        return false;
                                }

        }

        /**
         * Hands back the same static array on every call, shared by all instances.
         */
        public String[] riderType(){
                return typeOfRider;
        }

        // this plan cannot be riders
        public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo) {
                return new Vector();
        }

        // this plan cannot be riders
        public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo) {
                return new Vector();
        }

        // this plan use mortality and disability else just mortality
        public boolean MFMortality() {
                return (true);
        }

        // only payment mode '9' is accepted
        public boolean modeOK(String mode) {
                // Only the first character is checked; an empty mode throws
                // StringIndexOutOfBoundsException.
                if (mode.charAt(0)=='9') return true;
                        else return false;
        }

        /**
         * Closes the RmpmRate record; nothing else in this class reads it.
         */
        public void close(){
                file.close();
        }

        /**
         * Returns the latest failure message, or the starting RmpmRate.err if no check has failed.
         */
        public String lastError(){
                return err;
        }
}
