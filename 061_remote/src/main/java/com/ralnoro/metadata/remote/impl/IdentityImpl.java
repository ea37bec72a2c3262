/*
 * Holds an identity's DisplayName attribute and seven identity-specific association lists on top
 * of what PrimaryTypeImpl provides, and exposes them through name-keyed maps, name-based dispatch
 * and typed getters and setters. Attributes and lists carry integer states. A local change calls
 * setState(1) and addElementToChangeList(this), and resetStates returns everything to the
 * server-set condition. The no-argument getters load a list through getAssociatedObjects on first
 * use, and merge a fresh copy into the existing list when that list reports isGoToServerForAssoc.
 * The boolean getters either replace the list outright or create an empty one locally, and the
 * getters and the list-taking setters stamp a list whose association type is still unset.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.Identity;
import com.ralnoro.metadata.remote.InternalLogin;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.Tree;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Fields such as Changes, Keywords, Trees or Variables, and their getX/setX methods, are
 * inherited; the map and dispatch methods below treat them the same way as the seven lists
 * declared here.
 */
public class IdentityImpl extends com.ralnoro.metadata.remote.impl.PrimaryTypeImpl
  implements Identity
{
  /**
   * getAttrs and getUpdatedAttrs read this field directly, while getDisplayName first calls
   * populateAttributes; a never-set name therefore reports as the empty string in the maps.
   */
  protected String DisplayName = "";
  /**
   * Stays 0 until a setter writes it. setDisplayName(String) makes it 1, resetStates turns any
   * non-zero value into 2, and getUpdatedAttrs sends the name only while it is exactly 1.
   */
  protected int DisplayNameState = 0;
  /**
   * Returned by getDisplayNameMaxLength.
   */
  protected final int DisplayNameMaxLength = 256;
  /**
   * The only list in this class stamped with isPredAssoc true, which matches its name being added
   * in initializePredObjects; null until a getter loads it or a setter assigns it.
   */
  protected AssociationList AccessControlEntries;
  /**
   * Also backs the single-valued getAssociatedHomeFolder and setAssociatedHomeFolder, which treat
   * element 0 as the one Tree for this identity.
   */
  protected AssociationList AssociatedHomeFolders;
  /**
   * Null until getIdentityChanges loads it or setIdentityChanges assigns it; resetStates and
   * getPopulatedAssocs skip it while it is null.
   */
  protected AssociationList IdentityChanges;
  /**
   * Loaded under the association type "MemberIdentities-IdentityGroups"; while null, getAssocs
   * still reports it under its key with a null value.
   */
  protected AssociationList IdentityGroups;
  /**
   * Also backs getInternalLoginInfo and setInternalLoginInfo, which use only element 0 and cast it
   * to InternalLogin.
   */
  protected AssociationList InternalLoginInfos;
  /**
   * Null until getLogins or setLogins fills it; getMdObjectAssociation("Logins") creates an empty
   * local list here rather than fetching.
   */
  protected AssociationList Logins;
  /**
   * Loaded under the association type "Persons-Responsibilities" with isPredAssoc false, like
   * every list in this class except AccessControlEntries.
   */
  protected AssociationList Responsibilities;

  /**
   * The body is empty, so a new instance starts with DisplayName "", DisplayNameState 0 and all
   * seven lists null from the field initializers.
   */
  public IdentityImpl()
    throws RemoteException
  {
  }

  /**
   * Adds no required objects of its own, so the set is exactly what the superclass sets up.
   */
  public void initializeRequiredObjects()
    throws RemoteException
  {
    super.initializeRequiredObjects();
  }

  public void initializePredObjects()
    throws RemoteException
  {
    // Runs the superclass first so its names stay in predObjects and this class only appends.
    super.initializePredObjects();
    // The name listed here is the one list whose getters and setters pass isPredAssoc true.
    predObjects.add("AccessControlEntries");
  }

  /**
   * Returns the attribute, each loaded list and the object itself to the server-set condition,
   * after the superclass has reset its own part.
   */
  public void resetStates()
    throws RemoteException
  {
    super.resetStates();
    // A state of 0 stays 0, so an attribute that was never set is not reported as coming from the
    // server; any other value, for example 1 after a local edit, becomes 2.
    if (DisplayNameState != 0) {
      setDisplayNameState(2);
    }
    // Lists that were never loaded are null and are skipped; each loaded list is reset with
    // AL_SETFROMSERVER and the flag true.
    if (AccessControlEntries != null) {
      AccessControlEntries.resetState(AL_SETFROMSERVER, true);
    }
    if (AssociatedHomeFolders != null) {
      AssociatedHomeFolders.resetState(AL_SETFROMSERVER, true);
    }
    if (IdentityChanges != null) {
      IdentityChanges.resetState(AL_SETFROMSERVER, true);
    }
    if (IdentityGroups != null) {
      IdentityGroups.resetState(AL_SETFROMSERVER, true);
    }
    if (InternalLoginInfos != null) {
      InternalLoginInfos.resetState(AL_SETFROMSERVER, true);
    }
    if (Logins != null) {
      Logins.resetState(AL_SETFROMSERVER, true);
    }
    if (Responsibilities != null) {
      Responsibilities.resetState(AL_SETFROMSERVER, true);
    }
    // Runs last, so whatever state super.resetStates leaves behind, the object ends at 0.
    setState(0);
  }

  /**
   * Every attribute is included whatever its state, as raw values; setAttrs expects
   * MdObjectAttribute values instead, so this map cannot be passed back to it unchanged.
   */
  public Map getAttrs()
    throws RemoteException
  {
    // The map comes from MapPool rather than being constructed here.
    Map allAttrs = MapPool.instance().getMap();
    allAttrs.put("Name", m_strName);
    allAttrs.put("Desc", m_strDesc);
    // The fully qualified id in m_strFQID is reported under the key "Id".
    allAttrs.put("Id", m_strFQID);
    allAttrs.put("MetadataCreated", m_strMetadataCreated);
    allAttrs.put("MetadataUpdated", m_strMetadataUpdated);
    allAttrs.put("LockedBy", LockedBy);
    allAttrs.put("ChangeState", ChangeState);
    // The double is turned into text with Double.toString, so a version of 1 is sent as "1.0".
    allAttrs.put("UsageVersion", Double.toString(UsageVersion));
    allAttrs.put("PublicType", PublicType);
    allAttrs.put("DisplayName", DisplayName);
    return allAttrs;
  }

  /**
   * Each key is optional, and a missing key leaves that attribute untouched. A present value must
   * be an MdObjectAttribute, because it is cast before use. Its value and its state go to the
   * two-argument setter, so the state, not this method, decides whether the object is marked as
   * changed.
   */
  public void setAttrs(Map attrs)
    throws RemoteException
  {
    Object objAttr = null;
    MdObjectAttribute attrNode = null;
    objAttr = attrs.get("Name");
    if (objAttr != null) {
      // A value of any other type makes this cast throw ClassCastException, and the attributes
      // after it in this order are then not applied.
      attrNode = (MdObjectAttribute)objAttr;
      setName(attrNode.getAttributeValue(), attrNode.getAttributeState());
    }
    objAttr = null;
    attrNode = null;
    objAttr = attrs.get("Desc");
    if (objAttr != null) {
      attrNode = (MdObjectAttribute)objAttr;
      setDesc(attrNode.getAttributeValue(), attrNode.getAttributeState());
    }
    objAttr = null;
    attrNode = null;
    objAttr = attrs.get("Id");
    if (objAttr != null) {
      attrNode = (MdObjectAttribute)objAttr;
      setId(attrNode.getAttributeValue(), attrNode.getAttributeState());
    }
    objAttr = null;
    attrNode = null;
    objAttr = attrs.get("MetadataCreated");
    if (objAttr != null) {
      attrNode = (MdObjectAttribute)objAttr;
      setMetadataCreated(attrNode.getAttributeValue(), attrNode.getAttributeState());
    }
    objAttr = null;
    attrNode = null;
    objAttr = attrs.get("MetadataUpdated");
    if (objAttr != null) {
      attrNode = (MdObjectAttribute)objAttr;
      setMetadataUpdated(attrNode.getAttributeValue(), attrNode.getAttributeState());
    }
    objAttr = null;
    attrNode = null;
    objAttr = attrs.get("LockedBy");
    if (objAttr != null) {
      attrNode = (MdObjectAttribute)objAttr;
      setLockedBy(attrNode.getAttributeValue(), attrNode.getAttributeState());
    }
    objAttr = null;
    attrNode = null;
    objAttr = attrs.get("ChangeState");
    if (objAttr != null) {
      attrNode = (MdObjectAttribute)objAttr;
      setChangeState(attrNode.getAttributeValue(), attrNode.getAttributeState());
    }
    objAttr = null;
    attrNode = null;
    objAttr = attrs.get("UsageVersion");
    if (objAttr != null) {
      attrNode = (MdObjectAttribute)objAttr;
      setUsageVersion(attrNode.getAttributeValue(), attrNode.getAttributeState());
    }
    objAttr = null;
    attrNode = null;
    objAttr = attrs.get("PublicType");
    if (objAttr != null) {
      attrNode = (MdObjectAttribute)objAttr;
      setPublicType(attrNode.getAttributeValue(), attrNode.getAttributeState());
    }
    objAttr = null;
    attrNode = null;
    objAttr = attrs.get("DisplayName");
    if (objAttr != null) {
      attrNode = (MdObjectAttribute)objAttr;
      // With the setter below, a state of 2 only stores the name, while a state with bit 0 set,
      // such as 1, also marks the object as changed.
      setDisplayName(attrNode.getAttributeValue(), attrNode.getAttributeState());
    }
    objAttr = null;
    attrNode = null;
  }

  /**
   * Sends only attributes whose state is exactly 1. Id, MetadataCreated and MetadataUpdated are
   * never included. After setDisplayName("x") the map holds DisplayName; after resetStates that
   * state is 2 and the name is left out.
   */
  public Map getUpdatedAttrs()
    throws RemoteException
  {
    Map updatedAttrs = MapPool.instance().getMap();
    if (m_strNameState == 1) {
      updatedAttrs.put("Name", m_strName);
    }
    if (m_strDescState == 1) {
      updatedAttrs.put("Desc", m_strDesc);
    }
    if (LockedByState == 1) {
      updatedAttrs.put("LockedBy", LockedBy);
    }
    if (ChangeStateState == 1) {
      updatedAttrs.put("ChangeState", ChangeState);
    }
    if (UsageVersionState == 1) {
      // Formatted the same way as in getAttrs, so a version of 2 is sent as "2.0".
      updatedAttrs.put("UsageVersion", Double.toString(UsageVersion));
    }
    if (PublicTypeState == 1) {
      updatedAttrs.put("PublicType", PublicType);
    }
    if (DisplayNameState == 1) {
      updatedAttrs.put("DisplayName", DisplayName);
    }
    return updatedAttrs;
  }

  /**
   * Reports each attribute's state as an Integer produced by Converter.toInteger.
   */
  public Map getAttrsStates()
    throws RemoteException
  {
    Map attrsStates = MapPool.instance().getMap();
    attrsStates.put("Name", Converter.toInteger(m_strNameState));
    attrsStates.put("Desc", Converter.toInteger(m_strDescState));
    // Id has no state field here and is always reported as 2, the same value resetStates gives to
    // a non-zero attribute state.
    attrsStates.put("Id", Converter.toInteger(2));
    attrsStates.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
    attrsStates.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
    attrsStates.put("LockedBy", Converter.toInteger(LockedByState));
    attrsStates.put("ChangeState", Converter.toInteger(ChangeStateState));
    attrsStates.put("UsageVersion", Converter.toInteger(UsageVersionState));
    attrsStates.put("PublicType", Converter.toInteger(PublicTypeState));
    attrsStates.put("DisplayName", Converter.toInteger(DisplayNameState));
    return attrsStates;
  }

  /**
   * Reports every association, including those still null, and reads the fields directly without
   * loading anything. The keys are the names that setMdObjectAssociation and
   * getMdObjectAssociation accept, for example the singular "AssociatedHomeFolder" and
   * "InternalLoginInfo".
   */
  public Map getAssocs()
    throws RemoteException
  {
    Map assocs = MapPool.instance().getMap();
    assocs.put("AccessControlEntries", AccessControlEntries);
    assocs.put("Changes", Changes);
    assocs.put("CustomAssociations", CustomAssociations);
    assocs.put("Keywords", Keywords);
    assocs.put("Notes", Notes);
    assocs.put("Prompts", Prompts);
    assocs.put("ReferencedObjects", ReferencedObjects);
    assocs.put("TargetTransformations", TargetTransformations);
    assocs.put("TSObjectNamespace", TSObjectNamespaces);
    assocs.put("UsingPrototype", UsingPrototypes);
    assocs.put("AccessControls", AccessControls);
    // The key is the singular "AssociatedHomeFolder", while getAssocsWA uses the plural
    // "AssociatedHomeFolders" for the same list.
    assocs.put("AssociatedHomeFolder", AssociatedHomeFolders);
    assocs.put("Documents", Documents);
    assocs.put("Extensions", Extensions);
    assocs.put("ExternalIdentities", ExternalIdentities);
    assocs.put("Groups", Groups);
    assocs.put("IdentityChanges", IdentityChanges);
    assocs.put("IdentityGroups", IdentityGroups);
    assocs.put("Implementors", Implementors);
    assocs.put("InternalLoginInfo", InternalLoginInfos);
    assocs.put("LocalizedAttributes", LocalizedAttributes);
    assocs.put("Logins", Logins);
    assocs.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
    assocs.put("Properties", Properties);
    assocs.put("PropertySets", PropertySets);
    assocs.put("Responsibilities", Responsibilities);
    assocs.put("ResponsibleParties", ResponsibleParties);
    assocs.put("SourceTransformations", SourceTransformations);
    assocs.put("SpecSourceTransformations", SpecSourceTransformations);
    assocs.put("SpecTargetTransformations", SpecTargetTransformations);
    assocs.put("Timestamps", Timestamps);
    assocs.put("Trees", Trees);
    assocs.put("UsedByPrototypes", UsedByPrototypes);
    assocs.put("Variables", Variables);
    return assocs;
  }

  /**
   * Uses the same keys as getAssocs, but leaves out every association whose field is null, so a
   * list that was never loaded or set does not appear.
   */
  public Map getPopulatedAssocs()
    throws RemoteException
  {
    Map popAssocs = MapPool.instance().getMap();
    if (AccessControlEntries != null) {
      popAssocs.put("AccessControlEntries", AccessControlEntries);
    }
    if (Changes != null) {
      popAssocs.put("Changes", Changes);
    }
    if (CustomAssociations != null) {
      popAssocs.put("CustomAssociations", CustomAssociations);
    }
    if (Keywords != null) {
      popAssocs.put("Keywords", Keywords);
    }
    if (Notes != null) {
      popAssocs.put("Notes", Notes);
    }
    if (Prompts != null) {
      popAssocs.put("Prompts", Prompts);
    }
    if (ReferencedObjects != null) {
      popAssocs.put("ReferencedObjects", ReferencedObjects);
    }
    if (TargetTransformations != null) {
      popAssocs.put("TargetTransformations", TargetTransformations);
    }
    if (TSObjectNamespaces != null) {
      popAssocs.put("TSObjectNamespace", TSObjectNamespaces);
    }
    if (UsingPrototypes != null) {
      popAssocs.put("UsingPrototype", UsingPrototypes);
    }
    if (AccessControls != null) {
      popAssocs.put("AccessControls", AccessControls);
    }
    if (AssociatedHomeFolders != null) {
      popAssocs.put("AssociatedHomeFolder", AssociatedHomeFolders);
    }
    if (Documents != null) {
      popAssocs.put("Documents", Documents);
    }
    if (Extensions != null) {
      popAssocs.put("Extensions", Extensions);
    }
    if (ExternalIdentities != null) {
      popAssocs.put("ExternalIdentities", ExternalIdentities);
    }
    if (Groups != null) {
      popAssocs.put("Groups", Groups);
    }
    if (IdentityChanges != null) {
      popAssocs.put("IdentityChanges", IdentityChanges);
    }
    if (IdentityGroups != null) {
      popAssocs.put("IdentityGroups", IdentityGroups);
    }
    if (Implementors != null) {
      popAssocs.put("Implementors", Implementors);
    }
    if (InternalLoginInfos != null) {
      popAssocs.put("InternalLoginInfo", InternalLoginInfos);
    }
    if (LocalizedAttributes != null) {
      popAssocs.put("LocalizedAttributes", LocalizedAttributes);
    }
    if (Logins != null) {
      popAssocs.put("Logins", Logins);
    }
    if (PrimaryPropertyGroups != null) {
      popAssocs.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
    }
    if (Properties != null) {
      popAssocs.put("Properties", Properties);
    }
    if (PropertySets != null) {
      popAssocs.put("PropertySets", PropertySets);
    }
    if (Responsibilities != null) {
      popAssocs.put("Responsibilities", Responsibilities);
    }
    if (ResponsibleParties != null) {
      popAssocs.put("ResponsibleParties", ResponsibleParties);
    }
    if (SourceTransformations != null) {
      popAssocs.put("SourceTransformations", SourceTransformations);
    }
    if (SpecSourceTransformations != null) {
      popAssocs.put("SpecSourceTransformations", SpecSourceTransformations);
    }
    if (SpecTargetTransformations != null) {
      popAssocs.put("SpecTargetTransformations", SpecTargetTransformations);
    }
    if (Timestamps != null) {
      popAssocs.put("Timestamps", Timestamps);
    }
    if (Trees != null) {
      popAssocs.put("Trees", Trees);
    }
    if (UsedByPrototypes != null) {
      popAssocs.put("UsedByPrototypes", UsedByPrototypes);
    }
    if (Variables != null) {
      popAssocs.put("Variables", Variables);
    }
    return popAssocs;
  }

  /**
   * Routes a list to its one-argument setter by the name the list carries, so the marking rules of
   * those setters apply. A null assocList throws at getAssociationName. An unknown name prints an
   * error line through the factory's util and the list is dropped, with no exception.
   */
  public void setMdObjectAssociation(AssociationList assocList)
    throws RemoteException
  {
    // The comparisons are exact String.equals matches, so the names must use the singular forms
    // listed below, for example "Logins" but "InternalLoginInfo".
    String asocName = assocList.getAssociationName();
    if (asocName.equals("AccessControlEntries")) {
      setAccessControlEntries(assocList);
    }
    else if (asocName.equals("Changes")) {
      setChanges(assocList);
    }
    else if (asocName.equals("CustomAssociations")) {
      setCustomAssociations(assocList);
    }
    else if (asocName.equals("Keywords")) {
      setKeywords(assocList);
    }
    else if (asocName.equals("Notes")) {
      setNotes(assocList);
    }
    else if (asocName.equals("Prompts")) {
      setPrompts(assocList);
    }
    else if (asocName.equals("ReferencedObjects")) {
      setReferencedObjects(assocList);
    }
    else if (asocName.equals("TargetTransformations")) {
      setTargetTransformations(assocList);
    }
    else if (asocName.equals("TSObjectNamespace")) {
      setTSObjectNamespaces(assocList);
    }
    else if (asocName.equals("UsingPrototype")) {
      setUsingPrototypes(assocList);
    }
    else if (asocName.equals("AccessControls")) {
      setAccessControls(assocList);
    }
    else if (asocName.equals("AssociatedHomeFolder")) {
      setAssociatedHomeFolders(assocList);
    }
    else if (asocName.equals("Documents")) {
      setDocuments(assocList);
    }
    else if (asocName.equals("Extensions")) {
      setExtensions(assocList);
    }
    else if (asocName.equals("ExternalIdentities")) {
      setExternalIdentities(assocList);
    }
    else if (asocName.equals("Groups")) {
      setGroups(assocList);
    }
    else if (asocName.equals("IdentityChanges")) {
      setIdentityChanges(assocList);
    }
    else if (asocName.equals("IdentityGroups")) {
      setIdentityGroups(assocList);
    }
    else if (asocName.equals("Implementors")) {
      setImplementors(assocList);
    }
    else if (asocName.equals("InternalLoginInfo")) {
      setInternalLoginInfos(assocList);
    }
    else if (asocName.equals("LocalizedAttributes")) {
      setLocalizedAttributes(assocList);
    }
    else if (asocName.equals("Logins")) {
      setLogins(assocList);
    }
    else if (asocName.equals("PrimaryPropertyGroup")) {
      setPrimaryPropertyGroups(assocList);
    }
    else if (asocName.equals("Properties")) {
      setProperties(assocList);
    }
    else if (asocName.equals("PropertySets")) {
      setPropertySets(assocList);
    }
    else if (asocName.equals("Responsibilities")) {
      setResponsibilities(assocList);
    }
    else if (asocName.equals("ResponsibleParties")) {
      setResponsibleParties(assocList);
    }
    else if (asocName.equals("SourceTransformations")) {
      setSourceTransformations(assocList);
    }
    else if (asocName.equals("SpecSourceTransformations")) {
      setSpecSourceTransformations(assocList);
    }
    else if (asocName.equals("SpecTargetTransformations")) {
      setSpecTargetTransformations(assocList);
    }
    else if (asocName.equals("Timestamps")) {
      setTimestamps(assocList);
    }
    else if (asocName.equals("Trees")) {
      setTrees(assocList);
    }
    else if (asocName.equals("UsedByPrototypes")) {
      setUsedByPrototypes(assocList);
    }
    else if (asocName.equals("Variables")) {
      setVariables(assocList);
    }
    else
      getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + asocName);
  }

  /**
   * Resolves a name to the matching getX(false) call, so nothing is fetched. For the seven lists
   * declared here, a null field is replaced by a new empty list. An unknown name prints an error
   * line and returns null instead of throwing.
   */
  public AssociationList getMdObjectAssociation(String assocName)
    throws RemoteException, MdException
  {
    AssociationList assoc = null;
    if (assocName.equals("AccessControlEntries"))
      assoc = getAccessControlEntries(false);
    else if (assocName.equals("Changes"))
      assoc = getChanges(false);
    else if (assocName.equals("CustomAssociations"))
      assoc = getCustomAssociations(false);
    else if (assocName.equals("Keywords"))
      assoc = getKeywords(false);
    else if (assocName.equals("Notes"))
      assoc = getNotes(false);
    else if (assocName.equals("Prompts"))
      assoc = getPrompts(false);
    else if (assocName.equals("ReferencedObjects"))
      assoc = getReferencedObjects(false);
    else if (assocName.equals("TargetTransformations"))
      assoc = getTargetTransformations(false);
    else if (assocName.equals("TSObjectNamespace"))
      assoc = getTSObjectNamespaces(false);
    else if (assocName.equals("UsingPrototype"))
      assoc = getUsingPrototypes(false);
    else if (assocName.equals("AccessControls"))
      assoc = getAccessControls(false);
    else if (assocName.equals("AssociatedHomeFolder"))
      assoc = getAssociatedHomeFolders(false);
    else if (assocName.equals("Documents"))
      assoc = getDocuments(false);
    else if (assocName.equals("Extensions"))
      assoc = getExtensions(false);
    else if (assocName.equals("ExternalIdentities"))
      assoc = getExternalIdentities(false);
    else if (assocName.equals("Groups"))
      assoc = getGroups(false);
    else if (assocName.equals("IdentityChanges"))
      assoc = getIdentityChanges(false);
    else if (assocName.equals("IdentityGroups"))
      assoc = getIdentityGroups(false);
    else if (assocName.equals("Implementors"))
      assoc = getImplementors(false);
    else if (assocName.equals("InternalLoginInfo"))
      assoc = getInternalLoginInfos(false);
    else if (assocName.equals("LocalizedAttributes"))
      assoc = getLocalizedAttributes(false);
    else if (assocName.equals("Logins"))
      assoc = getLogins(false);
    else if (assocName.equals("PrimaryPropertyGroup"))
      assoc = getPrimaryPropertyGroups(false);
    else if (assocName.equals("Properties"))
      assoc = getProperties(false);
    else if (assocName.equals("PropertySets"))
      assoc = getPropertySets(false);
    else if (assocName.equals("Responsibilities"))
      assoc = getResponsibilities(false);
    else if (assocName.equals("ResponsibleParties"))
      assoc = getResponsibleParties(false);
    else if (assocName.equals("SourceTransformations"))
      assoc = getSourceTransformations(false);
    else if (assocName.equals("SpecSourceTransformations"))
      assoc = getSpecSourceTransformations(false);
    else if (assocName.equals("SpecTargetTransformations"))
      assoc = getSpecTargetTransformations(false);
    else if (assocName.equals("Timestamps"))
      assoc = getTimestamps(false);
    else if (assocName.equals("Trees"))
      assoc = getTrees(false);
    else if (assocName.equals("UsedByPrototypes"))
      assoc = getUsedByPrototypes(false);
    else if (assocName.equals("Variables"))
      assoc = getVariables(false);
    else {
      // This is the only branch that leaves assoc null, apart from a getter that itself returns
      // null.
      getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assocName);
    }
    return assoc;
  }

  /**
   * Holds the same lists as getAssocs but under field-style plural keys. Five keys differ from
   * getAssocs: "TSObjectNamespaces", "UsingPrototypes", "AssociatedHomeFolders",
   * "InternalLoginInfos" and "PrimaryPropertyGroups". Those five are not accepted by
   * setMdObjectAssociation or getMdObjectAssociation.
   */
  public Map getAssocsWA()
    throws RemoteException
  {
    Map assocs = MapPool.instance().getMap();
    assocs.put("AccessControlEntries", AccessControlEntries);
    assocs.put("Changes", Changes);
    assocs.put("CustomAssociations", CustomAssociations);
    assocs.put("Keywords", Keywords);
    assocs.put("Notes", Notes);
    assocs.put("Prompts", Prompts);
    assocs.put("ReferencedObjects", ReferencedObjects);
    assocs.put("TargetTransformations", TargetTransformations);
    assocs.put("TSObjectNamespaces", TSObjectNamespaces);
    assocs.put("UsingPrototypes", UsingPrototypes);
    assocs.put("AccessControls", AccessControls);
    assocs.put("AssociatedHomeFolders", AssociatedHomeFolders);
    assocs.put("Documents", Documents);
    assocs.put("Extensions", Extensions);
    assocs.put("ExternalIdentities", ExternalIdentities);
    assocs.put("Groups", Groups);
    assocs.put("IdentityChanges", IdentityChanges);
    assocs.put("IdentityGroups", IdentityGroups);
    assocs.put("Implementors", Implementors);
    assocs.put("InternalLoginInfos", InternalLoginInfos);
    assocs.put("LocalizedAttributes", LocalizedAttributes);
    assocs.put("Logins", Logins);
    assocs.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
    assocs.put("Properties", Properties);
    assocs.put("PropertySets", PropertySets);
    assocs.put("Responsibilities", Responsibilities);
    assocs.put("ResponsibleParties", ResponsibleParties);
    assocs.put("SourceTransformations", SourceTransformations);
    assocs.put("SpecSourceTransformations", SpecSourceTransformations);
    assocs.put("SpecTargetTransformations", SpecTargetTransformations);
    assocs.put("Timestamps", Timestamps);
    assocs.put("Trees", Trees);
    assocs.put("UsedByPrototypes", UsedByPrototypes);
    assocs.put("Variables", Variables);
    return assocs;
  }

  public String getDisplayName()
    throws RemoteException
  {
    // The current state is handed to populateAttributes before the field is read, so what that
    // call does with the state decides whether DisplayName is refreshed first.
    populateAttributes(DisplayNameState);
    return DisplayName;
  }

  public int getDisplayNameState()
    throws RemoteException
  {
    // Returns the raw state without calling populateAttributes, unlike getDisplayName.
    return DisplayNameState;
  }

  /**
   * Returns DisplayNameMaxLength. Neither setDisplayName checks the length.
   */
  public int getDisplayNameMaxLength()
    throws RemoteException
  {
    return DisplayNameMaxLength;
  }

  /**
   * Always treats the value as a local edit. The attribute state becomes 1, so getUpdatedAttrs
   * will send it, and the object is marked and queued on the change list.
   */
  public void setDisplayName(String attrValue)
    throws RemoteException
  {
    DisplayName = attrValue;
    setDisplayNameState(1);
    setState(1);
    addElementToChangeList(this);
  }

  /**
   * Used by setAttrs. It stores the value and the given state as they are, and marks the object
   * only when bit 0 of the state is set.
   */
  public void setDisplayName(String attrValue, int stateVal)
    throws RemoteException
  {
    DisplayName = attrValue;
    setDisplayNameState(stateVal);
    // For example, 1 & 0x1 = 1 marks the object and 3 also marks it, while 2 & 0x1 = 0 stores the
    // value without marking, as for a value taken from the server.
    if ((stateVal & 0x1) > 0) {
      setState(1);
      addElementToChangeList(this);
    }
  }

  /**
   * Writes only the field. It neither marks the object nor adds it to the change list, which is
   * why both setDisplayName overloads call setState and addElementToChangeList themselves.
   */
  public void setDisplayNameState(int stateVal)
    throws RemoteException
  {
    DisplayNameState = stateVal;
  }

  /**
   * On first use the list is loaded through getAssociatedObjects. Later calls return the same list
   * unless it reports isGoToServerForAssoc, in which case a fresh copy is merged into it. Either
   * way the list is stamped if its association type is unset.
   */
  public AssociationList getAccessControlEntries()
    throws RemoteException, MdException
  {
    AssociationList oldTmpAssoc = null;
    int k = 0;
    if (AccessControlEntries == null) {
      // The arguments are the association type, the association name, the isPredAssoc flag, the
      // properties string and the parent; the same five appear in the stamping block below.
      AccessControlEntries = getAssociatedObjects("AccessControlEntries-Identities", "AccessControlEntries", true, "0*0*00", this);
    }
    else if (AccessControlEntries.isGoToServerForAssoc()) {
      // The existing list is kept aside so that local additions and its deleted-items record
      // survive the re-fetch.
      oldTmpAssoc = AccessControlEntries;
      AccessControlEntries = getAssociatedObjects("AccessControlEntries-Identities", "AccessControlEntries", true, "0*0*00", this);
      // merge server entries into the local list, skipping those deleted locally
      for (k = AccessControlEntries.size() - 1; k >= 0; k--) {
        // Walking the fresh list from its end and inserting at index 0 rebuilds its order at the
        // front of the old list. For example, old [A, X] with B recorded as deleted and fresh [A,
        // B, C]: C is inserted giving [C, A, X], B is skipped, and A is moved to the front giving
        // [A, C, X].
        CMetadata md = (CMetadata)AccessControlEntries.get(k);
        // An element already held locally is moved rather than inserted, so it appears only once
        // after the merge.
        if (oldTmpAssoc.contains(md)) {
          oldTmpAssoc.removeElement(md, false);
          oldTmpAssoc.insertElementAt(md, 0, false);
        }
        else if (oldTmpAssoc.getDeletedItems() == null || !oldTmpAssoc.getDeletedItems().contains(md.getFQID())) {
          oldTmpAssoc.insertElementAt(md, 0, false);
        }
      }
      // The merged result is the old list object, so any caller already holding that list sees the
      // merged contents.
      AccessControlEntries = oldTmpAssoc;
      // resetState(AL_PARTIALSET) runs only on this merge path. A first fetch above leaves the list's state
      // as getAssociatedObjects set it.
      AccessControlEntries.resetState(AL_PARTIALSET);
    }
    // Stamps the list only when its association type is still unset, so the values set here do not
    // overwrite what the list already carries.
    if ((AccessControlEntries != null) && (AccessControlEntries.getAssociationType() == null)) {
      AccessControlEntries.setAssociationType("AccessControlEntries-Identities");
      AccessControlEntries.setIsPredAssoc(true);
      AccessControlEntries.setParent(this);
      AccessControlEntries.setProperties("0*0*00");
    }
    return AccessControlEntries;
  }

  /**
   * Loads lazily and merges like getAccessControlEntries, but under the association type
   * "AssociatedIdentity-AssociatedHomeFolder" with isPredAssoc false.
   */
  public AssociationList getAssociatedHomeFolders()
    throws RemoteException, MdException
  {
    AssociationList oldTmpAssoc = null;
    int k = 0;
    if (AssociatedHomeFolders == null) {
      AssociatedHomeFolders = getAssociatedObjects("AssociatedIdentity-AssociatedHomeFolder", "AssociatedHomeFolder", false, "010100", this);
    }
    else if (AssociatedHomeFolders.isGoToServerForAssoc()) {
      oldTmpAssoc = AssociatedHomeFolders;
      AssociatedHomeFolders = getAssociatedObjects("AssociatedIdentity-AssociatedHomeFolder", "AssociatedHomeFolder", false, "010100", this);
      // merge server entries into the local list, skipping those deleted locally
      for (k = AssociatedHomeFolders.size() - 1; k >= 0; k--) {
        // Same merge as above: elements found in both lists move to the front in the fresh list's
        // order, new ones are inserted unless their FQID is in the old list's deleted items, and
        // local-only elements end up after them.
        CMetadata md = (CMetadata)AssociatedHomeFolders.get(k);
        if (oldTmpAssoc.contains(md)) {
          oldTmpAssoc.removeElement(md, false);
          oldTmpAssoc.insertElementAt(md, 0, false);
        }
        else if (oldTmpAssoc.getDeletedItems() == null || !oldTmpAssoc.getDeletedItems().contains(md.getFQID())) {
          oldTmpAssoc.insertElementAt(md, 0, false);
        }
      }
      AssociatedHomeFolders = oldTmpAssoc;
      // The merge path ends with resetState(AL_PARTIALSET), while a first fetch leaves the state
      // that getAssociatedObjects gave the list.
      AssociatedHomeFolders.resetState(AL_PARTIALSET);
    }
    if ((AssociatedHomeFolders != null) && (AssociatedHomeFolders.getAssociationType() == null)) {
      AssociatedHomeFolders.setAssociationType("AssociatedIdentity-AssociatedHomeFolder");
      AssociatedHomeFolders.setIsPredAssoc(false);
      AssociatedHomeFolders.setParent(this);
      AssociatedHomeFolders.setProperties("010100");
    }
    return AssociatedHomeFolders;
  }

  /**
   * Runs the same load-and-merge sequence as getAssociatedHomeFolders and then treats the list as
   * single-valued, returning element 0 as a Tree.
   */
  public Tree getAssociatedHomeFolder()
    throws RemoteException, MdException
  {
    AssociationList oldTmpAssoc = null;
    int k = 0;
    if (AssociatedHomeFolders == null) {
      AssociatedHomeFolders = getAssociatedObjects("AssociatedIdentity-AssociatedHomeFolder", "AssociatedHomeFolder", false, "010100", this);
    }
    else if (AssociatedHomeFolders.isGoToServerForAssoc()) {
      oldTmpAssoc = AssociatedHomeFolders;
      AssociatedHomeFolders = getAssociatedObjects("AssociatedIdentity-AssociatedHomeFolder", "AssociatedHomeFolder", false, "010100", this);
      // merge server entries into the local list, skipping those deleted locally
      for (k = AssociatedHomeFolders.size() - 1; k >= 0; k--) {
        CMetadata md = (CMetadata)AssociatedHomeFolders.get(k);
        if (oldTmpAssoc.contains(md)) {
          oldTmpAssoc.removeElement(md, false);
          oldTmpAssoc.insertElementAt(md, 0, false);
        }
        else if (oldTmpAssoc.getDeletedItems() == null || !oldTmpAssoc.getDeletedItems().contains(md.getFQID())) {
          oldTmpAssoc.insertElementAt(md, 0, false);
        }
      }
      AssociatedHomeFolders = oldTmpAssoc;
      AssociatedHomeFolders.resetState(AL_PARTIALSET);
    }
    if ((AssociatedHomeFolders != null) && (AssociatedHomeFolders.getAssociationType() == null)) {
      AssociatedHomeFolders.setAssociationType("AssociatedIdentity-AssociatedHomeFolder");
      AssociatedHomeFolders.setIsPredAssoc(false);
      AssociatedHomeFolders.setParent(this);
      AssociatedHomeFolders.setProperties("010100");
    }
    // An empty list yields null rather than an exception. Element 0 is cast to Tree, so any other
    // element type there throws ClassCastException.
    if (AssociatedHomeFolders.size() == 0) {
      return null;
    }
    return (Tree)AssociatedHomeFolders.get(0);
  }

  /**
   * Same lazy load, merge and stamping as the other no-argument getters, for the association type
   * "ChangeIdentity-IdentityChanges".
   */
  public AssociationList getIdentityChanges()
    throws RemoteException, MdException
  {
    AssociationList oldTmpAssoc = null;
    int k = 0;
    if (IdentityChanges == null) {
      IdentityChanges = getAssociatedObjects("ChangeIdentity-IdentityChanges", "IdentityChanges", false, "010*00", this);
    }
    else if (IdentityChanges.isGoToServerForAssoc()) {
      oldTmpAssoc = IdentityChanges;
      IdentityChanges = getAssociatedObjects("ChangeIdentity-IdentityChanges", "IdentityChanges", false, "010*00", this);
      // merge server entries into the local list, skipping those deleted locally
      for (k = IdentityChanges.size() - 1; k >= 0; k--) {
        // A fresh element whose FQID is listed among the old list's deleted items is not re-added,
        // so a local removal survives the refresh until it is sent.
        CMetadata md = (CMetadata)IdentityChanges.get(k);
        if (oldTmpAssoc.contains(md)) {
          oldTmpAssoc.removeElement(md, false);
          oldTmpAssoc.insertElementAt(md, 0, false);
        }
        else if (oldTmpAssoc.getDeletedItems() == null || !oldTmpAssoc.getDeletedItems().contains(md.getFQID())) {
          oldTmpAssoc.insertElementAt(md, 0, false);
        }
      }
      IdentityChanges = oldTmpAssoc;
      // The merged list is then reset to AL_PARTIALSET.
      IdentityChanges.resetState(AL_PARTIALSET);
    }
    if ((IdentityChanges != null) && (IdentityChanges.getAssociationType() == null)) {
      IdentityChanges.setAssociationType("ChangeIdentity-IdentityChanges");
      IdentityChanges.setIsPredAssoc(false);
      IdentityChanges.setParent(this);
      IdentityChanges.setProperties("010*00");
    }
    return IdentityChanges;
  }

  /**
   * Same pattern for "MemberIdentities-IdentityGroups". A list that never reports
   * isGoToServerForAssoc is fetched only once and then served from memory.
   */
  public AssociationList getIdentityGroups()
    throws RemoteException, MdException
  {
    AssociationList oldTmpAssoc = null;
    int k = 0;
    if (IdentityGroups == null) {
      IdentityGroups = getAssociatedObjects("MemberIdentities-IdentityGroups", "IdentityGroups", false, "0*0*00", this);
    }
    else if (IdentityGroups.isGoToServerForAssoc()) {
      oldTmpAssoc = IdentityGroups;
      IdentityGroups = getAssociatedObjects("MemberIdentities-IdentityGroups", "IdentityGroups", false, "0*0*00", this);
      // merge server entries into the local list, skipping those deleted locally
      for (k = IdentityGroups.size() - 1; k >= 0; k--) {
        // Example: fresh [G1, G2], old [G2, G9] with nothing deleted. G2 moves to the front giving
        // [G2, G9], then G1 is inserted giving [G1, G2, G9].
        CMetadata md = (CMetadata)IdentityGroups.get(k);
        if (oldTmpAssoc.contains(md)) {
          oldTmpAssoc.removeElement(md, false);
          oldTmpAssoc.insertElementAt(md, 0, false);
        }
        else if (oldTmpAssoc.getDeletedItems() == null || !oldTmpAssoc.getDeletedItems().contains(md.getFQID())) {
          oldTmpAssoc.insertElementAt(md, 0, false);
        }
      }
      IdentityGroups = oldTmpAssoc;
      IdentityGroups.resetState(AL_PARTIALSET);
    }
    if ((IdentityGroups != null) && (IdentityGroups.getAssociationType() == null)) {
      IdentityGroups.setAssociationType("MemberIdentities-IdentityGroups");
      IdentityGroups.setIsPredAssoc(false);
      IdentityGroups.setParent(this);
      IdentityGroups.setProperties("0*0*00");
    }
    return IdentityGroups;
  }

  /**
   * Same pattern for "ForIdentity-InternalLoginInfo", whose properties string "110110" also
   * appears in every other getter and setter of this list.
   */
  public AssociationList getInternalLoginInfos()
    throws RemoteException, MdException
  {
    AssociationList oldTmpAssoc = null;
    int k = 0;
    if (InternalLoginInfos == null) {
      InternalLoginInfos = getAssociatedObjects("ForIdentity-InternalLoginInfo", "InternalLoginInfo", false, "110110", this);
    }
    else if (InternalLoginInfos.isGoToServerForAssoc()) {
      oldTmpAssoc = InternalLoginInfos;
      InternalLoginInfos = getAssociatedObjects("ForIdentity-InternalLoginInfo", "InternalLoginInfo", false, "110110", this);
      // merge server entries into the local list, skipping those deleted locally
      for (k = InternalLoginInfos.size() - 1; k >= 0; k--) {
        CMetadata md = (CMetadata)InternalLoginInfos.get(k);
        if (oldTmpAssoc.contains(md)) {
          oldTmpAssoc.removeElement(md, false);
          oldTmpAssoc.insertElementAt(md, 0, false);
        }
        else if (oldTmpAssoc.getDeletedItems() == null || !oldTmpAssoc.getDeletedItems().contains(md.getFQID())) {
          oldTmpAssoc.insertElementAt(md, 0, false);
        }
      }
      InternalLoginInfos = oldTmpAssoc;
      InternalLoginInfos.resetState(AL_PARTIALSET);
    }
    if ((InternalLoginInfos != null) && (InternalLoginInfos.getAssociationType() == null)) {
      InternalLoginInfos.setAssociationType("ForIdentity-InternalLoginInfo");
      InternalLoginInfos.setIsPredAssoc(false);
      InternalLoginInfos.setParent(this);
      InternalLoginInfos.setProperties("110110");
    }
    return InternalLoginInfos;
  }

  /**
   * Runs the same sequence as getInternalLoginInfos and returns only element 0, cast to
   * InternalLogin.
   */
  public InternalLogin getInternalLoginInfo()
    throws RemoteException, MdException
  {
    AssociationList oldTmpAssoc = null;
    int k = 0;
    if (InternalLoginInfos == null) {
      InternalLoginInfos = getAssociatedObjects("ForIdentity-InternalLoginInfo", "InternalLoginInfo", false, "110110", this);
    }
    else if (InternalLoginInfos.isGoToServerForAssoc()) {
      oldTmpAssoc = InternalLoginInfos;
      InternalLoginInfos = getAssociatedObjects("ForIdentity-InternalLoginInfo", "InternalLoginInfo", false, "110110", this);
      // merge server entries into the local list, skipping those deleted locally
      for (k = InternalLoginInfos.size() - 1; k >= 0; k--) {
        CMetadata md = (CMetadata)InternalLoginInfos.get(k);
        if (oldTmpAssoc.contains(md)) {
          oldTmpAssoc.removeElement(md, false);
          oldTmpAssoc.insertElementAt(md, 0, false);
        }
        else if (oldTmpAssoc.getDeletedItems() == null || !oldTmpAssoc.getDeletedItems().contains(md.getFQID())) {
          oldTmpAssoc.insertElementAt(md, 0, false);
        }
      }
      InternalLoginInfos = oldTmpAssoc;
      InternalLoginInfos.resetState(AL_PARTIALSET);
    }
    if ((InternalLoginInfos != null) && (InternalLoginInfos.getAssociationType() == null)) {
      InternalLoginInfos.setAssociationType("ForIdentity-InternalLoginInfo");
      InternalLoginInfos.setIsPredAssoc(false);
      InternalLoginInfos.setParent(this);
      InternalLoginInfos.setProperties("110110");
    }
    // An empty list yields null; the cast below needs element 0 to be an InternalLogin.
    if (InternalLoginInfos.size() == 0) {
      return null;
    }
    return (InternalLogin)InternalLoginInfos.get(0);
  }

  /**
   * Same lazy load and merge for "AssociatedIdentity-Logins"; a list created by getLogins(false)
   * gets its contents from the server only when it later reports isGoToServerForAssoc.
   */
  public AssociationList getLogins()
    throws RemoteException, MdException
  {
    AssociationList oldTmpAssoc = null;
    int k = 0;
    if (Logins == null) {
      Logins = getAssociatedObjects("AssociatedIdentity-Logins", "Logins", false, "010*00", this);
    }
    else if (Logins.isGoToServerForAssoc()) {
      oldTmpAssoc = Logins;
      Logins = getAssociatedObjects("AssociatedIdentity-Logins", "Logins", false, "010*00", this);
      // merge server entries into the local list, skipping those deleted locally
      for (k = Logins.size() - 1; k >= 0; k--) {
        CMetadata md = (CMetadata)Logins.get(k);
        if (oldTmpAssoc.contains(md)) {
          oldTmpAssoc.removeElement(md, false);
          oldTmpAssoc.insertElementAt(md, 0, false);
        }
        else if (oldTmpAssoc.getDeletedItems() == null || !oldTmpAssoc.getDeletedItems().contains(md.getFQID())) {
          oldTmpAssoc.insertElementAt(md, 0, false);
        }
      }
      Logins = oldTmpAssoc;
      // The merged list is reset to AL_PARTIALSET.
      Logins.resetState(AL_PARTIALSET);
    }
    if ((Logins != null) && (Logins.getAssociationType() == null)) {
      Logins.setAssociationType("AssociatedIdentity-Logins");
      Logins.setIsPredAssoc(false);
      Logins.setParent(this);
      Logins.setProperties("010*00");
    }
    return Logins;
  }

  /**
   * Same pattern for "Persons-Responsibilities", the last of the seven lists declared in this
   * class.
   */
  public AssociationList getResponsibilities()
    throws RemoteException, MdException
  {
    AssociationList oldTmpAssoc = null;
    int k = 0;
    if (Responsibilities == null) {
      Responsibilities = getAssociatedObjects("Persons-Responsibilities", "Responsibilities", false, "0*0*00", this);
    }
    else if (Responsibilities.isGoToServerForAssoc()) {
      oldTmpAssoc = Responsibilities;
      Responsibilities = getAssociatedObjects("Persons-Responsibilities", "Responsibilities", false, "0*0*00", this);
      // merge server entries into the local list, skipping those deleted locally
      for (k = Responsibilities.size() - 1; k >= 0; k--) {
        CMetadata md = (CMetadata)Responsibilities.get(k);
        if (oldTmpAssoc.contains(md)) {
          oldTmpAssoc.removeElement(md, false);
          oldTmpAssoc.insertElementAt(md, 0, false);
        }
        else if (oldTmpAssoc.getDeletedItems() == null || !oldTmpAssoc.getDeletedItems().contains(md.getFQID())) {
          oldTmpAssoc.insertElementAt(md, 0, false);
        }
      }
      Responsibilities = oldTmpAssoc;
      // The merged list is reset to AL_PARTIALSET.
      Responsibilities.resetState(AL_PARTIALSET);
    }
    if ((Responsibilities != null) && (Responsibilities.getAssociationType() == null)) {
      Responsibilities.setAssociationType("Persons-Responsibilities");
      Responsibilities.setIsPredAssoc(false);
      Responsibilities.setParent(this);
      Responsibilities.setProperties("0*0*00");
    }
    return Responsibilities;
  }

  /**
   * With fromServer true, the field is replaced by a newly loaded list and nothing is merged, so
   * local additions and deletions held only in the old list are no longer reachable through the
   * field. With false, an existing list is returned as is and only a null field gets a new empty
   * list, without a server call.
   */
  public AssociationList getAccessControlEntries(boolean fromServer)
    throws RemoteException, MdException
  {
    if (fromServer)
      AccessControlEntries = getAssociatedObjects("AccessControlEntries-Identities", "AccessControlEntries", true, "0*0*00", this);
    else if (AccessControlEntries == null) {
      // The new list is built with the same five arguments that getAssociatedObjects receives, but
      // it is created locally and starts empty.
      AccessControlEntries = new AssociationList("AccessControlEntries-Identities", "AccessControlEntries", true, "0*0*00", this);
    }

    // Stamping covers a list returned without a type on the fromServer path, and a list whose type
    // was never set.
    if ((AccessControlEntries != null) && (AccessControlEntries.getAssociationType() == null)) {
      AccessControlEntries.setAssociationType("AccessControlEntries-Identities");
      AccessControlEntries.setIsPredAssoc(true);
      AccessControlEntries.setParent(this);
      AccessControlEntries.setProperties("0*0*00");
    }
    return AccessControlEntries;
  }

  /**
   * Same replace-or-create logic for the home folder list; getMdObjectAssociation reaches it
   * through the false branch.
   */
  public AssociationList getAssociatedHomeFolders(boolean fromServer)
    throws RemoteException, MdException
  {
    if (fromServer)
      AssociatedHomeFolders = getAssociatedObjects("AssociatedIdentity-AssociatedHomeFolder", "AssociatedHomeFolder", false, "010100", this);
    else if (AssociatedHomeFolders == null) {
      // An empty list here makes a later getAssociatedHomeFolder return null unless that list
      // reports isGoToServerForAssoc.
      AssociatedHomeFolders = new AssociationList("AssociatedIdentity-AssociatedHomeFolder", "AssociatedHomeFolder", false, "010100", this);
    }

    if ((AssociatedHomeFolders != null) && (AssociatedHomeFolders.getAssociationType() == null)) {
      AssociatedHomeFolders.setAssociationType("AssociatedIdentity-AssociatedHomeFolder");
      AssociatedHomeFolders.setIsPredAssoc(false);
      AssociatedHomeFolders.setParent(this);
      AssociatedHomeFolders.setProperties("010100");
    }
    return AssociatedHomeFolders;
  }

  /**
   * Same replace-or-create logic for "ChangeIdentity-IdentityChanges".
   */
  public AssociationList getIdentityChanges(boolean fromServer)
    throws RemoteException, MdException
  {
    if (fromServer)
      IdentityChanges = getAssociatedObjects("ChangeIdentity-IdentityChanges", "IdentityChanges", false, "010*00", this);
    else if (IdentityChanges == null) {
      IdentityChanges = new AssociationList("ChangeIdentity-IdentityChanges", "IdentityChanges", false, "010*00", this);
    }

    if ((IdentityChanges != null) && (IdentityChanges.getAssociationType() == null)) {
      IdentityChanges.setAssociationType("ChangeIdentity-IdentityChanges");
      IdentityChanges.setIsPredAssoc(false);
      IdentityChanges.setParent(this);
      IdentityChanges.setProperties("010*00");
    }
    return IdentityChanges;
  }

  /**
   * Same replace-or-create logic for "MemberIdentities-IdentityGroups".
   */
  public AssociationList getIdentityGroups(boolean fromServer)
    throws RemoteException, MdException
  {
    if (fromServer)
      IdentityGroups = getAssociatedObjects("MemberIdentities-IdentityGroups", "IdentityGroups", false, "0*0*00", this);
    else if (IdentityGroups == null) {
      IdentityGroups = new AssociationList("MemberIdentities-IdentityGroups", "IdentityGroups", false, "0*0*00", this);
    }

    if ((IdentityGroups != null) && (IdentityGroups.getAssociationType() == null)) {
      IdentityGroups.setAssociationType("MemberIdentities-IdentityGroups");
      IdentityGroups.setIsPredAssoc(false);
      IdentityGroups.setParent(this);
      IdentityGroups.setProperties("0*0*00");
    }
    return IdentityGroups;
  }

  /**
   * Same replace-or-create logic for the internal login list.
   */
  public AssociationList getInternalLoginInfos(boolean fromServer)
    throws RemoteException, MdException
  {
    if (fromServer)
      InternalLoginInfos = getAssociatedObjects("ForIdentity-InternalLoginInfo", "InternalLoginInfo", false, "110110", this);
    else if (InternalLoginInfos == null) {
      InternalLoginInfos = new AssociationList("ForIdentity-InternalLoginInfo", "InternalLoginInfo", false, "110110", this);
    }

    if ((InternalLoginInfos != null) && (InternalLoginInfos.getAssociationType() == null)) {
      InternalLoginInfos.setAssociationType("ForIdentity-InternalLoginInfo");
      InternalLoginInfos.setIsPredAssoc(false);
      InternalLoginInfos.setParent(this);
      InternalLoginInfos.setProperties("110110");
    }
    return InternalLoginInfos;
  }

  /**
   * Same replace-or-create logic for "AssociatedIdentity-Logins".
   */
  public AssociationList getLogins(boolean fromServer)
    throws RemoteException, MdException
  {
    if (fromServer)
      Logins = getAssociatedObjects("AssociatedIdentity-Logins", "Logins", false, "010*00", this);
    else if (Logins == null) {
      Logins = new AssociationList("AssociatedIdentity-Logins", "Logins", false, "010*00", this);
    }

    if ((Logins != null) && (Logins.getAssociationType() == null)) {
      Logins.setAssociationType("AssociatedIdentity-Logins");
      Logins.setIsPredAssoc(false);
      Logins.setParent(this);
      Logins.setProperties("010*00");
    }
    return Logins;
  }

  /**
   * Same replace-or-create logic for "Persons-Responsibilities".
   */
  public AssociationList getResponsibilities(boolean fromServer)
    throws RemoteException, MdException
  {
    if (fromServer)
      Responsibilities = getAssociatedObjects("Persons-Responsibilities", "Responsibilities", false, "0*0*00", this);
    else if (Responsibilities == null) {
      Responsibilities = new AssociationList("Persons-Responsibilities", "Responsibilities", false, "0*0*00", this);
    }

    if ((Responsibilities != null) && (Responsibilities.getAssociationType() == null)) {
      Responsibilities.setAssociationType("Persons-Responsibilities");
      Responsibilities.setIsPredAssoc(false);
      Responsibilities.setParent(this);
      Responsibilities.setProperties("0*0*00");
    }
    return Responsibilities;
  }

  /**
   * Assigns the list and, only when its association type is unset, stamps it and calls
   * updateOppositeSideAssn. It then marks the object from the list's own state. A null argument
   * clears the field without marking anything.
   */
  public void setAccessControlEntries(AssociationList assoc)
    throws RemoteException
  {
    AccessControlEntries = assoc;
    if (AccessControlEntries != null) {
      if (AccessControlEntries.getAssociationType() == null) {
        AccessControlEntries.setAssociationType("AccessControlEntries-Identities");
        AccessControlEntries.setIsPredAssoc(true);
        AccessControlEntries.setParent(this);
        AccessControlEntries.setProperties("0*0*00");
        // The opposite side is updated only on this first stamping, so a list whose type is
        // already set is assigned without that call.
        AccessControlEntries.updateOppositeSideAssn();
      }
      // The object is marked when the state is non-zero with bit 0 clear. A list in state 2 marks
      // it, while state 0 or state 1 does not.
      if (((AccessControlEntries.getState() & 0x1) <= 0) && (AccessControlEntries.getState() != 0)) {
        setState(1);
        addElementToChangeList(this);
      }
    }
  }

  /**
   * Unlike the one-argument form, marking depends on the given assocState rather than on the list,
   * and happens even when assoc is null. For example, 0 or 2 marks the object, while 1 does not.
   */
  public void setAccessControlEntries(AssociationList assoc, int assocState)
    throws RemoteException
  {
    AccessControlEntries = assoc;
    if ((AccessControlEntries != null) && (AccessControlEntries.getAssociationType() == null)) {
      AccessControlEntries.setAssociationType("AccessControlEntries-Identities");
      AccessControlEntries.setIsPredAssoc(true);
      AccessControlEntries.setParent(this);
      AccessControlEntries.setProperties("0*0*00");
      AccessControlEntries.updateOppositeSideAssn();
    }
    if (assocState != 1) {
      setState(1);
      addElementToChangeList(this);
    }
    // The given state is written to the list last, after stamping, so stamping cannot overwrite
    // it.
    if (AccessControlEntries != null)
      AccessControlEntries.setState(assocState);
  }

  /**
   * Same assign, stamp-once and state-based marking as setAccessControlEntries, but with
   * isPredAssoc false.
   */
  public void setAssociatedHomeFolders(AssociationList assoc)
    throws RemoteException
  {
    AssociatedHomeFolders = assoc;
    if (AssociatedHomeFolders != null) {
      if (AssociatedHomeFolders.getAssociationType() == null) {
        AssociatedHomeFolders.setAssociationType("AssociatedIdentity-AssociatedHomeFolder");
        AssociatedHomeFolders.setIsPredAssoc(false);
        AssociatedHomeFolders.setParent(this);
        AssociatedHomeFolders.setProperties("010100");
        AssociatedHomeFolders.updateOppositeSideAssn();
      }
      // For example, a list in state 2 marks this identity as changed; one in state 0 is taken as
      // is.
      if (((AssociatedHomeFolders.getState() & 0x1) <= 0) && (AssociatedHomeFolders.getState() != 0)) {
        setState(1);
        addElementToChangeList(this);
      }
    }
  }

  /**
   * The object is marked whenever assocState is not 1, and the list then takes that state.
   */
  public void setAssociatedHomeFolders(AssociationList assoc, int assocState)
    throws RemoteException
  {
    AssociatedHomeFolders = assoc;
    if ((AssociatedHomeFolders != null) && (AssociatedHomeFolders.getAssociationType() == null)) {
      AssociatedHomeFolders.setAssociationType("AssociatedIdentity-AssociatedHomeFolder");
      AssociatedHomeFolders.setIsPredAssoc(false);
      AssociatedHomeFolders.setParent(this);
      AssociatedHomeFolders.setProperties("010100");
      AssociatedHomeFolders.updateOppositeSideAssn();
    }
    if (assocState != 1) {
      setState(1);
      addElementToChangeList(this);
    }
    if (AssociatedHomeFolders != null)
      AssociatedHomeFolders.setState(assocState);
  }

  /**
   * Replaces the single home folder. The list is created if needed, and the change is always
   * recorded, whatever the list's state.
   */
  public void setAssociatedHomeFolder(Tree assoc)
    throws RemoteException
  {
    if (AssociatedHomeFolders == null) {
      AssociatedHomeFolders = new AssociationList("AssociatedIdentity-AssociatedHomeFolder", "AssociatedHomeFolder", false, "010100", this);
    }
    // With exactly one element, that element is removed before index 0 is written. With more than
    // one, only index 0 is replaced and the rest stay.
    if (AssociatedHomeFolders.size() == 1) {
      AssociatedHomeFolders.removeElementAt(0);
    }
    AssociatedHomeFolders.set(0, assoc);
    // The opposite side is updated on every call here, not only on first stamping as in
    // setAssociatedHomeFolders.
    AssociatedHomeFolders.updateOppositeSideAssn();
    setState(1);
    addElementToChangeList(this);
  }

  /**
   * Same assign, stamp-once and state-based marking for IdentityChanges; reached from
   * setMdObjectAssociation("IdentityChanges").
   */
  public void setIdentityChanges(AssociationList assoc)
    throws RemoteException
  {
    IdentityChanges = assoc;
    if (IdentityChanges != null) {
      if (IdentityChanges.getAssociationType() == null) {
        IdentityChanges.setAssociationType("ChangeIdentity-IdentityChanges");
        IdentityChanges.setIsPredAssoc(false);
        IdentityChanges.setParent(this);
        IdentityChanges.setProperties("010*00");
        IdentityChanges.updateOppositeSideAssn();
      }
      // The object is marked only for a non-zero list state with bit 0 clear, for example 2.
      if (((IdentityChanges.getState() & 0x1) <= 0) && (IdentityChanges.getState() != 0)) {
        setState(1);
        addElementToChangeList(this);
      }
    }
  }

  /**
   * The object is marked whenever assocState is not 1, even for a null list.
   */
  public void setIdentityChanges(AssociationList assoc, int assocState)
    throws RemoteException
  {
    IdentityChanges = assoc;
    if ((IdentityChanges != null) && (IdentityChanges.getAssociationType() == null)) {
      IdentityChanges.setAssociationType("ChangeIdentity-IdentityChanges");
      IdentityChanges.setIsPredAssoc(false);
      IdentityChanges.setParent(this);
      IdentityChanges.setProperties("010*00");
      IdentityChanges.updateOppositeSideAssn();
    }
    if (assocState != 1) {
      setState(1);
      addElementToChangeList(this);
    }
    if (IdentityChanges != null)
      IdentityChanges.setState(assocState);
  }

  /**
   * Same assign, stamp-once and state-based marking for IdentityGroups.
   */
  public void setIdentityGroups(AssociationList assoc)
    throws RemoteException
  {
    IdentityGroups = assoc;
    if (IdentityGroups != null) {
      if (IdentityGroups.getAssociationType() == null) {
        IdentityGroups.setAssociationType("MemberIdentities-IdentityGroups");
        IdentityGroups.setIsPredAssoc(false);
        IdentityGroups.setParent(this);
        IdentityGroups.setProperties("0*0*00");
        IdentityGroups.updateOppositeSideAssn();
      }
      if (((IdentityGroups.getState() & 0x1) <= 0) && (IdentityGroups.getState() != 0)) {
        setState(1);
        addElementToChangeList(this);
      }
    }
  }

  /**
   * Given state 1, the object is left unmarked and the list takes state 1; any other value marks
   * the object first.
   */
  public void setIdentityGroups(AssociationList assoc, int assocState)
    throws RemoteException
  {
    IdentityGroups = assoc;
    if ((IdentityGroups != null) && (IdentityGroups.getAssociationType() == null)) {
      IdentityGroups.setAssociationType("MemberIdentities-IdentityGroups");
      IdentityGroups.setIsPredAssoc(false);
      IdentityGroups.setParent(this);
      IdentityGroups.setProperties("0*0*00");
      IdentityGroups.updateOppositeSideAssn();
    }
    if (assocState != 1) {
      setState(1);
      addElementToChangeList(this);
    }
    if (IdentityGroups != null)
      IdentityGroups.setState(assocState);
  }

  /**
   * Same assign, stamp-once and state-based marking for the internal login list, reached from
   * setMdObjectAssociation("InternalLoginInfo").
   */
  public void setInternalLoginInfos(AssociationList assoc)
    throws RemoteException
  {
    InternalLoginInfos = assoc;
    if (InternalLoginInfos != null) {
      if (InternalLoginInfos.getAssociationType() == null) {
        InternalLoginInfos.setAssociationType("ForIdentity-InternalLoginInfo");
        InternalLoginInfos.setIsPredAssoc(false);
        InternalLoginInfos.setParent(this);
        InternalLoginInfos.setProperties("110110");
        InternalLoginInfos.updateOppositeSideAssn();
      }
      if (((InternalLoginInfos.getState() & 0x1) <= 0) && (InternalLoginInfos.getState() != 0)) {
        setState(1);
        addElementToChangeList(this);
      }
    }
  }

  /**
   * The object is marked whenever assocState is not 1, and the list then takes that state.
   */
  public void setInternalLoginInfos(AssociationList assoc, int assocState)
    throws RemoteException
  {
    InternalLoginInfos = assoc;
    if ((InternalLoginInfos != null) && (InternalLoginInfos.getAssociationType() == null)) {
      InternalLoginInfos.setAssociationType("ForIdentity-InternalLoginInfo");
      InternalLoginInfos.setIsPredAssoc(false);
      InternalLoginInfos.setParent(this);
      InternalLoginInfos.setProperties("110110");
      InternalLoginInfos.updateOppositeSideAssn();
    }
    if (assocState != 1) {
      setState(1);
      addElementToChangeList(this);
    }
    if (InternalLoginInfos != null)
      InternalLoginInfos.setState(assocState);
  }

  /**
   * Replaces the single internal login the same way setAssociatedHomeFolder replaces the home
   * folder: the list is created if needed, the one existing element is removed, index 0 is
   * written, and the change is always recorded.
   */
  public void setInternalLoginInfo(InternalLogin assoc)
    throws RemoteException
  {
    if (InternalLoginInfos == null) {
      InternalLoginInfos = new AssociationList("ForIdentity-InternalLoginInfo", "InternalLoginInfo", false, "110110", this);
    }
    if (InternalLoginInfos.size() == 1) {
      InternalLoginInfos.removeElementAt(0);
    }
    // When the list held more than one element, only index 0 is replaced here and the rest remain.
    InternalLoginInfos.set(0, assoc);
    InternalLoginInfos.updateOppositeSideAssn();
    setState(1);
    addElementToChangeList(this);
  }

  /**
   * Same assign, stamp-once and state-based marking for Logins.
   */
  public void setLogins(AssociationList assoc)
    throws RemoteException
  {
    Logins = assoc;
    if (Logins != null) {
      if (Logins.getAssociationType() == null) {
        Logins.setAssociationType("AssociatedIdentity-Logins");
        Logins.setIsPredAssoc(false);
        Logins.setParent(this);
        Logins.setProperties("010*00");
        Logins.updateOppositeSideAssn();
      }
      // For example, a list in state 2 marks the object, while state 1 leaves it unmarked.
      if (((Logins.getState() & 0x1) <= 0) && (Logins.getState() != 0)) {
        setState(1);
        addElementToChangeList(this);
      }
    }
  }

  /**
   * The object is marked whenever assocState is not 1, and the list then takes that state.
   */
  public void setLogins(AssociationList assoc, int assocState)
    throws RemoteException
  {
    Logins = assoc;
    if ((Logins != null) && (Logins.getAssociationType() == null)) {
      Logins.setAssociationType("AssociatedIdentity-Logins");
      Logins.setIsPredAssoc(false);
      Logins.setParent(this);
      Logins.setProperties("010*00");
      Logins.updateOppositeSideAssn();
    }
    if (assocState != 1) {
      setState(1);
      addElementToChangeList(this);
    }
    if (Logins != null)
      Logins.setState(assocState);
  }

  /**
   * Same assign, stamp-once and state-based marking for Responsibilities. A null argument leaves
   * the field null, and getPopulatedAssocs then omits the association.
   */
  public void setResponsibilities(AssociationList assoc)
    throws RemoteException
  {
    Responsibilities = assoc;
    if (Responsibilities != null) {
      if (Responsibilities.getAssociationType() == null) {
        Responsibilities.setAssociationType("Persons-Responsibilities");
        Responsibilities.setIsPredAssoc(false);
        Responsibilities.setParent(this);
        Responsibilities.setProperties("0*0*00");
        Responsibilities.updateOppositeSideAssn();
      }
      if (((Responsibilities.getState() & 0x1) <= 0) && (Responsibilities.getState() != 0)) {
        setState(1);
        addElementToChangeList(this);
      }
    }
  }

  /**
   * As in the other two-argument setters, any assocState other than 1 marks the object before the
   * state is written to the list.
   */
  public void setResponsibilities(AssociationList assoc, int assocState)
    throws RemoteException
  {
    Responsibilities = assoc;
    if ((Responsibilities != null) && (Responsibilities.getAssociationType() == null)) {
      Responsibilities.setAssociationType("Persons-Responsibilities");
      Responsibilities.setIsPredAssoc(false);
      Responsibilities.setParent(this);
      Responsibilities.setProperties("0*0*00");
      Responsibilities.updateOppositeSideAssn();
    }
    if (assocState != 1) {
      setState(1);
      addElementToChangeList(this);
    }
    if (Responsibilities != null)
      Responsibilities.setState(assocState);
  }
}
