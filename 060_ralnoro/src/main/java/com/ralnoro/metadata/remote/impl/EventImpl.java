/*
 * Models an event metadata object that keeps two string attributes, Condition and EventRole, each
 * with its own state flag, plus three association lists: EventBrokers, TriggeredTransforms and
 * TriggeringTransforms. Callers read and write attributes through name-keyed maps (getAttrs,
 * setAttrs, getAttrsStates), and reach associations either through typed getters and setters or
 * through the name-based dispatchers setMdObjectAssociation and getMdObjectAssociation. The
 * no-argument association getters load a list from the server when the field is null, and merge a
 * fresh server copy into the local list when the list asks for it. Setters record edits by setting
 * the object state and registering the object with addElementToChangeList; resetStates later
 * clears those markers.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.Event;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Fields such as m_strName, LockedBy, Changes and the other shared association lists are used here
 * but declared higher in the class hierarchy; only the Event-specific attributes and lists are
 * declared below.
 */
public class EventImpl extends RootImpl implements Event
{
	/**
	 * The Condition text; it starts as an empty string rather than null, so getAttrs never puts a
	 * null value for it.
	 */
	protected String            Condition      = "";
	/**
	 * State flags for Condition; 0 means the attribute has not been set since construction, and
	 * resetStates leaves a 0 untouched.
	 */
	protected int               ConditionState  = 0;
	/**
	 * Only reported through getConditionMaxLength; neither setCondition overload compares the
	 * incoming value against it.
	 */
	protected final int         ConditionMaxLength = 256;
	protected String            EventRole      = "";
	protected int               EventRoleState  = 0;
	/**
	 * Reported through getEventRoleMaxLength; the EventRole setters store values without checking
	 * this length.
	 */
	protected final int         EventRoleMaxLength = 200;

	/**
	 * The association lists stay null until a getter loads or creates them or a setter assigns
	 * them, which is why every method that uses them checks for null first.
	 */
	protected AssociationList   EventBrokers;
	protected AssociationList   TriggeredTransforms;
	protected AssociationList   TriggeringTransforms;

	public EventImpl()
		throws RemoteException
	{
		super();
	}

	public void initializeRequiredObjects()
		throws RemoteException
	{
		super.initializeRequiredObjects();
	}

	/**
	 * Adds the three association names of this class after the superclass's entries, using the
	 * same strings as the field names and the dispatch keys below.
	 */
	public void initializePredObjects()
		throws RemoteException
	{
		super.initializePredObjects();
		predObjects.add("EventBrokers");
		predObjects.add("TriggeredTransforms");
		predObjects.add("TriggeringTransforms");
	}

	/**
	 * Clears change markers after the superclass has cleared its own: any attribute state that is
	 * not 0 becomes 2, for example ConditionState 1 or 3 becomes 2, while a 0 stays 0, so
	 * attributes that were never set stay distinguishable from ones that were.
	 */
	public void resetStates()
		throws RemoteException
	{
		super.resetStates();
		if (ConditionState != 0)
		{
			setConditionState(2);
		}
		if (EventRoleState != 0)
		{
			setEventRoleState(2);
		}
		// Lists that were never loaded are skipped, so resetting does not trigger a load.
		if (EventBrokers != null)
		{
			EventBrokers.resetState(1,true);
		}
		if (TriggeredTransforms != null)
		{
			TriggeredTransforms.resetState(1,true);
		}
		if (TriggeringTransforms != null)
		{
			TriggeringTransforms.resetState(1,true);
		}
		// Runs last, so the object's own state ends at 0 after all the calls above.
		setState(0);
	}

	/**
	 * Returns a map borrowed from MapPool holding the current field values under the same keys
	 * that setAttrs reads; attribute states are reported separately by getAttrsStates.
	 */
	public Map getAttrs()
		throws RemoteException
	{
		MapPool.instance();
		Map attribute_map = MapPool.getMap();
		attribute_map.put("Name",m_strName);
		attribute_map.put("Desc",m_strDesc);
		attribute_map.put("Id",m_strFQID);
		attribute_map.put("MetadataCreated",m_strMetadataCreated);
		attribute_map.put("MetadataUpdated",m_strMetadataUpdated);
		attribute_map.put("Condition",Condition);
		attribute_map.put("EventRole",EventRole);
		attribute_map.put("LockedBy",LockedBy);
		attribute_map.put("ChangeState",ChangeState);
		return attribute_map;
	}

