package com.ralnoro.metadata.logical.batch;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.FolderInterface;
import com.ralnoro.metadata.logical.LogicalObjectInterface;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.OperationUserInteraction2Interface;
import com.ralnoro.metadata.logical.OperationUserInteractionInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.util.UncaughtRuntimeExceptionHandler;
import com.ralnoro.text.Message;

import java.lang.reflect.UndeclaredThrowableException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.MissingOptionException;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.ParseException;

/**
 * Command-line driver for deleting SAS objects from the object metadata repository. <p>Typical
 * usage of this driver would be:
 * 
 * <pre>
 * BatchDelete2 utility = new BatchDelete2(&quot;localhost&quot;, &quot;8561&quot;, &quot;sasadm&quot;, &quot;*******&quot;);
 * utility.setObjects(&quot;/SAS Folders/My Tasks/Task1&quot;);
 * utility.delete();
 * </pre>
 * 
 * <p>This driver can also be called from the command line via the <b>main</b> method.
 * <p>The command-line syntax for the driver is: <br>
 * <br>
 * <code>BatchDelete2 [options] object</code> <br>
 * <br>
 * where <b>object</b> is an object path relative to the root folder of the logical metdata tree. <br>
 * <br>
 * For example: <br>
 * <br>
 * <code>BatchDelete2 -host localhost -port 8561 -user sasadm -password ********* /SAS Folders/My Tasks/Task1</code> <br>
 * <br>
 * See the Help for a description of the available options.
 */

@SASScope
public class BatchDelete2 extends BatchDriver2 {

    /**
     * Option for causing the contents of a folder object to be deleted if the folder is deleted.
     * Defaults to <b>false</b>. Applies only to deletion of folders.
     */
    public static final String OPTION_DELETE_CONTENTS = "deleteContents";

    /**
     * Specifies whether the contents of a folder object are deleted if the folder is deleted.
     */
    private boolean _deleteContents = false;

    /**
     * Object path (or array of object paths) to be deleted by the utility.
     */
    private String[] _objects = null;

    /**
     * Configuration metadata product ID for which to perform clean up tasks of delete operations
     * that are specific to configuration metadata objects.
     */
    private String _productID = null;

    /**
     * Configuration metadata product key for which to perform clean up tasks of delete operations
     * that are specific to configuration metadata objects.
     */
    private String _productKey = null;

    /**
     * Constructor. If this constructor is used, the <i>setConnection</i> method must be called
     * prior to calling the <i>initialize</i> method.
     */
    public BatchDelete2() {
        // Defaults for every constructor, since the other two call this() before anything else.
        super();
        _utilityName = "DeleteObjects";
        _logTimestamps = false;
        _logFileDisabled = true;
    }

    /**
     * Constructor for use when metadata connection is immediately available. If this constructor is
     * used, the <i>setConnection</i> method must <b>NOT</b> be called prior to calling the
     * <i>initialize</i> method.
     * 
     * @param host DI Server host name or IP address
     * @param port DI Server port number
     * @param user metadata user name for login credentials
     * @param password password for metadata user login credentials
     */
    public BatchDelete2(String host, String port, String user, String password) {
        this();
        setConnection(host, port);
        setCredential(user, password);
    }

    /**
     * Constructor for use when session context is immediately available.
     * 
     * @param session session context for the current utility session
     */
    public BatchDelete2(SessionContextInterface session) throws ServiceException, RemoteException {
        this();
        setConnection(session);
    }

    /**
     * Deletes a specified SAS object or folder. Can be called statically or as an instance method.
     * Exceptions thrown during the delete operation result in automatic termination of the delete
     * operation.
     * 
     * @param parent BatchDriver2 instance, which provides an existing connection to the current SAS
     *        server
     * @param objectPath path of the object to be deleted
     * @param deleteContents if true and the object to be deleted is a folder (or is derived from a
     *        folder), deletes the contents of the folder as well
     * @return return code indicating the success or failure of the delete operation
     * @see terminate
     */
    public static int deleteObject(BatchDriver2 parent, String objectPath, boolean deleteContents)
            throws Exception {
        // Runs on a fresh instance set up only with the parent, the path and the flag. Its return
        // code and state are therefore separate from the parent's.
        BatchDelete2 del = new BatchDelete2();
        del.setParent(parent);
        del.setObjects(objectPath);
        del.setDeleteContents(deleteContents);
        int rc = del.delete();

        // Terminate the utility.
        try {
            del.terminate();
        } catch (RemoteException rex) {
            // A RemoteException from terminate is rethrown unchecked, and the delete return code
            // is then not returned.
            throw new UndeclaredThrowableException(rex);
        }
        return rc;
    }

