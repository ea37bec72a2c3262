/*
 * Keeps a query clause's client-side state for a remote metadata service: scalar attributes plus
 * the Columns and SourceCodes association lists, alongside the associations it inherits. setAttrs
 * takes attribute values in, while getAttrs, getUpdatedAttrs and getAttrsStates send out values,
 * changed values and states as string-keyed maps. Association lists are loaded lazily from the
 * server, merged with local edits when flagged for a refresh, and stamped with their type, parent
 * and property string before use. List setters mark this object with state 1 and add it to the
 * change list, and resetStates clears those marks.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.QueryClause;
import com.ralnoro.metadata.remote.Text;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Columns and SourceCodes are the only associations declared in this class; every other
 * association named in the maps below is a field this class does not declare.
 */
public class QueryClauseImpl extends SecondaryTypeImpl implements QueryClause {
	
	/**
	 * Null until first read or assigned; while it is null, getColumns() goes to the server, and
	 * getColumns(false) creates an empty list instead.
	 */
	protected AssociationList Columns;
	/**
	 * Backs the single-valued SourceCode accessors, which treat element 0 as the value; it is
	 * published under key SourceCode by getAssocs but SourceCodes by getAssocsWA and predObjects.
	 */
	protected AssociationList SourceCodes;


	/**
	 * Does no setup of its own, so both association fields start out null.
	 */
	public QueryClauseImpl() throws RemoteException {
	}

	/**
	 * Adds no required objects beyond the superclass ones.
	 */
	public void initializeRequiredObjects() throws RemoteException {
		super.initializeRequiredObjects();
	}

	/**
	 * Registers the two associations declared here after the superclass entries, using field-style
	 * names rather than the singular key SourceCode used by getAssocs.
	 */
	public void initializePredObjects() throws RemoteException {
		super.initializePredObjects();			
		predObjects.add("Columns");
		predObjects.add("SourceCodes");
	}

	public void resetStates() throws RemoteException {
		super.resetStates();
	
		// Only lists that were ever loaded or assigned are reset; a null list stays null, so the
		// next getter still fetches it.
		if (Columns != null) {
			Columns.resetState(AL_SETFROMSERVER, true);
		}
		if (SourceCodes != null) {
			SourceCodes.resetState(AL_SETFROMSERVER, true);
		}

		// Clears this object's own change state after its lists, so it reads as unchanged until a
		// setter puts it back to 1.
		setState(0);
	}


	/*
		Get Attributes 
	*/
	
	public Map getAttrs() throws RemoteException {
        MapPool.instance();
        // The result of MapPool.instance() above is discarded; getMap supplies the map that is
        // filled and returned, with all eight keys present even when a value is null.
        Map AttrsMap = MapPool.getMap();
        AttrsMap.put("Name",                 m_strName);
        AttrsMap.put("Desc",                 m_strDesc);
        // The Id key is filled from m_strFQID.
        AttrsMap.put("Id",                   m_strFQID);
        AttrsMap.put("MetadataCreated",      m_strMetadataCreated);
        AttrsMap.put("MetadataUpdated",      m_strMetadataUpdated);
        AttrsMap.put("LockedBy",             LockedBy);
        AttrsMap.put("ChangeState",          ChangeState);
        // UsageVersion is a double and goes out as text, for example 1.0 becomes "1.0".
        AttrsMap.put("UsageVersion",         Double.toString(UsageVersion));
        return AttrsMap;
	}

