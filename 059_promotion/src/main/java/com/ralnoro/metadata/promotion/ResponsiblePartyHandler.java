package com.ralnoro.metadata.promotion;

import com.ralnoro.metadata.remote.Identity;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.ResponsibleParty;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** This class resolves responsible parties for imported items.
 *
 */
public class ResponsiblePartyHandler {
    
    /*
     * This is the standard prefix for responsible party search attributes.
     * The identity name follows the search attribute. Ex. [Persons/Identity[@Name='default']]
     */
    private final static String PERSON_SEARCH_ATTRIBUTE_PREFIX = "[Persons/"; // $NON-NLS-1$
    
    /**
     * The prefix includes the opening quote, so the role starts right after it and runs to the
     * next single quote.
     */
    private final static String ROLE_SEARCH_ATTRIBUTE_PREFIX = "@Role='"; // $NON-NLS-1$
    
    /*
     * Contains the metadata associations that are retrieved when loading the
     * target objects whose responsible parties are updated.
     */
    private static List _rpAssocList = new ArrayList(1);
    static {
        // Only the ResponsibleParties association is loaded with each target object. The same
        // static list is passed to every getMetadataAllDepths call.
        _rpAssocList.add("ResponsibleParties"); // $NON-NLS-1$
    }
    
    // private log object
    private Log _log;
    
    // the import operation object
    private ImportOperationInterface _importOperation;
    
    // Used to cache importable target objects
    private Map _objectCache;
    
    // Flag indicating whether warning/info messages can be logged.
    private boolean _logWarnings = true;
    
    // This handler's return code. This is a cumulative number that indicates whether
    // warnings or errors have occurred.
    private int _rc = 0;
    
    /**
     * The logger is read once here. The object cache starts empty for each handler.
     */
    public ResponsiblePartyHandler(ImportOperationInterface operation) {
        _importOperation = operation;
        _log = operation.getLogger();
        _objectCache = new HashMap();
    }
    
    /** Indicates whether to log warning/info messages. If false, all messages are logged
     *  as debug messages.
     *  
     * @param logWarnings Pass true to log warnings/info messages, false otherwise.
     */
    public void setLogWarnings(boolean logWarnings) {
        _logWarnings = logWarnings;
    }
    
    /** Returns a List of all Responsible Party connections known to the
     *  import operation's connection manager.
     * 
     * @return List of all ResponsibleParty connections.
     */
    public List getAllResponsiblePartyConnections() {
        ConnectionManagerInterface manager = _importOperation.getConnectionManager();
        return manager.getConnections(ConnectionObjectType.MetadataType, "ResponsibleParty");
    }
    
