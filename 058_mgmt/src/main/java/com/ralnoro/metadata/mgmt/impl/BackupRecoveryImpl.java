package com.ralnoro.metadata.mgmt.impl;

import com.ralnoro.metadata.mgmt.Backup;
import com.ralnoro.metadata.mgmt.BackupRecovery;
import com.ralnoro.metadata.mgmt.BackupRepository;
import com.ralnoro.metadata.mgmt.MetadataManager;
import com.ralnoro.metadata.mgmt.MetadataManagerException;
import com.ralnoro.metadata.mgmt.MetadataOperation;
import com.ralnoro.text.Message;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Implementation of BackupRecovery
 */



public class BackupRecoveryImpl extends ImplFromXMLElement
                                implements   BackupRecovery,
                                             MetadataOperation.Listener {

    /**
     *  What kind of object does this represent?
     * @return object type as a String
     */
    public String getStaticObjectType() {return "Recovery";}

	/** backup directory used by this recovery */
     private String directory;

    /** status of recovery*/
    private MetadataOperation.Status status;

    /** Date from which this recovery started. */
    private java.util.Date   startDateTime;

    /** Date and Time from which backed-up recovery was possible. */
    private java.util.Date   journalStartDateTime;

    /** Date and Time to which we can recover using this backup. */
    private java.util.Date   journalEndDateTime;

    /** Position of journal record from which backed-up recovery was possible. */
    private long   journalStartEntryNumber;

    /** Last journal entry number to which we can recover using this backup. */
    private long   journalEndEntryNumber;

	/** User ID who performed recovery. */
    private String startingUserID;

	/** Backup to which we recovered. */
    private BackupImpl backup;

	/** If we restored a backup, this records the backup that we performed after the recovery.  */
    private BackupImpl followupBackup = null;

    /** Name of the backup that was recovered. */
    private String backupName;

    /**
     * Set by execute. It allows getDetails to read the server's recovery manifest and
     * getManifestPath to return a path.
     */
    private boolean isLatestRecovery = false;

    // Constructor/setup and basic relationships

    /**
     * Constructs an implementation object from an existing Element.
     *
     * @param realElement The Element to map to this object.
     * @param newParent The parent (container) of this object.
     *
     */
    public BackupRecoveryImpl (org.w3c.dom.Element  realElement,
                                  ImplFromXMLElement newParent) {
        super(realElement, newParent);
        // A null element produces an object to be filled through setters before execute.
        if (realElement != null) setup (realElement,newParent);
    }

    protected void setStatusString (String value) {
        status = MetadataOperation.Status.getStatus(value);
    }

    protected void setStatus (MetadataOperation.Status value) {
        status = value;
    }

    /** Map attribute values from the XML Element tree. */
    protected void mapAttributes() {
    	// A name that is already set, by setName or execute, is kept. The attribute only fills an
    	// empty name.
    	if(name == null)
            name = getAttribute ("Name");
    	directory = getAttribute ("BackupPath");
        setStatusString(getAttribute ("Status"));
        String startDateTimeString = getAttribute ("StartDateTime");
        if (startDateTimeString != null) {
            // The offset and zone name come from the same attribute string as the start time.
            startDateTime = parseISO8601DateTime (startDateTimeString, "StartDateTime");
            timezoneOffset = getISO8601DateTimeTimezoneOffset (startDateTimeString, "StartDateTime");
            timezoneName = getISO8601DateTimeTimezoneName (startDateTimeString, "StartDateTime");
        }
        String sizeString = getAttribute("Size");
        if (sizeString != null) {
            try {
               // If parsing fails, the previous value remains, initially 0.0.
               recordedFileSize = Double.parseDouble(sizeString);
            } catch (Exception e) {
                logDebug("Recovery named " + name + " has a suspicious Size: " + sizeString);
            }
        }
        startingUserID = getAttribute ("StartingUserID");
        // convert this attribute to a boolean
        String test = getAttribute("IncludeAllConfigFiles");
        // Only the first character counts: "Yes" or "y" gives true. "No", an empty value or a
        // missing attribute gives false.
        if (test != null && test.length() > 0) {
            includeAllConfigFiles = test.substring(0,1).equalsIgnoreCase("Y");
        } else {
            includeAllConfigFiles = false;
        }
        rollForward  = getAttribute("RollForward");
        comment  = getAttribute("Comment");
        pauseComment  = getAttribute("PauseComment");

    	// This fallback applies only when no Name attribute was found. Colons are replaced, so
    	// "T10:15:30" becomes "T10_15_30".
    	if(name == null && startDateTimeString != null)
    		name = startDateTimeString.replace(':', '_');
    	test = getAttribute("Reorg");
        if (test != null && test.length() > 0) {
            reorg = test.substring(0,1).equalsIgnoreCase("Y");
        } else {
            reorg = false;
        }

    }  // mapAttributes

    public void setName (String name) {
    	this.name = name;
    }

    /** Did this recovery complete successfully? */
    public boolean isSuccessful() {
        return status == MetadataOperation.Status.SUCCESSFUL;
    }

    /**
     * Which backup did this recovery restore?
     * @return backup referenced by this restore
     */
    public Backup getBackup() throws com.ralnoro.services.ServiceException
    {
        // Details are loaded first. If they yield only a name, the backup is resolved by name
        // against the backup history, and the first match wins. If nothing matches, the result is
        // null.
        if (backup == null && !haveDetails) getDetails(null);
        if (backup == null && backupName != null) {
            java.util.List<Backup> allBackups =
                ((BackupHistoryImpl)((MetadataManagerImpl)root).getBackupHistory()).getBackups();
            java.util.Iterator<Backup> iter = allBackups.iterator();
            while (iter.hasNext()) {
                Backup aBackup = iter.next();
                if (aBackup.getName().equals(backupName)) {
                    this.backup = (BackupImpl)aBackup;
                    break;
                }
            }
        }
        return backup;
    }  // getBackup

    /**
     * Records a backup from which we have recovered.
     * @param backup - backup that we just recovered.
     */
    public void setBackup (BackupImpl backup)   {
        // The backup must not be null. Any ServiceException from the name, the path or the journal
        // lookup clears backupName, but the backup reference set here is kept.
        this.backup = backup;
        try {
            // If the backup can't be queried, we lose access to its name
            backupName = backup.getName();

            // BackupPath from the manifest takes precedence over the backup's own path.
            if (directory == null) {
                directory = backup.getPath();
            }
            getBackupJournal();
        } catch (com.ralnoro.services.ServiceException e) {
            backupName = null;
        }
    }  // setBackup

    // Journal found for the recovered backup.
    JournalImpl backupJournal = null;

    /**
     *  Try to get the journal of the backup from the server's backup manifest. If that fails,
     *  try to get it from the manifest in the backup directory. If that fails, get
     *  all journals from the backup directory and search for the right one.
     *
     */

    private void getBackupJournal() throws com.ralnoro.services.ServiceException{


        // Figure out the Pathname attribute value for the journal directory
        String journalPath = backup.getPath() + "/" + "MetadataServerJournal.dat";
        // The third request returns every journal in the backup directory, so the match is made on
        // this tail rather than on the full path. For example, a backup named B matches a Pathname
        // ending in "B/MetadataServerJournal.dat".
        String journalPathTail = backup.getName() + "/" + "MetadataServerJournal.dat";

        // Construct the first request, which is to find the specified journal.
  	   final String GET_JOURNAL =
  		      "      <MetadataServerBackupManifest \n" +
  		      "       XPath=\""
  		      + "MetadataServerBackupManifest/MetadataServer/Journals/Journal" +
  		      "[@Pathname='"+journalPath+"']\"/>\n";

       // If the first approach fails, we can try to get the journal from the backup directory.
        final String GET_JOURNAL_FROM_BACKUP_DETAILS =
		      "      <MetadataServerBackupManifest             " +
		        "BackupPath=\"" + directory + "\"            " +
		       "XPath=\""
		        + "MetadataServerBackupManifest/MetadataServer/Journals/Journal" +
		      "[@Pathname='"+journalPath+"']\"/>\n";
       // If that approach fails, we can get all journals from the backup directory.
        final String GET_ALL_JOURNALS_FROM_BACKUP_DETAILS =
		      "      <MetadataServerBackupManifest             " +
        "BackupPath=\"" + directory + "\"            " +
        "XPath=\""
		        + "MetadataServerBackupManifest/MetadataServer/Journals"+ "\"/>\n";


        // We are attempting several approaches to getting the journal, and
        // exceptions may occur along the way.
        // Set aside the exceptions from any parent operations.
 	     StringBuffer saveSE = serverException;
  	     // The three attempts can leave errors behind. Both fields are restored afterwards,
  	     // whether or not one of the attempts succeeded.
  	     Exception saveE = lastServerException;

       // Various expressions with which to attempt to get the journal
        Document doc = null;

        // The attempts go from most specific to most generic: the live server manifest, then the
        // manifest in the backup directory, then all journals there. Each one runs only while no
        // document has been obtained, whether the previous attempt threw or returned null.
        try {
        // Try to lift the MetadataServerBackupManifest from the server live image
           doc = doStatus(GET_JOURNAL);
        } catch (Exception e) {
           logError(new Message (RB.getResources(), "mgmt_impl.recovery.exceptionGettingJournal.fmt", e).toString());
        }
        // If that didn't work, let's try the MetadataServerBackupManifest from the backup directory.
        if (doc == null){
        try {
           doc = doStatus(GET_JOURNAL_FROM_BACKUP_DETAILS);
        } catch (Exception e) {
           logError(new Message (RB.getResources(), "mgmt_impl.recovery.exceptionGettingJournal.fmt", e).toString());
        }}

        // If that didn't work, let's try all the journals from the backup directory.
         if (doc == null){

        try {
        // Try to lift all journals from the backup directory recorded in the backup details
           doc = doStatus(GET_ALL_JOURNALS_FROM_BACKUP_DETAILS);

        } catch (Exception e) {
        	logError(new Message (RB.getResources(), "mgmt_impl.recovery.exceptionGettingJournal.fmt", e).toString());
        }
        }

		serverException = saveSE;
		lastServerException = saveE;

        if (doc != null) {
            Element manifestElement = doc.getDocumentElement();

            // Just in case we performed a generic request, let's find journals.
            org.w3c.dom.NodeList journalElementsList = manifestElement.getElementsByTagName("Journal");

            // Did we obtain a valid list of journal tags?
            int nJournals = journalElementsList.getLength();
            if (nJournals > 0) {
                Element journalElement = null;
                for (int ix = 0; ix<nJournals; ix++)  {
                    Element testElement = (Element)journalElementsList.item(ix);
                    String testPath = getAttribute("Pathname", testElement);
                    // Walk the array of journals.  Hope to find the one whose name matches the backup directory name.
                    if (testPath.endsWith(journalPathTail)) journalElement = testElement;
                }
                if (journalElement != null) {
                    backupJournal = new JournalImpl(journalElement, this);

                    // Did we obtain any kind of journal object?
                    if (backupJournal != null) {
                        // If there was no historical data, we really can't use this journal.
                        if (backupJournal.getHistoricalDataSize() > 0L || backupJournal.getHistoricalOverflow() > 0L) {
                            // set up the extents of this archive like the regular journal
                            journalStartDateTime = backup.getStartDateTime();
                            journalEndDateTime   = backupJournal.getModifiedDateTime();
                            journalStartEntryNumber = backupJournal.getFirstEntryNumber();
                            journalEndEntryNumber   = backupJournal.getLastEntryNumber();
                        }
                    }
                }
            }
        }
        // Check the journal for actual size.
        checkJournal();
   } // getBackupJournal





    /**
     * Obtains the path for this recovery object.
     *
     * This is stored in the BackupPath attribute rather than BackupName.
     *
     * @return path name
     */
    public String getPath() throws com.ralnoro.services.ServiceException
    {
        // The directory may still be null until details have been loaded or a backup has been set.
        if (!haveDetails)  getDetails(null);

        return directory;
    }  // getPath


    /** Should this recovery include configuration files?  Default is not to restore
     *  all configuration files.
     *  */
    private boolean includeAllConfigFiles = false;

    /** Should this recovery include configuration files?
     *
     * @return true if the recovery should restore all of the configuration files.
     */
    public boolean getIncludeAllConfigFiles() throws com.ralnoro.services.ServiceException
    {
        if (!haveDetails)  getDetails(null);

        return includeAllConfigFiles;
    }  // getIncludeAllConfigFiles

    /**
     * Request restore of all configuration files. By default, recovery will not
     * include all configuration files.
     *
     * @param value boolean value indicating whether to include all configuration files.
     */
    public void setIncludeAllConfigFiles (boolean value) {
        this.includeAllConfigFiles = value;
    }

    /**
     * Requested Roll forward state: "_ALL_" to request all logs, a date and
     * time, or a journal entry number.
     */
    private String rollForward = null;

    /**
     * Parsed roll forward date and time
     */
    private java.util.Date rollForwardDate = null;

    /**
     * Parsed roll forward journal entry number
     */
    private long rollForwardLong = 0L;

    /**
     * Obtains the RollForward value as a String for this recovery.  If it is non-null,
     * RollForward should be interpreted as a date/time or a journal entry number.
     * @return rollForward value
     */
    public String getRollForwardString() throws com.ralnoro.services.ServiceException
    {
        if (!haveDetails)  getDetails(null);

        return rollForward;
    }  // getRollForwardString


    /**
     * Obtains the RollForward value for this recovery. If it is non-null, it should
     * be interpreted as a journal entry number or as a date and time.
     * @return rollForward value.  Use instanceof operator when determining the interpretation.
     */
    public Object getRollForward() throws com.ralnoro.services.ServiceException
    {
        if (!haveDetails)  getDetails(null);

        // Unset or empty means no roll forward and returns Boolean false. "_ALL_" returns Boolean
        // true.
        if (rollForward == null || rollForward.length() == 0)
            return new Boolean(false);
        if (rollForward.equals("_ALL_"))
            return new Boolean(true);
        // A string shorter than 10 characters is treated as a journal entry number. For example,
        // "12345" becomes Long 12345, and non-numeric text throws NumberFormatException.
        if (rollForwardLong > 0 || rollForward.length() < 10)
            return new Long(Long.parseLong(rollForward));
        // Longer strings return rollForwardDate, which is only assigned by setRollForwardDateTime.
        return rollForwardDate;
    }  // getRollForward


    /**
     * Request roll forward to a specified point. Allowed only before execution.
     *
     * For dates, use the setRollForwardDateTime(Date) method, which formats
     * the value in GMT.
     *
     * @param value roll forward string
     */
    public void setRollForward (String value) throws com.ralnoro.services.ServiceException {
        // Changes are accepted only before execute. A null status counts as not started.
        if ( status != null && status != MetadataOperation.Status.NOT_STARTED)
            throw new MetadataManagerException(
                    RB.getStringResource ("mgmt_impl.operation.error.onlyBeforeExecute.txt"));
        rollForward = value;
    }  // setRollForward

    public void setRollForwardAll() throws com.ralnoro.services.ServiceException
    {
        setRollForward ("_ALL_");
    }  // setRollForwardAll

    public void setRollForwardDateTime(java.util.Date value) throws com.ralnoro.services.ServiceException
    {
        rollForwardDate = value;
        // This pattern always yields 18 characters, so getRollForward treats the result as a date
        // rather than an entry number.
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat ("ddMMMyyyy:HH:mm:ss");
        java.util.TimeZone gmt = java.util.TimeZone.getTimeZone("GMT");
        // Formatting in GMT makes the string independent of the client's default time zone.
        sdf.setTimeZone (gmt);
        setRollForward (sdf.format(rollForwardDate));
    }  // setRollForwardDateTime


    private String pauseComment = null;

    public String getPauseComment() throws com.ralnoro.services.ServiceException
    {
        if (!haveDetails)  getDetails (null);
        return pauseComment;
    }  // getPauseComment

    /**
     *  Set the text that should be used as the reason for pausing
     *  a Metadata Server for this recovery.
     *
     * @param value text description of the activity
     *
     */
    public void setPauseComment (String value) throws com.ralnoro.services.ServiceException {
        if ( status != null && status != MetadataOperation.Status.NOT_STARTED)
            throw new MetadataManagerException(
                    RB.getStringResource ("mgmt_impl.operation.error.onlyBeforeExecute.txt"));

        pauseComment = value;
    }  // setPauseComment(String)

    String comment = null;

    /**
     * Obtains the user-supplied comment for this this recovery
     * @return the comment
     * @throws com.ralnoro.services.ServiceException
     */
    public String getComment() throws com.ralnoro.services.ServiceException
    {
        return comment;
    }  // getComment

    /**
     * Record a comment for this recovery.
     * @param comment
     * @throws com.ralnoro.services.ServiceException
     */
    public void setComment(String comment) throws com.ralnoro.services.ServiceException {
        if ( status != null && status != MetadataOperation.Status.NOT_STARTED)
            throw new MetadataManagerException(
                    RB.getStringResource ("mgmt_impl.operation.error.onlyBeforeExecute.txt"));

        this.comment = comment;
    } // setComment

//  Information about the percent completion while the recovery is running.

    /**  Information about the state of the server currently,  based on the last "poll". */
    public String serverState = null;

    /** Server is currently running recovery.  Not complete.  Not stopped. */
    boolean isRunning = false;

    /** Percent completion for recovery */
    double percentCompletion = 0.0;

    /** Bytes in the selected recovery. */
    long bytesToBackup = 0L;

    /** Bytes recovered so far. */
    long bytesBackedUp = 0L;

    /** Name of backup that was the most recent prior to this recovery. */
    String lastBackupNameBefore = null;

    /**  Query and return the percent completion. */
    public Double getPercentCompletion() {

        Document doc = null;

        double previous = percentCompletion;

        double reporting;

        if (followupBackup != null) {
            // If we're doing the followup backup, not the recovery, then
            // we want the recovery to count for 50% of the aggregate total.
            // We are by definition 50% complete, and we need to add in the
            // 0.5 * percent completion of the followup backup.
            double bpc = followupBackup.getPercentCompletion();
            // For example, a followup backup at 40% gives 50 + 20 = 70% for the whole operation.
            reporting = 50.0 + (bpc / 2.0);
            logDebug("The backup is " + bpc + "% complete,"
                    + " so the recovery is " + reporting + "% complete");
        } else {

            // What is the name of the last backup?
            // Compare it with the one before, to detect when the new backup starts.

            String newLastBackupName;
            doc = doStatus (GET_LAST_BACKUP);
            if (doc != null) {
                Element anElement = doc.getDocumentElement();
                Element backupElement = null;
                org.w3c.dom.NodeList backupElementsList = anElement.getElementsByTagName("Backup");

                if (backupElementsList.getLength() > 0){
                    backupElement = (Element) backupElementsList.item(0);
                }
                if(backupElement != null){
                    newLastBackupName = getAttribute("Name",backupElement);
                } else {
                    // If we don't get access to the backups, the name is unknown.
                    newLastBackupName = "UNKNOWN";
                }
        	} else {
      		  newLastBackupName = "UNKNOWN";
        	}
            // A changed last-backup name is only logged here. Detecting and tracking the followup
            // backup happens in execute.
            if (!newLastBackupName.equals(lastBackupNameBefore))
                logDebug("last Backup name has changed, which means that the new backup has started.");
            // Empty attribute values ask the server to fill in the current counts and the running
            // flag.
            String queryProgress  = "<ServerState/><Backup BytesToBackup=\"\" BytesBackedUp=\"\" IsRunning=\"\"/>\n";
            doc = doStatusWithWrapper (queryProgress,null,true);

            Element statusElement = null;
            if (doc != null) statusElement = doc.getDocumentElement();

            if (statusElement != null) {
               org.w3c.dom.NodeList serverStateElementsList = statusElement.getElementsByTagName("ServerState");
               // This assumes the reply holds a ServerState element whose first child is a text
               // node. The cast fails on any other reply shape.
               Element serverStateElement = (Element)serverStateElementsList.item(0);
               org.w3c.dom.NodeList nl = serverStateElement.getChildNodes();
               org.w3c.dom.Node stateNode = nl.item(0);
               serverState = ((org.w3c.dom.Text)stateNode).getNodeValue();
               // Byte counts are only read while the server reports RECOVERY. ONLINE means the
               // recovery has finished, so the value becomes 100. Any other state leaves
               // percentCompletion as it was.
               if (serverState != null && serverState.equals("RECOVERY")) {
                   org.w3c.dom.NodeList backupElementsList = statusElement.getElementsByTagName("Backup");
                   Element backupElement = (Element)backupElementsList.item(0);
                   String done= getAttribute("BytesBackedUp", backupElement);
                   String toDo= getAttribute("BytesToBackup", backupElement);
                   String isRunningString= getAttribute("IsRunning", backupElement);

                   if (isRunningString != null && isRunningString.length() > 0) isRunning = isRunningString.toLowerCase().charAt(0) == 'y';
                   long newBytesToBackup = 0L;
                   long newBytesBackedUp = 0L;
                   if(done != null && done.length() > 0){
                       // The values go through Double.valueOf, so a reported value with a
                       // fractional part is accepted and truncated to a long. Math.max keeps the
                       // byte counts from moving backwards between polls.
                       newBytesBackedUp =  Math.max(bytesBackedUp, (Double.valueOf(done)).longValue());
                   }
                   if(toDo != null && toDo.length() > 0){
                       newBytesToBackup =  Math.max(bytesToBackup, (Double.valueOf(toDo)).longValue());
                   }
                   // Both new values are at least the old ones when their attributes are present;
                   // an absent or empty attribute leaves its new value at 0. For example, with 500
                   // bytes already recorded and BytesBackedUp missing, the new value is 0, so the
                   // counts are not updated and only an informational message is logged.
                   if(newBytesBackedUp < bytesBackedUp || newBytesToBackup < bytesToBackup) {
                       logInfo(RB.getStringResource("mgmt_impl.recovery.surpriseTransitionToBackup.txt"));
                   } else {
                       // Don't let them ever decrease.
                       bytesBackedUp = newBytesBackedUp;
                       bytesToBackup = newBytesToBackup;
                   }
                   if (bytesToBackup > 0) {
                       // For example, 250 of 1000 bytes gives 25.0. If no total is known yet, the
                       // result is 0.0, which avoids a division by zero.
                       percentCompletion = 100.0 * ((double)bytesBackedUp)/((double)bytesToBackup);
                   } else
                	   percentCompletion = 0.0;
               } else  if (serverState != null && serverState.equals("ONLINE")) {
                   // If we are in ONLINE mode, then recovery is completely done.
                   percentCompletion = 100.0;
               }
           }


            // The recovery counts for the first half of the overall operation;
            // the follow up backup counts for the second half.

            reporting = percentCompletion / 2.0;
            logDebug("The recovery itself is " + percentCompletion
                    + "% complete, so return value is " + reporting);

        }

        if (reporting < previous) {
           logDebug("It's curious that the previous value was " + previous
                    + " and we now report " + reporting);
        }

        // The stored value becomes the aggregate figure just returned, and the next call uses it
        // as "previous".
        percentCompletion = reporting;
        return new Double(reporting);
    }  // getPercentCompletion


    // When we are generating this recovery, we leave the repository list null
    // until we have executed recover.
    java.util.List<BackupRepository>  allRepositories = null;


    /**
     *  Obtains the computed list of repositories that are recorded in the recovery manifest.
     *
     * @return list of backup repositories
     *
     */
    public java.util.List<BackupRepository> getRepositories ()  {
        // A recovery that is not the latest and has no repositories gets null. The latest one gets
        // an empty list before the manifest is read. Otherwise the result is a read-only view of
        // the list.
        if ((allRepositories == null || allRepositories.size() == 0) && !isLatestRecovery)
            return null;
        else if (allRepositories != null)
            return java.util.Collections.unmodifiableList (allRepositories);
        else
            return new java.util.ArrayList<BackupRepository> ();
    }  // getRepositories

    /**
     * Date and time for this recovery.
     */
    public java.util.Date getStartDateTime() throws com.ralnoro.services.ServiceException
    {
        if (!haveDetails)  getDetails(null);

        return startDateTime;
    }

    /**
     * User ID for this recovery
     */
    public String getStartingUserID()throws com.ralnoro.services.ServiceException
    {
        if (!haveDetails)  getDetails(null);

        return startingUserID;
    }

    /**
     * Status for this recovery
     */
    public MetadataOperation.Status getStatus()
    {
        return status;
    }

    // Statements for invoking methods on BackupHistory

    private static String GET_LAST_BACKUP =
        "       <MetadataServerBackupHistory "+
        "XPath=\""+"MetadataServerBackupManifest/Backups/Backup" +
        "[POSITION()=LAST()]\"/>\n";

    private static String GET_LAST_RECOVERY =
	      "       <MetadataServerBackupHistory "+
	      "XPath=\""+"MetadataServerBackupManifest/Backups/Recovery" +
	      "[POSITION()=LAST()]\"/>\n";

    private static String escapeAttribute(String value) {
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace('"','\'');
    }

    public MetadataOperation.Status execute()
    throws com.ralnoro.services.ServiceException {

        Element anElement = null;
        org.w3c.dom.NodeList  recoveryElementsList = null;
        Element recoveryElement = null;

    	// A non-null name stops mapAttributes from taking the manifest's Name attribute later.
    	if(name == null){
    		name = "UNKNOWN";
    	}
    	// The name of the newest recovery before the request is recorded. A different name
    	// afterwards identifies the recovery that this request created.
    	String lastRecoveryName = "UNKNOWN";
        Document doc = doStatusWithWrapper (GET_LAST_RECOVERY,null,true);

        if (doc != null) {
        	// We should always get a document.
            anElement = doc.getDocumentElement();
            recoveryElementsList = anElement.getElementsByTagName("Recovery");
            if (recoveryElementsList.getLength() > 0){
            	recoveryElement = (Element) recoveryElementsList.item(0);
            	if(recoveryElement != null){
            		// after we complete the recovery, we'll compare against this name
            		// so we can spot the new recovery.
            		lastRecoveryName = getAttribute("Name",recoveryElement);
            		logInfo(new Message (RB.getResources(), "mgmt_impl.recovery.mostRecentRecoveryNamed.fmt", lastRecoveryName).toString());

            	}
            }
        } else {
      	  // An error is really not expected, but that's alright.
      	  lastRecoveryName = "UNKNOWN";
    	}

        // Remember the name of the last backup, because when we complete
        // the next backup, we'll need to spot it.

        BackupImpl lastBackupBefore = (BackupImpl)((BackupHistoryImpl)parent).getLastBackup();
        if (lastBackupBefore != null) {
            lastBackupNameBefore = lastBackupBefore.getName();
        }


        String reorgAttributeString = "";
        // The Reorg attribute is sent only when reorganisation was requested. Otherwise it is
        // omitted entirely.
        if (reorg) reorgAttributeString = " Reorg=\"Yes\"";

        // The backup must have been set through setBackup before execute, because backup.getPath()
        // is dereferenced here. Double quotes in the path and user text are replaced by single
        // quotes so that each attribute value stays within its quotes.
        String startRecovery =
    			      "<Recover BackupPath=\""+escapeAttribute(backup.getPath())+"\""
    				   + " IncludeAllConfigFiles=\"" + (includeAllConfigFiles? "Y" : "N") + "\""
    				   + (rollForward   == null ? "" : " RollForward=\"" + escapeAttribute(rollForward) + "\"")
    				   + (pauseComment  == null ? "" : " PauseComment=\"" + escapeAttribute(pauseComment) + "\"")
        			   + (comment == null ? "" : " Comment=\"" + escapeAttribute(comment) + "\"")
                       + reorgAttributeString
                       + "  IgnoreVerify=\"" + (doVerify ? "N" : "Y")+ "\" "
    				   +"/>";
        if (doRefresh (startRecovery) == null) {
            // The server refused the request, so no recovery runs; its error is in the error log.
            setStatus(MetadataOperation.Status.FAILED);
            return status;
        }

		logInfo(new Message (RB.getResources(), "mgmt_impl.recovery.recoveryRequested.fmt", backup.getPath()).toString());

        // Polls every 100 ms until the server reports IsRunning as yes, or a state other than
        // RECOVERY.
        waitForRunning();

        // This is the client clock at the moment the server was first seen running, not a time
        // reported by the server.
        startDateTime = new java.util.Date();
        // Status must be STARTED before setLatestRecovery runs. getDetails ignores STARTED
        // objects, so it does not try to read the manifest of a recovery that is still running.
        setStatus(MetadataOperation.Status.STARTED);
        setLatestRecovery(true);

        doc = doStatusWithWrapper (GET_LAST_RECOVERY,null,true);

        if (doc != null) {
        	// We should always get a document.
            anElement = doc.getDocumentElement();
            recoveryElementsList = anElement.getElementsByTagName("Recovery");
            if (recoveryElementsList.getLength() > 0){
            	recoveryElement = (Element) recoveryElementsList.item(0);
            	if(recoveryElement != null){
            		// A different name than before means this is the new recovery.
            		String testName = getAttribute("Name",recoveryElement);
            		// The name is only adopted if it differs from the pre-request newest recovery.
            		// Otherwise the object keeps "UNKNOWN" or whatever name the caller set.
            		if (testName != null && !testName.equals(lastRecoveryName)) {
            			name = testName;
            			logInfo(new Message (RB.getResources(), "mgmt_impl.recovery.newRecoveryIsNamed.fmt", name).toString());
            		}
            	}
            }
        }


        // This is cleared so that progress is reported for the recovery alone until a followup
        // backup is found.
        followupBackup = null;
        if(!isAsynchronous) {
            // Wait around until recovery is done
            waitForCompletion();

            doc = doStatusWithWrapper (GET_LAST_BACKUP,null,true);

        if (doc != null) {
            anElement = doc.getDocumentElement();
            org.w3c.dom.NodeList backupElementsList = anElement.getElementsByTagName("Backup");
            if (backupElementsList.getLength() > 0){
                Element backupElement = (Element) backupElementsList.item(0);
                if(backupElement != null){
                    String lastBackupName = getAttribute("Name",backupElement);
                    // If we created a new backup after this one, then the name of the
                    // backup we just got will be different.  This is the one that was
                    // produced after recovery. So now let's do something useful with it.
                    if (lastBackupNameBefore == null || !lastBackupName.equals(lastBackupNameBefore)) {
                        logInfo(new Message (RB.getResources(), "mgmt_impl.recovery.newBackupIsNamed.fmt", lastBackupName).toString());
                   		followupBackup = (BackupImpl)((BackupHistoryImpl)parent).newBackup(backupElement);

                   		// We will pass along information about the recovery, but we will phrase the percentage in consideration of two steps . .
                   		followupBackup.addListener(this);

                   		// Now we wait for this to complete.
                   		followupBackup.waitForCompletion();
                   		followupBackup.removeListener(this);
                    }
                }
            }
        } else {
        	String lastBackupName = "UNKNOWN";
        }
        } else {
            // Poll until the recovery stops running.
            final Runnable waiter = new Runnable() {
                public void run() {
                    logInfo(RB.getStringResource("mgmt_impl.recovery.waitingForRecoveryToComplete.txt"));
                     while (status == MetadataOperation.Status.STARTED) {
                         try {
                             Thread.sleep (500);
                             waitForCompletion();
                         } catch (com.ralnoro.services.ServiceException e) {
                         	e.printStackTrace();
                         } catch (InterruptedException e) {
                         }

                     }
                }
             };

            new Thread(waiter).start();

        }

        return status;
    }  // execute


    /**
     * Block until recovery has finished.
     *
     * @return status found at completion of recovery.
     */
    protected MetadataOperation.Status waitForCompletion()
    throws com.ralnoro.services.ServiceException {
         getPercentCompletion();
       // find the current state of the server.

        String serverStateRecovery = "RECOVERY";
        String serverState = serverStateRecovery;

        // The loop ends as soon as the status leaves STARTED, the running flag drops, or the
        // server leaves RECOVERY. Each pass waits one second, refreshes progress and re-reads the
        // server state.
        while (status == MetadataOperation.Status.STARTED
                && isRunning && serverState.equals(serverStateRecovery)) {
            try {
                // An interrupt is printed and the loop carries on. It does not end the wait.
                Thread.sleep (1000);

            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            getPercentCompletion();
            // Find the current state of the server.
            Document doc = doStatus("<ServerState/>");
            if (doc != null) {
                Element stateElement = doc.getDocumentElement();

                org.w3c.dom.NodeList children = stateElement.getChildNodes();
                int numChildren = children.getLength();
                for(int ix = 0; ix<numChildren; ix++)  {
                    org.w3c.dom.Node childNode = children.item(ix);
                    short nodeType = childNode.getNodeType();
                    if (nodeType == org.w3c.dom.Node.TEXT_NODE) {
                        org.w3c.dom.Text t = (org.w3c.dom.Text)childNode;
                        // The last text child wins.
                        serverState = t.getNodeValue();
                        // This will get set for every text node.
                    }
                }
            } else {
                // An empty reply keeps the state at RECOVERY, so polling continues.
                serverState = serverStateRecovery;
            }

            notifyListeners();
            logDebug(new Message (RB.getResources(), "mgmt_impl.recovery.isRunning.fmt",
                new Boolean (isRunning).toString(),
                    new Double (percentCompletion).toString(),
                    serverState).toString());
        }

        // Find the manifest, or at least the status from tag for it.
        status = MetadataOperation.Status.UNCERTAIN;
        getDetails(null);
        logInfo(RB.getStringResource("mgmt_impl.recovery.isComplete.txt"));
        // Called for its side effect of adding failed repositories to serverException before that
        // buffer is checked below.
        getErrorLog();
        if(serverException != null) {
        	logError(new Message (RB.getResources(), "mgmt_impl.recovery.encounteredExceptions.fmt", serverException).toString());
        }
        notifyListeners();

        return status;
    }  // waitForCompletion


    /**
     * Block until recovery is actually running.
     *
     * @return status found once the recovery is running.
     */
    protected MetadataOperation.Status waitForRunning()
    throws com.ralnoro.services.ServiceException {
        logInfo(RB.getStringResource("mgmt_impl.recovery.waitingForRecoveryToStart.txt"));
        isRunning = false;
        getPercentCompletion();
        // A server that reports a state other than RECOVERY has already ended the recovery (or
        // never ran it), so the wait ends too.
        while (!isRunning && (serverState == null || serverState.equals("RECOVERY"))) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {

                e.printStackTrace();
            }
            getPercentCompletion();
            notifyListeners();
            logDebug("Recovery isRunning=" + isRunning + " and is " + percentCompletion + " percent complete.");
        }

        return status;
    }  // waitForRunning
    // End of methods for forcing synchronous Backup and Restore operations.


    boolean reorg = false;

    /**
     * Get details for this object, either from the supplied element or, for the
     * latest recovery, from the recovery manifest. Nothing is done while the
     * recovery has not started or is still running. When we can obtain details,
     * they are mapped onto THIS object and used to generate a list of repositories.
     */
    public void getDetails(Element realElement)
    throws com.ralnoro.services.ServiceException {
    		Element thisRecoveryElement = null;
    		Element thisBackupElement = null;
    		Element manifestElement = null;
    		boolean bIsFullDetails = false;

    		if (isRunning) getPercentCompletion();
    		// Details load only once, and never for an object that is NOT_STARTED or STARTED. A
    		// null status passes this check.
    		if (!haveDetails && status != MetadataOperation.Status.NOT_STARTED
    				&& status != MetadataOperation.Status.STARTED){
    			// A supplied element takes precedence. Without one, only the latest recovery reads
    			// the full recovery manifest from the server.
    			if (realElement != null) {
                		thisRecoveryElement = realElement;
    				} else if (isLatestRecovery()
                        && status != MetadataOperation.Status.NOT_STARTED
                        && status != MetadataOperation.Status.STARTED){

    	                final String GET_DETAILS =
    				      "      <MetadataServerRecoveryManifest/>\n";

    	                bIsFullDetails = true;
    	                Document doc = doStatus (GET_DETAILS);
    	                // haveDetails stays false here, so a later getter tries again.
    	                if (doc == null) return;

    	                // Alright!  We have the manifest.  The MetadataServer element will be in there somewhere.
    	                manifestElement = doc.getDocumentElement();

    	                // Directly within the manifest element, there should be a Backups element and within
    	                // that are the Recovery and Backup elements.

    	                org.w3c.dom.NodeList backupsElementsList = manifestElement.getElementsByTagName("Backups");
    	                // This assumes the manifest contains a Backups element. If it is missing,
    	                // the next line throws a NullPointerException.
    	                Element backupsElement = (Element)backupsElementsList.item(0);

    	                org.w3c.dom.NodeList backupElementList = backupsElement.getChildNodes();

    	                int maxIndex = backupElementList.getLength();
    	                // If there are several Recovery or Backup children, the last one of each
    	                // kind is used.
    	                for (int index = 0; index < maxIndex; index++) {
    	                    org.w3c.dom.Node aNode = backupElementList.item(index);
    	                    short nodeType = aNode.getNodeType();
    	                    String nodeName = new String (aNode.getNodeName());
    	                    if (nodeType == org.w3c.dom.Node.ELEMENT_NODE) {
    	                      if (nodeName.equals("Recovery")) {
    	                          thisRecoveryElement = (Element)aNode;
    	                      } else if (nodeName.equals("Backup")) {
    	                    	  thisBackupElement = (Element)aNode;
    	                      }
    	                    }  // if ELEMENT_NODE
    	                  } // for

    				}

    			if (thisRecoveryElement != null) {
    				// A supplied element for a different recovery is ignored. haveDetails is still
    				// set, so the object keeps its current values and does not retry.
    				if(!bIsFullDetails && name != null){
    					if(!thisRecoveryElement.getAttribute("Name").equals(name)){
    						// We have to give up if it doesn't match.
    						haveDetails = true;
    						return;
    					}
    				}

    				// Set before mapAttributes so that the mapping reads this recovery element.
    				domElement = thisRecoveryElement;
                    mapAttributes();   // map attributes for this element

    			}  else if (domElement == null) {
    				MetadataManagerException e = new
    				MetadataManagerException (
    				RB.getStringResource("mgmt_impl.recovery.error.missingManifestDetail.txt"));
    				throw e;
    			}

    			if (thisBackupElement != null) {
    					String thisBackupName = thisBackupElement.getAttribute("Name");
    					String requestedName = null;
    					if (backup != null) requestedName = backup.getName();
    					// A mismatch is only logged. The recorded backup is kept, and backupName
    					// is filled from the manifest only when it is unset.
    					if (requestedName != null && !requestedName.equals(thisBackupName)) {
    						logError(new Message (RB.getResources(), "mgmt_impl.recovery.manifestSaysWrongBackup.fmt", requestedName, thisBackupName).toString());
    					}
    					if (backupName == null) backupName = thisBackupName;
    					}


    				// The repository list, GUID and size totals are only built from the full
    				// manifest. A supplied element leaves them as they were.
    				if (manifestElement != null) {
    				// Look for the MetadataServer tag
    				org.w3c.dom.NodeList serverElementsList = manifestElement.getElementsByTagName("MetadataServer");
                    Element serverElement = (serverElementsList.getLength() <= 0 ? null
                            : (Element)serverElementsList.item(0));

    				// The GUID is captured once, on the first manifest that has one, and is then
    				// checked against the backup history.
    				if (serverElement != null
                            && (GUID == null || GUID.length() == 0))  {
    								// let's remember the GUID now
    	                            GUID = getAttribute ("GUID", serverElement);
    	                            checkGUID();
    				}

    				// there may be only "one" metadata server here, but there will be 1-to-many repositories

    				org.w3c.dom.NodeList serverRepositoryElementList = ((serverElement == null ? null
                            : serverElement.getElementsByTagName("Repository")));
    				org.w3c.dom.NodeList backupRepositoryElementList = ((thisBackupElement == null ? null
                            : thisBackupElement.getElementsByTagName("Repository")));
    				org.w3c.dom.NodeList restoreRepositoryElementList = ((thisRecoveryElement == null ? null
                            : thisRecoveryElement.getElementsByTagName("Repository")));

                    allRepositories =  new java.util.ArrayList<BackupRepository>();
                    fileCount = 0L;
                    computedFileSize = 0.0;
                    int maxIndexInServer = (serverRepositoryElementList == null ? 0 : serverRepositoryElementList.getLength());
                    int maxIndexInRestore = (restoreRepositoryElementList == null ? 0 : restoreRepositoryElementList.getLength());
                    int maxIndexInBackup = (backupRepositoryElementList == null ? 0 :backupRepositoryElementList.getLength());
                    int maxIndex =  Math.max(Math.max(maxIndexInServer,maxIndexInRestore),maxIndexInBackup);
                    // One repository object is created for each server repository. The matching
                    // restore and backup entries are found by Name, taking the first match, and
                    // either may be null. Entries that exist only in the restore or backup lists
                    // are not represented.
                    for (int serverIndex = 0; serverIndex < maxIndexInServer; serverIndex ++) {
                        boolean bHaveMatch = false;
                        BackupRepositoryImpl newRepository = null;
                        Element serverRepository = null;
                        Element restoreRepository = null;
                        Element backupRepository = null;
                        Element testRepository = null;

                        // Even though the recovery and backup likely match, this is not certain.
                        // So we have to find a matching repository for all three just to be sure.
                        serverRepository = (Element)serverRepositoryElementList.item(serverIndex);
						String serverRepositoryName = getAttribute("Name",serverRepository);

                        // Is this repository somewhere in the restore list?
                        // Find the first one that matches by name.
    					for (int reposIndex = 0; reposIndex < maxIndexInRestore; reposIndex++) {
    					  testRepository = (Element)restoreRepositoryElementList.item(reposIndex);
    					  if(testRepository != null){
    						if(getAttribute("Name",testRepository).equals(serverRepositoryName)){
    							bHaveMatch = true;
    							restoreRepository = testRepository;
    							break;
    						}
    					  }
    					}   // for restoreRepository restoreIndex

    					// Also we need to check the backup.
    					for (int reposIndex = 0; reposIndex < maxIndexInBackup; reposIndex ++) {
    						testRepository = (Element)backupRepositoryElementList.item(reposIndex);
    						if(testRepository != null){
    							if(getAttribute("Name",testRepository).equals(serverRepositoryName)){
    								bHaveMatch = true;
    								backupRepository = testRepository;
    								break;
    							}
    						}
    					} // for backupRepository reposIndex

                        // Always create a repository object for each
                        // repository on the server.
                        newRepository = new BackupRepositoryImpl(serverRepository,backupRepository, restoreRepository,this);
                        allRepositories.add(newRepository);
                        fileCount += newRepository.getFileCount();
                        computedFileSize += newRepository.getSize();
    				} // for loop over repositories
    				} // if not null manifestElement

                // Without a non-empty name, details are not marked as loaded, so every getter
                // tries again.
                if (name != null && name.length() > 0)
                   haveDetails = true;
    		} // if not have details and not started status
    } // getDetails





    public void refreshDetails()
    throws com.ralnoro.services.ServiceException
    {
        // Clearing the flag forces getDetails to query again.
        haveDetails = false;
        getDetails(null);
    }  // refreshDetails



    public void cancel()
    throws com.ralnoro.services.ServiceException
    {
        String cancelBackup = "<Cancel Backup=\"\"/>";
        doRefresh (cancelBackup);
        waitForCompletion();
        // CANCELLED is set after the wait, replacing whatever status waitForCompletion found.
        status = MetadataOperation.Status.CANCELLED;
    }


    /**
     * Did the execute method start asynchronous processing?
     * @return true if the operation is asynchronous
     */
    protected boolean isAsynchronous = false;

    public boolean isAsynchronous()
    throws com.ralnoro.services.ServiceException
    {
        return isAsynchronous;
    }  // isAsynchronous

    public void setAsynchronous(boolean asynchronous)
    throws com.ralnoro.services.ServiceException
    {
        if ( status != null && status != MetadataOperation.Status.NOT_STARTED)
            throw new MetadataManagerException(
                    RB.getStringResource ("mgmt_impl.operation.error.onlyBeforeExecute.txt"));
        isAsynchronous = asynchronous;
    }  // setAsynchronous(boolean)



    /**
     * Listeners to be notified when this object has new status information.
     */
    private java.util.List<MetadataOperation.Listener> listeners = null;
    /**
     * The parameter is only logged. Duplicate registrations are kept and each one is notified.
     */
    public void addListener(MetadataOperation.Listener  listener, Object parm)
    throws com.ralnoro.services.ServiceException {
        logDebug("add new listener: " + listener + " parm=" + parm);
        if ( listeners == null ) listeners = new java.util.ArrayList<MetadataOperation.Listener> ();
        listeners.add(listener);
    }
    /**
     * Adds a Listener to this object that will be notified when it has
     * new status information.
     *
     * @param listener The Listener to add.
     */
    public void addListener (MetadataOperation.Listener  listener)
    throws com.ralnoro.services.ServiceException {
        addListener (listener, null);
    }

    /**
     * Removes a Listener from this object so that it is no longer notified
     * when it has new information.
     *
     * @param listener The Listener to remove.
     */
    public void removeListener (MetadataOperation.Listener  listener)
    throws com.ralnoro.services.ServiceException {
        logDebug("remove listener: " + listener);
               listeners.remove (listener);
    }

    /**
     * (Use methods add- and removeListener to add and remove listeners.)
     * Notify any registered listeners of an object with new status information.
     */
     public void notifyListeners() {
        // The list is iterated directly, so a listener must not add or remove listeners from
        // within operationCallback.
        if ( listeners != null ) {
             java.util.Iterator<MetadataOperation.Listener> it = listeners.iterator();
             while ( it.hasNext() ) {

                 MetadataOperation.Listener l = it.next();
                 logDebug("notify listener: " + l);
                 l.operationCallback(this);
             }
             }
     }



    /** Dump the object and its tree.  It is assumed that every element
     * in a tree implements this method.  ImplFromXMLElement does this.
     */
    public void debugDump()
    throws com.ralnoro.services.ServiceException
    {
        // These getters may trigger getDetails and therefore server requests.
        debugDump(" status=" + status + " directory=" + getPath()
                + " started=" + getStartDateTime()
                + " user=" + getStartingUserID()
                + " isSuccessful=" + isSuccessful());

        if ( haveDetails ) {
            debugDump(" includeAllConfigFiles=" + getIncludeAllConfigFiles()
                    + " comment=\"" + getComment() + "\""
                    + " reorg=" + isReorganizeRepositories()
                    + " verify=" + this.getVerify());
            debugDump(" isAsynchronous=" + isAsynchronous()
                    + " rollForward=" + getRollForward()
                    + " pauseComment=\"" + getPauseComment() + "\"");
            debugDump(" fileCount=" + getFileCount() + " fileSize=" + getSize());

            // getErrorLog may add repository failures to serverException the first time it runs.
            debugDump("Error Log=\"" + getErrorLog() + "\"");
            if (backupJournal != null) {
            	debugDump(" startRollForward=" + journalStartDateTime
            			+ " endRollForward=" + journalEndDateTime
            			+ " startEntryNumber=" + journalStartEntryNumber
            			+ " endEntryNumber=" + journalEndEntryNumber);

            	backupJournal.debugDump();
            }

            if ( allRepositories != null ) {
                java.util.Iterator<BackupRepository>  iter = allRepositories.iterator();
                while (iter.hasNext()) {
                    BackupRepositoryImpl aRepos = (BackupRepositoryImpl)iter.next();
                    aRepos.debugDump();
                }
            }
        }
    }


    /** Whether the failures of the repositories have already been added to the error log.
     */
    private boolean haveSummarizedErrors = false;

    /** Get the error log for this recovery and its backup repositories.
     * Returns the error log as a String object, or null if there is no such log.
     */
    public String getErrorLog()
            throws com.ralnoro.services.ServiceException {
        int failedCount = 0;
        StringBuffer logText = getServerException();
        // Failed repositories are appended to serverException only once, no matter how often this
        // is called.
        if(allRepositories != null && !haveSummarizedErrors){
            java.util.Iterator<BackupRepository>  iter = allRepositories.iterator();
            while (iter.hasNext()) {
                BackupRepositoryImpl aRepos = (BackupRepositoryImpl)iter.next();
                // Any repository status other than SUCCESSFUL counts as a failure.
                if( !aRepos.getStatus().equals(MetadataOperation.Status.SUCCESSFUL)){
                    // Gather up the exceptions of the failed repository.
                    failedCount++;
                    String reposErrors = null;
                    if(aRepos.serverException != null) {
                        reposErrors = aRepos.serverException.toString();
                    }
                    // if there's nothing in the log, then create a StringBuffer now.
                    if(logText == null) logText =serverException = new StringBuffer();
                    logText.append("\n   "
                           + new Message (RB.getResources(), "mgmt_impl.recovery.repositoryFailed.fmt",
                                   aRepos.getName()).toString());
                    if(reposErrors != null) logText.append(reposErrors);
                }
            }
            haveSummarizedErrors =  true;
        }
        if (logText != null) return logText.toString();
        return null;
    }

      /**  Full reports are not available for recoveries.
     *
     * @return always null
     * @throws com.ralnoro.services.ServiceException
     * @see BackupRecovery#getErrorLog
     */
    public String getFullReport() throws com.ralnoro.services.ServiceException {
        return null;
    }  // getFullReport


    /**
     * Marking a started recovery as latest reloads its details from the recovery manifest.
     */
    public void setLatestRecovery(boolean isLatestRecovery) throws com.ralnoro.services.ServiceException {
        this.isLatestRecovery  = isLatestRecovery;

        // Load the repository details of the latest recovery now.

        if (isLatestRecovery && status != null && !status.equals(MetadataOperation.Status.NOT_STARTED)) {
            haveDetails = false;
            getDetails(null);
        }
     }

    public boolean isLatestRecovery() {
        return isLatestRecovery;
    }

    /** Should this recovery also reorganize during followup backup?
     */
    public boolean isReorganizeRepositories()
    throws com.ralnoro.services.ServiceException
    {
        return reorg;
    }  // isReorganizeRepositories()

    /** Request reorganization during subsequent backup.
     *
     * @param doReorg true requests a backup with reorg
     * @return true indicates reorg has been enabled
     * @throws com.ralnoro.services.ServiceException
     */
    public boolean setReorganizeRepositories(boolean doReorg)
    throws com.ralnoro.services.ServiceException
    {
        if ( status != null && status != MetadataOperation.Status.NOT_STARTED)
            throw new MetadataManagerException(
                    RB.getStringResource ("mgmt_impl.operation.error.onlyBeforeExecute.txt"));
		this.reorg = doReorg;
		return doReorg;
    }  // setReorganizeRepositories


    /** Extent of the journal available for rolling forward from the recovered backup.
     */

    public java.util.Date getJournalStartDateTime() {
        // Make sure that we have up to date information
        checkJournal();
        return journalStartDateTime;
    }

    public java.util.Date getJournalEndDateTime() {
        // Make sure that we have up to date information
        checkJournal();
        return journalEndDateTime;
    }

    public long getJournalStartEntryNumber() {
        // Make sure that we have up to date information
        checkJournal();
        return journalStartEntryNumber;
    }

    public long getJournalEndEntryNumber() {
        // Make sure that we have up to date information
        checkJournal();
        return journalEndEntryNumber;
    }

    /**
     * Empty attribute values ask the server to report the current journal statistics.
     */
    private String journalStats =
		"\t  <OMA JOURNALPATH=\"\" \r\n" +
		"\t\t  JOURNALSTATE=\"\"\r\n" +
		"\t\t  JOURNALQUEUELENGTH=\"\"\r\n" +
		"\t\t  JOURNALDATAAVAILABLE=\"\"\r\n" +
		"\t\t  JOURNALMAXDATAAVAILABLE=\"\"\r\n" +
		"\t\t  JOURNALHISTORICALDATA=\"\"\r\n" +
		"\t\t  JOURNALSPACEAVAILABLE=\"\"\r\n" +
		"\t\t  JOURNALENTRYCOUNTER=\"\"\r\n" +
		"\t\t  SERVERSTARTPATH=\"\"/>\r\n" +
		"\r\n";


    /**
     * The start of the 100-second window in checkJournal. It is set on the first call and never
     * reset.
     */
    private java.util.Date firstJournalCheck = null;
    /**
     *
     * Update the computed journal start and end.
     *
     * The first call records the time of the first check. Calls made more than
     * 100 seconds after that query the server's journal statistics and, if the
     * current journal is the backup's journal, adjust the end date and entry
     * number. If the historical journal size has dropped to zero, the start and
     * end entry numbers are set to zero.
     *
     */
    private void checkJournal() {
            java.util.Date thisJournalCheck = new java.util.Date();
            // The first call only records the time. Server statistics are queried on every call
            // made more than 100 seconds after it, for example at 101 s and later.
            if (firstJournalCheck == null) firstJournalCheck = thisJournalCheck;
            long secondsSinceFirstCheck =
                (thisJournalCheck.getTime() - firstJournalCheck.getTime()) / 1000L;
            // Only query the journal statistics once enough time has passed.
            if (secondsSinceFirstCheck > 100) {
                Document doc = null;
                try {
                    doc = doStatus(journalStats);
                   Element omaElement = doc.getDocumentElement();
                   String currentJournalPath = getAttribute ("JOURNALPATH",omaElement);

                   // Adjustments apply only while the server's current journal is the backup's
                   // journal.
                   if (backupJournal != null && currentJournalPath.equals(backupJournal.getPath())) {

                   String currentJournalEntryCounterString = getAttribute ("JOURNALENTRYCOUNTER",omaElement);
                    long currentJournalEntryCounter = Long.parseLong(currentJournalEntryCounterString);
                    String currentJournalHistoricalDataString = getAttribute ("JOURNALHISTORICALDATA",omaElement);
                    long  currentJournalHistoricalData = Long.parseLong(currentJournalHistoricalDataString);
                    if (journalEndEntryNumber <  currentJournalEntryCounter) {
                        // We DO have more data, we simply didn't think we did.
                        journalEndEntryNumber = currentJournalEntryCounter-1L;
                        journalEndDateTime = thisJournalCheck;
                    }
                    // An unknown start is set to entry 1, with the backup's start time, or the
                    // first check time when there is no backup.
                    if (journalStartEntryNumber <=  0L) {
                        journalStartEntryNumber = 1L;
                        if(backup != null) journalStartDateTime = backup.startDateTime;
                        else journalStartDateTime = firstJournalCheck;
                    }
                    // With no historical data, both extents become 0, and this overrides the
                    // adjustments above.
                    if (currentJournalHistoricalData == 0L) {
                        // If there is no historical data, then we can't possibly use this journal.
                        journalEndEntryNumber = 0L;
                        journalStartEntryNumber = 0L;
                    }
                   } else {
                       // We were simply looking at the wrong journal.
                   }
                } catch (Exception e) {
                    // Any failure, including a non-numeric counter, is only logged. Fields already
                    // updated in this call keep their new values.
                    logWarn(new Message (RB.getResources(), "mgmt_impl.recovery.exceptionQueryingJournalStats.fmt", e).toString());
                }
            }
    }


// received data from the backuprepository objects
    /** This is the size actually recorded in the management data. */
    double recordedFileSize = 0.0;

    /** Size derived by scanning recorded repositories. */
    double computedFileSize = 0.0;

     /**
      * How many files went into this recovery?
      */
     long fileCount = 0L;
    /**
     * Retrieves the total size of all the files of this recovery: the recorded
     * size if it is not negative, otherwise the size computed from the repositories.
     *
     * @return size of this recovery
     */
    public double getSize()
       throws com.ralnoro.services.ServiceException{
        if (!haveDetails)  getDetails(null);

       // The recorded value wins whenever it is 0 or more. Because it defaults to 0.0, the
       // computed total is only returned when a negative Size was recorded, for example "-1".
       if (recordedFileSize >= 0.0) return recordedFileSize;
       return computedFileSize;
    }

    /**
     * Obtains the number of files counted in the repositories of this recovery.
     *
     * @return long value of file count
     */
    public long getFileCount()
       throws com.ralnoro.services.ServiceException{
        if (!haveDetails)  getDetails(null);

        return fileCount;
    }
    // end of received size data from the backuprepository objects

    /**
     * Obtains the path name for the recovery manifest. It is available only for
     * the most recent recovery.
     *
     * @return path name, or a message indicating that the manifest is not available
     */
    public String getManifestPath() throws com.ralnoro.services.ServiceException{

        // where is the server start state now?
        String path = null;
        // Only the latest recovery has a manifest path. For any other recovery the result is a
        // message text, not a path.
        if (isLatestRecovery) {
            String sep = System.getProperty("file.separator");
            String otherSep = (sep.equals("/") ? "\\" : "/");
            MetadataManager mmgr = (MetadataManager)root;
            BackupHistoryImpl history = (BackupHistoryImpl)mmgr.getBackupHistory();
            String serverPath = history.getServerStartPath();

            // This follows the server's convention when the path contains only the other
            // separator, for example "C:\dir" with a local "/". A separator that appears only at
            // position 0 does not trigger the swap.
            if(serverPath.indexOf(sep) < 0 && serverPath.indexOf(otherSep) > 0){
                // if we don't have the separator we expect but we DO have the other one,
                // then use the separator found in the server path.
                String swap = sep;
                sep = otherSep;
                otherSep = swap;
            }
            path = serverPath + sep + "MetadataServerRecoveryManifest.xml";
        } else {
            path =  RB.getStringResource("mgmt_impl.recovery.onlyMostRecentRecoveryManifestIsAvailable.txt");
        }
        return path;
    }  // getManifestPath

    /**
     * On by default. It is sent as IgnoreVerify="N" unless cleared before execute.
     */
    boolean doVerify = true;
    /** If verification should be skipped, set this value to false, which supplies
     *  the IgnoreVerify="Y" attribute to the recover request.
     */
    public void setVerify(boolean doVerify) throws com.ralnoro.services.ServiceException {

        if ( status != null && status != MetadataOperation.Status.NOT_STARTED)
            throw new MetadataManagerException(
                    RB.getStringResource ("mgmt_impl.operation.error.onlyBeforeExecute.txt"));

        this.doVerify = doVerify;
    }
    /** Is there a final verification. */
    public boolean getVerify() {
        return doVerify;
    }

    private String GUID  = null;
    /**
     * Obtains the GUID of the server, loading details if it is not yet known.
     * @return cached GUID of the server.
     */
    public String getGUID() throws com.ralnoro.services.ServiceException {
        // While the GUID is unknown, each call asks for details again. Only the full manifest
        // supplies it.
        if (this.GUID == null)
            this.getDetails(null);
        return GUID;
    }

    private void checkGUID() throws com.ralnoro.services.ServiceException{
        // Compare with the GUID of the Backup History object that
        // is the parent of this recovery.
        BackupHistoryImpl history = (BackupHistoryImpl)parent;
        String historyGUID = history.getGUID();

        // A mismatch is added to the server exception text, so it appears in getErrorLog. If
        // either GUID is unknown, nothing is recorded.
        if (historyGUID != null && this.GUID != null
                && !historyGUID.equals(this.GUID))
           addServerException("\n"
                    + new Message (RB.getResources(), "mgmt_impl.recovery.mismatchedGUIDwithServer.fmt",
                            this.GUID, historyGUID).toString());


    }

    /**
     * Does the GUID of this recovery match the GUID of the backup history?
     *
     * @return true if both GUIDs are known and equal.
     */
    public boolean isGUIDValid() throws com.ralnoro.services.ServiceException {
        BackupHistoryImpl history = (BackupHistoryImpl)parent;
        String historyGUID = history.getGUID();
        // False when either GUID is still unknown.
        boolean result = (historyGUID != null && this.GUID != null
                && historyGUID.equals(this.GUID));
        return result;
    }

    double timezoneOffset = 0.0;

    public double getTimezoneOffset() {
        return timezoneOffset;
    }

    String timezoneName = null;

    public String getTimezoneName() {
        return timezoneName;
    }

    /**
     * Called by the followup backup. Listeners are then notified of this recovery, whose
     * percentage is the aggregate of both steps.
     */
    public void operationCallback(MetadataOperation operation) {
        notifyListeners();
    }

}
