/*
 * Client-side join metadata object that adds a JoinType string and two association lists,
 * OnForJoins and OwningJoinTables, to what ClassifierMapImpl already holds. Attributes leave as
 * name-keyed maps from getAttrs, getUpdatedAttrs and getAttrsStates, and come back through
 * setAttrs as MdObjectAttribute values with a state each. The association getters load a list
 * through getAssociatedObjects on first use, and merge it with the local list when that list asks
 * to go back to the server. The setters tag each list with its association type and parent, and
 * add this object to the change list. A shared int state per attribute decides what
 * getUpdatedAttrs sends: only state 1, which setJoinType(String) sets and resetStates turns into
 * 2.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.Join;
import com.ralnoro.metadata.remote.JoinTable;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.OnClause;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * JoinImpl implements a Join metadata object.
 * 
 */
public class JoinImpl extends ClassifierMapImpl implements Join {

  /**
   * The join type as last set or populated; "" until something assigns it, and getAttrs sends that
   * empty string as the value.
   */
  protected String JoinType = "";
  /**
   * Change state of JoinType: 0 until set, 1 after setJoinType(String), any caller-given value
   * after setJoinType(String,int), and 2 after resetStates if it was non-zero. getUpdatedAttrs
   * includes JoinType only while this is exactly 1.
   */
  protected int JoinTypeState = 0;
  /**
   * Only reported by getJoinTypeMaxLength; both setJoinType overloads store the string at whatever
   * length it arrives.
   */
  protected final int JoinTypeMaxLength = 16;
  /**
   * Holds the on-clause association; null until a getter loads it or a setter assigns it.
   * getOnForJoin and setOnForJoin treat it as single-valued through index 0.
   */
  protected AssociationList OnForJoins;
  /**
   * Holds the owning join table association, also single-valued through index 0. Its plural name
   * is registered in both requiredObjects and predObjects.
   */
  protected AssociationList OwningJoinTables;

  /**
   * @exception RemoteException 
   * Construct a new JoinImpl with all 
   * attributes & properties initialized to
   * null or NO_VALUE values
   */
  public JoinImpl() throws java.rmi.RemoteException {
    super();
  }
  /**
   * initializeRequiredObjects puts any required objects associated with this object into the requiredObjects collection
   * @exception RemoteException 
   */
  public void initializeRequiredObjects() throws java.rmi.RemoteException {
    // The parent's entries are added first. The name added here is the plural field-style
    // "OwningJoinTables", which matches the keys of getAssocsWA and not the "OwningJoinTable" key
    // used by getAssocs and setMdObjectAssociation.
    super.initializeRequiredObjects();
    requiredObjects.add("OwningJoinTables");
  
  }
  /**
   * initializePredObjects puts any predisposed objects associated with this object into the predObjects collection
   * @exception RemoteException 
   */
  public void initializePredObjects() throws java.rmi.RemoteException {
    super.initializePredObjects();
    // Both join associations are added under their plural field-style names, after whatever the
    // parent registers.
    predObjects.add("OnForJoins");
    predObjects.add("OwningJoinTables");
  }
  /**
   * resetStates resets all local states for attrs and assocs associated with this object as well as this object's state.
   * @exception RemoteException 
   */
  public void resetStates() throws java.rmi.RemoteException {
    super.resetStates();
    // A non-zero JoinType state becomes 2, and a state of 0 stays 0. Association lists are reset
    // with resetState(AL_SETFROMSERVER,true), and the object's own state is cleared last.
    if (JoinTypeState != 0) setJoinTypeState(2);
    if (OnForJoins != null) {
      OnForJoins.resetState(AL_SETFROMSERVER,true);
    }
    if (OwningJoinTables != null) {
      OwningJoinTables.resetState(AL_SETFROMSERVER,true);
    }
    setState(0);
  }
  /**
  * @exception RemoteException 
   * @see JavaDoc for com.ralnoro.metadata.remote.Join.getAttrs()
   */
  public Map getAttrs() throws java.rmi.RemoteException{

    Map attrs;
    // The result of instance() is discarded; the map itself comes from the static
    // MapPool.getMap(), and the same pair of calls starts every map-building method in this class.
    MapPool.instance();
  attrs = MapPool.getMap();
    // All thirteen keys are put whatever their state, with strings as they are. Numbers and flags
    // are turned into text, so a UsageVersion of 1.0 goes in as "1.0" and the two boolean fields
    // go through Converter.toString.
    attrs.put("Name", m_strName );
    attrs.put("Desc", m_strDesc );
    attrs.put("Id", m_strFQID );
    attrs.put("MetadataCreated", m_strMetadataCreated );
    attrs.put("MetadataUpdated", m_strMetadataUpdated );
    attrs.put("LockedBy", LockedBy );
    attrs.put("ChangeState", ChangeState );
    attrs.put("UsageVersion", Double.toString(UsageVersion) );
    attrs.put("PublicType", PublicType );
    attrs.put("IsActive", Converter.toString(IsActive) );
    attrs.put("TransformRole", TransformRole );
    attrs.put("IsUserDefined", Converter.toString(IsUserDefined) );
    attrs.put("JoinType", JoinType );

    return attrs;
  }

