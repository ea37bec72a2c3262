/*
 * Exposes a query table's scalar attributes, their per-attribute states and its association lists
 * as string-keyed maps, and writes them back from such maps or from a single named list. getAttrs,
 * getUpdatedAttrs and getAttrsStates read the attribute fields inherited from RelationalTableImpl.
 * setAttrs writes those fields through setters that take both a value and a state from each
 * MdObjectAttribute. getAssocs, getPopulatedAssocs and getAssocsWA hand out the association
 * fields, while setMdObjectAssociation and getMdObjectAssociation route one association by name
 * through a chain of string comparisons. Every map-returning method takes its map from
 * MapPool.instance().getMap() before filling it.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.QueryTable;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Adds no fields of its own: every attribute, state and association field read or written below is
 * inherited from RelationalTableImpl, and the map keys used here are the names callers must use to
 * reach them.
 */
public class QueryTableImpl extends RelationalTableImpl implements QueryTable
{

    public QueryTableImpl() throws RemoteException
    {
        super();
    }

    /**
     * Delegates wholly to RelationalTableImpl, so a query table sets up exactly the same required
     * objects as its superclass.
     */
    public void initializeRequiredObjects()
            throws RemoteException
    {
        super.initializeRequiredObjects();
    }

    /**
     * Delegates wholly to RelationalTableImpl; no query-table-specific objects are added here.
     */
    public void initializePredObjects()
            throws RemoteException
    {
        super.initializePredObjects();
    }

    /**
     * The superclass reset runs first and setState(0) runs after it, so 0 is the state left once
     * this method returns, whatever value the superclass reset assigned.
     */
    public void resetStates()
            throws RemoteException
    {
        super.resetStates();
        setState(0);
    }

    /**
     * Returns all twelve scalar attributes keyed by name, whatever their states, in contrast to
     * getUpdatedAttrs, which filters by state. Text fields go in as they are, so a null field
     * gives a key whose value is null.
     */
    public Map getAttrs()
            throws RemoteException
    {
        Map map = (Map)MapPool.instance().getMap();
        map.put("Name", m_strName);
        map.put("Desc", m_strDesc);
        map.put("Id", m_strFQID);
        map.put("MetadataCreated", m_strMetadataCreated);
        map.put("MetadataUpdated", m_strMetadataUpdated);
        map.put("LockedBy", LockedBy);
        map.put("ChangeState", ChangeState);
        // The two double fields become strings through Double.toString, so a UsageVersion of 3
        // comes out as "3.0", and a NumRows of 10000000 comes out as "1.0E7" because Java switches
        // to exponent form at ten million.
        map.put("UsageVersion", Double.toString(UsageVersion));
        map.put("PublicType", PublicType);
        map.put("TableName", TableName);
        map.put("NumRows", Double.toString(NumRows));
        map.put("MemberType", MemberType);
        return map;
    }

