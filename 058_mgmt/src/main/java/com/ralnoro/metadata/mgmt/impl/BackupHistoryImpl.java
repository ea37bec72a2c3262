package com.ralnoro.metadata.mgmt.impl;

import com.ralnoro.metadata.mgmt.Backup;
import com.ralnoro.metadata.mgmt.BackupHistory;
import com.ralnoro.metadata.mgmt.BackupRecovery;
import com.ralnoro.metadata.mgmt.MetadataOperation;
import com.ralnoro.services.ServiceException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Holds the backups and recoveries reported by the server's status. Each refresh merges into the
 * existing lists rather than rebuilding them, so objects already handed out stay the same
 * instances.
 */
public class BackupHistoryImpl extends ImplFromXMLElement implements BackupHistory {
	
	/**
	 * Status request sent by refresh to get the backup and recovery history.
	 */
	static private final String GET_BACKUP_HISTORY ="      <MetadataServerBackupHistory/>\n";

	/**
	 * Name of the XML elements for all the backup related operations
	 */
	static private final String ELEMENT_NAME_BACKUPS = "Backups";
	
	static private final String ELEMENT_NAME_BACKUP = "Backup";
	
	static private final String ELEMENT_NAME_RECOVERY = "Recovery";

	/**
	 * ArrayList of Backups for totals
	 */
	private ArrayList<Backup> allBackups = new ArrayList<Backup>();
	
	/**
	 * Snapshot of ArrayList of successful and valid Backups
	 */
	private ArrayList<Backup> availableBackups = null;
	

	/**
	 * ArrayList of successful Backups 
	 */
	private ArrayList<Backup> successfulBackups = new ArrayList<Backup>();
	
	/**
	 * Most Recent Backup
	 */
	private Backup mostRecentBackup = null;
	
	/**
	 * Most Recent successful Backup
	 */
	private Backup mostRecentSuccessfulBackup = null;
	
	/**
	 * ArrayList of all Recoveries
	 */
	private ArrayList<BackupRecovery> allRecoveries = new ArrayList<BackupRecovery>();
	
	/**
	 * ArrayList of successful Recoveries
	 */
	private ArrayList<BackupRecovery> successfulRecoveries = new ArrayList<BackupRecovery>();
	
	/**
	 * Most recent attempted Recovery
	 */
	private BackupRecovery mostRecentRecovery = null;
	
	/**
	 * Most recent successful Recovery
	 */
	private BackupRecovery mostRecentSuccessfulRecovery = null;
	
	/*
	 * Returns the static object type
	 */
	public String getStaticObjectType() {
		return ("BackupHistory");
	}


	public BackupHistoryImpl(ImplFromXMLElement container)
			throws ServiceException {
		super(null, container);
		// The lists are filled during construction, so a new instance already reflects the
		// server's history.
		refresh();
	}
	
