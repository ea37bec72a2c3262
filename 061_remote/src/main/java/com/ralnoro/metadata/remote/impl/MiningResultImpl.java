/*
 * Client-side record for a mining result that tracks its own changes. It holds nine attributes of
 * its own, each paired with an int state, and five association lists on top of what
 * TransformationImpl provides. Setters store a value and its state, and mark the object changed
 * through setState(1) and addElementToChangeList when that state calls for it. The map methods
 * export values, changed values, states or lists under fixed names, and setAttrs and
 * setMdObjectAssociation take them back in by the same names. Association getters load lists
 * lazily through getAssociatedObjects, and merge a fresh server copy into the cached list whenever
 * that list asks to go back to the server.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.MiningResult;
import com.ralnoro.metadata.remote.PhysicalTable;
import com.ralnoro.metadata.remote.RelationalTable;
import com.ralnoro.metadata.remote.TextStore;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Inherited members such as m_strName, the inherited state fields and shared lists like Changes,
 * Notes and Steps come from TransformationImpl. The map methods here export those together with
 * this class's own nine attributes and five lists.
 */
public class MiningResultImpl extends TransformationImpl implements MiningResult {

	// Attributes
	protected String Subject = "";
	/**
	 * State codes as this class uses them: 0 means never set, 1 means changed locally and due for
	 * getUpdatedAttrs, and 2 is what resetStates leaves for anything that was set. The
	 * two-argument setters test only the low bit, so any odd state also marks the object changed.
	 */
	protected int  SubjectState = 0;
		/**
		 * Reported to callers through getSubjectMaxLength. The other MaxLength constants follow
		 * the same pattern: 256 for the first four string attributes, 32 for Status, WorkspaceName
		 * and SourceCodeType, and 40 for ModelKey.
		 */
		protected final int SubjectMaxLength = 256;
	protected String MiningFunction = "";
	protected int  MiningFunctionState = 0;
		protected final int MiningFunctionMaxLength = 256;
	protected String MiningAlgorithm = "";
	protected int  MiningAlgorithmState = 0;
		protected final int MiningAlgorithmMaxLength = 256;
	protected String MiningTool = "";
	protected int  MiningToolState = 0;
		protected final int MiningToolMaxLength = 256;
	protected String Status = "";
	protected int  StatusState = 0;
		protected final int StatusMaxLength = 32;
	/**
	 * Rating is the only numeric attribute of this class and has no MaxLength. It is carried in
	 * maps as Double.toString text, so 4.5 becomes "4.5" and the initial 0 becomes "0.0".
	 */
	protected double Rating = 0;
	protected int  RatingState = 0;
	protected String WorkspaceName = "";
	protected int  WorkspaceNameState = 0;
		protected final int WorkspaceNameMaxLength = 32;
	protected String ModelKey = "";
	protected int  ModelKeyState = 0;
		protected final int ModelKeyMaxLength = 40;
	protected String SourceCodeType = "";
	protected int  SourceCodeTypeState = 0;
		protected final int SourceCodeTypeMaxLength = 32;
	// Associations
		protected AssociationList MiningReports;
		/**
		 * Each of the five lists stays null until one of three things happens: a no-argument
		 * getter loads it from the server, getX(false) creates an empty one, or a setter assigns
		 * one. getPopulatedAssocs and resetStates use null to mean the list has not been loaded.
		 */
		protected AssociationList Targets;
		protected AssociationList TargetTables;
		protected AssociationList ResultPMMLs;
		protected AssociationList TrainingTables;
	/** Creates a new instance of MiningResultImpl */
	public MiningResultImpl() throws RemoteException {
	}
	/**
	 * Only delegates, so this class adds no required objects beyond those the superclass sets up.
	 */
	public void initializeRequiredObjects() throws RemoteException {
		super.initializeRequiredObjects();
	}
	/**
	 * super runs first, so the inherited predecessor names are already in predObjects before these
	 * three are appended. The names added are exactly the lists whose getters pass true as the
	 * predecessor flag. ResultPMMLs and TrainingTables pass false and are left out.
	 */
	public void initializePredObjects() throws RemoteException {
		super.initializePredObjects();
		predObjects.add("MiningReports");
		predObjects.add("Targets");
		predObjects.add("TargetTables");
	}
	/**
	 * Attributes that were ever set (state not 0) move to state 2 and untouched ones stay 0, so
	 * getAttrsStates can still tell them apart. Loaded association lists are reset with
	 * resetState(AL_SETFROMSERVER, true), and the object state is cleared last, after the superclass reset.
	 */
	public void resetStates() throws RemoteException {
		// Inherited attributes and lists are reset first. This class then moves its own nine
		// attribute states and resets its five lists.
		super.resetStates();
		// Example: after setSubject("x"), SubjectState is 1 and becomes 2 here. getUpdatedAttrs
		// then stops sending Subject while getAttrsStates still shows it as set. A Subject that
		// was never touched stays at 0.
		if(SubjectState != 0) {
			setSubjectState(2);
		}
		if(MiningFunctionState != 0) {
			setMiningFunctionState(2);
		}
		if(MiningAlgorithmState != 0) {
			setMiningAlgorithmState(2);
		}
		if(MiningToolState != 0) {
			setMiningToolState(2);
		}
		if(StatusState != 0) {
			setStatusState(2);
		}
		if(RatingState != 0) {
			setRatingState(2);
		}
		if(WorkspaceNameState != 0) {
			setWorkspaceNameState(2);
		}
		if(ModelKeyState != 0) {
			setModelKeyState(2);
		}
		if(SourceCodeTypeState != 0) {
			setSourceCodeTypeState(2);
		}
		// Lists that were never loaded are null and are skipped, so a reset neither creates nor
		// fetches them.
		if(this.MiningReports != null) {
			this.MiningReports.resetState(AL_SETFROMSERVER, true);
		}
		if(this.Targets != null) {
			this.Targets.resetState(AL_SETFROMSERVER, true);
		}
		if(this.TargetTables != null) {
			this.TargetTables.resetState(AL_SETFROMSERVER, true);
		}
		if(this.ResultPMMLs != null) {
			this.ResultPMMLs.resetState(AL_SETFROMSERVER, true);
		}
		if(this.TrainingTables != null) {
			this.TrainingTables.resetState(AL_SETFROMSERVER, true);
		}
		setState(0);
	}
	/**
	 * Exports every attribute value, inherited and own, as text for the whole object, whatever its
	 * state. Doubles go through Double.toString and booleans through Converter.toString. Unlike
	 * getUpdatedAttrs, it also includes Id, MetadataCreated and MetadataUpdated.
	 */
	public Map getAttrs() throws RemoteException {
		// The value returned by instance() is not used; the map comes from the static
		// MapPool.getMap call on the next line. Every map method below follows the same two steps.
		MapPool.instance();
		Map map = MapPool.getMap();
		map.put("Name", m_strName);
		map.put("Desc", m_strDesc);
		map.put("Id", m_strFQID);
		map.put("MetadataCreated", m_strMetadataCreated);
		map.put("MetadataUpdated", m_strMetadataUpdated);
		map.put("LockedBy", LockedBy);
		map.put("ChangeState", ChangeState);
		map.put("UsageVersion", Double.toString(UsageVersion));
		map.put("PublicType", PublicType);
		map.put("IsActive", Converter.toString(IsActive));
		map.put("TransformRole", TransformRole);
		map.put("IsUserDefined", Converter.toString(IsUserDefined));
		map.put("Subject", Subject);
		map.put("MiningFunction", MiningFunction);
		map.put("MiningAlgorithm", MiningAlgorithm);
		map.put("MiningTool", MiningTool);
		map.put("Status", Status);
		map.put("Rating", Double.toString(Rating));
		map.put("WorkspaceName", WorkspaceName);
		map.put("ModelKey", ModelKey);
		map.put("SourceCodeType", SourceCodeType);
		return map;
	}

