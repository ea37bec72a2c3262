/*
 * Represents a device metadata object on the remote side, adding one string attribute, DeviceName,
 * and one association list, AssociatedDeviceTypes, to everything inherited from
 * ContentLocationImpl. Each attribute keeps a state number beside its value. A local edit puts 1
 * there, marks the whole object with setState(1) and queues it through addElementToChangeList.
 * getUpdatedAttrs then sends only attributes in state 1, and resetStates moves them off 1 again.
 * Associations are reached by name through setMdObjectAssociation, getMdObjectAssociation and the
 * map builders, which all route to per-association getters and setters. The AssociatedDeviceTypes
 * getters load from the object store through getAssociatedObjects and, when the list asks for it,
 * merge a fresh server copy into the local one.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;

import java.rmi.RemoteException;

/**
 * DeviceName and AssociatedDeviceTypes are the only fields declared here; every name-based method
 * below must list these together with the inherited attributes and associations, so a new member
 * has to be added to each of them.
 */
public class DeviceImpl extends com.ralnoro.metadata.remote.impl.ContentLocationImpl implements com.ralnoro.metadata.remote.Device {

	/**
	 * Starts empty, so getAttrs sends an empty string, not null, for a device whose name was never
	 * set or loaded.
	 */
	protected String DeviceName = "";
	/**
	 * Stays 0 until the name is first set, becomes 1 on a local edit that getUpdatedAttrs must
	 * send, and 2 after resetStates; setDeviceName(value, state) can also store any other number
	 * given to it.
	 */
	protected int DeviceNameState = 0;
	/**
	 * Only reported through getDeviceNameMaxLength; the setters in this class store whatever
	 * string they are given.
	 */
	protected final int DeviceNameMaxLength = 200;
	/**
	 * Null until first fetched or set. The getters fill it lazily, while resetStates and
	 * getPopulatedAssocs leave it out while it is null.
	 */
	protected com.ralnoro.metadata.remote.AssociationList AssociatedDeviceTypes;
	
	/**
	 * Fields begin as declared: an empty name in state 0 and no device-type list, which is built
	 * on first access.
	 */
	public DeviceImpl() throws RemoteException {
	}
	
	//	////////////////////////////////////////////////////////////
	//	
	//  Initialize Required Object Section Methods
	//  
	//	////////////////////////////////////////////////////////////
	
	public void initializeRequiredObjects() throws RemoteException {
		// Nothing device-specific is required, so the inherited setup is the whole step.
		super.initializeRequiredObjects();
	}
	
	//	////////////////////////////////////////////////////////////
	//	
	//  Pre-Populate Predefined Object Section Methods
	//  
	//	////////////////////////////////////////////////////////////

	public void initializePredObjects() throws RemoteException {
		// As with required objects, the device adds no predefined objects of its own.
		super.initializePredObjects();
	}

	//	////////////////////////////////////////////////////////////
	//	
	//  Resetting Attribute and Association States
	//  
	//	////////////////////////////////////////////////////////////

	public void resetStates() throws RemoteException {
		// Inherited attributes and associations are reset first, then the device's own.
		super.resetStates();
		
		// A name never touched stays at 0. Any other state, including 1 for an unsent edit,
		// becomes 2, so getUpdatedAttrs stops sending DeviceName until it is set again.
		if (DeviceNameState != 0) {
			setDeviceNameState(2);
		}
		// A list never loaded is left null here rather than being created just to reset it.
		if (AssociatedDeviceTypes != null) {
			AssociatedDeviceTypes.resetState(AL_SETFROMSERVER, true);
		}
		
		// Runs last, so the object itself ends up unmarked whatever the earlier resets did.
		setState(0);
	}
	
	//	////////////////////////////////////////////////////////////
	//	
	//  Get and Set Calls for Handling Simple attributes for a Metadata Object
	//  
	//	////////////////////////////////////////////////////////////

	public java.util.Map getAttrs() throws RemoteException {
	
		// instance() is called before the static getMap in every map builder here; keep that
		// order.
		com.ralnoro.metadata.remote.MapPool.instance();
		java.util.Map attrs = com.ralnoro.metadata.remote.MapPool.getMap();
	
			// Every attribute is put unconditionally, including Id and both metadata timestamps,
			// which getUpdatedAttrs never sends. UsageVersion goes out as text, so 1.0 becomes
			// "1.0".
			attrs.put("Name", m_strName);
			attrs.put("Desc", m_strDesc);
			attrs.put("Id", m_strFQID);
			attrs.put("MetadataCreated", m_strMetadataCreated);
			attrs.put("MetadataUpdated", m_strMetadataUpdated);
			attrs.put("LockedBy", LockedBy);
			attrs.put("ChangeState", ChangeState);
			attrs.put("UsageVersion", Double.toString(UsageVersion));
			attrs.put("PublicType", PublicType);
			attrs.put("DeviceName", DeviceName);
		return attrs;
	}
	
