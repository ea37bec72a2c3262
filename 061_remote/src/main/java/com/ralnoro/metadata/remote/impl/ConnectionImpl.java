/*
 * Holds the client-side copy of one connection metadata object: three string attributes, each with
 * its own change state, and six association lists that are fetched from the server on first use.
 * Callers can read or write every attribute and association by name through map-based methods, and
 * these methods also cover the fields inherited from ContentLocationImpl. The one-argument setters
 * record state 1 for the edited attribute, set the object state to 1 and add the object to the
 * change list, so getUpdatedAttrs can later return just the edited values. resetStates turns those
 * marks into the loaded state 2 and clears the object state. The association getters reload from
 * the server when a list asks for it and merge the fresh items into the local list, keeping local
 * additions and skipping locally deleted items.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;

/**
 * Title:        Connection
 */

public class ConnectionImpl extends ContentLocationImpl implements com.ralnoro.metadata.remote.Connection 
{
	//Attributes
	protected String AuthenticationType = "";
	/**
	 * Change state of AuthenticationType. It starts at 0 before any value is set, becomes 1 after
	 * the one-argument setter, and becomes 2 after resetStates. The two-argument setter can store
	 * any other value the caller passes.
	 */
	protected int AuthenticationTypeState = 0;
	/**
	 * Length limit that callers read through getAuthenticationTypeMaxLength; the setters in this
	 * class store the string as given.
	 */
	protected final int AuthenticationTypeMaxLength = 20;
	protected String CommunicationProtocol = "";
	/**
	 * Same 0, 1, 2 state scheme as AuthenticationTypeState, applied to CommunicationProtocol.
	 */
	protected int CommunicationProtocolState = 0;
	/**
	 * Limit of 8 that callers read through getCommunicationProtocolMaxLength.
	 */
	protected final int CommunicationProtocolMaxLength = 8;
	protected String ApplicationProtocol = "";
	/**
	 * Same state scheme, applied to ApplicationProtocol.
	 */
	protected int ApplicationProtocolState = 0;
	/**
	 * Limit of 32 that callers read through getApplicationProtocolMaxLength.
	 */
	protected final int ApplicationProtocolMaxLength = 32;

	//Associations
	protected AssociationList Domains;
	/**
	 * Like Domains, these lists stay null until a getter or setter fills them. The null checks in
	 * resetStates and getPopulatedAssocs rely on that lazy start.
	 */
	protected AssociationList PassthruPasswords;
	protected AssociationList Providers;
	protected AssociationList SAPWs;
	/**
	 * DataSources and Sources are the two lists built with the predecessor flag false. The other
	 * four are built with true, and they are the four names listed in initializePredObjects.
	 */
	protected AssociationList DataSources;
	protected AssociationList Sources;

	/**
	 * Does no work of its own. Association lists are created lazily by the getters and setters,
	 * and the initialize methods add names to the required and predecessor lists.
	 */
	public ConnectionImpl() throws java.rmi.RemoteException
	{
	}

	public void initializeRequiredObjects() throws java.rmi.RemoteException
	{
		// The inherited required names are added first, then Sources, which is the only required
		// association this class adds.
		super.initializeRequiredObjects();
		requiredObjects.add("Sources");
	}

	public void initializePredObjects() throws java.rmi.RemoteException
	{
		super.initializePredObjects();
		// These four names match the four association lists that this class builds with the
		// predecessor flag set to true.
		predObjects.add("Domains");
		predObjects.add("PassthruPasswords");
		predObjects.add("Providers");
		predObjects.add("SAPWs");
	}

	public void resetStates() throws java.rmi.RemoteException
	{
		// Resets the inherited attributes and associations before this class's own fields.
		super.resetStates();
		// A state of 0 means the attribute was never set, so it stays 0. Any other value, whether
		// edited (1) or already loaded (2), becomes 2. For example, after
		// setAuthenticationType("x") the state is 1; after this call it is 2, so getUpdatedAttrs
		// no longer reports it.
		if (AuthenticationTypeState != 0) {
			setAuthenticationTypeState(2);
		}
		if (CommunicationProtocolState != 0) {
			setCommunicationProtocolState(2);
		}
		if (ApplicationProtocolState != 0) {
			setApplicationProtocolState(2);
		}
		// Only lists that were fetched or assigned exist. Null lists are skipped here rather than
		// created, and each existing list is reset with AL_SETFROMSERVER.
		if(Domains != null) Domains.resetState(AL_SETFROMSERVER, true);
		if(PassthruPasswords != null) PassthruPasswords.resetState(AL_SETFROMSERVER, true);
		if(Providers != null) Providers.resetState(AL_SETFROMSERVER, true);
		if(SAPWs != null) SAPWs.resetState(AL_SETFROMSERVER, true);
		if(DataSources != null) DataSources.resetState(AL_SETFROMSERVER, true);
		if(Sources != null) Sources.resetState(AL_SETFROMSERVER, true);
		// The object-level change mark is cleared last, after every attribute and list has been
		// reset.
		setState(0);
	}

	public java.util.Map getAttrs() throws java.rmi.RemoteException
	{
		// Takes a map from the shared MapPool rather than constructing one. Every attribute is
		// added whatever its state, including attributes still at state 0 that hold their empty
		// default.
		java.util.Map map = com.ralnoro.metadata.remote.MapPool.instance().getMap();
		map.put("Name", m_strName);
		map.put("Desc", m_strDesc);
		map.put("Id", m_strFQID);
		map.put("MetadataCreated", m_strMetadataCreated);
		map.put("MetadataUpdated", m_strMetadataUpdated);
		map.put("LockedBy", LockedBy);
		map.put("ChangeState", ChangeState);
		// UsageVersion is converted with Double.toString, so a value of 1 appears as "1.0".
		map.put("UsageVersion", Double.toString(UsageVersion));
		map.put("PublicType", PublicType);
		map.put("AuthenticationType", AuthenticationType);
		map.put("CommunicationProtocol", CommunicationProtocol);
		map.put("ApplicationProtocol", ApplicationProtocol);
		return map;
	}	
	
	/**
	 * Expects a map whose values are MdObjectAttribute wrappers, each carrying a value and a
	 * state. A missing key leaves that attribute unchanged. A value of any other type fails the
	 * cast with a ClassCastException, so the plain strings that getAttrs returns cannot be passed
	 * back here unwrapped.
	 */
	public void setAttrs(java.util.Map map) throws java.rmi.RemoteException
	{
		com.ralnoro.metadata.remote.MdObjectAttribute attr;

		attr = (com.ralnoro.metadata.remote.MdObjectAttribute) map.get("Name");
		if (attr != null){
			// The two-argument setters mark the object changed only when the given state has bit 1
			// set. Loading a value with state 2 therefore leaves the object off the change list.
			setName(attr.getAttributeValue(),attr.getAttributeState());
		}
		attr = null;

		attr = (com.ralnoro.metadata.remote.MdObjectAttribute) map.get("Desc");
		if (attr != null){
			setDesc(attr.getAttributeValue(),attr.getAttributeState());
		}
		attr = null;

		attr = (com.ralnoro.metadata.remote.MdObjectAttribute) map.get("Id");
		if (attr != null){
			// Id is accepted here, yet getUpdatedAttrs never includes it and getAttrsStates always
			// reports it as 2.
			setId(attr.getAttributeValue(),attr.getAttributeState());
		}
		attr = null;

		attr = (com.ralnoro.metadata.remote.MdObjectAttribute) map.get("MetadataCreated");
		if (attr != null){
			setMetadataCreated(attr.getAttributeValue(),attr.getAttributeState());
		}
		attr = null;

		attr = (com.ralnoro.metadata.remote.MdObjectAttribute) map.get("MetadataUpdated");
		if (attr != null){
			setMetadataUpdated(attr.getAttributeValue(),attr.getAttributeState());
		}
		attr = null;

		attr = (com.ralnoro.metadata.remote.MdObjectAttribute) map.get("LockedBy");
		if (attr != null){
			setLockedBy(attr.getAttributeValue(),attr.getAttributeState());
		}
		attr = null;

		attr = (com.ralnoro.metadata.remote.MdObjectAttribute) map.get("ChangeState");
		if (attr != null){
			setChangeState(attr.getAttributeValue(),attr.getAttributeState());
		}
		attr = null;

		attr = (com.ralnoro.metadata.remote.MdObjectAttribute) map.get("UsageVersion");
		if (attr != null){
			setUsageVersion(attr.getAttributeValue(),attr.getAttributeState());
		}
		attr = null;

		attr = (com.ralnoro.metadata.remote.MdObjectAttribute) map.get("PublicType");
		if (attr != null){
			setPublicType(attr.getAttributeValue(),attr.getAttributeState());
		}
		attr = null;

		// The three attributes declared in this class are applied last, after the inherited ones,
		// through the same two-argument setters.
		attr = (com.ralnoro.metadata.remote.MdObjectAttribute) map.get("AuthenticationType");
		if (attr != null){
			setAuthenticationType(attr.getAttributeValue(),attr.getAttributeState());
		}
		attr = null;

		attr = (com.ralnoro.metadata.remote.MdObjectAttribute) map.get("CommunicationProtocol");
		if (attr != null){
			setCommunicationProtocol(attr.getAttributeValue(),attr.getAttributeState());
		}
		attr = null;

		attr = (com.ralnoro.metadata.remote.MdObjectAttribute) map.get("ApplicationProtocol");
		if (attr != null){
			setApplicationProtocol(attr.getAttributeValue(),attr.getAttributeState());
		}
		attr = null;
	}

