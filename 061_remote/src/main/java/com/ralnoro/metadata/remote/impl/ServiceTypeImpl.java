/*
 * Holds the client-side state of a ServiceType metadata object on top of what SecondaryTypeImpl
 * provides: two string attributes, each paired with an integer state and a fixed maximum length,
 * plus one DeployedComponents association list. Setters store a value and an attribute state; a
 * state with bit 1 set flags the object and adds it to the change list. getUpdatedAttrs later
 * collects only attributes in state 1, and resetStates turns every nonzero state into 2. Maps
 * keyed by attribute or association name let generic code read and write this object without
 * knowing its fields. DeployedComponents is fetched from the server on first use and merged with
 * local edits when the list asks to be reread.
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
* Remote metadata object implementation of ServiceType
*
*/
public class ServiceTypeImpl extends SecondaryTypeImpl implements ServiceType
{
	public ServiceTypeImpl() throws RemoteException
	{
		super();
	}

// primitive attributes
	protected String InterfaceName = "";
	/**
	 * Attribute state: the setters below write 1 or the caller's value, resetStates turns any
	 * nonzero value into 2, and getUpdatedAttrs picks only 1.
	 */
	protected int InterfaceNameState = 0;
	/**
	 * Fixed limit of 256 that callers read through getInterfaceNameMaxLength; the setters in this
	 * class store values as given.
	 */
	protected final int InterfaceNameMaxLength = 256;
	protected String ClassIdentifier = "";
	protected int ClassIdentifierState = 0;
	protected final int ClassIdentifierMaxLength = 256;
    
// association objects
	protected AssociationList DeployedComponents;// 0*0*00


/**
* initializeRequiredObjects
*
*/
    public void initializeRequiredObjects() throws RemoteException
	{
	    // Adds nothing of its own; whatever is required is set up by the superclass.
	    super.initializeRequiredObjects();
	}

/**
* initializePredObjects
*
*/
    public void initializePredObjects() throws RemoteException
	{
	    super.initializePredObjects();
	}