    /** This connects ResponsibleParty objects to their imported associated import objects
     *
     */
    public int connectResponsibleParties(Map selectedObjectsToImport) throws MdException, RemoteException {
        // Retrieve list of import items
        List importItems = getAllImportedItems(selectedObjectsToImport);
        
        // Unless the import type is 1, remove any existing responsible parties 
        // that may be connected to the imported objects.
        clearExistingResponsibleParties(importItems);
        
        // Creates a list of connection objects that are Responsible Party connections
        List connectionPoints = getResponsiblePartyConnections(importItems);
        
        // Clearing runs before this loop and both steps load objects through _objectCache. The
        // lists emptied there are the same Root instances that receive parties here, so existing
        // parties are replaced rather than merged.
        Iterator iter = connectionPoints.iterator();
        
        while (iter.hasNext()) {
            ConnectionPointInterface pt = (ConnectionPointInterface)iter.next();
            
            if (_log.isDebugEnabled()) {
                String msg = Message.format(RB.getResources(), 
                                            "ResponsiblePartyHandler.ProcessingCP.fmt.txt", // $NON-NLS-1$
                                            pt.getName());
                _log.debug(msg);
            }
            
            // Get the ResponsibleParty object
            ResponsibleParty responsibleParty = getResponsibleParty(pt);
            
            // An unresolved connection point is skipped. Its objects keep whatever the clearing
            // step left, and no update is submitted for it.
            if (responsibleParty == null)
                continue;
            
            // Once we have resolved the ResponsibleParty, iterate through each of the associated objects'
            // (staged objects that have a TargetID property on the target tier) ResponsibleParties collections
            // and put our responsible party in.
            List associatedObjects = pt.getAssociatedObjects();
            
            Iterator iter2 = associatedObjects.iterator();
            
            while(iter2.hasNext()) {
                ImportItemInterface importItem = (ImportItemInterface)iter2.next();
                
                // Skip items whose import state is STATE_OFF
                if (importItem.getImportState() != ImportItemInterface.STATE_OFF) {
                    
                    // A failure for one item is logged and the loop continues with the next item.
                    // With _logWarnings false it is only a debug message and _rc is unchanged.
                    try {
                        // Resolve the associated target import item's target metadata object
                        // Get responsible party from metaobject on target tier
                        Root metaObject = getMetadataObject(_importOperation.getStore(), 
                                                            importItem);
                        
                        List assoc = metaObject.getResponsibleParties();
                        
                        // If it does not already have this responsible party, add it
                        if (!assoc.contains(responsibleParty)) {                    
                            assoc.add(responsibleParty);
                        }
                    } catch (Exception e) {
                        String msg = Message.format(RB.getResources(), 
                                                    "ResponsiblePartyHandler.ObjectNotFound.fmt.txt", // $NON-NLS-1$
                                                    importItem.getTypeInterface().getDisplayType(),
                                                    importItem.getName());
                    
                        if (_logWarnings) {
                            _log.error(msg);
                            // Bits accumulate by OR, so an error (8) after a warning (4) leaves 12
                            // in the return code.
                            _rc |= 8;
                        } else if (_log.isDebugEnabled())
                            _log.debug(msg);                        
                    }                    
                }
            } // end iter2 (Objects)
            
            // Submit update
            try {
                // This is submitted once per responsible party, after all its associated objects
                // have been handled.
                responsibleParty.updateMetadataAll();
            } catch (MdException e) {
                // With _logWarnings false, a failed update is dropped without any log entry and
                // the next connection point is still processed.
                if (_logWarnings)
                    throw e;
            }
        } // end iter (connectionPoints)
        
        // Clear the cache
        _objectCache.clear();
        
        // This is 0 when nothing was logged as a warning or error. The value is never reset, so a
        // handler used for a second call returns the bits of both calls.
        return _rc;
    }
    
    /**
     * Each map value must be a Collection of import items, and a null map gives an empty list.
     * Items are concatenated in map iteration order and duplicates are kept.
     */
    private List getAllImportedItems(Map selectedObjectsToImport) {
        List allObjects = new ArrayList();
        
        if (selectedObjectsToImport != null) {
            Collection coll = selectedObjectsToImport.values();
            
            Iterator iter = coll.iterator();
            
            while (iter.hasNext())
                allObjects.addAll((Collection)iter.next()); 
        }
        
        return allObjects;
    }
    
    /**
     * Returns a list of ConnectionPointInterface's that contain associations to the
     * objects in the list that are Responsible Party references.
     *  
     * @param importItems A List of import items
     * @return A List of Responsible Party ConnectionPointInterface's
     */
    private List getResponsiblePartyConnections(List importItems) {
        // An empty import list returns an empty result without querying the connection manager.
        List connectionPoints = new ArrayList();
        
        // If we have at least one import item left, then we can check for responsible parties
        if (importItems.size() > 0) {
            // Get the list of connection points - must only contain non-indirect connections
            ConnectionManagerInterface manager = _importOperation.getConnectionManager();
            List connections = manager.getDirectConnections();
            
            Iterator iter = connections.iterator();
            
            while (iter.hasNext()) {
                // The metadata type is compared case-insensitively, and only direct connections
                // are considered.
                ConnectionPointInterface pt = (ConnectionPointInterface)iter.next();
                
                // If this is a responsible party and it's associated to an object in our imported list
                if (pt.getMetadataType().equalsIgnoreCase("ResponsibleParty") && isAssociatedToImportedObject(pt, importItems)) //$NON-NLS-1$
                    connectionPoints.add(pt);
            }
        }        
        return connectionPoints;
    }
    
