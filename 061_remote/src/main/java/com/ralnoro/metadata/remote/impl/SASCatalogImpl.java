/*
 * Holds the client-side state of one catalog metadata object: one string attribute,
 * SASCatalogName, and two association lists, Libraries and SASCatalogEntries, on top of what
 * DeployedDataPackageImpl provides. Attributes move in and out as maps. getAttrs, getUpdatedAttrs
 * and getAttrsStates build maps from the fields, and setAttrs reads MdObjectAttribute entries back
 * through the setters. Association lists are routed by name through setMdObjectAssociation and
 * getMdObjectAssociation, and are loaded lazily, or merged with a fresh server list, by the
 * no-argument getters. The setters here that record a change set the object state to 1 and add the
 * object to the change list, and resetStates clears those marks.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.SASCatalog;

import java.util.Map;

/**
 * Adds one attribute and two associations to the inherited package object. For every inherited
 * attribute and association, the map and dispatch methods below repeat the same names, so a new
 * association or attribute must be added to each of them to stay reachable.
 */
public class SASCatalogImpl extends DeployedDataPackageImpl implements SASCatalog
{

  /**
   * Starts as an empty string, not null, so getAttrs and getUpdatedAttrs can put it into a map
   * before any value has been set.
   */
  protected String SASCatalogName = "";
  /**
   * Holds 0 until a setter runs. The setters shown assign 1 on a local change, and resetStates
   * turns any nonzero value into 2. getUpdatedAttrs reports the attribute only while this is 1.
   */
  protected int SASCatalogNameState = 0;
  /**
   * Only getSASCatalogNameMaxLength reads this. The setters in this class store the value without
   * comparing its length to it.
   */
  protected final int SASCatalogNameMaxLength = 32;
  /**
   * Stays null until a getter or setter fills it. Several methods treat null as "not loaded":
   * getLibraries() fetches from the server, and getPopulatedAssocs leaves the key out.
   */
  protected com.ralnoro.metadata.remote.AssociationList Libraries;
  /**
   * Follows the same null-means-not-loaded rule as Libraries, but uses its own association type
   * and property string in every place it is created.
   */
  protected com.ralnoro.metadata.remote.AssociationList SASCatalogEntries;

  // ----------------------------------------------------
  // Constructor
  // ----------------------------------------------------
  public SASCatalogImpl()
      throws java.rmi.RemoteException
  {
    // Adds no state of its own beyond the field initializers. The association lists stay null
    // until first use.
    super();
  }

  @Override
  public void initializeRequiredObjects()
      throws java.rmi.RemoteException
  {
    // Has no required objects beyond those the superclass sets up, so it only delegates.
    super.initializeRequiredObjects();
  }

  @Override
  public void initializePredObjects()
      throws java.rmi.RemoteException
  {
    // Delegates the whole job, because no association in this class is marked as a pred
    // association; every list here is given setIsPredAssoc(false).
    super.initializePredObjects();
  }

  @Override
  public void resetStates()
      throws java.rmi.RemoteException
  {
    // Runs the superclass reset first, so the inherited attributes and lists are cleared before
    // this class's own parts.
    super.resetStates();
    // Reset this object's states
    if (SASCatalogNameState != 0) {
      // Only a state that is already nonzero becomes 2. An attribute that was never set keeps 0,
      // so the two cases stay apart afterwards.
      setSASCatalogNameState(2);
    }
    // Reset association states
    if (Libraries != null) {
      // A list that was never loaded is skipped. Otherwise the list is reset with AL_SETFROMSERVER
      // and the true flag passed to AssociationList.resetState.
      Libraries.resetState(AL_SETFROMSERVER, true);
    }
    if (SASCatalogEntries != null) {
      SASCatalogEntries.resetState(AL_SETFROMSERVER, true);
    }
    // Runs last, so the object-level state ends at 0 after every attribute and list has been
    // reset.
    setState(0);
  }

  // ----------------------------------------------------
  // For Complex Data Amount Optimization
  // All Attributes
  // ----------------------------------------------------
  public Map getAttrs()
      throws java.rmi.RemoteException
  {
    // Every map builder here calls MapPool.instance() and ignores its result, then takes a map
    // from the static getMap(). Keep that order when adding another builder.
    com.ralnoro.metadata.remote.MapPool.instance();
    Map attrs = com.ralnoro.metadata.remote.MapPool.getMap();
    // Values are raw field values, mostly strings. UsageVersion is a double and is turned into
    // text with Double.toString, so 1.0 becomes "1.0". Note that setAttrs expects
    // MdObjectAttribute values instead, so this map cannot be fed straight back into it.
    attrs.put("Name", m_strName);
    attrs.put("Desc", m_strDesc);
    attrs.put("Id", m_strFQID);
    attrs.put("MetadataCreated", m_strMetadataCreated);
    attrs.put("MetadataUpdated", m_strMetadataUpdated);
    attrs.put("LockedBy", LockedBy);
    attrs.put("ChangeState", ChangeState);
    attrs.put("UsageVersion", Double.toString(UsageVersion));
    attrs.put("PublicType", PublicType);
    // The only key this class adds. All other keys come from inherited fields.
    attrs.put("SASCatalogName", SASCatalogName);
    return attrs;
  }