	/**
	* resetStates method to reset the states of all populated attributes
	* and associations
	*
	*/
    public void resetStates() throws RemoteException
	{
        // Superclass states are reset first, then this class's attributes and list, and the
        // object's own state is cleared last.
        super.resetStates();

		// Only nonzero states change: 1 becomes 2, 2 stays 2, 0 stays 0.
		if(InterfaceNameState != 0)
			setInterfaceNameState(2);
		if(ClassIdentifierState != 0)
			setClassIdentifierState(2);
		// A list never created stays null; an existing one is reset as set from server, with true
		// passed through to the list's own resetState.
		if(DeployedComponents != null)
			DeployedComponents.resetState(AL_SETFROMSERVER,true);

		// Runs after all attribute and list resets, so the object ends in state 0 whatever the
		// steps above did.
		setState(0);
	}// end resetStates method
	
/**
* getAttrs method copy all attributes from a class to a map
*
* @return map of all the attributes
*/
	public Map getAttrs() throws RemoteException
	{
		// As in every map builder here, MapPool.instance() is called before the static getMap, and
		// the caller receives that pooled map.
		MapPool.instance();
		Map returnMap = MapPool.getMap();

		// All ten values are copied regardless of their state; Id is taken from the FQID field.
		returnMap.put("Name", m_strName);
		returnMap.put("Desc", m_strDesc);
		returnMap.put("Id", m_strFQID);
		returnMap.put("MetadataCreated", m_strMetadataCreated);
		returnMap.put("MetadataUpdated", m_strMetadataUpdated);
		returnMap.put("LockedBy", LockedBy);
		returnMap.put("ChangeState", ChangeState);
		// UsageVersion is the only non-string value and is turned into text, e.g. 1.0 becomes
		// "1.0".
		returnMap.put("UsageVersion", Double.toString(UsageVersion));
		returnMap.put("InterfaceName", InterfaceName);
		returnMap.put("ClassIdentifier", ClassIdentifier);
		return returnMap;
	}// End of getAttrs



/**
* setAttrs method copy all attributes to a class from a map
*
* @param pattrs map of attrs to be transferred
*/
	public void setAttrs(Map pattrs) throws RemoteException
	{
		String  Name = null;
		String  Desc = null;
		String  Id = null;
		String  MetadataCreated = null;
		String  MetadataUpdated = null;
		String  LockedBy = null;
		String  ChangeState = null;
		double UsageVersion = 0.0F;
		String  InterfaceName = null;
		String  ClassIdentifier = null;

		// Each known key is looked up and cast to MdObjectAttribute, so any other value type under
		// that key throws ClassCastException; a missing key leaves the field untouched. The
		// two-argument setter applies the carried state as well as the value.
		MdObjectAttribute attr = (MdObjectAttribute)pattrs.get("Name");
		if(attr != null)			setName(attr.getAttributeValue(),attr.getAttributeState());
		Name = null;

		attr = (MdObjectAttribute)pattrs.get("Desc");
		if(attr != null)			setDesc(attr.getAttributeValue(),attr.getAttributeState());
		Desc = null;

		attr = (MdObjectAttribute)pattrs.get("Id");
		if(attr != null)			setId(attr.getAttributeValue(),attr.getAttributeState());
		Id = null;

		attr = (MdObjectAttribute)pattrs.get("MetadataCreated");
		if(attr != null)			setMetadataCreated(attr.getAttributeValue(),attr.getAttributeState());
		MetadataCreated = null;

		attr = (MdObjectAttribute)pattrs.get("MetadataUpdated");
		if(attr != null)			setMetadataUpdated(attr.getAttributeValue(),attr.getAttributeState());
		MetadataUpdated = null;

		attr = (MdObjectAttribute)pattrs.get("LockedBy");
		if(attr != null)			setLockedBy(attr.getAttributeValue(),attr.getAttributeState());
		LockedBy = null;

		attr = (MdObjectAttribute)pattrs.get("ChangeState");
		if(attr != null)			setChangeState(attr.getAttributeValue(),attr.getAttributeState());
		ChangeState = null;

		attr = (MdObjectAttribute)pattrs.get("UsageVersion");
		if(attr != null)			setUsageVersion(attr.getAttributeValue(),attr.getAttributeState());
		UsageVersion = 0.0F;

		// Through the two-argument setter a state of 2 stores the value silently, while a state of
		// 1 or 3 also flags the object and adds it to the change list.
		attr = (MdObjectAttribute)pattrs.get("InterfaceName");
		if(attr != null)			setInterfaceName(attr.getAttributeValue(),attr.getAttributeState());
		InterfaceName = null;

		attr = (MdObjectAttribute)pattrs.get("ClassIdentifier");
		if(attr != null)			setClassIdentifier(attr.getAttributeValue(),attr.getAttributeState());
		ClassIdentifier = null;

	}// End of setAttrs

/**
* getUpdatedAttrs method copy all "updated" attributes from a class to a map
*
* @return map of "updated" attributes
*/
    public Map getUpdatedAttrs() throws RemoteException
	{
		MapPool.instance();
		Map returnMap = MapPool.getMap();

		// Only state exactly 1 counts as updated: state 3 has bit 1 set and flags the object in
		// the setters, but is left out here. Id, MetadataCreated and MetadataUpdated are never
		// included.
		if(m_strNameState == 1)
		  returnMap.put("Name", m_strName);

		if(m_strDescState == 1)
		  returnMap.put("Desc", m_strDesc);

		if(LockedByState == 1)
		  returnMap.put("LockedBy", LockedBy);

		if(ChangeStateState == 1)
		  returnMap.put("ChangeState", ChangeState);

		// Converted to text the same way as in getAttrs.
		if(UsageVersionState == 1)
		  returnMap.put("UsageVersion", Double.toString(UsageVersion));

		if(InterfaceNameState == 1)
		  returnMap.put("InterfaceName", InterfaceName);

		if(ClassIdentifierState == 1)
		  returnMap.put("ClassIdentifier", ClassIdentifier);

		return returnMap;
	}// End of getUpdatedAttrs


/**
* getAttrsStates method copy all attribute states from a class to a map
*
* @return map of attribute states
*/
    public Map getAttrsStates() throws RemoteException
	{
		MapPool.instance();
		Map returnMap = MapPool.getMap();

		// Converter.toInteger turns each int state into the map value, one entry per attribute in
		// getAttrs.
		returnMap.put("Name", Converter.toInteger(m_strNameState));
		returnMap.put("Desc", Converter.toInteger(m_strDescState));
		// Id is always reported as state 2; no stored Id state is read.
		returnMap.put("Id", Converter.toInteger(2));
		returnMap.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		returnMap.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		returnMap.put("LockedBy", Converter.toInteger(LockedByState));
		returnMap.put("ChangeState", Converter.toInteger(ChangeStateState));
		returnMap.put("UsageVersion", Converter.toInteger(UsageVersionState));
		returnMap.put("InterfaceName", Converter.toInteger(InterfaceNameState));
		returnMap.put("ClassIdentifier", Converter.toInteger(ClassIdentifierState));
		return returnMap;
	}// End of getAttrsStates


/**
* getAssocs method copy all associations in a map
*
* @return map of associations
*/
    public Map getAssocs() throws RemoteException
	{
		MapPool.instance();
		Map assocs = MapPool.getMap();

		// Every list is put, null or not, under the singular keys TSObjectNamespace,
		// UsingPrototype and PrimaryPropertyGroup. These are the names setMdObjectAssociation and
		// getMdObjectAssociation accept, while getAssocsWA uses plural keys.
		assocs.put("Changes", Changes);
		assocs.put("CustomAssociations", CustomAssociations);
		assocs.put("Keywords", Keywords);
		assocs.put("Notes", Notes);
		assocs.put("Prompts", Prompts);
		assocs.put("ReferencedObjects", ReferencedObjects);
		assocs.put("TargetTransformations", TargetTransformations);
		assocs.put("TSObjectNamespace", TSObjectNamespaces);
		assocs.put("UsingPrototype", UsingPrototypes);
		assocs.put("AccessControls", AccessControls);
		// DeployedComponents is the only entry from this class; the other lists come from
		// superclass fields.
		assocs.put("DeployedComponents", DeployedComponents);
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
		assocs.put("Timestamps", Timestamps);
		assocs.put("Trees", Trees);
		assocs.put("UsedByPrototypes", UsedByPrototypes);
		assocs.put("Variables", Variables);
		return assocs;
	}// end of getAssocs

/**
* getPopulatedAssocs method puts all populated
* association lists in a hashmap
*
* @return hashmap of populated association lists
*/
	public Map getPopulatedAssocs() throws RemoteException
	{
		MapPool.instance();
		Map assocs = MapPool.getMap();

		// Null lists are skipped, so the map holds only lists that have been created or assigned.
		if(Changes != null)
			assocs.put("Changes", Changes);
		if(CustomAssociations != null)
			assocs.put("CustomAssociations", CustomAssociations);
		if(Keywords != null)
			assocs.put("Keywords", Keywords);
		if(Notes != null)
			assocs.put("Notes", Notes);
		if(Prompts != null)
			assocs.put("Prompts", Prompts);
		if(ReferencedObjects != null)
			assocs.put("ReferencedObjects", ReferencedObjects);
		if(TargetTransformations != null)
			assocs.put("TargetTransformations", TargetTransformations);
		if(TSObjectNamespaces != null)
			assocs.put("TSObjectNamespace", TSObjectNamespaces);
		if(UsingPrototypes != null)
			assocs.put("UsingPrototype", UsingPrototypes);
		if(AccessControls != null)
			assocs.put("AccessControls", AccessControls);
		if(DeployedComponents != null)
			assocs.put("DeployedComponents", DeployedComponents);
		if(Documents != null)
			assocs.put("Documents", Documents);
		if(Extensions != null)
			assocs.put("Extensions", Extensions);
		if(ExternalIdentities != null)
			assocs.put("ExternalIdentities", ExternalIdentities);
		if(Groups != null)
			assocs.put("Groups", Groups);
		if(Implementors != null)
			assocs.put("Implementors", Implementors);
		if(LocalizedAttributes != null)
			assocs.put("LocalizedAttributes", LocalizedAttributes);
		if(PrimaryPropertyGroups != null)
			assocs.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		if(Properties != null)
			assocs.put("Properties", Properties);
		if(PropertySets != null)
			assocs.put("PropertySets", PropertySets);
		if(ResponsibleParties != null)
			assocs.put("ResponsibleParties", ResponsibleParties);
		if(SourceTransformations != null)
			assocs.put("SourceTransformations", SourceTransformations);
		if(SpecSourceTransformations != null)
			assocs.put("SpecSourceTransformations", SpecSourceTransformations);
		if(SpecTargetTransformations != null)
			assocs.put("SpecTargetTransformations", SpecTargetTransformations);
		if(Timestamps != null)
			assocs.put("Timestamps", Timestamps);
		if(Trees != null)
			assocs.put("Trees", Trees);
		if(UsedByPrototypes != null)
			assocs.put("UsedByPrototypes", UsedByPrototypes);
		if(Variables != null)
			assocs.put("Variables", Variables);
		return assocs;
	}// end of getPopulatedAssocs


/**
* setMdObjectAssociation method
*
* @param assn association list
*/
	public void setMdObjectAssociation(AssociationList assn)  throws RemoteException
	{
		// Dispatch is on the list's own association name; a null list or a null name throws
		// NullPointerException here. Each branch passes the list to the matching one-argument
		// setter.
		String assnName = assn.getAssociationName();
		if(assnName.equals("Changes"))
		{
		  setChanges(assn);
		}
		else if (assnName.equals("CustomAssociations"))
		{
		  setCustomAssociations(assn);
		}
		else if (assnName.equals("Keywords"))
		{
		  setKeywords(assn);
		}
		else if (assnName.equals("Notes"))
		{
		  setNotes(assn);
		}
		else if (assnName.equals("Prompts"))
		{
		  setPrompts(assn);
		}
		else if (assnName.equals("ReferencedObjects"))
		{
		  setReferencedObjects(assn);
		}
		else if (assnName.equals("TargetTransformations"))
		{
		  setTargetTransformations(assn);
		}
		else if (assnName.equals("TSObjectNamespace"))
		{
		  setTSObjectNamespaces(assn);
		}
		else if (assnName.equals("UsingPrototype"))
		{
		  setUsingPrototypes(assn);
		}
		else if (assnName.equals("AccessControls"))
		{
		  setAccessControls(assn);
		}
		else if (assnName.equals("DeployedComponents"))
		{
		  // Goes through the one-argument setter, so the list's state decides whether this object
		  // is flagged; see setDeployedComponents.
		  setDeployedComponents(assn);
		}
		else if (assnName.equals("Documents"))
		{
		  setDocuments(assn);
		}
		else if (assnName.equals("Extensions"))
		{
		  setExtensions(assn);
		}
		else if (assnName.equals("ExternalIdentities"))
		{
		  setExternalIdentities(assn);
		}
		else if (assnName.equals("Groups"))
		{
		  setGroups(assn);
		}
		else if (assnName.equals("Implementors"))
		{
		  setImplementors(assn);
		}
		else if (assnName.equals("LocalizedAttributes"))
		{
		  setLocalizedAttributes(assn);
		}
		else if (assnName.equals("PrimaryPropertyGroup"))
		{
		  setPrimaryPropertyGroups(assn);
		}
		else if (assnName.equals("Properties"))
		{
		  setProperties(assn);
		}
		else if (assnName.equals("PropertySets"))
		{
		  setPropertySets(assn);
		}
		else if (assnName.equals("ResponsibleParties"))
		{
		  setResponsibleParties(assn);
		}
		else if (assnName.equals("SourceTransformations"))
		{
		  setSourceTransformations(assn);
		}
		else if (assnName.equals("SpecSourceTransformations"))
		{
		  setSpecSourceTransformations(assn);
		}
		else if (assnName.equals("SpecTargetTransformations"))
		{
		  setSpecTargetTransformations(assn);
		}
		else if (assnName.equals("Timestamps"))
		{
		  setTimestamps(assn);
		}
		else if (assnName.equals("Trees"))
		{
		  setTrees(assn);
		}
		else if (assnName.equals("UsedByPrototypes"))
		{
		  setUsedByPrototypes(assn);
		}
		else if (assnName.equals("Variables"))
		{
		  setVariables(assn);
		}
		else
		{
			// An unknown name only prints an error; the method returns normally and stores
			// nothing.
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assnName);
		}
	}// end of setMdObjectAssociation method

