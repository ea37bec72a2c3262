/*
 * Implements the PromptGroup interface on top of AbstractPromptImpl by adding two attributes,
 * GroupType and GroupInfo, each paired with an int state. It also exposes the group and inherited
 * attributes and associations as maps keyed by fixed names. Each direct setter stores the value,
 * marks its state as 1, calls setState(1) and registers the object through addElementToChangeList.
 * getUpdatedAttrs later reports only attributes whose state is exactly 1, and resetStates moves
 * nonzero states to 2. Association lists are routed by name string through setMdObjectAssociation
 * and getMdObjectAssociation, using the same keys as getAssocs. Every map returned comes from
 * MapPool.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.PromptGroup;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Implementation of the PromptGroup derived interface 
 */
public class PromptGroupImpl extends AbstractPromptImpl implements PromptGroup {

	/**
	 * No setup of its own: GroupType starts at 0, GroupInfo at the empty string and both states at
	 * 0 through the field initializers further down.
	 */
	public PromptGroupImpl() throws RemoteException {
	}
	
	/**
	 * Only delegates to the superclass, as does initializePredObjects below; nothing
	 * group-specific is created, since the group attributes start from their field initializers.
	 */
	public void initializeRequiredObjects() throws RemoteException {
		super.initializeRequiredObjects();
	}
	
	public void initializePredObjects() throws RemoteException {
		super.initializePredObjects();
	}

	/**
	 * Inherited states are reset first, then the two group states, then the object state.
	 */
	public void resetStates() throws RemoteException {
		super.resetStates();
		// A nonzero state such as 1 becomes 2 while 0 stays 0; for example, after
		// setGroupInfo("x") GroupInfoState goes from 1 to 2, so getUpdatedAttrs stops reporting
		// GroupInfo.
		if (GroupTypeState != 0)
			setGroupTypeState(2);
		if (GroupInfoState != 0)
			setGroupInfoState(2);
		// The object-level state is cleared last, so it ends at 0 whatever the super call or the
		// state setters above left in it.
		setState(0);
	}
	
	/**
	 * Builds a snapshot of every attribute value, inherited ones included, under the key names
	 * that setAttrs, getUpdatedAttrs and getAttrsStates also use.
	 */
	public Map getAttrs() throws RemoteException {
		// instance() is called before the static getMap() here and in every other map-building
		// method of this class.
		MapPool.instance();
		Map metaMap = MapPool.getMap();
		metaMap.put("Name", m_strName);
		metaMap.put("Desc", m_strDesc);
		metaMap.put("Id", m_strFQID);
		metaMap.put("MetadataCreated", m_strMetadataCreated);
		metaMap.put("MetadataUpdated", m_strMetadataUpdated);
		metaMap.put("LockedBy", LockedBy);
		metaMap.put("ChangeState", ChangeState);
		// Numeric values go in as text: a UsageVersion of 1.0 becomes "1.0", and GroupType is
		// passed through Converter.toString.
		metaMap.put("UsageVersion", Double.toString(UsageVersion));
		metaMap.put("PublicType", PublicType);
		metaMap.put("GroupType", Converter.toString(GroupType));
		metaMap.put("GroupInfo", GroupInfo);
		return metaMap;
	}

