/*
 * Implements a report that adds a ReportType attribute and two association lists, report locations
 * and file references, to what it inherits from ClassifierImpl. Attributes travel in pooled maps:
 * getAttrs and getAttrsStates export values and state codes, setAttrs imports MdObjectAttribute
 * values, and getUpdatedAttrs collects only those whose state is 1. Setters record a state code
 * and register the object on the change list, and resetStates later lowers those codes.
 * Association lists are fetched lazily through getAssociatedObjects, merged with local edits when
 * flagged, and read or replaced by name through two dispatch methods.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.ContentLocation;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.Report;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Each attribute pairs a value field with an int state field: 0 as initialised, 1 after a local
 * change (the only code getUpdatedAttrs sends), and 2 once resetStates has run on a nonzero code.
 */
public class ReportImpl extends ClassifierImpl implements Report
{
	/**
	 * Starts as an empty string rather than null, so getAttrs always has a non-null ReportType to
	 * put in its map.
	 */
	protected String ReportType = "";

	/**
	 * Holds 0 at first, 1 after setReportType(String), whatever flag the two-argument setter
	 * receives, and 2 after resetStates if it was nonzero.
	 */
	protected int ReportTypeState = 0;

	/**
	 * Fixed at 64 and returned by getReportTypeMaxLength.
	 */
	protected final int ReportTypeMaxLength = 64;

	/**
	 * Stays null until a getter or setter fills it; getters stamp it as a pred association of type
	 * "ReportLocation-Reports", matching the name initializePredObjects registers.
	 */
	protected AssociationList ReportLocations;

	/**
	 * Stays null until a getter or setter fills it; stamped with type "Reports-FileRefs" and a
	 * false pred flag, unlike ReportLocations.
	 */
	protected AssociationList FileRefs;

	/**
	    Creates a new instance of Report
	 */
	public ReportImpl()
			throws RemoteException
	{
		// All setup is inherited; the fields keep their declared defaults until a setter or getter
		// runs.
		super();
	}

	public void initializeRequiredObjects()
			throws RemoteException
	{
		// Adds no required objects beyond those the superclass registers.
		super.initializeRequiredObjects();
	}

	public void initializePredObjects()
			throws RemoteException
	{
		// The superclass runs first so its pred names stay in predObjects before this class
		// appends its own.
		super.initializePredObjects();
		// Registers the report location list as a pred object, consistent with the true pred flag
		// every ReportLocations getter and setter sets.
		predObjects.add("ReportLocations");
	}

	public void resetStates()
			throws RemoteException
	{
		super.resetStates();

		// Only a nonzero code moves to 2, so an attribute never set stays 0; a pending change at 1
		// becomes 2.
		if (ReportTypeState != 0)
		{
			setReportTypeState(2);
		}

		// Each list is reset only if it was loaded; a null list has nothing to reset and is
		// skipped.
		if (ReportLocations != null)
		{
			ReportLocations.resetState(AL_SETFROMSERVER, true);
		}
		if (FileRefs != null)
		{
			FileRefs.resetState(AL_SETFROMSERVER, true);
		}
		// The object's own state is cleared last, after the superclass, the attribute code and
		// both lists.
		setState(0);
	}

	public Map getAttrs()
			throws RemoteException
	{
		// instance() is called before the static getMap and its return value is unused; the map
		// itself comes from the pool.
		MapPool.instance();
		Map attrs = MapPool.getMap();

		attrs.put("Name", m_strName);
		attrs.put("Desc", m_strDesc);
		// The Id key carries the fully qualified id field.
		attrs.put("Id", m_strFQID);
		attrs.put("MetadataCreated", m_strMetadataCreated);
		attrs.put("MetadataUpdated", m_strMetadataUpdated);
		attrs.put("LockedBy", LockedBy);
		attrs.put("ChangeState", ChangeState);
		// The double goes out as text, for example 1.0 becomes "1.0".
		attrs.put("UsageVersion", Double.toString(UsageVersion));
		attrs.put("PublicType", PublicType);
		// Holds the empty string if ReportType was never set.
		attrs.put("ReportType", ReportType);

		return attrs;

	}

