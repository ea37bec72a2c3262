/*
 * A remote metadata object that adds three string fields (MetadataType, AssociationName,
 * PartnerName), two int bounds (Minimum, Maximum) and one AssociationList of prototypes to its
 * PrototypePropertyImpl base. Each field keeps a state code beside its value: setters store the
 * value and state, and any state with bit 1 set marks the whole object changed and puts it on the
 * change list. getUpdatedAttrs then gathers only fields whose state is exactly 1, and resetStates
 * turns every non-zero state into 2. Association lists are reached by name through maps and
 * if-chains over string keys. AssociatedPrototypes is loaded lazily through getAssociatedObjects
 * and can be merged with local edits when the list asks for a server trip.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.AssociationProperty;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Most fields read here (m_strName, LockedBy, IsVisible and the other association lists such as
 * Changes or Variables) come from PrototypePropertyImpl. This class only adds the five
 * attribute/state pairs and AssociatedPrototypes, then repeats the superclass entries in every map
 * it builds.
 */
public class AssociationPropertyImpl extends PrototypePropertyImpl implements AssociationProperty {

	/**
	 * Each attribute has a companion int state. The values this class itself uses are 0
	 * (constructor default, never set), 1 (set locally through a one-argument setter) and 2
	 * (assigned by resetStates). The two-argument setters can store any other value given by the
	 * caller.
	 */
	protected String			MetadataType;
	protected int				MetadataTypeState;
	/**
	 * Published by getMetadataTypeMaxLength; no setter in this class reads it, so a longer string
	 * is stored as given.
	 */
	protected final int			MetadataTypeMaxLength = 64;


	protected String			AssociationName;
	protected int				AssociationNameState;
	/**
	 * Same convention as MetadataTypeMaxLength, with a limit of 80 characters;
	 * PartnerNameMaxLength below follows the same pattern.
	 */
	protected final int			AssociationNameMaxLength = 80;


	protected String			PartnerName;
	protected int				PartnerNameState;
	protected final int			PartnerNameMaxLength = 80;


	/**
	 * Unlike the string fields, Minimum and Maximum have no length limit, and their String setters
	 * parse text into these ints.
	 */
	protected int				Minimum;
	protected int				MinimumState;

	protected int				Maximum;
	protected int				MaximumState;

	/**
	 * Stays null until getAssociatedPrototypes loads it or one of the setAssociatedPrototypes
	 * overloads assigns it. Every method that touches it checks for null first, apart from the
	 * direct map puts in getAssocs and getAssocsWA.
	 */
	protected AssociationList AssociatedPrototypes;

	/**
	 * Starts every added attribute at an empty string or 0 with state 0, so resetStates leaves
	 * them at 0 and getUpdatedAttrs skips them until a setter runs.
	 */
	public AssociationPropertyImpl() throws RemoteException {

		MetadataType = "";
		MetadataTypeState = 0;


		AssociationName = "";
		AssociationNameState = 0;


		PartnerName = "";
		PartnerNameState = 0;


		Minimum = 0;
		MinimumState = 0;

		Maximum = 0;
		MaximumState = 0;
	}

	/**
	 * Only delegates. AssociatedPrototypes is not created here; it is made on demand by its
	 * getters.
	 */
	public void initializeRequiredObjects() throws RemoteException {
		super.initializeRequiredObjects();
	}

	public void initializePredObjects() throws RemoteException {
		super.initializePredObjects();
	}

	/**
	 * Marks the current values as matching the server. Any state that was ever set, including the
	 * "changed" state 1, becomes 2, and a state still at 0 stays 0. For example, a MinimumState of
	 * 1 turns into 2, so a later getUpdatedAttrs no longer sends Minimum.
	 */
	public void resetStates() throws RemoteException {
		super.resetStates();


		if ( MetadataTypeState != 0 )
			setMetadataTypeState(2);
		if ( AssociationNameState != 0 )
			setAssociationNameState(2);
		if ( PartnerNameState != 0 )
			setPartnerNameState(2);
		if ( MinimumState != 0 )
			setMinimumState(2);
		if ( MaximumState != 0 )
			setMaximumState(2);


		// The association list is reset separately with AL_SETFROMSERVER. This happens only if it
		// was loaded or assigned; a null list is left null rather than created.
		if ( AssociatedPrototypes != null )
			AssociatedPrototypes.resetState(AL_SETFROMSERVER, true);

		// Clears the object-level change flag last, after every field state has been lowered. The
		// setters raise this flag again with setState(1).
		setState(0);
	}


	/**
	 * Builds a full snapshot from a pooled map, with every value as a String regardless of state.
	 * No populateAttributes call is made here, so fields are read as they currently stand.
	 */
	public Map getAttrs() throws RemoteException {
		Map attrMap = MapPool.instance().getMap();
		attrMap.put("Name", m_strName);
		attrMap.put("Desc", m_strDesc);
		attrMap.put("Id", m_strFQID);
		attrMap.put("MetadataCreated", m_strMetadataCreated);
		attrMap.put("MetadataUpdated", m_strMetadataUpdated);
		attrMap.put("LockedBy", LockedBy);
		attrMap.put("ChangeState", ChangeState);
		// UsageVersion is a double and goes through Double.toString, so 1 becomes "1.0". The flags
		// and the int bounds go through Converter instead.
		attrMap.put("UsageVersion", Double.toString(UsageVersion));
		attrMap.put("IsVisible", Converter.toString(IsVisible));
		attrMap.put("IsUpdateable", Converter.toString(IsUpdateable));
		attrMap.put("IsExpert", Converter.toString(IsExpert));
		attrMap.put("IsRequired", Converter.toString(IsRequired));
		attrMap.put("IsLinked", Converter.toString(IsLinked));
		attrMap.put("MetadataType", MetadataType);
		attrMap.put("AssociationName", AssociationName);
		attrMap.put("PartnerName", PartnerName);

		attrMap.put("Minimum", Converter.toString(Minimum));

		attrMap.put("Maximum", Converter.toString(Maximum));
		return attrMap;
	}

