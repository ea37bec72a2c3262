/*
 * Exports the table offered by an ISpreadsheetExportable to a CSV document, then opens that
 * document with the program associated with its URL. execute first builds a task on the SWT
 * thread: PagedTableExportTask for paged viewers, CustomTableExportTask for any other viewer. It
 * then asks for confirmation when the row count is large, sets the CSV export type and runs the
 * task. The task exports synchronously on the SWT thread and records either the returned document
 * URL or the exception. execute reads those two results to choose between launching the document
 * and showing an error. Both export paths keep only visible columns, in the viewer's current
 * display order, and hand their options to the application's table factory proxy.
 */
package com.ralnoro.analytics.mfg.warranty.app.command;

import com.ralnoro.analytics.mfg.warranty.app.Const;
import com.ralnoro.analytics.mfg.warranty.app.commons.Message;
import com.ralnoro.analytics.mfg.warranty.app.error.ErrorHandlerFactory;
import com.ralnoro.analytics.mfg.warranty.app.export.ISpreadsheetExportable;
import com.ralnoro.analytics.mfg.warranty.app.table.ColumnInfo;
import com.ralnoro.analytics.mfg.warranty.app.table.CustomTableViewer;
import com.ralnoro.analytics.mfg.warranty.app.table.DefaultTableLabelProvider;
import com.ralnoro.analytics.mfg.warranty.app.table.ITableColumnProvider;
import com.ralnoro.analytics.mfg.warranty.app.table.paged.PagedTablePanel;
import com.ralnoro.analytics.mfg.warranty.app.table.paged.PagedTableViewer;
import com.ralnoro.analytics.mfg.warranty.app.util.AppUtil;
import com.ralnoro.analytics.mfg.warranty.app.util.UserUtil;
import com.ralnoro.analytics.mfg.warranty.coreapi.client.WarrantyAnalysisApplication;
import com.ralnoro.analytics.mfg.warranty.coreapi.dview.client.FreeTextInputFieldValidator;
import com.ralnoro.analytics.mfg.warranty.coreapi.dview.client.InputFieldType;
import com.ralnoro.analytics.mfg.warranty.coreapi.table.client.ColumnSortOrder;
import com.ralnoro.analytics.mfg.warranty.coreapi.table.client.DefaultPagination;
import com.ralnoro.analytics.mfg.warranty.coreapi.table.client.DefaultRow;
import com.ralnoro.analytics.mfg.warranty.coreapi.table.client.DefaultTableColumnMetadata;
import com.ralnoro.analytics.mfg.warranty.coreapi.table.client.DefaultTableMetadata;
import com.ralnoro.analytics.mfg.warranty.coreapi.table.client.ExportAdhocTableDescriptor;
import com.ralnoro.analytics.mfg.warranty.coreapi.table.client.ExportAdhocTableOptions;
import com.ralnoro.analytics.mfg.warranty.coreapi.table.client.ExportPagedTableOptions;
import com.ralnoro.analytics.mfg.warranty.coreapi.table.client.TableColumnMetadata;
import com.ralnoro.analytics.mfg.warranty.coreapi.table.client.TableExportType;
import com.ralnoro.analytics.mfg.warranty.coreapi.table.client.TableFactoryProxy;
import com.ralnoro.analytics.mfg.warranty.coreapi.table.client.TableFilter;
import com.ralnoro.analytics.mfg.warranty.coreapi.table.client.TableMetadata;
import com.ralnoro.analytics.mfg.warranty.coreapi.table.client.TableProxy;
import com.ralnoro.analytics.mfg.warranty.coreapi.util.client.SASUtil;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.swt.program.Program;

public class ExportToSpreadsheetCommand extends ThreadedCommand {

    /**
     * For example, 10000 rows still export without a prompt, while 10001 rows bring up the
     * confirmation dialog in doExport.
     */
    private static final int MAX_ROWS_BEFORE_WARNING = 10000; // maximum before a warning dialog is
                                                              // shown when exporting to CSV

