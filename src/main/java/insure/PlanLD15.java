/*
 * Describes the fixed LD15 plan for TLPlan callers. Nearly every method returns a constant string,
 * and premium alone reads the rate file obtained from RmpmRate, finding a record by plan code,
 * index, age and mode and scaling its rate by the sum. Failed checks and failed lookups store a
 * message in err and return false or null; lastError reports it. err is not reset on success, so
 * it is meaningful only right after a failure. close ends use of the rate file.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

//------------------------------------------------------------------------------
// code                 LD15
// pPayYear	        01 year
// pEndowmentYear	15 year
// payType		0
// endowmentType	0
// payYear		15 years
// endowmentYear	15 years
// accident		0
// disable		1
// discount		0
// matureAmount		0
// minAge		15 years
// maxAge		60/65-P_YEAR 
// minSum		50,000.00
// maxSum		999,999,999.00
// accPay		000.00 %
// dividend		0
// surrender		1
// cashAt		0
// interestRate		05.00
// matureInterest	00.00
// loanInterest		00.00
// deVoid		Y
// rider		1
// policyType		O
// approvedBy		3
// issueDate		25540801
// endDate		99999999
// commissionRate(mode) 025.00 % 
// commissionPeriod     01
// premium(index pPayYear)
//------------------------------------------------------------------------------
public class PlanLD15 implements TLPlan
{
  static final long serialVersionUID = 25550720001L;
  /**
   * Set from RmpmRate.err when built; afterwards only failures overwrite it.
   */
  private String err;
  /**
   * Each instance takes its own handle from RmpmRate; lookups in premium move it and close()
   * releases it.
   */
  private Mrecord file = RmpmRate.getFile();
  /**
   * One static array, returned as the same object by every riderType() call.
   */
  private static final String[] typeOfRider = {M.stou("\u00b7\u00b7 ")};	

  PlanLD15()	{ err = RmpmRate.err; }