	/**
	 * Unlike what getAttrs produces, each value read here must be an MdObjectAttribute carrying a
	 * value and a state, or the cast throws ClassCastException. Missing keys are skipped, so a
	 * partial map updates only the attributes it names.
	 */
	public void setAttrs(Map metaMap) throws RemoteException {
		MdObjectAttribute attr;

		if ((attr = (MdObjectAttribute)metaMap.get("Name")) != null)
			setName(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;
		if ((attr = (MdObjectAttribute)metaMap.get("Desc")) != null)
			setDesc(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;
		if ((attr = (MdObjectAttribute)metaMap.get("Id")) != null)
			setId(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;

		if ((attr = (MdObjectAttribute)metaMap.get("MetadataCreated")) != null)
			setMetadataCreated(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;
		if ((attr = (MdObjectAttribute)metaMap.get("MetadataUpdated")) != null)
			setMetadataUpdated(attr.getAttributeValue(),attr.getAttributeState());
		attr = null;
		if ((attr = (MdObjectAttribute)metaMap.get("LockedBy")) != null)
			setLockedBy(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;
		if ((attr = (MdObjectAttribute)metaMap.get("ChangeState")) != null)
			setChangeState(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;
		if ((attr = (MdObjectAttribute)metaMap.get("UsageVersion")) != null)
			setUsageVersion(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;

		if ((attr = (MdObjectAttribute)metaMap.get("PublicType")) != null)
			setPublicType(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;

		// The attribute's own state goes to the two-argument setter, so that state alone decides
		// whether the object is flagged as changed. Empty text stores 0, and non-numeric text
		// throws NumberFormatException.
		if ((attr = (MdObjectAttribute)metaMap.get("GroupType")) != null)
			setGroupType(attr.getAttributeValue(), attr.getAttributeState());
		attr = null;

		if ((attr = (MdObjectAttribute)metaMap.get("GroupInfo")) != null)
			setGroupInfo(attr.getAttributeValue() , attr.getAttributeState());
		attr = null;

	}
	
	/**
	 * Collects only attributes whose state is exactly 1, so states 0, 2 or 3 are left out. Id,
	 * MetadataCreated and MetadataUpdated are never included, whatever their states.
	 */
	public Map getUpdatedAttrs() throws RemoteException {
		MapPool.instance();
		Map metaMap = MapPool.getMap();

		if (m_strNameState == 1)
			metaMap.put("Name", m_strName);
		if (m_strDescState == 1)
			metaMap.put("Desc", m_strDesc);
		if (LockedByState == 1)
			metaMap.put("LockedBy", LockedBy);
		if (ChangeStateState == 1)
			metaMap.put("ChangeState", ChangeState);
		if (UsageVersionState == 1)
			metaMap.put("UsageVersion", Double.toString(UsageVersion));
		if (PublicTypeState == 1)
			metaMap.put("PublicType", PublicType);

		if (GroupTypeState == 1)
			metaMap.put("GroupType", Converter.toString(GroupType));

		if (GroupInfoState == 1)
			metaMap.put("GroupInfo", GroupInfo);

		return metaMap;
	}
	
	/**
	 * Reports each attribute's state through Converter.toInteger. Id is always reported as 2, the
	 * same value resetStates gives the group attributes it touches.
	 */
	public Map getAttrsStates() throws RemoteException {
		MapPool.instance();
		Map metaMap = MapPool.getMap();
		metaMap.put("Name", Converter.toInteger(m_strNameState));
		metaMap.put("Desc", Converter.toInteger(m_strDescState));
		metaMap.put("Id", Converter.toInteger(2));
		metaMap.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		metaMap.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		metaMap.put("LockedBy", Converter.toInteger(LockedByState));
		metaMap.put("ChangeState", Converter.toInteger(ChangeStateState));
		metaMap.put("UsageVersion", Converter.toInteger(UsageVersionState));
		metaMap.put("PublicType", Converter.toInteger(PublicTypeState));

		metaMap.put("GroupType", Converter.toInteger(GroupTypeState));

		metaMap.put("GroupInfo", Converter.toInteger(GroupInfoState));

		return metaMap;
	}
	
	/**
	 * Maps association names to their current lists and keeps an entry even when the field is
	 * null. The keys match those accepted by setMdObjectAssociation and getMdObjectAssociation,
	 * for example the singular "ValueSource" for the field ValueSources.
	 */
	public Map getAssocs() throws RemoteException {
		MapPool.instance();
		Map assocMap = MapPool.getMap();

		// Non-derived associations first
		assocMap.put("Changes", Changes);
		assocMap.put("CustomAssociations", CustomAssociations);
		assocMap.put("Keywords", Keywords);
		assocMap.put("Notes", Notes);
		assocMap.put("PromptReferences", PromptReferences);
		assocMap.put("Prompts", Prompts);
		assocMap.put("ReferencedObjects", ReferencedObjects);
		assocMap.put("TargetTransformations", TargetTransformations);
			assocMap.put("TSObjectNamespace", TSObjectNamespaces);
		assocMap.put("UsingPrototype", UsingPrototypes);
		assocMap.put("ValueSource", ValueSources);

		// Derived associations second
		assocMap.put("AccessControls", AccessControls);
		assocMap.put("Documents", Documents);
		assocMap.put("Extensions", Extensions);
		assocMap.put("ExternalIdentities", ExternalIdentities);
		assocMap.put("Groups", Groups);
		assocMap.put("Implementors", Implementors);
		assocMap.put("LocalizedAttributes", LocalizedAttributes);
			assocMap.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		assocMap.put("PromptEnabledObject", PromptEnabledObjects);
		assocMap.put("Properties", Properties);
		assocMap.put("PropertySets", PropertySets);
		assocMap.put("ReferencedPrompts", ReferencedPrompts);
		assocMap.put("ResponsibleParties", ResponsibleParties);
		assocMap.put("SourceTransformations", SourceTransformations);
		assocMap.put("SpecSourceTransformations", SpecSourceTransformations);
		assocMap.put("SpecTargetTransformations", SpecTargetTransformations);
		assocMap.put("Timestamps", Timestamps);
		assocMap.put("Trees", Trees);
		assocMap.put("UsedByPrototypes", UsedByPrototypes);
		assocMap.put("Variables", Variables);
		return assocMap;
	}
	
	/**
	 * Uses the same keys as getAssocs, but a null field gets no entry, so the map's size counts
	 * only the lists that exist.
	 */
	public Map getPopulatedAssocs() throws RemoteException {
		MapPool.instance();
		Map assocMap = MapPool.getMap();

		// Non-derived associations first
		if (Changes != null)            assocMap.put("Changes", Changes);
		if (CustomAssociations != null) assocMap.put("CustomAssociations", CustomAssociations);
		if (Keywords != null)           assocMap.put("Keywords", Keywords);
		if (Notes != null)              assocMap.put("Notes", Notes);
		if (PromptReferences != null)   assocMap.put("PromptReferences", PromptReferences);
		if (Prompts != null)            assocMap.put("Prompts", Prompts);
		if (ReferencedObjects !=null )  assocMap.put("ReferencedObjects", ReferencedObjects);
		if (TargetTransformations  !=null ) assocMap.put("TargetTransformations", TargetTransformations);
		if (TSObjectNamespaces != null) assocMap.put("TSObjectNamespace", TSObjectNamespaces);
		if (UsingPrototypes != null)    assocMap.put("UsingPrototype", UsingPrototypes);
		if (ValueSources != null)       assocMap.put("ValueSource", ValueSources);

		// Derived associations second
		if (AccessControls != null)   assocMap.put("AccessControls", AccessControls);
		if (Documents != null)        assocMap.put("Documents", Documents);
		if (Extensions != null)       assocMap.put("Extensions", Extensions);
		if (ExternalIdentities != null) assocMap.put("ExternalIdentities", ExternalIdentities);
		if (Groups != null)           assocMap.put("Groups", Groups);
		if (Implementors != null)     assocMap.put("Implementors", Implementors);
		if (LocalizedAttributes != null) assocMap.put("LocalizedAttributes", LocalizedAttributes);
		if (PrimaryPropertyGroups != null) assocMap.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		if (PromptEnabledObjects != null) assocMap.put("PromptEnabledObject", PromptEnabledObjects);
		if (Properties != null)       assocMap.put("Properties", Properties);
		if (PropertySets != null)     assocMap.put("PropertySets", PropertySets);
		if (ReferencedPrompts != null) assocMap.put("ReferencedPrompts", ReferencedPrompts);
		if (ResponsibleParties != null) assocMap.put("ResponsibleParties", ResponsibleParties);
		if (SourceTransformations != null) assocMap.put("SourceTransformations", SourceTransformations);
		if (SpecSourceTransformations != null) assocMap.put("SpecSourceTransformations", SpecSourceTransformations);
		if (SpecTargetTransformations != null) assocMap.put("SpecTargetTransformations", SpecTargetTransformations);
		if (Timestamps != null)       assocMap.put("Timestamps", Timestamps);
		if (Trees != null)            assocMap.put("Trees", Trees);
		if (UsedByPrototypes != null) assocMap.put("UsedByPrototypes", UsedByPrototypes);
		if (Variables != null)        assocMap.put("Variables", Variables);
		return assocMap;
	}
	
	/**
	 * Routes a list to its setter by an exact, case-sensitive match on the getAssocs keys. A null
	 * list or a null name throws NullPointerException. An unknown name sets nothing and only
	 * prints an error line through the object store's utility.
	 */
	public void setMdObjectAssociation(AssociationList aList) throws RemoteException {
		
        // The name comes from the list itself, so the list decides which field it replaces; a list
        // named "ValueSources" matches nothing, because only the singular form is tested.
        String assocName = aList.getAssociationName();

		// Non-derived associations first
		if (assocName.equals("Changes"))
			setChanges(aList);
		else if (assocName.equals("CustomAssociations"))
			setCustomAssociations(aList);
		else if (assocName.equals("Keywords"))
			setKeywords(aList);
		else if (assocName.equals("Notes"))
			setNotes(aList);
		else if (assocName.equals("PromptReferences"))
			setPromptReferences(aList);
		else if (assocName.equals("Prompts"))
			setPrompts(aList);
		else if (assocName.equals("ReferencedObjects"))
			setReferencedObjects(aList);
		else if (assocName.equals("TargetTransformations"))
			setTargetTransformations(aList);
		else if (assocName.equals("TSObjectNamespace"))
			setTSObjectNamespaces(aList);
		else if (assocName.equals("UsingPrototype"))
			setUsingPrototypes(aList);
		else if (assocName.equals("ValueSource"))
			setValueSources(aList);

		// Derived associations second
		else if (assocName.equals("AccessControls"))
			setAccessControls(aList);
		else if (assocName.equals("Documents"))
			setDocuments(aList);
		else if (assocName.equals("Extensions"))
			setExtensions(aList);
		else if (assocName.equals("ExternalIdentities"))
			setExternalIdentities(aList);
		else if (assocName.equals("Groups"))
			setGroups(aList);
		else if (assocName.equals("Implementors"))
			setImplementors(aList);
		else if (assocName.equals("LocalizedAttributes"))
			setLocalizedAttributes(aList);
		else if (assocName.equals("PrimaryPropertyGroup"))
			setPrimaryPropertyGroups(aList);
		else if (assocName.equals("PromptEnabledObject"))
			setPromptEnabledObjects(aList);
		else if (assocName.equals("Properties"))
			setProperties(aList);
		else if (assocName.equals("PropertySets"))
			setPropertySets(aList);
		else if (assocName.equals("ReferencedPrompts"))
			setReferencedPrompts(aList);
		else if (assocName.equals("ResponsibleParties"))
			setResponsibleParties(aList);
		else if (assocName.equals("SourceTransformations"))
			setSourceTransformations(aList);
		else if (assocName.equals("SpecSourceTransformations"))
			setSpecSourceTransformations(aList);
		else if (assocName.equals("SpecTargetTransformations"))
			setSpecTargetTransformations(aList);
		else if (assocName.equals("Timestamps"))
			setTimestamps(aList);
		else if (assocName.equals("Trees"))
			setTrees(aList);
		else if (assocName.equals("UsedByPrototypes"))
			setUsedByPrototypes(aList);
		else if (assocName.equals("Variables"))
			setVariables(aList);

		else getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+assocName);
	}
	
	/**
	 * Mirrors setMdObjectAssociation and calls each getter with false. An unknown name prints the
	 * same error line and then returns null instead of throwing, so callers must handle a null
	 * result.
	 */
	public AssociationList getMdObjectAssociation(String assocName) throws RemoteException, MdException {
		// Non-derived associations first
		if (assocName.equals("Changes"))
			return getChanges(false);
		else if (assocName.equals("CustomAssociations"))
			return getCustomAssociations(false);
		else if (assocName.equals("Keywords"))
			return getKeywords(false);
		else if (assocName.equals("Notes"))
			return getNotes(false);
		else if (assocName.equals("PromptReferences"))
			return getPromptReferences(false);
		else if (assocName.equals("Prompts"))
			return getPrompts(false);
		else if (assocName.equals("ReferencedObjects"))
			return getReferencedObjects(false);
		else if (assocName.equals("TargetTransformations"))
			return getTargetTransformations(false);
		else if (assocName.equals("TSObjectNamespace"))
			return getTSObjectNamespaces(false);
		else if (assocName.equals("UsingPrototype"))
			return getUsingPrototypes(false);
		else if (assocName.equals("ValueSource"))
			return getValueSources(false);

		// Derived associations second
		else if (assocName.equals("AccessControls"))
			return getAccessControls(false);
		else if (assocName.equals("Documents"))
			return getDocuments(false);
		else if (assocName.equals("Extensions"))
			return getExtensions(false);
		else if (assocName.equals("ExternalIdentities"))
			return getExternalIdentities(false);
		else if (assocName.equals("Groups"))
			return getGroups(false);
		else if (assocName.equals("Implementors"))
			return getImplementors(false);
		else if (assocName.equals("LocalizedAttributes"))
			return getLocalizedAttributes(false);
		else if (assocName.equals("PrimaryPropertyGroup"))
			return getPrimaryPropertyGroups(false);
		else if (assocName.equals("PromptEnabledObject"))
			return getPromptEnabledObjects(false);
		else if (assocName.equals("Properties"))
			return getProperties(false);
		else if (assocName.equals("PropertySets"))
			return getPropertySets(false);
		else if (assocName.equals("ReferencedPrompts"))
			return getReferencedPrompts(false);
		else if (assocName.equals("ResponsibleParties"))
			return getResponsibleParties(false);
		else if (assocName.equals("SourceTransformations"))
			return getSourceTransformations(false);
		else if (assocName.equals("SpecSourceTransformations"))
			return getSpecSourceTransformations(false);
		else if (assocName.equals("SpecTargetTransformations"))
			return getSpecTargetTransformations(false);
		else if (assocName.equals("Timestamps"))
			return getTimestamps(false);
		else if (assocName.equals("Trees"))
			return getTrees(false);
		else if (assocName.equals("UsedByPrototypes"))
			return getUsedByPrototypes(false);
		else if (assocName.equals("Variables"))
			return getVariables(false);

		// Else print error
		else getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+assocName);
		// Reached only for an unmatched name, since every match returns earlier.
		return null;
	}
	
	/**
	 * Holds the same lists as getAssocs but keys five of them by plural field names:
	 * TSObjectNamespaces, UsingPrototypes, ValueSources, PrimaryPropertyGroups and
	 * PromptEnabledObjects. Those five keys are not accepted by setMdObjectAssociation or
	 * getMdObjectAssociation.
	 */
	public Map getAssocsWA() throws RemoteException {
		MapPool.instance();
		Map assocMap = MapPool.getMap();

		// Non-derived associations first
		assocMap.put("Changes", Changes);
		assocMap.put("CustomAssociations", CustomAssociations);
		assocMap.put("Keywords", Keywords);
		assocMap.put("Notes", Notes);
		assocMap.put("PromptReferences", PromptReferences);
		assocMap.put("Prompts", Prompts);
		assocMap.put("ReferencedObjects", ReferencedObjects);
		assocMap.put("TargetTransformations", TargetTransformations);
			assocMap.put("TSObjectNamespaces", TSObjectNamespaces);
		assocMap.put("UsingPrototypes", UsingPrototypes);
		assocMap.put("ValueSources", ValueSources);

		// Derived associations second
		assocMap.put("AccessControls", AccessControls);
		assocMap.put("Documents", Documents);
		assocMap.put("Extensions", Extensions);
		assocMap.put("ExternalIdentities", ExternalIdentities);
		assocMap.put("Groups", Groups);
		assocMap.put("Implementors", Implementors);
		assocMap.put("LocalizedAttributes", LocalizedAttributes);
			assocMap.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		assocMap.put("PromptEnabledObjects", PromptEnabledObjects);
		assocMap.put("Properties", Properties);
		assocMap.put("PropertySets", PropertySets);
		assocMap.put("ReferencedPrompts", ReferencedPrompts);
		assocMap.put("ResponsibleParties", ResponsibleParties);
		assocMap.put("SourceTransformations", SourceTransformations);
		assocMap.put("SpecSourceTransformations", SpecSourceTransformations);
		assocMap.put("SpecTargetTransformations", SpecTargetTransformations);
		assocMap.put("Timestamps", Timestamps);
		assocMap.put("Trees", Trees);
		assocMap.put("UsedByPrototypes", UsedByPrototypes);
		assocMap.put("Variables", Variables);
		return assocMap;
	}
	
	// Attribute GroupType
	protected int GroupType = 0;
	/**
	 * Both group attributes use the state codes the same way: 0 from the initializer, 1 after a
	 * one-argument setter, 2 after resetStates changes a nonzero state. The two-argument setters
	 * store whatever state the caller passes.
	 */
	protected int GroupTypeState = 0;	
	// Attribute GroupInfo
	protected String GroupInfo = "";
	protected int GroupInfoState = 0;	
	/**
	 * Exposed through getGroupInfoMaxLength; the GroupInfo setters shown store the text without
	 * comparing its length to this value.
	 */
	protected final int GroupInfoMaxLength = 4096;
	
	// Method getGroupType
	public int getGroupType() throws RemoteException {
		// The current state is handed to populateAttributes before the field is read, so the
		// result is whatever GroupType holds after that call. getGroupTypeState skips that call
		// and reads the state directly.
		populateAttributes(GroupTypeState);
		return GroupType;
	}
	
	// Method getGroupTypeState
	public int getGroupTypeState() throws RemoteException {
		return GroupTypeState;
	}
	
	// Method getGroupInfo
	public String getGroupInfo() throws RemoteException {
		// Same order as getGroupType: populateAttributes gets GroupInfoState before GroupInfo is
		// returned.
		populateAttributes(GroupInfoState);
		return GroupInfo;
	}
	
	// Method getGroupInfoState
	public int getGroupInfoState() throws RemoteException {
		return GroupInfoState;
	}
	
	// Method getGroupInfoMaxLength
	public int getGroupInfoMaxLength() throws RemoteException {
		return GroupInfoMaxLength;
	}
	
	// Method setGroupType
	public void setGroupType(int type) throws RemoteException {
		GroupType = type;
		setGroupTypeState(1);
		// safe to assume if we're putting in value
		// that object is in value state
		setState(1);  
		// Add to change set
		addElementToChangeList(this);
	}
	
	// Method setGroupType
	public void setGroupType(int aVal, int aValState) throws RemoteException {
		GroupType = aVal;
		setGroupTypeState(aValState);
		// safe to assume if we're putting in value
		// that object is in value state
		if ((aValState & 1) > 0) {
			setState(1);	
			// Add to change set
			addElementToChangeList(this);
		}
	}
	
	// Method setGroupType
	public void setGroupType(String aVal) throws RemoteException {
		// Null or empty text stores 0, so "" gives 0 and "42" gives 42. Text such as "4a" or " 42"
		// makes Integer.parseInt throw NumberFormatException before any state changes.
		if (aVal !=null && aVal.length() > 0) {
			GroupType = Integer.parseInt(aVal);
		}
		else {
			GroupType = 0;
		}
		setGroupTypeState(1);
		// safe to assume if we're putting in value
		// that object is in value state
		setState(1);  
		// Add to change set
		addElementToChangeList(this);
	}
	
	// Method setGroupType
	public void setGroupType(String aVal, int aValState) throws RemoteException {
		// Parsing comes first, so a NumberFormatException leaves GroupType, its state and the
		// object state untouched.
		if (aVal != null && aVal.length() > 0) {
			GroupType = Integer.parseInt(aVal);
		}
		else {
			GroupType = 0;
		}
		setGroupTypeState(aValState);
		// safe to assume if we're putting in value
		// that object is in value state
		if ((aValState & 1) > 0) {
			setState(1);	
			// Add to change set
			addElementToChangeList(this);
		}
	}
	
	// Method setGroupTypeState
	public void setGroupTypeState(int type) throws RemoteException {
		// Stores only the state and leaves the value, the object state and the change list alone,
		// which is how resetStates moves states to 2 without recording a change.
		GroupTypeState = type;
	}
	
	// Method setGroupInfo
	public void setGroupInfo(String info) throws RemoteException {
		// A null info is stored as is and still marks the attribute changed; getAttrs would then
		// pass null to put under "GroupInfo".
		GroupInfo = info;
		setGroupInfoState(1);
		// safe to assume if we're putting in value
		// that object is in value state
		setState(1);	
		// Add to change set
		addElementToChangeList(this);	
	}
	
	// Method setGroupInfo
	public void setGroupInfo(String aVal, int aValState) throws RemoteException {
		// Uses the same odd-state test as the two-argument setGroupType. setAttrs reaches this
		// overload, so the incoming attribute's state decides whether the object joins the change
		// list.
		GroupInfo = aVal;
		setGroupInfoState(aValState);
		// safe to assume if we're putting in value
		// that object is in value state
		if ((aValState & 1) > 0) {
			setState(1);	
			// Add to change set
			addElementToChangeList(this);
		}

	}
	
	// Method setGroupInfoState
	public void setGroupInfoState(int type) throws RemoteException {
		// Like setGroupTypeState, a plain store with no other effect.
		GroupInfoState = type;
	}
}
