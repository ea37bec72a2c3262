/*
 * Works on rows as string arrays where column index i sits at position i - 1. Both filter and sort
 * read cells through value, which turns an index outside the row into an empty string.
 */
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
            // A null filter keeps every row; otherwise a row stays only when the filter's value
            // equals its cell exactly, as text.
            if (filter == null || filter.getValue().equals(value(row, filter.getColumnIndex()))) {
                kept.add(row);
            }
        }
        return kept;
    }

    /**
     * Sorts in place; numbers compare as numbers and come after text, empty cells included, which
     * compares as text.
     */
    public static void sort(List<String[]> rows, final ColumnSortOrder order) {
        if (order == null) {
            return;
        }
        Comparator<String[]> byColumn = new Comparator<String[]>() {
            public int compare(String[] a, String[] b) {
                String x = value(a, order.getColumnIndex());
                String y = value(b, order.getColumnIndex());
                // Example: 9 and 10 compare as numbers, so 9 comes first; abc against 5 puts abc
                // first, because only one side parses.
                BigDecimal p = number(x);
                BigDecimal q = number(y);
                if (p != null && q != null) {
                    return p.compareTo(q);
                }
                if (p != null || q != null) {
                    return p != null ? 1 : -1;
                }
                return x.compareTo(y);
            }
        };
        // Descending reverses the whole comparison, so numbers then come before text.
        rows.sort(order.isAscending() ? byColumn : byColumn.reversed());
    }

    private static BigDecimal number(String s) {
        try {
            // Surrounding spaces are ignored, so a cell holding 12 between spaces still counts as
            // a number.
            return new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static String value(String[] row, int columnIndex) {
        return columnIndex >= 1 && columnIndex <= row.length ? row[columnIndex - 1] : "";
    }
}
