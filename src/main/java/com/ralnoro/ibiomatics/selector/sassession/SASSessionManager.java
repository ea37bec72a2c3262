/*
 * Opens a workspace connection from registry settings and runs every later call against it, so all
 * other methods fail until startSASSession has run and again after Quit. The librefCount field is
 * shared by the library and temporary folder methods, which are synchronized so that each new name
 * gets its own number. Submitted code writes to the SAS log, which flushLog sends to the debug log
 * or to a file. The dictionary methods build SAS SQL and hand it to query, which runs it on
 * getSQLConnection.
 */
package com.ralnoro.ibiomatics.selector.sassession;

import com.ralnoro.ibiomatics.framework.server.ResourceServerAdapter;
import com.ralnoro.ibiomatics.registry.RegistryInterface;
import com.ralnoro.ibiomatics.registry.RegistryService;
import com.ralnoro.ibiomatics.selector.datatransforms.gdbdata.GdbData;
import com.ralnoro.ibiomatics.selector.datatransforms.gdbdata.IgdbData;
import com.ralnoro.ibiomatics.selector.fileinfo.FileInfo;
import com.ralnoro.iom.SAS.IFileServicePackage.ListFilesMode;
import com.ralnoro.iom.SAS.IFileServicePackage.TypeCategorySeqHolder;
import com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHolder;
import com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHolder;
import com.ralnoro.iom.SAS.ILibref;
import com.ralnoro.iom.SAS.ILibrefPackage.NoMember;
import com.ralnoro.iom.SAS.IOptionServicePackage.DataTypeSeqHolder;
import com.ralnoro.iom.SAS.IOptionServicePackage.GetErrorSeqHolder;
import com.ralnoro.iom.SAS.IOptionServicePackage.SetErrorSeqHolder;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.IWorkspaceHelper;
import com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder;
import com.ralnoro.iom.SASIOMDefs.DateTimeHolder;
import com.ralnoro.iom.SASIOMDefs.DateTimeSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.services.connection.BridgeServer;
import com.ralnoro.services.connection.ConnectionFactoryInterface;
import com.ralnoro.services.connection.ConnectionFactoryManager;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.ManualConnectionFactoryConfiguration;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;

/**
 * The SAS session of a user on the SAS workspace server that the registry names below
 * /system/sas/ibiomatics/Common/SASSession (keys HOST, PORT, CLASSID, USER, PASSWORD; a pool has
 * its own branch below it, with the keys it changes). It talks to the server through the IOM
 * client: code and log through the language service, options through the option service,
 * librefs and folders through the data and file services. The dictionary of its SAS files is read
 * with SAS SQL through getSQLConnection.
 */
public class SASSessionManager extends ResourceServerAdapter implements SASSessionManagerInterface2 {

    public static final String REGISTRY_BRANCH = "/system/sas/ibiomatics/Common/SASSession";

    private static final Log log = LogFactory.getLog(SASSessionManager.class.getName());

    /**
     * Sets the most log lines that one FlushLogLines call asks the server for.
     */
    private static final int LOG_LINES = 10000;

    private ConnectionFactoryInterface factory = null;

    private ConnectionInterface connection = null;

    private IWorkspace workspace = null;

    /**
     * While this is null, flushLog writes the log lines to the debug log and not to a file.
     */
    private String logPath = null;

    private boolean logAppend = false;

    private boolean audit = false;

    /**
     * Counts every library and temporary folder this session has made, so each one gets a new
     * number.
     */
    private int librefCount = 0;

    private IgdbData gdbData = null;

    public synchronized void startSASSession() {
        startSASSession(null);
    }

    public synchronized void startSASSession(String poolName) {
        // A second start does nothing while a workspace is held, so the first connection is kept.
        if (workspace != null) {
            return;
        }
        try {
            RegistryInterface reg = RegistryService.getInstance("");
            String host = setting(reg, poolName, "HOST", "localhost");
            int port = Integer.parseInt(setting(reg, poolName, "PORT", "8591"));
            String classId = setting(reg, poolName, "CLASSID", null);
            factory = ConnectionFactoryManager.getConnectionFactory(
                    new ManualConnectionFactoryConfiguration(new BridgeServer(classId, host, port)));
            // Falls back to userID and an empty password when the registry has no USER or
            // PASSWORD.
            connection = factory.getConnection(setting(reg, poolName, "USER", userID),
                    setting(reg, poolName, "PASSWORD", ""));
            workspace = IWorkspaceHelper.narrow(connection.getObject());
            log.debug("SAS session " + workspace.Name() + " started for " + userID + " on " + host + ":" + port);
        } catch (Exception e) {
            // Failures of the registry, the factory or the connection reach the caller as one
            // unchecked exception.
            throw new IllegalStateException("The SAS session could not be started: " + e.getMessage(), e);
        }
    }

