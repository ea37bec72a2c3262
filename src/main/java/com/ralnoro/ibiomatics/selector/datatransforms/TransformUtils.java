/*
 * Keeps a user's open data exploration tables, each under a caller-chosen deID, and forwards every
 * table action to the session's data engine (gdb) using that table's engine table names.
 * setResourceSupervisor must run first, because it fills the registry, session and engine fields
 * that the other methods use. initializeTable or startTableView registers a table; most later
 * calls look it up through de, which throws for an unknown id. Mutating actions set the table's
 * dirty flag, which saveTableView reads and clears when it writes the properties view file, and
 * which startTableView reads back. Drill-down frames are row lists kept inside a table; closeTable
 * or Quit drops the engine tables.
 */
package com.ralnoro.ibiomatics.selector.datatransforms;

import com.ralnoro.ibiomatics.common.CodedMessage;
import com.ralnoro.ibiomatics.common.CodedMessageReturnValue;
import com.ralnoro.ibiomatics.framework.server.ResourceServerAdapter;
import com.ralnoro.ibiomatics.framework.server.ResourceSupervisorInterface;
import com.ralnoro.ibiomatics.registry.RegistryInterface;
import com.ralnoro.ibiomatics.registry.RegistryService;
import com.ralnoro.ibiomatics.selector.datatransforms.gdbdata.IgdbData;
import com.ralnoro.ibiomatics.selector.fileinfo.FileInfo;
import com.ralnoro.ibiomatics.selector.sassession.SASSessionManager;
import com.ralnoro.ibiomatics.selector.sassession.serializable.Column;
import com.ralnoro.ibiomatics.selector.sassession.serializable.TableView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.avalon.framework.logger.ConsoleLogger;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.fop.apps.Driver;
import org.xml.sax.InputSource;

/**
 * The data exploration tables of a user's SAS session. A table is opened under an id (deID) from
 * the data files of a data transform: each file is a domain, loaded into a table of the session's
 * data engine, and the first is the table the user explores. A table view file keeps the files
 * and the settings of a table (sort, excluded rows, labels) as properties.
 */
public class TransformUtils extends ResourceServerAdapter {

    /**
     * Registry branch under which each data transform's options are kept, one key per transform
     * id.
     */
    public static final String TRANSFORMS_BRANCH = "/system/sas/ibiomatics/DE/common/transforms";

    /** The table was saved; its parameter is the path of the view file. */
    public static final int MSG_SAVED = 1;

    /** A view file of that name exists and was not to be overwritten. */
    public static final int MSG_EXISTS = 2;

    /** The table has no view file to save to. */
    public static final int MSG_NO_VIEW_FILE = 3;

    /** Queries applied; the parameters are the computed variables. */
    public static final int MSG_QUERIES = 4;

    /**
     * Shared by every instance; closeTable failures during Quit and a failed session lookup are
     * reported here.
     */
    private static final Log log = LogFactory.getLog(TransformUtils.class.getName());

    /**
     * Set only by setResourceSupervisor; it resolves FileInfo objects to local paths, gives
     * library paths and holds the format search path.
     */
    private SASSessionManager sasman = null;

    /**
     * The engine that holds every loaded table; taken from the session manager in
     * setResourceSupervisor.
     */
    private IgdbData gdb = null;

    /**
     * Gives the transform options and the USE34CODE switch.
     */
    private RegistryInterface registry = null;

    /**
     * Open tables by deID; initializeTable adds entries and closeTable removes them, both under
     * the instance lock.
     */
    private final Map tables = new HashMap();

    /**
     * User options keyed by upper-cased name, so "sortby" and "SORTBY" set the same entry; a later
     * value replaces an earlier one.
     */
    private final Map options = new HashMap();

    /**
     * Incremented for every domain loaded and every PDF written, so engine table names and PDF
     * names do not repeat within an instance.
     */
    private int counter = 0;

    /** An open table: its engine table, its domains and its state. */
    private static class DETable {
        /**
         * Id of the data transform the table came from; it may be null, and saveTableView then
         * writes no TRANSFORM property.
         */
        String transformID;
        /**
         * The source files in domain order; files[i] is the file loaded into domains[i].
         */
        FileInfo[] files;
        /**
         * Engine table names parallel to files; index 0 is the table the user explores, the others
         * are drill-down domains.
         */
        String[] domains;
        /**
         * Set only by startTableView; a table opened by initializeTable alone has none, and
         * saveTableView then reports MSG_NO_VIEW_FILE.
         */
        FileInfo viewFile;
        /**
         * True after any change that a saved view would record; saveTableView and startTableView
         * reset it.
         */
        boolean dirty;
        /**
         * Pairs of {column, direction}; saveTableView treats a missing direction as "A".
         */
        String[][] sort;
        /**
         * Names of the computed variables from buildQueries; cleared by unapplyQueries and
         * clearTableSettings.
         */
        String[] queries;
        /**
         * Drill-down frame id mapped to the row numbers that setupDD gave it.
         */
        final Map frames = new HashMap();
    }