	/**
	 * Applies values from a map whose entries must be MdObjectAttribute objects carrying both a
	 * value and a state. This is not the String map that getAttrs returns, and any other value
	 * type fails the cast. Missing keys are skipped, so only the attributes present change. Each
	 * pair goes through the two-argument setter, so the state supplied decides whether the object
	 * gets marked changed.
	 */
	public void setAttrs(Map attrMap) throws RemoteException {
		MdObjectAttribute attr = null;

		// Resetting attr to null after each key is not needed for correctness, because every step
		// reassigns it from attrMap.get before testing it.
		attr = (MdObjectAttribute)attrMap.get("Name");
		if ( attr != null )
			setName( attr.getAttributeValue(), attr.getAttributeState());
		attr = null;

		attr = (MdObjectAttribute)attrMap.get("Desc");
		if ( attr != null )
			setDesc( attr.getAttributeValue(), attr.getAttributeState());
		attr = null;

		attr = (MdObjectAttribute)attrMap.get("Id");
		if ( attr != null )
			setId( attr.getAttributeValue(), attr.getAttributeState());
		attr = null;

		attr = (MdObjectAttribute)attrMap.get("MetadataCreated");
		if ( attr != null )
			setMetadataCreated( attr.getAttributeValue(), attr.getAttributeState());
		attr = null;

		attr = (MdObjectAttribute)attrMap.get("MetadataUpdated");
		if ( attr != null )
			setMetadataUpdated( attr.getAttributeValue(), attr.getAttributeState());
		attr = null;

		attr = (MdObjectAttribute)attrMap.get("LockedBy");
		if ( attr != null )
			setLockedBy( attr.getAttributeValue(), attr.getAttributeState());
		attr = null;

		attr = (MdObjectAttribute)attrMap.get("ChangeState");
		if ( attr != null )
			setChangeState( attr.getAttributeValue(), attr.getAttributeState());
		attr = null;

		attr = (MdObjectAttribute)attrMap.get("UsageVersion");
		if ( attr != null )
			setUsageVersion( attr.getAttributeValue(), attr.getAttributeState());
		attr = null;

		attr = (MdObjectAttribute)attrMap.get("IsVisible");
		if ( attr != null )
			setIsVisible( attr.getAttributeValue(), attr.getAttributeState());
		attr = null;

		attr = (MdObjectAttribute)attrMap.get("IsUpdateable");
		if ( attr != null )
			setIsUpdateable( attr.getAttributeValue(), attr.getAttributeState());
		attr = null;

		attr = (MdObjectAttribute)attrMap.get("IsExpert");
		if ( attr != null )
			setIsExpert( attr.getAttributeValue(), attr.getAttributeState());
		attr = null;

		attr = (MdObjectAttribute)attrMap.get("IsRequired");
		if ( attr != null )
			setIsRequired( attr.getAttributeValue(), attr.getAttributeState());
		attr = null;

		attr = (MdObjectAttribute)attrMap.get("IsLinked");
		if ( attr != null )
			setIsLinked( attr.getAttributeValue(), attr.getAttributeState());
		attr = null;

		attr = (MdObjectAttribute)attrMap.get("MetadataType");
		if ( attr != null )
			setMetadataType( attr.getAttributeValue(), attr.getAttributeState());
		attr = null;

		attr = (MdObjectAttribute)attrMap.get("AssociationName");
		if ( attr != null )
			setAssociationName( attr.getAttributeValue(), attr.getAttributeState());
		attr = null;

		attr = (MdObjectAttribute)attrMap.get("PartnerName");
		if ( attr != null )
			setPartnerName( attr.getAttributeValue(), attr.getAttributeState());
		attr = null;

		// Which setMinimum overload runs depends on the type that getAttributeValue returns. With
		// a String, an empty or null value becomes 0, and non-numeric text makes Integer.parseInt
		// throw NumberFormatException. The same holds for Maximum below.
		attr = (MdObjectAttribute)attrMap.get("Minimum");
		if ( attr != null )
			setMinimum( attr.getAttributeValue(), attr.getAttributeState());
		attr = null;

		attr = (MdObjectAttribute)attrMap.get("Maximum");
		if ( attr != null )
			setMaximum( attr.getAttributeValue(), attr.getAttributeState());
		attr = null;

	}

