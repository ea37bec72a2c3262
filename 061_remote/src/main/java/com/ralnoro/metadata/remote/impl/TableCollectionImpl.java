/*
 * Client-side metadata object for a table collection that extends the data-table class with two
 * association lists of its own, CollectionLocations and Tables, and reaches a server through
 * remote calls. Its scalar attributes, their states and all associations, inherited and local, are
 * exposed as maps keyed by name, so generic code can read, update and dispatch them by string. For
 * each local list there are three getters: the no-argument one fetches the list, or merges a fresh
 * server copy into it; the boolean one either refetches or creates an empty list; and each path
 * stamps the list with type, parent and properties. The setters store a list, stamp it when
 * untyped and mark this object changed. resetStates clears list and object state after processing.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.TableCollection;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Inherits every other association from DataTableImpl. The name maps and both dispatch methods
 * below still spell out each inherited association, so an association added to the class is
 * reachable by string only once it is added to each of those methods.
 */
public class TableCollectionImpl extends DataTableImpl implements TableCollection
{
	/**
	 * Stays null until a getter or setter assigns it. Each access path stamps it with the
	 * CollectionLocations-TableCollections type, this as parent and the "0*0*00" properties when
	 * its type is unset.
	 */
	protected AssociationList CollectionLocations;
	/**
	 * Same lifecycle as CollectionLocations, but it carries the Tables-TableCollections type.
	 */
	protected AssociationList Tables;

/**
 * TableCollectionImpl default constructor.
 */
public TableCollectionImpl() throws java.rmi.RemoteException{}

/**
 * Initialize the required associations.
 */
public void initializeRequiredObjects() throws java.rmi.RemoteException
{
	// Adds nothing of its own, so neither local association is created here; both stay null until
	// first accessed.
	super.initializeRequiredObjects();
}

/**
 * Put all predefined association fields into a collection for updating and processing.
 */
public void initializePredObjects() throws java.rmi.RemoteException
{
	super.initializePredObjects();
	// Registered after the parent's names, so the list holds the inherited and local predefined
	// association names together; these strings equal the field names.
	predObjects.add("CollectionLocations");
	predObjects.add("Tables");
}

/**
 * reset the states of the predefined associations after processing is done.
 */
public void resetStates() throws java.rmi.RemoteException
{
	// Parent state is reset first, then each local list that has been loaded; a null list is
	// skipped rather than created just to be reset.
	super.resetStates();
	if (CollectionLocations != null) CollectionLocations.resetState(AL_SETFROMSERVER, true);
	if (Tables != null) Tables.resetState(AL_SETFROMSERVER, true);
	// This object's own state is zeroed last, after the inherited and association states have been
	// reset.
	setState(0);
}

/**
 *  Returns the list of the attributes for the MD object.
 */
public Map getAttrs() throws java.rmi.RemoteException
{
	// The map is taken from MapPool rather than allocated here. Every scalar attribute is written
	// whether or not it changed, and Id is read from m_strFQID.
	Map map = MapPool.instance().getMap();
	map.put("Name", m_strName);
	map.put("Desc", m_strDesc);
	map.put("Id", m_strFQID);
	map.put("MetadataCreated", m_strMetadataCreated);
	map.put("MetadataUpdated", m_strMetadataUpdated);
	map.put("LockedBy", LockedBy);
	map.put("ChangeState", ChangeState);
	// Numbers are sent as strings through Double.toString, so a UsageVersion of 3.0 becomes "3.0".
	map.put("UsageVersion", Double.toString(UsageVersion));
	map.put("PublicType", PublicType);
	map.put("TableName", TableName);
	// Large row counts switch to exponent form: a NumRows of 10000000 becomes "1.0E7", not
	// "10000000".
	map.put("NumRows", Double.toString(NumRows));
	return map;
}

/**
 *  Sets the values of the attributes for the MD object.
 *  @param a Map of attributeName as key, and the MdObjectAttribute as value pairs
 */
public void setAttrs(Map attribute) throws java.rmi.RemoteException
{
	// Each key is optional: a missing entry leaves that field untouched, and a present one passes
	// both its value and its state to the matching setter. A value of any other type fails the
	// cast with ClassCastException.
	MdObjectAttribute tmpAttribute = (MdObjectAttribute) attribute.get("Name");
	if(tmpAttribute != null)
		setName(tmpAttribute.getAttributeValue(), tmpAttribute.getAttributeState());
	tmpAttribute = null;

	tmpAttribute = (MdObjectAttribute) attribute.get("Desc");
	if(tmpAttribute != null)
		setDesc(tmpAttribute.getAttributeValue(), tmpAttribute.getAttributeState());
	tmpAttribute = null;

	// Id can be set here even though getUpdatedAttrs never reports it.
	tmpAttribute = (MdObjectAttribute) attribute.get("Id");
	if(tmpAttribute != null)
		setId(tmpAttribute.getAttributeValue(), tmpAttribute.getAttributeState());
	tmpAttribute = null;

	tmpAttribute = (MdObjectAttribute) attribute.get("MetadataCreated");
	if(tmpAttribute != null)
		setMetadataCreated(tmpAttribute.getAttributeValue(), tmpAttribute.getAttributeState());
	tmpAttribute = null;

	tmpAttribute = (MdObjectAttribute) attribute.get("MetadataUpdated");
	if(tmpAttribute != null)
		setMetadataUpdated(tmpAttribute.getAttributeValue(), tmpAttribute.getAttributeState());
	tmpAttribute = null;

	tmpAttribute = (MdObjectAttribute) attribute.get("LockedBy");
	if(tmpAttribute != null)
		setLockedBy(tmpAttribute.getAttributeValue(), tmpAttribute.getAttributeState());
	tmpAttribute = null;

	tmpAttribute = (MdObjectAttribute) attribute.get("ChangeState");
	if(tmpAttribute != null)
		setChangeState(tmpAttribute.getAttributeValue(), tmpAttribute.getAttributeState());
	tmpAttribute = null;

	// UsageVersion and NumRows are handed to their setters as given by getAttributeValue, with no
	// conversion in this method.
	tmpAttribute = (MdObjectAttribute) attribute.get("UsageVersion");
	if(tmpAttribute != null)
		setUsageVersion(tmpAttribute.getAttributeValue(), tmpAttribute.getAttributeState());
	tmpAttribute = null;

	tmpAttribute = (MdObjectAttribute) attribute.get("PublicType");
	if(tmpAttribute != null)
		setPublicType(tmpAttribute.getAttributeValue(), tmpAttribute.getAttributeState());
	tmpAttribute = null;

	tmpAttribute = (MdObjectAttribute) attribute.get("TableName");
	if(tmpAttribute != null)
		setTableName(tmpAttribute.getAttributeValue(), tmpAttribute.getAttributeState());
	tmpAttribute = null;

	tmpAttribute = (MdObjectAttribute) attribute.get("NumRows");
	if(tmpAttribute != null)
		setNumRows(tmpAttribute.getAttributeValue(), tmpAttribute.getAttributeState());
	tmpAttribute = null;

}

/**
 *  Returns the list of the attributes that have updates for the MD object.
 */
public Map getUpdatedAttrs() throws java.rmi.RemoteException
{
	// Only attributes whose state is exactly 1 are included. Id, MetadataCreated and
	// MetadataUpdated are never included, so an empty map means none of the other eight attributes
	// has state 1.
	Map map = MapPool.instance().getMap();
	// Example: with Name at state 1 and every other state at 0, the result is the one-entry map
	// {Name}. Any other value, such as 2, is skipped.
	if(m_strNameState == 1)
		map.put("Name", m_strName);
	if(m_strDescState == 1)
		map.put("Desc", m_strDesc);
	if(LockedByState == 1)
		map.put("LockedBy", LockedBy);
	if(ChangeStateState == 1)
		map.put("ChangeState", ChangeState);
	if(UsageVersionState == 1)
		map.put("UsageVersion", Double.toString(UsageVersion));
	if(PublicTypeState == 1)
		map.put("PublicType", PublicType);
	if(TableNameState == 1)
		map.put("TableName", TableName);
	if(NumRowsState == 1)
		map.put("NumRows", Double.toString(NumRows));
	return map;
}

/**
 *  Returns a Map of the attribute states for the MD object.
 */
public Map getAttrsStates() throws java.rmi.RemoteException
{
	// Unlike getUpdatedAttrs, every attribute appears here, each with its raw state boxed through
	// Converter.toInteger.
	Map map = MapPool.instance().getMap();
	map.put("Name", Converter.toInteger(m_strNameState));
	map.put("Desc", Converter.toInteger(m_strDescState));
	// No state field is read for Id; it is always reported with the fixed value 2.
	map.put("Id", Converter.toInteger(2));
	map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
	map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
	map.put("LockedBy", Converter.toInteger(LockedByState));
	map.put("ChangeState", Converter.toInteger(ChangeStateState));
	map.put("UsageVersion", Converter.toInteger(UsageVersionState));
	map.put("PublicType", Converter.toInteger(PublicTypeState));
	map.put("TableName", Converter.toInteger(TableNameState));
	map.put("NumRows", Converter.toInteger(NumRowsState));
	return map;
}

/**
 *  Returns the list of the associations for the MD object.
 */
public Map getAssocs() throws java.rmi.RemoteException
{
	// Keys are association names, not field names: TablePackages, TSObjectNamespaces,
	// UsingPrototypes and PrimaryPropertyGroups appear under their singular forms, the same
	// strings the two dispatch methods match. Fields are read directly, so an unloaded list
	// appears as a null value rather than being fetched.
	Map map = MapPool.instance().getMap();
	map.put("Changes", Changes);
	map.put("CollectionLocations", CollectionLocations);
	map.put("Columns", Columns);
	map.put("CustomAssociations", CustomAssociations);
	map.put("ForeignKeys", ForeignKeys);
	map.put("Keywords", Keywords);
	map.put("Notes", Notes);
	map.put("Prompts", Prompts);
	map.put("ReferencedObjects", ReferencedObjects);
	map.put("TablePackage", TablePackages);
	map.put("Tables", Tables);
	map.put("TargetClassifierMaps", TargetClassifierMaps);
	map.put("TargetTransformations", TargetTransformations);
	map.put("TSObjectNamespace", TSObjectNamespaces);
	map.put("UniqueKeys", UniqueKeys);
	map.put("UsingPrototype", UsingPrototypes);
	map.put("AccessControls", AccessControls);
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
	map.put("Roles", Roles);
	map.put("SourceClassifierMaps", SourceClassifierMaps);
	map.put("SourceTransformations", SourceTransformations);
	map.put("SpecSourceTransformations", SpecSourceTransformations);
	map.put("SpecTargetTransformations", SpecTargetTransformations);
	map.put("TableCollections", TableCollections);
	map.put("Timestamps", Timestamps);
	map.put("Trees", Trees);
	map.put("UsedByPrototypes", UsedByPrototypes);
	map.put("Variables", Variables);

	return map;
}

/**
 *  Returns the list of the populated associations for the MD object.
 */
public Map getPopulatedAssocs() throws java.rmi.RemoteException
{
	// Uses the same keys as getAssocs, but only lists already loaded or assigned appear. Nothing
	// is fetched, so an association never accessed is simply absent from the map.
	Map map = MapPool.instance().getMap();
	if(Changes != null)
		map.put("Changes", Changes);
	if(CollectionLocations != null)
		map.put("CollectionLocations", CollectionLocations);
	if(Columns != null)
		map.put("Columns", Columns);
	if(CustomAssociations != null)
		map.put("CustomAssociations", CustomAssociations);
	if(ForeignKeys != null)
		map.put("ForeignKeys", ForeignKeys);
	if(Keywords != null)
		map.put("Keywords", Keywords);
	if(Notes != null)
		map.put("Notes", Notes);
	if(Prompts != null)
		map.put("Prompts", Prompts);
	if(ReferencedObjects != null)
		map.put("ReferencedObjects", ReferencedObjects);
	if(TablePackages != null)
		map.put("TablePackage", TablePackages);
	if(Tables != null)
		map.put("Tables", Tables);
	if(TargetClassifierMaps != null)
		map.put("TargetClassifierMaps", TargetClassifierMaps);
	if(TargetTransformations != null)
		map.put("TargetTransformations", TargetTransformations);
	if(TSObjectNamespaces != null)
		map.put("TSObjectNamespace", TSObjectNamespaces);
	if(UniqueKeys != null)
		map.put("UniqueKeys", UniqueKeys);
	if(UsingPrototypes != null)
		map.put("UsingPrototype", UsingPrototypes);
	if(AccessControls != null)
		map.put("AccessControls", AccessControls);
	if(Documents != null)
		map.put("Documents", Documents);
	if(Extensions != null)
		map.put("Extensions", Extensions);
	if(ExternalIdentities != null)
		map.put("ExternalIdentities", ExternalIdentities);
	if(Groups != null)
		map.put("Groups", Groups);
	if(Implementors != null)
		map.put("Implementors", Implementors);
	if(LocalizedAttributes != null)
		map.put("LocalizedAttributes", LocalizedAttributes);
	if(PrimaryPropertyGroups != null)
		map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
	if(Properties != null)
		map.put("Properties", Properties);
	if(PropertySets != null)
		map.put("PropertySets", PropertySets);
	if(ResponsibleParties != null)
		map.put("ResponsibleParties", ResponsibleParties);
	if(Roles != null)
		map.put("Roles", Roles);
	if(SourceClassifierMaps != null)
		map.put("SourceClassifierMaps", SourceClassifierMaps);
	if(SourceTransformations != null)
		map.put("SourceTransformations", SourceTransformations);
	if(SpecSourceTransformations != null)
		map.put("SpecSourceTransformations", SpecSourceTransformations);
	if(SpecTargetTransformations != null)
		map.put("SpecTargetTransformations", SpecTargetTransformations);
	if(TableCollections != null)
		map.put("TableCollections", TableCollections);
	if(Timestamps != null)
		map.put("Timestamps", Timestamps);
	if(Trees != null)
		map.put("Trees", Trees);
	if(UsedByPrototypes != null)
		map.put("UsedByPrototypes", UsedByPrototypes);
	if(Variables != null)
		map.put("Variables", Variables);

	return map;
}

/**
 * Resets the namedAssociation's value for proxy to the passed in value.
 */
public void setMdObjectAssociation(AssociationList value) throws java.rmi.RemoteException
{
	// value must not be null, because its own association name picks the target. String.equals
	// matches it case-sensitively against the singular names used as keys in getAssocs. Each
	// branch goes through the one-argument setter, so change state follows that setter's default
	// rule, not an explicit bitmap.
	String assocName = value.getAssociationName();

	if (assocName.equals("Changes"))
	{
		setChanges(value);
		return;
	}

	if (assocName.equals("CollectionLocations"))
	{
		// setCollectionLocations stamps a list that has no type and marks this object changed when
		// the list state is nonzero and even.
		setCollectionLocations(value);
		return;
	}

	if (assocName.equals("Columns"))
	{
		setColumns(value);
		return;
	}

	if (assocName.equals("CustomAssociations"))
	{
		setCustomAssociations(value);
		return;
	}

	if (assocName.equals("ForeignKeys"))
	{
		setForeignKeys(value);
		return;
	}

	if (assocName.equals("Keywords"))
	{
		setKeywords(value);
		return;
	}

	if (assocName.equals("Notes"))
	{
		setNotes(value);
		return;
	}

	if (assocName.equals("Prompts"))
	{
		setPrompts(value);
		return;
	}

	if (assocName.equals("ReferencedObjects"))
	{
		setReferencedObjects(value);
		return;
	}

	// TablePackage is the singular association name; it routes to setTablePackages.
	if (assocName.equals("TablePackage"))
	{
		setTablePackages(value);
		return;
	}

	if (assocName.equals("Tables"))
	{
		// Routes to setTables, which applies the same stamping and change rule as
		// setCollectionLocations.
		setTables(value);
		return;
	}

	if (assocName.equals("TargetClassifierMaps"))
	{
		setTargetClassifierMaps(value);
		return;
	}

	if (assocName.equals("TargetTransformations"))
	{
		setTargetTransformations(value);
		return;
	}

	if (assocName.equals("TSObjectNamespace"))
	{
		setTSObjectNamespaces(value);
		return;
	}

	if (assocName.equals("UniqueKeys"))
	{
		setUniqueKeys(value);
		return;
	}

	if (assocName.equals("UsingPrototype"))
	{
		setUsingPrototypes(value);
		return;
	}

	if (assocName.equals("AccessControls"))
	{
		setAccessControls(value);
		return;
	}

	if (assocName.equals("Documents"))
	{
		setDocuments(value);
		return;
	}

	if (assocName.equals("Extensions"))
	{
		setExtensions(value);
		return;
	}

	if (assocName.equals("ExternalIdentities"))
	{
		setExternalIdentities(value);
		return;
	}

	if (assocName.equals("Groups"))
	{
		setGroups(value);
		return;
	}

	if (assocName.equals("Implementors"))
	{
		setImplementors(value);
		return;
	}

	if (assocName.equals("LocalizedAttributes"))
	{
		setLocalizedAttributes(value);
		return;
	}

	if (assocName.equals("PrimaryPropertyGroup"))
	{
		setPrimaryPropertyGroups(value);
		return;
	}

	if (assocName.equals("Properties"))
	{
		setProperties(value);
		return;
	}

	if (assocName.equals("PropertySets"))
	{
		setPropertySets(value);
		return;
	}

	if (assocName.equals("ResponsibleParties"))
	{
		setResponsibleParties(value);
		return;
	}

	if (assocName.equals("Roles"))
	{
		setRoles(value);
		return;
	}

	if (assocName.equals("SourceClassifierMaps"))
	{
		setSourceClassifierMaps(value);
		return;
	}

	if (assocName.equals("SourceTransformations"))
	{
		setSourceTransformations(value);
		return;
	}

	if (assocName.equals("SpecSourceTransformations"))
	{
		setSpecSourceTransformations(value);
		return;
	}

	if (assocName.equals("SpecTargetTransformations"))
	{
		setSpecTargetTransformations(value);
		return;
	}

	if (assocName.equals("TableCollections"))
	{
		setTableCollections(value);
		return;
	}

	if (assocName.equals("Timestamps"))
	{
		setTimestamps(value);
		return;
	}

	if (assocName.equals("Trees"))
	{
		setTrees(value);
		return;
	}

	if (assocName.equals("UsedByPrototypes"))
	{
		setUsedByPrototypes(value);
		return;
	}

	if (assocName.equals("Variables"))
	{
		setVariables(value);
		return;
	}

	// An unrecognized name is only printed through the factory's output utility. No field changes
	// and no exception is thrown, so a caller cannot tell from this method that nothing was set.
	getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " +  assocName);
}
/**
 * Search the associationList specified by the associationName String
 * and return the associationList.
 */
public AssociationList getMdObjectAssociation(String assocName) throws java.rmi.RemoteException, MdException
{
	// Every branch passes false. For the two local associations, this returns the current list or
	// a new empty one without calling getAssociatedObjects.
	if (assocName.equals("Changes"))
		return getChanges(false);

	if (assocName.equals("CollectionLocations"))
		return getCollectionLocations(false);

	if (assocName.equals("Columns"))
		return getColumns(false);

	if (assocName.equals("CustomAssociations"))
		return getCustomAssociations(false);

	if (assocName.equals("ForeignKeys"))
		return getForeignKeys(false);

	if (assocName.equals("Keywords"))
		return getKeywords(false);

	if (assocName.equals("Notes"))
		return getNotes(false);

	if (assocName.equals("Prompts"))
		return getPrompts(false);

	if (assocName.equals("ReferencedObjects"))
		return getReferencedObjects(false);

	if (assocName.equals("TablePackage"))
		return getTablePackages(false);

	if (assocName.equals("Tables"))
		return getTables(false);

	if (assocName.equals("TargetClassifierMaps"))
		return getTargetClassifierMaps(false);

	if (assocName.equals("TargetTransformations"))
		return getTargetTransformations(false);

	if (assocName.equals("TSObjectNamespace"))
		return getTSObjectNamespaces(false);

	if (assocName.equals("UniqueKeys"))
		return getUniqueKeys(false);

	if (assocName.equals("UsingPrototype"))
		return getUsingPrototypes(false);

	if (assocName.equals("AccessControls"))
		return getAccessControls(false);

	if (assocName.equals("Documents"))
		return getDocuments(false);

	if (assocName.equals("Extensions"))
		return getExtensions(false);

	if (assocName.equals("ExternalIdentities"))
		return getExternalIdentities(false);

	if (assocName.equals("Groups"))
		return getGroups(false);

	if (assocName.equals("Implementors"))
		return getImplementors(false);

	if (assocName.equals("LocalizedAttributes"))
		return getLocalizedAttributes(false);

	if (assocName.equals("PrimaryPropertyGroup"))
		return getPrimaryPropertyGroups(false);

	if (assocName.equals("Properties"))
		return getProperties(false);

	if (assocName.equals("PropertySets"))
		return getPropertySets(false);

	if (assocName.equals("ResponsibleParties"))
		return getResponsibleParties(false);

	if (assocName.equals("Roles"))
		return getRoles(false);

	if (assocName.equals("SourceClassifierMaps"))
		return getSourceClassifierMaps(false);

	if (assocName.equals("SourceTransformations"))
		return getSourceTransformations(false);

	if (assocName.equals("SpecSourceTransformations"))
		return getSpecSourceTransformations(false);

	if (assocName.equals("SpecTargetTransformations"))
		return getSpecTargetTransformations(false);

	if (assocName.equals("TableCollections"))
		return getTableCollections(false);

	if (assocName.equals("Timestamps"))
		return getTimestamps(false);

	if (assocName.equals("Trees"))
		return getTrees(false);

	if (assocName.equals("UsedByPrototypes"))
		return getUsedByPrototypes(false);

	if (assocName.equals("Variables"))
		return getVariables(false);

	// An unknown name is printed and answered with null, so callers must check the result before
	// using it.
	getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assocName);
	return null;
}
/**
 * Returns a Map of the associations for the MD object, keyed by field name.
 */
