/*
 * Looks up the plan named by the first command-line argument and prints its class name, code and
 * name.
 */
package insure;

public class TestMRTA {
    
    public static void main(String[] argv) {
        TLPlan t ;
       //MRTA
       t = PlanSpec.getPlan(argv[0]);
           System.out.println("TLP = "+t.getClass().getName());
           System.out.println("CODE = "+t.code());
           System.out.println("CODE = "+t.name());
        
    }
    
   
}
