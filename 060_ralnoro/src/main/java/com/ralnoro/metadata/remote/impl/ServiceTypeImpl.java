/*
 * Holds a service type's metadata on the remote side: two string attributes, InterfaceName and
 * ClassIdentifier, each with an int change state and a declared 256 maximum length, plus the
 * DeployedComponents association. The name, description, id, lock and other association fields
 * come from RootImpl. Setters record edits by setting the object state to 1 and adding the object
 * to the change list, and resetStates clears those marks afterwards. getAttrs, getAttrsStates,
 * getAssocs and getAssocsWA export values, states and lists as maps taken from MapPool. setAttrs
 * and setMdObjectAssociation route incoming entries by key back to the matching setter, and
 * DeployedComponents is loaded lazily and can be merged with a fresh server copy.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.ServiceType;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Each attribute is a trio of value, state and max-length fields with matching getters and
 * setters; DeployedComponents is the only association declared here, and the others named in the
 * map methods are inherited.
 */
public class ServiceTypeImpl extends RootImpl implements ServiceType {



// Attributes

  protected String InterfaceName = "";
  /**
   * InterfaceName's state is 0 until set and 1 after setInterfaceName(String). After the
   * two-argument setter it holds whatever state the caller passed, and resetStates turns any
   * nonzero value into 2.
   */
  protected int InterfaceNameState = 0;
  /**
   * Only reported by getInterfaceNameMaxLength; the setters in this class store the string without
   * comparing its length to this value.
   */
  protected final int InterfaceNameMaxLength = 256;

  protected String ClassIdentifier = "";
  /**
   * Follows the same rules as InterfaceNameState, through setClassIdentifier and resetStates.
   */
  protected int ClassIdentifierState = 0;
  protected final int ClassIdentifierMaxLength = 256;


// Associations

