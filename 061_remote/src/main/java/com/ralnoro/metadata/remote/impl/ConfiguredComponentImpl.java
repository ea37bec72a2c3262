/*
 * Exposes a configured component's metadata to remote callers as maps keyed by fixed strings,
 * covering its flat attributes, the state code kept for each attribute, and its association lists.
 * getAttrs, getUpdatedAttrs and getAttrsStates read attributes, and getAssocs, getPopulatedAssocs
 * and getAssocsWA read associations, each filling a map obtained from MapPool. Writes come in
 * through setAttrs, which takes MdObjectAttribute wrappers carrying a value and a state, and
 * through setMdObjectAssociation, which routes one AssociationList to its setter by the list's own
 * name. getMdObjectAssociation routes the same names the other way, to the getters. Every field
 * and setter used is inherited, so all state lives in the superclass chain and this class only
 * maps key names onto it.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.ConfiguredComponent;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Declares no fields of its own. The string keys written below are what remote callers, the
 * attribute maps and the two association name dispatchers must agree on, so renaming a key in one
 * place breaks the others.
 */
public class ConfiguredComponentImpl extends DeployedComponentImpl implements ConfiguredComponent{

	/**
	 * Default Constructor
	 * @throws java.rmi.RemoteException
	 */
	public ConfiguredComponentImpl() throws java.rmi.RemoteException
	{
		// Chains to the DeployedComponentImpl constructor; like every method here it can throw
		// RemoteException, as the remote interface requires.
		super();	
	}

	public void initializeRequiredObjects() throws java.rmi.RemoteException
	{		
		// Only delegates and adds no required objects for this subclass, so setup changes belong
		// in the superclass or must keep this call.
		super.initializeRequiredObjects();
			
	}	
	
	public void initializePredObjects() throws java.rmi.RemoteException
	{
		// Only delegates and adds no predecessor objects of its own.
		super.initializePredObjects();
		
	}
    
    public void resetStates() throws java.rmi.RemoteException
	{
		// The superclass reset runs first.
		super.resetStates();
		// setState(0) comes after the superclass reset, so the object ends at state 0 whatever
		// that reset left.
		setState(0);
	}

	/**
	 * Returns every attribute as text, whatever its state. Non-string fields are converted here:
	 * UsageVersion goes through Double.toString, so a value of 2 comes out as "2.0", and Major,
	 * Minor and IsLicensed go through Converter.toString. The keys match those used by setAttrs
	 * and getAttrsStates.
	 */
	public Map getAttrs() throws java.rmi.RemoteException 
	{
		// Every map builder in this class calls instance() before the static getMap() and keeps
		// that order. The map comes from the pool and is not constructed here.
		MapPool.instance();
		Map map = MapPool.getMap();
		map.put("Name",m_strName);
		map.put("Desc",m_strDesc);
		// The "Id" key is filled from m_strFQID, so the key name and the field name differ.
		map.put("Id",m_strFQID);
		map.put("MetadataCreated",m_strMetadataCreated);
		map.put("MetadataUpdated",m_strMetadataUpdated);
		map.put("LockedBy",LockedBy);
		map.put("ChangeState",ChangeState);
		// The numeric value is turned into text before it goes into the map, so the map's values
		// stay uniformly strings.
		map.put("UsageVersion",Double.toString(UsageVersion));
		map.put("PublicType",PublicType);
		map.put("SoftwareVersion",SoftwareVersion);
		map.put("Major",Converter.toString(Major));
		map.put("Minor",Converter.toString(Minor));
		map.put("Vendor",Vendor);
		map.put("SpecVersion",SpecVersion);
		map.put("SpecVendor",SpecVendor);
		map.put("VendorIdentifier",VendorIdentifier);
		map.put("ClassIdentifier",ClassIdentifier);
		map.put("ProductName",ProductName);
		map.put("Platform",Platform);
		map.put("ProductIdentifier",ProductIdentifier);
		// IsLicensed is also stored as its Converter text form, not as a Boolean or number.
		map.put("IsLicensed",Converter.toString(IsLicensed));
		map.put("InstallationLocation",InstallationLocation);
		   		
		return map;
	}
	
