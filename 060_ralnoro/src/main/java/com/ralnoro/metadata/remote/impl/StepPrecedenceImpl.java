/*
 * Represents a step-precedence feature in the remote metadata model, adding two cached association
 * lists, predecessors and successors, to the attributes and associations it inherits. Getters fill
 * these caches lazily. The no-argument form fetches from the server and merges the result into any
 * cached list; the boolean form either refetches or falls back to a new empty local list. Setters
 * install a list, and if the list has no association type they give it its type, parent and
 * "0*1*01" properties. They then add this object to the change list depending on a state value.
 * The name-keyed maps and the string dispatch methods expose every association by name, so their
 * spellings must stay in step.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.StepPrecedence;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Extends FeatureImpl, so most association fields used below (Changes, Keywords, Trees and the
 * rest) are inherited; only Predecessors and Successors are declared here.
 */
public class StepPrecedenceImpl extends FeatureImpl implements StepPrecedence {

	/**
	 * Cached predecessor list; null until a getter or setter fills it, and every method here
	 * checks it for null before use.
	 */
	protected AssociationList Predecessors;
	/**
	 * Cached successor list; handled exactly like Predecessors, with the
	 * SuccessorDependencies-Successors type.
	 */
	protected AssociationList Successors;

	/**
	 * Constructor for objects
	 * 
	 * @throws RemoteException
	 */
	public StepPrecedenceImpl() throws RemoteException {
		super();
	}

	/**
	 * Initialize the required objects, adding Predecessors and Successors to those of the
	 * superclass.
	 * 
	 */
	public void initializeRequiredObjects() throws RemoteException {
		// The superclass names are added first, so this object's required set is the inherited one
		// plus these two entries.
		super.initializeRequiredObjects();
		requiredObjects.add("Predecessors");
		requiredObjects.add("Successors");
	}

	/**
	 * Initialize the predefined objects; nothing is added beyond those of the superclass.
	 * 
	 */
	public void initializePredObjects() throws RemoteException {
		super.initializePredObjects();
	}

	/**
	 * Reset the state of all the associations to 1 and the state of this object to 0
	 **/
	public void resetStates() throws RemoteException {
		// The superclass reset runs first, then each non-null list gets resetState(1, true); a
		// list that was never loaded stays null.
		super.resetStates();
		if (Predecessors != null)
			Predecessors.resetState(1, true);
		if (Successors != null)
			Successors.resetState(1, true);
		// The object's own state is set to 0 last, after the superclass and both lists have been
		// reset.
		this.setState(0);
	}

	/*************************************************************************
	 * get calls for attributes, Associations
	 *************************************************************************/

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.remote.StepPrecedence#getAttrs()
	 */
	public Map getAttrs() throws RemoteException {
		// Every map method here calls MapPool.instance() before MapPool.getMap() and then fills
		// the map it gets back.
		MapPool.instance();
		java.util.Map attribute_map = (java.util.Map) MapPool.getMap();
		// These keys are the ones setAttrs reads. The Id entry carries m_strFQID, the fully
		// qualified id, not a separate short id.
		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		return attribute_map;
	}

	/**
	 * Set the attributes found in the given map along with their states.
	 * 
	 * @param attrMap
	 *            java.util.Map
	 */
	public void setAttrs(java.util.Map attrMap) throws java.rmi.RemoteException {
		// Each key is optional; a missing key or a null value leaves that attribute unchanged. A
		// value that is not an MdObjectAttribute makes the cast throw ClassCastException. Each
		// setter receives the value and its state together.
		MdObjectAttribute Name = (MdObjectAttribute) attrMap.get("Name");
		if (Name != null)
			setName(Name.getAttributeValue(), Name.getAttributeState());
		Name = null;
		MdObjectAttribute Desc = (MdObjectAttribute) attrMap.get("Desc");
		if (Desc != null)
			setDesc(Desc.getAttributeValue(), Desc.getAttributeState());
		Desc = null;
		MdObjectAttribute Id = (MdObjectAttribute) attrMap.get("Id");
		if (Id != null)
			setId(Id.getAttributeValue(), Id.getAttributeState());
		Id = null;
		MdObjectAttribute MetadataCreated = (MdObjectAttribute) attrMap.get("MetadataCreated");
		if (MetadataCreated != null)
			setMetadataCreated(MetadataCreated.getAttributeValue(), MetadataCreated.getAttributeState());
		MetadataCreated = null;
		MdObjectAttribute MetadataUpdated = (MdObjectAttribute) attrMap.get("MetadataUpdated");
		if (MetadataUpdated != null)
			setMetadataUpdated(MetadataUpdated.getAttributeValue(), MetadataUpdated.getAttributeState());
		MetadataUpdated = null;
		MdObjectAttribute LockedByAttr = (MdObjectAttribute) attrMap.get("LockedBy");
		if (LockedByAttr != null)
			setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
		LockedByAttr = null;
		MdObjectAttribute ChangeStateAttr = (MdObjectAttribute) attrMap.get("ChangeState");
		if (ChangeStateAttr != null)
			setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
		ChangeStateAttr = null;
	}