	/**
	 * Collects only attributes whose state is exactly 1, the value the one-argument setters
	 * record. States 0 and 2 are left out, as is any other value.
	 */
	public java.util.Map getUpdatedAttrs() throws java.rmi.RemoteException
	{
		java.util.Map map = com.ralnoro.metadata.remote.MapPool.instance().getMap();
		// Id, MetadataCreated and MetadataUpdated have no check in this method, so they never
		// appear in the update map, even after an edit.
		if(m_strNameState == 1){
			map.put("Name", m_strName);
		}
		if(m_strDescState == 1){
			map.put("Desc", m_strDesc);
		}
		if(LockedByState == 1){
			map.put("LockedBy", LockedBy);
		}
		if(ChangeStateState == 1){
			map.put("ChangeState", ChangeState);
		}
		if(UsageVersionState == 1){
			// Converted the same way as in getAttrs, so 1 is sent as "1.0".
			map.put("UsageVersion", Double.toString(UsageVersion));
		}
		if(PublicTypeState == 1){
			map.put("PublicType", PublicType);
		}
		if(AuthenticationTypeState == 1){
			map.put("AuthenticationType", AuthenticationType);
		}
		if(CommunicationProtocolState == 1){
			map.put("CommunicationProtocol", CommunicationProtocol);
		}
		if(ApplicationProtocolState == 1){
			map.put("ApplicationProtocol", ApplicationProtocol);
		}
		return map;
	}	

	/**
	 * Reports each attribute's state as an Integer through Converter.toInteger, under the same
	 * keys that getAttrs uses.
	 */
	public java.util.Map getAttrsStates() throws java.rmi.RemoteException
	{
		java.util.Map map = com.ralnoro.metadata.remote.MapPool.instance().getMap();
		map.put("Name", com.ralnoro.metadata.remote.Converter.toInteger(m_strNameState));
		map.put("Desc", com.ralnoro.metadata.remote.Converter.toInteger(m_strDescState));
		// No state field is read for Id; it is always reported as 2.
		map.put("Id", com.ralnoro.metadata.remote.Converter.toInteger(2));
		map.put("MetadataCreated", com.ralnoro.metadata.remote.Converter.toInteger(m_strMetadataCreatedState));
		map.put("MetadataUpdated", com.ralnoro.metadata.remote.Converter.toInteger(m_strMetadataUpdatedState));
		map.put("LockedBy", com.ralnoro.metadata.remote.Converter.toInteger(LockedByState));
		map.put("ChangeState", com.ralnoro.metadata.remote.Converter.toInteger(ChangeStateState));
		map.put("UsageVersion", com.ralnoro.metadata.remote.Converter.toInteger(UsageVersionState));
		map.put("PublicType", com.ralnoro.metadata.remote.Converter.toInteger(PublicTypeState));
		map.put("AuthenticationType", com.ralnoro.metadata.remote.Converter.toInteger(AuthenticationTypeState));
		map.put("CommunicationProtocol", com.ralnoro.metadata.remote.Converter.toInteger(CommunicationProtocolState));
		map.put("ApplicationProtocol", com.ralnoro.metadata.remote.Converter.toInteger(ApplicationProtocolState));
		return map;
	}

	/**
	 * Returns every association list under its association name, with null entries for lists that
	 * were never loaded. The keys are the names that getMdObjectAssociation and
	 * setMdObjectAssociation accept, and some are singular, such as Domain, SAPW and Source, even
	 * though the fields are plural.
	 */
	public java.util.Map getAssocs() throws java.rmi.RemoteException
	{
		java.util.Map map =  com.ralnoro.metadata.remote.MapPool.instance().getMap();

		map.put("Aliases", Aliases);
		map.put("AssociatedContentType", AssociatedContentTypes);
		map.put("Changes", Changes);
		map.put("CustomAssociations", CustomAssociations);
		map.put("DeployedComponents", DeployedComponents);
		// The lists declared in this class sit among the inherited ones under their association
		// names. For example, Domains is stored under "Domain" and PassthruPasswords under
		// "PassthruPassword".
		map.put("Domain", Domains);
		map.put("Keywords", Keywords);
		map.put("Notes", Notes);
		map.put("PassthruPassword", PassthruPasswords);
		map.put("Prompts", Prompts);
		map.put("Providers", Providers);
		map.put("ReferencedObjects", ReferencedObjects);
		map.put("SAPW", SAPWs);
		map.put("TargetTransformations", TargetTransformations);
		map.put("TSObjectNamespace", TSObjectNamespaces);
		map.put("UsedByPackages", UsedByPackages);
		map.put("UsingPrototype", UsingPrototypes);
		map.put("AccessControls", AccessControls);
		map.put("AliasFor", AliasFors);
		map.put("DataSources", DataSources);
		map.put("Documents", Documents);
		map.put("Extensions", Extensions);
		map.put("ExternalIdentities", ExternalIdentities);
		map.put("FileRefs", FileRefs);
		map.put("Groups", Groups);
		map.put("Implementors", Implementors);
		map.put("LocalizedAttributes", LocalizedAttributes);
		map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		map.put("Properties", Properties);
		map.put("PropertySets", PropertySets);
		map.put("Reports", Reports);
		map.put("ResponsibleParties", ResponsibleParties);
		map.put("Source", Sources);
		map.put("SourceTransformations", SourceTransformations);
		map.put("SpecSourceTransformations", SpecSourceTransformations);
		map.put("SpecTargetTransformations", SpecTargetTransformations);
		map.put("TableCollections", TableCollections);
		map.put("Timestamps", Timestamps);
		map.put("Trees", Trees);
		map.put("TSAssociatedNamespace", TSAssociatedNamespaces);
		map.put("UnitofTimes", UnitofTimes);
		map.put("UsedByPrototypes", UsedByPrototypes);
		map.put("UsingPackages", UsingPackages);
		map.put("Variables", Variables);
		return map;
	}
	
