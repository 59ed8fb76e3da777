/*
 * Builds a table of TE03 premiums for ages 16 to 60 with the PA plan given in the first argument.
 * For each age and each sex it stores the plan premium, the premium of each TE03 rider from
 * CalRiderPremium using a parameter record, and their total. The rows go into a TempFile keyed by
 * age, and all records are then printed in key order, with each column padded to its field length
 * plus one.
 */
import insure.CalRiderPremium;
import insure.PlanSpec;
import insure.RiderPlan;
import insure.RiderSpec;
import insure.TLPlan;

import manit.M;
import manit.Record;

import utility.cfile.TempFile;
import utility.support.TextUtility;

public class PmTE03
{
	public static void main(String[] argv)
	{
		String minAge = "16";
		String maxAge = "60";

		String paPlan = argv[0];

		String[] sex = {"M","F"};

		TLPlan plan = PlanSpec.getPlan("TE03");
		String[] rider = plan.riderType();
		RiderPlan[] riders = new RiderPlan[rider.length];
		for (int i=0;i<riders.length;i++) {
			riders[i] = RiderSpec.riderType(rider[i]);
		}

		// Rider columns are named rider code plus sex, so these names must match the codes that
		// TE03's riderType returns. The life and total columns use the same name-plus-sex pattern.
		String[] fieldName = {"age","lifeM","lifeF","C00M","C00F","C03M","C03F","HAM","HAF","totalM","totalF"};
		int[] fieldLength = {2,9,9,9,9,9,9,9,9,9,9};

		TempFile file = new TempFile(fieldName,fieldLength);

		file.setNoOfKey(1);
		file.setKey(0,new String[]{"age",});

		String age = minAge;
		// Ages stay two digits from 16 to 60, so the string comparison by M.cmps follows numeric
		// order.
		while(M.cmps(age, maxAge) <= 0) {
			file.newRecord();
			// Every field starts as '0', so a column that is never set prints as zero.
			file.initRecord('0');
			file.set("age",age);

			for (int i=0;i<sex.length;i++) {
				String sexOfInsured = sex[i];	
				String amt = plan.premium(sexOfInsured,age,"1",paPlan);
				file.set("life"+sexOfInsured,M.setlen(amt,9)); 
			
				Record para = CalRiderPremium.getVarRec();
				// The record is reset to '0' before each sex's values are set, so nothing carries
				// over from the previous pass.
				para.set('0');
				para.set("age",age); 
				para.set("sex",sexOfInsured); 
				para.set("parentAge","00"); 
				para.set("parentSex","M");
				para.set("insureYear", plan.endowmentYear(age)); 
				para.set("payYear", plan.payYear(age)); 
				para.set("effectiveDate","25550620");
				para.set("mode","1"); 
				para.set("occupationType","1"); 
				para.set("spouse", "99");
				para.set("children", "99");
				para.set("planCode","TE03"); 
				para.set("firstPayDate", "25550620"); 
				para.set("planPA",paPlan);   

				String sumTotal = amt;
				// Each rider premium is calculated with the same fixed amount and code arguments
				// and added to the running total. For example, a life premium of 500 with riders
				// of 100, 50 and 20 gives a total of 670.
				for (int k=0;k<rider.length;k++) {
					String pmRider = CalRiderPremium.calculate(para,rider[k],"10000000","01");
					file.set(rider[k]+sexOfInsured,pmRider); 
					sumTotal = M.addnum(sumTotal,pmRider);
				}
				
				file.set("total"+sexOfInsured,sumTotal); 
			}
	
			file.add();
			age = M.addnum(age,"1");
		}

		boolean ok = file.first();
		while(ok) {
			for (int i=0;i<fieldName.length;i++) {
				System.out.print(TextUtility.fillString(M.edits(file.get(fieldName[i])),fieldLength[i]+1,true));
			}
			System.out.println("");
			ok = file.next();
		}
	}
}
