/*
 * Implements a remote classifier metadata object whose scalar attributes and association lists are
 * handed to callers as maps keyed by attribute or association name. Attribute maps come from
 * MapPool, and getUpdatedAttrs and getAttrsStates read per-attribute state fields held alongside
 * each value. Association names are routed by setMdObjectAssociation and getMdObjectAssociation to
 * typed setters and getters; the two lists declared here hold classifier maps on the target and
 * source side. Their no-argument getters fetch from the server through getAssociatedObjects and
 * merge the result into any list already held, while the boolean getters either refetch outright
 * or create an empty local list. Setters stamp association metadata onto a list that lacks it and
 * put this object on the change list when the list's state calls for it.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Classifier;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Fields used here but not declared here, such as m_strName, LockedBy or Changes, come from the
 * superclass chain; this class adds the two classifier-map lists and exposes everything through
 * name-keyed maps.
 */
public class ClassifierImpl extends PrimaryTypeImpl
	implements Classifier
{
	/**
	 * Target-side list, null until a getter or setter assigns it; resetStates and
	 * getPopulatedAssocs both skip it while it is null, and every stamp of it sets isPredAssoc to
	 * true.
	 */
	protected AssociationList TargetClassifierMaps;
	/**
	 * Source-side list, also null until loaded or set; unlike the target side it is always stamped
	 * with isPredAssoc false and is not registered in predObjects.
	 */
	protected AssociationList SourceClassifierMaps;

	public ClassifierImpl()
		throws RemoteException
	{
	}

	public void initializeRequiredObjects()
		throws RemoteException
	{
		// Adds no required objects beyond those of the superclass.
		super.initializeRequiredObjects();
	}

	public void initializePredObjects()
		throws RemoteException
	{
		super.initializePredObjects();
		// Only the target-side list is registered here, which matches isPredAssoc true for
		// TargetClassifierMaps and false for SourceClassifierMaps everywhere they are stamped.
		predObjects.add("TargetClassifierMaps");
	}

	public void resetStates()
		throws RemoteException
	{
		// Superclass state is reset first, then each loaded list is reset to AL_SETFROMSERVER, and
		// this object's own state is set to 0 as the final step.
		super.resetStates();
		if (TargetClassifierMaps != null)
			TargetClassifierMaps.resetState(AL_SETFROMSERVER, true);
		if (SourceClassifierMaps != null)
			SourceClassifierMaps.resetState(AL_SETFROMSERVER, true);
		setState(0);
	}

	public Map getAttrs()
		throws RemoteException
	{
		// The value returned by MapPool.instance() is discarded; the map itself comes from the
		// static MapPool.getMap().
		MapPool.instance();
		Map oCurrentAttrs = MapPool.getMap();
		// Every attribute is put whatever its state, so a field that is null is still put under
		// its key.
		oCurrentAttrs.put("Name", m_strName);
		oCurrentAttrs.put("Desc", m_strDesc);
		oCurrentAttrs.put("Id", m_strFQID);
		oCurrentAttrs.put("MetadataCreated", m_strMetadataCreated);
		oCurrentAttrs.put("MetadataUpdated", m_strMetadataUpdated);
		oCurrentAttrs.put("LockedBy", LockedBy);
		oCurrentAttrs.put("ChangeState", ChangeState);
		// UsageVersion is a double and is sent as text, so a value of 2 becomes "2.0".
		oCurrentAttrs.put("UsageVersion", Double.toString(UsageVersion));
		oCurrentAttrs.put("PublicType", PublicType);
		return oCurrentAttrs;
	}

	public void setAttrs(Map oAttrs)
		throws RemoteException
	{
		// Each key is optional: a missing key leaves that field unchanged, and a value that is not
		// an MdObjectAttribute throws ClassCastException; both the value and its state are passed
		// to the matching setter.
		MdObjectAttribute attribute = (MdObjectAttribute)oAttrs.get("Name");
		if (attribute != null)
			setName(attribute.getAttributeValue(), attribute.getAttributeState());
		attribute = null;
		attribute = (MdObjectAttribute)oAttrs.get("Desc");
		if (attribute != null)
			setDesc(attribute.getAttributeValue(), attribute.getAttributeState());
		attribute = null;
		attribute = (MdObjectAttribute)oAttrs.get("Id");
		if (attribute != null)
			setId(attribute.getAttributeValue(), attribute.getAttributeState());
		attribute = null;
		attribute = (MdObjectAttribute)oAttrs.get("MetadataCreated");
		if (attribute != null)
			setMetadataCreated(attribute.getAttributeValue(), attribute.getAttributeState());
		attribute = null;
		attribute = (MdObjectAttribute)oAttrs.get("MetadataUpdated");
		if (attribute != null)
			setMetadataUpdated(attribute.getAttributeValue(), attribute.getAttributeState());
		attribute = null;
		attribute = (MdObjectAttribute)oAttrs.get("LockedBy");
		if (attribute != null)
			setLockedBy(attribute.getAttributeValue(), attribute.getAttributeState());
		attribute = null;
		attribute = (MdObjectAttribute)oAttrs.get("ChangeState");
		if (attribute != null)
			setChangeState(attribute.getAttributeValue(), attribute.getAttributeState());
		attribute = null;
		attribute = (MdObjectAttribute)oAttrs.get("UsageVersion");
		if (attribute != null)
			setUsageVersion(attribute.getAttributeValue(), attribute.getAttributeState());
		attribute = null;
		attribute = (MdObjectAttribute)oAttrs.get("PublicType");
		if (attribute != null)
			setPublicType(attribute.getAttributeValue(), attribute.getAttributeState());
		attribute = null;
	}

	public Map getUpdatedAttrs()
		throws RemoteException
	{
		MapPool.instance();
		Map oCurrentAttrs = MapPool.getMap();
		// Only attributes whose state is exactly 1 are included, and Id, MetadataCreated and
		// MetadataUpdated are never put here whatever their state.
		if (m_strNameState == 1)
			oCurrentAttrs.put("Name", m_strName);
		if (m_strDescState == 1)
			oCurrentAttrs.put("Desc", m_strDesc);
		if (LockedByState == 1)
			oCurrentAttrs.put("LockedBy", LockedBy);
		if (ChangeStateState == 1)
			oCurrentAttrs.put("ChangeState", ChangeState);
		// Same text conversion as in getAttrs, for example 1.5 becomes "1.5".
		if (UsageVersionState == 1)
			oCurrentAttrs.put("UsageVersion", Double.toString(UsageVersion));
		if (PublicTypeState == 1)
			oCurrentAttrs.put("PublicType", PublicType);
		return oCurrentAttrs;
	}

	public Map getAttrsStates()
		throws RemoteException
	{
		MapPool.instance();
		Map oCurrentAttrs = MapPool.getMap();
		// Each int state is boxed through Converter.toInteger before it is put.
		oCurrentAttrs.put("Name", Converter.toInteger(m_strNameState));
		oCurrentAttrs.put("Desc", Converter.toInteger(m_strDescState));
		// Id reports a fixed state of 2 instead of a value read from a field.
		oCurrentAttrs.put("Id", Converter.toInteger(2));
		oCurrentAttrs.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		oCurrentAttrs.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		oCurrentAttrs.put("LockedBy", Converter.toInteger(LockedByState));
		oCurrentAttrs.put("ChangeState", Converter.toInteger(ChangeStateState));
		oCurrentAttrs.put("UsageVersion", Converter.toInteger(UsageVersionState));
		oCurrentAttrs.put("PublicType", Converter.toInteger(PublicTypeState));
		return oCurrentAttrs;
	}

	public Map getAssocs()
		throws RemoteException
	{
		MapPool.instance();
		Map oCurrentAssocs = MapPool.getMap();
		// Every association key is put even when its list is null; getPopulatedAssocs is the
		// variant that leaves null lists out.
		oCurrentAssocs.put("Changes", Changes);
		oCurrentAssocs.put("CustomAssociations", CustomAssociations);
		oCurrentAssocs.put("Keywords", Keywords);
		oCurrentAssocs.put("Notes", Notes);
		oCurrentAssocs.put("Prompts", Prompts);
		oCurrentAssocs.put("ReferencedObjects", ReferencedObjects);
		oCurrentAssocs.put("TargetClassifierMaps", TargetClassifierMaps);
		oCurrentAssocs.put("TargetTransformations", TargetTransformations);
		// TSObjectNamespace, UsingPrototype and PrimaryPropertyGroup are singular keys, the same
		// names that setMdObjectAssociation and getMdObjectAssociation accept.
		oCurrentAssocs.put("TSObjectNamespace", TSObjectNamespaces);
		oCurrentAssocs.put("UsingPrototype", UsingPrototypes);
		oCurrentAssocs.put("AccessControls", AccessControls);
		oCurrentAssocs.put("Documents", Documents);
		oCurrentAssocs.put("Extensions", Extensions);
		oCurrentAssocs.put("ExternalIdentities", ExternalIdentities);
		oCurrentAssocs.put("Groups", Groups);
		oCurrentAssocs.put("Implementors", Implementors);
		oCurrentAssocs.put("LocalizedAttributes", LocalizedAttributes);
		oCurrentAssocs.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		oCurrentAssocs.put("Properties", Properties);
		oCurrentAssocs.put("PropertySets", PropertySets);
		oCurrentAssocs.put("ResponsibleParties", ResponsibleParties);
		oCurrentAssocs.put("SourceClassifierMaps", SourceClassifierMaps);
		oCurrentAssocs.put("SourceTransformations", SourceTransformations);
		oCurrentAssocs.put("SpecSourceTransformations", SpecSourceTransformations);
		oCurrentAssocs.put("SpecTargetTransformations", SpecTargetTransformations);
		oCurrentAssocs.put("Timestamps", Timestamps);
		oCurrentAssocs.put("Trees", Trees);
		oCurrentAssocs.put("UsedByPrototypes", UsedByPrototypes);
		oCurrentAssocs.put("Variables", Variables);
		return oCurrentAssocs;
	}

	public Map getPopulatedAssocs()
		throws RemoteException
	{
		MapPool.instance();
		Map oCurrentAssocs = MapPool.getMap();
		// A key is present only when its list is non-null, so an empty map means no association
		// list has been loaded or set on this object.
		if (Changes != null)
			oCurrentAssocs.put("Changes", Changes);
		if (CustomAssociations != null)
			oCurrentAssocs.put("CustomAssociations", CustomAssociations);
		if (Keywords != null)
			oCurrentAssocs.put("Keywords", Keywords);
		if (Notes != null)
			oCurrentAssocs.put("Notes", Notes);
		if (Prompts != null)
			oCurrentAssocs.put("Prompts", Prompts);
		if (ReferencedObjects != null)
			oCurrentAssocs.put("ReferencedObjects", ReferencedObjects);
		if (TargetClassifierMaps != null)
			oCurrentAssocs.put("TargetClassifierMaps", TargetClassifierMaps);
		if (TargetTransformations != null)
			oCurrentAssocs.put("TargetTransformations", TargetTransformations);
		if (TSObjectNamespaces != null)
			oCurrentAssocs.put("TSObjectNamespace", TSObjectNamespaces);
		if (UsingPrototypes != null)
			oCurrentAssocs.put("UsingPrototype", UsingPrototypes);
		if (AccessControls != null)
			oCurrentAssocs.put("AccessControls", AccessControls);
		if (Documents != null)
			oCurrentAssocs.put("Documents", Documents);
		if (Extensions != null)
			oCurrentAssocs.put("Extensions", Extensions);
		if (ExternalIdentities != null)
			oCurrentAssocs.put("ExternalIdentities", ExternalIdentities);
		if (Groups != null)
			oCurrentAssocs.put("Groups", Groups);
		if (Implementors != null)
			oCurrentAssocs.put("Implementors", Implementors);
		if (LocalizedAttributes != null)
			oCurrentAssocs.put("LocalizedAttributes", LocalizedAttributes);
		if (PrimaryPropertyGroups != null)
			oCurrentAssocs.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		if (Properties != null)
			oCurrentAssocs.put("Properties", Properties);
		if (PropertySets != null)
			oCurrentAssocs.put("PropertySets", PropertySets);
		if (ResponsibleParties != null)
			oCurrentAssocs.put("ResponsibleParties", ResponsibleParties);
		if (SourceClassifierMaps != null)
			oCurrentAssocs.put("SourceClassifierMaps", SourceClassifierMaps);
		if (SourceTransformations != null)
			oCurrentAssocs.put("SourceTransformations", SourceTransformations);
		if (SpecSourceTransformations != null)
			oCurrentAssocs.put("SpecSourceTransformations", SpecSourceTransformations);
		if (SpecTargetTransformations != null)
			oCurrentAssocs.put("SpecTargetTransformations", SpecTargetTransformations);
		if (Timestamps != null)
			oCurrentAssocs.put("Timestamps", Timestamps);
		if (Trees != null)
			oCurrentAssocs.put("Trees", Trees);
		if (UsedByPrototypes != null)
			oCurrentAssocs.put("UsedByPrototypes", UsedByPrototypes);
		if (Variables != null)
			oCurrentAssocs.put("Variables", Variables);
		return oCurrentAssocs;
	}

	public void setMdObjectAssociation(AssociationList assn)
		throws RemoteException
	{
		// Dispatches on the list's own association name, so that name must be non-null; names are
		// compared case-sensitively and the first match sets the field and returns.
		String assnName = assn.getAssociationName();
		if (assnName.equals("Changes"))
		{
			setChanges(assn);
			return;
		}
		if (assnName.equals("CustomAssociations"))
		{
			setCustomAssociations(assn);
			return;
		}
		if (assnName.equals("Keywords"))
		{
			setKeywords(assn);
			return;
		}
		if (assnName.equals("Notes"))
		{
			setNotes(assn);
			return;
		}
		if (assnName.equals("Prompts"))
		{
			setPrompts(assn);
			return;
		}
		if (assnName.equals("ReferencedObjects"))
		{
			setReferencedObjects(assn);
			return;
		}
		if (assnName.equals("TargetClassifierMaps"))
		{
			// Routes through the one-argument setter, which stamps missing metadata and may add
			// this object to the change list.
			setTargetClassifierMaps(assn);
			return;
		}
		if (assnName.equals("TargetTransformations"))
		{
			setTargetTransformations(assn);
			return;
		}
		if (assnName.equals("TSObjectNamespace"))
		{
			setTSObjectNamespaces(assn);
			return;
		}
		if (assnName.equals("UsingPrototype"))
		{
			setUsingPrototypes(assn);
			return;
		}
		if (assnName.equals("AccessControls"))
		{
			setAccessControls(assn);
			return;
		}
		if (assnName.equals("Documents"))
		{
			setDocuments(assn);
			return;
		}
		if (assnName.equals("Extensions"))
		{
			setExtensions(assn);
			return;
		}
		if (assnName.equals("ExternalIdentities"))
		{
			setExternalIdentities(assn);
			return;
		}
		if (assnName.equals("Groups"))
		{
			setGroups(assn);
			return;
		}
		if (assnName.equals("Implementors"))
		{
			setImplementors(assn);
			return;
		}
		if (assnName.equals("LocalizedAttributes"))
		{
			setLocalizedAttributes(assn);
			return;
		}
		if (assnName.equals("PrimaryPropertyGroup"))
		{
			setPrimaryPropertyGroups(assn);
			return;
		}
		if (assnName.equals("Properties"))
		{
			setProperties(assn);
			return;
		}
		if (assnName.equals("PropertySets"))
		{
			setPropertySets(assn);
			return;
		}
		if (assnName.equals("ResponsibleParties"))
		{
			setResponsibleParties(assn);
			return;
		}
		if (assnName.equals("SourceClassifierMaps"))
		{
			// Routes through the one-argument source-side setter, with the same stamping and
			// change-list rule as the target side.
			setSourceClassifierMaps(assn);
			return;
		}
		if (assnName.equals("SourceTransformations"))
		{
			setSourceTransformations(assn);
			return;
		}
		if (assnName.equals("SpecSourceTransformations"))
		{
			setSpecSourceTransformations(assn);
			return;
		}
		if (assnName.equals("SpecTargetTransformations"))
		{
			setSpecTargetTransformations(assn);
			return;
		}
		if (assnName.equals("Timestamps"))
		{
			setTimestamps(assn);
			return;
		}
		if (assnName.equals("Trees"))
		{
			setTrees(assn);
			return;
		}
		if (assnName.equals("UsedByPrototypes"))
		{
			setUsedByPrototypes(assn);
			return;
		}
		if (assnName.equals("Variables"))
		{
			setVariables(assn);
			return;
		}
		// An unrecognised name is only printed through the factory's utility; no field changes and
		// no exception is thrown.
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assnName);
	}

    public AssociationList getMdObjectAssociation(String assnName)
        throws RemoteException, MdException
    {
        // Every branch passes false, so for the two lists declared here this lookup never calls
        // the server: an unloaded list comes back as a new empty local list.
        if (assnName.equals("Changes")){
            return getChanges(false);
        }
        if (assnName.equals("CustomAssociations")){
            return getCustomAssociations(false);
        }
        if (assnName.equals("Keywords")){
            return getKeywords(false);
        }
        if (assnName.equals("Notes")){
            return getNotes(false);
        }
        if (assnName.equals("Prompts")){
            return getPrompts(false);
        }
        if (assnName.equals("ReferencedObjects")){
            return getReferencedObjects(false);
        }
        if (assnName.equals("TargetClassifierMaps")){
            return getTargetClassifierMaps(false);
        }
        if (assnName.equals("TargetTransformations")){
            return getTargetTransformations(false);
        }
        if (assnName.equals("TSObjectNamespace")){
            return getTSObjectNamespaces(false);
        }
        if (assnName.equals("UsingPrototype")){
            return getUsingPrototypes(false);
        }
        if (assnName.equals("AccessControls")){
            return getAccessControls(false);
        }
        if (assnName.equals("Documents")){
            return getDocuments(false);
        }
        if (assnName.equals("Extensions")){
            return getExtensions(false);
        }
        if (assnName.equals("ExternalIdentities")){
            return getExternalIdentities(false);
        }
        if (assnName.equals("Groups")){
            return getGroups(false);
        }
        if (assnName.equals("Implementors")){
            return getImplementors(false);
        }
        if (assnName.equals("LocalizedAttributes")){
            return getLocalizedAttributes(false);
        }
        if (assnName.equals("PrimaryPropertyGroup")){
            return getPrimaryPropertyGroups(false);
        }
        if (assnName.equals("Properties")){
            return getProperties(false);
        }
        if (assnName.equals("PropertySets")){
            return getPropertySets(false);
        }
        if (assnName.equals("ResponsibleParties")){
            return getResponsibleParties(false);
        }
        if (assnName.equals("SourceClassifierMaps")){
            return getSourceClassifierMaps(false);
        }
        if (assnName.equals("SourceTransformations")){
            return getSourceTransformations(false);
        }
        if (assnName.equals("SpecSourceTransformations")){
            return getSpecSourceTransformations(false);
        }
        if (assnName.equals("SpecTargetTransformations")){
            return getSpecTargetTransformations(false);
        }
        if (assnName.equals("Timestamps")){
            return getTimestamps(false);
        }
        if (assnName.equals("Trees")){
            return getTrees(false);
        }
        if (assnName.equals("UsedByPrototypes")){
            return getUsedByPrototypes(false);
        }
        if (assnName.equals("Variables")){
            return getVariables(false);
        }
        // Unknown names are printed and yield null, so callers must check the result before using
        // it.
        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assnName);
        return null;
    }

	/**
	 * Holds the same lists as getAssocs, but TSObjectNamespaces, UsingPrototypes and
	 * PrimaryPropertyGroups use plural keys, and those three keys fall into the error branch of
	 * the name dispatch methods above.
	 */
	public Map getAssocsWA()
		throws RemoteException
	{
		MapPool.instance();
		Map oCurrentAssocs = MapPool.getMap();
		oCurrentAssocs.put("Changes", Changes);
		oCurrentAssocs.put("CustomAssociations", CustomAssociations);
		oCurrentAssocs.put("Keywords", Keywords);
		oCurrentAssocs.put("Notes", Notes);
		oCurrentAssocs.put("Prompts", Prompts);
		oCurrentAssocs.put("ReferencedObjects", ReferencedObjects);
		oCurrentAssocs.put("TargetClassifierMaps", TargetClassifierMaps);
		oCurrentAssocs.put("TargetTransformations", TargetTransformations);
		oCurrentAssocs.put("TSObjectNamespaces", TSObjectNamespaces);
		oCurrentAssocs.put("UsingPrototypes", UsingPrototypes);
		oCurrentAssocs.put("AccessControls", AccessControls);
		oCurrentAssocs.put("Documents", Documents);
		oCurrentAssocs.put("Extensions", Extensions);
		oCurrentAssocs.put("ExternalIdentities", ExternalIdentities);
		oCurrentAssocs.put("Groups", Groups);
		oCurrentAssocs.put("Implementors", Implementors);
		oCurrentAssocs.put("LocalizedAttributes", LocalizedAttributes);
		oCurrentAssocs.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		oCurrentAssocs.put("Properties", Properties);
		oCurrentAssocs.put("PropertySets", PropertySets);
		oCurrentAssocs.put("ResponsibleParties", ResponsibleParties);
		oCurrentAssocs.put("SourceClassifierMaps", SourceClassifierMaps);
		oCurrentAssocs.put("SourceTransformations", SourceTransformations);
		oCurrentAssocs.put("SpecSourceTransformations", SpecSourceTransformations);
		oCurrentAssocs.put("SpecTargetTransformations", SpecTargetTransformations);
		oCurrentAssocs.put("Timestamps", Timestamps);
		oCurrentAssocs.put("Trees", Trees);
		oCurrentAssocs.put("UsedByPrototypes", UsedByPrototypes);
		oCurrentAssocs.put("Variables", Variables);
		return oCurrentAssocs;
	}

	/**
	 * Loads from the server on first use; later calls go back to the server only when the held
	 * list reports isGoToServerForAssoc, and then merge instead of replacing.
	 */
	public AssociationList getTargetClassifierMaps()
		throws RemoteException, MdException
	{
		if (TargetClassifierMaps == null)
			TargetClassifierMaps = getAssociatedObjects("TargetClassifierMaps-ClassifierTargets", "TargetClassifierMaps", true, "0*0*00", this);
		else
			if (TargetClassifierMaps.isGoToServerForAssoc())
			{
				// Keeps a reference to the local list, with its additions and deleted-item record,
				// before the field is overwritten by the fetch.
				AssociationList assn = TargetClassifierMaps;
				TargetClassifierMaps = getAssociatedObjects("TargetClassifierMaps-ClassifierTargets", "TargetClassifierMaps", true, "0*0*00", this);
				// merge the server's objects into the local list, skipping locally deleted ones
				for (int i = TargetClassifierMaps.size() - 1; i >= 0; i--)
				{
					// Walking the fetched list backwards and inserting each object at index 0 puts
					// server objects first in server order, then local-only ones: server [A,B]
					// with local [B,C] moves B to the front, giving [B,C], then inserts A, giving
					// [A,B,C]; had A's FQID been among the deleted items, the result would stay
					// [B,C].
					CMetadata ob = (CMetadata)TargetClassifierMaps.get(i);
					if (assn.contains(ob))
					{
						assn.removeElement(ob, false);
						assn.insertElementAt(ob, 0, false);
						continue;
					}
					if ((assn.getDeletedItems() == null) || !assn.getDeletedItems().contains(ob.getFQID()))
						assn.insertElementAt(ob, 0, false);
				}

				// The merged local list replaces the freshly fetched one, so local additions and
				// edits are kept. State AL_PARTIALSET is then set on the merged list.
				TargetClassifierMaps = assn;
				TargetClassifierMaps.resetState(AL_PARTIALSET);
			}
		// A list with no association type gets this association's type, predecessor flag, parent
		// and properties; a list that already has a type is returned untouched.
		if ((TargetClassifierMaps != null) && (TargetClassifierMaps.getAssociationType() == null))
		{
			TargetClassifierMaps.setAssociationType("TargetClassifierMaps-ClassifierTargets");
			TargetClassifierMaps.setIsPredAssoc(true);
			TargetClassifierMaps.setParent(this);
			TargetClassifierMaps.setProperties("0*0*00");
		}
		return TargetClassifierMaps;
	}

	public AssociationList getSourceClassifierMaps()
		throws RemoteException, MdException
	{
		if (SourceClassifierMaps == null)
			SourceClassifierMaps = getAssociatedObjects("ClassifierSources-SourceClassifierMaps", "SourceClassifierMaps", false, "0*0*00", this);
		else
			if (SourceClassifierMaps.isGoToServerForAssoc())
			{
				// Same merge as the target-side getter, using the source association type and a
				// predecessor flag of false.
				AssociationList assn = SourceClassifierMaps;
				SourceClassifierMaps = getAssociatedObjects("ClassifierSources-SourceClassifierMaps", "SourceClassifierMaps", false, "0*0*00", this);
				// merge the server's objects into the local list, skipping locally deleted ones
				for (int i = SourceClassifierMaps.size() - 1; i >= 0; i--)
				{
					CMetadata ob = (CMetadata)SourceClassifierMaps.get(i);
					if (assn.contains(ob))
					{
						assn.removeElement(ob, false);
						assn.insertElementAt(ob, 0, false);
						continue;
					}
					if ((assn.getDeletedItems() == null) || !assn.getDeletedItems().contains(ob.getFQID()))
						assn.insertElementAt(ob, 0, false);
				}

				// The merged local list is kept and marked AL_PARTIALSET, as on the target side.
				SourceClassifierMaps = assn;
				SourceClassifierMaps.resetState(AL_PARTIALSET);
			}
		if ((SourceClassifierMaps != null) && (SourceClassifierMaps.getAssociationType() == null))
		{
			SourceClassifierMaps.setAssociationType("ClassifierSources-SourceClassifierMaps");
			SourceClassifierMaps.setIsPredAssoc(false);
			SourceClassifierMaps.setParent(this);
			SourceClassifierMaps.setProperties("0*0*00");
		}
		return SourceClassifierMaps;
	}

	/**
	 * With true, refetches from the server and replaces the held list outright, without the merge
	 * done by the no-argument getter; with false, never contacts the server and only creates an
	 * empty local list when none is held.
	 */
	public AssociationList getTargetClassifierMaps(boolean executeMethodRemote)
		throws RemoteException, MdException
	{
		if (executeMethodRemote)
			TargetClassifierMaps = getAssociatedObjects("TargetClassifierMaps-ClassifierTargets", "TargetClassifierMaps", true, "0*0*00", this);
		else
			if (TargetClassifierMaps == null)
				TargetClassifierMaps = new AssociationList("TargetClassifierMaps-ClassifierTargets", "TargetClassifierMaps", true, "0*0*00", this);
		if ((TargetClassifierMaps != null) && (TargetClassifierMaps.getAssociationType() == null))
		{
			TargetClassifierMaps.setAssociationType("TargetClassifierMaps-ClassifierTargets");
			TargetClassifierMaps.setIsPredAssoc(true);
			TargetClassifierMaps.setParent(this);
			TargetClassifierMaps.setProperties("0*0*00");
		}
		return TargetClassifierMaps;
	}

	public AssociationList getSourceClassifierMaps(boolean executeMethodRemote)
		throws RemoteException, MdException
	{
		// Same two paths as the target-side boolean getter, using the source association type and
		// a predecessor flag of false.
		if (executeMethodRemote)
			SourceClassifierMaps = getAssociatedObjects("ClassifierSources-SourceClassifierMaps", "SourceClassifierMaps", false, "0*0*00", this);
		else
			if (SourceClassifierMaps == null)
				SourceClassifierMaps = new AssociationList("ClassifierSources-SourceClassifierMaps", "SourceClassifierMaps", false, "0*0*00", this);
		if ((SourceClassifierMaps != null) && (SourceClassifierMaps.getAssociationType() == null))
		{
			SourceClassifierMaps.setAssociationType("ClassifierSources-SourceClassifierMaps");
			SourceClassifierMaps.setIsPredAssoc(false);
			SourceClassifierMaps.setParent(this);
			SourceClassifierMaps.setProperties("0*0*00");
		}
		return SourceClassifierMaps;
	}

	public void setTargetClassifierMaps(AssociationList assn)
		throws RemoteException
	{
		TargetClassifierMaps = assn;
		if (TargetClassifierMaps != null)
		{
			if (TargetClassifierMaps.getAssociationType() == null)
			{
				TargetClassifierMaps.setAssociationType("TargetClassifierMaps-ClassifierTargets");
				TargetClassifierMaps.setIsPredAssoc(true);
				TargetClassifierMaps.setParent(this);
				TargetClassifierMaps.setProperties("0*0*00");
				// updateOppositeSideAssn runs only when metadata was just stamped, so a list that
				// already carries a type is not linked to the other side again here.
				TargetClassifierMaps.updateOppositeSideAssn();
			}
			// Marks this object changed only when the list's state is non-zero with bit 0 clear:
			// state 2 gives 2 & 1 = 0 and marks it, while states 0, 1 and 3 leave this object as
			// it was.
			if (((TargetClassifierMaps.getState() & 1) <= 0) && (TargetClassifierMaps.getState() != 0))
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Unlike the one-argument form, this marks this object for any state other than 1, including
	 * 0, and then copies the given state onto the list.
	 */
	public void setTargetClassifierMaps(AssociationList assn, int state)
		throws RemoteException
	{
		TargetClassifierMaps = assn;
		if ((TargetClassifierMaps != null) && (TargetClassifierMaps.getAssociationType() == null))
		{
			TargetClassifierMaps.setAssociationType("TargetClassifierMaps-ClassifierTargets");
			TargetClassifierMaps.setIsPredAssoc(true);
			TargetClassifierMaps.setParent(this);
			TargetClassifierMaps.setProperties("0*0*00");
			TargetClassifierMaps.updateOppositeSideAssn();
		}
		if (state != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		if (TargetClassifierMaps != null)
			TargetClassifierMaps.setState(state);
	}

	public void setSourceClassifierMaps(AssociationList assn)
		throws RemoteException
	{
		SourceClassifierMaps = assn;
		if (SourceClassifierMaps != null)
		{
			if (SourceClassifierMaps.getAssociationType() == null)
			{
				SourceClassifierMaps.setAssociationType("ClassifierSources-SourceClassifierMaps");
				SourceClassifierMaps.setIsPredAssoc(false);
				SourceClassifierMaps.setParent(this);
				SourceClassifierMaps.setProperties("0*0*00");
				SourceClassifierMaps.updateOppositeSideAssn();
			}
			// Same rule as the target-side setter: a list state of 2 marks this object, while 0 or
			// 1 does not.
			if (((SourceClassifierMaps.getState() & 1) <= 0) && (SourceClassifierMaps.getState() != 0))
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	public void setSourceClassifierMaps(AssociationList assn, int state)
		throws RemoteException
	{
		SourceClassifierMaps = assn;
		if ((SourceClassifierMaps != null) && (SourceClassifierMaps.getAssociationType() == null))
		{
			SourceClassifierMaps.setAssociationType("ClassifierSources-SourceClassifierMaps");
			SourceClassifierMaps.setIsPredAssoc(false);
			SourceClassifierMaps.setParent(this);
			SourceClassifierMaps.setProperties("0*0*00");
			SourceClassifierMaps.updateOppositeSideAssn();
		}
		// Any state but 1 marks this object, so passing 0 adds it to the change list and passing 1
		// does not.
		if (state != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		if (SourceClassifierMaps != null)
			SourceClassifierMaps.setState(state);
	}
}