public Map getAssocsWA() throws java.rmi.RemoteException
{
        // Unlike getAssocs, keys here are the plural field names (TablePackages,
        // TSObjectNamespaces, UsingPrototypes, PrimaryPropertyGroups), so for those four a key
        // from this map does not match getMdObjectAssociation.
        Map map = MapPool.instance().getMap();
        map.put("Changes", Changes);
        map.put("CollectionLocations", CollectionLocations);
        map.put("Columns", Columns);
        map.put("CustomAssociations", CustomAssociations);
        map.put("ForeignKeys", ForeignKeys);
        map.put("Keywords", Keywords);
        map.put("Notes", Notes);
        map.put("Prompts", Prompts);
        map.put("ReferencedObjects", ReferencedObjects);
        map.put("TablePackages", TablePackages);
        map.put("Tables", Tables);
        map.put("TargetClassifierMaps", TargetClassifierMaps);
        map.put("TargetTransformations", TargetTransformations);
        map.put("TSObjectNamespaces", TSObjectNamespaces);
        map.put("UniqueKeys", UniqueKeys);
        map.put("UsingPrototypes", UsingPrototypes);
        map.put("AccessControls", AccessControls);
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
        map.put("Roles", Roles);
        map.put("SourceClassifierMaps", SourceClassifierMaps);
        map.put("SourceTransformations", SourceTransformations);
        map.put("SpecSourceTransformations", SpecSourceTransformations);
        map.put("SpecTargetTransformations", SpecTargetTransformations);
        map.put("TableCollections", TableCollections);
        map.put("Timestamps", Timestamps);
        map.put("Trees", Trees);
        map.put("UsedByPrototypes", UsedByPrototypes);
        map.put("Variables", Variables);

        return map;
}
/**
 * @association TableCollections CollectionLocations
 */
