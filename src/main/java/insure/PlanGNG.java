/*
 * Supplies the fixed parameters of plan "GNG " through the TLPlan methods, where ages, sums,
 * dates, interest and commission figures are hard-coded strings. Premiums come from the record
 * file that RpmRate hands over at construction. premium() builds a key from a prefix, sex, year
 * and age, falls back to the nearest table age when the exact key is absent, and scales the stored
 * rate by the sum insured. The validators return false and leave a message in err, which
 * lastError() reports, and close() releases the same file.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGNG implements TLPlan{

  /**
   * Commission values indexed by age once commissionRate caps it at 6; only indices 1 to 3 are
   * nonzero, so age 0 and ages from 4 up give 0.
   */
  private static	final int comms1[] = { 0, 3000 , 1500 , 1000 ,  0 , 0 , 0 };
	private static final String[] typeOfRider={M.stou("\u00cd01")};

  public String code(){return "GNG ";}
	public String name(){return M.stou("\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00bb\u00d1\u00b9\u00bc\u00c5 1 [\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5]");}

	public String pPayYear(){return "15";}
	public String pEndowmentYear(){return "15";}

	public String payType(){return "0";}
	public String endowmentType(){return "0";}

	public String payYear(String sex){return "15";}
	public String endowmentYear(String sex) {return "15";}

	public String accident(){return "1";}

	public String disable(){return "1";}

	public String discount(){return "0";}

	public String matureAmount(){return "100";}

	public String minAge(){return "00";}
	public String minAge(String sex){return "00";}
	public String maxAge(String sex){return "64";}
	public String maxAge(String sex , String option){return "64";}

	public String minSum() { return "000050000";}
	/**
	 * A sex value for which M.cmps against "05" is zero or negative caps the sum at "000500000";
	 * any other value allows up to "999999999".
	 */
	public String maxSum(String sex){
		String sex5 = sex ;
		if (M.cmps( sex5 , "05") <= 0 ) return "000500000";
		return "999999999";
	}
	public String lifePay() { return "0100" ; }
	public String accPay() { return "0100" ; }

	public String dividend(){return "1";}
	public String surrender(){return "1";}

	public String cashAt(String sex , String age){return "1" ;}
	public String apl(){return "1" ;}

	public String minPremium() {return null ;}
	public String maxPremium() {return null ;}

	public String interestRate(){return "400";}
	public String matureInterest(){return "400";}
	public String loanInterest(){return "0600";}

	public String deVoid(){return "Y"; }

	public String rider(){return "1";}

	public String policyType(){return "O";}
	public String approvedBy(){return "3";}

	public String issueDate(){return "25520401";}
	public String endDate(){return "99999999";}


/**
 * Parses prAge, caps it at 6 and passes the comms1 entry through M.setlen with width 5; for
 * example "02" picks 1500, and "45" is capped to index 6, giving 0. A non-numeric age throws
 * NumberFormatException and a negative one ArrayIndexOutOfBoundsException.
 */
public String commissionRate(String prAge , String prSex , String year){
	int age1 = Integer.parseInt(prAge);
	if(age1>=6) age1=6 ;
	return M.setlen(M.itoc(comms1[age1]),5);
	}



	public String commissionPeriod(){return "01"; }




/**
 * Looks up the rate record keyed by "NG  " + sex + year + age, so psSex "1", year "15" and psAge
 * "40" give "NG  11540". If that key is missing, the records reached from age "00" with equalGreat
 * and from "99" with equalLess give the table's lowest and highest ages. The requested age is
 * clamped between them before a second exact lookup. Returns null with err set when no record is
 * found.
 */
