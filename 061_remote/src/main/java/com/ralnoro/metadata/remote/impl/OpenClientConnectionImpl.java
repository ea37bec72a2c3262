/*
 * Exposes a connection metadata object to remote callers as string-keyed maps of its scalar
 * attributes, their states and its named association lists, and routes association reads and
 * writes by name. Attribute values and per-attribute state fields inherited from ConnectionImpl
 * are copied into maps taken from MapPool. setAttrs feeds MdObjectAttribute entries back through
 * setters that take both a value and a state. Two if-chains map each association name to one
 * getter or one setter, and the keys they accept match those of getAssocs and getPopulatedAssocs,
 * while getAssocsWA spells ten of them differently. resetStates lets the superclass reset first
 * and then sets this object's own state to 0.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.OpenClientConnection;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Implements the interface for an OpenClient Connection as a remote object in an RMI implementation. 
 */
public class OpenClientConnectionImpl extends ConnectionImpl implements OpenClientConnection  {

	/** Constructor for OpenClientConnectionImpl.
	 *  Presently does nothing.
	 *  
	 * @throws RemoteException if an error occurs while communicating with the remote server 
	 */
	public OpenClientConnectionImpl() throws RemoteException {
		// No field is set here, so the new object starts with whatever the superclass constructor
		// leaves, and any RemoteException comes from that constructor.
		super();                                 
	}


	/**
	 * Adds nothing to ConnectionImpl's version; the call passes straight through, so behaviour and
	 * any RemoteException come from the superclass.
	 */
	public void initializeRequiredObjects() throws RemoteException {
		super.initializeRequiredObjects();
	}
  
	/**
	 * Like initializeRequiredObjects, this passes straight to the superclass with no extra step
	 * before or after.
	 */
	public void initializePredObjects() throws RemoteException {
		super.initializePredObjects();
	}
  
	/**
	 * Runs in two steps: the superclass resets its part first, and only then is setState(0)
	 * applied. If the lines were swapped, anything super.resetStates() does to the state would
	 * come last instead of the 0.
	 */
	public void resetStates() throws RemoteException {
		super.resetStates();
		setState(0);
	}

	/**
	 * Builds a full snapshot of twelve scalar attributes, with no regard to their state fields.
	 * Values are put as they are held, so a null field still gives its key, mapped to null; only
	 * UsageVersion is converted. Each call fills a map obtained from MapPool rather than one
	 * created here.
	 */
	public Map getAttrs() throws RemoteException {
		// In every map builder here, instance() is called before the static getMap(), and its
		// return value is not used.
		MapPool.instance();
		Map map = MapPool.getMap(); 

		map.put("Name", m_strName);
		map.put("Desc", m_strDesc);
		map.put("Id", m_strFQID);
		map.put("MetadataCreated", m_strMetadataCreated);
		map.put("MetadataUpdated", m_strMetadataUpdated);
		map.put("LockedBy", LockedBy);
		map.put("ChangeState", ChangeState);
		// UsageVersion goes through Double.toString, so a stored 1 comes out as "1.0" and 2.5 as
		// "2.5"; it is the only attribute whose form changes on the way into the map.
		map.put("UsageVersion", Double.toString(UsageVersion));
		map.put("PublicType", PublicType);
		map.put("AuthenticationType", AuthenticationType);
		map.put("CommunicationProtocol", CommunicationProtocol);
		map.put("ApplicationProtocol", ApplicationProtocol);
		return map;
	}