/**
* getMdObjectAssociation method
*
* @return AssociationList for the given association name, or null if unknown
*/
	public com.ralnoro.metadata.remote.AssociationList getMdObjectAssociation(String assnName)  throws RemoteException,MdException
	{
		// Every branch calls its getter with false, which does not go to the server. Names match
		// setMdObjectAssociation, singular keys included.
		if(assnName.equals("Changes"))
		{
		  return getChanges(false);
		}
		else if (assnName.equals("CustomAssociations"))
		{
		  return getCustomAssociations(false);
		}
		else if (assnName.equals("Keywords"))
		{
		  return getKeywords(false);
		}
		else if (assnName.equals("Notes"))
		{
		  return getNotes(false);
		}
		else if (assnName.equals("Prompts"))
		{
		  return getPrompts(false);
		}
		else if (assnName.equals("ReferencedObjects"))
		{
		  return getReferencedObjects(false);
		}
		else if (assnName.equals("TargetTransformations"))
		{
		  return getTargetTransformations(false);
		}
		else if (assnName.equals("TSObjectNamespace"))
		{
		  return getTSObjectNamespaces(false);
		}
		else if (assnName.equals("UsingPrototype"))
		{
		  return getUsingPrototypes(false);
		}
		else if (assnName.equals("AccessControls"))
		{
		  return getAccessControls(false);
		}
		else if (assnName.equals("DeployedComponents"))
		{
		  // With false an empty list is created when none exists, so this branch returns a list,
		  // never null.
		  return getDeployedComponents(false);
		}
		else if (assnName.equals("Documents"))
		{
		  return getDocuments(false);
		}
		else if (assnName.equals("Extensions"))
		{
		  return getExtensions(false);
		}
		else if (assnName.equals("ExternalIdentities"))
		{
		  return getExternalIdentities(false);
		}
		else if (assnName.equals("Groups"))
		{
		  return getGroups(false);
		}
		else if (assnName.equals("Implementors"))
		{
		  return getImplementors(false);
		}
		else if (assnName.equals("LocalizedAttributes"))
		{
		  return getLocalizedAttributes(false);
		}
		else if (assnName.equals("PrimaryPropertyGroup"))
		{
		  return getPrimaryPropertyGroups(false);
		}
		else if (assnName.equals("Properties"))
		{
		  return getProperties(false);
		}
		else if (assnName.equals("PropertySets"))
		{
		  return getPropertySets(false);
		}
		else if (assnName.equals("ResponsibleParties"))
		{
		  return getResponsibleParties(false);
		}
		else if (assnName.equals("SourceTransformations"))
		{
		  return getSourceTransformations(false);
		}
		else if (assnName.equals("SpecSourceTransformations"))
		{
		  return getSpecSourceTransformations(false);
		}
		else if (assnName.equals("SpecTargetTransformations"))
		{
		  return getSpecTargetTransformations(false);
		}
		else if (assnName.equals("Timestamps"))
		{
		  return getTimestamps(false);
		}
		else if (assnName.equals("Trees"))
		{
		  return getTrees(false);
		}
		else if (assnName.equals("UsedByPrototypes"))
		{
		  return getUsedByPrototypes(false);
		}
		else if (assnName.equals("Variables"))
		{
		  return getVariables(false);
		}
		else
		{
			// An unknown name prints an error and returns null, so callers must check for null.
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assnName);
			return null;
		}
	}// end of getMdObjectAssociation method
	
	
