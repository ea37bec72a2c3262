package com.ralnoro.swing.visuals.tableview;

import javax.swing.table.TableColumnModel;

/**
 * Held columns of a ColumnHeader: a held column moves to the leading or trailing end of the
 * column model, beside the columns held there before.
 */
public class SwingHoldColumnSupport extends HoldSupport
{
    private final ColumnHeader m_header;

    public SwingHoldColumnSupport(ColumnHeader header)
    {
        super(LEADING, TRAILING);
        m_header = header;
    }

    protected boolean isHoldingEnabled()
    {
        return m_header.isHoldingEnabled();
    }

    protected void moveToEdge(int index, boolean bFirst, int iPosition)
    {
        TableColumnModel model = m_header.getColumnModel();
        int count = model.getColumnCount();
        for (int i = 0; i < count; i++)
        {
            if (model.getColumn(i).getModelIndex() == index)
            {
                model.moveColumn(i, bFirst ? iPosition : count - 1 - iPosition);
                return;
            }
        }
    }
}
