/*
 * Shows an object's extended attributes as a read-only two-column table of name and value. The
 * table is filled once, when the tab is built, and its heading and column titles come from the
 * resource bundle.
 */
package com.ralnoro.wadmin.visuals;

import com.ralnoro.metadata.remote.Extension;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.workspace.WAPropertyTab;

import java.awt.BorderLayout;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * The property tab of the extended attributes of a metadata object (its Extensions): a table of
 * their names and values.
 */
public class WAExtAttrPropertyTab extends WAPropertyTab
{
    private static final long serialVersionUID = 1L;

    public WAExtAttrPropertyTab(Root object) throws RemoteException, MdException
    {
        ResourceBundle rb = ResourceBundle.getBundle("com.ralnoro.wadmin.visuals.Resources");
        DefaultTableModel model = new DefaultTableModel(new Object[] { rb.getString("WAExtAttrPropertyTab.Column.Name.txt"),
            rb.getString("WAExtAttrPropertyTab.Column.Value.txt") }, 0)
        {
            private static final long serialVersionUID = 1L;

            // This always returns false, so the table only displays values and no edit reaches the
            // model.
            public boolean isCellEditable(int row, int column)
            {
                return false;
            }
        };
        for (Iterator it = object.getExtensions().iterator(); it.hasNext();)
        {
            Extension extension = (Extension) it.next();
            // Adds one row per Extension, in the order the collection's iterator returns them.
            model.addRow(new Object[] { extension.getName(), extension.getValue() });
        }
        setLayout(new BorderLayout(4, 4));
        add(new JLabel(rb.getString("WAExtAttrPropertyTab.Attributes.txt")), BorderLayout.NORTH);
        // Placed in a scroll pane, the JTable also shows its column header with the two titles.
        add(new JScrollPane(new JTable(model)), BorderLayout.CENTER);
    }
}
