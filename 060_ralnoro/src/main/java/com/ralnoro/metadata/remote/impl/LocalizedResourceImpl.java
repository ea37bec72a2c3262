package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.LocalizedResource;
import com.ralnoro.metadata.remote.LocalizedType;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Client-side LocalizedResource holding three string attributes with per-attribute change states,
 * plus the LocalizedObjects association, which getLocalizedObject and setLocalizedObject treat as
 * a single LocalizedType.
 */
public class LocalizedResourceImpl extends RootImpl implements LocalizedResource {
  
  /**
   * Each attribute has a value, a state and a maximum length. State 0 means never set; bit 1 marks
   * a change made here, which the setters also push to the object state and change list;
   * resetStates turns any nonzero state into 2.
   */
  protected String Value = "";
  protected int ValueState = 0;
  /**
   * The maximum lengths are only reported by the getters; the setters in this class store strings
   * of any length.
   */
  protected final int ValueMaxLength = 256;
  protected String IsURL = "";
  protected int IsURLState = 0;
  protected final int IsURLMaxLength = 256;
  protected String LocaleID = "";
  protected int LocaleIDState = 0;
  protected final int LocaleIDMaxLength = 8;
  
  
  //Association variables
  protected AssociationList LocalizedObjects;
  
  
  public LocalizedResourceImpl() throws RemoteException {
    super();
    
  }
  
    
  public void initializeRequiredObjects()  throws RemoteException {
    super.initializeRequiredObjects();
    
    // Registers LocalizedObjects as a required association for this type, on top of those the
    // superclass adds.
    requiredObjects.add("LocalizedObjects");
    
  }
  
  
  public void initializePredObjects() throws RemoteException {
    super.initializePredObjects();
    
  }
  /**
   * Resets the state of this object, its fields and its
   * associations.
   * @throws java.rmi.RemoteException
   */
  
  public void resetStates() throws RemoteException {
    
    super.resetStates();
    
    // Only attributes that were ever set move to 2; untouched ones stay 0, so a reset never makes
    // an unset attribute look set.
    if(ValueState != 0) {setValueState(2);}
    
    if(IsURLState != 0) {setIsURLState(2);}
    
    if(LocaleIDState != 0) {setLocaleIDState(2);}
    
    
    // A list that was never loaded stays null and is skipped.
    if(LocalizedObjects != null) LocalizedObjects.resetState(AL_SETFROMSERVER, true);
    
    // The object state is cleared after the attribute and association states, leaving the whole
    // object unchanged.
    setState(0);
    
  }
  
  
  /**************************************************************************
   * Attribute Code
   **************************************************************************/
  
  /** This method returns a map containing 
   * the attributes for the sas core object.
   * @return A map containing the attributes for this object.
   */
  
  public Map getAttrs() throws RemoteException {
    
    // Maps are taken from MapPool instead of being created here; setAttrs reads the same keys
    // back.
    MapPool.instance();
    Map attribute_map = MapPool.getMap();
    
    
    attribute_map.put("Name", m_strName);
    attribute_map.put("Desc", m_strDesc);
    attribute_map.put("Id", m_strFQID);
    attribute_map.put("MetadataCreated", m_strMetadataCreated);
    attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
    attribute_map.put("Value", Value);
    attribute_map.put("IsURL", IsURL);
    attribute_map.put("LocaleID", LocaleID);
    attribute_map.put("LockedBy", LockedBy);
    attribute_map.put("ChangeState", ChangeState);

    
    return attribute_map;
  }
  
  /** This method will take a map and populate the attributes
   * for the sas core object.
   * @param attrMap map of Object Attributes (see MdObjectAttribute;  
   * key = attribute name;  value = MdObjectAttribute)
   */
  
