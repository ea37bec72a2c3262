/*
 * Holds the client-side state of a deployed data package: the scalar attributes inherited from
 * PrimaryTypeImpl and six association lists of its own, each loaded lazily from the server through
 * getAssociatedObjects. Attributes flow out through getAttrs, getUpdatedAttrs and getAttrsStates
 * and come in through setAttrs. Associations are exposed as name-keyed maps and reached by name
 * through setMdObjectAssociation and getMdObjectAssociation. The no-argument getters merge a fresh
 * server copy into any local list, and the boolean getters either reload the list or create an
 * empty one. The setters attach a list and, depending on the list's state or the given state, mark
 * this object changed and add it to the change list. A list gets its association type, pred flag,
 * parent and properties the first time a getter or setter sees it without a type.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.DeployedDataPackage;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

public class DeployedDataPackageImpl extends PrimaryTypeImpl implements DeployedDataPackage {	
    /**
     * Pred side of the Aliases-AliasFor association (flag true in every getter and setter). Null
     * until a getter or setter fills it, and registered in predObjects by initializePredObjects.
     */
    protected AssociationList Aliases;
    /**
     * Pred side of DeployedComponents-DataPackages. As with every list field here, null means not
     * yet loaded or set, and getPopulatedAssocs skips it.
     */
    protected AssociationList DeployedComponents;
    /**
     * Pred side of UsedByPackages-UsingPackages; UsingPackages holds the other side of the same
     * association type.
     */
    protected AssociationList UsedByPackages;
	/**
	 * Side of Aliases-AliasFor with the pred flag false. getAliasFor and setAliasFor treat it as
	 * holding a single package at index 0.
	 */
	protected AssociationList AliasFors;
	/**
	 * Side of CollectionLocations-TableCollections with the pred flag false; no list in this class
	 * holds the other side.
	 */
	protected AssociationList TableCollections;
	/**
	 * Side of UsedByPackages-UsingPackages with the pred flag false, sharing its association type
	 * string with UsedByPackages.
	 */
	protected AssociationList UsingPackages;

	/**
	* Constructor for DeployedDataPackageImpl
	* throws RemoteException
	*/
	public DeployedDataPackageImpl() throws RemoteException {
	}
	
	/**
	* initializeRequiredObjects
	* throws RemoteException
	*/
	public void initializeRequiredObjects() throws RemoteException {
		// Only the parent's required objects are set up; this class registers no extra ones.
		super.initializeRequiredObjects();
	}
	
	/**
	* initializePredObjects
	* throws RemoteException
	*/
	public void initializePredObjects() throws RemoteException {
		// Parent names are registered first, then the three association names whose lists this
		// class builds with the pred flag true. AliasFors, TableCollections and UsingPackages are
		// left out, matching their false flag.
		super.initializePredObjects();
		predObjects.add("Aliases");
		predObjects.add("DeployedComponents");
		predObjects.add("UsedByPackages");
	}
		
	/**
	* resetStates
	* throws RemoteException
	*/
	public void resetStates() throws RemoteException {
		// The parent reset runs first. The six lists are then reset, and the object's own state is
		// cleared last, so no later step here changes it again.
		super.resetStates();
		// Each loaded list is marked as set from the server, with true passed to all six. A null
		// list has never been loaded or set and is skipped.
		if (Aliases!= null) Aliases.resetState(AL_SETFROMSERVER, true);
		if (DeployedComponents!= null) DeployedComponents.resetState(AL_SETFROMSERVER, true);
		if (UsedByPackages!= null) UsedByPackages.resetState(AL_SETFROMSERVER, true);
		if (AliasFors!= null) AliasFors.resetState(AL_SETFROMSERVER, true);
		if (TableCollections!= null) TableCollections.resetState(AL_SETFROMSERVER, true);
		if (UsingPackages!= null) UsingPackages.resetState(AL_SETFROMSERVER, true);
				
		// Clears the object's own state, undoing the setState(1) that the setters and setAliasFor
		// apply when they queue this object on the change list.
		setState(0);
	}
		
	/**
	* getAttrs
	* @return Map of attributes (name, value)
	* throws RemoteException
	*/
	public Map getAttrs() throws RemoteException {
		// instance() is called before getMap(), the order every map builder here uses. The map is
		// then filled with all nine attributes, whether or not they changed.
		MapPool.instance();
		Map map = MapPool.getMap();
		map.put("Name", m_strName);
		map.put("Desc", m_strDesc);
		map.put("Id", m_strFQID);
		map.put("MetadataCreated", m_strMetadataCreated);
		map.put("MetadataUpdated", m_strMetadataUpdated);
		map.put("LockedBy", LockedBy);
		map.put("ChangeState", ChangeState);
		// UsageVersion is sent as text through Double.toString, so a value of 2 becomes "2.0" and
		// 1.5 becomes "1.5".
		map.put("UsageVersion", Double.toString(UsageVersion));
		map.put("PublicType", PublicType);
		return map;
	}

	/**
	* setAttrs(Map attrMap)
	* @param java.util.Map attrMap
	* throws RemoteException
	*/
	public void setAttrs(Map attrMap) throws RemoteException {
		Object objTmp = null;
		
		// Each key is looked up on its own. A missing key leaves that attribute untouched, while a
		// present one passes both its value and its state to the matching setter. A value that is
		// not an MdObjectAttribute makes the cast throw ClassCastException.
		MdObjectAttribute aTmp = (MdObjectAttribute)attrMap.get("Name");
		if (aTmp != null) setName(aTmp.getAttributeValue(), aTmp.getAttributeState());
		objTmp = null;
		aTmp = (MdObjectAttribute)attrMap.get("Desc");
		if (aTmp != null) setDesc(aTmp.getAttributeValue(), aTmp.getAttributeState());
		objTmp = null;
		aTmp = (MdObjectAttribute)attrMap.get("Id");
		// Id is accepted on the way in, although getAttrsStates always reports it with state 2 and
		// getUpdatedAttrs never sends it.
		if (aTmp != null) setId(aTmp.getAttributeValue(), aTmp.getAttributeState());
		objTmp = null;
		aTmp = (MdObjectAttribute)attrMap.get("MetadataCreated");
		if (aTmp != null) setMetadataCreated(aTmp.getAttributeValue(), aTmp.getAttributeState());
		objTmp = null;
		aTmp = (MdObjectAttribute)attrMap.get("MetadataUpdated");
		if (aTmp != null) setMetadataUpdated(aTmp.getAttributeValue(), aTmp.getAttributeState());
		objTmp = null;
		aTmp = (MdObjectAttribute)attrMap.get("LockedBy");
		if (aTmp != null) setLockedBy(aTmp.getAttributeValue(), aTmp.getAttributeState());
		objTmp = null;
		aTmp = (MdObjectAttribute)attrMap.get("ChangeState");
		if (aTmp != null) setChangeState(aTmp.getAttributeValue(), aTmp.getAttributeState());
		objTmp = null;
		aTmp = (MdObjectAttribute)attrMap.get("UsageVersion");
		if (aTmp != null) setUsageVersion(aTmp.getAttributeValue(), aTmp.getAttributeState());
		objTmp = null;
		aTmp = (MdObjectAttribute)attrMap.get("PublicType");
		if (aTmp != null) setPublicType(aTmp.getAttributeValue(), aTmp.getAttributeState());
		objTmp = null;

	}
	
	/**
	* getUpdatedAttrs
	* @return Map of attributes (name, value)
	* throws RemoteException
	*/
	public Map getUpdatedAttrs() throws RemoteException {
		// Only attributes whose state equals exactly 1 are copied, so the map holds at most six
		// entries. Id, MetadataCreated and MetadataUpdated are never included. The test is
		// equality, not a bit test, so an attribute with state 3 is left out too.
		MapPool.instance();
		Map map = MapPool.getMap();
		if (m_strNameState == 1)
			map.put("Name", m_strName);
		if (m_strDescState == 1)
			map.put("Desc", m_strDesc);
		if (LockedByState == 1)
			map.put("LockedBy", LockedBy);
		if (ChangeStateState == 1)
			map.put("ChangeState", ChangeState);
		if (UsageVersionState == 1)
			map.put("UsageVersion", Double.toString(UsageVersion));
		if (PublicTypeState == 1)
			map.put("PublicType", PublicType);
		return map;
	}

	/**
	* getAttrsStates
	* @return Map of attributes states (name, State)
	* throws RemoteException
	*/
	public Map getAttrsStates() throws RemoteException {
		MapPool.instance();
		Map map = MapPool.getMap();
		// Every attribute is reported, with its state boxed through Converter.toInteger. The nine
		// keys are the same ones getAttrs uses, so the two maps can be matched key by key.
		map.put("Name", Converter.toInteger(m_strNameState));
		map.put("Desc", Converter.toInteger(m_strDescState));
		// Id's state is the constant 2 rather than a stored field, so it reads the same whatever
		// has been done to the Id.
		map.put("Id", Converter.toInteger(2));
		map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		map.put("LockedBy", Converter.toInteger(LockedByState));
		map.put("ChangeState", Converter.toInteger(ChangeStateState));
		map.put("UsageVersion", Converter.toInteger(UsageVersionState));
		map.put("PublicType", Converter.toInteger(PublicTypeState));
		return map;
	}

	/**
	* getAssocs
	* @return Map of all associations including those that are not yet populated
	* throws RemoteException
	*/
	public Map getAssocs() throws RemoteException {
		// All association fields are added, null ones included, so the key set is the same on
		// every call. Four keys are singular (TSObjectNamespace, UsingPrototype, AliasFor,
		// PrimaryPropertyGroup) while their fields are plural. These are the names
		// setMdObjectAssociation and getMdObjectAssociation dispatch on.
		MapPool.instance();
		Map map = MapPool.getMap();
		map.put("Aliases", Aliases);
		map.put("Changes", Changes);
		map.put("CustomAssociations", CustomAssociations);
		map.put("DeployedComponents", DeployedComponents);
		map.put("Keywords", Keywords);
		map.put("Notes", Notes);
		map.put("Prompts", Prompts);
		map.put("ReferencedObjects", ReferencedObjects);
		map.put("TargetTransformations", TargetTransformations);
		map.put("TSObjectNamespace", TSObjectNamespaces);
		map.put("UsedByPackages", UsedByPackages);
		map.put("UsingPrototype", UsingPrototypes);
		map.put("AccessControls", AccessControls);
		map.put("AliasFor", AliasFors);
		map.put("Documents", Documents);
		map.put("Extensions", Extensions);
		map.put("ExternalIdentities", ExternalIdentities);
		map.put("Groups", Groups);
		map.put("Implementors", Implementors);
		map.put("LocalizedAttributes", LocalizedAttributes);
		map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		map.put("Properties", Properties);
		map.put("PropertySets", PropertySets);
		map.put("ResponsibleParties", ResponsibleParties);
		map.put("SourceTransformations", SourceTransformations);
		map.put("SpecSourceTransformations", SpecSourceTransformations);
		map.put("SpecTargetTransformations", SpecTargetTransformations);
		map.put("TableCollections", TableCollections);
		map.put("Timestamps", Timestamps);
		map.put("Trees", Trees);
		map.put("UsedByPrototypes", UsedByPrototypes);
		map.put("UsingPackages", UsingPackages);
		map.put("Variables", Variables);
		return map;
	}
	
	/**
	* getPopulatedAssocs
	* @return Map of all associations that are populated
	* throws RemoteException
	*/
	public Map getPopulatedAssocs() throws RemoteException {
		// Uses the same keys as getAssocs, but a field that is still null is left out, so only
		// lists that were loaded, created or set appear. For example, if Aliases has been fetched
		// and TableCollections has not, only the Aliases entry is present.
		MapPool.instance();
		Map map = MapPool.getMap();
		if (Aliases != null)
			map.put("Aliases", Aliases);
		if (Changes != null)
			map.put("Changes", Changes);
		if (CustomAssociations != null)
			map.put("CustomAssociations", CustomAssociations);
		if (DeployedComponents != null)
			map.put("DeployedComponents", DeployedComponents);
		if (Keywords != null)
			map.put("Keywords", Keywords);
		if (Notes != null)
			map.put("Notes", Notes);
		if (Prompts != null)
			map.put("Prompts", Prompts);
		if (ReferencedObjects != null)
			map.put("ReferencedObjects", ReferencedObjects);
		if (TargetTransformations != null)
			map.put("TargetTransformations", TargetTransformations);
		if (TSObjectNamespaces != null)
			map.put("TSObjectNamespace", TSObjectNamespaces);
		if (UsedByPackages != null)
			map.put("UsedByPackages", UsedByPackages);
		if (UsingPrototypes != null)
			map.put("UsingPrototype", UsingPrototypes);
		if (AccessControls != null)
			map.put("AccessControls", AccessControls);
		if (AliasFors != null)
			map.put("AliasFor", AliasFors);
		if (Documents != null)
			map.put("Documents", Documents);
		if (Extensions != null)
			map.put("Extensions", Extensions);
		if (ExternalIdentities != null)
			map.put("ExternalIdentities", ExternalIdentities);
		if (Groups != null)
			map.put("Groups", Groups);
		if (Implementors != null)
			map.put("Implementors", Implementors);
		if (LocalizedAttributes != null)
			map.put("LocalizedAttributes", LocalizedAttributes);
		if (PrimaryPropertyGroups != null)
			map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		if (Properties != null)
			map.put("Properties", Properties);
		if (PropertySets != null)
			map.put("PropertySets", PropertySets);
		if (ResponsibleParties != null)
			map.put("ResponsibleParties", ResponsibleParties);
		if (SourceTransformations != null)
			map.put("SourceTransformations", SourceTransformations);
		if (SpecSourceTransformations != null)
			map.put("SpecSourceTransformations", SpecSourceTransformations);
		if (SpecTargetTransformations != null)
			map.put("SpecTargetTransformations", SpecTargetTransformations);
		if (TableCollections != null)
			map.put("TableCollections", TableCollections);
		if (Timestamps != null)
			map.put("Timestamps", Timestamps);
		if (Trees != null)
			map.put("Trees", Trees);
		if (UsedByPrototypes != null)
			map.put("UsedByPrototypes", UsedByPrototypes);
		if (UsingPackages != null)
			map.put("UsingPackages", UsingPackages);
		if (Variables != null)
			map.put("Variables", Variables);
		return map;
	}
	
	/**
	* Set MdObjectAssociation
	* @param aL AssociationList 
	* throws RemoteException
	*/
	public void setMdObjectAssociation(AssociationList aL) throws RemoteException {
		// Dispatches on the list's own association name, using the singular keys of getAssocs, and
		// hands the list to the matching setter, which may mark this object changed. A null list,
		// or a list with a null name, throws NullPointerException here.
		String name = aL.getAssociationName();
		if (name.equals("Aliases")) {
			this.setAliases(aL);
		} else if (name.equals("Changes")) {
			this.setChanges(aL);
		} else if (name.equals("CustomAssociations")) {
			this.setCustomAssociations(aL);
		} else if (name.equals("DeployedComponents")) {
			this.setDeployedComponents(aL);
		} else if (name.equals("Keywords")) {
			this.setKeywords(aL);
		} else if (name.equals("Notes")) {
			this.setNotes(aL);
		} else if (name.equals("Prompts")) {
			this.setPrompts(aL);
		} else if (name.equals("ReferencedObjects")) {
			this.setReferencedObjects(aL);
		} else if (name.equals("TargetTransformations")) {
			this.setTargetTransformations(aL);
		} else if (name.equals("TSObjectNamespace")) {
			this.setTSObjectNamespaces(aL);
		} else if (name.equals("UsedByPackages")) {
			this.setUsedByPackages(aL);
		} else if (name.equals("UsingPrototype")) {
			this.setUsingPrototypes(aL);
		} else if (name.equals("AccessControls")) {
			this.setAccessControls(aL);
		} else if (name.equals("AliasFor")) {
			this.setAliasFors(aL);
		} else if (name.equals("Documents")) {
			this.setDocuments(aL);
		} else if (name.equals("Extensions")) {
			this.setExtensions(aL);
		} else if (name.equals("ExternalIdentities")) {
			this.setExternalIdentities(aL);
		} else if (name.equals("Groups")) {
			this.setGroups(aL);
		} else if (name.equals("Implementors")) {
			this.setImplementors(aL);
		} else if (name.equals("LocalizedAttributes")) {
			this.setLocalizedAttributes(aL);
		} else if (name.equals("PrimaryPropertyGroup")) {
			this.setPrimaryPropertyGroups(aL);
		} else if (name.equals("Properties")) {
			this.setProperties(aL);
		} else if (name.equals("PropertySets")) {
			this.setPropertySets(aL);
		} else if (name.equals("ResponsibleParties")) {
			this.setResponsibleParties(aL);
		} else if (name.equals("SourceTransformations")) {
			this.setSourceTransformations(aL);
		} else if (name.equals("SpecSourceTransformations")) {
			this.setSpecSourceTransformations(aL);
		} else if (name.equals("SpecTargetTransformations")) {
			this.setSpecTargetTransformations(aL);
		} else if (name.equals("TableCollections")) {
			this.setTableCollections(aL);
		} else if (name.equals("Timestamps")) {
			this.setTimestamps(aL);
		} else if (name.equals("Trees")) {
			this.setTrees(aL);
		} else if (name.equals("UsedByPrototypes")) {
			this.setUsedByPrototypes(aL);
		} else if (name.equals("UsingPackages")) {
			this.setUsingPackages(aL);
		} else if (name.equals("Variables")) {
			this.setVariables(aL);
		} else {
			// An unknown name is only printed through the factory's utility. No exception is
			// raised and no field changes.
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + name);
		}
	}

	/**
	* Get MdObjectAssociation
	* @param name String name of the association
	* @return AssociationList
	* throws RemoteException, MdException
	*/
	public AssociationList getMdObjectAssociation(String name) throws RemoteException,MdException {
		// Stays null for an unknown name, so the caller gets null back after the error is printed.
		AssociationList list = null;
		if (name.equals("Aliases")) {
			// Every branch passes refresh false. For the six lists declared here this means no
			// server fetch: a null field becomes a new empty list, and an existing list is
			// returned unchanged.
			list = getAliases(false);
		}
		else if (name.equals("Changes")) {
			list = getChanges(false);
		}
		else if (name.equals("CustomAssociations")) {
			list = getCustomAssociations(false);
		}
		else if (name.equals("DeployedComponents")) {
			list = getDeployedComponents(false);
		}
		else if (name.equals("Keywords")) {
			list = getKeywords(false);
		}
		else if (name.equals("Notes")) {
			list = getNotes(false);
		}
		else if (name.equals("Prompts")) {
			list = getPrompts(false);
		}
		else if (name.equals("ReferencedObjects")) {
			list = getReferencedObjects(false);
		}
		else if (name.equals("TargetTransformations")) {
			list = getTargetTransformations(false);
		}
		else if (name.equals("TSObjectNamespace")) {
			list = getTSObjectNamespaces(false);
		}
		else if (name.equals("UsedByPackages")) {
			list = getUsedByPackages(false);
		}
		else if (name.equals("UsingPrototype")) {
			list = getUsingPrototypes(false);
		}
		else if (name.equals("AccessControls")) {
			list = getAccessControls(false);
		}
		else if (name.equals("AliasFor")) {
			list = getAliasFors(false);
		}
		else if (name.equals("Documents")) {
			list = getDocuments(false);
		}
		else if (name.equals("Extensions")) {
			list = getExtensions(false);
		}
		else if (name.equals("ExternalIdentities")) {
			list = getExternalIdentities(false);
		}
		else if (name.equals("Groups")) {
			list = getGroups(false);
		}
		else if (name.equals("Implementors")) {
			list = getImplementors(false);
		}
		else if (name.equals("LocalizedAttributes")) {
			list = getLocalizedAttributes(false);
		}
		else if (name.equals("PrimaryPropertyGroup")) {
			list = getPrimaryPropertyGroups(false);
		}
		else if (name.equals("Properties")) {
			list = getProperties(false);
		}
		else if (name.equals("PropertySets")) {
			list = getPropertySets(false);
		}
		else if (name.equals("ResponsibleParties")) {
			list = getResponsibleParties(false);
		}
		else if (name.equals("SourceTransformations")) {
			list = getSourceTransformations(false);
		}
		else if (name.equals("SpecSourceTransformations")) {
			list = getSpecSourceTransformations(false);
		}
		else if (name.equals("SpecTargetTransformations")) {
			list = getSpecTargetTransformations(false);
		}
		else if (name.equals("TableCollections")) {
			list = getTableCollections(false);
		}
		else if (name.equals("Timestamps")) {
			list = getTimestamps(false);
		}
		else if (name.equals("Trees")) {
			list = getTrees(false);
		}
		else if (name.equals("UsedByPrototypes")) {
			list = getUsedByPrototypes(false);
		}
		else if (name.equals("UsingPackages")) {
			list = getUsingPackages(false);
		}
		else if (name.equals("Variables")) {
			list = getVariables(false);
		}
		else { 
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + name);
		}
		return list;
	}

	/**
	* Get all associations, keyed by their plural association names.
	* @return Map
	* throws RemoteException
	*/
	public Map getAssocsWA() throws RemoteException {
		// Holds the same lists as getAssocs, null entries included, but every key is the plural
		// field-style name. For example, the key is "AliasFors" instead of "AliasFor" and
		// "TSObjectNamespaces" instead of "TSObjectNamespace".
		MapPool.instance();
		Map map =  MapPool.getMap();

		map.put("Aliases", Aliases);
		map.put("Changes", Changes);
		map.put("CustomAssociations", CustomAssociations);
		map.put("DeployedComponents", DeployedComponents);
		map.put("Keywords", Keywords);
		map.put("Notes", Notes);
		map.put("Prompts", Prompts);
		map.put("ReferencedObjects", ReferencedObjects);
		map.put("TargetTransformations", TargetTransformations);
		map.put("TSObjectNamespaces", TSObjectNamespaces);
		map.put("UsedByPackages", UsedByPackages);
		map.put("UsingPrototypes", UsingPrototypes);
		map.put("AccessControls", AccessControls);
		map.put("AliasFors", AliasFors);
		map.put("Documents", Documents);
		map.put("Extensions", Extensions);
		map.put("ExternalIdentities", ExternalIdentities);
		map.put("Groups", Groups);
		map.put("Implementors", Implementors);
		map.put("LocalizedAttributes", LocalizedAttributes);
		map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		map.put("Properties", Properties);
		map.put("PropertySets", PropertySets);
		map.put("ResponsibleParties", ResponsibleParties);
		map.put("SourceTransformations", SourceTransformations);
		map.put("SpecSourceTransformations", SpecSourceTransformations);
		map.put("SpecTargetTransformations", SpecTargetTransformations);
		map.put("TableCollections", TableCollections);
		map.put("Timestamps", Timestamps);
		map.put("Trees", Trees);
		map.put("UsedByPrototypes", UsedByPrototypes);
		map.put("UsingPackages", UsingPackages);
		map.put("Variables", Variables);

		return map;
	}

	/**
	* Get the Aliases association (AliasFor). Loads it from the server if it is not loaded yet or is marked
	* to go to the server, keeping local additions that were not deleted.
	* @return AssociationList
	* throws RemoteException, MdException
	*/
	public AssociationList getAliases() throws RemoteException, MdException {
		// On first access the whole list comes from the server, built as the pred side of
		// Aliases-AliasFor.
		if (Aliases == null) {
			Aliases = getAssociatedObjects("Aliases-AliasFor", "Aliases", true, "0*0100", this);
		} else if (Aliases.isGoToServerForAssoc()) {
			// The local list is kept aside. It, not the fresh list, is what the field holds after
			// the merge.
			AssociationList tmpList = Aliases;
			Aliases = getAssociatedObjects("Aliases-AliasFor", "Aliases", true, "0*0100", this);
			// Walking the server list from its end and inserting each element at index 0 puts the
			// server elements at the front in server order, with local-only elements after them.
			// Example: server [A, B], local [C, A]. B is new and goes first, giving [B, C, A]. A
			// is already local, so it moves to the front, giving [A, B, C].
			for (int i = Aliases.size()-1; i >= 0; i--) {
				CMetadata md = (CMetadata)Aliases.get(i);
				// An element already present locally is moved rather than added a second time.
				if (tmpList.contains(md)) {
					tmpList.removeElement(md, false);
					tmpList.insertElementAt(md, 0, false);
				} else {
					// A server element missing locally is added unless its FQID is among the local
					// deleted items. If B had been deleted locally, the example above yields [A,
					// C], so the deletion survives the refresh. A null deleted-items collection
					// means nothing is filtered.
					if (tmpList.getDeletedItems() == null) {
						tmpList.insertElementAt(md, 0, false);
					} else if (!tmpList.getDeletedItems().contains(md.getFQID())) {
						tmpList.insertElementAt(md, 0, false);
					}
				}
			}
			Aliases = tmpList;
			// The merged list is marked partially set, since it mixes server content with local
			// changes.
			Aliases.resetState(AL_PARTIALSET);
		}
		
		// Fills in type, pred flag, parent and properties for a list that still has no type. A
		// list that already has a type is left as is.
		if (Aliases != null && Aliases.getAssociationType() == null) {
			Aliases.setAssociationType("Aliases-AliasFor");
			Aliases.setIsPredAssoc(true);
			Aliases.setParent(this);
			Aliases.setProperties("0*0100");
		}
		return Aliases;
	}
		
	/**
	* Get the DeployedComponents association (DataPackages). Loads it from the server if it is not loaded yet or is marked
	* to go to the server, keeping local additions that were not deleted.
	* @return AssociationList
	* throws RemoteException, MdException
	*/
	public AssociationList getDeployedComponents() throws RemoteException, MdException {
		if (DeployedComponents == null) {
			// Same load-and-merge as getAliases, here for the pred side of
			// DeployedComponents-DataPackages with properties "0*0*00".
			DeployedComponents = getAssociatedObjects("DeployedComponents-DataPackages", "DeployedComponents", true, "0*0*00", this);
		} else if (DeployedComponents.isGoToServerForAssoc()) {
			AssociationList tmpList = DeployedComponents;
			DeployedComponents = getAssociatedObjects("DeployedComponents-DataPackages", "DeployedComponents", true, "0*0*00", this);
			// The backward walk with front insertion keeps server elements first in server order
			// and local-only elements after them; locally deleted FQIDs are not added back.
			for (int i = DeployedComponents.size()-1; i >= 0; i--) {
				CMetadata md = (CMetadata)DeployedComponents.get(i);
				if (tmpList.contains(md)) {
					tmpList.removeElement(md, false);
					tmpList.insertElementAt(md, 0, false);
				} else {
					if (tmpList.getDeletedItems() == null) {
						tmpList.insertElementAt(md, 0, false);
					} else if (!tmpList.getDeletedItems().contains(md.getFQID())) {
						tmpList.insertElementAt(md, 0, false);
					}
				}
			}
			DeployedComponents = tmpList;
			DeployedComponents.resetState(AL_PARTIALSET);
		}
		
		if (DeployedComponents != null && DeployedComponents.getAssociationType() == null) {
			DeployedComponents.setAssociationType("DeployedComponents-DataPackages");
			DeployedComponents.setIsPredAssoc(true);
			DeployedComponents.setParent(this);
			DeployedComponents.setProperties("0*0*00");
		}
		return DeployedComponents;
	}
		
	/**
	* Get the UsedByPackages association (UsingPackages). Loads it from the server if it is not loaded yet or is marked
	* to go to the server, keeping local additions that were not deleted.
	* @return AssociationList
	* throws RemoteException, MdException
	*/
	public AssociationList getUsedByPackages() throws RemoteException, MdException {
		if (UsedByPackages == null) {
			// Same flow as getAliases for the pred side of UsedByPackages-UsingPackages;
			// getUsingPackages reads the other side with the flag false.
			UsedByPackages = getAssociatedObjects("UsedByPackages-UsingPackages", "UsedByPackages", true, "0*0*00", this);
		} else if (UsedByPackages.isGoToServerForAssoc()) {
			AssociationList tmpList = UsedByPackages;
			UsedByPackages = getAssociatedObjects("UsedByPackages-UsingPackages", "UsedByPackages", true, "0*0*00", this);
			for (int i = UsedByPackages.size()-1; i >= 0; i--) {
				CMetadata md = (CMetadata)UsedByPackages.get(i);
				if (tmpList.contains(md)) {
					tmpList.removeElement(md, false);
					tmpList.insertElementAt(md, 0, false);
				} else {
					if (tmpList.getDeletedItems() == null) {
						tmpList.insertElementAt(md, 0, false);
					} else if (!tmpList.getDeletedItems().contains(md.getFQID())) {
						tmpList.insertElementAt(md, 0, false);
					}
				}
			}
			UsedByPackages = tmpList;
			UsedByPackages.resetState(AL_PARTIALSET);
		}
		
		if (UsedByPackages != null && UsedByPackages.getAssociationType() == null) {
			UsedByPackages.setAssociationType("UsedByPackages-UsingPackages");
			UsedByPackages.setIsPredAssoc(true);
			UsedByPackages.setParent(this);
			UsedByPackages.setProperties("0*0*00");
		}
		return UsedByPackages;
	}
		
	/**
	* Get the AliasFor association (Aliases). Loads it from the server if it is not loaded yet or is marked
	* to go to the server, keeping local additions that were not deleted.
	* @return AssociationList
	* throws RemoteException, MdException
	*/
	public AssociationList getAliasFors() throws RemoteException, MdException {
		if (AliasFors == null) {
			// Same flow as getAliases, but for the other side: the same type "Aliases-AliasFor",
			// the name "AliasFor" and the pred flag false.
			AliasFors = getAssociatedObjects("Aliases-AliasFor", "AliasFor", false, "0*0100", this);
		} else if (AliasFors.isGoToServerForAssoc()) {
			AssociationList tmpList = AliasFors;
			AliasFors = getAssociatedObjects("Aliases-AliasFor", "AliasFor", false, "0*0100", this);
			for (int i = AliasFors.size()-1; i >= 0; i--) {
				CMetadata md = (CMetadata)AliasFors.get(i);
				if (tmpList.contains(md)) {
					tmpList.removeElement(md, false);
					tmpList.insertElementAt(md, 0, false);
				} else {
					if (tmpList.getDeletedItems() == null) {
						tmpList.insertElementAt(md, 0, false);
					} else if (!tmpList.getDeletedItems().contains(md.getFQID())) {
						tmpList.insertElementAt(md, 0, false);
					}
				}
			}
			AliasFors = tmpList;
			AliasFors.resetState(AL_PARTIALSET);
		}
		
		if (AliasFors != null && AliasFors.getAssociationType() == null) {
			AliasFors.setAssociationType("Aliases-AliasFor");
			// The false flag is what sets this list apart from Aliases, which uses the same type
			// string.
			AliasFors.setIsPredAssoc(false);
			AliasFors.setParent(this);
			AliasFors.setProperties("0*0100");
		}
		return AliasFors;
	}

	/**
	* Get the single object of the AliasFor association, or null if it is empty.
	* @return DeployedDataPackage
	* throws RemoteException, MdException
	*/
		public DeployedDataPackage getAliasFor() throws RemoteException,MdException {
			// Repeats the getAliasFors load-and-merge inline rather than calling it, then reduces
			// the list to a single package.
			if (AliasFors == null) {
				AliasFors = getAssociatedObjects("Aliases-AliasFor", "AliasFor", false, "0*0100", this);
			} else if (AliasFors.isGoToServerForAssoc()) {
				AssociationList tmpList = AliasFors;
				AliasFors = getAssociatedObjects("Aliases-AliasFor", "AliasFor", false, "0*0100", this);
				for (int i = AliasFors.size()-1; i >= 0; i--) {
					CMetadata md = (CMetadata)AliasFors.get(i);
					if (tmpList.contains(md)) {
						tmpList.removeElement(md, false);
						tmpList.insertElementAt(md, 0, false);
					} else {
						if (tmpList.getDeletedItems() == null) {
							tmpList.insertElementAt(md, 0, false);
						} else if (!tmpList.getDeletedItems().contains(md.getFQID())) {
							tmpList.insertElementAt(md, 0, false);
						}
					}
				}
				AliasFors = tmpList;
				AliasFors.resetState(AL_PARTIALSET);
			}

			if (AliasFors != null && AliasFors.getAssociationType() == null) {
				AliasFors.setAssociationType("Aliases-AliasFor");
				AliasFors.setIsPredAssoc(false);
				AliasFors.setParent(this);
				AliasFors.setProperties("0*0100");
			}
			// An empty list yields null. Otherwise the first element is returned, cast to
			// DeployedDataPackage, so any other kind of object at index 0 throws
			// ClassCastException. After a merge, index 0 holds the first server element whenever
			// the server returned any.
			if (AliasFors.size() == 0) {
				return null;
			}
			return (DeployedDataPackage)AliasFors.get(0);
		}
		
	/**
	* Get the TableCollections association (CollectionLocations). Loads it from the server if it is not loaded yet or is marked
	* to go to the server, keeping local additions that were not deleted.
	* @return AssociationList
	* throws RemoteException, MdException
	*/
	public AssociationList getTableCollections() throws RemoteException, MdException {
		if (TableCollections == null) {
			// Same flow as getAliases, with the pred flag false. The type string names
			// CollectionLocations first, and this list is its TableCollections side.
			TableCollections = getAssociatedObjects("CollectionLocations-TableCollections", "TableCollections", false, "0*0*00", this);
		} else if (TableCollections.isGoToServerForAssoc()) {
			AssociationList tmpList = TableCollections;
			TableCollections = getAssociatedObjects("CollectionLocations-TableCollections", "TableCollections", false, "0*0*00", this);
			for (int i = TableCollections.size()-1; i >= 0; i--) {
				CMetadata md = (CMetadata)TableCollections.get(i);
				if (tmpList.contains(md)) {
					tmpList.removeElement(md, false);
					tmpList.insertElementAt(md, 0, false);
				} else {
					if (tmpList.getDeletedItems() == null) {
						tmpList.insertElementAt(md, 0, false);
					} else if (!tmpList.getDeletedItems().contains(md.getFQID())) {
						tmpList.insertElementAt(md, 0, false);
					}
				}
			}
			TableCollections = tmpList;
			TableCollections.resetState(AL_PARTIALSET);
		}
		
		if (TableCollections != null && TableCollections.getAssociationType() == null) {
			TableCollections.setAssociationType("CollectionLocations-TableCollections");
			TableCollections.setIsPredAssoc(false);
			TableCollections.setParent(this);
			TableCollections.setProperties("0*0*00");
		}
		return TableCollections;
	}
		
	/**
	* Get the UsingPackages association (UsedByPackages). Loads it from the server if it is not loaded yet or is marked
	* to go to the server, keeping local additions that were not deleted.
	* @return AssociationList
	* throws RemoteException, MdException
	*/
	public AssociationList getUsingPackages() throws RemoteException, MdException {
		if (UsingPackages == null) {
			// Same flow as getAliases for the side of UsedByPackages-UsingPackages with the pred
			// flag false.
			UsingPackages = getAssociatedObjects("UsedByPackages-UsingPackages", "UsingPackages", false, "0*0*00", this);
		} else if (UsingPackages.isGoToServerForAssoc()) {
			AssociationList tmpList = UsingPackages;
			UsingPackages = getAssociatedObjects("UsedByPackages-UsingPackages", "UsingPackages", false, "0*0*00", this);
			for (int i = UsingPackages.size()-1; i >= 0; i--) {
				CMetadata md = (CMetadata)UsingPackages.get(i);
				if (tmpList.contains(md)) {
					tmpList.removeElement(md, false);
					tmpList.insertElementAt(md, 0, false);
				} else {
					if (tmpList.getDeletedItems() == null) {
						tmpList.insertElementAt(md, 0, false);
					} else if (!tmpList.getDeletedItems().contains(md.getFQID())) {
						tmpList.insertElementAt(md, 0, false);
					}
				}
			}
			UsingPackages = tmpList;
			UsingPackages.resetState(AL_PARTIALSET);
		}
		
		if (UsingPackages != null && UsingPackages.getAssociationType() == null) {
			UsingPackages.setAssociationType("UsedByPackages-UsingPackages");
			UsingPackages.setIsPredAssoc(false);
			UsingPackages.setParent(this);
			UsingPackages.setProperties("0*0*00");
		}
		return UsingPackages;
	}
	
	/**
	* Get the Aliases association (AliasFor). Loads it from the server when refresh = true, otherwise creates an empty list if none exists.
	* @param refresh Boolean to refresh from server
	* @return AssociationList
	* throws RemoteException, MdException
	*/
	public AssociationList getAliases(boolean refresh) throws RemoteException, MdException {
		// With refresh, the server copy replaces the field outright. Local additions and
		// deleted-item records, which getAliases() would have merged, are discarded.
		if (refresh) {
			Aliases = getAssociatedObjects("Aliases-AliasFor", "Aliases", true, "0*0100", this);
		} else if (Aliases == null) {
			// Without refresh no server call is made. A missing list becomes a new empty one, so
			// this name never yields null. An existing list is returned as is, even if it is
			// flagged to go to the server.
			Aliases = new AssociationList("Aliases-AliasFor", "Aliases", true, "0*0100", this);
		}
		
		// Acts only on a list that still lacks a type, giving it the pred-side settings.
		if (Aliases != null && Aliases.getAssociationType() == null) {
			Aliases.setAssociationType("Aliases-AliasFor");
			Aliases.setIsPredAssoc(true);
			Aliases.setParent(this);
			Aliases.setProperties("0*0100");
		}
		return Aliases;
	}		
	/**
	* Get the DeployedComponents association (DataPackages). Loads it from the server when refresh = true, otherwise creates an empty list if none exists.
	* @param refresh Boolean to refresh from server
	* @return AssociationList
	* throws RemoteException, MdException
	*/
	public AssociationList getDeployedComponents(boolean refresh) throws RemoteException, MdException {
		// Same choice as getAliases(boolean): on refresh the list is reloaded and replaced;
		// otherwise an empty pred-side list is created if none exists.
		if (refresh) {
			DeployedComponents = getAssociatedObjects("DeployedComponents-DataPackages", "DeployedComponents", true, "0*0*00", this);
		} else if (DeployedComponents == null) {
			DeployedComponents = new AssociationList("DeployedComponents-DataPackages", "DeployedComponents", true, "0*0*00", this);
		}
		
		if (DeployedComponents != null && DeployedComponents.getAssociationType() == null) {
			DeployedComponents.setAssociationType("DeployedComponents-DataPackages");
			DeployedComponents.setIsPredAssoc(true);
			DeployedComponents.setParent(this);
			DeployedComponents.setProperties("0*0*00");
		}
		return DeployedComponents;
	}		
	/**
	* Get the UsedByPackages association (UsingPackages). Loads it from the server when refresh = true, otherwise creates an empty list if none exists.
	* @param refresh Boolean to refresh from server
	* @return AssociationList
	* throws RemoteException, MdException
	*/
	public AssociationList getUsedByPackages(boolean refresh) throws RemoteException, MdException {
		// Same choice as getAliases(boolean) for the pred side of UsedByPackages-UsingPackages.
		if (refresh) {
			UsedByPackages = getAssociatedObjects("UsedByPackages-UsingPackages", "UsedByPackages", true, "0*0*00", this);
		} else if (UsedByPackages == null) {
			UsedByPackages = new AssociationList("UsedByPackages-UsingPackages", "UsedByPackages", true, "0*0*00", this);
		}
		
		if (UsedByPackages != null && UsedByPackages.getAssociationType() == null) {
			UsedByPackages.setAssociationType("UsedByPackages-UsingPackages");
			UsedByPackages.setIsPredAssoc(true);
			UsedByPackages.setParent(this);
			UsedByPackages.setProperties("0*0*00");
		}
		return UsedByPackages;
	}		
	/**
	* Get the AliasFor association (Aliases). Loads it from the server when refresh = true, otherwise creates an empty list if none exists.
	* @param refresh Boolean to refresh from server
	* @return AssociationList
	* throws RemoteException, MdException
	*/
	public AssociationList getAliasFors(boolean refresh) throws RemoteException, MdException {
		// Same choice as getAliases(boolean) for the AliasFor side with the flag false.
		// getAliasFor reads this same field but uses merging instead of replacing.
		if (refresh) {
			AliasFors = getAssociatedObjects("Aliases-AliasFor", "AliasFor", false, "0*0100", this);
		} else if (AliasFors == null) {
			AliasFors = new AssociationList("Aliases-AliasFor", "AliasFor", false, "0*0100", this);
		}
		
		if (AliasFors != null && AliasFors.getAssociationType() == null) {
			AliasFors.setAssociationType("Aliases-AliasFor");
			AliasFors.setIsPredAssoc(false);
			AliasFors.setParent(this);
			AliasFors.setProperties("0*0100");
		}
		return AliasFors;
	}		
	/**
	* Get the TableCollections association (CollectionLocations). Loads it from the server when refresh = true, otherwise creates an empty list if none exists.
	* @param refresh Boolean to refresh from server
	* @return AssociationList
	* throws RemoteException, MdException
	*/
	public AssociationList getTableCollections(boolean refresh) throws RemoteException, MdException {
		// Same choice as getAliases(boolean) for TableCollections with the flag false: replace on
		// refresh, else create an empty list only if none exists.
		if (refresh) {
			TableCollections = getAssociatedObjects("CollectionLocations-TableCollections", "TableCollections", false, "0*0*00", this);
		} else if (TableCollections == null) {
			TableCollections = new AssociationList("CollectionLocations-TableCollections", "TableCollections", false, "0*0*00", this);
		}
		
		if (TableCollections != null && TableCollections.getAssociationType() == null) {
			TableCollections.setAssociationType("CollectionLocations-TableCollections");
			TableCollections.setIsPredAssoc(false);
			TableCollections.setParent(this);
			TableCollections.setProperties("0*0*00");
		}
		return TableCollections;
	}		
	/**
	* Get the UsingPackages association (UsedByPackages). Loads it from the server when refresh = true, otherwise creates an empty list if none exists.
	* @param refresh Boolean to refresh from server
	* @return AssociationList
	* throws RemoteException, MdException
	*/
	public AssociationList getUsingPackages(boolean refresh) throws RemoteException, MdException {
		// Same choice as getAliases(boolean) for the side of UsedByPackages-UsingPackages with the
		// flag false.
		if (refresh) {
			UsingPackages = getAssociatedObjects("UsedByPackages-UsingPackages", "UsingPackages", false, "0*0*00", this);
		} else if (UsingPackages == null) {
			UsingPackages = new AssociationList("UsedByPackages-UsingPackages", "UsingPackages", false, "0*0*00", this);
		}
		
		if (UsingPackages != null && UsingPackages.getAssociationType() == null) {
			UsingPackages.setAssociationType("UsedByPackages-UsingPackages");
			UsingPackages.setIsPredAssoc(false);
			UsingPackages.setParent(this);
			UsingPackages.setProperties("0*0*00");
		}
		return UsingPackages;
	}		
	/**
	* Set the Aliases association (AliasFor).
	* @param alist AssociationList to set
	* throws RemoteException
	*/
	public void setAliases(AssociationList alist) throws RemoteException {
		// The field takes the given list as is, with no merge. A null list simply clears the field
		// and nothing else happens.
		Aliases = alist;
		if (Aliases != null) {
			// A list without a type is configured as the pred side and then asked to update the
			// opposite side. A list that already has a type skips both steps, so
			// updateOppositeSideAssn runs only when an untyped list is attached.
			if (Aliases.getAssociationType() == null) {
				Aliases.setAssociationType("Aliases-AliasFor");
				Aliases.setIsPredAssoc(true);
				Aliases.setParent(this);
				Aliases.setProperties("0*0100");
				Aliases.updateOppositeSideAssn();
			}
			// Marks this object changed only when the list's state is nonzero with bit 1 clear.
			// State 2 gives 2 & 1 = 0 and marks it; state 1 or 3 has the bit set, and state 0 is
			// excluded, so none of these mark it.
			if ((Aliases.getState() & 1) <= 0 && Aliases.getState() != 0) {
				// setState(1) and addElementToChangeList(this) always go together, so the object
				// is both flagged and queued.
				setState(1);
				addElementToChangeList(this);
			}
		}
	}	

	/**
	* Set the Aliases association (AliasFor) with the given state.
	* @param alist AssociationList to set
	* @param state int state to set
	* throws RemoteException
	*/
	public void setAliases(AssociationList alist, int state) throws RemoteException {
		// Unlike the one-argument form, the list's current state is not read here; the state
		// argument alone decides.
		Aliases = alist;
		if (Aliases != null && Aliases.getAssociationType() == null) {
			Aliases.setAssociationType("Aliases-AliasFor");
			Aliases.setIsPredAssoc(true);
			Aliases.setParent(this);
			Aliases.setProperties("0*0100");
			Aliases.updateOppositeSideAssn();
		}
		// Any state other than 1 marks this object changed and queues it, even when alist is null.
		// Passing 1 leaves the object untouched; for example, state 0 marks it and state 1 does
		// not.
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		// The given state is applied to the list last. With a null list, only the object-level
		// marking above takes effect.
		if (Aliases != null)
			Aliases.setState(state);
	}
	
	/**
	* Set the DeployedComponents association (DataPackages).
	* @param alist AssociationList to set
	* throws RemoteException
	*/
	public void setDeployedComponents(AssociationList alist) throws RemoteException {
		// Same as setAliases for the pred side of DeployedComponents-DataPackages.
		DeployedComponents = alist;
		if (DeployedComponents != null) {
			if (DeployedComponents.getAssociationType() == null) {
				DeployedComponents.setAssociationType("DeployedComponents-DataPackages");
				DeployedComponents.setIsPredAssoc(true);
				DeployedComponents.setParent(this);
				DeployedComponents.setProperties("0*0*00");
				DeployedComponents.updateOppositeSideAssn();
			}
			// Same marking rule as setAliases: a nonzero state with bit 1 clear, such as 2, marks
			// and queues this object.
			if ((DeployedComponents.getState() & 1) <= 0 && DeployedComponents.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}	

	/**
	* Set the DeployedComponents association (DataPackages) with the given state.
	* @param alist AssociationList to set
	* @param state int state to set
	* throws RemoteException
	*/
	public void setDeployedComponents(AssociationList alist, int state) throws RemoteException {
		// Same as the two-argument setAliases: the state argument, not the list's state, decides
		// the marking.
		DeployedComponents = alist;
		if (DeployedComponents != null && DeployedComponents.getAssociationType() == null) {
			DeployedComponents.setAssociationType("DeployedComponents-DataPackages");
			DeployedComponents.setIsPredAssoc(true);
			DeployedComponents.setParent(this);
			DeployedComponents.setProperties("0*0*00");
			DeployedComponents.updateOppositeSideAssn();
		}
		// Any state but 1 marks and queues the object, even if alist is null.
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (DeployedComponents != null)
			DeployedComponents.setState(state);
	}
	
	/**
	* Set the UsedByPackages association (UsingPackages).
	* @param alist AssociationList to set
	* throws RemoteException
	*/
	public void setUsedByPackages(AssociationList alist) throws RemoteException {
		// Same as setAliases for the pred side of UsedByPackages-UsingPackages.
		UsedByPackages = alist;
		if (UsedByPackages != null) {
			if (UsedByPackages.getAssociationType() == null) {
				UsedByPackages.setAssociationType("UsedByPackages-UsingPackages");
				UsedByPackages.setIsPredAssoc(true);
				UsedByPackages.setParent(this);
				UsedByPackages.setProperties("0*0*00");
				UsedByPackages.updateOppositeSideAssn();
			}
			// Marks and queues the object only for a nonzero list state with bit 1 clear.
			if ((UsedByPackages.getState() & 1) <= 0 && UsedByPackages.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}	

	/**
	* Set the UsedByPackages association (UsingPackages) with the given state.
	* @param alist AssociationList to set
	* @param state int state to set
	* throws RemoteException
	*/
	public void setUsedByPackages(AssociationList alist, int state) throws RemoteException {
		// Same as the two-argument setAliases for the pred side of UsedByPackages-UsingPackages.
		UsedByPackages = alist;
		if (UsedByPackages != null && UsedByPackages.getAssociationType() == null) {
			UsedByPackages.setAssociationType("UsedByPackages-UsingPackages");
			UsedByPackages.setIsPredAssoc(true);
			UsedByPackages.setParent(this);
			UsedByPackages.setProperties("0*0*00");
			UsedByPackages.updateOppositeSideAssn();
		}
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (UsedByPackages != null)
			UsedByPackages.setState(state);
	}
	
	/**
	* Set the AliasFor association (Aliases).
	* @param alist AssociationList to set
	* throws RemoteException
	*/
	public void setAliasFors(AssociationList alist) throws RemoteException {
		// Same as setAliases, but for the AliasFor side with the pred flag false. setAliasFor
		// writes into the same field one package at a time.
		AliasFors = alist;
		if (AliasFors != null) {
			if (AliasFors.getAssociationType() == null) {
				AliasFors.setAssociationType("Aliases-AliasFor");
				AliasFors.setIsPredAssoc(false);
				AliasFors.setParent(this);
				AliasFors.setProperties("0*0100");
				AliasFors.updateOppositeSideAssn();
			}
			// Same marking rule: only a nonzero list state with bit 1 clear marks and queues this
			// object.
			if ((AliasFors.getState() & 1) <= 0 && AliasFors.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}	

	/**
	* Set the AliasFor association (Aliases) with the given state.
	* @param alist AssociationList to set
	* @param state int state to set
	* throws RemoteException
	*/
	public void setAliasFors(AssociationList alist, int state) throws RemoteException {
		// Same as the two-argument setAliases for the AliasFor side; the list's state is set to
		// the argument at the end.
		AliasFors = alist;
		if (AliasFors != null && AliasFors.getAssociationType() == null) {
			AliasFors.setAssociationType("Aliases-AliasFor");
			AliasFors.setIsPredAssoc(false);
			AliasFors.setParent(this);
			AliasFors.setProperties("0*0100");
			AliasFors.updateOppositeSideAssn();
		}
		// Any state but 1 marks and queues the object, regardless of the list passed in.
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (AliasFors != null)
			AliasFors.setState(state);
	}
	
	/**
	* Set the single object of the AliasFor association (Aliases), replacing an existing single element.
	* @param assocDeployedDataPackage DeployedDataPackage to set
	* throws RemoteException
	*/
	public void setAliasFor(DeployedDataPackage assocDeployedDataPackage) throws RemoteException {
		// A missing list is created locally with the AliasFor-side settings; unlike getAliasFor,
		// no server fetch is made here.
		if (AliasFors == null)
			AliasFors = new AssociationList("Aliases-AliasFor", "AliasFor", false, "0*0100", this);
		// replace the existing single element instead of appending
		if (AliasFors.size() == 1)
			AliasFors.removeElementAt(0);
		// The package goes to position 0 after a single existing element was removed. With two or
		// more elements nothing is removed first, and set is applied to position 0.
		AliasFors.set(0, assocDeployedDataPackage);
		// The opposite side is updated on every call, not only when an untyped list is attached as
		// in the list setters.
		AliasFors.updateOppositeSideAssn();
		// The object is always marked changed and queued, whatever the list's state.
		setState(1);
		addElementToChangeList(this);
	}
		
	/**
	* Set the TableCollections association (CollectionLocations).
	* @param alist AssociationList to set
	* throws RemoteException
	*/
	public void setTableCollections(AssociationList alist) throws RemoteException {
		// Same as setAliases for the TableCollections side with the pred flag false.
		TableCollections = alist;
		if (TableCollections != null) {
			if (TableCollections.getAssociationType() == null) {
				TableCollections.setAssociationType("CollectionLocations-TableCollections");
				TableCollections.setIsPredAssoc(false);
				TableCollections.setParent(this);
				TableCollections.setProperties("0*0*00");
				TableCollections.updateOppositeSideAssn();
			}
			// Marks and queues the object only for a nonzero list state with bit 1 clear.
			if ((TableCollections.getState() & 1) <= 0 && TableCollections.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}	

	/**
	* Set the TableCollections association (CollectionLocations) with the given state.
	* @param alist AssociationList to set
	* @param state int state to set
	* throws RemoteException
	*/
	public void setTableCollections(AssociationList alist, int state) throws RemoteException {
		// Same as the two-argument setAliases for TableCollections.
		TableCollections = alist;
		if (TableCollections != null && TableCollections.getAssociationType() == null) {
			TableCollections.setAssociationType("CollectionLocations-TableCollections");
			TableCollections.setIsPredAssoc(false);
			TableCollections.setParent(this);
			TableCollections.setProperties("0*0*00");
			TableCollections.updateOppositeSideAssn();
		}
		// Any state but 1 marks and queues the object.
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (TableCollections != null)
			TableCollections.setState(state);
	}
	
	/**
	* Set the UsingPackages association (UsedByPackages).
	* @param alist AssociationList to set
	* throws RemoteException
	*/
	public void setUsingPackages(AssociationList alist) throws RemoteException {
		// Same as setAliases for the side of UsedByPackages-UsingPackages with the pred flag
		// false.
		UsingPackages = alist;
		if (UsingPackages != null) {
			if (UsingPackages.getAssociationType() == null) {
				UsingPackages.setAssociationType("UsedByPackages-UsingPackages");
				UsingPackages.setIsPredAssoc(false);
				UsingPackages.setParent(this);
				UsingPackages.setProperties("0*0*00");
				UsingPackages.updateOppositeSideAssn();
			}
			// Marks and queues the object only for a nonzero list state with bit 1 clear.
			if ((UsingPackages.getState() & 1) <= 0 && UsingPackages.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}	

	/**
	* Set the UsingPackages association (UsedByPackages) with the given state.
	* @param alist AssociationList to set
	* @param state int state to set
	* throws RemoteException
	*/
	public void setUsingPackages(AssociationList alist, int state) throws RemoteException {
		// Same as the two-argument setAliases for UsingPackages; the state argument decides the
		// marking.
		UsingPackages = alist;
		if (UsingPackages != null && UsingPackages.getAssociationType() == null) {
			UsingPackages.setAssociationType("UsedByPackages-UsingPackages");
			UsingPackages.setIsPredAssoc(false);
			UsingPackages.setParent(this);
			UsingPackages.setProperties("0*0*00");
			UsingPackages.updateOppositeSideAssn();
		}
		// Any state but 1 marks and queues the object, even when alist is null.
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (UsingPackages != null)
			UsingPackages.setState(state);
	}
	
}
