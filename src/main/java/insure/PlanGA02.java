/*
 * Holds the constant parameters, commission schedule, premium-table lookup and range checks for
 * plan GA02 behind the TLPlan interface. Constant accessors describe the plan. commissionRate
 * reads a static table, and premium searches the Mrecord that RpmRate gives the constructor.
 * Failing checks return false, and a failed lookup returns null. Either way they leave a message
 * in err for lastError, so the result must be tested before the message is read.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGA02 implements TLPlan {
	/**
	 * Looked up by the year number passed to commissionRate. Slot 0 is zero, and year 6 and every
	 * year after it use the final 300.
	 */
	private static final int comms1[]={0, 1500, 600, 400, 300, 300,300};
	/**
	 * Built once and returned by riderType() as the same array object, so writes through any
	 * caller's reference reach every instance.
	 */
	private static final String typeOfRider[] = {
					M.stou("\u00cd01"), M.stou("\u00a6\u00a81"),
					M.stou("\u00cd02"), M.stou("\u00a6\u00a82"),
					M.stou("\u00b7\u00be "), M.stou("S12"),
					M.stou("S18"), M.stou("S24"),
					M.stou("S32"), M.stou("\u00c3\u00be "),
					M.stou("\u00c701"), M.stou("\u00c702"),
					M.stou("\u00c703")};
	/**
	 * Record handle shared through RpmRate. Each premium lookup repositions it, and the premium
	 * field is read from wherever it ends up.
	 */
	private Mrecord file=null;
	/**
	 * Copied from RpmRate.err at construction and replaced only on a failure. Successful calls
	 * keep the earlier message, so read it only after a false or null result.
	 */
	private String err;

	PlanGA02() {
		file=RpmRate.getFile();
		err=RpmRate.err;
	}

	public String code()            {return "GA02";  }
	public String name()            { return M.stou("\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00ba\u00d3\u00b9\u00d2\u00ad 60 (1)");  }
	public String pPayYear()        { return "10";         }
	public String pEndowmentYear()  { return "90";      }
	public String payType()         { return "0";   }
	public String endowmentType()   { return "1";   }
	public String payYear(String g)       { return "10";    }
	public String endowmentYear(String g) { return M.setlen(M.subnum("90", g), 2);}
	public String accident()        { return "0";   }
	public String disable()         { return "1";   }
	public String discount()        { return "0";   }
	public String matureAmount()    { return "000"; }
	public String minAge()          { return "20";         }
	public String minAge(String g)  { return "20";         }
	public String maxAge(String g)  { return "50";         }
	public String maxAge(String a, String b) { return "50";         }
	public String minSum()          { return "000050000";  }
	public String maxSum(String g)  { return "999999999";  }
	public String lifePay()         { return "0100";       }
	public String accPay()          { return "0000";       }
	public String dividend()        { return "1";       }
	public String surrender()       { return "1";       }
	public String cashAt(String g,
						 String y)  { return "1";       }
	public String apl()             { return "1";          }
	public String minPremium()      { return null;         }
	public String maxPremium()      { return null;         }
	public String interestRate()    { return  "300";       }
	public String matureInterest()  { return  "300";       }
	public String loanInterest()    { return  "0500";      }
	public String deVoid()          { return "Y";          }
	public String rider()           { return "1";          }
	public String policyType()      { return "O";          }
	public String approvedBy()      { return "3";    }
	public String issueDate()       { return "25541101";    }
	public String endDate()         { return "99999999";     }

	/**
	 * A non-integer f throws NumberFormatException, and a negative one indexes outside comms1. For
	 * example, f "1" gives 1500, f "2" gives 600 and f "7" is capped at 6, giving 300, then M.itoc
	 * converts the value and M.setlen sets it to five characters.
	 */
	public String commissionRate(String f, String pPayYear, String t) {
		payYear(pPayYear);
		int time=Integer.parseInt(f);
		if (time >=6) time=6;
		return M.setlen(M.itoc(comms1[time]), 5);
	}
	public String commissionPeriod() {
		return "01";
	}

	/**
	 * Looks up "GA02"+fee+sex+age directly. If there is no such row, age is pulled into the stored
	 * range for that fee and sex, and the lookup is repeated.
	 */
	public String premium(String fee, String age,
			String sex,    String discount) {
		String upper="00";
		String lower="00";
		boolean ok=false;
		if (file.equal("GA02"+fee+sex+age)) ok=true;
		else if (file.equalGreat("GA02"+fee+sex+"00")) {
			// The "00" key located with equalGreat gives the lower bound, and the "99" key located
			// with equalLess gives the upper bound. A failure in either search leaves ok false.
			lower=file.get("insuredAge");
			if (file.equalLess("GA02"+fee+sex+"99")) {
				upper=file.get("insuredAge");
				// With stored ages "20" to "50", age "15" turns into "20" and "58" into "50". An
				// age inside the range whose row is absent stays as is, and the repeated lookup
				// fails.
				if (M.cmps(age, lower)<0 ) age=lower;
				else if (M.cmps(age, upper)>0) age=upper;
				ok=file.equal("GA02"+fee+sex+age);
			}
		}

		if (ok) {
			String pre=file.get("premium");
			// The stored premium is multiplied, to two places, by discount divided by "10000" to
			// four places, so discount is a factor in ten-thousandths.
			String d=M.multiply(M.divide(discount, "10000", 4), pre, 2);
			// Keeps all but the last three characters of the product and sets the result to nine
			// characters.
			return M.setlen(d.substring(0, d.length()-3), 9);
		} else {
			err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GA02:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			return null;
		}
	}
	public String sum(String fee, String age, String sex) {return null;}
	public String AmtOfCoverage(String a) {return M.setlen(a, 10);}

	/**
	 * Compared as strings through M.cmps with "20" and maxAge(t), so a should be two digits. On
	 * failure, err quotes the allowed bounds.
	 */
	public boolean minMaxAge(String a, String t) {
		if (M.cmps(a, minAge())>=0&&M.cmps(a,maxAge(t))<=0)
			return true;
		err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GA02 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
			M.edits(minAge())+"-"+M.edits(maxAge(t))+")");
		return false;
	}
	public boolean minMaxAge(String a, String t, String s) {
		if (M.cmps(a, minAge())>=0&&M.cmps(a, maxAge(t))<=0)
			return true;
		err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GA02 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
			M.edits(minAge())+"-"+M.edits(maxAge(t))+")");
		return false;
	}
	public boolean minMaxPm(String pre) { return true;  }
	public boolean minMaxSum(String sum, String typePlan) {
		if (M.cmps(sum, minSum()) >=0&&M.cmps(sum,maxSum(typePlan)) <=0)
			return true;
		err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GA02 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
			M.edits(minSum())+"-"+M.edits(maxSum(typePlan))+")");
		return false;
	}
	/**
	 * The plain string comparison holds only if today uses the same eight-digit layout as
	 * issueDate() and endDate().
	 */
	public boolean validPlan(String today) {
		if (today.compareTo(issueDate()) >=0&&today.compareTo(endDate())<=0)
			return true;
		err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GA02 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
			DateInfo.formatDate(1, issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
			DateInfo.formatDate(1, endDate()));
		return false;
	}
	public String lastError() { return err; }
	/**
	 * Mode 3 and any other first character are rejected. An empty payMode throws
	 * StringIndexOutOfBoundsException.
	 */
	public boolean modeOK(String payMode) {
		return (payMode.charAt(0)=='0') ||
			   (payMode.charAt(0)=='1') ||
			   (payMode.charAt(0)=='2') ||
			   (payMode.charAt(0)=='4');
	}
	public String[] riderType() {
		return typeOfRider;
	}
	/**
	 * Ignores its arguments and, like rider12To3, returns a fresh empty Vector on each call.
	 */
	public Vector riderType(String payType, String pPayYear, String
			EndYear, String fee) { return new Vector(); }
	public Vector rider12To3(String payType, String pPayYear, String
			EndYear, String fee) { return new Vector(); }

	public boolean MFMortality() { return true; }
}
