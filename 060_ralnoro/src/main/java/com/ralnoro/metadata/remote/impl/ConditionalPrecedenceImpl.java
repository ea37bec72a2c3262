/*
 * Models a conditional precedence: a step precedence that also carries a condition string with its
 * own state code. Attribute values and their states are read out as maps drawn from MapPool.
 * Attributes are written back from maps of MdObjectAttribute wrappers. Associations are read and
 * replaced by name through long string dispatches onto the inherited association fields and
 * accessors. Setting the condition with the one-argument setter, or with a state whose low bit is
 * set, flags the object as changed and puts it on the change list, and resetStates later demotes a
 * nonzero condition state to 2.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.ConditionalPrecedence;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Adds only the Condition attribute to what StepPrecedenceImpl holds; every association field and
 * accessor used below is inherited.
 */
public class ConditionalPrecedenceImpl
	extends StepPrecedenceImpl
	implements ConditionalPrecedence {
	/**
	 * Condition text; starts empty and is replaced as given by either setCondition overload, with
	 * no comparison against ConditionMaxLength in this class.
	 */
	protected String Condition;
	/**
	 * State code for Condition: 0 after construction, 1 after the one-argument setter, 2 after
	 * resetStates if it was nonzero, or whatever value the two-argument setter passes.
	 */
	protected int ConditionState;
	/**
	 * Limit reported to callers through getConditionMaxLength; as a final field initialised inline
	 * it is 1000 for every object.
	 */
	protected final int ConditionMaxLength = 1000;
	/**
	 * Starts with an empty condition in state 0, so resetStates leaves that state at 0 until
	 * something sets the condition.
	 */
	public ConditionalPrecedenceImpl() throws RemoteException {
		this.Condition = "";
		this.ConditionState = 0;
	}
	/**
	 * Both initializer overrides only delegate to the superclass and add nothing for the
	 * condition.
	 */
	public void initializeRequiredObjects() throws RemoteException {
		super.initializeRequiredObjects();
	}
	public void initializePredObjects() throws RemoteException {
		super.initializePredObjects();
	}
	/**
	 * The superclass resets its own states first, then the condition state is demoted, and
	 * setState(0) runs last so the object's own state ends at 0. Example: ConditionState 1 becomes
	 * 2, 3 becomes 2, and 0 stays 0.
	 */
	public void resetStates() throws RemoteException {
		super.resetStates();
		if (this.ConditionState != 0)
			setConditionState(2);
		setState(0);
	}
	/**
	 * Returns plain field values keyed by attribute name, unlike setAttrs, which expects
	 * MdObjectAttribute wrappers; the map comes from MapPool rather than being created here.
	 */
	public Map getAttrs() throws RemoteException {
		// instance() is called before the static getMap, as in each map-building method here; its
		// return value is not kept.
		MapPool.instance();
		Map attribute_map = MapPool.getMap();
		attribute_map.put("Name", this.m_strName);
		attribute_map.put("Desc", this.m_strDesc);
		attribute_map.put("Id", this.m_strFQID);
		attribute_map.put("MetadataCreated", this.m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", this.m_strMetadataUpdated);
		attribute_map.put("Condition", this.Condition);
		attribute_map.put("LockedBy", this.LockedBy);
		attribute_map.put("ChangeState", this.ChangeState);
		return attribute_map;
	}
	/**
	 * Each known key is optional: a missing key leaves that attribute untouched, and a present one
	 * must hold an MdObjectAttribute or the cast throws ClassCastException. Value and state go
	 * through the two-argument setters, so whether an attribute marks the object as changed
	 * depends on the state passed in, as setCondition shows for the condition. Keys not listed
	 * here are ignored.
	 */
	public void setAttrs(Map attrMap) throws RemoteException {
		MdObjectAttribute name = (MdObjectAttribute) attrMap.get("Name");
		if (name != null)
			setName(name.getAttributeValue(), name.getAttributeState());
		name = null;
		MdObjectAttribute desc = (MdObjectAttribute) attrMap.get("Desc");
		if (desc != null)
			setDesc(desc.getAttributeValue(), desc.getAttributeState());
		desc = null;
		MdObjectAttribute id = (MdObjectAttribute) attrMap.get("Id");
		if (id != null)
			setId(id.getAttributeValue(), id.getAttributeState());
		id = null;
		MdObjectAttribute created =
			(MdObjectAttribute) attrMap.get("MetadataCreated");
		if (created != null)
			setMetadataCreated(
				created.getAttributeValue(),
				created.getAttributeState());
		created = null;
		MdObjectAttribute updated =
			(MdObjectAttribute) attrMap.get("MetadataUpdated");
		if (updated != null)
			setMetadataUpdated(
				updated.getAttributeValue(),
				updated.getAttributeState());
		updated = null;
		MdObjectAttribute ConditionAttr =
			(MdObjectAttribute) attrMap.get("Condition");
		// Routes through the state-aware setCondition, so a state without the low bit, for example
		// 2, stores the text without adding the object to the change list.
		if (ConditionAttr != null)
			setCondition(
				ConditionAttr.getAttributeValue(),
				ConditionAttr.getAttributeState());
		ConditionAttr = null;
		MdObjectAttribute LockedByAttr =
			(MdObjectAttribute) attrMap.get("LockedBy");
		if (LockedByAttr != null)
			setLockedBy(
				LockedByAttr.getAttributeValue(),
				LockedByAttr.getAttributeState());
		LockedByAttr = null;
		MdObjectAttribute ChangeStateAttr =
			(MdObjectAttribute) attrMap.get("ChangeState");
		if (ChangeStateAttr != null)
			setChangeState(
				ChangeStateAttr.getAttributeValue(),
				ChangeStateAttr.getAttributeState());
		ChangeStateAttr = null;
	}
	/**
	 * Pairs with getAttrs key for key, but each entry holds the attribute's state code as
	 * converted by Converter.toInteger instead of its value.
	 */
	public Map getAttrsStates() throws RemoteException {
		MapPool.instance();
		Map attribute_map = MapPool.getMap();
		attribute_map.put(
			"Name",
			com.ralnoro.metadata.remote.Converter.toInteger(
				this.m_strNameState));
		attribute_map.put(
			"Desc",
			com.ralnoro.metadata.remote.Converter.toInteger(
				this.m_strDescState));
		// Id is reported with the fixed state 2 rather than with a stored state field.
		attribute_map.put(
			"Id",
			com.ralnoro.metadata.remote.Converter.toInteger(2));
		attribute_map.put(
			"MetadataCreated",
			com.ralnoro.metadata.remote.Converter.toInteger(
				this.m_strMetadataCreatedState));
		attribute_map.put(
			"MetadataUpdated",
			com.ralnoro.metadata.remote.Converter.toInteger(
				this.m_strMetadataUpdatedState));
		attribute_map.put(
			"Condition",
			com.ralnoro.metadata.remote.Converter.toInteger(this.ConditionState));
		attribute_map.put(
			"LockedBy",
			com.ralnoro.metadata.remote.Converter.toInteger(this.LockedByState));
		attribute_map.put(
			"ChangeState",
			com.ralnoro.metadata.remote.Converter.toInteger(
				this.ChangeStateState));
		return attribute_map;
	}
	/**
	 * Uses the singular keys UsingPrototype and PrimaryPropertyGroup, the same names that
	 * setMdObjectAssociation and getMdObjectAssociation accept, whereas getAssocsWA uses the
	 * plural forms.
	 */
	public Map getAssocs() throws RemoteException {
		MapPool.instance();
		Map association_map = MapPool.getMap();
		association_map.put("Changes", this.Changes);
		association_map.put("Keywords", this.Keywords);
		association_map.put("Notes", this.Notes);
		association_map.put("TargetFeatureMaps", this.TargetFeatureMaps);
		association_map.put(
			"TargetTransformations",
			this.TargetTransformations);
		association_map.put("UsingPrototype", this.UsingPrototypes);
		association_map.put("AccessControls", this.AccessControls);
		association_map.put("Documents", this.Documents);
		association_map.put("Extensions", this.Extensions);
		association_map.put("ExternalIdentities", this.ExternalIdentities);
		association_map.put("Groups", this.Groups);
		association_map.put("Implementors", this.Implementors);
		association_map.put(
			"LocalizedAttributes",
			this.LocalizedAttributes);
		association_map.put("MLAggregations", this.MLAggregations);
		association_map.put("Predecessors", this.Predecessors);
		association_map.put(
			"PrimaryPropertyGroup",
			this.PrimaryPropertyGroups);
		association_map.put("Properties", this.Properties);
		association_map.put("PropertySets", this.PropertySets);
		association_map.put("ResponsibleParties", this.ResponsibleParties);
		association_map.put("SourceFeatureMaps", this.SourceFeatureMaps);
		association_map.put(
			"SourceTransformations",
			this.SourceTransformations);
		association_map.put(
			"SpecSourceTransformations",
			this.SpecSourceTransformations);
		association_map.put(
			"SpecTargetTransformations",
			this.SpecTargetTransformations);
		association_map.put("Successors", this.Successors);
		association_map.put("Timestamps", this.Timestamps);
		association_map.put("Trees", this.Trees);
		association_map.put("UsedByPrototypes", this.UsedByPrototypes);
		association_map.put("Variables", this.Variables);
		return association_map;
	}
	/**
	 * Replaces one association chosen by inList's association name, compared case-sensitively
	 * against the same names getAssocs uses; a null name throws NullPointerException. Each branch
	 * returns right after its setter, so only one association changes per call.
	 */
	public void setMdObjectAssociation(AssociationList inList)
		throws RemoteException {
		String associationName = inList.getAssociationName();
		if (associationName.equals("Changes")) {
			setChanges(inList);
			return;
		} else if (associationName.equals("Keywords")) {
			setKeywords(inList);
			return;
		} else if (associationName.equals("Notes")) {
			setNotes(inList);
			return;
		} else if (associationName.equals("TargetFeatureMaps")) {
			setTargetFeatureMaps(inList);
			return;
		} else if (associationName.equals("TargetTransformations")) {
			setTargetTransformations(inList);
			return;
		} else if (associationName.equals("UsingPrototype")) {
			setUsingPrototypes(inList);
			return;
		} else if (associationName.equals("AccessControls")) {
			setAccessControls(inList);
			return;
		} else if (associationName.equals("Documents")) {
			setDocuments(inList);
			return;
		} else if (associationName.equals("Extensions")) {
			setExtensions(inList);
			return;
		} else if (associationName.equals("ExternalIdentities")) {
			setExternalIdentities(inList);
			return;
		} else if (associationName.equals("Groups")) {
			setGroups(inList);
			return;
		} else if (associationName.equals("Implementors")) {
			setImplementors(inList);
			return;
		} else if (associationName.equals("LocalizedAttributes")) {
			setLocalizedAttributes(inList);
			return;
		} else if (associationName.equals("MLAggregations")) {
			setMLAggregations(inList);
			return;
		} else if (associationName.equals("Predecessors")) {
			setPredecessors(inList);
			return;
		} else if (associationName.equals("PrimaryPropertyGroup")) {
			setPrimaryPropertyGroups(inList);
			return;
		} else if (associationName.equals("Properties")) {
			setProperties(inList);
			return;
		} else if (associationName.equals("PropertySets")) {
			setPropertySets(inList);
			return;
		} else if (associationName.equals("ResponsibleParties")) {
			setResponsibleParties(inList);
			return;
		} else if (associationName.equals("SourceFeatureMaps")) {
			setSourceFeatureMaps(inList);
			return;
		} else if (associationName.equals("SourceTransformations")) {
			setSourceTransformations(inList);
			return;
		} else if (associationName.equals("SpecSourceTransformations")) {
			setSpecSourceTransformations(inList);
			return;
		} else if (associationName.equals("SpecTargetTransformations")) {
			setSpecTargetTransformations(inList);
			return;
		} else if (associationName.equals("Successors")) {
			setSuccessors(inList);
			return;
		} else if (associationName.equals("Timestamps")) {
			setTimestamps(inList);
			return;
		} else if (associationName.equals("Trees")) {
			setTrees(inList);
			return;
		} else if (associationName.equals("UsedByPrototypes")) {
			setUsedByPrototypes(inList);
			return;
		} else if (associationName.equals("Variables")) {
			setVariables(inList);
			return;
		} else {
			getObjectStore()
				.getFactory()
				.getUtil()
				.printOutputln(
				"ERROR:  No association Found for Name: "
					+ associationName);
		}
	}

	/**
	 * Looks up one association by the same names setMdObjectAssociation accepts and hands false to
	 * the matching inherited getter, returning that getter's list directly.
	 */
	public AssociationList getMdObjectAssociation(String associationName)
		throws RemoteException, MdException {
		if (associationName.equals("Changes")) {
			return getChanges(false);
		} else if (associationName.equals("Keywords")) {
			return getKeywords(false);
		} else if (associationName.equals("Notes")) {
			return getNotes(false);
		} else if (associationName.equals("TargetFeatureMaps")) {
			return getTargetFeatureMaps(false);
		} else if (associationName.equals("TargetTransformations")) {
			return getTargetTransformations(false);
		} else if (associationName.equals("UsingPrototype")) {
			return getUsingPrototypes(false);
		} else if (associationName.equals("AccessControls")) {
			return getAccessControls(false);
		} else if (associationName.equals("Documents")) {
			return getDocuments(false);
		} else if (associationName.equals("Extensions")) {
			return getExtensions(false);
		} else if (associationName.equals("ExternalIdentities")) {
			return getExternalIdentities(false);
		} else if (associationName.equals("Groups")) {
			return getGroups(false);
		} else if (associationName.equals("Implementors")) {
			return getImplementors(false);
		} else if (associationName.equals("LocalizedAttributes")) {
			return getLocalizedAttributes(false);
		} else if (associationName.equals("MLAggregations")) {
			return getMLAggregations(false);
		} else if (associationName.equals("Predecessors")) {
			return getPredecessors(false);
		} else if (associationName.equals("PrimaryPropertyGroup")) {
			return getPrimaryPropertyGroups(false);
		} else if (associationName.equals("Properties")) {
			return getProperties(false);
		} else if (associationName.equals("PropertySets")) {
			return getPropertySets(false);
		} else if (associationName.equals("ResponsibleParties")) {
			return getResponsibleParties(false);
		} else if (associationName.equals("SourceFeatureMaps")) {
			return getSourceFeatureMaps(false);
		} else if (associationName.equals("SourceTransformations")) {
			return getSourceTransformations(false);
		} else if (associationName.equals("SpecSourceTransformations")) {
			return getSpecSourceTransformations(false);
		} else if (associationName.equals("SpecTargetTransformations")) {
			return getSpecTargetTransformations(false);
		} else if (associationName.equals("Successors")) {
			return getSuccessors(false);
		} else if (associationName.equals("Timestamps")) {
			return getTimestamps(false);
		} else if (associationName.equals("Trees")) {
			return getTrees(false);
		} else if (associationName.equals("UsedByPrototypes")) {
			return getUsedByPrototypes(false);
		} else if (associationName.equals("Variables")) {
			return getVariables(false);
		} else {
			getObjectStore()
				.getFactory()
				.getUtil()
				.printOutputln(
				"ERROR:  No association Found for Name: "
					+ associationName);
		}
		// Reached only for an unknown name, after the error line is printed, so callers must
		// handle a null result.
		return null;
	}
	/**
	 * Same content as getAssocs except that UsingPrototypes and PrimaryPropertyGroups are keyed by
	 * their plural names; those two keys fall into the unknown-name branch if passed to
	 * setMdObjectAssociation or getMdObjectAssociation.
	 */
	public Map getAssocsWA() throws RemoteException {
		MapPool.instance();
		Map association_map = MapPool.getMap();
		association_map.put("Changes", this.Changes);
		association_map.put("Keywords", this.Keywords);
		association_map.put("Notes", this.Notes);
		association_map.put("TargetFeatureMaps", this.TargetFeatureMaps);
		association_map.put(
			"TargetTransformations",
			this.TargetTransformations);
		association_map.put("UsingPrototypes", this.UsingPrototypes);
		association_map.put("AccessControls", this.AccessControls);
		association_map.put("Documents", this.Documents);
		association_map.put("Extensions", this.Extensions);
		association_map.put("ExternalIdentities", this.ExternalIdentities);
		association_map.put("Groups", this.Groups);
		association_map.put("Implementors", this.Implementors);
		association_map.put(
			"LocalizedAttributes",
			this.LocalizedAttributes);
		association_map.put("MLAggregations", this.MLAggregations);
		association_map.put("Predecessors", this.Predecessors);
		association_map.put("PrimaryPropertyGroups", this.PrimaryPropertyGroups);
		association_map.put("Properties", this.Properties);
		association_map.put("PropertySets", this.PropertySets);
		association_map.put("ResponsibleParties", this.ResponsibleParties);
		association_map.put("SourceFeatureMaps", this.SourceFeatureMaps);
		association_map.put(
			"SourceTransformations",
			this.SourceTransformations);
		association_map.put(
			"SpecSourceTransformations",
			this.SpecSourceTransformations);
		association_map.put(
			"SpecTargetTransformations",
			this.SpecTargetTransformations);
		association_map.put("Successors", this.Successors);
		association_map.put("Timestamps", this.Timestamps);
		association_map.put("Trees", this.Trees);
		association_map.put("UsedByPrototypes", this.UsedByPrototypes);
		association_map.put("Variables", this.Variables);
		return association_map;
	}
	public String getCondition() throws RemoteException {
		return this.Condition;
	}
	public int getConditionState() throws RemoteException {
		return this.ConditionState;
	}
	public int getConditionMaxLength() throws RemoteException {
		return this.ConditionMaxLength;
	}
	/**
	 * Always records condition state 1, sets the object state to 1 and queues this object on the
	 * change list, whatever the new text is and even if it equals the old one.
	 */
	public void setCondition(String inCondition) throws RemoteException {
		this.Condition = inCondition;
		setConditionState(1);
		setState(1);
		addElementToChangeList(this);
	}
	/**
	 * State-aware setter used by setAttrs: the text and state are stored first, then change
	 * marking happens only for odd states. Example: state 3 gives 3 & 1 = 1, so the object is
	 * marked; state 2 gives 0, so the text is stored silently.
	 */
	public void setCondition(String inCondition, int state)
		throws RemoteException {
		this.Condition = inCondition;
		setConditionState(state);
		// only states carrying the "send" bit mark the object as changed
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}
	/**
	 * Stores the code only; unlike setCondition it neither changes the object state nor touches
	 * the change list, which is why resetStates can use it to demote the state without re-queuing
	 * the object.
	 */
	public void setConditionState(int state) throws RemoteException {
		this.ConditionState = state;
	}
}
