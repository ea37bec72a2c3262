package com.ralnoro.ibiomatics.selector.sassession;

import com.ralnoro.ibiomatics.selector.fileinfo.FileInfo;

import java.sql.Connection;

/**
 * The SAS session of a user, as the servers of the data definition explorer and the data
 * exploration drive it: code and log, options, libraries and the metadata of its SAS files.
 * Names of SAS files are given as "libref.member".
 */
public interface SASSessionManagerInterface2 {

    /**
     * Connects to the SAS workspace server that the registry names; nothing happens when the
     * session is already started.
     */
    public void startSASSession();

    /**
     * As startSASSession(), on the server of the named pool.
     */
    public void startSASSession(String poolName);

    public void submitCode(String code);

    /**
     * Takes the lines the SAS log holds and writes them where the log is directed.
     */
    public void flushLog() throws java.io.IOException;

    /**
     * Directs the SAS log to the given file (replacing or appending to it); null directs it back to
     * the server's own log.
     */
    public void directSASLog(String path, boolean append);

    /**
     * When set, each code submitted is written to the server's log too.
     */
    public void setAudit(boolean audit);

    /**
     * "ON" or "OFF": whether a missing format is an error.
     */
    public void setFmterrOption(String value) throws Exception;

    public boolean isDBCS() throws Exception;

    public String getSessionEncoding() throws Exception;

    public char getOSFileSeparator() throws Exception;

    /**
     * The path on this machine of the file, or null when it cannot be had.
     */
    public String getFile(FileInfo file) throws Exception;

    /**
     * Assigns a libref to the folder and returns the libref.
     */
    public String allocateLibrary(String path) throws Exception;

    public String getLibraryPath(String libref) throws Exception;

    /**
     * Makes a new folder below the WORK library and returns its path.
     */
    public String createNewTempLib() throws Exception;

    /**
     * Makes a new temporary folder, assigns a libref that starts with the prefix to it and returns
     * the libref.
     */
    public String allocateNewTempLib(String prefix) throws Exception;

    /**
     * Deassigns the temporary libref and deletes its folder.
     */
    public void removeTempLib(String libref) throws Exception;

    public String[] getFmtSearch() throws Exception;

    /**
     * Sets the format search path to the librefs or catalogs, and returns the option as set.
     */
    public String setFmtSearch(String[] entries) throws Exception;

    /**
     * Converts a catalog of another host or release into the library it lies in; true when SAS
     * reported no error.
     */
    public boolean attemptCatalogConversion(String catalogPath) throws Exception;

    /**
     * One row {entry type, number of entries} for each type of entry in the catalog.
     */
    public String[][] getCatalogEntryTypes(String catalog) throws Exception;

    /**
     * A connection that runs SAS SQL in the session.
     */
    public Connection getSQLConnection() throws Exception;

    public boolean checkSASFileExists(String name, String memtype) throws Exception;

    public void deleteSASFile(String name, String memtype) throws Exception;

    /**
     * The rows of the SAS file, each value as text.
     */
    public String[][] getDataFileContentAsArray(String name) throws Exception;

    /**
     * The values of one column (counted from 1) of the SAS file.
     */
    public String[] getDataFileColumnContentAsArray(String name, int column) throws Exception;

    /**
     * One row {name, label, type, length, format, informat} for each column of the data set.
     */
    public String[][] getSASColumnMetaDataArray(String dataset) throws Exception;

    /**
     * One row {entry name, entry type, description, created, modified} for each entry of the
     * catalog.
     */
    public String[][] getCatalogContentsArray(String catalog) throws Exception;

    /**
     * One row {name, format type, length, default, entry type, statement} for each format or
     * informat of the catalog; the statement is "VALUE" or "INVALUE".
     */
    public String[][] getSASCatalogFormats(String catalog) throws Exception;

    /**
     * Writes the definitions of the catalog's formats to a data set and returns its name.
     */
    public String getCNTLOUTfile(String catalog) throws Exception;

    /**
     * One row {start, end, label} for each range of the format in the data set of definitions.
     */
    public String[][] getSASFormatArray(String cntlout, String formatName, String formatType) throws Exception;

    /**
     * One row {name, library, catalog, kind} for each format; kind is "SAS", "USER" or "INVALID".
     */
    public String[][] getSASFormatsDefinedArray(String[] formats, boolean includeInformats) throws Exception;
}