	/**
	 * Collects only the attributes whose state is exactly 1, as Strings, for sending back. Id,
	 * MetadataCreated and MetadataUpdated are never included, whatever their state.
	 */
	public Map getUpdatedAttrs() throws RemoteException {

		java.util.Map updatedAttrMap = MapPool.instance().getMap();


		// The test is equality with 1, not a bit test. A field stored with state 3 marks the
		// object changed in its setter but is left out of this map.
		if ( m_strNameState == 1 ) {
			updatedAttrMap.put("Name", m_strName);
		}

		if ( m_strDescState == 1 ) {
			updatedAttrMap.put("Desc", m_strDesc);
		}

		if ( LockedByState == 1 ) {
			updatedAttrMap.put("LockedBy", LockedBy);
		}

		if ( ChangeStateState == 1 ) {
			updatedAttrMap.put("ChangeState", ChangeState);
		}

		if ( UsageVersionState == 1 ) {
			updatedAttrMap.put("UsageVersion", Double.toString(UsageVersion));
		}

		if ( IsVisibleState == 1 ) {
			updatedAttrMap.put("IsVisible", Converter.toString(IsVisible));
		}

		if ( IsUpdateableState == 1 ) {
			updatedAttrMap.put("IsUpdateable", Converter.toString(IsUpdateable));
		}

		if ( IsExpertState == 1 ) {
			updatedAttrMap.put("IsExpert", Converter.toString(IsExpert));
		}

		if ( IsRequiredState == 1 ) {
			updatedAttrMap.put("IsRequired", Converter.toString(IsRequired));
		}

		if ( IsLinkedState == 1 ) {
			updatedAttrMap.put("IsLinked", Converter.toString(IsLinked));
		}

		if ( MetadataTypeState == 1 ) {
			updatedAttrMap.put("MetadataType", MetadataType);
		}

		if ( AssociationNameState == 1 ) {
			updatedAttrMap.put("AssociationName", AssociationName);
		}

		if ( PartnerNameState == 1 ) {
			updatedAttrMap.put("PartnerName", PartnerName);
		}

		if ( MinimumState == 1 ) {
			updatedAttrMap.put("Minimum", Converter.toString(Minimum));
		}

		if ( MaximumState == 1 ) {
			updatedAttrMap.put("Maximum", Converter.toString(Maximum));
		}

		return updatedAttrMap;
	}

	/**
	 * Reports each attribute's state as boxed through Converter.toInteger, keyed like getAttrs so
	 * the two maps can be read side by side.
	 */
	public Map getAttrsStates() throws RemoteException {
		Map attrMap = MapPool.instance().getMap();
		attrMap.put("Name", Converter.toInteger(m_strNameState));
		attrMap.put("Desc", Converter.toInteger(m_strDescState));
		// Id always reports state 2, whatever state setId stored.
		attrMap.put("Id", Converter.toInteger(2));
		attrMap.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attrMap.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attrMap.put("LockedBy", Converter.toInteger(LockedByState));
		attrMap.put("ChangeState", Converter.toInteger(ChangeStateState));
		attrMap.put("UsageVersion", Converter.toInteger(UsageVersionState));
		attrMap.put("IsVisible", Converter.toInteger(IsVisibleState));
		attrMap.put("IsUpdateable", Converter.toInteger(IsUpdateableState));
		attrMap.put("IsExpert", Converter.toInteger(IsExpertState));
		attrMap.put("IsRequired", Converter.toInteger(IsRequiredState));
		attrMap.put("IsLinked", Converter.toInteger(IsLinkedState));
		attrMap.put("MetadataType", Converter.toInteger(MetadataTypeState));
		attrMap.put("AssociationName", Converter.toInteger(AssociationNameState));
		attrMap.put("PartnerName", Converter.toInteger(PartnerNameState));

		attrMap.put("Minimum", Converter.toInteger(MinimumState));

		attrMap.put("Maximum", Converter.toInteger(MaximumState));

		return attrMap;
	}


