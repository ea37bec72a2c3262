package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.COMConnection;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * <p>COMConnectionImpl is used to manage the information associated with Microsoft Windows COM (Component Object Model) access to a SAS Server. 
 * If your SAS Server is a Microsoft Windows-based host, then you can use a COMConnectionImpl Object to specify the method you use to provide
 * credentials to the server as well as the communication and application protocols you use to access the server.</p>
 * <p>
 * This class contains these attributes. <br />
 * AuthenticationType: Specifies the method that users must use to provide credentials.<br /> 
 * CommunicationProtocol: Specifies the communication protocol used when communicating with the server.<br /> 
 * ApplicationProtocol: Specifies the application protocol used when communicating with the server. <br /> 
 * HostName: Specifies the name of the host machine. <br /> 
 * </p>
 * <p>
 * This class contains methods to retrieve the value of an attribute and the state of an attribute.  A state represents to what level the attribute has been populated.<br />
 * For detailed information on attribute states, see: {@link com.ralnoro.metadata.remote.MdObject MDObject}
 * </p> 
 * <p>
 * This class contains methods to retrieve and create relationships (associations and collections) between metadata objects.    
 * </p>
 * 
 */
public class COMConnectionImpl extends OpenClientConnectionImpl implements  COMConnection  {

	protected String HostName = "";
	/**
	 * 0 is the un-populated state that resetStates leaves untouched. 1 marks a pending change and
	 * 2 a populated value with no pending change.
	 */
	protected int HostNameState = 0;
	/**
	 * Reported by getHostNameMaxLength. Neither setter in this class compares val against it.
	 */
	protected final int HostNameMaxLength = 64;

	public COMConnectionImpl() throws RemoteException {
		super();
	}

	/**
	 * Initializes the objects required by this object.
	 */
	public void initializeRequiredObjects() throws RemoteException {
		// Only delegates; COMConnection adds no required objects of its own.
		super.initializeRequiredObjects();

	}

	/**
	 * This method exists to provide ability to initialize any objects which are
	 * optional to the SASObject.
	 */
	public void initializePredObjects() throws RemoteException {
		// Only delegates; COMConnection adds no optional objects of its own.
		super.initializePredObjects();

	}

	/**
	 * This method is used to reset all the
	 * COMConnection attributes on this COMConnectionImpl Object to the un-populated state. 
	 * 
	 * @exception RemoteException
	 */
	public void resetStates() throws RemoteException {
		super.resetStates();
		// Only a HostName that has a state moves to state 2; one still at 0 stays unpopulated, so
		// a reset never makes an unread value look loaded. A pending edit at state 1 also becomes
		// 2, so getUpdatedAttrs stops reporting it.
		if (HostNameState != 0) {
			setHostNameState(2);
		}
		// The object-level state is cleared after the superclass and attribute states are reset.
		// This undoes the setState(1) made by the setters.
		setState(0);
	}

	/**
	 * Returns a copy of all the attributes specified on this meta object.
	 * 
	 */
	public Map getAttrs() throws RemoteException {
		// The instance returned here is discarded; every map-building method makes this call
		// before the static getMap.
		MapPool.instance();
		Map attrs = MapPool.getMap();
		// Inherited Attributes
		attrs.put("Name", m_strName);
		attrs.put("Desc", m_strDesc);
		attrs.put("Id", m_strFQID);
		attrs.put("MetadataCreated", m_strMetadataCreated);
		attrs.put("MetadataUpdated", m_strMetadataUpdated);
		attrs.put("LockedBy", LockedBy);
		attrs.put("ChangeState", ChangeState);
		// UsageVersion is the only value converted here; for example 1000000 is stored as the
		// string "1000000.0". Every other value goes into the map as the field holds it, including
		// null.
		attrs.put("UsageVersion", Double.toString(UsageVersion));
		attrs.put("PublicType", PublicType);

		// Attributes of the COMConnection itself
		attrs.put("AuthenticationType", AuthenticationType);
		attrs.put("CommunicationProtocol", CommunicationProtocol);
		attrs.put("ApplicationProtocol", ApplicationProtocol);
		attrs.put("HostName", HostName);

		// The caller receives the map obtained from MapPool. HostName is "" until a setter changes
		// it.
		return attrs;
	}