	/**
	 * Applies each entry found in attrMap through the two-argument setters, so the state carried
	 * by each MdObjectAttribute decides whether the object is marked changed; keys that are absent
	 * leave their fields untouched. For example, a Condition entry with state 2 stores the value
	 * and sets ConditionState to 2, but since 2 & 1 is 0 the object is not added to the change
	 * list. A value that is not an MdObjectAttribute makes the cast throw ClassCastException.
	 */
	public void setAttrs(Map attrMap)
		throws RemoteException
	{
		MdObjectAttribute name_attr = (MdObjectAttribute)attrMap.get("Name");
		if(name_attr != null)
		{
			setName(name_attr.getAttributeValue(),name_attr.getAttributeState());
		}
		name_attr = null;
		MdObjectAttribute desc_attr = (MdObjectAttribute)attrMap.get("Desc");
		if(desc_attr != null)
		{
			setDesc(desc_attr.getAttributeValue(),desc_attr.getAttributeState());
		}
		desc_attr = null;
		MdObjectAttribute id_attr = (MdObjectAttribute)attrMap.get("Id");
		if(id_attr != null)
		{
			setId(id_attr.getAttributeValue(),id_attr.getAttributeState());
		}
		id_attr = null;
		MdObjectAttribute mdc_attr = (MdObjectAttribute)attrMap.get("MetadataCreated");
		if(mdc_attr != null)
		{
			setMetadataCreated(mdc_attr.getAttributeValue(),mdc_attr.getAttributeState());
		}
		mdc_attr = null;
		MdObjectAttribute mdu_attr = (MdObjectAttribute)attrMap.get("MetadataUpdated");
		if(mdu_attr != null)
		{
			setMetadataUpdated(mdu_attr.getAttributeValue(),mdu_attr.getAttributeState());
		}
		mdu_attr = null;
		MdObjectAttribute Condition_attr = (MdObjectAttribute)attrMap.get("Condition");
		if(Condition_attr != null)
		{
			setCondition(Condition_attr.getAttributeValue(),Condition_attr.getAttributeState());
		}
		Condition_attr = null;
		MdObjectAttribute EventRole_attr = (MdObjectAttribute)attrMap.get("EventRole");
		if(EventRole_attr != null)
		{
			setEventRole(EventRole_attr.getAttributeValue(),EventRole_attr.getAttributeState());
		}
		EventRole_attr = null;
		MdObjectAttribute LockedBy_attr = (MdObjectAttribute)attrMap.get("LockedBy");
		if(LockedBy_attr != null)
		{
			setLockedBy(LockedBy_attr.getAttributeValue(),LockedBy_attr.getAttributeState());
		}
		LockedBy_attr = null;
		// ChangeState is applied last; its value goes through the same value-and-state setter as
		// the other attributes.
		MdObjectAttribute ChangeState_attr = (MdObjectAttribute)attrMap.get("ChangeState");
		if(ChangeState_attr != null)
		{
			setChangeState(ChangeState_attr.getAttributeValue(),ChangeState_attr.getAttributeState());
		}
		ChangeState_attr = null;
	}