    /*
     * Does nothing for import type IMPORT_NEW. Otherwise, every import item in import state
     * STATE_UPDATE that has responsible parties gets them removed, and the store is updated.
     */
    private void clearExistingResponsibleParties(List importItems) throws MdException, RemoteException {
        // Type IMPORT_NEW keeps existing parties, so the connect step only adds ones not already present.
        if (_importOperation.getImportType() == ImportOperationInterface.IMPORT_NEW)
            return;
        
        boolean submitUpdate = false;
        
        Iterator iter = importItems.iterator();
        
        while (iter.hasNext()) {
            ImportItemInterface item = (ImportItemInterface)iter.next();
                        
            // Only items in import state STATE_UPDATE are cleared. The loaded objects stay in _objectCache
            // for the connect step.
            if (item.getImportState() == ImportItemInterface.STATE_UPDATE) {
                Root metaObject = getMetadataObject(_importOperation.getStore(), item);
                
                List assoc = metaObject.getResponsibleParties();
                
                if (assoc.size() > 0) {
                    assoc.clear();
                    submitUpdate = true;
                }
            }
        }
        
        // The store is updated once, and only if at least one list was actually emptied.
        if (submitUpdate) {
            _importOperation.getStore().updatedMetadataAll();
        }
    }
    
    /**
     * Returns true if the specified connection is associated to at least one import item
     * within the passed in list.
     *  
     * @param pt ConnectionPointInterface, either direct or indirect
     * @param objects A list of ImportItemInterface's
     * @return True if the specified connection is associated to at least one import item.
     */
    private boolean isAssociatedToImportedObject(ConnectionPointInterface pt, List objects) {
        // Source IDs are compared case-insensitively and the method returns at the first hit. The
        // cost grows with the number of items times their connection points.
        int size = objects.size();
        
        for (int i = 0; i < size; i++) {
            ImportItemInterface item = (ImportItemInterface)objects.get(i);
            
            List connections = item.getConnectionPoints();
            
            for (int k = 0; k < connections.size(); k++) {
                ConnectionPointInterface conn = (ConnectionPointInterface)connections.get(k);
                
                // If the associated object's connection point source ID equals the
                // source ID of this connection point, its the same connection point
                if (conn.getSourceID().equalsIgnoreCase(pt.getSourceID())) {
                    return true;
                }
            }
        }
        return false;
    }
   
    
    /**
     * This is the main method that obtains a responsible party for a connection point,
     * either from the store by the connection point's target ID or by resolving the
     * identity name and role given in its source search list.
     * 
     * @param pt ConnectionPointInterface of type ResponsibleParty
     * @return A ResponsibleParty object or null if none could be retrieved
     * @throws MdException if a problem occurs
     * @throws RemoteException if a connectivity problem occurs
     */
    public ResponsibleParty getResponsibleParty(ConnectionPointInterface pt) throws MdException, RemoteException {
        ResponsibleParty rp = null;
        
        MdObjectStore store = _importOperation.getStore();
                
        // A target ID that no longer resolves in the store falls through to the name-and-role
        // search instead of failing.
        if (pt.getTargetID() != null) {
            rp = (ResponsibleParty)store.getObject(pt.getTargetID());
            
            /*
             * If it's not null, then return. Otherwise, try to resolve the responsible
             * party based on the attributes.
             */
            if (rp != null)
                return rp;
        }
        
        String identityName = null;
        String responsibility = null;
        
        // Name and role must both parse from the same entry. A parse failure throws
        // IllegalArgumentException, which is caught below and logged as a warning (bit 4) or as
        // debug.
        try {
            // Only the first search entry is read. An empty search list returns null with nothing
            // logged.
            if (pt.getSourceSearchList().size() > 0) {
                // Responsible parties can only have one association - which is by name
                // Search for "[Persons/Identity[@Name='<value>']]
                String search = pt.getSourceSearchList().get(0);
                
                // Get the identity's name out of the string
                identityName = getIdentityName(search);
                
                // Resolve the Responsibility
                responsibility = getResponsiblePartyRole(search);
                
                // Get the identity
                Identity identity = getIdentity(identityName);
                
                // If the identity was found, then call the OMI util method to retrieve the
                // responsible party.
                if (identity != null) {
                    MdFactory factory = _importOperation.getMetadataFactory();
                    // The identity is only checked for existence here. The party itself is looked
                    // up by name and role.
                    rp = factory.getOMIUtil().getResponsibleParty(store, identityName, responsibility, "", 2056); // $NON-NLS-1$
                } else if (_logWarnings) {
                    _log.warn(Message.format(RB.getResources(), 
                                                "ResponsiblePartyHandler.NoPersonFound.fmt.txt", // $NON-NLS-1$
                                                identityName));                    
                    _rc |= 4;
                } else {
                    if (_log.isDebugEnabled())
                        _log.debug(Message.format(RB.getResources(), 
                                                    "ResponsiblePartyHandler.NoPersonFound.fmt.txt", // $NON-NLS-1$
                                                    identityName));
                }
            }
        } catch (IllegalArgumentException e) {
            String msg = e.getLocalizedMessage();
            
            if (_logWarnings) {
                _log.warn(msg);
                _rc |= 4;
            } else if (_log.isDebugEnabled())
                _log.debug(msg);
        }
        
        // Set the responsible party's FQID as the target ID
        if (rp != null) {
            // Storing the resolved ID on the connection point lets a later call take the store
            // lookup at the top.
            pt.setTargetID(rp.getId());
        }
        
        return rp;        
    }
    