/**
* getAssocsWA method copy all associations in a map
*
* @return map of associations
*/
    public Map getAssocsWA() throws RemoteException
	{
		// Holds the same lists as getAssocs, but the three pluralised fields use their field names
		// as keys: TSObjectNamespaces, UsingPrototypes and PrimaryPropertyGroups.
		// setMdObjectAssociation and getMdObjectAssociation do not accept those three keys.
		MapPool.instance();
		Map assocs = MapPool.getMap();

		assocs.put("Changes", Changes);
		assocs.put("CustomAssociations", CustomAssociations);
		assocs.put("Keywords", Keywords);
		assocs.put("Notes", Notes);
		assocs.put("Prompts", Prompts);
		assocs.put("ReferencedObjects", ReferencedObjects);
		assocs.put("TargetTransformations", TargetTransformations);
		assocs.put("TSObjectNamespaces", TSObjectNamespaces);
		assocs.put("UsingPrototypes", UsingPrototypes);
		assocs.put("AccessControls", AccessControls);
		assocs.put("DeployedComponents", DeployedComponents);
		assocs.put("Documents", Documents);
		assocs.put("Extensions", Extensions);
		assocs.put("ExternalIdentities", ExternalIdentities);
		assocs.put("Groups", Groups);
		assocs.put("Implementors", Implementors);
		assocs.put("LocalizedAttributes", LocalizedAttributes);
		assocs.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		assocs.put("Properties", Properties);
		assocs.put("PropertySets", PropertySets);
		assocs.put("ResponsibleParties", ResponsibleParties);
		assocs.put("SourceTransformations", SourceTransformations);
		assocs.put("SpecSourceTransformations", SpecSourceTransformations);
		assocs.put("SpecTargetTransformations", SpecTargetTransformations);
		assocs.put("Timestamps", Timestamps);
		assocs.put("Trees", Trees);
		assocs.put("UsedByPrototypes", UsedByPrototypes);
		assocs.put("Variables", Variables);
		return assocs;
	}// end of getAssocsWA



