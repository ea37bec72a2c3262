/*
 * Recomputes a table's metadata from its data set. execute reads the data set, filters its rows
 * with TableRows and describes each named column as free text whose maximum length fits every kept
 * value. The number of kept rows becomes the pagination total.
 */
package com.ralnoro.analytics.mfg.warranty.core.table;

import com.ralnoro.analytics.mfg.warranty.coreapi.client.SessionInfo;
import com.ralnoro.analytics.mfg.warranty.coreapi.dview.client.FreeTextInputFieldValidator;
import com.ralnoro.analytics.mfg.warranty.coreapi.dview.client.InputFieldType;
import com.ralnoro.analytics.mfg.warranty.coreapi.error.client.WarrantyException;
import com.ralnoro.analytics.mfg.warranty.coreapi.table.client.DefaultPagination;
import com.ralnoro.analytics.mfg.warranty.coreapi.table.client.DefaultTableColumnMetadata;
import com.ralnoro.analytics.mfg.warranty.coreapi.table.client.DefaultTableMetadata;
import com.ralnoro.analytics.mfg.warranty.coreapi.table.client.TableFilter;
import com.ralnoro.analytics.mfg.warranty.coreapi.table.client.TableMetadata;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads a table's current metadata from the server's data library: its columns and how many rows
 * it holds (those that pass the filter, when one is given). The page size is kept.
 */
public class FetchTableMetadataCommand {

    private final SessionInfo _sessionInfo;
    private final TableMetadata _tableMetadata;
    private final TableFilter _filter;
    private final int _serverType;

    public FetchTableMetadataCommand(SessionInfo si, TableMetadata tm, TableFilter filter, int serverType) {
        _sessionInfo = si;
        _tableMetadata = tm;
        _filter = filter;
        _serverType = serverType;
    }

    public Object execute() throws WarrantyException {
        List<String[]> lines = DataLibrary.read(_tableMetadata.getDescriptor().getName());
        // DataLibrary.read fails on an empty data set, so the names line is always there.
        String[] names = lines.get(0);
        List<String[]> rows = TableRows.filter(lines.subList(1, lines.size()), _filter);

        List columns = new ArrayList(names.length);
        for (int c = 0; c < names.length; c++) {
            FreeTextInputFieldValidator validator = new FreeTextInputFieldValidator(_sessionInfo.getLocale());
            // The maximum starts at the name's length and grows to the longest kept value; the
            // name part with values A1 and gasket gives 6. Rows shorter than the names line are
            // skipped for the columns they lack.
            int maximumLength = names[c].length();
            for (String[] row : rows) {
                if (c < row.length && row[c].length() > maximumLength) {
                    maximumLength = row[c].length();
                }
            }
            validator.setMaximumLength(maximumLength);
            // The last argument, c + 1, is the one-based column index that TableRows.value and the
            // export read cells by.
            columns.add(new DefaultTableColumnMetadata(names[c], names[c], InputFieldType.FREE_TEXT, validator,
                    Collections.EMPTY_LIST, false, c + 1));
        }
        DefaultPagination pagination = _tableMetadata.getPagination();
        // Without pagination the page size becomes the kept row count, so one page holds them all;
        // the total is always the filtered count.
        int pageSize = pagination != null ? pagination.getPageSize() : rows.size();
        return new DefaultTableMetadata(_tableMetadata.getDescriptor(), columns,
                new DefaultPagination(pageSize, rows.size()));
    }
}
