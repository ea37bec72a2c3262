/*
 * Keeps the client-side copy of one hierarchy level. This is a UniqueName attribute with its own
 * change state, plus four level-specific association lists (associated hierarchy, associated
 * level, parent levels, sub levels) beside the association lists inherited from PrimaryTypeImpl.
 * Values move in and out through name-keyed maps: getAttrs and setAttrs for attribute values,
 * getAttrsStates and getUpdatedAttrs for their states, and getAssocs, getPopulatedAssocs and
 * setMdObjectAssociation for the lists. Setters that record an edit set the object state to 1 and
 * add the object to the change list; resetStates later moves edited attributes to 2 and the object
 * back to 0. The no-argument association getters fetch through getAssociatedObjects on first use
 * and, when a list asks to go back to the server, merge the server copy with pending local edits.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.Hierarchy;
import com.ralnoro.metadata.remote.HierarchyLevel;
import com.ralnoro.metadata.remote.Level;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Inherits the common attributes (name, description, id, lock, change state, usage version, public
 * type) and the shared association lists from PrimaryTypeImpl, and wires both those and its own
 * UniqueName and level associations into the map-based accessors below.
 */
public class HierarchyLevelImpl extends PrimaryTypeImpl implements HierarchyLevel {

  /**
   * Starts empty and changes only through the setUniqueName overloads; getUniqueName reads it
   * after calling populateAttributes.
   */
  protected String UniqueName = "";
  /**
   * Starts at 0. The one-argument setter sets 1, which getUpdatedAttrs treats as a pending change,
   * and resetStates moves any nonzero value to 2 while leaving 0 alone.
   */
  protected int UniqueNameState = 0;
  /**
   * Reported to callers through getUniqueNameMaxLength; the setters in this class store the string
   * as given.
   */
  protected final int UniqueNameMaxLength = 256;

  /**
   * Each list stays null until a getter loads or creates it or a setter assigns it, so the code
   * below null-checks before use, and getPopulatedAssocs relies on that null to leave a list out.
   */
  protected AssociationList AssociatedHierarchys;
  protected AssociationList AssociatedLevels;
  protected AssociationList ParentLevels;
  protected AssociationList SubLevels;

  /**
   * Constructor
   */
  public HierarchyLevelImpl() throws RemoteException {}

  /**
   * Adds nothing beyond the inherited required objects.
   */
  public void initializeRequiredObjects() throws RemoteException{
	 super.initializeRequiredObjects();
	 
  }
  
  /**
   * Registers the three associations whose lists are built with the pred flag set to true;
   * SubLevels, built with false, is not added.
   */
  public void initializePredObjects() throws RemoteException{
	 super.initializePredObjects();
	 predObjects.add("AssociatedHierarchys");
	 predObjects.add("AssociatedLevels");
	 predObjects.add("ParentLevels");
	 
  }
  
  /**
   * Resets states
   */
  public void resetStates() throws RemoteException {
    // The superclass resets its own states first, then this class's edited attribute moves to
    // state 2, every non-null level list is reset with AL_SETFROMSERVER, and only then is the
    // object itself set to state 0. Example: UniqueNameState 1 becomes 2, while 0 stays 0 and so
    // still differs from an attribute that has been set.
    super.resetStates();

    //**************************************************************************
    // Reset all the MD states.
    //**************************************************************************

    // reset attributes
    if (UniqueNameState != 0) setUniqueNameState(2);

    //Reset the association state
    if (AssociatedHierarchys != null) AssociatedHierarchys.resetState(AL_SETFROMSERVER,true);
    // A null list has nothing to reset; the check covers lists never loaded as well as lists
    // assigned null through a setter.
    if (AssociatedLevels != null) AssociatedLevels.resetState(AL_SETFROMSERVER,true);
    if (ParentLevels != null) ParentLevels.resetState(AL_SETFROMSERVER,true);
    if (SubLevels != null) SubLevels.resetState(AL_SETFROMSERVER,true);

    //Set the current object state
    setState(0);
  }

  /**
   * Get Attributes
   */
  public Map getAttrs() throws RemoteException {
	  // Returns every attribute's current value whatever its state, keyed by the same names
	  // setAttrs reads; Id is taken from the fully qualified id field.
	  Map attrs=MapPool.instance().getMap();
    attrs.put("Name", m_strName);
    attrs.put("Desc", m_strDesc);
    attrs.put("Id", m_strFQID);
    attrs.put("MetadataCreated", m_strMetadataCreated);
    attrs.put("MetadataUpdated", m_strMetadataUpdated);
    attrs.put("LockedBy", LockedBy);
    attrs.put("ChangeState", ChangeState);
    // UsageVersion is held as a double, so it is put in the map as text through Double.toString,
    // e.g. 1.0 becomes "1.0".
    attrs.put("UsageVersion", Double.toString(UsageVersion));
    attrs.put("PublicType", PublicType);
    attrs.put("UniqueName", UniqueName);
    return attrs;
  }

