package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.SASLicense;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Implementation class for the SASLicense interface.
 *
 * This interface is used to model a SAS license for doing business in a particular country and for a product of a particular name and of a particular code.
 *
 * Because SASLicense is a subtype of PrimaryType, the SASLicense class
 * inherits the attributes and associations from PrimaryType, MdObject,
 * and Object.
 */
public class SASLicenseImpl extends PrimaryTypeImpl implements SASLicense
{
	/**
	 * The Expiration attribute of a SASLicense object
	 * <p>The Expiration attribute is used to store the expiration date of a SASLicense. If the license is perpetual then an expiration of zero is used.</p>
	 */
	protected double Expiration = 0.0e+00;

	/**
	 * The attribute state for Expiration
	 */
	protected int ExpirationState = 0;

	/**
	 * The CPUModelName attribute of a SASLicense object
	 * <p>The CPUModelName attribute is used to distingush a model of CPU which can use a particular license. If this value is null then the license is not associated with a particular CPU model.</p>
	 */
	protected String CPUModelName = "";

	/**
	 * The attribute state for CPUModelName
	 */
	protected int CPUModelNameState = 0;

	/**
	 * This is the field holds the maximum length of the CPUModelName attribute
	 */
	protected final int CPUModelNameMaxLength = 16;

	/**
	 * The CPUModelNumber attribute of a SASLicense object
	 * <p>The CPUModelNumber attribute is used to indicate a model number of a CPU for which the particular license should be used. If the value is null then the license may be used with any CPU model number.</p>
	 */
	protected String CPUModelNumber = "";

	/**
	 * The attribute state for CPUModelNumber
	 */
	protected int CPUModelNumberState = 0;

	/**
	 * This is the field holds the maximum length of the CPUModelNumber attribute
	 */
	protected final int CPUModelNumberMaxLength = 16;

	/**
	 * The CPUSerialNumber attribute of a SASLicense object
	 * <p>The CPUSerialNumber attribute is used to indicate a CPU box serial number for which the particular license can be used. CPUSerialNumber is intended to be used for uniquely identifying CPUs to which a license application is applicable (to further constrain what CPUs a particular license will be valid for).</p>
	 */
	protected String CPUSerialNumber = "";

	/**
	 * The attribute state for CPUSerialNumber
	 */
	protected int CPUSerialNumberState = 0;

	/**
	 * This is the field holds the maximum length of the CPUSerialNumber attribute
	 */
	protected final int CPUSerialNumberMaxLength = 16;

	/**
	 * The LanguageCode attribute of a SASLicense object
	 * <p>The LanguageCode attribute is used to indicate the countries whose currency is allowed to purchase this license. If this value is null then the license may be used for any country.</p>
	 */
	protected String LanguageCode = "";

	/**
	 * The attribute state for LanguageCode
	 */
	protected int LanguageCodeState = 0;

	/**
	 * This is the field holds the maximum length of the LanguageCode attribute
	 */
	protected final int LanguageCodeMaxLength = 2;

	/**
	 * The Language attribute of a SASLicense object
	 * <p>The Language attribute is used to provide a description of the countries whose currency is allowed to purchase this license.</p>
	 */
	protected String Language = "";

	/**
	 * The attribute state for Language
	 */
	protected int LanguageState = 0;

	/**
	 * This is the field holds the maximum length of the Language attribute
	 */
	protected final int LanguageMaxLength = 128;

	/**
	 * The ProductCode attribute of a SASLicense object
	 * <p>The ProductCode attribute is used to provide a numberical value for identifying the application to which the license entitles usage.</p>
	 */
	protected int ProductCode = 0;

	/**
	 * The attribute state for ProductCode
	 */
	protected int ProductCodeState = 0;

	/**
	 * The ProductName attribute of a SASLicense object
	 * <p>The ProductName attribute is used to provide a textual value to identify the application to which the license entitles usage.</p>
	 */
	protected String ProductName = "";

	/**
	 * The attribute state for ProductName
	 */
	protected int ProductNameState = 0;

	/**
	 * This is the field holds the maximum length of the ProductName attribute
	 */
	protected final int ProductNameMaxLength = 128;

	/**
	 * The LicensedComponents association/aggregation of a SASLicense object
	 * <p>The LicensedComponents association/aggregation is used to model the LicensedComponents aggregation of this license. A LicensedComponent association is used to designate what DeployedComponents this view allows access to</p>
	 */
	protected AssociationList LicensedComponents;

	/**
	 * The zero argument public constructor.
	 *
	 * @exception RemoteException if communications problems occur with
	 *                            the remote objects
	 *
	 */
	public SASLicenseImpl() throws RemoteException
	{
		// Field initializers of this class run after super() returns. The attributes therefore
		// start as empty strings or 0 with state 0, and LicensedComponents starts null until it is
		// read or set.
		super();
	}


	/**
	 * Allocate the required objects for this class
	 *
	 * @exception RemoteException Communications failure
	 */
	public void initializeRequiredObjects() throws RemoteException
	{
		// No required objects are allocated for this type beyond those of the parent.
		super.initializeRequiredObjects();
	}


	/**
	 * Allocate the pred objects for this class
	 *
	 * @exception RemoteException Communications failure
	 */
	public void initializePredObjects() throws RemoteException
	{
		super.initializePredObjects();
		// This type's one predecessor association is added after those registered by the parent.
		// The entry is the plural field name, which differs from the association key used by
		// getAssocs and setMdObjectAssociation.
		predObjects.add("LicensedComponents");
	}


	/**
	 * Resets the state on this object
	 */
	public void resetStates() throws RemoteException
	{
		super.resetStates();
		// An attribute with state 0 has never been set or loaded and stays 0. Any other state
		// becomes 2, whether or not it was modified. For example, a value set locally with state 1
		// stops appearing in getUpdatedAttrs once this runs.
		if (ExpirationState != 0)
		{
			setExpirationState(2);
		}

		if (CPUModelNameState != 0)
		{
			setCPUModelNameState(2);
		}

		if (CPUModelNumberState != 0)
		{
			setCPUModelNumberState(2);
		}

		if (CPUSerialNumberState != 0)
		{
			setCPUSerialNumberState(2);
		}

		if (LanguageCodeState != 0)
		{
			setLanguageCodeState(2);
		}

		if (LanguageState != 0)
		{
			setLanguageState(2);
		}

		if (ProductCodeState != 0)
		{
			setProductCodeState(2);
		}

		if (ProductNameState != 0)
		{
			setProductNameState(2);
		}

		// Only a list already held is reset; a list never loaded stays null.
		if (LicensedComponents != null)
		{
			LicensedComponents.resetState(AL_SETFROMSERVER, true);
		}

		// The object state is cleared last, after the parent and every attribute, so the object
		// reads as unchanged whatever the steps above did.
		setState(0);
	}


	/**
	 * Gets a Map object that is populated with attribute names and values
	 *
	 * @return an object that holds attribute name and value pairs
	 * @exception RemoteException if communications problems occur with
	 *                            the remote objects
	 */
	public Map getAttrs() throws RemoteException
	{
		// Every attribute is written whatever its state, including Id, MetadataCreated and
		// MetadataUpdated; getUpdatedAttrs is the state-filtered form. Numeric values are written
		// as strings.
		Map vars = MapPool.instance().getMap();
		vars.put("Name", m_strName);
		vars.put("Desc", m_strDesc);
		vars.put("Id", m_strFQID);
		vars.put("MetadataCreated", m_strMetadataCreated);
		vars.put("MetadataUpdated", m_strMetadataUpdated);
		vars.put("LockedBy", LockedBy);
		vars.put("ChangeState", ChangeState);
		vars.put("UsageVersion", Double.toString(UsageVersion));
		vars.put("PublicType", PublicType);
		// Double.toString switches to exponent form at 10^7 and above. For example, 20000000.0
		// becomes "2.0E7", which Double.parseDouble in setExpiration(String) reads back to the
		// same value. A perpetual license gives "0.0".
		vars.put("Expiration", Double.toString(Expiration));
		vars.put("CPUModelName", CPUModelName);
		vars.put("CPUModelNumber", CPUModelNumber);
		vars.put("CPUSerialNumber", CPUSerialNumber);
		vars.put("LanguageCode", LanguageCode);
		vars.put("Language", Language);
		vars.put("ProductCode", Converter.toString(ProductCode));
		vars.put("ProductName", ProductName);
		return vars;
	}


