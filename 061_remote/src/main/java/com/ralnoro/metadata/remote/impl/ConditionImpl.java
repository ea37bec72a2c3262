package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Condition;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * This is the implementation class for the Condition class.
 *
 */
public class ConditionImpl
  extends PrimaryTypeImpl
  implements Condition
{
	//
	// Attributes
	//

	protected String UniqueIdentifier = "";
	/**
	 * Each attribute has a companion state field. It starts at 0, is set to 1 by the one-argument
	 * setters, and is moved to 2 by resetStates.
	 */
	protected int UniqueIdentifierState = 0;
	/**
	 * This limit is only returned by getUniqueIdentifierMaxLength; the setters in this class store
	 * values of any length.
	 */
	protected final int UniqueIdentifierMaxLength = 32;
	protected String ConditionType = "";
	protected int ConditionTypeState = 0;
	protected final int ConditionTypeMaxLength = 32;
	protected int InstanceVersion = 0;
	protected int InstanceVersionState = 0;
	/**
	 * IsActive starts at 1, but the string setters store 0 for a null or empty string.
	 */
	protected int IsActive = 1;
	protected int IsActiveState = 0;

	//
	// Associations
	//

	protected AssociationList ConditionActionSets;

	//
	// Constructors and Initializers
	//

	public ConditionImpl() throws RemoteException
	{
		super();
	}

	//
	// Initialize the arrays that hold the required and predefined attributes
	//


	/**
	 * initialize the vector that holds the required attributes of the object.
	 */
	public void initializeRequiredObjects() throws RemoteException
	{
		// No attributes are added beyond those the superclass registers.
		super.initializeRequiredObjects();
	}

	/**
	 * initialize the vector that holds the predefined associations of the object.
	 */
	public void initializePredObjects() throws RemoteException
	{
		super.initializePredObjects();
		// The association name is added after the superclass entries, so inherited predefined
		// associations come first.
		predObjects.add("ConditionActionSets");
	}


	//
	// RAW Methods-Metadata hooks and methods that only apply to attributes and
	//              do not call methods from other abstraction layers
	//

	/**
	 * This resets the states of the set attributes and the AssociationList's of the object.
	 */
	public void resetStates() throws RemoteException
	{
		// The superclass states are reset first, then this class's attributes and list, and the
		// object state is cleared last.
		super.resetStates();
		// Attributes with a nonzero state move to 2 and untouched ones stay at 0. Example: a value
		// set locally with state 1 becomes 2, so getUpdatedAttrs no longer reports it.
		if(UniqueIdentifierState != 0)
			setUniqueIdentifierState( 2 );
		if(ConditionTypeState != 0)
			setConditionTypeState( 2 );
		if(InstanceVersionState != 0)
			setInstanceVersionState( 2 );
		if(IsActiveState != 0)
			setIsActiveState( 2 );
		// The list is reset only if it was ever created; an unloaded association stays null.
		if(ConditionActionSets != null)
			ConditionActionSets.resetState( AL_SETFROMSERVER, true);
		// The object state returns to 0 even though its attributes keep states of 2.
		setState( 0 );
	}


	/**
	 * Get a map with the attributes and values of the object
	 *
	 * @return a Map with the attributes and values of the object
	 */
	public Map getAttrs() throws RemoteException
	{
		// MapPool.instance() is called for its effect before getMap, and the returned map is
		// handed to the caller to fill and use.
		MapPool.instance();
		Map retval = MapPool.getMap();

		// Int attributes are written as strings through Converter.toString and UsageVersion
		// through Double.toString, so every value in this map is a string.
		retval.put( "Name", m_strName);
		retval.put( "Desc", m_strDesc);
		retval.put( "Id", m_strFQID);
		retval.put( "MetadataCreated", m_strMetadataCreated);
		retval.put( "MetadataUpdated", m_strMetadataUpdated);
		retval.put( "LockedBy", LockedBy);
		retval.put( "ChangeState", ChangeState);
		retval.put( "UsageVersion", Double.toString(UsageVersion));
		retval.put( "PublicType", PublicType);
		retval.put( "UniqueIdentifier", UniqueIdentifier);
		retval.put( "ConditionType", ConditionType);
		retval.put( "InstanceVersion", Converter.toString(InstanceVersion));
		retval.put( "IsActive", Converter.toString(IsActive));
		return retval;
	}


	/**
	 * Set the attributes and values specified in the map into the object
	 *
	 * @param attributes  a Map with the attributes and values
	 *
	 * @see #getAttrs
	 */
	public void setAttrs(Map attributes) throws RemoteException
	{
		// Each entry must be an MdObjectAttribute, or the cast throws ClassCastException. Keys
		// that are absent leave their fields unchanged, and InstanceVersion and IsActive go
		// through the parsing string setters.
		MdObjectAttribute newMdObjAttr = (MdObjectAttribute)attributes.get("Name");
		if(newMdObjAttr != null)
			setName(newMdObjAttr.getAttributeValue(), newMdObjAttr.getAttributeState() );
		newMdObjAttr = null;
		newMdObjAttr = (MdObjectAttribute)attributes.get("Desc");
		if(newMdObjAttr != null)
			setDesc(newMdObjAttr.getAttributeValue(), newMdObjAttr.getAttributeState() );
		newMdObjAttr = null;
		newMdObjAttr = (MdObjectAttribute)attributes.get("Id");
		if(newMdObjAttr != null)
			setId(newMdObjAttr.getAttributeValue(), newMdObjAttr.getAttributeState() );
		newMdObjAttr = null;
		newMdObjAttr = (MdObjectAttribute)attributes.get("MetadataCreated");
		if(newMdObjAttr != null)
			setMetadataCreated(newMdObjAttr.getAttributeValue(), newMdObjAttr.getAttributeState() );
		newMdObjAttr = null;
		newMdObjAttr = (MdObjectAttribute)attributes.get("MetadataUpdated");
		if(newMdObjAttr != null)
			setMetadataUpdated(newMdObjAttr.getAttributeValue(), newMdObjAttr.getAttributeState() );
		newMdObjAttr = null;
		newMdObjAttr = (MdObjectAttribute)attributes.get("LockedBy");
		if(newMdObjAttr != null)
			setLockedBy(newMdObjAttr.getAttributeValue(), newMdObjAttr.getAttributeState() );
		newMdObjAttr = null;
		newMdObjAttr = (MdObjectAttribute)attributes.get("ChangeState");
		if(newMdObjAttr != null)
			setChangeState(newMdObjAttr.getAttributeValue(), newMdObjAttr.getAttributeState() );
		newMdObjAttr = null;
		newMdObjAttr = (MdObjectAttribute)attributes.get("UsageVersion");
		if(newMdObjAttr != null)
			setUsageVersion(newMdObjAttr.getAttributeValue(), newMdObjAttr.getAttributeState() );
		newMdObjAttr = null;
		newMdObjAttr = (MdObjectAttribute)attributes.get("PublicType");
		if(newMdObjAttr != null)
			setPublicType(newMdObjAttr.getAttributeValue(), newMdObjAttr.getAttributeState() );
		newMdObjAttr = null;
		newMdObjAttr = (MdObjectAttribute)attributes.get("UniqueIdentifier");
		if(newMdObjAttr != null)
			setUniqueIdentifier(newMdObjAttr.getAttributeValue(), newMdObjAttr.getAttributeState() );
		newMdObjAttr = null;
		newMdObjAttr = (MdObjectAttribute)attributes.get("ConditionType");
		if(newMdObjAttr != null)
			setConditionType(newMdObjAttr.getAttributeValue(), newMdObjAttr.getAttributeState() );
		newMdObjAttr = null;
		newMdObjAttr = (MdObjectAttribute)attributes.get("InstanceVersion");
		if(newMdObjAttr != null)
			setInstanceVersion(newMdObjAttr.getAttributeValue(), newMdObjAttr.getAttributeState() );
		newMdObjAttr = null;
		newMdObjAttr = (MdObjectAttribute)attributes.get("IsActive");
		if(newMdObjAttr != null)
			setIsActive(newMdObjAttr.getAttributeValue(), newMdObjAttr.getAttributeState() );
		newMdObjAttr = null;
	}


	/**
	 * This method returns a Map of the attributes that are NEW
	 *
	 * @return a Map with the attributes and values of the object
	 */
	public Map getUpdatedAttrs() throws RemoteException
	{
		MapPool.instance();
		Map retval = MapPool.getMap();

		// Only a state exactly equal to 1 is reported. Id, MetadataCreated and MetadataUpdated are
		// never included, whatever their state.
		if( m_strNameState == 1)
			retval.put( "Name", m_strName);
		if( m_strDescState == 1)
			retval.put( "Desc", m_strDesc);
		if( LockedByState == 1)
			retval.put( "LockedBy", LockedBy);
		if( ChangeStateState == 1)
			retval.put( "ChangeState", ChangeState);
		if( UsageVersionState == 1)
			retval.put( "UsageVersion", Double.toString(UsageVersion));
		if( PublicTypeState == 1)
			retval.put( "PublicType", PublicType);
		if( UniqueIdentifierState == 1)
			retval.put( "UniqueIdentifier", UniqueIdentifier);
		if( ConditionTypeState == 1)
			retval.put( "ConditionType", ConditionType);
		if( InstanceVersionState == 1)
			retval.put( "InstanceVersion", Converter.toString(InstanceVersion));
		if( IsActiveState == 1)
			retval.put( "IsActive", Converter.toString(IsActive));
		return retval;
	}


	/**
	 * Get a map with the attributes and states of the object
	 *
	 * @return a Map with the attributes and states of the object
	 */
	public Map getAttrsStates() throws RemoteException
	{
		MapPool.instance();
		Map retval = MapPool.getMap();

		// Every state is boxed through Converter.toInteger, so the map holds objects rather than
		// ints.
		retval.put( "Name", Converter.toInteger(m_strNameState));
		retval.put( "Desc", Converter.toInteger(m_strDescState));
		// Id is always reported with state 2, regardless of any state held for it.
		retval.put( "Id", Converter.toInteger(2));
		retval.put( "MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		retval.put( "MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		retval.put( "LockedBy", Converter.toInteger(LockedByState));
		retval.put( "ChangeState", Converter.toInteger(ChangeStateState));
		retval.put( "UsageVersion", Converter.toInteger(UsageVersionState));
		retval.put( "PublicType", Converter.toInteger(PublicTypeState));
		retval.put( "UniqueIdentifier", Converter.toInteger(UniqueIdentifierState));
		retval.put( "ConditionType", Converter.toInteger(ConditionTypeState));
		retval.put( "InstanceVersion", Converter.toInteger(InstanceVersionState));
		retval.put( "IsActive", Converter.toInteger(IsActiveState));
		return retval;
	}



	/**
	 * Get a map with the associations and values of the object
	 *
	 * @return a map with the associations of the object.
	 */
	public Map getAssocs() throws RemoteException
	{
		// Keys are association names, which differ from field names in three cases:
		// "TSObjectNamespace", "UsingPrototype" and "PrimaryPropertyGroup". Values may be null for
		// lists never loaded.
		MapPool.instance();
		Map retval = MapPool.getMap();

		retval.put( "Changes", Changes);
		retval.put( "ConditionActionSets", ConditionActionSets);
		retval.put( "CustomAssociations", CustomAssociations);
		retval.put( "Keywords", Keywords);
		retval.put( "Notes", Notes);
		retval.put( "Prompts", Prompts);
		retval.put( "ReferencedObjects", ReferencedObjects);
		retval.put( "TargetTransformations", TargetTransformations);
		retval.put( "TSObjectNamespace", TSObjectNamespaces);
		retval.put( "UsingPrototype", UsingPrototypes);
		retval.put( "AccessControls", AccessControls);
		retval.put( "Documents", Documents);
		retval.put( "Extensions", Extensions);
		retval.put( "ExternalIdentities", ExternalIdentities);
		retval.put( "Groups", Groups);
		retval.put( "Implementors", Implementors);
		retval.put( "LocalizedAttributes", LocalizedAttributes);
		retval.put( "PrimaryPropertyGroup", PrimaryPropertyGroups);
		retval.put( "Properties", Properties);
		retval.put( "PropertySets", PropertySets);
		retval.put( "ResponsibleParties", ResponsibleParties);
		retval.put( "SourceTransformations", SourceTransformations);
		retval.put( "SpecSourceTransformations", SpecSourceTransformations);
		retval.put( "SpecTargetTransformations", SpecTargetTransformations);
		retval.put( "Timestamps", Timestamps);
		retval.put( "Trees", Trees);
		retval.put( "UsedByPrototypes", UsedByPrototypes);
		retval.put( "Variables", Variables);
		return retval;
	}

	/**
	 * Get a map with the set associations of the object
	 *
	 * @return A map with any populated associations of the object.
	 */
	public Map getPopulatedAssocs() throws RemoteException
	{
		// Only non-null lists are added, so an empty but loaded list is included while an unloaded
		// one is not.
		MapPool.instance();
		Map retval = MapPool.getMap();

		if( Changes != null)
			retval.put( "Changes", Changes);
		if( ConditionActionSets != null)
			retval.put( "ConditionActionSets", ConditionActionSets);
		if( CustomAssociations != null)
			retval.put( "CustomAssociations", CustomAssociations);
		if( Keywords != null)
			retval.put( "Keywords", Keywords);
		if( Notes != null)
			retval.put( "Notes", Notes);
		if( Prompts != null)
			retval.put( "Prompts", Prompts);
		if( ReferencedObjects != null)
			retval.put( "ReferencedObjects", ReferencedObjects);
		if( TargetTransformations != null)
			retval.put( "TargetTransformations", TargetTransformations);
		if( TSObjectNamespaces != null)
			retval.put( "TSObjectNamespace", TSObjectNamespaces);
		if( UsingPrototypes != null)
			retval.put( "UsingPrototype", UsingPrototypes);
		if( AccessControls != null)
			retval.put( "AccessControls", AccessControls);
		if( Documents != null)
			retval.put( "Documents", Documents);
		if( Extensions != null)
			retval.put( "Extensions", Extensions);
		if( ExternalIdentities != null)
			retval.put( "ExternalIdentities", ExternalIdentities);
		if( Groups != null)
			retval.put( "Groups", Groups);
		if( Implementors != null)
			retval.put( "Implementors", Implementors);
		if( LocalizedAttributes != null)
			retval.put( "LocalizedAttributes", LocalizedAttributes);
		if( PrimaryPropertyGroups != null)
			retval.put( "PrimaryPropertyGroup", PrimaryPropertyGroups);
		if( Properties != null)
			retval.put( "Properties", Properties);
		if( PropertySets != null)
			retval.put( "PropertySets", PropertySets);
		if( ResponsibleParties != null)
			retval.put( "ResponsibleParties", ResponsibleParties);
		if( SourceTransformations != null)
			retval.put( "SourceTransformations", SourceTransformations);
		if( SpecSourceTransformations != null)
			retval.put( "SpecSourceTransformations", SpecSourceTransformations);
		if( SpecTargetTransformations != null)
			retval.put( "SpecTargetTransformations", SpecTargetTransformations);
		if( Timestamps != null)
			retval.put( "Timestamps", Timestamps);
		if( Trees != null)
			retval.put( "Trees", Trees);
		if( UsedByPrototypes != null)
			retval.put( "UsedByPrototypes", UsedByPrototypes);
		if( Variables != null)
			retval.put( "Variables", Variables);
		return retval;
	}


	/**
	 * set the values specified by AssociationList in the MdObject
	 *
	 * @param al             An AssociationList with the attributes and values
	 */
	public void setMdObjectAssociation( AssociationList al) throws RemoteException
	{
		// A null list throws NullPointerException here. The name must match the keys used by
		// getAssocs, such as "TSObjectNamespace", not the field-name keys of getAssocsWA.
		String associationName = al.getAssociationName();
		if( associationName.equals("Changes"))
		{
			setChanges(al);
			return;
		}
		if( associationName.equals("ConditionActionSets"))
		{
			setConditionActionSets(al);
			return;
		}
		if( associationName.equals("CustomAssociations"))
		{
			setCustomAssociations(al);
			return;
		}
		if( associationName.equals("Keywords"))
		{
			setKeywords(al);
			return;
		}
		if( associationName.equals("Notes"))
		{
			setNotes(al);
			return;
		}
		if( associationName.equals("Prompts"))
		{
			setPrompts(al);
			return;
		}
		if( associationName.equals("ReferencedObjects"))
		{
			setReferencedObjects(al);
			return;
		}
		if( associationName.equals("TargetTransformations"))
		{
			setTargetTransformations(al);
			return;
		}
		if( associationName.equals("TSObjectNamespace"))
		{
			setTSObjectNamespaces(al);
			return;
		}
		if( associationName.equals("UsingPrototype"))
		{
			setUsingPrototypes(al);
			return;
		}
		if( associationName.equals("AccessControls"))
		{
			setAccessControls(al);
			return;
		}
		if( associationName.equals("Documents"))
		{
			setDocuments(al);
			return;
		}
		if( associationName.equals("Extensions"))
		{
			setExtensions(al);
			return;
		}
		if( associationName.equals("ExternalIdentities"))
		{
			setExternalIdentities(al);
			return;
		}
		if( associationName.equals("Groups"))
		{
			setGroups(al);
			return;
		}
		if( associationName.equals("Implementors"))
		{
			setImplementors(al);
			return;
		}
		if( associationName.equals("LocalizedAttributes"))
		{
			setLocalizedAttributes(al);
			return;
		}
		if( associationName.equals("PrimaryPropertyGroup"))
		{
			setPrimaryPropertyGroups(al);
			return;
		}
		if( associationName.equals("Properties"))
		{
			setProperties(al);
			return;
		}
		if( associationName.equals("PropertySets"))
		{
			setPropertySets(al);
			return;
		}
		if( associationName.equals("ResponsibleParties"))
		{
			setResponsibleParties(al);
			return;
		}
		if( associationName.equals("SourceTransformations"))
		{
			setSourceTransformations(al);
			return;
		}
		if( associationName.equals("SpecSourceTransformations"))
		{
			setSpecSourceTransformations(al);
			return;
		}
		if( associationName.equals("SpecTargetTransformations"))
		{
			setSpecTargetTransformations(al);
			return;
		}
		if( associationName.equals("Timestamps"))
		{
			setTimestamps(al);
			return;
		}
		if( associationName.equals("Trees"))
		{
			setTrees(al);
			return;
		}
		if( associationName.equals("UsedByPrototypes"))
		{
			setUsedByPrototypes(al);
			return;
		}
		if( associationName.equals("Variables"))
		{
			setVariables(al);
			return;
		}
		// An unknown name is only printed; nothing is thrown and no field changes, so the caller
		// cannot tell the association was ignored.
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName );
	}


	/**
	 * Get an AssociationList referenced by the specified variable into the map.
	 *
	 * @param  associationName The name of the association
	 *
	 * @return Returns AssociationList referenced by the specified variable.
	 */
	public AssociationList getMdObjectAssociation( String  associationName )
	throws RemoteException, MdException
	{
		// Every lookup passes false, so no server request is made here. ConditionActionSets comes
		// back as a new empty list if it was null, while the inherited getters decide their own
		// null handling.
		if( associationName.equals("Changes"))
		{
			return getChanges(false);
		}
		if( associationName.equals("ConditionActionSets"))
		{
			return getConditionActionSets(false);
		}
		if( associationName.equals("CustomAssociations"))
		{
			return getCustomAssociations(false);
		}
		if( associationName.equals("Keywords"))
		{
			return getKeywords(false);
		}
		if( associationName.equals("Notes"))
		{
			return getNotes(false);
		}
		if( associationName.equals("Prompts"))
		{
			return getPrompts(false);
		}
		if( associationName.equals("ReferencedObjects"))
		{
			return getReferencedObjects(false);
		}
		if( associationName.equals("TargetTransformations"))
		{
			return getTargetTransformations(false);
		}
		if( associationName.equals("TSObjectNamespace"))
		{
			return getTSObjectNamespaces(false);
		}
		if( associationName.equals("UsingPrototype"))
		{
			return getUsingPrototypes(false);
		}
		if( associationName.equals("AccessControls"))
		{
			return getAccessControls(false);
		}
		if( associationName.equals("Documents"))
		{
			return getDocuments(false);
		}
		if( associationName.equals("Extensions"))
		{
			return getExtensions(false);
		}
		if( associationName.equals("ExternalIdentities"))
		{
			return getExternalIdentities(false);
		}
		if( associationName.equals("Groups"))
		{
			return getGroups(false);
		}
		if( associationName.equals("Implementors"))
		{
			return getImplementors(false);
		}
		if( associationName.equals("LocalizedAttributes"))
		{
			return getLocalizedAttributes(false);
		}
		if( associationName.equals("PrimaryPropertyGroup"))
		{
			return getPrimaryPropertyGroups(false);
		}
		if( associationName.equals("Properties"))
		{
			return getProperties(false);
		}
		if( associationName.equals("PropertySets"))
		{
			return getPropertySets(false);
		}
		if( associationName.equals("ResponsibleParties"))
		{
			return getResponsibleParties(false);
		}
		if( associationName.equals("SourceTransformations"))
		{
			return getSourceTransformations(false);
		}
		if( associationName.equals("SpecSourceTransformations"))
		{
			return getSpecSourceTransformations(false);
		}
		if( associationName.equals("SpecTargetTransformations"))
		{
			return getSpecTargetTransformations(false);
		}
		if( associationName.equals("Timestamps"))
		{
			return getTimestamps(false);
		}
		if( associationName.equals("Trees"))
		{
			return getTrees(false);
		}
		if( associationName.equals("UsedByPrototypes"))
		{
			return getUsedByPrototypes(false);
		}
		if( associationName.equals("Variables"))
		{
			return getVariables(false);
		}
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName );
		// Unknown names yield null after the message is printed, so callers must check the result.
		return null;
	}

	/**
	 * Get a map with the associations and values of the object
	 *
	 * @return a map with the associations of the object,
	 *         keyed by the names of the association variables.
	 */
	public Map getAssocsWA() throws RemoteException
	{
		// Keys here are the field names, for example "TSObjectNamespaces" and
		// "PrimaryPropertyGroups". They therefore do not match the names accepted by
		// setMdObjectAssociation for those three associations.
		MapPool.instance();
		Map retval = MapPool.getMap();

		retval.put( "Changes", Changes);
		retval.put( "ConditionActionSets", ConditionActionSets);
		retval.put( "CustomAssociations", CustomAssociations);
		retval.put( "Keywords", Keywords);
		retval.put( "Notes", Notes);
		retval.put( "Prompts", Prompts);
		retval.put( "ReferencedObjects", ReferencedObjects);
		retval.put( "TargetTransformations", TargetTransformations);
		retval.put( "TSObjectNamespaces", TSObjectNamespaces);
		retval.put( "UsingPrototypes", UsingPrototypes);
		retval.put( "AccessControls", AccessControls);
		retval.put( "Documents", Documents);
		retval.put( "Extensions", Extensions);
		retval.put( "ExternalIdentities", ExternalIdentities);
		retval.put( "Groups", Groups);
		retval.put( "Implementors", Implementors);
		retval.put( "LocalizedAttributes", LocalizedAttributes);
		retval.put( "PrimaryPropertyGroups", PrimaryPropertyGroups);
		retval.put( "Properties", Properties);
		retval.put( "PropertySets", PropertySets);
		retval.put( "ResponsibleParties", ResponsibleParties);
		retval.put( "SourceTransformations", SourceTransformations);
		retval.put( "SpecSourceTransformations", SpecSourceTransformations);
		retval.put( "SpecTargetTransformations", SpecTargetTransformations);
		retval.put( "Timestamps", Timestamps);
		retval.put( "Trees", Trees);
		retval.put( "UsedByPrototypes", UsedByPrototypes);
		retval.put( "Variables", Variables);
		return retval;
	}


	//
	// Class methods
	//


	/**
	 * Returns UniqueIdentifier.
	 *
	 * @return the String value of the UniqueIdentifier property.
	 */
	public String getUniqueIdentifier() throws RemoteException
	{
		// populateAttributes is called with the current state before the field is read, so the
		// returned value is whatever is held after that call.
		populateAttributes( UniqueIdentifierState );
		return UniqueIdentifier;
	}


	/**
	 * Returns UniqueIdentifier state
	 *
	 * @return the State of the property UniqueIdentifier.
	 */
	public int getUniqueIdentifierState() throws RemoteException
	{
		return UniqueIdentifierState    ;
	}


	/**
	 * Returns the maximum length allowed for the property UniqueIdentifier.
	 *
	 * @return the int value of the maximum length of the UniqueIdentifier property.
	 */
	public int getUniqueIdentifierMaxLength() throws RemoteException
	{
		return    UniqueIdentifierMaxLength  ;
	}


	/**
	 * Returns ConditionType.
	 *
	 * @return the String value of the ConditionType property.
	 */
	public String getConditionType() throws RemoteException
	{
		populateAttributes( ConditionTypeState );
		return ConditionType;
	}


	/**
	 * Returns ConditionType state
	 *
	 * @return the State of the property ConditionType.
	 */
	public int getConditionTypeState() throws RemoteException
	{
		return ConditionTypeState    ;
	}


	/**
	 * Returns the maximum length allowed for the property ConditionType.
	 *
	 * @return the int value of the maximum length of the ConditionType property.
	 */
	public int getConditionTypeMaxLength() throws RemoteException
	{
		return    ConditionTypeMaxLength  ;
	}


	/**
	 * Returns InstanceVersion.
	 *
	 * @return the int value of the InstanceVersion property.
	 */
	public int getInstanceVersion() throws RemoteException
	{
		populateAttributes( InstanceVersionState );
		return InstanceVersion;
	}


	/**
	 * Returns InstanceVersion state
	 *
	 * @return the State of the property InstanceVersion.
	 */
	public int getInstanceVersionState() throws RemoteException
	{
		return InstanceVersionState    ;
	}


	/**
	 * Returns IsActive.
	 *
	 * @return the int value of the IsActive property.
	 */
	public int getIsActive() throws RemoteException
	{
		populateAttributes( IsActiveState );
		return IsActive;
	}


	/**
	 * Returns IsActive state
	 *
	 * @return the State of the property IsActive.
	 */
	public int getIsActiveState() throws RemoteException
	{
		return IsActiveState    ;
	}


	/**
	 * Set value of the UniqueIdentifier property
	 *
	 * @param  propValue     Value to set property
	 *
	 * <br>Side Effects:   Object is marked NEW
	 */
	public void setUniqueIdentifier(  String propValue ) throws RemoteException
	{
		UniqueIdentifier = propValue;
		// The one-argument setters always mark the attribute and the object as NEW and queue the
		// object, even when the value is unchanged.
		setUniqueIdentifierState(1);
		setState( 1 );
		addElementToChangeList( this );
	}


	/**
	 * Set value and state of the UniqueIdentifier property
	 *
	 * @param  propValue     Value to set property
	 * @param  propState     State of the property
	 *
	 * <br>Side Effects:   Object is marked NEW if propState includes NEW
	 */
	public void setUniqueIdentifier(  String propValue, int propState ) throws RemoteException
	{
		UniqueIdentifier = propValue;
		setUniqueIdentifierState( propState );
		// Only the lowest bit of propState decides whether the object is marked and queued.
		// Example: 1 or 3 queue it, while 0 or 2 only store the value and state.
		if((propState & 1) > 0)
		{
			setState( 1 );
			addElementToChangeList( this );
		}
	}


	/**
	 * Set the state of the property UniqueIdentifier
	 *
	 * @param  propState  New state to set UniqueIdentifier to
	 */
	public void setUniqueIdentifierState( int propState ) throws RemoteException
	{
		// The state setters store the value as given and never mark the object or queue it in the
		// change list.
		UniqueIdentifierState = propState;
	}


	/**
	 * Set value of the ConditionType property
	 *
	 * @param  propValue     Value to set property
	 *
	 * <br>Side Effects:   Object is marked NEW
	 */
	public void setConditionType(  String propValue ) throws RemoteException
	{
		ConditionType = propValue;
		setConditionTypeState(1);
		setState( 1 );
		addElementToChangeList( this );
	}


	/**
	 * Set value and state of the ConditionType property
	 *
	 * @param  propValue     Value to set property
	 * @param  propState     State of the property
	 *
	 * <br>Side Effects:   Object is marked NEW if propState includes NEW
	 */
	public void setConditionType(  String propValue, int propState ) throws RemoteException
	{
		ConditionType = propValue;
		setConditionTypeState( propState );
		if((propState & 1) > 0)
		{
			setState( 1 );
			addElementToChangeList( this );
		}
	}


	/**
	 * Set the state of the property ConditionType
	 *
	 * @param  propState  New state to set ConditionType to
	 */
	public void setConditionTypeState( int propState ) throws RemoteException
	{
		ConditionTypeState = propState;
	}


	/**
	 * Set value of the InstanceVersion property
	 *
	 * @param  propValue     Value to set property
	 *
	 * <br>Side Effects:   Object is marked NEW
	 */
	public void setInstanceVersion(  int propValue ) throws RemoteException
	{
		InstanceVersion = propValue;
		setInstanceVersionState(1);
		setState( 1 );
		addElementToChangeList( this );
	}


	/**
	 * Set value and state of the InstanceVersion property
	 *
	 * @param  propValue     Value to set property
	 * @param  propState     State of the property
	 *
	 * <br>Side Effects:   Object is marked NEW if propState includes NEW
	 */
	public void setInstanceVersion(  int propValue, int propState ) throws RemoteException
	{
		InstanceVersion = propValue;
		setInstanceVersionState( propState );
		if((propState & 1) > 0)
		{
			setState( 1 );
			addElementToChangeList( this );
		}
	}


	/**
	 * Set value of the InstanceVersion property
	 *
	 * @param  propValue  String value to set property
	 *
	 * <br>Side Effects:   Object is marked NEW
	 */
	public void setInstanceVersion(  String propValue ) throws RemoteException
	{
		// Null or an empty string stores 0. Any other text goes to Integer.parseInt, which throws
		// NumberFormatException for input like "abc", " 7" or "1.5". Because parsing comes first,
		// a failed parse leaves the value and all states unchanged.
		if((propValue == null) || (propValue.length() <= 0 ))
			InstanceVersion = 0;
		else
			InstanceVersion = Integer.parseInt(propValue);
		setInstanceVersionState(1);
		setState( 1 );
		addElementToChangeList( this );
	}


	/**
	 * Set value and state of the InstanceVersion property
	 *
	 * @param  propValue           Value to set property
	 * @param  propState     State of the property
	 *
	 * <br>Side Effects:   Object is marked NEW if propState includes NEW
	 */
	public void setInstanceVersion(  String propValue, int propState ) throws RemoteException
	{
		// Same parsing rule as the one-argument form. A parse failure happens before propState is
		// stored, so the attribute state is not changed either.
		if((propValue == null) || (propValue.length() <= 0 ))
			InstanceVersion = 0;
		else
			InstanceVersion = Integer.parseInt(propValue);
		setInstanceVersionState( propState );
		if((propState & 1) > 0)
		{
			setState( 1 );
			addElementToChangeList( this );
		}
	}


	/**
	 * Set the state of the property InstanceVersion
	 *
	 * @param  propState  New state to set InstanceVersion to
	 */
	public void setInstanceVersionState( int propState ) throws RemoteException
	{
		InstanceVersionState = propState;
	}


	/**
	 * Set value of the IsActive property
	 *
	 * @param  propValue     Value to set property
	 *
	 * <br>Side Effects:   Object is marked NEW
	 */
	public void setIsActive(  int propValue ) throws RemoteException
	{
		IsActive = propValue;
		setIsActiveState(1);
		setState( 1 );
		addElementToChangeList( this );
	}


	/**
	 * Set value and state of the IsActive property
	 *
	 * @param  propValue     Value to set property
	 * @param  propState     State of the property
	 *
	 * <br>Side Effects:   Object is marked NEW if propState includes NEW
	 */
	public void setIsActive(  int propValue, int propState ) throws RemoteException
	{
		IsActive = propValue;
		setIsActiveState( propState );
		if((propState & 1) > 0)
		{
			setState( 1 );
			addElementToChangeList( this );
		}
	}


	/**
	 * Set value of the IsActive property
	 *
	 * @param  propValue  String value to set property
	 *
	 * <br>Side Effects:   Object is marked NEW
	 */
	public void setIsActive(  String propValue ) throws RemoteException
	{
		// Null or empty maps to 0, not to the field's default of 1. Non-numeric text throws
		// NumberFormatException before any state is changed.
		if((propValue == null) || (propValue.length() <= 0 ))
			IsActive = 0;
		else
			IsActive = Integer.parseInt(propValue);
		setIsActiveState(1);
		setState( 1 );
		addElementToChangeList( this );
	}


	/**
	 * Set value and state of the IsActive property
	 *
	 * @param  propValue           Value to set property
	 * @param  propState     State of the property
	 *
	 * <br>Side Effects:   Object is marked NEW if propState includes NEW
	 */
	public void setIsActive(  String propValue, int propState ) throws RemoteException
	{
		// Same parsing as the one-argument form. Afterwards only the lowest bit of propState
		// decides whether the object is queued.
		if((propValue == null) || (propValue.length() <= 0 ))
			IsActive = 0;
		else
			IsActive = Integer.parseInt(propValue);
		setIsActiveState( propState );
		if((propState & 1) > 0)
		{
			setState( 1 );
			addElementToChangeList( this );
		}
	}


	/**
	 * Set the state of the property IsActive
	 *
	 * @param  propState  New state to set IsActive to
	 */
	public void setIsActiveState( int propState ) throws RemoteException
	{
		IsActiveState = propState;
	}


	/**
	 * Returns an AssociationList  referenced by the specified variable.
	 *
	 * <br>Metadata name - ConditionActionSets-AssociatedCondition
	 *
	 * <br>MdObject name - Condition
	 *
	 * <br>Reference Variable - ConditionActionSets
	 */
	public AssociationList getConditionActionSets() throws RemoteException, MdException
	{
		if ( ConditionActionSets == null )
		{
			// On first access the list is loaded through getAssociatedObjects; later calls only
			// reload when the list reports isGoToServerForAssoc.
			ConditionActionSets = getAssociatedObjects( "ConditionActionSets-AssociatedCondition", "ConditionActionSets", true, "0*0100", this );
		}
		else if( ConditionActionSets.isGoToServerForAssoc() )
		{
			// The existing list object is kept so that local additions, removals and the
			// deleted-items record survive the reload, and callers holding this reference still
			// see the merged contents.
			AssociationList tempAL = ConditionActionSets;
			ConditionActionSets = getAssociatedObjects( "ConditionActionSets-AssociatedCondition", "ConditionActionSets", true, "0*0100", this );
			// The server list is walked from its last element to its first, and each element is
			// inserted at index 0 of the local list. The result follows server order, with
			// local-only items after it. Example: server [A,B,C] and local [X,B] give [C,X,B],
			// then [B,C,X], then [A,B,C,X].
			for( int i = ConditionActionSets.size() - 1; i>=0; i-- )
			{
				CMetadata cMD   = (CMetadata)ConditionActionSets.get( i );
				if( tempAL.contains( cMD ))
				{
					tempAL.removeElement( cMD , false);
					tempAL.insertElementAt( cMD, 0, false );
				}
				else
				{
					//do not insert the object if it is deleted from the list
					if( tempAL.getDeletedItems() == null || !tempAL.getDeletedItems().contains(cMD.getFQID()) )
						tempAL.insertElementAt( cMD, 0, false );
				}
			}
			// The merged local list replaces the freshly fetched one, so the fetched list object
			// is dropped after its elements are copied.
			ConditionActionSets = tempAL;
			ConditionActionSets.resetState( AL_PARTIALSET );
		}
		// A list with no association type gets the type, the predefined flag, this object as
		// parent, and the properties string. A list that already has a type keeps whatever it
		// carries.
		if((ConditionActionSets != null) &&( ConditionActionSets.getAssociationType() == null ))
		{
			ConditionActionSets.setAssociationType( "ConditionActionSets-AssociatedCondition" );
			ConditionActionSets.setIsPredAssoc( true );
			ConditionActionSets.setParent( this );
			ConditionActionSets.setProperties( "0*0100" );
		}
		return ConditionActionSets;
	}


	/**
	 * Returns an AssociationList  referenced by the specified variable.
	 *
	 * <br>Metadata name - ConditionActionSets-AssociatedCondition
	 *
	 * <br>MdObject name - Condition
	 *
	 * <br>Reference Variable - ConditionActionSets
	 *
	 *
	 * @param    refreshList  refreshList
	 */
	public AssociationList getConditionActionSets( boolean refreshList ) throws RemoteException, MdException
	{
		// With refreshList true, the list is always replaced by a new fetch. Unlike the
		// no-argument overload, this does not merge, so local edits held only in the old list
		// object are no longer reachable from this field.
		if(refreshList)
			ConditionActionSets = getAssociatedObjects( "ConditionActionSets-AssociatedCondition", "ConditionActionSets", true, "0*0100", this );
		else if( ConditionActionSets == null )
			ConditionActionSets = new AssociationList( "ConditionActionSets-AssociatedCondition", "ConditionActionSets", true, "0*0100", this );

		if((ConditionActionSets != null) &&( ConditionActionSets.getAssociationType() == null ))
		{
			ConditionActionSets.setAssociationType( "ConditionActionSets-AssociatedCondition" );
			ConditionActionSets.setIsPredAssoc( true );
			ConditionActionSets.setParent( this );
			ConditionActionSets.setProperties( "0*0100" );
		}
		return ConditionActionSets;
	}


	/**
	 * Set the ConditionActionSets property of the AssociationList ConditionActionSets
	 *
	 * <br>Metadata name - ConditionActionSets-AssociatedCondition
	 *
	 * <br>Mdobject name - Condition
	 *
	 * <br>Reference Variable - ConditionActionSets
	 *
	 *
	 * @param  propValue     AssociationList to set the property to
	 */
	public void setConditionActionSets (  AssociationList propValue ) throws RemoteException
	{
		// A null argument clears the association and leaves the object state and change list
		// untouched.
		ConditionActionSets = propValue;
		if( ConditionActionSets != null)
		{
			if( ConditionActionSets.getAssociationType() == null )
			{
				ConditionActionSets.setAssociationType( "ConditionActionSets-AssociatedCondition" );
				ConditionActionSets.setIsPredAssoc( true );
				ConditionActionSets.setParent( this );
				ConditionActionSets.setProperties( "0*0100" );
				// The opposite side is only updated when the list is stamped here for the first
				// time; passing a list that already has an association type skips this call.
				ConditionActionSets.updateOppositeSideAssn();
			}
			// The owner is queued as changed only when the list state is nonzero and its lowest
			// bit is clear. Example: state 2 queues it, while states 0, 1 and 3 do not.
			if( (ConditionActionSets.getState() & 1) <= 0 && ConditionActionSets.getState() != 0)
			{
				setState( 1 );
				addElementToChangeList( this );
			}
		}
	}


	/**
	 * Set the ConditionActionSets property of the AssociationList ConditionActionSets
	 *
	 * <br>Metadata name - ConditionActionSets-AssociatedCondition
	 *
	 * <br>Mdobject name - Condition
	 *
	 * <br>Reference Variable - ConditionActionSets
	 *
	 *
	 * @param  propValue     AssociationList to set the property to
	 * @param  propState     State of the property
	 */
	public void setConditionActionSets (  AssociationList propValue,int propState  ) throws RemoteException
	{
		// The list is stored before stamping, so a null argument clears the association and skips
		// both stamping and the list state update.
		ConditionActionSets = propValue;
		if ( (ConditionActionSets != null) && (ConditionActionSets.getAssociationType() == null) )
		{
			ConditionActionSets.setAssociationType( "ConditionActionSets-AssociatedCondition" );
			ConditionActionSets.setIsPredAssoc( true );
			ConditionActionSets.setParent( this );
			ConditionActionSets.setProperties( "0*0100" );
			ConditionActionSets.updateOppositeSideAssn();
		}
		if(propState != 1)
		{
			setState( 1 );
			addElementToChangeList( this );
		}
		// The list state is applied last, after stamping and updateOppositeSideAssn, so those
		// calls do not overwrite the state passed in.
		if(ConditionActionSets != null)
			ConditionActionSets.setState( propState );
	}

}
