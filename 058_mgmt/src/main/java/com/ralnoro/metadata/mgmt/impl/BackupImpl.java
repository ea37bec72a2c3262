package com.ralnoro.metadata.mgmt.impl;

import com.ralnoro.metadata.mgmt.Backup;
import com.ralnoro.metadata.mgmt.BackupRecovery;
import com.ralnoro.metadata.mgmt.BackupRepository;
import com.ralnoro.metadata.mgmt.MetadataManager;
import com.ralnoro.metadata.mgmt.MetadataManagerException;
import com.ralnoro.metadata.mgmt.MetadataOperation;
import com.ralnoro.services.ServiceException;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.SimpleTimeZone;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * <p/> Description: Class to manage the lifecycle of a specific Backup <p/>
 * Instances of this class are produced by methods within the {@link
 * com.ralnoro.metadata.mgmt.BackupHistory BackupHistory} class.
 * <p/>
 */
public class BackupImpl extends ImplFromXMLElement
        implements Backup {

    @Override
    public String getStaticObjectType() {
        return "Backup";
    }

    /**
     * The factory for Backups is {@link BackupHistoryImpl BackupHistoryImpl}.
     */
    public BackupImpl(Element realElement, ImplFromXMLElement container) {
        super(realElement, container);
        // A null element produces a new backup that has not been run yet. Attributes are mapped
        // only when an element is given.
        if (realElement != null)
            setup(realElement, container);
    }

    /**
     * Convert and set the status of a backup given its description.
     * Null or empty descriptions are ignored.
     *
     * @see {@link MetadataOperation.Status} for descriptions of the
     * possibilities for values.
     */
    protected void setStatusString(String description) {
        // Empty descriptions are ignored, so an entry with no Status keeps the previous status.
        if (description != null && description.length() > 0) {
            statusString = description;
            status = MetadataOperation.Status.getStatus(description);
        }
    }

    /**
     * Set the status of the metadata operation.
     */
    protected void setStatus(MetadataOperation.Status status) {
        this.status = status;
        statusString = status.description();
    }

    /**
     * Map attributes from the MetadataServerBackupHistory &lt;Backup&gt; element
     */
    @Override
    protected void mapAttributes() {
        // from <Backup
        String test = null;
        // some attributes of interest
        if (GUID == null)
            GUID = getAttribute("GUID");
        name = getAttribute("Name");
        // A directory already set, for example through setPath, is kept. The attribute fills it in
        // only when it is empty.
        if (directory == null || directory.length() == 0) {
            test = getAttribute("Directory");
            if (test != null && test.length() > 0)
                directory = test;
        }
        String statusString = getAttribute("Status");
        setStatusString(statusString);

        comment = getAttribute("Comment");
        // does this backup include a reorganization
        test = getAttribute("Reorg");
        // Only the first letter decides reorg, in either case. "Yes" or "y" gives true, and
        // anything else or no attribute gives false.
        if (test != null && test.length() > 0)
            reorg = test.substring(0, 1).equalsIgnoreCase("Y");
        else
            reorg = false;
        // obtain start date time and the user ID that started it
        String startDateTimeString = getAttribute("StartDateTime");
        if (startDateTimeString != null) {
            startDateTime = parseISO8601DateTime(startDateTimeString, "StartDateTime");
            timezoneOffset = getISO8601DateTimeTimezoneOffset(startDateTimeString, "StartDateTime");
            timezoneName = getISO8601DateTimeTimezoneName(startDateTimeString, "StartDateTime");
        }

        startingUserID = getAttribute("StartingUserID");

        // size of the backup as recorded by the server
        String sizeString = getAttribute("Size");
        if (sizeString != null) {
            try {
                // An unparsable Size leaves recordedFileSize unchanged, which is -1 unless set
                // earlier. getSize then falls back to the computed size.
                recordedFileSize = Double.parseDouble(sizeString);
            } catch (Exception e) {
                logDebug("Backup named " + name + " has a suspicious Size: " + sizeString);
            }
        }

        // if present, the backup has expired; the Expired attribute holds the date time
        // at which it expired
        expiredString = getAttribute("Expired");
        if (expiredString != null) {
            expiredDateTime = parseISO8601DateTime(expiredString, "Expired");
            expiredDateTimeTimeZoneOffset = getISO8601DateTimeTimezoneOffset(expiredString, "Expired");
        }
        lastVerifyStatus = getAttribute("LastVerifyStatus");
        // if a verify status is already available, use it to decide validity and offline state
        if (lastVerifyStatus != null && lastVerifyStatus.length() > 0 && !hasBeenValidated) {
            if (lastVerifyStatus.equals(ATTRIBUTE_VALUE_SUCCESSFUL)) {
                isValid = true;
                isOffline = false;
            } else if (lastVerifyStatus.equals(ATTRIBUTE_VALUE_FAILED)) {
                isValid = false;
                isOffline = false;
            } else if (lastVerifyStatus.equals("Offline")) {
                isValid = false;
                isOffline = true;
            }
            hasBeenValidated = true;
        }
        String lastVerifyDateTimeString = getAttribute("LastVerifyDateTime");
        // A LastVerifyDateTime alone marks the backup as validated, even without a
        // LastVerifyStatus.
        if (lastVerifyDateTimeString != null) {
            lastVerifyDateTime = parseISO8601DateTime(lastVerifyDateTimeString, "LastVerifyDateTime");
            // if a backup has a last verification date time, then its status has been validated
            hasBeenValidated = true;
        }

    }

    /**
     * Indicates if the backup was successful.
     *
     * @return Was the backup successful?
     */
    @Override
    public boolean isSuccessful() {
        // Compares the cached status only and never queries the server.
        return (status == MetadataOperation.Status.SUCCESSFUL);
    }

    /**
     * XPath selecting only the last Backup of the server's backup history, used to spot a newly
     * created entry and to follow its status.
     */
    private static String getLastBackup =
            "       <MetadataServerBackupHistory XPath=\"MetadataServerBackupManifest/Backups/Backup[POSITION()=LAST()]\"/>\n";

    /**
     * Server error text kept from the last execute or wait. getErrorLog includes it.
     */
    private String executeException = null;

    /**
     * Conducts the actual backup operation.  Requests a backup using the
     * comment and reorg characteristics, then waits for it to show up in the
     * backup history.
     *
     * @throws ServiceException
     */
    @Override
    public MetadataOperation.Status execute()
            throws ServiceException {

        Element anElement = null;
        NodeList backupElementsList = null;
        Element backupElement = null;
        serverException = null;
        executeException = null;

        logInfo(RB.getStringResource("mgmt_impl.backup.backupWillBeRequested.txt"));
        logDebug("Begin executing backup: " + this);

        // remember the name of the last backup so that a new one can be detected
        Document doc = doStatus(getLastBackup);
        String lastBackupName;
        if (doc != null) {
            anElement = doc.getDocumentElement();
            // get the Backup elements. Only one is expected
            backupElementsList = anElement.getElementsByTagName("Backup");
            if (backupElementsList.getLength() > 0)
                backupElement = (Element) backupElementsList.item(0);
            lastBackupName = getAttribute("Name", backupElement);
        } else
            lastBackupName = "UNKNOWN";

        // Status stays NOT_STARTED until the server shows the new entry. Until then the comment,
        // reorg and asynchronous setters still accept changes.
        this.status = MetadataOperation.Status.NOT_STARTED;
        // build request string based on user provided values
        String encodedComment = null;
        try {
            encodedComment = _factory.getOMIUtil().cleanStringForXML(comment);
        } catch (RemoteException e1) {
            e1.printStackTrace();
            throw new MetadataManagerException(RB.getStringResource("mgmt_impl.operation.error.exceptionEncodingComment.txt"));
        }

        // Attributes are written only when set. For example, comment "x" with reorg gives <Backup
        // Comment="x" Reorg="Yes"/>.
        String commentAttributeString = "";
        if (comment != null)
            commentAttributeString = " Comment=\"" + encodedComment + "\"";
        String reorgAttributeString = "";
        if (reorg)
            reorgAttributeString = " Reorg=\"Yes\"";
        // -----------------------------------------------------------
        // variables that are applicable in the <Backup element
        String initiateBackup = "<Backup" + commentAttributeString + reorgAttributeString + "/>";

        // -----------------------------------------------------------
        // initiate the backup
        doc = doRefresh(initiateBackup);
        logInfo(RB.getStringResource("mgmt_impl.backup.backupRequested.txt"));
        // Reset so that the loop runs at least once. getPercentCompletion updates isRunning
        // because status is NOT_STARTED here.
        isRunning = false;
        // loop until the backup is running or the name of the last backup changes
        while (!isRunning) {
            // check the name of the last entry on the list
            doc = doStatus(getLastBackup);
            String newLastBackupName;
            if (doc != null) {
                anElement = doc.getDocumentElement();
                // get the Backup elements. Only one is expected
                backupElementsList = anElement.getElementsByTagName("Backup");
                if (backupElementsList.getLength() > 0)
                    backupElement = (Element) backupElementsList.item(0);
                newLastBackupName = getAttribute("Name", backupElement);
            } else
                newLastBackupName = "UNKNOWN";
            //
            // compare the two names
            if (!newLastBackupName.equals(lastBackupName)) {
                logDebug("last Backup name has changed, which means that newly requested backup is already done.");
                break;
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            getPercentCompletion();
        }

        logInfo(RB.getStringResource("mgmt_impl.backup.backupStarted.txt"));
        // wait until the new backup appears as the last entry of the history
        do {
            try {
                Thread.sleep(500);
                doc = doStatus(getLastBackup);
                if (doc != null) {
                    anElement = doc.getDocumentElement();
                    // get the Backup elements. Only one is expected
                    backupElementsList = anElement.getElementsByTagName("Backup");
                    if (backupElementsList.getLength() > 0) {
                        backupElement = (Element) backupElementsList.item(0);
                        // The name field is overwritten on every poll, so after the loop it holds
                        // the name of the newly created backup.
                        name = getAttribute("Name", backupElement);
                        if (!name.equals("UNKNOWN") && !name.equals(lastBackupName)) {
                            setStatusString(getAttribute("Status", backupElement));
                            if (status != MetadataOperation.Status.STARTED)
                                getDetails(backupElement);
                        }
                    }
                } else
                    name = "UNKNOWN";
            } catch (InterruptedException e) {
                name = "UNKNOWN";
                e.printStackTrace();
            }
        } while (name.equals("UNKNOWN") || name.equals(lastBackupName));
        // A new entry whose status was empty leaves status at NOT_STARTED. It is then treated as
        // STARTED so that the wait below takes place.
        if (status == MetadataOperation.Status.NOT_STARTED)
            setStatus(MetadataOperation.Status.STARTED);
        if (status == MetadataOperation.Status.STARTED) {
            logInfo(new Message(RB.getResources(), "mgmt_impl.backup.backupStarted.fmt", name).toString());
            if (!isAsynchronous)
                waitForCompletion();
            else {
                // The waiter repeats waitForCompletion every 500 ms for as long as isRunning stays
                // true.
                Runnable waiter = new Runnable() {
                    @Override
                    public void run() {
                        BackupImpl.this.logInfo(RB.getStringResource("mgmt_impl.backup.waitingForCompletion.txt"));
                        while (BackupImpl.this.isRunning) {
                            try {
                                Thread.sleep(500);
                                BackupImpl.this.waitForCompletion();
                            } catch (ServiceException e) {
                                e.printStackTrace();
                            } catch (InterruptedException e) {
                            }
                        }
                    }
                };
                new Thread(waiter).start();
            }
        } else
            logInfo(new Message(RB.getResources(), "mgmt_impl.backup.isComplete.fmt", name, status.description()).toString());

        return status;
    }

    /**
     * Used to wait for the completion of an actual backup that started ok.
     * Polls the server while this Backup is running.
     *
     * @throws ServiceException
     */
    protected MetadataOperation.Status waitForCompletion()
            throws ServiceException {

        // Refreshes isRunning before the loop test so that the loop reflects the current server
        // state.
        getPercentCompletion();
        Document doc = null;
        Element anElement = null;
        // Each pass sleeps 500 ms, refreshes progress, reads the status of the last history entry
        // and notifies listeners.
        while (status == MetadataOperation.Status.STARTED && isRunning) {
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            getPercentCompletion();
            // check the status of the last entry on the list
            doc = doStatus(getLastBackup);
            if (doc == null)
                continue;
            anElement = doc.getDocumentElement();
            // get the Backup elements. Only one is expected
            NodeList backupElementsList = anElement.getElementsByTagName("Backup");
            if (backupElementsList.getLength() > 0) {
                Element backupElement = (Element) backupElementsList.item(0);
                setStatusString(getAttribute("Status", backupElement));
            }
            notifyListeners();
            logDebug(new Message(RB.getResources(),
                    "mgmt_impl.backup.isRunning.fmt", name, new Boolean(isRunning).
                    toString(), new Double(percentCompletion).toString(), statusString).toString());
        }
        // put in a short sleep to let things finish up before getting the details
        // needed for the error log
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        getDetails((Element) null);
        logInfo(new Message(RB.getResources(), "mgmt_impl.backup.isComplete.fmt", name, this.status.description()).toString());
        getErrorLog();
        if (serverException != null)
            logError(new Message(RB.getResources(), "mgmt_impl.backup.serviceException.fmt", name, serverException).toString());
        // The server error is moved into executeException and cleared so that getErrorLog reports
        // it only once.
        if (serverException != null && serverException.length() > 0) {
            executeException = serverException.toString() + "\n";
            serverException = null;
        }
        notifyListeners();

        return status;
    }

    // the members of Backup
    /**
     * backup files are written to this path.
     */
    String directory = null;

    /**
     * backup files are written to this path. The path is viewed relative to
     * the machine where the SAS Metadata Server resides.
     *
     * @return backup files directory path.
     */
    @Override
    public String getPath() throws ServiceException {
        // Loads the details lazily when no directory has been set or mapped yet.
        if (directory == null)
            getDetails((Element) null);
        return directory;
    }

    /**
     * backup files will be written to this path.
     *
     * @param backupPath
     */
    @Override
    public void setPath(String backupPath) throws ServiceException {
        directory = backupPath;
    }

    /**
     * Attempt to retrieve the backup manifest from the configured SAS Metadata
     * Server
     */
    @Override
    public void register()
            throws ServiceException {

        // A placeholder name makes the matching loop below accept the first Backup entry returned.
        // The real name then replaces it.
        String unregisteredName = RB.getStringResource("mgmt_impl.backup.unregistered.txt");
        // set the name here so that other processing down the chain will not get
        // confused.
        name = unregisteredName;
        // variables that are applicable in the requests
        boolean backupRegisterByManifest = false;
        // test the system property that determines if HISTORY or MANIFEST should be used.
        // by default we assume HISTORY, unless the property leads with a t, y, or 1 (any case)
        String backupRegisterByManifestValue = System.getProperty("com.ralnoro.metadata.mgmt.impl.backupRegisterByManifest");
        // Only the first character counts, in any case. "True", "yes" and "1" select the manifest,
        // while "false" or "no" keep the history.
        if (backupRegisterByManifestValue != null) {
            String tf = backupRegisterByManifestValue.toLowerCase().substring(0, 1);
            if (new String("ty1").indexOf(tf) > -1)
                backupRegisterByManifest = true;
        }
        String whatToQuery = (backupRegisterByManifest ?
                "MetadataServerBackupManifest" : "MetadataServerBackupHistory");
        String REGISTER_BACKUP =
                "    <" + whatToQuery + "\n" +
                        "     BackupPath=\"" + directory + "\"/>\n";
        String REGISTER_BACKUP_DO =
                " <Status>\n" +
                        "   <Metadata>\n" +
                        "    <" + whatToQuery + "\n" +
                        "     BackupPath=\"" + directory + "\"/>\n" +
                        "   </Metadata>\n" +
                        "   <Options>\n" +
                        "    <VerifyBackups/>\n" +
                        "   </Options>\n" +
                        "  </Status>";
        // an offline server needs the full request under an exclusive lock
        Document doc = null;
        MetadataManager.ServerState state = ((MetadataManager) root)
                .getServerState();
        // An offline server is sent the full Status request under an exclusive server lock. An
        // online server gets a status query with the VerifyBackups option.
        if (state == MetadataManager.ServerState.OFFLINE) {
            doc = doRequestWithExclusiveServerLock(REGISTER_BACKUP_DO);
        } else {
            doc = doStatus(REGISTER_BACKUP, "<VerifyBackups/>");
        }
        if (doc != null) {
            Element verifyElement = doc.getDocumentElement();
            // get the Backup elements. One is expected
            NodeList backupElementList = verifyElement
                    .getElementsByTagName("Backup");
            Element thisBackupElement = null;
            int maxIndex = backupElementList.getLength();
            for (int index = 0; index < maxIndex; index++) {
                Node aNode = backupElementList.item(index);
                short nodeType = aNode.getNodeType();
                String nodeName = new String(aNode.getNodeName());
                if (nodeType == Node.ELEMENT_NODE && nodeName.equals("Backup")) {
                    // take the first backup while unregistered, otherwise the one with this name
                    if (name.equals(unregisteredName)
                            || getAttribute("Name", (Element) aNode).equals(name)) {
                        // at this point we assume this is the right backup
                        thisBackupElement = (Element) aNode;
                        // recalculate the name and status at this point once again
                        name = getAttribute("Name", thisBackupElement);
                        String statusString = getAttribute("Status", thisBackupElement);
                        setStatusString(statusString);
                        String isValidString = getAttribute("Verify", thisBackupElement);
                        // The backup is valid only when Verify equals the SUCCESSFUL description
                        // exactly. Offline is matched ignoring case.
                        isValid = isValidString.equals(MetadataOperation.Status.
                                SUCCESSFUL.description());
                        isOffline = isValidString.equalsIgnoreCase("Offline");
                        hasBeenValidated = true;
                        break;
                    }
                }
            }
        } else {
            // remap this backup as being offline, since it must be missing
            isValid = false;
            isOffline = true;
            setStatus(MetadataOperation.Status.FAILED);
            ((BackupHistoryImpl) parent).forgetBackup(this);
        }
    }

    boolean isRunning = false;
    double percentCompletion = 0;

    /**
     * Get the percentage of the backup that is completed.  The return value is
     * computed using data from the SAS Metadata Server relative to the current
     * state of the backup.
     *
     * @return percent hint at the completion status. 100 is returned once the
     *         backup is neither started nor waiting to start.
     */
    @Override
    public Double getPercentCompletion() {

        // The server is queried only while the backup is STARTED or NOT_STARTED. Any other status
        // reports 100 and not running.
        if (status == MetadataOperation.Status.STARTED || status == MetadataOperation.Status.NOT_STARTED) {
            long bytesToBackup = 0;
            long bytesBackedUp = 0;
            // The attributes are left empty in the request and read back from the response.
            String queryProgress =
                    "<Backup BytesToBackup=\"\" BytesBackedUp=\"\" IsRunning=\"\"/>\n";

            Document doc = doStatus(queryProgress);
            if (doc != null) {
                Element backupElement = doc.getDocumentElement();
                String done = getAttribute("BytesBackedUp", backupElement);
                String toDo = getAttribute("BytesToBackup", backupElement);
                String isRunningString = getAttribute("IsRunning", backupElement);
                // IsRunning is true when its first letter is y in either case, and false for any
                // other non-empty value. A missing value leaves isRunning unchanged.
                if (isRunningString != null && isRunningString.length() > 0)
                    isRunning = isRunningString.toLowerCase().charAt(0) == 'y';
                // Byte counts are parsed as doubles and truncated to long, so exponent forms are
                // accepted. For example, 250 of 1000 bytes gives 25.0.
                if (done != null && done.length() > 0)
                    bytesBackedUp = Double.valueOf(done).longValue();
                if (toDo != null && toDo.length() > 0)
                    bytesToBackup = Double.valueOf(toDo).longValue();
                // A zero or missing total reports 0.0 instead of dividing by zero.
                if (bytesToBackup > 0)
                    percentCompletion = (bytesBackedUp * 100.0) / bytesToBackup;
                else
                    percentCompletion = 0.0;
            }
        } else {
            percentCompletion = 100.0;
            isRunning = false;
        }
        return new Double(percentCompletion);
    }

    /**
     * Create a recovery plan based on this backup.
     *
     * @return recovery plan for restoring this backup.
     * @throws ServiceException
     */
    @Override
    public BackupRecovery getRecovery()
            throws ServiceException {
        // Details are loaded first so that a name learned from the server can be used for the
        // recovery.
        if (!haveDetails)
            getDetails((Element) null);
        if (name != null) {
            BackupRecoveryImpl newRecovery = (BackupRecoveryImpl) ((BackupHistoryImpl) parent).
                    newBackupRecovery(this);
            newRecovery.setBackup(this);
            return newRecovery;
        }
        MetadataManagerException e = new MetadataManagerException(RB.getStringResource("mgmt_impl.backup.error.noName.txt"));
        throw e;
    }

    List<BackupRepository> allRepositories = null;

    /**
     * A list of BackupRepositories
     *
     * @return List of Backup Repositories that participated in this
     * Backup, or null for an offline backup without repositories.
     * @throws ServiceException
     */
    @Override
    public List<BackupRepository> getRepositories()
            throws ServiceException {

        if (!haveDetails)
            getDetails((Element) null);
        // An offline backup without repositories gives null. Otherwise the result is either a
        // read-only view or a new empty list.
        if ((allRepositories == null || allRepositories.size() == 0) && isOffline)
            return null;
        if (allRepositories != null)
            return Collections.unmodifiableList(allRepositories);
        return new ArrayList<BackupRepository>();
    }

    List<FileImpl> allConfigurationFiles = null;

    Date startDateTime = null;

    @Override
    public Date getStartDateTime()
            throws ServiceException {
        // Loads the details lazily. The value stays null when no StartDateTime could be obtained.
        if (startDateTime == null)
            getDetails((Element) null);
        return startDateTime;
    }

    String startingUserID = null;

    @Override
    public String getStartingUserID()
            throws ServiceException {
        if (startingUserID == null)
            getDetails((Element) null);
        return startingUserID;
    }

    MetadataOperation.Status status = MetadataOperation.Status.NOT_STARTED;
    String statusString = null;

    /**
     * Gets the status of this Backup.  While the backup is started, the
     * server is queried for the current status.
     *
     * @return status of a backup.
     * @throws ServiceException
     */
    @Override
    public MetadataOperation.Status getStatus()
            throws ServiceException {
        // Only a STARTED backup is refreshed from the server. Every other status is returned as
        // cached.
        if (this.status == MetadataOperation.Status.STARTED) {
            if (this.isRunning) // get the percent complete, and also the isRunning
            {
                this.getPercentCompletion();
                // While the server still reports the backup running, the cached STARTED status is
                // returned without reading the history.
                if (this.isRunning)
                    return this.status;
            }
            Document doc = doStatus(getLastBackup);
            if (doc == null)
                return status;
            Element anElement = doc.getDocumentElement();
            // get the Backup elements. Only one is expected
            NodeList backupElementsList = anElement.getElementsByTagName("Backup");
            if (backupElementsList.getLength() > 0) {
                Element backupElement = (Element) backupElementsList.item(0);
                // Once running stops, the status comes from the last history entry. Details are
                // loaded when that status is no longer STARTED.
                setStatusString(getAttribute("Status", backupElement));
                if (status != MetadataOperation.Status.STARTED)
                    getDetails(backupElement);
            }
        }

        return status;
    }

    boolean hasBeenValidated = false;
    boolean isValid = false;
    boolean isOffline = false;

    /**
     * Was the backup valid? The response that determines this value uses the VERIFY attribute
     *
     * @return boolean indicating whether the backup was valid.
     * @throws ServiceException
     */
    @Override
    public boolean isValid()
            throws ServiceException {
        if (!hasBeenValidated)
            validate();
        return isValid;
    }

    /**
     * Is the backup offline? Validates again when not yet validated or when it
     * expired after its last verification.
     *
     * @return boolean indicating whether the backup is offline.
     */
    @Override
    public boolean isOffline()
            throws ServiceException {
        // Validates again when the backup expired after its last verification, because the earlier
        // result predates the expiration.
        if (!hasBeenValidated
                || (expiredDateTime != null
                && lastVerifyDateTime != null
                && expiredDateTime.compareTo(lastVerifyDateTime) > 0))
            validate();
        return isOffline;
    }

    private String validateException = null;

    /**
     * Requests verification of this backup from the SAS Metadata Server,
     * first through the backup history and then through the backup manifest.
     * An expiration date, if any, is added to the validation messages.
     *
     * @return boolean indicating whether the backup was verified to be correct.
     * @throws com.ralnoro.services.ServiceException
     */
    @Override
    public boolean validate()
            throws ServiceException {
        // A STARTED backup is reported invalid without asking the server.
        if (status == MetadataOperation.Status.STARTED) {
            isValid = false;
            return isValid;
        }

        // The lookup needs a directory. getDetails may already set hasBeenValidated from the
        // LastVerify attributes, in which case that cached result is returned.
        if (directory == null || name == null) {
            // get some details of this backup
            if (!haveDetails) {
                getDetails((Element) null);
                if (haveDetails && hasBeenValidated)
                    return isValid;
            }
            if (!haveDetails) {
                isValid = false;
                return isValid;
            }
        }
        // the backup is identified by its directory, looked up in the history
        // or, failing that, through the manifest of that directory
        String VERIFY_BACKUP_BY_HISTORY =
                "    <MetadataServerBackupHistory \n" +
                        "         XPath=\"MetadataServerBackupManifest/Backups/Backup[@Directory='" + directory + "']\"/>\n";
        String VERIFY_BACKUP_BY_MANIFEST =
                "    <MetadataServerBackupManifest\n" +
                        "     BackupPath=\"" + directory + "\"/>\n";
        serverException = null;
        validateException = null;

        // The history is searched by Directory first. Only when that yields nothing is the
        // manifest read by path. isInHistory false then lets processVerification learn the name
        // from the server.
        Document doc = doStatus(VERIFY_BACKUP_BY_HISTORY, "<VerifyBackups/>");
        if (doc == null) {
            if (status != MetadataOperation.Status.STARTED) // no status if the validated dir is running!
            {
                doc = doStatus(VERIFY_BACKUP_BY_MANIFEST, "<VerifyBackups/>");
                isInHistory = false;
            } else
                isInHistory = true;
        } else
            isInHistory = true;
        if (doc != null) {
            processVerification(doc);
            // a second verification through the manifest gathers the repository
            // and file details of this backup
            if (!isOffline) {
                if (status != MetadataOperation.Status.STARTED) { // no status if the validated dir is running!
                    doc = doStatus(VERIFY_BACKUP_BY_MANIFEST, "<VerifyBackups/>");
                    processVerification(doc);
                }
            }
        } else {
            isOffline = true;
            isValid = false;
        }
        // The server error is moved into validateException and cleared so getErrorLog does not
        // report it twice.
        if (serverException != null && serverException.length() > 0) {
            validateException = serverException.toString() + "\n";
            serverException = null;
        }

        if (expiredDateTime != null) {
            DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM);
            // SimpleTimeZone takes its raw offset in milliseconds, so the stored offset is used as
            // milliseconds and any fraction is dropped. For example, 3600000 formats the
            // expiration time one hour ahead of UTC.
            SimpleTimeZone tz = new SimpleTimeZone((int) expiredDateTimeTimeZoneOffset, "");
            df.setTimeZone(tz);
            String expiredDateTimeStr = df.format(expiredDateTime);
            // The expiration notice is appended after any server error already held in
            // validateException, never in place of it.
            validateException = (validateException != null ? validateException : "") +
                    new Message(RB.getResources(),
                            "mgmt_impl.backup.expired.fmt",
                            expiredDateTimeStr).toString() +
                    "\n";
        }

        return isValid;
    }

    private void processVerification(Document doc)
            throws ServiceException {
        Element thisBackupElement = null;
        if (doc != null) {
            Element verifyElement = doc.getDocumentElement();
            // get the list of Backup elements
            NodeList backupElementList = verifyElement.getElementsByTagName("Backup");
            int maxIndex = backupElementList.getLength();
            for (int index = 0; index < maxIndex; index++) {
                Node aNode = backupElementList.item(index);
                short nodeType = aNode.getNodeType();
                String nodeName = new String(aNode.getNodeName());
                if (nodeType == Node.ELEMENT_NODE && nodeName.equals("Backup")) {
                    // when accessed from the MANIFEST, the name is defined by the server,
                    // so learn it from the first item returned.
                    if (!isInHistory && name == null) // assign name only if we do not have one
                    {
                        name = getAttribute("Name", (Element) aNode);
                    }
                    // Only the entry whose Name equals this backup's name is used. The first match
                    // ends the search.
                    if (getAttribute("Name", (Element) aNode).equals(name)) {
                        // at this point we assume this is the right backup
                        thisBackupElement = (Element) aNode;
                        String isValidString = getAttribute("Verify", thisBackupElement);
                        isValid = isValidString.equals(MetadataOperation.Status.
                                SUCCESSFUL.description());
                        isOffline = isValidString.equalsIgnoreCase("Offline");
                        // Cleared so that getDetails rebuilds the details from this response. If
                        // no details result, later getters query again.
                        haveDetails = false;
                        // The GUID check runs only when no server error is already pending.
                        if (serverException == null || serverException.length() == 0)
                            checkGUID();
                        getDetails(thisBackupElement, verifyElement);
                        hasBeenValidated = true;
                        break;
                    }
                }
            }
        } else {
            isOffline = true;
            isValid = false;
        }

        // With no matching entry, validateException is replaced, not appended to, by the
        // missing-manifest message. A pending server error then replaces it again.
        if (thisBackupElement == null) {
            // no matching backup entry
            validateException = new Message(RB.getResources(), "mgmt_impl.backup.manifestIsMissing.fmt", "Backup").toString() + "\n";
        }
        if (serverException != null && serverException.length() > 0) {
            validateException = serverException.toString() + "\n";
            serverException = null;
        }
    }

    // ------------------------------------------------------------
    // methods about this backup rather than about the service and server
    private boolean haveDetails = false;
    private boolean isInHistory = false;

    public boolean isInHistory() {
        return isInHistory;
    }

    public void setIsInHistory(boolean isInHistory) {
        this.isInHistory = isInHistory;
    }

    /**
     * Refresh the details that will detail this backup and its status
     *
     * @throws
     * com.ralnoro.services.ServiceException
     */
    public void refreshDetails()
            throws ServiceException {
        haveDetails = false;
        getDetails(null, null);
    }


    /**
     * Gather details for this Backup, such as its repositories, configuration
     * files, sizes and file counts.
     *
     * @throws com.ralnoro.services.ServiceException
     */
    @Override
    public void getDetails(Element backupElement)
            throws ServiceException {
        getDetails(backupElement, null);
    }

    /**
     * Gather details for this Backup, such as its repositories, configuration
     * files, sizes and file counts.
     *
     * @param manifestElement optional MetadataServerBackupManifest element to
     *                        use
     * @throws ServiceException
     */
    public void getDetails(Element backupElement, Element manifestElement)
            throws ServiceException {
        // Offline backups are never queried.
        if (isOffline)
            return;
        // the backup is identified by its name or by its directory
        if (!(name != null || directory != null))
            return;
        // Cached details are reused unless the caller passes a fresh Backup element.
        if (haveDetails && backupElement == null)
            return;
        // with a directory and a backup that is not running, query the manifest by path
        boolean bGetManifestFromBackupPath =
                (directory != null && status != MetadataOperation.Status.STARTED);
        String GET_BACKUP_DETAILS =
                "      <MetadataServerBackupManifest " +
                        (!bGetManifestFromBackupPath ?
                                "          BackupName=\"" + name + "\"/>\n" :
                                "          BackupPath=\"" + directory + "\"/>\n");

        Element thisBackupElement = null;

        // if the backup is running, refresh the percent complete and running state
        if (isRunning)
            getPercentCompletion();
        if (backupElement != null) {
            // the caller already has the Backup element; no need to query for it
            domElement = backupElement;
            thisBackupElement = backupElement;
        }
        // not running, so make the query to detail the backup
        if (!isRunning &&
                status != MetadataOperation.Status.STARTED &&
                (manifestElement == null || thisBackupElement == null)) {
            Document doc = doStatus(GET_BACKUP_DETAILS);
            // A missing response marks the backup offline and invalid. It also sets haveDetails,
            // so later lazy getters do not query the server again.
            if (doc == null) {
                haveDetails = true;
                isValid = false;
                isOffline = true;
                isInHistory = true;
            }
            if (doc != null) {
                isInHistory = true;
                manifestElement = doc.getDocumentElement();
                // get the Backups element and look through its Backup children
                NodeList backupsElementsList = manifestElement.getElementsByTagName("Backups");
                if (backupsElementsList.getLength() > 0) {
                    Element backupsElement = (Element) backupsElementsList.item(0);
                    NodeList backupElementList = backupsElement.getChildNodes();
                    int maxIndex = backupElementList.getLength();
                    for (int index = 0; index < maxIndex; index++) {
                        Node aNode = backupElementList.item(index);
                        short nodeType = aNode.getNodeType();
                        String nodeName = new String(aNode.getNodeName());
                        if (nodeType == Node.ELEMENT_NODE && nodeName.equals("Backup")) {
                            // compare this name to the name of the original backup
                            String testName = getAttribute("Name", (Element) aNode);
                            String testDirectory = getAttribute("Directory", (Element) aNode);
                            // The server's name is adopted only from an entry whose Directory
                            // equals this backup's directory.
                            if (name == null && testName != null) {
                                // assign name only if we do not have one and the directory matches
                                if (testDirectory.equals(directory))
                                    name = testName;
                            }
                            // with a single backup in a directory reference, assume the name
                            // is the last element of the directory path
                            if (name == null && bGetManifestFromBackupPath && maxIndex == 1) {
                                int ix = directory.lastIndexOf('/');
                                if (ix == -1)
                                    ix = directory.lastIndexOf('\\');
                                if (ix > 0 && directory.length() > ix)
                                    name = directory.substring(ix + 1);
                            }
                            if (testName.equals(name)) {
                                // at this point we assume this is the right backup
                                thisBackupElement = (Element) aNode;
                                break;
                            }
                        }
                    }
                }
            }
        }
        // Details are rebuilt only when both a manifest and a matching Backup element are at hand.
        // Otherwise haveDetails stays as it was and later getters query again.
        if (manifestElement != null && thisBackupElement != null) {
            NodeList backupConfigurationFilesElementList = null;
            if (manifestElement != null) {
                Element configurationFilesElement = null;
                NodeList serverElementsList = manifestElement.getElementsByTagName("MetadataServer");
                if (serverElementsList.getLength() > 0) {
                    Element serverElement = (Element) serverElementsList.item(0);
                    // The server GUID is taken from the manifest only when none is known yet. It
                    // is then compared with the history's GUID.
                    if (serverElement != null && (GUID == null || GUID.length() == 0)) {
                        GUID = getAttribute("GUID", serverElement);
                        // now validate
                        checkGUID();
                    }
                    NodeList serverRepositoryElementList = serverElement.getElementsByTagName("Repository");
                    NodeList backupRepositoryElementList = null;
                    NodeList backupConfigurationFilesList = null;
                    if (thisBackupElement != null) {
                        backupRepositoryElementList = thisBackupElement.getElementsByTagName("Repository");
                        // There is only one config file list per backup
                        backupConfigurationFilesList = thisBackupElement.getElementsByTagName("ConfigurationFiles");
                        if (backupConfigurationFilesList.getLength() > 0) {
                            configurationFilesElement = backupConfigurationFilesList.getLength() > 0 ?
                                    (Element) backupConfigurationFilesList.item(0) : null;
                            backupConfigurationFilesElementList = (configurationFilesElement != null ?
                                    configurationFilesElement.getElementsByTagName("File") : null);
                        }
                        // domElement must point at this backup's element before mapAttributes,
                        // which reads its attributes from it. mapAttributes keeps an existing GUID
                        // and a non-empty directory.
                        domElement = thisBackupElement;
                        mapAttributes();
                    } else // failing all else, this is the original requested backup
                    if (!status.equals(MetadataOperation.Status.CANCELLED)) {
                        MetadataManagerException e = new MetadataManagerException(
                                RB.getStringResource("mgmt_impl.backup.error.missingManifestDetail.txt"));
                        throw e;
                    }
                    // the repository list and totals are rebuilt every time
                    computedFileCount = 0;
                    computedFileSize = 0;
                    allRepositories = new ArrayList<BackupRepository>();
                    int maxIndexInServer = (serverRepositoryElementList != null) ?
                            serverRepositoryElementList.getLength() : 0;
                    int maxIndexInBackup = (backupRepositoryElementList != null) ?
                            backupRepositoryElementList.getLength() : 0;
                    int maxIndex = Math.max(maxIndexInServer, maxIndexInBackup);
                    // two lists are coming in (one on the server, one on the manifest)
                    for (int serverIndex = 0; serverIndex < maxIndexInServer; serverIndex++) {
                        boolean bHaveMatch = false;
                        BackupRepositoryImpl newRepository = null;
                        Element serverRepository = null, backupRepository = null;
                        serverRepository = (Element) serverRepositoryElementList.item(serverIndex);
                        String serverRepositoryName = getAttribute("Name", serverRepository);
                        for (int backupIndex = 0; backupIndex < maxIndexInBackup; backupIndex++) {
                            backupRepository = (Element) backupRepositoryElementList.item(backupIndex);
                            if (backupRepository != null) {
                                if (getAttribute("Name", backupRepository).equals(serverRepositoryName)) {
                                    bHaveMatch = true;
                                    break;
                                }
                            }
                        }
                        if (bHaveMatch)
                            newRepository = new BackupRepositoryImpl(serverRepository, backupRepository,
                                    null, this);
                        else
                            newRepository = new BackupRepositoryImpl(serverRepository, null, null, this);
                        allRepositories.add(newRepository);
                        computedFileCount += newRepository.getFileCount();
                        computedFileSize += newRepository.getSize();
                    }
                }
                // get the list of configuration files
                NodeList fileElementList = backupConfigurationFilesElementList;
                int maxIndex2 = (fileElementList != null) ? fileElementList.getLength() : 0;
                long configurationFileSizeTotal = 0;
                allConfigurationFiles = new ArrayList<FileImpl>();
                for (int fileIndex = 0; fileIndex < maxIndex2; fileIndex++) {
                    Element fileElement = (Element) fileElementList.item(fileIndex);
                    FileImpl file = new FileImpl(fileElement, this);
                    allConfigurationFiles.add(file);
                    // Every configuration file adds one to the file count and its size to the
                    // computed total.
                    computedFileCount++;
                    configurationFileSizeTotal += file.getFileSize();
                }
                computedFileSize += configurationFileSizeTotal;
                if (configurationFilesElement != null) {
                    // compare the recorded size of the configuration files with the computed one
                    String valueString = configurationFilesElement.getAttribute("Size");
                    if (valueString != null && valueString.length() > 0) {
                        // The recorded Size of the configuration files is parsed as a whole
                        // number. A mismatch with the summed file sizes is only logged at debug
                        // level.
                        long value = Long.parseLong(valueString);
                        if (value != configurationFileSizeTotal)
                            logDebug("Configuration files recorded file size of " + value +
                                    " which is different than the computed size of " + configurationFileSizeTotal);
                    }
                }
                // A warning is issued only when both sizes are positive and differ, for example
                // computed 2048 against recorded 2050. A recorded size of -1, meaning none, never
                // warns.
                if (computedFileSize > 0 && recordedFileSize > 0 &&
                        computedFileSize != recordedFileSize) {
                    Message message = new Message(RB.getResources(), "mgmt_impl.backup.fileSizeDiscrepency.fmt",
                            new Double(computedFileSize).toString(), new Double(recordedFileSize).toString(), name);
                    logWarn(message.toString());
                }
                // Details count as loaded only from this point or from an offline response, which
                // is what the lazy getters test.
                haveDetails = true;
            }
        }
    }

    private List<MetadataOperation.Listener> listeners = null;

    public void addListener(MetadataOperation.Listener listener, Object parm)
            throws ServiceException {
        if (listeners == null)
            listeners = new ArrayList<MetadataOperation.Listener>();
        logDebug("add new listener: " + listener + " parm=" + parm);
        // Listeners are not deduplicated, so one added twice is called twice. The extra parameter
        // is only logged.
        listeners.add(listener);
    }

    /**
     * Add a single Listener to this operation.  The listener will be notified
     * on events from the operation so that it may "listen" in on the progress
     * of the operation
     */
    @Override
    public void addListener(MetadataOperation.Listener listener)
            throws ServiceException {
        addListener(listener, null);
    }

    /**
     * Remove a specific Listener from this operation.  The listener will no
     * longer be notified on events from the operation
     */
    @Override
    public void removeListener(MetadataOperation.Listener listener)
            throws ServiceException {
        logDebug("remove listener: " + listener);
        if (listeners != null)
            listeners.remove(listener);
    }

    /**
     * Notify all listeners about an operation event.  Use the interface's
     * callback to notify listeners.
     */
    public void notifyListeners() {
        // Listeners are called in the order they were added, on the calling thread.
        if (listeners != null) {
            Iterator<MetadataOperation.Listener> it = listeners.iterator();
            while (it.hasNext()) {
                MetadataOperation.Listener l = it.next();
                logDebug("notify listener: " + l);
                l.operationCallback(this);
            }
        }
    }

    // =========================================================================
    // ========== Backup management details
    // =========================================================================
    /**
     * Cancel the active backup on the SAS Metadata Server, wait for it to
     * finish and mark this backup as cancelled.
     */
    @Override
    public void cancel()
            throws ServiceException {
        String cancelBackup = "<Cancel Backup=\"\"/>";
        // -----------------------------------------------------------
        // initiate the backup cancellation
        doRefresh(cancelBackup);
        waitForCompletion();
        // The status is set to CANCELLED after the wait, whatever status the server reported
        // meanwhile.
        status = MetadataOperation.Status.CANCELLED;
    }

    protected boolean isAsynchronous = false;

    /**
     * Gets a value indicating whether the operation is performed synchronously
     * or asynchronously. When it is false (the default), the operation will
     * not return until the backup has completed.
     *
     * @return A value indicating whether the operation is performed
     * synchronously or asynchronously.
     */
    @Override
    public boolean isAsynchronous()
            throws ServiceException {
        return isAsynchronous;
    }

    /**
     * Sets whether the operation is performed synchronously or
     * asynchronously.  This value may only be changed before the operation
     * has been executed.
     *
     * @throws ServiceException
     * @param asynchronous A value indicating whether the operation is performed
     *                     synchronously or asynchronously.
     */
    @Override
    public void setAsynchronous(boolean asynchronous)
            throws ServiceException {
        // Options can be changed only before execution, while the status is still NOT_STARTED.
        if (this.status == MetadataOperation.Status.NOT_STARTED)
            isAsynchronous = asynchronous;
        else
            throw new MetadataManagerException(RB.getStringResource("mgmt_impl.operation.error.onlyBeforeExecute.txt"));
    }

    /**
     * Dumps all debug information about this Backup to the configured debug
     * writer. This method is used primarily for debugging purposes
     *
     * @throws ServiceException
     */
    @Override
    public void debugDump()
            throws ServiceException {
        // Each getter here may query the server when its value has not been loaded.
        debugDump(" status=" + status +
                " directory=" + getPath() +
                " started=" + getStartDateTime() +
                " user=" + getStartingUserID() +
                " isSuccessful=" + isSuccessful());
        if (haveDetails) {
            debugDump(" reorg=" + isReorganizeRepositories()
                    + " isAsynchronous=" + isAsynchronous()
                    + " comment=\"" + getComment() + "\"");
            debugDump(" fileCount=" + getFileCount() +
                    " fileSize=" + getSize());
            debugDump("Error Log=\"" + getErrorLog() + "\"");
            if (allRepositories != null) {
                Iterator<BackupRepository> iter = allRepositories.iterator();
                while (iter.hasNext()) {
                    BackupRepositoryImpl aRepos = (BackupRepositoryImpl) iter.next();
                    aRepos.debugDump();
                }
            }
        }

    }

    // =========================================================================
    // ========== Backup management details
    // =========================================================================
    private String fullReport = null;

    /**
     * A brief report about this backup or any portion thereof that may have
     * gone sour.  A full report for the repositories and configuration files
     * with issues is built at the same time.
     *
     * @return error log
     */
    @Override
    public String getErrorLog()
            throws ServiceException {
        if (!haveDetails)
            getDetails((Element) null);
        String reposBackupErrors = "";
        String reposVerifyErrors = "";
        String fileBackupErrors = "";
        String fileVerifyErrors = "";
        String fileBackupErrorsFull = "";
        String fileVerifyErrorsFull = "";
        StringBuffer backupErrorFullLog = new StringBuffer();

        if (allRepositories != null) {
            int backupErrorCount = 0;
            int verifyFailedCount = 0;
            StringBuffer backupErrorLog = new StringBuffer();
            StringBuffer verifyErrorLog = new StringBuffer();

            Iterator<BackupRepository> iter = allRepositories.iterator();
            while (iter.hasNext()) {
                BackupRepositoryImpl aRepos = (BackupRepositoryImpl) iter.next();
                // Every repository not reported SUCCESSFUL is listed by quoted name, with names
                // separated by commas.
                if (!aRepos.getStatus().equals(MetadataOperation.Status.SUCCESSFUL)) {
                    if (backupErrorCount > 0) {
                        backupErrorLog.append(", ");
                    }
                    backupErrorLog.append("\"" + aRepos.getName() + "\"");
                    backupErrorCount++;
                }
                String thisReposVerifyErrors = aRepos.getVerifyErrors();
                if (thisReposVerifyErrors != null && thisReposVerifyErrors.length() > 0) {
                    if (verifyFailedCount > 0) {
                        verifyErrorLog.append(", ");
                    }
                    verifyErrorLog.append("\"" + aRepos.getName() + "\"");
                    verifyFailedCount++;
                }
                // Repositories with neither copy nor verify errors are left out of the full
                // report.
                if (aRepos.getStatus().equals(MetadataOperation.Status.SUCCESSFUL) &&
                        (thisReposVerifyErrors == null || thisReposVerifyErrors.length() <= 0))
                    continue;
                backupErrorFullLog.append(
                        "\n\n" +
                                new Message(RB.getResources(),
                                        "mgmt_impl.backup.repositoryWithCopyErrors.fmt",
                                        aRepos.getName()).toString());
                backupErrorFullLog.append("\n");
                backupErrorFullLog.append(aRepos.getFullReport());
            }
            if (verifyFailedCount > 0)
                reposVerifyErrors =
                        new Message(RB.getResources(),
                                "mgmt_impl.backup.repositoriesWithVerifyErrors.fmt",
                                verifyErrorLog).toString();

            if (backupErrorCount >
                    0)
                reposBackupErrors =
                        new Message(RB.getResources(),
                                "mgmt_impl.backup.repositoriesWithCopyErrors.fmt",
                                backupErrorLog).toString();

        }

        if (allConfigurationFiles != null)
        {
            int backupErrorCount = 0;
            int verifyFailedCount = 0;
            StringBuffer backupErrorLog = new StringBuffer();
            StringBuffer verifyErrorLog = new StringBuffer();
            StringBuffer fileBackupErrorFullLog = new StringBuffer();
            StringBuffer fileVerifyErrorFullLog = new StringBuffer();

            Iterator<FileImpl> iter = allConfigurationFiles.iterator();
            while (iter.hasNext()) {
                FileImpl file = iter.next();
                String fileName = file.getName();
                MetadataOperation.Status fileStatus = file.getStatus();
                if ( fileStatus != null &&
                     !fileStatus.equals(
                                        MetadataOperation.Status.SUCCESSFUL)) {
                    // A configuration file that was not copied replaces this backup's overall
                    // status with the file's status. So calling getErrorLog can turn a SUCCESSFUL
                    // backup into a failed one. waitForCompletion calls it after logging the
                    // completion message, so the status it returns can differ from the one it
                    // logged.
                    this.status = fileStatus;
                    if (backupErrorCount > 0) {
                        backupErrorLog.append(", ");
                    }
                    backupErrorLog.append("\"" + fileName + "\"");
                    fileBackupErrorFullLog.append("\n          \"" + fileName + "\" " +
                                                  RB.getStringResource("mgmt_impl.backup.filesWasNotCopied.txt") );
                    backupErrorCount++;
                }
                String thisFileVerifyErrors = file.getVerifyErrors();
                String thisFileVerifyFullErrors = file.getFullVerifyErrors();
                if (thisFileVerifyErrors != null && thisFileVerifyErrors.length() > 0) {
                    // The first failing file starts on a new indented line. Later ones are
                    // preceded by a comma and a new line.
                    if (verifyFailedCount==0) {
                        verifyErrorLog.append("\n    ");
                    }
                    else {
                        verifyErrorLog.append(",\n    ");
                    }
                    verifyErrorLog.append("\"" + fileName + "\"");
                    verifyErrorLog.append(" ");
                    verifyErrorLog.append(thisFileVerifyErrors);
                    fileVerifyErrorFullLog.append("\n          \"" + fileName + "\" ");
                    fileVerifyErrorFullLog.append(thisFileVerifyFullErrors);
                    verifyFailedCount++;
                }

            }
            if (verifyFailedCount > 0) {
                fileVerifyErrors =
                        new Message(RB.getResources(),
                                    "mgmt_impl.backup.filesWithVerifyErrors.fmt",
                                    verifyErrorLog).toString();

                fileVerifyErrorsFull =
                                "     " +
                                new Message(RB.getResources(),
                                            "mgmt_impl.backup.filesWithVerifyErrorsFull.fmt",
                                            new Integer (verifyFailedCount).toString(),
                                            fileVerifyErrorFullLog.toString()).toString();
            }
            if (backupErrorCount > 0) {
                fileBackupErrors =
                        new Message(RB.getResources(),
                                    "mgmt_impl.backup.filesWithCopyErrors.fmt",
                                    backupErrorLog).toString();
                fileBackupErrorsFull =
                                "     " +
                                new Message(RB.getResources(),
                                            "mgmt_impl.backup.filesWithCopyErrorsFull.fmt",
                                            new Integer (backupErrorCount).toString(),
                                            fileBackupErrorFullLog.toString()).toString();
            }
            if ( verifyFailedCount > 0 || backupErrorCount > 0 ) {
                backupErrorFullLog.append("\n\n" + RB.getStringResource("mgmt_impl.backup.configurationFiles.txt"));
                if (backupErrorCount > 0) {
                    backupErrorFullLog.append("\n");
                    backupErrorFullLog.append(fileBackupErrorsFull);
                }
                if (verifyFailedCount > 0) {
                    backupErrorFullLog.append("\n");
                    backupErrorFullLog.append(fileVerifyErrorsFull);
                }
            }
        }
        // Order of the brief log: server error, execute error, validation error, then the
        // repository and file lists, each on its own line. The result is trimmed.
        String result = (serverException != null && serverException.length() > 0 ? serverException : "") +
                (executeException != null && executeException.length() > 0 ? executeException : "") +
                (validateException != null && validateException.length() >
                        0 ? validateException : "") +
                (reposBackupErrors.length() > 0 ? "\n" + reposBackupErrors : "") +
                (reposVerifyErrors.length() > 0 ? "\n" + reposVerifyErrors : "") +
                (fileBackupErrors.length() > 0 ? "\n" + fileBackupErrors : "") +
                (fileVerifyErrors.length() > 0 ? "\n" + fileVerifyErrors : "");
        result = result.trim();
        // The full report is rebuilt on every call and is empty when there are no issues.
        fullReport = backupErrorFullLog.toString();
        if (result.length() > 0)
            return result;
        else
            return "";
    }

    /**
     * The full report about the repositories and configuration files of this
     * backup that were flagged with issues.
     *
     * @return full report, or null if there is nothing to report
     */
    @Override
    public String getFullReport()
            throws ServiceException {
        // Built lazily through getErrorLog. A blank report is returned as null.
        if (fullReport == null)
            getErrorLog();
        String result = fullReport;
        result = result.trim();
        if (result.length() > 0)
            return result;
        else
            return null;
    }

    boolean reorg = false;

    @Override
    public boolean isReorganizeRepositories()
            throws ServiceException {
        return reorg;
    }

    @Override
    public boolean setReorganizeRepositories(boolean doReorg)
            throws ServiceException {
        // Reorg follows the same rule as the other options: it can be set only while NOT_STARTED.
        // The new value is returned.
        if (status == MetadataOperation.Status.NOT_STARTED) {
            reorg = doReorg;
            return reorg;
        }
        throw new MetadataManagerException(RB.getStringResource("mgmt_impl.operation.error.onlyBeforeExecute.txt"));
    }

    String comment = null;

    /**
     * A comment describing the reason for the Backup.
     *
     * @return the comment of this backup.
     */
    @Override
    public String getComment()
            throws ServiceException {
        return comment;
    }

    /**
     * Set the comment describing the reason for the Backup.  The comment
     * cannot be changed after a backup has started.
     *
     * @param comment String detailing the backup for future reference.
     */
    @Override
    public void setComment(String comment)
            throws
            ServiceException {
        // The comment can be changed only while NOT_STARTED.
        if (status == MetadataOperation.Status.NOT_STARTED)
            this.comment = comment;
        else
            throw new MetadataManagerException(RB.getStringResource("mgmt_impl.operation.error.onlyBeforeExecute.txt"));
    }

    String expiredString = null;
    Date expiredDateTime = null;
    double expiredDateTimeTimeZoneOffset = 0;
    String lastVerifyStatus = null;
    Date lastVerifyDateTime = null;
    /**
     * -1 means the server recorded no size.
     */
    double recordedFileSize = -1;
    double computedFileSize = 0;
    long computedFileCount = 0;

    /**
     * The total size of the files backed up in this backup operation.  The
     * size recorded by the server is returned when available, otherwise the
     * size computed from the repositories and configuration files.
     *
     * @return Total size of Backup files.
     * @throws ServiceException
     */
    @Override
    public double getSize()
            throws ServiceException {
        // The server is not queried when a recorded size exists, the last verify status is
        // Offline, or the backup has expired. The computed size is returned instead.
        if (!haveDetails &&
                recordedFileSize < 0 &&
                (lastVerifyStatus == null || !lastVerifyStatus.equals("Offline")) &&
                expiredDateTime == null)
            getDetails((Element) null);
        // The recorded size takes priority over the computed one.
        if (recordedFileSize >= 0) {
            return recordedFileSize;
        }
        return computedFileSize;

    }

    /**
     * The total number of files that were part of this backup, computed from
     * its repositories and configuration files.
     *
     * @return Total number of files managed as part of the backup
     * @throws ServiceException
     */
    public long getFileCount()
            throws ServiceException {
        if (!haveDetails)
            getDetails((Element) null);
        return computedFileCount;
    }

    /**
     * Get the path of the manifest file of this backup.  A relative backup
     * directory is resolved against the server start path.
     *
     * @return manifest file path, or an empty string if unavailable
     * @see com.ralnoro.metadata.mgmt.BackupHistory
     */
    @Override
    public String getManifestPath()
            throws ServiceException {
        if (isOffline)
            return "";
        String sep = System.getProperty("file.separator");
        String otherSep = (sep.equals("/")) ? "\\" : "/";

        MetadataManager mmgr = (MetadataManager) this.root;
        BackupHistoryImpl history = (BackupHistoryImpl) mmgr.getBackupHistory();
        // get some information about the server first
        String serverPath = history.getServerStartPath();
        int ixSep = serverPath.indexOf(sep);
        int ixOther = serverPath.indexOf(otherSep);
        // if the server path only uses the other separator, then swap
        if (ixSep < 0 && ixOther >= 0) {
            String swap = sep;
            sep = otherSep;
            otherSep = swap;
        }

        char sepChar = sep.charAt(0);
        char otherSepChar = otherSep.charAt(0);

        String directory = this.directory;
        // Directories of length 0 or 1 are never resolved against the server path.
        if (directory != null && directory.length() > 1) {
            // a relative directory is resolved against the server path
            if (directory.indexOf(sepChar) != 0   // Unix
                    &&
                    directory.indexOf(':') != 1) // Not Windows absolute path ( drive:\ )
            {
                directory = serverPath + sep + directory;
            }
        }
        if (directory != null) {
            // now convert all of the other separators to the same flavor
            directory = directory.replace(otherSepChar, sepChar);
            return directory + sep + "MetadataServerBackupManifest.xml";
        }
        return "";

    }

    private String GUID = null;

    /**
     * The GUID for the SAS Metadata Server that participated in the backup
     *
     * @return GUID of server that made the backup
     */
    @Override
    public String getGUID()
            throws ServiceException {
        if (GUID == null) {
            getDetails((Element) null);
        }
        return GUID;
    }

    /**
     * Determine if GUID is valid for the server against which this object was
     * created.  Also, compiles a log message if the GUIDs do not match.
     */
    private void checkGUID()
            throws ServiceException {
        BackupHistoryImpl history = (BackupHistoryImpl) parent;
        String historyGUID = history.getGUID();
        // A check happens only when both GUIDs are known. A mismatch adds a server error and marks
        // the backup invalid.
        if (historyGUID != null && GUID != null && !historyGUID.equals(GUID)) {
            // keep this reported
            addServerException("\n" +
                    new Message(RB.getResources(), "mgmt_impl.backup.mismatchedGUIDwithServer.fmt", GUID, historyGUID).toString());
            isValid = false;
        }
    }

    /**
     * Is the GUID recorded with the backup the same as the GUID of the
     * backup history?
     *
     * @return true if the GUIDs between the history and backup match,
     * false otherwise
     */
    @Override
    public boolean isGUIDValid()
            throws ServiceException {
        BackupHistoryImpl history = (BackupHistoryImpl) parent;
        String historyGUID = history.getGUID();
        // Returns false whenever either GUID is unknown.
        return (historyGUID != null && GUID != null && historyGUID.equals(GUID));
    }

    // timezone info of the start date time
    double timezoneOffset = 0;

    @Override
    public double getTimezoneOffset() {
        return timezoneOffset;
    }


    // timezone name of the start date time
    String timezoneName = null;

    @Override
    public String getTimezoneName() {
        return timezoneName;
    }

}
