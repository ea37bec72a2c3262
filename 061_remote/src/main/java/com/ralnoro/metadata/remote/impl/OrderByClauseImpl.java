/*
 * Client-side metadata object for an order-by clause that adds one association, OwningSelects, on
 * top of the members inherited from QueryClauseImpl. It exposes its attributes, attribute states
 * and associations as maps drawn from MapPool, and it dispatches association reads and writes by
 * name string. The OwningSelects getters load the list from the server on first use. When the list
 * reports isGoToServerForAssoc, they merge a fresh server copy into the local list and keep
 * locally deleted items out. The setters fill in missing association metadata, then call
 * setState(1) and addElementToChangeList so the object is recorded as changed.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.OrderByClause;
import com.ralnoro.metadata.remote.Select;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Clause which orders the result of a {@link Select}.
 * 
 * @see Select
 */
public class OrderByClauseImpl extends QueryClauseImpl implements OrderByClause
{
	/**
	 * Cached list of Select objects whose order-by list contains this clause. It is null until a
	 * getter loads it, a setter assigns it, or setOwningSelect creates it, and every OwningSelects
	 * method below reads and reassigns this one field.
	 */
	protected AssociationList OwningSelects;	

	public OrderByClauseImpl()
				throws RemoteException
	{
		super();
	}

	/**
	 * Keeps the superclass entries and appends this class's association, using the field name
	 * "OwningSelects" rather than the association name "OwningSelect" used by the dispatch
	 * methods.
	 */
	public void initializeRequiredObjects() 
			throws RemoteException 	
	{
		super.initializeRequiredObjects();
		requiredObjects.add("OwningSelects");
	}

	/**
	 * Registers the same field as a predecessor-side association, which matches the
	 * setIsPredAssoc(true) call made wherever this list's metadata is filled in.
	 */
	public void initializePredObjects() 
			throws RemoteException 	
	{
		super.initializePredObjects();
		predObjects.add("OwningSelects");
	}

	/**
	 * Resets the inherited states first, then marks the owning-select list AL_SETFROMSERVER only
	 * if it has been loaded, and finally sets this object's state to 0, replacing the 1 that the
	 * setters assign.
	 */
	public void resetStates()
						   throws RemoteException
	{
		super.resetStates();
		if (OwningSelects != null) OwningSelects.resetState(AL_SETFROMSERVER,true);
		setState(0);
	}

	/**
	 * Returns a table of the object's attributes, indexed by their name.
	 */
	public Map getAttrs()
				  throws RemoteException
	{
		// The result of instance() is discarded, and the table comes from the static getMap call.
		MapPool.instance();
		Map table = MapPool.getMap();
		table.put("Name",m_strName);
		table.put("Desc",m_strDesc);
		table.put("Id",m_strFQID);
		table.put("MetadataCreated",m_strMetadataCreated);
		table.put("MetadataUpdated",m_strMetadataUpdated);
		table.put("LockedBy",LockedBy);
		table.put("ChangeState",ChangeState);
		// UsageVersion is a double, so it is stored in the map as text; for example, 1.0 becomes
		// "1.0".
		table.put("UsageVersion",Double.toString(UsageVersion));
		return table;
	}

	/**
	 * Sets the table of attributes for this object.
	 */
	public void setAttrs( Map attrs )
				   throws RemoteException
	{

		// Every key is optional: a missing key leaves its field unchanged, and each value found
		// must be an MdObjectAttribute whose value and state both go to the matching setter.
		MdObjectAttribute attr;
		// Set object attributes
		if ( (attr = (MdObjectAttribute)attrs.get("Name")) != null ) setName(attr.getAttributeValue(),attr.getAttributeState());
		if ( (attr = (MdObjectAttribute)attrs.get("Desc")) != null ) setDesc(attr.getAttributeValue(),attr.getAttributeState());
		if ( (attr = (MdObjectAttribute)attrs.get("Id")) != null ) setId(attr.getAttributeValue(),attr.getAttributeState());
		if ( (attr = (MdObjectAttribute)attrs.get("MetadataCreated")) != null ) setMetadataCreated(attr.getAttributeValue(),attr.getAttributeState());
		if ( (attr = (MdObjectAttribute)attrs.get("MetadataUpdated")) != null ) setMetadataUpdated(attr.getAttributeValue(),attr.getAttributeState());
		if ( (attr = (MdObjectAttribute)attrs.get("LockedBy")) != null ) setLockedBy(attr.getAttributeValue(),attr.getAttributeState());
		if ( (attr = (MdObjectAttribute)attrs.get("ChangeState")) != null ) setChangeState(attr.getAttributeValue(),attr.getAttributeState());
		if ( (attr = (MdObjectAttribute)attrs.get("UsageVersion")) != null ) setUsageVersion(attr.getAttributeValue(),attr.getAttributeState());

	}