  /**
   * Sets Attributes
   */
  public void setAttrs(Map attrs) throws RemoteException {

    //Name
    MdObjectAttribute NameAttr = null;
    // Each entry is expected to be an MdObjectAttribute carrying a value and a state; a missing
    // key leaves that attribute unchanged, and a value of another type fails the cast with
    // ClassCastException. Each attribute is applied through its two-argument setter, so the
    // supplied state travels with the value.
    NameAttr = (MdObjectAttribute) attrs.get("Name");
    if (NameAttr != null) setName(NameAttr.getAttributeValue(), NameAttr.getAttributeState());
    NameAttr = null;

    //Desc
    MdObjectAttribute DescAttr = null;
    DescAttr = (MdObjectAttribute) attrs.get("Desc");
    if (DescAttr != null) setDesc(DescAttr.getAttributeValue(), DescAttr.getAttributeState());
    DescAttr = null;

    //Id
    MdObjectAttribute IdAttr = null;
    IdAttr = (MdObjectAttribute) attrs.get("Id");
    if (IdAttr != null) setId(IdAttr.getAttributeValue(), IdAttr.getAttributeState());
    IdAttr = null;

    //MetadataCreated
    MdObjectAttribute MetadataCreatedAttr = null;
    MetadataCreatedAttr = (MdObjectAttribute) attrs.get("MetadataCreated");
    if (MetadataCreatedAttr != null)
      setMetadataCreated(
        MetadataCreatedAttr.getAttributeValue(),
        MetadataCreatedAttr.getAttributeState());
    MetadataCreatedAttr = null;

    //MetadataUpdated
    MdObjectAttribute MetadataUpdatedAttr = null;
    MetadataUpdatedAttr = (MdObjectAttribute) attrs.get("MetadataUpdated");
    if (MetadataUpdatedAttr != null)
      setMetadataUpdated(
        MetadataUpdatedAttr.getAttributeValue(),
        MetadataUpdatedAttr.getAttributeState());
    MetadataUpdatedAttr = null;

    //LockedBy
    MdObjectAttribute LockedByAttr = null;
    LockedByAttr = (MdObjectAttribute) attrs.get("LockedBy");
    if (LockedByAttr != null)
      setLockedBy(
        LockedByAttr.getAttributeValue(),
        LockedByAttr.getAttributeState());
    LockedByAttr = null;

    //ChangeState
    MdObjectAttribute ChangeStateAttr = null;
    ChangeStateAttr = (MdObjectAttribute) attrs.get("ChangeState");
    if (ChangeStateAttr != null)
      setChangeState(
        ChangeStateAttr.getAttributeValue(),
        ChangeStateAttr.getAttributeState());
    ChangeStateAttr = null;

    //UsageVersion
    MdObjectAttribute UsageVersionAttr = null;
    UsageVersionAttr = (MdObjectAttribute) attrs.get("UsageVersion");
    if (UsageVersionAttr != null)
      setUsageVersion(
        UsageVersionAttr.getAttributeValue(),
        UsageVersionAttr.getAttributeState());
    UsageVersionAttr = null;

    //PublicType
    MdObjectAttribute PublicTypeAttr = null;
    PublicTypeAttr = (MdObjectAttribute) attrs.get("PublicType");
    if (PublicTypeAttr != null)
      setPublicType(
        PublicTypeAttr.getAttributeValue(),
        PublicTypeAttr.getAttributeState());
    PublicTypeAttr = null;

    //UniqueName
    MdObjectAttribute UniqueNameAttr = null;
    UniqueNameAttr = (MdObjectAttribute) attrs.get("UniqueName");
    // Routes through setUniqueName(String, int), which flags this object as changed only when the
    // supplied state is odd.
    if (UniqueNameAttr != null)
      setUniqueName(
        UniqueNameAttr.getAttributeValue(),
        UniqueNameAttr.getAttributeState());
    UniqueNameAttr = null;

  }
  
  
  public Map getUpdatedAttrs() throws RemoteException {
	    // Collects only attributes whose state is exactly 1; Id, MetadataCreated and
	    // MetadataUpdated are never included. Example: if UniqueName is the only edited attribute,
	    // set through setUniqueName(String), the map holds the single key UniqueName.
	    Map m=MapPool.instance().getMap();
	    //Name
	    if (m_strNameState ==1) m.put("Name", m_strName);

	    //Desc
	    if (m_strDescState == 1) m.put("Desc", m_strDesc);

	    //LockedBy
	    if (LockedByState == 1) m.put("LockedBy", LockedBy);
	    
	    //ChangeState
	    if (ChangeStateState == 1) m.put("ChangeState", ChangeState);
	    
	    //UsageVersion
	    if (UsageVersionState == 1) m.put("UsageVersion", Double.toString(UsageVersion));
	    
	    //PublicType
	    if (PublicTypeState == 1) m.put("PublicType", PublicType);
	    
	    //UniqueName
	    if (UniqueNameState == 1) m.put("UniqueName", UniqueName);

	    // An empty map means no tracked attribute is pending.
	    return m;
	  }
  
