/*
 * Keeps a table of chosen riders and a combo of offerable riders in step, backed by two Vectors:
 * allowedRider, the codes valid for the current plan, and selectedRider, whose element i names
 * table row i. changePlan rebuilds allowedRider through PlanSpec and RiderSpec, drops selections
 * that are no longer offered and refills the combo. The add and insert paths keep selectedRider
 * ordered by each code's position in allowedRider. Any direct edit of the table has to be mirrored
 * in selectedRider, or checkSelectedList called, because deletions and TP lookups use the same
 * index for both.
 */
package insure;

import branch.Bid;

import java.util.Vector;

import javax.swing.JComboBox;

import manit.M;
import manit.Mtable;

public class RiderMove {

   Mtable table;
   JComboBox combo;
   /**
    * Chooses five-column rows over three in getObject; when false, a TP rider is added for ages
    * under 60 and the user cannot delete it.
    */
   boolean haveExtra;
   /**
    * Its order sets the sort order of selected riders and matches the combo order.
    */
   Vector allowedRider;
   Vector selectedRider;
   Object tableRow[];

   public RiderMove(Mtable atable, JComboBox jcombo, boolean xtra) {
      table = atable;
      combo = jcombo;
      haveExtra = xtra;
      allowedRider = new Vector();
      selectedRider = new Vector();

   }

   public RiderMove(Mtable atable, JComboBox jcombo) {
      this(atable, jcombo, false);
   }

   public void changePlan(String plan, String buydate) {
      allowedRider = getAllowedRider(plan, buydate);
      if (isNull(allowedRider)) {
         selectedRider = new Vector();
      }
      else {
         //check if others remove
         for (int i = 0; i < selectedRider.size(); i++) {
            if (!this.isAllowed(selectedRider.elementAt(i))) {
               selectedRider.removeElementAt(i);
               table.deleteRow(i);
               // Stepping back re-examines slot i, since the later riders shift down after a
               // removal; with disallowed riders at 0 and 1, the second would otherwise be
               // skipped.
               i--;
            }//if
         }// for
      }
      showAllowed();

   }// method define

   public void changePlan(String plan,
                          String tpValue,
                          String age,
                          String branch) {

      // Here branch is the value handed to getAllowedRider as its date, so each rider's sale
      // window is checked against it.
      allowedRider = getAllowedRider(plan, branch);
      if (this.isNull(allowedRider)) {
         selectedRider = new Vector();
      }
      else {
         //check if others remove
         for (int i = 0; i < selectedRider.size(); i++) {
            if (!this.isAllowed(selectedRider.elementAt(i))) {
               selectedRider.removeElementAt(i);
               table.deleteRow(i);
               i--;
            }//if
         }// for
      }
      showAllowed();
      // M.ctoi parses the age; haveTP() yields -1 when the plan offers no TP, and addSelectedRider
      // returns at once on a negative index.
      if (!haveExtra && M.ctoi(age) < 60) {
         addSelectedRider(haveTP(), tpValue);
      }
   }// method define

   public void setTp(String value) {
      // Because addSelectedRider calls this after every insert, adding any rider writes its value
      // into column 1 of the first listed TP row.
      String tpCode = M.stou("·¾"); //TP code
      for (int i = 0; i < selectedRider.size(); i++) {
         if (tpCode.equals( ( (String) selectedRider.elementAt(i)).substring(0,
            2))) {
            table.updateCell(i, 1, value);
            break;
         }
      }// for
   }

   public void insertRider(Object aRow[]) {
      // Codes not in allowedRider are ignored; getIndex compares trimmed text, so padding in
      // aRow[0] does not matter.
      int index = getIndex(aRow[0]);
      if (index < 0) {
         return;
      }
      int i = getInsertIndex(aRow[0]);
      // A rider of the same type is already listed, so only its cells are overwritten. That row is
      // looked up by type.
      int row = sameTypeRow(aRow[0]);
      if (row >= 0) {
         for (int k = 1; k < aRow.length; k++) {
            table.updateCell(row, k, aRow[k]);
         }//for
      }
      else {
         table.insertRow(i, aRow);
         selectedRider.insertElementAt(allowedRider.elementAt(index), i);
      }

   }