    public void setAttrs(Map map)
            throws RemoteException
    {
        Object unused = null;
        // Each key is looked up on its own and skipped when absent, so a map holding only "Desc"
        // changes the description and leaves the other eleven attributes alone. Any value under a
        // known key must be an MdObjectAttribute, or the cast throws ClassCastException. Both its
        // value and its state go to the setter, so the caller decides the state each field ends up
        // with.
        MdObjectAttribute nameAttribute = (MdObjectAttribute)map.get("Name");
        if(nameAttribute != null)
            setName(nameAttribute.getAttributeValue(), nameAttribute.getAttributeState());
        nameAttribute = null;
        MdObjectAttribute descAttribute = (MdObjectAttribute)map.get("Desc");
        if(descAttribute != null)
            setDesc(descAttribute.getAttributeValue(), descAttribute.getAttributeState());
        descAttribute = null;
        MdObjectAttribute idAttribute = (MdObjectAttribute)map.get("Id");
        if(idAttribute != null)
            setId(idAttribute.getAttributeValue(), idAttribute.getAttributeState());
        idAttribute = null;
        MdObjectAttribute metadataCreatedAttribute = (MdObjectAttribute)map.get("MetadataCreated");
        if(metadataCreatedAttribute != null)
            setMetadataCreated(metadataCreatedAttribute.getAttributeValue(), metadataCreatedAttribute.getAttributeState());
        metadataCreatedAttribute = null;
        MdObjectAttribute metadataUpdatedAttribute = (MdObjectAttribute)map.get("MetadataUpdated");
        if(metadataUpdatedAttribute != null)
            setMetadataUpdated(metadataUpdatedAttribute.getAttributeValue(), metadataUpdatedAttribute.getAttributeState());
        metadataUpdatedAttribute = null;
        MdObjectAttribute lockedByAttribute = (MdObjectAttribute)map.get("LockedBy");
        if(lockedByAttribute != null)
            setLockedBy(lockedByAttribute.getAttributeValue(), lockedByAttribute.getAttributeState());
        lockedByAttribute = null;
        MdObjectAttribute changeStateAttribute = (MdObjectAttribute)map.get("ChangeState");
        if(changeStateAttribute != null)
            setChangeState(changeStateAttribute.getAttributeValue(), changeStateAttribute.getAttributeState());
        changeStateAttribute = null;
        MdObjectAttribute usageVersionAttribute = (MdObjectAttribute)map.get("UsageVersion");
        if(usageVersionAttribute != null)
            setUsageVersion(usageVersionAttribute.getAttributeValue(), usageVersionAttribute.getAttributeState());
        usageVersionAttribute = null;
        MdObjectAttribute publicTypeAttribute = (MdObjectAttribute)map.get("PublicType");
        if(publicTypeAttribute != null)
            setPublicType(publicTypeAttribute.getAttributeValue(), publicTypeAttribute.getAttributeState());
        publicTypeAttribute = null;
        MdObjectAttribute tableNameAttribute = (MdObjectAttribute)map.get("TableName");
        if(tableNameAttribute != null)
            setTableName(tableNameAttribute.getAttributeValue(), tableNameAttribute.getAttributeState());
        tableNameAttribute = null;
        MdObjectAttribute numRowsAttribute = (MdObjectAttribute)map.get("NumRows");
        if(numRowsAttribute != null)
            setNumRows(numRowsAttribute.getAttributeValue(), numRowsAttribute.getAttributeState());
        numRowsAttribute = null;
        MdObjectAttribute memberTypeAttribute = (MdObjectAttribute)map.get("MemberType");
        if(memberTypeAttribute != null)
            setMemberType(memberTypeAttribute.getAttributeValue(), memberTypeAttribute.getAttributeState());
        memberTypeAttribute = null;
    }

    /**
     * Builds a map of only those attributes whose state field equals 1, using the same keys and
     * string forms as getAttrs. For example, if only the name and NumRows have state 1, the map
     * holds just "Name" and "NumRows". Id, MetadataCreated and MetadataUpdated are never checked
     * here, so they never appear in this map.
     */
    public Map getUpdatedAttrs()
            throws RemoteException
    {
        Map map = (Map)MapPool.instance().getMap();
        if(m_strNameState == 1)
            map.put("Name", m_strName);
        if(m_strDescState == 1)
            map.put("Desc", m_strDesc);
        if(LockedByState == 1)
            map.put("LockedBy", LockedBy);
        if(ChangeStateState == 1)
            map.put("ChangeState", ChangeState);
        if(UsageVersionState == 1)
            map.put("UsageVersion", Double.toString(UsageVersion));
        if(PublicTypeState == 1)
            map.put("PublicType", PublicType);
        if(TableNameState == 1)
            map.put("TableName", TableName);
        if(NumRowsState == 1)
            map.put("NumRows", Double.toString(NumRows));
        if(MemberTypeState == 1)
            map.put("MemberType", MemberType);
        return map;
    }

    /**
     * Reports the state of each of the twelve attributes under the same keys as getAttrs, passing
     * each int through Converter.toInteger. Id has no state field of its own here, so its entry is
     * always built from the constant 2.
     */
    public Map getAttrsStates()
            throws RemoteException
    {
        Map map = (Map)MapPool.instance().getMap();
        map.put("Name", Converter.toInteger(m_strNameState));
        map.put("Desc", Converter.toInteger(m_strDescState));
        map.put("Id", Converter.toInteger(2));
        map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        map.put("LockedBy", Converter.toInteger(LockedByState));
        map.put("ChangeState", Converter.toInteger(ChangeStateState));
        map.put("UsageVersion", Converter.toInteger(UsageVersionState));
        map.put("PublicType", Converter.toInteger(PublicTypeState));
        map.put("TableName", Converter.toInteger(TableNameState));
        map.put("NumRows", Converter.toInteger(NumRowsState));
        map.put("MemberType", Converter.toInteger(MemberTypeState));
        return map;
    }

