/*
 * Client-side metadata object for an aggregate association that keeps three association lists of
 * its own (aggregated columns, measure-or-level, owning aggregations) and exposes its inherited
 * attributes and associations through maps keyed by name. Each list is fetched lazily through
 * getAssociatedObjects. When a cached list reports isGoToServerForAssoc, a fresh server copy is
 * merged into the cached one so that local additions and deletions survive. Setters stamp a list
 * with its association type, predecessor flag, parent and property string the first time it is
 * attached, and mark this object changed with setState(1) followed by addElementToChangeList. The
 * name-keyed dispatch methods route generic reads and writes to the typed accessors, and unknown
 * names are reported through the factory's utility output.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AggregateAssociation;
import com.ralnoro.metadata.remote.Aggregation;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.Feature;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * This class implements the <CODE>AggregateAssociation</CODE> object.
 * An aggregate association relates an owning aggregation to its aggregated
 * columns and to its measure or level.
 * 
 * It controls object state and allows end user to navigate through the
 * repository object space through associations.
 */

public class AggregateAssociationImpl extends RootImpl implements AggregateAssociation
{
	/**
	 * Null until a getter fetches or creates it or a setter assigns it; resetStates and the map
	 * builders skip or pass through a null value.
	 */
	protected AssociationList AggregatedColumns;
	/**
	 * The singular accessors getMeasureOrLevel and setMeasureOrLevel work only on index 0 of this
	 * list, while the plural accessors expose the whole list.
	 */
	protected AssociationList MeasureOrLevels;
	/**
	 * Registered with a predecessor flag of false everywhere in this class, unlike the other two
	 * lists, and the singular accessors use only its element at index 0.
	 */
	protected AssociationList OwningAggregations;

/**
 * Standard RMI Constructor
 * 
 */

	public AggregateAssociationImpl() throws RemoteException
	{
		// Only the superclass constructor runs, so all three association lists start as null and
		// are filled on first access.
		super();
	}

/**
 * Registers the associations that must be present on this object.
 *
 * @exception RemoteException - standard RMI exception
 */
	public void initializeRequiredObjects() throws RemoteException
	{
		// The superclass registers its own required names first, so this method adds to that set
		// rather than replacing it.
		super.initializeRequiredObjects();

		// Only these two association names are added; AggregatedColumns is not among the required
		// objects of this class.
		requiredObjects.add("MeasureOrLevels");
		requiredObjects.add("OwningAggregations");
	}

/**
 * Registers the predecessor associations of this object.
 *
 * @exception RemoteException - standard RMI exception
 */
	public void initializePredObjects() throws RemoteException
	{
		// Inherited predecessor names are added first; of the lists declared here, only
		// AggregatedColumns and MeasureOrLevels are predecessors, matching the true flag passed
		// when those lists are built.
		super.initializePredObjects();

		predObjects.add("AggregatedColumns");
		predObjects.add("MeasureOrLevels");
	}

/**
 * Reset the state of the object and all its associated objects and attributes
 * in the full depth of the object tree.
 *
 * @exception RemoteException - standard RMI exception
 */
	public void resetStates() throws RemoteException
	{
		super.resetStates();

		// A null list was never loaded or set, so there is nothing to reset; each loaded list is
		// reset with AL_SETFROMSERVER and true.
		if (AggregatedColumns != null) AggregatedColumns.resetState(AL_SETFROMSERVER, true);
		if (MeasureOrLevels != null) MeasureOrLevels.resetState(AL_SETFROMSERVER, true);
		if (OwningAggregations != null) OwningAggregations.resetState(AL_SETFROMSERVER, true);
		// The object's own state is cleared last, after the superclass and all three lists have
		// been reset.
		setState(0);
	}


	/**
	 * Builds a map from the pool holding the current raw attribute values; the caller receives the
	 * pooled map itself, and each call fills a map obtained from MapPool.getMap.
	 */
	public Map getAttrs() throws RemoteException 
	{
		MapPool.instance();
		Map attribute_map = MapPool.getMap();

		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);

