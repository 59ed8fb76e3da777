/*
 * Builds hospitalpackage0152 rows pairing tests with hospitals. The no-argument constructor walks
 * testpcs0550 from great("Z") on, crossing each test with every hospitalname row and skipping
 * pairs that mp.equal already finds. The int constructor walks the package table, deleting rows
 * whose package code has two characters.
 */
package insure;

import manit.M;
import manit.Masic;
import manit.Mrecord;

class LoadNewList {
	static final long serialVersionUID= 25550720001L;
	
	public static void main(String[] args) {
		new LoadNewList();
	}
	LoadNewList() {
		//complete list for any hospital
		Mrecord mt = Masic.opens("testpcs0550@commontable");
		Mrecord mh = Masic.opens("hospitalname@commontable");
		Mrecord mp = Masic.opens("hospitalpackage0152@commontable");
		boolean f = mt.great("Z");
		int  count = 0;
		while(f) {
			// f is reused here; it is false when this loop ends and is reassigned from mt.next()
			// before the outer test runs again.
			for (f=mh.first(); f; f=mh.next()) {
				if (mp.equal(mt.get("testNo")+mh.get("hospitalCode")))
					continue;
				mp.set('0');
				mp.set("packageCode", M.setlen(mt.get("testNo"),3));
				mp.set("hospitalCode", mh.get("hospitalCode"));
				if (mp.insert()) count++;
			} //for each hospital
			System.out.println("TestNo = "+count);
			f = mt.next();
		} //for each test
		mt.close();
	} //constructor
	LoadNewList(int z) {
		//delete packages whose code has only two characters
		Mrecord mp = Masic.opens("hospitalpackage0152@commontable");
		boolean f = mp.great("Z");
		while(f) {
			if (mp.get("packageCode").length() == 2) {
				mp.set("hospitalCode", M.setlen(mp.get("packageCode"),3));
				System.out.println(mp.delete());
			}
			f = mp.next();
		}
		mp.close();
	}
}
