/*
 * Implements a numeric-valued metadata extension on top of AbstractExtensionImpl. It adds one
 * double attribute with its own state flag and exposes the inherited attributes and associations
 * through string-keyed maps. Setters store a value and a state: state 1 marks the attribute
 * changed, sets the object state and queues the object on the change list. getUpdatedAttrs reports
 * only state-1 attributes, and resetStates demotes them to 2. Association reads and writes are
 * routed by name to the inherited accessors, and unknown names are only logged.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.NumericExtension;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Fields such as m_strName, LockedBy or Changes are not declared here but read directly by the map
 * methods below, so a superclass rename has to be applied in every one of them.
 */
public class NumericExtensionImpl extends AbstractExtensionImpl implements NumericExtension
{
	/**
	 * Holds the number in memory and starts at 0; the String setters also store 0 for null or
	 * empty text.
	 */
	protected double NumericValue = 0;
	/**
	 * Starts at 0 and is set to 1 by the one-argument setters, which is the only value
	 * getUpdatedAttrs reports; resetStates turns any nonzero value into 2, and the two-argument
	 * setters store whatever flag they are given.
	 */
	protected int NumericValueState = 0;

	public NumericExtensionImpl() throws RemoteException {
		super();
	}

	/**
	 * Delegates straight to the superclass, so setup of required objects is the same as for the
	 * base extension.
	 */
	public void initializeRequiredObjects()	throws RemoteException
	{
		super.initializeRequiredObjects();
	}

	/**
	 * Delegates straight to the superclass with nothing added for the numeric attribute.
	 */
	public void initializePredObjects()	throws RemoteException
	{
		super.initializePredObjects();
	}
	
	
	/**
	 * resetStates : Reset the states of the defined attributes & associations.
	 *
	 * @throws java.rmi.RemoteException
	 */
	public void resetStates() throws java.rmi.RemoteException
	{
		// Superclass states are reset first, then the numeric state, and setState(0) runs last so
		// the object state ends at 0 whatever the superclass left.
		super.resetStates();
		// Only a nonzero state is demoted: 1 becomes 2, so getUpdatedAttrs stops reporting
		// NumericValue, while 0 stays 0 and an untouched attribute is not marked.
		if (NumericValueState != 0)
			setNumericValueState(2);
		setState(0);
	}
	
	/**
	 * Puts every attribute into one map, including Id and the two metadata timestamps, whatever
	 * their states; the two double fields go in as strings, so a NumericValue of 5 is stored as
	 * "5.0".
	 */
	public Map getAttrs() throws RemoteException
	{
		// The result of MapPool.instance() is discarded; the map itself comes from the static
		// MapPool.getMap.
		MapPool.instance();
		Map map = com.ralnoro.metadata.remote.MapPool.getMap();

		map.put ("Name", 				m_strName);
		map.put ("Desc", 				m_strDesc);				
		map.put ("Id", 					m_strFQID);				
		map.put ("MetadataCreated", 	m_strMetadataCreated);
		map.put ("MetadataUpdated", 	m_strMetadataUpdated);
		map.put ("LockedBy", 			LockedBy);				
		map.put ("ChangeState", 		ChangeState);			
		map.put ("UsageVersion", 		Double.toString(UsageVersion));		
		map.put ("ExtensionType", 		ExtensionType);			
		map.put ("NumericValue",		Double.toString(NumericValue));
		return map;
	}