	/**
	 * Applies a partial update. A key reaches its setter only when it is present and its value is
	 * not null, and any key not listed here is ignored without notice. Values must be
	 * MdObjectAttribute wrappers. A plain String, such as the ones getAttrs returns, fails the
	 * cast with ClassCastException, so a map from getAttrs cannot be passed back in unchanged.
	 */
	public void setAttrs(Map map) throws java.rmi.RemoteException 
	{
		MdObjectAttribute attribute;
		  
		String strTemp = null;
		
		// Example: a map holding only "Name" and "Major" wrappers calls setName and setMajor and
		// leaves every other attribute untouched.
		attribute = (MdObjectAttribute)map.get("Name");
		if (attribute != null) {
			// The setter receives the state the caller attached along with the value, so the
			// caller chooses the state passed for each attribute.
			setName(attribute.getAttributeValue(), attribute.getAttributeState());
		}
		strTemp = null;	
		
		attribute = (MdObjectAttribute)map.get("Desc");
		if (attribute != null) {
			setDesc(attribute.getAttributeValue(), attribute.getAttributeState());
		}
		strTemp = null;	
		
		attribute = (MdObjectAttribute)map.get("Id");
		if (attribute != null) {
			// Id can be set through this path even though getUpdatedAttrs has no branch that
			// reports it.
			setId(attribute.getAttributeValue(), attribute.getAttributeState());
		}
		strTemp = null;	
		
		attribute = (MdObjectAttribute)map.get("MetadataCreated");
		if (attribute != null) {
			// MetadataCreated and MetadataUpdated can also be written by callers here, although
			// getUpdatedAttrs never reports them.
			setMetadataCreated(attribute.getAttributeValue(), attribute.getAttributeState());
		}
		strTemp = null;	
		
		attribute = (MdObjectAttribute)map.get("MetadataUpdated");
		if (attribute != null) {
			setMetadataUpdated(attribute.getAttributeValue(), attribute.getAttributeState());
		}
		strTemp = null;	
		
		attribute = (MdObjectAttribute)map.get("LockedBy");
		if (attribute != null) {
			setLockedBy(attribute.getAttributeValue(), attribute.getAttributeState());
		}
		strTemp = null;
		
		attribute = (MdObjectAttribute)map.get("ChangeState");
		if (attribute != null) {
			setChangeState(attribute.getAttributeValue(), attribute.getAttributeState());
		}
		strTemp = null;
		
		attribute = (MdObjectAttribute)map.get("UsageVersion");
		if (attribute != null) {
			// The wrapper's value is handed on exactly as getAttributeValue returns it. Any
			// conversion back from the text form that getAttrs produced is left to
			// setUsageVersion, and the same holds for Major, Minor and IsLicensed below.
			setUsageVersion(attribute.getAttributeValue(), attribute.getAttributeState());
		}
		strTemp = null;
		
		attribute = (MdObjectAttribute)map.get("PublicType");
		if (attribute != null) {
			setPublicType(attribute.getAttributeValue(), attribute.getAttributeState());
		}
		strTemp = null;
		
		attribute = (MdObjectAttribute)map.get("SoftwareVersion");
		if (attribute != null) {
			setSoftwareVersion(attribute.getAttributeValue(), attribute.getAttributeState());
		}
		strTemp = null;
		
		attribute = (MdObjectAttribute)map.get("Major");
		if (attribute != null) {
			setMajor(attribute.getAttributeValue(), attribute.getAttributeState());
		}
		strTemp = null;
		
		attribute = (MdObjectAttribute)map.get("Minor");
		if (attribute != null) {
			setMinor(attribute.getAttributeValue(), attribute.getAttributeState());
		}
		strTemp = null;
		
		attribute = (MdObjectAttribute)map.get("Vendor");
		if (attribute != null) {
			setVendor(attribute.getAttributeValue(), attribute.getAttributeState());
		}
		strTemp = null;
		
		attribute = (MdObjectAttribute)map.get("SpecVersion");
		if (attribute != null) {
			setSpecVersion(attribute.getAttributeValue(), attribute.getAttributeState());
		}
		strTemp = null;
		
		attribute = (MdObjectAttribute)map.get("SpecVendor");
		if (attribute != null) {
			setSpecVendor(attribute.getAttributeValue(), attribute.getAttributeState());
		}
		strTemp = null;
		
		attribute = (MdObjectAttribute)map.get("VendorIdentifier");
		if (attribute != null) {
			setVendorIdentifier(attribute.getAttributeValue(), attribute.getAttributeState());
		}
		strTemp = null;
		
		attribute = (MdObjectAttribute)map.get("ClassIdentifier");
		if (attribute != null) {
			setClassIdentifier(attribute.getAttributeValue(), attribute.getAttributeState());
		}
		strTemp = null;

		attribute = (MdObjectAttribute)map.get("ProductName");
		if (attribute != null) {
			setProductName(attribute.getAttributeValue(), attribute.getAttributeState());
		}
		strTemp = null;

		attribute = (MdObjectAttribute)map.get("Platform");
		if (attribute != null) {
			setPlatform(attribute.getAttributeValue(), attribute.getAttributeState());
		}
		strTemp = null;

		attribute = (MdObjectAttribute)map.get("ProductIdentifier");
		if (attribute != null) {
			setProductIdentifier(attribute.getAttributeValue(), attribute.getAttributeState());
		}
		strTemp = null;

		attribute = (MdObjectAttribute)map.get("IsLicensed");
		if (attribute != null) {
			setIsLicensed(attribute.getAttributeValue(), attribute.getAttributeState());
		}
		strTemp = null;

		attribute = (MdObjectAttribute)map.get("InstallationLocation");
		if (attribute != null) {
			setInstallationLocation(attribute.getAttributeValue(), attribute.getAttributeState());
		}
		strTemp = null;
	}
	
