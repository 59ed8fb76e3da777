package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanGI35 implements TLPlan{
	
	static final long serialVersionUID = 25550720001L;
	private String err;
	/**
	 * Rates come from RpmrateTMO2017, a different table from GI34, and close() closes this handle.
	 */
	private Mrecord file= RpmrateTMO2017.getFile();
	RproductLauncher pl;
	// commission by policy year, before and after PlanType.CHANGE_COMMS_60
    private final static int comms1[] = new int[]{0,50,25,0,0,0,0};
    private final static int comms2[] = new int[]{0,25,10,0,0,0,0};

    PlanGI35(){
       	// err starts as the rate file's own error so that a failed open shows up in lastError()
       	// before any call.
       	err=RpmrateTMO2017.err;
       	pl= new RproductLauncher(code(),DateInfo.sysDate());
    }

	// ################### Product information #################
	//char(4)
	public String code(){return "GI35";}
                       
	//varchar(100)
	public String name(){return M.stou("ไทยธนทวี 15/7 (2)");}

	//char(2)
	public String pPayYear(){return "07";}

	//char(2)
	public String pEndowmentYear(){return "15";}

	//char(1)
	public String payType(){return "0";}

	//char(1)
	public String endowmentType(){return "0";}
	
	//char(2)
	public String payYear(String age){return "07";}

	//char(2)
	public String endowmentYear(String age){return "15";}	                       
	
	//char(1), 0=no accident, 1=at 1 year allowed, 2=allowed
	public String accident(){return "0";}

	//char(1), 0=no disable, 1=at 1 year allowed, 2=allowed
	public String disable(){return "0";}

	//char(1) , 0= no discount
	public String discount(){return "1";}

	//char(3)
	public String matureAmount(){return "310";}
	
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
	public String apl(){return "1";}

	//char(9)
	public String minPremium(){return "989";}
	
	//char(9) nullable
	public String maxPremium(){return "994";}
	
	//char(3), 0005= 0.05, 1=1.00, 
	public String interestRate(){return "290";} 
	
	//char(3)
	public String matureInterest(){return "290";}

	//char(4)
	public String loanInterest(){return "0490";}
	
	//char(1), Y,N default "Y"
	public String deVoid(){return "Y";}

	//char(1),  0=no, 1=yes, 2=both physic and rider identical
	public String rider(){return "0";}
	
	//char(1), O = ordinary
	public String policyType(){return "O";}
	
	//char(1), 1=board, 2=head branch, 3=branch
	public String approvedBy(){return "";}

	//char(8)
	public String issueDate(){return pl.issueDate;}
	
	//char(8)
	public String endDate(){return pl.endDate;}

	//char(5)
	public String commissionRate(String polYear, String age, String effDate){
		// polYear must be numeric. Years 6 and above use index 6, so a year of 10 pays comms[6]. A
		// negative year would go outside the array.
		int i= Integer.parseInt(polYear);
		i= (i>=6)? 6 : i;
		// Policies with an effective date before PlanType.CHANGE_COMMS_60 use the first table.
		// Example: year 1 pays 50 before that date and 25 on or after it. The date string format
		// must match that constant for the compare to hold.
		if(effDate.compareTo(PlanType.CHANGE_COMMS_60)<0) return M.setlen(M.itoc(comms1[i]),5);
		return M.setlen(M.itoc(comms2[i]),5);
	}
	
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
		// If there is no exact age row, the age is clamped to the table's lowest and highest ages
		// for this sex and mode before the second lookup.
		if( ! file.equal("GI35"+sex+mode+age)){
			if(file.equalGreat("GI35"+sex+mode+"00")){
				minage= file.get("insuredAge");
				if(file.equalLess("GI35"+sex+mode+"99")){
					maxage = file.get("insuredAge");
					//fix up age not within available, normally found only if table not 1:1
					if(M.cmps(age, minage)<0) age= minage;
					else if(M.cmps(age, maxage)>0) age= maxage;
					ok= file.equal("GI35"+sex+mode+age);
				}
			}
		}else ok= true;
		if(ok){
			String pmRate= file.get("premium"), prem;
			// Same per-10,000 arithmetic as the other plans. Example: sum 500000 gives 50.0000; at
			// rate 2000 that is 100000.00, returned as 000100000.
			String temp =M.divide(sum, "10000", 4);
			temp = M.multiply(temp, pmRate, 2);	//now in year
			prem= M.setlen(temp.substring(0,temp.length()-3), 9);
			// This uses the three-argument planDiscount, so mode and age do not affect the
			// discount here.
			String d = Insure.planDiscount(null, sum, code());
			System.out.println("before prem > > > > >  : "+prem);
			System.out.println("discount > > > > >  : "+d);
			// The discount threshold is 500,000, higher than GI34's. Below it the undiscounted
			// premium is returned. This is a string compare, so the widths must match.
			if (M.cmps(sum, "500000")<0) {
				prem= temp;
				return M.setlen(prem.substring(0, prem.length()-3), 9);
			}
			prem= M.subnum(temp, d);
			System.out.println("after prem > > > > >  : "+prem);
			return M.setlen(prem.substring(0, prem.length()-3), 9);
		}
		// err is set only on lookup failure and is read back by lastError().
		err= M.stou("แบบประกัน GI35:  ไม่พบเบี้ยประกัน");
		return null;			
	}

	/* sum insured from premium is not supported by this plan, always returns null
	 */
	public String sum(String sex, String age, String premium){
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
		err= M.stou("แบบประกัน GI35 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
			+M.edits(minAge()) +"-" +M.edits(maxAge(effDate)) +")");
		return false;
	}

	public boolean minMaxAge(String age, String effDate, String occupationType){
		if(M.cmps(age, minAge()) >=0 && M.cmps(age, maxAge(effDate))<=0) return true;
		err= M.stou("แบบประกัน GI35 : อายุไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
			+M.edits(minAge()) +"-" +M.edits(maxAge(effDate)) +")");
		return false;
	}

	public boolean minMaxPm(String premium){
		return true;
	}

	public boolean minMaxSum(String sum, String insuredAge){
		if(M.cmps(sum, minSum()) >=0 && M.cmps(sum, maxSum(insuredAge))<=0) return true;
		err= M.stou("แบบประกัน GI35 : ทุนประกันไม่อยู่ในช่วงต่ำสุด และ สูงสุด ("
			+M.edits(minSum()) +"-" +M.edits(maxSum(insuredAge)) +")");
		return false;
	}

	public boolean validPlan(String payDate){
		// The endpoints are inclusive, and the dates are compared as strings.
		if(payDate.compareTo(issueDate()) >=0 && payDate.compareTo(endDate())<=0) return true;
		err= M.stou("แบบประกัน GI35 : เริ่มขาย  "+ DateInfo.formatDate(1,issueDate()) 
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
	public boolean modeOK(String mode){ 
		// Only annual mode ('1') is accepted. An empty mode string throws.
		if(mode.charAt(0)=='1') return true;
		return false;
	}

	public void close(){
		file.close();
	}
	public String lastError(){return err;}

}