    /**
     * Sets a flag indicating whether to cause deletion of contents of a folder being deleted.
     * 
     * @param deleteContents if true and the object to be deleted is a folder (or is derived from a
     *        folder), deletes the contents of the folder as well
     */
    public void setDeleteContents(boolean deleteContents) {
        _deleteContents = deleteContents;
    }

    /**
     * Sets the path to a single object to be deleted.
     * 
     * @param object path the object to be deleted; this is an optional parameter;
     */
    public void setObjects(String object) {
        // Replaces any earlier path list with this single entry. A null or empty path is later
        // dropped by sortObjectPaths.
        _objects = new String[1];
        _objects[0] = object;
    }

    /**
     * Sets the paths to objects to be deleted.
     * 
     * @param objects Array of paths to objects to be deleted; this is an optional parameter
     */
    public void setObjects(String[] objects) {
        // The array is kept by reference, so changes the caller makes before delete runs are seen.
        // Null leaves nothing to delete unless a product ID is set.
        _objects = objects;
    }

    /**
     * Sets the PCMS product ID. If the product ID is specified, the utility removes associated
     * properties when a PCMS object is deleted. If the product key is specified, the properties are
     * removed only from PCMS objects with the specified key.
     * 
     * @param prodID product ID for which to perform clean up tasks of delete operations that are
     *        specific to configuration metadata objects
     */
    public void setConfigurationProductID(String prodID) {
        _productID = prodID;
    }

    /**
     * Sets the PCMS product key. If the product ID is specified, the utility removes associated
     * properties when a PCMS object is deleted. If the product key is specified, the properties are
     * removed only from PCMS objects with the specified key.
     * 
     * @param prodKey product key for which to perform clean up tasks of delete operations that are
     *        specific to configuration metadata objects
     */
    public void setConfigurationProductKey(String prodKey) {
        _productKey = prodKey;
    }

    /**
     * Performs the initialization required for use of command-line driver utilities.
     */
    @Override
    public void initialize() throws ServiceException, LogicalTypeException, RemoteException {
        super.initialize();
        super.initializeWorkspace();
    }