    private String getIdentityName(String search) throws IllegalArgumentException {
        // Example: for "[Persons/Identity[@Name='default']]" the prefix is at 0 and nameSearch
        // becomes "Identity[@Name='default']". "@Name=" is found at 9, and 9 + 7 = 16 skips
        // "@Name='". The text up to the last quote gives "default".
        int prefixPos = search.indexOf(PERSON_SEARCH_ATTRIBUTE_PREFIX); 
        
        if (prefixPos >= 0 && search.endsWith("]]")) { //$NON-NLS-1$
            // Get the name search string after the search attribute prefix,
            // and strip off the final "]" char.
            int startInclusive = prefixPos + PERSON_SEARCH_ATTRIBUTE_PREFIX.length();
            int endExclusive = search.length() - 1;
            String nameSearch = search.substring(startInclusive, endExclusive);
            
            if (nameSearch.length() > 0) {
                startInclusive = nameSearch.indexOf("@Name="); // $NON-NLS-1$
                
                if (startInclusive > -1) {
                    // Skip the '@Name=' part of the string and the opening quote
                    startInclusive += 7; // $NON-NLS-1$
                    // The last single quote ends the name, so
                    // "[Persons/Identity[@Name='O'Brien']]" yields "O'Brien".
                    endExclusive = nameSearch.lastIndexOf("'"); // $NON-NLS-1$
                    String name = nameSearch.substring(startInclusive, endExclusive);
                    
                    return name;
                } else {
                    throw new IllegalArgumentException(RB.getStringResource("ResponsiblePartyHandler.NoIdentityName.txt")); // $NON-NLS-1$
                }
            } else {
                throw new IllegalArgumentException(RB.getStringResource("ResponsiblePartyHandler.NoIdentityName.txt")); //$NON-NLS-1$
            }
        } else if (search.indexOf("Persons/*") == -1) { //$NON-NLS-1$
            return null;
        } else {                
            throw new IllegalArgumentException(Message.format(RB.getResources(), 
                                                            "ResponsiblePartyHandler.InvalidSearchAttrib.fmt.txt", //$NON-NLS-1$
                                                            search, 
                                                            PERSON_SEARCH_ATTRIBUTE_PREFIX));
        }
    }
    
    private String getResponsiblePartyRole(String search) throws IllegalArgumentException {
        int index = search.indexOf(ROLE_SEARCH_ATTRIBUTE_PREFIX);
        
        if (index < 0) {
            throw new IllegalArgumentException(RB.getStringResource("ResponsiblePartyHandler.InvalidSearchAttrib.txt"));
        } else {
            // Get the role out of the responsible party search list entry
            int start = index + ROLE_SEARCH_ATTRIBUTE_PREFIX.length();
            // Example: "@Role='Owner']" yields "Owner". An empty role "@Role=''" throws.
            int end = search.indexOf('\'', start);
            if (end < 0)
                throw new IllegalArgumentException(RB.getStringResource("ResponsiblePartyHandler.InvalidSearchAttrib.txt"));
            String role = search.substring(start, end);

            if (role.length() == 0)
                 throw new IllegalArgumentException(RB.getStringResource("ResponsiblePartyHandler.NoRole.txt"));
            else
                return role;
        }
    }
    