  /**
   * Each key is optional: a missing key leaves that field and its state untouched. Present values
   * must be MdObjectAttribute, or the cast throws ClassCastException. Each value is applied with
   * its own state, so a state with bit 1 set marks the object changed through the two-argument
   * setter.
   */
  public void setAttrs(Map attrsMap)
      throws java.rmi.RemoteException
  {
    // -------------------------
    // BasicMetadataObject
    // -------------------------
    // Name
    MdObjectAttribute mdoa = (MdObjectAttribute) attrsMap.get("Name");
    if (mdoa != null) {
      setName(mdoa.getAttributeValue(), mdoa.getAttributeState());
    }
    // Nulling mdoa between steps makes sure the next lookup's null check is based only on its own
    // key.
    mdoa = null;
    // Desc
    mdoa = (MdObjectAttribute) attrsMap.get("Desc");
    if (mdoa != null) {
      setDesc(mdoa.getAttributeValue(), mdoa.getAttributeState());
    }
    mdoa = null;
    // Id
    mdoa = (MdObjectAttribute) attrsMap.get("Id");
    if (mdoa != null) {
      setId(mdoa.getAttributeValue(), mdoa.getAttributeState());
    }
    mdoa = null;
    // MetadataCreated
    mdoa = (MdObjectAttribute) attrsMap.get("MetadataCreated");
    if (mdoa != null) {
      setMetadataCreated(mdoa.getAttributeValue(), mdoa.getAttributeState());
    }
    mdoa = null;
    // MetadataUpdated
    mdoa = (MdObjectAttribute) attrsMap.get("MetadataUpdated");
    if (mdoa != null) {
      setMetadataUpdated(mdoa.getAttributeValue(), mdoa.getAttributeState());
    }
    mdoa = null;
    // LockedBy
    mdoa = (MdObjectAttribute) attrsMap.get("LockedBy");
    if (mdoa != null) {
      setLockedBy(mdoa.getAttributeValue(), mdoa.getAttributeState());
    }
    mdoa = null;
    // ChangeState
    mdoa = (MdObjectAttribute) attrsMap.get("ChangeState");
    if (mdoa != null) {
      setChangeState(mdoa.getAttributeValue(), mdoa.getAttributeState());
    }
    mdoa = null;
    // UsageVersion
    mdoa = (MdObjectAttribute) attrsMap.get("UsageVersion");
    if (mdoa != null) {
      setUsageVersion(mdoa.getAttributeValue(), mdoa.getAttributeState());
    }
    mdoa = null;
    // PublicType
    mdoa = (MdObjectAttribute) attrsMap.get("PublicType");
    if (mdoa != null) {
      setPublicType(mdoa.getAttributeValue(), mdoa.getAttributeState());
    }
    mdoa = null;
    // SASCatalogName
    mdoa = (MdObjectAttribute) attrsMap.get("SASCatalogName");
    if (mdoa != null) {
      // Goes through the two-argument setter, so for example a state of 3 marks the object changed
      // and queues it, while a state of 2 only stores the value and the state.
      setSASCatalogName(mdoa.getAttributeValue(), mdoa.getAttributeState());
    }
    mdoa = null;
  }

  // ----------------------------------------------------
  // For Complex Data Amount Optimizations
  // Updated Attributes
  // ----------------------------------------------------
  public Map getUpdatedAttrs()
      throws java.rmi.RemoteException
  {
    // Lists only attributes whose state is exactly 1. Id, MetadataCreated and MetadataUpdated
    // never appear here, whatever their state. A state of 3 is also left out, because this
    // compares with == 1 rather than testing the bit.
    com.ralnoro.metadata.remote.MapPool.instance();
    Map attrs = com.ralnoro.metadata.remote.MapPool.getMap();
    if (m_strNameState == 1) {
      attrs.put("Name", m_strName);
    }
    if (m_strDescState == 1) {
      attrs.put("Desc", m_strDesc);
    }
    if (LockedByState == 1) {
      attrs.put("LockedBy", LockedBy);
    }
    if (ChangeStateState == 1) {
      attrs.put("ChangeState", ChangeState);
    }
    if (UsageVersionState == 1) {
      // Uses the same Double.toString text as getAttrs, so both maps carry UsageVersion in one
      // format.
      attrs.put("UsageVersion", Double.toString(UsageVersion));
    }
    if (PublicTypeState == 1) {
      attrs.put("PublicType", PublicType);
    }
    if (SASCatalogNameState == 1) {
      attrs.put("SASCatalogName", SASCatalogName);
    }
    return attrs;
  }