  protected AssociationList DeployedComponents;


/**
 * Constructor
**/
  public ServiceTypeImpl() throws RemoteException {
    super();
  }


/** 
 * Delegates the creation of required objects to the superclass.
**/
  public void initializeRequiredObjects() throws RemoteException {
    super.initializeRequiredObjects();
  }


/** 
 * Delegates the creation of predefined objects to the superclass.
**/
  public void initializePredObjects() throws RemoteException {
    super.initializePredObjects();
  }


/**
 * This method will reset the state of the attributes and 
 * associations.
**/
  public void resetStates() throws RemoteException { 
    // setState(0) runs last, so the object ends unmarked whatever the superclass call or the
    // attribute resets did before it.
    super.resetStates();
    // A nonzero state becomes 2 and a zero state stays 0, so an attribute never touched keeps
    // reporting 0 in getAttrsStates while one touched earlier reports 2.
    if (InterfaceNameState != 0) {
      setInterfaceNameState(2);
    }
    if (ClassIdentifierState != 0) {
      setClassIdentifierState(2);
    }
    // Skipped when the association was never loaded or set, so a reset does not force a server
    // load.
    if (DeployedComponents != null) DeployedComponents.resetState(1,true);
    setState(0); 
  }


/**
 * This method will get a map pool and populate it with
 * all of the attributes.
 * The resulting map is returned to the client.
**/
  public Map getAttrs() throws RemoteException {
    // instance() is called only for its side effect; the map itself comes from the static getMap.
    MapPool.instance();
    Map attribute_map = (Map)MapPool.getMap();
    // Values are the raw field objects, not MdObjectAttribute wrappers, so this map is not in the
    // shape setAttrs reads, though the keys are the same.
    attribute_map.put("Name",m_strName);
    attribute_map.put("Desc",m_strDesc);
    attribute_map.put("Id",m_strFQID);
    attribute_map.put("MetadataCreated",m_strMetadataCreated);
    attribute_map.put("MetadataUpdated",m_strMetadataUpdated);
    attribute_map.put("InterfaceName",InterfaceName);
    attribute_map.put("ClassIdentifier",ClassIdentifier);
    attribute_map.put("LockedBy",LockedBy);
    attribute_map.put("ChangeState",ChangeState);
    return attribute_map;
  }


/**
 * This method will set the attributes of this Object to the 
 * values contained in the attrMap.
**/
  public void setAttrs(Map attrMap) throws RemoteException {
    // Each present key must map to an MdObjectAttribute, or the cast throws ClassCastException.
    // Absent keys are skipped and leave that field and its state unchanged, and each present entry
    // goes to the two-argument setter with its own value and state.
    MdObjectAttribute name = (com.ralnoro.metadata.remote.MdObjectAttribute) attrMap.get("Name");
    if (name != null) setName(name.getAttributeValue(), name.getAttributeState());
    name = null;
    MdObjectAttribute desc = (com.ralnoro.metadata.remote.MdObjectAttribute) attrMap.get("Desc");
    if (desc != null) setDesc(desc.getAttributeValue(), desc.getAttributeState());
    desc = null;
    MdObjectAttribute id = (com.ralnoro.metadata.remote.MdObjectAttribute) attrMap.get("Id");
    if (id != null) setId(id.getAttributeValue(), id.getAttributeState());
    id = null;
    MdObjectAttribute created = (com.ralnoro.metadata.remote.MdObjectAttribute) attrMap.get("MetadataCreated");
    if (created != null) setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
    created = null;
    MdObjectAttribute updated = (com.ralnoro.metadata.remote.MdObjectAttribute) attrMap.get("MetadataUpdated");
    if (updated != null) setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
    updated = null;
    // Example: an entry with state 3 stores the value and sets InterfaceNameState to 3, and since
    // 3 & 1 is 1 it marks the object changed. An entry with state 2 stores the value and state
    // without marking anything.
    MdObjectAttribute InterfaceNameAttr = (com.ralnoro.metadata.remote.MdObjectAttribute) attrMap.get("InterfaceName");
    if (InterfaceNameAttr != null) setInterfaceName(InterfaceNameAttr.getAttributeValue(), InterfaceNameAttr.getAttributeState());
    InterfaceNameAttr = null;
    MdObjectAttribute ClassIdentifierAttr = (com.ralnoro.metadata.remote.MdObjectAttribute) attrMap.get("ClassIdentifier");
    if (ClassIdentifierAttr != null) setClassIdentifier(ClassIdentifierAttr.getAttributeValue(), ClassIdentifierAttr.getAttributeState());
    ClassIdentifierAttr = null;
    MdObjectAttribute LockedByAttr = (com.ralnoro.metadata.remote.MdObjectAttribute) attrMap.get("LockedBy");
    if (LockedByAttr != null) setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
    LockedByAttr = null;
    MdObjectAttribute ChangeStateAttr = (com.ralnoro.metadata.remote.MdObjectAttribute) attrMap.get("ChangeState");
    if (ChangeStateAttr != null) setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
    ChangeStateAttr = null;
  }


/**
 * This method will get a map pool and populate it with
 * all of the attribute states.
 * The resulting map is returned to the client.
**/
  public Map getAttrsStates() throws RemoteException {
    MapPool.instance();
    Map attribute_map = (Map)MapPool.getMap();
    attribute_map.put("Name", Converter.toInteger(m_strNameState));
    attribute_map.put("Desc", Converter.toInteger(m_strDescState));
    // Id is always reported with state 2, whatever state setId recorded.
    attribute_map.put("Id", Converter.toInteger(2));
    attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
    attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
    attribute_map.put("InterfaceName", Converter.toInteger(InterfaceNameState));
    attribute_map.put("ClassIdentifier", Converter.toInteger(ClassIdentifierState));
    attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
    attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
    return attribute_map;
  }


/**
 * This method will get a map pool and populate it with
 * the correct associations.
 * The resulting map is returned to the client.
**/
  public Map getAssocs() throws RemoteException {
    MapPool.instance();
    // Fields go in as they are, so an association never loaded appears with a null value rather
    // than being fetched. The keys UsingPrototype and PrimaryPropertyGroup are singular here,
    // matching setMdObjectAssociation and getMdObjectAssociation.
    Map association_map = (Map)MapPool.getMap();
    association_map.put("Changes",Changes);
    association_map.put("Keywords",Keywords);
    association_map.put("Notes",Notes);
    association_map.put("TargetTransformations",TargetTransformations);
    association_map.put("UsingPrototype",UsingPrototypes);
    association_map.put("AccessControls",AccessControls);
    association_map.put("DeployedComponents",DeployedComponents);
    association_map.put("Documents",Documents);
    association_map.put("Extensions",Extensions);
    association_map.put("ExternalIdentities",ExternalIdentities);
    association_map.put("Groups",Groups);
    association_map.put("Implementors",Implementors);
    association_map.put("LocalizedAttributes",LocalizedAttributes);
    association_map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
    association_map.put("Properties",Properties);
    association_map.put("PropertySets",PropertySets);
    association_map.put("ResponsibleParties",ResponsibleParties);
    association_map.put("SourceTransformations",SourceTransformations);
    association_map.put("SpecSourceTransformations",SpecSourceTransformations);
    association_map.put("SpecTargetTransformations",SpecTargetTransformations);
    association_map.put("Timestamps",Timestamps);
    association_map.put("Trees",Trees);
    association_map.put("UsedByPrototypes",UsedByPrototypes);
    association_map.put("Variables",Variables);
    return association_map;
  }


