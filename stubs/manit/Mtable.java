// Replacement for manit.Mtable, written from this project's callers; not the original framework.
package manit;

import javax.swing.DefaultCellEditor;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/** A scrolled JTable over a row model; rows are Object arrays, one value per column. */
public class Mtable extends JScrollPane {
	private final DefaultTableModel model;
	private final JTable table;
	private boolean[] editable = new boolean[0];
	private Class<?>[] types = new Class<?>[0];

	public Mtable(String[] colNames) {
		model = new DefaultTableModel(colNames, 0) {
			public boolean isCellEditable(int row, int col) {
				return col < editable.length && editable[col];
			}

			public Class<?> getColumnClass(int col) {
				return col < types.length ? types[col] : Object.class;
			}
		};
		table = new JTable(model);
		setViewportView(table);
	}

	public void setCellEditor(int col, Tfield field) {
		table.getColumnModel().getColumn(col).setCellEditor(new DefaultCellEditor(field));
	}

	public void setColumnWidth(int col, int width) {
		table.getColumnModel().getColumn(col).setPreferredWidth(width);
	}

	/** One flag per column; columns without a flag are not editable. */
	public void setEditable(boolean[] perColumn) {
		editable = perColumn;
	}

	/** The prototype values give the column classes; no row is added. */
	public void initRow(Object[] prototype) {
		Class<?>[] t = new Class<?>[prototype.length];
		for (int i = 0; i < t.length; i++) {
			t[i] = prototype[i] == null ? Object.class : prototype[i].getClass();
		}
		types = t;
	}

	public void appendRow(Object[] row) {
		model.addRow(row);
	}

	public void insertRow(int index, Object[] row) {
		model.insertRow(index, row);
	}

	public void deleteRow(int index) {
		// A cell being edited would otherwise be written back to a row that has moved or gone.
		if (table.isEditing()) {
			table.getCellEditor().cancelCellEditing();
		}
		model.removeRow(index);
	}

	public void updateCell(int row, int col, Object value) {
		model.setValueAt(value, row, col);
	}

	public Object getCell(int row, int col) {
		return model.getValueAt(row, col);
	}

	public Object[] getRow(int row) {
		Object[] r = new Object[model.getColumnCount()];
		for (int i = 0; i < r.length; i++) {
			r[i] = model.getValueAt(row, i);
		}
		return r;
	}

	public int getRowCount() {
		return model.getRowCount();
	}

	/** -1 when no row is selected. */
	public int getSelectedRow() {
		return table.getSelectedRow();
	}
}