  // ----------------------------------------------------
  // For Complex Data Amount Optimizations
  // All Attributes States
  // ----------------------------------------------------
  public Map getAttrsStates()
      throws java.rmi.RemoteException
  {
    // Values are Integers made by Converter.toInteger from the int state fields, keyed by the same
    // attribute names as getAttrs.
    com.ralnoro.metadata.remote.MapPool.instance();
    Map attrstates = com.ralnoro.metadata.remote.MapPool.getMap();
    attrstates.put("Name", com.ralnoro.metadata.remote.Converter.toInteger(m_strNameState));
    attrstates.put("Desc", com.ralnoro.metadata.remote.Converter.toInteger(m_strDescState));
    // Id has no state field read here. It always reports the constant 2, the same value
    // resetStates gives a set attribute.
    attrstates.put("Id", com.ralnoro.metadata.remote.Converter.toInteger(2));
    attrstates.put("MetadataCreated", com.ralnoro.metadata.remote.Converter.toInteger(m_strMetadataCreatedState));
    attrstates.put("MetadataUpdated", com.ralnoro.metadata.remote.Converter.toInteger(m_strMetadataUpdatedState));
    attrstates.put("LockedBy", com.ralnoro.metadata.remote.Converter.toInteger(LockedByState));
    attrstates.put("ChangeState", com.ralnoro.metadata.remote.Converter.toInteger(ChangeStateState));
    attrstates.put("UsageVersion", com.ralnoro.metadata.remote.Converter.toInteger(UsageVersionState));
    attrstates.put("PublicType", com.ralnoro.metadata.remote.Converter.toInteger(PublicTypeState));
    attrstates.put("SASCatalogName", com.ralnoro.metadata.remote.Converter.toInteger(SASCatalogNameState));
    return attrstates;
  }

  // ----------------------------------------------------
  // For Complex Data Amount Optimizations
  // All Associations
  // ----------------------------------------------------
  public Map getAssocs()
      throws java.rmi.RemoteException
  {
    // Puts every list even when it is null, unlike getPopulatedAssocs, so the key set is the same
    // on every call. Keys use the singular association names, such as TSObjectNamespace,
    // UsingPrototype, AliasFor and PrimaryPropertyGroup, which match those in
    // setMdObjectAssociation and getMdObjectAssociation.
    com.ralnoro.metadata.remote.MapPool.instance();
    Map assns = com.ralnoro.metadata.remote.MapPool.getMap();
    assns.put("Aliases", Aliases);
    assns.put("Changes", Changes);
    assns.put("CustomAssociations", CustomAssociations);
    assns.put("DeployedComponents", DeployedComponents);
    assns.put("Keywords", Keywords);
    assns.put("Notes", Notes);
    assns.put("Prompts", Prompts);
    assns.put("ReferencedObjects", ReferencedObjects);
    assns.put("TargetTransformations", TargetTransformations);
    assns.put("TSObjectNamespace", TSObjectNamespaces);
    assns.put("UsedByPackages", UsedByPackages);
    assns.put("UsingPrototype", UsingPrototypes);
    assns.put("AccessControls", AccessControls);
    assns.put("AliasFor", AliasFors);
    assns.put("Documents", Documents);
    assns.put("Extensions", Extensions);
    assns.put("ExternalIdentities", ExternalIdentities);
    assns.put("Groups", Groups);
    assns.put("Implementors", Implementors);
    // One of the two keys filled from fields declared in this class. The rest come from inherited
    // fields.
    assns.put("Libraries", Libraries);
    assns.put("LocalizedAttributes", LocalizedAttributes);
    assns.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
    assns.put("Properties", Properties);
    assns.put("PropertySets", PropertySets);
    assns.put("ResponsibleParties", ResponsibleParties);
    assns.put("SASCatalogEntries", SASCatalogEntries);
    assns.put("SourceTransformations", SourceTransformations);
    assns.put("SpecSourceTransformations", SpecSourceTransformations);
    assns.put("SpecTargetTransformations", SpecTargetTransformations);
    assns.put("TableCollections", TableCollections);
    assns.put("Timestamps", Timestamps);
    assns.put("Trees", Trees);
    assns.put("UsedByPrototypes", UsedByPrototypes);
    assns.put("UsingPackages", UsingPackages);
    assns.put("Variables", Variables);
    return assns;
  }