	/**
	 * Returns a Map of attributes on this object that have been updated.
	 */
	public Map getUpdatedAttrs()
						throws RemoteException
	{
		// Only attributes whose state equals 1 are listed. Id, MetadataCreated and MetadataUpdated
		// are never included, so if only the description was changed the map holds the single
		// entry "Desc".
		MapPool.instance();
		Map table = MapPool.getMap();
		// List object attributes
		if ( m_strNameState == 1 ) table.put("Name",m_strName);
		if ( m_strDescState == 1) table.put("Desc",m_strDesc);
		if (LockedByState == 1) table.put("LockedBy",LockedBy);
		if (ChangeStateState == 1) table.put("ChangeState",ChangeState);
		if (UsageVersionState == 1) table.put("UsageVersion",Double.toString(UsageVersion));
		return table;
	}

	/**
	 * Returns a table of the object's attribute states, indexed by its name.
	 */
	public Map getAttrsStates()
					   throws RemoteException
	{
		MapPool.instance();
		Map table = MapPool.getMap();
		// Each int state is boxed through Converter.toInteger so the map holds objects.
		table.put("Name",Converter.toInteger(m_strNameState));
		table.put("Desc",Converter.toInteger(m_strDescState));
		// Id is always reported with state 2, whatever its actual field state is.
		table.put("Id",Converter.toInteger(2));
		table.put("MetadataCreated",Converter.toInteger(m_strMetadataCreatedState));
		table.put("MetadataUpdated",Converter.toInteger(m_strMetadataUpdatedState));
		table.put("LockedBy",Converter.toInteger(LockedByState));
		table.put("ChangeState",Converter.toInteger(ChangeStateState));
		table.put("UsageVersion",Converter.toInteger(UsageVersionState));
		return table;
	}

	/**
	 * Returns a table of all of the object's associations keyed by its name.
	 */
	public Map getAssocs()
				  throws RemoteException
	{
		// Lists every association, including ones that are still null. Some keys are singular
		// association names ("OwningSelect", "SourceCode", "TSObjectNamespace", "UsingPrototype",
		// "PrimaryPropertyGroup") while the fields are plural.
		MapPool.instance();
		Map table = MapPool.getMap();
		table.put("Changes",Changes);
		table.put("Columns",Columns);
		table.put("CustomAssociations",CustomAssociations);
		table.put("Keywords",Keywords);
		table.put("Notes",Notes);
		// This key is the same string that setMdObjectAssociation and getMdObjectAssociation
		// compare against.
		table.put("OwningSelect",OwningSelects);
		table.put("Prompts",Prompts);
		table.put("ReferencedObjects",ReferencedObjects);
		table.put("SourceCode",SourceCodes);
		table.put("TargetTransformations",TargetTransformations);
		table.put("TSObjectNamespace",TSObjectNamespaces);
		table.put("UsingPrototype",UsingPrototypes);
		table.put("AccessControls",AccessControls);
		table.put("Documents",Documents);
		table.put("Extensions",Extensions);
		table.put("ExternalIdentities",ExternalIdentities);
		table.put("Groups",Groups);
		table.put("Implementors",Implementors);
		table.put("LocalizedAttributes",LocalizedAttributes);
		table.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
		table.put("Properties",Properties);
		table.put("PropertySets",PropertySets);
		table.put("ResponsibleParties",ResponsibleParties);
		table.put("SourceTransformations",SourceTransformations);
		table.put("SpecSourceTransformations",SpecSourceTransformations);
		table.put("SpecTargetTransformations",SpecTargetTransformations);
		table.put("Timestamps",Timestamps);
		table.put("Trees",Trees);
		table.put("UsedByPrototypes",UsedByPrototypes);
		table.put("Variables",Variables);
		return table;
	}
	

