/*
 * Keeps the client-side copy of one metadata object with two string attributes, ServiceName and
 * Type, and two association lists, NamedComponents and NamingServices, on top of what
 * PrimaryTypeImpl supplies. Each attribute has an int state beside its value. A state whose low
 * bit is set marks the object changed and puts it on the change list, and getUpdatedAttrs later
 * sends only the attributes in state 1. The association lists are fetched on first use through the
 * inherited getAssociatedObjects. When a loaded list asks to go back to the server, the fresh copy
 * is merged into the local one. setAttrs, setMdObjectAssociation and getMdObjectAssociation look
 * up attributes and lists by string name, and resetStates moves every touched value to state 2 and
 * clears the object's changed flag.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.NamedService;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * This class corresponds to the metadata type NamedService 
 * 
 * It defines the attributes and associations of a NamedService as getter and setter properties
 * One can manipulate the attributes and associations of an NamedService using the appropriate methods.
 */
public class NamedServiceImpl extends PrimaryTypeImpl implements NamedService
{
  /**
   * Current ServiceName value, starting as an empty string and returned by getServiceName after
   * populateAttributes runs.
   */
  protected String ServiceName;
  /**
   * State 0 until a setter runs, 1 after setServiceName(String), and whatever value the caller
   * passes to setServiceName(String, int). resetStates turns any nonzero value into 2.
   */
  protected int ServiceNameState;
  /**
   * Only getServiceNameMaxLength reads this; neither ServiceName setter compares a value's length
   * against it.
   */
  protected final int ServiceNameMaxLength = 256;
  protected String Type;
  protected int TypeState;
  /**
   * Only getTypeMaxLength reads this; the Type setters store values of any length.
   */
  protected final int TypeMaxLength = 16;
  /**
   * Stays null until a getter or setter creates it. Filled from the NamedComponent-ServiceNames
   * association, and getNamedComponent treats its first element as the single DeployedComponent.
   */
  protected AssociationList NamedComponents;
  /**
   * Stays null until a getter or setter creates it. Filled from the NamingServices-NamedServices
   * association.
   */
  protected AssociationList NamingServices;

  /**
   * Both attributes start empty with state 0, so getUpdatedAttrs leaves them out until a setter
   * runs. Both association lists start null.
   */
  public NamedServiceImpl() throws RemoteException
  {
    ServiceName="";
    ServiceNameState = 0;
    Type="";
    TypeState = 0;
 }
  
  public void initializeRequiredObjects() throws RemoteException
  {
    super.initializeRequiredObjects();
    // Uses the field's plural name, while setMdObjectAssociation and getAssocs use the singular
    // key NamedComponent for the same list.
    requiredObjects.add("NamedComponents");
  }

  public void initializePredObjects() throws RemoteException
  {
    // Both lists are registered after the superclass entries, matching the true flag their getters
    // pass as the fourth getAssociatedObjects argument.
    super.initializePredObjects();
    predObjects.add("NamedComponents");
    predObjects.add("NamingServices");
  }

  /**
   * Touched attributes go from any nonzero state to 2, while untouched ones stay 0. Loaded
   * association lists get resetState(AL_SETFROMSERVER, true), and the object's own state ends at 0.
   */
  public void resetStates() throws RemoteException
  {
    // The superclass resets the inherited attributes and lists before this class handles its own
    // two attributes and two lists.
    super.resetStates();
    if (ServiceNameState != 0) setServiceNameState(2);
    if (TypeState != 0) setTypeState(2);
    if (NamedComponents != null)
    {
      NamedComponents.resetState(AL_SETFROMSERVER, true);
    }
    if (NamingServices != null)
    {
      NamingServices.resetState(AL_SETFROMSERVER, true);
    }
    // Clears the object's own changed flag, which every setter here raises with setState(1).
    setState(0);
  }

  /**
   * Values go in as they are stored, as plain strings, not as MdObjectAttribute wrappers.
   * UsageVersion is the only one converted, for example 1.0 becomes "1.0". Inherited attributes
   * come first, then ServiceName and Type, under the same keys setAttrs reads.
   */
  public Map getAttrs()
    throws RemoteException {

    // The return value is discarded; only the static getMap result below is used as the map.
    MapPool.instance();
    Map attrMap = (Map)MapPool.getMap();
    attrMap.put("Name", m_strName);
    attrMap.put("Desc", m_strDesc);
    attrMap.put("Id", m_strFQID);
    attrMap.put("MetadataCreated", m_strMetadataCreated);
    attrMap.put("MetadataUpdated", m_strMetadataUpdated);
    attrMap.put("LockedBy", LockedBy);
    attrMap.put("ChangeState", ChangeState);
    attrMap.put("UsageVersion", Double.toString(UsageVersion));
    attrMap.put("PublicType", PublicType);
    attrMap.put("ServiceName", ServiceName);
    attrMap.put("Type", Type);
    return attrMap;
  }

