package com.ralnoro.ibiomatics.datadefexplorer.server;

import com.ralnoro.ibiomatics.framework.server.RemoteResourceServerAdapter;
import com.ralnoro.ibiomatics.framework.server.ResourceServerInterface;
import com.ralnoro.ibiomatics.framework.server.ResourceSupervisorInterface;
import com.ralnoro.ibiomatics.registry.RegistryInterface;
import com.ralnoro.ibiomatics.selector.fileinfo.FileInfo;
import com.ralnoro.ibiomatics.selector.sassession.SASSessionManagerInterface2;
import com.ralnoro.ibiomatics.selector.server.RegistryFileUtils;
import com.ralnoro.ibiomatics.utils.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.StringTokenizer;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/*
 The MetadataServer is a RemoteResourceServer and implements the MetadataServerInterface.
 It obtains its SAS session manager and registry from the ResourceSupervisor and
 reads and writes user options through the registry.

 @see com.ralnoro.ibiomatics.datadefexplorer.server.MetadataServerInterface
 @see com.ralnoro.ibiomatics.framework.server.RemoteResourceServerInterface
 @see com.ralnoro.ibiomatics.registry.RegistryInterface
 */
public class MetadataServer
        extends RemoteResourceServerAdapter implements MetadataServerInterface, ResourceServerInterface {
    //
    //	 constants
    //
    private static final String CLASS_NAME =
            MetadataServer.class.getName();                        // Fully qualified class name
    private static final String MAIN_RESOURCE_TAG =
            CLASS_NAME.substring(CLASS_NAME.lastIndexOf('.') + 1) + "."; // simple class name with a trailing dot
    private static final Log log = LogFactory.getLog(CLASS_NAME);                     // Apache Logging object;

    //
    //	 globals
    //
    private RegistryInterface reg = null;        // reference to RegistryServer
    private SASSessionManagerInterface2 sasman = null;// reference to SASSessionManager
    private SASMetaData smd = null;

    private Hashtable bundleList = new Hashtable();
    private int bundleIndex = 1;

    /**
     * Constructor.  This server implements {@link MetadataServerInterface}.
     */
    public MetadataServer()
            throws Exception {
        log.trace(">> Constructor");

        setLastUsed();

        log.trace("<< Constructor");
    }

    /**
     * Setup this server.  Access needed supervisors and resources from the given
     * {@link ResourceSupervisorInterface}.
     *
     * @param userID             The user ID
     * @param resourceSupervisor The ResourceSupervisor
     * @param appID              The application ID
     */
    public void setResourceSupervisor(String userID, ResourceSupervisorInterface resourceSupervisor, String appID) {

        log.debug(">> MetadataServer: setResourceSupervisor userID = " + userID);
        super.setResourceSupervisor(userID, resourceSupervisor, appID);
        try {
            log.trace(">> MetadataServer: creating Application(sasman)");
            sasman = (SASSessionManagerInterface2) resourceSupervisor.createApplication(userID, "com.ralnoro.ibiomatics.selector.sassession.SASSessionManager", appID);
            smd = new SASMetaData(sasman);
            sasman.startSASSession();
        }
        catch (Exception ex) {
            log.error("Error creating SASSessionManager from ResourceSupervisor in MetadataServer:\n", ex);
        }
        log.trace(">> MetadataServer: createApplication(sasman):  " + sasman);

        try {
            log.trace(">> MetadataServer: creating Application(reg)");
            reg = (RegistryInterface) resourceSupervisor.createApplication(userID, "com.ralnoro.ibiomatics.registry.RegistryServiceResource", appID);
        }
        catch (Exception ex) {
            log.error("Error creating Registry from ResourceSupervisor in MetadataServer:\n", ex);
        }
        log.trace(">> MetadataServer: createApplication(reg):  " + reg);
    } // setResourceSupervisor method

    public SASSessionManagerInterface2 getSASSessionManager()
            throws Exception {
        return sasman;
    } // getSASSessionManager method

    /**
     * Get registry options of the given user.
     *
     * @param userID The userID
     * @param path   The path
     * @exception Exception
     */
    public String[][] getRegistryUserOptions(final String userID, final String path)
            throws Exception {
        log.trace(">> getRegistryUserOptions()");
        setLastUsed();
        String[][] ret = null;

        try {
            if (userID != null) {
                String[] branches = reg.getBranches("/system/sas/ibiomatics/Data Definition Explorer" + "/user/" + userID + (path == null ? "" : ("/" + path)));
                String[][] vals = reg.getValues("/system/sas/ibiomatics/Data Definition Explorer" + "/user/" + userID + (path == null ? "" : ("/" + path)));
                List optsList = new ArrayList();

                for (int i = 0; i < (branches == null ? 0 : branches.length); i++) {
                    optsList.add(new String[]{branches[i], "_BLANK_BRANCH_"});
                }
                for (int i = 0; i < (vals == null ? 0 : vals.length); i++) {
                    optsList.add(new String[]{vals[i][0], vals[i][1]});
                }

                ret = (String[][]) optsList.toArray(new String[0][]);
            }
        }
        catch (Exception ex) {
            throw ex;
        }

        log.trace("<< getRegistryUserOptions()");
        return ret;
    }
    // end getRegistryUserOptions  method

    /**
     * Get options.
     *
     * @param category The category
     * @param path     The path
     * @exception Exception
     */
    public String[][] getOptions(final String category, final String path)
            throws Exception {
        log.trace(">> getOptions");
        setLastUsed();
        String[][] ret = null;

        try {
            if (category.equalsIgnoreCase("USER")) {
                String[] branches = reg.getBranches("/system/sas/ibiomatics/Data Definition Explorer" + "/user/" + userID + (path == null ? "" : ("/" + path)));
                String[][] vals = reg.getValues("/system/sas/ibiomatics/Data Definition Explorer" + "/user/" + userID + (path == null ? "" : ("/" + path)));
                List optsList = new ArrayList();

                for (int i = 0; i < (branches == null ? 0 : branches.length); i++) {
                    optsList.add(new String[]{branches[i], "_BLANK_BRANCH_"});
                }
                for (int i = 0; i < (vals == null ? 0 : vals.length); i++) {
                    optsList.add(new String[]{vals[i][0], vals[i][1]});
                }

                ret = (String[][]) optsList.toArray(new String[0][]);
            }
            else if (category.equalsIgnoreCase("COMMON")) {
                String[] branches = reg.getBranches("/system/sas/ibiomatics/Common" + (path == null ? "" : ("/" + path)));
                String[][] vals = reg.getValues("/system/sas/ibiomatics/Common" + (path == null ? "" : ("/" + path)));
                List optsList = new ArrayList();

                for (int i = 0; i < (branches == null ? 0 : branches.length); i++) {
                    optsList.add(new String[]{branches[i]});
                }
                for (int i = 0; i < (vals == null ? 0 : vals.length); i++) {
                    optsList.add(new String[]{vals[i][0], vals[i][1]});
                }

                ret = (String[][]) optsList.toArray(new String[0][]);
            }
        }
        catch (Exception ex) {
            throw ex;
        }

        log.trace("<< getOptions");
        return ret;
    }
    // end getOptions  method

    /**
     * Get individual option.
     *
     * @param category   The category
     * @param path       The path
     * @param optionName The option name
     * @exception Exception
     */
    public String getOption(final String category, final String path, final String optionName)
            throws Exception {
        log.trace(">> MetadataServer: getOption");
        setLastUsed();

        log.trace("<< MetadataServer: getOption");
        try {
            return reg.getValue("/system/sas/ibiomatics/Data Definition Explorer" + "/user/" + userID + (path == null ? "" : path), optionName);
        }
        catch (Exception ex) {
            throw ex;
        }
    } // end  getOption  method

    /**
     * Set options.
     *
     * @param category The category
     * @param path     The path
     * @param options  The options
     * @exception Exception
     */
    public void setOptions(final String category, final String path, final String[][] options)
            throws Exception {
        log.trace(">> MetadataServer: setOptions");
        setLastUsed();

        try {
            reg.addKeys("/system/sas/ibiomatics/Data Definition Explorer" + "/user/" + userID + (path == null ? "" : path), options);
        }
        catch (Exception ex) {
            throw ex;
        }

        log.trace("<< MetadataServer: setOptions");
    } // setOptions  method

    /**
     * Set an individual option.
     *
     * @param category    The category
     * @param path        The path
     * @param optionName  The optionName
     * @param optionValue The optionValue
     * @exception Exception
     */
    public void setOption(final String category, final String path, final String optionName, final String optionValue)
            throws Exception {
        log.trace(">> MetadataServer: setOption");
        setLastUsed();
        try {
            reg.addKey("/system/sas/ibiomatics/Data Definition Explorer" + "/user/" + userID + (path == null ? "" : path), optionName, optionValue);
        }
        catch (Exception ex) {
            throw ex;
        }

        log.trace("<< MetadataServer: setOption");
    } // end setOption  method

    /**
     * Reset options.
     *
     * @param category The category
     * @param path     The path
     * @exception Exception
     */
    public String[][] resetOptions(final String category, final String path)
            throws Exception {
        log.trace(">> MetadataServer: resetOptions");
        setLastUsed();

        try {
            // A registry default must exist
            String[][] defOpts = reg.getValues("/system/sas/ibiomatics/Data Definition Explorer" + "/user/" + "default" + (path == null ? "" : path));
            reg.addKeys("/system/sas/ibiomatics/Data Definition Explorer" + "/user/" + userID + (path == null ? "" : path), defOpts);

            log.trace("<< MetadataServer: resetOptions");
            return defOpts;
        }
        catch (Exception ex) {
            throw ex;
        }
    } // end resetOptions  method

    /**
     * Reset an option.
     *
     * @param category   The category
     * @param path       The path
     * @param optionName The option name
     * @exception Exception
     */
    public String resetOption(final String category, final String path, final String optionName)
            throws Exception {
        log.trace(">> MetadataServer: resetOption");
        setLastUsed();

        try {
            // A registry default must exist
            String defOpt = reg.getValue("/system/sas/ibiomatics/Data Definition Explorer" + "/user/" + "default" + (path == null ? "" : path), optionName);
            reg.addKey("/system/sas/ibiomatics/Data Definition Explorer" + "/user/" + userID + (path == null ? "" : path), optionName, defOpt);

            log.trace("<< MetadataServer: resetOption");
            return defOpt;
        }
        catch (Exception ex) {
            throw ex;
        }
    } // end  resetOption  method

    /**
     * Shut down this server.  Remove the session manager and registry applications.
     */
    public void Quit() {
        try {
            resourceSupervisor.removeApplication(userID, "com.ralnoro.ibiomatics.selector.sassession.SASSessionManager", appID);
            resourceSupervisor.removeApplication(userID, "com.ralnoro.ibiomatics.registry.RegistryServiceResource", appID);
        }
        catch (Exception ex) {
            log.error("Error removing RegistryServiceResource from ResourceSupervisor:\n", ex);
        }
        setLastUsed();
    } // Quit method

    /**
     * Gets a byte buffer that was read from the given file.
     *
     * @param filename The file name
     * @param offset   The offset
     * @param length   The length to read
     */
    public byte[] fileRead(String filename, long offset, int length) {
        log.trace(">> MetadataServer: fileRead offset=" + offset + "   len=" + length);
        setLastUsed();

        byte[] ret = null;
        try {
            FileInputStream fis = new FileInputStream(filename);
            byte[] buff = new byte[length];

            long bytesSkipped = fis.skip(offset);
            int numBytes = fis.read(buff);
            if (numBytes > 0) {
                ret = new byte[numBytes];
                System.arraycopy(buff, 0, ret, 0, numBytes);
            }
            else {
                ret = new byte[0];
            }
            fis.close();
        }
        catch (Exception ex) {
            log.error("Exception in fileRead.", ex);
            ex.printStackTrace();
            ret = null;
        }

        log.trace("<< MetadataServer: fileRead");
        return ret;
    }
    // end  fileRead  method

    /**
     * Write buffer to file..
     *
     * @param filename The file name
     * @param buffer   The buffer to write
     * @param append   The append flag
     */
    public void fileWrite(final String filename, final byte[] buffer, final boolean append)
            throws Exception {
        setLastUsed();

        try {
            // The file is opened and closed for each write; it is truncated
            // unless append is set.  The path to store the file must already exist.
            FileOutputStream fos =
                    new FileOutputStream(filename, append);
            fos.write(buffer);
            fos.close();
        }
        catch (Exception ex) {
            throw ex;
        }
    } // end fileWrite  method

    /**
     * getLibraryTimeStamp().
     *
     * @return     String[] Always null
     */
    public String[] getLibraryTimeStamp() {
        String[] ret = null;

        return ret;
    } // getLibraryTimeStamp method

    /**
     * Get an array of libraries from the given metadata view.
     *
     * @param inList An array of libraries from the given metadata view.
     * @return  String[][] array of attributes for the given libraries, or null on error.
     */
    public String[][] getLibraries(String[] inList) {
        log.trace(">> MetadataServer: getLibraries()");
        setLastUsed();

        String[][] ret = null;

        try {
            String[][] tmpArray = null;

            // get a list of the excluded libraries (entered via the preferences)
            String[] tmp2Array = null;
            String[][] userOpts = getRegistryUserOptions("DEFAULT", "SERVER");
            for (int i = 0; i < (userOpts == null ? 0 : userOpts.length); i++) {
                if (userOpts[i][0].equalsIgnoreCase("EXCLUDEDLIBREFS")) {
                    String tmpString = userOpts[i][1];
                    String deliminator = ","; // Use comma as the deliminator
                    StringTokenizer tokenizer = new StringTokenizer(tmpString, deliminator);
                    int exCnt = tokenizer.countTokens();
                    tmp2Array = new String[exCnt];
                    int j = 0;
                    while (tokenizer.hasMoreTokens()) {
                        String token = tokenizer.nextToken();
                        tmp2Array[j] = token;
                        j++;
                    }
                }
            }

            tmpArray = SASMetaData.getLibraries(sasman, inList, tmp2Array);

            // Copy column 0 as the row key into column 0 and shift all columns right by one.
            for (int i = 0; i < (tmpArray == null ? 0 : tmpArray.length); i++) {
                if (i == 0) {
                    ret = new String[tmpArray.length][tmpArray[0].length + 1];
                }
                for (int j = 0; j < (tmpArray == null ? 0 : tmpArray[0].length); j++) {
                    if (j == 0) {
                        ret[i][0] = tmpArray[i][0];
                    }
                    ret[i][j + 1] = tmpArray[i][j];
                }
            }
        }
        catch (Exception ex) {
            // errors are ignored; the result stays null
        }

        log.trace("<< MetadataServer: getLibraries()");
        return ret;
    } // getLibraries method

    /**
     * Get an array of libraries members from the given metadata view.
     *
     * @param inList The array of libraries in the given metadata view.
     * @return      The array of members with their attributes, or null on error.
     */
    public String[][] getMembers(String[] inList, String filter) {
        log.trace(">> MetadataServer: getMembers()");
        setLastUsed();

        String[][] ret = null;

        try {
            String[][] tmpArray = null;

            tmpArray = SASMetaData.getMembers(sasman, inList, filter);

            // Build a row key from columns 0, 1 and 2 into column 0 and shift the others right.
            for (int i = 0; i < (tmpArray == null ? 0 : tmpArray.length); i++) {
                int j = 0;
                if (i == 0) {
                    ret = new String[tmpArray.length][tmpArray[0].length + 2];
                }
                for (j = 0; j < (tmpArray == null ? 0 : tmpArray[0].length); j++) {
                    if (j == 0) {
                        ret[i][0] = tmpArray[i][0] + "." + tmpArray[i][1] + ".*" + tmpArray[i][2];
                    }
                    ret[i][j + 1] = tmpArray[i][j];
                }
                // add column for record layout
                ret[i][j + 1] = "";
            }
        }
        catch (Exception ex) {
            // errors are ignored; the result stays null
        }

        log.trace("<< MetadataServer: getMembers()");
        return ret;
    } // getMembers method

    /**
     * Gets the contents of a member using the given model filter.  All dynamic lists are built via this method.
     *
     * @param inList The array of libraries to search.
     * @param filter The filter, used to parse the returned contents.
     * @return        String[][] contents of found members, or null on error.
     */
    public String[][] getContents(String[] inList, String filter) {
        log.trace(">> MetadataServer: getContents()");
        setLastUsed();

        String[][] ret = null;

        try {
            String[][] tmpArray = null;

            tmpArray = SASMetaData.getContents(sasman, inList, filter);

            // Build a row key from columns 0, 1, 3 and 4 into column 0 and shift the others right.
            for (int i = 0; i < (tmpArray == null ? 0 : tmpArray.length); i++) {
                if (i == 0) {
                    ret = new String[tmpArray.length][tmpArray[0].length + 1];
                }
                for (int j = 0; j < (tmpArray == null ? 0 : tmpArray[0].length); j++) {
                    if (j == 0) {
                        ret[i][0] = tmpArray[i][0] + "." + tmpArray[i][1] +
                                "." + tmpArray[i][3] + ".*" + tmpArray[i][4];
                    }
                    ret[i][j + 1] = tmpArray[i][j];
                }
            }
        }
        catch (Exception ex) {
            // errors are ignored; the result stays null
        }

        log.trace("<< MetadataServer: getContents()");
        return ret;
    } // getContents method

    /**
     * Return an array of dataset attributes.
     *
     * @param inList The array of libraries in the given metadata view.
     * @return      The array of members with their attributes, or null on error.
     */
    public String[][] getDatasetAttributes(String[] inList) {
        log.trace(">> MetadataServer: getDatasetAttributes()");
        setLastUsed();

        String[][] ret = null;

        try {
            String filter = null;
            String[][] tmpArray = null;

            tmpArray = SASMetaData.getDatasetAttributes(sasman, inList, (String[][]) null);

            // Build a row key from columns 0 and 1 into column 0 and shift the others right.
            for (int i = 0; i < (tmpArray == null ? 0 : tmpArray.length); i++) {
                if (i == 0) {
                    ret = new String[tmpArray.length][tmpArray[0].length + 1];
                }
                for (int j = 0; j < (tmpArray == null ? 0 : tmpArray[0].length); j++) {
                    if (j == 0) {
                        ret[i][0] = tmpArray[i][0] + "." + tmpArray[i][1];
                    }
                    ret[i][j + 1] = tmpArray[i][j];
                }
            }
        }
        catch (Exception ex) {
            // errors are ignored; the result stays null
        }

        log.trace("<< MetadataServer: getDatasetAttributes()");
        return ret;
    } // getDatasetAttributes method

    /**
     * Gets available reports available in the registry.
     *
     * @return String[][]. Each row is a report.
     *      <BR>Column 0: the report's first registry value (row id)
     *      <BR>Then the report's registry values, followed by the
     *      results viewer values for its output type.
     */
    public String[][] getAvailableReports()
            throws Exception {
        log.trace(">> MetadataServer.getAvailableReports()");
        setLastUsed();
        String[][] ret = null;

        String[] branches = reg.getBranches("/system/sas/ibiomatics/" +
                "Data Definition Explorer/common/reports");
        try {
            boolean foundV = false;
            for (int i = 0; i < (branches == null ? 0 : branches.length); i++) {
                String[][] vals = reg.getValues("/system/sas/ibiomatics/" +
                        "Data Definition Explorer/common/reports/" + branches[i]);
                String outputType = null;
                int j = 0;
                if (i == 0) {
                    ret = new String[branches.length][(vals.length + 3)];
                }
                for (j = 0; j < (vals == null ? 0 : vals.length); j++) {
                    if (j == 0) {
                        ret[i][0] = vals[j][1];
                    }
                    ret[i][j + 1] = vals[j][1];
                    if (vals[j][0].equalsIgnoreCase("OUTPUTTYPE")) {
                        outputType = vals[j][1];
                    }
                }
                String[] viewers = reg.getBranches("/system/sas/ibiomatics/" +
                        "Data Definition Explorer/common/ResultsViewer");
                foundV = false;
                for (int v = 0; v < (viewers == null ? 0 : viewers.length); v++) {
                    if (outputType.equalsIgnoreCase(viewers[v])) {
                        foundV = true;
                        String[][] vclasses = reg.getValues("/system/sas/ibiomatics/" +
                                "Data Definition Explorer" +
                                "/common/ResultsViewer/" + viewers[v]);
                        for (int vc = 0; vc < (vclasses == null ? 0 : vclasses.length); vc++) {
                            ret[i][j + 1] = vclasses[vc][1];
                            j++;
                        }
                    }
                }
                if (!foundV) {
                    log.error("Failed to find viewer metadata for " + outputType);
                }
            }
        }
        catch (Exception ex) {
            throw ex;
        }

        log.trace("<< MetadataServer.getAvailableReports()");
        return ret;
    } // getAvailableReports method

    /**
     * Gets available reports column headers available in the registry.
     * This method returns headers needed to build the results
     * table metadata.  Refer to {@link #getAvailableReports}
     *
     * @return String[]. Headers for
     *      the available reports values
     */
    public String[] getAvailableReportsColumnHeaders()
            throws Exception {
        log.trace(">> MetadataServer.getAvailableReportsColumnHeaders()");
        setLastUsed();
        String[] ret = null;

        try {
            boolean foundV = false;
            String[] branches = reg.getBranches("/system/sas/ibiomatics/" +
                    "Data Definition Explorer/common/reports");

            if (branches.length > 0) {
                String[][] vals = reg.getValues("/system/sas/ibiomatics/" +
                        "Data Definition Explorer/common/reports/" + branches[0]);
                String outputType = null;
                int j = 0;
                ret = new String[(vals.length + 3)];
                for (j = 0; j < (vals == null ? 0 : vals.length); j++) {
                    if (j == 0) {
                        ret[j] = "ROWID";
                    }
                    ret[j + 1] = vals[j][0];
                    if (vals[j][0].equalsIgnoreCase("OUTPUTTYPE")) {
                        outputType = vals[j][1];
                    }
                }
                String[] viewers = reg.getBranches("/system/sas/ibiomatics/" +
                        "Data Definition Explorer/common/ResultsViewer");
                foundV = false;
                for (int v = 0; v < (viewers == null ? 0 : viewers.length); v++) {
                    if (outputType.equalsIgnoreCase(viewers[v])) {
                        foundV = true;
                        String[][] vclasses = reg.getValues("/system/sas/ibiomatics/" +
                                "Data Definition Explorer" +
                                "/common/ResultsViewer/" + viewers[v]);
                        for (int vc = 0; vc < (vclasses == null ? 0 : vclasses.length); vc++) {
                            ret[j + 1] = vclasses[vc][0];
                            j++;
                        }
                    }
                }
                if (!foundV) {
                    log.error("Failed to find viewer metadata for " + outputType);
                }
            }
        }
        catch (Exception ex) {
            throw ex;
        }

        log.trace("<< MetadataServer.getAvailableReportsColumnHeaders()");
        return ret;
    } // getAvailableReportsColumnHeaders method

    /**
     * Gets available reports available in the registry (short list).
     *
     * @return String[][]. Each row is a report.
     *      <BR>Column 0: row id (the report's first registry value)
     *      <BR>Column 1: description
     *      <BR>Column 2: output type
     *      <BR>Column 3: log enabled
     *      <BR>Column 4: source enabled
     */
    public String[][] getAvailableReportsShortList()
            throws Exception {
        log.trace(">> MetadataServer.getAvailableReportsShortList()");
        setLastUsed();
        String[][] ret = null;

        try {
            String[] branches = reg.getBranches("/system/sas/ibiomatics/" +
                    "Data Definition Explorer/common/reports");
            for (int i = 0; i < (branches == null ? 0 : branches.length); i++) {
                String[][] vals = reg.getValues("/system/sas/ibiomatics/" +
                        "Data Definition Explorer/common/reports/" + branches[i]);
                if (i == 0) {
                    ret = new String[branches.length][5];
                }
                for (int j = 0; j < (vals == null ? 0 : vals.length); j++) {
                    if (j == 0) {
                        ret[i][0] = vals[j][1];  // ROWID
                    }
                    if (vals[j][0].equalsIgnoreCase("DESCRIPTION")) {
                        ret[i][1] = vals[j][1];
                    }
                    else if (vals[j][0].equalsIgnoreCase("OUTPUTTYPE")) {
                        ret[i][2] = vals[j][1];
                    }
                    else if (vals[j][0].equalsIgnoreCase("LOGENABLED")) {
                        ret[i][3] = vals[j][1];
                    }
                    else if (vals[j][0].equalsIgnoreCase("SOURCEENABLED")) {
                        ret[i][4] = vals[j][1];
                    }
                }
            }
        }
        catch (Exception ex) {
            throw ex;
        }

        log.trace("<< MetadataServer.getAvailableReportsShortList()");
        return ret;
    } // getAvailableReportsShortList method

    /**
     * Gets the column headers for the available reports short list.
     * Refer to {@link #getAvailableReportsShortList}
     *
     * @return String[]. Headers for
     *      the available reports values
     */
    public String[] getAvailableReportsColumnHeadersShortList()
            throws Exception {
        log.trace(">> MetadataServer.getAvailableReportsColumnHeadersShortList()");
        setLastUsed();
        String[] ret = null;

        try {
            String[] branches = reg.getBranches("/system/sas/ibiomatics/" +
                    "Data Definition Explorer/common/reports");

            if (branches.length > 0) {
                String[][] vals = reg.getValues("/system/sas/ibiomatics/" +
                        "Data Definition Explorer/common/reports/" + branches[0]);
                ret = new String[5];
                ret[0] = "ROWID";
                ret[1] = "Available Reports";
                ret[2] = "Default Output";
                ret[3] = "Log?";
                ret[4] = "Source?";
            }
        }
        catch (Exception ex) {
            throw ex;
        }

        log.trace("<< MetadataServer.getAvailableReportsColumnHeadersShortList()");
        return ret;
    } // getAvailableReportsColumnHeadersShortList method

    /**
     * Gets current libraries column headers.
     * Not implemented; always returns null.
     *
     * @return String[]. null
     */
    public String[] getCurrentLibrariesColumnHeaders()
            throws Exception {
        log.trace(">> MetadataServer.getCurrentLibrariesColumnHeaders()");
        setLastUsed();
        String[] ret = null;


        log.trace("<< MetadataServer.getCurrentLibrariesColumnHeaders()");
        return ret;
    } // getCurrentLibrariesColumnHeaders method

    /**
     * Gets current members column headers.
     * Not implemented; always returns null.
     *
     * @return String[]. null
     */
    public String[] getCurrentMembersColumnHeaders()
            throws Exception {
        log.trace(">> MetadataServer.getCurrentMembersColumnHeaders()");
        setLastUsed();
        String[] ret = null;

        log.trace("<< MetadataServer.getCurrentMembersColumnHeaders()");
        return ret;
    } // getCurrentMembersColumnHeaders method

    /**
     * Gets current contents column headers.
     * Not implemented; always returns null.
     *
     * @return String[]. null
     */
    public String[] getCurrentContentsColumnHeaders()
            throws Exception {
        log.trace(">> MetadataServer.getCurrentContentsColumnHeaders()");
        setLastUsed();
        String[] ret = null;

        log.trace("<< MetadataServer.getCurrentContentsColumnHeaders()");
        return ret;
    } // getCurrentContentsColumnHeaders method

    /**
     * Gets the value ranges of permanent formats that supply
     * labels to a set of values.  These are defined in SAS by
     * PROC FORMAT VALUE statements.
     *
     * @param inList String[]. A list of formats to retrieve.
     * @return String. Formats, ranges and SAS libref for
     *      the found range/value labels.
     * @throws Exception
     */
    public String getSASFormatRanges(final String[] inList)
            throws Exception {
        log.trace(">> MetadataServer.getSASFormatRanges()");
        setLastUsed();
        String ret = null;
        try {
            String[][] optList = new String[1][2];
            optList[0][0] = "REPORTFONT";
            optList[0][1] = getGenericReportOption(optList[0][0]);
            ret = SASMetaData.getSASFormatRanges(sasman, inList, optList);
        }
        catch (Exception ex) {
            throw ex;
        }

        log.trace("<< MetadataServer.getSASFormatRanges()");
        return ret;
    } // getSASFormatRanges method

    /**
     * Compares metadata of two datasets.
     * Not implemented; always returns null.
     *
     * @param inList String[]. BaseTable, BaseLibname, CompareTable,
     *      CompareLibname and reportID
     * @return String. null
     * @throws Exception
     */
    public String compareMetadata(final String[] inList)
            throws Exception {
        log.trace(">> MetadataServer.compareMetadata()");
        setLastUsed();
        String ret = null;

        log.trace("<< MetadataServer.compareMetadata()");
        return ret;
    } // compareMetadata method

    /**
     * Get a list of supported file types from the registry.
     *
     * @return String[][]. Up to five registry values for each file type
     */
    public String[][] getSupportedFileTypes()
            throws Exception {
        log.trace(">> MetadataServer.getSupportedFileTypes");
        setLastUsed();
        String[][] ret = null;

        try {
            String[] branches = reg.getBranches("/system/sas/ibiomatics/" +
                    "Data Definition Explorer/common/File");
            ret = new String[(branches.length)][5];
            for (int i = 0; i < (branches == null ? 0 : branches.length); i++) {
                String[][] vals = reg.getValues("/system/sas/ibiomatics/" +
                        "Data Definition Explorer/common/File/" + branches[i]);
                for (int j = 0; j < (vals == null ? 0 : vals.length); j++) {
                    ret[i][j] = vals[j][1];
                    log.debug(">> MetadataServer.getSupportedFileTypes:registry cell: " +
                            ret[i][j]);
                }
            }
        }
        catch (Exception ex) {
            throw ex;
        }
        log.trace("<< MetadataServer.getSupportedFileTypes");
        return ret;
    } // getSupportedFileTypes method

    /**
     * Get file extensions from the registry (short list).
     *
     * @return String[][] Extensions and labels
     */
    public String[][] getRegistryFileInfo()
            throws Exception {
        log.trace(">> MetadataServer.getRegistryFileInfo");
        setLastUsed();

        String[][] ret = null;
        try {
            List aList = new ArrayList();
            String extension = null;
            String label = null;
            String[] cats = new String[2];
            cats[0] = "TABLE";
            cats[1] = "CATALOG";
            Hashtable regFiles = RegistryFileUtils.getFileInfoFromTypes(reg, cats);
            for (Enumeration i = regFiles.keys(); i.hasMoreElements();) {
                Object filekey = i.nextElement();
                Hashtable file = (Hashtable) regFiles.get(filekey);
                for (Enumeration j = file.keys(); j.hasMoreElements();) {
                    String attrkey = (String) j.nextElement();
                    String attr = (String) file.get(attrkey);

                    if (attrkey.equalsIgnoreCase("EXTENSION")) {
                        extension = (String) file.get(attrkey);
                    }
                    else if (attrkey.equalsIgnoreCase("LABEL")) {
                        label = (String) file.get(attrkey);
                    }

                }
                aList.add(new String[]{extension, label});
            }
            ret = (String[][]) aList.toArray(new String[0][]);
        }
        catch (Exception ex) {
            throw ex;
        }

        log.trace("<< MetadataServer.getRegistryFileInfo");
        return ret;
    } // getRegistryFileInfo method

    /**
     * Get a list of file type actions.
     *
     * @param DDEFileMnemonic String.  The DDE file type mnemonic
     * @return String[][].  Matrix of Action, action value, isDefault? (Y/N)
     * @throws Exception
     */
    public String[][] getFileTypeActions(final String DDEFileMnemonic)
            throws Exception {
        log.trace(">> MetadataServer.getFileTypeActions");
        setLastUsed();

        String[][] ret = null;
        int i = 0;
        try {
            String[][] typeVals = reg.getValues("/system/sas/ibiomatics/" +
                    "Data Definition Explorer/common/File/" + DDEFileMnemonic);
            String enableAllActions = typeVals[4][1];
            String defaultAction = typeVals[3][1];
            log.debug(">> MetadataServer.getFileTypeActions enableAllActions = " +
                    enableAllActions);
            String[][] actionVals = reg.getValues("/system/sas/ibiomatics/" +
                    "Data Definition Explorer/common/File/" + DDEFileMnemonic +
                    "/Actions");

            if (!enableAllActions.equalsIgnoreCase("Y")) {
                ret = new String[1][3];
                ret[0][0] = typeVals[3][1];
                for (i = 0; i < (actionVals == null ? 0 : actionVals.length); i++) {
                    if (typeVals[3][1].equalsIgnoreCase(
                            actionVals[i][0])) {
                        ret[0][1] = actionVals[i][1];
                        break;
                    }
                }
                ret[0][2] = "Y"; // default action
            }
            else {
                ret = new String[actionVals.length][3];
                for (i = 0; i < (actionVals == null ? 0 : actionVals.length); i++) {
                    ret[i][0] = actionVals[i][0];
                    ret[i][1] = actionVals[i][1];
                    if (ret[i][0].equalsIgnoreCase(defaultAction)) {
                        ret[i][2] = "Y"; // default action
                    }
                    else {
                        ret[i][2] = "N"; // not the default action
                    }
                }
            }
        }
        catch (Exception ex) {
            throw ex;
        }

        log.trace("<< MetadataServer.getFileTypeActions returned: " +
                ret.length);
        return ret;
    } // getFileTypeActions method

    /**
     * Get action values from the registry (short list).
     *
     * @param action The action name
     * @return String[][] Keys and Values
     */
    public String[][] getActionSettings(final String action)
            throws Exception {
        log.trace(">> MetadataServer.getActionSettings");
        setLastUsed();

        String[][] ret = null;
        try {
            String[][] actionSettings = reg.getValues("/system/sas/ibiomatics/" +
                    "Data Definition Explorer/Common/ActionSettings/" + action);
            ret = new String[(actionSettings.length)][2];
            for (int i = 0; i < (actionSettings == null ? 0 : actionSettings.length); i++) {
                ret[i][0] = actionSettings[i][0];
                ret[i][1] = actionSettings[i][1];
            }
        }
        catch (Exception ex) {
            throw ex;
        }

        log.trace("<< MetadataServer.getActionSettings for " + action +
                " returned: " + ret.length);
        return ret;
    } // getActionSettings method

    public String getCategoryFromFileType(final String fileType)
            throws Exception {
        log.debug(">> MetadataServer.getCategoryFromFileType fileType= " + fileType);
        setLastUsed();

        String ret = null;
        boolean foundIt = false;
        try {
            String[] categories = reg.getBranches("/system/sas/ibiomatics/" +
                    "Common" + "/Category");
            for (int i = 0; i < (categories == null ? 0 : categories.length); i++) {
                String cat = categories[i];
                String[][] fileTypes = reg.getValues("/system/sas/ibiomatics/" +
                        "Common" + "/Category/" + cat + "/type");
                for (int j = 0; j < (fileTypes == null ? 0 : fileTypes.length); j++) {
                    if (fileType.equalsIgnoreCase(fileTypes[j][0])) {
                        ret = cat;
                        if (ret.equalsIgnoreCase("TABLE")) {
                            ret = "DATA";
                            foundIt = true;
                        }
                        else if (ret.equalsIgnoreCase("CATALOG")) {
                            foundIt = true;
                        }
                    }
                    if (foundIt) {
                        break;
                    }
                }
                if (foundIt) {
                    break;
                }
            }
        }
        catch (Exception ex) {
            throw ex;
        }
        log.debug("<< MetadataServer.getCategoryFromFileType category returned= " +
                ret);

        return ret;
    } // end getCategoryFromFileType  method

    /**
     * Get report options from the registry (short list).
     *
     * @param reportID String. The registry reference for the reportID.
     * @return String[][]. Keys and Values
     */
    public String[][] getReportOptions(final String reportID)
            throws Exception {
        log.trace(">> MetadataServer.getReportOptions(reportID) for " + reportID);
        setLastUsed();

        String[][] ret = null;
        boolean found = false;

        try {
            String[] branches = reg.getBranches("/system/sas/ibiomatics/" +
                    "Data Definition Explorer/common/reports");
            for (int i = 0; i < (branches == null ? 0 : branches.length); i++) {
                String[][] vals = reg.getValues("/system/sas/ibiomatics/" +
                        "Data Definition Explorer/common/reports/" + branches[i]);
                if (reportID.equals(vals[0][1])) {
                    found = true;
                    String[][] opts = reg.getValues("/system/sas/ibiomatics/" +
                            "Data Definition Explorer/common/reports/" + branches[i] +
                            "/Options");
                    ret = new String[opts.length][2];
                    for (int j = 0; j < (opts == null ? 0 : opts.length); j++) {
                        ret[j][0] = opts[j][0];
                        ret[j][1] = opts[j][1];
                    }
                }
                if (found) break;
            }
            if (!found) {
                log.debug(">> No report options found for reportID = " + reportID);
            }
        }
        catch (Exception ex) {
            throw ex;
        }

        log.trace("<< MetadataServer.getReportOptions(reportID) for " + reportID);
        return ret;
    } // getReportOptions method

    /**
     * Get generic report options from the registry
     *
     * @return String[][] Keys and Values
     */
    public String[][] getGenericReportOptions()
            throws Exception {
        log.trace(">> MetadataServer.getGenericReportOptions() ");
        setLastUsed();

        String[][] ret = null;
        try {
            ret = reg.getValues("/system/sas/ibiomatics/" +
                    "Data Definition Explorer/common/reports");
            // for some trace support
            for (int j = 0; j < (ret == null ? 0 : ret.length); j++) {
                log.debug(">> MetadataServer.getGenericReportOptions() " + ret[j][0] +
                        " : " + ret[j][1]);
            }
        }
        catch (Exception ex) {
            throw ex;
        }

        log.trace("<< MetadataServer.getGenericReportOptions()");
        return ret;
    } // getGenericReportOptions method

    /**
     * Get a generic report option from the registry
     * <BR>These are defined in
     * /system/sas/ibiomatics/Data Definition Explorer/common/reports
     *
     * @param option The option to return
     * @return String
     * @exception Exception
     */
    public String getGenericReportOption(final String option)
            throws Exception {
        log.trace(">> MetadataServer.getGenericReportOption() for " + option);
        setLastUsed();

        String ret = null;
        try {
            String[][] opts = getGenericReportOptions();

            for (int j = 0; j < (opts == null ? 0 : opts.length); j++) {
                if (option.equalsIgnoreCase(opts[j][0])) {
                    ret = opts[j][1];
                    break;
                }
            }

        }
        catch (Exception ex) {
            throw ex;
        }

        log.trace("<< MetadataServer.getGenericReportOption() returns " + ret);
        return ret;
    } // getGenericReportOption method

    /**
     * Rewrites the saved server log as HTML.
     *
     * @param workingFolder String. Location of the saved log file.
     * @return String. A file URL of the log file, now in HTML format.
     * @throws Exception
     */
    public String getSASLog(final String workingFolder)
            throws Exception {
        log.trace(">> MetadataServer.getSASLog()");
        setLastUsed();
        String ret = null;

        try {
            ret = "file:///" + workingFolder + File.separator + "_log_.log";
            String file = workingFolder + File.separator + "_log_.log";
            File newFile = new File(file);
            String logAsString = FileUtils.readFile(newFile);
            StringBuffer logHTML = new StringBuffer();
            logHTML.append("<html><head></head><body>\n");
            logHTML.append("<table cellspacing=\"0\">\n");
            String logFont = getGenericReportOption("REPORTFONT");
            logHTML.append("<tr><td><pre><font size=\"-1\" " +
                    "face=\"" + logFont + "\">\n");
            logHTML.append(SASMetaData.markupAsHTML(logAsString, true));
            logHTML.append("</font></pre></td></tr></table></body></html>\n");
            String markedUp = logHTML.toString();
            FileUtils.writeString(newFile, markedUp);
            ret = "file:///" + file;
        }
        catch (IOException ioex) {
            log.error(">> Exception caught in getSASLog", ioex);
            throw ioex;
        }
        catch (Exception ex) {
            log.error(">> Exception caught in getSASLog ", ex);
            throw ex;
        }

        log.trace("<< MetadataServer.getSASLog()");
        return ret;
    } // getSASLog method

    /**
     * Gets the saved server log.
     *
     * @param workingFolder String. Location of the saved log file.
     * @return String. The complete log in HTML format.
     * @throws Exception
     */
    public String getSASLogAsString(final String workingFolder)
            throws Exception {
        log.trace(">> MetadataServer.getSASLogAsString()");
        setLastUsed();
        String ret = null;

        try {
            String file = workingFolder + File.separator + "_log_.log";
            File newFile = new File(file);
            String logAsString = com.ralnoro.ibiomatics.utils.FileUtils.readFile(newFile);

            StringBuffer logHTML = new StringBuffer();
            logHTML.append("<html><head></head><body>\n");
            logHTML.append("<table cellspacing=\"0\">\n");
            String logFont = getGenericReportOption("REPORTFONT");
            logHTML.append("<tr><td><pre><font size=\"-1\" " +
                    "face=\"" + logFont + "\">\n");
            logHTML.append(SASMetaData.markupAsHTML(logAsString, true));
            logHTML.append("</font></pre></td></tr></table></body></html>\n");
            ret = logHTML.toString();
        }
        catch (IOException ioex) {
            log.error(">> Exception caught in getSASLogAsString", ioex);
            throw ioex;
        }
        catch (Exception ex) {
            log.error(">> Exception caught in getSASLogAsString ", ex);
            throw ex;
        }

        log.trace("<< MetadataServer.getSASLogAsString()");
        return ret;
    } // getSASLogAsString method

    /**
     * Gets the saved source code.
     *
     * @param workingFolder String. Location of the saved source code file.
     * @return String. The complete source code in HTML format.
     * @throws Exception
     */
    public String getSourceCode(final String workingFolder)
            throws Exception {
        log.trace(">> MetadataServer.getSourceCode()");
        setLastUsed();
        String ret = null;

        try {
            String file = workingFolder + File.separator + "_pgm_.sas";
            File newFile = new File(file);
            String sourceAsString = FileUtils.readFile(newFile);
            StringBuffer sourceHTML = new StringBuffer();
            sourceHTML.append("<html><head></head><body>\n");
            sourceHTML.append("<table cellspacing=\"0\">\n");
            String reportFont = getGenericReportOption("REPORTFONT");
            sourceHTML.append("<tr><td><pre><font size=\"-1\" " +
                    "face=\"" + reportFont + "\">\n");
            sourceHTML.append(SASMetaData.markupAsHTML(sourceAsString, false));
            sourceHTML.append("</font></pre></td></tr></table></body></html>\n");
            ret = sourceHTML.toString();
        }
        catch (IOException ioex) {
            log.error(">> Exception caught in getSourceCode", ioex);
            throw ioex;
        }
        catch (Exception ex) {
            log.error(">> Exception caught in getSourceCode ", ex);
            throw ex;
        }

        log.trace("<< MetadataServer.getSourceCode()");
        return ret;
    } // getSourceCode method

    /**
     * Run the requested report.
     *
     * @param props  A set of report properties - including the
     *     code type, source code reference, code source, working folder, id and
     *     report reportID
     * @param inList A set of SAS libraries to evaluate
     * @return String[][] The result of the report method
     */
    public String[][] runReport(Hashtable props, String[] inList)
            throws Exception {
        setLastUsed();

        final String inClass = (String) props.get("reportcodetype");
        final String inMethod = (String) props.get("reportcodereference");
        final String workingFolder = (String) props.get("workingfolder");
        final String source = (String) props.get("source");

        String[][] ret = null;
        String[][] tmpArray = null;

        // The report method is looked up by name on SASMetaData and invoked reflectively
        log.trace(">> MetadataServer.runReport() inClass= " + inClass);
        log.trace(">> MetadataServer.runReport() inMethod= " + inMethod);

        try {
            if (inClass.equals("SASMetaData")) {
                Class c = Class.forName("com.ralnoro.ibiomatics.datadefexplorer.server.SASMetaData");
                Method[] methlist = c.getDeclaredMethods();
                for (int i = 0; i < methlist.length; i++) {
                    Method m = methlist[i];
                    if (m.getName().equals(inMethod)) {
                        Method meth = c.getMethod(
                                inMethod, // name
                                m.getParameterTypes());

                        String[][] optList = new String[4][2];
                        optList[0][0] = "WORKINGFOLDER";
                        optList[0][1] = workingFolder;
                        optList[1][0] = "GLOBALSASOPTIONS";
                        optList[1][1] = getGenericReportOption(optList[1][0]);
                        optList[2][0] = "REPORTFONT";
                        optList[2][1] = getGenericReportOption(optList[2][0]);
                        optList[3][0] = "CODESOURCE";
                        optList[3][1] = null;

                        if ((source != null) && (source.trim().length() > 0)) {
                            if (source.equalsIgnoreCase("LOCAL")) {
                                String newPath = (String) props.get("id");
                                try {
                                    File f = new File(newPath);
                                    if (f.exists()) {
                                        optList[3][1] = newPath;
                                    }
                                    else {
                                        log.error(">> Source code file does not exist:  " +
                                                source);
                                    }
                                }
                                catch (Exception ex) {
                                    log.error(">> Exception opening source code file in " +
                                            "server.runReport()", ex);
                                }
                            }
                            else if (source.equalsIgnoreCase("SASSAMPLE")) {
                                String newPath = (String) props.get("id");
                                try {
                                    File f = new File(newPath);
                                    if (f.exists()) {
                                        optList[3][1] = newPath;
                                    }
                                    else {
                                        log.error(">> Source code file does not exist:  " +
                                                source);
                                    }
                                }
                                catch (Exception ex) {
                                    log.error(">> Exception opening source code file in " +
                                            "server.runReport()", ex);
                                }
                            }
                            else if (source.equalsIgnoreCase("DOMAIN")) {
                                FileInfo fInfo = new FileInfo(source, (String) props.get("system"),
                                        (String) props.get("id"), "Item", null);
                                String newPath = sasman.getFile(fInfo);
                                log.debug(">> MetadataServer.runReport() GAI filePath = " + newPath);
                                try {
                                    File f = new File(newPath);
                                    if (f.exists()) {
                                        optList[3][1] = newPath;
                                    }
                                    else {
                                        log.error(">> Source code file does not exist:  " +
                                                source);
                                    }
                                }
                                catch (Exception ex) {
                                    log.error(">> Exception opening source code file in " +
                                            "server.runReport()", ex);
                                }
                            }
                            else {
                                log.debug(">> MetadataServer.runReport() Unknown source = " + source);
                            }
                        }
                        log.debug(">> MetadataServer.runReport() report source code path = " +
                                optList[3][1]);

                        // Invoke the report method on the SASMetaData instance "smd"
                        Object[] arglist = new Object[3];
                        arglist[0] = sasman;
                        arglist[1] = inList;
                        arglist[2] = optList;
                        Object retobj = meth.invoke(smd, arglist);
                        ret = (String[][]) retobj;
                        break;
                    } // end if method name matches
                } // end for methods looping
            } // end if compatible report programs
            else {
                log.debug(">> server.runReport() inClass= " + inClass +
                        " not yet supported.");
            }
        }
        catch (ClassNotFoundException ex) {
            log.error(">> ClassNotFoundException found in server.runReport()",
                    ex);
        }
        catch (NoSuchMethodException ex) {
            log.error(">> NoSuchMethodException found in server.runReport()",
                    ex);
        }
        catch (IllegalAccessException ex) {
            log.error(">> IllegalAccessException found in server.runReport()",
                    ex);
        }
        catch (InvocationTargetException ex) {
            log.error(">> InvocationTargetException found in server.runReport()",
                    ex);
        }
        catch (Exception ex) {
            throw ex;
        }

        log.trace("<< MetadataServer.runReport()");
        return ret;
    } // runReport method

    public String[] getTableModelHeaders()
            throws Exception {
        String[] ret = null;
        try {
            ret = SASMetaData.getTableModelHeaders();
        }
        catch (Exception ex) {
            log.error("<< MetadataServer: getTableModelHeaders  error = ", ex);
            throw ex;
        }

        return ret;
    } // end  getTableModelHeaders  method

    /**
     * Run the requested report - return a string of HTML.
     *
     * @param props  A set of report properties - including the
     *     code type, source code reference, code source, working folder, id and
     *     report reportID
     * @param inList A set of SAS libraries to evaluate
     * @return String The result of the report method
     */
    public String runHTMLReport(Hashtable props, String[] inList)
            throws Exception {
        setLastUsed();

        String ret = null;
        final String inClass = (String) props.get("reportcodetype");
        final String inMethod = (String) props.get("reportcodereference");
        final String workingFolder = (String) props.get("workingfolder");
        final String source = (String) props.get("source");

        // The report method is looked up by name on SASMetaData and invoked reflectively
        log.trace(">> MetadataServer.runHTMLReport() inClass= " + inClass);
        log.trace(">> MetadataServer.runHTMLReport() inMethod= " + inMethod);

        try {
            if (inClass.equals("SASMetaData")) {
                Class c = Class.forName("com.ralnoro.ibiomatics.datadefexplorer.server.SASMetaData");
                Method[] methlist = c.getDeclaredMethods();
                for (int i = 0; i < methlist.length; i++) {
                    Method m = methlist[i];
                    int j = 0;
                    if (m.getName().equals(inMethod)) {
                        m.getParameterTypes();
                        Method meth = c.getMethod(
                                inMethod, // name
                                m.getParameterTypes());

                        String[][] optList = new String[4][2];
                        optList[0][0] = "WORKINGFOLDER";
                        optList[0][1] = workingFolder;
                        optList[1][0] = "GLOBALSASOPTIONS";
                        optList[1][1] = getGenericReportOption(optList[1][0]);
                        optList[2][0] = "REPORTFONT";
                        optList[2][1] = getGenericReportOption(optList[2][0]);
                        optList[3][0] = "CODESOURCE";
                        optList[3][1] = null;

                        if ((source != null) && (source.trim().length() > 0)) {
                            if (source.equalsIgnoreCase("LOCAL")) {
                                String newPath = (String) props.get("id");
                                try {
                                    File f = new File(newPath);
                                    if (f.exists()) {
                                        optList[3][1] = newPath;
                                    }
                                    else {
                                        log.error(">> Source code file does not exist:  " +
                                                source);
                                    }
                                }
                                catch (Exception ex) {
                                    log.error(">> Exception opening source code file in " +
                                            "server.runHTMLReport()", ex);
                                }
                            }
                            else if (source.equalsIgnoreCase("SASSAMPLE")) {
                                String newPath = (String) props.get("id");
                                try {
                                    File f = new File(newPath);
                                    if (f.exists()) {
                                        optList[3][1] = newPath;
                                    }
                                    else {
                                        log.error(">> Source code file does not exist:  " +
                                                source);
                                    }
                                }
                                catch (Exception ex) {
                                    log.error(">> Exception opening source code file in " +
                                            "server.runHTMLReport()", ex);
                                }
                            }
                            else if (source.equalsIgnoreCase("DOMAIN")) {
                                FileInfo fInfo = new FileInfo(source, (String) props.get("system"),
                                        (String) props.get("id"), "Item", null);
                                String newPath = sasman.getFile(fInfo);
                                log.debug(">> MetadataServer.runHTMLReport() GAI filePath = " + newPath);
                                try {
                                    File f = new File(newPath);
                                    if (f.exists()) {
                                        optList[3][1] = newPath;
                                    }
                                    else {
                                        log.error(">> Source code file does not exist:  " +
                                                source);
                                    }
                                }
                                catch (Exception ex) {
                                    log.error(">> Exception opening source code file in " +
                                            "server.runHTMLReport()", ex);
                                }
                            }
                            else {
                                log.debug(">> MetadataServer.runHTMLReport() Unknown source = " + source);
                            }
                        }
                        log.debug(">> MetadataServer.runHTMLReport() report source code path = " +
                                optList[3][1]);

                        // Invoke the report method on the SASMetaData instance "smd"
                        Object[] arglist = new Object[3];
                        arglist[0] = sasman;
                        arglist[1] = inList;
                        arglist[2] = optList;
                        Object retobj = meth.invoke(smd, arglist);
                        ret = (String) retobj;
                        break;
                    } // end if method name matches
                } // end for methods looping
            } // end if compatible report programs
            else {
                log.debug(">> server.runReport() inClass= " + inClass +
                        " not yet supported.");
            }
        }
        catch (ClassNotFoundException ex) {
            log.error(">> ClassNotFoundException found in server.runReport()",
                    ex);
        }
        catch (NoSuchMethodException ex) {
            log.error(">> NoSuchMethodException found in server.runReport()",
                    ex);
        }
        catch (IllegalAccessException ex) {
            log.error(">> IllegalAccessException found in server.runReport()",
                    ex);
        }
        catch (InvocationTargetException ex) {
            log.error(">> InvocationTargetException found in server.runReport()",
                    ex);
        }
        catch (Exception ex) {
            throw ex;
        }

        log.trace("<< MetadataServer.runHTMLReport()");
        return ret;
    } // runHTMLReport method

    /**
     * getLibraryPath
     *
     * Pass through call to sassessionman
     *
     * Return the current local path for the input libref
     *
     * @param libref  The SAS libref
     * @return libPath  The local pathname
     */
    public String getLibraryPath(String libref)
            throws Exception {
        log.trace(">> MetadataServer: getLibraryPath()");
        setLastUsed();
        String libPath = null;
        try {
            libPath = sasman.getLibraryPath(libref);
        }
        catch (Exception ex) {
            log.error("<< MetadataServer: getLibraryPath  error = ", ex);
            throw ex;
        }

        log.trace("<< MetadataServer: getLibraryPath()");
        return libPath;
    } // end  getLibraryPath  method

    /**
     * getOSFileSeparator
     *
     * Pass through call to sassessionman
     *
     * Return the file separator of the SAS session's operating system.
     *
     * @return The file separator as a String
     */
    public String getOSFileSeparator()
            throws Exception {
        log.trace(">> MetadataServer: getOSFileSeparator()");
        setLastUsed();
        String sep = null;
        try {
            sep = sasman.getOSFileSeparator() + "";
        }
        catch (Exception ex) {
            log.error("<< MetadataServer: getOSFileSeparator  error = ", ex);
            throw ex;
        }

        log.trace("<< MetadataServer: getOSFileSeparator()");
        return sep;
    } // end  getOSFileSeparator  method

    /**
     * createNewTempLib
     *
     * Pass through call to sassessionman
     *
     * Return a new temporary folder
     *
     * @return String     New temporary folder
     */
    public String createNewTempLib()
            throws Exception {
        log.trace(">> MetadataServer: createNewTempLib()");

        setLastUsed();
        String tPath = null;
        try {
            tPath = sasman.createNewTempLib();
        }
        catch (Exception ex) {
            log.error("<< MetadataServer: createNewTempLib  error = ", ex);
            throw ex;
        }

        log.trace("<< MetadataServer: createNewTempLib()");
        return tPath;
    } // end  createNewTempLib  method

    /**
     * allocateNewTempLib
     *
     * Pass through call to sassessionman
     *
     * Allocate a new temporary libref.
     *
     * @param prefix - string prefix to affix to libref
     *
     * @return Temporary Libref
     */
    public String allocateNewTempLib(String prefix)
            throws Exception {
        log.trace(">> MetadataServer: allocateNewTempLib() : " + prefix);
        setLastUsed();

        String tPath = null;
        try {
            tPath = sasman.allocateNewTempLib(prefix);
        }
        catch (Exception ex) {
            log.error("<< MetadataServer: allocateNewTempLib  error", ex);
            throw ex;
        }

        log.trace("<< MetadataServer: allocateNewTempLib() libref returned: " + tPath);
        return tPath;
    } // end  allocateNewTempLib  method

    /**
     * attemptCatalogConversion
     *
     * Pass through call to sassessionman
     *
     * @param catPath     a catalog path
     * @return boolean	  the session manager's result
     */
    public boolean attemptCatalogConversion(String catPath)
            throws Exception {
        log.debug(">> MetadataServer: attemptCatalogConversion() : " + catPath);
        setLastUsed();

        boolean ok = false;
        try {
            ok = sasman.attemptCatalogConversion(catPath);
        }
        catch (Exception ex) {
            log.error("<< MetadataServer: attemptCatalogConversion  error", ex);
            throw ex;
        }

        log.debug("<< MetadataServer: attemptCatalogConversion()");
        return ok;
    } // end  attemptCatalogConversion  method

    /**
     * removeTempLib
     *
     * Pass through call to sassessionman
     *
     * Delete a temporary SAS library.  Errors are logged, not thrown.
     *
     * @param libref  The temporary library
     *
     */
    public void removeTempLib(String libref)
            throws Exception {
        log.trace(">> MetadataServer: removeTempLib() : " + libref);
        setLastUsed();

        try {
            sasman.removeTempLib(libref);
        }
        catch (Exception ex) {
            log.error("<< MetadataServer: removeTempLib  error = ", ex);
        }

        log.trace("<< MetadataServer: removeTempLib()");
    } // end   removeTempLib  method

    /**
     * allocateLibrary - add the given path to the currently in
     * scope SASLibraries in the SASSessionManager.
     *
     * @param inPath The library path
     * @return The libref
     */
    public String allocateLibrary(String inPath)
            throws Exception {
        log.trace(">> MetadataServer: allocateLibrary()");
        setLastUsed();

        String libref = null;
        try {
            libref = sasman.allocateLibrary(inPath);
        }
        catch (Exception ex) {
            log.error("<< MetadataServer: allocateLibrary  error", ex);
            throw ex;
        }

        log.trace("<< MetadataServer: allocateLibrary()");
        return libref;
    } // end allocateLibrary method

    /**
     * getAllocatedFormatCatalogs
     *
     * Return an array of the catalogs of the given libraries
     * that contain format or informat entries.
     *
     * The array elements are:
     *      1) A catalog name
     *      2) number of format and informat entries
     */
    public String[][] getAllocatedFormatCatalogs(String[] inList)
            throws Exception {
        log.trace(">> MetadataServer: getAllocatedFormatCatalogs()");
        setLastUsed();
        String[][] ret = null;
        try {
            List aList = new ArrayList();
            String[][] tmpArray = SASMetaData.getCatalogAttributes(
                    sasman, inList, (String[][]) null);

            for (int i = 0; i < (tmpArray == null ? 0 : tmpArray.length); i++) {
                String catName = tmpArray[i][0];
                String[][] catArray = sasman.getCatalogEntryTypes(catName);

                boolean hasFmts = false;
                String entryType = null;
                int fmtCnt = 0;
                for (int j = 0; j < (catArray == null ? 0 : catArray.length); j++) {
                    entryType = catArray[j][0].toUpperCase();
                    int ind = entryType.indexOf("FORMAT");
                    if (ind >= 0) {
                        hasFmts = true;
                        int recCnt = Integer.parseInt(catArray[j][1]);
                        fmtCnt = fmtCnt + recCnt;
                    }
                    ind = entryType.indexOf("INFMT");
                    if (ind >= 0) {
                        hasFmts = true;
                        int recCnt = Integer.parseInt(catArray[j][1]);
                        fmtCnt = fmtCnt + recCnt;
                    }
                }
                if (hasFmts) {
                    aList.add(new String[]{catName, (new Integer(fmtCnt)) + ""});
                }
            }
            ret = (String[][]) aList.toArray(new String[0][]);
        }
        catch (Exception ex) {
            log.error("<< MetadataServer: getAllocatedFormatCatalogs  error = ", ex);
            throw ex;
        }

        log.trace("<< MetadataServer: getAllocatedFormatCatalogs()");
        return ret;
    } // end   getAllocatedFormatCatalogs  method

    /**
     * getFmtSearch()
     *
     * Pass through call to sassessionman
     *
     * Return the current server format path.
     *
     * @return            The format search path entries
     */
    public String[] getFmtSearch()
            throws Exception {
        log.debug(">> MetadataServer: getFmtSearch()");
        setLastUsed();

        String[] spath = null;
        try {
            spath = sasman.getFmtSearch();
        }
        catch (Exception ex) {
            log.error("<< MetadataServer: getFmtSearch  error = ", ex);
            throw ex;
        }

        for (int i = 0; i < (spath == null ? 0 : spath.length); i++) {
            log.debug("<< MetadataServer: getFmtSearch():  " + spath[i]);
        }

        return spath;
    } // end getFmtSearch method

    /**
     * setFmtSearch()
     *
     * Pass through call to sassessionman
     *
     * Set the server format path.
     *
     * @param inList      The format search path entries
     * @return            The session manager's result
     */
    public String setFmtSearch(String[] inList)
            throws Exception {
        log.debug(">> MetadataServer: setFmtSearch()");
        setLastUsed();

        String spath = sasman.setFmtSearch(inList);
        try {
            spath = sasman.setFmtSearch(inList);
        }
        catch (Exception ex) {
            log.error("<< MetadataServer: setFmtSearch  error = ", ex);
            throw ex;
        }

        log.debug("<< MetadataServer: setFmtSearch()");
        return spath;
    } // end setFmtSearch  method

    /**
     * getServerFileAsString - Return a string with the
     * contents of the given file.
     *
     * @param inUrl   path of the server file
     * @return String copy of file
     */
    public String getServerFileAsString(String inUrl)
            throws Exception // IOException
    {
        log.debug(">> MetadataServer: getServerFileAsString()");
        setLastUsed();

        String ret = null;
        try {
            InputStreamReader rdr = new InputStreamReader(new FileInputStream(inUrl), "utf-8");

            ret = FileUtils.readReader(rdr);
        }
        catch (IOException ioex) {
            log.error(">> MetadataServer:  Exception caught in getServerFileAsString, error =  ", ioex);
            throw ioex;
        }
        catch (Exception ex) {
            log.error("<< MetadataServer: getServerFileAsString  error = ", ex);
            throw ex;
        }

        log.debug("<< MetadataServer: getServerFileAsString()");
        return ret;
    } // end getServerFileAsString method

    /**
     * Create a new report bundle and register it under a new bundle ID.
     * @return  String Bundle ID
     * @see com.ralnoro.ibiomatics.datadefexplorer.server.DDEReportBundle
     */
    public String startBundle()
            throws Exception {
        log.debug(">> MetadataServer: startBundle");
        setLastUsed();

        String bundleID = null;
        try {
            DDEReportBundle bundle = new DDEReportBundle(userID, sasman, null);
            if (bundle != null) {
                bundleID = (new Integer(bundleIndex++)).toString();
                bundleList.put(bundleID, bundle);
            }
        }
        catch (Exception ex) {
            throw ex;
        }

        log.debug("<< MetadataServer: startBundle: " + bundleID);
        return bundleID;
    } // end  our startBundle  method

    /**
     * Create a bundle that is based upon a FileInfo object - which
     * may point to an existing zip or jar.
     * @param  zipfile The zip file reference
     * @return  String Bundle ID
     * @see com.ralnoro.ibiomatics.selector.fileinfo.FileInfo
     * @see com.ralnoro.ibiomatics.datadefexplorer.server.DDEReportBundle
     */
    public String startBundle(FileInfo zipfile)
            throws Exception {
        log.debug(">> MetadataServer: startBundle");
        setLastUsed();

        String bundleID = null;
        try {
            String filepath = sasman.getFile(zipfile);
            if (filepath == null) {
                Exception ex = new Exception("No file returned from cache");
                throw ex;
            }
            DDEReportBundle bundle = new DDEReportBundle(userID, sasman, filepath);
            if (bundle != null) {
                bundleID = (new Integer(bundleIndex++)).toString();
                bundleList.put(bundleID, bundle);
            }
        }
        catch (Exception ex) {
            throw ex;
        }

        log.debug("<< MetadataServer: startBundle: " + bundleID);
        return bundleID;
    } // end  our startBundle  method

    public void stopBundle(String bundleID)
            throws Exception {
        log.debug(">> MetadataServer: stopBundle: " + bundleID);
        setLastUsed();

        try {
            if (bundleList.containsKey(bundleID)) {
                DDEReportBundle bundle = (DDEReportBundle) bundleList.get(bundleID);
                bundle.cleanUp();
                bundleList.remove(bundleID);
            }
        }
        catch (Exception ex) {
            throw ex;
        }
        log.debug("<< MetadataServer: stopBundle");
    } // end  our stopBundle  method

    public Hashtable[] getBundleManifest(String bundleID)
            throws Exception {
        log.debug(">> MetadataServer: getBundleManifest: " + bundleID);
        setLastUsed();

        Hashtable[] manifest = null;
        try {
            DDEReportBundle bundle = getBundle(bundleID);
            if (bundle != null) {
                manifest = bundle.getManifest();
            }
        }
        catch (Exception ex) {
            throw ex;
        }

        log.debug("<< MetadataServer: getBundleManifest");
        return manifest;
    } // end  our getBundleManifest  method

    public String getBundleLocation(String bundleID)
            throws Exception {
        log.debug(">> MetadataServer: getBundleLocation: " + bundleID);
        setLastUsed();

        String location = null;
        try {
            DDEReportBundle bundle = getBundle(bundleID);
            if (bundle != null) {
                location = bundle.getZipLocation();
            }
        }
        catch (Exception ex) {
            throw ex;
        }

        log.debug("<< MetadataServer: getBundleLocation");
        return location;
    } // end  our getBundleLocation  method

    public String getWorkingFolder(String bundleID)
            throws Exception {
        log.debug(">> MetadataServer: getWorkingFolder: " + bundleID);
        setLastUsed();

        String workingFolder = null;
        try {
            DDEReportBundle bundle = getBundle(bundleID);
            if (bundle != null) {
                workingFolder = bundle.getWorkingFolder();
            }
        }
        catch (Exception ex) {
            throw ex;
        }

        log.debug("<< MetadataServer: getWorkingFolder:" + workingFolder);
        return workingFolder;
    } // end  our getWorkingFolder  method

    public String getBundleZipLocation(String bundleID)
            throws Exception {
        log.debug(">> MetadataServer: getBundleZipLocation: " + bundleID);
        setLastUsed();

        String location = null;
        try {
            DDEReportBundle bundle = getBundle(bundleID);
            if (bundle != null) {
                location = bundle.getZipLocation();
            }
        }
        catch (Exception ex) {
            throw ex;
        }

        log.debug("<< MetadataServer: getBundleZipLocation");
        return location;
    } // end  our getBundleZipLocation  method

    protected DDEReportBundle getBundle(String bundleID) {
        return (DDEReportBundle) bundleList.get(bundleID);
    } // end  our getBundle  method

    public String getRemotedInterface()
            throws Exception {
        return "com.ralnoro.ibiomatics.datadefexplorer.server.MetadataServerInterface";

    } // end  our getRemotedInterface  method

    public String getSessionEncoding()
            throws Exception {
        return sasman.getSessionEncoding();
    } // end  our getSessionEncoding  method

}  // end of class MetadataServer
