/*
 * Describes plan BD15 for the TLPlan interface with a 15-year term. Its limits are constant
 * strings. premium reads the rate for each 10000 of cover from the record file supplied by
 * RmpmRate.getFile() and scales it to the requested sum. The checks minMaxAge, minMaxSum and
 * validPlan, and a failed premium lookup, put a message into err for lastError. Nothing clears err
 * on success. close shuts the record file, so no premium call may follow it.
 */
package insure;

import java.util.Vector;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class PlanBD15 implements TLPlan{
	private String err;
	/**
	 * Record file keyed by plan code, sex, payment way and two-digit age, which premium moves
	 * through.
	 */
	private Mrecord file = RmpmRate.getFile();
	
	/**
	 * The first error text is taken from RmpmRate.err at construction.
	 */
	PlanBD15() {
		err = RmpmRate.err;
	}
//------------
	public String code(){ return "BD15";}
	public String name(){ return M.stou("\u00e4\u00b7\u00c2\u00b8\u00b9\u00be\u00d4\u00b7\u00d1\u00a1\u00c9\u00ec2");}
	public String pPayYear(){ return "01"; }
	public String pEndowmentYear(){  return "15";}  // ระยะสัญญาหลัก
	public String payType(){ return "0";}
	public String endowmentType(){ return "0";}
	public String payYear(String prop){ return "15";}   // ระยะสัญญาหลัก
	public String endowmentYear(String prop){ return "15";} // ระยะสัญญาหลัก
//----------------------------------------------------------------
	public String accident(){ return "0";}
	public String disable(){ return "1";}
	public String discount(){ return "0";}
	public String matureAmount(){ return "0";}
	public String minAge(){ return "15";}
	public String minAge(String prop){ return "00";}
	/**
	 * The argument is not used. The term of 15 is at least 5, so the result is 65 less 15, which
	 * is "50", set to two characters.
	 */
	public String maxAge(String prop){   // maximum entry age: 65 less the contract term
		int ct = M.ctoi(endowmentYear(""));
		if ( ct < 5 ) return "60";
		return M.setlen(M.subnum("65",M.itoc(ct)),2);  //if less than 5 will make age over 60
	}
	/**
	 * Gives the same "50" as the one-argument form; prop and prop2 play no part.
	 */
	public String maxAge(String prop,String prop2){
		int ct = M.ctoi(endowmentYear("")); //อายุสัญญาหลัก
		if ( ct < 5 ) return "60";
		return M.setlen(M.subnum("65",M.itoc(ct)),2);
	}
	public String minSum(){ return "000050000";}   //ทุนประกัน
	public String maxSum(String prop){ return "999999999";}
	public String lifePay(){ return "0100";}
	public String accPay(){ return "0000";}
	public String dividend(){ return "0";}
	public String surrender(){ return "1";}
	public String cashAt(String prop1,String prop2){ return "0";}
	public String apl(){ return "0";}
	public String minPremium(){ return null;}
	public String maxPremium(){ return null;}
	public String interestRate(){ return "500";}
	public String matureInterest(){ return "000";}
	public String loanInterest(){ return "000";}
	public String deVoid(){ return "Y";}
	public String rider(){ return "1";}
	public String policyType(){ return "O";}
	public String approvedBy(){ return "3";}
	public String issueDate(){ return "25521101";}
	public String endDate(){ return "25540731";}
	public String commissionRate(String type,String age,String sex) { return "02500";
	}
	public String commissionPeriod(){ return "01";}
	// compute premium from file
	public String premium(String sex,String prop1,String payWay,String sum){
		// min and max come into play only when the exact key is missing; they then take the lowest
		// and highest insuredAge found for this sex and payment way.
		String min,max,hold;
		min = "00";
		max = "00";
		boolean pm = false;

		//a. ใช้ค้นหาแบบ key และกำหนดค่าเป็นจริง
		if ( file.equal("BD15"+sex+payWay+prop1))
			pm = true;
		else
			if ( file.equalGreat("BD15"+sex+payWay+"00")) //b. ค้นหาแบบ => Key เพื่อทราบ
			{	//   อายุต่ำสุดของแผน และ ค้นหาอายุสูงสุดของแผน
				// The first record at or after age "00" carries the smallest age in the table.
				hold = file.get("insuredAge");
				min = hold;
				// The last record at or before age "99" carries the largest age.
				if ( file.equalLess("BD15"+sex+payWay+"99")) {
					max = file.get("insuredAge");
					// An age below the table is raised to min, and an age above it is lowered to
					// max. With a table of 15 to 50, an age of 55 is looked up as 50.
					if ( M.cmps(prop1,min) < 0 ) prop1 = min;       //อายุผู้เอาประกัน
					else
						if ( M.cmps(prop1,max) > 0 ) prop1 = max;
					pm = file.equal("BD15"+sex+payWay+prop1);
				}
			}
		if ( pm )     // found the key
		 {
			 // Reads the premium field of the record that was found; the value applies to each
			 // 10000 of cover.
			 hold = M.endot(file.get("premium"),1); // premium per 10000 Baht
			 // Scales the rate by the sum over 10000. For a sum of 50000 and a rate of 30, this
			 // gives 5.0000 units times 30, which is 150.00.
			 hold = M.multiply(M.divide(sum,"10000",4),hold,2); // for any sum
			 // Cutting three characters strips ".00", which leaves the whole amount 150 to pad to
			 // nine characters.
			 hold = hold.substring(0,hold.length()-3);
			 return  M.setlen(hold,9);
		 }
		else {  // if can't find key set error text
			// When there is no record even after the clamped retry, null is returned and this
			// message is stored.
			err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BD15:  \u00e4\u00c1\u00e8\u00be\u00ba\u00e0\u00ba\u00d5\u00e9\u00c2\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9");
			return null;
		}
	}
	public String sum(String pm,String prop1,String payWay){
		return null;
	} // Not use
	public String AmtOfCoverage(String sum){
		return M.setlen(sum,10);
	}

//-----------------------  input edit
	public boolean minMaxAge(String age, String mode ) {
		// Accepts ages from minAge() "15" through maxAge(mode), which is "50" for any mode; the
		// message shows both bounds.
		if ((M.cmps(age, this.minAge()) >= 0) &&
		    (M.cmps(age, this.maxAge(mode)) <= 0)) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BD15 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 "+
		"("+M.edits(minAge())+"-"+M.edits(maxAge(mode))+")" );
		return false;
	}
	public boolean minMaxAge(String age, String mode,String prop) {
		if ((M.cmps(age, this.minAge()) >= 0) &&
			 (M.cmps(age, this.maxAge(mode)) <= 0)) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BD15 : \u00cd\u00d2\u00c2\u00d8\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 "+
		"("+M.edits(minAge())+"-"+M.edits(maxAge(mode))+")" );
		return false;
	}
	public boolean minMaxPm(String pm) { // not use
		return true;
	}
	public boolean minMaxSum(String sum, String mode ) {
		// The sum must lie between minSum() and maxSum(mode), and mode does not change maxSum.
		if ((M.cmps(sum, this.minSum()) >= 0) &&
		    (M.cmps(sum, this.maxSum(mode)) <= 0)) return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BD15 : \u00b7\u00d8\u00b9\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9\u00e4\u00c1\u00e8\u00cd\u00c2\u00d9\u00e8\u00e3\u00b9\u00aa\u00e8\u00c7\u00a7\u00b5\u00e8\u00d3\u00ca\u00d8\u00b4 \u00e1\u00c5\u00d0 \u00ca\u00d9\u00a7\u00ca\u00d8\u00b4 "+
		"("+M.edits(minSum())+"-"+M.edits(maxSum(mode))+")" );
		return false;
	}
	public boolean validPlan(String date) {
		// Both ends are inclusive, and the comparison is by characters, so date needs the same
		// eight-character layout as the plan's own dates.
		if ((date.compareTo(this.issueDate()) >= 0  ) &&
		    (date.compareTo(this.endDate()) <= 0  ))
			return true;
		err = M.stou("\u00e1\u00ba\u00ba\u00bb\u00c3\u00d0\u00a1\u00d1\u00b9 BD15 : \u00e0\u00c3\u00d4\u00e8\u00c1\u00a2\u00d2\u00c2  "+
		DateInfo.formatDate(1,this.issueDate())+" \u00c7\u00d1\u00b9\u00ca\u00d8\u00b4\u00b7\u00e9\u00d2\u00c2\u00b7\u00d5\u00e8\u00a2\u00d2\u00c2\u00e4\u00b4\u00e9  "+
				 DateInfo.formatDate(1,this.endDate()) );
		return false;
	}
	/**
	 * Returned as is by riderType(), so every caller shares this one array.
	 */
	private final static String[] typeOfRider = { M.stou("\u00b7\u00b7 ")};
	public String[] riderType(){
	    return typeOfRider;
	}
	public Vector riderType(String prem,String sex,String prop,String prop2){
		return new Vector();
	}
	public Vector rider12To3(String prem,String sex,String prop,String prop2){
		return new Vector();
	}
	public boolean MFMortality(){ return true;					 // use male-female mortality
	}
	public boolean modeOK(String mode) {
		// Only a mode that starts with '9' passes; an empty mode throws from charAt.
		return mode.charAt(0) == '9';
	}
//---------------------------
	public void close() {
		file.close();
	}

	public String lastError() {
		// Returns the last message set by a failed check, or the starting value from RmpmRate.err.
		return err;
	}
}
