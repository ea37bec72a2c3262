package com.ralnoro.swing.models.remotefileselector2.informationservices;

import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileMetadataInterface;
import com.ralnoro.util.Log;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * An object that represents the metadata for the SAS IS Server. This class
 * represents the file information for each metadata item i.e. a folder, a
 * report or a repository node. It wraps a BrowseMetadataInterface or a
 * RepositoryInterface and implements the methods of RemoteFileMetadataInterface.
 */
public class InformationServicesFileMetadata implements RemoteFileMetadataInterface {
    /**
     * Either a BrowseMetadataInterface or a RepositoryInterface. Each getter treats anything that
     * is not a repository as browse metadata.
     */
    private Object item;
    private String path;
    private static final String KEY_TIMESTAMPS = "Timestamps";
    private static final String KEY_DATE_AND_TIME = "DateandTime";
    private static final String KEY_MODIFIED_DATE = "Modified Date";
    private static final String KEY_CREATED_DATE = "Created Date";

    private Log log = null;
    
    public InformationServicesFileMetadata(BrowseMetadataInterface item) {    	
    	log = Log.getInstance(InformationServicesFileMetadata.class.getName());
        this.item = item;
    }
    
    public InformationServicesFileMetadata(RepositoryInterface reposItem) {
    	log = Log.getInstance(InformationServicesFileMetadata.class.getName());
        item = reposItem;
    }

    public String getName() {
    	
    	if (item instanceof RepositoryInterface) {
            try {
                return ((RepositoryInterface)item).getISName();
            } catch (RemoteException ex) {
            	log.error(ex);
            	return "";
            }
        }
    	
        return ((BrowseMetadataInterface)item).getName();
    }

    public boolean isFolder() {
        
    	// Repository nodes always count as folders.
    	if (item instanceof RepositoryInterface) {
            return true;
        }
    	
        return ((BrowseMetadataInterface) item).isAFolder();
    }

    /**
     * Null until a model calls setLocation.
     */
    public String getLocation() {
        if (path != null) {
            return path;
        }

        return null;
    }

    /**
     * protected because the pathUrl is only set by the models that create
     * InformationServicesFileMetadata objects.
     *
     * @param aPath
     */
    protected void setLocation(String aPath) {
        path = aPath;
    }

    /**
     * Gets the owner of this metadata or folder. A folder has no owner and
     * therefore an empty String is returned in that case. If a report's
     * responsibleParty is of the owner role then its person is retrieved.
     *
     * @return owner of this object or an empty String if it is a folder or has no owner
     */
    public String getOwner() {
        String owner = "";

        // Repository nodes and folders have no owner and give the empty string.
        if (!(item instanceof BrowseMetadataInterface) || ((BrowseMetadataInterface)item).isAFolder()) {
            return owner;
        }
        
        List rps = (List) ((BrowseMetadataInterface) item).get("ResponsibleParties");

        if (rps != null) {
            Iterator rpIt = rps.iterator();
            while (rpIt.hasNext()) {
                BrowseMetadataInterface rpBmi = (BrowseMetadataInterface) rpIt.next();
                String role = (String)rpBmi.get("Role");
                // Role is compared ignoring case. When several owner persons are listed, the last
                // one read wins.
                if (role.equalsIgnoreCase("Owner")) {
                	List ownerList = (List) rpBmi.get("Persons");

                    if (ownerList != null) {
                        Iterator ownerIt = ownerList.iterator();
                        while (ownerIt.hasNext()) {
                            BrowseMetadataInterface ownBmi = (BrowseMetadataInterface) ownerIt.next();
                            owner = ownBmi.getName();
                        }
                    }
                }
            }
            return owner;
        }
        return owner;
    }

    /**
     * Returns the last modified Date object for this metadata object. If there is
     * no date data then the current time is used. If the object is a repository
     * node a null object is returned.
     *
     * @return returns the Date object with the modified date on it.
     */
    public Date getModifiedDate() {
        if (item instanceof RepositoryInterface) {
            return (Date) null;
        }
        // Never null for browse items, because missing date data falls back to the current time.
        return new Date(determineRawDate(KEY_MODIFIED_DATE));
    }

    /**
     * Returns the created Date object for this metadata object. If there is
     * no date data then the current time is used. If the object is a repository
     * node a null object is returned.
     *
     * @return returns the created Date object for this object.
     */
    public Date getCreatedDate() {
        if (item instanceof RepositoryInterface) {
            return (Date) null;
        }
        return new Date(determineRawDate(KEY_CREATED_DATE));
    }

    /**
     * Tries three sources in order: the matching Timestamps entry, then getModifyDate or
     * getCreateDate, then the current time. A value of zero or less at any stage moves on to the
     * next source.
     */
    private long determineRawDate(String timeDesired) {

        long rval = 0l;

getPredefinedTimeStamp:
        {
            try {
                List timestamps = (List) ((BrowseMetadataInterface)item).get(KEY_TIMESTAMPS);

                if (timestamps != null) {
                    Iterator iter = timestamps.iterator();
                    while (iter.hasNext()) {
                        BrowseMetadataInterface candidate = (BrowseMetadataInterface) iter.next();

                        if (candidate.getName().equals(timeDesired)) {
                            String dateAsDoubleStr = (String) candidate.get(KEY_DATE_AND_TIME);
                            // The stored text is a floating-point number, and longValue drops the
                            // fraction, e.g. "1234.9" becomes 1234. Null or non-numeric text
                            // throws, is caught below, and leaves rval at 0.
                            rval = new Double(dateAsDoubleStr).longValue();
                            // Stops at the first timestamp whose name matches.
                            break getPredefinedTimeStamp;
                        }
                    }
                }
            }
            catch (RuntimeException ignore) {
                // Invalid date, default to other method
            }
        }

        if (rval <= 0L) {
            // Any key other than the modified one is treated as the created date.
            rval = timeDesired.equals(KEY_MODIFIED_DATE)
                   ? ((BrowseMetadataInterface) item).getModifyDate()
                   : ((BrowseMetadataInterface) item).getCreateDate();
            if (rval <= 0L) {
                rval = System.currentTimeMillis();
            }
        }

        return rval;
    }

    /**
     * Gets the keyword list for the IS Server metadata
     *
     * @return returns the list of the keyword strings
     */
    public List getKeywords() {
        // Repository nodes give null keywords and smart type, but an empty description and entity
        // key.
        if (item instanceof RepositoryInterface) {
            return null;
        }
        return ((BrowseMetadataInterface) item).getKeywords();
    }

    /**
     * Gets the current object's description
     *
     * @return Current object's description returned as a String.
     */
    public String getDescription() {
        if (item instanceof RepositoryInterface) {
            return "";
        }
        return ((BrowseMetadataInterface) item).getDescription();
    }

    /**
     * Gets the Entity Key assigned to this object
     *
     * @return Current object's entity key used to uniquely identify this metadata
     */
    public String getISEntityKey() {
        if (item instanceof RepositoryInterface) {
            return "";
        }
        return ((BrowseMetadataInterface) item).getISEntityKey();
    }

    /**
     * Gets the smart type of the current metadata item i.e, report, folder,
     * transformation
     *
     * @return returns the current object's smart type.
     */
    public String getSmartType() {
        if (item instanceof RepositoryInterface) {
            return null;
        }
        return ((BrowseMetadataInterface) item).getSmartType();
    }
}
