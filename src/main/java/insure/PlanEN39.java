/*
 * Describes plan EN39 to TLPlan callers. Most methods return fixed-width constant codes, while
 * premium, commissionRate and the range checks compute from their inputs. premium reads a rate per
 * 100000 of cover from the Mrecord rate file, scales it to the sum insured and subtracts a
 * discount for larger sums. The checks and premium store a message in err on failure, which
 * callers read back through lastError. The sales window comes from the RproductLauncher built in
 * the constructor, and close releases the rate file, after which premium can no longer read it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public  class PlanEN39 implements TLPlan{

  static final long serialVersionUID = 2555_0720_0001L;

  /**
   * Commission by policy year at indexes 0 to 6, where year 6 and later share index 6; comms1
   * applies to issue dates before 25620901 and comms2 to later ones.
   */
  private static final int[] comms1 = new int[]{0,50,25,0,0,0,0};//ข.1.รายปี
  private static final int [] comms2 = new int[]{0,25,10,0,0,0,0};//ข.1.รายปี

  /**
   * Starts as the rate module's error text, so an earlier failure there is visible through
   * lastError before any check runs here.
   */
  private String err;
  /**
   * Record cursor that each premium call moves with its equal, equalGreat and equalLess lookups.
   */
  private Mrecord file = RpmrateTMO2017.getFile();
  RproductLauncher pl;
  PlanEN39(){
    this.err = RpmrateTMO2017.err;
    // The sales window is fixed once, from this plan code and the system date at construction.
    pl = new RproductLauncher(code(),DateInfo.sysDate());

  }
  public String code(){ return "EN39"; }
  public String name(){ return M.stou("ธนทวี8 3/2"); }
  public String pPayYear(){ return "02"; }
  public String pEndowmentYear(){ return "03"; }
  public String payType(){ return "0"; }
  public String endowmentType(){ return "0"; }
  public String payYear( String gender ){ return "02"; }
  public String endowmentYear( String gender ){ return "03"; }
  public String accident(){ return "0"; }
  public String disable(){ return "0"; }
  public String discount(){ return "1"; }
  public String matureAmount(){ return "206"; }  // ร้อยละ
  public String minAge(){ return "00"; }
  public String minAge( String gender ){ return "00"; }
  public String maxAge( String gender ){ return "80"; }
  public String maxAge( String gender, String pPayYear ){ return "80"; }
  public String minSum(){ return "000100000"; }
  public String maxSum( String gender ){ return "999999999"; }
  public String lifePay(){ return "0100"; }
  public String accPay(){ return "0000"; }
  public String dividend(){ return "0"; }
  public String surrender(){ return "1"; }
  public String cashAt( String year, String gender ){ return "1"; } // 2=;0% 1=ร้อยละ ค่าไถ่ถอน
  public String apl(){ return "0"; }
  public String minPremium(){ return "989"; }
  public String maxPremium(){ return "994"; }
  public String interestRate(){ return "290"; } // ดอกเบี้ยลดหนี้อัตโนมัติ
  public String matureInterest(){ return "290"; } // ดอกเบี้ยบวกคืน
  public String loanInterest(){ return "0490"; } // ดอกเบี้ยกู้
  public String deVoid(){ return "Y"; }
  public String rider(){ return "0"; }
  public String policyType(){ return "O"; }
  public String approvedBy(){ return ""; } // ไม่ zero เป็น blank

  public String issueDate(){ return pl.issueDate; }
  public String endDate(){ return pl.endDate; }

  /**
   * year must parse to zero or more, or the array index fails. Example: year "02" with issueDate
   * "25620815" gives comms1[2] = 25, padded to 5 characters; year "09" is capped to 6 and gives 0.
   */
  public String commissionRate( String year, String gender, String issueDate){

    int n = Integer.parseInt(year);
    if (n>=6) n = 6;
    // Plain string comparison, so issueDate must use the same 8-digit form for the cutoff to order
    // correctly.
    if(M.cmps(issueDate,"25620901")<0){
      return M.setlen(M.itoc(comms1[n]),5);
    }else{
      return M.setlen(M.itoc(comms2[n]),5);
    }
  }

  public String commissionPeriod(){ return "01"; }


  public String premium (String sex, String issueAge,
                         String endowmentYear, String sumInsured ){
    String age = "00";
    String ay1 = "00";
    boolean match = false;
    // Rate key is plan code, sex, endowment year and issue age concatenated, so issueAge must be
    // two characters wide.
    if( !file.equal("EN39"+sex+endowmentYear+issueAge) ){
      // clamp the issue age to the youngest and oldest ages in the rate table
      if( file.equalGreat("EN39"+sex+endowmentYear+"00") ){
        // equalGreat from age "00" lands on the youngest age stored for this sex and term, and
        // equalLess from "99" on the oldest. Example: with ages 20 to 60 stored, an issueAge of
        // "15" becomes "20".
        age=file.get("age");
        if( file.equalLess("EN39"+sex+endowmentYear+"99" ) ){
          ay1=file.get("age");
          if( M.cmps(issueAge, age)<0 ){
            issueAge=age;
          }else if( M.cmps(issueAge, ay1)>0 ){
            issueAge=ay1;
          }
          // The retry can still miss if the table skips an age inside the stored range, leaving
          // match false.
          match = file.equal("EN39"+sex+endowmentYear+issueAge);
        }
      }
    }else{
      match=true;
    }
    if( match ){
      String price = file.get("premium");  // per M.100000
      // The sum is divided by 100000 to four decimals, then multiplied by the rate to two
      // decimals. Example: 500000 with a rate of 2000 gives 5.0000 × 2000 = 10000.00.
      price = M.multiply( M.divide(sumInsured, "100000",4), price, 2 );

      // Only printed for tracing; the returned value is recomputed below.
      String beforDis =M.setlen( price.substring(0,price.length()-3), 9 );

      String discount = Insure.planDiscount((int[][]) null, sumInsured, code());
      System.out.println("before prem > > > > >  : "+ beforDis );
      System.out.println("discount > > > > >  : "+ discount);

      // Sums under 500000 skip the discount. The last three characters of price are cut off before
      // padding to 9.
      if( M.cmps(sumInsured,"500000")<0) {
        return M.setlen(price.substring(0,price.length()-3), 9);
      }else {
        price =  M.subnum(price,discount);
        System.out.println("after prem > > > > >  : "+ price );
        return M.setlen(price.substring(0,price.length()-3), 9);
      }
    }
    // Reached when neither the exact key nor the clamped key matched a record.
    err=M.stou("แบบประกัน EN39:  ไม่พบเบี้ยประกัน");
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
    // Both bounds are inclusive, so ages "00" and "80" pass.
    if( M.cmps(age,minAge())<0 || M.cmps(age,maxAge(gender))>0 ){
      err = M.stou("แบบประกัน EN39 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(gender))+")");
      return false;
    }
    return true;
  }

  /**
   * pPayYear is ignored; the limits are the same as in the two-argument form.
   */
  public boolean minMaxAge(String age, String gender, String pPayYear){
    if( M.cmps(age,minAge())<0 || M.cmps(age,maxAge(gender))>0 ){
      err = M.stou("แบบประกัน EN39 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(gender))+")");
      return false;
    }
    return true;
  }

  public boolean minMaxPm( String premium ){
    return true;
  }

  public boolean minMaxSum( String sum, String gender ){
    if( M.cmps(sum,minSum())<0 || M.cmps(sum,maxSum(gender))>0 ){
      err = M.stou("แบบประกัน EN39 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
              +M.edits(minSum())+"-"+M.edits(maxSum(gender))+")");
      return false;
    }
    return true;
  }
  public boolean validPlan( String date ){
    System.out.println("validPlan"+date+" "+issueDate()+" "+endDate());
    // Lexicographic comparison, so date must share the window's date format. A date equal to
    // either end passes.
    if( date.compareTo(issueDate())<0 || date.compareTo(endDate())>0 ){
      err = M.stou("แบบประกัน EN39 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())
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
    // placeholder for adding riders 1, 2 and 3 to the basic plan
    return new Vector();
  }
  public boolean MFMortality(){
    return true;
  }
  /**
   * Only modes whose first character is '1' are accepted; an empty mode throws.
   */
  public boolean modeOK( String mode ){ return mode.charAt(0) == '1'; }
  public void close() { file.close(); }
  public String lastError(){ return err; }

}