	/**
	 * Returns only attributes whose state field equals exactly 1; any other state code leaves the
	 * key out. Id, MetadataCreated and MetadataUpdated have no branch here, so they never appear
	 * in the result. Example: with only m_strNameState and MajorState at 1, the map holds just
	 * "Name" and "Major", with Major already converted to text.
	 */
	public Map getUpdatedAttrs() throws java.rmi.RemoteException
	{
		MapPool.instance();
		Map map = MapPool.getMap();
		
		// The test uses == 1, so other codes do not count as updated. That includes 2, the
		// constant getAttrsStates reports for Id.
		if ( m_strNameState == 1) {
			map.put("Name",m_strName);
		}
		if ( m_strDescState == 1) {
			map.put("Desc",m_strDesc);
		}		
		if ( LockedByState == 1 ) {
			map.put("LockedBy",LockedBy);
		}
		if ( ChangeStateState == 1 ) {
			map.put("ChangeState",ChangeState);
		}
		if ( UsageVersionState == 1 ) {
			// These are the same text conversions as in getAttrs, so a key present in both maps
			// carries the same string in each.
			map.put("UsageVersion",Double.toString(UsageVersion));
		}
		if ( PublicTypeState == 1 ) {
			map.put("PublicType",PublicType);
		}
		if ( SoftwareVersionState == 1 ) {
			map.put("SoftwareVersion",SoftwareVersion);
		}
		if ( MajorState == 1 ) {
			map.put("Major",Converter.toString(Major));
		}
		if ( MinorState == 1 ) {
			map.put("Minor",Converter.toString(Minor));
		}
		if ( VendorState == 1 ) {
			map.put("Vendor",Vendor);
		}
		if ( SpecVersionState == 1 ) {
			map.put("SpecVersion",SpecVersion);
		}
		if ( SpecVendorState == 1 ) {
			map.put("SpecVendor",SpecVendor);
		}
		if ( VendorIdentifierState == 1 ) {
			map.put("VendorIdentifier",VendorIdentifier);
		}
		if ( ClassIdentifierState == 1 ) {
			map.put("ClassIdentifier",ClassIdentifier);
		}
		if ( ProductNameState == 1 ) {
			map.put("ProductName",ProductName);
		}
		if ( PlatformState == 1 ) {
			map.put("Platform",Platform);
		}
		if ( ProductIdentifierState == 1 ) {
			map.put("ProductIdentifier",ProductIdentifier);
		}
		if ( IsLicensedState == 1 ) {
			map.put("IsLicensed",Converter.toString(IsLicensed));
		}
		if ( InstallationLocationState == 1 ) {
			map.put("InstallationLocation",InstallationLocation);
		}

		
		return map;
	}

	/**
	 * Reports each attribute's state code, boxed by Converter.toInteger, under the same keys as
	 * getAttrs, so a caller can pair the two maps key by key.
	 */
	public Map getAttrsStates() throws java.rmi.RemoteException
	{
		MapPool.instance();
		Map m = MapPool.getMap();
		m.put("Name",Converter.toInteger(m_strNameState));
		m.put("Desc",Converter.toInteger(m_strDescState));
		// Id does not read any state field. It is always reported as the constant 2, whatever
		// setAttrs passed along with an Id.
		m.put("Id",Converter.toInteger(2));
		m.put("MetadataCreated",Converter.toInteger(m_strMetadataCreatedState));
		m.put("MetadataUpdated",Converter.toInteger(m_strMetadataUpdatedState));
		m.put("LockedBy",Converter.toInteger(LockedByState));
		m.put("ChangeState",Converter.toInteger(ChangeStateState));
		m.put("UsageVersion",Converter.toInteger(UsageVersionState));
		m.put("PublicType",Converter.toInteger(PublicTypeState));
		m.put("SoftwareVersion",Converter.toInteger(SoftwareVersionState));
		m.put("Major",Converter.toInteger(MajorState));
		m.put("Minor",Converter.toInteger(MinorState));
		m.put("Vendor",Converter.toInteger(VendorState));
		m.put("SpecVersion",Converter.toInteger(SpecVersionState));
		m.put("SpecVendor",Converter.toInteger(SpecVendorState));
		m.put("VendorIdentifier",Converter.toInteger(VendorIdentifierState));
		m.put("ClassIdentifier",Converter.toInteger(ClassIdentifierState));
		m.put("ProductName",Converter.toInteger(ProductNameState));
		m.put("Platform",Converter.toInteger(PlatformState));
		m.put("ProductIdentifier",Converter.toInteger(ProductIdentifierState));
		m.put("IsLicensed",Converter.toInteger(IsLicensedState));
		m.put("InstallationLocation",Converter.toInteger(InstallationLocationState));
		   		
        return m; 
    } 
    