  /**
   * Every value must be an MdObjectAttribute. A plain String, such as the values getAttrs returns,
   * fails the cast with a ClassCastException. A missing key leaves that attribute as it is. Each
   * present key passes its value and state to the two-argument setter, so only entries whose state
   * has the low bit set mark the object changed.
   */
  public void setAttrs(Map attrMap)
    throws RemoteException {

    MdObjectAttribute goa;
    goa = (MdObjectAttribute)attrMap.get("Name");
    if (goa != null) {
      setName(goa.getAttributeValue(), goa.getAttributeState());
    }
    goa = null;
    goa = (MdObjectAttribute)attrMap.get("Desc");
    if (goa != null) {
      setDesc(goa.getAttributeValue(), goa.getAttributeState());
    }
    goa = null;
    goa = (MdObjectAttribute)attrMap.get("Id");
    if (goa != null) {
      // The incoming state is passed to setId, although getAttrsStates always reports Id as 2,
      // whatever state it was given here.
      setId(goa.getAttributeValue(), goa.getAttributeState());
    }
    goa = null;
    goa = (MdObjectAttribute)attrMap.get("MetadataCreated");
    if (goa != null) {
      setMetadataCreated(goa.getAttributeValue(), goa.getAttributeState());
    }
    goa = null;
    goa = (MdObjectAttribute)attrMap.get("MetadataUpdated");
    if (goa != null) {
      setMetadataUpdated(goa.getAttributeValue(), goa.getAttributeState());
    }
    goa = null;
    goa = (MdObjectAttribute)attrMap.get("LockedBy");
    if (goa != null) {
      setLockedBy(goa.getAttributeValue(), goa.getAttributeState());
    }
    goa = null;
    goa = (MdObjectAttribute)attrMap.get("ChangeState");
    if (goa != null) {
      setChangeState(goa.getAttributeValue(), goa.getAttributeState());
    }
    goa = null;
    goa = (MdObjectAttribute)attrMap.get("UsageVersion");
    if (goa != null) {
      setUsageVersion(goa.getAttributeValue(), goa.getAttributeState());
    }
    goa = null;
    goa = (MdObjectAttribute)attrMap.get("PublicType");
    if (goa != null) {
      setPublicType(goa.getAttributeValue(), goa.getAttributeState());
    }
    goa = null;
    // setServiceName(String, int) stores both the value and the given state, so a state of 2 loads
    // the value without adding this object to the change list.
    goa = (MdObjectAttribute)attrMap.get("ServiceName");
    if (goa != null) {
      setServiceName(goa.getAttributeValue(), goa.getAttributeState());
    }
    goa = null;
    goa = (MdObjectAttribute)attrMap.get("Type");
    if (goa != null) {
      setType(goa.getAttributeValue(), goa.getAttributeState());
    }
    goa = null;
  }

  /**
   * Only attributes whose state is exactly 1 are included. After setType("x") TypeState is 1 and
   * Type is sent. After resetStates it becomes 2 and Type is left out. Id, MetadataCreated and
   * MetadataUpdated are never included.
   */
  public Map getUpdatedAttrs()
    throws RemoteException {

    MapPool.instance();
    Map attrMap = (Map)MapPool.getMap();
    if (m_strNameState == 1)
    attrMap.put("Name", m_strName);
    if (m_strDescState == 1)
    attrMap.put("Desc", m_strDesc);
    if (LockedByState == 1)
    attrMap.put("LockedBy", LockedBy);
    if (ChangeStateState == 1)
    attrMap.put("ChangeState", ChangeState);
    if (UsageVersionState == 1)
    attrMap.put("UsageVersion", Double.toString(UsageVersion));
    if (PublicTypeState == 1)
    attrMap.put("PublicType", PublicType);
    if (ServiceNameState == 1)
    attrMap.put("ServiceName", ServiceName);
    // The test is equality with 1, so a value set through setType(String, 3) marks the object
    // changed but still isn't included here.
    if (TypeState == 1)
    attrMap.put("Type", Type);
    return attrMap;
  }

  /**
   * Each state is boxed through Converter.toInteger under the same keys getAttrs uses. Id is
   * always reported as 2, whatever state setId stored.
   */
  public Map getAttrsStates()
    throws RemoteException {

    MapPool.instance();
    Map attrMap = (Map)MapPool.getMap();
    attrMap.put("Name", Converter.toInteger(m_strNameState));
    attrMap.put("Desc", Converter.toInteger(m_strDescState));
    attrMap.put("Id", Converter.toInteger(2));
    attrMap.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
    attrMap.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
    attrMap.put("LockedBy", Converter.toInteger(LockedByState));
    attrMap.put("ChangeState", Converter.toInteger(ChangeStateState));
    attrMap.put("UsageVersion", Converter.toInteger(UsageVersionState));
    attrMap.put("PublicType", Converter.toInteger(PublicTypeState));
    attrMap.put("ServiceName", Converter.toInteger(ServiceNameState));
    attrMap.put("Type", Converter.toInteger(TypeState));
    return attrMap;
  }