	/**
	 * Returns every association list, including null ones, under its association name. Six keys
	 * are singular and differ from the field (for example "StoredConfiguration" for
	 * StoredConfigurations). These are the same names that setMdObjectAssociation and
	 * getMdObjectAssociation accept.
	 */
	public Map getAssocs() throws RemoteException {
		Map assocMap = MapPool.instance().getMap();
		assocMap.put("AssociatedPropertyGroup", AssociatedPropertyGroups);
		assocMap.put("Changes", Changes);
		assocMap.put("CustomAssociations", CustomAssociations);
		assocMap.put("Keywords", Keywords);
		assocMap.put("Notes", Notes);
		assocMap.put("Prompts", Prompts);
		assocMap.put("ReferencedObjects", ReferencedObjects);
		assocMap.put("Resources", Resources);
		assocMap.put("StoredConfiguration", StoredConfigurations);
		assocMap.put("TargetTransformations", TargetTransformations);
		assocMap.put("TSObjectNamespace", TSObjectNamespaces);
		assocMap.put("UsingPrototype", UsingPrototypes);
		assocMap.put("AccessControls", AccessControls);
		assocMap.put("AssociatedPrototypes", AssociatedPrototypes);
		assocMap.put("Customizers", Customizers);
		assocMap.put("Documents", Documents);
		assocMap.put("Editors", Editors);
		assocMap.put("Extensions", Extensions);
		assocMap.put("ExternalIdentities", ExternalIdentities);
		assocMap.put("Groups", Groups);
		assocMap.put("Implementors", Implementors);
		assocMap.put("LocalizedAttributes", LocalizedAttributes);
		assocMap.put("OwningPrototype", OwningPrototypes);
		assocMap.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		assocMap.put("Properties", Properties);
		assocMap.put("PropertySets", PropertySets);
		assocMap.put("ResponsibleParties", ResponsibleParties);
		assocMap.put("SourceTransformations", SourceTransformations);
		assocMap.put("SpecSourceTransformations", SpecSourceTransformations);
		assocMap.put("SpecTargetTransformations", SpecTargetTransformations);
		assocMap.put("Timestamps", Timestamps);
		assocMap.put("Trees", Trees);
		assocMap.put("UsedByPrototypes", UsedByPrototypes);
		assocMap.put("Validators", Validators);
		assocMap.put("Variables", Variables);
		return assocMap;
	}
	/**
	 * Same keys as getAssocs, but a list is included only when it has been loaded or assigned. A
	 * fresh object whose lists are all still null yields an empty map.
	 */
	public Map getPopulatedAssocs() throws RemoteException {
		Map assocMap = MapPool.instance().getMap();
		if ( AssociatedPropertyGroups != null) assocMap.put("AssociatedPropertyGroup", AssociatedPropertyGroups);
		if ( Changes != null) assocMap.put("Changes", Changes);
		if ( CustomAssociations != null) assocMap.put("CustomAssociations", CustomAssociations);
		if ( Keywords != null) assocMap.put("Keywords", Keywords);
		if ( Notes != null) assocMap.put("Notes", Notes);
		if ( Prompts != null) assocMap.put("Prompts", Prompts);
		if ( ReferencedObjects != null) assocMap.put("ReferencedObjects", ReferencedObjects);
		if ( Resources != null) assocMap.put("Resources", Resources);
		if ( StoredConfigurations != null) assocMap.put("StoredConfiguration", StoredConfigurations);
		if ( TargetTransformations != null) assocMap.put("TargetTransformations", TargetTransformations);
		if ( TSObjectNamespaces != null) assocMap.put("TSObjectNamespace", TSObjectNamespaces);
		if ( UsingPrototypes != null) assocMap.put("UsingPrototype", UsingPrototypes);
		if ( AccessControls != null) assocMap.put("AccessControls", AccessControls);
		if ( AssociatedPrototypes != null) assocMap.put("AssociatedPrototypes", AssociatedPrototypes);
		if ( Customizers != null) assocMap.put("Customizers", Customizers);
		if ( Documents != null) assocMap.put("Documents", Documents);
		if ( Editors != null) assocMap.put("Editors", Editors);
		if ( Extensions != null) assocMap.put("Extensions", Extensions);
		if ( ExternalIdentities != null) assocMap.put("ExternalIdentities", ExternalIdentities);
		if ( Groups != null) assocMap.put("Groups", Groups);
		if ( Implementors != null) assocMap.put("Implementors", Implementors);
		if ( LocalizedAttributes != null) assocMap.put("LocalizedAttributes", LocalizedAttributes);
		if ( OwningPrototypes != null) assocMap.put("OwningPrototype", OwningPrototypes);
		if ( PrimaryPropertyGroups != null) assocMap.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		if ( Properties != null) assocMap.put("Properties", Properties);
		if ( PropertySets != null) assocMap.put("PropertySets", PropertySets);
		if ( ResponsibleParties != null) assocMap.put("ResponsibleParties", ResponsibleParties);
		if ( SourceTransformations != null) assocMap.put("SourceTransformations", SourceTransformations);
		if ( SpecSourceTransformations != null) assocMap.put("SpecSourceTransformations", SpecSourceTransformations);
		if ( SpecTargetTransformations != null) assocMap.put("SpecTargetTransformations", SpecTargetTransformations);
		if ( Timestamps != null) assocMap.put("Timestamps", Timestamps);
		if ( Trees != null) assocMap.put("Trees", Trees);
		if ( UsedByPrototypes != null) assocMap.put("UsedByPrototypes", UsedByPrototypes);
		if ( Validators != null) assocMap.put("Validators", Validators);
		if ( Variables != null) assocMap.put("Variables", Variables);
		return assocMap;
	}

	/**
	 * Routes a list to its setter by the name the list carries. assocs and its name must be
	 * non-null, because equals is called on the name. The keys match getAssocs, so the singular
	 * forms are needed here, and a plural key such as "StoredConfigurations" from getAssocsWA
	 * falls through to the error branch.
	 */
	public void setMdObjectAssociation(AssociationList assocs) throws RemoteException {
		String assocName = assocs.getAssociationName();
		if (assocName.equals("AssociatedPropertyGroup") == true) {
			setAssociatedPropertyGroups(assocs);
		}
		else if (assocName.equals("Changes") == true) {
			setChanges(assocs);
		}
		else if (assocName.equals("CustomAssociations") == true) {
			setCustomAssociations(assocs);
		}
		else if (assocName.equals("Keywords") == true) {
			setKeywords(assocs);
		}
		else if (assocName.equals("Notes") == true) {
			setNotes(assocs);
		}
		else if (assocName.equals("Prompts") == true) {
			setPrompts(assocs);
		}
		else if (assocName.equals("ReferencedObjects") == true) {
			setReferencedObjects(assocs);
		}
		else if (assocName.equals("Resources") == true) {
			setResources(assocs);
		}
		else if (assocName.equals("StoredConfiguration") == true) {
			setStoredConfigurations(assocs);
		}
		else if (assocName.equals("TargetTransformations") == true) {
			setTargetTransformations(assocs);
		}
		else if (assocName.equals("TSObjectNamespace") == true) {
			setTSObjectNamespaces(assocs);
		}
		else if (assocName.equals("UsingPrototype") == true) {
			setUsingPrototypes(assocs);
		}
		else if (assocName.equals("AccessControls") == true) {
			setAccessControls(assocs);
		}
		else if (assocName.equals("AssociatedPrototypes") == true) {
			// Goes to the one-argument setAssociatedPrototypes, so whether this object is marked
			// changed depends on the list's own state, as described there.
			setAssociatedPrototypes(assocs);
		}
		else if (assocName.equals("Customizers") == true) {
			setCustomizers(assocs);
		}
		else if (assocName.equals("Documents") == true) {
			setDocuments(assocs);
		}
		else if (assocName.equals("Editors") == true) {
			setEditors(assocs);
		}
		else if (assocName.equals("Extensions") == true) {
			setExtensions(assocs);
		}
		else if (assocName.equals("ExternalIdentities") == true) {
			setExternalIdentities(assocs);
		}
		else if (assocName.equals("Groups") == true) {
			setGroups(assocs);
		}
		else if (assocName.equals("Implementors") == true) {
			setImplementors(assocs);
		}
		else if (assocName.equals("LocalizedAttributes") == true) {
			setLocalizedAttributes(assocs);
		}
		else if (assocName.equals("OwningPrototype") == true) {
			setOwningPrototypes(assocs);
		}
		else if (assocName.equals("PrimaryPropertyGroup") == true) {
			setPrimaryPropertyGroups(assocs);
		}
		else if (assocName.equals("Properties") == true) {
			setProperties(assocs);
		}
		else if (assocName.equals("PropertySets") == true) {
			setPropertySets(assocs);
		}
		else if (assocName.equals("ResponsibleParties") == true) {
			setResponsibleParties(assocs);
		}
		else if (assocName.equals("SourceTransformations") == true) {
			setSourceTransformations(assocs);
		}
		else if (assocName.equals("SpecSourceTransformations") == true) {
			setSpecSourceTransformations(assocs);
		}
		else if (assocName.equals("SpecTargetTransformations") == true) {
			setSpecTargetTransformations(assocs);
		}
		else if (assocName.equals("Timestamps") == true) {
			setTimestamps(assocs);
		}
		else if (assocName.equals("Trees") == true) {
			setTrees(assocs);
		}
		else if (assocName.equals("UsedByPrototypes") == true) {
			setUsedByPrototypes(assocs);
		}
		else if (assocName.equals("Validators") == true) {
			setValidators(assocs);
		}
		else if (assocName.equals("Variables") == true) {
			setVariables(assocs);
		}
		else {
			// An unknown name only prints an error line. The list is dropped and no exception
			// reaches the caller.
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " +  assocName);
		}
	}