    /**
     * Uses the same keys as getAssocs, but a list that is still null gets no entry. Callers
     * therefore see only associations already fetched or assigned.
     */
    public java.util.Map getPopulatedAssocs() throws java.rmi.RemoteException
    {
	    java.util.Map map =  com.ralnoro.metadata.remote.MapPool.instance().getMap();
		if(Aliases != null) map.put("Aliases", Aliases);
		if(AssociatedContentTypes != null) map.put("AssociatedContentType", AssociatedContentTypes);
		if(Changes != null) map.put("Changes", Changes);
		if(CustomAssociations != null) map.put("CustomAssociations", CustomAssociations);
		if(DeployedComponents != null) map.put("DeployedComponents", DeployedComponents);
		if(Domains != null) map.put("Domain", Domains);
		if(Keywords != null) map.put("Keywords", Keywords);
		if(Notes != null) map.put("Notes", Notes);
		if(PassthruPasswords != null) map.put("PassthruPassword", PassthruPasswords);
		if(Prompts != null) map.put("Prompts", Prompts);
		if(Providers != null) map.put("Providers", Providers);
		if(ReferencedObjects != null) map.put("ReferencedObjects", ReferencedObjects);
		if(SAPWs != null) map.put("SAPW", SAPWs);
		if(TargetTransformations != null) map.put("TargetTransformations", TargetTransformations);
		if(TSObjectNamespaces != null) map.put("TSObjectNamespace", TSObjectNamespaces);
		if(UsedByPackages != null) map.put("UsedByPackages", UsedByPackages);
		if(UsingPrototypes != null) map.put("UsingPrototype", UsingPrototypes);
		if(AccessControls != null) map.put("AccessControls", AccessControls);
		if(AliasFors != null) map.put("AliasFor", AliasFors);
		if(DataSources != null) map.put("DataSources", DataSources);
		if(Documents != null) map.put("Documents", Documents);
		if(Extensions != null) map.put("Extensions", Extensions);
		if(ExternalIdentities != null) map.put("ExternalIdentities", ExternalIdentities);
		if(FileRefs != null) map.put("FileRefs", FileRefs);
		if(Groups != null) map.put("Groups", Groups);
		if(Implementors != null) map.put("Implementors", Implementors);
		if(LocalizedAttributes != null) map.put("LocalizedAttributes", LocalizedAttributes);
		if(PrimaryPropertyGroups != null) map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		if(Properties != null) map.put("Properties", Properties);
		if(PropertySets != null) map.put("PropertySets", PropertySets);
		if(Reports != null) map.put("Reports", Reports);
		if(ResponsibleParties != null) map.put("ResponsibleParties", ResponsibleParties);
		if(Sources != null) map.put("Source", Sources);
		if(SourceTransformations != null) map.put("SourceTransformations", SourceTransformations);
		if(SpecSourceTransformations != null) map.put("SpecSourceTransformations", SpecSourceTransformations);
		if(SpecTargetTransformations != null) map.put("SpecTargetTransformations", SpecTargetTransformations);
		if(TableCollections != null) map.put("TableCollections", TableCollections);
		if(Timestamps != null) map.put("Timestamps", Timestamps);
		if(Trees != null) map.put("Trees", Trees);
		if(TSAssociatedNamespaces != null) map.put("TSAssociatedNamespace", TSAssociatedNamespaces);
		if(UnitofTimes != null) map.put("UnitofTimes", UnitofTimes);
		if(UsedByPrototypes != null) map.put("UsedByPrototypes", UsedByPrototypes);
		if(UsingPackages != null) map.put("UsingPackages", UsingPackages);
		if(Variables != null) map.put("Variables", Variables);
	    return map;
    }
    
	/**
	 * Routes a list to the setter for the association name that the list reports. The names are
	 * compared one at a time with equals, and the first match returns. For example, a list named
	 * "SAPW" goes to setSAPWs, which marks this object changed if the list's state is nonzero with
	 * bit 1 clear.
	 */
	public void setMdObjectAssociation(com.ralnoro.metadata.remote.AssociationList list) throws java.rmi.RemoteException
	{
		// If the list reports a null association name, the first equals call throws a
		// NullPointerException, and a null list fails here too.
		String aName = list.getAssociationName();
		if(aName.equals("Aliases")){
			setAliases(list);
			return;
		}
		if(aName.equals("AssociatedContentType")){
			setAssociatedContentTypes(list);
			return;
		}
		if(aName.equals("Changes")){
			setChanges(list);
			return;
		}
		if(aName.equals("CustomAssociations")){
			setCustomAssociations(list);
			return;
		}
		if(aName.equals("DeployedComponents")){
			setDeployedComponents(list);
			return;
		}
		// Domain, PassthruPassword, SAPW and Source are the singular names that map to lists
		// declared in this class. DataSources and Providers keep their plural form.
		if(aName.equals("Domain")){
			setDomains(list);
			return;
		}
		if(aName.equals("Keywords")){
			setKeywords(list);
			return;
		}
		if(aName.equals("Notes")){
			setNotes(list);
			return;
		}
		if(aName.equals("PassthruPassword")){
			setPassthruPasswords(list);
			return;
		}
		if(aName.equals("Prompts")){
			setPrompts(list);
			return;
		}
		if(aName.equals("Providers")){
			setProviders(list);
			return;
		}
		if(aName.equals("ReferencedObjects")){
			setReferencedObjects(list);
			return;
		}
		if(aName.equals("SAPW")){
			setSAPWs(list);
			return;
		}
		if(aName.equals("TargetTransformations")){
			setTargetTransformations(list);
			return;
		}
		if(aName.equals("TSObjectNamespace")){
			setTSObjectNamespaces(list);
			return;
		}
		if(aName.equals("UsedByPackages")){
			setUsedByPackages(list);
			return;
		}
		if(aName.equals("UsingPrototype")){
			setUsingPrototypes(list);
			return;
		}
		if(aName.equals("AccessControls")){
			setAccessControls(list);
			return;
		}
		if(aName.equals("AliasFor")){
			setAliasFors(list);
			return;
		}
		if(aName.equals("DataSources")){
			setDataSources(list);
			return;
		}
		if(aName.equals("Documents")){
			setDocuments(list);
			return;
		}
		if(aName.equals("Extensions")){
			setExtensions(list);
			return;
		}
		if(aName.equals("ExternalIdentities")){
			setExternalIdentities(list);
			return;
		}
		if(aName.equals("FileRefs")){
			setFileRefs(list);
			return;
		}
		if(aName.equals("Groups")){
			setGroups(list);
			return;
		}
		if(aName.equals("Implementors")){
			setImplementors(list);
			return;
		}
		if(aName.equals("LocalizedAttributes")){
			setLocalizedAttributes(list);
			return;
		}
		if(aName.equals("PrimaryPropertyGroup")){
			setPrimaryPropertyGroups(list);
			return;
		}
		if(aName.equals("Properties")){
			setProperties(list);
			return;
		}
		if(aName.equals("PropertySets")){
			setPropertySets(list);
			return;
		}
		if(aName.equals("Reports")){
			setReports(list);
			return;
		}
		if(aName.equals("ResponsibleParties")){
			setResponsibleParties(list);
			return;
		}
		if(aName.equals("Source")){
			setSources(list);
			return;
		}
		if(aName.equals("SourceTransformations")){
			setSourceTransformations(list);
			return;
		}
		if(aName.equals("SpecSourceTransformations")){
			setSpecSourceTransformations(list);
			return;
		}
		if(aName.equals("SpecTargetTransformations")){
			setSpecTargetTransformations(list);
			return;
		}
		if(aName.equals("TableCollections")){
			setTableCollections(list);
			return;
		}
		if(aName.equals("Timestamps")){
			setTimestamps(list);
			return;
		}
		if(aName.equals("Trees")){
			setTrees(list);
			return;
		}
		if(aName.equals("TSAssociatedNamespace")){
			setTSAssociatedNamespaces(list);
			return;
		}
		if(aName.equals("UnitofTimes")){
			setUnitofTimes(list);
			return;
		}
		if(aName.equals("UsedByPrototypes")){
			setUsedByPrototypes(list);
			return;
		}
		if(aName.equals("UsingPackages")){
			setUsingPackages(list);
			return;
		}
		if(aName.equals("Variables")){
			setVariables(list);
			return;
		}
		// Reached only when no name above matched. The list is not stored anywhere and the method
		// returns normally after printing the error line.
		getObjectStore().getFactory().getUtil().printOutputln( "ERROR:  No association Found for Name: " + aName);
	}

