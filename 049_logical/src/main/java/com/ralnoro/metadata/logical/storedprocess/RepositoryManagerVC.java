package com.ralnoro.metadata.logical.storedprocess;

import com.ralnoro.metadata.logical.visuals.MetadataDialogPanel;
import com.ralnoro.metadata.logical.visuals.UtilGui;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Visual component of repository manager dialog.
 */
abstract class RepositoryManagerVC
    extends MetadataDialogPanel
    implements ListSelectionListener {
    //-- private attributes --//
    private JTable _tableRepositories;
    /**
     * Shared with subclasses. Selected row indexes from the table are used directly as indexes
     * into this model, so the table must stay unsorted and unfiltered.
     */
    protected RepositoryManagerTableModel _repositoryTableModel;
    private JScrollPane _scrRepositories;
    private JButton _buttonAdd;
    private JButton _buttonModify;
    private JButton _buttonDelete;


    //-- ctor --//

    /**
     * Constructor
     */
    RepositoryManagerVC() {
        // initialize internal structure
        _initialize();
        // now layout the widgets
        _layoutWidgets();
    }


    /**
     * Initializes the dialog.
     * 1. Creates the widgets.
     * 2. Creates the listeners and attachs to the widgets.
     */
    protected void _initialize() {
        // Help product and topic used for this dialog's help.
        setHelpProduct("storedprocess");
        setHelpTopic("stp_managescrepwin");

        // source code repository list
        _repositoryTableModel = new RepositoryManagerTableModel();
        _tableRepositories = new JTable(_repositoryTableModel);
        _tableRepositories.setDefaultRenderer(Object.class,
                            new UtilGui.NoHtmlTableCellRenderer());
        _tableRepositories.setToolTipText(RB.getStringResource("COM.Table.Tooltip.txt"));
        // Selection changes drive valueChanged, which keeps the Modify and Delete buttons in step
        // with whether a row is selected.
        _tableRepositories.getSelectionModel().addListSelectionListener(this);
        _tableRepositories.setShowHorizontalLines(false);
        _tableRepositories.setShowVerticalLines(false);
        // Modify and Delete act on getSelectedRow, which reports only one row, so more than one
        // selected row is not allowed.
        _tableRepositories.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        _scrRepositories = new JScrollPane(_tableRepositories);

        // buttons
        _buttonAdd = UtilGui.createButton(RB.getStringResource("COM.Btn.Add0.txt"));
        _buttonAdd.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent event) {
                try {
                    // add a repository and select it in the table
                    SourceCodeRepositoryElementInterface re = doAddRepository();
                    if(re != null) {
                        _repositoryTableModel.addRepository(re);
                        // A full data change clears the JTable selection, so this must come before
                        // setSelection or the new row would end up unselected.
                        _repositoryTableModel.fireTableDataChanged();
                        setSelection(re.getDirectory());
                    }
                } catch(RemoteException e) {
                    UtilGui.displayRemoteException(e);
                }
            }
        });

        _buttonModify = UtilGui.createButton(RB.getStringResource("COM.Btn.Mod0.txt"));
        // Modify and Delete stay disabled until a row is selected and editing is permitted.
        _buttonModify.setEnabled(false);
        _buttonModify.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent event) {
                // Get the selected repository in the table and execute
                // 'doModifyRepository()'.
                int selected = _tableRepositories.getSelectedRow();
                // -1 means no row is selected, so there is nothing to act on.
                if(selected != -1) {
                    // get the associated repository object
                    SourceCodeRepositoryElementInterface rei = _repositoryTableModel.getRepositoryElementAt(selected);
                    try {
                        // The table is refreshed only when the subclass reports a change. The
                        // refresh drops the selection and, unlike Add, does not restore it.
                        if(doModifyRepository(rei)) {
                            _repositoryTableModel.fireTableDataChanged();
                        }
                    } catch(RemoteException e) {
                        UtilGui.displayRemoteException(e);
                    }
                }
            }
        });

        _buttonDelete = UtilGui.createButton(RB.getStringResource("COM.Btn.Del0.txt"));
        _buttonDelete.setEnabled(false);
        _buttonDelete.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent event) {
                // Get the selected repository in the table and execute
                // 'doRemoveRepository()'.
                int selected = _tableRepositories.getSelectedRow();
                if(selected != -1) {
                    // get the associated repository object
                    SourceCodeRepositoryElementInterface rei = _repositoryTableModel.getRepositoryElementAt(selected);
                    try {
                        if(doRemoveRepository(rei)) {
                            // The element is removed by identity rather than by row index, so the
                            // model finds its own position for it.
                            _repositoryTableModel.removeRepository(rei);
                            _repositoryTableModel.fireTableDataChanged();
                            // Button states are recomputed explicitly because no row is selected
                            // after the row is removed.
                            setEnabledStateOfButtons();
                        }
                    } catch(RemoteException e) {
                        UtilGui.displayRemoteException(e);
                    }
                }
            }
        });
    }


    /**
     * Layout the widgets in the dialog.
     */
    protected void _layoutWidgets() {
        setLayout(new GridBagLayout());

        // source code repositories
        _scrRepositories.setPreferredSize(new Dimension(350,200));

        // create panel to hold buttons
        JPanel amrParmButtonsPanel = new JPanel();
        // One row per button, with 5 pixels between rows.
        GridLayout gridLayout = new GridLayout(3,1);
        gridLayout.setVgap(5);
        amrParmButtonsPanel.setLayout(gridLayout);
        amrParmButtonsPanel.add(_buttonAdd);
        amrParmButtonsPanel.add(_buttonModify);
        amrParmButtonsPanel.add(_buttonDelete);

        // add subpanels to dialog
        add(_scrRepositories,
            new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                               GridBagConstraints.BOTH, new Insets(0, 0, 0, 5), 0,0));
        // Column 1 has zero weight and no fill, so the buttons keep their preferred size and the
        // table in column 0 takes all the extra space.
        add(amrParmButtonsPanel,
            new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                               GridBagConstraints.NONE, NEXT_INSETS_IN_TOP_ROW, 0, 0));
    }


    //-- implement ListSelectionListener interface --//

    /**
     * We listen normally for user selection changes from the repository table.
     */
    @Override
    public void valueChanged(ListSelectionEvent e) {
        // ignore this event if the selection has not yet stabilized
        if(e.getValueIsAdjusting()) {
            // Intermediate events fire while the user drags, so buttons are updated once, when the
            // selection settles.
            return;
        }
        setEnabledStateOfButtons();
    }


    // -- helpers --//

    /**
    * If the repository list table has a selected row in it, this method will return
    * it; otherwise, null will be returned.
    */
    protected SourceCodeRepositoryElementInterface getSelection() {
        int selected = _tableRepositories.getSelectedRow();
        // Returns null when no row is selected.
        return (selected == -1) ? null : _repositoryTableModel.getRepositoryElementAt(selected);
    }

    /**
    * Selects the repository row in the table just made the current repository
    * when viewing a properties dialog started from selecting a repository table
    * row.
    * <p>
    * If such a dialog is either 'added' or 'modified' the newly current repository
    * needs to be selected again.
    */
    protected void setSelection(String nameToBeShownSelected) {
        // Returns -1 when no row shows this directory. The current selection is then left
        // unchanged.
        int row = _repositoryTableModel.locateRowFor(nameToBeShownSelected);
        if(row != -1) {
            // With toggle and extend both false, this row replaces any current selection.
            _tableRepositories.changeSelection(row, 0, false, false);
        }
    }

    /**
     * Enables/disables the repository management buttons appropriately based on the
     * current selection of a repository in the repository table.
     */
    private void setEnabledStateOfButtons() {
        try {
            // Enable the repository manipulation buttons based on user perms.
            boolean editingPermitted = isAddEditDeleteEnableable();
            _buttonAdd.setEnabled(editingPermitted);
            boolean enable = (_tableRepositories.getSelectedRow() >= 0) && editingPermitted;
            _buttonModify.setEnabled(enable);
            _buttonDelete.setEnabled(enable);
        } catch(RemoteException e) {
            // If the permission check fails remotely, the buttons keep their previous state.
            UtilGui.displayRemoteException(e);
        }
    }


    //-- abstract methods --//

    protected abstract boolean isAddEditDeleteEnableable() throws RemoteException;
    /**
     * Returns the new element, or null if nothing was added.
     */
    protected abstract SourceCodeRepositoryElementInterface doAddRepository() throws RemoteException;
    /**
     * Returns true when the element changed, so the table is redrawn.
     */
    protected abstract boolean doModifyRepository(SourceCodeRepositoryElementInterface repositoryElement) throws RemoteException;
    /**
     * Returns true when the repository was removed, so its row is dropped from the table.
     */
    protected abstract boolean doRemoveRepository(SourceCodeRepositoryElementInterface repositoryElement) throws RemoteException;
}
