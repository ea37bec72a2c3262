package com.ralnoro.workspace;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.event.MouseInputListener;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicListUI;

/**
 * List UI that supports in-place editing: F2, mouse clicks and forwarding mouse events to the
 * active editor.
 */
public class WsListUI extends BasicListUI {

   protected WsList m_list;

	public static ComponentUI createUI(JComponent li) {
		return new WsListUI();
	}


	/** installUI
	*/
	public void installUI( JComponent c )
	{
	   super.installUI(c);
	   // Assumes this UI is only installed on a WsList.
	   m_list = (WsList)c;
	}


	protected void installKeyboardActions() {
		super.installKeyboardActions();
		this.list.getActionMap().put("startEdit", new EditAction());
		// F2 on the focused list starts editing the anchor row.
		this.list.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_F2, 0), "startEdit");
	}

	/** This method makes sure that if a (x,y) point is within the bounds of
	* the selectable region (set by the index) the correct index is returned
	* this is a modification of the basic list to support editable components
	*/
	public int convertLocationToIndex(JList list, Point location) {
		// locationToIndex returns the nearest row even below the last one. With 3 rows of 20 px
		// each, a point at y=70 gives index 2, but row 2 spans y=40..60, so the result is -1.
		int index = locationToIndex(list, location);
		if (index == -1) return -1;
		if (index != -1 && this.getCellBounds(list, index, index).contains(location)) {
			return index;
		}
		return -1;
	}

  public class EditAction extends AbstractAction
	{
		public void actionPerformed(ActionEvent ae)
		{
			int index = WsListUI.this.list.getSelectionModel().getAnchorSelectionIndex();
			if (index != -1) {
				// start editing the row
				m_list.editCellAt(index);
			}
		}
  }




  public MouseInputListener createMouseInputListener() {
	return new MouseInputHandlerExt();
  }


  public class MouseInputHandlerExt extends BasicListUI.MouseInputHandler {

    /* So we can tell whether a press on the single selected row may be an edit request. */
    private boolean m_bPossibleEditRequest;
	private int m_iPressedOnRow;
    /* Repost event to target when EditorComponent is active. */
    private Component m_cmpTarget;

    public void mousePressed(MouseEvent e) {

	 // A press while editing first tries to commit. If the editor refuses, the press is dropped.
	 if (m_list.isEditing() && !m_list.stopCellEditing()) {
	    return;
	 }
      if ((SwingUtilities.isLeftMouseButton(e)) && !e.isShiftDown() && !e.isControlDown()) {
		   int itemRow = convertLocationToIndex(list, e.getPoint());
       if (itemRow != -1) {
		// When editing starts, the press is reposted to the deepest component under the pointer.
		// The basic handler is skipped.
		if (m_list.editCellAt(itemRow, e)) {


        // Find the component that will get forwarded all the events.
          Component editorComponent = m_list.getEditorComponent();
          Point p = SwingUtilities.convertPoint(m_list, e.getPoint(), editorComponent);
          m_cmpTarget = SwingUtilities.getDeepestComponentAt(editorComponent, p.x, p.y);

          // if there is a component then we repostEvent
          if (m_cmpTarget != null)  repostEvent(e);

		  m_list.setSelectedIndex(itemRow);

		  return;
        } else {
          // A plain press on the only selected row may be an edit request. A release on the same
          // row then starts editing.
          m_bPossibleEditRequest = (list.isSelectedIndex(itemRow) &&
											(list.getSelectedIndices().length == 1));
          if (m_bPossibleEditRequest)  m_iPressedOnRow = itemRow;
        }

       } else {
          // Pressing on empty space clears the selection.
          m_list.clearSelection();
       }
      } else if (SwingUtilities.isRightMouseButton(e)) {
        // A right press selects the row under the pointer before the basic handling.
        int itemRow = convertLocationToIndex(list, e.getPoint());
        if (itemRow != -1)
          m_list.setSelectedIndex(itemRow);
        else
          m_list.clearSelection();
      }
      super.mousePressed(e);
    }

    protected void repostEvent(MouseEvent e) {
      MouseEvent e2 = SwingUtilities.convertMouseEvent(m_list, e, m_cmpTarget);
      m_cmpTarget.dispatchEvent(e2);
    }

    public void mouseReleased(MouseEvent e) {

      // now repost semantic events
      if (m_cmpTarget != null) {

        // The release goes to the editor only if it is still editing. Clearing the target returns
        // later releases to normal handling.
        if (m_list.isEditing()) {
          repostEvent(e);
        }
        m_cmpTarget = null;
        return;
      }

      if (m_bPossibleEditRequest) {

		 // turn off possible edit request
        m_bPossibleEditRequest = false;

        if (!e.isConsumed() &&
            (SwingUtilities.isLeftMouseButton(e)) &&
            list.isEnabled() ) {

          // get the index
          int itemRow = locationToIndex(list, e.getPoint());
          if (itemRow == m_iPressedOnRow) {
			m_list.editCellAt(itemRow);
			return;
          }

        }

      }

      super.mouseReleased(e);

    }

  }

}
