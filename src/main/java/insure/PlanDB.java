/*
 * Describes one insurance plan, with code "DB  ", through the TLPlan methods. Most methods return
 * fixed coded strings for ages, sums, terms and dates. The checks minMaxAge, minMaxSum and
 * validPlan compare their inputs against those values and store a message in err when they fail.
 * sum looks up the rate record obtained from RpmRate when the object is built. Rider lists come
 * from six in-class tables, chosen by the first character of the plan code and of the pay period.
 * Callers read the message with lastError after a check returns false or sum returns null, and
 * call close to close the rate record.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.cfile.Rtemp;
import utility.support.DateInfo;

/**
*  Plan DB
*/

public class PlanDB implements TLPlan{
  /**
   * Holds the last failure message. It starts as RpmRate.err at construction and changes only when
   * a check or a sum lookup fails; a success never resets it.
   */
  private String err;//error message
  /**
   * Rate record fetched once per instance when the field is initialised. sum positions it with
   * equal and reads its "sum" field, and close closes it.
   */
  private Mrecord file = RpmRate.getFile();

  /**
   * Returned as is by riderType(). It has one entry, three characters long, the same width as the
   * riderType field in getPArider.
   */
  private static final String[] typeOfRider = {
    "AD ",
  };

  /**
   * Rows are picked by sumIndex, and each row holds one rider entry of {sum, premium}, both as
   * nine-character digit strings. Tables ending in s serve pay periods starting with 'S', and
   * those ending in c serve 'C'. The digit in the name matches the first character of planCode.
   * Row 0 is never reached through riderType, which refuses an index starting with '0'.
   */
  private static final String[][][] DB01s={{{"000000000","000000000"}},
                                           {{"000500000","000000075"}},
                                           {{"001000000","000000150"}},
                                           {{"001500000","000000225"}},
                                           {{"002000000","000000300"}},
                                           };

  private static final String[][][] DB02s={{{"000000000","000000000"}},
                                           {{"000500000","000000060"}},
                                           {{"001000000","000000120"}},
                                           {{"001500000","000000180"}},
                                           {{"002000000","000000240"}},
                                           };

  private static final String[][][] DB03s={{{"000000000","000000000"}},
                                           {{"000500000","000000135"}},
                                           {{"001000000","000000270"}},
                                           {{"001500000","000000405"}},
                                           {{"002000000","000000540"}},
                                           };

  private static final String[][][] DB01c={{{"000000000","000000000"}},
                                           {{"000500000","000000075"}},
                                           {{"001000000","000000150"}},
                                           {{"001500000","000000225"}},
                                           {{"002000000","000000300"}},
                                           };

  private static final String[][][] DB02c={{{"000000000","000000000"}},
                                           {{"000500000","000000060"}},
                                           {{"001000000","000000120"}},
                                           {{"001500000","000000180"}},
                                           {{"002000000","000000240"}},
                                           };

  private static final String[][][] DB03c={{{"000000000","000000000"}},
                                           {{"000500000","000000135"}},
                                           {{"001000000","000000270"}},
                                           {{"001500000","000000405"}},
                                           {{"002000000","000000540"}},
                                           };


