/*
 * Describes one fixed insurance plan for the TLPlan contract: most methods return constant codes,
 * limits and rates as strings, and the rest check input or price it. premium finds a rate row in
 * the record source from RpmRate and scales it by the sum insured. The checks and premium write
 * their failure message into err, which lastError returns. A passing check leaves err as it was,
 * so lastError is meaningful only right after a false or null result.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

class PlanGA13 implements TLPlan {
	private static final int []comms1 = {0,1000,500,300,300,300,300};
	private static final String  []typeOfRider = {M.stou("\u00b7\u00be ")};
	private String err;
	/**
	 * Fetched once per instance; each premium call moves it to a new row, and get reads whichever
	 * row the last lookup matched.
	 */
	private Mrecord file=RpmRate.getFile();
	/**
	 * err starts with whatever RpmRate.err holds at construction, so lastError can return that
	 * before any check here has failed.
	 */
	PlanGA13() { err=RpmRate.err;	}
	public String code() 			{ return "GA13";    	}
	public String name() 			{ return M.stou("\u00b7\u00c3\u00d1\u00be\u00c2\u00ec\u00ba\u00d3\u00b9\u00d2\u00ad 60(1)");   }
	public String pPayYear() 		{ return "05";       	}
	public String pEndowmentYear() 	{ return "90";       	}
	public String payType()         { return "0";          	}
	public String endowmentType()   { return "1";           }
	/**
	 * The argument is ignored: every age gets the same "05", matching pPayYear.
	 */
	public String payYear(String a) { return "05";       	}
	public String endowmentYear(String a) {
		return M.setlen(M.subnum("90",a),2); 		
	}
	public String accident()        { return "0";           }
	public String disable()         { return "1";           }
	public String discount()        { return "0";           }
	public String matureAmount()   	{ return "000";			}
	public String minAge()          { return "20";          }
	public String minAge(String s)  { return "20";          }
	public String maxAge(String s)  { return "55";          }
	public String maxAge(String s,String t) {return "55"; 	}
	public String minSum()          { return "000050000";  	}
	public String maxSum(String s)	{ return "999999999";  	}
	public String lifePay()			{ return "0100";	   	}         
	public String accPay()			{ return "0000";     	}
	public String dividend()		{ return "1";		}
	public String surrender()		{ return "1";		}
	public String cashAt(String s,String a) { return "1";  }
	public String apl()				{ return "1";		}
	public String minPremium()		{ return null;		}
	public String maxPremium()		{ return null;		}	
	public String interestRate()	{ return "300";	 	}
	public String matureInterest()	{ return "300";	 	}
	public String loanInterest()	{ return "0500";	}
	public String deVoid()			{ return "Y";		}
	public String rider()		   { return "1";		}		
	public String policyType()		{ return "O";		}
	public String approvedBy()		{ return "3";		}
	public String issueDate()		{ return "25571001";}
	public String endDate()			{ return "99999999";}
	public String commissionRate(String sex,String age,String group) { 
		return M.setlen(M.itoc(0),5);
	}
	public String commissionPeriod(){ return "01";		}
	/**
	 * The key is "GA13" + sex + term + age. The "00" and "99" bounds below span two-character
	 * ages, so age must come in that width for the exact match and the clamping to line up.
	 */
	public String premium(String sex,String age,String term,String amt) {
		String aa="00",bb="00";
		boolean fg=false;
		if(file.equal("GA13"+sex+term+age)) fg=true;
		else if(file.equalGreat("GA13"+sex+term+"00")) {
			// no exact row: clamp the age to the lowest/highest age in the table
			aa=file.get("insuredAge");
			// For example, with aa "20" and bb "55", an age "18" becomes "20" and "60" becomes
			// "55", and the exact lookup is then retried with that age.
			if(file.equalLess("GA13"+sex+term+"99")) {
				bb=file.get("insuredAge");
				if(M.cmps(age,aa)<0) age=aa;
				else if(M.cmps(age,bb)>0) age=bb;
				fg=file.equal("GA13"+sex+term+age);
			}
		}
	   
		if(fg) {
			String f=file.get("premium");
			// The rate applies per 10000 of sum insured: amt is divided by "10000" at four places,
			// then multiplied by the rate at two.
			f=M.multiply(M.divide( amt,"10000",4),f,2);
			// The last three characters of the product are dropped before sizing to nine, so a
			// product text of "1234.50" yields a result built from "1234".
			return M.setlen(f.substring(0,f.length()-3),9);
           	} else {
			// Reached when no row matched even after clamping; callers must test for null before
			// using the premium.
			err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GA13:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			return null;
		}
	}
	public String sum(String a,String b,String c)    {  return null;   		}
	public String AmtOfCoverage(String amt) 	     {  return M.setlen(amt,10);}	
	public boolean minMaxAge(String au,String sex)   {
		if(M.cmps(au,this.minAge())<0 || M.cmps(au,this.maxAge(sex))>0) {
			err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GA13 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
				+M.edits(this.minAge())
				+"-"+M.edits(this.maxAge(sex))+")");
			return false;
		}
		return true;               		
	}
	public boolean minMaxAge(String au,String sex,String term)  {
		if(M.cmps(au,this.minAge())<0 || M.cmps(au,this.maxAge(sex))>0) {
			err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GA13 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
				+M.edits(this.minAge())+"-"+M.edits(this.maxAge(sex))+")");
			return false;
		}
		return true;    
	}
	public boolean minMaxPm(String prem)     	 {  return true;   		}
	public boolean minMaxSum(String amt,String sex) {
		if(M.cmps(amt,this.minSum())<0 || M.cmps(amt,this.maxSum(sex))>0) {
			err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GA13 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
				+M.edits(this.minSum())
				+"-"+M.edits(this.maxSum(sex))+")");
			return false;
		}
		return true;    		
	}
	public boolean validPlan(String  dnow) {
		if(dnow.compareTo(issueDate())<0 || dnow.compareTo(endDate())>0) {
			err=  M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 GA13 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
				DateInfo.formatDate(1,issueDate())	+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  " +
				DateInfo.formatDate(1,endDate()) );
			return false;
		}
		return true;      
	}
	/**
	 * Returns the static array itself, shared by every instance, so writing into it changes what
	 * all later calls see.
	 */
	public String[] riderType() 	{ return typeOfRider;  }	
 	public Vector riderType(String  age,String sex,String b,String c) {
		return new Vector();   
	}
 	public Vector rider12To3(String age,String sex,String b,String c) {
 		return new Vector();
 	}
	public boolean MFMortality() 	{ return true;         }	
 	public boolean modeOK(String m) {
 		return m.charAt(0)=='0' || m.charAt(0)=='1'  || m.charAt(0)=='2' || m.charAt(0)=='4';
 	}
 	public String lastError()       { return this.err;	}
}