  @Override
  public void setMdObjectAssociation(AssociationList inList) throws RemoteException 
  {
     // Names are matched case-sensitively in a fixed order, using the same keys getAssocs writes;
     // the first match hands the list to its setter and returns. A null association name makes
     // equals throw NullPointerException.
     String associationName = inList.getAssociationName();
     if (associationName.equals("Changes"))
     {
        setChanges(inList);
        return;
     }
     if (associationName.equals("Keywords"))
     {
        setKeywords(inList);
        return;
     }
     if (associationName.equals("Notes"))
     {
        setNotes(inList);
        return;
     }
     if (associationName.equals("TargetTransformations"))
     {
        setTargetTransformations(inList);
        return;
     }
     if (associationName.equals("UsingPrototype"))
     {
        setUsingPrototypes(inList);
        return;
     }
     if (associationName.equals("AccessControls"))
     {
        setAccessControls(inList);
        return;
     }
     if (associationName.equals("DeployedComponents"))
     {
        // Here the one-argument setter fills in missing association metadata and marks the object
        // changed according to the list's own state.
        setDeployedComponents(inList);
        return;
     }
     if (associationName.equals("Documents"))
     {
        setDocuments(inList);
        return;
     }
     if (associationName.equals("Extensions"))
     {
        setExtensions(inList);
        return;
     }
     if (associationName.equals("ExternalIdentities"))
     {
        setExternalIdentities(inList);
        return;
     }
     if (associationName.equals("Groups"))
     {
        setGroups(inList);
        return;
     }
     if (associationName.equals("Implementors"))
     {
        setImplementors(inList);
        return;
     }
     if (associationName.equals("LocalizedAttributes"))
     {
        setLocalizedAttributes(inList);
        return;
     }
     if (associationName.equals("PrimaryPropertyGroup"))
     {
        setPrimaryPropertyGroups(inList);
        return;
     }
     if (associationName.equals("Properties"))
     {
        setProperties(inList);
        return;
     }
     if (associationName.equals("PropertySets"))
     {
        setPropertySets(inList);
        return;
     }
     if (associationName.equals("ResponsibleParties"))
     {
        setResponsibleParties(inList);
        return;
     }
     if (associationName.equals("SourceTransformations"))
     {
        setSourceTransformations(inList);
        return;
     }
     if (associationName.equals("SpecSourceTransformations"))
     {
        setSpecSourceTransformations(inList);
        return;
     }
     if (associationName.equals("SpecTargetTransformations"))
     {
        setSpecTargetTransformations(inList);
        return;
     }
     if (associationName.equals("Timestamps"))
     {
        setTimestamps(inList);
        return;
     }
     if (associationName.equals("Trees"))
     {
        setTrees(inList);
        return;
     }
     if (associationName.equals("UsedByPrototypes"))
     {
        setUsedByPrototypes(inList);
        return;
     }
     if (associationName.equals("Variables"))
     {
        setVariables(inList);
        return;
     }
     // An unknown name is only printed as an error; the list is dropped and no exception is
     // thrown.
     getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
  } 


