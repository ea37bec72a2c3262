package com.ralnoro.analytics.mfg.warranty.app.table;

import java.util.List;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * Shows rows given as lists of values: the value at a column's index, as text.
 */
public class DefaultTableLabelProvider extends LabelProvider implements ITableLabelProvider {

    public Image getColumnImage(Object element, int columnIndex) {
        return null;
    }

    /**
     * @return the value's text, or null when the row has no value there
     */
    public String getColumnText(Object element, int columnIndex) {
        List values = (List) element;
        Object value = columnIndex < values.size() ? values.get(columnIndex) : null;
        return value != null ? value.toString() : null;
    }
}
