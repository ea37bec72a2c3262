package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.SASFileRef;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * A proxy object for the SAS metadata encapsulation class, SASFILEREF
 */

public class SASFileRefImpl extends DeployedDataPackageImpl implements SASFileRef {

	/**
	 * The Fileref property of the SASFILEREF
	 */
	protected String Fileref = ""; //$NON-NLS-1$

	/**
	 * The state of the FILEREF property
	 */

	protected int FilerefState = 0;
	/**
	 * The maximum length of the Fileref property
	 */

	protected final int FilerefMaxLength = 8;

	/**
	 * The AccessMethod property of the SASFILEREF
	 */
	protected String AccessMethod = ""; //$NON-NLS-1$

	/**
	 * The state of the ACCESSMETHOD property
	 */

	protected int AccessMethodState = 0;
	/**
	 * The maximum length of the AccessMethod property
	 */

	protected final int AccessMethodMaxLength = 64;

	/**
	 * The IsPreassigned property of the SASFILEREF
	 */
	protected int IsPreassigned = 0;

	/**
	 * The state of the ISPREASSIGNED property
	 */
	protected int IsPreassignedState = 0;

	/**
	 * The FileRefLocations Association
	 */
	protected AssociationList FileRefLocations;

	/**
	 * The Reports Association
	 */
	protected AssociationList Reports;

	/**
	 * Constructor of SASFileRefImpl class.
	 */

	public SASFileRefImpl() throws RemoteException {
		super();

	}

	/**
	 * Initializes the required objects of the SASFILEREF object.
	 */
	public void initializeRequiredObjects() throws RemoteException {
		super.initializeRequiredObjects();

	}

	/**
	 * Initializes the Predefined objects of the SASFILEREF object.
	 */
	public void initializePredObjects() throws RemoteException {
		super.initializePredObjects();
		// These names must match the association names used in getAssocs and the two switch
		// methods.
		predObjects.add("FileRefLocations"); //$NON-NLS-1$
		predObjects.add("Reports"); //$NON-NLS-1$    
	}

	/**
	 * Resets the state of all attributes and associations of the SASFILEREF
	 * object.
	 */
	public void resetStates() throws RemoteException {
		super.resetStates();
		// Only states that were set are moved to 2; an attribute never touched stays 0.
		// getUpdatedAttrs looks for exactly 1, so it skips both afterwards.
		if (FilerefState != 0) {
			setFilerefState(2);
		}

		if (AccessMethodState != 0) {
			setAccessMethodState(2);
		}

		if (IsPreassignedState != 0) {
			setIsPreassignedState(2);
		}

		// Lists never loaded stay null and are not created by a reset.
		if (FileRefLocations != null) {
			FileRefLocations.resetState(AL_SETFROMSERVER, true);
		}

		if (Reports != null) {
			Reports.resetState(AL_SETFROMSERVER, true);
		}

		// This runs last, after super.resetStates and the per-attribute resets, so the object's
		// own state always ends at 0.
		setState(0);
	}

	/**
	 * Gets all the attributes of the SASFILEREF object and populates a
	 * <code>Map</code>.
	 * 
	 * @return <code>Map<AttributeName, AttributeValue></code> containing all
	 *         the attributes of a SASFILEREF Object as the <code>Map</code>
	 *         keys.
	 */
	public Map getAttrs() throws RemoteException {
		// This is called before getMap on every use, and its return value is not kept.
		MapPool.instance();
		Map toRet = MapPool.getMap();
		// All twelve attributes are put in, even ones never loaded or set. The map comes from
		// MapPool rather than being created here.
		toRet.put("Name", m_strName); //$NON-NLS-1$
		toRet.put("Desc", m_strDesc); //$NON-NLS-1$
		toRet.put("Id", m_strFQID); //$NON-NLS-1$
		toRet.put("MetadataCreated", m_strMetadataCreated); //$NON-NLS-1$
		toRet.put("MetadataUpdated", m_strMetadataUpdated); //$NON-NLS-1$
		toRet.put("LockedBy", LockedBy); //$NON-NLS-1$
		toRet.put("ChangeState", ChangeState); //$NON-NLS-1$
		// The double is turned into text, so 1.0 becomes "1.0". IsPreassigned goes through
		// Converter instead.
		toRet.put("UsageVersion", Double.toString(UsageVersion)); //$NON-NLS-1$
		toRet.put("PublicType", PublicType); //$NON-NLS-1$
		toRet.put("Fileref", Fileref); //$NON-NLS-1$
		toRet.put("AccessMethod", AccessMethod); //$NON-NLS-1$
		toRet.put("IsPreassigned", Converter.toString(IsPreassigned)); //$NON-NLS-1$
		return toRet;
	}

	/**
	 * Sets all the attributes of the SASFILEREF object from a <code>Map</code>
	 * .
	 */
	public void setAttrs(Map attrs) throws RemoteException {
		MdObjectAttribute object;
		// Each entry must be an MdObjectAttribute, and any other value type fails this cast. A
		// missing key leaves that attribute as it was. A null map throws NullPointerException. The
		// stored state travels with the value, so only an odd state marks the object changed.
		object = (MdObjectAttribute) attrs.get("Name"); //$NON-NLS-1$
		if (object != null) {
			this.setName(object.getAttributeValue(), object.getAttributeState());
		}
		object = (MdObjectAttribute) attrs.get("Desc"); //$NON-NLS-1$
		if (object != null) {
			this.setDesc(object.getAttributeValue(), object.getAttributeState());
		}
		object = (MdObjectAttribute) attrs.get("Id"); //$NON-NLS-1$
		if (object != null) {
			this.setId(object.getAttributeValue(), object.getAttributeState());
		}
		object = (MdObjectAttribute) attrs.get("MetadataCreated"); //$NON-NLS-1$
		if (object != null) {
			this.setMetadataCreated(object.getAttributeValue(), object.getAttributeState());
		}
		object = (MdObjectAttribute) attrs.get("MetadataUpdated"); //$NON-NLS-1$
		if (object != null) {
			this.setMetadataUpdated(object.getAttributeValue(), object.getAttributeState());
		}
		object = (MdObjectAttribute) attrs.get("LockedBy"); //$NON-NLS-1$
		if (object != null) {
			this.setLockedBy(object.getAttributeValue(), object.getAttributeState());
		}
		object = (MdObjectAttribute) attrs.get("ChangeState"); //$NON-NLS-1$
		if (object != null) {
			this.setChangeState(object.getAttributeValue(), object.getAttributeState());
		}
		object = (MdObjectAttribute) attrs.get("UsageVersion"); //$NON-NLS-1$
		if (object != null) {
			this.setUsageVersion(object.getAttributeValue(), object.getAttributeState());
		}
		object = (MdObjectAttribute) attrs.get("PublicType"); //$NON-NLS-1$
		if (object != null) {
			this.setPublicType(object.getAttributeValue(), object.getAttributeState());
		}
		object = (MdObjectAttribute) attrs.get("Fileref"); //$NON-NLS-1$
		if (object != null) {
			this.setFileref(object.getAttributeValue(), object.getAttributeState());
		}
		object = (MdObjectAttribute) attrs.get("AccessMethod"); //$NON-NLS-1$
		if (object != null) {
			this.setAccessMethod(object.getAttributeValue(), object.getAttributeState());
		}
		object = (MdObjectAttribute) attrs.get("IsPreassigned"); //$NON-NLS-1$
		if (object != null) {
			this.setIsPreassigned(object.getAttributeValue(), object.getAttributeState());
		}
	}