  /**
  * @exception RemoteException 
   * @see JavaDoc for com.ralnoro.metadata.remote.Join.setAttrs(Map)
   */
  public void setAttrs(Map attrs) throws java.rmi.RemoteException{
    // Each value must be an MdObjectAttribute, or the cast throws ClassCastException, so a map
    // produced by getAttrs, which holds strings, cannot be fed back in. A missing key leaves that
    // attribute as it was. Every setter gets the value together with its state, and the state
    // decides whether the object is marked changed.
    MdObjectAttribute attrObj;
    attrObj = (MdObjectAttribute) attrs.get("Name");
    if (attrObj != null) setName(attrObj.getAttributeValue(),attrObj.getAttributeState());
    attrObj = null;
    attrObj = (MdObjectAttribute) attrs.get("Desc");
    if (attrObj != null) setDesc(attrObj.getAttributeValue(),attrObj.getAttributeState());
    attrObj = null;
    attrObj = (MdObjectAttribute) attrs.get("Id");
    if (attrObj != null) setId(attrObj.getAttributeValue(),attrObj.getAttributeState());
    attrObj = null;
    attrObj = (MdObjectAttribute) attrs.get("MetadataCreated");
    if (attrObj != null) setMetadataCreated(attrObj.getAttributeValue(),attrObj.getAttributeState());
    attrObj = null;
    attrObj = (MdObjectAttribute) attrs.get("MetadataUpdated");
    if (attrObj != null) setMetadataUpdated(attrObj.getAttributeValue(),attrObj.getAttributeState());
    attrObj = null;
    attrObj = (MdObjectAttribute) attrs.get("LockedBy");
    if (attrObj != null) setLockedBy(attrObj.getAttributeValue(),attrObj.getAttributeState());
    attrObj = null;
    attrObj = (MdObjectAttribute) attrs.get("ChangeState");
    if (attrObj != null) setChangeState(attrObj.getAttributeValue(),attrObj.getAttributeState());
    attrObj = null;
    attrObj = (MdObjectAttribute) attrs.get("UsageVersion");
    if (attrObj != null) setUsageVersion(attrObj.getAttributeValue(),attrObj.getAttributeState());
    attrObj = null;
    attrObj = (MdObjectAttribute) attrs.get("PublicType");
    if (attrObj != null) setPublicType(attrObj.getAttributeValue(),attrObj.getAttributeState());
    attrObj = null;
    attrObj = (MdObjectAttribute) attrs.get("IsActive");
    if (attrObj != null) setIsActive(attrObj.getAttributeValue(),attrObj.getAttributeState());
    attrObj = null;
    attrObj = (MdObjectAttribute) attrs.get("TransformRole");
    if (attrObj != null) setTransformRole(attrObj.getAttributeValue(),attrObj.getAttributeState());
    attrObj = null;
    attrObj = (MdObjectAttribute) attrs.get("IsUserDefined");
    if (attrObj != null) setIsUserDefined(attrObj.getAttributeValue(),attrObj.getAttributeState());
    attrObj = null;
    // The stored state is the one carried in the map. For example, state 2 stores the value
    // without touching the change list, while 1 or 3 also marks this object changed.
    attrObj = (MdObjectAttribute) attrs.get("JoinType");
    if (attrObj != null) setJoinType(attrObj.getAttributeValue(),attrObj.getAttributeState());
    attrObj = null;
  }

  /**
  * @exception RemoteException 
   * @see JavaDoc for com.ralnoro.metadata.remote.Join.getUpdatedAttrs()
   */
  public Map getUpdatedAttrs() throws java.rmi.RemoteException{

    Map attrs;
    MapPool.instance();
  attrs = MapPool.getMap();
    // Only states exactly equal to 1 are sent. Id, MetadataCreated and MetadataUpdated are never
    // included, so this map holds only user-editable attributes.
    if (m_strNameState == 1) {
      attrs.put("Name", m_strName );
    }
    if (m_strDescState == 1) {
      attrs.put("Desc", m_strDesc );
    }
    if (LockedByState == 1) {
      attrs.put("LockedBy", LockedBy );
    }
    if (ChangeStateState == 1) {
      attrs.put("ChangeState", ChangeState );
    }
    if (UsageVersionState == 1) {
      attrs.put("UsageVersion", Double.toString(UsageVersion) );
    }
    if (PublicTypeState == 1) {
      attrs.put("PublicType", PublicType );
    }
    if (IsActiveState == 1) {
      attrs.put("IsActive", Converter.toString(IsActive) );
    }
    if (TransformRoleState == 1) {
      attrs.put("TransformRole", TransformRole );
    }
    if (IsUserDefinedState == 1) {
      attrs.put("IsUserDefined", Converter.toString(IsUserDefined) );
    }
    // A state of 3 fails this test even though setJoinType(value,3) marked the object changed (3 &
    // 1 > 0), so the new value would not appear in this map.
    if (JoinTypeState == 1) {
      attrs.put("JoinType", JoinType );
    }

    return attrs;
  }

  /**
  * @exception RemoteException 
   * @see JavaDoc for com.ralnoro.metadata.remote.Join.getAttrsStates()
   */
  public Map getAttrsStates() throws java.rmi.RemoteException{

    Map attrs;
    MapPool.instance();
  attrs = MapPool.getMap();
    // Each int state is boxed through Converter.toInteger so the map holds objects keyed by the
    // same names that getAttrs uses.
    attrs.put("Name", Converter.toInteger(m_strNameState));
    attrs.put("Desc", Converter.toInteger(m_strDescState));
    // Id is reported with the constant 2 rather than any stored state field.
    attrs.put("Id", Converter.toInteger(2));
    attrs.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
    attrs.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
    attrs.put("LockedBy", Converter.toInteger(LockedByState));
    attrs.put("ChangeState", Converter.toInteger(ChangeStateState));
    attrs.put("UsageVersion", Converter.toInteger(UsageVersionState));
    attrs.put("PublicType", Converter.toInteger(PublicTypeState));
    attrs.put("IsActive", Converter.toInteger(IsActiveState));
    attrs.put("TransformRole", Converter.toInteger(TransformRoleState));
    attrs.put("IsUserDefined", Converter.toInteger(IsUserDefinedState));
    attrs.put("JoinType", Converter.toInteger(JoinTypeState));

    return attrs;
  }

  /**
   * getAssocs returns a Map of all associations associated with this object and their current values.
   * 
   * If the value for an association is not currently populated then <code>null</code> is returned as
   * the value for the Association.
   * If it is desired that non populated AssociationList objects not be returned as part of the Map then
   * the <code>getPopulatedAssocs()</code> method should be used.
   * @return - Map of all Associations
   * @exception RemoteException 
   */
  public Map getAssocs() throws java.rmi.RemoteException{
      MapPool.instance();
      // All 47 association keys are put, with null for a list that was never loaded or set. Some
      // keys are singular ("OnForJoin", "SourceCode", "TSObjectNamespace") while the fields are
      // plural; these keys are the names that setMdObjectAssociation and getMdObjectAssociation
      // dispatch on.
      Map assnList = MapPool.getMap();
		  assnList.put("AssociatedRowSelector",AssociatedRowSelectors);
		  assnList.put("Changes",Changes);
		  assnList.put("ClassifierSources",ClassifierSources);
		  assnList.put("ComputeLocations",ComputeLocations);
		  assnList.put("ConditionActionSets",ConditionActionSets);
		  assnList.put("CustomAssociations",CustomAssociations);
		  assnList.put("DeployedComponents",DeployedComponents);
		  assnList.put("FeatureMaps",FeatureMaps);
		  assnList.put("Keywords",Keywords);
		  assnList.put("Notes",Notes);
		  // The two join-specific associations use singular keys mapped to the plural fields.
		  assnList.put("OnForJoin",OnForJoins);
		  assnList.put("OwningJoinTable",OwningJoinTables);
		  assnList.put("Prompts",Prompts);
		  assnList.put("ReferencedObjects",ReferencedObjects);
		  assnList.put("SourceCode",SourceCodes);
		  assnList.put("SourceSpecifications",SourceSpecifications);
		  assnList.put("TargetSpecifications",TargetSpecifications);
		  assnList.put("TargetTransformations",TargetTransformations);
		  assnList.put("TransformationSources",TransformationSources);
		  assnList.put("TSObjectNamespace",TSObjectNamespaces);
		  assnList.put("UsingPrototype",UsingPrototypes);
		  assnList.put("AccessControls",AccessControls);
		  assnList.put("AssociatedPrompt",AssociatedPrompts);
		  assnList.put("ClassifierTargets",ClassifierTargets);
		  assnList.put("Customizers",Customizers);
		  assnList.put("Documents",Documents);
		  assnList.put("Extensions",Extensions);
		  assnList.put("ExternalIdentities",ExternalIdentities);
		  assnList.put("Groups",Groups);
		  assnList.put("Implementors",Implementors);
		  assnList.put("LocalizedAttributes",LocalizedAttributes);
		  assnList.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
		  assnList.put("Properties",Properties);
		  assnList.put("PropertySets",PropertySets);
		  assnList.put("ResponsibleParties",ResponsibleParties);
		  assnList.put("SourceTransformations",SourceTransformations);
		  assnList.put("SpecSourceTransformations",SpecSourceTransformations);
		  assnList.put("SpecTargetTransformations",SpecTargetTransformations);
		  assnList.put("Steps",Steps);
		  assnList.put("SubstitutionVariables",SubstitutionVariables);
		  assnList.put("Timestamps",Timestamps);
		  assnList.put("TransformationTargets",TransformationTargets);
		  assnList.put("Trees",Trees);
		  assnList.put("TriggeredEvents",TriggeredEvents);
		  assnList.put("TriggeringEvents",TriggeringEvents);
		  assnList.put("UsedByPrototypes",UsedByPrototypes);
		  assnList.put("Variables",Variables);
		  return assnList;    
  }
  