  @Override
  public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException
  {
     if (associationName.equals("Changes"))
     {
        // Every branch passes false, so nothing is fetched from the server here; for
        // DeployedComponents a null field becomes a new empty local list.
        return getChanges(false);
     }
     if (associationName.equals("Keywords"))
     {
        return getKeywords(false);
     }
     if (associationName.equals("Notes"))
     {
        return getNotes(false);
     }
     if (associationName.equals("TargetTransformations"))
     {
        return getTargetTransformations(false);
     }
     if (associationName.equals("UsingPrototype"))
     {
        return getUsingPrototypes(false);
     }
     if (associationName.equals("AccessControls"))
     {
        return getAccessControls(false);
     }
     if (associationName.equals("DeployedComponents"))
     {
        return getDeployedComponents(false);
     }
     if (associationName.equals("Documents"))
     {
        return getDocuments(false);
     }
     if (associationName.equals("Extensions"))
     {
        return getExtensions(false);
     }
     if (associationName.equals("ExternalIdentities"))
     {
        return getExternalIdentities(false);
     }
     if (associationName.equals("Groups"))
     {
        return getGroups(false);
     }
     if (associationName.equals("Implementors"))
     {
        return getImplementors(false);
     }
     if (associationName.equals("LocalizedAttributes"))
     {
        return getLocalizedAttributes(false);
     }
     if (associationName.equals("PrimaryPropertyGroup"))
     {
        return getPrimaryPropertyGroups(false);
     }
     if (associationName.equals("Properties"))
     {
        return getProperties(false);
     }
     if (associationName.equals("PropertySets"))
     {
        return getPropertySets(false);
     }
     if (associationName.equals("ResponsibleParties"))
     {
        return getResponsibleParties(false);
     }
     if (associationName.equals("SourceTransformations"))
     {
        return getSourceTransformations(false);
     }
     if (associationName.equals("SpecSourceTransformations"))
     {
        return getSpecSourceTransformations(false);
     }
     if (associationName.equals("SpecTargetTransformations"))
     {
        return getSpecTargetTransformations(false);
     }
     if (associationName.equals("Timestamps"))
     {
        return getTimestamps(false);
     }
     if (associationName.equals("Trees"))
     {
        return getTrees(false);
     }
     if (associationName.equals("UsedByPrototypes"))
     {
        return getUsedByPrototypes(false);
     }
     if (associationName.equals("Variables"))
     {
        return getVariables(false);
     }
     // An unknown name is printed and null is returned, so callers must check for null.
     getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
     return null;
  }


/**
 * This method will get a map pool and populate it with
 * all the associations in the WA regardless of whether 
 * they are populated or not.
**/
  public Map getAssocsWA() throws RemoteException {
    MapPool.instance();
    // Holds the same lists as getAssocs, but under the plural keys UsingPrototypes and
    // PrimaryPropertyGroups; code reading either map has to use that map's spelling.
    Map association_map = (Map)MapPool.getMap();
    association_map.put("Changes",Changes);
    association_map.put("Keywords",Keywords);
    association_map.put("Notes",Notes);
    association_map.put("TargetTransformations",TargetTransformations);
    association_map.put("UsingPrototypes",UsingPrototypes);
    association_map.put("AccessControls",AccessControls);
    association_map.put("DeployedComponents",DeployedComponents);
    association_map.put("Documents",Documents);
    association_map.put("Extensions",Extensions);
    association_map.put("ExternalIdentities",ExternalIdentities);
    association_map.put("Groups",Groups);
    association_map.put("Implementors",Implementors);
    association_map.put("LocalizedAttributes",LocalizedAttributes);
    association_map.put("PrimaryPropertyGroups",PrimaryPropertyGroups);
    association_map.put("Properties",Properties);
    association_map.put("PropertySets",PropertySets);
    association_map.put("ResponsibleParties",ResponsibleParties);
    association_map.put("SourceTransformations",SourceTransformations);
    association_map.put("SpecSourceTransformations",SpecSourceTransformations);
    association_map.put("SpecTargetTransformations",SpecTargetTransformations);
    association_map.put("Timestamps",Timestamps);
    association_map.put("Trees",Trees);
    association_map.put("UsedByPrototypes",UsedByPrototypes);
    association_map.put("Variables",Variables);
    return association_map;
  }



// Getters and Setters