	/**
	 * Returns the state flags, boxed through Converter.toInteger, under the same keys as getAttrs;
	 * Id is always reported as 2, whatever state it holds.
	 */
	public Map getAttrsStates()
		throws RemoteException
	{
		MapPool.instance();
		Map attribute_map = MapPool.getMap();
		attribute_map.put("Name",Converter.toInteger(m_strNameState));
		attribute_map.put("Desc",Converter.toInteger(m_strDescState));
		attribute_map.put("Id",Converter.toInteger(2));
		attribute_map.put("MetadataCreated",Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated",Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("Condition",Converter.toInteger(ConditionState));
		attribute_map.put("EventRole",Converter.toInteger(EventRoleState));
		attribute_map.put("LockedBy",Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState",Converter.toInteger(ChangeStateState));
		return attribute_map;
	}

	/**
	 * Maps association names to the current list fields without loading anything, so entries for
	 * lists that have not been fetched or set are null; the keys are exactly the names that
	 * setMdObjectAssociation and getMdObjectAssociation accept.
	 */
	public Map getAssocs()
		throws RemoteException
	{
		MapPool.instance();
		Map association_map = MapPool.getMap();
		association_map.put("Changes",Changes);
		association_map.put("EventBrokers",EventBrokers);
		association_map.put("Keywords",Keywords);
		association_map.put("Notes",Notes);
		association_map.put("TargetTransformations",TargetTransformations);
		association_map.put("TriggeredTransforms",TriggeredTransforms);
		association_map.put("TriggeringTransforms",TriggeringTransforms);
		association_map.put("UsingPrototype",UsingPrototypes); // singular key here; getAssocsWA uses UsingPrototypes
		association_map.put("AccessControls",AccessControls);
		association_map.put("Documents",Documents);
		association_map.put("Extensions",Extensions);
		association_map.put("ExternalIdentities",ExternalIdentities);
		association_map.put("Groups",Groups);
		association_map.put("Implementors",Implementors);
		association_map.put("LocalizedAttributes",LocalizedAttributes);
		association_map.put("PrimaryPropertyGroup",PrimaryPropertyGroups); // singular key here; getAssocsWA uses PrimaryPropertyGroups
		association_map.put("Properties",Properties);
		association_map.put("PropertySets",PropertySets);
		association_map.put("ResponsibleParties",ResponsibleParties);
		association_map.put("SourceTransformations",SourceTransformations);
		association_map.put("SpecSourceTransformations",SpecSourceTransformations);
		association_map.put("SpecTargetTransformations",SpecTargetTransformations);
		association_map.put("Timestamps",Timestamps);
		association_map.put("Trees",Trees);
		association_map.put("UsedByPrototypes",UsedByPrototypes);
		association_map.put("Variables",Variables);
		return association_map;
	}

	/**
	 * Routes a list to its typed setter by the list's own association name. An unknown name only
	 * prints an error and drops the list without throwing; a null name makes equals throw
	 * NullPointerException.
	 */
	public void setMdObjectAssociation(AssociationList inList)
		throws RemoteException
	{
		String assname = inList.getAssociationName();
		if (assname.equals("Changes"))
		{
			this.setChanges(inList);
		}
		else if (assname.equals("EventBrokers"))
		{
			// Goes through the one-argument setter, so the list's type is stamped if missing and
			// the object is marked changed by that setter's state test.
			this.setEventBrokers(inList);
		}
		else if (assname.equals("Keywords"))
		{
			this.setKeywords(inList);
		}
		else if (assname.equals("Notes"))
		{
			this.setNotes(inList);
		}
		else if (assname.equals("TargetTransformations"))
		{
			this.setTargetTransformations(inList);
		}
		else if (assname.equals("TriggeredTransforms"))
		{
			this.setTriggeredTransforms(inList);
		}
		else if (assname.equals("TriggeringTransforms"))
		{
			this.setTriggeringTransforms(inList);
		}
		else if (assname.equals("UsingPrototype"))
		{
			this.setUsingPrototypes(inList);
		}
		else if (assname.equals("AccessControls"))
		{
			this.setAccessControls(inList);
		}
		else if (assname.equals("Documents"))
		{
			this.setDocuments(inList);
		}
		else if (assname.equals("Extensions"))
		{
			this.setExtensions(inList);
		}
		else if (assname.equals("ExternalIdentities"))
		{
			this.setExternalIdentities(inList);
		}
		else if (assname.equals("Groups"))
		{
			this.setGroups(inList);
		}
		else if (assname.equals("Implementors"))
		{
			this.setImplementors(inList);
		}
		else if (assname.equals("LocalizedAttributes"))
		{
			this.setLocalizedAttributes(inList);
		}
		else if (assname.equals("PrimaryPropertyGroup"))
		{
			this.setPrimaryPropertyGroups(inList);
		}
		else if (assname.equals("Properties"))
		{
			this.setProperties(inList);
		}
		else if (assname.equals("PropertySets"))
		{
			this.setPropertySets(inList);
		}
		else if (assname.equals("ResponsibleParties"))
		{
			this.setResponsibleParties(inList);
		}
		else if (assname.equals("SourceTransformations"))
		{
			this.setSourceTransformations(inList);
		}
		else if (assname.equals("SpecSourceTransformations"))
		{
			this.setSpecSourceTransformations(inList);
		}
		else if (assname.equals("SpecTargetTransformations"))
		{
			this.setSpecTargetTransformations(inList);
		}
		else if (assname.equals("Timestamps"))
		{
			this.setTimestamps(inList);
		}
		else if (assname.equals("Trees"))
		{
			this.setTrees(inList);
		}
		else if (assname.equals("UsedByPrototypes"))
		{
			this.setUsedByPrototypes(inList);
		}
		else if (assname.equals("Variables"))
		{
			this.setVariables(inList);
		}
		else
		{
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assname);
		}
	}

	/**
	 * Looks up a list by name without contacting the server: every branch passes false, which for
	 * the three lists of this class returns the cached field or a newly built local list. The same
	 * name strings as setMdObjectAssociation are used, including the singular UsingPrototype and
	 * PrimaryPropertyGroup.
	 */
	public AssociationList getMdObjectAssociation(String assname)
		throws RemoteException, MdException
	{
		if (assname.equals("Changes"))
		{
			return getChanges(false);
		}
		else if (assname.equals("EventBrokers"))
		{
			// Passing false here means a null EventBrokers field is replaced by a locally
			// constructed list rather than a server load.
			return getEventBrokers(false);
		}
		else if (assname.equals("Keywords"))
		{
			return getKeywords(false);
		}
		else if (assname.equals("Notes"))
		{
			return getNotes(false);
		}
		else if (assname.equals("TargetTransformations"))
		{
			return getTargetTransformations(false);
		}
		else if (assname.equals("TriggeredTransforms"))
		{
			return getTriggeredTransforms(false);
		}
		else if (assname.equals("TriggeringTransforms"))
		{
			return getTriggeringTransforms(false);
		}
		else if (assname.equals("UsingPrototype"))
		{
			return getUsingPrototypes(false);
		}
		else if (assname.equals("AccessControls"))
		{
			return getAccessControls(false);
		}
		else if (assname.equals("Documents"))
		{
			return getDocuments(false);
		}
		else if (assname.equals("Extensions"))
		{
			return getExtensions(false);
		}
		else if (assname.equals("ExternalIdentities"))
		{
			return getExternalIdentities(false);
		}
		else if (assname.equals("Groups"))
		{
			return getGroups(false);
		}
		else if (assname.equals("Implementors"))
		{
			return getImplementors(false);
		}
		else if (assname.equals("LocalizedAttributes"))
		{
			return getLocalizedAttributes(false);
		}
		else if (assname.equals("PrimaryPropertyGroup"))
		{
			return getPrimaryPropertyGroups(false);
		}
		else if (assname.equals("Properties"))
		{
			return getProperties(false);
		}
		else if (assname.equals("PropertySets"))
		{
			return getPropertySets(false);
		}
		else if (assname.equals("ResponsibleParties"))
		{
			return getResponsibleParties(false);
		}
		else if (assname.equals("SourceTransformations"))
		{
			return getSourceTransformations(false);
		}
		else if (assname.equals("SpecSourceTransformations"))
		{
			return getSpecSourceTransformations(false);
		}
		else if (assname.equals("SpecTargetTransformations"))
		{
			return getSpecTargetTransformations(false);
		}
		else if (assname.equals("Timestamps"))
		{
			return getTimestamps(false);
		}
		else if (assname.equals("Trees"))
		{
			return getTrees(false);
		}
		else if (assname.equals("UsedByPrototypes"))
		{
			return getUsedByPrototypes(false);
		}
		else if (assname.equals("Variables"))
		{
			return getVariables(false);
		}
		else
		{
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assname);
		}
		// Reached only for an unrecognized name, after the error line is printed.
		return null;
	}
	
