/*
 * Mirrors one shared-dimension metadata object for remote use. It turns its inherited attribute
 * fields into string-keyed maps, applies incoming MdObjectAttribute maps back through the setters,
 * and reports a state for each attribute. It exposes every association list by name and adds one
 * association of its own, the Directory list. That list is fetched lazily through
 * getAssociatedObjects, merged with the local copy when it is flagged to go to the server, and
 * stamped with its type, parent and properties the first time each list object is seen. Setters
 * mark the object with state 1 and add it to the change list, and resetStates clears the object
 * and its Directory list again.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.SharedDimension;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * This implementation class extends DimensionImpl and implements the
 * interface SharedDimension.  This implementation class contains
 * the associations and attributes for the current metadata object and the
 * getters and setters used to access these associations and attributes.
 * 
 */
public class SharedDimensionImpl extends DimensionImpl implements
		SharedDimension {

	/** 
	 * This predefined association contains Directory objects.
	 */
	protected AssociationList AssociatedDirectorys;


	/**
	 * Default SharedDimensionImpl constructor.
	 */
	public SharedDimensionImpl() throws RemoteException {
	}
	
	/**
	 * Only delegates to the parent; this class adds no required objects of its own.
	 */
	public void initializeRequiredObjects() throws RemoteException {
		super.initializeRequiredObjects();
	}
	
	/**
	 * The parent runs first so the inherited predefined association names are registered before
	 * this class appends its own entry.
	 */
	public void initializePredObjects() throws RemoteException {
		super.initializePredObjects();
		// The entry uses the field name "AssociatedDirectorys", matching the keys of getAssocsWA
		// rather than the singular "AssociatedDirectory" used by getAssocs and the name-dispatch
		// methods.
		predObjects.add("AssociatedDirectorys");
	}
 
	/**
     * This function is used to reset the states of this metadata 
     * object and its associations.
     */
    public void resetStates() throws RemoteException {

		// The parent reset runs before this class resets its own association.
		super.resetStates();
        if (AssociatedDirectorys != null) {
            // Resets only a list that already exists, so a never-loaded Directory list stays null
            // and no server fetch is triggered here.
            AssociatedDirectorys.resetState(AL_SETFROMSERVER, true);
        }
		// The object's own state is set to 0 last, after the parent and the association have been
		// reset.
		setState(0);
	}
	
	/**
	 * Returns the Map of attributes for this metadata object.
	 *
	 * @return a Map containing all the attributes for this metadata object.
	 */
	public Map getAttrs() throws RemoteException {
		// Builds a full snapshot in which all thirteen keys are put whatever the state of their
		// fields, unlike getUpdatedAttrs, which filters by state.
		String key;
		MapPool.instance();
		// The result map is taken from MapPool rather than created here, and the same pattern is
		// used by every map-returning method below.
		Map attrs = MapPool.getMap();
		key = "Name";
		attrs.put(key, m_strName);
		key = "Desc";
		attrs.put(key, m_strDesc);
		key = "Id";
		// The "Id" key carries the fully qualified id field, m_strFQID.
		attrs.put(key, m_strFQID);
		key = "MetadataCreated";
		attrs.put(key, m_strMetadataCreated);
		key = "MetadataUpdated";
		attrs.put(key, m_strMetadataUpdated);
		key = "LockedBy";
		attrs.put(key, LockedBy);
		key = "ChangeState";
		attrs.put(key, ChangeState);
		key = "UsageVersion";
		// Numeric values go out as text through Double.toString, so a usage version of 1 is sent
		// as "1.0".
		attrs.put(key, Double.toString(UsageVersion));
		key = "PublicType";
		attrs.put(key, PublicType);
		key = "DimensionType";
		attrs.put(key, DimensionType);
		key = "Cardinality";
		// Cardinality is converted the same way, so 250 becomes "250.0".
		attrs.put(key, Double.toString(Cardinality));
		key = "UniqueName";
		attrs.put(key, UniqueName);
		key = "SortOrder";
		attrs.put(key, SortOrder);

		return attrs;
	}

	/**
	 * Used to set the attributes for this metadata object.
	 *
	 * @param attrs a Map containing all the attributes for this metadata object.
	 */
	public void setAttrs(Map attrs) throws  RemoteException {
		// Reads the same keys that getAttrs writes, but each value must be an MdObjectAttribute
		// holding a value and a state; a plain string value would fail the cast with
		// ClassCastException. Absent keys are skipped, so a partial map updates only the
		// attributes it names.
		String key;

		key = "Name";

		// A missing key yields null, which casts without error and is then filtered out by the
		// null check.
		MdObjectAttribute nameAttr = (MdObjectAttribute) attrs.get(key);

		String attr2 = null;

		if (nameAttr != null) {
			// Both the value and its state are passed, so the setter records the state that the
			// caller supplies.
			setName(nameAttr.getAttributeValue(), nameAttr.getAttributeState());
		}

		key = "Desc";

		MdObjectAttribute descAttr = (MdObjectAttribute) attrs.get(key);

		String attr4 = null;

		if (descAttr != null) {
			setDesc(descAttr.getAttributeValue(), descAttr.getAttributeState());
		}

		key = "Id";

		MdObjectAttribute idAttr = (MdObjectAttribute) attrs.get(key);

		String attr6 = null;

		if (idAttr != null) {
			// Id is applied here even though getUpdatedAttrs never sends it back.
			setId(idAttr.getAttributeValue(), idAttr.getAttributeState());
		}

		key = "MetadataCreated";

		MdObjectAttribute metadataCreatedAttr = (MdObjectAttribute) attrs.get(key);

		String attr8 = null;

		if (metadataCreatedAttr != null) {
			// The timestamp attributes are accepted on input even though getUpdatedAttrs leaves
			// them out.
			setMetadataCreated(metadataCreatedAttr.getAttributeValue(), metadataCreatedAttr.getAttributeState());
		}

		key = "MetadataUpdated";

		MdObjectAttribute metadataUpdatedAttr = (MdObjectAttribute) attrs.get(key);

		String attr10 = null;

		if (metadataUpdatedAttr != null) {
			setMetadataUpdated(metadataUpdatedAttr.getAttributeValue(), metadataUpdatedAttr.getAttributeState());
		}

		key = "LockedBy";

		MdObjectAttribute lockedByAttr = (MdObjectAttribute) attrs.get(key);

		String attr12 = null;

		if (lockedByAttr != null) {
			setLockedBy(lockedByAttr.getAttributeValue(), lockedByAttr.getAttributeState());
		}

		key = "ChangeState";

		MdObjectAttribute changeStateAttr = (MdObjectAttribute) attrs.get(key);

		String attr14 = null;

		if (changeStateAttr != null) {
			setChangeState(changeStateAttr.getAttributeValue(), changeStateAttr.getAttributeState());
		}

		key = "UsageVersion";

		MdObjectAttribute usageVersionAttr = (MdObjectAttribute) attrs.get(key);

		String attr16 = null;

		if (usageVersionAttr != null) {
			// UsageVersion arrives through the same value accessor as the string attributes, so
			// the setter receives it as the attribute carries it.
			setUsageVersion(usageVersionAttr.getAttributeValue(), usageVersionAttr.getAttributeState());
		}

		key = "PublicType";

		MdObjectAttribute publicTypeAttr = (MdObjectAttribute) attrs.get(key);

		String attr18 = null;

		if (publicTypeAttr != null) {
			setPublicType(publicTypeAttr.getAttributeValue(), publicTypeAttr.getAttributeState());
		}

		key = "DimensionType";

		MdObjectAttribute dimensionTypeAttr = (MdObjectAttribute) attrs.get(key);

		String attr20 = null;

		if (dimensionTypeAttr != null) {
			setDimensionType(dimensionTypeAttr.getAttributeValue(), dimensionTypeAttr.getAttributeState());
		}

		key = "Cardinality";

		MdObjectAttribute cardinalityAttr = (MdObjectAttribute) attrs.get(key);

		String attr22 = null;

		if (cardinalityAttr != null) {
			// Cardinality is handled like UsageVersion, through its own state-aware setter.
			setCardinality(cardinalityAttr.getAttributeValue(), cardinalityAttr.getAttributeState());
		}

		key = "UniqueName";

		MdObjectAttribute uniqueNameAttr = (MdObjectAttribute) attrs.get(key);

		String attr24 = null;

		if (uniqueNameAttr != null) {
			setUniqueName(uniqueNameAttr.getAttributeValue(), uniqueNameAttr.getAttributeState());
		}

		key = "SortOrder";

		MdObjectAttribute sortOrderAttr = (MdObjectAttribute) attrs.get(key);

		String attr26 = null;

		if (sortOrderAttr != null) {
			setSortOrder(sortOrderAttr.getAttributeValue(), sortOrderAttr.getAttributeState());
		}

	}
	
	/**
	 * Returns the Map of updated attributes for this metadata object.
	 * 
	 * @return a Map containing all the updated attributes for this metadata object.
	 */
	public Map getUpdatedAttrs() throws  RemoteException {
		// Includes only attributes whose state field is exactly 1; for example, with Name at state
		// 1 and Desc at state 0, the map holds only "Name". Id, MetadataCreated and
		// MetadataUpdated are never included, whatever their state.
		String key;
		MapPool.instance();
		Map attrs = MapPool.getMap();
		// This is an equality test, not a bit test, so a state of 3 also leaves the attribute out.
		if (m_strNameState == 1) {
			key = "Name";
			attrs.put(key, m_strName);
		}
		if (m_strDescState == 1) {
			key = "Desc";
			attrs.put(key, m_strDesc);
		}
		if (LockedByState == 1) {
			key = "LockedBy";
			attrs.put(key, LockedBy);
		}
		if (ChangeStateState == 1) {
			key = "ChangeState";
			attrs.put(key, ChangeState);
		}
		if (UsageVersionState == 1) {
			key = "UsageVersion";
			// Uses the same Double.toString conversion as getAttrs, so both maps carry numbers in
			// the same text form.
			attrs.put(key, Double.toString(UsageVersion));
		}
		if (PublicTypeState == 1) {
			key = "PublicType";
			attrs.put(key, PublicType);
		}
		if (DimensionTypeState == 1) {
			key = "DimensionType";
			attrs.put(key, DimensionType);
		}
		if (CardinalityState == 1) {
			key = "Cardinality";
			attrs.put(key, Double.toString(Cardinality));
		}
		if (UniqueNameState == 1) {
			key = "UniqueName";
			attrs.put(key, UniqueName);
		}
		if (SortOrderState == 1) {
			key = "SortOrder";
			attrs.put(key, SortOrder);
		}

		return attrs;
	}
	
	/**
	 * Returns the Map of states of the attributes for this metadata object.
	 * 
	 * @return a Map containing all the attributes' states for this metadata object.
	 */
	public Map getAttrsStates() throws  RemoteException {
		// Keys match getAttrs one for one, and each int state is boxed through
		// Converter.toInteger.
		String key;
		MapPool.instance();
		Map attrs = MapPool.getMap();

		key = "Name";
		attrs.put(key, Converter.toInteger(m_strNameState));

		key = "Desc";
		attrs.put(key, Converter.toInteger(m_strDescState));

		key = "Id";
		// No state field is read for Id; it is always reported with the fixed state 2.
		attrs.put(key, Converter.toInteger(2));

		key = "MetadataCreated";
		attrs.put(key, Converter.toInteger(m_strMetadataCreatedState));

		key = "MetadataUpdated";
		attrs.put(key, Converter.toInteger(m_strMetadataUpdatedState));

		key = "LockedBy";
		attrs.put(key, Converter.toInteger(LockedByState));

		key = "ChangeState";
		attrs.put(key, Converter.toInteger(ChangeStateState));

		key = "UsageVersion";
		attrs.put(key, Converter.toInteger(UsageVersionState));

		key = "PublicType";
		attrs.put(key, Converter.toInteger(PublicTypeState));

		key = "DimensionType";
		attrs.put(key, Converter.toInteger(DimensionTypeState));

		key = "Cardinality";
		attrs.put(key, Converter.toInteger(CardinalityState));

		key = "UniqueName";
		attrs.put(key, Converter.toInteger(UniqueNameState));

		key = "SortOrder";
		attrs.put(key, Converter.toInteger(SortOrderState));

		return attrs;
	}



	
	/**
	 * Returns a Map of the association objects for this metadata
	 * object.
	 *
	 * @return Map a list of the association in this object.
	 */
	public Map getAssocs() throws RemoteException {
		// Puts every association field under its key, whether it is loaded or not, so unloaded
		// lists appear as null. The fields are read directly, so no getter runs and nothing is
		// fetched from the server.
		MapPool.instance();
		Map assocs = MapPool.getMap();
		String key;
		// These keys use the singular association names, such as "AssociatedDirectory" and
		// "TSObjectNamespace", which must match the strings tested in setMdObjectAssociation and
		// getMdObjectAssociation.
		key = "AssociatedDirectory";
		assocs.put(key, AssociatedDirectorys);
		key = "AssociatedOLAPSchema";
		assocs.put(key, AssociatedOLAPSchemas);
		key = "Changes";
		assocs.put(key, Changes);
		key = "CustomAssociations";
		assocs.put(key, CustomAssociations);
		key = "Keywords";
		assocs.put(key, Keywords);
		key = "Notes";
		assocs.put(key, Notes);
		key = "Prompts";
		assocs.put(key, Prompts);
		key = "ReferencedObjects";
		assocs.put(key, ReferencedObjects);
		key = "TargetClassifierMaps";
		assocs.put(key, TargetClassifierMaps);
		key = "TargetTransformations";
		assocs.put(key, TargetTransformations);
		key = "TSObjectNamespace";
		assocs.put(key, TSObjectNamespaces);
		key = "UsingPrototype";
		assocs.put(key, UsingPrototypes);
		key = "AccessControls";
		assocs.put(key, AccessControls);
		key = "Cubes";
		assocs.put(key, Cubes);
		key = "Documents";
		assocs.put(key, Documents);
		key = "Extensions";
		assocs.put(key, Extensions);
		key = "ExternalIdentities";
		assocs.put(key, ExternalIdentities);
		key = "Groups";
		assocs.put(key, Groups);
		key = "Hierarchies";
		assocs.put(key, Hierarchies);
		key = "Implementors";
		assocs.put(key, Implementors);
		key = "Levels";
		assocs.put(key, Levels);
		key = "LocalizedAttributes";
		assocs.put(key, LocalizedAttributes);
		key = "Measures";
		assocs.put(key, Measures);
		key = "PrimaryPropertyGroup";
		assocs.put(key, PrimaryPropertyGroups);
		key = "Properties";
		assocs.put(key, Properties);
		key = "PropertySets";
		assocs.put(key, PropertySets);
		key = "ResponsibleParties";
		assocs.put(key, ResponsibleParties);
		key = "SourceClassifierMaps";
		assocs.put(key, SourceClassifierMaps);
		key = "SourceTransformations";
		assocs.put(key, SourceTransformations);
		key = "SpecSourceTransformations";
		assocs.put(key, SpecSourceTransformations);
		key = "SpecTargetTransformations";
		assocs.put(key, SpecTargetTransformations);
		key = "Timestamps";
		assocs.put(key, Timestamps);
		key = "Trees";
		assocs.put(key, Trees);
		key = "UsedByPrototypes";
		assocs.put(key, UsedByPrototypes);
		key = "Variables";
		assocs.put(key, Variables);
		return assocs;
	}
	
	/**
	 * Returns a Map of the association objects that have been populated for 
	 * this metadata object.
	 * 
	 * @return Map a list of the populated association in this object.
	 */
	public Map getPopulatedAssocs() throws RemoteException {
		// Uses the same keys as getAssocs but omits null fields, so a present key means a list
		// object exists, though it may still be empty.
		MapPool.instance();
		Map assocs = MapPool.getMap();
		String key;
		if (AssociatedDirectorys != null) {
			key = "AssociatedDirectory";
			assocs.put(key, AssociatedDirectorys);
		}
		if (AssociatedOLAPSchemas != null) {
			key = "AssociatedOLAPSchema";
			assocs.put(key, AssociatedOLAPSchemas);
		}
		if (Changes != null) {
			key = "Changes";
			assocs.put(key, Changes);
		}
		if (CustomAssociations != null) {
			key = "CustomAssociations";
			assocs.put(key, CustomAssociations);
		}
		if (Keywords != null) {
			key = "Keywords";
			assocs.put(key, Keywords);
		}
		if (Notes != null) {
			key = "Notes";
			assocs.put(key, Notes);
		}
		if (Prompts != null) {
			key = "Prompts";
			assocs.put(key, Prompts);
		}
		if (ReferencedObjects != null) {
			key = "ReferencedObjects";
			assocs.put(key, ReferencedObjects);
		}
		if (TargetClassifierMaps != null) {
			key = "TargetClassifierMaps";
			assocs.put(key, TargetClassifierMaps);
		}
		if (TargetTransformations != null) {
			key = "TargetTransformations";
			assocs.put(key, TargetTransformations);
		}
		if (TSObjectNamespaces != null) {
			key = "TSObjectNamespace";
			assocs.put(key, TSObjectNamespaces);
		}
		if (UsingPrototypes != null) {
			key = "UsingPrototype";
			assocs.put(key, UsingPrototypes);
		}
		if (AccessControls != null) {
			key = "AccessControls";
			assocs.put(key, AccessControls);
		}
		if (Cubes != null) {
			key = "Cubes";
			assocs.put(key, Cubes);
		}
		if (Documents != null) {
			key = "Documents";
			assocs.put(key, Documents);
		}
		if (Extensions != null) {
			key = "Extensions";
			assocs.put(key, Extensions);
		}
		if (ExternalIdentities != null) {
			key = "ExternalIdentities";
			assocs.put(key, ExternalIdentities);
		}
		if (Groups != null) {
			key = "Groups";
			assocs.put(key, Groups);
		}
		if (Hierarchies != null) {
			key = "Hierarchies";
			assocs.put(key, Hierarchies);
		}
		if (Implementors != null) {
			key = "Implementors";
			assocs.put(key, Implementors);
		}
		if (Levels != null) {
			key = "Levels";
			assocs.put(key, Levels);
		}
		if (LocalizedAttributes != null) {
			key = "LocalizedAttributes";
			assocs.put(key, LocalizedAttributes);
		}
		if (Measures != null) {
			key = "Measures";
			assocs.put(key, Measures);
		}
		if (PrimaryPropertyGroups != null) {
			key = "PrimaryPropertyGroup";
			assocs.put(key, PrimaryPropertyGroups);
		}
		if (Properties != null) {
			key = "Properties";
			assocs.put(key, Properties);
		}
		if (PropertySets != null) {
			key = "PropertySets";
			assocs.put(key, PropertySets);
		}
		if (ResponsibleParties != null) {
			key = "ResponsibleParties";
			assocs.put(key, ResponsibleParties);
		}
		if (SourceClassifierMaps != null) {
			key = "SourceClassifierMaps";
			assocs.put(key, SourceClassifierMaps);
		}
		if (SourceTransformations != null) {
			key = "SourceTransformations";
			assocs.put(key, SourceTransformations);
		}
		if (SpecSourceTransformations != null) {
			key = "SpecSourceTransformations";
			assocs.put(key, SpecSourceTransformations);
		}
		if (SpecTargetTransformations != null) {
			key = "SpecTargetTransformations";
			assocs.put(key, SpecTargetTransformations);
		}
		if (Timestamps != null) {
			key = "Timestamps";
			assocs.put(key, Timestamps);
		}
		if (Trees != null) {
			key = "Trees";
			assocs.put(key, Trees);
		}
		if (UsedByPrototypes != null) {
			key = "UsedByPrototypes";
			assocs.put(key, UsedByPrototypes);
		}
		if (Variables != null) {
			key = "Variables";
			assocs.put(key, Variables);
		}
		return assocs;
	}
	
	/**
	 * Routes an incoming list to the setter chosen by its association name, using a case-sensitive
	 * comparison. A null list or a null name throws NullPointerException. An unknown name is only
	 * logged: nothing is stored and no exception is raised.
	 */
	public void setMdObjectAssociation(AssociationList assnList) throws RemoteException {
		String name = assnList.getAssociationName();
		if (name.equals("AssociatedDirectory")) {
			// The Directory list goes through the one-argument setter, so its stamping and change
			// tracking apply here too.
			setAssociatedDirectorys(assnList);
		} else if (name.equals("AssociatedOLAPSchema")) {
			setAssociatedOLAPSchemas(assnList);
		} else if (name.equals("Changes")) {
			setChanges(assnList);
		} else if (name.equals("CustomAssociations")) {
			setCustomAssociations(assnList);
		} else if (name.equals("Keywords")) {
			setKeywords(assnList);
		} else if (name.equals("Notes")) {
			setNotes(assnList);
		} else if (name.equals("Prompts")) {
			setPrompts(assnList);
		} else if (name.equals("ReferencedObjects")) {
			setReferencedObjects(assnList);
		} else if (name.equals("TargetClassifierMaps")) {
			setTargetClassifierMaps(assnList);
		} else if (name.equals("TargetTransformations")) {
			setTargetTransformations(assnList);
		} else if (name.equals("TSObjectNamespace")) {
			setTSObjectNamespaces(assnList);
		} else if (name.equals("UsingPrototype")) {
			setUsingPrototypes(assnList);
		} else if (name.equals("AccessControls")) {
			setAccessControls(assnList);
		} else if (name.equals("Cubes")) {
			setCubes(assnList);
		} else if (name.equals("Documents")) {
			setDocuments(assnList);
		} else if (name.equals("Extensions")) {
			setExtensions(assnList);
		} else if (name.equals("ExternalIdentities")) {
			setExternalIdentities(assnList);
		} else if (name.equals("Groups")) {
			setGroups(assnList);
		} else if (name.equals("Hierarchies")) {
			setHierarchies(assnList);
		} else if (name.equals("Implementors")) {
			setImplementors(assnList);
		} else if (name.equals("Levels")) {
			setLevels(assnList);
		} else if (name.equals("LocalizedAttributes")) {
			setLocalizedAttributes(assnList);
		} else if (name.equals("Measures")) {
			setMeasures(assnList);
		} else if (name.equals("PrimaryPropertyGroup")) {
			setPrimaryPropertyGroups(assnList);
		} else if (name.equals("Properties")) {
			setProperties(assnList);
		} else if (name.equals("PropertySets")) {
			setPropertySets(assnList);
		} else if (name.equals("ResponsibleParties")) {
			setResponsibleParties(assnList);
		} else if (name.equals("SourceClassifierMaps")) {
			setSourceClassifierMaps(assnList);
		} else if (name.equals("SourceTransformations")) {
			setSourceTransformations(assnList);
		} else if (name.equals("SpecSourceTransformations")) {
			setSpecSourceTransformations(assnList);
		} else if (name.equals("SpecTargetTransformations")) {
			setSpecTargetTransformations(assnList);
		} else if (name.equals("Timestamps")) {
			setTimestamps(assnList);
		} else if (name.equals("Trees")) {
			setTrees(assnList);
		} else if (name.equals("UsedByPrototypes")) {
			setUsedByPrototypes(assnList);
		} else if (name.equals("Variables")) {
			setVariables(assnList);
		} else {
			// The message is printed through the utility reached from the object store's factory.
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + name);
		}
	}
	
	/**
	 * Returns the association of this metadata object with the given name.
	 *
	 * @param assnId String that represents the association that is to be returned from this object.
	 * @return the AssociationList with that name, or null if no association matches.
	 */
	public AssociationList getMdObjectAssociation(String assnId) throws  RemoteException, MdException {
		// Each branch passes false, so the local copy is returned without a refetch; for
		// AssociatedDirectory, a missing list is created empty instead of being loaded.
		if (assnId.equals("AssociatedDirectory")) {
			return getAssociatedDirectorys(false);
		} else if (assnId.equals("AssociatedOLAPSchema")) {
			return getAssociatedOLAPSchemas(false);
		} else if (assnId.equals("Changes")) {
			return getChanges(false);
		} else if (assnId.equals("CustomAssociations")) {
			return getCustomAssociations(false);
		} else if (assnId.equals("Keywords")) {
			return getKeywords(false);
		} else if (assnId.equals("Notes")) {
			return getNotes(false);
		} else if (assnId.equals("Prompts")) {
			return getPrompts(false);
		} else if (assnId.equals("ReferencedObjects")) {
			return getReferencedObjects(false);
		} else if (assnId.equals("TargetClassifierMaps")) {
			return getTargetClassifierMaps(false);
		} else if (assnId.equals("TargetTransformations")) {
			return getTargetTransformations(false);
		} else if (assnId.equals("TSObjectNamespace")) {
			return getTSObjectNamespaces(false);
		} else if (assnId.equals("UsingPrototype")) {
			return getUsingPrototypes(false);
		} else if (assnId.equals("AccessControls")) {
			return getAccessControls(false);
		} else if (assnId.equals("Cubes")) {
			return getCubes(false);
		} else if (assnId.equals("Documents")) {
			return getDocuments(false);
		} else if (assnId.equals("Extensions")) {
			return getExtensions(false);
		} else if (assnId.equals("ExternalIdentities")) {
			return getExternalIdentities(false);
		} else if (assnId.equals("Groups")) {
			return getGroups(false);
		} else if (assnId.equals("Hierarchies")) {
			return getHierarchies(false);
		} else if (assnId.equals("Implementors")) {
			return getImplementors(false);
		} else if (assnId.equals("Levels")) {
			return getLevels(false);
		} else if (assnId.equals("LocalizedAttributes")) {
			return getLocalizedAttributes(false);
		} else if (assnId.equals("Measures")) {
			return getMeasures(false);
		} else if (assnId.equals("PrimaryPropertyGroup")) {
			return getPrimaryPropertyGroups(false);
		} else if (assnId.equals("Properties")) {
			return getProperties(false);
		} else if (assnId.equals("PropertySets")) {
			return getPropertySets(false);
		} else if (assnId.equals("ResponsibleParties")) {
			return getResponsibleParties(false);
		} else if (assnId.equals("SourceClassifierMaps")) {
			return getSourceClassifierMaps(false);
		} else if (assnId.equals("SourceTransformations")) {
			return getSourceTransformations(false);
		} else if (assnId.equals("SpecSourceTransformations")) {
			return getSpecSourceTransformations(false);
		} else if (assnId.equals("SpecTargetTransformations")) {
			return getSpecTargetTransformations(false);
		} else if (assnId.equals("Timestamps")) {
			return getTimestamps(false);
		} else if (assnId.equals("Trees")) {
			return getTrees(false);
		} else if (assnId.equals("UsedByPrototypes")) {
			return getUsedByPrototypes(false);
		} else if (assnId.equals("Variables")) {
			return getVariables(false);
		} else {
			// An unknown name is logged first and then answered with null, so callers must handle
			// a null result.
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assnId);
			return null;
		}
	}	
	
	/**
	 * Returns a Map of the predefined associations used by this 
	 * metadata object.
	 * 
	 * @return Map a list of predefined associations used by this metadata object.
	 */
	public Map getAssocsWA() throws RemoteException {
		// The keys here are the field names rather than the association names, for example
		// "AssociatedDirectorys", "TSObjectNamespaces", "UsingPrototypes" and
		// "PrimaryPropertyGroups". These match the predObjects entry added in
		// initializePredObjects.
		MapPool.instance();
		Map assocs = MapPool.getMap();
		assocs.put("AssociatedDirectorys", AssociatedDirectorys);
		assocs.put("AssociatedOLAPSchemas", AssociatedOLAPSchemas);
		assocs.put("Changes", Changes);
		assocs.put("CustomAssociations", CustomAssociations);
		assocs.put("Keywords", Keywords);
		assocs.put("Notes", Notes);
		assocs.put("Prompts", Prompts);
		assocs.put("ReferencedObjects", ReferencedObjects);
		assocs.put("TargetClassifierMaps", TargetClassifierMaps);
		assocs.put("TargetTransformations", TargetTransformations);
		assocs.put("TSObjectNamespaces", TSObjectNamespaces);
		assocs.put("UsingPrototypes", UsingPrototypes);
		assocs.put("AccessControls", AccessControls);
		assocs.put("Cubes", Cubes);
		assocs.put("Documents", Documents);
		assocs.put("Extensions", Extensions);
		assocs.put("ExternalIdentities", ExternalIdentities);
		assocs.put("Groups", Groups);
		assocs.put("Hierarchies", Hierarchies);
		assocs.put("Implementors", Implementors);
		assocs.put("Levels", Levels);
		assocs.put("LocalizedAttributes", LocalizedAttributes);
		assocs.put("Measures", Measures);
		assocs.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		assocs.put("Properties", Properties);
		assocs.put("PropertySets", PropertySets);
		assocs.put("ResponsibleParties", ResponsibleParties);
		assocs.put("SourceClassifierMaps", SourceClassifierMaps);
		assocs.put("SourceTransformations", SourceTransformations);
		assocs.put("SpecSourceTransformations", SpecSourceTransformations);
		assocs.put("SpecTargetTransformations", SpecTargetTransformations);
		assocs.put("Timestamps", Timestamps);
		assocs.put("Trees", Trees);
		assocs.put("UsedByPrototypes", UsedByPrototypes);
		assocs.put("Variables", Variables);
		return assocs;
	}



	/**
	 * Returns the AssociatedDirectory association, retrieving it from the
	 * server when needed and merging it with the local copy.
	 */
	public AssociationList getAssociatedDirectorys() throws RemoteException, MdException {
		// On first access the list is loaded through getAssociatedObjects, using the association
		// type, the association name, the true flag, the properties string and this object as
		// parent.
		if (AssociatedDirectorys == null) {
			AssociatedDirectorys = getAssociatedObjects("AssociatedDirectory-Dimensions", "AssociatedDirectory", true, "010*00", this);
		} else if (AssociatedDirectorys.isGoToServerForAssoc()) {
			// The local list is kept as the merge target, so local additions and deletions survive
			// the refetch.
			AssociationList assn = AssociatedDirectorys;
			AssociatedDirectorys = getAssociatedObjects("AssociatedDirectory-Dimensions", "AssociatedDirectory", true, "010*00", this);
			//combine metadata objects
			for (int idx = AssociatedDirectorys.size() -1; idx >= 0; idx--) {
				CMetadata obj = (CMetadata) AssociatedDirectorys.get(idx);
				//attempt to add this obj to existing list
				if (assn.contains(obj) ) {
					// An object both lists hold is moved to the front, so its position follows the
					// server order.
					assn.removeElement(obj, false);
					assn.insertElementAt(obj, 0, false);
				} else if (assn.getDeletedItems() == null || !assn.getDeletedItems().contains(obj.getFQID())) {
					assn.insertElementAt(obj, 0, false);
				}
			}
			// The merged local list becomes the field again and is marked AL_PARTIALSET.
			AssociatedDirectorys = assn;
			AssociatedDirectorys.resetState(AL_PARTIALSET);
		}
		//assign association properties if they are not set yet
		if (AssociatedDirectorys.getAssociationType() == null) {
			AssociatedDirectorys.setAssociationType("AssociatedDirectory-Dimensions");
			AssociatedDirectorys.setIsPredAssoc(true);
			AssociatedDirectorys.setParent(this);
			AssociatedDirectorys.setProperties("010*00");			
		}
		return AssociatedDirectorys;
	}

	/**
	 * Returns the first Directory of the predefined AssociationList called AssociatedDirectory.
	 *
	 * @return the first Directory, or null if the association is empty.
	 */
	public Directory getAssociatedDirectory() throws RemoteException, MdException {
		// Runs the same load and merge as getAssociatedDirectorys(), then returns element 0 cast
		// to Directory, or null when the list is empty.
		if (AssociatedDirectorys == null) {
			AssociatedDirectorys = getAssociatedObjects("AssociatedDirectory-Dimensions", "AssociatedDirectory", true, "010*00", this);
		} else if (AssociatedDirectorys.isGoToServerForAssoc()) {
			AssociationList assn = AssociatedDirectorys;
			AssociatedDirectorys = getAssociatedObjects("AssociatedDirectory-Dimensions", "AssociatedDirectory", true, "010*00", this);
			//combine metadata objects
			for (int idx = AssociatedDirectorys.size() -1; idx >= 0; idx--) {
				CMetadata obj = (CMetadata) AssociatedDirectorys.get(idx);
				//attempt to add this obj to existing list
				if (assn.contains(obj) ) {
					assn.removeElement(obj, false);
					assn.insertElementAt(obj, 0, false);
				} else if (assn.getDeletedItems() == null || !assn.getDeletedItems().contains(obj.getFQID())) {
					assn.insertElementAt(obj, 0, false);
				}
			}
			AssociatedDirectorys = assn;
			AssociatedDirectorys.resetState(AL_PARTIALSET);
		}
		//assign association properties if they are not set yet
		if ((AssociatedDirectorys != null) && (AssociatedDirectorys.getAssociationType() == null)) {
			AssociatedDirectorys.setAssociationType("AssociatedDirectory-Dimensions");
			AssociatedDirectorys.setIsPredAssoc(true);
			AssociatedDirectorys.setParent(this);
			AssociatedDirectorys.setProperties("010*00");			
		}
		if (AssociatedDirectorys.size() == 0) {
			return null;
		}
		// Only the first element is returned; any further Directory objects in the list are
		// ignored by this accessor.
		return (Directory) AssociatedDirectorys.get(0);
	}


	/**
	 * Returns the predefined AssociationList called AssociatedDirectory.
	 *
	 * @param reRetrieve - When 'True', the association is retrieved from the server and replaces the local copy.
	 *						When 'False', the current local copy is returned, created empty if missing.
	 * @return the AssociationList called AssociatedDirectory.
	 */
	public AssociationList getAssociatedDirectorys(boolean reRetrieve) throws RemoteException, MdException {
		// With true, the server copy replaces the local list outright, without the merge that
		// getAssociatedDirectorys() performs.
		if (reRetrieve) {
			AssociatedDirectorys = getAssociatedObjects("AssociatedDirectory-Dimensions", "AssociatedDirectory", true, "010*00", this);
		} else if (AssociatedDirectorys == null) {
			// With false and no list, an empty list is created locally and the server is not
			// contacted.
			AssociatedDirectorys = new AssociationList("AssociatedDirectory-Dimensions", "AssociatedDirectory", true, "010*00", this);
		}
		//assign association properties if they are not set yet
		if ((AssociatedDirectorys != null) && (AssociatedDirectorys.getAssociationType() == null)) {
			AssociatedDirectorys.setAssociationType("AssociatedDirectory-Dimensions");
			AssociatedDirectorys.setIsPredAssoc(true);
			AssociatedDirectorys.setParent(this);
			AssociatedDirectorys.setProperties("010*00");			
		}
		return AssociatedDirectorys;
	}

	/**
	 * Used to associate an AssociationList object to this metadata object's 
	 * predefined AssociationList called AssociatedDirectory.
	 *
	 * @param assnList represents the AssociationList object to be associated to this metadata object's AssociationList called AssociatedDirectory.
	 */
	public void setAssociatedDirectorys(AssociationList assnList) throws RemoteException {
		// A null argument clears the field without touching the object's state or the change list.
		AssociatedDirectorys = assnList;
		if (AssociatedDirectorys != null) {
			if (AssociatedDirectorys.getAssociationType() == null) {
				//assign association properties if they are not set yet
				AssociatedDirectorys.setAssociationType("AssociatedDirectory-Dimensions");
				AssociatedDirectorys.setIsPredAssoc(true);
				AssociatedDirectorys.setParent(this);
				// The opposite side is updated only when the list is being stamped for the first
				// time; a list that already has a type skips both steps.
				AssociatedDirectorys.setProperties("010*00");			
				//must update the opposite side of the association
				AssociatedDirectorys.updateOppositeSideAssn();
			}
			// The object is marked only when the list state is nonzero and its lowest bit is
			// clear. For example, state 2 gives 2 & 1 = 0, so the object gets state 1 and joins
			// the change list, while states 0, 1 and 3 leave it unmarked.
			if (((AssociatedDirectorys.getState() & 1 ) <= 0) && (AssociatedDirectorys.getState() != 0)) {
				setState(1);
				addElementToChangeList(this);
			}
		}
		
	}

	/**
	 * Used to associate an AssociationList object to this metadata object's 
	 * predefined AssociationList called AssociatedDirectory.
	 *
	 * @param assnList represents the AssociationList object to be associated to this metadata object's AssociationList called AssociatedDirectory.
	 * @param state indicates the assn state
	 */
	public void setAssociatedDirectorys(AssociationList assnList, int state) throws RemoteException {
		// Stamps and links the list like the one-argument overload, but takes the list's state
		// from the caller.
		AssociatedDirectorys = assnList;
		if ((AssociatedDirectorys != null) && (AssociatedDirectorys.getAssociationType() == null)) {
			//assign association properties if they are not set yet
			AssociatedDirectorys.setAssociationType("AssociatedDirectory-Dimensions");
			AssociatedDirectorys.setIsPredAssoc(true);
			AssociatedDirectorys.setParent(this);
			AssociatedDirectorys.setProperties("010*00");			
			//must update the opposite side of the association
			AssociatedDirectorys.updateOppositeSideAssn();
		}
		// Any state other than 1 marks the object as changed and adds it to the change list; a
		// state of 1 does not.
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
			if (AssociatedDirectorys != null) {
				AssociatedDirectorys.setState(state);
			}
		}
		// The list always receives the given state last, whether or not the object was marked.
		if (AssociatedDirectorys != null) {
			AssociatedDirectorys.setState(state);
		}		
	}

	/**
	 * Used to associate a Directory object to this metadata object's 
	 * predefined AssociationList called AssociatedDirectory.
	 *
	 * @param obj represents the Directory object to be associated to this metadata object's AssociationList called AssociatedDirectory.
	 */
	public void setAssociatedDirectory(Directory obj) throws RemoteException {
		// Creates the list locally when it is missing, without contacting the server, before
		// placing the object.
		if (AssociatedDirectorys == null) {
			AssociatedDirectorys = new AssociationList("AssociatedDirectory-Dimensions", "AssociatedDirectory", true, "010*00", this);
		}
		// A list holding exactly one element has that element removed first, so the new object
		// takes index 0 in its place.
		if (AssociatedDirectorys.size() == 1) {
			AssociatedDirectorys.removeElementAt(0);
		}
		AssociatedDirectorys.set(0, obj);
		// Unlike the list setters, this updates the opposite side on every call and always marks
		// the object with state 1 and adds it to the change list.
		AssociatedDirectorys.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}


}
