/*
 * Keeps a hierarchy's own attributes (cardinality, unique name, default member, all member) with
 * an integer state for each, plus five association lists: owning dimensions, cubes, default-for
 * dimensions, levels and OLAP properties. The no-argument list getters load each list lazily
 * through getAssociatedObjects. When a loaded list asks to go back to the server, they fetch it
 * again and merge the result into the local copy. Attribute setters store the value and a state.
 * When that state has its low bit set, they mark the object with setState(1) and add it to the
 * change list. getAttrs, getAttrsStates, getAssocs and getAssocsWA export values, states and lists
 * into maps taken from MapPool. setAttrs and setMdObjectAssociation import them again by key, and
 * resetStates returns every tracked state to its baseline.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.Hierarchy;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Provides the implementor implementation for CWM_Hierarchy.
 * 
 */
public class HierarchyImpl extends RootImpl implements Hierarchy{

   /**
    * Stored as a double; the String setters parse into it, and a null or empty string gives 0.
    */
   protected double Cardinality=0;
	/**
	 * Each attribute has a state that stays 0 until a setter runs. The plain setters write 1,
	 * resetStates turns any nonzero value into 2, and only a state with its low bit set triggers
	 * change tracking.
	 */
	protected int CardinalityState=0;
	protected String UniqueName="";
	protected int UniqueNameState=0;
	/**
	 * Reported only through getUniqueNameMaxLength; setUniqueName stores whatever string it is
	 * given.
	 */
	protected final int UniqueNameMaxLength=256;
	protected String DefaultMember="";
	protected int DefaultMemberState=0;
	/**
	 * Exposed by getDefaultMemberMaxLength; the setters here store the value as given.
	 */
	protected final int DefaultMemberMaxLength=64;
	protected String AllMember="";
	protected int AllMemberState=0;
	/**
	 * Exposed by getAllMemberMaxLength; the setters here store the value as given.
	 */
	protected final int AllMemberMaxLength=64;
	//Collections
  protected AssociationList OwningDimensions;
  protected AssociationList Cubes;
  protected AssociationList DefaultForDimensions;
  protected AssociationList Levels;
  protected AssociationList OLAPProperties;
  
  /**
 * @throws RemoteException
 */
public HierarchyImpl() throws RemoteException {
  // The parent constructor does all the setup; no list is created here.
  super();
}
/**
 * Initialize the array of assocations for required  objects
 * @throws RemoteException
 */
public void initializeRequiredObjects(  ) throws RemoteException{
   // The parent's required associations are added first, and this hierarchy then adds its
   // owning-dimension link.
   super.initializeRequiredObjects();
   // Uses the plural field name, which matches getAssocsWA, not the singular "OwningDimension" key
   // used by getAssocs and setMdObjectAssociation.
   requiredObjects.add("OwningDimensions");
}
/**
 * Initialize the array of assocations for object predecessor
 * 
 * @throws RemoteException
 */
public void initializePredObjects(  ) throws RemoteException{
   // The owning-dimension link is also the only association this class builds with isPredAssoc set
   // to true.
   super.initializePredObjects();
   predObjects.add("OwningDimensions");
}
/**
 * Reset state back to normal
 * @throws RemoteException
 */
public void resetStates() throws RemoteException{
   super.resetStates();
   // A state of 0 stays 0, so an attribute that was never set is left untouched. For example, 1
   // after setUniqueName becomes 2, while an untouched DefaultMember remains 0. Calling the state
   // setters directly means no change-list entry is made.
   if (CardinalityState!=0) setCardinalityState(2);
	if (UniqueNameState!=0) setUniqueNameState(2);
	if (DefaultMemberState!=0) setDefaultMemberState(2);
	if (AllMemberState!=0) setAllMemberState(2);
	/*
	 * Resetting the state of each association list and resetClearPresentLS to true
	 */
	if (OwningDimensions!=null) OwningDimensions.resetState(1,true);
	if (Cubes!=null) Cubes.resetState(1,true);
	if (DefaultForDimensions!=null) DefaultForDimensions.resetState(1,true);
	if (Levels!=null) Levels.resetState(1,true);
	if (OLAPProperties!=null) OLAPProperties.resetState(1,true);
	// The object's own state is cleared last, after the parent reset and the list resets have run.
	this.setState(0);
}
/**
 * 
 * @return java.util.Map.
 * @throws RemoteException.
 */
public java.util.Map getAttrs() throws RemoteException{
   // The map comes from MapPool instead of being allocated here, and every value put into it is a
   // String or an inherited field.
   MapPool.instance();
   Map attribute_map = MapPool.getMap();

 attribute_map.put("Name", m_strName);
attribute_map.put("Desc", m_strDesc);
attribute_map.put("Id", m_strFQID);
attribute_map.put("MetadataCreated", m_strMetadataCreated);
attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
// The double is turned into text, so a cardinality of 12 is exported as "12.0".
attribute_map.put("Cardinality", Double.toString(Cardinality));
attribute_map.put("UniqueName", UniqueName);
attribute_map.put("DefaultMember", DefaultMember);
attribute_map.put("AllMember", AllMember);
attribute_map.put("LockedBy", LockedBy);
attribute_map.put("ChangeState", ChangeState);
   return attribute_map;

}
/**
 * 
 * @param attrMap java.util.Map.
 * @throws RemoteException.
 */
public void setAttrs(Map attrMap) throws RemoteException{
  
  // Each entry is cast to MdObjectAttribute, so a value of another type throws ClassCastException.
  // A missing key simply skips that attribute. Every setter receives the entry's own state, and
  // that state alone decides whether the object is marked as changed.
  MdObjectAttribute name=(MdObjectAttribute) attrMap.get("Name");
  if(name!=null){
   this.setName(name.getAttributeValue(),name.getAttributeState());
  }
    name=null;
  MdObjectAttribute desc=(MdObjectAttribute) attrMap.get("Desc");
  if(desc!=null){
   this.setDesc(desc.getAttributeValue(),desc.getAttributeState());
  }
    desc=null;
  MdObjectAttribute id=(MdObjectAttribute) attrMap.get("Id");
  if(id!=null){
   this.setId(id.getAttributeValue(),id.getAttributeState());
  }
    id=null;
  MdObjectAttribute created=(MdObjectAttribute) attrMap.get("MetadataCreated");
  if(created!=null){
   this.setMetadataCreated(created.getAttributeValue(),created.getAttributeState());
  }
    created=null;
  MdObjectAttribute updated=(MdObjectAttribute) attrMap.get("MetadataUpdated");
  if(updated!=null){
   this.setMetadataUpdated(updated.getAttributeValue(),updated.getAttributeState());
  }
    updated=null;
	// The keys read here are the same keys that getAttrs and getAttrsStates write, so a map
	// exported by one instance can be fed back into another.
	MdObjectAttribute CardinalityAttr=(MdObjectAttribute) attrMap.get("Cardinality");
	if(CardinalityAttr!=null){
	   this.setCardinality(CardinalityAttr.getAttributeValue(),CardinalityAttr.getAttributeState());
	}
	CardinalityAttr=null;
  	MdObjectAttribute UniqueNameAttr=(MdObjectAttribute) attrMap.get("UniqueName");
	if(UniqueNameAttr!=null){
	   this.setUniqueName(UniqueNameAttr.getAttributeValue(),UniqueNameAttr.getAttributeState());
	}
	UniqueNameAttr=null;
  	MdObjectAttribute DefaultMemberAttr=(MdObjectAttribute) attrMap.get("DefaultMember");
	if(DefaultMemberAttr!=null){
	   this.setDefaultMember(DefaultMemberAttr.getAttributeValue(),DefaultMemberAttr.getAttributeState());
	}
	DefaultMemberAttr=null;
  	MdObjectAttribute AllMemberAttr=(MdObjectAttribute) attrMap.get("AllMember");
	if(AllMemberAttr!=null){
	   this.setAllMember(AllMemberAttr.getAttributeValue(),AllMemberAttr.getAttributeState());
	}
	AllMemberAttr=null;
  	MdObjectAttribute LockedByAttr=(MdObjectAttribute) attrMap.get("LockedBy");
	if(LockedByAttr!=null){
	   this.setLockedBy(LockedByAttr.getAttributeValue(),LockedByAttr.getAttributeState());
	}
	LockedByAttr=null;
  	MdObjectAttribute ChangeStateAttr=(MdObjectAttribute) attrMap.get("ChangeState");
	if(ChangeStateAttr!=null){
	   this.setChangeState(ChangeStateAttr.getAttributeValue(),ChangeStateAttr.getAttributeState());
	}
	ChangeStateAttr=null;
}

