package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MapPool;


/**
 * <p>Email metadata object holding an address, its type and the associated
 * subscribers and persons.</p>
 */
public class EmailImpl
	extends com.ralnoro.metadata.remote.impl.ContentLocationImpl
	implements com.ralnoro.metadata.remote.Email
{

	/**
	 * <p>Email Address</p>
	 * <p>Max length = 256</p>
	 * <p></p>
	 */
	protected java.lang.String Address = "";
	/**
	 * <p>Email Address</p>
	 * <p>Max length = 256</p>
	 * <p></p>
	 */
	protected int AddressState;
	/**
	 * This is reported by getAddressMaxLength only. The setters here store the value as given.
	 */
	protected final int AddressMaxLength = 256;

	/**
	 * <p>Email Type</p>
	 * <p>Max length = 32</p>
	 * <p></p>
	 */
	protected java.lang.String EmailType = "";
	/**
	 * <p>Email Type</p>
	 * <p>Max length = 32</p>
	 * <p></p>
	 */
	protected int EmailTypeState;
	/**
	 * This is reported by getEmailTypeMaxLength only. The setters here store the value as given.
	 */
	protected final int EmailTypeMaxLength = 32;

	/**
	 * <p>Set of EmailSubscriber objects which represent repository email addresses that are created for the associated subscriber objects.</p>
	 */
	protected com.ralnoro.metadata.remote.AssociationList EmailSubscriber;

	/**
	 * <p>Set of Person objects that are associated with the notification e-mail address.</p>
	 */
	protected com.ralnoro.metadata.remote.AssociationList Persons;

	/**************************************************************************
	 *******************************CONSTRUCTORS*******************************
	 *************************************************************************/
	/**Constructor
	 */
	public EmailImpl() throws java.rmi.RemoteException
	{
		super();
	}

	/**************************************************************************
	 *******************************INITIALIZE*********************************
	 *************************************************************************/
	/**
	 * <p>initializeRequiredObjects
	 * Initialize Required fields in the object</p>
	 *
	 * @throws java.rmi.RemoteException
	 * @return void
	 * @see com.ralnoro.metadata.remote.MdObject
	 */
	public void initializeRequiredObjects() throws java.rmi.RemoteException
	{
		super.initializeRequiredObjects();
	}

	/**
	 * <p>initializePredObjects
	 * Initialize Predefined fields in the object (if the object
	 * is set to be predefined)</p>
	 *
	 * @throws java.rmi.RemoteException
	 * @return void
	 * @see com.ralnoro.metadata.remote.MdObject
	 */
	public void initializePredObjects() throws java.rmi.RemoteException
	{
		super.initializePredObjects();


	}

	/**
	 * <p>resetStates
	 * Reset the states of all attributes, associations, and this object.
	 * Attributes with a non-zero state are set to state 2, the association
	 * lists are reset with resetState(1,true) and the object state is set to 0.</p>
	 *
	 * @throws java.rmi.RemoteException
	 * @return void
	 */
	public void resetStates() throws java.rmi.RemoteException
	{
		// Inherited attributes and associations are reset first. The object state is set after
		// them so that it ends at 0.
		super.resetStates();

		// Only attributes that hold a state become 2. An attribute still at 0 stays 0.
		if (AddressState != 0)
		   this.setAddressState(2);
		if (EmailTypeState != 0)
		   this.setEmailTypeState(2);

		//Collections
		if (EmailSubscriber != null)
			EmailSubscriber.resetState(1,true);
		// Association lists that were never loaded stay null and are skipped.
		if (Persons != null)
			Persons.resetState(1,true);

		// This comes last because the calls above may leave the object state set.
		this.setState(0);
	}

	/**************************************************************************
	 *********************************GET & SET********************************
	 *************************************************************************/
	/**
	 * <p>getAttrs
	 * Returns a Map containing the attributes for this object.
	 * The Keys are the attribute name (String) and the Values are the attribute
	 * Value (String)</p>
	 *
	 * @throws java.rmi.RemoteException
	 * @return java.util.Map
	 */
	public java.util.Map getAttrs() throws java.rmi.RemoteException
	{
		// Every key is always present. Values are Strings and may be null where a field is unset.
		MapPool.instance();
		java.util.Map attrsMap = MapPool.getMap();

		attrsMap.put("Name", m_strName);
		attrsMap.put("Desc", m_strDesc);
		attrsMap.put("Id", m_strFQID);
		attrsMap.put("MetadataCreated", m_strMetadataCreated);
		attrsMap.put("MetadataUpdated", m_strMetadataUpdated);

		attrsMap.put("LockedBy", LockedBy );
		attrsMap.put("ChangeState", ChangeState);
		// UsageVersion is a double and is passed through Double.toString, so 1.0 becomes "1.0".
		attrsMap.put("UsageVersion", Double.toString(UsageVersion));
		attrsMap.put("PublicType",PublicType);

		attrsMap.put("Address", Address );
		attrsMap.put("EmailType", EmailType );

		return attrsMap;
	}


	/**
	 * <p>setAttrs
	 * Set the attributes for the specific object through a Map of attributes</p>
	 *
	 * @param attrsMap java.util.Map
	 * @throws java.rmi.RemoteException
	 * @return void
	 */
	public void setAttrs(java.util.Map attrsMap) throws java.rmi.RemoteException
	{
		// Every value in attrsMap must be an MdObjectAttribute. The String values produced by
		// getAttrs would fail the cast.
		com.ralnoro.metadata.remote.MdObjectAttribute tempAttr;

		// A missing key leaves that attribute unchanged. Each present key goes through the
		// two-argument setter, so only states with the low bit set mark the object changed.
		tempAttr = (com.ralnoro.metadata.remote.MdObjectAttribute)attrsMap.get("Name");
		if ( tempAttr != null )
		   this.setName(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
		tempAttr = null;

		tempAttr = (com.ralnoro.metadata.remote.MdObjectAttribute)attrsMap.get("Desc");
		if ( tempAttr != null )
		   this.setDesc(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
		tempAttr = null;

		tempAttr = (com.ralnoro.metadata.remote.MdObjectAttribute)attrsMap.get("Id");
		if ( tempAttr != null )
		   this.setId(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
		tempAttr = null;

		tempAttr = (com.ralnoro.metadata.remote.MdObjectAttribute)attrsMap.get("MetadataCreated");
		if ( tempAttr != null )
		   this.setMetadataCreated(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
		tempAttr = null;

		tempAttr = (com.ralnoro.metadata.remote.MdObjectAttribute)attrsMap.get("MetadataUpdated");
		if ( tempAttr != null )
		   this.setMetadataUpdated(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
		tempAttr = null;

		tempAttr = (com.ralnoro.metadata.remote.MdObjectAttribute)attrsMap.get("LockedBy");
		if ( tempAttr != null )
		   this.setLockedBy(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
		tempAttr = null;

		tempAttr = (com.ralnoro.metadata.remote.MdObjectAttribute)attrsMap.get("ChangeState");
		if ( tempAttr != null )
		   this.setChangeState(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
		tempAttr = null;

		tempAttr = (com.ralnoro.metadata.remote.MdObjectAttribute)attrsMap.get("UsageVersion");
		if ( tempAttr != null )
		   this.setUsageVersion(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
		tempAttr = null;

		tempAttr = (com.ralnoro.metadata.remote.MdObjectAttribute)attrsMap.get("PublicType");
		if ( tempAttr != null )
		   this.setPublicType(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
		tempAttr = null;

		tempAttr = (com.ralnoro.metadata.remote.MdObjectAttribute)attrsMap.get("Address");
		if ( tempAttr != null )
		   this.setAddress(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
		tempAttr = null;

		tempAttr = (com.ralnoro.metadata.remote.MdObjectAttribute)attrsMap.get("EmailType");
		if ( tempAttr != null )
		   this.setEmailType(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
		tempAttr = null;

	}

	/**
	 * <p>getUpdatedAttrs
	 * Returns the Updated attributes in this object.  The Keys are the
	 * attribute name (String) and the Values are the attribute Value (String)</p>
	 *
	 * @throws java.rmi.RemoteException
	 * @return java.util.Map
	 */
	public java.util.Map getUpdatedAttrs() throws java.rmi.RemoteException
	{
		MapPool.instance();
		java.util.Map attrsMap = MapPool.getMap();

		// Only a state of exactly 1 is included, so 3 is left out. Id, MetadataCreated and
		// MetadataUpdated are never included.
		if ( this.m_strNameState == 1 )
			attrsMap.put("Name", m_strName);
		if ( this.m_strDescState == 1 )
			attrsMap.put("Desc", m_strDesc);

		if ( this.LockedByState == 1 )
			attrsMap.put("LockedBy", LockedBy);
		if ( this.ChangeStateState == 1 )
			attrsMap.put("ChangeState",ChangeState);
		if ( this.UsageVersionState == 1 )
			attrsMap.put("UsageVersion",Double.toString(UsageVersion));
		if ( this.PublicTypeState == 1 )
			attrsMap.put("PublicType", PublicType);

		if ( this.AddressState == 1 )
			attrsMap.put("Address", Address );
		if ( this.EmailTypeState == 1 )
			attrsMap.put("EmailType", EmailType );

		return attrsMap;
	}

	/**
	 * <p>getAttrsStates
	 * Get a Map of attributes with integer values equivalent to the attribute states</p>
	 *
	 * @throws java.rmi.RemoteException
	 * @return java.util.Map
	 */
	public java.util.Map getAttrsStates() throws java.rmi.RemoteException
	{
		MapPool.instance();
		java.util.Map attrsMap = MapPool.getMap();

		attrsMap.put("Name", com.ralnoro.metadata.remote.Converter.toInteger(m_strNameState));
		attrsMap.put("Desc", com.ralnoro.metadata.remote.Converter.toInteger(m_strDescState));
		// Id is always reported as state 2, whatever the object holds.
		attrsMap.put("Id", com.ralnoro.metadata.remote.Converter.toInteger(2));
		attrsMap.put("MetadataCreated", com.ralnoro.metadata.remote.Converter.toInteger(m_strMetadataCreatedState));
		attrsMap.put("MetadataUpdated", com.ralnoro.metadata.remote.Converter.toInteger(m_strMetadataUpdatedState));

		attrsMap.put("LockedBy", com.ralnoro.metadata.remote.Converter.toInteger(LockedByState));
		attrsMap.put("ChangeState", com.ralnoro.metadata.remote.Converter.toInteger(ChangeStateState));
		attrsMap.put("UsageVersion", com.ralnoro.metadata.remote.Converter.toInteger(UsageVersionState));
		attrsMap.put("PublicType", com.ralnoro.metadata.remote.Converter.toInteger(PublicTypeState));

		attrsMap.put("Address", com.ralnoro.metadata.remote.Converter.toInteger(AddressState));
		attrsMap.put("EmailType", com.ralnoro.metadata.remote.Converter.toInteger(EmailTypeState));

		return attrsMap;
	}

	/**
	 * <p>getAssocs
	 * Returns a Map containing all the associations for this object.
	 * The Keys are the association name (String) and the Values are the association
	 * value (AssociationList) for that association name</p>
	 *
	 * @throws java.rmi.RemoteException
	 * @return java.util.Map
	 */
	public java.util.Map getAssocs() throws java.rmi.RemoteException
	{
		// Null lists are included as null values. Keys use the association names accepted by
		// setMdObjectAssociation and getMdObjectAssociation.
		MapPool.instance();
		java.util.Map assocsMap = MapPool.getMap();

		//Predefined Associations
		assocsMap.put("Aliases", Aliases);
		assocsMap.put("AssociatedContentType", AssociatedContentTypes);
		assocsMap.put("Changes", Changes);
		assocsMap.put("CustomAssociations", CustomAssociations);
		assocsMap.put("DeployedComponents", DeployedComponents);
		assocsMap.put("Keywords", Keywords);
		assocsMap.put("Notes", Notes);
		assocsMap.put("Prompts", Prompts);
		assocsMap.put("ReferencedObjects", ReferencedObjects);
		assocsMap.put("TargetTransformations", TargetTransformations);
		assocsMap.put("TSObjectNamespace", TSObjectNamespaces);
		assocsMap.put("UsedByPackages", UsedByPackages);
		assocsMap.put("UsingPrototype", UsingPrototypes);

		//Non-predefined Associations
		assocsMap.put("AccessControls", AccessControls);
		assocsMap.put("AliasFor", AliasFors);
		assocsMap.put("Documents", Documents);
		assocsMap.put("EmailSubscriber",EmailSubscriber);
		assocsMap.put("Extensions", Extensions);
		assocsMap.put("ExternalIdentities", ExternalIdentities);
		assocsMap.put("FileRefs", FileRefs);
		assocsMap.put("Groups", Groups);
		assocsMap.put("Implementors", Implementors);
		assocsMap.put("LocalizedAttributes", LocalizedAttributes);
		assocsMap.put("Persons", Persons);
		assocsMap.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		assocsMap.put("Properties", Properties);
		assocsMap.put("PropertySets", PropertySets);
		assocsMap.put("Reports", Reports);
		assocsMap.put("ResponsibleParties", ResponsibleParties);
		assocsMap.put("SourceTransformations", SourceTransformations);
		assocsMap.put("SpecSourceTransformations", SpecSourceTransformations);
		assocsMap.put("SpecTargetTransformations", SpecTargetTransformations);
		assocsMap.put("TableCollections", TableCollections);
		assocsMap.put("Timestamps", Timestamps);
		assocsMap.put("Trees", Trees);
		assocsMap.put("TSAssociatedNamespace", TSAssociatedNamespaces);
		assocsMap.put("UnitofTimes", UnitofTimes);
		assocsMap.put("UsedByPrototypes", UsedByPrototypes);
		assocsMap.put("UsingPackages", UsingPackages);
		assocsMap.put("Variables", Variables);


		return assocsMap;
	}

	/**
	 * <p>getPopulatedAssocs
	 * Get a Map of all associations that are populated (have an AssocationList
	 * within it.  This is useful when you don't want to run through every association
	 * in the map</p>
	 *
	 * @throws java.rmi.RemoteException
	 * @return java.util.Map
	 */
	public java.util.Map getPopulatedAssocs() throws java.rmi.RemoteException
	{
		MapPool.instance();
		java.util.Map assocsMap = MapPool.getMap();


		// The same keys as getAssocs, but entries whose list is null are left out.
		if (Aliases != null) assocsMap.put("Aliases", Aliases);
		if (AssociatedContentTypes != null) assocsMap.put("AssociatedContentType", AssociatedContentTypes);
		if (Changes != null) assocsMap.put("Changes", Changes);
		if (CustomAssociations != null) assocsMap.put("CustomAssociations", CustomAssociations);
		if (DeployedComponents != null) assocsMap.put("DeployedComponents", DeployedComponents);
		if (Keywords != null) assocsMap.put("Keywords", Keywords);
		if (Notes != null) assocsMap.put("Notes", Notes);
		if (Prompts != null) assocsMap.put("Prompts", Prompts);
		if (ReferencedObjects != null) assocsMap.put("ReferencedObjects", ReferencedObjects);
		if (TargetTransformations != null) assocsMap.put("TargetTransformations", TargetTransformations);
		if (TSObjectNamespaces != null) assocsMap.put("TSObjectNamespace", TSObjectNamespaces);
		if (UsedByPackages != null) assocsMap.put("UsedByPackages", UsedByPackages);
		if (UsingPrototypes != null) assocsMap.put("UsingPrototype", UsingPrototypes);

		if (AccessControls != null) assocsMap.put("AccessControls", AccessControls);
		if (AliasFors != null) assocsMap.put("AliasFor", AliasFors);
		if (Documents != null) assocsMap.put("Documents", Documents);
		if (EmailSubscriber != null) assocsMap.put("EmailSubscriber", EmailSubscriber);
		if (Extensions != null) assocsMap.put("Extensions", Extensions);
		if (ExternalIdentities != null) assocsMap.put("ExternalIdentities", ExternalIdentities);
		if (FileRefs != null) assocsMap.put("FileRefs", FileRefs);
		if (Groups != null) assocsMap.put("Groups", Groups);
		if (Implementors != null) assocsMap.put("Implementors", Implementors);
		if (LocalizedAttributes != null) assocsMap.put("LocalizedAttributes", LocalizedAttributes);
		if (Persons != null) assocsMap.put("Persons", Persons);
		if (PrimaryPropertyGroups != null) assocsMap.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		if (Properties != null) assocsMap.put("Properties", Properties);
		if (PropertySets != null) assocsMap.put("PropertySets", PropertySets);
		if (Reports != null) assocsMap.put("Reports", Reports);
		if (ResponsibleParties != null) assocsMap.put("ResponsibleParties", ResponsibleParties);
		if (SourceTransformations != null) assocsMap.put("SourceTransformations", SourceTransformations);
		if (SpecSourceTransformations != null) assocsMap.put("SpecSourceTransformations", SpecSourceTransformations);
		if (SpecTargetTransformations != null) assocsMap.put("SpecTargetTransformations", SpecTargetTransformations);
		if (TableCollections != null) assocsMap.put("TableCollections", TableCollections);
		if (Timestamps != null) assocsMap.put("Timestamps", Timestamps);
		if (Trees != null) assocsMap.put("Trees", Trees);
		if (TSAssociatedNamespaces != null) assocsMap.put("TSAssociatedNamespace", TSAssociatedNamespaces);
		if (UnitofTimes != null) assocsMap.put("UnitofTimes", UnitofTimes);
		if (UsedByPrototypes != null) assocsMap.put("UsedByPrototypes", UsedByPrototypes);
		if (UsingPackages != null) assocsMap.put("UsingPackages", UsingPackages);
		if (Variables != null) assocsMap.put("Variables", Variables);

		return assocsMap;
	}

	/**
	 * <p>setMdObjectAssociation
	 * Set an association for this object</p>
	 *
	 * @param association <b>AssociationList</b> - Required - Association that you are using when calling this method
	 * @throws java.rmi.RemoteException
	 * @return void
	 */
	public void setMdObjectAssociation(com.ralnoro.metadata.remote.AssociationList association) throws java.rmi.RemoteException
	{
		// association must not be null, and its name must match one of these names exactly,
		// including case.
		String assocName = association.getAssociationName();

		// An unmatched name is only logged, and no association changes.
		if ( assocName.equals("Aliases") ) { this.setAliases(association); }
		else if ( assocName.equals("AssociatedContentType")) { this.setAssociatedContentTypes(association);}
		else if ( assocName.equals("Changes")) { this.setChanges(association);}
		else if ( assocName.equals("CustomAssociations")) { this.setCustomAssociations(association);}
		else if ( assocName.equals("DeployedComponents")) { this.setDeployedComponents(association);}
		else if ( assocName.equals("Keywords")) { this.setKeywords(association);}
		else if ( assocName.equals("Notes")) { this.setNotes(association);}
		else if ( assocName.equals("Prompts")) { this.setPrompts(association);}
		else if ( assocName.equals("ReferencedObjects")) { this.setReferencedObjects(association);}
		else if ( assocName.equals("TargetTransformations")) { this.setTargetTransformations(association);}
		else if ( assocName.equals("TSObjectNamespace")) { this.setTSObjectNamespaces(association);}
		else if ( assocName.equals("UsedByPackages")) { this.setUsedByPackages(association);}
		else if ( assocName.equals("UsingPrototype")) { this.setUsingPrototypes(association);}

		else if ( assocName.equals("AccessControls")) { this.setAccessControls(association);}
		else if ( assocName.equals("AliasFor")) { this.setAliasFors(association);}
		else if ( assocName.equals("Documents")) { this.setDocuments(association);}
		else if ( assocName.equals("EmailSubscriber")) { this.setEmailSubscriber(association);}
		else if ( assocName.equals("Extensions")) { this.setExtensions(association);}
		else if ( assocName.equals("ExternalIdentities")) { this.setExternalIdentities(association);}
		else if ( assocName.equals("FileRefs")) { this.setFileRefs(association);}
		else if ( assocName.equals("Groups")) { this.setGroups(association);}
		else if ( assocName.equals("Implementors")) { this.setImplementors(association);}
		else if ( assocName.equals("LocalizedAttributes")) { this.setLocalizedAttributes(association);}
		else if ( assocName.equals("Persons")) { this.setPersons(association);}
		else if ( assocName.equals("PrimaryPropertyGroup")) { this.setPrimaryPropertyGroups(association);}
		else if ( assocName.equals("Properties")) { this.setProperties(association);}
		else if ( assocName.equals("PropertySets")) { this.setPropertySets(association);}
		else if ( assocName.equals("Reports")) { this.setReports(association);}
		else if ( assocName.equals("ResponsibleParties")) { this.setResponsibleParties(association);}
		else if ( assocName.equals("SourceTransformations")) { this.setSourceTransformations(association);}
		else if ( assocName.equals("SpecSourceTransformations")) { this.setSpecSourceTransformations(association);}
		else if ( assocName.equals("SpecTargetTransformations")) { this.setSpecTargetTransformations(association);}
		else if ( assocName.equals("TableCollections")) { this.setTableCollections(association);}
		else if ( assocName.equals("Timestamps")) { this.setTimestamps(association);}
		else if ( assocName.equals("Trees")) { this.setTrees(association);}
		else if ( assocName.equals("TSAssociatedNamespace")) { this.setTSAssociatedNamespaces(association);}
		else if ( assocName.equals("UnitofTimes")) { this.setUnitofTimes(association);}
		else if ( assocName.equals("UsedByPrototypes")) { this.setUsedByPrototypes(association);}
		else if ( assocName.equals("UsingPackages")) { this.setUsingPackages(association);}
		else if ( assocName.equals("Variables")) { this.setVariables(association);}
		else {  this.getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assocName);}
	}

	/**
	 * <p>getMdObjectAssociation
	 * Retrieve an association found in the string passed into this method</p>
	 *
	 * @param assocName java.lang.String <b>Required</b> - The Name of the association that you are trying to retrieve
	 * @throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
	 * @return com.ralnoro.metadata.remote.AssociationList, or null if no association has that name
	 */
	public com.ralnoro.metadata.remote.AssociationList getMdObjectAssociation(String assocName) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
	{
		// Every branch calls the getter with false, so no server call is made, and a missing list
		// is created empty. assocName must not be null.
		if ( assocName.equals("Aliases") ) { return this.getAliases(false); }
		else if ( assocName.equals("AssociatedContentType")) { return this.getAssociatedContentTypes(false); }
		else if ( assocName.equals("Changes")) { return this.getChanges(false); }
		else if ( assocName.equals("CustomAssociations")) { return this.getCustomAssociations(false); }
		else if ( assocName.equals("DeployedComponents")) { return this.getDeployedComponents(false); }
		else if ( assocName.equals("Keywords")) { return this.getKeywords(false); }
		else if ( assocName.equals("Notes")) { return this.getNotes(false); }
		else if ( assocName.equals("Prompts")) { return this.getPrompts(false); }
		else if ( assocName.equals("ReferencedObjects")) { return this.getReferencedObjects(false); }
		else if ( assocName.equals("TargetTransformations")) { return this.getTargetTransformations(false); }
		else if ( assocName.equals("TSObjectNamespace")) { return this.getTSObjectNamespaces(false); }
		else if ( assocName.equals("UsedByPackages")) { return this.getUsedByPackages(false); }
		else if ( assocName.equals("UsingPrototype")) { return this.getUsingPrototypes(false); }

		else if ( assocName.equals("AccessControls")) { return this.getAccessControls(false); }
		else if ( assocName.equals("AliasFor")) { return this.getAliasFors(false); }
		else if ( assocName.equals("Documents")) { return this.getDocuments(false); }
		else if ( assocName.equals("EmailSubscriber")) { return this.getEmailSubscriber(false); }
		else if ( assocName.equals("Extensions")) { return this.getExtensions(false); }
		else if ( assocName.equals("ExternalIdentities")) { return this.getExternalIdentities(false); }
		else if ( assocName.equals("FileRefs")) { return this.getFileRefs(false); }
		else if ( assocName.equals("Groups")) { return this.getGroups(false); }
		else if ( assocName.equals("Implementors")) { return this.getImplementors(false); }
		else if ( assocName.equals("LocalizedAttributes")) { return this.getLocalizedAttributes(false); }
		else if ( assocName.equals("Persons")) { return this.getPersons(false); }
		else if ( assocName.equals("PrimaryPropertyGroup")) { return this.getPrimaryPropertyGroups(false); }
		else if ( assocName.equals("Properties")) { return this.getProperties(false); }
		else if ( assocName.equals("PropertySets")) { return this.getPropertySets(false); }
		else if ( assocName.equals("Reports")) { return this.getReports(false); }
		else if ( assocName.equals("ResponsibleParties")) { return this.getResponsibleParties(false); }
		else if ( assocName.equals("SourceTransformations")) { return this.getSourceTransformations(false); }
		else if ( assocName.equals("SpecSourceTransformations")) { return this.getSpecSourceTransformations(false); }
		else if ( assocName.equals("SpecTargetTransformations")) { return this.getSpecTargetTransformations(false); }
		else if ( assocName.equals("TableCollections")) { return this.getTableCollections(false); }
		else if ( assocName.equals("Timestamps")) { return this.getTimestamps(false); }
		else if ( assocName.equals("Trees")) { return this.getTrees(false); }
		else if ( assocName.equals("TSAssociatedNamespace")) { return this.getTSAssociatedNamespaces(false); }
		else if ( assocName.equals("UnitofTimes")) { return this.getUnitofTimes(false); }
		else if ( assocName.equals("UsedByPrototypes")) { return this.getUsedByPrototypes(false); }
		else if ( assocName.equals("UsingPackages")) { return this.getUsingPackages(false); }
		else if ( assocName.equals("Variables")) { return this.getVariables(false); }

		else {  this.getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assocName);}

		// This is reached only for an unmatched name, after the error line has been printed.
		return null;

	}

	/**
	 * <p>getAssocsWA
	 * Returns a Map containing all the associations for this object.
	 * The Keys are the association name (String) and the Values are the association
	 * value (AssociationList) for that association name</p>
	 *
	 * @throws java.rmi.RemoteException
	 * @return java.util.Map
	 */
	public java.util.Map getAssocsWA() throws java.rmi.RemoteException
	{
		MapPool.instance();
		java.util.Map assocsMap = MapPool.getMap();

		// These keys follow the field names, such as "AssociatedContentTypes" and
		// "TSObjectNamespaces". Six of them therefore differ from the names that
		// getMdObjectAssociation accepts.
		assocsMap.put("Aliases", Aliases);
		assocsMap.put("AssociatedContentTypes", AssociatedContentTypes);
		assocsMap.put("Changes", Changes);
		assocsMap.put("CustomAssociations", CustomAssociations);
		assocsMap.put("DeployedComponents", DeployedComponents);
		assocsMap.put("Keywords", Keywords);
		assocsMap.put("Notes", Notes);
		assocsMap.put("Prompts", Prompts);
		assocsMap.put("ReferencedObjects", ReferencedObjects);
		assocsMap.put("TargetTransformations", TargetTransformations);
		assocsMap.put("TSObjectNamespaces", TSObjectNamespaces);
		assocsMap.put("UsedByPackages", UsedByPackages);
		assocsMap.put("UsingPrototypes", UsingPrototypes);

		assocsMap.put("AccessControls", AccessControls);
		assocsMap.put("AliasFors", AliasFors);
		assocsMap.put("Documents", Documents);
		assocsMap.put("EmailSubscriber", EmailSubscriber);
		assocsMap.put("Extensions", Extensions);
		assocsMap.put("ExternalIdentities", ExternalIdentities);
		assocsMap.put("FileRefs", FileRefs);
		assocsMap.put("Groups", Groups);
		assocsMap.put("Implementors", Implementors);
		assocsMap.put("LocalizedAttributes", LocalizedAttributes);
		assocsMap.put("Persons", Persons);
		assocsMap.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		assocsMap.put("Properties", Properties);
		assocsMap.put("PropertySets", PropertySets);
		assocsMap.put("Reports", Reports);
		assocsMap.put("ResponsibleParties", ResponsibleParties);
		assocsMap.put("SourceTransformations", SourceTransformations);
		assocsMap.put("SpecSourceTransformations", SpecSourceTransformations);
		assocsMap.put("SpecTargetTransformations", SpecTargetTransformations);
		assocsMap.put("TableCollections", TableCollections);
		assocsMap.put("Timestamps", Timestamps);
		assocsMap.put("Trees", Trees);
		assocsMap.put("TSAssociatedNamespaces", TSAssociatedNamespaces);
		assocsMap.put("UnitofTimes", UnitofTimes);
		assocsMap.put("UsedByPrototypes", UsedByPrototypes);
		assocsMap.put("UsingPackages", UsingPackages);
		assocsMap.put("Variables", Variables);


		return assocsMap;
	}


	/**
	 * <p>getAddress
	 * Get the Email Address associated with this EmailAddress object.
	 * The Email Address can be up to 256 characters in length.</p>
	 *
	 * @throws java.rmi.RemoteException
	 * @return java.lang.String
	 */
	public java.lang.String getAddress() throws java.rmi.RemoteException
	{
		// populateAttributes is given this attribute's state before the field is read. The value
		// returned is the field as it stands after that call.
		this.populateAttributes(this.AddressState);
		return this.Address;
	}

	/**
	 * <p>getAddressState
	 * Get the state of the Address associated with this EmailAddress object.</p>
	 *
	 * @throws java.rmi.RemoteException
	 * @return int
	 * @see com.ralnoro.metadata.remote.MdObjectPropertyStates
	 */
	public int getAddressState()
	   throws java.rmi.RemoteException
	{
		return this.AddressState;
	}

	/**
	 * <p>getAddressMaxLength
	 * Get the Maximum length of the Address associated with this EmailAddress object</p>
	 *
	 * @throws java.rmi.RemoteException
	 * @return int
	 */
	public int getAddressMaxLength()
	   throws java.rmi.RemoteException
	{
		return this.AddressMaxLength;
	}

	/**
	 * <p>getEmailType
	 * Get the Email Type associated with this EmailAddress object.
	 * The Email Type can be up to 32 characters in length.</p>
	 *
	 * @throws java.rmi.RemoteException
	 * @return java.lang.String
	 */
	public java.lang.String getEmailType() throws java.rmi.RemoteException
	{
		// The same order as getAddress: populateAttributes with the current state, then the field.
		this.populateAttributes(this.EmailTypeState);
		return this.EmailType;
	}

	/**
	 * <p>getEmailTypeState
	 * Get the state of the Email Type associated with this EmailAddress object.</p>
	 *
	 * @throws java.rmi.RemoteException
	 * @return int
	 * @see com.ralnoro.metadata.remote.MdObjectPropertyStates
	 */
	public int getEmailTypeState()
	   throws java.rmi.RemoteException
	{
		return this.EmailTypeState;
	}

	/**
	 * <p>getEmailTypeMaxLength
	 * Get the Maximum length of the Email Type associated with this EmailAddress object</p>
	 *
	 * @throws java.rmi.RemoteException
	 * @return int
	 */
	public int getEmailTypeMaxLength()
	   throws java.rmi.RemoteException
	{
		return this.EmailTypeMaxLength;
	}

	/**
	 * <p>setAddress
	 * Set the Email Address associated with this EmailAddress object.
	 * The Email Address can be up to 256 characters in length.</p>
	 *
	 * @param paramAddress java.lang.String
	 * @throws java.rmi.RemoteException
	 * @return void
	 * @see com.ralnoro.metadata.remote.MdObjectPropertyStates
	 */
	public void setAddress(java.lang.String paramAddress) throws java.rmi.RemoteException
	{
		// Any direct set counts as an update: attribute state 1, object state 1, and the object is
		// queued on the change list. Setting the same value again still queues it.
		this.Address = paramAddress;
		//Change object and property states to Update
		this.setAddressState(1);
		this.setState(1);
		this.addElementToChangeList(this);
	}

	/**
	 * <p>setAddress
	 * Set the Email Address associated with this EmailAddress object.
	 * The Email Address can be up to 256 characters in length.
	 * The object state is only set when the given state is an update state.</p>
	 *
	 * @param paramAddress java.lang.String - Email Address
	 * @param paramAddressState - int - state of the Email Address attribute
	 * @throws java.rmi.RemoteException
	 * @return void
	 * @see com.ralnoro.metadata.remote.MdObjectPropertyStates
	 */
	public void setAddress(java.lang.String paramAddress, int paramAddressState) throws java.rmi.RemoteException
	{
		this.Address = paramAddress;
		//Change the property state to the given state
		this.setAddressState(paramAddressState);

		// Only the low bit counts as an update. Example: state 1 or 3 marks the object and queues
		// it on the change list, while state 2 or 0 stores the value and attribute state only.
		int setVal = paramAddressState & 1;
		if ( setVal > 0 )
		{
			//Only set if the paramAddressState is an Update state
			this.setState(1);
			this.addElementToChangeList(this);
		}
	}

	/**
	 * <p>setAddressState
	 * Set the state of the Email Address associated with this EmailAddress object.</p>
	 *
	 * @param paramAddressState int
	 * @throws java.rmi.RemoteException
	 * @return void
	 * @see com.ralnoro.metadata.remote.MdObjectPropertyStates
	 */
	public void setAddressState(int paramAddressState)
	   throws java.rmi.RemoteException
	{
		// Only the attribute state changes. The object state and the change list are untouched,
		// which is why resetStates can call this.
		this.AddressState = paramAddressState;
	}

	/**
	 * <p>setEmailType
	 * Set the Email Type associated with this EmailAddress object.
	 * The Email Type can be up to 32 characters in length.</p>
	 *
	 * @param paramEmailType java.lang.String
	 * @throws java.rmi.RemoteException
	 * @return void
	 * @see com.ralnoro.metadata.remote.MdObjectPropertyStates
	 */
	public void setEmailType(java.lang.String paramEmailType) throws java.rmi.RemoteException
	{
		// The same update rule as setAddress: attribute state 1, object state 1, and the object is
		// queued.
		this.EmailType = paramEmailType;
		//Change object and property states to Update
		this.setEmailTypeState(1);
		this.setState(1);
		this.addElementToChangeList(this);
	}

	/**
	 * <p>setEmailType
	 * Set the Email Type associated with this EmailAddress object.
	 * The Email Type can be up to 32 characters in length.
	 * The object state is only set when the given state is an update state.</p>
	 *
	 * @param paramEmailType java.lang.String - Email Type
	 * @param paramEmailTypeState - int - state of the Email Type attribute
	 * @throws java.rmi.RemoteException
	 * @return void
	 * @see com.ralnoro.metadata.remote.MdObjectPropertyStates
	 */
	public void setEmailType(java.lang.String paramEmailType, int paramEmailTypeState) throws java.rmi.RemoteException
	{
		this.EmailType = paramEmailType;
		//Change the property state to the given state
		this.setEmailTypeState(paramEmailTypeState);

		// The same low-bit rule as setAddress: 1 or 3 marks the object changed, and 2 or 0 does
		// not.
		int setVal = paramEmailTypeState & 1;
		if ( setVal > 0 )
		{
			//Only set if the paramEmailTypeState is an Update state
			this.setState(1);
			this.addElementToChangeList(this);
		}
	}

	/**
	 * <p>setEmailTypeState
	 * Set the state of the Email Type associated with this EmailAddress object.</p>
	 *
	 * @param paramEmailTypeState int
	 * @throws java.rmi.RemoteException
	 * @return void
	 * @see com.ralnoro.metadata.remote.MdObjectPropertyStates
	 */
	public void setEmailTypeState(int paramEmailTypeState)
	   throws java.rmi.RemoteException
	{
		this.EmailTypeState = paramEmailTypeState;
	}

	/**
	 * <p>getEmailSubscriber
	 * Retrieve the association EmailSubscriber of type Email</p>
	 * <p> An association list of Email type objects.  The application scrubs the assoication list re:updates and deletes</p>
	 * @throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
	 * @see com.ralnoro.metadata.remote.AssociationList
	 * @return com.ralnoro.metadata.remote.AssociationList
	 */
	public com.ralnoro.metadata.remote.AssociationList getEmailSubscriber() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
	{
		// With no cached list this always loads from the server; the merge branch below runs only
		// when a cached list exists and is flagged with isGoToServerForAssoc.
		if ( this.EmailSubscriber == null )
		{
			//Association is not currently populated - fill it
			this.EmailSubscriber = (AssociationList)this.getAssociatedObjects("SubscriberEmail-EmailSubscriber", "EmailSubscriber", false, "010*00", this);

		}
		else
		{
			//Association was populated
			//If isGoToServerForAssoc=true, go back to the server and populate the
			//association list again, scrubbing the deleted items out.
			if ( this.EmailSubscriber.isGoToServerForAssoc() )
			{
				//Association has been set to go to the server
				AssociationList tempList = this.EmailSubscriber;

				//Populate the association list from the server
				this.EmailSubscriber = (AssociationList)this.getAssociatedObjects("SubscriberEmail-EmailSubscriber", "EmailSubscriber", false, "010*00", this);

				//Now loop through the returned association list and compare to the old association list
				//to see if there are any updates or deletes in the tempList that need to be scrubbed.

				int totalCount = (this.EmailSubscriber.size() - 1);
				// Merge rule: server items are walked from last to first and each is inserted at
				// index 0, so they end up in server order at the front. Items that exist only
				// locally stay behind them. Items whose FQID is in the old list's deleted items
				// are dropped. Example: server [A,B,C], old list [B,X]: C gives [C,B,X], B is
				// moved to the front as [B,C,X], and A gives [A,B,C,X]. If C had been deleted
				// locally, the result would be [A,B,X]. An empty server list leaves the loop
				// unrun, so the old list is kept as it was.
				CMetadata tempMdObj = null;

				//Loop through the returned association list
				for ( int i = totalCount; i >= 0; i-- )
				{
					// The server copy replaces any matching local entry, so local edits to an
					// object held in both lists are not carried over. Matching is by contains on
					// the old list.
					tempMdObj = ((CMetadata)this.EmailSubscriber.get(i));

					//Check if the fqid exists like the same id in the tempList
					if ( tempList.contains(tempMdObj) )
					{
						//An object with the same id exists in the old association list;
						//replace it with the object returned from the server
						tempList.removeElement(tempMdObj, false);

						//Insert the new object at the top of the list
						tempList.insertElementAt(tempMdObj, 0, false);
					}
					else
					{
						//The object does not exist in the old list.
						//Check if the object was deleted and do not add it if deleted
						if ( ( tempList.getDeletedItems() == null ) ||
						     (
						       ( tempList.getDeletedItems() != null ) &&
						       ( !tempList.getDeletedItems().contains(tempMdObj.getFQID()) )
						     )
						   )
						{
							//Association either does not have deleted items or deletedItems does not contain
							//this fqid.  Insert the tempMdObj into the tempList
							tempList.insertElementAt(tempMdObj, 0, false);
						}
					}
				}

				//Set this.EmailSubscriber to the merged list
				this.EmailSubscriber = tempList;

				//Reset the this.EmailSubscriber state to 32
				this.EmailSubscriber.resetState(32);
			}
		}

		//If the association type is null, set the associationType, parent and predefinedAssoc info
		if ( (this.EmailSubscriber != null) && (this.EmailSubscriber.getAssociationType() == null) )
		{
			// The setup runs only while the list has no association type, so a list that is
			// already typed keeps its own type and parent. These strings must stay identical to
			// the ones passed to getAssociatedObjects and to the AssociationList constructor.
			this.EmailSubscriber.setAssociationType("SubscriberEmail-EmailSubscriber");
			this.EmailSubscriber.setIsPredAssoc(false);
			this.EmailSubscriber.setParent(this);
			this.EmailSubscriber.setProperties("010*00");
		}

		// This can still be null if getAssociatedObjects returned null on the first load.
		return this.EmailSubscriber;
	}

	/**
	 * <p>getPersons
	 * Retrieve the association Persons of type Person</p>
	 * <p></p>
	 * @throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
	 * @see com.ralnoro.metadata.remote.AssociationList
	 * @return com.ralnoro.metadata.remote.AssociationList
	 */
	public com.ralnoro.metadata.remote.AssociationList getPersons() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
	{
		// This mirrors getEmailSubscriber() with the Persons association type and properties,
		// including the same front-insert merge and the reset to state 32.
		if ( this.Persons == null )
		{
			//Association is not currently populated - fill it
			this.Persons = (AssociationList)this.getAssociatedObjects("EmailAddresses-Persons", "Persons", false, "0*0*00", this);

		}
		else
		{
			//Association was populated
			//If isGoToServerForAssoc=true, go back to the server and populate the
			//association list again, scrubbing the deleted items out.
			if ( this.Persons.isGoToServerForAssoc() )
			{
				//Association has been set to go to the server
				AssociationList tempList = this.Persons;

				//Populate the association list from the server
				this.Persons = (AssociationList)this.getAssociatedObjects("EmailAddresses-Persons", "Persons", false, "0*0*00", this);

				//Now loop through the returned association list and compare to the old association list
				//to see if there are any updates or deletes in the tempList that need to be scrubbed.

				int totalCount = (this.Persons.size() - 1);
				// Same worked order as EmailSubscriber: server items are front-inserted in
				// reverse, so they lead in server order, and locally deleted FQIDs are skipped.
				CMetadata tempMdObj = null;

				//Loop through the returned association list
				for ( int i = totalCount; i >= 0; i-- )
				{
					tempMdObj = ((CMetadata)this.Persons.get(i));

					//Check if the fqid exists like the same id in the tempList
					if ( tempList.contains(tempMdObj) )
					{
						//An object with the same id exists in the old association list;
						//replace it with the object returned from the server
						tempList.removeElement(tempMdObj, false);

						//Insert the new object at the top of the list
						tempList.insertElementAt(tempMdObj, 0, false);
					}
					else
					{
						//The object does not exist in the old list.
						//Check if the object was deleted and do not add it if deleted
						if ( ( tempList.getDeletedItems() == null ) ||
						     (
						       ( tempList.getDeletedItems() != null ) &&
						       ( !tempList.getDeletedItems().contains(tempMdObj.getFQID()) )
						     )
						   )
						{
							//Association either does not have deleted items or deletedItems does not contain
							//this fqid.  Insert the tempMdObj into the tempList
							tempList.insertElementAt(tempMdObj, 0, false);
						}
					}
				}

				//Set this.Persons to the merged list
				this.Persons = tempList;

				//Reset the this.Persons state to 32
				this.Persons.resetState(32);
			}
		}

		//If the association type is null, set the associationType, parent and predefinedAssoc info
		if ( (this.Persons != null) && (this.Persons.getAssociationType() == null) )
		{
			this.Persons.setAssociationType("EmailAddresses-Persons");
			this.Persons.setIsPredAssoc(false);
			this.Persons.setParent(this);
			this.Persons.setProperties("0*0*00");
		}

		return this.Persons;
	}

	/**
	 * <p>getEmailSubscriber
	 * Retrieve the association EmailSubscriber of type Email</p>
	 * <p>Parameters
	 * goToServer (Boolean) - True - passed to get the data from the server without
	 *                              using local data (AssociationList).
	 *                       - False - passed to get local data from the AssociationList
	 *                                 if it exists.</p>
	 * <p> An association list of Email type objects.</p>
	 * @param goToServer
	 * @throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
	 * @see com.ralnoro.metadata.remote.AssociationList
	 * @return com.ralnoro.metadata.remote.AssociationList
	 */
	public com.ralnoro.metadata.remote.AssociationList getEmailSubscriber(boolean goToServer) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
	{
		// With goToServer true, the server result replaces the cached list outright. There is no
		// merge here, unlike getEmailSubscriber(), so unsaved local additions and deletions in the
		// old list are no longer referenced.
		if ( goToServer )
			this.EmailSubscriber = (AssociationList)this.getAssociatedObjects("SubscriberEmail-EmailSubscriber", "EmailSubscriber", false, "010*00", this);
		else
		{
			// With goToServer false, no server call is made, and a missing list becomes a new
			// empty local list. The result is non-null on this path.
			if ( this.EmailSubscriber == null )
			{
				//Association is not currently populated - create it
				this.EmailSubscriber = new AssociationList("SubscriberEmail-EmailSubscriber", "EmailSubscriber", false, "010*00", this);
			}
		}

		//If the association type is null, set the associationType, parent and predefinedAssoc info
		if ( (this.EmailSubscriber != null) && (this.EmailSubscriber.getAssociationType() == null) )
		{
			this.EmailSubscriber.setAssociationType("SubscriberEmail-EmailSubscriber");
			this.EmailSubscriber.setIsPredAssoc(false);
			this.EmailSubscriber.setParent(this);
			this.EmailSubscriber.setProperties("010*00");
		}

		return this.EmailSubscriber;
	}

	/**
	 * <p>getPersons
	 * Retrieve the association Persons of type Person</p>
	 * <p>Parameters
	 * goToServer (Boolean) - True - passed to get the data from the server without
	 *                              using local data (AssociationList).
	 *                       - False - passed to get local data from the AssociationList
	 *                                 if it exists.</p>
	 * <p></p>
	 * @param goToServer
	 * @throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
	 * @see com.ralnoro.metadata.remote.AssociationList
	 * @return com.ralnoro.metadata.remote.AssociationList
	 */
	public com.ralnoro.metadata.remote.AssociationList getPersons(boolean goToServer) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
	{
		// The same rule as getEmailSubscriber(boolean): true replaces the cached Persons list
		// without merging, and false never calls the server.
		if ( goToServer )
			this.Persons = (AssociationList)this.getAssociatedObjects("EmailAddresses-Persons", "Persons", false, "0*0*00", this);
		else
		{
			if ( this.Persons == null )
			{
				//Association is not currently populated - create it
				this.Persons = new AssociationList("EmailAddresses-Persons", "Persons", false, "0*0*00", this);
			}
		}

		//If the association type is null, set the associationType, parent and predefinedAssoc info
		if ( (this.Persons != null) && (this.Persons.getAssociationType() == null) )
		{
			this.Persons.setAssociationType("EmailAddresses-Persons");
			this.Persons.setIsPredAssoc(false);
			this.Persons.setParent(this);
			this.Persons.setProperties("0*0*00");
		}

		return this.Persons;
	}

	/**
	 * <p>setEmailSubscriber
	 * Set the association EmailSubscriber of type Email</p>
	 *
	 * @param emailsubscriber com.ralnoro.metadata.remote.AssociationList
	 * @throws java.rmi.RemoteException
	 * @see com.ralnoro.metadata.remote.AssociationList
	 * @return void
	 */
	public void setEmailSubscriber(com.ralnoro.metadata.remote.AssociationList emailsubscriber) throws java.rmi.RemoteException
	{
		// The list is stored before setup. Passing null clears the association and changes no
		// object state.
		this.EmailSubscriber = emailsubscriber;

		if ( this.EmailSubscriber != null )
		{
			//If the association type is null, set the associationType, parent and predefinedAssoc info
			if ( this.EmailSubscriber.getAssociationType() == null )
			{
				this.EmailSubscriber.setAssociationType("SubscriberEmail-EmailSubscriber");
				this.EmailSubscriber.setIsPredAssoc(false);
				this.EmailSubscriber.setParent(this);
				// updateOppositeSideAssn is called only when the list was untyped, that is when it
				// is first attached here. A list that already has a type is not linked again.
				this.EmailSubscriber.setProperties("010*00");
				//Set the other side of the association with the main object
				this.EmailSubscriber.updateOppositeSideAssn();
			}

			// This marks the object changed only for a nonzero list state with the low bit clear.
			// Example: 2 marks it, while 0, 1 and 3 do not.
			if ( ((this.EmailSubscriber.getState() & 1) <= 0) && (this.EmailSubscriber.getState() != 0) )
			{
				this.setState(1);
				this.addElementToChangeList(this);
			}
		}
	}

	/**
	 * <p>setEmailSubscriber
	 * Set the association EmailSubscriber of type Email</p>
	 *
	 * @param emailsubscriber com.ralnoro.metadata.remote.AssociationList
	 * @param paramState int - state to set on the association list
	 * @throws java.rmi.RemoteException
	 * @see com.ralnoro.metadata.remote.AssociationList
	 * @return void
	 */
	public void setEmailSubscriber(com.ralnoro.metadata.remote.AssociationList emailsubscriber, int paramState) throws java.rmi.RemoteException
	{
		// This is the same setup as the one-argument form. Here the caller's paramState decides
		// the states instead of the list's own state.
		this.EmailSubscriber = emailsubscriber;

		if ( this.EmailSubscriber != null )
		{
			//If the association type is null, set the associationType, parent and predefinedAssoc info
			if ( this.EmailSubscriber.getAssociationType() == null )
			{
				this.EmailSubscriber.setAssociationType("SubscriberEmail-EmailSubscriber");
				this.EmailSubscriber.setIsPredAssoc(false);
				this.EmailSubscriber.setParent(this);
				this.EmailSubscriber.setProperties("010*00");
				//Set the other side of the association with the main object
				this.EmailSubscriber.updateOppositeSideAssn();
			}
		}

		// Any paramState other than 1 marks this object changed and queues it, even when the list
		// is null.
		if ( paramState != 1 )
		{
			this.setState(1);
			this.addElementToChangeList(this);
		}

		// The list state is applied last, after setup and after updateOppositeSideAssn, so
		// paramState is what the list keeps.
		if ( this.EmailSubscriber != null )
			this.EmailSubscriber.setState(paramState);

	}

	/**
	 * <p>setPersons
	 * Set the association Persons of type Person</p>
	 *
	 * @param persons com.ralnoro.metadata.remote.AssociationList
	 * @throws java.rmi.RemoteException
	 * @see com.ralnoro.metadata.remote.AssociationList
	 * @return void
	 */
	public void setPersons(com.ralnoro.metadata.remote.AssociationList persons) throws java.rmi.RemoteException
	{
		// The same rule as setEmailSubscriber: null clears the association, and an untyped list is
		// typed and linked once.
		this.Persons = persons;

		if ( this.Persons != null )
		{
			//If the association type is null, set the associationType, parent and predefinedAssoc info
			if ( this.Persons.getAssociationType() == null )
			{
				this.Persons.setAssociationType("EmailAddresses-Persons");
				this.Persons.setIsPredAssoc(false);
				this.Persons.setParent(this);
				this.Persons.setProperties("0*0*00");
				//Set the other side of the association with the main object
				this.Persons.updateOppositeSideAssn();
			}

			// The object is marked changed only for a nonzero list state with the low bit clear.
			// For example, 2 marks it and 1 does not.
			if ( ((this.Persons.getState() & 1) <= 0) && (this.Persons.getState() != 0) )
			{
				this.setState(1);
				this.addElementToChangeList(this);
			}
		}
	}

	/**
	 * <p>setPersons
	 * Set the association Persons of type Person</p>
	 *
	 * @param persons com.ralnoro.metadata.remote.AssociationList
	 * @param paramState int - state to set on the association list
	 * @throws java.rmi.RemoteException
	 * @see com.ralnoro.metadata.remote.AssociationList
	 * @return void
	 */
	public void setPersons(com.ralnoro.metadata.remote.AssociationList persons, int paramState) throws java.rmi.RemoteException
	{
		this.Persons = persons;

		if ( this.Persons != null )
		{
			//If the association type is null, set the associationType, parent and predefinedAssoc info
			if ( this.Persons.getAssociationType() == null )
			{
				this.Persons.setAssociationType("EmailAddresses-Persons");
				this.Persons.setIsPredAssoc(false);
				this.Persons.setParent(this);
				this.Persons.setProperties("0*0*00");
				//Set the other side of the association with the main object
				this.Persons.updateOppositeSideAssn();
			}
		}

		// paramState values other than 1 mark this object even when persons is null. The list
		// state is set afterwards.
		if ( paramState != 1 )
		{
			this.setState(1);
			this.addElementToChangeList(this);
		}

		if ( this.Persons != null )
			this.Persons.setState(paramState);

	}


}
