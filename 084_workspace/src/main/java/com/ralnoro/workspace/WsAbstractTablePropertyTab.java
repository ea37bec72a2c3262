/*
 * Builds a property tab that shows a model from the subclass's createTableModel in a WsTable, with
 * New and Delete buttons and, optionally, Move Up and Move Down buttons. The constructor runs
 * initialize (actions, then model, then table, then buttons) before layoutWidgets, so every
 * factory method runs while the superclass is being constructed and before subclass field
 * initializers run. doDataExchange(true) fills the store once and then loads the model into the
 * view with change tracking switched off; doDataExchange(false) writes back only when the data has
 * changed. Row drags, remaps and moves set both the changed flag and m_bOrderChanged, which
 * validateData can use to ask whether the new order should be kept.
 */
package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.swing.visuals.tableview.TableRowModelEvent;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.rmi.RemoteException;

import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

public abstract class WsAbstractTablePropertyTab extends WAPropertyTab
{
    /**
     * Resource bundle shared by all instances, used for the tooltip, the save-order prompt and the
     * action labels.
     */
    static private WAdminResource bundle = WAdminResource.getBundle(WsAbstractTablePropertyTab.class);

    /**
     * Passed to createTableModel only once, during construction; setMetadata later replaces this
     * reference but does not rebuild m_mdl.
     */
    protected Root m_oData;
    protected WsAbstractTableModel m_mdl;
    protected WsTable m_tbl;
    protected JScrollPane m_scr;
    protected JButton m_btnNew, m_btnDelete, m_btnMoveUp, m_btnMoveDown;
    protected JPanel m_pnlButtons;
    protected WsAbstractAction m_actNew, m_actDelete, m_actMoveUp, m_actMoveDown;
    protected boolean m_bOrderChanged; // hasn't been saved to store yet
    /**
     * Read only in createButtonsPanel, so changing it after construction does not add or remove
     * the move buttons.
     */
    protected boolean m_bReorderingComponentsVisible;
    /**
     * When false, validateData returns straight after the cell edit is committed, without
     * prompting and without copying row mappings into the model.
     */
    protected boolean m_bWillPromptToSaveNewOrder;

    public WsAbstractTablePropertyTab()
    {
        // A tab with no metadata and no reordering buttons.
        this(null);
    }

    public WsAbstractTablePropertyTab(Root oData)
    {
        this(oData, false);
    }

    public WsAbstractTablePropertyTab(Root oData, boolean bReorderingComponentsVisible)
    {
        super();

        m_oData = oData;
        m_bReorderingComponentsVisible = bReorderingComponentsVisible;
        // The same constructor flag turns on both the move buttons and the save-order prompt; call
        // setWillPromptToSaveNewOrder afterwards to separate them.
        setWillPromptToSaveNewOrder(bReorderingComponentsVisible);

        // Must come before layoutWidgets, which adds m_scr and m_pnlButtons, the components that
        // initialize creates.
        initialize();
        layoutWidgets();

        setHelpTopic("columns_tab");
    }

    protected void initialize()
    {
        // Actions come first because createTable binds m_actDelete to the Delete key and
        // createButtonsPanel wraps all four actions in buttons.
        createActions();

        m_mdl = createTableModel(m_oData);
        m_mdl.addTableModelListener(createTableModelListener());

        createTable(); // after m_mdl added as listener

        createButtonsPanel(); // after m_tbl created
    }

    protected abstract WsAbstractTableModel createTableModel(Root oData);