public AssociationList getCollectionLocations() throws java.rmi.RemoteException, MdException
{
	// First access fetches the list through getAssociatedObjects, passing the association type,
	// role name, predefined flag, property string and this as parent.
	if(CollectionLocations == null)
	{
		CollectionLocations = this.getAssociatedObjects("CollectionLocations-TableCollections", "CollectionLocations", true, "0*0*00", this);
	}
	else if(CollectionLocations.isGoToServerForAssoc())
	{
		// When the loaded list asks to go back to the server, a fresh copy is fetched and merged
		// into the existing list instead of replacing it. The existing list object, its
		// deleted-items record and any entries only present locally survive.
		AssociationList existingAL = CollectionLocations;
		CollectionLocations = this.getAssociatedObjects("CollectionLocations-TableCollections", "CollectionLocations", true, "0*0*00", this);
		int assnSize = CollectionLocations.size();
		// Walking the server list backwards and inserting each element at index 0 puts server
		// elements at the front in server order, followed by local-only entries. Example: existing
		// [B, X] and server [A, B]. B moves to the front, giving [B, X]; then A is inserted,
		// giving [A, B, X].
		for(int i=assnSize-1; i>=0; i--)
		{
			CMetadata cmd = (CMetadata)CollectionLocations.get(i);
			if (existingAL.contains(cmd))
			{
				// The matching entry is removed and the server's element is reinserted at the
				// front, so shared entries end up in server order.
				existingAL.removeElement(cmd, false);
				existingAL.insertElementAt(cmd, 0, false);
			}
			else
			{
                             // check to see if the cmd is in the deleteList..if it is not in the deleteList 
                             // then add the item in the assnList
                             if (existingAL.getDeletedItems() == null || !existingAL.getDeletedItems().contains(cmd.getFQID()))
                                   existingAL.insertElementAt(cmd, 0, false);
			}
		}
		// The merged existing list, not the fresh fetch, becomes the field value and is marked
		// AL_PARTIALSET.
		CollectionLocations = existingAL;
		CollectionLocations.resetState(AL_PARTIALSET);
	}
        // A list that reaches this point without a type gets this association's type, predefined
        // flag, parent and properties, the same values used to fetch it.
        if(CollectionLocations != null && CollectionLocations.getAssociationType() == null)
        {
           CollectionLocations.setAssociationType("CollectionLocations-TableCollections");
           CollectionLocations.setIsPredAssoc(true);
           CollectionLocations.setParent(this);	
           CollectionLocations.setProperties("0*0*00"); 
        }
	return CollectionLocations;
}
/**
 * @association TableCollections Tables
 */
