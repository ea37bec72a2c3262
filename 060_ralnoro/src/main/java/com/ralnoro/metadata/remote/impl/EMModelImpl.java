/*
 * Holds six string attributes of one metadata model object on top of the inherited RootImpl
 * fields, and exposes them to remote callers by name through maps. Each attribute has a value, an
 * integer state code and a fixed length limit. The one-argument setters mark the attribute and the
 * object with state 1 and pass the object to addElementToChangeList, while the two-argument
 * setters do so only when the low bit of the given state is set. setAttrs feeds incoming
 * MdObjectAttribute values through those two-argument setters, and getAttrs and getAttrsStates
 * read the same fields back under the same keys. Associations are reached by name through
 * string-comparison chains that delegate to inherited accessors, and resetStates demotes touched
 * attribute states to 2 and the object state to 0.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.EMModel;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Name, Desc, Id, the metadata stamps, LockedBy, ChangeState and every association field come from
 * the superclass chain; this class adds only the six attributes declared below.
 */
public class EMModelImpl extends RootImpl implements EMModel
{

	/**
	 * Each attribute is a triple of value, state code and length limit; the value starts as an
	 * empty string, so an untouched attribute is read back as "" rather than null.
	 */
	protected java.lang.String Target = "";
	/**
	 * State starts at 0; setTarget(String) writes 1, resetStates turns any nonzero value into 2,
	 * and setTarget(String, int) stores whatever the caller passes.
	 */
	protected int TargetState = 0;
	/**
	 * Reported through getTargetMaxLength; setTarget stores its string without comparing its
	 * length to this limit.
	 */
	protected final int TargetMaxLength = 200;
	/**
	 * The other five attributes follow the same value, state and limit pattern as Target, each
	 * limit being 200.
	 */
	protected java.lang.String TargetEvent = "";
	protected int TargetEventState = 0;
	protected final int TargetEventMaxLength = 200;
	protected java.lang.String TargetMeasurement = "";
	protected int TargetMeasurementState = 0;
	protected final int TargetMeasurementMaxLength = 200;
	protected java.lang.String ModelingTool = "";
	protected int ModelingToolState = 0;
	protected final int ModelingToolMaxLength = 200;
	protected java.lang.String EMVersion = "";
	protected int EMVersionState = 0;
	protected final int EMVersionMaxLength = 200;
	protected java.lang.String ModelFolder = "";
	protected int ModelFolderState = 0;
	protected final int ModelFolderMaxLength = 200;

	/**
	 * Declares RemoteException because the superclass constructor does; the fields need no setup
	 * beyond their initializers.
	 */
	public EMModelImpl() throws RemoteException
	{
		super();
	}

	/**
	 * Adds no required objects of its own, so only the superclass's are initialized.
	 */
	public void initializeRequiredObjects() throws RemoteException
	{
		super.initializeRequiredObjects();
	}

	/**
	 * Likewise adds nothing to the superclass's predecessor-object setup.
	 */
	public void initializePredObjects() throws RemoteException
	{
		super.initializePredObjects();
	}

	/**
	 * Runs the superclass reset first, then handles this class's attributes: a state of 0 stays 0,
	 * keeping untouched attributes apart from touched ones, and any other value becomes 2. For
	 * example TargetState 1 or 3 becomes 2, while an EMVersionState of 0 is left alone.
	 */
	public void resetStates()
			throws RemoteException
	{
		super.resetStates();
		if (TargetState != 0) setTargetState(2);
		if (TargetEventState != 0) setTargetEventState(2);
		if (TargetMeasurementState != 0) setTargetMeasurementState(2);
		if (ModelingToolState != 0) setModelingToolState(2);
		if (EMVersionState != 0) setEMVersionState(2);
		if (ModelFolderState != 0) setModelFolderState(2);
		// Set last, after the attribute states, so the object ends at 0 whatever the superclass
		// call left.
		setState(0);
	}