	/**
	 * Applies a map of attribute name to MdObjectAttribute, testing twelve keys in a fixed order.
	 * Each entry found calls the matching setter with both its value and its state, so the caller
	 * chooses the state as well as the value. Missing keys, or keys mapped to null, leave that
	 * attribute untouched, and keys outside the twelve are ignored. An entry of another type
	 * throws ClassCastException at the cast, and a null props throws NullPointerException at the
	 * first get.
	 */
	public void setAttrs(Map props) throws RemoteException {
		MdObjectAttribute objAttr = null;

		// The assignment inside the test fetches and casts each entry once; the setter runs only
		// when that result is not null.
		if ((objAttr = (MdObjectAttribute) props.get("Name")) != null) {
			setName(objAttr.getAttributeValue(), objAttr.getAttributeState());
		}
		objAttr = null;

		if ((objAttr = (MdObjectAttribute) props.get("Desc")) != null) {
			setDesc(objAttr.getAttributeValue(), objAttr.getAttributeState());
		}
		objAttr = null;

		// Id can be written here with a caller-chosen state, yet getAttrsStates always reports the
		// constant 2 for it and getUpdatedAttrs never lists it.
		if ((objAttr = (MdObjectAttribute) props.get("Id")) != null) {
			setId(objAttr.getAttributeValue(), objAttr.getAttributeState());
		}
		objAttr = null;

		if ((objAttr = (MdObjectAttribute) props.get("MetadataCreated")) != null) {
			setMetadataCreated(objAttr.getAttributeValue(),
					objAttr.getAttributeState());
		}
		objAttr = null;

		if ((objAttr = (MdObjectAttribute) props.get("MetadataUpdated")) != null) {
			setMetadataUpdated(objAttr.getAttributeValue(),
					objAttr.getAttributeState());
		}
		objAttr = null;

		// Setters run one after another in this order. If one throws, the attributes after it in
		// the list are not applied, while those before it stay changed.
		if ((objAttr = (MdObjectAttribute) props.get("LockedBy")) != null) {
			setLockedBy(objAttr.getAttributeValue(), objAttr.getAttributeState());
		}
		objAttr = null;

		if ((objAttr = (MdObjectAttribute) props.get("ChangeState")) != null) {
			setChangeState(objAttr.getAttributeValue(), objAttr.getAttributeState());
		}
		objAttr = null;

		if ((objAttr = (MdObjectAttribute) props.get("UsageVersion")) != null) {
			setUsageVersion(objAttr.getAttributeValue(), objAttr.getAttributeState());
		}
		objAttr = null;

		if ((objAttr = (MdObjectAttribute) props.get("PublicType")) != null) {
			setPublicType(objAttr.getAttributeValue(), objAttr.getAttributeState());
		}
		objAttr = null;

		if ((objAttr = (MdObjectAttribute) props.get("AuthenticationType")) != null) {
			setAuthenticationType(objAttr.getAttributeValue(),
					objAttr.getAttributeState());
		}
		objAttr = null;

		if ((objAttr = (MdObjectAttribute) props.get("CommunicationProtocol")) != null) {
			setCommunicationProtocol(objAttr.getAttributeValue(),
					objAttr.getAttributeState());
		}
		objAttr = null;

		if ((objAttr = (MdObjectAttribute) props.get("ApplicationProtocol")) != null) {
			setApplicationProtocol(objAttr.getAttributeValue(),
					objAttr.getAttributeState());
		}
		objAttr = null;
	}

	/**
	 * Returns only the attributes whose state field equals 1, with the same keys and value forms
	 * as getAttrs. Id, MetadataCreated and MetadataUpdated are never tested, so they never appear
	 * here, whatever their state. Example: if only Desc and LockedBy have state 1, exactly those
	 * two keys are added; if none do, nothing is added to the map from getMap.
	 */
	public Map getUpdatedAttrs() throws RemoteException {
		MapPool.instance();
		Map map = MapPool.getMap(); 

		if (m_strNameState == 1) map.put("Name", m_strName);
		if (m_strDescState == 1) map.put("Desc", m_strDesc);
		if (LockedByState == 1) map.put("LockedBy", LockedBy);
		if (ChangeStateState == 1) map.put("ChangeState", ChangeState);
		// Uses the same text form as getAttrs, so a stored 3 is reported as "3.0".
		if (UsageVersionState == 1) map.put("UsageVersion", Double.toString(UsageVersion));
		if (PublicTypeState == 1) map.put("PublicType", PublicType);
		if (AuthenticationTypeState == 1) map.put("AuthenticationType", AuthenticationType);
		if (CommunicationProtocolState == 1) map.put("CommunicationProtocol", CommunicationProtocol);
		if (ApplicationProtocolState == 1) map.put("ApplicationProtocol", ApplicationProtocol);
		return map;
	}

