/*
 * Describes one fixed plan to the rest of the program through TLPlan: most methods return constant
 * codes, while premium, the range checks and validPlan compute results. premium reads rates from
 * the Mrecord taken from RpmRate when the object is built and applies Insure.planDiscount to
 * larger sums. Each failing check or lookup stores a message in err for lastError; successful
 * calls never clear it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanEN16 implements TLPlan {
	static final long serialVersionUID = 25550720001L;

	//	For commission calculate
      private static final int[] comms1 = {0,100,698-648,0,0,0,0};

			/**
			 * Record source for premium lookups; close() closes it.
			 */
			private Mrecord file = RpmRate.getFile();
			/**
			 * Starts as RpmRate.err and changes only on failure, so lastError can report a message
			 * from before this object ran any check.
			 */
			private String err;

			PlanEN16() {
				err = RpmRate.err;
			}
			public String code() {
				return "EN16";
			}
			public String name() {
				return(M.stou("\u00b8\u00b9\u00b7\u00c7\u00d5 4 5/2"));
			}
			public String pPayYear() {
				return("02");
			}
			public String pEndowmentYear() {
				return("05");
			}
			public String payType() {
				return("0");
			}
			public String endowmentType() {
				return("0");
			}
			public String payYear(String sex) {
				return("02");
			}
			public String endowmentYear(String sex) {
				return("05");
			}
			public String accident() {
				return("0");
			}
			public String disable() {
				return("0");
			}
			public String discount() {
				return("1");
			}
			public String matureAmount() {
				return("204");
			}
			public String minAge() {
				return("00");
			}
			public String minAge(String sex) {
				return("00");
			}
			public String maxAge(String sex) {
				return("70");
			}
			public String maxAge(String plan,String sex) {
				return("70");
			}
			public String minSum() {
				return("000100000");
			}
			public String maxSum(String sex) {
				return("999999999");
			}
			public String lifePay() {
				return("0100");
			}
			public String accPay() {
				return("0000");
			}
			public String dividend() {
				return("0");
			}
			public String surrender() {
				return("1");
			}
			public String cashAt(String sex,String age) {
				return("1");
			}
			public String apl() {
				return("0");
			}
			public String minPremium() {
				return(null);
			}
			public String maxPremium() {
				return(null);
			}
			public String interestRate() {
				return("450");
			}
			public String matureInterest() {
				return("450");
			}
			public String loanInterest() {
				return("0650");
			}
			public String deVoid() {
				return("Y");
			}
			public String rider() {
				return("0");
			}
			public String policyType() {
				return("O");
			}
			public String approvedBy() {
				return("");
			}
			public String issueDate() {
				return("25561201");
			}
			public String endDate() {
				return("25570430");
			}
			/**
			 * The result depends only on code, which indexes comms1 (0, 100, 50 from 698-648, then
			 * zeros); codes 6 and above all read index 6. For example code "2" gives 50 and "08"
			 * gives 0, each passed through M.setlen at width 5. A non-numeric code makes
			 * Integer.parseInt throw NumberFormatException.
			 */
			public String commissionRate(String code, String period, String cycle) {
				int per = Integer.parseInt(code);
				if (per >= 6) per = 6;
				return(M.setlen(M.itoc(comms1[per] ),5));
			}
			public String commissionPeriod() {
				return("01");
			}
			/**
			 * Looks up the rate record keyed by plan code, sex, period and term, with term used as
			 * the insured age; if needed, term is moved to the nearest age the table holds for
			 * that sex and period.
			 */
			public String premium(String sex,String term,String period,String sum) {
				String age="00";
				String tpl="00";

				boolean found=false;
				if (!file.equal("EN16"+sex+period+term)) {
					// With no exact match, the record reached from suffix 00 gives fAge, the lower
					// bound, and the one reached from suffix 99 gives nAge, the upper bound.
					if (file.equalGreat("EN16"+sex+period+"00")) {
						String fAge = file.get("insuredAge");
						if (file.equalLess("EN16"+sex+period+"99")) {
							String nAge = file.get("insuredAge");
							// clamp the age into the rate table's range
							if (M.cmps(term,fAge)<0) term=fAge; else
								if (M.cmps(term,nAge)>0) term=nAge;
							// Retry with the clamped term; found stays false if even the boundary
							// age has no record.
							found = file.equal("EN16"+sex+period+term);
						}
					}
				}
				else found=true;

				if (found) {
					String rate = file.get("premium");
					// Rates are per 10000 of sum: sum 500000 divided by 10000 is 50.0000, and with
					// a rate of 20 the product is 1000.00.
					String prem = M.multiply(M.divide(sum,"10000",4),rate,2);
					String abd = M.setlen(prem.substring(0,prem.length()-3),9);
					String disc = Insure.planDiscount((int[][])null,sum,code());
					System.out.println("before prem > > > > >  : "+abd);
					System.out.println("discount > > > > >  : "+disc);
					// Sums below 500000 by M.cmps keep the plain figure, so 1000.00 is returned as
					// 1000 after the last three characters are cut.
					if(M.cmps(sum,"500000") < 0 ){
							return M.setlen(prem.substring(0,prem.length()-3),9);
					}	else{
							// Larger sums subtract disc before the same trimming, so a discount of
							// 50.00 turns 1000.00 into 950.
							prem = M.subnum(prem, disc);
							System.out.println("after prem > > > > >  : "+prem);
							return M.setlen(prem.substring(0,prem.length()-3),9);
					}
				}

				err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN16:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
				return(null);
			}
			public String sum(String sex,String term,String period) {
				return(null);
			}
			public String AmtOfCoverage(String sex) {
				return(M.setlen(sex,10));
			}
			/**
			 * Inclusive bounds are compared with M.cmps against minAge() and maxAge(sex), and on
			 * failure both bounds go into the message through M.edits.
			 */
			public boolean minMaxAge(String age,String sex) {
				if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(sex))<=0) return(true);
				err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN16 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
				return(false);
			}
			public boolean minMaxAge(String age,String sex,String rpm) {
				if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(sex))<=0) return(true);
				err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN16 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(sex))+")");
				return(false);
			}
			public boolean minMaxPm(String pm) {
				return(true);
			}
			/**
			 * Inclusive check of sum between minSum() and maxSum(sex).
			 */
			public boolean minMaxSum(String sum,String sex) {
				if (M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(sex))<=0) return(true);
				err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN16 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(sex))+")");
				return(false);
			}
			/**
			 * String.compareTo compares text, so date must be in the same fixed-width digit form
			 * as issueDate() and endDate(). A null date throws NullPointerException.
			 */
			public boolean validPlan(String date) {
				if (date.compareTo(issueDate())>=0 && date.compareTo(endDate())<=0) return(true);
				err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 EN16 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
				return(false);
			}
			public String[] riderType() {
				return(null);
			}
			public Vector riderType(String plan,String sex,String term, String sum) {
				return(new Vector());
			}
			public Vector rider12To3(String plan,String sex,String term, String sum) {
				return(new Vector());
			}
			public boolean MFMortality() {
				return(true);
			}
			/**
			 * Accepts only modes whose first character is '1'; an empty mode throws
			 * StringIndexOutOfBoundsException.
			 */
			public boolean modeOK(String mode) {
				return(mode.charAt(0)=='1');
			}
			public void close() {
				file.close();
			}
			public String lastError() {
				return(err);
			}
}
