/*
 * Maps a requested rider type to a loaded rider product. Two parallel arrays read from
 * RiderSpec.json drive the lookup: the type is matched against riderGroup, and the riderAlias
 * entry at the same index names the Rider to build. Built riders are kept in a shared list so
 * later requests for the same type reuse them. isRiderType offers the group check on its own.
 */
package insure;

import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Iterator;

import manit.M;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class NewRiderSpec {
    static final long serialVersionUID	= 25550720001L;

    /**
     * Prints each group beside its alias. riderAlias must be at least as long as riderGroup, or
     * the loop runs past its end.
     */
    public static void main(String[] args) {
        System.out.println("riderGroup.length - " + riderGroup.length);
        System.out.println("riderAlias.length - " + riderAlias.length);
        for (int i = 0; i < riderGroup.length; i++)
            System.out.println(riderGroup[i] + " " + riderAlias[i]);
    }

    /**
     * Static fields are initialised at class load, before main or any lookup runs, so both arrays
     * are ready by then. Index i of riderGroup pairs with index i of riderAlias.
     */
    public static String[] riderGroup		= getRiderSpecData("riderGroup");
    public static String[] riderAlias		= getRiderSpecData("riderAlias");
    static ArrayList<NewRiderPlan> list		= new ArrayList<>();		// loaded rider plans

    //////////////////////////////////////////////////////////////////////
    // find a loaded rider plan by rider type, or load it
    //////////////////////////////////////////////////////////////////////
    public static NewRiderPlan riderType(String riderType) {
        Rider r				= null;

        // A type that matches no group returns null without touching the cache.
        if (!isRiderType(riderType))
            return r;

        for (Iterator iterator=list.iterator(); iterator.hasNext();) {
        	NewRiderPlan r2		= (NewRiderPlan)iterator.next();
            // A loaded rider counts as a hit when M.cmps returns 0 against its riderType().
            if (M.cmps(riderType, r2.riderType()) == 0) return r2;
        }

        try {
            // This loop uses the same M.match test as isRiderType, so once the guard has passed it
            // does reach a matching group.
            for (int i = 0; i < riderGroup.length; i++) {
                // load the rider of the first matching group
                if (M.match(riderType.length(), riderType, 0, riderGroup[i], 0)) {
                    r = new Rider(riderAlias[i]);
                    System.out.println("add new riderAlias: " + riderAlias[i] + "\tlist.size:" + list.size());
                    list.add(r);
                    break;
                }

            }
        } catch (Exception ex) {
            System.out.println("NewRiderPlan riderType error: " + ex.getMessage());
            ex.printStackTrace();
        }

        return r;
    }

    //////////////////////////////////////////////////////////////////////
    // check rider in RiderGroup
    //////////////////////////////////////////////////////////////////////
    public static boolean isRiderType(String riderType) {
        int i;

        for (i=0; i < riderGroup.length; i++)
            if (M.match(riderType.length(), riderType, 0, riderGroup[i], 0)) break;

        // The loop breaks at the first match, so i equals the length only when no group matched.
        if (i == riderGroup.length)
            return false;

        return true;
    }

    private static String[] getRiderSpecData(String dataType) {
        String[] data 		= null;
        try {
            // Same load-once pattern as NewPlanSpec's code lists, but the JSON key is the dataType
            // itself. An unrecognised dataType leaves data null and is looked up in the file under
            // its own name.
            if (dataType.equals("riderGroup")) {
                data = riderGroup;
            } else if (dataType.equals("riderAlias"))
                data = riderAlias;

            System.out.println("getRiderSpecData " + dataType + ": " + data);
            if (data == null || data.length == 0) {
                System.out.println("add " + dataType + " String[] data");
                File planFile = new File("/c/insure/jsonplan/RiderSpec.json");
                JSONParser parser = new JSONParser();
                Object obj;
                try (FileReader reader = new FileReader(planFile)) { obj = parser.parse(reader); }
                JSONObject jsObject = (JSONObject)obj;
                JSONArray jsArray=(JSONArray)jsObject.get(dataType);

                data = new String[jsArray.size()];
                for(int i=0; i < jsArray.size(); i++){
                    data[i] = jsArray.get(i).toString();
                }

                return data;
            }

        } catch (Exception ex) {
            System.out.println("getRiderSpecData error: " + ex.getMessage());
            ex.printStackTrace();
        }
        return data;
    }

}