	/**
	 * Expects MdObjectAttribute wrappers as values, not the plain strings getAttrs produces. A key
	 * that is absent leaves that attribute untouched, an unknown key is ignored, and a value of
	 * another type throws ClassCastException at its cast.
	 */
	public void setAttrs(java.util.Map attrs) throws RemoteException {
	
		com.ralnoro.metadata.remote.MdObjectAttribute attr;
		
		// Each setter receives both the value and the state carried with it, so the sender decides
		// whether the change is tracked.
		attr = (com.ralnoro.metadata.remote.MdObjectAttribute) attrs.get("Name");
		if (attr != null)	{
			setName(attr.getAttributeValue(), attr.getAttributeState());
			attr = null;
		}
		attr = (com.ralnoro.metadata.remote.MdObjectAttribute) attrs.get("Desc");
		if (attr != null)	{
			setDesc(attr.getAttributeValue(), attr.getAttributeState());
			attr = null;
		}
		attr = (com.ralnoro.metadata.remote.MdObjectAttribute) attrs.get("Id");
		if (attr != null)	{
			setId(attr.getAttributeValue(), attr.getAttributeState());
			attr = null;
		}
		attr = (com.ralnoro.metadata.remote.MdObjectAttribute) attrs.get("MetadataCreated");
		if (attr != null)	{
			setMetadataCreated(attr.getAttributeValue(), attr.getAttributeState());
			attr = null;
		}
		attr = (com.ralnoro.metadata.remote.MdObjectAttribute) attrs.get("MetadataUpdated");
		if (attr != null)	{
			setMetadataUpdated(attr.getAttributeValue(), attr.getAttributeState());
			attr = null;
		}
		attr = (com.ralnoro.metadata.remote.MdObjectAttribute) attrs.get("LockedBy");
		if (attr != null)	{
			setLockedBy(attr.getAttributeValue(), attr.getAttributeState());
			attr = null;
		}
		attr = (com.ralnoro.metadata.remote.MdObjectAttribute) attrs.get("ChangeState");
		if (attr != null)	{
			setChangeState(attr.getAttributeValue(), attr.getAttributeState());
			attr = null;
		}
		attr = (com.ralnoro.metadata.remote.MdObjectAttribute) attrs.get("UsageVersion");
		if (attr != null)	{
			setUsageVersion(attr.getAttributeValue(), attr.getAttributeState());
			attr = null;
		}
		attr = (com.ralnoro.metadata.remote.MdObjectAttribute) attrs.get("PublicType");
		if (attr != null)	{
			setPublicType(attr.getAttributeValue(), attr.getAttributeState());
			attr = null;
		}
		attr = (com.ralnoro.metadata.remote.MdObjectAttribute) attrs.get("DeviceName");
		if (attr != null)	{
			// With the carried state, a name arriving in state 0 or 2 is stored without marking
			// the object, while state 1 or 3 marks and queues it.
			setDeviceName(attr.getAttributeValue(), attr.getAttributeState());
			attr = null;
		}
	}

	/**
	 * Sends only attributes whose state is exactly 1. Id and the two timestamps are never
	 * included, and a DeviceName in state 3 is skipped here even though setDeviceName(value,
	 * state) marked the object changed for it.
	 */
	public java.util.Map getUpdatedAttrs() throws RemoteException {

		com.ralnoro.metadata.remote.MapPool.instance();
		java.util.Map attrs = com.ralnoro.metadata.remote.MapPool.getMap();
	
		if (m_strNameState == 1){
			attrs.put("Name", m_strName);
		}
		if (m_strDescState == 1){
			attrs.put("Desc", m_strDesc);
		}
		if (LockedByState == 1){
			attrs.put("LockedBy", LockedBy);
		}
		if (ChangeStateState == 1){
			attrs.put("ChangeState", ChangeState);
		}
		if (UsageVersionState == 1){
			attrs.put("UsageVersion", Double.toString(UsageVersion));
		}
		if (PublicTypeState == 1){
			attrs.put("PublicType", PublicType);
		}
		if (DeviceNameState == 1){
			attrs.put("DeviceName", DeviceName);
		}
		return attrs;
	}

	public java.util.Map getAttrsStates() throws RemoteException {
	
		com.ralnoro.metadata.remote.MapPool.instance();
		java.util.Map attrs = com.ralnoro.metadata.remote.MapPool.getMap();
	
			// Reports every attribute's current state under the same keys getAttrs uses.
			attrs.put("Name", com.ralnoro.metadata.remote.Converter.toInteger(m_strNameState));
			attrs.put("Desc", com.ralnoro.metadata.remote.Converter.toInteger(m_strDescState));
			// Id always reports a fixed state of 2 regardless of what was done to it, so it never
			// appears changed.
			attrs.put("Id", com.ralnoro.metadata.remote.Converter.toInteger(2));
			attrs.put("MetadataCreated", com.ralnoro.metadata.remote.Converter.toInteger(m_strMetadataCreatedState));
			attrs.put("MetadataUpdated", com.ralnoro.metadata.remote.Converter.toInteger(m_strMetadataUpdatedState));
			attrs.put("LockedBy", com.ralnoro.metadata.remote.Converter.toInteger(LockedByState));
			attrs.put("ChangeState", com.ralnoro.metadata.remote.Converter.toInteger(ChangeStateState));
			attrs.put("UsageVersion", com.ralnoro.metadata.remote.Converter.toInteger(UsageVersionState));
			attrs.put("PublicType", com.ralnoro.metadata.remote.Converter.toInteger(PublicTypeState));
			attrs.put("DeviceName", com.ralnoro.metadata.remote.Converter.toInteger(DeviceNameState));
		return attrs;
	}