    private static String setting(RegistryInterface reg, String pool, String key, String dflt) throws Exception {
        // Looks first in the pool's branch, then in the common branch, then uses the default: for
        // pool P1 with no HOST under P1 and none in common, the host is localhost.
        String value = pool == null ? null : reg.getValue(REGISTRY_BRANCH + "/" + pool, key);
        if (value == null) {
            value = reg.getValue(REGISTRY_BRANCH, key);
        }
        return value == null ? dflt : value;
    }

    private IWorkspace ws() {
        // Every call into the server goes through this check, so a call before start or after Quit
        // fails clearly.
        if (workspace == null) {
            throw new IllegalStateException("The SAS session is not started.");
        }
        return workspace;
    }

    /**
     * The data engine of this session, on which the data exploration tables live.
     */
    public synchronized IgdbData getGDBdata() throws Exception {
        // Fails here before the data engine is built, so it never holds a session that is not
        // started.
        ws();
        if (gdbData == null) {
            gdbData = new GdbData(this);
        }
        return gdbData;
    }

    public void Quit() {
        // The factory is destroyed only when a connection was made, and an error while doing so is
        // logged so that the fields below are still cleared.
        if (connection != null) {
            connection.close();
            try {
                factory.getAdminInterface().destroy();
            } catch (Exception e) {
                log.error("The connection factory of the SAS session could not be destroyed", e);
            }
        }
        workspace = null;
        connection = null;
    }

    public void submitCode(String code) {
        // With audit on, the full code is logged at info level before it runs.
        if (audit) {
            log.info("SAS code submitted for " + userID + ":\n" + code);
        }
        try {
            ws().LanguageService().Submit(code);
        } catch (GenericError e) {
            throw new IllegalStateException("The SAS session refused the code: " + e.getMessage(), e);
        }
    }

    public synchronized void flushLog() throws IOException {
        StringSeqHolder lines = new StringSeqHolder();
        try {
            ws().LanguageService().FlushLogLines(LOG_LINES, new CarriageControlSeqHolder(), new LineTypeSeqHolder(), lines);
        } catch (GenericError e) {
            throw new IOException("The SAS log could not be read: " + e.getMessage(), e);
        }
        // With no log file set, each line goes to the debug log and the method returns.
        if (logPath == null) {
            for (int i = 0; i < lines.value.length; i++) {
                log.debug("SASLOG: " + lines.value[i]);
            }
            return;
        }
        Writer out = new OutputStreamWriter(new FileOutputStream(logPath, logAppend), StandardCharsets.UTF_8);
        // After the first flush the file is always appended to, so a later flush does not wipe
        // lines that were already written.
        logAppend = true;
        try {
            for (int i = 0; i < lines.value.length; i++) {
                out.write(lines.value[i]);
                out.write('\n');
            }
        } finally {
            out.close();
        }
    }

    public synchronized void directSASLog(String path, boolean append) {
        // Takes effect at the next flushLog, and append decides only whether that first write
        // keeps the file's old content.
        logPath = path;
        logAppend = append;
    }

    public void setAudit(boolean audit) {
        this.audit = audit;
    }

    public void setFmterrOption(String value) throws Exception {
        setOption("FMTERR", "OFF".equalsIgnoreCase(value) ? "NOFMTERR" : "FMTERR");
    }

    public boolean isDBCS() throws Exception {
        return "DBCS".equalsIgnoreCase(getOption("DBCS"));
    }

    public String getSessionEncoding() throws Exception {
        return getOption("ENCODING");
    }

