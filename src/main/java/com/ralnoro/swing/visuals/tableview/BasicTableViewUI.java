/*
 * Installs the basic table UI on a TableView and then replaces the actions bound to the arrow
 * keys, shift with the arrow keys, and the next-cell keys with NavigationalActions that move the
 * table's current cell.
 */
package com.ralnoro.swing.visuals.tableview;

import javax.swing.ActionMap;
import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicTableUI;

/**
 * The UI of a TableView: the basic table's, whose arrow keys move the current cell (the
 * selection holds cells, not rows).
 */
public class BasicTableViewUI extends BasicTableUI
{
    /** The table, as a TableView. */
    protected TableView table;

    public static ComponentUI createUI(JComponent c)
    {
        return new BasicTableViewUI();
    }

    public void installUI(JComponent c)
    {
        // Must be set before super.installUI, which installs the keyboard actions that read this
        // field.
        table = (TableView)c;
        super.installUI(c);
    }

    protected void installKeyboardActions()
    {
        // Runs the basic installation first, so the puts below replace its entries for these keys
        // and leave the others.
        super.installKeyboardActions();
        ActionMap map = table.getActionMap();
        // The arguments are (dx, dy, expand, toggle, extend). Plain moves select the new cell
        // alone, the ExtendSelection moves grow the selection from the anchor, and the Cell moves
        // wrap past row ends and from the last row to the first.
        map.put("selectNextColumn", new NavigationalAction(1, 0, false, false, false));
        map.put("selectPreviousColumn", new NavigationalAction(-1, 0, false, false, false));
        map.put("selectNextRow", new NavigationalAction(0, 1, false, false, false));
        map.put("selectPreviousRow", new NavigationalAction(0, -1, false, false, false));
        map.put("selectNextColumnExtendSelection", new NavigationalAction(1, 0, false, false, true));
        map.put("selectPreviousColumnExtendSelection", new NavigationalAction(-1, 0, false, false, true));
        map.put("selectNextRowExtendSelection", new NavigationalAction(0, 1, false, false, true));
        map.put("selectPreviousRowExtendSelection", new NavigationalAction(0, -1, false, false, true));
        map.put("selectNextColumnCell", new NavigationalAction(1, 0, true, false, false));
        map.put("selectPreviousColumnCell", new NavigationalAction(-1, 0, true, false, false));
        map.put("selectNextRowCell", new NavigationalAction(0, 1, true, false, false));
        map.put("selectPreviousRowCell", new NavigationalAction(0, -1, true, false, false));
    }
}