	/**
	 * Reports a state for each of the same twelve keys as getAttrs, each boxed through
	 * Converter.toInteger. Id reads no field: its entry is always built from the constant 2,
	 * whatever state setAttrs last passed to setId. An attribute shown here with 1 is one that
	 * getUpdatedAttrs includes, except Id, MetadataCreated and MetadataUpdated, which that method
	 * skips.
	 */
	public Map getAttrsStates() throws RemoteException {
		MapPool.instance();
		Map map = MapPool.getMap(); 

		map.put("Name", Converter.toInteger(m_strNameState));
		map.put("Desc", Converter.toInteger(m_strDescState));
		map.put("Id", Converter.toInteger(2));
		map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		map.put("LockedBy", Converter.toInteger(LockedByState));
		map.put("ChangeState", Converter.toInteger(ChangeStateState));
		map.put("UsageVersion", Converter.toInteger(UsageVersionState));
		map.put("PublicType", Converter.toInteger(PublicTypeState));
		map.put("AuthenticationType", Converter.toInteger(AuthenticationTypeState));
		map.put("CommunicationProtocol", Converter.toInteger(CommunicationProtocolState));
		map.put("ApplicationProtocol", Converter.toInteger(ApplicationProtocolState));
		return map;
	}

	/**
	 * Maps each of 44 association names to its current list field, null or not, so the key set is
	 * the same on every call. These keys are the names that setMdObjectAssociation and
	 * getMdObjectAssociation accept, and in places they differ from the field name: "Domain" holds
	 * Domains and "Source" holds Sources. The list references themselves are placed in the map;
	 * this method makes no copies.
	 */
	public Map getAssocs() throws RemoteException {
		MapPool.instance();
		Map map = MapPool.getMap(); 
		   
		map.put("Aliases", Aliases);
		// A singular key for a plural field. getAssocsWA puts the same field under
		// "AssociatedContentTypes", so reading one map with the other's keys yields null here.
		map.put("AssociatedContentType", AssociatedContentTypes);
		map.put("Changes", Changes);
		map.put("CustomAssociations", CustomAssociations);
		map.put("DeployedComponents", DeployedComponents);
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
	 * Uses the same keys as getAssocs, but adds an entry only when its field is not null, so a
	 * missing key means that list field was null at the time of the call. Only null is tested, so
	 * an empty but non-null list still gets an entry. Example: if only Notes and Groups are
	 * non-null, the map receives just those two keys.
	 */
	public Map getPopulatedAssocs() throws RemoteException {
		MapPool.instance();
		Map map = MapPool.getMap(); 

		if (Aliases != null) {
			map.put("Aliases", Aliases); 
		}
		if (AssociatedContentTypes != null) {
			map.put("AssociatedContentType", AssociatedContentTypes); 
		}
		if (Changes != null) {
			map.put("Changes", Changes); 
		}
		if (CustomAssociations != null) {
			map.put("CustomAssociations", CustomAssociations); 
		}
		if (DeployedComponents != null) {
			map.put("DeployedComponents", DeployedComponents); 
		}
		if (Domains != null) {
			map.put("Domain", Domains); 
		}
		if (Keywords != null) {
			map.put("Keywords", Keywords); 
		}
		if (Notes != null) {
			map.put("Notes", Notes); 
		}
		if (PassthruPasswords != null) {
			map.put("PassthruPassword", PassthruPasswords); 
		}
		if (Prompts != null) {
			map.put("Prompts", Prompts); 
		}
		if (Providers != null) {
			map.put("Providers", Providers); 
		}
		if (ReferencedObjects != null) {
			map.put("ReferencedObjects", ReferencedObjects); 
		}
		if (SAPWs != null) {
			map.put("SAPW", SAPWs); 
		}
		if (TargetTransformations != null) {
			map.put("TargetTransformations", TargetTransformations); 
		}
		if (TSObjectNamespaces != null) {
			map.put("TSObjectNamespace", TSObjectNamespaces); 
		}
		if (UsedByPackages != null) {
			map.put("UsedByPackages", UsedByPackages); 
		}
		if (UsingPrototypes != null) {
			map.put("UsingPrototype", UsingPrototypes); 
		}
		if (AccessControls != null) {
			map.put("AccessControls", AccessControls); 
		}
		if (AliasFors != null) {
			map.put("AliasFor", AliasFors); 
		}
		if (DataSources != null) {
			map.put("DataSources", DataSources); 
		}
		if (Documents != null) {
			map.put("Documents", Documents); 
		}
		if (Extensions != null) {
			map.put("Extensions", Extensions); 
		}
		if (ExternalIdentities != null) {
			map.put("ExternalIdentities", ExternalIdentities); 
		}
		if (FileRefs != null) {
			map.put("FileRefs", FileRefs); 
		}
		if (Groups != null) {
			map.put("Groups", Groups); 
		}
		if (Implementors != null) {
			map.put("Implementors", Implementors); 
		}
		if (LocalizedAttributes != null) {
			map.put("LocalizedAttributes", LocalizedAttributes); 
		}
		if (PrimaryPropertyGroups != null) {
			map.put("PrimaryPropertyGroup", PrimaryPropertyGroups); 
		}
		if (Properties != null) {
			map.put("Properties", Properties); 
		}
		if (PropertySets != null) {
			map.put("PropertySets", PropertySets); 
		}
		if (Reports != null) {
			map.put("Reports", Reports); 
		}
		if (ResponsibleParties != null) {
			map.put("ResponsibleParties", ResponsibleParties); 
		}
		if (Sources != null) {
			map.put("Source", Sources); 
		}
		if (SourceTransformations != null) {
			map.put("SourceTransformations", SourceTransformations); 
		}
		if (SpecSourceTransformations != null) {
			map.put("SpecSourceTransformations", SpecSourceTransformations); 
		}
		if (SpecTargetTransformations != null) {
			map.put("SpecTargetTransformations", SpecTargetTransformations); 
		}
		if (TableCollections != null) {
			map.put("TableCollections", TableCollections); 
		}
		if (Timestamps != null) {
			map.put("Timestamps", Timestamps); 
		}
		if (Trees != null) {
			map.put("Trees", Trees); 
		}
		if (TSAssociatedNamespaces != null) {
			map.put("TSAssociatedNamespace", TSAssociatedNamespaces); 
		}
		if (UnitofTimes != null) {
			map.put("UnitofTimes", UnitofTimes); 
		}
		if (UsedByPrototypes != null) {
			map.put("UsedByPrototypes", UsedByPrototypes); 
		}
		if (UsingPackages != null) {
			map.put("UsingPackages", UsingPackages); 
		}
		if (Variables != null) {
			map.put("Variables", Variables); 
		}	   
		return map;
	}
	

	/**
	 * Routes an AssociationList to the setter chosen by the list's own association name, compared
	 * by case-sensitive equals in a chain that returns after the first match. The accepted names
	 * are the getAssocs keys, so a plural key from getAssocsWA such as "Domains" matches nothing.
	 * A null assoc, or a null name from it, throws NullPointerException.
	 */
	public void setMdObjectAssociation (AssociationList assoc) throws RemoteException {
		String assocName = assoc.getAssociationName();

		// All 44 tested names are distinct, so the order of the tests changes nothing but how many
		// comparisons a late name such as "Variables" takes.
		if (assocName.equals("Aliases")) {
			setAliases(assoc); 
			return;
		}
		if (assocName.equals("AssociatedContentType")) {
			setAssociatedContentTypes(assoc); 
			return;
		}
		if (assocName.equals("Changes")) {
			setChanges(assoc); 
			return;
		}
		if (assocName.equals("CustomAssociations")) {
			setCustomAssociations(assoc); 
			return;
		}
		if (assocName.equals("DeployedComponents")) {
			setDeployedComponents(assoc); 
			return;
		}
		if (assocName.equals("Domain")) {
			setDomains(assoc); 
			return;
		}
		if (assocName.equals("Keywords")) {
			setKeywords(assoc); 
			return;
		}
		if (assocName.equals("Notes")) {
			setNotes(assoc); 
			return;
		}
		if (assocName.equals("PassthruPassword")) {
			setPassthruPasswords(assoc); 
			return;
		}
		if (assocName.equals("Prompts")) {
			setPrompts(assoc); 
			return;
		}
		if (assocName.equals("Providers")) {
			setProviders(assoc); 
			return;
		}
		if (assocName.equals("ReferencedObjects")) {
			setReferencedObjects(assoc); 
			return;
		}
		if (assocName.equals("SAPW")) {
			setSAPWs(assoc); 
			return;
		}
		if (assocName.equals("TargetTransformations")) {
			setTargetTransformations(assoc); 
			return;
		}
		if (assocName.equals("TSObjectNamespace")) {
			setTSObjectNamespaces(assoc); 
			return;
		}
		if (assocName.equals("UsedByPackages")) {
			setUsedByPackages(assoc); 
			return;
		}
		if (assocName.equals("UsingPrototype")) {
			setUsingPrototypes(assoc); 
			return;
		}
		if (assocName.equals("AccessControls")) {
			setAccessControls(assoc); 
			return;
		}
		if (assocName.equals("AliasFor")) {
			setAliasFors(assoc); 
			return;
		}
		if (assocName.equals("DataSources")) {
			setDataSources(assoc); 
			return;
		}
		if (assocName.equals("Documents")) {
			setDocuments(assoc); 
			return;
		}
		if (assocName.equals("Extensions")) {
			setExtensions(assoc); 
			return;
		}
		if (assocName.equals("ExternalIdentities")) {
			setExternalIdentities(assoc); 
			return;
		}
		if (assocName.equals("FileRefs")) {
			setFileRefs(assoc); 
			return;
		}
		if (assocName.equals("Groups")) {
			setGroups(assoc); 
			return;
		}
		if (assocName.equals("Implementors")) {
			setImplementors(assoc); 
			return;
		}
		if (assocName.equals("LocalizedAttributes")) {
			setLocalizedAttributes(assoc); 
			return;
		}
		if (assocName.equals("PrimaryPropertyGroup")) {
			setPrimaryPropertyGroups(assoc); 
			return;
		}
		if (assocName.equals("Properties")) {
			setProperties(assoc); 
			return;
		}
		if (assocName.equals("PropertySets")) {
			setPropertySets(assoc); 
			return;
		}
		if (assocName.equals("Reports")) {
			setReports(assoc); 
			return;
		}
		if (assocName.equals("ResponsibleParties")) {
			setResponsibleParties(assoc); 
			return;
		}
		if (assocName.equals("Source")) {
			setSources(assoc); 
			return;
		}
		if (assocName.equals("SourceTransformations")) {
			setSourceTransformations(assoc); 
			return;
		}
		if (assocName.equals("SpecSourceTransformations")) {
			setSpecSourceTransformations(assoc); 
			return;
		}
		if (assocName.equals("SpecTargetTransformations")) {
			setSpecTargetTransformations(assoc); 
			return;
		}
		if (assocName.equals("TableCollections")) {
			setTableCollections(assoc); 
			return;
		}
		if (assocName.equals("Timestamps")) {
			setTimestamps(assoc); 
			return;
		}
		if (assocName.equals("Trees")) {
			setTrees(assoc); 
			return;
		}
		if (assocName.equals("TSAssociatedNamespace")) {
			setTSAssociatedNamespaces(assoc); 
			return;
		}
		if (assocName.equals("UnitofTimes")) {
			setUnitofTimes(assoc); 
			return;
		}
		if (assocName.equals("UsedByPrototypes")) {
			setUsedByPrototypes(assoc); 
			return;
		}
		if (assocName.equals("UsingPackages")) {
			setUsingPackages(assoc); 
			return;
		}
		if (assocName.equals("Variables")) {
			setVariables(assoc); 
			return;
		}
		// Reached only when no branch matched: an error line is printed through the object store's
		// utility, nothing is set, and the method returns normally, so no exception tells the
		// caller that the list was dropped.
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assocName);
	}