public AssociationList getTables() throws java.rmi.RemoteException, MdException
{
	// Same fetch-or-merge sequence as getCollectionLocations, keyed by the Tables-TableCollections
	// type.
	if(Tables == null)
	{
		Tables = this.getAssociatedObjects("Tables-TableCollections", "Tables", true, "0*0*00", this);
	}
	else if(Tables.isGoToServerForAssoc())
	{
		AssociationList existingAL = Tables;
		Tables = this.getAssociatedObjects("Tables-TableCollections", "Tables", true, "0*0*00", this);
		int assnSize = Tables.size();
		// Same backward walk: server elements end up first in server order. Server elements whose
		// FQID is in the deleted items are not added back.
		for(int i=assnSize-1; i>=0; i--)
		{
			CMetadata cmd = (CMetadata)Tables.get(i);
			if (existingAL.contains(cmd))
			{
				existingAL.removeElement(cmd, false);
				existingAL.insertElementAt(cmd, 0, false);
			}
			else
			{
                             // check to see if the cmd is in the deleteList..if it is not in the deleteList 
                             // then add the item in the assnList
                             if (existingAL.getDeletedItems() == null || !existingAL.getDeletedItems().contains(cmd.getFQID()))
                                   existingAL.insertElementAt(cmd, 0, false);
			}
		}
		// The existing Tables list object is kept and marked AL_PARTIALSET.
		Tables = existingAL;
		Tables.resetState(AL_PARTIALSET);
	}
        if(Tables != null && Tables.getAssociationType() == null)
        {
           Tables.setAssociationType("Tables-TableCollections");
           Tables.setIsPredAssoc(true);
           Tables.setParent(this);	
           Tables.setProperties("0*0*00"); 
        }
	return Tables;
}
/**
 * @association TableCollections CollectionLocations
 */