// /----------------------------otherAttributes-------------------------------/
	public String getInterfaceName () throws RemoteException
	{
		 // The current state is handed to the inherited populateAttributes before the field is
		 // read, so the value returned is whatever the field holds after that call.
		 populateAttributes(InterfaceNameState);
		 return InterfaceName;
	}	// end getInterfaceName()


	public int getInterfaceNameState()  throws RemoteException
	{
	 return InterfaceNameState;
	}	// end getInterfaceNameState()


	/**
	 * Always 256; the field is final.
	 */
	public int getInterfaceNameMaxLength()  throws RemoteException
	{
	 return InterfaceNameMaxLength;
	}	// end getInterfaceNameMaxLength()


	public String getClassIdentifier () throws RemoteException
	{
		 populateAttributes(ClassIdentifierState);
		 return ClassIdentifier;
	}	// end getClassIdentifier()


	public int getClassIdentifierState()  throws RemoteException
	{
	 return ClassIdentifierState;
	}	// end getClassIdentifierState()


	public int getClassIdentifierMaxLength()  throws RemoteException
	{
	 return ClassIdentifierMaxLength;
	}	// end getClassIdentifierMaxLength()


	public void setInterfaceName(String psInterfaceName) throws RemoteException
	{
		 // Always sets attribute state 1 and flags the object, even when the new value equals the
		 // old one.
		 InterfaceName = psInterfaceName;
		 setInterfaceNameState(1);
		 setState(1);
		 addElementToChangeList(this);
	}	// end setInterfaceName()


	public void setInterfaceName(String psInterfaceName, int piState) throws RemoteException
	{
		 InterfaceName = psInterfaceName;
		 setInterfaceNameState(piState);
		 // Bit test on the state: e.g. 2 & 1 = 0 stores the value without flagging, while 1 or 3
		 // gives 1 and flags the object.
		 if ((piState & 1) > 0)
		 {
		  setState(1);
		  addElementToChangeList(this);
	  	 }
	}	// end setInterfaceName()


	/**
	 * Stores the raw value with no range check; resetStates and getUpdatedAttrs read it later.
	 */
	public void setInterfaceNameState(int piState) throws RemoteException
	{
	 InterfaceNameState = piState;
	}	// end setInterfaceNameState()


	public void setClassIdentifier(String psClassIdentifier) throws RemoteException
	{
		 // Same rules as setInterfaceName: state 1 and the object flagged on every call.
		 ClassIdentifier = psClassIdentifier;
		 setClassIdentifierState(1);
		 setState(1);
		 addElementToChangeList(this);
	}	// end setClassIdentifier()


	public void setClassIdentifier(String psClassIdentifier, int piState) throws RemoteException
	{
		 ClassIdentifier = psClassIdentifier;
		 setClassIdentifierState(piState);
		 // Same bit test as setInterfaceName: 2 stays silent, 1 or 3 flags the object.
		 if ((piState & 1) > 0)
		 {
		  setState(1);
		  addElementToChangeList(this);
	  	 }
	}	// end setClassIdentifier()


	public void setClassIdentifierState(int piState) throws RemoteException
	{
	 ClassIdentifierState = piState;
	}	// end setClassIdentifierState()


