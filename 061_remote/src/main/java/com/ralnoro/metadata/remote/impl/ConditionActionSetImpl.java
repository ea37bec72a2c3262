/*
 * Holds the client-side state of a condition-action-set metadata object: three scalar attributes,
 * each paired with an int state, and five association lists, alongside attributes and lists
 * inherited from PrimaryTypeImpl. Setters store a value and, when the change bit 1 is present,
 * flag the object with setState(1) and add it to the change list. getUpdatedAttrs later collects
 * only attributes whose state is exactly 1, and resetStates turns every non-zero state into 2 and
 * clears the object state. Association lists load lazily through getAssociatedObjects; the
 * no-argument getters merge a fresh server list with local edits, while the boolean getters either
 * refetch outright or create an empty local list. Name-keyed maps and the two dispatchers,
 * setMdObjectAssociation and getMdObjectAssociation, let generic code read and write attributes
 * and associations by string name.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AbstractTransformation;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Condition;
import com.ralnoro.metadata.remote.ConditionActionSet;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Each scalar attribute here has a value field and an int state field, and the string ones also
 * have a fixed maximum length. The five association fields declared here start null and get filled
 * on first access or by a setter. The other association names used in the maps and dispatchers
 * below refer to inherited fields and accessors.
 */
public class ConditionActionSetImpl
	extends PrimaryTypeImpl
	implements ConditionActionSet
{
	/**
	 * Starts as the empty string with state 0. resetStates leaves a state of 0 unchanged, and
	 * getUpdatedAttrs skips any state other than 1.
	 */
	protected String UniqueIdentifier = "";
	protected int UniqueIdentifierState = 0;
	/**
	 * Only returned by getUniqueIdentifierMaxLength; both setUniqueIdentifier overloads store the
	 * string as given without comparing it to this length.
	 */
	protected final int UniqueIdentifierMaxLength = 32;

	/**
	 * Follows the same value, state and length pattern as UniqueIdentifier, with the same
	 * 32-character figure reported by its own getter.
	 */
	protected String ConditionActionSetType = "";
	protected int ConditionActionSetTypeState = 0;
	protected final int ConditionActionSetTypeMaxLength = 32;

	/**
	 * Defaults to 0, and the String setters also store 0 for a null or empty string, so a value of
	 * 0 alone does not tell whether a version was supplied.
	 */
	protected int InstanceVersion = 0;
	protected int InstanceVersionState = 0;

	/**
	 * Predecessor list: it is built with the pred flag true and is also named in
	 * initializePredObjects. It stays null until getActions or setActions runs, and resetStates
	 * skips it while null.
	 */
	protected AssociationList Actions;
	/**
	 * Stored under the key "PrototypeConditionActionSet" in getAssocs and the dispatchers, but
	 * under "PrototypeConditionActionSets" in getAssocsWA. The single-valued accessors read and
	 * write element 0 of this list.
	 */
	protected AssociationList PrototypeConditionActionSets;
	/**
	 * Non-predecessor list (pred flag false). getAssociatedCondition returns its element 0, and
	 * setAssociatedCondition replaces that element.
	 */
	protected AssociationList AssociatedConditions;
	/**
	 * Non-predecessor list read by both getAssociatedTransformations and
	 * getAssociatedTransformation. The single-valued forms work through element 0 and cast it to
	 * AbstractTransformation.
	 */
	protected AssociationList AssociatedTransformations;
	/**
	 * Uses the same association type string and properties as PrototypeConditionActionSets but
	 * with the pred flag false. The two fields therefore hold the two ends of one association,
	 * seen from each side.
	 */
	protected AssociationList UsedByConditionActionSets;

	/**
	 * Does no setup of its own. Attribute fields take their declared defaults, and the association
	 * lists remain null until an accessor or setter assigns them.
	 */
	public ConditionActionSetImpl()
		throws RemoteException
	{
	}

	/**
	 * Adds no required objects beyond those the superclass registers.
	 */
	public void initializeRequiredObjects()
		throws RemoteException
	{
		super.initializeRequiredObjects();
	}

	/**
	 * The superclass entries come first, then the two lists that are built with the pred flag true
	 * here.
	 */
	public void initializePredObjects()
		throws RemoteException
	{
		super.initializePredObjects();

		// These entries use the field-style plural names, so the second reads
		// "PrototypeConditionActionSets" rather than the association name
		// "PrototypeConditionActionSet" that setMdObjectAssociation matches.
		predObjects.add("Actions");
		predObjects.add("PrototypeConditionActionSets");
	}

	/**
	 * Brings the object back to an unchanged state, with the superclass parts done first. Any
	 * attribute state that is not 0 becomes 2, each loaded list is reset as set from the server,
	 * and the object's own state drops to 0 last.
	 */
	public void resetStates()
		throws RemoteException
	{
		super.resetStates();

		// Worked case: an attribute edited through the one-argument setter has state 1 and moves
		// to 2, so the next getUpdatedAttrs leaves it out. An attribute never touched keeps state
		// 0.
		if (UniqueIdentifierState != 0)
			setUniqueIdentifierState(2);
		if (ConditionActionSetTypeState != 0)
			setConditionActionSetTypeState(2);
		if (InstanceVersionState != 0)
			setInstanceVersionState(2);

		// A null list was never fetched or assigned, so it has nothing to reset and is skipped
		// rather than dereferenced.
		if (Actions != null)
			Actions.resetState(AL_SETFROMSERVER, true);

		if (PrototypeConditionActionSets != null)
			PrototypeConditionActionSets.resetState(AL_SETFROMSERVER, true);

		if (AssociatedConditions != null)
			AssociatedConditions.resetState(AL_SETFROMSERVER, true);

		if (AssociatedTransformations != null)
			AssociatedTransformations.resetState(AL_SETFROMSERVER, true);

		if (UsedByConditionActionSets != null)
			UsedByConditionActionSets.resetState(AL_SETFROMSERVER, true);

		// Runs after every attribute and list has been reset, so the object leaves this method
		// with state 0 whatever it held before.
		setState(0);
	}

	/**
	 * Returns a full snapshot in a map taken from MapPool, with every value as a String: the
	 * inherited fields first, then this class's three attributes. UsageVersion goes through
	 * Double.toString, so 1.0 becomes "1.0".
	 */
	public Map getAttrs()
		throws RemoteException
	{
		Map tempMap = MapPool.instance().getMap();
		tempMap.put("Name", m_strName);
		tempMap.put("Desc", m_strDesc);
		tempMap.put("Id", m_strFQID);
		tempMap.put("MetadataCreated", m_strMetadataCreated);
		tempMap.put("MetadataUpdated", m_strMetadataUpdated);
		tempMap.put("LockedBy", LockedBy);
		tempMap.put("ChangeState", ChangeState);
		tempMap.put("UsageVersion", Double.toString(UsageVersion));
		tempMap.put("PublicType", PublicType);

		// These keys match the ones setAttrs looks up, so a map from here can be rebuilt into
		// MdObjectAttribute entries under the same names.
		tempMap.put("UniqueIdentifier", UniqueIdentifier);
		tempMap.put("ConditionActionSetType", ConditionActionSetType);
		// Converter.toString turns the int into text. setInstanceVersion(String) can parse that
		// text back, and it maps an empty string to 0.
		tempMap.put("InstanceVersion", Converter.toString(InstanceVersion));
		return tempMap;
	}

	/**
	 * Every value in attrs must be an MdObjectAttribute; any other type makes the cast throw
	 * ClassCastException. Keys that are absent are skipped. Each present entry passes both its
	 * value and its state, so that state decides whether the object gets flagged as changed.
	 */
	public void setAttrs(Map attrs)
		throws RemoteException
	{
		MdObjectAttribute attr = null;

		// The same lookup, cast, call pattern repeats for each name below. Only the key string and
		// the setter differ, so a new attribute needs its own block here and a matching entry in
		// getAttrs.
		attr = (MdObjectAttribute)attrs.get("Name");
		if (attr != null)
		{
			setName(attr.getAttributeValue(), attr.getAttributeState());
			attr = null;
		}

		attr = (MdObjectAttribute)attrs.get("Desc");
		if (attr != null)
		{
			setDesc(attr.getAttributeValue(), attr.getAttributeState());
			attr = null;
		}

		attr = (MdObjectAttribute)attrs.get("Id");
		if (attr != null)
		{
			setId(attr.getAttributeValue(), attr.getAttributeState());
			attr = null;
		}

		attr = (MdObjectAttribute)attrs.get("MetadataCreated");
		if (attr != null)
		{
			setMetadataCreated(attr.getAttributeValue(), attr.getAttributeState());
			attr = null;
		}

		attr = (MdObjectAttribute)attrs.get("MetadataUpdated");
		if (attr != null)
		{
			setMetadataUpdated(attr.getAttributeValue(), attr.getAttributeState());
			attr = null;
		}

		attr = (MdObjectAttribute)attrs.get("LockedBy");
		if (attr != null)
		{
			setLockedBy(attr.getAttributeValue(), attr.getAttributeState());
			attr = null;
		}

		attr = (MdObjectAttribute)attrs.get("ChangeState");
		if (attr != null)
		{
			setChangeState(attr.getAttributeValue(), attr.getAttributeState());
			attr = null;
		}

		attr = (MdObjectAttribute)attrs.get("UsageVersion");
		if (attr != null)
		{
			setUsageVersion(attr.getAttributeValue(), attr.getAttributeState());
			attr = null;
		}

		attr = (MdObjectAttribute)attrs.get("PublicType");
		if (attr != null)
		{
			setPublicType(attr.getAttributeValue(), attr.getAttributeState());
			attr = null;
		}

		// The three attributes declared in this class are applied after the inherited ones. They
		// go through the two-argument setters, which flag the object only when the supplied state
		// has bit 1 set.
		attr = (MdObjectAttribute)attrs.get("UniqueIdentifier");
		if (attr != null)
		{
			setUniqueIdentifier(attr.getAttributeValue(), attr.getAttributeState());
			attr = null;
		}

		attr = (MdObjectAttribute)attrs.get("ConditionActionSetType");
		if (attr != null)
		{
			setConditionActionSetType(attr.getAttributeValue(), attr.getAttributeState());
			attr = null;
		}

		attr = (MdObjectAttribute)attrs.get("InstanceVersion");
		if (attr != null)
		{
			// Java picks the setInstanceVersion overload from the declared return type of
			// getAttributeValue. With a String, a non-numeric value throws NumberFormatException,
			// and attributes applied earlier in this method stay set.
			setInstanceVersion(attr.getAttributeValue(), attr.getAttributeState());
			attr = null;
		}

	}

	/**
	 * Collects only the attributes whose state equals exactly 1, so Id, MetadataCreated and
	 * MetadataUpdated never appear. The test is equality, not a bit test: a state of 3 makes the
	 * two-argument setters flag the object, yet that attribute is left out here.
	 */
	public Map getUpdatedAttrs()
		throws RemoteException
	{
		Map tempMap = MapPool.instance().getMap();
		if (m_strNameState == 1)
			tempMap.put("Name", m_strName);
		if (m_strDescState == 1)
			tempMap.put("Desc", m_strDesc);
		if (LockedByState == 1)
			tempMap.put("LockedBy", LockedBy);
		if (ChangeStateState == 1)
			tempMap.put("ChangeState", ChangeState);
		if (UsageVersionState == 1)
			tempMap.put("UsageVersion", Double.toString(UsageVersion));
		if (PublicTypeState == 1)
			tempMap.put("PublicType", PublicType);

		// Applies the same equality test to this class's attributes. After resetStates they hold 2
		// or 0, so they drop out until they are set again with state 1.
		if (UniqueIdentifierState == 1)
			tempMap.put("UniqueIdentifier", UniqueIdentifier);
		if (ConditionActionSetTypeState == 1)
			tempMap.put("ConditionActionSetType", ConditionActionSetType);
		if (InstanceVersionState == 1)
			tempMap.put("InstanceVersion", Converter.toString(InstanceVersion));
		return tempMap;
	}

	/**
	 * Reports each attribute's state boxed through Converter.toInteger. Id is always reported as
	 * 2, whatever state the inherited Id field holds.
	 */
	public Map getAttrsStates()
		throws RemoteException
	{
		Map tempMap = MapPool.instance().getMap();
		tempMap.put("Name", Converter.toInteger(m_strNameState));
		tempMap.put("Desc", Converter.toInteger(m_strDescState));
		tempMap.put("Id", Converter.toInteger(2));
		tempMap.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		tempMap.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		tempMap.put("LockedBy", Converter.toInteger(LockedByState));
		tempMap.put("ChangeState", Converter.toInteger(ChangeStateState));
		tempMap.put("UsageVersion", Converter.toInteger(UsageVersionState));
		tempMap.put("PublicType", Converter.toInteger(PublicTypeState));

		tempMap.put("UniqueIdentifier", Converter.toInteger(UniqueIdentifierState));
		tempMap.put("ConditionActionSetType", Converter.toInteger(ConditionActionSetTypeState));
		tempMap.put("InstanceVersion", Converter.toInteger(InstanceVersionState));
		return tempMap;
	}

	/**
	 * Lists every association under its association name, with null values included for lists not
	 * yet loaded. Several keys are singular (PrototypeConditionActionSet, AssociatedCondition,
	 * TSObjectNamespace, UsingPrototype, PrimaryPropertyGroup) and match the names
	 * setMdObjectAssociation dispatches on.
	 */
	public Map getAssocs()
		throws RemoteException
	{
		Map tempMap = MapPool.instance().getMap();
		tempMap.put("Actions", Actions);
		tempMap.put("Changes", Changes);
		tempMap.put("CustomAssociations", CustomAssociations);
		tempMap.put("Keywords", Keywords);
		tempMap.put("Notes", Notes);
		tempMap.put("Prompts", Prompts);
		// The key is the singular association name, while the field is plural. Callers looking up
		// by field name should use getAssocsWA instead.
		tempMap.put("PrototypeConditionActionSet", PrototypeConditionActionSets);
		tempMap.put("ReferencedObjects", ReferencedObjects);
		tempMap.put("TargetTransformations", TargetTransformations);
		tempMap.put("TSObjectNamespace", TSObjectNamespaces);
		tempMap.put("UsingPrototype", UsingPrototypes);
		tempMap.put("AccessControls", AccessControls);
		tempMap.put("AssociatedCondition", AssociatedConditions);
		tempMap.put("AssociatedTransformation", AssociatedTransformations);
		tempMap.put("Documents", Documents);
		tempMap.put("Extensions", Extensions);
		tempMap.put("ExternalIdentities", ExternalIdentities);
		tempMap.put("Groups", Groups);
		tempMap.put("Implementors", Implementors);
		tempMap.put("LocalizedAttributes", LocalizedAttributes);
		tempMap.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		tempMap.put("Properties", Properties);
		tempMap.put("PropertySets", PropertySets);
		tempMap.put("ResponsibleParties", ResponsibleParties);
		tempMap.put("SourceTransformations", SourceTransformations);
		tempMap.put("SpecSourceTransformations", SpecSourceTransformations);
		tempMap.put("SpecTargetTransformations", SpecTargetTransformations);
		tempMap.put("Timestamps", Timestamps);
		tempMap.put("Trees", Trees);
		tempMap.put("UsedByConditionActionSets", UsedByConditionActionSets);
		tempMap.put("UsedByPrototypes", UsedByPrototypes);
		tempMap.put("Variables", Variables);
		return tempMap;
	}

	/**
	 * Uses the same keys as getAssocs but skips null lists. The result holds only associations
	 * already fetched, created or assigned, and reading it triggers no server fetch.
	 */
	public Map getPopulatedAssocs()
		throws RemoteException
	{
		Map tempMap = MapPool.instance().getMap();
		if (Actions != null)
			tempMap.put("Actions", Actions);
		if (Changes != null)
			tempMap.put("Changes", Changes);
		if (CustomAssociations != null)
			tempMap.put("CustomAssociations", CustomAssociations);
		if (Keywords != null)
			tempMap.put("Keywords", Keywords);
		if (Notes != null)
			tempMap.put("Notes", Notes);
		if (Prompts != null)
			tempMap.put("Prompts", Prompts);
		if (PrototypeConditionActionSets != null)
			tempMap.put("PrototypeConditionActionSet", PrototypeConditionActionSets);
		if (ReferencedObjects != null)
			tempMap.put("ReferencedObjects", ReferencedObjects);
		if (TargetTransformations != null)
			tempMap.put("TargetTransformations", TargetTransformations);
		if (TSObjectNamespaces != null)
			tempMap.put("TSObjectNamespace", TSObjectNamespaces);
		if (UsingPrototypes != null)
			tempMap.put("UsingPrototype", UsingPrototypes);
		if (AccessControls != null)
			tempMap.put("AccessControls", AccessControls);
		if (AssociatedConditions != null)
			tempMap.put("AssociatedCondition", AssociatedConditions);
		if (AssociatedTransformations != null)
			tempMap.put("AssociatedTransformation", AssociatedTransformations);
		if (Documents != null)
			tempMap.put("Documents", Documents);
		if (Extensions != null)
			tempMap.put("Extensions", Extensions);
		if (ExternalIdentities != null)
			tempMap.put("ExternalIdentities", ExternalIdentities);
		if (Groups != null)
			tempMap.put("Groups", Groups);
		if (Implementors != null)
			tempMap.put("Implementors", Implementors);
		if (LocalizedAttributes != null)
			tempMap.put("LocalizedAttributes", LocalizedAttributes);
		if (PrimaryPropertyGroups != null)
			tempMap.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		if (Properties != null)
			tempMap.put("Properties", Properties);
		if (PropertySets != null)
			tempMap.put("PropertySets", PropertySets);
		if (ResponsibleParties != null)
			tempMap.put("ResponsibleParties", ResponsibleParties);
		if (SourceTransformations != null)
			tempMap.put("SourceTransformations", SourceTransformations);
		if (SpecSourceTransformations != null)
			tempMap.put("SpecSourceTransformations", SpecSourceTransformations);
		if (SpecTargetTransformations != null)
			tempMap.put("SpecTargetTransformations", SpecTargetTransformations);
		if (Timestamps != null)
			tempMap.put("Timestamps", Timestamps);
		if (Trees != null)
			tempMap.put("Trees", Trees);
		if (UsedByConditionActionSets != null)
			tempMap.put("UsedByConditionActionSets", UsedByConditionActionSets);
		if (UsedByPrototypes != null)
			tempMap.put("UsedByPrototypes", UsedByPrototypes);
		if (Variables != null)
			tempMap.put("Variables", Variables);
		return tempMap;
	}

	/**
	 * Routes an incoming list to the matching setter by its association name, using the same names
	 * that getAssocs uses as keys. A null assnList throws NullPointerException at the first call.
	 * An unrecognised name only prints an error line and returns without throwing, so the list is
	 * dropped.
	 */
	public void setMdObjectAssociation(AssociationList assnList)
		throws RemoteException
	{
		String assocName = assnList.getAssociationName();
		if (assocName.equals("Actions"))
			setActions(assnList);
		else if (assocName.equals("Changes"))
			setChanges(assnList);
		else if (assocName.equals("CustomAssociations"))
			setCustomAssociations(assnList);
		else if (assocName.equals("Keywords"))
			setKeywords(assnList);
		else if (assocName.equals("Notes"))
			setNotes(assnList);
		else if (assocName.equals("Prompts"))
			setPrompts(assnList);
		else if (assocName.equals("PrototypeConditionActionSet"))
			setPrototypeConditionActionSets(assnList);
		else if (assocName.equals("ReferencedObjects"))
			setReferencedObjects(assnList);
		else if (assocName.equals("TargetTransformations"))
			setTargetTransformations(assnList);
		else if (assocName.equals("TSObjectNamespace"))
			setTSObjectNamespaces(assnList);
		else if (assocName.equals("UsingPrototype"))
			setUsingPrototypes(assnList);
		else if (assocName.equals("AccessControls"))
			setAccessControls(assnList);
		else if (assocName.equals("AssociatedCondition"))
			setAssociatedConditions(assnList);
		else if (assocName.equals("AssociatedTransformation"))
			setAssociatedTransformations(assnList);
		else if (assocName.equals("Documents"))
			setDocuments(assnList);
		else if (assocName.equals("Extensions"))
			setExtensions(assnList);
		else if (assocName.equals("ExternalIdentities"))
			setExternalIdentities(assnList);
		else if (assocName.equals("Groups"))
			setGroups(assnList);
		else if (assocName.equals("Implementors"))
			setImplementors(assnList);
		else if (assocName.equals("LocalizedAttributes"))
			setLocalizedAttributes(assnList);
		else if (assocName.equals("PrimaryPropertyGroup"))
			setPrimaryPropertyGroups(assnList);
		else if (assocName.equals("Properties"))
			setProperties(assnList);
		else if (assocName.equals("PropertySets"))
			setPropertySets(assnList);
		else if (assocName.equals("ResponsibleParties"))
			setResponsibleParties(assnList);
		else if (assocName.equals("SourceTransformations"))
			setSourceTransformations(assnList);
		else if (assocName.equals("SpecSourceTransformations"))
			setSpecSourceTransformations(assnList);
		else if (assocName.equals("SpecTargetTransformations"))
			setSpecTargetTransformations(assnList);
		else if (assocName.equals("Timestamps"))
			setTimestamps(assnList);
		else if (assocName.equals("Trees"))
			setTrees(assnList);
		else if (assocName.equals("UsedByConditionActionSets"))
			setUsedByConditionActionSets(assnList);
		else if (assocName.equals("UsedByPrototypes"))
			setUsedByPrototypes(assnList);
		else if (assocName.equals("Variables"))
			setVariables(assnList);
		else
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assocName);
		return;
	}

	/**
	 * Looks up by the same names as setMdObjectAssociation and calls each getter with refresh
	 * false. For the five lists declared here, that means no server fetch: a null field becomes a
	 * new empty list. An unknown name prints an error and returns null.
	 */
	public AssociationList getMdObjectAssociation(String assocName)
		throws RemoteException, MdException
	{
		if (assocName.equals("Actions"))
			return getActions(false);
		else if (assocName.equals("Changes"))
			return getChanges(false);
		else if (assocName.equals("CustomAssociations"))
			return getCustomAssociations(false);
		else if (assocName.equals("Keywords"))
			return getKeywords(false);
		else if (assocName.equals("Notes"))
			return getNotes(false);
		else if (assocName.equals("Prompts"))
			return getPrompts(false);
		else if (assocName.equals("PrototypeConditionActionSet"))
			return getPrototypeConditionActionSets(false);
		else if (assocName.equals("ReferencedObjects"))
			return getReferencedObjects(false);
		else if (assocName.equals("TargetTransformations"))
			return getTargetTransformations(false);
		else if (assocName.equals("TSObjectNamespace"))
			return getTSObjectNamespaces(false);
		else if (assocName.equals("UsingPrototype"))
			return getUsingPrototypes(false);
		else if (assocName.equals("AccessControls"))
			return getAccessControls(false);
		else if (assocName.equals("AssociatedCondition"))
			return getAssociatedConditions(false);
		else if (assocName.equals("AssociatedTransformation"))
			return getAssociatedTransformations(false);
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
		else if (assocName.equals("Properties"))
			return getProperties(false);
		else if (assocName.equals("PropertySets"))
			return getPropertySets(false);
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
		else if (assocName.equals("UsedByConditionActionSets"))
			return getUsedByConditionActionSets(false);
		else if (assocName.equals("UsedByPrototypes"))
			return getUsedByPrototypes(false);
		else if (assocName.equals("Variables"))
			return getVariables(false);
		else
		{
			// Callers receive null here rather than an exception, so they must check the result
			// before using it.
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assocName);
			return null;
		}
	}

	/**
	 * Holds the same lists as getAssocs but keyed by field-style plural names, such as
	 * "PrototypeConditionActionSets", "AssociatedConditions" and "TSObjectNamespaces". Null values
	 * are kept.
	 */
	public Map getAssocsWA()
		throws RemoteException
	{
		Map tempMap = MapPool.instance().getMap();
		tempMap.put("Actions", Actions);
		tempMap.put("Changes", Changes);
		tempMap.put("CustomAssociations", CustomAssociations);
		tempMap.put("Keywords", Keywords);
		tempMap.put("Notes", Notes);
		tempMap.put("Prompts", Prompts);
		tempMap.put("PrototypeConditionActionSets", PrototypeConditionActionSets);
		tempMap.put("ReferencedObjects", ReferencedObjects);
		tempMap.put("TargetTransformations", TargetTransformations);
		tempMap.put("TSObjectNamespaces", TSObjectNamespaces);
		tempMap.put("UsingPrototypes", UsingPrototypes);
		tempMap.put("AccessControls", AccessControls);
		tempMap.put("AssociatedConditions", AssociatedConditions);
		tempMap.put("AssociatedTransformations", AssociatedTransformations);
		tempMap.put("Documents", Documents);
		tempMap.put("Extensions", Extensions);
		tempMap.put("ExternalIdentities", ExternalIdentities);
		tempMap.put("Groups", Groups);
		tempMap.put("Implementors", Implementors);
		tempMap.put("LocalizedAttributes", LocalizedAttributes);
		tempMap.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		tempMap.put("Properties", Properties);
		tempMap.put("PropertySets", PropertySets);
		tempMap.put("ResponsibleParties", ResponsibleParties);
		tempMap.put("SourceTransformations", SourceTransformations);
		tempMap.put("SpecSourceTransformations", SpecSourceTransformations);
		tempMap.put("SpecTargetTransformations", SpecTargetTransformations);
		tempMap.put("Timestamps", Timestamps);
		tempMap.put("Trees", Trees);
		tempMap.put("UsedByConditionActionSets", UsedByConditionActionSets);
		tempMap.put("UsedByPrototypes", UsedByPrototypes);
		tempMap.put("Variables", Variables);
		return tempMap;
	}

	/**
	 * Passes the attribute's current state to the inherited populateAttributes before reading the
	 * field. That lets the inherited code fill attributes first, and the field is returned as it
	 * stands afterwards.
	 */
	public String getUniqueIdentifier()
		throws RemoteException
	{
		populateAttributes(UniqueIdentifierState);
		return UniqueIdentifier;
	}

	/**
	 * Returns the raw state without calling populateAttributes, so it can read 0 for an attribute
	 * that the value getter would have triggered a load for.
	 */
	public int getUniqueIdentifierState()
		throws RemoteException
	{
		return UniqueIdentifierState;
	}

	/**
	 * Always returns the constant 32; no stored value is consulted.
	 */
	public int getUniqueIdentifierMaxLength()
		throws RemoteException
	{
		return UniqueIdentifierMaxLength;
	}

	/**
	 * Goes through the same populateAttributes step as getUniqueIdentifier, keyed on this
	 * attribute's own state.
	 */
	public String getConditionActionSetType()
		throws RemoteException
	{
		populateAttributes(ConditionActionSetTypeState);
		return ConditionActionSetType;
	}

	/**
	 * The raw state, with no populate step; resetStates moves it between 0, 1 and 2.
	 */
	public int getConditionActionSetTypeState()
		throws RemoteException
	{
		return ConditionActionSetTypeState;
	}

	/**
	 * The constant 32, reported for callers that check length themselves.
	 */
	public int getConditionActionSetTypeMaxLength()
		throws RemoteException
	{
		return ConditionActionSetTypeMaxLength;
	}

	/**
	 * Calls populateAttributes first like the string getters, then returns the int. That int is 0
	 * both by default and after an empty string was set.
	 */
	public int getInstanceVersion()
		throws RemoteException
	{
		populateAttributes(InstanceVersionState);
		return InstanceVersion;
	}

	/**
	 * The raw state only; getUpdatedAttrs includes InstanceVersion only while this equals 1.
	 */
	public int getInstanceVersionState()
		throws RemoteException
	{
		return InstanceVersionState;
	}

	/**
	 * A local edit: stores the value, sets state 1 so getUpdatedAttrs includes it, and flags the
	 * object and adds it to the change list. The 32-character maximum is not checked here.
	 */
	public void setUniqueIdentifier(String newSUniqueIdentifier)
		throws RemoteException
	{
		UniqueIdentifier = newSUniqueIdentifier;
		setUniqueIdentifierState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Stores the value whatever the state is, but flags the object only when bit 1 of newState is
	 * set. For example, 1 and 3 flag it, while 0 and 2 do not; setAttrs relies on this to load
	 * server values without marking a change.
	 */
	public void setUniqueIdentifier(String newSUniqueIdentifier, int newState)
		throws RemoteException
	{
		UniqueIdentifier = newSUniqueIdentifier;
		setUniqueIdentifierState(newState);
		if ((newState & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Assigns the state only. The object is not flagged, which is why resetStates can call this
	 * without putting the object back on the change list.
	 */
	public void setUniqueIdentifierState(int newState)
		throws RemoteException
	{
		UniqueIdentifierState = newState;
	}

	/**
	 * Stores the value with state 1 and flags the object, the same as setUniqueIdentifier.
	 */
	public void setConditionActionSetType(String newSConditionActionSetType)
		throws RemoteException
	{
		ConditionActionSetType = newSConditionActionSetType;
		setConditionActionSetTypeState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Flags the object only when newState has bit 1 set; the value is stored in every case.
	 */
	public void setConditionActionSetType(String newSConditionActionSetType, int newState)
		throws RemoteException
	{
		ConditionActionSetType = newSConditionActionSetType;
		setConditionActionSetTypeState(newState);
		if ((newState & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Raw state assignment used by resetStates and the setters; it causes no change-list side
	 * effect.
	 */
	public void setConditionActionSetTypeState(int newState)
		throws RemoteException
	{
		ConditionActionSetTypeState = newState;
	}

	/**
	 * Takes the int directly with state 1, so no parsing can fail on this path.
	 */
	public void setInstanceVersion(int newIInstanceVersion)
		throws RemoteException
	{
		InstanceVersion = newIInstanceVersion;
		setInstanceVersionState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Stores the int and flags the object only for a state with bit 1 set, such as 1 or 3.
	 */
	public void setInstanceVersion(int newIInstanceVersion, int newState)
		throws RemoteException
	{
		InstanceVersion = newIInstanceVersion;
		setInstanceVersionState(newState);
		if ((newState & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Maps null or "" to 0. Any other text goes through Integer.parseInt, so "7" stores 7 while
	 * "abc" or "1.5" throws NumberFormatException before the state and change-list steps run,
	 * leaving the previous value and state in place.
	 */
	public void setInstanceVersion(String newSInstanceVersion)
		throws RemoteException
	{
		if (newSInstanceVersion != null && newSInstanceVersion.length() > 0)
			InstanceVersion = Integer.parseInt(newSInstanceVersion);
		else
			InstanceVersion = 0;

		setInstanceVersionState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Parses the same way as the one-argument String form. A failed parse throws before the state
	 * is touched, and a successful one flags the object only when newState has bit 1 set.
	 */
	public void setInstanceVersion(String newSInstanceVersion, int newState)
		throws RemoteException
	{
		if (newSInstanceVersion != null && newSInstanceVersion.length() > 0)
			InstanceVersion = Integer.parseInt(newSInstanceVersion);
		else
			InstanceVersion = 0;

		setInstanceVersionState(newState);
		if ((newState & 1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Raw state assignment with no change-list side effect.
	 */
	public void setInstanceVersionState(int newState)
		throws RemoteException
	{
		InstanceVersionState = newState;
	}

	/**
	 * Fetches the list from the server on first access. When the existing list is marked to go
	 * back to the server, it fetches again and merges: server items come first in server order,
	 * then items held only locally, and items whose FQID is in the deleted items are not added
	 * back.
	 */
	public AssociationList getActions()
		throws RemoteException, MdException
	{
		if (Actions == null)
			Actions = getAssociatedObjects("Actions-ConditionActionSets", "Actions", true, "0*0*00", this);
		else if ( Actions.isGoToServerForAssoc() )
		{
			// The current list holds local additions and deletions, so it is kept as the merge
			// target instead of being replaced.
			AssociationList temp = Actions;
			Actions = getAssociatedObjects("Actions-ConditionActionSets", "Actions", true, "0*0*00", this);
			// Walking backward and inserting each item at index 0 keeps the server order. Example:
			// server [A,B,C], local [B,X], C deleted. C is skipped, B moves to the front giving
			// [B,X], then A is inserted giving [A,B,X].
			for (int i = Actions.size() - 1; i >= 0; i-- )
			{
				CMetadata tmpMetadata = (CMetadata)Actions.get(i);
				if ( temp.contains(tmpMetadata) )
				{
					temp.removeElement(tmpMetadata, false);
					temp.insertElementAt(tmpMetadata, 0, false);
				}
				else if ( temp.getDeletedItems() == null || (!temp.getDeletedItems().contains(tmpMetadata.getFQID())) )
					temp.insertElementAt(tmpMetadata, 0, false);
			}
			// The field is pointed back at the local list object, so that object stays the one
			// held, now with the merged contents.
			Actions = temp;
			// Marks the merged list as partially set. This runs only after a merge, not after the
			// first fetch.
			Actions.resetState(AL_PARTIALSET);
		}
		// A list without an association type gets its type, pred flag, parent and properties
		// string here, once, before the caller sees it.
		if ( Actions != null && Actions.getAssociationType() == null)
		{
			Actions.setAssociationType("Actions-ConditionActionSets");
			Actions.setIsPredAssoc(true);
			Actions.setParent(this);
			Actions.setProperties("0*0*00");
		}
		return Actions;
	}

	/**
	 * Loads and merges exactly like getActions but with this association's type, name and
	 * properties, and with the pred flag true.
	 */
	public AssociationList getPrototypeConditionActionSets()
		throws RemoteException, MdException
	{
		if (PrototypeConditionActionSets == null)
			PrototypeConditionActionSets = getAssociatedObjects("PrototypeConditionActionSet-UsedByConditionActionSets", "PrototypeConditionActionSet", true, "010*00", this);
		else if ( PrototypeConditionActionSets.isGoToServerForAssoc() )
		{
			// The local list is kept as the merge target so local edits and deletions survive the
			// refetch.
			AssociationList temp = PrototypeConditionActionSets;
			PrototypeConditionActionSets = getAssociatedObjects("PrototypeConditionActionSet-UsedByConditionActionSets", "PrototypeConditionActionSet", true, "010*00", this);
			for (int i = PrototypeConditionActionSets.size() - 1; i >= 0; i-- )
			{
				CMetadata tmpMetadata = (CMetadata)PrototypeConditionActionSets.get(i);
				if ( temp.contains(tmpMetadata) )
				{
					temp.removeElement(tmpMetadata, false);
					temp.insertElementAt(tmpMetadata, 0, false);
				}
				else if ( temp.getDeletedItems() == null || (!temp.getDeletedItems().contains(tmpMetadata.getFQID())) )
					temp.insertElementAt(tmpMetadata, 0, false);
			}
			PrototypeConditionActionSets = temp;
			PrototypeConditionActionSets.resetState(AL_PARTIALSET);
		}
		if ( PrototypeConditionActionSets.getAssociationType() == null)
		{
			PrototypeConditionActionSets.setAssociationType("PrototypeConditionActionSet-UsedByConditionActionSets");
			PrototypeConditionActionSets.setIsPredAssoc(true);
			PrototypeConditionActionSets.setParent(this);
			PrototypeConditionActionSets.setProperties("010*00");
		}
		return PrototypeConditionActionSets;
	}

	/**
	 * Runs the same load and merge as getPrototypeConditionActionSets, then returns element 0 cast
	 * to ConditionActionSet, or null when the list is empty. Any elements after the first are
	 * ignored.
	 */
	public ConditionActionSet getPrototypeConditionActionSet()
		throws RemoteException, MdException
	{
		if (PrototypeConditionActionSets == null)
			PrototypeConditionActionSets = getAssociatedObjects("PrototypeConditionActionSet-UsedByConditionActionSets", "PrototypeConditionActionSet", true, "010*00", this);
		else if ( PrototypeConditionActionSets.isGoToServerForAssoc() )
		{
			AssociationList temp = PrototypeConditionActionSets;
			PrototypeConditionActionSets = getAssociatedObjects("PrototypeConditionActionSet-UsedByConditionActionSets", "PrototypeConditionActionSet", true, "010*00", this);
			for (int i = PrototypeConditionActionSets.size() - 1; i >= 0; i-- )
			{
				CMetadata tmpMetadata = (CMetadata)PrototypeConditionActionSets.get(i);
				if ( temp.contains(tmpMetadata) )
				{
					temp.removeElement(tmpMetadata, false);
					temp.insertElementAt(tmpMetadata, 0, false);
				}
				else if ( temp.getDeletedItems() == null || (!temp.getDeletedItems().contains(tmpMetadata.getFQID())) )
					temp.insertElementAt(tmpMetadata, 0, false);
			}
			PrototypeConditionActionSets = temp;
			PrototypeConditionActionSets.resetState(AL_PARTIALSET);
		}
		if ( PrototypeConditionActionSets != null && PrototypeConditionActionSets.getAssociationType() == null)
		{
			PrototypeConditionActionSets.setAssociationType("PrototypeConditionActionSet-UsedByConditionActionSets");
			PrototypeConditionActionSets.setIsPredAssoc(true);
			PrototypeConditionActionSets.setParent(this);
			PrototypeConditionActionSets.setProperties("010*00");
		}
		// An empty list gives null rather than an exception, so callers must handle a missing
		// prototype.
		if (PrototypeConditionActionSets.size() == 0)
			return null;
		else
			return (ConditionActionSet)PrototypeConditionActionSets.get(0);
	}

	/**
	 * Same lazy fetch and merge, with the pred flag false and this association's own properties
	 * string.
	 */
	public AssociationList getAssociatedConditions()
		throws RemoteException, MdException
	{
		if (AssociatedConditions == null)
			AssociatedConditions = getAssociatedObjects("ConditionActionSets-AssociatedCondition", "AssociatedCondition", false, "0*0100", this);
		else if ( AssociatedConditions.isGoToServerForAssoc() )
		{
			// Items on the server that were deleted locally by FQID are not restored during this
			// merge.
			AssociationList temp = AssociatedConditions;
			AssociatedConditions = getAssociatedObjects("ConditionActionSets-AssociatedCondition", "AssociatedCondition", false, "0*0100", this);
			for (int i = AssociatedConditions.size() - 1; i >= 0; i-- )
			{
				CMetadata tmpMetadata = (CMetadata)AssociatedConditions.get(i);
				if ( temp.contains(tmpMetadata) )
				{
					temp.removeElement(tmpMetadata, false);
					temp.insertElementAt(tmpMetadata, 0, false);
				}
				else if ( temp.getDeletedItems() == null || (!temp.getDeletedItems().contains(tmpMetadata.getFQID())) )
					temp.insertElementAt(tmpMetadata, 0, false);
			}
			AssociatedConditions = temp;
			AssociatedConditions.resetState(AL_PARTIALSET);
		}
		if ( AssociatedConditions != null && AssociatedConditions.getAssociationType() == null)
		{
			AssociatedConditions.setAssociationType("ConditionActionSets-AssociatedCondition");
			AssociatedConditions.setIsPredAssoc(false);
			AssociatedConditions.setParent(this);
			AssociatedConditions.setProperties("0*0100");
		}
		return AssociatedConditions;
	}

	/**
	 * Loads and merges like getAssociatedConditions, then returns the first Condition, or null
	 * when there is none.
	 */
	public Condition getAssociatedCondition()
		throws RemoteException, MdException
	{
		if (AssociatedConditions == null)
			AssociatedConditions = getAssociatedObjects("ConditionActionSets-AssociatedCondition", "AssociatedCondition", false, "0*0100", this);
		else if ( AssociatedConditions.isGoToServerForAssoc() )
		{
			AssociationList temp = AssociatedConditions;
			AssociatedConditions = getAssociatedObjects("ConditionActionSets-AssociatedCondition", "AssociatedCondition", false, "0*0100", this);
			for (int i = AssociatedConditions.size() - 1; i >= 0; i-- )
			{
				CMetadata tmpMetadata = (CMetadata)AssociatedConditions.get(i);
				if ( temp.contains(tmpMetadata) )
				{
					temp.removeElement(tmpMetadata, false);
					temp.insertElementAt(tmpMetadata, 0, false);
				}
				else if ( temp.getDeletedItems() == null || (!temp.getDeletedItems().contains(tmpMetadata.getFQID())) )
					temp.insertElementAt(tmpMetadata, 0, false);
			}
			AssociatedConditions = temp;
			AssociatedConditions.resetState(AL_PARTIALSET);
		}
		if ( AssociatedConditions != null && AssociatedConditions.getAssociationType() == null)
		{
			AssociatedConditions.setAssociationType("ConditionActionSets-AssociatedCondition");
			AssociatedConditions.setIsPredAssoc(false);
			AssociatedConditions.setParent(this);
			AssociatedConditions.setProperties("0*0100");
		}
		// Only index 0 is read; the cast to Condition assumes the list holds Condition objects.
		if (AssociatedConditions.size() == 0)
			return null;
		else
			return (Condition)AssociatedConditions.get(0);
	}

	/**
	 * Same fetch-or-merge sequence as the other list getters, using the AssociatedTransformation
	 * association type.
	 */
	public AssociationList getAssociatedTransformations()
		throws RemoteException, MdException
	{
		if (AssociatedTransformations == null)
			AssociatedTransformations = getAssociatedObjects("ConditionActionSets-AssociatedTransformation", "AssociatedTransformation", false, "0*0100", this);
		else if ( AssociatedTransformations.isGoToServerForAssoc() )
		{
			AssociationList temp = AssociatedTransformations;
			AssociatedTransformations = getAssociatedObjects("ConditionActionSets-AssociatedTransformation", "AssociatedTransformation", false, "0*0100", this);
			for (int i = AssociatedTransformations.size() - 1; i >= 0; i-- )
			{
				CMetadata tmpMetadata = (CMetadata)AssociatedTransformations.get(i);
				if ( temp.contains(tmpMetadata) )
				{
					temp.removeElement(tmpMetadata, false);
					temp.insertElementAt(tmpMetadata, 0, false);
				}
				else if ( temp.getDeletedItems() == null || (!temp.getDeletedItems().contains(tmpMetadata.getFQID())) )
					temp.insertElementAt(tmpMetadata, 0, false);
			}
			AssociatedTransformations = temp;
			AssociatedTransformations.resetState(AL_PARTIALSET);
		}
		if ( AssociatedTransformations != null && AssociatedTransformations.getAssociationType() == null)
		{
			AssociatedTransformations.setAssociationType("ConditionActionSets-AssociatedTransformation");
			AssociatedTransformations.setIsPredAssoc(false);
			AssociatedTransformations.setParent(this);
			AssociatedTransformations.setProperties("0*0100");
		}
		return AssociatedTransformations;
	}

	/**
	 * Loads and merges like getAssociatedTransformations and returns element 0 as an
	 * AbstractTransformation, or null when the list is empty.
	 */
	public AbstractTransformation getAssociatedTransformation()
		throws RemoteException, MdException
	{
		if (AssociatedTransformations == null)
			AssociatedTransformations = getAssociatedObjects("ConditionActionSets-AssociatedTransformation", "AssociatedTransformation", false, "0*0100", this);
		else if ( AssociatedTransformations.isGoToServerForAssoc() )
		{
			AssociationList temp = AssociatedTransformations;
			AssociatedTransformations = getAssociatedObjects("ConditionActionSets-AssociatedTransformation", "AssociatedTransformation", false, "0*0100", this);
			for (int i = AssociatedTransformations.size() - 1; i >= 0; i-- )
			{
				CMetadata tmpMetadata = (CMetadata)AssociatedTransformations.get(i);
				if ( temp.contains(tmpMetadata) )
				{
					temp.removeElement(tmpMetadata, false);
					temp.insertElementAt(tmpMetadata, 0, false);
				}
				else if ( temp.getDeletedItems() == null || (!temp.getDeletedItems().contains(tmpMetadata.getFQID())) )
					temp.insertElementAt(tmpMetadata, 0, false);
			}
			AssociatedTransformations = temp;
			AssociatedTransformations.resetState(AL_PARTIALSET);
		}
		if ( AssociatedTransformations != null && AssociatedTransformations.getAssociationType() == null)
		{
			AssociatedTransformations.setAssociationType("ConditionActionSets-AssociatedTransformation");
			AssociatedTransformations.setIsPredAssoc(false);
			AssociatedTransformations.setParent(this);
			AssociatedTransformations.setProperties("0*0100");
		}
		if (AssociatedTransformations.size() == 0)
			return null;
		else
			return (AbstractTransformation)AssociatedTransformations.get(0);
	}

	/**
	 * Fetches the opposite end of the prototype association: same type string and properties as
	 * PrototypeConditionActionSets, but the name UsedByConditionActionSets and the pred flag
	 * false.
	 */
	public AssociationList getUsedByConditionActionSets()
		throws RemoteException, MdException
	{
		if (UsedByConditionActionSets == null)
			UsedByConditionActionSets = getAssociatedObjects("PrototypeConditionActionSet-UsedByConditionActionSets", "UsedByConditionActionSets", false, "010*00", this);
		else if ( UsedByConditionActionSets.isGoToServerForAssoc() )
		{
			// The merge keeps the local list object and its order rules: server items first, then
			// items held only locally.
			AssociationList temp = UsedByConditionActionSets;
			UsedByConditionActionSets = getAssociatedObjects("PrototypeConditionActionSet-UsedByConditionActionSets", "UsedByConditionActionSets", false, "010*00", this);
			for (int i = UsedByConditionActionSets.size() - 1; i >= 0; i-- )
			{
				CMetadata tmpMetadata = (CMetadata)UsedByConditionActionSets.get(i);
				if ( temp.contains(tmpMetadata) )
				{
					temp.removeElement(tmpMetadata, false);
					temp.insertElementAt(tmpMetadata, 0, false);
				}
				else if ( temp.getDeletedItems() == null || (!temp.getDeletedItems().contains(tmpMetadata.getFQID())) )
					temp.insertElementAt(tmpMetadata, 0, false);
			}
			UsedByConditionActionSets = temp;
			UsedByConditionActionSets.resetState(AL_PARTIALSET);
		}
		if ( UsedByConditionActionSets != null && UsedByConditionActionSets.getAssociationType() == null)
		{
			UsedByConditionActionSets.setAssociationType("PrototypeConditionActionSet-UsedByConditionActionSets");
			UsedByConditionActionSets.setIsPredAssoc(false);
			UsedByConditionActionSets.setParent(this);
			UsedByConditionActionSets.setProperties("010*00");
		}
		return UsedByConditionActionSets;
	}

	/**
	 * With refresh true, the field is replaced by a fresh server list with no merge, so the old
	 * list object and its unsaved edits are no longer referenced from here. With false, an
	 * existing list is returned as is, or a new empty one is created locally without contacting
	 * the server.
	 */
	public AssociationList getActions (boolean refresh)
		throws RemoteException, MdException
	{
		if ( refresh )
			Actions = getAssociatedObjects("Actions-ConditionActionSets", "Actions", true, "0*0*00", this);
		else if (Actions == null)
			Actions = new AssociationList("Actions-ConditionActionSets", "Actions", true, "0*0*00", this);
		// The null test guards the refresh path, which assigns straight from getAssociatedObjects;
		// a list built by the constructor above may already carry its type.
		if ( Actions != null && Actions.getAssociationType() == null)
		{
			Actions.setAssociationType("Actions-ConditionActionSets");
			Actions.setIsPredAssoc(true);
			Actions.setParent(this);
			Actions.setProperties("0*0*00");
		}
		return Actions;
	}

	/**
	 * Follows the same refresh-or-create rule as getActions(boolean), for the prototype
	 * association with the pred flag true.
	 */
	public AssociationList getPrototypeConditionActionSets (boolean refresh)
		throws RemoteException, MdException
	{
		if ( refresh )
			PrototypeConditionActionSets = getAssociatedObjects("PrototypeConditionActionSet-UsedByConditionActionSets", "PrototypeConditionActionSet", true, "010*00", this);
		else if (PrototypeConditionActionSets == null)
			PrototypeConditionActionSets = new AssociationList("PrototypeConditionActionSet-UsedByConditionActionSets", "PrototypeConditionActionSet", true, "010*00", this);
		if ( PrototypeConditionActionSets != null && PrototypeConditionActionSets.getAssociationType() == null)
		{
			PrototypeConditionActionSets.setAssociationType("PrototypeConditionActionSet-UsedByConditionActionSets");
			PrototypeConditionActionSets.setIsPredAssoc(true);
			PrototypeConditionActionSets.setParent(this);
			PrototypeConditionActionSets.setProperties("010*00");
		}
		return PrototypeConditionActionSets;
	}

	/**
	 * Same rule: refresh replaces the list from the server, and otherwise a missing list becomes
	 * an empty local one.
	 */
	public AssociationList getAssociatedConditions (boolean refresh)
		throws RemoteException, MdException
	{
		if ( refresh )
			AssociatedConditions = getAssociatedObjects("ConditionActionSets-AssociatedCondition", "AssociatedCondition", false, "0*0100", this);
		else if (AssociatedConditions == null)
			AssociatedConditions = new AssociationList("ConditionActionSets-AssociatedCondition", "AssociatedCondition", false, "0*0100", this);
		if ( AssociatedConditions != null && AssociatedConditions.getAssociationType() == null)
		{
			AssociatedConditions.setAssociationType("ConditionActionSets-AssociatedCondition");
			AssociatedConditions.setIsPredAssoc(false);
			AssociatedConditions.setParent(this);
			AssociatedConditions.setProperties("0*0100");
		}
		return AssociatedConditions;
	}

	/**
	 * Same refresh-or-create rule for the transformation association; getMdObjectAssociation
	 * reaches it with refresh false.
	 */
	public AssociationList getAssociatedTransformations (boolean refresh)
		throws RemoteException, MdException
	{
		if ( refresh )
			AssociatedTransformations = getAssociatedObjects("ConditionActionSets-AssociatedTransformation", "AssociatedTransformation", false, "0*0100", this);
		else if (AssociatedTransformations == null)
			AssociatedTransformations = new AssociationList("ConditionActionSets-AssociatedTransformation", "AssociatedTransformation", false, "0*0100", this);
		if ( AssociatedTransformations != null && AssociatedTransformations.getAssociationType() == null)
		{
			AssociatedTransformations.setAssociationType("ConditionActionSets-AssociatedTransformation");
			AssociatedTransformations.setIsPredAssoc(false);
			AssociatedTransformations.setParent(this);
			AssociatedTransformations.setProperties("0*0100");
		}
		return AssociatedTransformations;
	}

	/**
	 * Same rule for the UsedBy end, with the pred flag false.
	 */
	public AssociationList getUsedByConditionActionSets (boolean refresh)
		throws RemoteException, MdException
	{
		if ( refresh )
			UsedByConditionActionSets = getAssociatedObjects("PrototypeConditionActionSet-UsedByConditionActionSets", "UsedByConditionActionSets", false, "010*00", this);
		else if (UsedByConditionActionSets == null)
			UsedByConditionActionSets = new AssociationList("PrototypeConditionActionSet-UsedByConditionActionSets", "UsedByConditionActionSets", false, "010*00", this);
		if ( UsedByConditionActionSets != null && UsedByConditionActionSets.getAssociationType() == null)
		{
			UsedByConditionActionSets.setAssociationType("PrototypeConditionActionSet-UsedByConditionActionSets");
			UsedByConditionActionSets.setIsPredAssoc(false);
			UsedByConditionActionSets.setParent(this);
			UsedByConditionActionSets.setProperties("010*00");
		}
		return UsedByConditionActionSets;
	}

	/**
	 * Assigns the list and, only if it has no association type yet, sets it up and calls
	 * updateOppositeSideAssn. The object is flagged when the list state is non-zero with bit 1
	 * clear: 2 flags it, while 0, 1 and 3 do not.
	 */
	public void setActions(AssociationList newActions)
		throws RemoteException
	{
		Actions = newActions;
		if (Actions != null)
		{
			if (Actions.getAssociationType() == null)
			{
				Actions.setAssociationType("Actions-ConditionActionSets");
				Actions.setIsPredAssoc(true);
				Actions.setParent(this);
				Actions.setProperties("0*0*00");
				// The opposite side is updated only during this first-time setup; a list that
				// already has a type is assigned without that call.
				Actions.updateOppositeSideAssn();
			}
			if ((Actions.getState() & 1) <= 0 && Actions.getState() != 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Flags the object for any newState other than 1, including 0, even when newActions is null.
	 * The list's own state is set to newState afterward, so the flag check never reads the list's
	 * previous state.
	 */
	public void setActions(AssociationList newActions, int newState)
		throws RemoteException
	{
		Actions = newActions;
		if ( Actions != null && Actions.getAssociationType() == null)
		{
			Actions.setAssociationType("Actions-ConditionActionSets");
			Actions.setIsPredAssoc(true);
			Actions.setParent(this);
			Actions.setProperties("0*0*00");
			Actions.updateOppositeSideAssn();
		}
		if (newState != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		if ( Actions != null )
			Actions.setState(newState);
	}

	/**
	 * Same assignment, first-time setup and state-2 flagging rule as setActions, for the prototype
	 * list with the pred flag true.
	 */
	public void setPrototypeConditionActionSets(AssociationList newPrototypeConditionActionSets)
		throws RemoteException
	{
		PrototypeConditionActionSets = newPrototypeConditionActionSets;
		if (PrototypeConditionActionSets != null)
		{
			if (PrototypeConditionActionSets.getAssociationType() == null)
			{
				PrototypeConditionActionSets.setAssociationType("PrototypeConditionActionSet-UsedByConditionActionSets");
				PrototypeConditionActionSets.setIsPredAssoc(true);
				PrototypeConditionActionSets.setParent(this);
				PrototypeConditionActionSets.setProperties("010*00");
				PrototypeConditionActionSets.updateOppositeSideAssn();
			}
			if ((PrototypeConditionActionSets.getState() & 1) <= 0 && PrototypeConditionActionSets.getState() != 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Flags the object unless newState is 1, then stamps newState onto the list if the list is not
	 * null.
	 */
	public void setPrototypeConditionActionSets(AssociationList newPrototypeConditionActionSets, int newState)
		throws RemoteException
	{
		PrototypeConditionActionSets = newPrototypeConditionActionSets;
		if ( PrototypeConditionActionSets != null && PrototypeConditionActionSets.getAssociationType() == null)
		{
			PrototypeConditionActionSets.setAssociationType("PrototypeConditionActionSet-UsedByConditionActionSets");
			PrototypeConditionActionSets.setIsPredAssoc(true);
			PrototypeConditionActionSets.setParent(this);
			PrototypeConditionActionSets.setProperties("010*00");
			PrototypeConditionActionSets.updateOppositeSideAssn();
		}
		if (newState != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		if ( PrototypeConditionActionSets != null )
			PrototypeConditionActionSets.setState(newState);
	}

	/**
	 * Creates an empty prototype list if none exists. When it holds exactly one element, that
	 * element is removed before set(0, ...) stores the new one; with more than one, nothing is
	 * removed first. The opposite side is updated and the object is always flagged.
	 */
	public void setPrototypeConditionActionSet(ConditionActionSet newPrototypeConditionActionSet)
		throws RemoteException
	{
		if (PrototypeConditionActionSets == null)
			PrototypeConditionActionSets = new AssociationList("PrototypeConditionActionSet-UsedByConditionActionSets", "PrototypeConditionActionSet", true, "010*00", this);
		if (PrototypeConditionActionSets.size() == 1)
			PrototypeConditionActionSets.removeElementAt(0);
		PrototypeConditionActionSets.set(0, newPrototypeConditionActionSet);
		PrototypeConditionActionSets.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Assigns the list, runs the one-time setup with updateOppositeSideAssn when the type is
	 * missing, and flags the object only for a list state that is non-zero with bit 1 clear, such
	 * as 2.
	 */
	public void setAssociatedConditions(AssociationList newAssociatedConditions)
		throws RemoteException
	{
		AssociatedConditions = newAssociatedConditions;
		if (AssociatedConditions != null)
		{
			if (AssociatedConditions.getAssociationType() == null)
			{
				AssociatedConditions.setAssociationType("ConditionActionSets-AssociatedCondition");
				AssociatedConditions.setIsPredAssoc(false);
				AssociatedConditions.setParent(this);
				AssociatedConditions.setProperties("0*0100");
				AssociatedConditions.updateOppositeSideAssn();
			}
			if ((AssociatedConditions.getState() & 1) <= 0 && AssociatedConditions.getState() != 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Any newState except 1 flags the object. The list receives newState only when it is not null.
	 */
	public void setAssociatedConditions(AssociationList newAssociatedConditions, int newState)
		throws RemoteException
	{
		AssociatedConditions = newAssociatedConditions;
		if ( AssociatedConditions != null && AssociatedConditions.getAssociationType() == null)
		{
			AssociatedConditions.setAssociationType("ConditionActionSets-AssociatedCondition");
			AssociatedConditions.setIsPredAssoc(false);
			AssociatedConditions.setParent(this);
			AssociatedConditions.setProperties("0*0100");
			AssociatedConditions.updateOppositeSideAssn();
		}
		if (newState != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		if ( AssociatedConditions != null )
			AssociatedConditions.setState(newState);
	}

	/**
	 * Keeps a single condition: an empty list is created if needed, an existing single element is
	 * removed, and the new one goes to index 0. The object is always flagged.
	 */
	public void setAssociatedCondition(Condition newAssociatedCondition)
		throws RemoteException
	{
		if (AssociatedConditions == null)
			AssociatedConditions = new AssociationList("ConditionActionSets-AssociatedCondition", "AssociatedCondition", false, "0*0100", this);
		if (AssociatedConditions.size() == 1)
			AssociatedConditions.removeElementAt(0);
		AssociatedConditions.set(0, newAssociatedCondition);
		AssociatedConditions.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Same assignment and flagging rule as setAssociatedConditions, for the transformation list.
	 */
	public void setAssociatedTransformations(AssociationList newAssociatedTransformations)
		throws RemoteException
	{
		AssociatedTransformations = newAssociatedTransformations;
		if (AssociatedTransformations != null)
		{
			if (AssociatedTransformations.getAssociationType() == null)
			{
				AssociatedTransformations.setAssociationType("ConditionActionSets-AssociatedTransformation");
				AssociatedTransformations.setIsPredAssoc(false);
				AssociatedTransformations.setParent(this);
				AssociatedTransformations.setProperties("0*0100");
				AssociatedTransformations.updateOppositeSideAssn();
			}
			if ((AssociatedTransformations.getState() & 1) <= 0 && AssociatedTransformations.getState() != 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Flags the object unless newState is 1, then copies newState onto a non-null list.
	 */
	public void setAssociatedTransformations(AssociationList newAssociatedTransformations, int newState)
		throws RemoteException
	{
		AssociatedTransformations = newAssociatedTransformations;
		if ( AssociatedTransformations != null && AssociatedTransformations.getAssociationType() == null)
		{
			AssociatedTransformations.setAssociationType("ConditionActionSets-AssociatedTransformation");
			AssociatedTransformations.setIsPredAssoc(false);
			AssociatedTransformations.setParent(this);
			AssociatedTransformations.setProperties("0*0100");
			AssociatedTransformations.updateOppositeSideAssn();
		}
		if (newState != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		if ( AssociatedTransformations != null )
			AssociatedTransformations.setState(newState);
	}

	/**
	 * Replaces the single transformation at index 0, first creating the list or dropping a lone
	 * existing element. The object is always flagged.
	 */
	public void setAssociatedTransformation(AbstractTransformation newAssociatedTransformation)
		throws RemoteException
	{
		if (AssociatedTransformations == null)
			AssociatedTransformations = new AssociationList("ConditionActionSets-AssociatedTransformation", "AssociatedTransformation", false, "0*0100", this);
		if (AssociatedTransformations.size() == 1)
			AssociatedTransformations.removeElementAt(0);
		AssociatedTransformations.set(0, newAssociatedTransformation);
		AssociatedTransformations.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Assigns the UsedBy end of the prototype association; setup and updateOppositeSideAssn run
	 * only for a list without a type, and a list state such as 2 flags the object.
	 */
	public void setUsedByConditionActionSets(AssociationList newUsedByConditionActionSets)
		throws RemoteException
	{
		UsedByConditionActionSets = newUsedByConditionActionSets;
		if (UsedByConditionActionSets != null)
		{
			if (UsedByConditionActionSets.getAssociationType() == null)
			{
				UsedByConditionActionSets.setAssociationType("PrototypeConditionActionSet-UsedByConditionActionSets");
				UsedByConditionActionSets.setIsPredAssoc(false);
				UsedByConditionActionSets.setParent(this);
				UsedByConditionActionSets.setProperties("010*00");
				UsedByConditionActionSets.updateOppositeSideAssn();
			}
			if ((UsedByConditionActionSets.getState() & 1) <= 0 && UsedByConditionActionSets.getState() != 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Flags the object for any newState other than 1, then sets that state on the list when the
	 * list is not null.
	 */
	public void setUsedByConditionActionSets(AssociationList newUsedByConditionActionSets, int newState)
		throws RemoteException
	{
		UsedByConditionActionSets = newUsedByConditionActionSets;
		if ( UsedByConditionActionSets != null && UsedByConditionActionSets.getAssociationType() == null)
		{
			UsedByConditionActionSets.setAssociationType("PrototypeConditionActionSet-UsedByConditionActionSets");
			UsedByConditionActionSets.setIsPredAssoc(false);
			UsedByConditionActionSets.setParent(this);
			UsedByConditionActionSets.setProperties("010*00");
			UsedByConditionActionSets.updateOppositeSideAssn();
		}
		if (newState != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		if ( UsedByConditionActionSets != null )
			UsedByConditionActionSets.setState(newState);
	}
}