    /**
     * Returns all 39 association fields, null ones included, so a caller can tell a missing
     * association only by a null value and not by an absent key.
     */
    public Map getAssocs()
            throws RemoteException
    {
        Map map = (Map)MapPool.instance().getMap();
        map.put("Changes", Changes);
        map.put("Columns", Columns);
        map.put("CustomAssociations", CustomAssociations);
        map.put("ForeignKeys", ForeignKeys);
        map.put("Keywords", Keywords);
        map.put("Notes", Notes);
        map.put("Prompts", Prompts);
        map.put("ReferencedObjects", ReferencedObjects);
        // Five keys here are singular while their fields are plural: "TablePackage",
        // "TSObjectNamespace", "UsingPrototype", "AssociatedXMLMap" and "PrimaryPropertyGroup".
        // These are the same spellings that setMdObjectAssociation and getMdObjectAssociation
        // match on.
        map.put("TablePackage", TablePackages);
        map.put("TargetClassifierMaps", TargetClassifierMaps);
        map.put("TargetTransformations", TargetTransformations);
        map.put("TSObjectNamespace", TSObjectNamespaces);
        map.put("UniqueKeys", UniqueKeys);
        map.put("UsingPrototype", UsingPrototypes);
        map.put("XPaths", XPaths);
        map.put("AccessControls", AccessControls);
        map.put("AnalyticTables", AnalyticTables);
        map.put("AssociatedXMLMap", AssociatedXMLMaps);
        map.put("Documents", Documents);
        map.put("Extensions", Extensions);
        map.put("ExternalIdentities", ExternalIdentities);
        map.put("Groups", Groups);
        map.put("Implementors", Implementors);
        map.put("LocalizedAttributes", LocalizedAttributes);
        map.put("ModelResults", ModelResults);
        map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        map.put("Properties", Properties);
        map.put("PropertySets", PropertySets);
        map.put("ResponsibleParties", ResponsibleParties);
        map.put("Roles", Roles);
        map.put("SourceClassifierMaps", SourceClassifierMaps);
        map.put("SourceTransformations", SourceTransformations);
        map.put("SpecSourceTransformations", SpecSourceTransformations);
        map.put("SpecTargetTransformations", SpecTargetTransformations);
        map.put("TableCollections", TableCollections);
        map.put("Timestamps", Timestamps);
        map.put("Trees", Trees);
        map.put("UsedByPrototypes", UsedByPrototypes);
        map.put("Variables", Variables);
        return map;
    }

