/*
 * Reads policy numbers, one per line, from giocancer.txt. For each policy found in the order
 * master table it writes a "policy:sex:nextAge" line ending in CR LF to fileGIOCancer.txt, and it
 * skips policies that are not found.
 */
import insure.Insure;

import java.io.FileOutputStream;
import java.io.RandomAccessFile;

import manit.M;
import manit.Mrecord;

import utility.cfile.CFile;

public class Test_GIOCancer {
	
	FileOutputStream fout = null;
	public static void main(String args[]) {
		new Test_GIOCancer();
	}
	
	public Test_GIOCancer() {
		int count = 0;
		try {
			fout = new FileOutputStream("fileGIOCancer.txt");
			Mrecord rord = CFile.opens("ordmast@mstpolicy");
			Mrecord rname = CFile.opens("name@mstperson");
			Mrecord rperson = CFile.opens("person@mstperson");
			String policyNo;
			String nextPayPeriod;
			String nextAge;
			String sex;
			String ss;
			RandomAccessFile fin = new RandomAccessFile("giocancer.txt","r");
			ss = fin.readLine();
			while ( ss != null ) {
				policyNo = ss;
				if ( rord.equal(policyNo)==true ) {
					nextPayPeriod = Insure.nextPayPeriod(rord.get("payPeriod"),rord.get("mode"));
					// The next age is the insured age plus the first two characters of the next
					// pay period, less one.
					nextAge = M.addnum(rord.get("insuredAge"),M.subnum(nextPayPeriod.substring(0,2),"1"));
					sex = "";
					// Sex is reached through the name record to its person record; if either
					// lookup fails it stays empty.
					if ( rname.equal(rord.get("nameID"))==true && rperson.equal(rname.get("personID"))==true ) {
						sex = rperson.get("sex");
					}
					System.out.println(rord.get("payPeriod")+" policyNo =>> "+policyNo+" "+rord.get("insuredAge")+" "+nextPayPeriod+" "+nextAge);
					ss = policyNo+":"+sex+":"+nextAge;
					fout.write(manit.M.utos(ss));
					fout.write(13);
					fout.write(10);
				}
				ss = fin.readLine();
			}
		} catch(Exception e) {
			System.out.println("ERROR : "+e.getMessage());
		} 
	}
}