    private ISpreadsheetExportable _exportable;
    /**
     * Assigned by createTask, and doExport reads its row count right afterwards, so execute must
     * call createTask first. After run it holds the document URL or the problem.
     */
    private TableExportTask _taskToRun;

    public ExportToSpreadsheetCommand(ISpreadsheetExportable exportable) {
        _exportable = exportable;
    }

    /**
     * Nothing happens if the user declines the warning. Success needs both a null problem and a
     * non-null URL. If the launch fails, because Program.launch returns false or throws, the
     * formatted message naming the URL is shown, with the exception attached when there is one.
     * Otherwise the message tells a missing URL apart from a URL that came with a problem.
     */
    @Override
    protected void execute() throws Exception {
        createTask();
        if (doExport()) {
            try {
                // Set before run because both doExport implementations copy getExportType into
                // their export options.
                TableExportType exportType = TableExportType.CSV;
                _taskToRun.setExportType(exportType);
                _taskToRun.run();
            } catch (Exception e) {
                // run already stores export failures in getProblem, so this catch covers only
                // exceptions raised outside that capture.
                ErrorHandlerFactory.handleException(e);
            }
            if ((_taskToRun.getProblem() == null) && (_taskToRun.getDocumentURL() != null)) {
                boolean launched = false;
                Exception problem = null;
                try {
                    // open the exported CSV document with its associated program
                    String launchURL = _taskToRun.getDocumentURL().toExternalForm();
                    launched = Program.launch(launchURL);
                } catch (Exception e) {
                    problem = e;
                }
                if (!launched) {
                    String message = AppUtil.format(RB.getStringResource("Export.errorMessage.fmt"),
                            _taskToRun.getDocumentURL());
                    if (problem != null) {
                        Message.showError(message, problem);
                    } else {
                        Message.showError(message);
                    }
                }
            } else {
                String message;
                // A null URL covers a failed export and also an export with no usable columns. The
                // second case returns null without a problem, so showError then receives a null
                // problem.
                if (_taskToRun.getDocumentURL() == null) {
                    message = RB.getStringResource("Export.errorMessageNoURL.txt");
                } else {
                    message = AppUtil.format(RB.getStringResource("Export.errorMessage.fmt"),
                            _taskToRun.getDocumentURL());
                }
                Message.showError(message, _taskToRun.getProblem());
            }
        }
    }

    /**
     * The viewer is read inside runSyncSWT, and doExport reads _taskToRun right after this
     * returns. The row count is captured here and drives the warning. A null table fails the
     * instanceof test and then raises IllegalArgumentException naming the exportable.
     */
    private void createTask() {
        AppUtil.runSyncSWT(new Runnable() {
            public void run() {
                CustomTableViewer table = _exportable.getExportableTable();
                if (table instanceof PagedTableViewer) {
                    _taskToRun = new PagedTableExportTask((PagedTableViewer) table, table.getRowCount());
                } else {
                    if (table == null) {
                        throw new IllegalArgumentException("table is null: " + _exportable);
                    }
                    _taskToRun = new CustomTableExportTask(table, table.getRowCount());
                }
            }
        });
    }

    /**
     * Returns true without asking when the row count is at most MAX_ROWS_BEFORE_WARNING. Above
     * that, the answer to the OK/cancel confirmation decides.
     */
    private boolean doExport() {
        boolean doExport = true;
        if (_taskToRun.getRowCount() > MAX_ROWS_BEFORE_WARNING) {
            String title = RB.getStringResource("ExportWarningDialog.spreadsheet.title.txt");
            String message = RB.getStringResource("ExportWarningDialog.spreadsheet.message.txt");
            String okMessage = RB.getStringResource("ExportWarningDialog.okButton.txt");
            String[] buttonLabels = new String[] { okMessage, Const.CANCEL_LABEL };
            doExport = Message.showConfirmMessage(title, message, buttonLabels,
                    "exportPagedTableShowOnce");
        }
        return doExport;
    }