	/**
	 * Reverse lookup of setMdObjectAssociation. Each getter is called with false, so no branch
	 * forces a server reload. For AssociatedPrototypes this means a null field is replaced by a
	 * new empty list instead of being fetched.
	 */
	public AssociationList getMdObjectAssociation(String assocName) throws RemoteException, MdException {
		if (assocName.equals("AssociatedPropertyGroup") == true) {
			return getAssociatedPropertyGroups(false);
		}
		else if (assocName.equals("Changes") == true) {
			return getChanges(false);
		}
		else if (assocName.equals("CustomAssociations") == true) {
			return getCustomAssociations(false);
		}
		else if (assocName.equals("Keywords") == true) {
			return getKeywords(false);
		}
		else if (assocName.equals("Notes") == true) {
			return getNotes(false);
		}
		else if (assocName.equals("Prompts") == true) {
			return getPrompts(false);
		}
		else if (assocName.equals("ReferencedObjects") == true) {
			return getReferencedObjects(false);
		}
		else if (assocName.equals("Resources") == true) {
			return getResources(false);
		}
		else if (assocName.equals("StoredConfiguration") == true) {
			return getStoredConfigurations(false);
		}
		else if (assocName.equals("TargetTransformations") == true) {
			return getTargetTransformations(false);
		}
		else if (assocName.equals("TSObjectNamespace") == true) {
			return getTSObjectNamespaces(false);
		}
		else if (assocName.equals("UsingPrototype") == true) {
			return getUsingPrototypes(false);
		}
		else if (assocName.equals("AccessControls") == true) {
			return getAccessControls(false);
		}
		else if (assocName.equals("AssociatedPrototypes") == true) {
			return getAssociatedPrototypes(false);
		}
		else if (assocName.equals("Customizers") == true) {
			return getCustomizers(false);
		}
		else if (assocName.equals("Documents") == true) {
			return getDocuments(false);
		}
		else if (assocName.equals("Editors") == true) {
			return getEditors(false);
		}
		else if (assocName.equals("Extensions") == true) {
			return getExtensions(false);
		}
		else if (assocName.equals("ExternalIdentities") == true) {
			return getExternalIdentities(false);
		}
		else if (assocName.equals("Groups") == true) {
			return getGroups(false);
		}
		else if (assocName.equals("Implementors") == true) {
			return getImplementors(false);
		}
		else if (assocName.equals("LocalizedAttributes") == true) {
			return getLocalizedAttributes(false);
		}
		else if (assocName.equals("OwningPrototype") == true) {
			return getOwningPrototypes(false);
		}
		else if (assocName.equals("PrimaryPropertyGroup") == true) {
			return getPrimaryPropertyGroups(false);
		}
		else if (assocName.equals("Properties") == true) {
			return getProperties(false);
		}
		else if (assocName.equals("PropertySets") == true) {
			return getPropertySets(false);
		}
		else if (assocName.equals("ResponsibleParties") == true) {
			return getResponsibleParties(false);
		}
		else if (assocName.equals("SourceTransformations") == true) {
			return getSourceTransformations(false);
		}
		else if (assocName.equals("SpecSourceTransformations") == true) {
			return getSpecSourceTransformations(false);
		}
		else if (assocName.equals("SpecTargetTransformations") == true) {
			return getSpecTargetTransformations(false);
		}
		else if (assocName.equals("Timestamps") == true) {
			return getTimestamps(false);
		}
		else if (assocName.equals("Trees") == true) {
			return getTrees(false);
		}
		else if (assocName.equals("UsedByPrototypes") == true) {
			return getUsedByPrototypes(false);
		}
		else if (assocName.equals("Validators") == true) {
			return getValidators(false);
		}
		else if (assocName.equals("Variables") == true) {
			return getVariables(false);
		}
		else {
			// Unknown names print the same error and return null, so callers must check the
			// result.
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " +  assocName);
			return null;
		}
	}

