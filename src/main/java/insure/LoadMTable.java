/*
 * Loads fixed-width text rate files into Masic tables by reading each file as fixed-size byte
 * records, slicing each record by character offset into named fields of an Mrecord, and inserting
 * one row per record. The constructor loads the tables in a fixed order: extended, premium rate,
 * TPD premium, extra extended, EP rate, sum assure and psum assure. One Mrecord variable and one
 * stream variable are reused for every table. The extended load has its own catch, so a failure
 * there still lets the rest run, while any later exception skips all remaining tables at the outer
 * catch.
 */
package insure;

import java.io.FileInputStream;

import manit.Masic;
import manit.Mrecord;

class LoadMTable {
	/**
	 * Takes seven file paths; any table except extended is skipped by passing a path of two
	 * characters or fewer, for example "-".
	 */
	@SuppressWarnings("resource")
	LoadMTable(String tpdPremiumFile, String extendedFile, String premiumFile, String extraExtendedFile, String eprateFile,
			String sumAssureFile, String psumAssureFile) {
		Mrecord mr = null;
		FileInputStream f = null;
		int count = 0;
		try {
			//create extended
			try {
				mr = Masic.opens("mextended@commontable");
				f = new FileInputStream(extendedFile);
				byte str[] = new byte[42];
				// The length test cannot change inside the loop, so the loop ends only when a read
				// returns fewer than 42 bytes; characters 39 to 41 are read but never stored.
				while (extendedFile.length() > 2) {
					if (f.read(str) != str.length) break;
					// The String uses the platform default charset and is sliced by char index, so
					// the offsets line up with byte positions only for single-byte text.
					String s = new String(str);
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
				} //while
				System.out.println("Total load Extended ="+count);
				f.close();
			}
			catch(Exception e) {
				// Catching here lets the premium and later tables load even when the extended file
				// is missing or unreadable.
				System.out.println("e = "+e.getMessage());
			} //try
			//create premiumRate
			if (premiumFile.length() > 2) {
				mr = Masic.opens("mpmrate@commontable");
				f = new FileInputStream(premiumFile);
				// Each 16-byte record stores its first 13 characters: plan code 4, sex 1, mode 1,
				// age 2 and premium 5; the TPD file below uses the same layout.
				byte str[] = new byte[16];
				count = 0;
				while (f.read(str) == str.length) {
					String s = new String(str);
					mr.set('0');
					mr.set("planCode", s.substring(0,4));
					mr.set("sex", s.substring(4,5));
					mr.set("mode", s.substring(5,6));
					mr.set("insuredAge", s.substring(6,8));
					mr.set("premium", s.substring(8,13));
					if (mr.insert()) count++;
				} //while
				System.out.println("Total load PremiumRate ="+count);
				f.close();
			}
			if (tpdPremiumFile.length() > 2) {
			//create tpdpremium
				mr = Masic.opens("mtpdpremium@commontable");
				f = new FileInputStream(tpdPremiumFile);
				byte str[] = new byte[16];
				count = 0;
				while (f.read(str) == str.length) {
					String s = new String(str);
					System.out.println("tpf = "+s);
					mr.set('0');
					mr.set("planCode", s.substring(0,4));
					mr.set("sex", s.substring(4,5));
					mr.set("mode", s.substring(5,6));
					mr.set("insuredAge", s.substring(6,8));
					mr.set("premium", s.substring(8,13));
					if (mr.insert()) count++;
				} //while
				System.out.println("Total load tpdpremium ="+count);
			}
			//create extraExtended
			if (extraExtendedFile.length() > 2) {
				mr = Masic.opens("mextraextended@commontable");
				f = new FileInputStream(extraExtendedFile);
				// Same layout as the extended file with a three-character em field after the plan
				// code, so every later offset moves by 3 and the record grows to 45 bytes.
				byte str[] = new byte[45];
				while (extraExtendedFile.length() > 2) {
					if (f.read(str) != str.length) break;
					String s = new String(str);
					mr.set('0');
					mr.set("planCode", s.substring(0,4));
					mr.set("em", s.substring(4,7));
					mr.set("sex", s.substring(7,8));
					mr.set("insuredAge", s.substring(8,10));
					mr.set("year", s.substring(10,12));
					mr.set("cashValue", s.substring(12,17));
					mr.set("paidUpCash", s.substring(17,22));
					mr.set("paidUpSum", s.substring(22,27));
					mr.set("extendCash", s.substring(27,32));
					mr.set("extendYear", s.substring(32,34));
					mr.set("extendDay", s.substring(34,37));
					mr.set("pureEndowment", s.substring(37,42));
					if (mr.insert()) count++;
				} //while
			} //file.length
			//create EP Rate
			if (eprateFile.length() > 2) {
				mr = Masic.opens("meprate@headtable");
				f = new FileInputStream(eprateFile);
				byte str[] = new byte[18];
				while (f.read(str) == str.length) {
					// From here on, count grows for every full record read, whether or not insert
					// succeeds.
					count++;
					String s = new String(str);
					System.out.println("str-"+s);
					mr.set(' ');
					mr.set("planCode", s.substring(0,4));
					mr.set("EMvalue", s.substring(4,7));
					mr.set("sex", s.substring(7,8));
					mr.set("insuredAge", s.substring(8,10));
					mr.set("EPvalue", s.substring(10,15));
					mr.insert();
				} //while				
			}
			//create Sum Assure ratio
			if (sumAssureFile.length() > 2) {
				mr = Masic.opens("msumassure@commontable");
				f = new FileInputStream(sumAssureFile);
				byte str[] = new byte[16];
				// Each 16-byte record holds plan code 4, month 3 and sum 6 characters; the psum
				// assure file uses the identical layout.
				while (f.read(str) == str.length) {
					count++;
					String s = new String(str);
					System.out.println("str-"+s);
					mr.set(' ');
					mr.set("planCode", s.substring(0,4));
					mr.set("month", s.substring(4,7));
					mr.set("sum", s.substring(7,13));
					mr.insert();
				} //while				
			}
			//create PSum Assure ratio
			if (psumAssureFile.length() > 2) {
				mr = Masic.opens("psumassure@commontable");
				f = new FileInputStream(psumAssureFile);
				byte str[] = new byte[16];
				while (f.read(str) == str.length) {
					count++;
					String s = new String(str);
					System.out.println("str-"+s);
					mr.set(' ');
					mr.set("planCode", s.substring(0,4));
					mr.set("month", s.substring(4,7));
					mr.set("sum", s.substring(7,13));
					mr.insert();
				} //while				
			}
		} catch(Exception e) {
			System.out.println("Error="+e.getMessage());
		}
	} //constructor

	public static void main(String[] args) {
		// Needs seven arguments; with fewer, the args access throws before any table is opened.
		new  LoadMTable(args[0], args[1], args[2], args[3], args[4], args[5], args[6]);
	}
}
