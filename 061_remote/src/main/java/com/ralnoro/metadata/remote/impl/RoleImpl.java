package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.DataTable;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.Role;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Implementation of the Role metadata type. It adds two string attributes, Context and ObjectRole,
 * each with its own state and a 32-character maximum, plus one predefined association,
 * RoleObjects. That association is held under driver name "RoleObject" and association type
 * "RoleObject-Roles".
 */
public class RoleImpl extends SecondaryTypeImpl implements Role {

  // Attributes
  protected String Context = "";
  /**
   * Attribute state: 0 until set. The one-argument setter sets it to 1, which getUpdatedAttrs
   * treats as updated, and resetStates turns any nonzero value into 2.
   */
  protected int ContextState = 0;
  /**
   * The maximum is reported by getContextMaxLength; setContext does not check it.
   */
  protected final int ContextMaxLength = 32;

  protected String ObjectRole = "";
  protected int ObjectRoleState = 0;
  protected final int ObjectRoleMaxLength = 32;


  // Predefined Associations
  protected AssociationList RoleObjects;


  /** RoleImpl constructor
   *
   * @exception RemoteException a remote exception in case of any communication failure
   */
  public RoleImpl() throws RemoteException {
    super();
  }

  public void initializeRequiredObjects() throws RemoteException {
    super.initializeRequiredObjects();
    // The name added here matches the field name RoleObjects, not the driver name "RoleObject".
    requiredObjects.add( "RoleObjects");
  }

  public void initializePredObjects() throws RemoteException {
    super.initializePredObjects();
    predObjects.add("RoleObjects");
  }

  /** Resets the states of the attributes, the associations and this object.
   *
   * @exception RemoteException a remote exception in case of any communication failure
   */
  public void resetStates() throws RemoteException {

    // The superclass is reset first, so its attributes are settled before this class resets its
    // own. The object state is set to 0 last.
    super.resetStates();

    // Any nonzero attribute state becomes 2 and a zero state stays 0. Since getUpdatedAttrs only
    // reports state 1, reset attributes are no longer sent as updates.
    if (ContextState != 0)
      this.setContextState(2);

    if (ObjectRoleState != 0)
      this.setObjectRoleState(2);

    // An association list that was never created stays null, and only a loaded list has its state
    // reset.
    if (RoleObjects != null)
      RoleObjects.resetState(AL_SETFROMSERVER, true);

    setState( 0 );
  }

  /** getAttrs -  returns the attributes for this meta object.
   *
   * @return a Map containing name-value pairs of the attributes for this meta
   * object. Each name-value pair is the name of an attribute and its value.
   * @exception RemoteException a remote exception in case of any communication failure
   */

  public Map getAttrs() throws RemoteException {
    // Only the static getMap result is used, and the instance returned here is discarded.
    MapPool.instance();
    Map attrs = MapPool.getMap();
    attrs.put("Name", m_strName);
    attrs.put("Desc", m_strDesc);
    attrs.put("Id", m_strFQID);
    attrs.put("MetadataCreated", m_strMetadataCreated);
    attrs.put("MetadataUpdated", m_strMetadataUpdated);
    attrs.put("LockedBy", LockedBy);
    attrs.put("ChangeState", ChangeState);
    // UsageVersion is a double and is stored as its Double.toString text, so 2.5 becomes "2.5".
    attrs.put("UsageVersion", Double.toString(UsageVersion));
    attrs.put("Context", Context);
    attrs.put("ObjectRole", ObjectRole);
    return attrs;
  }


  /** setAttrs
   *  Accepts a Map that contains the name and MdObjectAttribute of the attributes and set the values, and state
   *  for those attributes.
   *
   * @exception RemoteException a remote exception in case of any communication failure
   */