	/**
	 * Same contents as getAssocs, but with plural keys UsingPrototypes and PrimaryPropertyGroups,
	 * so those two keys are not accepted by the name-based dispatchers above.
	 */
	public Map getAssocsWA()
		throws RemoteException
	{
		MapPool.instance();
		Map association_map = MapPool.getMap();
		association_map.put("Changes",Changes);
		association_map.put("EventBrokers",EventBrokers);
		association_map.put("Keywords",Keywords);
		association_map.put("Notes",Notes);
		association_map.put("TargetTransformations",TargetTransformations);
		association_map.put("TriggeredTransforms",TriggeredTransforms);
		association_map.put("TriggeringTransforms",TriggeringTransforms);
		association_map.put("UsingPrototypes",UsingPrototypes);
		association_map.put("AccessControls",AccessControls);
		association_map.put("Documents",Documents);
		association_map.put("Extensions",Extensions);
		association_map.put("ExternalIdentities",ExternalIdentities);
		association_map.put("Groups",Groups);
		association_map.put("Implementors",Implementors);
		association_map.put("LocalizedAttributes",LocalizedAttributes);
		association_map.put("PrimaryPropertyGroups",PrimaryPropertyGroups);
		association_map.put("Properties",Properties);
		association_map.put("PropertySets",PropertySets);
		association_map.put("ResponsibleParties",ResponsibleParties);
		association_map.put("SourceTransformations",SourceTransformations);
		association_map.put("SpecSourceTransformations",SpecSourceTransformations);
		association_map.put("SpecTargetTransformations",SpecTargetTransformations);
		association_map.put("Timestamps",Timestamps);
		association_map.put("Trees",Trees);
		association_map.put("UsedByPrototypes",UsedByPrototypes);
		association_map.put("Variables",Variables);
		return association_map;
	}

