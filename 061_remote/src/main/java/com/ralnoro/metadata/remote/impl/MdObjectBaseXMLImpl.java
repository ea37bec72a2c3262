package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdEvent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectBaseXML;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStore;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.w3c.dom.NamedNodeMap;

/**
 * <p>Base class for all MetadataObjects</p>
 */
public class MdObjectBaseXMLImpl extends MdObjectBaseUtilImpl implements MdObjectBaseXML {
    /**
     * MdObjectBaseXMLImpl constructor.
     */
    public MdObjectBaseXMLImpl() throws RemoteException {
        super();
    }

    /**
     * MdObjectBaseXMLImpl constructor.
     *
     * @param objectId String
     */
    public MdObjectBaseXMLImpl(String objectId) throws RemoteException {
        super(objectId);
    }

    /**
     * MdObjectBaseXMLImpl constructor.
     *
     * @param objectId   String
     * @param objectType String
     */
    public MdObjectBaseXMLImpl(String objectId, String objectType) throws RemoteException {
        super(objectId, objectType);
    }

    /**
     * MdObjectBaseXMLImpl constructor.
     *
     * @param objectId    String
     * @param objectType  String
     * @param strPublicId String
     */
    public MdObjectBaseXMLImpl(String objectId, String objectType, String strPublicId)
            throws RemoteException {
        super(objectId, objectType, strPublicId);
    }

    /**
     * MdObjectBaseXMLImpl constructor.
     *
     * @param objectType java.lang.String
     * @param attrs      org.w3c.dom.NamedNodeMap
     */
    public MdObjectBaseXMLImpl(String objectType, NamedNodeMap attrs) throws RemoteException {
        super(objectType, attrs);
    }

    /**
     * Returns the updated attribute substring for this object.
     */
    public String getUpdateSimpleSubstring() throws RemoteException {
        return getUpdateSimpleSubstring((CMetadata) this);
    }

    /**
     * Checks whether there is a call to create a simpleUpdate request
     *
     * @return boolean
     */
    protected boolean fCheckUpdateSimpleXML() throws RemoteException {
        boolean fCreate = false;

        // Get the current and previous values of all attributes.
        Map attrList = ((CMetadata) this).getUpdatedAttrs();

        try {
            // The map is only read for its size. It goes back to the pool in finally whatever the
            // outcome.
            if (attrList.size() > 0) {
                fCreate = true;
            }
        } finally {
            // Return the Map to the MapPool
            MapPool.instance().returnMap(attrList);
            attrList = null;
        }

        return fCreate;
    }

    /**
     * Returns the xml for Update me string
     *
     * @return java.lang.String
     */
    public String createUpdateSimpleXML() throws RemoteException {
        String strSubString = getUpdateSimpleSubstring((CMetadata) this);
        // The extra 9 covers the fixed characters "<", " Id=\"", "\" " and ">". With type "Table",
        // an Id of 5 characters and a 20-character substring, the capacity is 39.
        StringBuffer strUpdSimple = new StringBuffer(strSubString.length() + m_strType.length() + m_strFQID.length() + 9);
        strUpdSimple.append("<");
        strUpdSimple.append(m_strType);
        strUpdSimple.append(" Id=\"");
        strUpdSimple.append(m_strFQID);
        strUpdSimple.append("\" ");
        strUpdSimple.append(strSubString);
        strUpdSimple.append(">");

        return strUpdSimple.toString();
    }

    /**
     * Returns the xml for Update me string
     *
     * @return java.lang.String
     */
    public String getUpdateSimpleSubstring(CMetadata toUpdate)
            throws RemoteException {
        String strUpdSimple = null;

        // Get all the attributes and their current and previous values
        Map attributeMap = toUpdate.getUpdatedAttrs();

        try {
            // The finally block returns the map to the pool even if building the string throws.
            strUpdSimple = m_OwningStore.getFactory().getOMIUtil().createObjectAttributeString(attributeMap);
        } finally {
            // Return the Map to the MapPool
            MapPool.instance().returnMap(attributeMap);
            attributeMap = null;
        }

        return strUpdSimple;
    }