  /**
   * Includes all 29 lists, with null for any not yet loaded. The keys are the names
   * setMdObjectAssociation and getMdObjectAssociation accept, so four are singular, for example
   * NamedComponent for the NamedComponents field.
   */
  public Map getAssocs()
    throws RemoteException
  {
    MapPool.instance();
    Map assocMap = (Map)MapPool.getMap();
    assocMap.put("Changes",Changes);
    assocMap.put("CustomAssociations",CustomAssociations);
    assocMap.put("Keywords",Keywords);
    assocMap.put("NamedComponent",NamedComponents);
    assocMap.put("NamingServices",NamingServices);
    assocMap.put("Notes",Notes);
    assocMap.put("Prompts",Prompts);
    assocMap.put("ReferencedObjects",ReferencedObjects);
    assocMap.put("TargetTransformations",TargetTransformations);
    assocMap.put("TSObjectNamespace",TSObjectNamespaces);
    assocMap.put("UsingPrototype",UsingPrototypes);
    assocMap.put("AccessControls",AccessControls);
    assocMap.put("Documents",Documents);
    assocMap.put("Extensions",Extensions);
    assocMap.put("ExternalIdentities", ExternalIdentities);
    assocMap.put("Groups",Groups);
    assocMap.put("Implementors",Implementors);
    assocMap.put("LocalizedAttributes",LocalizedAttributes);
    assocMap.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
    assocMap.put("Properties",Properties);
    assocMap.put("PropertySets",PropertySets);
    assocMap.put("ResponsibleParties",ResponsibleParties);
    assocMap.put("SourceTransformations",SourceTransformations);
    assocMap.put("SpecSourceTransformations",SpecSourceTransformations);
    assocMap.put("SpecTargetTransformations",SpecTargetTransformations);
    assocMap.put("Timestamps",Timestamps);
    assocMap.put("Trees",Trees);
    assocMap.put("UsedByPrototypes",UsedByPrototypes);
    assocMap.put("Variables",Variables);
    return assocMap;
  }

  /**
   * Uses the same keys as getAssocs but skips null fields, so the map holds only lists already
   * loaded or set on this object.
   */
  public Map getPopulatedAssocs()
    throws RemoteException
  {
    MapPool.instance();
    Map assocMap = (Map)MapPool.getMap();
    if (this.Changes != null) assocMap.put("Changes",this.Changes);
    if (this.CustomAssociations != null) assocMap.put("CustomAssociations",this.CustomAssociations);
    if (this.Keywords != null) assocMap.put("Keywords",this.Keywords);
    if (this.NamedComponents != null) assocMap.put("NamedComponent",this.NamedComponents);
    if (this.NamingServices != null) assocMap.put("NamingServices",this.NamingServices);
    if (this.Notes != null) assocMap.put("Notes",this.Notes);
    if (this.Prompts != null) assocMap.put("Prompts",this.Prompts);
    if (this.ReferencedObjects != null) assocMap.put("ReferencedObjects",this.ReferencedObjects);
    if (this.TargetTransformations != null) assocMap.put("TargetTransformations",this.TargetTransformations);
    if (this.TSObjectNamespaces != null) assocMap.put("TSObjectNamespace",this.TSObjectNamespaces);
    if (this.UsingPrototypes != null) assocMap.put("UsingPrototype",this.UsingPrototypes);
    if (this.AccessControls != null)
    {
      assocMap.put("AccessControls",this.AccessControls);
    }
    if (this.Documents != null)
    {
      assocMap.put("Documents",this.Documents);
    }
    if (this.Extensions != null)
    {
      assocMap.put("Extensions",this.Extensions);
    }
    if (this.ExternalIdentities != null)
    {
      assocMap.put("ExternalIdentities", this.ExternalIdentities);
    }
    if (this.Groups != null)
    {
      assocMap.put("Groups",this.Groups);
    }
    if (this.Implementors != null)
    {
      assocMap.put("Implementors",this.Implementors);
    }
    if (this.LocalizedAttributes != null)
    {
      assocMap.put("LocalizedAttributes",this.LocalizedAttributes);
    }
    if (this.PrimaryPropertyGroups != null)
    {
      assocMap.put("PrimaryPropertyGroup",this.PrimaryPropertyGroups);
    }
    if (this.Properties != null)
    {
      assocMap.put("Properties",this.Properties);
    }
    if (this.PropertySets != null)
    {
      assocMap.put("PropertySets",this.PropertySets);
    }
    if (this.ResponsibleParties != null)
    {
      assocMap.put("ResponsibleParties",this.ResponsibleParties);
    }
    if (this.SourceTransformations != null)
    {
      assocMap.put("SourceTransformations",this.SourceTransformations);
    }
    if (this.SpecSourceTransformations != null)
    {
      assocMap.put("SpecSourceTransformations",this.SpecSourceTransformations);
    }
    if (this.SpecTargetTransformations != null)
    {
      assocMap.put("SpecTargetTransformations",this.SpecTargetTransformations);
    }
    if (this.Timestamps != null)
    {
      assocMap.put("Timestamps",this.Timestamps);
    }
    if (this.Trees != null)
    {
      assocMap.put("Trees",this.Trees);
    }
    if (this.UsedByPrototypes != null)
    {
      assocMap.put("UsedByPrototypes",this.UsedByPrototypes);
    }
    if (this.Variables != null)
    {
      assocMap.put("Variables",this.Variables);
    }
    return assocMap;
  }