    /**
     * The superclass call comes first; the lookups that follow can fail, and then the error is
     * only logged and the fields stay null.
     */
    public void setResourceSupervisor(String userID, ResourceSupervisorInterface resourceSupervisor, String appID) {
        super.setResourceSupervisor(userID, resourceSupervisor, appID);
        try {
            // The registry instance is fetched with an empty name.
            registry = RegistryService.getInstance("");
            sasman = (SASSessionManager) resourceSupervisor.createApplication(userID,
                    SASSessionManager.class.getName(), appID);
            gdb = sasman.getGDBdata();
        } catch (Exception e) {
            log.error("TransformUtils could not reach the SAS session of " + userID, e);
        }
    }

    /**
     * Central lookup for the public methods: an unknown deID becomes an exception rather than a
     * null table.
     */
    private DETable de(String deID) throws Exception {
        DETable t = (DETable) tables.get(deID);
        if (t == null) {
            throw new Exception("There is no table " + deID + ".");
        }
        return t;
    }

    /**
     * The option of the data transform, from the registry; null when it is not set.
     */
    public String getTransformOption(String dataTransformID, String option) throws Exception {
        // For example, transform "T1" and option "X" read the value "X" under TRANSFORMS_BRANCH +
        // "/T1"; a null transform id skips the registry.
        return dataTransformID == null ? null : registry.getValue(TRANSFORMS_BRANCH + "/" + dataTransformID, option);
    }

    /**
     * Whether tables are read through SAS views of the session ("USE34CODE" = "Y" below
     * /system/sas/ibiomatics/DE/common).
     */
    public boolean use34Code() throws Exception {
        // The comparison ignores case, so "y" also counts, and an unset value gives false.
        return "Y".equalsIgnoreCase(registry.getValue("/system/sas/ibiomatics/DE/common", "USE34CODE"));
    }

    /**
     * Keeps the user's options; "SORTBY" (columns separated by blanks) is the sort of new tables.
     */
    public void processOptions(String[][] opts) {
        // Null arrays, null pairs, pairs with fewer than two entries and null names are skipped
        // without error.
        for (int i = 0; opts != null && i < opts.length; i++) {
            if (opts[i] != null && opts[i].length > 1 && opts[i][0] != null) {
                options.put(opts[i][0].toUpperCase(), opts[i][1]);
            }
        }
    }

    /**
     * Unlike de, an unknown or null id yields null instead of throwing.
     */
    public String getDETable(String deID) {
        DETable t = deID == null ? null : (DETable) tables.get(deID);
        return t == null ? null : t.domains[0];
    }

    /**
     * Builds the client view of one engine table: one Column per metadata row, tagged with the
     * "gdb" source, plus the engine's row count. The transform id and files are always the open
     * table's, even when table is another domain.
     */
    private TableView view(String deID, DETable t, String table) throws Exception {
        String[][] md = gdb.getTableMetadata(table);
        Column[] cols = new Column[md.length];
        for (int i = 0; i < md.length; i++) {
            cols[i] = new Column("gdb", md[i]);
        }
        return new TableView(deID, t.transformID, t.files, cols, (long) gdb.getRowCount(table));
    }

