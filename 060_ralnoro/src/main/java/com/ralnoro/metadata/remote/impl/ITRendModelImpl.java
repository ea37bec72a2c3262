/*
 * Holds a remote metadata object with eight string attributes (Network, Daemon, Cmname,
 * RequestOld, Ledger, Service, SyncLedger, RelayAgent). Each attribute has an integer state and a
 * fixed maximum length of 200, alongside the inherited name, description, id, timestamp, lock and
 * change fields and association lists. Values leave as plain strings through getAttrs, come back
 * as MdObjectAttribute entries under the same keys through setAttrs, and getAttrsStates reports
 * each state. Setters mark the object changed (object state 1) and put it on the change list.
 * resetStates later turns every nonzero attribute state into 2 and the object state back to 0.
 * Association lists are read and written by name through string dispatch that routes to
 * per-association accessors.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.ITRendModel;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Extends RootImpl, and uses setState, addElementToChangeList, getObjectStore, the m_str* and
 * LockedBy/ChangeState fields and the association lists, none of which are declared in this class.
 */
public class ITRendModelImpl extends RootImpl implements ITRendModel
{
  // Instance Attributes //
  protected String                    Network = "";                      // current value of Network.
  /**
   * Per-attribute state: 0 until first set, 1 after setNetwork(String), the caller's value after
   * setNetwork(String, int), and 2 after resetStates if it was nonzero. The seven other state
   * fields below follow the same rules.
   */
  protected int                       NetworkState = 0;                  // state of Network.
  /**
   * Final and the same for every instance; callers read it through getNetworkMaxLength, as with
   * each other MaxLength field.
   */
  protected final int                 NetworkMaxLength = 200;            // Maximum length for Network
  protected String                    Daemon = "";                       // current value of Daemon.
  protected int                       DaemonState = 0;                   // state of Daemon.
  protected final int                 DaemonMaxLength = 200;             // Maximum length for Daemon
  protected String                    Cmname = "";                       // current value of Cmname.
  protected int                       CmnameState = 0;                   // state of Cmname.
  protected final int                 CmnameMaxLength = 200;             // Maximum length for Cmname
  protected String                    RequestOld = "";                   // current value of RequestOld.
  protected int                       RequestOldState = 0;               // state of RequestOld.
  protected final int                 RequestOldMaxLength = 200;         // Maximum length for RequestOld
  protected String                    Ledger = "";                       // current value of Ledger.
  protected int                       LedgerState = 0;                   // state of Ledger.
  protected final int                 LedgerMaxLength = 200;             // Maximum length for Ledger
  protected String                    Service = "";                      // current value of Service.
  protected int                       ServiceState = 0;                  // state of Service.
  protected final int                 ServiceMaxLength = 200;            // Maximum length for Service
  protected String                    SyncLedger = "";                   // current value of SyncLedger.
  protected int                       SyncLedgerState = 0;               // state of SyncLedger.
  protected final int                 SyncLedgerMaxLength = 200;         // Maximum length for SyncLedger
  protected String                    RelayAgent = "";                   // current value of RelayAgent.
  protected int                       RelayAgentState = 0;               // state of RelayAgent.
  protected final int                 RelayAgentMaxLength = 200;         // Maximum length for RelayAgent

  // Constructor
  public ITRendModelImpl() throws RemoteException {

  } // ITRendModelImpl

  // This method will provide a list of references to objects that are required by the current object.
  public void initializeRequiredObjects() throws RemoteException {

    // Pure delegation: the eight attributes declared here add no required objects of their own.
    super.initializeRequiredObjects();

  } // initializeRequiredObjects

  // This method will provide a list of references to objects that are predecessors to the the current object.
  public void initializePredObjects() throws RemoteException {

    // Pure delegation, like initializeRequiredObjects; no predecessors are added here.
    super.initializePredObjects();

  } // initializePredObjects

  // Instance Operations

