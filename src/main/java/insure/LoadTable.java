/*
 * Loads an extended-value table, then either a premium rate or a sum rate table, from fixed-width
 * text files into Masic tables. Each fixed-size byte record is sliced into named fields of one
 * reused Mrecord. The extended load has its own catch, so a bad extended file still lets the rate
 * file load, and the first character of type picks which rate table is built.
 */
package insure;

import java.io.FileInputStream;

import manit.Masic;
import manit.Mrecord;

class LoadTable {
	@SuppressWarnings("resource")
	LoadTable(String type, String extendedFile, String rateFile) {
		Mrecord mr = null;
		FileInputStream f = null;
		int count = 0;
		try {
			//create extended
			try {
				mr = Masic.opens("extended@commontable");
				f = new FileInputStream(extendedFile);
				byte str[] = new byte[42];
				// Stops at the first read shorter than 42 bytes; only the first 39 characters are
				// mapped to fields.
				while (f.read(str) == str.length) {
					String s = new String(str);
					System.out.println("Ex = "+s);
					mr.set('0');
					mr.set("planCode", s.substring(0,4));
					mr.set("sex", s.substring(4,5));
					mr.set("insuredAge", s.substring(5,7));
					mr.set("year", s.substring(7,9));
					mr.set("cashValue", s.substring(9,14));
					mr.set("paidUpCash", s.substring(14,19));
					mr.set("paidUpSum", s.substring(19,24));
					mr.set("extendCash", s.substring(24,29));
					mr.set("extendYear", s.substring(29,31));
					mr.set("extendDay", s.substring(31,34));
					mr.set("pureEndowment", s.substring(34,39));
					if (mr.insert()) count++;
				}
				System.out.println("Total load Extended ="+count);
				f.close();
			}
			catch(Exception e) {
				// Swallowing the error here keeps the rate table load going after an extended-file
				// failure.
				System.out.println("e = "+e.getMessage());
			}
			//create premiumRate or sumRate
			if (type.charAt(0) == 'O') {
			//create premiumRate
				mr = Masic.opens("pmrate@commontable");
				f = new FileInputStream(rateFile);
				byte str[] = new byte[15];
				count = 0;
				while (f.read(str) == str.length) {
					String s = new String(str);
					System.out.println("pm = "+s);
					mr.set('0');
					mr.set("planCode", s.substring(0,4));
					mr.set("typex", s.substring(4,5));
					mr.set("mode", s.substring(5,6));
					mr.set("insuredAge", s.substring(6,8));
					mr.set("premium", s.substring(8,13));
					if (mr.insert()) count++;
				}
				System.out.println("Total load PremiumRate ="+count);
				f.close();
			} else {
			//create sumRate
				mr = Masic.opens("sumrate@commontable");
				f = new FileInputStream(rateFile);
				byte str[] = new byte[19];
				count = 0;
				// Each 19-byte record maps plan code 4, sex 1, premium 4, age 2 and sum 6
				// characters, leaving the last 2 unused.
				while (f.read(str) == str.length) {
					String s = new String(str);
					mr.set('0');
					mr.set("planCode", s.substring(0,4));
					mr.set("sex", s.substring(4,5));
					mr.set("premium", s.substring(5,9));
					mr.set("insuredAge", s.substring(9,11));
					mr.set("sum", s.substring(11,17));
					// Count only the rows that were written.
					if (mr.insert()) count++;
				}
				System.out.println("Total load SumRate ="+count);
				f.close();				
			}
		} catch(Exception e) {
			System.out.println("Error="+e.getMessage());
		}
	} //constructor

	public static void main(String[] args) {
		// Argument order is type, extended file, rate file; fewer than three arguments throws
		// here.
		new  LoadTable(args[0], args[1], args[2]);
	}
}
