/*
 * Computes a premium for a plan, sex, payment term, age and sum insured from the rate stored in
 * table pmrate. When no row matches the exact age, the age is clamped to the lowest and highest
 * ages found for that plan, sex and term, and the lookup is repeated. A missing rate returns a
 * fixed message string instead of a premium.
 */
package insure;

import manit.Mrecord;

import utility.cfile.CFile;
import utility.cfile.DBName;

public class CalPremium {
    public static String calculate(String code,String sex,String term,String age,String sum) throws Exception {
        Mrecord rec = CFile.opens(DBName.table,"pmrate");
		if ( code.length()!=4 ) {
			if ( code.length() > 4 )
				code = code.substring(0,4);
			else
				code = code+manit.M.clears(' ',4-code.length());
		}
		String pm = null;
		String key = code+sex+term+manit.M.setlen(age,2);
        if ( rec.equal(code+sex+term+manit.M.setlen(age,2))==true )
        	pm = rec.get("premium");
        else {
          String sage = "00";
          String eage = "00";
          // If the first row found at or after age "00" belongs to another plan, no rate exists
          // for this plan, and pm stays null.
          if ( rec.equalGreat(code+sex+term+"00")==true ) {
            if ( rec.get("planCode").compareTo(code)==0 ) {
              sage = rec.get("insuredAge");
              if ( rec.equalLess(code+sex+term+"99")==true ) {
                eage = rec.get("insuredAge");
                // clamp the age into the range found in the rate table
                if ( manit.M.cmps(age,sage) < 0 ) age = sage;
                else if ( manit.M.cmps(age,eage) > 0 ) age = eage;
                if ( rec.equal(code+sex+term+age)==true )
                  pm = rec.get("premium");
              }
            }
          }
        }
        rec.close();
        if ( pm==null )
        	return manit.M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 "+code.trim()+
              " : \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
        // The rate is applied per 10000 of sum. For example, a sum of 200000 with rate 15.50 gives
        // 20 × 15.50 = 310.00, which is returned as 310 through M.setlen with width 9.
        String pm1 = manit.M.multiply(manit.M.divide(sum,"10000",4),pm,2);
        pm = pm1.substring(0,pm1.length()-3); // drop the decimal part
        return manit.M.setlen(pm,9);
    }
}
