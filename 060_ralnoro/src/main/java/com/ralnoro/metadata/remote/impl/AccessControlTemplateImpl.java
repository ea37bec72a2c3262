package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AccessControlTemplate;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Adds the Use attribute and the AccessControlItems association to AccessControlImpl, and lists
 * both in the attribute, state and association maps.
 */
public class AccessControlTemplateImpl
	extends AccessControlImpl
	implements AccessControlTemplate
{
	// Attributes
	protected String Use = "";
	/**
	 * Starts at 0, the state resetStates treats as not loaded.
	 */
	protected int	 UseState = 0;

	// Attribute maxlength
	protected final int UseMaxLength = 40;

	// Associations
	protected AssociationList AccessControlItems;

	
	/**
	 * Default constructor.
	 */
	public AccessControlTemplateImpl()
	  throws RemoteException
	{
	}

	
	/**
	 * Initializes the required objects of an 'empty' instance of this class.
	 */
	public void initializeRequiredObjects()
	  throws RemoteException
	{
		super.initializeRequiredObjects();
	}

	
	/**
	 * Registers the predecessor associations of this object, in addition to those
	 * registered by the superclass.
	 */
	public void initializePredObjects()
	  throws RemoteException
	{
		super.initializePredObjects();
		// Added after the superclass entries; the items list is also built as a predecessor
		// association, matching the true flag passed when it is created.
		predObjects.add("AccessControlItems");
	}
	
	/**
	 * This method will reset the states of all the attributes and associations
	 * of this object. An attribute that was never loaded keeps its state.
	 */
	public void resetStates()
	  throws RemoteException
	{
		super.resetStates();
		
		//Only attributes that have been loaded get their state reset
		
		if (UseState != 0)
		  setUseState(2);

		// Resets the items list only if it has been created; an untouched association stays null.
		if( AccessControlItems != null )
		  AccessControlItems.resetState(1, true);

		//set the state for this object to not changed
		setState(0);
	}

	
	public Map getAttrs()
	  throws RemoteException
	{
		MapPool.instance();
		Map attribute_map = MapPool.getMap();
		// Holds raw values under the same keys that setAttrs reads, whereas setAttrs expects
		// MdObjectAttribute wrappers carrying value and state.
		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("Use", Use);
		attribute_map.put("LockedBy", LockedBy);
    attribute_map.put("ChangeState", ChangeState);
		
		return attribute_map;
	}

	
	/**
	 * Sets the attributes for this MdObject from the Map.  The Map contains the values of the attributes
	 * to set.  The Map also keeps track of the state of the attribute to set which means both the value and
	 * the state must be set in the attribute.
	 *
	 * <p>Attributes missing from the Map are left unchanged.
	 */
	public void setAttrs(Map attrMap)
	  throws RemoteException
	{
		MdObjectAttribute name = (MdObjectAttribute)attrMap.get("Name");
		if( name != null )
		{
			setName(name.getAttributeValue(), name.getAttributeState());
		}
		name = null;
		MdObjectAttribute desc = (MdObjectAttribute)attrMap.get("Desc");
		if( desc != null )
		{
			setDesc(desc.getAttributeValue(), desc.getAttributeState());
		}
		desc = null;
		MdObjectAttribute id = (MdObjectAttribute)attrMap.get("Id");
		if( id != null )
		{
			setId(id.getAttributeValue(), id.getAttributeState());
		}
		id = null;
		MdObjectAttribute created = (MdObjectAttribute)attrMap.get("MetadataCreated");
		if( created != null )
		{
			setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
		}
		created = null;
		MdObjectAttribute updated = (MdObjectAttribute)attrMap.get("MetadataUpdated");
		if( updated != null )
		{
			setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
		}
		updated = null;
		MdObjectAttribute UseAttr = (MdObjectAttribute)attrMap.get("Use");
		if( UseAttr != null )
		{
			setUse(UseAttr.getAttributeValue(), UseAttr.getAttributeState());
		}
		UseAttr = null;
		MdObjectAttribute LockedByAttr = (MdObjectAttribute)attrMap.get("LockedBy");
		if( LockedByAttr != null )
		{
			setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
		}
		LockedByAttr = null;	
		MdObjectAttribute ChangeStateAttr = (MdObjectAttribute)attrMap.get("ChangeState");
		if( ChangeStateAttr != null )
		{
			setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
		}
		ChangeStateAttr = null;
	}

	
  public Map getAttrsStates()
    throws RemoteException
  {
    MapPool.instance();
    Map attribute_map = MapPool.getMap();

    attribute_map.put("Name",				Converter.toInteger(m_strNameState));
    attribute_map.put("Desc",				Converter.toInteger(m_strDescState));
    // Id is always reported as state 2, whatever state setId last recorded.
    attribute_map.put("Id",					Converter.toInteger(2));
    attribute_map.put("MetadataCreated",	Converter.toInteger(m_strMetadataCreatedState));
    attribute_map.put("MetadataUpdated",	Converter.toInteger(m_strMetadataUpdatedState));
    // Keys match getAttrs so each value can be paired with its state.
    attribute_map.put("Use",				Converter.toInteger(UseState));
    attribute_map.put("LockedBy",			Converter.toInteger(LockedByState));  
    attribute_map.put("ChangeState",		Converter.toInteger(ChangeStateState));

    return attribute_map;
  }

  
	// **************** Start Associations/Collections *****************
	
	/**
	 * Returns a Map of the associations for this MdObject.  The association
	 * name is the key to the Map and the collection is the value.
	 */
	public Map getAssocs()
	  throws RemoteException
	{
		MapPool.instance();
		Map association_map = MapPool.getMap();
		
		association_map.put("AccessControlItems", AccessControlItems);
		association_map.put("Changes", Changes);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("Objects", Objects);
		association_map.put("TargetTransformations", TargetTransformations);
		// These keys use the singular "UsingPrototype" and "PrimaryPropertyGroup", the names that
		// setMdObjectAssociation and getMdObjectAssociation accept; getAssocsWA uses the plural
		// field names instead. A list that was never loaded goes in as a null value.
		association_map.put("UsingPrototype", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
		association_map.put("AccessControlTemplates", AccessControlTemplates);
		association_map.put("Documents", Documents);
		association_map.put("Extensions", Extensions);
		association_map.put("ExternalIdentities", ExternalIdentities);
			  association_map.put("Groups", Groups);
		association_map.put("Implementors", Implementors);
		association_map.put("LocalizedAttributes", LocalizedAttributes);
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
	 * Sets AssociationList for this MdObject.  The association is chosen
	 * by the association name of inList.
	 */
	public void setMdObjectAssociation(AssociationList inList )
	  throws RemoteException
	{
		// The name must not be null, because equals is called on it.
		String associationName = inList.getAssociationName();
		if( associationName.equals("AccessControlItems") )
		{
			setAccessControlItems(inList);
		}
		else if( associationName.equals("Changes") )
		{
			setChanges(inList);
		}
    else if( associationName.equals("Keywords") )
    {
      setKeywords(inList);
    }
    else if( associationName.equals("Notes") )
    {
      setNotes(inList);
    }
		else if( associationName.equals("Objects") )
		{
			setObjects(inList);
		}
		else if( associationName.equals("TargetTransformations") )
		{
			setTargetTransformations(inList);
		}
		else if( associationName.equals("UsingPrototype") )
		{
			setUsingPrototypes(inList);
		}
		else if( associationName.equals("AccessControls") )
		{
			setAccessControls(inList);
		}
		else if( associationName.equals("AccessControlTemplates") )
		{
			setAccessControlTemplates(inList);
		}
		else if( associationName.equals("Documents") )
		{
			setDocuments(inList);
		}
		else if( associationName.equals("Extensions") )
		{
			setExtensions(inList);
		}
		else if( associationName.equals("ExternalIdentities") )
		{
			setExternalIdentities(inList);
		}
    else if( associationName.equals("Groups") )
    {
      setGroups(inList);
    }
		else if( associationName.equals("Implementors") )
		{
			setImplementors(inList);
		}
		else if( associationName.equals("LocalizedAttributes") )
		{
			setLocalizedAttributes(inList);
		}
		else if( associationName.equals("PrimaryPropertyGroup") )
		{
			setPrimaryPropertyGroups(inList);
		}
		else if( associationName.equals("Properties") )
		{
			setProperties(inList);
		}
		else if( associationName.equals("PropertySets") )
		{
			setPropertySets(inList);
		}
    else if( associationName.equals("ResponsibleParties") )
    {
      setResponsibleParties(inList);
    }
		else if( associationName.equals("SourceTransformations") )
		{
			setSourceTransformations(inList);
		}
		else if( associationName.equals("SpecSourceTransformations") )
		{
			setSpecSourceTransformations(inList);
		}
		else if( associationName.equals("SpecTargetTransformations") )
		{
			setSpecTargetTransformations(inList);
		}
		else if( associationName.equals("Timestamps") )
		{
			setTimestamps(inList);
		}
		else if( associationName.equals("Trees") )
		{
			setTrees(inList);
		}
		else if( associationName.equals("UsedByPrototypes") )
		{
			setUsedByPrototypes(inList);
		}
		else if( associationName.equals("Variables") )
		{
			setVariables(inList);
		}
		else
		{
			// An unknown name is only printed; no exception is thrown and inList is not stored.
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
		}
	}

	/**
	 * Returns the locally held AssociationList with the given association name,
	 * without going to the server, or null if the name is unknown.
	 */
	public AssociationList getMdObjectAssociation( String associationName )
	  throws RemoteException, MdException
	{
		if( associationName.equals("AccessControlItems") )
		{
			// Passes false, so no server call is made and a missing items list becomes an empty
			// one.
			return getAccessControlItems(false);
		}
		else if( associationName.equals("Changes") )
		{
			return getChanges(false);
		}
    else if( associationName.equals("Keywords") )
    {
      return getKeywords(false);
    }
    else if( associationName.equals("Notes") )
    {
      return getNotes(false);
    }
		else if( associationName.equals("Objects") )
		{
			return getObjects(false);
		}
		else if( associationName.equals("TargetTransformations") )
		{
			return getTargetTransformations(false);
		}
		else if( associationName.equals("UsingPrototype") )
		{
			return getUsingPrototypes(false);
		}
		else if( associationName.equals("AccessControls") )
		{
			return getAccessControls(false);
		}
		else if( associationName.equals("AccessControlTemplates") )
		{
			return getAccessControlTemplates(false);
		}
		else if( associationName.equals("Documents") )
		{
			return getDocuments(false);
		}
		else if( associationName.equals("Extensions") )
		{
			return getExtensions(false);
		}
		else if( associationName.equals("ExternalIdentities") )
		{
			return getExternalIdentities(false);
		}
    else if( associationName.equals("Groups") )
    {
      return getGroups(false);
    }
		else if( associationName.equals("Implementors") )
		{
			return getImplementors(false);
		}
		else if( associationName.equals("LocalizedAttributes") )
		{
			return getLocalizedAttributes(false);
		}
		else if( associationName.equals("PrimaryPropertyGroup") )
		{
			return getPrimaryPropertyGroups(false);
		}
		else if( associationName.equals("Properties") )
		{
			return getProperties(false);
		}
		else if( associationName.equals("PropertySets") )
		{
			return getPropertySets(false);
		}
    else if( associationName.equals("ResponsibleParties") )
    {
      return getResponsibleParties(false);
    }
		else if( associationName.equals("SourceTransformations") )
		{
			return getSourceTransformations(false);
		}
		else if( associationName.equals("SpecSourceTransformations") )
		{
			return getSpecSourceTransformations(false);
		}
		else if( associationName.equals("SpecTargetTransformations") )
		{
			return getSpecTargetTransformations(false);
		}
		else if( associationName.equals("Timestamps") )
		{
			return getTimestamps(false);
		}
		else if( associationName.equals("Trees") )
		{
			return getTrees(false);
		}
		else if( associationName.equals("UsedByPrototypes") )
		{
			return getUsedByPrototypes(false);
		}
		else if( associationName.equals("Variables") )
		{
			return getVariables(false);
		}
		else
		{
			// Falls through to return null only for an unknown name.
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
		}
		
		return null;
	}

	public Map getAssocsWA()
		throws RemoteException
	{
		MapPool.instance();
		Map association_map = MapPool.getMap();
		
		association_map.put("AccessControlItems", AccessControlItems);
		association_map.put("Changes", Changes);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("Objects", Objects);
		association_map.put("TargetTransformations", TargetTransformations);
		// Same lists as getAssocs, but keyed "UsingPrototypes" and "PrimaryPropertyGroups", so a
		// map from one method cannot be read with the other's keys.
		association_map.put("UsingPrototypes", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
		association_map.put("AccessControlTemplates", AccessControlTemplates);
		association_map.put("Documents", Documents);
		association_map.put("Extensions", Extensions);
		association_map.put("ExternalIdentities", ExternalIdentities);
		association_map.put("Groups", Groups);
		association_map.put("Implementors", Implementors);
		association_map.put("LocalizedAttributes", LocalizedAttributes);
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

	
	// **************** Start Attributes *****************

	/**
	 * This method will return the value of the object attribute Use.
	 * 
	 * @return String
	 *		<b>Access:</b> Public
	 */
	public String getUse()
	  throws RemoteException
	{
		return Use;
	}

	/**
	 * This method will return the state of the object attribute Use.
	 * The state specifies if the value of the attribute has been changed by the user,
	 * or if the value has been loaded from the server (or default is set).
	 * 
	 * @return int
	 *		<b>Access:</b> Public
	 */
	public int getUseState()
	  throws RemoteException
	{
		return UseState;
	}
	
	/**
	 * This method will return the maximum length of the object attribute Use,
	 * could be used as hints to an end-user to allow them to know what the specified
	 * limit is.
	 * 
	 * @return int
	 *		<b>Access:</b> Public
	 */
	public int getUseMaxLength()
	  throws RemoteException
	{
		return UseMaxLength;
	}
	
	// **************** Start Associations *****************
	
	/** 
	 * Returns the value of the AccessControlItems associationlist
	 * @see com.ralnoro.metadata.remote.AccessControlTemplate#getAccessControlItems()
	 */
	public AssociationList getAccessControlItems()
	  throws RemoteException, MdException
	{
		// With no list held, fetches from the server. With a held list that does not ask to go to
		// the server, returns it without a server call.
		if (AccessControlItems == null)
	    {
	      AccessControlItems = getAssociatedObjects( "AccessControlItems-AccessControlTemplates", "AccessControlItems", true, "0*0*00", this );
	    }
	    else if (AccessControlItems.isGoToServerForAssoc())
	    {
	      AssociationList tempList = AccessControlItems;
	      
	      AccessControlItems = getAssociatedObjects( "AccessControlItems-AccessControlTemplates", "AccessControlItems", true, "0*0*00", this );
	      
	      //merge the server list into the local list
		  for (int i = AccessControlItems.size()-1; i>=0 ; i--)		
		  {
			CMetadata lObject = (CMetadata)AccessControlItems.get(i);
	
			if (tempList.contains(lObject) )
			{
			  tempList.removeElement(lObject, false);
			  tempList.insertElementAt(lObject ,0, false);
			}
			else
			{
			  // A server entry whose FQID is in the local deleted items is not re-added, so a
			  // local removal survives the refresh.
			  if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()))
			  {
				  tempList.insertElementAt(lObject ,0,false);
			  }
			}
		  }
	      
		  AccessControlItems = tempList;
	      AccessControlItems.resetState(32);
	    }
		
		//Parent for association should be set
		if( AccessControlItems != null && AccessControlItems.getAssociationType() == null )
		{
			// type may not be set if the association is empty.  Also, we need to set some
			// defaults in case they're not set.
			AccessControlItems.setAssociationType("AccessControlItems-AccessControlTemplates");
			// Uses the same type, predecessor flag and properties as the server fetch, so an empty
			// list returned for an empty association looks like a fetched one.
			AccessControlItems.setIsPredAssoc(true);
			AccessControlItems.setParent(this);
			AccessControlItems.setProperties("0*0*00");
		}
		
		return AccessControlItems;
	}
	
	/** 
	 * Returns the value of the AccessControlItems associationlist
	 * @see com.ralnoro.metadata.remote.AccessControlTemplate#getAccessControlItems()
	 */
	public AssociationList getAccessControlItems(boolean fGoToServer)
	  throws RemoteException, MdException
	{
		// With false, never contacts the server and never returns null, because a missing list is
		// replaced by an empty one with the same type, properties and parent as the server fetch.
		if (fGoToServer)
	  {
	    AccessControlItems = getAssociatedObjects( "AccessControlItems-AccessControlTemplates", "AccessControlItems", true, "0*0*00", this );
	  }
	  else if (AccessControlItems == null)
	  {
	    // Create an empty association list
	      AccessControlItems = new AssociationList("AccessControlItems-AccessControlTemplates", "AccessControlItems",true,"0*0*00",this);
	  }
	  //Parent for association should be set
	  if( AccessControlItems != null && AccessControlItems.getAssociationType() == null )
	  {
		  // type may not be set if the association is empty.  Also, we need to set some
		  // defaults in case they're not set.
		  AccessControlItems.setAssociationType("AccessControlItems-AccessControlTemplates");
		  AccessControlItems.setIsPredAssoc(true);
		  AccessControlItems.setParent(this);
		  AccessControlItems.setProperties("0*0*00");
	  }
	
	  return AccessControlItems;
	}
	
	// **************** Start setters of attributes *****************
	
	/**
	 * This method will set the value in the object attribute Use.
	 * 
	 * @param String inUse
	 *		<b>Access:</b> Public
	 */
	public void setUse(String inUse)
	  throws RemoteException
	{
		Use = inUse;
		// Always uses state 1, so every call marks this object modified, even when the value is
		// unchanged.
		setUseState(1);
		setState(1);
		addElementToChangeList(this);
	}
	
	/**
	 * This method will set the value in the object attribute Use and also will set the state of
	 * the attribute Use.
	 * 
	 * @param String inUse
	 * @param int state
	 *		<b>Access:</b> Public
	 */
	public void setUse(String inUse, int state)
	  throws RemoteException
	{
		Use = inUse;
		setUseState(state);
		// Only a state with bit 1 set marks this object modified and puts it on the change list;
		// state 2, as set by resetStates, stores the value without doing so.
		if( (state & 1) > 0 )
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	/**
	 * This method will set the state of the object attribute Use.
	 * 
	 * @param int state
	 *		<b>Access:</b> Public
	 */
	public void setUseState(int state)
	  throws RemoteException
	{
		UseState = state;
	}
	
	public void setAccessControlItems( AssociationList list )
		throws RemoteException
	{
		AccessControlItems = list;

		// A null list clears the association without marking this object modified.
		if( AccessControlItems != null )
		{
			// Defaults are filled in, and the opposite side updated, only when the list arrives
			// without a type; a typed list is kept as given.
			if( AccessControlItems.getAssociationType() == null )
			{
				// type may not be set if the association is empty.  Also, we need to set some
				// defaults in case they're not set.
				AccessControlItems.setAssociationType("AccessControlItems-AccessControlTemplates");
				AccessControlItems.setIsPredAssoc(true);
				AccessControlItems.setParent(this);
				AccessControlItems.setProperties("0*0*00");
				// Updates the opposite side only for a list that needed defaults.
				AccessControlItems.updateOppositeSideAssn();
			}
	
			// Marks this object modified only when the list state is nonzero and has bit 1 clear;
			// for example, state 2 marks it, while states 0, 1 and 3 do not.
			if ( (AccessControlItems.getState() & 1) <= 0 && AccessControlItems.getState()!= 0 )
			{
				//a state of 0 is left alone; any other state marks this object as modified
				setState(1);
				addElementToChangeList(this);
			}
		}
	}
	
	public void setAccessControlItems( AssociationList list, int state )
		throws RemoteException
	{
		AccessControlItems = list;

		if( AccessControlItems != null && AccessControlItems.getAssociationType() == null)
		{
			// type may not be set if the association is empty.  Also, we need to set some
			// defaults in case they're not set.
			AccessControlItems.setAssociationType("AccessControlItems-AccessControlTemplates");
			AccessControlItems.setIsPredAssoc(true);
			AccessControlItems.setParent(this);
			AccessControlItems.setProperties("0*0*00");
			AccessControlItems.updateOppositeSideAssn();
		}
		
		// Any state other than 1, including 0, marks this object modified, and a null list also
		// does so.
		if( state != 1 )
		{
			setState(1);
			addElementToChangeList(this);
		}
		
		if( AccessControlItems != null )
			AccessControlItems.setState(state);
	}
}