    /**
     * Opens the table from the files (or gives the open one back unless refreshView is set).
     * The format catalogs are put on the session's format search path.
     */
    public synchronized CodedMessageReturnValue initializeTable(String deID, String dataTransformID, FileInfo[] files,
            FileInfo[] formatCatalogs, boolean refreshView) throws Exception {
        // Synchronized, so two calls for the same deID cannot both load the files.
        DETable t = (DETable) tables.get(deID);
        if (t == null || refreshView) {
            // A refresh first drops the old engine tables through closeTable, so its domains do
            // not stay loaded under a replaced entry.
            if (t != null) {
                closeTable(deID);
            }
            t = new DETable();
            t.transformID = dataTransformID;
            t.files = files;
            t.domains = new String[files.length];
            for (int i = 0; i < files.length; i++) {
                String path = sasman.getFile(files[i]);
                if (path == null) {
                    throw new Exception("The file " + files[i] + " cannot be had.");
                }
                // Names come from the shared counter; with counter at 4 and three files they are
                // DE5_0, DE6_1 and DE7_2.
                t.domains[i] = "DE" + (++counter) + "_" + i;
                gdb.loadTable(t.domains[i], path);
            }
            // Each catalog's directory is allocated as a library and appended after the current
            // search entries. A catalog whose file cannot be resolved is skipped silently.
            if (formatCatalogs != null && formatCatalogs.length > 0) {
                List search = new ArrayList(Arrays.asList(sasman.getFmtSearch()));
                for (int i = 0; i < formatCatalogs.length; i++) {
                    String path = sasman.getFile(formatCatalogs[i]);
                    if (path != null) {
                        search.add(sasman.allocateLibrary(new File(path).getParent()));
                    }
                }
                sasman.setFmtSearch((String[]) search.toArray(new String[search.size()]));
            }
            // The SORTBY option sorts only the main table, each column ascending; "AGE  SEX" gives
            // {{"AGE","A"},{"SEX","A"}}. An existing table reused without refresh is not resorted.
            String sortBy = (String) options.get("SORTBY");
            if (sortBy != null && sortBy.trim().length() > 0) {
                String[] names = sortBy.trim().split("\\s+");
                t.sort = new String[names.length][];
                for (int i = 0; i < names.length; i++) {
                    t.sort[i] = new String[] { names[i], "A" };
                }
                gdb.sortTable(t.domains[0], t.sort);
            }
            // Registered only after every file has loaded; an exception above leaves the tables
            // map unchanged.
            tables.put(deID, t);
        }
        // No messages are returned, only the view of the main table.
        return new CodedMessageReturnValue(new CodedMessage[0], view(deID, t, t.domains[0]));
    }

    /**
     * Returns null for an unknown id instead of throwing.
     */
    public TableView getTableViewFromLookUp(String deID) throws Exception {
        DETable t = (DETable) tables.get(deID);
        return t == null ? null : view(deID, t, t.domains[0]);
    }

    /**
     * The view file is a java.util.Properties text file, resolved through the session to a local
     * path.
     */
    private Properties readView(FileInfo viewFile) throws Exception {
        String path = sasman.getFile(viewFile);
        if (path == null) {
            throw new Exception("The table view " + viewFile + " cannot be had.");
        }
        Properties p = new Properties();
        // The stream is closed in finally, so a load failure does not leave it open.
        InputStream in = new FileInputStream(path);
        try {
            p.load(in);
        } finally {
            in.close();
        }
        return p;
    }

    /**
     * Reads FILE.0, FILE.1 and so on up to the first missing index, so with FILE.0 and FILE.2 only
     * one file is returned. Each value is treated as a URI of type "Item".
     */
    private static FileInfo[] files(Properties view) {
        List out = new ArrayList();
        for (int i = 0; view.getProperty("FILE." + i) != null; i++) {
            out.add(new FileInfo(view.getProperty("FILE." + i), "Item"));
        }
        return (FileInfo[]) out.toArray(new FileInfo[out.size()]);
    }

    /**
     * The data files that the view file names, by domain id.
     */
    public Hashtable getTableViewDataFiles(FileInfo viewFile) throws Exception {
        // Keys are the domain ids "0", "1" and so on, matching the ids that getDomains and domain
        // use.
        FileInfo[] files = files(readView(viewFile));
        Hashtable out = new Hashtable();
        for (int i = 0; i < files.length; i++) {
            out.put(String.valueOf(i), files[i]);
        }
        return out;
    }

    /**
     * Opens the table that the view file keeps, with its sort, excluded rows and labels.
     */
    public synchronized CodedMessageReturnValue startTableView(String deID, FileInfo viewFile, boolean refreshData)
            throws Exception {
        Properties view = readView(viewFile);
        // refreshView is true here, so any table already open under deID is closed and reloaded
        // from the files the view names. The refreshData argument is not read.
        CodedMessageReturnValue ret = initializeTable(deID, view.getProperty("TRANSFORM"), files(view), null, true);
        DETable t = de(deID);
        t.viewFile = viewFile;
        String table = t.domains[0];
        for (Iterator it = view.keySet().iterator(); it.hasNext();) {
            String key = (String) it.next();
            // Keys look like "LABEL.AGE"; substring(6) removes the six-character "LABEL." prefix
            // to get the column name.
            if (key.startsWith("LABEL.")) {
                gdb.setColumnLabel(table, key.substring(6), view.getProperty(key));
            }
        }
        // EXCLUDED is a comma-separated list of rows passed to the engine as given.
        String excluded = view.getProperty("EXCLUDED", "").trim();
        if (excluded.length() > 0) {
            gdb.excludeRows(table, excluded.split(","));
        }
        // SORT holds comma-separated "column direction" items, so "AGE A,SEX D" becomes
        // {{"AGE","A"},{"SEX","D"}}; saveTableView writes the same form.
        String sort = view.getProperty("SORT", "").trim();
        if (sort.length() > 0) {
            String[] cols = sort.split(",");
            String[][] s = new String[cols.length][];
            for (int i = 0; i < cols.length; i++) {
                s[i] = cols[i].split(" ");
            }
            // sortData marks the table dirty and records the sort, which is why dirty is cleared
            // only after it.
            sortData(deID, s);
        }
        // A freshly opened view counts as unchanged even though its settings were just applied.
        t.dirty = false;
        return new CodedMessageReturnValue(ret.getCodedMessages(), view(deID, t, table));
    }