	/**
	 * This method sets the specified attributes for this object into the object
	 * on server.
	 * 
	 * @param attr a Map of name and value
	 * @exception RemoteException
	 */
	public void setAttrs(Map attr) throws RemoteException {
		// A key that is absent, or maps to null, leaves that attribute untouched. Any value
		// present must be an MdObjectAttribute, or the cast throws ClassCastException. Each value
		// is stored with the state it carries, so that state decides whether the object is marked
		// changed.
		MdObjectAttribute moa = null;

		// Inherited Attributes
		moa = (MdObjectAttribute) attr.get("Name");
		if (moa != null) {
			setName(moa.getAttributeValue(), moa.getAttributeState());
		}
		moa = null;

		moa = (MdObjectAttribute) attr.get("Desc");
		if (moa != null) {
			setDesc(moa.getAttributeValue(), moa.getAttributeState());
		}
		moa = null;

		moa = (MdObjectAttribute) attr.get("Id");
		if (moa != null) {
			setId(moa.getAttributeValue(), moa.getAttributeState());
		}
		moa = null;

		moa = (MdObjectAttribute) attr.get("MetadataCreated");
		if (moa != null) {
			setMetadataCreated(moa.getAttributeValue(), moa.getAttributeState());
		}
		moa = null;

		moa = (MdObjectAttribute) attr.get("MetadataUpdated");
		if (moa != null) {
			setMetadataUpdated(moa.getAttributeValue(), moa.getAttributeState());
		}
		moa = null;

		moa = (MdObjectAttribute) attr.get("LockedBy");
		if (moa != null) {
			setLockedBy(moa.getAttributeValue(), moa.getAttributeState());
		}
		moa = null;

		moa = (MdObjectAttribute) attr.get("ChangeState");
		if (moa != null) {
			setChangeState(moa.getAttributeValue(), moa.getAttributeState());
		}
		moa = null;

		moa = (MdObjectAttribute) attr.get("UsageVersion");
		if (moa != null) {
			setUsageVersion(moa.getAttributeValue(), moa.getAttributeState());
		}
		moa = null;

		moa = (MdObjectAttribute) attr.get("PublicType");
		if (moa != null) {
			setPublicType(moa.getAttributeValue(), moa.getAttributeState());
		}
		moa = null;

		// Attributes of the COMConnection itself
		moa = (MdObjectAttribute) attr.get("AuthenticationType");
		if (moa != null) {
			setAuthenticationType(moa.getAttributeValue(), moa.getAttributeState());
		}
		moa = null;

		moa = (MdObjectAttribute) attr.get("CommunicationProtocol");
		if (moa != null) {
			setCommunicationProtocol(moa.getAttributeValue(), moa.getAttributeState());
		}
		moa = null;

		moa = (MdObjectAttribute) attr.get("ApplicationProtocol");
		if (moa != null) {
			setApplicationProtocol(moa.getAttributeValue(), moa.getAttributeState());
		}
		moa = null;

		moa = (MdObjectAttribute) attr.get("HostName");
		if (moa != null) {
			// With a state of 2 the host name is stored without putting this object on the change
			// list (see setHostName(String, int)).
			setHostName(moa.getAttributeValue(), moa.getAttributeState());
		}
		moa = null;

	}

	/**
	 * Returns a Map of the attributes specified on this meta object that
	 * have been changed.
	 * 
	 * @return The Map of names and values.
	 */
	public Map getUpdatedAttrs() throws RemoteException {
		// Only attributes whose state is exactly 1 are included. Id, MetadataCreated and
		// MetadataUpdated are never included, whatever their state.
		MapPool.instance();
		Map attrs = MapPool.getMap();
		// Inherited Attributes
		if (m_strNameState == 1)
			attrs.put("Name", m_strName);
		if (m_strDescState == 1)
			attrs.put("Desc", m_strDesc);
		
		if (LockedByState == 1)
			attrs.put("LockedBy", LockedBy);

		if (ChangeStateState == 1)
			attrs.put("ChangeState", ChangeState);

		if (UsageVersionState == 1)
			attrs.put("UsageVersion", Double.toString(UsageVersion));

		if (PublicTypeState == 1)
			attrs.put("PublicType", PublicType);

		// Attributes of the COMConnection itself

		if (AuthenticationTypeState == 1)
			attrs.put("AuthenticationType", AuthenticationType);

		if (CommunicationProtocolState == 1)
			attrs.put("CommunicationProtocol", CommunicationProtocol);

		if (ApplicationProtocolState == 1)
			attrs.put("ApplicationProtocol", ApplicationProtocol);

		if (HostNameState == 1)
			attrs.put("HostName", HostName);

		return attrs;
	}

