/*
 * Presents one fixed insurance plan, coded OD04, to the rest of the program through the TLPlan
 * methods, so its terms (age and sum bounds, sale dates, commission and feature flags) live in the
 * constant strings these getters return. Only minMaxAge, minMaxSum and validPlan look at caller
 * input: they compare it against those getters and, on failure, store a message in err that
 * lastError hands back. Construction copies RmpmRate.err and takes a record handle from
 * RmpmRate.getFile(), which close() closes, so a caller should close the plan when finished with
 * it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanOD04 implements TLPlan
{
static final long serialVersionUID = 25550720001l;
   /**
    * Holds the latest error text: it starts as RmpmRate.err and is overwritten only by a failing
    * check. A passing check never clears it, so lastError after a success can still return an
    * older message.
    */
   private String err;
   /**
    * Record handle obtained when the object is built; close() is the only member here that uses
    * it.
    */
   private Mrecord file = RmpmRate.getFile();

   PlanOD04()
      {
         err = RmpmRate.err;
      }
   public String	code()			{ return "OD04"; }
   public String	name()			{ return M.stou("Credit Life Product 5 (Life+TPD)");}
   public String	pPayYear()		{ return "01"; }		//00=Spe
   public String	pEndowmentYear()	{return "03";}
   public String	payType()		{ return "0";  }		//0=earlier, 1=same
   public String	endowmentType()		{ return "0";  }		//0=following, 1=match

   /**
    * The age argument is ignored, so every age gets the same term, and the same holds for
    * endowmentYear.
    */
   public String 	payYear(String age) 	{ return "01";   }
   public String 	endowmentYear(String age) { return "03";   }
   public String 	accident()		{ return "0"; }		//1=included
   public String 	disable()		{ return "1"; }		//1=included
   public String 	discount()		{ return "0"; }		//1=allowed
   public String 	matureAmount()		{ return "0"; }		//1=From maturiy
   public String	minAge()					{ return "20"; }
   public String	minAge(String occupationType)			{ return "20"; }
   /**
    * Both maxAge overloads ignore their arguments, and both minAge overloads ignore theirs, so the
    * age window is the same for every date and occupation.
    */
   public String	maxAge(String effDate)					{ return "60"; }
   public String        maxAge(String effDate,String occupationType)	{ return "60"; }
   /**
    * Sum bounds are zero-padded nine-character strings; maxSum ignores insuredAge.
    */
   public String	minSum()					{ return "000200000"; }
   public String	maxSum(String insuredAge)					{ return "007000000"; }
   public String	lifePay()			{return "0100";}
   public String	accPay()			{return "0000";}

   public String	dividend()					{ return "0"; }			//0=no return
   public String	surrender()					{ return "1"; }			//0=cannot, 1=can
   public String	cashAt(String sex,String age)			{ return "0"; }			//optional paid
   public String	apl()						{ return "0"; }			//0=cannot, 1=can

   public String	minPremium()					{ return null; }		//null = no
   public String	maxPremium()					{ return null; }		//null = no

   public String	interestRate()					{ return "500"; }

   public String	matureInterest()				{ return "000"; }	//interest before maturity

   public String	loanInterest()					{ return "000"; }	//interest for loan

   public String	deVoid()				{ return "Y"; }			//=n cannot, =y can

   public String	rider() 					{ return "1"; }			//=1 riderable, = 0 cannot
   public String 	policyType()					{ return "M"; }			// Mortality
   public String 	approvedBy()					{ return "3"; }			// = 1=OAGuard, 2=DOI, 3=no
   public String 	issueDate()					{ return "25570701"; }
   public String	endDate()					{ return "99999999"; }
   public String 	commissionRate(String polYear, String age, String effDate)	{ return "02300";   }
   public String	commissionPeriod()				{ return "01";		}
   public String 	premium(String sex,String age,String mode,String sum)	{ return null; }	///na = not used
   public String 	sum(String sex,String age,String premium)		{ return null; }	///na = not used
   public String 	AmtOfCoverage(String sum)				{ return M.setlen(sum,10); }			//String is right justified
   /**
    * Passes when M.cmps puts age at or above minAge() and at or below maxAge(effDate). For example
    * "45" sits between "20" and "60" and returns true. "61" falls through instead: err gets the
    * range built from M.edits of both bounds, and the method returns false.
    */
   public boolean 	minMaxAge(String age,String effDate)	{if ((M.cmps(age,minAge()) >= 0) && (M.cmps(age,maxAge(effDate)) <= 0)) return  true;
												err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 OD04 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + (M.edits(minAge())) + ("-") + (
												M.edits(maxAge(effDate)))+")"); return  false;
										}
   /**
    * Checks exactly the bounds of the two-argument form; occupationType is never passed on.
    */
   public boolean 	minMaxAge(String age,String effDate,String occupationType)		{if ((M.cmps(age,minAge()) >= 0) && (M.cmps(age,maxAge(effDate)) <= 0)) return  true;
												err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 OD04 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + (M.edits(minAge())) + ("-") + (
												M.edits(maxAge(effDate)))+")"); return  false;
											}
   public boolean 	minMaxPm(String premium)			{return true;}
   /**
    * A sum from minSum() to maxSum(insuredAge) inclusive returns true. Anything else writes both
    * bounds into err and returns false.
    */
   public boolean	minMaxSum(String sum,String insuredAge)			{if ((M.cmps(sum,minSum()) >= 0) && (M.cmps(sum,maxSum(insuredAge)) <= 0)) return  true;
												err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 OD04 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 (" + (M.edits(minSum())) + ("-") + (
												M.edits(maxSum(insuredAge)))+")"); return  false;
										}
   /**
    * String.compareTo orders character by character, so payDate must use the same eight-digit
    * layout as issueDate() and endDate(). A payDate equal to either bound counts as valid, and a
    * null payDate throws NullPointerException.
    */
   public boolean 	validPlan(String payDate)		{if ((payDate.compareTo(issueDate()) >= 0) && (payDate.compareTo(endDate()) <= 0)) return  true;
												err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 OD04 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  " + ( DateInfo.formatDate(1,issueDate()))
												+ " \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " + ( DateInfo.formatDate(1,endDate()))); return  false;
					 					}
   /**
    * Built once at class load; riderType() returns this same array on every call.
    */
   private final static String typeOfRider[] = {M.stou("\u00b7\u00b7\u00b7")};
   public String[] 			riderType() {return typeOfRider;}
   /**
    * Returns a new empty Vector on each call whatever the arguments; rider12To3 does the same.
    */
   public Vector 			riderType(String op,String insuredAge,String occupationType,String PAplanNo) {return new Vector();}
   public Vector 			rider12To3(String op,String insuredAge,String originalOcc,String PAplanNo) {return new Vector();}
   public boolean 			MFMortality() { return true; }
   /**
    * Only the first character is tested. An empty mode throws StringIndexOutOfBoundsException and
    * a null one throws NullPointerException.
    */
   public boolean 	modeOK(String mode)		{if (mode.charAt(0) == '9')return true;else 	return false;}

   public void close()			{ file.close(); }
   public String lastError()	  { return err; }

}
