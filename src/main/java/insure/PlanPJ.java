/*
 * Describes the plan keyed "PJ  " for the TLPlan interface. Most terms are fixed strings. premium
 * reads a rate row from the Mrecord supplied by RpmRate.getFile, keyed by plan code, sex, payment
 * mode and age, and scales it by the sum insured. minMaxAge, minMaxSum, validPlan and a failed
 * premium lookup each write a message into err, which lastError returns, and a later success does
 * not clear it. The record stays in use from construction until close, so close belongs after the
 * last premium call.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanPJ implements TLPlan
  { private static final int comms1[] = {0,4000,2000,1000,400,400,400};
    /**
     * Rider codes for this plan. riderType() hands out this same static array, so an edit by one
     * caller is seen by every later caller.
     */
    private static final String typeOfRider[] = { M.stou("อ01"),M.stou("ฆจ1"),M.stou("อ02"),M.stou("ฆจ2"),M.stou("อ03"),M.stou("ทพ "),
                                                  M.stou("ภ07"),M.stou("ภ10"),M.stou("ภ15"),M.stou("ภ20"),M.stou("ภ25"),M.stou("ภ30"),M.stou("ภ40"),
                                                  M.stou("พ09"),M.stou("พ12"),M.stou("พ17"),M.stou("พ22"),M.stou("พ28"),M.stou("พ35"),M.stou("พ45"),
                                                  M.stou("S10"),M.stou("S15"),M.stou("S20"),M.stou("S25"),M.stou("S30"),M.stou("S40"),M.stou("S50"),M.stou("S60"),M.stou("S80"),M.stou("S1K"),
                                                  M.stou("วพ1"),M.stou("วพ2"),M.stou("วพ3"),M.stou("วพ4"),M.stou("วพ5"),M.stou("วพ6"),M.stou("วพ7"),M.stou("วพ8"),
                                                  "V01","V02","V03",
                                                  M.stou("รพ "),M.stou("สร "),M.stou("สร1"),M.stou("ทร2"),M.stou("ทร3"),M.stou("ท11"),M.stou("ท44"),
                                                  "D01","D02","G02","G04","G06","G08","G10","G11","G12","G13","G14","G15",
                                                  "H10","H15","H20","H25","H30","H40","H50","H60","H80","H1K",
                                                  "A03",M.stou("รพG"),"HCG",M.stou("สร2"),"CG1","CG2","CG3","CG4","CG5", "D09","D10","D11"
                                                };
    /**
     * Rate record read by premium; it is taken when the object is built and released by close.
     */
    private Mrecord file = RpmRate.getFile();
    /**
     * Latest failure message; each failing check overwrites it and no passing check resets it.
     */
    private String err;

    /**
     * Seeds err from RpmRate.err, so lastError returns that value until some check fails.
     */
    PlanPJ() { err = RpmRate.err; }

    /**
     * premium builds its keys from the literal "PJ  " rather than calling this, so the two must
     * stay identical, trailing blanks included.
     */
    public String code() { return "PJ  "; }
    public String name() { return M.stou("คุ้มทวี5 เท่า [มีเงินปันผล]"); }

    public String pPayYear() { return "20"; }
    public String pEndowmentYear() { return "20"; }
    public String payType() { return "0"; }
    public String endowmentType() { return "0"; }
    public String payYear(String age) { return "20"; }
    public String endowmentYear(String age) { return "20"; }
    public String accident() { return "1"; }	 // 0=no accidental benefit	  1=have accidental benefit
    public String disable() { return "1"; }	 // 0=no disable benefit	  1=have disable benefit
    public String discount() { return "0"; }
    public String matureAmount() { return "100"; } // percent-premium refunded at maturity
    public String minAge() { return "20"; }
    public String minAge(String occupationType) { return "20"; }
    public String maxAge(String effDate) { return "60"; }
    public String maxAge(String effDate, String occupationType) { return "60"; }
    public String minSum() { return "000050000"; }
    public String maxSum(String insuredAge) { return "999999999"; }
    public String lifePay() { return "0500"; }
    public String accPay() { return "0100"; }
    public String dividend() { return "1"; }	 // 0=no dividend returned
    public String surrender() { return "1"; }	 // 0=no cash surrender value
    public String cashAt(String sex, String age) { return "2"; }
    public String apl() { return "1"; }	 // 0=no automatic premium loan 1=auto premium loan
    public String minPremium() { return null; }	 // no minimum premium !
    public String maxPremium() { return null; } // no maximum premium !!
    public String interestRate() { return "400"; } // cash value (4.00%)
    public String matureInterest() { return "400"; }
    public String loanInterest() { return "0600"; }
    public String deVoid() { return "Y"; }
    public String rider() { return "1"; }	 // 1=can buy rider 0=cannot buy rider
    public String policyType() { return "O"; }
    public String approvedBy() { return "1"; }
    public String issueDate() { return "25460201"; }
    public String endDate() { return "99999999"; }
    /**
     * Parses polYear and caps it at 6 before indexing comms1. Year "03" gives 1000, and year "09"
     * is capped to 6 and gives 400. The number is turned to text and fitted to five characters; a
     * non-numeric polYear makes parseInt throw.
     */
    public String commissionRate(String polYear, String age, String effDate) { int i = Integer.parseInt(polYear);
                                                                               i = (i >= 6) ? 6 : i;
                                                                               return M.setlen(M.itoc(comms1[i]),5);
                                                                             }
    public String commissionPeriod() { return "01"; }
    /**
     * Returns the premium as nine characters, or null with err set when no row is found even after
     * clamping the age.
     */
    public String premium(String sex, String age, String mode, String sum)
      { String temp,minage=new String("00"),maxage=new String("00");
        boolean ok = false;
        // without an exact row, clamp the age into the table's age range
        if (!file.equal("PJ  "+sex+mode+age))
          { if (file.equalGreat("PJ  "+sex+mode+"00"))
              { minage = file.get("insuredAge");
                if (file.equalLess("PJ  "+sex+mode+"99"))
                  { maxage = file.get("insuredAge");
                    // With a table spanning 20 to 60, age "65" becomes "60" and "18" becomes "20".
                    // An in-range age missing from the table is left unchanged and fails the
                    // lookup below.
                    if (M.cmps(age,minage)<0) age = minage;
                    else if (M.cmps(age,maxage)>0) age = maxage;
                    ok = file.equal("PJ  "+sex+mode+age);
                  }
              }
          }
        else ok = true;
        if (ok)
          { String pmRate = file.get("premium");
            // The rate is per 10,000 of sum: sum 100000 gives 10.0000, and a rate of 512 then
            // gives 5120.00 at scale 2.
            temp = M.divide(sum,"10000",4);
            temp = M.multiply(temp,pmRate,2);
            // Dropping the last three characters removes the point and two decimals, so 5120.00
            // becomes 5120 before being fitted to nine characters.
            return M.setlen(temp.substring(0,temp.length()-3),9);
          }
        err = M.stou("แบบประกัน PJ:  ไม่พบเบี้ยประกัน");
        return null;
      }
    public String sum(String sex, String age, String premium) { return null; }

    /**
     * Coverage is five times the sum at scale 0, fitted to ten characters: sum 100000 gives
     * 500000.
     */
    public String AmtOfCoverage(String sum) {	return M.setlen(M.multiply(sum,"05",0),10);
                                            }

    /**
     * Accepts ages 20 to 60 inclusive; otherwise it stores a message quoting both bounds through
     * M.edits and returns false.
     */
    public boolean minMaxAge(String age, String effDate)
      { if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0) return true;
        err = M.stou("แบบประกัน PJ : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
        return false;
      }
    public boolean minMaxAge(String age, String effDate,String occupationType)
      { if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate))<=0) return true;
        err = M.stou("แบบประกัน PJ : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
        return false;
      }
    public boolean minMaxPm(String premium) { return true; }
    /**
     * Passes when sum lies between the nine-character bounds as M.cmps orders them; on failure the
     * message quotes both bounds.
     */
    public boolean minMaxSum(String sum, String insuredAge)
      { if (M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(insuredAge))<=0) return true;
        err = M.stou("แบบประกัน PJ : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
        return false;
      }
    /**
     * Plain String comparison of eight-digit dates, so buyDate must share issueDate's layout; the
     * end bound of all nines lets any such date pass the upper test.
     */
    public boolean validPlan(String buyDate)
      { if (buyDate.compareTo(issueDate()) >= 0 && buyDate.compareTo(endDate()) <= 0)
          return true;
        err = M.stou("แบบประกัน PJ : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
        return false;
      }

    public String[] riderType() { return typeOfRider; }
    public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo ) { return new Vector(); }
    public Vector rider12To3(String op,String insuredAge,String originalOcc, String PAplanNo ) { return new Vector(); }
    public boolean MFMortality() { return true; }
    /**
     * Only a first character of 0, 1, 2 or 4 is accepted; an empty mode makes charAt throw.
     */
    public boolean modeOK(String mode)
      { if (mode.charAt(0) != '0' && mode.charAt(0) != '1' && mode.charAt(0) != '2' && mode.charAt(0) != '4') return false;
        return true;
      }
    /**
     * premium reads this record, so call close only after the last premium.
     */
    public void close() { file.close(); }
    public String lastError() { return err; }
  }
