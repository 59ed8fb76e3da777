/*
 * Describes a second fixed plan for the TLPlan contract, built like the one before it. Here the
 * paying period depends on entry age through a fixed end of 60, and cashAt picks its flag by age.
 * premium reads a rate row from the RpmRate record source, keyed by "GA14", sex, term and age.
 * Failed checks set err for lastError, and a passing check leaves err unchanged.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanGA14 implements TLPlan {
	private static final int []comms1 = {0};
	private static final String  []typeOfRider = {M.stou("\u00b7\u00be ")};
	private String err;
    private Mrecord file=RpmRate.getFile();
	PlanGA14() { err=RpmRate.err;                       }
	public String code()              { return "GA14";            }
	public String name()              { return M.stou("\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00ba\u00d3\u00b9\u00d2\u00ad 60 (1)");            }
	public String pPayYear()          { return "60";              }
	public String pEndowmentYear()    { return "90";              }
	public String payType()           { return "1";               }
	public String endowmentType()     { return "1";               }
	/**
	 * Derived from the fixed "60" and the entry age a through M.subnum, then set to two
	 * characters. Unlike GA13, it differs by age while pPayYear stays "60".
	 */
	public String payYear(String a)   { return M.setlen(M.subnum("60",a),2);   }
	public String endowmentYear(String a) { 
		return M.setlen(M.subnum("90",a),2);      }
	public String accident()          { return "0";	              }    
	public String disable()           { return "1";  	          }
	public String discount()          { return "0";  	          }
	public String matureAmount()      { return "000";          }
	public String minAge()            { return "20";              }
	public String minAge(String s)    { return "20";              }
	public String maxAge(String s)    { return "55";              }    
	public String maxAge(String s,String t) {return "55";      }
	public String minSum()            { return "000050000";        }
	public String maxSum(String s)    { return "999999999";        }
	public String lifePay()           { return "0100";            }
	public String accPay()            { return "0000";            }
	public String dividend()          { return "1";	          }
	public String surrender()         { return "1";  	          }
	public String cashAt(String s,String a) { 
    	// Only a is read; s is ignored. An a of "46" or more gives "1", and "45" gives "2".
    	if(M.ctoi(a)>=46) return "1"; 
    	return "2"; 
       }
	public String apl()               { return "1";   	          }
	public String minPremium()        { return null;              }
	public String maxPremium()        { return null;              }
	public String interestRate()      { return "300";          }
	public String matureInterest()    { return "300";          }
	public String loanInterest()      { return "0500";        	  }
	public String deVoid()            { return "Y";   	          }    
	public String rider()             { return "1";   	          }
	public String policyType()        { return "O";   	          }
	public String approvedBy()        { return "3";               }
	public String issueDate()         { return "25571001";        }
	public String endDate()           { return "99999999";        }
	/**
	 * sex, age and group are ignored; every call yields the same five-character zero.
	 */
	public String commissionRate(String sex,String age,String group) {
		return M.setlen(M.itoc(0),5);        	
	}
	public String commissionPeriod()  { return "01";              }
	public String premium(String sex,String age,String term,String amt) {
		String aa="00",bb="00";
		boolean fg=false;
		// An exact key match wins. The clamping fallback runs only when no row has this precise
		// sex, term and age.
		if(file.equal("GA14"+sex+term+age)) fg=true;
		else if(file.equalGreat("GA14"+sex+term+"00")) {
			// no exact row: clamp the age to the lowest/highest age in the table
			aa=file.get("insuredAge");
			if(file.equalLess("GA14"+sex+term+"99")) {
				bb=file.get("insuredAge");
				if(M.cmps(age,aa)<0) age=aa;
				else if(M.cmps(age,bb)>0) age=bb;
				// fg becomes true only if the clamped age has its own row; a gap inside the table
				// still fails.
				fg=file.equal("GA14"+sex+term+age);
			}
		}
		if(fg) {
			String f=file.get("premium");
			f=M.multiply (M.divide (amt,"10000",4),f,2) ;
			// The product is cut by three characters and sized to nine, as in GA13, so the premium
			// carries no fractional part.
			return M.setlen(f.substring(0,f.length()-3),9);
		} else {
			err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GA14:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			return null;
		}           
	}
	public String sum(String a,String b,String c)    {  return null;   		}
	public String AmtOfCoverage(String amt)          {  return M.setlen(amt,10);}
	public boolean minMaxAge(String au,String sex)   {
		// Both bounds are inclusive: ages "20" and "55" pass. sex goes to maxAge, which ignores
		// it.
		if(M.cmps(au,this.minAge())<0 || M.cmps(au,this.maxAge(sex))>0) {
			err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GA14 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
				+M.edits(this.minAge())
				+"-"+M.edits(this.maxAge(sex))+")");
			return false;
		}
		return true;               		
	}          
	/**
	 * term is unused; this check is the same as the two-argument form.
	 */
	public boolean minMaxAge(String au,String sex,String term)  {
		if(M.cmps(au,this.minAge())<0 || M.cmps(au,this.maxAge(sex))>0) {
			err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GA14 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
				+M.edits(this.minAge())+"-"+M.edits(this.maxAge(sex))+")");
			return false;
		}
		return true;    
	}
	public boolean minMaxPm(String prem)  {  return true;   	}
	public boolean minMaxSum(String amt,String sex) {
		// The limits from minSum and maxSum are inclusive, and the comparison uses the strings as
		// passed in.
		if(M.cmps(amt,this.minSum())<0 || M.cmps(amt,this.maxSum(sex))>0) {
			err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GA14 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
				+M.edits(this.minSum())
				+"-"+M.edits(this.maxSum(sex))+")");
			return false;
		}
		return true;    		
	}
	public boolean validPlan(String  dnow) {
		// dnow is ordered with String.compareTo, character by character, so it must share the
		// eight-character layout of issueDate and endDate.
		if(dnow.compareTo(issueDate())<0 || dnow.compareTo(endDate())>0) {
			err=  M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GA14 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
				DateInfo.formatDate(1,issueDate())	+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " +
				DateInfo.formatDate(1,endDate()) );
			return false;
		}
		return true;      
	}
	public String[] riderType()  { return typeOfRider;  	}	
	/**
	 * A new empty Vector comes back on each call, so no riders are offered for any age or sex.
	 */
	public Vector riderType(String  age,String sex,String b,String c) {
		return new Vector();
	}
	public Vector rider12To3(String age,String sex,String b,String c) {
		return new Vector();
	}
	public boolean MFMortality() { return true;         }	
	/**
	 * Only the first character is tested: modes starting 0, 1, 2 or 4 pass. An empty string throws
	 * StringIndexOutOfBoundsException, and null throws NullPointerException.
	 */
	public boolean modeOK(String m) { 	
		return m.charAt(0)=='0' || m.charAt(0)=='1'  || m.charAt(0)=='2' || m.charAt(0)=='4';
	}
	/**
	 * Returns the latest failure message, or the value taken from RpmRate.err if nothing here has
	 * failed.
	 */
	public String lastError()   { return this.err;	}
}