	/**
		* Method which returns a Map containing the association values for this object.
		* Associations that have not been populated are present with null values.
		* @return a Map containing the association values for this object
		* @throws java.rmi.RemoteException
		*/
	public Map getAssocs() throws java.rmi.RemoteException 
	{
		
		// Every key is put here. Five keys are singular while their fields are plural:
		// AssociatedMachine, DescriptiveComponent, TSObjectNamespace, UsingPrototype and
		// PrimaryPropertyGroup. These spellings are the ones setMdObjectAssociation and
		// getMdObjectAssociation recognise.
		MapPool.instance();
		Map map = MapPool.getMap();
		// The list itself is stored by reference, so a caller holding this map sees the same
		// AssociationList object as the field.
		map.put("AssociatedMachine",AssociatedMachines);
		map.put("Changes",Changes);
		map.put("CustomAssociations",CustomAssociations);
		map.put("CustomizedProperties",CustomizedProperties);
		map.put("CustomizedTransformations",CustomizedTransformations);
		map.put("CustomizedTypes",CustomizedTypes);
		map.put("DescriptiveComponent",DescriptiveComponents);
		map.put("EditedProperties",EditedProperties);
		map.put("EditedTypes",EditedTypes);
		map.put("ImplementedObjects",ImplementedObjects);
		map.put("Keywords",Keywords);
		map.put("Notes",Notes);
		map.put("Prompts",Prompts);
		map.put("ReferencedObjects",ReferencedObjects);
		map.put("ServiceTypes",ServiceTypes);
		map.put("SoftwareGroups",SoftwareGroups);
		map.put("SoftwareTrees",SoftwareTrees);
		map.put("SourceConnections",SourceConnections);
		map.put("TargetTransformations",TargetTransformations);
		map.put("TSObjectNamespace",TSObjectNamespaces);
		map.put("UsedByComponents",UsedByComponents);
		map.put("UsingPrototype",UsingPrototypes);
		map.put("ValidatedProperties",ValidatedProperties);
		map.put("ValidatedTypes",ValidatedTypes);
		map.put("AccessControls",AccessControls);
		map.put("ComputeTasks",ComputeTasks);
		map.put("DataPackages",DataPackages);
		map.put("DeployedComponents",DeployedComponents);
		map.put("Documents",Documents);
		map.put("Extensions",Extensions);
		map.put("ExternalIdentities",ExternalIdentities);
		map.put("Groups",Groups);
		map.put("Implementors",Implementors);
		map.put("InitProcesses",InitProcesses);
		map.put("Licenses",Licenses);
		map.put("LocalizedAttributes",LocalizedAttributes);
		map.put("NamedServices",NamedServices);
		map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
		map.put("Properties",Properties);
		map.put("PropertyGroups",PropertyGroups);
		map.put("PropertySets",PropertySets);
		map.put("ProviderConnections",ProviderConnections);
		map.put("RegisteredEvents",RegisteredEvents);
		map.put("ResponsibleParties",ResponsibleParties);
		map.put("ServiceNames",ServiceNames);
		map.put("SourceTransformations",SourceTransformations);
		map.put("SpecSourceTransformations",SpecSourceTransformations);
		map.put("SpecTargetTransformations",SpecTargetTransformations);
		map.put("Timestamps",Timestamps);
		map.put("Trees",Trees);
		map.put("UsedByPrototypes",UsedByPrototypes);
		map.put("UsingComponents",UsingComponents);
		map.put("Variables",Variables);
		return map;
	}
	