  /**
   * Package-private constructor; it copies RpmRate's current error text as the starting message.
   */
  PlanDB(){
    err = RpmRate.err;
  }
  /** @return แผน DB */
  public String code(){
    // Four characters, including two trailing spaces; sum uses the same prefix when it builds its
    // record key.
    return "DB  ";
  }
  /** @return ชื่อแผน */
  public String name(){
    return M.stou("\u00a1\u00d2\u00c3\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00c0\u00d1\u00c2\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8\u00ca\u00e8\u00c7\u00b9\u00ba\u00d8\u00a4\u00a4\u00c5");
  }
  /** @return DB01 */
  public String pPayYear(){
    return("01");
  }
  /** @return DB01 */
  public String pEndowmentYear(){
    return("01");
  }
  /** @return ระยะเวลาชำระเบี้ยวประกันภัย : ปี */
  public String payType(){
    return("0");
  }
  /** @return ระยะเวลาคุ้มครอง */
  public String endowmentType(){
    return("0");
  }
  /** @return DB01 */
  public String payYear(String age){
    return("01");
  }
  /** @return DB01 */
  public String endowmentYear(String age){
    return("01");
  }
  /** @return มี AD */
  public String accident(){
    return("1");
  }
  /** @return มี AD */
  public String disable(){
    return("1");
  }
  /** @return ไม่มีส่วนลด */
  public String discount(){
    return "0";
  }
  /** @return ไม่เข้าเงื่อนไข */
  public String matureAmount(){
    return("000");
  }
  /** @return อายุต่ำสุดที่รับประกันได้ */
  public String minAge(){
    return("18");
  }
  /** @return อายุต่ำสุดที่รับได้ */
  public String minAge(String payYear){
    return("18");
  }
  /** @return อายุสูงสุดที่รับประกันได้ */
  public String maxAge(String payYear){
    return("64");
  }
  /**
   * Same ceiling as the one-argument form; endowYear is not read.
   */
  public String maxAge(String payYear,String endowYear){
    return("64");
  }
  /** @return ทุนประกันต่ำสุดที่รับได้ */
  public String minSum(){
    // Nine digits wide, like maxSum and the rows of the rider tables.
    return("000500000");
  }
  /** @return ทุนประกันสูงสุด */
  public String maxSum(String payYear){
    return("002000000");
  }
  /** @return DB01 */
  public String lifePay(){
    return("0000");
  }
  /** @return DB01 */
  public String accPay(){
    return("0100");
  }
  /** @return ประเภทเงินปันผล */
  public String dividend(){
    return("0");
  }
  /** @return ข้อยกเว้นการรับสิ้นสุดเงินเอาประกันภัย */
  public String surrender(){
    return("0");
  }
  /** @return วิธีคำนวณมูลค่าเวนคืนกรณีเลิกสัญญาก่อนครบกำหนด */
  public String cashAt(String year,String policy){
    return("0");
  }
  /** @return ให้กู้เงิน */
  public String apl(){
    return("0");
  }
  /** @return เบี้ยประกันภัยต่ำสุด */
  public String minPremium(){
    // Returns null, as maxPremium does; minMaxPm reads neither of them.
    return(null);
  }
  /** @return เบี้ยประกันภัยสูงสุด */
  public String maxPremium(){
    return(null);
  }
  /** @return อัตราดอกเบี้ยรายปีสำหรับคำนวณเบี้ยประกันและความคุ้มครอง DB00 */
  public String interestRate(){
    return("000");
  }
  /** @return อัตราดอกเบี้ยรายปีสำหรับคำนวณความคุ้มค่าสะสม DB01*/
  public String matureInterest(){
    return("000");
  }
  /** @return อัตราดอกเบี้ยรายปีสำหรับการกู้ยืมเงิน DB01*/
  public String loanInterest(){
    return("0000");
  }
  /** @return ข้อยกเว้นความคุ้มครองไม่เป็นโมฆะ */
  public String deVoid(){
    return "Y";
  }
  /** @return ได้ */
  public String rider(){
    return("1");
  }
  /** @return มี */
  public String policyType(){
    return("O");
  }
  /** @return อนุมัติโดยผู้ยื่นความต้องการเอาประกันภัย */
  public String approvedBy(){
    return("1");
  }
  /** @return วันที่ออกแผนความรับผิดชอบ 25460101*/
  public String issueDate(){
    // Eight-digit string that validPlan compares with String.compareTo. For digit strings of equal
    // length, that comparison gives the same order as their numeric values.
    return("25460101");
  }
  /** @return หากสิ้นสุดการขาย*/
  public String endDate(){
    // All nines, so no eight-digit date string compares above it.
    return("99999999");
  }
  /** @return อัตราการจ่ายค่านายหน้า */
  public String commissionRate(String agentType,String planCode,String payYear){
    return "00000";
  }
  /** @return ระยะเวลาการจ่ายค่านายหน้า */
  public String commissionPeriod(){
    return "00";
  }
  /** @return เบี้ยประกันภัยรวมคำนวณจาก PremRate */
  public String premium(String periodToPay, String planCode, String issueAge, String sumIndex){
    // Returns null for every input, so this plan supplies no premium here.
    return null;
  }
  /**
  *  @return ทุนประกันจากแฟ้มอัตรา */
  public String sum(String payMode,String sumIndex,String isCValue){
    // The key is "DB  " followed by payMode, isCValue and sumIndex with no separators; for
    // example, "0", "1" and "2" give "DB  012". On a miss, the method sets err and returns null
    // instead of throwing.
    if(file.equal("DB  "+payMode+isCValue+sumIndex)) return file.get("sum");
    else{
      err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DB :  \u00e4\u00c1\u00e8\u00be\u00ba\u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
      return null;
    }
  }
  /** @return ทุนประกันภัย AmtOfCoverage */
  public String AmtOfCoverage(String sum){
    // Passes sum to M.setlen with a width of 10.
    return M.setlen(sum,10);
  }
  /** @return true ถ้าอายุอยู่ในเงื่อนไข */
  public boolean minMaxAge(String issueAge,String payYear){
    // Both bounds are inclusive. minAge() takes no payYear, while maxAge(payYear) receives it,
    // though both return fixed values. On failure, err gets a message that ends with both limits,
    // formatted by M.edits, in parentheses.
    if((M.cmps(issueAge,minAge())>=0)&&(M.cmps(issueAge,maxAge(payYear))<=0)) return true;
    else{
      err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DB : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
      +M.edits(minAge())+"-"+M.edits(maxAge(payYear))+")");
      return false;
    }
  }

  /**
   * Same test and same message as the two-argument form; endowYear plays no part.
   */
  public boolean minMaxAge(String issueAge,String payYear,String endowYear){
    if((M.cmps(issueAge,minAge())>=0)&&(M.cmps(issueAge,maxAge(payYear))<=0)) return true;
    else{
      err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DB : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
      +M.edits(minAge())+"-"+M.edits(maxAge(payYear))+")");
      return false;
    }
  }
  /** @return true ถ้าค่าเบี้ยประกันภัยอยู่ในเงื่อนไข */

  public boolean minMaxPm(String premium){
    // Accepts every premium and never touches err.
    return(true);
  }

  public boolean minMaxSum(String sum,String payYear){
    // Inclusive range from minSum() to maxSum(payYear), compared with M.cmps on the strings. On
    // failure, err gets a message that ends with both limits in parentheses.
    if((M.cmps(sum,minSum())>=0)&&(M.cmps(sum,maxSum(payYear))<=0)) return true;
    else{
      err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DB : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("
      +M.edits(minSum())+"-"+M.edits(maxSum(payYear))+")");
      return false;
    }
  }
  /** @return true ถ้าอยู่ในวันที่มีผล */
  public boolean validPlan(String date){
    // Inclusive on both ends. A null date throws NullPointerException at compareTo before err is
    // set. The failure message shows both limits formatted by DateInfo.formatDate with style 1.
    if((date.compareTo(issueDate())>=0)&&(date.compareTo(endDate())<=0)) return true;
    else{
      err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 DB : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())
        +" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate())
      );
      return false;
    }
  }
  /** @return ประเภท Rider */
  public String[] riderType(){
    // Hands back the static array itself, so a caller that writes into it changes what every
    // PlanDB returns.
    return(typeOfRider);
  }

  public Vector riderType(String periodToPay, String planCode, String issueAge, String sumIndex){
    Vector result=new Vector();

    // The tables are reached only when periodToPay starts with 'C' or 'S', and sumIndex does not
    // start with '0' and is ranked by M.cmps below M.itoc of the table length (five rows). Any
    // other input yields a vector holding a single null. Inside the branch, a planCode starting
    // with anything but '1', '2' or '3' leaves the vector empty. Callers can therefore get rider
    // rows, [null], or an empty vector.
    if(((periodToPay.charAt(0)=='C')||(periodToPay.charAt(0)=='S'))
        && sumIndex.charAt(0)!='0' && M.cmps(sumIndex,M.itoc(DB01s.length))<0){
     // Prints planCode to standard output on every call that passes the test above.
     System.out.println("in riderType: "+planCode);
	 if(planCode.charAt(0)=='1'){
		 result=getPArider(periodToPay, issueAge, sumIndex, DB01c, DB01s);
     }else if(planCode.charAt(0)=='2'){
		 result=getPArider(periodToPay, issueAge, sumIndex, DB02c, DB02s);
     }else if(planCode.charAt(0)=='3'){
		 result=getPArider(periodToPay, issueAge, sumIndex, DB03c, DB03s);
     }
    }else{
     result.addElement(null);
    }
    return(result);
  }

  /**
   * Fills one four-field Rtemp for each rider type and adds r.copy() to the vector each time. The
   * first character of periodToPay picks the table: 'C' uses DBc, 'S' uses DBs, and anything else
   * gives a single null element. issueAge is not read. Example: periodToPay "S", sumIndex "2" (row
   * 2 through M.ctoi) and DBs = DB01s give one element with riderType "AD ", sum "001000000" and
   * premium "000000150".
   */
  public Vector getPArider(String periodToPay, String issueAge, String sumIndex, String[][][] DBc, String[][][] DBs){
    String[] aTypeOfRider={"AD "};
    // Each path keeps its own type and name arrays. The loop bound comes from the type array, so
    // the type array must not be longer than the name array or than the second dimension of the
    // table rows.
    String[] aRiderName={"\u00a1\u00d2\u00c3\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5 \u00a1\u00d2\u00c3\u00ca\u00d9\u00ad\u00e0\u00ca\u00d5\u00c2\u00cd\u00c7\u00d1\u00c2\u00c7\u00d0 \u00ca\u00d2\u00c2\u00b5\u00d2 \u00cb\u00c3\u00d7\u00cd\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00b6\u00d2\u00c7\u00c3\u00ca\u00d4\u00e9\u00b9\u00e0\u00aa\u00d4\u00a7\u00e0\u00b9\u00d7\u00e8\u00cd\u00a7\u00a8\u00d2\u00a1\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8"};

    String[] cTypeOfRider={"AD "};
    String[] cRiderName={"\u00a1\u00d2\u00c3\u00e0\u00ca\u00d5\u00c2\u00aa\u00d5\u00c7\u00d4\u00b5 \u00a1\u00d2\u00c3\u00ca\u00d9\u00ad\u00e0\u00ca\u00d5\u00c2\u00cd\u00c7\u00d1\u00c2\u00c7\u00d0 \u00ca\u00d2\u00c2\u00b5\u00d2 \u00cb\u00c3\u00d7\u00cd\u00b7\u00d8\u00be\u00be\u00c5\u00c0\u00d2\u00be\u00b6\u00d2\u00c7\u00c3\u00ca\u00d4\u00e9\u00b9\u00e0\u00aa\u00d4\u00a7\u00e0\u00b9\u00d7\u00e8\u00cd\u00a7\u00a8\u00d2\u00a1\u00cd\u00d8\u00ba\u00d1\u00b5\u00d4\u00e0\u00cb\u00b5\u00d8"};

    String[] rFieldName={"riderType",   "riderName",  "sum",      "premium"      };
    int    [] rLength   ={   3,          100,          9,          9              };
    Vector result=new Vector();

    Rtemp r=new Rtemp(rFieldName,rLength);

    switch(periodToPay.charAt(0)){
      case 'C':
        for(int i=0;i<cTypeOfRider.length;i++){
          r.set("riderType", cTypeOfRider[i]);
          r.set("riderName", cRiderName[i]);
          // riderType screens sumIndex before calling this method. A direct call with a row index
          // beyond the table throws ArrayIndexOutOfBoundsException.
          r.set("sum",       DBc[M.ctoi(sumIndex)][i][0]);
          r.set("premium",   DBc[M.ctoi(sumIndex)][i][1]);
          result.addElement(r.copy());
        }
        break;
      case 'S':
        for(int i=0;i<aTypeOfRider.length;i++){
          r.set("riderType", aTypeOfRider[i]);
          r.set("riderName", aRiderName[i]);
          r.set("sum",       DBs[M.ctoi(sumIndex)][i][0]);
          r.set("premium",   DBs[M.ctoi(sumIndex)][i][1]);
          result.addElement(r.copy());
        }
        break;
      default:
        result.addElement(null);
    }
    return(result);
  }


  /** @return อัตราเพิ่มเบี้ยกรณีชำระเบี้ยภายใน 1-3 ปี */
  public Vector rider12To3(String periodToPay, String planCode, String issueAge, String sumIndex){
    // Always returns an empty vector, so this plan adds no extra-rate rows.
    Vector result=new Vector();
    return(result);
  }

  /** @return true ถ้าการ Check อัตรามรณะถูกต้อง*/
  public boolean MFMortality(){
    // Always passes.
    return true;
  }
  /** @return true ถ้าโหมดถูกต้อง */
  public boolean modeOK(String payMode){
    // Only a mode whose first character is '0' is accepted; an empty string throws
    // StringIndexOutOfBoundsException.
    return (payMode.charAt(0)=='0');
  }
  /** จบการทำงาน */
  public void close(){
    // Closes the rate record that sum reads, so call it after the last lookup.
    file.close();
  }
  public String lastError(){
    // Returns the message from the last failed check or lookup, or RpmRate's text from
    // construction if nothing has failed.
    return err;
  }

}
