/*
 * Wraps a paged table viewer in a panel for one server table. The constructor reads the proxy's
 * table metadata once and builds one column description for each column metadata entry, in the
 * metadata's order. The viewer then takes its row count from that same metadata.
 */
package com.ralnoro.analytics.mfg.warranty.app.table.paged;

import com.ralnoro.analytics.mfg.warranty.app.table.ColumnInfo;
import com.ralnoro.analytics.mfg.warranty.app.table.DefaultTableColumnProvider;
import com.ralnoro.analytics.mfg.warranty.coreapi.table.client.TableColumnMetadata;
import com.ralnoro.analytics.mfg.warranty.coreapi.table.client.TableMetadata;
import com.ralnoro.analytics.mfg.warranty.coreapi.table.client.TableProxy;

import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;

/**
 * Shows a table held by the server, through its table proxy: the viewer sits in the panel's table
 * area, with a column for each column of the table's metadata.
 */
public class PagedTablePanel extends Composite {

    private final TableProxy _tableProxy;
    private final PagedTableViewer _viewer;

    public PagedTablePanel(Composite parent, TableProxy tableProxy) {
        super(parent, SWT.NONE);
        setLayout(new FillLayout());
        _tableProxy = tableProxy;
        TableMetadata tm = tableProxy.getTableMetadata();
        List columnMeta = tm.getColumnMetadata();
        ColumnInfo[] columns = new ColumnInfo[columnMeta.size()];
        // The metadata position c fills both of the first two arguments, next to the column's
        // label and name.
        for (int c = 0; c < columns.length; c++) {
            TableColumnMetadata cm = (TableColumnMetadata) columnMeta.get(c);
            columns[c] = new ColumnInfo(c, c, cm.getLabel(), cm.getName(), true);
        }
        // Both this panel and the table area use a fill layout, so the viewer takes all of the
        // panel's space.
        Composite tableArea = new Composite(this, SWT.NONE);
        tableArea.setLayout(new FillLayout());
        _viewer = new PagedTableViewer(tableArea, new DefaultTableColumnProvider(columns), tm);
    }

    public TableProxy getTableProxy() {
        return _tableProxy;
    }

    public PagedTableViewer getViewer() {
        return _viewer;
    }
}