    /**
     * Writes the table's view file; an existing file is kept unless forceOverwrite is set.
     */
    public synchronized CodedMessageReturnValue saveTableView(String deID, boolean forceOverwrite) throws Exception {
        DETable t = de(deID);
        // The message carries deID as its parameter, with 1 as the second constructor argument.
        if (t.viewFile == null) {
            return new CodedMessageReturnValue(new CodedMessage(MSG_NO_VIEW_FILE, 1, deID));
        }
        // The path is taken from the FileInfo directly, while readView resolves it through the
        // session first.
        File file = new File(t.viewFile.getPath());
        // An existing file is kept only when the table is also clean, so a dirty table is written
        // even without forceOverwrite.
        if (file.exists() && !forceOverwrite && !t.dirty) {
            return new CodedMessageReturnValue(new CodedMessage(MSG_EXISTS, 1, file.getPath()));
        }
        Properties view = new Properties();
        if (t.transformID != null) {
            view.setProperty("TRANSFORM", t.transformID);
        }
        for (int i = 0; i < t.files.length; i++) {
            // Each file is written as its domain URI; files reads these back as "Item" FileInfo
            // objects.
            view.setProperty("FILE." + i, t.files[i].getDomainURI());
        }
        view.setProperty("EXCLUDED", String.join(",", gdb.getExcludedRows(t.domains[0])));
        StringBuffer sort = new StringBuffer();
        for (int i = 0; t.sort != null && i < t.sort.length; i++) {
            // A sort entry with only a column name is written with "A", so {{"AGE"},{"SEX","D"}}
            // becomes "AGE A,SEX D".
            sort.append(i == 0 ? "" : ",").append(t.sort[i][0]).append(' ').append(t.sort[i].length > 1 ? t.sort[i][1] : "A");
        }
        view.setProperty("SORT", sort.toString());
        String[][] md = gdb.getTableMetadata(t.domains[0]);
        for (int i = 0; i < md.length; i++) {
            // One label per column of the main table, from metadata index 1, which startTableView
            // applies back.
            view.setProperty("LABEL." + md[i][0], md[i][1]);
        }
        OutputStream out = new FileOutputStream(file);
        try {
            // Properties.store adds the comment line and escapes keys and values, and load
            // reverses that.
            view.store(out, "data exploration table view");
        } finally {
            out.close();
        }
        t.dirty = false;
        // The result holds the saved path as the MSG_SAVED parameter and no value.
        return new CodedMessageReturnValue(new CodedMessage[] { new CodedMessage(MSG_SAVED, 0, file.getPath()) }, null);
    }

    /**
     * The columns a user may select: the metadata of the table's columns.
     */
    public String[][] getSelectorData(String deID) throws Exception {
        return gdb.getTableMetadata(de(deID).domains[0]);
    }

    /**
     * The computed variables of the type: {name, label, use type}.
     */
    public String[][] getCVSelectorData(String deID, String cvType) throws Exception {
        // Called only so that an unknown deID throws; the variables returned do not depend on the
        // table.
        de(deID);
        return gdb.getComputedVariables(cvType);
    }

    /**
     * The metadata of the named columns (all for null); updateTable builds them first.
     */
    public String[][] getColumnMetadata(String deID, String[] colList, boolean updateTable) throws Exception {
        // Building happens before the metadata is read, so the requested computed variables are
        // already columns when they are looked up.
        if (updateTable && colList != null) {
            buildColumns(deID, colList);
        }
        String[][] md = gdb.getTableMetadata(de(deID).domains[0]);
        if (colList == null) {
            return md;
        }
        // Output follows the order of colList and matches names ignoring case; names without a
        // column are left out and a repeated name is returned twice.
        List out = new ArrayList();
        for (int c = 0; c < colList.length; c++) {
            for (int i = 0; i < md.length; i++) {
                if (md[i][0].equalsIgnoreCase(colList[c])) {
                    out.add(md[i]);
                }
            }
        }
        return (String[][]) out.toArray(new String[out.size()][]);
    }

    /**
     * Adds the named computed variables that the table does not hold yet as columns.
     */
    public void buildColumns(String deID, String[] colList) throws Exception {
        String table = de(deID).domains[0];
        // A null type is passed to fetch the computed variables of every type.
        String[][] cvs = gdb.getComputedVariables(null);
        for (int c = 0; colList != null && c < colList.length; c++) {
            for (int i = 0; i < cvs.length; i++) {
                if (cvs[i][0].equalsIgnoreCase(colList[c])) {
                    // The variable's own spelling from the engine is used and " " is passed as the
                    // column to insert after.
                    gdb.addComputedColumn(table, cvs[i][0], " ");
                }
            }
        }
    }

