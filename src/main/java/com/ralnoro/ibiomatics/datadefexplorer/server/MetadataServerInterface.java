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

    public String[][] getRegistryUserOptions(String arg0, String arg1) throws Exception;

    public String[][] getOptions(String arg0, String arg1) throws Exception;

    public String getOption(String arg0, String arg1, String arg2) throws Exception;

    public void setOptions(String arg0, String arg1, String[][] arg2) throws Exception;

    public void setOption(String arg0, String arg1, String arg2, String arg3) throws Exception;

    public String[][] resetOptions(String arg0, String arg1) throws Exception;

    public String resetOption(String arg0, String arg1, String arg2) throws Exception;

    public byte[] fileRead(String arg0, long arg1, int arg2) throws Exception;

    public void fileWrite(String arg0, byte[] arg1, boolean arg2) throws Exception;

    public String[][] getContents(String[] arg0, String arg1) throws Exception;

    public String[] getLibraryTimeStamp() throws Exception;

    public String[][] getLibraries(String[] arg0) throws Exception;

    public String[][] getMembers(String[] arg0, String arg1) throws Exception;

    public String[][] getDatasetAttributes(String[] arg0) throws Exception;

    public String[][] runReport(Hashtable arg0, String[] arg1) throws Exception;

    public String[] getTableModelHeaders() throws Exception;

    public String runHTMLReport(Hashtable arg0, String[] arg1) throws Exception;

    public String[][] getAvailableReports() throws Exception;

    public String[] getAvailableReportsColumnHeaders() throws Exception;

    public String[][] getAvailableReportsShortList() throws Exception;

    public String[] getAvailableReportsColumnHeadersShortList() throws Exception;

    public String[] getCurrentLibrariesColumnHeaders() throws Exception;

    public String[] getCurrentMembersColumnHeaders() throws Exception;

    public String[] getCurrentContentsColumnHeaders() throws Exception;

    public String[][] getReportOptions(String arg0) throws Exception;

    public String[][] getGenericReportOptions() throws Exception;

    public String getGenericReportOption(String arg0) throws Exception;

    public String[][] getSupportedFileTypes() throws Exception;

    public String[][] getRegistryFileInfo() throws Exception;

    public String[][] getFileTypeActions(String arg0) throws Exception;

    public String[][] getActionSettings(String arg0) throws Exception;

    public String getCategoryFromFileType(String arg0) throws Exception;

    public String getSASLog(String arg0) throws Exception;

    public String getSASLogAsString(String arg0) throws Exception;

    public String getSourceCode(String arg0) throws Exception;

    public String getServerFileAsString(String arg0) throws Exception;

    public String getSASFormatRanges(String[] arg0) throws Exception;

    public String compareMetadata(String[] arg0) throws Exception;

    public boolean attemptCatalogConversion(String arg0) throws Exception;

    public String getLibraryPath(String arg0) throws Exception;

    public String getOSFileSeparator() throws Exception;

    public String createNewTempLib() throws Exception;

    public String allocateNewTempLib(String arg0) throws Exception;

    public void removeTempLib(String arg0) throws Exception;

    public String allocateLibrary(String arg0) throws Exception;

    public String[][] getAllocatedFormatCatalogs(String[] arg0) throws Exception;

    public String[] getFmtSearch() throws Exception;

    public String setFmtSearch(String[] arg0) throws Exception;

    public String startBundle() throws Exception;

    public String startBundle(FileInfo arg0) throws Exception;

    public void stopBundle(String arg0) throws Exception;

    public Hashtable[] getBundleManifest(String arg0) throws Exception;

    public String getBundleLocation(String arg0) throws Exception;

    public String getBundleZipLocation(String arg0) throws Exception;

    public String getWorkingFolder(String arg0) throws Exception;

    public String getSessionEncoding() throws Exception;
}