  public void setAttrs(Map mapAttrs) throws RemoteException {
    MdObjectAttribute objAttr;

    // Keys missing from the map leave the matching field untouched. Each entry found passes both
    // its value and its state to the two-argument setter, so the object is marked changed only for
    // states with bit 1 set.
    objAttr =  (MdObjectAttribute) mapAttrs.get("Name");
    if (objAttr != null)
      this.setName(objAttr.getAttributeValue(), objAttr.getAttributeState());

    objAttr = null;
    objAttr = (MdObjectAttribute) mapAttrs.get("Desc");
    if (objAttr != null)
      this.setDesc(objAttr.getAttributeValue(), objAttr.getAttributeState());

    objAttr = null;
    objAttr = (MdObjectAttribute) mapAttrs.get("Id");
    if (objAttr != null)
      this.setId(objAttr.getAttributeValue(), objAttr.getAttributeState());

    objAttr = null;
    objAttr = (MdObjectAttribute) mapAttrs.get("MetadataCreated");
    if (objAttr != null)
      this.setMetadataCreated(objAttr.getAttributeValue(), objAttr.getAttributeState());

    objAttr = null;
    objAttr = (MdObjectAttribute) mapAttrs.get("MetadataUpdated");
    if (objAttr != null)
      this.setMetadataUpdated(objAttr.getAttributeValue(), objAttr.getAttributeState());

    objAttr = null;
    objAttr = (MdObjectAttribute) mapAttrs.get("LockedBy");
    if (objAttr != null)
      this.setLockedBy(objAttr.getAttributeValue(), objAttr.getAttributeState());

    objAttr = null;
    objAttr = (MdObjectAttribute) mapAttrs.get("ChangeState");
    if (objAttr != null)
      this.setChangeState(objAttr.getAttributeValue(), objAttr.getAttributeState());

    objAttr = null;
    objAttr = (MdObjectAttribute) mapAttrs.get("UsageVersion");
    if (objAttr != null)
      this.setUsageVersion(objAttr.getAttributeValue(), objAttr.getAttributeState());

    objAttr = null;
    objAttr = (MdObjectAttribute) mapAttrs.get("Context");
    if (objAttr != null)
      this.setContext(objAttr.getAttributeValue(), objAttr.getAttributeState());

    objAttr = null;
    objAttr = (MdObjectAttribute) mapAttrs.get("ObjectRole");
    if (objAttr != null)
      this.setObjectRole(objAttr.getAttributeValue(), objAttr.getAttributeState());

    objAttr = null;
  }


  /** Accepts nothing returns a map of the names and values of the attributes that are dirty.
   *
   * @exception RemoteException a remote exception in case of any communication failure
   */
  public Map getUpdatedAttrs() throws RemoteException {
    MapPool.instance();
    Map updatedAttrs = MapPool.getMap();
    // Only attributes in state 1 are included. Id, MetadataCreated and MetadataUpdated are never
    // included here, even when they were set.
    if (m_strNameState == 1)
      updatedAttrs.put("Name", m_strName);

    if (m_strDescState == 1)
      updatedAttrs.put("Desc", m_strDesc);

    if (LockedByState == 1 )
      updatedAttrs.put("LockedBy", LockedBy);

    if (ChangeStateState == 1 ) {
      updatedAttrs.put("ChangeState", ChangeState);
    }

    // UsageVersion is sent as text from Double.toString, so 1.0 becomes "1.0".
    if (this.UsageVersionState == 1)
      updatedAttrs.put("UsageVersion", Double.toString(UsageVersion));

    if (this.ContextState == 1)
      updatedAttrs.put("Context", Context);

    if (ObjectRoleState == 1)
      updatedAttrs.put("ObjectRole", ObjectRole);

    return updatedAttrs;
  }


  /** getAttrsStates
   *  Accepts  nothing returns a Map that contains the name and state of all the attributes in the meta object
   *
   * @exception RemoteException a remote exception in case of any communication failure
   */
  public Map getAttrsStates() throws RemoteException {
    MapPool.instance();
    Map mapAttrsStates = MapPool.getMap();
    mapAttrsStates.put("Name", Converter.toInteger(m_strNameState));
    mapAttrsStates.put("Desc", Converter.toInteger(m_strDescState));
    // The Id state is always reported as 2, whatever state was passed to setId.
    mapAttrsStates.put("Id", Converter.toInteger(2));
    mapAttrsStates.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
    mapAttrsStates.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
    mapAttrsStates.put("LockedBy", Converter.toInteger(LockedByState));
    mapAttrsStates.put("ChangeState", Converter.toInteger(ChangeStateState));
    mapAttrsStates.put("UsageVersion", Converter.toInteger(UsageVersionState));
    mapAttrsStates.put("Context", Converter.toInteger(ContextState));
    mapAttrsStates.put("ObjectRole", Converter.toInteger(ObjectRoleState));
    return mapAttrsStates;
  }


