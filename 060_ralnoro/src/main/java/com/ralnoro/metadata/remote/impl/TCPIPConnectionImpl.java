/*
 * Holds the host name, service and port of a TCP/IP connection metadata object, each with an
 * integer state, on top of the attributes and associations it inherits. Data moves in and out as
 * maps: getAttrs and getAttrsStates export values and states by attribute name, and setAttrs reads
 * back MdObjectAttribute entries under the same names. getAssocs, getAssocsWA,
 * setMdObjectAssociation and getMdObjectAssociation route association lists by name, so those name
 * strings must agree for a lookup to succeed. Setters that write a state with its low bit set also
 * set the object state to 1 and add the object to the change list. resetStates turns nonzero
 * attribute states into 2 and the object state into 0.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.TCPIPConnection;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Adds three attributes to the inherited connection object: a value field and an int state field
 * for each, plus a maximum length constant for the two string attributes.
 */
public class TCPIPConnectionImpl extends OpenClientConnectionImpl
		implements TCPIPConnection {
	// Attributes
	// HostName
	protected String HostName = "";

	/**
	 * Starts at 0 and stays 0 until a setter writes it; setHostName(String) writes 1, and
	 * resetStates turns any nonzero value into 2.
	 */
	protected int HostNameState = 0;

	/**
	 * Only reported through getHostNameMaxLength; the setters below store a host name of any
	 * length.
	 */
	protected final int HostNameMaxLength = 64;

	// Service
	protected String Service = "";

	/**
	 * Follows the same 0, 1, 2 pattern as HostNameState, driven by setService and resetStates.
	 */
	protected int ServiceState = 0;

	/**
	 * Like HostNameMaxLength, only reported to callers and never checked by setService.
	 */
	protected final int ServiceMaxLength = 32;

	// Port
	protected int Port = 0;

	/**
	 * Written by every setPort overload before any dirty check, and by resetStates.
	 */
	protected int PortState = 0;

	// ########################Constructors########################

	public TCPIPConnectionImpl() throws RemoteException {
		super();

	}

	// ###########################Initializers###############################
	public void initializeRequiredObjects() throws RemoteException {
		// Only delegates; none of the three fields declared here needs an object created for it.
		super.initializeRequiredObjects();
	}

	public void initializePredObjects() throws RemoteException {
		super.initializePredObjects();
	}

	// ###########################Reset States###############################

	public void resetStates() throws RemoteException {
		// Reset Global and Attributes States
		super.resetStates();
		// A state of 0 is left alone, so an attribute that was never set stays at 0; any other
		// value, such as 1 after setHostName or 3, becomes 2.
		if (HostNameState != 0) {
			setHostNameState(2);
		}
		if (ServiceState != 0) {
			setServiceState(2);
		}
		if (PortState != 0) {
			setPortState(2);
		}

		// Runs after super.resetStates and the three attribute resets, so the object state ends at
		// 0 whatever those calls left in it.
		setState(0);
	}

	// ###########################Attributes Methods###################################

	/*
	 * This method returns the attributes as a Map keyed by attribute name.
	 */

	public Map getAttrs() throws RemoteException {
		MapPool.instance();
		// Values are plain strings, not MdObjectAttribute wrappers, so this map cannot be passed
		// straight to setAttrs: its cast would throw ClassCastException on the first entry it
		// reads.
		Map attribute_map = MapPool.getMap();
		// Set the values for each attribute key
		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		// Id comes from m_strFQID, and setAttrs writes it back through setId under the same key.
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("HostName", HostName);
		attribute_map.put("Service", Service);
		// Port is the only int attribute and is turned into text here; setPort(String) parses it
		// back, so 8080 goes out as the string 8080 and comes back as the int 8080.
		attribute_map.put("Port", Converter.toString(Port));
		attribute_map.put("AuthenticationType", AuthenticationType);
		attribute_map.put("CommunicationProtocol",
				CommunicationProtocol);
		attribute_map.put("ApplicationProtocol", ApplicationProtocol);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		return attribute_map;
	}

	/*
	 * This method sets the attributes from a map of MdObjectAttribute values
	 * keyed by attribute name.
	 */

	public void setAttrs(Map attrMap) throws RemoteException {
		// A missing key gives null and is skipped, so a partial map updates only the attributes it
		// names and leaves the others and their states untouched. A value that is not an
		// MdObjectAttribute makes its cast throw, with every attribute read before it already set.
		MdObjectAttribute name = (MdObjectAttribute) attrMap
				.get("Name");

		if (name != null) {
			setName(name.getAttributeValue(), name.getAttributeState());
		}

		name = null;

		MdObjectAttribute desc = (MdObjectAttribute) attrMap
				.get("Desc");

		if (desc != null) {
			setDesc(desc.getAttributeValue(), desc.getAttributeState());
		}

		desc = null;

		MdObjectAttribute id = (MdObjectAttribute) attrMap.get("Id");

		if (id != null) {
			setId(id.getAttributeValue(), id.getAttributeState());
		}

		id = null;

		MdObjectAttribute created = (MdObjectAttribute) attrMap
				.get("MetadataCreated");

		if (created != null) {
			setMetadataCreated(created.getAttributeValue(), created
					.getAttributeState());
		}

		created = null;

		MdObjectAttribute updated = (MdObjectAttribute) attrMap
				.get("MetadataUpdated");

		if (updated != null) {
			setMetadataUpdated(updated.getAttributeValue(), updated
					.getAttributeState());
		}

		updated = null;

		MdObjectAttribute HostNameAttr = (MdObjectAttribute) attrMap
				.get("HostName");

		if (HostNameAttr != null) {
			// Value and state travel together into the two-argument setter, so the entry's state
			// decides whether the object joins the change list: state 1 or 3 marks it, state 0 or
			// 2 only stores.
			setHostName(HostNameAttr.getAttributeValue(), HostNameAttr
					.getAttributeState());
		}

		HostNameAttr = null;

		MdObjectAttribute ServiceAttr = (MdObjectAttribute) attrMap
				.get("Service");

		if (ServiceAttr != null) {
			setService(ServiceAttr.getAttributeValue(), ServiceAttr
					.getAttributeState());
		}

		ServiceAttr = null;

		MdObjectAttribute PortAttr = (MdObjectAttribute) attrMap
				.get("Port");

		if (PortAttr != null) {
			setPort(PortAttr.getAttributeValue(), PortAttr.getAttributeState());
		}

		PortAttr = null;

		MdObjectAttribute AuthenticationTypeAttr = (MdObjectAttribute) attrMap
				.get("AuthenticationType");

		if (AuthenticationTypeAttr != null) {
			setAuthenticationType(AuthenticationTypeAttr.getAttributeValue(),
					AuthenticationTypeAttr.getAttributeState());
		}

		AuthenticationTypeAttr = null;

		MdObjectAttribute CommunicationProtocolAttr = (MdObjectAttribute) attrMap
				.get("CommunicationProtocol");

		if (CommunicationProtocolAttr != null) {
			setCommunicationProtocol(CommunicationProtocolAttr
					.getAttributeValue(), CommunicationProtocolAttr
					.getAttributeState());
		}

		CommunicationProtocolAttr = null;

		MdObjectAttribute ApplicationProtocolAttr = (MdObjectAttribute) attrMap
				.get("ApplicationProtocol");

		if (ApplicationProtocolAttr != null) {
			setApplicationProtocol(ApplicationProtocolAttr.getAttributeValue(),
					ApplicationProtocolAttr.getAttributeState());
		}

		ApplicationProtocolAttr = null;

		MdObjectAttribute LockedByAttr = (MdObjectAttribute) attrMap
				.get("LockedBy");

		if (LockedByAttr != null) {
			setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr
					.getAttributeState());
		}

		LockedByAttr = null;

		MdObjectAttribute ChangeStateAttr = (MdObjectAttribute) attrMap
				.get("ChangeState");

		if (ChangeStateAttr != null) {
			setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr
					.getAttributeState());
		}

		ChangeStateAttr = null;

	}

	/**
	 * Uses the same keys as getAttrs, but each value is the attribute's state as an Integer, so a
	 * caller can pair each value with its state by name.
	 */
	public Map getAttrsStates() throws RemoteException {
		MapPool.instance();
		Map attribute_map = MapPool.getMap();
		// Set the values for each attribute key
		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// Id is always reported as 2, whatever state was passed to setId.
		attribute_map.put("Id", Converter
				.toInteger(2));
		attribute_map.put("MetadataCreated", Converter
				.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter
				.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("HostName", Converter
				.toInteger(HostNameState));
		attribute_map.put("Service", Converter
				.toInteger(ServiceState));
		attribute_map
				.put("Port", Converter.toInteger(PortState));
		attribute_map.put("AuthenticationType", Converter
				.toInteger(AuthenticationTypeState));
		attribute_map.put("CommunicationProtocol", Converter
				.toInteger(CommunicationProtocolState));
		attribute_map.put("ApplicationProtocol", Converter
				.toInteger(ApplicationProtocolState));
		attribute_map.put("LockedBy", Converter
				.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter
				.toInteger(ChangeStateState));
		return attribute_map;
	}

	/*
	 * This method allows to get all the associations in one call.
	 */

	public Map getAssocs() throws RemoteException {
		MapPool.instance();
		// Keys are the association names that setMdObjectAssociation and getMdObjectAssociation
		// match; several are singular, such as Domain, Source, AliasFor and SAPW, while the values
		// are the plural fields.
		Map association_map = MapPool.getMap();
		// Set the values for each association key
		association_map.put("Aliases", Aliases);
		association_map.put("AssociatedContentType", AssociatedContentTypes);
		association_map.put("Changes", Changes);
		association_map.put("DeployedComponents", DeployedComponents);
		// Singular key over the plural field Domains, unlike the Domains key in getAssocsWA.
		association_map.put("Domain", Domains);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("PassthruPassword", PassthruPasswords);
		association_map.put("Providers", Providers);
		association_map.put("SAPW", SAPWs);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("UsedByPackages", UsedByPackages);
		association_map.put("UsingPrototype", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
		association_map.put("AliasFor", AliasFors);
		association_map.put("DataSources", DataSources);
		association_map.put("Documents", Documents);
		association_map.put("Extensions", Extensions);
		association_map.put("ExternalIdentities", ExternalIdentities);
		association_map.put("FileRefs", FileRefs);
		association_map.put("Groups", Groups);
		association_map.put("Implementors", Implementors);
		association_map.put("LocalizedAttributes", LocalizedAttributes);
		association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		association_map.put("Properties", Properties);
		association_map.put("PropertySets", PropertySets);
		association_map.put("Reports", Reports);
		association_map.put("ResponsibleParties", ResponsibleParties);
		association_map.put("Source", Sources);
		association_map.put("SourceTransformations", SourceTransformations);
		association_map.put("SpecSourceTransformations",
				SpecSourceTransformations);
		association_map.put("SpecTargetTransformations",
				SpecTargetTransformations);
		association_map.put("TableCollections", TableCollections);
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("UnitofTimes", UnitofTimes);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("UsingPackages", UsingPackages);
		association_map.put("Variables", Variables);
		return association_map;
	}

	/*
	 * This method sets the association named by the given AssociationList.
	 */

	public void setMdObjectAssociation(AssociationList inList)
			throws RemoteException {
		// A null association name makes the first equals call throw NullPointerException; matching
		// is exact and case-sensitive, so domain does not match Domain.
		String associationName = inList.getAssociationName();

		// Each branch hands the whole list to one setter and returns at once, so a call changes at
		// most one association.
		if (associationName.equals("Aliases")) {

			setAliases(inList);

			return;
		}

		if (associationName.equals("AssociatedContentType")) {

			setAssociatedContentTypes(inList);

			return;
		}

		if (associationName.equals("Changes")) {

			setChanges(inList);

			return;
		}

		if (associationName.equals("DeployedComponents")) {

			setDeployedComponents(inList);

			return;
		}

		// Singular name routed to the plural setter, matching the key used by getAssocs.
		if (associationName.equals("Domain")) {

			setDomains(inList);

			return;
		}

		if (associationName.equals("Keywords")) {

			setKeywords(inList);

			return;
		}

		if (associationName.equals("Notes")) {

			setNotes(inList);

			return;
		}

		if (associationName.equals("PassthruPassword")) {

			setPassthruPasswords(inList);

			return;
		}

		if (associationName.equals("Providers")) {

			setProviders(inList);

			return;
		}

		if (associationName.equals("SAPW")) {

			setSAPWs(inList);

			return;
		}

		if (associationName.equals("TargetTransformations")) {

			setTargetTransformations(inList);

			return;
		}

		if (associationName.equals("UsedByPackages")) {

			setUsedByPackages(inList);

			return;
		}

		if (associationName.equals("UsingPrototype")) {

			setUsingPrototypes(inList);

			return;
		}

		if (associationName.equals("AccessControls")) {

			setAccessControls(inList);

			return;
		}

		if (associationName.equals("AliasFor")) {

			setAliasFors(inList);

			return;
		}

		if (associationName.equals("DataSources")) {

			setDataSources(inList);

			return;
		}

		if (associationName.equals("Documents")) {

			setDocuments(inList);

			return;
		}

		if (associationName.equals("Extensions")) {

			setExtensions(inList);

			return;
		}

		if (associationName.equals("ExternalIdentities")) {

			setExternalIdentities(inList);

			return;
		}

		if (associationName.equals("FileRefs")) {

			setFileRefs(inList);

			return;
		}

		if (associationName.equals("Groups")) {

			setGroups(inList);

			return;
		}

		if (associationName.equals("Implementors")) {

			setImplementors(inList);

			return;
		}

		if (associationName.equals("LocalizedAttributes")) {

			setLocalizedAttributes(inList);

			return;
		}

		if (associationName.equals("PrimaryPropertyGroup")) {

			setPrimaryPropertyGroups(inList);

			return;
		}

		if (associationName.equals("Properties")) {

			setProperties(inList);

			return;
		}

		if (associationName.equals("PropertySets")) {

			setPropertySets(inList);

			return;
		}

		if (associationName.equals("Reports")) {

			setReports(inList);

			return;
		}

		if (associationName.equals("ResponsibleParties")) {

			setResponsibleParties(inList);

			return;
		}

		// Source maps to setSources; the plural Sources key from getAssocsWA would fall through to
		// the error below.
		if (associationName.equals("Source")) {

			setSources(inList);

			return;
		}

		if (associationName.equals("SourceTransformations")) {

			setSourceTransformations(inList);

			return;
		}

		if (associationName.equals("SpecSourceTransformations")) {

			setSpecSourceTransformations(inList);

			return;
		}

		if (associationName.equals("SpecTargetTransformations")) {

			setSpecTargetTransformations(inList);

			return;
		}

		if (associationName.equals("TableCollections")) {

			setTableCollections(inList);

			return;
		}

		if (associationName.equals("Timestamps")) {

			setTimestamps(inList);

			return;
		}

		if (associationName.equals("Trees")) {

			setTrees(inList);

			return;
		}

		if (associationName.equals("UnitofTimes")) {

			setUnitofTimes(inList);

			return;
		}

		if (associationName.equals("UsedByPrototypes")) {

			setUsedByPrototypes(inList);

			return;
		}

		if (associationName.equals("UsingPackages")) {

			setUsingPackages(inList);

			return;
		}

		if (associationName.equals("Variables")) {

			setVariables(inList);

			return;
		}

		// Reached only when no name matched: the error is printed and the method returns normally,
		// so the caller gets no exception and no association changes.
		getObjectStore().getFactory().getUtil()
				.printOutputln(
						"ERROR:  No association Found for Name: "
								+ associationName);
	}

	/*
	 * This method returns the AssociationList object for the named
	 * association, or null if the name is unknown.
	 */

	public AssociationList getMdObjectAssociation(String associationName)
			throws RemoteException, MdException {

		// Each branch returns the matching getter's list with the argument false; the names
		// accepted are exactly those that setMdObjectAssociation accepts.
		if (associationName.equals("Aliases")) {

			return getAliases(false);
		}

		if (associationName.equals("AssociatedContentType")) {

			return getAssociatedContentTypes(false);
		}

		if (associationName.equals("Changes")) {

			return getChanges(false);
		}

		if (associationName.equals("DeployedComponents")) {

			return getDeployedComponents(false);
		}

		if (associationName.equals("Domain")) {

			// As in setMdObjectAssociation, the singular name Domain selects the plural
			// association.
			return getDomains(false);
		}

		if (associationName.equals("Keywords")) {

			return getKeywords(false);
		}

		if (associationName.equals("Notes")) {

			return getNotes(false);
		}

		if (associationName.equals("PassthruPassword")) {

			return getPassthruPasswords(false);
		}

		if (associationName.equals("Providers")) {

			return getProviders(false);
		}

		if (associationName.equals("SAPW")) {

			return getSAPWs(false);
		}

		if (associationName.equals("TargetTransformations")) {

			return getTargetTransformations(false);
		}

		if (associationName.equals("UsedByPackages")) {

			return getUsedByPackages(false);
		}

		if (associationName.equals("UsingPrototype")) {

			return getUsingPrototypes(false);
		}

		if (associationName.equals("AccessControls")) {

			return getAccessControls(false);
		}

		if (associationName.equals("AliasFor")) {

			return getAliasFors(false);
		}

		if (associationName.equals("DataSources")) {

			return getDataSources(false);
		}

		if (associationName.equals("Documents")) {

			return getDocuments(false);
		}

		if (associationName.equals("Extensions")) {

			return getExtensions(false);
		}

		if (associationName.equals("ExternalIdentities")) {

			return getExternalIdentities(false);
		}

		if (associationName.equals("FileRefs")) {

			return getFileRefs(false);
		}

		if (associationName.equals("Groups")) {

			return getGroups(false);
		}

		if (associationName.equals("Implementors")) {

			return getImplementors(false);
		}

		if (associationName.equals("LocalizedAttributes")) {

			return getLocalizedAttributes(false);
		}

		if (associationName.equals("PrimaryPropertyGroup")) {

			return getPrimaryPropertyGroups(false);
		}

		if (associationName.equals("Properties")) {

			return getProperties(false);
		}

		if (associationName.equals("PropertySets")) {

			return getPropertySets(false);
		}

		if (associationName.equals("Reports")) {

			return getReports(false);
		}

		if (associationName.equals("ResponsibleParties")) {

			return getResponsibleParties(false);
		}

		if (associationName.equals("Source")) {

			return getSources(false);
		}

		if (associationName.equals("SourceTransformations")) {

			return getSourceTransformations(false);
		}

		if (associationName.equals("SpecSourceTransformations")) {

			return getSpecSourceTransformations(false);
		}

		if (associationName.equals("SpecTargetTransformations")) {

			return getSpecTargetTransformations(false);
		}

		if (associationName.equals("TableCollections")) {

			return getTableCollections(false);
		}

		if (associationName.equals("Timestamps")) {

			return getTimestamps(false);
		}

		if (associationName.equals("Trees")) {

			return getTrees(false);
		}

		if (associationName.equals("UnitofTimes")) {

			return getUnitofTimes(false);
		}

		if (associationName.equals("UsedByPrototypes")) {

			return getUsedByPrototypes(false);
		}

		if (associationName.equals("UsingPackages")) {

			return getUsingPackages(false);
		}

		if (associationName.equals("Variables")) {

			return getVariables(false);
		}

		getObjectStore().getFactory().getUtil()
				.printOutputln(
						"ERROR:  No association Found for Name: "
								+ associationName);
		// An unknown name prints the same error as setMdObjectAssociation and returns null, so a
		// caller must check the result before using it.
		return null;
	}

	/*
	 * This method returns all the associations in one call, keyed by their
	 * plural field names.
	 */

	public Map getAssocsWA() throws RemoteException {

		MapPool.instance();
		// Holds the same values as getAssocs but under the plural field names, e.g. Domains,
		// Sources, SAPWs, AliasFors, so keys taken from this map are not accepted by
		// getMdObjectAssociation or setMdObjectAssociation.
		Map association_map = MapPool.getMap();
		// Set the values for each association key
		association_map.put("Aliases", Aliases);
		association_map.put("AssociatedContentTypes", AssociatedContentTypes);
		association_map.put("Changes", Changes);
		association_map.put("DeployedComponents", DeployedComponents);
		// Plural key; the same list sits under Domain in getAssocs.
		association_map.put("Domains", Domains);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("PassthruPasswords", PassthruPasswords);
		association_map.put("Providers", Providers);
		association_map.put("SAPWs", SAPWs);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("UsedByPackages", UsedByPackages);
		association_map.put("UsingPrototypes", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
		association_map.put("AliasFors", AliasFors);
		association_map.put("DataSources", DataSources);
		association_map.put("Documents", Documents);
		association_map.put("Extensions", Extensions);
		association_map.put("ExternalIdentities", ExternalIdentities);
		association_map.put("FileRefs", FileRefs);
		association_map.put("Groups", Groups);
		association_map.put("Implementors", Implementors);
		association_map.put("LocalizedAttributes", LocalizedAttributes);
		association_map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		association_map.put("Properties", Properties);
		association_map.put("PropertySets", PropertySets);
		association_map.put("Reports", Reports);
		association_map.put("ResponsibleParties", ResponsibleParties);
		association_map.put("Sources", Sources);
		association_map.put("SourceTransformations", SourceTransformations);
		association_map.put("SpecSourceTransformations",
				SpecSourceTransformations);
		association_map.put("SpecTargetTransformations",
				SpecTargetTransformations);
		association_map.put("TableCollections", TableCollections);
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("UnitofTimes", UnitofTimes);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("UsingPackages", UsingPackages);
		association_map.put("Variables", Variables);

		return association_map;
	}

	// ###########################Attribute Methods###################################
	// Attribute HostName

	public String getHostName() throws RemoteException {

		// Returns the field itself; a string cannot be changed by the caller, so no copy is
		// needed.
		return HostName;
	}

	public int getHostNameState() throws RemoteException {
		return HostNameState;
	}

	/**
	 * Reports the limit only; no setter here compares a new host name against it.
	 */
	public int getHostNameMaxLength() throws RemoteException {
		return HostNameMaxLength;
	}

	// Attribute Service

	public String getService() throws RemoteException {

		return Service;
	}

	public int getServiceState() throws RemoteException {
		return ServiceState;
	}

	public int getServiceMaxLength() throws RemoteException {
		return ServiceMaxLength;
	}

	// Attribute Port

	public int getPort() throws RemoteException {

		return Port;
	}

	public int getPortState() throws RemoteException {
		return PortState;
	}

	/**
	 * The one-argument form always records state 1, so every call marks the object changed and
	 * adds it to the change list, even if the new value equals the old one.
	 */
	public void setHostName(String inHostName) throws RemoteException {
		HostName = inHostName;
		setHostNameState(1);
		// This instance is now dirty, so mark its attributes changed
		// and add it to the object store change list.
		setState(1);
		addElementToChangeList(this);
	}

	public void setHostName(String inHostName, int state)
			throws RemoteException {
		HostName = inHostName;
		// The given state replaces the old one before the bit test, so passing 0 or 2 still
		// overwrites a previous 1.
		setHostNameState(state);
		// If the state has the changed bit, this instance is now dirty,
		// so mark its attributes changed and add it to the object store
		// change list.
		if ((state & 1) > 0) {
			// Only odd states reach here: 1 or 3 marks the object, while 0 or 2 store value and
			// state without it, which lets a loader such as setAttrs pass 2 and keep the object
			// off the change list.
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setHostNameState(int state) throws RemoteException {
		// Writes the state alone and never touches the object state or the change list, which is
		// why resetStates can call it without marking the object changed.
		HostNameState = state;
	}

	public void setService(String inService) throws RemoteException {
		Service = inService;
		// Same rule as setHostName: state 1 and a change-list entry on every call.
		setServiceState(1);
		// This instance is now dirty, so mark its attributes changed
		// and add it to the object store change list.
		setState(1);
		addElementToChangeList(this);
	}

	public void setService(String inService, int state) throws RemoteException {
		Service = inService;
		// Stored before the bit test; as with HostName, only odd states mark the object.
		setServiceState(state);
		// If the state has the changed bit, this instance is now dirty,
		// so mark its attributes changed and add it to the object store
		// change list.
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setServiceState(int state) throws RemoteException {
		// Like setHostNameState, changes only this attribute's state.
		ServiceState = state;
	}

	public void setPort(int inPort) throws RemoteException {
		// Any int is accepted, including 0 or a negative number; no range is checked.
		Port = inPort;
		setPortState(1);
		// This instance is now dirty, so mark its attributes changed
		// and add it to the object store change list.
		setState(1);
		addElementToChangeList(this);
	}

	public void setPort(int inPort, int state) throws RemoteException {
		// The state is stored as given; the odd-state check below decides whether the object is
		// marked.
		Port = inPort;
		setPortState(state);
		// If the state has the changed bit, this instance is now dirty,
		// so mark its attributes changed and add it to the object store
		// change list.
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Null or empty text sets Port to 0; other text goes through Integer.parseInt, so 8080 as text
	 * gives 8080, while a leading space or letters throw NumberFormatException before Port,
	 * PortState or the change list are touched.
	 */
	public void setPort(String inPort) throws RemoteException {
		if (inPort != null && inPort.length() > 0)
			Port = Integer.parseInt(inPort);
		else
			Port = 0;

		// Reached only after the parse succeeded or the text was empty, so 0 from empty text still
		// counts as a change with state 1.
		setPortState(1);
		// This instance is now dirty, so mark its attributes changed
		// and add it to the object store change list.
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Same parsing as setPort(String): empty or null text gives 0, bad text throws before anything
	 * is written.
	 */
	public void setPort(String inPort, int state) throws RemoteException {
		if (inPort != null && inPort.length() > 0)
			Port = Integer.parseInt(inPort);
		else
			Port = 0;
		// Written only after the parse succeeded, so a failed parse keeps both the previous port
		// and its previous state.
		setPortState(state);
		// If the state has the changed bit, this instance is now dirty,
		// so mark its attributes changed and add it to the object store
		// change list.
		if ((state & 1) > 0) {
			// As in the other two-argument setters, only an odd state such as 1 or 3 marks the
			// object; state 2 loads the port without it.
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Like the other state setters, writes only PortState and leaves the object state and the
	 * change list as they are.
	 */
	public void setPortState(int state) throws RemoteException {
		PortState = state;
	}

}