  public Map getAttrsStates() throws RemoteException {
	  // Reports each attribute's state, converted by Converter.toInteger, under the same keys as
	  // getAttrs. Id has no state field of its own and always reports 2, the same value
	  // resetStates gives to edited attributes.
	  Map attrInt=MapPool.instance().getMap();
	    
	    //Name
	    attrInt.put("Name", Converter.toInteger(m_strNameState));

	    //Desc
	    attrInt.put("Desc", Converter.toInteger(m_strDescState));

	    //Id
	    attrInt.put("Id", Converter.toInteger(2));

	    //MetadataCreated
	    attrInt.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));

	    //MetadataUpdated
	    attrInt.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));

	    //LockedBy
	    attrInt.put("LockedBy", Converter.toInteger(LockedByState));

	    //ChangeState
	    attrInt.put("ChangeState", Converter.toInteger(ChangeStateState));
	    
	    //UsageVersion
	    attrInt.put("UsageVersion", Converter.toInteger(UsageVersionState));
	    
	    //PublicType
	    attrInt.put("PublicType", Converter.toInteger(PublicTypeState));
	    
	    //UniqueName
	    attrInt.put("UniqueName", Converter.toInteger(UniqueNameState));
	    return attrInt;
	  }

  /**
   * Get Associations
   */
  public Map getAssocs() throws RemoteException {
	  // Keys use the singular association names (AssociatedHierarchy, AssociatedLevel,
	  // ParentLevel, SubLevel), the same names setMdObjectAssociation and getMdObjectAssociation
	  // dispatch on; lists that are still null are stored as null values.
	  Map assocs=MapPool.instance().getMap();
    assocs.put("AssociatedHierarchy", AssociatedHierarchys);
    assocs.put("AssociatedLevel", AssociatedLevels);
    assocs.put("Changes", Changes);
    assocs.put("CustomAssociations", CustomAssociations);
    assocs.put("Keywords", Keywords);
    assocs.put("Notes", Notes);
    assocs.put("ParentLevel", ParentLevels);
    assocs.put("Prompts", Prompts);
    assocs.put("ReferencedObjects", ReferencedObjects);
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
    assocs.put("SubLevel", SubLevels);
    assocs.put("Timestamps", Timestamps);
    assocs.put("Trees", Trees);
    assocs.put("UsedByPrototypes", UsedByPrototypes);
    assocs.put("Variables", Variables);

    return assocs;
  }

  /**
   * get Populated Associations
   */
  public Map getPopulatedAssocs() throws RemoteException {
	  // Same keys as getAssocs, but a list is put only when it is non-null, so the result holds
	  // just the associations that have been loaded or assigned.
	  Map assocs=MapPool.instance().getMap();
    if (AssociatedHierarchys != null) assocs.put("AssociatedHierarchy", AssociatedHierarchys);
    if (AssociatedLevels != null) assocs.put("AssociatedLevel", AssociatedLevels);
    if (Changes != null) assocs.put("Changes", Changes);
    if (CustomAssociations != null) assocs.put("CustomAssociations", CustomAssociations);
    if (Keywords != null) assocs.put("Keywords", Keywords);
    if (Notes != null) assocs.put("Notes", Notes);
    if (ParentLevels != null) assocs.put("ParentLevel", ParentLevels);
    if (Prompts != null) assocs.put("Prompts", Prompts);
    if (ReferencedObjects != null) assocs.put("ReferencedObjects", ReferencedObjects);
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
    if (SubLevels != null) assocs.put("SubLevel", SubLevels);
    if (Timestamps != null) assocs.put("Timestamps", Timestamps);
    if (Trees != null) assocs.put("Trees", Trees);
    if (UsedByPrototypes != null) assocs.put("UsedByPrototypes", UsedByPrototypes);
    if (Variables != null) assocs.put("Variables", Variables);
    return assocs;
  }

  /**
   * Set Association
   */
  public void setMdObjectAssociation(AssociationList assoc) throws RemoteException {
    // Dispatches on the list's own association name, using the singular keys from getAssocs. For
    // the four level associations, the one-argument setters called here flag the object only when
    // the list's state is nonzero with its low bit clear.
    String name=assoc.getAssociationName();
    if (name.equals("AssociatedHierarchy")) {setAssociatedHierarchys(assoc);}
    else if (name.equals("AssociatedLevel")) {setAssociatedLevels(assoc);}
    else if (name.equals("Changes")) {setChanges(assoc);}
    else if (name.equals("CustomAssociations")) {setCustomAssociations(assoc);}
    else if (name.equals("Keywords")) {setKeywords(assoc);}
    else if (name.equals("Notes")) {setNotes(assoc);}
    else if (name.equals("ParentLevel")) {setParentLevels(assoc);}
    else if (name.equals("Prompts")) {setPrompts(assoc);}
    else if (name.equals("ReferencedObjects")) {setReferencedObjects(assoc);}
    else if (name.equals("TargetTransformations")) {setTargetTransformations(assoc);}
    else if (name.equals("TSObjectNamespace")) {setTSObjectNamespaces(assoc);}
    else if (name.equals("UsingPrototype")) {setUsingPrototypes(assoc);}
    else if (name.equals("AccessControls")) {setAccessControls(assoc);}
    else if (name.equals("Documents")) {setDocuments(assoc);}
    else if (name.equals("Extensions")) {setExtensions(assoc);}
    else if (name.equals("ExternalIdentities")) {setExternalIdentities(assoc);}
    else if (name.equals("Groups")) {setGroups(assoc);}
    else if (name.equals("Implementors")) {setImplementors(assoc);}
    else if (name.equals("LocalizedAttributes")) {setLocalizedAttributes(assoc);}
    else if (name.equals("PrimaryPropertyGroup")) {setPrimaryPropertyGroups(assoc);}
    else if (name.equals("Properties")) {setProperties(assoc);}
    else if (name.equals("PropertySets")) {setPropertySets(assoc);}
    else if (name.equals("ResponsibleParties")) {setResponsibleParties(assoc);}
    else if (name.equals("SourceTransformations")) {setSourceTransformations(assoc);}
    else if (name.equals("SpecSourceTransformations")) {setSpecSourceTransformations(assoc);}
    else if (name.equals("SpecTargetTransformations")) {setSpecTargetTransformations(assoc);}
    else if (name.equals("SubLevel")) {setSubLevels(assoc);}
    else if (name.equals("Timestamps")) {setTimestamps(assoc);}
    else if (name.equals("Trees")) {setTrees(assoc);}
    else if (name.equals("UsedByPrototypes")) {setUsedByPrototypes(assoc);}
    else if (name.equals("Variables")) {setVariables(assoc);}
    else {
      // An unknown name is written out through the object store's utility and the list is dropped
      // without an exception.
      getObjectStore().getFactory().getUtil().printOutputln(
        "ERROR:  No association Found for Name: " + name);
    }
  }

  /**
   * Get MdObject Association
   */
  public AssociationList getMdObjectAssociation(String nam) throws RemoteException, MdException {
    // Passes false to each getter, so this never fetches from the server. A loaded list is
    // returned as is, and for the four level associations a missing one is replaced by a new empty
    // list.
    if (nam.equals("AssociatedHierarchy")) {return getAssociatedHierarchys(false);}
    else if (nam.equals("AssociatedLevel")) {return getAssociatedLevels(false);}
    else if (nam.equals("Changes")) {return getChanges(false);}
    else if (nam.equals("CustomAssociations")) {return getCustomAssociations(false);}
    else if (nam.equals("Keywords")) {return getKeywords(false);}
    else if (nam.equals("Notes")) {return getNotes(false);}
    else if (nam.equals("ParentLevel")) {return getParentLevels(false);}
    else if (nam.equals("Prompts")) {return getPrompts(false);}
    else if (nam.equals("ReferencedObjects")) {return getReferencedObjects(false);}
    else if (nam.equals("TargetTransformations")) {return getTargetTransformations(false);}
    else if (nam.equals("TSObjectNamespace")) {return getTSObjectNamespaces(false);}
    else if (nam.equals("UsingPrototype")) {return getUsingPrototypes(false);}
    else if (nam.equals("AccessControls")) {return getAccessControls(false);}
    else if (nam.equals("Documents")) {return getDocuments(false);}
    else if (nam.equals("Extensions")) {return getExtensions(false);}
    else if (nam.equals("ExternalIdentities")) {return getExternalIdentities(false);}
    else if (nam.equals("Groups")) {return getGroups(false);}
    else if (nam.equals("Implementors")) {return getImplementors(false);}
    else if (nam.equals("LocalizedAttributes")) {return getLocalizedAttributes(false);}
    else if (nam.equals("PrimaryPropertyGroup")) {return getPrimaryPropertyGroups(false);}
    else if (nam.equals("Properties")) {return getProperties(false);}
    else if (nam.equals("PropertySets")) {return getPropertySets(false);}
    else if (nam.equals("ResponsibleParties")) {return getResponsibleParties(false);}
    else if (nam.equals("SourceTransformations")) {return getSourceTransformations(false);}
    else if (nam.equals("SpecSourceTransformations")) {return getSpecSourceTransformations(false);}
    else if (nam.equals("SpecTargetTransformations")) {return getSpecTargetTransformations(false);}
    else if (nam.equals("SubLevel")) {return getSubLevels(false);}
    else if (nam.equals("Timestamps")) {return getTimestamps(false);}
    else if (nam.equals("Trees")) {return getTrees(false);}
    else if (nam.equals("UsedByPrototypes")) {return getUsedByPrototypes(false);}
    else if (nam.equals("Variables")) {return getVariables(false);}
    // Reached only when no name matched.
    getObjectStore().getFactory().getUtil().printOutputln(
      "ERROR:  No association Found for Name: " + nam);
    // Callers must handle null for an unrecognised name.
    return null;
  }
  
  public Map getAssocsWA()throws RemoteException {
	  // Same lists as getAssocs but keyed by the field names, e.g. AssociatedHierarchys and
	  // SubLevels, so these keys do not match the names setMdObjectAssociation dispatches on.
	  Map aMap=MapPool.instance().getMap();
	    aMap.put("AssociatedHierarchys", AssociatedHierarchys);
	    aMap.put("AssociatedLevels", AssociatedLevels);
	    aMap.put("Changes", Changes);
	    aMap.put("CustomAssociations", CustomAssociations);
	    aMap.put("Keywords", Keywords);
	    aMap.put("Notes", Notes);
	    aMap.put("ParentLevels", ParentLevels);
	    aMap.put("Prompts", Prompts);
	    aMap.put("ReferencedObjects", ReferencedObjects);
	    aMap.put("TargetTransformations", TargetTransformations);
	    aMap.put("TSObjectNamespaces", TSObjectNamespaces);
	    aMap.put("UsingPrototypes", UsingPrototypes);
	    aMap.put("AccessControls", AccessControls);
	    aMap.put("Documents", Documents);
	    aMap.put("Extensions", Extensions);
	    aMap.put("ExternalIdentities", ExternalIdentities);
	    aMap.put("Groups", Groups);
	    aMap.put("Implementors", Implementors);
	    aMap.put("LocalizedAttributes", LocalizedAttributes);
	    aMap.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
	    aMap.put("Properties", Properties);
	    aMap.put("PropertySets", PropertySets);
	    aMap.put("ResponsibleParties", ResponsibleParties);
	    aMap.put("SourceTransformations", SourceTransformations);
	    aMap.put("SpecSourceTransformations", SpecSourceTransformations);
	    aMap.put("SpecTargetTransformations", SpecTargetTransformations);
	    aMap.put("SubLevels", SubLevels);
	    aMap.put("Timestamps", Timestamps);
	    aMap.put("Trees", Trees);
	    aMap.put("UsedByPrototypes", UsedByPrototypes);
	    aMap.put("Variables", Variables);
	    return aMap;
	  }
  
  /**
   * Returns the unique name
   * @return the unique name
   */
  public String getUniqueName() throws RemoteException {
  	// Hands the current state to populateAttributes first so the inherited logic can act on it
  	// before the field is read.
  	populateAttributes(UniqueNameState);
    return UniqueName;
  }

  /**
   * Returns the unique name attribute state
   * @return State
   */
  public int getUniqueNameState() throws RemoteException {
    // Returns the raw state without calling populateAttributes.
    return UniqueNameState;
  }

  /**
   * Returns the UniqueName maximum length
   * @return the maximum length of the unique name field.
   */
  public int getUniqueNameMaxLength() throws RemoteException {
    return UniqueNameMaxLength;
  }

  /**
   * Sets the unique name
   * @param the unique name to set our unique name to.
   */
  public void setUniqueName(String lUniqueName) throws RemoteException {
    UniqueName = lUniqueName;
    // A plain set counts as a local edit: state 1 puts UniqueName into getUpdatedAttrs, and the
    // object is flagged and queued on the change list.
    setUniqueNameState(1);
    //If we change any attribute then change OUR state to indicate we have changed
    setState(1);
    //Add ourselves to the list of objects that have either changed or have changed types
    addElementToChangeList(this);
  }

  /**
   * Sets the unique name
   * @param the unique name to set our unique name to.
   */
  public void setUniqueName(String lUniqueName, int state) throws RemoteException {
    UniqueName = lUniqueName;
    setUniqueNameState(state);
    // Only odd states count as an edit: 1 or 3 flag and queue the object, while 0 or 2 only store
    // the value and state.
    if ((state & 0x01) > 0) {
      //If we change any attribute then change OUR state to indicate we have changed
      setState(1);
      //Add ourselves to the list of objects that have either changed or have changed types
      addElementToChangeList(this);
    }
  }

  /**
   * Sets the unique name state
   * @param the state to set the unique name to
   */
  public void setUniqueNameState(int state) throws RemoteException {
    // Changes the state alone without flagging the object; resetStates uses this to move edited
    // values to 2.
    UniqueNameState = state;
  }

  //AssociatedHierarchy association
  public AssociationList getAssociatedHierarchys() throws RemoteException, MdException {
    // The first access fetches the list through getAssociatedObjects with the pred flag true.
    if (AssociatedHierarchys == null) {
      AssociatedHierarchys = getAssociatedObjects("AssociatedHierarchy-RootHierarchyLevel","AssociatedHierarchy",true,"010100",this);
    } else if (AssociatedHierarchys.isGoToServerForAssoc()) {
      // The local list, which may hold pending additions and removals, is kept aside, the server
      // copy is fetched, and the server items are merged into the local list.
      AssociationList updatedHierarchys = this.AssociatedHierarchys;
      this.AssociatedHierarchys = getAssociatedObjects( "AssociatedHierarchy-RootHierarchyLevel", "AssociatedHierarchy", true, "010100", this);
      // Walks the server list backwards and inserts each item at index 0, so server items end up
      // at the front in server order with local-only items after them. Example: server [A, B],
      // local [B, C]: B is found and moved to the front, giving [B, C]; A is new and not deleted,
      // giving [A, B, C].
      for (int i = this.AssociatedHierarchys.size() - 1; i >= 0; i--) {
        CMetadata tempObj = (CMetadata) this.AssociatedHierarchys.get(i);
        // An item already held locally is moved rather than added a second time.
        if (updatedHierarchys.contains(tempObj)) {
          updatedHierarchys.removeElement(tempObj, false);
          updatedHierarchys.insertElementAt(tempObj, 0, false);
        } else {
          // A server item whose fully qualified id is in the local deleted set is left out, so a
          // pending removal is kept; when there is no deleted set, every new item is added.
          if (updatedHierarchys.getDeletedItems() != null) {
            if (!updatedHierarchys.getDeletedItems().contains(tempObj.getFQID())) {
              updatedHierarchys.insertElementAt(tempObj, 0, false);             
            }
          } else {		  
            updatedHierarchys.insertElementAt(tempObj, 0, false);            
          }
        }
      }
      // The merged local list replaces the server copy and has its state reset to AL_PARTIALSET.
      this.AssociatedHierarchys = updatedHierarchys;
      this.AssociatedHierarchys.resetState(AL_PARTIALSET);
    }
    // A list without an association type gets the type, pred flag, parent and property string
    // before it is returned.
    if (AssociatedHierarchys.getAssociationType() == null) {
      AssociatedHierarchys.setAssociationType("AssociatedHierarchy-RootHierarchyLevel");
      AssociatedHierarchys.setIsPredAssoc(true);
      AssociatedHierarchys.setParent(this);
      AssociatedHierarchys.setProperties("010100");
    }
    return AssociatedHierarchys;
  }

  //AssociatedHierarchy association
  public Hierarchy getAssociatedHierarchy() throws RemoteException, MdException {
    // Single-valued view of the same association: it loads or merges exactly like
    // getAssociatedHierarchys, then returns the first entry.
    if (AssociatedHierarchys == null) {
      AssociatedHierarchys = getAssociatedObjects("AssociatedHierarchy-RootHierarchyLevel","AssociatedHierarchy",true,"010100",this);
    } else if (AssociatedHierarchys.isGoToServerForAssoc()) {
      AssociationList updatedHierarchys = this.AssociatedHierarchys;
      this.AssociatedHierarchys = getAssociatedObjects( "AssociatedHierarchy-RootHierarchyLevel", "AssociatedHierarchy", true, "010100", this);
      for (int i = this.AssociatedHierarchys.size() - 1; i >= 0; i--) {
        CMetadata tempObj = (CMetadata) this.AssociatedHierarchys.get(i);
        if (updatedHierarchys.contains(tempObj)) {
          updatedHierarchys.removeElement(tempObj, false);
          updatedHierarchys.insertElementAt(tempObj, 0, false);
        } else {
          if (updatedHierarchys.getDeletedItems() != null) {
            if (!updatedHierarchys.getDeletedItems().contains(tempObj.getFQID())) {
              updatedHierarchys.insertElementAt(tempObj, 0, false);             
            }
          } else {		  
            updatedHierarchys.insertElementAt(tempObj, 0, false);            
          }
        }
      }
      this.AssociatedHierarchys = updatedHierarchys;
      this.AssociatedHierarchys.resetState(AL_PARTIALSET);
    }
    if (AssociatedHierarchys != null && AssociatedHierarchys.getAssociationType() == null) {
      AssociatedHierarchys.setAssociationType("AssociatedHierarchy-RootHierarchyLevel");
      AssociatedHierarchys.setIsPredAssoc(true);
      AssociatedHierarchys.setParent(this);
      AssociatedHierarchys.setProperties("010100");
    }
    // An empty list gives null; otherwise the first element is cast to Hierarchy.
    if (AssociatedHierarchys.size() == 0) return null;
    else return (Hierarchy) AssociatedHierarchys.get(0);
  }

  //AssociatedLevel association
  public AssociationList getAssociatedLevels() throws RemoteException, MdException {
    // Uses the same load-and-merge steps as getAssociatedHierarchys, with the
    // AssociatedLevel-HierarchyLevels type and the 010*00 property string.
    if (AssociatedLevels == null) {
      AssociatedLevels = getAssociatedObjects("AssociatedLevel-HierarchyLevels","AssociatedLevel",true,"010*00",this);
    } else if (AssociatedLevels.isGoToServerForAssoc()) {
      AssociationList updatedLevels = this.AssociatedLevels;
      this.AssociatedLevels = getAssociatedObjects( "AssociatedLevel-HierarchyLevels", "AssociatedLevel", true, "010*00", this);
      for (int i = this.AssociatedLevels.size() - 1; i >= 0; i--) {
        CMetadata tempObj = (CMetadata) this.AssociatedLevels.get(i);
        if (updatedLevels.contains(tempObj)) {
          updatedLevels.removeElement(tempObj, false);
          updatedLevels.insertElementAt(tempObj, 0, false);
        } else {
          if (updatedLevels.getDeletedItems() != null) {
            if (!updatedLevels.getDeletedItems().contains(tempObj.getFQID())) {
              updatedLevels.insertElementAt(tempObj, 0, false);             
            }
          } else {		  
            updatedLevels.insertElementAt(tempObj, 0, false);            
          }
        }
      }
      this.AssociatedLevels = updatedLevels;
      this.AssociatedLevels.resetState(AL_PARTIALSET);
    }
    if (AssociatedLevels.getAssociationType() == null) {
      AssociatedLevels.setAssociationType("AssociatedLevel-HierarchyLevels");
      AssociatedLevels.setIsPredAssoc(true);
      AssociatedLevels.setParent(this);
      AssociatedLevels.setProperties("010*00");
    }
    return AssociatedLevels;
  }

  //AssociatedLevel association
  public Level getAssociatedLevel() throws RemoteException, MdException {
    // Loads or merges like getAssociatedLevels, then returns the first Level.
    if (AssociatedLevels == null) {
      AssociatedLevels = getAssociatedObjects("AssociatedLevel-HierarchyLevels","AssociatedLevel",true,"010*00",this);
    } else if (AssociatedLevels.isGoToServerForAssoc()) {
      AssociationList updatedLevels = this.AssociatedLevels;
      this.AssociatedLevels = getAssociatedObjects( "AssociatedLevel-HierarchyLevels", "AssociatedLevel", true, "010*00", this);
      for (int i = this.AssociatedLevels.size() - 1; i >= 0; i--) {
        CMetadata tempObj = (CMetadata) this.AssociatedLevels.get(i);
        if (updatedLevels.contains(tempObj)) {
          updatedLevels.removeElement(tempObj, false);
          updatedLevels.insertElementAt(tempObj, 0, false);
        } else {
          if (updatedLevels.getDeletedItems() != null) {
            if (!updatedLevels.getDeletedItems().contains(tempObj.getFQID())) {
              updatedLevels.insertElementAt(tempObj, 0, false);             
            }
          } else {		  
            updatedLevels.insertElementAt(tempObj, 0, false);            
          }
        }
      }
      this.AssociatedLevels = updatedLevels;
      this.AssociatedLevels.resetState(AL_PARTIALSET);
    }
    if (AssociatedLevels != null && AssociatedLevels.getAssociationType() == null) {
      AssociatedLevels.setAssociationType("AssociatedLevel-HierarchyLevels");
      AssociatedLevels.setIsPredAssoc(true);
      AssociatedLevels.setParent(this);
      AssociatedLevels.setProperties("010*00");
    }
    // An empty list gives null; otherwise the first element is cast to Level.
    if (AssociatedLevels.size() == 0) return null;
    else return (Level) AssociatedLevels.get(0);
  }

  //ParentLevel association
  public AssociationList getParentLevels() throws RemoteException, MdException {
    // ParentLevels and SubLevels are the two roles of the same ParentLevel-SubLevel type; this
    // role is fetched with the pred flag true.
    if (ParentLevels == null) {
      ParentLevels = getAssociatedObjects("ParentLevel-SubLevel","ParentLevel",true,"010100",this);
    } else if (ParentLevels.isGoToServerForAssoc()) {
      AssociationList updatedLevels = this.ParentLevels;
      this.ParentLevels = getAssociatedObjects( "ParentLevel-SubLevel", "ParentLevel", true, "010100", this);
      for (int i = this.ParentLevels.size() - 1; i >= 0; i--) {
        CMetadata tempObj = (CMetadata) this.ParentLevels.get(i);
        if (updatedLevels.contains(tempObj)) {
          updatedLevels.removeElement(tempObj, false);
          updatedLevels.insertElementAt(tempObj, 0, false);
        } else {
          if (updatedLevels.getDeletedItems() != null) {
            if (!updatedLevels.getDeletedItems().contains(tempObj.getFQID())) {
              updatedLevels.insertElementAt(tempObj, 0, false);             
            }
          } else {		  
            updatedLevels.insertElementAt(tempObj, 0, false);            
          }
        }
      }
      this.ParentLevels = updatedLevels;
      this.ParentLevels.resetState(AL_PARTIALSET);
    }
    if (ParentLevels.getAssociationType() == null) {
      ParentLevels.setAssociationType("ParentLevel-SubLevel");
      ParentLevels.setIsPredAssoc(true);
      ParentLevels.setParent(this);
      ParentLevels.setProperties("010100");
    }
    return ParentLevels;
  }

  //ParentLevel association
  public HierarchyLevel getParentLevel() throws RemoteException, MdException {
    // Returns the first parent level after the same load-and-merge steps, or null when the list is
    // empty.
    if (ParentLevels == null) {
      ParentLevels = getAssociatedObjects("ParentLevel-SubLevel","ParentLevel",true,"010100",this);
    } else if (ParentLevels.isGoToServerForAssoc()) {
      AssociationList updatedLevels = this.ParentLevels;
      this.ParentLevels = getAssociatedObjects( "ParentLevel-SubLevel", "ParentLevel", true, "010100", this);
      for (int i = this.ParentLevels.size() - 1; i >= 0; i--) {
        CMetadata tempObj = (CMetadata) this.ParentLevels.get(i);
        if (updatedLevels.contains(tempObj)) {
          updatedLevels.removeElement(tempObj, false);
          updatedLevels.insertElementAt(tempObj, 0, false);
        } else {
          if (updatedLevels.getDeletedItems() != null) {
            if (!updatedLevels.getDeletedItems().contains(tempObj.getFQID())) {
              updatedLevels.insertElementAt(tempObj, 0, false);             
            }
          } else {		  
            updatedLevels.insertElementAt(tempObj, 0, false);            
          }
        }
      }
      this.ParentLevels = updatedLevels;
      this.ParentLevels.resetState(AL_PARTIALSET);
    }
    if (ParentLevels != null && ParentLevels.getAssociationType() == null) {
      ParentLevels.setAssociationType("ParentLevel-SubLevel");
      ParentLevels.setIsPredAssoc(true);
      ParentLevels.setParent(this);
      ParentLevels.setProperties("010100");
    }
    if (ParentLevels.size() == 0) return null;
    else return (HierarchyLevel) ParentLevels.get(0);
  }

  //SubLevel association
  public AssociationList getSubLevels() throws RemoteException, MdException {
    // The SubLevel role of ParentLevel-SubLevel is fetched and typed with the pred flag false,
    // unlike the other three level associations.
    if (SubLevels == null) {
      SubLevels = getAssociatedObjects("ParentLevel-SubLevel","SubLevel",false,"010100",this);
    } else if (SubLevels.isGoToServerForAssoc()) {
      AssociationList updatedLevels = this.SubLevels;
      this.SubLevels = getAssociatedObjects( "ParentLevel-SubLevel", "SubLevel", false, "010100", this);
      for (int i = this.SubLevels.size() - 1; i >= 0; i--) {
        CMetadata tempObj = (CMetadata) this.SubLevels.get(i);
        if (updatedLevels.contains(tempObj)) {
          updatedLevels.removeElement(tempObj, false);
          updatedLevels.insertElementAt(tempObj, 0, false);
        } else {
          if (updatedLevels.getDeletedItems() != null) {
            if (!updatedLevels.getDeletedItems().contains(tempObj.getFQID())) {
              updatedLevels.insertElementAt(tempObj, 0, false);             
            }
          } else {		  
            updatedLevels.insertElementAt(tempObj, 0, false);            
          }
        }
      }
      this.SubLevels = updatedLevels;
      this.SubLevels.resetState(AL_PARTIALSET);
    }
    if (SubLevels != null && SubLevels.getAssociationType() == null) {
      SubLevels.setAssociationType("ParentLevel-SubLevel");
      SubLevels.setIsPredAssoc(false);
      SubLevels.setParent(this);
      SubLevels.setProperties("010100");
    }
    return SubLevels;
  }

  //SubLevel association
  public HierarchyLevel getSubLevel() throws RemoteException, MdException {
    // Returns only the first sub level, or null when the list is empty; getSubLevels gives the
    // whole list.
    if (SubLevels == null) {
      SubLevels = getAssociatedObjects("ParentLevel-SubLevel","SubLevel",false,"010100",this);
    } else if (SubLevels.isGoToServerForAssoc()) {
      AssociationList updatedLevels = this.SubLevels;
      this.SubLevels = getAssociatedObjects( "ParentLevel-SubLevel", "SubLevel", false, "010100", this);
      for (int i = this.SubLevels.size() - 1; i >= 0; i--) {
        CMetadata tempObj = (CMetadata) this.SubLevels.get(i);
        if (updatedLevels.contains(tempObj)) {
          updatedLevels.removeElement(tempObj, false);
          updatedLevels.insertElementAt(tempObj, 0, false);
        } else {
          if (updatedLevels.getDeletedItems() != null) {
            if (!updatedLevels.getDeletedItems().contains(tempObj.getFQID())) {
              updatedLevels.insertElementAt(tempObj, 0, false);             
            }
          } else {		  
            updatedLevels.insertElementAt(tempObj, 0, false);            
          }
        }
      }
      this.SubLevels = updatedLevels;
      this.SubLevels.resetState(AL_PARTIALSET);
    }
    if (SubLevels != null && SubLevels.getAssociationType() == null) {
      SubLevels.setAssociationType("ParentLevel-SubLevel");
      SubLevels.setIsPredAssoc(false);
      SubLevels.setParent(this);
      SubLevels.setProperties("010100");
    }
    if (SubLevels.size() == 0) return null;
    else return (HierarchyLevel) SubLevels.get(0);
  }

  //AssociatedHierarchy association
  public AssociationList getAssociatedHierarchys(boolean goToServer) throws RemoteException, MdException {
    // true always replaces the list with the server copy, without the merge done by the
    // no-argument getter; false never calls the server and only creates an empty list when none
    // exists.
    if (goToServer) {
      AssociatedHierarchys = getAssociatedObjects("AssociatedHierarchy-RootHierarchyLevel","AssociatedHierarchy",true,"010100",this);
    } else if (AssociatedHierarchys == null) {
      // The empty list is built with the same type, role, pred flag and properties as a fetched
      // one.
      AssociatedHierarchys = new AssociationList("AssociatedHierarchy-RootHierarchyLevel","AssociatedHierarchy",true,"010100",this);
    }
    if (AssociatedHierarchys != null && AssociatedHierarchys.getAssociationType() == null) {
      AssociatedHierarchys.setAssociationType("AssociatedHierarchy-RootHierarchyLevel");
      AssociatedHierarchys.setIsPredAssoc(true);
      AssociatedHierarchys.setParent(this);
      AssociatedHierarchys.setProperties("010100");
    }
      return AssociatedHierarchys;
  }

  //AssociatedLevel association
  public AssociationList getAssociatedLevels(boolean goToServer) throws RemoteException, MdException {
    // Same rule as getAssociatedHierarchys(boolean), applied to the AssociatedLevel list.
    if (goToServer) {
      AssociatedLevels = getAssociatedObjects("AssociatedLevel-HierarchyLevels","AssociatedLevel",true,"010*00",this);
    } else if (AssociatedLevels == null) {
      AssociatedLevels = new AssociationList("AssociatedLevel-HierarchyLevels","AssociatedLevel",true,"010*00",this);
    }
    if (AssociatedLevels != null && AssociatedLevels.getAssociationType() == null) {
      AssociatedLevels.setAssociationType("AssociatedLevel-HierarchyLevels");
      AssociatedLevels.setIsPredAssoc(true);
      AssociatedLevels.setParent(this);
      AssociatedLevels.setProperties("010*00");
    }
      return AssociatedLevels;
  }

  //ParentLevel association
  public AssociationList getParentLevels(boolean goToServer) throws RemoteException, MdException {
    // Same rule as getAssociatedHierarchys(boolean), applied to the ParentLevel role.
    if (goToServer) {
      ParentLevels = getAssociatedObjects("ParentLevel-SubLevel","ParentLevel",true,"010100",this);
    } else if (ParentLevels == null) {
      ParentLevels = new AssociationList("ParentLevel-SubLevel","ParentLevel",true,"010100",this);
    }
    if (ParentLevels != null && ParentLevels.getAssociationType() == null) {
      ParentLevels.setAssociationType("ParentLevel-SubLevel");
      ParentLevels.setIsPredAssoc(true);
      ParentLevels.setParent(this);
      ParentLevels.setProperties("010100");
    }
      return ParentLevels;
  }

  //SubLevel association
  public AssociationList getSubLevels(boolean goToServer) throws RemoteException, MdException {
    // Same rule as the other boolean getters, but the list is created and typed with the pred flag
    // false.
    if (goToServer) {
      SubLevels = getAssociatedObjects("ParentLevel-SubLevel","SubLevel",false,"010100",this);
    } else if (SubLevels == null) {
      SubLevels = new AssociationList("ParentLevel-SubLevel","SubLevel",false,"010100",this);
    }
    if (SubLevels != null && SubLevels.getAssociationType() == null) {
      SubLevels.setAssociationType("ParentLevel-SubLevel");
      SubLevels.setIsPredAssoc(false);
      SubLevels.setParent(this);
      SubLevels.setProperties("010100");
    }
      return SubLevels;
  }

  //AssociatedHierarchy association
  public void setAssociatedHierarchys(AssociationList assocList) throws RemoteException {
    // Stores the caller's list as is. Only an untyped list is completed with type, pred flag,
    // parent and properties and has updateOppositeSideAssn called; an already typed list skips
    // both.
    this.AssociatedHierarchys = assocList;
    if (this.AssociatedHierarchys != null) {
      if (AssociatedHierarchys.getAssociationType() == null) {
        AssociatedHierarchys.setAssociationType("AssociatedHierarchy-RootHierarchyLevel");
        AssociatedHierarchys.setIsPredAssoc(true);
        AssociatedHierarchys.setParent(this);
        AssociatedHierarchys.setProperties("010100");
        AssociatedHierarchys.updateOppositeSideAssn();
      }
      // Flags the object when the list's state is nonzero with its low bit clear. Example: state 2
      // gives 2 & 1 = 0 and flags it; states 1 and 3 have the bit set, and state 0 fails the
      // second test, so none of those flag it.
      if ((AssociatedHierarchys.getState() & 0x01) <= 0 && 
          AssociatedHierarchys.getState() != 0) {
        this.setState(1);
        addElementToChangeList(this);
      }
    }
  }

  //AssociatedHierarchy association
  public void setAssociatedHierarchys(AssociationList assocList, int state) throws RemoteException {
    // Stores the list and then forces the given state onto it; the typing step and
    // updateOppositeSideAssn run only for an untyped list.
    this.AssociatedHierarchys = assocList;
    if (this.AssociatedHierarchys != null && AssociatedHierarchys.getAssociationType() == null) {
      AssociatedHierarchys.setAssociationType("AssociatedHierarchy-RootHierarchyLevel");
      AssociatedHierarchys.setIsPredAssoc(true);
      AssociatedHierarchys.setParent(this);
      AssociatedHierarchys.setProperties("010100");
      AssociatedHierarchys.updateOppositeSideAssn();
    }
    // Any state other than exactly 1 flags and queues the object, 0 included; the state is applied
    // to the list only afterwards, so the list's earlier state plays no part here.
    if (state != 0x01) {
      this.setState(1);
      addElementToChangeList(this);
    }
    // A null list is allowed and simply gets no state.
    if (this.AssociatedHierarchys != null) {
      this.AssociatedHierarchys.setState(state);
    }
  }

  //AssociatedHierarchy association
  public void setAssociatedHierarchy(Hierarchy obj) throws RemoteException {
    // Creates the list on first use so there is somewhere to store the value.
    if (this.AssociatedHierarchys == null)    this.AssociatedHierarchys = new AssociationList("AssociatedHierarchy-RootHierarchyLevel","AssociatedHierarchy",true,"010100",this);
    // Keeps the association single-valued: an existing sole entry is removed before the new object
    // is stored at index 0.
    if (this.AssociatedHierarchys.size() == 1) this.AssociatedHierarchys.removeElementAt(0);
    this.AssociatedHierarchys.set(0,obj);
    // Calls updateOppositeSideAssn and flags the object on every call, whatever value was set.
    this.AssociatedHierarchys.updateOppositeSideAssn();
    this.setState(1);
    addElementToChangeList(this);
  }

  //AssociatedLevel association
  public void setAssociatedLevels(AssociationList assocList) throws RemoteException {
    // Same rules as setAssociatedHierarchys(AssociationList), applied to the AssociatedLevel list
    // with the 010*00 property string.
    this.AssociatedLevels = assocList;
    if (this.AssociatedLevels != null) {
      if (AssociatedLevels.getAssociationType() == null) {
        AssociatedLevels.setAssociationType("AssociatedLevel-HierarchyLevels");
        AssociatedLevels.setIsPredAssoc(true);
        AssociatedLevels.setParent(this);
        AssociatedLevels.setProperties("010*00");
        AssociatedLevels.updateOppositeSideAssn();
      }
      if ((AssociatedLevels.getState() & 0x01) <= 0 && 
          AssociatedLevels.getState() != 0) {
        this.setState(1);
        addElementToChangeList(this);
      }
    }
  }

  //AssociatedLevel association
  public void setAssociatedLevels(AssociationList assocList, int state) throws RemoteException {
    // Same rules as setAssociatedHierarchys(AssociationList, int): any state but 1 flags the
    // object before the state goes onto the list.
    this.AssociatedLevels = assocList;
    if (this.AssociatedLevels != null && AssociatedLevels.getAssociationType() == null) {
      AssociatedLevels.setAssociationType("AssociatedLevel-HierarchyLevels");
      AssociatedLevels.setIsPredAssoc(true);
      AssociatedLevels.setParent(this);
      AssociatedLevels.setProperties("010*00");
      AssociatedLevels.updateOppositeSideAssn();
    }
    if (state != 0x01) {
      this.setState(1);
      addElementToChangeList(this);
    }
    if (this.AssociatedLevels != null) {
      this.AssociatedLevels.setState(state);
    }
  }

  //AssociatedLevel association
  public void setAssociatedLevel(Level obj) throws RemoteException {
    // Single-valued setter with the same create, remove and store steps as setAssociatedHierarchy.
    if (this.AssociatedLevels == null)    this.AssociatedLevels = new AssociationList("AssociatedLevel-HierarchyLevels","AssociatedLevel",true,"010*00",this);
    if (this.AssociatedLevels.size() == 1) this.AssociatedLevels.removeElementAt(0);
    this.AssociatedLevels.set(0,obj);
    this.AssociatedLevels.updateOppositeSideAssn();
    this.setState(1);
    addElementToChangeList(this);
  }

  //ParentLevel association
  public void setParentLevels(AssociationList assocList) throws RemoteException {
    // Same rules as setAssociatedHierarchys(AssociationList), applied to the ParentLevel role.
    this.ParentLevels = assocList;
    if (this.ParentLevels != null) {
      if (ParentLevels.getAssociationType() == null) {
        ParentLevels.setAssociationType("ParentLevel-SubLevel");
        ParentLevels.setIsPredAssoc(true);
        ParentLevels.setParent(this);
        ParentLevels.setProperties("010100");
        ParentLevels.updateOppositeSideAssn();
      }
      if ((ParentLevels.getState() & 0x01) <= 0 && 
          ParentLevels.getState() != 0) {
        this.setState(1);
        addElementToChangeList(this);
      }
    }
  }

  //ParentLevel association
  public void setParentLevels(AssociationList assocList, int state) throws RemoteException {
    // Same rules as the other two-argument list setters: any state but 1 flags and queues the
    // object.
    this.ParentLevels = assocList;
    if (this.ParentLevels != null && ParentLevels.getAssociationType() == null) {
      ParentLevels.setAssociationType("ParentLevel-SubLevel");
      ParentLevels.setIsPredAssoc(true);
      ParentLevels.setParent(this);
      ParentLevels.setProperties("010100");
      ParentLevels.updateOppositeSideAssn();
    }
    if (state != 0x01) {
      this.setState(1);
      addElementToChangeList(this);
    }
    if (this.ParentLevels != null) {
      this.ParentLevels.setState(state);
    }
  }

  //ParentLevel association
  public void setParentLevel(HierarchyLevel obj) throws RemoteException {
    // Replaces the sole parent level with obj, creating the list if needed, and always flags the
    // object.
    if (this.ParentLevels == null)    this.ParentLevels = new AssociationList("ParentLevel-SubLevel","ParentLevel",true,"010100",this);
    if (this.ParentLevels.size() == 1) this.ParentLevels.removeElementAt(0);
    this.ParentLevels.set(0,obj);
    this.ParentLevels.updateOppositeSideAssn();
    this.setState(1);
    addElementToChangeList(this);
  }

  //SubLevel association
  public void setSubLevels(AssociationList assocList) throws RemoteException {
    // Same rules as setParentLevels, except that an untyped list is given the pred flag false.
    this.SubLevels = assocList;
    if (this.SubLevels != null) {
      if (SubLevels.getAssociationType() == null) {
        SubLevels.setAssociationType("ParentLevel-SubLevel");
        SubLevels.setIsPredAssoc(false);
        SubLevels.setParent(this);
        SubLevels.setProperties("010100");
        SubLevels.updateOppositeSideAssn();
      }
      if ((SubLevels.getState() & 0x01) <= 0 && 
          SubLevels.getState() != 0) {
        this.setState(1);
        addElementToChangeList(this);
      }
    }
  }

  //SubLevel association
  public void setSubLevels(AssociationList assocList, int state) throws RemoteException {
    // Same two-argument rules as setParentLevels(AssociationList, int), with the pred flag false
    // for an untyped list.
    this.SubLevels = assocList;
    if (this.SubLevels != null && SubLevels.getAssociationType() == null) {
      SubLevels.setAssociationType("ParentLevel-SubLevel");
      SubLevels.setIsPredAssoc(false);
      SubLevels.setParent(this);
      SubLevels.setProperties("010100");
      SubLevels.updateOppositeSideAssn();
    }
    if (state != 0x01) {
      this.setState(1);
      addElementToChangeList(this);
    }
    if (this.SubLevels != null) {
      this.SubLevels.setState(state);
    }
  }

  //SubLevel association
  public void setSubLevel(HierarchyLevel obj) throws RemoteException {
    // Creates the list with the pred flag false, as getSubLevels does, then replaces any sole
    // entry with obj and flags the object.
    if (this.SubLevels == null)    this.SubLevels = new AssociationList("ParentLevel-SubLevel","SubLevel",false,"010100",this);
    if (this.SubLevels.size() == 1) this.SubLevels.removeElementAt(0);
    this.SubLevels.set(0,obj);
    this.SubLevels.updateOppositeSideAssn();
    this.setState(1);
    addElementToChangeList(this);
  }

}
