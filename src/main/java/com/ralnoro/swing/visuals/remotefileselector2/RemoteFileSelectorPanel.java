package com.ralnoro.swing.visuals.remotefileselector2;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableModel;

/**
 * The browsing part of a remote file selector dialog: the location shown above a table of the
 * entries of that location, a button that goes up one level and a field for the name of the entry.
 * Double clicking a folder opens it. Subclasses hold the model of one kind of remote store.
 */
public abstract class RemoteFileSelectorPanel extends JPanel
{
    private static final long serialVersionUID = 1L;

    /** Selection modes, as JFileChooser's. */
    public static final int FILES_ONLY = 0;
    public static final int DIRECTORIES_ONLY = 1;
    public static final int FILES_AND_DIRECTORIES = 2;

    protected JTable m_table;
    protected JTextField m_locationField;
    protected JButton m_upButton;
    protected JTextField m_nameField;
    protected JPanel m_topPanel;
    /** The rows below the table: the name field, and what subclasses add. */
    protected JPanel m_bottomPanel;

    private boolean m_bCancelled = true;
    private boolean m_bMultiSelection;
    private boolean m_bShowDirectoriesOnly;
    private boolean m_bRootFolderSelectable = true;
    private int m_iSelectionMode = FILES_ONLY;

    protected RemoteFileSelectorPanel()
    {
        super(new BorderLayout(4, 4));
        setBorder(BorderFactory.createEmptyBorder(6, 6, 6, 6));
    }

    /** Builds the widgets over the model; subclasses call it at the end of their constructor. */
    protected void buildPanel(TableModel model)
    {
        m_locationField = new JTextField(30);
        m_locationField.setEditable(false);
        m_upButton = new JButton("Up");
        m_upButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                goUp();
                refreshView();
            }
        });
        m_topPanel = new JPanel(new BorderLayout(4, 4));
        m_topPanel.add(new JLabel("Look in:"), BorderLayout.WEST);
        m_topPanel.add(m_locationField, BorderLayout.CENTER);
        m_topPanel.add(m_upButton, BorderLayout.EAST);
        add(m_topPanel, BorderLayout.NORTH);

        m_table = new JTable(model);
        m_table.setShowGrid(false);
        m_table.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        m_table.addMouseListener(new MouseAdapter()
        {
            public void mouseClicked(MouseEvent e)
            {
                if (e.getClickCount() == 2)
                {
                    int row = m_table.rowAtPoint(e.getPoint());
                    if (row >= 0 && isFolderRow(row))
                    {
                        openFolder(row);
                        refreshView();
                    }
                }
            }
        });
        m_table.getSelectionModel().addListSelectionListener(e -> {
            int row = m_table.getSelectedRow();
            if (!e.getValueIsAdjusting() && row >= 0 && m_table.getSelectedRowCount() == 1)
                m_nameField.setText(getRowName(row));
        });
        add(new JScrollPane(m_table), BorderLayout.CENTER);

        m_bottomPanel = new JPanel(new GridLayout(0, 1, 4, 4));
        JPanel nameRow = new JPanel(new BorderLayout(4, 4));
        nameRow.add(new JLabel("Name:"), BorderLayout.WEST);
        m_nameField = new JTextField(30);
        nameRow.add(m_nameField, BorderLayout.CENTER);
        m_bottomPanel.add(nameRow);
        add(m_bottomPanel, BorderLayout.SOUTH);
    }

    /** Shows the current location and whether one can go up from it. */
    public void refreshView()
    {
        if (m_locationField != null)
        {
            m_locationField.setText(getCurrentLocation());
            m_upButton.setEnabled(canGoUp());
        }
    }

    /** The location whose entries are listed. */
    public abstract String getCurrentLocation();

    /** True when the row is a folder (which double click opens). */
    protected abstract boolean isFolderRow(int row);

    /** The name of the entry of a row. */
    protected abstract String getRowName(int row);

    /** Lists the entries of the folder of the row. */
    protected abstract void openFolder(int row);

    /** Lists the entries of the parent of the current location. */
    protected abstract void goUp();

    /** False at the top. */
    protected abstract boolean canGoUp();

    /**
     * The entries picked: the selected rows, or the name typed, or (when folders are picked)
     * the current folder.
     *
     * @param bAbsolute true for full locations, false for the names only
     */
    public abstract List getReturnedInformation(boolean bAbsolute);

    /** The model of the entries. */
    public TableModel getModel()
    {
        return m_table == null ? null : m_table.getModel();
    }

    /** The table of entries. */
    public JTable getTable()
    {
        return m_table;
    }

    /** The rows selected, in the table model's order. */
    protected int[] getSelectedModelRows()
    {
        int[] rows = m_table.getSelectedRows();
        for (int i = 0; i < rows.length; i++)
            rows[i] = m_table.convertRowIndexToModel(rows[i]);
        return rows;
    }

    /** The text of the name field, trimmed. */
    protected String getTypedName()
    {
        return m_nameField == null ? "" : m_nameField.getText().trim();
    }

    public void setTypedName(String name)
    {
        if (m_nameField != null)
            m_nameField.setText(name == null ? "" : name);
    }

    /**
     * True when the picked entries are listed (and not only typed): checked by the dialog when it
     * does not allow selections that do not exist.
     */
    public boolean selectionExists()
    {
        String typed = getTypedName();
        if (m_table.getSelectedRowCount() > 0 && (typed.length() == 0 || typed.equals(getRowName(getSelectedModelRows()[0]))))
            return true;
        if (typed.length() == 0)
            return true;
        for (int row = 0; row < m_table.getModel().getRowCount(); row++)
            if (typed.equals(getRowName(row)))
                return true;
        return false;
    }

    public boolean isCancelled()
    {
        return m_bCancelled;
    }

    public void setCancelled(boolean bCancelled)
    {
        m_bCancelled = bCancelled;
    }

    public boolean isMultiSelectionEnabled()
    {
        return m_bMultiSelection;
    }

    public void setMultiSelectionEnabled(boolean bEnabled)
    {
        m_bMultiSelection = bEnabled;
        if (m_table != null)
            m_table.getSelectionModel().setSelectionMode(bEnabled ? ListSelectionModel.MULTIPLE_INTERVAL_SELECTION
                    : ListSelectionModel.SINGLE_SELECTION);
    }

    public int getSelectionMode()
    {
        return m_iSelectionMode;
    }

    public void setSelectionMode(int mode)
    {
        m_iSelectionMode = mode;
    }

    public boolean isShowDirectoriesOnly()
    {
        return m_bShowDirectoriesOnly;
    }

    public void setShowDirectoriesOnly(boolean bShow)
    {
        m_bShowDirectoriesOnly = bShow;
    }

    public boolean isRootFolderSelectable()
    {
        return m_bRootFolderSelectable;
    }

    public void setRootFolderSelectable(boolean bSelectable)
    {
        m_bRootFolderSelectable = bSelectable;
    }

    /** A list with the one entry, or an empty list for null. */
    protected static List single(Object o)
    {
        List l = new ArrayList();
        if (o != null)
            l.add(o);
        return l;
    }
}