  public void setAttrs(Map attrMap) throws RemoteException {
    

    // Name
    MdObjectAttribute name = (MdObjectAttribute)attrMap.get("Name");
    // Each attribute is optional: a missing key or a null entry leaves the field unchanged.
    // Whether the object joins the change list depends on the state each setter receives.
    if(name != null) setName(name.getAttributeValue(), name.getAttributeState());
    
    // Description
    name = null;
    MdObjectAttribute desc = (MdObjectAttribute)attrMap.get("Desc");
    if(desc != null) setDesc(desc.getAttributeValue(), desc.getAttributeState());
    
    //Already Exists - Should not be in attribute map
    desc = null;
    MdObjectAttribute id = (MdObjectAttribute)attrMap.get("Id");
    if(id != null) setId(id.getAttributeValue(), id.getAttributeState());
    
    //Already Exists - Should not be in attribute map
    id = null;
    MdObjectAttribute created = (MdObjectAttribute)attrMap.get("MetadataCreated");
    if(created != null) setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
    
    //Already Exists - Should not be in attribute map
    created = null;
    MdObjectAttribute updated = (MdObjectAttribute)attrMap.get("MetadataUpdated");
    if(updated != null) setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
    
    //Value
    updated = null;
    MdObjectAttribute ValueAttr = (MdObjectAttribute)attrMap.get("Value");
    if(ValueAttr != null) setValue(ValueAttr.getAttributeValue(), ValueAttr.getAttributeState());
    
    //IsURL
    ValueAttr = null;
    MdObjectAttribute IsURLAttr = (MdObjectAttribute)attrMap.get("IsURL");
    if(IsURLAttr != null) setIsURL(IsURLAttr.getAttributeValue(), IsURLAttr.getAttributeState());
    
    //LocaleID
    IsURLAttr = null;
    MdObjectAttribute LocaleIDAttr = (MdObjectAttribute)attrMap.get("LocaleID");
    if(LocaleIDAttr != null) setLocaleID(LocaleIDAttr.getAttributeValue(), LocaleIDAttr.getAttributeState());
    
    //LockedBy
    LocaleIDAttr = null;
    MdObjectAttribute LockedByAttr = (MdObjectAttribute)attrMap.get("LockedBy");
    if(LockedByAttr != null) setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
    
   //ChangeState
    LockedByAttr = null;
    MdObjectAttribute ChangeStateAttr = (MdObjectAttribute)attrMap.get("ChangeState");
    if(ChangeStateAttr != null) setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
    
    ChangeStateAttr = null;
    
  }
  
  /** This method returns a map containing the
   * object's attribute states.
   * @return A map containing the attribute states.
   * @throws java.rmi.RemoteException
   */
  
  public Map getAttrsStates() throws RemoteException {
    
    MapPool.instance();
    Map attribute_map = MapPool.getMap();
    
    
    // Keys mirror getAttrs so callers can pair each value with its state.
    attribute_map.put("Name", Converter.toInteger(m_strNameState));
    attribute_map.put("Desc", Converter.toInteger(m_strDescState));
    // Id is always reported with state 2, whatever its stored state.
    attribute_map.put("Id", Converter.toInteger(2));
    attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
    attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
    attribute_map.put("Value", Converter.toInteger(ValueState));
    attribute_map.put("IsURL", Converter.toInteger(IsURLState));
    attribute_map.put("LocaleID", Converter.toInteger(LocaleIDState));
    attribute_map.put("LockedBy", Converter.toInteger(LockedByState)); 
    attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
    
    return attribute_map;
    
  }
  
  /**************************************************************************
   * Associations Code
   **************************************************************************/
  
  
  public Map getAssocs() throws RemoteException {
    
    MapPool.instance();
    Map association_map = MapPool.getMap();
    
    association_map.put("Changes", Changes);
    association_map.put("Keywords", Keywords);
    association_map.put("Notes", Notes);
    association_map.put("TargetTransformations", TargetTransformations);
    association_map.put("UsingPrototype", UsingPrototypes);
    association_map.put("AccessControls", AccessControls);
    association_map.put("Documents", Documents);
    association_map.put("Extensions", Extensions);
    association_map.put("ExternalIdentities", ExternalIdentities);
    association_map.put("Groups", Groups);
    association_map.put("Implementors", Implementors);
    association_map.put("LocalizedAttributes", LocalizedAttributes);
    // This map and the two lookup methods below use the singular keys UsingPrototype,
    // LocalizedObject and PrimaryPropertyGroup, while getAssocsWA uses the plural field names; a
    // list must be routed with the key style of the map it came from.
    association_map.put("LocalizedObject", LocalizedObjects);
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
    
    return association_map;
  }
  