	/**
	 * Expects every value to be an MdObjectAttribute, unlike the plain strings getAttrs produces;
	 * any other type throws ClassCastException at the cast. A missing key leaves that attribute
	 * untouched, and each found value is passed with its own state to the two-argument setter, so
	 * the state decides whether the object is marked changed.
	 */
	public void setAttrs(Map p_Attrs)
			throws RemoteException
	{
		MdObjectAttribute l_Attr;

		l_Attr = (MdObjectAttribute) p_Attrs.get("Name");
		if (l_Attr != null)
		{
			setName(l_Attr.getAttributeValue(), l_Attr.getAttributeState());
		}

		l_Attr = null;

		l_Attr = (MdObjectAttribute) p_Attrs.get("Desc");
		if (l_Attr != null)
		{
			setDesc(l_Attr.getAttributeValue(), l_Attr.getAttributeState());
		}

		l_Attr = null;

		l_Attr = (MdObjectAttribute) p_Attrs.get("Id");
		if (l_Attr != null)
		{
			setId(l_Attr.getAttributeValue(), l_Attr.getAttributeState());
		}

		l_Attr = null;

		l_Attr = (MdObjectAttribute) p_Attrs.get("MetadataCreated");
		if (l_Attr != null)
		{
			setMetadataCreated(l_Attr.getAttributeValue(), l_Attr
					.getAttributeState());
		}

		l_Attr = null;

		l_Attr = (MdObjectAttribute) p_Attrs.get("MetadataUpdated");
		if (l_Attr != null)
		{
			setMetadataUpdated(l_Attr.getAttributeValue(), l_Attr
					.getAttributeState());
		}

		l_Attr = null;

		l_Attr = (MdObjectAttribute) p_Attrs.get("LockedBy");
		if (l_Attr != null)
		{
			setLockedBy(l_Attr.getAttributeValue(), l_Attr.getAttributeState());
		}

		l_Attr = null;

		l_Attr = (MdObjectAttribute) p_Attrs.get("ChangeState");
		if (l_Attr != null)
		{
			setChangeState(l_Attr.getAttributeValue(), l_Attr
					.getAttributeState());
		}

		l_Attr = null;

		l_Attr = (MdObjectAttribute) p_Attrs.get("UsageVersion");
		if (l_Attr != null)
		{
			setUsageVersion(l_Attr.getAttributeValue(), l_Attr
					.getAttributeState());
		}

		l_Attr = null;

		l_Attr = (MdObjectAttribute) p_Attrs.get("PublicType");
		if (l_Attr != null)
		{
			setPublicType(l_Attr.getAttributeValue(), l_Attr.getAttributeState());
		}

		l_Attr = null;

		l_Attr = (MdObjectAttribute) p_Attrs.get("ReportType");
		if (l_Attr != null)
		{
			// With state 2 the value is stored without touching the change list; with state 1 the
			// object is marked changed.
			setReportType(l_Attr.getAttributeValue(), l_Attr.getAttributeState());
		}

		l_Attr = null;

	}

	/**
	 * Only attributes whose code is exactly 1 are sent; Id, MetadataCreated and MetadataUpdated
	 * are never included. After setReportType("X") the map holds ReportType "X", but once
	 * resetStates turns the code into 2 the key is dropped.
	 */
	public Map getUpdatedAttrs()
			throws RemoteException
	{
		MapPool.instance();
		Map updAttrs = MapPool.getMap();

		if (m_strNameState == 1)
		{
			updAttrs.put("Name", m_strName);
		}
		if (m_strDescState == 1)
		{
			updAttrs.put("Desc", m_strDesc);
		}

		if (LockedByState == 1)
		{
			updAttrs.put("LockedBy", LockedBy);
		}
		if (ChangeStateState == 1)
		{
			updAttrs.put("ChangeState", ChangeState);
		}
		if (UsageVersionState == 1)
		{
			// Converted to text the same way as in getAttrs.
			updAttrs.put("UsageVersion", Double.toString(UsageVersion));
		}
		if (PublicTypeState == 1)
		{
			updAttrs.put("PublicType", PublicType);
		}
		if (ReportTypeState == 1)
		{
			updAttrs.put("ReportType", ReportType);
		}
		return updAttrs;
	}

	/**
	 * Each state code is boxed through Converter so the map holds objects rather than ints.
	 */
	public Map getAttrsStates()
			throws RemoteException
	{
		MapPool.instance();
		Map attrstates = MapPool.getMap();
		attrstates.put("Name", Converter.toInteger(m_strNameState));
		attrstates.put("Desc", Converter.toInteger(m_strDescState));
		// Id is always reported with code 2, independent of any state field.
		attrstates.put("Id", Converter.toInteger(2));
		attrstates.put("MetadataCreated", Converter
				.toInteger(m_strMetadataCreatedState));
		attrstates.put("MetadataUpdated", Converter
				.toInteger(m_strMetadataUpdatedState));
		attrstates.put("LockedBy", Converter.toInteger(LockedByState));
		attrstates.put("ChangeState", Converter.toInteger(ChangeStateState));
		attrstates.put("UsageVersion", Converter.toInteger(UsageVersionState));
		attrstates.put("PublicType", Converter.toInteger(PublicTypeState));
		attrstates.put("ReportType", Converter.toInteger(ReportTypeState));

		return attrstates;
	}

