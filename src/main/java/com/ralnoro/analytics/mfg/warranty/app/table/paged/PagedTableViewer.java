package com.ralnoro.analytics.mfg.warranty.app.table.paged;

import com.ralnoro.analytics.mfg.warranty.app.table.CustomTableViewer;
import com.ralnoro.analytics.mfg.warranty.app.table.ITableColumnProvider;
import com.ralnoro.analytics.mfg.warranty.coreapi.table.client.TableMetadata;

import org.eclipse.swt.widgets.Composite;

/**
 * The viewer of a table held by the server; its row count is the server table's.
 */
public class PagedTableViewer extends CustomTableViewer {

    private final TableMetadata _tableMetadata;

    public PagedTableViewer(Composite parent, ITableColumnProvider columnProvider, TableMetadata tableMetadata) {
        super(parent, columnProvider);
        _tableMetadata = tableMetadata;
    }

    @Override
    public int getRowCount() {
        return _tableMetadata.getPagination().getTotalRows();
    }
}