	/**
	 * Uses the same keys as getAssocs but skips null fields, so only associations that have been
	 * loaded or assigned appear.
	 */
	public Map getPopulatedAssocs()
						   throws RemoteException
	{
		MapPool.instance();
		Map table = MapPool.getMap();
		if (Changes != null) table.put("Changes",Changes);
		if (Columns != null) table.put("Columns",Columns);
		if (CustomAssociations != null) table.put("CustomAssociations",CustomAssociations);
		if (Keywords != null) table.put("Keywords",Keywords);
		if (Notes != null) table.put("Notes",Notes);
		if (OwningSelects != null) table.put("OwningSelect",OwningSelects);
		if (Prompts != null) table.put("Prompts",Prompts);
		if (ReferencedObjects != null) table.put("ReferencedObjects",ReferencedObjects);
		if (SourceCodes != null) table.put("SourceCode",SourceCodes);
		if (TargetTransformations != null) table.put("TargetTransformations",TargetTransformations);
		if (TSObjectNamespaces != null) table.put("TSObjectNamespace",TSObjectNamespaces);
		if (UsingPrototypes != null) table.put("UsingPrototype",UsingPrototypes);
		if (AccessControls != null) table.put("AccessControls",AccessControls);
		if (Documents != null) table.put("Documents",Documents);
		if (Extensions != null) table.put("Extensions",Extensions);
		if (ExternalIdentities != null) table.put("ExternalIdentities",ExternalIdentities);
		if (Groups != null) table.put("Groups",Groups);
		if (Implementors != null) table.put("Implementors",Implementors);
		if (LocalizedAttributes != null) table.put("LocalizedAttributes",LocalizedAttributes);
		if (PrimaryPropertyGroups != null) table.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
		if (Properties != null) table.put("Properties",Properties);
		if (PropertySets != null) table.put("PropertySets",PropertySets);
		if (ResponsibleParties != null) table.put("ResponsibleParties",ResponsibleParties);
		if (SourceTransformations != null) table.put("SourceTransformations",SourceTransformations);
		if (SpecSourceTransformations != null) table.put("SpecSourceTransformations",SpecSourceTransformations);
		if (SpecTargetTransformations != null) table.put("SpecTargetTransformations",SpecTargetTransformations);
		if (Timestamps != null) table.put("Timestamps",Timestamps);
		if (Trees != null) table.put("Trees",Trees);
		if (UsedByPrototypes != null) table.put("UsedByPrototypes",UsedByPrototypes);
		if (Variables != null) table.put("Variables",Variables);
		return table;
	}

