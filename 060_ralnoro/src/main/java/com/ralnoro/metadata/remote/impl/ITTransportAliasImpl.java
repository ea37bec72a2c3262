/*
 * Exposes one string attribute, TransportName, alongside the name, description, id, metadata
 * timestamps, lock and change fields and association lists inherited from RootImpl, and lets
 * callers read and write them by string key. getAttrs and getAttrsStates build parallel maps, one
 * of values and one of per-attribute state codes, under the same keys, and setAttrs reads
 * MdObjectAttribute entries back under those keys. The association methods map a name string to
 * the matching inherited getter or setter. Writing TransportName records a state code and, when
 * bit 1 of that code is set, marks the whole object changed and adds it to the change list;
 * resetStates later moves a touched attribute to state 2.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.ITTransportAlias;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 *  <P> ITTransportAliasBean Provides information about / for a logical connection to an information source </P>
 */
public class ITTransportAliasImpl extends RootImpl implements ITTransportAlias  {


  /**
   * Starts as the empty string rather than null, so getAttrs puts a non-null value for a new
   * object.
   */
  protected String TransportName               = "";
  /**
   * State code for TransportName: 0 means untouched, setTransportName(String) sets 1, resetStates
   * turns any nonzero value into 2, and the two-argument setter stores whatever code the caller
   * passes.
   */
  protected int    TransportNameState          = 0;
  /**
   * Fixed limit that is only reported through getTransportNameMaxLength.
   */
  protected final int    TransportNameMaxLength      = 200;

  public ITTransportAliasImpl() throws RemoteException {
  }



  /**
   * Adds no required objects of its own and only delegates to RootImpl.
   */
  public void initializeRequiredObjects() throws RemoteException {

    // call super
    super.initializeRequiredObjects();

  }

  /**
   * Adds no predecessor objects of its own and only delegates to RootImpl.
   */
  public void initializePredObjects() throws RemoteException {

    // call super
    super.initializePredObjects();

  }

  /**
   * Resets inherited states first, then demotes TransportName to 2 only if it was ever set, so an
   * untouched attribute stays at 0. The object's own state is cleared to 0 last, after both
   * attribute passes.
   */
  public void resetStates() throws RemoteException {

    // RootInterface attributes
    super.resetStates();

    // UML ATTRIBUTES//
    if ( TransportNameState != 0 ) this.setTransportNameState(2) ;


    //// Set own State
    this.setState ( 0 ); 

  }
  /**
   * Keys here must match those in getAttrsStates and setAttrs, because callers pair a value with
   * its state code by key.
   */
  public Map getAttrs() throws RemoteException {

    // The pool is initialised before getMap is called on it; the returned map is filled here and
    // handed to the caller.
    MapPool.instance();
    Map<Object, Object> attribute_map = MapPool.getMap();

    // put MdObjectInterface attributes
    attribute_map.put("Name",          m_strName);
    attribute_map.put("Desc",         m_strDesc);
    attribute_map.put("Id",           m_strFQID);
    attribute_map.put("MetadataCreated", m_strMetadataCreated);
    attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
    // The only key this class adds; every other entry comes from fields inherited from RootImpl.
    attribute_map.put("TransportName",      TransportName);
    attribute_map.put("LockedBy",      LockedBy);
    attribute_map.put("ChangeState",      ChangeState);
    return(attribute_map);
  }

