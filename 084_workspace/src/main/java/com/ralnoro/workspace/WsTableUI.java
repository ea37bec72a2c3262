package com.ralnoro.workspace;

import com.ralnoro.swing.visuals.tableview.BasicTableViewUI;
import com.ralnoro.swing.visuals.tableview.NavigationalAction;
import com.ralnoro.swing.visuals.tableview.TableView;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.event.MouseInputListener;
import javax.swing.plaf.ComponentUI;

/**
 *  The UI implementation for WsTable. This class extends BasicTableViewUI to provide
 *  arrow key navigation that does not wrap around the table, enter and delete key
 *  actions, optional block selection by mouse dragging and the ability to press
 *  inside a multiple selection without resetting it.
 */
public class WsTableUI extends BasicTableViewUI
{
    /**
     * Set to true in installDefaults, so block selection by dragging is on once the UI is
     * installed.
     */
    protected boolean m_bMouseBlockSelectionEnabled;
    /**
     * Stays false unless setMultipleSelectionDragEnabled is called, so a press inside a multiple
     * selection normally resets it.
     */
    protected boolean m_bMultipleSelectionDragEnabled;

    /**
     * Each call returns a new instance, so no state is shared between tables.
     */
    public static ComponentUI createUI( JComponent c )
    {
        return new WsTableUI();
    }

    protected MouseInputListener createMouseInputListener()
    {
        return new cMouseInputHandlerExt();
    }

    protected FocusListener createFocusListener()
    {
        return new FocusHandler();
    }

    /**
     * Overridden to add some custom behaviour: the arrow keys do not wrap
     * around the table, and the enter and delete keys are bound to the
     * table's default action and delete key action.
     */
    protected void installKeyboardActions()
    {
        // The base bindings must be installed first so that the entries put below replace the
        // inherited ones under the same keys.
        super.installKeyboardActions();

        ActionMap actionMap = table.getActionMap();

        // The arrow keys are rebound to no-wrap versions with the same step and the flags true,
        // false, true.
        actionMap.put( "selectNextColumnCell", new cNoWrapNavigationalAction( 1, 0, true, false, true ) );
        actionMap.put( "selectPreviousColumnCell", new cNoWrapNavigationalAction( -1, 0, true, false, true ) );
        actionMap.put( "selectNextRowCell", new cNoWrapNavigationalAction( 0, 1, true, false, true ) );
        actionMap.put( "selectPreviousRowCell", new cNoWrapNavigationalAction( 0, -1, true, false, true ) );

        actionMap.put( "delete", new DeleteAction() );
        actionMap.put( "enter", new EnterAction() );

        InputMap inputMap = table.getInputMap();

        // Enter and Delete go to the actions put in the action map above.
        inputMap.put( KeyStroke.getKeyStroke( KeyEvent.VK_ENTER, 0 ), "enter" );

        inputMap.put( KeyStroke.getKeyStroke( KeyEvent.VK_DELETE, 0 ), "delete" );
    }

    protected void installDefaults()
    {
        super.installDefaults();
        // Runs after the base defaults, so this value wins over anything the base class sets.
        m_bMouseBlockSelectionEnabled = true;
    }

    /**
     *  Set the multiple cell selection behavior for a mouse drag operation. True
     *  to turn multiple cell selection with a mouse dragging operation, false to
     *  selectively turn off multiple selection on a JTable.
     *  @param  bEnable  true to make mouse dragging operation meaningful, false to
     *                   disable multiple cell selection with mouse dragging
     *  @see    #isMouseBlockSelectionEnabled()
     */
    public void setMouseBlockSelectionEnabled( boolean bEnable )
    {
        m_bMouseBlockSelectionEnabled = bEnable;
    }

    /**
     *  Return the mouse drag multiple cell selection feature.
     *  @return true if mouse drag selects multiple cell ranges, else false if mouse drag
     *          is meaningless
     *  @see    #setMouseBlockSelectionEnabled(boolean)
     */
    public boolean isMouseBlockSelectionEnabled()
    {
        return m_bMouseBlockSelectionEnabled;
    }

    /**
     *  Set the multiple cell selection dragging of the WsTableUI. True means
     *  that pressing inside a multiple selection keeps the selection so that it
     *  can be dragged.
     *  @param  bEnable  true to keep a multiple selection when it is pressed on, false
     *                   to reset the selection as usual
     *  @see    #isMultipleSelectionDragEnabled()
     */
    public void setMultipleSelectionDragEnabled( boolean bEnable )
    {
        m_bMultipleSelectionDragEnabled = bEnable;
    }

    /**
     *  Return the multiple cell selection dragging flag of the WsTableUI.
     *  @return true if pressing inside a multiple selection keeps the selection, else false
     *  @see    #setMultipleSelectionDragEnabled(boolean)
     */
    public boolean isMultipleSelectionDragEnabled()
    {
        return m_bMultipleSelectionDragEnabled;
    }