  // this is a method for resetting the states of a particular Factory Object.
  public void resetStates() throws RemoteException {

    // The superclass reset runs first, then the eight attribute states are rewritten, and the
    // object state is cleared last.
    super.resetStates();
    // Only attributes that were set at least once (state nonzero) move to 2, so an untouched
    // attribute keeps 0 and getAttrsStates can still tell it apart. Example: NetworkState 1 after
    // setNetwork("a") becomes 2, while DaemonState 0 stays 0.
    if ( NetworkState != 0 ) {
      setNetworkState( 2);
    }
    if ( DaemonState != 0 ) {
      setDaemonState( 2);
    }
    if ( CmnameState != 0 ) {
      setCmnameState( 2);
    }
    if ( RequestOldState != 0 ) {
      setRequestOldState( 2);
    }
    if ( LedgerState != 0 ) {
      setLedgerState( 2);
    }
    if ( ServiceState != 0 ) {
      setServiceState( 2);
    }
    if ( SyncLedgerState != 0 ) {
      setSyncLedgerState( 2);
    }
    if ( RelayAgentState != 0 ) {
      setRelayAgentState( 2);
    }
    // Runs after every attribute state is rewritten, so the object reads as unchanged (0) while
    // its attributes keep state 2.
    setState( 0);

  } //resetStates


  // Attribute get and set methods
  public Map getAttrs() throws RemoteException {
    // Create a map object for returning the attributes
    MapPool.instance();
    // MapPool.instance() is called first and its return value discarded; the map itself comes from
    // the static getMap and is handed to the caller as is.
    Map attribute_map = MapPool.getMap();
    // Load all of the non-binary attributes into the map
    attribute_map.put( "Name", m_strName);
    attribute_map.put( "Desc", m_strDesc);
    attribute_map.put( "Id", m_strFQID);
    attribute_map.put( "MetadataCreated", m_strMetadataCreated);
    attribute_map.put( "MetadataUpdated", m_strMetadataUpdated);
    // The eight attributes declared here sit between the inherited descriptive fields and the
    // lock/change fields. Keys match those setAttrs looks up, but setAttrs expects
    // MdObjectAttribute values rather than these plain strings.
    attribute_map.put( "Network", Network);
    attribute_map.put( "Daemon", Daemon);
    attribute_map.put( "Cmname", Cmname);
    attribute_map.put( "RequestOld", RequestOld);
    attribute_map.put( "Ledger", Ledger);
    attribute_map.put( "Service", Service);
    attribute_map.put( "SyncLedger", SyncLedger);
    attribute_map.put( "RelayAgent", RelayAgent);
    attribute_map.put( "LockedBy", LockedBy);
    attribute_map.put( "ChangeState", ChangeState);
    return attribute_map;
  }