    protected void createTable()
    {
        m_tbl = new WsTable(m_mdl);

        m_scr = new JScrollPane(m_tbl);
        // 400 by 300 pixels is only a preferred size; the BorderLayout centre can stretch or
        // shrink it.
        m_scr.setPreferredSize(new Dimension(400, 300));

        m_tbl.setToolTipText(bundle.getString("WsAbstractTablePropertyTab.Table.ToolTip.txt"));
        // Uses the undo manager inherited at this point; setWAUndoManager passes a later
        // replacement on to the table.
        m_tbl.setUndoManager(waum);
        m_tbl.setRowHeaderPopupMenuRequestListener(createRowHeaderPopupMenuRequestListener());
        m_tbl.setTablePopupMenuRequestListener(createTablePopupMenuRequestListener());
        m_tbl.setViewportPopupMenuRequestListener(createViewportPopupMenuRequestListener());

        // Selection changes recompute which actions are enabled; the row-model listener on the
        // next line marks reorders as data and order changes.
        m_tbl.getSelectionModel().addListSelectionListener(createTableSelectionListener());
        ((WsDefaultTableRowModel)m_tbl.getRowModel()).addRowModelListener(createTableRowModelListener());

        // The action object serves as its own key in both maps, so pressing Delete while the table
        // has focus runs doDelete.
        m_tbl.getActionMap().put(m_actDelete, m_actDelete);
        m_tbl.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0), m_actDelete);
    }

    /**
     * Possibly implemented in a subclass
     */
    protected void createButtonsPanel()
    {
        // New and Delete show text, while the move actions use the tool-button style.
        m_btnNew = WsUIUtilities.createTextButton(m_actNew);
        m_btnDelete = WsUIUtilities.createTextButton(m_actDelete);
        m_btnMoveUp = WsUIUtilities.createToolButton(m_actMoveUp);
        m_btnMoveDown = WsUIUtilities.createToolButton(m_actMoveDown);

        JPanel pnlLeft = new JPanel(new WsButtonsLayout());
        JPanel pnlRight = new JPanel(new WsButtonsLayout());

        pnlLeft.add(m_btnMoveUp);
        pnlLeft.add(m_btnMoveDown);
        pnlRight.add(m_btnNew);
        pnlRight.add(m_btnDelete);

        m_pnlButtons = new JPanel(new BorderLayout(10, 0));
        // The move buttons always exist, but they are placed only when reordering is visible, and
        // the New/Delete group always sits on the east side.
        if (m_bReorderingComponentsVisible)
        {
            m_pnlButtons.add(pnlLeft, BorderLayout.WEST);
        }
        m_pnlButtons.add(pnlRight, BorderLayout.EAST);
    }

    protected void layoutWidgets()
    {
        // The 5-pixel vertical gap separates the scrolled table from the button row below it.
        setLayout(new BorderLayout(0, 5));

        add(m_scr, BorderLayout.CENTER);
        add(m_pnlButtons, BorderLayout.SOUTH);
    }

    public void setMetadata(Root oData)
    {
        m_oData = oData;
    }

    public Root getMetadata()
    {
        return m_oData;
    }

    public void setWillPromptToSaveNewOrder(boolean bWillPromptToSaveNewOrder)
    {
        m_bWillPromptToSaveNewOrder = bWillPromptToSaveNewOrder;
    }

    public boolean willPromptToSaveNewOrder()
    {
        return m_bWillPromptToSaveNewOrder;
    }

    public void setTableToolTip(String sToolTip)
    {
        m_tbl.setToolTipText(sToolTip);
    }

    public void setNewToolTip(String sToolTip)
    {
        // "ShortDescription" is the Swing Action key whose value buttons and menu items show as
        // their tooltip.
        m_actNew.putValue("ShortDescription", sToolTip);
    }

    public void setDeleteToolTip(String sToolTip)
    {
        m_actDelete.putValue("ShortDescription", sToolTip);
    }

    public void setMoveUpToolTip(String sToolTip)
    {
        m_actMoveUp.putValue("ShortDescription", sToolTip);
    }

    public void setMoveDownToolTip(String sToolTip)
    {
        m_actMoveDown.putValue("ShortDescription", sToolTip);
    }

    /**
     * Returns false to keep the user on the tab. If the reorder prompt is on, a changed order that
     * differs from the original asks Yes/No/Cancel: Yes falls through and records the row
     * mappings, No returns true without recording them, and Cancel or closing the dialog returns
     * false. An unchanged order, or one dragged back to the original, skips the prompt and records
     * the mappings.
     */
    public boolean validateData()
    {
        // Save last edit
        if (!m_tbl.stopCellEditing())
        {
            // The cell editor refused to stop, for example on a value it cannot accept, so the
            // table keeps the edit open.
            return false;
        } 
        else if (!m_bWillPromptToSaveNewOrder)
        {
            return true;
        } 
        else if (m_bOrderChanged && !m_tbl.isOriginalOrder())
        {
            switch (MessageUtil.displayMessage(bundle.getString("WsAbstractTablePropertyTab.SaveOrderMessage.txt"), bundle.getString("WsAbstractTablePropertyTab.SaveOrderTitle.txt"), MessageUtil.WARNING_MESSAGE, MessageUtil.YES_NO_CANCEL_OPTION))
            {
                default:
                // Any result that is not a known option is handled like closing the dialog, which
                // keeps the user on the tab.
                case JOptionPane.CLOSED_OPTION :
                {
                    return false;
                }
                case JOptionPane.YES_OPTION :
                {
                    break;
                }
                case JOptionPane.NO_OPTION :
                {
                    // Answering No keeps the displayed order but leaves the model's row mappings
                    // unchanged, so the reorder is not written.
                    return true;
                }
                case JOptionPane.CANCEL_OPTION :
                {
                    return false;
                }
            }
        }

        // The cast relies on the table using a WsDefaultTableRowModel, the same assumption
        // createTable makes when adding the row-model listener.
        WsDefaultTableRowModel rowModel = (WsDefaultTableRowModel)m_tbl.getRowModel();
        m_mdl.setRowMappings(rowModel.getRowMappings()); // keep for later

        return true;
    }

    public void setStorePopulated(boolean bStorePopulated)
    {
        super.setStorePopulated(bStorePopulated);
        // Only a reset to false is passed on to the model; true is recorded only on the tab.
        if (!bStorePopulated) m_mdl.setStorePopulated(bStorePopulated);
    }

    public void populateStore() throws MdException, RemoteException
    {
        // Guards against filling the store twice; setStorePopulated(false) allows it to be filled
        // again.
        if (isStorePopulated()) return;

        m_mdl.populateStore();
        setStorePopulated(true);
    }

    public void moveDataToView() throws MdException, RemoteException
    {
        // Tracking is switched off while the model loads so that the tableChanged events it raises
        // do not mark the tab as edited.
        setListeningForChanges(false);

        m_mdl.moveDataToModel();
        // Puts the first cell in focus after a load, but only when there is at least one row,
        // since an empty table has no cell 0,0.
        if (m_mdl.getRowCount() > 0)
        {
            m_tbl.selectCell(0, 0);
        }

        setListeningForChanges(true);
    }

    public void moveDataToStore() throws MdException, RemoteException
    {
        // Skips all store writes when nothing was edited, added, deleted or reordered.
        if (!hasDataChanged()) return;

        m_mdl.moveDataToStore();
        // Clears the mappings saved by validateData once they have been written, so a later save
        // does not apply them again.
        m_mdl.setRowMappings(null);
        setDataChanged(false);
        m_bOrderChanged = false;
    }

    /**
     * Always returns true; failures in populating or writing come back as MdException or
     * RemoteException.
     */
    public boolean doDataExchange(boolean bFromStoreToView) throws MdException, RemoteException
    {
        if (bFromStoreToView)
        {
            populateStore();
            moveDataToView();
        } 
        else
        {
            moveDataToStore();
        }

        return true;
    }

    public void updateWorkspaceUIComponents(boolean bActive)
    {
        super.updateWorkspaceUIComponents(bActive);

        // Only New and Delete get the active state; the move actions are not changed here.
        m_actNew.setActive(bActive);
        m_actDelete.setActive(bActive);
    }

    public void setEditable(boolean bEditable)
    {
        super.setEditable(bEditable);

        m_tbl.setEditable(bEditable);
        // Read-only mode also turns off drag reordering and sorting, so the displayed row order
        // cannot change.
        m_tbl.setRowsReorderable(bEditable);
        m_tbl.setSortingEnabled(bEditable);

        updateActions();
    }

    public void saveSettingsAndCleanUp()
    {
        // no-op
    }

    public void setWAUndoManager(WAUndoManager um)
    {
        super.setWAUndoManager(um);
        m_tbl.setUndoManager(um);
    }

    protected void doNew()
    {
        // Routing inserts and deletes through the table's undoable methods lets the undo manager
        // reverse them.
        m_tbl.undoableInsertNewRowAfterLastSelectedRow();
    }

    protected void doDelete()
    {
        m_tbl.undoableDeleteSelectedRows();
    }

    protected ListSelectionListener createTableSelectionListener()
    {
        return new cTableSelectionListener();
    }

    protected class cTableSelectionListener implements ListSelectionListener
    {
        public void valueChanged(ListSelectionEvent e)
        {
            updateActions();
        }
    }

    protected WsTableRowModelListener createTableRowModelListener()
    {
        return new cTableRowModelListener();
    }

    protected class cTableRowModelListener implements WsTableRowModelListener
    {
        public void rowDragged(TableRowModelEvent e)
        {
            setDataChanged(true);
            m_bOrderChanged = true;
        }

        /**
         * Hiding or showing rows is ignored and does not count as a change.
         */
        public void rowsHidden(WsTableRowModelEvent e)
        {
        }

        public void rowsShown(WsTableRowModelEvent e)
        {
        }

        public void rowsRemapped(ChangeEvent e)
        {
            setDataChanged(true);
            m_bOrderChanged = true;
        }
    }

    protected TableModelListener createTableModelListener()
    {
        return new cTableModelListener();
    }

    protected class cTableModelListener implements TableModelListener
    {
        public void tableChanged(TableModelEvent e)
        {
            // Events that arrive while moveDataToView is loading are ignored; all others mark the
            // tab as changed.
            if (isListeningForChanges())
            {
                setDataChanged(true);
            }
        }
    }

    protected WsPopupMenuRequestListener createRowHeaderPopupMenuRequestListener()
    {
        return new cRowHeaderPopupMenuRequestListener();
    }

    public class cRowHeaderPopupMenuRequestListener implements WsPopupMenuRequestListener
    {
        public void popupMenuRequested(MouseEvent e)
        {
            // The menu starts with the table's own row-header items, and a separator is added only
            // when there are items above New and Delete.
            JPopupMenu mnu = m_tbl.createRowHeaderPopupMenu();

            WsUIUtilities.addSpaceIconToPopupMenu(mnu);

            if (mnu.getComponentCount() != 0)
            {
                mnu.addSeparator();
            }
            
            mnu.add(new JMenuItem(m_actNew));
            mnu.add(new JMenuItem(m_actDelete));

            // The menu opens at the mouse position, relative to the component that raised the
            // event.
            mnu.show((Component)e.getSource(), e.getX(), e.getY());
        }
    }

    protected WsPopupMenuRequestListener createTablePopupMenuRequestListener()
    {
        return new cTablePopupMenuRequestListener();
    }

    protected WsPopupMenuRequestListener createViewportPopupMenuRequestListener()
    {
        // The viewport area below the last row gets its own instance of the same listener, so an
        // empty table still offers New.
        return new cTablePopupMenuRequestListener();
    }

    public class cTablePopupMenuRequestListener implements WsPopupMenuRequestListener
    {
        public void popupMenuRequested(MouseEvent e)
        {
            JPopupMenu mnu = new JPopupMenu();
            
            mnu.add(new JMenuItem(m_actNew));
            mnu.add(new JMenuItem(m_actDelete));

            mnu.show((Component)e.getSource(), e.getX(), e.getY());
        }
    }

    protected void createActions()
    {
        m_actNew = createNewAction();
        m_actDelete = createDeleteAction();

        m_actMoveUp = createMoveUpAction();
        m_actMoveDown = createMoveDownAction();
    }

    /**
     * Example: with 5 rows and rows 0 and 2 selected, iLastRow is 4, so Move Up is disabled
     * because row 0 is selected, while Move Down and Delete stay enabled. With nothing selected,
     * Delete and both moves are disabled, and every action is disabled when the tab is not
     * editable.
     */
    protected void updateActions()
    {
        // Rows are taken from the selected cells, so selecting a single cell counts its row as
        // selected.
        int rows[] = m_tbl.getSelectedRowsFromSelectedCells();

        boolean bEditable = isEditable();
        boolean bAnySelected = rows.length > 0;
        boolean bCanMoveUp = bAnySelected;
        boolean bCanMoveDown = bAnySelected;

        int iLastRow = m_tbl.getRowCount() - 1;

        for (int i = 0, length = rows.length; i < length; i++)
        {
            if (rows[i] == 0) bCanMoveUp = false;
            if (rows[i] == iLastRow) bCanMoveDown = false;
        }

        m_actNew.setEnabled(bEditable);
        m_actDelete.setEnabled(bEditable && bAnySelected);

        m_actMoveUp.setEnabled(bEditable && bCanMoveUp);
        m_actMoveDown.setEnabled(bEditable && bCanMoveDown);
    }

    protected WsAbstractAction createNewAction()
    {
        return new cNewAction();
    }

    protected class cNewAction extends WsAbstractAction
    {
        private static final long serialVersionUID = 1L;

        public cNewAction()
        {
            super(bundle, "WsAbstractTablePropertyTab.New", true);
            // Only New and Delete set a menu support id; the move actions have none.
            setMenuSupportId("new");
        }

        public void actionPerformed(ActionEvent e)
        {
            doNew();
        }
    }

    protected WsAbstractAction createDeleteAction()
    {
        return new cDeleteAction();
    }

    protected class cDeleteAction extends WsAbstractAction
    {
        private static final long serialVersionUID = 1L;

        public cDeleteAction()
        {
            super(bundle, "WsAbstractTablePropertyTab.Delete", true);
            setMenuSupportId("delete");
        }

        public void actionPerformed(ActionEvent e)
        {
            doDelete();
        }
    }

    protected WsAbstractAction createMoveUpAction()
    {
        return new cMoveUpAction();
    }

    protected class cMoveUpAction extends WsAbstractAction
    {
        private static final long serialVersionUID = 1L;

        public cMoveUpAction()
        {
            super(bundle, "WsAbstractTablePropertyTab.MoveUp", true);
        }

        public void actionPerformed(ActionEvent e)
        {
            // A step of -1 moves each selected row up one place, and updateActions has already
            // disabled this action when row 0 is selected.
            m_tbl.undoableMoveSelectedRows(-1);
            setDataChanged(true);
            m_bOrderChanged = true;
        }
    }

    protected WsAbstractAction createMoveDownAction()
    {
        return new cMoveDownAction();
    }

    protected class cMoveDownAction extends WsAbstractAction
    {
        private static final long serialVersionUID = 1L;

        public cMoveDownAction()
        {
            super(bundle, "WsAbstractTablePropertyTab.MoveDown", true);
        }

        public void actionPerformed(ActionEvent e)
        {
            // A step of +1 moves each selected row down one place; this action is disabled when
            // the last row is selected.
            m_tbl.undoableMoveSelectedRows(1);
            setDataChanged(true);
            m_bOrderChanged = true;
        }
    }
}
