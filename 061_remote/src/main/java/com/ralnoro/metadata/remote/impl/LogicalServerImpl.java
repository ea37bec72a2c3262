/*
 * Exposes a logical-server metadata object's scalar attributes and association lists through
 * string-keyed maps. Each read method fills a map from MapPool. The same names drive setAttrs, the
 * per-attribute state flags and the association dispatchers, so callers can read values, read only
 * changed values, read state codes, or get and set one association list by name. Each attribute
 * field has a companion state field. getUpdatedAttrs reports an attribute only when that state is
 * 1, and resetStates clears the object-level state to 0. Association keys differ between maps:
 * getAssocsWA uses plural forms for five keys that getAssocs and the name dispatchers spell
 * singular.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Remote implementation of a LogicalServer metadata object.
 */ 
public class LogicalServerImpl extends ServerComponentImpl implements LogicalServer
{
	/**
	 * Builds the object only through the superclass constructor; no fields are set here.
	 * RemoteException is declared so remote-object creation can fail at construction time.
	 */
	public LogicalServerImpl() throws RemoteException
	{
		super();
	}

	/**
	 * Adds nothing to the inherited setup of required objects. It is kept as an override so
	 * subclass-specific steps can be added after the super call without changing callers.
	 */
	public void initializeRequiredObjects() throws RemoteException
	{
		super.initializeRequiredObjects();
	}

	/**
	 * Delegates predecessor-object setup wholly to the superclass. Like initializeRequiredObjects,
	 * any local additions belong after the super call.
	 */
	public void initializePredObjects() throws RemoteException
	{
		super.initializePredObjects();
	}

	/**
	 * Lets the superclass reset the states it owns first, then resets this object's own state. The
	 * order means the final object-level state is 0 even if the superclass set a different value.
	 */
	public void resetStates() throws RemoteException
	{
		super.resetStates();
		// State 0 is the value written here after a reset. getUpdatedAttrs tests per-attribute
		// states against 1, not this object-level state.
		this.setState(0);
	}

	/**
	 * Returns every scalar attribute, null or not, as a string-valued map. Name, Desc, Id and the
	 * two metadata stamps come from the inherited m_str fields; the rest come from this type's own
	 * fields. Numeric and flag fields are turned into strings so every value in the map has the
	 * same form.
	 */
	public Map getAttrs() throws RemoteException
	{
		Map mdAttrs;

		// The value returned by instance() is not kept; the map comes from the static getMap()
		// call that follows. Every read method in this class repeats this two-step pattern before
		// filling its map.
		MapPool.instance();
		mdAttrs = MapPool.getMap();

		mdAttrs.put("Name", m_strName);
		mdAttrs.put("Desc", m_strDesc);
		mdAttrs.put("Id", m_strFQID);
		mdAttrs.put("MetadataCreated", m_strMetadataCreated);
		mdAttrs.put("MetadataUpdated", m_strMetadataUpdated);
		mdAttrs.put("LockedBy", LockedBy);
		mdAttrs.put("ChangeState", ChangeState);
		// UsageVersion is a double, so Double.toString renders it in Java's shortest form: 12000.0
		// becomes "12000.0", but 1.0E7 stays in exponent notation. A reader parsing this value
		// must accept both forms.
		mdAttrs.put("UsageVersion", Double.toString(UsageVersion));
		mdAttrs.put("PublicType", PublicType);
		mdAttrs.put("SoftwareVersion", SoftwareVersion);
		// Major and Minor go through Converter.toString rather than string concatenation. Keep
		// them on the same converter that getUpdatedAttrs uses, so both maps agree on the text for
		// a given number.
		mdAttrs.put("Major", Converter.toString(Major));
		mdAttrs.put("Minor", Converter.toString(Minor));
		mdAttrs.put("Vendor", Vendor);
		mdAttrs.put("SpecVersion", SpecVersion);
		mdAttrs.put("SpecVendor", SpecVendor);
		mdAttrs.put("VendorIdentifier", VendorIdentifier);
		mdAttrs.put("ClassIdentifier", ClassIdentifier);
		mdAttrs.put("ProductName", ProductName);
		mdAttrs.put("Platform", Platform);
		mdAttrs.put("ProductIdentifier", ProductIdentifier);
		// IsLicensed is converted the same way as Major and Minor. The resulting string is what a
		// caller sends back through setAttrs as an MdObjectAttribute value.
		mdAttrs.put("IsLicensed", Converter.toString(IsLicensed));
		mdAttrs.put("InstallationLocation", InstallationLocation);

		return(mdAttrs);
	}