    /**
     * createEmptyXML method returns empty XML representing this metadata object.
     */
    public String createEmptyXML() throws RemoteException {
        // The literal characters "<", " Id=\"", "\" ></" and ">" add 12, so the buffer holds the
        // result without growing.
        StringBuffer strEmpty = new StringBuffer(m_strType.length() * 2 + m_strFQID.length() + 13);
        strEmpty.append("<");
        strEmpty.append(m_strType);
        strEmpty.append(" Id=\"");
        strEmpty.append(m_strFQID);
        strEmpty.append("\" ></");
        strEmpty.append(m_strType);
        strEmpty.append(">");

        return strEmpty.toString();
    }

    /**
     * Returns the XML for the given object with all its attributes and associations.
     *
     * @exception java.rmi.RemoteException The exception description.
     */
    public String createObjectXML(CMetadata cmetadata) throws RemoteException {
        return createObjectXML(cmetadata, false);
    }

    /**
     * Returns the XML for the given object with all its attributes and associations.
     *
     * @exception java.rmi.RemoteException The exception description.
     */
    public String createObjectXML(CMetadata cmetadata, boolean fUpdateSimpleOnly)
            throws RemoteException {
        Map attributeMap = cmetadata.getAttrs();
        Map associationMap = cmetadata.getAssocs();
        AssociationList associationList = null;
        Vector names = new Vector(attributeMap.size());
        Vector values = new Vector(attributeMap.size());

        for (String name : (Set<String>) attributeMap.keySet()) {
            names.add(name);
            values.add(attributeMap.get(name));
        }

        // Create the attribute substring
        StringBuffer strUpdXML = new StringBuffer("<");
        strUpdXML.append(m_strType);
        strUpdXML.append(" ");
        strUpdXML.append(m_OwningStore.getFactory().getOMIUtil().createXMLSubString(names, values));
        strUpdXML.append(">");

        for (String currentAssociation : (Set<String>) associationMap.keySet()) {
            associationList = (AssociationList) associationMap.get(currentAssociation);
            if (associationList != null) {
                boolean fLoadAll = cmetadata.isAssociationRequired(currentAssociation);
                strUpdXML.append(associationList.generateAssociationAllXML(fLoadAll, cmetadata.getId()));
            } else if (fUpdateSimpleOnly) {
                // An empty association element lets the DataServer know that
                // all associations of this name are to be deleted
                strUpdXML.append("<");
                strUpdXML.append(currentAssociation);
                strUpdXML.append(
                    "/>");
            }
        }

        strUpdXML.append("</");
        strUpdXML.append(cmetadata.getCMetadataType());
        strUpdXML.append(">");

        // Put the maps back to the pool for reuse
        MapPool.instance().returnMap(associationMap);
        associationMap = null;
        MapPool.instance().returnMap(attributeMap);
        attributeMap = null;
        names = null;
        values = null;
        associationList = null;

        return strUpdXML.toString();
    }