    public char getOSFileSeparator() throws Exception {
        StringSeqHolder info = new StringSeqHolder();
        ws().Utilities().HostSystem().GetInfo(info, new VariableArray2dOfStringHolder());
        // Reads the second host info entry: a value that starts with WIN gives a backslash, and
        // anything else or a shorter array gives a slash.
        return info.value.length > 1 && info.value[1].toUpperCase(Locale.ROOT).startsWith("WIN") ? '\\' : '/';
    }

    private String getOption(String name) throws Exception {
        StringSeqHolder values = new StringSeqHolder();
        ws().Utilities().OptionService().GetOptions(new String[] { name }, new DataTypeSeqHolder(),
                new BooleanSeqHolder(), new BooleanSeqHolder(), values, new LongSeqHolder(), new GetErrorSeqHolder(),
                new StringSeqHolder());
        // Asks for one option and returns the first value the service reports.
        return values.value[0];
    }

    private void setOption(String name, String value) throws Exception {
        LongSeqHolder errors = new LongSeqHolder();
        StringSeqHolder messages = new StringSeqHolder();
        ws().Utilities().OptionService().SetOptions(new String[] { name }, new String[] { value }, errors,
                new SetErrorSeqHolder(), messages);
        // Any error entry turns the first message into an exception, so a refused value is never
        // silently ignored.
        if (errors.value.length > 0) {
            throw new Exception(messages.value[0]);
        }
    }

    public String getFile(FileInfo file) throws Exception {
        // Returns null for a missing file or path, and also when the path does not exist on the
        // machine running this code.
        if (file == null || file.getPath() == null) {
            return null;
        }
        File f = new File(file.getPath());
        return f.exists() ? f.getPath() : null;
    }

    public synchronized String allocateLibrary(String path) throws Exception {
        // Names run DDELIB1, DDELIB2 and so on, and they skip numbers that the temporary folder
        // methods used.
        String libref = "DDELIB" + (++librefCount);
        ws().DataService().AssignLibref(libref, "", path, "");
        return libref;
    }

    public String getLibraryPath(String libref) throws Exception {
        StringSeqHolder paths = new StringSeqHolder();
        ws().DataService().UseLibref(libref).LevelInfo(new boolean[] { true, true, true, true, true }, new StringSeqHolder(),
                new VariableArray2dOfLongHolder(), new LongSeqHolder(), paths, new VariableArray2dOfStringHolder(),
                new VariableArray2dOfStringHolder());
        return paths.value.length == 0 ? null : paths.value[0];
    }

    public synchronized String createNewTempLib() throws Exception {
        // Adds the nanosecond clock in base 36 to the counter, so that folder names made in the
        // same WORK path differ.
        String name = "_dde" + Long.toString(System.nanoTime(), 36) + (++librefCount);
        return ws().FileService().MakeDirectory(getLibraryPath("WORK"), name);
    }

    public synchronized String allocateNewTempLib(String prefix) throws Exception {
        String path = createNewTempLib();
        // Uses the count that createNewTempLib just raised, for example prefix TMP and count 3
        // give TMP3. Since both methods are synchronized, no other call can change the count in
        // between.
        String libref = (prefix == null ? "" : prefix) + librefCount;
        ws().DataService().AssignLibref(libref, "", path, "");
        // The libref is assigned as built but returned in upper case.
        return libref.toUpperCase(Locale.ROOT);
    }

    public void removeTempLib(String libref) throws Exception {
        // Reads the path before the libref is deassigned, since afterwards the libref no longer
        // names it.
        String path = getLibraryPath(libref);
        ws().DataService().DeassignLibref(libref);
        StringSeqHolder files = new StringSeqHolder();
        ws().FileService().ListFiles(path, ListFilesMode.ListFilesModePath, new boolean[0], new StringHolder(), files,
                new StringSeqHolder(), new TypeCategorySeqHolder(), new LongSeqHolder(), new DateTimeSeqHolder(),
                new StringSeqHolder());
        // Deletes each file in the folder except . and .., and then the folder itself, which is
        // empty by then.
        for (int i = 0; i < files.value.length; i++) {
            if (!files.value[i].equals(".") && !files.value[i].equals("..")) {
                ws().FileService().DeleteFile(ws().FileService().FullName(files.value[i], path));
            }
        }
        ws().FileService().DeleteFile(path);
    }