// PLAN DESCRIPTION   
  public String code()           { return "LD15"; }
  public String name()           { return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec2" ); }
  public String pPayYear()       { return "01"; }
  public String pEndowmentYear() { return "15"; }
  public String payType()        { return "0"; }
  public String endowmentType()  { return "0"; }
  public String payYear(String index)       { return "15"; }
  public String endowmentYear(String index) { return "15"; }

  public String accident()       { return "0"; }
  public String disable()        { return "1"; }
  public String discount()       { return "0"; }
  public String matureAmount()   { return "0"; }
  public String minAge()         { return "15"; }
  /**
   * The mode argument has no effect; minMaxAge relies on minAge() rather than this.
   */
  public String minAge(String mode) { return "00"; }

  /**
   * Gives "60" for a term under 5 read from pEndowmentYear, otherwise M.subnum of "65" and the
   * term passed through M.setlen to width two; index is ignored.
   */
  public String maxAge(String index)
  {
    int k = M.ctoi(pEndowmentYear());
    if (k < 5)
      return "60";
    return M.setlen(M.subnum("65",M.itoc(k)),2);
  }
  
  public String maxAge(String index1, String index2)
  {
    int k = M.ctoi(pEndowmentYear());
    if (k < 5)
      return "60";
    return M.setlen(M.subnum("65",M.itoc(k)),2);
  }
  
  /**
   * Both limits are zero-padded nine-digit strings for the M.cmps checks in minMaxSum.
   */
  public String minSum()         { return "000050000"; }
  public String maxSum(String mode) { return "999999999"; }
  public String lifePay()        { return "0100"; }
  public String accPay()         { return "0000"; }
  public String dividend()       { return "0"; }
  public String surrender()      { return "1"; }
  public String cashAt(String index,String mode)  { return "0"; }
  public String apl()            { return "0"; }
  public String minPremium()     { return null; }
  public String maxPremium()     { return null; }
  /**
   * Stored without a decimal point, so "500" matches the 05.00 in the header.
   */
  public String interestRate()   { return "500"; }
  public String matureInterest() { return "000"; }
  public String loanInterest()   { return "000"; }
  public String deVoid()         { return "Y"; }
  public String rider()          { return "1"; }
  public String policyType()     { return "O"; }
  public String approvedBy()     { return "3"; }
  public String issueDate()      { return "25540801"; }
  public String endDate()        { return "99999999"; }

  public String commissionRate(String index,String mode,String age)
  {
    return "02500";
  }
  
  public String commissionPeriod(){ return "01"; }

// CALCULATION
  public String premium(String index,String mode,String age,String sum)
  {
    final String[] rate = {"00","00"};
    boolean found=false;
    
    // With no separators between parts, a match depends on each part having the width used in the
    // table's keys.
    if (file.equal("LD15"+index+age+mode))
      found=true;
    else  
      if (file.equalGreat("LD15"+index+age+"00"))
      {
        // When the exact key fails, the records found from the "00" and "99" ends of this index
        // and age supply the smallest and largest insuredAge, and mode is held inside that span
        // for a final exact lookup.
        String minAge = file.get("insuredAge");  
        if (file.equalLess("LD15"+index+age+"99"))
        {
          String maxAge = file.get("insuredAge");
          // Example: if the span is 20 to 40, mode 15 turns into 20 and mode 45 into 40; a mode
          // within the span is retried as is and may still not match.
          if (M.cmps(mode,minAge) < 0)       mode = minAge;
          else if (M.cmps(mode,maxAge) > 0)  mode  = maxAge;   
          found = file.equal("LD15"+index+age+mode);
        }   
      }
                                                                               
    if (found)
    {
      // The premium field is passed to M.endot; sum and "10000" go to M.divide, and M.multiply
      // combines that result with the rate.
      String prm = M.endot(file.get("premium"),1);
      String result = M.multiply(M.divide(sum,"10000",4),prm,2);
      // A product under three characters long makes substring throw
      // StringIndexOutOfBoundsException.
      return M.setlen(result.substring(0,result.length()-3),9);  // 9 not 12
    }  
    else
    {
      // A null result means no rate was found; lastError then holds this message.
      err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LD15:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      return null;
    }
  }  
  
  public String sum(String index,String mode,String prm) { return null; }

  public String AmtOfCoverage(String sum)
  {
    return M.setlen(sum,10);
  }

// CONDITION
  public boolean minMaxAge(String age,String mode)
  {
    // maxAge receives mode as an argument that it does not read.
    if (M.cmps(age,minAge()) < 0 || M.cmps(age,maxAge(mode)) > 0)
    {
       err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LD15 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(mode))+")");
       return false;
    }
    return true;
  }
  
  public boolean minMaxAge(String age,String mode,String index)
  {
    if (M.cmps(age,minAge()) < 0 || M.cmps(age,maxAge(mode)) > 0)
    {
       err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LD15 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(mode))+")");
       return false;
    }
    return true;
  }
  
  public boolean minMaxPm(String prm)    { return true;}
  public boolean minMaxSum(String sum,String mode)
  {
    if (M.cmps(sum,minSum()) < 0 || M.cmps(sum,maxSum(mode)) > 0)
    {
       // Both limits are formatted into the message with M.edits, so it always reflects minSum and
       // maxSum.
       err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LD15 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(mode))+")");
       return false;
    }
    return true;
  }
  
  public boolean validPlan(String date)
  {
    // Comparison is lexicographic through String.compareTo, so date must be written in the same
    // eight-digit form as the plan dates; the all-nines endDate puts no real cap on it.
    if (date.compareTo(issueDate()) >= 0 && date.compareTo(endDate()) <= 0)
       return true;

    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 LD15 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate()));
    return false;
  }

  public String[] riderType()
  {
    return typeOfRider;
  }

  /**
   * Each call builds a fresh empty Vector without looking at the arguments.
   */
  public Vector riderType(String pp,String pe,String age,String body)   
  {
    return new Vector();
  }	

  public Vector rider12To3(String pp,String pe,String age,String ship)    
  {
    return new Vector();
  }	

  public boolean MFMortality()     { return true; }
  /**
   * Passes only when the first character of mode is '9'; an empty mode makes charAt throw
   * StringIndexOutOfBoundsException.
   */
  public boolean modeOK(String mode){ return mode.charAt(0) == '9'; }
  
  public void close()              { file.close(); }
  /**
   * Returns the last failure message, or the RmpmRate.err value taken when the object was built.
   */
  public String lastError()        { return err; }
}