	/**
	 * Each known key is looked up and its value cast to MdObjectAttribute, so a value of another
	 * type throws ClassCastException; absent keys are skipped and leave that field and its state
	 * as they were.
	 */
	public void setAttrs(Map attrs) throws RemoteException {
		MdObjectAttribute attr;
		
		attr = (MdObjectAttribute)attrs.get("Name");
		if (attr != null)
			setName(attr.getAttributeValue(), attr.getAttributeState());
			
		Object obj = null;
		attr = (MdObjectAttribute)attrs.get ("Desc");
		if (attr != null)
			setDesc(attr.getAttributeValue(), attr.getAttributeState());
			
		attr = (MdObjectAttribute)attrs.get ("Id");
		if (attr != null)
			setId(attr.getAttributeValue(), attr.getAttributeState());
		
		attr = (MdObjectAttribute)attrs.get ("MetadataCreated");
		if (attr != null)
			setMetadataCreated(attr.getAttributeValue(), attr.getAttributeState());
		
		attr = (MdObjectAttribute)attrs.get ("MetadataUpdated");
		if (attr != null)
			setMetadataUpdated(attr.getAttributeValue(), attr.getAttributeState());
		
		attr = (MdObjectAttribute)attrs.get ("LockedBy");
		if (attr != null)
			setLockedBy(attr.getAttributeValue(), attr.getAttributeState());
		
		attr = (MdObjectAttribute)attrs.get ("ChangeState");
		if (attr != null)
			setChangeState(attr.getAttributeValue(), attr.getAttributeState());
		
		attr = (MdObjectAttribute)attrs.get ("UsageVersion");
		if (attr != null)
			setUsageVersion(attr.getAttributeValue(), attr.getAttributeState());
		
		attr = (MdObjectAttribute)attrs.get ("ExtensionType");
		if (attr != null)
			setExtensionType(attr.getAttributeValue(), attr.getAttributeState());
		
		obj = null;
		attr = (MdObjectAttribute)attrs.get ("NumericValue");
		// Each present attribute carries its own state flag, so for NumericValue the bit-1 rule of
		// the two-argument setters decides whether the object is marked changed.
		if (attr != null)
			setNumericValue(attr.getAttributeValue(), attr.getAttributeState());
			
		obj = null;
	}

	/**
	 * getUpdatedAttrs : Gets the attribute values that have been changed
	 */
	public Map getUpdatedAttrs() throws RemoteException
	{
		MapPool.instance();
		Map map = com.ralnoro.metadata.remote.MapPool.getMap();
		// Only state 1 counts as changed, so attributes at 0 or at 2 after resetStates are left
		// out; Id, MetadataCreated and MetadataUpdated are never included whatever their states.
		if (m_strNameState == 1)
			map.put ("Name",m_strName);
		if (m_strDescState == 1)
			map.put ("Desc",m_strDesc);		
		if (LockedByState == 1)
			map.put ("LockedBy", LockedBy);		
		if (ChangeStateState == 1)
			map.put ("ChangeState", ChangeState);		
		if (UsageVersionState == 1)
			map.put ("UsageVersion", Double.toString(UsageVersion));		
		if (ExtensionTypeState == 1)
			map.put ("ExtensionType", ExtensionType);		
		// For example, after setNumericValue(3.5) the map gains NumericValue "3.5"; after a
		// following resetStates it no longer does.
		if (NumericValueState == 1)
			map.put ("NumericValue", Double.toString(NumericValue));
		return map;
	}

	/**
	 * getAttrsStates : Gets the state for all of the attributes
	 */
	public Map getAttrsStates() throws RemoteException
	{
		MapPool.instance();
		Map map = com.ralnoro.metadata.remote.MapPool.getMap();
		// Each int state goes through Converter.toInteger before storage, so the map holds objects
		// rather than primitives.
		map.put ("Name", 				Converter.toInteger(m_strNameState));					
		map.put ("Desc",				Converter.toInteger(m_strDescState));	
		// Id is reported as a fixed 2 rather than read from any state field.
		map.put ("Id", 					Converter.toInteger(2));	
		map.put ("MetadataCreated",		Converter.toInteger(m_strMetadataCreatedState));
		map.put ("MetadataUpdated",		Converter.toInteger(m_strMetadataUpdatedState));		
		map.put ("LockedBy", 			Converter.toInteger(LockedByState));				
		map.put ("ChangeState", 		Converter.toInteger(ChangeStateState));			
		map.put ("UsageVersion",		Converter.toInteger(UsageVersionState));		
		map.put ("ExtensionType", 		Converter.toInteger(ExtensionTypeState));			
		map.put ("NumericValue",		Converter.toInteger(NumericValueState));		
		return map;
	}