    /**
     * The new sort replaces the old one both in the engine and in the record that saveTableView
     * writes.
     */
    public void sortData(String deID, String[][] colList) throws Exception {
        DETable t = de(deID);
        gdb.sortTable(t.domains[0], colList);
        t.sort = colList;
        t.dirty = true;
    }

    public String[][] expandColumn(String deID, String colName) throws Exception {
        DETable t = de(deID);
        t.dirty = true;
        return gdb.expandColumn(t.domains[0], colName);
    }

    public String[][] unexpandColumn(String deID, String colName) throws Exception {
        DETable t = de(deID);
        t.dirty = true;
        return gdb.unexpandColumn(t.domains[0], colName);
    }

    /**
     * A name with a dot is "libref.member"; without one the WORK library is used. "MYLIB.Results"
     * becomes results.csv in MYLIB's path, and "Out" becomes out.csv in WORK's path.
     */
    private String datasetPath(String dsName, boolean replace) throws Exception {
        int dot = dsName.indexOf('.');
        String libref = dot == -1 ? "WORK" : dsName.substring(0, dot);
        File file = new File(sasman.getLibraryPath(libref), (dot == -1 ? dsName : dsName.substring(dot + 1)).toLowerCase() + ".csv");
        if (file.exists() && !replace) {
            throw new Exception("The data set " + dsName + " exists.");
        }
        return file.getPath();
    }

    /**
     * Writes the columns of the rows the table shows to a data set of the session and returns its
     * name; the label is the data set's label.
     */
    public String getDataTable(String deID, String[] colList, String dsName, String dsLabel, boolean replaceDS)
            throws Exception {
        // dsLabel is not passed on; null is given for the rows argument.
        gdb.writeTable(de(deID).domains[0], colList, null, datasetPath(dsName, replaceDS));
        // The returned name is upper-cased, for example "mylib.out" gives "MYLIB.OUT".
        return dsName.toUpperCase();
    }

    /**
     * Writes the columns of the rows the table shows to a file of the type, named rootName, in the
     * WORK library, and returns its path.
     */
    public String getDataFile(String deID, String fileType, String[] colList, String rootName, boolean replaceDS,
            String[][] parms) throws Exception {
        // The extension is the lower-cased file type, so type "CSV" with root "x" gives x.csv in
        // WORK. parms is not read.
        File file = new File(sasman.getLibraryPath("WORK"), rootName + "." + fileType.toLowerCase());
        if (file.exists() && !replaceDS) {
            throw new Exception("The file " + file.getPath() + " exists.");
        }
        gdb.writeTable(de(deID).domains[0], colList, null, file.getPath());
        return file.getPath();
    }