  // --------------------------------------------------------
  // For Complex Data Amount Optimizations
  // Only the associations that are populated
  // --------------------------------------------------------
  public Map getPopulatedAssocs()
      throws java.rmi.RemoteException
  {
    // Same key names as getAssocs, but a list that is still null, meaning it was never loaded or
    // set, is left out. A list that is loaded but empty is still included.
    com.ralnoro.metadata.remote.MapPool.instance();
    Map assns = com.ralnoro.metadata.remote.MapPool.getMap();
    if (Aliases != null) {
      assns.put("Aliases", Aliases);
    }
    if (Changes != null) {
      assns.put("Changes", Changes);
    }
    if (CustomAssociations != null) {
      assns.put("CustomAssociations", CustomAssociations);
    }
    if (DeployedComponents != null) {
      assns.put("DeployedComponents", DeployedComponents);
    }
    if (Keywords != null) {
      assns.put("Keywords", Keywords);
    }
    if (Notes != null) {
      assns.put("Notes", Notes);
    }
    if (Prompts != null) {
      assns.put("Prompts", Prompts);
    }
    if (ReferencedObjects != null) {
      assns.put("ReferencedObjects", ReferencedObjects);
    }
    if (TargetTransformations != null) {
      assns.put("TargetTransformations", TargetTransformations);
    }
    if (TSObjectNamespaces != null) {
      assns.put("TSObjectNamespace", TSObjectNamespaces);
    }
    if (UsedByPackages != null) {
      assns.put("UsedByPackages", UsedByPackages);
    }
    if (UsingPrototypes != null) {
      assns.put("UsingPrototype", UsingPrototypes);
    }
    if (AccessControls != null) {
      assns.put("AccessControls", AccessControls);
    }
    if (AliasFors != null) {
      assns.put("AliasFor", AliasFors);
    }
    if (Documents != null) {
      assns.put("Documents", Documents);
    }
    if (Extensions != null) {
      assns.put("Extensions", Extensions);
    }
    if (ExternalIdentities != null) {
      assns.put("ExternalIdentities", ExternalIdentities);
    }
    if (Groups != null) {
      assns.put("Groups", Groups);
    }
    if (Implementors != null) {
      assns.put("Implementors", Implementors);
    }
    if (Libraries != null) {
      assns.put("Libraries", Libraries);
    }
    if (LocalizedAttributes != null) {
      assns.put("LocalizedAttributes", LocalizedAttributes);
    }
    if (PrimaryPropertyGroups != null) {
      assns.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
    }
    if (Properties != null) {
      assns.put("Properties", Properties);
    }
    if (PropertySets != null) {
      assns.put("PropertySets", PropertySets);
    }
    if (ResponsibleParties != null) {
      assns.put("ResponsibleParties", ResponsibleParties);
    }
    if (SASCatalogEntries != null) {
      assns.put("SASCatalogEntries", SASCatalogEntries);
    }
    if (SourceTransformations != null) {
      assns.put("SourceTransformations", SourceTransformations);
    }
    if (SpecSourceTransformations != null) {
      assns.put("SpecSourceTransformations", SpecSourceTransformations);
    }
    if (SpecTargetTransformations != null) {
      assns.put("SpecTargetTransformations", SpecTargetTransformations);
    }
    if (TableCollections != null) {
      assns.put("TableCollections", TableCollections);
    }
    if (Timestamps != null) {
      assns.put("Timestamps", Timestamps);
    }
    if (Trees != null) {
      assns.put("Trees", Trees);
    }
    if (UsedByPrototypes != null) {
      assns.put("UsedByPrototypes", UsedByPrototypes);
    }
    if (UsingPackages != null) {
      assns.put("UsingPackages", UsingPackages);
    }
    if (Variables != null) {
      assns.put("Variables", Variables);
    }
    return assns;
  }

