/*
 * Describes a plan whose premium comes from the pmrate table held in the class. premium turns age,
 * sum assured and sex into three indexes and returns the matching entry. The other methods return
 * fixed terms and limits. The checks return false and store a message in err for lastError, and a
 * later success never clears that message.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanTW implements TLPlan
{
private static final int comms1[]={0,1000,1000,1000,1000,1000,1000};
private static final String[] typeOfRider={ M.stou("HI")};
private String err;
 // premium by [age band][sum assured][sex]
 int[][][] pmrate={
{{8,128},{14,167},{20,216}},
{{18,255},{27,350},{36,435}}

};

        private Mrecord file;

        PlanTW()
        {
        }


        public String code() { return "TW  "; }
        public String name() { return M.stou("\u00a4\u00d8\u00e9\u00c1\u00b7\u00c3\u00d1\u00be\u00c2\u00ec:\u00a4\u00d8\u00e9\u00c1\u00a4\u00c3\u00cd\u00a7\u00a4\u00e8\u00d2\u00c3\u00d1\u00a1\u00c9\u00d2\u00be\u00c2\u00d2\u00ba\u00d2\u00c5\u00c3\u00d2\u00c2\u00c7\u00d1\u00b9");}
        public String pPayYear(){ return "01"; }
        public String pEndowmentYear(){ return "01"; }
        public String payType(){ return  "0"; }
        public String endowmentType(){ return  "0"; }
        public String payYear(String age){ return "01"; }
        public String endowmentYear(String age){ return "01"; }
        public String accident(){ return "0"; }
        public String disable(){ return "0"; }
        public String discount(){ return "0";}
        public String matureAmount(){return "000";}
        public String minAge() { return "18"; }
        public String minAge(String sex) { return "18"; }
        public String maxAge(String sex) { return "55"; }
        public String maxAge(String sex,String term) { return "55"; }
        public String minSum() { return "000060000"; }
        public String maxSum(String sex) { return "000100000"; }
        public String lifePay(){return "0100"; }
        public String accPay(){return "0000"; }
        public String dividend() { return  "0";  } // 0,1,2
        public String surrender() { return  "0";  } // 0,1,2  บำเหน็จ ,ทยอย,ราย
        public String cashAt(String year,String sum){ return ""; }
        public String apl() { return  "0";  }
        public String minPremium() { return null; }
        public String maxPremium() { return null; }
        public String interestRate(){ return "400"; }
        public String matureInterest(){ return "400"; }
        public String loanInterest(){ return "0000";}
        public String deVoid(){return "Y";}
        public String rider(){ return  "1"; } // 1 = rider exist, 0 = no
        public String policyType(){ return "O";}
        public String approvedBy(){ return "3"; }
        public String issueDate(){ return "25531018"; }
        public String endDate  (){ return "25540731"; }


// ---------- commission ---------------------------------------------------

        public String commissionRate(String grade,String pm, String term)
        {
                // Integer.parseInt throws NumberFormatException for non-numeric grades. Grade 0
                // maps to 0, every grade from 1 to 6 maps to 1000, and higher grades are capped to
                // index 6.
                int agent=Integer.parseInt(grade);
                if(agent >= 6) agent =6;

                return M.setlen(M.itoc(comms1[agent]),5);
        }

        public String commissionPeriod() {return "01";}

// --------------------------------------------------------------------

public String premium(String term,String age,String sex,String sumAssured)
{
    // The parameter order differs from PlanTU1.premium: term comes first and sex third, and term
    // is never read. Each code starts at -1 and keeps that value when its input matches no case,
    // which sends control to the error branch.
    int sexcode,product,agecode;
    agecode = -1;
    sexcode=-1;
    product=-1;

    // Ages above "17" and below "56" are banded, which matches the 18 to 55 span of minAge and
    // maxAge. Ages 18 to 39 get band 0, and every other age inside the span, that is 40 to 55,
    // gets band 1.
    if(M.cmps(age,"17")>0 && M.cmps(age,"56")<0)
    {
      if(M.cmps(age,"18")>=0 && M.cmps(age,"39")<=0)
      {
            agecode=0;
      }
      else{
                agecode=1;
      }
    }
    // Only these three exact sums give a premium. Any other value leaves product at -1, even one
    // between minSum and maxSum.
    if(M.cmps(sumAssured,"60000")==0){product=0;}
    else if(M.cmps(sumAssured,"80000")==0){ product=1;}
    else if(M.cmps(sumAssured,"100000")==0){ product=2;}
    // Because String.compareTo is used, sex must be exactly "0" or "1". Any other text, even with
    // padding, leaves sexcode at -1.
    if(sex.compareTo("0")==0){ sexcode=0;}
    else if(sex.compareTo("1")==0)
    {
        sexcode=1;
    }

    // All three codes must have been set. With age "45", sumAssured "100000" and sex "0", the
    // codes are 1, 2 and 0, and the entry is pmrate[1][2][0] = 36.
    if(agecode>=0 && product>=0 && sexcode>=0)
    {
        int premium_amt=pmrate[agecode][product][sexcode];
        return M.setlen(M.itoc(premium_amt),9);
    }

  // Reached for an age outside the span, an unlisted sum, or an unknown sex. err is set and null
  // is returned.
  err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TW:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
  return null;
}


public String sum(String age,String sex, String term){return null;}

public String AmtOfCoverage(String amount) {return M.setlen(amount,10);}
        public boolean minMaxAge(String age,String sex)
        {
                if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(sex))<=0 ) return true;
                err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TW : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
                M.edits(minAge())+"-"+ M.edits(maxAge(sex))+")");
                return false;
        }

        public boolean minMaxAge(String age,String sex,String premium)
        {
                // premium is ignored, so this overload checks exactly what the two-argument one
                // does.
                if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(sex))<=0 ) return true;
                err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TW : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
                M.edits(minAge())+"-"+ M.edits(maxAge(sex))+")");
                return false;
        }

        public boolean minMaxPm(String premium){return true;}

        public boolean minMaxSum(String sum,String sex)
        {
                // The sex argument only feeds maxSum, which returns the same limit for either sex.
                if(M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(sex))<=0 ) return true;
                err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TW : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 ("+
                M.edits(minSum())+"-"+ M.edits(maxSum(sex))+")");
                return false;
        }
        public boolean validPlan(String date)
        {
                // String.compareTo compares lexically and both ends are inclusive, so date must
                // have the same eight-digit form as issueDate and endDate.
                if(date .compareTo(issueDate())>=0 && date .compareTo(endDate()  )<=0) return true;
                err=M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 TW : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+DateInfo.formatDate(1,issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
                DateInfo.formatDate(1,endDate()  ));
                return false;

        }
        /**
         * Returns the shared static array itself, so a caller that changes it affects every
         * instance.
         */
        public String[] riderType(){ return typeOfRider; }
        public Vector riderType(String age,String sex,String term,String sumAssured)
        {
                Vector r=new Vector(); //no rider
                return r;

        }
        public Vector rider12To3(String age,String sex,String term,String sumAssured)
        {
                Vector r=new Vector();
                return r;
        }
        public boolean MFMortality(){return true;} // true = new , false = old(F-1993,M)

        /**
         * Only modes whose first character is '1' are accepted. An empty mode throws
         * StringIndexOutOfBoundsException.
         */
        public boolean modeOK(String mode){ return mode.charAt(0)=='1'; }


        public void close(){ if(file!=null) file.close(); }
        public String lastError(){      return err; }
}
