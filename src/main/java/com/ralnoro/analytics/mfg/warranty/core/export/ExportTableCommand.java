/*
 * Writes a table out as a CSV document and answers with the document's URL. execute checks the
 * export type and gathers the rows as string arrays, laid out by one-based column index for either
 * kind of options. It then picks the columns and their labels and hands everything to write, which
 * calls writeLine once for the labels and once for each row.
 */
package com.ralnoro.analytics.mfg.warranty.core.export;

import com.ralnoro.analytics.mfg.warranty.core.table.DataLibrary;
import com.ralnoro.analytics.mfg.warranty.core.table.TableRows;
import com.ralnoro.analytics.mfg.warranty.coreapi.client.SessionInfo;
import com.ralnoro.analytics.mfg.warranty.coreapi.error.client.WarrantyException;
import com.ralnoro.analytics.mfg.warranty.coreapi.table.client.DefaultRow;
import com.ralnoro.analytics.mfg.warranty.coreapi.table.client.ExportAdhocTableOptions;
import com.ralnoro.analytics.mfg.warranty.coreapi.table.client.ExportPagedTableOptions;
import com.ralnoro.analytics.mfg.warranty.coreapi.table.client.ExportTableOptions;
import com.ralnoro.analytics.mfg.warranty.coreapi.table.client.TableColumnMetadata;
import com.ralnoro.analytics.mfg.warranty.coreapi.table.client.TableExportType;
import com.ralnoro.analytics.mfg.warranty.coreapi.table.client.TableMetadata;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Exports a table to a CSV document in the export directory (system property
 * wrtyanl.exportDirectory, else the temporary directory) and returns the document's URL: under
 * the URL that wrtyanl.exportURL names, where the server serves that directory, else its file
 * URL. The first line holds the column labels. A client table's rows come with the options; a
 * server table's are read from the data library, filtered and sorted as the options say. The
 * columns are those the metadata's column order and visibility lists, in its order, or else all.
 */
public class ExportTableCommand {

    public static final String DIRECTORY_PROPERTY = "wrtyanl.exportDirectory";
    public static final String URL_PROPERTY = "wrtyanl.exportURL";

    private final SessionInfo _sessionInfo;
    private final ExportTableOptions _options;

    public ExportTableCommand(SessionInfo si, ExportTableOptions toExport) {
        _sessionInfo = si;
        _options = toExport;
    }

    public Object execute() throws WarrantyException {
        // Only CSV is supported; any other type fails before any data is read.
        if (!TableExportType.CSV.equals(_options.getExportType())) {
            throw new WarrantyException("Cannot export a table as " + _options.getExportType());
        }
        TableMetadata tm = _options.getTableMeta();
        List columnMeta = tm.getColumnMetadata();
        List<String[]> rows = new ArrayList<String[]>();
        if (_options instanceof ExportAdhocTableOptions) {
            // the values of a client row are in the order of the column metadata
            for (Object row : ((ExportAdhocTableOptions) _options).getRows()) {
                List values = ((DefaultRow) row).getValues();
                String[] line = new String[columnMeta.size()];
                for (int c = 0; c < line.length; c++) {
                    // A null value stays null and is written as an empty cell.
                    line[c] = values.get(c) == null ? null : String.valueOf(values.get(c));
                }
                rows.add(line);
            }
            // Example: metadata with column indexes 3, 1, 2 and a row x, y, z gives the line y, z,
            // x after reindexing, the same layout a server table's rows have.
            int[] byIndex = new int[columnMeta.size()];
            for (int c = 0; c < byIndex.length; c++) {
                byIndex[c] = ((TableColumnMetadata) columnMeta.get(c)).getColumnIndex();
            }
            // as a server table's, the values of a line are by column index from here on
            rows = reindex(rows, byIndex);
        } else {
            ExportPagedTableOptions paged = (ExportPagedTableOptions) _options;
            // Reads the data set named by the table's descriptor; its first line holds the column
            // names and is skipped below.
            List<String[]> lines = DataLibrary.read(tm.getDescriptor().getName());
            rows = TableRows.filter(lines.subList(1, lines.size()), paged.getTableFilter());
            // Sorting happens after filtering, in place on the filtered list.
            TableRows.sort(rows, paged.getSortOrder());
        }

        // When the metadata gives no order, every metadata column is written, in metadata order.
        int[] order = tm.getColumnOrderAndVisibility();
        if (order == null) {
            order = new int[columnMeta.size()];
            for (int c = 0; c < order.length; c++) {
                order[c] = ((TableColumnMetadata) columnMeta.get(c)).getColumnIndex();
            }
        }
        String[] labels = new String[order.length];
        // Each wanted column index is looked up among all metadata columns; when two share an
        // index the later label wins, and an index with no column stops the export.
        for (int c = 0; c < order.length; c++) {
            for (Object o : columnMeta) {
                TableColumnMetadata cm = (TableColumnMetadata) o;
                if (cm.getColumnIndex() == order[c]) {
                    labels[c] = cm.getLabel();
                }
            }
            if (labels[c] == null) {
                throw new WarrantyException("The table has no column " + order[c]);
            }
        }
        return write(tm.getDescriptor().getName(), labels, rows, order);
    }