	//	////////////////////////////////////////////////////////////
	//	
	//  Get and Set Calls for Handling Associativity
	//  
	//	////////////////////////////////////////////////////////////
	
	public java.util.Map getAssocs() throws RemoteException {
		
		// Every key is put even when its list is still null.
		com.ralnoro.metadata.remote.MapPool.instance();
		java.util.Map assocs = com.ralnoro.metadata.remote.MapPool.getMap();
		
		// Keys are the association names that setMdObjectAssociation and getMdObjectAssociation
		// match. Several are singular, such as AssociatedContentType or AliasFor, although the
		// fields are plural.
		assocs.put("Aliases", Aliases);
		assocs.put("AssociatedContentType", AssociatedContentTypes);
		assocs.put("Changes", Changes);
		assocs.put("CustomAssociations", CustomAssociations);
		assocs.put("DeployedComponents", DeployedComponents);
		assocs.put("Keywords", Keywords);
		assocs.put("Notes", Notes);
		assocs.put("Prompts", Prompts);
		assocs.put("ReferencedObjects", ReferencedObjects);
		assocs.put("TargetTransformations", TargetTransformations);
		assocs.put("TSObjectNamespace", TSObjectNamespaces);
		assocs.put("UsedByPackages", UsedByPackages);
		assocs.put("UsingPrototype", UsingPrototypes);
		assocs.put("AccessControls", AccessControls);
		assocs.put("AliasFor", AliasFors);
		assocs.put("AssociatedDeviceType", AssociatedDeviceTypes);
		assocs.put("Documents", Documents);
		assocs.put("Extensions", Extensions);
		assocs.put("ExternalIdentities", ExternalIdentities);
		assocs.put("FileRefs", FileRefs);
		assocs.put("Groups", Groups);
		assocs.put("Implementors", Implementors);
		assocs.put("LocalizedAttributes", LocalizedAttributes);
		assocs.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		assocs.put("Properties", Properties);
		assocs.put("PropertySets", PropertySets);
		assocs.put("Reports", Reports);
		assocs.put("ResponsibleParties", ResponsibleParties);
		assocs.put("SourceTransformations", SourceTransformations);
		assocs.put("SpecSourceTransformations", SpecSourceTransformations);
		assocs.put("SpecTargetTransformations", SpecTargetTransformations);
		assocs.put("TableCollections", TableCollections);
		assocs.put("Timestamps", Timestamps);
		assocs.put("Trees", Trees);
		assocs.put("TSAssociatedNamespace", TSAssociatedNamespaces);
		assocs.put("UnitofTimes", UnitofTimes);
		assocs.put("UsedByPrototypes", UsedByPrototypes);
		assocs.put("UsingPackages", UsingPackages);
		assocs.put("Variables", Variables);
		return assocs;

	}

	/**
	 * Uses the same keys as getAssocs but leaves out lists not yet loaded, so the map holds only
	 * associations that have been fetched or set.
	 */
	public java.util.Map getPopulatedAssocs() throws RemoteException {
		
		com.ralnoro.metadata.remote.MapPool.instance();
		java.util.Map assocs = com.ralnoro.metadata.remote.MapPool.getMap();
		
		if (Aliases != null)
			assocs.put("Aliases", Aliases);

		if (AssociatedContentTypes != null)
			assocs.put("AssociatedContentType", AssociatedContentTypes);

		if (Changes != null)
			assocs.put("Changes", Changes);

		if (CustomAssociations != null)
			assocs.put("CustomAssociations", CustomAssociations);

		if (DeployedComponents != null)
			assocs.put("DeployedComponents", DeployedComponents);

		if (Keywords != null)
			assocs.put("Keywords", Keywords);

		if (Notes != null)
			assocs.put("Notes", Notes);

		if (Prompts != null)
			assocs.put("Prompts", Prompts);

		if (ReferencedObjects != null)
			assocs.put("ReferencedObjects", ReferencedObjects);

		if (TargetTransformations != null)
			assocs.put("TargetTransformations", TargetTransformations);

		if (TSObjectNamespaces != null)
			assocs.put("TSObjectNamespace", TSObjectNamespaces);

		if (UsedByPackages != null)
			assocs.put("UsedByPackages", UsedByPackages);

		if (UsingPrototypes != null)
			assocs.put("UsingPrototype", UsingPrototypes);

		if (AccessControls != null)
			assocs.put("AccessControls", AccessControls);

		if (AliasFors != null)
			assocs.put("AliasFor", AliasFors);

		if (AssociatedDeviceTypes != null)
			assocs.put("AssociatedDeviceType", AssociatedDeviceTypes);

		if (Documents != null)
			assocs.put("Documents", Documents);

		if (Extensions != null)
			assocs.put("Extensions", Extensions);

		if (ExternalIdentities != null)
			assocs.put("ExternalIdentities", ExternalIdentities);

		if (FileRefs != null)
			assocs.put("FileRefs", FileRefs);

		if (Groups != null)
			assocs.put("Groups", Groups);

		if (Implementors != null)
			assocs.put("Implementors", Implementors);

		if (LocalizedAttributes != null)
			assocs.put("LocalizedAttributes", LocalizedAttributes);

		if (PrimaryPropertyGroups != null)
			assocs.put("PrimaryPropertyGroup", PrimaryPropertyGroups);

		if (Properties != null)
			assocs.put("Properties", Properties);

		if (PropertySets != null)
			assocs.put("PropertySets", PropertySets);

		if (Reports != null)
			assocs.put("Reports", Reports);

		if (ResponsibleParties != null)
			assocs.put("ResponsibleParties", ResponsibleParties);

		if (SourceTransformations != null)
			assocs.put("SourceTransformations", SourceTransformations);

		if (SpecSourceTransformations != null)
			assocs.put("SpecSourceTransformations", SpecSourceTransformations);

		if (SpecTargetTransformations != null)
			assocs.put("SpecTargetTransformations", SpecTargetTransformations);

		if (TableCollections != null)
			assocs.put("TableCollections", TableCollections);

		if (Timestamps != null)
			assocs.put("Timestamps", Timestamps);

		if (Trees != null)
			assocs.put("Trees", Trees);

		if (TSAssociatedNamespaces != null)
			assocs.put("TSAssociatedNamespace", TSAssociatedNamespaces);

		if (UnitofTimes != null)
			assocs.put("UnitofTimes", UnitofTimes);

		if (UsedByPrototypes != null)
			assocs.put("UsedByPrototypes", UsedByPrototypes);

		if (UsingPackages != null)
			assocs.put("UsingPackages", UsingPackages);

		if (Variables != null)
			assocs.put("Variables", Variables);

		return assocs;

	}
	