	/**
	 * Gets all the updated attributes of the SASFILEREF since the object was
	 * instantiated via a <code>Map</code>.
	 * 
	 * @return A map containing all the updated attributes of a SASFILEREF
	 *         Object as the <code>Map</code> keys.
	 */
	public Map getUpdatedAttrs() throws RemoteException {
		MapPool.instance();
		Map toRet = MapPool.getMap();

		// An attribute is sent only when its state is exactly 1. A combined state such as 3 is
		// left out, and Id, MetadataCreated and MetadataUpdated are never included.
		if (this.m_strNameState == 1) {
			toRet.put("Name", m_strName); //$NON-NLS-1$
		}
		if (this.m_strDescState == 1) {
			toRet.put("Desc", m_strDesc); //$NON-NLS-1$
		}
		if (this.LockedByState == 1) {
			toRet.put("LockedBy", LockedBy); //$NON-NLS-1$
		}
		if (this.ChangeStateState == 1) {
			toRet.put("ChangeState", ChangeState); //$NON-NLS-1$
		}
		if (this.UsageVersionState == 1) {
			toRet.put("UsageVersion", Double.toString(UsageVersion)); //$NON-NLS-1$
		}
		if (this.PublicTypeState == 1) {
			toRet.put("PublicType", PublicType); //$NON-NLS-1$
		}
		if (this.FilerefState == 1) {
			toRet.put("Fileref", Fileref); //$NON-NLS-1$
		}
		if (this.AccessMethodState == 1) {
			toRet.put("AccessMethod", AccessMethod); //$NON-NLS-1$
		}
		if (this.IsPreassignedState == 1) {
			toRet.put("IsPreassigned", Converter.toString(IsPreassigned)); //$NON-NLS-1$
		}
		return toRet;
	}

