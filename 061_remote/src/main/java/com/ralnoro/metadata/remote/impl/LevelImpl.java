/*
 * Holds a metadata Level object: five scalar attributes (Cardinality, UniqueName, LevelType,
 * SortOrder, SASFormat), each with its own state int, and five association lists, on top of the
 * fields inherited from FeatureImpl. A setter stores the value and sets its state. When that state
 * has its low bit set, the setter also marks the whole object with setState(1) and puts it on the
 * change list. getUpdatedAttrs later reports only attributes whose state is exactly 1, and
 * resetStates turns every nonzero state into 2. Association lists load lazily through
 * getAssociatedObjects. String-keyed maps and dispatch methods let generic code read and write
 * this object by attribute or association name.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.Dimension;
import com.ralnoro.metadata.remote.Level;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Adds the Level attributes and associations to FeatureImpl. Each map builder and each association
 * dispatcher below also lists the inherited associations, so adding an association means editing
 * getAssocs, getPopulatedAssocs, getAssocsWA, setMdObjectAssociation, getMdObjectAssociation and
 * resetStates together.
 */
public class LevelImpl
		extends FeatureImpl
		implements
			Level
{

	/**************************************************************************
	 *                          Attributes                                    *
	 **************************************************************************/
	protected int	Cardinality									= 0;
	/**
	 * Every scalar attribute has a companion state field that starts at 0. The setters set it to 1
	 * or to a caller-given value, and resetStates moves any nonzero value to 2. getUpdatedAttrs
	 * sends an attribute only while its state is exactly 1.
	 */
	protected int	CardinalityState							= 0;
	protected String	UniqueName									= "";
	protected int	UniqueNameState								= 0;
	/**
	 * Limits for the string attributes, exposed through getUniqueNameMaxLength,
	 * getSortOrderMaxLength and getSASFormatMaxLength. They are final, so every instance reports
	 * the same numbers.
	 */
	protected final int	UniqueNameMaxLength							= 256;
	protected int	LevelType									= 0;
	protected int	LevelTypeState								= 0;
	protected String	SortOrder									= "";
	protected int	SortOrderState								= 0;
	protected final int	SortOrderMaxLength							= 24;
	protected String	SASFormat									= "";
	protected int	SASFormatState								= 0;
	protected final int	SASFormatMaxLength							= 32;
	/**************************************************************************
	 *                          Associations                                  *
	 **************************************************************************/
	protected AssociationList	Hierarchies							= null;
	/**
	 * Each association list stays null until a getter, a setter or setMdObjectAssociation fills
	 * it. resetStates and getPopulatedAssocs skip null lists, while getAssocs and getAssocsWA put
	 * the null in the map.
	 */
	protected AssociationList	OLAPProperties						= null;
	/**
	 * OwningDimensions is the only association this class adds to requiredObjects. It is read both
	 * as a whole list (getOwningDimensions) and as a single Dimension (getOwningDimension,
	 * setOwningDimension).
	 */
	protected AssociationList	OwningDimensions					= null;
	protected AssociationList	Aggregations						= null;
	protected AssociationList	HierarchyLevels						= null;

	/**
	 * Creates an empty Level with all attribute states at 0 and all association lists null. The
	 * constructor throws RemoteException because it runs the FeatureImpl constructor.
	 */
	public LevelImpl()
			throws RemoteException
	{
		super();
	}

	/**
	 * Extends the inherited requiredObjects collection. Calling super first keeps the base-class
	 * entries, and "OwningDimensions" is appended after them.
	 */
	public void initializeRequiredObjects()
			throws RemoteException
	{
		super.initializeRequiredObjects();
		requiredObjects.add("OwningDimensions");
	}

	/**
	 * Registers the association names whose lists this class builds with isPredAssoc set to true
	 * (Hierarchies, OLAPProperties, OwningDimensions). Aggregations and HierarchyLevels use false
	 * and are left out.
	 */
	public void initializePredObjects()
			throws RemoteException
	{
		super.initializePredObjects();
		// Keep these three names in step with the isPredAssoc argument passed in the matching
		// getters and setters below.
		predObjects.add("Hierarchies");
		predObjects.add("OLAPProperties");
		predObjects.add("OwningDimensions");
	}

	/**
	 * Moves the object and its loaded associations into the state they have after a load. An
	 * attribute with a nonzero state becomes 2, so it drops out of getUpdatedAttrs; an attribute
	 * still at 0 stays 0.
	 */
	public void resetStates()
			throws RemoteException
	{
		// The inherited fields are handled by the superclass before this class's own attributes
		// are reset.
		super.resetStates();
		// Example: CardinalityState 1 becomes 2, CardinalityState 2 stays 2, and CardinalityState
		// 0 is left alone.
		if (CardinalityState != 0)
		{
			this.setCardinalityState(2);
		}
		if (UniqueNameState != 0)
		{
			this.setUniqueNameState(2);
		}
		if (LevelTypeState != 0)
		{
			this.setLevelTypeState(2);
		}
		if (SortOrderState != 0)
		{
			this.setSortOrderState(2);
		}
		if (SASFormatState != 0)
		{
			this.setSASFormatState(2);
		}

		// Only associations that were loaded or assigned are reset. Each one gets AL_SETFROMSERVER
		// with the flag true.
		if (Hierarchies != null)
		{
			Hierarchies.resetState(AL_SETFROMSERVER, true);
		}
		if (OLAPProperties != null)
		{
			OLAPProperties.resetState(AL_SETFROMSERVER, true);
		}
		if (OwningDimensions != null)
		{
			OwningDimensions.resetState(AL_SETFROMSERVER, true);
		}
		if (Aggregations != null)
		{
			Aggregations.resetState(AL_SETFROMSERVER, true);
		}
		if (HierarchyLevels != null)
		{
			HierarchyLevels.resetState(AL_SETFROMSERVER, true);
		}
		// The object's own state is cleared last, after all of its parts have been reset.
		this.setState(0);
	}

	/**
	 * Builds a map of every attribute value, inherited and Level-specific, keyed by attribute
	 * name, whatever its state. Numbers are turned into strings so that every value in the map is
	 * a String or the raw string field.
	 */
	public Map getAttrs()
			throws RemoteException
	{

		// Every map builder in this class calls MapPool.instance() before the static
		// MapPool.getMap(). Keep that order when adding another builder.
		MapPool.instance();
		Map o_attrs = MapPool.getMap();

		o_attrs.put("Name", m_strName);
		o_attrs.put("Desc", m_strDesc);
		o_attrs.put("Id", m_strFQID);
		o_attrs.put("MetadataCreated", m_strMetadataCreated);
		o_attrs.put("MetadataUpdated", m_strMetadataUpdated);
		o_attrs.put("LockedBy", LockedBy);
		o_attrs.put("ChangeState", ChangeState);
		// UsageVersion is a double and goes through Double.toString, while Cardinality and
		// LevelType below use Converter.toString.
		o_attrs.put("UsageVersion", Double.toString(UsageVersion));
		o_attrs.put("PublicType", PublicType);
		o_attrs.put("Cardinality", Converter.toString(Cardinality));
		o_attrs.put("UniqueName", UniqueName);
		o_attrs.put("LevelType", Converter.toString(LevelType));
		o_attrs.put("SortOrder", SortOrder);
		o_attrs.put("SASFormat", SASFormat);

		return o_attrs;
	}

	/**
	 * Copies values from a map of MdObjectAttribute entries keyed by attribute name. Each entry's
	 * value and state go to the matching two-argument setter. Keys that are absent are skipped, so
	 * a partial map updates only what it names. Keys not listed here are ignored.
	 */
	public void setAttrs(Map a_setMap)
			throws RemoteException
	{
		MdObjectAttribute o_attr;
		// attrValue is cleared after each block, so a value can never carry over from one key to
		// the next.
		String attrValue = null;

		o_attr = (MdObjectAttribute) a_setMap.get("Name");
		if (o_attr != null)
		{
			attrValue = o_attr.getAttributeValue();
			// The state travels with the value. An entry whose state has the low bit clear stores
			// the value without putting this object on the change list.
			this.setName(attrValue, o_attr.getAttributeState());
		}
		attrValue = null;

		o_attr = (MdObjectAttribute) a_setMap.get("Desc");
		if (o_attr != null)
		{
			attrValue = o_attr.getAttributeValue();
			this.setDesc(attrValue, o_attr.getAttributeState());
		}
		attrValue = null;

		o_attr = (MdObjectAttribute) a_setMap.get("Id");
		if (o_attr != null)
		{
			attrValue = o_attr.getAttributeValue();
			// Id is written through setId here, but getAttrsStates always reports its state as 2
			// and getUpdatedAttrs never sends it.
			this.setId(attrValue, o_attr.getAttributeState());
		}
		attrValue = null;

		o_attr = (MdObjectAttribute) a_setMap.get("MetadataCreated");
		if (o_attr != null)
		{
			attrValue = o_attr.getAttributeValue();
			this.setMetadataCreated(attrValue, o_attr.getAttributeState());
		}
		attrValue = null;

		o_attr = (MdObjectAttribute) a_setMap.get("MetadataUpdated");
		if (o_attr != null)
		{
			attrValue = o_attr.getAttributeValue();
			this.setMetadataUpdated(attrValue, o_attr.getAttributeState());
		}
		attrValue = null;

		o_attr = (MdObjectAttribute) a_setMap.get("LockedBy");
		if (o_attr != null)
		{
			attrValue = o_attr.getAttributeValue();
			this.setLockedBy(attrValue, o_attr.getAttributeState());
		}
		attrValue = null;

		o_attr = (MdObjectAttribute) a_setMap.get("ChangeState");
		if (o_attr != null)
		{
			attrValue = o_attr.getAttributeValue();
			this.setChangeState(attrValue, o_attr.getAttributeState());
		}
		attrValue = null;

		o_attr = (MdObjectAttribute) a_setMap.get("UsageVersion");
		if (o_attr != null)
		{
			attrValue = o_attr.getAttributeValue();
			this.setUsageVersion(attrValue, o_attr.getAttributeState());
		}
		attrValue = null;

		o_attr = (MdObjectAttribute) a_setMap.get("PublicType");
		if (o_attr != null)
		{
			attrValue = o_attr.getAttributeValue();
			this.setPublicType(attrValue, o_attr.getAttributeState());
		}
		attrValue = null;

		o_attr = (MdObjectAttribute) a_setMap.get("Cardinality");
		if (o_attr != null)
		{
			attrValue = o_attr.getAttributeValue();
			// Cardinality arrives as a string and is parsed by setCardinality(String, int). An
			// empty or null value becomes 0, and a non-numeric string throws NumberFormatException
			// from Integer.parseInt.
			this.setCardinality(attrValue, o_attr.getAttributeState());
		}
		attrValue = null;

		o_attr = (MdObjectAttribute) a_setMap.get("UniqueName");
		if (o_attr != null)
		{
			attrValue = o_attr.getAttributeValue();
			this.setUniqueName(attrValue, o_attr.getAttributeState());
		}
		attrValue = null;

		o_attr = (MdObjectAttribute) a_setMap.get("LevelType");
		if (o_attr != null)
		{
			attrValue = o_attr.getAttributeValue();
			this.setLevelType(attrValue, o_attr.getAttributeState());
		}
		attrValue = null;

		o_attr = (MdObjectAttribute) a_setMap.get("SortOrder");
		if (o_attr != null)
		{
			attrValue = o_attr.getAttributeValue();
			this.setSortOrder(attrValue, o_attr.getAttributeState());
		}
		attrValue = null;

		o_attr = (MdObjectAttribute) a_setMap.get("SASFormat");
		if (o_attr != null)
		{
			attrValue = o_attr.getAttributeValue();
			this.setSASFormat(attrValue, o_attr.getAttributeState());
		}
		attrValue = null;

	}

	/**
	 * Builds the map of attributes changed since the last reset: only attributes whose state
	 * equals exactly 1 are included. Id, MetadataCreated and MetadataUpdated are never included,
	 * whatever their state.
	 */
	public Map getUpdatedAttrs()
			throws RemoteException
	{
		MapPool.instance();
		Map o_attrs = MapPool.getMap();

		// Example: after setName("x") the name state is 1, so Name is sent. After resetStates it
		// becomes 2 and Name is no longer sent.
		if (m_strNameState == 1)
		{
			o_attrs.put("Name", m_strName);
		}
		if (m_strDescState == 1)
		{
			o_attrs.put("Desc", m_strDesc);
		}
		if (LockedByState == 1)
		{
			o_attrs.put("LockedBy", LockedBy);
		}
		if (ChangeStateState == 1)
		{
			o_attrs.put("ChangeState", ChangeState);
		}
		if (UsageVersionState == 1)
		{
			o_attrs.put("UsageVersion", Double.toString(UsageVersion));
		}
		if (PublicTypeState == 1)
		{
			o_attrs.put("PublicType", PublicType);
		}
		if (CardinalityState == 1)
		{
			o_attrs.put("Cardinality", Converter.toString(Cardinality));
		}
		if (UniqueNameState == 1)
		{
			o_attrs.put("UniqueName", UniqueName);
		}
		if (LevelTypeState == 1)
		{
			o_attrs.put("LevelType", Converter.toString(LevelType));
		}
		if (SortOrderState == 1)
		{
			o_attrs.put("SortOrder", SortOrder);
		}
		if (SASFormatState == 1)
		{
			o_attrs.put("SASFormat", SASFormat);
		}

		return o_attrs;
	}

	/**
	 * Reports the current state of every attribute, boxed as an Integer by Converter.toInteger,
	 * under the same keys that getAttrs uses.
	 */
	public Map getAttrsStates()
			throws RemoteException
	{

		MapPool.instance();
		Map o_attrs = MapPool.getMap();

		o_attrs.put("Name", Converter.toInteger(m_strNameState));
		o_attrs.put("Desc", Converter.toInteger(m_strDescState));
		// Id is always reported with state 2, whatever its field state holds.
		o_attrs.put("Id", Converter.toInteger(2));
		o_attrs.put("MetadataCreated", Converter
				.toInteger(m_strMetadataCreatedState));
		o_attrs.put("MetadataUpdated", Converter
				.toInteger(m_strMetadataUpdatedState));
		o_attrs.put("LockedBy", Converter.toInteger(LockedByState));
		o_attrs.put("ChangeState", Converter.toInteger(ChangeStateState));
		o_attrs.put("UsageVersion", Converter.toInteger(UsageVersionState));
		o_attrs.put("PublicType", Converter.toInteger(PublicTypeState));
		o_attrs.put("Cardinality", Converter.toInteger(CardinalityState));
		o_attrs.put("UniqueName", Converter.toInteger(UniqueNameState));
		o_attrs.put("LevelType", Converter.toInteger(LevelTypeState));
		o_attrs.put("SortOrder", Converter.toInteger(SortOrderState));
		o_attrs.put("SASFormat", Converter.toInteger(SASFormatState));

		return o_attrs;
	}

	/**
	 * Maps each association name to its list field, including null lists. These keys follow the
	 * association names used by setMdObjectAssociation, so OwningDimension, TSObjectNamespace,
	 * UsingPrototype and PrimaryPropertyGroup are singular even though their fields are plural.
	 */
	public Map getAssocs()
			throws RemoteException
	{
		MapPool.instance();
		Map o_assocs = MapPool.getMap();

		o_assocs.put("Changes", Changes);
		o_assocs.put("CustomAssociations", CustomAssociations);
		o_assocs.put("Hierarchies", Hierarchies);
		o_assocs.put("Keywords", Keywords);
		o_assocs.put("Notes", Notes);
		o_assocs.put("OLAPProperties", OLAPProperties);
		// The key "OwningDimension" is the one that setMdObjectAssociation and
		// getMdObjectAssociation recognise. A plural key would fall through to their error branch.
		o_assocs.put("OwningDimension", OwningDimensions);
		o_assocs.put("Prompts", Prompts);
		o_assocs.put("ReferencedObjects", ReferencedObjects);
		o_assocs.put("TargetFeatureMaps", TargetFeatureMaps);
		o_assocs.put("TargetTransformations", TargetTransformations);
		o_assocs.put("TSObjectNamespace", TSObjectNamespaces);
		o_assocs.put("UsingPrototype", UsingPrototypes);
		o_assocs.put("AccessControls", AccessControls);
		o_assocs.put("Aggregations", Aggregations);
		o_assocs.put("Documents", Documents);
		o_assocs.put("Extensions", Extensions);
		o_assocs.put("ExternalIdentities", ExternalIdentities);
		o_assocs.put("Groups", Groups);
		o_assocs.put("HierarchyLevels", HierarchyLevels);
		o_assocs.put("Implementors", Implementors);
		o_assocs.put("LocalizedAttributes", LocalizedAttributes);
		o_assocs.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		o_assocs.put("Properties", Properties);
		o_assocs.put("PropertySets", PropertySets);
		o_assocs.put("ResponsibleParties", ResponsibleParties);
		o_assocs.put("SourceFeatureMaps", SourceFeatureMaps);
		o_assocs.put("SourceTransformations", SourceTransformations);
		o_assocs.put("SpecSourceTransformations", SpecSourceTransformations);
		o_assocs.put("SpecTargetTransformations", SpecTargetTransformations);
		o_assocs.put("Timestamps", Timestamps);
		o_assocs.put("Trees", Trees);
		o_assocs.put("UsedByPrototypes", UsedByPrototypes);
		o_assocs.put("Variables", Variables);

		return o_assocs;
	}

	/**
	 * Like getAssocs but with null lists left out, so callers can walk only the associations that
	 * were loaded or assigned. The keys are the same singular or plural forms that getAssocs uses.
	 */
	public Map getPopulatedAssocs()
			throws RemoteException
	{
		MapPool.instance();
		Map o_assocs = MapPool.getMap();

		// Each check is a plain null test. An empty but non-null list is still included.
		if (Changes != null)
		{
			o_assocs.put("Changes", Changes);
		}
		if (CustomAssociations != null)
		{
			o_assocs.put("CustomAssociations", CustomAssociations);
		}
		if (Hierarchies != null)
		{
			o_assocs.put("Hierarchies", Hierarchies);
		}
		if (Keywords != null)
		{
			o_assocs.put("Keywords", Keywords);
		}
		if (Notes != null)
		{
			o_assocs.put("Notes", Notes);
		}
		if (OLAPProperties != null)
		{
			o_assocs.put("OLAPProperties", OLAPProperties);
		}
		if (OwningDimensions != null)
		{
			o_assocs.put("OwningDimension", OwningDimensions);
		}
		if (Prompts != null)
		{
			o_assocs.put("Prompts", Prompts);
		}
		if (ReferencedObjects != null)
		{
			o_assocs.put("ReferencedObjects", ReferencedObjects);
		}
		if (TargetFeatureMaps != null)
		{
			o_assocs.put("TargetFeatureMaps", TargetFeatureMaps);
		}
		if (TargetTransformations != null)
		{
			o_assocs.put("TargetTransformations", TargetTransformations);
		}
		if (TSObjectNamespaces != null)
		{
			o_assocs.put("TSObjectNamespace", TSObjectNamespaces);
		}
		if (UsingPrototypes != null)
		{
			o_assocs.put("UsingPrototype", UsingPrototypes);
		}
		if (AccessControls != null)
		{
			o_assocs.put("AccessControls", AccessControls);
		}
		if (Aggregations != null)
		{
			o_assocs.put("Aggregations", Aggregations);
		}
		if (Documents != null)
		{
			o_assocs.put("Documents", Documents);
		}
		if (Extensions != null)
		{
			o_assocs.put("Extensions", Extensions);
		}
		if (ExternalIdentities != null)
		{
			o_assocs.put("ExternalIdentities", ExternalIdentities);
		}
		if (Groups != null)
		{
			o_assocs.put("Groups", Groups);
		}
		if (HierarchyLevels != null)
		{
			o_assocs.put("HierarchyLevels", HierarchyLevels);
		}
		if (Implementors != null)
		{
			o_assocs.put("Implementors", Implementors);
		}
		if (LocalizedAttributes != null)
		{
			o_assocs.put("LocalizedAttributes", LocalizedAttributes);
		}
		if (PrimaryPropertyGroups != null)
		{
			o_assocs.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		}
		if (Properties != null)
		{
			o_assocs.put("Properties", Properties);
		}
		if (PropertySets != null)
		{
			o_assocs.put("PropertySets", PropertySets);
		}
		if (ResponsibleParties != null)
		{
			o_assocs.put("ResponsibleParties", ResponsibleParties);
		}
		if (SourceFeatureMaps != null)
		{
			o_assocs.put("SourceFeatureMaps", SourceFeatureMaps);
		}
		if (SourceTransformations != null)
		{
			o_assocs.put("SourceTransformations", SourceTransformations);
		}
		if (SpecSourceTransformations != null)
		{
			o_assocs.put("SpecSourceTransformations", SpecSourceTransformations);
		}
		if (SpecTargetTransformations != null)
		{
			o_assocs.put("SpecTargetTransformations", SpecTargetTransformations);
		}
		if (Timestamps != null)
		{
			o_assocs.put("Timestamps", Timestamps);
		}
		if (Trees != null)
		{
			o_assocs.put("Trees", Trees);
		}
		if (UsedByPrototypes != null)
		{
			o_assocs.put("UsedByPrototypes", UsedByPrototypes);
		}
		if (Variables != null)
		{
			o_assocs.put("Variables", Variables);
		}
		return o_assocs;
	}

	/**
	 * Routes an association list to its setter by the name stored in the list. Matching uses
	 * exact, case-sensitive string equality. The single-argument setters are used, so the list's
	 * own state decides whether this object is marked changed.
	 */
	public void setMdObjectAssociation(AssociationList inAssocList)
			throws RemoteException
	{
		// A list whose association name is null makes this call throw NullPointerException,
		// because equals is called on the name.
		String assocName = inAssocList.getAssociationName();

		if (assocName.equals("Changes"))
		{
			setChanges(inAssocList);
		}
		else if (assocName.equals("CustomAssociations"))
		{
			setCustomAssociations(inAssocList);
		}
		else if (assocName.equals("Hierarchies"))
		{
			setHierarchies(inAssocList);
		}
		else if (assocName.equals("Keywords"))
		{
			setKeywords(inAssocList);
		}
		else if (assocName.equals("Notes"))
		{
			setNotes(inAssocList);
		}
		else if (assocName.equals("OLAPProperties"))
		{
			setOLAPProperties(inAssocList);
		}
		else if (assocName.equals("OwningDimension"))
		{
			// This branch matches the singular "OwningDimension", the same name that
			// getOwningDimensions and its siblings pass when they create the list.
			setOwningDimensions(inAssocList);
		}
		else if (assocName.equals("Prompts"))
		{
			setPrompts(inAssocList);
		}
		else if (assocName.equals("ReferencedObjects"))
		{
			setReferencedObjects(inAssocList);
		}
		else if (assocName.equals("TargetFeatureMaps"))
		{
			setTargetFeatureMaps(inAssocList);
		}
		else if (assocName.equals("TargetTransformations"))
		{
			setTargetTransformations(inAssocList);
		}
		else if (assocName.equals("TSObjectNamespace"))
		{
			setTSObjectNamespaces(inAssocList);
		}
		else if (assocName.equals("UsingPrototype"))
		{
			setUsingPrototypes(inAssocList);
		}
		else if (assocName.equals("AccessControls"))
		{
			setAccessControls(inAssocList);
		}
		else if (assocName.equals("Aggregations"))
		{
			setAggregations(inAssocList);
		}
		else if (assocName.equals("Documents"))
		{
			setDocuments(inAssocList);
		}
		else if (assocName.equals("Extensions"))
		{
			setExtensions(inAssocList);
		}
		else if (assocName.equals("ExternalIdentities"))
		{
			setExternalIdentities(inAssocList);
		}
		else if (assocName.equals("Groups"))
		{
			setGroups(inAssocList);
		}
		else if (assocName.equals("HierarchyLevels"))
		{
			setHierarchyLevels(inAssocList);
		}
		else if (assocName.equals("Implementors"))
		{
			setImplementors(inAssocList);
		}
		else if (assocName.equals("LocalizedAttributes"))
		{
			setLocalizedAttributes(inAssocList);
		}
		else if (assocName.equals("PrimaryPropertyGroup"))
		{
			setPrimaryPropertyGroups(inAssocList);
		}
		else if (assocName.equals("Properties"))
		{
			setProperties(inAssocList);
		}
		else if (assocName.equals("PropertySets"))
		{
			setPropertySets(inAssocList);
		}
		else if (assocName.equals("ResponsibleParties"))
		{
			setResponsibleParties(inAssocList);
		}
		else if (assocName.equals("SourceFeatureMaps"))
		{
			setSourceFeatureMaps(inAssocList);
		}
		else if (assocName.equals("SourceTransformations"))
		{
			setSourceTransformations(inAssocList);
		}
		else if (assocName.equals("SpecSourceTransformations"))
		{
			setSpecSourceTransformations(inAssocList);
		}
		else if (assocName.equals("SpecTargetTransformations"))
		{
			setSpecTargetTransformations(inAssocList);
		}
		else if (assocName.equals("Timestamps"))
		{
			setTimestamps(inAssocList);
		}
		else if (assocName.equals("Trees"))
		{
			setTrees(inAssocList);
		}
		else if (assocName.equals("UsedByPrototypes"))
		{
			setUsedByPrototypes(inAssocList);
		}
		else if (assocName.equals("Variables"))
		{
			setVariables(inAssocList);
		}
		else
		{
			// An unknown name is only printed through the factory utility. Nothing is thrown or
			// stored, so the caller gets no signal that the list was dropped.
			this.getObjectStore().getFactory().getUtil().printOutputln(
					"ERROR:  No association Found for Name: " + assocName);
		}

	}

	/**
	 * Looks up an association list by name. Every branch calls the getter with false, so it never
	 * contacts the server: it returns the cached list, or a new empty local list if none exists
	 * yet. Unknown names print an error and return null.
	 */
	public AssociationList getMdObjectAssociation(String inAssocName)
			throws RemoteException, MdException
	{
		if (inAssocName.equals("Changes"))
		{
			// The inherited getters take the same false argument. Changing it to true would reload
			// from the server on every generic lookup.
			return getChanges(false);
		}
		else if (inAssocName.equals("CustomAssociations"))
		{
			return getCustomAssociations(false);
		}
		else if (inAssocName.equals("Hierarchies"))
		{
			return getHierarchies(false);
		}
		else if (inAssocName.equals("Keywords"))
		{
			return getKeywords(false);
		}
		else if (inAssocName.equals("Notes"))
		{
			return getNotes(false);
		}
		else if (inAssocName.equals("OLAPProperties"))
		{
			return getOLAPProperties(false);
		}
		else if (inAssocName.equals("OwningDimension"))
		{
			return getOwningDimensions(false);
		}
		else if (inAssocName.equals("Prompts"))
		{
			return getPrompts(false);
		}
		else if (inAssocName.equals("ReferencedObjects"))
		{
			return getReferencedObjects(false);
		}
		else if (inAssocName.equals("TargetFeatureMaps"))
		{
			return getTargetFeatureMaps(false);
		}
		else if (inAssocName.equals("TargetTransformations"))
		{
			return getTargetTransformations(false);
		}
		else if (inAssocName.equals("TSObjectNamespace"))
		{
			return getTSObjectNamespaces(false);
		}
		else if (inAssocName.equals("UsingPrototype"))
		{
			return getUsingPrototypes(false);
		}
		else if (inAssocName.equals("AccessControls"))
		{
			return getAccessControls(false);
		}
		else if (inAssocName.equals("Aggregations"))
		{
			return getAggregations(false);
		}
		else if (inAssocName.equals("Documents"))
		{
			return getDocuments(false);
		}
		else if (inAssocName.equals("Extensions"))
		{
			return getExtensions(false);
		}
		else if (inAssocName.equals("ExternalIdentities"))
		{
			return getExternalIdentities(false);
		}
		else if (inAssocName.equals("Groups"))
		{
			return getGroups(false);
		}
		else if (inAssocName.equals("HierarchyLevels"))
		{
			return getHierarchyLevels(false);
		}
		else if (inAssocName.equals("Implementors"))
		{
			return getImplementors(false);
		}
		else if (inAssocName.equals("LocalizedAttributes"))
		{
			return getLocalizedAttributes(false);
		}
		else if (inAssocName.equals("PrimaryPropertyGroup"))
		{
			return getPrimaryPropertyGroups(false);
		}
		else if (inAssocName.equals("Properties"))
		{
			return getProperties(false);
		}
		else if (inAssocName.equals("PropertySets"))
		{
			return getPropertySets(false);
		}
		else if (inAssocName.equals("ResponsibleParties"))
		{
			return getResponsibleParties(false);
		}
		else if (inAssocName.equals("SourceFeatureMaps"))
		{
			return getSourceFeatureMaps(false);
		}
		else if (inAssocName.equals("SourceTransformations"))
		{
			return getSourceTransformations(false);
		}
		else if (inAssocName.equals("SpecSourceTransformations"))
		{
			return getSpecSourceTransformations(false);
		}
		else if (inAssocName.equals("SpecTargetTransformations"))
		{
			return getSpecTargetTransformations(false);
		}
		else if (inAssocName.equals("Timestamps"))
		{
			return getTimestamps(false);
		}
		else if (inAssocName.equals("Trees"))
		{
			return getTrees(false);
		}
		else if (inAssocName.equals("UsedByPrototypes"))
		{
			return getUsedByPrototypes(false);
		}
		else if (inAssocName.equals("Variables"))
		{
			return getVariables(false);
		}
		else
		{
			this.getObjectStore().getFactory().getUtil().printOutputln(
					"ERROR:  No association Found for Name: " + inAssocName);
			// Callers must handle null here, because no association matched inAssocName.
			return null;
		}

	}

	/**
	 * Same content as getAssocs, but every key is the field name. OwningDimensions,
	 * TSObjectNamespaces, UsingPrototypes and PrimaryPropertyGroups are plural here. Null lists
	 * are included.
	 */
	public Map getAssocsWA()
			throws RemoteException
	{
		MapPool.instance();
		Map o_assocs = MapPool.getMap();

		o_assocs.put("Changes", Changes);
		o_assocs.put("CustomAssociations", CustomAssociations);
		o_assocs.put("Hierarchies", Hierarchies);
		o_assocs.put("Keywords", Keywords);
		o_assocs.put("Notes", Notes);
		o_assocs.put("OLAPProperties", OLAPProperties);
		// This plural key differs from the "OwningDimension" key that getAssocs and
		// setMdObjectAssociation use, so maps from the two methods cannot be used in place of each
		// other.
		o_assocs.put("OwningDimensions", OwningDimensions);
		o_assocs.put("Prompts", Prompts);
		o_assocs.put("ReferencedObjects", ReferencedObjects);
		o_assocs.put("TargetFeatureMaps", TargetFeatureMaps);
		o_assocs.put("TargetTransformations", TargetTransformations);
		o_assocs.put("TSObjectNamespaces", TSObjectNamespaces);
		o_assocs.put("UsingPrototypes", UsingPrototypes);
		o_assocs.put("AccessControls", AccessControls);
		o_assocs.put("Aggregations", Aggregations);
		o_assocs.put("Documents", Documents);
		o_assocs.put("Extensions", Extensions);
		o_assocs.put("ExternalIdentities", ExternalIdentities);
		o_assocs.put("Groups", Groups);
		o_assocs.put("HierarchyLevels", HierarchyLevels);
		o_assocs.put("Implementors", Implementors);
		o_assocs.put("LocalizedAttributes", LocalizedAttributes);
		o_assocs.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		o_assocs.put("Properties", Properties);
		o_assocs.put("PropertySets", PropertySets);
		o_assocs.put("ResponsibleParties", ResponsibleParties);
		o_assocs.put("SourceFeatureMaps", SourceFeatureMaps);
		o_assocs.put("SourceTransformations", SourceTransformations);
		o_assocs.put("SpecSourceTransformations", SpecSourceTransformations);
		o_assocs.put("SpecTargetTransformations", SpecTargetTransformations);
		o_assocs.put("Timestamps", Timestamps);
		o_assocs.put("Trees", Trees);
		o_assocs.put("UsedByPrototypes", UsedByPrototypes);
		o_assocs.put("Variables", Variables);

		return o_assocs;
	}

	/**
	 * getCardinality method
	 * <p>
	 * Returns the Cardinality attribute for this Level instance
	 * 
	 * @return the level cardinality
	 * @exception RemoteException
	 */

	public int getCardinality()
			throws RemoteException
	{
		// The attribute's current state is passed to the inherited populateAttributes before the
		// field is read, so the value can be filled in first. The same pattern appears in every
		// scalar getter below.
		this.populateAttributes(CardinalityState);
		return Cardinality;
	}

	/**
	 * getCardinalityState method
	 * <p>
	 * Returns the state of the Cardinality attribute
	 * 
	 * @return the state of the cardinality
	 * @exception RemoteException
	 */

	public int getCardinalityState()
			throws RemoteException
	{
		// Returns the raw state with no populate step: 0 untouched, 1 set locally, 2 after
		// resetStates, or any value passed to a two-argument setter.
		return CardinalityState;
	}

	/**
	 * getUniqueName method
	 * <p>
	 * Returns the UniqueName attribute for this Level instance
	 * 
	 * @return the level UniqueName
	 * @exception RemoteException
	 */

	public String getUniqueName()
			throws RemoteException
	{
		this.populateAttributes(UniqueNameState);
		return UniqueName;
	}

	/**
	 * getUniqueNameState method
	 * <p>
	 * Returns the state of the UniqueName attribute
	 * 
	 * @return the state of the UniqueName
	 * @exception RemoteException
	 */

	public int getUniqueNameState()
			throws RemoteException
	{
		return UniqueNameState;
	}

	public int getUniqueNameMaxLength()
			throws RemoteException
	{
		// Returns the fixed limit of 256. Nothing in this class checks UniqueName against it.
		return UniqueNameMaxLength;
	}

	/**
	 * getLevelType method
	 * <p>
	 * Returns the LevelType attribute for this Level instance
	 * 
	 * @return the level LevelType
	 * @exception RemoteException
	 */

	public int getLevelType()
			throws RemoteException
	{
		this.populateAttributes(LevelTypeState);
		return LevelType;
	}

	/**
	 * getLevelTypeState method
	 * <p>
	 * Returns the state of the LevelType attribute
	 * 
	 * @return the state of the LevelType
	 * @exception RemoteException
	 */

	public int getLevelTypeState()
			throws RemoteException
	{
		return LevelTypeState;
	}

	/**
	 * getSortOrder method
	 * <p>
	 * Returns the SortOrder attribute for this Level instance
	 * 
	 * @return the level SortOrder
	 * @exception RemoteException
	 */

	public String getSortOrder()
			throws RemoteException
	{
		this.populateAttributes(SortOrderState);
		return SortOrder;
	}

	/**
	 * getSortOrderState method
	 * <p>
	 * Returns the state of the SortOrder attribute
	 * 
	 * @return the state of the SortOrder
	 * @exception RemoteException
	 */

	public int getSortOrderState()
			throws RemoteException
	{
		return SortOrderState;
	}

	public int getSortOrderMaxLength()
			throws RemoteException
	{
		return SortOrderMaxLength;
	}

	/**
	 * getSASFormat method
	 * <p>
	 * Returns the SASFormat attribute for this Level instance
	 * 
	 * @return the level SASFormat
	 * @exception RemoteException
	 */

	public String getSASFormat()
			throws RemoteException
	{
		this.populateAttributes(SASFormatState);
		return SASFormat;
	}

	/**
	 * getSASFormatState method
	 * <p>
	 * Returns the state of the SASFormat attribute
	 * 
	 * @return the state of the SASFormat
	 * @exception RemoteException
	 */

	public int getSASFormatState()
			throws RemoteException
	{
		return SASFormatState;
	}

	public int getSASFormatMaxLength()
			throws RemoteException
	{
		return SASFormatMaxLength;
	}

	/**
	 * setCardinality method
	 * <p>
	 * Sets the Cardinality attribute for this Level instance
	 * 
	 * @param in_attr
	 *            the new value
	 * @exception RemoteException
	 */

	public void setCardinality(int in_attr)
			throws RemoteException
	{
		// A local edit: the state becomes 1 and the object joins the change list, so the new value
		// will appear in getUpdatedAttrs.
		Cardinality = in_attr;
		setCardinalityState(1);
		setState(1);
		addElementToChangeList(this);

	}

	/**
	 * Used when a value arrives with a known state, for example from setAttrs. The object is
	 * marked changed only when the low bit of a_state is set.
	 */
	public void setCardinality(int in_attr, int a_state)
			throws RemoteException
	{
		Cardinality = in_attr;
		setCardinalityState(a_state);
		// Example: a_state 1 or 3 marks the object changed. A state of 2 or 0 only stores the
		// value and the state.
		if ((a_state & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}

	}

	/**
	 * String form of setCardinality. It parses decimal text and treats null or "" as 0, then
	 * always records a local change.
	 */
	public void setCardinality(String in_attr)
			throws RemoteException
	{
		if (in_attr != null && in_attr.length() > 0)
		{
			// Integer.parseInt accepts an optional sign and decimal digits only. Text such as
			// "12.0" or " 12" throws NumberFormatException before any state changes.
			Cardinality = Integer.parseInt(in_attr);
		}
		else
		{
			Cardinality = 0;
		}
		setCardinalityState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Parsing works as in setCardinality(String), and the change-marking rule is the low-bit test
	 * of setCardinality(int, int). A parse failure leaves both the value and its state unchanged.
	 */
	public void setCardinality(String in_attr, int a_state)
			throws RemoteException
	{
		if (in_attr != null && in_attr.length() > 0)
		{
			Cardinality = Integer.parseInt(in_attr);
		}
		else
		{
			Cardinality = 0;
		}
		setCardinalityState(a_state);
		if ((a_state & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * setCardinalityState method
	 * <p>
	 * Sets the state of the Cardinality attribute
	 * 
	 * @param a_state
	 *            the new state
	 * @exception RemoteException
	 */

	public void setCardinalityState(int a_state)
			throws RemoteException
	{
		CardinalityState = a_state;
	}

	/**
	 * setUniqueName method
	 * <p>
	 * Sets the UniqueName attribute for this Level instance
	 * 
	 * @param in_attr
	 *            the new value
	 * @exception RemoteException
	 */

	public void setUniqueName(String in_attr)
			throws RemoteException
	{
		// The string is stored as given. null is accepted and then returned by getUniqueName and
		// placed in the getAttrs map.
		UniqueName = in_attr;
		setUniqueNameState(1);
		setState(1);
		addElementToChangeList(this);

	}

	/**
	 * Same low-bit rule as the other two-argument setters. The value is stored even when the
	 * object is not marked changed.
	 */
	public void setUniqueName(String in_attr, int a_state)
			throws RemoteException
	{
		UniqueName = in_attr;
		setUniqueNameState(a_state);
		if ((a_state & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}

	}

	/**
	 * setUniqueNameState method
	 * <p>
	 * Sets the state of the UniqueName attribute
	 * 
	 * @param a_state
	 *            the new state
	 * @exception RemoteException
	 */

	public void setUniqueNameState(int a_state)
			throws RemoteException
	{
		UniqueNameState = a_state;
	}

	/**
	 * setLevelType method
	 * <p>
	 * Sets the LevelType attribute for this Level instance
	 * 
	 * @param in_attr
	 *            the new value
	 * @exception RemoteException
	 */

	public void setLevelType(int in_attr)
			throws RemoteException
	{
		LevelType = in_attr;
		setLevelTypeState(1);
		setState(1);
		addElementToChangeList(this);

	}

	public void setLevelType(int in_attr, int a_state)
			throws RemoteException
	{
		LevelType = in_attr;
		setLevelTypeState(a_state);
		if ((a_state & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}

	}

	/**
	 * The empty-string fallback sets LevelType to 0, the same value as a freshly built object. A
	 * caller reading LevelType cannot tell these two cases apart.
	 */
	public void setLevelType(String in_attr)
			throws RemoteException
	{
		if (in_attr != null && in_attr.length() > 0)
		{
			LevelType = Integer.parseInt(in_attr);
		}
		else
		{
			LevelType = 0;
		}
		setLevelTypeState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void setLevelType(String in_attr, int a_state)
			throws RemoteException
	{
		if (in_attr != null && in_attr.length() > 0)
		{
			LevelType = Integer.parseInt(in_attr);
		}
		else
		{
			LevelType = 0;
		}
		setLevelTypeState(a_state);
		if ((a_state & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * setLevelTypeState method
	 * <p>
	 * Sets the state of the LevelType attribute
	 * 
	 * @param a_state
	 *            the new state
	 * @exception RemoteException
	 */

	public void setLevelTypeState(int a_state)
			throws RemoteException
	{
		LevelTypeState = a_state;
	}

	/**
	 * setSortOrder method
	 * <p>
	 * Sets the SortOrder attribute for this Level instance
	 * 
	 * @param in_attr
	 *            the new value
	 * @exception RemoteException
	 */

	public void setSortOrder(String in_attr)
			throws RemoteException
	{
		// Stored without any length check. getSortOrderMaxLength only reports the limit of 24.
		SortOrder = in_attr;
		setSortOrderState(1);
		setState(1);
		addElementToChangeList(this);

	}

	public void setSortOrder(String in_attr, int a_state)
			throws RemoteException
	{
		SortOrder = in_attr;
		setSortOrderState(a_state);
		if ((a_state & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}

	}

	/**
	 * setSortOrderState method
	 * <p>
	 * Sets the state of the SortOrder attribute
	 * 
	 * @param a_state
	 *            the new state
	 * @exception RemoteException
	 */

	public void setSortOrderState(int a_state)
			throws RemoteException
	{
		SortOrderState = a_state;
	}

	/**
	 * setSASFormat method
	 * <p>
	 * Sets the SASFormat attribute for this Level instance
	 * 
	 * @param in_attr
	 *            the new value
	 * @exception RemoteException
	 */

	public void setSASFormat(String in_attr)
			throws RemoteException
	{
		// Stored as given. The limit of 32 is only reported by getSASFormatMaxLength.
		SASFormat = in_attr;
		setSASFormatState(1);
		setState(1);
		addElementToChangeList(this);

	}

	public void setSASFormat(String in_attr, int a_state)
			throws RemoteException
	{
		SASFormat = in_attr;
		setSASFormatState(a_state);
		if ((a_state & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}

	}

	/**
	 * setSASFormatState method
	 * <p>
	 * Sets the state of the SASFormat attribute
	 * 
	 * @param a_state
	 *            the new state
	 * @exception RemoteException
	 */

	public void setSASFormatState(int a_state)
			throws RemoteException
	{
		SASFormatState = a_state;
	}

	/**
	 * getHierarchies method
	 * <p>
	 * Returns the Hierarchies association
	 * 
	 * @return AssociationList
	 * @exception RemoteException
	 * @exception MdException
	 */

	public AssociationList getHierarchies()
			throws RemoteException, MdException
	{
		// The first call loads the list from the server through getAssociatedObjects.
		if (Hierarchies == null)
		{
			// The association type, the name, the true isPredAssoc flag and the property string
			// are the same four values used by every Hierarchies getter and setter here. Keep them
			// consistent.
			Hierarchies = this.getAssociatedObjects("Hierarchies-Levels",
					"Hierarchies", true, "0*0*00", this);
		}
		else
		{
			// A list already loaded is fetched again only when it reports isGoToServerForAssoc.
			// Otherwise the cached list is returned as it is, with any local edits.
			if (Hierarchies.isGoToServerForAssoc())
			{

				// The old local list is kept so that its edits survive: the server copy is merged
				// into it, and it stays the list that is returned.
				AssociationList tmpList = Hierarchies;
				Hierarchies = this.getAssociatedObjects("Hierarchies-Levels",
						"Hierarchies", true, "0*0*00", this);
				CMetadata cmdItem = null;
				// Walking the server list from its end and inserting each item at index 0 rebuilds
				// the server order at the front of the local list. Example: local [A, X] with X
				// added locally, server [A, B]. B is not local and not deleted, giving [B, A, X];
				// then A is moved to the front, giving [A, B, X].
				for (int ndx = Hierarchies.size() - 1; ndx >= 0; ndx--)
				{
					cmdItem = (CMetadata) Hierarchies.get(ndx);
					// An item already held locally is moved to the front rather than added again,
					// so it is never duplicated.
					if (tmpList.contains(cmdItem))
					{
						tmpList.removeElement(cmdItem, false);
						tmpList.insertElementAt(cmdItem, 0, false);
					}
					else
					{
						// A server item whose FQID is in the local deleted-items list is skipped.
						// In the example above, if B had been deleted locally the result would be
						// [A, X].
						if (!(tmpList.getDeletedItems() != null && tmpList
								.getDeletedItems().contains(
										cmdItem.getFQID())))
						{
							tmpList.insertElementAt(cmdItem, 0, false);
						}
					}
				}
				// The merged local list replaces the freshly fetched one. After that the fetched
				// list is no longer referenced.
				Hierarchies = tmpList;
				// After a merge the list is marked AL_PARTIALSET, which differs from the
				// AL_SETFROMSERVER state that resetStates applies.
				Hierarchies.resetState(AL_PARTIALSET);
			}
		}
		if (Hierarchies != null)
		{
			// A list with no association type has not been bound to this object yet. It is given
			// its type, flag, parent and properties once, and a list that already has a type is
			// left untouched.
			if (Hierarchies.getAssociationType() == null)
			{
				Hierarchies.setAssociationType("Hierarchies-Levels");
				Hierarchies.setIsPredAssoc(true);
				Hierarchies.setParent(this);
				Hierarchies.setProperties("0*0*00");
			}
		}
		return Hierarchies;
	}

	/**
	 * getOLAPProperties method
	 * <p>
	 * Returns the OLAPProperties association
	 * 
	 * @return AssociationList
	 * @exception RemoteException
	 * @exception MdException
	 */

	public AssociationList getOLAPProperties()
			throws RemoteException, MdException
	{
		// Same load-then-merge flow as getHierarchies, using the OLAPProperties association values
		// and property string.
		if (OLAPProperties == null)
		{
			OLAPProperties = this.getAssociatedObjects(
					"OLAPProperties-AssociatedLevel", "OLAPProperties", true,
					"0*0100", this);
		}
		else
		{
			if (OLAPProperties.isGoToServerForAssoc())
			{

				AssociationList tmpList = OLAPProperties;
				OLAPProperties = this.getAssociatedObjects(
						"OLAPProperties-AssociatedLevel", "OLAPProperties",
						true, "0*0100", this);
				CMetadata cmdItem = null;
				for (int ndx = OLAPProperties.size() - 1; ndx >= 0; ndx--)
				{
					cmdItem = (CMetadata) OLAPProperties.get(ndx);
					if (tmpList.contains(cmdItem))
					{
						tmpList.removeElement(cmdItem, false);
						tmpList.insertElementAt(cmdItem, 0, false);
					}
					else
					{
						if (!(tmpList.getDeletedItems() != null && tmpList
								.getDeletedItems().contains(
										cmdItem.getFQID())))
						{
							tmpList.insertElementAt(cmdItem, 0, false);
						}
					}
				}
				OLAPProperties = tmpList;
				OLAPProperties.resetState(AL_PARTIALSET);
			}
		}
		if (OLAPProperties != null)
		{
			if (OLAPProperties.getAssociationType() == null)
			{
				OLAPProperties.setAssociationType("OLAPProperties-AssociatedLevel");
				OLAPProperties.setIsPredAssoc(true);
				OLAPProperties.setParent(this);
				OLAPProperties.setProperties("0*0100");
			}
		}
		return OLAPProperties;
	}

	/**
	 * getOwningDimensions method
	 * <p>
	 * Returns the OwningDimension association
	 * 
	 * @return AssociationList
	 * @exception RemoteException
	 * @exception MdException
	 */

	public AssociationList getOwningDimensions()
			throws RemoteException, MdException
	{
		// Same load-then-merge flow as getHierarchies, but the binding block below has no null
		// guard. A null result from getAssociatedObjects would make getAssociationType throw.
		if (OwningDimensions == null)
		{
			OwningDimensions = this.getAssociatedObjects(
					"OwningDimension-Levels", "OwningDimension", true,
					"110*10", this);
		}
		else
		{
			if (OwningDimensions.isGoToServerForAssoc())
			{

				AssociationList tmpList = OwningDimensions;
				OwningDimensions = this.getAssociatedObjects(
						"OwningDimension-Levels", "OwningDimension", true,
						"110*10", this);
				CMetadata cmdItem = null;
				for (int ndx = OwningDimensions.size() - 1; ndx >= 0; ndx--)
				{
					cmdItem = (CMetadata) OwningDimensions.get(ndx);
					if (tmpList.contains(cmdItem))
					{
						tmpList.removeElement(cmdItem, false);
						tmpList.insertElementAt(cmdItem, 0, false);
					}
					else
					{
						if (!(tmpList.getDeletedItems() != null && tmpList
								.getDeletedItems().contains(
										cmdItem.getFQID())))
						{
							tmpList.insertElementAt(cmdItem, 0, false);
						}
					}
				}
				OwningDimensions = tmpList;
				OwningDimensions.resetState(AL_PARTIALSET);
			}
		}
		// Binds the list to this object on first use, as in the other getters.
		if (OwningDimensions.getAssociationType() == null)
		{
			OwningDimensions.setAssociationType("OwningDimension-Levels");
			OwningDimensions.setIsPredAssoc(true);
			OwningDimensions.setParent(this);
			OwningDimensions.setProperties("110*10");
		}
		return OwningDimensions;
	}

	/**
	 * getOwningDimension method
	 * <p>
	 * Returns the first object of the OwningDimension association, or null
	 * if the association is empty
	 * 
	 * @return Dimension
	 * @exception RemoteException
	 * @exception MdException
	 */

	public Dimension getOwningDimension()
			throws RemoteException, MdException
	{
		// Repeats the loading and merging of getOwningDimensions, then returns only the first
		// element instead of the list.
		if (OwningDimensions == null)
		{
			OwningDimensions = this.getAssociatedObjects(
					"OwningDimension-Levels", "OwningDimension", true,
					"110*10", this);
		}
		else
		{
			if (OwningDimensions.isGoToServerForAssoc())
			{

				AssociationList tmpList = OwningDimensions;
				OwningDimensions = this.getAssociatedObjects(
						"OwningDimension-Levels", "OwningDimension", true,
						"110*10", this);
				CMetadata cmdItem = null;
				for (int ndx = OwningDimensions.size() - 1; ndx >= 0; ndx--)
				{
					cmdItem = (CMetadata) OwningDimensions.get(ndx);
					if (tmpList.contains(cmdItem))
					{
						tmpList.removeElement(cmdItem, false);
						tmpList.insertElementAt(cmdItem, 0, false);
					}
					else
					{
						if (!(tmpList.getDeletedItems() != null && tmpList
								.getDeletedItems().contains(
										cmdItem.getFQID())))
						{
							tmpList.insertElementAt(cmdItem, 0, false);
						}
					}
				}
				OwningDimensions = tmpList;
				OwningDimensions.resetState(AL_PARTIALSET);
			}
		}
		if (OwningDimensions != null)
		{
			if (OwningDimensions.getAssociationType() == null)
			{
				OwningDimensions.setAssociationType("OwningDimension-Levels");
				OwningDimensions.setIsPredAssoc(true);
				OwningDimensions.setParent(this);
				OwningDimensions.setProperties("110*10");
			}
		}
		// An empty owning-dimension list gives null rather than an exception.
		if (OwningDimensions.size() == 0)
		{
			return null;
		}
		// Only element 0 is returned, so any further elements are ignored. The cast throws
		// ClassCastException if that element is not a Dimension.
		return (Dimension) OwningDimensions.get(0);
	}

	/**
	 * getAggregations method
	 * <p>
	 * Returns the Aggregations association
	 * 
	 * @return AssociationList
	 * @exception RemoteException
	 * @exception MdException
	 */

	public AssociationList getAggregations()
			throws RemoteException, MdException
	{
		// Same flow as getHierarchies, but with isPredAssoc false, matching the absence of
		// Aggregations from predObjects.
		if (Aggregations == null)
		{
			Aggregations = this.getAssociatedObjects("Levels-Aggregations",
					"Aggregations", false, "0*0*00", this);
		}
		else
		{
			if (Aggregations.isGoToServerForAssoc())
			{

				AssociationList tmpList = Aggregations;
				Aggregations = this.getAssociatedObjects("Levels-Aggregations",
						"Aggregations", false, "0*0*00", this);
				CMetadata cmdItem = null;
				for (int ndx = Aggregations.size() - 1; ndx >= 0; ndx--)
				{
					cmdItem = (CMetadata) Aggregations.get(ndx);
					if (tmpList.contains(cmdItem))
					{
						tmpList.removeElement(cmdItem, false);
						tmpList.insertElementAt(cmdItem, 0, false);
					}
					else
					{
						if (!(tmpList.getDeletedItems() != null && tmpList
								.getDeletedItems().contains(
										cmdItem.getFQID())))
						{
							tmpList.insertElementAt(cmdItem, 0, false);
						}
					}
				}
				Aggregations = tmpList;
				Aggregations.resetState(AL_PARTIALSET);
			}
		}
		if (Aggregations != null)
		{
			if (Aggregations.getAssociationType() == null)
			{
				Aggregations.setAssociationType("Levels-Aggregations");
				Aggregations.setIsPredAssoc(false);
				Aggregations.setParent(this);
				Aggregations.setProperties("0*0*00");
			}
		}
		return Aggregations;
	}

	/**
	 * getHierarchyLevels method
	 * <p>
	 * Returns the HierarchyLevels association
	 * 
	 * @return AssociationList
	 * @exception RemoteException
	 * @exception MdException
	 */

	public AssociationList getHierarchyLevels()
			throws RemoteException, MdException
	{
		// Same flow with isPredAssoc false for HierarchyLevels. It has its own property string,
		// which must match the one used by the setters.
		if (HierarchyLevels == null)
		{
			HierarchyLevels = this.getAssociatedObjects(
					"AssociatedLevel-HierarchyLevels", "HierarchyLevels",
					false, "010*00", this);
		}
		else
		{
			if (HierarchyLevels.isGoToServerForAssoc())
			{

				AssociationList tmpList = HierarchyLevels;
				HierarchyLevels = this.getAssociatedObjects(
						"AssociatedLevel-HierarchyLevels", "HierarchyLevels",
						false, "010*00", this);
				CMetadata cmdItem = null;
				for (int ndx = HierarchyLevels.size() - 1; ndx >= 0; ndx--)
				{
					cmdItem = (CMetadata) HierarchyLevels.get(ndx);
					if (tmpList.contains(cmdItem))
					{
						tmpList.removeElement(cmdItem, false);
						tmpList.insertElementAt(cmdItem, 0, false);
					}
					else
					{
						if (!(tmpList.getDeletedItems() != null && tmpList
								.getDeletedItems().contains(
										cmdItem.getFQID())))
						{
							tmpList.insertElementAt(cmdItem, 0, false);
						}
					}
				}
				HierarchyLevels = tmpList;
				HierarchyLevels.resetState(AL_PARTIALSET);
			}
		}
		if (HierarchyLevels != null)
		{
			if (HierarchyLevels.getAssociationType() == null)
			{
				HierarchyLevels.setAssociationType("AssociatedLevel-HierarchyLevels");
				HierarchyLevels.setIsPredAssoc(false);
				HierarchyLevels.setParent(this);
				HierarchyLevels.setProperties("010*00");
			}
		}
		return HierarchyLevels;
	}

	/**
	 * getHierarchies method
	 * <p>
	 * Returns the Hierarchies association
	 * 
	 * @return AssociationList
	 * @exception RemoteException
	 * @exception MdException
	 */

	public AssociationList getHierarchies(boolean a_getFromServer)
			throws RemoteException, MdException
	{
		// With true, the server list replaces the field outright. Unlike the no-argument getter,
		// it does not merge, so local additions and deletions held in the old list are lost.
		if (a_getFromServer)
		{
			Hierarchies = this.getAssociatedObjects("Hierarchies-Levels",
					"Hierarchies", true, "0*0*00", this);
		}
		else if (Hierarchies == null)
		{
			// With false, no server call is made. A missing list becomes a new empty one built
			// with the same four values the server path uses, so later binding checks see a type
			// already set.
			Hierarchies = new AssociationList("Hierarchies-Levels", "Hierarchies",
					true, "0*0*00", this);
		}
		if (Hierarchies != null)
		{
			if (Hierarchies.getAssociationType() == null)
			{
				Hierarchies.setAssociationType("Hierarchies-Levels");
				Hierarchies.setIsPredAssoc(true);
				Hierarchies.setParent(this);
				Hierarchies.setProperties("0*0*00");
			}
		}
		return Hierarchies;
	}

	/**
	 * getOLAPProperties method
	 * <p>
	 * Returns the OLAPProperties association
	 * 
	 * @return AssociationList
	 * @exception RemoteException
	 * @exception MdException
	 */

	public AssociationList getOLAPProperties(boolean a_getFromServer)
			throws RemoteException, MdException
	{
		// Works like getHierarchies(boolean): true replaces the list from the server, and false
		// returns the cache or a new empty list.
		if (a_getFromServer)
		{
			OLAPProperties = this.getAssociatedObjects(
					"OLAPProperties-AssociatedLevel", "OLAPProperties", true,
					"0*0100", this);
		}
		else if (OLAPProperties == null)
		{
			OLAPProperties = new AssociationList(
					"OLAPProperties-AssociatedLevel", "OLAPProperties", true,
					"0*0100", this);
		}
		if (OLAPProperties != null)
		{
			if (OLAPProperties.getAssociationType() == null)
			{
				OLAPProperties.setAssociationType("OLAPProperties-AssociatedLevel");
				OLAPProperties.setIsPredAssoc(true);
				OLAPProperties.setParent(this);
				OLAPProperties.setProperties("0*0100");
			}
		}
		return OLAPProperties;
	}

	/**
	 * getOwningDimensions method
	 * <p>
	 * Returns the OwningDimension association
	 * 
	 * @return AssociationList
	 * @exception RemoteException
	 * @exception MdException
	 */

	public AssociationList getOwningDimensions(boolean a_getFromServer)
			throws RemoteException, MdException
	{
		// Used by getMdObjectAssociation with false, so generic lookups get an empty local list
		// instead of triggering a server load.
		if (a_getFromServer)
		{
			OwningDimensions = this.getAssociatedObjects(
					"OwningDimension-Levels", "OwningDimension", true,
					"110*10", this);
		}
		else if (OwningDimensions == null)
		{
			OwningDimensions = new AssociationList("OwningDimension-Levels",
					"OwningDimension", true, "110*10", this);
		}
		if (OwningDimensions != null)
		{
			if (OwningDimensions.getAssociationType() == null)
			{
				OwningDimensions.setAssociationType("OwningDimension-Levels");
				OwningDimensions.setIsPredAssoc(true);
				OwningDimensions.setParent(this);
				OwningDimensions.setProperties("110*10");
			}
		}
		return OwningDimensions;
	}

	/**
	 * getAggregations method
	 * <p>
	 * Returns the Aggregations association
	 * 
	 * @return AssociationList
	 * @exception RemoteException
	 * @exception MdException
	 */

	public AssociationList getAggregations(boolean a_getFromServer)
			throws RemoteException, MdException
	{
		if (a_getFromServer)
		{
			Aggregations = this.getAssociatedObjects("Levels-Aggregations",
					"Aggregations", false, "0*0*00", this);
		}
		else if (Aggregations == null)
		{
			Aggregations = new AssociationList("Levels-Aggregations",
					"Aggregations", false, "0*0*00", this);
		}
		if (Aggregations != null)
		{
			if (Aggregations.getAssociationType() == null)
			{
				Aggregations.setAssociationType("Levels-Aggregations");
				Aggregations.setIsPredAssoc(false);
				Aggregations.setParent(this);
				Aggregations.setProperties("0*0*00");
			}
		}
		return Aggregations;
	}

	/**
	 * getHierarchyLevels method
	 * <p>
	 * Returns the HierarchyLevels association
	 * 
	 * @return AssociationList
	 * @exception RemoteException
	 * @exception MdException
	 */

	public AssociationList getHierarchyLevels(boolean a_getFromServer)
			throws RemoteException, MdException
	{
		if (a_getFromServer)
		{
			HierarchyLevels = this.getAssociatedObjects(
					"AssociatedLevel-HierarchyLevels", "HierarchyLevels",
					false, "010*00", this);
		}
		else if (HierarchyLevels == null)
		{
			HierarchyLevels = new AssociationList(
					"AssociatedLevel-HierarchyLevels", "HierarchyLevels", false,
					"010*00", this);
		}
		if (HierarchyLevels != null)
		{
			if (HierarchyLevels.getAssociationType() == null)
			{
				HierarchyLevels.setAssociationType("AssociatedLevel-HierarchyLevels");
				HierarchyLevels.setIsPredAssoc(false);
				HierarchyLevels.setParent(this);
				HierarchyLevels.setProperties("010*00");
			}
		}
		return HierarchyLevels;
	}

	/**
	 * setHierarchies method
	 * <p>
	 * Sets the Hierarchies association for this Level instance
	 * 
	 * @exception RemoteException
	 */

	public void setHierarchies(AssociationList in_assn)
			throws RemoteException
	{
		// The given list replaces the field, and it may be null, which clears the association. No
		// merge with the previous list happens.
		Hierarchies = in_assn;
		if (Hierarchies != null)
		{
			if (Hierarchies.getAssociationType() == null)
			{
				Hierarchies.setAssociationType("Hierarchies-Levels");
				Hierarchies.setIsPredAssoc(true);
				Hierarchies.setParent(this);
				Hierarchies.setProperties("0*0*00");
				// The opposite side is updated only when the list is bound here for the first
				// time. A list that already has an association type is assumed bound and is left
				// as it is.
				Hierarchies.updateOppositeSideAssn();
			}
			// The object is marked changed only for a nonzero list state with the low bit clear.
			// Example: state 2 marks it, while states 0 and 1 do not.
			if ((Hierarchies.getState() & 1) <= 0
					&& Hierarchies.getState() != 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Used when the caller knows the target state. The list's state is overwritten with allStates
	 * after binding.
	 */
	public void setHierarchies(AssociationList in_assn, int allStates)
			throws RemoteException
	{
		Hierarchies = in_assn;
		if (Hierarchies != null)
		{
			if (Hierarchies.getAssociationType() == null)
			{
				Hierarchies.setAssociationType("Hierarchies-Levels");
				Hierarchies.setIsPredAssoc(true);
				Hierarchies.setParent(this);
				Hierarchies.setProperties("0*0*00");
				Hierarchies.updateOppositeSideAssn();
			}
		}
		// Any allStates other than exactly 1, including 0 and 2, marks this object changed. Note
		// that this is the reverse of the single-argument rule.
		if (allStates != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		if (Hierarchies != null)
		{
			// The state is set last, so the binding step above cannot overwrite it.
			Hierarchies.setState(allStates);
		}
	}

	/**
	 * setOLAPProperties method
	 * <p>
	 * Sets the OLAPProperties association for this Level instance
	 * 
	 * @exception RemoteException
	 */

	public void setOLAPProperties(AssociationList in_assn)
			throws RemoteException
	{
		OLAPProperties = in_assn;
		if (OLAPProperties != null)
		{
			if (OLAPProperties.getAssociationType() == null)
			{
				OLAPProperties.setAssociationType("OLAPProperties-AssociatedLevel");
				OLAPProperties.setIsPredAssoc(true);
				OLAPProperties.setParent(this);
				OLAPProperties.setProperties("0*0100");
				OLAPProperties.updateOppositeSideAssn();
			}
			if ((OLAPProperties.getState() & 1) <= 0
					&& OLAPProperties.getState() != 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	public void setOLAPProperties(AssociationList in_assn, int allStates)
			throws RemoteException
	{
		OLAPProperties = in_assn;
		if (OLAPProperties != null)
		{
			if (OLAPProperties.getAssociationType() == null)
			{
				OLAPProperties.setAssociationType("OLAPProperties-AssociatedLevel");
				OLAPProperties.setIsPredAssoc(true);
				OLAPProperties.setParent(this);
				OLAPProperties.setProperties("0*0100");
				OLAPProperties.updateOppositeSideAssn();
			}
		}
		if (allStates != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		if (OLAPProperties != null)
		{
			OLAPProperties.setState(allStates);
		}
	}

	/**
	 * setOwningDimensions method
	 * <p>
	 * Sets the OwningDimensions association for this Level instance
	 * 
	 * @exception RemoteException
	 */

	public void setOwningDimensions(AssociationList in_assn)
			throws RemoteException
	{
		// Same replace-and-bind logic as setHierarchies. This is the setter that
		// setMdObjectAssociation calls for "OwningDimension".
		OwningDimensions = in_assn;
		if (OwningDimensions != null)
		{
			if (OwningDimensions.getAssociationType() == null)
			{
				OwningDimensions.setAssociationType("OwningDimension-Levels");
				OwningDimensions.setIsPredAssoc(true);
				OwningDimensions.setParent(this);
				OwningDimensions.setProperties("110*10");
				OwningDimensions.updateOppositeSideAssn();
			}
			if ((OwningDimensions.getState() & 1) <= 0
					&& OwningDimensions.getState() != 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	public void setOwningDimensions(AssociationList in_assn, int allStates)
			throws RemoteException
	{
		OwningDimensions = in_assn;
		if (OwningDimensions != null)
		{
			if (OwningDimensions.getAssociationType() == null)
			{
				OwningDimensions.setAssociationType("OwningDimension-Levels");
				OwningDimensions.setIsPredAssoc(true);
				OwningDimensions.setParent(this);
				OwningDimensions.setProperties("110*10");
				OwningDimensions.updateOppositeSideAssn();
			}
		}
		if (allStates != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		if (OwningDimensions != null)
		{
			OwningDimensions.setState(allStates);
		}
	}

	/**
	 * Replaces the owner with a single Dimension. A missing list is created locally first, without
	 * a server call.
	 */
	public void setOwningDimension(Dimension in_assoc)
			throws RemoteException
	{
		if (OwningDimensions == null)
		{
			OwningDimensions = new AssociationList("OwningDimension-Levels",
					"OwningDimension", true, "110*10", this);
		}
		// An existing single owner is removed first, so slot 0 is free for the new one. A list
		// with more than one element is not cleared here.
		if (OwningDimensions.size() == 1)
		{
			OwningDimensions.removeElementAt(0);
		}
		// The new dimension is stored at index 0, the element that getOwningDimension returns.
		OwningDimensions.set(0, in_assoc);
		// Unlike the list setters, this path always updates the opposite side and always marks the
		// object changed, whatever the list's type or state.
		OwningDimensions.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * setAggregations method
	 * <p>
	 * Sets the Aggregations association for this Level instance
	 * 
	 * @exception RemoteException
	 */

	public void setAggregations(AssociationList in_assn)
			throws RemoteException
	{
		// Same replace-and-bind rules as setHierarchies, with isPredAssoc false and the
		// Aggregations property string.
		Aggregations = in_assn;
		if (Aggregations != null)
		{
			if (Aggregations.getAssociationType() == null)
			{
				Aggregations.setAssociationType("Levels-Aggregations");
				Aggregations.setIsPredAssoc(false);
				Aggregations.setParent(this);
				Aggregations.setProperties("0*0*00");
				Aggregations.updateOppositeSideAssn();
			}
			if ((Aggregations.getState() & 1) <= 0
					&& Aggregations.getState() != 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	public void setAggregations(AssociationList in_assn, int allStates)
			throws RemoteException
	{
		Aggregations = in_assn;
		if (Aggregations != null)
		{
			if (Aggregations.getAssociationType() == null)
			{
				Aggregations.setAssociationType("Levels-Aggregations");
				Aggregations.setIsPredAssoc(false);
				Aggregations.setParent(this);
				Aggregations.setProperties("0*0*00");
				Aggregations.updateOppositeSideAssn();
			}
		}
		if (allStates != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		if (Aggregations != null)
		{
			Aggregations.setState(allStates);
		}
	}

	/**
	 * setHierarchyLevels method
	 * <p>
	 * Sets the HierarchyLevels association for this Level instance
	 * 
	 * @exception RemoteException
	 */

	public void setHierarchyLevels(AssociationList in_assn)
			throws RemoteException
	{
		// Same replace-and-bind rules for HierarchyLevels, with isPredAssoc false.
		HierarchyLevels = in_assn;
		if (HierarchyLevels != null)
		{
			if (HierarchyLevels.getAssociationType() == null)
			{
				HierarchyLevels.setAssociationType("AssociatedLevel-HierarchyLevels");
				HierarchyLevels.setIsPredAssoc(false);
				HierarchyLevels.setParent(this);
				HierarchyLevels.setProperties("010*00");
				HierarchyLevels.updateOppositeSideAssn();
			}
			if ((HierarchyLevels.getState() & 1) <= 0
					&& HierarchyLevels.getState() != 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Same as setHierarchies(AssociationList, int): the object is marked changed unless allStates
	 * is exactly 1, and the list's state is then set to allStates.
	 */
	public void setHierarchyLevels(AssociationList in_assn, int allStates)
			throws RemoteException
	{
		HierarchyLevels = in_assn;
		if (HierarchyLevels != null)
		{
			if (HierarchyLevels.getAssociationType() == null)
			{
				HierarchyLevels.setAssociationType("AssociatedLevel-HierarchyLevels");
				HierarchyLevels.setIsPredAssoc(false);
				HierarchyLevels.setParent(this);
				HierarchyLevels.setProperties("010*00");
				HierarchyLevels.updateOppositeSideAssn();
			}
		}
		if (allStates != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		if (HierarchyLevels != null)
		{
			HierarchyLevels.setState(allStates);
		}
	}

}