    ///////////////////////////////////////////////////////////////////////////////////////

    /**
     * This inner class represents the notification on focus gain or loss to
     * update the shown tables without updating only part of the tables (cell
     * and headers).
     */
    protected class FocusHandler implements FocusListener
    {
        /**
         * Both headers are repainted without a null check, so the table must have a row header and
         * a column header whenever focus changes.
         */
        public void focusGained( FocusEvent event )
        {
            table.repaint();
            table.getRowHeader().repaint();
            table.getColumnHeader().repaint();
        }

        public void focusLost( FocusEvent event )
        {
            table.repaint();
            table.getRowHeader().repaint();
            table.getColumnHeader().repaint();
        }
    }

    /**
     * This inner class represents the enter key press. It runs the table's
     * default action, or moves the selection one cell down if there is none.
     */
    private class EnterAction extends AbstractAction
    {
        private static final long serialVersionUID = 1L;

        public EnterAction()
        {
        }

        public void actionPerformed( ActionEvent event )
        {
            // The owning table must be a WsTable, otherwise the cast throws ClassCastException.
            WsTable table = ( WsTable )WsTableUI.this.table;

            Action action = table.getDefaultAction();

            if( action != null )
            {
                action.actionPerformed( event );
            }
            else
            {
                // This falls back to the no-wrap action installed above, so Enter on the last row
                // does nothing.
                action = table.getActionMap().get( "selectNextRowCell" );
                if( action != null )
                {
                    action.actionPerformed( event );
                }
            }
        }
    }

    /**
     * This action runs the table's delete key action. If there is none, or it
     * is disabled, the delete is simply ignored.
     */
    private class DeleteAction extends AbstractAction
    {
        private static final long serialVersionUID = 1L;

        public void actionPerformed( ActionEvent event )
        {
            WsTable table = ( WsTable )WsTableUI.this.table;

            Action action = table.getDeleteKeyAction();

            // A disabled delete action is ignored, the same as a missing one.
            if( action != null && action.isEnabled() )
            {
                action.actionPerformed( event );
            }
        }
    }

    /**
     * This class represents the no wrap keyboard navigation (meaning that the
     * arrow keys will not wrap around the table).
     */
    protected class cNoWrapNavigationalAction extends NavigationalAction
    {
        private static final long serialVersionUID = 1L;

        public cNoWrapNavigationalAction( int dx, int dy, boolean expand, boolean toggle, boolean extend )
        {
            super( dx, dy, expand, toggle, extend );
        }

        public void actionPerformed( ActionEvent event )
        {
            TableView widget = ( TableView )event.getSource();

            // With a block, row or column selection present, the base behaviour applies unchanged.
            // The no-wrap limits below only apply when moving a single current cell.
            if( ( widget.getCellSelectionEnabled() && widget.getSelectedCellCount() > 1 ) || ( widget.getColumnSelectionAllowed() && widget.getSelectedColumnCount() > 0 ) || ( widget.getRowSelectionAllowed() && widget.getSelectedRowCount() > 0 ) )
            {
                super.actionPerformed( event );
                return;
            }

            int iRowCount = widget.getRowCount();
            int iColumnCount = widget.getColumnCount();
            int iCurRow = widget.getCurrentRow();
            int iCurCol = widget.getCurrentColumn();

            // Left stops only at the very first cell, and right only at the last row's last
            // column. At any other row end the base action still moves the cell.
            if( dx == -1 && dy == 0 && iCurRow == 0 && iCurCol == 0 )
                return;
            if( dx == 1 && dy == 0 && iCurRow == iRowCount - 1 && iCurCol == iColumnCount - 1 )
                return;
            // Up and down stop at the first and last row whatever the current column is.
            if( dx == 0 && dy == 1 && iCurRow == iRowCount - 1 )
                return;
            if( dx == 0 && dy == -1 && iCurRow == 0 )
                return;

            super.actionPerformed( event );
        }
    }

    /**
     * Inner class for mouse handling.
     */
    protected class cMouseInputHandlerExt extends MouseInputHandler
    {
        protected boolean m_bPossibleEditRequest;
        protected int m_iPressedOnColumn;
        protected int m_iPressedOnRow;

        protected cMouseInputHandlerExt()
        {
            super();
        }