	/**
	 * Routes a list to its setter by the name the list carries. Names are matched case-sensitively
	 * against the same strings getAssocs uses, and the first match wins.
	 */
	public void setMdObjectAssociation(com.ralnoro.metadata.remote.AssociationList assoc) throws java.rmi.RemoteException {
	
		// A null list, or a list whose name is null, throws NullPointerException before any setter
		// runs.
		String strAssocName = assoc.getAssociationName();
		
		if (strAssocName.equals("Aliases")) {
			setAliases(assoc);
			return;
		}
		if (strAssocName.equals("AssociatedContentType")) {
			setAssociatedContentTypes(assoc);
			return;
		}
		if (strAssocName.equals("Changes")) {
			setChanges(assoc);
			return;
		}
		if (strAssocName.equals("CustomAssociations")) {
			setCustomAssociations(assoc);
			return;
		}
		if (strAssocName.equals("DeployedComponents")) {
			setDeployedComponents(assoc);
			return;
		}
		if (strAssocName.equals("Keywords")) {
			setKeywords(assoc);
			return;
		}
		if (strAssocName.equals("Notes")) {
			setNotes(assoc);
			return;
		}
		if (strAssocName.equals("Prompts")) {
			setPrompts(assoc);
			return;
		}
		if (strAssocName.equals("ReferencedObjects")) {
			setReferencedObjects(assoc);
			return;
		}
		if (strAssocName.equals("TargetTransformations")) {
			setTargetTransformations(assoc);
			return;
		}
		if (strAssocName.equals("TSObjectNamespace")) {
			setTSObjectNamespaces(assoc);
			return;
		}
		if (strAssocName.equals("UsedByPackages")) {
			setUsedByPackages(assoc);
			return;
		}
		if (strAssocName.equals("UsingPrototype")) {
			setUsingPrototypes(assoc);
			return;
		}
		if (strAssocName.equals("AccessControls")) {
			setAccessControls(assoc);
			return;
		}
		if (strAssocName.equals("AliasFor")) {
			setAliasFors(assoc);
			return;
		}
		if (strAssocName.equals("AssociatedDeviceType")) {
			// Goes through the one-argument setter, which marks the object changed only when the
			// list's state is non-zero with bit 1 clear.
			setAssociatedDeviceTypes(assoc);
			return;
		}
		if (strAssocName.equals("Documents")) {
			setDocuments(assoc);
			return;
		}
		if (strAssocName.equals("Extensions")) {
			setExtensions(assoc);
			return;
		}
		if (strAssocName.equals("ExternalIdentities")) {
			setExternalIdentities(assoc);
			return;
		}
		if (strAssocName.equals("FileRefs")) {
			setFileRefs(assoc);
			return;
		}
		if (strAssocName.equals("Groups")) {
			setGroups(assoc);
			return;
		}
		if (strAssocName.equals("Implementors")) {
			setImplementors(assoc);
			return;
		}
		if (strAssocName.equals("LocalizedAttributes")) {
			setLocalizedAttributes(assoc);
			return;
		}
		if (strAssocName.equals("PrimaryPropertyGroup")) {
			setPrimaryPropertyGroups(assoc);
			return;
		}
		if (strAssocName.equals("Properties")) {
			setProperties(assoc);
			return;
		}
		if (strAssocName.equals("PropertySets")) {
			setPropertySets(assoc);
			return;
		}
		if (strAssocName.equals("Reports")) {
			setReports(assoc);
			return;
		}
		if (strAssocName.equals("ResponsibleParties")) {
			setResponsibleParties(assoc);
			return;
		}
		if (strAssocName.equals("SourceTransformations")) {
			setSourceTransformations(assoc);
			return;
		}
		if (strAssocName.equals("SpecSourceTransformations")) {
			setSpecSourceTransformations(assoc);
			return;
		}
		if (strAssocName.equals("SpecTargetTransformations")) {
			setSpecTargetTransformations(assoc);
			return;
		}
		if (strAssocName.equals("TableCollections")) {
			setTableCollections(assoc);
			return;
		}
		if (strAssocName.equals("Timestamps")) {
			setTimestamps(assoc);
			return;
		}
		if (strAssocName.equals("Trees")) {
			setTrees(assoc);
			return;
		}
		if (strAssocName.equals("TSAssociatedNamespace")) {
			setTSAssociatedNamespaces(assoc);
			return;
		}
		if (strAssocName.equals("UnitofTimes")) {
			setUnitofTimes(assoc);
			return;
		}
		if (strAssocName.equals("UsedByPrototypes")) {
			setUsedByPrototypes(assoc);
			return;
		}
		if (strAssocName.equals("UsingPackages")) {
			setUsingPackages(assoc);
			return;
		}
		if (strAssocName.equals("Variables")) {
			setVariables(assoc);
			return;
		}
		// An unmatched name only prints this message through the object store's utility; no
		// association changes and no exception is thrown.
		String strError = "ERROR:  No association Found for Name: " + strAssocName;
		getObjectStore().getFactory().getUtil().printOutputln(strError);
	}

