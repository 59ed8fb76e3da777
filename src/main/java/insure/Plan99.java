/*
 * Describes plan 99 through the TLPlan methods, with fixed properties, a hard-coded sale window
 * and premiums derived per sum assured. Construction takes a Mrecord rate file and any error
 * message from RpmRate; lastError can report that message before any check has run. For sex '1'
 * the premium rate is fixed per mode. Other sexes look up the rate in that file by plan, mode and
 * age, clamping age into the table's range. Checks record a message in err and return false on
 * failure, and close releases the file.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class Plan99 implements TLPlan {
	private String err;
	private Mrecord file;
	Plan99() {
  	   // The file and the error are read once here; every later premium lookup for a sex other
  	   // than '1' uses this same record.
  	   file = RpmRate.getFile();
  	   err  = RpmRate.err;
  }                    
  /**
   * The plan code carries two trailing spaces; premium builds its file keys with the same
   * four-character prefix "99  ".
   */
  public 	String code(){return "99  ";}
  public  String name(){return M.stou("\u00b5\u00c5\u00cd\u00b4\u00aa\u00d5\u00be\u00bc\u00d9\u00e9\u00ca\u00d9\u00a7\u00cd\u00d2\u00c2\u00d8 (\u00c1\u00d5\u00e0\u00a7\u00d4\u00b9\u00bb\u00d1\u00b9\u00bc\u00c5)");}
  public 	String pPayYear(){return "11";};         // ระยะชำระเบี้ยสูงสุด
  public 	String pEndowmentYear(){return "99";};   // ระยะครบสัญญาสูงสุด
  public 	String payType(){return "0";};           // รูปแบบกรมธรรม์     ตลอดสัญญา=>0
  public 	String endowmentType(){return "1";};     // 1-ครบสัญญา 0-ตลอดชีพ
  public 	String payYear(String age){return "11";};
  /**
   * The remaining years come from M.subnum applied to "99" and the age, and the result is set to
   * width 2.
   */
  public 	String endowmentYear(String age){return M.setlen(M.subnum("99",age),2);};
  public 	String accident(){return "0";};           // 0-ไม่คุ้มครองอุบัติเหตุ
  public 	String disable(){return "0";}
  public 	String discount(){return "0";}            // การหักส่วนลดค่าคอม
  public 	String matureAmount(){return "100";}      // % ของทุนเดิม กรณีครบสัญญา
  public 	String minAge(){return "55";}
  public 	String minAge(String occupationType){return "55";}	
  public 	String maxAge(String effDate){return "80";}
  public 	String maxAge(String effDate,String occupationType){return "80";}
  public 	String minSum(){return "000010000";}
  public 	String maxSum(String insuredAge){return "000100000";}
  public 	String lifePay(){return "0100";}     // ความคุ้มครองจ่ายแล้ว ชีวิต
  public 	String accPay(){return "0000";}      // ความคุ้มครองจ่ายแล้ว อบ.
  public 	String dividend(){return "0";}      // 0-not pay  1-pays
  public 	String surrender(){return "1";}    // 0-ไม่มีค่าเวนคืน 1-มีค่าเวนคืน
  public 	String cashAt(String sex, String age){return "2";}    // จ่ายเงินสดเมื่อ 0-ครบสัญญา 1-ครบสัญญาสำหรับตลอดชีพ 2-ยื่นคำร้อง
  public 	String apl(){return "0";}                // 0-ไม่มี APL   1-มี APL
  public 	String minPremium(){return null;}
  public 	String maxPremium(){return null;}
  public 	String interestRate(){return "600";}     // อัตราดอกเบี้ย POLICY loan
  public 	String matureInterest(){return "600";}   // อัตราดอกเบี้ยรับ เมื่อครบสัญญา
  public 	String loanInterest(){return "0800";}     // อัตราดอกเบี้ยจ่าย เมื่อมี Loan 
  public 	String deVoid() {return "Y";} // premiumDevoid allow (Y/N)
  public 	String rider(){return("0");}      // 1-มี rider  0-ไม่มี Rider โครงการ
  public 	String policyType(){return "W";} // W/L
  public 	String approvedBy(){return "2";}  // 2=b/o รหัสบ.ผู้อนุมัติ X=hq ผู้อนุมัติ
  public 	String issueDate() {return "25160901";}            // เริ่มรับ
  public 	String endDate() {return "25360331";}             // สุดรับ
	public String   commissionRate(String polYear,String age,String effDate) {
		// Policy year "02" earns "00500"; every other year, including "01", earns "00300"; age and
		// effDate are ignored.
		if(M.cmps(polYear,"02")==0)return "00500";
    return "00300";
	}
	public String 	commissionPeriod(){return("01");}
  /**
   * Returns the premium for sum as a width-9 string, or null with err set when no rate is found
   * for the sex, mode and age.
   */
  public 	String premium(String sex, String age, String mode, String sum ){
      String prem = "0";
      boolean found = true;
      // Sex '1' uses fixed rates for modes 1, 2 and 4 and never reads the file; any other mode
      // sets found false and leads to the null result.
      if (sex.charAt(0)== '1') {
          switch (mode.charAt(0)){
            case '1': prem = "01200";break;
            case '2': prem = "00624";break;
            case '4': prem = "00324";break;
            default:found=false;}
      }
      else {
        found=false;
        // The key joins "99  ", "0", the mode and the age; an exact match keeps found true and
        // skips the clamping.
        if( !file.equal("99  0" + mode + age)) {
          String m1="00",m2="00";
          // The record reached from the lowest key for this mode gives m1, the smallest age in the
          // table.
          if(file.equalGreat("99  0" + mode + "00")) {
            m1 = file.get("insuredAge");
            // The record reached from the highest key for this mode gives m2, the largest age; a
            // missing bound leaves found false.
            if(file.equalLess("99  0" + mode + "99")){
              m2 = file.get("insuredAge");
              // Ages outside the table take the nearest end, e.g. with ages 55 to 80, age "50" is
              // looked up as "55" and age "85" as "80".
              if(M.cmps(age,m1)<0)age = m1;
              else if(M.cmps(age,m2)>0)age = m2;
              found = file.equal("99  0" + mode + age);
            }
          }
        } else {found = true;}
         // The rate is read only after a successful lookup, so prem stays "0" when found is false.
         if(found) {prem = file.get("premium");}
      }
      if(found){
         // The sum is divided by 10000 and multiplied by the rate, e.g. sum 50000 at rate 01200
         // gives 5 × 1200 = 6000 before trimming.
         prem = M.multiply(M.divide(sum,"10000",4),prem,2);
         // The last three characters of the scale-2 product are dropped before the result is set
         // to width 9.
         prem = prem.substring(0,prem.length()-3);
         prem = M.setlen(prem,9);
      } else {err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 99:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");return null;}
     return prem;
  }
  public 	String sum(String sex, String age, String planNo) {
    return null;
  }
  public 	String  AmtOfCoverage(String sum) {return M.setlen(sum,10);}
  public 	boolean minMaxAge(String age,String effDate) {
     // Age must lie between "55" and "80" inclusive; effDate does not change the maximum.
     if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0 ) return true;
     err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 99 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
     return false;
   }	
   public 	boolean minMaxAge(String age,String effDate,String occupationType) {
     if (M.cmps(age,minAge()) >= 0 && M.cmps(age,maxAge(effDate)) <= 0 ) return true;
     err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 99 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
     return false;
   }			
  public 	boolean minMaxPm(String premium){return true;}
  /**
   * Sums from "000010000" to "000100000" pass at every age; the occupation-free signature matches
   * the other plans.
   */
  public 	boolean minMaxSum(String sum, String insuredAge) {
     if (M.cmps(sum,minSum()) >= 0 && M.cmps(sum,maxSum(insuredAge)) <= 0 ) return true;
     err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 99 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
     return false;
   }
   public 	boolean validPlan(String buyDate) {
    // The sale window is the fixed pair 25160901 to 25360331, compared as strings, so a buyDate
    // such as 25200115 passes and 25370101 fails.
    if ( buyDate.compareTo(issueDate ()) >= 0 && buyDate.compareTo(endDate ()) <= 0) return true;
    err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 99 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate ())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+DateInfo.formatDate(1,endDate ()));
    return false;
   }
	/**
	 * No rider codes exist, so this returns null, while both Vector queries return empty Vectors.
	 */
	public  String[] riderType() {return null;}
	public Vector 	riderType(String op,String insuredAge,String occupationType,String PAplanNo)  {return new Vector();}
	public Vector 	rider12To3(String op,String insuredAge,String originalOcc,String PAplanNo) {return new Vector();}
	public boolean MFMortality() {return false;}
	public boolean modeOK(String mode) {
		// Modes 1, 2 and 4 pass, the same three that premium prices for sex '1'; charAt(0) throws
		// on an empty mode.
		if(mode.charAt(0) == '1' || mode.charAt(0) == '2' || mode.charAt(0) == '4')return true;
		return false;
	}
	public String lastError() {return err;}

   /**
    * Closes the Mrecord obtained from RpmRate in the constructor; premium for sexes other than '1'
    * reads this file.
    */
   public void close() {file.close();}
}
