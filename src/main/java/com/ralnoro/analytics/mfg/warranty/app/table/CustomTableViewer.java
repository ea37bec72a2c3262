package com.ralnoro.analytics.mfg.warranty.app.table;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;

/**
 * A table viewer whose columns come from a column provider; hidden columns have no width. Its
 * input is a list of rows, each a list of values (see DefaultTableLabelProvider).
 */
public class CustomTableViewer extends TableViewer {

    private final ITableColumnProvider _columnProvider;

    public CustomTableViewer(Composite parent, ITableColumnProvider columnProvider) {
        super(parent, SWT.BORDER | SWT.FULL_SELECTION | SWT.MULTI);
        _columnProvider = columnProvider;
        getTable().setHeaderVisible(true);
        for (ColumnInfo info : columnProvider.getColumns()) {
            TableColumn column = new TableColumn(getTable(), SWT.LEFT);
            column.setText(info.getLabel() != null ? info.getLabel() : "");
            column.setMoveable(true);
            if (info.isVisible()) {
                column.pack();
            } else {
                column.setWidth(0);
                column.setResizable(false);
            }
        }
        setContentProvider(ArrayContentProvider.getInstance());
        setLabelProvider(new DefaultTableLabelProvider());
    }

    public ITableColumnProvider getColumnProvider() {
        return _columnProvider;
    }

    public Composite getParent() {
        return getTable().getParent();
    }

    /**
     * @return the rows the viewer shows, in their order
     */
    public List getElements() {
        TableItem[] items = getTable().getItems();
        List elements = new ArrayList(items.length);
        for (TableItem item : items) {
            elements.add(item.getData());
        }
        return elements;
    }

    public int getRowCount() {
        return getTable().getItemCount();
    }
}