public AssociationList getCollectionLocations(boolean goToServer) throws java.rmi.RemoteException, MdException
{
	// true always replaces the field with a fresh fetch. Any local list is discarded without the
	// merge that the no-argument getter performs.
	if (goToServer)
	{
		CollectionLocations = this.getAssociatedObjects("CollectionLocations-TableCollections", "CollectionLocations", true, "0*0*00", this);
	}
	else
          if(CollectionLocations == null)
	  {
		// false never fetches. A missing list becomes a new empty AssociationList built with the
		// same arguments, and an existing one is returned as is, even if it is flagged to go back
		// to the server.
		CollectionLocations = new AssociationList("CollectionLocations-TableCollections", "CollectionLocations", true, "0*0*00", this);
	  }
        if(CollectionLocations != null && CollectionLocations.getAssociationType() == null)
        {
           CollectionLocations.setAssociationType("CollectionLocations-TableCollections");
           CollectionLocations.setIsPredAssoc(true);
           CollectionLocations.setParent(this);	
           CollectionLocations.setProperties("0*0*00"); 
        }
	return CollectionLocations;
}
/**
 * @association TableCollections Tables
 */
public AssociationList getTables(boolean goToServer) throws java.rmi.RemoteException, MdException
{
	// Same two paths as getCollectionLocations(boolean), for the Tables association.
	if (goToServer)
	{
		Tables = this.getAssociatedObjects("Tables-TableCollections", "Tables", true, "0*0*00", this);
	}
	else
          if(Tables == null)
	  {
		// The empty list built here has the type already set, so the stamping block below leaves
		// it alone.
		Tables = new AssociationList("Tables-TableCollections", "Tables", true, "0*0*00", this);
	  }
        if(Tables != null && Tables.getAssociationType() == null)
        {
           Tables.setAssociationType("Tables-TableCollections");
           Tables.setIsPredAssoc(true);
           Tables.setParent(this);	
           Tables.setProperties("0*0*00"); 
        }
	return Tables;
}
/**
 * @association TableCollections CollectionLocations
 * Default update of change state.
 */
