package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.Aggregation;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.Cube;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Aggregation metadata object with the attributes Type and Nway and the associations Levels,
 * AggregationTables and OwningCube. Attribute states use 0 for untouched, 1 for changed and 2 for
 * saved or loaded.
 */
public class AggregationImpl extends PrimaryTypeImpl implements Aggregation {
	protected String Type = "";
	protected int TypeState=0;
	/**
	 * Reported through getTypeMaxLength(). The setters here store the string as given, whatever
	 * its length.
	 */
	protected final int TypeMaxLength = 40;
	protected int Nway=0;
	protected int NwayState=0;
	protected AssociationList Levels;
	protected AssociationList AggregationTables;
	protected AssociationList OwningCubes;

public AggregationImpl() throws java.rmi.RemoteException {
	super();
}
/**
 * Method to initialize the required associations for the class.
 */
public void initializeRequiredObjects() throws RemoteException{
	super.initializeRequiredObjects();
	// Uses the field name "OwningCubes", not the association name "OwningCube".
	requiredObjects.add("OwningCubes");
}
/**
 * Method to initialize the Predecessor associations for the class.
 */
public void initializePredObjects() throws RemoteException{
	super.initializePredObjects();
	// Levels is the only predecessor association here, which matches setIsPredAssoc(true) on the
	// Levels list.
	predObjects.add("Levels");
}
/**
 * Called after a save. Every attribute that has been touched goes to state 2 whether or not it was
 * sent. Attributes never touched stay at 0.
 */
public void resetStates() throws java.rmi.RemoteException {
/**
 * reset all the states after a save
 */
	super.resetStates();
/*
* every attribute that has a state is moved to state 2
*/
	if (TypeState != 0)
		setTypeState(2);
	if (NwayState != 0)
		setNwayState(2);
/*
* reset the states of the association lists
*/
	if (Levels !=null) {
		// Association lists that were never fetched are null and are left as they are.
		Levels.resetState(AL_SETFROMSERVER,true);
	}
	if (AggregationTables !=null) {
		AggregationTables.resetState(AL_SETFROMSERVER,true);
	}
	if (OwningCubes !=null) {
		OwningCubes.resetState(AL_SETFROMSERVER,true);
	}
	// The object's own state is cleared last, after attributes and lists are reset.
	setState(0);
}
/**
 * Returns all the attributes inlcuding attributes inherited.
 * To get only a particular attribute from the map call the get() method
 * with the keyName as  "AttrName".
 * @return	Map
 * @exception java.rmi.RemoteException
 */
public Map getAttrs()throws java.rmi.RemoteException{
	MapPool.instance();
	Map attrMap = MapPool.getMap();
	attrMap.put("Name", m_strName);			
	attrMap.put("Desc", m_strDesc);
	attrMap.put("Id", m_strFQID);
	attrMap.put("MetadataCreated", m_strMetadataCreated);
	attrMap.put("MetadataUpdated", m_strMetadataUpdated);
	attrMap.put("LockedBy", LockedBy);
	attrMap.put("ChangeState", ChangeState);
	// UsageVersion is sent as text from Double.toString, so 2 becomes "2.0".
	attrMap.put("UsageVersion", Double.toString( UsageVersion));
	attrMap.put("PublicType", PublicType);
	attrMap.put("Type", Type);	
	// Nway goes through Converter.toString, so 0 is sent as text just like any other value.
	attrMap.put("Nway", Converter.toString(Nway));	
	return attrMap;
}
/**
 * set all the attributes using a the map of MdObjectAttribute value objects.
 * 
 * @param attrsMap Java.util.Map object
 * @exception java.rmi.RemoteException
 */
public void setAttrs(Map attrsMap) throws java.rmi.RemoteException{
	MdObjectAttribute attr;
	// A key missing from the map leaves that attribute untouched. Each present value carries its
	// own state, which decides whether the object is marked changed.
	attr = (MdObjectAttribute)attrsMap.get("Name");
	if (attr!=null)
		setName(attr.getAttributeValue(),attr.getAttributeState());
	attr = null;
	attr = (MdObjectAttribute)attrsMap.get("Desc");
	if (attr!=null)
		setDesc(attr.getAttributeValue(),attr.getAttributeState());
	attr = null;
	attr = (MdObjectAttribute)attrsMap.get("Id");
	if (attr!=null)
		setId(attr.getAttributeValue(),attr.getAttributeState());
	attr = null;
	attr = (MdObjectAttribute)attrsMap.get("MetadataCreated");
	if (attr!=null)
		setMetadataCreated(attr.getAttributeValue(),attr.getAttributeState());
	attr = null;
	attr = (MdObjectAttribute)attrsMap.get("MetadataUpdated");
	if (attr!=null)
		setMetadataUpdated(attr.getAttributeValue(),attr.getAttributeState());
	attr = null;
	attr = (MdObjectAttribute)attrsMap.get("LockedBy");
	if (attr!=null)
		setLockedBy(attr.getAttributeValue(),attr.getAttributeState());
	attr = null;
	attr = (MdObjectAttribute)attrsMap.get("ChangeState");
	if (attr!=null)
		setChangeState(attr.getAttributeValue(),attr.getAttributeState());
	attr = null;
	attr = (MdObjectAttribute)attrsMap.get("UsageVersion");
	if (attr!=null)
		setUsageVersion(attr.getAttributeValue(),attr.getAttributeState());
	attr = null;
	attr = (MdObjectAttribute)attrsMap.get("PublicType");
	if (attr!=null)
		setPublicType(attr.getAttributeValue(),attr.getAttributeState());
	attr = null;
	attr= (MdObjectAttribute)attrsMap.get("Type");
	if (attr!=null)
		setType(attr.getAttributeValue(),attr.getAttributeState());
	attr = null;
	// Nway is applied last. A non-numeric Nway therefore throws only after every other attribute
	// in the map has been applied.
	attr= (MdObjectAttribute)attrsMap.get("Nway");
	if (attr!=null)
		setNway(attr.getAttributeValue(),attr.getAttributeState());
	attr = null;
}
/**
 * get all the attributes whose state is 1
 * 
 * @exception java.rmi.RemoteException
 */
public Map getUpdatedAttrs()throws java.rmi.RemoteException{
	// Only attributes in state exactly 1 are returned. State 3 is not included. Id,
	// MetadataCreated and MetadataUpdated are never returned here.
	MapPool.instance();
	Map attrMap = MapPool.getMap();
	if (m_strNameState == 1)
		attrMap.put("Name", m_strName);			
	if (m_strDescState == 1)
		attrMap.put("Desc", m_strDesc);
	if (LockedByState == 1)
		attrMap.put("LockedBy", LockedBy);
	if (ChangeStateState == 1)
		attrMap.put("ChangeState", ChangeState);
	if (UsageVersionState == 1)
		attrMap.put("UsageVersion", Double.toString( UsageVersion));
	if (PublicTypeState == 1)
		attrMap.put("PublicType", PublicType);
	if (TypeState == 1)
		attrMap.put("Type", Type);	
	if (NwayState == 1)
		attrMap.put("Nway", Converter.toString(Nway));	
	return attrMap;
}
/**
 * Get all the attributes states  that are in a integer map
 * 
 * @exception java.rmi.RemoteException
 */
public Map getAttrsStates()throws java.rmi.RemoteException{
	MapPool.instance();
	Map attrMap = MapPool.getMap();
	attrMap.put("Name", Converter.toInteger(m_strNameState));			
	attrMap.put("Desc", Converter.toInteger(m_strDescState));
	// Id is always reported as state 2, whatever its stored state is.
	attrMap.put("Id", Converter.toInteger(2));
	attrMap.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
	attrMap.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
	attrMap.put("LockedBy", Converter.toInteger(LockedByState));
	attrMap.put("ChangeState", Converter.toInteger(ChangeStateState));
	attrMap.put("UsageVersion", Converter.toInteger(UsageVersionState));
	attrMap.put("PublicType", Converter.toInteger(PublicTypeState));
	attrMap.put("Type", Converter.toInteger(TypeState));	
	attrMap.put("Nway", Converter.toInteger(NwayState));	
	return attrMap;
}
/**
 * Returns all the association lists including empty lists, but individual lists are not populated..
 * To get only a particular association list from the map call the get() method with the label as  the
 * "AssociationName".For e.g. if you want the "Levels" association, get by do a map.get("Levels")
 * @return Java.util.Map
 * @exception java.rmi.RemoteException
 */
public Map getAssocs() throws java.rmi.RemoteException {
	MapPool.instance();
	Map assocMap = MapPool.getMap();
	assocMap.put("Changes",Changes);
	assocMap.put("CustomAssociations",CustomAssociations);
	assocMap.put("Keywords",Keywords);
	assocMap.put("Levels",Levels);
	assocMap.put("Notes",Notes);
	assocMap.put("Prompts",Prompts);
	assocMap.put("ReferencedObjects",ReferencedObjects);
	assocMap.put("TargetTransformations",TargetTransformations);
	assocMap.put("TSObjectNamespace",TSObjectNamespaces);
	assocMap.put("UsingPrototype",UsingPrototypes);
	assocMap.put("AccessControls",AccessControls);
	assocMap.put("AggregationTables",AggregationTables);
	assocMap.put("Documents",Documents);
	assocMap.put("Extensions",Extensions);
	assocMap.put("ExternalIdentities",ExternalIdentities);
	assocMap.put("Groups",Groups);
	assocMap.put("Implementors",Implementors);
	assocMap.put("LocalizedAttributes",LocalizedAttributes);
	// The keys here are association names, which are singular for OwningCube, TSObjectNamespace,
	// UsingPrototype and PrimaryPropertyGroup. These are the names setMdObjectAssociation and
	// getMdObjectAssociation accept. Lists never fetched appear with null values.
	assocMap.put("OwningCube",OwningCubes);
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
 * Returns all the association lists that have been populated.
 *  To get only a particular association list from the map call the get() method with the label as  the
 * "AssociationName".For e.g. if you want the "Levels" association, get by do a map.get("Levels")
 * You might have to cast each item into a AssociationList.
 * @return Java.util.Map
 */
public Map getPopulatedAssocs() throws java.rmi.RemoteException  {
	MapPool.instance();
	Map assocMap = MapPool.getMap();
	if ( Changes !=null)
		assocMap.put("Changes",Changes);
	if ( CustomAssociations !=null)
		assocMap.put("CustomAssociations",CustomAssociations);
	if ( Keywords !=null)
		assocMap.put("Keywords",Keywords);
	if ( Levels !=null)
		assocMap.put("Levels",Levels);
	if ( Notes !=null)
		assocMap.put("Notes",Notes);
	if ( Prompts !=null)
		assocMap.put("Prompts",Prompts);
	if ( ReferencedObjects !=null)
		assocMap.put("ReferencedObjects",ReferencedObjects);
	if ( TargetTransformations !=null)
		assocMap.put("TargetTransformations",TargetTransformations);
	if ( TSObjectNamespaces !=null)
		assocMap.put("TSObjectNamespace",TSObjectNamespaces);
	if ( UsingPrototypes !=null)
		assocMap.put("UsingPrototype",UsingPrototypes);
	if ( AccessControls !=null)
		assocMap.put("AccessControls",AccessControls);
	if ( AggregationTables !=null)
		assocMap.put("AggregationTables",AggregationTables);
	if ( Documents !=null)
		assocMap.put("Documents",Documents);
	if ( Extensions !=null)
		assocMap.put("Extensions",Extensions);
	if ( ExternalIdentities !=null)
		assocMap.put("ExternalIdentities",ExternalIdentities);
	if ( Groups !=null)
		assocMap.put("Groups",Groups);
	if ( Implementors !=null)
		assocMap.put("Implementors",Implementors);
	if ( LocalizedAttributes !=null)
		assocMap.put("LocalizedAttributes",LocalizedAttributes);
	if ( OwningCubes !=null)
		assocMap.put("OwningCube",OwningCubes);
	if ( PrimaryPropertyGroups !=null)
		assocMap.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
	if ( Properties !=null)
		assocMap.put("Properties",Properties);
	if ( PropertySets !=null)
		assocMap.put("PropertySets",PropertySets);
	if ( ResponsibleParties !=null)
		assocMap.put("ResponsibleParties",ResponsibleParties);
	if ( SourceTransformations !=null)
		assocMap.put("SourceTransformations",SourceTransformations);
	if ( SpecSourceTransformations !=null)
		assocMap.put("SpecSourceTransformations",SpecSourceTransformations);
	if ( SpecTargetTransformations !=null)
		assocMap.put("SpecTargetTransformations",SpecTargetTransformations);
	if ( Timestamps !=null)
		assocMap.put("Timestamps",Timestamps);
	if ( Trees !=null)
		assocMap.put("Trees",Trees);
	if ( UsedByPrototypes !=null)
		assocMap.put("UsedByPrototypes",UsedByPrototypes);
	if ( Variables !=null)
		assocMap.put("Variables",Variables);
	return assocMap;
}
/**
 * set association list
 * @param associationList the association list added to the MDObject 
 * @exception  java.rmi.RemoteException
 */
public void setMdObjectAssociation(AssociationList associationList)throws java.rmi.RemoteException{
	// A null list, or a list with a null association name, throws NullPointerException here.
	String assocName=associationList.getAssociationName();
	// An unknown name prints an error and is otherwise ignored, so no field changes.
	if (assocName.equals("Changes"))
		setChanges(associationList);
	else if (assocName.equals("CustomAssociations"))
		setCustomAssociations(associationList);
	else if (assocName.equals("Keywords"))
		setKeywords(associationList);
	else if (assocName.equals("Levels"))
		setLevels(associationList);
	else if (assocName.equals("Notes"))
		setNotes(associationList);
	else if (assocName.equals("Prompts"))
		setPrompts(associationList);
	else if (assocName.equals("ReferencedObjects"))
		setReferencedObjects(associationList);
	else if (assocName.equals("TargetTransformations"))
		setTargetTransformations(associationList);
	else if (assocName.equals("TSObjectNamespace"))
		setTSObjectNamespaces(associationList);
	else if (assocName.equals("UsingPrototype"))
		setUsingPrototypes(associationList);
	else if (assocName.equals("AccessControls"))
		setAccessControls(associationList);
	else if (assocName.equals("AggregationTables"))
		setAggregationTables(associationList);
	else if (assocName.equals("Documents"))
		setDocuments(associationList);
	else if (assocName.equals("Extensions"))
		setExtensions(associationList);
	else if (assocName.equals("ExternalIdentities"))
		setExternalIdentities(associationList);
	else if (assocName.equals("Groups"))
		setGroups(associationList);
	else if (assocName.equals("Implementors"))
		setImplementors(associationList);
	else if (assocName.equals("LocalizedAttributes"))
		setLocalizedAttributes(associationList);
	else if (assocName.equals("OwningCube"))
		setOwningCubes(associationList);
	else if (assocName.equals("PrimaryPropertyGroup"))
		setPrimaryPropertyGroups(associationList);
	else if (assocName.equals("Properties"))
		setProperties(associationList);
	else if (assocName.equals("PropertySets"))
		setPropertySets(associationList);
	else if (assocName.equals("ResponsibleParties"))
		setResponsibleParties(associationList);
	else if (assocName.equals("SourceTransformations"))
		setSourceTransformations(associationList);
	else if (assocName.equals("SpecSourceTransformations"))
		setSpecSourceTransformations(associationList);
	else if (assocName.equals("SpecTargetTransformations"))
		setSpecTargetTransformations(associationList);
	else if (assocName.equals("Timestamps"))
		setTimestamps(associationList);
	else if (assocName.equals("Trees"))
		setTrees(associationList);
	else if (assocName.equals("UsedByPrototypes"))
		setUsedByPrototypes(associationList);
	else if (assocName.equals("Variables"))
		setVariables(associationList);
	else getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assocName);
}
/**
 * get association list
 * @param associationName association name
 * @exception  java.rmi.RemoteException
 */
public AssociationList getMdObjectAssociation(String associationName)throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException {
	// Every branch passes false. A missing list is created empty and locally, and nothing is
	// fetched from the server.
	if (associationName.equals("Changes"))
		return(getChanges(false));
	else if (associationName.equals("CustomAssociations"))
		return(getCustomAssociations(false));
	else if (associationName.equals("Keywords"))
		return(getKeywords(false));
	else if (associationName.equals("Levels"))
		return(getLevels(false));
	else if (associationName.equals("Notes"))
		return(getNotes(false));
	else if (associationName.equals("Prompts"))
		return(getPrompts(false));
	else if (associationName.equals("ReferencedObjects"))
		return(getReferencedObjects(false));
	else if (associationName.equals("TargetTransformations"))
		return(getTargetTransformations(false));
	else if (associationName.equals("TSObjectNamespace"))
		return(getTSObjectNamespaces(false));
	else if (associationName.equals("UsingPrototype"))
		return(getUsingPrototypes(false));
	else if (associationName.equals("AccessControls"))
		return(getAccessControls(false));
	else if (associationName.equals("AggregationTables"))
		return(getAggregationTables(false));
	else if (associationName.equals("Documents"))
		return(getDocuments(false));
	else if (associationName.equals("Extensions"))
		return(getExtensions(false));
	else if (associationName.equals("ExternalIdentities"))
		return(getExternalIdentities(false));
	else if (associationName.equals("Groups"))
		return(getGroups(false));
	else if (associationName.equals("Implementors"))
		return(getImplementors(false));
	else if (associationName.equals("LocalizedAttributes"))
		return(getLocalizedAttributes(false));
	else if (associationName.equals("OwningCube"))
		return(getOwningCubes(false));
	else if (associationName.equals("PrimaryPropertyGroup"))
		return(getPrimaryPropertyGroups(false));
	else if (associationName.equals("Properties"))
		return(getProperties(false));
	else if (associationName.equals("PropertySets"))
		return(getPropertySets(false));
	else if (associationName.equals("ResponsibleParties"))
		return(getResponsibleParties(false));
	else if (associationName.equals("SourceTransformations"))
		return(getSourceTransformations(false));
	else if (associationName.equals("SpecSourceTransformations"))
		return(getSpecSourceTransformations(false));
	else if (associationName.equals("SpecTargetTransformations"))
		return(getSpecTargetTransformations(false));
	else if (associationName.equals("Timestamps"))
		return(getTimestamps(false));
	else if (associationName.equals("Trees"))
		return(getTrees(false));
	else if (associationName.equals("UsedByPrototypes"))
		return(getUsedByPrototypes(false));
	else if (associationName.equals("Variables"))
		return(getVariables(false));
	else getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
	// Reached only for an unknown name, after the error is printed.
	return null;
}
/**
 * Returns all the association lists including empty lists, but individual lists are not populated..
 * The map keys are the association list field names.
 * @return Java.util.Map
 * @exception java.rmi.RemoteException
 */
public Map getAssocsWA() throws java.rmi.RemoteException{
	MapPool.instance();
	Map assocMap = MapPool.getMap();
	assocMap.put("Changes",Changes);
	assocMap.put("CustomAssociations",CustomAssociations);
	assocMap.put("Keywords",Keywords);
	assocMap.put("Levels",Levels);
	assocMap.put("Notes",Notes);
	assocMap.put("Prompts",Prompts);
	assocMap.put("ReferencedObjects",ReferencedObjects);
	assocMap.put("TargetTransformations",TargetTransformations);
	// These keys are field names, so TSObjectNamespaces, UsingPrototypes, OwningCubes and
	// PrimaryPropertyGroups differ from the keys in getAssocs(). The dispatch methods below do not
	// match these four.
	assocMap.put("TSObjectNamespaces",TSObjectNamespaces);
	assocMap.put("UsingPrototypes",UsingPrototypes);
	assocMap.put("AccessControls",AccessControls);
	assocMap.put("AggregationTables",AggregationTables);
	assocMap.put("Documents",Documents);
	assocMap.put("Extensions",Extensions);
	assocMap.put("ExternalIdentities",ExternalIdentities);
	assocMap.put("Groups",Groups);
	assocMap.put("Implementors",Implementors);
	assocMap.put("LocalizedAttributes",LocalizedAttributes);
	assocMap.put("OwningCubes",OwningCubes);
	assocMap.put("PrimaryPropertyGroups",PrimaryPropertyGroups);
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
 * get the Type attribute
 * return Type
 * @exception  java.rmi.RemoteException
 */
public String getType() throws RemoteException {	
	// The current state is handed to populateAttributes before the field is read.
	populateAttributes(TypeState);
	return Type;	
}
/**
 * get the current state of Type
 * return state
 * @exception  java.rmi.RemoteException
 */
public int getTypeState() throws RemoteException {
	return TypeState;
}
/**
 * get the MaxLength  of Type
 * returns a integer
 * @exception  java.rmi.RemoteException
 */
public int getTypeMaxLength() throws RemoteException {
	return TypeMaxLength;
}
/**
 * get the Nway attribute
 * return Nway
 * @exception  java.rmi.RemoteException
 */
public int getNway() throws RemoteException {	
	populateAttributes(NwayState);
	return Nway;	
}
/**
 * get the current state of Nway
 * return state
 * @exception  java.rmi.RemoteException
 */
public int getNwayState() throws RemoteException {
	return NwayState;
}
/**
 * Sets the Type attribute and marks the object as changed.
 * @param argString String
 * @exception  java.rmi.RemoteException
 */
public void setType(String argString) throws java.rmi.RemoteException {
	// A plain set always counts as a change: state 1, object state 1, and the object is on the
	// change list.
	Type= argString;
	setTypeState(1);
	setState(1);
	addElementToChangeList(this);
}
/**
 * Set the Attribute in the object.
 * @param s Type attribute in the object
 * @param state  int indicating the need to update the value in the datastore
 *@exception  java.rmi.RemoteException
 */
public void setType(String s, int state) throws RemoteException {
	Type = s;
	setTypeState(state);		
	// Only bit 1 of the state marks the object changed. States 1 and 3 add it to the change list.
	// States 0 and 2, as used for loaded values, only store the value.
	if ((state & 1) > 0) {	  
		setState(1);
		addElementToChangeList(this);
	}
}
/**
 * Set the State Attribute in the object.
 * This method should be called only internally by the framework
 * @param state state for the Type attribute in the object
 * @exception  java.rmi.RemoteException
 */
public void setTypeState(int state) throws RemoteException {
	TypeState = state;
}
/**
 * Sets the Nway attribute and marks the object as changed.
 * @param argInt int
 * @exception  java.rmi.RemoteException
 */
public void setNway(int argInt) throws java.rmi.RemoteException {
	// A plain set always counts as a change, even if the value is unchanged.
	Nway= argInt;
	setNwayState(1);
	setState(1);
	addElementToChangeList(this);
}
/**
 * Set the Attribute in the object.
 * @param i Nway attribute in the object
 * @param state  int indicating the need to update the value in the datastore
 *@exception  java.rmi.RemoteException
 */
public void setNway(int i,int state) throws RemoteException {
	Nway = i;
	setNwayState(state);		
	// Only bit 1 of the state marks the object changed. States 1 and 3 do, 0 and 2 do not.
	if ((state & 1) > 0) {	  
		setState(1);
		addElementToChangeList(this);
	}
}
/**
 * Sets the Nway attribute from its text form; null or empty gives 0.
 * @param argInt String
 * @exception  java.rmi.RemoteException
 */
public void setNway(String argInt) throws java.rmi.RemoteException {
	// Null or empty gives 0. Any other text, such as " 5" or "abc", goes to Integer.parseInt. A
	// NumberFormatException from it leaves Nway and every state unchanged, because the state
	// updates come after the parse.
	if ((argInt!=null)&&(argInt.length() > 0)){
		Nway= Integer.parseInt(argInt);
	}
	else{
		Nway = 0;			
	}
	setNwayState(1);
	setState(1);
	addElementToChangeList(this);	
}
/**
 * Set the Attribute in the object.
 * @param s Nway attribute in the object
 * @param state  int indicating the need to update the value in the datastore
 *@exception  java.rmi.RemoteException
 */
public void setNway(String s,int state) throws RemoteException {	
	// Null or empty gives 0. Non-numeric text throws from Integer.parseInt before the state is
	// stored.
	if ((s !=null)&&(s.length() > 0)) {
		Nway = Integer.parseInt(s);
	}
	else {
		Nway = 0;
	}
	setNwayState(state);		
	if ((state & 1) > 0) {	  
		setState(1);
		addElementToChangeList(this);
	}
}
/**
 * Set the State Attribute in the object.
 * This method should be called only internally by the framework
 * @param state state for the Nway attribute in the object
 * @exception  java.rmi.RemoteException
 */
public void setNwayState(int state) throws RemoteException {
	NwayState = state;
}
/**
 * Returns the Levels association, merging the server's list into the local one when needed.
 * @return A collection of CMetadata
 * @exception  java.rmi.RemoteException
 */
public AssociationList getLevels()
	throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException {
	if(Levels == null) {
		Levels = getAssociatedObjects( "Levels-Aggregations",  "Levels", true,  "0*0*00", this);
	}
	else if (Levels.isGoToServerForAssoc()) {
		// The local list is kept and becomes the result, so its unsaved edits and deleted items
		// are not lost when the server copy is fetched.
		AssociationList tmpAssoc = Levels;
		Levels = getAssociatedObjects( "Levels-Aggregations",  "Levels", true,  "0*0*00", this);
		CMetadata tmpObj;
		// Merge step. The server list is walked from its last item to its first, and each kept
		// item is inserted at index 0, so the server's order ends up at the front. Items that
		// exist only locally (unsaved additions) end up behind them. Example: local [C, X] with X
		// added locally, server [A, B, C]. C is moved to the front: [C, X]. Then B is inserted:
		// [B, C, X]. Then A is inserted: [A, B, C, X].
		for (int i = Levels.size() - 1; i>= 0; i-- ) {
			tmpObj = (CMetadata) Levels.get(i);
			// A server item already in the local list is moved rather than added again, so
			// duplicates never arise. A server item whose FQID is in the local deleted items is
			// skipped, so a local removal survives the refresh. With B deleted locally, the
			// example above gives [A, C, X].
			if (tmpAssoc.contains(tmpObj)) {
				tmpAssoc.removeElement(tmpObj,false);
				tmpAssoc.insertElementAt(tmpObj,0,false);
			}
			else if ((tmpAssoc.getDeletedItems() != null) && (tmpAssoc.getDeletedItems().contains(tmpObj.getFQID()))){
			}
			else {
				// Items that are neither held locally nor deleted locally are new on the server
				// and go to the front.
				tmpAssoc.insertElementAt(tmpObj,0,false);
			}
		}
		Levels = tmpAssoc;
	// Only a merged list gets state AL_PARTIALSET. A list fetched because the field was null keeps
	// whatever state getAssociatedObjects gave it.
	Levels.resetState(AL_PARTIALSET);
	}
	if (Levels != null) {
		// A list that already carries an association type keeps all of its settings. The defaults
		// are filled in only for an untyped list.
		if (Levels.getAssociationType() == null) {
		Levels.setAssociationType( "Levels-Aggregations");
		Levels.setIsPredAssoc( true);
		Levels.setParent( this);
		Levels.setProperties( "0*0*00");
		}
	}
	return Levels;
}
/**
 * Returns the AggregationTables association, merging the server's list into the local one when needed.
 * @return A collection of CMetadata
 * @exception  java.rmi.RemoteException
 */
public AssociationList getAggregationTables()
	throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException {
	if(AggregationTables == null) {
		AggregationTables = getAssociatedObjects( "Aggregations-AggregationTables",  "AggregationTables", false,  "0*0*00", this);
	}
	else if (AggregationTables.isGoToServerForAssoc()) {
		AssociationList tmpAssoc = AggregationTables;
		AggregationTables = getAssociatedObjects( "Aggregations-AggregationTables",  "AggregationTables", false,  "0*0*00", this);
		CMetadata tmpObj;
		// Same merge as in getLevels(): server order first, local-only items after, locally
		// deleted items left out.
		for (int i = AggregationTables.size() - 1; i>= 0; i-- ) {
			tmpObj = (CMetadata) AggregationTables.get(i);
			if (tmpAssoc.contains(tmpObj)) {
				tmpAssoc.removeElement(tmpObj,false);
				tmpAssoc.insertElementAt(tmpObj,0,false);
			}
			else if ((tmpAssoc.getDeletedItems() != null) && (tmpAssoc.getDeletedItems().contains(tmpObj.getFQID()))){
			}
			else {
				tmpAssoc.insertElementAt(tmpObj,0,false);
			}
		}
		AggregationTables = tmpAssoc;
	AggregationTables.resetState(AL_PARTIALSET);
	}
	if (AggregationTables != null) {
		if (AggregationTables.getAssociationType() == null) {
		AggregationTables.setAssociationType( "Aggregations-AggregationTables");
		AggregationTables.setIsPredAssoc( false);
		AggregationTables.setParent( this);
		AggregationTables.setProperties( "0*0*00");
		}
	}
	return AggregationTables;
}
/**
 * Returns the OwningCube association, merging the server's list into the local one when needed.
 * @return A collection of CMetadata
 * @exception  java.rmi.RemoteException
 */
public AssociationList getOwningCubes()
	throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException {
	if(OwningCubes == null) {
		OwningCubes = getAssociatedObjects( "Aggregations-OwningCube",  "OwningCube", false,  "0*1101", this);
	}
	else if (OwningCubes.isGoToServerForAssoc()) {
		AssociationList tmpAssoc = OwningCubes;
		OwningCubes = getAssociatedObjects( "Aggregations-OwningCube",  "OwningCube", false,  "0*1101", this);
		CMetadata tmpObj;
		// Same merge as in getLevels(): server order first, local-only items after, locally
		// deleted items left out.
		for (int i = OwningCubes.size() - 1; i>= 0; i-- ) {
			tmpObj = (CMetadata) OwningCubes.get(i);
			if (tmpAssoc.contains(tmpObj)) {
				tmpAssoc.removeElement(tmpObj,false);
				tmpAssoc.insertElementAt(tmpObj,0,false);
			}
			else if ((tmpAssoc.getDeletedItems() != null) && (tmpAssoc.getDeletedItems().contains(tmpObj.getFQID()))){
			}
			else {
				tmpAssoc.insertElementAt(tmpObj,0,false);
			}
		}
		OwningCubes = tmpAssoc;
	OwningCubes.resetState(AL_PARTIALSET);
	}
	if (OwningCubes != null) {
		if (OwningCubes.getAssociationType() == null) {
		OwningCubes.setAssociationType( "Aggregations-OwningCube");
		OwningCubes.setIsPredAssoc( false);
		OwningCubes.setParent( this);
		OwningCubes.setProperties( "0*1101");
		}
	}
	return OwningCubes;
}
/**
 * Returns the first object of the OwningCube association.
 * @return the owning Cube, or null if there is none
 * @exception  java.rmi.RemoteException
 */
public Cube getOwningCube()
	throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException {
	if(OwningCubes == null) {
		OwningCubes = getAssociatedObjects( "Aggregations-OwningCube",  "OwningCube", false,  "0*1101", this);
	}
	else if (OwningCubes.isGoToServerForAssoc()) {
		AssociationList tmpAssoc = OwningCubes;
		OwningCubes = getAssociatedObjects( "Aggregations-OwningCube",  "OwningCube", false,  "0*1101", this);
		CMetadata tmpObj;
		// Same merge as in getOwningCubes(), repeated here so this method can return the cube
		// directly.
		for (int i = OwningCubes.size() - 1; i>= 0; i-- ) {
			tmpObj = (CMetadata) OwningCubes.get(i);
			if (tmpAssoc.contains(tmpObj)) {
				tmpAssoc.removeElement(tmpObj,false);
				tmpAssoc.insertElementAt(tmpObj,0,false);
			}
			else if ((tmpAssoc.getDeletedItems() != null) && (tmpAssoc.getDeletedItems().contains(tmpObj.getFQID()))){
			}
			else {
				tmpAssoc.insertElementAt(tmpObj,0,false);
			}
		}
		OwningCubes = tmpAssoc;
	OwningCubes.resetState(AL_PARTIALSET);
	}
	if (OwningCubes != null) {
		if (OwningCubes.getAssociationType() == null) {
		OwningCubes.setAssociationType( "Aggregations-OwningCube");
		OwningCubes.setIsPredAssoc( false);
		OwningCubes.setParent( this);
		OwningCubes.setProperties( "0*1101");
		}
	}
	// Only the first cube is returned, even if the list holds more. An empty list gives null.
	if (OwningCubes.size()== 0 )  return null;
	else return (Cube)OwningCubes.get(0);
}
/**
 * The getLevels() returns the collection of all the associated "Levels-Aggregations" associated objects.
 * @param refresh boolean,  get from database ?
 * @exception java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
 */
public AssociationList getLevels(boolean refresh)
	throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException {
	// With refresh, the server list replaces the local one outright, unlike the merge in
	// getLevels(). Unsaved local entries in the old list are dropped from this field.
	if (refresh) {
		Levels = getAssociatedObjects( "Levels-Aggregations", "Levels", true, "0*0*00", this);
	}
	else if (Levels == null) {
		// Without refresh, a missing list becomes a new empty list, and there is no server round
		// trip.
		Levels = new AssociationList( "Levels-Aggregations", "Levels", true, "0*0*00", this);
	}
	if (Levels != null) {
		if (Levels.getAssociationType() == null) {
			Levels.setAssociationType( "Levels-Aggregations");
			Levels.setIsPredAssoc( true);
			Levels.setParent( this);
			Levels.setProperties( "0*0*00");
		}
	}
	return Levels;
}
/**
 * The getAggregationTables() returns the collection of all the associated "Aggregations-AggregationTables" associated objects.
 * @param refresh boolean,  get from database ?
 * @exception java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
 */
public AssociationList getAggregationTables(boolean refresh)
	throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException {
	// With refresh, the server list replaces the local one; no merge is done.
	if (refresh) {
		AggregationTables = getAssociatedObjects( "Aggregations-AggregationTables", "AggregationTables", false, "0*0*00", this);
	}
	else if (AggregationTables == null) {
		AggregationTables = new AssociationList( "Aggregations-AggregationTables", "AggregationTables", false, "0*0*00", this);
	}
	if (AggregationTables != null) {
		if (AggregationTables.getAssociationType() == null) {
			AggregationTables.setAssociationType( "Aggregations-AggregationTables");
			AggregationTables.setIsPredAssoc( false);
			AggregationTables.setParent( this);
			AggregationTables.setProperties( "0*0*00");
		}
	}
	return AggregationTables;
}
/**
 * The getOwningCubes() returns the collection of all the associated "Aggregations-OwningCube" associated objects.
 * @param refresh boolean,  get from database ?
 * @exception java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
 */
public AssociationList getOwningCubes(boolean refresh)
	throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException {
	// With refresh, the server list replaces the local one; no merge is done.
	if (refresh) {
		OwningCubes = getAssociatedObjects( "Aggregations-OwningCube", "OwningCube", false, "0*1101", this);
	}
	else if (OwningCubes == null) {
		OwningCubes = new AssociationList( "Aggregations-OwningCube", "OwningCube", false, "0*1101", this);
	}
	if (OwningCubes != null) {
		if (OwningCubes.getAssociationType() == null) {
			OwningCubes.setAssociationType( "Aggregations-OwningCube");
			OwningCubes.setIsPredAssoc( false);
			OwningCubes.setParent( this);
			OwningCubes.setProperties( "0*1101");
		}
	}
	return OwningCubes;
}
/**
 * Sets the Levels association list.
 * @param associationList AssociationList
 * @exception java.rmi.RemoteException
 */
public void setLevels(AssociationList associationList)
		throws java.rmi.RemoteException {
	Levels = associationList;
		if (Levels != null){
			// Type, pred flag, parent, properties and the opposite-side update are applied only
			// when the list has no association type yet. A list that is already typed is stored as
			// it is.
			if (Levels.getAssociationType() == null) {
			Levels.setAssociationType( "Levels-Aggregations");
			Levels.setIsPredAssoc( true);
			Levels.setParent( this);
			Levels.setProperties( "0*0*00");
			Levels.updateOppositeSideAssn();
		}
		// The object is marked changed only when the list state is nonzero and its bit 1 is clear.
		// States 2 and 32 mark it. States 0, 1 and 3 do not.
		if (((Levels.getState() & 1) <= 0) && (Levels.getState() != 0) ) {
			setState(1);
			addElementToChangeList(this);
		}
	}
}
/**
 * Sets the Levels association list with the given state.
 * @param associationList Levels association list
 * @param state  int indicating the need to update the value in the datastore
 *@exception  java.rmi.RemoteException
 */
public void setLevels(AssociationList associationList, int state) throws RemoteException {
	Levels = associationList;
	if (Levels != null) 	{
		if (Levels.getAssociationType() == null) {
			Levels.setAssociationType( "Levels-Aggregations");
			Levels.setIsPredAssoc( true);
			Levels.setParent( this);
			Levels.setProperties( "0*0*00");
			Levels.updateOppositeSideAssn();
		}
	}
	// Any state other than 1, including 0, marks the object as changed. A null list with state 0
	// still marks it.
	if (state != 1) {	  
		setState(1);
		addElementToChangeList(this);
		}
	// The given state is written to the list last, so it replaces whatever state the list arrived
	// with.
	if (Levels != null) Levels.setState(state);
}
/**
 * Sets the AggregationTables association list.
 * @param associationList AssociationList
 * @exception java.rmi.RemoteException
 */
public void setAggregationTables(AssociationList associationList)
		throws java.rmi.RemoteException {
	AggregationTables = associationList;
		if (AggregationTables != null){
			if (AggregationTables.getAssociationType() == null) {
			AggregationTables.setAssociationType( "Aggregations-AggregationTables");
			AggregationTables.setIsPredAssoc( false);
			AggregationTables.setParent( this);
			AggregationTables.setProperties( "0*0*00");
			AggregationTables.updateOppositeSideAssn();
		}
		if (((AggregationTables.getState() & 1) <= 0) && (AggregationTables.getState() != 0) ) {
			setState(1);
			addElementToChangeList(this);
		}
	}
}
/**
 * Sets the AggregationTables association list with the given state.
 * @param associationList AggregationTables association list
 * @param state  int indicating the need to update the value in the datastore
 *@exception  java.rmi.RemoteException
 */
public void setAggregationTables(AssociationList associationList, int state) throws RemoteException {
	AggregationTables = associationList;
	if (AggregationTables != null) 	{
		if (AggregationTables.getAssociationType() == null) {
			AggregationTables.setAssociationType( "Aggregations-AggregationTables");
			AggregationTables.setIsPredAssoc( false);
			AggregationTables.setParent( this);
			AggregationTables.setProperties( "0*0*00");
			AggregationTables.updateOppositeSideAssn();
		}
	}
	// Any state other than 1, including 0, marks the object as changed.
	if (state != 1) {	  
		setState(1);
		addElementToChangeList(this);
		}
	if (AggregationTables != null) AggregationTables.setState(state);
}
/**
 * Sets the OwningCube association list.
 * @param associationList AssociationList
 * @exception java.rmi.RemoteException
 */
public void setOwningCubes(AssociationList associationList)
		throws java.rmi.RemoteException {
	OwningCubes = associationList;
		if (OwningCubes != null){
			if (OwningCubes.getAssociationType() == null) {
			OwningCubes.setAssociationType( "Aggregations-OwningCube");
			OwningCubes.setIsPredAssoc( false);
			OwningCubes.setParent( this);
			OwningCubes.setProperties( "0*1101");
			OwningCubes.updateOppositeSideAssn();
		}
		if (((OwningCubes.getState() & 1) <= 0) && (OwningCubes.getState() != 0) ) {
			setState(1);
			addElementToChangeList(this);
		}
	}
}
/**
 * Sets the OwningCube association list with the given state.
 * @param associationList OwningCube association list
 * @param state  int indicating the need to update the value in the datastore
 *@exception  java.rmi.RemoteException
 */
public void setOwningCubes(AssociationList associationList, int state) throws RemoteException {
	OwningCubes = associationList;
	if (OwningCubes != null) 	{
		if (OwningCubes.getAssociationType() == null) {
			OwningCubes.setAssociationType( "Aggregations-OwningCube");
			OwningCubes.setIsPredAssoc( false);
			OwningCubes.setParent( this);
			OwningCubes.setProperties( "0*1101");
			OwningCubes.updateOppositeSideAssn();
		}
	}
	// Any state other than 1, including 0, marks the object as changed.
	if (state != 1) {	  
		setState(1);
		addElementToChangeList(this);
		}
	if (OwningCubes != null) OwningCubes.setState(state);
}
/**
 * Replaces the single object of the OwningCube association.
 * @param associatedObject Cube
 * @exception java.rmi.RemoteException
 */
public void setOwningCube(Cube associatedObject)
		throws java.rmi.RemoteException {
	// Created locally without a server fetch, so an unfetched owning cube is never merged in.
	if (OwningCubes == null) {
		OwningCubes = new AssociationList( "Aggregations-OwningCube", "OwningCube", false, "0*1101", this);
	}
	// A single existing cube is removed first, so the new cube takes position 0 in its place.
	if  (OwningCubes.size() == 1)  OwningCubes.removeElementAt(0);
	OwningCubes.set(0, associatedObject);
	// The object is always marked changed here, whatever the new cube is.
	OwningCubes.updateOppositeSideAssn();
	setState(1);
	addElementToChangeList(this);
}
}