	/**
	 * Every value in the map must be an MdObjectAttribute carrying a value and a state; a missing
	 * key is skipped, so a partial map touches only the attributes it names, and a value of
	 * another type fails with ClassCastException at its cast.
	 */
	public void setAttrs(Map map) throws RemoteException{
		MdObjectAttribute mdObjAttr = null;

		mdObjAttr = (MdObjectAttribute)map.get("Name");
		if ( mdObjAttr != null) {
			setName(mdObjAttr.getAttributeValue(), mdObjAttr.getAttributeState());
		}

		mdObjAttr = (MdObjectAttribute)map.get("Desc");
		if ( mdObjAttr != null) {
			setDesc(mdObjAttr.getAttributeValue(), mdObjAttr.getAttributeState());
		}

		mdObjAttr = (MdObjectAttribute)map.get("Id");
		if ( mdObjAttr != null) {
			// Id is accepted here even though getUpdatedAttrs never sends it and getAttrsStates
			// reports its state as a constant.
			setId(mdObjAttr.getAttributeValue(), mdObjAttr.getAttributeState());
		}

		mdObjAttr = (MdObjectAttribute)map.get("MetadataCreated");
		if ( mdObjAttr != null) {
			setMetadataCreated(mdObjAttr.getAttributeValue(), mdObjAttr.getAttributeState());
		}

		mdObjAttr = (MdObjectAttribute)map.get("MetadataUpdated");
		if ( mdObjAttr != null) {
			setMetadataUpdated(mdObjAttr.getAttributeValue(), mdObjAttr.getAttributeState());
		}

		mdObjAttr = (MdObjectAttribute)map.get("LockedBy");
		if ( mdObjAttr != null) {
			setLockedBy(mdObjAttr.getAttributeValue(), mdObjAttr.getAttributeState());
		}

		mdObjAttr = (MdObjectAttribute)map.get("ChangeState");
		if ( mdObjAttr != null) {
			setChangeState(mdObjAttr.getAttributeValue(), mdObjAttr.getAttributeState());
		}

		mdObjAttr = (MdObjectAttribute)map.get("UsageVersion");
		if ( mdObjAttr != null) {
			setUsageVersion(mdObjAttr.getAttributeValue(), mdObjAttr.getAttributeState());
		}

	}	
	
	/**
	 * Builds the outgoing delta: only attributes whose state is exactly 1 are included, and Id,
	 * MetadataCreated and MetadataUpdated are never included whatever their state, so an empty map
	 * means none of the other five is marked changed.
	 */
	public Map getUpdatedAttrs() throws RemoteException {
		MapPool.instance();
		Map userAttrsMap = MapPool.getMap();
		
		// A state of 0, 2 or any value other than 1 leaves the attribute out of the delta.
		if ( m_strNameState == 1 ) {
			userAttrsMap.put("Name",                 m_strName);
		}
		if ( m_strDescState == 1 ) {
			userAttrsMap.put("Desc",                 m_strDesc);
		}
		if ( LockedByState == 1 ) {
			userAttrsMap.put("LockedBy",             LockedBy);
		}
		if ( ChangeStateState == 1 ) {
			userAttrsMap.put("ChangeState",          ChangeState);
		}
		if ( UsageVersionState == 1 ) {
			userAttrsMap.put("UsageVersion",         Double.toString(UsageVersion));
		}
		return userAttrsMap;
	}
	
	/**
	 * Reports each attribute's state boxed as an Integer under the same keys getAttrs uses.
	 */
	public Map getAttrsStates() throws RemoteException
	{
		MapPool.instance();
		Map map = MapPool.getMap();
		map.put("Name",                 Converter.toInteger(m_strNameState));
		map.put("Desc",                 Converter.toInteger(m_strDescState));
		// Id gets the constant 2 rather than a tracked field; since getUpdatedAttrs only sends
		// state 1, Id never counts as changed.
		map.put("Id",                   Converter.toInteger(2));
		map.put("MetadataCreated",      Converter.toInteger(m_strMetadataCreatedState));
		map.put("MetadataUpdated",      Converter.toInteger(m_strMetadataUpdatedState));
		map.put("LockedBy",             Converter.toInteger(LockedByState));
		map.put("ChangeState",          Converter.toInteger(ChangeStateState));
		map.put("UsageVersion",         Converter.toInteger(UsageVersionState));
		return map;
	}
	
	/*
	 	 Get Associations 
	*/