    /**
     * Holds the same keys as getAssocs but only for non-null fields. If only Columns and Notes are
     * set, the result has exactly those two entries, so an absent key here means the field is
     * null.
     */
    public Map getPopulatedAssocs()
            throws RemoteException
    {
        Map map = (Map)MapPool.instance().getMap();
        if(Changes != null)
            map.put("Changes", Changes);
        if(Columns != null)
            map.put("Columns", Columns);
        if(CustomAssociations != null)
            map.put("CustomAssociations", CustomAssociations);
        if(ForeignKeys != null)
            map.put("ForeignKeys", ForeignKeys);
        if(Keywords != null)
            map.put("Keywords", Keywords);
        if(Notes != null)
            map.put("Notes", Notes);
        if(Prompts != null)
            map.put("Prompts", Prompts);
        if(ReferencedObjects != null)
            map.put("ReferencedObjects", ReferencedObjects);
        if(TablePackages != null)
            map.put("TablePackage", TablePackages);
        if(TargetClassifierMaps != null)
            map.put("TargetClassifierMaps", TargetClassifierMaps);
        if(TargetTransformations != null)
            map.put("TargetTransformations", TargetTransformations);
        if(TSObjectNamespaces != null)
            map.put("TSObjectNamespace", TSObjectNamespaces);
        if(UniqueKeys != null)
            map.put("UniqueKeys", UniqueKeys);
        if(UsingPrototypes != null)
            map.put("UsingPrototype", UsingPrototypes);
        if(XPaths != null)
            map.put("XPaths", XPaths);
        if(AccessControls != null)
            map.put("AccessControls", AccessControls);
        if(AnalyticTables != null)
            map.put("AnalyticTables", AnalyticTables);
        if(AssociatedXMLMaps != null)
            map.put("AssociatedXMLMap", AssociatedXMLMaps);
        if(Documents != null)
            map.put("Documents", Documents);
        if(Extensions != null)
            map.put("Extensions", Extensions);
        if(ExternalIdentities != null)
            map.put("ExternalIdentities", ExternalIdentities);
        if(Groups != null)
            map.put("Groups", Groups);
        if(Implementors != null)
            map.put("Implementors", Implementors);
        if(LocalizedAttributes != null)
            map.put("LocalizedAttributes", LocalizedAttributes);
        if(ModelResults != null)
            map.put("ModelResults", ModelResults);
        if(PrimaryPropertyGroups != null)
            map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        if(Properties != null)
            map.put("Properties", Properties);
        if(PropertySets != null)
            map.put("PropertySets", PropertySets);
        if(ResponsibleParties != null)
            map.put("ResponsibleParties", ResponsibleParties);
        if(Roles != null)
            map.put("Roles", Roles);
        if(SourceClassifierMaps != null)
            map.put("SourceClassifierMaps", SourceClassifierMaps);
        if(SourceTransformations != null)
            map.put("SourceTransformations", SourceTransformations);
        if(SpecSourceTransformations != null)
            map.put("SpecSourceTransformations", SpecSourceTransformations);
        if(SpecTargetTransformations != null)
            map.put("SpecTargetTransformations", SpecTargetTransformations);
        if(TableCollections != null)
            map.put("TableCollections", TableCollections);
        if(Timestamps != null)
            map.put("Timestamps", Timestamps);
        if(Trees != null)
            map.put("Trees", Trees);
        if(UsedByPrototypes != null)
            map.put("UsedByPrototypes", UsedByPrototypes);
        if(Variables != null)
            map.put("Variables", Variables);
        return map;
    }

    /**
     * Chooses the setter from the name the list reports about itself, checking the 39 names in a
     * fixed order and returning at the first match. The comparison is exact and case-sensitive, so
     * "columns" matches nothing.
     */
    public void setMdObjectAssociation(AssociationList list)
            throws RemoteException
    {
        // A null association name makes the first equals call throw NullPointerException before
        // any setter runs.
        String associationName = list.getAssociationName();
        if(associationName.equals("Changes"))
        {
            setChanges(list);
            return;
        }
        if(associationName.equals("Columns"))
        {
            setColumns(list);
            return;
        }
        if(associationName.equals("CustomAssociations"))
        {
            setCustomAssociations(list);
            return;
        }
        if(associationName.equals("ForeignKeys"))
        {
            setForeignKeys(list);
            return;
        }
        if(associationName.equals("Keywords"))
        {
            setKeywords(list);
            return;
        }
        if(associationName.equals("Notes"))
        {
            setNotes(list);
            return;
        }
        if(associationName.equals("Prompts"))
        {
            setPrompts(list);
            return;
        }
        if(associationName.equals("ReferencedObjects"))
        {
            setReferencedObjects(list);
            return;
        }
        // The singular name "TablePackage" is what selects setTablePackages; the plural
        // "TablePackages" falls through to the error branch at the end.
        if(associationName.equals("TablePackage"))
        {
            setTablePackages(list);
            return;
        }
        if(associationName.equals("TargetClassifierMaps"))
        {
            setTargetClassifierMaps(list);
            return;
        }
        if(associationName.equals("TargetTransformations"))
        {
            setTargetTransformations(list);
            return;
        }
        if(associationName.equals("TSObjectNamespace"))
        {
            setTSObjectNamespaces(list);
            return;
        }
        if(associationName.equals("UniqueKeys"))
        {
            setUniqueKeys(list);
            return;
        }
        if(associationName.equals("UsingPrototype"))
        {
            setUsingPrototypes(list);
            return;
        }
        if(associationName.equals("XPaths"))
        {
            setXPaths(list);
            return;
        }
        if(associationName.equals("AccessControls"))
        {
            setAccessControls(list);
            return;
        }
        if(associationName.equals("AnalyticTables"))
        {
            setAnalyticTables(list);
            return;
        }
        if(associationName.equals("AssociatedXMLMap"))
        {
            setAssociatedXMLMaps(list);
            return;
        }
        if(associationName.equals("Documents"))
        {
            setDocuments(list);
            return;
        }
        if(associationName.equals("Extensions"))
        {
            setExtensions(list);
            return;
        }
        if(associationName.equals("ExternalIdentities"))
        {
            setExternalIdentities(list);
            return;
        }
        if(associationName.equals("Groups"))
        {
            setGroups(list);
            return;
        }
        if(associationName.equals("Implementors"))
        {
            setImplementors(list);
            return;
        }
        if(associationName.equals("LocalizedAttributes"))
        {
            setLocalizedAttributes(list);
            return;
        }
        if(associationName.equals("ModelResults"))
        {
            setModelResults(list);
            return;
        }
        if(associationName.equals("PrimaryPropertyGroup"))
        {
            setPrimaryPropertyGroups(list);
            return;
        }
        if(associationName.equals("Properties"))
        {
            setProperties(list);
            return;
        }
        if(associationName.equals("PropertySets"))
        {
            setPropertySets(list);
            return;
        }
        if(associationName.equals("ResponsibleParties"))
        {
            setResponsibleParties(list);
            return;
        }
        if(associationName.equals("Roles"))
        {
            setRoles(list);
            return;
        }
        if(associationName.equals("SourceClassifierMaps"))
        {
            setSourceClassifierMaps(list);
            return;
        }
        if(associationName.equals("SourceTransformations"))
        {
            setSourceTransformations(list);
            return;
        }
        if(associationName.equals("SpecSourceTransformations"))
        {
            setSpecSourceTransformations(list);
            return;
        }
        if(associationName.equals("SpecTargetTransformations"))
        {
            setSpecTargetTransformations(list);
            return;
        }
        if(associationName.equals("TableCollections"))
        {
            setTableCollections(list);
            return;
        }
        if(associationName.equals("Timestamps"))
        {
            setTimestamps(list);
            return;
        }
        if(associationName.equals("Trees"))
        {
            setTrees(list);
            return;
        }
        if(associationName.equals("UsedByPrototypes"))
        {
            setUsedByPrototypes(list);
            return;
        }
        if(associationName.equals("Variables"))
        {
            setVariables(list);
            return;
        } else
        {
            // An unmatched name only prints an error line through the object store's utility and
            // returns, so no association field changes and the caller is not told of the failure.
            getObjectStore().getFactory().getUtil().printOutputln((new StringBuffer()).append("ERROR:  No association Found for Name: ").append(associationName).toString());
            return;
        }
    }

