/*
 * Reads fixed 17-byte records from a file under /c/insure/data and inserts one neprate row per
 * record, printing each record and then the total count.
 */
package insure;

import java.io.FileInputStream;

import manit.Masic;
import manit.Mrecord;

class LoadEprate {

  LoadEprate(String fileName) {
    try {
      Mrecord m = Masic.opens("neprate@headtable");
      FileInputStream fin = new FileInputStream("/c/insure/data/" + fileName);
      byte b[] = new byte[17];
      int i = 0;
      // A read shorter than 17 bytes ends the loop, so a trailing partial record is not loaded.
      while (fin.read(b) == b.length) {
        i++;
        String str = new String(b);
        System.out.println("str-" + str);
        m.set(' ');
        // Fields are cut by position: planCode 0-3, EMvalue 4-6, sex 7, insuredAge 8-9, EPvalue
        // 10-14; bytes 15 and 16 are not stored.
        m.set("planCode", str.substring(0, 4));
        m.set("EMvalue", str.substring(4, 7));
        m.set("sex", str.substring(7, 8));
        m.set("insuredAge", str.substring(8, 10));
        m.set("EPvalue", str.substring(10, 15));
        m.insert();
      }
      System.out.println("Total load PremiumRate =" + i);
      fin.close();
    }
    catch (Exception e) {
      System.out.println("Error=" + e.getMessage());
    }
  }

  public static void main(String args[]) {
    new LoadEprate(args[0]);
  }
}