  /**
   * Dispatches on the list's own association name, which must follow the getAssocs key set.
   */
  public void setMdObjectAssociation(AssociationList inList) throws RemoteException {
    String associationName = inList.getAssociationName();
    
    if(associationName.equals("Changes")) {
      
      setChanges(inList);
      
    } else if (associationName.equals("Keywords")) {
      
      setKeywords(inList);
      
    } else if (associationName.equals("Notes")) {
      
      setNotes(inList);
      
    } else if (associationName.equals("TargetTransformations")) {
      
      setTargetTransformations(inList);
      
    } else if (associationName.equals("UsingPrototype")) {
      
      setUsingPrototypes(inList);
      
    } else if (associationName.equals("AccessControls")) {
      
      setAccessControls(inList);
      
    } else if (associationName.equals("Documents")) {
      
      setDocuments(inList);
      
    } else if (associationName.equals("Extensions")) {
      
      setExtensions(inList);
      
    } else if (associationName.equals("ExternalIdentities")) {
      
      setExternalIdentities(inList);
      
    } else if (associationName.equals("Groups")) {
      
      setGroups(inList);
      
    } else if (associationName.equals("Implementors")) {
      
      setImplementors(inList);
      
    } else if (associationName.equals("LocalizedAttributes")) {
      
      setLocalizedAttributes(inList);
      
    } else if (associationName.equals("LocalizedObject")) {
      
      setLocalizedObjects(inList);
      
    } else if (associationName.equals("PrimaryPropertyGroup")) {
      
      setPrimaryPropertyGroups(inList);
      
    } else if (associationName.equals("Properties")) {
      
      setProperties(inList);
      
    } else if (associationName.equals("PropertySets")) {
      
      setPropertySets(inList);
      
    } else if (associationName.equals("ResponsibleParties")) {
      
      setResponsibleParties(inList);
      
    } else if (associationName.equals("SourceTransformations")) {
      
      setSourceTransformations(inList);
      
    } else if (associationName.equals("SpecSourceTransformations")) {
      
      setSpecSourceTransformations(inList);
      
    } else if (associationName.equals("SpecTargetTransformations")) {
      
      setSpecTargetTransformations(inList);
      
    } else if (associationName.equals("Timestamps")) {
      
      setTimestamps(inList);
      
    } else if (associationName.equals("Trees")) {
      
      setTrees(inList);
      
    } else if (associationName.equals("UsedByPrototypes")) {
      
      setUsedByPrototypes(inList);
      
    } else if (associationName.equals("Variables")) {
      
      setVariables(inList);
      
    } else {
      
      // An unknown name is only printed; the list is dropped and no exception is thrown.
      getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
      
    }
    
  }
  
  
  public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException {
    
    // Every branch passes false; for LocalizedObjects that means no server call and an empty list
    // when none is held.
    if(associationName.equals("Changes")) {
      
      return getChanges(false);
      
    } else if (associationName.equals("Keywords")) {
      
      return getKeywords(false);
      
    } else if (associationName.equals("Notes")) {
      
      return getNotes(false);
      
    } else if (associationName.equals("TargetTransformations")) {
      
      return getTargetTransformations(false);
      
    } else if (associationName.equals("UsingPrototype")) {
      
      return getUsingPrototypes(false);
      
    } else if (associationName.equals("AccessControls")) {
      
      return getAccessControls(false);
      
    } else if (associationName.equals("Documents")) {
      
      return getDocuments(false);
      
    } else if (associationName.equals("Extensions")) {
      
      return getExtensions(false);
      
    } else if (associationName.equals("ExternalIdentities")) {
      
      return getExternalIdentities(false);
      
    } else if (associationName.equals("Groups")) {
      
      return getGroups(false);
      
    } else if (associationName.equals("Implementors")) {
      
      return getImplementors(false);
      
    } else if (associationName.equals("LocalizedAttributes")) {
      
      return getLocalizedAttributes(false);
      
    } else if (associationName.equals("LocalizedObject")) {
      
      return getLocalizedObjects(false);
      
    } else if (associationName.equals("PrimaryPropertyGroup")) {
      
      return getPrimaryPropertyGroups(false);
      
    } else if (associationName.equals("Properties")) {
      
      return getProperties(false);
      
    } else if (associationName.equals("PropertySets")) {
      
      return getPropertySets(false);
      
    } else if (associationName.equals("ResponsibleParties")) {
      
      return getResponsibleParties(false);
      
    } else if (associationName.equals("SourceTransformations")) {
      
      return getSourceTransformations(false);
      
    } else if (associationName.equals("SpecSourceTransformations")) {
      
      return getSpecSourceTransformations(false);
      
    } else if (associationName.equals("SpecTargetTransformations")) {
      
      return getSpecTargetTransformations(false);
      
    } else if (associationName.equals("Timestamps")) {
      
      return getTimestamps(false);
      
    } else if (associationName.equals("Trees")) {
      
      return getTrees(false);
      
    } else if (associationName.equals("UsedByPrototypes")) {
      
      return getUsedByPrototypes(false);
      
    } else if (associationName.equals("Variables")) {
      
      return getVariables(false);
      
    }
    
    // Reached only for a name with no branch; callers get null and must check for it.
    getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
    
    return null;
    
  }
  
  
  