  /**
   * Each key is optional, and a missing key leaves that attribute unchanged. Any entry present
   * must be an MdObjectAttribute or the cast throws ClassCastException. Each value is written
   * through its two-argument setter, so the state carried in the entry decides whether the object
   * is marked changed.
   */
  public void setAttrs(Map attrMap) throws RemoteException {

    // get the attribute object
    MdObjectAttribute name = (MdObjectAttribute) attrMap.get("Name");
    if (name != null) {
      setName ( name.getAttributeValue() , name.getAttributeState());
    }
    name = null;

    // get the attribute object
    MdObjectAttribute desc = (MdObjectAttribute) attrMap.get("Desc");
    if (desc != null) {
      setDesc ( desc.getAttributeValue() , desc.getAttributeState());
    }
    desc = null;

    // get the attribute object
    MdObjectAttribute id = (MdObjectAttribute) attrMap.get("Id");
    if (id != null) {
      setId ( id.getAttributeValue() , id.getAttributeState());
    }
    id = null;


    // get the attribute object
    MdObjectAttribute created = (MdObjectAttribute) attrMap.get("MetadataCreated");
    if (created != null) {
      setMetadataCreated ( created.getAttributeValue() , created.getAttributeState());
    }
    created = null;

    // get the attribute object
    MdObjectAttribute updated = (MdObjectAttribute) attrMap.get("MetadataUpdated");
    if (updated != null) {
      setMetadataUpdated ( updated.getAttributeValue() , updated.getAttributeState());
    }
    updated = null;


    // Goes through setTransportName(String, int); for example, an entry with state 2 updates the
    // value without marking the object changed, because 2 & 1 is 0.
    MdObjectAttribute TransportNameAttr = (MdObjectAttribute) attrMap.get("TransportName");
    if (TransportNameAttr != null) {
      setTransportName( TransportNameAttr.getAttributeValue() , TransportNameAttr.getAttributeState());
    }
    TransportNameAttr = null;

    MdObjectAttribute LockedByAttr = (MdObjectAttribute) attrMap.get("LockedBy");
    if (LockedByAttr != null) {
      setLockedBy( LockedByAttr.getAttributeValue() , LockedByAttr.getAttributeState());
    }
    LockedByAttr = null;
    MdObjectAttribute ChangeStateAttr = (MdObjectAttribute) attrMap.get("ChangeState");
    if (ChangeStateAttr != null) {
      setChangeState( ChangeStateAttr.getAttributeValue() , ChangeStateAttr.getAttributeState());
    }
    ChangeStateAttr = null;

  }

  /**
   * Returns state codes boxed as integers under the same keys as getAttrs, so a client can tell
   * which values were changed or reset.
   */
  public Map getAttrsStates() throws RemoteException {

    MapPool.instance();
    Map<Object, Object> attribute_map = MapPool.getMap();


    // put MdObjectInterface attributes
    attribute_map.put("Name",          Converter.toInteger(m_strNameState));
    attribute_map.put("Desc",          Converter.toInteger(m_strDescState));
    // Id always reports 2 here, whatever its stored state.
    attribute_map.put("Id",            Converter.toInteger(2));  // should not allow change
    attribute_map.put("MetadataCreated",	 Converter.toInteger(m_strMetadataCreatedState)); 
    attribute_map.put("MetadataUpdated",	 Converter.toInteger(m_strMetadataUpdatedState)); 

    // Reports the raw TransportNameState, so a value set via the two-argument setter shows the
    // caller's code, not just 0, 1 or 2.
    attribute_map.put("TransportName",      Converter.toInteger(TransportNameState));

    attribute_map.put("LockedBy",      Converter.toInteger(LockedByState));
    attribute_map.put("ChangeState",      Converter.toInteger(ChangeStateState));
    return(attribute_map);

  }

  /**
   *  <P> Returns an association list object populated with the associations for this Object </P>
   */
  public Map getAssocs()
			throws RemoteException {

    // Exposes the inherited association lists under names that setMdObjectAssociation and
    // getMdObjectAssociation accept.
    MapPool.instance();
    Map<Object, Object> association_map = MapPool.getMap();

    // put associations
    association_map.put("Changes", Changes);
    association_map.put("Keywords", Keywords);
    association_map.put("Notes", Notes);
    association_map.put("TargetTransformations", TargetTransformations);
    // Uses the singular key UsingPrototype, which is the same spelling the two dispatch methods
    // below match on.
    association_map.put("UsingPrototype", UsingPrototypes);
    association_map.put("AccessControls", AccessControls);
    association_map.put("Documents", Documents);
    association_map.put("Extensions", Extensions);
    association_map.put("ExternalIdentities", ExternalIdentities);
    association_map.put("Groups", Groups);
    association_map.put("Implementors", Implementors);
    association_map.put("LocalizedAttributes", LocalizedAttributes);
    // Singular key PrimaryPropertyGroup here, matching the dispatch methods; getAssocsWA uses the
    // plural form for the same field.
    association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
    association_map.put("Properties", Properties);
    association_map.put("PropertySets", PropertySets);
    association_map.put("ResponsibleParties", ResponsibleParties);
    association_map.put("SourceTransformations", SourceTransformations);
    association_map.put("SpecSourceTransformations", SpecSourceTransformations);
    association_map.put("SpecTargetTransformations", SpecTargetTransformations);
    association_map.put("Timestamps", Timestamps);
    association_map.put("Trees", Trees);
    association_map.put("UsedByPrototypes", UsedByPrototypes);
    association_map.put("Variables", Variables);
    return(association_map);
  }