  /**
   * Reads each known key, casts its value to MdObjectAttribute and calls the two-argument setter
   * with that value and state. A key that is absent or mapped to null is skipped, so a partial map
   * updates only what it contains. A value of another type, such as the plain strings getAttrs
   * puts in, throws ClassCastException at the cast.
   */
  public void setAttrs( Map attrMap) throws RemoteException {

    // Set Properties defined in Businessobject
    //   Name
    MdObjectAttribute mdoaName = (MdObjectAttribute) attrMap.get("Name");
    // Name is left unchanged when the map has no entry for it; the same check guards every key
    // below.
    if ( mdoaName != null ) {
      // The entry's state is passed through unchanged; whether this marks the object changed is up
      // to the inherited setter.
      setName(mdoaName.getAttributeValue(), mdoaName.getAttributeState());
    }
    mdoaName = null;

    //   Desc
    MdObjectAttribute mdoaDesc = (MdObjectAttribute) attrMap.get("Desc");
    if ( mdoaDesc != null ) {
      setDesc(mdoaDesc.getAttributeValue(), mdoaDesc.getAttributeState());
    }
    mdoaDesc = null;

    //   Id
    MdObjectAttribute mdoaId = (MdObjectAttribute) attrMap.get("Id");
    if ( mdoaId != null ) {
      setId(mdoaId.getAttributeValue(), mdoaId.getAttributeState());
    }
    mdoaId = null;

    //   MetadataCreated
    MdObjectAttribute mdoaMetadataCreated = (MdObjectAttribute) attrMap.get("MetadataCreated");
    if ( mdoaMetadataCreated != null ) {
      setMetadataCreated(mdoaMetadataCreated.getAttributeValue(), mdoaMetadataCreated.getAttributeState());
    }
    mdoaMetadataCreated = null;

    //   MetadataUpdated
    MdObjectAttribute mdoaMetadataUpdated = (MdObjectAttribute) attrMap.get("MetadataUpdated");
    if ( mdoaMetadataUpdated != null ) {
      setMetadataUpdated(mdoaMetadataUpdated.getAttributeValue(), mdoaMetadataUpdated.getAttributeState());
    }
    mdoaMetadataUpdated = null;

    //   Network
    MdObjectAttribute mdoaNetwork = (MdObjectAttribute) attrMap.get("Network");
    // Example: an entry with value "net1" and state 0 stores "net1" with NetworkState 0 and leaves
    // the object state alone. With state 1 it also sets object state 1 and adds the object to the
    // change list.
    if ( mdoaNetwork != null ) {
      setNetwork(mdoaNetwork.getAttributeValue(), mdoaNetwork.getAttributeState());
    }
    mdoaNetwork = null;
    //   Daemon
    MdObjectAttribute mdoaDaemon = (MdObjectAttribute) attrMap.get("Daemon");
    if ( mdoaDaemon != null ) {
      setDaemon(mdoaDaemon.getAttributeValue(), mdoaDaemon.getAttributeState());
    }
    mdoaDaemon = null;
    //   Cmname
    MdObjectAttribute mdoaCmname = (MdObjectAttribute) attrMap.get("Cmname");
    if ( mdoaCmname != null ) {
      setCmname(mdoaCmname.getAttributeValue(), mdoaCmname.getAttributeState());
    }
    mdoaCmname = null;
    //   RequestOld
    MdObjectAttribute mdoaRequestOld = (MdObjectAttribute) attrMap.get("RequestOld");
    if ( mdoaRequestOld != null ) {
      setRequestOld(mdoaRequestOld.getAttributeValue(), mdoaRequestOld.getAttributeState());
    }
    mdoaRequestOld = null;
    //   Ledger
    MdObjectAttribute mdoaLedger = (MdObjectAttribute) attrMap.get("Ledger");
    if ( mdoaLedger != null ) {
      setLedger(mdoaLedger.getAttributeValue(), mdoaLedger.getAttributeState());
    }
    mdoaLedger = null;
    //   Service
    MdObjectAttribute mdoaService = (MdObjectAttribute) attrMap.get("Service");
    if ( mdoaService != null ) {
      setService(mdoaService.getAttributeValue(), mdoaService.getAttributeState());
    }
    mdoaService = null;
    //   SyncLedger
    MdObjectAttribute mdoaSyncLedger = (MdObjectAttribute) attrMap.get("SyncLedger");
    if ( mdoaSyncLedger != null ) {
      setSyncLedger(mdoaSyncLedger.getAttributeValue(), mdoaSyncLedger.getAttributeState());
    }
    mdoaSyncLedger = null;
    //   RelayAgent
    MdObjectAttribute mdoaRelayAgent = (MdObjectAttribute) attrMap.get("RelayAgent");
    if ( mdoaRelayAgent != null ) {
      setRelayAgent(mdoaRelayAgent.getAttributeValue(), mdoaRelayAgent.getAttributeState());
    }
    mdoaRelayAgent = null;

    // Set Properties defined in RootObject
    //   LockedBy
    MdObjectAttribute mdoaLockedBy = (MdObjectAttribute) attrMap.get("LockedBy");
    // LockedBy and ChangeState are applied last, after all descriptive attributes, through
    // inherited setters.
    if ( mdoaLockedBy != null ) {
      setLockedBy(mdoaLockedBy.getAttributeValue(), mdoaLockedBy.getAttributeState());
    }
    mdoaLockedBy = null;

    //   ChangeState
    MdObjectAttribute mdoaChangeState = (MdObjectAttribute) attrMap.get("ChangeState");
    if ( mdoaChangeState != null ) {
      setChangeState(mdoaChangeState.getAttributeValue(), mdoaChangeState.getAttributeState());
    }
    mdoaChangeState = null;

  } // setAttrs



