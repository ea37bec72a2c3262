/*
 * Holds a directory's metadata on the client side and tracks which local edits still have to be
 * sent to the server. Three scalar attributes (DirectoryName, IsRelative, DirectoryRole) each
 * carry a state code. Their setters put it at 1, mark the whole object changed and add it to the
 * change list. resetStates turns any nonzero code into 2, and getUpdatedAttrs reports only fields
 * still at 1. Seven association lists load lazily through getAssociatedObjects; when a cached list
 * asks to go back to the server, the fresh result is merged into the cached list so local
 * additions and deletions survive. String-keyed dispatchers map association names to these lists
 * and to the lists inherited from ContentLocationImpl.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Inherited fields such as m_strName, LockedBy, ChangeState and lists such as Aliases are read and
 * written here directly. Adding an attribute therefore means updating getAttrs, setAttrs,
 * getUpdatedAttrs and getAttrsStates together, and adding an association means updating every
 * name-keyed map and dispatcher below.
 */
public class DirectoryImpl extends ContentLocationImpl implements 
	Directory  {

	/**
	 * Starts empty with state 0. The setters move the state to 1 when the field is edited locally,
	 * and resetStates moves any nonzero state to 2.
	 */
	protected String DirectoryName = "";
	protected int DirectoryNameState = 0;
	/**
	 * Reported to callers through getDirectoryNameMaxLength; the setters in this class store the
	 * value they are given as is.
	 */
	protected final int DirectoryNameMaxLength = 256;
	/**
	 * Integer flag defaulting to 0; the String setters also store 0 for null or empty input.
	 */
	protected int IsRelative = 0;
	protected int IsRelativeState = 0;
	protected String DirectoryRole = "";
	protected int DirectoryRoleState = 0;
	/**
	 * Reported to callers through getDirectoryRoleMaxLength; the setters store the value they are
	 * given as is.
	 */
	protected final int DirectoryRoleMaxLength = 16;
	/**
	 * Each list stays null until a getter or setter creates it. Null means never created, which
	 * differs from an empty list: resetStates and getPopulatedAssocs skip null lists, while
	 * getAssocs and getAssocsWA put the null into their maps.
	 */
	protected AssociationList Files;
	protected AssociationList Parents;
	protected AssociationList Dimensions;
	protected AssociationList ITChannels;
	protected AssociationList ITSubscribers;
	protected AssociationList PathChannels;
	protected AssociationList SubDirectories;

	public DirectoryImpl() throws RemoteException {
		super();
	}

	public void initializeRequiredObjects() throws RemoteException {
		super.initializeRequiredObjects();
	}

	/**
	 * Adds the two association names whose lists this class builds with the pred flag set to true;
	 * every other list here is built with false. The names are appended after whatever the
	 * superclass registers.
	 */
	public void initializePredObjects() throws RemoteException {
		super.initializePredObjects();
		predObjects.add("Files");
		predObjects.add("Parents");
	}

	/**
	 * Calls super first so inherited fields are reset before this class's own. Only nonzero
	 * attribute states change, so a field at 0 stays 0 and one at 1 becomes 2.
	 */
	public void resetStates() throws RemoteException {
		super.resetStates();
		if (DirectoryNameState != 0) setDirectoryNameState(2);
		if (IsRelativeState != 0) setIsRelativeState(2);
		if (DirectoryRoleState != 0) setDirectoryRoleState(2);
	
		// Each list that exists is reset with AL_SETFROMSERVER and true; null lists have nothing
		// to reset and are skipped.
		if (Files != null) Files.resetState(AL_SETFROMSERVER, true);
		if (Parents != null) Parents.resetState(AL_SETFROMSERVER, true);
		if (Dimensions != null) Dimensions.resetState(AL_SETFROMSERVER, true);
		if (ITChannels != null) ITChannels.resetState(AL_SETFROMSERVER, true);
		if (ITSubscribers != null) ITSubscribers.resetState(AL_SETFROMSERVER, true);
		if (PathChannels != null) PathChannels.resetState(AL_SETFROMSERVER, true);
		if (SubDirectories != null) SubDirectories.resetState(AL_SETFROMSERVER, true);
		// Clears the object's own state last, after every field and list has been reset. setXState
		// calls change only the field codes, not this object state.
		setState(0);
	}
	
	/**
	 * Takes its map from MapPool instead of creating a new one. It reports all twelve attributes
	 * whatever their state, with Id taken from m_strFQID. Numbers become strings: UsageVersion
	 * goes through Double.toString, so 1 becomes "1.0", and IsRelative goes through
	 * Converter.toString.
	 */
	public Map getAttrs() throws RemoteException { 
		Map map = MapPool.instance().getMap();
		map.put("Name", m_strName);
		map.put("Desc", m_strDesc);
		map.put("Id", m_strFQID);
		map.put("MetadataCreated", m_strMetadataCreated);
		map.put("MetadataUpdated", m_strMetadataUpdated);
		map.put("LockedBy", LockedBy);
		map.put("ChangeState", ChangeState);
		map.put("UsageVersion", Double.toString(UsageVersion));
		map.put("PublicType", PublicType);
		map.put("DirectoryName", DirectoryName);
		map.put("IsRelative", Converter.toString(IsRelative));
		map.put("DirectoryRole", DirectoryRole);
		return map; 
	}
	
	/**
	 * Each key is optional; a missing key leaves that field untouched. Each value is cast to
	 * MdObjectAttribute, so a value of any other type throws ClassCastException. The value is
	 * passed to the two-argument setter together with its state. For this class's setters that
	 * means a state of 2 only stores the value, while a state of 1 or 3 also marks the object
	 * changed.
	 */
	public void setAttrs(Map attrs) throws RemoteException { 
		MdObjectAttribute attr = null;

		attr = (MdObjectAttribute)attrs.get("Name");
		if (attr != null) { setName(attr.getAttributeValue(), attr.getAttributeState()); }
		attr = null;

		attr = (MdObjectAttribute)attrs.get("Desc");
		if (attr != null) { setDesc(attr.getAttributeValue(), attr.getAttributeState()); }
		attr = null;

		attr = (MdObjectAttribute)attrs.get("Id");
		if (attr != null) { setId(attr.getAttributeValue(), attr.getAttributeState()); }
		attr = null;

		attr = (MdObjectAttribute)attrs.get("MetadataCreated");
		if (attr != null) { setMetadataCreated(attr.getAttributeValue(), attr.getAttributeState()); }
		attr = null;

		attr = (MdObjectAttribute)attrs.get("MetadataUpdated");
		if (attr != null) { setMetadataUpdated(attr.getAttributeValue(), attr.getAttributeState()); }
		attr = null;

		attr = (MdObjectAttribute)attrs.get("LockedBy");
		if (attr != null) { setLockedBy(attr.getAttributeValue(), attr.getAttributeState()); }
		attr = null;

		attr = (MdObjectAttribute)attrs.get("ChangeState");
		if (attr != null) { setChangeState(attr.getAttributeValue(), attr.getAttributeState()); }
		attr = null;

		attr = (MdObjectAttribute)attrs.get("UsageVersion");
		if (attr != null) { setUsageVersion(attr.getAttributeValue(), attr.getAttributeState()); }
		attr = null;

		attr = (MdObjectAttribute)attrs.get("PublicType");
		if (attr != null) { setPublicType(attr.getAttributeValue(), attr.getAttributeState()); }
		attr = null;

		// DirectoryName, IsRelative and DirectoryRole are the attributes declared in this class;
		// the keys above are handled by inherited setters.
		attr = (MdObjectAttribute)attrs.get("DirectoryName");
		if (attr != null) { setDirectoryName(attr.getAttributeValue(), attr.getAttributeState()); }
		attr = null;

		attr = (MdObjectAttribute)attrs.get("IsRelative");
		if (attr != null) { setIsRelative(attr.getAttributeValue(), attr.getAttributeState()); }
		attr = null;

		attr = (MdObjectAttribute)attrs.get("DirectoryRole");
		if (attr != null) { setDirectoryRole(attr.getAttributeValue(), attr.getAttributeState()); }
		attr = null;
	}
	
	/**
	 * Includes a field only when its state equals exactly 1, so a state of 3 is left out even
	 * though its low bit is set. Id, MetadataCreated and MetadataUpdated are never included. If
	 * nothing was edited, the pooled map comes back empty.
	 */
	public Map getUpdatedAttrs() throws RemoteException { 
		Map map = MapPool.instance().getMap();
		if (m_strNameState == 1) { map.put("Name", m_strName); }
		if (m_strDescState == 1) { map.put("Desc", m_strDesc); }
		if (LockedByState == 1) { map.put("LockedBy", LockedBy); }
		if (ChangeStateState == 1) { map.put("ChangeState", ChangeState); }
		if (UsageVersionState == 1) { map.put("UsageVersion", Double.toString(UsageVersion)); }
		if (PublicTypeState == 1) { map.put("PublicType", PublicType); }
		if (DirectoryNameState == 1) { map.put("DirectoryName", DirectoryName); }
		if (IsRelativeState == 1) { map.put("IsRelative", Converter.toString(IsRelative)); }
		if (DirectoryRoleState == 1) { map.put("DirectoryRole", DirectoryRole); }
		return map; 
	}
	
	/**
	 * Wraps each state code with Converter.toInteger. Id is always reported as 2, whatever its
	 * actual state.
	 */
	public Map getAttrsStates() throws RemoteException { 
		Map map = MapPool.instance().getMap();
		map.put("Name", Converter.toInteger(this.m_strNameState));
		map.put("Desc", Converter.toInteger(this.m_strDescState));
		// A fixed 2 rather than a field, so Id's state is never reported as edited.
		map.put("Id", Converter.toInteger(2));
		map.put("MetadataCreated", Converter.toInteger(this.m_strMetadataCreatedState));
		map.put("MetadataUpdated", Converter.toInteger(this.m_strMetadataUpdatedState));
		map.put("LockedBy", Converter.toInteger(LockedByState));
		map.put("ChangeState", Converter.toInteger(ChangeStateState));
		map.put("UsageVersion", Converter.toInteger(UsageVersionState));
		map.put("PublicType", Converter.toInteger(PublicTypeState));
		map.put("DirectoryName", Converter.toInteger(DirectoryNameState));
		map.put("IsRelative", Converter.toInteger(IsRelativeState));
		map.put("DirectoryRole", Converter.toInteger(DirectoryRoleState));
		return map; 
	}
	
	/**
	 * Maps association names to list fields and includes null for lists never created. Several
	 * keys are singular even though the field is plural ("Parent" for Parents, "AliasFor" for
	 * AliasFors, "UsingPrototype" for UsingPrototypes). These are the same keys
	 * setMdObjectAssociation and getMdObjectAssociation accept.
	 */
	public Map getAssocs() throws RemoteException { 
		Map map = MapPool.instance().getMap();
		map.put("Aliases", Aliases);
		map.put("AssociatedContentType", AssociatedContentTypes);
		map.put("Changes", Changes);
		map.put("CustomAssociations", CustomAssociations);
		map.put("DeployedComponents", DeployedComponents);
		map.put("Files", Files);
		map.put("Keywords", Keywords);
		map.put("Notes", Notes);
		// The key is "Parent", matching the name passed to getAssociatedObjects for this list, not
		// the field name.
		map.put("Parent", Parents);
		map.put("Prompts", Prompts);
		map.put("ReferencedObjects", ReferencedObjects);
		map.put("TargetTransformations", TargetTransformations);
		map.put("TSObjectNamespace", TSObjectNamespaces);
		map.put("UsedByPackages", UsedByPackages);
		map.put("UsingPrototype", UsingPrototypes);
		map.put("AccessControls", AccessControls);
		map.put("AliasFor", AliasFors);
		map.put("Dimensions", Dimensions);
		map.put("Documents", Documents);
		map.put("Extensions", Extensions);
		map.put("ExternalIdentities", ExternalIdentities);
		map.put("FileRefs", FileRefs);
		map.put("Groups", Groups);
		map.put("Implementors", Implementors);
		map.put("ITChannels", ITChannels);
		map.put("ITSubscribers", ITSubscribers);
		map.put("LocalizedAttributes", LocalizedAttributes);
		map.put("PathChannels", PathChannels);
		map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		map.put("Properties", Properties);
		map.put("PropertySets", PropertySets);
		map.put("Reports", Reports);
		map.put("ResponsibleParties", ResponsibleParties);
		map.put("SourceTransformations", SourceTransformations);
		map.put("SpecSourceTransformations", SpecSourceTransformations);
		map.put("SpecTargetTransformations", SpecTargetTransformations);
		map.put("SubDirectories", SubDirectories);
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
	 * Uses the same keys as getAssocs but leaves out every null list, so the map holds only lists
	 * that have been created by a getter or setter.
	 */
	public Map getPopulatedAssocs() throws RemoteException { 
		Map map = MapPool.instance().getMap();
		if (Aliases != null) map.put("Aliases", Aliases);
		if (AssociatedContentTypes != null) map.put("AssociatedContentType", AssociatedContentTypes);
		if (Changes != null) map.put("Changes", Changes);
		if (CustomAssociations != null) map.put("CustomAssociations", CustomAssociations);
		if (DeployedComponents != null) map.put("DeployedComponents", DeployedComponents);
		if (Files != null) map.put("Files", Files);
		if (Keywords != null) map.put("Keywords", Keywords);
		if (Notes != null) map.put("Notes", Notes);
		if (Parents != null) map.put("Parent", Parents);
		if (Prompts != null) map.put("Prompts", Prompts);
		if (ReferencedObjects != null) map.put("ReferencedObjects", ReferencedObjects);
		if (TargetTransformations != null) map.put("TargetTransformations", TargetTransformations);
		if (TSObjectNamespaces != null) map.put("TSObjectNamespace", TSObjectNamespaces);
		if (UsedByPackages != null) map.put("UsedByPackages", UsedByPackages);
		if (UsingPrototypes != null) map.put("UsingPrototype", UsingPrototypes);
		if (AccessControls != null) map.put("AccessControls", AccessControls);
		if (AliasFors != null) map.put("AliasFor", AliasFors);
		if (Dimensions != null) map.put("Dimensions", Dimensions);
		if (Documents != null) map.put("Documents", Documents);
		if (Extensions != null) map.put("Extensions", Extensions);
		if (ExternalIdentities != null) map.put("ExternalIdentities", ExternalIdentities);
		if (FileRefs != null) map.put("FileRefs", FileRefs);
		if (Groups != null) map.put("Groups", Groups);
		if (Implementors != null) map.put("Implementors", Implementors);
		if (ITChannels != null) map.put("ITChannels", ITChannels);
		if (ITSubscribers != null) map.put("ITSubscribers", ITSubscribers);
		if (LocalizedAttributes != null) map.put("LocalizedAttributes", LocalizedAttributes);
		if (PathChannels != null) map.put("PathChannels", PathChannels);
		if (PrimaryPropertyGroups != null) map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		if (Properties != null) map.put("Properties", Properties);
		if (PropertySets != null) map.put("PropertySets", PropertySets);
		if (Reports != null) map.put("Reports", Reports);
		if (ResponsibleParties != null) map.put("ResponsibleParties", ResponsibleParties);
		if (SourceTransformations != null) map.put("SourceTransformations", SourceTransformations);
		if (SpecSourceTransformations != null) map.put("SpecSourceTransformations", SpecSourceTransformations);
		if (SpecTargetTransformations != null) map.put("SpecTargetTransformations", SpecTargetTransformations);
		if (SubDirectories != null) map.put("SubDirectories", SubDirectories);
		if (TableCollections != null) map.put("TableCollections", TableCollections);
		if (Timestamps != null) map.put("Timestamps", Timestamps);
		if (Trees != null) map.put("Trees", Trees);
		if (TSAssociatedNamespaces != null) map.put("TSAssociatedNamespace", TSAssociatedNamespaces);
		if (UnitofTimes != null) map.put("UnitofTimes", UnitofTimes);
		if (UsedByPrototypes != null) map.put("UsedByPrototypes", UsedByPrototypes);
		if (UsingPackages != null) map.put("UsingPackages", UsingPackages);
		if (Variables != null) map.put("Variables", Variables);
		return map; 
	}

	/**
	 * Routes an incoming list to its setter by the list's own association name; the first matching
	 * name wins. A null argument, or a list whose name is null, throws NullPointerException at the
	 * first comparison. The one-argument setters are used, so whether this object is marked
	 * changed depends on the incoming list's state.
	 */
	public void setMdObjectAssociation(AssociationList associd) throws RemoteException {
		String assocname = associd.getAssociationName();
		if (assocname.equals("Aliases")) {
			setAliases(associd);
			return;
		}
		if (assocname.equals("AssociatedContentType")) {
			setAssociatedContentTypes(associd);
			return;
		}
		if (assocname.equals("Changes")) {
			setChanges(associd);
			return;
		}
		if (assocname.equals("CustomAssociations")) {
			setCustomAssociations(associd);
			return;
		}
		if (assocname.equals("DeployedComponents")) {
			setDeployedComponents(associd);
			return;
		}
		// The setters for the seven lists declared in this class, such as this one, fill in
		// missing type settings and update the opposite side; the other names go to inherited
		// setters.
		if (assocname.equals("Files")) {
			setFiles(associd);
			return;
		}
		if (assocname.equals("Keywords")) {
			setKeywords(associd);
			return;
		}
		if (assocname.equals("Notes")) {
			setNotes(associd);
			return;
		}
		if (assocname.equals("Parent")) {
			setParents(associd);
			return;
		}
		if (assocname.equals("Prompts")) {
			setPrompts(associd);
			return;
		}
		if (assocname.equals("ReferencedObjects")) {
			setReferencedObjects(associd);
			return;
		}
		if (assocname.equals("TargetTransformations")) {
			setTargetTransformations(associd);
			return;
		}
		if (assocname.equals("TSObjectNamespace")) {
			setTSObjectNamespaces(associd);
			return;
		}
		if (assocname.equals("UsedByPackages")) {
			setUsedByPackages(associd);
			return;
		}
		if (assocname.equals("UsingPrototype")) {
			setUsingPrototypes(associd);
			return;
		}
		if (assocname.equals("AccessControls")) {
			setAccessControls(associd);
			return;
		}
		if (assocname.equals("AliasFor")) {
			setAliasFors(associd);
			return;
		}
		if (assocname.equals("Dimensions")) {
			setDimensions(associd);
			return;
		}
		if (assocname.equals("Documents")) {
			setDocuments(associd);
			return;
		}
		if (assocname.equals("Extensions")) {
			setExtensions(associd);
			return;
		}
		if (assocname.equals("ExternalIdentities")) {
			setExternalIdentities(associd);
			return;
		}
		if (assocname.equals("FileRefs")) {
			setFileRefs(associd);
			return;
		}
		if (assocname.equals("Groups")) {
			setGroups(associd);
			return;
		}
		if (assocname.equals("Implementors")) {
			setImplementors(associd);
			return;
		}
		if (assocname.equals("ITChannels")) {
			setITChannels(associd);
			return;
		}
		if (assocname.equals("ITSubscribers")) {
			setITSubscribers(associd);
			return;
		}
		if (assocname.equals("LocalizedAttributes")) {
			setLocalizedAttributes(associd);
			return;
		}
		if (assocname.equals("PathChannels")) {
			setPathChannels(associd);
			return;
		}
		if (assocname.equals("PrimaryPropertyGroup")) {
			setPrimaryPropertyGroups(associd);
			return;
		}
		if (assocname.equals("Properties")) {
			setProperties(associd);
			return;
		}
		if (assocname.equals("PropertySets")) {
			setPropertySets(associd);
			return;
		}
		if (assocname.equals("Reports")) {
			setReports(associd);
			return;
		}
		if (assocname.equals("ResponsibleParties")) {
			setResponsibleParties(associd);
			return;
		}
		if (assocname.equals("SourceTransformations")) {
			setSourceTransformations(associd);
			return;
		}
		if (assocname.equals("SpecSourceTransformations")) {
			setSpecSourceTransformations(associd);
			return;
		}
		if (assocname.equals("SpecTargetTransformations")) {
			setSpecTargetTransformations(associd);
			return;
		}
		if (assocname.equals("SubDirectories")) {
			setSubDirectories(associd);
			return;
		}
		if (assocname.equals("TableCollections")) {
			setTableCollections(associd);
			return;
		}
		if (assocname.equals("Timestamps")) {
			setTimestamps(associd);
			return;
		}
		if (assocname.equals("Trees")) {
			setTrees(associd);
			return;
		}
		if (assocname.equals("TSAssociatedNamespace")) {
			setTSAssociatedNamespaces(associd);
			return;
		}
		if (assocname.equals("UnitofTimes")) {
			setUnitofTimes(associd);
			return;
		}
		if (assocname.equals("UsedByPrototypes")) {
			setUsedByPrototypes(associd);
			return;
		}
		if (assocname.equals("UsingPackages")) {
			setUsingPackages(associd);
			return;
		}
		if (assocname.equals("Variables")) {
			setVariables(associd);
			return;
		}

		// An unrecognised name is only written out through the factory's util; the list is not
		// stored anywhere, and no exception is thrown.
		getObjectStore().getFactory().getUtil().
			printOutputln("ERROR:  No association Found for Name: " + assocname);
	}

	/**
	 * Looks up a list by the same singular or plural keys getAssocs uses. For the seven lists
	 * declared here, the false argument means nothing is fetched from the server: an existing list
	 * comes back as cached, and a missing one is created empty. An unknown name is logged and
	 * yields null, so callers must check the result.
	 */
	public AssociationList getMdObjectAssociation(String assocname) throws RemoteException, MdException { 
		if (assocname.equals("Aliases")) return (getAliases(false));
		if (assocname.equals("AssociatedContentType")) return (getAssociatedContentTypes(false));
		if (assocname.equals("Changes")) return (getChanges(false));
		if (assocname.equals("CustomAssociations")) return (getCustomAssociations(false));
		if (assocname.equals("DeployedComponents")) return (getDeployedComponents(false));
		// With false, getFiles returns the cached list even if it asks to go back to the server;
		// only the no-argument getFiles performs that merge.
		if (assocname.equals("Files")) return (getFiles(false));
		if (assocname.equals("Keywords")) return (getKeywords(false));
		if (assocname.equals("Notes")) return (getNotes(false));
		if (assocname.equals("Parent")) return (getParents(false));
		if (assocname.equals("Prompts")) return (getPrompts(false));
		if (assocname.equals("ReferencedObjects")) return (getReferencedObjects(false));
		if (assocname.equals("TargetTransformations")) return (getTargetTransformations(false));
		if (assocname.equals("TSObjectNamespace")) return (getTSObjectNamespaces(false));
		if (assocname.equals("UsedByPackages")) return (getUsedByPackages(false));
		if (assocname.equals("UsingPrototype")) return (getUsingPrototypes(false));
		if (assocname.equals("AccessControls")) return (getAccessControls(false));
		if (assocname.equals("AliasFor")) return (getAliasFors(false));
		if (assocname.equals("Dimensions")) return (getDimensions(false));
		if (assocname.equals("Documents")) return (getDocuments(false));
		if (assocname.equals("Extensions")) return (getExtensions(false));
		if (assocname.equals("ExternalIdentities")) return (getExternalIdentities(false));
		if (assocname.equals("FileRefs")) return (getFileRefs(false));
		if (assocname.equals("Groups")) return (getGroups(false));
		if (assocname.equals("Implementors")) return (getImplementors(false));
		if (assocname.equals("ITChannels")) return (getITChannels(false));
		if (assocname.equals("ITSubscribers")) return (getITSubscribers(false));
		if (assocname.equals("LocalizedAttributes")) return (getLocalizedAttributes(false));
		if (assocname.equals("PathChannels")) return (getPathChannels(false));
		if (assocname.equals("PrimaryPropertyGroup")) return (getPrimaryPropertyGroups(false));
		if (assocname.equals("Properties")) return (getProperties(false));
		if (assocname.equals("PropertySets")) return (getPropertySets(false));
		if (assocname.equals("Reports")) return (getReports(false));
		if (assocname.equals("ResponsibleParties")) return (getResponsibleParties(false));
		if (assocname.equals("SourceTransformations")) return (getSourceTransformations(false));
		if (assocname.equals("SpecSourceTransformations")) return (getSpecSourceTransformations(false));
		if (assocname.equals("SpecTargetTransformations")) return (getSpecTargetTransformations(false));
		if (assocname.equals("SubDirectories")) return (getSubDirectories(false));
		if (assocname.equals("TableCollections")) return (getTableCollections(false));
		if (assocname.equals("Timestamps")) return (getTimestamps(false));
		if (assocname.equals("Trees")) return (getTrees(false));
		if (assocname.equals("TSAssociatedNamespace")) return (getTSAssociatedNamespaces(false));
		if (assocname.equals("UnitofTimes")) return (getUnitofTimes(false));
		if (assocname.equals("UsedByPrototypes")) return (getUsedByPrototypes(false));
		if (assocname.equals("UsingPackages")) return (getUsingPackages(false));
		if (assocname.equals("Variables")) return (getVariables(false));

		getObjectStore().getFactory().getUtil().
			printOutputln("ERROR:  No association Found for Name: " + assocname);
		// Reached only when no name above matched.
		return null;
	}

	/**
	 * Holds the same lists as getAssocs, but keyed by field name ("Parents", "AliasFors",
	 * "AssociatedContentTypes"). These keys do not match those accepted by setMdObjectAssociation
	 * and getMdObjectAssociation for the renamed entries. Null lists are included.
	 */
	public Map getAssocsWA() throws RemoteException { 
		Map map = MapPool.instance().getMap();
		map.put("Aliases", Aliases);
		map.put("AssociatedContentTypes", AssociatedContentTypes);
		map.put("Changes", Changes);
		map.put("CustomAssociations", CustomAssociations);
		map.put("DeployedComponents", DeployedComponents);
		map.put("Files", Files);
		map.put("Keywords", Keywords);
		map.put("Notes", Notes);
		map.put("Parents", Parents);
		map.put("Prompts", Prompts);
		map.put("ReferencedObjects", ReferencedObjects);
		map.put("TargetTransformations", TargetTransformations);
		map.put("TSObjectNamespaces", TSObjectNamespaces);
		map.put("UsedByPackages", UsedByPackages);
		map.put("UsingPrototypes", UsingPrototypes);
		map.put("AccessControls", AccessControls);
		map.put("AliasFors", AliasFors);
		map.put("Dimensions", Dimensions);
		map.put("Documents", Documents);
		map.put("Extensions", Extensions);
		map.put("ExternalIdentities", ExternalIdentities);
		map.put("FileRefs", FileRefs);
		map.put("Groups", Groups);
		map.put("Implementors", Implementors);
		map.put("ITChannels", ITChannels);
		map.put("ITSubscribers", ITSubscribers);
		map.put("LocalizedAttributes", LocalizedAttributes);
		map.put("PathChannels", PathChannels);
		map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		map.put("Properties", Properties);
		map.put("PropertySets", PropertySets);
		map.put("Reports", Reports);
		map.put("ResponsibleParties", ResponsibleParties);
		map.put("SourceTransformations", SourceTransformations);
		map.put("SpecSourceTransformations", SpecSourceTransformations);
		map.put("SpecTargetTransformations", SpecTargetTransformations);
		map.put("SubDirectories", SubDirectories);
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

	/**
	 * Calls populateAttributes with the field's current state before the field is read, so the
	 * returned value is whatever that inherited step leaves in DirectoryName.
	 */
	public String getDirectoryName() throws RemoteException {
		populateAttributes(DirectoryNameState);
		return DirectoryName;
	}
	
	/**
	 * Returns the raw code only; unlike the value getter, this does not call populateAttributes.
	 */
	public int getDirectoryNameState() throws RemoteException {
		return DirectoryNameState;
	}
	
	public int getDirectoryNameMaxLength() throws RemoteException {
		return DirectoryNameMaxLength;
	}
	
	/**
	 * Follows the same populate-then-read order as getDirectoryName, using IsRelativeState.
	 */
	public int getIsRelative() throws RemoteException {
		populateAttributes(IsRelativeState);
		return IsRelative;
	}
	
	public int getIsRelativeState() throws RemoteException {
		return IsRelativeState;
	}
	
	/**
	 * Follows the same populate-then-read order as getDirectoryName, using DirectoryRoleState.
	 */
	public String getDirectoryRole() throws RemoteException {
		populateAttributes(DirectoryRoleState);
		return DirectoryRole;
	}
	
	public int getDirectoryRoleState() throws RemoteException {
		return DirectoryRoleState;
	}
	
	public int getDirectoryRoleMaxLength() throws RemoteException {
		return DirectoryRoleMaxLength;
	}
	
	/**
	 * Unconditional local edit: the field state becomes 1, the object state becomes 1, and the
	 * object is added to the change list on every call, even when the value is unchanged.
	 */
	public void setDirectoryName(String inp_DirectoryName) throws RemoteException {
		DirectoryName = inp_DirectoryName;
		setDirectoryNameState(1);
		setState(1);
		addElementToChangeList(this);
		
	}
	
	/**
	 * Only a state with its low bit set marks the object changed. For example, 1 or 3 sets the
	 * object state and adds it to the change list, while 0 or 2 (as resetStates and server-loaded
	 * values use) just stores the value and the code.
	 */
	public void setDirectoryName(String inpDirectoryName, int state) throws RemoteException {
			DirectoryName = inpDirectoryName;
			setDirectoryNameState(state);
			if ((state & 1 ) > 0 ) {
				setState(1);
				addElementToChangeList(this);
			}		
	}
	
	/**
	 * Stores the code only; it neither marks the object changed nor touches the change list.
	 */
	public void setDirectoryNameState(int state) throws RemoteException {
		DirectoryNameState = state;
	}
	
	/**
	 * Same unconditional marking as setDirectoryName(String): field state 1, object state 1, and
	 * an entry on the change list.
	 */
	public void setIsRelative(int inp_IsRelative) throws RemoteException {
		IsRelative = inp_IsRelative;
		setIsRelativeState(1);
		setState(1);
		addElementToChangeList(this);
		
	}
	
	/**
	 * Applies the same low-bit rule as setDirectoryName(String, int): for example, a state of 2
	 * stores the value without marking the object changed.
	 */
	public void setIsRelative(int inpIsRelative, int state) throws RemoteException {
			IsRelative = inpIsRelative;
			setIsRelativeState(state);
			if ((state & 1 ) > 0 ) {
				setState(1);
				addElementToChangeList(this);
			}		
	}
	
	/**
	 * Null or "" stores 0, and "1" stores 1. Input that Integer.parseInt rejects, such as "true"
	 * or " 1", throws NumberFormatException before any state is touched, leaving the old value and
	 * state in place. Any successful parse is marked as a local edit.
	 */
	public void setIsRelative(String inpIsRelative) throws RemoteException {
		if ((inpIsRelative != null) && (inpIsRelative.length() > 0)) {
			IsRelative = Integer.parseInt(inpIsRelative);
		}
		else {
			IsRelative = 0;
		}
		setIsRelativeState(1);
		setState(1);
		addElementToChangeList(this);
	}
	
	/**
	 * Parses like setIsRelative(String), then applies the low-bit rule. For example, ("1", 2)
	 * stores 1 with state 2 and does not mark the object, while ("", 1) stores 0 and marks it
	 * changed.
	 */
	public void setIsRelative(String inpIsRelative, int state) throws RemoteException {
		if ((inpIsRelative != null) && (inpIsRelative.length() > 0)) {
			IsRelative = Integer.parseInt(inpIsRelative);
		}
		else {
			IsRelative = 0;
		}
		setIsRelativeState(state);
		if ((state & 1 ) > 0 ) {
			setState(1);
			addElementToChangeList(this);
		}		
}
	/**
	 * Stores the code only; the object state and the change list are untouched.
	 */
	public void setIsRelativeState(int state) throws RemoteException {
		IsRelativeState = state;
	}
	
	/**
	 * Same unconditional marking as setDirectoryName(String): field state 1, object state 1, and
	 * an entry on the change list.
	 */
	public void setDirectoryRole(String inp_DirectoryRole) throws RemoteException {
		DirectoryRole = inp_DirectoryRole;
		setDirectoryRoleState(1);
		setState(1);
		addElementToChangeList(this);
		
	}
	
	/**
	 * Same low-bit rule as the other two-argument setters: only odd states mark the object
	 * changed.
	 */
	public void setDirectoryRole(String inpDirectoryRole, int state) throws RemoteException {
			DirectoryRole = inpDirectoryRole;
			setDirectoryRoleState(state);
			if ((state & 1 ) > 0 ) {
				setState(1);
				addElementToChangeList(this);
			}		
	}
	
	/**
	 * Stores the code only; the object state and the change list are untouched.
	 */
	public void setDirectoryRoleState(int state) throws RemoteException {
		DirectoryRoleState = state;
	}
	
	/**
	 * The first call fetches the list from the server. Later calls return the cached list unless
	 * it reports isGoToServerForAssoc. In that case a fresh copy is fetched and merged into the
	 * cached list, and the cached list object, not the fresh one, ends up in the field.
	 */
	public AssociationList getFiles() throws RemoteException, MdException {
		if (Files == null) {
			Files = getAssociatedObjects("Files-Directories", "Files", true, "0*0*00", this);
		}
		else if (Files.isGoToServerForAssoc()) {
			// The cached list is kept because it holds local additions and the record of locally
			// deleted items; the merge writes into it.
			AssociationList tempList = Files;
			Files = getAssociatedObjects("Files-Directories", "Files", true, "0*0*00", this);
			// Merge the saved list with the current list.
			for (int i = Files.size() - 1; i >= 0; --i) {
				CMetadata assocObj = (CMetadata)Files.get(i);
				// Worked example: the cached list is [C, X], where X was added locally, the fetch
				// returns [A, B, C], and B is among the deleted items. At index 2, C is found and
				// moved to the front, giving [C, X]. At index 1, B is deleted and skipped. At
				// index 0, A is new and inserted at the front, giving [A, C, X]. Fetched items end
				// up first in fetched order, followed by local-only ones.
				if (tempList.contains(assocObj)) {
					// Rearrange list so that this item is moved first to simulate server.
					tempList.removeElement(assocObj, false);
					tempList.insertElementAt(assocObj, 0, false);
				}
				else if ((tempList.getDeletedItems() == null) || 
						 (!tempList.getDeletedItems().contains(assocObj.getFQID()))) {
					// A fetched item missing from the cached list is added unless its FQID is
					// among the deleted items, so a server entry removed locally stays removed. A
					// null deleted-items collection means nothing was deleted.
					tempList.insertElementAt(assocObj, 0, false);
				}
			}
			// The fetched list is discarded at this point; only the merged cached list remains
			// referenced.
			Files = tempList;		
			// The merged local list replaces the fetched one, and the reset to AL_PARTIALSET is applied to it
			// after the merge.
			Files.resetState(AL_PARTIALSET);
		}
		// Defaults are filled in only when the list has no association type yet, so a list that
		// already carries a type keeps its own pred flag, parent and properties.
		if (Files != null && Files.getAssociationType() == null) {
			Files.setAssociationType("Files-Directories");
			Files.setIsPredAssoc(true);
			Files.setParent(this);
			Files.setProperties("0*0*00");
		}
		return Files;
	}
		
	/**
	 * Uses the same association type as SubDirectories, but with the name "Parent" and the pred
	 * flag true; it is the child's side of that link. It loads and merges exactly as getFiles
	 * does.
	 */
	public AssociationList getParents() throws RemoteException, MdException {
		if (Parents == null) {
			Parents = getAssociatedObjects("Parent-SubDirectories", "Parent", true, "010*00", this);
		}
		else if (Parents.isGoToServerForAssoc()) {
			AssociationList tempList = Parents;
			Parents = getAssociatedObjects("Parent-SubDirectories", "Parent", true, "010*00", this);
			// Merge the saved list with the current list.
			for (int i = Parents.size() - 1; i >= 0; --i) {
				CMetadata assocObj = (CMetadata)Parents.get(i);
				if (tempList.contains(assocObj)) {
					// Rearrange list so that this item is moved first to simulate server.
					tempList.removeElement(assocObj, false);
					tempList.insertElementAt(assocObj, 0, false);
				}
				else if ((tempList.getDeletedItems() == null) || 
						 (!tempList.getDeletedItems().contains(assocObj.getFQID()))) {
					tempList.insertElementAt(assocObj, 0, false);
				}
			}
			Parents = tempList;		
			// The merged list is reset to AL_PARTIALSET after the merge, as in getFiles.
			Parents.resetState(AL_PARTIALSET);
		}
		// Fills in the same defaults the list was fetched with when the list carries no
		// association type.
		if (Parents.getAssociationType() == null) {
			Parents.setAssociationType("Parent-SubDirectories");
			Parents.setIsPredAssoc(true);
			Parents.setParent(this);
			Parents.setProperties("010*00");
		}
		return Parents;
	}
		
	/**
	 * Loads and merges Parents exactly as getParents does, then returns only the first entry cast
	 * to Directory. A first entry of any other type throws ClassCastException.
	 */
	public Directory getParent() throws RemoteException, MdException {
		if (Parents == null) {
			Parents = getAssociatedObjects("Parent-SubDirectories", "Parent", true, "010*00", this);
		}
		else if (Parents.isGoToServerForAssoc()) {
			AssociationList tempList = Parents;
			Parents = getAssociatedObjects("Parent-SubDirectories", "Parent", true, "010*00", this);
			// Merge the saved list with the current list.
			for (int i = Parents.size() - 1; i >= 0; --i) {
				CMetadata assocObj = (CMetadata)Parents.get(i);
				if (tempList.contains(assocObj)) {
					// Rearrange list so that this item is moved first to simulate server.
					tempList.removeElement(assocObj, false);
					tempList.insertElementAt(assocObj, 0, false);
				}
				else if ((tempList.getDeletedItems() == null) || 
						 (!tempList.getDeletedItems().contains(assocObj.getFQID()))) {
					tempList.insertElementAt(assocObj, 0, false);
				}
			}
			Parents = tempList;		
			Parents.resetState(AL_PARTIALSET);
		}
		if (Parents != null && Parents.getAssociationType() == null) {
			Parents.setAssociationType("Parent-SubDirectories");
			Parents.setIsPredAssoc(true);
			Parents.setParent(this);
			Parents.setProperties("010*00");
		}
		// An empty parent list yields null rather than an exception.
		if (Parents.size() == 0) {
			return null;
		} 				
		// Any entries after the first are ignored.
		return (Directory) Parents.get(0);
	}
		
	/**
	 * Loaded with the pred flag false under "AssociatedDirectory-Dimensions"; the lazy fetch and
	 * the merge on isGoToServerForAssoc follow getFiles.
	 */
	public AssociationList getDimensions() throws RemoteException, MdException {
		if (Dimensions == null) {
			Dimensions = getAssociatedObjects("AssociatedDirectory-Dimensions", "Dimensions", false, "010*00", this);
		}
		else if (Dimensions.isGoToServerForAssoc()) {
			AssociationList tempList = Dimensions;
			Dimensions = getAssociatedObjects("AssociatedDirectory-Dimensions", "Dimensions", false, "010*00", this);
			// Merge the saved list with the current list.
			for (int i = Dimensions.size() - 1; i >= 0; --i) {
				CMetadata assocObj = (CMetadata)Dimensions.get(i);
				if (tempList.contains(assocObj)) {
					// Rearrange list so that this item is moved first to simulate server.
					tempList.removeElement(assocObj, false);
					tempList.insertElementAt(assocObj, 0, false);
				}
				else if ((tempList.getDeletedItems() == null) || 
						 (!tempList.getDeletedItems().contains(assocObj.getFQID()))) {
					tempList.insertElementAt(assocObj, 0, false);
				}
			}
			Dimensions = tempList;		
			// As in the other merges, the reset to AL_PARTIALSET applies to the merged cached
			// list.
			Dimensions.resetState(AL_PARTIALSET);
		}
		if (Dimensions != null && Dimensions.getAssociationType() == null) {
			Dimensions.setAssociationType("AssociatedDirectory-Dimensions");
			Dimensions.setIsPredAssoc(false);
			Dimensions.setParent(this);
			Dimensions.setProperties("010*00");
		}
		return Dimensions;
	}
		
	/**
	 * Loaded with the pred flag false under "ContentDestination-ITChannels"; the fetch, merge and
	 * reset follow getFiles.
	 */
	public AssociationList getITChannels() throws RemoteException, MdException {
		if (ITChannels == null) {
			ITChannels = getAssociatedObjects("ContentDestination-ITChannels", "ITChannels", false, "010*00", this);
		}
		else if (ITChannels.isGoToServerForAssoc()) {
			AssociationList tempList = ITChannels;
			ITChannels = getAssociatedObjects("ContentDestination-ITChannels", "ITChannels", false, "010*00", this);
			// Merge the saved list with the current list.
			for (int i = ITChannels.size() - 1; i >= 0; --i) {
				CMetadata assocObj = (CMetadata)ITChannels.get(i);
				if (tempList.contains(assocObj)) {
					// Rearrange list so that this item is moved first to simulate server.
					tempList.removeElement(assocObj, false);
					tempList.insertElementAt(assocObj, 0, false);
				}
				else if ((tempList.getDeletedItems() == null) || 
						 (!tempList.getDeletedItems().contains(assocObj.getFQID()))) {
					tempList.insertElementAt(assocObj, 0, false);
				}
			}
			ITChannels = tempList;		
			ITChannels.resetState(AL_PARTIALSET);
		}
		if (ITChannels != null && ITChannels.getAssociationType() == null) {
			ITChannels.setAssociationType("ContentDestination-ITChannels");
			ITChannels.setIsPredAssoc(false);
			ITChannels.setParent(this);
			ITChannels.setProperties("010*00");
		}
		return ITChannels;
	}
		
	/**
	 * Loaded with the pred flag false under "ContentDestination-ITSubscribers"; the fetch, merge
	 * and reset follow getFiles.
	 */
	public AssociationList getITSubscribers() throws RemoteException, MdException {
		if (ITSubscribers == null) {
			ITSubscribers = getAssociatedObjects("ContentDestination-ITSubscribers", "ITSubscribers", false, "010*00", this);
		}
		else if (ITSubscribers.isGoToServerForAssoc()) {
			AssociationList tempList = ITSubscribers;
			ITSubscribers = getAssociatedObjects("ContentDestination-ITSubscribers", "ITSubscribers", false, "010*00", this);
			// Merge the saved list with the current list.
			for (int i = ITSubscribers.size() - 1; i >= 0; --i) {
				CMetadata assocObj = (CMetadata)ITSubscribers.get(i);
				if (tempList.contains(assocObj)) {
					// Rearrange list so that this item is moved first to simulate server.
					tempList.removeElement(assocObj, false);
					tempList.insertElementAt(assocObj, 0, false);
				}
				else if ((tempList.getDeletedItems() == null) || 
						 (!tempList.getDeletedItems().contains(assocObj.getFQID()))) {
					tempList.insertElementAt(assocObj, 0, false);
				}
			}
			ITSubscribers = tempList;		
			ITSubscribers.resetState(AL_PARTIALSET);
		}
		if (ITSubscribers != null && ITSubscribers.getAssociationType() == null) {
			ITSubscribers.setAssociationType("ContentDestination-ITSubscribers");
			ITSubscribers.setIsPredAssoc(false);
			ITSubscribers.setParent(this);
			ITSubscribers.setProperties("010*00");
		}
		return ITSubscribers;
	}
		
	/**
	 * Loaded with the pred flag false under "ArchivePaths-PathChannels", with the same property
	 * string as Files. The fetch, merge and reset follow getFiles.
	 */
	public AssociationList getPathChannels() throws RemoteException, MdException {
		if (PathChannels == null) {
			PathChannels = getAssociatedObjects("ArchivePaths-PathChannels", "PathChannels", false, "0*0*00", this);
		}
		else if (PathChannels.isGoToServerForAssoc()) {
			AssociationList tempList = PathChannels;
			PathChannels = getAssociatedObjects("ArchivePaths-PathChannels", "PathChannels", false, "0*0*00", this);
			// Merge the saved list with the current list.
			for (int i = PathChannels.size() - 1; i >= 0; --i) {
				CMetadata assocObj = (CMetadata)PathChannels.get(i);
				if (tempList.contains(assocObj)) {
					// Rearrange list so that this item is moved first to simulate server.
					tempList.removeElement(assocObj, false);
					tempList.insertElementAt(assocObj, 0, false);
				}
				else if ((tempList.getDeletedItems() == null) || 
						 (!tempList.getDeletedItems().contains(assocObj.getFQID()))) {
					tempList.insertElementAt(assocObj, 0, false);
				}
			}
			PathChannels = tempList;		
			PathChannels.resetState(AL_PARTIALSET);
		}
		if (PathChannels != null && PathChannels.getAssociationType() == null) {
			PathChannels.setAssociationType("ArchivePaths-PathChannels");
			PathChannels.setIsPredAssoc(false);
			PathChannels.setParent(this);
			PathChannels.setProperties("0*0*00");
		}
		return PathChannels;
	}
		
	/**
	 * Shares the "Parent-SubDirectories" type with Parents but uses the name "SubDirectories" and
	 * the pred flag false. It is this directory's side of the link that each child reaches through
	 * getParents.
	 */
	public AssociationList getSubDirectories() throws RemoteException, MdException {
		if (SubDirectories == null) {
			SubDirectories = getAssociatedObjects("Parent-SubDirectories", "SubDirectories", false, "010*00", this);
		}
		else if (SubDirectories.isGoToServerForAssoc()) {
			AssociationList tempList = SubDirectories;
			SubDirectories = getAssociatedObjects("Parent-SubDirectories", "SubDirectories", false, "010*00", this);
			// Merge the saved list with the current list.
			for (int i = SubDirectories.size() - 1; i >= 0; --i) {
				CMetadata assocObj = (CMetadata)SubDirectories.get(i);
				if (tempList.contains(assocObj)) {
					// Rearrange list so that this item is moved first to simulate server.
					tempList.removeElement(assocObj, false);
					tempList.insertElementAt(assocObj, 0, false);
				}
				else if ((tempList.getDeletedItems() == null) || 
						 (!tempList.getDeletedItems().contains(assocObj.getFQID()))) {
					tempList.insertElementAt(assocObj, 0, false);
				}
			}
			SubDirectories = tempList;		
			SubDirectories.resetState(AL_PARTIALSET);
		}
		if (SubDirectories != null && SubDirectories.getAssociationType() == null) {
			SubDirectories.setAssociationType("Parent-SubDirectories");
			SubDirectories.setIsPredAssoc(false);
			SubDirectories.setParent(this);
			SubDirectories.setProperties("010*00");
		}
		return SubDirectories;
	}
		
	/**
	 * true always fetches from the server and replaces the field, so local edits held only in the
	 * old list are no longer referenced. false never fetches: it returns the cached list as is,
	 * even if that list asks to go back to the server.
	 */
	public AssociationList getFiles(boolean populated) throws RemoteException, MdException {
		if (populated) {
			Files = getAssociatedObjects("Files-Directories", "Files", true, "0*0*00", this);
		}
		else if (Files == null) {
			// The empty list is built locally with the same settings a fetch would use, so callers
			// can add to it without a server round trip.
			Files = new AssociationList("Files-Directories", "Files", true, "0*0*00", this);
		}
		if (Files != null && Files.getAssociationType() == null) {
			Files.setAssociationType("Files-Directories");
			Files.setIsPredAssoc(true);
			Files.setParent(this);
			Files.setProperties("0*0*00");
		}
		return Files;
	}
		
	/**
	 * true re-fetches the parent list and replaces the field; false returns the cached list or
	 * creates an empty one with the pred flag true.
	 */
	public AssociationList getParents(boolean populated) throws RemoteException, MdException {
		if (populated) {
			Parents = getAssociatedObjects("Parent-SubDirectories", "Parent", true, "010*00", this);
		}
		else if (Parents == null) {
			Parents = new AssociationList("Parent-SubDirectories", "Parent", true, "010*00", this);
		}
		if (Parents != null && Parents.getAssociationType() == null) {
			Parents.setAssociationType("Parent-SubDirectories");
			Parents.setIsPredAssoc(true);
			Parents.setParent(this);
			Parents.setProperties("010*00");
		}
		return Parents;
	}
		
	/**
	 * true re-fetches and replaces Dimensions; false returns the cached list or creates an empty
	 * one.
	 */
	public AssociationList getDimensions(boolean populated) throws RemoteException, MdException {
		if (populated) {
			Dimensions = getAssociatedObjects("AssociatedDirectory-Dimensions", "Dimensions", false, "010*00", this);
		}
		else if (Dimensions == null) {
			Dimensions = new AssociationList("AssociatedDirectory-Dimensions", "Dimensions", false, "010*00", this);
		}
		if (Dimensions != null && Dimensions.getAssociationType() == null) {
			Dimensions.setAssociationType("AssociatedDirectory-Dimensions");
			Dimensions.setIsPredAssoc(false);
			Dimensions.setParent(this);
			Dimensions.setProperties("010*00");
		}
		return Dimensions;
	}
		
	/**
	 * true re-fetches and replaces ITChannels; false returns the cached list or creates an empty
	 * one.
	 */
	public AssociationList getITChannels(boolean populated) throws RemoteException, MdException {
		if (populated) {
			ITChannels = getAssociatedObjects("ContentDestination-ITChannels", "ITChannels", false, "010*00", this);
		}
		else if (ITChannels == null) {
			ITChannels = new AssociationList("ContentDestination-ITChannels", "ITChannels", false, "010*00", this);
		}
		if (ITChannels != null && ITChannels.getAssociationType() == null) {
			ITChannels.setAssociationType("ContentDestination-ITChannels");
			ITChannels.setIsPredAssoc(false);
			ITChannels.setParent(this);
			ITChannels.setProperties("010*00");
		}
		return ITChannels;
	}
		
	/**
	 * true re-fetches and replaces ITSubscribers; false returns the cached list or creates an
	 * empty one.
	 */
	public AssociationList getITSubscribers(boolean populated) throws RemoteException, MdException {
		if (populated) {
			ITSubscribers = getAssociatedObjects("ContentDestination-ITSubscribers", "ITSubscribers", false, "010*00", this);
		}
		else if (ITSubscribers == null) {
			ITSubscribers = new AssociationList("ContentDestination-ITSubscribers", "ITSubscribers", false, "010*00", this);
		}
		if (ITSubscribers != null && ITSubscribers.getAssociationType() == null) {
			ITSubscribers.setAssociationType("ContentDestination-ITSubscribers");
			ITSubscribers.setIsPredAssoc(false);
			ITSubscribers.setParent(this);
			ITSubscribers.setProperties("010*00");
		}
		return ITSubscribers;
	}
		
	/**
	 * true re-fetches and replaces PathChannels; false returns the cached list or creates an empty
	 * one.
	 */
	public AssociationList getPathChannels(boolean populated) throws RemoteException, MdException {
		if (populated) {
			PathChannels = getAssociatedObjects("ArchivePaths-PathChannels", "PathChannels", false, "0*0*00", this);
		}
		else if (PathChannels == null) {
			PathChannels = new AssociationList("ArchivePaths-PathChannels", "PathChannels", false, "0*0*00", this);
		}
		if (PathChannels != null && PathChannels.getAssociationType() == null) {
			PathChannels.setAssociationType("ArchivePaths-PathChannels");
			PathChannels.setIsPredAssoc(false);
			PathChannels.setParent(this);
			PathChannels.setProperties("0*0*00");
		}
		return PathChannels;
	}
		
	/**
	 * true re-fetches and replaces SubDirectories; false returns the cached list or creates an
	 * empty one with the pred flag false.
	 */
	public AssociationList getSubDirectories(boolean populated) throws RemoteException, MdException {
		if (populated) {
			SubDirectories = getAssociatedObjects("Parent-SubDirectories", "SubDirectories", false, "010*00", this);
		}
		else if (SubDirectories == null) {
			SubDirectories = new AssociationList("Parent-SubDirectories", "SubDirectories", false, "010*00", this);
		}
		if (SubDirectories != null && SubDirectories.getAssociationType() == null) {
			SubDirectories.setAssociationType("Parent-SubDirectories");
			SubDirectories.setIsPredAssoc(false);
			SubDirectories.setParent(this);
			SubDirectories.setProperties("010*00");
		}
		return SubDirectories;
	}
		
	/**
	 * Stores the given list reference. Passing null clears the field and returns without marking
	 * the object changed. The type defaults are applied, and updateOppositeSideAssn is called,
	 * only for a list that has no association type yet.
	 */
	public void setFiles(AssociationList inputFiles) throws RemoteException {
		Files = inputFiles;
		if (Files != null) {
			if (Files.getAssociationType() == null) {
				Files.setAssociationType("Files-Directories");
				Files.setIsPredAssoc(true);
				Files.setParent(this);
				Files.setProperties("0*0*00");
				// Runs only when the defaults were just applied; a list that already had a type is
				// not re-linked from this side.
				Files.updateOppositeSideAssn();
			}
			// Mark this object changed only for a non-empty list state without the updated flag.
			if ((Files.getState() & 1) > 0 || 
				Files.getState() == 0) {
				// For example, a list state of 2 falls through and marks this directory changed,
				// while 0, 1 or 3 returns here without touching the object state.
				return;
			}
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	/**
	 * Unlike the one-argument form, the given state decides the marking rather than the list's own
	 * state, and the list's state is then overwritten with that value.
	 */
	public void setFiles(AssociationList inputFiles, 
		int state) throws RemoteException {
		Files = inputFiles;
		if (Files != null && Files.getAssociationType() == null) {
			Files.setAssociationType("Files-Directories");
			Files.setIsPredAssoc(true);
			Files.setParent(this);
			Files.setProperties("0*0*00");
			Files.updateOppositeSideAssn();
		}				
		// Any state other than exactly 1 marks the object changed, including 0 and 2; a state of 1
		// leaves the object state as it was. This happens even when the list is null.
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (Files != null) { 
			// Set last, so the list ends up with the given state whatever it held before.
			Files.setState(state);
		}
	}
		
	/**
	 * Follows the same rules as setFiles: type defaults and the opposite-side update only for an
	 * untyped list, and marking only for a nonzero even list state.
	 */
	public void setParents(AssociationList inputParents) throws RemoteException {
		Parents = inputParents;
		if (Parents != null) {
			if (Parents.getAssociationType() == null) {
				Parents.setAssociationType("Parent-SubDirectories");
				Parents.setIsPredAssoc(true);
				Parents.setParent(this);
				Parents.setProperties("010*00");
				Parents.updateOppositeSideAssn();
			}
			// Mark this object changed only for a non-empty list state without the updated flag.
			if ((Parents.getState() & 1) > 0 || 
				Parents.getState() == 0) {
				return;
			}
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	/**
	 * Follows the same rules as setFiles(list, state): the object is marked changed for any state
	 * other than 1, and the list's state is overwritten afterwards.
	 */
	public void setParents(AssociationList inputParents, 
		int state) throws RemoteException {
		Parents = inputParents;
		if (Parents != null && Parents.getAssociationType() == null) {
			Parents.setAssociationType("Parent-SubDirectories");
			Parents.setIsPredAssoc(true);
			Parents.setParent(this);
			Parents.setProperties("010*00");
			Parents.updateOppositeSideAssn();
		}				
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (Parents != null) { 
			Parents.setState(state);
		}
	}
		
	/**
	 * Replaces the parent through the Parents list, creating that list empty if it was never
	 * created. Unlike setParents, it always calls updateOppositeSideAssn and always marks the
	 * object changed.
	 */
	public void setParent(Directory inputParent) throws RemoteException {
		if (Parents == null) {
			Parents = new AssociationList("Parent-SubDirectories", "Parent", true, "010*00", this);
		}
		// A single existing parent is removed first, so the new one is placed at index 0 and the
		// list keeps one entry.
		if (Parents.size() == 1) {
			Parents.removeElementAt(0);
		}
		Parents.set(0, inputParent);
		Parents.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}
		
	/**
	 * Follows the same rules as setFiles, applying the Dimensions defaults with the pred flag
	 * false.
	 */
	public void setDimensions(AssociationList inputDimensions) throws RemoteException {
		Dimensions = inputDimensions;
		if (Dimensions != null) {
			if (Dimensions.getAssociationType() == null) {
				Dimensions.setAssociationType("AssociatedDirectory-Dimensions");
				Dimensions.setIsPredAssoc(false);
				Dimensions.setParent(this);
				Dimensions.setProperties("010*00");
				Dimensions.updateOppositeSideAssn();
			}
			// Mark this object changed only for a non-empty list state without the updated flag.
			if ((Dimensions.getState() & 1) > 0 || 
				Dimensions.getState() == 0) {
				return;
			}
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	/**
	 * Follows the same rules as setFiles(list, state): any state other than 1 marks the object,
	 * and the list's state is set last.
	 */
	public void setDimensions(AssociationList inputDimensions, 
		int state) throws RemoteException {
		Dimensions = inputDimensions;
		if (Dimensions != null && Dimensions.getAssociationType() == null) {
			Dimensions.setAssociationType("AssociatedDirectory-Dimensions");
			Dimensions.setIsPredAssoc(false);
			Dimensions.setParent(this);
			Dimensions.setProperties("010*00");
			Dimensions.updateOppositeSideAssn();
		}				
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (Dimensions != null) { 
			Dimensions.setState(state);
		}
	}
		
	/**
	 * Follows the same rules as setFiles, applying the ITChannels defaults with the pred flag
	 * false.
	 */
	public void setITChannels(AssociationList inputITChannels) throws RemoteException {
		ITChannels = inputITChannels;
		if (ITChannels != null) {
			if (ITChannels.getAssociationType() == null) {
				ITChannels.setAssociationType("ContentDestination-ITChannels");
				ITChannels.setIsPredAssoc(false);
				ITChannels.setParent(this);
				ITChannels.setProperties("010*00");
				ITChannels.updateOppositeSideAssn();
			}
			// Mark this object changed only for a non-empty list state without the updated flag.
			if ((ITChannels.getState() & 1) > 0 || 
				ITChannels.getState() == 0) {
				return;
			}
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	/**
	 * Follows the same rules as setFiles(list, state): any state other than 1 marks the object,
	 * and the list's state is set last.
	 */
	public void setITChannels(AssociationList inputITChannels, 
		int state) throws RemoteException {
		ITChannels = inputITChannels;
		if (ITChannels != null && ITChannels.getAssociationType() == null) {
			ITChannels.setAssociationType("ContentDestination-ITChannels");
			ITChannels.setIsPredAssoc(false);
			ITChannels.setParent(this);
			ITChannels.setProperties("010*00");
			ITChannels.updateOppositeSideAssn();
		}				
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (ITChannels != null) { 
			ITChannels.setState(state);
		}
	}
		
	/**
	 * Follows the same rules as setFiles, applying the ITSubscribers defaults with the pred flag
	 * false.
	 */
	public void setITSubscribers(AssociationList inputITSubscribers) throws RemoteException {
		ITSubscribers = inputITSubscribers;
		if (ITSubscribers != null) {
			if (ITSubscribers.getAssociationType() == null) {
				ITSubscribers.setAssociationType("ContentDestination-ITSubscribers");
				ITSubscribers.setIsPredAssoc(false);
				ITSubscribers.setParent(this);
				ITSubscribers.setProperties("010*00");
				ITSubscribers.updateOppositeSideAssn();
			}
			// Mark this object changed only for a non-empty list state without the updated flag.
			if ((ITSubscribers.getState() & 1) > 0 || 
				ITSubscribers.getState() == 0) {
				return;
			}
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	/**
	 * Follows the same rules as setFiles(list, state): any state other than 1 marks the object,
	 * and the list's state is set last.
	 */
	public void setITSubscribers(AssociationList inputITSubscribers, 
		int state) throws RemoteException {
		ITSubscribers = inputITSubscribers;
		if (ITSubscribers != null && ITSubscribers.getAssociationType() == null) {
			ITSubscribers.setAssociationType("ContentDestination-ITSubscribers");
			ITSubscribers.setIsPredAssoc(false);
			ITSubscribers.setParent(this);
			ITSubscribers.setProperties("010*00");
			ITSubscribers.updateOppositeSideAssn();
		}				
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (ITSubscribers != null) { 
			ITSubscribers.setState(state);
		}
	}
		
	/**
	 * Follows the same rules as setFiles, applying the PathChannels defaults with the pred flag
	 * false.
	 */
	public void setPathChannels(AssociationList inputPathChannels) throws RemoteException {
		PathChannels = inputPathChannels;
		if (PathChannels != null) {
			if (PathChannels.getAssociationType() == null) {
				PathChannels.setAssociationType("ArchivePaths-PathChannels");
				PathChannels.setIsPredAssoc(false);
				PathChannels.setParent(this);
				PathChannels.setProperties("0*0*00");
				PathChannels.updateOppositeSideAssn();
			}
			// Mark this object changed only for a non-empty list state without the updated flag.
			if ((PathChannels.getState() & 1) > 0 || 
				PathChannels.getState() == 0) {
				return;
			}
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	/**
	 * Follows the same rules as setFiles(list, state): any state other than 1 marks the object,
	 * and the list's state is set last.
	 */
	public void setPathChannels(AssociationList inputPathChannels, 
		int state) throws RemoteException {
		PathChannels = inputPathChannels;
		if (PathChannels != null && PathChannels.getAssociationType() == null) {
			PathChannels.setAssociationType("ArchivePaths-PathChannels");
			PathChannels.setIsPredAssoc(false);
			PathChannels.setParent(this);
			PathChannels.setProperties("0*0*00");
			PathChannels.updateOppositeSideAssn();
		}				
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (PathChannels != null) { 
			PathChannels.setState(state);
		}
	}
		
	/**
	 * Follows the same rules as setFiles, applying the defaults of the "Parent-SubDirectories"
	 * type used by Parents but with the pred flag false.
	 */
	public void setSubDirectories(AssociationList inputSubDirectories) throws RemoteException {
		SubDirectories = inputSubDirectories;
		if (SubDirectories != null) {
			if (SubDirectories.getAssociationType() == null) {
				SubDirectories.setAssociationType("Parent-SubDirectories");
				SubDirectories.setIsPredAssoc(false);
				SubDirectories.setParent(this);
				SubDirectories.setProperties("010*00");
				SubDirectories.updateOppositeSideAssn();
			}
			// Mark this object changed only for a non-empty list state without the updated flag.
			if ((SubDirectories.getState() & 1) > 0 || 
				SubDirectories.getState() == 0) {
				return;
			}
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	/**
	 * Follows the same rules as setFiles(list, state): any state other than 1 marks the object,
	 * and the list's state is set last.
	 */
	public void setSubDirectories(AssociationList inputSubDirectories, 
		int state) throws RemoteException {
		SubDirectories = inputSubDirectories;
		if (SubDirectories != null && SubDirectories.getAssociationType() == null) {
			SubDirectories.setAssociationType("Parent-SubDirectories");
			SubDirectories.setIsPredAssoc(false);
			SubDirectories.setParent(this);
			SubDirectories.setProperties("010*00");
			SubDirectories.updateOppositeSideAssn();
		}				
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (SubDirectories != null) { 
			SubDirectories.setState(state);
		}
	}
		
}