  /**
   * getPopulatedAssocs returns a Map of all associations associated with this object 
   * that are currently populated ( i.e. are not null )
   *
   * @return - Map of currently populated Associations
   * @exception RemoteException 
   */
   public Map getPopulatedAssocs()  throws java.rmi.RemoteException{
	   MapPool.instance();
	   // Same keys and order as getAssocs, but a null field is skipped. A list that is non-null
	   // but empty is still included.
	   Map assnList = MapPool.getMap();
		  if (AssociatedRowSelectors != null)
		      assnList.put("AssociatedRowSelector",AssociatedRowSelectors);
		  if (Changes != null)
		      assnList.put("Changes",Changes);
		  if (ClassifierSources != null)
		      assnList.put("ClassifierSources",ClassifierSources);
		  if (ComputeLocations != null)
		      assnList.put("ComputeLocations",ComputeLocations);
		  if (ConditionActionSets != null)
		      assnList.put("ConditionActionSets",ConditionActionSets);
		  if (CustomAssociations != null)
		      assnList.put("CustomAssociations",CustomAssociations);
		  if (DeployedComponents != null)
		      assnList.put("DeployedComponents",DeployedComponents);
		  if (FeatureMaps != null)
		      assnList.put("FeatureMaps",FeatureMaps);
		  if (Keywords != null)
		      assnList.put("Keywords",Keywords);
		  if (Notes != null)
		      assnList.put("Notes",Notes);
		  // The two join-specific lists appear only after a getter or setter has created them.
		  if (OnForJoins != null)
		      assnList.put("OnForJoin",OnForJoins);
		  if (OwningJoinTables != null)
		      assnList.put("OwningJoinTable",OwningJoinTables);
		  if (Prompts != null)
		      assnList.put("Prompts",Prompts);
		  if (ReferencedObjects != null)
		      assnList.put("ReferencedObjects",ReferencedObjects);
		  if (SourceCodes != null)
		      assnList.put("SourceCode",SourceCodes);
		  if (SourceSpecifications != null)
		      assnList.put("SourceSpecifications",SourceSpecifications);
		  if (TargetSpecifications != null)
		      assnList.put("TargetSpecifications",TargetSpecifications);
		  if (TargetTransformations != null)
		      assnList.put("TargetTransformations",TargetTransformations);
		  if (TransformationSources != null)
		      assnList.put("TransformationSources",TransformationSources);
		  if (TSObjectNamespaces != null)
		      assnList.put("TSObjectNamespace",TSObjectNamespaces);
		  if (UsingPrototypes != null)
		      assnList.put("UsingPrototype",UsingPrototypes);
		  if (AccessControls != null)
		      assnList.put("AccessControls",AccessControls);
		  if (AssociatedPrompts != null)
		      assnList.put("AssociatedPrompt",AssociatedPrompts);
		  if (ClassifierTargets != null)
		      assnList.put("ClassifierTargets",ClassifierTargets);
		  if (Customizers != null)
		      assnList.put("Customizers",Customizers);
		  if (Documents != null)
		      assnList.put("Documents",Documents);
		  if (Extensions != null)
		      assnList.put("Extensions",Extensions);
		  if (ExternalIdentities != null)
		      assnList.put("ExternalIdentities",ExternalIdentities);
		  if (Groups != null)
		      assnList.put("Groups",Groups);
		  if (Implementors != null)
		      assnList.put("Implementors",Implementors);
		  if (LocalizedAttributes != null)
		      assnList.put("LocalizedAttributes",LocalizedAttributes);
		  if (PrimaryPropertyGroups != null)
		      assnList.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
		  if (Properties != null)
		      assnList.put("Properties",Properties);
		  if (PropertySets != null)
		      assnList.put("PropertySets",PropertySets);
		  if (ResponsibleParties != null)
		      assnList.put("ResponsibleParties",ResponsibleParties);
		  if (SourceTransformations != null)
		      assnList.put("SourceTransformations",SourceTransformations);
		  if (SpecSourceTransformations != null)
		      assnList.put("SpecSourceTransformations",SpecSourceTransformations);
		  if (SpecTargetTransformations != null)
		      assnList.put("SpecTargetTransformations",SpecTargetTransformations);
		  if (Steps != null)
		      assnList.put("Steps",Steps);
		  if (SubstitutionVariables != null)
		      assnList.put("SubstitutionVariables",SubstitutionVariables);
		  if (Timestamps != null)
		      assnList.put("Timestamps",Timestamps);
		  if (TransformationTargets != null)
		      assnList.put("TransformationTargets",TransformationTargets);
		  if (Trees != null)
		      assnList.put("Trees",Trees);
		  if (TriggeredEvents != null)
		      assnList.put("TriggeredEvents",TriggeredEvents);
		  if (TriggeringEvents != null)
		      assnList.put("TriggeringEvents",TriggeringEvents);
		  if (UsedByPrototypes != null)
		      assnList.put("UsedByPrototypes",UsedByPrototypes);
		  if (Variables != null)
		      assnList.put("Variables",Variables);
		  return assnList;    
  
  }
  