  public Map getAssocsWA() throws RemoteException {
    
    MapPool.instance();
    Map association_map = MapPool.getMap();
    
    
    
    association_map.put("Changes", Changes);
    association_map.put("Keywords", Keywords);
    association_map.put("Notes", Notes);
    association_map.put("TargetTransformations", TargetTransformations);
    // Unlike getAssocs, the keys here are the plural field names UsingPrototypes, LocalizedObjects
    // and PrimaryPropertyGroups; setMdObjectAssociation does not recognize these three.
    association_map.put("UsingPrototypes", UsingPrototypes);
    association_map.put("AccessControls", AccessControls);
    association_map.put("Documents", Documents);
    association_map.put("Extensions", Extensions);
    association_map.put("ExternalIdentities", ExternalIdentities);
    association_map.put("Groups", Groups);
    association_map.put("Implementors", Implementors);
    association_map.put("LocalizedAttributes", LocalizedAttributes);
    association_map.put("LocalizedObjects", LocalizedObjects);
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
    
    return association_map;
  }
  
  
  /**
   * Base Java Bean get methods
   *
   */
  
// Value...
  /**
   * Method to get the value of the <code>Value</code> property.
   * @return A <code>String</code> containing <code>Value</code>'s value 
   * @exception RemoteException if error occurs when making remote call
    */
  public String getValue() throws RemoteException {
    return Value;
  }
  
  /**
   * Method to get the current state of <code>Value</code> property.
   * @return An <code>int</code> containing <code>Value</code>'s state 
   * @exception RemoteException if error occurs when making remote call
   */  
   public int getValueState() throws RemoteException {
    return ValueState;
  }
  
    /**
   * Method to get the max length of the <code>Value</code> field.
   * @return An <code>int</code> which identifies <code>Value</code>'s 
   * max length.
   * @exception RemoteException if error occurs when making remote call
   */
  public int getValueMaxLength() throws RemoteException {
    return ValueMaxLength;
  }
  
  
// IsURL...
  /**
   * Method to get the value of the <code>IsURL</code> property.
   * @return A <code>String</code> containing <code>IsURL</code>'s value 
   * @exception RemoteException if error occurs when making remote call
    */
  public String getIsURL() throws RemoteException {
    return IsURL;
  }
  