    private Identity getIdentity(String identityName) throws MdException, RemoteException {
        // A null name, from a non-person search, means no identity, and the caller logs it as a
        // person not found.
        if (identityName == null)
            return null;
        
        MdFactory factory = _importOperation.getMetadataFactory();
        MdObjectStore objectStore = _importOperation.getStore();
        String repositoriyFQID = _importOperation.getRepositoryID();

        int flags = 8592;

        // Quote the name as a search string literal encoded for the XML attribute
        String nameLiteral = toSearchLiteral(identityName);
        // A name containing both quote kinds cannot be written as one literal, so it is treated as
        // not found.
        if (nameLiteral == null)
            return null;

        StringBuffer sb = new StringBuffer(80);
        // For the name default this builds <XMLSelect search="*[@Name='default']"/>.
        sb.append("<XMLSelect search=\"*[@Name="); // $NON-NLS-1$
        sb.append(nameLiteral);
        sb.append("]\"/>"); // $NON-NLS-1$

        List identityList = factory.getOMIUtil().getMetadataObjectsSubset(objectStore,
                                                                          repositoriyFQID, 
                                                                          "Identity", // $NON-NLS-1$ 
                                                                          flags,
                                                                          sb.toString(), 
                                                                          false);
        int listSize = identityList.size();
        
        if (listSize > 0) {
            // When several identities share the name, only a debug message is written and the
            // first one returned is used.
            if (listSize > 1) {
                String msg = Message.format(RB.getResources(), 
                                            "ResponsiblePartyHandler.MoreThanOnePerson.fmt.txt", // $NON-NLS-1$
                                            identityName);
                _log.debug(msg);
            }
            return (Identity)identityList.get(0);            
        } else
            return null;   
    }
    
    /*
     * Returns the value as a quoted search string literal, encoded for use inside a
     * double-quoted XML attribute, or null if the value contains both quote characters.
     */
    private static String toSearchLiteral(String value) {
        // "&" must be replaced first, or the "&" of the entities added afterwards would be encoded
        // again.
        String encoded = value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); // $NON-NLS-1$
        // Example: a"b becomes 'a&quot;b' and O'Brien becomes &quot;O'Brien&quot;. The double
        // quote must be encoded because the literal sits inside search="...", and the XML parser
        // reads it back as a plain quote.
        if (value.indexOf('\'') < 0)
            return "'" + encoded.replace("\"", "&quot;") + "'"; // $NON-NLS-1$
        if (value.indexOf('"') < 0)
            return "&quot;" + encoded + "&quot;"; // $NON-NLS-1$
        return null;
    }
    
    /**
     * Returns a metadata object on the target tier that corresponds to the
     * import item defined by the import item.
     * @param store
     * @param importItem
     * @return Root object
     * @throws MdException
     * @throws RemoteException
     */
    private Root getMetadataObject(MdObjectStore store, ImportItemInterface importItem) throws MdException, RemoteException {
        // The cache is keyed by import item ID and lives until the end of
        // connectResponsibleParties. Repeat requests return the same Root, including its unsaved
        // list changes.
        if (_objectCache.containsKey(importItem.getID()))
            return (Root)_objectCache.get(importItem.getID());
        
        // Retrieve it, then cache it and return it
        MdFactory factory = store.getFactory();

        // Retrieve the specified object
        Root meta = (Root)factory.getOMIUtil().getMetadataAllDepths(store, 
                                                                    importItem.getTypeInterface().getMetadataType(), 
                                                                    importItem.getTargetID(),
                                                                    null,
                                                                    _rpAssocList,
                                                                    "", 
                                                                    0);
    
        _objectCache.put(importItem.getID(), meta);
        
        return meta;
    }
}