	/**
	 * Nothing is cleared here. A backup or recovery that matches an existing one through
	 * findBackup or findRecovery is dropped, and the old one is refreshed only when its status or
	 * size differs; once successful, it joins the successful ones. The cached availableBackups
	 * list is not reset.
	 */
	public void refresh() throws ServiceException {
    	
        Document doc = doStatus( GET_BACKUP_HISTORY);	
        domElement = doc.getDocumentElement();
        
        // The GUID is read from the first MetadataServer element, and only while it is still
        // unknown.
        if(GUID == null) {
        	NodeList serverElementsList = domElement.getElementsByTagName("MetadataServer");
        	if(serverElementsList != null && serverElementsList.getLength() > 0) {
        		Element serverElement = (Element) serverElementsList.item(0);
        		GUID = getAttribute("GUID", serverElement);
        	}
        }
       
        // Only the direct children of the first Backups element are examined; nested elements are
        // not.
        NodeList backupsElementsList = domElement.getElementsByTagName(ELEMENT_NAME_BACKUPS);
		
        int maxIndex = 0;
        NodeList backupElementList = null;
        Element backupsElement = null;
        if(backupsElementsList != null && backupsElementsList.getLength() > 0) {
        	backupsElement = (Element) backupsElementsList.item(0);
        	backupElementList = backupsElement.getChildNodes();
		    		
        	maxIndex = backupElementList.getLength();
        	for(int index = 0; index < maxIndex; ++index) {
		    
        		Node aNode = backupElementList.item(index);
        		short nodeType = aNode.getNodeType();
        		String nodeName =new String(aNode.getNodeName());
        		if(nodeType == Node.ELEMENT_NODE) {
        			if(nodeName.equals(ELEMENT_NAME_BACKUP)) {

        				// The new object is built before the lookup so findBackup can match on its
        				// name and path. It is discarded when a match exists.
        				BackupImpl oldBackup = null, newBackup = new BackupImpl((Element) aNode, this);
        				newBackup.setIsInHistory(true);
        				String newBackupName = newBackup.getName();

        				// findBackup returns null for a null name, so a nameless backup always
        				// reaches the branch below, which drops it.
        				if (newBackupName == null) {
        					logWarn("Some backup in the history has no name!");
        				};
        				oldBackup = (BackupImpl) findBackup(newBackup);
        				if (oldBackup == null) {
        					// This is not a backup that we have seen before
        					if (newBackup.getName() != null) {
        						// only include the backup if it has a name -- otherwise it is effectively not there;
        						allBackups.add(newBackup);

        						if (mostRecentBackup == null) {
        							// this could well be the first one
        							mostRecentBackup = newBackup;

        						} else {
        							// see if this new backup has a more recent start date/time than the mostRecentBackup
        							Date newBackupStart = newBackup.getStartDateTime();
        							Date mostRecentDate = mostRecentBackup.getStartDateTime();
        							// A missing start date on the current most recent backup is
        							// always replaced. A new backup with no start date never
        							// displaces a dated one.
        							if (mostRecentDate == null || (newBackupStart != null
        									&& newBackupStart.after(mostRecentDate))) {
        								// use this one as most recent;
        								mostRecentBackup = newBackup;
        							}
        						}

        						if (newBackup.isSuccessful()) {
        							successfulBackups.add(newBackup);

        							// see if this new backup has a more recent start date/time than mostRecentSuccessfulBackup
        							if (mostRecentSuccessfulBackup == null) {
        								// this could well be the first one
        								mostRecentSuccessfulBackup = newBackup;

        							} else if (mostRecentSuccessfulBackup.getStartDateTime() == null || (newBackup.getStartDateTime() != null
        									&& newBackup.getStartDateTime().after(mostRecentSuccessfulBackup.getStartDateTime()))) {
        								//use this one as most recent successful backup
        								mostRecentSuccessfulBackup = newBackup;
        							}
        						}
        					}

        				} else {
        					// We have seen this previously
        					if (newBackup.getStatus() != oldBackup.getStatus() || newBackup.getSize() != oldBackup.getSize()) {
        						// The existing object is kept and refreshed in place, so
        						// references callers already hold see the new status.
        						logDebug("Backup " + oldBackup.getName() + " seems to have changed recently."
        								+ "  The old status is " + oldBackup.getStatus().description()
        								+ " the new status is " + newBackup.getStatus().description());
        						if (oldBackup.equals(mostRecentBackup)) {
        							logDebug("And it is the most recent backup as well.");
        						}

        						// Refresh the first instance since we are already pointing to it
        						oldBackup.refreshDetails();
        						// and ignore this newBackup
        					}
        					// A backup seen while it ran (or made through newBackup) that has since
        					// succeeded joins the successful ones now.
        					if (oldBackup.isSuccessful() && !successfulBackups.contains(oldBackup)) {
        						successfulBackups.add(oldBackup);
        						if (mostRecentSuccessfulBackup == null || mostRecentSuccessfulBackup.getStartDateTime() == null
        								|| (oldBackup.getStartDateTime() != null
        								&& oldBackup.getStartDateTime().after(mostRecentSuccessfulBackup.getStartDateTime()))) {
        							mostRecentSuccessfulBackup = oldBackup;
        						}
        					}
        				}

        				// The Recovery check below is separate from the Backup check, not an else-if
        			} 
        			if(nodeName.equals(ELEMENT_NAME_RECOVERY)) {
        				BackupRecoveryImpl oldRecovery = null, newRecovery = new BackupRecoveryImpl((Element) aNode, this);
        				// findRecovery matches nothing for a null name, so nameless recoveries are
        				// still added, unlike nameless backups.
        				oldRecovery = (BackupRecoveryImpl) findRecovery(newRecovery);
        				if (oldRecovery == null) {

        					allRecoveries.add(newRecovery);

        					// The first time we are through this code, there is no most recent recovery yet
        					// and we need to set it to the current one.
        					if(mostRecentRecovery == null) {
        						mostRecentRecovery = newRecovery;

        					} else {
        						// see if this new recovery has a more recent start date/time
        						Date newStarted = newRecovery.getStartDateTime();
        						Date recentStarted = mostRecentRecovery.getStartDateTime();

        						// Both dates must be present. A recovery with no start date
        						// neither replaces the current most recent nor is replaced.
        						if (newStarted != null && recentStarted != null && newStarted.after(recentStarted)) {
        							((BackupRecoveryImpl) mostRecentRecovery).setLatestRecovery(false);
        							mostRecentRecovery = newRecovery;
        						}
        					}

        					// It is possible that we have successfully recovered it more than once.
        					// So, we put all the successful ones into an array list
        					// And then record the latest one.
        					if(newRecovery.isSuccessful()) {
        						successfulRecoveries.add(newRecovery);

        						if(mostRecentSuccessfulRecovery == null) {
        							// The initial condition - we don't have a most recent successful recovery
        							// so we point it to the first one we find.
        							mostRecentSuccessfulRecovery = newRecovery;
        						} else {
        							// There may be a different one, newer than the current mostRecentSuccessfulRecovery
        							// then this new one becomes the latest successful recovery
        							if(newRecovery.getStartDateTime() != null && mostRecentSuccessfulRecovery.getStartDateTime() != null
        									&& newRecovery.getStartDateTime().after(
        									mostRecentSuccessfulRecovery.getStartDateTime())) {
        								// use this one as a better one for the most successful recovery
        								mostRecentSuccessfulRecovery = newRecovery;
        							} 
        						}
        					}

        				} else {
        					if(newRecovery.getStatus() != oldRecovery.getStatus() || 
        							newRecovery.getSize() != oldRecovery.getSize()) {
        						logDebug("Recovery " + oldRecovery.getName() + 
        								" seems to have changed recently.  The old status is " +
        								oldRecovery.getStatus().description() +
        								" the new status is " +
        								newRecovery.getStatus().description());
        						if(oldRecovery.equals(mostRecentRecovery)) {
        							logDebug("And it is the most recent recovery as well.");
        						}

        						// Refresh the first instance since we are already pointing to it
        						oldRecovery.refreshDetails();
        						// and ignore the new recovery: the code above will not add it to our list.
        					}
        					// Likewise a recovery seen while it ran that has since succeeded.
        					if (oldRecovery.isSuccessful() && !successfulRecoveries.contains(oldRecovery)) {
        						successfulRecoveries.add(oldRecovery);
        						if (mostRecentSuccessfulRecovery == null || (oldRecovery.getStartDateTime() != null
        								&& mostRecentSuccessfulRecovery.getStartDateTime() != null
        								&& oldRecovery.getStartDateTime().after(mostRecentSuccessfulRecovery.getStartDateTime()))) {
        							mostRecentSuccessfulRecovery = oldRecovery;
        						}
        					}
        				}
        			}
        			
        		}
        	}
        }
               
        // Flags whichever recovery ended up most recent after the merge.
        if(mostRecentRecovery != null) {
        	((BackupRecoveryImpl) mostRecentRecovery).setLatestRecovery(true);
        }
		                                     
     }

