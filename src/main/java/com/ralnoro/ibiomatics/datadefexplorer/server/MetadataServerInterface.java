/*
 * Declares the remote calls of the data definition explorer server, and every one may throw any
 * Exception. The declaration order is the numbering that MetadataServerInterface_ServerProxy
 * dispatches on, from getRegistryUserOptions at 0 to getSessionEncoding at 55, with
 * getRemotedInterface from Remotable at 56. Inserting, removing or reordering a method here must
 * be matched in the server proxy's switch and in the client proxy it mirrors.
 */
package com.ralnoro.ibiomatics.datadefexplorer.server;

import com.ralnoro.ibiomatics.framework.remote.Remotable;
import com.ralnoro.ibiomatics.selector.fileinfo.FileInfo;

import java.rmi.Remote;
import java.util.Hashtable;

/**
 * The data definition explorer server: user options and reports kept in the registry, the SAS
 * libraries, members and formats of the user's SAS session, files of the server and report bundles.
 * Clients call it through MetadataServerInterface_ClientProxy or MetadataServer_Stub.
 */
public interface MetadataServerInterface extends Remote, Remotable {

    public String[][] getRegistryUserOptions(String userID, String path) throws Exception;

    public String[][] getOptions(String category, String path) throws Exception;

    public String getOption(String category, String path, String optionName) throws Exception;

    /**
     * Index 3; it returns nothing, so the server proxy answers a successful call with null.
     */
    public void setOptions(String category, String path, String[][] options) throws Exception;

    public void setOption(String category, String path, String optionName, String optionValue) throws Exception;

    public String[][] resetOptions(String category, String path) throws Exception;

    public String resetOption(String category, String path, String optionName) throws Exception;

    /**
     * Index 7; the proxy unboxes a Long offset and an Integer length, so a client must send
     * exactly those wrapper types.
     */
    public byte[] fileRead(String filename, long offset, int length) throws Exception;

    /**
     * Index 8; append must arrive as a Boolean.
     */
    public void fileWrite(String filename, byte[] buffer, boolean append) throws Exception;

    public String[][] getContents(String[] inList, String filter) throws Exception;

    public String[] getLibraryTimeStamp() throws Exception;

    public String[][] getLibraries(String[] inList) throws Exception;

    public String[][] getMembers(String[] inList, String filter) throws Exception;

    public String[][] getDatasetAttributes(String[] inList) throws Exception;

    /**
     * Index 14; props travel as a Hashtable and inList as a String array.
     */
    public String[][] runReport(Hashtable props, String[] inList) throws Exception;

    public String[] getTableModelHeaders() throws Exception;

    public String runHTMLReport(Hashtable props, String[] inList) throws Exception;

    public String[][] getAvailableReports() throws Exception;

    public String[] getAvailableReportsColumnHeaders() throws Exception;

    public String[][] getAvailableReportsShortList() throws Exception;

    public String[] getAvailableReportsColumnHeadersShortList() throws Exception;

    public String[] getCurrentLibrariesColumnHeaders() throws Exception;

    public String[] getCurrentMembersColumnHeaders() throws Exception;

    public String[] getCurrentContentsColumnHeaders() throws Exception;

    public String[][] getReportOptions(String reportID) throws Exception;

    public String[][] getGenericReportOptions() throws Exception;

    public String getGenericReportOption(String option) throws Exception;

    public String[][] getSupportedFileTypes() throws Exception;

    public String[][] getRegistryFileInfo() throws Exception;

    public String[][] getFileTypeActions(String DDEFileMnemonic) throws Exception;

    public String[][] getActionSettings(String action) throws Exception;

    public String getCategoryFromFileType(String fileType) throws Exception;

    public String getSASLog(String workingFolder) throws Exception;

    public String getSASLogAsString(String workingFolder) throws Exception;

    public String getSourceCode(String workingFolder) throws Exception;

    public String getServerFileAsString(String inUrl) throws Exception;

    public String getSASFormatRanges(String[] inList) throws Exception;

    public String compareMetadata(String[] inList) throws Exception;

    /**
     * Index 38; the proxy boxes the result as a Boolean.
     */
    public boolean attemptCatalogConversion(String catPath) throws Exception;

    public String getLibraryPath(String libref) throws Exception;

    public String getOSFileSeparator() throws Exception;

    public String createNewTempLib() throws Exception;

    public String allocateNewTempLib(String prefix) throws Exception;

    public void removeTempLib(String libref) throws Exception;

    public String allocateLibrary(String inPath) throws Exception;

    public String[][] getAllocatedFormatCatalogs(String[] inList) throws Exception;

    public String[] getFmtSearch() throws Exception;

    public String setFmtSearch(String[] inList) throws Exception;

    /**
     * Indices 48 and 49; the proxy tells the two overloads apart only by index, not by argument
     * type.
     */
    public String startBundle() throws Exception;

    public String startBundle(FileInfo zipfile) throws Exception;

    public void stopBundle(String bundleID) throws Exception;

    public Hashtable[] getBundleManifest(String bundleID) throws Exception;

    public String getBundleLocation(String bundleID) throws Exception;

    public String getBundleZipLocation(String bundleID) throws Exception;

    public String getWorkingFolder(String bundleID) throws Exception;

    /**
     * Index 55, the last of this interface's own methods.
     */
    public String getSessionEncoding() throws Exception;
}