	/**
	 * Returns a Map of the states of the attributes.
	 * 
	 * @return java.util.Map
	 */
	public Map getAttrsStates() throws java.rmi.RemoteException {
		MapPool.instance();
		java.util.Map attribute_map = (java.util.Map) MapPool.getMap();
		// Uses the same seven keys as getAttrs, so a caller can pair each attribute value with its
		// state by key.
		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// Id's state is always reported as 2 rather than read from a field, unlike every other
		// attribute in this map.
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
		return attribute_map;
	}

	/**
	 * Returns a Map that contains the AssociationList of objects that this object has. Each
	 * property has an AssociationList of objects that is associated to this object. If no
	 * AssociationList is found the value for that key is null.
	 * 
	 * @return java.util.Map
	 * @exception java.rmi.RemoteException
	 *                The exception description.
	 */
	public java.util.Map getAssocs() throws java.rmi.RemoteException {
		MapPool.instance();
		Map association_map = (Map) MapPool.getMap();
		// Keys use the singular "UsingPrototype" and "PrimaryPropertyGroup", matching the names
		// setMdObjectAssociation and getMdObjectAssociation accept; getAssocsWA uses the plural
		// forms instead. Lists that were never loaded appear as null values.
		association_map.put("Changes", Changes);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("TargetFeatureMaps", TargetFeatureMaps);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("UsingPrototype", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
		association_map.put("Documents", Documents);
		association_map.put("Extensions", Extensions);
		association_map.put("ExternalIdentities", ExternalIdentities);
		association_map.put("Groups", Groups);
		association_map.put("Implementors", Implementors);
		association_map.put("LocalizedAttributes", LocalizedAttributes);
		association_map.put("MLAggregations", MLAggregations);
		association_map.put("Predecessors", Predecessors);
		association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		association_map.put("Properties", Properties);
		association_map.put("PropertySets", PropertySets);
		association_map.put("ResponsibleParties", ResponsibleParties);
		association_map.put("SourceFeatureMaps", SourceFeatureMaps);
		association_map.put("SourceTransformations", SourceTransformations);
		association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		association_map.put("Successors", Successors);
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("Variables", Variables);
		return association_map;
	}

	/**
	 * Sets the given AssociationList on the association that matches its association name. An
	 * error is printed if no association has that name.
	 * 
	 * @param inList
	 *            the AssociationList to set
	 * @exception java.rmi.RemoteException
	 *                The exception description.
	 */
	public void setMdObjectAssociation(AssociationList inList) throws java.rmi.RemoteException {
		// The association is chosen by the list's own name, compared exactly and case-sensitively.
		// A null inList throws NullPointerException here.
		String associationName = inList.getAssociationName();
		if (associationName.equals("Changes")) {
			setChanges(inList);
		} else if (associationName.equals("Keywords")) {
			setKeywords(inList);
		} else if (associationName.equals("Notes")) {
			setNotes(inList);
		} else if (associationName.equals("TargetFeatureMaps")) {
			setTargetFeatureMaps(inList);
		} else if (associationName.equals("TargetTransformations")) {
			setTargetTransformations(inList);
		} else if (associationName.equals("UsingPrototype")) {
			setUsingPrototypes(inList);
		} else if (associationName.equals("AccessControls")) {
			setAccessControls(inList);
		} else if (associationName.equals("Documents")) {
			setDocuments(inList);
		} else if (associationName.equals("Extensions")) {
			setExtensions(inList);
		} else if (associationName.equals("ExternalIdentities")) {
			setExternalIdentities(inList);
		} else if (associationName.equals("Groups")) {
			setGroups(inList);
		} else if (associationName.equals("Implementors")) {
			setImplementors(inList);
		} else if (associationName.equals("LocalizedAttributes")) {
			setLocalizedAttributes(inList);
		} else if (associationName.equals("MLAggregations")) {
			setMLAggregations(inList);
		} else if (associationName.equals("Predecessors")) {
			// Goes through setPredecessors, so the list is given its type and this object may be
			// added to the change list, not just the field assigned.
			setPredecessors(inList);
		} else if (associationName.equals("PrimaryPropertyGroup")) {
			setPrimaryPropertyGroups(inList);
		} else if (associationName.equals("Properties")) {
			setProperties(inList);
		} else if (associationName.equals("PropertySets")) {
			setPropertySets(inList);
		} else if (associationName.equals("ResponsibleParties")) {
			setResponsibleParties(inList);
		} else if (associationName.equals("SourceFeatureMaps")) {
			setSourceFeatureMaps(inList);
		} else if (associationName.equals("SourceTransformations")) {
			setSourceTransformations(inList);
		} else if (associationName.equals("SpecSourceTransformations")) {
			setSpecSourceTransformations(inList);
		} else if (associationName.equals("SpecTargetTransformations")) {
			setSpecTargetTransformations(inList);
		} else if (associationName.equals("Successors")) {
			setSuccessors(inList);
		} else if (associationName.equals("Timestamps")) {
			setTimestamps(inList);
		} else if (associationName.equals("Trees")) {
			setTrees(inList);
		} else if (associationName.equals("UsedByPrototypes")) {
			setUsedByPrototypes(inList);
		} else if (associationName.equals("Variables")) {
			setVariables(inList);
		} else {
			// An unknown name only prints a message; the list is dropped and no exception is
			// thrown.
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
		}
	}

	/**
	 * Returns the cached AssociationList for the given association name. If no association has
	 * that name an error is printed and null is returned.
	 * 
	 * @return AssociationList
	 * @exception java.rmi.RemoteException
	 *                The exception description.
	 */
	public AssociationList getMdObjectAssociation(String associationName) throws java.rmi.RemoteException, MdException {
		// Every branch passes false, so these getters are not asked to fetch from the server. For
		// Predecessors and Successors, a missing cache yields a new empty list instead of null. A
		// null associationName throws NullPointerException on this first comparison.
		if (associationName.equals("Changes")) {
			return getChanges(false);
		} else if (associationName.equals("Keywords")) {
			return getKeywords(false);
		} else if (associationName.equals("Notes")) {
			return getNotes(false);
		} else if (associationName.equals("TargetFeatureMaps")) {
			return getTargetFeatureMaps(false);
		} else if (associationName.equals("TargetTransformations")) {
			return getTargetTransformations(false);
		} else if (associationName.equals("UsingPrototype")) {
			return getUsingPrototypes(false);
		} else if (associationName.equals("AccessControls")) {
			return getAccessControls(false);
		} else if (associationName.equals("Documents")) {
			return getDocuments(false);
		} else if (associationName.equals("Extensions")) {
			return getExtensions(false);
		} else if (associationName.equals("ExternalIdentities")) {
			return getExternalIdentities(false);
		} else if (associationName.equals("Groups")) {
			return getGroups(false);
		} else if (associationName.equals("Implementors")) {
			return getImplementors(false);
		} else if (associationName.equals("LocalizedAttributes")) {
			return getLocalizedAttributes(false);
		} else if (associationName.equals("MLAggregations")) {
			return getMLAggregations(false);
		} else if (associationName.equals("Predecessors")) {
			return getPredecessors(false);
		} else if (associationName.equals("PrimaryPropertyGroup")) {
			return getPrimaryPropertyGroups(false);
		} else if (associationName.equals("Properties")) {
			return getProperties(false);
		} else if (associationName.equals("PropertySets")) {
			return getPropertySets(false);
		} else if (associationName.equals("ResponsibleParties")) {
			return getResponsibleParties(false);
		} else if (associationName.equals("SourceFeatureMaps")) {
			return getSourceFeatureMaps(false);
		} else if (associationName.equals("SourceTransformations")) {
			return getSourceTransformations(false);
		} else if (associationName.equals("SpecSourceTransformations")) {
			return getSpecSourceTransformations(false);
		} else if (associationName.equals("SpecTargetTransformations")) {
			return getSpecTargetTransformations(false);
		} else if (associationName.equals("Successors")) {
			return getSuccessors(false);
		} else if (associationName.equals("Timestamps")) {
			return getTimestamps(false);
		} else if (associationName.equals("Trees")) {
			return getTrees(false);
		} else if (associationName.equals("UsedByPrototypes")) {
			return getUsedByPrototypes(false);
		} else if (associationName.equals("Variables")) {
			return getVariables(false);
		} else {
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
			// Callers must handle null for unknown names, since only a printed message reports the
			// miss.
			return null;
		}
	}

	/**
	 * Returns a Map that contains the AssociationList of objects that this object has, keyed by
	 * the plural association names. Each property has an AssociationList of objects that is
	 * associated to this object.
	 * 
	 * @return java.util.Map
	 * @exception java.rmi.RemoteException
	 *                The exception description.
	 */
	public java.util.Map getAssocsWA() throws java.rmi.RemoteException {
		// Identical to getAssocs except for the plural "UsingPrototypes" and
		// "PrimaryPropertyGroups" keys; a new association must be added to both maps and to both
		// dispatch methods.
		MapPool.instance();
		Map association_map = (Map) MapPool.getMap();
		association_map.put("Changes", Changes);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("TargetFeatureMaps", TargetFeatureMaps);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("UsingPrototypes", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
		association_map.put("Documents", Documents);
		association_map.put("Extensions", Extensions);
		association_map.put("ExternalIdentities", ExternalIdentities);
		association_map.put("Groups", Groups);
		association_map.put("Implementors", Implementors);
		association_map.put("LocalizedAttributes", LocalizedAttributes);
		association_map.put("MLAggregations", MLAggregations);
		association_map.put("Predecessors", Predecessors);
		association_map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		association_map.put("Properties", Properties);
		association_map.put("PropertySets", PropertySets);
		association_map.put("ResponsibleParties", ResponsibleParties);
		association_map.put("SourceFeatureMaps", SourceFeatureMaps);
		association_map.put("SourceTransformations", SourceTransformations);
		association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		association_map.put("Successors", Successors);
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("Variables", Variables);
		return association_map;
	}

	/**
	 * Get the Predecessors
	 * 
	 * @return AssociationList
	 * @exception java.rmi.RemoteException
	 *                The exception description.
	 * @exception MdException
	 */
	public AssociationList getPredecessors() throws java.rmi.RemoteException, MdException {
		// The first call has no cache to merge into, so the server result becomes the cache
		// directly.
		if (Predecessors == null) {
			Predecessors = getAssociatedObjects("PredecessorDependencies-Predecessors", "Predecessors", false, "0*1*01", this);
		} else if (Predecessors.isGoToServerForAssoc()) {
			// Keeps the cached list, which may hold local additions and a record of local
			// deletions that the fresh server list lacks.
			AssociationList tempList = Predecessors;
			Predecessors = getAssociatedObjects("PredecessorDependencies-Predecessors", "Predecessors", false, "0*1*01", this);
			// Merge the server objects into the cached list, skipping those deleted locally
			for (int i = Predecessors.size() - 1; i >= 0; i--) {
				CMetadata lObject = (CMetadata) Predecessors.get(i);
				// Walking backward and inserting each object at index 0 puts server objects first,
				// in server order, ahead of cached-only ones. For example, server [A,B] and cache
				// [C,B]: B is found and moved, giving [B,C]; then A is new and inserted, giving
				// [A,B,C].
				if (tempList.contains(lObject)) {
					// Removing the object before reinserting it keeps a server object that is
					// already cached from appearing twice.
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if (tempList.getDeletedItems() != null) {
					// Deleted items are matched by FQID, so an object removed locally is not put
					// back by the server copy.
					if (!tempList.getDeletedItems().contains(lObject.getFQID())) {
						tempList.insertElementAt(lObject, 0, false);
					}
				} else {
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			// The original cached list object is kept, so any caller holding a reference to it
			// sees the merged contents.
			Predecessors = tempList;
			Predecessors.resetState(32);
		}
		// Only a list without an association type is given its type, parent and properties; a
		// typed list is left as it is. If the fetch returned null, null is returned.
		if (Predecessors != null && Predecessors.getAssociationType() == null) {
			Predecessors.setAssociationType("PredecessorDependencies-Predecessors");
			Predecessors.setIsPredAssoc(false);
			Predecessors.setParent(this);
			Predecessors.setProperties("0*1*01");
		}
		return Predecessors;
	}

	/**
	 * Get the Successors
	 * 
	 * @return AssociationList
	 * @exception java.rmi.RemoteException
	 *                The exception description.
	 * @exception MdException
	 */
	public AssociationList getSuccessors() throws java.rmi.RemoteException, MdException {
		if (Successors == null) {
			// Same fetch-and-merge as getPredecessors, using the SuccessorDependencies-Successors
			// association type.
			Successors = getAssociatedObjects("SuccessorDependencies-Successors", "Successors", false, "0*1*01", this);
		} else if (Successors.isGoToServerForAssoc()) {
			AssociationList tempList = Successors;
			Successors = getAssociatedObjects("SuccessorDependencies-Successors", "Successors", false, "0*1*01", this);
			// Merge the server objects into the cached list, skipping those deleted locally
			for (int i = Successors.size() - 1; i >= 0; i--) {
				CMetadata lObject = (CMetadata) Successors.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if (tempList.getDeletedItems() != null) {
					if (!tempList.getDeletedItems().contains(lObject.getFQID())) {
						tempList.insertElementAt(lObject, 0, false);
					}
				} else {
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			// Keeps the original cached list object, then sets state 32 on it after the merge, as
			// for predecessors.
			Successors = tempList;
			Successors.resetState(32);
		}
		if (Successors != null && Successors.getAssociationType() == null) {
			Successors.setAssociationType("SuccessorDependencies-Successors");
			Successors.setIsPredAssoc(false);
			Successors.setParent(this);
			Successors.setProperties("0*1*01");
		}
		return Successors;
	}

	/**
	 * Get the Predecessors
	 * 
	 * @param fGoToServer,
	 *            TRUE to retrieve the objects from the server, FALSE to use the cached list or
	 *            create an empty one if none is cached
	 * @return AssociationList
	 * @exception java.rmi.RemoteException
	 *                The exception description.
	 * @exception MdException
	 */
	public AssociationList getPredecessors(boolean fGoToServer) throws java.rmi.RemoteException, MdException {
		// True always replaces the cache with the server result, with no merge, so local additions
		// and deletion records in the old list are discarded. False never contacts the server.
		if (fGoToServer)
			Predecessors = getAssociatedObjects("PredecessorDependencies-Predecessors", "Predecessors", false, "0*1*01", this);
		else {
			if (Predecessors == null) {
				// With no cache, a new empty list is built from the same type, name, flag,
				// properties and parent that a server fetch would use.
				Predecessors = new AssociationList("PredecessorDependencies-Predecessors", "Predecessors", false, "0*1*01", this);
			}
		}
		if (Predecessors != null && Predecessors.getAssociationType() == null) {
			Predecessors.setAssociationType("PredecessorDependencies-Predecessors");
			Predecessors.setIsPredAssoc(false);
			Predecessors.setParent(this);
			Predecessors.setProperties("0*1*01");
		}
		return Predecessors;
	}

	/**
	 * Get the Successors
	 * 
	 * @param fGoToServer,
	 *            TRUE to retrieve the objects from the server, FALSE to use the cached list or
	 *            create an empty one if none is cached
	 * @return AssociationList
	 * @exception java.rmi.RemoteException
	 *                The exception description.
	 * @exception MdException
	 */
	public AssociationList getSuccessors(boolean fGoToServer) throws java.rmi.RemoteException, MdException {
		// Same choice as getPredecessors(boolean): true refetches and replaces the cache, false
		// keeps it or creates an empty one.
		if (fGoToServer)
			Successors = getAssociatedObjects("SuccessorDependencies-Successors", "Successors", false, "0*1*01", this);
		else {
			if (Successors == null) {
				Successors = new AssociationList("SuccessorDependencies-Successors", "Successors", false, "0*1*01", this);
			}
		}
		if (Successors != null && Successors.getAssociationType() == null) {
			Successors.setAssociationType("SuccessorDependencies-Successors");
			Successors.setIsPredAssoc(false);
			Successors.setParent(this);
			Successors.setProperties("0*1*01");
		}
		return Successors;
	}

	/*************************************************************************
	 * set calls for attributes, Associations
	 *************************************************************************/
	/**
	 * Set the Predecessors
	 * 
	 * @param inList
	 *            AssociationList
	 * @exception java.rmi.RemoteException
	 *                The exception description.
	 */
	public void setPredecessors(AssociationList inList) throws java.rmi.RemoteException {
		// The cache is replaced even when inList is null; a null list skips the steps below and
		// leaves this object's state alone.
		Predecessors = inList;
		if (Predecessors != null) {
			if (Predecessors.getAssociationType() == null) {
				Predecessors.setAssociationType("PredecessorDependencies-Predecessors");
				Predecessors.setIsPredAssoc(false);
				Predecessors.setParent(this);
				Predecessors.setProperties("0*1*01");
				// The opposite side is updated only when the list is newly typed here; a list that
				// already has a type is not propagated.
				Predecessors.updateOppositeSideAssn();
			}
			// Nothing is recorded when the list's state is 0 or has bit 1 set, such as 1 or 3. An
			// even nonzero state such as 32 sets this object's state to 1 and adds it to the
			// change list.
			if ((Predecessors.getState() & 1) > 0 || Predecessors.getState() == 0) {
				// nothing to record
			} else {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Set the Predecessors
	 * 
	 * @param inList
	 *            AssociationList
	 * @param state
	 *            the state to set on the list
	 * @exception java.rmi.RemoteException
	 *                The exception description.
	 */
	public void setPredecessors(AssociationList inList, int state) throws java.rmi.RemoteException {
		// Unlike the one-argument setter, the decision to record a change comes from the state
		// argument, not from the list's current state.
		Predecessors = inList;
		if (Predecessors != null && Predecessors.getAssociationType() == null) {
			Predecessors.setAssociationType("PredecessorDependencies-Predecessors");
			Predecessors.setIsPredAssoc(false);
			Predecessors.setParent(this);
			Predecessors.setProperties("0*1*01");
			Predecessors.updateOppositeSideAssn();
		}
		// With state 1 nothing is recorded. With 0 or 32, this object gets state 1 and joins the
		// change list, even when inList is null.
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		// The given state is applied after typing and change recording, replacing whatever state
		// the list had.
		if (Predecessors != null)
			Predecessors.setState(state);
	}

	/**
	 * Set the Successors
	 * 
	 * @param inList
	 *            AssociationList
	 * @exception java.rmi.RemoteException
	 *                The exception description.
	 */
	public void setSuccessors(AssociationList inList) throws java.rmi.RemoteException {
		// Mirrors setPredecessors: the cache is replaced, an untyped list is given its type and
		// its opposite side is updated, and the list's state decides whether a change is recorded.
		Successors = inList;
		if (Successors != null) {
			if (Successors.getAssociationType() == null) {
				Successors.setAssociationType("SuccessorDependencies-Successors");
				Successors.setIsPredAssoc(false);
				Successors.setParent(this);
				Successors.setProperties("0*1*01");
				Successors.updateOppositeSideAssn();
			}
			// Same rule as for predecessors: 0 or odd states record nothing, while an even nonzero
			// state marks this object with state 1 and adds it to the change list.
			if ((Successors.getState() & 1) > 0 || Successors.getState() == 0) {
				// nothing to record
			} else {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Set the Successors
	 * 
	 * @param inList
	 *            AssociationList
	 * @param state
	 *            the state to set on the list
	 * @exception java.rmi.RemoteException
	 *                The exception description.
	 */
	public void setSuccessors(AssociationList inList, int state) throws java.rmi.RemoteException {
		// Mirrors setPredecessors(AssociationList, int): any state argument other than 1 marks
		// this object as changed, then the state is copied onto the list if it is not null.
		Successors = inList;
		if (Successors != null && Successors.getAssociationType() == null) {
			Successors.setAssociationType("SuccessorDependencies-Successors");
			Successors.setIsPredAssoc(false);
			Successors.setParent(this);
			Successors.setProperties("0*1*01");
			Successors.updateOppositeSideAssn();
		}
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (Successors != null)
			Successors.setState(state);
	}
}