	/**
	 * Builds a new list on each call. It excludes backups not marked as in the history, those
	 * still NOT_STARTED, STARTED or UNCERTAIN, and those with no start date. A ServiceException
	 * excludes only that backup.
	 */
	public List<Backup> getBackups() {
		List<Backup> allExecutedBackups = new ArrayList<Backup>();
		String reason = null;
		String aName = null;
		MetadataOperation.Status aStatus = null;
		
		Iterator<Backup> iter = allBackups.iterator();
		while (iter.hasNext()) {
			BackupImpl aBackup = (BackupImpl) iter.next();
			
			try {
				reason = null;
				
				if (!aBackup.isInHistory()) {
					reason = "not in the history";
					
				} else if (aBackup.getStatus() == MetadataOperation.Status.NOT_STARTED ||
								aBackup.getStatus() == MetadataOperation.Status.STARTED ||
								aBackup.getStatus() == MetadataOperation.Status.UNCERTAIN) {
					reason = "not complete";
					
				} else if (aBackup.getStartDateTime() == null) {
					reason = "missing startDateTime ";
				}
				
				if (reason == null) {
					allExecutedBackups.add(aBackup);
				
				} else {
					aName = aBackup.getName();
					logDebug("Excluding backup that is " + reason + ": " +
							(aName != null ? aName : aBackup));
					}
				
			} catch (ServiceException e) {
				logDebug("Excluding backup: " + aBackup + " due to " + e);
			}
		}
		
		// The view wraps a list built for this call, so later refreshes do not change it.
		return (Collections.unmodifiableList(allExecutedBackups));
	}

