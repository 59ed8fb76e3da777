/*
 * Inserts or updates hospital package prices from fixed-width files in one fixed directory; each
 * 14-byte record holds hospital code (characters 0 to 3), package code (4 to 6) and price (from 7,
 * trimmed). The lookup key is package code followed by hospital code: an absent key inserts a row,
 * while a present one updates only its price.
 */
package insure;

import java.io.FileInputStream;

import manit.Masic;
import manit.Mrecord;

class LoadNewPackage {
	static final long serialVersionUID= 25550720001L;
	
	public static void main(String[] args) {
		new LoadNewPackage();
	}
	
	LoadNewPackage() {
		try {
			System.out.println("insert hospitalPackage");
			Mrecord mh = Masic.opens("hospitalpackage0152@commontable");
			System.out.println("Old Size = "+mh.fileSize());
			byte[] str = new byte[14];
			int count = 0;
			String[] file = {"Sirivej.txt"};
			for (int i=0; i<file.length; i++) {
				FileInputStream f = new FileInputStream("/home/underwrting/data/"+file[i]);
				while(f.read(str) == str.length) {
					String s = new String(str);
					System.out.println("s = "+s);
					if (!mh.equal(s.substring(4,7) + s.substring(0,4))) {
						mh.set("packageCode", s.substring(4,7));
						mh.set("hospitalCode", s.substring(0,4));
						mh.set("price", s.substring(7).trim());
						mh.insert();
					} else {
						mh.set("price", s.substring(7).trim());
						mh.update();
					}
				}
			}
			System.out.println("count-"+count);
		} catch(Exception e) {
			System.out.println("Error - "+e.getMessage());
		}
	}
}