	/**
	 * Puts all 31 association lists, nulls included. Four keys use singular names (ReportLocation,
	 * TSObjectNamespace, UsingPrototype, PrimaryPropertyGroup), the same names the two dispatch
	 * methods accept.
	 */
	public Map getAssocs()
			throws RemoteException
	{
		MapPool.instance();
		Map listofassocs = MapPool.getMap();
		listofassocs.put("Changes", Changes);
		listofassocs.put("CustomAssociations", CustomAssociations);
		listofassocs.put("Keywords", Keywords);
		listofassocs.put("Notes", Notes);
		listofassocs.put("Prompts", Prompts);
		listofassocs.put("ReferencedObjects", ReferencedObjects);
		listofassocs.put("ReportLocation", ReportLocations);
		listofassocs.put("TargetClassifierMaps", TargetClassifierMaps);
		listofassocs.put("TargetTransformations", TargetTransformations);
		listofassocs.put("TSObjectNamespace", TSObjectNamespaces);
		listofassocs.put("UsingPrototype", UsingPrototypes);
		listofassocs.put("AccessControls", AccessControls);
		listofassocs.put("Documents", Documents);
		listofassocs.put("Extensions", Extensions);
		listofassocs.put("ExternalIdentities", ExternalIdentities);
		listofassocs.put("FileRefs", FileRefs);
		listofassocs.put("Groups", Groups);
		listofassocs.put("Implementors", Implementors);
		listofassocs.put("LocalizedAttributes", LocalizedAttributes);
		listofassocs.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		listofassocs.put("Properties", Properties);
		listofassocs.put("PropertySets", PropertySets);
		listofassocs.put("ResponsibleParties", ResponsibleParties);
		listofassocs.put("SourceClassifierMaps", SourceClassifierMaps);
		listofassocs.put("SourceTransformations", SourceTransformations);
		listofassocs.put("SpecSourceTransformations", SpecSourceTransformations);
		listofassocs.put("SpecTargetTransformations", SpecTargetTransformations);
		listofassocs.put("Timestamps", Timestamps);
		listofassocs.put("Trees", Trees);
		listofassocs.put("UsedByPrototypes", UsedByPrototypes);
		listofassocs.put("Variables", Variables);

		return listofassocs;
	}

	/**
	 * Uses the same keys as getAssocs but leaves out every list that is still null, so the map is
	 * empty when nothing has been loaded.
	 */
	public Map getPopulatedAssocs()
			throws RemoteException
	{
		MapPool.instance();
		Map listofassocs = MapPool.getMap();
		if (Changes != null)
		{
			listofassocs.put("Changes", Changes);
		}
		if (CustomAssociations != null)
		{
			listofassocs.put("CustomAssociations", CustomAssociations);
		}
		if (Keywords != null)
		{
			listofassocs.put("Keywords", Keywords);
		}
		if (Notes != null)
		{
			listofassocs.put("Notes", Notes);
		}
		if (Prompts != null)
		{
			listofassocs.put("Prompts", Prompts);
		}
		if (ReferencedObjects != null)
		{
			listofassocs.put("ReferencedObjects", ReferencedObjects);
		}
		if (ReportLocations != null)
		{
			listofassocs.put("ReportLocation", ReportLocations);
		}
		if (TargetClassifierMaps != null)
		{
			listofassocs.put("TargetClassifierMaps", TargetClassifierMaps);
		}
		if (TargetTransformations != null)
		{
			listofassocs.put("TargetTransformations", TargetTransformations);
		}
		if (TSObjectNamespaces != null)
		{
			listofassocs.put("TSObjectNamespace", TSObjectNamespaces);
		}
		if (UsingPrototypes != null)
		{
			listofassocs.put("UsingPrototype", UsingPrototypes);
		}
		if (AccessControls != null)
		{
			listofassocs.put("AccessControls", AccessControls);
		}
		if (Documents != null)
		{
			listofassocs.put("Documents", Documents);
		}
		if (Extensions != null)
		{
			listofassocs.put("Extensions", Extensions);
		}
		if (ExternalIdentities != null)
		{
			listofassocs.put("ExternalIdentities", ExternalIdentities);
		}
		if (FileRefs != null)
		{
			listofassocs.put("FileRefs", FileRefs);
		}
		if (Groups != null)
		{
			listofassocs.put("Groups", Groups);
		}
		if (Implementors != null)
		{
			listofassocs.put("Implementors", Implementors);
		}
		if (LocalizedAttributes != null)
		{
			listofassocs.put("LocalizedAttributes", LocalizedAttributes);
		}
		if (PrimaryPropertyGroups != null)
		{
			listofassocs.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		}
		if (Properties != null)
		{
			listofassocs.put("Properties", Properties);
		}
		if (PropertySets != null)
		{
			listofassocs.put("PropertySets", PropertySets);
		}
		if (ResponsibleParties != null)
		{
			listofassocs.put("ResponsibleParties", ResponsibleParties);
		}
		if (SourceClassifierMaps != null)
		{
			listofassocs.put("SourceClassifierMaps", SourceClassifierMaps);
		}
		if (SourceTransformations != null)
		{
			listofassocs.put("SourceTransformations", SourceTransformations);
		}
		if (SpecSourceTransformations != null)
		{
			listofassocs.put("SpecSourceTransformations",
					SpecSourceTransformations);
		}
		if (SpecTargetTransformations != null)
		{
			listofassocs.put("SpecTargetTransformations",
					SpecTargetTransformations);
		}
		if (Timestamps != null)
		{
			listofassocs.put("Timestamps", Timestamps);
		}
		if (Trees != null)
		{
			listofassocs.put("Trees", Trees);
		}
		if (UsedByPrototypes != null)
		{
			listofassocs.put("UsedByPrototypes", UsedByPrototypes);
		}
		if (Variables != null)
		{
			listofassocs.put("Variables", Variables);
		}
		return listofassocs;
	}