    /**
     * Performs the delete that is specified by the state of the utility. The return value
     * indicates the result of the delete operation. This value is either one of the
     * <i>BatchDriver2</i> RC_* constants, or some other implementation-specific value defined by
     * the method implementation.
     * 
     * @return return code indicating the success or failure of the delete operation
     */
    public int delete() {
        // With neither paths nor a product ID there is nothing to delete. In that case 8 is
        // returned before initialize is ever called.
        if (_objects == null && _productID == null) {
            _logger.error(RB.getStringResource("BatchDelete.NoObjectsToDelete.log"));
            return 8;
        }

        // Any exception ends the whole run. The remaining paths are not tried, the exception is
        // logged, and terminate still runs.
        try {
            initialize();
            logStart();
            logConnectionInfo();

            Factory logicalObjectFactory = Factory.getInstance();
            // Deletes run without prompting; UnpromptedOperation answers every interaction itself.
            OperationUserInteractionInterface operation = new UnpromptedOperation();

            // check if trying to delete PCMS based products
            if (_productID != null) {
                // Must run before the loop, because it may replace _objects with the paths it
                // finds for the product. Its return code is merged into the same bits as below.
                _rc |= readConfigurationProperties();
            }

            // Deepest paths come first, so the contents of a folder are deleted before the folder
            // itself.
            for (PathUrl path : sortObjectPaths(_server, _objects)) {
                String objectPath = path.getAbsolutePath();
                LogicalObjectInterface logicalObject = logicalObjectFactory.getObjectByPath(path);
                // Return code bits are ORed: 4 marks a skipped object and 8 a failed delete, so
                // one of each gives 12. Processing goes on with the next path in every case.
                if (logicalObject == null) {
                    _logger.warn(Message.format(RB.getResources(),
                            "BatchDelete.ObjectDoesNotExist.fmt.log", objectPath));
                    _rc |= 4;
                } else if (!logicalObject.isDeleteAllowed()) {
                    _logger.warn(Message.format(RB.getResources(),
                            "BatchDelete.DeleteNotAllowed.fmt.log", objectPath));
                    _rc |= 4;
                } else if (!_deleteContents && (logicalObject instanceof FolderInterface)
                        && !((FolderInterface) logicalObject).isEmpty()) {
                    // A non-empty folder is skipped unless deleteContents is set. An empty folder
                    // is deleted either way.
                    _logger.warn(Message.format(RB.getResources(),
                            "BatchDelete.FolderNotEmpty.fmt.log", objectPath));
                    _rc |= 4;
                } else if (!logicalObject.delete(operation)) {
                    // A delete that returns false counts as an error rather than a warning, yet
                    // the loop still continues.
                    _logger.error(Message.format(RB.getResources(),
                            "BatchDelete.DeleteFailed.fmt.log", objectPath));
                    _rc |= 8;
                } else {
                    _logger.info(Message.format(RB.getResources(),
                            "BatchDelete.DeleteSucceeded.fmt.log", objectPath));
                }
            }
        } catch (Exception ex) {
            logException(ex);
        } finally {
            try {
                // Runs on success and failure alike. Its own exceptions are logged, not thrown, so
                // the accumulated code is still returned.
                terminate();
            } catch (Exception ex) {
                logException(ex);
            }
        }
        return _rc;
    }

    /**
     * Reads configuration metadata object properties based on the product ID (and optionally based
     * on the product key). If the product ID (and optionally the product key) is specified, the
     * utility removes associated properties and adds the corresponding configuration object for
     * deletion.
     * 
     * @throws Exception if an error occurs reading the configuration properties
     */
    private int readConfigurationProperties() throws Exception {
        // Receives the paths that loadConfigurationProperties finds for the product ID and
        // optional key.
        List<String> objectPaths = new ArrayList<String>();

        // read configuration properties
        ConfigPropertiesInstaller2 props = new ConfigPropertiesInstaller2(_productID, _factory,
                _logger);
        int rc = props.loadConfigurationProperties(objectPaths, _productKey);

        // if found, add all objects matching the specified criteria
        if (objectPaths.size() > 0) {
            // Found paths replace any paths set before rather than adding to them. When none are
            // found, the earlier paths stay.
            String[] paths = objectPaths.toArray(new String[objectPaths.size()]);
            setObjects(paths);
        }
        return rc;
    }

    /**
     * Sorts the specified object paths from deepest (in terms of folder depth) to shallowest,
     * so that deletion will be successful.
     */
    public List<PathUrl> sortObjectPaths(ServerInterface server, String[] paths)
            throws ServiceException, RemoteException {
        // A null array gives an empty list, and null or empty entries are dropped.
        List<PathUrl> objectPaths = new ArrayList<PathUrl>();
        if (paths != null) {
            for (int i = 0, length = paths.length; i < length; i++) {
                String objectPath = paths[i];
                if (objectPath != null && objectPath.length() > 0) {
                    // Every path gets a trailing slash unless it already ends in "/" or ")". For
                    // example, "/SAS Folders/My Tasks/Task1" becomes "/SAS Folders/My
                    // Tasks/Task1/".
                    if (!objectPath.endsWith("/") && !objectPath.endsWith(")")) {
                        objectPath += "/";
                    }
                    PathUrl path = PathUrl.newPathUrlFromAbsolutePath(server, objectPath);
                    // A path that yields no type is treated as a folder, which sorts it after
                    // non-folders of the same depth.
                    if (path.getType() == null) {
                        path.setType("Folder");
                    }
                    objectPaths.add(path);
                }
            }
        }
        if (objectPaths.size() > 1) {
            Collections.sort(objectPaths, new PathSorter());
        }
        return objectPaths;
    }