	/**
	 * Each branch calls its getter with false. For the device-type list, that means no server
	 * round trip: a missing list comes back as a new empty one instead of being loaded.
	 */
	public com.ralnoro.metadata.remote.AssociationList getMdObjectAssociation(String strAssocName) throws RemoteException, MdException {
		
		if (strAssocName.equals("Aliases")) {
			return getAliases(false);
		}
		if (strAssocName.equals("AssociatedContentType")) {
			return getAssociatedContentTypes(false);
		}
		if (strAssocName.equals("Changes")) {
			return getChanges(false);
		}
		if (strAssocName.equals("CustomAssociations")) {
			return getCustomAssociations(false);
		}
		if (strAssocName.equals("DeployedComponents")) {
			return getDeployedComponents(false);
		}
		if (strAssocName.equals("Keywords")) {
			return getKeywords(false);
		}
		if (strAssocName.equals("Notes")) {
			return getNotes(false);
		}
		if (strAssocName.equals("Prompts")) {
			return getPrompts(false);
		}
		if (strAssocName.equals("ReferencedObjects")) {
			return getReferencedObjects(false);
		}
		if (strAssocName.equals("TargetTransformations")) {
			return getTargetTransformations(false);
		}
		if (strAssocName.equals("TSObjectNamespace")) {
			return getTSObjectNamespaces(false);
		}
		if (strAssocName.equals("UsedByPackages")) {
			return getUsedByPackages(false);
		}
		if (strAssocName.equals("UsingPrototype")) {
			return getUsingPrototypes(false);
		}
		if (strAssocName.equals("AccessControls")) {
			return getAccessControls(false);
		}
		if (strAssocName.equals("AliasFor")) {
			return getAliasFors(false);
		}
		if (strAssocName.equals("AssociatedDeviceType")) {
			// Returns the field as is when it exists, even if it was never filled from the server.
			return getAssociatedDeviceTypes(false);
		}
		if (strAssocName.equals("Documents")) {
			return getDocuments(false);
		}
		if (strAssocName.equals("Extensions")) {
			return getExtensions(false);
		}
		if (strAssocName.equals("ExternalIdentities")) {
			return getExternalIdentities(false);
		}
		if (strAssocName.equals("FileRefs")) {
			return getFileRefs(false);
		}
		if (strAssocName.equals("Groups")) {
			return getGroups(false);
		}
		if (strAssocName.equals("Implementors")) {
			return getImplementors(false);
		}
		if (strAssocName.equals("LocalizedAttributes")) {
			return getLocalizedAttributes(false);
		}
		if (strAssocName.equals("PrimaryPropertyGroup")) {
			return getPrimaryPropertyGroups(false);
		}
		if (strAssocName.equals("Properties")) {
			return getProperties(false);
		}
		if (strAssocName.equals("PropertySets")) {
			return getPropertySets(false);
		}
		if (strAssocName.equals("Reports")) {
			return getReports(false);
		}
		if (strAssocName.equals("ResponsibleParties")) {
			return getResponsibleParties(false);
		}
		if (strAssocName.equals("SourceTransformations")) {
			return getSourceTransformations(false);
		}
		if (strAssocName.equals("SpecSourceTransformations")) {
			return getSpecSourceTransformations(false);
		}
		if (strAssocName.equals("SpecTargetTransformations")) {
			return getSpecTargetTransformations(false);
		}
		if (strAssocName.equals("TableCollections")) {
			return getTableCollections(false);
		}
		if (strAssocName.equals("Timestamps")) {
			return getTimestamps(false);
		}
		if (strAssocName.equals("Trees")) {
			return getTrees(false);
		}
		if (strAssocName.equals("TSAssociatedNamespace")) {
			return getTSAssociatedNamespaces(false);
		}
		if (strAssocName.equals("UnitofTimes")) {
			return getUnitofTimes(false);
		}
		if (strAssocName.equals("UsedByPrototypes")) {
			return getUsedByPrototypes(false);
		}
		if (strAssocName.equals("UsingPackages")) {
			return getUsingPackages(false);
		}
		if (strAssocName.equals("Variables")) {
			return getVariables(false);
		}
		String strError = "ERROR:  No association Found for Name: " + strAssocName;
		getObjectStore().getFactory().getUtil().printOutputln(strError);
		// Unknown names print the error and return null, so callers must check before using the
		// result.
		return null;

	}