  public String getInterfaceName() throws RemoteException {
    return InterfaceName;
  }


  public int getInterfaceNameState() throws RemoteException {
    return InterfaceNameState;
  }

  
  public int getInterfaceNameMaxLength() throws RemoteException {
    return InterfaceNameMaxLength;
  }



  public String getClassIdentifier() throws RemoteException {
    return ClassIdentifier;
  }


  public int getClassIdentifierState() throws RemoteException {
    return ClassIdentifierState;
  }

  
  public int getClassIdentifierMaxLength() throws RemoteException {
    return ClassIdentifierMaxLength;
  }



  public AssociationList getDeployedComponents() throws RemoteException, MdException {
    // First use loads the list from the server with the same type, name, flag, properties string
    // and parent that the block below writes onto a list lacking an association type.
    if (DeployedComponents == null) {
      DeployedComponents = getAssociatedObjects("ServiceTypes-DeployedComponents","DeployedComponents",false,"0*0*00",this);
    } else if (DeployedComponents.isGoToServerForAssoc()) {
      // On a refresh request, a fresh server copy is merged into the local list so local edits
      // survive. Walking the server copy from its end and inserting each item at index 0 puts
      // server items first in server order and local-only items after them, while items whose FQID
      // is in the deleted set stay out. Example: server [A,B], local [C,B]: B moves to the front
      // giving [B,C], then A is inserted giving [A,B,C].
      AssociationList tempList = DeployedComponents;
      DeployedComponents = getAssociatedObjects("ServiceTypes-DeployedComponents","DeployedComponents",false,"0*0*00",this);
      for (int i=DeployedComponents.size()-1; i>=0; i--) {
        CMetadata lObject = (CMetadata)DeployedComponents.get(i);
        if (tempList.contains(lObject)) {
          // Removing and reinserting moves an object already in the local list to the front
          // instead of adding it a second time.
          tempList.removeElement(lObject,false);
          tempList.insertElementAt(lObject, 0, false);
        } else {
          if ((tempList.getDeletedItems()) != null && (tempList.getDeletedItems()).contains(lObject.getFQID())) {
            //do nothing
          } else {
            tempList.insertElementAt(lObject, 0, false);
          }
        }
      }
      // The merged local list object is kept in place of the fresh one, then reset with state 32.
      DeployedComponents = tempList;
      DeployedComponents.resetState(32);
    }
    // A list without an association type gets type, predefined flag, parent and properties filled
    // in before it is returned.
    if (DeployedComponents != null && DeployedComponents.getAssociationType() == null) {
      DeployedComponents.setAssociationType("ServiceTypes-DeployedComponents");
      DeployedComponents.setIsPredAssoc(false);
      DeployedComponents.setParent(this);
      DeployedComponents.setProperties("0*0*00");
    }
    return DeployedComponents;
  }

  public AssociationList getDeployedComponents(boolean fGoToServer) throws RemoteException, MdException {
    // With true the field is always replaced by a server fetch, discarding any unsaved local list.
    // With false the server is never contacted, and an empty list is created only when none
    // exists.
    if (fGoToServer) {
      DeployedComponents = getAssociatedObjects("ServiceTypes-DeployedComponents","DeployedComponents",false,"0*0*00",this);
    } else {
      if (DeployedComponents == null) {
        // Built locally with the same type, name, flag, properties and parent the server call
        // uses; nothing is fetched.
        DeployedComponents = new AssociationList("ServiceTypes-DeployedComponents","DeployedComponents",false,"0*0*00",this);
      } 
    }
    if (DeployedComponents != null && DeployedComponents.getAssociationType() == null) {
      DeployedComponents.setAssociationType("ServiceTypes-DeployedComponents");
      DeployedComponents.setIsPredAssoc(false);
      DeployedComponents.setParent(this);
      DeployedComponents.setProperties("0*0*00");
    }
    return DeployedComponents;
  }