    /**
     * Parses the command line.
     * 
     * @param args String array from the command line
     * @exception ParseException if an error occurs in parsing the command line
     * @exception MissingOptionException if a nonoptional parameter is not provided
     */
    @Override
    protected void parse(String[] args) throws ParseException, MissingOptionException {
        // A fresh option set, holding this utility's extra options, is put in place before the
        // base parse runs.
        _options = new Options();
        super.parse(args);
        // When help was asked for, the delete settings are left untouched.
        if (_help) {
            return;
        }
        if (_commandLine.hasOption("configProductID")) {
            _productID = _commandLine.getOptionValue("configProductID");
        }
        if (_commandLine.hasOption("configProductKey")) {
            _productKey = _commandLine
                    .getOptionValue("configProductKey");
        }
        // With a product ID, deleteContents and positional paths are ignored, and the paths come
        // from the configuration properties at delete time.
        if (_productID == null) {
            setDeleteContents(_commandLine.hasOption(OPTION_DELETE_CONTENTS));

            String[] remainingArgs = _commandLine.getArgs();
            // No positional path means there is nothing to delete, so help is shown instead.
            if (remainingArgs.length == 0) {
                _help = true;
                return;
            } else if (remainingArgs != null && remainingArgs.length > 0) {
                setObjects(remainingArgs);
            }
        }
    }

    /**
     * Main entry point for command-line driver utilities.
     */
    public static void main(String[] args) {
        // set the default exception handler for all threads
        Thread.setDefaultUncaughtExceptionHandler(new UncaughtRuntimeExceptionHandler(true,
                8));

        final BatchDelete2 batchDelete = new BatchDelete2();
        try {
            batchDelete.parse(args);
            if (batchDelete._help) {
                HelpFormatter help = new HelpFormatter();
                // These options still parse, but they are left out of the printed help.
                String[] exclusions = new String[] { BatchDriverOptions.OPTION_DEBUG,
                        BatchDriverOptions.OPTION_NOLOG,
                        "configProductID",
                        "configProductKey" };
                org.apache.commons.cli.Options options = getHelpOptions(batchDelete._options,
                        exclusions);
                // The help text is wrapped at 80 columns.
                help.printHelp(80, getUsage(help), RB
                        .getStringResource("BatchDelete.Options.txt"), options, null);
                return;
            }

            batchDelete.delete();
        } catch (Exception ex) {
            batchDelete.logException(ex);
        }
        // Also runs after an exception from parse or delete. The help path returns before this
        // point, so it neither logs completion nor calls System.exit.
        batchDelete.logCompletion();
        System.exit(batchDelete.getReturnCode());
    }

    private static String getUsage(HelpFormatter help) {
        StringBuffer usage = new StringBuffer();
        usage.append(RB.getStringResource("BatchDelete.HelpUsage.txt"));
        return usage.toString();
    }

    /**
     * Utility class for handling command-line options.
     */
    protected class Options extends BatchDriverOptions {
        private static final long serialVersionUID = 1L;

        /**
         * Adds deleteContents as a flag that takes no value, plus the configuration product ID and
         * key options, on top of the base options.
         */
        public Options() {
            Option option = new Option(OPTION_DELETE_CONTENTS, RB
                    .getStringResource("BatchDelete.Options.DeleteContents.Desc.txt"));
            addOption(option);

            option = ConfigPropertiesInstaller2.getProductIDOption();
            addOption(option);
            option = ConfigPropertiesInstaller2.getProductKeyOption();
            addOption(option);
        }
    }

    /**
     * Unprompted implementation of the interface which controls interaction with the user while
     * performing an operation.
     */
    private class UnpromptedOperation implements OperationUserInteraction2Interface {

        /**
         * Starts false and changes only through setOperationCancelled.
         */
        private boolean _operationCancelled;

        private Map<String, Object> _userObjectCache;

        // Constructor.
        public UnpromptedOperation() {
        }

        // Never continue with prompting.
        @Override
        public boolean continueOperationWithPrompting() {
            // Always false, so the operation never prompts.
            return false;
        }

        // (We use no method that displays a message.)
        @Override
        public int displayMessage(String title, String messageText, int messageType,
                int[] choiceSet) {
            // Answers 1 whatever the message or the choices offered, without showing anything.
            return 1;
        }