	/**
	 * Sets a Map object that is populated with attribute names and values, or MdObjectAttribute if state is needed to be set
	 *
	 * @param vars an object that holds attribute name and value pairs
	 * @exception RemoteException if communications problems occur with
	 *                            the remote objects
	 */
	public void setAttrs(Map vars) throws RemoteException
	{
		// Each value must be an MdObjectAttribute, not a plain string; any other type throws
		// ClassCastException at its cast. A key absent from the map leaves its attribute
		// unchanged. Each attribute's state comes from its entry, so for the attributes of this
		// type only entries whose state has bit 1 set queue this object as changed.
		MdObjectAttribute mdObjAttr;

		mdObjAttr = (MdObjectAttribute) vars.get("Name");
		if (mdObjAttr != null)
		{
			setName(mdObjAttr.getAttributeValue(), mdObjAttr.getAttributeState());

		}
		mdObjAttr = null;
		mdObjAttr = (MdObjectAttribute) vars.get("Desc");
		if (mdObjAttr != null)
		{
			setDesc(mdObjAttr.getAttributeValue(), mdObjAttr.getAttributeState());

		}
		mdObjAttr = null;
		mdObjAttr = (MdObjectAttribute) vars.get("Id");
		if (mdObjAttr != null)
		{
			setId(mdObjAttr.getAttributeValue(), mdObjAttr.getAttributeState());

		}
		mdObjAttr = null;
		mdObjAttr = (MdObjectAttribute) vars.get("MetadataCreated");
		if (mdObjAttr != null)
		{
			setMetadataCreated(mdObjAttr.getAttributeValue(), mdObjAttr.getAttributeState());

		}
		mdObjAttr = null;
		mdObjAttr = (MdObjectAttribute) vars.get("MetadataUpdated");
		if (mdObjAttr != null)
		{
			setMetadataUpdated(mdObjAttr.getAttributeValue(), mdObjAttr.getAttributeState());

		}
		mdObjAttr = null;
		mdObjAttr = (MdObjectAttribute) vars.get("LockedBy");
		if (mdObjAttr != null)
		{
			setLockedBy(mdObjAttr.getAttributeValue(), mdObjAttr.getAttributeState());

		}
		mdObjAttr = null;
		mdObjAttr = (MdObjectAttribute) vars.get("ChangeState");
		if (mdObjAttr != null)
		{
			setChangeState(mdObjAttr.getAttributeValue(), mdObjAttr.getAttributeState());

		}
		mdObjAttr = null;
		mdObjAttr = (MdObjectAttribute) vars.get("UsageVersion");
		if (mdObjAttr != null)
		{
			setUsageVersion(mdObjAttr.getAttributeValue(), mdObjAttr.getAttributeState());

		}
		mdObjAttr = null;
		mdObjAttr = (MdObjectAttribute) vars.get("PublicType");
		if (mdObjAttr != null)
		{
			setPublicType(mdObjAttr.getAttributeValue(), mdObjAttr.getAttributeState());

		}
		mdObjAttr = null;
		mdObjAttr = (MdObjectAttribute) vars.get("Expiration");
		if (mdObjAttr != null)
		{
			setExpiration(mdObjAttr.getAttributeValue(), mdObjAttr.getAttributeState());

		}
		mdObjAttr = null;
		mdObjAttr = (MdObjectAttribute) vars.get("CPUModelName");
		if (mdObjAttr != null)
		{
			setCPUModelName(mdObjAttr.getAttributeValue(), mdObjAttr.getAttributeState());

		}
		mdObjAttr = null;
		mdObjAttr = (MdObjectAttribute) vars.get("CPUModelNumber");
		if (mdObjAttr != null)
		{
			setCPUModelNumber(mdObjAttr.getAttributeValue(), mdObjAttr.getAttributeState());

		}
		mdObjAttr = null;
		mdObjAttr = (MdObjectAttribute) vars.get("CPUSerialNumber");
		if (mdObjAttr != null)
		{
			setCPUSerialNumber(mdObjAttr.getAttributeValue(), mdObjAttr.getAttributeState());

		}
		mdObjAttr = null;
		mdObjAttr = (MdObjectAttribute) vars.get("LanguageCode");
		if (mdObjAttr != null)
		{
			setLanguageCode(mdObjAttr.getAttributeValue(), mdObjAttr.getAttributeState());

		}
		mdObjAttr = null;
		mdObjAttr = (MdObjectAttribute) vars.get("Language");
		if (mdObjAttr != null)
		{
			setLanguage(mdObjAttr.getAttributeValue(), mdObjAttr.getAttributeState());

		}
		mdObjAttr = null;
		mdObjAttr = (MdObjectAttribute) vars.get("ProductCode");
		if (mdObjAttr != null)
		{
			setProductCode(mdObjAttr.getAttributeValue(), mdObjAttr.getAttributeState());

		}
		mdObjAttr = null;
		mdObjAttr = (MdObjectAttribute) vars.get("ProductName");
		if (mdObjAttr != null)
		{
			setProductName(mdObjAttr.getAttributeValue(), mdObjAttr.getAttributeState());

		}
		mdObjAttr = null;
	}


	/**
	 * Gets a Map object that is populated with attribute names and values
	 *
	 * @return an object that holds attribute name and value pairs that have been updated on this object
	 * @exception RemoteException if communications problems occur with
	 *                            the remote objects
	 */
	public Map getUpdatedAttrs() throws RemoteException
	{
		// Only attributes whose state is exactly 1 are included, so states 0, 2 and 3 all leave an
		// attribute out. Id, MetadataCreated and MetadataUpdated are never included.
		Map vars = MapPool.instance().getMap();
		if (m_strNameState == 1)
		{
			vars.put("Name", m_strName);
		}
		if (m_strDescState == 1)
		{
			vars.put("Desc", m_strDesc);
		}
		if (LockedByState == 1)
		{
			vars.put("LockedBy", LockedBy);
		}

		if (ChangeStateState == 1)
		{
			vars.put("ChangeState", ChangeState);
		}

		if (UsageVersionState == 1)
		{
			vars.put("UsageVersion", Double.toString(UsageVersion));
		}

		if (PublicTypeState == 1)
		{
			vars.put("PublicType", PublicType);
		}

		if (ExpirationState == 1)
		{
			vars.put("Expiration", Double.toString(Expiration));
		}

		if (CPUModelNameState == 1)
		{
			vars.put("CPUModelName", CPUModelName);
		}

		if (CPUModelNumberState == 1)
		{
			vars.put("CPUModelNumber", CPUModelNumber);
		}

		if (CPUSerialNumberState == 1)
		{
			vars.put("CPUSerialNumber", CPUSerialNumber);
		}

		if (LanguageCodeState == 1)
		{
			vars.put("LanguageCode", LanguageCode);
		}

		if (LanguageState == 1)
		{
			vars.put("Language", Language);
		}

		if (ProductCodeState == 1)
		{
			vars.put("ProductCode", Converter.toString(ProductCode));
		}

		if (ProductNameState == 1)
		{
			vars.put("ProductName", ProductName);
		}

		return vars;
	}


	/**
	 * Gets a Map object that is populated with attribute names and corresponding attribute state
	 *
	 * @return an object that holds attribute name and value pairs
	 * @exception RemoteException if communications problems occur with
	 *                            the remote objects
	 */
	public Map getAttrsStates() throws RemoteException
	{
		Map vars = MapPool.instance().getMap();
		// Keys match those of getAttrs, so the two maps can be read side by side.
		vars.put("Name", Converter.toInteger(m_strNameState));
		vars.put("Desc", Converter.toInteger(m_strDescState));
		// Id is always reported with state 2, whatever has happened to it locally.
		vars.put("Id", Converter.toInteger(2));
		vars.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		vars.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		vars.put("LockedBy", Converter.toInteger(LockedByState));
		vars.put("ChangeState", Converter.toInteger(ChangeStateState));
		vars.put("UsageVersion", Converter.toInteger(UsageVersionState));
		vars.put("PublicType", Converter.toInteger(PublicTypeState));
		vars.put("Expiration", Converter.toInteger(ExpirationState));
		vars.put("CPUModelName", Converter.toInteger(CPUModelNameState));
		vars.put("CPUModelNumber", Converter.toInteger(CPUModelNumberState));
		vars.put("CPUSerialNumber", Converter.toInteger(CPUSerialNumberState));
		vars.put("LanguageCode", Converter.toInteger(LanguageCodeState));
		vars.put("Language", Converter.toInteger(LanguageState));
		vars.put("ProductCode", Converter.toInteger(ProductCodeState));
		vars.put("ProductName", Converter.toInteger(ProductNameState));
		return vars;
	}


