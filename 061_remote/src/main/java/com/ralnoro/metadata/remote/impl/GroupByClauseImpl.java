/*
 * Remote-side metadata object for a group-by clause. It adds one predecessor association,
 * OwningSelects, to the attributes and associations it inherits from QueryClauseImpl. Attribute
 * values and their change states go to callers as pooled Maps keyed by attribute name, and
 * setAttrs routes incoming MdObjectAttribute entries to per-attribute setters. Associations are
 * read and stored by name through string dispatch; getAssocs keys them by association name and
 * getAssocsWA by field name. OwningSelects is loaded lazily from the object store and merged with
 * local edits when the list asks for a server refresh. The getters and list setters fill in its
 * association metadata when the type is still unset, and the setters mark this object changed and
 * add it to the change list.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.GroupByClause;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.Select;

import java.rmi.RemoteException;
import java.util.Map;

public class GroupByClauseImpl extends QueryClauseImpl implements GroupByClause
{
	/**
	 * Owning Select objects; null until first loaded or set. getOwningSelect treats entry 0 as the
	 * owner.
	 */
	protected AssociationList OwningSelects;
	
	public GroupByClauseImpl() throws RemoteException
	{
		super();
	}

    /**
     * Calls the superclass first so the inherited names stay in requiredObjects, then registers
     * OwningSelects alongside them.
     */
    public void initializeRequiredObjects() throws RemoteException
    {
        super.initializeRequiredObjects();

        requiredObjects.add("OwningSelects");
    }
    
    /**
     * Registers OwningSelects as a predecessor association on top of the names the superclass
     * adds.
     */
    public void initializePredObjects() throws RemoteException
    {
        super.initializePredObjects();

        predObjects.add("OwningSelects");
    }
    
    public void resetStates() throws RemoteException
	{
		super.resetStates();
	
		// Only a list that is already loaded is reset. A null list stays null, so the getters
		// still load it lazily later.
		if (OwningSelects != null)
			OwningSelects.resetState(AL_SETFROMSERVER, true);
		// This object's own state is cleared after the superclass and association resets have run.
		setState(0);
	}
   
	
	  
	  /**
	   * Returns every scalar attribute, including Id and the two metadata timestamps, which
	   * getUpdatedAttrs never reports.
	   */
	  public Map getAttrs() throws RemoteException
	  {
	    // The map is taken from MapPool rather than allocated here.
	    MapPool.instance();
	    Map map = MapPool.getMap();
	    
	    map.put("Name", m_strName);
	    map.put("Desc", m_strDesc);
	    map.put("Id", m_strFQID);
	    map.put("MetadataCreated", m_strMetadataCreated);
	    map.put("MetadataUpdated", m_strMetadataUpdated);
	    map.put("LockedBy", LockedBy);
	    map.put("ChangeState", ChangeState);
	    // UsageVersion is a double held as its decimal string, so 1.0 is sent as "1.0".
	    map.put("UsageVersion", Double.toString(UsageVersion));
	    
	    return map;
	  }
	  
	  /**
	   * Applies only the keys present in attrs, and absent keys leave their attribute untouched.
	   * Each present entry must be an MdObjectAttribute or the cast throws ClassCastException. Its
	   * value is passed to the setter together with its state.
	   */
	  public void setAttrs(Map attrs) throws RemoteException
	  {
	    MdObjectAttribute attr = (MdObjectAttribute)attrs.get("Name");
	    if (attr != null) setName(attr.getAttributeValue(), attr.getAttributeState());
	    attr = null;
	    
	    attr = (MdObjectAttribute)attrs.get("Desc");
	    if (attr != null) setDesc(attr.getAttributeValue(), attr.getAttributeState());
	    attr = null;
	    
	    attr = (MdObjectAttribute)attrs.get("Id");
	    if (attr != null) setId(attr.getAttributeValue(), attr.getAttributeState());
	    attr = null;
	    
	    attr = (MdObjectAttribute)attrs.get("MetadataCreated");
	    if (attr != null) setMetadataCreated(attr.getAttributeValue(), attr.getAttributeState());
	    attr = null;
	    
	    attr = (MdObjectAttribute)attrs.get("MetadataUpdated");
	    if (attr != null) setMetadataUpdated(attr.getAttributeValue(), attr.getAttributeState());
	    attr = null;
	    
	    attr = (MdObjectAttribute)attrs.get("LockedBy");
	    if (attr != null) setLockedBy(attr.getAttributeValue(), attr.getAttributeState());
	    attr = null;
	    
	    attr = (MdObjectAttribute)attrs.get("ChangeState");
	    if (attr != null) setChangeState(attr.getAttributeValue(), attr.getAttributeState());
	    attr = null;
	    
	    attr = (MdObjectAttribute)attrs.get("UsageVersion");
	    if (attr != null) setUsageVersion(attr.getAttributeValue(), attr.getAttributeState());
	    attr = null;
	  }
	  
	  /**
	   * Includes only attributes whose state is exactly 1, and Id, MetadataCreated and
	   * MetadataUpdated are never included. For example, if only Desc has state 1, the map holds
	   * just the Desc entry.
	   */
	  public Map getUpdatedAttrs() throws RemoteException
	  {
	    MapPool.instance();
	    Map map = MapPool.getMap();
	    
	    if (m_strNameState == 1) map.put("Name", m_strName);
	    if (m_strDescState == 1) map.put("Desc", m_strDesc);
	    if (LockedByState == 1) map.put("LockedBy", LockedBy);
	    if (ChangeStateState == 1) map.put("ChangeState", ChangeState);
	    if (UsageVersionState == 1) map.put("UsageVersion", Double.toString(UsageVersion));
	    
	    return map;
	  }
	  
	  /**
	   * Reports each attribute's state as a boxed integer through Converter.toInteger.
	   */
	  public Map getAttrsStates() throws RemoteException
	  {
	    MapPool.instance();
	    Map map = MapPool.getMap();
	    
	    map.put("Name", Converter.toInteger(m_strNameState));
	    map.put("Desc", Converter.toInteger(m_strDescState));
	    // Id always reports state 2 instead of a stored state field.
	    map.put("Id", Converter.toInteger(2));
	    map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
	    map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
	    map.put("LockedBy", Converter.toInteger(LockedByState));
	    map.put("ChangeState", Converter.toInteger(ChangeStateState));
	    map.put("UsageVersion", Converter.toInteger(UsageVersionState));
	    
	    return map;
	  }
	  
	  /**
	   * Keys are association names, which are singular for OwningSelect, SourceCode,
	   * TSObjectNamespace, UsingPrototype and PrimaryPropertyGroup even though the fields are
	   * plural. Every list field is put whether or not it is null.
	   */
	  public Map getAssocs() throws RemoteException
	  {
	    MapPool.instance();
	    Map map = MapPool.getMap();
	    
	    map.put("Changes", Changes);
	    map.put("Columns", Columns);
	    map.put("CustomAssociations", CustomAssociations);
	    map.put("Keywords", Keywords);
	    map.put("Notes", Notes);
	    map.put("OwningSelect", OwningSelects);
	    map.put("Prompts", Prompts);
	    map.put("ReferencedObjects", ReferencedObjects);
	    map.put("SourceCode", SourceCodes);
	    map.put("TargetTransformations", TargetTransformations);
	    map.put("TSObjectNamespace", TSObjectNamespaces);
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
	    map.put("SourceTransformations", SourceTransformations);
	    map.put("SpecSourceTransformations", SpecSourceTransformations);
	    map.put("SpecTargetTransformations", SpecTargetTransformations);
	    map.put("Timestamps", Timestamps);
	    map.put("Trees", Trees);
	    map.put("UsedByPrototypes", UsedByPrototypes);
	    map.put("Variables", Variables);
	    
	    return map;
	  }

	  /**
	   * Uses the same keys as getAssocs but adds only non-null lists, so a missing key means that
	   * list was never loaded or set. No server call is made.
	   */
	  public Map getPopulatedAssocs() throws RemoteException {
		    MapPool.instance();
		    Map map = MapPool.getMap();
		    
		    if(Changes!=null)
		    	map.put("Changes", Changes);
		    if(Columns!=null)
		    	map.put("Columns", Columns);
		    if(CustomAssociations!=null)
		    	map.put("CustomAssociations", CustomAssociations);
		    if(Keywords!=null)
		    	map.put("Keywords", Keywords);
		    
		    if(Notes!=null)
		    	map.put("Notes", Notes);
		    if(OwningSelects!=null)   	
		    	map.put("OwningSelect", OwningSelects);
		    if(Prompts!=null)
		    	map.put("Prompts", Prompts);
		    if(ReferencedObjects!=null)
		    	map.put("ReferencedObjects", ReferencedObjects);
		    
		    if(SourceCodes!=null)
		    	map.put("SourceCode", SourceCodes);
		    if(TargetTransformations!=null)
		    	map.put("TargetTransformations", TargetTransformations);
		    if(TSObjectNamespaces!=null)
		    	map.put("TSObjectNamespace", TSObjectNamespaces);
		    if(UsingPrototypes!=null)
		    	map.put("UsingPrototype", UsingPrototypes);
		    
		    if(AccessControls!=null)
		    	map.put("AccessControls", AccessControls);
		    if(Documents!=null)
		    	map.put("Documents", Documents);
		    if(Extensions!=null)
		    	map.put("Extensions", Extensions);
		    if(ExternalIdentities!=null)
		    	map.put("ExternalIdentities", ExternalIdentities);
		    
		    if(Groups!=null)
		    	map.put("Groups", Groups);
		    if(Implementors!=null)
		    	map.put("Implementors", Implementors);
		    if(LocalizedAttributes!=null)
		    	map.put("LocalizedAttributes", LocalizedAttributes);
		    if(PrimaryPropertyGroups!=null)
		    	map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		    
		    if(Properties!=null)
		    	map.put("Properties", Properties);
		    if(PropertySets!=null)
		    	map.put("PropertySets", PropertySets);
		    if(ResponsibleParties!=null)
		    	map.put("ResponsibleParties", ResponsibleParties);
		    if(SourceTransformations!=null)
		    	map.put("SourceTransformations", SourceTransformations);
		    
		    if(SpecSourceTransformations!=null)
		    	map.put("SpecSourceTransformations", SpecSourceTransformations);
		    if(SpecTargetTransformations!=null)
		    	map.put("SpecTargetTransformations", SpecTargetTransformations);
		    if(Timestamps!=null)
		    	map.put("Timestamps", Timestamps);
		    if(Trees!=null)
		    	map.put("Trees", Trees);
		    
		    if(UsedByPrototypes!=null)
		    	map.put("UsedByPrototypes", UsedByPrototypes);
		    if(Variables!=null)
		    	map.put("Variables", Variables);
		    
		    return map;
		 }
	  
	  /**
	   * Routes a list to its setter by the list's own association name, matching the singular keys
	   * of getAssocs, and returns at the first match. A null list or null name throws
	   * NullPointerException before any match.
	   */
	  public void setMdObjectAssociation(AssociationList list) throws RemoteException
	  {
	    String assocName = list.getAssociationName();
	    if (assocName.equals("Changes")) 
	    {
	      setChanges(list);
	      return;
	    }
	    if (assocName.equals("Columns")) 
	    {
	      setColumns(list);
	      return;
	    }
	    if (assocName.equals("CustomAssociations")) 
	    {
	      setCustomAssociations(list);
	      return;
	    }
	    if (assocName.equals("Keywords")) 
	    {
	      setKeywords(list);
	      return;
	    }
	    if (assocName.equals("Notes")) 
	    {
	      setNotes(list);
	      return;
	    }
	    // Goes through the one-argument setter, so whether this object is marked changed depends
	    // on the incoming list's state.
	    if (assocName.equals("OwningSelect")) 
	    {
	      setOwningSelects(list);
	      return;
	    }
	    if (assocName.equals("Prompts")) 
	    {
	      setPrompts(list);
	      return;
	    }
	    if (assocName.equals("ReferencedObjects")) 
	    {
	      setReferencedObjects(list);
	      return;
	    }
	    if (assocName.equals("SourceCode")) 
	    {
	      setSourceCodes(list);
	      return;
	    }
	    if (assocName.equals("TargetTransformations")) 
	    {
	      setTargetTransformations(list);
	      return;
	    }
	    if (assocName.equals("TSObjectNamespace")) 
	    {
	      setTSObjectNamespaces(list);
	      return;
	    }
	    if (assocName.equals("UsingPrototype")) 
	    {
	      setUsingPrototypes(list);
	      return;
	    }
	    if (assocName.equals("AccessControls")) 
	    {
	      setAccessControls(list);
	      return;
	    }
	    if (assocName.equals("Documents")) 
	    {
	      setDocuments(list);
	      return;
	    }
	    if (assocName.equals("Extensions")) 
	    {
	      setExtensions(list);
	      return;
	    }
	    if (assocName.equals("ExternalIdentities")) 
	    {
	      setExternalIdentities(list);
	      return;
	    }
	    if (assocName.equals("Groups")) 
	    {
	      setGroups(list);
	      return;
	    }
	    if (assocName.equals("Implementors")) 
	    {
	      setImplementors(list);
	      return;
	    }
	    if (assocName.equals("LocalizedAttributes")) 
	    {
	      setLocalizedAttributes(list);
	      return;
	    }
	    if (assocName.equals("PrimaryPropertyGroup")) 
	    {
	      setPrimaryPropertyGroups(list);
	      return;
	    }
	    if (assocName.equals("Properties")) 
	    {
	      setProperties(list);
	      return;
	    }
	    if (assocName.equals("PropertySets")) 
	    {
	      setPropertySets(list);
	      return;
	    }
	    if (assocName.equals("ResponsibleParties")) 
	    {
	      setResponsibleParties(list);
	      return;
	    }
	    if (assocName.equals("SourceTransformations")) 
	    {
	      setSourceTransformations(list);
	      return;
	    }
	    if (assocName.equals("SpecSourceTransformations")) 
	    {
	      setSpecSourceTransformations(list);
	      return;
	    }
	    if (assocName.equals("SpecTargetTransformations")) 
	    {
	      setSpecTargetTransformations(list);
	      return;
	    }
	    if (assocName.equals("Timestamps")) 
	    {
	      setTimestamps(list);
	      return;
	    }
	    if (assocName.equals("Trees")) 
	    {
	      setTrees(list);
	      return;
	    }
	    if (assocName.equals("UsedByPrototypes")) 
	    {
	      setUsedByPrototypes(list);
	      return;
	    }
	    if (assocName.equals("Variables")) 
	    {
	      setVariables(list);
	      return;
	    }
	    
	    // An unknown name only prints an error; no field changes and no exception is raised.
	    getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assocName);
	  }
	  
	  /**
	   * Every getter is called with false, so this never contacts the server. For OwningSelect, an
	   * empty list is created if none is held. An unknown name prints an error and returns null
	   * rather than throwing MdException.
	   */
	  public AssociationList getMdObjectAssociation(String strAssocName) throws RemoteException, MdException
	  {
	    if (strAssocName.equals("Changes")) return getChanges(false);
	    if (strAssocName.equals("Columns")) return getColumns(false);
	    if (strAssocName.equals("CustomAssociations")) return getCustomAssociations(false);
	    if (strAssocName.equals("Keywords")) return getKeywords(false);
	    if (strAssocName.equals("Notes")) return getNotes(false);
	    if (strAssocName.equals("OwningSelect")) return getOwningSelects(false);
	    if (strAssocName.equals("Prompts")) return getPrompts(false);
	    if (strAssocName.equals("ReferencedObjects")) return getReferencedObjects(false);
	    if (strAssocName.equals("SourceCode")) return getSourceCodes(false);
	    if (strAssocName.equals("TargetTransformations")) return getTargetTransformations(false);
	    if (strAssocName.equals("TSObjectNamespace")) return getTSObjectNamespaces(false);
	    if (strAssocName.equals("UsingPrototype")) return getUsingPrototypes(false);
	    if (strAssocName.equals("AccessControls")) return getAccessControls(false);
	    if (strAssocName.equals("Documents")) return getDocuments(false);
	    if (strAssocName.equals("Extensions")) return getExtensions(false);
	    if (strAssocName.equals("ExternalIdentities")) return getExternalIdentities(false);
	    if (strAssocName.equals("Groups")) return getGroups(false);
	    if (strAssocName.equals("Implementors")) return getImplementors(false);
	    if (strAssocName.equals("LocalizedAttributes")) return getLocalizedAttributes(false);
	    if (strAssocName.equals("PrimaryPropertyGroup")) return getPrimaryPropertyGroups(false);
	    if (strAssocName.equals("Properties")) return getProperties(false);
	    if (strAssocName.equals("PropertySets")) return getPropertySets(false);
	    if (strAssocName.equals("ResponsibleParties")) return getResponsibleParties(false);
	    if (strAssocName.equals("SourceTransformations")) return getSourceTransformations(false);
	    if (strAssocName.equals("SpecSourceTransformations")) return getSpecSourceTransformations(false);
	    if (strAssocName.equals("SpecTargetTransformations")) return getSpecTargetTransformations(false);
	    if (strAssocName.equals("Timestamps")) return getTimestamps(false);
	    if (strAssocName.equals("Trees")) return getTrees(false);
	    if (strAssocName.equals("UsedByPrototypes")) return getUsedByPrototypes(false);
	    if (strAssocName.equals("Variables")) return getVariables(false);
	    
	    getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + strAssocName);
	    return null;
	  }
	  
	  /**
	   * Same lists as getAssocs but keyed by field name, for example OwningSelects and SourceCodes
	   * instead of OwningSelect and SourceCode. A caller must use the key set that matches the
	   * method it called.
	   */
	  public Map getAssocsWA() throws RemoteException
	  {
	    MapPool.instance();
	    Map map = MapPool.getMap();
	    
	    map.put("Changes", Changes);
	    map.put("Columns", Columns);
	    map.put("CustomAssociations", CustomAssociations);
	    map.put("Keywords", Keywords);
	    map.put("Notes", Notes);
	    map.put("OwningSelects", OwningSelects);
	    map.put("Prompts", Prompts);
	    map.put("ReferencedObjects", ReferencedObjects);
	    map.put("SourceCodes", SourceCodes);
	    map.put("TargetTransformations", TargetTransformations);
	    map.put("TSObjectNamespaces", TSObjectNamespaces);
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
	    map.put("SourceTransformations", SourceTransformations);
	    map.put("SpecSourceTransformations", SpecSourceTransformations);
	    map.put("SpecTargetTransformations", SpecTargetTransformations);
	    map.put("Timestamps", Timestamps);
	    map.put("Trees", Trees);
	    map.put("UsedByPrototypes", UsedByPrototypes);
	    map.put("Variables", Variables);
	    
	    return map;
	  }

	
	/**
	 * Loads the list from the server on first use. Later calls return the cached list unless it
	 * asks for a refresh; server items are then merged into the local list so unsaved local
	 * additions survive.
	 */
	public AssociationList getOwningSelects() throws RemoteException, MdException 
	{
		if (OwningSelects == null)
			OwningSelects = getAssociatedObjects("OwningSelect-GroupByForSelect", 
					"OwningSelect", true, "110110", this);
		else
		{
			// Without a refresh request, the cached list is returned as it is.
			if(OwningSelects.isGoToServerForAssoc())
			{   
				// The local list is kept so its unsaved additions and its record of deleted items
				// can be merged with the fresh server copy.
				AssociationList tmp = OwningSelects;			
				OwningSelects = getAssociatedObjects
				("OwningSelect-GroupByForSelect", "OwningSelect", true, "110110", this);
				// merge the server's items into the local list, skipping locally deleted ones
				int listSize = OwningSelects.size() - 1;
				// Walking the server list backwards while inserting at index 0 leaves server items
				// at the front in server order, with local-only items after them. For example,
				// server [A, B] and local [C, B]: B moves to the front giving [B, C], then A is
				// inserted giving [A, B, C].
				for(int i = listSize; i >= 0; i--)
				{
					CMetadata object = (CMetadata)OwningSelects.get(i);
					if (tmp.contains(object))
					{
						tmp.removeElement(object, false);
						tmp.insertElementAt(object, 0, false);
					}
					else
					{
						// A server item that is not held locally is added unless its FQID is among
						// the local deleted items, so an unsaved deletion is not undone by the
						// refresh.
						if ((tmp.getDeletedItems() == null) || (!tmp.getDeletedItems().contains(object.getFQID())))
							tmp.insertElementAt(object, 0, false);
					}			
				}
				// The merged local list replaces the server copy, and its state becomes
				// AL_PARTIALSET.
				OwningSelects = tmp;       
				OwningSelects.resetState(AL_PARTIALSET);
			}

		}
		
		// A list without metadata gets the same association type, predecessor flag, parent and
		// properties that are used when loading.
		if (OwningSelects.getAssociationType() == null)
		{
			OwningSelects.setAssociationType("OwningSelect-GroupByForSelect");
			OwningSelects.setIsPredAssoc(true);
			OwningSelects.setParent(this);
			OwningSelects.setProperties("110110");
		}
		
		return OwningSelects;
	}
	
	/**
	 * Runs the same load-and-merge steps as getOwningSelects() and then returns the first entry as
	 * the owner.
	 */
	public Select getOwningSelect() throws RemoteException, MdException 
	{
		if (OwningSelects == null)
			OwningSelects = getAssociatedObjects("OwningSelect-GroupByForSelect", 
					"OwningSelect", true, "110110", this);
		else
		{
			if(OwningSelects.isGoToServerForAssoc())
			{
				AssociationList tmp = OwningSelects;			
				OwningSelects = getAssociatedObjects
				("OwningSelect-GroupByForSelect", "OwningSelect", true, "110110", this);
				// merge the server's items into the local list, skipping locally deleted ones
				int listSize = OwningSelects.size() - 1;
				for(int i = listSize; i >= 0; i--)
				{
					CMetadata object = (CMetadata)OwningSelects.get(i);
					if (tmp.contains(object))
					{
						tmp.removeElement(object, false);
						tmp.insertElementAt(object, 0, false);
					}
					else
					{
						if ((tmp.getDeletedItems() == null) || (!tmp.getDeletedItems().contains(object.getFQID())))
							tmp.insertElementAt(object, 0, false);
					}			
				}
				OwningSelects = tmp;       
				OwningSelects.resetState(AL_PARTIALSET);
			}
		}
		
		if (OwningSelects != null)
		{  
			if (OwningSelects.getAssociationType() == null)
			{
				OwningSelects.setAssociationType("OwningSelect-GroupByForSelect");
				OwningSelects.setIsPredAssoc(true);
				OwningSelects.setParent(this);
				OwningSelects.setProperties("110110");
			}
		}
		
		// An empty list means there is no owning select. Only entry 0 is returned even when more
		// are present.
		if (OwningSelects.size() == 0)	return null;
		
		return (Select)OwningSelects.get(0);
	}
	
	/**
	 * With true, the field is always replaced by a fresh server copy, with no merge, so unsaved
	 * local changes held in the old list are no longer reachable from here. With false, the server
	 * is never contacted, and an empty local list is created when none exists.
	 */
	public AssociationList getOwningSelects(boolean boolGoToServer) throws RemoteException, MdException 
	{
		if (boolGoToServer)
			OwningSelects = getAssociatedObjects("OwningSelect-GroupByForSelect", 
					"OwningSelect", true, "110110", this);
		else
		{
			if (OwningSelects == null)
				OwningSelects = new AssociationList
				("OwningSelect-GroupByForSelect", "OwningSelect", true, "110110", this);
		}
		
		if (OwningSelects != null)
		{  
			if (OwningSelects.getAssociationType() == null)
			{
				OwningSelects.setAssociationType("OwningSelect-GroupByForSelect");
				OwningSelects.setIsPredAssoc(true);
				OwningSelects.setParent(this);
				OwningSelects.setProperties("110110");
			}
		}
		
		return OwningSelects;
	} 
	
	/**
	 * Stores the caller's list as is. When its type is unset, the metadata is filled in and
	 * updateOppositeSideAssn is called. Passing null clears the association without marking this
	 * object changed.
	 */
	public void setOwningSelects(AssociationList srcList) throws RemoteException
	{
		this.OwningSelects = srcList;
		if (OwningSelects != null)
		{
			if (OwningSelects.getAssociationType() == null)
			{
				OwningSelects.setAssociationType("OwningSelect-GroupByForSelect");
				OwningSelects.setIsPredAssoc(true);
				OwningSelects.setParent(this);
				OwningSelects.setProperties("110110");
				OwningSelects.updateOppositeSideAssn();
			}
			
			// Marks this object changed only when the list's state is non-zero with bit 1 clear.
			// State 2 marks it; states 0, 1 and 3 do not.
			if ((OwningSelects.getState() & 1) <= 0 
					&& OwningSelects.getState() != 0)
			{
				setState(1);
				addElementToChangeList(this);
			}	
		}
	}
	
	/**
	 * Marking depends on iState, not on the list's current state. Any iState other than 1,
	 * including 0, marks this object changed and adds it to the change list, even when srcList is
	 * null.
	 */
	public void setOwningSelects(AssociationList srcList, int iState) throws RemoteException
	{
		this.OwningSelects = srcList;
		if (OwningSelects != null)
		{
			if (OwningSelects.getAssociationType() == null)
			{
				OwningSelects.setAssociationType("OwningSelect-GroupByForSelect");
				OwningSelects.setIsPredAssoc(true);
				OwningSelects.setParent(this);
				OwningSelects.setProperties("110110");
				OwningSelects.updateOppositeSideAssn();
			}
		}
		
		if (iState != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		
		// The list's state is set after the metadata fill-in, so the list ends with exactly
		// iState.
		if (this.OwningSelects != null)
			OwningSelects.setState(iState);
	}
	
	/**
	 * Sets srcMetaObj as the single owning select. A missing list is created with the standard
	 * metadata, srcMetaObj is placed at index 0, the opposite side is updated, and this object is
	 * always marked changed.
	 */
	public void setOwningSelect(Select srcMetaObj) throws RemoteException
	{
		if(OwningSelects == null)
			OwningSelects = new AssociationList("OwningSelect-GroupByForSelect", "OwningSelect", true, "110110", this);
		
		// Only a list with exactly one entry is emptied first. With more entries, index 0 is
		// overwritten and the others stay.
		if(OwningSelects.size() == 1)
			OwningSelects.removeElementAt(0);
	
		OwningSelects.set(0, srcMetaObj);	
		OwningSelects.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}
}
