/*
 * Exposes one metadata object's scalar attributes and named association lists to remote callers
 * through string-keyed maps, keeping every value in inherited fields that all the methods read and
 * write. Scalar attributes are read in full by getAttrs, filtered by their per-attribute state
 * ints in getUpdatedAttrs, reported as states by getAttrsStates, and written from
 * MdObjectAttribute entries by setAttrs. Association lists are returned in bulk by getAssocs,
 * getPopulatedAssocs and getAssocsWA, or read and replaced one at a time by name through
 * getMdObjectAssociation and setMdObjectAssociation. The first four association methods share one
 * set of key strings, while getAssocsWA keys five of the lists by a different plural form.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.ServerContext;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Adds no fields of its own: every attribute value, attribute state and association list used
 * below is inherited, so this class only maps between those fields and the string keys that
 * callers use.
 */
public class ServerContextImpl
	extends ServerComponentImpl
	implements ServerContext
{

	/**
	 * Has no body, so construction is only the implicit superclass constructor call; declaring
	 * RemoteException lets that call throw it.
	 */
	public ServerContextImpl()
		throws RemoteException
	{
	}

	/**
	 * Overrides only to delegate, so behaviour is exactly that of the superclass method.
	 */
	public void initializeRequiredObjects()
		throws RemoteException
	{
		super.initializeRequiredObjects();
	}

	/**
	 * Delegates to the superclass unchanged, like initializeRequiredObjects above.
	 */
	public void initializePredObjects()
		throws RemoteException
	{
		super.initializePredObjects();
	}

	/**
	 * Resets the inherited states first, then sets this object's own state to 0.
	 */
	public void resetStates()
		throws RemoteException
	{
		super.resetStates();
		// Comes after the superclass reset so that the value 0 is the last one written here and is
		// not replaced by that reset.
		setState(0);
	}

	/**
	 * Builds a map of all 22 scalar attributes, keyed by attribute name, whatever their states;
	 * most values go in as stored, while the numeric and flag fields are first turned into
	 * strings.
	 */
	public Map getAttrs()
		throws RemoteException
	{
		// The map comes from MapPool rather than a constructor call; callers get whatever instance
		// the pool hands out.
		Map map = MapPool.instance().getMap();
		map.put("Name", m_strName);
		map.put("Desc", m_strDesc);
		// The key is "Id" but the value is the fully qualified id field, which setAttrs writes
		// back through setId.
		map.put("Id", m_strFQID);
		map.put("MetadataCreated", m_strMetadataCreated);
		map.put("MetadataUpdated", m_strMetadataUpdated);
		map.put("LockedBy", LockedBy);
		map.put("ChangeState", ChangeState);
		// UsageVersion is a double, so Double.toString always yields a decimal form: 2 becomes
		// "2.0" and 2.5 becomes "2.5".
		map.put("UsageVersion", Double.toString(UsageVersion));
		map.put("PublicType", PublicType);
		map.put("SoftwareVersion", SoftwareVersion);
		// Major, Minor and IsLicensed go through Converter.toString, so their string form is
		// whatever that helper produces for their stored types.
		map.put("Major", Converter.toString(Major));
		map.put("Minor", Converter.toString(Minor));
		map.put("Vendor", Vendor);
		map.put("SpecVersion", SpecVersion);
		map.put("SpecVendor", SpecVendor);
		map.put("VendorIdentifier", VendorIdentifier);
		map.put("ClassIdentifier", ClassIdentifier);
		map.put("ProductName", ProductName);
		map.put("Platform", Platform);
		map.put("ProductIdentifier", ProductIdentifier);
		map.put("IsLicensed", Converter.toString(IsLicensed));
		map.put("InstallationLocation", InstallationLocation);
		// Values in this map are strings, while setAttrs casts each value it reads to
		// MdObjectAttribute, so the result of this method cannot be fed back to setAttrs
		// unchanged.
		return map;
	}

	/**
	 * Applies each recognised key from the given map through its matching two-argument setter,
	 * passing both the attribute's value and its state; keys that are absent leave the attribute
	 * untouched, and unknown keys are ignored.
	 */
	public void setAttrs(Map map)
		throws RemoteException
	{
		// Each value must be an MdObjectAttribute or null; any other type in the map fails here
		// with a ClassCastException, and a null map fails on the first get with a
		// NullPointerException.
		MdObjectAttribute nameAttr = (MdObjectAttribute)map.get("Name");
		// A missing key and a key mapped to null are treated alike: the setter is skipped and the
		// stored value and state stay as they were.
		if(nameAttr != null)
			setName(nameAttr.getAttributeValue(), nameAttr.getAttributeState());
		nameAttr = null;
		MdObjectAttribute descAttr = (MdObjectAttribute)map.get("Desc");
		if(descAttr != null)
			setDesc(descAttr.getAttributeValue(), descAttr.getAttributeState());
		descAttr = null;
		MdObjectAttribute idAttr = (MdObjectAttribute)map.get("Id");
		// Unlike getUpdatedAttrs, which never reports Id, this method does accept a new id from
		// the caller.
		if(idAttr != null)
			setId(idAttr.getAttributeValue(), idAttr.getAttributeState());
		idAttr = null;
		MdObjectAttribute metadataCreatedAttr = (MdObjectAttribute)map.get("MetadataCreated");
		if(metadataCreatedAttr != null)
			setMetadataCreated(metadataCreatedAttr.getAttributeValue(), metadataCreatedAttr.getAttributeState());
		metadataCreatedAttr = null;
		MdObjectAttribute metadataUpdatedAttr = (MdObjectAttribute)map.get("MetadataUpdated");
		if(metadataUpdatedAttr != null)
			setMetadataUpdated(metadataUpdatedAttr.getAttributeValue(), metadataUpdatedAttr.getAttributeState());
		metadataUpdatedAttr = null;
		MdObjectAttribute lockedByAttr = (MdObjectAttribute)map.get("LockedBy");
		if(lockedByAttr != null)
			setLockedBy(lockedByAttr.getAttributeValue(), lockedByAttr.getAttributeState());
		lockedByAttr = null;
		MdObjectAttribute changeStateAttr = (MdObjectAttribute)map.get("ChangeState");
		if(changeStateAttr != null)
			setChangeState(changeStateAttr.getAttributeValue(), changeStateAttr.getAttributeState());
		changeStateAttr = null;
		MdObjectAttribute usageVersionAttr = (MdObjectAttribute)map.get("UsageVersion");
		// The value reaches setUsageVersion as it comes from getAttributeValue; turning it into
		// the stored double is left to that setter.
		if(usageVersionAttr != null)
			setUsageVersion(usageVersionAttr.getAttributeValue(), usageVersionAttr.getAttributeState());
		usageVersionAttr = null;
		MdObjectAttribute publicTypeAttr = (MdObjectAttribute)map.get("PublicType");
		if(publicTypeAttr != null)
			setPublicType(publicTypeAttr.getAttributeValue(), publicTypeAttr.getAttributeState());
		publicTypeAttr = null;
		MdObjectAttribute softwareVersionAttr = (MdObjectAttribute)map.get("SoftwareVersion");
		if(softwareVersionAttr != null)
			setSoftwareVersion(softwareVersionAttr.getAttributeValue(), softwareVersionAttr.getAttributeState());
		softwareVersionAttr = null;
		MdObjectAttribute majorAttr = (MdObjectAttribute)map.get("Major");
		if(majorAttr != null)
			setMajor(majorAttr.getAttributeValue(), majorAttr.getAttributeState());
		majorAttr = null;
		MdObjectAttribute minorAttr = (MdObjectAttribute)map.get("Minor");
		if(minorAttr != null)
			setMinor(minorAttr.getAttributeValue(), minorAttr.getAttributeState());
		minorAttr = null;
		MdObjectAttribute vendorAttr = (MdObjectAttribute)map.get("Vendor");
		if(vendorAttr != null)
			setVendor(vendorAttr.getAttributeValue(), vendorAttr.getAttributeState());
		vendorAttr = null;
		MdObjectAttribute specVersionAttr = (MdObjectAttribute)map.get("SpecVersion");
		if(specVersionAttr != null)
			setSpecVersion(specVersionAttr.getAttributeValue(), specVersionAttr.getAttributeState());
		specVersionAttr = null;
		MdObjectAttribute specVendorAttr = (MdObjectAttribute)map.get("SpecVendor");
		if(specVendorAttr != null)
			setSpecVendor(specVendorAttr.getAttributeValue(), specVendorAttr.getAttributeState());
		specVendorAttr = null;
		MdObjectAttribute vendorIdentifierAttr = (MdObjectAttribute)map.get("VendorIdentifier");
		if(vendorIdentifierAttr != null)
			setVendorIdentifier(vendorIdentifierAttr.getAttributeValue(), vendorIdentifierAttr.getAttributeState());
		vendorIdentifierAttr = null;
		MdObjectAttribute classIdentifierAttr = (MdObjectAttribute)map.get("ClassIdentifier");
		if(classIdentifierAttr != null)
			setClassIdentifier(classIdentifierAttr.getAttributeValue(), classIdentifierAttr.getAttributeState());
		classIdentifierAttr = null;
		MdObjectAttribute productNameAttr = (MdObjectAttribute)map.get("ProductName");
		if(productNameAttr != null)
			setProductName(productNameAttr.getAttributeValue(), productNameAttr.getAttributeState());
		productNameAttr = null;
		MdObjectAttribute platformAttr = (MdObjectAttribute)map.get("Platform");
		if(platformAttr != null)
			setPlatform(platformAttr.getAttributeValue(), platformAttr.getAttributeState());
		platformAttr = null;
		MdObjectAttribute productIdentifierAttr = (MdObjectAttribute)map.get("ProductIdentifier");
		if(productIdentifierAttr != null)
			setProductIdentifier(productIdentifierAttr.getAttributeValue(), productIdentifierAttr.getAttributeState());
		productIdentifierAttr = null;
		// Attributes are applied in a fixed order, Name first and InstallationLocation last; if a
		// setter throws, every attribute earlier in that order has already been changed.
		MdObjectAttribute isLicensedAttr = (MdObjectAttribute)map.get("IsLicensed");
		if(isLicensedAttr != null)
			setIsLicensed(isLicensedAttr.getAttributeValue(), isLicensedAttr.getAttributeState());
		isLicensedAttr = null;
		MdObjectAttribute installationLocationAttr = (MdObjectAttribute)map.get("InstallationLocation");
		if(installationLocationAttr != null)
			setInstallationLocation(installationLocationAttr.getAttributeValue(), installationLocationAttr.getAttributeState());
		installationLocationAttr = null;
	}

	/**
	 * Returns only the attributes whose state field equals exactly 1; any other state value,
	 * including 0 and 2, leaves the key out, so an empty map means no attribute has state 1.
	 */
	public Map getUpdatedAttrs()
		throws RemoteException
	{
		// Only 19 of the 22 attributes in getAttrs can appear here, because Id, MetadataCreated
		// and MetadataUpdated have no check in this method.
		Map map = MapPool.instance().getMap();
		// For example, if only Name and Vendor have state 1, the map holds just "Name" and
		// "Vendor" with their current values.
		if(m_strNameState == 1)
			map.put("Name", m_strName);
		if(m_strDescState == 1)
			map.put("Desc", m_strDesc);
		if(LockedByState == 1)
			map.put("LockedBy", LockedBy);
		if(ChangeStateState == 1)
			map.put("ChangeState", ChangeState);
		// Uses the same string conversions as getAttrs, so a value read from either method has the
		// same format.
		if(UsageVersionState == 1)
			map.put("UsageVersion", Double.toString(UsageVersion));
		if(PublicTypeState == 1)
			map.put("PublicType", PublicType);
		if(SoftwareVersionState == 1)
			map.put("SoftwareVersion", SoftwareVersion);
		if(MajorState == 1)
			map.put("Major", Converter.toString(Major));
		if(MinorState == 1)
			map.put("Minor", Converter.toString(Minor));
		if(VendorState == 1)
			map.put("Vendor", Vendor);
		if(SpecVersionState == 1)
			map.put("SpecVersion", SpecVersion);
		if(SpecVendorState == 1)
			map.put("SpecVendor", SpecVendor);
		if(VendorIdentifierState == 1)
			map.put("VendorIdentifier", VendorIdentifier);
		if(ClassIdentifierState == 1)
			map.put("ClassIdentifier", ClassIdentifier);
		if(ProductNameState == 1)
			map.put("ProductName", ProductName);
		if(PlatformState == 1)
			map.put("Platform", Platform);
		if(ProductIdentifierState == 1)
			map.put("ProductIdentifier", ProductIdentifier);
		if(IsLicensedState == 1)
			map.put("IsLicensed", Converter.toString(IsLicensed));
		if(InstallationLocationState == 1)
			map.put("InstallationLocation", InstallationLocation);
		return map;
	}

	/**
	 * Reports the state of every attribute as an Integer under the same keys getAttrs uses, so the
	 * two maps can be matched key by key.
	 */
	public Map getAttrsStates()
		throws RemoteException
	{
		Map map = MapPool.instance().getMap();
		// Converter.toInteger wraps each int state so that it can be stored as a map value.
		map.put("Name", Converter.toInteger(m_strNameState));
		map.put("Desc", Converter.toInteger(m_strDescState));
		// Id has no state field of its own; its state is always reported as the constant 2, so it
		// can never match the state-1 test used by getUpdatedAttrs.
		map.put("Id", Converter.toInteger(2));
		// MetadataCreated and MetadataUpdated do have state fields and are reported from them,
		// even though getUpdatedAttrs never returns these two attributes.
		map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		map.put("LockedBy", Converter.toInteger(LockedByState));
		map.put("ChangeState", Converter.toInteger(ChangeStateState));
		map.put("UsageVersion", Converter.toInteger(UsageVersionState));
		map.put("PublicType", Converter.toInteger(PublicTypeState));
		map.put("SoftwareVersion", Converter.toInteger(SoftwareVersionState));
		map.put("Major", Converter.toInteger(MajorState));
		map.put("Minor", Converter.toInteger(MinorState));
		map.put("Vendor", Converter.toInteger(VendorState));
		map.put("SpecVersion", Converter.toInteger(SpecVersionState));
		map.put("SpecVendor", Converter.toInteger(SpecVendorState));
		map.put("VendorIdentifier", Converter.toInteger(VendorIdentifierState));
		map.put("ClassIdentifier", Converter.toInteger(ClassIdentifierState));
		map.put("ProductName", Converter.toInteger(ProductNameState));
		map.put("Platform", Converter.toInteger(PlatformState));
		map.put("ProductIdentifier", Converter.toInteger(ProductIdentifierState));
		map.put("IsLicensed", Converter.toInteger(IsLicensedState));
		map.put("InstallationLocation", Converter.toInteger(InstallationLocationState));
		return map;
	}

	/**
	 * Returns all 53 association lists keyed by association name, putting each field even when it
	 * is null, so containsKey is true for every name whether or not the list is loaded.
	 */
	public Map getAssocs()
		throws RemoteException
	{
		Map map = MapPool.instance().getMap();
		// The key is the singular "AssociatedMachine" while the field is AssociatedMachines;
		// setMdObjectAssociation and getMdObjectAssociation match on the same singular string.
		map.put("AssociatedMachine", AssociatedMachines);
		map.put("Changes", Changes);
		map.put("CustomAssociations", CustomAssociations);
		map.put("CustomizedProperties", CustomizedProperties);
		map.put("CustomizedTransformations", CustomizedTransformations);
		map.put("CustomizedTypes", CustomizedTypes);
		// DescriptiveComponent, TSObjectNamespace, UsingPrototype and PrimaryPropertyGroup are
		// also keyed in singular form, unlike their plural fields and unlike the keys in
		// getAssocsWA.
		map.put("DescriptiveComponent", DescriptiveComponents);
		map.put("EditedProperties", EditedProperties);
		map.put("EditedTypes", EditedTypes);
		map.put("ImplementedObjects", ImplementedObjects);
		map.put("Keywords", Keywords);
		map.put("Notes", Notes);
		map.put("Prompts", Prompts);
		map.put("ReferencedObjects", ReferencedObjects);
		map.put("ServiceTypes", ServiceTypes);
		map.put("SoftwareGroups", SoftwareGroups);
		map.put("SoftwareTrees", SoftwareTrees);
		map.put("SourceConnections", SourceConnections);
		map.put("TargetTransformations", TargetTransformations);
		map.put("TSObjectNamespace", TSObjectNamespaces);
		map.put("UsedByComponents", UsedByComponents);
		map.put("UsingPrototype", UsingPrototypes);
		map.put("ValidatedProperties", ValidatedProperties);
		map.put("ValidatedTypes", ValidatedTypes);
		map.put("AccessControls", AccessControls);
		map.put("ComputeTasks", ComputeTasks);
		map.put("DataPackages", DataPackages);
		map.put("DeployedComponents", DeployedComponents);
		map.put("Documents", Documents);
		map.put("Extensions", Extensions);
		map.put("ExternalIdentities", ExternalIdentities);
		map.put("Groups", Groups);
		map.put("Implementors", Implementors);
		map.put("InitProcesses", InitProcesses);
		map.put("Licenses", Licenses);
		map.put("LocalizedAttributes", LocalizedAttributes);
		map.put("NamedServices", NamedServices);
		map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		map.put("Properties", Properties);
		map.put("PropertyGroups", PropertyGroups);
		map.put("PropertySets", PropertySets);
		map.put("ProviderConnections", ProviderConnections);
		map.put("RegisteredEvents", RegisteredEvents);
		map.put("ResponsibleParties", ResponsibleParties);
		map.put("ServiceNames", ServiceNames);
		map.put("SourceTransformations", SourceTransformations);
		map.put("SpecSourceTransformations", SpecSourceTransformations);
		map.put("SpecTargetTransformations", SpecTargetTransformations);
		map.put("Timestamps", Timestamps);
		map.put("Trees", Trees);
		map.put("UsedByPrototypes", UsedByPrototypes);
		map.put("UsingComponents", UsingComponents);
		map.put("Variables", Variables);
		return map;
	}

	/**
	 * Same keys as getAssocs, but a list field that is null is left out entirely, so a caller can
	 * use containsKey to tell which associations are currently held.
	 */
	public Map getPopulatedAssocs()
		throws RemoteException
	{
		Map map = MapPool.instance().getMap();
		// For example, if only Notes and Keywords are non-null, the result holds exactly those two
		// keys, and an object with no lists loaded yields a map with no entries.
		if(AssociatedMachines != null)
			map.put("AssociatedMachine", AssociatedMachines);
		if(Changes != null)
			map.put("Changes", Changes);
		if(CustomAssociations != null)
			map.put("CustomAssociations", CustomAssociations);
		if(CustomizedProperties != null)
			map.put("CustomizedProperties", CustomizedProperties);
		if(CustomizedTransformations != null)
			map.put("CustomizedTransformations", CustomizedTransformations);
		if(CustomizedTypes != null)
			map.put("CustomizedTypes", CustomizedTypes);
		if(DescriptiveComponents != null)
			map.put("DescriptiveComponent", DescriptiveComponents);
		if(EditedProperties != null)
			map.put("EditedProperties", EditedProperties);
		if(EditedTypes != null)
			map.put("EditedTypes", EditedTypes);
		if(ImplementedObjects != null)
			map.put("ImplementedObjects", ImplementedObjects);
		if(Keywords != null)
			map.put("Keywords", Keywords);
		if(Notes != null)
			map.put("Notes", Notes);
		if(Prompts != null)
			map.put("Prompts", Prompts);
		if(ReferencedObjects != null)
			map.put("ReferencedObjects", ReferencedObjects);
		if(ServiceTypes != null)
			map.put("ServiceTypes", ServiceTypes);
		if(SoftwareGroups != null)
			map.put("SoftwareGroups", SoftwareGroups);
		if(SoftwareTrees != null)
			map.put("SoftwareTrees", SoftwareTrees);
		if(SourceConnections != null)
			map.put("SourceConnections", SourceConnections);
		if(TargetTransformations != null)
			map.put("TargetTransformations", TargetTransformations);
		if(TSObjectNamespaces != null)
			map.put("TSObjectNamespace", TSObjectNamespaces);
		if(UsedByComponents != null)
			map.put("UsedByComponents", UsedByComponents);
		if(UsingPrototypes != null)
			map.put("UsingPrototype", UsingPrototypes);
		if(ValidatedProperties != null)
			map.put("ValidatedProperties", ValidatedProperties);
		if(ValidatedTypes != null)
			map.put("ValidatedTypes", ValidatedTypes);
		if(AccessControls != null)
			map.put("AccessControls", AccessControls);
		if(ComputeTasks != null)
			map.put("ComputeTasks", ComputeTasks);
		if(DataPackages != null)
			map.put("DataPackages", DataPackages);
		if(DeployedComponents != null)
			map.put("DeployedComponents", DeployedComponents);
		if(Documents != null)
			map.put("Documents", Documents);
		if(Extensions != null)
			map.put("Extensions", Extensions);
		if(ExternalIdentities != null)
			map.put("ExternalIdentities", ExternalIdentities);
		if(Groups != null)
			map.put("Groups", Groups);
		if(Implementors != null)
			map.put("Implementors", Implementors);
		if(InitProcesses != null)
			map.put("InitProcesses", InitProcesses);
		if(Licenses != null)
			map.put("Licenses", Licenses);
		if(LocalizedAttributes != null)
			map.put("LocalizedAttributes", LocalizedAttributes);
		if(NamedServices != null)
			map.put("NamedServices", NamedServices);
		if(PrimaryPropertyGroups != null)
			map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		if(Properties != null)
			map.put("Properties", Properties);
		if(PropertyGroups != null)
			map.put("PropertyGroups", PropertyGroups);
		if(PropertySets != null)
			map.put("PropertySets", PropertySets);
		if(ProviderConnections != null)
			map.put("ProviderConnections", ProviderConnections);
		if(RegisteredEvents != null)
			map.put("RegisteredEvents", RegisteredEvents);
		if(ResponsibleParties != null)
			map.put("ResponsibleParties", ResponsibleParties);
		if(ServiceNames != null)
			map.put("ServiceNames", ServiceNames);
		if(SourceTransformations != null)
			map.put("SourceTransformations", SourceTransformations);
		if(SpecSourceTransformations != null)
			map.put("SpecSourceTransformations", SpecSourceTransformations);
		if(SpecTargetTransformations != null)
			map.put("SpecTargetTransformations", SpecTargetTransformations);
		if(Timestamps != null)
			map.put("Timestamps", Timestamps);
		if(Trees != null)
			map.put("Trees", Trees);
		if(UsedByPrototypes != null)
			map.put("UsedByPrototypes", UsedByPrototypes);
		if(UsingComponents != null)
			map.put("UsingComponents", UsingComponents);
		if(Variables != null)
			map.put("Variables", Variables);
		return map;
	}

	/**
	 * Replaces one association list, choosing the setter by comparing the list's own association
	 * name against each known key in turn; the first match wins and returns at once.
	 */
	public void setMdObjectAssociation(AssociationList list)
		throws RemoteException
	{
		// A null list throws NullPointerException here, and a null name throws one on the first
		// equals call below.
		String associationName = list.getAssociationName();
		// Names are compared case-sensitively with equals, so "associatedmachine" or the plural
		// "AssociatedMachines" from getAssocsWA match nothing and fall through to the error
		// branch.
		if(associationName.equals("AssociatedMachine"))
		{
			setAssociatedMachines(list);
			// Each branch returns right after its setter, so no two setters can run for the same
			// list.
			return;
		}
		if(associationName.equals("Changes"))
		{
			setChanges(list);
			return;
		}
		if(associationName.equals("CustomAssociations"))
		{
			setCustomAssociations(list);
			return;
		}
		if(associationName.equals("CustomizedProperties"))
		{
			setCustomizedProperties(list);
			return;
		}
		if(associationName.equals("CustomizedTransformations"))
		{
			setCustomizedTransformations(list);
			return;
		}
		if(associationName.equals("CustomizedTypes"))
		{
			setCustomizedTypes(list);
			return;
		}
		if(associationName.equals("DescriptiveComponent"))
		{
			// Accepts the singular key "DescriptiveComponent" for the DescriptiveComponents field,
			// matching getAssocs.
			setDescriptiveComponents(list);
			return;
		}
		if(associationName.equals("EditedProperties"))
		{
			setEditedProperties(list);
			return;
		}
		if(associationName.equals("EditedTypes"))
		{
			setEditedTypes(list);
			return;
		}
		if(associationName.equals("ImplementedObjects"))
		{
			setImplementedObjects(list);
			return;
		}
		if(associationName.equals("Keywords"))
		{
			setKeywords(list);
			return;
		}
		if(associationName.equals("Notes"))
		{
			setNotes(list);
			return;
		}
		if(associationName.equals("Prompts"))
		{
			setPrompts(list);
			return;
		}
		if(associationName.equals("ReferencedObjects"))
		{
			setReferencedObjects(list);
			return;
		}
		if(associationName.equals("ServiceTypes"))
		{
			setServiceTypes(list);
			return;
		}
		if(associationName.equals("SoftwareGroups"))
		{
			setSoftwareGroups(list);
			return;
		}
		if(associationName.equals("SoftwareTrees"))
		{
			setSoftwareTrees(list);
			return;
		}
		if(associationName.equals("SourceConnections"))
		{
			setSourceConnections(list);
			return;
		}
		if(associationName.equals("TargetTransformations"))
		{
			setTargetTransformations(list);
			return;
		}
		if(associationName.equals("TSObjectNamespace"))
		{
			// Matches "TSObjectNamespace" in singular form; getAssocsWA's "TSObjectNamespaces"
			// would not reach this branch.
			setTSObjectNamespaces(list);
			return;
		}
		if(associationName.equals("UsedByComponents"))
		{
			setUsedByComponents(list);
			return;
		}
		if(associationName.equals("UsingPrototype"))
		{
			setUsingPrototypes(list);
			return;
		}
		if(associationName.equals("ValidatedProperties"))
		{
			setValidatedProperties(list);
			return;
		}
		if(associationName.equals("ValidatedTypes"))
		{
			setValidatedTypes(list);
			return;
		}
		if(associationName.equals("AccessControls"))
		{
			setAccessControls(list);
			return;
		}
		if(associationName.equals("ComputeTasks"))
		{
			setComputeTasks(list);
			return;
		}
		if(associationName.equals("DataPackages"))
		{
			setDataPackages(list);
			return;
		}
		if(associationName.equals("DeployedComponents"))
		{
			setDeployedComponents(list);
			return;
		}
		if(associationName.equals("Documents"))
		{
			setDocuments(list);
			return;
		}
		if(associationName.equals("Extensions"))
		{
			setExtensions(list);
			return;
		}
		if(associationName.equals("ExternalIdentities"))
		{
			setExternalIdentities(list);
			return;
		}
		if(associationName.equals("Groups"))
		{
			setGroups(list);
			return;
		}
		if(associationName.equals("Implementors"))
		{
			setImplementors(list);
			return;
		}
		if(associationName.equals("InitProcesses"))
		{
			setInitProcesses(list);
			return;
		}
		if(associationName.equals("Licenses"))
		{
			setLicenses(list);
			return;
		}
		if(associationName.equals("LocalizedAttributes"))
		{
			setLocalizedAttributes(list);
			return;
		}
		if(associationName.equals("NamedServices"))
		{
			setNamedServices(list);
			return;
		}
		if(associationName.equals("PrimaryPropertyGroup"))
		{
			// Matches "PrimaryPropertyGroup" in singular form, as getAssocs keys it.
			setPrimaryPropertyGroups(list);
			return;
		}
		if(associationName.equals("Properties"))
		{
			setProperties(list);
			return;
		}
		if(associationName.equals("PropertyGroups"))
		{
			setPropertyGroups(list);
			return;
		}
		if(associationName.equals("PropertySets"))
		{
			setPropertySets(list);
			return;
		}
		if(associationName.equals("ProviderConnections"))
		{
			setProviderConnections(list);
			return;
		}
		if(associationName.equals("RegisteredEvents"))
		{
			setRegisteredEvents(list);
			return;
		}
		if(associationName.equals("ResponsibleParties"))
		{
			setResponsibleParties(list);
			return;
		}
		if(associationName.equals("ServiceNames"))
		{
			setServiceNames(list);
			return;
		}
		if(associationName.equals("SourceTransformations"))
		{
			setSourceTransformations(list);
			return;
		}
		if(associationName.equals("SpecSourceTransformations"))
		{
			setSpecSourceTransformations(list);
			return;
		}
		if(associationName.equals("SpecTargetTransformations"))
		{
			setSpecTargetTransformations(list);
			return;
		}
		if(associationName.equals("Timestamps"))
		{
			setTimestamps(list);
			return;
		}
		if(associationName.equals("Trees"))
		{
			setTrees(list);
			return;
		}
		if(associationName.equals("UsedByPrototypes"))
		{
			setUsedByPrototypes(list);
			return;
		}
		if(associationName.equals("UsingComponents"))
		{
			setUsingComponents(list);
			return;
		}
		// The last known name carries the else branch, so every unmatched name, including an empty
		// string, ends here.
		if(associationName.equals("Variables"))
		{
			setVariables(list);
			return;
		} else
		{
			// An unknown name is only printed through the object store's utility output; no
			// exception is thrown and no association is changed, so callers cannot tell from the
			// return that nothing happened.
			getObjectStore().getFactory().getUtil().printOutputln((new StringBuffer()).append("ERROR:  No association Found for Name: ").append(associationName).toString());
			return;
		}
	}

	/**
	 * Looks up one association list by the same key strings that getAssocs uses, calling the
	 * matching getter with false and returning its result directly.
	 */
	public AssociationList getMdObjectAssociation(String associationName)
		throws RemoteException, MdException
	{
		// A null name throws NullPointerException on this first equals; comparisons are
		// case-sensitive and stop at the first match.
		if(associationName.equals("AssociatedMachine"))
			return getAssociatedMachines(false);
		if(associationName.equals("Changes"))
			return getChanges(false);
		if(associationName.equals("CustomAssociations"))
			return getCustomAssociations(false);
		if(associationName.equals("CustomizedProperties"))
			return getCustomizedProperties(false);
		if(associationName.equals("CustomizedTransformations"))
			return getCustomizedTransformations(false);
		if(associationName.equals("CustomizedTypes"))
			return getCustomizedTypes(false);
		if(associationName.equals("DescriptiveComponent"))
			return getDescriptiveComponents(false);
		if(associationName.equals("EditedProperties"))
			return getEditedProperties(false);
		if(associationName.equals("EditedTypes"))
			return getEditedTypes(false);
		if(associationName.equals("ImplementedObjects"))
			return getImplementedObjects(false);
		if(associationName.equals("Keywords"))
			return getKeywords(false);
		if(associationName.equals("Notes"))
			return getNotes(false);
		if(associationName.equals("Prompts"))
			return getPrompts(false);
		if(associationName.equals("ReferencedObjects"))
			return getReferencedObjects(false);
		if(associationName.equals("ServiceTypes"))
			return getServiceTypes(false);
		if(associationName.equals("SoftwareGroups"))
			return getSoftwareGroups(false);
		if(associationName.equals("SoftwareTrees"))
			return getSoftwareTrees(false);
		if(associationName.equals("SourceConnections"))
			return getSourceConnections(false);
		if(associationName.equals("TargetTransformations"))
			return getTargetTransformations(false);
		// The key is the singular "TSObjectNamespace", as in getAssocs and setMdObjectAssociation.
		if(associationName.equals("TSObjectNamespace"))
			return getTSObjectNamespaces(false);
		if(associationName.equals("UsedByComponents"))
			return getUsedByComponents(false);
		if(associationName.equals("UsingPrototype"))
			return getUsingPrototypes(false);
		if(associationName.equals("ValidatedProperties"))
			return getValidatedProperties(false);
		if(associationName.equals("ValidatedTypes"))
			return getValidatedTypes(false);
		if(associationName.equals("AccessControls"))
			return getAccessControls(false);
		if(associationName.equals("ComputeTasks"))
			return getComputeTasks(false);
		if(associationName.equals("DataPackages"))
			return getDataPackages(false);
		if(associationName.equals("DeployedComponents"))
			return getDeployedComponents(false);
		if(associationName.equals("Documents"))
			return getDocuments(false);
		if(associationName.equals("Extensions"))
			return getExtensions(false);
		if(associationName.equals("ExternalIdentities"))
			return getExternalIdentities(false);
		if(associationName.equals("Groups"))
			return getGroups(false);
		if(associationName.equals("Implementors"))
			return getImplementors(false);
		if(associationName.equals("InitProcesses"))
			return getInitProcesses(false);
		if(associationName.equals("Licenses"))
			return getLicenses(false);
		if(associationName.equals("LocalizedAttributes"))
			return getLocalizedAttributes(false);
		if(associationName.equals("NamedServices"))
			return getNamedServices(false);
		// The key is the singular "PrimaryPropertyGroup", matching the other name-based methods.
		if(associationName.equals("PrimaryPropertyGroup"))
			return getPrimaryPropertyGroups(false);
		if(associationName.equals("Properties"))
			return getProperties(false);
		if(associationName.equals("PropertyGroups"))
			return getPropertyGroups(false);
		if(associationName.equals("PropertySets"))
			return getPropertySets(false);
		if(associationName.equals("ProviderConnections"))
			return getProviderConnections(false);
		if(associationName.equals("RegisteredEvents"))
			return getRegisteredEvents(false);
		if(associationName.equals("ResponsibleParties"))
			return getResponsibleParties(false);
		if(associationName.equals("ServiceNames"))
			return getServiceNames(false);
		if(associationName.equals("SourceTransformations"))
			return getSourceTransformations(false);
		if(associationName.equals("SpecSourceTransformations"))
			return getSpecSourceTransformations(false);
		if(associationName.equals("SpecTargetTransformations"))
			return getSpecTargetTransformations(false);
		if(associationName.equals("Timestamps"))
			return getTimestamps(false);
		if(associationName.equals("Trees"))
			return getTrees(false);
		if(associationName.equals("UsedByPrototypes"))
			return getUsedByPrototypes(false);
		if(associationName.equals("UsingComponents"))
			return getUsingComponents(false);
		if(associationName.equals("Variables"))
			return getVariables(false);
		// Reached only when no key matched; the name is printed through the same error line that
		// setMdObjectAssociation uses.
		getObjectStore().getFactory().getUtil().printOutputln((new StringBuffer()).append("ERROR:  No association Found for Name: ").append(associationName).toString());
		// Returns null for an unknown name rather than throwing MdException, so a caller must
		// check for null even though the method declares that exception.
		return null;
	}

	/**
	 * Holds the same 53 lists as getAssocs, null or not, but keys them by the plural field names,
	 * so a result from here is not interchangeable with getAssocs or the name-based methods.
	 */
	public Map getAssocsWA()
		throws RemoteException
	{
		Map map = MapPool.instance().getMap();
		// "AssociatedMachines" here differs from the "AssociatedMachine" key used everywhere else;
		// only these plural keys and the four listed below differ from getAssocs.
		map.put("AssociatedMachines", AssociatedMachines);
		map.put("Changes", Changes);
		map.put("CustomAssociations", CustomAssociations);
		map.put("CustomizedProperties", CustomizedProperties);
		map.put("CustomizedTransformations", CustomizedTransformations);
		map.put("CustomizedTypes", CustomizedTypes);
		// "DescriptiveComponents", "TSObjectNamespaces", "UsingPrototypes" and
		// "PrimaryPropertyGroups" are also plural here, while all other keys match getAssocs
		// exactly.
		map.put("DescriptiveComponents", DescriptiveComponents);
		map.put("EditedProperties", EditedProperties);
		map.put("EditedTypes", EditedTypes);
		map.put("ImplementedObjects", ImplementedObjects);
		map.put("Keywords", Keywords);
		map.put("Notes", Notes);
		map.put("Prompts", Prompts);
		map.put("ReferencedObjects", ReferencedObjects);
		map.put("ServiceTypes", ServiceTypes);
		map.put("SoftwareGroups", SoftwareGroups);
		map.put("SoftwareTrees", SoftwareTrees);
		map.put("SourceConnections", SourceConnections);
		map.put("TargetTransformations", TargetTransformations);
		map.put("TSObjectNamespaces", TSObjectNamespaces);
		map.put("UsedByComponents", UsedByComponents);
		map.put("UsingPrototypes", UsingPrototypes);
		map.put("ValidatedProperties", ValidatedProperties);
		map.put("ValidatedTypes", ValidatedTypes);
		map.put("AccessControls", AccessControls);
		map.put("ComputeTasks", ComputeTasks);
		map.put("DataPackages", DataPackages);
		map.put("DeployedComponents", DeployedComponents);
		map.put("Documents", Documents);
		map.put("Extensions", Extensions);
		map.put("ExternalIdentities", ExternalIdentities);
		map.put("Groups", Groups);
		map.put("Implementors", Implementors);
		map.put("InitProcesses", InitProcesses);
		map.put("Licenses", Licenses);
		map.put("LocalizedAttributes", LocalizedAttributes);
		map.put("NamedServices", NamedServices);
		// Passing "PrimaryPropertyGroups" to getMdObjectAssociation or setMdObjectAssociation
		// would hit the unknown-name branch, since those methods only accept the singular form.
		map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		map.put("Properties", Properties);
		map.put("PropertyGroups", PropertyGroups);
		map.put("PropertySets", PropertySets);
		map.put("ProviderConnections", ProviderConnections);
		map.put("RegisteredEvents", RegisteredEvents);
		map.put("ResponsibleParties", ResponsibleParties);
		map.put("ServiceNames", ServiceNames);
		map.put("SourceTransformations", SourceTransformations);
		map.put("SpecSourceTransformations", SpecSourceTransformations);
		map.put("SpecTargetTransformations", SpecTargetTransformations);
		map.put("Timestamps", Timestamps);
		map.put("Trees", Trees);
		map.put("UsedByPrototypes", UsedByPrototypes);
		map.put("UsingComponents", UsingComponents);
		map.put("Variables", Variables);
		return map;
	}
}
