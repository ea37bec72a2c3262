/*
 * Exposes a work table's metadata to remote callers as name-keyed maps, reading and writing the
 * attribute and association fields it inherits from PhysicalTableImpl. getAttrs, getUpdatedAttrs
 * and getAttrsStates read the attribute values and their per-attribute state codes, and setAttrs
 * writes them back from MdObjectAttribute entries carrying a value and a state. getAssocs,
 * getPopulatedAssocs and getAssocsWA return the association lists, while setMdObjectAssociation
 * and getMdObjectAssociation reach one list by name. Every map comes from MapPool, and the
 * attribute keys, the association keys and the dispatch names must stay in step with each other.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.WorkTable;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * None of the attribute, state or association fields used below is declared in this class, so all
 * of them are inherited. Adding an attribute or association therefore means editing several
 * parallel key lists here: getAttrs, setAttrs, getUpdatedAttrs and getAttrsStates for attributes,
 * and getAssocs, getPopulatedAssocs, getAssocsWA and both dispatch methods for associations.
 */
public class WorkTableImpl
 extends PhysicalTableImpl
 implements WorkTable
{
  // methods
  public WorkTableImpl() throws RemoteException
  {
    super();
  }

  /**
   * Both initialize methods only delegate, so their behaviour is exactly that of
   * PhysicalTableImpl.
   */
  public void initializeRequiredObjects() throws RemoteException 
  {
    super.initializeRequiredObjects();
  }

  public void initializePredObjects() throws RemoteException 
  {
    super.initializePredObjects();
  }

  /**
   * Clears state in two steps: first whatever PhysicalTableImpl resets, then this object's own
   * state.
   */
  public void resetStates() throws RemoteException 
  {
    super.resetStates();
    // Runs after the super call, so this object's state ends at 0 even if the superclass assigned
    // some other value while resetting.
    setState(0);
  }

  /**
   * Snapshot of all 17 attributes as display values, whatever their state. Text fields are stored
   * as they stand, numbers go through Double.toString and flags through Converter.toString. The
   * values are not MdObjectAttribute objects, so this map cannot be fed back into setAttrs as it
   * stands.
   */
  public Map getAttrs() throws RemoteException 
  {
    // The result of instance() is thrown away; the map itself comes from the static getMap(), and
    // the same two-call pattern is repeated in every map-building method here.
    MapPool.instance();
    Map theMap = MapPool.getMap();
      theMap.put("Name", m_strName);
      theMap.put("Desc", m_strDesc);
      theMap.put("Id", m_strFQID);
      theMap.put("MetadataCreated", m_strMetadataCreated);
      theMap.put("MetadataUpdated", m_strMetadataUpdated);
      theMap.put("LockedBy", LockedBy);
      theMap.put("ChangeState", ChangeState);
      // Double.toString always yields decimal notation for a double, so a stored 3 becomes "3.0",
      // and NumRows of 1500 likewise becomes "1500.0"; readers must parse these as doubles, not
      // integers.
      theMap.put("UsageVersion", Double.toString(UsageVersion));
      theMap.put("PublicType", PublicType);
      theMap.put("TableName", TableName);
      theMap.put("NumRows", Double.toString(NumRows));
      theMap.put("MemberType", MemberType);
      // The three flags are rendered through Converter.toString, both here and in getUpdatedAttrs,
      // so both maps present a flag in the same text form.
      theMap.put("IsCompressed", Converter.toString(IsCompressed));
      theMap.put("IsEncrypted", Converter.toString(IsEncrypted));
      theMap.put("DBMSType", DBMSType);
      theMap.put("SASTableName", SASTableName);
      theMap.put("IsDBMSView", Converter.toString(IsDBMSView));
    return theMap;
  }

  /**
   * Applies only the keys present in the map, each through its own setter together with the state
   * carried in the MdObjectAttribute. Keys not listed here are ignored, and an absent key leaves
   * that attribute unchanged.
   */
  public void setAttrs(Map theMap) throws RemoteException 
  {
    Object theValue = null;
    MdObjectAttribute mOA = null;

        // Each present value is cast to MdObjectAttribute, so a map holding plain strings, such as
        // one built by getAttrs, throws ClassCastException at the first key found.
        mOA = (MdObjectAttribute)theMap.get("Name");
        // A key mapped to null is treated the same as a missing key, so there is no way to clear
        // an attribute through this map; a null attribute value must be wrapped in an
        // MdObjectAttribute.
        if (mOA!=null) setName(mOA.getAttributeValue(), mOA.getAttributeState());
        mOA = null; theValue = null;
        mOA = (MdObjectAttribute)theMap.get("Desc");
        if (mOA!=null) setDesc(mOA.getAttributeValue(), mOA.getAttributeState());
        mOA = null; theValue = null;
        mOA = (MdObjectAttribute)theMap.get("Id");
        if (mOA!=null) setId(mOA.getAttributeValue(), mOA.getAttributeState());
        mOA = null; theValue = null;
        mOA = (MdObjectAttribute)theMap.get("MetadataCreated");
        if (mOA!=null) setMetadataCreated(mOA.getAttributeValue(), mOA.getAttributeState());
        mOA = null; theValue = null;
        mOA = (MdObjectAttribute)theMap.get("MetadataUpdated");
        if (mOA!=null) setMetadataUpdated(mOA.getAttributeValue(), mOA.getAttributeState());
        mOA = null; theValue = null;
        mOA = (MdObjectAttribute)theMap.get("LockedBy");
        if (mOA!=null) setLockedBy(mOA.getAttributeValue(), mOA.getAttributeState());
        mOA = null; theValue = null;
        mOA = (MdObjectAttribute)theMap.get("ChangeState");
        if (mOA!=null) setChangeState(mOA.getAttributeValue(), mOA.getAttributeState());
        mOA = null; theValue = null;
        mOA = (MdObjectAttribute)theMap.get("UsageVersion");
        if (mOA!=null) setUsageVersion(mOA.getAttributeValue(), mOA.getAttributeState());
        mOA = null; theValue = null;
        mOA = (MdObjectAttribute)theMap.get("PublicType");
        if (mOA!=null) setPublicType(mOA.getAttributeValue(), mOA.getAttributeState());
        mOA = null; theValue = null;
        mOA = (MdObjectAttribute)theMap.get("TableName");
        if (mOA!=null) setTableName(mOA.getAttributeValue(), mOA.getAttributeState());
        mOA = null; theValue = null;
        mOA = (MdObjectAttribute)theMap.get("NumRows");
        if (mOA!=null) setNumRows(mOA.getAttributeValue(), mOA.getAttributeState());
        mOA = null; theValue = null;
        mOA = (MdObjectAttribute)theMap.get("MemberType");
        if (mOA!=null) setMemberType(mOA.getAttributeValue(), mOA.getAttributeState());
        mOA = null; theValue = null;
        mOA = (MdObjectAttribute)theMap.get("IsCompressed");
        if (mOA!=null) setIsCompressed(mOA.getAttributeValue(), mOA.getAttributeState());
        mOA = null; theValue = null;
        mOA = (MdObjectAttribute)theMap.get("IsEncrypted");
        if (mOA!=null) setIsEncrypted(mOA.getAttributeValue(), mOA.getAttributeState());
        mOA = null; theValue = null;
        mOA = (MdObjectAttribute)theMap.get("DBMSType");
        if (mOA!=null) setDBMSType(mOA.getAttributeValue(), mOA.getAttributeState());
        mOA = null; theValue = null;
        mOA = (MdObjectAttribute)theMap.get("SASTableName");
        if (mOA!=null) setSASTableName(mOA.getAttributeValue(), mOA.getAttributeState());
        mOA = null; theValue = null;
        mOA = (MdObjectAttribute)theMap.get("IsDBMSView");
        if (mOA!=null) setIsDBMSView(mOA.getAttributeValue(), mOA.getAttributeState());
        mOA = null; theValue = null;
  }

  /**
   * Returns only the attributes whose state code is 1, using the same value formatting as
   * getAttrs. Id, MetadataCreated and MetadataUpdated are never checked, so they never appear here
   * even when their state is 1.
   */
  public Map getUpdatedAttrs() throws RemoteException 
  {
    MapPool.instance();
    Map theMap = MapPool.getMap();
      // Example: if only Name and NumRows have state 1, the map holds two entries, "Name" with the
      // raw name and "NumRows" with a value such as "1500.0".
      if (m_strNameState==1) theMap.put("Name", m_strName);
      if (m_strDescState==1) theMap.put("Desc", m_strDesc);
      if (LockedByState==1) theMap.put("LockedBy", LockedBy);
      if (ChangeStateState==1) theMap.put("ChangeState", ChangeState);
      if (UsageVersionState==1) theMap.put("UsageVersion", Double.toString(UsageVersion));
      if (PublicTypeState==1) theMap.put("PublicType", PublicType);
      if (TableNameState==1) theMap.put("TableName", TableName);
      if (NumRowsState==1) theMap.put("NumRows", Double.toString(NumRows));
      if (MemberTypeState==1) theMap.put("MemberType", MemberType);
      if (IsCompressedState==1) theMap.put("IsCompressed", Converter.toString(IsCompressed));
      if (IsEncryptedState==1) theMap.put("IsEncrypted", Converter.toString(IsEncrypted));
      if (DBMSTypeState==1) theMap.put("DBMSType", DBMSType);
      if (SASTableNameState==1) theMap.put("SASTableName", SASTableName);
      if (IsDBMSViewState==1) theMap.put("IsDBMSView", Converter.toString(IsDBMSView));
    return theMap;
  }

  /**
   * Reports the state code of every attribute as an Integer via Converter.toInteger, under the
   * same 17 keys that getAttrs uses.
   */
  public Map getAttrsStates() throws RemoteException 
  {
    MapPool.instance();
    Map theMap = MapPool.getMap();
      theMap.put("Name", Converter.toInteger(m_strNameState));
      theMap.put("Desc", Converter.toInteger(m_strDescState));
      // Id has no state field read here; it is always reported as state 2, whatever has happened
      // to the Id value.
      theMap.put("Id", Converter.toInteger(2));
      theMap.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
      theMap.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
      theMap.put("LockedBy", Converter.toInteger(LockedByState));
      theMap.put("ChangeState", Converter.toInteger(ChangeStateState));
      theMap.put("UsageVersion", Converter.toInteger(UsageVersionState));
      theMap.put("PublicType", Converter.toInteger(PublicTypeState));
      theMap.put("TableName", Converter.toInteger(TableNameState));
      theMap.put("NumRows", Converter.toInteger(NumRowsState));
      theMap.put("MemberType", Converter.toInteger(MemberTypeState));
      theMap.put("IsCompressed", Converter.toInteger(IsCompressedState));
      theMap.put("IsEncrypted", Converter.toInteger(IsEncryptedState));
      theMap.put("DBMSType", Converter.toInteger(DBMSTypeState));
      theMap.put("SASTableName", Converter.toInteger(SASTableNameState));
      theMap.put("IsDBMSView", Converter.toInteger(IsDBMSViewState));
    return theMap;
  }

  /**
   * Puts all 44 association fields into the map, including those that are null, so a key being
   * present says nothing about whether the list exists.
   */
  public Map getAssocs() throws RemoteException 
  {
    MapPool.instance();
    Map theMap = MapPool.getMap();
      theMap.put("Aggregations", Aggregations);
      theMap.put("Changes", Changes);
      theMap.put("Columns", Columns);
      theMap.put("CustomAssociations", CustomAssociations);
      theMap.put("ForeignKeys", ForeignKeys);
      theMap.put("Indexes", Indexes);
      theMap.put("Keywords", Keywords);
      theMap.put("Notes", Notes);
      theMap.put("Prompts", Prompts);
      theMap.put("ReferencedObjects", ReferencedObjects);
      theMap.put("SASPasswords", SASPasswords);
      // Five keys here are singular while their fields are plural: TablePackage,
      // TSObjectNamespace, UsingPrototype, AssociatedXMLMap and PrimaryPropertyGroup. Both
      // dispatch methods expect these same singular forms.
      theMap.put("TablePackage", TablePackages);
      theMap.put("TargetClassifierMaps", TargetClassifierMaps);
      theMap.put("TargetTransformations", TargetTransformations);
      theMap.put("TrainedModelResults", TrainedModelResults);
      theMap.put("TSObjectNamespace", TSObjectNamespaces);
      theMap.put("UniqueKeys", UniqueKeys);
      theMap.put("UsingPrototype", UsingPrototypes);
      theMap.put("XPaths", XPaths);
      theMap.put("AccessControls", AccessControls);
      theMap.put("AnalyticTables", AnalyticTables);
      theMap.put("AssociatedXMLMap", AssociatedXMLMaps);
      theMap.put("Documents", Documents);
      theMap.put("Extensions", Extensions);
      theMap.put("ExternalIdentities", ExternalIdentities);
      theMap.put("Groups", Groups);
      theMap.put("Implementors", Implementors);
      theMap.put("LocalizedAttributes", LocalizedAttributes);
      theMap.put("ModelResults", ModelResults);
      theMap.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
      theMap.put("Properties", Properties);
      theMap.put("PropertySets", PropertySets);
      theMap.put("ReachThruCubes", ReachThruCubes);
      theMap.put("ResponsibleParties", ResponsibleParties);
      theMap.put("Roles", Roles);
      theMap.put("SourceClassifierMaps", SourceClassifierMaps);
      theMap.put("SourceTransformations", SourceTransformations);
      theMap.put("SpecSourceTransformations", SpecSourceTransformations);
      theMap.put("SpecTargetTransformations", SpecTargetTransformations);
      theMap.put("TableCollections", TableCollections);
      theMap.put("Timestamps", Timestamps);
      theMap.put("Trees", Trees);
      theMap.put("UsedByPrototypes", UsedByPrototypes);
      theMap.put("Variables", Variables);
    return theMap;
  }

  /**
   * Same keys as getAssocs, but a field that is null is left out entirely. If only Columns and
   * Notes are set, the map gets two entries instead of 44.
   */
  public Map getPopulatedAssocs() throws RemoteException 
  {
    MapPool.instance();
    Map theMap = MapPool.getMap();
      if (Aggregations!=null) theMap.put("Aggregations", Aggregations);
      if (Changes!=null) theMap.put("Changes", Changes);
      if (Columns!=null) theMap.put("Columns", Columns);
      if (CustomAssociations!=null) theMap.put("CustomAssociations", CustomAssociations);
      if (ForeignKeys!=null) theMap.put("ForeignKeys", ForeignKeys);
      if (Indexes!=null) theMap.put("Indexes", Indexes);
      if (Keywords!=null) theMap.put("Keywords", Keywords);
      if (Notes!=null) theMap.put("Notes", Notes);
      if (Prompts!=null) theMap.put("Prompts", Prompts);
      if (ReferencedObjects!=null) theMap.put("ReferencedObjects", ReferencedObjects);
      if (SASPasswords!=null) theMap.put("SASPasswords", SASPasswords);
      if (TablePackages!=null) theMap.put("TablePackage", TablePackages);
      if (TargetClassifierMaps!=null) theMap.put("TargetClassifierMaps", TargetClassifierMaps);
      if (TargetTransformations!=null) theMap.put("TargetTransformations", TargetTransformations);
      if (TrainedModelResults!=null) theMap.put("TrainedModelResults", TrainedModelResults);
      if (TSObjectNamespaces!=null) theMap.put("TSObjectNamespace", TSObjectNamespaces);
      if (UniqueKeys!=null) theMap.put("UniqueKeys", UniqueKeys);
      if (UsingPrototypes!=null) theMap.put("UsingPrototype", UsingPrototypes);
      if (XPaths!=null) theMap.put("XPaths", XPaths);
      if (AccessControls!=null) theMap.put("AccessControls", AccessControls);
      if (AnalyticTables!=null) theMap.put("AnalyticTables", AnalyticTables);
      if (AssociatedXMLMaps!=null) theMap.put("AssociatedXMLMap", AssociatedXMLMaps);
      if (Documents!=null) theMap.put("Documents", Documents);
      if (Extensions!=null) theMap.put("Extensions", Extensions);
      if (ExternalIdentities!=null) theMap.put("ExternalIdentities", ExternalIdentities);
      if (Groups!=null) theMap.put("Groups", Groups);
      if (Implementors!=null) theMap.put("Implementors", Implementors);
      if (LocalizedAttributes!=null) theMap.put("LocalizedAttributes", LocalizedAttributes);
      if (ModelResults!=null) theMap.put("ModelResults", ModelResults);
      if (PrimaryPropertyGroups!=null) theMap.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
      if (Properties!=null) theMap.put("Properties", Properties);
      if (PropertySets!=null) theMap.put("PropertySets", PropertySets);
      if (ReachThruCubes!=null) theMap.put("ReachThruCubes", ReachThruCubes);
      if (ResponsibleParties!=null) theMap.put("ResponsibleParties", ResponsibleParties);
      if (Roles!=null) theMap.put("Roles", Roles);
      if (SourceClassifierMaps!=null) theMap.put("SourceClassifierMaps", SourceClassifierMaps);
      if (SourceTransformations!=null) theMap.put("SourceTransformations", SourceTransformations);
      if (SpecSourceTransformations!=null) theMap.put("SpecSourceTransformations", SpecSourceTransformations);
      if (SpecTargetTransformations!=null) theMap.put("SpecTargetTransformations", SpecTargetTransformations);
      if (TableCollections!=null) theMap.put("TableCollections", TableCollections);
      if (Timestamps!=null) theMap.put("Timestamps", Timestamps);
      if (Trees!=null) theMap.put("Trees", Trees);
      if (UsedByPrototypes!=null) theMap.put("UsedByPrototypes", UsedByPrototypes);
      if (Variables!=null) theMap.put("Variables", Variables);
    return theMap;
  }

  /**
   * Routes the list to the setter named by the list's own association name, testing names in the
   * same order as getAssocs; the first exact match sets that field and returns, so only one setter
   * ever runs.
   */
  public void setMdObjectAssociation(AssociationList theAssociationList) throws RemoteException 
  {
    // equals is case-sensitive, so "columns" matches nothing and falls through to the error
    // message; a null name throws NullPointerException on the first comparison.
    String strName = theAssociationList.getAssociationName();
    if (strName.equals("Aggregations"))
    { setAggregations(theAssociationList); return; }
    if (strName.equals("Changes"))
    { setChanges(theAssociationList); return; }
    if (strName.equals("Columns"))
    { setColumns(theAssociationList); return; }
    if (strName.equals("CustomAssociations"))
    { setCustomAssociations(theAssociationList); return; }
    if (strName.equals("ForeignKeys"))
    { setForeignKeys(theAssociationList); return; }
    if (strName.equals("Indexes"))
    { setIndexes(theAssociationList); return; }
    if (strName.equals("Keywords"))
    { setKeywords(theAssociationList); return; }
    if (strName.equals("Notes"))
    { setNotes(theAssociationList); return; }
    if (strName.equals("Prompts"))
    { setPrompts(theAssociationList); return; }
    if (strName.equals("ReferencedObjects"))
    { setReferencedObjects(theAssociationList); return; }
    if (strName.equals("SASPasswords"))
    { setSASPasswords(theAssociationList); return; }
    // The name accepted here is the singular TablePackage, matching getAssocs; the plural
    // TablePackages that getAssocsWA uses is not recognised by either dispatch method.
    if (strName.equals("TablePackage"))
    { setTablePackages(theAssociationList); return; }
    if (strName.equals("TargetClassifierMaps"))
    { setTargetClassifierMaps(theAssociationList); return; }
    if (strName.equals("TargetTransformations"))
    { setTargetTransformations(theAssociationList); return; }
    if (strName.equals("TrainedModelResults"))
    { setTrainedModelResults(theAssociationList); return; }
    if (strName.equals("TSObjectNamespace"))
    { setTSObjectNamespaces(theAssociationList); return; }
    if (strName.equals("UniqueKeys"))
    { setUniqueKeys(theAssociationList); return; }
    if (strName.equals("UsingPrototype"))
    { setUsingPrototypes(theAssociationList); return; }
    if (strName.equals("XPaths"))
    { setXPaths(theAssociationList); return; }
    if (strName.equals("AccessControls"))
    { setAccessControls(theAssociationList); return; }
    if (strName.equals("AnalyticTables"))
    { setAnalyticTables(theAssociationList); return; }
    if (strName.equals("AssociatedXMLMap"))
    { setAssociatedXMLMaps(theAssociationList); return; }
    if (strName.equals("Documents"))
    { setDocuments(theAssociationList); return; }
    if (strName.equals("Extensions"))
    { setExtensions(theAssociationList); return; }
    if (strName.equals("ExternalIdentities"))
    { setExternalIdentities(theAssociationList); return; }
    if (strName.equals("Groups"))
    { setGroups(theAssociationList); return; }
    if (strName.equals("Implementors"))
    { setImplementors(theAssociationList); return; }
    if (strName.equals("LocalizedAttributes"))
    { setLocalizedAttributes(theAssociationList); return; }
    if (strName.equals("ModelResults"))
    { setModelResults(theAssociationList); return; }
    if (strName.equals("PrimaryPropertyGroup"))
    { setPrimaryPropertyGroups(theAssociationList); return; }
    if (strName.equals("Properties"))
    { setProperties(theAssociationList); return; }
    if (strName.equals("PropertySets"))
    { setPropertySets(theAssociationList); return; }
    if (strName.equals("ReachThruCubes"))
    { setReachThruCubes(theAssociationList); return; }
    if (strName.equals("ResponsibleParties"))
    { setResponsibleParties(theAssociationList); return; }
    if (strName.equals("Roles"))
    { setRoles(theAssociationList); return; }
    if (strName.equals("SourceClassifierMaps"))
    { setSourceClassifierMaps(theAssociationList); return; }
    if (strName.equals("SourceTransformations"))
    { setSourceTransformations(theAssociationList); return; }
    if (strName.equals("SpecSourceTransformations"))
    { setSpecSourceTransformations(theAssociationList); return; }
    if (strName.equals("SpecTargetTransformations"))
    { setSpecTargetTransformations(theAssociationList); return; }
    if (strName.equals("TableCollections"))
    { setTableCollections(theAssociationList); return; }
    if (strName.equals("Timestamps"))
    { setTimestamps(theAssociationList); return; }
    if (strName.equals("Trees"))
    { setTrees(theAssociationList); return; }
    if (strName.equals("UsedByPrototypes"))
    { setUsedByPrototypes(theAssociationList); return; }
    if (strName.equals("Variables"))
    { setVariables(theAssociationList); return; }
    // An unmatched name only prints a message through the object store's utility and returns
    // normally, so the caller gets no exception and no field changes.
    this.getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+strName);
  }

  /**
   * Looks up one association by name using the same names as setMdObjectAssociation, calling each
   * getter with false. A getter may throw MdException, which is passed through to the caller
   * unchanged.
   */
  public AssociationList getMdObjectAssociation(String strName) throws RemoteException, MdException 
  {
    if (strName.equals("Aggregations"))
    { return getAggregations(false); }
    if (strName.equals("Changes"))
    { return getChanges(false); }
    if (strName.equals("Columns"))
    { return getColumns(false); }
    if (strName.equals("CustomAssociations"))
    { return getCustomAssociations(false); }
    if (strName.equals("ForeignKeys"))
    { return getForeignKeys(false); }
    if (strName.equals("Indexes"))
    { return getIndexes(false); }
    if (strName.equals("Keywords"))
    { return getKeywords(false); }
    if (strName.equals("Notes"))
    { return getNotes(false); }
    if (strName.equals("Prompts"))
    { return getPrompts(false); }
    if (strName.equals("ReferencedObjects"))
    { return getReferencedObjects(false); }
    if (strName.equals("SASPasswords"))
    { return getSASPasswords(false); }
    if (strName.equals("TablePackage"))
    { return getTablePackages(false); }
    if (strName.equals("TargetClassifierMaps"))
    { return getTargetClassifierMaps(false); }
    if (strName.equals("TargetTransformations"))
    { return getTargetTransformations(false); }
    if (strName.equals("TrainedModelResults"))
    { return getTrainedModelResults(false); }
    if (strName.equals("TSObjectNamespace"))
    { return getTSObjectNamespaces(false); }
    if (strName.equals("UniqueKeys"))
    { return getUniqueKeys(false); }
    if (strName.equals("UsingPrototype"))
    { return getUsingPrototypes(false); }
    if (strName.equals("XPaths"))
    { return getXPaths(false); }
    if (strName.equals("AccessControls"))
    { return getAccessControls(false); }
    if (strName.equals("AnalyticTables"))
    { return getAnalyticTables(false); }
    if (strName.equals("AssociatedXMLMap"))
    { return getAssociatedXMLMaps(false); }
    if (strName.equals("Documents"))
    { return getDocuments(false); }
    if (strName.equals("Extensions"))
    { return getExtensions(false); }
    if (strName.equals("ExternalIdentities"))
    { return getExternalIdentities(false); }
    if (strName.equals("Groups"))
    { return getGroups(false); }
    if (strName.equals("Implementors"))
    { return getImplementors(false); }
    if (strName.equals("LocalizedAttributes"))
    { return getLocalizedAttributes(false); }
    if (strName.equals("ModelResults"))
    { return getModelResults(false); }
    if (strName.equals("PrimaryPropertyGroup"))
    { return getPrimaryPropertyGroups(false); }
    if (strName.equals("Properties"))
    { return getProperties(false); }
    if (strName.equals("PropertySets"))
    { return getPropertySets(false); }
    if (strName.equals("ReachThruCubes"))
    { return getReachThruCubes(false); }
    if (strName.equals("ResponsibleParties"))
    { return getResponsibleParties(false); }
    if (strName.equals("Roles"))
    { return getRoles(false); }
    if (strName.equals("SourceClassifierMaps"))
    { return getSourceClassifierMaps(false); }
    if (strName.equals("SourceTransformations"))
    { return getSourceTransformations(false); }
    if (strName.equals("SpecSourceTransformations"))
    { return getSpecSourceTransformations(false); }
    if (strName.equals("SpecTargetTransformations"))
    { return getSpecTargetTransformations(false); }
    if (strName.equals("TableCollections"))
    { return getTableCollections(false); }
    if (strName.equals("Timestamps"))
    { return getTimestamps(false); }
    if (strName.equals("Trees"))
    { return getTrees(false); }
    if (strName.equals("UsedByPrototypes"))
    { return getUsedByPrototypes(false); }
    if (strName.equals("Variables"))
    { return getVariables(false); }
    // An unknown name prints the same message as the setter path and then returns null, so callers
    // must check the result before using it.
    this.getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+strName);
    return null;
  }

  /**
   * Same 44 association fields as getAssocs, null ones included, but each key is spelled exactly
   * as its field name, for example TablePackages and TSObjectNamespaces.
   */
  public Map getAssocsWA() throws RemoteException 
  {
    MapPool.instance();
    Map theMap = MapPool.getMap();
      theMap.put("Aggregations", Aggregations);
      theMap.put("Changes", Changes);
      theMap.put("Columns", Columns);
      theMap.put("CustomAssociations", CustomAssociations);
      theMap.put("ForeignKeys", ForeignKeys);
      theMap.put("Indexes", Indexes);
      theMap.put("Keywords", Keywords);
      theMap.put("Notes", Notes);
      theMap.put("Prompts", Prompts);
      theMap.put("ReferencedObjects", ReferencedObjects);
      theMap.put("SASPasswords", SASPasswords);
      // This is the first of the five keys that differ from getAssocs; passing one of them to
      // getMdObjectAssociation hits the unknown-name path and yields null.
      theMap.put("TablePackages", TablePackages);
      theMap.put("TargetClassifierMaps", TargetClassifierMaps);
      theMap.put("TargetTransformations", TargetTransformations);
      theMap.put("TrainedModelResults", TrainedModelResults);
      theMap.put("TSObjectNamespaces", TSObjectNamespaces);
      theMap.put("UniqueKeys", UniqueKeys);
      theMap.put("UsingPrototypes", UsingPrototypes);
      theMap.put("XPaths", XPaths);
      theMap.put("AccessControls", AccessControls);
      theMap.put("AnalyticTables", AnalyticTables);
      theMap.put("AssociatedXMLMaps", AssociatedXMLMaps);
      theMap.put("Documents", Documents);
      theMap.put("Extensions", Extensions);
      theMap.put("ExternalIdentities", ExternalIdentities);
      theMap.put("Groups", Groups);
      theMap.put("Implementors", Implementors);
      theMap.put("LocalizedAttributes", LocalizedAttributes);
      theMap.put("ModelResults", ModelResults);
      theMap.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
      theMap.put("Properties", Properties);
      theMap.put("PropertySets", PropertySets);
      theMap.put("ReachThruCubes", ReachThruCubes);
      theMap.put("ResponsibleParties", ResponsibleParties);
      theMap.put("Roles", Roles);
      theMap.put("SourceClassifierMaps", SourceClassifierMaps);
      theMap.put("SourceTransformations", SourceTransformations);
      theMap.put("SpecSourceTransformations", SpecSourceTransformations);
      theMap.put("SpecTargetTransformations", SpecTargetTransformations);
      theMap.put("TableCollections", TableCollections);
      theMap.put("Timestamps", Timestamps);
      theMap.put("Trees", Trees);
      theMap.put("UsedByPrototypes", UsedByPrototypes);
      theMap.put("Variables", Variables);
    return theMap;
  }
}