	public Backup getLastBackup() {
		return mostRecentBackup; 
	}

	public Backup getLastSuccessfulBackup() {
		return mostRecentSuccessfulBackup;
	}

	/**
	 * Computed on the first call only. Backups added later by refresh or newBackup, or removed by
	 * forgetBackup, are not reflected.
	 */
	public List<Backup> getAvailableBackups() throws ServiceException {
		if (availableBackups == null) {
			availableBackups = new ArrayList<Backup>();
			Backup aBackup;
			
			Iterator<Backup> iter = allBackups.iterator();
			while (iter.hasNext()) {
				aBackup = iter.next();
				if (aBackup.isSuccessful() && aBackup.isValid()) {
					availableBackups.add(aBackup);
				}
			}
		}
		
		return (Collections.unmodifiableList(availableBackups));
	}

	public Backup newBackup() {
		return newBackup(null);
	}
	
	/**
	 * The created backup becomes the most recent without any date comparison. It is not added to
	 * the successful list.
	 */
	public Backup newBackup(Element element) {
		Backup newBackup = new BackupImpl(element, this);
		mostRecentBackup = newBackup;
		allBackups.add(newBackup);
		
		return newBackup;
	}
	
	/**
	 * Removes the backup only from allBackups. Cleared pointers are not recomputed from the
	 * remaining backups; they stay null until a backup not seen before is added.
	 */
	public void forgetBackup(Backup backup) {
		logDebug("We have been notified to forget about the backup: " + backup);
		allBackups.remove(backup);
		if (backup == mostRecentBackup) {
			mostRecentBackup = null;
		}
		if (backup == mostRecentSuccessfulBackup) {
			mostRecentSuccessfulBackup = null;
		}
	}
		
	/**
	 * Moves the latest-recovery flag: it is cleared on the previous most recent recovery and set
	 * on the new one, which starts with no element.
	 */
	public BackupRecovery newBackupRecovery(Backup backup) throws ServiceException {
		
		if(mostRecentRecovery != null) {
			((BackupRecoveryImpl) mostRecentRecovery).setLatestRecovery(false);
		}
		BackupRecovery newRecovery = new BackupRecoveryImpl((Element) null, this);
		mostRecentRecovery = newRecovery;
		allRecoveries.add(newRecovery);
		((BackupRecoveryImpl) mostRecentRecovery).setLatestRecovery(true);

		return newRecovery;
	}
	
	

