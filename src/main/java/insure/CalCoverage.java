/*
 * Looks up the sum insured that a given premium buys for a plan, sex and age. Plan "ET" first
 * scales a non-annual premium and then searches table sumrateo with the premium at width 9. Every
 * other plan searches sumrate with the premium at width 4. A missing row returns a fixed message
 * string instead of a sum.
 */
package insure;

import manit.Mrecord;

import utility.cfile.CFile;
import utility.cfile.DBName;

public class CalCoverage {
    public static String calculate(String code,String sex,String term,String age,String premium) throws Exception {
    	System.out.println("cal cover "+code+" "+sex+" "+term+" "+age+" "+premium);
		// Codes longer than four characters are cut to four; shorter ones are extended with
		// M.clears(' ', missing count), so the key prefix always has four characters.
		if ( code.length()!=4 ) {
			if ( code.length() > 4 )
				code = code.substring(0,4);
			else
				code = code+manit.M.clears(' ',4-code.length());
		}
    	System.out.println("cal cover2 "+code+" "+sex+" "+term+" "+age+" "+premium);
		String sum = null;
		// The code is trimmed here because it was brought to four characters above.
		if ( code.trim().compareTo("ET")==0 ) {
//     term = 1=pay in full
//     term = 2=pay in half year
//     term = 4=pay in quarter
//     term = 0=pay in month
			if ( term.compareTo("1") != 0 ) {
				// A half-yearly, quarterly or monthly premium is divided by 0.52, 0.27 or 0.09, so
				// a half-yearly 5200 becomes 10000. Any other term value leaves the premium
				// unchanged.
				if ( term.compareTo("2")==0 )
					premium = manit.M.divide(premium,"0.52",0);
				else if ( term.compareTo("4")==0 )
					premium = manit.M.divide(premium,"0.27",0);
				else if ( term.compareTo("0")==0 )
					premium = manit.M.divide(premium,"0.09",0);
			}
      Mrecord rec = CFile.opens(DBName.table,"sumrateo");
      if ( rec.equal(code+sex+manit.M.setlen(premium,9)+manit.M.setlen(age,2))==true ) {
        sum = rec.get("sum");
      }
      rec.close();
		}
		else {
			System.out.println("cal cover ind 1");
			Mrecord rec = CFile.opens(DBName.table,"sumrate");
			String key = code+sex+manit.M.setlen(premium,4)+manit.M.setlen(age,2);
	    	System.out.println("cal cover ind 2 "+key);
			if ( rec.equal(key)==true ) {
				sum = rec.get("sum");
			}
			rec.close();
	    	System.out.println("cal cover ind 3 "+(sum==null));
		}
		if ( sum==null )
			return manit.M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 "+code.trim()+
			       " : \u00e4\u00c1\u00e8\u00be\u00ba\u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
		return sum;
	}
}
