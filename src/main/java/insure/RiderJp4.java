/*
 * Prices a rider from a rate file shared through RpmrateTMO2017. riderPrem builds a lookup key
 * from term, both gender codes and age, positions the file with equal, and scales the record's
 * premium to the sum insured. Sale dates come from an RproductLauncher built in the constructor
 * for this rider type and the system date. validRider stores a failure message in err, which
 * lastError returns.
 */
package insure;

import manit.M;
import manit.Mrecord;

import utility.support.DateInfo;

public class RiderJp4 implements RiderPlan{
	static final long serialVersionUID = 25550720001L;

	private String err;
	/**
	 * Record handle shared through RpmrateTMO2017; riderPrem moves it with equal before reading
	 * premium, so the read only follows a successful lookup.
	 */
	Mrecord file = RpmrateTMO2017.getFile();

	private RproductLauncher launcher;

	/**
	 * The launcher must exist before issueDate or endDate is called, because both read its fields.
	 */
	public RiderJp4(){
		err = RpmrateTMO2017.err;
		launcher = new RproductLauncher(riderType(), DateInfo.sysDate());
	} 
	@Override
	public String riderType() {
		return M.stou("ฉพ4");
	}

	@Override
	public String abbName() {
		return M.stou("ฉพ4");
	}

	@Override
	public String fullName() {
		return M.stou("เฉพาะกาล (ฉพ4)");
	}

	@Override
	public String issueDate() {
		return launcher.issueDate;
	}

	@Override
	public String endDate(String tranDate, String startDate) {
		return launcher.endDate;
	}

	@Override
	public String minAge() {
		return "20";
	}

	@Override
	public String maxAge(String entry) {
		return "60";
	}

	@Override
	public String minParentAge() {
		return null;
	}

	@Override
	public String maxParentAge() {
		return null;
	}

	@Override
	public String maxSum(String insSelect) {
		return "001000000";
	}

	@Override
	public boolean adjustPrem() {
		return false;
	}

	@Override
	public String riderPrem(String age, String term, String gender, String gender1, String sumIns, String entry) {
		
		// Ages outside the minAge to maxAge range get nine zeros with no file lookup.
		if(M.cmps(age, minAge())>=0 && M.cmps(age, maxAge(entry))<=0){
			String ageKey = M.setlen(age, 2);
			int t = M.ctoi(term);			

			// rate key: "TR4" + term code + gender1 + gender + two-digit age
 			String param = "TR4" + (char) (t + 55) + gender1 + gender + ageKey;
			System.out.println("KEY SP = "+param);

			if(file.equal(param)){
				// The premium is per 100000 of sum insured: the sum is divided by 100000 to 5
				// decimals and multiplied by premium to 2 decimals, and the last three characters
				// are dropped before padding to nine.
				String rate = M.multiply(M.divide(sumIns, "100000", 5),file.get("premium"), 2);
				return M.setlen(rate.substring(0, rate.length()-3), 9);
			}else{
				// A key with no matching record gives nine zeros rather than an error.
				return M.clears('0', 9);
			}
		}else{
			return M.clears('0', 9);
		}
		
	}

	@Override
	public String riderPrem(String age, String term, String gender, String age1, String gender1, String smoke, String sumIns, String entry) {
		return riderPrem(age, term, gender, gender1, sumIns, entry);
	}

	@Override
	public String endowmentYear(String startDate, String expire, String sumIns, String gender, String gender1) {
		// Caps the endowment year at 19: an expire below 19 is kept, anything else becomes 19.
		return M.setlen((M.cmps(expire, "19")<0)?expire:"19", 2);
	}

	@Override
	public boolean riderEndowment(String age, String age1, String term,String gender, String year, String sumIns, String entry) {
		if(M.cmps(year, endowmentYear(age, term, gender, sumIns, entry))<=0){
			return true;
		}
		return false;
	}

	@Override
	public boolean ageRange(String age, String age1) {
		return false;
	}

	@Override
	public String commissionRate(String insType, String ag, String es, String amt) {
		// Commission is capped at 3000; an es at or below that passes through unchanged.
		if(M.cmps(es, "3000")>0){
			return "3000";
		}
		return es;
	}

	@Override
	public boolean validRiderSum() {
		return true;
	}

	@Override
	public boolean validRider(String age, String tranDate) {
		if(age.compareTo(issueDate())<0 || age.compareTo(endDate(age, tranDate))>0){
			// On failure, err gets a message with both formatted sale dates for lastError, and
			// false is returned.
			err = M.stou("สัญญาพิเศษเพิ่มเติม ทร : เริ่มขาย  "+DateInfo.formatDate(1, issueDate())+ " วันสุดท้ายที่ขายได้  "+DateInfo.formatDate(1, endDate(age, tranDate))); 
			return false;
		}
		return true;
	}

	@Override
	public boolean validSales() {
		return true;
	}

	@Override
	public boolean canVoid() {
		return true;
	}

	@Override
	public boolean canCancel() {
		return false;
	}

	@Override
	public String lastError() {
		return err;
	}

}