  /**
   * Routes a list to its setter by the name the list carries, using the singular key names from
   * getAssocs. The one-argument setters are used, so a list whose state is neither 0 nor has bit 1
   * set marks this object changed. A null newlist throws NullPointerException at
   * getAssociationName.
   */
  public void setMdObjectAssociation(com.ralnoro.metadata.remote.AssociationList newlist)
      throws java.rmi.RemoteException
  {
    String name = newlist.getAssociationName();
    if (name.equals("Aliases")) {
      setAliases(newlist);
    } else if (name.equals("Changes")) {
      setChanges(newlist);
    } else if (name.equals("CustomAssociations")) {
      setCustomAssociations(newlist);
    } else if (name.equals("DeployedComponents")) {
      setDeployedComponents(newlist);
    } else if (name.equals("Keywords")) {
      setKeywords(newlist);
    } else if (name.equals("Notes")) {
      setNotes(newlist);
    } else if (name.equals("Prompts")) {
      setPrompts(newlist);
    } else if (name.equals("ReferencedObjects")) {
      setReferencedObjects(newlist);
    } else if (name.equals("TargetTransformations")) {
      setTargetTransformations(newlist);
    } else if (name.equals("TSObjectNamespace")) {
      setTSObjectNamespaces(newlist);
    } else if (name.equals("UsedByPackages")) {
      setUsedByPackages(newlist);
    } else if (name.equals("UsingPrototype")) {
      setUsingPrototypes(newlist);
    } else if (name.equals("AccessControls")) {
      setAccessControls(newlist);
    } else if (name.equals("AliasFor")) {
      setAliasFors(newlist);
    } else if (name.equals("Documents")) {
      setDocuments(newlist);
    } else if (name.equals("Extensions")) {
      setExtensions(newlist);
    } else if (name.equals("ExternalIdentities")) {
      setExternalIdentities(newlist);
    } else if (name.equals("Groups")) {
      setGroups(newlist);
    } else if (name.equals("Implementors")) {
      setImplementors(newlist);
    } else if (name.equals("Libraries")) {
      setLibraries(newlist);
    } else if (name.equals("LocalizedAttributes")) {
      setLocalizedAttributes(newlist);
    } else if (name.equals("PrimaryPropertyGroup")) {
      setPrimaryPropertyGroups(newlist);
    } else if (name.equals("Properties")) {
      setProperties(newlist);
    } else if (name.equals("PropertySets")) {
      setPropertySets(newlist);
    } else if (name.equals("ResponsibleParties")) {
      setResponsibleParties(newlist);
    } else if (name.equals("SASCatalogEntries")) {
      setSASCatalogEntries(newlist);
    } else if (name.equals("SourceTransformations")) {
      setSourceTransformations(newlist);
    } else if (name.equals("SpecSourceTransformations")) {
      setSpecSourceTransformations(newlist);
    } else if (name.equals("SpecTargetTransformations")) {
      setSpecTargetTransformations(newlist);
    } else if (name.equals("TableCollections")) {
      setTableCollections(newlist);
    } else if (name.equals("Timestamps")) {
      setTimestamps(newlist);
    } else if (name.equals("Trees")) {
      setTrees(newlist);
    } else if (name.equals("UsedByPrototypes")) {
      setUsedByPrototypes(newlist);
    } else if (name.equals("UsingPackages")) {
      setUsingPackages(newlist);
    } else if (name.equals("Variables")) {
      setVariables(newlist);
    } else {
      // An unknown name is only printed through the factory's utility. No exception is thrown and
      // no field changes, so callers cannot tell a dropped list from an applied one.
      getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + name);
    }
  }

  /**
   * Looks up a list by the same singular names and always calls the getter with false. That
   * returns the list already held, or a new empty list that is attached to this object, and never
   * goes to the server. A null strName throws NullPointerException at the first equals.
   */
  public com.ralnoro.metadata.remote.AssociationList getMdObjectAssociation(String strName)
      throws java.rmi.RemoteException, MdException
  {
    if (strName.equals("Aliases")) {
      return getAliases(false);
    }
    if (strName.equals("Changes")) {
      return getChanges(false);
    }
    if (strName.equals("CustomAssociations")) {
      return getCustomAssociations(false);
    }
    if (strName.equals("DeployedComponents")) {
      return getDeployedComponents(false);
    }
    if (strName.equals("Keywords")) {
      return getKeywords(false);
    }
    if (strName.equals("Notes")) {
      return getNotes(false);
    }
    if (strName.equals("Prompts")) {
      return getPrompts(false);
    }
    if (strName.equals("ReferencedObjects")) {
      return getReferencedObjects(false);
    }
    if (strName.equals("TargetTransformations")) {
      return getTargetTransformations(false);
    }
    if (strName.equals("TSObjectNamespace")) {
      return getTSObjectNamespaces(false);
    }
    if (strName.equals("UsedByPackages")) {
      return getUsedByPackages(false);
    }
    if (strName.equals("UsingPrototype")) {
      return getUsingPrototypes(false);
    }
    if (strName.equals("AccessControls")) {
      return getAccessControls(false);
    }
    if (strName.equals("AliasFor")) {
      return getAliasFors(false);
    }
    if (strName.equals("Documents")) {
      return getDocuments(false);
    }
    if (strName.equals("Extensions")) {
      return getExtensions(false);
    }
    if (strName.equals("ExternalIdentities")) {
      return getExternalIdentities(false);
    }
    if (strName.equals("Groups")) {
      return getGroups(false);
    }
    if (strName.equals("Implementors")) {
      return getImplementors(false);
    }
    if (strName.equals("Libraries")) {
      // The boolean overload is used here, so this path never runs the merge done in
      // getLibraries().
      return getLibraries(false);
    }
    if (strName.equals("LocalizedAttributes")) {
      return getLocalizedAttributes(false);
    }
    if (strName.equals("PrimaryPropertyGroup")) {
      return getPrimaryPropertyGroups(false);
    }
    if (strName.equals("Properties")) {
      return getProperties(false);
    }
    if (strName.equals("PropertySets")) {
      return getPropertySets(false);
    }
    if (strName.equals("ResponsibleParties")) {
      return getResponsibleParties(false);
    }
    if (strName.equals("SASCatalogEntries")) {
      return getSASCatalogEntries(false);
    }
    if (strName.equals("SourceTransformations")) {
      return getSourceTransformations(false);
    }
    if (strName.equals("SpecSourceTransformations")) {
      return getSpecSourceTransformations(false);
    }
    if (strName.equals("SpecTargetTransformations")) {
      return getSpecTargetTransformations(false);
    }
    if (strName.equals("TableCollections")) {
      return getTableCollections(false);
    }
    if (strName.equals("Timestamps")) {
      return getTimestamps(false);
    }
    if (strName.equals("Trees")) {
      return getTrees(false);
    }
    if (strName.equals("UsedByPrototypes")) {
      return getUsedByPrototypes(false);
    }
    if (strName.equals("UsingPackages")) {
      return getUsingPackages(false);
    }
    if (strName.equals("Variables")) {
      return getVariables(false);
    }

    // Falls through to here only when no name matched. The error is printed and the method returns
    // null instead of throwing, so callers must check for null.
    getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + strName);

    return null;
  }

  // ----------------------------------------------------
  // For Complex Data Amount Optimization
  // All Associations with Attributes
  // ----------------------------------------------------
  public Map getAssocsWA()
      throws java.rmi.RemoteException
  {
    // Holds the same lists as getAssocs, but several keys use plural forms: TSObjectNamespaces,
    // UsingPrototypes, AliasFors and PrimaryPropertyGroups. A consumer of this map cannot reuse
    // getAssocs key names for those four.
    com.ralnoro.metadata.remote.MapPool.instance();
    Map assns = com.ralnoro.metadata.remote.MapPool.getMap();
    assns.put("Aliases", Aliases);
    assns.put("Changes", Changes);
    assns.put("CustomAssociations", CustomAssociations);
    assns.put("DeployedComponents", DeployedComponents);
    assns.put("Keywords", Keywords);
    assns.put("Notes", Notes);
    assns.put("Prompts", Prompts);
    assns.put("ReferencedObjects", ReferencedObjects);
    assns.put("TargetTransformations", TargetTransformations);
    assns.put("TSObjectNamespaces", TSObjectNamespaces);
    assns.put("UsedByPackages", UsedByPackages);
    assns.put("UsingPrototypes", UsingPrototypes);
    assns.put("AccessControls", AccessControls);
    assns.put("AliasFors", AliasFors);
    assns.put("Documents", Documents);
    assns.put("Extensions", Extensions);
    assns.put("ExternalIdentities", ExternalIdentities);
    assns.put("Groups", Groups);
    assns.put("Implementors", Implementors);
    assns.put("Libraries", Libraries);
    assns.put("LocalizedAttributes", LocalizedAttributes);
    assns.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
    assns.put("Properties", Properties);
    assns.put("PropertySets", PropertySets);
    assns.put("ResponsibleParties", ResponsibleParties);
    assns.put("SASCatalogEntries", SASCatalogEntries);
    assns.put("SourceTransformations", SourceTransformations);
    assns.put("SpecSourceTransformations", SpecSourceTransformations);
    assns.put("SpecTargetTransformations", SpecTargetTransformations);
    assns.put("TableCollections", TableCollections);
    assns.put("Timestamps", Timestamps);
    assns.put("Trees", Trees);
    assns.put("UsedByPrototypes", UsedByPrototypes);
    assns.put("UsingPackages", UsingPackages);
    assns.put("Variables", Variables);
    return assns;
  }

  // -----------------------------
  // SASCatalogName
  // -----------------------------
  public String getSASCatalogName()
      throws java.rmi.RemoteException
  {
    // Lets populateAttributes act on the current state before the field is read, so anything that
    // call loads is in place before the return.
    populateAttributes(SASCatalogNameState);
    return SASCatalogName;
  }

  public int getSASCatalogNameState()
      throws java.rmi.RemoteException
  {
    return SASCatalogNameState;
  }

  public int getSASCatalogNameMaxLength()
      throws java.rmi.RemoteException
  {
    return SASCatalogNameMaxLength;
  }

  public void setSASCatalogName(String value)
      throws java.rmi.RemoteException
  {
    // This overload always marks the value as locally changed: attribute state 1, object state 1,
    // and the object is queued on the change list, even if the value is unchanged.
    SASCatalogName = value;
    setSASCatalogNameState(1);
    setState(1);
    addElementToChangeList(this);
  }

  public void setSASCatalogName(String value, int state)
      throws java.rmi.RemoteException
  {
    SASCatalogName = value;
    setSASCatalogNameState(state);
    // Only bit 1 decides whether the object is marked. For example, state 1 or 3 calls setState(1)
    // and queues the object, while 0 or 2 only stores the value and the state, as setAttrs needs
    // when loading server values.
    if ((state & 1) > 0) {
      setState(1);
      addElementToChangeList(this);
    }
  }

  public void setSASCatalogNameState(int state)
      throws java.rmi.RemoteException
  {
    // Stores the state with no side effects. Unlike the value setters, it neither changes the
    // object state nor touches the change list.
    SASCatalogNameState = state;
  }

  //-----------------------------------------------
  // Libraries association list
  //-----------------------------------------------
  public com.ralnoro.metadata.remote.AssociationList getLibraries()
      throws java.rmi.RemoteException, MdException
  {
    if (Libraries == null) { //if association not loaded yet, go fetch it
      // The first call fetches through getAssociatedObjects with this object as owner. Every later
      // call returns the same list until its isGoToServerForAssoc flag asks for a refresh.
      Libraries = getAssociatedObjects("SASCatalogs-Libraries", "Libraries", false, "0*0*00", this);
    }
    else if (Libraries.isGoToServerForAssoc()) {
      //if association loaded but goToServerForAssoc is true, go fetch updated list and merge it into the existing list
      com.ralnoro.metadata.remote.AssociationList exstingAL = Libraries;

      // The field briefly holds the fresh server list so it can be walked. The local list, with
      // its unsaved changes and deleted-item record, is kept in exstingAL and becomes the result.
      Libraries = getAssociatedObjects("SASCatalogs-Libraries", "Libraries", false, "0*0*00", this);
      // Walks from the end and inserts at index 0, which keeps server order at the front. For
      // example, server [A,B,C] and local [B,X]: C gives [C,B,X], B is moved to give [B,C,X], and
      // A gives [A,B,C,X]. Entries known only locally, like X, end up after the server entries.
      for (int i = Libraries.size() - 1; i >= 0; i--) {
        com.ralnoro.metadata.remote.CMetadata mmd = (CMetadata) Libraries.get(i);
        if (exstingAL.contains(mmd)) { //if this member object is already in the list, move it to the beginning of the list
          // Removes and re-inserts the local instance instead of the server copy, so a matching
          // object keeps whatever local state it carried. The false flag is passed to both list
          // calls.
          exstingAL.removeElement(mmd, false);
          exstingAL.insertElementAt(mmd, 0, false);
        }
        else if ((exstingAL.getDeletedItems() != null) && (exstingAL.getDeletedItems().contains(mmd.getFQID()))) {
          //if this object was deleted, don't insert it back into the existing list
        }
        else {
          exstingAL.insertElementAt(mmd, 0, false);
        }
      }
      // The merged local list replaces the fetched one, so the fetched list object is not kept
      // after the merge.
      Libraries = exstingAL;
      // Resets the list state to AL_PARTIALSET after the merge. The one-argument resetState is
      // used here, while resetStates uses AL_SETFROMSERVER with a flag.
      Libraries.resetState(AL_PARTIALSET); //reset this association list state
    }

    // Fills in type, parent and property string only when the type is missing, so a list that is
    // already set up keeps its settings. The same values are used in every place this class
    // creates or accepts a Libraries list.
    if ((Libraries != null) && (Libraries.getAssociationType() == null)) {
      Libraries.setAssociationType("SASCatalogs-Libraries");
      Libraries.setIsPredAssoc(false);
      Libraries.setParent(this);
      Libraries.setProperties("0*0*00");
    }

    return Libraries;
  }

  //-----------------------------------------------
  // SASCatalogEntries association list
  //-----------------------------------------------
  public com.ralnoro.metadata.remote.AssociationList getSASCatalogEntries()
      throws java.rmi.RemoteException, MdException
  {
    if (SASCatalogEntries == null) { //if association not loaded yet, go fetch it
      // Uses its own association type and property string. Both must match the values used in the
      // overload, the setters and the fix-up block below.
      SASCatalogEntries = getAssociatedObjects("AssociatedSASCatalog-SASCatalogEntries", "SASCatalogEntries", false, "010*00", this);
    }
    else if (SASCatalogEntries.isGoToServerForAssoc()) {
      //if association loaded but goToServerForAssoc is true, go fetch updated list and merge it into the existing list
      com.ralnoro.metadata.remote.AssociationList exstingAL = SASCatalogEntries;

      // The local list, held in exstingAL, is the one returned. Server entries go in front and
      // local-only entries stay behind them, as traced for Libraries.
      SASCatalogEntries = getAssociatedObjects("AssociatedSASCatalog-SASCatalogEntries", "SASCatalogEntries", false, "010*00", this);
      for (int i = SASCatalogEntries.size() - 1; i >= 0; i--) {
        com.ralnoro.metadata.remote.CMetadata mmd = (CMetadata) SASCatalogEntries.get(i);
        if (exstingAL.contains(mmd)) { //if this member object is already in the list, move it to the beginning of the list
          exstingAL.removeElement(mmd, false);
          exstingAL.insertElementAt(mmd, 0, false);
        }
        else if ((exstingAL.getDeletedItems() != null) && (exstingAL.getDeletedItems().contains(mmd.getFQID()))) {
          //if this object was deleted, don't insert it back into the existing list
        }
        else {
          exstingAL.insertElementAt(mmd, 0, false);
        }
      }
      SASCatalogEntries = exstingAL;
      // Uses AL_PARTIALSET as the Libraries merge does, so both associations end the merge in the
      // same list state.
      SASCatalogEntries.resetState(AL_PARTIALSET); //reset this association list state
    }

    if ((SASCatalogEntries != null) && (SASCatalogEntries.getAssociationType() == null)) {
      SASCatalogEntries.setAssociationType("AssociatedSASCatalog-SASCatalogEntries");
      SASCatalogEntries.setIsPredAssoc(false);
      SASCatalogEntries.setParent(this);
      SASCatalogEntries.setProperties("010*00");
    }

    return SASCatalogEntries;
  }

  /**
   * With true, the list is always fetched again and replaces the current one outright: no merge,
   * and any local list and its changes are dropped. With false, there is no server trip; the held
   * list is returned, or a new empty list when none exists.
   */
  public com.ralnoro.metadata.remote.AssociationList getLibraries(boolean nopurge)
      throws java.rmi.RemoteException, MdException
  {
    if (nopurge == true) {
      Libraries = getAssociatedObjects("SASCatalogs-Libraries", "Libraries", false, "0*0*00", this);
    }
    else if (Libraries == null) {
      // Creates an empty list carrying the full association setup, so an object that was never
      // loaded can still receive new members.
      Libraries = new com.ralnoro.metadata.remote.AssociationList("SASCatalogs-Libraries", "Libraries", false, "0*0*00", this); //create an empty list for new objects
    }
    if ((Libraries != null) && (Libraries.getAssociationType() == null)) {
      Libraries.setAssociationType("SASCatalogs-Libraries");
      Libraries.setIsPredAssoc(false);
      Libraries.setParent(this);
      Libraries.setProperties("0*0*00");
    }
    return Libraries;
  }

  /**
   * Behaves like getLibraries(boolean): true always re-fetches and replaces the list, and false
   * returns the held list or a new empty one.
   */
  public com.ralnoro.metadata.remote.AssociationList getSASCatalogEntries(boolean nopurge)
      throws java.rmi.RemoteException, MdException
  {
    if (nopurge == true) {
      SASCatalogEntries = getAssociatedObjects("AssociatedSASCatalog-SASCatalogEntries", "SASCatalogEntries", false, "010*00", this);
    }
    else if (SASCatalogEntries == null) {
      SASCatalogEntries = new com.ralnoro.metadata.remote.AssociationList("AssociatedSASCatalog-SASCatalogEntries", "SASCatalogEntries", false, "010*00", this); //create an empty list for new objects
    }
    if ((SASCatalogEntries != null) && (SASCatalogEntries.getAssociationType() == null)) {
      SASCatalogEntries.setAssociationType("AssociatedSASCatalog-SASCatalogEntries");
      SASCatalogEntries.setIsPredAssoc(false);
      SASCatalogEntries.setParent(this);
      SASCatalogEntries.setProperties("010*00");
    }
    return SASCatalogEntries;
  }

  /**
   * Takes ownership of the passed list and keeps the reference. A null list clears the field
   * without marking the object.
   */
  public void setLibraries(com.ralnoro.metadata.remote.AssociationList newlist)
      throws java.rmi.RemoteException
  {
    Libraries = newlist;
    if (Libraries != null) {
      if (Libraries.getAssociationType() == null) {
        Libraries.setAssociationType("SASCatalogs-Libraries");
        Libraries.setIsPredAssoc(false);
        Libraries.setParent(this);
        Libraries.setProperties("0*0*00");
        // Runs only for a list that had no association type yet. A list that already carries a
        // type does not trigger the opposite-side update here.
        Libraries.updateOppositeSideAssn();
      }
      // A list state of 0, or any state with bit 1 set, leaves the object state alone. Any other
      // nonzero state, for example 2, sets the object state to 1 and queues this object.
      if (((Libraries.getState() & 1) > 0) || (Libraries.getState() == 0)) {
      }
      else {
        setState(1);
        addElementToChangeList(this);
      }
    }
  }

  /**
   * The state argument is copied onto the list after the object-level decision. A null list still
   * goes through that decision but receives no state.
   */
  public void setLibraries(com.ralnoro.metadata.remote.AssociationList newlist, int state)
      throws java.rmi.RemoteException
  {
    Libraries = newlist;
    if ((Libraries != null) && (Libraries.getAssociationType() == null)) {
      Libraries.setAssociationType("SASCatalogs-Libraries");
      Libraries.setIsPredAssoc(false);
      Libraries.setParent(this);
      Libraries.setProperties("0*0*00");
      Libraries.updateOppositeSideAssn();
    }
    // Only state exactly 1 skips marking. Every other value, including 0 and 3, sets the object
    // state to 1 and queues this object, which differs from the bit test in the one-argument
    // setter.
    if (state == 1) {
    }
    else {
      setState(1);
      addElementToChangeList(this);
    }
    if (Libraries != null) {
      // Overwrites whatever state the list already had with the argument.
      Libraries.setState(state);
    }
  }

  public void setSASCatalogEntries(com.ralnoro.metadata.remote.AssociationList newlist)
      throws java.rmi.RemoteException
  {
    // Follows the same rules as setLibraries(AssociationList), with this association's type and
    // property string.
    SASCatalogEntries = newlist;
    if (SASCatalogEntries != null) {
      if (SASCatalogEntries.getAssociationType() == null) {
        SASCatalogEntries.setAssociationType("AssociatedSASCatalog-SASCatalogEntries");
        SASCatalogEntries.setIsPredAssoc(false);
        SASCatalogEntries.setParent(this);
        SASCatalogEntries.setProperties("010*00");
        // Updates the opposite side only when the type was just filled in, as in the Libraries
        // setter.
        SASCatalogEntries.updateOppositeSideAssn();
      }
      // A list state of 0, or any state with bit 1 set, leaves the object untouched. Any other
      // nonzero state marks the object and queues it.
      if (((SASCatalogEntries.getState() & 1) > 0) || (SASCatalogEntries.getState() == 0)) {
      }
      else {
        setState(1);
        addElementToChangeList(this);
      }
    }
  }

  public void setSASCatalogEntries(com.ralnoro.metadata.remote.AssociationList newlist, int state)
      throws java.rmi.RemoteException
  {
    // Stores the list first, then decides on marking from the argument alone, then copies the
    // argument onto the list if it is not null.
    SASCatalogEntries = newlist;
    if ((SASCatalogEntries != null) && (SASCatalogEntries.getAssociationType() == null)) {
      SASCatalogEntries.setAssociationType("AssociatedSASCatalog-SASCatalogEntries");
      SASCatalogEntries.setIsPredAssoc(false);
      SASCatalogEntries.setParent(this);
      SASCatalogEntries.setProperties("010*00");
      SASCatalogEntries.updateOppositeSideAssn();
    }
    // Marks the object for every state except exactly 1. For example, a state of 0 still queues
    // the object, while a state of 1 does not.
    if (state == 1) {
    }
    else {
      setState(1);
      addElementToChangeList(this);
    }
    if (SASCatalogEntries != null) {
      // Copies the state argument onto the list, replacing any state the list carried when it was
      // passed in.
      SASCatalogEntries.setState(state);
    }
  }
}