    /**
     * Base for the two export strategies: subclasses supply the row count and doExport. run stores
     * doExport's return value in _docURL, or its exception in _problem, for the caller to read
     * afterwards. A normal null return leaves both fields null.
     */
    public static abstract class TableExportTask implements Runnable {

        private URL _docURL;
        private Exception _problem;
        private TableExportType _exportType;

        public void setExportType(TableExportType exportType) {
            _exportType = exportType;
        }

        public TableExportType getExportType() {
            return _exportType;
        }

        public URL getDocumentURL() {
            return _docURL;
        }

        public Exception getProblem() {
            return _problem;
        }

        /**
         * doExport runs through runSyncSWT because both implementations read SWT table widgets.
         * Exceptions are captured rather than rethrown, so callers must check getProblem after
         * run.
         */
        public void run() {
            AppUtil.runSyncSWT(new Runnable() {
                public void run() {
                    try {
                        _docURL = doExport();
                    } catch (Exception e) {
                        _problem = e;
                    }
                }
            });
        }

        public abstract int getRowCount();

        protected abstract URL doExport() throws Exception;

        /**
         * Linear search comparing a viewer column label with each metadata label for exact
         * equality. Returns the first match, so duplicate labels resolve to the earliest entry, or
         * null when nothing matches.
         */
        protected TableColumnMetadata getColumnMetadataByLabel(String colLabel, List colMeta) {
            int len = colMeta.size();
            for (int i = 0; i < len; ++i) {
                TableColumnMetadata cm = (TableColumnMetadata) colMeta.get(i);
                if (cm.getLabel().equals(colLabel)) {
                    return cm;
                }
            }
            return null;
        }
    } // end TableExportTask

    /**
     * Exports through the server-side table behind the viewer's PagedTablePanel. It reuses that
     * table's metadata, filter and sort order, so the export follows the same filter and sort as
     * the view.
     */
    private static class PagedTableExportTask extends TableExportTask {

        private PagedTableViewer _table;
        private int _rowCount;

        PagedTableExportTask(PagedTableViewer table, int rowCount) {
            _table = table;
            _rowCount = rowCount;
        }

        @Override
        public int getRowCount() {
            return _rowCount;
        }