/**
* getDeployedComponents method. populate AssociationList DeployedComponents if it needs populating.
*
* @return AssociationList DeployedComponents after populating
*/
	public com.ralnoro.metadata.remote.AssociationList 	getDeployedComponents() throws RemoteException,MdException
	{
		// On first use the list is loaded from the server rather than created empty, unlike
		// getDeployedComponents(false).
		if(DeployedComponents == null)
		{
			// Arguments are the association type, association name, a false flag, the properties
			// string "0*0*00" and this object as parent; the same values are used everywhere the
			// list is built or stamped.
			DeployedComponents = this.getAssociatedObjects("ServiceTypes-DeployedComponents", "DeployedComponents", false, "0*0*00", this);

		} else
		{
			// An existing list is reread only when it reports that it needs the server; otherwise
			// it is returned as is.
			if(DeployedComponents.isGoToServerForAssoc())
			{
				// The local list is kept as the result so its order, local additions and
				// deleted-item record survive the reread.
				AssociationList localAL = DeployedComponents;
				DeployedComponents = this.getAssociatedObjects("ServiceTypes-DeployedComponents", "DeployedComponents", false, "0*0*00", this);
				// Walking the server list from its end and inserting each item at index 0 leaves
				// the server items in server order at the front, followed by local-only items.
				// E.g. server [A,B], local [C,B]: B is moved to the front giving [B,C], then A is
				// inserted giving [A,B,C].
				for(int i = DeployedComponents.size() - 1; i >= 0; i --)
				{
					CMetadata cm = (CMetadata)DeployedComponents.get(i);
					// If the appropriate object is in the local association list
					// remove from its current location then put it back at the front
					if(localAL.contains(cm))
					{
						localAL.removeElement(cm,false);

						localAL.insertElementAt(cm, 0,false);
					} else
					{
						// Server items whose FQID the local list records as deleted are not
						// brought back; a null deleted-items record counts as none deleted.
						if(localAL.getDeletedItems() == null || !localAL.getDeletedItems().contains(cm.getFQID()))
						{
							localAL.insertElementAt(cm, 0,false);
						}
					}
				}
				// The field again points to the same local object, so references to it held
				// elsewhere see the merged content.
				DeployedComponents = localAL;
				// The merged list is marked partially set rather than set from server.
				DeployedComponents.resetState(AL_PARTIALSET);
			}
		}

		// Lists that arrive without an association type get this object's type, parent and
		// properties.
		if(DeployedComponents != null && DeployedComponents.getAssociationType() == null)
		{
			DeployedComponents.setAssociationType("ServiceTypes-DeployedComponents");
			DeployedComponents.setIsPredAssoc(false);
			DeployedComponents.setParent(this);
			DeployedComponents.setProperties("0*0*00");
		}
		return DeployedComponents;
	}	// end getDeployedComponents() method



