package com.ralnoro.workspace;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

/**
 * Renders the row numbers of a WARowTable as centered labels styled like the
 * table header.
 * 
 */
public class WARowCellRenderer
	extends JLabel
	implements TableCellRenderer
{
	private static final long serialVersionUID = 1L;

	JTableHeader foo = null;
	boolean renumber = false;

	// --------------------------- Constructors ---------------------------- //

	/**
	 * Returns a basic WARowCellRenderer class. There is only one property: whether
	 * or not to renumber the left hand rows.
	 * 
	 * @param renumber
	 *            a true value means to do automatic renumbering
	 */
	public WARowCellRenderer(boolean renumber)
	{
		super();
		setOpaque(true);
		setHorizontalAlignment(CENTER);
		setBorder(UIManager.getBorder("TableHeader.cellBorder")); //$NON-NLS-1$
		this.renumber = renumber;
	}

	// --------------- implemented methods of TableCellRenderer --------- //

	/**
	 * Shows the view row number when renumbering, otherwise the model row
	 * number of the parent table.
	 */
	public Component getTableCellRendererComponent(JTable table, Object value,
		boolean isSelected, boolean hasFocus, int row, int column)
	{
		// Header colors are copied once, from the first table this renderer draws.
		if (foo == null) {
			foo = table.getTableHeader();
			setForeground(foo.getForeground());
			setBackground(foo.getBackground());
			setFont(foo.getFont());
		}
		// Renumbering shows the view row plus one, so row 0 shows "1". Otherwise the parent's
		// model index is shown: if sorting moves model row 4 to the top, the top row shows "5".
		// The table must be a WARowTable.
		if (renumber)
			setText(String.valueOf(row + 1));
		else
			setText(String.valueOf(((WARowTable) table).getParentTable()
				.convertRowIndexToModel(row) + 1));
		// Uses the table font, which replaces the header font set above.
		setFont(table.getFont());

		Color bg = getBackground();
		// Painted opaque only when its background differs from an opaque table's background.
		boolean colorMatch =
			(bg != null) && bg.equals(table.getBackground()) && table.isOpaque();
		setOpaque(!colorMatch);
		return this;
	}
}
