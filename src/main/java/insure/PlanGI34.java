package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGI34 implements TLPlan {

	private String err;
	/**
	 * The rate file comes from RpmRate. close() closes this same handle.
	 */
	private Mrecord file= RpmRate.getFile();
	private RproductLauncher pl;


    PlanGI34() {
       	err= RpmRate.err;
       	// The sale window (issueDate and endDate) is fixed when the plan is built, using the
       	// current system date.
       	pl= new RproductLauncher(code(), DateInfo.sysDate());
    }

	// ################### Product information #################
	//char(4)
	public String code(){return "GI34";}
                       
	//varchar(100)
	public String name(){return M.stou("ไทยธนทวี12/4(2)");}

	//char(2)
	public String pPayYear(){return "04";}

	//char(2)
	public String pEndowmentYear(){return "12";}

	//char(1)
	public String payType(){return "0";}

	//char(1)
	public String endowmentType(){return "0";}
	
	//char(2)
	public String payYear(String age){return "04";}

	//char(2)
	public String endowmentYear(String age){return "12";}	                       
	
	//char(1), 0=no accident, 1=at 1 year allowed, 2=allowed
	public String accident(){return "0";}

	//char(1), 0=no disable, 1=at 1 year allowed, 2=allowed
	public String disable(){return "0";}

	//char(1) , 0= no discount
	public String discount(){return "1";}

	//char(3)
	public String matureAmount(){return "460";}
	
	//char(2)
	public String minAge(){return "00";}
	
	//char(2)
	public String minAge(String occupationType){return "00";};
	
	//DDMMYYYY
	//char(2)
	public String maxAge(String effDate){return "65";}
	
	//DDMMYYYY
	//char(2)
	public String maxAge(String effDate, String occupationType){return "65";}
	
	//char(9)
	public String minSum(){return "000030000";}
	
	//char(9)
	public String maxSum(String insuredAge){return "999999999";}
	
	//char(4) 
	public String lifePay(){return "0100";}
	
	//char(4) 
	public String accPay(){return "0000";}

	//char(1), 0= not pay, 1=pay 100%, 2=pay %
	public String dividend(){return "0";}

	//char(1), 0= no surrender value , 1=surrender value
	public String surrender(){return "1";}
	
	//char(1),  0=no, 1=yes
	public String cashAt(String sex, String age){return "1";}

	//char(1), 0=not allowed, 1=allowed
	public String apl(){return "0";}

	//char(9)
	public String minPremium(){return "000000985";}
	
	//char(9) nullable
	public String maxPremium(){return null;}
	
	//char(3), 0005= 0.05, 1=1.00, 
	public String interestRate(){return "400";} 
	
	//char(3)
	public String matureInterest(){return "400";}

	//char(4)
	public String loanInterest(){return "0600";}
	
	//char(1), Y,N
	public String deVoid(){return "Y";}
	
	//char(1),  0=no, 1=yes
	public String rider(){return "0";}
	
	//char(1), O = ordinary
	public String policyType(){return "O";}
	
	//char(1), 1=board, 2=head branch, 3=branch
	public String approvedBy(){return "3";} 

	//char(8)
	public String issueDate(){return pl.issueDate;}
	
	//char(8)
	public String endDate(){return pl.endDate;}

	//char(5)
	public String commissionRate(String polYear, String age, String effDate){return "00000";}
	
	//2 digits: 01=12M, 02=24M, 03=36M, 20=annual, 40=ordinary
	public String commissionPeriod(){return "01";}


	// ###################### mode ####################
	/** returns char(9) or null, if not found premium for requested age
	 *  Note: some plan only calculate premium when sum insured not below some value, 
	 *  it is depending on product rule.  i.e. for group insuance
	 *  mode- char(1), 1=year, 2=semi-annual, 3=quarter, 4=monthly, right justified w/ 0
	 */
	public String premium(String sex, String age, String mode, String sum){
		String minage= "00", maxage="00";
		boolean ok= false;
		// Key is code+sex+mode+age. If there is no exact row, the age is clamped to the lowest and
		// highest ages in the table for this sex and mode, and the lookup is tried again.
		if( ! file.equal("GI34"+sex+mode+age)){
			// equalGreat finds the first row at or above age "00", which gives the lowest tabled
			// age. equalLess from "99" gives the highest.
			if(file.equalGreat("GI34"+sex+mode+"00")){
				minage= file.get("insuredAge");
				if(file.equalLess("GI34"+sex+mode+"99")){
					maxage = file.get("insuredAge");
					//fix up age not withing available, normally found only if table not 1:1
					if(M.cmps(age, minage)<0) age= minage;
					else if(M.cmps(age, maxage)>0) age= maxage;
					ok= file.equal("GI34"+sex+mode+age);
				}
			}
		}else ok= true;
		if(ok){
			String pmRate= file.get("premium"), prem;
			// Rates are per 10,000 of sum: divide first keeping 4 decimals, then multiply by the
			// rate keeping 2. Example: sum 50000 gives 5.0000; at rate 1234 that is 6170.00.
			String temp =M.divide(sum, "10000", 4);
			temp = M.multiply(temp, pmRate, 2);	//now in year
			// The last three characters (".00") are cut off, so the premium is whole units
			// left-padded to 9 characters. This value is only used for the log line below.
			prem= M.setlen(temp.substring(0,temp.length()-3), 9);
			// The discount is always fetched, but it is applied only when the sum is at least
			// 100,000.
			String d = Insure.planDiscount((int[][])null, sum, code(), mode, age);
			System.out.println("before prem > > > > >  : "+prem);
			System.out.println("discount > > > > >  : "+d);
			// Below 100,000 the undiscounted premium is returned. M.cmps compares strings, so sum
			// needs the same zero-padded width as "100000" for this test to be numeric.
			if (M.cmps(sum, "100000")<0) {
				prem= temp;
				return M.setlen(prem.substring(0, prem.length()-3), 9);
			}
			// The discount is subtracted from the value that still has its decimals, then those
			// decimals are cut off the same way as above.
			prem= M.subnum(temp, d);
			System.out.println("after prem > > > > >  : "+prem);
			return M.setlen(prem.substring(0, prem.length()-3), 9);
		}
		// err is set only here. A null return tells the caller to read lastError().
		err= M.stou("แบบประกัน GI34:  ไม่พบเบี้ยประกัน");
		return null;			
	}

	/** sum insured from premium is not supported by this plan, always returns null
	 */
	public String sum(String sex, String age, String premium){
		// A sum cannot be worked out from a premium for this plan, so callers must handle null.
		return null;	//not support this way
	}

	/*
	 * will return 10 digits
	 */
	public String AmtOfCoverage(String sum) {
		//sum values were right justified with 0, but 0.00000xxx does not equal 0.0
		return M.setlen(sum, 10);
	}

	// ############### basic rule ##################
	//plan specific boolean no limit currently
	public boolean minMaxAge(String age, String effDate){
		if(M.cmps(age, minAge()) >=0 && M.cmps(age, maxAge(effDate))<=0) return true;
		err= M.stou("แบบประกัน GI34 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
			+M.edits(minAge()) +"-" +M.edits(maxAge(effDate)) +")");
		return false;
	}

	/**
	 * occupationType is not used. This applies the same age range as the two-argument form.
	 */
	public boolean minMaxAge(String age, String effDate, String occupationType){
		if(M.cmps(age, minAge()) >=0 && M.cmps(age, maxAge(effDate))<=0) return true;
		err= M.stou("แบบประกัน GI34 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
			+M.edits(minAge()) +"-" +M.edits(maxAge(effDate)) +")");
		return false;
	}

	/**
	 * No premium limit is enforced here, even though minPremium is declared.
	 */
	public boolean minMaxPm(String premium){
		return true;
	}

	public boolean minMaxSum(String sum, String insuredAge){
		if(M.cmps(sum, minSum()) >=0 && M.cmps(sum, maxSum(insuredAge))<=0) return true;
		err= M.stou("แบบประกัน GI34 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
			+M.edits(minSum()) +"-" +M.edits(maxSum(insuredAge)) +")");
		return false;
	}

	public boolean validPlan(String payDate){
		// Plain string compare, so payDate must use the same fixed-width date format as
		// pl.issueDate and pl.endDate.
		if(payDate.compareTo(issueDate()) >=0 && payDate.compareTo(endDate())<=0) return true;
		err= M.stou("แบบประกัน GI34: เริ่มขาย  "+ DateInfo.formatDate(1,issueDate()) 
		+" วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1,endDate()));
		return false;
	}

	public String[] riderType(){ return null;}

	public Vector riderType(String op, String insuredAge, String occupationType, String PAplanNo){return new Vector();}

	public Vector rider12To3(String op, String insuredAge, String originalOcc, String PAplanNo){return new Vector();}

	public boolean MFMortality() {
		return true;
	}	//use MF table
	
	/** mode char(1), mode 1=annual
	 */
	public boolean modeOK(String mode){ return mode.charAt(0)=='1';}

	/**
	 * Closes the shared rate handle, so premium() must not be called after this.
	 */
	public void close(){
		file.close();
	}
	public String lastError(){return err;}

}