    /**
     * Returns the XML used to refresh the given object.
     * @exception  java.rmi.RemoteException  The exception description.
     */
    public String createObjectRefreshXML(CMetadata cmetadata, boolean fUpdateSimpleOnly, boolean idOnly)
            throws RemoteException {
        Map attributeMap = cmetadata.getAttrs();
        Map associationMap = cmetadata.getAssocs();
        AssociationList associationList = null;
        Vector names = new Vector(attributeMap.size());
        Vector values = new Vector(attributeMap.size());

        // Always add "Id" to query
        names.add("Id");
        values.add(cmetadata.getId());
        attributeMap.remove("Id");

        if (!idOnly) {
            for (String name : (Set<String>) attributeMap.keySet()) {
                names.add(name);
                // With idOnly, only the Id pair is written and no association elements are
                // requested.
                values.add("");
            }
        }

        // Create the attribute substring
        StringBuffer strUpdXML = new StringBuffer("<");
        strUpdXML.append(m_strType);
        strUpdXML.append(" ");
        strUpdXML.append(m_OwningStore.getFactory().getOMIUtil().createXMLSubString(names, values));
        strUpdXML.append(">");

        for (String currentAssociation : (Set<String>) associationMap.keySet()) {
            associationList = (AssociationList) associationMap.get(currentAssociation);
            if (associationList != null) {
                int state = associationList.getState();
                // Only request associations whose list has no pending changes
                if (((state & 0x20) <= 0) &&
                        ((state & 0x40) <= 0) && !idOnly) {
                    strUpdXML.append("<");
                    strUpdXML.append(currentAssociation);
                    strUpdXML.append(
                            "/>");
                }
            }
        }

        strUpdXML.append("</");
        strUpdXML.append(cmetadata.getCMetadataType());
        strUpdXML.append(">");

        // Put the maps back to the pool for reuse
        MapPool.instance().returnMap(associationMap);
        associationMap = null;
        MapPool.instance().returnMap(attributeMap);
        attributeMap = null;
        names = null;
        values = null;
        associationList = null;

        return strUpdXML.toString();
    }

    /**
     * Add on the closing tag
     */
    public String closeUpdateMetadataXML(String strXML, String strType)
            throws RemoteException {
        StringBuffer ret = new StringBuffer("");

        // A null or empty strXML gives "". Otherwise only the closing tag is returned, without
        // strXML itself.
        if (strXML != null && strXML.length() > 0) {
            ret.append("</");
            ret.append(strType);
            ret.append(">");
        }

        return ret.toString();
    }

    /**
     * Returns the association update XML for this object.
     * This method is for internal use only
     *
     * @exception com.ralnoro.metadata.remote.MdException The exception description.
     */
    public String createUpdateAssociationXML() throws MdException, RemoteException {
        return createUpdateAssociationXML((CMetadata) this, null);
    }

    /**
     * Appends the association update XML for the given object to the buffer and returns it.
     * This method is for internal use only
     *
     * @exception com.ralnoro.metadata.remote.MdException The exception description.
     */
    public String createUpdateAssociationXML(CMetadata cMetadata, StringBuffer strUpdAssocXML) throws MdException, RemoteException {
        String strId = null;
        AssociationList associationList = null;
        boolean fIsNewObject = false;
        boolean fLoadAll = false;

        if (strUpdAssocXML == null) {
            strUpdAssocXML = new StringBuffer();
        }

        Map associationMap = cMetadata.getAssocsWA();

        // Get the Id of this object
        strId = cMetadata.getId();

        // New objects have a '$' in their Id
        fIsNewObject = (strId.indexOf('$') > -1);

        for (String currentAssociation : (Set<String>) associationMap.keySet()) {

            fLoadAll = cMetadata.isAssociationRequired(currentAssociation);
            associationList = (AssociationList) associationMap.get(currentAssociation);

            // If this is a new object and there is only fLoadAll list then
            //we have to check if it needs fLoadAll
            // If however this is an existing object and we have fLoadAll but no associationList
            //then we also have to do it.
            if ((fIsNewObject && fLoadAll) || fIsNewObject && associationList != null || !fIsNewObject && associationList != null && (((associationList.getState() & 1)) <= 0 || ((associationList.getState() & 0)) <= 0)) {
                // Get the AssociationList
                if (associationList == null){
                    associationList = cMetadata.getAssociatedObjects(currentAssociation);
                    associationList.setParent(cMetadata);
                }

                // The XML is appended to the caller's buffer. doCreateUpdateXML relies on this so
                // the association XML follows the simple update XML in the same element.
                strUpdAssocXML.append(associationList.generateAssociationWriteXML(fLoadAll, strId));
            }
        }

        // Put the Map back in the Pool
        MapPool.instance().returnMap(associationMap);
        associationMap = null;

        // The returned string is the whole buffer, including anything the caller had already put
        // in it.
        return strUpdAssocXML.toString();
    }