	/**
	 * Gets a Map object that is populated with all the Association Lists
	 *
	 * @return an object that holds all the Association Lists, these could be null if not populated before
	 * @exception RemoteException if communications problems occur with
	 *                            the remote objects
	 */
	public Map getAssocs() throws RemoteException
	{
		// Keys are association names. For four lists they are singular (LicensedComponent,
		// TSObjectNamespace, UsingPrototype, PrimaryPropertyGroup) while the fields are plural.
		// These keys are the ones setMdObjectAssociation and getMdObjectAssociation accept. Lists
		// never loaded appear with null values.
		Map vars = MapPool.instance().getMap();
		vars.put("Changes", Changes);
		vars.put("CustomAssociations", CustomAssociations);
		vars.put("Keywords", Keywords);
		vars.put("LicensedComponent", LicensedComponents);
		vars.put("Notes", Notes);
		vars.put("Prompts", Prompts);
		vars.put("ReferencedObjects", ReferencedObjects);
		vars.put("TargetTransformations", TargetTransformations);
		vars.put("TSObjectNamespace", TSObjectNamespaces);
		vars.put("UsingPrototype", UsingPrototypes);
		vars.put("AccessControls", AccessControls);
		vars.put("Documents", Documents);
		vars.put("Extensions", Extensions);
		vars.put("ExternalIdentities", ExternalIdentities);
		vars.put("Groups", Groups);
		vars.put("Implementors", Implementors);
		vars.put("LocalizedAttributes", LocalizedAttributes);
		vars.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		vars.put("Properties", Properties);
		vars.put("PropertySets", PropertySets);
		vars.put("ResponsibleParties", ResponsibleParties);
		vars.put("SourceTransformations", SourceTransformations);
		vars.put("SpecSourceTransformations", SpecSourceTransformations);
		vars.put("SpecTargetTransformations", SpecTargetTransformations);
		vars.put("Timestamps", Timestamps);
		vars.put("Trees", Trees);
		vars.put("UsedByPrototypes", UsedByPrototypes);
		vars.put("Variables", Variables);
		return vars;
	}


	/**
	 * Gets a Map object that is populated with only the Association Lists that are not null
	 *
	 * @return a Map object that holds all the Association Lists that are not null
	 * @exception RemoteException if communications problems occur with
	 *                            the remote objects
	 */
	public Map getPopulatedAssocs() throws RemoteException
	{
		// Same keys as getAssocs, but a list never loaded is left out instead of being mapped to
		// null, so every value in the map is non-null.
		Map vars = MapPool.instance().getMap();
		if (Changes != null)
		{
			vars.put("Changes", Changes);
		}
		if (CustomAssociations != null)
		{
			vars.put("CustomAssociations", CustomAssociations);
		}
		if (Keywords != null)
		{
			vars.put("Keywords", Keywords);
		}
		if (LicensedComponents != null)
		{
			vars.put("LicensedComponent", LicensedComponents);
		}
		if (Notes != null)
		{
			vars.put("Notes", Notes);
		}
		if (Prompts != null)
		{
			vars.put("Prompts", Prompts);
		}
		if (ReferencedObjects != null)
		{
			vars.put("ReferencedObjects", ReferencedObjects);
		}
		if (TargetTransformations != null)
		{
			vars.put("TargetTransformations", TargetTransformations);
		}
		if (TSObjectNamespaces != null)
		{
			vars.put("TSObjectNamespace", TSObjectNamespaces);
		}
		if (UsingPrototypes != null)
		{
			vars.put("UsingPrototype", UsingPrototypes);
		}
		if (AccessControls != null)
		{
			vars.put("AccessControls", AccessControls);
		}
		if (Documents != null)
		{
			vars.put("Documents", Documents);
		}
		if (Extensions != null)
		{
			vars.put("Extensions", Extensions);
		}
		if (ExternalIdentities != null)
		{
			vars.put("ExternalIdentities", ExternalIdentities);
		}
		if (Groups != null)
		{
			vars.put("Groups", Groups);
		}
		if (Implementors != null)
		{
			vars.put("Implementors", Implementors);
		}
		if (LocalizedAttributes != null)
		{
			vars.put("LocalizedAttributes", LocalizedAttributes);
		}
		if (PrimaryPropertyGroups != null)
		{
			vars.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		}
		if (Properties != null)
		{
			vars.put("Properties", Properties);
		}
		if (PropertySets != null)
		{
			vars.put("PropertySets", PropertySets);
		}
		if (ResponsibleParties != null)
		{
			vars.put("ResponsibleParties", ResponsibleParties);
		}
		if (SourceTransformations != null)
		{
			vars.put("SourceTransformations", SourceTransformations);
		}
		if (SpecSourceTransformations != null)
		{
			vars.put("SpecSourceTransformations", SpecSourceTransformations);
		}
		if (SpecTargetTransformations != null)
		{
			vars.put("SpecTargetTransformations", SpecTargetTransformations);
		}
		if (Timestamps != null)
		{
			vars.put("Timestamps", Timestamps);
		}
		if (Trees != null)
		{
			vars.put("Trees", Trees);
		}
		if (UsedByPrototypes != null)
		{
			vars.put("UsedByPrototypes", UsedByPrototypes);
		}
		if (Variables != null)
		{
			vars.put("Variables", Variables);
		}
		return vars;
	}