	/*
	These methods have the assocs inside a map. 
	*/
	public Map getAssocs() throws RemoteException {
		// Returns all 29 associations, mapping unloaded ones to null; four keys are singular
		// (SourceCode, TSObjectNamespace, UsingPrototype, PrimaryPropertyGroup), and these are the
		// keys setMdObjectAssociation and getMdObjectAssociation accept.
		MapPool.instance();
		Map AssocsMap = MapPool.getMap();

		AssocsMap.put("Changes",                    Changes);
		AssocsMap.put("Columns",                    Columns);
		AssocsMap.put("CustomAssociations",         CustomAssociations);
		AssocsMap.put("Keywords",                   Keywords);
		AssocsMap.put("Notes",                      Notes);
		AssocsMap.put("Prompts",                    Prompts);
		AssocsMap.put("ReferencedObjects",          ReferencedObjects);
		// The SourceCodes field goes out under the singular key SourceCode here, while getAssocsWA
		// uses SourceCodes for the same list.
		AssocsMap.put("SourceCode",                 SourceCodes);
		AssocsMap.put("TargetTransformations",      TargetTransformations);
		AssocsMap.put("TSObjectNamespace",          TSObjectNamespaces);
		AssocsMap.put("UsingPrototype",             UsingPrototypes);
		AssocsMap.put("AccessControls",             AccessControls);
		AssocsMap.put("Documents",                  Documents);
		AssocsMap.put("Extensions",                 Extensions);
		AssocsMap.put("ExternalIdentities",         ExternalIdentities);
		AssocsMap.put("Groups",                     Groups);
		AssocsMap.put("Implementors",               Implementors);
		AssocsMap.put("LocalizedAttributes",        LocalizedAttributes);
		AssocsMap.put("PrimaryPropertyGroup",       PrimaryPropertyGroups);
		AssocsMap.put("Properties",                 Properties);
		AssocsMap.put("PropertySets",               PropertySets);
		AssocsMap.put("ResponsibleParties",         ResponsibleParties);
		AssocsMap.put("SourceTransformations",      SourceTransformations);
		AssocsMap.put("SpecSourceTransformations",  SpecSourceTransformations);
		AssocsMap.put("SpecTargetTransformations",  SpecTargetTransformations);
		AssocsMap.put("Timestamps",                 Timestamps);
		AssocsMap.put("Trees",                      Trees);
		AssocsMap.put("UsedByPrototypes",           UsedByPrototypes);
		AssocsMap.put("Variables",                  Variables);

		return AssocsMap;
	}

	/**
	 * Uses the same keys as getAssocs but leaves out any association whose field is null, so an
	 * unloaded association is absent rather than mapped to null, while a loaded empty list is
	 * still included.
	 */
	public Map getPopulatedAssocs() throws RemoteException {
		MapPool.instance();
		Map AssocsMap = MapPool.getMap();

		if (Changes != null) {
			AssocsMap.put("Changes",                    Changes);
		}
		if (Columns != null) {
			AssocsMap.put("Columns",                    Columns);
		}
		if (CustomAssociations != null) {
			AssocsMap.put("CustomAssociations",         CustomAssociations);
		}
		if (Keywords != null) {
			AssocsMap.put("Keywords",                   Keywords);
		}
		if (Notes != null) {
			AssocsMap.put("Notes",                      Notes);
		}
		if (Prompts != null) {
			AssocsMap.put("Prompts",                    Prompts);
		}
		if (ReferencedObjects != null) {
			AssocsMap.put("ReferencedObjects",          ReferencedObjects);
		}
		if (SourceCodes != null) {
			AssocsMap.put("SourceCode",                 SourceCodes);
		}
		if (TargetTransformations != null) {
			AssocsMap.put("TargetTransformations",      TargetTransformations);
		}
		if (TSObjectNamespaces != null) {
			AssocsMap.put("TSObjectNamespace",          TSObjectNamespaces);
		}
		if (UsingPrototypes != null) {
			AssocsMap.put("UsingPrototype",             UsingPrototypes);
		}
		if (AccessControls != null) {
			AssocsMap.put("AccessControls",             AccessControls);
		}
		if (Documents != null) {
			AssocsMap.put("Documents",                  Documents);
		}
		if (Extensions != null) {
			AssocsMap.put("Extensions",                 Extensions);
		}
		if (ExternalIdentities != null) {
			AssocsMap.put("ExternalIdentities",         ExternalIdentities);
		}
		if (Groups != null) {
			AssocsMap.put("Groups",                     Groups);
		}
		if (Implementors != null) {
			AssocsMap.put("Implementors",               Implementors);
		}
		if (LocalizedAttributes != null) {
			AssocsMap.put("LocalizedAttributes",        LocalizedAttributes);
		}
		if (PrimaryPropertyGroups != null) {
			AssocsMap.put("PrimaryPropertyGroup",       PrimaryPropertyGroups);
		}
		if (Properties != null) {
			AssocsMap.put("Properties",                 Properties);
		}
		if (PropertySets != null) {
			AssocsMap.put("PropertySets",               PropertySets);
		}
		if (ResponsibleParties != null) {
			AssocsMap.put("ResponsibleParties",         ResponsibleParties);
		}
		if (SourceTransformations != null) {
			AssocsMap.put("SourceTransformations",      SourceTransformations);
		}
		if (SpecSourceTransformations != null) {
			AssocsMap.put("SpecSourceTransformations",  SpecSourceTransformations);
		}
		if (SpecTargetTransformations != null) {
			AssocsMap.put("SpecTargetTransformations",  SpecTargetTransformations);
		}
		if (Timestamps != null) {
			AssocsMap.put("Timestamps",                 Timestamps);
		}
		if (Trees != null) {
			AssocsMap.put("Trees",                      Trees);
		}
		if (UsedByPrototypes != null) {
			AssocsMap.put("UsedByPrototypes",           UsedByPrototypes);
		}
		if (Variables != null) {
			AssocsMap.put("Variables",                  Variables);
		}

		return AssocsMap;
	}