        /**
         * This test comes before the enabled check, so a double click runs the default action even
         * when the table is disabled.
         */
        public void mousePressed( MouseEvent event )
        {
            // a double click runs the table's default action, if there is one
            if( event.getClickCount() == 2 )
            {
                Action action = ( ( WsTable )table ).getDefaultAction();
                if( action != null )
                {
                    action.actionPerformed( new ActionEvent( event.getSource(), ActionEvent.ACTION_PERFORMED, "default" ) );
                    return;
                }
            }
            if( !table.isEnabled() )
            {
                return;
            }

            if( SwingUtilities.isLeftMouseButton( event ) )
            {
                Point aPoint = event.getPoint();

                int iRow = table.rowAtPoint( aPoint );
                int iColumn = table.columnAtPoint( aPoint );
                // A left press on the only selected cell arms a click-to-edit. Editing starts on
                // release if the pointer is still on that cell.
                m_bPossibleEditRequest = iColumn != -1 && iRow != -1 &&
                        table.isCellSelected( iRow, iColumn ) &&
                        table.getSelectedCellCount() == 1;
                if( m_bPossibleEditRequest )
                {
                    m_iPressedOnColumn = iColumn;
                    m_iPressedOnRow = iRow;
                }
            }

            // if multiple selection drag is enabled
            if( isMultipleSelectionDragEnabled() && event.getClickCount() == 1 && isMoreThanOneSelected() && !event.isControlDown() && !event.isShiftDown() )
            {
                Point aPoint = event.getPoint();
                if( isPointSelected( aPoint ) )
                {
                    table.requestFocus();
                    return;
                }
            }

            // A press outside the cell area first ends any edit. If the editor refuses to stop,
            // the press is dropped and the selection kept; otherwise the selection is cleared
            // before the base handling.
            if( !table.getCellAreaRect().contains( event.getPoint() ) )
            {
                if( ( ( WsTable )table ).stopCellEditing() )
                    table.clearSelection();
                else
                    return;
            }
            super.mousePressed( event );
        }

        public void mouseDragged( MouseEvent event )
        {
            if( m_bPossibleEditRequest )
            {
                Point aPoint = event.getPoint();
                int iRow = table.rowAtPoint( aPoint );
                int iColumn = table.columnAtPoint( aPoint );
                // Leaving the pressed cell cancels the edit request for good. Moving back onto the
                // cell does not re-arm it.
                if( iColumn != m_iPressedOnColumn || iRow != m_iPressedOnRow )
                    m_bPossibleEditRequest = false;
            }
            // With block selection off, dragging never reaches the base handler, so it does not
            // extend the selection.
            if( m_bMouseBlockSelectionEnabled )
                super.mouseDragged( event );
        }

        public void mouseReleased( MouseEvent event )
        {
            if( m_bPossibleEditRequest )
            {
                // The request is cleared before the checks, so it fires at most once per press.
                m_bPossibleEditRequest = false;
                if( !event.isConsumed() && SwingUtilities.isLeftMouseButton( event ) && table.isEnabled() )
                {
                    Point aPoint = event.getPoint();
                    int iRow = table.rowAtPoint( aPoint );
                    int iColumn = table.columnAtPoint( aPoint );
                    if( iColumn == m_iPressedOnColumn && iRow == m_iPressedOnRow )
                    {
                        table.editCellAt( iRow, iColumn );
                    }
                }
            }

            // when multiple selection drag enabled, send back a press
            if( isMultipleSelectionDragEnabled() && isMoreThanOneSelected() && !event.isControlDown() && !event.isShiftDown() )
            {
                Point aPoint = event.getPoint();
                if( isPointSelected( aPoint ) )
                {
                    // This is the press skipped in mousePressed, rebuilt at the release point with
                    // the same button and click count and no popup trigger. A click without a drag
                    // therefore still ends as a normal selection.
                    super.mousePressed( new MouseEvent( ( Component )event.getSource(), MouseEvent.MOUSE_PRESSED, event.getWhen(), event.getModifiers(), event.getX(), event.getY(), event.getClickCount(), false, event.getButton() ) );
                }
            }
            super.mouseReleased( event );
        }

        protected boolean isMoreThanOneSelected()
        {
            WsTable wsTable = ( WsTable )table;

            // True if there are two or more selected cells, rows or columns.
            return wsTable.getSelectedCellCount() > 1 || wsTable.getSelectedRowCount() > 1 || wsTable.getSelectedColumnCount() > 1;
        }

        protected boolean isPointSelected( Point aPoint )
        {
            WsTable wsTable = ( WsTable )table;

            int iRow = wsTable.rowAtPoint( aPoint );
            int iColumn = wsTable.columnAtPoint( aPoint );
            // rowAtPoint and columnAtPoint give -1 outside the cells, which counts as not
            // selected.
            if( iRow == -1 || iColumn == -1 )
            {
                return false;
            }

            if( wsTable.isCellSelected( iRow, iColumn ) || wsTable.isRowSelected( iRow ) || wsTable.isColumnSelected( iColumn ) )
            {
                return true;
            }

            return false;
        }

    }
}