/**
* getDeployedComponents method. populate AssociationList DeployedComponents from the server if requested.
*
* @param pbGoToServer whether to read the association from the server
* @return AssociationList DeployedComponents after populating
*/
	public com.ralnoro.metadata.remote.AssociationList 	getDeployedComponents(boolean pbGoToServer) throws RemoteException,MdException
	{
		// true replaces the list with a fresh server read and drops the local list, including its
		// unsaved changes.
		if(pbGoToServer)
		{
			DeployedComponents = this.getAssociatedObjects("ServiceTypes-DeployedComponents", "DeployedComponents", false, "0*0*00", this);
		} else
		{
			if(DeployedComponents == null)
			{
				// false never goes to the server; a missing list becomes a new empty one with the
				// same type and parent.
				DeployedComponents = new AssociationList("ServiceTypes-DeployedComponents", "DeployedComponents", false, "0*0*00", this);
			} else
			{
				// otherwise just return the existing association list
			}
		}

		if(DeployedComponents != null && DeployedComponents.getAssociationType() == null)
		{
			DeployedComponents.setAssociationType("ServiceTypes-DeployedComponents");
			DeployedComponents.setIsPredAssoc(false);
			DeployedComponents.setParent(this);
			DeployedComponents.setProperties("0*0*00");
		}

		return DeployedComponents;
	}	// end getDeployedComponents() method



