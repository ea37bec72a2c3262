/*
 * Holds the client-side state of an OLAP property metadata object. On top of the attributes and
 * associations inherited from FeatureImpl, it adds a SAS format string with its own state value
 * and two association lists, Hierarchies and AssociatedLevel. Generic callers move data in and out
 * through name-keyed maps from MapPool and through association get and set calls dispatched by
 * name. Setters mark the object changed with setState(1) and register it through
 * addElementToChangeList, and resetStates settles those states again. Association getters fetch
 * lists from the server on first use, and when a held list asks to go back to the server, they
 * merge the fresh result into it so local deletions survive.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.Level;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.OLAPProperty;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Extends FeatureImpl for the common attributes and associations; only SASFormat, Hierarchies and
 * AssociatedLevels are declared in this class, and the other fields used below come from the
 * superclass chain.
 */
public class OLAPPropertyImpl
  extends FeatureImpl
  implements OLAPProperty
{
  /**
   * Does nothing beyond the implicit superclass constructor; the fields take their declared
   * initial values.
   */
  public OLAPPropertyImpl()
    throws RemoteException
  {
  }
  
  /**
   * Adds no required objects of its own, so the set is whatever the superclass builds.
   */
  public void initializeRequiredObjects()
    throws RemoteException
  {
    super.initializeRequiredObjects();
  }
  
  public void initializePredObjects()
    throws RemoteException
  {
    super.initializePredObjects();
    // Hierarchies is registered after the superclass entries; this matches the true
    // pred-association flag every Hierarchies list gets below, while AssociatedLevel lists are
    // flagged false and are not added here.
    this.predObjects.add("Hierarchies");
  }
  
  /**
   * The superclass states are reset first, then this class's attribute and lists, and the object's
   * own state is cleared last.
   */
  public void resetStates()
    throws RemoteException
  {
    super.resetStates();
    // Any nonzero SASFormat state, such as 1 after an edit, becomes 2; a state of 0 stays 0.
    if (this.SASFormatState != 0) {
      setSASFormatState(2);
    }
    if (this.Hierarchies != null) {
      // Lists that are still null are skipped rather than created, so a reset never triggers a
      // fetch.
      this.Hierarchies.resetState(AL_SETFROMSERVER, true);
    }
    if (this.AssociatedLevels != null) {
      this.AssociatedLevels.resetState(AL_SETFROMSERVER, true);
    }
    setState(0);
  }
  
  /**
   * Builds a full snapshot of attribute values keyed by attribute name. Every key is put
   * regardless of its value, using a map supplied by MapPool rather than a new one.
   */
  public Map getAttrs()
    throws RemoteException
  {
    // The result of instance() is discarded; the map itself comes from the static getMap call.
    MapPool.instance();
    Map map = MapPool.getMap();
    map.put("Name", this.m_strName);
    map.put("Desc", this.m_strDesc);
    map.put("Id", this.m_strFQID);
    map.put("MetadataCreated", this.m_strMetadataCreated);
    map.put("MetadataUpdated", this.m_strMetadataUpdated);
    map.put("LockedBy", this.LockedBy);
    map.put("ChangeState", this.ChangeState);
    // UsageVersion is a double and is stored as text, so 1.0 becomes "1.0"; the other values go in
    // as they are.
    map.put("UsageVersion", Double.toString(this.UsageVersion));
    map.put("PublicType", this.PublicType);
    map.put("SASFormat", this.SASFormat);
    return map;
  }
  
  /**
   * Reads MdObjectAttribute entries by attribute name and applies each one present through its
   * two-argument setter, passing both value and state. A missing key leaves that attribute
   * untouched, and an entry of another type fails with ClassCastException at the cast.
   */
  public void setAttrs(Map attrs)
    throws RemoteException
  {
    Object nameAttr = null;
    nameAttr = (MdObjectAttribute)attrs.get("Name");
    if (nameAttr != null) {
      setName(((MdObjectAttribute)nameAttr).getAttributeValue(), ((MdObjectAttribute)nameAttr).getAttributeState());
    }
    Object descAttr = null;
    descAttr = (MdObjectAttribute)attrs.get("Desc");
    if (descAttr != null) {
      setDesc(((MdObjectAttribute)descAttr).getAttributeValue(), ((MdObjectAttribute)descAttr).getAttributeState());
    }
    Object idAttr = null;
    idAttr = (MdObjectAttribute)attrs.get("Id");
    if (idAttr != null) {
      setId(((MdObjectAttribute)idAttr).getAttributeValue(), ((MdObjectAttribute)idAttr).getAttributeState());
    }
    Object createdAttr = null;
    createdAttr = (MdObjectAttribute)attrs.get("MetadataCreated");
    if (createdAttr != null) {
      setMetadataCreated(((MdObjectAttribute)createdAttr).getAttributeValue(), ((MdObjectAttribute)createdAttr).getAttributeState());
    }
    Object updatedAttr = null;
    updatedAttr = (MdObjectAttribute)attrs.get("MetadataUpdated");
    if (updatedAttr != null) {
      setMetadataUpdated(((MdObjectAttribute)updatedAttr).getAttributeValue(), ((MdObjectAttribute)updatedAttr).getAttributeState());
    }
    Object lockedByAttr = null;
    lockedByAttr = (MdObjectAttribute)attrs.get("LockedBy");
    if (lockedByAttr != null) {
      setLockedBy(((MdObjectAttribute)lockedByAttr).getAttributeValue(), ((MdObjectAttribute)lockedByAttr).getAttributeState());
    }
    Object changeStateAttr = null;
    changeStateAttr = (MdObjectAttribute)attrs.get("ChangeState");
    if (changeStateAttr != null) {
      setChangeState(((MdObjectAttribute)changeStateAttr).getAttributeValue(), ((MdObjectAttribute)changeStateAttr).getAttributeState());
    }
    Object usageVersionAttr = null;
    usageVersionAttr = (MdObjectAttribute)attrs.get("UsageVersion");
    if (usageVersionAttr != null) {
      setUsageVersion(((MdObjectAttribute)usageVersionAttr).getAttributeValue(), ((MdObjectAttribute)usageVersionAttr).getAttributeState());
    }
    Object publicTypeAttr = null;
    publicTypeAttr = (MdObjectAttribute)attrs.get("PublicType");
    if (publicTypeAttr != null) {
      setPublicType(((MdObjectAttribute)publicTypeAttr).getAttributeValue(), ((MdObjectAttribute)publicTypeAttr).getAttributeState());
    }
    Object sasFormatAttr = null;
    sasFormatAttr = (MdObjectAttribute)attrs.get("SASFormat");
    if (sasFormatAttr != null) {
      // Because the state is passed along, setSASFormat marks the object changed only when that
      // state has bit 0x1 set; an entry with state 2 is stored without flagging an edit.
      setSASFormat(((MdObjectAttribute)sasFormatAttr).getAttributeValue(), ((MdObjectAttribute)sasFormatAttr).getAttributeState());
    }
    Object unused = null;
  }
  
  /**
   * Returns only attributes whose state is exactly 1, so a state of 3, which also has the low bit
   * set, is left out. Id, MetadataCreated and MetadataUpdated are never included, whatever their
   * state.
   */
  public Map getUpdatedAttrs()
    throws RemoteException
  {
    MapPool.instance();
    Map map = MapPool.getMap();
    if (this.m_strNameState == 1) {
      map.put("Name", this.m_strName);
    }
    if (this.m_strDescState == 1) {
      map.put("Desc", this.m_strDesc);
    }
    if (this.LockedByState == 1) {
      map.put("LockedBy", this.LockedBy);
    }
    if (this.ChangeStateState == 1) {
      map.put("ChangeState", this.ChangeState);
    }
    if (this.UsageVersionState == 1) {
      // Uses the same text form as getAttrs, so the two maps agree on UsageVersion.
      map.put("UsageVersion", Double.toString(this.UsageVersion));
    }
    if (this.PublicTypeState == 1) {
      map.put("PublicType", this.PublicType);
    }
    if (this.SASFormatState == 1) {
      map.put("SASFormat", this.SASFormat);
    }
    return map;
  }
  
  /**
   * Reports each attribute's state as an Integer through Converter, using the same keys as
   * getAttrs.
   */
  public Map getAttrsStates()
    throws RemoteException
  {
    MapPool.instance();
    Map map = MapPool.getMap();
    map.put("Name", Converter.toInteger(this.m_strNameState));
    map.put("Desc", Converter.toInteger(this.m_strDescState));
    // Id has no state field here; it is always reported as 2, the same value resetStates gives a
    // nonzero SASFormat state.
    map.put("Id", Converter.toInteger(2));
    map.put("MetadataCreated", Converter.toInteger(this.m_strMetadataCreatedState));
    map.put("MetadataUpdated", Converter.toInteger(this.m_strMetadataUpdatedState));
    map.put("LockedBy", Converter.toInteger(this.LockedByState));
    map.put("ChangeState", Converter.toInteger(this.ChangeStateState));
    map.put("UsageVersion", Converter.toInteger(this.UsageVersionState));
    map.put("PublicType", Converter.toInteger(this.PublicTypeState));
    map.put("SASFormat", Converter.toInteger(this.SASFormatState));
    return map;
  }
  
  /**
   * Maps association names to the current list fields without fetching anything, so lists not yet
   * loaded appear as null. Four keys are singular (TSObjectNamespace, UsingPrototype,
   * AssociatedLevel, PrimaryPropertyGroup); they match the names accepted by
   * setMdObjectAssociation and getMdObjectAssociation, not the plural field names used by
   * getAssocsWA.
   */
  public Map getAssocs()
    throws RemoteException
  {
    MapPool.instance();
    Map map = MapPool.getMap();
    map.put("Changes", this.Changes);
    map.put("CustomAssociations", this.CustomAssociations);
    map.put("Hierarchies", this.Hierarchies);
    map.put("Keywords", this.Keywords);
    map.put("Notes", this.Notes);
    map.put("Prompts", this.Prompts);
    map.put("ReferencedObjects", this.ReferencedObjects);
    map.put("TargetFeatureMaps", this.TargetFeatureMaps);
    map.put("TargetTransformations", this.TargetTransformations);
    map.put("TSObjectNamespace", this.TSObjectNamespaces);
    map.put("UsingPrototype", this.UsingPrototypes);
    map.put("AccessControls", this.AccessControls);
    map.put("AssociatedLevel", this.AssociatedLevels);
    map.put("Documents", this.Documents);
    map.put("Extensions", this.Extensions);
    map.put("ExternalIdentities", this.ExternalIdentities);
    map.put("Groups", this.Groups);
    map.put("Implementors", this.Implementors);
    map.put("LocalizedAttributes", this.LocalizedAttributes);
    map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
    map.put("Properties", this.Properties);
    map.put("PropertySets", this.PropertySets);
    map.put("ResponsibleParties", this.ResponsibleParties);
    map.put("SourceFeatureMaps", this.SourceFeatureMaps);
    map.put("SourceTransformations", this.SourceTransformations);
    map.put("SpecSourceTransformations", this.SpecSourceTransformations);
    map.put("SpecTargetTransformations", this.SpecTargetTransformations);
    map.put("Timestamps", this.Timestamps);
    map.put("Trees", this.Trees);
    map.put("UsedByPrototypes", this.UsedByPrototypes);
    map.put("Variables", this.Variables);
    return map;
  }
  
  /**
   * Uses the same keys as getAssocs but leaves out any list that is null, so an untouched object
   * yields an empty map and callers can iterate without null checks.
   */
  public Map getPopulatedAssocs()
    throws RemoteException
  {
    MapPool.instance();
    Map map = MapPool.getMap();
    if (this.Changes != null) {
      map.put("Changes", this.Changes);
    }
    if (this.CustomAssociations != null) {
      map.put("CustomAssociations", this.CustomAssociations);
    }
    if (this.Hierarchies != null) {
      map.put("Hierarchies", this.Hierarchies);
    }
    if (this.Keywords != null) {
      map.put("Keywords", this.Keywords);
    }
    if (this.Notes != null) {
      map.put("Notes", this.Notes);
    }
    if (this.Prompts != null) {
      map.put("Prompts", this.Prompts);
    }
    if (this.ReferencedObjects != null) {
      map.put("ReferencedObjects", this.ReferencedObjects);
    }
    if (this.TargetFeatureMaps != null) {
      map.put("TargetFeatureMaps", this.TargetFeatureMaps);
    }
    if (this.TargetTransformations != null) {
      map.put("TargetTransformations", this.TargetTransformations);
    }
    if (this.TSObjectNamespaces != null) {
      map.put("TSObjectNamespace", this.TSObjectNamespaces);
    }
    if (this.UsingPrototypes != null) {
      map.put("UsingPrototype", this.UsingPrototypes);
    }
    if (this.AccessControls != null) {
      map.put("AccessControls", this.AccessControls);
    }
    if (this.AssociatedLevels != null) {
      map.put("AssociatedLevel", this.AssociatedLevels);
    }
    if (this.Documents != null) {
      map.put("Documents", this.Documents);
    }
    if (this.Extensions != null) {
      map.put("Extensions", this.Extensions);
    }
    if (this.ExternalIdentities != null) {
      map.put("ExternalIdentities", this.ExternalIdentities);
    }
    if (this.Groups != null) {
      map.put("Groups", this.Groups);
    }
    if (this.Implementors != null) {
      map.put("Implementors", this.Implementors);
    }
    if (this.LocalizedAttributes != null) {
      map.put("LocalizedAttributes", this.LocalizedAttributes);
    }
    if (this.PrimaryPropertyGroups != null) {
      map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
    }
    if (this.Properties != null) {
      map.put("Properties", this.Properties);
    }
    if (this.PropertySets != null) {
      map.put("PropertySets", this.PropertySets);
    }
    if (this.ResponsibleParties != null) {
      map.put("ResponsibleParties", this.ResponsibleParties);
    }
    if (this.SourceFeatureMaps != null) {
      map.put("SourceFeatureMaps", this.SourceFeatureMaps);
    }
    if (this.SourceTransformations != null) {
      map.put("SourceTransformations", this.SourceTransformations);
    }
    if (this.SpecSourceTransformations != null) {
      map.put("SpecSourceTransformations", this.SpecSourceTransformations);
    }
    if (this.SpecTargetTransformations != null) {
      map.put("SpecTargetTransformations", this.SpecTargetTransformations);
    }
    if (this.Timestamps != null) {
      map.put("Timestamps", this.Timestamps);
    }
    if (this.Trees != null) {
      map.put("Trees", this.Trees);
    }
    if (this.UsedByPrototypes != null) {
      map.put("UsedByPrototypes", this.UsedByPrototypes);
    }
    if (this.Variables != null) {
      map.put("Variables", this.Variables);
    }
    return map;
  }
  
  /**
   * Routes a list to its one-argument setter using the name the list carries, spelled as in
   * getAssocs. The match is exact and case-sensitive, so the getAssocsWA key "AssociatedLevels"
   * falls through to the error branch.
   */
  public void setMdObjectAssociation(AssociationList associationList)
    throws RemoteException
  {
    // The list must report a non-null name, since equals is called on it directly.
    String associationName = associationList.getAssociationName();
    if (associationName.equals("Changes")) {
      setChanges(associationList);
    } else if (associationName.equals("CustomAssociations")) {
      setCustomAssociations(associationList);
    } else if (associationName.equals("Hierarchies")) {
      // setHierarchies fills in type, pred flag, parent and properties when the list has no type
      // yet, and marks this object changed only for some list states.
      setHierarchies(associationList);
    } else if (associationName.equals("Keywords")) {
      setKeywords(associationList);
    } else if (associationName.equals("Notes")) {
      setNotes(associationList);
    } else if (associationName.equals("Prompts")) {
      setPrompts(associationList);
    } else if (associationName.equals("ReferencedObjects")) {
      setReferencedObjects(associationList);
    } else if (associationName.equals("TargetFeatureMaps")) {
      setTargetFeatureMaps(associationList);
    } else if (associationName.equals("TargetTransformations")) {
      setTargetTransformations(associationList);
    } else if (associationName.equals("TSObjectNamespace")) {
      setTSObjectNamespaces(associationList);
    } else if (associationName.equals("UsingPrototype")) {
      setUsingPrototypes(associationList);
    } else if (associationName.equals("AccessControls")) {
      setAccessControls(associationList);
    } else if (associationName.equals("AssociatedLevel")) {
      // The singular key maps to the plural field AssociatedLevels.
      setAssociatedLevels(associationList);
    } else if (associationName.equals("Documents")) {
      setDocuments(associationList);
    } else if (associationName.equals("Extensions")) {
      setExtensions(associationList);
    } else if (associationName.equals("ExternalIdentities")) {
      setExternalIdentities(associationList);
    } else if (associationName.equals("Groups")) {
      setGroups(associationList);
    } else if (associationName.equals("Implementors")) {
      setImplementors(associationList);
    } else if (associationName.equals("LocalizedAttributes")) {
      setLocalizedAttributes(associationList);
    } else if (associationName.equals("PrimaryPropertyGroup")) {
      setPrimaryPropertyGroups(associationList);
    } else if (associationName.equals("Properties")) {
      setProperties(associationList);
    } else if (associationName.equals("PropertySets")) {
      setPropertySets(associationList);
    } else if (associationName.equals("ResponsibleParties")) {
      setResponsibleParties(associationList);
    } else if (associationName.equals("SourceFeatureMaps")) {
      setSourceFeatureMaps(associationList);
    } else if (associationName.equals("SourceTransformations")) {
      setSourceTransformations(associationList);
    } else if (associationName.equals("SpecSourceTransformations")) {
      setSpecSourceTransformations(associationList);
    } else if (associationName.equals("SpecTargetTransformations")) {
      setSpecTargetTransformations(associationList);
    } else if (associationName.equals("Timestamps")) {
      setTimestamps(associationList);
    } else if (associationName.equals("Trees")) {
      setTrees(associationList);
    } else if (associationName.equals("UsedByPrototypes")) {
      setUsedByPrototypes(associationList);
    } else if (associationName.equals("Variables")) {
      setVariables(associationList);
    } else {
      // An unknown name is only printed through the factory's utility output; no exception is
      // thrown and no field changes.
      getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
    }
  }
  
  /**
   * Looks up a list by the getAssocs key spelling and calls each getter with false. For the two
   * getters shown here, false means no server fetch, and an empty list is created when none
   * exists.
   */
  public AssociationList getMdObjectAssociation(String associationName)
    throws RemoteException, MdException
  {
    if (associationName.equals("Changes")) {
      return getChanges(false);
    }
    if (associationName.equals("CustomAssociations")) {
      return getCustomAssociations(false);
    }
    if (associationName.equals("Hierarchies")) {
      return getHierarchies(false);
    }
    if (associationName.equals("Keywords")) {
      return getKeywords(false);
    }
    if (associationName.equals("Notes")) {
      return getNotes(false);
    }
    if (associationName.equals("Prompts")) {
      return getPrompts(false);
    }
    if (associationName.equals("ReferencedObjects")) {
      return getReferencedObjects(false);
    }
    if (associationName.equals("TargetFeatureMaps")) {
      return getTargetFeatureMaps(false);
    }
    if (associationName.equals("TargetTransformations")) {
      return getTargetTransformations(false);
    }
    if (associationName.equals("TSObjectNamespace")) {
      return getTSObjectNamespaces(false);
    }
    if (associationName.equals("UsingPrototype")) {
      return getUsingPrototypes(false);
    }
    if (associationName.equals("AccessControls")) {
      return getAccessControls(false);
    }
    if (associationName.equals("AssociatedLevel")) {
      return getAssociatedLevels(false);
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
    if (associationName.equals("Groups")) {
      return getGroups(false);
    }
    if (associationName.equals("Implementors")) {
      return getImplementors(false);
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
    if (associationName.equals("SourceFeatureMaps")) {
      return getSourceFeatureMaps(false);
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
    // An unknown name prints the same error as the setter and returns null, so callers must check
    // the result.
    getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
    return null;
  }
  
  /**
   * Holds the same lists as getAssocs, but every key is the plural field name, such as
   * AssociatedLevels rather than AssociatedLevel. setMdObjectAssociation does not accept the four
   * keys that differ.
   */
  public Map getAssocsWA()
    throws RemoteException
  {
    MapPool.instance();
    Map map = MapPool.getMap();
    map.put("Changes", this.Changes);
    map.put("CustomAssociations", this.CustomAssociations);
    map.put("Hierarchies", this.Hierarchies);
    map.put("Keywords", this.Keywords);
    map.put("Notes", this.Notes);
    map.put("Prompts", this.Prompts);
    map.put("ReferencedObjects", this.ReferencedObjects);
    map.put("TargetFeatureMaps", this.TargetFeatureMaps);
    map.put("TargetTransformations", this.TargetTransformations);
    map.put("TSObjectNamespaces", this.TSObjectNamespaces);
    map.put("UsingPrototypes", this.UsingPrototypes);
    map.put("AccessControls", this.AccessControls);
    map.put("AssociatedLevels", this.AssociatedLevels);
    map.put("Documents", this.Documents);
    map.put("Extensions", this.Extensions);
    map.put("ExternalIdentities", this.ExternalIdentities);
    map.put("Groups", this.Groups);
    map.put("Implementors", this.Implementors);
    map.put("LocalizedAttributes", this.LocalizedAttributes);
    map.put("PrimaryPropertyGroups", this.PrimaryPropertyGroups);
    map.put("Properties", this.Properties);
    map.put("PropertySets", this.PropertySets);
    map.put("ResponsibleParties", this.ResponsibleParties);
    map.put("SourceFeatureMaps", this.SourceFeatureMaps);
    map.put("SourceTransformations", this.SourceTransformations);
    map.put("SpecSourceTransformations", this.SpecSourceTransformations);
    map.put("SpecTargetTransformations", this.SpecTargetTransformations);
    map.put("Timestamps", this.Timestamps);
    map.put("Trees", this.Trees);
    map.put("UsedByPrototypes", this.UsedByPrototypes);
    map.put("Variables", this.Variables);
    return map;
  }
  
  /**
   * Passes the current SASFormat state to populateAttributes before returning the field, so a read
   * can run whatever loading populateAttributes does for that state.
   */
  public String getSASFormat()
    throws RemoteException
  {
    populateAttributes(this.SASFormatState);
    return this.SASFormat;
  }
  
  public int getSASFormatState()
    throws RemoteException
  {
    return this.SASFormatState;
  }
  
  /**
   * Returns the fixed limit of 32 declared on the field below.
   */
  public int getSASFormatMaxLength()
    throws RemoteException
  {
    return SASFormatMaxLength;
  }
  
  /**
   * Treats the call as a direct edit: it always stores the value, sets the attribute state to 1
   * and marks the whole object changed, so getUpdatedAttrs will then include SASFormat.
   */
  public void setSASFormat(String format)
    throws RemoteException
  {
    this.SASFormat = format;
    setSASFormatState(1);
    setState(1);
    addElementToChangeList(this);
  }
  
  /**
   * Stores the value and the given state unchanged, and marks the object changed only when bit 0x1
   * is set. For example, state 1 or 3 marks it, while state 0 or 2 does not.
   */
  public void setSASFormat(String format, int state)
    throws RemoteException
  {
    this.SASFormat = format;
    setSASFormatState(state);
    if ((state & 0x1) > 0)
    {
      setState(1);
      addElementToChangeList(this);
    }
  }
  
  /**
   * Sets the state only; unlike the setSASFormat overloads, it does not mark the object changed.
   */
  public void setSASFormatState(int state)
    throws RemoteException
  {
    this.SASFormatState = state;
  }
  
  /**
   * On first use, fetches the list from the server. If a list is already held but reports
   * isGoToServerForAssoc, a fresh server list is merged into it instead of replacing it, so
   * callers keep the same list object.
   */
  public AssociationList getHierarchies()
    throws RemoteException, MdException
  {
    if (this.Hierarchies == null)
    {
      // Passes the association type, name, pred flag true, properties and this object as parent.
      this.Hierarchies = getAssociatedObjects("Hierarchies-OLAPProperties", "Hierarchies", true, "0*0*00", this);
    }
    else if (this.Hierarchies.isGoToServerForAssoc())
    {
      AssociationList previousList = this.Hierarchies;
      this.Hierarchies = getAssociatedObjects("Hierarchies-OLAPProperties", "Hierarchies", true, "0*0*00", this);
      // Walking from the end while inserting at the front keeps the server order. Example: held
      // [A, X] and server [A, B]; at i=1 B is new and inserted, giving [B, A, X]; at i=0 A is
      // held, so it is moved to the front, giving [A, B, X].
      for (int i = this.Hierarchies.size() - 1; i >= 0; i--)
      {
        CMetadata metadata = (CMetadata)this.Hierarchies.get(i);
        if (previousList.contains(metadata))
        {
          // An item that is already held is moved to the front rather than duplicated.
          previousList.removeElement(metadata, false);
          previousList.insertElementAt(metadata, 0, false);
        }
        else if ((previousList.getDeletedItems() == null) || (!previousList.getDeletedItems().contains(metadata.getFQID()))) {
          previousList.insertElementAt(metadata, 0, false);
        }
      }
      // The old list object is kept; the fetched list only supplied items. Items held locally but
      // missing from the server result stay after the server items.
      this.Hierarchies = previousList;
      // The merged list is kept as the association, and its state is reset with AL_PARTIALSET once
      // the merge is done.
      this.Hierarchies.resetState(AL_PARTIALSET);
    }
    // Type, pred flag, parent and properties are applied only when the list has no type yet, so a
    // list that already has a type keeps its settings.
    if ((this.Hierarchies != null) && (this.Hierarchies.getAssociationType() == null))
    {
      this.Hierarchies.setAssociationType("Hierarchies-OLAPProperties");
      this.Hierarchies.setIsPredAssoc(true);
      this.Hierarchies.setParent(this);
      this.Hierarchies.setProperties("0*0*00");
    }
    return this.Hierarchies;
  }
  
  /**
   * Follows the same fetch-and-merge steps as getHierarchies, for the AssociatedLevel association
   * with the pred flag false.
   */
  public AssociationList getAssociatedLevels()
    throws RemoteException, MdException
  {
    if (this.AssociatedLevels == null)
    {
      this.AssociatedLevels = getAssociatedObjects("OLAPProperties-AssociatedLevel", "AssociatedLevel", false, "0*0100", this);
    }
    else if (this.AssociatedLevels.isGoToServerForAssoc())
    {
      AssociationList previousList = this.AssociatedLevels;
      // Same merge: server items come first in server order, locally deleted FQIDs are skipped,
      // and local-only items are kept after them.
      this.AssociatedLevels = getAssociatedObjects("OLAPProperties-AssociatedLevel", "AssociatedLevel", false, "0*0100", this);
      for (int i = this.AssociatedLevels.size() - 1; i >= 0; i--)
      {
        CMetadata metadata = (CMetadata)this.AssociatedLevels.get(i);
        if (previousList.contains(metadata))
        {
          previousList.removeElement(metadata, false);
          previousList.insertElementAt(metadata, 0, false);
        }
        else if ((previousList.getDeletedItems() == null) || (!previousList.getDeletedItems().contains(metadata.getFQID()))) {
          previousList.insertElementAt(metadata, 0, false);
        }
      }
      this.AssociatedLevels = previousList;
      this.AssociatedLevels.resetState(AL_PARTIALSET);
    }
    if ((this.AssociatedLevels != null) && (this.AssociatedLevels.getAssociationType() == null))
    {
      this.AssociatedLevels.setAssociationType("OLAPProperties-AssociatedLevel");
      this.AssociatedLevels.setIsPredAssoc(false);
      this.AssociatedLevels.setParent(this);
      this.AssociatedLevels.setProperties("0*0100");
    }
    return this.AssociatedLevels;
  }
  
  /**
   * Runs the same fetch-and-merge steps as getAssociatedLevels, then treats the list as
   * single-valued. It returns null for an empty list and otherwise the first element cast to
   * Level.
   */
  public Level getAssociatedLevel()
    throws RemoteException, MdException
  {
    if (this.AssociatedLevels == null)
    {
      this.AssociatedLevels = getAssociatedObjects("OLAPProperties-AssociatedLevel", "AssociatedLevel", false, "0*0100", this);
    }
    else if (this.AssociatedLevels.isGoToServerForAssoc())
    {
      AssociationList previousList = this.AssociatedLevels;
      this.AssociatedLevels = getAssociatedObjects("OLAPProperties-AssociatedLevel", "AssociatedLevel", false, "0*0100", this);
      for (int i = this.AssociatedLevels.size() - 1; i >= 0; i--)
      {
        CMetadata metadata = (CMetadata)this.AssociatedLevels.get(i);
        if (previousList.contains(metadata))
        {
          previousList.removeElement(metadata, false);
          previousList.insertElementAt(metadata, 0, false);
        }
        else if ((previousList.getDeletedItems() == null) || (!previousList.getDeletedItems().contains(metadata.getFQID()))) {
          previousList.insertElementAt(metadata, 0, false);
        }
      }
      this.AssociatedLevels = previousList;
      this.AssociatedLevels.resetState(AL_PARTIALSET);
    }
    if ((this.AssociatedLevels != null) && (this.AssociatedLevels.getAssociationType() == null))
    {
      this.AssociatedLevels.setAssociationType("OLAPProperties-AssociatedLevel");
      this.AssociatedLevels.setIsPredAssoc(false);
      this.AssociatedLevels.setParent(this);
      this.AssociatedLevels.setProperties("0*0100");
    }
    if (this.AssociatedLevels.size() == 0) {
      return null;
    }
    // Only index 0 is read and any further elements are ignored; an element that is not a Level
    // raises ClassCastException.
    return (Level)this.AssociatedLevels.get(0);
  }
  
  /**
   * With true, the list is replaced by a fresh server fetch without merging, and the previous list
   * and any edits in it are no longer referenced. With false, no fetch happens, and an empty list
   * is created only when none exists.
   */
  public AssociationList getHierarchies(boolean fromServer)
    throws RemoteException, MdException
  {
    if (fromServer) {
      this.Hierarchies = getAssociatedObjects("Hierarchies-OLAPProperties", "Hierarchies", true, "0*0*00", this);
    } else if (this.Hierarchies == null) {
      // The constructor already receives type, name, pred flag, properties and parent.
      this.Hierarchies = new AssociationList("Hierarchies-OLAPProperties", "Hierarchies", true, "0*0*00", this);
    }
    if ((this.Hierarchies != null) && (this.Hierarchies.getAssociationType() == null))
    {
      this.Hierarchies.setAssociationType("Hierarchies-OLAPProperties");
      this.Hierarchies.setIsPredAssoc(true);
      this.Hierarchies.setParent(this);
      this.Hierarchies.setProperties("0*0*00");
    }
    return this.Hierarchies;
  }
  
  /**
   * Same true/false behaviour as getHierarchies(boolean), for the AssociatedLevel list.
   */
  public AssociationList getAssociatedLevels(boolean fromServer)
    throws RemoteException, MdException
  {
    if (fromServer) {
      this.AssociatedLevels = getAssociatedObjects("OLAPProperties-AssociatedLevel", "AssociatedLevel", false, "0*0100", this);
    } else if (this.AssociatedLevels == null) {
      this.AssociatedLevels = new AssociationList("OLAPProperties-AssociatedLevel", "AssociatedLevel", false, "0*0100", this);
    }
    if ((this.AssociatedLevels != null) && (this.AssociatedLevels.getAssociationType() == null))
    {
      this.AssociatedLevels.setAssociationType("OLAPProperties-AssociatedLevel");
      this.AssociatedLevels.setIsPredAssoc(false);
      this.AssociatedLevels.setParent(this);
      this.AssociatedLevels.setProperties("0*0100");
    }
    return this.AssociatedLevels;
  }
  
  /**
   * Replaces the field with the given list, which may be null. For a list with no type, the
   * defaults are applied and updateOppositeSideAssn is called, which the getters never do.
   */
  public void setHierarchies(AssociationList associationList)
    throws RemoteException
  {
    this.Hierarchies = associationList;
    if (this.Hierarchies != null)
    {
      if (this.Hierarchies.getAssociationType() == null)
      {
        this.Hierarchies.setAssociationType("Hierarchies-OLAPProperties");
        this.Hierarchies.setIsPredAssoc(true);
        this.Hierarchies.setParent(this);
        this.Hierarchies.setProperties("0*0*00");
        this.Hierarchies.updateOppositeSideAssn();
      }
      // The owner is not marked changed when the list state has bit 0x1 set or is 0. For example,
      // state 2 marks this object changed, while states 1 and 3 do not.
      if (((this.Hierarchies.getState() & 0x1) > 0) || (this.Hierarchies.getState() == 0)) {
        return;
      }
      setState(1);
      addElementToChangeList(this);
    }
  }
  
  /**
   * Here any state other than exactly 1 marks the owner changed, even when the list is null. For
   * example, state 0 or 3 marks it, while 1 does not.
   */
  public void setHierarchies(AssociationList associationList, int state)
    throws RemoteException
  {
    this.Hierarchies = associationList;
    if ((this.Hierarchies != null) && (this.Hierarchies.getAssociationType() == null))
    {
      this.Hierarchies.setAssociationType("Hierarchies-OLAPProperties");
      this.Hierarchies.setIsPredAssoc(true);
      this.Hierarchies.setParent(this);
      this.Hierarchies.setProperties("0*0*00");
      this.Hierarchies.updateOppositeSideAssn();
    }
    if (state != 1)
    {
      setState(1);
      addElementToChangeList(this);
    }
    // The list's own state is set last, after the type defaults, and only for a non-null list.
    if (this.Hierarchies != null) {
      this.Hierarchies.setState(state);
    }
  }
  
  /**
   * Follows the same rules as setHierarchies(AssociationList), for the AssociatedLevel list with
   * the pred flag false.
   */
  public void setAssociatedLevels(AssociationList associationList)
    throws RemoteException
  {
    this.AssociatedLevels = associationList;
    if (this.AssociatedLevels != null)
    {
      if (this.AssociatedLevels.getAssociationType() == null)
      {
        this.AssociatedLevels.setAssociationType("OLAPProperties-AssociatedLevel");
        this.AssociatedLevels.setIsPredAssoc(false);
        this.AssociatedLevels.setParent(this);
        this.AssociatedLevels.setProperties("0*0100");
        this.AssociatedLevels.updateOppositeSideAssn();
      }
      if (((this.AssociatedLevels.getState() & 0x1) > 0) || (this.AssociatedLevels.getState() == 0)) {
        return;
      }
      setState(1);
      addElementToChangeList(this);
    }
  }
  
  /**
   * Follows the same rules as setHierarchies(AssociationList, int): any state other than 1 marks
   * the owner, then the list takes that state.
   */
  public void setAssociatedLevels(AssociationList associationList, int state)
    throws RemoteException
  {
    this.AssociatedLevels = associationList;
    if ((this.AssociatedLevels != null) && (this.AssociatedLevels.getAssociationType() == null))
    {
      this.AssociatedLevels.setAssociationType("OLAPProperties-AssociatedLevel");
      this.AssociatedLevels.setIsPredAssoc(false);
      this.AssociatedLevels.setParent(this);
      this.AssociatedLevels.setProperties("0*0100");
      this.AssociatedLevels.updateOppositeSideAssn();
    }
    if (state != 1)
    {
      setState(1);
      addElementToChangeList(this);
    }
    if (this.AssociatedLevels != null) {
      this.AssociatedLevels.setState(state);
    }
  }
  
  /**
   * Treats AssociatedLevels as holding one Level. A single existing element is removed and the new
   * level is stored at index 0, then updateOppositeSideAssn runs and the object is marked changed
   * unconditionally.
   */
  public void setAssociatedLevel(Level level)
    throws RemoteException
  {
    if (this.AssociatedLevels == null) {
      // Unlike the getters, this creates the list locally without fetching from the server.
      this.AssociatedLevels = new AssociationList("OLAPProperties-AssociatedLevel", "AssociatedLevel", false, "0*0100", this);
    }
    if (this.AssociatedLevels.size() == 1) {
      this.AssociatedLevels.removeElementAt(0);
    }
    this.AssociatedLevels.set(0, level);
    this.AssociatedLevels.updateOppositeSideAssn();
    setState(1);
    addElementToChangeList(this);
  }
  
  /**
   * Empty until loaded or set; returned by getSASFormat and written into the attribute maps.
   */
  protected String SASFormat = "";
  /**
   * Per-attribute state: 1 after a direct edit, rewritten to 2 by resetStates when nonzero, and
   * tested bitwise by the two-argument setter.
   */
  protected int SASFormatState = 0;
  /**
   * Instance constant reported by getSASFormatMaxLength.
   */
  protected final int SASFormatMaxLength = 32;
  /**
   * Null until first requested or set; the getters fetch or create it, and getAssocs reports null
   * while it is unset.
   */
  protected AssociationList Hierarchies;
  /**
   * Backs both the list accessors and the single-Level accessors for the AssociatedLevel
   * association.
   */
  protected AssociationList AssociatedLevels;
}
