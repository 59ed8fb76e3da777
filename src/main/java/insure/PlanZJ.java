/*
 * Describes one fixed plan, code "ZJ  ", behind the TLPlan interface. Most methods return constant
 * strings for pay and coverage years, age and sum limits, rates and dates. premium is the only
 * lookup: it reads a rate from the record supplied by RpmRate, keyed by plan code, category, term
 * and age, and scales it to the gross amount. Failed checks and failed lookups store a message in
 * err, which lastError returns, and close releases the record, so no premium call should follow
 * it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanZJ implements TLPlan {
	static final long serialVersionUID = 25550720001L;

	   private String err;
	   /**
	    * Rate record that premium repositions on every call; fields are read from whichever record
	    * the last equal, equalGreat or equalLess call landed on.
	    */
	   private Mrecord file = RpmRate.getFile();

	   PlanZJ() {
	      // lastError reports this inherited text until a failed check or lookup here overwrites
	      // it; successful calls never reset err.
	      this.err = RpmRate.err;       // คัดลอก Error จาก RpmRate
	   }

	   public String code() {
	      return "ZJ  ";
	   }

	   public String name() {
	      return M.stou("\u00b8\u00b9\u00c3\u00d1\u00a1\u00c9\u00ec 6 [\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5]");
	   }

	   //--- เงื่อนไขการจ่ายเบี้ยประกัน
	   public String pPayYear()                 { return "01"; }
	   /**
	    * Premiums are paid for 15 years and cover 15 years; payYear and endowmentYear return the
	    * same values whatever age is passed.
	    */
	   public String pEndowmentYear()           { return "15"; }

	   public String payType()                   { return "0"; }
	   public String endowmentType()             { return "0"; }

	   public String payYear(String age)         { return "15"; }
	   public String endowmentYear(String age)   { return "15"; }

	   public String accident()                  { return "0"; }
	   public String disable()                   { return "0"; }
	   public String discount()                  { return "0"; }
	   public String matureAmount()              { return "100"; }

	   //--- เงื่อนไขการรับประกันภัย
	   public String minAge()                    { return "00"; }
	   public String minAge(String term)         { return "00"; }
	   /**
	    * Both maxAge overloads ignore their arguments, so the accepted age range used by minMaxAge
	    * is always "00" to "75" inclusive.
	    */
	   public String maxAge(String term)         { return "75"; }
	   public String maxAge(String term, String y){ return "75"; }
	   /**
	    * Sum limits are nine-digit zero-padded strings; maxSum ignores its argument, so the range
	    * is fixed.
	    */
	   public String minSum()                    { return "000050000"; }
	   public String maxSum(String gross)        { return "999999999"; }
	   public String lifePay()                   { return "0100"; }
	   public String accPay()                    { return "0000"; }
	   public String dividend()                  { return "1"; }
	   public String surrender()                 { return "1"; }
	   public String cashAt(String f, String y)  { return "0"; }
	   public String apl()                       { return "0"; }

	   public String minPremium()                { return null; }
	   public String maxPremium()                { return null; }
	   public String interestRate()              { return "400"; }
	   public String matureInterest()            { return "400"; }   // อัตราดอกเบี้ยเงินสด ณ ครบกำหนดคุ้มครอง
	   public String loanInterest()              { return "0600"; }
	   public String deVoid()                    { return "Y"; }
	   public String rider()                     { return "0"; }
	   public String policyType()                { return "O"; }
	   public String approvedBy()                { return "3"; }
	   public String issueDate()                 { return "25460801"; }
	   public String endDate()                   { return "99999999"; }

	   /**
	    * Example: term "01", age "64" and an issue string not after the cutoff give "00400"; age
	    * "65" gives "00300"; a later issue gives "00100" at any age.
	    */
	   public String commissionRate(String term, String age, String issue){
	        // Any term after the first returns zero, so commission is paid in the first term only,
	        // matching commissionPeriod "01".
	        if( M.cmps(term, "01") > 0 ) return "00000";
	        // อัตราค่าคอมมิสชั่นปีแรก
	        if( M.cmps(issue, "25511231") <= 0 ) {
	            if( M.cmps(age,"64") <= 0 ) return "00400";  // อายุไม่เกิน 64
	            else return "00300";
	        } else return "00100";
	   }

	   public String commissionPeriod()          { return "01"; }

	   public String premium(String cate, String age, String term, String gross) {
	      String x = "00", dp = "00", key;
	      boolean ok = false;

	      // ถ้าไม่พบอายุนี้ในตาราง ให้ใช้อายุต่ำสุด/สูงสุดที่มีในตารางแทน
	      if( !file.equal(key="ZJ  "+cate+term+age) ) {
	         // Positioning at or after the "00" age key yields the smallest age stored for this
	         // category and term, kept in x.
	         if( file.equalGreat(key="ZJ  "+cate+term+"00") ) {
	            x = file.get("insuredAge");
	            // Positioning at or before the "99" age key yields the largest stored age, kept in
	            // dp.
	            if( file.equalLess(key="ZJ  "+cate+term+"99") ) {
	               dp = file.get("insuredAge");
	               // Example: if the table holds ages "20" to "60", age "15" becomes "20" and "70"
	               // becomes "60"; an age inside the range is left unchanged.
	               if( M.cmps(age, x) < 0 ) age = x;
	               else if( M.cmps(age, dp) > 0 ) age = dp;
	               // The clamped key is retried; an in-range age that has no row of its own still
	               // fails here and ok stays false.
	               ok = file.equal(key="ZJ  "+cate+term+age);
	            }
	         }
	      } else ok = true;

	      if( ok ) {
	         // x is reused here, now holding the rate of the record found instead of the lowest
	         // age.
	         x = file.get("premium");
	         // The rate is per 10,000 of gross. Example: gross "100000" divides to 10.0000, and a
	         // rate of "250" multiplies that to 2500.00.
	         gross = M.multiply(M.divide(gross, "10000", 4), x, 2);
	         // Dropping the last three characters removes the point and the two decimals,
	         // truncating rather than rounding, before fitting the result to nine characters.
	         return M.setlen(gross.substring(0, gross.length() - 3), 9);
	      }
	      // Reached when neither the exact nor the clamped key matched; callers must check for
	      // null and read lastError.
	      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZJ:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
	      return null;
	   }

	   public String sum(String gross, String age, String term) {
	      return null;
	   }

	   /**
	    * The coverage amount is the gross itself, only fitted to ten characters.
	    */
	   public String AmtOfCoverage(String gross)     { return M.setlen(gross,10); }
	   public boolean minMaxAge(String age,String term)     {
	      // Both bounds are inclusive, so ages "00" and "75" pass.
	      if((M.cmps(age, minAge()) >= 0) && (M.cmps(age, maxAge(term)) <= 0)) return true;
	      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZJ : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
	             M.edits(minAge())+"-"+M.edits(maxAge(term))+")");
	      return false;
	   }

	   /**
	    * end is not used; this behaves exactly like the two-argument check.
	    */
	   public boolean minMaxAge(String age,String term,String end)      {
	         if((M.cmps(age, minAge()) >= 0) && (M.cmps(age, maxAge(term)) <= 0)) return true;
	         err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZJ : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
	                M.edits(minAge())+"-"+M.edits(maxAge(term))+")");
	         return false;
	   }

	   /**
	    * Premium limits are not checked here, and minPremium and maxPremium both return null.
	    */
	   public boolean minMaxPm(String pm)           {
	       return true;
	   }

	   public boolean minMaxSum(String gross, String term) {
	      // Example: "000050000" passes and "000049999" fails, setting err with the formatted
	      // range.
	      if((M.cmps(gross, minSum()) >= 0) && (M.cmps(gross, maxSum(term)) <= 0)) return true;
	      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZJ : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
	            M.edits(minSum())+"-"+M.edits(maxSum(term))+")");
	      return false;
	   }

	   public boolean validPlan(String date)              {
	      // Plain string comparison orders these eight-digit values correctly only when date has
	      // the same eight-digit form; the all-nines endDate leaves no practical upper bound.
	      if((date.compareTo(issueDate()) >= 0) && (date.compareTo(endDate()) <= 0)) return true;
	         err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 ZJ : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+ DateInfo.formatDate(1,issueDate())+
	                " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
	         return false;
	   }

	   public String[] riderType() {
	      return null;
	   }

	   public Vector riderType(String period, String age,String term, String gross) {
	      return new Vector();
	   }
	  
	   public Vector rider12To3(String period, String age, String term, String gross){
	      return new Vector();
	   }

	   public boolean MFMortality()              { return true; }
	   /**
	    * Only a mode whose first character is '9' is accepted; an empty string throws
	    * StringIndexOutOfBoundsException.
	    */
	   public boolean modeOK(String mode)   { return (mode.charAt(0) == '9' ); }
	   /**
	    * Closes the rate record, so any later premium lookup through this instance would operate
	    * on a closed record.
	    */
	   public void close()                  { this.file.close(); }
	   public String lastError()            { return this.err; }
}