	/**
	 * Looks up a list by the same association names as setMdObjectAssociation and calls each
	 * getter with resolve false. For the lists declared in this class, that means no server fetch:
	 * a list that was never loaded comes back as a new empty list rather than one filled from the
	 * server.
	 */
	public com.ralnoro.metadata.remote.AssociationList getMdObjectAssociation(String aName) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
	{
		if(aName.equals("Aliases")){
			return getAliases(false);
		}
		if(aName.equals("AssociatedContentType")){
			return getAssociatedContentTypes(false);
		}
		if(aName.equals("Changes")){
			return getChanges(false);
		}
		if(aName.equals("CustomAssociations")){
			return getCustomAssociations(false);
		}
		if(aName.equals("DeployedComponents")){
			return getDeployedComponents(false);
		}
		if(aName.equals("Domain")){
			// getDomains(false) returns the held Domains list as it is, even when that list is
			// flagged for a server trip; only the no-argument getDomains merges.
			return getDomains(false);
		}
		if(aName.equals("Keywords")){
			return getKeywords(false);
		}
		if(aName.equals("Notes")){
			return getNotes(false);
		}
		if(aName.equals("PassthruPassword")){
			return getPassthruPasswords(false);
		}
		if(aName.equals("Prompts")){
			return getPrompts(false);
		}
		if(aName.equals("Providers")){
			return getProviders(false);
		}
		if(aName.equals("ReferencedObjects")){
			return getReferencedObjects(false);
		}
		if(aName.equals("SAPW")){
			return getSAPWs(false);
		}
		if(aName.equals("TargetTransformations")){
			return getTargetTransformations(false);
		}
		if(aName.equals("TSObjectNamespace")){
			return getTSObjectNamespaces(false);
		}
		if(aName.equals("UsedByPackages")){
			return getUsedByPackages(false);
		}
		if(aName.equals("UsingPrototype")){
			return getUsingPrototypes(false);
		}
		if(aName.equals("AccessControls")){
			return getAccessControls(false);
		}
		if(aName.equals("AliasFor")){
			return getAliasFors(false);
		}
		if(aName.equals("DataSources")){
			return getDataSources(false);
		}
		if(aName.equals("Documents")){
			return getDocuments(false);
		}
		if(aName.equals("Extensions")){
			return getExtensions(false);
		}
		if(aName.equals("ExternalIdentities")){
			return getExternalIdentities(false);
		}
		if(aName.equals("FileRefs")){
			return getFileRefs(false);
		}
		if(aName.equals("Groups")){
			return getGroups(false);
		}
		if(aName.equals("Implementors")){
			return getImplementors(false);
		}
		if(aName.equals("LocalizedAttributes")){
			return getLocalizedAttributes(false);
		}
		if(aName.equals("PrimaryPropertyGroup")){
			return getPrimaryPropertyGroups(false);
		}
		if(aName.equals("Properties")){
			return getProperties(false);
		}
		if(aName.equals("PropertySets")){
			return getPropertySets(false);
		}
		if(aName.equals("Reports")){
			return getReports(false);
		}
		if(aName.equals("ResponsibleParties")){
			return getResponsibleParties(false);
		}
		if(aName.equals("Source")){
			return getSources(false);
		}
		if(aName.equals("SourceTransformations")){
			return getSourceTransformations(false);
		}
		if(aName.equals("SpecSourceTransformations")){
			return getSpecSourceTransformations(false);
		}
		if(aName.equals("SpecTargetTransformations")){
			return getSpecTargetTransformations(false);
		}
		if(aName.equals("TableCollections")){
			return getTableCollections(false);
		}
		if(aName.equals("Timestamps")){
			return getTimestamps(false);
		}
		if(aName.equals("Trees")){
			return getTrees(false);
		}
		if(aName.equals("TSAssociatedNamespace")){
			return getTSAssociatedNamespaces(false);
		}
		if(aName.equals("UnitofTimes")){
			return getUnitofTimes(false);
		}
		if(aName.equals("UsedByPrototypes")){
			return getUsedByPrototypes(false);
		}
		if(aName.equals("UsingPackages")){
			return getUsingPackages(false);
		}
		if(aName.equals("Variables")){
			return getVariables(false);
		}
		// An unknown name prints the error line and returns null rather than throwing MdException,
		// so callers must check for null.
		getObjectStore().getFactory().getUtil().printOutputln( "ERROR:  No association Found for Name: " + aName);
		return null;
	}

	/**
	 * Like getAssocs, but keyed by the field names, which are all plural (Domains, SAPWs, Sources,
	 * AssociatedContentTypes). Null lists are still included. These keys do not match the names
	 * that getMdObjectAssociation accepts for the singular associations.
	 */
	public java.util.Map getAssocsWA() throws java.rmi.RemoteException
	{
	    java.util.Map map =  com.ralnoro.metadata.remote.MapPool.instance().getMap();
	    map.put( "Aliases", Aliases );
	    map.put( "AssociatedContentTypes", AssociatedContentTypes );
	    map.put( "Changes", Changes );
	    map.put( "CustomAssociations", CustomAssociations );
	    map.put( "DeployedComponents", DeployedComponents );
	    map.put( "Domains", Domains );
	    map.put( "Keywords", Keywords );
	    map.put( "Notes", Notes );
	    map.put( "PassthruPasswords", PassthruPasswords );
	    map.put( "Prompts", Prompts );
	    map.put( "Providers", Providers );
	    map.put( "ReferencedObjects", ReferencedObjects );
	    map.put( "SAPWs", SAPWs );
	    map.put( "TargetTransformations", TargetTransformations );
	    map.put( "TSObjectNamespaces", TSObjectNamespaces );
	    map.put( "UsedByPackages", UsedByPackages );
	    map.put( "UsingPrototypes", UsingPrototypes );
	    map.put( "AccessControls", AccessControls );
	    map.put( "AliasFors", AliasFors );
	    map.put( "DataSources", DataSources );
	    map.put( "Documents", Documents );
	    map.put( "Extensions", Extensions );
	    map.put( "ExternalIdentities", ExternalIdentities );
	    map.put( "FileRefs", FileRefs );
	    map.put( "Groups", Groups );
	    map.put( "Implementors", Implementors );
	    map.put( "LocalizedAttributes", LocalizedAttributes );
	    map.put( "PrimaryPropertyGroups", PrimaryPropertyGroups );
	    map.put( "Properties", Properties );
	    map.put( "PropertySets", PropertySets );
	    map.put( "Reports", Reports );
	    map.put( "ResponsibleParties", ResponsibleParties );
	    map.put( "Sources", Sources );
	    map.put( "SourceTransformations", SourceTransformations );
	    map.put( "SpecSourceTransformations", SpecSourceTransformations );
	    map.put( "SpecTargetTransformations", SpecTargetTransformations );
	    map.put( "TableCollections", TableCollections );
	    map.put( "Timestamps", Timestamps );
	    map.put( "Trees", Trees );
	    map.put( "TSAssociatedNamespaces", TSAssociatedNamespaces );
	    map.put( "UnitofTimes", UnitofTimes );
	    map.put( "UsedByPrototypes", UsedByPrototypes );
	    map.put( "UsingPackages", UsingPackages );
	    map.put( "Variables", Variables );
	    return map;
	}

		//Define get methods for Attributes
	public String getAuthenticationType() throws java.rmi.RemoteException
	{
			// Passes the attribute's current state to the inherited populateAttributes before the
			// field is read, so any loading that method does happens first.
			populateAttributes(AuthenticationTypeState);
		return AuthenticationType;
	}

	public int getAuthenticationTypeState() throws java.rmi.RemoteException
	{
		return AuthenticationTypeState;
	}

	public int getAuthenticationTypeMaxLength() throws java.rmi.RemoteException
	{
		return AuthenticationTypeMaxLength;
	}

	public String getCommunicationProtocol() throws java.rmi.RemoteException
	{
			// Same pattern as getAuthenticationType: the state is handed to populateAttributes
			// before the field is returned.
			populateAttributes(CommunicationProtocolState);
		return CommunicationProtocol;
	}

	public int getCommunicationProtocolState() throws java.rmi.RemoteException
	{
		return CommunicationProtocolState;
	}

	public int getCommunicationProtocolMaxLength() throws java.rmi.RemoteException
	{
		return CommunicationProtocolMaxLength;
	}

	public String getApplicationProtocol() throws java.rmi.RemoteException
	{
			// Same pattern as getAuthenticationType, using ApplicationProtocolState.
			populateAttributes(ApplicationProtocolState);
		return ApplicationProtocol;
	}

	public int getApplicationProtocolState() throws java.rmi.RemoteException
	{
		return ApplicationProtocolState;
	}

	public int getApplicationProtocolMaxLength() throws java.rmi.RemoteException
	{
		return ApplicationProtocolMaxLength;
	}