    /**
     * Mirrors setMdObjectAssociation: the same 39 names in the same order, each passing false to
     * its getter. An unknown name prints the same error line and returns null, so callers must
     * check for null as well as handle MdException.
     */
    public AssociationList getMdObjectAssociation(String associationName)
            throws RemoteException, MdException
    {
        if(associationName.equals("Changes"))
            return getChanges(false);
        if(associationName.equals("Columns"))
            return getColumns(false);
        if(associationName.equals("CustomAssociations"))
            return getCustomAssociations(false);
        if(associationName.equals("ForeignKeys"))
            return getForeignKeys(false);
        if(associationName.equals("Keywords"))
            return getKeywords(false);
        if(associationName.equals("Notes"))
            return getNotes(false);
        if(associationName.equals("Prompts"))
            return getPrompts(false);
        if(associationName.equals("ReferencedObjects"))
            return getReferencedObjects(false);
        // As in the setter chain, only the singular "TablePackage" reaches getTablePackages.
        if(associationName.equals("TablePackage"))
            return getTablePackages(false);
        if(associationName.equals("TargetClassifierMaps"))
            return getTargetClassifierMaps(false);
        if(associationName.equals("TargetTransformations"))
            return getTargetTransformations(false);
        if(associationName.equals("TSObjectNamespace"))
            return getTSObjectNamespaces(false);
        if(associationName.equals("UniqueKeys"))
            return getUniqueKeys(false);
        if(associationName.equals("UsingPrototype"))
            return getUsingPrototypes(false);
        if(associationName.equals("XPaths"))
            return getXPaths(false);
        if(associationName.equals("AccessControls"))
            return getAccessControls(false);
        if(associationName.equals("AnalyticTables"))
            return getAnalyticTables(false);
        if(associationName.equals("AssociatedXMLMap"))
            return getAssociatedXMLMaps(false);
        if(associationName.equals("Documents"))
            return getDocuments(false);
        if(associationName.equals("Extensions"))
            return getExtensions(false);
        if(associationName.equals("ExternalIdentities"))
            return getExternalIdentities(false);
        if(associationName.equals("Groups"))
            return getGroups(false);
        if(associationName.equals("Implementors"))
            return getImplementors(false);
        if(associationName.equals("LocalizedAttributes"))
            return getLocalizedAttributes(false);
        if(associationName.equals("ModelResults"))
            return getModelResults(false);
        if(associationName.equals("PrimaryPropertyGroup"))
            return getPrimaryPropertyGroups(false);
        if(associationName.equals("Properties"))
            return getProperties(false);
        if(associationName.equals("PropertySets"))
            return getPropertySets(false);
        if(associationName.equals("ResponsibleParties"))
            return getResponsibleParties(false);
        if(associationName.equals("Roles"))
            return getRoles(false);
        if(associationName.equals("SourceClassifierMaps"))
            return getSourceClassifierMaps(false);
        if(associationName.equals("SourceTransformations"))
            return getSourceTransformations(false);
        if(associationName.equals("SpecSourceTransformations"))
            return getSpecSourceTransformations(false);
        if(associationName.equals("SpecTargetTransformations"))
            return getSpecTargetTransformations(false);
        if(associationName.equals("TableCollections"))
            return getTableCollections(false);
        if(associationName.equals("Timestamps"))
            return getTimestamps(false);
        if(associationName.equals("Trees"))
            return getTrees(false);
        if(associationName.equals("UsedByPrototypes"))
            return getUsedByPrototypes(false);
        if(associationName.equals("Variables"))
            return getVariables(false);
        else
        {
            // Null is the only result that marks an unknown name; a known name returns whatever
            // its getter yields.
            getObjectStore().getFactory().getUtil().printOutputln((new StringBuffer()).append("ERROR:  No association Found for Name: ").append(associationName).toString());
            return null;
        }
    }