  /**
   * The one-argument setter always records a change: attribute state 1, object state 1, and this
   * object added to the change list.
   */
  public void setInterfaceName(String inInterfaceName) throws RemoteException {
    this.InterfaceName = inInterfaceName;
    setInterfaceNameState(1);
    setState(1);
    addElementToChangeList(this);
  }

  public void setInterfaceName(String inInterfaceName, int state) throws RemoteException {
    InterfaceName = inInterfaceName;
    setInterfaceNameState(state);
    // Only states with bit 1 set mark the object changed: 1 or 3 do, while 0 or 2 only store the
    // value and state. This lets setAttrs load entries reported with state 0 or 2 without flagging
    // them as edits.
    if ((state & 1) > 0) {
      setState(1);
      addElementToChangeList(this);
    }
  }

  /**
   * Stores the state only; it neither marks the object nor touches the change list.
   */
  public void setInterfaceNameState(int state) throws RemoteException {
    InterfaceNameState = state;
  }



  public void setClassIdentifier(String inClassIdentifier) throws RemoteException {
    this.ClassIdentifier = inClassIdentifier;
    setClassIdentifierState(1);
    setState(1);
    addElementToChangeList(this);
  }

  /**
   * Same rules as setInterfaceName(String, int), applied to ClassIdentifier.
   */
  public void setClassIdentifier(String inClassIdentifier, int state) throws RemoteException {
    ClassIdentifier = inClassIdentifier;
    setClassIdentifierState(state);
    if ((state & 1) > 0) {
      setState(1);
      addElementToChangeList(this);
    }
  }

  public void setClassIdentifierState(int state) throws RemoteException {
    ClassIdentifierState = state;
  }



  public void setDeployedComponents(AssociationList list) throws RemoteException {
    DeployedComponents = list;
    if (DeployedComponents != null) {
      // Metadata is set and the opposite side updated only when the list has no association type
      // yet, so a list that is already set up is not re-linked.
      if (DeployedComponents.getAssociationType() == null) {
        DeployedComponents.setAssociationType("ServiceTypes-DeployedComponents");
        DeployedComponents.setIsPredAssoc(false);
        DeployedComponents.setParent(this);
        DeployedComponents.setProperties("0*0*00");
        DeployedComponents.updateOppositeSideAssn();
      }
      // Marks the object changed only when the list state is nonzero and bit 1 is clear. State 2
      // or 32 marks it, while 0, 1 or 3 do not.
      if ( ((DeployedComponents.getState()) & 1) <= 0 && !(DeployedComponents.getState() == 0) ) {
        setState(1);
        addElementToChangeList(this);
      }
    }
  }

  public void setDeployedComponents(AssociationList list, int state) throws RemoteException {
    DeployedComponents = list;
    // Same metadata setup as the one-argument setter, including updateOppositeSideAssn, but
    // skipped entirely when the list is null.
    if (DeployedComponents != null && DeployedComponents.getAssociationType() == null) {
      DeployedComponents.setAssociationType("ServiceTypes-DeployedComponents");
      DeployedComponents.setIsPredAssoc(false);
      DeployedComponents.setParent(this);
      DeployedComponents.setProperties("0*0*00");
      DeployedComponents.updateOppositeSideAssn();
    }
    // Unlike the attribute setters, this marks the object changed for every state except exactly
    // 1, including 0 and 3, and does so even when the list is null.
    if (state != 1) {
      setState(1);
      addElementToChangeList(this);
    }
    // The given state is written onto the list last, after any metadata setup, so it overrides
    // whatever state that setup left.
    if (DeployedComponents != null) DeployedComponents.setState(state);
  }


}