		//Define set methods for Attributes
	public void setAuthenticationType(String param) throws java.rmi.RemoteException
	{
		// Always records state 1, marks the whole object changed and adds it to the change list,
		// even when the new value equals the old one.
		AuthenticationType = param;
		setAuthenticationTypeState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void setAuthenticationType(String param, int state) throws java.rmi.RemoteException
	{
		// Stores the caller's state as given. The object is marked changed only when bit 1 is set
		// (1, 3 and so on), so a value loaded with state 0 or 2 leaves the change list alone.
		AuthenticationType = param;
		setAuthenticationTypeState(state);
		if( (state & 1) > 0){
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setAuthenticationTypeState(int state) throws java.rmi.RemoteException
	{
		// Stores the state only. It neither marks the object changed nor touches the change list;
		// resetStates relies on that when it demotes states to 2.
		AuthenticationTypeState = state;
	}

	public void setCommunicationProtocol(String param) throws java.rmi.RemoteException
	{
		// Same rules as the one-argument setAuthenticationType: state 1, object state 1, then
		// added to the change list.
		CommunicationProtocol = param;
		setCommunicationProtocolState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void setCommunicationProtocol(String param, int state) throws java.rmi.RemoteException
	{
		// Same rules as the two-argument setAuthenticationType: the object is marked changed only
		// when bit 1 of state is set.
		CommunicationProtocol = param;
		setCommunicationProtocolState(state);
		if( (state & 1) > 0){
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setCommunicationProtocolState(int state) throws java.rmi.RemoteException
	{
		CommunicationProtocolState = state;
	}

	public void setApplicationProtocol(String param) throws java.rmi.RemoteException
	{
		// Same rules as the one-argument setAuthenticationType, applied to ApplicationProtocol.
		ApplicationProtocol = param;
		setApplicationProtocolState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void setApplicationProtocol(String param, int state) throws java.rmi.RemoteException
	{
		// Same rules as the two-argument setAuthenticationType, applied to ApplicationProtocol.
		ApplicationProtocol = param;
		setApplicationProtocolState(state);
		if( (state & 1) > 0){
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setApplicationProtocolState(int state) throws java.rmi.RemoteException
	{
		ApplicationProtocolState = state;
	}


		//Associations
	public com.ralnoro.metadata.remote.AssociationList getDomains() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
	{
		// On first access, fetches the list from the server through getAssociatedObjects. The call
		// uses the Domain-Connections type, the Domain name, predecessor flag true, the property
		// string "010*00" and this object as owner.
		if (Domains == null) {
			Domains = getAssociatedObjects("Domain-Connections", "Domain", true, "010*00", this);
		} else if (Domains.isGoToServerForAssoc()){
			AssociationList preList = Domains;
			Domains = getAssociatedObjects("Domain-Connections", "Domain", true, "010*00", this);
			int cnt;
			// Walks the fresh list from last to first and inserts each item at index 0, which
			// leaves the server items at the head in server order. Example: with server [A, B] and
			// local [B, C], B is moved to the front, giving [B, C]; then A is inserted, giving [A,
			// B, C]. C, a local-only item, stays after them.
			for(cnt = Domains.size()-1; cnt>=0; cnt--){
				com.ralnoro.metadata.remote.CMetadata md = (com.ralnoro.metadata.remote.CMetadata) Domains.get(cnt);
				if(preList.contains(md)){
					// An item the local list already holds is removed and reinserted at the front,
					// so it takes its server position instead of being added twice.
					preList.removeElement(md, false);
					preList.insertElementAt(md, 0, false);
				} else {
					// An item the local list does not hold is added unless its FQID is among the
					// list's deleted items, so an item removed locally is not brought back. When
					// there is no deleted-item record, every new item is added.
					if(preList.getDeletedItems()!=null){
						if(!preList.getDeletedItems().contains(md.getFQID())){
							preList.insertElementAt(md, 0, false);
						}
					}else{
						preList.insertElementAt(md, 0, false);
					}
				}
			}
			// The merged local list becomes the field again and is reset with AL_PARTIALSET.
			Domains = preList;
			Domains.resetState(AL_PARTIALSET);
		}
		// A list with no association type gets the same type, predecessor flag, owner and
		// properties used for the fetch, so a list built elsewhere ends up tied to this object.
		if(Domains.getAssociationType() == null){
			Domains.setAssociationType("Domain-Connections");
			Domains.setIsPredAssoc(true);
			Domains.setParent(this);
			Domains.setProperties("010*00");
		}
		return Domains;
	}

	/**
	 * Runs the same load and merge as getDomains, then returns the first item cast to
	 * AuthenticationDomain.
	 */
	public com.ralnoro.metadata.remote.AuthenticationDomain getDomain() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
	{
		if (Domains == null) {
			Domains = getAssociatedObjects("Domain-Connections", "Domain", true, "010*00", this);
		} else if (Domains.isGoToServerForAssoc()){
			AssociationList preList = Domains;
			Domains = getAssociatedObjects("Domain-Connections", "Domain", true, "010*00", this);
			int cnt;
			for(cnt = Domains.size()-1; cnt>=0; cnt--){
				com.ralnoro.metadata.remote.CMetadata md = (com.ralnoro.metadata.remote.CMetadata) Domains.get(cnt);
				if(preList.contains(md)){
					preList.removeElement(md, false);
					preList.insertElementAt(md, 0, false);
				} else {
					if(preList.getDeletedItems()!=null){
						if(!preList.getDeletedItems().contains(md.getFQID())){
							preList.insertElementAt(md, 0, false);
						}
					}else{
						preList.insertElementAt(md, 0, false);
					}
				}
			}
			Domains = preList;
			Domains.resetState(AL_PARTIALSET);
		}
		if(Domains != null && Domains.getAssociationType() == null){
			Domains.setAssociationType("Domain-Connections");
			Domains.setIsPredAssoc(true);
			Domains.setParent(this);
			Domains.setProperties("010*00");
		}
		// An empty list yields null. With several items, only the one at index 0 is returned.
		if(Domains.size() == 0) return null;
		return (com.ralnoro.metadata.remote.AuthenticationDomain) Domains.get(0);
	}

	/**
	 * Same load and merge as getDomains, for the PassthruPassword association of type
	 * PassthruPassword-ProtectedPassthrus.
	 */
	public com.ralnoro.metadata.remote.AssociationList getPassthruPasswords() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
	{
		if (PassthruPasswords == null) {
			PassthruPasswords = getAssociatedObjects("PassthruPassword-ProtectedPassthrus", "PassthruPassword", true, "010*00", this);
		} else if (PassthruPasswords.isGoToServerForAssoc()){
			AssociationList preList = PassthruPasswords;
			PassthruPasswords = getAssociatedObjects("PassthruPassword-ProtectedPassthrus", "PassthruPassword", true, "010*00", this);
			int cnt;
			for(cnt = PassthruPasswords.size()-1; cnt>=0; cnt--){
				com.ralnoro.metadata.remote.CMetadata md = (com.ralnoro.metadata.remote.CMetadata) PassthruPasswords.get(cnt);
				if(preList.contains(md)){
					preList.removeElement(md, false);
					preList.insertElementAt(md, 0, false);
				} else {
					if(preList.getDeletedItems()!=null){
						if(!preList.getDeletedItems().contains(md.getFQID())){
							preList.insertElementAt(md, 0, false);
						}
					}else{
						preList.insertElementAt(md, 0, false);
					}
				}
			}
			PassthruPasswords = preList;
			PassthruPasswords.resetState(AL_PARTIALSET);
		}
		if(PassthruPasswords.getAssociationType() == null){
			PassthruPasswords.setAssociationType("PassthruPassword-ProtectedPassthrus");
			PassthruPasswords.setIsPredAssoc(true);
			PassthruPasswords.setParent(this);
			PassthruPasswords.setProperties("010*00");
		}
		return PassthruPasswords;
	}

	/**
	 * Singular form: returns the first PassthruPassword item cast to SASPassword, or null when
	 * there is none, after the same load and merge.
	 */
	public com.ralnoro.metadata.remote.SASPassword getPassthruPassword() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
	{
		if (PassthruPasswords == null) {
			PassthruPasswords = getAssociatedObjects("PassthruPassword-ProtectedPassthrus", "PassthruPassword", true, "010*00", this);
		} else if (PassthruPasswords.isGoToServerForAssoc()){
			AssociationList preList = PassthruPasswords;
			PassthruPasswords = getAssociatedObjects("PassthruPassword-ProtectedPassthrus", "PassthruPassword", true, "010*00", this);
			int cnt;
			for(cnt = PassthruPasswords.size()-1; cnt>=0; cnt--){
				com.ralnoro.metadata.remote.CMetadata md = (com.ralnoro.metadata.remote.CMetadata) PassthruPasswords.get(cnt);
				if(preList.contains(md)){
					preList.removeElement(md, false);
					preList.insertElementAt(md, 0, false);
				} else {
					if(preList.getDeletedItems()!=null){
						if(!preList.getDeletedItems().contains(md.getFQID())){
							preList.insertElementAt(md, 0, false);
						}
					}else{
						preList.insertElementAt(md, 0, false);
					}
				}
			}
			PassthruPasswords = preList;
			PassthruPasswords.resetState(AL_PARTIALSET);
		}
		if(PassthruPasswords != null && PassthruPasswords.getAssociationType() == null){
			PassthruPasswords.setAssociationType("PassthruPassword-ProtectedPassthrus");
			PassthruPasswords.setIsPredAssoc(true);
			PassthruPasswords.setParent(this);
			PassthruPasswords.setProperties("010*00");
		}
		if(PassthruPasswords.size() == 0) return null;
		return (com.ralnoro.metadata.remote.SASPassword) PassthruPasswords.get(0);
	}

	/**
	 * Providers uses the property string "0*0*00" rather than "010*00"; otherwise the load and
	 * merge follow getDomains.
	 */
	public com.ralnoro.metadata.remote.AssociationList getProviders() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
	{
		if (Providers == null) {
			Providers = getAssociatedObjects("Providers-ProviderConnections", "Providers", true, "0*0*00", this);
		} else if (Providers.isGoToServerForAssoc()){
			AssociationList preList = Providers;
			Providers = getAssociatedObjects("Providers-ProviderConnections", "Providers", true, "0*0*00", this);
			int cnt;
			for(cnt = Providers.size()-1; cnt>=0; cnt--){
				com.ralnoro.metadata.remote.CMetadata md = (com.ralnoro.metadata.remote.CMetadata) Providers.get(cnt);
				if(preList.contains(md)){
					preList.removeElement(md, false);
					preList.insertElementAt(md, 0, false);
				} else {
					if(preList.getDeletedItems()!=null){
						if(!preList.getDeletedItems().contains(md.getFQID())){
							preList.insertElementAt(md, 0, false);
						}
					}else{
						preList.insertElementAt(md, 0, false);
					}
				}
			}
			Providers = preList;
			Providers.resetState(AL_PARTIALSET);
		}
		if(Providers != null && Providers.getAssociationType() == null){
			Providers.setAssociationType("Providers-ProviderConnections");
			Providers.setIsPredAssoc(true);
			Providers.setParent(this);
			Providers.setProperties("0*0*00");
		}
		return Providers;
	}

	/**
	 * Same load and merge as getDomains, for the SAPW association of type
	 * SAPW-ProtectedConnections.
	 */
	public com.ralnoro.metadata.remote.AssociationList getSAPWs() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
	{
		if (SAPWs == null) {
			SAPWs = getAssociatedObjects("SAPW-ProtectedConnections", "SAPW", true, "010*00", this);
		} else if (SAPWs.isGoToServerForAssoc()){
			AssociationList preList = SAPWs;
			SAPWs = getAssociatedObjects("SAPW-ProtectedConnections", "SAPW", true, "010*00", this);
			int cnt;
			for(cnt = SAPWs.size()-1; cnt>=0; cnt--){
				com.ralnoro.metadata.remote.CMetadata md = (com.ralnoro.metadata.remote.CMetadata) SAPWs.get(cnt);
				if(preList.contains(md)){
					preList.removeElement(md, false);
					preList.insertElementAt(md, 0, false);
				} else {
					if(preList.getDeletedItems()!=null){
						if(!preList.getDeletedItems().contains(md.getFQID())){
							preList.insertElementAt(md, 0, false);
						}
					}else{
						preList.insertElementAt(md, 0, false);
					}
				}
			}
			SAPWs = preList;
			SAPWs.resetState(AL_PARTIALSET);
		}
		if(SAPWs.getAssociationType() == null){
			SAPWs.setAssociationType("SAPW-ProtectedConnections");
			SAPWs.setIsPredAssoc(true);
			SAPWs.setParent(this);
			SAPWs.setProperties("010*00");
		}
		return SAPWs;
	}

	/**
	 * Singular form: returns the first SAPW item cast to SASPassword, or null on an empty list.
	 */
	public com.ralnoro.metadata.remote.SASPassword getSAPW() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
	{
		if (SAPWs == null) {
			SAPWs = getAssociatedObjects("SAPW-ProtectedConnections", "SAPW", true, "010*00", this);
		} else if (SAPWs.isGoToServerForAssoc()){
			AssociationList preList = SAPWs;
			SAPWs = getAssociatedObjects("SAPW-ProtectedConnections", "SAPW", true, "010*00", this);
			int cnt;
			for(cnt = SAPWs.size()-1; cnt>=0; cnt--){
				com.ralnoro.metadata.remote.CMetadata md = (com.ralnoro.metadata.remote.CMetadata) SAPWs.get(cnt);
				if(preList.contains(md)){
					preList.removeElement(md, false);
					preList.insertElementAt(md, 0, false);
				} else {
					if(preList.getDeletedItems()!=null){
						if(!preList.getDeletedItems().contains(md.getFQID())){
							preList.insertElementAt(md, 0, false);
						}
					}else{
						preList.insertElementAt(md, 0, false);
					}
				}
			}
			SAPWs = preList;
			SAPWs.resetState(AL_PARTIALSET);
		}
		if(SAPWs != null && SAPWs.getAssociationType() == null){
			SAPWs.setAssociationType("SAPW-ProtectedConnections");
			SAPWs.setIsPredAssoc(true);
			SAPWs.setParent(this);
			SAPWs.setProperties("010*00");
		}
		if(SAPWs.size() == 0) return null;
		return (com.ralnoro.metadata.remote.SASPassword) SAPWs.get(0);
	}

	/**
	 * DataSources is fetched with predecessor flag false, unlike the four lists above; otherwise
	 * the load and merge match getDomains.
	 */
	public com.ralnoro.metadata.remote.AssociationList getDataSources() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
	{
		if (DataSources == null) {
			DataSources = getAssociatedObjects("DataSourceConnection-DataSources", "DataSources", false, "010*00", this);
		} else if (DataSources.isGoToServerForAssoc()){
			AssociationList preList = DataSources;
			DataSources = getAssociatedObjects("DataSourceConnection-DataSources", "DataSources", false, "010*00", this);
			int cnt;
			for(cnt = DataSources.size()-1; cnt>=0; cnt--){
				com.ralnoro.metadata.remote.CMetadata md = (com.ralnoro.metadata.remote.CMetadata) DataSources.get(cnt);
				if(preList.contains(md)){
					preList.removeElement(md, false);
					preList.insertElementAt(md, 0, false);
				} else {
					if(preList.getDeletedItems()!=null){
						if(!preList.getDeletedItems().contains(md.getFQID())){
							preList.insertElementAt(md, 0, false);
						}
					}else{
						preList.insertElementAt(md, 0, false);
					}
				}
			}
			DataSources = preList;
			DataSources.resetState(AL_PARTIALSET);
		}
		if(DataSources != null && DataSources.getAssociationType() == null){
			DataSources.setAssociationType("DataSourceConnection-DataSources");
			DataSources.setIsPredAssoc(false);
			DataSources.setParent(this);
			DataSources.setProperties("010*00");
		}
		return DataSources;
	}

	/**
	 * Sources is fetched with predecessor flag false and the property string "0*1101". It is the
	 * association that initializeRequiredObjects registers as required.
	 */
	public com.ralnoro.metadata.remote.AssociationList getSources() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
	{
		if (Sources == null) {
			Sources = getAssociatedObjects("SourceConnections-Source", "Source", false, "0*1101", this);
		} else if (Sources.isGoToServerForAssoc()){
			AssociationList preList = Sources;
			Sources = getAssociatedObjects("SourceConnections-Source", "Source", false, "0*1101", this);
			int cnt;
			for(cnt = Sources.size()-1; cnt>=0; cnt--){
				com.ralnoro.metadata.remote.CMetadata md = (com.ralnoro.metadata.remote.CMetadata) Sources.get(cnt);
				if(preList.contains(md)){
					preList.removeElement(md, false);
					preList.insertElementAt(md, 0, false);
				} else {
					if(preList.getDeletedItems()!=null){
						if(!preList.getDeletedItems().contains(md.getFQID())){
							preList.insertElementAt(md, 0, false);
						}
					}else{
						preList.insertElementAt(md, 0, false);
					}
				}
			}
			Sources = preList;
			Sources.resetState(AL_PARTIALSET);
		}
		if(Sources != null && Sources.getAssociationType() == null){
			Sources.setAssociationType("SourceConnections-Source");
			Sources.setIsPredAssoc(false);
			Sources.setParent(this);
			Sources.setProperties("0*1101");
		}
		return Sources;
	}

	/**
	 * Returns the first Sources item cast to DeployedComponent, or null on an empty list, after
	 * the same load and merge.
	 */
	public com.ralnoro.metadata.remote.DeployedComponent getSource() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
	{
		if (Sources == null) {
			Sources = getAssociatedObjects("SourceConnections-Source", "Source", false, "0*1101", this);
		} else if (Sources.isGoToServerForAssoc()){
			AssociationList preList = Sources;
			Sources = getAssociatedObjects("SourceConnections-Source", "Source", false, "0*1101", this);
			int cnt;
			for(cnt = Sources.size()-1; cnt>=0; cnt--){
				com.ralnoro.metadata.remote.CMetadata md = (com.ralnoro.metadata.remote.CMetadata) Sources.get(cnt);
				if(preList.contains(md)){
					preList.removeElement(md, false);
					preList.insertElementAt(md, 0, false);
				} else {
					if(preList.getDeletedItems()!=null){
						if(!preList.getDeletedItems().contains(md.getFQID())){
							preList.insertElementAt(md, 0, false);
						}
					}else{
						preList.insertElementAt(md, 0, false);
					}
				}
			}
			Sources = preList;
			Sources.resetState(AL_PARTIALSET);
		}
		if(Sources != null && Sources.getAssociationType() == null){
			Sources.setAssociationType("SourceConnections-Source");
			Sources.setIsPredAssoc(false);
			Sources.setParent(this);
			Sources.setProperties("0*1101");
		}
		if(Sources.size() == 0) return null;
		return (com.ralnoro.metadata.remote.DeployedComponent) Sources.get(0);
	}

	/**
	 * With resolve true, always fetches from the server and replaces the held list outright,
	 * without the merge the no-argument getter does; the old list is dropped from the field. With
	 * resolve false, no server call is made: an existing list is returned as is, and a missing one
	 * becomes a new empty list built with the same type, name, flag and properties.
	 */
	public com.ralnoro.metadata.remote.AssociationList getDomains(boolean resolve) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
	{
		if(resolve){
			Domains = getAssociatedObjects("Domain-Connections", "Domain", true, "010*00", this);
		}
		else if (Domains == null){
			Domains = new AssociationList("Domain-Connections", "Domain", true, "010*00", this);
		}
		// The tagging step applies in both branches, so a list assigned earlier through setDomains
		// without a type also gets this object's settings.
		if(Domains != null && Domains.getAssociationType() == null){
			Domains.setAssociationType("Domain-Connections");
			Domains.setIsPredAssoc(true);
			Domains.setParent(this);
			Domains.setProperties("010*00");
		}
		return Domains;
	}

	/**
	 * Same resolve rules as getDomains(boolean), for PassthruPasswords.
	 */
	public com.ralnoro.metadata.remote.AssociationList getPassthruPasswords(boolean resolve) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
	{
		if(resolve){
			PassthruPasswords = getAssociatedObjects("PassthruPassword-ProtectedPassthrus", "PassthruPassword", true, "010*00", this);
		}
		else if (PassthruPasswords == null){
			PassthruPasswords = new AssociationList("PassthruPassword-ProtectedPassthrus", "PassthruPassword", true, "010*00", this);
		}
		if(PassthruPasswords != null && PassthruPasswords.getAssociationType() == null){
			PassthruPasswords.setAssociationType("PassthruPassword-ProtectedPassthrus");
			PassthruPasswords.setIsPredAssoc(true);
			PassthruPasswords.setParent(this);
			PassthruPasswords.setProperties("010*00");
		}
		return PassthruPasswords;
	}

	/**
	 * Same resolve rules as getDomains(boolean), for Providers with property string "0*0*00".
	 */
	public com.ralnoro.metadata.remote.AssociationList getProviders(boolean resolve) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
	{
		if(resolve){
			Providers = getAssociatedObjects("Providers-ProviderConnections", "Providers", true, "0*0*00", this);
		}
		else if (Providers == null){
			Providers = new AssociationList("Providers-ProviderConnections", "Providers", true, "0*0*00", this);
		}
		if(Providers != null && Providers.getAssociationType() == null){
			Providers.setAssociationType("Providers-ProviderConnections");
			Providers.setIsPredAssoc(true);
			Providers.setParent(this);
			Providers.setProperties("0*0*00");
		}
		return Providers;
	}

	/**
	 * Same resolve rules as getDomains(boolean), for SAPWs.
	 */
	public com.ralnoro.metadata.remote.AssociationList getSAPWs(boolean resolve) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
	{
		if(resolve){
			SAPWs = getAssociatedObjects("SAPW-ProtectedConnections", "SAPW", true, "010*00", this);
		}
		else if (SAPWs == null){
			SAPWs = new AssociationList("SAPW-ProtectedConnections", "SAPW", true, "010*00", this);
		}
		if(SAPWs != null && SAPWs.getAssociationType() == null){
			SAPWs.setAssociationType("SAPW-ProtectedConnections");
			SAPWs.setIsPredAssoc(true);
			SAPWs.setParent(this);
			SAPWs.setProperties("010*00");
		}
		return SAPWs;
	}

	/**
	 * Same resolve rules as getDomains(boolean), for DataSources with predecessor flag false.
	 */
	public com.ralnoro.metadata.remote.AssociationList getDataSources(boolean resolve) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
	{
		if(resolve){
			DataSources = getAssociatedObjects("DataSourceConnection-DataSources", "DataSources", false, "010*00", this);
		}
		else if (DataSources == null){
			DataSources = new AssociationList("DataSourceConnection-DataSources", "DataSources", false, "010*00", this);
		}
		if(DataSources != null && DataSources.getAssociationType() == null){
			DataSources.setAssociationType("DataSourceConnection-DataSources");
			DataSources.setIsPredAssoc(false);
			DataSources.setParent(this);
			DataSources.setProperties("010*00");
		}
		return DataSources;
	}

	/**
	 * Same resolve rules as getDomains(boolean), for Sources with flag false and property string
	 * "0*1101".
	 */
	public com.ralnoro.metadata.remote.AssociationList getSources(boolean resolve) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
	{
		if(resolve){
			Sources = getAssociatedObjects("SourceConnections-Source", "Source", false, "0*1101", this);
		}
		else if (Sources == null){
			Sources = new AssociationList("SourceConnections-Source", "Source", false, "0*1101", this);
		}
		if(Sources != null && Sources.getAssociationType() == null){
			Sources.setAssociationType("SourceConnections-Source");
			Sources.setIsPredAssoc(false);
			Sources.setParent(this);
			Sources.setProperties("0*1101");
		}
		return Sources;
	}

	/**
	 * Stores the list, including null, which clears the association without marking the object
	 * changed. A list with no association type yet is tagged with this object's Domain-Connections
	 * settings, and updateOppositeSideAssn is then called on it.
	 */
	public void setDomains(com.ralnoro.metadata.remote.AssociationList list) throws java.rmi.RemoteException
	{
		Domains = list;
		if(Domains != null){
			if(Domains.getAssociationType() == null){
				Domains.setAssociationType("Domain-Connections");
				Domains.setIsPredAssoc(true);
				Domains.setParent(this);
				Domains.setProperties("010*00");
				// updateOppositeSideAssn runs only for a list that arrived untagged. A list that
				// already carries a type skips both the tagging and this call.
				Domains.updateOppositeSideAssn();
			}
			// Marks this object changed only when the list's state is nonzero with bit 1 clear.
			// State 2 gives 2 & 1 = 0 and marks it; state 1 gives 1 and does not; state 0 does
			// not.
			if( ((Domains.getState() & 1) <= 0) && Domains.getState() != 0){
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Any state other than 1 marks this object changed and adds it to the change list, even when
	 * the list is null. The state is then written onto the list itself, after the tagging, but
	 * only when the list is not null.
	 */
	public void setDomains(com.ralnoro.metadata.remote.AssociationList list, int state) throws java.rmi.RemoteException
	{
		Domains = list;
		if(Domains != null && Domains.getAssociationType() == null){
			Domains.setAssociationType("Domain-Connections");
			Domains.setIsPredAssoc(true);
			Domains.setParent(this);
			Domains.setProperties("010*00");
			Domains.updateOppositeSideAssn();
		}
		if(state != 1){
			setState(1);
			addElementToChangeList(this);
		}
		if(Domains != null) Domains.setState(state);
	}

	/**
	 * Keeps a single Domain: if the list holds exactly one item, that item is removed first, then
	 * md is written at index 0 and updateOppositeSideAssn is called. The object is marked changed
	 * every time.
	 */
	public void setDomain(com.ralnoro.metadata.remote.AuthenticationDomain md) throws java.rmi.RemoteException
	{
		// A missing list is created locally with the same settings the getters use, without a
		// server fetch.
		if (Domains == null){
			Domains = new AssociationList("Domain-Connections",  "Domain", true, "010*00", this);
		}
		if (Domains.size()== 1){
			Domains.removeElementAt(0);
		}
		Domains.set(0, md);
		Domains.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Same rules as setDomains(list): tag an untagged list, then mark the object changed only for
	 * a nonzero state with bit 1 clear.
	 */
	public void setPassthruPasswords(com.ralnoro.metadata.remote.AssociationList list) throws java.rmi.RemoteException
	{
		PassthruPasswords = list;
		if(PassthruPasswords != null){
			if(PassthruPasswords.getAssociationType() == null){
				PassthruPasswords.setAssociationType("PassthruPassword-ProtectedPassthrus");
				PassthruPasswords.setIsPredAssoc(true);
				PassthruPasswords.setParent(this);
				PassthruPasswords.setProperties("010*00");
				PassthruPasswords.updateOppositeSideAssn();
			}
			if( ((PassthruPasswords.getState() & 1) <= 0) && PassthruPasswords.getState() != 0){
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Same rules as setDomains(list, state): any state except 1 marks the object changed, and the
	 * state is then copied onto a non-null list.
	 */
	public void setPassthruPasswords(com.ralnoro.metadata.remote.AssociationList list, int state) throws java.rmi.RemoteException
	{
		PassthruPasswords = list;
		if(PassthruPasswords != null && PassthruPasswords.getAssociationType() == null){
			PassthruPasswords.setAssociationType("PassthruPassword-ProtectedPassthrus");
			PassthruPasswords.setIsPredAssoc(true);
			PassthruPasswords.setParent(this);
			PassthruPasswords.setProperties("010*00");
			PassthruPasswords.updateOppositeSideAssn();
		}
		if(state != 1){
			setState(1);
			addElementToChangeList(this);
		}
		if(PassthruPasswords != null) PassthruPasswords.setState(state);
	}

	/**
	 * Same single-item rules as setDomain, for the PassthruPassword association.
	 */
	public void setPassthruPassword(com.ralnoro.metadata.remote.SASPassword md) throws java.rmi.RemoteException
	{
		if (PassthruPasswords == null){
			PassthruPasswords = new AssociationList("PassthruPassword-ProtectedPassthrus",  "PassthruPassword", true, "010*00", this);
		}
		if (PassthruPasswords.size()== 1){
			PassthruPasswords.removeElementAt(0);
		}
		PassthruPasswords.set(0, md);
		PassthruPasswords.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Same rules as setDomains(list), with the Providers type and property string "0*0*00".
	 */
	public void setProviders(com.ralnoro.metadata.remote.AssociationList list) throws java.rmi.RemoteException
	{
		Providers = list;
		if(Providers != null){
			if(Providers.getAssociationType() == null){
				Providers.setAssociationType("Providers-ProviderConnections");
				Providers.setIsPredAssoc(true);
				Providers.setParent(this);
				Providers.setProperties("0*0*00");
				Providers.updateOppositeSideAssn();
			}
			if( ((Providers.getState() & 1) <= 0) && Providers.getState() != 0){
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Same rules as setDomains(list, state), for Providers.
	 */
	public void setProviders(com.ralnoro.metadata.remote.AssociationList list, int state) throws java.rmi.RemoteException
	{
		Providers = list;
		if(Providers != null && Providers.getAssociationType() == null){
			Providers.setAssociationType("Providers-ProviderConnections");
			Providers.setIsPredAssoc(true);
			Providers.setParent(this);
			Providers.setProperties("0*0*00");
			Providers.updateOppositeSideAssn();
		}
		if(state != 1){
			setState(1);
			addElementToChangeList(this);
		}
		if(Providers != null) Providers.setState(state);
	}

	/**
	 * Same rules as setDomains(list), for SAPWs.
	 */
	public void setSAPWs(com.ralnoro.metadata.remote.AssociationList list) throws java.rmi.RemoteException
	{
		SAPWs = list;
		if(SAPWs != null){
			if(SAPWs.getAssociationType() == null){
				SAPWs.setAssociationType("SAPW-ProtectedConnections");
				SAPWs.setIsPredAssoc(true);
				SAPWs.setParent(this);
				SAPWs.setProperties("010*00");
				SAPWs.updateOppositeSideAssn();
			}
			if( ((SAPWs.getState() & 1) <= 0) && SAPWs.getState() != 0){
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Same rules as setDomains(list, state), for SAPWs.
	 */
	public void setSAPWs(com.ralnoro.metadata.remote.AssociationList list, int state) throws java.rmi.RemoteException
	{
		SAPWs = list;
		if(SAPWs != null && SAPWs.getAssociationType() == null){
			SAPWs.setAssociationType("SAPW-ProtectedConnections");
			SAPWs.setIsPredAssoc(true);
			SAPWs.setParent(this);
			SAPWs.setProperties("010*00");
			SAPWs.updateOppositeSideAssn();
		}
		if(state != 1){
			setState(1);
			addElementToChangeList(this);
		}
		if(SAPWs != null) SAPWs.setState(state);
	}

	/**
	 * Same single-item rules as setDomain: an existing single SAPW is removed before md is written
	 * at index 0.
	 */
	public void setSAPW(com.ralnoro.metadata.remote.SASPassword md) throws java.rmi.RemoteException
	{
		if (SAPWs == null){
			SAPWs = new AssociationList("SAPW-ProtectedConnections",  "SAPW", true, "010*00", this);
		}
		if (SAPWs.size()== 1){
			SAPWs.removeElementAt(0);
		}
		SAPWs.set(0, md);
		SAPWs.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Same rules as setDomains(list), except that DataSources is tagged with predecessor flag
	 * false.
	 */
	public void setDataSources(com.ralnoro.metadata.remote.AssociationList list) throws java.rmi.RemoteException
	{
		DataSources = list;
		if(DataSources != null){
			if(DataSources.getAssociationType() == null){
				DataSources.setAssociationType("DataSourceConnection-DataSources");
				DataSources.setIsPredAssoc(false);
				DataSources.setParent(this);
				DataSources.setProperties("010*00");
				DataSources.updateOppositeSideAssn();
			}
			if( ((DataSources.getState() & 1) <= 0) && DataSources.getState() != 0){
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Same rules as setDomains(list, state), for DataSources.
	 */
	public void setDataSources(com.ralnoro.metadata.remote.AssociationList list, int state) throws java.rmi.RemoteException
	{
		DataSources = list;
		if(DataSources != null && DataSources.getAssociationType() == null){
			DataSources.setAssociationType("DataSourceConnection-DataSources");
			DataSources.setIsPredAssoc(false);
			DataSources.setParent(this);
			DataSources.setProperties("010*00");
			DataSources.updateOppositeSideAssn();
		}
		if(state != 1){
			setState(1);
			addElementToChangeList(this);
		}
		if(DataSources != null) DataSources.setState(state);
	}

	/**
	 * Same rules as setDomains(list), with the SourceConnections-Source type, flag false and
	 * property string "0*1101".
	 */
	public void setSources(com.ralnoro.metadata.remote.AssociationList list) throws java.rmi.RemoteException
	{
		Sources = list;
		if(Sources != null){
			if(Sources.getAssociationType() == null){
				Sources.setAssociationType("SourceConnections-Source");
				Sources.setIsPredAssoc(false);
				Sources.setParent(this);
				Sources.setProperties("0*1101");
				Sources.updateOppositeSideAssn();
			}
			if( ((Sources.getState() & 1) <= 0) && Sources.getState() != 0){
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Same rules as setDomains(list, state), for Sources.
	 */
	public void setSources(com.ralnoro.metadata.remote.AssociationList list, int state) throws java.rmi.RemoteException
	{
		Sources = list;
		if(Sources != null && Sources.getAssociationType() == null){
			Sources.setAssociationType("SourceConnections-Source");
			Sources.setIsPredAssoc(false);
			Sources.setParent(this);
			Sources.setProperties("0*1101");
			Sources.updateOppositeSideAssn();
		}
		if(state != 1){
			setState(1);
			addElementToChangeList(this);
		}
		if(Sources != null) Sources.setState(state);
	}

	/**
	 * Same single-item rules as setDomain, for Source. A new list is built with flag false and
	 * property string "0*1101" when none exists.
	 */
	public void setSource(com.ralnoro.metadata.remote.DeployedComponent md) throws java.rmi.RemoteException
	{
		if (Sources == null){
			Sources = new AssociationList("SourceConnections-Source",  "Source", false, "0*1101", this);
		}
		if (Sources.size()== 1){
			Sources.removeElementAt(0);
		}
		Sources.set(0, md);
		Sources.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}

}