  /**
   * setMdObjectAssociation allows the addition of an association to this object set with the argument
   * @param assn - the AssociationList to add
   * @exception RemoteException 
   */
  public void setMdObjectAssociation(AssociationList assn) throws java.rmi.RemoteException{
  
      // Both assn and its association name must be non-null, since equals is called on the name.
      // The name is compared against the getAssocs keys one at a time, and the first match hands
      // the list to its one-argument setter and returns.
      String assnName = assn.getAssociationName();
      if (assnName.equals("AssociatedRowSelector")) {
          setAssociatedRowSelectors(assn);
          return;
      }  
      if (assnName.equals("Changes")) {
          setChanges(assn);
          return;
      }  
      if (assnName.equals("ClassifierSources")) {
          setClassifierSources(assn);
          return;
      }  
      if (assnName.equals("ComputeLocations")) {
          setComputeLocations(assn);
          return;
      }  
      if (assnName.equals("ConditionActionSets")) {
          setConditionActionSets(assn);
          return;
      }  
      if (assnName.equals("CustomAssociations")) {
          setCustomAssociations(assn);
          return;
      }  
      if (assnName.equals("DeployedComponents")) {
          setDeployedComponents(assn);
          return;
      }  
      if (assnName.equals("FeatureMaps")) {
          setFeatureMaps(assn);
          return;
      }  
      if (assnName.equals("Keywords")) {
          setKeywords(assn);
          return;
      }  
      if (assnName.equals("Notes")) {
          setNotes(assn);
          return;
      }  
      if (assnName.equals("OnForJoin")) {
          // setOnForJoins(list) decides from the list's own state whether this object goes on the
          // change list.
          setOnForJoins(assn);
          return;
      }  
      if (assnName.equals("OwningJoinTable")) {
          // Routed to the one-argument setter, which tags the list and may mark this object
          // changed.
          setOwningJoinTables(assn);
          return;
      }  
      if (assnName.equals("Prompts")) {
          setPrompts(assn);
          return;
      }  
      if (assnName.equals("ReferencedObjects")) {
          setReferencedObjects(assn);
          return;
      }  
      if (assnName.equals("SourceCode")) {
          setSourceCodes(assn);
          return;
      }  
      if (assnName.equals("SourceSpecifications")) {
          setSourceSpecifications(assn);
          return;
      }  
      if (assnName.equals("TargetSpecifications")) {
          setTargetSpecifications(assn);
          return;
      }  
      if (assnName.equals("TargetTransformations")) {
          setTargetTransformations(assn);
          return;
      }  
      if (assnName.equals("TransformationSources")) {
          setTransformationSources(assn);
          return;
      }  
      if (assnName.equals("TSObjectNamespace")) {
          setTSObjectNamespaces(assn);
          return;
      }  
      if (assnName.equals("UsingPrototype")) {
          setUsingPrototypes(assn);
          return;
      }  
      if (assnName.equals("AccessControls")) {
          setAccessControls(assn);
          return;
      }  
      if (assnName.equals("AssociatedPrompt")) {
          setAssociatedPrompts(assn);
          return;
      }  
      if (assnName.equals("ClassifierTargets")) {
          setClassifierTargets(assn);
          return;
      }  
      if (assnName.equals("Customizers")) {
          setCustomizers(assn);
          return;
      }  
      if (assnName.equals("Documents")) {
          setDocuments(assn);
          return;
      }  
      if (assnName.equals("Extensions")) {
          setExtensions(assn);
          return;
      }  
      if (assnName.equals("ExternalIdentities")) {
          setExternalIdentities(assn);
          return;
      }  
      if (assnName.equals("Groups")) {
          setGroups(assn);
          return;
      }  
      if (assnName.equals("Implementors")) {
          setImplementors(assn);
          return;
      }  
      if (assnName.equals("LocalizedAttributes")) {
          setLocalizedAttributes(assn);
          return;
      }  
      if (assnName.equals("PrimaryPropertyGroup")) {
          setPrimaryPropertyGroups(assn);
          return;
      }  
      if (assnName.equals("Properties")) {
          setProperties(assn);
          return;
      }  
      if (assnName.equals("PropertySets")) {
          setPropertySets(assn);
          return;
      }  
      if (assnName.equals("ResponsibleParties")) {
          setResponsibleParties(assn);
          return;
      }  
      if (assnName.equals("SourceTransformations")) {
          setSourceTransformations(assn);
          return;
      }  
      if (assnName.equals("SpecSourceTransformations")) {
          setSpecSourceTransformations(assn);
          return;
      }  
      if (assnName.equals("SpecTargetTransformations")) {
          setSpecTargetTransformations(assn);
          return;
      }  
      if (assnName.equals("Steps")) {
          setSteps(assn);
          return;
      }  
      if (assnName.equals("SubstitutionVariables")) {
          setSubstitutionVariables(assn);
          return;
      }  
      if (assnName.equals("Timestamps")) {
          setTimestamps(assn);
          return;
      }  
      if (assnName.equals("TransformationTargets")) {
          setTransformationTargets(assn);
          return;
      }  
      if (assnName.equals("Trees")) {
          setTrees(assn);
          return;
      }  
      if (assnName.equals("TriggeredEvents")) {
          setTriggeredEvents(assn);
          return;
      }  
      if (assnName.equals("TriggeringEvents")) {
          setTriggeringEvents(assn);
          return;
      }  
      if (assnName.equals("UsedByPrototypes")) {
          setUsedByPrototypes(assn);
          return;
      }  
      if (assnName.equals("Variables")) {
          setVariables(assn);
          return;
      }        
        
      // An unmatched name only prints a message through the object store's utility. No field
      // changes and no exception is thrown, so a caller cannot tell the list was dropped except
      // from the output.
      getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assnName);
  }
  /**
  * getMdObjectAssociation returns the association associated with this object assoc name provided
  * @param assocName - the Association name
  * @exception MdException 
  * @exception RemoteException 
  */
	public com.ralnoro.metadata.remote.AssociationList getMdObjectAssociation(String assocName) throws java.rmi.RemoteException,com.ralnoro.metadata.remote.MdException{		
			// Every branch passes false, so no branch goes to the server. A list never loaded
			// comes back as a new empty local AssociationList, and a loaded one is returned
			// without the merge that the no-argument getters perform.
			if (assocName.equals("AssociatedRowSelector"))
				return getAssociatedRowSelectors(false);
			if (assocName.equals("Changes"))
				return getChanges(false);
			if (assocName.equals("ClassifierSources"))
				return getClassifierSources(false);
			if (assocName.equals("ComputeLocations"))
				return getComputeLocations(false);
			if (assocName.equals("ConditionActionSets"))
				return getConditionActionSets(false);
			if (assocName.equals("CustomAssociations"))
				return getCustomAssociations(false);
			if (assocName.equals("DeployedComponents"))
				return getDeployedComponents(false);
			if (assocName.equals("FeatureMaps"))
				return getFeatureMaps(false);
			if (assocName.equals("Keywords"))
				return getKeywords(false);
			if (assocName.equals("Notes"))
				return getNotes(false);
			// The join lists are looked up by their singular names, just as setMdObjectAssociation
			// accepts them.
			if (assocName.equals("OnForJoin"))
				return getOnForJoins(false);
			if (assocName.equals("OwningJoinTable"))
				return getOwningJoinTables(false);
			if (assocName.equals("Prompts"))
				return getPrompts(false);
			if (assocName.equals("ReferencedObjects"))
				return getReferencedObjects(false);
			if (assocName.equals("SourceCode"))
				return getSourceCodes(false);
			if (assocName.equals("SourceSpecifications"))
				return getSourceSpecifications(false);
			if (assocName.equals("TargetSpecifications"))
				return getTargetSpecifications(false);
			if (assocName.equals("TargetTransformations"))
				return getTargetTransformations(false);
			if (assocName.equals("TransformationSources"))
				return getTransformationSources(false);
			if (assocName.equals("TSObjectNamespace"))
				return getTSObjectNamespaces(false);
			if (assocName.equals("UsingPrototype"))
				return getUsingPrototypes(false);
			if (assocName.equals("AccessControls"))
				return getAccessControls(false);
			if (assocName.equals("AssociatedPrompt"))
				return getAssociatedPrompts(false);
			if (assocName.equals("ClassifierTargets"))
				return getClassifierTargets(false);
			if (assocName.equals("Customizers"))
				return getCustomizers(false);
			if (assocName.equals("Documents"))
				return getDocuments(false);
			if (assocName.equals("Extensions"))
				return getExtensions(false);
			if (assocName.equals("ExternalIdentities"))
				return getExternalIdentities(false);
			if (assocName.equals("Groups"))
				return getGroups(false);
			if (assocName.equals("Implementors"))
				return getImplementors(false);
			if (assocName.equals("LocalizedAttributes"))
				return getLocalizedAttributes(false);
			if (assocName.equals("PrimaryPropertyGroup"))
				return getPrimaryPropertyGroups(false);
			if (assocName.equals("Properties"))
				return getProperties(false);
			if (assocName.equals("PropertySets"))
				return getPropertySets(false);
			if (assocName.equals("ResponsibleParties"))
				return getResponsibleParties(false);
			if (assocName.equals("SourceTransformations"))
				return getSourceTransformations(false);
			if (assocName.equals("SpecSourceTransformations"))
				return getSpecSourceTransformations(false);
			if (assocName.equals("SpecTargetTransformations"))
				return getSpecTargetTransformations(false);
			if (assocName.equals("Steps"))
				return getSteps(false);
			if (assocName.equals("SubstitutionVariables"))
				return getSubstitutionVariables(false);
			if (assocName.equals("Timestamps"))
				return getTimestamps(false);
			if (assocName.equals("TransformationTargets"))
				return getTransformationTargets(false);
			if (assocName.equals("Trees"))
				return getTrees(false);
			if (assocName.equals("TriggeredEvents"))
				return getTriggeredEvents(false);
			if (assocName.equals("TriggeringEvents"))
				return getTriggeringEvents(false);
			if (assocName.equals("UsedByPrototypes"))
				return getUsedByPrototypes(false);
			if (assocName.equals("Variables"))
				return getVariables(false);
			
			// An unknown name prints a message and returns null instead of throwing MdException.
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assocName);  		
			return null;
  }
	/**
   * @exception RemoteException 
	 * @see JavaDoc for com.ralnoro.metadata.remote.Join.getAssocsWA()
	 */
	public Map getAssocsWA() throws java.rmi.RemoteException{

	  Map assns;
	  MapPool.instance();
	assns = MapPool.getMap();
		// Unlike getAssocs, these keys are the plural field names ("AssociatedRowSelectors",
		// "OnForJoins", "SourceCodes"). Values are put even when null, so both map forms have 47
		// entries but differ in eight key names.
		assns.put("AssociatedRowSelectors", AssociatedRowSelectors);
		assns.put("Changes", Changes);
		assns.put("ClassifierSources", ClassifierSources);
		assns.put("ComputeLocations", ComputeLocations);
		assns.put("ConditionActionSets", ConditionActionSets);
		assns.put("CustomAssociations", CustomAssociations);
		assns.put("DeployedComponents", DeployedComponents);
		assns.put("FeatureMaps", FeatureMaps);
		assns.put("Keywords", Keywords);
		assns.put("Notes", Notes);
		assns.put("OnForJoins", OnForJoins);
		assns.put("OwningJoinTables", OwningJoinTables);
		assns.put("Prompts", Prompts);
		assns.put("ReferencedObjects", ReferencedObjects);
		assns.put("SourceCodes", SourceCodes);
		assns.put("SourceSpecifications", SourceSpecifications);
		assns.put("TargetSpecifications", TargetSpecifications);
		assns.put("TargetTransformations", TargetTransformations);
		assns.put("TransformationSources", TransformationSources);
		assns.put("TSObjectNamespaces", TSObjectNamespaces);
		assns.put("UsingPrototypes", UsingPrototypes);
		assns.put("AccessControls", AccessControls);
		assns.put("AssociatedPrompts", AssociatedPrompts);
		assns.put("ClassifierTargets", ClassifierTargets);
		assns.put("Customizers", Customizers);
		assns.put("Documents", Documents);
		assns.put("Extensions", Extensions);
		assns.put("ExternalIdentities", ExternalIdentities);
		assns.put("Groups", Groups);
		assns.put("Implementors", Implementors);
		assns.put("LocalizedAttributes", LocalizedAttributes);
		assns.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		assns.put("Properties", Properties);
		assns.put("PropertySets", PropertySets);
		assns.put("ResponsibleParties", ResponsibleParties);
		assns.put("SourceTransformations", SourceTransformations);
		assns.put("SpecSourceTransformations", SpecSourceTransformations);
		assns.put("SpecTargetTransformations", SpecTargetTransformations);
		assns.put("Steps", Steps);
		assns.put("SubstitutionVariables", SubstitutionVariables);
		assns.put("Timestamps", Timestamps);
		assns.put("TransformationTargets", TransformationTargets);
		assns.put("Trees", Trees);
		assns.put("TriggeredEvents", TriggeredEvents);
		assns.put("TriggeringEvents", TriggeringEvents);
		assns.put("UsedByPrototypes", UsedByPrototypes);
		assns.put("Variables", Variables);

	  return assns;
	}

  /**
 * @exception RemoteException 
   * @see JavaDoc for com.ralnoro.metadata.remote.Join.getJoinType()
   */
  public String getJoinType() throws java.rmi.RemoteException{
    // The current state is handed to the inherited populateAttributes before the field is read, so
    // the returned value is whatever JoinType holds after that call.
    populateAttributes(JoinTypeState);
    return JoinType;
  }

  /**
  * @exception RemoteException 
   * @see JavaDoc for com.ralnoro.metadata.remote.Join.getJoinTypeState()
   */
  public int getJoinTypeState() throws java.rmi.RemoteException{
    // Returns the raw state without calling populateAttributes, so it can be read without any of
    // the work getJoinType does.
    return JoinTypeState;
  }

  /**
  * @exception RemoteException 
   * @see JavaDoc for com.ralnoro.metadata.remote.Join.getJoinTypeMaxLength()
   */
  public int getJoinTypeMaxLength() throws java.rmi.RemoteException{
    return JoinTypeMaxLength;
  }

  /**
  * @exception RemoteException 
   * @see JavaDoc for com.ralnoro.metadata.remote.Join.setJoinType(String)
   */
  public void setJoinType(String joinType) throws java.rmi.RemoteException{
    // A local edit: the attribute state becomes 1 so getUpdatedAttrs sends it, and the object
    // itself is marked changed and queued on the change list.
    JoinType = joinType;
    setJoinTypeState(1);
    setState(1);
    addElementToChangeList(this);  
  }
  /**
  * @exception RemoteException 
   * @see JavaDoc for com.ralnoro.metadata.remote.Join.setJoinType(String, int)
   */
  public void setJoinType(String joinType, int state) throws java.rmi.RemoteException{
    JoinType = joinType;
    setJoinTypeState(state);
    // The attribute state is stored as given in every case, but only an odd state marks the
    // object. For example, 2 & 1 = 0 stores the value quietly, while 1 or 3 gives a non-zero
    // result and queues the object.
    if (( state & 1 ) > 0){
      setState(1);
      addElementToChangeList(this);  
    }
  }

  /**
  * @exception RemoteException 
   * @see JavaDoc for com.ralnoro.metadata.remote.Join.setJoinTypeState(int)
   */
  public void setJoinTypeState(int joinTypeState) throws java.rmi.RemoteException{
    // Only assigns the field, with no change-list side effect. resetStates relies on this to move
    // a non-zero state to 2 without marking the object changed.
    JoinTypeState = joinTypeState;
  }



  /**
  * @exception RemoteException 
   * @see JavaDoc for com.ralnoro.metadata.remote.Join.getOnForJoins()
   */
  public com.ralnoro.metadata.remote.AssociationList getOnForJoins() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException{
		// First access fetches the list from the server through getAssociatedObjects, using the
		// association type, the role name, the pred flag, the property string and this object as
		// parent.
		if (OnForJoins == null) {
			OnForJoins = getAssociatedObjects("OnForJoin-OwningJoin", "OnForJoin", true, "011101", this);
		}
		else {
			// When the held list asks to go back to the server, a fresh copy is fetched and merged
			// into the original list. Local additions then survive, and items the user deleted
			// locally stay out.
			if (OnForJoins.isGoToServerForAssoc()) {
				AssociationList origAssn = OnForJoins;
				OnForJoins = getAssociatedObjects("OnForJoin-OwningJoin", "OnForJoin", true, "011101", this);
				// The fresh list is walked from its last element to its first, and each object is
				// placed at index 0, so the fresh items end up at the front in server order.
				// Example: original [A, X], fresh [B, A]. A moves to the front giving [A, X], then
				// B is inserted giving [B, A, X]. X, which exists only locally, stays at the tail.
				int i = OnForJoins.size() - 1;
				while ( i >=  0) {
					CMetadata obj = (CMetadata) OnForJoins.get(i);
					if (origAssn.contains(obj)) {
						origAssn.removeElement(obj,false);
						origAssn.insertElementAt(obj,0,false);
					} else {
						// A server item not already held is added unless its FQID is in the
						// original list's deleted items. In the example above, if B had been
						// deleted locally the result would stay [A, X].
						if ((origAssn.getDeletedItems() == null) ||
				 				(!origAssn.getDeletedItems().contains(obj.getFQID()))) {
							origAssn.insertElementAt(obj,0,false);
						}
					}
					i--;
				}
				// The field ends up pointing at the original, merged list, and resetState(AL_PARTIALSET) is
				// applied to that list, not to the freshly fetched one.
				OnForJoins = origAssn;
				OnForJoins.resetState(AL_PARTIALSET);
			}	
		}

		// A list without an association type is given the type, pred flag, parent and property
		// string, so lists made elsewhere get the same tags as fetched ones.
		if (OnForJoins.getAssociationType() == null) {
			OnForJoins.setAssociationType("OnForJoin-OwningJoin");
			OnForJoins.setIsPredAssoc(true);
			OnForJoins.setParent(this);
			OnForJoins.setProperties("011101");
		}

		return OnForJoins;
  }

  /**
  * @exception RemoteException 
   * @see JavaDoc for com.ralnoro.metadata.remote.Join.getOnForJoin()
   */
  public com.ralnoro.metadata.remote.OnClause getOnForJoin() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException{
		// Loads and merges the list exactly as getOnForJoins() does, then reduces it to one
		// element.
		if (OnForJoins == null) {
			OnForJoins = getAssociatedObjects("OnForJoin-OwningJoin", "OnForJoin", true, "011101", this);
		}
		else {
			if (OnForJoins.isGoToServerForAssoc()) {
				AssociationList origAssn = OnForJoins;
				OnForJoins = getAssociatedObjects("OnForJoin-OwningJoin", "OnForJoin", true, "011101", this);
				int i = OnForJoins.size() - 1;
				while ( i >=  0) {
					CMetadata obj = (CMetadata) OnForJoins.get(i);
					if (origAssn.contains(obj)) {
						origAssn.removeElement(obj,false);
						origAssn.insertElementAt(obj,0,false);
					} else {
						if ((origAssn.getDeletedItems() == null) ||
				 				(!origAssn.getDeletedItems().contains(obj.getFQID()))) {
							origAssn.insertElementAt(obj,0,false);
						}
					}
					i--;
				}
				OnForJoins = origAssn;
				OnForJoins.resetState(AL_PARTIALSET);
			}	
		}

		if (OnForJoins != null) {
			if (OnForJoins.getAssociationType() == null) {
				OnForJoins.setAssociationType("OnForJoin-OwningJoin");
				OnForJoins.setIsPredAssoc(true);
				OnForJoins.setParent(this);
				OnForJoins.setProperties("011101");
			}
		}


		// An empty list yields null. Otherwise the element at index 0 is cast to OnClause, so any
		// further elements are ignored and a non-OnClause element throws ClassCastException.
		if (OnForJoins.size() == 0) {
			return null;
		}

		return (OnClause) OnForJoins.get(0);
  }

  /**
  * @exception RemoteException 
   * @see JavaDoc for com.ralnoro.metadata.remote.Join.getOwningJoinTables()
   */
  public com.ralnoro.metadata.remote.AssociationList getOwningJoinTables() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException{
		// Same loading and merging as getOnForJoins(), with the owning-table association type and
		// its own property string.
		if (OwningJoinTables == null) {
			OwningJoinTables = getAssociatedObjects("OwningJoinTable-TableJoin", "OwningJoinTable", true, "110110", this);
		}
		else {
			if (OwningJoinTables.isGoToServerForAssoc()) {
				AssociationList origAssn = OwningJoinTables;
				OwningJoinTables = getAssociatedObjects("OwningJoinTable-TableJoin", "OwningJoinTable", true, "110110", this);
				// The fresh list is walked backwards and prepended, with the same ordering and
				// deleted-item rule shown for OnForJoins.
				int i = OwningJoinTables.size() - 1;
				while ( i >=  0) {
					CMetadata obj = (CMetadata) OwningJoinTables.get(i);
					if (origAssn.contains(obj)) {
						origAssn.removeElement(obj,false);
						origAssn.insertElementAt(obj,0,false);
					} else {
						if ((origAssn.getDeletedItems() == null) ||
				 				(!origAssn.getDeletedItems().contains(obj.getFQID()))) {
							origAssn.insertElementAt(obj,0,false);
						}
					}
					i--;
				}
				// The field is pointed back at the original, merged list, and AL_PARTIALSET is
				// applied to that list rather than to the fetched copy.
				OwningJoinTables = origAssn;
				OwningJoinTables.resetState(AL_PARTIALSET);
			}	
		}

		if (OwningJoinTables.getAssociationType() == null) {
			OwningJoinTables.setAssociationType("OwningJoinTable-TableJoin");
			OwningJoinTables.setIsPredAssoc(true);
			OwningJoinTables.setParent(this);
			OwningJoinTables.setProperties("110110");
		}

		return OwningJoinTables;
  }

  /**
  * @exception RemoteException 
   * @see JavaDoc for com.ralnoro.metadata.remote.Join.getOwningJoinTable()
   */
  public com.ralnoro.metadata.remote.JoinTable getOwningJoinTable() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException{
		// Loads and merges as getOwningJoinTables() does, then returns only the element at index
		// 0.
		if (OwningJoinTables == null) {
			OwningJoinTables = getAssociatedObjects("OwningJoinTable-TableJoin", "OwningJoinTable", true, "110110", this);
		}
		else {
			if (OwningJoinTables.isGoToServerForAssoc()) {
				AssociationList origAssn = OwningJoinTables;
				OwningJoinTables = getAssociatedObjects("OwningJoinTable-TableJoin", "OwningJoinTable", true, "110110", this);
				int i = OwningJoinTables.size() - 1;
				while ( i >=  0) {
					CMetadata obj = (CMetadata) OwningJoinTables.get(i);
					if (origAssn.contains(obj)) {
						origAssn.removeElement(obj,false);
						origAssn.insertElementAt(obj,0,false);
					} else {
						if ((origAssn.getDeletedItems() == null) ||
				 				(!origAssn.getDeletedItems().contains(obj.getFQID()))) {
							origAssn.insertElementAt(obj,0,false);
						}
					}
					i--;
				}
				OwningJoinTables = origAssn;
				OwningJoinTables.resetState(AL_PARTIALSET);
			}	
		}

		if (OwningJoinTables != null) {
			if (OwningJoinTables.getAssociationType() == null) {
				OwningJoinTables.setAssociationType("OwningJoinTable-TableJoin");
				OwningJoinTables.setIsPredAssoc(true);
				OwningJoinTables.setParent(this);
				OwningJoinTables.setProperties("110110");
			}
		}


		// An empty list yields null; otherwise the first element is cast to JoinTable.
		if (OwningJoinTables.size() == 0) {
			return null;
		}

		return (JoinTable) OwningJoinTables.get(0);
  }

  /**
  * @exception RemoteException 
   * @see JavaDoc for com.ralnoro.metadata.remote.Join.getOnForJoins(boolean)
   */