  /**
   * Method to get the current state of <code>IsURL</code> property.
   * @return An <code>int</code> containing <code>IsURL</code>'s state 
   * @exception RemoteException if error occurs when making remote call
   */  
   public int getIsURLState() throws RemoteException {
    return IsURLState;
  }
  
    /**
   * Method to get the max length of the <code>IsURL</code> field.
   * @return An <code>int</code> which identifies <code>IsURL</code>'s 
   * max length.
   * @exception RemoteException if error occurs when making remote call
   */
  public int getIsURLMaxLength() throws RemoteException {
    return IsURLMaxLength;
  }
  
  
// LocaleID...
  /**
   * Method to get the value of the <code>LocaleID</code> property.
   * @return A <code>String</code> containing <code>LocaleID</code>'s value 
   * @exception RemoteException if error occurs when making remote call
    */
  public String getLocaleID() throws RemoteException {
    return LocaleID;
  }
  
  /**
   * Method to get the current state of <code>LocaleID</code> property.
   * @return An <code>int</code> containing <code>LocaleID</code>'s state 
   * @exception RemoteException if error occurs when making remote call
   */  
   public int getLocaleIDState() throws RemoteException {
    return LocaleIDState;
  }
  
    /**
   * Method to get the max length of the <code>LocaleID</code> field.
   * @return An <code>int</code> which identifies <code>LocaleID</code>'s 
   * max length.
   * @exception RemoteException if error occurs when making remote call
   */
  public int getLocaleIDMaxLength() throws RemoteException {
    return LocaleIDMaxLength;
  }
  
  
// LocalizedObjects

 /**
   * Returns the <code>LocalizedObjects</code> association
   * of this <code>LocalizedResource</code>, going to the server
   * if the association has not already been loaded.
   *
   * @return An <code>AssociationList</code> associated with 
   * this <code>LocalizedResource</code>
   * @exception RemoteException if error occurs when making remote call
   * @exception MdException is an application exception
   */
 public com.ralnoro.metadata.remote.AssociationList getLocalizedObjects() throws RemoteException, MdException {
  
  
  if(LocalizedObjects == null) { 
    
    // The association type, name, predecessor flag and property string passed here must match
    // those set in the binding block below and in the setters, since every path builds the same
    // association.
    LocalizedObjects = this.getAssociatedObjects("Resources-LocalizedObject", "LocalizedObject", false, "0*1101", this);
    
  } else if(LocalizedObjects.isGoToServerForAssoc()) {
    
    // Holds the in-memory list while the field is briefly replaced by the server copy.
    AssociationList tempList  = LocalizedObjects;
    
    LocalizedObjects = this.getAssociatedObjects("Resources-LocalizedObject", "LocalizedObject", false, "0*1101", this);
    
    // merge the server's objects into the in-memory list, skipping deleted ones
    for(int i=LocalizedObjects.size()-1; i>= 0; i--) {
      
      // Walking the server list from its end and inserting each entry at index 0 leaves the server
      // entries in server order, ahead of entries that exist only in memory. Example: memory holds
      // [C, A] and the server returns [A, B]; B is new and goes to the front, giving [B, C, A]; A
      // is already held, so it is moved to the front, giving [A, B, C].
      CMetadata lObject = (CMetadata)LocalizedObjects.get(i);
      
      // An entry already held is moved rather than added again, so the merged list never holds it
      // twice.
      if(tempList.contains(lObject)) {
        
        tempList.removeElement(lObject,false);
        
        tempList.insertElementAt(lObject, 0, false);
        
      } else {
        
        // A server entry whose FQID is in the list's deleted items stays out, so a removal made in
        // memory survives the reload; a null deleted-items set means nothing was removed.
        if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
          tempList.insertElementAt(lObject, 0, false);
      }
      
    }
    
    // The in-memory list object is kept instead of the fresh one, so its parent, deleted items and
    // other settings carry over.
    LocalizedObjects = tempList;
    LocalizedObjects.resetState(AL_PARTIALSET);
    
  }
  // A list whose association type is null is not yet bound to this object; binding fills in the
  // same values used to load it, so lists from either branch end up with this object as parent.
  if(this.LocalizedObjects!= null && this.LocalizedObjects.getAssociationType()==null){
    this.LocalizedObjects.setAssociationType("Resources-LocalizedObject");
    this.LocalizedObjects.setIsPredAssoc(false);
    this.LocalizedObjects.setParent(this);
    this.LocalizedObjects.setProperties("0*1101");
  }
  return LocalizedObjects;
 }
 