    /**
     * Returns the complete update XML for the given object, or an empty string if nothing changed.
     *
     * @exception com.ralnoro.metadata.remote.MdException The exception description.
     */
    public String doCreateUpdateXML(CMetadata cMetadata) throws MdException, RemoteException {
        StringBuffer strUpdXML = new StringBuffer();

        // Update the simple attributes first
        strUpdXML.append(cMetadata.createUpdateSimpleXML());

        // Update the associations last
        createUpdateAssociationXML(cMetadata, strUpdXML);

        if (strUpdXML.length() > 0) {
            strUpdXML.append("</");
            strUpdXML.append(cMetadata.getCMetadataType());
            strUpdXML.append(">");
        }

        // Length of the XML for an object without any changes
        int minBuf = cMetadata.getCMetadataType().length() * 2 + cMetadata.getId().length() + 12;

        // If neither the attribute substring nor the association part added anything, the buffer
        // is exactly 2 * type length + Id length + 12 characters: "<T Id=\"X\" >" adds 9 fixed
        // characters and "</T>" adds 3. For type "Table" and Id "A5.B6" that is 10 + 5 + 12 = 27,
        // so a result of 27 characters or fewer counts as unchanged and yields "".
        if (strUpdXML.length() <= minBuf) {
            return "";
        }
        return strUpdXML.toString();
    }

    /**
     * This method forces all changes done to an object to be flushed
     * to the datasource no matter is the object is currently
     * in a parent or child store
     */
    public void updateMetadataAll()
            throws MdException, RemoteException {
        // We can only update a MdObjectStore, not a MdServerStore
        if (m_OwningStore.getStoreType() == MdStore.MDSTORETYPE_OBJECTSTORE) {
            // Flush changes to data source
            MdStore objectStore = m_OwningStore.getOwningStore();
            if (objectStore != null) {
                if (objectStore.getStoreType() == MdStore.MDSTORETYPE_OBJECTSTORE) {
                    // If the owning store is another object store then the changes
                    // are flushed to the parent store
                    ((MdObjectStore) m_OwningStore).flushUpdatesToParentStore();
                } else {
                    if (objectStore.getStoreType() == MdStore.MDSTORETYPE_SERVERSTORE) {
                        // do nothing
                    }

                    if (((MdObjectStore) m_OwningStore).is_write_lock()) {
                        // Make MdObjectStore wait to see if write lock becomes available
                        while (((MdObjectStore) m_OwningStore).is_write_lock()) {
                            try {
                                Thread.sleep(100);
                            } catch (InterruptedException iEx) {
                                throw new MdException(iEx);
                            }
                        }
                    }
                    ((MdObjectStore) m_OwningStore).set_write_lock(true);
                    // The finally block always releases the write lock and clears the store's
                    // write buffer, even when building or sending the request throws.
                    try {
                        StringBuffer strUpdBufTmp = new StringBuffer();

                        // This method will return a null if no objects exist to be deleted.
                        List deletedObjects = createDeleteRequest(strUpdBufTmp);

                        // Create Update Request
                        List updatedObjects = createUpdateRequest(strUpdBufTmp, deletedObjects);

                        // When there is nothing to send, states are not reset, no events fire and
                        // the change list is kept.
                        if (strUpdBufTmp.length() > 0) {
                            // There are some updates to be done
                            boolean fRelateNewToParent = false;
                            // New objects are related to the parent only when at least one object
                            // was updated.
                            if (updatedObjects != null) {
                                if (updatedObjects.size() > 0) {
                                    fRelateNewToParent = true;
                                }
                            }
                            // Send the request
                            m_OwningStore.getFactory().getOMIUtil().DoRequestNoReturn(strUpdBufTmp.toString(), fRelateNewToParent);

                            // Clear List of deleted objects
                            if (deletedObjects != null) {
                                ((MdObjectStore) m_OwningStore).getDeletedObjects().clear();
                            }

                            // Take a copy of the changeList first
                            ArrayList tmp = new ArrayList(getChangeList());

                            getObjectStore().resetStates(tmp);

                            // fire event that all objects have been updated
                            fireMdObjectModified(
                                    new MdEvent(this, getObjectStore()));

                            // fire update events to the rest of the updated objects
                            if (updatedObjects != null) {
                                int size = updatedObjects.size();
                                for (int i = 0; i < size; i++) {
                                    CMetadata tmpCm = (CMetadata) updatedObjects.get(i);
                                    // This object already received its event above, so it is
                                    // skipped here to avoid a second event.
                                    if (tmpCm != this) {
                                        // fire update event to the metadata object
                                        tmpCm.fireMdObjectModified(
                                                new MdEvent(tmpCm, getObjectStore()));
                                    }
                                }
                            }

                            // Flush all changes from memory to the datastore
                            getObjectStore().flushUpdates(tmp);
                            tmp = null;

                            // clear the changeList
                            clearChangeList();
                        }
                    } catch (RemoteException e) {
                        throw e;
                    } catch (MdException mdEx) {
                        throw mdEx;
                    } finally {
                        ((MdObjectStore) m_OwningStore).set_write_lock(false);
                        ((MdObjectStore) getObjectStore()).clearWriteBuffer();
                    }
                }
            } else {
                throw new MdException("Owning Store of parent store is null");
            }
        } else {
            throw new MdException("Can't update an object in a MdServerStore");
        }
    }