	/**
	 * Imports values keyed by attribute name, each an MdObjectAttribute that carries a value and a
	 * state. Keys missing from the map leave their field untouched, and keys not listed here are
	 * ignored. Each value goes through the two-argument setter, so the state sent with it decides
	 * whether the object is marked changed. State 2 only stores the value, while state 1 also puts
	 * the object on the change list. A map value that is not an MdObjectAttribute fails with
	 * ClassCastException at its cast.
	 */
	public void setAttrs(Map attrs) throws RemoteException {
		MdObjectAttribute attr = (MdObjectAttribute)attrs.get("Name");
		if(attr != null) {
			setName(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = null;
		attr = (MdObjectAttribute)attrs.get("Desc");
		if(attr != null) {
			setDesc(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = null;
		// Id is accepted here, although getUpdatedAttrs never sends it back and getAttrsStates
		// reports it as a fixed 2.
		attr = (MdObjectAttribute)attrs.get("Id");
		if(attr != null) {
			setId(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = null;
		attr = (MdObjectAttribute)attrs.get("MetadataCreated");
		if(attr != null) {
			setMetadataCreated(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = null;
		attr = (MdObjectAttribute)attrs.get("MetadataUpdated");
		if(attr != null) {
			setMetadataUpdated(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = null;
		attr = (MdObjectAttribute)attrs.get("LockedBy");
		if(attr != null) {
			setLockedBy(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = null;
		attr = (MdObjectAttribute)attrs.get("ChangeState");
		if(attr != null) {
			setChangeState(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = null;
		attr = (MdObjectAttribute)attrs.get("UsageVersion");
		if(attr != null) {
			setUsageVersion(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = null;
		attr = (MdObjectAttribute)attrs.get("PublicType");
		if(attr != null) {
			setPublicType(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = null;
		attr = (MdObjectAttribute)attrs.get("IsActive");
		if(attr != null) {
			setIsActive(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = null;
		attr = (MdObjectAttribute)attrs.get("TransformRole");
		if(attr != null) {
			setTransformRole(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = null;
		attr = (MdObjectAttribute)attrs.get("IsUserDefined");
		if(attr != null) {
			setIsUserDefined(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = null;
		attr = (MdObjectAttribute)attrs.get("Subject");
		if(attr != null) {
			setSubject(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = null;
		attr = (MdObjectAttribute)attrs.get("MiningFunction");
		if(attr != null) {
			setMiningFunction(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = null;
		attr = (MdObjectAttribute)attrs.get("MiningAlgorithm");
		if(attr != null) {
			setMiningAlgorithm(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = null;
		attr = (MdObjectAttribute)attrs.get("MiningTool");
		if(attr != null) {
			setMiningTool(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = null;
		attr = (MdObjectAttribute)attrs.get("Status");
		if(attr != null) {
			setStatus(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = null;
		// If the attribute value is a String, setRating(String, int) handles it: null or empty
		// text stores 0, and any other text goes through Double.parseDouble.
		attr = (MdObjectAttribute)attrs.get("Rating");
		if(attr != null) {
			setRating(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = null;
		attr = (MdObjectAttribute)attrs.get("WorkspaceName");
		if(attr != null) {
			setWorkspaceName(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = null;
		attr = (MdObjectAttribute)attrs.get("ModelKey");
		if(attr != null) {
			setModelKey(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = null;
		attr = (MdObjectAttribute)attrs.get("SourceCodeType");
		if(attr != null) {
			setSourceCodeType(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = null;
	}
	/**
	 * Builds the set of changed values from attributes whose state is exactly 1. State 2, as left
	 * by resetStates, is skipped. State 3 is also skipped, even though the setters treat it as a
	 * change. Id, MetadataCreated and MetadataUpdated are never included. Example:
	 * setStatus("done") sets StatusState to 1, so Status appears here; after resetStates it is 2
	 * and drops out. If nothing has changed, the map is empty.
	 */
	public Map getUpdatedAttrs() throws RemoteException {
		MapPool.instance();
		Map map = MapPool.getMap();
		// Inherited attributes are tested against their inherited state fields, in the same way as
		// this class's attributes further down.
		if(m_strNameState == 1) {
			map.put("Name", m_strName);
		}
		if(m_strDescState == 1) {
			map.put("Desc", m_strDesc);
		}
		if(LockedByState == 1) {
			map.put("LockedBy", LockedBy);
		}
		if(ChangeStateState == 1) {
			map.put("ChangeState", ChangeState);
		}
		if(UsageVersionState == 1) {
			map.put("UsageVersion", Double.toString(UsageVersion));
		}
		if(PublicTypeState == 1) {
			map.put("PublicType", PublicType);
		}
		if(IsActiveState == 1) {
			map.put("IsActive", Converter.toString(IsActive));
		}
		if(TransformRoleState == 1) {
			map.put("TransformRole", TransformRole);
		}
		if(IsUserDefinedState == 1) {
			map.put("IsUserDefined", Converter.toString(IsUserDefined));
		}
		if(SubjectState == 1) {
			map.put("Subject", Subject);
		}
		if(MiningFunctionState == 1) {
			map.put("MiningFunction", MiningFunction);
		}
		if(MiningAlgorithmState == 1) {
			map.put("MiningAlgorithm", MiningAlgorithm);
		}
		if(MiningToolState == 1) {
			map.put("MiningTool", MiningTool);
		}
		if(StatusState == 1) {
			map.put("Status", Status);
		}
		if(RatingState == 1) {
			map.put("Rating", Double.toString(Rating));
		}
		if(WorkspaceNameState == 1) {
			map.put("WorkspaceName", WorkspaceName);
		}
		if(ModelKeyState == 1) {
			map.put("ModelKey", ModelKey);
		}
		if(SourceCodeTypeState == 1) {
			map.put("SourceCodeType", SourceCodeType);
		}
		return map;
	}
	/**
	 * Reports every attribute's current state code as an Integer from Converter.toInteger. It uses
	 * the same keys as getAttrs, so a caller can pair each value with its state.
	 */
	public Map getAttrsStates() throws RemoteException {
		MapPool.instance();
		Map map = MapPool.getMap();
		map.put("Name", Converter.toInteger(m_strNameState));
		map.put("Desc", Converter.toInteger(m_strDescState));
		// Id is reported with a fixed state of 2 rather than a tracked field, whatever state setId
		// was given.
		map.put("Id", Converter.toInteger(2));
		map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		map.put("LockedBy", Converter.toInteger(LockedByState));
		map.put("ChangeState", Converter.toInteger(ChangeStateState));
		map.put("UsageVersion", Converter.toInteger(UsageVersionState));
		map.put("PublicType", Converter.toInteger(PublicTypeState));
		map.put("IsActive", Converter.toInteger(IsActiveState));
		map.put("TransformRole", Converter.toInteger(TransformRoleState));
		map.put("IsUserDefined", Converter.toInteger(IsUserDefinedState));
		map.put("Subject", Converter.toInteger(SubjectState));
		map.put("MiningFunction", Converter.toInteger(MiningFunctionState));
		map.put("MiningAlgorithm", Converter.toInteger(MiningAlgorithmState));
		map.put("MiningTool", Converter.toInteger(MiningToolState));
		map.put("Status", Converter.toInteger(StatusState));
		map.put("Rating", Converter.toInteger(RatingState));
		map.put("WorkspaceName", Converter.toInteger(WorkspaceNameState));
		map.put("ModelKey", Converter.toInteger(ModelKeyState));
		map.put("SourceCodeType", Converter.toInteger(SourceCodeTypeState));
		return map;
	}

	/**
	 * Maps each association name to its list field, including lists that are still null. Several
	 * keys are singular (SourceCode, TargetTable, ResultPMML, TrainingTable and others) even
	 * though the fields are plural. These are the same spellings that setMdObjectAssociation and
	 * getMdObjectAssociation test for. Building this map loads nothing from the server.
	 */
	public Map getAssocs() throws RemoteException {
		MapPool.instance();
		Map map = MapPool.getMap();
		map.put("Changes", Changes);
		map.put("ComputeLocations", ComputeLocations);
		map.put("ConditionActionSets", ConditionActionSets);
		map.put("CustomAssociations", CustomAssociations);
		map.put("DeployedComponents", DeployedComponents);
		map.put("Keywords", Keywords);
		map.put("MiningReports", MiningReports);
		map.put("Notes", Notes);
		map.put("Prompts", Prompts);
		map.put("ReferencedObjects", ReferencedObjects);
		map.put("SourceCode", SourceCodes);
		map.put("SourceSpecifications", SourceSpecifications);
		map.put("Targets", Targets);
		map.put("TargetSpecifications", TargetSpecifications);
		// The key "TargetTable" is the same end name that the TargetTables getters pass to
		// getAssociatedObjects.
		map.put("TargetTable", TargetTables);
		map.put("TargetTransformations", TargetTransformations);
		map.put("TransformationSources", TransformationSources);
		map.put("TSObjectNamespace", TSObjectNamespaces);
		map.put("UsingPrototype", UsingPrototypes);
		map.put("AccessControls", AccessControls);
		map.put("AssociatedPrompt", AssociatedPrompts);
		map.put("Customizers", Customizers);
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
		map.put("ResultPMML", ResultPMMLs);
		map.put("SourceTransformations", SourceTransformations);
		map.put("SpecSourceTransformations", SpecSourceTransformations);
		map.put("SpecTargetTransformations", SpecTargetTransformations);
		map.put("Steps", Steps);
		map.put("SubstitutionVariables", SubstitutionVariables);
		map.put("Timestamps", Timestamps);
		map.put("TrainingTable", TrainingTables);
		map.put("TransformationTargets", TransformationTargets);
		map.put("Trees", Trees);
		map.put("TriggeredEvents", TriggeredEvents);
		map.put("TriggeringEvents", TriggeringEvents);
		map.put("UsedByPrototypes", UsedByPrototypes);
		map.put("Variables", Variables);
		return map;
	}

	/**
	 * Uses the same keys as getAssocs, but only for lists that are not null, that is, lists
	 * already loaded or assigned. A list that exists but is empty is still included. Each closing
	 * brace shares a line with the next if, but every test is a separate statement rather than an
	 * else-if, so all non-null lists are added.
	 */
	public Map getPopulatedAssocs() throws RemoteException {
		MapPool.instance();
		Map map = MapPool.getMap();
		if(Changes != null) {
			map.put("Changes", Changes);
		} if(ComputeLocations != null) {
			map.put("ComputeLocations", ComputeLocations);
		} if(ConditionActionSets != null) {
			map.put("ConditionActionSets", ConditionActionSets);
		} if(CustomAssociations != null) {
			map.put("CustomAssociations", CustomAssociations);
		} if(DeployedComponents != null) {
			map.put("DeployedComponents", DeployedComponents);
		} if(Keywords != null) {
			map.put("Keywords", Keywords);
		} if(MiningReports != null) {
			map.put("MiningReports", MiningReports);
		} if(Notes != null) {
			map.put("Notes", Notes);
		} if(Prompts != null) {
			map.put("Prompts", Prompts);
		} if(ReferencedObjects != null) {
			map.put("ReferencedObjects", ReferencedObjects);
		} if(SourceCodes != null) {
			map.put("SourceCode", SourceCodes);
		} if(SourceSpecifications != null) {
			map.put("SourceSpecifications", SourceSpecifications);
		} if(Targets != null) {
			map.put("Targets", Targets);
		} if(TargetSpecifications != null) {
			map.put("TargetSpecifications", TargetSpecifications);
		} if(TargetTables != null) {
			map.put("TargetTable", TargetTables);
		} if(TargetTransformations != null) {
			map.put("TargetTransformations", TargetTransformations);
		} if(TransformationSources != null) {
			map.put("TransformationSources", TransformationSources);
		} if(TSObjectNamespaces != null) {
			map.put("TSObjectNamespace", TSObjectNamespaces);
		} if(UsingPrototypes != null) {
			map.put("UsingPrototype", UsingPrototypes);
		} if(AccessControls != null) {
			map.put("AccessControls", AccessControls);
		} if(AssociatedPrompts != null) {
			map.put("AssociatedPrompt", AssociatedPrompts);
		} if(Customizers != null) {
			map.put("Customizers", Customizers);
		} if(Documents != null) {
			map.put("Documents", Documents);
		} if(Extensions != null) {
			map.put("Extensions", Extensions);
		} if(ExternalIdentities != null) {
			map.put("ExternalIdentities", ExternalIdentities);
		} if(Groups != null) {
			map.put("Groups", Groups);
		} if(Implementors != null) {
			map.put("Implementors", Implementors);
		} if(LocalizedAttributes != null) {
			map.put("LocalizedAttributes", LocalizedAttributes);
		} if(PrimaryPropertyGroups != null) {
			map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		} if(Properties != null) {
			map.put("Properties", Properties);
		} if(PropertySets != null) {
			map.put("PropertySets", PropertySets);
		} if(ResponsibleParties != null) {
			map.put("ResponsibleParties", ResponsibleParties);
		} if(ResultPMMLs != null) {
			map.put("ResultPMML", ResultPMMLs);
		} if(SourceTransformations != null) {
			map.put("SourceTransformations", SourceTransformations);
		} if(SpecSourceTransformations != null) {
			map.put("SpecSourceTransformations", SpecSourceTransformations);
		} if(SpecTargetTransformations != null) {
			map.put("SpecTargetTransformations", SpecTargetTransformations);
		} if(Steps != null) {
			map.put("Steps", Steps);
		} if(SubstitutionVariables != null) {
			map.put("SubstitutionVariables", SubstitutionVariables);
		} if(Timestamps != null) {
			map.put("Timestamps", Timestamps);
		} if(TrainingTables != null) {
			map.put("TrainingTable", TrainingTables);
		} if(TransformationTargets != null) {
			map.put("TransformationTargets", TransformationTargets);
		} if(Trees != null) {
			map.put("Trees", Trees);
		} if(TriggeredEvents != null) {
			map.put("TriggeredEvents", TriggeredEvents);
		} if(TriggeringEvents != null) {
			map.put("TriggeringEvents", TriggeringEvents);
		} if(UsedByPrototypes != null) {
			map.put("UsedByPrototypes", UsedByPrototypes);
		} if(Variables != null) {
			map.put("Variables", Variables);
		}
		return map;
	}
	/**
	 * Routes a list to the setter named by its getAssociationName, using the singular spellings
	 * from getAssocs. For the five lists defined in this class, the one-argument setter marks the
	 * object changed only when the list's state is non-zero and even. An unknown name is printed
	 * and the list is dropped without an exception. A null argument fails at getAssociationName.
	 */
	public void setMdObjectAssociation(AssociationList assoc) throws RemoteException {
		String name = assoc.getAssociationName();
		if(name.equals("Changes")) {
			setChanges(assoc);
		} else if(name.equals("ComputeLocations")) {
			setComputeLocations(assoc);
		} else if(name.equals("ConditionActionSets")) {
			setConditionActionSets(assoc);
		} else if(name.equals("CustomAssociations")) {
			setCustomAssociations(assoc);
		} else if(name.equals("DeployedComponents")) {
			setDeployedComponents(assoc);
		} else if(name.equals("Keywords")) {
			setKeywords(assoc);
		} else if(name.equals("MiningReports")) {
			setMiningReports(assoc);
		} else if(name.equals("Notes")) {
			setNotes(assoc);
		} else if(name.equals("Prompts")) {
			setPrompts(assoc);
		} else if(name.equals("ReferencedObjects")) {
			setReferencedObjects(assoc);
		} else if(name.equals("SourceCode")) {
			setSourceCodes(assoc);
		} else if(name.equals("SourceSpecifications")) {
			setSourceSpecifications(assoc);
		} else if(name.equals("Targets")) {
			setTargets(assoc);
		} else if(name.equals("TargetSpecifications")) {
			setTargetSpecifications(assoc);
		} else if(name.equals("TargetTable")) {
			setTargetTables(assoc);
		} else if(name.equals("TargetTransformations")) {
			setTargetTransformations(assoc);
		} else if(name.equals("TransformationSources")) {
			setTransformationSources(assoc);
		} else if(name.equals("TSObjectNamespace")) {
			setTSObjectNamespaces(assoc);
		} else if(name.equals("UsingPrototype")) {
			setUsingPrototypes(assoc);
		} else if(name.equals("AccessControls")) {
			setAccessControls(assoc);
		} else if(name.equals("AssociatedPrompt")) {
			setAssociatedPrompts(assoc);
		} else if(name.equals("Customizers")) {
			setCustomizers(assoc);
		} else if(name.equals("Documents")) {
			setDocuments(assoc);
		} else if(name.equals("Extensions")) {
			setExtensions(assoc);
		} else if(name.equals("ExternalIdentities")) {
			setExternalIdentities(assoc);
		} else if(name.equals("Groups")) {
			setGroups(assoc);
		} else if(name.equals("Implementors")) {
			setImplementors(assoc);
		} else if(name.equals("LocalizedAttributes")) {
			setLocalizedAttributes(assoc);
		} else if(name.equals("PrimaryPropertyGroup")) {
			setPrimaryPropertyGroups(assoc);
		} else if(name.equals("Properties")) {
			setProperties(assoc);
		} else if(name.equals("PropertySets")) {
			setPropertySets(assoc);
		} else if(name.equals("ResponsibleParties")) {
			setResponsibleParties(assoc);
		} else if(name.equals("ResultPMML")) {
			setResultPMMLs(assoc);
		} else if(name.equals("SourceTransformations")) {
			setSourceTransformations(assoc);
		} else if(name.equals("SpecSourceTransformations")) {
			setSpecSourceTransformations(assoc);
		} else if(name.equals("SpecTargetTransformations")) {
			setSpecTargetTransformations(assoc);
		} else if(name.equals("Steps")) {
			setSteps(assoc);
		} else if(name.equals("SubstitutionVariables")) {
			setSubstitutionVariables(assoc);
		} else if(name.equals("Timestamps")) {
			setTimestamps(assoc);
		} else if(name.equals("TrainingTable")) {
			setTrainingTables(assoc);
		} else if(name.equals("TransformationTargets")) {
			setTransformationTargets(assoc);
		} else if(name.equals("Trees")) {
			setTrees(assoc);
		} else if(name.equals("TriggeredEvents")) {
			setTriggeredEvents(assoc);
		} else if(name.equals("TriggeringEvents")) {
			setTriggeringEvents(assoc);
		} else if(name.equals("UsedByPrototypes")) {
			setUsedByPrototypes(assoc);
		} else if(name.equals("Variables")) {
			setVariables(assoc);
		} else {
			// Reporting goes through getObjectStore().getFactory().getUtil(), so this branch needs
			// getObjectStore() to return a store.
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + name);
		}
	}
	/**
	 * Looks up a list by the same names, always through getX(false). For the five lists in this
	 * class that means no server call. An unloaded list comes back as a new empty AssociationList,
	 * and a loaded one is returned without the merge that the no-argument getters perform. An
	 * unknown name prints an error and returns null.
	 */
	public AssociationList getMdObjectAssociation(String name) throws RemoteException, com.ralnoro.metadata.remote.MdException {
		AssociationList retVal = null;
		if(name.equals("Changes")) {
			retVal = getChanges(false);
		} else if(name.equals("ComputeLocations")) {
			retVal = getComputeLocations(false);
		} else if(name.equals("ConditionActionSets")) {
			retVal = getConditionActionSets(false);
		} else if(name.equals("CustomAssociations")) {
			retVal = getCustomAssociations(false);
		} else if(name.equals("DeployedComponents")) {
			retVal = getDeployedComponents(false);
		} else if(name.equals("Keywords")) {
			retVal = getKeywords(false);
		} else if(name.equals("MiningReports")) {
			retVal = getMiningReports(false);
		} else if(name.equals("Notes")) {
			retVal = getNotes(false);
		} else if(name.equals("Prompts")) {
			retVal = getPrompts(false);
		} else if(name.equals("ReferencedObjects")) {
			retVal = getReferencedObjects(false);
		} else if(name.equals("SourceCode")) {
			retVal = getSourceCodes(false);
		} else if(name.equals("SourceSpecifications")) {
			retVal = getSourceSpecifications(false);
		} else if(name.equals("Targets")) {
			retVal = getTargets(false);
		} else if(name.equals("TargetSpecifications")) {
			retVal = getTargetSpecifications(false);
		} else if(name.equals("TargetTable")) {
			retVal = getTargetTables(false);
		} else if(name.equals("TargetTransformations")) {
			retVal = getTargetTransformations(false);
		} else if(name.equals("TransformationSources")) {
			retVal = getTransformationSources(false);
		} else if(name.equals("TSObjectNamespace")) {
			retVal = getTSObjectNamespaces(false);
		} else if(name.equals("UsingPrototype")) {
			retVal = getUsingPrototypes(false);
		} else if(name.equals("AccessControls")) {
			retVal = getAccessControls(false);
		} else if(name.equals("AssociatedPrompt")) {
			retVal = getAssociatedPrompts(false);
		} else if(name.equals("Customizers")) {
			retVal = getCustomizers(false);
		} else if(name.equals("Documents")) {
			retVal = getDocuments(false);
		} else if(name.equals("Extensions")) {
			retVal = getExtensions(false);
		} else if(name.equals("ExternalIdentities")) {
			retVal = getExternalIdentities(false);
		} else if(name.equals("Groups")) {
			retVal = getGroups(false);
		} else if(name.equals("Implementors")) {
			retVal = getImplementors(false);
		} else if(name.equals("LocalizedAttributes")) {
			retVal = getLocalizedAttributes(false);
		} else if(name.equals("PrimaryPropertyGroup")) {
			retVal = getPrimaryPropertyGroups(false);
		} else if(name.equals("Properties")) {
			retVal = getProperties(false);
		} else if(name.equals("PropertySets")) {
			retVal = getPropertySets(false);
		} else if(name.equals("ResponsibleParties")) {
			retVal = getResponsibleParties(false);
		} else if(name.equals("ResultPMML")) {
			retVal = getResultPMMLs(false);
		} else if(name.equals("SourceTransformations")) {
			retVal = getSourceTransformations(false);
		} else if(name.equals("SpecSourceTransformations")) {
			retVal = getSpecSourceTransformations(false);
		} else if(name.equals("SpecTargetTransformations")) {
			retVal = getSpecTargetTransformations(false);
		} else if(name.equals("Steps")) {
			retVal = getSteps(false);
		} else if(name.equals("SubstitutionVariables")) {
			retVal = getSubstitutionVariables(false);
		} else if(name.equals("Timestamps")) {
			retVal = getTimestamps(false);
		} else if(name.equals("TrainingTable")) {
			retVal = getTrainingTables(false);
		} else if(name.equals("TransformationTargets")) {
			retVal = getTransformationTargets(false);
		} else if(name.equals("Trees")) {
			retVal = getTrees(false);
		} else if(name.equals("TriggeredEvents")) {
			retVal = getTriggeredEvents(false);
		} else if(name.equals("TriggeringEvents")) {
			retVal = getTriggeringEvents(false);
		} else if(name.equals("UsedByPrototypes")) {
			retVal = getUsedByPrototypes(false);
		} else if(name.equals("Variables")) {
			retVal = getVariables(false);
		} else {
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + name);
		}
		return retVal;
	}

	/**
	 * Holds the same lists as getAssocs, but keyed by the plural field names. Eight keys differ
	 * from getAssocs: SourceCodes, TargetTables, TSObjectNamespaces, UsingPrototypes,
	 * AssociatedPrompts, PrimaryPropertyGroups, ResultPMMLs and TrainingTables.
	 * setMdObjectAssociation and getMdObjectAssociation do not recognise these spellings.
	 */
	public Map getAssocsWA() throws RemoteException {
		MapPool.instance();
		Map map = MapPool.getMap();
		map.put("Changes", Changes);
		map.put("ComputeLocations", ComputeLocations);
		map.put("ConditionActionSets", ConditionActionSets);
		map.put("CustomAssociations", CustomAssociations);
		map.put("DeployedComponents", DeployedComponents);
		map.put("Keywords", Keywords);
		map.put("MiningReports", MiningReports);
		map.put("Notes", Notes);
		map.put("Prompts", Prompts);
		map.put("ReferencedObjects", ReferencedObjects);
		map.put("SourceCodes", SourceCodes);
		map.put("SourceSpecifications", SourceSpecifications);
		map.put("Targets", Targets);
		map.put("TargetSpecifications", TargetSpecifications);
		map.put("TargetTables", TargetTables);
		map.put("TargetTransformations", TargetTransformations);
		map.put("TransformationSources", TransformationSources);
		map.put("TSObjectNamespaces", TSObjectNamespaces);
		map.put("UsingPrototypes", UsingPrototypes);
		map.put("AccessControls", AccessControls);
		map.put("AssociatedPrompts", AssociatedPrompts);
		map.put("Customizers", Customizers);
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
		map.put("ResultPMMLs", ResultPMMLs);
		map.put("SourceTransformations", SourceTransformations);
		map.put("SpecSourceTransformations", SpecSourceTransformations);
		map.put("SpecTargetTransformations", SpecTargetTransformations);
		map.put("Steps", Steps);
		map.put("SubstitutionVariables", SubstitutionVariables);
		map.put("Timestamps", Timestamps);
		map.put("TrainingTables", TrainingTables);
		map.put("TransformationTargets", TransformationTargets);
		map.put("Trees", Trees);
		map.put("TriggeredEvents", TriggeredEvents);
		map.put("TriggeringEvents", TriggeringEvents);
		map.put("UsedByPrototypes", UsedByPrototypes);
		map.put("Variables", Variables);
		return map;
	}

	// attribute Subject
	public String getSubject() throws RemoteException {
		// The attribute's own state is passed to the inherited populateAttributes before the field
		// is read, so whatever that call does for this state happens first. The getters for the
		// other eight attributes follow the same two steps.
		populateAttributes(SubjectState);
		return Subject;
	}
	/**
	 * Returns the raw code (0, 1 or 2, as described at SubjectState) with no populate step; the
	 * other State getters do the same.
	 */
	public int getSubjectState() throws RemoteException {
		return SubjectState;
	}
	public int getSubjectMaxLength() throws RemoteException {
		return SubjectMaxLength;
	}
	// attribute MiningFunction
	public String getMiningFunction() throws RemoteException {
		populateAttributes(MiningFunctionState);
		return MiningFunction;
	}
	public int getMiningFunctionState() throws RemoteException {
		return MiningFunctionState;
	}
	public int getMiningFunctionMaxLength() throws RemoteException {
		return MiningFunctionMaxLength;
	}
	// attribute MiningAlgorithm
	public String getMiningAlgorithm() throws RemoteException {
		populateAttributes(MiningAlgorithmState);
		return MiningAlgorithm;
	}
	public int getMiningAlgorithmState() throws RemoteException {
		return MiningAlgorithmState;
	}
	public int getMiningAlgorithmMaxLength() throws RemoteException {
		return MiningAlgorithmMaxLength;
	}
	// attribute MiningTool
	public String getMiningTool() throws RemoteException {
		populateAttributes(MiningToolState);
		return MiningTool;
	}
	public int getMiningToolState() throws RemoteException {
		return MiningToolState;
	}
	public int getMiningToolMaxLength() throws RemoteException {
		return MiningToolMaxLength;
	}
	// attribute Status
	public String getStatus() throws RemoteException {
		populateAttributes(StatusState);
		return Status;
	}
	public int getStatusState() throws RemoteException {
		return StatusState;
	}
	public int getStatusMaxLength() throws RemoteException {
		return StatusMaxLength;
	}
	// attribute Rating
	public double getRating() throws RemoteException {
		// Returns the field's initial 0 unless a setter or populateAttributes has stored a value.
		populateAttributes(RatingState);
		return Rating;
	}
	public int getRatingState() throws RemoteException {
		return RatingState;
	}
	// attribute WorkspaceName
	public String getWorkspaceName() throws RemoteException {
		populateAttributes(WorkspaceNameState);
		return WorkspaceName;
	}
	public int getWorkspaceNameState() throws RemoteException {
		return WorkspaceNameState;
	}
	public int getWorkspaceNameMaxLength() throws RemoteException {
		return WorkspaceNameMaxLength;
	}
	// attribute ModelKey
	public String getModelKey() throws RemoteException {
		populateAttributes(ModelKeyState);
		return ModelKey;
	}
	public int getModelKeyState() throws RemoteException {
		return ModelKeyState;
	}
	public int getModelKeyMaxLength() throws RemoteException {
		return ModelKeyMaxLength;
	}
	// attribute SourceCodeType
	public String getSourceCodeType() throws RemoteException {
		populateAttributes(SourceCodeTypeState);
		return SourceCodeType;
	}
	public int getSourceCodeTypeState() throws RemoteException {
		return SourceCodeTypeState;
	}
	public int getSourceCodeTypeMaxLength() throws RemoteException {
		return SourceCodeTypeMaxLength;
	}
	// setters for attributes
	public void setSubject(String newSubject) throws RemoteException {
		// The one-argument form always records a local change. It sets the attribute state to 1,
		// sets the object state to 1 and puts the object on the change list, so the next
		// getUpdatedAttrs includes Subject.
		Subject = newSubject;
		setSubjectState(1);
		setState(1);
		addElementToChangeList(this);
	}
	/**
	 * Stores the value with whatever state is given. Only an odd nState marks the object changed:
	 * nState 2 stores silently, while 1 or 3 set the object state to 1 and add the object to the
	 * change list. The attribute keeps the given nState, so 3 marks the object changed but is
	 * skipped by getUpdatedAttrs.
	 */
	public void setSubject(String newSubject, int nState) throws RemoteException {
		Subject = newSubject;
		setSubjectState(nState);
		if((nState & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}
	/**
	 * Writes the state with no change tracking; resetStates uses it to move states to 2.
	 */
	public void setSubjectState(int nState) throws RemoteException {
		SubjectState = nState;
	}
	/**
	 * Same as setSubject: the state is forced to 1 and the object is added to the change list.
	 */
	public void setMiningFunction(String newMiningFunction) throws RemoteException {
		MiningFunction = newMiningFunction;
		setMiningFunctionState(1);
		setState(1);
		addElementToChangeList(this);
	}
	/**
	 * Same odd-state test as setSubject(String, int).
	 */
	public void setMiningFunction(String newMiningFunction, int nState) throws RemoteException {
		MiningFunction = newMiningFunction;
		setMiningFunctionState(nState);
		if((nState & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}
	public void setMiningFunctionState(int nState) throws RemoteException {
		MiningFunctionState = nState;
	}
	public void setMiningAlgorithm(String newMiningAlgorithm) throws RemoteException {
		MiningAlgorithm = newMiningAlgorithm;
		setMiningAlgorithmState(1);
		setState(1);
		addElementToChangeList(this);
	}
	public void setMiningAlgorithm(String newMiningAlgorithm, int nState) throws RemoteException {
		MiningAlgorithm = newMiningAlgorithm;
		setMiningAlgorithmState(nState);
		if((nState & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}
	public void setMiningAlgorithmState(int nState) throws RemoteException {
		MiningAlgorithmState = nState;
	}
	/**
	 * Same pattern for MiningTool.
	 */
	public void setMiningTool(String newMiningTool) throws RemoteException {
		MiningTool = newMiningTool;
		setMiningToolState(1);
		setState(1);
		addElementToChangeList(this);
	}
	public void setMiningTool(String newMiningTool, int nState) throws RemoteException {
		MiningTool = newMiningTool;
		setMiningToolState(nState);
		if((nState & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}
	public void setMiningToolState(int nState) throws RemoteException {
		MiningToolState = nState;
	}
	public void setStatus(String newStatus) throws RemoteException {
		Status = newStatus;
		setStatusState(1);
		setState(1);
		addElementToChangeList(this);
	}
	public void setStatus(String newStatus, int nState) throws RemoteException {
		Status = newStatus;
		setStatusState(nState);
		if((nState & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}
	public void setStatusState(int nState) throws RemoteException {
		StatusState = nState;
	}
	/**
	 * The double and String forms of setRating end with the same state handling; they differ only
	 * in how the number is obtained.
	 */
	public void setRating(double newRating) throws RemoteException {
		Rating = newRating;
		setRatingState(1);
		setState(1);
		addElementToChangeList(this);
	}
	public void setRating(double newRating, int nState) throws RemoteException {
		Rating = newRating;
		setRatingState(nState);
		if((nState & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}
	/**
	 * Null or empty text stores 0 instead of failing. Any other text goes to Double.parseDouble,
	 * which ignores surrounding whitespace, so " 4.5 " stores 4.5. Text such as "high" throws
	 * NumberFormatException before anything is assigned, leaving Rating and its state as they
	 * were.
	 */
	public void setRating(String newRating) throws RemoteException {
		if((newRating != null) && (newRating.length() > 0)) {
			Rating = java.lang.Double.parseDouble(newRating);
		} else {
			Rating = 0;
		}
		setRatingState(1);
		setState(1);
		addElementToChangeList(this);
	}
	/**
	 * Parses the same way as above. After a successful parse, only an odd nState adds the object
	 * to the change list.
	 */
	public void setRating(String newRating, int nState) throws RemoteException {
		if((newRating != null) && (newRating.length() > 0)) {
			Rating = java.lang.Double.parseDouble(newRating);
		} else {
			Rating = 0;
		}
		setRatingState(nState);
		if((nState & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}
	public void setRatingState(int nState) throws RemoteException {
		RatingState = nState;
	}
	public void setWorkspaceName(String newWorkspaceName) throws RemoteException {
		WorkspaceName = newWorkspaceName;
		setWorkspaceNameState(1);
		setState(1);
		addElementToChangeList(this);
	}
	public void setWorkspaceName(String newWorkspaceName, int nState) throws RemoteException {
		WorkspaceName = newWorkspaceName;
		setWorkspaceNameState(nState);
		if((nState & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}
	public void setWorkspaceNameState(int nState) throws RemoteException {
		WorkspaceNameState = nState;
	}
	public void setModelKey(String newModelKey) throws RemoteException {
		ModelKey = newModelKey;
		setModelKeyState(1);
		setState(1);
		addElementToChangeList(this);
	}
	public void setModelKey(String newModelKey, int nState) throws RemoteException {
		ModelKey = newModelKey;
		setModelKeyState(nState);
		if((nState & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}
	public void setModelKeyState(int nState) throws RemoteException {
		ModelKeyState = nState;
	}
	public void setSourceCodeType(String newSourceCodeType) throws RemoteException {
		SourceCodeType = newSourceCodeType;
		setSourceCodeTypeState(1);
		setState(1);
		addElementToChangeList(this);
	}
	public void setSourceCodeType(String newSourceCodeType, int nState) throws RemoteException {
		SourceCodeType = newSourceCodeType;
		setSourceCodeTypeState(nState);
		if((nState & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}
	public void setSourceCodeTypeState(int nState) throws RemoteException {
		SourceCodeTypeState = nState;
	}

	/**
	 * Lazy loader with refresh. The first call fetches the list from the server through
	 * getAssociatedObjects. Later calls return the cached list, unless it reports
	 * isGoToServerForAssoc; in that case a fresh server copy is merged into the cached one.
	 */
	public AssociationList getMiningReports() throws RemoteException, com.ralnoro.metadata.remote.MdException {
		if(MiningReports == null) {
			MiningReports = getAssociatedObjects("MiningReports-AssociatedMiningResult","MiningReports",true,"0*0100",this);

		} else {
			if(MiningReports.isGoToServerForAssoc()) {
				// The local list object is kept and the server list is only read from, so a caller
				// holding the earlier reference sees the merged contents. The insert and remove
				// calls pass false, and resetState(AL_PARTIALSET) is applied once after the loop.
				AssociationList tempMiningReports = MiningReports;
				MiningReports = getAssociatedObjects("MiningReports-AssociatedMiningResult","MiningReports",true,"0*0100",this);
				//Do union in descending order
				CMetadata obj = null;
				// Server items are visited from last to first, and each is inserted at index 0.
				// They therefore end up at the front in server order, with local-only items after
				// them. Example: local [C, A], server [A, B]. B is new and goes to the front,
				// giving [B, C, A]. A is already local, so it moves to the front, giving [A, B,
				// C].
				for(int i = MiningReports.size() - 1; i >= 0; i--) {
					obj = (CMetadata)MiningReports.get(i);
					if(tempMiningReports.contains(obj)) {
						tempMiningReports.removeElement(obj, false);
						tempMiningReports.insertElementAt(obj,0, false);
					} else if(tempMiningReports.getDeletedItems() != null && tempMiningReports.getDeletedItems().contains(obj.getFQID())) {
						//Do nothing
					} else {
						// An object whose FQID is in the local deleted-items list is skipped
						// instead, so a local removal survives the refresh. Only objects that are
						// neither present nor deleted reach this insert.
						tempMiningReports.insertElementAt(obj, 0, false);
					}
				}

				MiningReports = tempMiningReports;
				MiningReports.resetState(AL_PARTIALSET);
			}
		}
		// Fills in the association settings only when the type is missing. It uses the same type,
		// predecessor flag, parent and properties string that were passed to getAssociatedObjects,
		// so a list from either path is described the same way.
		if((MiningReports != null) && (MiningReports.getAssociationType() == null)) {
				MiningReports.setAssociationType("MiningReports-AssociatedMiningResult");
			MiningReports.setIsPredAssoc(true);
			MiningReports.setParent(this);
			MiningReports.setProperties("0*0100");
		}
		return MiningReports;
	}
	/**
	 * Same load-and-merge as getMiningReports, using the "Targets-Models" association and
	 * properties "0*0*00".
	 */
	public AssociationList getTargets() throws RemoteException, com.ralnoro.metadata.remote.MdException {
		if(Targets == null) {
			Targets = getAssociatedObjects("Targets-Models","Targets",true,"0*0*00",this);

		} else {
			if(Targets.isGoToServerForAssoc()) {
				AssociationList tempTargets = Targets;
				Targets = getAssociatedObjects("Targets-Models","Targets",true,"0*0*00",this);
				//Do union in descending order
				CMetadata obj = null;
				// Same ordering rule as in getMiningReports: server order first, then local-only
				// items, and FQIDs in the deleted list are not added back.
				for(int i = Targets.size() - 1; i >= 0; i--) {
					obj = (CMetadata)Targets.get(i);
					if(tempTargets.contains(obj)) {
						tempTargets.removeElement(obj, false);
						tempTargets.insertElementAt(obj,0, false);
					} else if(tempTargets.getDeletedItems() != null && tempTargets.getDeletedItems().contains(obj.getFQID())) {
						//Do nothing
					} else {
						tempTargets.insertElementAt(obj, 0, false);
					}
				}

				Targets = tempTargets;
				Targets.resetState(AL_PARTIALSET);
			}
		}
		if((Targets != null) && (Targets.getAssociationType() == null)) {
				Targets.setAssociationType("Targets-Models");
			Targets.setIsPredAssoc(true);
			Targets.setParent(this);
			Targets.setProperties("0*0*00");
		}
		return Targets;
	}
	/**
	 * Same load-and-merge for the TargetTable association with properties "010*00".
	 */
	public AssociationList getTargetTables() throws RemoteException, com.ralnoro.metadata.remote.MdException {
		if(TargetTables == null) {
			TargetTables = getAssociatedObjects("TargetTable-ModelResults","TargetTable",true,"010*00",this);
		} else {
			if(TargetTables.isGoToServerForAssoc()) {
				AssociationList tempTargetTables = TargetTables;
				TargetTables = getAssociatedObjects("TargetTable-ModelResults","TargetTable",true,"010*00",this);
				//Do union in descending order
				CMetadata obj = null;
				for(int i = TargetTables.size() - 1; i >= 0; i--) {
					obj = (CMetadata)TargetTables.get(i);
					if(tempTargetTables.contains(obj)) {
						tempTargetTables.removeElement(obj, false);
						tempTargetTables.insertElementAt(obj,0, false);
					} else if(tempTargetTables.getDeletedItems() != null && tempTargetTables.getDeletedItems().contains(obj.getFQID())) {
						//Do nothing
					} else {
						tempTargetTables.insertElementAt(obj, 0, false);
					}
				}

				TargetTables = tempTargetTables;
				TargetTables.resetState(AL_PARTIALSET);
			}
		}
		if(TargetTables.getAssociationType() == null) {
				TargetTables.setAssociationType("TargetTable-ModelResults");
			TargetTables.setIsPredAssoc(true);
			TargetTables.setParent(this);
			TargetTables.setProperties("010*00");
		}
		return TargetTables;
	}
	/**
	 * Single-object view of the same association. It loads or merges exactly as getTargetTables
	 * does, then returns the first element cast to RelationalTable. If index 0 holds another type,
	 * the cast throws ClassCastException.
	 */
	public RelationalTable getTargetTable() throws RemoteException, com.ralnoro.metadata.remote.MdException {
		if(TargetTables == null) {
			TargetTables = getAssociatedObjects("TargetTable-ModelResults","TargetTable",true,"010*00",this);
		} else {
			if(TargetTables.isGoToServerForAssoc()) {
				AssociationList tempTargetTables = TargetTables;
				TargetTables = getAssociatedObjects("TargetTable-ModelResults","TargetTable",true,"010*00",this);
				//Do union in descending order
				CMetadata obj = null;
				for(int i = TargetTables.size() - 1; i >= 0; i--) {
					obj = (CMetadata)TargetTables.get(i);
					if(tempTargetTables.contains(obj)) {
						tempTargetTables.removeElement(obj, false);
						tempTargetTables.insertElementAt(obj,0, false);
					} else if(tempTargetTables.getDeletedItems() != null && tempTargetTables.getDeletedItems().contains(obj.getFQID())) {
						//Do nothing
					} else {
						tempTargetTables.insertElementAt(obj, 0, false);
					}
				}

				TargetTables = tempTargetTables;
				TargetTables.resetState(AL_PARTIALSET);
			}
		}
		if((TargetTables != null) && (TargetTables.getAssociationType() == null)) {
			TargetTables.setAssociationType("TargetTable-ModelResults");
			TargetTables.setIsPredAssoc(true);
			TargetTables.setParent(this);
			TargetTables.setProperties("010*00");
		}
		// An empty list becomes a null return, so callers can test for a missing target table
		// without getting an index error.
		if(TargetTables.size() == 0) {
			return null;
		}
		return (RelationalTable)TargetTables.get(0);
	}
	/**
	 * Same load-and-merge for ResultPMML. This one passes false as the predecessor flag, matching
	 * its absence from initializePredObjects.
	 */
	public AssociationList getResultPMMLs() throws RemoteException, com.ralnoro.metadata.remote.MdException {
		if(ResultPMMLs == null) {
			ResultPMMLs = getAssociatedObjects("OwningMiningResult-ResultPMML","ResultPMML",false,"010100",this);
		} else {
			if(ResultPMMLs.isGoToServerForAssoc()) {
				AssociationList tempResultPMMLs = ResultPMMLs;
				ResultPMMLs = getAssociatedObjects("OwningMiningResult-ResultPMML","ResultPMML",false,"010100",this);
				//Do union in descending order
				CMetadata obj = null;
				for(int i = ResultPMMLs.size() - 1; i >= 0; i--) {
					obj = (CMetadata)ResultPMMLs.get(i);
					if(tempResultPMMLs.contains(obj)) {
						tempResultPMMLs.removeElement(obj, false);
						tempResultPMMLs.insertElementAt(obj,0, false);
					} else if(tempResultPMMLs.getDeletedItems() != null && tempResultPMMLs.getDeletedItems().contains(obj.getFQID())) {
						//Do nothing
					} else {
						tempResultPMMLs.insertElementAt(obj, 0, false);
					}
				}

				ResultPMMLs = tempResultPMMLs;
				ResultPMMLs.resetState(AL_PARTIALSET);
			}
		}
		if((ResultPMMLs != null) && (ResultPMMLs.getAssociationType() == null)) {
				ResultPMMLs.setAssociationType("OwningMiningResult-ResultPMML");
			ResultPMMLs.setIsPredAssoc(false);
			ResultPMMLs.setParent(this);
			ResultPMMLs.setProperties("010100");
		}
		return ResultPMMLs;
	}
	/**
	 * Runs the same load and merge as getResultPMMLs, then returns the first element as a
	 * TextStore. An empty list gives null.
	 */
	public TextStore getResultPMML() throws RemoteException, com.ralnoro.metadata.remote.MdException {
		if(ResultPMMLs == null) {
			ResultPMMLs = getAssociatedObjects("OwningMiningResult-ResultPMML","ResultPMML",false,"010100",this);
		} else {
			if(ResultPMMLs.isGoToServerForAssoc()) {
				AssociationList tempResultPMMLs = ResultPMMLs;
				ResultPMMLs = getAssociatedObjects("OwningMiningResult-ResultPMML","ResultPMML",false,"010100",this);
				//Do union in descending order
				CMetadata obj = null;
				for(int i = ResultPMMLs.size() - 1; i >= 0; i--) {
					obj = (CMetadata)ResultPMMLs.get(i);
					if(tempResultPMMLs.contains(obj)) {
						tempResultPMMLs.removeElement(obj, false);
						tempResultPMMLs.insertElementAt(obj,0, false);
					} else if(tempResultPMMLs.getDeletedItems() != null && tempResultPMMLs.getDeletedItems().contains(obj.getFQID())) {
						//Do nothing
					} else {
						tempResultPMMLs.insertElementAt(obj, 0, false);
					}
				}

				ResultPMMLs = tempResultPMMLs;
				ResultPMMLs.resetState(AL_PARTIALSET);
			}
		}
		if((ResultPMMLs != null) && (ResultPMMLs.getAssociationType() == null)) {
				ResultPMMLs.setAssociationType("OwningMiningResult-ResultPMML");
			ResultPMMLs.setIsPredAssoc(false);
			ResultPMMLs.setParent(this);
			ResultPMMLs.setProperties("010100");
		}
		if(ResultPMMLs.size() == 0) {
			return null;
		}
		return (TextStore)ResultPMMLs.get(0);
	}
	/**
	 * Same as getResultPMMLs for the training-table association, also with the predecessor flag
	 * set to false.
	 */
	public AssociationList getTrainingTables() throws RemoteException, com.ralnoro.metadata.remote.MdException {
		if(TrainingTables == null) {
			TrainingTables = getAssociatedObjects("TrainedModelResults-TrainingTable","TrainingTable",false,"0*0100",this);

		} else {
			if(TrainingTables.isGoToServerForAssoc()) {
				AssociationList tempTrainingTables = TrainingTables;
				TrainingTables = getAssociatedObjects("TrainedModelResults-TrainingTable","TrainingTable",false,"0*0100",this);
				//Do union in descending order
				CMetadata obj = null;
				for(int i = TrainingTables.size() - 1; i >= 0; i--) {
					obj = (CMetadata)TrainingTables.get(i);
					if(tempTrainingTables.contains(obj)) {
						tempTrainingTables.removeElement(obj, false);
						tempTrainingTables.insertElementAt(obj,0, false);
					} else if(tempTrainingTables.getDeletedItems() != null && tempTrainingTables.getDeletedItems().contains(obj.getFQID())) {
						//Do nothing
					} else {
						tempTrainingTables.insertElementAt(obj, 0, false);
					}
				}

				TrainingTables = tempTrainingTables;
				TrainingTables.resetState(AL_PARTIALSET);
			}
		}
		if((TrainingTables != null) && (TrainingTables.getAssociationType() == null)) {
				TrainingTables.setAssociationType("TrainedModelResults-TrainingTable");
			TrainingTables.setIsPredAssoc(false);
			TrainingTables.setParent(this);
			TrainingTables.setProperties("0*0100");
		}
		return TrainingTables;
	}
	/**
	 * After the same load and merge, returns the first element of TrainingTables cast to
	 * PhysicalTable, or null when the list is empty.
	 */
	public PhysicalTable getTrainingTable() throws RemoteException, com.ralnoro.metadata.remote.MdException {
		if(TrainingTables == null) {
			TrainingTables = getAssociatedObjects("TrainedModelResults-TrainingTable","TrainingTable",false,"0*0100",this);
		} else {
			if(TrainingTables.isGoToServerForAssoc()) {
				AssociationList tempTrainingTables = TrainingTables;
				TrainingTables = getAssociatedObjects("TrainedModelResults-TrainingTable","TrainingTable",false,"0*0100",this);
				//Do union in descending order
				CMetadata obj = null;
				for(int i = TrainingTables.size() - 1; i >= 0; i--) {
					obj = (CMetadata)TrainingTables.get(i);
					if(tempTrainingTables.contains(obj)) {
						tempTrainingTables.removeElement(obj, false);
						tempTrainingTables.insertElementAt(obj,0, false);
					} else if(tempTrainingTables.getDeletedItems() != null && tempTrainingTables.getDeletedItems().contains(obj.getFQID())) {
						//Do nothing
					} else {
						tempTrainingTables.insertElementAt(obj, 0, false);
					}
				}

				TrainingTables = tempTrainingTables;
				TrainingTables.resetState(AL_PARTIALSET);
			}
		}
		if((TrainingTables != null) && (TrainingTables.getAssociationType() == null)) {
				TrainingTables.setAssociationType("TrainedModelResults-TrainingTable");
			TrainingTables.setIsPredAssoc(false);
			TrainingTables.setParent(this);
			TrainingTables.setProperties("0*0100");
		}
		if(TrainingTables.size() == 0) {
			return null;
		}
		return (PhysicalTable)TrainingTables.get(0);
	}
	/**
	 * When goToRepository is true, the field is replaced by a fresh server list with no merge.
	 * Unsaved additions or deletions held in the previous list object are then no longer reachable
	 * from this object. When it is false, there is no server call: an existing list is returned as
	 * it is, and a null one is replaced by a new empty list, which getMdObjectAssociation relies
	 * on.
	 */
	public AssociationList getMiningReports(boolean goToRepository) throws RemoteException, com.ralnoro.metadata.remote.MdException {
		if(goToRepository) {
			MiningReports = getAssociatedObjects("MiningReports-AssociatedMiningResult","MiningReports",true,"0*0100",this);
		} else if(MiningReports == null) {
				MiningReports = new AssociationList("MiningReports-AssociatedMiningResult","MiningReports",true,"0*0100",this);
		}
		if((MiningReports != null) && (MiningReports.getAssociationType() == null)) {
				MiningReports.setAssociationType("MiningReports-AssociatedMiningResult");
			MiningReports.setIsPredAssoc(true);
			MiningReports.setParent(this);
			MiningReports.setProperties("0*0100");
		}
		return MiningReports;
	}
	/**
	 * Same two modes as getMiningReports(boolean), for Targets.
	 */
	public AssociationList getTargets(boolean goToRepository) throws RemoteException, com.ralnoro.metadata.remote.MdException {
		if(goToRepository) {
			Targets = getAssociatedObjects("Targets-Models","Targets",true,"0*0*00",this);
		} else if(Targets == null) {
				Targets = new AssociationList("Targets-Models","Targets",true,"0*0*00",this);
		}
		if((Targets != null) && (Targets.getAssociationType() == null)) {
				Targets.setAssociationType("Targets-Models");
			Targets.setIsPredAssoc(true);
			Targets.setParent(this);
			Targets.setProperties("0*0*00");
		}
		return Targets;
	}
	/**
	 * Same two modes for TargetTables; getTargetTable does not use this path.
	 */
	public AssociationList getTargetTables(boolean goToRepository) throws RemoteException, com.ralnoro.metadata.remote.MdException {
		if(goToRepository) {
			TargetTables = getAssociatedObjects("TargetTable-ModelResults","TargetTable",true,"010*00",this);
		} else if(TargetTables == null) {
				TargetTables = new AssociationList("TargetTable-ModelResults","TargetTable",true,"010*00",this);
		}
		if((TargetTables != null) && (TargetTables.getAssociationType() == null)) {
				TargetTables.setAssociationType("TargetTable-ModelResults");
			TargetTables.setIsPredAssoc(true);
			TargetTables.setParent(this);
			TargetTables.setProperties("010*00");
		}
		return TargetTables;
	}
	/**
	 * Same two modes for ResultPMMLs, with the predecessor flag set to false.
	 */
	public AssociationList getResultPMMLs(boolean goToRepository) throws RemoteException, com.ralnoro.metadata.remote.MdException {
		if(goToRepository) {
			ResultPMMLs = getAssociatedObjects("OwningMiningResult-ResultPMML","ResultPMML",false,"010100",this);
		} else if(ResultPMMLs == null) {
				ResultPMMLs = new AssociationList("OwningMiningResult-ResultPMML","ResultPMML",false,"010100",this);
		}
		if((ResultPMMLs != null) && (ResultPMMLs.getAssociationType() == null)) {
				ResultPMMLs.setAssociationType("OwningMiningResult-ResultPMML");
			ResultPMMLs.setIsPredAssoc(false);
			ResultPMMLs.setParent(this);
			ResultPMMLs.setProperties("010100");
		}
		return ResultPMMLs;
	}
	/**
	 * Same two modes for TrainingTables, with the predecessor flag set to false.
	 */
	public AssociationList getTrainingTables(boolean goToRepository) throws RemoteException, com.ralnoro.metadata.remote.MdException {
		if(goToRepository) {
			TrainingTables = getAssociatedObjects("TrainedModelResults-TrainingTable","TrainingTable",false,"0*0100",this);
		} else if(TrainingTables == null) {
				TrainingTables = new AssociationList("TrainedModelResults-TrainingTable","TrainingTable",false,"0*0100",this);
		}
		if((TrainingTables != null) && (TrainingTables.getAssociationType() == null)) {
				TrainingTables.setAssociationType("TrainedModelResults-TrainingTable");
			TrainingTables.setIsPredAssoc(false);
			TrainingTables.setParent(this);
			TrainingTables.setProperties("0*0100");
		}
		return TrainingTables;
	}
	/**
	 * Takes the passed list as the field, or clears the field when given null. A list without an
	 * association type is stamped with this association's settings and then updateOppositeSideAssn
	 * is called; that call happens only on this first stamping. Change marking depends on the
	 * list's state. A state of 0 or any odd state leaves the object as it is. An even non-zero
	 * state, such as 2, sets the object state to 1 and adds the object to the change list.
	 */
	public void setMiningReports(AssociationList assoc) throws RemoteException  {
		MiningReports = assoc;
		if(MiningReports != null) {
			if(MiningReports.getAssociationType() == null) {
				MiningReports.setAssociationType("MiningReports-AssociatedMiningResult");
				MiningReports.setIsPredAssoc(true);
				MiningReports.setParent(this);
				MiningReports.setProperties("0*0100");
				MiningReports.updateOppositeSideAssn();
			}
			// The empty branch absorbs odd states, so only even non-zero states reach the marking
			// below.
			if((MiningReports.getState() & 1) > 0) {
			} else if (MiningReports.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}
	/**
	 * Unlike the one-argument form, this marks the object changed for every nState except 1,
	 * including 0, and even when assoc is null. The list's own state is set to nState last, after
	 * the stamping and marking. Example: nState 2 marks the object and leaves the list at 2, while
	 * nState 1 leaves the object alone.
	 */
	public void setMiningReports(AssociationList assoc, int nState) throws RemoteException  {
		MiningReports = assoc;
		if((MiningReports != null) && (MiningReports.getAssociationType() == null)) {
				MiningReports.setAssociationType("MiningReports-AssociatedMiningResult");
			MiningReports.setIsPredAssoc(true);
			MiningReports.setParent(this);
			MiningReports.setProperties("0*0100");
			MiningReports.updateOppositeSideAssn();
		}
		if(nState != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if(MiningReports != null)
			MiningReports.setState(nState);
	}
	/**
	 * Same as setMiningReports, with the Targets association settings.
	 */
	public void setTargets(AssociationList assoc) throws RemoteException  {
		Targets = assoc;
		if(Targets != null) {
			if(Targets.getAssociationType() == null) {
				Targets.setAssociationType("Targets-Models");
				Targets.setIsPredAssoc(true);
				Targets.setParent(this);
				Targets.setProperties("0*0*00");
				Targets.updateOppositeSideAssn();
			}
			if((Targets.getState() & 1) > 0) {
			} else if (Targets.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}
	/**
	 * Same as setMiningReports(AssociationList, int): every nState except 1 marks the object
	 * changed.
	 */
	public void setTargets(AssociationList assoc, int nState) throws RemoteException  {
		Targets = assoc;
		if((Targets != null) && (Targets.getAssociationType() == null)) {
				Targets.setAssociationType("Targets-Models");
			Targets.setIsPredAssoc(true);
			Targets.setParent(this);
			Targets.setProperties("0*0*00");
			Targets.updateOppositeSideAssn();
		}
		if(nState != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if(Targets != null)
			Targets.setState(nState);
	}
	/**
	 * Same as setMiningReports, with the TargetTable association settings.
	 */
	public void setTargetTables(AssociationList assoc) throws RemoteException  {
		TargetTables = assoc;
		if(TargetTables != null) {
			if(TargetTables.getAssociationType() == null) {
				TargetTables.setAssociationType("TargetTable-ModelResults");
				TargetTables.setIsPredAssoc(true);
				TargetTables.setParent(this);
				TargetTables.setProperties("010*00");
				TargetTables.updateOppositeSideAssn();
			}
			if((TargetTables.getState() & 1) > 0) {
			} else if (TargetTables.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}
	/**
	 * Same state rule as the other two-argument list setters.
	 */
	public void setTargetTables(AssociationList assoc, int nState) throws RemoteException  {
		TargetTables = assoc;
		if((TargetTables != null) && (TargetTables.getAssociationType() == null)) {
				TargetTables.setAssociationType("TargetTable-ModelResults");
			TargetTables.setIsPredAssoc(true);
			TargetTables.setParent(this);
			TargetTables.setProperties("010*00");
			TargetTables.updateOppositeSideAssn();
		}
		if(nState != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if(TargetTables != null)
			TargetTables.setState(nState);
	}
	/**
	 * Single-valued setter. It creates the list when missing, removes the current element when
	 * there is exactly one, then puts the table at index 0 and updates the opposite side. The
	 * object is always marked changed, whatever the list held before.
	 */
	public void setTargetTable(RelationalTable relationalTable) throws RemoteException {
		if(TargetTables == null) {
			TargetTables = new AssociationList("TargetTable-ModelResults","TargetTable",true,"010*00",this);
		}
		// Removing the single existing element first means the new table takes its place rather
		// than sitting beside it.
		if(TargetTables.size() == 1) {
			TargetTables.removeElementAt(0);
		}
		TargetTables.set(0, relationalTable);
		TargetTables.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}
	/**
	 * Same as setMiningReports, with the ResultPMML settings and the predecessor flag set to
	 * false.
	 */
	public void setResultPMMLs(AssociationList assoc) throws RemoteException  {
		ResultPMMLs = assoc;
		if(ResultPMMLs != null) {
			if(ResultPMMLs.getAssociationType() == null) {
				ResultPMMLs.setAssociationType("OwningMiningResult-ResultPMML");
				ResultPMMLs.setIsPredAssoc(false);
				ResultPMMLs.setParent(this);
				ResultPMMLs.setProperties("010100");
				ResultPMMLs.updateOppositeSideAssn();
			}
			if((ResultPMMLs.getState() & 1) > 0) {
			} else if (ResultPMMLs.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}
	/**
	 * Same state rule as the other two-argument list setters.
	 */
	public void setResultPMMLs(AssociationList assoc, int nState) throws RemoteException  {
		ResultPMMLs = assoc;
		if((ResultPMMLs != null) && (ResultPMMLs.getAssociationType() == null)) {
				ResultPMMLs.setAssociationType("OwningMiningResult-ResultPMML");
			ResultPMMLs.setIsPredAssoc(false);
			ResultPMMLs.setParent(this);
			ResultPMMLs.setProperties("010100");
			ResultPMMLs.updateOppositeSideAssn();
		}
		if(nState != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if(ResultPMMLs != null)
			ResultPMMLs.setState(nState);
	}
	/**
	 * Same replace-at-index-0 steps as setTargetTable, for the single ResultPMML TextStore.
	 */
	public void setResultPMML(TextStore textStore) throws RemoteException {
		if(ResultPMMLs == null) {
			ResultPMMLs = new AssociationList("OwningMiningResult-ResultPMML","ResultPMML",false,"010100",this);
		}
		if(ResultPMMLs.size() == 1) {
			ResultPMMLs.removeElementAt(0);
		}
		ResultPMMLs.set(0, textStore);
		ResultPMMLs.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}
	/**
	 * Same as setMiningReports, with the training-table settings and the predecessor flag set to
	 * false.
	 */
	public void setTrainingTables(AssociationList assoc) throws RemoteException  {
		TrainingTables = assoc;
		if(TrainingTables != null) {
			if(TrainingTables.getAssociationType() == null) {
				TrainingTables.setAssociationType("TrainedModelResults-TrainingTable");
				TrainingTables.setIsPredAssoc(false);
				TrainingTables.setParent(this);
				TrainingTables.setProperties("0*0100");
				TrainingTables.updateOppositeSideAssn();
			}
			if((TrainingTables.getState() & 1) > 0) {
			} else if (TrainingTables.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}
	/**
	 * Same state rule as the other two-argument list setters.
	 */
	public void setTrainingTables(AssociationList assoc, int nState) throws RemoteException  {
		TrainingTables = assoc;
		if((TrainingTables != null) && (TrainingTables.getAssociationType() == null)) {
				TrainingTables.setAssociationType("TrainedModelResults-TrainingTable");
			TrainingTables.setIsPredAssoc(false);
			TrainingTables.setParent(this);
			TrainingTables.setProperties("0*0100");
			TrainingTables.updateOppositeSideAssn();
		}
		if(nState != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if(TrainingTables != null)
			TrainingTables.setState(nState);
	}
	/**
	 * Same replace-at-index-0 steps as setTargetTable, for the PhysicalTable argument.
	 */
	public void setTrainingTable(PhysicalTable physicalTable) throws RemoteException {
		if(TrainingTables == null) {
			TrainingTables = new AssociationList("TrainedModelResults-TrainingTable","TrainingTable",false,"0*0100",this);
		}
		if(TrainingTables.size() == 1) {
			TrainingTables.removeElementAt(0);
		}
		TrainingTables.set(0, physicalTable);
		TrainingTables.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}
}
