/*
 * Shows a metadata object's attributes in a name/value table and writes back only the values that
 * the user changed. A snapshot of the shown values is taken on construction and again after each
 * load or store, and moveDataToStore compares against it. moveDataToView reloads the model and
 * retakes the snapshot. moveDataToStore sends all differing values in a single setAttrs call.
 */
package com.ralnoro.workspace.visuals;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WAdminResource;

import java.awt.BorderLayout;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * The property tab that lists a metadata object's attributes by name and value
 * (WsGenericAttributesModel); the values that the user changes are written back to the object.
 */
public class WsGenericGeneralPropertyTab extends WAPropertyTab
{
    private static final long serialVersionUID = 1L;

    private static final WAdminResource bundle = WAdminResource.getBundle(WsGenericGeneralPropertyTab.class);

    private final CMetadata m_metadata;
    private final WsGenericAttributesModel m_model;
    private final JTable m_table;

    /** The values shown when the tab was filled, by attribute name. */
    private final Map m_shownValues = new HashMap();

    public WsGenericGeneralPropertyTab(CMetadata metadata)
    {
        m_metadata = metadata;
        m_model = new WsGenericAttributesModel(metadata);
        m_table = new JTable(m_model);
        setName(bundle.getString("WsGenericGeneralPropertyTab.Title.txt"));
        setLayout(new BorderLayout());
        add(new JScrollPane(m_table), BorderLayout.CENTER);
        // The snapshot is taken at once, so a store made before any reload compares against what
        // the table first showed.
        keepShownValues();
        m_model.addTableModelListener(new TableModelListener()
        {
            public void tableChanged(TableModelEvent e)
            {
                // Only cell updates made while the tab is listening for changes mark its data
                // changed; other event types are ignored.
                if (e.getType() == TableModelEvent.UPDATE && isListeningForChanges())
                    setDataChanged(true);
            }
        });
    }

    public WsGenericAttributesModel getModel()
    {
        return m_model;
    }

    public void moveDataToView() throws MdException, RemoteException
    {
        m_model.setupModel();
        // Retaken after the reload so that values just read from the object are not counted as
        // user changes.
        keepShownValues();
    }

    /** Writes the changed values to the object's attributes. */
    public void moveDataToStore() throws MdException, RemoteException
    {
        // Ends an open edit so that a value still being typed in a cell reaches the model before
        // it is read.
        if (m_table.isEditing())
            m_table.getCellEditor().stopCellEditing();
        Map changed = new HashMap();
        for (int row = 0; row < m_model.getRowCount(); row++)
        {
            String name = (String) m_model.getValueAt(row, WsGenericAttributesModel.NAME_COL);
            String value = (String) m_model.getValueAt(row, WsGenericAttributesModel.VALUE_COL);
            Object shown = m_shownValues.get(name);
            // Null values are never sent; for example, a value shown as "a" and now "b" yields one
            // attribute for that name, while an unchanged "a" yields none.
            if (value != null && !value.equals(shown))
                changed.put(name, new MdObjectAttribute(name, 1, value));
        }
        // When no value differs, the object is not called at all.
        if (!changed.isEmpty())
            m_metadata.setAttrs(changed);
        // Retaken so that a second store without new edits sends nothing.
        keepShownValues();
    }

    private void keepShownValues()
    {
        m_shownValues.clear();
        // Cleared first so that names of rows that are gone do not linger; a name found on two
        // rows keeps the later row's value.
        for (int row = 0; row < m_model.getRowCount(); row++)
            m_shownValues.put(m_model.getValueAt(row, WsGenericAttributesModel.NAME_COL),
                m_model.getValueAt(row, WsGenericAttributesModel.VALUE_COL));
    }
}
