/*
 * Exercises plan and rider lookups and prints the results. For each of five plan letters it
 * fetches the plan codes, resolves each code through PlanSpec.getPlan and compares the number
 * collected with the number of codes. It then checks four term codes for null, probes rider and
 * plan-type predicates, and walks riderGroup and riderAlias together by shared index. Any
 * exception ends the run with a single error line.
 */
package insure;

import java.util.Vector;

import manit.M;

class TestPlanSpec {
    
    public static void main(String[] argv) {
        try {
           
     String[] plan = { "I", "O" , "U" , "L", "M" } ;   
     String[] plis ;  
     TLPlan t ;
     Vector v ;
     //<< LOOP PLAN
     for (int i = 0 ; i< plan.length ; i++) {
           v = new Vector();
           plis = PlanSpec.planCodes(plan[i].charAt(0));
           System.out.println("c - "+plis.length);  
           for (int j = 0;j<plis.length;j++) {  
               t = PlanSpec.getPlan(plis[j]);
               // A null plan throws here and jumps to the catch, so the count check below is
               // reached only when every code resolved.
               v.add(t.getClass().getName() +" "+t.code()+" "+t.name());
           } 
           if (plis.length==v.size()) 
                System.out.println("PlanSpec OK ");
            else
                System.out.println("PlanSpec Fail "+plis.length +" "+v.size()); 
   
      }
           t = PlanSpec.getPlan("TE2");
           System.out.println("TL TE2 : is null  "+ (t==null) );
           t = PlanSpec.getPlan("TF2");
           System.out.println("TL TF2 : is null  "+ (t==null) );
           t = PlanSpec.getPlan("TG2");
           System.out.println("TL TG2 : is null  "+ (t==null) );
           t = PlanSpec.getPlan("TH2");
           System.out.println("TL TH2 : is null  "+ (t==null) );
          // rider spec 
          insure.RiderPlan r ;
           r = RiderSpec.riderType(M.stou("ฉพ4"));
           System.out.println("rd Jo4 : is null  "+ (r==null) );
           System.out.println(" isJp --> "+ RiderType.isJp(M.stou("ฉพ4")));
           System.out.println(" isGIOGroupA --> "+ PlanType.isGIOGroupA("ZS") );
           System.out.println(" isGIOGroupB --> "+ PlanType.isGIOGroupB("ZJ") );
           System.out.println(" isTermPlan -- TE2 "+ PlanType.isTermPlan("TH2") );
           // RiderSpec.riderGroup / riderAlias
 System.out.println("riderGroup.length - "+ RiderSpec.riderGroup.length );        
 System.out.println("riderAlias.length - "+ RiderSpec.riderAlias.length );         
 // Using riderGroup's length to index riderAlias requires riderAlias to be at least as long.
 for (int i = 0 ; i< RiderSpec.riderGroup.length ; i++) {
            System.out.println(RiderSpec.riderGroup[i]+" "+RiderSpec.riderAlias[i]);
 } 
           v = new Vector();           
           // Each rider group code is resolved again; a null riderType result throws here and ends
           // in the catch.
           for (int i = 0 ; i< RiderSpec.riderGroup.length ; i++) {
               r = RiderSpec.riderType(RiderSpec.riderGroup[i]);
               v.add(r.getClass().getName() +" "+r.riderType()+" "+r.abbName());
           }  
           
        } catch (Exception e) {
            System.out.println("Error - "+e.getMessage());
        }
    
    }
    
   
}