  /**
   * Returns the states under the same keys as getAttrs, each boxed by Converter.toInteger.
   */
  public Map getAttrsStates() throws RemoteException {
    // Create a map object for returning the attributes
    MapPool.instance();
    Map attribute_map = MapPool.getMap();

    // Load the state of all of the attributes into the map
    attribute_map.put( "Name",     Converter.toInteger( m_strNameState));
    attribute_map.put( "Desc",     Converter.toInteger( m_strDescState));
    // No state is read for Id; it is always reported as 2, whatever state setId last received.
    attribute_map.put( "Id",     Converter.toInteger( 2));
    attribute_map.put( "MetadataCreated",     Converter.toInteger( m_strMetadataCreatedState));
    attribute_map.put( "MetadataUpdated",     Converter.toInteger( m_strMetadataUpdatedState));
    // These eight read the state fields directly, so they reflect the most recent setter or
    // resetStates call.
    attribute_map.put( "Network",     Converter.toInteger( NetworkState));
    attribute_map.put( "Daemon",     Converter.toInteger( DaemonState));
    attribute_map.put( "Cmname",     Converter.toInteger( CmnameState));
    attribute_map.put( "RequestOld",     Converter.toInteger( RequestOldState));
    attribute_map.put( "Ledger",     Converter.toInteger( LedgerState));
    attribute_map.put( "Service",     Converter.toInteger( ServiceState));
    attribute_map.put( "SyncLedger",     Converter.toInteger( SyncLedgerState));
    attribute_map.put( "RelayAgent",     Converter.toInteger( RelayAgentState));
    attribute_map.put( "LockedBy",     Converter.toInteger( LockedByState));
    attribute_map.put( "ChangeState",     Converter.toInteger( ChangeStateState));
    return attribute_map;
  }




  /**
   * Maps association names to the inherited lists, 23 entries. Two keys, UsingPrototype and
   * PrimaryPropertyGroup, are singular although their fields are plural; these singular forms are
   * the ones get/setMdObjectAssociation accept.
   */
  public Map getAssocs() throws RemoteException {
    // Create a map object for returning the associations
    MapPool.instance();
    Map association_map = MapPool.getMap();
    // Add all of the associations to the map
    association_map.put( "Changes", this.Changes);
    association_map.put( "Keywords", this.Keywords);
    association_map.put( "Notes", this.Notes);
    association_map.put( "TargetTransformations", this.TargetTransformations);
    // Key "UsingPrototype" pairs with field UsingPrototypes; getAssocsWA uses the plural key
    // instead.
    association_map.put( "UsingPrototype", this.UsingPrototypes);
    association_map.put( "AccessControls", this.AccessControls);
    association_map.put( "Documents", this.Documents);
    association_map.put( "Extensions", this.Extensions);
    association_map.put( "ExternalIdentities", this.ExternalIdentities);
    association_map.put( "Groups", this.Groups);
    association_map.put( "Implementors", this.Implementors);
    association_map.put( "LocalizedAttributes", this.LocalizedAttributes);
    // Singular key for the plural field, matching the name setMdObjectAssociation dispatches on.
    association_map.put( "PrimaryPropertyGroup", this.PrimaryPropertyGroups);
    association_map.put( "Properties", this.Properties);
    association_map.put( "PropertySets", this.PropertySets);
    association_map.put( "ResponsibleParties", this.ResponsibleParties);
    association_map.put( "SourceTransformations", this.SourceTransformations);
    association_map.put( "SpecSourceTransformations", this.SpecSourceTransformations);
    association_map.put( "SpecTargetTransformations", this.SpecTargetTransformations);
    association_map.put( "Timestamps", this.Timestamps);
    association_map.put( "Trees", this.Trees);
    association_map.put( "UsedByPrototypes", this.UsedByPrototypes);
    association_map.put( "Variables", this.Variables);

    return association_map;
  }