	/**
	 * Uses the same keys as getAssocs but adds a key only when its field is non-null, so an absent
	 * key means a null field. Example: if only Notes and Keywords are non-null, the map holds
	 * exactly those two keys; if every field is null, the map gets no entries from this method.
	 */
	public Map getPopulatedAssocs() throws java.rmi.RemoteException 
	{
		
		MapPool.instance();
		Map map = MapPool.getMap();
		// Singular key, as in getAssocs, so a key read from this map can be passed straight to
		// getMdObjectAssociation.
		if (AssociatedMachines != null) {
			map.put("AssociatedMachine",AssociatedMachines);
		}
		if (Changes != null) {
			map.put("Changes",Changes);
		}
		if (CustomAssociations != null) {
			map.put("CustomAssociations",CustomAssociations);
		}
		if (CustomizedProperties != null) {
			map.put("CustomizedProperties",CustomizedProperties);
		}
		if (CustomizedTransformations != null) {
			map.put("CustomizedTransformations",CustomizedTransformations);
		}
		if (CustomizedTypes != null) {
			map.put("CustomizedTypes",CustomizedTypes);
		}
		if (DescriptiveComponents != null) {
			map.put("DescriptiveComponent",DescriptiveComponents);
		}
		if (EditedProperties != null) {
			map.put("EditedProperties",EditedProperties);
		}
		if (EditedTypes != null) {
			map.put("EditedTypes",EditedTypes);
		}
		if (ImplementedObjects != null) {
			map.put("ImplementedObjects",ImplementedObjects);
		}
		if (Keywords != null) {
			map.put("Keywords",Keywords);
		}
		if (Notes != null) {
			map.put("Notes",Notes);
		}
		if (Prompts != null) {
			map.put("Prompts",Prompts);
		}
		if (ReferencedObjects != null) {
			map.put("ReferencedObjects",ReferencedObjects);
		}
		if (ServiceTypes != null) {
			map.put("ServiceTypes",ServiceTypes);
		}
		if (SoftwareGroups != null) {
			map.put("SoftwareGroups",SoftwareGroups);
		}
		if (SoftwareTrees != null) {
			map.put("SoftwareTrees",SoftwareTrees);
		}
		if (SourceConnections != null) {
			map.put("SourceConnections",SourceConnections);
		}
		if (TargetTransformations != null) {
			map.put("TargetTransformations",TargetTransformations);
		}
		if (TSObjectNamespaces != null) {
			map.put("TSObjectNamespace",TSObjectNamespaces);
		}
		if (UsedByComponents != null) {
			map.put("UsedByComponents",UsedByComponents);
		}
		if (UsingPrototypes != null) {
			map.put("UsingPrototype",UsingPrototypes);
		}
		if (ValidatedProperties != null) {
			map.put("ValidatedProperties",ValidatedProperties);
		}
		if (ValidatedTypes != null) {
			map.put("ValidatedTypes",ValidatedTypes);
		}
		if (AccessControls != null) {
			map.put("AccessControls",AccessControls);
		}
		if (ComputeTasks != null) {
			map.put("ComputeTasks",ComputeTasks);
		}
		if (DataPackages != null) {
			map.put("DataPackages",DataPackages);
		}
		if (DeployedComponents != null) {
			map.put("DeployedComponents",DeployedComponents);
		}
		if (Documents != null) {
			map.put("Documents",Documents);
		}
		if (Extensions != null) {
			map.put("Extensions",Extensions);
		}
		if (ExternalIdentities != null) {
			map.put("ExternalIdentities",ExternalIdentities);
		}
		if (Groups != null) {
			map.put("Groups",Groups);
		}
		if (Implementors != null) {
			map.put("Implementors",Implementors);
		}
		if (InitProcesses != null) {
			map.put("InitProcesses",InitProcesses);
		}
		if (Licenses != null) {
			map.put("Licenses",Licenses);
		}
		if (LocalizedAttributes != null) {
			map.put("LocalizedAttributes",LocalizedAttributes);
		}
		if (NamedServices != null) {
			map.put("NamedServices",NamedServices);
		}
		if (PrimaryPropertyGroups != null) {
			map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
		}
		if (Properties != null) {
			map.put("Properties",Properties);
		}
		if (PropertyGroups != null) {
			map.put("PropertyGroups",PropertyGroups);
		}
		if (PropertySets != null) {
			map.put("PropertySets",PropertySets);
		}
		if (ProviderConnections != null) {
			map.put("ProviderConnections",ProviderConnections);
		}
		if (RegisteredEvents != null) {
			map.put("RegisteredEvents",RegisteredEvents);
		}
		if (ResponsibleParties != null) {
			map.put("ResponsibleParties",ResponsibleParties);
		}
		if (ServiceNames != null) {
			map.put("ServiceNames",ServiceNames);
		}
		if (SourceTransformations != null) {
			map.put("SourceTransformations",SourceTransformations);
		}
		if (SpecSourceTransformations != null) {
			map.put("SpecSourceTransformations",SpecSourceTransformations);
		}
		if (SpecTargetTransformations != null) {
			map.put("SpecTargetTransformations",SpecTargetTransformations);
		}
		if (Timestamps != null) {
			map.put("Timestamps",Timestamps);
		}
		if (Trees != null) {
			map.put("Trees",Trees);
		}
		if (UsedByPrototypes != null) {
			map.put("UsedByPrototypes",UsedByPrototypes);
		}
		if (UsingComponents != null) {
			map.put("UsingComponents",UsingComponents);
		}
		if (Variables != null) {
			map.put("Variables",Variables);
		}
		
		return map;
	}
	