	public String   getCondition() throws RemoteException
	{
		return Condition;
	}

	public int   getConditionState() throws RemoteException
	{
		return ConditionState;
	}

	public int   getConditionMaxLength() throws RemoteException
	{
		return ConditionMaxLength;
	}

	public String   getEventRole() throws RemoteException
	{
		return EventRole;
	}

	public int   getEventRoleState() throws RemoteException
	{
		return EventRoleState;
	}

	public int   getEventRoleMaxLength() throws RemoteException
	{
		return EventRoleMaxLength;
	}

	/**
	 * Loads the list from the server when the field is null. When the cached list reports
	 * isGoToServerForAssoc, it fetches a fresh copy and merges it into the cached list instead of
	 * replacing it, so local additions and recorded deletions survive the refresh.
	 */
	public AssociationList getEventBrokers()
		throws RemoteException, MdException
	{
		if (EventBrokers == null)
		{
			EventBrokers = getAssociatedObjects("EventBrokers-RegisteredEvents", "EventBrokers", true, "0*0*00", this);
		}
		else if (EventBrokers.isGoToServerForAssoc())
		{
			AssociationList tempList = EventBrokers;
			EventBrokers = getAssociatedObjects("EventBrokers-RegisteredEvents", "EventBrokers", true, "0*0*00", this);
			// Walks the server list from last to first and inserts each object at index 0, so
			// server entries end up at the front in server order, ahead of local-only entries.
			// Example: cached [C, B] with A's FQID among its deleted items, server [A, B]; i = 1
			// moves B to the front giving [B, C], i = 0 skips A, result [B, C].
			for (int i = EventBrokers.size() - 1; i >= 0; i--)
			{
				CMetadata lObject = (CMetadata)EventBrokers.get(i);
				if (tempList.contains(lObject))
				{
					// Do not mark the pred assoc changed, if object is already in the list
					// and also doing remove/insert on pred assoc.
					tempList.removeElement(lObject, false);
					// The remove and insert both pass false, so moving an existing object does not
					// mark the association changed.
					tempList.insertElementAt(lObject, 0, false);
				}
				// If the object is already in the deleted list 
				// of tempList, 
				// do not add to tempList.
				else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()) )
				{
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			// The merged cached list becomes the field again, discarding the fresh server list
			// object, and resetState(32) is applied to it.
			EventBrokers = tempList;
			EventBrokers.resetState(32);
		}
		if (EventBrokers != null)
		{
			// Stamps type, predecessor flag, parent and properties only when no association type
			// is set, so a list obtained elsewhere is not overwritten.
			if (EventBrokers.getAssociationType() == null)
			{
				EventBrokers.setAssociationType("EventBrokers-RegisteredEvents");
				EventBrokers.setIsPredAssoc(true);
				EventBrokers.setParent(this);
				EventBrokers.setProperties("0*0*00");
			}
		}
		return EventBrokers;
	}