	/**
	 * Takes an AssociationList object and based on the properties sets the object to the correct instance variable.
	 *
	 * @param assoc the object that is to be set, also this object has the properties that are used to identify which instance variable to set
	 * @exception RemoteException if communications problems occur with
	 *                            the remote objects
	 */
	public void setMdObjectAssociation(AssociationList assoc) throws RemoteException
	{
		// Dispatch is by exact, case-sensitive association name. A null assoc, or one whose name
		// is null, throws NullPointerException here.
		String strName = assoc.getAssociationName();
		if (strName.equals("Changes"))
		{
			setChanges(assoc);
		}
		else if (strName.equals("CustomAssociations"))
		{
			setCustomAssociations(assoc);
		}
		else if (strName.equals("Keywords"))
		{
			setKeywords(assoc);
		}
		else if (strName.equals("LicensedComponent"))
		{
			// The association name is singular, while the setter and field it reaches are plural.
			setLicensedComponents(assoc);
		}
		else if (strName.equals("Notes"))
		{
			setNotes(assoc);
		}
		else if (strName.equals("Prompts"))
		{
			setPrompts(assoc);
		}
		else if (strName.equals("ReferencedObjects"))
		{
			setReferencedObjects(assoc);
		}
		else if (strName.equals("TargetTransformations"))
		{
			setTargetTransformations(assoc);
		}
		else if (strName.equals("TSObjectNamespace"))
		{
			setTSObjectNamespaces(assoc);
		}
		else if (strName.equals("UsingPrototype"))
		{
			setUsingPrototypes(assoc);
		}
		else if (strName.equals("AccessControls"))
		{
			setAccessControls(assoc);
		}
		else if (strName.equals("Documents"))
		{
			setDocuments(assoc);
		}
		else if (strName.equals("Extensions"))
		{
			setExtensions(assoc);
		}
		else if (strName.equals("ExternalIdentities"))
		{
			setExternalIdentities(assoc);
		}
		else if (strName.equals("Groups"))
		{
			setGroups(assoc);
		}
		else if (strName.equals("Implementors"))
		{
			setImplementors(assoc);
		}
		else if (strName.equals("LocalizedAttributes"))
		{
			setLocalizedAttributes(assoc);
		}
		else if (strName.equals("PrimaryPropertyGroup"))
		{
			setPrimaryPropertyGroups(assoc);
		}
		else if (strName.equals("Properties"))
		{
			setProperties(assoc);
		}
		else if (strName.equals("PropertySets"))
		{
			setPropertySets(assoc);
		}
		else if (strName.equals("ResponsibleParties"))
		{
			setResponsibleParties(assoc);
		}
		else if (strName.equals("SourceTransformations"))
		{
			setSourceTransformations(assoc);
		}
		else if (strName.equals("SpecSourceTransformations"))
		{
			setSpecSourceTransformations(assoc);
		}
		else if (strName.equals("SpecTargetTransformations"))
		{
			setSpecTargetTransformations(assoc);
		}
		else if (strName.equals("Timestamps"))
		{
			setTimestamps(assoc);
		}
		else if (strName.equals("Trees"))
		{
			setTrees(assoc);
		}
		else if (strName.equals("UsedByPrototypes"))
		{
			setUsedByPrototypes(assoc);
		}
		else if (strName.equals("Variables"))
		{
			setVariables(assoc);
		}
		else 
		{
			// An unrecognized name is only logged: the passed list is not stored and no exception
			// is raised.
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + strName);
		}
	}


	/**
	 * Gets an AssociationList object that is being requested by name, if requested is null, then the server will be invoked to get the values.
	 *
	 * @param strAssocName the name of the association to get
	 * @return the object that is requested.  Based on the name passed in will determine which object is returned.
	 * @exception RemoteException if communications problems occur with
	 *                            the remote objects
	 */
	public AssociationList getMdObjectAssociation(String strAssocName) throws RemoteException, MdException
	{
		// Every branch passes false as forUpdate. For LicensedComponent that returns the held
		// list, or a new empty one, without calling getAssociatedObjects. A null name throws
		// NullPointerException.
		if (strAssocName.equals("Changes"))
		{
			return getChanges(false);
		}
		else if (strAssocName.equals("CustomAssociations"))
		{
			return getCustomAssociations(false);
		}
		else if (strAssocName.equals("Keywords"))
		{
			return getKeywords(false);
		}
		else if (strAssocName.equals("LicensedComponent"))
		{
			return getLicensedComponents(false);
		}
		else if (strAssocName.equals("Notes"))
		{
			return getNotes(false);
		}
		else if (strAssocName.equals("Prompts"))
		{
			return getPrompts(false);
		}
		else if (strAssocName.equals("ReferencedObjects"))
		{
			return getReferencedObjects(false);
		}
		else if (strAssocName.equals("TargetTransformations"))
		{
			return getTargetTransformations(false);
		}
		else if (strAssocName.equals("TSObjectNamespace"))
		{
			return getTSObjectNamespaces(false);
		}
		else if (strAssocName.equals("UsingPrototype"))
		{
			return getUsingPrototypes(false);
		}
		else if (strAssocName.equals("AccessControls"))
		{
			return getAccessControls(false);
		}
		else if (strAssocName.equals("Documents"))
		{
			return getDocuments(false);
		}
		else if (strAssocName.equals("Extensions"))
		{
			return getExtensions(false);
		}
		else if (strAssocName.equals("ExternalIdentities"))
		{
			return getExternalIdentities(false);
		}
		else if (strAssocName.equals("Groups"))
		{
			return getGroups(false);
		}
		else if (strAssocName.equals("Implementors"))
		{
			return getImplementors(false);
		}
		else if (strAssocName.equals("LocalizedAttributes"))
		{
			return getLocalizedAttributes(false);
		}
		else if (strAssocName.equals("PrimaryPropertyGroup"))
		{
			return getPrimaryPropertyGroups(false);
		}
		else if (strAssocName.equals("Properties"))
		{
			return getProperties(false);
		}
		else if (strAssocName.equals("PropertySets"))
		{
			return getPropertySets(false);
		}
		else if (strAssocName.equals("ResponsibleParties"))
		{
			return getResponsibleParties(false);
		}
		else if (strAssocName.equals("SourceTransformations"))
		{
			return getSourceTransformations(false);
		}
		else if (strAssocName.equals("SpecSourceTransformations"))
		{
			return getSpecSourceTransformations(false);
		}
		else if (strAssocName.equals("SpecTargetTransformations"))
		{
			return getSpecTargetTransformations(false);
		}
		else if (strAssocName.equals("Timestamps"))
		{
			return getTimestamps(false);
		}
		else if (strAssocName.equals("Trees"))
		{
			return getTrees(false);
		}
		else if (strAssocName.equals("UsedByPrototypes"))
		{
			return getUsedByPrototypes(false);
		}
		else if (strAssocName.equals("Variables"))
		{
			return getVariables(false);
		}
		else 
		{
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + strAssocName);
		}
		// Reached only for an unrecognized name, after it has been logged, so callers must handle
		// null.
		return null;
	}


	/**
	 * Gets a Map object that is populated with all the Association Lists that contain associated Objects
	 *
	 * @return an object that holds all the Association Lists, these could be null if not populated before. These AssociationLists may also contain IDs for objects that have not been fetched from the server
	 * @exception RemoteException if communications problems occur with
	 *                            the remote objects
	 */
	public Map getAssocsWA() throws RemoteException
	{
		// Unlike getAssocs, the keys here are the plural field names. LicensedComponents,
		// TSObjectNamespaces, UsingPrototypes and PrimaryPropertyGroups therefore do not match the
		// names accepted by getMdObjectAssociation and setMdObjectAssociation. Lists never loaded
		// appear with null values.
		Map vars = MapPool.instance().getMap();
		vars.put("Changes", Changes);
		vars.put("CustomAssociations", CustomAssociations);
		vars.put("Keywords", Keywords);
		vars.put("LicensedComponents", LicensedComponents);
		vars.put("Notes", Notes);
		vars.put("Prompts", Prompts);
		vars.put("ReferencedObjects", ReferencedObjects);
		vars.put("TargetTransformations", TargetTransformations);
		vars.put("TSObjectNamespaces", TSObjectNamespaces);
		vars.put("UsingPrototypes", UsingPrototypes);
		vars.put("AccessControls", AccessControls);
		vars.put("Documents", Documents);
		vars.put("Extensions", Extensions);
		vars.put("ExternalIdentities", ExternalIdentities);
		vars.put("Groups", Groups);
		vars.put("Implementors", Implementors);
		vars.put("LocalizedAttributes", LocalizedAttributes);
		vars.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		vars.put("Properties", Properties);
		vars.put("PropertySets", PropertySets);
		vars.put("ResponsibleParties", ResponsibleParties);
		vars.put("SourceTransformations", SourceTransformations);
		vars.put("SpecSourceTransformations", SpecSourceTransformations);
		vars.put("SpecTargetTransformations", SpecTargetTransformations);
		vars.put("Timestamps", Timestamps);
		vars.put("Trees", Trees);
		vars.put("UsedByPrototypes", UsedByPrototypes);
		vars.put("Variables", Variables);
		return vars;
	}


	/**
	 * Gets the value of the Expiration attribute from the object as a double
	 *
	 * @return The object's Expiration attribute value as a double
	 *
	 * @exception RemoteException if communications problems occur with
	 *                            the remote objects
	 */
	public double getExpiration() throws RemoteException
	{
		// populateAttributes receives this attribute's state and runs before the field is read, so
		// any value that call stores is the one returned. The other attribute getters follow the
		// same pattern.
		populateAttributes(ExpirationState);

		return Expiration;
	}


	/**
	 * Gets the state of the Expiration attribute
	 *
	 * @return The state of the Expiration attribute
	 *
	 * @exception RemoteException if communications problems occur with
	 *                            the remote objects
	 */
	public int getExpirationState() throws RemoteException
	{
		return ExpirationState;
	}


	/**
	 * Gets the value of the CPUModelName attribute from the object
	 *
	 * @return The object's CPUModelName attribute value
	 *
	 * @exception RemoteException if communications problems occur with
	 *                            the remote objects
	 */
	public String getCPUModelName() throws RemoteException
	{
		populateAttributes(CPUModelNameState);

		return CPUModelName;
	}


	/**
	 * Gets the state of the CPUModelName attribute
	 *
	 * @return The state of the CPUModelName attribute
	 *
	 * @exception RemoteException if communications problems occur with
	 *                            the remote objects
	 */
	public int getCPUModelNameState()
	throws RemoteException
	{
		return CPUModelNameState;
	}


	/**
	 * Gets the maximum length of the CPUModelName attribute as specified in the metadata schema
	 *
	 * @return The length of the CPUModelName attribute
	 *
	 * @exception RemoteException if communications problems occur with
	 *                            the remote objects
	 */
	public int getCPUModelNameMaxLength()
	throws RemoteException
	{
		// This literal must stay equal to CPUModelNameMaxLength, because the method does not read
		// the field. The same holds for each of the max-length getters below.
		return 16;
	}


	/**
	 * Gets the value of the CPUModelNumber attribute from the object
	 *
	 * @return The object's CPUModelNumber attribute value
	 *
	 * @exception RemoteException if communications problems occur with
	 *                            the remote objects
	 */
	public String getCPUModelNumber() throws RemoteException
	{
		populateAttributes(CPUModelNumberState);

		return CPUModelNumber;
	}


	/**
	 * Gets the state of the CPUModelNumber attribute
	 *
	 * @return The state of the CPUModelNumber attribute
	 *
	 * @exception RemoteException if communications problems occur with
	 *                            the remote objects
	 */
	public int getCPUModelNumberState()
	throws RemoteException
	{
		return CPUModelNumberState;
	}


	/**
	 * Gets the maximum length of the CPUModelNumber attribute as specified in the metadata schema
	 *
	 * @return The length of the CPUModelNumber attribute
	 *
	 * @exception RemoteException if communications problems occur with
	 *                            the remote objects
	 */
	public int getCPUModelNumberMaxLength()
	throws RemoteException
	{
		return 16;
	}


	/**
	 * Gets the value of the CPUSerialNumber attribute from the object
	 *
	 * @return The object's CPUSerialNumber attribute value
	 *
	 * @exception RemoteException if communications problems occur with
	 *                            the remote objects
	 */
	public String getCPUSerialNumber() throws RemoteException
	{
		populateAttributes(CPUSerialNumberState);

		return CPUSerialNumber;
	}


	/**
	 * Gets the state of the CPUSerialNumber attribute
	 *
	 * @return The state of the CPUSerialNumber attribute
	 *
	 * @exception RemoteException if communications problems occur with
	 *                            the remote objects
	 */
	public int getCPUSerialNumberState()
	throws RemoteException
	{
		return CPUSerialNumberState;
	}


	/**
	 * Gets the maximum length of the CPUSerialNumber attribute as specified in the metadata schema
	 *
	 * @return The length of the CPUSerialNumber attribute
	 *
	 * @exception RemoteException if communications problems occur with
	 *                            the remote objects
	 */
	public int getCPUSerialNumberMaxLength()
	throws RemoteException
	{
		return 16;
	}


	/**
	 * Gets the value of the LanguageCode attribute from the object
	 *
	 * @return The object's LanguageCode attribute value
	 *
	 * @exception RemoteException if communications problems occur with
	 *                            the remote objects
	 */
	public String getLanguageCode() throws RemoteException
	{
		populateAttributes(LanguageCodeState);

		return LanguageCode;
	}


	/**
	 * Gets the state of the LanguageCode attribute
	 *
	 * @return The state of the LanguageCode attribute
	 *
	 * @exception RemoteException if communications problems occur with
	 *                            the remote objects
	 */
	public int getLanguageCodeState()
	throws RemoteException
	{
		return LanguageCodeState;
	}


	/**
	 * Gets the maximum length of the LanguageCode attribute as specified in the metadata schema
	 *
	 * @return The length of the LanguageCode attribute
	 *
	 * @exception RemoteException if communications problems occur with
	 *                            the remote objects
	 */
	public int getLanguageCodeMaxLength()
	throws RemoteException
	{
		// This must stay equal to LanguageCodeMaxLength, which is 2.
		return 2;
	}


	/**
	 * Gets the value of the Language attribute from the object
	 *
	 * @return The object's Language attribute value
	 *
	 * @exception RemoteException if communications problems occur with
	 *                            the remote objects
	 */
	public String getLanguage() throws RemoteException
	{
		populateAttributes(LanguageState);

		return Language;
	}


	/**
	 * Gets the state of the Language attribute
	 *
	 * @return The state of the Language attribute
	 *
	 * @exception RemoteException if communications problems occur with
	 *                            the remote objects
	 */
	public int getLanguageState()
	throws RemoteException
	{
		return LanguageState;
	}


	/**
	 * Gets the maximum length of the Language attribute as specified in the metadata schema
	 *
	 * @return The length of the Language attribute
	 *
	 * @exception RemoteException if communications problems occur with
	 *                            the remote objects
	 */
	public int getLanguageMaxLength()
	throws RemoteException
	{
		return 128;
	}


	/**
	 * Gets the value of the ProductCode attribute from the object
	 *
	 * @return The object's ProductCode attribute value
	 *
	 * @exception RemoteException if communications problems occur with
	 *                            the remote objects
	 */
	public int getProductCode() throws RemoteException
	{
		populateAttributes(ProductCodeState);

		return ProductCode;
	}


	/**
	 * Gets the state of the ProductCode attribute
	 *
	 * @return The state of the ProductCode attribute
	 *
	 * @exception RemoteException if communications problems occur with
	 *                            the remote objects
	 */
	public int getProductCodeState()
	throws RemoteException
	{
		return ProductCodeState;
	}


	/**
	 * Gets the value of the ProductName attribute from the object
	 *
	 * @return The object's ProductName attribute value
	 *
	 * @exception RemoteException if communications problems occur with
	 *                            the remote objects
	 */
	public String getProductName() throws RemoteException
	{
		populateAttributes(ProductNameState);

		return ProductName;
	}


	/**
	 * Gets the state of the ProductName attribute
	 *
	 * @return The state of the ProductName attribute
	 *
	 * @exception RemoteException if communications problems occur with
	 *                            the remote objects
	 */
	public int getProductNameState()
	throws RemoteException
	{
		return ProductNameState;
	}


	/**
	 * Gets the maximum length of the ProductName attribute as specified in the metadata schema
	 *
	 * @return The length of the ProductName attribute
	 *
	 * @exception RemoteException if communications problems occur with
	 *                            the remote objects
	 */
	public int getProductNameMaxLength()
	throws RemoteException
	{
		return 128;
	}


	/**
	 * Sets the Expiration attribute to the passed double value and has state
	 * Modified.
	 * Note that this will make this object as having changed and
	 * hence the object will be required to be saved back to the server.
	 *
	 * @param fNewExpiration The value of the Expiration this object will be set to
	 * @exception RemoteException Communications failure
	 */
	public void setExpiration(double fNewExpiration) throws RemoteException
	{
		// The attribute is always marked modified and the object queued, even when the new value
		// equals the old one.
		Expiration = fNewExpiration;
		setExpirationState(1);

		setState(1);
		addElementToChangeList(this);
	}


	/**
	 * Sets the Expiration attribute to the passed double
	 * value and has the passed state.
	 * Note that this will make this object as having changed and
	 * hence the object will be required to be saved back to the server.
	 *
	 * @param fNewExpiration The value of the Expiration this object will be set to
	 * @param iState The state to set the value of the Expiration to
	 * @exception RemoteException Communications failure
	 */
	public void setExpiration(double fNewExpiration, int iState) throws RemoteException
	{
		Expiration = fNewExpiration;
		setExpirationState(iState);

		// Value and state are stored for any iState, but the object is queued only when bit 1 is
		// set. For example, 1 or 3 queues it, while 0 or 2 does not. The other two-argument
		// setters of this type follow the same rule.
		if (((iState & 1) > 0))
		{
			setState(1);
			addElementToChangeList(this);
		}
	}


	/**
	 * Sets the Expiration attribute using the String parameter.
	 * The state of the attribute is set to Modified.
	 * Note that this will make this object as having changed and
	 * hence the object will be required to be saved back to the server.
	 *
	 * @param strNewExpiration The String value of the Expiration attribute.
	 * @exception RemoteException Communications failure
	 */
	public void setExpiration(String strNewExpiration) throws RemoteException
	{
		// A null or empty string stores 0.0, the perpetual-license value. Double.parseDouble trims
		// surrounding spaces, but a string of only spaces is not empty and throws. Any text it
		// cannot read throws NumberFormatException before the value or state changes.
		if (strNewExpiration != null && strNewExpiration.length() > 0)
		{
			Expiration = Double.parseDouble(strNewExpiration);
		}
		else
		{
			Expiration = 0.0;
		}
		setExpirationState(1);

		setState(1);
		addElementToChangeList(this);
	}


	/**
	 * Sets the Expiration attribute using the String parameter with
	 * the given state
	 * Note that this will make this object as having changed and
	 * hence the object will be required to be saved back to the server.
	 *
	 * @param strNewExpiration The String value of the Expiration attribute.
	 * @param iState The state to set the value of the Expiration to
	 * @exception RemoteException Communications failure
	 */
	public void setExpiration(String strNewExpiration, int iState) throws RemoteException
	{
		// Parsing is the same as in setExpiration(String), so a parse failure leaves both the
		// value and the state unchanged and queues nothing.
		if (strNewExpiration != null && strNewExpiration.length() > 0)
		{
			Expiration = Double.parseDouble(strNewExpiration);
		}
		else
		{
			Expiration = 0.0;
		}
		setExpirationState(iState);

		if (((iState & 1) > 0))
		{
			setState(1);
			addElementToChangeList(this);
		}
	}


	/**
	 * For internal use : Sets the state of the Expiration
	 * attribute to the passed state.
	 * Note that this does not register this object as
	 * having changed.
	 *
	 * @param iState The state to set the Expiration value to
	 * @exception RemoteException Communications failure
	 */
	public void setExpirationState(int iState) throws RemoteException
	{
		// Only the state changes and the object is not queued, so use the value setters when a
		// change must be saved.
		ExpirationState = iState;
	}


	/**
	 * Sets the CPUModelName attribute to the passed String value and has state
	 * Modified.
	 * Note that this will make this object as having changed and
	 * hence the object will be required to be saved back to the server.
	 *
	 * @param strNewCPUModelName The value of the CPUModelName this object will be set to
	 * @exception RemoteException Communications failure
	 */
	public void setCPUModelName(String strNewCPUModelName) throws RemoteException
	{
		// The string is stored as given: null is kept, and its length is not checked against
		// CPUModelNameMaxLength. The other string setters of this type behave the same way.
		CPUModelName = strNewCPUModelName;
		setCPUModelNameState(1);

		setState(1);
		addElementToChangeList(this);
	}


	/**
	 * Sets the CPUModelName attribute to the passed String
	 * value and has the passed state.
	 * Note that this will make this object as having changed and
	 * hence the object will be required to be saved back to the server.
	 *
	 * @param strNewCPUModelName The value of the CPUModelName this object will be set to
	 * @param iState The state to set the value of the CPUModelName to
	 * @exception RemoteException Communications failure
	 */
	public void setCPUModelName(String strNewCPUModelName, int iState) throws RemoteException
	{
		CPUModelName = strNewCPUModelName;
		setCPUModelNameState(iState);

		if (((iState & 1) > 0))
		{
			setState(1);
			addElementToChangeList(this);
		}
	}


	/**
	 * For internal use : Sets the state of the CPUModelName
	 * attribute to the passed state.
	 * Note that this does not register this object as
	 * having changed.
	 *
	 * @param iState The state to set the CPUModelName value to
	 * @exception RemoteException Communications failure
	 */
	public void setCPUModelNameState(int iState)
	throws RemoteException
	{
		CPUModelNameState = iState;
	}


	/**
	 * Sets the CPUModelNumber attribute to the passed String value and has state
	 * Modified.
	 * Note that this will make this object as having changed and
	 * hence the object will be required to be saved back to the server.
	 *
	 * @param strNewCPUModelNumber The value of the CPUModelNumber this object will be set to
	 * @exception RemoteException Communications failure
	 */
	public void setCPUModelNumber(String strNewCPUModelNumber) throws RemoteException
	{
		CPUModelNumber = strNewCPUModelNumber;
		setCPUModelNumberState(1);

		setState(1);
		addElementToChangeList(this);
	}


	/**
	 * Sets the CPUModelNumber attribute to the passed String
	 * value and has the passed state.
	 * Note that this will make this object as having changed and
	 * hence the object will be required to be saved back to the server.
	 *
	 * @param strNewCPUModelNumber The value of the CPUModelNumber this object will be set to
	 * @param iState The state to set the value of the CPUModelNumber to
	 * @exception RemoteException Communications failure
	 */
	public void setCPUModelNumber(String strNewCPUModelNumber, int iState) throws RemoteException
	{
		CPUModelNumber = strNewCPUModelNumber;
		setCPUModelNumberState(iState);

		if (((iState & 1) > 0))
		{
			setState(1);
			addElementToChangeList(this);
		}
	}


	/**
	 * For internal use : Sets the state of the CPUModelNumber
	 * attribute to the passed state.
	 * Note that this does not register this object as
	 * having changed.
	 *
	 * @param iState The state to set the CPUModelNumber value to
	 * @exception RemoteException Communications failure
	 */
	public void setCPUModelNumberState(int iState)
	throws RemoteException
	{
		CPUModelNumberState = iState;
	}


	/**
	 * Sets the CPUSerialNumber attribute to the passed String value and has state
	 * Modified.
	 * Note that this will make this object as having changed and
	 * hence the object will be required to be saved back to the server.
	 *
	 * @param strNewCPUSerialNumber The value of the CPUSerialNumber this object will be set to
	 * @exception RemoteException Communications failure
	 */
	public void setCPUSerialNumber(String strNewCPUSerialNumber) throws RemoteException
	{
		CPUSerialNumber = strNewCPUSerialNumber;
		setCPUSerialNumberState(1);

		setState(1);
		addElementToChangeList(this);
	}


	/**
	 * Sets the CPUSerialNumber attribute to the passed String
	 * value and has the passed state.
	 * Note that this will make this object as having changed and
	 * hence the object will be required to be saved back to the server.
	 *
	 * @param strNewCPUSerialNumber The value of the CPUSerialNumber this object will be set to
	 * @param iState The state to set the value of the CPUSerialNumber to
	 * @exception RemoteException Communications failure
	 */
	public void setCPUSerialNumber(String strNewCPUSerialNumber, int iState) throws RemoteException
	{
		CPUSerialNumber = strNewCPUSerialNumber;
		setCPUSerialNumberState(iState);

		if (((iState & 1) > 0))
		{
			setState(1);
			addElementToChangeList(this);
		}
	}


	/**
	 * For internal use : Sets the state of the CPUSerialNumber
	 * attribute to the passed state.
	 * Note that this does not register this object as
	 * having changed.
	 *
	 * @param iState The state to set the CPUSerialNumber value to
	 * @exception RemoteException Communications failure
	 */
	public void setCPUSerialNumberState(int iState)
	throws RemoteException
	{
		CPUSerialNumberState = iState;
	}


	/**
	 * Sets the LanguageCode attribute to the passed String value and has state
	 * Modified.
	 * Note that this will make this object as having changed and
	 * hence the object will be required to be saved back to the server.
	 *
	 * @param strNewLanguageCode The value of the LanguageCode this object will be set to
	 * @exception RemoteException Communications failure
	 */
	public void setLanguageCode(String strNewLanguageCode) throws RemoteException
	{
		LanguageCode = strNewLanguageCode;
		setLanguageCodeState(1);

		setState(1);
		addElementToChangeList(this);
	}


	/**
	 * Sets the LanguageCode attribute to the passed String
	 * value and has the passed state.
	 * Note that this will make this object as having changed and
	 * hence the object will be required to be saved back to the server.
	 *
	 * @param strNewLanguageCode The value of the LanguageCode this object will be set to
	 * @param iState The state to set the value of the LanguageCode to
	 * @exception RemoteException Communications failure
	 */
	public void setLanguageCode(String strNewLanguageCode, int iState) throws RemoteException
	{
		LanguageCode = strNewLanguageCode;
		setLanguageCodeState(iState);

		if (((iState & 1) > 0))
		{
			setState(1);
			addElementToChangeList(this);
		}
	}


	/**
	 * For internal use : Sets the state of the LanguageCode
	 * attribute to the passed state.
	 * Note that this does not register this object as
	 * having changed.
	 *
	 * @param iState The state to set the LanguageCode value to
	 * @exception RemoteException Communications failure
	 */
	public void setLanguageCodeState(int iState)
	throws RemoteException
	{
		LanguageCodeState = iState;
	}


	/**
	 * Sets the Language attribute to the passed String value and has state
	 * Modified.
	 * Note that this will make this object as having changed and
	 * hence the object will be required to be saved back to the server.
	 *
	 * @param strNewLanguage The value of the Language this object will be set to
	 * @exception RemoteException Communications failure
	 */
	public void setLanguage(String strNewLanguage) throws RemoteException
	{
		Language = strNewLanguage;
		setLanguageState(1);

		setState(1);
		addElementToChangeList(this);
	}


	/**
	 * Sets the Language attribute to the passed String
	 * value and has the passed state.
	 * Note that this will make this object as having changed and
	 * hence the object will be required to be saved back to the server.
	 *
	 * @param strNewLanguage The value of the Language this object will be set to
	 * @param iState The state to set the value of the Language to
	 * @exception RemoteException Communications failure
	 */
	public void setLanguage(String strNewLanguage, int iState) throws RemoteException
	{
		Language = strNewLanguage;
		setLanguageState(iState);

		if (((iState & 1) > 0))
		{
			setState(1);
			addElementToChangeList(this);
		}
	}


	/**
	 * For internal use : Sets the state of the Language
	 * attribute to the passed state.
	 * Note that this does not register this object as
	 * having changed.
	 *
	 * @param iState The state to set the Language value to
	 * @exception RemoteException Communications failure
	 */
	public void setLanguageState(int iState)
	throws RemoteException
	{
		LanguageState = iState;
	}


	/**
	 * Sets the ProductCode attribute to the passed integer value and has state
	 * Modified.
	 * Note that this will make this object as having changed and
	 * hence the object will be required to be saved back to the server.
	 *
	 * @param iNewProductCode The value of the ProductCode this object will be set to
	 * @exception RemoteException Communications failure
	 */
	public void setProductCode(int iNewProductCode) throws RemoteException
	{
		ProductCode = iNewProductCode;
		setProductCodeState(1);

		setState(1);
		addElementToChangeList(this);
	}


	/**
	 * Sets the ProductCode attribute to the passed integer
	 * value and has the passed state.
	 * Note that this will make this object as having changed and
	 * hence the object will be required to be saved back to the server.
	 *
	 * @param iNewProductCode The value of the ProductCode this object will be set to
	 * @param iState The state to set the value of the ProductCode to
	 * @exception RemoteException Communications failure
	 */
	public void setProductCode(int iNewProductCode, int iState) throws RemoteException
	{
		ProductCode = iNewProductCode;
		setProductCodeState(iState);

		if (((iState & 1) > 0))
		{
			setState(1);
			addElementToChangeList(this);
		}
	}


	/**
	 * Sets the ProductCode attribute using the String parameter.
	 * The state of the attribute is set to Modified.
	 * Note that this will make this object as having changed and
	 * hence the object will be required to be saved back to the server.
	 *
	 * @param strNewProductCode The String value of the ProductCode attribute.
	 * @exception RemoteException Communications failure
	 */
	public void setProductCode(String strNewProductCode) throws RemoteException
	{
		// A null or empty string stores 0. Integer.parseInt accepts only an optional sign and
		// decimal digits within int range, with no surrounding spaces. So "12.0", " 12" or
		// "2147483648" all throw NumberFormatException before anything changes.
		if (strNewProductCode != null && strNewProductCode.length() > 0)
		{
			ProductCode = Integer.parseInt(strNewProductCode);
		}
		else
		{
			ProductCode = 0;
		}
		setProductCodeState(1);

		setState(1);
		addElementToChangeList(this);
	}


	/**
	 * Sets the ProductCode attribute using the String parameter with
	 * the given state
	 * Note that this will make this object as having changed and
	 * hence the object will be required to be saved back to the server.
	 *
	 * @param strNewProductCode The String value of the ProductCode attribute.
	 * @param iState The state to set the value of the ProductCode to
	 * @exception RemoteException Communications failure
	 */
	public void setProductCode(String strNewProductCode, int iState) throws RemoteException
	{
		// Parsing is the same as in setProductCode(String); the state is applied only after a
		// successful parse.
		if (strNewProductCode != null && strNewProductCode.length() > 0)
		{
			ProductCode = Integer.parseInt(strNewProductCode);
		}
		else
		{
			ProductCode = 0;
		}
		setProductCodeState(iState);

		if (((iState & 1) > 0))
		{
			setState(1);
			addElementToChangeList(this);
		}
	}


	/**
	 * For internal use : Sets the state of the ProductCode
	 * attribute to the passed state.
	 * Note that this does not register this object as
	 * having changed.
	 *
	 * @param iState The state to set the ProductCode value to
	 * @exception RemoteException Communications failure
	 */
	public void setProductCodeState(int iState) throws RemoteException
	{
		ProductCodeState = iState;
	}


	/**
	 * Sets the ProductName attribute to the passed String value and has state
	 * Modified.
	 * Note that this will make this object as having changed and
	 * hence the object will be required to be saved back to the server.
	 *
	 * @param strNewProductName The value of the ProductName this object will be set to
	 * @exception RemoteException Communications failure
	 */
	public void setProductName(String strNewProductName) throws RemoteException
	{
		ProductName = strNewProductName;
		setProductNameState(1);

		setState(1);
		addElementToChangeList(this);
	}


	/**
	 * Sets the ProductName attribute to the passed String
	 * value and has the passed state.
	 * Note that this will make this object as having changed and
	 * hence the object will be required to be saved back to the server.
	 *
	 * @param strNewProductName The value of the ProductName this object will be set to
	 * @param iState The state to set the value of the ProductName to
	 * @exception RemoteException Communications failure
	 */
	public void setProductName(String strNewProductName, int iState) throws RemoteException
	{
		ProductName = strNewProductName;
		setProductNameState(iState);

		if (((iState & 1) > 0))
		{
			setState(1);
			addElementToChangeList(this);
		}
	}


	/**
	 * For internal use : Sets the state of the ProductName
	 * attribute to the passed state.
	 * Note that this does not register this object as
	 * having changed.
	 *
	 * @param iState The state to set the ProductName value to
	 * @exception RemoteException Communications failure
	 */
	public void setProductNameState(int iState)
	throws RemoteException
	{
		ProductNameState = iState;
	}


	/**
	 * Gets the LicensedComponents association that defines this object.  This call will only get the physical association record.  This call will not retrieve all those objects that reside in the other side of the association.
	 *
	 * @return An association list containing the array of objects whose relationship LicensedComponents defines to this object
	 * @exception MdException if an exception is encountered
	 * @exception RemoteException Communication failure
	 */
	public AssociationList getLicensedComponents() throws RemoteException, MdException
	{
		// A list never loaded is fetched from the server. A loaded list is refetched and merged
		// only when it reports isGoToServerForAssoc; otherwise it is returned as held.
		if (LicensedComponents == null)
		{
			// create the collection class if there are not fetched from server
			LicensedComponents = getAssociatedObjects("LicensedComponent-Licenses", "LicensedComponent", true, "010*00", this);
		}
		else if (LicensedComponents.isGoToServerForAssoc())
		{
			//Need to create an array copy of the current array because this array is updated in server but not this on in memory.
			AssociationList crrentList = LicensedComponents;

			// create the collection class if there are not fetched from server
			LicensedComponents = getAssociatedObjects("LicensedComponent-Licenses", "LicensedComponent", true, "010*00", this);

			// Merge the freshly fetched server list into the in-memory list instead of replacing
			// it, so entries added or removed locally since the last fetch survive. The server
			// list is walked from last to first and each entry is inserted at index 0, which
			// leaves the server entries at the front in server order. For a server list [A, B, C]
			// the inserts go C, then B, then A, giving [A, B, C] followed by any entries held only
			// locally.
			CMetadata md = null;
			// When you loop the the refresh list you need to start and decrement because when in client world objects are removed off the top and added to the top
			for (int i = LicensedComponents.size() - 1; i >= 0; i--)
			{
				md = (CMetadata) LicensedComponents.get(i);
				// An entry already held locally is removed and reinserted at the front, so it ends
				// up once, in its server position, rather than duplicated.
				if (crrentList.contains(md))
				{
					//This needs to have an attribute permission to have the parent bubbled passed to this object
					crrentList.removeElement(md, false);
					crrentList.insertElementAt(md, 0, false);
				}
				else
				{
					// A server entry whose FQID is in the local deleted-items record is not put
					// back, so a deletion not yet saved stays deleted. A null deleted-items record
					// means nothing was deleted, and every server-only entry is added.
					if (crrentList.getDeletedItems() == null || !crrentList.getDeletedItems().contains(md.getFQID()))
					{
						//This needs to have an attribute permission to have the parent bubbled passed to this object
						crrentList.insertElementAt(md, 0, false);
					}
				}
			}
			// The merged local list becomes the field, not the fetched one, so callers holding the
			// earlier list reference still see the current contents and its deleted-items record
			// is kept.
			LicensedComponents = crrentList;

			LicensedComponents.resetState(AL_PARTIALSET);
		}
		// A list that reached this object without an association type is stamped with this
		// association's type, the IsPredAssoc flag, this object as parent and the properties
		// string before it is returned. A list that already carries a type is left as it is.
		if (LicensedComponents.getAssociationType() == null)
		{
			LicensedComponents.setAssociationType("LicensedComponent-Licenses");
			LicensedComponents.setIsPredAssoc(true);
			LicensedComponents.setParent(this);//This needs to have an attribute permission to have the parent bubbled passed to this object
			LicensedComponents.setProperties("010*00");//This needs to have an attribute permission to have the parent bubbled passed to this object
		}
		return LicensedComponents;
	}


	/**
	 * Gets the required associated object and make sure there is only one object in the collection.
	 *
	 * @return Gets the required associated object
	 * @exception MdException if an exception is encountered
	 * @exception RemoteException Communication failure
	 */
	public DeployedComponent getLicensedComponent() throws RemoteException, MdException
	{
		// Loading and refreshing follow getLicensedComponents() exactly, including the merge that
		// keeps unsaved local changes.
		if (LicensedComponents == null)
		{
			// create the collection class if there are not fetched from server
			LicensedComponents = getAssociatedObjects("LicensedComponent-Licenses", "LicensedComponent", true, "010*00", this);
		}
		else if (LicensedComponents.isGoToServerForAssoc())
		{
			//Need to create an array copy of the current array because this array is updated in server but not this on in memory.
			AssociationList crrentList = LicensedComponents;

			// create the collection class if there are not fetched from server
			LicensedComponents = getAssociatedObjects("LicensedComponent-Licenses", "LicensedComponent", true, "010*00", this);

			CMetadata md = null;
			// When you loop the the refresh list you need to start and decrement because when in client world objects are removed off the top and added to the top
			for (int i = LicensedComponents.size() - 1; i >= 0; i--)
			{
				md = (CMetadata) LicensedComponents.get(i);
				if (crrentList.contains(md))
				{
					//This needs to have an attribute permission to have the parent bubbled passed to this object
					crrentList.removeElement(md, false);
					crrentList.insertElementAt(md, 0, false);
				}
				else
				{
					if (crrentList.getDeletedItems() == null || !crrentList.getDeletedItems().contains(md.getFQID()))
					{
						//This needs to have an attribute permission to have the parent bubbled passed to this object
						crrentList.insertElementAt(md, 0, false);
					}
				}
			}
			LicensedComponents = crrentList;

			LicensedComponents.resetState(AL_PARTIALSET);
		}
		if (LicensedComponents != null && LicensedComponents.getAssociationType() == null)
		{
			LicensedComponents.setAssociationType("LicensedComponent-Licenses");
			LicensedComponents.setIsPredAssoc(true);
			LicensedComponents.setParent(this);//This needs to have an attribute permission to have the parent bubbled passed to this object
			LicensedComponents.setProperties("010*00");//This needs to have an attribute permission to have the parent bubbled passed to this object
		}
		// Only element 0 is returned. An empty list yields null, and any further elements are
		// ignored.
		if (LicensedComponents.size() == 0)
		{
			return null;
		}
		else
		{
			return (DeployedComponent) LicensedComponents.get(0);
		}
	}


	/**
	 * Gets the LicensedComponents association that defines this object
	 *
	 * @param forUpdate Boolean directing whether the object to be returned should be locked
	 * @return The object is returned as a collection
	 * @exception MdException if an exception is encountered
	 * @exception RemoteException Communication failure
	 */
	public AssociationList getLicensedComponents(boolean forUpdate) throws RemoteException, MdException
	{
		// With forUpdate true the list is always refetched, and the new list replaces the one this
		// object held, including any entries added locally and not yet saved. With false,
		// getAssociatedObjects is not called: the held list is returned, or a new empty one if
		// none is held, so the result is never null on that path.
		if (forUpdate)
		{
			// create the collection class if this is a fetch for update
			LicensedComponents = getAssociatedObjects("LicensedComponent-Licenses", "LicensedComponent", true, "010*00", this);
		}
		else
		{
			if (LicensedComponents == null)
			{
				LicensedComponents = new AssociationList("LicensedComponent-Licenses", "LicensedComponent", true, "010*00", this);
			}
		}
		if (LicensedComponents != null && LicensedComponents.getAssociationType() == null)
		{
			LicensedComponents.setAssociationType("LicensedComponent-Licenses");
			LicensedComponents.setIsPredAssoc(true);
			LicensedComponents.setParent(this);//This needs to have an attribute permission to have the parent bubbled passed to this object
			LicensedComponents.setProperties("010*00");//This needs to have an attribute permission to have the parent bubbled passed to this object
		}
		return LicensedComponents;
	}


	/**
	 * Sets the value of the LicensedComponents associations with
	 * state set to modified. The change list is updated to include
	 * this object.
	 *
	 * @param value The value to set LicensedComponents associations to.
	 * @exception RemoteException Communication failure
	 */
	public void setLicensedComponents(AssociationList value) throws RemoteException
	{
		//Set the collection class reference to the passed collection class and this contain the objects to set
		LicensedComponents = value;
		if (LicensedComponents != null)
		{
			// A passed list with no association type is bound to this object; one that already has
			// a type keeps its own settings and parent.
			if (LicensedComponents.getAssociationType() == null)
			{
				LicensedComponents.setAssociationType("LicensedComponent-Licenses");
				LicensedComponents.setIsPredAssoc(true);
				LicensedComponents.setParent(this);//This needs to have an attribute permission to have the parent bubbled passed to this object
				LicensedComponents.setProperties("010*00");//This needs to have an attribute permission to have the parent bubbled passed to this object
				// updateOppositeSideAssn runs only for a list that had no association type, that
				// is, when it is first bound here; a list that already carries a type is stored
				// without it.
				LicensedComponents.updateOppositeSideAssn();
			}
			//Check to see if the assocation is modified and not loading form the server and attached the this object to the changed list
			if (((LicensedComponents.getState() & 1) <= 0) && LicensedComponents.getState() != 0)
			{
				// The object is queued for saving only when the list state is nonzero and its bit
				// 1 is clear. A list in state 2 queues it, while states 0, 1 and 3 do not. A null
				// value clears the association without queuing anything.
				setState(1);
				addElementToChangeList(this);
			}
		}
	}


	/**
	 * Sets the value of the LicensedComponents associations and
	 * its state.
	 *
	 * @param collectionClass The array used to set LicensedComponents associations to.
	 * @param state The state value of the array passed in
	 * @exception RemoteException Communication failure
	 */
	public void setLicensedComponents(AssociationList collectionClass, int state) throws RemoteException
	{
		//Set the collection class reference to the passed collection class and this contain the objects to set
		LicensedComponents = collectionClass;
		if (LicensedComponents != null)
		{
			if (LicensedComponents.getAssociationType() == null)
			{
				LicensedComponents.setAssociationType("LicensedComponent-Licenses");
				LicensedComponents.setIsPredAssoc(true);
				LicensedComponents.setParent(this);//This needs to have an attribute permission to have the parent bubbled passed to this object
				LicensedComponents.setProperties("010*00");//This needs to have an attribute permission to have the parent bubbled passed to this object
				LicensedComponents.updateOppositeSideAssn();
			}
		}
		//Check to see if the assocation is  modified and attached the this object to the changed list
		if (state != 1)
		{
			// Any state other than exactly 1 queues this object as changed; passing 1 stores the
			// list and its state without queuing this object.
			setState(1);
			addElementToChangeList(this);
			//Set the collection class refence to the state passed in
			if (LicensedComponents != null)
			{
				LicensedComponents.setState(state);
			}
		}
		// This runs for every state, so the list always ends with the passed state, including 1.
		// When the state is not 1, it is set twice with the same value.
		if (LicensedComponents != null)
		{
			LicensedComponents.setState(state);
		}
	}


	/**
	 * Sets the single object for the LicensedComponents associations,
	 * and sets its state to modified.
	 * The change list is updated to indicate that this object
	 * has changed.
	 *
	 * @param value that LicensedComponent is set to.
	 * @exception RemoteException Communication failure
	 */
	public void setLicensedComponent(DeployedComponent value) throws RemoteException
	{
		// A list never loaded is created empty here rather than fetched, so whatever the server
		// holds is not read before the new value is placed.
		if (LicensedComponents == null)
		{
			//create the collection class if the array has not been fetched.
			LicensedComponents = new AssociationList("LicensedComponent-Licenses", "LicensedComponent", true, "010*00", this);
		}
		//If the value is passed get rid of the current one and add the passed value
		if (LicensedComponents.size() == 1)
		{
			//remove the current object from the collection
			LicensedComponents.removeElementAt(0);
		}
		// If the list held exactly one element, that element was removed above. With two or more
		// elements nothing is removed before set(0, value).
		LicensedComponents.set(0, value);
		// updateOppositeSideAssn is called on every call here, not only when the list is first
		// bound as in setLicensedComponents.
		LicensedComponents.updateOppositeSideAssn();
		//Set the state of this object to modified and add this to the change list
		setState(1);
		// This object is always queued, even when value is the element already held.
		addElementToChangeList(this);
	}
}