	/**
	 * Routes one list to the setter for the name the list carries, so the caller passes no
	 * separate name. Matching uses exact, case-sensitive String.equals and the getAssocs
	 * spellings, so the getAssocsWA key "AssociatedMachines" is not recognised. A null name throws
	 * NullPointerException at the first comparison.
	 */
	public void setMdObjectAssociation(AssociationList remoteList) throws RemoteException{
		
        String associationName = remoteList.getAssociationName();
        
		// The branches are tested in order, but the names are distinct, so at most one setter runs
		// for any list.
		if(associationName.equals("AssociatedMachine")){ 
			setAssociatedMachines(remoteList); 
		}else if(associationName.equals("Changes")){ 
			setChanges(remoteList); 
		}else if(associationName.equals("CustomAssociations")){ 
			setCustomAssociations(remoteList); 
		}else if(associationName.equals("CustomizedProperties")){ 
			setCustomizedProperties(remoteList); 
		}else if(associationName.equals("CustomizedTransformations")){ 
			setCustomizedTransformations(remoteList); 
		}else if(associationName.equals("CustomizedTypes")){ 
			setCustomizedTypes(remoteList); 
		}else if(associationName.equals("DescriptiveComponent")){ 
			setDescriptiveComponents(remoteList); 
		}else if(associationName.equals("EditedProperties")){ 
			setEditedProperties(remoteList); 
		}else if(associationName.equals("EditedTypes")){ 
			setEditedTypes(remoteList); 
		}else if(associationName.equals("ImplementedObjects")){ 
			setImplementedObjects(remoteList); 
		}else if(associationName.equals("Keywords")){ 
			setKeywords(remoteList); 
		}else if(associationName.equals("Notes")){ 
			setNotes(remoteList); 
		}else if(associationName.equals("Prompts")){ 
			setPrompts(remoteList); 
		}else if(associationName.equals("ReferencedObjects")){ 
			setReferencedObjects(remoteList); 
		}else if(associationName.equals("ServiceTypes")){ 
			setServiceTypes(remoteList); 
		}else if(associationName.equals("SoftwareGroups")){ 
			setSoftwareGroups(remoteList); 
		}else if(associationName.equals("SoftwareTrees")){ 
			setSoftwareTrees(remoteList); 
		}else if(associationName.equals("SourceConnections")){ 
			setSourceConnections(remoteList); 
		}else if(associationName.equals("TargetTransformations")){ 
			setTargetTransformations(remoteList); 
		}else if(associationName.equals("TSObjectNamespace")){ 
			setTSObjectNamespaces(remoteList); 
		}else if(associationName.equals("UsedByComponents")){ 
			setUsedByComponents(remoteList); 
		}else if(associationName.equals("UsingPrototype")){ 
			setUsingPrototypes(remoteList); 
		}else if(associationName.equals("ValidatedProperties")){ 
			setValidatedProperties(remoteList); 
		}else if(associationName.equals("ValidatedTypes")){ 
			setValidatedTypes(remoteList); 
		}else if(associationName.equals("AccessControls")){ 
			setAccessControls(remoteList); 
		}else if(associationName.equals("ComputeTasks")){ 
			setComputeTasks(remoteList); 
		}else if(associationName.equals("DataPackages")){ 
			setDataPackages(remoteList); 
		}else if(associationName.equals("DeployedComponents")){ 
			setDeployedComponents(remoteList); 
		}else if(associationName.equals("Documents")){ 
			setDocuments(remoteList); 
		}else if(associationName.equals("Extensions")){ 
			setExtensions(remoteList); 
		}else if(associationName.equals("ExternalIdentities")){ 
			setExternalIdentities(remoteList); 
		}else if(associationName.equals("Groups")){ 
			setGroups(remoteList); 
		}else if(associationName.equals("Implementors")){ 
			setImplementors(remoteList); 
		}else if(associationName.equals("InitProcesses")){ 
			setInitProcesses(remoteList); 
		}else if(associationName.equals("Licenses")){ 
			setLicenses(remoteList); 
		}else if(associationName.equals("LocalizedAttributes")){ 
			setLocalizedAttributes(remoteList); 
		}else if(associationName.equals("NamedServices")){ 
			setNamedServices(remoteList); 
		}else if(associationName.equals("PrimaryPropertyGroup")){ 
			setPrimaryPropertyGroups(remoteList); 
		}else if(associationName.equals("Properties")){ 
			setProperties(remoteList); 
		}else if(associationName.equals("PropertyGroups")){ 
			setPropertyGroups(remoteList); 
		}else if(associationName.equals("PropertySets")){ 
			setPropertySets(remoteList); 
		}else if(associationName.equals("ProviderConnections")){ 
			setProviderConnections(remoteList); 
		}else if(associationName.equals("RegisteredEvents")){ 
			setRegisteredEvents(remoteList); 
		}else if(associationName.equals("ResponsibleParties")){ 
			setResponsibleParties(remoteList); 
		}else if(associationName.equals("ServiceNames")){ 
			setServiceNames(remoteList); 
		}else if(associationName.equals("SourceTransformations")){ 
			setSourceTransformations(remoteList); 
		}else if(associationName.equals("SpecSourceTransformations")){ 
			setSpecSourceTransformations(remoteList); 
		}else if(associationName.equals("SpecTargetTransformations")){ 
			setSpecTargetTransformations(remoteList); 
		}else if(associationName.equals("Timestamps")){ 
			setTimestamps(remoteList); 
		}else if(associationName.equals("Trees")){ 
			setTrees(remoteList); 
		}else if(associationName.equals("UsedByPrototypes")){ 
			setUsedByPrototypes(remoteList); 
		}else if(associationName.equals("UsingComponents")){ 
			setUsingComponents(remoteList); 
		}else if(associationName.equals("Variables")){ 
			setVariables(remoteList); 
		}else{
			// An unknown name is only printed, not thrown, and no field changes. Example: a list
			// named "Note" prints ERROR:  No association Found for Name: Note and the method
			// returns normally.
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
		}

	}
			