  /**
   * Returns the first <code>LocalizedType</code> object
   * associated with this <code>LocalizedResource</code>,
   * or null if there is none.
   *
   * @return A <code>LocalizedType</code> 
   * @exception RemoteException if error occurs when making remote call
   * @exception MdException is an application exception
   */
 public com.ralnoro.metadata.remote.LocalizedType getLocalizedObject() throws RemoteException, MdException {
    
  // Loads or merges exactly as getLocalizedObjects() does; only the return value differs.
  if(LocalizedObjects == null) { 


    LocalizedObjects = this.getAssociatedObjects("Resources-LocalizedObject", "LocalizedObject", false, "0*1101", this);


  } else if(LocalizedObjects.isGoToServerForAssoc()) {

     AssociationList tempList  = LocalizedObjects;

     LocalizedObjects = this.getAssociatedObjects("Resources-LocalizedObject", "LocalizedObject", false, "0*1101", this);

     for(int i=LocalizedObjects.size()-1; i>= 0; i--) {

       CMetadata lObject = (CMetadata)LocalizedObjects.get(i);

       if(tempList.contains(lObject)) {

         tempList.removeElement(lObject,false);

         tempList.insertElementAt(lObject, 0, false);

       } else {

         if(tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
           tempList.insertElementAt(lObject, 0, false);
       }

     }

     LocalizedObjects = tempList;
     LocalizedObjects.resetState(AL_PARTIALSET);

   }
  if(this.LocalizedObjects!= null && this.LocalizedObjects.getAssociationType()==null){
    this.LocalizedObjects.setAssociationType("Resources-LocalizedObject");
    this.LocalizedObjects.setIsPredAssoc(false);
    this.LocalizedObjects.setParent(this);
    this.LocalizedObjects.setProperties("0*1101");
  }
  // An empty association yields null; otherwise the first entry is returned, cast to
  // LocalizedType.
  if(LocalizedObjects.size() == 0)  return null;

   return (LocalizedType)LocalizedObjects.get(0);
 }

 /**
   * Returns the <code>LocalizedObjects</code> association,
   * either loaded from the server or taken from memory. 
   *
   * @param fGoToServer determines if the 
   * association should be loaded from the server or 
   * more recent changes in memory should be honored.
   * @return <code>AssociationList</code> 
   * @exception RemoteException if error occurs when making remote call
   * @exception MdException is an application exception
   */
 public  com.ralnoro.metadata.remote.AssociationList getLocalizedObjects(boolean fGoToServer) throws RemoteException, MdException {
   // True always replaces the in-memory list with the server copy, dropping unsaved edits to it;
   // false never calls the server and only creates an empty list when none is held.
   if(fGoToServer){
     LocalizedObjects = this.getAssociatedObjects("Resources-LocalizedObject", "LocalizedObject", false, "0*1101", this);
   } else {
     if(LocalizedObjects == null) LocalizedObjects = new AssociationList("Resources-LocalizedObject", "LocalizedObject", false, "0*1101", this);
   }
   if(this.LocalizedObjects!= null && this.LocalizedObjects.getAssociationType()==null){
     this.LocalizedObjects.setAssociationType("Resources-LocalizedObject");
     this.LocalizedObjects.setIsPredAssoc(false);
     this.LocalizedObjects.setParent(this);
     this.LocalizedObjects.setProperties("0*1101");
   }
   return LocalizedObjects;
 }
  
  // Definitions for setting public String values
  
  /**************************************************************************
   * Value Public Set Functions...
   **************************************************************************/
  
  /**
   * Method to set the value of the <code>Value</code> 
   * property.
   * @param inValue is the value to set this property to.
   * @exception RemoteException if error occurs when making remote call
   */
  public void setValue(String inValue) throws RemoteException {
    
    Value = inValue;
    
   // The one-argument setter always marks the attribute and the object as changed and registers
   // the object, even when the value is the same.
   setValueState(1);
    
   setState(1);
    
   addElementToChangeList(this);
  }
  
  /**
   * Method to set the value and state of the <code>Value</code> 
   * property.
   * @param inValue the new value of the <code>Value</code> property.
   * @param state an <code>int</code> that specifies the <code>Value</code>'s 
   * state.
   * @exception RemoteException if error occurs when making remote call
   */
  public void setValue(String inValue, int state) throws RemoteException {
    Value = inValue;
    
    setValueState(state);
    
    // Only a state with bit 1 set marks the object changed; a state of 0 or 2, for example, stores
    // the value and state without adding the object to the change list.
    if((state & 1) > 0) {
      
      setState(1);
      
      addElementToChangeList(this);
      
    }
  }
  
  /**
   * Method to set the state of the <code>Value</code> 
   * property's field.
   * @param state an <code>int</code> that specifies the <code>Value</code>'s 
   * state.
   * @exception RemoteException if error occurs when making remote call
   */
  public void setValueState(int state) throws RemoteException {
    
    // Stores the state only; the object state and change list are left alone.
    ValueState = state;
    
  }
  
  /**************************************************************************
   * IsURL Public Set Functions...
   **************************************************************************/
  
  /**
   * Method to set the value of the <code>IsURL</code> 
   * property.
   * @param inIsURL is the value to set this property to.
   * @exception RemoteException if error occurs when making remote call
   */
  public void setIsURL(String inIsURL) throws RemoteException {
    
    IsURL = inIsURL;
    
   setIsURLState(1);
    
   setState(1);
    
   addElementToChangeList(this);
  }
  
  /**
   * Method to set the value and state of the <code>IsURL</code> 
   * property.
   * @param inIsURL the new value of the <code>IsURL</code> property.
   * @param state an <code>int</code> that specifies the <code>IsURL</code>'s 
   * state.
   * @exception RemoteException if error occurs when making remote call
   */
  public void setIsURL(String inIsURL, int state) throws RemoteException {
    IsURL = inIsURL;
    
    setIsURLState(state);
    
    // Same rule as setValue(String, int): only a state with bit 1 set marks the object changed.
    if((state & 1) > 0) {
      
      setState(1);
      
      addElementToChangeList(this);
      
    }
  }
  
  /**
   * Method to set the state of the <code>IsURL</code> 
   * property's field.
   * @param state an <code>int</code> that specifies the <code>IsURL</code>'s 
   * state.
   * @exception RemoteException if error occurs when making remote call
   */
  public void setIsURLState(int state) throws RemoteException {
    
    IsURLState = state;
    
  }
  
  /**************************************************************************
   * LocaleID Public Set Functions...
   **************************************************************************/
  
  /**
   * Method to set the value of the <code>LocaleID</code> 
   * property.
   * @param inLocaleID is the value to set this property to.
   * @exception RemoteException if error occurs when making remote call
   */
  public void setLocaleID(String inLocaleID) throws RemoteException {
    
    LocaleID = inLocaleID;
    
   setLocaleIDState(1);
    
   setState(1);
    
   addElementToChangeList(this);
  }
  
  /**
   * Method to set the value and state of the <code>LocaleID</code> 
   * property.
   * @param inLocaleID the new value of the <code>LocaleID</code> property.
   * @param state an <code>int</code> that specifies the <code>LocaleID</code>'s 
   * state.
   * @exception RemoteException if error occurs when making remote call
   */
  public void setLocaleID(String inLocaleID, int state) throws RemoteException {
    LocaleID = inLocaleID;
    
    setLocaleIDState(state);
    
    // Same rule as setValue(String, int): only a state with bit 1 set marks the object changed.
    if((state & 1) > 0) {
      
      setState(1);
      
      addElementToChangeList(this);
      
    }
  }
  
  /**
   * Method to set the state of the <code>LocaleID</code> 
   * property's field.
   * @param state an <code>int</code> that specifies the <code>LocaleID</code>'s 
   * state.
   * @exception RemoteException if error occurs when making remote call
   */
  public void setLocaleIDState(int state) throws RemoteException {
    
    LocaleIDState = state;
    
  }
  
  
  // Definitions for setting public AssociationList values 
  
  /**************************************************************************
   * Setters for individual associations.
   **************************************************************************/
  
    
  /**
   * Method used to set the <code>LocalizedObjects</code> 
   * association.
   * @param list the <code>LocalizedObjects</code> association to use
   *@exception RemoteException
   */
  public void setLocalizedObjects(AssociationList list) throws RemoteException  {
    
        LocalizedObjects = list;
        
    // A null list is stored as it is and skips binding and change tracking.
    if(LocalizedObjects != null) {

      if(LocalizedObjects.getAssociationType() == null) {
        
        LocalizedObjects.setAssociationType("Resources-LocalizedObject");
        
        LocalizedObjects.setIsPredAssoc(false);
        
        LocalizedObjects.setParent(this);
        
        LocalizedObjects.setProperties("0*1101");
        
        // Only a list newly bound here updates the opposite side; a list that already had a type
        // is taken as it is.
        LocalizedObjects.updateOppositeSideAssn();
        
      }
      
      // The object is marked changed when the list state is nonzero without bit 1, for example 2;
      // a list state of 0, 1 or 3 leaves the object as it is.
      if(!((LocalizedObjects.getState() & 1) > 0) && LocalizedObjects.getState() != 0) {
        
        setState(1);
        
        addElementToChangeList(this);
        
      }
    }

	}
	
  /**
   * Method used to set the <code>LocalizedObjects</code> 
   * association and the state of the list.
   * @param list the <code>LocalizedObjects</code> association to use
   * @param state the state to set on the <code>AssociationList</code>
   *@exception RemoteException
   */
  public void setLocalizedObjects(AssociationList list, int state) throws RemoteException  {
    
        LocalizedObjects = list;
        
    if(LocalizedObjects != null && LocalizedObjects.getAssociationType() == null) {  
      
      LocalizedObjects.setAssociationType("Resources-LocalizedObject");
      
      LocalizedObjects.setIsPredAssoc(false);
      
      LocalizedObjects.setParent(this);
      
      LocalizedObjects.setProperties("0*1101");
      
      LocalizedObjects.updateOppositeSideAssn();
      
    }
    
    // Here any state other than 1 marks the object changed, including 0 and 2; the state is then
    // written onto the list, overriding its own.
    if(state != 1) {
      
      setState(1);
      
      addElementToChangeList(this);
      
    }

    // Applied after binding, so a null list is allowed and simply skipped.
    if(LocalizedObjects != null) LocalizedObjects.setState(state);
	}
	
  /**
   * Method used to set the single <code>LocalizedObject</code> 
   * of this <code>LocalizedResource</code>.
   * @param inObject the <code>LocalizedType</code> to associate
   *@exception RemoteException
   */
  public void setLocalizedObject(LocalizedType inObject) throws RemoteException  {
    
        
    // Creates an empty list on first use; no server call is made.
    if(LocalizedObjects == null) 	LocalizedObjects = new AssociationList("Resources-LocalizedObject", "LocalizedObject", false, "0*1101", this);
    
    // A single existing entry is removed before the new one is placed at index 0; with two or more
    // entries nothing is removed first.
    if(LocalizedObjects.size() == 1) 	LocalizedObjects.removeElementAt(0);
    
    LocalizedObjects.set(0, inObject);
    
    LocalizedObjects.updateOppositeSideAssn();
    
    // Always marks the object changed, even if the same object was already held.
    setState(1);
    
    addElementToChangeList(this);
    
    

	}
	

	
}