/**
* setDeployedComponents method. set AssociationList DeployedComponents.
*
* @param assocObj AssociationList DeployedComponents. 
*/
	public void setDeployedComponents(AssociationList assocObj) throws RemoteException
	{
		// null is accepted and simply clears the list.
		DeployedComponents = assocObj;

		if(DeployedComponents != null)
		{
			if(DeployedComponents.getAssociationType() == null)
			{
				  DeployedComponents.setAssociationType("ServiceTypes-DeployedComponents");
				  DeployedComponents.setIsPredAssoc(false);
				  DeployedComponents.setParent(this);
				  DeployedComponents.setProperties("0*0*00");
				  // The opposite side is updated only when the list had no type yet, that is the
				  // first time it is attached here.
				  DeployedComponents.updateOppositeSideAssn();
			}
			// The object is flagged only when the list state is nonzero with bit 1 clear: e.g.
			// state 2 flags it, while 0, 1 or 3 do not.
			if((DeployedComponents.getState() & 1) <=0 && DeployedComponents.getState() != 0)
			{
				  setState(1);
				  addElementToChangeList(this);
			}
		}
	}	// end setDeployedComponents() method


/**
* setDeployedComponents method. set AssociationList DeployedComponents.
*
* @param assocObj AssociationList DeployedComponents. 
* @param state int state 
*/
	public void setDeployedComponents(AssociationList assocObj, int state) throws RemoteException
	{
		DeployedComponents = assocObj;
		if(DeployedComponents != null && DeployedComponents.getAssociationType() == null)
		{
			DeployedComponents.setAssociationType("ServiceTypes-DeployedComponents");
			DeployedComponents.setIsPredAssoc(false);
			DeployedComponents.setParent(this);
			DeployedComponents.setProperties("0*0*00");
			DeployedComponents.updateOppositeSideAssn();
		}

		// Any state other than 1 flags this object, 0 included; e.g. state 2 flags it, state 1
		// does not.
		if(state != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		
		if(DeployedComponents != null)
		{
			// The list state is written last, after stamping; with a null list this is skipped,
			// though the object may already have been flagged.
			DeployedComponents.setState(state);
		}
	}	// end setDeployedComponents() method



}	// end ServiceTypeImpl class