   /**
    * Returns the first slot whose allowed position is larger; with allowed A, B, C and selected A,
    * C, inserting B gives slot 1 because C has position 2.
    */
   private int getInsertIndex(Object o) {
      int index = getIndex(o);
      //find insert position
      for (int j = 0; j < selectedRider.size(); j++) {
         if (getIndex(selectedRider.elementAt(j)) > index) { //insert
            return j;
         }
      }
      return selectedRider.size();
   }

   public void deleteSelectedRider() {
      int i = table.getSelectedRow();
      // No selected row, or a TP row while haveExtra is false, leaves everything unchanged.
      if ( (i < 0) || (!haveExtra && isTP(i))) {
         return;
      }
      table.deleteRow(i);
      selectedRider.removeElementAt(i);
   }

   public void deleteAllRider() {
      while (table.getRowCount() > 0) {
         table.deleteRow(0);
      }
      selectedRider.removeAllElements();
   }

   public void addSelectedRider() {
      addSelectedRider("0");
   }

   public void addSelectedRider(String value) {
      addSelectedRider(combo.getSelectedIndex(), value);
   }

   public void addSelectedRider(int index, String value) {
      if (index < 0) {
         return;
      }
      int selIndex = index; //selected allowed rider index
      int calcIndex, j = selectedRider.size();
      boolean quit = false;

      // The same-type check sits inside the loop, so it runs only when something is already
      // selected; j defaults to the end, appending when no later-ranked rider exists.
      for (int i = 0; i < selectedRider.size() && !quit; i++) {
         calcIndex = getIndex(selectedRider.elementAt(i));
         if (this.haveSameType(allowedRider.elementAt(selIndex))) {
            return;
         }
         if (calcIndex > selIndex) {
            j = i;
            quit = true;
         }
      }
      selectedRider.insertElementAt(allowedRider.elementAt(selIndex), j);
      table.insertRow(j, this.getObject(allowedRider.elementAt(selIndex)));
      setTp(value);
   }

   public void checkSelectedList() {
      // Rebuilds selectedRider from table column 0, dropping codes not allowed and keeping allowed
      // order, without reordering the table rows.
      selectedRider.removeAllElements();
      for (int i = 0; i < table.getRowCount(); i++) {
         int j = getIndex(table.getRow(i)[0]);
         if (j >= 0) {
            if (selectedRider.size() == 0) {
               selectedRider.add(allowedRider.elementAt(j));
            }
            else {
               // keep the list ordered by allowed-rider position
               boolean inserted = false;
               for (int k = 0; k < selectedRider.size(); k++) {
                  if (getIndex(selectedRider.elementAt(k)) > j) {
                     selectedRider.insertElementAt(allowedRider.elementAt(j), k);
                     inserted = true;
                     break;
                  }
               }
               if (!inserted) {
                  selectedRider.add(allowedRider.elementAt(j));
               }
            }
         }
      }
   }

   public int getIndex(Object obj) {
      String to = ( (String) obj).trim();
      for (int i = 0; i < allowedRider.size(); i++) {
         if (M.cmps( ( (String) allowedRider.elementAt(i)).trim(), to) == 0) {
            return i;
         }
      }
      return -1;
   }

   public Object[] getObject(Object aRider) {
      Object row1[] = new Object[] {
         aRider, "0", "0"};
      Object row2[] = new Object[] {
         aRider, "0", "0", "0", "0"};
      return haveExtra ? row2 : row1;
   }

   private boolean haveSameType(Object rider) {
      return sameTypeRow(rider) >= 0;
   }