public com.ralnoro.metadata.remote.AssociationList getOnForJoins(boolean reload) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException{

		// With reload set, a fresh server list replaces the field outright, with no merge, so any
		// local additions or removals held in the old list are no longer referenced.
		if (reload)
			OnForJoins = getAssociatedObjects("OnForJoin-OwningJoin", "OnForJoin", true, "011101", this);
		else {
			// Without reload, the server is never contacted; a missing list becomes a new empty
			// local list built with the same tags as a fetched one.
			if (OnForJoins == null)
				OnForJoins = new AssociationList("OnForJoin-OwningJoin", "OnForJoin", true, "011101", this);
		}

		if (OnForJoins != null) {
			if (OnForJoins.getAssociationType() == null) {
				OnForJoins.setAssociationType("OnForJoin-OwningJoin");
				OnForJoins.setIsPredAssoc(true);
				OnForJoins.setParent(this);
				OnForJoins.setProperties("011101");
			}
		}


		return OnForJoins;

    
  }

  /**
  * @exception RemoteException 
   * @see JavaDoc for com.ralnoro.metadata.remote.Join.getOwningJoinTables(boolean)
   */
public com.ralnoro.metadata.remote.AssociationList getOwningJoinTables(boolean reload) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException{

		// Same contract as getOnForJoins(boolean): true replaces the list with a server copy
		// without merging, false only creates an empty local list when none exists.
		if (reload)
			OwningJoinTables = getAssociatedObjects("OwningJoinTable-TableJoin", "OwningJoinTable", true, "110110", this);
		else {
			if (OwningJoinTables == null)
				OwningJoinTables = new AssociationList("OwningJoinTable-TableJoin", "OwningJoinTable", true, "110110", this);
		}

		if (OwningJoinTables != null) {
			if (OwningJoinTables.getAssociationType() == null) {
				OwningJoinTables.setAssociationType("OwningJoinTable-TableJoin");
				OwningJoinTables.setIsPredAssoc(true);
				OwningJoinTables.setParent(this);
				OwningJoinTables.setProperties("110110");
			}
		}


		return OwningJoinTables;

    
  }

  /**
  * @exception RemoteException 
   * @see JavaDoc for com.ralnoro.metadata.remote.Join.setOnForJoins(AssociationList)
   */
  public void setOnForJoins(com.ralnoro.metadata.remote.AssociationList onForJoins) throws java.rmi.RemoteException{
		// Replaces the reference outright. Passing null clears the association without marking
		// this object changed.
		OnForJoins = onForJoins;
		if (OnForJoins != null) {
			// Tagging, and the updateOppositeSideAssn call that follows it, happen only for a list
			// that has no association type yet. A list that was already typed is stored without
			// updating the opposite side.
			if (OnForJoins.getAssociationType() == null) {
				OnForJoins.setAssociationType("OnForJoin-OwningJoin");
				OnForJoins.setIsPredAssoc(true);
				OnForJoins.setParent(this);
				OnForJoins.setProperties("011101");
				OnForJoins.updateOppositeSideAssn();
			}
			// The object is marked changed only when the list's state is non-zero and even. For
			// example, state 2 gives 2 & 1 = 0 and is not 0, so the object is queued; states 0, 1
			// and 3 leave it alone.
			if ((( OnForJoins.getState() & 1 ) > 0) || ( OnForJoins.getState() == 0 )) {
				// do nothing
			}
			else {
				setState(1);
				addElementToChangeList(this);  
			}
		}
  }

  /**
  * @exception RemoteException 
   * @see JavaDoc for com.ralnoro.metadata.remote.Join.setOnForJoins(AssociationList, int)
   */
  public void setOnForJoins(com.ralnoro.metadata.remote.AssociationList onForJoins, int state) throws java.rmi.RemoteException{
		// Stores and tags the list as the one-argument setter does, but here the caller's state
		// decides the rest.
		OnForJoins = onForJoins;
		if (OnForJoins != null) {
			if (OnForJoins.getAssociationType() == null) {
				OnForJoins.setAssociationType("OnForJoin-OwningJoin");
				OnForJoins.setIsPredAssoc(true);
				OnForJoins.setParent(this);
				OnForJoins.setProperties("011101");
				OnForJoins.updateOppositeSideAssn();
			}
		}

		// Any state other than 1 marks this object changed and queues it. In every case a non-null
		// list ends with the given state: state 1 leaves the object unmarked with the list at 1,
		// and state 2 queues the object with the list at 2.
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);  
			if (OnForJoins != null)
				OnForJoins.setState(state);
		}
		if (OnForJoins != null)
			OnForJoins.setState(state);
  }

  /**
  * @exception RemoteException 
   * @see JavaDoc for com.ralnoro.metadata.remote.Join.setOnForJoin(OnClause)
   */
  public void setOnForJoin(com.ralnoro.metadata.remote.OnClause onForJoin) throws java.rmi.RemoteException{
		// A missing list is created empty with the same tags the getters use, so this setter can
		// be called before anything has been loaded.
		if (OnForJoins == null)
			OnForJoins = new AssociationList("OnForJoin-OwningJoin", "OnForJoin", true, "011101", this);

		// A list holding exactly one element is emptied before the new value goes to index 0. With
		// more than one element nothing is removed, and only index 0 is replaced.
		if ( OnForJoins.size() == 1)
			OnForJoins.removeElementAt(0);

		OnForJoins.set(0,onForJoin);
		// Unlike setOnForJoins, the opposite side is updated on every call, and the object is
		// marked changed whatever the list state.
		OnForJoins.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);  
  }

  /**
  * @exception RemoteException 
   * @see JavaDoc for com.ralnoro.metadata.remote.Join.setOwningJoinTables(AssociationList)
   */
  public void setOwningJoinTables(com.ralnoro.metadata.remote.AssociationList owningJoinTables) throws java.rmi.RemoteException{
		// Same rules as setOnForJoins(list): a null list just clears the field, and tagging with
		// updateOppositeSideAssn happens only for an untyped list.
		OwningJoinTables = owningJoinTables;
		if (OwningJoinTables != null) {
			if (OwningJoinTables.getAssociationType() == null) {
				OwningJoinTables.setAssociationType("OwningJoinTable-TableJoin");
				OwningJoinTables.setIsPredAssoc(true);
				OwningJoinTables.setParent(this);
				OwningJoinTables.setProperties("110110");
				OwningJoinTables.updateOppositeSideAssn();
			}
			// As with OnForJoins, only a non-zero even list state, such as 2, marks this object
			// changed.
			if ((( OwningJoinTables.getState() & 1 ) > 0) || ( OwningJoinTables.getState() == 0 )) {
				// do nothing
			}
			else {
				setState(1);
				addElementToChangeList(this);  
			}
		}
  }

  /**
  * @exception RemoteException 
   * @see JavaDoc for com.ralnoro.metadata.remote.Join.setOwningJoinTables(AssociationList, int)
   */
  public void setOwningJoinTables(com.ralnoro.metadata.remote.AssociationList owningJoinTables, int state) throws java.rmi.RemoteException{
		// Stores and tags the list, then lets the caller's state decide whether the object is
		// marked changed.
		OwningJoinTables = owningJoinTables;
		if (OwningJoinTables != null) {
			if (OwningJoinTables.getAssociationType() == null) {
				OwningJoinTables.setAssociationType("OwningJoinTable-TableJoin");
				OwningJoinTables.setIsPredAssoc(true);
				OwningJoinTables.setParent(this);
				OwningJoinTables.setProperties("110110");
				OwningJoinTables.updateOppositeSideAssn();
			}
		}

		// Any state other than 1 queues this object, and a non-null list ends with the given state
		// either way.
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);  
			if (OwningJoinTables != null)
				OwningJoinTables.setState(state);
		}
		if (OwningJoinTables != null)
			OwningJoinTables.setState(state);
  }

  /**
  * @exception RemoteException 
   * @see JavaDoc for com.ralnoro.metadata.remote.Join.setOwningJoinTable(JoinTable)
   */
  public void setOwningJoinTable(com.ralnoro.metadata.remote.JoinTable owningJoinTable) throws java.rmi.RemoteException{
		// Creates the list empty with its owning-table tags when none exists yet.
		if (OwningJoinTables == null)
			OwningJoinTables = new AssociationList("OwningJoinTable-TableJoin", "OwningJoinTable", true, "110110", this);

		if ( OwningJoinTables.size() == 1)
			OwningJoinTables.removeElementAt(0);

		// After a single old element is removed, the new table takes index 0. The opposite side is
		// updated and the object marked changed on every call.
		OwningJoinTables.set(0,owningJoinTable);
		OwningJoinTables.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);  
  }



  
}
