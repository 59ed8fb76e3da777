/*
 * Implements RiderPlan for the J01 child-health rider. riderPrem sets age and term to two
 * characters, builds a key, and reads the premium from the first record returned by
 * RhealthRate.getFile(). commissionRate picks from a three-entry table, and validRider checks the
 * sale date against issueDate and endDate, storing any failure text in err for lastError.
 * endowmentYear caps the term by a value taken from age, and ageRange compares the xpAge bands of
 * two values derived from term.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class RiderJ01 implements RiderPlan
{
    /**
     * Ascending band bounds for ageIdx; with four entries, an age past the last bound maps to
     * index 3.
     */
    private static final int[] xpAge = { 5, 10, 15, 20 };
    private static final int[] comms = { 0, 800, 400 } ;  // agent
    private String err;
    Mrecord file = RhealthRate.getFile()[0];

    public RiderJ01()
    {
        err = RhealthRate.err;
    }

    public String riderType()
    {
        return M.stou( "J01" );  // riders
    }
    public String abbName()
    {
        return M.stou( "J01" );
    }
    public String fullName()
    {
        return M.stou( "สัญญาเพิ่มเติม ประกันสุขภาพเด็ก (สพ.เด็ก)" );  // riders
    }
    public String issueDate()
    {
        return "25610319";
    }
    public String endDate( String date, String term )
    {
  		return "99999999";
    }
    public String minAge()
    {
        return "00";
    }
    public String maxAge( String basicTerm )
    {
        return "05";
    }
    public String minParentAge()
    {
  		return null;
    }
    public String maxParentAge()
    {
  		return null;
    }
    public String maxSum(String basicTerm )
    {
  		return null;
    }
    public boolean adjustPrem()
    {
        return true;
    }
    public String riderPrem( String age, String term, String sum, String sex, String mode, String unit )
    {   String key, dept;
        age = M.setlen( age, 2 ) ;
        // Term is also set to two characters, so both fields keep a fixed width in the
        // concatenated key.
        term = M.setlen( term, 2 ) ;
        key = "J01" + mode + sum + age + term;
        System.out.println( "KEY = " + key );
        // A missing key gives nine '0' characters instead of null.
        if(file.equal(key)) dept = M.setlen(file.get("premium"),9);
        else dept = M.clears('0',9);
        return dept;
    }
    public String riderPrem( String age, String term, String sum, String sex, String mode, String unit, String occupation,String withtax )
    {
        // Passes withtax as unit and drops occupation; the six-argument form uses neither sex nor
        // unit.
        return riderPrem( age, term, sum, sex, mode, withtax );
    }
    public String endowmentYear( String age, String term, String sum, String sex, String mode )
    {   String dept;
        // The result is M.subnum of 20 and age, unless term orders lower under M.cmps, in which
        // case term is used.
        dept = M.subnum( "20", age, 0 );
        if (M.cmps(dept,term) < 0)
        	dept=dept;
        else
        	dept=term;
        
        return M.setlen( dept, 2 );
    }
    public boolean riderEndowment( String age, String sex, String term, String sum, String year, String mode, String unit )
    {
        if (M.cmps(year, endowmentYear(age, term, sum, mode, unit)) <= 0 ) 
            return true;
        return false;
    }
    public String commissionRate( String agenttype, String date, String year, String credit )
    {   int rate;
        rate = Integer.parseInt( agenttype );
        // Every type from 2 up shares comms[2]; for example, type 1 gives 800 and type 3 gives
        // 400.
        if (rate > 1)  rate = 2;
        return M.setlen( M.itoc( comms[ rate ] ), 5 );
    }
    public boolean validRiderSum()
    {
        return true;
    }
    public boolean validRider( String date, String term )
    {
        // A failure replaces err; a success leaves the earlier text in place for lastError.
        if (date.compareTo(issueDate()) < 0  ||  date.compareTo(endDate(date, term)) > 0)
        {
            err = M.stou( "สัญญาเพิ่มเติม สพเด็ก : เริ่มขาย" + "  "
                    + DateInfo.formatDate(1,issueDate()) + " " + "วันสุดท้ายที่ขายได้" + "  "
                    + DateInfo.formatDate(1,endDate(date, term)) );
            return false;
        }
        return true;
    }
    // index of the first age band that covers the age, else the last band
    public int ageIdx( String age )
    {
        int i;
        for (i = 0; i < xpAge.length; i++)
            if (M.cmps( age, M.itoc(xpAge[i])) <= 0)
                return i;
        return (i - 1);
    }
    public boolean ageRange( String age , String term)
    {
        String age11,age12;
        // The entry age plays no part here: term itself and its M.dec value are compared by band.
        age11 = term;
        age12 = M.dec(age11);
        System.out.println( "age11 - " + ageIdx(age11) + " " + ageIdx(age12) );
        if (ageIdx(age11) != ageIdx(age12))
            return true;
        else
            return false;
    }
    public boolean validSales()
    {
        return true;
    }
    public boolean canVoid()
    {
        return true;
    }
    public boolean canCancel()
    {
        return true;
    }
    public String lastError()
    {
        return err;
    }
}