	/**
	 * Dispatches on the list's association name to the matching one-argument setter; a null list
	 * throws NullPointerException at getAssociationName. An unknown name only prints an error
	 * line: no field changes and nothing is thrown.
	 */
	public void setMdObjectAssociation(AssociationList assocList)
			throws RemoteException
	{
		String assocName = assocList.getAssociationName();

		if (assocName.equals("Changes"))
		{
			setChanges(assocList);
		}
		else if (assocName.equals("CustomAssociations"))
		{
			setCustomAssociations(assocList);
		}
		else if (assocName.equals("Keywords"))
		{
			setKeywords(assocList);
		}
		else if (assocName.equals("Notes"))
		{
			setNotes(assocList);
		}
		else if (assocName.equals("Prompts"))
		{
			setPrompts(assocList);
		}
		else if (assocName.equals("ReferencedObjects"))
		{
			setReferencedObjects(assocList);
		}
		else if (assocName.equals("ReportLocation"))
		{
			// The one-argument setter marks the report changed depending on the list's own state.
			setReportLocations(assocList);
		}
		else if (assocName.equals("TargetClassifierMaps"))
		{
			setTargetClassifierMaps(assocList);
		}
		else if (assocName.equals("TargetTransformations"))
		{
			setTargetTransformations(assocList);
		}
		else if (assocName.equals("TSObjectNamespace"))
		{
			setTSObjectNamespaces(assocList);
		}
		else if (assocName.equals("UsingPrototype"))
		{
			setUsingPrototypes(assocList);
		}
		else if (assocName.equals("AccessControls"))
		{
			setAccessControls(assocList);
		}
		else if (assocName.equals("Documents"))
		{
			setDocuments(assocList);
		}
		else if (assocName.equals("Extensions"))
		{
			setExtensions(assocList);
		}
		else if (assocName.equals("ExternalIdentities"))
		{
			setExternalIdentities(assocList);
		}
		else if (assocName.equals("FileRefs"))
		{
			setFileRefs(assocList);
		}
		else if (assocName.equals("Groups"))
		{
			setGroups(assocList);
		}
		else if (assocName.equals("Implementors"))
		{
			setImplementors(assocList);
		}
		else if (assocName.equals("LocalizedAttributes"))
		{
			setLocalizedAttributes(assocList);
		}
		else if (assocName.equals("PrimaryPropertyGroup"))
		{
			setPrimaryPropertyGroups(assocList);
		}
		else if (assocName.equals("Properties"))
		{
			setProperties(assocList);
		}
		else if (assocName.equals("PropertySets"))
		{
			setPropertySets(assocList);
		}
		else if (assocName.equals("ResponsibleParties"))
		{
			setResponsibleParties(assocList);
		}
		else if (assocName.equals("SourceClassifierMaps"))
		{
			setSourceClassifierMaps(assocList);
		}
		else if (assocName.equals("SourceTransformations"))
		{
			setSourceTransformations(assocList);
		}
		else if (assocName.equals("SpecSourceTransformations"))
		{
			setSpecSourceTransformations(assocList);
		}
		else if (assocName.equals("SpecTargetTransformations"))
		{
			setSpecTargetTransformations(assocList);
		}
		else if (assocName.equals("Timestamps"))
		{
			setTimestamps(assocList);
		}
		else if (assocName.equals("Trees"))
		{
			setTrees(assocList);
		}
		else if (assocName.equals("UsedByPrototypes"))
		{
			setUsedByPrototypes(assocList);
		}
		else if (assocName.equals("Variables"))
		{
			setVariables(assocList);
		}
		else
		{
			// The error goes out through the object store's factory utility.
			this.getObjectStore().getFactory().getUtil()
					.printOutputln(
							"ERROR:  No association Found for Name: "
									+ assocName);
		}
	}

