package com.ralnoro.analytics.mfg.warranty.core.table;

import com.ralnoro.analytics.mfg.warranty.coreapi.table.client.ColumnSortOrder;
import com.ralnoro.analytics.mfg.warranty.coreapi.table.client.TableFilter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Filters and sorts the rows of a server table (values by one-based column index).
 */
public class TableRows {

    public static List<String[]> filter(List<String[]> rows, TableFilter filter) {
        List<String[]> kept = new ArrayList<String[]>(rows.size());
        for (String[] row : rows) {
            if (filter == null || filter.getValue().equals(value(row, filter.getColumnIndex()))) {
                kept.add(row);
            }
        }
        return kept;
    }

    /**
     * Sorts in place; values that are both numbers compare as numbers, others as text.
     */
    public static void sort(List<String[]> rows, final ColumnSortOrder order) {
        if (order == null) {
            return;
        }
        Comparator<String[]> byColumn = new Comparator<String[]>() {
            public int compare(String[] a, String[] b) {
                String x = value(a, order.getColumnIndex());
                String y = value(b, order.getColumnIndex());
                try {
                    return new BigDecimal(x.trim()).compareTo(new BigDecimal(y.trim()));
                } catch (NumberFormatException e) {
                    return x.compareTo(y);
                }
            }
        };
        rows.sort(order.isAscending() ? byColumn : byColumn.reversed());
    }

    public static String value(String[] row, int columnIndex) {
        return columnIndex >= 1 && columnIndex <= row.length ? row[columnIndex - 1] : "";
    }
}
