/*
 * Implements a remote metadata object type that adds one string attribute, ExtensionType, and one
 * association, OwningObjects, to what SecondaryTypeImpl provides. Attribute values travel as Maps
 * keyed by attribute name: getAttrs, getUpdatedAttrs and getAttrsStates build them from the
 * fields, and setAttrs reads MdObjectAttribute value/state pairs back into the setters. Each
 * attribute carries an int state. A setter given state 1, or a state with its low bit set, marks
 * the object with setState(1) and adds it to the change list, and resetStates turns every non-zero
 * state into 2. Association lists are dispatched by name string to typed getters and setters.
 * OwningObjects is loaded lazily through getAssociatedObjects, and when the list asks for a server
 * trip the fresh result is merged with local edits.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AbstractExtension;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.Root;

import java.rmi.RemoteException;
import java.util.Map;

public class AbstractExtensionImpl 
	extends SecondaryTypeImpl
	implements AbstractExtension
{
  public AbstractExtensionImpl()
    throws RemoteException
  {
  }

  // Attributes
  
  protected String ExtensionType = "";
  
  /**
   * State of ExtensionType: 0 until first set, 1 after a local change (the only value
   * getUpdatedAttrs reports), and 2 after resetStates if it was non-zero.
   */
  protected int ExtensionTypeState = 0;

  /**
   * Reported through getExtensionTypeMaxLength; the setters in this class store values without
   * comparing them against it.
   */
  protected final int ExtensionTypeMaxLength = 16;

  // Associations

 protected AssociationList OwningObjects;

  //Required Association methods

  public void initializeRequiredObjects()
    throws RemoteException
  {
    super.initializeRequiredObjects();
     // Appended after the superclass entries, so the inherited requiredObjects list holds the
     // parent names plus this association.
     requiredObjects.add("OwningObjects");
  }
  public void initializePredObjects()
    throws RemoteException
  {
    super.initializePredObjects();
     // Also registered as a predecessor association, matching the setIsPredAssoc(true) flag
     // applied whenever the list is tagged below.
     predObjects.add("OwningObjects");
  }

  // Resets the States

  
  public void resetStates()
    throws RemoteException
  {
      // Superclass states are reset first; the final setState(0) then clears the object's own
      // state whatever the superclass left.
      super.resetStates();

    // Only a non-zero state becomes 2, so an attribute that was never set keeps 0 and stays
    // distinguishable from one that was.
    if ( ExtensionTypeState != 0 ) {
       setExtensionTypeState(2);
    }

    if ( OwningObjects != null ) {
      // The list is reset only if it was ever loaded or assigned; a null list stays null and is
      // fetched later on demand.
      OwningObjects.resetState(AL_SETFROMSERVER, true);
    }
    setState(0);
  }

  public Map getAttrs()
    throws RemoteException
  {
    // instance() is called before getMap(), the same order every map-building method here follows.
    MapPool.instance();
    Map map = MapPool.getMap();

    // Every attribute is written, including unset ones, so a never-set ExtensionType appears as
    // its initial value rather than being absent.
    map.put("Name", m_strName);
    map.put("Desc", m_strDesc);
    map.put("Id", m_strFQID);
    map.put("MetadataCreated", m_strMetadataCreated);
    map.put("MetadataUpdated", m_strMetadataUpdated);
    map.put("LockedBy", LockedBy);
    map.put("ChangeState", ChangeState);
    // UsageVersion is a double and is sent as its Double.toString text, for example 1.0 becomes
    // "1.0".
    map.put("UsageVersion", Double.toString(UsageVersion));
    map.put("ExtensionType", ExtensionType);
	return map;
  }

  /**
   * Each key that is missing from attrs is skipped, so a partial map updates only the attributes
   * it names. Each present value must be an MdObjectAttribute or the cast fails. Value and state
   * are passed to the two-argument setters, so whether the object is marked changed depends on the
   * state carried with each attribute.
   */
  public void setAttrs(Map attrs)
      throws RemoteException
  {
 
    /* Get each Attribute */
    MdObjectAttribute temp = (MdObjectAttribute) attrs.get("Name");
    if (temp != null) {
      setName(temp.getAttributeValue(), temp.getAttributeState());
    }

    temp = null;
    temp = (MdObjectAttribute) attrs.get("Desc");
    if (temp != null) {
      setDesc(temp.getAttributeValue(), temp.getAttributeState());
    }

    temp = null;
    temp = (MdObjectAttribute) attrs.get("Id");
    if (temp != null) {
      setId(temp.getAttributeValue(), temp.getAttributeState());
    }

    temp = null;
    temp = (MdObjectAttribute) attrs.get("MetadataCreated");
    if (temp != null) {
      setMetadataCreated(temp.getAttributeValue(), temp.getAttributeState());
    }

    temp = null;
    temp = (MdObjectAttribute) attrs.get("MetadataUpdated");
    if (temp != null) {
      setMetadataUpdated(temp.getAttributeValue(), temp.getAttributeState());
    }

    temp = null;
    temp = (MdObjectAttribute) attrs.get("LockedBy");
    if (temp != null) {
      setLockedBy(temp.getAttributeValue(), temp.getAttributeState());
    }

    temp = null;
    temp = (MdObjectAttribute) attrs.get("ChangeState");
    if (temp != null) {
      setChangeState(temp.getAttributeValue(), temp.getAttributeState());
    }

    temp = null;
    temp = (MdObjectAttribute) attrs.get("UsageVersion");
    if (temp != null) {
      setUsageVersion(temp.getAttributeValue(), temp.getAttributeState());
    }

    temp = null;
    temp = (MdObjectAttribute) attrs.get("ExtensionType");
    if (temp != null) {
      // A state of 3 marks the object changed because 3 & 1 is 1; a state of 2 stores the value
      // silently.
      setExtensionType(temp.getAttributeValue(), temp.getAttributeState());
    }

    temp = null;
  }

  /*returns only the updated attributes */
  public Map getUpdatedAttrs() throws RemoteException {
    // Builds the delta sent for an update; Id, MetadataCreated and MetadataUpdated are never
    // included.
    MapPool.instance();
    Map map = MapPool.getMap();

    // Each test is for exactly 1, so an attribute whose state is 3 passes the low-bit test in the
    // setters but is not reported here.
    if (m_strNameState == 1) {
      map.put("Name", m_strName);
    }

    if (m_strDescState == 1) {
      map.put("Desc", m_strDesc);
    }

    if (LockedByState == 1) {
      map.put("LockedBy", LockedBy);
    }

    if (ChangeStateState == 1) {
      map.put("ChangeState", ChangeState);
    }

    // Same text form as getAttrs: the double goes out through Double.toString.
    if (UsageVersionState == 1) {
      map.put("UsageVersion", Double.toString(UsageVersion));
    }

    if (ExtensionTypeState == 1) {
      map.put("ExtensionType", ExtensionType);
    }

    return map;
  }

  /**
   * Mirrors getAttrs key for key, giving the state of each attribute instead of its value.
   */
  public Map getAttrsStates() throws RemoteException {
    MapPool.instance();
    Map map = MapPool.getMap();

    map.put("Name", Converter.toInteger(m_strNameState));
    map.put("Desc", Converter.toInteger(m_strDescState));
    // Id is always reported as state 2 from a constant rather than from a stored field.
    map.put("Id", Converter.toInteger(2));
    map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
    map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
    map.put("LockedBy", Converter.toInteger(LockedByState));
    map.put("ChangeState", Converter.toInteger(ChangeStateState));
    map.put("UsageVersion", Converter.toInteger(UsageVersionState));
    map.put("ExtensionType", Converter.toInteger(ExtensionTypeState));
    return map;
  }

  /**
   * Keys here are association names, several in singular form (OwningObject, TSObjectNamespace,
   * UsingPrototype, PrimaryPropertyGroup), the same strings setMdObjectAssociation and
   * getMdObjectAssociation dispatch on. Lists that were never loaded are put as null values.
   */
  public Map getAssocs() throws RemoteException {
    MapPool.instance();
    Map map = MapPool.getMap();

      map.put("Changes", Changes);
      map.put("CustomAssociations", CustomAssociations);
      map.put("Keywords", Keywords);
      map.put("Notes", Notes);
      // The field OwningObjects is published under the association name OwningObject, not the
      // field name.
      map.put("OwningObject", OwningObjects);
      map.put("Prompts", Prompts);
      map.put("ReferencedObjects", ReferencedObjects);
      map.put("TargetTransformations", TargetTransformations);
      map.put("TSObjectNamespace", TSObjectNamespaces);
      map.put("UsingPrototype", UsingPrototypes);
      map.put("AccessControls", AccessControls);
      map.put("Documents", Documents);
      map.put("Extensions", Extensions);
      map.put("ExternalIdentities", ExternalIdentities);
      map.put("Groups", Groups);
      map.put("Implementors", Implementors);
      map.put("LocalizedAttributes", LocalizedAttributes);
      map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
      map.put("Properties", Properties);
      map.put("PropertySets", PropertySets);
      map.put("ResponsibleParties", ResponsibleParties);
      map.put("SourceTransformations", SourceTransformations);
      map.put("SpecSourceTransformations", SpecSourceTransformations);
      map.put("SpecTargetTransformations", SpecTargetTransformations);
      map.put("Timestamps", Timestamps);
      map.put("Trees", Trees);
      map.put("UsedByPrototypes", UsedByPrototypes);
      map.put("Variables", Variables);    
    return map;
  }

  /**
   * Same keys as getAssocs, but null lists are left out, so only associations already loaded or
   * assigned appear.
   */
  public Map getPopulatedAssocs() throws RemoteException {
		MapPool.instance();
		Map map = MapPool.getMap();
		if (Changes != null) {
			map.put("Changes", Changes);
		}
		if (CustomAssociations != null) {
			map.put("CustomAssociations", CustomAssociations);
		}
		if (Keywords != null) {
			map.put("Keywords", Keywords);
		}
		if (Notes != null) {
			map.put("Notes", Notes);
		}
		// OwningObjects is populated only after a getter or setter for it has run.
		if (OwningObjects != null) {
			map.put("OwningObject", OwningObjects);
		}
		if (Prompts != null) {
			map.put("Prompts", Prompts);
		}
		if (ReferencedObjects != null) {
			map.put("ReferencedObjects", ReferencedObjects);
		}
		if (TargetTransformations != null) {
			map.put("TargetTransformations", TargetTransformations);
		}
		if (TSObjectNamespaces != null) {
			map.put("TSObjectNamespace", TSObjectNamespaces);
		}
		if (UsingPrototypes != null) {
			map.put("UsingPrototype", UsingPrototypes);
		}
		if (AccessControls != null) {
			map.put("AccessControls", AccessControls);
		}
		if (Documents != null) {
			map.put("Documents", Documents);
		}
		if (Extensions != null) {
			map.put("Extensions", Extensions);
		}
		if (ExternalIdentities != null) {
			map.put("ExternalIdentities", ExternalIdentities);
		}
		if (Groups != null) {
			map.put("Groups", Groups);
		}
		if (Implementors != null) {
			map.put("Implementors", Implementors);
		}
		if (LocalizedAttributes != null) {
			map.put("LocalizedAttributes", LocalizedAttributes);
		}
		if (PrimaryPropertyGroups != null) {
			map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		}
		if (Properties != null) {
			map.put("Properties", Properties);
		}
		if (PropertySets != null) {
			map.put("PropertySets", PropertySets);
		}
		if (ResponsibleParties != null) {
			map.put("ResponsibleParties", ResponsibleParties);
		}
		if (SourceTransformations != null) {
			map.put("SourceTransformations", SourceTransformations);
		}
		if (SpecSourceTransformations != null) {
			map.put("SpecSourceTransformations", SpecSourceTransformations);
		}
		if (SpecTargetTransformations != null) {
			map.put("SpecTargetTransformations", SpecTargetTransformations);
		}
		if (Timestamps != null) {
			map.put("Timestamps", Timestamps);
		}
		if (Trees != null) {
			map.put("Trees", Trees);
		}
		if (UsedByPrototypes != null) {
			map.put("UsedByPrototypes", UsedByPrototypes);
		}
		if (Variables != null) {
			map.put("Variables", Variables);
		}
		return map;
	}

  /**
   * value must be non-null because its association name is read first. The name must match one of
   * the singular or plural strings used in getAssocs exactly; comparison is case-sensitive.
   */
  public void setMdObjectAssociation(AssociationList value)
      throws RemoteException {
    String name = value.getAssociationName();

      if (name.equals("Changes")) {
      setChanges(value);
    } else if (name.equals("CustomAssociations")) {
      setCustomAssociations(value);
    } else if (name.equals("Keywords")) {
      setKeywords(value);
    } else if (name.equals("Notes")) {
      setNotes(value);
    } else if (name.equals("OwningObject")) {
      // The singular name OwningObject routes to the plural list setter, which tags the list and
      // may mark this object changed.
      setOwningObjects(value);
    } else if (name.equals("Prompts")) {
      setPrompts(value);
    } else if (name.equals("ReferencedObjects")) {
      setReferencedObjects(value);
    } else if (name.equals("TargetTransformations")) {
      setTargetTransformations(value);
    } else if (name.equals("TSObjectNamespace")) {
      setTSObjectNamespaces(value);
    } else if (name.equals("UsingPrototype")) {
      setUsingPrototypes(value);
    } else if (name.equals("AccessControls")) {
      setAccessControls(value);
    } else if (name.equals("Documents")) {
      setDocuments(value);
    } else if (name.equals("Extensions")) {
      setExtensions(value);
    } else if (name.equals("ExternalIdentities")) {
      setExternalIdentities(value);
    } else if (name.equals("Groups")) {
      setGroups(value);
    } else if (name.equals("Implementors")) {
      setImplementors(value);
    } else if (name.equals("LocalizedAttributes")) {
      setLocalizedAttributes(value);
    } else if (name.equals("PrimaryPropertyGroup")) {
      setPrimaryPropertyGroups(value);
    } else if (name.equals("Properties")) {
      setProperties(value);
    } else if (name.equals("PropertySets")) {
      setPropertySets(value);
    } else if (name.equals("ResponsibleParties")) {
      setResponsibleParties(value);
    } else if (name.equals("SourceTransformations")) {
      setSourceTransformations(value);
    } else if (name.equals("SpecSourceTransformations")) {
      setSpecSourceTransformations(value);
    } else if (name.equals("SpecTargetTransformations")) {
      setSpecTargetTransformations(value);
    } else if (name.equals("Timestamps")) {
      setTimestamps(value);
    } else if (name.equals("Trees")) {
      setTrees(value);
    } else if (name.equals("UsedByPrototypes")) {
      setUsedByPrototypes(value);
    } else if (name.equals("Variables")) {
      setVariables(value);
    } else {
      // An unknown name only prints a message; no field changes and no exception is thrown.
      getObjectStore().getFactory().getUtil().printOutputln(
          "ERROR:  No association Found for Name: " + name);
    }
  }

  // used to get an association
  public AssociationList getMdObjectAssociation(String name)
      throws RemoteException, MdException {
    // Each branch passes false, so a list that was never loaded is created empty locally instead
    // of being fetched from the server.
    if (name.equals("Changes")) {
      return getChanges(false);
    } else if (name.equals("CustomAssociations")) {
      return getCustomAssociations(false);
    } else if (name.equals("Keywords")) {
      return getKeywords(false);
    } else if (name.equals("Notes")) {
      return getNotes(false);
    } else if (name.equals("OwningObject")) {
      // With false, getOwningObjects returns the current list or a new empty AssociationList,
      // never a server result.
      return getOwningObjects(false);
    } else if (name.equals("Prompts")) {
      return getPrompts(false);
    } else if (name.equals("ReferencedObjects")) {
      return getReferencedObjects(false);
    } else if (name.equals("TargetTransformations")) {
      return getTargetTransformations(false);
    } else if (name.equals("TSObjectNamespace")) {
      return getTSObjectNamespaces(false);
    } else if (name.equals("UsingPrototype")) {
      return getUsingPrototypes(false);
    } else if (name.equals("AccessControls")) {
      return getAccessControls(false);
    } else if (name.equals("Documents")) {
      return getDocuments(false);
    } else if (name.equals("Extensions")) {
      return getExtensions(false);
    } else if (name.equals("ExternalIdentities")) {
      return getExternalIdentities(false);
    } else if (name.equals("Groups")) {
      return getGroups(false);
    } else if (name.equals("Implementors")) {
      return getImplementors(false);
    } else if (name.equals("LocalizedAttributes")) {
      return getLocalizedAttributes(false);
    } else if (name.equals("PrimaryPropertyGroup")) {
      return getPrimaryPropertyGroups(false);
    } else if (name.equals("Properties")) {
      return getProperties(false);
    } else if (name.equals("PropertySets")) {
      return getPropertySets(false);
    } else if (name.equals("ResponsibleParties")) {
      return getResponsibleParties(false);
    } else if (name.equals("SourceTransformations")) {
      return getSourceTransformations(false);
    } else if (name.equals("SpecSourceTransformations")) {
      return getSpecSourceTransformations(false);
    } else if (name.equals("SpecTargetTransformations")) {
      return getSpecTargetTransformations(false);
    } else if (name.equals("Timestamps")) {
      return getTimestamps(false);
    } else if (name.equals("Trees")) {
      return getTrees(false);
    } else if (name.equals("UsedByPrototypes")) {
      return getUsedByPrototypes(false);
    } else if (name.equals("Variables")) {
      return getVariables(false);
    } else {
      getObjectStore().getFactory().getUtil().printOutputln(
          "ERROR:  No association Found for Name: " + name);
      // Callers receive null for an unrecognised name, after the message is printed.
      return null;
    }
  }

  /**
   * Same lists as getAssocs, but every key is the field name, so this map says OwningObjects where
   * getAssocs says OwningObject.
   */
  public Map getAssocsWA()
      throws RemoteException {
    MapPool.instance();
    Map map = MapPool.getMap();

      map.put("Changes", Changes);
      map.put("CustomAssociations", CustomAssociations);
      map.put("Keywords", Keywords);
      map.put("Notes", Notes);
      map.put("OwningObjects", OwningObjects);
      map.put("Prompts", Prompts);
      map.put("ReferencedObjects", ReferencedObjects);
      map.put("TargetTransformations", TargetTransformations);
      map.put("TSObjectNamespaces", TSObjectNamespaces);
      map.put("UsingPrototypes", UsingPrototypes);
      map.put("AccessControls", AccessControls);
      map.put("Documents", Documents);
      map.put("Extensions", Extensions);
      map.put("ExternalIdentities", ExternalIdentities);
      map.put("Groups", Groups);
      map.put("Implementors", Implementors);
      map.put("LocalizedAttributes", LocalizedAttributes);
      map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
      map.put("Properties", Properties);
      map.put("PropertySets", PropertySets);
      map.put("ResponsibleParties", ResponsibleParties);
      map.put("SourceTransformations", SourceTransformations);
      map.put("SpecSourceTransformations", SpecSourceTransformations);
      map.put("SpecTargetTransformations", SpecTargetTransformations);
      map.put("Timestamps", Timestamps);
      map.put("Trees", Trees);
      map.put("UsedByPrototypes", UsedByPrototypes);
      map.put("Variables", Variables);    
    return map;
  }

  // Attributes get/set/getState/setState
  public String getExtensionType() throws RemoteException {
	  // The current state is handed to populateAttributes before the field is read, so the
	  // returned value is whatever that call leaves in ExtensionType.
	  populateAttributes(ExtensionTypeState);
	    return ExtensionType;
	  }

	  public int getExtensionTypeState() throws RemoteException {
	    return ExtensionTypeState;
	  }

    public int getExtensionTypeMaxLength() throws RemoteException {
    	return ExtensionTypeMaxLength;
	  }
   
	  /**
	   * Always treated as a local edit: state 1 and a change-list entry, which makes the value
	   * appear in getUpdatedAttrs.
	   */
	  public void setExtensionType(String value) throws RemoteException {
		  ExtensionType = value;
	    setExtensionTypeState(1);
	    setState(1);
	    addElementToChangeList(this);
	  }
	  
	  /**
	   * The state is stored as given. Only a state with its low bit set marks the object changed;
	   * for example 1 and 3 do, while 0 and 2 leave the change list untouched.
	   */
	  public void setExtensionType(String value, int state) throws RemoteException {
		  ExtensionType = value;
	    setExtensionTypeState(state);
		    
	  	if ((state & 1) > 0) {
		    setState(1);
	  		addElementToChangeList(this);
	    	}
	  }

	  /**
	   * Stores the state alone, without touching the object state or the change list.
	   */
	  public void setExtensionTypeState(int state) throws RemoteException {
	    ExtensionTypeState = state;
	  }

  // Association get / set methods

	  public AssociationList getOwningObjects()
			 throws RemoteException, 
			    MdException {
			    
			    // First access fetches the list from the server through getAssociatedObjects.
			    if ( OwningObjects == null ) {
			      OwningObjects = getAssociatedObjects("OwningObject-Extensions",
							"OwningObject",
							true,
							"110*10",this);	    
			    } else if ( OwningObjects.isGoToServerForAssoc() ) {
			      // Local edits live in the old list, which is kept and merged into rather than
			      // replaced.
			      AssociationList oldLst = OwningObjects;

			      OwningObjects = getAssociatedObjects("OwningObject-Extensions",
							"OwningObject",
							true,
							"110*10",this);	    

			      //merge oldLst with newLst
			      for (int i = OwningObjects.size()-1; i >=0; i-- ) {
				// Walking the fresh server list from its end and inserting each entry at index 0
				// leaves the server entries in server order at the front. Example: server [A, B,
				// C], old [B, D], C's FQID in the deleted items. C is skipped, B is moved to the
				// front giving [B, D], then A is inserted giving [A, B, D]. D, present only
				// locally, is kept after the server entries.
				CMetadata assoc = (CMetadata)OwningObjects.get(i);

				if ( oldLst.contains(assoc) ) {
				  // The false argument is passed on both the remove and the reinsert, so the move
				  // is a reorder only.
				  oldLst.removeElement(assoc, false);
				  
				  //insert at beginning
				  oldLst.insertElementAt(assoc, 0, false);
				}
				else if ( oldLst.getDeletedItems() != null && 
					  oldLst.getDeletedItems().contains(assoc.getFQID()) ) {
				  //no-op
				} 
				else {
				  // An entry the server has and the local list never saw is added to the front.
				  oldLst.insertElementAt(assoc, 0, false);
				}
			      }
			      // The merged old list becomes the field; the fresh list object is dropped.
			      OwningObjects = oldLst;
			      // Marks the list as partly set after the merge, unlike the full reset used in
			      // resetStates.
			      OwningObjects.resetState(AL_PARTIALSET);
			    }
	    
			    // Tagging happens only while the list has no association type, so a list that
			    // already carries one is not overwritten.
			    if ( OwningObjects.getAssociationType() == null ) {
			      OwningObjects.setAssociationType("OwningObject-Extensions");
			      OwningObjects.setIsPredAssoc(true);
			      OwningObjects.setParent(this);
			      OwningObjects.setProperties("110*10");
			    }
	    
			    return OwningObjects;
			  }
   
   /**
    * Loads and merges the list exactly as getOwningObjects() does, then returns only its first
    * entry.
    */
   public Root getOwningObject()  throws RemoteException, 
			    MdException {
			    
			    if ( OwningObjects == null ) {
			      OwningObjects = getAssociatedObjects("OwningObject-Extensions",
							"OwningObject",
							true,
							"110*10",this);	    
			    } else if ( OwningObjects.isGoToServerForAssoc() ) {
			      AssociationList oldLst = OwningObjects;

			      OwningObjects = getAssociatedObjects("OwningObject-Extensions",
							"OwningObject",
							true,
							"110*10",this);	    

			      //merge oldLst with newLst
			      for (int i = OwningObjects.size()-1; i >=0; i-- ) {
				CMetadata assoc = (CMetadata)OwningObjects.get(i);

				if ( oldLst.contains(assoc) ) {
				  oldLst.removeElement(assoc, false);
				  
				  //insert at beginning
				  oldLst.insertElementAt(assoc, 0, false);
				}
				else if ( oldLst.getDeletedItems() != null && 
					  oldLst.getDeletedItems().contains(assoc.getFQID()) ) {
				  //no-op
				} 
				else {
				  oldLst.insertElementAt(assoc, 0, false);
				}
			      }
			      OwningObjects = oldLst;
			      OwningObjects.resetState(AL_PARTIALSET);
			    }
	    
			    if ( OwningObjects != null && OwningObjects.getAssociationType() == null ) {
			      OwningObjects.setAssociationType("OwningObject-Extensions");
			      OwningObjects.setIsPredAssoc(true);
			      OwningObjects.setParent(this);
			      OwningObjects.setProperties("110*10");
			    }
	    
			    // An empty list yields null; otherwise element 0 is cast to Root, so entries are
			    // expected to be Root objects.
			    if ( OwningObjects.size() == 0 ) {
			      return null; 
			    } 
			    else {
			      return (Root)OwningObjects.get(0);
			    }
			  }

  /**
   * Unlike the no-argument getter, there is no merge here.
   */
  public AssociationList getOwningObjects(boolean refresh)
    throws RemoteException, 
    MdException {
    
  // refresh true replaces the field with a fresh server list, dropping any unsaved local entries.
  if ( refresh == true ) {
		     OwningObjects = getAssociatedObjects("OwningObject-Extensions",
					     "OwningObject",
					     true,
					     "110*10",this);	    
		    } else {
		      if ( OwningObjects == null ) {
			// Without refresh, a missing list is created empty locally and no server call is made.
			OwningObjects = new AssociationList("OwningObject-Extensions",
						     "OwningObject",
						     true,
						     "110*10",this);
		      }
		    }
    
    if ( OwningObjects != null && OwningObjects.getAssociationType() == null ) {
      OwningObjects.setAssociationType("OwningObject-Extensions");
      OwningObjects.setIsPredAssoc(true);
      OwningObjects.setParent(this);
      OwningObjects.setProperties("110*10");
    }
    
    return OwningObjects;
  }

  /**
   * A null argument clears the field and changes no state.
   */
  public void setOwningObjects(AssociationList associations)
    throws RemoteException {
    OwningObjects = associations;
    
    if ( OwningObjects != null ) {
      if ( OwningObjects.getAssociationType() == null ) {
			OwningObjects.setAssociationType("OwningObject-Extensions");
			OwningObjects.setIsPredAssoc(true);
			OwningObjects.setParent(this);
			OwningObjects.setProperties("110*10");
			// The opposite side is updated only when the list is tagged here for the first time; a
			// list that already has a type skips it.
			OwningObjects.updateOppositeSideAssn();
      }
      
		// No marking when the list state is 0 or has its low bit set. Example: state 2 gives 2 & 1
		// == 0 and is non-zero, so the object is marked changed; states 0, 1 and 3 leave it alone.
		if ( (OwningObjects.getState() & 1) > 0 || 
		       OwningObjects.getState() == 0 ) {
		  
	}
	else {
		setState(1);
		addElementToChangeList(this);
	}
    }
  }

  /* Sets the list together with an explicit state. */

  public void setOwningObjects(AssociationList associations, int state)
    throws RemoteException {
    // Tags the list the same way as the one-argument setter, opposite-side update included.
    OwningObjects = associations;
    
    if ( OwningObjects != null ) {
      if ( OwningObjects.getAssociationType() == null ) {
			OwningObjects.setAssociationType("OwningObject-Extensions");
			OwningObjects.setIsPredAssoc(true);
			OwningObjects.setParent(this);
			OwningObjects.setProperties("110*10");
			OwningObjects.updateOppositeSideAssn();
      }
    }
      
      // Any state other than exactly 1 marks the object changed, for example 0, 2 or 3; passing 1
      // keeps the object unmarked.
      if ( state != 1 ) {
			setState(1);
			addElementToChangeList(this);
			if ( OwningObjects != null ) {
			OwningObjects.setState(state);
			}
      }
	
	// The list always ends with the given state, whichever branch ran.
	if ( OwningObjects != null ) {
	OwningObjects.setState(state);
	}
  }
  
  /**
   * Adds this object to the change list on every call, whatever the list held before.
   */
  public void setOwningObject(Root associations)
    throws RemoteException {
    // A missing list is created locally instead of being fetched, so server entries are not loaded
    // first.
    if ( OwningObjects == null ) {
			OwningObjects = new AssociationList("OwningObject-Extensions",
							 "OwningObject",
							 true,
							 "110*10",this);
    }
    
    // Only a list holding exactly one entry is emptied before the new owner is written to index 0.
    if ( OwningObjects.size() == 1 )
      OwningObjects.removeElementAt(0);
    
    OwningObjects.set(0, associations);
    // Called after the owner is placed, so the opposite side sees the new entry.
    OwningObjects.updateOppositeSideAssn();
    
    setState(1);
    addElementToChangeList(this);
  }
}