	/**
	 * Same lists as getAssocs, but keyed by the plural field-style names (for example
	 * "OwningPrototypes"). These keys are not accepted by setMdObjectAssociation or
	 * getMdObjectAssociation for the six names that differ.
	 */
	public Map getAssocsWA() throws RemoteException {
		Map assocMap = MapPool.instance().getMap();
		assocMap.put("AssociatedPropertyGroups", AssociatedPropertyGroups);
		assocMap.put("Changes", Changes);
		assocMap.put("CustomAssociations", CustomAssociations);
		assocMap.put("Keywords", Keywords);
		assocMap.put("Notes", Notes);
		assocMap.put("Prompts", Prompts);
		assocMap.put("ReferencedObjects", ReferencedObjects);
		assocMap.put("Resources", Resources);
		assocMap.put("StoredConfigurations", StoredConfigurations);
		assocMap.put("TargetTransformations", TargetTransformations);
		assocMap.put("TSObjectNamespaces", TSObjectNamespaces);
		assocMap.put("UsingPrototypes", UsingPrototypes);
		assocMap.put("AccessControls", AccessControls);
		assocMap.put("AssociatedPrototypes", AssociatedPrototypes);
		assocMap.put("Customizers", Customizers);
		assocMap.put("Documents", Documents);
		assocMap.put("Editors", Editors);
		assocMap.put("Extensions", Extensions);
		assocMap.put("ExternalIdentities", ExternalIdentities);
		assocMap.put("Groups", Groups);
		assocMap.put("Implementors", Implementors);
		assocMap.put("LocalizedAttributes", LocalizedAttributes);
		assocMap.put("OwningPrototypes", OwningPrototypes);
		assocMap.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		assocMap.put("Properties", Properties);
		assocMap.put("PropertySets", PropertySets);
		assocMap.put("ResponsibleParties", ResponsibleParties);
		assocMap.put("SourceTransformations", SourceTransformations);
		assocMap.put("SpecSourceTransformations", SpecSourceTransformations);
		assocMap.put("SpecTargetTransformations", SpecTargetTransformations);
		assocMap.put("Timestamps", Timestamps);
		assocMap.put("Trees", Trees);
		assocMap.put("UsedByPrototypes", UsedByPrototypes);
		assocMap.put("Validators", Validators);
		assocMap.put("Variables", Variables);
		return assocMap;
	}


	/**
	 * Hands MetadataTypeState to populateAttributes before reading the field, so the returned
	 * string is whatever that call leaves in MetadataType. The other value getters below follow
	 * the same pattern.
	 */
	public String getMetadataType() throws RemoteException {
		populateAttributes(MetadataTypeState);
		return MetadataType;
	}
	/**
	 * Returns the raw state without calling populateAttributes, so reading a state never triggers
	 * that call.
	 */
	public int getMetadataTypeState() throws RemoteException {
		return MetadataTypeState;
	}
	public int getMetadataTypeMaxLength() throws RemoteException {
		return MetadataTypeMaxLength;
	}


	public String getAssociationName() throws RemoteException {
		populateAttributes(AssociationNameState);
		return AssociationName;
	}
	public int getAssociationNameState() throws RemoteException {
		return AssociationNameState;
	}
	public int getAssociationNameMaxLength() throws RemoteException {
		return AssociationNameMaxLength;
	}


	public String getPartnerName() throws RemoteException {
		populateAttributes(PartnerNameState);
		return PartnerName;
	}
	public int getPartnerNameState() throws RemoteException {
		return PartnerNameState;
	}
	public int getPartnerNameMaxLength() throws RemoteException {
		return PartnerNameMaxLength;
	}


	/**
	 * Same pattern as getMetadataType for the int bound. While the state is 0, the constructor
	 * default of 0 is what comes back unless populateAttributes replaces it.
	 */
	public int getMinimum() throws RemoteException {
		populateAttributes(MinimumState);
		return Minimum;
	}
	public int getMinimumState() throws RemoteException {
		return MinimumState;
	}

	public int getMaximum() throws RemoteException {
		populateAttributes(MaximumState);
		return Maximum;
	}
	public int getMaximumState() throws RemoteException {
		return MaximumState;
	}


	/**
	 * The local edit path: always stores state 1, raises the object's own state and queues this
	 * object on the change list. As a result, the next getUpdatedAttrs includes MetadataType.
	 */
	public void setMetadataType(String strMetadataType) throws RemoteException {
		MetadataType = strMetadataType;
		setMetadataTypeState(1);
		setState(1);
		addElementToChangeList(this);
	}


	/**
	 * Used when loading values, for example from setAttrs. The object is flagged and queued only
	 * when bit 1 of state is set: state 1 or 3 flags it, while state 0 or 2 stores the value
	 * quietly.
	 */
	public void setMetadataType(String strMetadataType, int state) throws RemoteException {
		MetadataType = strMetadataType;
		setMetadataTypeState(state);
		if ((state & 1) > 0 ) {
			setState(1);
			addElementToChangeList(this);
		}
	}
	/**
	 * Plain assignment with no change-list side effect; resetStates relies on this to lower states
	 * without re-queuing the object.
	 */
	public void setMetadataTypeState(int state) throws RemoteException {
		MetadataTypeState = state;
	}


