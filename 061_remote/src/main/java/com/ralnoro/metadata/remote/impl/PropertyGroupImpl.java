package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.PropertyGroup;
import com.ralnoro.metadata.remote.Root;

import java.util.Map;

/**
* This java class represents the PropertyGroup MetadataType.
* <p>
* Following is the list of attributes
* 
* <br> <b>Minimum</b> <i>	int R/W    </i>   
* <br> <b>Maximum</b> <i>	int R/W    </i>   
* <br> <b>IsVisible</b> <i>	int R/W    </i>   
* <br> 
* 
* Following is the list of associations
* <br> <b>AssociatedObjects</b>
* <br> <b>Customizers</b>
* <br> <b>ParentGroups</b>
* <br> <b>GroupedProperties</b>
* <br> <b>SubpropertyGroups</b>
* 
*/
public class PropertyGroupImpl extends LocalizedTypeImpl 
	implements com.ralnoro.metadata.remote.PropertyGroup   {

	// The attributes of this class.

	/** This is the Minimum attribute which holds an int.
	  */
	protected int Minimum = 0;
	
	/** This holds the state of the Minimum attribute.
	  */
	protected int MinimumState = 0;
	
	/** This is the Maximum attribute which holds an int.
	  */
	protected int Maximum = 0;
	
	/** This holds the state of the Maximum attribute.
	  */
	protected int MaximumState = 0;
	
	/** This is the IsVisible attribute which holds an int.
	  */
	protected int IsVisible = 0;
	
	/** This holds the state of the IsVisible attribute.
	  */
	protected int IsVisibleState = 0;
	
	
	// The associations of this MetadataType
	
	/** This holds the list of AssociatedObjects to this object.
	  */
	protected com.ralnoro.metadata.remote.AssociationList AssociatedObjects;
	
	/** This holds the list of Customizers to this object.
	  */
	protected com.ralnoro.metadata.remote.AssociationList Customizers;
	
	/** This holds the list of ParentGroups to this object.
	  */
	protected com.ralnoro.metadata.remote.AssociationList ParentGroups;
	
	/** This holds the list of GroupedProperties to this object.
	  */
	protected com.ralnoro.metadata.remote.AssociationList GroupedProperties;
	
	/** This holds the list of SubpropertyGroups to this object.
	  */
	protected com.ralnoro.metadata.remote.AssociationList SubpropertyGroups;
	

	/**
	 * PropertyGroupImpl Constructor(1)
	 * <p>
	 * This is the Constructor to create an instance of PropertyGroupImpl.
	 */
	public PropertyGroupImpl() throws java.rmi.RemoteException {
		// Fields start at 0 and association lists at null, so the first list access triggers a
		// fetch.
		super();

	}	// end of PropertyGroupImpl() Constructor(1)


	// Following are specific methods
	// used by the framework

	/**
	 * initializeRequiredObjects()
	 * <p>
	 * This method initializes the arrayList for the list of required objects.
	 */
	public void initializeRequiredObjects() throws java.rmi.RemoteException {
		
		// No required objects are added beyond those of the superclass.
		super.initializeRequiredObjects();
		
	}	// end of initializeRequiredObjects()


	/**
	 * initializePredObjects()
	 * <p>
	 * This method initializes the arrayList for the list of predefined objects.
	 */
	public void initializePredObjects() throws java.rmi.RemoteException {
		
		// The superclass list is built first, so these names are appended after it.
		super.initializePredObjects();
		
		// These three are the associations whose lists are created with the pred flag true.
		// GroupedProperties and SubpropertyGroups use false and are not listed here.
		predObjects.add("AssociatedObjects");
		predObjects.add("Customizers");
		predObjects.add("ParentGroups");

		
	}	// end of initializePredObjects()


	/**
	 * resetStates() - Resets all states attributes and associations 
	 * of current metadata object
	 */
	public void resetStates() throws java.rmi.RemoteException {
		
		// The inherited attributes and lists are reset before the ones declared here.
		super.resetStates();

		// Only attributes that were touched move to state 2. An attribute still at 0 stays at 0,
		// so an unset value is not reported as known. A value set to state 1 drops to 2, so
		// getUpdatedAttrs() no longer returns it.
		if (IsVisibleState != 0) 
		{               
		    setIsVisibleState(2);  
		}

		if (MinimumState != 0) 
		{               
		    setMinimumState(2);  
		}

		if (MaximumState != 0) 
		{               
		    setMaximumState(2);  
		}

		// Each association list is reset only if it was ever created; lists never loaded stay null
		// and remain unloaded.
		if (AssociatedObjects != null)
	    {
	        AssociatedObjects.resetState(AL_SETFROMSERVER, true);
	    }
			        		
		if (Customizers != null)
	    {
	        Customizers.resetState(AL_SETFROMSERVER, true);
	    }
			        		
		if (ParentGroups != null)
	    {
	        ParentGroups.resetState(AL_SETFROMSERVER, true);
	    }
			        		
		if (GroupedProperties != null)
	    {
	        GroupedProperties.resetState(AL_SETFROMSERVER, true);
	    }
			        		
		if (SubpropertyGroups != null)
	    {
	        SubpropertyGroups.resetState(AL_SETFROMSERVER, true);
	    }
			        		
        // The object's own state is cleared last, after every attribute and list has been reset.
        setState(0);
	    
	}	// end of resetStates()



	/**
	 * getAttrs()
	 * <p>
	 * This method returns a Map containing all of the attributes of this object.
	 * @return 		A Map containing all of the attributes for this object.
	 */
	public Map getAttrs()
		throws java.rmi.RemoteException
	{
        // Every attribute is present, whether set or not. Ints are written as strings through
        // Converter and UsageVersion through Double.toString, so 0 appears for an unset Minimum.
        Map attrs = com.ralnoro.metadata.remote.MapPool.instance().getMap();

		attrs.put("Name",         m_strName);
		attrs.put("Desc",         m_strDesc);
		attrs.put("Id",           m_strFQID );
		attrs.put("MetadataCreated",   m_strMetadataCreated);
		attrs.put("MetadataUpdated",   m_strMetadataUpdated);
		attrs.put("LockedBy",  LockedBy);
		attrs.put("ChangeState",  ChangeState);
		attrs.put("UsageVersion",  Double.toString(UsageVersion));
		attrs.put("IsVisible", Converter.toString(IsVisible));
		attrs.put("Minimum", Converter.toString(Minimum));
		attrs.put("Maximum", Converter.toString(Maximum));
		

		return attrs;
	}	// end of getAttrs()



	/**
	 * setAttrs()
	 * <p>
	 * This method sets the values and states of the attributes contained in the passed Map.
	 * @param	attrs	The Map of attributes to set.
	 */
	public void setAttrs(Map attrs)
		throws java.rmi.RemoteException
	{
        MdObjectAttribute attr;
        Object value = null;

		// A key missing from the map leaves that attribute unchanged. Each value present must be
		// an MdObjectAttribute, or the cast throws ClassCastException, and its own state is passed
		// on to the setter.
		attr = (MdObjectAttribute)attrs.get("Name");
		if (attr != null) {
			setName( attr.getAttributeValue(), attr.getAttributeState()); 
		}	
		value = null;

		attr = (MdObjectAttribute)attrs.get("Desc");
		if (attr != null) {
			setDesc( attr.getAttributeValue(), attr.getAttributeState()); 
		}	
		value = null;

		attr = (MdObjectAttribute)attrs.get("Id");
		if (attr != null) {
			setId( attr.getAttributeValue(), attr.getAttributeState()); 
		}	
		value = null;

		attr = (MdObjectAttribute)attrs.get("MetadataCreated");
		if (attr != null) {
			setMetadataCreated( attr.getAttributeValue(), attr.getAttributeState()); 
		}	
		value = null;

		attr = (MdObjectAttribute)attrs.get("MetadataUpdated");
		if (attr != null) {
			setMetadataUpdated( attr.getAttributeValue(), attr.getAttributeState()); 
		}	
		value = null;

		attr = (MdObjectAttribute)attrs.get("LockedBy");
		if (attr != null) {
			setLockedBy( attr.getAttributeValue(), attr.getAttributeState()); 
		}	
		value = null;

		attr = (MdObjectAttribute)attrs.get("ChangeState");
		if (attr != null) {
			setChangeState( attr.getAttributeValue(), attr.getAttributeState()); 
		}	
		value = null;

		attr = (MdObjectAttribute)attrs.get("UsageVersion");
		if (attr != null) {
			setUsageVersion( attr.getAttributeValue(), attr.getAttributeState()); 
		}	
		value = null;

		attr = (MdObjectAttribute)attrs.get("IsVisible");
		if (attr != null) {
			setIsVisible( attr.getAttributeValue(), attr.getAttributeState()); 
		}	
		value = null;

		attr = (MdObjectAttribute)attrs.get("Minimum");
		if (attr != null) {
			setMinimum( attr.getAttributeValue(), attr.getAttributeState()); 
		}	
		value = null;

		attr = (MdObjectAttribute)attrs.get("Maximum");
		if (attr != null) {
			setMaximum( attr.getAttributeValue(), attr.getAttributeState()); 
		}	
		value = null;
		
	}	// end of setAttrs()
	
	
	
	/**
	 * getUpdatedAttrs()
	 * <p>
	 * This method returns a Map containing all of the updated attributes of this object.
	 * @return 		A Map containing all of the updated attributes for this object.
	 */
	public Map getUpdatedAttrs()
		throws java.rmi.RemoteException
	{
        Map attrs = com.ralnoro.metadata.remote.MapPool.instance().getMap();

		// Only attributes in state 1 are returned. That is the state the single-argument setters
		// assign, so an attribute set and then passed through resetStates() (state 2) is left out.
		// Id, MetadataCreated and MetadataUpdated are never included here.
		if (m_strNameState  == 1)
			attrs.put("Name",  m_strName);
		if (m_strDescState  == 1)
			attrs.put("Desc",  m_strDesc);
		if (LockedByState  == 1)
			attrs.put("LockedBy", LockedBy);
		if (ChangeStateState  == 1)
			attrs.put("ChangeState", ChangeState);
		if (UsageVersionState  == 1)
			attrs.put("UsageVersion", Double.toString(UsageVersion));
		if (IsVisibleState == 1)
			attrs.put("IsVisible", Converter.toString(IsVisible));
		if (MinimumState == 1)
			attrs.put("Minimum", Converter.toString(Minimum));
		if (MaximumState == 1)
			attrs.put("Maximum", Converter.toString(Maximum));
		

		return attrs;
	}	// end of getUpdatedAttrs()


	
	/**
	 * getAttrsStates()
	 * <p>
	 * This method returns a Map containing all of the attributes and their states of this object.
	 * @return 		A Map containing all of the attributes and their states of this object.
	 */
	public Map getAttrsStates()
		throws java.rmi.RemoteException
	{
		// Values are Integer states, not attribute values; keys match those of getAttrs().
		Map attrs = com.ralnoro.metadata.remote.MapPool.instance().getMap();

		
		attrs.put("Name",  Converter.toInteger(m_strNameState));
		attrs.put("Desc",  Converter.toInteger(m_strDescState));
		// Id always reports state 2, whatever has been done to it.
		attrs.put("Id",  Converter.toInteger(2));
		attrs.put("MetadataCreated",  Converter.toInteger(m_strMetadataCreatedState));
		attrs.put("MetadataUpdated",  Converter.toInteger(m_strMetadataUpdatedState));
		attrs.put("LockedBy",  Converter.toInteger(LockedByState));
		attrs.put("ChangeState",  Converter.toInteger(ChangeStateState));
		attrs.put("UsageVersion",  Converter.toInteger(UsageVersionState));
		attrs.put("IsVisible",  Converter.toInteger(IsVisibleState));
		attrs.put("Minimum",  Converter.toInteger(MinimumState));
		attrs.put("Maximum",  Converter.toInteger(MaximumState));

	
		return attrs;
	}	// end of getAttrsStates
	



	
	/**
	 * getAssocs()
	 * <p>
	 * This method returns a Map containing all of the assocaition for this object.
	 * @return 		A Map containing all of the assocaition for this object.
	 */
	public Map getAssocs()
		throws java.rmi.RemoteException
	{
        Map assocs = com.ralnoro.metadata.remote.MapPool.instance().getMap();

		// Keys here are the association names, some of them singular ("AssociatedObject",
		// "ParentGroup", "TSObjectNamespace", "UsingPrototype", "PrimaryPropertyGroup"). They must
		// match the names tested in setMdObjectAssociation() and getMdObjectAssociation().
		// Unloaded lists are put in as null values.
		assocs.put("AssociatedObject", AssociatedObjects );
		assocs.put("Changes", Changes );
		assocs.put("CustomAssociations", CustomAssociations );
		assocs.put("Customizers", Customizers );
		assocs.put("Keywords", Keywords );
		assocs.put("Notes", Notes );
		assocs.put("ParentGroup", ParentGroups );
		assocs.put("Prompts", Prompts );
		assocs.put("ReferencedObjects", ReferencedObjects );
		assocs.put("Resources", Resources );
		assocs.put("TargetTransformations", TargetTransformations );
		assocs.put("TSObjectNamespace", TSObjectNamespaces );
		assocs.put("UsingPrototype", UsingPrototypes );
		assocs.put("AccessControls", AccessControls );
		assocs.put("Documents", Documents );
		assocs.put("Extensions", Extensions );
		assocs.put("ExternalIdentities", ExternalIdentities );
		assocs.put("GroupedProperties", GroupedProperties );
		assocs.put("Groups", Groups );
		assocs.put("Implementors", Implementors );
		assocs.put("LocalizedAttributes", LocalizedAttributes );
		assocs.put("PrimaryPropertyGroup", PrimaryPropertyGroups );
		assocs.put("Properties", Properties );
		assocs.put("PropertySets", PropertySets );
		assocs.put("ResponsibleParties", ResponsibleParties );
		assocs.put("SourceTransformations", SourceTransformations );
		assocs.put("SpecSourceTransformations", SpecSourceTransformations );
		assocs.put("SpecTargetTransformations", SpecTargetTransformations );
		assocs.put("SubpropertyGroups", SubpropertyGroups );
		assocs.put("Timestamps", Timestamps );
		assocs.put("Trees", Trees );
		assocs.put("UsedByPrototypes", UsedByPrototypes );
		assocs.put("Variables", Variables );
		
		
		return assocs;
	}	// end of getAssocs()
	



	
	/**
	 * getPopulatedAssocs()
	 * <p>
	 * This method returns a Map containing all of the populated assocaition for this object.
	 * @return 		A Map containing all of the populated assocaition for this object.
	 */
	public Map getPopulatedAssocs()
		throws java.rmi.RemoteException
	{
        Map assocs = com.ralnoro.metadata.remote.MapPool.instance().getMap();

		
		// Only lists that have been created are included; an empty but existing list is still
		// included.
		if (AssociatedObjects != null ) 
		{
			assocs.put("AssociatedObject", AssociatedObjects );
		}	
		
		if (Changes != null ) 
		{
			assocs.put("Changes", Changes );
		}	
		
		if (CustomAssociations != null ) 
		{
			assocs.put("CustomAssociations", CustomAssociations );
		}	
		
		if (Customizers != null ) 
		{
			assocs.put("Customizers", Customizers );
		}	
		
		if (Keywords != null ) 
		{
			assocs.put("Keywords", Keywords );
		}	
		
		if (Notes != null ) 
		{
			assocs.put("Notes", Notes );
		}	
		
		if (ParentGroups != null ) 
		{
			assocs.put("ParentGroup", ParentGroups );
		}	
		
		if (Prompts != null ) 
		{
			assocs.put("Prompts", Prompts );
		}	
		
		if (ReferencedObjects != null ) 
		{
			assocs.put("ReferencedObjects", ReferencedObjects );
		}	
		
		if (Resources != null ) 
		{
			assocs.put("Resources", Resources );
		}	
		
		if (TargetTransformations != null ) 
		{
			assocs.put("TargetTransformations", TargetTransformations );
		}	
		
		if (TSObjectNamespaces != null ) 
		{
			assocs.put("TSObjectNamespace", TSObjectNamespaces );
		}	
		
		if (UsingPrototypes != null ) 
		{
			assocs.put("UsingPrototype", UsingPrototypes );
		}	
		
		if (AccessControls != null ) 
		{
			assocs.put("AccessControls", AccessControls );
		}	
		
		if (Documents != null ) 
		{
			assocs.put("Documents", Documents );
		}	
		
		if (Extensions != null ) 
		{
			assocs.put("Extensions", Extensions );
		}	
		
		if (ExternalIdentities != null ) 
		{
			assocs.put("ExternalIdentities", ExternalIdentities );
		}	
		
		if (GroupedProperties != null ) 
		{
			assocs.put("GroupedProperties", GroupedProperties );
		}	
		
		if (Groups != null ) 
		{
			assocs.put("Groups", Groups );
		}	
		
		if (Implementors != null ) 
		{
			assocs.put("Implementors", Implementors );
		}	
		
		if (LocalizedAttributes != null ) 
		{
			assocs.put("LocalizedAttributes", LocalizedAttributes );
		}	
		
		if (PrimaryPropertyGroups != null ) 
		{
			assocs.put("PrimaryPropertyGroup", PrimaryPropertyGroups );
		}	
		
		if (Properties != null ) 
		{
			assocs.put("Properties", Properties );
		}	
		
		if (PropertySets != null ) 
		{
			assocs.put("PropertySets", PropertySets );
		}	
		
		if (ResponsibleParties != null ) 
		{
			assocs.put("ResponsibleParties", ResponsibleParties );
		}	
		
		if (SourceTransformations != null ) 
		{
			assocs.put("SourceTransformations", SourceTransformations );
		}	
		
		if (SpecSourceTransformations != null ) 
		{
			assocs.put("SpecSourceTransformations", SpecSourceTransformations );
		}	
		
		if (SpecTargetTransformations != null ) 
		{
			assocs.put("SpecTargetTransformations", SpecTargetTransformations );
		}	
		
		if (SubpropertyGroups != null ) 
		{
			assocs.put("SubpropertyGroups", SubpropertyGroups );
		}	
		
		if (Timestamps != null ) 
		{
			assocs.put("Timestamps", Timestamps );
		}	
		
		if (Trees != null ) 
		{
			assocs.put("Trees", Trees );
		}	
		
		if (UsedByPrototypes != null ) 
		{
			assocs.put("UsedByPrototypes", UsedByPrototypes );
		}	
		
		if (Variables != null ) 
		{
			assocs.put("Variables", Variables );
		}	
		
		
		return assocs;
	}	// end of getPopulatedAssocs()
	



/**
 *
 *           This method provides a generic "set" for an association.  The actual set will take place in the
 *           corresponding non-generic set method.
 *
 * @param  associationList     an  AssociationList to be initialized
 */
	public void setMdObjectAssociation( AssociationList associationList)
		throws java.rmi.RemoteException
	{

		// A null list throws NullPointerException here. Matching is by exact, case-sensitive name.
		String associationName = associationList.getAssociationName();

		// Names are checked in a fixed order and the first match handles the list; the names
		// tested are the keys used by getAssocs().
		if (associationName.equals("AssociatedObject")) {
			setAssociatedObjects(associationList);
			return;
		}

		if (associationName.equals("Changes")) {
			setChanges(associationList);
			return;
		}

		if (associationName.equals("CustomAssociations")) {
			setCustomAssociations(associationList);
			return;
		}

		if (associationName.equals("Customizers")) {
			setCustomizers(associationList);
			return;
		}

		if (associationName.equals("Keywords")) {
			setKeywords(associationList);
			return;
		}

		if (associationName.equals("Notes")) {
			setNotes(associationList);
			return;
		}

		if (associationName.equals("ParentGroup")) {
			setParentGroups(associationList);
			return;
		}

		if (associationName.equals("Prompts")) {
			setPrompts(associationList);
			return;
		}

		if (associationName.equals("ReferencedObjects")) {
			setReferencedObjects(associationList);
			return;
		}

		if (associationName.equals("Resources")) {
			setResources(associationList);
			return;
		}

		if (associationName.equals("TargetTransformations")) {
			setTargetTransformations(associationList);
			return;
		}

		if (associationName.equals("TSObjectNamespace")) {
			setTSObjectNamespaces(associationList);
			return;
		}

		if (associationName.equals("UsingPrototype")) {
			setUsingPrototypes(associationList);
			return;
		}

		if (associationName.equals("AccessControls")) {
			setAccessControls(associationList);
			return;
		}

		if (associationName.equals("Documents")) {
			setDocuments(associationList);
			return;
		}

		if (associationName.equals("Extensions")) {
			setExtensions(associationList);
			return;
		}

		if (associationName.equals("ExternalIdentities")) {
			setExternalIdentities(associationList);
			return;
		}

		if (associationName.equals("GroupedProperties")) {
			setGroupedProperties(associationList);
			return;
		}

		if (associationName.equals("Groups")) {
			setGroups(associationList);
			return;
		}

		if (associationName.equals("Implementors")) {
			setImplementors(associationList);
			return;
		}

		if (associationName.equals("LocalizedAttributes")) {
			setLocalizedAttributes(associationList);
			return;
		}

		if (associationName.equals("PrimaryPropertyGroup")) {
			setPrimaryPropertyGroups(associationList);
			return;
		}

		if (associationName.equals("Properties")) {
			setProperties(associationList);
			return;
		}

		if (associationName.equals("PropertySets")) {
			setPropertySets(associationList);
			return;
		}

		if (associationName.equals("ResponsibleParties")) {
			setResponsibleParties(associationList);
			return;
		}

		if (associationName.equals("SourceTransformations")) {
			setSourceTransformations(associationList);
			return;
		}

		if (associationName.equals("SpecSourceTransformations")) {
			setSpecSourceTransformations(associationList);
			return;
		}

		if (associationName.equals("SpecTargetTransformations")) {
			setSpecTargetTransformations(associationList);
			return;
		}

		if (associationName.equals("SubpropertyGroups")) {
			setSubpropertyGroups(associationList);
			return;
		}

		if (associationName.equals("Timestamps")) {
			setTimestamps(associationList);
			return;
		}

		if (associationName.equals("Trees")) {
			setTrees(associationList);
			return;
		}

		if (associationName.equals("UsedByPrototypes")) {
			setUsedByPrototypes(associationList);
			return;
		}

		if (associationName.equals("Variables")) {
			setVariables(associationList);
			return;
		}

		// Unknown association name
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " +associationName);
		// An unmatched name is only printed; no association is changed and no exception is thrown.
		return ;

	}	// end of setMdObjectAssociation



/**
 *
 *           This method provides a generic "get" for an association.
 *
 * @param  associationName     A String name of the association
 */
	public AssociationList getMdObjectAssociation( String associationName)
		throws java.rmi.RemoteException, MdException
	{

		// Every branch passes false, so this generic getter never fetches. It returns the cached
		// list, or a new empty one.
		if (associationName.equals("AssociatedObject")) {
			return getAssociatedObjects(false);
		}

		if (associationName.equals("Changes")) {
			return getChanges(false);
		}

		if (associationName.equals("CustomAssociations")) {
			return getCustomAssociations(false);
		}

		if (associationName.equals("Customizers")) {
			return getCustomizers(false);
		}

		if (associationName.equals("Keywords")) {
			return getKeywords(false);
		}

		if (associationName.equals("Notes")) {
			return getNotes(false);
		}

		if (associationName.equals("ParentGroup")) {
			return getParentGroups(false);
		}

		if (associationName.equals("Prompts")) {
			return getPrompts(false);
		}

		if (associationName.equals("ReferencedObjects")) {
			return getReferencedObjects(false);
		}

		if (associationName.equals("Resources")) {
			return getResources(false);
		}

		if (associationName.equals("TargetTransformations")) {
			return getTargetTransformations(false);
		}

		if (associationName.equals("TSObjectNamespace")) {
			return getTSObjectNamespaces(false);
		}

		if (associationName.equals("UsingPrototype")) {
			return getUsingPrototypes(false);
		}

		if (associationName.equals("AccessControls")) {
			return getAccessControls(false);
		}

		if (associationName.equals("Documents")) {
			return getDocuments(false);
		}

		if (associationName.equals("Extensions")) {
			return getExtensions(false);
		}

		if (associationName.equals("ExternalIdentities")) {
			return getExternalIdentities(false);
		}

		if (associationName.equals("GroupedProperties")) {
			return getGroupedProperties(false);
		}

		if (associationName.equals("Groups")) {
			return getGroups(false);
		}

		if (associationName.equals("Implementors")) {
			return getImplementors(false);
		}

		if (associationName.equals("LocalizedAttributes")) {
			return getLocalizedAttributes(false);
		}

		if (associationName.equals("PrimaryPropertyGroup")) {
			return getPrimaryPropertyGroups(false);
		}

		if (associationName.equals("Properties")) {
			return getProperties(false);
		}

		if (associationName.equals("PropertySets")) {
			return getPropertySets(false);
		}

		if (associationName.equals("ResponsibleParties")) {
			return getResponsibleParties(false);
		}

		if (associationName.equals("SourceTransformations")) {
			return getSourceTransformations(false);
		}

		if (associationName.equals("SpecSourceTransformations")) {
			return getSpecSourceTransformations(false);
		}

		if (associationName.equals("SpecTargetTransformations")) {
			return getSpecTargetTransformations(false);
		}

		if (associationName.equals("SubpropertyGroups")) {
			return getSubpropertyGroups(false);
		}

		if (associationName.equals("Timestamps")) {
			return getTimestamps(false);
		}

		if (associationName.equals("Trees")) {
			return getTrees(false);
		}

		if (associationName.equals("UsedByPrototypes")) {
			return getUsedByPrototypes(false);
		}

		if (associationName.equals("Variables")) {
			return getVariables(false);
		}

		// Unknown association name
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " +associationName);
		// An unmatched name prints an error and yields null rather than throwing.
		return null;

	}	// end of getMdObjectAssociation


	
	/**
	 * getAssocsWA()
	 * <p>
	 * This method returns a Map containing all of the assocaition for this object.
	 * @return 		A Map containing all of the assocaition for this object.
	 */
	public Map getAssocsWA()
		throws java.rmi.RemoteException
	{
        Map assocs = com.ralnoro.metadata.remote.MapPool.instance().getMap();

		// Unlike getAssocs(), the keys here are the plural field names, for example
		// "AssociatedObjects" and "ParentGroups". A key from one map does not work as a name for
		// setMdObjectAssociation().
		assocs.put("AssociatedObjects", AssociatedObjects );
		assocs.put("Changes", Changes );
		assocs.put("CustomAssociations", CustomAssociations );
		assocs.put("Customizers", Customizers );
		assocs.put("Keywords", Keywords );
		assocs.put("Notes", Notes );
		assocs.put("ParentGroups", ParentGroups );
		assocs.put("Prompts", Prompts );
		assocs.put("ReferencedObjects", ReferencedObjects );
		assocs.put("Resources", Resources );
		assocs.put("TargetTransformations", TargetTransformations );
		assocs.put("TSObjectNamespaces", TSObjectNamespaces );
		assocs.put("UsingPrototypes", UsingPrototypes );
		assocs.put("AccessControls", AccessControls );
		assocs.put("Documents", Documents );
		assocs.put("Extensions", Extensions );
		assocs.put("ExternalIdentities", ExternalIdentities );
		assocs.put("GroupedProperties", GroupedProperties );
		assocs.put("Groups", Groups );
		assocs.put("Implementors", Implementors );
		assocs.put("LocalizedAttributes", LocalizedAttributes );
		assocs.put("PrimaryPropertyGroups", PrimaryPropertyGroups );
		assocs.put("Properties", Properties );
		assocs.put("PropertySets", PropertySets );
		assocs.put("ResponsibleParties", ResponsibleParties );
		assocs.put("SourceTransformations", SourceTransformations );
		assocs.put("SpecSourceTransformations", SpecSourceTransformations );
		assocs.put("SpecTargetTransformations", SpecTargetTransformations );
		assocs.put("SubpropertyGroups", SubpropertyGroups );
		assocs.put("Timestamps", Timestamps );
		assocs.put("Trees", Trees );
		assocs.put("UsedByPrototypes", UsedByPrototypes );
		assocs.put("Variables", Variables );

		
		return assocs;
	}	// end of getAssocsWA()
	



	// Following are the get methods for attributes.

	/**
	 * getMinimum()
	 * <p>
	 * This method returns the value of the Minimum attribute.  This value is returned as 
	 * an int.
	 * @return 		The int representing the Minimum attribute.
	 */
	public int getMinimum()
		throws java.rmi.RemoteException
	{
		// populateAttributes is given the attribute's current state before the field is read.
		populateAttributes(MinimumState);
		return Minimum;
	}	// end of getMinimum() 
	                           


	/**
	 * getMinimumState()
	 * <p>
	 * This method returns the value of MinimumState.
	 * @return 		The state of Minimum.
	 */
	public int getMinimumState()
		throws java.rmi.RemoteException
	{
		// The state is returned as stored, without calling populateAttributes.
		return MinimumState;
	}	// end of getMinimumState() 
	                           
	
	/**
	 * getMaximum()
	 * <p>
	 * This method returns the value of the Maximum attribute.  This value is returned as 
	 * an int.
	 * @return 		The int representing the Maximum attribute.
	 */
	public int getMaximum()
		throws java.rmi.RemoteException
	{
		// populateAttributes is given the attribute's current state before the field is read.
		populateAttributes(MaximumState);
		return Maximum;
	}	// end of getMaximum() 
	                           


	/**
	 * getMaximumState()
	 * <p>
	 * This method returns the value of MaximumState.
	 * @return 		The state of Maximum.
	 */
	public int getMaximumState()
		throws java.rmi.RemoteException
	{
		return MaximumState;
	}	// end of getMaximumState() 
	                           
	
	/**
	 * getIsVisible()
	 * <p>
	 * This method returns the value of the IsVisible attribute.  This value is returned as 
	 * an int.
	 * @return 		The int representing the IsVisible attribute.
	 */
	public int getIsVisible()
		throws java.rmi.RemoteException
	{
		// populateAttributes is given the attribute's current state before the field is read.
		populateAttributes(IsVisibleState);
		return IsVisible;
	}	// end of getIsVisible() 
	                           


	/**
	 * getIsVisibleState()
	 * <p>
	 * This method returns the value of IsVisibleState.
	 * @return 		The state of IsVisible.
	 */
	public int getIsVisibleState()
		throws java.rmi.RemoteException
	{
		return IsVisibleState;
	}	// end of getIsVisibleState() 
	                           

	// Following are the set methods for attributes.

	/**
	 * setMinimum(int)
	 * <p>
	 * This method sets the value of the Minimum attribute.  This value
	 * is an int.
	 * @param 		The int representing the Minimum attribute.
	 */
	public void setMinimum(final int passedMinimum)
		throws java.rmi.RemoteException
	{
		// The object is marked changed and queued even when the new value equals the old one.
		Minimum = passedMinimum;
		setMinimumState(1);
		setState(1);	// Set the state of this object
		addElementToChangeList(this);
	}	// end of setMinimum(int) 
		

	/**
	 * setMinimum(int, int)
	 * <p>
	 * This method sets the value of the Minimum attribute
	 * and the attribute state.  This value is an int.
	 * @param 		The int representing the Minimum attribute.
	 * @param 		The attribute state.
	 */
	public void setMinimum(final int passedMinimum,
						   final int passedState)
		throws java.rmi.RemoteException
	{
		Minimum = passedMinimum;
		setMinimumState(passedState);

		// The object is marked changed only when bit 1 of the passed state is set. For example,
		// states 1 and 3 mark it, while 0 and 2 only store the value and state.
		if ((passedState & 1) > 0)
		{
			setState(1);	// Set the state of this object
			addElementToChangeList(this);
		}
	}	// end of setMinimum(int, int) 
		

	/**
	 * setMinimum(String)
	 * <p>
	 * This method sets the value of the Minimum attribute.   This value will
	 * be String that represents
	 * a int.
	 * @param 		The String to be converted to a int.
	 */
	public void setMinimum(final String passedMinimum)
		throws java.rmi.RemoteException
	{
		// A null or empty string stores 0. Any other text must parse as an int, or
		// Integer.parseInt throws NumberFormatException before the value or any state is changed.
		// For example, "5" stores 5 and " 5" throws.
		if (passedMinimum != null    &&
			passedMinimum.length() > 0 )
		{
			Minimum = Integer.parseInt(passedMinimum);
		}
		else
		{
			Minimum = 0;
		}
		
		setMinimumState(1);
		setState(1);	// Set the state of this object
		addElementToChangeList(this);
	}	// end of setMinimum(String) 
		

	/**
	 * setMinimum(String, int)
	 * <p>
	 * This method sets the value of the Minimum attribute 
	 * and the attribute state.  This value will be String that represents
	 * a int.
	 * @param 		The String to be converted to a int.
	 * @param 		The attribute state.
	 */
	public void setMinimum(final String passedMinimum,
						   final int passedState)
		throws java.rmi.RemoteException
	{
		// A null or empty string stores 0. Unparsable text throws NumberFormatException before the
		// value or the state is touched.
		if (passedMinimum != null    &&
			passedMinimum.length() > 0 )
		{
			Minimum = Integer.parseInt(passedMinimum);
		}
		else
		{
			Minimum = 0;
		}
		
		setMinimumState(passedState);

		// Bit 1 of the passed state decides whether the object is marked changed. For example, 3
		// marks it and 2 does not.
		if ((passedState & 1) > 0)
		{
			setState(1);	// Set the state of this object
			addElementToChangeList(this);
		}
	}	// end of setMinimum(String, int) 
		

	

	/**
	 * setMinimumState(int)
	 * <p>
	 * This method sets the state flag on the attribute.
	 * @param 		state
	 */
	public void setMinimumState(final int state)
		throws java.rmi.RemoteException
	{
		// This only stores the state. It neither marks the object changed nor adds it to the
		// change list.
		MinimumState = state;
	}	// end of setMinimumState
	

	/**
	 * setMaximum(int)
	 * <p>
	 * This method sets the value of the Maximum attribute.  This value
	 * is an int.
	 * @param 		The int representing the Maximum attribute.
	 */
	public void setMaximum(final int passedMaximum)
		throws java.rmi.RemoteException
	{
		// The object is marked changed and queued even when the new value equals the old one.
		Maximum = passedMaximum;
		setMaximumState(1);
		setState(1);	// Set the state of this object
		addElementToChangeList(this);
	}	// end of setMaximum(int) 
		

	/**
	 * setMaximum(int, int)
	 * <p>
	 * This method sets the value of the Maximum attribute
	 * and the attribute state.  This value is an int.
	 * @param 		The int representing the Maximum attribute.
	 * @param 		The attribute state.
	 */
	public void setMaximum(final int passedMaximum,
						   final int passedState)
		throws java.rmi.RemoteException
	{
		Maximum = passedMaximum;
		setMaximumState(passedState);

		// Bit 1 of the passed state decides whether the object is marked changed. For example, 3
		// marks it and 2 does not.
		if ((passedState & 1) > 0)
		{
			setState(1);	// Set the state of this object
			addElementToChangeList(this);
		}
	}	// end of setMaximum(int, int) 
		

	/**
	 * setMaximum(String)
	 * <p>
	 * This method sets the value of the Maximum attribute.   This value will
	 * be String that represents
	 * a int.
	 * @param 		The String to be converted to a int.
	 */
	public void setMaximum(final String passedMaximum)
		throws java.rmi.RemoteException
	{
		// A null or empty string stores 0. Unparsable text throws NumberFormatException before the
		// value or the state is touched.
		if (passedMaximum != null    &&
			passedMaximum.length() > 0 )
		{
			Maximum = Integer.parseInt(passedMaximum);
		}
		else
		{
			Maximum = 0;
		}
		
		setMaximumState(1);
		setState(1);	// Set the state of this object
		addElementToChangeList(this);
	}	// end of setMaximum(String) 
		

	/**
	 * setMaximum(String, int)
	 * <p>
	 * This method sets the value of the Maximum attribute 
	 * and the attribute state.  This value will be String that represents
	 * a int.
	 * @param 		The String to be converted to a int.
	 * @param 		The attribute state.
	 */
	public void setMaximum(final String passedMaximum,
						   final int passedState)
		throws java.rmi.RemoteException
	{
		// A null or empty string stores 0. Unparsable text throws NumberFormatException before the
		// value or the state is touched.
		if (passedMaximum != null    &&
			passedMaximum.length() > 0 )
		{
			Maximum = Integer.parseInt(passedMaximum);
		}
		else
		{
			Maximum = 0;
		}
		
		setMaximumState(passedState);

		// Bit 1 of the passed state decides whether the object is marked changed. For example, 3
		// marks it and 2 does not.
		if ((passedState & 1) > 0)
		{
			setState(1);	// Set the state of this object
			addElementToChangeList(this);
		}
	}	// end of setMaximum(String, int) 
		

	

	/**
	 * setMaximumState(int)
	 * <p>
	 * This method sets the state flag on the attribute.
	 * @param 		state
	 */
	public void setMaximumState(final int state)
		throws java.rmi.RemoteException
	{
		// This only stores the state. It neither marks the object changed nor adds it to the
		// change list.
		MaximumState = state;
	}	// end of setMaximumState
	

	/**
	 * setIsVisible(int)
	 * <p>
	 * This method sets the value of the IsVisible attribute.  This value
	 * is an int.
	 * @param 		The int representing the IsVisible attribute.
	 */
	public void setIsVisible(final int passedIsVisible)
		throws java.rmi.RemoteException
	{
		// The object is marked changed and queued even when the new value equals the old one.
		IsVisible = passedIsVisible;
		setIsVisibleState(1);
		setState(1);	// Set the state of this object
		addElementToChangeList(this);
	}	// end of setIsVisible(int) 
		

	/**
	 * setIsVisible(int, int)
	 * <p>
	 * This method sets the value of the IsVisible attribute
	 * and the attribute state.  This value is an int.
	 * @param 		The int representing the IsVisible attribute.
	 * @param 		The attribute state.
	 */
	public void setIsVisible(final int passedIsVisible,
						   final int passedState)
		throws java.rmi.RemoteException
	{
		IsVisible = passedIsVisible;
		setIsVisibleState(passedState);

		// Bit 1 of the passed state decides whether the object is marked changed. For example, 3
		// marks it and 2 does not.
		if ((passedState & 1) > 0)
		{
			setState(1);	// Set the state of this object
			addElementToChangeList(this);
		}
	}	// end of setIsVisible(int, int) 
		

	/**
	 * setIsVisible(String)
	 * <p>
	 * This method sets the value of the IsVisible attribute.   This value will
	 * be String that represents
	 * a int.
	 * @param 		The String to be converted to a int.
	 */
	public void setIsVisible(final String passedIsVisible)
		throws java.rmi.RemoteException
	{
		// A null or empty string stores 0. Unparsable text throws NumberFormatException before the
		// value or the state is touched.
		if (passedIsVisible != null    &&
			passedIsVisible.length() > 0 )
		{
			IsVisible = Integer.parseInt(passedIsVisible);
		}
		else
		{
			IsVisible = 0;
		}
		
		setIsVisibleState(1);
		setState(1);	// Set the state of this object
		addElementToChangeList(this);
	}	// end of setIsVisible(String) 
		

	/**
	 * setIsVisible(String, int)
	 * <p>
	 * This method sets the value of the IsVisible attribute 
	 * and the attribute state.  This value will be String that represents
	 * a int.
	 * @param 		The String to be converted to a int.
	 * @param 		The attribute state.
	 */
	public void setIsVisible(final String passedIsVisible,
						   final int passedState)
		throws java.rmi.RemoteException
	{
		// A null or empty string stores 0. Unparsable text throws NumberFormatException before the
		// value or the state is touched.
		if (passedIsVisible != null    &&
			passedIsVisible.length() > 0 )
		{
			IsVisible = Integer.parseInt(passedIsVisible);
		}
		else
		{
			IsVisible = 0;
		}
		
		setIsVisibleState(passedState);

		// Bit 1 of the passed state decides whether the object is marked changed. For example, 3
		// marks it and 2 does not.
		if ((passedState & 1) > 0)
		{
			setState(1);	// Set the state of this object
			addElementToChangeList(this);
		}
	}	// end of setIsVisible(String, int) 
		

	

	/**
	 * setIsVisibleState(int)
	 * <p>
	 * This method sets the state flag on the attribute.
	 * @param 		state
	 */
	public void setIsVisibleState(final int state)
		throws java.rmi.RemoteException
	{
		// This only stores the state. It neither marks the object changed nor adds it to the
		// change list.
		IsVisibleState = state;
	}	// end of setIsVisibleState
	


	
	/**
	 * getAssociatedObjects()
	 * <p>
	 * This method returns the value of the AssociatedObjects association.
	 * This value is returned as an 
	 * AssociationList.
	 * @return 		The AssociationList representing the AssociatedObjects 
	 * association.
	 */
	public AssociationList getAssociatedObjects()
		throws java.rmi.RemoteException, MdException
	{
		if (AssociatedObjects == null) 
        {
	    	// The first access fetches the list; later calls reuse it unless it asks to be fetched
	    	// again.
	    	AssociatedObjects = getAssociatedObjects( "AssociatedObject-PrimaryPropertyGroup" , "AssociatedObject", true, "010100", this); 
		}
		else
        {
		    // A list that already exists is fetched again only when it asks for it; otherwise the
		    // cached list is returned unchanged.
		    if (AssociatedObjects.isGoToServerForAssoc())
            {
                // The local list is kept aside because the merged result is built into it, not
                // into the fetched list. Entries added locally but not yet on the fetched list
                // survive the refresh.
                AssociationList tempAssociatedObjects = AssociatedObjects;
                
                AssociatedObjects = getAssociatedObjects( "AssociatedObject-PrimaryPropertyGroup" , "AssociatedObject", true, "010100", this); 
		
                // Walks the freshly fetched list from last to first and inserts each entry at
                // index 0, so the fetched entries end up at the front in fetched order. Entries
                // only in the local list stay behind them. For example, local [B, X] and fetched
                // [A, B]: at i=1, B is already local and moves to the front, giving [B, X]; at
                // i=0, A is new and is inserted, giving [A, B, X].
                for (int i = (AssociatedObjects.size() - 1); i >= 0; i--)
                {
                    CMetadata element = (CMetadata) AssociatedObjects.get(i);
                    
                    // An entry already held locally is moved rather than added again, so a refresh
                    // never duplicates it.
                    if (tempAssociatedObjects.contains(element))
                    {
                        // Remove it from its current location
                        tempAssociatedObjects.removeElement(element, false);
                        // Add it to the front of the list
                        tempAssociatedObjects.insertElementAt(element, 0, false);
                    }
                    else if (tempAssociatedObjects.getDeletedItems() == null  ||
                    		 tempAssociatedObjects.getDeletedItems().contains(element.getFQID()) == false)
                    {
                        // Add it to the front of the list
                        tempAssociatedObjects.insertElementAt(element, 0, false);
                    }
                }
                
                // The local list, now merged, replaces the fetched one, so the same list object
                // stays in use after a refresh.
                AssociatedObjects = tempAssociatedObjects;
                // Flag AL_PARTIALSET is reset on the merged list once the merge is done.
                AssociatedObjects.resetState(AL_PARTIALSET);
            }
        }
        
        // Set the association information if it is missing
        if (AssociatedObjects.getAssociationType() == null)
        {
            // These four values are filled in only when the list has no association type. A list
            // that already carries a type keeps its own values.
            AssociatedObjects.setAssociationType("AssociatedObject-PrimaryPropertyGroup");
            AssociatedObjects.setIsPredAssoc(true);
            AssociatedObjects.setParent(this);
            AssociatedObjects.setProperties("010100");
       	}
		return AssociatedObjects; 
	}	// end of getAssociatedObjects()

		
	
	/**
	 * getAssociatedObject()
	 * <p>
	 * This method returns the first object of the AssociatedObjects association,
	 * or null if the association is empty.
	 * @return 		The Root representing the AssociatedObjects 
	 * association.
	 */

	public Root getAssociatedObject()
		throws java.rmi.RemoteException, MdException
	{
		if (AssociatedObjects == null) 
        {
	    	AssociatedObjects = getAssociatedObjects( "AssociatedObject-PrimaryPropertyGroup" , "AssociatedObject", true, "010100", this); 
		}
		else
        {
		    if (AssociatedObjects.isGoToServerForAssoc())
            {
                AssociationList tempAssociatedObjects = AssociatedObjects;
                
                AssociatedObjects = getAssociatedObjects( "AssociatedObject-PrimaryPropertyGroup" , "AssociatedObject", true, "010100", this); 
		
                // Same merge as in getAssociatedObjects(): fetched entries go to the front in
                // fetched order, and local deletions are not brought back.
                for (int i = (AssociatedObjects.size() - 1); i >= 0; i--)
                {
                    CMetadata element = (CMetadata) AssociatedObjects.get(i);
                    
                    if (tempAssociatedObjects.contains(element))
                    {
                        // Remove it from its current location
                        tempAssociatedObjects.removeElement(element, false);
                        // Add it to the front of the list
                        tempAssociatedObjects.insertElementAt(element, 0, false);
                    }
                    else if (tempAssociatedObjects.getDeletedItems() == null  ||
                    		 tempAssociatedObjects.getDeletedItems().contains(element.getFQID()) == false)
                    {
                        // Add it to the front of the list
                        tempAssociatedObjects.insertElementAt(element, 0, false);
                    }
                }
                
                AssociatedObjects = tempAssociatedObjects;
                AssociatedObjects.resetState(AL_PARTIALSET);
            }
        }
        
        // Set the association information if it is missing
        if (AssociatedObjects != null)
        {  
        	if (AssociatedObjects.getAssociationType() == null)
        	{
        		AssociatedObjects.setAssociationType("AssociatedObject-PrimaryPropertyGroup");
        		AssociatedObjects.setIsPredAssoc(true);
        		AssociatedObjects.setParent(this);
        		AssociatedObjects.setProperties("010100");
        	}
        }

        // An empty association yields null, not an exception. Otherwise the first entry is
        // returned after a cast to Root, which throws ClassCastException for any other type.
        if (AssociatedObjects.size() == 0)
        {
            return null;
        }
        else
        {
	        return (Root) AssociatedObjects.get(0);
        }
	}	// end of getAssociatedObject()


	
	/**
	 * getCustomizers()
	 * <p>
	 * This method returns the value of the Customizers association.
	 * This value is returned as an 
	 * AssociationList.
	 * @return 		The AssociationList representing the Customizers 
	 * association.
	 */
	public AssociationList getCustomizers()
		throws java.rmi.RemoteException, MdException
	{
		if (Customizers == null) 
        {
	    	// Customizers is one of the three associations created with the pred flag true.
	    	Customizers = getAssociatedObjects( "Customizers-PropertyGroups" , "Customizers", true, "0*0*00", this); 
		}
		else
        {
		    if (Customizers.isGoToServerForAssoc())
            {
                AssociationList tempCustomizers = Customizers;
                
                Customizers = getAssociatedObjects( "Customizers-PropertyGroups" , "Customizers", true, "0*0*00", this); 
		
                // Same merge as in getAssociatedObjects(): fetched entries go to the front in
                // fetched order, and local deletions are not brought back.
                for (int i = (Customizers.size() - 1); i >= 0; i--)
                {
                    CMetadata element = (CMetadata) Customizers.get(i);
                    
                    if (tempCustomizers.contains(element))
                    {
                        // Remove it from its current location
                        tempCustomizers.removeElement(element, false);
                        // Add it to the front of the list
                        tempCustomizers.insertElementAt(element, 0, false);
                    }
                    else if (tempCustomizers.getDeletedItems() == null  ||
                    		 tempCustomizers.getDeletedItems().contains(element.getFQID()) == false)
                    {
                        // Add it to the front of the list
                        tempCustomizers.insertElementAt(element, 0, false);
                    }
                }
                
                Customizers = tempCustomizers;
                Customizers.resetState(AL_PARTIALSET);
            }
        }
        
        // Set the association information if it is missing
        if (Customizers != null && Customizers.getAssociationType() == null)
        {
            Customizers.setAssociationType("Customizers-PropertyGroups");
            Customizers.setIsPredAssoc(true);
            Customizers.setParent(this);
            Customizers.setProperties("0*0*00");
       	}
		return Customizers; 
	}	// end of getCustomizers()

		
	
	/**
	 * getParentGroups()
	 * <p>
	 * This method returns the value of the ParentGroups association.
	 * This value is returned as an 
	 * AssociationList.
	 * @return 		The AssociationList representing the ParentGroups 
	 * association.
	 */
	public AssociationList getParentGroups()
		throws java.rmi.RemoteException, MdException
	{
		if (ParentGroups == null) 
        {
	    	// ParentGroups uses the same association type as SubpropertyGroups, seen from the
	    	// other end and with the pred flag true.
	    	ParentGroups = getAssociatedObjects( "ParentGroup-SubpropertyGroups" , "ParentGroup", true, "010*00", this); 
		}
		else
        {
		    if (ParentGroups.isGoToServerForAssoc())
            {
                AssociationList tempParentGroups = ParentGroups;
                
                ParentGroups = getAssociatedObjects( "ParentGroup-SubpropertyGroups" , "ParentGroup", true, "010*00", this); 
		
                // Same merge as in getAssociatedObjects(): fetched entries go to the front in
                // fetched order, and local deletions are not brought back.
                for (int i = (ParentGroups.size() - 1); i >= 0; i--)
                {
                    CMetadata element = (CMetadata) ParentGroups.get(i);
                    
                    if (tempParentGroups.contains(element))
                    {
                        // Remove it from its current location
                        tempParentGroups.removeElement(element, false);
                        // Add it to the front of the list
                        tempParentGroups.insertElementAt(element, 0, false);
                    }
                    else if (tempParentGroups.getDeletedItems() == null  ||
                    		 tempParentGroups.getDeletedItems().contains(element.getFQID()) == false)
                    {
                        // Add it to the front of the list
                        tempParentGroups.insertElementAt(element, 0, false);
                    }
                }
                
                ParentGroups = tempParentGroups;
                ParentGroups.resetState(AL_PARTIALSET);
            }
        }
        
        // Set the association information if it is missing
        if (ParentGroups.getAssociationType() == null)
        {
            ParentGroups.setAssociationType("ParentGroup-SubpropertyGroups");
            ParentGroups.setIsPredAssoc(true);
            ParentGroups.setParent(this);
            ParentGroups.setProperties("010*00");
       	}
		return ParentGroups; 
	}	// end of getParentGroups()

		
	
	/**
	 * getParentGroup()
	 * <p>
	 * This method returns the first object of the ParentGroups association,
	 * or null if the association is empty.
	 * @return 		The PropertyGroup representing the ParentGroups 
	 * association.
	 */

	public PropertyGroup getParentGroup()
		throws java.rmi.RemoteException, MdException
	{
		if (ParentGroups == null) 
        {
	    	ParentGroups = getAssociatedObjects( "ParentGroup-SubpropertyGroups" , "ParentGroup", true, "010*00", this); 
		}
		else
        {
		    if (ParentGroups.isGoToServerForAssoc())
            {
                AssociationList tempParentGroups = ParentGroups;
                
                ParentGroups = getAssociatedObjects( "ParentGroup-SubpropertyGroups" , "ParentGroup", true, "010*00", this); 
		
                // Same merge as in getAssociatedObjects(): fetched entries go to the front in
                // fetched order, and local deletions are not brought back.
                for (int i = (ParentGroups.size() - 1); i >= 0; i--)
                {
                    CMetadata element = (CMetadata) ParentGroups.get(i);
                    
                    if (tempParentGroups.contains(element))
                    {
                        // Remove it from its current location
                        tempParentGroups.removeElement(element, false);
                        // Add it to the front of the list
                        tempParentGroups.insertElementAt(element, 0, false);
                    }
                    else if (tempParentGroups.getDeletedItems() == null  ||
                    		 tempParentGroups.getDeletedItems().contains(element.getFQID()) == false)
                    {
                        // Add it to the front of the list
                        tempParentGroups.insertElementAt(element, 0, false);
                    }
                }
                
                ParentGroups = tempParentGroups;
                ParentGroups.resetState(AL_PARTIALSET);
            }
        }
        
        // Set the association information if it is missing
        if (ParentGroups != null)
        {  
        	if (ParentGroups.getAssociationType() == null)
        	{
        		ParentGroups.setAssociationType("ParentGroup-SubpropertyGroups");
        		ParentGroups.setIsPredAssoc(true);
        		ParentGroups.setParent(this);
        		ParentGroups.setProperties("010*00");
        	}
        }

        // An empty association yields null. Otherwise the first entry is cast to PropertyGroup,
        // which throws ClassCastException for any other type.
        if (ParentGroups.size() == 0)
        {
            return null;
        }
        else
        {
	        return (PropertyGroup) ParentGroups.get(0);
        }
	}	// end of getParentGroup()


	
	/**
	 * getGroupedProperties()
	 * <p>
	 * This method returns the value of the GroupedProperties association.
	 * This value is returned as an 
	 * AssociationList.
	 * @return 		The AssociationList representing the GroupedProperties 
	 * association.
	 */
	public AssociationList getGroupedProperties()
		throws java.rmi.RemoteException, MdException
	{
		if (GroupedProperties == null) 
        {
	    	// GroupedProperties is created with the pred flag false, matching its absence from
	    	// initializePredObjects().
	    	GroupedProperties = getAssociatedObjects( "AssociatedPropertyGroup-GroupedProperties" , "GroupedProperties", false, "010*00", this); 
		}
		else
        {
		    if (GroupedProperties.isGoToServerForAssoc())
            {
                AssociationList tempGroupedProperties = GroupedProperties;
                
                GroupedProperties = getAssociatedObjects( "AssociatedPropertyGroup-GroupedProperties" , "GroupedProperties", false, "010*00", this); 
		
                // Same merge as in getAssociatedObjects(): fetched entries go to the front in
                // fetched order, and local deletions are not brought back.
                for (int i = (GroupedProperties.size() - 1); i >= 0; i--)
                {
                    CMetadata element = (CMetadata) GroupedProperties.get(i);
                    
                    if (tempGroupedProperties.contains(element))
                    {
                        // Remove it from its current location
                        tempGroupedProperties.removeElement(element, false);
                        // Add it to the front of the list
                        tempGroupedProperties.insertElementAt(element, 0, false);
                    }
                    else if (tempGroupedProperties.getDeletedItems() == null  ||
                    		 tempGroupedProperties.getDeletedItems().contains(element.getFQID()) == false)
                    {
                        // Add it to the front of the list
                        tempGroupedProperties.insertElementAt(element, 0, false);
                    }
                }
                
                GroupedProperties = tempGroupedProperties;
                GroupedProperties.resetState(AL_PARTIALSET);
            }
        }
        
        // Set the association information if it is missing
        if (GroupedProperties != null && GroupedProperties.getAssociationType() == null)
        {
            GroupedProperties.setAssociationType("AssociatedPropertyGroup-GroupedProperties");
            GroupedProperties.setIsPredAssoc(false);
            GroupedProperties.setParent(this);
            GroupedProperties.setProperties("010*00");
       	}
		return GroupedProperties; 
	}	// end of getGroupedProperties()

		
	
	/**
	 * getSubpropertyGroups()
	 * <p>
	 * This method returns the value of the SubpropertyGroups association.
	 * This value is returned as an 
	 * AssociationList.
	 * @return 		The AssociationList representing the SubpropertyGroups 
	 * association.
	 */
	public AssociationList getSubpropertyGroups()
		throws java.rmi.RemoteException, MdException
	{
		if (SubpropertyGroups == null) 
        {
	    	// SubpropertyGroups and ParentGroups share the association type
	    	// "ParentGroup-SubpropertyGroups" and differ only in the name used for each end.
	    	SubpropertyGroups = getAssociatedObjects( "ParentGroup-SubpropertyGroups" , "SubpropertyGroups", false, "010*00", this); 
		}
		else
        {
		    if (SubpropertyGroups.isGoToServerForAssoc())
            {
                AssociationList tempSubpropertyGroups = SubpropertyGroups;
                
                SubpropertyGroups = getAssociatedObjects( "ParentGroup-SubpropertyGroups" , "SubpropertyGroups", false, "010*00", this); 
		
                // Same merge as in getAssociatedObjects(): fetched entries go to the front in
                // fetched order, and local deletions are not brought back.
                for (int i = (SubpropertyGroups.size() - 1); i >= 0; i--)
                {
                    CMetadata element = (CMetadata) SubpropertyGroups.get(i);
                    
                    if (tempSubpropertyGroups.contains(element))
                    {
                        // Remove it from its current location
                        tempSubpropertyGroups.removeElement(element, false);
                        // Add it to the front of the list
                        tempSubpropertyGroups.insertElementAt(element, 0, false);
                    }
                    else if (tempSubpropertyGroups.getDeletedItems() == null  ||
                    		 tempSubpropertyGroups.getDeletedItems().contains(element.getFQID()) == false)
                    {
                        // Add it to the front of the list
                        tempSubpropertyGroups.insertElementAt(element, 0, false);
                    }
                }
                
                SubpropertyGroups = tempSubpropertyGroups;
                SubpropertyGroups.resetState(AL_PARTIALSET);
            }
        }
        
        // Set the association information if it is missing
        if (SubpropertyGroups != null && SubpropertyGroups.getAssociationType() == null)
        {
            SubpropertyGroups.setAssociationType("ParentGroup-SubpropertyGroups");
            SubpropertyGroups.setIsPredAssoc(false);
            SubpropertyGroups.setParent(this);
            SubpropertyGroups.setProperties("010*00");
       	}
		return SubpropertyGroups; 
	}	// end of getSubpropertyGroups()

		
	

	/**
	 * getAssociatedObjects(boolean)
	 * <p>
	 * This method returns the AssociationList object for the 
	 * AssociatedObjects association for this object.
	 * If goToServer is true the list is fetched again; otherwise the current
	 * list is returned, and an empty one is created if there is none yet.
	 * @return 		The AssociationList of the AssociatedObjects 
	 * association.
	 */
	public AssociationList getAssociatedObjects(boolean goToServer)
		throws java.rmi.RemoteException, MdException
	{
        // With true, the list is always fetched again and any unsaved local entries are replaced,
        // not merged. With false, it never fetches and only creates an empty list when none
        // exists.
        if (goToServer)
        {
        	AssociatedObjects =  getAssociatedObjects( "AssociatedObject-PrimaryPropertyGroup" , "AssociatedObject", true, "010100", this); 
        }
        else 
        {
        	// The list built here is empty and not fetched, so a later getAssociatedObjects() call
        	// returns it as is unless it asks to be fetched.
        	if (AssociatedObjects == null)
        		AssociatedObjects = new AssociationList("AssociatedObject-PrimaryPropertyGroup", "AssociatedObject", true, "010100", this);
		}

        // Set the association information if it is missing
        if (AssociatedObjects != null )
        {
	        if (AssociatedObjects.getAssociationType() == null)
	        {
	            AssociatedObjects.setAssociationType("AssociatedObject-PrimaryPropertyGroup");
	            AssociatedObjects.setIsPredAssoc(true);
	            AssociatedObjects.setParent(this);
	            AssociatedObjects.setProperties("010100");
	        }
    	}
		return AssociatedObjects; 
	}	// end of getAssociatedObjects(boolean)



	/**
	 * getCustomizers(boolean)
	 * <p>
	 * This method returns the AssociationList object for the 
	 * Customizers association for this object.
	 * If goToServer is true the list is fetched again; otherwise the current
	 * list is returned, and an empty one is created if there is none yet.
	 * @return 		The AssociationList of the Customizers 
	 * association.
	 */
	public AssociationList getCustomizers(boolean goToServer)
		throws java.rmi.RemoteException, MdException
	{
        if (goToServer)
        {
        	Customizers =  getAssociatedObjects( "Customizers-PropertyGroups" , "Customizers", true, "0*0*00", this); 
        }
        else 
        {
        	// The list built here is empty and not fetched; later no-argument calls return it
        	// unless it asks to be fetched.
        	if (Customizers == null)
        		Customizers = new AssociationList("Customizers-PropertyGroups", "Customizers", true, "0*0*00", this);
		}

        // Set the association information if it is missing
        if (Customizers != null )
        {
	        if (Customizers.getAssociationType() == null)
	        {
	            Customizers.setAssociationType("Customizers-PropertyGroups");
	            Customizers.setIsPredAssoc(true);
	            Customizers.setParent(this);
	            Customizers.setProperties("0*0*00");
	        }
    	}
		return Customizers; 
	}	// end of getCustomizers(boolean)



	/**
	 * getParentGroups(boolean)
	 * <p>
	 * This method returns the AssociationList object for the 
	 * ParentGroups association for this object.
	 * If goToServer is true the list is fetched again; otherwise the current
	 * list is returned, and an empty one is created if there is none yet.
	 * @return 		The AssociationList of the ParentGroups 
	 * association.
	 */
	public AssociationList getParentGroups(boolean goToServer)
		throws java.rmi.RemoteException, MdException
	{
        if (goToServer)
        {
        	ParentGroups =  getAssociatedObjects( "ParentGroup-SubpropertyGroups" , "ParentGroup", true, "010*00", this); 
        }
        else 
        {
        	// The list built here is empty and not fetched; later no-argument calls return it
        	// unless it asks to be fetched.
        	if (ParentGroups == null)
        		ParentGroups = new AssociationList("ParentGroup-SubpropertyGroups", "ParentGroup", true, "010*00", this);
		}

        // Set the association information if it is missing
        if (ParentGroups != null )
        {
	        if (ParentGroups.getAssociationType() == null)
	        {
	            ParentGroups.setAssociationType("ParentGroup-SubpropertyGroups");
	            ParentGroups.setIsPredAssoc(true);
	            ParentGroups.setParent(this);
	            ParentGroups.setProperties("010*00");
	        }
    	}
		return ParentGroups; 
	}	// end of getParentGroups(boolean)



	/**
	 * getGroupedProperties(boolean)
	 * <p>
	 * This method returns the AssociationList object for the 
	 * GroupedProperties association for this object.
	 * If goToServer is true the list is fetched again; otherwise the current
	 * list is returned, and an empty one is created if there is none yet.
	 * @return 		The AssociationList of the GroupedProperties 
	 * association.
	 */
	public AssociationList getGroupedProperties(boolean goToServer)
		throws java.rmi.RemoteException, MdException
	{
        if (goToServer)
        {
        	GroupedProperties =  getAssociatedObjects( "AssociatedPropertyGroup-GroupedProperties" , "GroupedProperties", false, "010*00", this); 
        }
        else 
        {
        	// The list built here is empty and not fetched; later no-argument calls return it
        	// unless it asks to be fetched.
        	if (GroupedProperties == null)
        		GroupedProperties = new AssociationList("AssociatedPropertyGroup-GroupedProperties", "GroupedProperties", false, "010*00", this);
		}

        // Set the association information if it is missing
        if (GroupedProperties != null )
        {
	        if (GroupedProperties.getAssociationType() == null)
	        {
	            GroupedProperties.setAssociationType("AssociatedPropertyGroup-GroupedProperties");
	            GroupedProperties.setIsPredAssoc(false);
	            GroupedProperties.setParent(this);
	            GroupedProperties.setProperties("010*00");
	        }
    	}
		return GroupedProperties; 
	}	// end of getGroupedProperties(boolean)



	/**
	 * getSubpropertyGroups(boolean)
	 * <p>
	 * This method returns the AssociationList object for the 
	 * SubpropertyGroups association for this object.
	 * If goToServer is true the list is fetched again; otherwise the current
	 * list is returned, and an empty one is created if there is none yet.
	 * @return 		The AssociationList of the SubpropertyGroups 
	 * association.
	 */
	public AssociationList getSubpropertyGroups(boolean goToServer)
		throws java.rmi.RemoteException, MdException
	{
        if (goToServer)
        {
        	SubpropertyGroups =  getAssociatedObjects( "ParentGroup-SubpropertyGroups" , "SubpropertyGroups", false, "010*00", this); 
        }
        else 
        {
        	// The list built here is empty and not fetched; later no-argument calls return it
        	// unless it asks to be fetched.
        	if (SubpropertyGroups == null)
        		SubpropertyGroups = new AssociationList("ParentGroup-SubpropertyGroups", "SubpropertyGroups", false, "010*00", this);
		}

        // Set the association information if it is missing
        if (SubpropertyGroups != null )
        {
	        if (SubpropertyGroups.getAssociationType() == null)
	        {
	            SubpropertyGroups.setAssociationType("ParentGroup-SubpropertyGroups");
	            SubpropertyGroups.setIsPredAssoc(false);
	            SubpropertyGroups.setParent(this);
	            SubpropertyGroups.setProperties("010*00");
	        }
    	}
		return SubpropertyGroups; 
	}	// end of getSubpropertyGroups(boolean)



	
	/**
	 * setAssociatedObjects(AssociationList)
	 * <p>
	 * This method sets the value of the AssociationList for AssociatedObjects.
	 * @param 		The AssociationList representing the AssociatedObjects 
	 * association.
	 */
	public void setAssociatedObjects(AssociationList passedAssociatedObjects)
		throws java.rmi.RemoteException
	{
		AssociatedObjects = passedAssociatedObjects;
		
		// Passing null clears the cached list; the next getAssociatedObjects() call then fetches
		// it again.
		if (AssociatedObjects != null) 
		{
			// Set the association information if it is missing
        	if (AssociatedObjects.getAssociationType() == null)
        	{
        		// Association info is filled in only for a list with no type yet, and only then is
        		// the opposite side updated. A list that already has a type is stored without
        		// updateOppositeSideAssn().
        		AssociatedObjects.setAssociationType("AssociatedObject-PrimaryPropertyGroup");
        		AssociatedObjects.setIsPredAssoc(true);
            	AssociatedObjects.setParent(this);
            	AssociatedObjects.setProperties("010100");
            	AssociatedObjects.updateOppositeSideAssn();
			}
            
            // Check the state of the association list
			if (((AssociatedObjects.getState() & 1) <= 0)  &&
            	(AssociatedObjects.getState() != 0             ))
			{
				setState(1);  // Set the state of this object
				addElementToChangeList(this);
			}
		}	
	}	// end of setAssociatedObjects(AssociationList)
		

	/**
	 * setAssociatedObjects(AssociationList, int)
	 * <p>
	 * This method sets the value of the AssociatedObjects attribute
	 * and the attribute state.  This value is an AssociationList.
	 * @param 		The AssociationList representing the AssociatedObjects 
	 * attribute.
	 * @param 		The attribute state.
	 */
	public void setAssociatedObjects(AssociationList passedAssociatedObjects,
						   final int passedState)
		throws java.rmi.RemoteException
	{
		// The passed state is written onto the list only after its association info has been
		// filled in.
		AssociatedObjects = passedAssociatedObjects;
		
		if (AssociatedObjects != null) 
		{
			// Set the association information if it is missing
        	if (AssociatedObjects.getAssociationType() == null)
        	{
        		AssociatedObjects.setAssociationType("AssociatedObject-PrimaryPropertyGroup");
        		AssociatedObjects.setIsPredAssoc(true);
            	AssociatedObjects.setParent(this);
            	AssociatedObjects.setProperties("010100");
            	AssociatedObjects.updateOppositeSideAssn();
			}
		}
	    	
		if (passedState != 1)
		{
            setState(1);  // Set the state of this object
    	    addElementToChangeList(this);
		}
            
		// Set the state of the association list
		if (AssociatedObjects != null)
            AssociatedObjects.setState(passedState);
	}	// end of setAssociatedObjects(AssociationList, int) 

	/**
	 * setAssociatedObject(Root)
	 * <p>
	 * This method replaces the single entry of the AssociatedObjects association
	 * with the passed in metadata object and marks this object as changed.
	 * @param 		The new association to attach.
	 */
	public void setAssociatedObject( Root passedAssociatedObject )
		throws java.rmi.RemoteException
	{
        // A missing list is created empty, without fetching. When the list holds exactly one
        // entry, that entry is removed first, so the passed object goes in at index 0.
        if (AssociatedObjects == null)
        	AssociatedObjects = new AssociationList("AssociatedObject-PrimaryPropertyGroup", "AssociatedObject", true, "010100", this);

		if (AssociatedObjects.size() == 1)
            AssociatedObjects.removeElementAt(0);
        
        AssociatedObjects.set(0, passedAssociatedObject);
        // The opposite side is updated and the object is marked changed on every call, even when
        // the same object is set again.
        AssociatedObjects.updateOppositeSideAssn();
        setState( 1 );
        addElementToChangeList(this);
	}	// end of setAssociatedObject( Root )
	

	/**
	 * setCustomizers(AssociationList)
	 * <p>
	 * This method sets the value of the AssociationList for Customizers.
	 * @param 		The AssociationList representing the Customizers 
	 * association.
	 */
	public void setCustomizers(AssociationList passedCustomizers)
		throws java.rmi.RemoteException
	{
		Customizers = passedCustomizers;
		
		if (Customizers != null) 
		{
			// Set the association information if it is missing
        	if (Customizers.getAssociationType() == null)
        	{
        		Customizers.setAssociationType("Customizers-PropertyGroups");
        		Customizers.setIsPredAssoc(true);
            	Customizers.setParent(this);
            	Customizers.setProperties("0*0*00");
            	Customizers.updateOppositeSideAssn();
			}
            
            // Check the state of the association list
			if (((Customizers.getState() & 1) <= 0)  &&
            	(Customizers.getState() != 0             ))
			{
				setState(1);  // Set the state of this object
				addElementToChangeList(this);
			}
		}	
	}	// end of setCustomizers(AssociationList)
		

	/**
	 * setCustomizers(AssociationList, int)
	 * <p>
	 * This method sets the value of the Customizers attribute
	 * and the attribute state.  This value is an AssociationList.
	 * @param 		The AssociationList representing the Customizers 
	 * attribute.
	 * @param 		The attribute state.
	 */
	public void setCustomizers(AssociationList passedCustomizers,
						   final int passedState)
		throws java.rmi.RemoteException
	{
		Customizers = passedCustomizers;
		
		if (Customizers != null) 
		{
			// Set the association information if it is missing
        	if (Customizers.getAssociationType() == null)
        	{
        		Customizers.setAssociationType("Customizers-PropertyGroups");
        		Customizers.setIsPredAssoc(true);
            	Customizers.setParent(this);
            	Customizers.setProperties("0*0*00");
            	Customizers.updateOppositeSideAssn();
			}
		}
	    	
		if (passedState != 1)
		{
            setState(1);  // Set the state of this object
    	    addElementToChangeList(this);
		}
            
		// Set the state of the association list
		if (Customizers != null)
            Customizers.setState(passedState);
	}	// end of setCustomizers(AssociationList, int) 


	/**
	 * setParentGroups(AssociationList)
	 * <p>
	 * This method sets the value of the AssociationList for ParentGroups.
	 * @param 		The AssociationList representing the ParentGroups 
	 * association.
	 */
	public void setParentGroups(AssociationList passedParentGroups)
		throws java.rmi.RemoteException
	{
		ParentGroups = passedParentGroups;
		
		if (ParentGroups != null) 
		{
			// Set the association information if it is missing
        	if (ParentGroups.getAssociationType() == null)
        	{
        		ParentGroups.setAssociationType("ParentGroup-SubpropertyGroups");
        		ParentGroups.setIsPredAssoc(true);
            	ParentGroups.setParent(this);
            	ParentGroups.setProperties("010*00");
            	ParentGroups.updateOppositeSideAssn();
			}
            
            // Check the state of the association list
			if (((ParentGroups.getState() & 1) <= 0)  &&
            	(ParentGroups.getState() != 0             ))
			{
				setState(1);  // Set the state of this object
				addElementToChangeList(this);
			}
		}	
	}	// end of setParentGroups(AssociationList)
		

	/**
	 * setParentGroups(AssociationList, int)
	 * <p>
	 * This method sets the value of the ParentGroups attribute
	 * and the attribute state.  This value is an AssociationList.
	 * @param 		The AssociationList representing the ParentGroups 
	 * attribute.
	 * @param 		The attribute state.
	 */
	public void setParentGroups(AssociationList passedParentGroups,
						   final int passedState)
		throws java.rmi.RemoteException
	{
		ParentGroups = passedParentGroups;
		
		if (ParentGroups != null) 
		{
			// Set the association information if it is missing
        	if (ParentGroups.getAssociationType() == null)
        	{
        		ParentGroups.setAssociationType("ParentGroup-SubpropertyGroups");
        		ParentGroups.setIsPredAssoc(true);
            	ParentGroups.setParent(this);
            	ParentGroups.setProperties("010*00");
            	ParentGroups.updateOppositeSideAssn();
			}
		}
	    	
		if (passedState != 1)
		{
            setState(1);  // Set the state of this object
    	    addElementToChangeList(this);
		}
            
		// Set the state of the association list
		if (ParentGroups != null)
            ParentGroups.setState(passedState);
	}	// end of setParentGroups(AssociationList, int) 

	/**
	 * setParentGroup(PropertyGroup)
	 * <p>
	 * This method replaces the single entry of the ParentGroups association
	 * with the passed in metadata object and marks this object as changed.
	 * @param 		The new association to attach.
	 */
	public void setParentGroup( PropertyGroup passedParentGroup )
		throws java.rmi.RemoteException
	{
        // A missing list is created empty, without fetching. When the list holds exactly one
        // entry, that entry is removed first, so the passed group goes in at index 0.
        if (ParentGroups == null)
        	ParentGroups = new AssociationList("ParentGroup-SubpropertyGroups", "ParentGroup", true, "010*00", this);

		if (ParentGroups.size() == 1)
            ParentGroups.removeElementAt(0);
        
        ParentGroups.set(0, passedParentGroup);
        // The opposite side is updated and the object is marked changed on every call, even when
        // the same group is set again.
        ParentGroups.updateOppositeSideAssn();
        setState( 1 );
        addElementToChangeList(this);
	}	// end of setParentGroup( PropertyGroup )
	

	/**
	 * setGroupedProperties(AssociationList)
	 * <p>
	 * This method sets the value of the AssociationList for GroupedProperties.
	 * @param 		The AssociationList representing the GroupedProperties 
	 * association.
	 */
	public void setGroupedProperties(AssociationList passedGroupedProperties)
		throws java.rmi.RemoteException
	{
		GroupedProperties = passedGroupedProperties;
		
		if (GroupedProperties != null) 
		{
			// Set the association information if it is missing
        	if (GroupedProperties.getAssociationType() == null)
        	{
        		GroupedProperties.setAssociationType("AssociatedPropertyGroup-GroupedProperties");
        		GroupedProperties.setIsPredAssoc(false);
            	GroupedProperties.setParent(this);
            	GroupedProperties.setProperties("010*00");
            	GroupedProperties.updateOppositeSideAssn();
			}
            
            // Check the state of the association list
			if (((GroupedProperties.getState() & 1) <= 0)  &&
            	(GroupedProperties.getState() != 0             ))
			{
				setState(1);  // Set the state of this object
				addElementToChangeList(this);
			}
		}	
	}	// end of setGroupedProperties(AssociationList)
		

	/**
	 * setGroupedProperties(AssociationList, int)
	 * <p>
	 * This method sets the value of the GroupedProperties attribute
	 * and the attribute state.  This value is an AssociationList.
	 * @param 		The AssociationList representing the GroupedProperties 
	 * attribute.
	 * @param 		The attribute state.
	 */
	public void setGroupedProperties(AssociationList passedGroupedProperties,
						   final int passedState)
		throws java.rmi.RemoteException
	{
		GroupedProperties = passedGroupedProperties;
		
		if (GroupedProperties != null) 
		{
			// Set the association information if it is missing
        	if (GroupedProperties.getAssociationType() == null)
        	{
        		GroupedProperties.setAssociationType("AssociatedPropertyGroup-GroupedProperties");
        		GroupedProperties.setIsPredAssoc(false);
            	GroupedProperties.setParent(this);
            	GroupedProperties.setProperties("010*00");
            	GroupedProperties.updateOppositeSideAssn();
			}
		}
	    	
		if (passedState != 1)
		{
            setState(1);  // Set the state of this object
    	    addElementToChangeList(this);
		}
            
		// Set the state of the association list
		if (GroupedProperties != null)
            GroupedProperties.setState(passedState);
	}	// end of setGroupedProperties(AssociationList, int) 


	/**
	 * setSubpropertyGroups(AssociationList)
	 * <p>
	 * This method sets the value of the AssociationList for SubpropertyGroups.
	 * @param 		The AssociationList representing the SubpropertyGroups 
	 * association.
	 */
	public void setSubpropertyGroups(AssociationList passedSubpropertyGroups)
		throws java.rmi.RemoteException
	{
		SubpropertyGroups = passedSubpropertyGroups;
		
		if (SubpropertyGroups != null) 
		{
			// Set the association information if it is missing
        	if (SubpropertyGroups.getAssociationType() == null)
        	{
        		SubpropertyGroups.setAssociationType("ParentGroup-SubpropertyGroups");
        		SubpropertyGroups.setIsPredAssoc(false);
            	SubpropertyGroups.setParent(this);
            	SubpropertyGroups.setProperties("010*00");
            	SubpropertyGroups.updateOppositeSideAssn();
			}
            
            // Check the state of the association list
			if (((SubpropertyGroups.getState() & 1) <= 0)  &&
            	(SubpropertyGroups.getState() != 0             ))
			{
				setState(1);  // Set the state of this object
				addElementToChangeList(this);
			}
		}	
	}	// end of setSubpropertyGroups(AssociationList)
		

	/**
	 * setSubpropertyGroups(AssociationList, int)
	 * <p>
	 * This method sets the value of the SubpropertyGroups attribute
	 * and the attribute state.  This value is an AssociationList.
	 * @param 		The AssociationList representing the SubpropertyGroups 
	 * attribute.
	 * @param 		The attribute state.
	 */
	public void setSubpropertyGroups(AssociationList passedSubpropertyGroups,
						   final int passedState)
		throws java.rmi.RemoteException
	{
		SubpropertyGroups = passedSubpropertyGroups;
		
		if (SubpropertyGroups != null) 
		{
			// Set the association information if it is missing
        	if (SubpropertyGroups.getAssociationType() == null)
        	{
        		SubpropertyGroups.setAssociationType("ParentGroup-SubpropertyGroups");
        		SubpropertyGroups.setIsPredAssoc(false);
            	SubpropertyGroups.setParent(this);
            	SubpropertyGroups.setProperties("010*00");
            	SubpropertyGroups.updateOppositeSideAssn();
			}
		}
	    	
		if (passedState != 1)
		{
            setState(1);  // Set the state of this object
    	    addElementToChangeList(this);
		}
            
		// Set the state of the association list
		if (SubpropertyGroups != null)
            SubpropertyGroups.setState(passedState);
	}	// end of setSubpropertyGroups(AssociationList, int) 


}	// end of class PropertyGroupImpl