    /**
     * "&" is replaced first; otherwise the "&" inside "&lt;" and "&gt;" would be escaped again.
     * Quotes are left as they are, which is enough for element text.
     */
    private static String xml(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /**
     * The columns of the rows the table shows, as a PDF table with the header above and the
     * footer below it, in the WORK library.
     */
    public FileInfo getPdfFile(String deID, String[] colList, String header, String footer) throws Exception {
        String table = de(deID).domains[0];
        // With a null colList all columns are used, in metadata order; otherwise the requested
        // order.
        String[][] md = getColumnMetadata(deID, colList, false);
        long n = (long) gdb.getRowCount(table);
        String[] cols = new String[md.length];
        // Landscape A4 page of 29.7 by 21 cm with a 1 cm margin, which leaves 27 cm of width for
        // the table.
        StringBuffer fo = new StringBuffer("<?xml version=\"1.0\"?><fo:root xmlns:fo=\"http://www.w3.org/1999/XSL/Format\">"
                + "<fo:layout-master-set><fo:simple-page-master master-name=\"p\" page-width=\"29.7cm\" page-height=\"21cm\""
                + " margin=\"1cm\"><fo:region-body/></fo:simple-page-master></fo:layout-master-set>"
                + "<fo:page-sequence master-reference=\"p\"><fo:flow flow-name=\"xsl-region-body\" font-size=\"8pt\">");
        fo.append("<fo:block font-weight=\"bold\">").append(xml(header)).append("</fo:block><fo:table>");
        for (int i = 0; i < md.length; i++) {
            cols[i] = md[i][0];
            // Width is split evenly; four columns get 6.75cm each. Math.max avoids dividing by
            // zero when there are no columns.
            fo.append("<fo:table-column column-width=\"").append(27.0 / Math.max(1, md.length)).append("cm\"/>");
        }
        fo.append("<fo:table-body><fo:table-row>");
        for (int i = 0; i < md.length; i++) {
            fo.append("<fo:table-cell><fo:block font-weight=\"bold\">").append(xml(md[i][1])).append("</fo:block></fo:table-cell>");
        }
        fo.append("</fo:table-row>");
        // Row numbers 1 to n, as doubles, select every row the engine reports for the table.
        double[] rows = new double[(int) n];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = i + 1;
        }
        String[][] data = gdb.getRowData(table, rows, cols);
        for (int r = 0; r < data.length; r++) {
            fo.append("<fo:table-row>");
            // Cells start at index 1, so the first cell of each returned row is not written; the
            // data cells line up with the header only if getRowData puts one extra cell in front.
            for (int c = 1; c < data[r].length; c++) {
                fo.append("<fo:table-cell><fo:block>").append(xml(data[r][c])).append("</fo:block></fo:table-cell>");
            }
            fo.append("</fo:table-row>");
        }
        fo.append("</fo:table-body></fo:table><fo:block>").append(xml(footer)).append("</fo:block></fo:flow></fo:page-sequence></fo:root>");
        // \W removes every non-word character from deID; "my-table 1" with the counter becoming 8
        // gives "_demytable18.pdf".
        File pdf = new File(sasman.getLibraryPath("WORK"), "_de" + deID.replaceAll("\\W", "") + (++counter) + ".pdf");
        OutputStream out = new FileOutputStream(pdf);
        try {
            // The XSL-FO text is rendered to PDF by FOP, with only errors logged to the console;
            // the stream is closed in finally even if rendering fails.
            Driver driver = new Driver(new InputSource(new StringReader(fo.toString())), out);
            driver.setLogger(new ConsoleLogger(ConsoleLogger.LEVEL_ERROR));
            driver.setRenderer(Driver.RENDER_PDF);
            driver.run();
        } finally {
            out.close();
        }
        // The PDF is returned as a local "Item" file on localhost.
        return new FileInfo("LOCAL", "localhost", pdf.getPath(), "Item", null);
    }

    /**
     * Each row of a grouping as one string, its cells separated by tabs.
     */
    public String[] expandVGdata(String[][] values) {
        // A null array gives an empty result; null cells become empty strings, so they come back
        // as "" rather than null from contractVGdata.
        String[] out = new String[values == null ? 0 : values.length];
        for (int i = 0; i < out.length; i++) {
            StringBuffer row = new StringBuffer();
            for (int j = 0; j < values[i].length; j++) {
                row.append(j == 0 ? "" : "\t").append(values[i][j] == null ? "" : values[i][j]);
            }
            out[i] = row.toString();
        }
        return out;
    }

    public String[][] contractVGdata(String[] data) {
        if (data == null) {
            return null;
        }
        String[][] out = new String[data.length][];
        for (int i = 0; i < data.length; i++) {
            // The limit -1 keeps trailing empty cells, so "a\t\t" gives {"a", "", ""} and matches
            // the row that expandVGdata wrote.
            out[i] = data[i].split("\t", -1);
        }
        return out;
    }

    /**
     * Keeps the computed variables ("name,useType") as the queries of the table.
     */
    public CodedMessageReturnValue buildQueries(String deID, String[] cvList) throws Exception {
        DETable t = de(deID);
        String[][] cvs = gdb.getComputedVariables(null);
        List names = new ArrayList();
        for (int c = 0; cvList != null && c < cvList.length; c++) {
            // Only the part before the first comma is the name; "AGEGRP,N" gives "AGEGRP", and the
            // use type is not used.
            String name = cvList[c].split(",")[0].trim();
            boolean known = false;
            for (int i = 0; i < cvs.length && !known; i++) {
                known = cvs[i][0].equalsIgnoreCase(name);
            }
            if (!known) {
                // Every name is checked before the queries are stored, so one unknown name leaves
                // the table's queries unchanged.
                throw new Exception("There is no computed variable " + name + ".");
            }
            names.add(name);
        }
        t.queries = (String[]) names.toArray(new String[names.size()]);
        t.dirty = true;
        // The messages carry the query names as parameters, and the value is the main table's
        // current row count as a Long.
        return new CodedMessageReturnValue(new CodedMessage[] { new CodedMessage(MSG_QUERIES, 0, (Object[]) t.queries) },
                Long.valueOf((long) gdb.getRowCount(t.domains[0])));
    }

    /**
     * Keeps the rows that meet the conditions {column, operator, value}, joined by flagRows ("AND"
     * or "OR").
     */
    public void updateTableFilter(String deID, String[][] expList, String flagRows) throws Exception {
        DETable t = de(deID);
        gdb.setFilter(t.domains[0], expList, flagRows);
        t.dirty = true;
    }

