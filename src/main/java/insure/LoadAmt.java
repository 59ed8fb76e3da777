/*
 * Copies pmrate records into pm.txt, one per line, starting at the position set by great("D").
 * Reading stops when next() returns false or at the first record whose planCode does not begin
 * with 'D'.
 */
package insure;

import java.io.FileOutputStream;

import manit.Masic;
import manit.Mrecord;

class LoadAmt {

  LoadAmt(String startCode, String endCode) {
    try {
      Mrecord m = Masic.opens("pmrate@203.0.113.11");
      FileOutputStream out = new FileOutputStream("pm.txt");
      boolean b = m.great("D");
      while (b && m.get("planCode").charAt(0) == 'D') {
        out.write(m.getBytes());
        // Bytes 13 and 10 end each record with a carriage return and line feed.
        out.write(13);
        out.write(10);
        b = m.next();
      }

    }
    catch (Exception e) {
      System.out.println("Error=" + e.getMessage());
    }
  }
  public static void main(String args[]) {
    new LoadAmt(args[0], args[1]);
  }
}