  /**
   * Dispatches on the list's own association name to exactly one setter, trying 23 exact,
   * case-sensitive names in turn. A null name throws NullPointerException from the first equals
   * call.
   */
  public void setMdObjectAssociation( AssociationList inList) throws RemoteException {
    // The target is chosen from the list itself; no separate name parameter exists.
    String associationName = inList.getAssociationName();
    if ( associationName.equals("Changes")) {
      setChanges( inList);
    }
    else if ( associationName.equals("Keywords")) {
      setKeywords( inList);
    }
    else if ( associationName.equals("Notes")) {
      setNotes( inList);
    }
    else if ( associationName.equals("TargetTransformations")) {
      setTargetTransformations( inList);
    }
    else if ( associationName.equals("UsingPrototype")) {
      // "UsingPrototype" (singular) routes here; the plural key produced by getAssocsWA falls
      // through to the error branch.
      setUsingPrototypes( inList);
    }
    else if ( associationName.equals("AccessControls")) {
      setAccessControls( inList);
    }
    else if ( associationName.equals("Documents")) {
      setDocuments( inList);
    }
    else if ( associationName.equals("Extensions")) {
      setExtensions( inList);
    }
    else if ( associationName.equals("ExternalIdentities")) {
      setExternalIdentities( inList);
    }
    else if ( associationName.equals("Groups")) {
      setGroups( inList);
    }
    else if ( associationName.equals("Implementors")) {
      setImplementors( inList);
    }
    else if ( associationName.equals("LocalizedAttributes")) {
      setLocalizedAttributes( inList);
    }
    else if ( associationName.equals("PrimaryPropertyGroup")) {
      // Likewise, only the singular "PrimaryPropertyGroup" reaches setPrimaryPropertyGroups.
      setPrimaryPropertyGroups( inList);
    }
    else if ( associationName.equals("Properties")) {
      setProperties( inList);
    }
    else if ( associationName.equals("PropertySets")) {
      setPropertySets( inList);
    }
    else if ( associationName.equals("ResponsibleParties")) {
      setResponsibleParties( inList);
    }
    else if ( associationName.equals("SourceTransformations")) {
      setSourceTransformations( inList);
    }
    else if ( associationName.equals("SpecSourceTransformations")) {
      setSpecSourceTransformations( inList);
    }
    else if ( associationName.equals("SpecTargetTransformations")) {
      setSpecTargetTransformations( inList);
    }
    else if ( associationName.equals("Timestamps")) {
      setTimestamps( inList);
    }
    else if ( associationName.equals("Trees")) {
      setTrees( inList);
    }
    else if ( associationName.equals("UsedByPrototypes")) {
      setUsedByPrototypes( inList);
    }
    else if ( associationName.equals("Variables")) {
      setVariables( inList);
    }
    else {
      // An unknown name is only printed through the factory's util output; nothing is thrown and
      // no list is changed.
      getObjectStore().getFactory().getUtil().printOutputln( "ERROR:  No association Found for Name: " + associationName);
    }
  }

  /**
   * Accepts the same 23 names as setMdObjectAssociation and calls each getter with the argument
   * false. MdException can only come from those getters, since this method throws nothing itself.
   */
  public AssociationList getMdObjectAssociation( String associationName) throws RemoteException, MdException {
    // A null name throws NullPointerException here, before any branch is taken.
    if ( associationName.equals("Changes")) {
      return getChanges( false);
    }
    else if ( associationName.equals("Keywords")) {
      return getKeywords( false);
    }
    else if ( associationName.equals("Notes")) {
      return getNotes( false);
    }
    else if ( associationName.equals("TargetTransformations")) {
      return getTargetTransformations( false);
    }
    else if ( associationName.equals("UsingPrototype")) {
      return getUsingPrototypes( false);
    }
    else if ( associationName.equals("AccessControls")) {
      return getAccessControls( false);
    }
    else if ( associationName.equals("Documents")) {
      return getDocuments( false);
    }
    else if ( associationName.equals("Extensions")) {
      return getExtensions( false);
    }
    else if ( associationName.equals("ExternalIdentities")) {
      return getExternalIdentities( false);
    }
    else if ( associationName.equals("Groups")) {
      return getGroups( false);
    }
    else if ( associationName.equals("Implementors")) {
      return getImplementors( false);
    }
    else if ( associationName.equals("LocalizedAttributes")) {
      return getLocalizedAttributes( false);
    }
    else if ( associationName.equals("PrimaryPropertyGroup")) {
      return getPrimaryPropertyGroups( false);
    }
    else if ( associationName.equals("Properties")) {
      return getProperties( false);
    }
    else if ( associationName.equals("PropertySets")) {
      return getPropertySets( false);
    }
    else if ( associationName.equals("ResponsibleParties")) {
      return getResponsibleParties( false);
    }
    else if ( associationName.equals("SourceTransformations")) {
      return getSourceTransformations( false);
    }
    else if ( associationName.equals("SpecSourceTransformations")) {
      return getSpecSourceTransformations( false);
    }
    else if ( associationName.equals("SpecTargetTransformations")) {
      return getSpecTargetTransformations( false);
    }
    else if ( associationName.equals("Timestamps")) {
      return getTimestamps( false);
    }
    else if ( associationName.equals("Trees")) {
      return getTrees( false);
    }
    else if ( associationName.equals("UsedByPrototypes")) {
      return getUsedByPrototypes( false);
    }
    else if ( associationName.equals("Variables")) {
      return getVariables( false);
    }
    else {
      // Logs the same message as the setter's error branch, then control reaches the final return.
      getObjectStore().getFactory().getUtil().printOutputln( "ERROR:  No association Found for Name: " + associationName);
    }
    // Reached only for an unrecognized name, so callers get null rather than an exception and must
    // check for it.
    return null;
  }