	/**
	 * Every branch calls the getter with false, so an existing list is returned as is and a null
	 * one is replaced by a newly constructed list instead of a getAssociatedObjects call. A null
	 * name throws NullPointerException at the first equals.
	 */
	public AssociationList getMdObjectAssociation(String assocName)
			throws RemoteException, MdException
	{
		AssociationList rl_assocList;

		if (assocName.equals("Changes"))
		{
			rl_assocList = getChanges(false);
		}
		else if (assocName.equals("CustomAssociations"))
		{
			rl_assocList = getCustomAssociations(false);
		}
		else if (assocName.equals("Keywords"))
		{
			rl_assocList = getKeywords(false);
		}
		else if (assocName.equals("Notes"))
		{
			rl_assocList = getNotes(false);
		}
		else if (assocName.equals("Prompts"))
		{
			rl_assocList = getPrompts(false);
		}
		else if (assocName.equals("ReferencedObjects"))
		{
			rl_assocList = getReferencedObjects(false);
		}
		else if (assocName.equals("ReportLocation"))
		{
			// Uses the singular key "ReportLocation" for the ReportLocations field.
			rl_assocList = getReportLocations(false);
		}
		else if (assocName.equals("TargetClassifierMaps"))
		{
			rl_assocList = getTargetClassifierMaps(false);
		}
		else if (assocName.equals("TargetTransformations"))
		{
			rl_assocList = getTargetTransformations(false);
		}
		else if (assocName.equals("TSObjectNamespace"))
		{
			rl_assocList = getTSObjectNamespaces(false);
		}
		else if (assocName.equals("UsingPrototype"))
		{
			rl_assocList = getUsingPrototypes(false);
		}
		else if (assocName.equals("AccessControls"))
		{
			rl_assocList = getAccessControls(false);
		}
		else if (assocName.equals("Documents"))
		{
			rl_assocList = getDocuments(false);
		}
		else if (assocName.equals("Extensions"))
		{
			rl_assocList = getExtensions(false);
		}
		else if (assocName.equals("ExternalIdentities"))
		{
			rl_assocList = getExternalIdentities(false);
		}
		else if (assocName.equals("FileRefs"))
		{
			rl_assocList = getFileRefs(false);
		}
		else if (assocName.equals("Groups"))
		{
			rl_assocList = getGroups(false);
		}
		else if (assocName.equals("Implementors"))
		{
			rl_assocList = getImplementors(false);
		}
		else if (assocName.equals("LocalizedAttributes"))
		{
			rl_assocList = getLocalizedAttributes(false);
		}
		else if (assocName.equals("PrimaryPropertyGroup"))
		{
			rl_assocList = getPrimaryPropertyGroups(false);
		}
		else if (assocName.equals("Properties"))
		{
			rl_assocList = getProperties(false);
		}
		else if (assocName.equals("PropertySets"))
		{
			rl_assocList = getPropertySets(false);
		}
		else if (assocName.equals("ResponsibleParties"))
		{
			rl_assocList = getResponsibleParties(false);
		}
		else if (assocName.equals("SourceClassifierMaps"))
		{
			rl_assocList = getSourceClassifierMaps(false);
		}
		else if (assocName.equals("SourceTransformations"))
		{
			rl_assocList = getSourceTransformations(false);
		}
		else if (assocName.equals("SpecSourceTransformations"))
		{
			rl_assocList = getSpecSourceTransformations(false);
		}
		else if (assocName.equals("SpecTargetTransformations"))
		{
			rl_assocList = getSpecTargetTransformations(false);
		}
		else if (assocName.equals("Timestamps"))
		{
			rl_assocList = getTimestamps(false);
		}
		else if (assocName.equals("Trees"))
		{
			rl_assocList = getTrees(false);
		}
		else if (assocName.equals("UsedByPrototypes"))
		{
			rl_assocList = getUsedByPrototypes(false);
		}
		else if (assocName.equals("Variables"))
		{
			rl_assocList = getVariables(false);
		}

		else
		{
			this.getObjectStore().getFactory().getUtil()
					.printOutputln(
							"ERROR:  No association Found for Name: "
									+ assocName);
			// Callers must handle null for names not listed above.
			rl_assocList = null;
		}
		return rl_assocList;
	}

	/**
	 * Holds the same 31 lists as getAssocs, nulls included, but four keys use the plural field
	 * names (ReportLocations, TSObjectNamespaces, UsingPrototypes, PrimaryPropertyGroups), so they
	 * differ from the keys the dispatch methods accept.
	 */
	public Map getAssocsWA()
			throws RemoteException
	{
		MapPool.instance();
		Map listofassocs = MapPool.getMap();
		listofassocs.put("Changes", Changes);
		listofassocs.put("CustomAssociations", CustomAssociations);
		listofassocs.put("Keywords", Keywords);
		listofassocs.put("Notes", Notes);
		listofassocs.put("Prompts", Prompts);
		listofassocs.put("ReferencedObjects", ReferencedObjects);
		listofassocs.put("ReportLocations", ReportLocations);
		listofassocs.put("TargetClassifierMaps", TargetClassifierMaps);
		listofassocs.put("TargetTransformations", TargetTransformations);
		listofassocs.put("TSObjectNamespaces", TSObjectNamespaces);
		listofassocs.put("UsingPrototypes", UsingPrototypes);
		listofassocs.put("AccessControls", AccessControls);
		listofassocs.put("Documents", Documents);
		listofassocs.put("Extensions", Extensions);
		listofassocs.put("ExternalIdentities", ExternalIdentities);
		listofassocs.put("FileRefs", FileRefs);
		listofassocs.put("Groups", Groups);
		listofassocs.put("Implementors", Implementors);
		listofassocs.put("LocalizedAttributes", LocalizedAttributes);
		listofassocs.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		listofassocs.put("Properties", Properties);
		listofassocs.put("PropertySets", PropertySets);
		listofassocs.put("ResponsibleParties", ResponsibleParties);
		listofassocs.put("SourceClassifierMaps", SourceClassifierMaps);
		listofassocs.put("SourceTransformations", SourceTransformations);
		listofassocs.put("SpecSourceTransformations",
				SpecSourceTransformations);
		listofassocs.put("SpecTargetTransformations",
				SpecTargetTransformations);
		listofassocs.put("Timestamps", Timestamps);
		listofassocs.put("Trees", Trees);
		listofassocs.put("UsedByPrototypes", UsedByPrototypes);
		listofassocs.put("Variables", Variables);
		return listofassocs;
	}