  /** getAssocs
   *  Accepts nothing returns a Map that contains all the associations represented by their driver names.
   *
   *  @exception RemoteException a remote exception in case of any communication failure
   */
  public Map getAssocs() throws RemoteException {
    MapPool.instance();
    Map assocs = MapPool.getMap();
    assocs.put("Changes", Changes);
    assocs.put("CustomAssociations", CustomAssociations);
    assocs.put("Keywords", Keywords);
    assocs.put("Notes", Notes);
    assocs.put("Prompts", Prompts);
    assocs.put("ReferencedObjects", ReferencedObjects);
    // The key here is the driver name "RoleObject", not the field name. It must match the names
    // that setMdObjectAssociation and getMdObjectAssociation dispatch on.
    assocs.put("RoleObject", RoleObjects);
    assocs.put("TargetTransformations", TargetTransformations);
    assocs.put("TSObjectNamespace", TSObjectNamespaces);
    assocs.put("UsingPrototype", UsingPrototypes);
    assocs.put("AccessControls", AccessControls);
    assocs.put("Documents", Documents);
    assocs.put("Extensions", Extensions);
    assocs.put("ExternalIdentities", ExternalIdentities);
    assocs.put("Groups", Groups);
    assocs.put("Implementors", Implementors);
    assocs.put("LocalizedAttributes", LocalizedAttributes);
    assocs.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
    assocs.put("Properties", Properties);
    assocs.put("PropertySets", PropertySets);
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


  /** getPopulatedAssocs
   *  Accepts nothing returns a Map that contains the populated associations represented by their driver names.
   *
   *  @exception RemoteException a remote exception in case of any communication failure
   */
  public Map getPopulatedAssocs() throws RemoteException {
    // Only associations whose list has been created are included. A created but empty list is
    // still included.
    MapPool.instance();
    Map assocs = MapPool.getMap();

    if (Changes != null) assocs.put("Changes", Changes);
    if (CustomAssociations != null) assocs.put("CustomAssociations", CustomAssociations);
    if (Keywords != null) assocs.put("Keywords", Keywords);
    if (Notes != null) assocs.put("Notes", Notes);
    if (Prompts != null) assocs.put("Prompts", Prompts);
    if (ReferencedObjects != null) assocs.put("ReferencedObjects", ReferencedObjects);
    if (RoleObjects != null) assocs.put("RoleObject", RoleObjects);
    if (TargetTransformations != null) assocs.put("TargetTransformations", TargetTransformations);
    if (TSObjectNamespaces != null) assocs.put("TSObjectNamespace", TSObjectNamespaces);
    if (UsingPrototypes != null) assocs.put("UsingPrototype", UsingPrototypes);
    if (AccessControls != null) assocs.put("AccessControls", AccessControls);
    if (Documents != null) assocs.put("Documents", Documents);
    if (Extensions != null) assocs.put("Extensions", Extensions);
    if (ExternalIdentities != null) assocs.put("ExternalIdentities", ExternalIdentities);
    if (Groups != null) assocs.put("Groups", Groups);
    if (Implementors != null) assocs.put("Implementors", Implementors);
    if (LocalizedAttributes != null) assocs.put("LocalizedAttributes", LocalizedAttributes);
    if (PrimaryPropertyGroups != null) assocs.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
    if (Properties != null) assocs.put("Properties", Properties);
    if (PropertySets != null) assocs.put("PropertySets", PropertySets);
    if (ResponsibleParties != null) assocs.put("ResponsibleParties", ResponsibleParties);
    if (SourceTransformations != null) assocs.put("SourceTransformations", SourceTransformations);
    if (SpecSourceTransformations != null) assocs.put("SpecSourceTransformations", SpecSourceTransformations);
    if (SpecTargetTransformations != null) assocs.put("SpecTargetTransformations", SpecTargetTransformations);
    if (Timestamps != null) assocs.put("Timestamps", Timestamps);
    if (Trees != null) assocs.put("Trees", Trees);
    if (UsedByPrototypes != null) assocs.put("UsedByPrototypes", UsedByPrototypes);
    if (Variables != null) assocs.put("Variables", Variables);
    return assocs;
  }


  /** setMdObjectAssociation
   *
   * @exception RemoteException a remote exception in case of any communication failure
   */
  public void setMdObjectAssociation(AssociationList assocs) throws RemoteException {
    String name = assocs.getAssociationName();

    // A null association name throws NullPointerException here. An unknown name only prints an
    // error line and sets nothing.
    if (name.equals("Changes"))
      this.setChanges(assocs);
    else if (name.equals("CustomAssociations"))
      this.setCustomAssociations(assocs);
    else if (name.equals("Keywords"))
      this.setKeywords(assocs);
    else if (name.equals("Notes"))
      this.setNotes(assocs);
    else if (name.equals("Prompts"))
      this.setPrompts(assocs);
    else if (name.equals("ReferencedObjects"))
      this.setReferencedObjects(assocs);
    else if (name.equals("RoleObject"))
      this.setRoleObjects(assocs);
    else if (name.equals("TargetTransformations"))
      this.setTargetTransformations(assocs);
    else if (name.equals("TSObjectNamespace"))
      this.setTSObjectNamespaces(assocs);
    else if (name.equals("UsingPrototype"))
      this.setUsingPrototypes(assocs);
    else if (name.equals("AccessControls"))
      this.setAccessControls(assocs);
    else if (name.equals("Documents"))
      this.setDocuments(assocs);
    else if (name.equals("Extensions"))
      this.setExtensions(assocs);
    else if (name.equals("ExternalIdentities"))
      this.setExternalIdentities(assocs);
    else if (name.equals("Groups"))
      this.setGroups(assocs);
    else if (name.equals("Implementors"))
      this.setImplementors(assocs);
    else if (name.equals("LocalizedAttributes"))
      this.setLocalizedAttributes(assocs);
    else if (name.equals("PrimaryPropertyGroup"))
      this.setPrimaryPropertyGroups(assocs);
    else if (name.equals("Properties"))
      this.setProperties(assocs);
    else if (name.equals("PropertySets"))
      this.setPropertySets(assocs);
    else if (name.equals("ResponsibleParties"))
      this.setResponsibleParties(assocs);
    else if (name.equals("SourceTransformations"))
      this.setSourceTransformations(assocs);
    else if (name.equals("SpecSourceTransformations"))
      this.setSpecSourceTransformations(assocs);
    else if (name.equals("SpecTargetTransformations"))
      this.setSpecTargetTransformations(assocs);
    else if (name.equals("Timestamps"))
      this.setTimestamps(assocs);
    else if (name.equals("Trees"))
      this.setTrees(assocs);
    else if (name.equals("UsedByPrototypes"))
      this.setUsedByPrototypes(assocs);
    else if (name.equals("Variables"))
      this.setVariables(assocs);
    else
      getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + name);
  }