public void setCollectionLocations(AssociationList value) throws java.rmi.RemoteException
{
	// The field is replaced even by null. A null value skips stamping and change tracking, leaving
	// this object's state unchanged.
	CollectionLocations = value;
	if(CollectionLocations != null)
	{
           if (CollectionLocations.getAssociationType() == null)
           {
       	     CollectionLocations.setAssociationType("CollectionLocations-TableCollections");
       	     CollectionLocations.setIsPredAssoc(true);
             CollectionLocations.setParent(this);	
             CollectionLocations.setProperties("0*0*00"); 
             // Only a list that arrives without a type is stamped and asked to update the opposite
             // side; a list that already has a type keeps its settings.
             CollectionLocations.updateOppositeSideAssn();
	   }

          // This object is marked changed only when the list state is nonzero and bit 0 is clear.
          // A state of 2 marks it, since 2 & 1 is 0; states of 0, 1 or 3 do not.
          if((CollectionLocations.getState() & 1) <= 0 && CollectionLocations.getState() != 0)
          {
		setState(1);
		// The change list receives this object, not the association list.
		addElementToChangeList(this);
          }
          
	}
}
/**
 * @association TableCollections CollectionLocations
 * Set change state according to value.
 */
public void setCollectionLocations(AssociationList value, int assnBitmap) throws java.rmi.RemoteException
{
	// Stamps the list the same way as the one-argument setter, but change tracking follows the
	// supplied bitmap, not the list's current state.
	CollectionLocations = value;
        if(CollectionLocations != null && CollectionLocations.getAssociationType() == null)
        {
       	   CollectionLocations.setAssociationType("CollectionLocations-TableCollections");
       	   CollectionLocations.setIsPredAssoc(true);
           CollectionLocations.setParent(this);	
           CollectionLocations.setProperties("0*0*00"); 
           CollectionLocations.updateOppositeSideAssn();
         }

	// Any bitmap other than 1 marks this object changed, 0 included: a bitmap of 0 marks it and a
	// bitmap of 1 does not.
	if (assnBitmap != 1)
        {
		setState(1);
                addElementToChangeList(this);
        }

	// The bitmap is written into the list after stamping and overwrites its previous state. A null
	// list is stored without error, and the object may still have been marked changed.
	if(CollectionLocations != null)
		CollectionLocations.setState(assnBitmap);
}
/**
 * @association TableCollections Tables
 * Default update of change state.
 */