	/**
	 * Holds the same lists as getAssocs, but keyed by the plural field names, for example
	 * AssociatedDeviceTypes instead of AssociatedDeviceType. These keys therefore differ from the
	 * names setMdObjectAssociation matches.
	 */
	public java.util.Map getAssocsWA() throws RemoteException {
		
		com.ralnoro.metadata.remote.MapPool.instance();
		java.util.Map assocs = com.ralnoro.metadata.remote.MapPool.getMap();
		
		assocs.put("Aliases", Aliases);
		assocs.put("AssociatedContentTypes", AssociatedContentTypes);
		assocs.put("Changes", Changes);
		assocs.put("CustomAssociations", CustomAssociations);
		assocs.put("DeployedComponents", DeployedComponents);
		assocs.put("Keywords", Keywords);
		assocs.put("Notes", Notes);
		assocs.put("Prompts", Prompts);
		assocs.put("ReferencedObjects", ReferencedObjects);
		assocs.put("TargetTransformations", TargetTransformations);
		assocs.put("TSObjectNamespaces", TSObjectNamespaces);
		assocs.put("UsedByPackages", UsedByPackages);
		assocs.put("UsingPrototypes", UsingPrototypes);
		assocs.put("AccessControls", AccessControls);
		assocs.put("AliasFors", AliasFors);
		assocs.put("AssociatedDeviceTypes", AssociatedDeviceTypes);
		assocs.put("Documents", Documents);
		assocs.put("Extensions", Extensions);
		assocs.put("ExternalIdentities", ExternalIdentities);
		assocs.put("FileRefs", FileRefs);
		assocs.put("Groups", Groups);
		assocs.put("Implementors", Implementors);
		assocs.put("LocalizedAttributes", LocalizedAttributes);
		assocs.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		assocs.put("Properties", Properties);
		assocs.put("PropertySets", PropertySets);
		assocs.put("Reports", Reports);
		assocs.put("ResponsibleParties", ResponsibleParties);
		assocs.put("SourceTransformations", SourceTransformations);
		assocs.put("SpecSourceTransformations", SpecSourceTransformations);
		assocs.put("SpecTargetTransformations", SpecTargetTransformations);
		assocs.put("TableCollections", TableCollections);
		assocs.put("Timestamps", Timestamps);
		assocs.put("Trees", Trees);
		assocs.put("TSAssociatedNamespaces", TSAssociatedNamespaces);
		assocs.put("UnitofTimes", UnitofTimes);
		assocs.put("UsedByPrototypes", UsedByPrototypes);
		assocs.put("UsingPackages", UsingPackages);
		assocs.put("Variables", Variables);
		return assocs;
	}


	//	////////////////////////////////////////////////////////////
	//	
	//  Get and Set Calls for Native Device Attributes
	//  
	//	////////////////////////////////////////////////////////////

	public String getDeviceName() throws RemoteException {
		// populateAttributes is called with the current state before the field is read; keep that
		// order so the inherited code acts first.
		populateAttributes(DeviceNameState);
		return this.DeviceName;
	}
	
	/**
	 * Returns the raw state without calling populateAttributes.
	 */
	public int getDeviceNameState() throws RemoteException {
		return this.DeviceNameState;
	}

	/**
	 * Always 200, since the field is final.
	 */
	public int getDeviceNameMaxLength() throws RemoteException {
		return this.DeviceNameMaxLength;
	}
	
	/**
	 * Always counts as a local edit. The name goes to state 1 and the object is marked and queued,
	 * so the next getUpdatedAttrs includes DeviceName.
	 */
	public void setDeviceName(String DeviceName) throws RemoteException {
		this.DeviceName = DeviceName;
		setDeviceNameState(1);
		setState(1);
		addElementToChangeList(this);
	}
	
