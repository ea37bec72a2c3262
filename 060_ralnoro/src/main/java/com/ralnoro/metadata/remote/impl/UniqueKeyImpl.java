/*
 * Extends KeyImpl with an integer IsPrimary attribute and two associations, ForeignKeys and
 * Tables, and exposes every attribute and association through name-keyed maps and name-dispatch
 * methods. Attribute values and their per-attribute states travel as pooled maps: getAttrs and
 * getAttrsStates build them, and setAttrs feeds incoming MdObjectAttribute entries back through
 * the two-argument setters. The association getters read lazily from the server through
 * getAssociatedObjects, and a list flagged with isGoToServerForAssoc is refetched and merged into
 * the local copy. Setters that record a change set this object's state to 1 and add it to the
 * change list, and resetStates later marks the tracked states as reset.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.DataTable;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.UniqueKey;

import java.rmi.RemoteException;
import java.util.Map;

public class UniqueKeyImpl extends KeyImpl implements UniqueKey {

    //----- Java Bean Accessor variables
    protected int IsPrimary = 0;
    /**
     * State of IsPrimary: 0 until a setter runs, 1 after a plain setter, or the caller's value;
     * resetStates turns any nonzero value into 2.
     */
    protected int IsPrimaryState = 0;

    /**
     * Lazily loaded association list; it stays null until a getter, setter or
     * setMdObjectAssociation fills it, so every reader checks for null first.
     */
    protected AssociationList ForeignKeys;
    /**
     * Holds the Table association under the field name Tables; getTable and setTable treat it as a
     * single-object list at index 0.
     */
    protected AssociationList Tables;

    //----- Default CTOR
    public UniqueKeyImpl() throws RemoteException {
    }




    /**
     * The superclass entries are added first, then "Tables" is appended, so this level only
     * extends the inherited list of required objects.
     */
    public void initializeRequiredObjects() throws RemoteException {
            super.initializeRequiredObjects();
    
        //Add in required objects from this level
        requiredObjects.add("Tables");
    }

    /**
     * Adds no predecessor objects of its own and keeps only what the superclass sets up.
     */
    public void initializePredObjects() throws RemoteException {
            super.initializePredObjects();
    }




    /**
     * Resets the inherited states first, then this level's: an IsPrimaryState of 1 becomes 2 while
     * 0 stays 0, each loaded association gets resetState(1, true), and the object state ends at 0.
     */
    public void resetStates() throws RemoteException {
        super.resetStates();
        if (IsPrimaryState != 0) {
            setIsPrimaryState(2);
        }
        if (ForeignKeys != null) {
                        ForeignKeys.resetState(1, true);
        }
        if (Tables != null) {
                        Tables.resetState(1, true);
        }
        setState(0);
    }


    /**
     * The map comes from MapPool rather than a new allocation. Every value is put as held except
     * IsPrimary, which Converter turns into a string, so an IsPrimary of 1 is sent as its string
     * form.
     */
    public Map getAttrs() throws RemoteException {
        Map attribute_map = MapPool.instance().getMap();

        attribute_map.put("Name", m_strName);
        attribute_map.put("Desc", m_strDesc);
        // The Id attribute is taken from the fully qualified id field, not from a separate id
        // value.
        attribute_map.put("Id", m_strFQID);
        attribute_map.put("MetadataCreated", m_strMetadataCreated);
        attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
        attribute_map.put("IsPrimary", Converter.toString(IsPrimary));
        attribute_map.put("LockedBy", LockedBy);
        attribute_map.put("ChangeState", ChangeState);

        return attribute_map;

    }

    /**
     * Each known key is looked up and applied only when present, so a partial map updates only the
     * attributes it names and leaves the others untouched. Every call uses the two-argument
     * setter, so the incoming attribute state decides whether this object is marked changed.
     */
    public void setAttrs(Map attrMap) throws RemoteException {

        MdObjectAttribute name = (MdObjectAttribute) attrMap.get("Name");
        if (name != null) {
            setName(name.getAttributeValue(), name.getAttributeState());
        }
        name = null;

        MdObjectAttribute desc = (MdObjectAttribute) attrMap.get("Desc");
        if (desc != null) {
            setDesc(desc.getAttributeValue(), desc.getAttributeState());
        }
        desc = null;

        MdObjectAttribute id = (MdObjectAttribute) attrMap.get("Id");
        if (id != null) {
            setId(id.getAttributeValue(), id.getAttributeState());
        }
        id = null;

        MdObjectAttribute created = (MdObjectAttribute) attrMap.get("MetadataCreated");
        if (created != null) {
            setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
        }
        created = null;

        MdObjectAttribute updated = (MdObjectAttribute) attrMap.get("MetadataUpdated");
        if (updated != null) {
            setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
        }
        updated = null;

        MdObjectAttribute IsPrimaryAttr = (MdObjectAttribute) attrMap.get("IsPrimary");
        if (IsPrimaryAttr != null) {
            // The value goes through setIsPrimary(String, int), so an empty string stores 0 and a
            // non-numeric string makes Integer.parseInt throw NumberFormatException.
            setIsPrimary(IsPrimaryAttr.getAttributeValue(), IsPrimaryAttr.getAttributeState());
        }
        IsPrimaryAttr = null;

        MdObjectAttribute LockedByAttr = (MdObjectAttribute) attrMap.get("LockedBy");
        if (LockedByAttr != null) {
            setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
        }
        LockedByAttr = null;

        MdObjectAttribute ChangeStateAttr = (MdObjectAttribute) attrMap.get("ChangeState");
        if (ChangeStateAttr != null) {
            setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
        }
        ChangeStateAttr = null;

    }




    /**
     * Reports one state integer per attribute, with the same keys as getAttrs. Id always reports
     * 2, whatever the fields hold.
     */
    public Map getAttrsStates() throws RemoteException {

        Map attribute_map = MapPool.instance().getMap();

        attribute_map.put("Name", Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(m_strDescState));
        // Id state is fixed at 2 rather than read from a field.
        attribute_map.put("Id", Converter.toInteger(2));
        attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        attribute_map.put("IsPrimary", Converter.toInteger(IsPrimaryState));
        attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
        attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));

        return attribute_map;
    }




    /**
     * Keys use the association names that setMdObjectAssociation and getMdObjectAssociation match
     * ("UsingPrototype", "PrimaryPropertyGroup", "Table"), so an entry from this map can be routed
     * back by name. Values may be null for associations that were never loaded, because the fields
     * are put as they are, without calling the lazy getters.
     */
    public Map getAssocs() throws RemoteException {
    
        Map association_map = MapPool.instance().getMap();

        association_map.put("Changes", Changes);
        association_map.put("DisplayColumns", DisplayColumns);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("TargetTransformations", TargetTransformations);
        association_map.put("UsingPrototype", UsingPrototypes);
        association_map.put("AccessControls", AccessControls);
        association_map.put("Documents", Documents);
        association_map.put("Extensions", Extensions);
        association_map.put("ExternalIdentities", ExternalIdentities);
        association_map.put("ForeignKeys", ForeignKeys);
        association_map.put("Groups", Groups);
        association_map.put("Implementors", Implementors);
        association_map.put("KeyedColumns", KeyedColumns);
        association_map.put("LocalizedAttributes", LocalizedAttributes);
        association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        association_map.put("Properties", Properties);
        association_map.put("PropertySets", PropertySets);
        association_map.put("ResponsibleParties", ResponsibleParties);
        association_map.put("SourceTransformations", SourceTransformations);
        association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        association_map.put("Table", Tables);
        association_map.put("Timestamps", Timestamps);
        association_map.put("Trees", Trees);
        association_map.put("UsedByPrototypes", UsedByPrototypes);
        association_map.put("Variables", Variables);

        return association_map;
    }




    //Hands a received association list to the setter matching its name
    public void setMdObjectAssociation(AssociationList inList) throws RemoteException {
        // The name is compared with each known association in turn, and the first match hands the
        // whole list to its setter and returns. The one-argument setters run, so each may mark
        // this object changed depending on the list's state.
        String associationName = inList.getAssociationName();

        if (associationName.equals("Changes")) {
            setChanges(inList);
            return;
        }
        if (associationName.equals("DisplayColumns")) {
            setDisplayColumns(inList);
            return;
        }
        if (associationName.equals("Keywords")) {
            setKeywords(inList);
            return;
        }
        if (associationName.equals("Notes")) {
            setNotes(inList);
            return;
        }
        if (associationName.equals("TargetTransformations")) {
            setTargetTransformations(inList);
            return;
        }
        if (associationName.equals("UsingPrototype")) {
            setUsingPrototypes(inList);
            return;
        }
        if (associationName.equals("AccessControls")) {
            setAccessControls(inList);
            return;
        }
        if (associationName.equals("Documents")) {
            setDocuments(inList);
            return;
        }
        if (associationName.equals("Extensions")) {
            setExtensions(inList);
            return;
        }
        if (associationName.equals("ExternalIdentities")) {
            setExternalIdentities(inList);
            return;
        }
        if (associationName.equals("ForeignKeys")) {
            setForeignKeys(inList);
            return;
        }
        if (associationName.equals("Groups")) {
            setGroups(inList);
            return;
        }
        if (associationName.equals("Implementors")) {
            setImplementors(inList);
            return;
        }
        if (associationName.equals("KeyedColumns")) {
            setKeyedColumns(inList);
            return;
        }
        if (associationName.equals("LocalizedAttributes")) {
            setLocalizedAttributes(inList);
            return;
        }
        if (associationName.equals("PrimaryPropertyGroup")) {
            setPrimaryPropertyGroups(inList);
            return;
        }
        if (associationName.equals("Properties")) {
            setProperties(inList);
            return;
        }
        if (associationName.equals("PropertySets")) {
            setPropertySets(inList);
            return;
        }
        if (associationName.equals("ResponsibleParties")) {
            setResponsibleParties(inList);
            return;
        }
        if (associationName.equals("SourceTransformations")) {
            setSourceTransformations(inList);
            return;
        }
        if (associationName.equals("SpecSourceTransformations")) {
            setSpecSourceTransformations(inList);
            return;
        }
        if (associationName.equals("SpecTargetTransformations")) {
            setSpecTargetTransformations(inList);
            return;
        }
        if (associationName.equals("Table")) {
            setTables(inList);
            return;
        }
        if (associationName.equals("Timestamps")) {
            setTimestamps(inList);
            return;
        }
        if (associationName.equals("Trees")) {
            setTrees(inList);
            return;
        }
        if (associationName.equals("UsedByPrototypes")) {
            setUsedByPrototypes(inList);
            return;
        }
        if (associationName.equals("Variables")) {
            setVariables(inList);
            return;
        }

        // An unknown name is only logged; no exception is thrown and no association field changes.
        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);

    }


    //Returns the locally held association list for the given name
    public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException {

        // Each branch calls the getter with false, so no server fetch happens. For ForeignKeys and
        // Tables a missing list is replaced by a new empty one, so those two names never return
        // null here.
        if (associationName.equals("Changes")) {
            return getChanges(false);
        }
        if (associationName.equals("DisplayColumns")) {
            return getDisplayColumns(false);
        }
        if (associationName.equals("Keywords")) {
            return getKeywords(false);
        }
        if (associationName.equals("Notes")) {
            return getNotes(false);
        }
        if (associationName.equals("TargetTransformations")) {
            return getTargetTransformations(false);
        }
        if (associationName.equals("UsingPrototype")) {
            return getUsingPrototypes(false);
        }
        if (associationName.equals("AccessControls")) {
            return getAccessControls(false);
        }
        if (associationName.equals("Documents")) {
            return getDocuments(false);
        }
        if (associationName.equals("Extensions")) {
            return getExtensions(false);
        }
        if (associationName.equals("ExternalIdentities")) {
            return getExternalIdentities(false);
        }
        if (associationName.equals("ForeignKeys")) {
            return getForeignKeys(false);
        }
        if (associationName.equals("Groups")) {
            return getGroups(false);
        }
        if (associationName.equals("Implementors")) {
            return getImplementors(false);
        }
        if (associationName.equals("KeyedColumns")) {
            return getKeyedColumns(false);
        }
        if (associationName.equals("LocalizedAttributes")) {
            return getLocalizedAttributes(false);
        }
        if (associationName.equals("PrimaryPropertyGroup")) {
            return getPrimaryPropertyGroups(false);
        }
        if (associationName.equals("Properties")) {
            return getProperties(false);
        }
        if (associationName.equals("PropertySets")) {
            return getPropertySets(false);
        }
        if (associationName.equals("ResponsibleParties")) {
            return getResponsibleParties(false);
        }
        if (associationName.equals("SourceTransformations")) {
            return getSourceTransformations(false);
        }
        if (associationName.equals("SpecSourceTransformations")) {
            return getSpecSourceTransformations(false);
        }
        if (associationName.equals("SpecTargetTransformations")) {
            return getSpecTargetTransformations(false);
        }
        if (associationName.equals("Table")) {
            return getTables(false);
        }
        if (associationName.equals("Timestamps")) {
            return getTimestamps(false);
        }
        if (associationName.equals("Trees")) {
            return getTrees(false);
        }
        if (associationName.equals("UsedByPrototypes")) {
            return getUsedByPrototypes(false);
        }
        if (associationName.equals("Variables")) {
            return getVariables(false);
        }

        // For an unknown name the error is logged and null is returned, so callers must handle
        // null as well as MdException.
        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);

        return null;
    }



    /**
     * Holds the same 27 associations as getAssocs, but keys three of them by their plural field
     * names: "UsingPrototypes", "PrimaryPropertyGroups" and "Tables". A key from this map
     * therefore does not match the names that setMdObjectAssociation dispatches on.
     */
    public Map getAssocsWA() throws RemoteException {
        Map association_map = MapPool.instance().getMap();

        association_map.put("Changes", Changes);
        association_map.put("DisplayColumns", DisplayColumns);
        association_map.put("Keywords", Keywords);
        association_map.put("Notes", Notes);
        association_map.put("TargetTransformations", TargetTransformations);
        association_map.put("UsingPrototypes", UsingPrototypes);
        association_map.put("AccessControls", AccessControls);
        association_map.put("Documents", Documents);
        association_map.put("Extensions", Extensions);
        association_map.put("ExternalIdentities", ExternalIdentities);
        association_map.put("ForeignKeys", ForeignKeys);
        association_map.put("Groups", Groups);
        association_map.put("Implementors", Implementors);
        association_map.put("KeyedColumns", KeyedColumns);
        association_map.put("LocalizedAttributes", LocalizedAttributes);
        association_map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
        association_map.put("Properties", Properties);
        association_map.put("PropertySets", PropertySets);
        association_map.put("ResponsibleParties", ResponsibleParties);
        association_map.put("SourceTransformations", SourceTransformations);
        association_map.put("SpecSourceTransformations", SpecSourceTransformations);
        association_map.put("SpecTargetTransformations", SpecTargetTransformations);
        association_map.put("Tables", Tables);
        association_map.put("Timestamps", Timestamps);
        association_map.put("Trees", Trees);
        association_map.put("UsedByPrototypes", UsedByPrototypes);
        association_map.put("Variables", Variables);

        return association_map;
    }



    //accessors for java beans
    public int getIsPrimary() throws RemoteException {
        // Returns the stored integer without touching state or the server.
        return IsPrimary;
    }
    public int getIsPrimaryState() throws RemoteException {
        return IsPrimaryState;
    }
    /**
     * On first use the list is fetched from the server. Once loaded, it is refetched only when the
     * list itself asks for it through isGoToServerForAssoc, and the fresh result is merged into
     * the local list instead of replacing it.
     */
    public AssociationList getForeignKeys() throws RemoteException, MdException {
        if (ForeignKeys == null) {
            ForeignKeys = getAssociatedObjects("PartnerUniqueKey-ForeignKeys", "ForeignKeys", false, "110*10", this);
        } else if (ForeignKeys.isGoToServerForAssoc()) {
            AssociationList tempList = ForeignKeys;
            ForeignKeys = getAssociatedObjects("PartnerUniqueKey-ForeignKeys", "ForeignKeys", false, "110*10", this);
            // Walks the server list from the end and inserts each object at index 0, so server
            // order ends up at the front and local-only objects stay behind it. For example, with
            // server [A, B] and local [B, C], B is moved to the front giving [B, C], then A is
            // inserted giving [A, B, C]. An object whose FQID is in the local deleted items is not
            // added back.
            for (int i = ForeignKeys.size() - 1; i >= 0; i--) {
                com.ralnoro.metadata.remote.CMetadata lObject = (com.ralnoro.metadata.remote.CMetadata) ForeignKeys.get(i);
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                    tempList.insertElementAt(lObject, 0, false);
                }
            }
            // The merged local list object is kept rather than the fetched one, so its
            // deleted-items record and any other local state stay with it. resetState(32) is then
            // applied to that merged list.
            ForeignKeys = tempList;
            ForeignKeys.resetState(32);
        }
        // Association metadata is filled in only when the type is still null, so a list that
        // already carries its own type, parent and properties keeps them.
        if (ForeignKeys != null) {
            if (ForeignKeys.getAssociationType() == null) {
                ForeignKeys.setAssociationType("PartnerUniqueKey-ForeignKeys");
                ForeignKeys.setIsPredAssoc(false);
                ForeignKeys.setParent(this);
                ForeignKeys.setProperties("110*10");
            }
        }
        return ForeignKeys;
    }
    /**
     * Works like getForeignKeys, with the "UniqueKeys-Table" type and the "Table" association
     * name, including the same backward merge that keeps locally deleted objects out.
     */
    public AssociationList getTables() throws RemoteException, MdException {
        if (Tables == null) {
            Tables = getAssociatedObjects("UniqueKeys-Table", "Table", false, "0*1101", this);
        } else if (Tables.isGoToServerForAssoc()) {
            AssociationList tempList = Tables;
            Tables = getAssociatedObjects("UniqueKeys-Table", "Table", false, "0*1101", this);
            for (int i = Tables.size() - 1; i >= 0; i--) {
                com.ralnoro.metadata.remote.CMetadata lObject = (com.ralnoro.metadata.remote.CMetadata) Tables.get(i);
                if (tempList.contains(lObject)) {
                    tempList.removeElement(lObject, false);
                    tempList.insertElementAt(lObject, 0, false);
                } else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                    tempList.insertElementAt(lObject, 0, false);
                }
            }
            Tables = tempList;
            Tables.resetState(32);
        }
        if (Tables != null) {
            if (Tables.getAssociationType() == null) {
                Tables.setAssociationType("UniqueKeys-Table");
                Tables.setIsPredAssoc(false);
                Tables.setParent(this);
                Tables.setProperties("0*1101");
            }
        }
        return Tables;
    }




    //----- NOT a java bean implementation
    //----- Returns the first object of the Table association, or null when it is empty.
    public com.ralnoro.metadata.remote.DataTable getTable() throws RemoteException, MdException {

            // Loads or refreshes Tables exactly as getTables does, then treats the association as
            // holding at most one table.
            if (Tables == null) {
                    Tables = getAssociatedObjects("UniqueKeys-Table", "Table", false, "0*1101", this);
            } else if (Tables.isGoToServerForAssoc()) {
                    AssociationList tempList = Tables;
                    Tables = getAssociatedObjects("UniqueKeys-Table", "Table", false, "0*1101", this);
                    for (int i = Tables.size() - 1; i >= 0; i--) {
                            com.ralnoro.metadata.remote.CMetadata lObject = (com.ralnoro.metadata.remote.CMetadata) Tables.get(i);
                            if (tempList.contains(lObject)) {
                                    tempList.removeElement(lObject, false);
                                    tempList.insertElementAt(lObject, 0, false);
                            } else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) {
                                    tempList.insertElementAt(lObject, 0, false);
                            }
                    }
                    Tables = tempList;
                    Tables.resetState(32);
            }
            if (Tables != null) {
                    if (Tables.getAssociationType() == null) {
                            Tables.setAssociationType("UniqueKeys-Table");
                            Tables.setIsPredAssoc(false);
                            Tables.setParent(this);
                            Tables.setProperties("0*1101");
                    }
            }
        // An empty association yields null instead of an index error; otherwise the object at
        // index 0 is cast to DataTable.
        if (Tables.size() == 0) return null;
        return (com.ralnoro.metadata.remote.DataTable) Tables.get(0);
    }


    //----- Fetches from the server only when asked; otherwise returns the local list, creating an empty one if needed.
    public AssociationList getForeignKeys(boolean fGoToServer) throws RemoteException, MdException {
        // With true, the server result replaces the field outright, and unsaved changes in the old
        // list are not merged. With false, the server is never contacted and a missing list
        // becomes a new empty one, so the result is never null on that path.
        if (fGoToServer) {
            ForeignKeys = getAssociatedObjects("PartnerUniqueKey-ForeignKeys", "ForeignKeys", false, "110*10", this);
        } else if (ForeignKeys == null) {
            ForeignKeys = new AssociationList("PartnerUniqueKey-ForeignKeys", "ForeignKeys", false, "110*10", this);
        }
        if (ForeignKeys != null) {
            if (ForeignKeys.getAssociationType() == null) {
                ForeignKeys.setAssociationType("PartnerUniqueKey-ForeignKeys");
                ForeignKeys.setIsPredAssoc(false);
                ForeignKeys.setParent(this);
                ForeignKeys.setProperties("110*10");
            }
        }
        return ForeignKeys;
    }
    //----- Fetches from the server only when asked; otherwise returns the local list, creating an empty one if needed.
    public AssociationList getTables(boolean fGoToServer) throws RemoteException, MdException {
        // Same rule as getForeignKeys(boolean): true replaces Tables with a fresh server copy,
        // false returns the local list or creates an empty one.
        if (fGoToServer) {
            Tables = getAssociatedObjects("UniqueKeys-Table", "Table", false, "0*1101", this);
        } else if (Tables == null) {
            Tables = new AssociationList("UniqueKeys-Table", "Table", false, "0*1101", this);
        }
        if (Tables != null) {
            if (Tables.getAssociationType() == null) {
                Tables.setAssociationType("UniqueKeys-Table");
                Tables.setIsPredAssoc(false);
                Tables.setParent(this);
                Tables.setProperties("0*1101");
            }
        }
        return Tables;
    }

    // setters for java beans
    public void setIsPrimary(int inIsPrimary) throws RemoteException {
        // This setter always records a change: the state becomes 1, this object's state becomes 1,
        // and it joins the change list.
        IsPrimary = inIsPrimary;
        setIsPrimaryState(1);
                setState(1);
                addElementToChangeList(this);
        }
        /**
         * The value is always stored, but a change is recorded only when bit 1 of state is set.
         * State 1 or 3 marks the object changed; state 0 or 2 only stores the value and the state.
         */
        public void setIsPrimary(int inIsPrimary, int state) throws RemoteException {
        IsPrimary = inIsPrimary;
        setIsPrimaryState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
        }
        /**
         * Null or empty input stores 0 and any other text is parsed, so "1" stores 1 and "yes"
         * throws NumberFormatException before any state changes. A successful call always records
         * a change.
         */
        public void setIsPrimary(String inIsPrimary) throws RemoteException {
                if (inIsPrimary != null && inIsPrimary.length() > 0) {
                         IsPrimary = Integer.parseInt(inIsPrimary);
                } else {
                       IsPrimary = 0;
                }
                setIsPrimaryState(1);
                setState(1);
                addElementToChangeList(this);
        }
        /**
         * Parses the same way as setIsPrimary(String), then follows the two-argument rule: a
         * change is recorded only when (state & 1) is nonzero.
         */
        public void setIsPrimary(String inIsPrimary, int state) throws RemoteException {
        if (inIsPrimary != null && inIsPrimary.length() > 0) {
            IsPrimary = Integer.parseInt(inIsPrimary);
        } else {
            IsPrimary = 0;
        }
        setIsPrimaryState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
        }
    /**
     * Sets only the state field; it neither marks the object changed nor touches the change list.
     */
    public void setIsPrimaryState(int state) throws RemoteException {
        IsPrimaryState = state;
    }


    /**
     * A null list clears the association without marking anything. A list without a type is
     * configured for this side and its opposite side is updated; a list that already has a type is
     * taken as it is.
     */
    public void setForeignKeys(AssociationList list) throws RemoteException {
        ForeignKeys = list;
                if (ForeignKeys != null) {
                        if (ForeignKeys.getAssociationType() == null) {
                                ForeignKeys.setAssociationType("PartnerUniqueKey-ForeignKeys");
                                ForeignKeys.setIsPredAssoc(false);
                                ForeignKeys.setParent(this);
                                ForeignKeys.setProperties("110*10");
                                ForeignKeys.updateOppositeSideAssn();
                        }
                        // Marks this object changed only when the list state is nonzero with bit 1
                        // clear. State 2 marks it, while state 0, 1 or 3 does not.
                        if ((ForeignKeys.getState() & 1) <= 0 && ForeignKeys.getState() != 0) {
                                setState(1);
                                addElementToChangeList(this);
                        }
                }
    }
    /**
     * Configures the list as the one-argument setter does, but decides about change tracking from
     * the state argument instead of the list's own state.
     */
    public void setForeignKeys(AssociationList list, int state) throws RemoteException {
        ForeignKeys = list;
                if (ForeignKeys != null) {
                        if (ForeignKeys.getAssociationType() == null) {
                                ForeignKeys.setAssociationType("PartnerUniqueKey-ForeignKeys");
                                ForeignKeys.setIsPredAssoc(false);
                                ForeignKeys.setParent(this);
                                ForeignKeys.setProperties("110*10");
                                ForeignKeys.updateOppositeSideAssn();
                        }
                }
                // Any state other than exactly 1, including 0, marks this object changed and adds
                // it to the change list; passing 1 skips that step.
                if (state != 1) {
                        setState(1);
                        addElementToChangeList(this);
                }
                if (ForeignKeys != null) {
                        // The given state is copied onto the list after configuration, overwriting
                        // whatever state the list carried in.
                        ForeignKeys.setState(state);
                }
    }

    /**
     * Same rules as setForeignKeys(AssociationList), using the "UniqueKeys-Table" type. This is
     * the path setMdObjectAssociation takes for the "Table" name.
     */
    public void setTables(AssociationList list) throws RemoteException {
        Tables = list;
                if (Tables != null) {
                        if (Tables.getAssociationType() == null) {
                                Tables.setAssociationType("UniqueKeys-Table");
                                Tables.setIsPredAssoc(false);
                                Tables.setParent(this);
                                Tables.setProperties("0*1101");
                                Tables.updateOppositeSideAssn();
                        }
                        if ((Tables.getState() & 1) <= 0 && Tables.getState() != 0) {
                                setState(1);
                                addElementToChangeList(this);
                        }
                }
    }
    /**
     * Same as setForeignKeys(AssociationList, int): a state other than 1 marks this object
     * changed, and the state is then written onto the Tables list.
     */
    public void setTables(AssociationList list, int state) throws RemoteException {
        Tables = list;
                if (Tables != null) {
                        if (Tables.getAssociationType() == null) {
                                Tables.setAssociationType("UniqueKeys-Table");
                                Tables.setIsPredAssoc(false);
                                Tables.setParent(this);
                                Tables.setProperties("0*1101");
                                Tables.updateOppositeSideAssn();
                        }
                }
                if (state != 1) {
                        setState(1);
                        addElementToChangeList(this);
                }
                if (Tables != null) {
                        Tables.setState(state);
                }
    }

    //----- NOT a java bean implementation
    //----- Replaces the single object of the Table association.
    public void setTable(com.ralnoro.metadata.remote.DataTable inObject) throws RemoteException {
        // Creates an empty Table association when none is held, without going to the server, so
        // the local list is used even if it was never loaded.
        if (Tables == null) {
            Tables = new AssociationList("UniqueKeys-Table", "Table", false, "0*1101", this);
        }
        // A list holding one object has it removed first, so the association keeps a single table
        // after the replacement below.
        if (Tables.size() == 1) {
            Tables.removeElementAt(0);
        }
        // Places the new table at index 0 and then updates the opposite side of the association.
        // This object is always marked changed, whatever the table was before.
        Tables.set(0, inObject);
        Tables.updateOppositeSideAssn();
                setState(1);
                addElementToChangeList(this);
    }

}
