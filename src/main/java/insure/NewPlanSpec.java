/*
 * Keeps per-type lists of plan codes read from PlanSpec.json, plus a shared cache of loaded plans.
 * The code arrays are filled during class initialisation, and planCodes hands them out by type
 * letter. getPlan looks a plan up in the cache by code; on a miss it builds a Plan from that
 * plan's own JSON file and caches it. resetPlan empties the cache so that later calls reload from
 * disk.
 */
package insure;

import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class NewPlanSpec {
    static final long serialVersionUID	= 25550720001L;

    /**
     * While each initialiser runs, its own field is still null, so getPlanSpecCodes reads the
     * file; each of the five calls opens and parses PlanSpec.json.
     */
    static String[] icodes		= getPlanSpecCodes("i");
    static String[] ucodes		= getPlanSpecCodes("u");
    static String[] lcodes		= getPlanSpecCodes("l");
    static String[] mcodes		= getPlanSpecCodes("m");
    static String[] ocodes		= getPlanSpecCodes("o");
    static ArrayList<NewTLPlan> list		= new ArrayList<>();		// loaded plans

    //////////////////////////////////////////////////////////////////////
    //  clear the loaded plans
    //////////////////////////////////////////////////////////////////////
    public static void resetPlan() {
        list.clear();
    }

    //////////////////////////////////////////////////////////////////////
    //  plan codes of the given type
    //////////////////////////////////////////////////////////////////////
    public static String[] planCodes(char type) {
        // Only the upper-case letters I, U, M and L are matched. Any other character, lower case
        // included, returns the o-type codes.
        if (type == 'I')
            return icodes;
        else if (type == 'U')
            return ucodes;
        else if (type == 'M')
            return mcodes;
        else if (type == 'L')
            return lcodes;
        else
            return ocodes;
    }

    //////////////////////////////////////////////////////////////////////
    // find a loaded plan by code, or load it
    //////////////////////////////////////////////////////////////////////
    public static NewTLPlan getPlan(String pcode) {
    	NewTLPlan p		= null;

        // A cache hit needs an exact match after both sides are trimmed, so " 12" and "12" name
        // the same plan.
        for (Iterator iterator=list.iterator(); iterator.hasNext();) {
        	NewTLPlan p2		= (NewTLPlan)iterator.next();
            if (pcode.trim().compareTo(p2.code().trim()) == 0)
                return p2;
        }

        // On a miss the new plan is built and cached. If building throws, the error is printed,
        // nothing is cached and null is returned, so the next call tries the file again.
        try {
        	p = new Plan(pcode);
            System.out.println("add new planCode in getPlan: " + pcode + "\tlist.size:" + list.size());
            list.add(p);
        } catch (Exception ex) {
            System.out.println("NewTLPlan getPlan error: " + ex.getMessage());
            ex.printStackTrace();
        }

        return p;
    }

    //////////////////////////////////////////////////////////////////////
    // read the plan codes of a type from PlanSpec.json
    //////////////////////////////////////////////////////////////////////
    private static String[] getPlanSpecCodes(String type) {
        String[] data 		= null;
        try {
            if (type.charAt(0) == 'i') { data = icodes;
            } else if (type.charAt(0) == 'u') { data = ucodes;
            } else if (type.charAt(0) == 'l') { data = lcodes;
            } else if (type.charAt(0) == 'm') { data = mcodes;
            } else if (type.charAt(0) == 'o') { data = ocodes; }

            System.out.println("getPlanSpecCodes data: " + data);
            // The file is read only when the field for this type is still null or empty; otherwise
            // the existing array is returned unchanged.
            if (data == null || data.length == 0) {
                System.out.println("add " + type + "codes String[] data");
                File planFile = new File("/c/insure/jsonplan/PlanSpec.json");
                JSONParser parser = new JSONParser();
                Object obj;
                try (FileReader reader = new FileReader(planFile)) { obj = parser.parse(reader); }
                JSONObject jsObject = (JSONObject)obj;
                // The key is the type plus "codes", so "u" reads the "ucodes" array.
                JSONArray jsArray=(JSONArray)jsObject.get(type + "codes");

                data = new String[jsArray.size()];
                for(int i=0; i < jsArray.size(); i++){
                    // Each element becomes its toString text, so a JSON number is stored as its
                    // decimal digits.
                    data[i] = jsArray.get(i).toString();
                }

                return data;
            }

        } catch (Exception ex) {
            // Any failure, such as a missing file or a missing key, is printed and swallowed, and
            // whatever data holds is returned, which is null if nothing was loaded.
            System.out.println("getPlanSpecCodes error: " + ex.getMessage());
            ex.printStackTrace();
        }
        return data;
    }

}