    public void setFilterActive(String deID, boolean active) throws Exception {
        // Switching the filter on or off does not mark the table dirty.
        gdb.setFilterActive(de(deID).domains[0], active);
    }

    public void unapplyQueries(String deID) throws Exception {
        DETable t = de(deID);
        t.queries = null;
        // Passing null conditions and null join clears the filter that updateTableFilter set; the
        // dirty flag is not changed here.
        gdb.setFilter(t.domains[0], null, null);
    }

    public boolean createExpressionColumn(String deID, String cvName, String afterColumn) throws Exception {
        DETable t = de(deID);
        t.dirty = true;
        return gdb.addComputedColumn(t.domains[0], cvName, afterColumn);
    }

    /**
     * Adds (or with update fills anew) the column of the groups of fromColumn's values, named
     * after the column and the grouping.
     */
    public String createGroupColumn(String deID, String newLabel, String fromColumn, String groupID, String afterColumn,
            boolean update) throws Exception {
        DETable t = de(deID);
        t.dirty = true;
        // The new column is named from the source column and grouping id, so AGE with group G1
        // gives "AGE_G1".
        return gdb.addGroupColumn(t.domains[0], fromColumn + "_" + groupID, newLabel, fromColumn, groupID, afterColumn,
                update);
    }

    /**
     * {domain id, domain URI of its file, number of rows} for each domain of the table.
     */
    public String[][] getDomains(String deID) throws Exception {
        DETable t = de(deID);
        String[][] out = new String[t.domains.length][];
        for (int i = 0; i < out.length; i++) {
            // Domain ids are array indexes as strings, so "0" is always the main table.
            out[i] = new String[] { String.valueOf(i), t.files[i].getDomainURI(),
                    String.valueOf((long) gdb.getRowCount(t.domains[i])) };
        }
        return out;
    }

    private String domain(DETable t, String domainID) throws Exception {
        // A domain id that is not a number throws NumberFormatException before the range check.
        int i = Integer.parseInt(domainID);
        if (i < 0 || i >= t.domains.length) {
            throw new Exception("There is no domain " + domainID + ".");
        }
        return t.domains[i];
    }

    public TableView getDomainView(String deID, String domainID) throws Exception {
        DETable t = de(deID);
        return view(deID, t, domain(t, domainID));
    }

    public String[][] getSourceColumnMetadata(String deID, String selectionID, String domainID) throws Exception {
        String[][] md = gdb.getTableMetadata(domain(de(deID), domainID));
        if (selectionID == null || selectionID.trim().length() == 0) {
            return md;
        }
        for (int i = 0; i < md.length; i++) {
            if (md[i][0].equalsIgnoreCase(selectionID)) {
                return new String[][] { md[i] };
            }
        }
        return new String[0][];
    }

    /**
     * Removes the entry before dropping its engine tables, so a drop failure still leaves the
     * table unregistered.
     */
    public synchronized void closeTable(String deID) throws Exception {
        DETable t = (DETable) tables.remove(deID);
        if (t == null) {
            throw new Exception("There is no table " + deID + ".");
        }
        for (int i = 0; i < t.domains.length; i++) {
            gdb.dropTable(t.domains[i]);
        }
    }

    public void setDirty(String deID, boolean dirty) throws Exception {
        de(deID).dirty = dirty;
    }

    public boolean isDirty(String deID) throws Exception {
        return de(deID).dirty;
    }

    public void clearTableSettings(String deID) throws Exception {
        DETable t = de(deID);
        // Resets the engine table and forgets the sort and queries; the view file link is kept.
        gdb.resetTable(t.domains[0]);
        t.sort = null;
        t.queries = null;
        t.dirty = true;
    }

    /* drill down: a frame holds rows of the table; a row of it leads to the rows of each other
       domain that have its values in the columns the two share. */

    public void setupDD(String deID, String frameID, String type, String[] rows, String value, String colName)
            throws Exception {
        // The rows are copied so that later changes to the caller's array do not change the frame;
        // type, value and colName are not stored.
        de(deID).frames.put(frameID, rows.clone());
    }

    private String[] frameRow(DETable t, String frameID, String rowNum) throws Exception {
        String[] rows = (String[]) t.frames.get(frameID);
        // Each drill-down call checks that rowNum was one of the frame's rows; an unknown frame id
        // throws the same way.
        if (rows == null || !Arrays.asList(rows).contains(rowNum)) {
            throw new Exception("The drill down " + frameID + " has no row " + rowNum + ".");
        }
        return rows;
    }