	/**
	 * @method getReportType()
	 * 
	 * @returns java.lang.String
	 */
	public String getReportType()
			throws RemoteException
	{
		// The current code is passed to the inherited populateAttributes before the field is read,
		// so whatever that method does happens first.
		populateAttributes(ReportTypeState);
		return ReportType;
	}

	/**
	 * @method getReportTypeState()
	 * 
	 * @returns int
	 */
	public int getReportTypeState()
			throws RemoteException
	{
		// Returns the raw code without calling populateAttributes.
		return ReportTypeState;
	}

	/**
	 * @method getReportTypeMaxLength()
	 * 
	 * @returns int
	 */
	public int getReportTypeMaxLength()
			throws RemoteException
	{
		return ReportTypeMaxLength;
	}

	/**
	 * @param java.lang.String @method setReportType(java.lang.String)
	 * 
	 * @returns void
	 */
	public void setReportType(String inValue)
			throws RemoteException
	{
		// Always records a local change: the code becomes 1, the object state becomes 1 and the
		// object joins the change list, so the next getUpdatedAttrs includes ReportType.
		ReportType = inValue;
		setReportTypeState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * @method setReportType(java.lang.String,int)
	 * 
	 * @returns void
	 */
	public void setReportType(String inValue, int refreshFlag)
			throws RemoteException
	{
		ReportType = inValue;
		// The flag is stored as the code whatever its value.
		setReportTypeState(refreshFlag);
		// Only odd flags mark the object changed: 1 or 3 register it, while 0 or 2 store the value
		// silently, which is how setAttrs copies in values without queueing them.
		if ((refreshFlag & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * @param int @method setReportTypeState(int)
	 * 
	 * @returns void
	 */
	public void setReportTypeState(int inValue)
			throws RemoteException
	{
		// A bare store: unlike setReportType it leaves the object state and change list alone.
		ReportTypeState = inValue;
	}

	/**
	 * @method getReportLocations()
	 * 
	 * @returns com.ralnoro.metadata.remote.AssociationList
	 */
	public AssociationList getReportLocations()
			throws RemoteException, MdException
	{
		// On first use the list is fetched with getAssociatedObjects using the pred flag true and
		// the properties string "010*00".
		if (ReportLocations == null)
		{
			ReportLocations = getAssociatedObjects("ReportLocation-Reports",
					"ReportLocation", true, "010*00", this);
		}
		else
		{
			// When the loaded list asks to go to the server, a fresh server copy is fetched and
			// merged into the local list so unsaved local edits survive.
			if (ReportLocations.isGoToServerForAssoc())
			{
				AssociationList goToServer = ReportLocations;
				ReportLocations = getAssociatedObjects(
						"ReportLocation-Reports", "ReportLocation", true,
						"010*00", this);
				CMetadata curObj;
				// Walks the server list from last to first and inserts at index 0, so server items
				// end up at the front in server order with local-only items behind them. Local [C,
				// A], server [A, B]: B is inserted giving [B, C, A], then A is moved giving [A, B,
				// C].
				for (int i = ReportLocations.size() - 1; i >= 0; i--)
				{
					curObj = (CMetadata) ReportLocations.get(i);
					if (goToServer.contains(curObj))
					{
						// An item already held locally is moved to the front rather than added
						// twice.
						goToServer.removeElement(curObj, false);
						goToServer.insertElementAt(curObj, 0, false);
					}
					else
					{
						// Deleted items are matched by FQID; a server item the local list has
						// deleted stays out, so a local delete outlives the refresh. A null
						// deleted set means nothing was deleted.
						if (goToServer.getDeletedItems() == null
								|| !goToServer.getDeletedItems().contains(
										curObj.getFQID()))
						{
							goToServer.insertElementAt(curObj, 0, false);
						}
					}
				}
				// The merged local list object is kept as the field, so callers already holding it
				// see the merged contents.
				ReportLocations = goToServer;

				// After a merge the list is marked AL_PARTIALSET.
				ReportLocations.resetState(AL_PARTIALSET);
			}
		}
		// A list that arrives without a type is stamped with type, pred flag, parent and
		// properties.
		if (ReportLocations.getAssociationType() == null)
		{
			ReportLocations.setAssociationType("ReportLocation-Reports");
			ReportLocations.setIsPredAssoc(true);
			ReportLocations.setParent(this);
			ReportLocations.setProperties("010*00");
		}
		return ReportLocations;
	}

	/**
	 * Loads and merges the list exactly as getReportLocations() does, then returns only its first
	 * element.
	 */
	public ContentLocation getReportLocation()
			throws RemoteException, MdException
	{
		if (ReportLocations == null)
		{
			ReportLocations = getAssociatedObjects("ReportLocation-Reports",
					"ReportLocation", true, "010*00", this);
		}
		else
		{
			if (ReportLocations.isGoToServerForAssoc())
			{
				AssociationList goToServer = ReportLocations;
				ReportLocations = getAssociatedObjects(
						"ReportLocation-Reports", "ReportLocation", true,
						"010*00", this);
				CMetadata curObj;
				for (int i = ReportLocations.size() - 1; i >= 0; i--)
				{
					curObj = (CMetadata) ReportLocations.get(i);
					if (goToServer.contains(curObj))
					{
						goToServer.removeElement(curObj, false);
						goToServer.insertElementAt(curObj, 0, false);
					}
					else
					{
						if (goToServer.getDeletedItems() == null
								|| !goToServer.getDeletedItems().contains(
										curObj.getFQID()))
						{
							goToServer.insertElementAt(curObj, 0, false);
						}
					}
				}
				ReportLocations = goToServer;

				ReportLocations.resetState(AL_PARTIALSET);
			}
		}
		if (ReportLocations != null)
		{
			if (ReportLocations.getAssociationType() == null)
			{
				ReportLocations.setAssociationType("ReportLocation-Reports");
				ReportLocations.setIsPredAssoc(true);
				ReportLocations.setParent(this);
				ReportLocations.setProperties("010*00");
			}
		}
		// An empty list yields null rather than an exception.
		if (ReportLocations.size() == 0)
		{
			return null;
		}
		// The element at 0 is cast to ContentLocation; any other type throws ClassCastException.
		return (ContentLocation) ReportLocations.get(0);
	}

	/**
	 * @method getFileRefs()
	 * 
	 * @returns com.ralnoro.metadata.remote.AssociationList
	 */
	public AssociationList getFileRefs()
			throws RemoteException, MdException
	{
		// Same lazy load as report locations but with pred flag false and the properties string
		// "0*0*00".
		if (FileRefs == null)
		{
			FileRefs = getAssociatedObjects("Reports-FileRefs", "FileRefs",
					false, "0*0*00", this);
		}
		else
		{
			if (FileRefs.isGoToServerForAssoc())
			{
				AssociationList goToServer = FileRefs;
				FileRefs = getAssociatedObjects("Reports-FileRefs",
						"FileRefs", false, "0*0*00", this);
				CMetadata curObj;
				// Same backward merge as for report locations: server items in server order at the
				// front, local-only items after, locally deleted FQIDs kept out.
				for (int i = FileRefs.size() - 1; i >= 0; i--)
				{
					curObj = (CMetadata) FileRefs.get(i);
					if (goToServer.contains(curObj))
					{
						goToServer.removeElement(curObj, false);
						goToServer.insertElementAt(curObj, 0, false);
					}
					else
					{
						if (goToServer.getDeletedItems() == null
								|| !goToServer.getDeletedItems().contains(
										curObj.getFQID()))
						{
							goToServer.insertElementAt(curObj, 0, false);
						}
					}
				}
				FileRefs = goToServer;

				// The merged list is marked AL_PARTIALSET.
				FileRefs.resetState(AL_PARTIALSET);
			}
		}
		if (FileRefs != null)
		{
			if (FileRefs.getAssociationType() == null)
			{
				FileRefs.setAssociationType("Reports-FileRefs");
				FileRefs.setIsPredAssoc(false);
				FileRefs.setParent(this);
				FileRefs.setProperties("0*0*00");
			}
		}
		return FileRefs;
	}

	/**
	 * @param boolean @method getReportLocations(boolean)
	 * 
	 * @returns com.ralnoro.metadata.remote.AssociationList
	 */
	public AssociationList getReportLocations(boolean refreshAssociations)
			throws RemoteException, MdException
	{
		// With true the list is refetched and replaces the field outright, with no merge, so local
		// edits in the old list are lost from the field. With false an existing list is returned
		// unchanged and a null one is replaced by a newly constructed list.
		if (refreshAssociations)
		{
			ReportLocations = getAssociatedObjects("ReportLocation-Reports",
					"ReportLocation", true, "010*00", this);
		}
		else
		{
			if (ReportLocations == null)
			{
				ReportLocations = new AssociationList("ReportLocation-Reports",
						"ReportLocation", true, "010*00", this);
			}
		}
		if (ReportLocations != null)
		{
			if (ReportLocations.getAssociationType() == null)
			{
				ReportLocations.setAssociationType("ReportLocation-Reports");
				ReportLocations.setIsPredAssoc(true);
				ReportLocations.setParent(this);
				ReportLocations.setProperties("010*00");
			}
		}
		return ReportLocations;
	}

	/**
	 * @param boolean
	 * 
	 * @method getFileRefs(boolean)
	 * 
	 * @returns com.ralnoro.metadata.remote.AssociationList
	 */
	public AssociationList getFileRefs(boolean refreshAssociations)
			throws RemoteException, MdException
	{
		// Same rule as getReportLocations(boolean): true refetches and replaces the field without
		// merging, false keeps or constructs a list.
		if (refreshAssociations)
		{
			FileRefs = getAssociatedObjects("Reports-FileRefs", "FileRefs",
					false, "0*0*00", this);
		}
		else
		{
			if (FileRefs == null)
			{
				FileRefs = new AssociationList("Reports-FileRefs", "FileRefs",
						false, "0*0*00", this);
			}
		}
		if (FileRefs != null)
		{
			if (FileRefs.getAssociationType() == null)
			{
				FileRefs.setAssociationType("Reports-FileRefs");
				FileRefs.setIsPredAssoc(false);
				FileRefs.setParent(this);
				FileRefs.setProperties("0*0*00");
			}
		}
		return FileRefs;
	}

	/**
	 * @param com.ralnoro.metadata.remote.AssociationList @method
	 *          setReportLocations(com.ralnoro.metadata.remote.AssociationList)
	 * 
	 * @returns void
	 */
	public void setReportLocations(AssociationList inValue)
			throws RemoteException
	{
		// Replaces the field with the given list; null is allowed and leaves the field null
		// without marking anything.
		ReportLocations = inValue;
		if (ReportLocations != null)
		{
			// Stamping and updateOppositeSideAssn run only for a list without a type; a typed list
			// keeps its settings and its opposite side is not updated here.
			if (ReportLocations.getAssociationType() == null)
			{
				ReportLocations.setAssociationType("ReportLocation-Reports");
				ReportLocations.setIsPredAssoc(true);
				ReportLocations.setParent(this);
				ReportLocations.setProperties("010*00");
				ReportLocations.updateOppositeSideAssn();
			}
			// The report is marked changed only when the list's state is nonzero with bit 1 clear:
			// 2 marks it, 0 or 1 do not.
			if ((ReportLocations.getState() & 1) <= 0
					&& ReportLocations.getState() != 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * @param com.ralnoro.metadata.remote.AssociationList @param int @method
	 *          setReportLocations(com.ralnoro.metadata.remote.AssociationList,int)
	 * 
	 * @returns void
	 */
	public void setReportLocations(AssociationList inValue, int refreshFlag)
			throws RemoteException
	{
		ReportLocations = inValue;
		if (ReportLocations != null)
		{
			if (ReportLocations.getAssociationType() == null)
			{
				ReportLocations.setAssociationType("ReportLocation-Reports");
				ReportLocations.setIsPredAssoc(true);
				ReportLocations.setParent(this);
				ReportLocations.setProperties("010*00");
				ReportLocations.updateOppositeSideAssn();
			}
		}
		// Any flag other than 1 marks the report changed: 0 or 2 register it, 1 does not.
		if (refreshFlag != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		if (ReportLocations != null)
		{
			// The list's state takes the flag only after the report's own state has been handled.
			ReportLocations.setState(refreshFlag);
		}
	}

	/**
	 * Replaces the single report location: a missing list is constructed, cl is set at index 0,
	 * the opposite side is updated and the report is always marked changed.
	 */
	public void setReportLocation(ContentLocation cl)
			throws RemoteException
	{
		if (ReportLocations == null)
		{
			ReportLocations = new AssociationList("ReportLocation-Reports",
					"ReportLocation", true, "010*00", this);
		}
		// Only a one-element list is emptied first; in a longer list set overwrites index 0 and
		// keeps the rest.
		if (ReportLocations.size() == 1)
		{
			ReportLocations.removeElementAt(0);
		}
		ReportLocations.set(0, cl);
		ReportLocations.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * @param com.ralnoro.metadata.remote.AssociationList @method
	 *          setFileRefs(com.ralnoro.metadata.remote.AssociationList)
	 * 
	 * @returns void
	 */
	public void setFileRefs(AssociationList inValue)
			throws RemoteException
	{
		// Same rules as setReportLocations for the file reference list, but stamped with pred flag
		// false and "0*0*00".
		FileRefs = inValue;
		if (FileRefs != null)
		{
			if (FileRefs.getAssociationType() == null)
			{
				FileRefs.setAssociationType("Reports-FileRefs");
				FileRefs.setIsPredAssoc(false);
				FileRefs.setParent(this);
				FileRefs.setProperties("0*0*00");
				FileRefs.updateOppositeSideAssn();
			}
			// State 2 marks the report changed, 0 or 1 do not, as with report locations.
			if ((FileRefs.getState() & 1) <= 0
					&& FileRefs.getState() != 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * @param com.ralnoro.metadata.remote.AssociationList @param int @method
	 *          setFileRefs(com.ralnoro.metadata.remote.AssociationList,int)
	 * 
	 * @returns void
	 */
	public void setFileRefs(AssociationList inValue, int refreshFlag)
			throws RemoteException
	{
		FileRefs = inValue;
		if (FileRefs != null)
		{
			if (FileRefs.getAssociationType() == null)
			{
				FileRefs.setAssociationType("Reports-FileRefs");
				FileRefs.setIsPredAssoc(false);
				FileRefs.setParent(this);
				FileRefs.setProperties("0*0*00");
				FileRefs.updateOppositeSideAssn();
			}
		}
		// Flags 0 or 2 register the report as changed, 1 does not, before the list takes the flag
		// as its state.
		if (refreshFlag != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		if (FileRefs != null)
		{
			FileRefs.setState(refreshFlag);
		}
	}

}