	public void setMdObjectAssociation(AssociationList associationList) throws RemoteException {

		// Routing is by the list's own association name with getAssocs keys; getAssocsWA keys such
		// as SourceCodes or TSObjectNamespaces fall into the error branch, and a null list or null
		// name throws NullPointerException here.
		String name = associationList.getAssociationName();
		
		if (name.equals("Changes")) {
			// Each branch calls the one-argument setter, so whether this object is queued as
			// changed depends on the state the list already carries.
			setChanges(associationList);
		} else if (name.equals("Columns")) {
			setColumns(associationList);
		} else if (name.equals("CustomAssociations")) {
			setCustomAssociations(associationList);
		} else if (name.equals("Keywords")) {
			setKeywords(associationList);
		} else if (name.equals("Notes")) {
			setNotes(associationList);
		} else if (name.equals("Prompts")) {
			setPrompts(associationList);
		} else if (name.equals("ReferencedObjects")) {
			setReferencedObjects(associationList);
		} else if (name.equals("SourceCode")) {
			setSourceCodes(associationList);
		} else if (name.equals("TargetTransformations")) {
			setTargetTransformations(associationList);
		} else if (name.equals("TSObjectNamespace")) {
			setTSObjectNamespaces(associationList);
		} else if (name.equals("UsingPrototype")) {
			setUsingPrototypes(associationList);
		} else if (name.equals("AccessControls")) {
			setAccessControls(associationList);
		} else if (name.equals("Documents")) {
			setDocuments(associationList);
		} else if (name.equals("Extensions")) {
			setExtensions(associationList);
		} else if (name.equals("ExternalIdentities")) {
			setExternalIdentities(associationList);
		} else if (name.equals("Groups")) {
			setGroups(associationList);
		} else if (name.equals("Implementors")) {
			setImplementors(associationList);
		} else if (name.equals("LocalizedAttributes")) {
			setLocalizedAttributes(associationList);
		} else if (name.equals("PrimaryPropertyGroup")) {
			setPrimaryPropertyGroups(associationList);
		} else if (name.equals("Properties")) {
			setProperties(associationList);
		} else if (name.equals("PropertySets")) {
			setPropertySets(associationList);
		} else if (name.equals("ResponsibleParties")) {
			setResponsibleParties(associationList);
		} else if (name.equals("SourceTransformations")) {
			setSourceTransformations(associationList);
		} else if (name.equals("SpecSourceTransformations")) {
			setSpecSourceTransformations(associationList);
		} else if (name.equals("SpecTargetTransformations")) {
			setSpecTargetTransformations(associationList);
		} else if (name.equals("Timestamps")) {
			setTimestamps(associationList);
		} else if (name.equals("Trees")) {
			setTrees(associationList);
		} else if (name.equals("UsedByPrototypes")) {
			setUsedByPrototypes(associationList);
		} else if (name.equals("Variables")) {
			setVariables(associationList);
				
				
		} else {
			// An unknown name is only printed through the factory's util output; nothing is thrown
			// and no field changes.
			this.getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + name);
			return;
		}