	/**
	 * Builds a name-to-value map of all inherited and local attributes using a map from MapPool.
	 * The values are the plain fields, not MdObjectAttribute wrappers, so passing this map to
	 * setAttrs would throw ClassCastException at the cast of the String under "Target".
	 */
	public Map getAttrs()
			throws RemoteException
	{
		// The returned instance is discarded; the map itself comes from the static getMap call
		// that follows.
		MapPool.instance();
		Map attribute_map = MapPool.getMap();
		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		// The key is "Id" while the value is the fully qualified id field, the same key setAttrs
		// routes to setId.
		attribute_map.put("Id", m_strFQID);
		attribute_map.put("MetadataCreated", m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
		attribute_map.put("Target", Target);
		attribute_map.put("TargetEvent", TargetEvent);
		attribute_map.put("TargetMeasurement", TargetMeasurement);
		attribute_map.put("ModelingTool", ModelingTool);
		attribute_map.put("EMVersion", EMVersion);
		attribute_map.put("ModelFolder", ModelFolder);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
		return attribute_map;
	}

	/**
	 * Applies each recognised key through the two-argument setters, so the state carried in each
	 * MdObjectAttribute decides whether the object is flagged and queued. A key that is absent or
	 * mapped to null leaves its field untouched, a value of another type throws
	 * ClassCastException, and keys not listed here are ignored.
	 */
	public void setAttrs(Map attrMap)
			throws RemoteException
	{
		MdObjectAttribute name = (MdObjectAttribute) attrMap.get("Name");
		if (name != null) setName(name.getAttributeValue(), name.getAttributeState());
		name = null;
		MdObjectAttribute desc = (MdObjectAttribute) attrMap.get("Desc");
		if (desc != null) setDesc(desc.getAttributeValue(), desc.getAttributeState());
		desc = null;
		MdObjectAttribute id = (MdObjectAttribute) attrMap.get("Id");
		if (id != null) setId(id.getAttributeValue(), id.getAttributeState());
		id = null;
		MdObjectAttribute created = (MdObjectAttribute) attrMap.get("MetadataCreated");
		if (created != null) setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
		created = null;
		MdObjectAttribute updated = (MdObjectAttribute) attrMap.get("MetadataUpdated");
		if (updated != null) setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
		updated = null;
		// Example: an attribute with value "x" and state 2 sets Target to "x" and TargetState to 2
		// without queueing the object, since 2 & 1 is 0.
		MdObjectAttribute TargetAttr = (MdObjectAttribute) attrMap.get("Target");
		if (TargetAttr != null) setTarget(TargetAttr.getAttributeValue(), TargetAttr.getAttributeState());
		TargetAttr = null;
		MdObjectAttribute TargetEventAttr = (MdObjectAttribute) attrMap.get("TargetEvent");
		if (TargetEventAttr != null) setTargetEvent(TargetEventAttr.getAttributeValue(), TargetEventAttr.getAttributeState());
		TargetEventAttr = null;
		MdObjectAttribute TargetMeasurementAttr = (MdObjectAttribute) attrMap.get("TargetMeasurement");
		if (TargetMeasurementAttr != null) setTargetMeasurement(TargetMeasurementAttr.getAttributeValue(), TargetMeasurementAttr.getAttributeState());
		TargetMeasurementAttr = null;
		MdObjectAttribute ModelingToolAttr = (MdObjectAttribute) attrMap.get("ModelingTool");
		if (ModelingToolAttr != null) setModelingTool(ModelingToolAttr.getAttributeValue(), ModelingToolAttr.getAttributeState());
		ModelingToolAttr = null;
		MdObjectAttribute EMVersionAttr = (MdObjectAttribute) attrMap.get("EMVersion");
		if (EMVersionAttr != null) setEMVersion(EMVersionAttr.getAttributeValue(), EMVersionAttr.getAttributeState());
		EMVersionAttr = null;
		MdObjectAttribute ModelFolderAttr = (MdObjectAttribute) attrMap.get("ModelFolder");
		if (ModelFolderAttr != null) setModelFolder(ModelFolderAttr.getAttributeValue(), ModelFolderAttr.getAttributeState());
		ModelFolderAttr = null;
		// LockedBy and ChangeState go through setters from the superclass chain, but follow the
		// same value-and-state call shape.
		MdObjectAttribute LockedByAttr = (MdObjectAttribute) attrMap.get("LockedBy");
		if (LockedByAttr != null) setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
		LockedByAttr = null;
		MdObjectAttribute ChangeStateAttr = (MdObjectAttribute) attrMap.get("ChangeState");
		if (ChangeStateAttr != null) setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
		ChangeStateAttr = null;
	}

	/**
	 * Mirrors getAttrs key for key, mapping each name to its state code as converted by
	 * Converter.toInteger, so a caller can pair each value with its state by key.
	 */
	public Map getAttrsStates()
			throws RemoteException
	{
		MapPool.instance();
		Map attribute_map = MapPool.getMap();
		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// Id always reports state 2 whatever was passed to setId, unlike every other entry, which
		// reads its stored state.
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("Target", Converter.toInteger(TargetState));
		attribute_map.put("TargetEvent", Converter.toInteger(TargetEventState));
		attribute_map.put("TargetMeasurement", Converter.toInteger(TargetMeasurementState));
		attribute_map.put("ModelingTool", Converter.toInteger(ModelingToolState));
		attribute_map.put("EMVersion", Converter.toInteger(EMVersionState));
		attribute_map.put("ModelFolder", Converter.toInteger(ModelFolderState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
		return attribute_map;
	}

	/**
	 * Puts the inherited association fields directly, without calling their getters. The keys
	 * UsingPrototype and PrimaryPropertyGroup are singular here, matching the names both dispatch
	 * methods below accept.
	 */
	public Map getAssocs()
			throws RemoteException
	{
		MapPool.instance();
		Map association_map = MapPool.getMap();
		association_map.put("Changes", Changes);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("UsingPrototype", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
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
	 * Routes inList to the setter for the association name it carries, matching exactly and
	 * case-sensitively with String.equals. An unmatched name prints an error line through the
	 * object store's utility and changes nothing; a null name throws NullPointerException at the
	 * first equals.
	 */
	public void setMdObjectAssociation(AssociationList inList)
			throws RemoteException
	{
		String associationName = inList.getAssociationName();
		if (associationName.equals("Changes"))
			setChanges(inList);
		else if (associationName.equals("Keywords"))
			setKeywords(inList);
		else if (associationName.equals("Notes"))
			setNotes(inList);
		else if (associationName.equals("TargetTransformations"))
			setTargetTransformations(inList);
		else if (associationName.equals("UsingPrototype"))
			setUsingPrototypes(inList);
		else if (associationName.equals("AccessControls"))
			setAccessControls(inList);
		else if (associationName.equals("Documents"))
			setDocuments(inList);
		else if (associationName.equals("Extensions"))
			setExtensions(inList);
		else if (associationName.equals("ExternalIdentities"))
			setExternalIdentities(inList);
		else if (associationName.equals("Groups"))
			setGroups(inList);
		else if (associationName.equals("Implementors"))
			setImplementors(inList);
		else if (associationName.equals("LocalizedAttributes"))
			setLocalizedAttributes(inList);
		else if (associationName.equals("PrimaryPropertyGroup"))
			setPrimaryPropertyGroups(inList);
		else if (associationName.equals("Properties"))
			setProperties(inList);
		else if (associationName.equals("PropertySets"))
			setPropertySets(inList);
		else if (associationName.equals("ResponsibleParties"))
			setResponsibleParties(inList);
		else if (associationName.equals("SourceTransformations"))
			setSourceTransformations(inList);
		else if (associationName.equals("SpecSourceTransformations"))
			setSpecSourceTransformations(inList);
		else if (associationName.equals("SpecTargetTransformations"))
			setSpecTargetTransformations(inList);
		else if (associationName.equals("Timestamps"))
			setTimestamps(inList);
		else if (associationName.equals("Trees"))
			setTrees(inList);
		else if (associationName.equals("UsedByPrototypes"))
			setUsedByPrototypes(inList);
		else if (associationName.equals("Variables"))
			setVariables(inList);
		else
			this.getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
	}

	public AssociationList getMdObjectAssociation(String associationName)
			throws RemoteException, MdException
	{
		// Each branch calls the matching inherited getter with false. Names must match exactly,
		// including the singular UsingPrototype and PrimaryPropertyGroup.
		if (associationName.equals("Changes"))
			return getChanges(false);
		else if (associationName.equals("Keywords"))
			return getKeywords(false);
		else if (associationName.equals("Notes"))
			return getNotes(false);
		else if (associationName.equals("TargetTransformations"))
			return getTargetTransformations(false);
		else if (associationName.equals("UsingPrototype"))
			return getUsingPrototypes(false);
		else if (associationName.equals("AccessControls"))
			return getAccessControls(false);
		else if (associationName.equals("Documents"))
			return getDocuments(false);
		else if (associationName.equals("Extensions"))
			return getExtensions(false);
		else if (associationName.equals("ExternalIdentities"))
			return getExternalIdentities(false);
		else if (associationName.equals("Groups"))
			return getGroups(false);
		else if (associationName.equals("Implementors"))
			return getImplementors(false);
		else if (associationName.equals("LocalizedAttributes"))
			return getLocalizedAttributes(false);
		else if (associationName.equals("PrimaryPropertyGroup"))
			return getPrimaryPropertyGroups(false);
		else if (associationName.equals("Properties"))
			return getProperties(false);
		else if (associationName.equals("PropertySets"))
			return getPropertySets(false);
		else if (associationName.equals("ResponsibleParties"))
			return getResponsibleParties(false);
		else if (associationName.equals("SourceTransformations"))
			return getSourceTransformations(false);
		else if (associationName.equals("SpecSourceTransformations"))
			return getSpecSourceTransformations(false);
		else if (associationName.equals("SpecTargetTransformations"))
			return getSpecTargetTransformations(false);
		else if (associationName.equals("Timestamps"))
			return getTimestamps(false);
		else if (associationName.equals("Trees"))
			return getTrees(false);
		else if (associationName.equals("UsedByPrototypes"))
			return getUsedByPrototypes(false);
		else if (associationName.equals("Variables"))
			return getVariables(false);
		else
			this.getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
		// Reached only through the error branch, so an unknown name yields null rather than an
		// exception and callers must check for it.
		return null;
	}

	/**
	 * Holds the same fields as getAssocs, but the keys UsingPrototypes and PrimaryPropertyGroups
	 * are plural, matching the field names. getMdObjectAssociation and setMdObjectAssociation do
	 * not accept those two keys and would report no association found for them.
	 */
	public Map getAssocsWA()
			throws RemoteException
	{
		MapPool.instance();
		Map association_map = MapPool.getMap();
		association_map.put("Changes", Changes);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("UsingPrototypes", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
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

	/**
	 * Returns whatever the last setter stored, or the empty string if none has run.
	 */
	public java.lang.String getTarget()
			throws RemoteException
	{
		return Target;
	}

	/**
	 * Returns the raw code: 0 if never set, 1 after setTarget(String), 2 after resetStates on a
	 * touched attribute, or whatever value a two-argument call supplied.
	 */
	public int getTargetState()
			throws RemoteException
	{
		return TargetState;
	}

	/**
	 * Always 200, since the field is final.
	 */
	public int getTargetMaxLength()
			throws RemoteException
	{
		return TargetMaxLength;
	}

	/**
	 * The getters for the other five attributes behave exactly like the Target ones.
	 */
	public java.lang.String getTargetEvent()
			throws RemoteException
	{
		return TargetEvent;
	}

	public int getTargetEventState()
			throws RemoteException
	{
		return TargetEventState;
	}

	public int getTargetEventMaxLength()
			throws RemoteException
	{
		return TargetEventMaxLength;
	}

	public java.lang.String getTargetMeasurement()
			throws RemoteException
	{
		return TargetMeasurement;
	}

	public int getTargetMeasurementState()
			throws RemoteException
	{
		return TargetMeasurementState;
	}

	public int getTargetMeasurementMaxLength()
			throws RemoteException
	{
		return TargetMeasurementMaxLength;
	}

	public java.lang.String getModelingTool()
			throws RemoteException
	{
		return ModelingTool;
	}

	public int getModelingToolState()
			throws RemoteException
	{
		return ModelingToolState;
	}

	public int getModelingToolMaxLength()
			throws RemoteException
	{
		return ModelingToolMaxLength;
	}

	public java.lang.String getEMVersion()
			throws RemoteException
	{
		return EMVersion;
	}

	public int getEMVersionState()
			throws RemoteException
	{
		return EMVersionState;
	}

	public int getEMVersionMaxLength()
			throws RemoteException
	{
		return EMVersionMaxLength;
	}

	public java.lang.String getModelFolder()
			throws RemoteException
	{
		return ModelFolder;
	}

	public int getModelFolderState()
			throws RemoteException
	{
		return ModelFolderState;
	}

	public int getModelFolderMaxLength()
			throws RemoteException
	{
		return ModelFolderMaxLength;
	}

	/**
	 * Records a local edit: stores the value, sets TargetState and the object state to 1, and
	 * passes the object to addElementToChangeList. The old value is not compared, so storing the
	 * same string again still queues the object.
	 */
	public void setTarget(java.lang.String inTarget)
			throws RemoteException
	{
		Target = inTarget;
		setTargetState(1);
		setState(1);
		this.addElementToChangeList(this);
	}

	/**
	 * Stores value and state unconditionally, but flags and queues the object only when bit 0 of
	 * state is set. For example state 3 gives 3 & 1 = 1 and queues it, state 2 gives 0 and does
	 * not, and a negative odd state also counts as set.
	 */
	public void setTarget(java.lang.String inTarget, int state)
			throws RemoteException
	{
		Target = inTarget;
		setTargetState(state);
		// Only the low bit is tested, so higher bits in state never affect queueing.
		if ((state & 1) > 0)
		{
			setState(1);
			this.addElementToChangeList(this);
		}
	}

	/**
	 * Writes the code without touching the object state or the change list; resetStates depends on
	 * this to demote states without re-queueing the object.
	 */
	public void setTargetState(int state)
			throws RemoteException
	{
		TargetState = state;
	}

	/**
	 * Same sequence as setTarget(String), applied to TargetEvent.
	 */
	public void setTargetEvent(java.lang.String inTargetEvent)
			throws RemoteException
	{
		TargetEvent = inTargetEvent;
		setTargetEventState(1);
		setState(1);
		this.addElementToChangeList(this);
	}

	/**
	 * Same low-bit rule as setTarget(String, int); setAttrs reaches this method for the
	 * "TargetEvent" key.
	 */
	public void setTargetEvent(java.lang.String inTargetEvent, int state)
			throws RemoteException
	{
		TargetEvent = inTargetEvent;
		setTargetEventState(state);
		if ((state & 1) > 0)
		{
			setState(1);
			this.addElementToChangeList(this);
		}
	}

	public void setTargetEventState(int state)
			throws RemoteException
	{
		TargetEventState = state;
	}

	/**
	 * Same sequence as setTarget(String), applied to TargetMeasurement.
	 */
	public void setTargetMeasurement(java.lang.String inTargetMeasurement)
			throws RemoteException
	{
		TargetMeasurement = inTargetMeasurement;
		setTargetMeasurementState(1);
		setState(1);
		this.addElementToChangeList(this);
	}

	public void setTargetMeasurement(java.lang.String inTargetMeasurement, int state)
			throws RemoteException
	{
		TargetMeasurement = inTargetMeasurement;
		setTargetMeasurementState(state);
		if ((state & 1) > 0)
		{
			setState(1);
			this.addElementToChangeList(this);
		}
	}

	public void setTargetMeasurementState(int state)
			throws RemoteException
	{
		TargetMeasurementState = state;
	}

	/**
	 * Same sequence as setTarget(String); the tool string is stored as given.
	 */
	public void setModelingTool(java.lang.String inModelingTool)
			throws RemoteException
	{
		ModelingTool = inModelingTool;
		setModelingToolState(1);
		setState(1);
		this.addElementToChangeList(this);
	}

	public void setModelingTool(java.lang.String inModelingTool, int state)
			throws RemoteException
	{
		ModelingTool = inModelingTool;
		setModelingToolState(state);
		if ((state & 1) > 0)
		{
			setState(1);
			this.addElementToChangeList(this);
		}
	}

	public void setModelingToolState(int state)
			throws RemoteException
	{
		ModelingToolState = state;
	}

	/**
	 * As with the other attributes, the version string is stored without parsing or checking.
	 */
	public void setEMVersion(java.lang.String inEMVersion)
			throws RemoteException
	{
		EMVersion = inEMVersion;
		setEMVersionState(1);
		setState(1);
		this.addElementToChangeList(this);
	}

	/**
	 * With state 0 the value changes but the object is neither flagged nor queued.
	 */
	public void setEMVersion(java.lang.String inEMVersion, int state)
			throws RemoteException
	{
		EMVersion = inEMVersion;
		setEMVersionState(state);
		if ((state & 1) > 0)
		{
			setState(1);
			this.addElementToChangeList(this);
		}
	}

	public void setEMVersionState(int state)
			throws RemoteException
	{
		EMVersionState = state;
	}

	/**
	 * Stores the folder string as given; no path handling is done here.
	 */
	public void setModelFolder(java.lang.String inModelFolder)
			throws RemoteException
	{
		ModelFolder = inModelFolder;
		setModelFolderState(1);
		setState(1);
		this.addElementToChangeList(this);
	}

	public void setModelFolder(java.lang.String inModelFolder, int state)
			throws RemoteException
	{
		ModelFolder = inModelFolder;
		setModelFolderState(state);
		if ((state & 1) > 0)
		{
			setState(1);
			this.addElementToChangeList(this);
		}
	}

	/**
	 * Like the other state writers it leaves the object state and change list alone, so calling it
	 * with 1 directly does not queue the object.
	 */
	public void setModelFolderState(int state)
			throws RemoteException
	{
		ModelFolderState = state;
	}
}