  /**
   * Holds the same 23 lists as getAssocs, but keyed UsingPrototypes and PrimaryPropertyGroups to
   * match the field names. These two keys are not accepted by get/setMdObjectAssociation.
   */
  public Map getAssocsWA() throws RemoteException {
    // Create a map object for returning the associations
    MapPool.instance();
    Map association_map = MapPool.getMap();
    // Add all of the associations to the map
    association_map.put( "Changes", this.Changes);
    association_map.put( "Keywords", this.Keywords);
    association_map.put( "Notes", this.Notes);
    association_map.put( "TargetTransformations", this.TargetTransformations);
    // Plural key, unlike the "UsingPrototype" key in getAssocs.
    association_map.put( "UsingPrototypes", this.UsingPrototypes);
    association_map.put( "AccessControls", this.AccessControls);
    association_map.put( "Documents", this.Documents);
    association_map.put( "Extensions", this.Extensions);
    association_map.put( "ExternalIdentities", this.ExternalIdentities);
    association_map.put( "Groups", this.Groups);
    association_map.put( "Implementors", this.Implementors);
    association_map.put( "LocalizedAttributes", this.LocalizedAttributes);
    // Plural key, unlike the "PrimaryPropertyGroup" key in getAssocs.
    association_map.put( "PrimaryPropertyGroups", this.PrimaryPropertyGroups);
    association_map.put( "Properties", this.Properties);
    association_map.put( "PropertySets", this.PropertySets);
    association_map.put( "ResponsibleParties", this.ResponsibleParties);
    association_map.put( "SourceTransformations", this.SourceTransformations);
    association_map.put( "SpecSourceTransformations", this.SpecSourceTransformations);
    association_map.put( "SpecTargetTransformations", this.SpecTargetTransformations);
    association_map.put( "Timestamps", this.Timestamps);
    association_map.put( "Trees", this.Trees);
    association_map.put( "UsedByPrototypes", this.UsedByPrototypes);
    association_map.put( "Variables", this.Variables);
    return association_map;
  }

 // Property Access Methods //

  // Gets the attributes
  public String getNetwork() throws RemoteException {
    // Returns the stored field; an attribute never set yields the empty string it was initialised
    // with.
    return Network;
  } // getNetwork

  public int getNetworkState() throws RemoteException {
    // 0 means never set; 1 or another value comes from the setters, and 2 from resetStates.
    return NetworkState;
  }

  public int getNetworkMaxLength() throws RemoteException {
    return NetworkMaxLength;
  }

  public String getDaemon() throws RemoteException {
    return Daemon;
  } // getDaemon

  public int getDaemonState() throws RemoteException {
    return DaemonState;
  }

  public int getDaemonMaxLength() throws RemoteException {
    return DaemonMaxLength;
  }

  public String getCmname() throws RemoteException {
    return Cmname;
  } // getCmname

  public int getCmnameState() throws RemoteException {
    return CmnameState;
  }