    public String[] getFmtSearch() throws Exception {
        String value = getOption("FMTSEARCH").trim();
        // Strips the parentheses and splits on whitespace, so (WORK LIBRARY) gives {WORK, LIBRARY}
        // and an empty value gives an empty array.
        if (value.startsWith("(") && value.endsWith(")")) {
            value = value.substring(1, value.length() - 1).trim();
        }
        return value.length() == 0 ? new String[0] : value.split("\\s+");
    }

    public String setFmtSearch(String[] entries) throws Exception {
        StringBuffer value = new StringBuffer("(");
        // Builds (A B) from the entries. A null or empty array gives (), which clears the search
        // list.
        for (int i = 0; entries != null && i < entries.length; i++) {
            value.append(i == 0 ? "" : " ").append(entries[i]);
        }
        setOption("FMTSEARCH", value.append(")").toString());
        // Returns the option as the session reports it after the set, not the string that was
        // sent.
        return getOption("FMTSEARCH");
    }

    public boolean attemptCatalogConversion(String catalogPath) throws Exception {
        File cat = new File(catalogPath);
        // Drops the last extension of the file name, so formats.sas7bcat gives the member formats,
        // which is read from a new library on the file's folder.
        String member = cat.getName().replaceFirst("\\.[^.]*$", "");
        String libref = allocateLibrary(cat.getParent());
        // Exports the catalog to a temporary file and imports it back under the same name, then
        // frees the fileref.
        submitCode("filename _ddecnv temp;\nproc cport catalog=" + libref + "." + member + " file=_ddecnv; run;\n"
                + "proc cimport catalog=" + libref + "." + member + " infile=_ddecnv; run;\nfilename _ddecnv clear;\n");
        StringSeqHolder lines = new StringSeqHolder();
        // Flushes the log here to scan it, so these lines never reach the destination that
        // flushLog writes to. Any line starting with ERROR means the conversion failed.
        ws().LanguageService().FlushLogLines(LOG_LINES, new CarriageControlSeqHolder(), new LineTypeSeqHolder(), lines);
        for (int i = 0; i < lines.value.length; i++) {
            if (lines.value[i].startsWith("ERROR")) {
                return false;
            }
        }
        return true;
    }

    /**
     * The IOM client here has no JDBC driver for the session's SAS SQL, so there is none to hand
     * out.
     */
    public Connection getSQLConnection() throws Exception {
        throw new SQLException("The SAS session of " + userID + " serves no SQL connection.");
    }

    private String[][] query(String sql, String[] params) throws Exception {
        // Each parameter is set in upper case, and in each row a null cell becomes empty and other
        // cells are trimmed.
        PreparedStatement stmt = getSQLConnection().prepareStatement(sql);
        try {
            for (int i = 0; params != null && i < params.length; i++) {
                stmt.setString(i + 1, params[i].toUpperCase(Locale.ROOT));
            }
            ResultSet rs = stmt.executeQuery();
            int n = rs.getMetaData().getColumnCount();
            List rows = new ArrayList();
            while (rs.next()) {
                String[] row = new String[n];
                for (int i = 0; i < n; i++) {
                    String v = rs.getString(i + 1);
                    row[i] = v == null ? "" : v.trim();
                }
                rows.add(row);
            }
            return (String[][]) rows.toArray(new String[rows.size()][]);
        } finally {
            stmt.close();
        }
    }

    private static String[] split(String name) {
        int dot = name.indexOf('.');
        // A name with no dot is taken as a WORK member, so ADSL gives {WORK, ADSL} and LIB.ADSL
        // gives {LIB, ADSL}.
        return dot == -1 ? new String[] { "WORK", name } : new String[] { name.substring(0, dot), name.substring(dot + 1) };
    }

    public String[][] getCatalogEntryTypes(String catalog) throws Exception {
        return query("select objtype, count(*) from dictionary.catalogs where libname = ? and memname = ? group by objtype",
                split(catalog));
    }