  /**
   * Routes the list to its setter by the name the list carries. A null assocList throws
   * NullPointerException on the first line. A name outside the 29 handled here is printed as an
   * error and the list is dropped.
   */
  public void setMdObjectAssociation(AssociationList assocList)
    throws RemoteException
  {
    String strAssocName = assocList.getAssociationName();

    if (strAssocName.equals("Changes"))
    {
      setChanges(assocList);
    }
    else if (strAssocName.equals("CustomAssociations"))
    {
      setCustomAssociations(assocList);
    }
    else if (strAssocName.equals("Keywords"))
    {
      setKeywords(assocList);
    }
    else if (strAssocName.equals("NamedComponent"))
    {
      // The match is on the singular key NamedComponent. A list named NamedComponents falls
      // through to the error branch.
      setNamedComponents(assocList);
    }
    else if (strAssocName.equals("NamingServices"))
    {
      setNamingServices(assocList);
    }
    else if (strAssocName.equals("Notes"))
    {
      setNotes(assocList);
    }
    else if (strAssocName.equals("Prompts"))
    {
      setPrompts(assocList);
    }
    else if (strAssocName.equals("ReferencedObjects"))
    {
      setReferencedObjects(assocList);
    }
    else if (strAssocName.equals("TargetTransformations"))
    {
      setTargetTransformations(assocList);
    }
    else if (strAssocName.equals("TSObjectNamespace"))
    {
      setTSObjectNamespaces(assocList);
    }
    else if (strAssocName.equals("UsingPrototype"))
    {
      setUsingPrototypes(assocList);
    }
    else if (strAssocName.equals("AccessControls"))
    {
      setAccessControls(assocList);
    }
    else if (strAssocName.equals("Documents"))
    {
      setDocuments(assocList);
    }
    else if (strAssocName.equals("Extensions"))
    {
      setExtensions(assocList);
    }
    else if (strAssocName.equals("ExternalIdentities"))
    {
      setExternalIdentities(assocList);
    }
    else if (strAssocName.equals("Groups"))
    {
      setGroups(assocList);
    }
    else if (strAssocName.equals("Implementors"))
    {
      setImplementors(assocList);
    }
    else if (strAssocName.equals("LocalizedAttributes"))
    {
      setLocalizedAttributes(assocList);
    }
    else if (strAssocName.equals("PrimaryPropertyGroup"))
    {
      setPrimaryPropertyGroups(assocList);
    }
    else if (strAssocName.equals("Properties"))
    {
      setProperties(assocList);
    }
    else if (strAssocName.equals("PropertySets"))
    {
      setPropertySets(assocList);
    }
    else if (strAssocName.equals("ResponsibleParties"))
    {
      setResponsibleParties(assocList);
    }
    else if (strAssocName.equals("SourceTransformations"))
    {
      setSourceTransformations(assocList);
    }
    else if (strAssocName.equals("SpecSourceTransformations"))
    {
      setSpecSourceTransformations(assocList);
    }
    else if (strAssocName.equals("SpecTargetTransformations"))
    {
      setSpecTargetTransformations(assocList);
    }
    else if (strAssocName.equals("Timestamps"))
    {
      setTimestamps(assocList);
    }
    else if (strAssocName.equals("Trees"))
    {
      setTrees(assocList);
    }
    else if (strAssocName.equals("UsedByPrototypes"))
    {
      setUsedByPrototypes(assocList);
    }
    else if (strAssocName.equals("Variables"))
    {
      setVariables(assocList);
    }
    else
    {
      // The list is neither stored nor rejected with an exception, so callers get no sign of the
      // miss beyond the printed line.
      getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + strAssocName);
    }

  }

  /**
   * Every branch calls the getter with false. For the two lists declared here, false means no
   * server call: a null field becomes a new empty AssociationList. An unknown name prints an error
   * and returns null.
   */
  public AssociationList getMdObjectAssociation(String associationName)
    throws RemoteException, MdException
  {
    AssociationList assocList = null;

    if (associationName.equals("Changes"))
    {
      assocList = getChanges(false);
    }
    else if (associationName.equals("CustomAssociations"))
    {
      assocList = getCustomAssociations(false);
    }
    else if (associationName.equals("Keywords"))
    {
      assocList = getKeywords(false);
    }
    else if (associationName.equals("NamedComponent"))
    {
      assocList = getNamedComponents(false);
    }
    else if (associationName.equals("NamingServices"))
    {
      assocList = getNamingServices(false);
    }
    else if (associationName.equals("Notes"))
    {
      assocList = getNotes(false);
    }
    else if (associationName.equals("Prompts"))
    {
      assocList = getPrompts(false);
    }
    else if (associationName.equals("ReferencedObjects"))
    {
      assocList = getReferencedObjects(false);
    }
    else if (associationName.equals("TargetTransformations"))
    {
      assocList = getTargetTransformations(false);
    }
    else if (associationName.equals("TSObjectNamespace"))
    {
      assocList = getTSObjectNamespaces(false);
    }
    else if (associationName.equals("UsingPrototype"))
    {
      assocList = getUsingPrototypes(false);
    }
    else if (associationName.equals("AccessControls"))
    {
      assocList = getAccessControls(false);
    }
    else if (associationName.equals("Documents"))
    {
      assocList = getDocuments(false);
    }
    else if (associationName.equals("Extensions"))
    {
      assocList = getExtensions(false);
    }
    else if (associationName.equals("ExternalIdentities"))
    {
      assocList = getExternalIdentities(false);
    }
    else if (associationName.equals("Groups"))
    {
      assocList = getGroups(false);
    }
    else if (associationName.equals("Implementors"))
    {
      assocList = getImplementors(false);
    }
    else if (associationName.equals("LocalizedAttributes"))
    {
      assocList = getLocalizedAttributes(false);
    }
    else if (associationName.equals("PrimaryPropertyGroup"))
    {
      assocList = getPrimaryPropertyGroups(false);
    }
    else if (associationName.equals("Properties"))
    {
      assocList = getProperties(false);
    }
    else if (associationName.equals("PropertySets"))
    {
      assocList = getPropertySets(false);
    }
    else if (associationName.equals("ResponsibleParties"))
    {
      assocList = getResponsibleParties(false);
    }
    else if (associationName.equals("SourceTransformations"))
    {
      assocList = getSourceTransformations(false);
    }
    else if (associationName.equals("SpecSourceTransformations"))
    {
      assocList = getSpecSourceTransformations(false);
    }
    else if (associationName.equals("SpecTargetTransformations"))
    {
      assocList = getSpecTargetTransformations(false);
    }
    else if (associationName.equals("Timestamps"))
    {
      assocList = getTimestamps(false);
    }
    else if (associationName.equals("Trees"))
    {
      assocList = getTrees(false);
    }
    else if (associationName.equals("UsedByPrototypes"))
    {
      assocList = getUsedByPrototypes(false);
    }
    else if (associationName.equals("Variables"))
    {
      assocList = getVariables(false);
    }
    else
    {
      getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
    }

    return assocList;
  }

  /**
   * Holds the same 29 lists, null included, but keyed by field name. NamedComponents,
   * TSObjectNamespaces, UsingPrototypes and PrimaryPropertyGroups therefore differ from the
   * getAssocs keys, and setMdObjectAssociation does not accept them.
   */
  public Map getAssocsWA()
    throws RemoteException
  {
    MapPool.instance();
    Map assocMap = (Map)MapPool.getMap();
    assocMap.put("Changes", this.Changes);
    assocMap.put("CustomAssociations", this.CustomAssociations);
    assocMap.put("Keywords", this.Keywords);
    assocMap.put("NamedComponents", this.NamedComponents);
    assocMap.put("NamingServices", this.NamingServices);
    assocMap.put("Notes", this.Notes);
    assocMap.put("Prompts", this.Prompts);
    assocMap.put("ReferencedObjects", this.ReferencedObjects);
    assocMap.put("TargetTransformations", this.TargetTransformations);
    assocMap.put("TSObjectNamespaces", this.TSObjectNamespaces);
    assocMap.put("UsingPrototypes", this.UsingPrototypes);
    assocMap.put("AccessControls", this.AccessControls);
    assocMap.put("Documents", this.Documents);
    assocMap.put("Extensions", this.Extensions);
    assocMap.put("ExternalIdentities", this.ExternalIdentities);
    assocMap.put("Groups", this.Groups);
    assocMap.put("Implementors", this.Implementors);
    assocMap.put("LocalizedAttributes", this.LocalizedAttributes);
    assocMap.put("PrimaryPropertyGroups", this.PrimaryPropertyGroups);
    assocMap.put("Properties", this.Properties);
    assocMap.put("PropertySets", this.PropertySets);
    assocMap.put("ResponsibleParties", this.ResponsibleParties);
    assocMap.put("SourceTransformations", this.SourceTransformations);
    assocMap.put("SpecSourceTransformations", this.SpecSourceTransformations);
    assocMap.put("SpecTargetTransformations", this.SpecTargetTransformations);
    assocMap.put("Timestamps", this.Timestamps);
    assocMap.put("Trees", this.Trees);
    assocMap.put("UsedByPrototypes", this.UsedByPrototypes);
    assocMap.put("Variables", this.Variables);
    return assocMap;
  }

  public String getServiceName() throws RemoteException
  {
    // The current state goes to the inherited populateAttributes before the field is read, so
    // whatever that call loads is what gets returned.
    populateAttributes(ServiceNameState);
    return this.ServiceName;
  }
  public int getServiceNameState() throws RemoteException
  {
    return this.ServiceNameState;
  }
  public int getServiceNameMaxLength() throws RemoteException
  {
    return this.ServiceNameMaxLength;
  }
  public String getType() throws RemoteException
  {
    populateAttributes(TypeState);
    return this.Type;
  }
  public int getTypeState() throws RemoteException
  {
    return this.TypeState;
  }
  public int getTypeMaxLength() throws RemoteException
  {
    return this.TypeMaxLength;
  }
  /**
   * Always uses state 1, so the value appears in getUpdatedAttrs and the object joins the change
   * list.
   */
  public void setServiceName(String sValue) throws RemoteException
  {
    ServiceName = sValue;
    setServiceNameState(1);
    setState(1);
    addElementToChangeList(this);
  }
  /**
   * Stores the value and the state exactly as given. Only odd states mark the object changed: 1 or
   * 3 add it to the change list, while 0 or 2 only load the value. setAttrs uses 2 to load server
   * values.
   */
  public void setServiceName(String sValue, int state) throws RemoteException
  {
    ServiceName = sValue;
    setServiceNameState(state);
    if ((state & 0x1) > 0)
    {
      setState(1);
      addElementToChangeList(this);
    }
  }
  /**
   * Sets the state alone. It neither raises the object's changed flag nor touches the change list,
   * which is why resetStates can use it.
   */
  public void setServiceNameState(int iState) throws RemoteException
  {
    ServiceNameState = iState;
  }
  public void setType(String sValue) throws RemoteException
  {
    Type = sValue;
    setTypeState(1);
    setState(1);
    addElementToChangeList(this);
  }
  /**
   * Follows the same state rules as setServiceName(String, int): the value and state are stored,
   * and the object is marked only when the low bit is set.
   */
  public void setType(String sValue, int state) throws RemoteException
  {
    Type = sValue;
    setTypeState(state);
    if ((state & 0x1) > 0)
    {
      setState(1);
      addElementToChangeList(this);
    }
  }
  public void setTypeState(int iState) throws RemoteException
  {
    TypeState = iState;
  }
  /**
   * A null field is fetched from the server. A loaded list that reports isGoToServerForAssoc is
   * refetched and merged into the local list. Whichever list results is stamped with association
   * metadata if it has none.
   */
  public AssociationList getNamedComponents()
    throws RemoteException, MdException {
    if (this.NamedComponents == null)
     this.NamedComponents = getAssociatedObjects ("NamedComponent-ServiceNames", "NamedComponent", true, "110*10", this);        
    else if (this.NamedComponents.isGoToServerForAssoc())
    {
      // The local list object is kept and filled, so the list callers already hold stays the one
      // in use, along with its deleted-items record.
      AssociationList original = this.NamedComponents;
      this.NamedComponents = getAssociatedObjects ("NamedComponent-ServiceNames", "NamedComponent", true, "110*10", this); 
        // Walking the fresh list from last to first and inserting each element at index 0 leaves
        // the fresh order at the front, followed by elements found only locally. For local [C, A]
        // and fresh [A, B]: B is inserted, giving [B, C, A]; then A is moved to the front, giving
        // [A, B, C].
        for (int i=this.NamedComponents.size()-1; i>=0; i--)
        {
          CMetadata element = (CMetadata)NamedComponents.get(i);
          boolean contains = original.contains(element);
          if (contains)
          {
            original.removeElement(element, false);
            original.insertElementAt(element, 0, false);
          }
          else 
          {
            // A fresh element whose FQID is among the local list's deleted items is skipped, so a
            // removal made locally survives the refresh.
            if ((original.getDeletedItems() == null) || (!original.getDeletedItems().contains(element.getFQID())) )
				original.insertElementAt(element, 0, false);
          }
        }
      this.NamedComponents = original;
      // After the merge, the list is marked with AL_PARTIALSET.
      this.NamedComponents.resetState(AL_PARTIALSET);
    }
    // The values filled in here match the ones passed to getAssociatedObjects, so a list that
    // arrives without an association type still carries the association name, pred flag, parent
    // and properties.
    if (this.NamedComponents.getAssociationType() == null)
    {
      this.NamedComponents.setAssociationType("NamedComponent-ServiceNames");
      this.NamedComponents.setIsPredAssoc(true);
      this.NamedComponents.setParent((CMetadata)this);
      this.NamedComponents.setProperties("110*10");
    }
    return this.NamedComponents;
  }

  /**
   * Loads and merges the list exactly as getNamedComponents() does. It then returns the first
   * element cast to DeployedComponent, or null when the list is empty.
   */
  public DeployedComponent getNamedComponent()
    throws RemoteException, MdException
  {
      if (this.NamedComponents == null)
     this.NamedComponents = getAssociatedObjects ("NamedComponent-ServiceNames", "NamedComponent", true, "110*10", this);        
    else if (this.NamedComponents.isGoToServerForAssoc())
    {
      AssociationList original = this.NamedComponents;
      this.NamedComponents = getAssociatedObjects ("NamedComponent-ServiceNames", "NamedComponent", true, "110*10", this); 
        for (int i=this.NamedComponents.size()-1; i>=0; i--)
        {
          CMetadata element = (CMetadata)NamedComponents.get(i);
          boolean contains = original.contains(element);
          if (contains)
          {
            original.removeElement(element, false);
            original.insertElementAt(element, 0, false);
          }
          else 
          {
            if ((original.getDeletedItems() == null) || (!original.getDeletedItems().contains(element.getFQID())) )
				original.insertElementAt(element, 0, false);
          }
        }
      this.NamedComponents = original;
      this.NamedComponents.resetState(AL_PARTIALSET);
    }
    if (this.NamedComponents != null && this.NamedComponents.getAssociationType() == null)
    {
      this.NamedComponents.setAssociationType("NamedComponent-ServiceNames");
      this.NamedComponents.setIsPredAssoc(true);
      this.NamedComponents.setParent((CMetadata)this);
      this.NamedComponents.setProperties("110*10");
    }
    // Only index 0 is returned. Any further elements stay in the list but are not reachable
    // through this getter.
    if (this.NamedComponents.size() == 0) return null;
    else return (DeployedComponent)this.NamedComponents.get(0);
  }
  /**
   * Follows the same load, merge and stamping steps as getNamedComponents(), using the
   * NamingServices-NamedServices association and its own properties string.
   */
  public AssociationList getNamingServices()
    throws RemoteException, MdException {
    if (this.NamingServices == null)
     this.NamingServices = getAssociatedObjects ("NamingServices-NamedServices", "NamingServices", true, "0*0*00", this);        
    else if (this.NamingServices.isGoToServerForAssoc())
    {
      AssociationList original = this.NamingServices;
      this.NamingServices = getAssociatedObjects ("NamingServices-NamedServices", "NamingServices", true, "0*0*00", this); 
        // The element order after this loop follows the same rule as in getNamedComponents: fresh
        // elements first, in fresh order, then elements found only locally.
        for (int i=this.NamingServices.size()-1; i>=0; i--)
        {
          CMetadata element = (CMetadata)NamingServices.get(i);
          boolean contains = original.contains(element);
          if (contains)
          {
            original.removeElement(element, false);
            original.insertElementAt(element, 0, false);
          }
          else 
          {
            if ((original.getDeletedItems() == null) || (!original.getDeletedItems().contains(element.getFQID())) )
				original.insertElementAt(element, 0, false);
          }
        }
      this.NamingServices = original;
      this.NamingServices.resetState(AL_PARTIALSET);
    }
    if (this.NamingServices != null && this.NamingServices.getAssociationType() == null)
    {
      this.NamingServices.setAssociationType("NamingServices-NamedServices");
      this.NamingServices.setIsPredAssoc(true);
      this.NamingServices.setParent((CMetadata)this);
      this.NamingServices.setProperties("0*0*00");
    }
    return this.NamingServices;
  }
  /**
   * true always refetches and replaces the field, and unlike the no-argument getter, any local
   * list is dropped without merging. false never contacts the server and creates an empty list
   * only when the field is null.
   */
  public AssociationList getNamedComponents(boolean bReposition)
    throws RemoteException, MdException {
    if (bReposition)
     this.NamedComponents = getAssociatedObjects("NamedComponent-ServiceNames", "NamedComponent", true, "110*10", this);
        else if (this.NamedComponents == null)
    {
    this.NamedComponents = new AssociationList("NamedComponent-ServiceNames", "NamedComponent", true, "110*10", this);
    }
    if (this.NamedComponents != null && this.NamedComponents.getAssociationType() == null)
    {
    this.NamedComponents.setAssociationType("NamedComponent-ServiceNames");
    this.NamedComponents.setIsPredAssoc(true);
    this.NamedComponents.setParent((CMetadata)this);
    this.NamedComponents.setProperties("110*10");
    }
    return this.NamedComponents;
  }
  /**
   * Takes the same true and false paths as getNamedComponents(boolean), for the
   * NamingServices-NamedServices association.
   */
  public AssociationList getNamingServices(boolean bReposition)
    throws RemoteException, MdException {
    if (bReposition)
     this.NamingServices = getAssociatedObjects("NamingServices-NamedServices", "NamingServices", true, "0*0*00", this);
        else if (this.NamingServices == null)
    {
    this.NamingServices = new AssociationList("NamingServices-NamedServices", "NamingServices", true, "0*0*00", this);
    }
    if (this.NamingServices != null && this.NamingServices.getAssociationType() == null)
    {
    this.NamingServices.setAssociationType("NamingServices-NamedServices");
    this.NamingServices.setIsPredAssoc(true);
    this.NamingServices.setParent((CMetadata)this);
    this.NamingServices.setProperties("0*0*00");
    }
    return this.NamingServices;
  }
  /**
   * Replaces the field with the given list, and null clears it without marking anything. A list
   * with no association type is stamped and updateOppositeSideAssn is called. A list that already
   * has a type is stored unchanged.
   */
  public void setNamedComponents(AssociationList assocList)
    throws RemoteException{
    this.NamedComponents = assocList;
     if (this.NamedComponents != null)
     {
      if (this.NamedComponents.getAssociationType() == null)
     {
        this.NamedComponents.setAssociationType("NamedComponent-ServiceNames");
        this.NamedComponents.setIsPredAssoc(true);
        this.NamedComponents.setParent((CMetadata)this);
        this.NamedComponents.setProperties("110*10");
        this.NamedComponents.updateOppositeSideAssn();
     }
     // Marks the object only when the list state is nonzero with the low bit clear. For example, 2
     // marks it, while 0, 1 and 3 do not.
     if ( ((this.NamedComponents.getState() & 0x1) <= 0) && (this.NamedComponents.getState() != 0) )
     {
       setState(1);
       addElementToChangeList(this);
     }
    }
  }
  /**
   * Stores the list and stamps it like the one-argument setter. The object is then marked changed
   * for any state other than 1, including 0 and a null list.
   */
  public void setNamedComponents(AssociationList assocList, int state)
    throws RemoteException{
    this.NamedComponents = assocList;
    if (this.NamedComponents != null)
    {
    if (this.NamedComponents.getAssociationType() == null)
    {
      this.NamedComponents.setAssociationType("NamedComponent-ServiceNames");
      this.NamedComponents.setIsPredAssoc(true);
      this.NamedComponents.setParent((CMetadata)this);
      this.NamedComponents.setProperties("110*10");
      this.NamedComponents.updateOppositeSideAssn();
    }
    }
    if (state != 1)
    {
      setState(1);
      addElementToChangeList(this);
     
    }
    // The list's state is set after the marking step, to the caller's value, and only when the
    // list is not null.
    if (this.NamedComponents != null) this.NamedComponents.setState(state);
  }

  /**
   * Creates the list if needed. When it holds exactly one element, that element is removed first.
   * obj is then placed at index 0 through the list's set, the opposite side is updated, and the
   * object is marked changed.
   */
  public void setNamedComponent(DeployedComponent obj)
    throws RemoteException{
    if (this.NamedComponents == null) this.NamedComponents = new AssociationList("NamedComponent-ServiceNames", "NamedComponent", true, "110*10", this);
        if (this.NamedComponents.size() == 1) this.NamedComponents.removeElementAt(0);
    this.NamedComponents.set(0, obj);
    this.NamedComponents.updateOppositeSideAssn();
    setState(1);
    addElementToChangeList(this);
  }
  /**
   * Applies the same stamping and low-bit rule as setNamedComponents(AssociationList), with the
   * NamingServices-NamedServices constants.
   */
  public void setNamingServices(AssociationList assocList)
    throws RemoteException{
    this.NamingServices = assocList;
     if (this.NamingServices != null)
     {
      if (this.NamingServices.getAssociationType() == null)
     {
        this.NamingServices.setAssociationType("NamingServices-NamedServices");
        this.NamingServices.setIsPredAssoc(true);
        this.NamingServices.setParent((CMetadata)this);
        this.NamingServices.setProperties("0*0*00");
        this.NamingServices.updateOppositeSideAssn();
     }
     if ( ((this.NamingServices.getState() & 0x1) <= 0) && (this.NamingServices.getState() != 0) )
     {
       setState(1);
       addElementToChangeList(this);
     }
    }
  }
  /**
   * Applies the same rules as setNamedComponents(AssociationList, int): any state other than 1
   * marks the object changed, and the list then receives that state.
   */
  public void setNamingServices(AssociationList assocList, int state)
    throws RemoteException{
    this.NamingServices = assocList;
    if (this.NamingServices != null)
    {
    if (this.NamingServices.getAssociationType() == null)
    {
      this.NamingServices.setAssociationType("NamingServices-NamedServices");
      this.NamingServices.setIsPredAssoc(true);
      this.NamingServices.setParent((CMetadata)this);
      this.NamingServices.setProperties("0*0*00");
      this.NamingServices.updateOppositeSideAssn();
    }
    }
    if (state != 1)
    {
      setState(1);
      addElementToChangeList(this);
     
    }
    if (this.NamingServices != null) this.NamingServices.setState(state);
  }

}