	public List<BackupRecovery> getRecoveries() {
		return(Collections.unmodifiableList(allRecoveries));
	}

	public BackupRecovery getLastRecovery() {
		return mostRecentRecovery;
	}

	public BackupRecovery getLastSuccessfulRecovery() {
		return mostRecentSuccessfulRecovery;
	}
	
	public void debugDump() throws ServiceException {
		debugDump(" no details ");
		
		logDebug(" All Backups: ");
		Iterator<Backup> iter = allBackups.iterator();
		while (iter.hasNext()) {
			((BackupImpl) iter.next()).debugDump();
		}
	}
	
	static private String STATUS_GET_SERVER_START_PATH = "<OMA SERVERSTARTPATH=\"\"/>";

	private String serverStartPath = null;
	/**
	 * Cached once known. A failed query or a missing attribute leaves it null, so the next call
	 * queries again.
	 */
	public String getServerStartPath() {
		if (serverStartPath == null) {
			Document doc = null;
			try {
				doc = doStatus(STATUS_GET_SERVER_START_PATH);
				Element omaElement = doc.getDocumentElement();
				serverStartPath = getAttribute("SERVERSTARTPATH",omaElement);
			} catch (Exception e) {
				logWarn(RB.getStringResource("mgmt_impl.backupHistory.error.queryServerStartPath.txt"));
			}
		}
		return(serverStartPath);
	}

	/**
	 * A match needs an equal name, plus equal paths, or a null path on either side. For example, a
	 * probe named B1 with no path matches the first stored B1 at any path. A null name never
	 * matches.
	 */
	public Backup findBackup(Backup someBackup) throws ServiceException {
		Backup backup = null;
		
		String backupName = someBackup.getName();
		String backupLocation = someBackup.getPath();
		if (backup == null && backupName != null) {
			Backup aBackup;
			Iterator<Backup> iter = allBackups.iterator();
			while (iter.hasNext()) {
				aBackup = iter.next(); 
				
				String testName = aBackup.getName();
				// Stored backups without a name are skipped with a warning.
				if (testName ==null) {
					logWarn("Some backup in the history has no name!: " + aBackup);
				} else {
					String testPath = aBackup.getPath();

					if (testName.equals(backupName)
							&& (backupLocation == null || testPath == null || testPath.equals(backupLocation))) {
						backup = (BackupImpl) aBackup;
						break;
					}
				}
				
			}
		}
		return(backup);
	}
	
	/**
	 * Uses the same name and path rule as findBackup, and returns the first match.
	 */
	public BackupRecovery findRecovery(BackupRecovery someRecovery) throws ServiceException {
		BackupRecovery recovery = null;
		
		String recoveryName = someRecovery.getName();
		String backupLocation = someRecovery.getPath();
		if (recovery == null && recoveryName != null) {
			BackupRecovery aRecovery;
			Iterator<BackupRecovery> iter = allRecoveries.iterator();
			while (iter.hasNext()) {
				aRecovery = iter.next();
				
				String testName = aRecovery.getName();
				String testPath = aRecovery.getPath();
				
				if (recoveryName.equals(testName) 
						&& (backupLocation == null ||  testPath ==  null || testPath.equals(backupLocation))) {
					recovery = (BackupRecoveryImpl) aRecovery;
					break;
				}
			}
		}

		return(recovery);
	}
	
	private String GUID = null;
	/**
	 * If refresh found no MetadataServer GUID, this falls back to getDetails(null).
	 */
	public String getGUID() throws ServiceException {
		if (GUID ==null) {
			getDetails(null);
		}
		return(GUID);
	}
}