    public boolean checkSASFileExists(String name, String memtype) throws Exception {
        String[] parts = split(name);
        // For a member type other than DATA, a marker data set WORK._DDEEXS is deleted and then
        // made again only when SAS finds the named member, so the check below opens the marker
        // instead.
        if (memtype != null && !"DATA".equalsIgnoreCase(memtype)) {
            submitCode("proc datasets lib=WORK nolist; delete _DDEEXS; quit;\ndata _null_; if exist('" + parts[0] + "."
                    + parts[1] + "', '" + memtype + "') then call execute('data WORK._DDEEXS; run;'); run;\n");
            parts = new String[] { "WORK", "_DDEEXS" };
        }
        ILibref lib = ws().DataService().UseLibref(parts[0]);
        try {
            // Opening and closing the data set proves that it exists, and NoMember gives false.
            // Other errors reach the caller.
            lib.OpenDataSet(0, parts[1], "", new String[0], new StringHolder(), new StringHolder(), new DateTimeHolder(),
                    new DateTimeHolder(), new IntHolder(), new StringHolder(), new IntHolder(), new IntHolder(),
                    new IntHolder(), new IntHolder()).Close();
            return true;
        } catch (NoMember e) {
            return false;
        }
    }

    public void deleteSASFile(String name, String memtype) throws Exception {
        String[] parts = split(name);
        // The member type goes straight into the DATASETS delete statement.
        submitCode("proc datasets lib=" + parts[0] + " nolist; delete " + parts[1] + " / memtype=" + memtype
                + "; quit;\n");
    }

    public String[][] getDataFileContentAsArray(String name) throws Exception {
        String[] parts = split(name);
        return query("select * from " + parts[0] + "." + parts[1], null);
    }

    public String[] getDataFileColumnContentAsArray(String name, int column) throws Exception {
        String[][] rows = getDataFileContentAsArray(name);
        String[] values = new String[rows.length];
        for (int i = 0; i < rows.length; i++) {
            // The column number counts from 1, so column 1 reads the first cell of each row.
            values[i] = rows[i][column - 1];
        }
        return values;
    }

    public String[][] getSASColumnMetaDataArray(String dataset) throws Exception {
        return query("select name, label, type, length, format, informat from dictionary.columns"
                + " where libname = ? and memname = ? order by varnum", split(dataset));
    }

    public String[][] getCatalogContentsArray(String catalog) throws Exception {
        return query("select objname, objtype, objdesc, created, modified from dictionary.catalogs"
                + " where libname = ? and memname = ?", split(catalog));
    }

    public String[][] getSASCatalogFormats(String catalog) throws Exception {
        return query("select fmtname, fmttype, length, default, objtype,"
                + " case when objtype like 'INFMT%' then 'INVALUE' else 'VALUE' end"
                + " from dictionary.formats where libname = ? and memname = ?", split(catalog));
    }

    public String getCNTLOUTfile(String catalog) throws Exception {
        String out = "WORK._DDECNTL";
        // Every call writes to the same WORK._DDECNTL, replacing what the last call left there.
        submitCode("proc format library=" + catalog + " cntlout=" + out + "; run;\n");
        return out;
    }

    public String[][] getSASFormatArray(String cntlout, String formatName, String formatType) throws Exception {
        String[] parts = split(cntlout);
        // The name and type are matched in upper case, because query upper-cases its parameters.
        return query("select start, end, label from " + parts[0] + "." + parts[1] + " where fmtname = ? and type = ?",
                new String[] { formatName, formatType });
    }

    public String[][] getSASFormatsDefinedArray(String[] formats, boolean includeInformats) throws Exception {
        String[][] out = new String[formats.length][];
        for (int i = 0; i < formats.length; i++) {
            // Strips a trailing width and decimals, so $CHAR10. gives $CHAR, and the dollar sign
            // is removed for the lookup. A null entry or one with only digits gives an empty name
            // and the result {entry, "", "", SAS}.
            String name = formats[i] == null ? "" : formats[i].replaceAll("[0-9.]+$", "");
            if (name.length() == 0) {
                out[i] = new String[] { formats[i], "", "", "SAS" };
                continue;
            }
            String[][] found = query("select fmtname, libname, memname, source from dictionary.formats where fmtname = ?"
                    + (includeInformats ? "" : " and fmttype = 'F'"), new String[] { name.replace("$", "") });
            // A name with no match is INVALID. Otherwise the first match gives the library, the
            // member and USER when its source is U, or SAS when it is not.
            out[i] = found.length == 0 ? new String[] { formats[i], "", "", "INVALID" }
                    : new String[] { formats[i], found[0][1], found[0][2], "U".equals(found[0][3]) ? "USER" : "SAS" };
        }
        return out;
    }
}
