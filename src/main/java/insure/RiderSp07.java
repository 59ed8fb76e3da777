/*
 * Holds one rider plan's fixed attributes and its premium rule. riderPrem reads an age-banded base
 * from amtRate and applies type, sex and pay-mode factors through M's helpers. It also writes
 * intermediate values to standard output. validRider compares the issue date with a fixed window
 * and keeps a failure message for lastError.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderSp07 implements RiderPlan
{
 
  private String err;
  /**
   * Band bounds read by ageIdx. Each position pairs with the amtRate entry at the same index.
   */
  private final static int[] spAge  = {35,40,45,50,55,60,65};
  private final static int[] pmFact = {9,100,52,0,27 }; //premium factor by pay mode
  private final static int[] amtRate = {1518500
                                        ,1670350
                                        ,1822200
                                        ,2049975
                                        ,2277750
                                        ,2581450
                                        ,3037000
                                       };

  public RiderSp07() {}
  public String riderType()
  {
    return M.stou("\u00ca07");
  }
  public String abbName()
  {
    return M.stou("\u00ca07");
  }
  public String fullName()
  {
    return M.stou("\u00a1\u00d2\u00c3\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00ca\u00d8\u00a2\u00c0\u00d2\u00be(\u00ca\u00c0.) \u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00bb\u00c3\u00d1\u00ba\u00b5\u00d2\u00c1\u00cd\u00d2\u00c2\u00d8");
  }
  public String issueDate()
  {
    return "25390301";
  }

  public String endDate(String plan, String term)
  {
    return "25410731";
  }

  public String minAge()
  {
    return "00";
  }

  public String maxAge(String term)
  {
    return "60";
  }

  public String minParentAge()
  {
    return null;
  }

  public String maxParentAge()
  {
    return null;
  }

  public String maxSum(String age)
  {
    return null;
  }

  public boolean adjustPrem()
  {
    return true;
  }

  public String riderPrem(String age,String term,String payMode,String rType,String sex,String extra)
  {
    String ret = "000";
    // This guard stops mode '3', modes above '4' and types above '3' before pmFact or amtRate are
    // read. In each of those cases the result is "000000000".
    if(payMode.charAt(0) == '3' || payMode.charAt(0) > '4' || rType.charAt(0) > '3')
      ret = "000000000";
    else
    {
      String ret2=M.itoc(amtRate[ageIdx(age)]);
      // Prints the base, mode, sex and type to standard output on each priced call.
      System.out.println(ret2+" "+payMode+" "+sex+" "+rType);
      String ret1=M.setlen(M.itoc(pmFact[M.ctoi(payMode)]),3);
      switch(rType.charAt(0))
      {
        case '1':
        case '2':
          ret2=M.endot(ret2, 3) ;
          break;
        case '3':
          ret2=M.endot(ret2, 3);
          ret2=M.multiply(ret2,"1.30",3);
          break;
      }
      switch(sex.charAt(0))
      {
        case 'M':
          // The semicolon makes mode '1' a no-op. Any other mode is cut, checked through M.inc,
          // then multiplied by M.endot of the padded pmFact value.
          if((payMode.charAt(0))=='1');
         else
         {
           String tPrem=ret2.substring(ret2.length()-3,ret2.length());
           ret2=M.setlen(ret2.substring(0,ret2.length()-4),9);
           if(tPrem.charAt(0)>='5') ret2=M.inc(ret2);
           ret2=M.multiply(ret2,M.endot(ret1,2),3);
         }
         break;
        case 'F':
          // Female rates carry a 1.50 factor before the mode step.
          ret2= M.multiply(ret2,"1.50",3);
             if((payMode.charAt(0))=='1');
             else
             {
                 String tPrem=ret2.substring(ret2.length()-3,ret2.length());
                 ret2=M.setlen(ret2.substring(0,ret2.length()-4),9);
                 if(tPrem.charAt(0)>='5') ret2=M.inc(ret2);
                 ret2=M.multiply(ret2,M.endot(ret1,2),3);
             }
         break;
        default :
          // An unknown sex code gives eight zeros. substring(0, 4) then yields "0000", which
          // M.setlen pads to nine.
          ret2="00000000" ;
      }
              String tPrem=ret2.substring(ret2.length()-3,ret2.length());
              ret = M.setlen(ret2.substring(0,ret2.length()-4),9);
              System.out.println("SP buf = "+ret);
              // Prints the nine-character figure before the M.inc check. The printed value can
              // therefore differ from the return.
              if(tPrem.charAt(0)>='5') ret = M.inc(ret);
    }
    return ret;
  }

  public String riderPrem(String age, String sumAssure, String mode,
                          String insType, String sp, String sex, String extra1, String extra2)
  {
    return riderPrem(age, sumAssure, mode, insType, sp, extra2);
  }

  public String endowmentYear(String age,String sp,String term,String payMode,String rType)
  {
    // Chooses between M.subnum("65", age, 0) and sp by M.cmps, then sets the result to two
    // characters.
    String ret = M.subnum("65",age,0);
    ret = M.setlen((M.cmps(ret,sp)<0 ? ret:sp),2);
    return ret;
  }

  public boolean riderEndowment(String age, String sp, String term,
                                String payMode, String rType, String sex,
                                String matPeriod) {
    if(M.cmps(rType, endowmentYear(age,term,payMode,sex,matPeriod)) <= 0)
      return true;
    return false;
  }

  public boolean ageRange(String age,String s)
  {
    // The sum of age and s is passed through M.dec twice. The result is true when the last step
    // crosses an ageIdx band.
    s = M.addnum(age,s,0);
    s = M.dec(s);
    String s1 = M.dec(s);
    if(ageIdx(s) != ageIdx(s1))
        return true;
    return false;
  }

  public String commissionRate(String withDraw, String sumAssure, String orgRate, String rate)
  {
    if(M.cmps(withDraw,"01")==0)
      return "01500";
    else
      return orgRate;
  }

  public boolean validRiderSum()
  {
    return true;
  }

  public boolean validRider(String issueDate, String term)
  {
    if(issueDate.compareTo(issueDate())<0||issueDate.compareTo(endDate(issueDate,term))>0)
    {
        err = M.stou("\u00ca\u00d1\u00ad\u00ad\u00d2\u00be\u00d4\u00e0\u00c8\u00c9\u00e0\u00be\u00d4\u00e8\u00c1\u00e0\u00b5\u00d4\u00c1 \u00ca\u00c007 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate(issueDate,term)));
        return false;
    }
    return true;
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

  public int ageIdx(String s)
  {
    int i=0;
    for(;i<spAge.length;i++)
      if(M.cmps(s,M.itoc(spAge[i])) <=0) return i;
    // When nothing matched, the loop leaves i at 7, so 6 is returned and amtRate stays in range.
    return --i;
  }
  public String lastError()
  {
    return err;
  }

}