	/**
	 * Returns a Map of all the attributes and their associated States specified
	 * on this meta object.
	 * 
	 */
	public Map getAttrsStates() throws RemoteException {
		MapPool.instance();
		Map attrs = MapPool.getMap();
		// Inherited Attributes
		attrs.put("Name", Converter.toInteger(m_strNameState));
		attrs.put("Desc", Converter.toInteger(m_strDescState));
		// Id is always reported as state 2, whatever state was passed to setId.
		attrs.put("Id", Converter.toInteger(2));
		attrs.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attrs.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attrs.put("LockedBy", Converter.toInteger(LockedByState));
		attrs.put("ChangeState", Converter.toInteger(ChangeStateState));
		attrs.put("UsageVersion", Converter.toInteger(UsageVersionState));
		attrs.put("PublicType", Converter.toInteger(PublicTypeState));

		// Attributes of the COMConnection itself
		attrs.put("AuthenticationType", Converter.toInteger(AuthenticationTypeState));
		attrs.put("CommunicationProtocol", Converter.toInteger(CommunicationProtocolState));
		attrs.put("ApplicationProtocol", Converter.toInteger(ApplicationProtocolState));
		attrs.put("HostName", Converter.toInteger(HostNameState));

		return attrs;
	}

	/**
	 * Returns a Map of all the associations specified on this meta object.
	 * 
	 */
	public Map getAssocs() throws RemoteException {
		MapPool.instance();
		Map assocs = MapPool.getMap();
		// Inherited Associations & Collections
		assocs.put("Aliases", Aliases);
		// Keys are the association names, singular for some lists ("AssociatedContentType",
		// "Domain", "SAPW", "Source") although the fields are plural. Null lists are included as
		// null values. These keys are the names setMdObjectAssociation and getMdObjectAssociation
		// accept.
		assocs.put("AssociatedContentType", AssociatedContentTypes);
		assocs.put("Changes", Changes);
		assocs.put("CustomAssociations", CustomAssociations);
		assocs.put("DeployedComponents", DeployedComponents);
		assocs.put("Domain", Domains);
		assocs.put("Keywords", Keywords);
		assocs.put("Notes", Notes);
		assocs.put("PassthruPassword", PassthruPasswords);
		assocs.put("Prompts", Prompts);
		assocs.put("Providers", Providers);
		assocs.put("ReferencedObjects", ReferencedObjects);
		assocs.put("SAPW", SAPWs);
		assocs.put("TargetTransformations", TargetTransformations);
		assocs.put("TSObjectNamespace", TSObjectNamespaces);
		assocs.put("UsedByPackages", UsedByPackages);
		assocs.put("UsingPrototype", UsingPrototypes);
		// AccessControl related
		assocs.put("AccessControls", AccessControls);
		assocs.put("AliasFor", AliasFors);
		assocs.put("DataSources", DataSources);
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
		assocs.put("Source", Sources);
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
	 * Returns a Map of all the populated association info specified on this
	 * meta object. Only associations that are not null are included.
	 * 
	 */
	public Map getPopulatedAssocs() throws RemoteException {
		// Same keys as getAssocs, but a list that is null is left out instead of being mapped to
		// null. An object with no lists yields an empty map.
		MapPool.instance();
		Map assocs = MapPool.getMap();
		// Inherited Associations & Collections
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

		if (Domains != null)
			assocs.put("Domain", Domains);

		if (Keywords != null)
			assocs.put("Keywords", Keywords);

		if (Notes != null)
			assocs.put("Notes", Notes);

		if (PassthruPasswords != null)
			assocs.put("PassthruPassword", PassthruPasswords);

		if (Prompts != null)
			assocs.put("Prompts", Prompts);

		if (Providers != null)
			assocs.put("Providers", Providers);

		if (ReferencedObjects != null)
			assocs.put("ReferencedObjects", ReferencedObjects);

		if (SAPWs != null)
			assocs.put("SAPW", SAPWs);

		if (TargetTransformations != null)
			assocs.put("TargetTransformations", TargetTransformations);

		if (TSObjectNamespaces != null)
			assocs.put("TSObjectNamespace", TSObjectNamespaces);

		if (UsedByPackages != null)
			assocs.put("UsedByPackages", UsedByPackages);

		if (UsingPrototypes != null)
			assocs.put("UsingPrototype", UsingPrototypes);
		// AccessControl related
		if (AccessControls != null)
			assocs.put("AccessControls", AccessControls);

		if (AliasFors != null)
			assocs.put("AliasFor", AliasFors);

		if (DataSources != null)
			assocs.put("DataSources", DataSources);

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
		if (Sources != null)
			assocs.put("Source", Sources);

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
	 * Sets the association list named by the given list's association name
	 * on this object.
	 * 
	 * @exception RemoteException
	 */
	public void setMdObjectAssociation(AssociationList assocLink) throws RemoteException {
		String assocName = assocLink.getAssociationName();

		// Names are matched exactly and case-sensitively against the keys used by getAssocs, not
		// getAssocsWA. For example "Domain" is accepted but "Domains" is not. A null name throws
		// NullPointerException.
		if (assocName.equals("Aliases")) {
			setAliases(assocLink);
		} else if (assocName.equals("AssociatedContentType")) {
			setAssociatedContentTypes(assocLink);
		} else if (assocName.equals("Changes")) {
			setChanges(assocLink);
		} else if (assocName.equals("CustomAssociations")) {
			setCustomAssociations(assocLink);
		} else if (assocName.equals("DeployedComponents")) {
			setDeployedComponents(assocLink);
		} else if (assocName.equals("Domain")) {
			setDomains(assocLink);
		} else if (assocName.equals("Keywords")) {
			setKeywords(assocLink);
		} else if (assocName.equals("Notes")) {
			setNotes(assocLink);
		} else if (assocName.equals("PassthruPassword")) {
			setPassthruPasswords(assocLink);
		} else if (assocName.equals("Prompts")) {
			setPrompts(assocLink);
		} else if (assocName.equals("Providers")) {
			setProviders(assocLink);
		} else if (assocName.equals("ReferencedObjects")) {
			setReferencedObjects(assocLink);
		} else if (assocName.equals("SAPW")) {
			setSAPWs(assocLink);
		} else if (assocName.equals("TargetTransformations")) {
			setTargetTransformations(assocLink);
		} else if (assocName.equals("TSObjectNamespace")) {
			setTSObjectNamespaces(assocLink);
		} else if (assocName.equals("UsedByPackages")) {
			setUsedByPackages(assocLink);
		} else if (assocName.equals("UsingPrototype")) {
			setUsingPrototypes(assocLink);
			// ACL related collections
		} else if (assocName.equals("AccessControls")) {
			setAccessControls(assocLink);
		} else if (assocName.equals("AliasFor")) {
			setAliasFors(assocLink);
		} else if (assocName.equals("DataSources")) {
			setDataSources(assocLink);
		} else if (assocName.equals("Documents")) {
			setDocuments(assocLink);
		} else if (assocName.equals("Extensions")) {
			setExtensions(assocLink);
		} else if (assocName.equals("ExternalIdentities")) {
			setExternalIdentities(assocLink);
		} else if (assocName.equals("FileRefs")) {
			setFileRefs(assocLink);
		} else if (assocName.equals("Groups")) {
			setGroups(assocLink);
		} else if (assocName.equals("Implementors")) {
			setImplementors(assocLink);
		} else if (assocName.equals("LocalizedAttributes")) {
			setLocalizedAttributes(assocLink);
		} else if (assocName.equals("PrimaryPropertyGroup")) {
			setPrimaryPropertyGroups(assocLink);
		} else if (assocName.equals("Properties")) {
			setProperties(assocLink);
		} else if (assocName.equals("PropertySets")) {
			setPropertySets(assocLink);
		} else if (assocName.equals("Reports")) {
			setReports(assocLink);
		} else if (assocName.equals("ResponsibleParties")) {
			setResponsibleParties(assocLink);
		} else if (assocName.equals("Source")) {
			setSources(assocLink);
		} else if (assocName.equals("SourceTransformations")) {
			setSourceTransformations(assocLink);
		} else if (assocName.equals("SpecSourceTransformations")) {
			setSpecSourceTransformations(assocLink);
		} else if (assocName.equals("SpecTargetTransformations")) {
			setSpecTargetTransformations(assocLink);
		} else if (assocName.equals("TableCollections")) {
			setTableCollections(assocLink);
		} else if (assocName.equals("Timestamps")) {
			setTimestamps(assocLink);
		} else if (assocName.equals("Trees")) {
			setTrees(assocLink);
		} else if (assocName.equals("TSAssociatedNamespace")) {
			setTSAssociatedNamespaces(assocLink);
		} else if (assocName.equals("UnitofTimes")) {
			setUnitofTimes(assocLink);
		} else if (assocName.equals("UsedByPrototypes")) {
			setUsedByPrototypes(assocLink);
		} else if (assocName.equals("UsingPackages")) {
			setUsingPackages(assocLink);
		} else if (assocName.equals("Variables")) {
			setVariables(assocLink);
		} else {
			// An unknown name prints a message and returns. No association is changed and no
			// exception is thrown.
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assocName);

		}
	}

	/**
	 * Returns the association list with the given association name, or null
	 * if no such association exists.
	 * 
	 * @exception RemoteException
	 */
	public AssociationList getMdObjectAssociation(String assocName) throws RemoteException, MdException {
		// Every getter is called with false. The names accepted here are the same singular and
		// plural mix as in setMdObjectAssociation. A null name throws NullPointerException.
		if (assocName.equals("Aliases")) {
			return getAliases(false);
		} else if (assocName.equals("AssociatedContentType")) {
			return getAssociatedContentTypes(false);
		} else if (assocName.equals("Changes")) {
			return getChanges(false);
		} else if (assocName.equals("CustomAssociations")) {
			return getCustomAssociations(false);
		} else if (assocName.equals("DeployedComponents")) {
			return getDeployedComponents(false);
		} else if (assocName.equals("Domain")) {
			return getDomains(false);
		} else if (assocName.equals("Keywords")) {
			return getKeywords(false);
		} else if (assocName.equals("Notes")) {
			return getNotes(false);
		} else if (assocName.equals("PassthruPassword")) {
			return getPassthruPasswords(false);
		} else if (assocName.equals("Prompts")) {
			return getPrompts(false);
		} else if (assocName.equals("Providers")) {
			return getProviders(false);
		} else if (assocName.equals("ReferencedObjects")) {
			return getReferencedObjects(false);
		} else if (assocName.equals("SAPW")) {
			return getSAPWs(false);
		} else if (assocName.equals("TargetTransformations")) {
			return getTargetTransformations(false);
		} else if (assocName.equals("TSObjectNamespace")) {
			return getTSObjectNamespaces(false);
		} else if (assocName.equals("UsedByPackages")) {
			return getUsedByPackages(false);
		} else if (assocName.equals("UsingPrototype")) {
			return getUsingPrototypes(false);
			// ACL related collections
		} else if (assocName.equals("AccessControls")) {
			return getAccessControls(false);
		} else if (assocName.equals("AliasFor")) {
			return getAliasFors(false);
		} else if (assocName.equals("DataSources")) {
			return getDataSources(false);
		} else if (assocName.equals("Documents")) {
			return getDocuments(false);
		} else if (assocName.equals("Extensions")) {
			return getExtensions(false);
		} else if (assocName.equals("ExternalIdentities")) {
			return getExternalIdentities(false);
		} else if (assocName.equals("FileRefs")) {
			return getFileRefs(false);
		} else if (assocName.equals("Groups")) {
			return getGroups(false);
		} else if (assocName.equals("Implementors")) {
			return getImplementors(false);
		} else if (assocName.equals("LocalizedAttributes")) {
			return getLocalizedAttributes(false);
		} else if (assocName.equals("PrimaryPropertyGroup")) {
			return getPrimaryPropertyGroups(false);
		} else if (assocName.equals("Properties")) {
			return getProperties(false);
		} else if (assocName.equals("PropertySets")) {
			return getPropertySets(false);
		} else if (assocName.equals("Reports")) {
			return getReports(false);
		} else if (assocName.equals("ResponsibleParties")) {
			return getResponsibleParties(false);
		} else if (assocName.equals("Source")) {
			return getSources(false);
		} else if (assocName.equals("SourceTransformations")) {
			return getSourceTransformations(false);
		} else if (assocName.equals("SpecSourceTransformations")) {
			return getSpecSourceTransformations(false);
		} else if (assocName.equals("SpecTargetTransformations")) {
			return getSpecTargetTransformations(false);
		} else if (assocName.equals("TableCollections")) {
			return getTableCollections(false);
		} else if (assocName.equals("Timestamps")) {
			return getTimestamps(false);
		} else if (assocName.equals("Trees")) {
			return getTrees(false);
		} else if (assocName.equals("TSAssociatedNamespace")) {
			return getTSAssociatedNamespaces(false);
		} else if (assocName.equals("UnitofTimes")) {
			return getUnitofTimes(false);
		} else if (assocName.equals("UsedByPrototypes")) {
			return getUsedByPrototypes(false);
		} else if (assocName.equals("UsingPackages")) {
			return getUsingPackages(false);
		} else if (assocName.equals("Variables")) {
			return getVariables(false);
		} else {
			// After the message the method falls through to return null, the same result a caller
			// gets for an unknown name.
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assocName);
		}
		return null;
	}