    /**
     * Holds the same 39 association fields as getAssocs, null ones included, but keys every one by
     * its field name.
     */
    public Map getAssocsWA()
            throws RemoteException
    {
        Map map = (Map)MapPool.instance().getMap();
        map.put("Changes", Changes);
        map.put("Columns", Columns);
        map.put("CustomAssociations", CustomAssociations);
        map.put("ForeignKeys", ForeignKeys);
        map.put("Keywords", Keywords);
        map.put("Notes", Notes);
        map.put("Prompts", Prompts);
        map.put("ReferencedObjects", ReferencedObjects);
        // Here the key is the plural "TablePackages", while getAssocs uses "TablePackage". The
        // same holds for "TSObjectNamespaces", "UsingPrototypes", "AssociatedXMLMaps" and
        // "PrimaryPropertyGroups", so those five keys from this map are not matched by
        // setMdObjectAssociation or getMdObjectAssociation.
        map.put("TablePackages", TablePackages);
        map.put("TargetClassifierMaps", TargetClassifierMaps);
        map.put("TargetTransformations", TargetTransformations);
        map.put("TSObjectNamespaces", TSObjectNamespaces);
        map.put("UniqueKeys", UniqueKeys);
        map.put("UsingPrototypes", UsingPrototypes);
        map.put("XPaths", XPaths);
        map.put("AccessControls", AccessControls);
        map.put("AnalyticTables", AnalyticTables);
        map.put("AssociatedXMLMaps", AssociatedXMLMaps);
        map.put("Documents", Documents);
        map.put("Extensions", Extensions);
        map.put("ExternalIdentities", ExternalIdentities);
        map.put("Groups", Groups);
        map.put("Implementors", Implementors);
        map.put("LocalizedAttributes", LocalizedAttributes);
        map.put("ModelResults", ModelResults);
        map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
        map.put("Properties", Properties);
        map.put("PropertySets", PropertySets);
        map.put("ResponsibleParties", ResponsibleParties);
        map.put("Roles", Roles);
        map.put("SourceClassifierMaps", SourceClassifierMaps);
        map.put("SourceTransformations", SourceTransformations);
        map.put("SpecSourceTransformations", SpecSourceTransformations);
        map.put("SpecTargetTransformations", SpecTargetTransformations);
        map.put("TableCollections", TableCollections);
        map.put("Timestamps", Timestamps);
        map.put("Trees", Trees);
        map.put("UsedByPrototypes", UsedByPrototypes);
        map.put("Variables", Variables);
        return map;
    }
}