    /** The columns that the table and the domain share. */
    private String[] sharedColumns(DETable t, String domainTable) throws Exception {
        // Names are compared ignoring case, and the domain's spelling is returned; a repeated
        // match adds the name again.
        String[][] mine = gdb.getTableMetadata(t.domains[0]);
        String[][] theirs = gdb.getTableMetadata(domainTable);
        List out = new ArrayList();
        for (int i = 0; i < mine.length; i++) {
            for (int j = 0; j < theirs.length; j++) {
                if (mine[i][0].equalsIgnoreCase(theirs[j][0])) {
                    out.add(theirs[j][0]);
                }
            }
        }
        return (String[]) out.toArray(new String[out.size()]);
    }

    /**
     * Finds the main-table row whose first cell equals rowNum, reads its values in the shared
     * columns, and asks the engine for the domain's rows with those values. No shared columns or
     * no such row gives an empty array.
     */
    private String[] matchingRows(DETable t, String rowNum, String domainTable) throws Exception {
        String[] keys = sharedColumns(t, domainTable);
        if (keys.length == 0) {
            return new String[0];
        }
        // Fetches every row of the main table, from row 1 to the row count, to look up a single
        // row.
        String[][] all = gdb.getData(t.domains[0], 1, (long) gdb.getRowCount(t.domains[0]));
        String[] row = null;
        for (int i = 0; i < all.length && row == null; i++) {
            row = all[i][0].equals(rowNum) ? all[i] : null;
        }
        if (row == null) {
            return new String[0];
        }
        String[][] md = gdb.getTableMetadata(t.domains[0]);
        String[] values = new String[keys.length];
        for (int k = 0; k < keys.length; k++) {
            for (int i = 0; i < md.length; i++) {
                if (md[i][0].equalsIgnoreCase(keys[k])) {
                    // Uses metadata index i + 1, because the first cell of each fetched row holds
                    // the row number.
                    values[k] = row[i + 1];
                }
            }
        }
        return gdb.findRows(domainTable, keys, values);
    }

    /**
     * {domain id, domain URI, number of rows} of each other domain that holds rows for the row.
     */
    public String[][] getDDrowDomains(String deID, String frameID, String rowNum) throws Exception {
        DETable t = de(deID);
        frameRow(t, frameID, rowNum);
        List out = new ArrayList();
        // Starts at 1, because the main table is the one being drilled from.
        for (int i = 1; i < t.domains.length; i++) {
            String[] rows = matchingRows(t, rowNum, t.domains[i]);
            if (rows.length > 0) {
                // Only domains with at least one matching row are listed, each with its count of
                // matches.
                out.add(new String[] { String.valueOf(i), t.files[i].getDomainURI(), String.valueOf(rows.length) });
            }
        }
        return (String[][]) out.toArray(new String[out.size()][]);
    }

    /**
     * The columns by which the row leads to the domain's rows.
     */
    public String[] getDDrowSelectors(String deID, String frameID, String rowNum, String domainID) throws Exception {
        DETable t = de(deID);
        frameRow(t, frameID, rowNum);
        return sharedColumns(t, domain(t, domainID));
    }

    public String[][] getDDrowData(String deID, String frameID, String rowNum, String domainID) throws Exception {
        DETable t = de(deID);
        frameRow(t, frameID, rowNum);
        String table = domain(t, domainID);
        String[] rows = matchingRows(t, rowNum, table);
        String[][] out = new String[rows.length][];
        String[][] all = gdb.getData(table, 1, (long) gdb.getRowCount(table));
        // Matches are looked up by the first cell of the domain's rows; a match not found there
        // leaves a null entry.
        for (int i = 0; i < rows.length; i++) {
            for (int j = 0; j < all.length; j++) {
                if (all[j][0].equals(rows[i])) {
                    out[i] = all[j];
                }
            }
        }
        return out;
    }

    /**
     * Writes the domain's rows for the row to the data set outDS and returns its name.
     */
    public String getDDdataset(String deID, String frameID, String rowNum, String domainID, String outDS,
            boolean replace) throws Exception {
        DETable t = de(deID);
        frameRow(t, frameID, rowNum);
        String table = domain(t, domainID);
        // Writes every column (null column list), but only the matching rows, to the data set path
        // from datasetPath.
        gdb.writeTable(table, null, matchingRows(t, rowNum, table), datasetPath(outDS, replace));
        return outDS.toUpperCase();
    }

    public void closeDD(String deID, String frameID) throws Exception {
        de(deID).frames.remove(frameID);
    }

    public void Quit() {
        // Iterates over a copy of the keys, because closeTable removes entries from tables while
        // the loop runs; one failure is logged and the others still close.
        for (Iterator it = new ArrayList(tables.keySet()).iterator(); it.hasNext();) {
            try {
                closeTable((String) it.next());
            } catch (Exception e) {
                log.error("closing a table", e);
            }
        }
    }
}