  /**
   *  <P>takes an association list object and populates the correct field </P>
   */
  public void setMdObjectAssociation(AssociationList inList)
			throws RemoteException{
    // Dispatch relies on the list naming itself; a null association name throws
    // NullPointerException at the first equals call.
    String associationName;

    // get the associationName - this is used to identify which association is being set
    associationName = inList.getAssociationName();

    // Each branch hands the whole list to the inherited setter and returns at once, so at most one
    // association changes per call. A name matching no branch falls through to an error line
    // printed via the object store's utility, and nothing is thrown.
    if (associationName.equals("Changes")) {
      setChanges(inList); 
      return;
    } else if (associationName.equals("Keywords")) {
      setKeywords(inList); 
      return;
    } else if (associationName.equals("Notes")) {
      setNotes(inList); 
      return;
    } else if (associationName.equals("TargetTransformations")) {
      setTargetTransformations(inList); 
      return;
    } else if (associationName.equals("UsingPrototype")) {
      setUsingPrototypes(inList); 
      return;
    } else if (associationName.equals("AccessControls")) {
      setAccessControls(inList); 
      return;
    } else if (associationName.equals("Documents")) {
      setDocuments(inList); 
      return;
    } else if (associationName.equals("Extensions")) {
      setExtensions(inList); 
      return;
    } else if (associationName.equals("ExternalIdentities")) {
      setExternalIdentities(inList); 
      return;
    } else if (associationName.equals("Groups")) {
      setGroups(inList); 
      return;
    } else if (associationName.equals("Implementors")) {
      setImplementors(inList); 
      return;
    } else if (associationName.equals("LocalizedAttributes")) {
      setLocalizedAttributes(inList); 
      return;
    } else if (associationName.equals("PrimaryPropertyGroup")) {
      setPrimaryPropertyGroups(inList); 
      return;
    } else if (associationName.equals("Properties")) {
      setProperties(inList); 
      return;
    } else if (associationName.equals("PropertySets")) {
      setPropertySets(inList); 
      return;
    } else if (associationName.equals("ResponsibleParties")) {
      setResponsibleParties(inList); 
      return;
    } else if (associationName.equals("SourceTransformations")) {
      setSourceTransformations(inList); 
      return;
    } else if (associationName.equals("SpecSourceTransformations")) {
      setSpecSourceTransformations(inList); 
      return;
    } else if (associationName.equals("SpecTargetTransformations")) {
      setSpecTargetTransformations(inList); 
      return;
    } else if (associationName.equals("Timestamps")) {
      setTimestamps(inList); 
      return;
    } else if (associationName.equals("Trees")) {
      setTrees(inList); 
      return;
    } else if (associationName.equals("UsedByPrototypes")) {
      setUsedByPrototypes(inList); 
      return;
    } else if (associationName.equals("Variables")) {
      setVariables(inList); 
      return;
    }

    // write error message if the association is not found
    getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
  }


  /**
   *  <P>Takes an association name and finds the correct association field</P>
   */
  public AssociationList getMdObjectAssociation(String associationName)
			throws RemoteException, MdException {


    // Matches the same names as setMdObjectAssociation and passes false to every inherited getter.
    // An unmatched name prints an error and yields null rather than throwing MdException.
    if (associationName.equals("Changes")) {
      return ( getChanges(false) ); 
    } else if (associationName.equals("Keywords")) {
      return ( getKeywords(false) ); 
    } else if (associationName.equals("Notes")) {
      return ( getNotes(false) ); 
    } else if (associationName.equals("TargetTransformations")) {
      return ( getTargetTransformations(false) ); 
    } else if (associationName.equals("UsingPrototype")) {
      return ( getUsingPrototypes(false) ); 
    } else if (associationName.equals("AccessControls")) {
      return ( getAccessControls(false) ); 
    } else if (associationName.equals("Documents")) {
      return ( getDocuments(false) ); 
    } else if (associationName.equals("Extensions")) {
      return ( getExtensions(false) ); 
    } else if (associationName.equals("ExternalIdentities")) {
      return ( getExternalIdentities(false) ); 
    } else if (associationName.equals("Groups")) {
      return ( getGroups(false) ); 
    } else if (associationName.equals("Implementors")) {
      return ( getImplementors(false) ); 
    } else if (associationName.equals("LocalizedAttributes")) {
      return ( getLocalizedAttributes(false) ); 
    } else if (associationName.equals("PrimaryPropertyGroup")) {
      return ( getPrimaryPropertyGroups(false) ); 
    } else if (associationName.equals("Properties")) {
      return ( getProperties(false) ); 
    } else if (associationName.equals("PropertySets")) {
      return ( getPropertySets(false) ); 
    } else if (associationName.equals("ResponsibleParties")) {
      return ( getResponsibleParties(false) ); 
    } else if (associationName.equals("SourceTransformations")) {
      return ( getSourceTransformations(false) ); 
    } else if (associationName.equals("SpecSourceTransformations")) {
      return ( getSpecSourceTransformations(false) ); 
    } else if (associationName.equals("SpecTargetTransformations")) {
      return ( getSpecTargetTransformations(false) ); 
    } else if (associationName.equals("Timestamps")) {
      return ( getTimestamps(false) ); 
    } else if (associationName.equals("Trees")) {
      return ( getTrees(false) ); 
    } else if (associationName.equals("UsedByPrototypes")) {
      return ( getUsedByPrototypes(false) ); 
    } else if (associationName.equals("Variables")) {
      return ( getVariables(false) ); 
    }

    // write error message if the association is not found
    getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
    // Callers must check for null here, since an unknown name is reported only by the printed
    // message.
    return (null);
  }