	/**
	 * Same pattern as setMetadataType: state 1, object flagged and queued.
	 */
	public void setAssociationName(String strAssociationName) throws RemoteException {
		AssociationName = strAssociationName;
		setAssociationNameState(1);
		setState(1);
		addElementToChangeList(this);
	}


	/**
	 * Same bit-1 rule as the two-argument setMetadataType.
	 */
	public void setAssociationName(String strAssociationName, int state) throws RemoteException {
		AssociationName = strAssociationName;
		setAssociationNameState(state);
		if ((state & 1) > 0 ) {
			setState(1);
			addElementToChangeList(this);
		}
	}
	public void setAssociationNameState(int state) throws RemoteException {
		AssociationNameState = state;
	}


	/**
	 * Same pattern as setMetadataType for PartnerName.
	 */
	public void setPartnerName(String strPartnerName) throws RemoteException {
		PartnerName = strPartnerName;
		setPartnerNameState(1);
		setState(1);
		addElementToChangeList(this);
	}


	/**
	 * Same bit-1 rule as the two-argument setMetadataType.
	 */
	public void setPartnerName(String strPartnerName, int state) throws RemoteException {
		PartnerName = strPartnerName;
		setPartnerNameState(state);
		if ((state & 1) > 0 ) {
			setState(1);
			addElementToChangeList(this);
		}
	}
	public void setPartnerNameState(int state) throws RemoteException {
		PartnerNameState = state;
	}