  /**
 * 
 * @return java.util.Map.
 * @throws RemoteException.
 */
public java.util.Map getAttrsStates() throws RemoteException
{
 // Builds a map that parallels getAttrs under the same keys, with each state boxed through
 // Converter.toInteger.
 MapPool.instance();
 Map attribute_map =MapPool.getMap();
 attribute_map.put("Name",Converter.toInteger(this.m_strNameState));
attribute_map.put("Desc",Converter.toInteger(this. m_strDescState));
// Id is always reported with state 2, whatever the identifier's actual state field holds.
attribute_map.put("Id",Converter.toInteger(2));
attribute_map.put("MetadataCreated",Converter.toInteger(this. m_strMetadataCreatedState));
attribute_map.put("MetadataUpdated",Converter.toInteger(this. m_strMetadataUpdatedState));
attribute_map.put("Cardinality",Converter.toInteger(this. CardinalityState));
attribute_map.put("UniqueName",Converter.toInteger(this. UniqueNameState));
attribute_map.put("DefaultMember",Converter.toInteger(this. DefaultMemberState));
attribute_map.put("AllMember",Converter.toInteger(this. AllMemberState));
attribute_map.put("LockedBy",Converter.toInteger(this. LockedByState));
attribute_map.put("ChangeState",Converter.toInteger(this. ChangeStateState));
 return attribute_map;
}
	/**
 * 
 * @return java.util.Map.
 * @throws RemoteException.
 */
public  java.util.Map getAssocs() throws RemoteException{
   MapPool.instance();
   Map association_map=MapPool.getMap();

   // Puts the current list fields into the map as they are, nulls included, without loading
   // anything from the server.
   association_map.put("Changes",this.Changes);
association_map.put("Keywords",this.Keywords);
association_map.put("Notes",this.Notes);
// The keys here are singular for four links (OwningDimension, UsingPrototype, DefaultForDimension,
// PrimaryPropertyGroup). setMdObjectAssociation and getMdObjectAssociation expect these same
// singular keys.
association_map.put("OwningDimension",this.OwningDimensions);
association_map.put("TargetTransformations",this.TargetTransformations);
association_map.put("UsingPrototype",this.UsingPrototypes);
association_map.put("AccessControls",this.AccessControls);
association_map.put("Cubes",this.Cubes);
association_map.put("DefaultForDimension",this.DefaultForDimensions);
association_map.put("Documents",this.Documents);
association_map.put("Extensions",this.Extensions);
association_map.put("ExternalIdentities",this.ExternalIdentities);
association_map.put("Groups",this.Groups);
association_map.put("Implementors",this.Implementors);
association_map.put("Levels",this.Levels);
association_map.put("LocalizedAttributes",this.LocalizedAttributes);
association_map.put("OLAPProperties",this.OLAPProperties);
association_map.put("PrimaryPropertyGroup",this.PrimaryPropertyGroups);
association_map.put("Properties",this.Properties);
association_map.put("PropertySets",this.PropertySets);
association_map.put("ResponsibleParties",this.ResponsibleParties);
association_map.put("SourceTransformations",this.SourceTransformations);
association_map.put("SpecSourceTransformations",this.SpecSourceTransformations);
association_map.put("SpecTargetTransformations",this.SpecTargetTransformations);
association_map.put("Timestamps",this.Timestamps);
association_map.put("Trees",this.Trees);
association_map.put("UsedByPrototypes",this.UsedByPrototypes);
association_map.put("Variables",this.Variables);

   return association_map;
	}

/**
 * 
 * @param inList .
 * @throws RemoteException.
 */
public void setMdObjectAssociation( com.ralnoro.metadata.remote.AssociationList inList ) throws RemoteException{
 // The list's own association name picks the setter; a null name throws NullPointerException at
 // the first equals call.
 String associationName = inList.getAssociationName();

 // Each match hands the whole list to its setter and returns at once, so only the first matching
 // name takes effect.
 if (associationName.equals("Changes")){
            setChanges(inList);
            return;
         }
   if (associationName.equals("Keywords")){
            setKeywords(inList);
            return;
         }
   if (associationName.equals("Notes")){
            setNotes(inList);
            return;
         }
   if (associationName.equals("OwningDimension")){
            // The singular key maps onto the plural field's setter. That setter may mark this
            // object as changed, depending on the list's state.
            setOwningDimensions(inList);
            return;
         }
   if (associationName.equals("TargetTransformations")){
            setTargetTransformations(inList);
            return;
         }
   if (associationName.equals("UsingPrototype")){
            setUsingPrototypes(inList);
            return;
         }
   if (associationName.equals("AccessControls")){
            setAccessControls(inList);
            return;
         }
   if (associationName.equals("Cubes")){
            setCubes(inList);
            return;
         }
   if (associationName.equals("DefaultForDimension")){
            setDefaultForDimensions(inList);
            return;
         }
   if (associationName.equals("Documents")){
            setDocuments(inList);
            return;
         }
   if (associationName.equals("Extensions")){
            setExtensions(inList);
            return;
         }
   if (associationName.equals("ExternalIdentities")){
            setExternalIdentities(inList);
            return;
         }
   if (associationName.equals("Groups")){
            setGroups(inList);
            return;
         }
   if (associationName.equals("Implementors")){
            setImplementors(inList);
            return;
         }
   if (associationName.equals("Levels")){
            setLevels(inList);
            return;
         }
   if (associationName.equals("LocalizedAttributes")){
            setLocalizedAttributes(inList);
            return;
         }
   if (associationName.equals("OLAPProperties")){
            setOLAPProperties(inList);
            return;
         }
   if (associationName.equals("PrimaryPropertyGroup")){
            setPrimaryPropertyGroups(inList);
            return;
         }
   if (associationName.equals("Properties")){
            setProperties(inList);
            return;
         }
   if (associationName.equals("PropertySets")){
            setPropertySets(inList);
            return;
         }
   if (associationName.equals("ResponsibleParties")){
            setResponsibleParties(inList);
            return;
         }
   if (associationName.equals("SourceTransformations")){
            setSourceTransformations(inList);
            return;
         }
   if (associationName.equals("SpecSourceTransformations")){
            setSpecSourceTransformations(inList);
            return;
         }
   if (associationName.equals("SpecTargetTransformations")){
            setSpecTargetTransformations(inList);
            return;
         }
   if (associationName.equals("Timestamps")){
            setTimestamps(inList);
            return;
         }
   if (associationName.equals("Trees")){
            setTrees(inList);
            return;
         }
   if (associationName.equals("UsedByPrototypes")){
            setUsedByPrototypes(inList);
            return;
         }
   if (associationName.equals("Variables")){
            setVariables(inList);
            return;
         }

	 // An unknown name is only printed through the factory's utility; no exception is thrown and
	 // no field changes.
	 this.getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
	}
/**
 * 
 * @param associationName String
 * @return com.ralnoro.metadata.remote.AssociationList.
 * @throws RemoteException, MdException.
 */
public  AssociationList getMdObjectAssociation( String associationName ) throws RemoteException, MdException {
     	// Every branch calls the getter with fGoToServer false. For the five lists declared here,
     	// this returns the current list or builds a new one locally and never fetches from the
     	// server.
     	if (associationName.equals("Changes")) return getChanges(false);
	if (associationName.equals("Keywords")) return getKeywords(false);
	if (associationName.equals("Notes")) return getNotes(false);
	if (associationName.equals("OwningDimension")) return getOwningDimensions(false);
	if (associationName.equals("TargetTransformations")) return getTargetTransformations(false);
	if (associationName.equals("UsingPrototype")) return getUsingPrototypes(false);
	if (associationName.equals("AccessControls")) return getAccessControls(false);
	if (associationName.equals("Cubes")) return getCubes(false);
	if (associationName.equals("DefaultForDimension")) return getDefaultForDimensions(false);
	if (associationName.equals("Documents")) return getDocuments(false);
	if (associationName.equals("Extensions")) return getExtensions(false);
	if (associationName.equals("ExternalIdentities")) return getExternalIdentities(false);
	if (associationName.equals("Groups")) return getGroups(false);
	if (associationName.equals("Implementors")) return getImplementors(false);
	if (associationName.equals("Levels")) return getLevels(false);
	if (associationName.equals("LocalizedAttributes")) return getLocalizedAttributes(false);
	if (associationName.equals("OLAPProperties")) return getOLAPProperties(false);
	if (associationName.equals("PrimaryPropertyGroup")) return getPrimaryPropertyGroups(false);
	if (associationName.equals("Properties")) return getProperties(false);
	if (associationName.equals("PropertySets")) return getPropertySets(false);
	if (associationName.equals("ResponsibleParties")) return getResponsibleParties(false);
	if (associationName.equals("SourceTransformations")) return getSourceTransformations(false);
	if (associationName.equals("SpecSourceTransformations")) return getSpecSourceTransformations(false);
	if (associationName.equals("SpecTargetTransformations")) return getSpecTargetTransformations(false);
	if (associationName.equals("Timestamps")) return getTimestamps(false);
	if (associationName.equals("Trees")) return getTrees(false);
	if (associationName.equals("UsedByPrototypes")) return getUsedByPrototypes(false);
	if (associationName.equals("Variables")) return getVariables(false);
	// An unrecognised name is logged and yields null, so callers must check the result.
	this.getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
	return null;
	}

/**
 * 
 * @return java.util.Map
 * @throws RemoteException
 */
public java.util.Map getAssocsWA() throws RemoteException{
    // Holds the same lists as getAssocs, but its keys match the field names. For example, the
    // owning-dimension list appears under "OwningDimensions" here and under "OwningDimension" in
    // getAssocs.
    MapPool.instance();
    Map association_map=MapPool.getMap();
  association_map.put("Changes",this.Changes);
association_map.put("Keywords",this.Keywords);
association_map.put("Notes",this.Notes);
association_map.put("OwningDimensions",this.OwningDimensions);
association_map.put("TargetTransformations",this.TargetTransformations);
association_map.put("UsingPrototypes",this.UsingPrototypes);
association_map.put("AccessControls",this.AccessControls);
association_map.put("Cubes",this.Cubes);
association_map.put("DefaultForDimensions",this.DefaultForDimensions);
association_map.put("Documents",this.Documents);
association_map.put("Extensions",this.Extensions);
association_map.put("ExternalIdentities",this.ExternalIdentities);
association_map.put("Groups",this.Groups);
association_map.put("Implementors",this.Implementors);
association_map.put("Levels",this.Levels);
association_map.put("LocalizedAttributes",this.LocalizedAttributes);
association_map.put("OLAPProperties",this.OLAPProperties);
association_map.put("PrimaryPropertyGroups",this.PrimaryPropertyGroups);
association_map.put("Properties",this.Properties);
association_map.put("PropertySets",this.PropertySets);
association_map.put("ResponsibleParties",this.ResponsibleParties);
association_map.put("SourceTransformations",this.SourceTransformations);
association_map.put("SpecSourceTransformations",this.SpecSourceTransformations);
association_map.put("SpecTargetTransformations",this.SpecTargetTransformations);
association_map.put("Timestamps",this.Timestamps);
association_map.put("Trees",this.Trees);
association_map.put("UsedByPrototypes",this.UsedByPrototypes);
association_map.put("Variables",this.Variables);
    return association_map;

}
/**
 * 
 * @return double
 * @throws RemoteException
 */
public double getCardinality() throws RemoteException {
	return Cardinality;
}
/**
 * 
 * @return integer
 * @throws RemoteException
 */
public int getCardinalityState() throws RemoteException {
	return CardinalityState;
}
/**
 * 
 * @return String
 * @throws RemoteException
 */
public String getUniqueName() throws RemoteException {
	return UniqueName;
}
/**
 * 
 * @return integer
 * @throws RemoteException
 */
public int getUniqueNameState() throws RemoteException {
	return UniqueNameState;
}
/**
 * 
 * @return integer
 * @throws RemoteException
 */
public int getUniqueNameMaxLength() throws RemoteException {
	// Always 256, the value fixed in the field declaration.
	return UniqueNameMaxLength;
}
/**
 * 
 * @return String
 * @throws RemoteException
 */
public String getDefaultMember() throws RemoteException {
	return DefaultMember;
}
/**
 * 
 * @return integer
 * @throws RemoteException
 */
public int getDefaultMemberState() throws RemoteException {
	return DefaultMemberState;
}
/**
 * 
 * @return integer
 * @throws RemoteException
 */
public int getDefaultMemberMaxLength() throws RemoteException {
	return DefaultMemberMaxLength;
}
/**
 * 
 * @return String
 * @throws RemoteException
 */
public String getAllMember() throws RemoteException {
	return AllMember;
}
/**
 * 
 * @return integer
 * @throws RemoteException
 */
public int getAllMemberState() throws RemoteException {
	return AllMemberState;
}
/**
 * 
 * @return integer
 * @throws RemoteException
 */
public int getAllMemberMaxLength() throws RemoteException {
	return AllMemberMaxLength;
}
/**
 * 
 * @return com.ralnoro.metadata.remote.AssociationList
 * @throws RemoteException, MdException
 */
public AssociationList getOwningDimensions() throws RemoteException, MdException {

  // The first call loads the list from the server, using the association type, role name,
  // predecessor flag true and properties "110*10" that every other owning-dimension path also
  // uses.
  if(OwningDimensions ==null){
   OwningDimensions =this.getAssociatedObjects("OwningDimension-Hierarchies","OwningDimension",true,"110*10", this);
   }
  else if  (OwningDimensions.isGoToServerForAssoc()){
//		  existing assn copied to a temp list
    AssociationList tempList = OwningDimensions;
    //new assn object created and retrived from the server
      OwningDimensions =this.getAssociatedObjects("OwningDimension-Hierarchies","OwningDimension",true,"110*10", this);
    //retrieved assoc merged with the assoc in temp list
    for(int i = OwningDimensions.size()-1; i >= 0; i--)
    {
      CMetadata lObject = (CMetadata) OwningDimensions.get(i);
      if(tempList.contains(lObject))
      {
        tempList.removeElement(lObject, false);
        tempList.insertElementAt(lObject,0, false);
      }
      else if (tempList.getDeletedItems()==null|| !tempList.getDeletedItems().contains(lObject.getFQID()))
        tempList.insertElementAt(lObject,0, false);
    }
    //now finally assign the value to the temp list
    OwningDimensions = tempList;
        OwningDimensions.resetState(32);
  }
  // A list that has no association type yet gets its type, predecessor flag, parent and properties
  // set before it is returned.
  if(OwningDimensions.getAssociationType() == null) {
    OwningDimensions.setAssociationType("OwningDimension-Hierarchies");
    OwningDimensions.setIsPredAssoc(true);
   OwningDimensions.setParent(this);
   OwningDimensions.setProperties("110*10");
 }
  return OwningDimensions;
}

/**
 * Loads and merges the list exactly as getOwningDimensions does, then returns only its first
 * element as a Dimension.
 */
public com.ralnoro.metadata.remote.Dimension getOwningDimension() 
  throws RemoteException, MdException
{
  if(OwningDimensions ==null)
    OwningDimensions 
      =this.getAssociatedObjects("OwningDimension-Hierarchies","OwningDimension",true,"110*10", this);
  else if (OwningDimensions.isGoToServerForAssoc()){
    //		  existing assn copied to a temp list
    AssociationList tempList = OwningDimensions;
    //new assn object created and retrived from the server
    OwningDimensions 
      =this.getAssociatedObjects("OwningDimension-Hierarchies","OwningDimension",true,"110*10", this);
    //retrieved assoc merged with the assoc in temp list
    for(int i = OwningDimensions.size()-1; i >= 0; i--)
    {
      CMetadata lObject = (CMetadata) OwningDimensions.get(i);
      if(tempList.contains(lObject))
      {
        tempList.removeElement(lObject, false);
        tempList.insertElementAt(lObject,0, false);
      }
      else if (
        tempList.getDeletedItems()==null|| 
        !tempList.getDeletedItems().contains(lObject.getFQID()))
        tempList.insertElementAt(lObject,0, false);
    }
    //now finally assign the value to the temp list
    OwningDimensions = tempList;
    OwningDimensions.resetState(32);
  }
  if(OwningDimensions != null && OwningDimensions.getAssociationType() == null) {
    OwningDimensions.setAssociationType("OwningDimension-Hierarchies");
    OwningDimensions.setIsPredAssoc(true);
    OwningDimensions.setParent(this);
    OwningDimensions.setProperties("110*10");
  }
  // An empty list gives null rather than an error.
  if(OwningDimensions.size()==0){
    return null;
  }
  return (com.ralnoro.metadata.remote.Dimension)OwningDimensions.get(0);
}
/**
 * 
 * @return com.ralnoro.metadata.remote.AssociationList
 * @throws RemoteException, MdException
 */
public AssociationList getCubes() throws RemoteException, MdException {
   
 // Uses the same lazy load and back-to-front merge as getOwningDimensions, with the cube
 // association arguments and the predecessor flag false.
 if(this.Cubes==null){
   this.Cubes = this.getAssociatedObjects("Hierarchies-Cubes","Cubes",false,"0*0*00", this );
 }
   else if  (this.Cubes.isGoToServerForAssoc()){
     AssociationList tempList = Cubes;
	   this.Cubes = this.getAssociatedObjects("Hierarchies-Cubes","Cubes",false,"0*0*00", this);
     for(int i = Cubes.size()-1; i >= 0; i--)
     {
       CMetadata lObject = (CMetadata) Cubes.get(i);
       if(tempList.contains(lObject))
       {
         tempList.removeElement(lObject, false);
         tempList.insertElementAt(lObject,0, false);
       }
       else if (tempList.getDeletedItems()==null|| !tempList.getDeletedItems().contains(lObject.getFQID()))
         tempList.insertElementAt(lObject,0, false);
     }
     Cubes = tempList;
     Cubes.resetState(32);
   }
   // The null check lets a null result from the first load pass through and be returned as null.
   if(this.Cubes != null && this.Cubes.getAssociationType() == null){
			this.Cubes.setAssociationType("Hierarchies-Cubes");
			this.Cubes.setIsPredAssoc(false);
			this.Cubes.setParent(this);
			this.Cubes.setProperties("0*0*00");
		}
		return this.Cubes;
}
/**
 * 
 * @return com.ralnoro.metadata.remote.AssociationList
 * @throws RemoteException, MdException
 */
public AssociationList getDefaultForDimensions() throws RemoteException, MdException {

  if(this.DefaultForDimensions==null){
          // The default-for-dimension link is loaded with properties "010100" and is not a
          // predecessor association.
          this.DefaultForDimensions = this.getAssociatedObjects("DefaultHierarchy-DefaultForDimension","DefaultForDimension",false,"010100", this );
  }
   else if  (this.DefaultForDimensions.isGoToServerForAssoc()){
     //		  existing assn copied to a temp list
     com.ralnoro.metadata.remote.AssociationList tempList = DefaultForDimensions;


     //new assn object created and retrived from the server

     this.DefaultForDimensions = this.getAssociatedObjects("DefaultHierarchy-DefaultForDimension","DefaultForDimension",false,"010100", this);
 //retrieved assoc merged with the assoc in temp list
     for(int i = DefaultForDimensions.size()-1; i >= 0; i--)
     {
        // The same merge as in getOwningDimensions: existing items move to the front, and new
        // items are inserted unless their FQID is in the local deleted set.
        com.ralnoro.metadata.remote.CMetadata lObject = (com.ralnoro.metadata.remote.CMetadata) DefaultForDimensions.get(i);
        if(tempList.contains(lObject))
        {
           tempList.removeElement(lObject, false);
           tempList.insertElementAt(lObject,0, false);
        }
        else if (tempList.getDeletedItems()==null|| !tempList.getDeletedItems().contains(lObject.getFQID()))
           tempList.insertElementAt(lObject,0, false);
     }
    //now finally assign the value to the temp list
     DefaultForDimensions = tempList;
     DefaultForDimensions.resetState(32);
   }
  if(this.DefaultForDimensions != null && this.DefaultForDimensions.getAssociationType() == null){
			this.DefaultForDimensions.setAssociationType("DefaultHierarchy-DefaultForDimension");
			this.DefaultForDimensions.setIsPredAssoc(false);
			this.DefaultForDimensions.setParent(this);
			this.DefaultForDimensions.setProperties("010100");
		}

		return this.DefaultForDimensions;
}
/**
 * 
 * @return com.ralnoro.metadata.remote.Dimension
 * @throws RemoteException, MdException
 */
public com.ralnoro.metadata.remote.Dimension getDefaultForDimension() throws RemoteException, MdException
{
  // Repeats the load and merge of getDefaultForDimensions, then returns just the first dimension.
  if(this.DefaultForDimensions==null)
    DefaultForDimensions = 
      this.getAssociatedObjects(
        "DefaultHierarchy-DefaultForDimension",
        "DefaultForDimension",
        false,
        "010100", 
	this );
  else if  (this.DefaultForDimensions.isGoToServerForAssoc()){
     //		  existing assn copied to a temp list
    com.ralnoro.metadata.remote.AssociationList tempList = DefaultForDimensions;
    //new assn object created and retrived from the server
     this.DefaultForDimensions =
       this.getAssociatedObjects(
         "DefaultHierarchy-DefaultForDimension",
         "DefaultForDimension",
         false,
         "010100", 
	 this);
    //retrieved assoc merged with the assoc in temp list
    for(int i = DefaultForDimensions.size()-1; i >= 0; i--){
    com.ralnoro.metadata.remote.CMetadata lObject = (com.ralnoro.metadata.remote.CMetadata) DefaultForDimensions.get(i);
    if(tempList.contains(lObject))
    {
      tempList.removeElement(lObject, false);
      tempList.insertElementAt(lObject,0, false);
    }
    else if (tempList.getDeletedItems()==null|| !tempList.getDeletedItems().contains(lObject.getFQID()))
      tempList.insertElementAt(lObject,0, false);
  }
    //now finally assign the value to the temp list
    this.DefaultForDimensions = tempList;
        this.DefaultForDimensions.resetState(32);
  }
  if(this.DefaultForDimensions != null && this.DefaultForDimensions.getAssociationType() == null){
			this.DefaultForDimensions.setAssociationType("DefaultHierarchy-DefaultForDimension");
			this.DefaultForDimensions.setIsPredAssoc(false);
			this.DefaultForDimensions.setParent(this);
			this.DefaultForDimensions.setProperties("010100");
		}
   // An empty list returns null; only the element at index 0 is ever returned.
   if(this.DefaultForDimensions.size()==0){

		return null;
   }
  return (com.ralnoro.metadata.remote.Dimension)this.DefaultForDimensions.get(0);
}

/**
 * 
 * @return com.ralnoro.metadata.remote.AssociationList
 * @throws RemoteException, MdException
 */
public AssociationList getLevels() throws RemoteException, MdException {

  // Uses the same lazy load and merge as the other list getters, with the level association
  // arguments.
  if(this.Levels==null){
    this.Levels = this.getAssociatedObjects("Hierarchies-Levels","Levels",false,"0*0*00", this );
  }
       else if  (this.Levels.isGoToServerForAssoc()){
         AssociationList tempList = Levels;
	   this.Levels = this.getAssociatedObjects("Hierarchies-Levels","Levels",false,"0*0*00", this);
         for(int i = Levels.size()-1; i >= 0; i--)
         {
            CMetadata lObject = (CMetadata) Levels.get(i);
            if(tempList.contains(lObject))
            {
               tempList.removeElement(lObject, false);
               tempList.insertElementAt(lObject,0, false);
            }
            else if (tempList.getDeletedItems()==null || !tempList.getDeletedItems().contains(lObject.getFQID()))
               tempList.insertElementAt(lObject, 0,false);
         }

         Levels = tempList;
         Levels.resetState(32);
      }
  if(this.Levels != null && this.Levels.getAssociationType() == null){
			this.Levels.setAssociationType("Hierarchies-Levels");
			this.Levels.setIsPredAssoc(false);
			this.Levels.setParent(this);
			this.Levels.setProperties("0*0*00");
		}
		return this.Levels;
}
/**
 * 
 * @return com.ralnoro.metadata.remote.AssociationList
 * @throws RemoteException, MdException
 */
public AssociationList getOLAPProperties() throws RemoteException, MdException {

  // Uses the same lazy load and merge, with the OLAP-property association arguments.
  if(this.OLAPProperties==null){
    this.OLAPProperties = this.getAssociatedObjects("Hierarchies-OLAPProperties","OLAPProperties",false,"0*0*00", this );
  }
   else if  (this.OLAPProperties.isGoToServerForAssoc()){
     AssociationList tempList = OLAPProperties;
     this.OLAPProperties = this.getAssociatedObjects("Hierarchies-OLAPProperties","OLAPProperties",false,"0*0*00", this);
     for(int i = OLAPProperties.size()-1; i >= 0; i--)
     {
       CMetadata lObject = (CMetadata) OLAPProperties.get(i);
       if(tempList.contains(lObject))
       {
         tempList.removeElement(lObject, false);
         tempList.insertElementAt(lObject,0, false);
       }
       else if (tempList.getDeletedItems()==null|| !tempList.getDeletedItems().contains(lObject.getFQID()))
         tempList.insertElementAt(lObject,0, false);
     }

     OLAPProperties = tempList;
     OLAPProperties.resetState(32);
   }

  if(this.OLAPProperties != null &&this.OLAPProperties.getAssociationType() == null){
			this.OLAPProperties.setAssociationType("Hierarchies-OLAPProperties");
			this.OLAPProperties.setIsPredAssoc(false);
			this.OLAPProperties.setParent(this);
			this.OLAPProperties.setProperties("0*0*00");
		}
		return this.OLAPProperties;
}
/**
 * 
 * @return com.ralnoro.metadata.remote.AssociationList
 * @throws RemoteException, MdException
 * @param fGoToServer a boolean value
 */
public AssociationList getOwningDimensions( boolean fGoToServer ) throws RemoteException, MdException {

  // When true, the field is replaced by a fresh server result outright. There is none of the
  // merging done by the no-argument getter, so any local list object is dropped.
  if (fGoToServer) 
    OwningDimensions =this.getAssociatedObjects("OwningDimension-Hierarchies","OwningDimension",true,"110*10", this);
  else if (OwningDimensions== null)  
    OwningDimensions = new com.ralnoro.metadata.remote.AssociationList("OwningDimension-Hierarchies","OwningDimension",true,"110*10", this);
		if(OwningDimensions != null && OwningDimensions.getAssociationType() == null){
			OwningDimensions.setAssociationType("OwningDimension-Hierarchies");
			OwningDimensions.setIsPredAssoc(true);
			OwningDimensions.setParent(this);
			OwningDimensions.setProperties("110*10");

		}
		return OwningDimensions;
}
/**
 * 
 * @return com.ralnoro.metadata.remote.AssociationList
 * @throws RemoteException, MdException
 * @param fGoToServer a boolean Value
 */
public AssociationList getCubes( boolean fGoToServer ) throws RemoteException, MdException {

  // Follows the same rule as getOwningDimensions(boolean): true refetches and replaces the list,
  // while false reuses the list or constructs one locally.
  if (fGoToServer)
    Cubes =this.getAssociatedObjects("Hierarchies-Cubes","Cubes",false,"0*0*00", this);
  else if (Cubes== null) {
    Cubes = new AssociationList("Hierarchies-Cubes","Cubes",false,"0*0*00", this);
  }
		if(Cubes != null && Cubes.getAssociationType() == null){
			Cubes.setAssociationType("Hierarchies-Cubes");
			Cubes.setIsPredAssoc(false);
			Cubes.setParent(this);
			Cubes.setProperties("0*0*00");
		}
		return Cubes;
}
/**
 * 
 * @return com.ralnoro.metadata.remote.AssociationList
 * @throws RemoteException, MdException
 * @param fGoToServer a boolean value
 */
public AssociationList getDefaultForDimensions( boolean fGoToServer ) throws RemoteException, MdException {

  // true replaces the list with a fresh server result, and false keeps or locally constructs it.
  if (fGoToServer) 
   DefaultForDimensions =this.getAssociatedObjects("DefaultHierarchy-DefaultForDimension","DefaultForDimension",false,"010100", this);
  else if (DefaultForDimensions== null) {
   DefaultForDimensions = new com.ralnoro.metadata.remote.AssociationList("DefaultHierarchy-DefaultForDimension","DefaultForDimension",false,"010100", this );
  }
		if(DefaultForDimensions != null && DefaultForDimensions.getAssociationType() == null){
			DefaultForDimensions.setAssociationType("DefaultHierarchy-DefaultForDimension");
			DefaultForDimensions.setIsPredAssoc(false);
			DefaultForDimensions.setParent(this);
			DefaultForDimensions.setProperties("010100");
		}
		return DefaultForDimensions;
}
/**
 * 
 * @return com.ralnoro.metadata.remote.AssociationList
 * @throws RemoteException, MdException
 * @param fGoToServer a boolean value
 */
public AssociationList getLevels( boolean fGoToServer ) throws RemoteException, MdException {

  // true replaces the list with a fresh server result, and false keeps or locally constructs it.
  if (fGoToServer) 
    Levels =this.getAssociatedObjects("Hierarchies-Levels","Levels",false,"0*0*00", this);
  else if (Levels== null) 
   Levels = new AssociationList("Hierarchies-Levels","Levels",false,"0*0*00", this );
		if(Levels != null && Levels.getAssociationType() == null){
			Levels.setAssociationType("Hierarchies-Levels");
			Levels.setIsPredAssoc(false);
			Levels.setParent(this);
			Levels.setProperties("0*0*00");
		}
		return Levels;
}

/**
 * 
 * @return com.ralnoro.metadata.remote.AssociationList
 * @throws RemoteException, MdException
 * @param fGoToServer a boolean value
 */
public AssociationList getOLAPProperties( boolean fGoToServer ) throws RemoteException, MdException {

  // true replaces the list with a fresh server result, and false keeps or locally constructs it.
  if (fGoToServer) 
    OLAPProperties =this.getAssociatedObjects("Hierarchies-OLAPProperties","OLAPProperties",false,"0*0*00", this);
  else if (OLAPProperties== null) 
    OLAPProperties = new AssociationList("Hierarchies-OLAPProperties","OLAPProperties",false,"0*0*00", this );

  if(OLAPProperties != null &&OLAPProperties.getAssociationType() == null){
			OLAPProperties.setAssociationType("Hierarchies-OLAPProperties");
			OLAPProperties.setIsPredAssoc(false);
			OLAPProperties.setParent(this);
			OLAPProperties.setProperties("0*0*00");
		}
		return OLAPProperties;
}

/**
 * Always records state 1 and adds this object to the change list.
 */
public void setCardinality( double inCardinality ) throws RemoteException {
	this.Cardinality=inCardinality;
	 setCardinalityState(1);
	 setState(1);
	 addElementToChangeList( this );
}


/**
 * Change tracking depends on the low bit of the state. A state of 1 or 3 marks the object and
 * queues it, while 0 or 2 only stores the value and the state.
 */
public void setCardinality( double inCardinality, int state ) throws RemoteException {
Cardinality=inCardinality;
	 setCardinalityState(state);
	 if ((state & 1) > 0){
	    setState(1);
	    addElementToChangeList( this );
	 }
}


/**
 * Input such as "42" becomes 42.0, and null or "" becomes 0. Text that cannot be parsed throws
 * NumberFormatException from Double.parseDouble before any state changes.
 */
public void setCardinality( String inCardinality ) throws RemoteException {
	 if (inCardinality!=null && inCardinality.length()>0)
	   Cardinality = Double.parseDouble(inCardinality);
	 else Cardinality =0;
	 setCardinalityState(1);
	 setState(1);
	 addElementToChangeList( this );
}


/**
 * Parses the text as the one-argument String overload does, then applies the low-bit rule to the
 * given state.
 */
public void setCardinality( String inCardinality, int state ) throws RemoteException {
	 if (inCardinality!=null && inCardinality.length()>0)
	   Cardinality = Double.parseDouble(inCardinality);
	 else Cardinality =0;
	 setCardinalityState(state);
	 if ((state & 1) > 0){
	    setState(1);
	    addElementToChangeList( this );
	 }
}


/**
 * Stores the state only; it neither marks the object nor touches the change list.
 */
public void setCardinalityState( int state ) throws RemoteException {
	CardinalityState=state;
}


/**
 * Stores the value, sets state 1 and always queues this object as changed.
 */
public void setUniqueName( String inUniqueName ) throws RemoteException {
	this.UniqueName=inUniqueName;
	 setUniqueNameState(1);
	 setState(1);
	 addElementToChangeList( this );
}


/**
 * Only a state with its low bit set, such as 1, marks the object; a state of 2 stores the value
 * silently.
 */
public void setUniqueName( String inUniqueName, int state ) throws RemoteException {

UniqueName=inUniqueName;
	 setUniqueNameState(state);
	 if ((state & 1) > 0){
	    setState(1);
	    addElementToChangeList( this );
	 }
}


public void setUniqueNameState( int state ) throws RemoteException {
	UniqueNameState=state;
}


/**
 * Stores the value, sets state 1 and always queues this object as changed.
 */
public void setDefaultMember( String inDefaultMember ) throws RemoteException {
	this.DefaultMember=inDefaultMember;
	 setDefaultMemberState(1);
	 setState(1);
	 addElementToChangeList( this );
}


/**
 * Marks and queues the object only when the low bit of the state is set.
 */
public void setDefaultMember( String inDefaultMember, int state ) throws RemoteException {

DefaultMember=inDefaultMember;
	 setDefaultMemberState(state);
	 if ((state & 1) > 0){
	    setState(1);
	    addElementToChangeList( this );
	 }
}


public void setDefaultMemberState( int state ) throws RemoteException {
	DefaultMemberState=state;
}


/**
 * Stores the value, sets state 1 and always queues this object as changed.
 */
public void setAllMember( String inAllMember ) throws RemoteException {
	this.AllMember=inAllMember;
	 setAllMemberState(1);
	 setState(1);
	 addElementToChangeList( this );
}


/**
 * Marks and queues the object only when the low bit of the state is set.
 */
public void setAllMember( String inAllMember, int state ) throws RemoteException {

AllMember=inAllMember;
	 setAllMemberState(state);
	 if ((state & 1) > 0){
	    setState(1);
	    addElementToChangeList( this );
	 }
}


public void setAllMemberState( int state ) throws RemoteException {
	AllMemberState=state;
}

/**
 * 
 * @param list com.ralnoro.metadata.remote.AssociationList.
 * @throws RemoteException.
 */
public void setOwningDimensions( com.ralnoro.metadata.remote.AssociationList list) throws RemoteException {
  // A null list simply clears the field and does nothing more.
  OwningDimensions = list;
  if(OwningDimensions !=null){
    // A list without an association type is given its type, flag, parent and properties here.
    // updateOppositeSideAssn is then called, but only on this first-time setup.
    if(OwningDimensions.getAssociationType() == null){
      OwningDimensions.setAssociationType("OwningDimension-Hierarchies");
      OwningDimensions.setIsPredAssoc(true);
      OwningDimensions.setParent(this);
      OwningDimensions.setProperties("110*10");
      OwningDimensions.updateOppositeSideAssn();
    }
    // The decision depends on the list's state. A state with the low bit set, or 0, returns
    // without marking this object. Any other state, such as 2 or 4, marks this object and adds it
    // to the change list.
    if ((OwningDimensions.getState() & 1) > 0 ||
      OwningDimensions.getState() == 0)
      return;
    else if (OwningDimensions.getState() != 0 )
    {
      setState(1);
      addElementToChangeList( this );
    }
  }
}
/**
 * 
 * @param list com.ralnoro.metadata.remote.AssociationList.
 * @throws RemoteException.
 */
public void setOwningDimensions( com.ralnoro.metadata.remote.AssociationList list, int state ) throws RemoteException {
  // This overload uses the opposite test from the one-argument version. Any state other than 1,
  // including 0, marks this object as changed, and this happens even when the list is null.
  OwningDimensions = list;
  if ( OwningDimensions !=null && OwningDimensions.getAssociationType() == null){
    OwningDimensions.setAssociationType("OwningDimension-Hierarchies");
    OwningDimensions.setIsPredAssoc(true);
    OwningDimensions.setParent(this);
    OwningDimensions.setProperties("110*10");
    OwningDimensions.updateOppositeSideAssn();
  }
  if (state !=1){
    setState(1);
    addElementToChangeList( this );
  }
  // The given state is written to the list only after the change check, and only when there is a
  // list.
  if(  OwningDimensions !=null )
    OwningDimensions.setState(state);
}


/**
 * 
 * @param inObject the owning dimension.
 * @throws RemoteException.
 */
public  void setOwningDimension(  com.ralnoro.metadata.remote.Dimension inObject  ) throws RemoteException{
  // Builds a list locally if none exists, without asking the server.
  if (OwningDimensions==null)
    OwningDimensions = new com.ralnoro.metadata.remote.AssociationList("OwningDimension-Hierarchies","OwningDimension",true,"110*10", this );
  // A list holding one element has it removed first, so assigning index 0 replaces the single
  // owning dimension.
  if (OwningDimensions.size()==1)
    OwningDimensions.removeElementAt(0);
  OwningDimensions.set(0,inObject);

  // The opposite side of the link is updated. The object is then always marked and queued,
  // whatever the list's state.
  OwningDimensions.updateOppositeSideAssn();
  setState(1);
  addElementToChangeList(this);
}
/**
 * 
 * @param list com.ralnoro.metadata.remote.AssociationList.
 * @throws RemoteException.
 */
public void setCubes( com.ralnoro.metadata.remote.AssociationList list) throws RemoteException {
  // Follows the same rules as setOwningDimensions(list): first-time setup and an opposite-side
  // update, then marking only when the list's state is neither 0 nor odd.
  Cubes = list;
	if(Cubes !=null){
     if(Cubes.getAssociationType() == null){
        Cubes.setAssociationType("Hierarchies-Cubes");
        Cubes.setIsPredAssoc(false);
        Cubes.setParent(this);
        Cubes.setProperties("0*0*00");
        Cubes.updateOppositeSideAssn();
    }
	  if ((Cubes.getState() & 1) > 0 ||
        Cubes.getState() == 0)
		return;
    else if (Cubes.getState() != 0 ) {
	    setState(1);
      addElementToChangeList( this );
	}
	}
}


/**
 * Marks this object for any state other than 1, then copies the state onto the list when there is
 * one.
 */
public void setCubes( com.ralnoro.metadata.remote.AssociationList list, int state ) throws RemoteException {
 Cubes = list;
	if( Cubes != null && Cubes.getAssociationType() == null){
			Cubes.setAssociationType("Hierarchies-Cubes");
			Cubes.setIsPredAssoc(false);
			Cubes.setParent(this);
			Cubes.setProperties("0*0*00");
			Cubes.updateOppositeSideAssn();
	}
	if (state != 1){
	    setState(1);
	    addElementToChangeList( this );
	}
	if( Cubes != null )
  Cubes.setState(state);
}
/**
 * 
 * @param list com.ralnoro.metadata.remote.AssociationList.
 * @throws RemoteException.
 */
public void setDefaultForDimensions( com.ralnoro.metadata.remote.AssociationList list) throws RemoteException {
	 // Behaves like setCubes(list), but with the default-for-dimension type and properties.
	 DefaultForDimensions = list;
	 if(DefaultForDimensions != null){
      if( DefaultForDimensions.getAssociationType() == null){
			 DefaultForDimensions.setAssociationType("DefaultHierarchy-DefaultForDimension");
			 DefaultForDimensions.setIsPredAssoc(false);
			 DefaultForDimensions.setParent(this);
			 DefaultForDimensions.setProperties("010100");
			 DefaultForDimensions.updateOppositeSideAssn();
      }
    if (( DefaultForDimensions.getState() & 1) > 0 ||
      DefaultForDimensions.getState()==0)
   	return;
    else if(DefaultForDimensions.getState()!=0)
    {
  	    setState(1);
         addElementToChangeList( this );
    }
	}
}


/**
 * Any state other than 1 marks the object, and the list, if present, then receives that state.
 */
public void setDefaultForDimensions( com.ralnoro.metadata.remote.AssociationList list, int state ) throws RemoteException {
	 DefaultForDimensions = list;
	if( DefaultForDimensions != null && DefaultForDimensions.getAssociationType() == null){
			 DefaultForDimensions.setAssociationType("DefaultHierarchy-DefaultForDimension");
			 DefaultForDimensions.setIsPredAssoc(false);
			 DefaultForDimensions.setParent(this);
			 DefaultForDimensions.setProperties("010100");
			 DefaultForDimensions.updateOppositeSideAssn();
	}
	if (state != 1){
	    setState(1);
	    addElementToChangeList( this );
	}
	if(  DefaultForDimensions != null )
    DefaultForDimensions.setState(state);
}


/**
 * 
 * @param inObject the dimension this hierarchy is the default for.
 * @throws RemoteException.
 */
public  void setDefaultForDimension(  com.ralnoro.metadata.remote.Dimension inObject  ) throws RemoteException
{

 // Uses the same single-slot replacement as setOwningDimension. The object is always marked
 // changed afterwards.
 if (DefaultForDimensions==null)
    DefaultForDimensions = new com.ralnoro.metadata.remote.AssociationList("DefaultHierarchy-DefaultForDimension","DefaultForDimension",false,"010100", this );
  if (DefaultForDimensions.size()==1)
    DefaultForDimensions.removeElementAt(0);
  DefaultForDimensions.set(0,inObject);

  DefaultForDimensions.updateOppositeSideAssn();
  setState(1);
  addElementToChangeList(this);
}
/**
 * 
 * @param list com.ralnoro.metadata.remote.AssociationList.
 * @throws RemoteException.
 */
public void setLevels( com.ralnoro.metadata.remote.AssociationList list) throws RemoteException {
	 // A null list only clears the field. Otherwise the list's state decides, as in
	 // setCubes(list), whether this object is marked.
	 Levels = list;
	 if(Levels !=null){
      if( Levels.getAssociationType() == null){
			  Levels.setAssociationType("Hierarchies-Levels");
			  Levels.setIsPredAssoc(false);
			  Levels.setParent(this);
			  Levels.setProperties("0*0*00");
			  Levels.updateOppositeSideAssn();
      }
    if (( Levels.getState() & 1) > 0 || Levels.getState() == 0)
  		return;
    else if( Levels.getState() != 0 ){
  	    setState(1);
         addElementToChangeList( this );
    }
	}
}


/**
 * The object is marked for any state other than 1, and the list, if present, then takes that
 * state.
 */
public void setLevels( com.ralnoro.metadata.remote.AssociationList list, int state ) throws RemoteException {
	 Levels = list;
	if( Levels != null && Levels.getAssociationType() == null){
			Levels.setAssociationType("Hierarchies-Levels");
			Levels.setIsPredAssoc(false);
			Levels.setParent(this);
			Levels.setProperties("0*0*00");
			Levels.updateOppositeSideAssn();
}
	if (state != 1){
    setState(1);
    addElementToChangeList( this );
	}
	if( Levels != null )
 Levels.setState(state);
}
/**
 * 
 * @param list com.ralnoro.metadata.remote.AssociationList.
 * @throws RemoteException.
 */
public void setOLAPProperties( com.ralnoro.metadata.remote.AssociationList list) throws RemoteException {
	 // A null list only clears the field. Otherwise the list's state decides, as in
	 // setCubes(list), whether this object is marked.
	 OLAPProperties = list;
	 if(OLAPProperties !=null){
      if( OLAPProperties.getAssociationType() == null){
			  OLAPProperties.setAssociationType("Hierarchies-OLAPProperties");
			  OLAPProperties.setIsPredAssoc(false);
			  OLAPProperties.setParent(this);
			  OLAPProperties.setProperties("0*0*00");
			  OLAPProperties.updateOppositeSideAssn();
      }
     if (( OLAPProperties.getState() & 1) > 0 ||   OLAPProperties.getState() ==0)
  		return;
    else if( OLAPProperties.getState() !=0) {
  	    setState(1);
         addElementToChangeList( this );
    }
	}
}


/**
 * The object is marked for any state other than 1, and the list, if present, then takes that
 * state.
 */
public void setOLAPProperties( com.ralnoro.metadata.remote.AssociationList list, int state ) throws RemoteException {
	 OLAPProperties = list;
	if( OLAPProperties != null && OLAPProperties.getAssociationType() == null){
			OLAPProperties.setAssociationType("Hierarchies-OLAPProperties");
			OLAPProperties.setIsPredAssoc(false);
			OLAPProperties.setParent(this);
			OLAPProperties.setProperties("0*0*00");
			OLAPProperties.updateOppositeSideAssn();
	}
	if (state != 1){
    setState(1);
    addElementToChangeList( this );
	}
	if( OLAPProperties != null)
    OLAPProperties.setState(state);
}

}
