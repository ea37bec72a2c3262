/*
 * Installs the table view's UI and rebinds its keyboard navigation to OLAP-specific actions.
 * `createUI` hands each component a fresh instance, and `installUI` records the component as an
 * `OLAPTableView` before the superclass installs everything else. `installKeyboardActions` first
 * lets the superclass fill the action map, then overwrites selected keys with
 * `OLAPNavigationalAction` and `OLAPPagingAction` instances. Horizontal paging keys are wired
 * according to the table's component orientation.
 */
package com.ralnoro.swing.visuals.olaptableview;

import com.ralnoro.swing.visuals.tableview.BasicTableViewUI;

import javax.swing.ActionMap;
import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

public class BasicOLAPTableViewUI extends BasicTableViewUI
{
  protected OLAPTableView table;

  public static ComponentUI createUI(JComponent component)
  {
    return new BasicOLAPTableViewUI();
  }

  public void installUI(JComponent component)
  {
    // The field is assigned before `super.installUI` so that `installKeyboardActions`, which reads
    // `this.table`, finds it set if the superclass calls it during installation; a component that
    // is not an `OLAPTableView` fails here with a `ClassCastException`.
    this.table = ((OLAPTableView)component);
    super.installUI(component);
  }

  protected void installKeyboardActions()
  {
    super.installKeyboardActions();
    // The superclass bindings are installed first, so every put below replaces the entry the
    // superclass stored under the same key.
    ActionMap actionMap = this.table.getActionMap();

    // The first two arguments are the column and row step, for example (1, 0) for the next column
    // and (0, -1) for the previous row; each ExtendSelection key repeats its plain key with only
    // the fourth argument set to true.
    actionMap.put("selectNextColumn", new OLAPNavigationalAction(1, 0, false, false, false));

    actionMap.put("selectPreviousColumn", new OLAPNavigationalAction(-1, 0, false, false, false));

    actionMap.put("selectNextRow", new OLAPNavigationalAction(0, 1, false, false, false));

    actionMap.put("selectPreviousRow", new OLAPNavigationalAction(0, -1, false, false, false));

    actionMap.put("selectNextColumnExtendSelection", new OLAPNavigationalAction(1, 0, false, true, false));

    actionMap.put("selectPreviousColumnExtendSelection", new OLAPNavigationalAction(-1, 0, false, true, false));

    actionMap.put("selectNextRowExtendSelection", new OLAPNavigationalAction(0, 1, false, true, false));

    actionMap.put("selectPreviousRowExtendSelection", new OLAPNavigationalAction(0, -1, false, true, false));

    // Across these bindings the first flag is true exactly for the ExtendSelection keys, the
    // second for the down, last or forward direction, the third for the up/down and row keys, and
    // the fourth for the first/last keys.
    actionMap.put("scrollUpChangeSelection", new OLAPPagingAction(false, false, true, false));

    actionMap.put("scrollDownChangeSelection", new OLAPPagingAction(false, true, true, false));

    actionMap.put("selectFirstColumn", new OLAPPagingAction(false, false, false, true));

    actionMap.put("selectLastColumn", new OLAPPagingAction(false, true, false, true));

    actionMap.put("scrollUpExtendSelection", new OLAPPagingAction(true, false, true, false));

    actionMap.put("scrollDownExtendSelection", new OLAPPagingAction(true, true, true, false));

    actionMap.put("selectFirstColumnExtendSelection", new OLAPPagingAction(true, false, false, true));

    actionMap.put("selectLastColumnExtendSelection", new OLAPPagingAction(true, true, false, true));

    actionMap.put("selectFirstRow", new OLAPPagingAction(false, false, true, true));

    actionMap.put("selectLastRow", new OLAPPagingAction(false, true, true, true));

    actionMap.put("selectFirstRowExtendSelection", new OLAPPagingAction(true, false, true, true));

    actionMap.put("selectLastRowExtendSelection", new OLAPPagingAction(true, true, true, true));

    // The Cell keys use the same steps as the plain keys but set the third and fifth arguments to
    // true and the fourth to false.
    actionMap.put("selectNextColumnCell", new OLAPNavigationalAction(1, 0, true, false, true));

    actionMap.put("selectPreviousColumnCell", new OLAPNavigationalAction(-1, 0, true, false, true));

    actionMap.put("selectNextRowCell", new OLAPNavigationalAction(0, 1, true, false, true));

    actionMap.put("selectPreviousRowCell", new OLAPNavigationalAction(0, -1, true, false, true));

    // Horizontal paging direction depends on the component orientation
    if (this.table.getComponentOrientation().isLeftToRight()) {
      actionMap.put("scrollLeftChangeSelection", new OLAPPagingAction(false, false, false, false));

      actionMap.put("scrollRightChangeSelection", new OLAPPagingAction(false, true, false, false));

      actionMap.put("scrollLeftExtendSelection", new OLAPPagingAction(true, false, false, false));

      actionMap.put("scrollRightExtendSelection", new OLAPPagingAction(true, true, false, false));
    }
    else
    {
      // Right-to-left swaps only the second flag, so scrollLeft gets the value that scrollRight
      // has in left-to-right and vice versa.
      actionMap.put("scrollLeftChangeSelection", new OLAPPagingAction(false, true, false, false));

      actionMap.put("scrollRightChangeSelection", new OLAPPagingAction(false, false, false, false));

      actionMap.put("scrollLeftExtendSelection", new OLAPPagingAction(true, true, false, false));

      actionMap.put("scrollRightExtendSelection", new OLAPPagingAction(true, false, false, false));
    }
  }
}
