/*
 * Describes plan EN40 to TLPlan callers, following the same layout as the other plan classes.
 * Constant getters supply fixed-width codes, and premium looks up a rate per 100000 of cover,
 * scales it to the sum insured and subtracts a discount for larger sums. Failed checks and failed
 * lookups leave a message in err for lastError. issueDate and endDate read the sales window that
 * the constructor gets from RproductLauncher, and close shuts the rate file used by premium.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public  class PlanEN40 implements TLPlan{

  static final long serialVersionUID = 2555_0720_0001L;

  /**
   * Commission by policy year, index 0 to 6. A single table applies regardless of issue date.
   */
  private static final int[] comms1 = new int[]{0,100,50,50,0,0,0};//ข.1.รายปี

  /**
   * Initialised from the rate module's error text, then overwritten by each failing check here.
   */
  private String err;
  private Mrecord file = RpmrateTMO2017.getFile();
  RproductLauncher pl;
  PlanEN40(){
    this.err = RpmrateTMO2017.err;
    // Sales window fixed at construction from the code and the system date.
    pl = new RproductLauncher(code(),DateInfo.sysDate());

  }
  public String code(){ return "EN40"; }
  public String name(){ return M.stou("ธนทวี8 5/3"); }
  public String pPayYear(){ return "03"; }
  public String pEndowmentYear(){ return "05"; }
  public String payType(){ return "0"; }
  public String endowmentType(){ return "0"; }
  public String payYear( String gender ){ return "03"; }
  public String endowmentYear( String gender ){ return "05"; }
  public String accident(){ return "0"; }
  public String disable(){ return "0"; }
  public String discount(){ return "1"; }
  public String matureAmount(){ return "300"; }  // ร้อยละ
  public String minAge(){ return "00"; }
  public String minAge( String gender ){ return "00"; }
  public String maxAge( String gender ){ return "70"; }
  public String maxAge( String gender, String pPayYear ){ return "70"; }
  public String minSum(){ return "000100000"; }
  public String maxSum( String gender ){ return "999999999"; }
  public String lifePay(){ return "0100"; }
  public String accPay(){ return "0000"; }
  public String dividend(){ return "0"; }
  public String surrender(){ return "1"; }
  public String cashAt( String year, String gender ){ return "1"; } // 2=;0% 1=ร้อยละ ค่าไถ่ถอน
  public String apl(){ return "0"; }
  public String minPremium(){ return "990"; }
  public String maxPremium(){ return "993"; }
  public String interestRate(){ return "300"; } // ดอกเบี้ยลดหนี้อัตโนมัติ
  public String matureInterest(){ return "300"; } // ดอกเบี้ยบวกคืน
  public String loanInterest(){ return "0500"; } // ดอกเบี้ยกู้
  public String deVoid(){ return "Y"; }
  public String rider(){ return "0"; }
  public String policyType(){ return "O"; }
  public String approvedBy(){ return ""; } // ไม่ zero เป็น blank

  public String issueDate(){ return pl.issueDate; }
  public String endDate(){ return pl.endDate; }

  /**
   * The third argument is not read. Example: year "03" gives comms1[3] = 50, padded to 5
   * characters; year "12" is capped to 6 and gives 0. A negative year fails the array index.
   */
  public String commissionRate( String year, String gender, String unused1){

    int n = Integer.parseInt(year);
    if (n>=6) n = 6;
    return M.setlen(M.itoc(comms1[n]),5);
  }
  public String commissionPeriod(){ return "01"; }


  public String premium (String sex, String issueAge,
                         String endowmentYear, String sumInsured ){
    String age = "00";
    String ay1 = "00";
    boolean match = false;
    // Key is plan code, sex, endowment year and a two-character issue age.
    if( !file.equal("EN40"+sex+endowmentYear+issueAge) ){
      // clamp the issue age to the youngest and oldest ages in the rate table
      if( file.equalGreat("EN40"+sex+endowmentYear+"00") ){
        // Youngest stored age for this sex and term; the equalLess lookup below gives the oldest,
        // and issueAge is pulled inside that range.
        age=file.get("age");
        if( file.equalLess("EN40"+sex+endowmentYear+"99" ) ){
          ay1=file.get("age");
          if( M.cmps(issueAge, age)<0 ){
            issueAge=age;
          }else if( M.cmps(issueAge, ay1)>0 ){
            issueAge=ay1;
          }
          // Still false when the clamped age has no row of its own.
          match = file.equal("EN40"+sex+endowmentYear+issueAge);
        }
      }
    }else{
      match=true;
    }
    if( match ){
      String price = file.get("premium");  // per M.100000
      // Example: sum 1000000 gives factor 10.0000; with a rate of 3000 the result is 30000.00
      // before the last three characters are dropped.
      price = M.multiply( M.divide(sumInsured, "100000",4), price, 2 );


      // Trace output only; not returned.
      String beforDis =M.setlen( price.substring(0,price.length()-3), 9 );

      String discount = Insure.planDiscount((int[][]) null, sumInsured, code());
      System.out.println("before prem > > > > >  : "+ beforDis );
      System.out.println("discount > > > > >  : "+ discount);

      // Discount from planDiscount is subtracted only for sums of 500000 and up.
      if( M.cmps(sumInsured,"500000")<0) {
        return M.setlen(price.substring(0,price.length()-3), 9);
      }else {
        price =  M.subnum(price,discount);
        System.out.println("after prem > > > > >  : "+ price );
        return M.setlen(price.substring(0,price.length()-3), 9);
      }
    }
    // No rate row found for the key, even after clamping.
    err=M.stou("แบบประกัน EN40:  ไม่พบเบี้ยประกัน");
    return null;
  }

  /** ระบุยอดเอาประกัน */
  public String sum (String sex, String issueAge, String premium ){
    return null;
  }

  public String AmtOfCoverage (String sumInsured ) {
    return M.setlen(sumInsured,10);
  }

  public boolean minMaxAge( String age, String gender ){
    // Inclusive range "00" to "70".
    if( M.cmps(age,minAge())<0 || M.cmps(age,maxAge(gender))>0 ){
      err = M.stou("แบบประกัน EN40 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(gender))+")");
      return false;
    }
    return true;
  }

  /**
   * pPayYear does not affect the limits.
   */
  public boolean minMaxAge(String age, String gender, String pPayYear){
    if( M.cmps(age,minAge())<0 || M.cmps(age,maxAge(gender))>0 ){
      err = M.stou("แบบประกัน EN40 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(gender))+")");
      return false;
    }
    return true;
  }

  public boolean minMaxPm( String premium ){
    return true;
  }

  /**
   * Inclusive range from 100000 to 999999999; the message shows both limits.
   */
  public boolean minMaxSum( String sum, String gender ){
    if( M.cmps(sum,minSum())<0 || M.cmps(sum,maxSum(gender))>0 ){
      err = M.stou("แบบประกัน EN40 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
              +M.edits(minSum())+"-"+M.edits(maxSum(gender))+")");
      return false;
    }
    return true;
  }
  public boolean validPlan( String date ){
    // Lexicographic comparison against the launcher's dates, ends included.
    if( date.compareTo(issueDate())<0 || date.compareTo(endDate())>0 ){
      err = M.stou("แบบประกัน EN40 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())
              +" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
      return false;
    }
    return true;
  }
  public String[] riderType(){ return null; }
  public Vector riderType( String gender, String issueAge, String endowmentYear, String sumInsured ){
    return new Vector();
  }
  public Vector rider12To3( String gender,
                            String mainIssueAge,
                            String facePayYear,
                            String facePremium){
    return new Vector();
  }
  public boolean MFMortality(){
    return true;
  }
  /**
   * Accepts only modes starting with '1'.
   */
  public boolean modeOK( String mode ){ return mode.charAt(0) == '1'; }
  /**
   * Releases the rate file; premium cannot be used afterwards.
   */
  public void close() { file.close(); }
  public String lastError(){ return err; }

}