    /**
     * Builds, for each row, an array as wide as the largest column index and puts value c at
     * position columnIndexes[c] - 1, so that TableRows.value finds it by its one-based index;
     * positions that no column names stay null.
     */
    private static List<String[]> reindex(List<String[]> rows, int[] columnIndexes) {
        int width = 0;
        for (int index : columnIndexes) {
            width = Math.max(width, index);
        }
        List<String[]> result = new ArrayList<String[]>(rows.size());
        for (String[] row : rows) {
            String[] line = new String[width];
            for (int c = 0; c < columnIndexes.length; c++) {
                line[columnIndexes[c] - 1] = row[c];
            }
            result.add(line);
        }
        return result;
    }

    private URL write(String name, String[] labels, List<String[]> rows, int[] order) throws WarrantyException {
        File directory = new File(System.getProperty(DIRECTORY_PROPERTY, System.getProperty("java.io.tmpdir")));
        try {
            // The directory is created when missing, and the temporary file's name starts with the
            // table name and an underscore, so each export gets a new document.
            directory.mkdirs();
            File document = File.createTempFile(name + "_", ".csv", directory);
            try (Writer out = Files.newBufferedWriter(document.toPath(), StandardCharsets.UTF_8)) {
                writeLine(out, labels);
                // Each row is cut down to the ordered columns; a column index past the row's end
                // gives an empty cell.
                for (String[] row : rows) {
                    String[] line = new String[order.length];
                    for (int c = 0; c < order.length; c++) {
                        line[c] = TableRows.value(row, order[c]);
                    }
                    writeLine(out, line);
                }
            }
            String base = System.getProperty(URL_PROPERTY);
            // A slash is added to the base so that the file name is resolved under it; a base
            // ending in a segment such as exports would otherwise have that segment replaced by
            // the file name.
            return base != null ? new URL(new URL(base.endsWith("/") ? base : base + "/"), document.getName())
                    : document.toURI().toURL();
        } catch (IOException e) {
            // I/O failures, including a malformed base URL, become a WarrantyException.
            throw new WarrantyException("Cannot write the export document of " + name, e);
        }
    }

    private static void writeLine(Writer out, String[] values) throws IOException {
        for (int c = 0; c < values.length; c++) {
            String value = values[c] == null ? "" : values[c];
            // Values holding a comma, quote or line feed are quoted with their inner quotes
            // doubled, so a"b is written as "a""b"; each line ends with CR LF.
            if (value.indexOf(',') >= 0 || value.indexOf('"') >= 0 || value.indexOf('\n') >= 0) {
                value = '"' + value.replace("\"", "\"\"") + '"';
            }
            out.write(c > 0 ? "," + value : value);
        }
        out.write("\r\n");
    }
}