public String
premium (String psSex , String psAge , String year , String sumI ) {
	String sex = "00" , age="00" , sex5;
	String year5 ;
	boolean found = false ;
	year5 = year;
	sex5 = psSex ;
	if (!file.equal("NG  " + sex5 + year5 +  psAge) ) {
		found = file.equalGreat("NG  " + sex5 + year5 + "00") ;
		if (found) {
			age = file.get("insuredAge");

			found = file.equalLess("NG  " + sex5 + year5 + "99");
			if (found) {
				String smax = file.get("insuredAge");

				// clamp the requested age into the table's age range
				if (M.cmps( psAge , age ) < 0) age = age ;
				else if (M.cmps( psAge , smax ) > 0) age = smax ;
				else age = psAge ;
				found = file.equal("NG  " + sex5 + year5 + age);
			}
		}
	}else found = true ;
	// The rate is read from the file's current record, so it must be the one matched by the last
	// successful lookup above.
	if (found) {
	String p = file.get("premium");
	// sumI and "10000" go to M.divide with 4, then that result and p go to M.multiply with 2. The
	// substring drops the last three characters, so a product string "123.45" becomes "123" before
	// M.setlen with width 9.
	String ret = M.divide(sumI , "10000" , 4) ;
	ret = M.multiply( ret , p , 2);
	ret = ret.substring(0 , ret.length() - 3 );
	return M.setlen(ret,9);
	} else err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NG:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
	return null ;
	}

	/**
	 * Returns null for every input, so callers cannot derive a sum from this plan.
	 */
	public String sum(String psSex , String psAge , String year ){ return null ; }
	public String AmtOfCoverage(String sum){ return M.setlen(sum,10) ; }

	public boolean minMaxAge(String psAge , String psSex ) {
			// Both bounds are inclusive, "00" to "64" here for any sex.
			if (M.cmps(psAge, minAge()) >= 0 && M.cmps(psAge, maxAge(psSex)) <= 0) return true;
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NG : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(psSex)) + ")");
		return false;
	}
	/**
	 * spmode does not affect the outcome; the check matches the two-argument form.
	 */
	public boolean minMaxAge(String psAge , String psSex , String spmode ) {
			if (M.cmps(psAge, minAge()) >= 0 && M.cmps(psAge, maxAge(psSex)) <= 0) return true;
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NG : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(psSex)) + ")");
		return false;
	}

	/**
	 * Accepts every premium value.
	 */
	public boolean minMaxPm(String sPm ) {
		return true ;
	}


	/**
	 * Inclusive range from minSum() to maxSum(psSex), so the upper limit follows the sex rule in
	 * maxSum.
	 */
	public   boolean minMaxSum(String psSum , String psSex ){
		if (M.cmps(psSum, minSum()) >= 0 && M.cmps(psSum, maxSum(psSex)) <= 0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NG : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minSum()) + "-" + M.edits(maxSum(psSex)) + ")");
		return false;
	}


	/**
	 * Compares ADate with the plan dates as plain strings, which orders correctly only for the
	 * same eight-digit form. With endDate "99999999", any such date from the issue date on passes,
	 * and a null ADate throws NullPointerException.
	 */
	public   boolean validPlan(String ADate ){
		if (ADate.compareTo(issueDate()) >= 0 && ADate.compareTo(endDate()) <= 0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 NG : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "
					+ DateInfo.formatDate( 1 , issueDate()) + " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate(1, endDate()));
		return false;
	}

/**
 * Hands back the static one-element typeOfRider array itself.
 */
public String[] riderType(){return typeOfRider;}


	/**
	 * Returns a new empty Vector whatever the arguments.
	 */
	public Vector riderType(String sex , String age , String mode , String sin ) {
	Vector v;
	v= new Vector();
			return v;
		}

/**
 * Always returns a new empty Vector.
 */
public Vector rider12To3 (String sex , String age,String year,String sumIn){
		Vector v= new Vector();
		return v ;
	}
    public boolean MFMortality(){return true;}

	/**
	 * Accepts a mode whose first character is 0, 1, 2 or 4; an empty string throws
	 * StringIndexOutOfBoundsException.
	 */
	public   boolean modeOK(String mode ) { 		return mode.charAt(0) == '0' || mode.charAt(0) == '1' || mode.charAt(0) == '2' || mode.charAt(0) == '4' ;	}

	/**
	 * Closes the Mrecord taken in the constructor; premium() needs it open.
	 */
	public  void close() { file.close(); }

 private Mrecord file ;
 private String err ;
 /**
  * Package-private constructor. It takes the rate file and the starting error text from RpmRate,
  * so lastError() returns RpmRate's message until a check here replaces it.
  */
 PlanGNG() { file = RpmRate.getFile(); err = RpmRate.err;}

 public String lastError() { return err; }

}