	/**
	 * Same load-or-merge flow as getEventBrokers, using the TriggeredTransforms-TriggeringEvents
	 * association type.
	 */
	public AssociationList getTriggeredTransforms()
		throws RemoteException, MdException
	{
		if (TriggeredTransforms == null)
		{
			TriggeredTransforms = getAssociatedObjects("TriggeredTransforms-TriggeringEvents", "TriggeredTransforms", true, "0*0*00", this);
		}
		else if (TriggeredTransforms.isGoToServerForAssoc())
		{
			AssociationList tempList = TriggeredTransforms;
			TriggeredTransforms = getAssociatedObjects("TriggeredTransforms-TriggeringEvents", "TriggeredTransforms", true, "0*0*00", this);
			// Reverse walk with insertion at index 0 keeps server order at the front of the cached
			// list, as in getEventBrokers.
			for (int i = TriggeredTransforms.size() - 1; i >= 0; i--)
			{
				CMetadata lObject = (CMetadata)TriggeredTransforms.get(i);
				if (tempList.contains(lObject))
				{
					// Do not mark the pred assoc changed, if object is already in the list
					// and also doing remove/insert on pred assoc.
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				// If the object is already in the deleted list 
				// of tempList, 
				// do not add to tempList.
				else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()) )
				{
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			// The cached list, now holding merged contents, replaces the fresh server copy.
			TriggeredTransforms = tempList;
			TriggeredTransforms.resetState(32);
		}
		if (TriggeredTransforms != null)
		{
			if (TriggeredTransforms.getAssociationType() == null)
			{
				TriggeredTransforms.setAssociationType("TriggeredTransforms-TriggeringEvents");
				TriggeredTransforms.setIsPredAssoc(true);
				TriggeredTransforms.setParent(this);
				TriggeredTransforms.setProperties("0*0*00");
			}
		}
		return TriggeredTransforms;
	}

	/**
	 * Same load-or-merge flow as getEventBrokers, using the TriggeringTransforms-TriggeredEvents
	 * association type.
	 */
	public AssociationList getTriggeringTransforms()
		throws RemoteException, MdException
	{
		if (TriggeringTransforms == null)
		{
			TriggeringTransforms = getAssociatedObjects("TriggeringTransforms-TriggeredEvents", "TriggeringTransforms", true, "0*0*00", this);
		}
		else if (TriggeringTransforms.isGoToServerForAssoc())
		{
			AssociationList tempList = TriggeringTransforms;
			TriggeringTransforms = getAssociatedObjects("TriggeringTransforms-TriggeredEvents", "TriggeringTransforms", true, "0*0*00", this);
			// Objects already cached are moved without marking a change; new ones are added only
			// if their FQID is not among the deleted items.
			for (int i = TriggeringTransforms.size() - 1; i >= 0; i--)
			{
				CMetadata lObject = (CMetadata)TriggeringTransforms.get(i);
				if (tempList.contains(lObject))
				{
					// Do not mark the pred assoc changed, if object is already in the list
					// and also doing remove/insert on pred assoc.
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				}
				// If the object is already in the deleted list 
				// of tempList, 
				// do not add to tempList.
				else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID()) )
				{
					tempList.insertElementAt(lObject, 0, false);
				}
			}
			// The cached list, with its local edits and deleted items, becomes the field again.
			TriggeringTransforms = tempList;
			TriggeringTransforms.resetState(32);
		}
		if (TriggeringTransforms != null)
		{
			if (TriggeringTransforms.getAssociationType() == null)
			{
				TriggeringTransforms.setAssociationType("TriggeringTransforms-TriggeredEvents");
				TriggeringTransforms.setIsPredAssoc(true);
				TriggeringTransforms.setParent(this);
				TriggeringTransforms.setProperties("0*0*00");
			}
		}
		return TriggeringTransforms;
	}

	/**
	 * With true, always replaces the field with a fresh server load, without the merge done by the
	 * no-argument getter, so unsaved local changes in the old list are dropped. With false, it
	 * never contacts the server and only builds a local list when the field is null.
	 */
	public AssociationList getEventBrokers(boolean fGoToServer)
		throws RemoteException, MdException
	{
		if(fGoToServer)
		{
			EventBrokers = getAssociatedObjects("EventBrokers-RegisteredEvents", "EventBrokers", true, "0*0*00", this);
		}
		else if (EventBrokers == null)
		{
			EventBrokers = new AssociationList("EventBrokers-RegisteredEvents", "EventBrokers", true, "0*0*00", this);
		}
		if (EventBrokers != null)
		{
			if (EventBrokers.getAssociationType() == null)
			{
				EventBrokers.setAssociationType("EventBrokers-RegisteredEvents");
				EventBrokers.setIsPredAssoc(true);
				EventBrokers.setParent(this);
				EventBrokers.setProperties("0*0*00");
			}
		}
		return EventBrokers;
	}

	/**
	 * Same true and false behavior as getEventBrokers(boolean), for TriggeredTransforms.
	 */
	public AssociationList getTriggeredTransforms(boolean fGoToServer)
		throws RemoteException, MdException
	{
		if(fGoToServer)
		{
			TriggeredTransforms = getAssociatedObjects("TriggeredTransforms-TriggeringEvents", "TriggeredTransforms", true, "0*0*00", this);
		}
		else if (TriggeredTransforms == null)
		{
			TriggeredTransforms = new AssociationList("TriggeredTransforms-TriggeringEvents", "TriggeredTransforms", true, "0*0*00", this);
		}
		if (TriggeredTransforms != null)
		{
			if (TriggeredTransforms.getAssociationType() == null)
			{
				TriggeredTransforms.setAssociationType("TriggeredTransforms-TriggeringEvents");
				TriggeredTransforms.setIsPredAssoc(true);
				TriggeredTransforms.setParent(this);
				TriggeredTransforms.setProperties("0*0*00");
			}
		}
		return TriggeredTransforms;
	}

	/**
	 * Same true and false behavior as getEventBrokers(boolean), for TriggeringTransforms.
	 */
	public AssociationList getTriggeringTransforms(boolean fGoToServer)
		throws RemoteException, MdException
	{
		if(fGoToServer)
		{
			TriggeringTransforms = getAssociatedObjects("TriggeringTransforms-TriggeredEvents", "TriggeringTransforms", true, "0*0*00", this);
		}
		else if (TriggeringTransforms == null)
		{
			TriggeringTransforms = new AssociationList("TriggeringTransforms-TriggeredEvents", "TriggeringTransforms", true, "0*0*00", this);
		}
		if (TriggeringTransforms != null)
		{
			if (TriggeringTransforms.getAssociationType() == null)
			{
				TriggeringTransforms.setAssociationType("TriggeringTransforms-TriggeredEvents");
				TriggeringTransforms.setIsPredAssoc(true);
				TriggeringTransforms.setParent(this);
				TriggeringTransforms.setProperties("0*0*00");
			}
		}
		return TriggeringTransforms;
	}

	/**
	 * Always marks the change: attribute state 1, object state 1, and registration in the change
	 * list, whatever the previous state was.
	 */
	public void   setCondition(String inCondition) throws RemoteException
	{
		Condition = inCondition;
		setConditionState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Stores the value and the given state, and marks the object changed only when the low bit of
	 * state is set. Example: state 3 gives 3 & 1 = 1, so the object is registered; state 2 gives
	 * 0, so only the value and ConditionState change.
	 */
	public void   setCondition(String inCondition, int state) throws RemoteException
	{
		Condition = inCondition;
		setConditionState(state);
		if ((state & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Sets the flag only; it neither touches the object state nor the change list, which is how
	 * resetStates can clear it without re-registering the object.
	 */
	public void   setConditionState(int state) throws RemoteException
	{
		ConditionState = state;
	}

	/**
	 * Same unconditional marking as setCondition(String), for EventRole.
	 */
	public void   setEventRole(String inEventRole) throws RemoteException
	{
		EventRole = inEventRole;
		setEventRoleState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Same low-bit rule as setCondition(String, int): only a state with bit 1 set registers the
	 * object as changed.
	 */
	public void   setEventRole(String inEventRole, int state) throws RemoteException
	{
		EventRole = inEventRole;
		setEventRoleState(state);
		if ((state & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Raw assignment with no change-list effect, used by resetStates.
	 */
	public void   setEventRoleState(int state) throws RemoteException
	{
		EventRoleState = state;
	}

	/**
	 * Replaces the field; a null list is stored and nothing else happens. Only a list without an
	 * association type is stamped and has updateOppositeSideAssn called, so the opposite side is
	 * updated once per newly stamped list.
	 */
	public void setEventBrokers(AssociationList list)
		throws RemoteException
	{
		EventBrokers = list;
		if (EventBrokers != null)
		{
			if (EventBrokers.getAssociationType() == null)
			{
				EventBrokers.setAssociationType("EventBrokers-RegisteredEvents");
				EventBrokers.setIsPredAssoc(true);
				EventBrokers.setParent(this);
				EventBrokers.setProperties("0*0*00");
				EventBrokers.updateOppositeSideAssn();
			}
			// Marks this object changed only when the list's state is nonzero with bit 1 clear.
			// Example: state 2 marks it; states 0, 1 and 3 do not.
			if ((EventBrokers.getState() & 1) <= 0 && EventBrokers.getState() != 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Stamps the list first, then applies the marking rule, and only then overwrites the list's
	 * own state with the given value, so the stamping runs before that state is set.
	 */
	public void setEventBrokers(AssociationList list, int state)
		throws RemoteException
	{
		EventBrokers = list;
		if (EventBrokers != null)
		{
			if (EventBrokers.getAssociationType() == null)
			{
				EventBrokers.setAssociationType("EventBrokers-RegisteredEvents");
				EventBrokers.setIsPredAssoc(true);
				EventBrokers.setParent(this);
				EventBrokers.setProperties("0*0*00");
				EventBrokers.updateOppositeSideAssn();
			}
		}
		// Any state other than exactly 1 marks the object changed, including 0, and this happens
		// even when list is null. Example: state 0 or 2 registers the object; state 1 does not.
		if (state != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		if (EventBrokers != null)
		{
			EventBrokers.setState(state);
		}
	}

	/**
	 * Same assignment, stamping and state test as setEventBrokers(AssociationList), for
	 * TriggeredTransforms.
	 */
	public void setTriggeredTransforms(AssociationList list)
		throws RemoteException
	{
		TriggeredTransforms = list;
		if (TriggeredTransforms != null)
		{
			if (TriggeredTransforms.getAssociationType() == null)
			{
				TriggeredTransforms.setAssociationType("TriggeredTransforms-TriggeringEvents");
				TriggeredTransforms.setIsPredAssoc(true);
				TriggeredTransforms.setParent(this);
				TriggeredTransforms.setProperties("0*0*00");
				TriggeredTransforms.updateOppositeSideAssn();
			}
			// Same rule as setEventBrokers: nonzero list state with bit 1 clear marks the object
			// changed.
			if ((TriggeredTransforms.getState() & 1) <= 0 && TriggeredTransforms.getState() != 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Same order as setEventBrokers(AssociationList, int): stamp, apply the marking rule for any
	 * state other than 1, then set the list state.
	 */
	public void setTriggeredTransforms(AssociationList list, int state)
		throws RemoteException
	{
		TriggeredTransforms = list;
		if (TriggeredTransforms != null)
		{
			if (TriggeredTransforms.getAssociationType() == null)
			{
				TriggeredTransforms.setAssociationType("TriggeredTransforms-TriggeringEvents");
				TriggeredTransforms.setIsPredAssoc(true);
				TriggeredTransforms.setParent(this);
				TriggeredTransforms.setProperties("0*0*00");
				TriggeredTransforms.updateOppositeSideAssn();
			}
		}
		if (state != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		if (TriggeredTransforms != null)
		{
			TriggeredTransforms.setState(state);
		}
	}

	/**
	 * Same assignment, stamping and state test as setEventBrokers(AssociationList), for
	 * TriggeringTransforms.
	 */
	public void setTriggeringTransforms(AssociationList list)
		throws RemoteException
	{
		TriggeringTransforms = list;
		if (TriggeringTransforms != null)
		{
			if (TriggeringTransforms.getAssociationType() == null)
			{
				TriggeringTransforms.setAssociationType("TriggeringTransforms-TriggeredEvents");
				TriggeringTransforms.setIsPredAssoc(true);
				TriggeringTransforms.setParent(this);
				TriggeringTransforms.setProperties("0*0*00");
				TriggeringTransforms.updateOppositeSideAssn();
			}
			// Example: a list in state 2 registers this object, a list in state 1 does not.
			if ((TriggeringTransforms.getState() & 1) <= 0 && TriggeringTransforms.getState() != 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Same order as setEventBrokers(AssociationList, int); the list's state is set last, after
	 * stamping and marking.
	 */
	public void setTriggeringTransforms(AssociationList list, int state)
		throws RemoteException
	{
		TriggeringTransforms = list;
		if (TriggeringTransforms != null)
		{
			if (TriggeringTransforms.getAssociationType() == null)
			{
				TriggeringTransforms.setAssociationType("TriggeringTransforms-TriggeredEvents");
				TriggeringTransforms.setIsPredAssoc(true);
				TriggeringTransforms.setParent(this);
				TriggeringTransforms.setProperties("0*0*00");
				TriggeringTransforms.updateOppositeSideAssn();
			}
		}
		if (state != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		if (TriggeringTransforms != null)
		{
			TriggeringTransforms.setState(state);
		}
	}

}
