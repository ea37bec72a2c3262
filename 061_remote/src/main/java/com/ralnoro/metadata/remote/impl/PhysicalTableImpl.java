package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.PhysicalTable;

import java.rmi.RemoteException;
import java.util.Map;

/**
 *
 *
 *  Client-side implementation of the PhysicalTable metadata type.
 *
 */

public class PhysicalTableImpl
        extends RelationalTableImpl
        implements PhysicalTable {

    /**
     * No-parameters public constructor.
     * *
     * * @throws RemoteException A communications error has occured.  The
     *         instance will be unusable.
     */

    public PhysicalTableImpl()
            throws RemoteException {
        // Creates a client-side instance; all attributes start with state 0 and every association
        // list starts as null until it is fetched or set.
        super();
    }

    /*
     * Reimplimentation of these object specific initialization methods.
     *
     */
    public void initializeRequiredObjects() throws RemoteException {
        // This type adds no required associations beyond those of RelationalTableImpl.
        super.initializeRequiredObjects();
    }

    public void initializePredObjects()
            throws RemoteException {
        super.initializePredObjects();
        // These names must match the association names used below, and only lists built with
        // isPredAssoc true are listed here. ReachThruCubes is built with false and is left out.
        predObjects.add("Aggregations");
        predObjects.add("Indexes");
        predObjects.add("SASPasswords");
        predObjects.add("TrainedModelResults");
    }

    /*
     * Loop through all attributes and Call resetState for all associations
     * belonging to this object.
     *
     */
    public void resetStates() throws RemoteException {
        super.resetStates();
        // Any attribute with a nonzero state is moved to 2, and one never set keeps 0. Because
        // getUpdatedAttrs only sends state 1, none of these attributes is sent again until a
        // setter marks it 1.
        if (IsCompressedState != 0) {
            setIsCompressedState(2);
        }
        if (IsEncryptedState != 0) {
            setIsEncryptedState(2);
        }
        if (DBMSTypeState != 0) {
            setDBMSTypeState(2);
        }
        if (SASTableNameState != 0) {
            setSASTableNameState(2);
        }
        if (IsDBMSViewState != 0) {
            setIsDBMSViewState(2);
        }
        // Only the lists declared in this class are reset here, and inherited ones such as Columns
        // are left to super.resetStates. ReachThruCubes is reset as well, although it is not among
        // predObjects.
        if (Aggregations != null)
            Aggregations.resetState(AL_SETFROMSERVER, true);
        if (Indexes != null)
            Indexes.resetState(AL_SETFROMSERVER, true);
        if (SASPasswords != null)
            SASPasswords.resetState(AL_SETFROMSERVER, true);
        if (TrainedModelResults != null)
            TrainedModelResults.resetState(AL_SETFROMSERVER, true);
        if (ReachThruCubes != null)
            ReachThruCubes.resetState(AL_SETFROMSERVER, true);
        // This runs last, so the object's own state ends at 0 whatever the calls above set.
        setState(0);
    }

    /**
     * Returns a  map of all attributes and their respective values for this
     * *  object.
     * *
     * *
     * * @return The attributes and values for this object.
     */

    public Map getAttrs()
            throws RemoteException {
        // This is called only for its effect, and its return value is ignored. The map itself
        // comes from the static getMap.
        MapPool.instance();
        Map ht = MapPool.getMap();
        // Every value stored is a String or null. Numbers go through Double.toString, so a NumRows
        // of 5 is stored as "5.0", and the int flags go through Converter.toString.
        ht.put("Name", m_strName);
        ht.put("Desc", m_strDesc);
        // The "Id" key is filled from m_strFQID, not from a field named Id.
        ht.put("Id", m_strFQID);
        ht.put("MetadataCreated", m_strMetadataCreated);
        ht.put("MetadataUpdated", m_strMetadataUpdated);
        ht.put("LockedBy", LockedBy);
        ht.put("ChangeState", ChangeState);
        ht.put("UsageVersion", Double.toString(UsageVersion));
        ht.put("PublicType", PublicType);
        ht.put("TableName", TableName);
        ht.put("NumRows", Double.toString(NumRows));
        ht.put("MemberType", MemberType);
        ht.put("IsCompressed", Converter.toString(IsCompressed));
        ht.put("IsEncrypted", Converter.toString(IsEncrypted));
        ht.put("DBMSType", DBMSType);
        ht.put("SASTableName", SASTableName);
        ht.put("IsDBMSView", Converter.toString(IsDBMSView));
        return ht;
    }

    /**
     * Sets all attributes and values for this object by passing it a
     * *  map of attribute names and values.  The state of each attribute
     * *  is set to the state given in the map.
     * *
     * *
     * * @throws RemoteException A communications error is occurred.  The state
     *         in an unkown state.  Some or none of the attributes
     *         will have been set.  You should detroy this
     *         instance and get a new one.
     */

    public void setAttrs(Map ht)
            throws RemoteException {
        MdObjectAttribute attr = null;
        Object val = null;

        // Every value in the map must be an MdObjectAttribute or the cast fails. A key missing
        // from the map leaves that attribute's value and state untouched, and an empty map changes
        // nothing.
        attr = (MdObjectAttribute) ht.get("Name");
        if (attr != null) {
            // Each setter receives the state carried in the map. The object is marked changed only
            // when that state has bit 1 set.
            setName(attr.getAttributeValue(), attr.getAttributeState());
            val = null;
        }

        attr = (MdObjectAttribute) ht.get("Desc");
        if (attr != null) {
            setDesc(attr.getAttributeValue(), attr.getAttributeState());
            val = null;
        }

        attr = (MdObjectAttribute) ht.get("Id");
        if (attr != null) {
            setId(attr.getAttributeValue(), attr.getAttributeState());
            val = null;
        }

        attr = (MdObjectAttribute) ht.get("MetadataCreated");
        if (attr != null) {
            setMetadataCreated(attr.getAttributeValue(), attr.getAttributeState());
            val = null;
        }

        attr = (MdObjectAttribute) ht.get("MetadataUpdated");
        if (attr != null) {
            setMetadataUpdated(attr.getAttributeValue(), attr.getAttributeState());
            val = null;
        }

        attr = (MdObjectAttribute) ht.get("LockedBy");
        if (attr != null) {
            setLockedBy(attr.getAttributeValue(), attr.getAttributeState());
            val = null;
        }

        attr = (MdObjectAttribute) ht.get("ChangeState");
        if (attr != null) {
            setChangeState(attr.getAttributeValue(), attr.getAttributeState());
            val = null;
        }

        attr = (MdObjectAttribute) ht.get("UsageVersion");
        if (attr != null) {
            setUsageVersion(attr.getAttributeValue(), attr.getAttributeState());
            val = null;
        }

        attr = (MdObjectAttribute) ht.get("PublicType");
        if (attr != null) {
            setPublicType(attr.getAttributeValue(), attr.getAttributeState());
            val = null;
        }

        attr = (MdObjectAttribute) ht.get("TableName");
        if (attr != null) {
            setTableName(attr.getAttributeValue(), attr.getAttributeState());
            val = null;
        }

        attr = (MdObjectAttribute) ht.get("NumRows");
        if (attr != null) {
            setNumRows(attr.getAttributeValue(), attr.getAttributeState());
            val = null;
        }

        attr = (MdObjectAttribute) ht.get("MemberType");
        if (attr != null) {
            setMemberType(attr.getAttributeValue(), attr.getAttributeState());
            val = null;
        }

        // The int attributes are parsed from their string value, so a non-numeric value throws
        // here. Attributes earlier in this sequence stay set and later ones are skipped, which is
        // the partial update the javadoc warns about.
        attr = (MdObjectAttribute) ht.get("IsCompressed");
        if (attr != null) {
            setIsCompressed(attr.getAttributeValue(), attr.getAttributeState());
            val = null;
        }

        attr = (MdObjectAttribute) ht.get("IsEncrypted");
        if (attr != null) {
            setIsEncrypted(attr.getAttributeValue(), attr.getAttributeState());
            val = null;
        }

        attr = (MdObjectAttribute) ht.get("DBMSType");
        if (attr != null) {
            setDBMSType(attr.getAttributeValue(), attr.getAttributeState());
            val = null;
        }

        attr = (MdObjectAttribute) ht.get("SASTableName");
        if (attr != null) {
            setSASTableName(attr.getAttributeValue(), attr.getAttributeState());
            val = null;
        }

        attr = (MdObjectAttribute) ht.get("IsDBMSView");
        if (attr != null) {
            setIsDBMSView(attr.getAttributeValue(), attr.getAttributeState());
            val = null;
        }

    }


    /**
     * Returns a  map of all attributes and their respective values for this
     * object that have been changed.  This is used for updating the attribute
     * *  values on the server without transmitting the values that have not
     * been changed.
     * *
     * *
     * * @return The attributes and values for this object that have been
     *         changed.
     */

    public Map getUpdatedAttrs()
            throws RemoteException {
        MapPool.instance();
        Map ht = MapPool.getMap();
        // An attribute is included only when its state is exactly 1. Id, MetadataCreated and
        // MetadataUpdated are never included, so they are never sent as updates.
        if (m_strNameState == 1)
            ht.put("Name", m_strName);
        if (m_strDescState == 1)
            ht.put("Desc", m_strDesc);
        if (LockedByState == 1)
            ht.put("LockedBy", LockedBy);
        if (ChangeStateState == 1)
            ht.put("ChangeState", ChangeState);
        // The same Double.toString form as getAttrs is used here, so an updated value of 3 is sent
        // as "3.0".
        if (UsageVersionState == 1)
            ht.put("UsageVersion", Double.toString(UsageVersion));
        if (PublicTypeState == 1)
            ht.put("PublicType", PublicType);
        if (TableNameState == 1)
            ht.put("TableName", TableName);
        if (NumRowsState == 1)
            ht.put("NumRows", Double.toString(NumRows));
        if (MemberTypeState == 1)
            ht.put("MemberType", MemberType);
        if (IsCompressedState == 1)
            ht.put("IsCompressed", Converter.toString(IsCompressed));
        if (IsEncryptedState == 1)
            ht.put("IsEncrypted", Converter.toString(IsEncrypted));
        if (DBMSTypeState == 1)
            ht.put("DBMSType", DBMSType);
        if (SASTableNameState == 1)
            ht.put("SASTableName", SASTableName);
        if (IsDBMSViewState == 1)
            ht.put("IsDBMSView", Converter.toString(IsDBMSView));
        return ht;
    }

    /**
     * Returns a  map of all attributes and their respective states for this
     * object.  The state indicates whether a given attribute has been populated
     * * or changed.
     * *
     * *
     * * @return The attributes and states for this object.
     */

    public Map getAttrsStates()
            throws RemoteException {
        MapPool.instance();
        Map ht = MapPool.getMap();
        // Each state is boxed with Converter.toInteger, so callers must read Integer values from
        // this map.
        ht.put("Name", Converter.toInteger(m_strNameState));
        ht.put("Desc", Converter.toInteger(m_strDescState));
        // Id is always reported with state 2, whatever state the identifier field holds.
        ht.put("Id", Converter.toInteger(2));
        ht.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        ht.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        ht.put("LockedBy", Converter.toInteger(LockedByState));
        ht.put("ChangeState", Converter.toInteger(ChangeStateState));
        ht.put("UsageVersion", Converter.toInteger(UsageVersionState));
        ht.put("PublicType", Converter.toInteger(PublicTypeState));
        ht.put("TableName", Converter.toInteger(TableNameState));
        ht.put("NumRows", Converter.toInteger(NumRowsState));
        ht.put("MemberType", Converter.toInteger(MemberTypeState));
        ht.put("IsCompressed", Converter.toInteger(IsCompressedState));
        ht.put("IsEncrypted", Converter.toInteger(IsEncryptedState));
        ht.put("DBMSType", Converter.toInteger(DBMSTypeState));
        ht.put("SASTableName", Converter.toInteger(SASTableNameState));
        ht.put("IsDBMSView", Converter.toInteger(IsDBMSViewState));
        return ht;
    }


    /**
     * Returns a new map containing the current associations to this object.
     * *
     * *
     * * @throws RemoteException A communications error is occurred.  The state
     *         in an unkown state.  You should detroy this
     *         instance and get a new one.
     */


    public Map getAssocs()
            throws RemoteException {
        MapPool.instance();
        Map ht = MapPool.getMap();
        // Every known association name is present as a key, and a list never fetched or set maps
        // to null. Callers must test each value for null.
        ht.put("Aggregations", Aggregations);
        ht.put("Changes", Changes);
        ht.put("Columns", Columns);
        ht.put("CustomAssociations", CustomAssociations);
        ht.put("ForeignKeys", ForeignKeys);
        ht.put("Indexes", Indexes);
        ht.put("Keywords", Keywords);
        ht.put("Notes", Notes);
        ht.put("Prompts", Prompts);
        ht.put("ReferencedObjects", ReferencedObjects);
        ht.put("SASPasswords", SASPasswords);
        // Five keys here are singular while their fields are plural: TablePackage,
        // TSObjectNamespace, UsingPrototype, AssociatedXMLMap and PrimaryPropertyGroup. These
        // spellings are the ones setMdObjectAssociation and getMdObjectAssociation accept.
        ht.put("TablePackage", TablePackages);
        ht.put("TargetClassifierMaps", TargetClassifierMaps);
        ht.put("TargetTransformations", TargetTransformations);
        ht.put("TrainedModelResults", TrainedModelResults);
        ht.put("TSObjectNamespace", TSObjectNamespaces);
        ht.put("UniqueKeys", UniqueKeys);
        ht.put("UsingPrototype", UsingPrototypes);
        ht.put("XPaths", XPaths);
        ht.put("AccessControls", AccessControls);
        ht.put("AnalyticTables", AnalyticTables);
        ht.put("AssociatedXMLMap", AssociatedXMLMaps);
        ht.put("Documents", Documents);
        ht.put("Extensions", Extensions);
        ht.put("ExternalIdentities", ExternalIdentities);
        ht.put("Groups", Groups);
        ht.put("Implementors", Implementors);
        ht.put("LocalizedAttributes", LocalizedAttributes);
        ht.put("ModelResults", ModelResults);
        ht.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        ht.put("Properties", Properties);
        ht.put("PropertySets", PropertySets);
        ht.put("ReachThruCubes", ReachThruCubes);
        ht.put("ResponsibleParties", ResponsibleParties);
        ht.put("Roles", Roles);
        ht.put("SourceClassifierMaps", SourceClassifierMaps);
        ht.put("SourceTransformations", SourceTransformations);
        ht.put("SpecSourceTransformations", SpecSourceTransformations);
        ht.put("SpecTargetTransformations", SpecTargetTransformations);
        ht.put("TableCollections", TableCollections);
        ht.put("Timestamps", Timestamps);
        ht.put("Trees", Trees);
        ht.put("UsedByPrototypes", UsedByPrototypes);
        ht.put("Variables", Variables);
        return ht;
    }

    /**
     * Returns a new map containing the current associations to this object that
     * have been populated.
     * *
     * *
     * * @throws RemoteException A communications error is occurred.  The state
     *         in an unkown state.  You should detroy this
     *         instance and get a new one.
     */

    public Map getPopulatedAssocs()
            throws RemoteException {
        MapPool.instance();
        Map ht = MapPool.getMap();
        // This uses the same keys as getAssocs, but null lists are left out. The map is empty when
        // no association has been fetched or set.
        if (Aggregations != null)
            ht.put("Aggregations", Aggregations);
        if (Changes != null)
            ht.put("Changes", Changes);
        if (Columns != null)
            ht.put("Columns", Columns);
        if (CustomAssociations != null)
            ht.put("CustomAssociations", CustomAssociations);
        if (ForeignKeys != null)
            ht.put("ForeignKeys", ForeignKeys);
        if (Indexes != null)
            ht.put("Indexes", Indexes);
        if (Keywords != null)
            ht.put("Keywords", Keywords);
        if (Notes != null)
            ht.put("Notes", Notes);
        if (Prompts != null)
            ht.put("Prompts", Prompts);
        if (ReferencedObjects != null)
            ht.put("ReferencedObjects", ReferencedObjects);
        if (SASPasswords != null)
            ht.put("SASPasswords", SASPasswords);
        if (TablePackages != null)
            ht.put("TablePackage", TablePackages);
        if (TargetClassifierMaps != null)
            ht.put("TargetClassifierMaps", TargetClassifierMaps);
        if (TargetTransformations != null)
            ht.put("TargetTransformations", TargetTransformations);
        if (TrainedModelResults != null)
            ht.put("TrainedModelResults", TrainedModelResults);
        if (TSObjectNamespaces != null)
            ht.put("TSObjectNamespace", TSObjectNamespaces);
        if (UniqueKeys != null)
            ht.put("UniqueKeys", UniqueKeys);
        if (UsingPrototypes != null)
            ht.put("UsingPrototype", UsingPrototypes);
        if (XPaths != null)
            ht.put("XPaths", XPaths);
        if (AccessControls != null)
            ht.put("AccessControls", AccessControls);
        if (AnalyticTables != null)
            ht.put("AnalyticTables", AnalyticTables);
        if (AssociatedXMLMaps != null)
            ht.put("AssociatedXMLMap", AssociatedXMLMaps);
        if (Documents != null)
            ht.put("Documents", Documents);
        if (Extensions != null)
            ht.put("Extensions", Extensions);
        if (ExternalIdentities != null)
            ht.put("ExternalIdentities", ExternalIdentities);
        if (Groups != null)
            ht.put("Groups", Groups);
        if (Implementors != null)
            ht.put("Implementors", Implementors);
        if (LocalizedAttributes != null)
            ht.put("LocalizedAttributes", LocalizedAttributes);
        if (ModelResults != null)
            ht.put("ModelResults", ModelResults);
        if (PrimaryPropertyGroups != null)
            ht.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        if (Properties != null)
            ht.put("Properties", Properties);
        if (PropertySets != null)
            ht.put("PropertySets", PropertySets);
        if (ReachThruCubes != null)
            ht.put("ReachThruCubes", ReachThruCubes);
        if (ResponsibleParties != null)
            ht.put("ResponsibleParties", ResponsibleParties);
        if (Roles != null)
            ht.put("Roles", Roles);
        if (SourceClassifierMaps != null)
            ht.put("SourceClassifierMaps", SourceClassifierMaps);
        if (SourceTransformations != null)
            ht.put("SourceTransformations", SourceTransformations);
        if (SpecSourceTransformations != null)
            ht.put("SpecSourceTransformations", SpecSourceTransformations);
        if (SpecTargetTransformations != null)
            ht.put("SpecTargetTransformations", SpecTargetTransformations);
        if (TableCollections != null)
            ht.put("TableCollections", TableCollections);
        if (Timestamps != null)
            ht.put("Timestamps", Timestamps);
        if (Trees != null)
            ht.put("Trees", Trees);
        if (UsedByPrototypes != null)
            ht.put("UsedByPrototypes", UsedByPrototypes);
        if (Variables != null)
            ht.put("Variables", Variables);
        return ht;
    }

    /**
     * Sets an association for this object.
     * *
     * * @param assn The association to set.
     * *
     * *
     * * @throws RemoteException A communications error is occurred.  The state
     *         in an unkown state.  You should detroy this
     *         instance and get a new one.
     */

    public void setMdObjectAssociation(AssociationList assn)
            throws RemoteException {
        // assn must not be null, because its name is read before any check. Names are compared
        // case-sensitively against the same spellings getAssocs uses.
        String assoctype = assn.getAssociationName();
        // An unmatched name is only printed; nothing is thrown and no association is changed. The
        // plural keys produced by getAssocsWA, such as "TablePackages", end up in that branch.
        if (assoctype.equals("Aggregations"))
            setAggregations(assn);
        else if (assoctype.equals("Changes"))
            setChanges(assn);
        else if (assoctype.equals("Columns"))
            setColumns(assn);
        else if (assoctype.equals("CustomAssociations"))
            setCustomAssociations(assn);
        else if (assoctype.equals("ForeignKeys"))
            setForeignKeys(assn);
        else if (assoctype.equals("Indexes"))
            setIndexes(assn);
        else if (assoctype.equals("Keywords"))
            setKeywords(assn);
        else if (assoctype.equals("Notes"))
            setNotes(assn);
        else if (assoctype.equals("Prompts"))
            setPrompts(assn);
        else if (assoctype.equals("ReferencedObjects"))
            setReferencedObjects(assn);
        else if (assoctype.equals("SASPasswords"))
            setSASPasswords(assn);
        else if (assoctype.equals("TablePackage"))
            setTablePackages(assn);
        else if (assoctype.equals("TargetClassifierMaps"))
            setTargetClassifierMaps(assn);
        else if (assoctype.equals("TargetTransformations"))
            setTargetTransformations(assn);
        else if (assoctype.equals("TrainedModelResults"))
            setTrainedModelResults(assn);
        else if (assoctype.equals("TSObjectNamespace"))
            setTSObjectNamespaces(assn);
        else if (assoctype.equals("UniqueKeys"))
            setUniqueKeys(assn);
        else if (assoctype.equals("UsingPrototype"))
            setUsingPrototypes(assn);
        else if (assoctype.equals("XPaths"))
            setXPaths(assn);
        else if (assoctype.equals("AccessControls"))
            setAccessControls(assn);
        else if (assoctype.equals("AnalyticTables"))
            setAnalyticTables(assn);
        else if (assoctype.equals("AssociatedXMLMap"))
            setAssociatedXMLMaps(assn);
        else if (assoctype.equals("Documents"))
            setDocuments(assn);
        else if (assoctype.equals("Extensions"))
            setExtensions(assn);
        else if (assoctype.equals("ExternalIdentities"))
            setExternalIdentities(assn);
        else if (assoctype.equals("Groups"))
            setGroups(assn);
        else if (assoctype.equals("Implementors"))
            setImplementors(assn);
        else if (assoctype.equals("LocalizedAttributes"))
            setLocalizedAttributes(assn);
        else if (assoctype.equals("ModelResults"))
            setModelResults(assn);
        else if (assoctype.equals("PrimaryPropertyGroup"))
            setPrimaryPropertyGroups(assn);
        else if (assoctype.equals("Properties"))
            setProperties(assn);
        else if (assoctype.equals("PropertySets"))
            setPropertySets(assn);
        else if (assoctype.equals("ReachThruCubes"))
            setReachThruCubes(assn);
        else if (assoctype.equals("ResponsibleParties"))
            setResponsibleParties(assn);
        else if (assoctype.equals("Roles"))
            setRoles(assn);
        else if (assoctype.equals("SourceClassifierMaps"))
            setSourceClassifierMaps(assn);
        else if (assoctype.equals("SourceTransformations"))
            setSourceTransformations(assn);
        else if (assoctype.equals("SpecSourceTransformations"))
            setSpecSourceTransformations(assn);
        else if (assoctype.equals("SpecTargetTransformations"))
            setSpecTargetTransformations(assn);
        else if (assoctype.equals("TableCollections"))
            setTableCollections(assn);
        else if (assoctype.equals("Timestamps"))
            setTimestamps(assn);
        else if (assoctype.equals("Trees"))
            setTrees(assn);
        else if (assoctype.equals("UsedByPrototypes"))
            setUsedByPrototypes(assn);
        else if (assoctype.equals("Variables"))
            setVariables(assn);
        else
            getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assoctype);
    }

    /**
     * Gets an association for this object as cached on the client.  An empty
     * association list is created if none exists yet.
     * *
     * * @param assoctype specifies the type of association to get.
     * *
     * * @return The requested association list.
     * *
     * *
     * * @throws RemoteException A communications error is occurred.  The state
     *         in an unkown state.  You should detroy this
     *         instance and get a new one.
     */

    public AssociationList getMdObjectAssociation(String assoctype)
            throws RemoteException, MdException {
        // Every branch passes false, so this never calls the server. A list that is still null is
        // replaced by a new empty list, which becomes the cached one. A null assoctype throws
        // before any comparison.
        if (assoctype.equals("Aggregations"))
            return getAggregations(false);
        else if (assoctype.equals("Changes"))
            return getChanges(false);
        else if (assoctype.equals("Columns"))
            return getColumns(false);
        else if (assoctype.equals("CustomAssociations"))
            return getCustomAssociations(false);
        else if (assoctype.equals("ForeignKeys"))
            return getForeignKeys(false);
        else if (assoctype.equals("Indexes"))
            return getIndexes(false);
        else if (assoctype.equals("Keywords"))
            return getKeywords(false);
        else if (assoctype.equals("Notes"))
            return getNotes(false);
        else if (assoctype.equals("Prompts"))
            return getPrompts(false);
        else if (assoctype.equals("ReferencedObjects"))
            return getReferencedObjects(false);
        else if (assoctype.equals("SASPasswords"))
            return getSASPasswords(false);
        else if (assoctype.equals("TablePackage"))
            return getTablePackages(false);
        else if (assoctype.equals("TargetClassifierMaps"))
            return getTargetClassifierMaps(false);
        else if (assoctype.equals("TargetTransformations"))
            return getTargetTransformations(false);
        else if (assoctype.equals("TrainedModelResults"))
            return getTrainedModelResults(false);
        else if (assoctype.equals("TSObjectNamespace"))
            return getTSObjectNamespaces(false);
        else if (assoctype.equals("UniqueKeys"))
            return getUniqueKeys(false);
        else if (assoctype.equals("UsingPrototype"))
            return getUsingPrototypes(false);
        else if (assoctype.equals("XPaths"))
            return getXPaths(false);
        else if (assoctype.equals("AccessControls"))
            return getAccessControls(false);
        else if (assoctype.equals("AnalyticTables"))
            return getAnalyticTables(false);
        else if (assoctype.equals("AssociatedXMLMap"))
            return getAssociatedXMLMaps(false);
        else if (assoctype.equals("Documents"))
            return getDocuments(false);
        else if (assoctype.equals("Extensions"))
            return getExtensions(false);
        else if (assoctype.equals("ExternalIdentities"))
            return getExternalIdentities(false);
        else if (assoctype.equals("Groups"))
            return getGroups(false);
        else if (assoctype.equals("Implementors"))
            return getImplementors(false);
        else if (assoctype.equals("LocalizedAttributes"))
            return getLocalizedAttributes(false);
        else if (assoctype.equals("ModelResults"))
            return getModelResults(false);
        else if (assoctype.equals("PrimaryPropertyGroup"))
            return getPrimaryPropertyGroups(false);
        else if (assoctype.equals("Properties"))
            return getProperties(false);
        else if (assoctype.equals("PropertySets"))
            return getPropertySets(false);
        else if (assoctype.equals("ReachThruCubes"))
            return getReachThruCubes(false);
        else if (assoctype.equals("ResponsibleParties"))
            return getResponsibleParties(false);
        else if (assoctype.equals("Roles"))
            return getRoles(false);
        else if (assoctype.equals("SourceClassifierMaps"))
            return getSourceClassifierMaps(false);
        else if (assoctype.equals("SourceTransformations"))
            return getSourceTransformations(false);
        else if (assoctype.equals("SpecSourceTransformations"))
            return getSpecSourceTransformations(false);
        else if (assoctype.equals("SpecTargetTransformations"))
            return getSpecTargetTransformations(false);
        else if (assoctype.equals("TableCollections"))
            return getTableCollections(false);
        else if (assoctype.equals("Timestamps"))
            return getTimestamps(false);
        else if (assoctype.equals("Trees"))
            return getTrees(false);
        else if (assoctype.equals("UsedByPrototypes"))
            return getUsedByPrototypes(false);
        else if (assoctype.equals("Variables"))
            return getVariables(false);
        else {
            // Unknown names print a message and return null instead of throwing, so callers must
            // check the result.
            getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assoctype);
            return null;
        }
    }

    /**
     * Returns a new map containing all associations of this object, keyed by
     * the names of the association lists.
     * *
     * *
     * * @throws RemoteException A communications error is occurred.  The state
     *         in an unkown state.  You should detroy this
     *         instance and get a new one.
     */

    public Map getAssocsWA()
            throws RemoteException {
        MapPool.instance();
        Map ht = MapPool.getMap();
        // Unlike getAssocs, these keys follow the field names, e.g. "TablePackages" and
        // "TSObjectNamespaces", and null lists are included.
        ht.put("Aggregations", Aggregations);
        ht.put("Changes", Changes);
        ht.put("Columns", Columns);
        ht.put("CustomAssociations", CustomAssociations);
        ht.put("ForeignKeys", ForeignKeys);
        ht.put("Indexes", Indexes);
        ht.put("Keywords", Keywords);
        ht.put("Notes", Notes);
        ht.put("Prompts", Prompts);
        ht.put("ReferencedObjects", ReferencedObjects);
        ht.put("SASPasswords", SASPasswords);
        // This key differs from the "TablePackage" that setMdObjectAssociation and
        // getMdObjectAssociation expect, and the same holds for the four other plural keys in this
        // map.
        ht.put("TablePackages", TablePackages);
        ht.put("TargetClassifierMaps", TargetClassifierMaps);
        ht.put("TargetTransformations", TargetTransformations);
        ht.put("TrainedModelResults", TrainedModelResults);
        ht.put("TSObjectNamespaces", TSObjectNamespaces);
        ht.put("UniqueKeys", UniqueKeys);
        ht.put("UsingPrototypes", UsingPrototypes);
        ht.put("XPaths", XPaths);
        ht.put("AccessControls", AccessControls);
        ht.put("AnalyticTables", AnalyticTables);
        ht.put("AssociatedXMLMaps", AssociatedXMLMaps);
        ht.put("Documents", Documents);
        ht.put("Extensions", Extensions);
        ht.put("ExternalIdentities", ExternalIdentities);
        ht.put("Groups", Groups);
        ht.put("Implementors", Implementors);
        ht.put("LocalizedAttributes", LocalizedAttributes);
        ht.put("ModelResults", ModelResults);
        ht.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
        ht.put("Properties", Properties);
        ht.put("PropertySets", PropertySets);
        ht.put("ReachThruCubes", ReachThruCubes);
        ht.put("ResponsibleParties", ResponsibleParties);
        ht.put("Roles", Roles);
        ht.put("SourceClassifierMaps", SourceClassifierMaps);
        ht.put("SourceTransformations", SourceTransformations);
        ht.put("SpecSourceTransformations", SpecSourceTransformations);
        ht.put("SpecTargetTransformations", SpecTargetTransformations);
        ht.put("TableCollections", TableCollections);
        ht.put("Timestamps", Timestamps);
        ht.put("Trees", Trees);
        ht.put("UsedByPrototypes", UsedByPrototypes);
        ht.put("Variables", Variables);
        return ht;
    }

    /**
     * Returns the object attribute value for 'IsCompressed'
     */

    public int getIsCompressed()
            throws RemoteException {
        // The attribute's current state is handed to populateAttributes before the field is read,
        // so the value returned is whatever the field holds after that call.
        populateAttributes(IsCompressedState);
        return IsCompressed;
    }

    /**
     * Returns the state of the attribute 'IsCompressed'
     */

    public int getIsCompressedState()
            throws RemoteException {
        return IsCompressedState;
    }

    /**
     * Returns the object attribute value for 'IsEncrypted'
     */

    public int getIsEncrypted()
            throws RemoteException {
        populateAttributes(IsEncryptedState);
        return IsEncrypted;
    }

    /**
     * Returns the state of the attribute 'IsEncrypted'
     */

    public int getIsEncryptedState()
            throws RemoteException {
        return IsEncryptedState;
    }

    /**
     * Returns the object attribute value for 'DBMSType'
     */

    public String getDBMSType()
            throws RemoteException {
        // The string starts as "" rather than null, so an instance never populated returns "".
        populateAttributes(DBMSTypeState);
        return DBMSType;
    }

    /**
     * Returns the state of the attribute 'DBMSType'
     */

    public int getDBMSTypeState()
            throws RemoteException {
        return DBMSTypeState;
    }

    /**
     * Returns the maximum length of characters allowed for the attribute 'DBMSType'
     */

    public int getDBMSTypeMaxLength()
            throws RemoteException {
        // This is a constant 64; the setters in this class store values without comparing them to
        // it.
        return DBMSTypeMaxLength;
    }

    /**
     * Returns the object attribute value for 'SASTableName'
     */

    public String getSASTableName()
            throws RemoteException {
        populateAttributes(SASTableNameState);
        return SASTableName;
    }

    /**
     * Returns the state of the attribute 'SASTableName'
     */

    public int getSASTableNameState()
            throws RemoteException {
        return SASTableNameState;
    }

    /**
     * Returns the maximum length of characters allowed for the attribute 'SASTableName'
     */

    public int getSASTableNameMaxLength()
            throws RemoteException {
        // This is a constant 32, reported only; the setters in this class store values without
        // comparing them to it.
        return SASTableNameMaxLength;
    }

    /**
     * Returns the object attribute value for 'IsDBMSView'
     */

    public int getIsDBMSView()
            throws RemoteException {
        populateAttributes(IsDBMSViewState);
        return IsDBMSView;
    }

    /**
     * Returns the state of the attribute 'IsDBMSView'
     */

    public int getIsDBMSViewState()
            throws RemoteException {
        return IsDBMSViewState;
    }

    /**
     * Sets the object attribute value for 'IsCompressed'.  The state of the attribute is set to changed.
     */

    public void setIsCompressed(int value)
            throws RemoteException {
        // The one-argument setters always mark the attribute as 1 and the whole object as changed.
        // They register it in the change list even when the value is unchanged.
        IsCompressed = value;
        setIsCompressedState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Sets the object attribute value and state for 'IsCompressed'.
     */

    public void setIsCompressed(int value, int state)
            throws RemoteException {
        IsCompressed = value;
        setIsCompressedState(state);

        // Only bit 1 is tested. A state of 1 or 3 marks the object changed and registers it. A
        // state of 0 or 2 only stores the value and the attribute state.
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Sets the object attribute value for 'IsCompressed'.  If the string passed is null or empty the value is set to 0.
     */

    public void setIsCompressed(String value1)
            throws RemoteException {
        // null and "" both give 0. Any other text goes to Integer.parseInt without trimming, so
        // "1" gives 1 while " 1" or "yes" throws NumberFormatException. In that case the field,
        // the attribute state and the object state are all left as they were.
        if (value1 != null && value1.length() > 0) {
            IsCompressed = Integer.parseInt(value1);
        }
        else
            IsCompressed = 0;
        setIsCompressedState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Sets the object attribute value and state for 'IsCompressed'.
     * @param value1  The value as a string; null or empty sets the value to 0.
     */

    public void setIsCompressed(String value1, int state)
            throws RemoteException {
        // The parsing rule is the same as the one-argument form, but whether the object is marked
        // changed depends on bit 1 of state.
        if (value1 != null && value1.length() > 0) {
            IsCompressed = Integer.parseInt(value1);
        }
        else
            IsCompressed = 0;
        setIsCompressedState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Sets the state of the attribute 'IsCompressed'.
     */

    public void setIsCompressedState(int state)
            throws RemoteException {
        IsCompressedState = state;
    }

    /**
     * Sets the object attribute value for 'IsEncrypted'.  The state of the attribute is set to changed.
     */

    public void setIsEncrypted(int value)
            throws RemoteException {
        IsEncrypted = value;
        setIsEncryptedState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Sets the object attribute value and state for 'IsEncrypted'.
     */

    public void setIsEncrypted(int value, int state)
            throws RemoteException {
        IsEncrypted = value;
        setIsEncryptedState(state);

        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Sets the object attribute value for 'IsEncrypted'.  If the string passed is null or empty the value is set to 0.
     */

    public void setIsEncrypted(String value1)
            throws RemoteException {
        if (value1 != null && value1.length() > 0) {
            IsEncrypted = Integer.parseInt(value1);
        }
        else
            IsEncrypted = 0;
        setIsEncryptedState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Sets the object attribute value and state for 'IsEncrypted'.
     * @param value1  The value as a string; null or empty sets the value to 0.
     */

    public void setIsEncrypted(String value1, int state)
            throws RemoteException {
        if (value1 != null && value1.length() > 0) {
            IsEncrypted = Integer.parseInt(value1);
        }
        else
            IsEncrypted = 0;
        setIsEncryptedState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Sets the state of the attribute 'IsEncrypted'.
     */

    public void setIsEncryptedState(int state)
            throws RemoteException {
        IsEncryptedState = state;
    }

    /**
     * Sets the object attribute value for 'DBMSType'.  The state of the attribute is set to changed.
     */

    public void setDBMSType(String value)
            throws RemoteException {
        // A null value is stored as given; only the int attributes substitute 0 for missing input.
        DBMSType = value;
        setDBMSTypeState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Sets the object attribute value and state for 'DBMSType'.
     */

    public void setDBMSType(String value, int state)
            throws RemoteException {
        DBMSType = value;
        setDBMSTypeState(state);

        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Sets the state of the attribute 'DBMSType'.
     */

    public void setDBMSTypeState(int state)
            throws RemoteException {
        DBMSTypeState = state;
    }

    /**
     * Sets the object attribute value for 'SASTableName'.  The state of the attribute is set to changed.
     */

    public void setSASTableName(String value)
            throws RemoteException {
        SASTableName = value;
        setSASTableNameState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Sets the object attribute value and state for 'SASTableName'.
     */

    public void setSASTableName(String value, int state)
            throws RemoteException {
        SASTableName = value;
        setSASTableNameState(state);

        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Sets the state of the attribute 'SASTableName'.
     */

    public void setSASTableNameState(int state)
            throws RemoteException {
        SASTableNameState = state;
    }

    /**
     * Sets the object attribute value for 'IsDBMSView'.  The state of the attribute is set to changed.
     */

    public void setIsDBMSView(int value)
            throws RemoteException {
        IsDBMSView = value;
        setIsDBMSViewState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Sets the object attribute value and state for 'IsDBMSView'.
     */

    public void setIsDBMSView(int value, int state)
            throws RemoteException {
        IsDBMSView = value;
        setIsDBMSViewState(state);

        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Sets the object attribute value for 'IsDBMSView'.  If the string passed is null or empty the value is set to 0.
     */

    public void setIsDBMSView(String value1)
            throws RemoteException {
        if (value1 != null && value1.length() > 0) {
            IsDBMSView = Integer.parseInt(value1);
        }
        else
            IsDBMSView = 0;
        setIsDBMSViewState(1);
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * Sets the object attribute value and state for 'IsDBMSView'.
     * @param value1  The value as a string; null or empty sets the value to 0.
     */

    public void setIsDBMSView(String value1, int state)
            throws RemoteException {
        if (value1 != null && value1.length() > 0) {
            IsDBMSView = Integer.parseInt(value1);
        }
        else
            IsDBMSView = 0;
        setIsDBMSViewState(state);
        if ((state & 1) > 0) {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Sets the state of the attribute 'IsDBMSView'.
     */

    public void setIsDBMSViewState(int state)
            throws RemoteException {
        IsDBMSViewState = state;
    }

    /*
     * getMethods for associations
     *
     */
    public AssociationList getAggregations()
            throws RemoteException, MdException {
        // The first access always asks the server, with no merge.
        if (Aggregations == null) {
            Aggregations = getAssociatedObjects("Aggregations-AggregationTables", "Aggregations", true, "0*0*00", this);
        }
        else if (Aggregations.isGoToServerForAssoc()) {
            // temp keeps the client list. Its additions and deleted-item record are the base of
            // the merge, and the field is pointed back at it afterwards.
            AssociationList temp = Aggregations;
            Aggregations = getAssociatedObjects("Aggregations-AggregationTables", "Aggregations", true, "0*0*00", this);
            //MERGING SERVER AND CLIENT
            CMetadata tempObj;
            // The server list is walked from its end, and each entry is inserted at position 0 of
            // the client list. The server's order therefore ends up at the front, with client-only
            // entries behind it. For example, client [C, A] and server [A, B] give [B, C, A] after
            // B and then [A, B, C] after A.
            for (int i = Aggregations.size() - 1; i >= 0; i--) {
                tempObj = (CMetadata) Aggregations.get(i);
                //Element Exists
                if (temp.contains(tempObj)) {
                    // The matching entry is taken out and the server's object is put at the front
                    // in its place.
                    temp.removeElement(tempObj, false);
                    temp.insertElementAt(tempObj, 0, false);
                }
                //New Element on server
                else if (temp.getDeletedItems() == null || temp.getDeletedItems().contains(tempObj.getFQID()) == false) {
                    temp.insertElementAt(tempObj, 0, false);
                }
            }
            Aggregations = temp;
            // The merged list is reset with AL_PARTIALSET after the merge, so this reset never
            // covers a list that is only partly merged.
            Aggregations.resetState(AL_PARTIALSET);
        }
        //Setting the association type and parent when they are not set
        if (Aggregations != null &&
                Aggregations.getAssociationType() == null) {
            Aggregations.setAssociationType("Aggregations-AggregationTables");
            Aggregations.setIsPredAssoc(true);
            Aggregations.setParent(this);
            Aggregations.setProperties("0*0*00");
        }
        return Aggregations;
    }

    public AssociationList getIndexes()
            throws RemoteException, MdException {
        // This uses the same fetch-and-merge as getAggregations, with the Indexes association type
        // and property string.
        if (Indexes == null) {
            Indexes = getAssociatedObjects("Indexes-OwningPhysicalTable", "Indexes", true, "0*1101", this);
        }
        else if (Indexes.isGoToServerForAssoc()) {
            AssociationList temp = Indexes;
            Indexes = getAssociatedObjects("Indexes-OwningPhysicalTable", "Indexes", true, "0*1101", this);
            //MERGING SERVER AND CLIENT
            CMetadata tempObj;
            for (int i = Indexes.size() - 1; i >= 0; i--) {
                tempObj = (CMetadata) Indexes.get(i);
                //Element Exists
                if (temp.contains(tempObj)) {
                    temp.removeElement(tempObj, false);
                    temp.insertElementAt(tempObj, 0, false);
                }
                //New Element on server
                else if (temp.getDeletedItems() == null || temp.getDeletedItems().contains(tempObj.getFQID()) == false) {
                    temp.insertElementAt(tempObj, 0, false);
                }
            }
            Indexes = temp;
            Indexes.resetState(AL_PARTIALSET);
        }
        //Setting the association type and parent when they are not set
        if (Indexes != null &&
                Indexes.getAssociationType() == null) {
            Indexes.setAssociationType("Indexes-OwningPhysicalTable");
            Indexes.setIsPredAssoc(true);
            Indexes.setParent(this);
            Indexes.setProperties("0*1101");
        }
        return Indexes;
    }

    public AssociationList getSASPasswords()
            throws RemoteException, MdException {
        // This uses the same fetch-and-merge as getAggregations, with the SASPasswords association
        // type and property string.
        if (SASPasswords == null) {
            SASPasswords = getAssociatedObjects("SASPasswords-ProtectedTable", "SASPasswords", true, "0*0100", this);
        }
        else if (SASPasswords.isGoToServerForAssoc()) {
            AssociationList temp = SASPasswords;
            SASPasswords = getAssociatedObjects("SASPasswords-ProtectedTable", "SASPasswords", true, "0*0100", this);
            //MERGING SERVER AND CLIENT
            CMetadata tempObj;
            for (int i = SASPasswords.size() - 1; i >= 0; i--) {
                tempObj = (CMetadata) SASPasswords.get(i);
                //Element Exists
                if (temp.contains(tempObj)) {
                    temp.removeElement(tempObj, false);
                    temp.insertElementAt(tempObj, 0, false);
                }
                //New Element on server
                else if (temp.getDeletedItems() == null || temp.getDeletedItems().contains(tempObj.getFQID()) == false) {
                    temp.insertElementAt(tempObj, 0, false);
                }
            }
            SASPasswords = temp;
            SASPasswords.resetState(AL_PARTIALSET);
        }
        //Setting the association type and parent when they are not set
        if (SASPasswords != null &&
                SASPasswords.getAssociationType() == null) {
            SASPasswords.setAssociationType("SASPasswords-ProtectedTable");
            SASPasswords.setIsPredAssoc(true);
            SASPasswords.setParent(this);
            SASPasswords.setProperties("0*0100");
        }
        return SASPasswords;
    }

    public AssociationList getTrainedModelResults()
            throws RemoteException, MdException {
        // This uses the same fetch-and-merge as getAggregations, with the TrainedModelResults
        // association type and property string.
        if (TrainedModelResults == null) {
            TrainedModelResults = getAssociatedObjects("TrainedModelResults-TrainingTable", "TrainedModelResults", true, "0*0100", this);
        }
        else if (TrainedModelResults.isGoToServerForAssoc()) {
            AssociationList temp = TrainedModelResults;
            TrainedModelResults = getAssociatedObjects("TrainedModelResults-TrainingTable", "TrainedModelResults", true, "0*0100", this);
            //MERGING SERVER AND CLIENT
            CMetadata tempObj;
            for (int i = TrainedModelResults.size() - 1; i >= 0; i--) {
                tempObj = (CMetadata) TrainedModelResults.get(i);
                //Element Exists
                if (temp.contains(tempObj)) {
                    temp.removeElement(tempObj, false);
                    temp.insertElementAt(tempObj, 0, false);
                }
                //New Element on server
                else if (temp.getDeletedItems() == null || temp.getDeletedItems().contains(tempObj.getFQID()) == false) {
                    temp.insertElementAt(tempObj, 0, false);
                }
            }
            TrainedModelResults = temp;
            TrainedModelResults.resetState(AL_PARTIALSET);
        }
        //Setting the association type and parent when they are not set
        if (TrainedModelResults != null &&
                TrainedModelResults.getAssociationType() == null) {
            TrainedModelResults.setAssociationType("TrainedModelResults-TrainingTable");
            TrainedModelResults.setIsPredAssoc(true);
            TrainedModelResults.setParent(this);
            TrainedModelResults.setProperties("0*0100");
        }
        return TrainedModelResults;
    }

    public AssociationList getReachThruCubes()
            throws RemoteException, MdException {
        if (ReachThruCubes == null) {
            // This uses the same fetch-and-merge as getAggregations. Here isPredAssoc is false,
            // and the association type name begins with "ReachThruTables", not with the field
            // name.
            ReachThruCubes = getAssociatedObjects("ReachThruTables-ReachThruCubes", "ReachThruCubes", false, "0*0*00", this);
        }
        else if (ReachThruCubes.isGoToServerForAssoc()) {
            AssociationList temp = ReachThruCubes;
            ReachThruCubes = getAssociatedObjects("ReachThruTables-ReachThruCubes", "ReachThruCubes", false, "0*0*00", this);
            //MERGING SERVER AND CLIENT
            CMetadata tempObj;
            for (int i = ReachThruCubes.size() - 1; i >= 0; i--) {
                tempObj = (CMetadata) ReachThruCubes.get(i);
                //Element Exists
                if (temp.contains(tempObj)) {
                    temp.removeElement(tempObj, false);
                    temp.insertElementAt(tempObj, 0, false);
                }
                //New Element on server
                else if (temp.getDeletedItems() == null || temp.getDeletedItems().contains(tempObj.getFQID()) == false) {
                    temp.insertElementAt(tempObj, 0, false);
                }
            }
            ReachThruCubes = temp;
            ReachThruCubes.resetState(AL_PARTIALSET);
        }
        //Setting the association type and parent when they are not set
        if (ReachThruCubes != null &&
                ReachThruCubes.getAssociationType() == null) {
            ReachThruCubes.setAssociationType("ReachThruTables-ReachThruCubes");
            ReachThruCubes.setIsPredAssoc(false);
            ReachThruCubes.setParent(this);
            ReachThruCubes.setProperties("0*0*00");
        }
        return ReachThruCubes;
    }

    /**
     * Returns association with option to get from server, or to get object representation
     * cached on client for given association
     */
    public AssociationList getAggregations(boolean goToServer)
            throws RemoteException, MdException {

        // With goToServer true, the server's list replaces the cached one without the merge done
        // by getAggregations(). Additions and deletions held only in the old list are not carried
        // over.
        if (goToServer) {
            Aggregations = getAssociatedObjects("Aggregations-AggregationTables",
                    "Aggregations",
                    true, "0*0*00", this);
        }
        else if (Aggregations == null) {
            // With goToServer false, a missing list is created empty on the client and kept, so
            // later calls return that same empty list without going to the server.
            Aggregations = new AssociationList("Aggregations-AggregationTables",
                    "Aggregations",
                    true, "0*0*00", this);
        }
        //Setting the association type and parent when they are not set
        if (Aggregations != null &&
                Aggregations.getAssociationType() == null) {
            Aggregations.setAssociationType("Aggregations-AggregationTables");
            Aggregations.setIsPredAssoc(true);
            Aggregations.setParent(this);
            Aggregations.setProperties("0*0*00");
        }
        return Aggregations;
    }

    /**
     * Returns association with option to get from server, or to get object representation
     * cached on client for given association
     */
    public AssociationList getIndexes(boolean goToServer)
            throws RemoteException, MdException {

        // With goToServer true, the server's list replaces the cached Indexes list without a
        // merge, and local-only entries in the old list are dropped.
        if (goToServer) {
            Indexes = getAssociatedObjects("Indexes-OwningPhysicalTable",
                    "Indexes",
                    true, "0*1101", this);
        }
        else if (Indexes == null) {
            // With goToServer false, a missing list is created empty without a server call.
            Indexes = new AssociationList("Indexes-OwningPhysicalTable",
                    "Indexes",
                    true, "0*1101", this);
        }
        //Setting the association type and parent when they are not set
        if (Indexes != null &&
                Indexes.getAssociationType() == null) {
            Indexes.setAssociationType("Indexes-OwningPhysicalTable");
            Indexes.setIsPredAssoc(true);
            Indexes.setParent(this);
            Indexes.setProperties("0*1101");
        }
        return Indexes;
    }

    /**
     * Returns association with option to get from server, or to get object representation
     * cached on client for given association
     */
    public AssociationList getSASPasswords(boolean goToServer)
            throws RemoteException, MdException {

        // With goToServer true, the server's list replaces the cached SASPasswords list without a
        // merge.
        if (goToServer) {
            SASPasswords = getAssociatedObjects("SASPasswords-ProtectedTable",
                    "SASPasswords",
                    true, "0*0100", this);
        }
        else if (SASPasswords == null) {
            SASPasswords = new AssociationList("SASPasswords-ProtectedTable",
                    "SASPasswords",
                    true, "0*0100", this);
        }
        //Setting the association type and parent when they are not set
        if (SASPasswords != null &&
                SASPasswords.getAssociationType() == null) {
            SASPasswords.setAssociationType("SASPasswords-ProtectedTable");
            SASPasswords.setIsPredAssoc(true);
            SASPasswords.setParent(this);
            SASPasswords.setProperties("0*0100");
        }
        return SASPasswords;
    }

    /**
     * Returns association with option to get from server, or to get object representation
     * cached on client for given association
     */
    public AssociationList getTrainedModelResults(boolean goToServer)
            throws RemoteException, MdException {

        // With goToServer true, the server's list replaces the cached TrainedModelResults list
        // without a merge.
        if (goToServer) {
            TrainedModelResults = getAssociatedObjects("TrainedModelResults-TrainingTable",
                    "TrainedModelResults",
                    true, "0*0100", this);
        }
        else if (TrainedModelResults == null) {
            TrainedModelResults = new AssociationList("TrainedModelResults-TrainingTable",
                    "TrainedModelResults",
                    true, "0*0100", this);
        }
        //Setting the association type and parent when they are not set
        if (TrainedModelResults != null &&
                TrainedModelResults.getAssociationType() == null) {
            TrainedModelResults.setAssociationType("TrainedModelResults-TrainingTable");
            TrainedModelResults.setIsPredAssoc(true);
            TrainedModelResults.setParent(this);
            TrainedModelResults.setProperties("0*0100");
        }
        return TrainedModelResults;
    }

    /**
     * Returns association with option to get from server, or to get object representation
     * cached on client for given association
     */
    public AssociationList getReachThruCubes(boolean goToServer)
            throws RemoteException, MdException {

        // With goToServer true, the server's list replaces the cached ReachThruCubes list without
        // a merge. The list is built with isPredAssoc false, as in getReachThruCubes().
        if (goToServer) {
            ReachThruCubes = getAssociatedObjects("ReachThruTables-ReachThruCubes",
                    "ReachThruCubes",
                    false, "0*0*00", this);
        }
        else if (ReachThruCubes == null) {
            ReachThruCubes = new AssociationList("ReachThruTables-ReachThruCubes",
                    "ReachThruCubes",
                    false, "0*0*00", this);
        }
        //Setting the association type and parent when they are not set
        if (ReachThruCubes != null &&
                ReachThruCubes.getAssociationType() == null) {
            ReachThruCubes.setAssociationType("ReachThruTables-ReachThruCubes");
            ReachThruCubes.setIsPredAssoc(false);
            ReachThruCubes.setParent(this);
            ReachThruCubes.setProperties("0*0*00");
        }
        return ReachThruCubes;
    }

    /*
     * setMethods for associations
     *
     */
    public void setAggregations(AssociationList assn)
            throws RemoteException {
        // A null assn clears the association and does not mark the object changed.
        Aggregations = assn;
        if (Aggregations != null) {
            if (Aggregations.getAssociationType() == null) {
                Aggregations.setAssociationType("Aggregations-AggregationTables");
                Aggregations.setIsPredAssoc(true);
                Aggregations.setParent(this);
                Aggregations.setProperties("0*0*00");
                // updateOppositeSideAssn runs only when the list arrives without an association
                // type, so a list that already carries one is stored with no update to the other
                // side.
                Aggregations.updateOppositeSideAssn();
            }
            // The object is marked changed only when the list's state is nonzero with bit 1 clear.
            // For example, 2 marks it, while 0, 1 or 3 do not.
            if ((Aggregations.getState() & 1) <= 0 &&
                    Aggregations.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    public void setAggregations(AssociationList assn, int state)
            throws RemoteException {
        Aggregations = assn;
        if (Aggregations != null &&
                Aggregations.getAssociationType() == null) {
            Aggregations.setAssociationType("Aggregations-AggregationTables");
            Aggregations.setIsPredAssoc(true);
            Aggregations.setParent(this);
            Aggregations.setProperties("0*0*00");
            Aggregations.updateOppositeSideAssn();
        }
        // Any state other than exactly 1 marks the object changed, including 0. This happens even
        // when assn is null.
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        // The given state is applied to the list last, after its type and parent have been filled
        // in.
        if (Aggregations != null)
            Aggregations.setState(state);
    }

    public void setIndexes(AssociationList assn)
            throws RemoteException {
        // This follows the same rules as setAggregations, with the Indexes association type and
        // property string.
        Indexes = assn;
        if (Indexes != null) {
            if (Indexes.getAssociationType() == null) {
                Indexes.setAssociationType("Indexes-OwningPhysicalTable");
                Indexes.setIsPredAssoc(true);
                Indexes.setParent(this);
                Indexes.setProperties("0*1101");
                Indexes.updateOppositeSideAssn();
            }
            if ((Indexes.getState() & 1) <= 0 &&
                    Indexes.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    public void setIndexes(AssociationList assn, int state)
            throws RemoteException {
        // This follows the same rules as setAggregations(assn, state): any state but 1 marks the
        // object changed.
        Indexes = assn;
        if (Indexes != null &&
                Indexes.getAssociationType() == null) {
            Indexes.setAssociationType("Indexes-OwningPhysicalTable");
            Indexes.setIsPredAssoc(true);
            Indexes.setParent(this);
            Indexes.setProperties("0*1101");
            Indexes.updateOppositeSideAssn();
        }
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if (Indexes != null)
            Indexes.setState(state);
    }

    public void setSASPasswords(AssociationList assn)
            throws RemoteException {
        // This follows the same rules as setAggregations, with the SASPasswords association type
        // and property string.
        SASPasswords = assn;
        if (SASPasswords != null) {
            if (SASPasswords.getAssociationType() == null) {
                SASPasswords.setAssociationType("SASPasswords-ProtectedTable");
                SASPasswords.setIsPredAssoc(true);
                SASPasswords.setParent(this);
                SASPasswords.setProperties("0*0100");
                SASPasswords.updateOppositeSideAssn();
            }
            if ((SASPasswords.getState() & 1) <= 0 &&
                    SASPasswords.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    public void setSASPasswords(AssociationList assn, int state)
            throws RemoteException {
        // This follows the same rules as setAggregations(assn, state): any state but 1 marks the
        // object changed.
        SASPasswords = assn;
        if (SASPasswords != null &&
                SASPasswords.getAssociationType() == null) {
            SASPasswords.setAssociationType("SASPasswords-ProtectedTable");
            SASPasswords.setIsPredAssoc(true);
            SASPasswords.setParent(this);
            SASPasswords.setProperties("0*0100");
            SASPasswords.updateOppositeSideAssn();
        }
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if (SASPasswords != null)
            SASPasswords.setState(state);
    }

    public void setTrainedModelResults(AssociationList assn)
            throws RemoteException {
        // This follows the same rules as setAggregations, with the TrainedModelResults association
        // type and property string.
        TrainedModelResults = assn;
        if (TrainedModelResults != null) {
            if (TrainedModelResults.getAssociationType() == null) {
                TrainedModelResults.setAssociationType("TrainedModelResults-TrainingTable");
                TrainedModelResults.setIsPredAssoc(true);
                TrainedModelResults.setParent(this);
                TrainedModelResults.setProperties("0*0100");
                TrainedModelResults.updateOppositeSideAssn();
            }
            if ((TrainedModelResults.getState() & 1) <= 0 &&
                    TrainedModelResults.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    public void setTrainedModelResults(AssociationList assn, int state)
            throws RemoteException {
        // This follows the same rules as setAggregations(assn, state): any state but 1 marks the
        // object changed.
        TrainedModelResults = assn;
        if (TrainedModelResults != null &&
                TrainedModelResults.getAssociationType() == null) {
            TrainedModelResults.setAssociationType("TrainedModelResults-TrainingTable");
            TrainedModelResults.setIsPredAssoc(true);
            TrainedModelResults.setParent(this);
            TrainedModelResults.setProperties("0*0100");
            TrainedModelResults.updateOppositeSideAssn();
        }
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if (TrainedModelResults != null)
            TrainedModelResults.setState(state);
    }

    public void setReachThruCubes(AssociationList assn)
            throws RemoteException {
        // This follows the same rules as setAggregations, but the list is marked with isPredAssoc
        // false, matching its absence from predObjects.
        ReachThruCubes = assn;
        if (ReachThruCubes != null) {
            if (ReachThruCubes.getAssociationType() == null) {
                ReachThruCubes.setAssociationType("ReachThruTables-ReachThruCubes");
                ReachThruCubes.setIsPredAssoc(false);
                ReachThruCubes.setParent(this);
                ReachThruCubes.setProperties("0*0*00");
                ReachThruCubes.updateOppositeSideAssn();
            }
            if ((ReachThruCubes.getState() & 1) <= 0 &&
                    ReachThruCubes.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    public void setReachThruCubes(AssociationList assn, int state)
            throws RemoteException {
        // This follows the same rules as setAggregations(assn, state), with isPredAssoc false.
        ReachThruCubes = assn;
        if (ReachThruCubes != null &&
                ReachThruCubes.getAssociationType() == null) {
            ReachThruCubes.setAssociationType("ReachThruTables-ReachThruCubes");
            ReachThruCubes.setIsPredAssoc(false);
            ReachThruCubes.setParent(this);
            ReachThruCubes.setProperties("0*0*00");
            ReachThruCubes.updateOppositeSideAssn();
        }
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if (ReachThruCubes != null)
            ReachThruCubes.setState(state);
    }

    /**
     * The attribute holds a flag that identifies the underlying table as
     * *  compressed or not compressed.
     */

    protected int IsCompressed = 0;
    /**
     * The state of the attribute IsCompressed
     */

    protected int IsCompressedState = 0;
    /**
     * The attribute holds a flag that identifies the underlying table as
     * *  encrypted.
     */

    protected int IsEncrypted = 0;
    /**
     * The state of the attribute IsEncrypted
     */

    protected int IsEncryptedState = 0;
    /**
     * The database management system (DBMS) type of the table.
     */

    protected String DBMSType = "";
    /**
     * The state of the attribute DBMSType
     */

    protected int DBMSTypeState = 0;
    /**
     * The maximum length of characters allowed for the attribute 'DBMSType'.
     */

    protected final int DBMSTypeMaxLength = 64;
    /**
     * The SAS name of the table.
     */

    protected String SASTableName = "";
    /**
     * The state of the attribute SASTableName
     */

    protected int SASTableNameState = 0;
    /**
     * The maximum length of characters allowed for the attribute 'SASTableName'.
     */

    protected final int SASTableNameMaxLength = 32;
    /**
     * The attribute holds a flag that identifies the table as a DBMS view or
     * *  not a view.
     */

    protected int IsDBMSView = 0;
    /**
     * The state of the attribute IsDBMSView
     */

    protected int IsDBMSViewState = 0;
    /*
     *  local instances of associations r-to-o and r-to-m
     */
    /**
     * The aggregations associated with this table.
     */

    protected AssociationList Aggregations;
    /**
     * Used to specify a collection of Index objects for this table.
     */

    protected AssociationList Indexes;
    /**
     * The table's SASPasswords.
     */

    protected AssociationList SASPasswords;
    /**
     * The table's TrainedModelResults.
     */

    protected AssociationList TrainedModelResults;
    /**
     * The table's ReachThruCubes.
     */

    protected AssociationList ReachThruCubes;
}