	/**
	 * Puts all 28 association fields under their association names, null ones included, so a key's
	 * presence does not show that a list is assigned; getPopulatedAssocs is the filtered form.
	 */
	public Map getAssocs() throws RemoteException
	{
		MapPool.instance();
		Map map = com.ralnoro.metadata.remote.MapPool.getMap();
		map.put ("Changes", Changes);				
		map.put ("CustomAssociations", CustomAssociations);	
		map.put ("Keywords", Keywords);				
		map.put ("Notes", Notes);						
		// The key is the singular "OwningObject" for the plural field; TSObjectNamespace,
		// UsingPrototype and PrimaryPropertyGroup follow the same pattern, matching the names used
		// by the two dispatch methods.
		map.put ("OwningObject", OwningObjects);		
		map.put ("Prompts", Prompts);					
		map.put ("ReferencedObjects", ReferencedObjects);	
		map.put ("TargetTransformations",TargetTransformations);	
		map.put ("TSObjectNamespace", TSObjectNamespaces);	
		map.put ("UsingPrototype",  UsingPrototypes);		
		map.put ("AccessControls",  AccessControls);				
		map.put ("Documents", Documents);		
		map.put ("Extensions", Extensions);				
		map.put ("ExternalIdentities", ExternalIdentities);	
		map.put ("Groups", Groups);					
		map.put ("Implementors", Implementors);						
		map.put ("LocalizedAttributes", LocalizedAttributes);		
		map.put ("PrimaryPropertyGroup", PrimaryPropertyGroups);					
		map.put ("Properties", Properties);	
		map.put ("PropertySets",PropertySets);			
		map.put ("ResponsibleParties",  ResponsibleParties);		
		map.put ("SourceTransformations",  SourceTransformations);				
		map.put ("SpecSourceTransformations", SpecSourceTransformations);	
		map.put ("SpecTargetTransformations", SpecTargetTransformations);	
		map.put ("Timestamps", Timestamps);		
		map.put ("Trees", Trees);				
		map.put ("UsedByPrototypes", UsedByPrototypes);
		map.put ("Variables", Variables);
		
		return map;
	}