public void setTables(AssociationList value) throws java.rmi.RemoteException
{
	// Same rules as setCollectionLocations: null is stored as is, and an untyped list is stamped
	// as Tables-TableCollections.
	Tables = value;
	if(Tables != null)
	{
           if (Tables.getAssociationType() == null)
           {
       	     Tables.setAssociationType("Tables-TableCollections");
       	     Tables.setIsPredAssoc(true);
             Tables.setParent(this);	
             Tables.setProperties("0*0*00"); 
             Tables.updateOppositeSideAssn();
	   }

          // A state of 4 marks this object changed (4 & 1 is 0); a state of 5 does not.
          if((Tables.getState() & 1) <= 0 && Tables.getState() != 0)
          {
		setState(1);
		addElementToChangeList(this);
          }
          
	}
}
/**
 * @association TableCollections Tables
 * Set change state according to value.
 */
public void setTables(AssociationList value, int assnBitmap) throws java.rmi.RemoteException
{
	// Same order as the bitmap form of setCollectionLocations: store, stamp if untyped, mark
	// changed unless the bitmap is 1, then apply the bitmap to the list.
	Tables = value;
        if(Tables != null && Tables.getAssociationType() == null)
        {
       	   Tables.setAssociationType("Tables-TableCollections");
       	   Tables.setIsPredAssoc(true);
           Tables.setParent(this);	
           Tables.setProperties("0*0*00"); 
           Tables.updateOppositeSideAssn();
         }

	// setTables(list, 2) marks this object changed, and setTables(list, 1) leaves its state as it
	// was.
	if (assnBitmap != 1)
        {
		setState(1);
                addElementToChangeList(this);
        }

	// Applied last, so this bitmap replaces any state set on the list while it was stamped above.
	if(Tables != null)
		Tables.setState(assnBitmap);
}
}