        @Override
        public URL doExport() throws Exception {

            // Need to preserve the order of the columns and only include the
            // visible columns and the column order.

            URL docURL = null;
            // Assumes the viewer's control sits two parents below a PagedTablePanel. Any other
            // nesting makes this cast throw ClassCastException, which run records as the problem.
            PagedTablePanel panel = (PagedTablePanel) (_table.getParent().getParent());

            TableProxy tableProxy = panel.getTableProxy();
            TableMetadata tableMeta = tableProxy.getTableMetadata();
            TableFilter tableFilter = tableProxy.getFilter();
            ColumnSortOrder sortOrder = tableProxy.getColumnSortOrder();
            List columnMeta = tableMeta.getColumnMetadata();
            ITableColumnProvider columnProvider = _table.getColumnProvider();
            // getColumnOrder lists creation indices in display order; for example, [2, 0, 1] means
            // the third-created column is shown first. Each index becomes a column id, then a
            // ColumnInfo, then server metadata matched by label.
            int[] colOrder = _table.getTable().getColumnOrder();
            List<TableColumnMetadata> columnOrderAndVisibility = new ArrayList<TableColumnMetadata>(colOrder.length);

            for (int i = 0; i < colOrder.length; ++i) {
                int columnIndex = colOrder[i];
                int id = columnProvider.getColumnId(columnIndex);
                ColumnInfo ci = columnProvider.getColumnInfo(id);
                TableColumnMetadata cm = getColumnMetadataByLabel(ci.getLabel(), columnMeta);

                // Columns hidden in the viewer, or whose label has no server metadata, are
                // dropped, so the exported set can be smaller than colOrder.
                if (cm != null && ci.isVisible()) {
                    columnOrderAndVisibility.add(cm);
                }
            }

            int nVisibleColumns = columnOrderAndVisibility.size();
            if (nVisibleColumns > 0) {
                // Holds server-side column indices in display order. For example, visible columns
                // whose metadata indices are 4 and 1 give [4, 1].
                int[] orderAndVisibility = new int[nVisibleColumns];
                for (int c = 0; c < nVisibleColumns; ++c) {
                    TableColumnMetadata cm = columnOrderAndVisibility.get(c);
                    orderAndVisibility[c] = cm.getColumnIndex();
                }

                ExportPagedTableOptions options = new ExportPagedTableOptions();
                options.setExportType(getExportType());
                options.setTableMeta(tableMeta);
                options.setTableFilter(tableFilter);
                options.setSortOrder(sortOrder);

                TableFactoryProxy factoryProxy = WarrantyAnalysisApplication.getInstance().getTableFactory();

                try {
                    // Only export the visible columns, rather than all columns.
                    // Change the column order and visibility temporarily and
                    // then reset it again.
                    tableMeta.setColumnOrderAndVisibility(orderAndVisibility);
                    docURL = factoryProxy.exportTable(options);
                } finally {
                    // The finally clears the override with null even when exportTable throws. This
                    // way the metadata object taken from the panel's table proxy is not left
                    // restricted to the exported columns.
                    tableMeta.setColumnOrderAndVisibility(null);
                }
            }

            // Stays null when no visible column matched, and in that case run records no problem
            // either.
            return docURL;
        }
    } // end PagedTableExportTask

    /**
     * Exports a non-paged viewer by copying the text its label provider shows for every element
     * into ad hoc rows. Column metadata for visible columns is built along the way.
     */
    private static class CustomTableExportTask extends TableExportTask {

        private CustomTableViewer _table;
        private int _rowCount;

        CustomTableExportTask(CustomTableViewer table, int rowCount) {
            _table = table;
            _rowCount = rowCount;
        }

        @Override
        public int getRowCount() {
            return _rowCount;
        }