    private List createUpdateRequest(StringBuffer strUpdBufTmp, List deletedObjects)
            throws MdException, RemoteException {
        
        // Work is only done for a new object ('$' in the Id), a non-empty change list, changed
        // simple attributes, or bit 1 set in objectState. fCheckUpdateSimpleXML runs only when the
        // change list is empty.
        if (m_strFQID.indexOf('$') > -1 || 
               !(getChangeList().size() == 0 && !fCheckUpdateSimpleXML() && ((objectState & 1)<= 0))) {
            
            // If this is the only object then we have to apply it to the changeList
            // and see if it has any changes.
            
            List updatedObjects = new ArrayList(10); 
            // Create List of all updated objects

            Vector changeList = getChangeList();

            // Check if current object is in the changelist
            int thisObj = isInChangeList(changeList, getId());

            // Index 0 means this object is already first and stays put. A positive index moves it
            // to the front so its XML opens the request. If it is absent and also not in the
            // store, it is not added.
            if (thisObj > 0) {
                // Current object is in change list but is not the first object in list.
                // Take it out of changeList and put it first instead
                changeList.remove(thisObj);

                // Put "this" first in the list
                changeList.add(0, this);
            } else if (thisObj < 0) {
                if (((MdObjectStore) m_OwningStore).getObject(getId(), false) != null) {
                    // This object is in the Store but not in the changeList
                    changeList.add(0, this);
                }
            }

            StringBuffer strUpdBuf = new StringBuffer("<UpdateMetadata>" + "<Metadata>");
            int startLength = strUpdBuf.length();

            int size = changeList.size();

            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    // Build update request
                    CMetadata mdo = ((CMetadata) changeList.elementAt(i));
                    int objstate = mdo.getState();

                    if ((objstate & 2) > 0 || (objstate & 0) > 0) {
                        // Don't do anything, although this should never happen either
                    } else if (deletedObjects != null && deletedObjects.contains(mdo.getId())) {
                        // Don't do anything either, this should never happen no objects should be
                        // in the changeList and in the deletedObject at the same time
                    } else {
                        // Create XML for updating this object only, any referenced objects will
                        // be flushed later
                        strUpdBuf.append(doCreateUpdateXML(mdo));
                        updatedObjects.add(mdo);
                    }
                } // end for

                // Pending XML from the store's write buffer follows the per-object XML.
                // updateMetadataAll clears that buffer in its finally block.
                strUpdBuf.append(((MdObjectStore) getObjectStore()).getWriteBuffer());

                // startLength is 26, the length of "<UpdateMetadata><Metadata>". If nothing was
                // appended, including from the write buffer, null is returned and strUpdBufTmp is
                // left untouched.
                if (startLength == strUpdBuf.length()) {
                    // Everything has already been flushed
                    return null;
                } else {
                    strUpdBuf.append("</Metadata>");

                    strUpdBuf.append("<NS>");
                    strUpdBuf.append(m_OwningStore.getFactory().getOMIUtil().getNamespace());
                    strUpdBuf.append("</NS>");
                    strUpdBuf.append("<Flags>");

                    // Request flags of the update request
                    int updateFlags = 402654208;

                    strUpdBuf.append(updateFlags);
                    strUpdBuf.append("</Flags>");
                    strUpdBuf.append("<Options/>");
                    strUpdBuf.append("</UpdateMetadata>");
                    boolean fMultiple = strUpdBufTmp.length() > 0;

                    strUpdBufTmp.append(strUpdBuf);

                    // When a delete request was written first, both requests are wrapped in
                    // Multiple_Requests so they go out as one send, with the deletes ahead of the
                    // updates.
                    if (fMultiple) {
                        strUpdBufTmp.insert(0, "<Multiple_Requests>");
                        strUpdBufTmp.append("</Multiple_Requests>");
                    }

                    return updatedObjects;
                }
            }
        }
        return null;
    }

    private int isInChangeList(List changeList, String id) throws RemoteException {
        int size = changeList.size();

        for (int i = 0; i < size; i++) {
            CMetadata mdo = (CMetadata) changeList.get(i);
            String strFQID = mdo.getId();
            // Returns the first index whose Id matches, or -1 if there is none.
            if (id.equals(strFQID)) {
                return i;
            }
        }
        return -1;
     }

    private List createDeleteRequest(StringBuffer strUpdBufTmp) throws MdException, RemoteException {
        // Go through list of deleted objects and build the delete request
        Map deletedObjectList = ((MdObjectStore) m_OwningStore).getDeletedObjects();
        // Returns null when there is nothing to delete. Otherwise it returns the Ids sent for
        // deletion, which may be empty if every object was new. Any non-null return makes
        // updateMetadataAll clear the store's deleted objects once a request is sent.
        if (deletedObjectList != null && deletedObjectList.size() !=0) {
           List realDeleteList = new ArrayList(deletedObjectList.size());
            for (String currentObject : (Set<String>)deletedObjectList.keySet()) {
                CMetadata objectToDelete = (CMetadata)deletedObjectList.get(currentObject);
                // New objects are removed through the factory and never appear in the delete
                // request.
                if (objectToDelete.isNewObject()) {
                    // New objects are only deleted through the factory
                    m_OwningStore.getFactory().deleteMetadataObject(objectToDelete);
                } else {
                    realDeleteList.add(currentObject);
                    strUpdBufTmp.append("<");
                    strUpdBufTmp.append(objectToDelete.getCMetadataType());
                    strUpdBufTmp.append(" Id=\"");
                    strUpdBufTmp.append(objectToDelete.getFQID());
                    strUpdBufTmp.append("\"/>");
                }
            }
            if (realDeleteList.size() > 0) {
                // There are some deletes
                int deleteFlags = 402654208;
                // The wrapper is inserted at position 0, so it encloses everything already in
                // strUpdBufTmp, not just the elements added here.
                strUpdBufTmp.insert(0, "<DeleteMetadata>" + "<Metadata>");
                strUpdBufTmp.append("</Metadata>" +
                        "<NS>");
                strUpdBufTmp.append(m_OwningStore.getFactory().getOMIUtil().getNamespace());
                strUpdBufTmp.append("</NS>" +
                        "<Flags>");
                strUpdBufTmp.append(deleteFlags);
                strUpdBufTmp.append("</Flags>" +
                        "<Options/>");
                strUpdBufTmp.append("</DeleteMetadata>");
            }
            return realDeleteList;
        }
        return null;
    }
}
