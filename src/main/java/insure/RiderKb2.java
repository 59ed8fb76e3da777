/*
 * Describes a rider whose premium is a rate taken from sex-specific tables and combined with the
 * policy's total premium through M. The rate is looked up by term and by a band of the clamped
 * parent age. riderPrem chooses between the kbM/kbF tables and the kbM5312/kbF5312 tables by
 * comparing payDate with a fixed cutoff, and the eight-argument overload forwards to it.
 * endowmentYear caps the paying term by two age-derived limits, and riderEndowment compares a
 * requested term against that cap. validRider checks a buy date against the fixed sale window and,
 * on failure, stores a message in err that lastError returns.
 */
package insure;

import manit.M;

import utility.support.DateInfo;

public class RiderKb2 implements RiderPlan {
  /**
   * Holds the message from the last failed validRider call; it is null until one fails, and no
   * method clears it afterwards.
   */
  private String err;
  public String riderType() {
    return M.stou("คบ2");
  }
  public String abbName() {
    return M.stou("คบ2");
  }
  public String fullName() {
    return M.stou("คุ้มครองการชำระเบี้ยประกันภัย(คบ.)เวลา     ปี");
  }
  public String issueDate() {
    return "25460201";
  }
  public String endDate(String effectiveDate, String branch) {
    return "99999999";
  }
  public String minAge() {
    return "00";
  }
  public String maxAge(String effDate) {
    return "20";
  }
  /**
   * These 20 and 50 bounds match the clamp riderPrem applies to parentAge before its table lookup.
   */
  public String minParentAge() {
    return "20";
  }
  public String maxParentAge() {
    return "50";
  }
  public String maxSum(String riderSum) {
    return null;
  }
  public boolean adjustPrem() {
    return true;
  }
  /**
   * The result is padded to nine characters, and it is "000000000" whenever the term falls outside
   * the chosen tables' rows; mode is not read.
   */
  public String riderPrem(String parentAge, String endowmentYear,
      String mode, String sex, String totPrem, String payDate) {
    // A totPrem that M.itis matches against '0' returns nine zeros without any table lookup.
    if (M.itis(totPrem, '0')) return "000000000";

    String amount = "000000";
    int insured = M.ctoi(endowmentYear);
    int age = M.ctoi(parentAge);

    // Clamping keeps age-30 within 0..20, so the column index j computed below always lands in
    // 0..4, the width of every table row.
    if (age < 20) age = 20;
    if (age > 50) age = 50;

    // When M.cmps places payDate below the cutoff, the kbM/kbF tables apply with terms 10 to 25;
    // otherwise the kbM5312/kbF5312 tables apply with terms 2 to 25.
    if (M.cmps(payDate, "25531108") < 0) {
      // Terms outside 10..25 return nine zeros; subtracting 10 maps term 10 to row 0 and term 25
      // to row 15, the last row of kbM and kbF.
      if (insured <10 || insured > 25) return "000000000";
      insured -= 10;
      // Ages 20 to 30 share column 0, and each started five-year band above adds one: age 31 gives
      // 1%5>0 so j=1, age 35 gives 5/5 so j=1, age 37 gives 1+1 so j=2, and age 50 gives 20/5 so
      // j=4.
      age -= 30;
      age = age >= 0 ? age : 0;
      int j = 0;
      j = age%5 > 0 ? j+1 : j;
      j += age/5;
      // Only a sex string starting with 'M' selects the male table; an empty string or any other
      // first letter selects the female one.
      if (sex.length() > 0 && sex.charAt(0) == 'M')
          amount = M.setlen(M.itoc(kbM[insured][j]), 6);
      else
        amount = M.setlen(M.itoc(kbF[insured][j]), 6);
      // The table entry is fixed to six characters, passed through M.endot with 1 and combined
      // with totPrem by M.multiply; the last five characters of that result are dropped before
      // padding to nine.
      String tmpPrem = M.multiply(totPrem, M.endot(amount,1),2);
      return M.setlen(tmpPrem.substring(0, tmpPrem.length() - 5), 9);
    } else {
      // Subtracting 2 maps term 2 to row 0 and term 25 to row 23, the last row of kbM5312 and
      // kbF5312.
      if (insured <2 || insured > 25) return "000000000";
      insured -= 2;
      age -= 30;
      age = age >= 0 ? age : 0;
      int j = 0;
      j = age%5 > 0 ? j+1 : j;
      j += age/5;
      if (sex.length() > 0 && sex.charAt(0) == 'M')
          amount = M.setlen(M.itoc(kbM5312[insured][j]), 6);
      else
        amount = M.setlen(M.itoc(kbF5312[insured][j]), 6);
	  	// Writes the looked-up entry and totPrem to standard output on every call in this branch;
	  	// the next print adds the product and the padded result.
	  	System.out.println("KB2 : " + amount + " " + totPrem);
      String tmpPrem = M.multiply(totPrem, M.endot(amount,1),2);
	  	System.out.println("KB2 : " + tmpPrem + " " + M.setlen(tmpPrem.substring(0, tmpPrem.length() - 5), 9));
      return M.setlen(tmpPrem.substring(0, tmpPrem.length() - 5), 9);
    }
  }
  /**
   * Forwards the fourth argument, parentSex, into the sex position, so the table choice follows
   * it; the fifth argument and acTime are ignored.
   */
  public String riderPrem(String parentAge, String endowmentYear,
      String mode, String parentSex, String sex, String acTime,
      String totPrem, String payDate) {
    return riderPrem(parentAge,endowmentYear,mode,parentSex,totPrem,payDate);
  }
  /**
   * case30 and case60 come from M.subnum with 30 and insuredAge and with 60 and parentAge. payYear
   * is replaced by either cap when M.cmps ranks it higher, so the two-character result exceeds
   * neither cap under that comparison. effectiveDate and mode are unused.
   */
  public String endowmentYear(String insuredAge, String parentAge,
      String payYear, String effectiveDate, String mode) {
    String case30 = M.subnum("30", insuredAge);
    String case60 = M.subnum("60", parentAge);
    payYear =  M.cmps(payYear, case30) > 0 ? case30 : payYear;
    payYear =  M.cmps(payYear, case60) > 0 ? case60 : payYear;
    return M.setlen(payYear, 2);
  }
  /**
   * Returns true when M.cmps ranks uPayYear at or below the term endowmentYear derives from the
   * same ages and payYear; the endowmentYear argument itself is not read.
   */
  public boolean riderEndowment(String insuredAge, String parentAge,
      String endowmentYear, String payYear, String uPayYear,
      String effectiveDate, String mode) {
    if (M.cmps(uPayYear,endowmentYear(
        insuredAge, parentAge, payYear, effectiveDate, mode)) <= 0)
      return true;
    return false;
  }
  public boolean ageRange(String insuredAge, String uPayYear) {
    return false;
  }
  public String commissionRate(String polYear, String effectiveDate,
      String lifeComms, String branch) {
    return lifeComms;
  }
  public boolean validRiderSum() {
    return true;
  }
  /**
   * String.compareTo orders same-width eight-digit strings as their numbers, so a buyDate within
   * the window, ends included, passes. On failure err gets a message quoting both ends through
   * DateInfo.formatDate with 1.
   */
  public boolean validRider(String buyDate, String branch) {
    if (buyDate.compareTo(issueDate()) >= 0 &&
        buyDate.compareTo(endDate(buyDate, branch)) <= 0)
          return true;
    err = M.stou("สัญญาพิเศษเพิ่มเติม คบ2 : เริ่มขาย  "+
        DateInfo.formatDate(1,issueDate()) +
        " วันสุดท้ายที่ขายได้  "+
        DateInfo.formatDate(1,endDate(buyDate, branch)));
    return false;
  }
  public boolean validSales() {
    return true;
  }
  public boolean canVoid() {
    return true;
  }
  public boolean canCancel() {
    return false;
  }
  public String lastError() {
    return err;
  }
  /**
   * Rows are terms 10 to 25 and columns are the five parent-age bands picked by j; zero entries
   * fill the older bands at longer terms, and riderPrem passes them on like any other entry.
   */
  private static final int[][] kbM =
  { {31 ,31 ,35 ,45 ,64 } // 10 ปี
   ,{33 ,35 ,39 ,51 ,72 } // 11 ปี
   ,{36 ,38 ,43 ,57 ,81 } // 12 ปี
   ,{39 ,41 ,47 ,63 ,90 } // 13 ปี
   ,{42 ,44 ,52 ,69 ,99 } // 14 ปี
   ,{45 ,48 ,56 ,76 ,0 } // 15 ปี
   ,{48 ,51 ,61 ,82 ,0 } // 16 ปี
   ,{50 ,55 ,66 ,89 ,0 } // 17 ปี
   ,{53 ,58 ,71 ,97 ,0 } // 18 ปี
   ,{56 ,62 ,76 ,104,0 } // 19 ปี
   ,{59 ,66 ,81 ,0  ,0 } // 20 ปี
   ,{61 ,70 ,87 ,0  ,0 } // 21 ปี
   ,{64 ,74 ,93 ,0  ,0 } // 22 ปี
   ,{67 ,78 ,98 ,0  ,0 } // 23 ปี
   ,{70 ,83 ,105,0  ,0 } // 24 ปี
   ,{73 ,87 ,0  ,0  ,0 } // 25 ปี
  };
  private static final int[][] kbF =
  { {11,13,17,24,38} // 10 ปี
   ,{12,14,19,28,43} // 11 ปี
   ,{12,15,21,31,48} // 12 ปี
   ,{13,17,23,34,54} // 13 ปี
   ,{14,18,25,38,59} // 14 ปี
   ,{15,20,27,42,0 } // 15 ปี
   ,{16,21,30,46,0 } // 16 ปี
   ,{17,23,33,50,0 } // 17 ปี
   ,{18,25,35,55,0 } // 18 ปี
   ,{19,27,38,59,0 } // 19 ปี
   ,{20,29,41,0 ,0 } // 20 ปี
   ,{21,31,45,0 ,0 } // 21 ปี
   ,{22,33,48,0 ,0 } // 22 ปี
   ,{23,35,52,0 ,0 } // 23 ปี
   ,{24,37,55,0 ,0 } // 24 ปี
   ,{26,40,0 ,0 ,0 } // 25 ปี
  };
  /**
   * Rows cover terms 2 to 25; from index 8 onward each row equals the kbM row for the same term,
   * and likewise kbF5312 against kbF.
   */
  private static final int[][] kbM5312 =
  { {4,4,4,5,7}  //  2 ปี
   ,{8,8,9,10,14}  //  3 ปี
   ,{12,12,13,15,21}  //  4 ปี
   ,{16,16,17,21,29}  //  5 ปี
   ,{20,20,21,26,36}  //  6 ปี
   ,{24,24,26,32,44}  //  7 ปี
   ,{28,28,30,38,52}  //  8 ปี
   ,{31,31,35,44,61}  //  9 ปี
   ,{31 ,31 ,35 ,45 ,64} // 10 ปี
   ,{33 ,35 ,39 ,51 ,72} // 11 ปี
   ,{36 ,38 ,43 ,57 ,81} // 12 ปี
   ,{39 ,41 ,47 ,63 ,90} // 13 ปี
   ,{42 ,44 ,52 ,69 ,99} // 14 ปี
   ,{45 ,48 ,56 ,76 ,0 }    // 15 ปี
   ,{48 ,51 ,61 ,82 ,0 }    // 16 ปี
   ,{50 ,55 ,66 ,89 ,0 }    // 17 ปี
   ,{53 ,58 ,71 ,97 ,0 }    // 18 ปี
   ,{56 ,62 ,76 ,104 ,0 }   // 19 ปี
   ,{59 ,66 ,81 ,0 ,0 }        // 20 ปี
   ,{61 ,70 ,87 ,0 ,0 }        // 21 ปี
   ,{64 ,74 ,93 ,0 ,0 }        // 22 ปี
   ,{67 ,78 ,98 ,0 ,0 }        // 23 ปี
   ,{70 ,83 ,105,0 ,0 }        // 24 ปี
   ,{73 ,87 ,0 ,0 ,0 }            // 25 ปี
  };
  private static final int[][] kbF5312 =
  { {1,1,1,2,3} // 2 ปี
   ,{2,2,3,4,6} // 3 ปี
   ,{3,4,5,7,10} // 4 ปี
   ,{4,5,6,9,14} // 5 ปี
   ,{5,6,8,11,17} // 6 ปี
   ,{6,7,10,14,21} // 7 ปี
   ,{7,9,12,17,26} // 8 ปี
   ,{8,10,13,20,30} // 9 ปี
   ,{11,13,17,24,38} // 10 ปี
   ,{12,14,19,28,43} // 11 ปี
   ,{12,15,21,31,48} // 12 ปี
   ,{13,17,23,34,54} // 13 ปี
   ,{14,18,25,38,59} // 14 ปี
   ,{15,20,27,42,0 } // 15 ปี
   ,{16,21,30,46,0 } // 16 ปี
   ,{17,23,33,50,0 } // 17 ปี
   ,{18,25,35,55,0 } // 18 ปี
   ,{19,27,38,59,0 } // 19 ปี
   ,{20,29,41,0 ,0 } // 20 ปี
   ,{21,31,45,0 ,0 } // 21 ปี
   ,{22,33,48,0 ,0 } // 22 ปี
   ,{23,35,52,0 ,0 } // 23 ปี
   ,{24,37,55,0 ,0 } // 24 ปี
   ,{26,40,0 ,0 ,0 } // 25 ปี
  };
}