	// Returns the association list with the given name, or null if there is none
    
	public AssociationList getMdObjectAssociation(String str) throws java.rmi.RemoteException, MdException
	{
		// Accepts the same names as setMdObjectAssociation, so a name one accepts the other
		// accepts too. Each getter is called with false, and each matching branch returns at once.
		// A null str throws NullPointerException at this first equals.
		if(str.equals("AssociatedMachine")){
			return getAssociatedMachines(false);
		}else if(str.equals("Changes")){
			return getChanges(false);
		}else if(str.equals("CustomAssociations")){
			return getCustomAssociations(false);
		}else if(str.equals("CustomizedProperties")){
			return getCustomizedProperties(false);
		}else if(str.equals("CustomizedTransformations")){
			return getCustomizedTransformations(false);
		}else if(str.equals("CustomizedTypes")){
			return getCustomizedTypes(false);
		}else if(str.equals("DescriptiveComponent")){
			return getDescriptiveComponents(false);
		}else if(str.equals("EditedProperties")){
			return getEditedProperties(false);
		}else if(str.equals("EditedTypes")){
			return getEditedTypes(false);
		}else if(str.equals("ImplementedObjects")){
			return getImplementedObjects(false);
		}else if(str.equals("Keywords")){
			return getKeywords(false);
		}else if(str.equals("Notes")){
			return getNotes(false);
		}else if(str.equals("Prompts")){
			return getPrompts(false);
		}else if(str.equals("ReferencedObjects")){
			return getReferencedObjects(false);
		}else if(str.equals("ServiceTypes")){
			return getServiceTypes(false);
		}else if(str.equals("SoftwareGroups")){
			return getSoftwareGroups(false);
		}else if(str.equals("SoftwareTrees")){
			return getSoftwareTrees(false);
		}else if(str.equals("SourceConnections")){
			return getSourceConnections(false);
		}else if(str.equals("TargetTransformations")){
			return getTargetTransformations(false);
		}else if(str.equals("TSObjectNamespace")){
			// The singular request name maps to the plural getter, matching the getAssocs key.
			return getTSObjectNamespaces(false);
		}else if(str.equals("UsedByComponents")){
			return getUsedByComponents(false);
		}else if(str.equals("UsingPrototype")){
			return getUsingPrototypes(false);
		}else if(str.equals("ValidatedProperties")){
			return getValidatedProperties(false);
		}else if(str.equals("ValidatedTypes")){
			return getValidatedTypes(false);
		}else if(str.equals("AccessControls")){
			return getAccessControls(false);
		}else if(str.equals("ComputeTasks")){
			return getComputeTasks(false);
		}else if(str.equals("DataPackages")){
			return getDataPackages(false);
		}else if(str.equals("DeployedComponents")){
			return getDeployedComponents(false);
		}else if(str.equals("Documents")){
			return getDocuments(false);
		}else if(str.equals("Extensions")){
			return getExtensions(false);
		}else if(str.equals("ExternalIdentities")){
			return getExternalIdentities(false);
		}else if(str.equals("Groups")){
			return getGroups(false);
		}else if(str.equals("Implementors")){
			return getImplementors(false);
		}else if(str.equals("InitProcesses")){
			return getInitProcesses(false);
		}else if(str.equals("Licenses")){
			return getLicenses(false);
		}else if(str.equals("LocalizedAttributes")){
			return getLocalizedAttributes(false);
		}else if(str.equals("NamedServices")){
			return getNamedServices(false);
		}else if(str.equals("PrimaryPropertyGroup")){
			return getPrimaryPropertyGroups(false);
		}else if(str.equals("Properties")){
			return getProperties(false);
		}else if(str.equals("PropertyGroups")){
			return getPropertyGroups(false);
		}else if(str.equals("PropertySets")){
			return getPropertySets(false);
		}else if(str.equals("ProviderConnections")){
			return getProviderConnections(false);
		}else if(str.equals("RegisteredEvents")){
			return getRegisteredEvents(false);
		}else if(str.equals("ResponsibleParties")){
			return getResponsibleParties(false);
		}else if(str.equals("ServiceNames")){
			return getServiceNames(false);
		}else if(str.equals("SourceTransformations")){
			return getSourceTransformations(false);
		}else if(str.equals("SpecSourceTransformations")){
			return getSpecSourceTransformations(false);
		}else if(str.equals("SpecTargetTransformations")){
			return getSpecTargetTransformations(false);
		}else if(str.equals("Timestamps")){
			return getTimestamps(false);
		}else if(str.equals("Trees")){
			return getTrees(false);
		}else if(str.equals("UsedByPrototypes")){
			return getUsedByPrototypes(false);
		}else if(str.equals("UsingComponents")){
			return getUsingComponents(false);
		}else if(str.equals("Variables")){
			return getVariables(false);
		}

		 // Reached only when no branch matched, because every matching branch returns. The name is
		 // printed through the object store's utility, and the caller then receives null.
		 getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + str);

