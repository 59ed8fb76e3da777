/*
 * Describes one insurance plan, keyed "ZL  ", to code that works through the TLPlan interface.
 * Most methods return fixed, zero-padded strings for the plan's terms, limits, commission and sale
 * window. premium looks up a rate record in the Mrecord taken from RpmRate.getFile when the object
 * is built, falling back to the ends of the table's age range, and scales that rate by the sum.
 * The checks minMaxAge, minMaxSum and validPlan return false and store a message in err when they
 * fail, and lastError hands that message back.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanZL implements TLPlan {
  /**
   * Starts as RpmRate.err and is replaced only when premium fails or a check fails. A passing
   * check leaves it as it is, so lastError reports the most recent failure, not the outcome of the
   * latest call.
   */
  private String err;
  /**
   * Set by the field initializer before the constructor body runs. premium reads fields with get
   * after each lookup, so the values come from whichever record this file's latest lookup reached.
   */
  private Mrecord file = RpmRate.getFile();

  PlanZL() {
    err = RpmRate.err;
  }

  public String code(){
    return "ZL  ";
  }

  public String name() {
    return M.stou("\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00e0\u00be\u00d4\u00e8\u00c1\u00be\u00d9\u00b9 [\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5]");
  }

  public String pPayYear() {
    return "01";
  }

  public String pEndowmentYear() {
    return "10";
  }

  public String payType(){
    return "0";
  }

  public String endowmentType() {
    return "0";
  }


  public String payYear( String age ) {
    return "10";
  }

  public String endowmentYear( String age ) {
    return "10";
  }

  public String accident(){
    return "0";
  }

  public String disable(){
    return "0";
  }



  public String discount() {
    return "0";
  }

  public String matureAmount() {
    return "100";
  }

  public String minAge(){
    return "00";
  }

  public String minAge(String occupationType){
    return "00";
  }

  public String maxAge( String effDate ){
    return "75";
  }

  public String maxAge( String effDate, String occupationType ){
    return "75";
  }

  public String minSum() {
    return "000050000";
  }

  public String maxSum( String insuredAge ) {
    return "999999999";
  }

  public String lifePay(){
    return "0100";
  }

  public String accPay() {
    return "0000";
  }

  public String dividend() {
    return "1";
  }

  public String surrender() {
    return "1";
  }

  public String cashAt(String sex, String age) {
    return "0";
  }

  public String apl() {
    return "0";
  }

  public String minPremium() {
    return null;
  }

  public String maxPremium() {
    return null;
  }

  public String interestRate() {
    return "400";
  }

  public String matureInterest() {
    return "400";
  }

  public String loanInterest() {
    return "0600";
  }

  public String deVoid() {
    return "Y";
  }

  public String rider() {
    return "0";
  }

  public String policyType() {
    return "O";
  }

  public String approvedBy() {
    return "1";
  }

  public String issueDate() {
    return "25470501";
  }

  public String endDate() {
    return "25520430";
  }

  public String commissionRate( String polYear, String age, String effDate ) {
    // Only a polYear that M.cmps ranks above "01" gets "00000". Year "01", and anything ranked
    // below it, gets "00500".
    if( 0 < M.cmps(polYear,"01")) return "00000";
    return "00500";
  }

  public String commissionPeriod() {
    return "01";
  }

  public String premium( String sex, String age, String mode, String sum ) {
    String minage="00",maxage="00";
    boolean ok=false;

    // The key joins the plan code, sex, mode and age with no padding, so each argument must
    // already have the width the rate file's key uses. The "00" and "99" bounds below assume a
    // two-character age.
    if( file.equal("ZL  "+sex+mode+age ) ) {
      ok=true;
    } else if( file.equalGreat("ZL  "+sex+mode+"00" ) ){
      // no exact rate: clamp the age into the range covered by the rate table
      minage = file.get("insuredAge");
      // If this second lookup fails, ok stays false and the method ends in the error branch, even
      // though the first lookup found a record.
      if( file.equalLess("ZL  "+sex+mode+"99" ) ){
        maxage = file.get("insuredAge");
        // Example: with table ages "20" to "60", age "15" becomes "20" and "70" becomes "60". An
        // age inside that range but absent from the table still fails the lookup that follows.
        if( 0 > M.cmps(age,minage)) age=minage;
        else if( 0 < M.cmps(age,maxage)) age=maxage;
        ok = file.equal("ZL  "+sex+mode+age );
      }
    }
    if( ok ){
      // The rate comes from the record matched by the last equal call that returned true.
      String pmRate = file.get("premium");
      String temp = M.multiply(M.divide(sum,"10000",4),pmRate,2);
      // substring drops the last three characters of the product, so "1234.56" would become "1234"
      // before M.setlen pads it to 9. A product shorter than three characters would make substring
      // throw.
      return M.setlen(temp.substring(0,temp.length()-3),9);
    }
    // Reached when neither an exact record nor a clamped record exists. The caller gets null and
    // must read lastError for the reason.
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZL:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
    return null;
  }

  public String sum( String sex, String age, String premium ) {
    // The plan gives no way to derive a sum from a premium, so callers always get null.
    return null;
  }

  public String AmtOfCoverage( String sum ) {
    return M.setlen( sum, 10 );
  }

  public boolean minMaxAge(String age, String effDate) {
    // Both bounds are inclusive. The message is built from the same minAge and maxAge values the
    // test used, so the two cannot drift apart.
    if(M.cmps(age,minAge())>=0&&M.cmps(age,maxAge(effDate))<=0) return true;
    err = M.stou(new StringBuffer("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZL : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (")
        .append(M.edits(minAge())).append("-").append(M.edits(maxAge(effDate))).append(
        ")").toString());
    return false;
  }

  /**
   * occupationType is ignored, so this overload accepts and rejects exactly the same ages as the
   * two-argument form.
   */
  public boolean minMaxAge(String age, String effDate, String occupationType) {
    if(M.cmps(age,minAge())>=0&&M.cmps(age,maxAge(effDate))<=0) return true;
    err = M.stou(new StringBuffer("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZL : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (")
        .append(M.edits(minAge())).append("-").append(M.edits(maxAge(effDate))).append(
        ")").toString());
    return false;
  }

  public boolean minMaxPm(String premium) {
    // No premium limit is applied, which matches minPremium and maxPremium returning null.
    return true;
  }

  public boolean minMaxSum(String sum, String insuredAge) {
    if(M.cmps(sum,minSum())>=0&&M.cmps(sum,maxSum(insuredAge))<=0) return true;
    err = M.stou(new StringBuffer("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZL : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (")
        .append(M.edits(minSum())).append("-").append(M.edits(maxSum(insuredAge))).
        append(")").toString());
    return false;
  }

  public boolean validPlan(String payDate) {
    // String.compareTo orders equal-width digit strings numerically, so payDate must have the same
    // eight-character form as issueDate and endDate. A null payDate throws NullPointerException.
    if(payDate.compareTo(issueDate())>=0&&payDate.compareTo(endDate())<=0) return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZL : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+
        " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
    return false;
  }

  public String[] riderType(){
    // Returns null, whereas both Vector forms return empty vectors, so callers must handle both
    // shapes.
    return null;
  }

  public Vector riderType( String op, String insuredAge , String occupationType, String PAplanNo){
    return new Vector();
  }

  public Vector rider12To3( String op, String insuredAge , String originalOcc, String PAplanNo){
    return new Vector();
  }


  public boolean MFMortality() {
    return true;
  }
  public boolean modeOK(String mode){
    // Accepts only modes whose first character is '9'. An empty mode throws
    // StringIndexOutOfBoundsException and a null one throws NullPointerException.
    return mode.charAt(0)=='9';
  }
public void close(){
    // Closes the same Mrecord that premium reads through.
    file.close();
  }
  public String lastError(){ return err; }
}
