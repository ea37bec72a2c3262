package com.ralnoro.workspace;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

import com.ralnoro.metadata.remote.CMetadata;

/**
 * A column whose cells hold metadata objects (CMetadata), such as the property or responsible
 * party behind a row. It is not edited; its cells show the objects' names.
 */
public class WsMetadataTableColumn extends WsAbstractTableColumn
{
    public WsMetadataTableColumn()
    {
        this(0);
    }

    public WsMetadataTableColumn(int iModelIndex)
    {
        this(iModelIndex, "", DEFAULT_WIDTH);
    }

    public WsMetadataTableColumn(int iModelIndex, String sName, int nWidth)
    {
        super(iModelIndex, sName, nWidth);
        setColumnClass(CMetadata.class);
        setEditable(false);
    }

    /** A new row holds no object. */
    public Object createDefaultValue()
    {
        return null;
    }

    /** The objects are not edited in the table. */
    protected TableCellEditor createCellEditor()
    {
        return null;
    }

    protected TableCellRenderer createCellRenderer()
    {
        return new WsDefaultTableCellRenderer()
        {
            private static final long serialVersionUID = 1L;

            public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                    boolean hasFocus, int row, int column)
            {
                super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                setText(getDisplayName(value));
                return this;
            }
        };
    }

    /** The name of a metadata object (its text for other values, "" for none). */
    public static String getDisplayName(Object value)
    {
        if (value == null)
            return "";
        if (value instanceof CMetadata)
        {
            try
            {
                return ((CMetadata) value).getName();
            }
            catch (Exception e)
            {
                return "";
            }
        }
        return value.toString();
    }
}
