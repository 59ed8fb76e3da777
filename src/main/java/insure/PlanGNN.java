/*
 * Describes plan "GNN " for the TLPlan interface: ages 0 to 70, three payment years, ten endowment
 * years, no riders and only mode '1'. Most methods return constant strings. premium() reads the
 * per-age rate from the record file supplied by RpmRate and scales it by the sum insured, clamping
 * the age into the table's range when the exact entry is absent. Failed checks store a message in
 * err for lastError().
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGNN implements TLPlan {

  static final long serialVersionUID = 25550720001L;
	/**
	 * Commission per capped age index; indices 1 to 3 give 600, 300 and 200, and every other index
	 * gives 0.
	 */
	private static final int comms1[] = { 0, 600 , 300 , 200 ,  0 , 0 , 0 };

  public String code(){return "GNN ";}
 	public String name(){return M.stou("\u00b8\u00b9\u00b7\u00c7\u00d51 10/3");}

	public String pPayYear(){return "03";}
	public String pEndowmentYear(){return "10";}

	public String payType(){return "0";}
	public String endowmentType(){return "0";}

	public String payYear(String sex){return "03";}
	public String endowmentYear(String sex) {return "10";}

	public String accident(){return "0";}
	public String disable(){return "0";}

	public String discount(){return "0";}

	public String matureAmount(){return "300";}

	public String minAge(){return "00";}
	public String minAge(String sex){return "00";}
	public String maxAge(String sex){return "70";}
	public String maxAge(String sex , String option){return "70";}

	/**
	 * Nine characters wide, like maxSum's value.
	 */
	public String minSum() { return "000020000";}
	public String maxSum(String sex){return "999999999";}

	public String lifePay() { return "0100" ; }
	public String accPay() { return "0000" ; }

	public String dividend(){return "1";}
	public String surrender(){return "1";}

	public String cashAt(String sex , String age){return "1" ;}
	public String apl(){return "0" ;}

	public String minPremium() {return null ;}
	public String maxPremium() {return null ;}

	public String interestRate(){return "450";}
	public String matureInterest(){return "450";}
	public String loanInterest(){return "0650";}

	public String deVoid(){return "Y"; }

	public String rider(){return "0";}


	public String policyType(){return "O";}

	public String approvedBy(){return "3";}

	public String issueDate(){return "25521015";}
	public String endDate(){return "99999999";}


/**
 * Parses prAge, caps it at 6 and returns the comms1 entry through M.setlen with width 5; for
 * example "03" gives 200 and "60" gives 0. Non-numeric or negative ages throw.
 */
public String commissionRate(String prAge , String prSex , String year){
	int age1 = Integer.parseInt(prAge);
	if(age1>=6) age1=6 ;
	return M.setlen(M.itoc(comms1[age1]),5);
	}



	public String commissionPeriod(){  return "01"; }



/**
 * Key layout is "GNN " + sex + year + age, so psSex "2", year "10" and psAge "35" give "GNN
 * 21035". When that key is absent, the ages found from "00" upward and "99" downward bound the
 * table. psAge is clamped into that range and looked up again. A null result means no rate record
 * was found, and err then holds the message.
 */
public String
premium(String psSex, String psAge, String year, String sumI) {
	String sex = "00", age = "00", sex5;
	String year5;
	boolean found = false;
	year5 = year;

	sex5 = psSex;
	if (!file.equal("GNN " + sex5 + year5 + psAge)) {
	   found = file.equalGreat("GNN " + sex5 + year5 + "00");
	   if (found) {
		  age = file.get("insuredAge");

		  found = file.equalLess("GNN " + sex5 + year5 + "99");
		  if (found) {
			 String smax = file.get("insuredAge");

			  // clamp the requested age into the table's age range
			  if (M.cmps(psAge, age) < 0)
				  age = age;
			  else if (M.cmps(psAge, smax) > 0)
				  age = smax;
			  else
				  age = psAge;
			  found = file.equal("GNN " + sex5 + year5 + age);
			}
		}
	}
	else
		found = true;
	// The rate field comes from whichever lookup matched last.
	if (found) {
		String p = file.get("premium");
		// Divides sumI by "10000" through M.divide with 4, multiplies by rate p with 2, and cuts
		// three trailing characters; "98.76" becomes "98" before M.setlen with width 9.
		String ret = M.divide(sumI, "10000", 4);
		ret = M.multiply(ret, p, 2);
		ret = ret.substring(0, ret.length() - 3);
		return M.setlen(ret, 9);
   }
   else
	   err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GNN:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
	return null;
}

	/**
	 * Returns null for all inputs.
	 */
	public String sum(String psSex , String psAge , String year ){ return null ; }

	public String AmtOfCoverage(String sum){ return M.setlen(sum,10) ; }
	public boolean minMaxAge(String psAge , String psSex ) {
	// Inclusive age check from "00" to "70" for any sex.
	if (M.cmps(psAge, minAge()) >= 0 && M.cmps(psAge, maxAge(psSex)) <= 0) return true;
	err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GNN : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(psSex)) + ")");
		return false;
	}

	/**
	 * spmode is ignored; same result as the two-argument check.
	 */
	public boolean minMaxAge(String psAge , String psSex , String spmode ) {
			if (M.cmps(psAge, minAge()) >= 0 && M.cmps(psAge, maxAge(psSex)) <= 0) return true;
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GNN : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minAge()) + "-" + M.edits(maxAge(psSex)) + ")");
		return false;
	}

	/**
	 * Every premium passes.
	 */
	public boolean minMaxPm(String sPm ) {
		return true ;
	}



	/**
	 * Inclusive range "000020000" to "999999999", the same for every sex.
	 */
	public   boolean minMaxSum(String psSum , String psSex ){
		if (M.cmps(psSum, minSum()) >= 0 && M.cmps(psSum, maxSum(psSex)) <= 0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GNN : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + M.edits(minSum()) + "-" + M.edits(maxSum(psSex)) + ")");
		return false;
	}

	/**
	 * String comparison against issueDate() and endDate(); correct for eight-digit dates in the
	 * same form. A null ADate throws NullPointerException.
	 */
	public   boolean validPlan(String ADate ){
		if (ADate.compareTo(issueDate()) >= 0 && ADate.compareTo(endDate()) <= 0) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GNN : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " +
				   DateInfo.formatDate( 1 , issueDate()) +
				   " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + DateInfo.formatDate( 1 ,endDate())
				  );
		return false;
	}

/**
 * Returns null rather than an array, so callers must test for null.
 */
public String[] riderType(){return null;}

	/**
	 * Returns a fresh empty Vector for any arguments.
	 */
	public Vector riderType(String sex , String age , String mode , String sin ) {
	Vector v;
	v= new Vector();
			return v;
		}
	/**
	 * Always returns a fresh empty Vector.
	 */
	public Vector rider12To3 (String sex , String age,String year,String sumIn){
		Vector v= new Vector();
		return v ;
	}
    public boolean MFMortality(){return true;}

	/**
	 * Only a mode starting with '1' is accepted; an empty string throws
	 * StringIndexOutOfBoundsException.
	 */
	public   boolean modeOK(String mode ) { return mode.charAt(0) == '1'  ; }

	/**
	 * Closes the Mrecord obtained in the constructor, after which premium() cannot read rates.
	 */
	public  void close() { file.close(); }

 private Mrecord file ;
 private String err ;
 /**
  * Package-private constructor taking the file and the initial error text from RpmRate.
  */
 PlanGNN() { file = RpmRate.getFile();  err = RpmRate.err; }

 public String lastError() { return err; }

}