	/**
	 * Same keys as getAssocs but null fields are skipped, so an empty map means none of the 28
	 * association fields is assigned on this object.
	 */
	public Map getPopulatedAssocs() throws RemoteException
	{
		MapPool.instance();
		Map map = com.ralnoro.metadata.remote.MapPool.getMap();
		if (Changes!=null) 					map.put ("Changes", Changes);				
		if (CustomAssociations!=null) 		map.put ("CustomAssociations", CustomAssociations);	
		if (Keywords!=null) 				map.put ("Keywords", Keywords);				
		if (Notes!=null) 					map.put ("Notes", Notes);						
		if (OwningObjects!=null) 			map.put ("OwningObject", OwningObjects);		
		if (Prompts!=null) 					map.put ("Prompts", Prompts);					
		if (ReferencedObjects!=null) 		map.put ("ReferencedObjects", ReferencedObjects);	
		if (TargetTransformations!=null) 	map.put ("TargetTransformations",TargetTransformations);	
		if (TSObjectNamespaces!=null) 		map.put ("TSObjectNamespace", TSObjectNamespaces);	
		if (UsingPrototypes!=null) 			map.put ("UsingPrototype",  UsingPrototypes);		
		if (AccessControls!=null) 			map.put ("AccessControls",  AccessControls);				
		if (Documents!=null) 				map.put ("Documents", Documents);		
		if (Extensions!=null) 				map.put ("Extensions", Extensions);				
		if (ExternalIdentities!=null) 		map.put ("ExternalIdentities", ExternalIdentities);	
		if (Groups!=null) 					map.put ("Groups", Groups);					
		if (Implementors!=null) 			map.put ("Implementors", Implementors);						
		if (LocalizedAttributes!=null) 		map.put ("LocalizedAttributes", LocalizedAttributes);		
		if (PrimaryPropertyGroups!=null) 	map.put ("PrimaryPropertyGroup", PrimaryPropertyGroups);					
		if (Properties!=null) 				map.put ("Properties", Properties);	
		if (PropertySets!=null)				map.put ("PropertySets",PropertySets);			
		if (ResponsibleParties!=null) 		map.put ("ResponsibleParties",  ResponsibleParties);		
		if (SourceTransformations!=null) 	map.put ("SourceTransformations",  SourceTransformations);				
		if (SpecSourceTransformations!=null) map.put ("SpecSourceTransformations", SpecSourceTransformations);	
		if (SpecTargetTransformations!=null) map.put ("SpecTargetTransformations", SpecTargetTransformations);	
		if (Timestamps!=null) 				map.put ("Timestamps", Timestamps);		
		if (Trees!=null) 					map.put ("Trees", Trees);				
		if (UsedByPrototypes!=null) 		map.put ("UsedByPrototypes", UsedByPrototypes);
		if (Variables!=null) 				map.put ("Variables", Variables);

		return map;
	}