	/**
	 * Gets the states of all the attributes of the SASFILEREF object via a
	 * <code>Map</code>.
	 * 
	 * @return A map containing the states of all the attributes of a
	 *         SASFILEREF Object, keyed by attribute name.
	 */
	public Map getAttrsStates() throws RemoteException {
		MapPool.instance();
		Map toRet = MapPool.getMap();
		toRet.put("Name", Converter.toInteger(m_strNameState)); //$NON-NLS-1$
		toRet.put("Desc", Converter.toInteger(m_strDescState)); //$NON-NLS-1$
		// Id is always reported with state 2, whatever was stored for it.
		toRet.put("Id", Converter.toInteger(2)); //$NON-NLS-1$
		toRet.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState)); //$NON-NLS-1$
		toRet.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState)); //$NON-NLS-1$
		toRet.put("LockedBy", Converter.toInteger(LockedByState)); //$NON-NLS-1$
		toRet.put("ChangeState", Converter.toInteger(ChangeStateState)); //$NON-NLS-1$
		toRet.put("UsageVersion", Converter.toInteger(UsageVersionState)); //$NON-NLS-1$
		toRet.put("PublicType", Converter.toInteger(PublicTypeState)); //$NON-NLS-1$
		toRet.put("Fileref", Converter.toInteger(FilerefState)); //$NON-NLS-1$
		toRet.put("AccessMethod", Converter.toInteger(AccessMethodState)); //$NON-NLS-1$
		toRet.put("IsPreassigned", Converter.toInteger(IsPreassignedState)); //$NON-NLS-1$
		return toRet;
	}

	/**
	 * Gets all the associations of the SASFILEREF object and packages the
	 * associations into a Map.
	 * 
	 * @return <code>Map<AssociationName, AssociationList></code> containing
	 *         all the associations of a SASFILEREF Object as the
	 *         <code>Map</code> keys.
	 */
	public Map getAssocs() throws RemoteException {
		MapPool.instance();
		Map toRet = MapPool.getMap();
		// Four keys are singular here (TSObjectNamespace, UsingPrototype, AliasFor,
		// PrimaryPropertyGroup) while their fields are plural. These are the spellings that
		// setMdObjectAssociation and getMdObjectAssociation match on. Every entry is put in, null
		// lists included.
		toRet.put("Aliases", Aliases); //$NON-NLS-1$
		toRet.put("Changes", Changes); //$NON-NLS-1$
		toRet.put("CustomAssociations", CustomAssociations); //$NON-NLS-1$
		toRet.put("DeployedComponents", DeployedComponents); //$NON-NLS-1$
		toRet.put("FileRefLocations", FileRefLocations); //$NON-NLS-1$
		toRet.put("Keywords", Keywords); //$NON-NLS-1$
		toRet.put("Notes", Notes); //$NON-NLS-1$
		toRet.put("Prompts", Prompts); //$NON-NLS-1$
		toRet.put("ReferencedObjects", ReferencedObjects); //$NON-NLS-1$
		toRet.put("Reports", Reports); //$NON-NLS-1$
		toRet.put("TargetTransformations", TargetTransformations); //$NON-NLS-1$
		toRet.put("TSObjectNamespace", TSObjectNamespaces); //$NON-NLS-1$
		toRet.put("UsedByPackages", UsedByPackages); //$NON-NLS-1$
		toRet.put("UsingPrototype", UsingPrototypes); //$NON-NLS-1$
		toRet.put("AccessControls", AccessControls); //$NON-NLS-1$
		toRet.put("AliasFor", AliasFors); //$NON-NLS-1$
		toRet.put("Documents", Documents); //$NON-NLS-1$
		toRet.put("Extensions", Extensions); //$NON-NLS-1$
		toRet.put("ExternalIdentities", ExternalIdentities); //$NON-NLS-1$
		toRet.put("Groups", Groups); //$NON-NLS-1$
		toRet.put("Implementors", Implementors); //$NON-NLS-1$
		toRet.put("LocalizedAttributes", LocalizedAttributes); //$NON-NLS-1$
		toRet.put("PrimaryPropertyGroup", PrimaryPropertyGroups); //$NON-NLS-1$
		toRet.put("Properties", Properties); //$NON-NLS-1$
		toRet.put("PropertySets", PropertySets); //$NON-NLS-1$
		toRet.put("ResponsibleParties", ResponsibleParties); //$NON-NLS-1$
		toRet.put("SourceTransformations", SourceTransformations); //$NON-NLS-1$
		toRet.put("SpecSourceTransformations", SpecSourceTransformations); //$NON-NLS-1$
		toRet.put("SpecTargetTransformations", SpecTargetTransformations); //$NON-NLS-1$
		toRet.put("TableCollections", TableCollections); //$NON-NLS-1$
		toRet.put("Timestamps", Timestamps); //$NON-NLS-1$
		toRet.put("Trees", Trees); //$NON-NLS-1$
		toRet.put("UsedByPrototypes", UsedByPrototypes); //$NON-NLS-1$
		toRet.put("UsingPackages", UsingPackages); //$NON-NLS-1$
		toRet.put("Variables", Variables); //$NON-NLS-1$
		return toRet;
	}

	/**
	 * Gets all the populated associations of the SASFILEREF object and packages
	 * the associations into a Map.
	 * 
	 * @return <code>Map<AssociationName, AssociationList></code> containing
	 *         all the populated associations of a SASFILEREF Object as the
	 *         <code>Map</code> keys.
	 */
	public Map getPopulatedAssocs() throws RemoteException {
		MapPool.instance();
		Map toRet = MapPool.getMap();
		// Lists never loaded are left out, so a key is present only when its list is non-null.
		if (Aliases != null) {
			toRet.put("Aliases", Aliases); //$NON-NLS-1$
		}
		if (Changes != null) {
			toRet.put("Changes", Changes); //$NON-NLS-1$
		}
		if (CustomAssociations != null) {
			toRet.put("CustomAssociations", CustomAssociations); //$NON-NLS-1$
		}
		if (DeployedComponents != null) {
			toRet.put("DeployedComponents", DeployedComponents); //$NON-NLS-1$
		}
		if (FileRefLocations != null) {
			toRet.put("FileRefLocations", FileRefLocations); //$NON-NLS-1$
		}
		if (Keywords != null) {
			toRet.put("Keywords", Keywords); //$NON-NLS-1$
		}
		if (Notes != null) {
			toRet.put("Notes", Notes); //$NON-NLS-1$
		}
		if (Prompts != null) {
			toRet.put("Prompts", Prompts); //$NON-NLS-1$
		}
		if (ReferencedObjects != null) {
			toRet.put("ReferencedObjects", ReferencedObjects); //$NON-NLS-1$
		}
		if (Reports != null) {
			toRet.put("Reports", Reports); //$NON-NLS-1$
		}
		if (TargetTransformations != null) {
			toRet.put("TargetTransformations", TargetTransformations); //$NON-NLS-1$
		}
		if (TSObjectNamespaces != null) {
			toRet.put("TSObjectNamespace", TSObjectNamespaces); //$NON-NLS-1$
		}
		if (UsedByPackages != null) {
			toRet.put("UsedByPackages", UsedByPackages); //$NON-NLS-1$
		}
		if (UsingPrototypes != null) {
			toRet.put("UsingPrototype", UsingPrototypes); //$NON-NLS-1$
		}
		if (AccessControls != null) {
			toRet.put("AccessControls", AccessControls); //$NON-NLS-1$
		}
		if (AliasFors != null) {
			toRet.put("AliasFor", AliasFors); //$NON-NLS-1$
		}
		if (Documents != null) {
			toRet.put("Documents", Documents); //$NON-NLS-1$
		}
		if (Extensions != null) {
			toRet.put("Extensions", Extensions); //$NON-NLS-1$
		}
		if (ExternalIdentities != null) {
			toRet.put("ExternalIdentities", ExternalIdentities); //$NON-NLS-1$
		}
		if (Groups != null) {
			toRet.put("Groups", Groups); //$NON-NLS-1$
		}
		if (Implementors != null) {
			toRet.put("Implementors", Implementors); //$NON-NLS-1$
		}
		if (LocalizedAttributes != null) {
			toRet.put("LocalizedAttributes", LocalizedAttributes); //$NON-NLS-1$
		}
		if (PrimaryPropertyGroups != null) {
			toRet.put("PrimaryPropertyGroup", PrimaryPropertyGroups); //$NON-NLS-1$
		}
		if (Properties != null) {
			toRet.put("Properties", Properties); //$NON-NLS-1$
		}
		if (PropertySets != null) {
			toRet.put("PropertySets", PropertySets); //$NON-NLS-1$
		}
		if (ResponsibleParties != null) {
			toRet.put("ResponsibleParties", ResponsibleParties); //$NON-NLS-1$
		}
		if (SourceTransformations != null) {
			toRet.put("SourceTransformations", SourceTransformations); //$NON-NLS-1$
		}
		if (SpecSourceTransformations != null) {
			toRet.put("SpecSourceTransformations", SpecSourceTransformations); //$NON-NLS-1$
		}
		if (SpecTargetTransformations != null) {
			toRet.put("SpecTargetTransformations", SpecTargetTransformations); //$NON-NLS-1$
		}
		if (TableCollections != null) {
			toRet.put("TableCollections", TableCollections); //$NON-NLS-1$
		}
		if (Timestamps != null) {
			toRet.put("Timestamps", Timestamps); //$NON-NLS-1$
		}
		if (Trees != null) {
			toRet.put("Trees", Trees); //$NON-NLS-1$
		}
		if (UsedByPrototypes != null) {
			toRet.put("UsedByPrototypes", UsedByPrototypes); //$NON-NLS-1$
		}
		if (UsingPackages != null) {
			toRet.put("UsingPackages", UsingPackages); //$NON-NLS-1$
		}
		if (Variables != null) {
			toRet.put("Variables", Variables); //$NON-NLS-1$
		}
		return toRet;
	}

	/**
	 * Sets the specific association of the SASFILEREF object from an
	 * <code>AssociationList</code>.
	 * 
	 * @param associationList
	 *            The associationList contains a list of associations to
	 *            populate the object. The association type is found in the
	 *            associationList object.
	 */
	public void setMdObjectAssociation(AssociationList associationList) throws RemoteException {
		// A null list, or a list whose name is null, throws NullPointerException here. Names must
		// match the getAssocs keys exactly, case included.
		String name = associationList.getAssociationName();
		if (name.equals("Aliases")) { //$NON-NLS-1$
			setAliases(associationList);
		} else if (name.equals("Changes")) { //$NON-NLS-1$
			setChanges(associationList);
		} else if (name.equals("CustomAssociations")) { //$NON-NLS-1$
			setCustomAssociations(associationList);
		} else if (name.equals("DeployedComponents")) { //$NON-NLS-1$
			setDeployedComponents(associationList);
		} else if (name.equals("FileRefLocations")) { //$NON-NLS-1$
			setFileRefLocations(associationList);
		} else if (name.equals("Keywords")) { //$NON-NLS-1$
			setKeywords(associationList);
		} else if (name.equals("Notes")) { //$NON-NLS-1$
			setNotes(associationList);
		} else if (name.equals("Prompts")) { //$NON-NLS-1$
			setPrompts(associationList);
		} else if (name.equals("ReferencedObjects")) { //$NON-NLS-1$
			setReferencedObjects(associationList);
		} else if (name.equals("Reports")) { //$NON-NLS-1$
			setReports(associationList);
		} else if (name.equals("TargetTransformations")) { //$NON-NLS-1$
			setTargetTransformations(associationList);
		} else if (name.equals("TSObjectNamespace")) { //$NON-NLS-1$
			setTSObjectNamespaces(associationList);
		} else if (name.equals("UsedByPackages")) { //$NON-NLS-1$
			setUsedByPackages(associationList);
		} else if (name.equals("UsingPrototype")) { //$NON-NLS-1$
			setUsingPrototypes(associationList);
		} else if (name.equals("AccessControls")) { //$NON-NLS-1$
			setAccessControls(associationList);
		} else if (name.equals("AliasFor")) { //$NON-NLS-1$
			setAliasFors(associationList);
		} else if (name.equals("Documents")) { //$NON-NLS-1$
			setDocuments(associationList);
		} else if (name.equals("Extensions")) { //$NON-NLS-1$
			setExtensions(associationList);
		} else if (name.equals("ExternalIdentities")) { //$NON-NLS-1$
			setExternalIdentities(associationList);
		} else if (name.equals("Groups")) { //$NON-NLS-1$
			setGroups(associationList);
		} else if (name.equals("Implementors")) { //$NON-NLS-1$
			setImplementors(associationList);
		} else if (name.equals("LocalizedAttributes")) { //$NON-NLS-1$
			setLocalizedAttributes(associationList);
		} else if (name.equals("PrimaryPropertyGroup")) { //$NON-NLS-1$
			setPrimaryPropertyGroups(associationList);
		} else if (name.equals("Properties")) { //$NON-NLS-1$
			setProperties(associationList);
		} else if (name.equals("PropertySets")) { //$NON-NLS-1$
			setPropertySets(associationList);
		} else if (name.equals("ResponsibleParties")) { //$NON-NLS-1$
			setResponsibleParties(associationList);
		} else if (name.equals("SourceTransformations")) { //$NON-NLS-1$
			setSourceTransformations(associationList);
		} else if (name.equals("SpecSourceTransformations")) { //$NON-NLS-1$
			setSpecSourceTransformations(associationList);
		} else if (name.equals("SpecTargetTransformations")) { //$NON-NLS-1$
			setSpecTargetTransformations(associationList);
		} else if (name.equals("TableCollections")) { //$NON-NLS-1$
			setTableCollections(associationList);
		} else if (name.equals("Timestamps")) { //$NON-NLS-1$
			setTimestamps(associationList);
		} else if (name.equals("Trees")) { //$NON-NLS-1$
			setTrees(associationList);
		} else if (name.equals("UsedByPrototypes")) { //$NON-NLS-1$
			setUsedByPrototypes(associationList);
		} else if (name.equals("UsingPackages")) { //$NON-NLS-1$
			setUsingPackages(associationList);
		} else if (name.equals("Variables")) { //$NON-NLS-1$
			setVariables(associationList);
		} else {
			// An unknown name is only printed. Nothing is stored and no exception is thrown.
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + name);//$NON-NLS-1$

		}

	}

	/**
	 * Gets a specific association of the SASFILEREF object from an
	 * <code>AssociationName</code>.
	 * 
	 * @param associationName
	 *            The associationName contains the name of the association
	 */
	public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException {
		// Every branch passes false, so no lookup here calls the server. A list never loaded comes
		// back new and empty. A null name throws NullPointerException.
		if (associationName.equals("Aliases")) { //$NON-NLS-1$
			return this.getAliases(false);
		} else if (associationName.equals("Changes")) { //$NON-NLS-1$
			return this.getChanges(false);
		} else if (associationName.equals("CustomAssociations")) { //$NON-NLS-1$
			return this.getCustomAssociations(false);
		} else if (associationName.equals("DeployedComponents")) { //$NON-NLS-1$
			return this.getDeployedComponents(false);
		} else if (associationName.equals("FileRefLocations")) { //$NON-NLS-1$
			return this.getFileRefLocations(false);
		} else if (associationName.equals("Keywords")) { //$NON-NLS-1$
			return this.getKeywords(false);
		} else if (associationName.equals("Notes")) { //$NON-NLS-1$
			return this.getNotes(false);
		} else if (associationName.equals("Prompts")) { //$NON-NLS-1$
			return this.getPrompts(false);
		} else if (associationName.equals("ReferencedObjects")) { //$NON-NLS-1$
			return this.getReferencedObjects(false);
		} else if (associationName.equals("Reports")) { //$NON-NLS-1$
			return this.getReports(false);
		} else if (associationName.equals("TargetTransformations")) { //$NON-NLS-1$
			return this.getTargetTransformations(false);
		} else if (associationName.equals("TSObjectNamespace")) { //$NON-NLS-1$
			return this.getTSObjectNamespaces(false);
		} else if (associationName.equals("UsedByPackages")) { //$NON-NLS-1$
			return this.getUsedByPackages(false);
		} else if (associationName.equals("UsingPrototype")) { //$NON-NLS-1$
			return this.getUsingPrototypes(false);
		} else if (associationName.equals("AccessControls")) { //$NON-NLS-1$
			return this.getAccessControls(false);
		} else if (associationName.equals("AliasFor")) { //$NON-NLS-1$
			return this.getAliasFors(false);
		} else if (associationName.equals("Documents")) { //$NON-NLS-1$
			return this.getDocuments(false);
		} else if (associationName.equals("Extensions")) { //$NON-NLS-1$
			return this.getExtensions(false);
		} else if (associationName.equals("ExternalIdentities")) { //$NON-NLS-1$
			return this.getExternalIdentities(false);
		} else if (associationName.equals("Groups")) { //$NON-NLS-1$
			return this.getGroups(false);
		} else if (associationName.equals("Implementors")) { //$NON-NLS-1$
			return this.getImplementors(false);
		} else if (associationName.equals("LocalizedAttributes")) { //$NON-NLS-1$
			return this.getLocalizedAttributes(false);
		} else if (associationName.equals("PrimaryPropertyGroup")) { //$NON-NLS-1$
			return this.getPrimaryPropertyGroups(false);
		} else if (associationName.equals("Properties")) { //$NON-NLS-1$
			return this.getProperties(false);
		} else if (associationName.equals("PropertySets")) { //$NON-NLS-1$
			return this.getPropertySets(false);
		} else if (associationName.equals("ResponsibleParties")) { //$NON-NLS-1$
			return this.getResponsibleParties(false);
		} else if (associationName.equals("SourceTransformations")) { //$NON-NLS-1$
			return this.getSourceTransformations(false);
		} else if (associationName.equals("SpecSourceTransformations")) { //$NON-NLS-1$
			return this.getSpecSourceTransformations(false);
		} else if (associationName.equals("SpecTargetTransformations")) { //$NON-NLS-1$
			return this.getSpecTargetTransformations(false);
		} else if (associationName.equals("TableCollections")) { //$NON-NLS-1$
			return this.getTableCollections(false);
		} else if (associationName.equals("Timestamps")) { //$NON-NLS-1$
			return this.getTimestamps(false);
		} else if (associationName.equals("Trees")) { //$NON-NLS-1$
			return this.getTrees(false);
		} else if (associationName.equals("UsedByPrototypes")) { //$NON-NLS-1$
			return this.getUsedByPrototypes(false);
		} else if (associationName.equals("UsingPackages")) { //$NON-NLS-1$
			return this.getUsingPackages(false);
		} else if (associationName.equals("Variables")) { //$NON-NLS-1$
			return this.getVariables(false);
		} else {
			// An unknown name prints an error and returns null, so callers must check the result.
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);//$NON-NLS-1$
			return null;
		}

	}

	/**
	 * Gets all the associations with Associated objects of the SASFILEREF
	 * object and packages the associations into a Map.
	 * 
	 * @return <code>Map<AssociationName, AssociationList></code> containing
	 *         all the associations of a SASFILEREF Object as the
	 *         <code>Map</code> keys.
	 */
	public Map getAssocsWA() throws RemoteException {
		MapPool.instance();
		Map toRet = MapPool.getMap();
		// Unlike getAssocs, this map uses plural keys for the four named associations on the lines
		// below (TSObjectNamespaces, UsingPrototypes, AliasFors, PrimaryPropertyGroups). Those
		// keys are not matched by getMdObjectAssociation.
		toRet.put("Aliases", Aliases); //$NON-NLS-1$
		toRet.put("Changes", Changes); //$NON-NLS-1$
		toRet.put("CustomAssociations", CustomAssociations); //$NON-NLS-1$
		toRet.put("DeployedComponents", DeployedComponents); //$NON-NLS-1$
		toRet.put("FileRefLocations", FileRefLocations); //$NON-NLS-1$
		toRet.put("Keywords", Keywords); //$NON-NLS-1$
		toRet.put("Notes", Notes); //$NON-NLS-1$
		toRet.put("Prompts", Prompts); //$NON-NLS-1$
		toRet.put("ReferencedObjects", ReferencedObjects); //$NON-NLS-1$
		toRet.put("Reports", Reports); //$NON-NLS-1$
		toRet.put("TargetTransformations", TargetTransformations); //$NON-NLS-1$
		toRet.put("TSObjectNamespaces", TSObjectNamespaces); //$NON-NLS-1$
		toRet.put("UsedByPackages", UsedByPackages); //$NON-NLS-1$
		toRet.put("UsingPrototypes", UsingPrototypes); //$NON-NLS-1$
		toRet.put("AccessControls", AccessControls); //$NON-NLS-1$
		toRet.put("AliasFors", AliasFors); //$NON-NLS-1$
		toRet.put("Documents", Documents); //$NON-NLS-1$
		toRet.put("Extensions", Extensions); //$NON-NLS-1$
		toRet.put("ExternalIdentities", ExternalIdentities); //$NON-NLS-1$
		toRet.put("Groups", Groups); //$NON-NLS-1$
		toRet.put("Implementors", Implementors); //$NON-NLS-1$
		toRet.put("LocalizedAttributes", LocalizedAttributes); //$NON-NLS-1$
		toRet.put("PrimaryPropertyGroups", PrimaryPropertyGroups); //$NON-NLS-1$
		toRet.put("Properties", Properties); //$NON-NLS-1$
		toRet.put("PropertySets", PropertySets); //$NON-NLS-1$
		toRet.put("ResponsibleParties", ResponsibleParties); //$NON-NLS-1$
		toRet.put("SourceTransformations", SourceTransformations); //$NON-NLS-1$
		toRet.put("SpecSourceTransformations", SpecSourceTransformations); //$NON-NLS-1$
		toRet.put("SpecTargetTransformations", SpecTargetTransformations); //$NON-NLS-1$
		toRet.put("TableCollections", TableCollections); //$NON-NLS-1$
		toRet.put("Timestamps", Timestamps); //$NON-NLS-1$
		toRet.put("Trees", Trees); //$NON-NLS-1$
		toRet.put("UsedByPrototypes", UsedByPrototypes); //$NON-NLS-1$
		toRet.put("UsingPackages", UsingPackages); //$NON-NLS-1$
		toRet.put("Variables", Variables); //$NON-NLS-1$
		return toRet;
	}

	/**
	 * Gets the Fileref attribute of the SASFILEREF object.
	 * 
	 * @return The Fileref value which is a <code>String</code>
	 */
	public String getFileref() throws RemoteException {
		// Population runs before the field is read, so the returned value reflects whatever it
		// loads for this state.
		populateAttributes(FilerefState);
		return Fileref;
	}

	/**
	 * Gets the state of Fileref attribute of the SASFILEREF object.
	 * 
	 * @return The Fileref state which is a <code>int</code>
	 */
	public int getFilerefState() throws RemoteException {
		return FilerefState;
	}

	/**
	 * Get the maximum length of the Fileref field in the actual metadata object
	 * of the SASFILEREF object. This can be used to verify that the string
	 * length of the Fileref field does not exceed the actual size of the field
	 * 
	 * @return The Maximum size of a Fileref which is a <code>int</code>
	 */
	public int getFilerefMaxLength() throws RemoteException {
		return FilerefMaxLength;
	}

	/**
	 * Gets the AccessMethod attribute of the SASFILEREF object.
	 * 
	 * @return The AccessMethod value which is a <code>String</code>
	 */
	public String getAccessMethod() throws RemoteException {
		populateAttributes(AccessMethodState);
		return AccessMethod;
	}

	/**
	 * Gets the state of AccessMethod attribute of the SASFILEREF object.
	 * 
	 * @return The AccessMethod state which is a <code>int</code>
	 */
	public int getAccessMethodState() throws RemoteException {
		return AccessMethodState;
	}

	/**
	 * Get the maximum length of the AccessMethod field in the actual metadata
	 * object of the SASFILEREF object. This can be used to verify that the
	 * string length of the AccessMethod field does not exceed the actual size
	 * of the field
	 * 
	 * @return The Maximum size of a AccessMethod which is a <code>int</code>
	 */
	public int getAccessMethodMaxLength() throws RemoteException {
		return AccessMethodMaxLength;
	}

	/**
	 * Gets the IsPreassigned attribute of the SASFILEREF object.
	 * 
	 * @return The IsPreassigned value which is a <code>int</code>
	 */
	public int getIsPreassigned() throws RemoteException {
		populateAttributes(IsPreassignedState);
		return IsPreassigned;
	}

	/**
	 * Gets the state of IsPreassigned attribute of the SASFILEREF object.
	 * 
	 * @return The IsPreassigned state which is a <code>int</code>
	 */
	public int getIsPreassignedState() throws RemoteException {
		return IsPreassignedState;
	}

	/**
	 * Sets the Fileref attribute of the SASFILEREF object
	 * 
	 * @param input
	 *            The Fileref value of type <code>String</code>
	 */
	public void setFileref(String input) throws RemoteException {
		// The value is stored as given. Nothing checks it against FilerefMaxLength (8) or for
		// null. This overload always records state 1 and queues the object.
		Fileref = input;
		setFilerefState(1);
		setState(1);
		this.addElementToChangeList(this);
	}

	/**
	 * Sets the Fileref attribute of the SASFILEREF object
	 * 
	 * @param input
	 *            The Fileref value of type <code>String</code>
	 * @param inputState
	 *            The Fileref state
	 */
	public void setFileref(String input, int inputState) throws RemoteException {
		Fileref = input;
		setFilerefState(inputState);
		// Only an odd state marks the object changed and queues it, e.g. 1 or 3; a state of 2
		// stores the value quietly. The value itself is stored in every case.
		if ((inputState & 1) > 0) {
			setState(1);
			this.addElementToChangeList(this);
		}
	}

	/**
	 * Sets the state of the Fileref attribute of the SASFILEREF object
	 * 
	 * @param inputState
	 *            The Fileref state
	 */
	public void setFilerefState(int inputState) throws RemoteException {
		FilerefState = inputState;
	}

	/**
	 * Sets the AccessMethod attribute of the SASFILEREF object
	 * 
	 * @param input
	 *            The AccessMethod value of type <code>String</code>
	 */
	public void setAccessMethod(String input) throws RemoteException {
		// The value is stored without checking it against AccessMethodMaxLength (64) or for null.
		AccessMethod = input;
		setAccessMethodState(1);
		setState(1);
		this.addElementToChangeList(this);
	}

	/**
	 * Sets the AccessMethod attribute of the SASFILEREF object
	 * 
	 * @param input
	 *            The AccessMethod value of type <code>String</code>
	 * @param inputState
	 *            The AccessMethod state
	 */
	public void setAccessMethod(String input, int inputState) throws RemoteException {
		AccessMethod = input;
		setAccessMethodState(inputState);
		// Only an odd state marks the object changed. The value is stored whatever the state.
		if ((inputState & 1) > 0) {
			setState(1);
			this.addElementToChangeList(this);
		}
	}

	/**
	 * Sets the state of the AccessMethod attribute of the SASFILEREF object
	 * 
	 * @param inputState
	 *            The AccessMethod state
	 */
	public void setAccessMethodState(int inputState) throws RemoteException {
		AccessMethodState = inputState;
	}

	/**
	 * Sets the IsPreassigned attribute of the SASFILEREF object
	 * 
	 * @param input
	 *            The IsPreassigned value of type <code>int</code>
	 */
	public void setIsPreassigned(int input) throws RemoteException {
		IsPreassigned = input;
		setIsPreassignedState(1);
		setState(1);
		this.addElementToChangeList(this);
	}

	/**
	 * Sets the IsPreassigned attribute of the SASFILEREF object
	 * 
	 * @param input
	 *            The IsPreassigned value of type <code>int</code>
	 * @param inputState
	 *            The IsPreassigned state
	 */
	public void setIsPreassigned(int input, int inputState) throws RemoteException {
		IsPreassigned = input;
		setIsPreassignedState(inputState);
		// Only an odd state marks the object changed. The value is stored whatever the state.
		if ((inputState & 1) > 0) {
			setState(1);
			this.addElementToChangeList(this);
		}
	}

	/**
	 * Sets the IsPreassigned attribute of the SASFILEREF object
	 * 
	 * @param input
	 *            The IsPreassigned value of type <code>String</code>
	 */
	public void setIsPreassigned(String input) throws RemoteException {
		// Null or empty input becomes 0. Other text must be a decimal integer, so "1" gives 1.
		// Anything else throws NumberFormatException before any state or change list is touched.
		if ((input != null) && (input.length() > 0)) {
			IsPreassigned = Integer.parseInt(input);
		} else {
			IsPreassigned = 0;
		}
		setIsPreassignedState(1);
		setState(1);
		this.addElementToChangeList(this);
	}

	/**
	 * Sets the IsPreassigned attribute of the SASFILEREF object
	 * 
	 * @param input
	 *            The IsPreassigned value of type <code>String</code>
	 * @param inputState
	 *            The IsPreassigned state
	 */
	public void setIsPreassigned(String input, int inputState) throws RemoteException {
		// The parse rules are the same as the one-argument form: null or empty gives 0, and
		// non-numeric text throws before the state is set.
		if ((input != null) && (input.length() > 0)) {
			IsPreassigned = Integer.parseInt(input);
		} else {
			IsPreassigned = 0;
		}
		setIsPreassignedState(inputState);
		// Only an odd state marks the object changed. The parsed value is stored whatever the
		// state.
		if ((inputState & 1) > 0) {
			setState(1);
			this.addElementToChangeList(this);
		}
	}

	/**
	 * Sets the state of the IsPreassigned attribute of the SASFILEREF object
	 * 
	 * @param inputState
	 *            The IsPreassigned state
	 */
	public void setIsPreassignedState(int inputState) throws RemoteException {
		IsPreassignedState = inputState;
	}

	/**
	 * Gets the FileRefLocations AssociationList for the SASFILEREF object,
	 * merging in the server's objects when the list asks to go to the server.
	 * 
	 * @return The FileRefLocations AssociationList
	 */
	public AssociationList getFileRefLocations() throws RemoteException, MdException {
		// The first access fetches from the server. Later calls reuse that list and merge into it
		// instead of replacing it.
		if (FileRefLocations == null) {
			FileRefLocations = getAssociatedObjects("FileRefLocations-FileRefs", "FileRefLocations", true, "0*0*00", this);//$NON-NLS-1$ //$NON-NLS-2$
		} else {
			// Unless the cached list asks to go back to the server, it is returned as it is, with
			// no server call.
			if (FileRefLocations.isGoToServerForAssoc()) {
				AssociationList oldAssociationList = FileRefLocations;
				FileRefLocations = getAssociatedObjects("FileRefLocations-FileRefs", "FileRefLocations", true, "0*0*00", this);//$NON-NLS-1$ //$NON-NLS-2$
				// Walks the server list from its end and inserts each object at index 0, so after
				// the loop the server's objects sit at the front in the server's own order. With a
				// server list A, B and a local list B, X, the result is A, B, X. B is moved rather
				// than duplicated, and the local-only X stays behind the server's objects.
				for (int i = FileRefLocations.size() - 1; i >= 0; i--) {
					CMetadata cmd = (CMetadata) FileRefLocations.get(i);
					if (oldAssociationList.contains(cmd)) {
						// An object already held locally is taken out and put back at the front,
						// so the merged list never holds it twice.
						oldAssociationList.removeElement(cmd, false);
						oldAssociationList.insertElementAt(cmd, 0, false);
					} else if ((oldAssociationList.getDeletedItems() == null)
							|| (!oldAssociationList.getDeletedItems().contains(cmd.getFQID()))) {
						// A server object whose FQID is in the local list's deleted items is
						// skipped, so a removal that has not been saved yet is not undone by the
						// refresh. When the local list has no deleted items at all, every new
						// server object is added.
						oldAssociationList.insertElementAt(cmd, 0, false);
					}
				}
				// The old list object is kept and becomes the field again. Any caller already
				// holding a reference to it sees the merged content instead of a stale copy.
				FileRefLocations = oldAssociationList;
				// Only the refresh path resets the merged list to state AL_PARTIALSET, after all
				// inserts are done. A list fetched for the first time on the branch above gets no
				// such reset.
				FileRefLocations.resetState(AL_PARTIALSET);
			}
		}

		if (FileRefLocations != null) {
			// Type, predefined flag, parent and properties are filled in only when the list has no
			// type yet; a list that already has a type is left as it is. The getters never call
			// updateOppositeSideAssn; only the setters do.
			if (FileRefLocations.getAssociationType() == null) {
				FileRefLocations.setAssociationType("FileRefLocations-FileRefs"); //$NON-NLS-1$
				FileRefLocations.setIsPredAssoc(true);
				FileRefLocations.setParent(this);
				FileRefLocations.setProperties("0*0*00"); //$NON-NLS-1$
			}
		}

		return FileRefLocations;
	}

	/**
	 * Gets the Reports AssociationList for the SASFILEREF object, merging in
	 * the server's objects when the list asks to go to the server.
	 * 
	 * @return The Reports AssociationList
	 */
	public AssociationList getReports() throws RemoteException, MdException {
		if (Reports == null) {
			Reports = getAssociatedObjects("Reports-FileRefs", "Reports", true, "0*0*00", this);//$NON-NLS-1$ //$NON-NLS-2$
		} else {
			if (Reports.isGoToServerForAssoc()) {
				AssociationList oldAssociationList = Reports;
				Reports = getAssociatedObjects("Reports-FileRefs", "Reports", true, "0*0*00", this);//$NON-NLS-1$ //$NON-NLS-2$
				// This is the same merge as for FileRefLocations. Server objects move or are added
				// at the front in server order, local-only objects stay behind them, and objects
				// deleted locally but not yet saved are not brought back.
				for (int i = Reports.size() - 1; i >= 0; i--) {
					CMetadata cmd = (CMetadata) Reports.get(i);
					if (oldAssociationList.contains(cmd)) {
						oldAssociationList.removeElement(cmd, false);
						oldAssociationList.insertElementAt(cmd, 0, false);
					} else if ((oldAssociationList.getDeletedItems() == null)
							|| (!oldAssociationList.getDeletedItems().contains(cmd.getFQID()))) {
						oldAssociationList.insertElementAt(cmd, 0, false);
					}
				}
				// The old Reports list object is kept, so existing references see the merged
				// content.
				Reports = oldAssociationList;
				Reports.resetState(AL_PARTIALSET);
			}
		}

		if (Reports != null) {
			if (Reports.getAssociationType() == null) {
				Reports.setAssociationType("Reports-FileRefs"); //$NON-NLS-1$
				Reports.setIsPredAssoc(true);
				Reports.setParent(this);
				Reports.setProperties("0*0*00"); //$NON-NLS-1$
			}
		}

		return Reports;
	}

	/**
	 * Gets the FileRefLocations AssociationList for the SASFILEREF object
	 * 
	 * @param inCheckFileRefLocations
	 *            Whether to fetch the association from the server
	 * @return The FileRefLocations AssociationList
	 */
	public AssociationList getFileRefLocations(boolean inCheckFileRefLocations) throws RemoteException, MdException {
		// A value of true always refetches and replaces the field, so unsaved additions or
		// removals in the previous list are no longer reachable through this field. A value of
		// false never calls the server. On that path a missing list becomes a new empty one, so
		// the result is never null.
		if (inCheckFileRefLocations) {
			FileRefLocations = getAssociatedObjects("FileRefLocations-FileRefs", "FileRefLocations", true, "0*0*00", this);//$NON-NLS-1$ //$NON-NLS-2$
		} else {
			if (FileRefLocations == null) {
				FileRefLocations = new AssociationList("FileRefLocations-FileRefs", "FileRefLocations", true, "0*0*00", this);//$NON-NLS-1$//$NON-NLS-2$
			}
		}

		if (FileRefLocations != null) {
			if (FileRefLocations.getAssociationType() == null) {
				FileRefLocations.setAssociationType("FileRefLocations-FileRefs"); //$NON-NLS-1$
				FileRefLocations.setIsPredAssoc(true);
				FileRefLocations.setParent(this);
				FileRefLocations.setProperties("0*0*00"); //$NON-NLS-1$
			}
		}

		return FileRefLocations;
	}

	/**
	 * Gets the Reports AssociationList for the SASFILEREF object
	 * 
	 * @param inCheckReports
	 *            Whether to fetch the association from the server
	 * @return The Reports AssociationList
	 */
	public AssociationList getReports(boolean inCheckReports) throws RemoteException, MdException {
		// A value of true always refetches and replaces Reports, dropping unsaved local changes
		// from this field. A value of false never calls the server and never returns null.
		if (inCheckReports) {
			Reports = getAssociatedObjects("Reports-FileRefs", "Reports", true, "0*0*00", this);//$NON-NLS-1$ //$NON-NLS-2$
		} else {
			if (Reports == null) {
				Reports = new AssociationList("Reports-FileRefs", "Reports", true, "0*0*00", this);//$NON-NLS-1$//$NON-NLS-2$
			}
		}

		if (Reports != null) {
			if (Reports.getAssociationType() == null) {
				Reports.setAssociationType("Reports-FileRefs"); //$NON-NLS-1$
				Reports.setIsPredAssoc(true);
				Reports.setParent(this);
				Reports.setProperties("0*0*00"); //$NON-NLS-1$
			}
		}

		return Reports;
	}

	/**
	 * Sets the FileRefLocations AssociationList for the SASFILEREF object
	 * 
	 * @param associationList
	 *            The desired AssociationList
	 */
	public void setFileRefLocations(AssociationList associationList) throws RemoteException {
		// A null list is accepted. It clears the association without marking this object changed.
		FileRefLocations = associationList;
		if (FileRefLocations != null) {
			if (FileRefLocations.getAssociationType() == null) {
				FileRefLocations.setAssociationType("FileRefLocations-FileRefs"); //$NON-NLS-1$
				FileRefLocations.setIsPredAssoc(true);
				FileRefLocations.setParent(this);
				FileRefLocations.setProperties("0*0*00"); //$NON-NLS-1$
				// Only a list that arrives without a type is wired up and has its opposite side
				// updated. A list that already has a type is stored without that call.
				FileRefLocations.updateOppositeSideAssn();
			}
			// This object is marked changed only when the list has a nonzero state with its lowest
			// bit clear, e.g. 2 or 32. A list with state 0, 1 or 3 leaves this object's own state
			// untouched.
			if ((FileRefLocations.getState() & 1) <= 0) {
				if (FileRefLocations.getState() != 0) {
					setState(1);
					this.addElementToChangeList(this);
				}
			}
		}
	}

	/**
	 * Sets the FileRefLocations AssociationList for the SASFILEREF object
	 * 
	 * @param associationList
	 *            The desired AssociationList
	 * @param inputState
	 *            The FileRefLocations state
	 */
	public void setFileRefLocations(AssociationList associationList, int inputState) throws RemoteException {
		this.FileRefLocations = associationList;
		if (FileRefLocations != null) {
			if (FileRefLocations.getAssociationType() == null) {
				FileRefLocations.setAssociationType("FileRefLocations-FileRefs"); //$NON-NLS-1$
				FileRefLocations.setIsPredAssoc(true);
				FileRefLocations.setParent(this);
				FileRefLocations.setProperties("0*0*00"); //$NON-NLS-1$
				FileRefLocations.updateOppositeSideAssn();
			}
		}
		// Any state other than exactly 1, including 0, marks this object changed and queues it; a
		// state of 1 leaves the object's own state alone.
		if (inputState != 1) {
			setState(1);
			this.addElementToChangeList(this);
		}
		if (FileRefLocations != null) {
			// This is written after the list was wired up, so it overrides whatever state the list
			// arrived with. A null list skips it.
			FileRefLocations.setState(inputState);
		}
	}

	/**
	 * Sets the Reports AssociationList for the SASFILEREF object
	 * 
	 * @param associationList
	 *            The desired AssociationList
	 */
	public void setReports(AssociationList associationList) throws RemoteException {
		// A null list clears Reports without marking this object changed.
		Reports = associationList;
		if (Reports != null) {
			if (Reports.getAssociationType() == null) {
				Reports.setAssociationType("Reports-FileRefs"); //$NON-NLS-1$
				Reports.setIsPredAssoc(true);
				Reports.setParent(this);
				Reports.setProperties("0*0*00"); //$NON-NLS-1$
				Reports.updateOppositeSideAssn();
			}
			if ((Reports.getState() & 1) <= 0) {
				// This follows the same rule as setFileRefLocations: only a nonzero list state
				// with the lowest bit clear marks this object changed.
				if (Reports.getState() != 0) {
					setState(1);
					this.addElementToChangeList(this);
				}
			}
		}
	}

	/**
	 * Sets the Reports AssociationList for the SASFILEREF object
	 * 
	 * @param associationList
	 *            The desired AssociationList
	 * @param inputState
	 *            The Reports state
	 */
	public void setReports(AssociationList associationList, int inputState) throws RemoteException {
		this.Reports = associationList;
		if (Reports != null) {
			if (Reports.getAssociationType() == null) {
				Reports.setAssociationType("Reports-FileRefs"); //$NON-NLS-1$
				Reports.setIsPredAssoc(true);
				Reports.setParent(this);
				Reports.setProperties("0*0*00"); //$NON-NLS-1$
				Reports.updateOppositeSideAssn();
			}
		}
		// Any state other than exactly 1 marks this object changed. The list then takes
		// inputState, overriding its own.
		if (inputState != 1) {
			setState(1);
			this.addElementToChangeList(this);
		}
		if (Reports != null) {
			Reports.setState(inputState);
		}
	}

}