	/**
	 * Local edit of the lower bound. No check against Maximum is made, so a Minimum above Maximum
	 * is stored as given.
	 */
	public void setMinimum(int iMinimum) throws RemoteException {
		Minimum = iMinimum;
		setMinimumState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Same bit-1 rule as the other two-argument setters.
	 */
	public void setMinimum(int iMinimum, int state) throws RemoteException {
		Minimum = iMinimum;
		setMinimumState(state);
		if ((state & 1) > 0 ) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Text form of the setter. It treats null and "" as 0, parses anything else as a decimal int,
	 * and always records state 1.
	 */
	public void setMinimum(String strMinimum) throws RemoteException {
		// "12" gives 12 and "" gives 0. Text such as "1.5" or a value beyond the int range makes
		// Integer.parseInt throw NumberFormatException before any state changes.
		if(strMinimum != null && strMinimum.length() > 0)
			Minimum = Integer.parseInt(strMinimum);
		else
			Minimum = 0;
		setMinimumState(1);
		setState(1);
		addElementToChangeList(this);
	}


	/**
	 * Combines the parsing rules of the String setter with the bit-1 rule of the two-argument
	 * setters. A parse failure leaves both the value and the state unchanged.
	 */
	public void setMinimum(String strMinimum, int state) throws RemoteException {
		if(strMinimum != null && strMinimum.length() > 0)
			Minimum = Integer.parseInt(strMinimum);
		else
			Minimum = 0;
		setMinimumState(state);
		if ((state & 1) > 0 ) {
			setState(1);
			addElementToChangeList(this);
		}
	}
	public void setMinimumState(int state) throws RemoteException {
		MinimumState = state;
	}


	/**
	 * Local edit of the upper bound, with the same side effects as setMinimum.
	 */
	public void setMaximum(int iMaximum) throws RemoteException {
		Maximum = iMaximum;
		setMaximumState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void setMaximum(int iMaximum, int state) throws RemoteException {
		Maximum = iMaximum;
		setMaximumState(state);
		if ((state & 1) > 0 ) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Parses like setMinimum(String): null or "" becomes 0, and non-numeric text throws
	 * NumberFormatException.
	 */
	public void setMaximum(String strMaximum) throws RemoteException {
		if(strMaximum != null && strMaximum.length() > 0)
			Maximum = Integer.parseInt(strMaximum);
		else
			Maximum = 0;
		setMaximumState(1);
		setState(1);
		addElementToChangeList(this);
	}


	/**
	 * Parsing as above; the object is flagged only when bit 1 of state is set.
	 */
	public void setMaximum(String strMaximum, int state) throws RemoteException {
		if(strMaximum != null && strMaximum.length() > 0)
			Maximum = Integer.parseInt(strMaximum);
		else
			Maximum = 0;
		setMaximumState(state);
		if ((state & 1) > 0 ) {
			setState(1);
			addElementToChangeList(this);
		}
	}
	public void setMaximumState(int state) throws RemoteException {
		MaximumState = state;
	}




	/**
	 * Returns the list, fetching it from the server the first time. If the list later reports
	 * isGoToServerForAssoc, it is refetched and merged into the local list, so items added or
	 * removed locally survive the refresh.
	 */
	public AssociationList getAssociatedPrototypes() throws RemoteException, MdException {

		if ( AssociatedPrototypes == null ) {
			AssociatedPrototypes = getAssociatedObjects(	"Associations-AssociatedPrototypes", "AssociatedPrototypes", false, "0*0*00", this);

		} else if (AssociatedPrototypes.isGoToServerForAssoc() ) {
			// merge the server's items into the local list, skipping items deleted locally
			AssociationList tempAssociatedPrototypes = AssociatedPrototypes;
			// The fresh copy replaces the field only for the loop. The old list is kept in
			// tempAssociatedPrototypes and becomes the result.
			AssociatedPrototypes = getAssociatedObjects(	"Associations-AssociatedPrototypes", "AssociatedPrototypes", false, "0*0*00", this);
			// Walking the server list from its end and inserting each item at index 0 leaves the
			// server items at the front in server order, followed by items that exist only
			// locally. With local [C, X] and server [A, B, C]: C moves to the front giving [C, X],
			// then B gives [B, C, X], then A gives [A, B, C, X].
			for ( int i = AssociatedPrototypes.size()-1; i>=0; --i) {
				CMetadata element = (CMetadata) AssociatedPrototypes.get(i);
				// An item both lists hold is moved rather than duplicated, so it takes its server
				// position. The false arguments are passed to removeElement and insertElementAt
				// for this reordering.
				if ( tempAssociatedPrototypes.contains(element)) {
					tempAssociatedPrototypes.removeElement(element,false);
					tempAssociatedPrototypes.insertElementAt(element,0,false);

				} else  if ( tempAssociatedPrototypes.getDeletedItems() == null || ! tempAssociatedPrototypes.getDeletedItems().contains( element.getFQID()) ) {
					// A server item that is new locally is added unless its FQID is among the
					// local deleted items. This way a local delete is not undone by the refresh.
					tempAssociatedPrototypes.insertElementAt(element,0,false);
				}
			}
			// The local list object, not the fresh one, is kept, so its deleted items and its
			// identity are preserved for holders of the old reference.
			AssociatedPrototypes = tempAssociatedPrototypes;
			// After the merge the list is marked AL_PARTIALSET, unlike resetStates, which uses
			// AL_SETFROMSERVER.
			AssociatedPrototypes.resetState(AL_PARTIALSET);
		}

		// A list with no association type gets the type, non-pred flag, this object as parent and
		// the properties string. The same four values are passed to getAssociatedObjects, so every
		// path leaves the list configured the same way.
		if ( AssociatedPrototypes != null && AssociatedPrototypes.getAssociationType() == null) {
			AssociatedPrototypes.setAssociationType("Associations-AssociatedPrototypes");
			AssociatedPrototypes.setIsPredAssoc(false);
			AssociatedPrototypes.setParent(this);
			AssociatedPrototypes.setProperties("0*0*00");
		}
		return AssociatedPrototypes;
	}

	/**
	 * With reloadAssoc true, this always refetches and discards any local list, without the merge
	 * done by the no-argument getter. With false, it never contacts the server: it only makes an
	 * empty local list when the field is null.
	 */
	public AssociationList getAssociatedPrototypes(boolean reloadAssoc) throws RemoteException, MdException {
		if ( reloadAssoc )
			AssociatedPrototypes = getAssociatedObjects(	"Associations-AssociatedPrototypes", "AssociatedPrototypes", false, "0*0*00", this);
		else if ( AssociatedPrototypes == null )
			AssociatedPrototypes = new AssociationList(	"Associations-AssociatedPrototypes", "AssociatedPrototypes", false, "0*0*00", this);

		if ( AssociatedPrototypes != null && AssociatedPrototypes.getAssociationType() == null) {
			AssociatedPrototypes.setAssociationType("Associations-AssociatedPrototypes");
			AssociatedPrototypes.setIsPredAssoc(false);
			AssociatedPrototypes.setParent(this);
			AssociatedPrototypes.setProperties("0*0*00");
		}
		return AssociatedPrototypes;
	}


	/**
	 * Assigns the list, which may be null. A null list is stored as-is with no further step.
	 */
	public void setAssociatedPrototypes(AssociationList associatedPrototypes) throws RemoteException {
		AssociatedPrototypes = associatedPrototypes;
if ( AssociatedPrototypes != null ) {
		if (AssociatedPrototypes.getAssociationType() == null) {
			AssociatedPrototypes.setAssociationType("Associations-AssociatedPrototypes");
			AssociatedPrototypes.setIsPredAssoc(false);
			AssociatedPrototypes.setParent(this);
			AssociatedPrototypes.setProperties("0*0*00");
			// updateOppositeSideAssn runs only when the incoming list had no association type yet.
			// A list that is already configured is linked without it.
			AssociatedPrototypes.updateOppositeSideAssn();
		}
		// This object is flagged changed only when the list's state is non-zero and has bit 1
		// clear. For example, a list in state 2 flags the object, while a list in state 0, 1 or 3
		// does not.
		if ( (AssociatedPrototypes.getState() & 1) > 0 || AssociatedPrototypes.getState() == 0 ) {
		} else {
			setState(1);
			addElementToChangeList(this);
		}

}
	}


	/**
	 * Assigns the list, configures it if its type is unset, and then forces its state to the given
	 * value.
	 */
	public void setAssociatedPrototypes(AssociationList associatedPrototypes, int state) throws RemoteException {
		AssociatedPrototypes = associatedPrototypes;

		if ( AssociatedPrototypes != null  && AssociatedPrototypes.getAssociationType() == null) {
			AssociatedPrototypes.setAssociationType("Associations-AssociatedPrototypes");
			AssociatedPrototypes.setIsPredAssoc(false);
			AssociatedPrototypes.setParent(this);
			AssociatedPrototypes.setProperties("0*0*00");
			AssociatedPrototypes.updateOppositeSideAssn();
		}

		// The object is flagged and queued for every state except exactly 1. State 0 or 2 flags
		// it, and so does state 3, even though its bit 1 is set.
		if ( state != 1 ) {
			setState(1);
			addElementToChangeList(this);
		}

		// The list's state is overwritten after the change decision, so its previous state has no
		// effect on this overload.
		if ( AssociatedPrototypes != null )
			AssociatedPrototypes.setState(state);

	}

}