  /**
   *  <P> Returns an association list object populated with the associations for this Object </P>
   */
  public Map getAssocsWA()
      throws RemoteException {

    // Same lists as getAssocs, but UsingPrototypes and PrimaryPropertyGroups are keyed by their
    // plural field names, so these two keys are not accepted by getMdObjectAssociation.
    MapPool.instance();
    Map<Object, Object> association_map = MapPool.getMap();

    association_map.put("Changes", Changes);
    association_map.put("Keywords", Keywords);
    association_map.put("Notes", Notes);
    association_map.put("TargetTransformations", TargetTransformations);
    association_map.put("UsingPrototypes", UsingPrototypes);
    association_map.put("AccessControls", AccessControls);
    association_map.put("Documents", Documents);
    association_map.put("Extensions", Extensions);
    association_map.put("ExternalIdentities", ExternalIdentities);
    association_map.put("Groups", Groups);
    association_map.put("Implementors", Implementors);
    association_map.put("LocalizedAttributes", LocalizedAttributes);
    association_map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
    association_map.put("Properties", Properties);
    association_map.put("PropertySets", PropertySets);
    association_map.put("ResponsibleParties", ResponsibleParties);
    association_map.put("SourceTransformations", SourceTransformations);
    association_map.put("SpecSourceTransformations", SpecSourceTransformations);
    association_map.put("SpecTargetTransformations", SpecTargetTransformations);
    association_map.put("Timestamps", Timestamps);
    association_map.put("Trees", Trees);
    association_map.put("UsedByPrototypes", UsedByPrototypes);
    association_map.put("Variables", Variables);
    return(association_map);
  }


  /**
   * Returns the stored reference directly; it may be null if a caller set null through either
   * setter.
   */
  public String getTransportName() throws RemoteException{
    return (TransportName);
  }

  public int getTransportNameState() throws RemoteException{
    return (TransportNameState);
  }

  /**
   * Always 200, from the final field.
   */
  public int getTransportNameMaxLength() throws RemoteException{
    return (TransportNameMaxLength);
  }

  /**
   * Unconditional edit: the attribute goes to state 1 and the object itself is marked changed and
   * queued, whatever its previous state.
   */
  public void setTransportName (String inTransportName ) throws RemoteException {
    TransportName = inTransportName;
    setTransportNameState(1);
    this.setState ( 1 );
    // Adds this object to the change list inherited from RootImpl, so the edit is picked up with
    // other pending changes.
    this.addElementToChangeList(this);

  }

  // set the name and the state
  public void setTransportName (String inTransportName, int state) throws RemoteException {
    // The value is stored even when the state code does not mark a change, so setAttrs can load
    // values without queuing the object.
    TransportName = inTransportName;
    this.setTransportNameState (state);
    // Tests only the lowest bit: state 1 or 3 marks the object changed and adds it to the change
    // list, while 0 or 2 just records the value and code.
    if ((state & 1) > 0) {
      this.setState ( 1 );
      this.addElementToChangeList(this);
    }
  }

  /**
   * Stores the code with no range check and without touching the object's own state or the change
   * list.
   */
  public void setTransportNameState(int state) throws RemoteException{
    TransportNameState = state;
  }
}