	/**
	 * Stores value and state exactly as given, with no range check on state.
	 */
	public void setDeviceName(String DeviceName, int state) throws RemoteException {
		this.DeviceName = DeviceName;
		setDeviceNameState(state);
		// Only an odd state marks the object. For example, state 1 or 3 gives (state & 1) > 0 and
		// queues it, while 0 or 2 just stores the value silently.
		if ((state & 1) > 0 ) {
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	/**
	 * Changes only the attribute's state; the object state and the change list are left alone, so
	 * calling this alone never queues the object.
	 */
	public void setDeviceNameState(int state) throws RemoteException {
		this.DeviceNameState = state;
	}


	//	////////////////////////////////////////////////////////////
	//	
	//  Get and Set Calls for Device All Associations
	//  
	//	////////////////////////////////////////////////////////////
	

		public com.ralnoro.metadata.remote.AssociationList getAssociatedDeviceTypes() throws RemoteException, MdException {
		
		// Loads the list from the object store on first use. Every device-type accessor in this
		// class passes the same association type, the flag false and the same properties string.
		if (AssociatedDeviceTypes == null) {
			AssociatedDeviceTypes = getAssociatedObjects("DeployedDevices-AssociatedDeviceType", "AssociatedDeviceType", false, "0*0100", this);
		} else if (AssociatedDeviceTypes.isGoToServerForAssoc()) {
			// Holds on to the local list, with its additions and its record of deletions, while
			// the field is overwritten by a fresh server copy used only for the merge.
			com.ralnoro.metadata.remote.AssociationList tmpList = AssociatedDeviceTypes;
			AssociatedDeviceTypes = getAssociatedObjects("DeployedDevices-AssociatedDeviceType", "AssociatedDeviceType", false, "0*0100", this);
			CMetadata obj;
			// merge the server's list into the local one, keeping local deletions
			for (int i = (AssociatedDeviceTypes.size() - 1); i >= 0; i--) {
				// Walks the server list backwards and inserts each item at index 0, so server
				// items end up at the front in server order, followed by items only the local list
				// had. For example, server [A,B] and local [C,B]: B is moved to the front giving
				// [B,C], then A is inserted giving [A,B,C].
				obj = (CMetadata) AssociatedDeviceTypes.get(i);
				if (tmpList.contains(obj)) {
					// An item already in the local list is taken out and reinserted at the front
					// rather than added twice.
					tmpList.removeElement(obj, false);
					tmpList.insertElementAt(obj, 0, false);
				} else {
					// A server item is skipped if its FQID is in the local deletion record, so a
					// local removal survives the reload; a null record means nothing was deleted.
					if (tmpList.getDeletedItems() == null
							|| !tmpList.getDeletedItems().contains(
									obj.getFQID())) {
						tmpList.insertElementAt(obj, 0, false);
					}
				}
			}
			// The loop variable is cleared because obj is declared outside the loop.
			obj = null;
			// The merged local list replaces the server copy, and AL_PARTIALSET is applied after
			// the merge.
			AssociatedDeviceTypes = tmpList;
			AssociatedDeviceTypes.resetState(AL_PARTIALSET);
		}
		// A list that has no association type yet is labelled with this association's type, parent
		// and properties; a list that already has a type keeps it.
		if (AssociatedDeviceTypes != null && AssociatedDeviceTypes.getAssociationType() == null) {
			AssociatedDeviceTypes.setAssociationType("DeployedDevices-AssociatedDeviceType");
			AssociatedDeviceTypes.setIsPredAssoc(false);
			AssociatedDeviceTypes.setParent(this);
			AssociatedDeviceTypes.setProperties("0*0100");
		}
		return AssociatedDeviceTypes;

	}
	
	
		/**
		 * Gives a single-valued view of the same list. It loads and merges exactly as
		 * getAssociatedDeviceTypes() does, then returns the first element cast to DeviceType; an
		 * element of another type throws ClassCastException.
		 */
		public com.ralnoro.metadata.remote.DeviceType getAssociatedDeviceType() throws RemoteException, MdException {
		if (AssociatedDeviceTypes == null) {
			AssociatedDeviceTypes = getAssociatedObjects("DeployedDevices-AssociatedDeviceType", "AssociatedDeviceType", false, "0*0100", this);
		} else if (AssociatedDeviceTypes.isGoToServerForAssoc()) {
			com.ralnoro.metadata.remote.AssociationList tmpList = AssociatedDeviceTypes;
			AssociatedDeviceTypes = getAssociatedObjects("DeployedDevices-AssociatedDeviceType", "AssociatedDeviceType", false, "0*0100", this);
			CMetadata obj;
			// merge the server's list into the local one, keeping local deletions
			for (int i = (AssociatedDeviceTypes.size() - 1); i >= 0; i--) {
				obj = (CMetadata) AssociatedDeviceTypes.get(i);
				if (tmpList.contains(obj)) {
					tmpList.removeElement(obj, false);
					tmpList.insertElementAt(obj, 0, false);
				} else {
					if (tmpList.getDeletedItems() == null
							|| !tmpList.getDeletedItems().contains(
									obj.getFQID())) {
						tmpList.insertElementAt(obj, 0, false);
					}	
				}
			}
			obj = null;
			AssociatedDeviceTypes = tmpList;
			AssociatedDeviceTypes.resetState(AL_PARTIALSET);
		}
		if (AssociatedDeviceTypes != null && AssociatedDeviceTypes.getAssociationType() == null) {
			AssociatedDeviceTypes.setAssociationType("DeployedDevices-AssociatedDeviceType");
			AssociatedDeviceTypes.setIsPredAssoc(false);
			AssociatedDeviceTypes.setParent(this);
			AssociatedDeviceTypes.setProperties("0*0100");
		}
		// An empty list yields null rather than an index error.
		if (AssociatedDeviceTypes.size() == 0) {
			return null;
		}
		return (com.ralnoro.metadata.remote.DeviceType) AssociatedDeviceTypes.get(0);

	}
	
	
			/**
			 * With getAll true, the server list replaces the field outright with no merge, so
			 * unsaved local changes in the old list are dropped from this object. With false, no
			 * server call is made: a missing list becomes a new empty one and an existing list is
			 * returned as is.
			 */
			public com.ralnoro.metadata.remote.AssociationList getAssociatedDeviceTypes(boolean getAll) throws RemoteException, MdException {
		if (getAll) {
			AssociatedDeviceTypes = getAssociatedObjects("DeployedDevices-AssociatedDeviceType", "AssociatedDeviceType", false, "0*0100", this);
		} else if (AssociatedDeviceTypes == null) {
			// Built locally so callers always get a list to add to, even before any server fetch.
			AssociatedDeviceTypes = new com.ralnoro.metadata.remote.AssociationList("DeployedDevices-AssociatedDeviceType", "AssociatedDeviceType", false, "0*0100", this);
		}
		if (AssociatedDeviceTypes != null && AssociatedDeviceTypes.getAssociationType() == null) {
			AssociatedDeviceTypes.setAssociationType("DeployedDevices-AssociatedDeviceType");
			AssociatedDeviceTypes.setIsPredAssoc(false);
			AssociatedDeviceTypes.setParent(this);
			AssociatedDeviceTypes.setProperties("0*0100");
		}
		return AssociatedDeviceTypes;
	}
	
		/**
		 * Stores the given list, null included, in which case nothing else happens. A list that
		 * has no type is labelled and updateOppositeSideAssn is called on it; an already typed
		 * list skips that call.
		 */
		public void setAssociatedDeviceTypes(com.ralnoro.metadata.remote.AssociationList res) throws RemoteException {
			AssociatedDeviceTypes = res;
		if (AssociatedDeviceTypes != null) {
			if (AssociatedDeviceTypes.getAssociationType() == null) {
				AssociatedDeviceTypes.setAssociationType("DeployedDevices-AssociatedDeviceType");
				AssociatedDeviceTypes.setIsPredAssoc(false);
				AssociatedDeviceTypes.setParent(this);
				AssociatedDeviceTypes.setProperties("0*0100");
				AssociatedDeviceTypes.updateOppositeSideAssn();
			}
			// Marks and queues the object only when the list state is non-zero with bit 1 clear.
			// For example, state 2 marks it, while states 0, 1 and 3 leave the object unmarked.
			if ((AssociatedDeviceTypes.getState() & 1) > 0 || AssociatedDeviceTypes.getState() == 0) {
			} else {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}
	
		/**
		 * Unlike the one-argument form, the decision here uses the state argument rather than the
		 * list's own state.
		 */
		public void setAssociatedDeviceTypes(com.ralnoro.metadata.remote.AssociationList assoc, int state) throws RemoteException {
			AssociatedDeviceTypes = assoc;
		if (AssociatedDeviceTypes != null && AssociatedDeviceTypes.getAssociationType() == null) {
			AssociatedDeviceTypes.setAssociationType("DeployedDevices-AssociatedDeviceType");
			AssociatedDeviceTypes.setIsPredAssoc(false);
			AssociatedDeviceTypes.setParent(this);
			AssociatedDeviceTypes.setProperties("0*0100");
			AssociatedDeviceTypes.updateOppositeSideAssn();
		}
		// Any state except exactly 1 marks and queues the object, even for a null list, so state 3
		// marks here although it would not in the one-argument setter.
		if (state == 1) {
		} else {
			setState(1);
			addElementToChangeList(this);
		}
		// The given state is written onto the list only after the object has been marked.
		if (AssociatedDeviceTypes != null)
			AssociatedDeviceTypes.setState(state);
	}
	
	/**
	 * Treats the association as holding a single device type. A missing list is created locally
	 * without a server call, an existing single element is removed, and res is placed at index 0.
	 */
	public void setAssociatedDeviceType(com.ralnoro.metadata.remote.DeviceType res) throws RemoteException {
		if (AssociatedDeviceTypes == null) {
			AssociatedDeviceTypes = new com.ralnoro.metadata.remote.AssociationList("DeployedDevices-AssociatedDeviceType", "AssociatedDeviceType", false, "0*0100", this);
		}
		if (AssociatedDeviceTypes.size() == 1) {
			AssociatedDeviceTypes.removeElementAt(0);
		}
		AssociatedDeviceTypes.set(0, res);
		// After the replacement, the opposite side is updated and the object is always marked and
		// queued, whatever states the list held.
		AssociatedDeviceTypes.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}
	

}