	/**
	 * Returns a Map of all the associations on this meta object, keyed by
	 * their collection (plural) names.
	 * 
	 */
	public Map getAssocsWA() throws RemoteException {
		MapPool.instance();
		Map assocs = MapPool.getMap();
		// Inherited Associations & Collections
		assocs.put("Aliases", Aliases);
		// Same lists as getAssocs, but keyed by the plural field names. For example
		// "AssociatedContentTypes" and "Domains" replace "AssociatedContentType" and "Domain", so
		// keys from this map are not accepted by setMdObjectAssociation.
		assocs.put("AssociatedContentTypes", AssociatedContentTypes);
		assocs.put("Changes", Changes);
		assocs.put("CustomAssociations", CustomAssociations);
		assocs.put("DeployedComponents", DeployedComponents);
		assocs.put("Domains", Domains);
		assocs.put("Keywords", Keywords);
		assocs.put("Notes", Notes);
		assocs.put("PassthruPasswords", PassthruPasswords);
		assocs.put("Prompts", Prompts);
		assocs.put("Providers", Providers);
		assocs.put("ReferencedObjects", ReferencedObjects);
		assocs.put("SAPWs", SAPWs);
		assocs.put("TargetTransformations", TargetTransformations);
		assocs.put("TSObjectNamespaces", TSObjectNamespaces);
		assocs.put("UsedByPackages", UsedByPackages);
		assocs.put("UsingPrototypes", UsingPrototypes);
		// AccessControl related
		assocs.put("AccessControls", AccessControls);
		assocs.put("AliasFors", AliasFors);
		assocs.put("DataSources", DataSources);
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
		assocs.put("Sources", Sources);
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

	/**
	 * Returns the host name of this connection.
	 * 
	 * @return the host name.
	 * @exception RemoteException
	 */

	public String getHostName() throws RemoteException {
		// The current state is passed to populateAttributes before the field is read. The value
		// returned is whatever HostName holds after that call.
		populateAttributes(HostNameState);
		return HostName;
	}
	/**
	 * Returns the state of the attribute, see
	 * {@link com.ralnoro.metadata.remote.impl.COMConnectionImpl COMConnectionImpl}
	 * for more information about attribute states.
	 * 
	 * @return the state of the HostName attribute.
	 * @exception RemoteException
	 */
	public int getHostNameState() throws RemoteException {
		return HostNameState;
	}

	/**
	 * Returns the maximum length(64) of the attribute, see
	 * {@link com.ralnoro.metadata.remote.impl.COMConnectionImpl COMConnectionImpl}
	 * for more information.
	 * 
	 * @return the maximum length of the HostName attribute.
	 * @exception RemoteException
	 */
	public int getHostNameMaxLength() throws RemoteException {
		return HostNameMaxLength;
	}

	/**
	 * Sets the COMConnection Host Name.
	 * 
	 * @param val
	 *            name of the Host Name.
	 * @exception RemoteException
	 */
	public void setHostName(String val) throws RemoteException {
		this.HostName = val;
		// This setter always uses state 1, so the value is reported by getUpdatedAttrs and the
		// object is marked changed and queued.
		setHostNameState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Sets the COMConnection Host Name.
	 * 
	 * @param val
	 *            name of the Host Name.
	 * @param stateVal
	 *            int to describe the state of the attribute.
	 * @exception RemoteException
	 */
	public void setHostName(String val, int stateVal) throws RemoteException {
		this.HostName = val;
		setHostNameState(stateVal);
		// The low bit decides whether this counts as an edit: states 1, 3 and other odd values
		// mark the object changed and queue it on the change list, while 0, 2 and other even
		// values only store the value and state. getUpdatedAttrs still sends HostName only when
		// the state is exactly 1, so a state of 3 flags the object without sending HostName.
		if ((stateVal & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}
	/**
	 * Sets the specified State of the attribute.
	 * 
	 * @param val
	 *            the new state.
	 * @exception RemoteException
	 */
	public void setHostNameState(int val) throws RemoteException {
		// Any int is stored as given. Callers choose between 0, 1 and 2, and the low bit is what
		// setHostName(String, int) tests.
		HostNameState = val;
	}
}