		return null;
	}

	/* Method which returns a Map populated with all the associations,
		* keyed by their plural association names.
		*/

	public Map  getAssocsWA() throws java.rmi.RemoteException 
	{

		// Holds the same lists as getAssocs, nulls included, but five keys are plural:
		// AssociatedMachines, DescriptiveComponents, TSObjectNamespaces, UsingPrototypes and
		// PrimaryPropertyGroups. None of those five is recognised by the two name dispatchers
		// above, so feeding one to getMdObjectAssociation prints the error line and returns null.
		MapPool.instance();
		Map map = MapPool.getMap();
		// The plural key differs from the "AssociatedMachine" key that getAssocs uses for the same
		// field.
		map.put("AssociatedMachines",AssociatedMachines);
		map.put("Changes",Changes);
		map.put("CustomAssociations",CustomAssociations);
		map.put("CustomizedProperties",CustomizedProperties);
		map.put("CustomizedTransformations",CustomizedTransformations);
		map.put("CustomizedTypes",CustomizedTypes);
		map.put("DescriptiveComponents",DescriptiveComponents);
		map.put("EditedProperties",EditedProperties);
		map.put("EditedTypes",EditedTypes);
		map.put("ImplementedObjects",ImplementedObjects);
		map.put("Keywords",Keywords);
		map.put("Notes",Notes);
		map.put("Prompts",Prompts);
		map.put("ReferencedObjects",ReferencedObjects);
		map.put("ServiceTypes",ServiceTypes);
		map.put("SoftwareGroups",SoftwareGroups);
		map.put("SoftwareTrees",SoftwareTrees);
		map.put("SourceConnections",SourceConnections);
		map.put("TargetTransformations",TargetTransformations);
		map.put("TSObjectNamespaces",TSObjectNamespaces);
		map.put("UsedByComponents",UsedByComponents);
		map.put("UsingPrototypes",UsingPrototypes);
		map.put("ValidatedProperties",ValidatedProperties);
		map.put("ValidatedTypes",ValidatedTypes);
		map.put("AccessControls",AccessControls);
		map.put("ComputeTasks",ComputeTasks);
		map.put("DataPackages",DataPackages);
		map.put("DeployedComponents",DeployedComponents);
		map.put("Documents",Documents);
		map.put("Extensions",Extensions);
		map.put("ExternalIdentities",ExternalIdentities);
		map.put("Groups",Groups);
		map.put("Implementors",Implementors);
		map.put("InitProcesses",InitProcesses);
		map.put("Licenses",Licenses);
		map.put("LocalizedAttributes",LocalizedAttributes);
		map.put("NamedServices",NamedServices);
		// The plural key here differs from "PrimaryPropertyGroup" in getAssocs; the keys that
		// follow match getAssocs again.
		map.put("PrimaryPropertyGroups",PrimaryPropertyGroups);
		map.put("Properties",Properties);
		map.put("PropertyGroups",PropertyGroups);
		map.put("PropertySets",PropertySets);
		map.put("ProviderConnections",ProviderConnections);
		map.put("RegisteredEvents",RegisteredEvents);
		map.put("ResponsibleParties",ResponsibleParties);
		map.put("ServiceNames",ServiceNames);
		map.put("SourceTransformations",SourceTransformations);
		map.put("SpecSourceTransformations",SpecSourceTransformations);
		map.put("SpecTargetTransformations",SpecTargetTransformations);
		map.put("Timestamps",Timestamps);
		map.put("Trees",Trees);
		map.put("UsedByPrototypes",UsedByPrototypes);
		map.put("UsingComponents",UsingComponents);
		map.put("Variables",Variables);
		return map;
	}
		
}
