/*
 * Tabulates the sum insured that one premium buys under one plan, for each payment mode the plan
 * accepts and each age from its minimum to its maximum. Each line holds the age, the mode and the
 * sums for sex codes "F" and "M". The lines go to a temporary file, whose path is printed last.
 */
import insure.Insure;
import insure.PlanSpec;
import insure.PlanType;
import insure.TLPlan;

import java.io.File;
import java.io.FileOutputStream;

import manit.M;

import utility.support.DateInfo;

public class TestSum {
	public static void main(String args[]) {
		try {
			new TestSum(args[0].toUpperCase(),M.setlen(args[1],9));
		} catch(Exception e) { e.printStackTrace(); }
	}
	private TestSum(String planCode,String premium) throws Exception {
		// Plans rejected by PlanType.isSumFromPremium stop here, before the log file is created.
		if ( !PlanType.isSumFromPremium(planCode) ) { System.out.println("Cannot Cal"); return; }
		File f = File.createTempFile("log","log");
		FileOutputStream out = new FileOutputStream(f);
		String effDate = DateInfo.sysDate();
		TLPlan plan = PlanSpec.getPlan(planCode);
		String minAge = M.setlen(plan.minAge(),2);
		String maxAge = M.setlen(plan.maxAge(effDate),2);
		String modes[] = { "0","1","2","4","9" };
		for ( int im=0; im<modes.length; ++im ) {
			String mode = modes[im];
			if ( plan.modeOK(mode)==false ) continue;
			String age = minAge;
			while ( M.cmps(age,maxAge) <= 0 ) {
				System.out.println("AGE = "+age);
				String sum = Insure.sumFromPremium(planCode,"F",age,mode,premium);
				String sumM = Insure.sumFromPremium(planCode,"M",age,mode,premium);
				out.write(M.utos(age+" "+mode+" "+sum+" "+sumM+"\n"));
				age = M.setlen(M.addnum(age,"1"),2);
			}
		}
		System.out.println(f.getCanonicalPath());
	}
}