		// The key "Id" carries the fully qualified id field, so setAttrs and getAttrsStates use
		// the same key for it.
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);

		return attribute_map;
	}

	/**
	 * @param attrMap - Map that holds what are related attributes mapping to
	 *	their Initial MdObjectAttribute object for this object.<BR>
	 *
	 * @exception RemoteException - standard RMI exception
	 */
	public void setAttrs(Map attrMap) throws RemoteException
	{
		// Looks up the seven known keys one by one; a key missing from the map leaves that
		// attribute untouched, and other keys in the map are ignored. Each setter receives the
		// value together with the state carried by the MdObjectAttribute, so the attribute's state
		// comes from the caller rather than being recomputed here.
		MdObjectAttribute objAttr;

		// The cast assumes every value under these keys is an MdObjectAttribute; any other type
		// raises ClassCastException before later keys are applied.
		objAttr  = (MdObjectAttribute)attrMap.get("Name");
		if (objAttr != null)
			setName(objAttr.getAttributeValue(), objAttr.getAttributeState());
		objAttr = null;

		objAttr  = (MdObjectAttribute)attrMap.get("Desc");
		if (objAttr != null)
			setDesc(objAttr.getAttributeValue(), objAttr.getAttributeState());
		objAttr = null;

		objAttr  = (MdObjectAttribute)attrMap.get("Id");
		if (objAttr != null)
			setId(objAttr.getAttributeValue(), objAttr.getAttributeState());
		objAttr = null;

		objAttr  = (MdObjectAttribute)attrMap.get("MetadataCreated");
		if (objAttr != null)
			setMetadataCreated(objAttr.getAttributeValue(), objAttr.getAttributeState());
		objAttr = null;

		objAttr  = (MdObjectAttribute)attrMap.get("MetadataUpdated");
		if (objAttr != null)
			setMetadataUpdated(objAttr.getAttributeValue(), objAttr.getAttributeState());
		objAttr = null;

		objAttr  = (MdObjectAttribute)attrMap.get("LockedBy");
		if (objAttr != null)
			setLockedBy(objAttr.getAttributeValue(), objAttr.getAttributeState());
		objAttr = null;

		objAttr  = (MdObjectAttribute)attrMap.get("ChangeState");
		if (objAttr != null)
			setChangeState(objAttr.getAttributeValue(), objAttr.getAttributeState());
		objAttr = null;
	}


	/**
	 * Mirrors getAttrs key for key, but each value is the integer state of the attribute boxed by
	 * Converter.toInteger instead of its value.
	 */
	public Map getAttrsStates() throws RemoteException 
	{
		MapPool.instance();
		Map attribute_map = MapPool.getMap();

		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));

		// Id is reported with the fixed state 2 rather than a stored state field, so its reported
		// state does not follow the calls made to setId.
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));

		return attribute_map;
	}



	/**
	 * Puts the list fields in directly instead of calling the getters, so nothing is fetched from
	 * the server and an unloaded association appears with a null value. Keys here use the singular
	 * names MeasureOrLevel, OwningAggregation, UsingPrototype and PrimaryPropertyGroup, the same
	 * names accepted by setMdObjectAssociation and getMdObjectAssociation.
	 */
	public Map getAssocs() throws RemoteException 
	{
		MapPool.instance();
		Map association_map = MapPool.getMap();

		association_map.put("AggregatedColumns", AggregatedColumns);
		association_map.put("Changes", Changes);
		association_map.put("Keywords", Keywords);
		association_map.put("MeasureOrLevel", MeasureOrLevels);
		association_map.put("Notes", Notes);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("UsingPrototype", UsingPrototypes);

		association_map.put("AccessControls", AccessControls);
		association_map.put("Documents", Documents);
		association_map.put("Extensions", Extensions);
		association_map.put("ExternalIdentities", ExternalIdentities);
		association_map.put("Groups", Groups);
		association_map.put("Implementors", Implementors);
		association_map.put("LocalizedAttributes", LocalizedAttributes);
		association_map.put("OwningAggregation", OwningAggregations);
		association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		association_map.put("Properties", Properties);
		association_map.put("PropertySets", PropertySets);
		association_map.put("ResponsibleParties", ResponsibleParties);
		association_map.put("SourceTransformations", SourceTransformations);
		association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("Variables", Variables);

		return association_map;
	}

	/**
	 *
	 * @param inList AssociationList
	 * @exception RemoteException - standard RMI exception
	 */
	public void setMdObjectAssociation(AssociationList inList) throws RemoteException
	{
		// The name is read from the list itself, so inList must be non-null; a null list or a list
		// with no name raises NullPointerException here.
		String associationName = inList.getAssociationName();

		// The first matching name wins. An unmatched name only prints an error, and the list is
		// not stored anywhere.
		if (associationName.equals("AggregatedColumns"))
			setAggregatedColumns(inList);
		else if (associationName.equals("Changes"))
			setChanges(inList);
		else if (associationName.equals("Keywords"))
			setKeywords(inList);
		else if (associationName.equals("MeasureOrLevel"))
			setMeasureOrLevels(inList);
		else if (associationName.equals("Notes"))
			setNotes(inList);
		else if (associationName.equals("TargetTransformations"))
			setTargetTransformations(inList);
		else if (associationName.equals("UsingPrototype"))
			setUsingPrototypes(inList);

		else if (associationName.equals("AccessControls"))
			setAccessControls(inList);
		else if (associationName.equals("Documents"))
			setDocuments(inList);
		else if (associationName.equals("Extensions"))
			setExtensions(inList);
		else if (associationName.equals("ExternalIdentities"))
			setExternalIdentities(inList);
		else if (associationName.equals("Groups"))
			setGroups(inList);
		else if (associationName.equals("Implementors"))
			setImplementors(inList);
		else if (associationName.equals("LocalizedAttributes"))
			setLocalizedAttributes(inList);
		else if (associationName.equals("OwningAggregation"))
			setOwningAggregations(inList);
		else if (associationName.equals("PrimaryPropertyGroup"))
			setPrimaryPropertyGroups(inList);
		else if (associationName.equals("Properties"))
			setProperties(inList);
		else if (associationName.equals("PropertySets"))
			setPropertySets(inList);
		else if (associationName.equals("ResponsibleParties"))
			setResponsibleParties(inList);
		else if (associationName.equals("SourceTransformations"))
			setSourceTransformations(inList);
		else if (associationName.equals("SpecSourceTransformations"))
			setSpecSourceTransformations(inList);
		else if (associationName.equals("SpecTargetTransformations"))
			setSpecTargetTransformations(inList);
		else if (associationName.equals("Timestamps"))
			setTimestamps(inList);
		else if (associationName.equals("Trees"))
			setTrees(inList);
		else if (associationName.equals("UsedByPrototypes"))
			setUsedByPrototypes(inList);
		else if (associationName.equals("Variables"))
			setVariables(inList);
		else
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+associationName);
	}

	/**
	 *
	 * @param associationName String that is the name of the association desired
	 * @return AssociationList that is the list of objects associated with this
	 *		association
	 * @exception RemoteException - standard RMI exception
	 */
	public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException
	{
		// Every branch calls the overload taking false, so no server round trip happens here; for
		// the three lists declared in this class that overload creates an empty list when none is
		// loaded.
		AssociationList returnList;

		if (associationName.equals("AggregatedColumns"))
			returnList =  getAggregatedColumns(false);
		else if (associationName.equals("Changes"))
			returnList =  getChanges(false);
		else if (associationName.equals("Keywords"))
			returnList =  getKeywords(false);
		else if (associationName.equals("MeasureOrLevel"))
			returnList =  getMeasureOrLevels(false);
		else if (associationName.equals("Notes"))
			returnList =  getNotes(false);
		else if (associationName.equals("TargetTransformations"))
			returnList =  getTargetTransformations(false);
		else if (associationName.equals("UsingPrototype"))
			returnList =  getUsingPrototypes(false);

		else if (associationName.equals("AccessControls"))
			returnList =  getAccessControls(false);
		else if (associationName.equals("Documents"))
			returnList =  getDocuments(false);
		else if (associationName.equals("Extensions"))
			returnList =  getExtensions(false);
		else if (associationName.equals("ExternalIdentities"))
			returnList =  getExternalIdentities(false);
		else if (associationName.equals("Groups"))
			returnList =  getGroups(false);
		else if (associationName.equals("Implementors"))
			returnList =  getImplementors(false);
		else if (associationName.equals("LocalizedAttributes"))
			returnList =  getLocalizedAttributes(false);
		else if (associationName.equals("OwningAggregation"))
			returnList =  getOwningAggregations(false);
		else if (associationName.equals("PrimaryPropertyGroup"))
			returnList =  getPrimaryPropertyGroups(false);
		else if (associationName.equals("Properties"))
			returnList =  getProperties(false);
		else if (associationName.equals("PropertySets"))
			returnList =  getPropertySets(false);
		else if (associationName.equals("ResponsibleParties"))
			returnList =  getResponsibleParties(false);
		else if (associationName.equals("SourceTransformations"))
			returnList =  getSourceTransformations(false);
		else if (associationName.equals("SpecSourceTransformations"))
			returnList =  getSpecSourceTransformations(false);
		else if (associationName.equals("SpecTargetTransformations"))
			returnList =  getSpecTargetTransformations(false);
		else if (associationName.equals("Timestamps"))
			returnList =  getTimestamps(false);
		else if (associationName.equals("Trees"))
			returnList =  getTrees(false);
		else if (associationName.equals("UsedByPrototypes"))
			returnList =  getUsedByPrototypes(false);
		else if (associationName.equals("Variables"))
			returnList =  getVariables(false);
		else
		{
			// An unknown name is not thrown as an exception; the message is printed and the caller
			// receives null, which it must check for.
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+associationName);
			returnList = null;
		}
		return returnList;
	}


	/**
	 * Returns the same lists as getAssocs but keyed by field-style plural names, for example
	 * MeasureOrLevels instead of MeasureOrLevel and OwningAggregations instead of
	 * OwningAggregation, so keys from one map cannot be used to look up the other.
	 */
	public Map getAssocsWA() throws RemoteException 
	{
		MapPool.instance();
		Map association_map = MapPool.getMap();

		association_map.put("AggregatedColumns", AggregatedColumns);
		association_map.put("Changes", Changes);
		association_map.put("Keywords", Keywords);
		association_map.put("MeasureOrLevels", MeasureOrLevels);
		association_map.put("Notes", Notes);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("UsingPrototypes", UsingPrototypes);

		association_map.put("AccessControls", AccessControls);
		association_map.put("Documents", Documents);
		association_map.put("Extensions", Extensions);
		association_map.put("ExternalIdentities", ExternalIdentities);
		association_map.put("Groups", Groups);
		association_map.put("Implementors", Implementors);
		association_map.put("LocalizedAttributes", LocalizedAttributes);
		association_map.put("OwningAggregations", OwningAggregations);
		association_map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		association_map.put("Properties", Properties);
		association_map.put("PropertySets", PropertySets);
		association_map.put("ResponsibleParties", ResponsibleParties);
		association_map.put("SourceTransformations", SourceTransformations);
		association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("Variables", Variables);

		return association_map;
	}


	/**
	 * The first call fetches the list. Later calls return the cached list unless it reports
	 * isGoToServerForAssoc, in which case the server copy is merged into the cached one instead of
	 * replacing it.
	 */
	public AssociationList getAggregatedColumns() throws RemoteException, MdException 
	{
		if (AggregatedColumns == null)
			AggregatedColumns = getAssociatedObjects(
				"AggregatedColumns-UsingAggregations", "AggregatedColumns", true, "0*0*00", this);
		else	// Need to reconcile any new associations from the server
		{
			if (AggregatedColumns.isGoToServerForAssoc())
			{
				// The cached list is kept so that elements added locally and the record of local
				// deletions are still available after the refetch.
				AssociationList tempList = AggregatedColumns;
				AggregatedColumns = getAssociatedObjects(
					"AggregatedColumns-UsingAggregations", "AggregatedColumns", true, "0*0*00", this);

				CMetadata lObject;
				// Walking the server list backwards and inserting each element at index 0 leaves
				// the server elements first, in server order, followed by elements that exist only
				// locally. For example, with server [A, B] and cache [C, B]: at i=1, B is already
				// cached, so it is moved to the front, giving [B, C]; at i=0, A is new and not in
				// the deleted items, so it is inserted, giving [A, B, C].
				for (int i = AggregatedColumns.size()-1; i >= 0; --i)
				{
					lObject = (CMetadata)AggregatedColumns.get(i);
					// An element the cache already holds is moved rather than duplicated, so each
					// server element appears once after the merge.
					if (tempList.contains(lObject))
					{
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);
					}
					else if (tempList.getDeletedItems() == null
					||  !tempList.getDeletedItems().contains(lObject.getFQID()))
						tempList.insertElementAt(lObject, 0, false);
				}
				// The merged result is the original cached list object, not the freshly fetched
				// one, and it is then marked with AL_PARTIALSET.
				AggregatedColumns = tempList;
				AggregatedColumns.resetState(AL_PARTIALSET);
			}
		}
		// A list that arrives without an association type, for example one built without these
		// settings, is stamped here so that it carries the same type, predecessor flag, parent and
		// property string as a fetched one.
		if (AggregatedColumns != null && AggregatedColumns.getAssociationType() == null)
		{
			AggregatedColumns.setAssociationType("AggregatedColumns-UsingAggregations");
			AggregatedColumns.setIsPredAssoc(true);
			AggregatedColumns.setParent(this);
			AggregatedColumns.setProperties("0*0*00");
		}
		return AggregatedColumns;
	}


	/**
	 * Uses the same fetch-and-merge steps as getAggregatedColumns, with the MeasureOrLevel
	 * association name and a predecessor flag of true.
	 */
	public AssociationList getMeasureOrLevels() throws RemoteException, MdException 
	{
		if (MeasureOrLevels == null)
			MeasureOrLevels = getAssociatedObjects("MeasureOrLevel-MLAggregations", "MeasureOrLevel", true, "110*10", this);
		else	// Need to reconcile any new associations from the server
		{
			if (MeasureOrLevels.isGoToServerForAssoc())
			{
				AssociationList tempList = MeasureOrLevels;
				MeasureOrLevels = getAssociatedObjects("MeasureOrLevel-MLAggregations", "MeasureOrLevel", true, "110*10", this);

				CMetadata lObject;
				for (int i = MeasureOrLevels.size()-1; i >= 0; --i)
				{
					lObject = (CMetadata)MeasureOrLevels.get(i);
					if (tempList.contains(lObject))
					{
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);
					}
					else if (tempList.getDeletedItems() == null
					||  !tempList.getDeletedItems().contains(lObject.getFQID()))
						tempList.insertElementAt(lObject, 0, false);
				}
				MeasureOrLevels = tempList;
				MeasureOrLevels.resetState(AL_PARTIALSET);
			}
		}
		if (MeasureOrLevels.getAssociationType() == null)
		{
			MeasureOrLevels.setAssociationType("MeasureOrLevel-MLAggregations");
			MeasureOrLevels.setIsPredAssoc(true);
			MeasureOrLevels.setParent(this);
			MeasureOrLevels.setProperties("110*10");
		}
		return MeasureOrLevels;
	}


	/**
	 * In the case of an aggregate association, there is only one
	 * MeasureOrLevel associated with it.
	 */
	public Feature getMeasureOrLevel() throws RemoteException, MdException 
	{
		// Repeats the fetch-and-merge of getMeasureOrLevels, then returns the single element or
		// null.
		if (MeasureOrLevels == null)
			MeasureOrLevels = getAssociatedObjects("MeasureOrLevel-MLAggregations", "MeasureOrLevel", true, "110*10", this);
		else	// Need to reconcile any new associations from the server
		{
			if (MeasureOrLevels.isGoToServerForAssoc())
			{
				AssociationList tempList = MeasureOrLevels;
				MeasureOrLevels = getAssociatedObjects("MeasureOrLevel-MLAggregations", "MeasureOrLevel", true, "110*10", this);

				CMetadata lObject;
				for (int i = MeasureOrLevels.size()-1; i >= 0; --i)
				{
					lObject = (CMetadata)MeasureOrLevels.get(i);
					if (tempList.contains(lObject))
					{
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);
					}
					else if (tempList.getDeletedItems() == null
					||  !tempList.getDeletedItems().contains(lObject.getFQID()))
						tempList.insertElementAt(lObject, 0, false);
				}
				MeasureOrLevels = tempList;
				MeasureOrLevels.resetState(AL_PARTIALSET);
			}
		}
		if (MeasureOrLevels != null && MeasureOrLevels.getAssociationType() == null)
		{
			MeasureOrLevels.setAssociationType("MeasureOrLevel-MLAggregations");
			MeasureOrLevels.setIsPredAssoc(true);
			MeasureOrLevels.setParent(this);
			MeasureOrLevels.setProperties("110*10");
		}
		// No measure or level attached yet, so return null.
		if (MeasureOrLevels.size() == 0)
			return null;
		// Only index 0 is returned; if the list holds more than one element, the rest are not
		// visible through this method.
		return (Feature)MeasureOrLevels.get(0);
	}


	/**
	 * Uses the same fetch-and-merge steps as getAggregatedColumns, with the OwningAggregation
	 * association name and a predecessor flag of false.
	 */
	public AssociationList getOwningAggregations() throws RemoteException, MdException 
	{
		if (OwningAggregations == null)
			OwningAggregations = getAssociatedObjects("AggregateAssociations-OwningAggregation", "OwningAggregation", false, "0*1101", this);
		else	// Need to reconcile any new associations from the server
		{
			if (OwningAggregations.isGoToServerForAssoc())
			{
				AssociationList tempList = OwningAggregations;
				OwningAggregations = getAssociatedObjects("AggregateAssociations-OwningAggregation", "OwningAggregation", false, "0*1101", this);

				CMetadata lObject;
				for (int i = OwningAggregations.size()-1; i >= 0; --i)
				{
					lObject = (CMetadata)OwningAggregations.get(i);
					if (tempList.contains(lObject))
					{
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);
					}
					else if (tempList.getDeletedItems() == null
					||  !tempList.getDeletedItems().contains(lObject.getFQID()))
						tempList.insertElementAt(lObject, 0, false);
				}
				OwningAggregations = tempList;
				OwningAggregations.resetState(AL_PARTIALSET);
			}
		}
		if (OwningAggregations != null && OwningAggregations.getAssociationType() == null)
		{
			OwningAggregations.setAssociationType("AggregateAssociations-OwningAggregation");
			OwningAggregations.setIsPredAssoc(false);
			OwningAggregations.setParent(this);
			OwningAggregations.setProperties("0*1101");
		}
		return OwningAggregations;
	}


	/**
	 * In the case of an aggregate association, there is only one
	 * Aggregation associated with it.
	 */
	public Aggregation getOwningAggregation() throws RemoteException, MdException 
	{
		// Repeats the fetch-and-merge of getOwningAggregations, then returns the single
		// aggregation or null.
		if (OwningAggregations == null)
			OwningAggregations = getAssociatedObjects("AggregateAssociations-OwningAggregation", "OwningAggregation", false, "0*1101", this);
		else	// Need to reconcile any new associations from the server
		{
			if (OwningAggregations.isGoToServerForAssoc())
			{
				AssociationList tempList = OwningAggregations;
				OwningAggregations = getAssociatedObjects("AggregateAssociations-OwningAggregation", "OwningAggregation", false, "0*1101", this);

				CMetadata lObject;
				for (int i = OwningAggregations.size()-1; i >= 0; --i)
				{
					lObject = (CMetadata)OwningAggregations.get(i);
					if (tempList.contains(lObject))
					{
						tempList.removeElement(lObject, false);
						tempList.insertElementAt(lObject, 0, false);
					}
					else if (tempList.getDeletedItems() == null
					||  !tempList.getDeletedItems().contains(lObject.getFQID()))
						tempList.insertElementAt(lObject, 0, false);
				}
				OwningAggregations = tempList;
				OwningAggregations.resetState(AL_PARTIALSET);
			}
		}
		if (OwningAggregations != null && OwningAggregations.getAssociationType() == null)
		{
			OwningAggregations.setAssociationType("AggregateAssociations-OwningAggregation");
			OwningAggregations.setIsPredAssoc(false);
			OwningAggregations.setParent(this);
			OwningAggregations.setProperties("0*1101");
		}
		// No owning aggregation attached yet, so return null.
		if (OwningAggregations.size() == 0)
			return null;
		// Casts index 0 to Aggregation, so the element stored there must be an Aggregation.
		return (Aggregation)OwningAggregations.get(0);
	}


	/**
	 * With true, this always refetches and replaces the field with no merge, so unsaved local
	 * changes held only in the old list are no longer reachable through this object. With false,
	 * it never contacts the server and creates an empty list with the same settings if none exists
	 * yet.
	 */
	public AssociationList getAggregatedColumns(boolean fGoToServer) throws RemoteException, MdException 
	{
		if (fGoToServer)
			AggregatedColumns = getAssociatedObjects("AggregatedColumns-UsingAggregations", "AggregatedColumns", true, "0*0*00", this);
		else if (AggregatedColumns == null)
			AggregatedColumns = new AssociationList("AggregatedColumns-UsingAggregations", "AggregatedColumns", true, "0*0*00", this);
		if (AggregatedColumns != null && AggregatedColumns.getAssociationType() == null)
		{
			AggregatedColumns.setAssociationType("AggregatedColumns-UsingAggregations");
			AggregatedColumns.setIsPredAssoc(true);
			AggregatedColumns.setParent(this);
			AggregatedColumns.setProperties("0*0*00");
		}
		return AggregatedColumns;
	}


	/**
	 * Same behaviour as getAggregatedColumns(boolean) for the measure-or-level list.
	 */
	public AssociationList getMeasureOrLevels(boolean fGoToServer) throws RemoteException, MdException 
	{
		if (fGoToServer)
			MeasureOrLevels = getAssociatedObjects("MeasureOrLevel-MLAggregations", "MeasureOrLevel", true, "110*10", this);
		else if (MeasureOrLevels == null)
			MeasureOrLevels = new AssociationList("MeasureOrLevel-MLAggregations", "MeasureOrLevel", true, "110*10", this);
		if (MeasureOrLevels != null && MeasureOrLevels.getAssociationType() == null)
		{
			MeasureOrLevels.setAssociationType("MeasureOrLevel-MLAggregations");
			MeasureOrLevels.setIsPredAssoc(true);
			MeasureOrLevels.setParent(this);
			MeasureOrLevels.setProperties("110*10");
		}
		return MeasureOrLevels;
	}


	/**
	 * Same behaviour as getAggregatedColumns(boolean) for the owning-aggregation list, with a
	 * predecessor flag of false.
	 */
	public AssociationList getOwningAggregations(boolean fGoToServer) throws RemoteException, MdException 
	{
		if (fGoToServer)
			OwningAggregations = getAssociatedObjects("AggregateAssociations-OwningAggregation", "OwningAggregation", false, "0*1101", this);
		else if (OwningAggregations == null)
			OwningAggregations = new AssociationList("AggregateAssociations-OwningAggregation", "OwningAggregation", false, "0*1101", this);
		if (OwningAggregations != null && OwningAggregations.getAssociationType() == null)
		{
			OwningAggregations.setAssociationType("AggregateAssociations-OwningAggregation");
			OwningAggregations.setIsPredAssoc(false);
			OwningAggregations.setParent(this);
			OwningAggregations.setProperties("0*1101");
		}
		return OwningAggregations;
	}


	/**
	 * Passing null clears the association and leaves this object's state unchanged.
	 */
	public void setAggregatedColumns(AssociationList list) throws RemoteException 
	{
		AggregatedColumns = list;
		if (AggregatedColumns != null )
		{
			if (AggregatedColumns.getAssociationType() == null)
			{
				AggregatedColumns.setAssociationType("AggregatedColumns-UsingAggregations");
				AggregatedColumns.setIsPredAssoc(true);
				AggregatedColumns.setParent(this);
				AggregatedColumns.setProperties("0*0*00");
				// The opposite side is updated only when the list had no association type, that
				// is, on its first attachment to this object.
				AggregatedColumns.updateOppositeSideAssn();
			}
			// This object is marked changed only when the list state is nonzero and its low bit is
			// clear. For example, state 2 gives 2 & 1 = 0, so the object is marked; states 1 and 3
			// have the bit set, and state 0 is excluded, so the object is not marked.
			if ((AggregatedColumns.getState() & 1) <= 0
			&& AggregatedColumns.getState() != 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}


	/**
	 * Unlike the single-argument setter, this marks the object changed for every state except 1,
	 * including when list is null. For example, state 0 marks the object and gives the list state
	 * 0, while state 1 leaves the object untouched.
	 */
	public void setAggregatedColumns(AssociationList list, int state) throws RemoteException 
	{
		AggregatedColumns = list;
		if (AggregatedColumns != null && AggregatedColumns.getAssociationType() == null)
		{
			AggregatedColumns.setAssociationType("AggregatedColumns-UsingAggregations");
			AggregatedColumns.setIsPredAssoc(true);
			AggregatedColumns.setParent(this);
			AggregatedColumns.setProperties("0*0*00");
			AggregatedColumns.updateOppositeSideAssn();
		}
		if (state != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		// The caller's state is applied to the list after stamping, so it overrides any state the
		// list carried before.
		if (AggregatedColumns != null)
			AggregatedColumns.setState(state);
	}


	/**
	 * Same rules as setAggregatedColumns(AssociationList) for the measure-or-level list.
	 */
	public void setMeasureOrLevels(AssociationList list) throws RemoteException 
	{
		MeasureOrLevels = list;
		if (MeasureOrLevels != null)
		{
			if (MeasureOrLevels.getAssociationType() == null)
			{
				MeasureOrLevels.setAssociationType("MeasureOrLevel-MLAggregations");
				MeasureOrLevels.setIsPredAssoc(true);
				MeasureOrLevels.setParent(this);
				MeasureOrLevels.setProperties("110*10");
				MeasureOrLevels.updateOppositeSideAssn();
			}
			if ((MeasureOrLevels.getState() & 1) <= 0
			&& MeasureOrLevels.getState() != 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}


	/**
	 * Same rules as setAggregatedColumns(AssociationList, int): any state other than 1 marks this
	 * object changed.
	 */
	public void setMeasureOrLevels(AssociationList list, int state) throws RemoteException 
	{
		MeasureOrLevels = list;
		if (MeasureOrLevels != null && MeasureOrLevels.getAssociationType() == null)
		{
			MeasureOrLevels.setAssociationType("MeasureOrLevel-MLAggregations");
			MeasureOrLevels.setIsPredAssoc(true);
			MeasureOrLevels.setParent(this);
			MeasureOrLevels.setProperties("110*10");
			MeasureOrLevels.updateOppositeSideAssn();
		}
		if (state != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		if (MeasureOrLevels != null)
			MeasureOrLevels.setState(state);
	}


	/**
	 * In the case of an aggregate association, there is only one
	 * MeasureOrLevel associated with it.
	 */
	public void setMeasureOrLevel(Feature inObject) throws RemoteException 
	{
		// A missing list is created with the same association settings used by the getters, so the
		// singular setter works before any fetch.
		if (MeasureOrLevels == null)
			MeasureOrLevels = new AssociationList("MeasureOrLevel-MLAggregations", "MeasureOrLevel", true, "110*10", this);
		// When exactly one element is present, it is removed before the new one is placed at index
		// 0, so the new object takes the place of the old one.
		if (MeasureOrLevels.size() == 1)
			MeasureOrLevels.removeElementAt(0);
		MeasureOrLevels.set(0, inObject);
		// The opposite side is updated after every replacement, not only on first attachment as in
		// the list setters.
		MeasureOrLevels.updateOppositeSideAssn();

		// The object is marked changed whenever this setter runs, even if the same Feature was
		// already present.
		setState(1);
		addElementToChangeList(this);
	}


	/**
	 * Same rules as setAggregatedColumns(AssociationList), with a predecessor flag of false.
	 */
	public void setOwningAggregations(AssociationList list) throws RemoteException 
	{
		OwningAggregations = list;
		if (OwningAggregations != null)
		{
			if (OwningAggregations.getAssociationType() == null)
			{
				OwningAggregations.setAssociationType("AggregateAssociations-OwningAggregation");
				OwningAggregations.setIsPredAssoc(false);
				OwningAggregations.setParent(this);
				OwningAggregations.setProperties("0*1101");
				OwningAggregations.updateOppositeSideAssn();
			}
			if ((OwningAggregations.getState() & 1) <= 0
			&& OwningAggregations.getState() != 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}


	/**
	 * Same rules as setAggregatedColumns(AssociationList, int), with a predecessor flag of false.
	 */
	public void setOwningAggregations(AssociationList list, int state) throws RemoteException 
	{
		OwningAggregations = list;
		if (OwningAggregations != null && OwningAggregations.getAssociationType() == null)
		{
			OwningAggregations.setAssociationType("AggregateAssociations-OwningAggregation");
			OwningAggregations.setIsPredAssoc(false);
			OwningAggregations.setParent(this);
			OwningAggregations.setProperties("0*1101");
			OwningAggregations.updateOppositeSideAssn();
		}
		if (state != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		if (OwningAggregations != null)
			OwningAggregations.setState(state);
	}


	/**
	 * In the case of an aggregate association, there is only one
	 * Aggregation associated with it.
	 */
	public void setOwningAggregation(Aggregation inObject) throws RemoteException 
	{
		// Follows the same steps as setMeasureOrLevel for the owning-aggregation list: create it
		// if missing, remove a single existing element, place the new one at index 0, update the
		// opposite side and mark the object changed.
		if (OwningAggregations == null)
			OwningAggregations = new AssociationList("AggregateAssociations-OwningAggregation", "OwningAggregation", false, "0*1101", this);
		if (OwningAggregations.size() == 1)
			OwningAggregations.removeElementAt(0);
		OwningAggregations.set(0, inObject);
		OwningAggregations.updateOppositeSideAssn();

		setState(1);
		addElementToChangeList(this);
	}

}