  public int getCmnameMaxLength() throws RemoteException {
    return CmnameMaxLength;
  }

  public String getRequestOld() throws RemoteException {
    return RequestOld;
  } // getRequestOld

  public int getRequestOldState() throws RemoteException {
    return RequestOldState;
  }

  public int getRequestOldMaxLength() throws RemoteException {
    return RequestOldMaxLength;
  }

  public String getLedger() throws RemoteException {
    return Ledger;
  } // getLedger

  public int getLedgerState() throws RemoteException {
    return LedgerState;
  }

  public int getLedgerMaxLength() throws RemoteException {
    return LedgerMaxLength;
  }

  public String getService() throws RemoteException {
    return Service;
  } // getService

  public int getServiceState() throws RemoteException {
    return ServiceState;
  }

  public int getServiceMaxLength() throws RemoteException {
    return ServiceMaxLength;
  }

  public String getSyncLedger() throws RemoteException {
    return SyncLedger;
  } // getSyncLedger

  public int getSyncLedgerState() throws RemoteException {
    return SyncLedgerState;
  }

  public int getSyncLedgerMaxLength() throws RemoteException {
    return SyncLedgerMaxLength;
  }

  public String getRelayAgent() throws RemoteException {
    return RelayAgent;
  } // getRelayAgent

  public int getRelayAgentState() throws RemoteException {
    return RelayAgentState;
  }

  public int getRelayAgentMaxLength() throws RemoteException {
    return RelayAgentMaxLength;
  }

  // Used for setting the initial value
  public void setNetwork( String inNetwork) throws RemoteException {
    // Initial-value setter: it always records a change, setting attribute state 1 and object state
    // 1 and adding the object to the change list, even if the value equals the old one.
    Network = inNetwork;
    setNetworkState( 1);
    setState( 1);
    addElementToChangeList( this);
  } // setNetwork

  // Used for loading objects
  public void setNetwork( String inNetwork, int state) throws RemoteException {
    // Loader setter: value and state are stored unconditionally, before the change check.
    Network = inNetwork;
    setNetworkState( state);
    // Only states with bit 1 set mark the object changed. States 1 and 3 set object state 1 and
    // queue the object; states 0 and 2 just record value and state, so loading with state 2 leaves
    // the object state as it was.
    if ( (state & 1) > 0 ) {
      setState( 1);
      addElementToChangeList( this);
    }
  } // setNetwork

  /**
   * Plain assignment with no range check; resetStates uses it to write 2 and the setters to write
   * 1 or the caller's state.
   */
  public void setNetworkState( int state) throws RemoteException {
    NetworkState = state;
  } // setNetworkState

  // Used for setting the initial value
  public void setDaemon( String inDaemon) throws RemoteException {
    // Same sequence as setNetwork(String): value, attribute state 1, object state 1, then the
    // change list.
    Daemon = inDaemon;
    setDaemonState( 1);
    setState( 1);
    addElementToChangeList( this);
  } // setDaemon

  // Used for loading objects
  public void setDaemon( String inDaemon, int state) throws RemoteException {
    Daemon = inDaemon;
    setDaemonState( state);
    // Same odd-state rule as setNetwork: for example state 2 stores the value without touching the
    // object state.
    if ( (state & 1) > 0 ) {
      setState( 1);
      addElementToChangeList( this);
    }
  } // setDaemon

  /**
   * Plain assignment; resetStates writes 2 here when DaemonState is nonzero.
   */
  public void setDaemonState( int state) throws RemoteException {
    DaemonState = state;
  } // setDaemonState

  // Used for setting the initial value
  public void setCmname( String inCmname) throws RemoteException {
    // Always marks Cmname and the object changed, as in the other one-argument setters.
    Cmname = inCmname;
    setCmnameState( 1);
    setState( 1);
    addElementToChangeList( this);
  } // setCmname

  // Used for loading objects
  public void setCmname( String inCmname, int state) throws RemoteException {
    Cmname = inCmname;
    setCmnameState( state);
    // Even states such as 0 or 2 record value and state only; odd states also mark the object
    // changed.
    if ( (state & 1) > 0 ) {
      setState( 1);
      addElementToChangeList( this);
    }
  } // setCmname