	/**
	 *	Called by the public method Set Association on the object.
	 */
	public void setMdObjectAssociation( AssociationList origList ) 
					throws RemoteException
	{
		
		// The name is matched case-sensitively against the same keys getAssocs uses. An unknown
		// name only prints an error and changes nothing.
		String assocName = origList.getAssociationName();
		if (assocName.equals("Changes")){
			setChanges(origList);
		}
		else if (assocName.equals("Columns")){
			setColumns(origList);
		}
		else if (assocName.equals("CustomAssociations")){
			setCustomAssociations(origList);
		}
		else if (assocName.equals("Keywords")){
			setKeywords(origList);
		}
		else if (assocName.equals("Notes")){
			setNotes(origList);
		}
		else if (assocName.equals("OwningSelect")){
			// Goes through the one-argument setter, which may mark this object as changed
			// depending on the list's state.
			setOwningSelects(origList);
		}
		else if (assocName.equals("Prompts")){
			setPrompts(origList);
		}
		else if (assocName.equals("ReferencedObjects")){
			setReferencedObjects(origList);
		}
		else if (assocName.equals("SourceCode")){
			setSourceCodes(origList);
		}
		else if (assocName.equals("TargetTransformations")){
			setTargetTransformations(origList);
		}
		else if (assocName.equals("TSObjectNamespace")){
			setTSObjectNamespaces(origList);
		}
		else if (assocName.equals("UsingPrototype")){
			setUsingPrototypes(origList);
		}
		else if (assocName.equals("AccessControls")){
			setAccessControls(origList);
		}
		else if (assocName.equals("Documents")){
			setDocuments(origList);
		}
		else if (assocName.equals("Extensions")){
			setExtensions(origList);
		}
		else if (assocName.equals("ExternalIdentities")){
			setExternalIdentities(origList);
		}
		else if (assocName.equals("Groups")){
			setGroups(origList);
		}
		else if (assocName.equals("Implementors")){
			setImplementors(origList);
		}
		else if (assocName.equals("LocalizedAttributes")){
			setLocalizedAttributes(origList);
		}
		else if (assocName.equals("PrimaryPropertyGroup")){
			setPrimaryPropertyGroups(origList);
		}
		else if (assocName.equals("Properties")){
			setProperties(origList);
		}
		else if (assocName.equals("PropertySets")){
			setPropertySets(origList);
		}
		else if (assocName.equals("ResponsibleParties")){
			setResponsibleParties(origList);
		}
		else if (assocName.equals("SourceTransformations")){
			setSourceTransformations(origList);
		}
		else if (assocName.equals("SpecSourceTransformations")){
			setSpecSourceTransformations(origList);
		}
		else if (assocName.equals("SpecTargetTransformations")){
			setSpecTargetTransformations(origList);
		}
		else if (assocName.equals("Timestamps")){
			setTimestamps(origList);
		}
		else if (assocName.equals("Trees")){
			setTrees(origList);
		}
		else if (assocName.equals("UsedByPrototypes")){
			setUsedByPrototypes(origList);
		}
		else if (assocName.equals("Variables")){
			setVariables(origList);
		}
		else
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assocName);	
	}

	/**
	 *	Called by the public method Get Association on the object.
	 */
	public AssociationList getMdObjectAssociation(String asnName)
					throws RemoteException, MdException
	{
		// Every branch passes false, so no server fetch happens here. For "OwningSelect", an
		// unloaded list comes back as a new empty AssociationList instead of being fetched.
		if (asnName.equals("Changes")){
			return getChanges(false);
		}
		else if (asnName.equals("Columns")){
			return getColumns(false);
		}
		else if (asnName.equals("CustomAssociations")){
			return getCustomAssociations(false);
		}
		else if (asnName.equals("Keywords")){
			return getKeywords(false);
		}
		else if (asnName.equals("Notes")){
			return getNotes(false);
		}
		else if (asnName.equals("OwningSelect")){
			return getOwningSelects(false);
		}
		else if (asnName.equals("Prompts")){
			return getPrompts(false);
		}
		else if (asnName.equals("ReferencedObjects")){
			return getReferencedObjects(false);
		}
		else if (asnName.equals("SourceCode")){
			return getSourceCodes(false);
		}
		else if (asnName.equals("TargetTransformations")){
			return getTargetTransformations(false);
		}
		else if (asnName.equals("TSObjectNamespace")){
			return getTSObjectNamespaces(false);
		}
		else if (asnName.equals("UsingPrototype")){
			return getUsingPrototypes(false);
		}
		else if (asnName.equals("AccessControls")){
			return getAccessControls(false);
		}
		else if (asnName.equals("Documents")){
			return getDocuments(false);
		}
		else if (asnName.equals("Extensions")){
			return getExtensions(false);
		}
		else if (asnName.equals("ExternalIdentities")){
			return getExternalIdentities(false);
		}
		else if (asnName.equals("Groups")){
			return getGroups(false);
		}
		else if (asnName.equals("Implementors")){
			return getImplementors(false);
		}
		else if (asnName.equals("LocalizedAttributes")){
			return getLocalizedAttributes(false);
		}
		else if (asnName.equals("PrimaryPropertyGroup")){
			return getPrimaryPropertyGroups(false);
		}
		else if (asnName.equals("Properties")){
			return getProperties(false);
		}
		else if (asnName.equals("PropertySets")){
			return getPropertySets(false);
		}
		else if (asnName.equals("ResponsibleParties")){
			return getResponsibleParties(false);
		}
		else if (asnName.equals("SourceTransformations")){
			return getSourceTransformations(false);
		}
		else if (asnName.equals("SpecSourceTransformations")){
			return getSpecSourceTransformations(false);
		}
		else if (asnName.equals("SpecTargetTransformations")){
			return getSpecTargetTransformations(false);
		}
		else if (asnName.equals("Timestamps")){
			return getTimestamps(false);
		}
		else if (asnName.equals("Trees")){
			return getTrees(false);
		}
		else if (asnName.equals("UsedByPrototypes")){
			return getUsedByPrototypes(false);
		}
		else if (asnName.equals("Variables")){
			return getVariables(false);
		}
		else {
			// An unknown name is reported on the output channel and answered with null instead of
			// an exception, so callers must check for null.
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + asnName);
			return null;
		}
	}

	/**
	 *	Returns a table of all of the object's associations keyed by their field name.
	 */
	public Map getAssocsWA() throws RemoteException
	{
		// Unlike getAssocs, the keys here are the field names, such as "OwningSelects",
		// "SourceCodes" and "PrimaryPropertyGroups".
		MapPool.instance();
		Map table = MapPool.getMap();
 		table.put("Changes",Changes);
		table.put("Columns",Columns);
		table.put("CustomAssociations",CustomAssociations);
		table.put("Keywords",Keywords);
		table.put("Notes",Notes);
		table.put("OwningSelects",OwningSelects);
		table.put("Prompts",Prompts);
		table.put("ReferencedObjects",ReferencedObjects);
		table.put("SourceCodes",SourceCodes);
		table.put("TargetTransformations",TargetTransformations);
		table.put("TSObjectNamespaces",TSObjectNamespaces);
		table.put("UsingPrototypes",UsingPrototypes);
		table.put("AccessControls",AccessControls);
		table.put("Documents",Documents);
		table.put("Extensions",Extensions);
		table.put("ExternalIdentities",ExternalIdentities);
		table.put("Groups",Groups);
		table.put("Implementors",Implementors);
		table.put("LocalizedAttributes",LocalizedAttributes);
		table.put("PrimaryPropertyGroups",PrimaryPropertyGroups);
		table.put("Properties",Properties);
		table.put("PropertySets",PropertySets);
		table.put("ResponsibleParties",ResponsibleParties);
		table.put("SourceTransformations",SourceTransformations);
		table.put("SpecSourceTransformations",SpecSourceTransformations);
		table.put("SpecTargetTransformations",SpecTargetTransformations);
		table.put("Timestamps",Timestamps);
		table.put("Trees",Trees);
		table.put("UsedByPrototypes",UsedByPrototypes);
		table.put("Variables",Variables);
		return table;
	}

	/**
	 * Returns an <code>AssociationList</code> of {@link Select} objects whose associated list of {@link OrderByClause}
	 * objects includes this order by clause.
	 */
	public AssociationList getOwningSelects()
								throws RemoteException, MdException
	{
		// The first call fetches the owning selects from the server. Later calls reuse the cached
		// list unless the list asks for a server round trip.
		if (OwningSelects == null)
		{	
			// The same five arguments are used at every load site in this class: association type,
			// association name, predecessor flag, property string and this object as the parent.
			OwningSelects = getAssociatedObjects("OwningSelect-OrderByForSelect","OwningSelect",true,"110110",this);  
		}
		else if (OwningSelects.isGoToServerForAssoc())
		{  // Perform a refresh of this association !!!
			 // The merge walks the fresh list from its last element to its first, inserting each
			 // at index 0, so the server's order ends up at the front. Example: old [A,B,X] and
			 // server [B,C] gives C inserted first, making [C,A,B,X], then B moved to the front,
			 // making [B,C,A,X]. Old items the server did not return stay behind the server items,
			 // and an item whose FQID is in the deleted items is not re-added.
			 AssociationList alOldList = OwningSelects;		 
			 OwningSelects = getAssociatedObjects("OwningSelect-OrderByForSelect","OwningSelect",true,"110110",this);  
			 CMetadata current = null;
			 // Compare and merge the lists of associations
			 for (int i=OwningSelects.size()-1; i >= 0; i--)
			 {
			  	current = (CMetadata) OwningSelects.get(i);
			  	if ( alOldList.contains(current) ) // will be replaced by the new list element
			  	{
			 		alOldList.removeElement(current,false);
			  		alOldList.insertElementAt(current,0,false);
			  	}
			  	else if (alOldList.getDeletedItems() == null || !alOldList.getDeletedItems().contains(current.getFQID()) )
			  		alOldList.insertElementAt(current,0,false);
			 }
			 OwningSelects = alOldList;
			 // After merging, the list is marked AL_PARTIALSET rather than set from the server,
			 // because it mixes server and local content.
			 OwningSelects.resetState(AL_PARTIALSET);		   
		}
		// A list built elsewhere may lack its association metadata, so the type, predecessor flag,
		// parent and properties are filled in the same way every setter does.
		if (OwningSelects.getAssociationType() == null)
		{
		    OwningSelects.setAssociationType("OwningSelect-OrderByForSelect");
		    OwningSelects.setIsPredAssoc(true);
		    OwningSelects.setParent((CMetadata)this);
		    OwningSelects.setProperties("110110");
		}
		return OwningSelects;
	}

	/**
	 * Returns the first {@link Select} object in the list of objects which list this OrderByClause in 
	 * their list of OrderByClause objects.
	 */
	public Select getOwningSelect()
				   throws RemoteException, MdException
	{

		// Loads or refreshes the list exactly as getOwningSelects() does, then returns only its
		// first element.
		if (OwningSelects == null)
		{	
			OwningSelects = getAssociatedObjects("OwningSelect-OrderByForSelect","OwningSelect",true,"110110",this);
		}
		else if (OwningSelects.isGoToServerForAssoc())
		{  // Perform a refresh of this association !!!
           	 // After this merge, index 0 holds the first select returned by the server whenever
           	 // the server returned any.
           	 AssociationList alOldList = OwningSelects;		   
           	 OwningSelects = getAssociatedObjects("OwningSelect-OrderByForSelect","OwningSelect",true,"110110",this);
			 CMetadata current = null;
			 // Compare and merge the lists of associations
			 for (int i=OwningSelects.size()-1; i >= 0; i--)
			 {
			  	current = (CMetadata) OwningSelects.get(i);
			  	if ( alOldList.contains(current) ) // will be replaced by the new list element
			  	{
			 		alOldList.removeElement(current,false);
			  		alOldList.insertElementAt(current,0,false);
			  	}
			  	else if (alOldList.getDeletedItems() == null || !alOldList.getDeletedItems().contains(current.getFQID()) )
			  		alOldList.insertElementAt(current,0,false);
			 }
			 OwningSelects = alOldList;
             OwningSelects.resetState(AL_PARTIALSET);		   
		}
		
		// Only lists without an association type get the metadata, so existing settings are never
		// overwritten.
		if (OwningSelects!= null && OwningSelects.getAssociationType() == null)
		{
		    OwningSelects.setAssociationType("OwningSelect-OrderByForSelect");
		    OwningSelects.setIsPredAssoc(true);
		    OwningSelects.setParent((CMetadata)this);
		    OwningSelects.setProperties("110110");
		}

	   
		/* If the association is empty */
		if (OwningSelects.size() == 0)
				return null;
		else
				return (Select)OwningSelects.get(0);
	}

	/**
	 * Returns the owning selects, reloading them from the server when <code>refresh</code> is true.
	 */
	public AssociationList getOwningSelects( boolean refresh )
								throws RemoteException, MdException
	{
	    
		// When refresh is true, the server copy replaces the local list outright, with no merge
		// and no deleted-item filtering. When it is false, the server is never contacted and a
		// missing list becomes an empty one.
		if (refresh)
			OwningSelects = getAssociatedObjects("OwningSelect-OrderByForSelect","OwningSelect",true,"110110",this);
		else if (OwningSelects == null)
	    	 OwningSelects = new AssociationList("OwningSelect-OrderByForSelect","OwningSelect",true,"110110",this);
		if (OwningSelects != null && OwningSelects.getAssociationType() == null)
		{
		    OwningSelects.setAssociationType("OwningSelect-OrderByForSelect");
		    OwningSelects.setIsPredAssoc(true);
		    OwningSelects.setParent((CMetadata)this);
		    OwningSelects.setProperties("110110");
		}
		return OwningSelects;
	}
	
	/**
	 * Sets the list of {@link Select} objects to which this order by clause will be their list of OrderByClause objects.
	 */
	public void setOwningSelects( AssociationList origList )
					throws RemoteException
	{
		
		// Passing null clears the association without marking the object changed. The opposite
		// side is updated only when the list arrives without an association type.
		OwningSelects = origList;
		if (OwningSelects != null)
		{
		    if (OwningSelects.getAssociationType() == null)
			{
				OwningSelects.setAssociationType("OwningSelect-OrderByForSelect");
				OwningSelects.setIsPredAssoc(true);
			  	OwningSelects.setParent((CMetadata)this);
			  	OwningSelects.setProperties("110110");
				OwningSelects.updateOppositeSideAssn();
			}
			// The object is marked changed only when the list's state is nonzero with bit 0 clear.
			// For example, state 2 marks it, while states 0, 1 and 3 do not.
			if ((OwningSelects.getState() & 1) <= 0 &&
				OwningSelects.getState() != 0)
			{
				setState(1);
				addElementToChangeList((CMetadata)this);
			}
		}
	}

	/** 
	 *	Sets the state also of the association from the server.
	 */
	public void setOwningSelects( AssociationList origList, int assnState )
					throws RemoteException
	{
		// Assigns the list and applies the state reported by the server.
		OwningSelects = origList;
		
		if ( OwningSelects != null && OwningSelects.getAssociationType() == null)
		{
		    OwningSelects.setAssociationType("OwningSelect-OrderByForSelect");
		    OwningSelects.setIsPredAssoc(true);
		    OwningSelects.setParent((CMetadata)this);
		    OwningSelects.setProperties("110110");
			OwningSelects.updateOppositeSideAssn();
		 }
		 // Any state other than 1 marks this object changed. The list's state is set to assnState
		 // in both cases, and twice when the state is not 1.
		 if (assnState != 1)				 
		 {
	         setState(1);
		     addElementToChangeList((CMetadata)this);
		     if (OwningSelects != null)
		         OwningSelects.setState(assnState);
		 }
		 if (OwningSelects != null)
	         OwningSelects.setState(assnState);	     
	}
	
	/**
	 * Defines a new {@link Select}	object as the only object whose list of OrderByClause objects may contain this OrderByClause object.
	 */
	public void setOwningSelect( Select select )
                    throws RemoteException
	{

		// Creates an empty list with this clause's association metadata when none exists, so the
		// assignment below has a list to work on.
		if (OwningSelects == null)
		{
			OwningSelects = new AssociationList("OwningSelect-OrderByForSelect","OwningSelect",true,"110110",this);
		}		 
		
		// A list with exactly one element is emptied first. With two or more elements, only index
		// 0 is replaced and the rest remain.
		if (OwningSelects.size() == 1)
			OwningSelects.removeElementAt(0);
		OwningSelects.set(0,select);
		
		// The opposite side is updated and the object is marked changed on every call, even if the
		// same select was already first.
		OwningSelects.updateOppositeSideAssn();    
		setState(1);
		addElementToChangeList((CMetadata)this);                      	
	}
}
