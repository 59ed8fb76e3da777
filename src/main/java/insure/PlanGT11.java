/*
 * Describes the GT11 accident plan for the TLPlan interface. Most methods return fixed-width digit
 * strings for the plan's terms. Three checks compare input against those values: age, sum insured,
 * and whether the purchase date falls in the sale window. The sale window comes from an
 * RproductLauncher built when the object is created. A check that fails writes a message to err,
 * which lastError returns. riderType builds the DD2 rider rows for a plan number from the two
 * coverage tables.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.cfile.Rtemp;
import utility.support.DateInfo;

public class PlanGT11 implements TLPlan
{
static final long serialVersionUID = 25550720001L;

     private static final String[]     typeOfRider  = {"DD2"};
     /**
      * Indexed as [plan number][rider][sum, premium]. Row 0 is all zeros, and riderType turns away
      * plan 0 and any plan number from the table length up, so only row 1 produces rider data. Its
      * single rider pairs sum 000300000 with premium 000000034.
      */
     private static final String[][][] GT11s     = { {{"000000000","000000000"}} // รายละเอียดความคุ้มครอง GT11  สำหรับหน้าจอระบบช่วย
                                                    ,{{"000300000","000000034"}}                     
                                                   } ;

     /**
      * Same shape and values as GT11s, but read for op 'C' instead of 'S'. Its inner rows must
      * stay in the same order as ridercType.
      */
     private static final String[][][] GT11c     = { {{"000000000","000000000"}} // รายละเอียดความคุ้มครอง GT11  สำหรับข้อมูล C
                                                    ,{{"000300000","000000034"}}                     
                                                   } ;
     /**
      * Starts with RpmrateTMO2017's message and is only overwritten by a failed check, never
      * cleared by a passing one. So lastError gives the latest failure, not the latest call.
      */
     private        String err = RpmrateTMO2017.err;
     /**
      * Built once per instance with the system date at that moment. issueDate and endDate read its
      * fields, which set the window validPlan accepts.
      */
     private RproductLauncher pl = new RproductLauncher(code(),DateInfo.sysDate());

 	PlanGT11(){}
 	    
     public String code()        { return "GT11";    }
     public String name()        { return M.stou("Accidental Credit Care"); } 
     public String pPayYear()    { return "01";  }
     public String  pEndowmentYear()    { return "00"; }
     public String payType()     { return "0"; }                // 0=ตลอดสัญญา ,1=Short
     public String endowmentType()  { return "0"; }
     public String payYear(String age)     { return "01";  }
     public String endowmentYear(String age)  { return "00";  } 
     public String accident()     { return "1"; }                // 1 คุ้มครองอุบัติเหตุ
     public String disable()      { return "0"; }
     public String discount()     { return "0"; }
     public String matureAmount() { return "000"; }              // เงินครบกำหนดต่อทุน  3 ศูนย์
     public String minAge()       { return "00"; }
     public String minAge(String occupationType)       { return "00"; }
     public String maxAge(String effDate)       { return "99"; }
     public String maxAge(String effDate,String occupationType)       { return "99"; }
     public String minSum()       { return "000000000"; }
     public String maxSum(String insuredAge)       { return "000300000"; }
     public String lifePay()      { return "0100"; }             // payNumber "0100" หรือ 1 ปี
     public String accPay()       { return "0100"; }             // payNumber "0100" หรือ 1 ปี
     public String dividend()     { return "0";}                
     public String surrender()    { return "0";}       
     public String cashAt(String sex,String age) { return "";}
     public String apl()          { return "0";}
     public String minPremium()   { return null;}
     public String maxPremium()   { return null;}
     public String interestRate() { return "000";}
     public String matureInterest()  { return "000";}
     public String loanInterest()    { return "000";}
     public String deVoid()          { return "N";}
     public String  rider()    { return "0"; }                // 0=ไม่มี rider ,1=แบบแนบ rider ,2=รับอุบัติเหตุ rider ,3=ทางเลือกฟรี 1, 4=ทางเลือกฟรี 2
                                                           // 5= SP1 , 6= SP2
     public String policyType(){ return "M"; }             // ประเภทของสัญญา M=แบบประกัน, V= กรมธรรม์ขยายเวลาความคุ้มครอง, T=เพิ่มสัญญา
     public String approvedBy(){ return "3";}
     public String issueDate(){ return pl.issueDate;}
     public String endDate()  { return pl.endDate;}

     public String commissionRate(String polYear,String age,String effDate){ return "0000";}
     public String commissionPeriod(){ return "01";}             
     /**
      * Only a mode whose first character is '8' has a premium, the flat "34" whatever the sex, age
      * or planNo. Any other mode yields null, and an empty mode string throws on charAt(0).
      */
     public String premium(String sex,String age,String mode,String planNo)
          { if (mode.charAt(0) != '8') return null;
            return "34";
	  }

    public String sum(String sex,String age,String planType) { return null; }
    public String AmtOfCoverage(String sum) { return (M.setlen(sum,10));}
    /**
     * Both bounds are inclusive, from minAge "00" and maxAge "99". On failure the message quotes
     * that range.
     */
    public boolean minMaxAge(String age,String effDate)
       { if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate)) <=0 ) return true;
         err = M.stou("แบบประกัน GT11 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
         return false;
       }
     /**
      * occupationType plays no part; the result is the same as the two-argument form.
      */
     public boolean minMaxAge(String age,String effDate,String occupationType)
       { if (M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(effDate)) <=0 ) return true;
         err = M.stou("แบบประกัน GT11 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(effDate))+")");
         return false;
       }
    public boolean minMaxPm(String premium)
          { return true;
	  }
    /**
     * Checks the sum against minSum and maxSum, both inclusive. insuredAge does not change the
     * upper bound, which stays 000300000.
     */
    public boolean minMaxSum(String sum,String insuredAge)
         { if (M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(insuredAge)) <=0 ) return true;
         err = M.stou("แบบประกัน GT11 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(insuredAge))+")");
         return false;
         }

    /**
     * Uses plain String.compareTo, so buyDate must be in the same format and width as the
     * launcher's dates for the ordering to match date order. Both ends are inclusive.
     */
    public boolean validPlan(String buyDate)
          { if (buyDate.compareTo(issueDate()) >=0 && buyDate.compareTo(endDate()) <=0 ) return true;
            err = M.stou("แบบประกัน GT11 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
            return false;
            }

     public String[] riderType() {return typeOfRider;}
     /**
      * Returns one record per rider for op 'C' or 'S'. Any rejected input returns a vector holding
      * a single null, so callers must check the first element rather than size alone.
      */
     public Vector riderType(String op,String insuredAge,String occupationType,String PAplanNo)
       {
            String[] ridersType = {"DD2"};
            String[] ridersName = {"การเสียชีวิตจากอุบัติเหตุ (ADB)"};
            String[] ridercType  = {"DD2"};
            String[] ridercName  = {"การเสียชีวิตจากอุบัติเหตุ (ADB)"};
            String[] rName      = {"riderType","riderName","sum","premium"};
            int[]    rLen       = {3,120,9,9};
            System.out.println("PlanPA...."+PAplanNo+" "+GT11s.length);
            Vector vpa = new Vector();
           if (op.charAt(0) != 'C' && op.charAt(0) != 'S') { vpa.addElement(null); return vpa; }
           // Guards run in order: op, plan 0, plan number against table length, then age. The
           // first failure returns at once.
           if (M.itis(PAplanNo,'0')) { vpa.addElement(null); return vpa; }
           if (M.cmps(PAplanNo,M.itoc(GT11s.length)) >=0) { vpa.addElement(null); return vpa; }
           System.out.println("PA pass1");

           if (M.ctoi(insuredAge) <0 ||M.ctoi(insuredAge) > 99 ) { vpa.addElement(null); return vpa; }
           System.out.println("PA pass2");
           // The record has fields riderType, riderName, sum and premium, with lengths 3, 120, 9
           // and 9. The one record is refilled for each rider, and each row goes in as
           // rrec.copy().
           Rtemp rrec = new Rtemp(rName,rLen);
           System.out.println("PA pass3 OP = "+op);
           switch (op.charAt(0))
           { case 'C' : System.out.println("op>>> C");
                        for (int i=0;i<ridercType.length;i++)
			  { rrec.set(rName[0],ridercType[i]);
                            rrec.set(rName[1],ridercName[i]);
                            // For plan "01" with rider 0, this row gets sum 000300000 and premium
                            // 000000034.
                            rrec.set(rName[2],GT11c[M.ctoi(PAplanNo)][i][0]);
                            rrec.set(rName[3],GT11c[M.ctoi(PAplanNo)][i][1]);
                            vpa.addElement(rrec.copy());
			  }
			break;
             case 'S' : System.out.println("op>>> S");
                        for (int i=0;i<ridersType.length;i++)
			  { rrec.set(rName[0],ridersType[i]);
                            // Only the 'S' branch passes the rider name through M.stou. The 'C'
                            // branch stores ridercName unchanged.
                            rrec.set(rName[1],M.stou(ridersName[i]));
                            rrec.set(rName[2],GT11s[M.ctoi(PAplanNo)][i][0]);
                            rrec.set(rName[3],GT11s[M.ctoi(PAplanNo)][i][1]);
                            vpa.addElement(rrec.copy());
			  }
			break;
            default :   vpa.addElement(null);
			break;
           }
        System.out.println("vpa size = "+vpa.size());
        return vpa;
       }
       
     /**
      * Returns an empty vector whatever the arguments.
      */
     public Vector rider12To3(String op,String insuredAge,String originalOcc,String PAplanNo)
       {
        return new Vector();
       }
     public boolean MFMortality() { return true; }

    /**
     * Accepts the same modes that premium prices, those starting with '8'.
     */
    public boolean modeOK(String mode) { if (mode.charAt(0) == '8') return true;
                                         return false;
                                       }
     public void close() {}
     public String lastError() { return err; }
}