	/**
	 * Read counterpart of setMdObjectAssociation: the name picks one getter, each called with
	 * false, and that getter's result is returned at once. It accepts the same 44 names, so the
	 * ten plural keys of getAssocsWA are not recognised here. A null assocName throws
	 * NullPointerException at the first equals.
	 */
	public AssociationList getMdObjectAssociation(String assocName) throws RemoteException, MdException {
		AssociationList retVal = null;

		// retVal only carries the getter's result to the return; every branch returns straight
		// away, so no later test runs after a match.
		if (assocName.equals("Aliases")) { 
			retVal = getAliases(false); 
			return retVal;
		}
		if (assocName.equals("AssociatedContentType")) { 
			retVal = getAssociatedContentTypes(false); 
			return retVal;
		}
		if (assocName.equals("Changes")) { 
			retVal = getChanges(false); 
			return retVal;
		}
		if (assocName.equals("CustomAssociations")) { 
			retVal = getCustomAssociations(false); 
			return retVal;
		}
		if (assocName.equals("DeployedComponents")) { 
			retVal = getDeployedComponents(false); 
			return retVal;
		}
		if (assocName.equals("Domain")) { 
			retVal = getDomains(false); 
			return retVal;
		}
		if (assocName.equals("Keywords")) { 
			retVal = getKeywords(false); 
			return retVal;
		}
		if (assocName.equals("Notes")) { 
			retVal = getNotes(false); 
			return retVal;
		}
		if (assocName.equals("PassthruPassword")) { 
			retVal = getPassthruPasswords(false); 
			return retVal;
		}
		if (assocName.equals("Prompts")) { 
			retVal = getPrompts(false); 
			return retVal;
		}
		if (assocName.equals("Providers")) { 
			retVal = getProviders(false); 
			return retVal;
		}
		if (assocName.equals("ReferencedObjects")) { 
			retVal = getReferencedObjects(false); 
			return retVal;
		}
		if (assocName.equals("SAPW")) { 
			retVal = getSAPWs(false); 
			return retVal;
		}
		if (assocName.equals("TargetTransformations")) { 
			retVal = getTargetTransformations(false); 
			return retVal;
		}
		if (assocName.equals("TSObjectNamespace")) { 
			retVal = getTSObjectNamespaces(false); 
			return retVal;
		}
		if (assocName.equals("UsedByPackages")) { 
			retVal = getUsedByPackages(false); 
			return retVal;
		}
		if (assocName.equals("UsingPrototype")) { 
			retVal = getUsingPrototypes(false); 
			return retVal;
		}
		if (assocName.equals("AccessControls")) { 
			retVal = getAccessControls(false); 
			return retVal;
		}
		if (assocName.equals("AliasFor")) { 
			retVal = getAliasFors(false); 
			return retVal;
		}
		if (assocName.equals("DataSources")) { 
			retVal = getDataSources(false); 
			return retVal;
		}
		if (assocName.equals("Documents")) { 
			retVal = getDocuments(false); 
			return retVal;
		}
		if (assocName.equals("Extensions")) { 
			retVal = getExtensions(false); 
			return retVal;
		}
		if (assocName.equals("ExternalIdentities")) { 
			retVal = getExternalIdentities(false); 
			return retVal;
		}
		if (assocName.equals("FileRefs")) { 
			retVal = getFileRefs(false); 
			return retVal;
		}
		if (assocName.equals("Groups")) { 
			retVal = getGroups(false); 
			return retVal;
		}
		if (assocName.equals("Implementors")) { 
			retVal = getImplementors(false); 
			return retVal;
		}
		if (assocName.equals("LocalizedAttributes")) { 
			retVal = getLocalizedAttributes(false); 
			return retVal;
		}
		if (assocName.equals("PrimaryPropertyGroup")) { 
			retVal = getPrimaryPropertyGroups(false); 
			return retVal;
		}
		if (assocName.equals("Properties")) { 
			retVal = getProperties(false); 
			return retVal;
		}
		if (assocName.equals("PropertySets")) { 
			retVal = getPropertySets(false); 
			return retVal;
		}
		if (assocName.equals("Reports")) { 
			retVal = getReports(false); 
			return retVal;
		}
		if (assocName.equals("ResponsibleParties")) { 
			retVal = getResponsibleParties(false); 
			return retVal;
		}
		if (assocName.equals("Source")) { 
			retVal = getSources(false); 
			return retVal;
		}
		if (assocName.equals("SourceTransformations")) { 
			retVal = getSourceTransformations(false); 
			return retVal;
		}
		if (assocName.equals("SpecSourceTransformations")) { 
			retVal = getSpecSourceTransformations(false); 
			return retVal;
		}
		if (assocName.equals("SpecTargetTransformations")) { 
			retVal = getSpecTargetTransformations(false); 
			return retVal;
		}
		if (assocName.equals("TableCollections")) { 
			retVal = getTableCollections(false); 
			return retVal;
		}
		if (assocName.equals("Timestamps")) { 
			retVal = getTimestamps(false); 
			return retVal;
		}
		if (assocName.equals("Trees")) { 
			retVal = getTrees(false); 
			return retVal;
		}
		if (assocName.equals("TSAssociatedNamespace")) { 
			retVal = getTSAssociatedNamespaces(false); 
			return retVal;
		}
		if (assocName.equals("UnitofTimes")) { 
			retVal = getUnitofTimes(false); 
			return retVal;
		}
		if (assocName.equals("UsedByPrototypes")) { 
			retVal = getUsedByPrototypes(false); 
			return retVal;
		}
		if (assocName.equals("UsingPackages")) { 
			retVal = getUsingPackages(false); 
			return retVal;
		}
		if (assocName.equals("Variables")) { 
			retVal = getVariables(false); 
			return retVal;
		}
		// An unknown name prints an error and returns null. A caller that gets null cannot tell it
		// apart from a getter that itself returned null.
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assocName);
		return null;
	}

	/**
	 * Holds the same 44 fields as getAssocs, in the same order and including null ones, but ten
	 * keys take the field's plural spelling: AssociatedContentTypes, Domains, PassthruPasswords,
	 * SAPWs, TSObjectNamespaces, UsingPrototypes, AliasFors, PrimaryPropertyGroups, Sources and
	 * TSAssociatedNamespaces. Those ten are not accepted by getMdObjectAssociation or
	 * setMdObjectAssociation, so a key from this map must be turned back into its getAssocs
	 * spelling first.
	 */
	public Map getAssocsWA() throws RemoteException {
		MapPool.instance();
		Map map = MapPool.getMap(); 
		   
		map.put("Aliases", Aliases);
		map.put("AssociatedContentTypes", AssociatedContentTypes);
		map.put("Changes", Changes);
		map.put("CustomAssociations", CustomAssociations);
		map.put("DeployedComponents", DeployedComponents);
		// Example of the spelling difference: this map uses "Domains", where getAssocs and the two
		// association routers use "Domain" for the same Domains field.
		map.put("Domains", Domains);
		map.put("Keywords", Keywords);
		map.put("Notes", Notes);
		map.put("PassthruPasswords", PassthruPasswords);
		map.put("Prompts", Prompts);
		map.put("Providers", Providers);
		map.put("ReferencedObjects", ReferencedObjects);
		map.put("SAPWs", SAPWs);
		map.put("TargetTransformations", TargetTransformations);
		map.put("TSObjectNamespaces", TSObjectNamespaces);
		map.put("UsedByPackages", UsedByPackages);
		map.put("UsingPrototypes", UsingPrototypes);
		map.put("AccessControls", AccessControls);
		map.put("AliasFors", AliasFors);
		map.put("DataSources", DataSources);
		map.put("Documents", Documents);
		map.put("Extensions", Extensions);
		map.put("ExternalIdentities", ExternalIdentities);
		map.put("FileRefs", FileRefs);
		map.put("Groups", Groups);
		map.put("Implementors", Implementors);
		map.put("LocalizedAttributes", LocalizedAttributes);
		map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		map.put("Properties", Properties);
		map.put("PropertySets", PropertySets);
		map.put("Reports", Reports);
		map.put("ResponsibleParties", ResponsibleParties);
		map.put("Sources", Sources);
		map.put("SourceTransformations", SourceTransformations);
		map.put("SpecSourceTransformations", SpecSourceTransformations);
		map.put("SpecTargetTransformations", SpecTargetTransformations);
		map.put("TableCollections", TableCollections);
		map.put("Timestamps", Timestamps);
		map.put("Trees", Trees);
		map.put("TSAssociatedNamespaces", TSAssociatedNamespaces);
		map.put("UnitofTimes", UnitofTimes);
		map.put("UsedByPrototypes", UsedByPrototypes);
		map.put("UsingPackages", UsingPackages);
		map.put("Variables", Variables);	   
		return map;
	}

}
