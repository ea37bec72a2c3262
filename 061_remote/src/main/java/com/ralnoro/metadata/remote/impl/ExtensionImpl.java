/*
 * Holds the attributes of one metadata extension object, including a string Value with its own
 * integer state, and exposes them and the object's associations as name-keyed maps. Every
 * attribute setter takes a value and a state: a state with bit 1 set marks the object as changed
 * and adds it to its change list. getUpdatedAttrs reports only attributes whose state is exactly
 * 1. resetStates turns any non-zero Value state into 2, so a Value that was just reported drops
 * out of later update maps. Associations are read and written by string name through two dispatch
 * chains whose keys match getAssocs.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.Extension;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Adds the Value attribute to the inherited extension fields and builds the attribute, state and
 * association maps over both.
 */
public class ExtensionImpl extends AbstractExtensionImpl implements
		Extension {

	/**
	 * Starts as the empty string, so getAttrs reports "" rather than null until a setter runs.
	 */
	protected String Value = "";

	/**
	 * 0 means never set, 1 means changed, and 2 is what resetStates leaves behind.
	 * setValue(String, int) stores any int it is given, so other values are possible.
	 */
	protected int ValueState = 0; 

	/**
	 * Returned by getValueMaxLength. None of the setters shown here compares a new Value's length
	 * against it.
	 */
	protected final int ValueMaxLength = 256; 
	  

  /**
   * Declares RemoteException because constructing this object can fail with it; the inherited
   * constructor does all the setup.
   */
  public ExtensionImpl()
    throws RemoteException {
    super();
  }

  /**
   * Adds no required objects of its own and just runs the inherited setup.
   */
  public void initializeRequiredObjects()
    throws RemoteException
  {
    super.initializeRequiredObjects();
    return;
  }


  /**
   * Delegates entirely to the inherited implementation. It exists so the class satisfies the same
   * call sequence as its parent.
   */
  public void initializePredObjects()
    throws RemoteException
  {
    super.initializePredObjects();
    return;
  }


  /**
   * The inherited states are reset first, then Value, then the object's own state. For example,
   * after setValue("x"), ValueState goes from 1 to 2, and getUpdatedAttrs stops including Value.
   */
  public void resetStates()
    throws RemoteException
  {
    super.resetStates();

    // A ValueState of 0 is left alone, so an attribute that was never set stays distinguishable
    // from one that was reset.
    if (ValueState != 0)
      setValueState(2);

     // Clears the object-level changed flag that either setValue overload sets to 1.
     this.setState(0);

     return;
  }


  /**
   * Returns current values only, as plain objects and not as MdObjectAttribute wrappers, so this
   * map cannot be fed straight back into setAttrs. Every map builder here calls MapPool.instance()
   * before MapPool.getMap().
   */
  public Map getAttrs()
    throws RemoteException
  {
    MapPool.instance();
    Map map = MapPool.getMap();

    map.put("Name", m_strName);
    map.put("Desc", m_strDesc);
    map.put("Id", m_strFQID);
    map.put("MetadataCreated", m_strMetadataCreated);
    map.put("MetadataUpdated", m_strMetadataUpdated);
    map.put("LockedBy", LockedBy);
    map.put("ChangeState", ChangeState);
    // The double is stored as text. For example, a UsageVersion of 2 becomes "2.0".
    map.put("UsageVersion", Double.toString(UsageVersion));
    map.put("ExtensionType", ExtensionType);
    map.put("Value", Value);

    return map;
  }

  /**
   * Used to update the attribute instance variables of this object with data
   * from the passed in Map object.  Only attributes present in the map are set.
   * 
   * @param attrs a Map object of attribute name to MdObjectAttribute
   * @exception java.rmi.RemoteException
   */
  public void setAttrs(Map attrs)
    throws RemoteException
  {
    // Each entry must be an MdObjectAttribute. Any other type throws ClassCastException, and a
    // null map throws NullPointerException on the first get.
    MdObjectAttribute tmpStorage;

    // Each present key forwards both the value and the state to the two-argument setter. The
    // changed-list side effects therefore follow the incoming state, not a fixed 1.
    if ((tmpStorage = (MdObjectAttribute) attrs.get("Name")) != null)
      this.setName(tmpStorage.getAttributeValue(), tmpStorage.getAttributeState());

    tmpStorage = null;

    if ((tmpStorage = (MdObjectAttribute) attrs.get("Desc")) != null)
      this.setDesc(tmpStorage.getAttributeValue(), tmpStorage.getAttributeState());

    tmpStorage = null;

    if ((tmpStorage = (MdObjectAttribute) attrs.get("Id")) != null)
      this.setId(tmpStorage.getAttributeValue(), tmpStorage.getAttributeState());

    tmpStorage = null;

    if ((tmpStorage = (MdObjectAttribute) attrs.get("MetadataCreated")) != null)
      this.setMetadataCreated(tmpStorage.getAttributeValue(), tmpStorage.getAttributeState());

    tmpStorage = null;

    if ((tmpStorage = (MdObjectAttribute) attrs.get("MetadataUpdated")) != null)
      this.setMetadataUpdated(tmpStorage.getAttributeValue(), tmpStorage.getAttributeState());

    tmpStorage = null;

    if ((tmpStorage = (MdObjectAttribute) attrs.get("LockedBy")) != null)
      this.setLockedBy(tmpStorage.getAttributeValue(), tmpStorage.getAttributeState());

    tmpStorage = null;

    if ((tmpStorage = (MdObjectAttribute) attrs.get("ChangeState")) != null)
      this.setChangeState(tmpStorage.getAttributeValue(), tmpStorage.getAttributeState());

    tmpStorage = null;

    if ((tmpStorage = (MdObjectAttribute) attrs.get("UsageVersion")) != null)
      this.setUsageVersion(tmpStorage.getAttributeValue(), tmpStorage.getAttributeState());

    tmpStorage = null;

    if ((tmpStorage = (MdObjectAttribute) attrs.get("ExtensionType")) != null)
      this.setExtensionType(tmpStorage.getAttributeValue(), tmpStorage.getAttributeState());

    tmpStorage = null;

    if ((tmpStorage = (MdObjectAttribute) attrs.get("Value")) != null)
      this.setValue(tmpStorage.getAttributeValue(), tmpStorage.getAttributeState());

    tmpStorage = null;

    return;
  }


  /**
   * Builds a map of just the attributes whose state equals 1. A state of 3 has the changed bit but
   * does not match this test.
   */
  public Map getUpdatedAttrs()
    throws RemoteException
  {
    MapPool.instance();
    Map map = MapPool.getMap();

    // Id, MetadataCreated and MetadataUpdated are never checked here, so they never appear in this
    // map.
    if (m_strNameState == 1)
      map.put("Name", m_strName);

    if (m_strDescState == 1)
      map.put("Desc", m_strDesc);

    if (LockedByState == 1)
      map.put("LockedBy", LockedBy);

    if (ChangeStateState == 1)
      map.put("ChangeState", ChangeState);

    if (UsageVersionState == 1)
      map.put("UsageVersion", Double.toString(UsageVersion));

    if (ExtensionTypeState == 1)
      map.put("ExtensionType", ExtensionType);

    if (ValueState == 1)
      map.put("Value", Value);

    return map;
  }


  /**
   * Each state is boxed through Converter.toInteger so it can be stored in the map.
   */
  public Map getAttrsStates()
    throws RemoteException
  {
    MapPool.instance();
    Map map = MapPool.getMap();

    map.put("Name", Converter.toInteger(m_strNameState));
    map.put("Desc", Converter.toInteger(m_strDescState));
    // Id is always reported with state 2, whatever the stored Id state is.
    map.put("Id", Converter.toInteger(2));
    map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
    map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
    map.put("LockedBy", Converter.toInteger(LockedByState));
    map.put("ChangeState", Converter.toInteger(ChangeStateState));
    map.put("UsageVersion", Converter.toInteger(UsageVersionState));
    map.put("ExtensionType", Converter.toInteger(ExtensionTypeState));
    map.put("Value", Converter.toInteger(ValueState));

    return map;
  }

  /**
   * Holds every association field, null ones included, under the names used by the two dispatch
   * methods below.
   */
  public Map getAssocs()
    throws RemoteException
  {
    MapPool.instance();
    Map map = MapPool.getMap();

    map.put("Changes", this.Changes);
    map.put("CustomAssociations", this.CustomAssociations);
    map.put("Keywords", this.Keywords);
    map.put("Notes", this.Notes);
    // Four keys are singular while their fields are plural: OwningObject, TSObjectNamespace,
    // UsingPrototype and PrimaryPropertyGroup. getAssocsWA uses the plural forms instead.
    map.put("OwningObject", this.OwningObjects);
    map.put("Prompts", this.Prompts);
    map.put("ReferencedObjects", this.ReferencedObjects);
    map.put("TargetTransformations", this.TargetTransformations);
    map.put("TSObjectNamespace", this.TSObjectNamespaces);
    map.put("UsingPrototype", this.UsingPrototypes);
    map.put("AccessControls", this.AccessControls);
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
   * Same keys as getAssocs, but null association fields are left out. A caller can therefore treat
   * every entry's value as non-null.
   */
  public Map getPopulatedAssocs()
    throws RemoteException
  {
    MapPool.instance();
    Map map = MapPool.getMap();

    if (this.Changes != null)
      map.put("Changes", this.Changes);

    if (this.CustomAssociations != null)
      map.put("CustomAssociations", this.CustomAssociations);

    if (this.Keywords != null)
      map.put("Keywords", this.Keywords);

    if (this.Notes != null)
      map.put("Notes", this.Notes);

    if (this.OwningObjects != null)
      map.put("OwningObject", this.OwningObjects);

    if (this.Prompts != null)
      map.put("Prompts", this.Prompts);

    if (this.ReferencedObjects != null)
      map.put("ReferencedObjects", this.ReferencedObjects);

    if (this.TargetTransformations != null)
      map.put("TargetTransformations", this.TargetTransformations);

    if (this.TSObjectNamespaces != null)
      map.put("TSObjectNamespace", this.TSObjectNamespaces);

    if (this.UsingPrototypes != null)
      map.put("UsingPrototype", this.UsingPrototypes);

    if (this.AccessControls != null)
      map.put("AccessControls", this.AccessControls);

    if (this.Documents != null)
      map.put("Documents", this.Documents);

    if (this.Extensions != null)
      map.put("Extensions", this.Extensions);

    if (this.ExternalIdentities != null)
      map.put("ExternalIdentities", this.ExternalIdentities);

    if (this.Groups != null)
      map.put("Groups", this.Groups);

    if (this.Implementors != null)
      map.put("Implementors", this.Implementors);

    if (this.LocalizedAttributes != null)
      map.put("LocalizedAttributes", this.LocalizedAttributes);

    if (this.PrimaryPropertyGroups != null)
      map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);

    if (this.Properties != null)
      map.put("Properties", this.Properties);

    if (this.PropertySets != null)
      map.put("PropertySets", this.PropertySets);

    if (this.ResponsibleParties != null)
      map.put("ResponsibleParties", this.ResponsibleParties);

    if (this.SourceTransformations != null)
      map.put("SourceTransformations", this.SourceTransformations);

    if (this.SpecSourceTransformations != null)
      map.put("SpecSourceTransformations", this.SpecSourceTransformations);

    if (this.SpecTargetTransformations != null)
      map.put("SpecTargetTransformations", this.SpecTargetTransformations);

    if (this.Timestamps != null)
      map.put("Timestamps", this.Timestamps);

    if (this.Trees != null)
      map.put("Trees", this.Trees);

    if (this.UsedByPrototypes != null)
      map.put("UsedByPrototypes", this.UsedByPrototypes);

    if (this.Variables != null)
      map.put("Variables", this.Variables);

    return map;
  }

  /**
   * The list's own getAssociationName selects the target field. A null name throws
   * NullPointerException at the first equals call.
   */
  public void setMdObjectAssociation(AssociationList oal)
    throws RemoteException
  {
    String assocName = oal.getAssociationName();

    // The comparisons are exact and case-sensitive, and they use the same keys as getAssocs.
    // "OwningObjects", for example, falls through to the error branch.
    if (assocName.equals("Changes")) {
      this.setChanges(oal);
    } else if (assocName.equals("CustomAssociations")) {
      this.setCustomAssociations(oal);
    } else if (assocName.equals("Keywords")) {
      this.setKeywords(oal);
    } else if (assocName.equals("Notes")) {
      this.setNotes(oal);
    } else if (assocName.equals("OwningObject")) {
      this.setOwningObjects(oal);
    } else if (assocName.equals("Prompts")) {
      this.setPrompts(oal);
    } else if (assocName.equals("ReferencedObjects")) {
      this.setReferencedObjects(oal);
    } else if (assocName.equals("TargetTransformations")) {
      this.setTargetTransformations(oal);
    } else if (assocName.equals("TSObjectNamespace")) {
      this.setTSObjectNamespaces(oal);
    } else if (assocName.equals("UsingPrototype")) {
      this.setUsingPrototypes(oal);
    } else if (assocName.equals("AccessControls")) {
      this.setAccessControls(oal);
    } else if (assocName.equals("Documents")) {
      this.setDocuments(oal);
    } else if (assocName.equals("Extensions")) {
      this.setExtensions(oal);
    } else if (assocName.equals("ExternalIdentities")) {
      this.setExternalIdentities(oal);
    } else if (assocName.equals("Groups")) {
      this.setGroups(oal);
    } else if (assocName.equals("Implementors")) {
      this.setImplementors(oal);
    } else if (assocName.equals("LocalizedAttributes")) {
      this.setLocalizedAttributes(oal);
    } else if (assocName.equals("PrimaryPropertyGroup")) {
      this.setPrimaryPropertyGroups(oal);
    } else if (assocName.equals("Properties")) {
      this.setProperties(oal);
    } else if (assocName.equals("PropertySets")) {
      this.setPropertySets(oal);
    } else if (assocName.equals("ResponsibleParties")) {
      this.setResponsibleParties(oal);
    } else if (assocName.equals("SourceTransformations")) {
      this.setSourceTransformations(oal);
    } else if (assocName.equals("SpecSourceTransformations")) {
      this.setSpecSourceTransformations(oal);
    } else if (assocName.equals("SpecTargetTransformations")) {
      this.setSpecTargetTransformations(oal);
    } else if (assocName.equals("Timestamps")) {
      this.setTimestamps(oal);
    } else if (assocName.equals("Trees")) {
      this.setTrees(oal);
    } else if (assocName.equals("UsedByPrototypes")) {
      this.setUsedByPrototypes(oal);
    } else if (assocName.equals("Variables")) {
      this.setVariables(oal);
    } else {
      // An unknown name is only printed through the store's utility output. No field changes and
      // no exception is thrown.
      getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "
                                                    + assocName);
    }

    return;
  }


  /**
   * Each getter is passed false. The same singular keys as setMdObjectAssociation apply, so a name
   * accepted there is also accepted here.
   */
  public AssociationList getMdObjectAssociation(String associationName)
    throws RemoteException, MdException
  {
    if (associationName.equals("Changes")) {
      return this.getChanges(false);
    }
    else if (associationName.equals("CustomAssociations")) {
      return this.getCustomAssociations(false);
    }
    else if (associationName.equals("Keywords")) {
      return this.getKeywords(false);
    }
    else if (associationName.equals("Notes")) {
      return this.getNotes(false);
    }
    else if (associationName.equals("OwningObject")) {
      return this.getOwningObjects(false);
    }
    else if (associationName.equals("Prompts")) {
      return this.getPrompts(false);
    }
    else if (associationName.equals("ReferencedObjects")) {
      return this.getReferencedObjects(false);
    }
    else if (associationName.equals("TargetTransformations")) {
      return this.getTargetTransformations(false);
    }
    else if (associationName.equals("TSObjectNamespace")) {
      return this.getTSObjectNamespaces(false);
    }
    else if (associationName.equals("UsingPrototype")) {
      return this.getUsingPrototypes(false);
    }
    else if (associationName.equals("AccessControls")) {
      return this.getAccessControls(false);
    }
    else if (associationName.equals("Documents")) {
      return this.getDocuments(false);
    }
    else if (associationName.equals("Extensions")) {
      return this.getExtensions(false);
    }
    else if (associationName.equals("ExternalIdentities")) {
      return this.getExternalIdentities(false);
    }
    else if (associationName.equals("Groups")) {
      return this.getGroups(false);
    }
    else if (associationName.equals("Implementors")) {
      return this.getImplementors(false);
    }
    else if (associationName.equals("LocalizedAttributes")) {
      return this.getLocalizedAttributes(false);
    }
    else if (associationName.equals("PrimaryPropertyGroup")) {
      return this.getPrimaryPropertyGroups(false);
    }
    else if (associationName.equals("Properties")) {
      return this.getProperties(false);
    }
    else if (associationName.equals("PropertySets")) {
      return this.getPropertySets(false);
    }
    else if (associationName.equals("ResponsibleParties")) {
      return this.getResponsibleParties(false);
    }
    else if (associationName.equals("SourceTransformations")) {
      return this.getSourceTransformations(false);
    }
    else if (associationName.equals("SpecSourceTransformations")) {
      return this.getSpecSourceTransformations(false);
    }
    else if (associationName.equals("SpecTargetTransformations")) {
      return this.getSpecTargetTransformations(false);
    }
    else if (associationName.equals("Timestamps")) {
      return this.getTimestamps(false);
    }
    else if (associationName.equals("Trees")) {
      return this.getTrees(false);
    }
    else if (associationName.equals("UsedByPrototypes")) {
      return this.getUsedByPrototypes(false);
    }
    else if (associationName.equals("Variables")) {
      return this.getVariables(false);
    }
    else {
      // Unknown names print this message and fall through to return null, so callers must check
      // for null rather than catch an exception.
      getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "
                                                    + associationName);
    }

    return null;
  }

  /**
   * Returns all association instance variables of this object, keyed by the
   * plural association names (e.g. OwningObjects, TSObjectNamespaces,
   * UsingPrototypes, PrimaryPropertyGroups).
   * 
   * @return Map of association instance variables.
   * @exception java.rmi.RemoteException
   */
  public Map getAssocsWA()
    throws RemoteException
  {
    // Holds the same fields as getAssocs, but every key is the plural field name. These keys do
    // not match what the two dispatch methods accept for the four renamed associations.
    MapPool.instance();
    Map map = MapPool.getMap();

    map.put("Changes", this.Changes);
    map.put("CustomAssociations", this.CustomAssociations);
    map.put("Keywords", this.Keywords);
    map.put("Notes", this.Notes);
    map.put("OwningObjects", this.OwningObjects);
    map.put("Prompts", this.Prompts);
    map.put("ReferencedObjects", this.ReferencedObjects);
    map.put("TargetTransformations", this.TargetTransformations);
    map.put("TSObjectNamespaces", this.TSObjectNamespaces);
    map.put("UsingPrototypes", this.UsingPrototypes);
    map.put("AccessControls", this.AccessControls);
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
   * populateAttributes is given ValueState and runs before Value is read, so the returned string
   * reflects whatever that inherited call leaves in the field.
   */
  public String getValue() throws RemoteException {

    this.populateAttributes(ValueState);
    return Value;
  }
  /**
   * Returns the raw state without triggering populateAttributes.
   */
  public int getValueState() throws RemoteException {
    return ValueState;
  }
  /**
   * Always 256, because the field is final and initialized inline.
   */
  public int getValueMaxLength() throws RemoteException {
    return ValueMaxLength;
  }
  /**
   * This overload always uses state 1, so the new value is reported by getUpdatedAttrs until
   * resetStates turns the state into 2.
   */
  public void setValue(String newValue) throws RemoteException {

    Value = newValue;
    setValueState(1);
    this.setState(1);
    // Registers this object with the inherited change list so the modification is picked up
    // together with other changed objects.
    this.addElementToChangeList(this);
  }
  /**
   * This is the overload setAttrs uses. The state is stored exactly as given, and only its lowest
   * bit decides the side effects.
   */
  public void setValue(String newValue, int newValueState) 
    throws RemoteException {

    Value = newValue;
    this.setValueState(newValueState);

    // only a state with the changed bit set marks the object as modified
    if ((newValueState & 1) > 0) {
      // For example, a state of 2 (binary 10) gives 2 & 1 = 0, so the value is stored quietly. A
      // state of 3 gives 1, so the object is marked changed and listed.
      this.setState(1);
      this.addElementToChangeList(this);
    }
  }
  /**
   * Stores the state with no check and no side effects. Marking the object changed is left to the
   * setValue overloads.
   */
  public void setValueState(int newValueState) throws RemoteException {
    ValueState = newValueState;
  }
   
}
