/*
 * Holds a property set's two string attributes and its two associations, OwningObjects and
 * SetProperties, and moves them between the object and name-keyed maps. Each attribute is paired
 * with an int state: setters write state 1 and put the object on the change list, and resetStates
 * turns any nonzero state into 2. getUpdatedAttrs then sends only state-1 attributes. The
 * association getters without arguments load lists through getAssociatedObjects and merge server
 * results into lists that already exist locally. The boolean variants build an empty list without
 * a server call unless forced.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.PropertySet;
import com.ralnoro.metadata.remote.Root;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Inherits the common attributes, such as name, description and lock fields, and the shared
 * association lists from SecondaryTypeImpl, and adds SetRole, PropertySetName, OwningObjects and
 * SetProperties.
 */
public class PropertySetImpl
  extends SecondaryTypeImpl
  implements PropertySet
{
  /**
   * Starts as the empty string with state 0, which resetStates leaves at 0 and getUpdatedAttrs
   * never sends.
   */
  protected String SetRole = "";
  protected int SetRoleState = 0;
  /**
   * Exposed only through getSetRoleMaxLength; nothing in this class compares SetRole against it.
   */
  protected final int SetRoleMaxLength = 64;
  protected String PropertySetName = "";
  protected int PropertySetNameState = 0;
  protected final int PropertySetNameMaxLength = 60;
  /**
   * Stays null until a getter, setter or setMdObjectAssociation supplies a list. Null and non-null
   * are handled differently by getPopulatedAssocs and resetStates.
   */
  protected AssociationList OwningObjects;
  protected AssociationList SetProperties;
  
  public PropertySetImpl()
    throws RemoteException
  {}
  
  /**
   * The superclass entries come first, then OwningObjects is added. The key is the plural field
   * name, as in getAssocsWA, not the singular "OwningObject" used by getAssocs.
   */
  public void initializeRequiredObjects()
    throws RemoteException
  {
    super.initializeRequiredObjects();
    this.requiredObjects.add("OwningObjects");
  }
  
  /**
   * Both associations are added under their plural field names after the superclass's entries.
   */
  public void initializePredObjects()
    throws RemoteException
  {
    super.initializePredObjects();
    this.predObjects.add("OwningObjects");
    this.predObjects.add("SetProperties");
  }
  
  /**
   * Returns the object to its unmodified state after a save or load. Each attribute with a nonzero
   * state becomes 2, and one still at 0 stays 0. Both loaded lists are reset with
   * AL_SETFROMSERVER.
   */
  public void resetStates()
    throws RemoteException
  {
    super.resetStates();
    if (this.SetRoleState != 0) {
      setSetRoleState(2);
    }
    if (this.PropertySetNameState != 0) {
      setPropertySetNameState(2);
    }
    // Null lists are skipped because they were never loaded, so there is nothing to reset.
    if (this.OwningObjects != null) {
      this.OwningObjects.resetState(AL_SETFROMSERVER, true);
    }
    if (this.SetProperties != null) {
      this.SetProperties.resetState(AL_SETFROMSERVER, true);
    }
    // Runs last, after every attribute and list has been reset, so the object's own state ends at
    // 0 whatever the earlier calls set.
    setState(0);
  }
  
  /**
   * Returns every attribute's current value in a map from MapPool, keyed by the same names
   * setAttrs reads. Unlike getUpdatedAttrs, it ignores the states.
   */
  public Map getAttrs()
    throws RemoteException
  {
    MapPool.instance();
    Map attrs = MapPool.getMap();
    attrs.put("Name", this.m_strName);
    attrs.put("Desc", this.m_strDesc);
    // The Id key carries the fully qualified id, m_strFQID, rather than a short id.
    attrs.put("Id", this.m_strFQID);
    attrs.put("MetadataCreated", this.m_strMetadataCreated);
    attrs.put("MetadataUpdated", this.m_strMetadataUpdated);
    attrs.put("LockedBy", this.LockedBy);
    attrs.put("ChangeState", this.ChangeState);
    // UsageVersion is a double and is sent as text; for example, 1.0 becomes "1.0".
    attrs.put("UsageVersion", Double.toString(this.UsageVersion));
    attrs.put("SetRole", this.SetRole);
    attrs.put("PropertySetName", this.PropertySetName);
    return attrs;
  }
  
  /**
   * Each map value must be an MdObjectAttribute, or the cast throws ClassCastException. A missing
   * key leaves that attribute untouched. Each found key calls the two-argument setter, so the
   * object joins the change list only for states with bit 0 set.
   */
  public void setAttrs(Map MdObjectAttrs)
    throws RemoteException
  {
    MdObjectAttribute attribute = null;
    
    attribute = (MdObjectAttribute)MdObjectAttrs.get("Name");
    if (attribute != null) {
      // This setter and the others in this method are passed the attribute's own state, not a
      // fixed 1. So values loaded with state 2 do not mark the object as changed.
      setName(attribute.getAttributeValue(), attribute.getAttributeState());
    }
    attribute = (MdObjectAttribute)MdObjectAttrs.get("Desc");
    if (attribute != null) {
      setDesc(attribute.getAttributeValue(), attribute.getAttributeState());
    }
    attribute = null;
    attribute = (MdObjectAttribute)MdObjectAttrs.get("Id");
    if (attribute != null) {
      setId(attribute.getAttributeValue(), attribute.getAttributeState());
    }
    attribute = null;
    attribute = (MdObjectAttribute)MdObjectAttrs.get("MetadataCreated");
    if (attribute != null) {
      setMetadataCreated(attribute.getAttributeValue(), attribute.getAttributeState());
    }
    attribute = null;
    attribute = (MdObjectAttribute)MdObjectAttrs.get("MetadataUpdated");
    if (attribute != null) {
      setMetadataUpdated(attribute.getAttributeValue(), attribute.getAttributeState());
    }
    attribute = null;
    attribute = (MdObjectAttribute)MdObjectAttrs.get("LockedBy");
    if (attribute != null) {
      setLockedBy(attribute.getAttributeValue(), attribute.getAttributeState());
    }
    attribute = null;
    attribute = (MdObjectAttribute)MdObjectAttrs.get("ChangeState");
    if (attribute != null) {
      setChangeState(attribute.getAttributeValue(), attribute.getAttributeState());
    }
    attribute = null;
    attribute = (MdObjectAttribute)MdObjectAttrs.get("UsageVersion");
    if (attribute != null) {
      setUsageVersion(attribute.getAttributeValue(), attribute.getAttributeState());
    }
    attribute = null;
    attribute = (MdObjectAttribute)MdObjectAttrs.get("SetRole");
    if (attribute != null) {
      setSetRole(attribute.getAttributeValue(), attribute.getAttributeState());
    }
    attribute = null;
    attribute = (MdObjectAttribute)MdObjectAttrs.get("PropertySetName");
    if (attribute != null) {
      setPropertySetName(attribute.getAttributeValue(), attribute.getAttributeState());
    }
    attribute = null;
  }
  
  /**
   * Builds the map of attributes to send back. It includes only those whose state is exactly 1.
   * Id, MetadataCreated and MetadataUpdated are never included.
   */
  public Map getUpdatedAttrs()
    throws RemoteException
  {
    MapPool.instance();
    Map attrs = MapPool.getMap();
    // This is an equality test, so a state such as 3 is not sent here, even though the
    // two-argument setters treat 3 as changed because bit 0 is set.
    if (this.m_strNameState == 1) {
      attrs.put("Name", this.m_strName);
    }
    if (this.m_strDescState == 1) {
      attrs.put("Desc", this.m_strDesc);
    }
    if (this.LockedByState == 1) {
      attrs.put("LockedBy", this.LockedBy);
    }
    if (this.ChangeStateState == 1) {
      attrs.put("ChangeState", this.ChangeState);
    }
    if (this.UsageVersionState == 1) {
      attrs.put("UsageVersion", Double.toString(this.UsageVersion));
    }
    if (this.SetRoleState == 1) {
      attrs.put("SetRole", this.SetRole);
    }
    if (this.PropertySetNameState == 1) {
      attrs.put("PropertySetName", this.PropertySetName);
    }
    return attrs;
  }
  
  /**
   * Reports the state of every attribute under the same keys as getAttrs, boxed through
   * Converter.toInteger.
   */
  public Map getAttrsStates()
    throws RemoteException
  {
    MapPool.instance();
    Map attrStates = MapPool.getMap();
    attrStates.put("Name", Converter.toInteger(this.m_strNameState));
    attrStates.put("Desc", Converter.toInteger(this.m_strDescState));
    // Id is always reported with state 2, the value resetStates gives to loaded attributes,
    // whatever state the id actually has.
    attrStates.put("Id", Converter.toInteger(2));
    attrStates.put("MetadataCreated", Converter.toInteger(this.m_strMetadataCreatedState));
    attrStates.put("MetadataUpdated", Converter.toInteger(this.m_strMetadataUpdatedState));
    attrStates.put("LockedBy", Converter.toInteger(this.LockedByState));
    attrStates.put("ChangeState", Converter.toInteger(this.ChangeStateState));
    attrStates.put("UsageVersion", Converter.toInteger(this.UsageVersionState));
    attrStates.put("SetRole", Converter.toInteger(this.SetRoleState));
    attrStates.put("PropertySetName", Converter.toInteger(this.PropertySetNameState));
    return attrStates;
  }
  
  /**
   * Maps each association name to its list field, including fields that are still null. The keys
   * are the singular association names that setMdObjectAssociation matches.
   */
  public Map getAssocs()
    throws RemoteException
  {
    MapPool.instance();
    Map populatedAssn = MapPool.getMap();
    populatedAssn.put("Changes", this.Changes);
    populatedAssn.put("CustomAssociations", this.CustomAssociations);
    populatedAssn.put("Keywords", this.Keywords);
    populatedAssn.put("Notes", this.Notes);
    // The key is "OwningObject", not the field name, which matches the name getAssociatedObjects
    // is given for this list.
    populatedAssn.put("OwningObject", this.OwningObjects);
    populatedAssn.put("Prompts", this.Prompts);
    populatedAssn.put("ReferencedObjects", this.ReferencedObjects);
    populatedAssn.put("SetProperties", this.SetProperties);
    populatedAssn.put("TargetTransformations", this.TargetTransformations);
    populatedAssn.put("TSObjectNamespace", this.TSObjectNamespaces);
    populatedAssn.put("UsingPrototype", this.UsingPrototypes);
    populatedAssn.put("AccessControls", this.AccessControls);
    populatedAssn.put("Documents", this.Documents);
    populatedAssn.put("Extensions", this.Extensions);
    populatedAssn.put("ExternalIdentities", this.ExternalIdentities);
    populatedAssn.put("Groups", this.Groups);
    populatedAssn.put("Implementors", this.Implementors);
    populatedAssn.put("LocalizedAttributes", this.LocalizedAttributes);
    populatedAssn.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
    populatedAssn.put("Properties", this.Properties);
    populatedAssn.put("PropertySets", this.PropertySets);
    populatedAssn.put("ResponsibleParties", this.ResponsibleParties);
    populatedAssn.put("SourceTransformations", this.SourceTransformations);
    populatedAssn.put("SpecSourceTransformations", this.SpecSourceTransformations);
    populatedAssn.put("SpecTargetTransformations", this.SpecTargetTransformations);
    populatedAssn.put("Timestamps", this.Timestamps);
    populatedAssn.put("Trees", this.Trees);
    populatedAssn.put("UsedByPrototypes", this.UsedByPrototypes);
    populatedAssn.put("Variables", this.Variables);
    return populatedAssn;
  }
  
  /**
   * Has the same keys as getAssocs but leaves out every list that is null, so callers see only the
   * associations that have been loaded or set.
   */
  public Map getPopulatedAssocs()
    throws RemoteException
  {
    MapPool.instance();
    Map populatedAssn = MapPool.getMap();
    if (this.Changes != null) {
      populatedAssn.put("Changes", this.Changes);
    }
    if (this.CustomAssociations != null) {
      populatedAssn.put("CustomAssociations", this.CustomAssociations);
    }
    if (this.Keywords != null) {
      populatedAssn.put("Keywords", this.Keywords);
    }
    if (this.Notes != null) {
      populatedAssn.put("Notes", this.Notes);
    }
    if (this.OwningObjects != null) {
      populatedAssn.put("OwningObject", this.OwningObjects);
    }
    if (this.Prompts != null) {
      populatedAssn.put("Prompts", this.Prompts);
    }
    if (this.ReferencedObjects != null) {
      populatedAssn.put("ReferencedObjects", this.ReferencedObjects);
    }
    if (this.SetProperties != null) {
      populatedAssn.put("SetProperties", this.SetProperties);
    }
    if (this.TargetTransformations != null) {
      populatedAssn.put("TargetTransformations", this.TargetTransformations);
    }
    if (this.TSObjectNamespaces != null) {
      populatedAssn.put("TSObjectNamespace", this.TSObjectNamespaces);
    }
    if (this.UsingPrototypes != null) {
      populatedAssn.put("UsingPrototype", this.UsingPrototypes);
    }
    if (this.AccessControls != null) {
      populatedAssn.put("AccessControls", this.AccessControls);
    }
    if (this.Documents != null) {
      populatedAssn.put("Documents", this.Documents);
    }
    if (this.Extensions != null) {
      populatedAssn.put("Extensions", this.Extensions);
    }
    if (this.ExternalIdentities != null) {
      populatedAssn.put("ExternalIdentities", this.ExternalIdentities);
    }
    if (this.Groups != null) {
      populatedAssn.put("Groups", this.Groups);
    }
    if (this.Implementors != null) {
      populatedAssn.put("Implementors", this.Implementors);
    }
    if (this.LocalizedAttributes != null) {
      populatedAssn.put("LocalizedAttributes", this.LocalizedAttributes);
    }
    if (this.PrimaryPropertyGroups != null) {
      populatedAssn.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
    }
    if (this.Properties != null) {
      populatedAssn.put("Properties", this.Properties);
    }
    if (this.PropertySets != null) {
      populatedAssn.put("PropertySets", this.PropertySets);
    }
    if (this.ResponsibleParties != null) {
      populatedAssn.put("ResponsibleParties", this.ResponsibleParties);
    }
    if (this.SourceTransformations != null) {
      populatedAssn.put("SourceTransformations", this.SourceTransformations);
    }
    if (this.SpecSourceTransformations != null) {
      populatedAssn.put("SpecSourceTransformations", this.SpecSourceTransformations);
    }
    if (this.SpecTargetTransformations != null) {
      populatedAssn.put("SpecTargetTransformations", this.SpecTargetTransformations);
    }
    if (this.Timestamps != null) {
      populatedAssn.put("Timestamps", this.Timestamps);
    }
    if (this.Trees != null) {
      populatedAssn.put("Trees", this.Trees);
    }
    if (this.UsedByPrototypes != null) {
      populatedAssn.put("UsedByPrototypes", this.UsedByPrototypes);
    }
    if (this.Variables != null) {
      populatedAssn.put("Variables", this.Variables);
    }
    return populatedAssn;
  }
  
  /**
   * Routes an incoming list to its setter by the list's own association name, using the singular
   * keys from getAssocs. A null Assoc or a null name throws NullPointerException before any
   * comparison.
   */
  public void setMdObjectAssociation(AssociationList Assoc)
    throws RemoteException
  {
    String name = Assoc.getAssociationName();
    if (name.equals("Changes")) {
      setChanges(Assoc);
    } else if (name.equals("CustomAssociations")) {
      setCustomAssociations(Assoc);
    } else if (name.equals("Keywords")) {
      setKeywords(Assoc);
    } else if (name.equals("Notes")) {
      setNotes(Assoc);
    } else if (name.equals("OwningObject")) {
      // The one-argument setOwningObjects fills in the type only if the list has none. It marks
      // the object changed only when the list's state is nonzero with bit 0 clear.
      setOwningObjects(Assoc);
    } else if (name.equals("Prompts")) {
      setPrompts(Assoc);
    } else if (name.equals("ReferencedObjects")) {
      setReferencedObjects(Assoc);
    } else if (name.equals("SetProperties")) {
      setSetProperties(Assoc);
    } else if (name.equals("TargetTransformations")) {
      setTargetTransformations(Assoc);
    } else if (name.equals("TSObjectNamespace")) {
      setTSObjectNamespaces(Assoc);
    } else if (name.equals("UsingPrototype")) {
      setUsingPrototypes(Assoc);
    } else if (name.equals("AccessControls")) {
      setAccessControls(Assoc);
    } else if (name.equals("Documents")) {
      setDocuments(Assoc);
    } else if (name.equals("Extensions")) {
      setExtensions(Assoc);
    } else if (name.equals("ExternalIdentities")) {
      setExternalIdentities(Assoc);
    } else if (name.equals("Groups")) {
      setGroups(Assoc);
    } else if (name.equals("Implementors")) {
      setImplementors(Assoc);
    } else if (name.equals("LocalizedAttributes")) {
      setLocalizedAttributes(Assoc);
    } else if (name.equals("PrimaryPropertyGroup")) {
      setPrimaryPropertyGroups(Assoc);
    } else if (name.equals("Properties")) {
      setProperties(Assoc);
    } else if (name.equals("PropertySets")) {
      setPropertySets(Assoc);
    } else if (name.equals("ResponsibleParties")) {
      setResponsibleParties(Assoc);
    } else if (name.equals("SourceTransformations")) {
      setSourceTransformations(Assoc);
    } else if (name.equals("SpecSourceTransformations")) {
      setSpecSourceTransformations(Assoc);
    } else if (name.equals("SpecTargetTransformations")) {
      setSpecTargetTransformations(Assoc);
    } else if (name.equals("Timestamps")) {
      setTimestamps(Assoc);
    } else if (name.equals("Trees")) {
      setTrees(Assoc);
    } else if (name.equals("UsedByPrototypes")) {
      setUsedByPrototypes(Assoc);
    } else if (name.equals("Variables")) {
      setVariables(Assoc);
    } else {
      // An unknown name is only logged; no field changes and no exception is thrown.
      getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + name);
    }
  }
  
  /**
   * Looks up a list by association name through the boolean getters with forceServer false. For
   * the two lists shown here, an empty local list is created when the field is null, and the
   * server is never contacted.
   */
  public AssociationList getMdObjectAssociation(String name)
    throws RemoteException, MdException
  {
    if (name.equals("Changes")) {
      return getChanges(false);
    }
    if (name.equals("CustomAssociations")) {
      return getCustomAssociations(false);
    }
    if (name.equals("Keywords")) {
      return getKeywords(false);
    }
    if (name.equals("Notes")) {
      return getNotes(false);
    }
    if (name.equals("OwningObject")) {
      // getOwningObjects(false) never returns null: it builds an empty AssociationList when none
      // is held.
      return getOwningObjects(false);
    }
    if (name.equals("Prompts")) {
      return getPrompts(false);
    }
    if (name.equals("ReferencedObjects")) {
      return getReferencedObjects(false);
    }
    if (name.equals("SetProperties")) {
      return getSetProperties(false);
    }
    if (name.equals("TargetTransformations")) {
      return getTargetTransformations(false);
    }
    if (name.equals("TSObjectNamespace")) {
      return getTSObjectNamespaces(false);
    }
    if (name.equals("UsingPrototype")) {
      return getUsingPrototypes(false);
    }
    if (name.equals("AccessControls")) {
      return getAccessControls(false);
    }
    if (name.equals("Documents")) {
      return getDocuments(false);
    }
    if (name.equals("Extensions")) {
      return getExtensions(false);
    }
    if (name.equals("ExternalIdentities")) {
      return getExternalIdentities(false);
    }
    if (name.equals("Groups")) {
      return getGroups(false);
    }
    if (name.equals("Implementors")) {
      return getImplementors(false);
    }
    if (name.equals("LocalizedAttributes")) {
      return getLocalizedAttributes(false);
    }
    if (name.equals("PrimaryPropertyGroup")) {
      return getPrimaryPropertyGroups(false);
    }
    if (name.equals("Properties")) {
      return getProperties(false);
    }
    if (name.equals("PropertySets")) {
      return getPropertySets(false);
    }
    if (name.equals("ResponsibleParties")) {
      return getResponsibleParties(false);
    }
    if (name.equals("SourceTransformations")) {
      return getSourceTransformations(false);
    }
    if (name.equals("SpecSourceTransformations")) {
      return getSpecSourceTransformations(false);
    }
    if (name.equals("SpecTargetTransformations")) {
      return getSpecTargetTransformations(false);
    }
    if (name.equals("Timestamps")) {
      return getTimestamps(false);
    }
    if (name.equals("Trees")) {
      return getTrees(false);
    }
    if (name.equals("UsedByPrototypes")) {
      return getUsedByPrototypes(false);
    }
    if (name.equals("Variables")) {
      return getVariables(false);
    }
    // Unknown names are logged and yield null, so callers must check the result.
    getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + name);
    
    return null;
  }
  
  /**
   * Has the same 29 lists as getAssocs. The keys are plural, such as OwningObjects,
   * TSObjectNamespaces, UsingPrototypes and PrimaryPropertyGroups, matching the names in
   * requiredObjects and predObjects rather than the association names.
   */
  public Map getAssocsWA()
    throws RemoteException
  {
    MapPool.instance();
    Map populatedAssn = MapPool.getMap();
    populatedAssn.put("Changes", this.Changes);
    populatedAssn.put("CustomAssociations", this.CustomAssociations);
    populatedAssn.put("Keywords", this.Keywords);
    populatedAssn.put("Notes", this.Notes);
    populatedAssn.put("OwningObjects", this.OwningObjects);
    populatedAssn.put("Prompts", this.Prompts);
    populatedAssn.put("ReferencedObjects", this.ReferencedObjects);
    populatedAssn.put("SetProperties", this.SetProperties);
    populatedAssn.put("TargetTransformations", this.TargetTransformations);
    populatedAssn.put("TSObjectNamespaces", this.TSObjectNamespaces);
    populatedAssn.put("UsingPrototypes", this.UsingPrototypes);
    populatedAssn.put("AccessControls", this.AccessControls);
    populatedAssn.put("Documents", this.Documents);
    populatedAssn.put("Extensions", this.Extensions);
    populatedAssn.put("ExternalIdentities", this.ExternalIdentities);
    populatedAssn.put("Groups", this.Groups);
    populatedAssn.put("Implementors", this.Implementors);
    populatedAssn.put("LocalizedAttributes", this.LocalizedAttributes);
    populatedAssn.put("PrimaryPropertyGroups", this.PrimaryPropertyGroups);
    populatedAssn.put("Properties", this.Properties);
    populatedAssn.put("PropertySets", this.PropertySets);
    populatedAssn.put("ResponsibleParties", this.ResponsibleParties);
    populatedAssn.put("SourceTransformations", this.SourceTransformations);
    populatedAssn.put("SpecSourceTransformations", this.SpecSourceTransformations);
    populatedAssn.put("SpecTargetTransformations", this.SpecTargetTransformations);
    populatedAssn.put("Timestamps", this.Timestamps);
    populatedAssn.put("Trees", this.Trees);
    populatedAssn.put("UsedByPrototypes", this.UsedByPrototypes);
    populatedAssn.put("Variables", this.Variables);
    return populatedAssn;
  }
  
  /**
   * Passes SetRole's current state to populateAttributes before reading the field, so the value
   * returned is whatever that inherited call leaves in SetRole.
   */
  public String getSetRole()
    throws RemoteException
  {
    populateAttributes(this.SetRoleState);
    return this.SetRole;
  }
  
  public int getSetRoleState()
    throws RemoteException
  {
    return this.SetRoleState;
  }
  
  /**
   * Returns the fixed limit of 64. PropertySetName's limit is 60.
   */
  public int getSetRoleMaxLength()
    throws RemoteException
  {
    return SetRoleMaxLength;
  }
  
  public String getPropertySetName()
    throws RemoteException
  {
    populateAttributes(this.PropertySetNameState);
    return this.PropertySetName;
  }
  
  public int getPropertySetNameState()
    throws RemoteException
  {
    return this.PropertySetNameState;
  }
  
  public int getPropertySetNameMaxLength()
    throws RemoteException
  {
    return PropertySetNameMaxLength;
  }
  
  /**
   * A direct edit: it stores the value, sets the attribute state to 1 so getUpdatedAttrs will send
   * it, and marks the object as changed and on the change list.
   */
  public void setSetRole(String newVal)
    throws RemoteException
  {
    this.SetRole = newVal;
    setSetRoleState(1);
    setState(1);
    addElementToChangeList(this);
  }
  
  /**
   * Used when values arrive with a known state, as from setAttrs. The state is stored as given.
   */
  public void setSetRole(String newVal, int state)
    throws RemoteException
  {
    this.SetRole = newVal;
    setSetRoleState(state);
    // Only odd states mark the object. For example, state 1 or 3 adds it to the change list, while
    // 0 or 2 only stores the value.
    if ((state & 1) > 0)
    {
      setState(1);
      addElementToChangeList(this);
    }
  }
  
  /**
   * Changes only the stored state, without marking the object or touching the change list.
   */
  public void setSetRoleState(int newState)
    throws RemoteException
  {
    this.SetRoleState = newState;
  }
  
  /**
   * Follows the same steps as setSetRole(String): the state becomes 1 and the object is marked and
   * put on the change list.
   */
  public void setPropertySetName(String newVal)
    throws RemoteException
  {
    this.PropertySetName = newVal;
    setPropertySetNameState(1);
    setState(1);
    addElementToChangeList(this);
  }
  
  public void setPropertySetName(String newVal, int state)
    throws RemoteException
  {
    this.PropertySetName = newVal;
    setPropertySetNameState(state);
    // Odd states mark the object as changed, as in setSetRole(String, int). An even state, such as
    // 2 from a load, does not.
    if ((state & 1) > 0)
    {
      setState(1);
      addElementToChangeList(this);
    }
  }
  
  public void setPropertySetNameState(int newState)
    throws RemoteException
  {
    this.PropertySetNameState = newState;
  }
  
  /**
   * Returns the owners list, loading it from the server on first use. Later calls reload and merge
   * only when the list asks for it through isGoToServerForAssoc.
   */
  public AssociationList getOwningObjects()
    throws RemoteException, MdException
  {
    if (this.OwningObjects == null)
    {
      this.OwningObjects = getAssociatedObjects("OwningObject-PropertySets", "OwningObject", true, "110*10", this);
    }
    else if (this.OwningObjects.isGoToServerForAssoc())
    {
      // The local list is kept so that local additions, order and deletions survive the reload.
      AssociationList temp = this.OwningObjects;
      
      this.OwningObjects = getAssociatedObjects("OwningObject-PropertySets", "OwningObject", true, "110*10", this);
      // Merge the server's entries into the local list, skipping ones deleted locally
      for (int i = this.OwningObjects.size() - 1; i >= 0; i--)
      {
        CMetadata metadata = (CMetadata)this.OwningObjects.get(i);
        // Walking the server list from its end and inserting each entry at index 0 keeps the
        // server's order at the front. For example, local [C, X] and server [A, B, C] give [C, X],
        // then [B, C, X], then [A, B, C, X].
        if (temp.contains(metadata))
        {
          temp.removeElement(metadata, false);
          temp.insertElementAt(metadata, 0, false);
        }
        else
        {
          // If B's FQID is in the deleted items, the same example ends as [A, C, X], so a removal
          // made locally but not yet saved is not undone by the reload.
          if ((temp.getDeletedItems() != null) && (temp.getDeletedItems().contains(metadata.getFQID()))) {
            continue;
          }
          temp.insertElementAt(metadata, 0, false);
        }
      }
      // The merged local list object is kept rather than the new server list, so references to it
      // held elsewhere remain valid.
      this.OwningObjects = temp;
      // Marks the merged list as partially set, since it now mixes server entries with local ones.
      this.OwningObjects.resetState(AL_PARTIALSET);
    }
    // A list without an association type gets this object's type, predecessor flag, parent and
    // property string, the same values that getAssociatedObjects is given.
    if (this.OwningObjects.getAssociationType() == null)
    {
      this.OwningObjects.setAssociationType("OwningObject-PropertySets");
      this.OwningObjects.setIsPredAssoc(true);
      this.OwningObjects.setParent(this);
      this.OwningObjects.setProperties("110*10");
    }
    return this.OwningObjects;
  }
  
  /**
   * Loads and merges exactly as getOwningObjects() does, then treats the list as holding a single
   * owner.
   */
  public Root getOwningObject()
    throws RemoteException, MdException
  {
    if (this.OwningObjects == null)
    {
      this.OwningObjects = getAssociatedObjects("OwningObject-PropertySets", "OwningObject", true, "110*10", this);
    }
    else if (this.OwningObjects.isGoToServerForAssoc())
    {
      AssociationList temp = this.OwningObjects;
      
      this.OwningObjects = getAssociatedObjects("OwningObject-PropertySets", "OwningObject", true, "110*10", this);
      // Merge the server's entries into the local list, skipping ones deleted locally
      for (int i = this.OwningObjects.size() - 1; i >= 0; i--)
      {
        CMetadata metadata = (CMetadata)this.OwningObjects.get(i);
        if (temp.contains(metadata))
        {
          temp.removeElement(metadata, false);
          temp.insertElementAt(metadata, 0, false);
        }
        else
        {
          if ((temp.getDeletedItems() != null) && (temp.getDeletedItems().contains(metadata.getFQID()))) {
            continue;
          }
          temp.insertElementAt(metadata, 0, false);
        }
      }
      this.OwningObjects = temp;
      this.OwningObjects.resetState(AL_PARTIALSET);
    }
    if ((this.OwningObjects != null) && (this.OwningObjects.getAssociationType() == null))
    {
      this.OwningObjects.setAssociationType("OwningObject-PropertySets");
      this.OwningObjects.setIsPredAssoc(true);
      this.OwningObjects.setParent(this);
      this.OwningObjects.setProperties("110*10");
    }
    // An empty owners list gives null, not an exception. Otherwise the first entry is returned,
    // cast to Root.
    if (this.OwningObjects.size() == 0) {
      return null;
    }
    return (Root)this.OwningObjects.get(0);
  }
  
  /**
   * Loads the SetProperties list on first use, and reloads and merges it when isGoToServerForAssoc
   * says so. Its type and property string differ from the owners list.
   */
  public AssociationList getSetProperties()
    throws RemoteException, MdException
  {
    if (this.SetProperties == null)
    {
      this.SetProperties = getAssociatedObjects("SetProperties-AssociatedPropertySet", "SetProperties", true, "0*0100", this);
    }
    else if (this.SetProperties.isGoToServerForAssoc())
    {
      // The merge keeps server order at the front, followed by local-only entries, and skips
      // server entries whose FQID is in the local deleted items.
      AssociationList temp = this.SetProperties;
      
      this.SetProperties = getAssociatedObjects("SetProperties-AssociatedPropertySet", "SetProperties", true, "0*0100", this);
      // Merge the server's entries into the local list, skipping ones deleted locally
      for (int i = this.SetProperties.size() - 1; i >= 0; i--)
      {
        CMetadata metadata = (CMetadata)this.SetProperties.get(i);
        if (temp.contains(metadata))
        {
          temp.removeElement(metadata, false);
          temp.insertElementAt(metadata, 0, false);
        }
        else
        {
          if ((temp.getDeletedItems() != null) && (temp.getDeletedItems().contains(metadata.getFQID()))) {
            continue;
          }
          temp.insertElementAt(metadata, 0, false);
        }
      }
      this.SetProperties = temp;
      this.SetProperties.resetState(AL_PARTIALSET);
    }
    if ((this.SetProperties != null) && (this.SetProperties.getAssociationType() == null))
    {
      this.SetProperties.setAssociationType("SetProperties-AssociatedPropertySet");
      this.SetProperties.setIsPredAssoc(true);
      this.SetProperties.setParent(this);
      this.SetProperties.setProperties("0*0100");
    }
    return this.SetProperties;
  }
  
  /**
   * Unlike getOwningObjects(), it never merges.
   */
  public AssociationList getOwningObjects(boolean forceServer)
    throws RemoteException, MdException
  {
    // A forced reload replaces the field with the server list outright, so the previous local
    // list, with any unsaved edits, is no longer held by this object.
    if (forceServer) {
      this.OwningObjects = getAssociatedObjects("OwningObject-PropertySets", "OwningObject", true, "110*10", this);
    } else if (this.OwningObjects == null) {
      // Without forcing, a missing list becomes an empty local AssociationList and no server call
      // is made. An existing list is returned as it is, even if it asks for a server trip.
      this.OwningObjects = new AssociationList("OwningObject-PropertySets", "OwningObject", true, "110*10", this);
    }
    if ((this.OwningObjects != null) && (this.OwningObjects.getAssociationType() == null))
    {
      this.OwningObjects.setAssociationType("OwningObject-PropertySets");
      this.OwningObjects.setIsPredAssoc(true);
      this.OwningObjects.setParent(this);
      this.OwningObjects.setProperties("110*10");
    }
    return this.OwningObjects;
  }
  
  /**
   * Follows the same rules as getOwningObjects(boolean), using the SetProperties association type
   * and property string.
   */
  public AssociationList getSetProperties(boolean forceServer)
    throws RemoteException, MdException
  {
    if (forceServer) {
      this.SetProperties = getAssociatedObjects("SetProperties-AssociatedPropertySet", "SetProperties", true, "0*0100", this);
    } else if (this.SetProperties == null) {
      this.SetProperties = new AssociationList("SetProperties-AssociatedPropertySet", "SetProperties", true, "0*0100", this);
    }
    if ((this.SetProperties != null) && (this.SetProperties.getAssociationType() == null))
    {
      this.SetProperties.setAssociationType("SetProperties-AssociatedPropertySet");
      this.SetProperties.setIsPredAssoc(true);
      this.SetProperties.setParent(this);
      this.SetProperties.setProperties("0*0100");
    }
    return this.SetProperties;
  }
  
  /**
   * Replaces the owners list. A null argument simply clears the field and does not mark the
   * object.
   */
  public void setOwningObjects(AssociationList AssocList)
    throws RemoteException
  {
    this.OwningObjects = AssocList;
    if (this.OwningObjects != null)
    {
      // The opposite side is updated only when the list had no type, which means a list that was
      // not built for this association.
      if (this.OwningObjects.getAssociationType() == null)
      {
        this.OwningObjects.setAssociationType("OwningObject-PropertySets");
        this.OwningObjects.setIsPredAssoc(true);
        this.OwningObjects.setParent(this);
        this.OwningObjects.setProperties("110*10");
        this.OwningObjects.updateOppositeSideAssn();
      }
      // The object is marked changed only when the list's state is nonzero and even. For example,
      // state 2 marks it, while 0 or 1 does not.
      if (((this.OwningObjects.getState() & 1) <= 0) && (this.OwningObjects.getState() != 0))
      {
        setState(1);
        addElementToChangeList(this);
      }
    }
  }
  
  /**
   * This variant decides the marking from the state argument, not from the list's own state.
   */
  public void setOwningObjects(AssociationList AssocList, int state)
    throws RemoteException
  {
    this.OwningObjects = AssocList;
    if ((this.OwningObjects != null) && (this.OwningObjects.getAssociationType() == null))
    {
      this.OwningObjects.setAssociationType("OwningObject-PropertySets");
      this.OwningObjects.setIsPredAssoc(true);
      this.OwningObjects.setParent(this);
      this.OwningObjects.setProperties("110*10");
      this.OwningObjects.updateOppositeSideAssn();
    }
    // Any state other than exactly 1, including 0 and 2, marks the object as changed. It does so
    // even when AssocList is null.
    if (state != 1)
    {
      setState(1);
      addElementToChangeList(this);
    }
    // The given state is written onto the list after the type is filled in, replacing whatever
    // state the list had.
    if (this.OwningObjects != null) {
      this.OwningObjects.setState(state);
    }
  }
  
  /**
   * Makes o the only owner, creating the list if needed. Unlike setOwningObjects, it always
   * updates the opposite side and marks the object as changed.
   */
  public void setOwningObject(Root o)
    throws RemoteException
  {
    if (this.OwningObjects == null) {
      this.OwningObjects = new AssociationList("OwningObject-PropertySets", "OwningObject", true, "110*10", this);
    }
    // Only a list with exactly one entry is emptied first. With two or more entries nothing is
    // removed before set(0, o) runs.
    if (this.OwningObjects.size() == 1) {
      this.OwningObjects.removeElementAt(0);
    }
    this.OwningObjects.set(0, o);
    this.OwningObjects.updateOppositeSideAssn();
    
    setState(1);
    addElementToChangeList(this);
  }
  
  /**
   * Follows the same rules as setOwningObjects(AssociationList). The object is marked only for a
   * nonzero, even list state, and the type and opposite side are filled in only when the list has
   * no type.
   */
  public void setSetProperties(AssociationList AssocList)
    throws RemoteException
  {
    this.SetProperties = AssocList;
    if (this.SetProperties != null)
    {
      if (this.SetProperties.getAssociationType() == null)
      {
        this.SetProperties.setAssociationType("SetProperties-AssociatedPropertySet");
        this.SetProperties.setIsPredAssoc(true);
        this.SetProperties.setParent(this);
        this.SetProperties.setProperties("0*0100");
        this.SetProperties.updateOppositeSideAssn();
      }
      if (((this.SetProperties.getState() & 1) <= 0) && (this.SetProperties.getState() != 0))
      {
        setState(1);
        addElementToChangeList(this);
      }
    }
  }
  
  /**
   * As in setOwningObjects(AssociationList, int), a state other than 1 marks the object. The state
   * is then copied onto the list if the list is not null.
   */
  public void setSetProperties(AssociationList AssocList, int state)
    throws RemoteException
  {
    this.SetProperties = AssocList;
    if ((this.SetProperties != null) && (this.SetProperties.getAssociationType() == null))
    {
      this.SetProperties.setAssociationType("SetProperties-AssociatedPropertySet");
      this.SetProperties.setIsPredAssoc(true);
      this.SetProperties.setParent(this);
      this.SetProperties.setProperties("0*0100");
      this.SetProperties.updateOppositeSideAssn();
    }
    if (state != 1)
    {
      setState(1);
      addElementToChangeList(this);
    }
    if (this.SetProperties != null) {
      this.SetProperties.setState(state);
    }
  }
}
