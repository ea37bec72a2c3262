/*
 * Holds a metadata Action on the remote side: three attributes of its own (UniqueIdentifier,
 * ActionType, InstanceVersion) and one association list, ConditionActionSets, on top of what
 * PrimaryTypeImpl provides. Each attribute has a parallel int state; setters store that state and,
 * when bit 1 of it is set, call setState(1) and add the object to the change list. getAttrs,
 * setAttrs, getUpdatedAttrs and getAttrsStates move attributes through maps keyed by attribute
 * name. The association methods do the same for lists keyed by association name.
 * ConditionActionSets is created or read lazily through getAssociatedObjects and can be re-read
 * and merged with the list already held.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.Action;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

public class ActionImpl extends PrimaryTypeImpl implements Action
{
	/**
	 * Starts empty with state 0; the state stays 0 until a setter runs, and resetStates leaves a 0
	 * state at 0.
	 */
	protected String UniqueIdentifier="";
	protected int UniqueIdentifierState=0;
	/**
	 * This limit is only reported through getUniqueIdentifierMaxLength; setUniqueIdentifier stores
	 * the string exactly as given.
	 */
	protected final int UniqueIdentifierMaxLength=32;
	protected String ActionType="";
	protected int ActionTypeState=0;
	protected final int ActionTypeMaxLength=32;
	/**
	 * Kept as an int; getAttrs turns it into text with Converter.toString, and the String setters
	 * parse text back into it.
	 */
	protected int InstanceVersion=0;
	protected int InstanceVersionState=0;

	/**
	 * Null until first requested or set; resetStates and getPopulatedAssocs skip it while it is
	 * null.
	 */
	protected AssociationList ConditionActionSets;

	/**
	 *  Constructor.
	 */
	public ActionImpl() throws RemoteException
	{
	}

	/**
	 * Adds nothing beyond the superclass initialization.
	 */
	public void initializeRequiredObjects()  throws RemoteException
	{
		   super.initializeRequiredObjects();
	}

	public void initializePredObjects()  throws RemoteException
	{
		    super.initializePredObjects();
	}

	/**
	 * Runs the superclass reset first, then moves each own attribute with a nonzero state to 2 and
	 * leaves a 0 state alone; for example, states 1, 0 and 3 become 2, 0 and 2. A loaded
	 * association list is reset with AL_SETFROMSERVER.
	 */
	public void resetStates() throws RemoteException
	{
		super.resetStates();

		 if(UniqueIdentifierState != 0) setUniqueIdentifierState(2);
		 if(ActionTypeState != 0) setActionTypeState(2);
		 if(InstanceVersionState != 0) setInstanceVersionState(2);
		if(ConditionActionSets!= null)
		{
		   	ConditionActionSets.resetState(AL_SETFROMSERVER, true);
		}
		// The object's own state is cleared only after every attribute and the list have been
		// reset.
		setState(0);
	}

	/**
	 * Puts every attribute, including the inherited ones, as its plain field value under its name,
	 * with numbers turned into text. Unlike what setAttrs expects, the values here are not
	 * MdObjectAttribute wrappers.
	 */
	public Map getAttrs() throws RemoteException
	{

		Map map = MapPool.instance().getMap();
		map.put("Name", m_strName);
		map.put("Desc", m_strDesc);
		map.put("Id", m_strFQID);
		map.put("MetadataCreated", m_strMetadataCreated);
		map.put("MetadataUpdated", m_strMetadataUpdated);
		map.put("LockedBy", LockedBy);
		map.put("ChangeState", ChangeState);
		map.put("UsageVersion", Double.toString(UsageVersion));
		map.put("PublicType", PublicType);
		map.put("UniqueIdentifier", UniqueIdentifier);
		map.put("ActionType", ActionType);
		map.put("InstanceVersion", Converter.toString(InstanceVersion));

		return map;
	}

	/**
	 * Expects each value to be an MdObjectAttribute carrying both a value and a state; a value of
	 * any other type makes the cast throw ClassCastException. A missing key leaves that attribute
	 * untouched. Each present key goes through the two-argument setter, so its state decides
	 * whether the object is marked changed.
	 */
	public void setAttrs(Map mp) throws RemoteException
	{
			 MdObjectAttribute va;

			va = (MdObjectAttribute)mp.get("Name");
			if(va != null) setName(va.getAttributeValue(), va.getAttributeState());
		    va = null;
			va = (MdObjectAttribute)mp.get("Desc");
			if(va != null) setDesc(va.getAttributeValue(), va.getAttributeState());
		    va = null;
			va = (MdObjectAttribute)mp.get("Id");
			if(va != null) setId(va.getAttributeValue(), va.getAttributeState());
		    va = null;
			va = (MdObjectAttribute)mp.get("MetadataCreated");
			if(va != null) setMetadataCreated(va.getAttributeValue(), va.getAttributeState());
		    va = null;
			va = (MdObjectAttribute)mp.get("MetadataUpdated");
			if(va != null) setMetadataUpdated(va.getAttributeValue(), va.getAttributeState());
		    va = null;
			va = (MdObjectAttribute)mp.get("LockedBy");
			if(va != null) setLockedBy(va.getAttributeValue(), va.getAttributeState());
		    va = null;
			va = (MdObjectAttribute)mp.get("ChangeState");
			if(va != null) setChangeState(va.getAttributeValue(), va.getAttributeState());
		    va = null;
			va = (MdObjectAttribute)mp.get("UsageVersion");
			if(va != null) setUsageVersion(va.getAttributeValue(), va.getAttributeState());
		    va = null;
			va = (MdObjectAttribute)mp.get("PublicType");
			if(va != null) setPublicType(va.getAttributeValue(), va.getAttributeState());
		    va = null;
			va = (MdObjectAttribute)mp.get("UniqueIdentifier");
			if(va != null) setUniqueIdentifier(va.getAttributeValue(), va.getAttributeState());
		    va = null;
			va = (MdObjectAttribute)mp.get("ActionType");
			if(va != null) setActionType(va.getAttributeValue(), va.getAttributeState());
		    va = null;
			va = (MdObjectAttribute)mp.get("InstanceVersion");
			if(va != null) setInstanceVersion(va.getAttributeValue(), va.getAttributeState());
		    va = null;
	}

	/**
	 * Includes only attributes whose state is exactly 1, while the setters test bit 1, so a state
	 * of 3 is not reported here. Id, MetadataCreated and MetadataUpdated are never included.
	 */
	public Map getUpdatedAttrs() throws RemoteException
	{
		Map map = MapPool.instance().getMap();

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
	    if(UniqueIdentifierState == 1)
		map.put("UniqueIdentifier", UniqueIdentifier);
	    if(ActionTypeState == 1)
		map.put("ActionType", ActionType);
	    if(InstanceVersionState == 1)
		map.put("InstanceVersion", Converter.toString(InstanceVersion));

		return map;
	}
	/**
	 * Boxes each attribute's state with Converter.toInteger; Id is always reported as 2 whatever
	 * state is held for it.
	 */
	public Map getAttrsStates() throws RemoteException
	{
		Map map = MapPool.instance().getMap();

		map.put("Name", Converter.toInteger(m_strNameState));
		map.put("Desc", Converter.toInteger(m_strDescState));
		map.put("Id", Converter.toInteger(2));
		map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		map.put("LockedBy", Converter.toInteger(LockedByState));
		map.put("ChangeState", Converter.toInteger(ChangeStateState));
		map.put("UsageVersion", Converter.toInteger(UsageVersionState));
		map.put("PublicType", Converter.toInteger(PublicTypeState));
	    map.put("UniqueIdentifier", Converter.toInteger(UniqueIdentifierState));
		map.put("ActionType", Converter.toInteger(ActionTypeState));
		map.put("InstanceVersion", Converter.toInteger(InstanceVersionState));

		return map;
	}
	/**
	 * Maps every association name to its field, including fields that are still null. Three keys
	 * are singular (TSObjectNamespace, UsingPrototype, PrimaryPropertyGroup), which are the names
	 * setMdObjectAssociation and getMdObjectAssociation accept.
	 */
	public Map getAssocs() throws RemoteException
	{
		Map map = MapPool.instance().getMap();

		map.put("Changes", Changes);
		map.put("CustomAssociations", CustomAssociations);
		map.put("Keywords", Keywords);
		map.put("Notes", Notes);
		map.put("Prompts", Prompts);
		map.put("ReferencedObjects", ReferencedObjects);
		map.put("TargetTransformations", TargetTransformations);
		map.put("TSObjectNamespace", TSObjectNamespaces);
		map.put("UsingPrototype", UsingPrototypes);
		map.put("AccessControls", AccessControls);
	    map.put("ConditionActionSets", ConditionActionSets);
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
	 * Uses the same keys as getAssocs but leaves out every association whose list is null, so an
	 * association that was never loaded or set has no key at all.
	 */
	public Map getPopulatedAssocs() throws RemoteException
	{
		Map map = MapPool.instance().getMap();

		if(Changes != null)
 			map.put("Changes", Changes);
		if(CustomAssociations != null)
 			map.put("CustomAssociations", CustomAssociations);
		if(Keywords != null)
 			map.put("Keywords", Keywords);
		if(Notes != null)
 			map.put("Notes", Notes);
		if(Prompts != null)
 			map.put("Prompts", Prompts);
		if(ReferencedObjects != null)
 			map.put("ReferencedObjects", ReferencedObjects);
		if(TargetTransformations != null)
 			map.put("TargetTransformations", TargetTransformations);
		if(TSObjectNamespaces != null)
 			map.put("TSObjectNamespace", TSObjectNamespaces);
		if(UsingPrototypes != null)
 			map.put("UsingPrototype", UsingPrototypes);
		if(AccessControls != null)
 			map.put("AccessControls", AccessControls);
        if(ConditionActionSets != null)
 			map.put("ConditionActionSets", ConditionActionSets);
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
		if(SourceTransformations != null)
 			map.put("SourceTransformations", SourceTransformations);
		if(SpecSourceTransformations != null)
 			map.put("SpecSourceTransformations", SpecSourceTransformations);
		if(SpecTargetTransformations != null)
 			map.put("SpecTargetTransformations", SpecTargetTransformations);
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
	 * Dispatches on md's association name to the matching setter, using the same key spelling as
	 * getAssocs. An unknown name only prints an error and stores nothing. A null md, or a null
	 * association name, throws NullPointerException.
	 */
	public void setMdObjectAssociation(AssociationList md )throws RemoteException
	{
		String nm= md.getAssociationName();
		if ( nm.equals("Changes"))
			setChanges(md);
		else if ( nm.equals("CustomAssociations"))
			setCustomAssociations(md);
		else if ( nm.equals("Keywords"))
			setKeywords(md);
		else if ( nm.equals("Notes"))
			setNotes(md);
		else if ( nm.equals("Prompts"))
			setPrompts(md);
		else if ( nm.equals("ReferencedObjects"))
			setReferencedObjects(md);
		else if ( nm.equals("TargetTransformations"))
			setTargetTransformations(md);
		else if ( nm.equals("TSObjectNamespace"))
			setTSObjectNamespaces(md);
		else if ( nm.equals("UsingPrototype"))
			setUsingPrototypes(md);
		else if ( nm.equals("AccessControls"))
			setAccessControls(md);
	    else if ( nm.equals("ConditionActionSets"))
			setConditionActionSets(md);
		else if ( nm.equals("Documents"))
			setDocuments(md);
		else if ( nm.equals("Extensions"))
			setExtensions(md);
		else if ( nm.equals("ExternalIdentities"))
			setExternalIdentities(md);
		else if ( nm.equals("Groups"))
			setGroups(md);
		else if ( nm.equals("Implementors"))
			setImplementors(md);
		else if ( nm.equals("LocalizedAttributes"))
			setLocalizedAttributes(md);
		else if ( nm.equals("PrimaryPropertyGroup"))
			setPrimaryPropertyGroups(md);
		else if ( nm.equals("Properties"))
			setProperties(md);
		else if ( nm.equals("PropertySets"))
			setPropertySets(md);
		else if ( nm.equals("ResponsibleParties"))
			setResponsibleParties(md);
		else if ( nm.equals("SourceTransformations"))
			setSourceTransformations(md);
		else if ( nm.equals("SpecSourceTransformations"))
			setSpecSourceTransformations(md);
		else if ( nm.equals("SpecTargetTransformations"))
			setSpecTargetTransformations(md);
		else if ( nm.equals("Timestamps"))
			setTimestamps(md);
		else if ( nm.equals("Trees"))
			setTrees(md);
		else if ( nm.equals("UsedByPrototypes"))
			setUsedByPrototypes(md);
		else if ( nm.equals("Variables"))
			setVariables(md);
		else
			this.getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + nm);
	}

	/**
	 * Calls each getter with false, so ConditionActionSets is never read from the server here and
	 * is created empty if absent. An unknown name prints an error and falls through to return
	 * null. A null nm throws NullPointerException.
	 */
	public AssociationList  getMdObjectAssociation( String nm )throws RemoteException, com.ralnoro.metadata.remote.MdException
	{
		if ( nm.equals("Changes"))
			return getChanges(false);
		else if ( nm.equals("CustomAssociations"))
			return getCustomAssociations(false);
		else if ( nm.equals("Keywords"))
			return getKeywords(false);
		else if ( nm.equals("Notes"))
			return getNotes(false);
		else if ( nm.equals("Prompts"))
			return getPrompts(false);
		else if ( nm.equals("ReferencedObjects"))
			return getReferencedObjects(false);
		else if ( nm.equals("TargetTransformations"))
			return getTargetTransformations(false);
		else if ( nm.equals("TSObjectNamespace"))
			return getTSObjectNamespaces(false);
		else if ( nm.equals("UsingPrototype"))
			return getUsingPrototypes(false);
		else if ( nm.equals("AccessControls"))
			return getAccessControls(false);
	    else if ( nm.equals("ConditionActionSets"))
			return getConditionActionSets(false);
		else if ( nm.equals("Documents"))
			return getDocuments(false);
		else if ( nm.equals("Extensions"))
			return getExtensions(false);
		else if ( nm.equals("ExternalIdentities"))
			return getExternalIdentities(false);
		else if ( nm.equals("Groups"))
			return getGroups(false);
		else if ( nm.equals("Implementors"))
			return getImplementors(false);
		else if ( nm.equals("LocalizedAttributes"))
			return getLocalizedAttributes(false);
		else if ( nm.equals("PrimaryPropertyGroup"))
			return getPrimaryPropertyGroups(false);
		else if ( nm.equals("Properties"))
			return getProperties(false);
		else if ( nm.equals("PropertySets"))
			return getPropertySets(false);
		else if ( nm.equals("ResponsibleParties"))
			return getResponsibleParties(false);
		else if ( nm.equals("SourceTransformations"))
			return getSourceTransformations(false);
		else if ( nm.equals("SpecSourceTransformations"))
			return getSpecSourceTransformations(false);
		else if ( nm.equals("SpecTargetTransformations"))
			return getSpecTargetTransformations(false);
		else if ( nm.equals("Timestamps"))
			return getTimestamps(false);
		else if ( nm.equals("Trees"))
			return getTrees(false);
		else if ( nm.equals("UsedByPrototypes"))
			return getUsedByPrototypes(false);
		else if ( nm.equals("Variables"))
			return getVariables(false);
		else
			this.getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + nm);

		return null;

	}

	/**
	 * Holds the same lists as getAssocs, but with the plural keys TSObjectNamespaces,
	 * UsingPrototypes and PrimaryPropertyGroups. Those three keys are not among the names
	 * setMdObjectAssociation and getMdObjectAssociation match.
	 */
	public Map getAssocsWA() throws RemoteException
	{
		Map map = MapPool.instance().getMap();

		map.put("Changes", Changes);
		map.put("CustomAssociations", CustomAssociations);
		map.put("Keywords", Keywords);
		map.put("Notes", Notes);
		map.put("Prompts", Prompts);
		map.put("ReferencedObjects", ReferencedObjects);
		map.put("TargetTransformations", TargetTransformations);
		map.put("TSObjectNamespaces", TSObjectNamespaces);
		map.put("UsingPrototypes", UsingPrototypes);
		map.put("AccessControls", AccessControls);
	    map.put("ConditionActionSets", ConditionActionSets);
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

	//Attributes

	public String getUniqueIdentifier()throws RemoteException
	{
		// Passes this attribute's state to populateAttributes before reading the field, so the
		// value returned is whatever the field holds after that call; the same pattern holds for
		// ActionType and InstanceVersion.
		populateAttributes(UniqueIdentifierState);
		return UniqueIdentifier;
	}
	public int getUniqueIdentifierState()throws RemoteException
	{
		return UniqueIdentifierState;
	}
	public int getUniqueIdentifierMaxLength()throws RemoteException
	{
		return UniqueIdentifierMaxLength;
	}

	public String getActionType()throws RemoteException
	{
		populateAttributes(ActionTypeState);
		return ActionType;
	}
	public int getActionTypeState()throws RemoteException
	{
		return ActionTypeState;
	}
	public int getActionTypeMaxLength()throws RemoteException
	{
		return ActionTypeMaxLength;
	}

	public int getInstanceVersion()throws RemoteException
	{
		populateAttributes(InstanceVersionState);
		return InstanceVersion;
	}
	public int getInstanceVersionState()throws RemoteException
	{
		return InstanceVersionState;
	}

	//
	// SET
	//
	public void setUniqueIdentifier( String ss) throws RemoteException
	{
		// Always counts as a local change: attribute state 1, object state 1, and the object goes
		// on the change list.
		UniqueIdentifier = ss;
		setUniqueIdentifierState(1);
		setState(1);
 		addElementToChangeList(this);
 	}

	/**
	 * Stores the value and the given state, but marks the object changed only when bit 1 of state
	 * is set: state 1 or 3 marks it, state 0 or 2 does not.
	 */
	public void setUniqueIdentifier( String ss, int state) throws RemoteException
	{
		UniqueIdentifier = ss;
		setUniqueIdentifierState(state);
		if( (state & 1) > 0) 
		{
			setState(1);
	 		addElementToChangeList(this);
	    }
	}
	public void setUniqueIdentifierState( int ii) throws RemoteException
	{
		UniqueIdentifierState = ii;
	}

	/**
	 * Same rule as setUniqueIdentifier(String): attribute state 1, object state 1, change list.
	 */
	public void setActionType( String ss) throws RemoteException
	{
		ActionType = ss;
		setActionTypeState(1);
		setState(1);
 		addElementToChangeList(this);
 	}

	/**
	 * Same bit test as setUniqueIdentifier(String, int); the value is stored whatever the state
	 * is.
	 */
	public void setActionType( String ss, int state) throws RemoteException
	{
		ActionType = ss;
		setActionTypeState(state);
		if( (state & 1) > 0) 
		{
			setState(1);
	 		addElementToChangeList(this);
	    }
	}
	public void setActionTypeState( int ii) throws RemoteException
	{
		ActionTypeState = ii;
	}

	/**
	 * Marks the change exactly like the String setters.
	 */
	public void setInstanceVersion( int ii) throws RemoteException
	{
		InstanceVersion = ii;
		setInstanceVersionState(1);
		setState(1);
 		addElementToChangeList(this);
 	}

	/**
	 * Uses the same bit test as the other two-argument setters.
	 */
	public void setInstanceVersion( int ii, int state) throws RemoteException
	{
		InstanceVersion = ii;
		setInstanceVersionState(state);
		if( (state & 1) > 0) 
		{
			setState(1);
	 		addElementToChangeList(this);
	    }
	}

	/**
	 * Integer.valueOf turns "12" into 12, and non-numeric text such as "1.5" throws
	 * NumberFormatException before any state is touched. Null or "" stores 0 and still counts as a
	 * change.
	 */
	public void setInstanceVersion( String ss) throws RemoteException
	{
		  if ( ss != null && ss.length() > 0) 
			 	InstanceVersion = (Integer.valueOf(ss)).intValue();
		else 
					InstanceVersion = 0;

		setInstanceVersionState(1);
		setState(1);
 		addElementToChangeList(this);
 	}

	/**
	 * Parses before the state is stored, so a NumberFormatException leaves both the value and its
	 * state as they were. Null or empty text stores 0 under the given state.
	 */
	public void setInstanceVersion( String ss, int state) throws RemoteException
	{
		  if ( ss != null && ss.length() > 0) 
			 	InstanceVersion = (Integer.valueOf(ss)).intValue();
		else 
					InstanceVersion = 0;
		setInstanceVersionState(state);
		if( (state & 1) > 0)
		{
			setState(1);
 			addElementToChangeList(this);
		}
	}
	public void setInstanceVersionState( int ii) throws RemoteException
	{
		InstanceVersionState = ii;
	}

    // Associations

	public AssociationList getConditionActionSets()		throws RemoteException, com.ralnoro.metadata.remote.MdException
	{

		// The first access reads the list through getAssociatedObjects instead of creating an
		// empty one.
		if(ConditionActionSets == null) {
				ConditionActionSets = this.getAssociatedObjects("Actions-ConditionActionSets", "ConditionActionSets", false, "0*0*00", this);
		}
		else if( ConditionActionSets.isGoToServerForAssoc() )
		{
				 // re-read from the server and merge into the local list, keeping local deletions
				 AssociationList tmp = ConditionActionSets;
				 // The old list stays in tmp and is what ends up in the field; the new read only
				 // supplies items to merge into it.
				 ConditionActionSets = this.getAssociatedObjects("Actions-ConditionActionSets", "ConditionActionSets", false, "0*0*00", this);

				CMetadata cm = null;
				// Walks the server list from its end and inserts each item at index 0, so server
				// items end up at the front in server order, ahead of items held only locally.
				// Example: tmp [A, L], server [B, A]. At idx 1, A is moved to the front, giving
				// [A, L]; at idx 0, B is inserted, giving [B, A, L].
				for(int idx = ConditionActionSets.size()-1; idx >= 0; idx--){
					cm = (CMetadata) ConditionActionSets.get(idx);
					if(tmp.contains(cm)){
						tmp.removeElement(cm, false);
						tmp.insertElementAt(cm, 0, false);
					}
					else  if(tmp.getDeletedItems() == null || !tmp.getDeletedItems().contains(cm.getFQID())) {
						tmp.insertElementAt(cm, 0, false);
					}
				}

				ConditionActionSets = tmp;

				// The merged list is reset with AL_PARTIALSET after the merge.
				ConditionActionSets.resetState(AL_PARTIALSET);

		}

		// Sets type, pred flag, parent and properties only when the list has no association type
		// yet; a list that already has a type is left as it is.
		if ( ConditionActionSets != null && ConditionActionSets.getAssociationType() == null  ) {
			ConditionActionSets.setAssociationType("Actions-ConditionActionSets");
			ConditionActionSets.setIsPredAssoc(false);
			ConditionActionSets.setParent(this );
			ConditionActionSets.setProperties("0*0*00");
		}

		return ConditionActionSets;
	}
	/**
	 * With true, the server result replaces the field outright, without the merge that
	 * getConditionActionSets() performs. With false, no server call is made, and an empty list
	 * bound to this object is created if none is held.
	 */
	public AssociationList getConditionActionSets(boolean needToReadFromServer)		throws RemoteException, com.ralnoro.metadata.remote.MdException
	{
		if ( needToReadFromServer == true ) {
			ConditionActionSets = this.getAssociatedObjects("Actions-ConditionActionSets", "ConditionActionSets", false, "0*0*00", this);
		}
		else
		{
			if(ConditionActionSets == null) {
				ConditionActionSets = new AssociationList("Actions-ConditionActionSets", "ConditionActionSets", false, "0*0*00", this);
			}
		}

		if ( ConditionActionSets != null && ConditionActionSets.getAssociationType() == null  ) {
			ConditionActionSets.setAssociationType("Actions-ConditionActionSets");
			ConditionActionSets.setIsPredAssoc(false);
			ConditionActionSets.setParent(this );
			ConditionActionSets.setProperties("0*0*00");
		}

		return ConditionActionSets;
	}
	/**
	 * Stores md, including null. A list with no association type is first bound to this object and
	 * then updateOppositeSideAssn is called; since the type is set first, later calls with the
	 * same list skip this step.
	 */
	public void setConditionActionSets(AssociationList md ) throws RemoteException
	{
		ConditionActionSets = md;
		if (ConditionActionSets != null) {
		       if (ConditionActionSets.getAssociationType() == null) {
					ConditionActionSets.setAssociationType("Actions-ConditionActionSets");
					ConditionActionSets.setIsPredAssoc(false);
					ConditionActionSets.setParent(this );
					ConditionActionSets.setProperties("0*0*00");
					ConditionActionSets.updateOppositeSideAssn();
                }
                // The object is marked changed only when the list state is nonzero and even. For
                // example, list state 2 marks it, while state 0, 1 or 3 leaves the object as it
                // is. A null md marks nothing.
                if( (ConditionActionSets.getState() & 1) > 0 || ConditionActionSets.getState() == 0) {
                } else {
						setState(1);
 						addElementToChangeList(this);
                }
        }
	}
	/**
	 * Binds md the same way as the one-argument setter, then applies its own marking rule.
	 */
	public void setConditionActionSets(AssociationList md, int state ) throws RemoteException
	{
  		ConditionActionSets = md;
		if (ConditionActionSets != null) {
		       if (ConditionActionSets.getAssociationType() == null) {
					ConditionActionSets.setAssociationType("Actions-ConditionActionSets");
					ConditionActionSets.setIsPredAssoc(false);
					ConditionActionSets.setParent(this );
					ConditionActionSets.setProperties("0*0*00");
					ConditionActionSets.updateOppositeSideAssn();
                }
        }

  		// Marks the object changed for every state except exactly 1, including 0, and does so even
  		// when md is null. Example: state 2 sets object state 1 and then list state 2; state 1
  		// marks nothing and only sets the list state.
  		if( state == 1) {
  		} else {
			setState(1);
 			addElementToChangeList(this);
  		}
  		if( ConditionActionSets != null ) ConditionActionSets.setState(state);

	}
}