	/**
	 * Applies only the attributes whose key is present. Each present entry's value and state go to
	 * the matching setter together. For a map holding only "Desc", setDesc is the only setter
	 * called and every other attribute keeps its value. A key mapped to null is treated like an
	 * absent key. Keys outside the listed names are ignored silently.
	 */
	public void setAttrs(Map inputAttrs) throws RemoteException
	{
		MdObjectAttribute mdAttr;

		// Every value in inputAttrs must be an MdObjectAttribute. Any other type under a listed
		// key throws ClassCastException here or at a later cast. Setters that already ran keep
		// their changes, so a failed call can leave the object partly updated.
		mdAttr = (MdObjectAttribute) inputAttrs.get("Name");
		if (mdAttr != null)
			setName(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
		mdAttr = null;

		mdAttr = (MdObjectAttribute) inputAttrs.get("Desc");
		if (mdAttr != null)
			setDesc(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
		mdAttr = null;

		// Id can be set through this map even though getUpdatedAttrs never reports it and
		// getAttrsStates always reports a fixed state for it.
		mdAttr = (MdObjectAttribute) inputAttrs.get("Id");
		if (mdAttr != null)
			setId(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
		mdAttr = null;

		mdAttr = (MdObjectAttribute) inputAttrs.get("MetadataCreated");
		if (mdAttr != null)
			setMetadataCreated(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
		mdAttr = null;

		mdAttr = (MdObjectAttribute) inputAttrs.get("MetadataUpdated");
		if (mdAttr != null)
			setMetadataUpdated(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
		mdAttr = null;

		mdAttr = (MdObjectAttribute) inputAttrs.get("LockedBy");
		if (mdAttr != null)
			setLockedBy(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
		mdAttr = null;

		mdAttr = (MdObjectAttribute) inputAttrs.get("ChangeState");
		if (mdAttr != null)
			setChangeState(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
		mdAttr = null;

		// UsageVersion is handed to its setter as the attribute's value object. The numeric form
		// is held in the field that getAttrs later formats with Double.toString.
		mdAttr = (MdObjectAttribute) inputAttrs.get("UsageVersion");
		if (mdAttr != null)
			setUsageVersion(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
		mdAttr = null;

		mdAttr = (MdObjectAttribute) inputAttrs.get("PublicType");
		if (mdAttr != null)
			setPublicType(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
		mdAttr = null;

		mdAttr = (MdObjectAttribute) inputAttrs.get("SoftwareVersion");
		if (mdAttr != null)
			setSoftwareVersion(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
		mdAttr = null;

		mdAttr = (MdObjectAttribute) inputAttrs.get("Major");
		if (mdAttr != null)
			setMajor(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
		mdAttr = null;

		mdAttr = (MdObjectAttribute) inputAttrs.get("Minor");
		if (mdAttr != null)
			setMinor(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
		mdAttr = null;

		mdAttr = (MdObjectAttribute) inputAttrs.get("Vendor");
		if (mdAttr != null)
			setVendor(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
		mdAttr = null;

		mdAttr = (MdObjectAttribute) inputAttrs.get("SpecVersion");
		if (mdAttr != null)
			setSpecVersion(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
		mdAttr = null;

		mdAttr = (MdObjectAttribute) inputAttrs.get("SpecVendor");
		if (mdAttr != null)
			setSpecVendor(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
		mdAttr = null;

		mdAttr = (MdObjectAttribute) inputAttrs.get("VendorIdentifier");
		if (mdAttr != null)
			setVendorIdentifier(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
		mdAttr = null;

		mdAttr = (MdObjectAttribute) inputAttrs.get("ClassIdentifier");
		if (mdAttr != null)
			setClassIdentifier(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
		mdAttr = null;

		mdAttr = (MdObjectAttribute) inputAttrs.get("ProductName");
		if (mdAttr != null)
			setProductName(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
		mdAttr = null;

		mdAttr = (MdObjectAttribute) inputAttrs.get("Platform");
		if (mdAttr != null)
			setPlatform(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
		mdAttr = null;

		mdAttr = (MdObjectAttribute) inputAttrs.get("ProductIdentifier");
		if (mdAttr != null)
			setProductIdentifier(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
		mdAttr = null;

		// IsLicensed and the version numbers are set from the same value-and-state pair as the
		// string attributes. Any conversion happens inside their setters.
		mdAttr = (MdObjectAttribute) inputAttrs.get("IsLicensed");
		if (mdAttr != null)
			setIsLicensed(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
		mdAttr = null;

		mdAttr = (MdObjectAttribute) inputAttrs.get("InstallationLocation");
		if (mdAttr != null)
			setInstallationLocation(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
		mdAttr = null;
	}

	/**
	 * Builds a delta map holding only attributes whose state field equals 1. If only Desc and
	 * Vendor have state 1, the map has exactly the keys "Desc" and "Vendor". Id, MetadataCreated
	 * and MetadataUpdated are never included, whatever their states. When nothing has state 1, an
	 * empty map is returned.
	 */
	public Map getUpdatedAttrs() throws RemoteException
	{
		Map mdAttrs;

		MapPool.instance();
		mdAttrs = MapPool.getMap();

		// Only state 1 qualifies; 0, 2 or any other code leaves the attribute out. The same test
		// is repeated for each attribute below.
		if (m_strNameState == 1)
			mdAttrs.put("Name", m_strName);

		if (m_strDescState == 1)
			mdAttrs.put("Desc", m_strDesc);

		if (LockedByState == 1)
			mdAttrs.put("LockedBy", LockedBy);

		if (ChangeStateState == 1)
			mdAttrs.put("ChangeState", ChangeState);

		// Uses the same formatting as getAttrs so a value read from the full map and from the
		// delta map compares equal as text.
		if (UsageVersionState == 1)
			mdAttrs.put("UsageVersion", Double.toString(UsageVersion));

		if (PublicTypeState == 1)
			mdAttrs.put("PublicType", PublicType);

		if (SoftwareVersionState == 1)
			mdAttrs.put("SoftwareVersion", SoftwareVersion);

		if (MajorState == 1)
			mdAttrs.put("Major", Converter.toString(Major));

		if (MinorState == 1)
			mdAttrs.put("Minor", Converter.toString(Minor));

		if (VendorState == 1)
			mdAttrs.put("Vendor", Vendor);

		if (SpecVersionState == 1)
			mdAttrs.put("SpecVersion", SpecVersion);

		if (SpecVendorState == 1)
			mdAttrs.put("SpecVendor", SpecVendor);

		if (VendorIdentifierState == 1)
			mdAttrs.put("VendorIdentifier", VendorIdentifier);

		if (ClassIdentifierState == 1)
			mdAttrs.put("ClassIdentifier", ClassIdentifier);

		if (ProductNameState == 1)
			mdAttrs.put("ProductName", ProductName);

		if (PlatformState == 1)
			mdAttrs.put("Platform", Platform);

		if (ProductIdentifierState == 1)
			mdAttrs.put("ProductIdentifier", ProductIdentifier);

		// The flag is formatted like Major and Minor, matching getAttrs.
		if (IsLicensedState == 1)
			mdAttrs.put("IsLicensed", Converter.toString(IsLicensed));

		if (InstallationLocationState == 1)
			mdAttrs.put("InstallationLocation", InstallationLocation);

		return(mdAttrs);
	}

	/**
	 * Reports each attribute's state code as an integer object under the same key getAttrs uses,
	 * so callers can pair a value with its state by key. The keys are the same as in getAttrs,
	 * including the three that getUpdatedAttrs never reports.
	 */
	public Map getAttrsStates() throws RemoteException
	{
		Map mdAttrs;

		MapPool.instance();
		mdAttrs = MapPool.getMap();

		mdAttrs.put("Name", Converter.toInteger(m_strNameState));
		mdAttrs.put("Desc", Converter.toInteger(m_strDescState));
		// Id is not backed by a state field; its code is the constant 2. Because getUpdatedAttrs
		// filters on 1, a fixed 2 also keeps Id out of any delta.
		mdAttrs.put("Id", Converter.toInteger(2));
		mdAttrs.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		mdAttrs.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		mdAttrs.put("LockedBy", Converter.toInteger(LockedByState));
		mdAttrs.put("ChangeState", Converter.toInteger(ChangeStateState));
		mdAttrs.put("UsageVersion", Converter.toInteger(UsageVersionState));
		mdAttrs.put("PublicType", Converter.toInteger(PublicTypeState));
		mdAttrs.put("SoftwareVersion", Converter.toInteger(SoftwareVersionState));
		mdAttrs.put("Major", Converter.toInteger(MajorState));
		mdAttrs.put("Minor", Converter.toInteger(MinorState));
		mdAttrs.put("Vendor", Converter.toInteger(VendorState));
		mdAttrs.put("SpecVersion", Converter.toInteger(SpecVersionState));
		mdAttrs.put("SpecVendor", Converter.toInteger(SpecVendorState));
		mdAttrs.put("VendorIdentifier", Converter.toInteger(VendorIdentifierState));
		mdAttrs.put("ClassIdentifier", Converter.toInteger(ClassIdentifierState));
		mdAttrs.put("ProductName", Converter.toInteger(ProductNameState));
		mdAttrs.put("Platform", Converter.toInteger(PlatformState));
		mdAttrs.put("ProductIdentifier", Converter.toInteger(ProductIdentifierState));
		mdAttrs.put("IsLicensed", Converter.toInteger(IsLicensedState));
		mdAttrs.put("InstallationLocation", Converter.toInteger(InstallationLocationState));

		return(mdAttrs);
	}

	/**
	 * Returns every association list under its name, including lists that are still null, so the
	 * key set is the same whatever has been loaded. The map must accept null values. These keys
	 * match the names that setMdObjectAssociation and getMdObjectAssociation accept.
	 */
	public Map getAssocs() throws RemoteException
	{
		Map mdAssocs;

		MapPool.instance();
		mdAssocs = MapPool.getMap();

		// The key is singular while the field is plural. The same singular spelling is used for
		// DescriptiveComponent, TSObjectNamespace, UsingPrototype and PrimaryPropertyGroup, and
		// the dispatchers below match these spellings.
		mdAssocs.put("AssociatedMachine", AssociatedMachines);
		mdAssocs.put("Changes", Changes);
		mdAssocs.put("CustomAssociations", CustomAssociations);
		mdAssocs.put("CustomizedProperties", CustomizedProperties);
		mdAssocs.put("CustomizedTransformations", CustomizedTransformations);
		mdAssocs.put("CustomizedTypes", CustomizedTypes);
		mdAssocs.put("DescriptiveComponent", DescriptiveComponents);
		mdAssocs.put("EditedProperties", EditedProperties);
		mdAssocs.put("EditedTypes", EditedTypes);
		mdAssocs.put("ImplementedObjects", ImplementedObjects);
		mdAssocs.put("Keywords", Keywords);
		mdAssocs.put("Notes", Notes);
		mdAssocs.put("Prompts", Prompts);
		mdAssocs.put("ReferencedObjects", ReferencedObjects);
		mdAssocs.put("ServiceTypes", ServiceTypes);
		mdAssocs.put("SoftwareGroups", SoftwareGroups);
		mdAssocs.put("SoftwareTrees", SoftwareTrees);
		mdAssocs.put("SourceConnections", SourceConnections);
		mdAssocs.put("TargetTransformations", TargetTransformations);
		// TSObjectNamespace is the key the dispatchers accept. getAssocsWA instead uses
		// TSObjectNamespaces for the same field.
		mdAssocs.put("TSObjectNamespace", TSObjectNamespaces);
		mdAssocs.put("UsedByComponents", UsedByComponents);
		mdAssocs.put("UsingPrototype", UsingPrototypes);
		mdAssocs.put("ValidatedProperties", ValidatedProperties);
		mdAssocs.put("ValidatedTypes", ValidatedTypes);
		mdAssocs.put("AccessControls", AccessControls);
		mdAssocs.put("ComputeTasks", ComputeTasks);
		mdAssocs.put("DataPackages", DataPackages);
		mdAssocs.put("DeployedComponents", DeployedComponents);
		mdAssocs.put("Documents", Documents);
		mdAssocs.put("Extensions", Extensions);
		mdAssocs.put("ExternalIdentities", ExternalIdentities);
		mdAssocs.put("Groups", Groups);
		mdAssocs.put("Implementors", Implementors);
		mdAssocs.put("InitProcesses", InitProcesses);
		mdAssocs.put("Licenses", Licenses);
		mdAssocs.put("LocalizedAttributes", LocalizedAttributes);
		mdAssocs.put("NamedServices", NamedServices);
		mdAssocs.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		mdAssocs.put("Properties", Properties);
		mdAssocs.put("PropertyGroups", PropertyGroups);
		mdAssocs.put("PropertySets", PropertySets);
		mdAssocs.put("ProviderConnections", ProviderConnections);
		mdAssocs.put("RegisteredEvents", RegisteredEvents);
		mdAssocs.put("ResponsibleParties", ResponsibleParties);
		mdAssocs.put("ServiceNames", ServiceNames);
		mdAssocs.put("SourceTransformations", SourceTransformations);
		mdAssocs.put("SpecSourceTransformations", SpecSourceTransformations);
		mdAssocs.put("SpecTargetTransformations", SpecTargetTransformations);
		mdAssocs.put("Timestamps", Timestamps);
		mdAssocs.put("Trees", Trees);
		mdAssocs.put("UsedByPrototypes", UsedByPrototypes);
		mdAssocs.put("UsingComponents", UsingComponents);
		mdAssocs.put("Variables", Variables);

		return(mdAssocs);
	}

	/**
	 * Same keys as getAssocs, but a list is added only when its field is non-null. A caller can
	 * use the key set to see which associations are held. With only Notes and Keywords set, the
	 * map has just those two keys. With none set, it is empty.
	 */
	public Map getPopulatedAssocs() throws RemoteException
	{
		Map mdAssocs;

		MapPool.instance();
		mdAssocs = MapPool.getMap();

		// The test is for null only. A list that exists but holds no entries is still included.
		if (AssociatedMachines != null)
			mdAssocs.put("AssociatedMachine", AssociatedMachines);

		if (Changes != null)
			mdAssocs.put("Changes", Changes);

		if (CustomAssociations != null)
			mdAssocs.put("CustomAssociations", CustomAssociations);

		if (CustomizedProperties != null)
			mdAssocs.put("CustomizedProperties", CustomizedProperties);

		if (CustomizedTransformations != null)
			mdAssocs.put("CustomizedTransformations", CustomizedTransformations);

		if (CustomizedTypes != null)
			mdAssocs.put("CustomizedTypes", CustomizedTypes);

		if (DescriptiveComponents != null)
			mdAssocs.put("DescriptiveComponent", DescriptiveComponents);

		if (EditedProperties != null)
			mdAssocs.put("EditedProperties", EditedProperties);

		if (EditedTypes != null)
			mdAssocs.put("EditedTypes", EditedTypes);

		if (ImplementedObjects != null)
			mdAssocs.put("ImplementedObjects", ImplementedObjects);

		if (Keywords != null)
			mdAssocs.put("Keywords", Keywords);

		if (Notes != null)
			mdAssocs.put("Notes", Notes);

		if (Prompts != null)
			mdAssocs.put("Prompts", Prompts);

		if (ReferencedObjects != null)
			mdAssocs.put("ReferencedObjects", ReferencedObjects);

		if (ServiceTypes != null)
			mdAssocs.put("ServiceTypes", ServiceTypes);

		if (SoftwareGroups != null)
			mdAssocs.put("SoftwareGroups", SoftwareGroups);

		if (SoftwareTrees != null)
			mdAssocs.put("SoftwareTrees", SoftwareTrees);

		if (SourceConnections != null)
			mdAssocs.put("SourceConnections", SourceConnections);

		if (TargetTransformations != null)
			mdAssocs.put("TargetTransformations", TargetTransformations);

		if (TSObjectNamespaces != null)
			mdAssocs.put("TSObjectNamespace", TSObjectNamespaces);

		if (UsedByComponents != null)
			mdAssocs.put("UsedByComponents", UsedByComponents);

		if (UsingPrototypes != null)
			mdAssocs.put("UsingPrototype", UsingPrototypes);

		if (ValidatedProperties != null)
			mdAssocs.put("ValidatedProperties", ValidatedProperties);

		if (ValidatedTypes != null)
			mdAssocs.put("ValidatedTypes", ValidatedTypes);

		if (AccessControls != null)
			mdAssocs.put("AccessControls", AccessControls);

		if (ComputeTasks != null)
			mdAssocs.put("ComputeTasks", ComputeTasks);

		if (DataPackages != null)
			mdAssocs.put("DataPackages", DataPackages);

		if (DeployedComponents != null)
			mdAssocs.put("DeployedComponents", DeployedComponents);

		if (Documents != null)
			mdAssocs.put("Documents", Documents);

		if (Extensions != null)
			mdAssocs.put("Extensions", Extensions);

		if (ExternalIdentities != null)
			mdAssocs.put("ExternalIdentities", ExternalIdentities);

		if (Groups != null)
			mdAssocs.put("Groups", Groups);

		if (Implementors != null)
			mdAssocs.put("Implementors", Implementors);

		if (InitProcesses != null)
			mdAssocs.put("InitProcesses", InitProcesses);

		if (Licenses != null)
			mdAssocs.put("Licenses", Licenses);

		if (LocalizedAttributes != null)
			mdAssocs.put("LocalizedAttributes", LocalizedAttributes);

		if (NamedServices != null)
			mdAssocs.put("NamedServices", NamedServices);

		// The key is singular to match getAssocs and the dispatchers, not the plural field name.
		if (PrimaryPropertyGroups != null)
			mdAssocs.put("PrimaryPropertyGroup", PrimaryPropertyGroups);

		if (Properties != null)
			mdAssocs.put("Properties", Properties);

		if (PropertyGroups != null)
			mdAssocs.put("PropertyGroups", PropertyGroups);

		if (PropertySets != null)
			mdAssocs.put("PropertySets", PropertySets);

		if (ProviderConnections != null)
			mdAssocs.put("ProviderConnections", ProviderConnections);

		if (RegisteredEvents != null)
			mdAssocs.put("RegisteredEvents", RegisteredEvents);

		if (ResponsibleParties != null)
			mdAssocs.put("ResponsibleParties", ResponsibleParties);

		if (ServiceNames != null)
			mdAssocs.put("ServiceNames", ServiceNames);

		if (SourceTransformations != null)
			mdAssocs.put("SourceTransformations", SourceTransformations);

		if (SpecSourceTransformations != null)
			mdAssocs.put("SpecSourceTransformations", SpecSourceTransformations);

		if (SpecTargetTransformations != null)
			mdAssocs.put("SpecTargetTransformations", SpecTargetTransformations);

		if (Timestamps != null)
			mdAssocs.put("Timestamps", Timestamps);

		if (Trees != null)
			mdAssocs.put("Trees", Trees);

		if (UsedByPrototypes != null)
			mdAssocs.put("UsedByPrototypes", UsedByPrototypes);

		if (UsingComponents != null)
			mdAssocs.put("UsingComponents", UsingComponents);

		if (Variables != null)
			mdAssocs.put("Variables", Variables);

		return(mdAssocs);
	}

	/**
	 * Routes a list to its setter by the name the list carries, using the singular keys of
	 * getAssocs. A name that matches none is reported through the factory's output utility and
	 * then ignored, with no exception and no field changed. A plural name such as
	 * "AssociatedMachines", as used by getAssocsWA, falls into that branch.
	 */
	public void setMdObjectAssociation(AssociationList assoc) throws RemoteException
	{
		// The name is read before any comparison. A null assoc or a null association name throws
		// NullPointerException here or at the first equals call, before any setter runs. Matching
		// is exact and case-sensitive.
		String asName = assoc.getAssociationName();
		if (asName.equals("AssociatedMachine"))
		{
			setAssociatedMachines(assoc);
		}
		else if (asName.equals("Changes"))
		{
			setChanges(assoc);
		}
		else if (asName.equals("CustomAssociations"))
		{
			setCustomAssociations(assoc);
		}
		else if (asName.equals("CustomizedProperties"))
		{
			setCustomizedProperties(assoc);
		}
		else if (asName.equals("CustomizedTransformations"))
		{
			setCustomizedTransformations(assoc);
		}
		else if (asName.equals("CustomizedTypes"))
		{
			setCustomizedTypes(assoc);
		}
		else if (asName.equals("DescriptiveComponent"))
		{
			setDescriptiveComponents(assoc);
		}
		else if (asName.equals("EditedProperties"))
		{
			setEditedProperties(assoc);
		}
		else if (asName.equals("EditedTypes"))
		{
			setEditedTypes(assoc);
		}
		else if (asName.equals("ImplementedObjects"))
		{
			setImplementedObjects(assoc);
		}
		else if (asName.equals("Keywords"))
		{
			setKeywords(assoc);
		}
		else if (asName.equals("Notes"))
		{
			setNotes(assoc);
		}
		else if (asName.equals("Prompts"))
		{
			setPrompts(assoc);
		}
		else if (asName.equals("ReferencedObjects"))
		{
			setReferencedObjects(assoc);
		}
		else if (asName.equals("ServiceTypes"))
		{
			setServiceTypes(assoc);
		}
		else if (asName.equals("SoftwareGroups"))
		{
			setSoftwareGroups(assoc);
		}
		else if (asName.equals("SoftwareTrees"))
		{
			setSoftwareTrees(assoc);
		}
		else if (asName.equals("SourceConnections"))
		{
			setSourceConnections(assoc);
		}
		else if (asName.equals("TargetTransformations"))
		{
			setTargetTransformations(assoc);
		}
		else if (asName.equals("TSObjectNamespace"))
		{
			// The singular name routes to the plural setter, mirroring the key used in getAssocs.
			setTSObjectNamespaces(assoc);
		}
		else if (asName.equals("UsedByComponents"))
		{
			setUsedByComponents(assoc);
		}
		else if (asName.equals("UsingPrototype"))
		{
			setUsingPrototypes(assoc);
		}
		else if (asName.equals("ValidatedProperties"))
		{
			setValidatedProperties(assoc);
		}
		else if (asName.equals("ValidatedTypes"))
		{
			setValidatedTypes(assoc);
		}
		else if (asName.equals("AccessControls"))
		{
			setAccessControls(assoc);
		}
		else if (asName.equals("ComputeTasks"))
		{
			setComputeTasks(assoc);
		}
		else if (asName.equals("DataPackages"))
		{
			setDataPackages(assoc);
		}
		else if (asName.equals("DeployedComponents"))
		{
			setDeployedComponents(assoc);
		}
		else if (asName.equals("Documents"))
		{
			setDocuments(assoc);
		}
		else if (asName.equals("Extensions"))
		{
			setExtensions(assoc);
		}
		else if (asName.equals("ExternalIdentities"))
		{
			setExternalIdentities(assoc);
		}
		else if (asName.equals("Groups"))
		{
			setGroups(assoc);
		}
		else if (asName.equals("Implementors"))
		{
			setImplementors(assoc);
		}
		else if (asName.equals("InitProcesses"))
		{
			setInitProcesses(assoc);
		}
		else if (asName.equals("Licenses"))
		{
			setLicenses(assoc);
		}
		else if (asName.equals("LocalizedAttributes"))
		{
			setLocalizedAttributes(assoc);
		}
		else if (asName.equals("NamedServices"))
		{
			setNamedServices(assoc);
		}
		else if (asName.equals("PrimaryPropertyGroup"))
		{
			// PrimaryPropertyGroup likewise matches only in singular form.
			setPrimaryPropertyGroups(assoc);
		}
		else if (asName.equals("Properties"))
		{
			setProperties(assoc);
		}
		else if (asName.equals("PropertyGroups"))
		{
			setPropertyGroups(assoc);
		}
		else if (asName.equals("PropertySets"))
		{
			setPropertySets(assoc);
		}
		else if (asName.equals("ProviderConnections"))
		{
			setProviderConnections(assoc);
		}
		else if (asName.equals("RegisteredEvents"))
		{
			setRegisteredEvents(assoc);
		}
		else if (asName.equals("ResponsibleParties"))
		{
			setResponsibleParties(assoc);
		}
		else if (asName.equals("ServiceNames"))
		{
			setServiceNames(assoc);
		}
		else if (asName.equals("SourceTransformations"))
		{
			setSourceTransformations(assoc);
		}
		else if (asName.equals("SpecSourceTransformations"))
		{
			setSpecSourceTransformations(assoc);
		}
		else if (asName.equals("SpecTargetTransformations"))
		{
			setSpecTargetTransformations(assoc);
		}
		else if (asName.equals("Timestamps"))
		{
			setTimestamps(assoc);
		}
		else if (asName.equals("Trees"))
		{
			setTrees(assoc);
		}
		else if (asName.equals("UsedByPrototypes"))
		{
			setUsedByPrototypes(assoc);
		}
		else if (asName.equals("UsingComponents"))
		{
			setUsingComponents(assoc);
		}
		else if (asName.equals("Variables"))
		{
			// Variables is the last recognised name. Any name after this falls into the
			// error-print branch.
			setVariables(assoc);
		}
		else
		{
			// no association found for the specified name
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + asName);
		}
	}

	/**
	 * The reverse of setMdObjectAssociation: looks up a list by the same singular names and
	 * returns what the matching getter gives for a false argument. An unknown name prints an error
	 * and returns null instead of throwing. Callers must check for null, since a recognised name
	 * can also yield whatever its getter returns. MdException can come from the getters.
	 */
	public AssociationList getMdObjectAssociation(String asName) throws RemoteException, MdException
	{
		if (asName.equals("AssociatedMachine"))
		{
			// Every branch passes false to its getter. Changing it in one branch alone would make
			// that association behave differently from all the others reached through this method.
			return(getAssociatedMachines(false));
		}
		else if (asName.equals("Changes"))
		{
			return(getChanges(false));
		}
		else if (asName.equals("CustomAssociations"))
		{
			return(getCustomAssociations(false));
		}
		else if (asName.equals("CustomizedProperties"))
		{
			return(getCustomizedProperties(false));
		}
		else if (asName.equals("CustomizedTransformations"))
		{
			return(getCustomizedTransformations(false));
		}
		else if (asName.equals("CustomizedTypes"))
		{
			return(getCustomizedTypes(false));
		}
		else if (asName.equals("DescriptiveComponent"))
		{
			return(getDescriptiveComponents(false));
		}
		else if (asName.equals("EditedProperties"))
		{
			return(getEditedProperties(false));
		}
		else if (asName.equals("EditedTypes"))
		{
			return(getEditedTypes(false));
		}
		else if (asName.equals("ImplementedObjects"))
		{
			return(getImplementedObjects(false));
		}
		else if (asName.equals("Keywords"))
		{
			return(getKeywords(false));
		}
		else if (asName.equals("Notes"))
		{
			return(getNotes(false));
		}
		else if (asName.equals("Prompts"))
		{
			return(getPrompts(false));
		}
		else if (asName.equals("ReferencedObjects"))
		{
			return(getReferencedObjects(false));
		}
		else if (asName.equals("ServiceTypes"))
		{
			return(getServiceTypes(false));
		}
		else if (asName.equals("SoftwareGroups"))
		{
			return(getSoftwareGroups(false));
		}
		else if (asName.equals("SoftwareTrees"))
		{
			return(getSoftwareTrees(false));
		}
		else if (asName.equals("SourceConnections"))
		{
			return(getSourceConnections(false));
		}
		else if (asName.equals("TargetTransformations"))
		{
			return(getTargetTransformations(false));
		}
		else if (asName.equals("TSObjectNamespace"))
		{
			// The singular name maps to the plural getter, as in the setter dispatcher.
			return(getTSObjectNamespaces(false));
		}
		else if (asName.equals("UsedByComponents"))
		{
			return(getUsedByComponents(false));
		}
		else if (asName.equals("UsingPrototype"))
		{
			return(getUsingPrototypes(false));
		}
		else if (asName.equals("ValidatedProperties"))
		{
			return(getValidatedProperties(false));
		}
		else if (asName.equals("ValidatedTypes"))
		{
			return(getValidatedTypes(false));
		}
		else if (asName.equals("AccessControls"))
		{
			return(getAccessControls(false));
		}
		else if (asName.equals("ComputeTasks"))
		{
			return(getComputeTasks(false));
		}
		else if (asName.equals("DataPackages"))
		{
			return(getDataPackages(false));
		}
		else if (asName.equals("DeployedComponents"))
		{
			return(getDeployedComponents(false));
		}
		else if (asName.equals("Documents"))
		{
			return(getDocuments(false));
		}
		else if (asName.equals("Extensions"))
		{
			return(getExtensions(false));
		}
		else if (asName.equals("ExternalIdentities"))
		{
			return(getExternalIdentities(false));
		}
		else if (asName.equals("Groups"))
		{
			return(getGroups(false));
		}
		else if (asName.equals("Implementors"))
		{
			return(getImplementors(false));
		}
		else if (asName.equals("InitProcesses"))
		{
			return(getInitProcesses(false));
		}
		else if (asName.equals("Licenses"))
		{
			return(getLicenses(false));
		}
		else if (asName.equals("LocalizedAttributes"))
		{
			return(getLocalizedAttributes(false));
		}
		else if (asName.equals("NamedServices"))
		{
			return(getNamedServices(false));
		}
		else if (asName.equals("PrimaryPropertyGroup"))
		{
			return(getPrimaryPropertyGroups(false));
		}
		else if (asName.equals("Properties"))
		{
			return(getProperties(false));
		}
		else if (asName.equals("PropertyGroups"))
		{
			return(getPropertyGroups(false));
		}
		else if (asName.equals("PropertySets"))
		{
			return(getPropertySets(false));
		}
		else if (asName.equals("ProviderConnections"))
		{
			return(getProviderConnections(false));
		}
		else if (asName.equals("RegisteredEvents"))
		{
			return(getRegisteredEvents(false));
		}
		else if (asName.equals("ResponsibleParties"))
		{
			return(getResponsibleParties(false));
		}
		else if (asName.equals("ServiceNames"))
		{
			return(getServiceNames(false));
		}
		else if (asName.equals("SourceTransformations"))
		{
			return(getSourceTransformations(false));
		}
		else if (asName.equals("SpecSourceTransformations"))
		{
			return(getSpecSourceTransformations(false));
		}
		else if (asName.equals("SpecTargetTransformations"))
		{
			return(getSpecTargetTransformations(false));
		}
		else if (asName.equals("Timestamps"))
		{
			return(getTimestamps(false));
		}
		else if (asName.equals("Trees"))
		{
			return(getTrees(false));
		}
		else if (asName.equals("UsedByPrototypes"))
		{
			return(getUsedByPrototypes(false));
		}
		else if (asName.equals("UsingComponents"))
		{
			return(getUsingComponents(false));
		}
		else if (asName.equals("Variables"))
		{
			// Last recognised name. Names after this print an error and reach the null return
			// below.
			return(getVariables(false));
		}
		else
		{
			// no association found for the specified name
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + asName);
		}

		// Reached only when no branch matched, because each match returns directly. A null asName
		// never gets here; it throws NullPointerException at the first equals call.
		return(null);
	}

	/**
	 * Holds the same lists as getAssocs, nulls included, but five keys use the plural field names:
	 * AssociatedMachines, DescriptiveComponents, TSObjectNamespaces, UsingPrototypes and
	 * PrimaryPropertyGroups. Keys from this map therefore cannot be passed to
	 * getMdObjectAssociation for those five, and a caller moving between the two maps must
	 * translate them.
	 */
	public Map getAssocsWA() throws RemoteException
	{
		Map mdAssocs;

		MapPool.instance();
		mdAssocs = MapPool.getMap();

		// Plural, unlike the "AssociatedMachine" key used by getAssocs and both dispatchers.
		mdAssocs.put("AssociatedMachines", AssociatedMachines);
		mdAssocs.put("Changes", Changes);
		mdAssocs.put("CustomAssociations", CustomAssociations);
		mdAssocs.put("CustomizedProperties", CustomizedProperties);
		mdAssocs.put("CustomizedTransformations", CustomizedTransformations);
		mdAssocs.put("CustomizedTypes", CustomizedTypes);
		mdAssocs.put("DescriptiveComponents", DescriptiveComponents);
		mdAssocs.put("EditedProperties", EditedProperties);
		mdAssocs.put("EditedTypes", EditedTypes);
		mdAssocs.put("ImplementedObjects", ImplementedObjects);
		mdAssocs.put("Keywords", Keywords);
		mdAssocs.put("Notes", Notes);
		mdAssocs.put("Prompts", Prompts);
		mdAssocs.put("ReferencedObjects", ReferencedObjects);
		mdAssocs.put("ServiceTypes", ServiceTypes);
		mdAssocs.put("SoftwareGroups", SoftwareGroups);
		mdAssocs.put("SoftwareTrees", SoftwareTrees);
		mdAssocs.put("SourceConnections", SourceConnections);
		mdAssocs.put("TargetTransformations", TargetTransformations);
		mdAssocs.put("TSObjectNamespaces", TSObjectNamespaces);
		mdAssocs.put("UsedByComponents", UsedByComponents);
		mdAssocs.put("UsingPrototypes", UsingPrototypes);
		mdAssocs.put("ValidatedProperties", ValidatedProperties);
		mdAssocs.put("ValidatedTypes", ValidatedTypes);
		mdAssocs.put("AccessControls", AccessControls);
		mdAssocs.put("ComputeTasks", ComputeTasks);
		mdAssocs.put("DataPackages", DataPackages);
		mdAssocs.put("DeployedComponents", DeployedComponents);
		mdAssocs.put("Documents", Documents);
		mdAssocs.put("Extensions", Extensions);
		mdAssocs.put("ExternalIdentities", ExternalIdentities);
		mdAssocs.put("Groups", Groups);
		mdAssocs.put("Implementors", Implementors);
		mdAssocs.put("InitProcesses", InitProcesses);
		mdAssocs.put("Licenses", Licenses);
		mdAssocs.put("LocalizedAttributes", LocalizedAttributes);
		mdAssocs.put("NamedServices", NamedServices);
		// Plural here while the dispatchers expect "PrimaryPropertyGroup". The remaining keys
		// below are spelled the same as in getAssocs.
		mdAssocs.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		mdAssocs.put("Properties", Properties);
		mdAssocs.put("PropertyGroups", PropertyGroups);
		mdAssocs.put("PropertySets", PropertySets);
		mdAssocs.put("ProviderConnections", ProviderConnections);
		mdAssocs.put("RegisteredEvents", RegisteredEvents);
		mdAssocs.put("ResponsibleParties", ResponsibleParties);
		mdAssocs.put("ServiceNames", ServiceNames);
		mdAssocs.put("SourceTransformations", SourceTransformations);
		mdAssocs.put("SpecSourceTransformations", SpecSourceTransformations);
		mdAssocs.put("SpecTargetTransformations", SpecTargetTransformations);
		mdAssocs.put("Timestamps", Timestamps);
		mdAssocs.put("Trees", Trees);
		mdAssocs.put("UsedByPrototypes", UsedByPrototypes);
		mdAssocs.put("UsingComponents", UsingComponents);
		// Variables closes the map with the same key used everywhere else, so only the five listed
		// plural keys differ from getAssocs.
		mdAssocs.put("Variables", Variables);

		return(mdAssocs);
	}
} // End class LogicalServerImpl