	/**
	 * Routes the list to the inherited setter chosen by its getAssociationName(), and the first
	 * match returns, so each name reaches exactly one setter. A null name throws
	 * NullPointerException at the first equals call.
	 */
	public void setMdObjectAssociation(AssociationList updatedAssociations) throws RemoteException
	{
		// These should ALWAYS use the access methods :
		String assocName = updatedAssociations.getAssociationName();
		if (assocName.equals ("Changes"))
		{
			setChanges(updatedAssociations);
			return;
		}
		if (assocName.equals ("CustomAssociations"))
		{
			setCustomAssociations(updatedAssociations);
			return;
		}
		if (assocName.equals ("Keywords"))
		{
			setKeywords(updatedAssociations);
			return;
		}
		if (assocName.equals ("Notes"))
		{
			setNotes(updatedAssociations);
			return;
		}
		// The singular name "OwningObject" leads to setOwningObjects; lists named with the plural
		// form fall through to the error message.
		if (assocName.equals ("OwningObject"))
		{
			setOwningObjects(updatedAssociations);
			return;
		}
		if (assocName.equals ("Prompts"))
		{
			setPrompts(updatedAssociations);
			return;
		}
		if (assocName.equals ("ReferencedObjects"))
		{
			setReferencedObjects(updatedAssociations);
			return;
		}
		if (assocName.equals ("TargetTransformations"))
		{
			setTargetTransformations(updatedAssociations);
			return;
		}
		if (assocName.equals ("TSObjectNamespace"))
		{
			setTSObjectNamespaces(updatedAssociations);
			return;
		}
		if (assocName.equals ("UsingPrototype"))
		{
			setUsingPrototypes(updatedAssociations);
			return;
		}
		if (assocName.equals ("AccessControls"))
		{
			setAccessControls(updatedAssociations);
			return;
		}
		if (assocName.equals ("Documents"))
		{
			setDocuments(updatedAssociations);
			return;
		}
		if (assocName.equals ("Extensions"))
		{
			setExtensions(updatedAssociations);
			return;
		}
		if (assocName.equals ("ExternalIdentities"))
		{
			setExternalIdentities(updatedAssociations);
			return;
		}
		if (assocName.equals ("Groups"))
		{
			setGroups(updatedAssociations);
			return;
		}
		if (assocName.equals ("Implementors"))
		{
			setImplementors(updatedAssociations);
			return;
		}
		if (assocName.equals ("LocalizedAttributes"))
		{
			setLocalizedAttributes(updatedAssociations);
			return;
		}
		if (assocName.equals ("PrimaryPropertyGroup"))
		{
			setPrimaryPropertyGroups(updatedAssociations);
			return;
		}
		if (assocName.equals ("Properties"))
		{
			setProperties(updatedAssociations);
			return;
		}
		if (assocName.equals ("PropertySets"))
		{
			setPropertySets(updatedAssociations);
			return;
		}
		if (assocName.equals ("ResponsibleParties"))
		{
			 setResponsibleParties(updatedAssociations);
			return;
		}
		if (assocName.equals ("SourceTransformations"))
		{
			setSourceTransformations(updatedAssociations);
			return;
		}
		if (assocName.equals ("SpecSourceTransformations"))
		{
			setSpecSourceTransformations(updatedAssociations);
			return;
		}
		if (assocName.equals ("SpecTargetTransformations"))
		{
			setSpecTargetTransformations(updatedAssociations);
			return;
		}
		if (assocName.equals ("Timestamps"))
		{
			setTimestamps(updatedAssociations);
			return;
		}
		if (assocName.equals ("Trees"))
		{
			setTrees(updatedAssociations);
			return;
		}
		if (assocName.equals ("UsedByPrototypes"))
		{
			setUsedByPrototypes(updatedAssociations);
			return;
		}
		if (assocName.equals ("Variables"))
		{
			setVariables(updatedAssociations);
			return;
		}

		// Reached only when none of the 28 names matched: the name is printed through the object
		// store's util and no field changes and no exception is raised.
		this.getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assocName);
	}
	
	/**
	 * Mirror of setMdObjectAssociation with the same 28 names, each getter being called with
	 * false. A null name throws NullPointerException.
	 */
	public AssociationList getMdObjectAssociation(String strAssocName) throws RemoteException, MdException
	{
		if (strAssocName.equals ("Changes"))
			return getChanges(false);

		if (strAssocName.equals ("CustomAssociations"))
			return getCustomAssociations(false);

		if (strAssocName.equals ("Keywords"))
			return getKeywords(false);

		if (strAssocName.equals ("Notes"))
			return getNotes(false);

		if (strAssocName.equals ("OwningObject"))
			return getOwningObjects(false);

		if (strAssocName.equals ("Prompts"))
			return getPrompts(false);

		if (strAssocName.equals ("ReferencedObjects"))
			return getReferencedObjects(false);

		if (strAssocName.equals ("TargetTransformations"))
			return getTargetTransformations(false);

		if (strAssocName.equals ("TSObjectNamespace"))
			return getTSObjectNamespaces(false);

		if (strAssocName.equals ("UsingPrototype"))
			return getUsingPrototypes(false);

		if (strAssocName.equals ("AccessControls"))
			return getAccessControls(false);

		if (strAssocName.equals ("Documents"))
			return getDocuments(false);

		if (strAssocName.equals ("Extensions"))
			return getExtensions(false);

		if (strAssocName.equals ("ExternalIdentities"))
			return getExternalIdentities(false);

		if (strAssocName.equals ("Groups"))
			return getGroups(false);

		if (strAssocName.equals ("Implementors"))
			return getImplementors(false);

		if (strAssocName.equals ("LocalizedAttributes"))
			return getLocalizedAttributes(false);

		if (strAssocName.equals ("PrimaryPropertyGroup"))
			return getPrimaryPropertyGroups(false);

		if (strAssocName.equals ("Properties"))
			return getProperties(false);

		if (strAssocName.equals ("PropertySets"))
			return getPropertySets(false);

		if (strAssocName.equals ("ResponsibleParties"))
			return getResponsibleParties(false);

		if (strAssocName.equals ("SourceTransformations"))
			return getSourceTransformations(false);

		if (strAssocName.equals ("SpecSourceTransformations"))
			return getSpecSourceTransformations(false);

		if (strAssocName.equals ("SpecTargetTransformations"))
			return getSpecTargetTransformations(false);

		if (strAssocName.equals ("Timestamps"))
			return getTimestamps(false);

		if (strAssocName.equals ("Trees"))
			return getTrees(false);

		if (strAssocName.equals ("UsedByPrototypes"))
			return getUsedByPrototypes(false);

		if (strAssocName.equals ("Variables"))
			return getVariables(false);

		// An unknown name is printed and then null is returned, so callers have to check the
		// result before using it.
		this.getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + strAssocName);

		return null;			
	}

	/**
	 * getAssocsWA : Gets the associations in the classes inheritance tree plus the
	 * sub-class associations.
	 *
	 * @throws java.rmi.RemoteException
	 */
	public Map getAssocsWA() throws java.rmi.RemoteException
	{
		// Holds the same 28 lists as getAssocs, but four keys are plural here (OwningObjects,
		// TSObjectNamespaces, UsingPrototypes, PrimaryPropertyGroups), so passing those keys to
		// getMdObjectAssociation would return null.
		MapPool.instance();
		Map map = com.ralnoro.metadata.remote.MapPool.getMap();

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
		map.put("LocalizedAttributes",LocalizedAttributes);
		map.put("PrimaryPropertyGroups",PrimaryPropertyGroups);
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
	 * Passes the current state to populateAttributes before reading the field, so the returned
	 * value is whatever NumericValue holds after that call.
	 */
	public double getNumericValue() throws RemoteException {
		populateAttributes(NumericValueState);
		return NumericValue;
	}
	
	/**
	 * Returns the flag directly, without the populateAttributes call that getNumericValue makes.
	 */
	public int getNumericValueState() throws RemoteException {
		return NumericValueState;
	}

	/**
	 * Unconditional edit: forces attribute state 1 and object state 1 and adds this object to the
	 * change list, so the next getUpdatedAttrs includes NumericValue.
	 */
	public void setNumericValue(double newValue) throws RemoteException{
		NumericValue = newValue;
		setNumericValueState(1);
		setState(1);
		addElementToChangeList(this);		
	}
	
	/**
	 * Value and flag are always stored, but the object is marked changed only when bit 1 is set:
	 * flag 3 gives 3 & 1 = 1, so it is marked and queued; flag 2 gives 2 & 1 = 0, so only the
	 * value and state change.
	 */
	public void setNumericValue(double newValue, int stateFlag) throws RemoteException{
		NumericValue = newValue;
		setNumericValueState(stateFlag);
		// Any odd flag passes this test, not only 1, while getUpdatedAttrs reports the attribute
		// only when the stored flag is exactly 1.
		if ((stateFlag & 1) > 0){
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Null or empty text stores 0 instead of parsing. Otherwise Double.parseDouble applies, so
	 * "1e3" gives 1000.0, and non-numeric text throws NumberFormatException before any state
	 * changes.
	 */
	public void setNumericValue(String newValue) throws RemoteException{
		if (newValue == null || newValue.length() <= 0)	NumericValue = 0;
		else
			NumericValue = Double.parseDouble(newValue);
			
		setNumericValueState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Same parsing as the one-argument String version followed by the bit-1 rule of the double
	 * version; a parse failure leaves the value, the state and the change list untouched.
	 */
	public void setNumericValue(String newValue, int stateFlag) throws RemoteException{
		if (newValue == null || newValue.length() <= 0)	NumericValue = 0;
		else
			NumericValue = Double.parseDouble(newValue);
			
		setNumericValueState(stateFlag);
		if ((stateFlag & 1) > 0){
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Stores the flag as given, with no range check, and leaves the object state and the change
	 * list alone.
	 */
	public void setNumericValueState(int state) throws RemoteException {
		NumericValueState = state;
	}
}