        // Reply whether the operation was cancelled.
        @Override
        public boolean isOperationCancelled() {
            return _operationCancelled;
        }

        // Ignore. Nothing for us to do here.
        @Override
        public void setContinueOperationWithPrompting(boolean value) {
        }

        // Inform.
        @Override
        public void setOperationCancelled(boolean value) {
            _operationCancelled = value;
        }

        // Update.
        @Override
        public void updateProgress(String messageText) {
            // Progress messages go to the debug log only.
            _logger.debug(messageText);
        }

        /**
         * Specifies whether user interaction is supported.
         */
        @Override
        public boolean isUserInteractionSupported() {
            return false;
        }

        @Override
        public void setUserObject(String key, Object obj) {
            // The map is created on first use, so getUserObject returns null for every key until
            // then.
            if (_userObjectCache == null) {
                _userObjectCache = new HashMap<String, Object>();
            }
            _userObjectCache.put(key, obj);
        }

        @Override
        public Object getUserObject(String key) {
            return _userObjectCache == null ? null : _userObjectCache.get(key);
        }

    }

    /**
     * Comparator for ordering object paths (interpreted as PathUrl instances) in decending order by
     * path.
     */
    private class PathSorter implements Comparator<PathUrl> {
        /**
         * Compares path1 to path2 based on the following:
         * <ul>
         * <li>path1 deeper (i.e., having more folder levels) than path2 returns -1 </li>
         * <li>path1 shallower (i.e., having fewer folders levels) than path2 returns 1</li>
         * <li>At the same folder level, non-folder objects, in case-insentive ascending order by
         * name will be returned before any folders in case-insensitive ascending order by name.</li>
         * <li>For the same PathUrl instance, 0 is returned</li>
         * </ul>
         */
        @Override
        public int compare(PathUrl path1, PathUrl path2) {
            // The same instance compares equal, and a null path sorts before any non-null one.
            if (path1 == path2)
                return 0;

            if (path1 == null)
                return -1;

            if (path2 == null)
                return 1;

            return runCompare(path1, path2);
        }

        private int runCompare(PathUrl path1, PathUrl path2) {
            if (path1 == null)
                return 1;

            if (path2 == null)
                return -1;

            String type1 = path1.getType();
            String type2 = path2.getType();
            // A path without a type sorts first. sortObjectPaths always sets a type, so this
            // matters only for other callers.
            if (type1 == null)
                return -1;

            if (type2 == null)
                return 1;

            // Depth is the number of slashes in the display path, not counting a trailing one.
            int level1 = getLevel(path1.getDisplayPath());
            int level2 = getLevel(path2.getDisplayPath());

            // At equal depth, non-folders come before folders, and then names are ordered
            // case-insensitively. For example, "report" comes before "Task1", which comes before
            // the folder "Archive".
            if (level1 == level2) {
                boolean matchingTypes = type1.equalsIgnoreCase(type2);
                if (!matchingTypes && "Folder".equalsIgnoreCase(type1)) {
                    return 1;
                } else if (!matchingTypes && "Folder".equalsIgnoreCase(type2)) {
                    return -1;
                }

                String name1 = path1.getName();
                String name2 = path2.getName();
                if (name1 != null && name2 != null)
                    return name1.compareToIgnoreCase(name2);
                return 1;
            }
            // Deeper paths sort first. "/A/B/C" has depth 3 and "/A/B" has depth 2, so the first
            // compares as -1 and comes earlier.
            return (level1 < level2) ? 1 : -1;
        }

        /**
         * A null path has depth 0, and so do "/" and "//" once the trailing slash is removed.
         * "/SAS Folders/My Tasks/" has depth 2.
         */
        private int getLevel(String path) {
            int level = 0;
            if (path != null) {
                if (path.endsWith("/")) {
                    path = path.substring(0, path.length() - 1);
                    if (path.equalsIgnoreCase("/")) {
                        return 0;
                    }
                }
                for (int i = 0, length = path.length(); i < length; i++) {
                    char c = path.charAt(i);
                    switch (c) {
                    case '/':
                        level++;
                        break;
                    }
                }
            }
            return level;
        }

    }

}