		return;

	}

	/*
		Returns the locally held list for the named association,
		creating an empty one if needed, without going to the server.
	*/
	public AssociationList getMdObjectAssociation(String assocName) throws RemoteException, MdException  {

		// Every branch passes false, so nothing is fetched from the server here; for Columns and
		// SourceCodes that path creates an empty list when the field is null. A null assocName
		// throws NullPointerException at this first equals call.
		if (assocName.equals("Changes")) {
			return getChanges(false);
		} else if (assocName.equals("Columns")) {
			return getColumns(false);
		} else if (assocName.equals("CustomAssociations")) {
			return getCustomAssociations(false);
		} else if (assocName.equals("Keywords")) {
			return getKeywords(false);
		} else if (assocName.equals("Notes")) {
			return getNotes(false);
		} else if (assocName.equals("Prompts")) {
			return getPrompts(false);
		} else if (assocName.equals("ReferencedObjects")) {
			return getReferencedObjects(false);
		} else if (assocName.equals("SourceCode")) {
			return getSourceCodes(false);
		} else if (assocName.equals("TargetTransformations")) {
			return getTargetTransformations(false);
		} else if (assocName.equals("TSObjectNamespace")) {
			return getTSObjectNamespaces(false);
		} else if (assocName.equals("UsingPrototype")) {
			return getUsingPrototypes(false);
		} else if (assocName.equals("AccessControls")) {
			return getAccessControls(false);
		} else if (assocName.equals("Documents")) {
			return getDocuments(false);
		} else if (assocName.equals("Extensions")) {
			return getExtensions(false);
		} else if (assocName.equals("ExternalIdentities")) {
			return getExternalIdentities(false);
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
		} else if (assocName.equals("ResponsibleParties")) {
			return getResponsibleParties(false);
		} else if (assocName.equals("SourceTransformations")) {
			return getSourceTransformations(false);
		} else if (assocName.equals("SpecSourceTransformations")) {
			return getSpecSourceTransformations(false);
		} else if (assocName.equals("SpecTargetTransformations")) {
			return getSpecTargetTransformations(false);
		} else if (assocName.equals("Timestamps")) {
			return getTimestamps(false);
		} else if (assocName.equals("Trees")) {
			return getTrees(false);
		} else if (assocName.equals("UsedByPrototypes")) {
			return getUsedByPrototypes(false);
		} else if (assocName.equals("Variables")) {
			return getVariables(false);
				
				
		} else {
			// An unknown name yields null after printing, so callers must check the result before
			// use.
			this.getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assocName);
			return null;
		}

	}

	/**
	 * Holds the same 29 lists as getAssocs, nulls included, but under field-style keys for
	 * SourceCodes, TSObjectNamespaces, UsingPrototypes and PrimaryPropertyGroups; those four keys
	 * are not accepted by the name dispatchers above.
	 */
	public Map getAssocsWA() throws RemoteException {
		MapPool.instance();
		Map AssocsMap = MapPool.getMap();

		AssocsMap.put("Changes",                    Changes);
		AssocsMap.put("Columns",                    Columns);
		AssocsMap.put("CustomAssociations",         CustomAssociations);
		AssocsMap.put("Keywords",                   Keywords);
		AssocsMap.put("Notes",                      Notes);
		AssocsMap.put("Prompts",                    Prompts);
		AssocsMap.put("ReferencedObjects",          ReferencedObjects);
		AssocsMap.put("SourceCodes",                SourceCodes);
		AssocsMap.put("TargetTransformations",      TargetTransformations);
		AssocsMap.put("TSObjectNamespaces",         TSObjectNamespaces);
		AssocsMap.put("UsingPrototypes",            UsingPrototypes);
		AssocsMap.put("AccessControls",             AccessControls);
		AssocsMap.put("Documents",                  Documents);
		AssocsMap.put("Extensions",                 Extensions);
		AssocsMap.put("ExternalIdentities",         ExternalIdentities);
		AssocsMap.put("Groups",                     Groups);
		AssocsMap.put("Implementors",               Implementors);
		AssocsMap.put("LocalizedAttributes",        LocalizedAttributes);
		AssocsMap.put("PrimaryPropertyGroups",      PrimaryPropertyGroups);
		AssocsMap.put("Properties",                 Properties);
		AssocsMap.put("PropertySets",               PropertySets);
		AssocsMap.put("ResponsibleParties",         ResponsibleParties);
		AssocsMap.put("SourceTransformations",      SourceTransformations);
		AssocsMap.put("SpecSourceTransformations",  SpecSourceTransformations);
		AssocsMap.put("SpecTargetTransformations",  SpecTargetTransformations);
		AssocsMap.put("Timestamps",                 Timestamps);
		AssocsMap.put("Trees",                      Trees);
		AssocsMap.put("UsedByPrototypes",           UsedByPrototypes);
		AssocsMap.put("Variables",                  Variables);

		return AssocsMap;
	}


	/**
	 * Fetches Columns from the server on first use; when the list is flagged for a server refresh,
	 * the fresh server copy is merged into the existing local list so local additions and recorded
	 * deletions are kept.
	 */
	public AssociationList getColumns() throws RemoteException, MdException {
		if (Columns == null) {
			// The type string, association name, flag and property string passed here are the same
			// four values used wherever this list is created or stamped.
			Columns = getAssociatedObjects("Columns-QueryClauses", "Columns", true, "0*0*00", this);
		} else if (Columns.isGoToServerForAssoc()) {
				// Despite its name, serverColumns holds the existing local list; the field is then
				// reassigned to the newly fetched server list.
				AssociationList serverColumns = Columns;
				Columns = getAssociatedObjects("Columns-QueryClauses", "Columns", true, "0*0*00", this);
				// Now that we got the assoc information from the server, we need to combine the assoc information
				// with whatever the client has
				for (int i = Columns.size() - 1; i>=0; i--) {
					// The loop walks the server list from its end and inserts at index 0, so
					// server items end up at the front in server order, followed by items only the
					// client has. For server [A,B] and local [B,X]: B is already local and moves
					// to the front giving [B,X], then A is new and goes in front giving [A,B,X].
					CMetadata aelement = (CMetadata) Columns.get(i);
					if (serverColumns.contains(aelement)) {
						// move the element to be first in the list
						serverColumns.removeElement(aelement, false);
						serverColumns.insertElementAt(aelement, 0, false);
					} else {
						// if the object wasn't deleted, add it to the list
						if((serverColumns.getDeletedItems() == null) || !serverColumns.getDeletedItems().contains(aelement.getFQID())) {
							// A server item whose FQID is in the local deleted items is left out,
							// so a local removal is not undone by the refresh.
							serverColumns.insertElementAt(aelement, 0, false);
						}
					}
				}
				// The merged local list object becomes the field again, keeping its deleted items,
				// and its state is then reset to AL_PARTIALSET.
				Columns = serverColumns;
				Columns.resetState(AL_PARTIALSET);
		}
		if (Columns != null) {
			// A list that has no association type yet is stamped with the same type, parent and
			// property string used to create one; a list already typed is left as it is.
			if (Columns.getAssociationType() == null) {
			Columns.setAssociationType("Columns-QueryClauses");
			Columns.setIsPredAssoc(true);
			Columns.setParent(this);
			Columns.setProperties("0*0*00");
			}
		}
		return Columns;
	}


	/**
	 * Follows the same load-and-merge steps as getColumns(), but for the SourceCode association
	 * with its own type string and property string.
	 */
	public AssociationList getSourceCodes() throws RemoteException, MdException {
		if (SourceCodes == null) {
			SourceCodes = getAssociatedObjects("SourceCode-AssociatedQueryClause", "SourceCode", true, "010100", this);
		} else if (SourceCodes.isGoToServerForAssoc()) {
			AssociationList serverSourceCodes = SourceCodes;
			SourceCodes = getAssociatedObjects("SourceCode-AssociatedQueryClause", "SourceCode", true, "010100", this);
			// Now that we got the assoc information from the server, we need to combine the assoc information
			// with whatever the client has
			for (int i = SourceCodes.size() - 1; i>=0; i--) {
				CMetadata aelement = (CMetadata) SourceCodes.get(i);
				if (serverSourceCodes.contains(aelement)) {
					// move the element to be first in the list
					serverSourceCodes.removeElement(aelement, false);
					serverSourceCodes.insertElementAt(aelement, 0, false);
				} else {
					// if the object wasn't deleted, add it to the list
					if((serverSourceCodes.getDeletedItems() == null) ||	!serverSourceCodes.getDeletedItems().contains(aelement.getFQID())) {
						serverSourceCodes.insertElementAt(aelement, 0, false);
					}
				}
			}
			SourceCodes = serverSourceCodes;
			SourceCodes.resetState(AL_PARTIALSET);
		}
		// Stamps an untyped list as setSourceCodes does, but without calling
		// updateOppositeSideAssn.
		if (SourceCodes.getAssociationType() == null) {

			SourceCodes.setAssociationType("SourceCode-AssociatedQueryClause");
			SourceCodes.setIsPredAssoc(true);
			SourceCodes.setParent(this);
			SourceCodes.setProperties("010100");
		}



		return SourceCodes;
	}



	/*
		SourceCode is a single-valued association.
		The method returns the first object in the SourceCodes list, or null if it is empty.
	*/
	public Text getSourceCode() throws RemoteException, MdException {
		// Loads and merges the list exactly as getSourceCodes() does before reading element 0.
		if (SourceCodes == null) {
			SourceCodes = getAssociatedObjects("SourceCode-AssociatedQueryClause", "SourceCode", true, "010100", this);
		} else if (SourceCodes.isGoToServerForAssoc()) {
			AssociationList serverSourceCodes = SourceCodes;
			SourceCodes = getAssociatedObjects("SourceCode-AssociatedQueryClause", "SourceCode", true, "010100", this);
			// Now that we got the assoc information from the server, we need to combine the assoc information
			// with whatever the client has
			for (int i = SourceCodes.size() - 1; i>=0; i--) {
				// Same backward merge as in getColumns(): server order at the front, client-only
				// items after, locally deleted FQIDs skipped.
				CMetadata aelement = (CMetadata) SourceCodes.get(i);
				if (serverSourceCodes.contains(aelement)) {
					// move the element to be first in the list
					serverSourceCodes.removeElement(aelement, false);
					serverSourceCodes.insertElementAt(aelement, 0, false);
				} else {
					// if the object wasn't deleted, add it to the list
					if((serverSourceCodes.getDeletedItems() == null) ||	!serverSourceCodes.getDeletedItems().contains(aelement.getFQID())) {
						serverSourceCodes.insertElementAt(aelement, 0, false);
					}
				}
			}
			SourceCodes = serverSourceCodes;
			SourceCodes.resetState(AL_PARTIALSET);
		}
		if (SourceCodes != null) {
			if (SourceCodes.getAssociationType() == null) {
	
				SourceCodes.setAssociationType("SourceCode-AssociatedQueryClause");
				SourceCodes.setIsPredAssoc(true);
				SourceCodes.setParent(this);
				SourceCodes.setProperties("010100");
			}
		}



		// An empty list yields null rather than an exception; with several items only the first is
		// returned, cast to Text, so any other type at the front fails with ClassCastException.
		if (SourceCodes.size() == 0) {
			return null;
		} else {
			return (com.ralnoro.metadata.remote.Text) SourceCodes.get(0);
		}
	}



	/*
		Here is an alternate version of Columns.  
		It includes a boolean called fromServer.  If true, get the list
		from the server.  Else, if the list isn't initiated yet (is null)
		then set the local list to a new AssociationList.
	*/
	public AssociationList getColumns(boolean fromServer) throws RemoteException, MdException {
		// With fromServer true the fetched list replaces the field outright, without the merge
		// used in getColumns(), so any unsaved local changes held in the old list are no longer
		// reachable from this object.
		if (fromServer) {
			Columns = getAssociatedObjects("Columns-QueryClauses", "Columns", true, "0*0*00", this);
		} else if (Columns == null) {
			Columns = new AssociationList("Columns-QueryClauses", "Columns", true, "0*0*00", this);
		}
		
		// Null comes back only when the server fetch itself produced null; on the local path a
		// list always exists by this point.
		if(Columns == null)
		{
			return null;
		} else if (Columns.getAssociationType() == null) {
			Columns.setAssociationType("Columns-QueryClauses");
			Columns.setIsPredAssoc(true);
			Columns.setParent(this);
			Columns.setProperties("0*0*00");
		}

		return Columns;
	}

	/*
		Here is an alternate version of SourceCodes.  
		It includes a boolean called fromServer.  If true, get the list
		from the server.  Else, if the list isn't initiated yet (is null)
		then set the local list to a new AssociationList.
	*/
	public AssociationList getSourceCodes(boolean fromServer) throws RemoteException, MdException {
		if (fromServer) {
			SourceCodes = getAssociatedObjects("SourceCode-AssociatedQueryClause", "SourceCode", true, "010100", this);
		} else if (SourceCodes == null) {
			// A list created here already carries the type, name, flag and property string, so the
			// stamping below only affects lists that were assigned without a type.
			SourceCodes = new AssociationList("SourceCode-AssociatedQueryClause", "SourceCode", true, "010100", this);
		}
		
		if(SourceCodes == null)
		{
			return null;
		} else if (SourceCodes.getAssociationType() == null) {
			SourceCodes.setAssociationType("SourceCode-AssociatedQueryClause");
			SourceCodes.setIsPredAssoc(true);
			SourceCodes.setParent(this);
			SourceCodes.setProperties("010100");
		}

		return SourceCodes;
	}



	/**
	 * Replaces the Columns list; only an untyped list is stamped and gets updateOppositeSideAssn,
	 * and passing null clears the field without queuing a change.
	 */
	public void setColumns(AssociationList columns) throws RemoteException {

		Columns = columns;
		if (Columns != null) {
			if (Columns.getAssociationType() == null) {
				Columns.setAssociationType("Columns-QueryClauses");
				Columns.setIsPredAssoc(true);
				Columns.setParent(this);
				Columns.setProperties("0*0*00");
				Columns.updateOppositeSideAssn();
			}
			// add to the change queue when the list has a state set but not bit 1
			if ( (Columns.getState() & 1) <= 0 && Columns.getState() != 0) {
				// Since state & 1 is either 0 or 1, the test means bit 1 is clear and the state is
				// nonzero: state 2 queues this object, while state 1 and state 0 do not.
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Unlike the one-argument form, this queues this object whenever newState is not 1, even for a
	 * null list, and then forces the list to newState; for example newState 0 queues it and
	 * newState 1 does not.
	 */
	public void setColumns(AssociationList columns, int newState) throws RemoteException {

		Columns = columns;
		if (Columns != null) {
			if (Columns.getAssociationType() == null) {
				Columns.setAssociationType("Columns-QueryClauses");
				Columns.setIsPredAssoc(true);
				Columns.setParent(this);
				Columns.setProperties("0*0*00");
				Columns.updateOppositeSideAssn();
			}
		}
		if (newState != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (Columns != null) {
			// The list state is set last, after stamping and the opposite-side update, so those
			// steps do not see newState.
			Columns.setState(newState);
		}
	}

	/**
	 * Follows the same rules as setColumns(AssociationList): stamping and the opposite-side update
	 * only for an untyped list, and a change queued only when the list state is nonzero with bit 1
	 * clear.
	 */
	public void setSourceCodes(AssociationList sourceCodes) throws RemoteException {

		SourceCodes = sourceCodes;
		if (SourceCodes != null) {
			if (SourceCodes.getAssociationType() == null) {
				SourceCodes.setAssociationType("SourceCode-AssociatedQueryClause");
				SourceCodes.setIsPredAssoc(true);
				SourceCodes.setParent(this);
				SourceCodes.setProperties("010100");
				SourceCodes.updateOppositeSideAssn();
			}
			// add to the change queue when the list has a state set but not bit 1
			if ( (SourceCodes.getState() & 1) <= 0 && SourceCodes.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}


	/**
	 * Follows the same rules as setColumns(AssociationList, int): any newState other than 1 queues
	 * this object, and the list takes newState after stamping.
	 */
	public void setSourceCodes(AssociationList sourceCodes, int newState) throws RemoteException {
		SourceCodes = sourceCodes;
		if (SourceCodes != null) {
			if (SourceCodes.getAssociationType() == null) {
				SourceCodes.setAssociationType("SourceCode-AssociatedQueryClause");
				SourceCodes.setIsPredAssoc(true);
				SourceCodes.setParent(this);
				SourceCodes.setProperties("010100");
				SourceCodes.updateOppositeSideAssn();
			}
		}
		if (newState != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (SourceCodes != null) {
			SourceCodes.setState(newState);
		}
	}


	/*
		Replaces the single SourceCode object of this object and marks
		this object as updated in the change list.
	*/
	public void setSourceCode(com.ralnoro.metadata.remote.Text sourceCode) throws RemoteException {
		// A missing list is created locally with the usual type and property string, so setting
		// the value works before any fetch and never consults the server.
		if (SourceCodes == null) {
			SourceCodes = new AssociationList("SourceCode-AssociatedQueryClause", "SourceCode", true, "010100", this);
		}
		// Only a list of exactly one item is emptied first; the new value then goes in at index 0
		// through set.
		if (SourceCodes.size() == 1) {
			SourceCodes.removeElementAt(0);
		}
		SourceCodes.set(0, sourceCode);
		// The opposite side is updated on every call here, whereas the list setters do this only
		// for untyped lists.
		SourceCodes.updateOppositeSideAssn();

		// Unlike setSourceCodes(AssociationList), the change is queued on every call, whatever the
		// list state.
		setState(1);
		addElementToChangeList(this);
	}


}
