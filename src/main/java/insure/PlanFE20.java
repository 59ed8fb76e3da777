/*
 * Describes one fixed insurance plan through the TLPlan methods. Most methods return constant
 * codes and limits as strings, while premium() reads a rate keyed by sex, mode and age from the
 * record file handed out by RpmRate and scales it by the sum assured. The validation methods
 * compare strings against those constants and, on failure, leave a message in err that lastError()
 * returns. A later success does not clear an earlier message. The file handle is taken when the
 * object is built and is repositioned by each lookup.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanFE20 implements TLPlan
{
   /**
    * Commission per policy year, indexed directly by the year number; slot 6 serves year 6 and
    * every later year.
    */
   private static final int[] comms = { 0, 3500, 1400, 1000, 300, 300, 300 };
   private String err;
   private Mrecord file = RpmRate.getFile();
   PlanFE20()
   {
      // Starts with whatever message RpmRate holds after supplying the file, so lastError() can
      // report a file problem before any validation runs.
      err = RpmRate.err;
   }
   public String code() { return "FE20"; }
   public String name() { return M.stou("ทีแอลแพลน 25/20"); }
   // years to pay premium
   public String     pPayYear() { return "20"; }
   public String pEndowmentYear() { return "25"; }   
   
   public String     payType() { return "0"; }
   public String endowmentType() { return "0"; }   
   
   public String   payYear(String age) { return "20"; }
   public String endowmentYear(String age) { return "25"; }       
   public String accident() { return "0"; }
   public String disable() { return "0"; }
   public String discount() { return "1"; }
   public String matureAmount() { return "150"; }
   // return Minimum age at buy this plan
   public String minAge() { return "0"; }
   public String minAge( String occupationType ) { return "0"; }	
   // return Maximum age at buy this plan
   public String maxAge( String effDate ) { return "70"; }
   public String maxAge( String effDate, String occupationType ) { return "70"; }
   public String minSum() { return "000050000"; }
   public String maxSum( String insuredAge ) { return "999999999"; }

   public String lifePay() { return "0100"; }
   public String accPay() { return "0000"; }  
   public String dividend() { return "0"; }
   public String surrender() { return "1"; }
   public String cashAt( String sex, String age ) { return "2"; }  
   public String apl() { return "1"; }
   public String minPremium() { return null; }
   public String maxPremium() { return null; }
   public String interestRate() { return "450"; } // integer 2 decimal digit
   public String matureInterest() { return "450"; }
   public String loanInterest() { return "0650"; }	
   public String deVoid() { return "Y"; }	
   public String rider() { return "1"; }	
   public String policyType() { return "O"; }	
   public String approvedBy() { return "3"; }	
   public String issueDate() { return "25531201"; }
   public String endDate() { return "99999999"; }
   public String commissionRate( String polYear, String age, String effDate )
   {
      // polYear must parse as a non-negative integer; "2" picks 1400, while "9" is capped to 6 and
      // picks 300, which itoc and setlen then turn into a 5-character field.
      int i = Integer.parseInt(polYear);
	  i = i >= 6 ? 6 : i;
      return M.setlen(M.itoc(comms[i]),5);
   } 
   public String commissionPeriod() { return "01"; }
   public String premium( String sex, String age, String mode, String sum )  
   {
      String minage="00";String maxage="00";
      String pmRate = null;
	  boolean ok = false;
      // Keys join plan code, sex, mode and age, so age must be written in the same width the table
      // uses.
      if (file.equal("FE20" + sex + mode + age))
	     ok = true;
	  else if (file.equalGreat("FE20" + sex + mode + "00"))
	  {   
		   // equalGreat positioned on the first record at or above age 00 for this sex and mode,
		   // so its age is the lowest one stored.
		   minage = file.get("insuredAge");
		   // The last record at or below age 99 gives the highest stored age; an age outside the
		   // two ends is moved to the nearer end instead of failing.
		   if(file.equalLess("FE20" + sex + mode + "99"))
		   {
		      maxage = file.get("insuredAge");
              // clamp the age into the range found in the rate table
              if  (M.cmps(age,minage) < 0)
                  age = minage;
			  else
		          if  (M.cmps(age,maxage) > 0)
                      age = maxage;
              // Only this second exact lookup decides success; an age inside the range with no row
              // of its own still fails.
              ok = file.equal("FE20" + sex + mode + age);
		   }
	  }
      if  (ok)	
	  {
	     pmRate = file.get("premium");
		 // The rate is per 10000 of sum: for sum 200000 and rate 35.50, 200000/10000 = 20.0000,
		 // times 35.50 gives 710.00 at scale 2, and cutting the last three characters leaves 710,
		 // fitted to 9 characters.
		 String temp1 = M.divide(sum,"10000",4);
		 temp1 = M.multiply (temp1,pmRate,2);
		 return M.setlen(temp1.substring(0,temp1.length() - 3),9);
	  }
	  
      // Reached when every lookup above misses; callers get null and must read lastError() for the
      // reason.
      err = M.stou("แบบประกัน FE20:  ไม่พบเบี้ยประกัน");
      return null;		
   }
   public String sum( String sex, String age, String planType )	
   { return null; }
   public String AmtOfCoverage(String sum) {return M.setlen(sum,3);}
   public boolean minMaxAge( String age, String effDate )
   {
      // Both ends inclusive, compared by M.cmps against the constant limits from minAge() and
      // maxAge().
      if (M.cmps(age,minAge()) >= 0 &&
          M.cmps(age,maxAge(effDate)) <= 0)
		  return true;
      err = M.stou("แบบประกัน FE20 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" +
              M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
      return false;
   }	
   public boolean minMaxAge( String age, String effDate, String occupationType )
   {
      // Same check as the two-argument form; occupationType is not consulted.
      if (M.cmps(age,minAge()) >= 0 &&
          M.cmps(age,maxAge(effDate)) <= 0)
		  return true;
      err = M.stou("แบบประกัน FE20 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" +
              M.edits(minAge()) + "-" + M.edits(maxAge(effDate)) + ")");
      return false;
   }
   public boolean minMaxPm( String premium )
   {
      return true;
   }
   public boolean minMaxSum( String sum, String insuredAge )
   {
      // Inclusive bounds; the limits are 9-digit zero-padded strings, so sum should be in that
      // padded form.
      if (M.cmps(sum,minSum()) >= 0 &&
          M.cmps(sum,maxSum(insuredAge)) <= 0)
		  return true;
      err = M.stou("แบบประกัน FE20 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด (" +
              M.edits(minSum()) + "-" + M.edits(maxSum(insuredAge)) + ")");
      return false;
   }
   public boolean validPlan( String buyDate ) // CC/YY/MM/DD
   {
      // Plain String ordering, which matches date order only while buyDate and the limits share
      // the same fixed-width digit layout.
      if (buyDate.compareTo(issueDate()) >= 0 &&
          buyDate.compareTo(endDate()) <= 0)
		  return true;
      err = M.stou("แบบประกัน FE20 : เริ่มขาย  " + DateInfo.formatDate(1,issueDate()) + 
              " วันสุดท้ายที่ขายได้  " + DateInfo.formatDate(1,endDate()));
      return false;
   }
   private static final String[] typeOfRider =
   { M.stou("อ01"), M.stou("ฆจ1"), M.stou("อ02"), M.stou("ฆจ2"), 
     M.stou("อ03"), M.stou("ทพ "), M.stou("พ09"), M.stou("พ12"),
     M.stou("พ17"), M.stou("พ22"), M.stou("พ28"), M.stou("พ35"),
     M.stou("พ45"), M.stou("S10"), M.stou("S15"), M.stou("S20"),
     M.stou("S25"), M.stou("S30"), M.stou("S40"), M.stou("S50"),
     M.stou("S60"), M.stou("S80"), M.stou("S1K"), M.stou("วพ3"),
	 M.stou("วพ4"), M.stou("วพ5"), M.stou("วพ6"), M.stou("วพ7"),
     M.stou("วพ8"),  "V01","V02", "V03",M.stou("รพ "), M.stou("สร1"),	
     M.stou("ฉพ2"), M.stou("ฉพ3"), M.stou("ฉพ4"), M.stou("ทร2"),
     M.stou("ทร3"), M.stou("ท11"), M.stou("ท44"), "D01", "D02",
     M.stou("คบ2"), "G02", "G04", "G06", "G08","G10","G11","G12","G13","G14","G15",
     "H10","H15","H20","H25","H30","H40","H50","H60","H80","H1K",
     "A03",M.stou("รพG"),"HCG",M.stou("สร2"),
     "CG1","CG2","CG3","CG4","CG5",
     "J01","J02","J03","D09","D10","D11",
     "F01","F02","F03","F04","F05",M.stou("รพL"),"D12",M.stou("สร4")
   };
   public String[] riderType()
   {
      // Returns the shared static array itself, so a caller that writes into it changes the list
      // for every instance.
      return typeOfRider;
   }
   public  Vector riderType( String op, String insuredAge, String occupationType,
								  String PAplanNo )
   {
	  // A new empty Vector on each call, so this filtered lookup offers no riders.
	  return new Vector(); 
   }	
   public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo)
   {
      Vector vect = new Vector();
      return vect;
   }
   public boolean MFMortality(){ return true; }
   public boolean modeOK( String mode )
   {
      // Only the first character is checked, so mode must be non-empty; 0, 1, 2 and 4 pass and any
      // other leading character, such as 3, is rejected.
      if (mode.charAt(0) != '0' &&
          mode.charAt(0) != '1' &&
		  mode.charAt(0) != '2' &&
		  mode.charAt(0) != '4')
		  return false;
      return true;
   }
  public void close()
  {
     // Closes the handle from RpmRate.getFile() that premium() reads from.
     file.close();
  }
  public String lastError(){ return err; }
   
}
