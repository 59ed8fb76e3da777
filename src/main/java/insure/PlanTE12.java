/*
 * Describes a plan whose premiums come from a shared premium file and whose sale dates come from a
 * product launcher, both set up in the constructor. premium turns a sum amount into a one-digit
 * tier, builds a key from code, age, mode, plan and tier, and looks that key up in the file. sum
 * maps the first character of mode to one of four fixed sums. Failed checks store a message in err
 * for lastError.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanTE12 implements TLPlan 
{
  private String err; 
  private Mrecord file;
  private RproductLauncher pl;
  
  private static final String[] typeOfRider={"C04","C05","C06"};
  private static final int[] comms1={0,1000,1000,1000,1000,1000,1000};

  PlanTE12()
  {	file=Rpremiumpackage.getFile();
    	err=Rpremiumpackage.err;
	pl=new RproductLauncher(code(),DateInfo.sysDate());
 }

  public String code(){return "TE12";}
  public String name(){return 
      M.stou("เลดี้ วีแคร์ (Lady We Care)");
      	}
  public String pPayYear(){return "01";}
  public String pEndowmentYear(){return "01";}
  public String payType(){return "0";}
  public String endowmentType(){return "0";}
  public String payYear(String plan){return "01";}
  public String endowmentYear(String plan){return "01";}
  public String accident(){return "0";}
  public String disable(){return "0";}
  public String discount(){return "0";}
  public String matureAmount(){
	return "000";
  }

  public String minAge(){return "16";}
  public String minAge(String plan){return "16";}
  public  String maxAge(String plan){return "70";}
  public  String maxAge(String plan,String mode){return "70";}
  public String minSum(){return "000020000";}
  public String maxSum(String plan){ return "000100000";} 
  public String lifePay(){return "0100";}
  public String accPay(){return "0000";}
  public String dividend(){return "0";}
  public String surrender(){return "0";}
  public String cashAt(String year,String policyYear){return "";}
  public String apl(){return "0";}
  public String minPremium(){return null;}
  public String maxPremium(){return null;}
  public String interestRate(){return "200";}
  public String matureInterest(){return "200";}
  public String loanInterest(){return "0000";}
  public String deVoid(){return "Y";}
  public String rider(){return "1";} 
	 
  public String policyType(){return "O";}
  public String approvedBy(){return "3";}
    public String issueDate(){return pl.issueDate;}
  public String endDate(){return pl.endDate;}
  public String commissionRate(String age, String period, String mode)
  {  
	      // Integer.parseInt throws NumberFormatException on text that is not a number.
	      int ages=Integer.parseInt(age);
	      // Values of 6 and above share the last slot, so "3" gives comms1[3] = 1000, set to
	      // length 5. Slot 0 gives 0. A negative value falls outside the array.
	      if(ages>=6) ages=6;
	      age=M.itoc(comms1[ages]);
	      age=M.setlen(age,5);
	      return age;
  }
  public String commissionPeriod(){return "01";}

  public String premium(String age,String plan,String mode,String sum)
  {	
      	System.out.println("++++++++++++"+age+" "+plan+" "+mode+" "+sum);
	
	// Premiums exist only for modes starting with '1'; any other mode returns null.
	if(mode.charAt(0)!='1') return null;		
	// A one-character sum is taken as a tier already. Amounts 20000, 40000, 50000 and 100000
	// become tiers "1" to "4", and any other amount is passed through unchanged.
	if(sum.length()!=1)
	{
		if(M.cmps(sum,"20000")==0) sum="1";
		else if(M.cmps(sum,"40000")==0) sum="2";
		else if(M.cmps(sum,"50000")==0) sum="3";
		else if(M.cmps(sum,"100000")==0) sum="4";
	}
	String ans;
	   
		// Example: age "30", mode "1", plan "1" and sum "40000" give the key "TE1230112". If no
		// record matches, the premium is "0".
		if(file.equal(code()+age+mode+plan+sum)) ans=file.get("premium");
		else ans="0";
	return ans;
  }
  public String sum(String age,String plan,String mode)
  {
	// Here the first character of mode picks the sum tier, the reverse of the mapping used in
	// premium. Any other character returns null.
	if(mode.charAt(0)=='1') return "000020000";
	else if(mode.charAt(0)=='2') return "000040000";
	else if(mode.charAt(0)=='3') return "000050000";
	else if(mode.charAt(0)=='4') return "000100000";
	else return null;
  }
  	  
  public String AmtOfCoverage(String sum){
	return M.setlen(sum,10);
  }
  public  boolean minMaxAge(String age,String plan)
  {
	if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(plan))<=0) return true;
	err=M.stou("แบบประกัน TE12 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(plan))+")");
	return false;
  }
  public  boolean minMaxAge(String age,String plan,String mode)
  {
	// Same inclusive age check as the two-argument form; mode is not used.
	if(M.cmps(age,minAge())>=0 && M.cmps(age,maxAge(plan))<=0) return true;
	err=M.stou("แบบประกัน TE12 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minAge())+"-"+M.edits(maxAge(plan))+")");
	return false;
  }
  public  boolean minMaxPm(String premium){return true;}
  public  boolean minMaxSum(String sum,String plan)
  {
	// Inclusive range from minSum() to maxSum(plan), so both 20000 and 100000 pass.
	if(M.cmps(sum,minSum())>=0 && M.cmps(sum,maxSum(plan))<=0) return true;
	err=M.stou("แบบประกัน TE12 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("+M.edits(minSum())+"-"+M.edits(maxSum(plan))+")");
	return false;
  }

   public  boolean validPlan(String buyDate)
  {
	// Compares fixed-width date strings from the launcher, so string order matches date order.
	// Both ends of the range are inclusive.
	if(buyDate.compareTo(issueDate())<0 || buyDate.compareTo(endDate())>0)
	{
		err=M.stou("แบบประกัน TE12 : เริ่มขาย  "+DateInfo.formatDate(1,issueDate())+" \u0e27\u0e31\u0e19\u0e2a\u0e38\u0e14\u0e17\u0e49\u0e32\u0e22\u0e17\u0e35\u0e48\u0e02\u0e32\u0e22\u0e44\u0e14\u0e49  "+DateInfo.formatDate(1,endDate()));
		return false;
	}
	else return true;
  }
	/////////////////////////////riders information/////////////////////////////////		
	public String[] riderType()
	{
		return typeOfRider;
	}
	public Vector riderType(String age,String plan,String mode,String sum){return new Vector();}
	public Vector rider12To3(String age,String plan,String mode,String sum)
	{
		return new Vector();
	}
	
  	public boolean MFMortality()
  	{
		return true;
  	}

	public  boolean modeOK(String mode){return mode.charAt(0)=='1';}	
  	public  void close(){file.close();}
  	public  String lastError(){return err;}
}