        @Override
        public URL doExport() throws Exception {
            ITableColumnProvider columnProvider = _table.getColumnProvider();
            // Requires the viewer's label provider to be a DefaultTableLabelProvider; any other
            // type throws ClassCastException, which run records.
            DefaultTableLabelProvider labelProvider = (DefaultTableLabelProvider) _table.getLabelProvider();
            int[] colOrder = _table.getTable().getColumnOrder();
            // Hidden columns are kept in this list and filtered cell by cell later, so positions
            // in columnInfo match display positions and the slots of columnMeta.
            ArrayList columnInfo = new ArrayList(colOrder.length);

            for (int i = 0; i < colOrder.length; ++i) {
                int columnIndex = colOrder[i];
                int id = columnProvider.getColumnId(columnIndex);
                ColumnInfo ci = columnProvider.getColumnInfo(id);
                columnInfo.add(ci);
            }

            List rowElements = _table.getElements();
            // With no columns at all, nothing is exported and null is returned.
            if (!columnInfo.isEmpty()) {
                int nCols = columnInfo.size();
                DefaultTableColumnMetadata[] columnMeta = new DefaultTableColumnMetadata[nCols];

                int nRows = rowElements.size();
                ArrayList rows = new ArrayList(nRows);

                // Each row's value list holds only visible columns in display order. This matches
                // the order of the non-null columnMeta entries collected after the loop.
                for (int r = 0; r < nRows; ++r) {
                    Object elementData = rowElements.get(r);
                    ArrayList columnValues = new ArrayList(nCols);

                    for (int c = 0; c < nCols; ++c) {
                        ColumnInfo ci = (ColumnInfo) columnInfo.get(c);

                        if (ci.isVisible()) {
                            // Metadata is built lazily on the first row. With zero rows,
                            // columnMeta stays all null and the exported column list is empty.
                            if (columnMeta[c] == null) {
                                // Column ids are shifted by one for the default name and the
                                // metadata index; id 0 becomes 1.
                                int columnIndex = ci.getId() + 1;
                                String name = ci.getNameProperty();
                                String label = ci.getLabel();

                                // get column name based on column name property
                                // or label or index
                                if (name == null || name.length() == 0) {
                                    if (label != null) {
                                        name = AppUtil.convertToBookTitleCapitalization(label, true);
                                    } else {
                                        name = SASUtil.createDefaultColumnName(columnIndex);
                                    }
                                } else {
                                    name = AppUtil.convertToBookTitleCapitalization(name, true);
                                }

                                // The name is checked once more, so a capitalized label or
                                // property that SASUtil.isValidColumnName rejects still falls back
                                // to the index-based default.
                                if (!SASUtil.isValidColumnName(name)) {
                                    name = SASUtil.createDefaultColumnName(columnIndex);
                                }

                                // get column label, truncated to 256 characters
                                if (label == null || label.length() == 0) {
                                    // A missing or empty label takes the final column name.
                                    label = name;
                                } else if (label.length() > 256) {
                                    label = label.substring(0, 256);
                                }

                                FreeTextInputFieldValidator validator = new FreeTextInputFieldValidator(
                                        UserUtil.getUserLocale());
                                // The maximum length starts at the label length and widens below
                                // to the longest cell text. For example, a 5-character label with
                                // values of length 3 and 12 ends at 12.
                                validator.setMaximumLength(label.length());

                                columnMeta[c] = new DefaultTableColumnMetadata(name, label, InputFieldType.FREE_TEXT,
                                        validator, Collections.EMPTY_LIST, false, columnIndex);
                            }

                            // The validator is fetched again on every row because it is the only
                            // place the running maximum width is kept.
                            FreeTextInputFieldValidator validator = (FreeTextInputFieldValidator) columnMeta[c]
                                    .getValidator();
                            String text = labelProvider.getColumnText(elementData, ci.getIndex());
                            // Null text becomes an empty string so the length check and the row
                            // both get a value.
                            if (text == null) {
                                text = "";
                            }
                            columnValues.add(text);

                            if (text.length() > validator.getMaximumLength()) {
                                validator.setMaximumLength(text.length());
                            }
                        }
                    }
                    DefaultRow row = new DefaultRow(null, columnValues);
                    rows.add(row);
                }

                // Null slots belong to hidden columns, or to every column when there were no rows.
                // Skipping them leaves the metadata in the same order as each row's values.
                nCols = columnMeta.length;
                ArrayList columnMetaList = new ArrayList(nCols);

                for (int colIdx = 0; colIdx < nCols; ++colIdx) {
                    DefaultTableColumnMetadata cm = columnMeta[colIdx];
                    if (cm != null) {
                        columnMetaList.add(cm);
                    }
                }

                // Both pagination arguments take the full row count; for example, 250 rows gives
                // (250, 250).
                DefaultPagination pagination = new DefaultPagination(nRows, nRows);
                DefaultTableMetadata tableMeta = new DefaultTableMetadata(new ExportAdhocTableDescriptor(),
                        columnMetaList, pagination);
                ExportAdhocTableOptions options = new ExportAdhocTableOptions();
                options.setExportType(getExportType());
                options.setTableMeta(tableMeta);
                options.setRows(rows);

                TableFactoryProxy proxy = WarrantyAnalysisApplication.getInstance().getTableFactory();
                // Unlike the paged task, the rows themselves travel in the options, and the
                // returned URL goes straight back to run.
                return proxy.exportTable(options);
            }

            return null;
        }
    } // end CustomTableExportTask

} // end class