   /** The row of a listed rider of the same type as rider, or -1. */
   private int sameTypeRow(Object rider) {
      // Three branches: a code with the first two-character prefix matches any table row with that
      // prefix; a code whose first character is not in keep needs an identical trimmed code;
      // otherwise any selected rider with the same first character matches, and its selectedRider
      // index stands for the table row.
      String keep = M.stou("ÊÀÇ");
      String select = (String) rider;
      if (M.match(2, select, 0,
                  M.stou("·Ã"), 0)) {
         for (int i = 0; i < table.getRowCount(); i++) {
            if (M.match(2, ( (String) table.getCell(i, 0)).trim(), 0,
                        M.stou("·Ã"), 0)) {
               return i;
            }
         }
         return -1;
      }//special condition

      if (keep.indexOf( (select.charAt(0))) < 0) { //general
         String select2 = ( (String) rider).trim();
         for (int i = 0; i < table.getRowCount(); i++) {
            if (M.cmps(select2, ( (String) table.getCell(i, 0)).trim()) == 0) {
               return i;
            }
         }
         return -1;
      }

      //Special condition
      for (int i = 0; i < selectedRider.size(); i++) {
         String select2 = (String) selectedRider.elementAt(i);
         if (keep.indexOf(select2.charAt(0)) >= 0) {
            if (select2.charAt(0) == select.charAt(0)) {
               return i;
            }
         }
      }
      return -1;
   }

   private void showAllowed() {
      //clear
      combo.removeAllItems();
      if (isNull(allowedRider)) {
         return;
      }
      //fill
      for (int i = 0; i < allowedRider.size(); i++) {
         combo.addItem(allowedRider.elementAt(i));
      }
   }

   private boolean isAllowed(Object rider) {
      for (int i = 0; i < allowedRider.size(); i++) {
         // Uses exact equals, unlike the trimmed comparison in getIndex.
         if (rider.equals(allowedRider.elementAt(i))) {
            return true;
         }
      }
      return false;

   }

   private Vector getAllowedRider(String plan, String buyDate) {
      Object riderC = null;
      Vector box = new Vector();

      // Each plan rider is checked with the global Bid.bid branch, not a parameter; any exception
      // ends the loop and returns the riders accepted so far.
      try {
         String rider[] = PlanSpec.getPlan(plan).riderType();
         if (isNull(rider)) {
            return box;
         }
         for (int i = 0; i < rider.length; i++) {

            RiderPlan riderPlan = RiderSpec.riderType(rider[i]);
            System.out.print("rider=" + rider[i] + " " + buyDate);
            boolean valid = riderPlan.validRider(buyDate, Bid.bid);
            System.out.println(" valid=" + valid);
            if (valid) {
               box.add(rider[i]);
            }

         }
      }
      catch (Exception err) {}
      return box;
   }

   public void clearTable() {
      selectedRider = new Vector();
      while (table.getRowCount() > 0) {
         table.deleteRow(0);
      }

   }

   public boolean haveKB() {
      String kb = M.stou("¤");
      for (int i = 0; i < selectedRider.size(); i++) {
         String s = ( (String) selectedRider.elementAt(i)).substring(0, 1);
         if (s.equals(kb)) {
            return true;
         }
      }
      return false;
   }

   public boolean isTP(int index) {
      return M.stou("·¾").equals(( (String) table.getCell(index, 0)).substring(
            0, 2));
   }

   /**
    * Returns the allowedRider position of the first TP code, or -1, not a boolean.
    */
   public int haveTP() {
      String tpCode = M.stou("·¾");
      int j = -1;
      for (int i = 0; i < allowedRider.size(); i++) {
         if ( ( (String) allowedRider.elementAt(i)).substring(0, 2).equals(
               tpCode)) {
            j = i;
            break;
         }
      }// for
      return j;
   }

   public void updateTP(int age, String value) {
      boolean haveTp = false;
      int i = 0;
      int index = -1;
      // Stops at the first TP row; index is only used when one was found.
      for (int j = 0; j < table.getRowCount() && !haveTp; j++) {
         haveTp = isTP(j);
         index = j;
      }
      // Under 60 with TP, or 60 and over without, needs no change; at 65 with TP in row 2, rows 0
      // and 1 fail the test, index becomes 2 and that row is removed.
      if (age < 60 && haveTp) {
         return;
      }
      if (age >= 60 && !haveTp) {
         return;
      }
      if (age >= 60) { //remove tp
         table.deleteRow(index);
         selectedRider.removeElementAt(index);
         return;
      }
      //need tp , insert
      if (haveTP() >= 0) {
         addSelectedRider(haveTP(), value);
      }
   }

   boolean isNull(Object o) {
      // Reports true when toString throws, which covers a null reference.
      try {
         o.toString();
      }
      catch (Exception err) {
         return true;
      }
      return false;
   }

}//class define
