/*
 * Prints diagnostic lines about the system date and the first working day of its month, found from
 * the date's first six characters with "01" appended.
 */
package insure;

import java.util.Vector;

import manit.M;

import utility.support.DateInfo;

class Test {
    
    public static void main(String[] argv) {
        try {
            Vector v = new Vector();
 String fd ="";
  String cd = DateInfo.sysDate();
  if (cd.substring(4,6).compareTo("01")!=0) {
     System.out.println("test 1");  
  }
     fd = DateInfo.firstWorkingDay(cd.substring(0,6)+"01");
     System.out.println("fday : "+fd);   
          // A nonzero M.cmps result means the date differs from that first working day.
          if (M.cmps(cd,fd)!=0) 
               System.out.println("test 2");
        } catch (Exception e) {
            System.out.println("Exception : "+e.getMessage());
        }
    
    }
    
   
}