  /** getMdObjectAssociation - gets the AssociationList identified by nameOfAssocation
   *  without loading it from the middle tier.
   *
   *  @param nameOfAssociation - name of association as specified by the association driver
   *  @return the AssociationList, or null if there is no association with that name
   *
   *  @exception RemoteException a remote exception in case of any communication failure
   *  @exception MdException a metadata exception in case of any other exception
   */
  public AssociationList getMdObjectAssociation( String nameOfAssociation )
    throws RemoteException, MdException
  {
    // Every branch calls the loadFromServer=false getter, so this never contacts the server. It
    // may create an empty list for a null association. An unknown name prints an error and returns
    // null, and a null name throws NullPointerException.
    if (nameOfAssociation.equals("Changes"))
      return getChanges(false);
    else if (nameOfAssociation.equals("CustomAssociations"))
      return getCustomAssociations(false);
    else if (nameOfAssociation.equals("Keywords"))
      return getKeywords(false);
    else if (nameOfAssociation.equals("Notes"))
      return getNotes(false);
    else if (nameOfAssociation.equals("Prompts"))
      return getPrompts(false);
    else if (nameOfAssociation.equals("ReferencedObjects"))
      return getReferencedObjects(false);
    else if (nameOfAssociation.equals("RoleObject"))
      return getRoleObjects(false);
    else if (nameOfAssociation.equals("TargetTransformations"))
      return getTargetTransformations(false);
    else if (nameOfAssociation.equals("TSObjectNamespace"))
      return getTSObjectNamespaces(false);
    else if (nameOfAssociation.equals("UsingPrototype"))
      return getUsingPrototypes(false);
    else if (nameOfAssociation.equals("AccessControls"))
      return getAccessControls(false);
    else if (nameOfAssociation.equals("Documents"))
      return getDocuments(false);
    else if (nameOfAssociation.equals("Extensions"))
      return getExtensions(false);
    else if (nameOfAssociation.equals("ExternalIdentities"))
      return getExternalIdentities(false);
    else if (nameOfAssociation.equals("Groups"))
      return getGroups(false);
    else if (nameOfAssociation.equals("Implementors"))
      return getImplementors(false);
    else if (nameOfAssociation.equals("LocalizedAttributes"))
      return getLocalizedAttributes(false);
    else if (nameOfAssociation.equals("PrimaryPropertyGroup"))
      return getPrimaryPropertyGroups(false);
    else if (nameOfAssociation.equals("Properties"))
      return getProperties(false);
    else if (nameOfAssociation.equals("PropertySets"))
      return getPropertySets(false);
    else if (nameOfAssociation.equals("ResponsibleParties"))
      return getResponsibleParties(false);
    else if (nameOfAssociation.equals("SourceTransformations"))
      return getSourceTransformations(false);
    else if (nameOfAssociation.equals("SpecSourceTransformations"))
      return getSpecSourceTransformations(false);
    else if (nameOfAssociation.equals("SpecTargetTransformations"))
      return getSpecTargetTransformations(false);
    else if (nameOfAssociation.equals("Timestamps"))
      return getTimestamps(false);
    else if (nameOfAssociation.equals("Trees"))
      return getTrees(false);
    else if (nameOfAssociation.equals("UsedByPrototypes"))
      return getUsedByPrototypes(false);
    else if (nameOfAssociation.equals("Variables"))
      return getVariables(false);
    else {
      getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + nameOfAssociation);
      return null;
    }
  }


  /** getAssocsWA
   *  Accepts nothing returns a Map that contains the Associations with their names from all of its attributes
   *
   * @exception RemoteException a remote exception in case of any communication failure
   */
  public Map getAssocsWA() throws RemoteException {
    MapPool.instance();
    Map mapAssocs = MapPool.getMap();
    mapAssocs.put("Changes", Changes);
    mapAssocs.put("CustomAssociations", CustomAssociations);
    mapAssocs.put("Keywords", Keywords);
    mapAssocs.put("Notes", Notes);
    mapAssocs.put("Prompts", Prompts);
    mapAssocs.put("ReferencedObjects", ReferencedObjects);
    // Unlike getAssocs, these keys follow the field names ("RoleObjects", "TSObjectNamespaces",
    // "UsingPrototypes", "PrimaryPropertyGroups"). Because of that, they are not names accepted by
    // setMdObjectAssociation.
    mapAssocs.put("RoleObjects", RoleObjects);
    mapAssocs.put("TargetTransformations", TargetTransformations);
    mapAssocs.put("TSObjectNamespaces", TSObjectNamespaces);
    mapAssocs.put("UsingPrototypes", UsingPrototypes);
    mapAssocs.put("AccessControls", AccessControls);
    mapAssocs.put("Documents", Documents);
    mapAssocs.put("Extensions", Extensions);
    mapAssocs.put("ExternalIdentities", ExternalIdentities);
    mapAssocs.put("Groups", Groups);
    mapAssocs.put("Implementors", Implementors);
    mapAssocs.put("LocalizedAttributes", LocalizedAttributes);
    mapAssocs.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
    mapAssocs.put("Properties", Properties);
    mapAssocs.put("PropertySets", PropertySets);
    mapAssocs.put("ResponsibleParties", ResponsibleParties);
    mapAssocs.put("SourceTransformations", SourceTransformations);
    mapAssocs.put("SpecSourceTransformations", SpecSourceTransformations);
    mapAssocs.put("SpecTargetTransformations", SpecTargetTransformations);
    mapAssocs.put("Timestamps", Timestamps);
    mapAssocs.put("Trees", Trees);
    mapAssocs.put("UsedByPrototypes", UsedByPrototypes);
    mapAssocs.put("Variables", Variables);
    return mapAssocs;
  }


  /** getContext method getter for attribute Context.
   *
   * @return the value of Context
   * @exception RemoteException a remote exception in case of any communication failure
   */
  public String getContext() throws RemoteException {
    // The value is returned only after populateAttributes has been called with this attribute's
    // current state.
    populateAttributes(this.ContextState);
    return Context;
  }

  /** getContextState
   *
   * @return the state of the attribute Context
   * @exception RemoteException a remote exception in case of any communication failure
   */
  public int getContextState() throws RemoteException {
    return ContextState;
  }

  /** getContextMaxLength
   * @return the maximum length of Context
   * @exception RemoteException a remote exception in case of any communication failure
   */
  public int getContextMaxLength() throws RemoteException {
    return ContextMaxLength;
  }

  /** getObjectRole method getter for attribute ObjectRole.
   *
   * @return the value of ObjectRole
   * @exception RemoteException a remote exception in case of any communication failure
   */
  public String getObjectRole() throws RemoteException {
    populateAttributes(this.ObjectRoleState);
    return ObjectRole;
  }

  /** getObjectRoleState
   *
   * @return the state of the attribute ObjectRole
   * @exception RemoteException a remote exception in case of any communication failure
   */
  public int getObjectRoleState() throws RemoteException {
    return ObjectRoleState;
  }

  /** getObjectRoleMaxLength
   * @return the maximum length of ObjectRole
   * @exception RemoteException a remote exception in case of any communication failure
   */
  public int getObjectRoleMaxLength() throws RemoteException {
    return ObjectRoleMaxLength;
  }


  /** setContext  method setter for attribute Context.
   *
   * @param the value to set for Context
   * @exception RemoteException a remote exception in case of any communication failure
   */
  public void setContext(String context) throws RemoteException {
    // The one-argument setter always marks the attribute state 1 and the object changed, and
    // queues it in the change list.
    Context = context;
    this.setContextState(1);
    this.setState(1);
    this.addElementToChangeList(this);
  }


  /** setContext   overloaded method setter for attribute Context.
   *
   * @param the value to set for Context
   * @param the state of the attribute Context; a dirty state marks this object as changed.
   * @exception RemoteException a remote exception in case of any communication failure
   */


  public void setContext(String context, int state) throws RemoteException {
    Context = context;
    this.setContextState(state);

    // Only states with bit 1 set mark this object changed and queue it. For example, 1 or 3 does,
    // but 0 or 2 only records the state.
    if ((state & 1) > 0) {
      this.setState(1);
      this.addElementToChangeList(this);
    }
  }

  /** setContextState method setter for attribute ContextState.
   *
   * @param the state of the attribute Context.
   * @exception RemoteException a remote exception in case of any communication failure
   */

  public void setContextState(int state) throws RemoteException {
    ContextState = state;
    return;
  }



  /** setObjectRole  method setter for attribute ObjectRole.
   *
   * @param the value to set for ObjectRole
   * @exception RemoteException a remote exception in case of any communication failure
   */
  public void setObjectRole(String objectRole) throws RemoteException {
    // Like setContext: the state is always 1 and the object is always marked changed and queued.
    ObjectRole = objectRole;
    this.setObjectRoleState(1);
    this.setState(1);
    this.addElementToChangeList(this);
  }


  /** setObjectRole   overloaded method setter for attribute ObjectRole.
   *
   * @param the value to set for ObjectRole
   * @param the state of the attribute ObjectRole; a dirty state marks this object as changed.
   * @exception RemoteException a remote exception in case of any communication failure
   */


  public void setObjectRole(String objectRole, int state) throws RemoteException {
    ObjectRole = objectRole;
    this.setObjectRoleState(state);

    // Same bit test as setContext(String, int): only odd states mark this object changed and queue
    // it.
    if ((state & 1) > 0) {
      this.setState(1);
      this.addElementToChangeList(this);
    }
  }

  /** setObjectRoleState method setter for attribute ObjectRoleState.
   *
   * @param the state of the attribute ObjectRole.
   * @exception RemoteException a remote exception in case of any communication failure
   */

  public void setObjectRoleState(int state) throws RemoteException {
    ObjectRoleState = state;
    return;
  }



  /** getRoleObjects returns the associated instances of type RoleObject-Roles.
   * The associated instances are populated from middle tier if they have not been populated
   * or if the list asks to go to the server for them.
   *
   * @return a List that contains the associations
   *
   * @exception RemoteException a remote exception in case of any communication failure
   * @exception MdException a metadata exception in case of any other exception
   */
  public AssociationList getRoleObjects() throws RemoteException, MdException {

    // The first access loads the association from the server.
    if (RoleObjects == null)
      RoleObjects = getAssociatedObjects("RoleObject-Roles", "RoleObject", true, "110*10", this);
    else if (RoleObjects.isGoToServerForAssoc() == true) {
      // The local list is kept and the fresh server list is merged into it, so local additions and
      // deletions made before the refresh survive. Assigning the server result directly would drop
      // them.
      AssociationList tempList = RoleObjects;
      RoleObjects = getAssociatedObjects("RoleObject-Roles", "RoleObject", true, "110*10", this);
      // merge the server's objects into the local list, keeping local deletions
      for (int i = RoleObjects.size() - 1; i >= 0; i--) {
        CMetadata tempObj = (CMetadata) RoleObjects.get(i);
        if (tempList.contains(tempObj)) {
          tempList.removeElement(tempObj, false);
          tempList.insertElementAt(tempObj, 0, false);
        } else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(tempObj.getFQID()))
          tempList.insertElementAt(tempObj, 0, false);
      }
      RoleObjects = tempList;
      RoleObjects.resetState(AL_PARTIALSET);
    }

    // A list without an association type gets the same type, predefined flag, parent and
    // properties that are used when it is created here.
    if (RoleObjects.getAssociationType() == null) {
      RoleObjects.setAssociationType("RoleObject-Roles");
      RoleObjects.setIsPredAssoc(true);
      RoleObjects.setParent(this);
      RoleObjects.setProperties("110*10");
    }
    return RoleObjects;
  }

  /** getRoleObject returns the associated instance of type RoleObject-Roles.
   * The associated instance is populated from middle tier if it has not been populated
   * or if the list asks to go to the server for it.
   *
   * @return a DataTable instance that is associated to this RoleImpl object
   *
   * @exception RemoteException a remote exception in case of any communication failure
   * @exception MdException a metadata exception in case of any other exception
   */
  public DataTable getRoleObject() throws RemoteException, MdException {

    if (RoleObjects == null)
      RoleObjects = getAssociatedObjects("RoleObject-Roles", "RoleObject", true, "110*10", this);
    else if (RoleObjects.isGoToServerForAssoc() == true) {
      AssociationList tempList = RoleObjects;
      RoleObjects = getAssociatedObjects("RoleObject-Roles", "RoleObject", true, "110*10", this);
      // merge the server's objects into the local list, keeping local deletions
      for (int i = RoleObjects.size() - 1; i >= 0; i--) {
        CMetadata tempObj = (CMetadata) RoleObjects.get(i);
        if (tempList.contains(tempObj)) {
          tempList.removeElement(tempObj, false);
          tempList.insertElementAt(tempObj, 0, false);
        } else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(tempObj.getFQID()))
          tempList.insertElementAt(tempObj, 0, false);
      }
      RoleObjects = tempList;
      RoleObjects.resetState(AL_PARTIALSET);
    }

    if (RoleObjects != null && RoleObjects.getAssociationType() == null) {
      RoleObjects.setAssociationType("RoleObject-Roles");
      RoleObjects.setIsPredAssoc(true);
      RoleObjects.setParent(this);
      RoleObjects.setProperties("110*10");
    }

    // Returns null when the association is empty. Otherwise it returns only the first element,
    // cast to DataTable.
    if (RoleObjects.size() == 0)
      return null;
    else
      return (DataTable)RoleObjects.get(0);
  }


  /** getRoleObjects returns the associated instances of type RoleObject-Roles.
   *  The associated instances are populated from middle tier if loadFromServer is set to true,
   *  otherwise an empty list is created if none exists yet.
   *
   * @return the AssociationList
   *
   * @param boolean loadFromServer flag. If true, the triggers populating the associations from middle tier.
   * @exception RemoteException a remote exception in case of any communication failure
   * @exception MdException a metadata exception in case of any other exception
   */
  public AssociationList getRoleObjects( boolean loadFromServer )
    throws RemoteException, MdException
  {
    // With loadFromServer true, the list is replaced by the server result with no merge, so
    // unsaved local changes held in the old list are dropped. With false, no server call is made,
    // and an empty list is created only if none exists.
    if (loadFromServer)
      RoleObjects = getAssociatedObjects("RoleObject-Roles", "RoleObject", true, "110*10", this);
    else if (RoleObjects == null)
      RoleObjects = new AssociationList("RoleObject-Roles", "RoleObject", true, "110*10", this);

    if (RoleObjects != null && RoleObjects.getAssociationType() == null) {
      RoleObjects.setAssociationType("RoleObject-Roles");
      RoleObjects.setIsPredAssoc(true);
      RoleObjects.setParent(this);
      RoleObjects.setProperties("110*10");
    }
    return RoleObjects;
  }

  /** setRoleObjects sets the AssociationList for assocaition RoleObject-Roles.
   *
   * @param the AssociationList
   *
   * @exception RemoteException a remote exception in case of any communication failure
   */
  public void setRoleObjects(AssociationList roleObject) throws RemoteException {
    RoleObjects = roleObject;
    if (RoleObjects != null) {
      // Type, parent and opposite-side update are applied only when the passed list has no
      // association type yet. A list that already has a type is taken as is.
      if (RoleObjects.getAssociationType() == null) {
        RoleObjects.setAssociationType("RoleObject-Roles");
        RoleObjects.setIsPredAssoc(true);
        RoleObjects.setParent(this);
        RoleObjects.setProperties("110*10");
        RoleObjects.updateOppositeSideAssn();
      }
      // This object is marked changed only when the list's state is nonzero and bit 1 is clear.
      // For example, list state 2 marks it, while state 1 or 0 does not.
      if ((RoleObjects.getState() & 1) <= 0 && RoleObjects.getState() != 0) {
        this.setState(1);
        this.addElementToChangeList(this);
      }
    }
  }

  /** setRoleObjects sets the AssociationList for assocaition RoleObject-Roles.
   *
   * @param the AssociationList
   * @param the state of the AssociationList
   *
   * @exception RemoteException a remote exception in case of any communication failure
   */
  public void setRoleObjects(AssociationList roleObject, int state) throws RemoteException {
    RoleObjects = roleObject;
    // The opposite side is updated only for a list that had no association type yet. A null list
    // is accepted and clears the association.
    if (RoleObjects != null && RoleObjects.getAssociationType() == null) {
      RoleObjects.setAssociationType("RoleObject-Roles");
      RoleObjects.setIsPredAssoc(true);
      RoleObjects.setParent(this);
      RoleObjects.setProperties("110*10");
      RoleObjects.updateOppositeSideAssn();
    }
    // Any state other than 1 marks this object changed, including 0. The list's state is then set
    // to the given value whether or not the object was marked.
    if (state != 1) {
      this.setState(1);
      this.addElementToChangeList(this);
      if (RoleObjects != null) RoleObjects.setState(state);
    }
    if (RoleObjects != null) RoleObjects.setState(state);
  }

  /** setRoleObject sets the DataTable for assocaition RoleObject-Roles.
   *
   * @param the DataTable
   *
   * @exception RemoteException a remote exception in case of any communication failure
   */
  public void setRoleObject(DataTable roleObject) throws RemoteException {
    // A missing list is created locally with no server call, using the same type and properties as
    // the getters.
    if (RoleObjects == null)
      RoleObjects = new AssociationList("RoleObject-Roles", "RoleObject", true, "110*10" , this);

    // A list holding exactly one object is emptied before the new object is placed at index 0, so
    // the association ends up with the given object at the front. The object is marked changed on
    // every call.
    if (RoleObjects.size() == 1) {
      RoleObjects.removeElementAt(0);
    }
    RoleObjects.set(0, roleObject );
    RoleObjects.updateOppositeSideAssn();
    this.setState(1);
    this.addElementToChangeList(this);
  }

}