  public void setCmnameState( int state) throws RemoteException {
    CmnameState = state;
  } // setCmnameState

  // Used for setting the initial value
  public void setRequestOld( String inRequestOld) throws RemoteException {
    // Always marks RequestOld and the object changed and adds the object to the change list.
    RequestOld = inRequestOld;
    setRequestOldState( 1);
    setState( 1);
    addElementToChangeList( this);
  } // setRequestOld

  // Used for loading objects
  public void setRequestOld( String inRequestOld, int state) throws RemoteException {
    RequestOld = inRequestOld;
    setRequestOldState( state);
    // Bit 1 of the given state decides whether the object is marked changed; the value is stored
    // either way.
    if ( (state & 1) > 0 ) {
      setState( 1);
      addElementToChangeList( this);
    }
  } // setRequestOld

  public void setRequestOldState( int state) throws RemoteException {
    RequestOldState = state;
  } // setRequestOldState

  // Used for setting the initial value
  public void setLedger( String inLedger) throws RemoteException {
    // Always marks Ledger and the object changed, as in setNetwork(String).
    Ledger = inLedger;
    setLedgerState( 1);
    setState( 1);
    addElementToChangeList( this);
  } // setLedger

  // Used for loading objects
  public void setLedger( String inLedger, int state) throws RemoteException {
    Ledger = inLedger;
    setLedgerState( state);
    // Odd states mark the object changed; even states only store value and state.
    if ( (state & 1) > 0 ) {
      setState( 1);
      addElementToChangeList( this);
    }
  } // setLedger

  public void setLedgerState( int state) throws RemoteException {
    LedgerState = state;
  } // setLedgerState

  // Used for setting the initial value
  public void setService( String inService) throws RemoteException {
    // Always marks Service and the object changed, whether or not the value differs.
    Service = inService;
    setServiceState( 1);
    setState( 1);
    addElementToChangeList( this);
  } // setService

  // Used for loading objects
  public void setService( String inService, int state) throws RemoteException {
    Service = inService;
    setServiceState( state);
    // Same bit-1 check as the other loader setters; state 2 from a prior reset does not mark the
    // object.
    if ( (state & 1) > 0 ) {
      setState( 1);
      addElementToChangeList( this);
    }
  } // setService

  public void setServiceState( int state) throws RemoteException {
    ServiceState = state;
  } // setServiceState

  // Used for setting the initial value
  public void setSyncLedger( String inSyncLedger) throws RemoteException {
    // Always marks SyncLedger and the object changed and queues the object.
    SyncLedger = inSyncLedger;
    setSyncLedgerState( 1);
    setState( 1);
    addElementToChangeList( this);
  } // setSyncLedger

  // Used for loading objects
  public void setSyncLedger( String inSyncLedger, int state) throws RemoteException {
    SyncLedger = inSyncLedger;
    setSyncLedgerState( state);
    // Odd states mark the object changed; the value is stored regardless.
    if ( (state & 1) > 0 ) {
      setState( 1);
      addElementToChangeList( this);
    }
  } // setSyncLedger

  public void setSyncLedgerState( int state) throws RemoteException {
    SyncLedgerState = state;
  } // setSyncLedgerState

  // Used for setting the initial value
  public void setRelayAgent( String inRelayAgent) throws RemoteException {
    // Always marks RelayAgent and the object changed, as in the other seven one-argument setters.
    RelayAgent = inRelayAgent;
    setRelayAgentState( 1);
    setState( 1);
    addElementToChangeList( this);
  } // setRelayAgent

  // Used for loading objects
  public void setRelayAgent( String inRelayAgent, int state) throws RemoteException {
    RelayAgent = inRelayAgent;
    setRelayAgentState( state);
    // Last of the eight loader checks: state 1 or 3 marks and queues the object, while 0 or 2 does
    // not.
    if ( (state & 1) > 0 ) {
      setState( 1);
      addElementToChangeList( this);
    }
  } // setRelayAgent

  /**
   * Plain assignment; resetStates writes 2 here when RelayAgentState is nonzero.
   */
  public void setRelayAgentState( int state) throws RemoteException {
    RelayAgentState = state;
  } // setRelayAgentState


}
