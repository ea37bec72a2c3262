/*
 * Holds six string attributes and five association lists for a metadata object, on top of the
 * attributes and lists it inherits, and exposes them through name-keyed maps for bulk reading and
 * writing. Each attribute carries an int state: one-argument setters put 1, two-argument setters
 * put a caller-given value, resetStates turns any nonzero state into 2, and getUpdatedAttrs emits
 * only values whose state is 1. Association lists start null and are loaded lazily through
 * getAssociatedObjects. The no-argument getters merge a fresh server list into the cached one when
 * the list asks for it, while the boolean getters either refetch outright or only create an empty
 * list. Anything that makes the object dirty does so through setState(1) followed by
 * addElementToChangeList(this), and the two dispatch methods select lists by the same association
 * names that getAssocs uses.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.ITChannel;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

public class ITChannelImpl extends PrimaryTypeImpl implements ITChannel {
	// attributes
	protected String Subject = "";
	/**
	 * State code for Subject: 0 until the attribute is first set, 1 after a local edit, 2 after
	 * resetStates, or any value passed to setSubject(String, int); every other ...State field
	 * below follows the same scheme.
	 */
	protected int SubjectState = 0;
	/**
	 * Length limits are constants that the get...MaxLength methods report; the setters in this
	 * class store values without checking them, so a longer Subject is kept as given.
	 */
	protected final int SubjectMaxLength = 80;
	protected String PresentationLanguage = "";
	protected int PresentationLanguageState = 0;
	protected final int PresentationLanguageMaxLength = 40;
	protected String DeliveryTransport = "";
	protected int DeliveryTransportState = 0;
	protected final int DeliveryTransportMaxLength = 20;
	protected String Frequency = "";
	protected int FrequencyState = 0;
	protected final int FrequencyMaxLength = 20;
	protected String URL = "";
	protected int URLState = 0;
	protected final int URLMaxLength = 512;
	protected String DefaultTransport = "";
	protected int DefaultTransportState = 0;
	protected final int DefaultTransportMaxLength = 20;
	// associations
	protected AssociationList ArchivePaths;
	/**
	 * Like ArchivePaths above, each list stays null until a getter, setter or dispatch call fills
	 * it; resetStates skips null lists and getPopulatedAssocs leaves them out.
	 */
	protected AssociationList Archives;
	protected AssociationList ContentDestinations;
	protected AssociationList SubscriberGroups;
	/**
	 * Unlike the other four lists, this one is fetched, created and typed with false where they
	 * pass true, and it is not added to predObjects.
	 */
	protected AssociationList ChannelSubscriptions;

	// constructor
	public ITChannelImpl() throws RemoteException {
		super();
	}

	// INITIALIZE METHODS
	public void initializeRequiredObjects() throws RemoteException {
		super.initializeRequiredObjects();
	}

	/**
	 * Appends the four associations whose lists are flagged with setIsPredAssoc(true);
	 * ChannelSubscriptions, flagged false, is deliberately absent. The superclass entries are
	 * added first, so these four follow them in predObjects.
	 */
	public void initializePredObjects() throws RemoteException {
		// Populate current item...
		super.initializePredObjects();
		// then add the next object to look for...
		predObjects.add("ArchivePaths");
		predObjects.add("Archives");
		predObjects.add("ContentDestinations");
		predObjects.add("SubscriberGroups");
	}

	// MaxLengths and States
	public void resetStates() throws RemoteException {
		super.resetStates();
		if (this.SubjectState != 0)
			this.setSubjectState(2);
		if (this.PresentationLanguageState != 0)
			this.setPresentationLanguageState(2);
		if (this.DeliveryTransportState != 0)
			this.setDeliveryTransportState(2);
		if (this.FrequencyState != 0)
			this.setFrequencyState(2);
		if (this.URLState != 0)
			this.setURLState(2);
		if (this.DefaultTransportState != 0)
			this.setDefaultTransportState(2);
		// Lists that were never fetched are still null and are skipped rather than created, so a
		// reset never triggers a load.
		if (this.ArchivePaths != null)
			this.ArchivePaths.resetState(AL_SETFROMSERVER, true);
		if (this.Archives != null)
			this.Archives.resetState(AL_SETFROMSERVER, true);
		if (this.ContentDestinations != null)
			this.ContentDestinations.resetState(AL_SETFROMSERVER, true);
		if (this.SubscriberGroups != null)
			this.SubscriberGroups.resetState(AL_SETFROMSERVER, true);
		if (this.ChannelSubscriptions != null)
			this.ChannelSubscriptions.resetState(AL_SETFROMSERVER, true);
		// The object's own state is cleared only after the superclass and every attribute and list
		// have been reset.
		setState(0);
	}

	// BEGIN ATTRIBUTE METHODS
	public Map getAttrs() throws RemoteException {
		// Returns every attribute, inherited ones included, keyed by attribute name and regardless
		// of state, with raw String values; setAttrs expects MdObjectAttribute values instead, so
		// this map cannot be passed straight back to it. The map is obtained from MapPool after
		// calling MapPool.instance().
		MapPool.instance();
		Map map = MapPool.getMap();
		map.put("Name", this.m_strName);
		map.put("Desc", this.m_strDesc);
		map.put("Id", this.m_strFQID);
		map.put("MetadataCreated", this.m_strMetadataCreated);
		map.put("MetadataUpdated", this.m_strMetadataUpdated);
		map.put("LockedBy", this.LockedBy);
		map.put("ChangeState", this.ChangeState);
		// UsageVersion is the only non-String value, so it is written as Double.toString text,
		// e.g. 2.5 becomes "2.5"; getUpdatedAttrs converts it the same way.
		map.put("UsageVersion", Double.toString(this.UsageVersion));
		map.put("PublicType", this.PublicType);
		map.put("Subject", this.Subject);
		map.put("PresentationLanguage", this.PresentationLanguage);
		map.put("DeliveryTransport", this.DeliveryTransport);
		map.put("Frequency", this.Frequency);
		map.put("URL", this.URL);
		map.put("DefaultTransport", this.DefaultTransport);

		return map;
	}

	/**
	 * Reads entries holding both a value and a state under the same keys getAttrs writes; each
	 * value is cast to MdObjectAttribute, so every entry present must be of that type. Keys that
	 * are absent leave their attribute untouched. Every value goes through a two-argument setter,
	 * so the incoming state decides whether the object is marked changed.
	 */
	public void setAttrs(Map m) throws RemoteException {
		MdObjectAttribute attr = null;
		// add the default attrs
		attr = (MdObjectAttribute) m.get("Name");
		if (attr != null)
			setName(attr.getAttributeValue(), attr.getAttributeState());
		attr = (MdObjectAttribute) m.get("Desc");
		if (attr != null)
			setDesc(attr.getAttributeValue(), attr.getAttributeState());
		attr = (MdObjectAttribute) m.get("Id");
		if (attr != null)
			setId(attr.getAttributeValue(), attr.getAttributeState());
		attr = (MdObjectAttribute) m.get("MetadataCreated");
		if (attr != null)
			setMetadataCreated(attr.getAttributeValue(), attr
					.getAttributeState());
		attr = (MdObjectAttribute) m.get("MetadataUpdated");
		if (attr != null)
			setMetadataUpdated(attr.getAttributeValue(), attr
					.getAttributeState());
		attr = (MdObjectAttribute) m.get("LockedBy");
		if (attr != null)
			setLockedBy(attr.getAttributeValue(), attr.getAttributeState());
		attr = (MdObjectAttribute) m.get("ChangeState");
		if (attr != null)
			setChangeState(attr.getAttributeValue(), attr.getAttributeState());
		attr = (MdObjectAttribute) m.get("UsageVersion");
		if (attr != null)
			setUsageVersion(attr.getAttributeValue(), attr.getAttributeState());
		attr = (MdObjectAttribute) m.get("PublicType");
		if (attr != null)
			setPublicType(attr.getAttributeValue(), attr.getAttributeState());
		// ITChannel
		attr = (MdObjectAttribute) m.get("Subject");
		// A Subject arriving with state 2 is stored quietly, while state 1 or 3 also calls
		// setState(1) and queues this object on the change list.
		if (attr != null)
			setSubject(attr.getAttributeValue(), attr.getAttributeState());
		attr = (MdObjectAttribute) m.get("PresentationLanguage");
		if (attr != null)
			setPresentationLanguage(attr.getAttributeValue(), attr
					.getAttributeState());
		attr = (MdObjectAttribute) m.get("DeliveryTransport");
		if (attr != null)
			setDeliveryTransport(attr.getAttributeValue(), attr
					.getAttributeState());
		attr = (MdObjectAttribute) m.get("Frequency");
		if (attr != null)
			setFrequency(attr.getAttributeValue(), attr.getAttributeState());
		attr = (MdObjectAttribute) m.get("URL");
		if (attr != null)
			setURL(attr.getAttributeValue(), attr.getAttributeState());
		attr = (MdObjectAttribute) m.get("DefaultTransport");
		if (attr != null)
			setDefaultTransport(attr.getAttributeValue(), attr
					.getAttributeState());
	}

	/**
	 * Collects only values whose state is exactly 1, such as those set through a one-argument
	 * setter; a state of 3 passes the two-argument setters' change test yet is not emitted here.
	 * Id, MetadataCreated and MetadataUpdated never appear, and after resetStates none of this
	 * class's six attributes do either, because no state remains 1.
	 */
	public Map getUpdatedAttrs() throws RemoteException {
		MapPool.instance();
		Map map = MapPool.getMap();
		// add the default updated attrs
		if (this.m_strNameState == 1)
			map.put("Name", this.m_strName);
		if (this.m_strDescState == 1)
			map.put("Desc", this.m_strDesc);
		if (this.LockedByState == 1)
			map.put("LockedBy", this.LockedBy);
		if (this.ChangeStateState == 1)
			map.put("ChangeState", this.ChangeState);
		if (this.UsageVersionState == 1)
			map.put("UsageVersion", Double.toString(this.UsageVersion));
		if (this.PublicTypeState == 1)
			map.put("PublicType", this.PublicType);
		// ITChannel
		if (this.SubjectState == 1)
			map.put("Subject", this.Subject);
		if (this.PresentationLanguageState == 1)
			map.put("PresentationLanguage", this.PresentationLanguage);
		if (this.DeliveryTransportState == 1)
			map.put("DeliveryTransport", this.DeliveryTransport);
		if (this.FrequencyState == 1)
			map.put("Frequency", this.Frequency);
		if (this.URLState == 1)
			map.put("URL", this.URL);
		if (this.DefaultTransportState == 1)
			map.put("DefaultTransport", this.DefaultTransport);

		return map;
	}

	/**
	 * Uses the same keys as getAttrs, with each state boxed through Converter.toInteger so the map
	 * carries objects rather than ints.
	 */
	public Map getAttrsStates() throws RemoteException {
		MapPool.instance();
		Map map = MapPool.getMap();
		map.put("Name", Converter.toInteger(this.m_strNameState));
		map.put("Desc", Converter.toInteger(this.m_strDescState));
		// Id is reported as the constant 2 whatever state it was set with, unlike every other key,
		// which reads its own state field.
		map.put("Id", Converter.toInteger(2));
		map.put("MetadataCreated", Converter
				.toInteger(this.m_strMetadataCreatedState));
		map.put("MetadataUpdated", Converter
				.toInteger(this.m_strMetadataUpdatedState));
		map.put("LockedBy", Converter.toInteger(this.LockedByState));
		map.put("ChangeState", Converter.toInteger(this.ChangeStateState));
		map.put("UsageVersion", Converter.toInteger(this.UsageVersionState));
		map.put("PublicType", Converter.toInteger(this.PublicTypeState));
		map.put("Subject", Converter.toInteger(this.SubjectState));
		map.put("PresentationLanguage", Converter
				.toInteger(this.PresentationLanguageState));
		map.put("DeliveryTransport", Converter
				.toInteger(this.DeliveryTransportState));
		map.put("Frequency", Converter.toInteger(this.FrequencyState));
		map.put("URL", Converter.toInteger(this.URLState));
		map.put("DefaultTransport", Converter
				.toInteger(this.DefaultTransportState));

		return map;
	}

	// END ATTRIBUTE METHODS

	// BEGIN ASSOCIATION METHODS
	public Map getAssocs() throws RemoteException {
		// Returns every association list, inherited ones included, even when null. Four keys are
		// singular (ContentDestination, TSObjectNamespace, UsingPrototype, PrimaryPropertyGroup);
		// these match the names setMdObjectAssociation and getMdObjectAssociation accept, whereas
		// getAssocsWA uses the plural field names.
		MapPool.instance();
		Map map = MapPool.getMap();
		// ITChannel
		map.put("ArchivePaths", this.ArchivePaths);
		map.put("Archives", this.Archives);
		map.put("Changes", this.Changes);
		// The key is singular although the field is plural; both dispatch methods use this same
		// spelling, so renaming it here alone would break the round trip.
		map.put("ContentDestination", this.ContentDestinations);
		map.put("CustomAssociations", this.CustomAssociations);
		map.put("Keywords", this.Keywords);
		map.put("Notes", this.Notes);
		map.put("Prompts", this.Prompts);
		map.put("ReferencedObjects", this.ReferencedObjects);
		map.put("SubscriberGroups", this.SubscriberGroups);
		map.put("TargetTransformations", this.TargetTransformations);
		map.put("TSObjectNamespace", this.TSObjectNamespaces);
		map.put("UsingPrototype", this.UsingPrototypes);
		map.put("AccessControls", this.AccessControls);
		map.put("ChannelSubscriptions", this.ChannelSubscriptions);
		map.put("Documents", this.Documents);
		map.put("Extensions", this.Extensions);
		map.put("ExternalIdentities", this.ExternalIdentities);
		map.put("Groups", this.Groups);
		map.put("Implementors", this.Implementors);
		map.put("LocalizedAttributes", this.LocalizedAttributes);
		map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
		map.put("Properties", this.Properties);
		map.put("PropertySets", this.PropertySets);
		map.put("ResponsibleParties", this.ResponsibleParties);
		map.put("SourceTransformations", this.SourceTransformations);
		map.put("SpecSourceTransformations", this.SpecSourceTransformations);
		map.put("SpecTargetTransformations", this.SpecTargetTransformations);
		map.put("Timestamps", this.Timestamps);
		map.put("Trees", this.Trees);
		map.put("UsedByPrototypes", this.UsedByPrototypes);
		map.put("Variables", this.Variables);

		return map;
	}
	/**
	 * Same keys as getAssocs, but lists still null are skipped, so the map holds only associations
	 * that have been fetched, created or assigned on this object.
	 */
	public Map getPopulatedAssocs() throws RemoteException {
		MapPool.instance();
		Map map = MapPool.getMap();
		// ITChannel
		if (this.ArchivePaths != null)
			map.put("ArchivePaths", this.ArchivePaths);
		if (this.Archives != null)
			map.put("Archives", this.Archives);
		if (this.Changes != null)
			map.put("Changes", this.Changes);
		if (this.ContentDestinations != null)
			map.put("ContentDestination", this.ContentDestinations);
		if (this.CustomAssociations != null)
			map.put("CustomAssociations", this.CustomAssociations);
		if (this.Keywords != null)
			map.put("Keywords", this.Keywords);
		if (this.Notes != null)
			map.put("Notes", this.Notes);
		if (this.Prompts != null)
			map.put("Prompts", this.Prompts);
		if (this.ReferencedObjects != null)
			map.put("ReferencedObjects", this.ReferencedObjects);
		if (this.SubscriberGroups != null)
			map.put("SubscriberGroups", this.SubscriberGroups);
		if (this.TargetTransformations != null)
			map.put("TargetTransformations", this.TargetTransformations);
		if (this.TSObjectNamespaces != null)
			map.put("TSObjectNamespace", this.TSObjectNamespaces);
		if (this.UsingPrototypes != null)
			map.put("UsingPrototype", this.UsingPrototypes);
		if (this.AccessControls != null)
			map.put("AccessControls", this.AccessControls);
		if (this.ChannelSubscriptions != null)
			map.put("ChannelSubscriptions", this.ChannelSubscriptions);
		if (this.Documents != null)
			map.put("Documents", this.Documents);
		if (this.Extensions != null)
			map.put("Extensions", this.Extensions);
		if (this.ExternalIdentities != null)
			map.put("ExternalIdentities", this.ExternalIdentities);
		if (this.Groups != null)
			map.put("Groups", this.Groups);
		if (this.Implementors != null)
			map.put("Implementors", this.Implementors);
		if (this.LocalizedAttributes != null)
			map.put("LocalizedAttributes", this.LocalizedAttributes);
		if (this.PrimaryPropertyGroups != null)
			map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
		if (this.Properties != null)
			map.put("Properties", this.Properties);
		if (this.PropertySets != null)
			map.put("PropertySets", this.PropertySets);
		if (this.ResponsibleParties != null)
			map.put("ResponsibleParties", this.ResponsibleParties);
		if (this.SourceTransformations != null)
			map.put("SourceTransformations", this.SourceTransformations);
		if (this.SpecSourceTransformations != null)
			map.put("SpecSourceTransformations", this.SpecSourceTransformations);
		if (this.SpecTargetTransformations != null)
			map.put("SpecTargetTransformations", this.SpecTargetTransformations);
		if (this.Timestamps != null)
			map.put("Timestamps", this.Timestamps);
		if (this.Trees != null)
			map.put("Trees", this.Trees);
		if (this.UsedByPrototypes != null)
			map.put("UsedByPrototypes", this.UsedByPrototypes);
		if (this.Variables != null)
			map.put("Variables", this.Variables);

		return map;
	}
	
	/**
	 * Routes a list to its field by its association name, using the one-argument setters, so a
	 * list without a type gets this object's metadata and the object is marked changed only under
	 * that setter's state rule. An unknown name is reported through the util output and the list
	 * is dropped without an exception.
	 */
	public void setMdObjectAssociation(AssociationList MdObjectAssociation)
			throws RemoteException {
		String an = MdObjectAssociation.getAssociationName();
		if (an.equals("ArchivePaths")) {
			this.setArchivePaths(MdObjectAssociation);
			return;
		} else if (an.equals("Archives")) {
			this.setArchives(MdObjectAssociation);
			return;
		} else if (an.equals("Changes")) {
			this.setChanges(MdObjectAssociation);
			return;
		} else if (an.equals("ContentDestination")) {
			// Only the singular name matches; a list named ContentDestinations falls through to
			// the error branch and is not stored.
			this.setContentDestinations(MdObjectAssociation);
			return;
		} else if (an.equals("CustomAssociations")) {
			this.setCustomAssociations(MdObjectAssociation);
			return;
		} else if (an.equals("Keywords")) {
			this.setKeywords(MdObjectAssociation);
			return;
		} else if (an.equals("Notes")) {
			this.setNotes(MdObjectAssociation);
			return;
		} else if (an.equals("Prompts")) {
			this.setPrompts(MdObjectAssociation);
			return;
		} else if (an.equals("ReferencedObjects")) {
			this.setReferencedObjects(MdObjectAssociation);
			return;
		} else if (an.equals("SubscriberGroups")) {
			this.setSubscriberGroups(MdObjectAssociation);
			return;
		} else if (an.equals("TargetTransformations")) {
			this.setTargetTransformations(MdObjectAssociation);
			return;
		} else if (an.equals("TSObjectNamespace")) {
			this.setTSObjectNamespaces(MdObjectAssociation);
			return;
		} else if (an.equals("UsingPrototype")) {
			this.setUsingPrototypes(MdObjectAssociation);
			return;
		} else if (an.equals("AccessControls")) {
			this.setAccessControls(MdObjectAssociation);
			return;
		} else if (an.equals("ChannelSubscriptions")) {
			this.setChannelSubscriptions(MdObjectAssociation);
			return;
		} else if (an.equals("Documents")) {
			this.setDocuments(MdObjectAssociation);
			return;
		} else if (an.equals("Extensions")) {
			this.setExtensions(MdObjectAssociation);
			return;
		} else if (an.equals("ExternalIdentities")) {
			this.setExternalIdentities(MdObjectAssociation);
			return;
		} else if (an.equals("Groups")) {
			this.setGroups(MdObjectAssociation);
			return;
		} else if (an.equals("Implementors")) {
			this.setImplementors(MdObjectAssociation);
			return;
		} else if (an.equals("LocalizedAttributes")) {
			this.setLocalizedAttributes(MdObjectAssociation);
			return;
		} else if (an.equals("PrimaryPropertyGroup")) {
			this.setPrimaryPropertyGroups(MdObjectAssociation);
			return;
		} else if (an.equals("Properties")) {
			this.setProperties(MdObjectAssociation);
			return;
		} else if (an.equals("PropertySets")) {
			this.setPropertySets(MdObjectAssociation);
			return;
		} else if (an.equals("ResponsibleParties")) {
			this.setResponsibleParties(MdObjectAssociation);
			return;
		} else if (an.equals("SourceTransformations")) {
			this.setSourceTransformations(MdObjectAssociation);
			return;
		} else if (an.equals("SpecSourceTransformations")) {
			this.setSpecSourceTransformations(MdObjectAssociation);
			return;
		} else if (an.equals("SpecTargetTransformations")) {
			this.setSpecTargetTransformations(MdObjectAssociation);
			return;
		} else if (an.equals("Timestamps")) {
			this.setTimestamps(MdObjectAssociation);
			return;
		} else if (an.equals("Trees")) {
			this.setTrees(MdObjectAssociation);
			return;
		} else if (an.equals("UsedByPrototypes")) {
			this.setUsedByPrototypes(MdObjectAssociation);
			return;
		} else if (an.equals("Variables")) {
			this.setVariables(MdObjectAssociation);
			return;
		} else {
			this.getObjectStore().getFactory().getUtil().printOutputln(
					"ERROR:  No association Found for Name: " + an);
		}
	}

	/**
	 * Looks up a list by the same names setMdObjectAssociation accepts, always through the boolean
	 * getter with false, so it never starts a server fetch. For this class's five lists a missing
	 * list is created empty instead of being returned as null. An unknown key is logged and yields
	 * null.
	 */
	public AssociationList getMdObjectAssociation(String key)
			throws RemoteException, MdException {
		if (key.equals("ArchivePaths")) {
			return this.getArchivePaths(false);
		} else if (key.equals("Archives")) {
			return this.getArchives(false);
		} else if (key.equals("Changes")) {
			return this.getChanges(false);
		} else if (key.equals("ContentDestination")) {
			return this.getContentDestinations(false);
		} else if (key.equals("CustomAssociations")) {
			return this.getCustomAssociations(false);
		} else if (key.equals("Keywords")) {
			return this.getKeywords(false);
		} else if (key.equals("Notes")) {
			return this.getNotes(false);
		} else if (key.equals("Prompts")) {
			return this.getPrompts(false);
		} else if (key.equals("ReferencedObjects")) {
			return this.getReferencedObjects(false);
		} else if (key.equals("SubscriberGroups")) {
			return this.getSubscriberGroups(false);
		} else if (key.equals("TargetTransformations")) {
			return this.getTargetTransformations(false);
		} else if (key.equals("TSObjectNamespace")) {
			return this.getTSObjectNamespaces(false);
		} else if (key.equals("UsingPrototype")) {
			return this.getUsingPrototypes(false);
		} else if (key.equals("AccessControls")) {
			return this.getAccessControls(false);
		} else if (key.equals("ChannelSubscriptions")) {
			return this.getChannelSubscriptions(false);
		} else if (key.equals("Documents")) {
			return this.getDocuments(false);
		} else if (key.equals("Extensions")) {
			return this.getExtensions(false);
		} else if (key.equals("ExternalIdentities")) {
			return this.getExternalIdentities(false);
		} else if (key.equals("Groups")) {
			return this.getGroups(false);
		} else if (key.equals("Implementors")) {
			return this.getImplementors(false);
		} else if (key.equals("LocalizedAttributes")) {
			return this.getLocalizedAttributes(false);
		} else if (key.equals("PrimaryPropertyGroup")) {
			return this.getPrimaryPropertyGroups(false);
		} else if (key.equals("Properties")) {
			return this.getProperties(false);
		} else if (key.equals("PropertySets")) {
			return this.getPropertySets(false);
		} else if (key.equals("ResponsibleParties")) {
			return this.getResponsibleParties(false);
		} else if (key.equals("SourceTransformations")) {
			return this.getSourceTransformations(false);
		} else if (key.equals("SpecSourceTransformations")) {
			return this.getSpecSourceTransformations(false);
		} else if (key.equals("SpecTargetTransformations")) {
			return this.getSpecTargetTransformations(false);
		} else if (key.equals("Timestamps")) {
			return this.getTimestamps(false);
		} else if (key.equals("Trees")) {
			return this.getTrees(false);
		} else if (key.equals("UsedByPrototypes")) {
			return this.getUsedByPrototypes(false);
		} else if (key.equals("Variables")) {
			return this.getVariables(false);
		} else {
			this.getObjectStore().getFactory().getUtil().printOutputln(
					"ERROR:  No association Found for Name: " + key);
		}
		// Reached only for an unknown key, because every matching branch returns directly.
		return null;
	}

	/**
	 * Same lists as getAssocs, null ones included, but keyed by the plural names
	 * ContentDestinations, TSObjectNamespaces, UsingPrototypes and PrimaryPropertyGroups; neither
	 * dispatch method accepts these four keys.
	 */
	public Map getAssocsWA() throws RemoteException {
		MapPool.instance();
		Map map = MapPool.getMap();
		// ITChannel
		map.put("ArchivePaths", this.ArchivePaths);
		map.put("Archives", this.Archives);
		map.put("Changes", this.Changes);
		map.put("ContentDestinations", this.ContentDestinations);
		map.put("CustomAssociations", this.CustomAssociations);
		map.put("Keywords", this.Keywords);
		map.put("Notes", this.Notes);
		map.put("Prompts", this.Prompts);
		map.put("ReferencedObjects", this.ReferencedObjects);
		map.put("SubscriberGroups", this.SubscriberGroups);
		map.put("TargetTransformations", this.TargetTransformations);
		map.put("TSObjectNamespaces", this.TSObjectNamespaces);
		map.put("UsingPrototypes", this.UsingPrototypes);
		map.put("AccessControls", this.AccessControls);
		map.put("ChannelSubscriptions", this.ChannelSubscriptions);
		map.put("Documents", this.Documents);
		map.put("Extensions", this.Extensions);
		map.put("ExternalIdentities", this.ExternalIdentities);
		map.put("Groups", this.Groups);
		map.put("Implementors", this.Implementors);
		map.put("LocalizedAttributes", this.LocalizedAttributes);
		map.put("PrimaryPropertyGroups", this.PrimaryPropertyGroups);
		map.put("Properties", this.Properties);
		map.put("PropertySets", this.PropertySets);
		map.put("ResponsibleParties", this.ResponsibleParties);
		map.put("SourceTransformations", this.SourceTransformations);
		map.put("SpecSourceTransformations", this.SpecSourceTransformations);
		map.put("SpecTargetTransformations", this.SpecTargetTransformations);
		map.put("Timestamps", this.Timestamps);
		map.put("Trees", this.Trees);
		map.put("UsedByPrototypes", this.UsedByPrototypes);
		map.put("Variables", this.Variables);

		return map;
	}

	// END ASSOCIATION METHODS

	// Populated Attributes
	public String getSubject() throws RemoteException {
		// Passes the attribute's current state to populateAttributes before reading the field, so
		// the value returned is whatever Subject holds after that call; the other five attribute
		// getters follow the same order.
		this.populateAttributes(SubjectState);
		return Subject;
	}

	public int getSubjectState() throws RemoteException {
		return SubjectState;
	}

	public int getSubjectMaxLength() throws RemoteException {
		return SubjectMaxLength;
	}

	public String getPresentationLanguage() throws RemoteException {
		this.populateAttributes(PresentationLanguageState);
		return PresentationLanguage;
	}

	public int getPresentationLanguageState() throws RemoteException {
		return PresentationLanguageState;
	}

	public int getPresentationLanguageMaxLength() throws RemoteException {
		return PresentationLanguageMaxLength;
	}

	public String getDeliveryTransport() throws RemoteException {
		this.populateAttributes(DeliveryTransportState);
		return DeliveryTransport;
	}

	public int getDeliveryTransportState() throws RemoteException {
		return DeliveryTransportState;
	}

	public int getDeliveryTransportMaxLength() throws RemoteException {
		return DeliveryTransportMaxLength;
	}

	public String getFrequency() throws RemoteException {
		this.populateAttributes(FrequencyState);
		return Frequency;
	}

	public int getFrequencyState() throws RemoteException {
		return FrequencyState;
	}

	public int getFrequencyMaxLength() throws RemoteException {

		return FrequencyMaxLength;
	}

	public String getURL() throws RemoteException {
		this.populateAttributes(URLState);
		return URL;
	}

	public int getURLState() throws RemoteException {
		return URLState;
	}

	public int getURLMaxLength() throws RemoteException {
		return URLMaxLength;
	}

	public String getDefaultTransport() throws RemoteException {
		this.populateAttributes(DefaultTransportState);
		return DefaultTransport;
	}

	public int getDefaultTransportState() throws RemoteException {
		return DefaultTransportState;
	}

	public int getDefaultTransportMaxLength() throws RemoteException {
		return DefaultTransportMaxLength;
	}

	// SETTERS
	public void setSubject(String val) throws RemoteException {
		// The one-argument form is the local-edit path: it always sets state 1, marks the object
		// with setState(1) and queues it on the change list, so the value will show up in
		// getUpdatedAttrs.
		Subject = val;
		this.setSubjectState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Stores the value under a caller-given state and marks the object only if the low bit of i is
	 * set: i = 2 stays quiet, i = 1 or 3 marks it. The value itself is stored in every case.
	 */
	public void setSubject(String val, int i) throws RemoteException {
		Subject = val;
		this.setSubjectState(i);
		if ((i & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/**
	 * Changes only the state code, without marking the object or touching the change list, which
	 * is why resetStates can use it to move states to 2 without making the object dirty.
	 */
	public void setSubjectState(int i) throws RemoteException {
		this.SubjectState = i;
	}

	/**
	 * Same local-edit pattern as setSubject: state 1, object marked, then queued on the change
	 * list.
	 */
	public void setPresentationLanguage(String val) throws RemoteException {
		PresentationLanguage = val;
		this.setPresentationLanguageState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Same low-bit rule as setSubject(String, int): e.g. i = 2 stores the language without marking
	 * the object.
	 */
	public void setPresentationLanguage(String val, int i)
			throws RemoteException {
		PresentationLanguage = val;
		this.setPresentationLanguageState(i);
		if ((i & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setPresentationLanguageState(int i) throws RemoteException {
		this.PresentationLanguageState = i;
	}

	/**
	 * Local edit of DeliveryTransport: always state 1 plus change-list entry.
	 */
	public void setDeliveryTransport(String val) throws RemoteException {
		DeliveryTransport = val;
		this.setDeliveryTransportState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void setDeliveryTransport(String val, int i)
			throws RemoteException {
		DeliveryTransport = val;
		this.setDeliveryTransportState(i);
		if ((i & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setDeliveryTransportState(int i) throws RemoteException {
		this.DeliveryTransportState = i;
	}

	/**
	 * Local edit of Frequency; its 20-character limit is not applied here.
	 */
	public void setFrequency(String val) throws RemoteException {
		Frequency = val;
		this.setFrequencyState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void setFrequency(String val, int i) throws RemoteException {
		Frequency = val;
		this.setFrequencyState(i);
		if ((i & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setFrequencyState(int i) throws RemoteException {
		this.FrequencyState = i;
	}

	/**
	 * Local edit of URL; the 512-character limit reported by getURLMaxLength is not applied here.
	 */
	public void setURL(String val) throws RemoteException {
		URL = val;
		this.setURLState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void setURL(String val, int i) throws RemoteException {
		URL = val;
		this.setURLState(i);
		if ((i & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setURLState(int i) throws RemoteException {
		this.URLState = i;
	}

	/**
	 * Local edit of DefaultTransport, handled the same way as DeliveryTransport.
	 */
	public void setDefaultTransport(String val) throws RemoteException {
		DefaultTransport = val;
		this.setDefaultTransportState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void setDefaultTransport(String val, int i)
			throws RemoteException {
		DefaultTransport = val;
		this.setDefaultTransportState(i);
		if ((i & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	public void setDefaultTransportState(int i) throws RemoteException {
		this.DefaultTransportState = i;
	}

	// association getters, setters, and populating association methods
	public AssociationList getArchivePaths() throws RemoteException,
			MdException {
		// The first call fetches the whole list from the server. Later calls reuse the cached list
		// and go back to the server only when the list reports isGoToServerForAssoc; the fresh
		// result is then merged into the old list instead of replacing it, so entries added or
		// deleted locally are kept.
		if (ArchivePaths == null) { // We need to pull all of them down
			ArchivePaths = this.getAssociatedObjects("ArchivePaths-PathChannels",
					"ArchivePaths", true, "0*0*00", this);
		} else { // We need to add any new ones.
			// populate the AL with the newest stuff:
			if (ArchivePaths.isGoToServerForAssoc()) {
				// The old list is kept as the merge target, while the field briefly holds the
				// fresh server list.
				AssociationList assocs = ArchivePaths; // for look-up reference
				ArchivePaths = this.getAssociatedObjects(
						"ArchivePaths-PathChannels", "ArchivePaths", true,
						"0*0*00", this);
				// we are next filling up the reference
				// AssociationList with actual server info,
				// walking backwards so the server order is kept
				CMetadata comparisonObj = null;
				// Walking the server list from last to first and inserting each hit at index 0
				// puts the server entries at the front in server order, followed by entries that
				// exist only locally. Example: old [B, X], server [A, B, C], with C's FQID among
				// the deleted items: C is skipped, B moves to the front giving [B, X], and A is
				// inserted giving [A, B, X].
				for (int i = ArchivePaths.size() - 1; i >= 0; i--) {
					comparisonObj = (CMetadata) ArchivePaths.get(i);
					// An entry already present is moved rather than added again, so it is not
					// duplicated; an entry that is absent locally is added only if its FQID is not
					// in the deleted items.
					if (assocs.contains(comparisonObj)) {
						assocs.removeElement(comparisonObj, false);
						assocs.insertElementAt(comparisonObj, 0, false);
					} else {
						// need to check to make sure it isn't in the deleted
						// list.
						if (assocs.getDeletedItems() == null
								|| !assocs.getDeletedItems().contains(
										comparisonObj.getFQID()))
							assocs.insertElementAt(comparisonObj, 0, false);
					}
				}
				// The merged old list is what the field keeps; the fresh server list is no longer
				// referenced after the loop, and the kept list's state is reset with
				// AL_PARTIALSET.
				ArchivePaths = assocs;
				ArchivePaths.resetState(AL_PARTIALSET);
			}
		}
		// A list with no association type yet receives the same type, flag, parent and properties
		// string used for the fetch. This block is repeated in every getter and setter of this
		// list, so a change to any of these values must be made in each copy.
		if (ArchivePaths != null && ArchivePaths.getAssociationType() == null) {
			ArchivePaths.setAssociationType("ArchivePaths-PathChannels");
			ArchivePaths.setIsPredAssoc(true);
			ArchivePaths.setParent(this);
			ArchivePaths.setProperties("0*0*00");
		}
		return ArchivePaths;
	}

	public AssociationList getArchives() throws RemoteException, MdException {
		// Same fetch-and-merge logic as getArchivePaths, with its own association type and
		// properties string.
		if (Archives == null) { // We need to pull all of them down
			Archives = this.getAssociatedObjects("Archives-OwningChannel",
					"Archives", true, "0*0100", this);
		} else { // We need to add any new ones.
			// populate the AL with the newest stuff:
			if (Archives.isGoToServerForAssoc()) {
				AssociationList assocs = Archives; // for look-up reference
				Archives = this.getAssociatedObjects(
						"Archives-OwningChannel", "Archives", true, "0*0100",
						this);
				// we are next filling up the reference
				// AssociationList with actual server info,
				// walking backwards so the server order is kept
				CMetadata comparisonObj = null;
				for (int i = Archives.size() - 1; i >= 0; i--) {
					comparisonObj = (CMetadata) Archives.get(i);
					if (assocs.contains(comparisonObj)) {
						assocs.removeElement(comparisonObj, false);
						assocs.insertElementAt(comparisonObj, 0, false);
					} else {
						// need to check to make sure it isn't in the deleted
						// list.
						if (assocs.getDeletedItems() == null
								|| !assocs.getDeletedItems().contains(
										comparisonObj.getFQID()))
							assocs.insertElementAt(comparisonObj, 0, false);
					}
				}
				Archives = assocs;
				Archives.resetState(AL_PARTIALSET);
			}
		}
		if (Archives != null && Archives.getAssociationType() == null) {
			Archives.setAssociationType("Archives-OwningChannel");
			Archives.setIsPredAssoc(true);
			Archives.setParent(this);
			Archives.setProperties("0*0100");
		}
		return Archives;
	}

	public AssociationList getContentDestinations() throws RemoteException,
			MdException {
		// Same fetch-and-merge logic; note that the association name passed to the fetch is the
		// singular ContentDestination.
		if (ContentDestinations == null) { // We need to pull all of them down
			ContentDestinations = this.getAssociatedObjects(
					"ContentDestination-ITChannels", "ContentDestination",
					true, "010*00", this);
		} else { // We need to add any new ones.
			// populate the AL with the newest stuff:
			if (ContentDestinations.isGoToServerForAssoc()) {
				AssociationList assocs = ContentDestinations; // for look-up
				// reference
				ContentDestinations = this.getAssociatedObjects(
						"ContentDestination-ITChannels", "ContentDestination",
						true, "010*00", this);
				// we are next filling up the reference
				// AssociationList with actual server info,
				// walking backwards so the server order is kept
				CMetadata comparisonObj = null;
				for (int i = ContentDestinations.size() - 1; i >= 0; i--) {
					comparisonObj = (CMetadata) ContentDestinations.get(i);
					if (assocs.contains(comparisonObj)) {
						assocs.removeElement(comparisonObj, false);
						assocs.insertElementAt(comparisonObj, 0, false);
					} else {
						// need to check to make sure it isn't in the deleted
						// list.
						if (assocs.getDeletedItems() == null
								|| !assocs.getDeletedItems().contains(
										comparisonObj.getFQID()))
							assocs.insertElementAt(comparisonObj, 0, false);
					}
				}
				ContentDestinations = assocs;
				ContentDestinations.resetState(AL_PARTIALSET);
			}
		}
		// Sets the type metadata on the list that was fetched or merged above, the same way the
		// other getters do.
		if (ContentDestinations.getAssociationType() == null) {
			ContentDestinations
					.setAssociationType("ContentDestination-ITChannels");
			ContentDestinations.setIsPredAssoc(true);
			ContentDestinations.setParent(this);
			ContentDestinations.setProperties("010*00");
		}
		return ContentDestinations;
	}

	/**
	 * Loads or refreshes the list exactly as getContentDestinations does, then returns its first
	 * entry cast to Directory, or null when the list is empty.
	 */
	public Directory getContentDestination() throws RemoteException,
			MdException {
		if (ContentDestinations == null) { // We need to pull all of them down
			ContentDestinations = this.getAssociatedObjects(
					"ContentDestination-ITChannels", "ContentDestination",
					true, "010*00", this);
		} else { // We need to add any new ones.
			// populate the AL with the newest stuff:
			if (ContentDestinations.isGoToServerForAssoc()) {
				AssociationList assocs = ContentDestinations; // for look-up
				// reference
				ContentDestinations = this.getAssociatedObjects(
						"ContentDestination-ITChannels", "ContentDestination",
						true, "010*00", this);
				// we are next filling up the reference
				// AssociationList with actual server info,
				// walking backwards so the server order is kept
				CMetadata comparisonObj = null;
				for (int i = ContentDestinations.size() - 1; i >= 0; i--) {
					comparisonObj = (CMetadata) ContentDestinations.get(i);
					if (assocs.contains(comparisonObj)) {
						assocs.removeElement(comparisonObj, false);
						assocs.insertElementAt(comparisonObj, 0, false);
					} else {
						// need to check to make sure it isn't in the deleted
						// list.
						if (assocs.getDeletedItems() == null
								|| !assocs.getDeletedItems().contains(
										comparisonObj.getFQID()))
							assocs.insertElementAt(comparisonObj, 0, false);
					}
				}
				ContentDestinations = assocs;
				ContentDestinations.resetState(AL_PARTIALSET);
			}
		}
		if (ContentDestinations != null
				&& ContentDestinations.getAssociationType() == null) {
			ContentDestinations
					.setAssociationType("ContentDestination-ITChannels");
			ContentDestinations.setIsPredAssoc(true);
			ContentDestinations.setParent(this);
			ContentDestinations.setProperties("010*00");
		}
		// Only index 0 is read, so this serves as a single-valued accessor; any later entries are
		// ignored.
		if (ContentDestinations.size() == 0)
			return null;
		else
			return (Directory) ContentDestinations.get(0);
	}

	public AssociationList getSubscriberGroups() throws RemoteException,
			MdException {
		// Same fetch-and-merge logic as the other lists, with the
		// SubscriberGroups-GroupSubscriptions type.
		if (SubscriberGroups == null) { // We need to pull all of them down
			SubscriberGroups = this.getAssociatedObjects(
					"SubscriberGroups-GroupSubscriptions", "SubscriberGroups",
					true, "0*0*00", this);
		} else { // We need to add any new ones.
			// populate the AL with the newest stuff:
			if (SubscriberGroups.isGoToServerForAssoc()) {
				AssociationList assocs = SubscriberGroups; // for look-up
				// reference
				SubscriberGroups = this.getAssociatedObjects(
						"SubscriberGroups-GroupSubscriptions",
						"SubscriberGroups", true, "0*0*00", this);
				// we are next filling up the reference
				// AssociationList with actual server info,
				// walking backwards so the server order is kept
				CMetadata comparisonObj = null;
				for (int i = SubscriberGroups.size() - 1; i >= 0; i--) {
					comparisonObj = (CMetadata) SubscriberGroups.get(i);
					if (assocs.contains(comparisonObj)) {
						assocs.removeElement(comparisonObj, false);
						assocs.insertElementAt(comparisonObj, 0, false);
					} else {
						// need to check to make sure it isn't in the deleted
						// list.
						if (assocs.getDeletedItems() == null
								|| !assocs.getDeletedItems().contains(
										comparisonObj.getFQID()))
							assocs.insertElementAt(comparisonObj, 0, false);
					}
				}
				SubscriberGroups = assocs;
				SubscriberGroups.resetState(AL_PARTIALSET);
			}
		}
		if (SubscriberGroups != null
				&& SubscriberGroups.getAssociationType() == null) {
			SubscriberGroups
					.setAssociationType("SubscriberGroups-GroupSubscriptions");
			SubscriberGroups.setIsPredAssoc(true);
			SubscriberGroups.setParent(this);
			SubscriberGroups.setProperties("0*0*00");
		}
		return SubscriberGroups;
	}

	public AssociationList getChannelSubscriptions() throws RemoteException,
			MdException {
		// Same merge logic, but the fetch and the fallback metadata both pass false where the
		// other four lists pass true.
		if (ChannelSubscriptions == null) { // We need to pull all of them down
			ChannelSubscriptions = this.getAssociatedObjects(
					"SubscribedChannels-ChannelSubscriptions",
					"ChannelSubscriptions", false, "0*0*00", this);
		} else { // We need to add any new ones.
			// populate the AL with the newest stuff:
			if (ChannelSubscriptions.isGoToServerForAssoc()) {
				AssociationList assocs = ChannelSubscriptions; // for look-up
				// reference
				ChannelSubscriptions = this.getAssociatedObjects(
						"SubscribedChannels-ChannelSubscriptions",
						"ChannelSubscriptions", false, "0*0*00", this);
				// we are next filling up the reference
				// AssociationList with actual server info,
				// walking backwards so the server order is kept
				CMetadata comparisonObj = null;
				for (int i = ChannelSubscriptions.size() - 1; i >= 0; i--) {
					comparisonObj = (CMetadata) ChannelSubscriptions.get(i);
					if (assocs.contains(comparisonObj)) {
						assocs.removeElement(comparisonObj, false);
						assocs.insertElementAt(comparisonObj, 0, false);
					} else {
						// need to check to make sure it isn't in the deleted
						// list.
						if (assocs.getDeletedItems() == null
								|| !assocs.getDeletedItems().contains(
										comparisonObj.getFQID()))
							assocs.insertElementAt(comparisonObj, 0, false);
					}
				}
				ChannelSubscriptions = assocs;
				ChannelSubscriptions.resetState(AL_PARTIALSET);
			}
		}
		if (ChannelSubscriptions != null
				&& ChannelSubscriptions.getAssociationType() == null) {
			ChannelSubscriptions
					.setAssociationType("SubscribedChannels-ChannelSubscriptions");
			ChannelSubscriptions.setIsPredAssoc(false);
			ChannelSubscriptions.setParent(this);
			ChannelSubscriptions.setProperties("0*0*00");
		}
		return ChannelSubscriptions;
	}

	/**
	 * With goToServer true the list is refetched and replaces the field outright with no merge, so
	 * the old list and any local changes in it are no longer referenced by this field; with false
	 * no server call is made and a missing list is created empty.
	 */
	public AssociationList getArchivePaths(boolean goToServer)
			throws RemoteException, MdException {
		if (goToServer) {
			ArchivePaths = this.getAssociatedObjects("ArchivePaths-PathChannels",
					"ArchivePaths", true, "0*0*00", this);
		} else {
			if (ArchivePaths == null)
				ArchivePaths = new AssociationList("ArchivePaths-PathChannels",
						"ArchivePaths", true, "0*0*00", this);
		}
		if (ArchivePaths != null && ArchivePaths.getAssociationType() == null) {
			ArchivePaths.setAssociationType("ArchivePaths-PathChannels");
			ArchivePaths.setIsPredAssoc(true);
			ArchivePaths.setParent(this);
			ArchivePaths.setProperties("0*0*00");
		}
		return ArchivePaths;
	}

	public AssociationList getArchives(boolean goToServer)
			throws RemoteException, MdException {
		// Same two modes as getArchivePaths(boolean): a forced refetch with no merge, or an empty
		// list created on demand.
		if (goToServer) {
			Archives = this.getAssociatedObjects("Archives-OwningChannel",
					"Archives", true, "0*0100", this);
		} else {
			if (Archives == null)
				Archives = new AssociationList("Archives-OwningChannel",
						"Archives", true, "0*0100", this);
		}
		if (Archives != null && Archives.getAssociationType() == null) {
			Archives.setAssociationType("Archives-OwningChannel");
			Archives.setIsPredAssoc(true);
			Archives.setParent(this);
			Archives.setProperties("0*0100");
		}
		return Archives;
	}

	public AssociationList getContentDestinations(boolean goToServer)
			throws RemoteException, MdException {
		// Same two modes; getMdObjectAssociation reaches this through the singular
		// ContentDestination key with false.
		if (goToServer) {
			ContentDestinations = this.getAssociatedObjects(
					"ContentDestination-ITChannels", "ContentDestination",
					true, "010*00", this);
		} else {
			if (ContentDestinations == null)
				ContentDestinations = new AssociationList(
						"ContentDestination-ITChannels", "ContentDestination",
						true, "010*00", this);
		}
		if (ContentDestinations != null
				&& ContentDestinations.getAssociationType() == null) {
			ContentDestinations
					.setAssociationType("ContentDestination-ITChannels");
			ContentDestinations.setIsPredAssoc(true);
			ContentDestinations.setParent(this);
			ContentDestinations.setProperties("010*00");
		}
		return ContentDestinations;
	}

	public AssociationList getSubscriberGroups(boolean goToServer)
			throws RemoteException, MdException {
		// Same two modes as the other boolean getters.
		if (goToServer) {
			SubscriberGroups = this.getAssociatedObjects(
					"SubscriberGroups-GroupSubscriptions", "SubscriberGroups",
					true, "0*0*00", this);
		} else {
			if (SubscriberGroups == null)
				SubscriberGroups = new AssociationList(
						"SubscriberGroups-GroupSubscriptions",
						"SubscriberGroups", true, "0*0*00", this);
		}
		if (SubscriberGroups != null
				&& SubscriberGroups.getAssociationType() == null) {
			SubscriberGroups
					.setAssociationType("SubscriberGroups-GroupSubscriptions");
			SubscriberGroups.setIsPredAssoc(true);
			SubscriberGroups.setParent(this);
			SubscriberGroups.setProperties("0*0*00");
		}
		return SubscriberGroups;
	}

	public AssociationList getChannelSubscriptions(boolean goToServer)
			throws RemoteException, MdException {
		// Same two modes, with false as the flag both for the fetch and for the newly created
		// list.
		if (goToServer) {
			ChannelSubscriptions = this.getAssociatedObjects(
					"SubscribedChannels-ChannelSubscriptions",
					"ChannelSubscriptions", false, "0*0*00", this);
		} else {
			if (ChannelSubscriptions == null)
				ChannelSubscriptions = new AssociationList(
						"SubscribedChannels-ChannelSubscriptions",
						"ChannelSubscriptions", false, "0*0*00", this);
		}
		if (ChannelSubscriptions != null
				&& ChannelSubscriptions.getAssociationType() == null) {
			ChannelSubscriptions
					.setAssociationType("SubscribedChannels-ChannelSubscriptions");
			ChannelSubscriptions.setIsPredAssoc(false);
			ChannelSubscriptions.setParent(this);
			ChannelSubscriptions.setProperties("0*0*00");
		}
		return ChannelSubscriptions;
	}

	/**
	 * Assigns the list. A list without a type gets this association's metadata, and only in that
	 * case is updateOppositeSideAssn called.
	 */
	public void setArchivePaths(AssociationList val) throws RemoteException {
		ArchivePaths = val;
		if (ArchivePaths != null) {
			if (ArchivePaths.getAssociationType() == null) {
				ArchivePaths.setAssociationType("ArchivePaths-PathChannels");
				ArchivePaths.setIsPredAssoc(true);
				ArchivePaths.setParent(this);
				ArchivePaths.setProperties("0*0*00");
				ArchivePaths.updateOppositeSideAssn();
			}
			// Marks the object changed only when the list state is nonzero with the low bit clear:
			// state 2 marks it, while 0, 1 and 3 do not.
			if ((ArchivePaths.getState() & 1) <= 0
					&& ArchivePaths.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Assigns the list, fills in missing metadata and then forces the list's state to i. Unlike
	 * the attribute setters, which test the low bit, this marks the object changed for every i
	 * except 1, including 0 and 2.
	 */
	public void setArchivePaths(AssociationList val, int i)
			throws RemoteException {
		ArchivePaths = val;
		if (ArchivePaths != null && ArchivePaths.getAssociationType() == null) {
			ArchivePaths.setAssociationType("ArchivePaths-PathChannels");
			ArchivePaths.setIsPredAssoc(true);
			ArchivePaths.setParent(this);
			ArchivePaths.setProperties("0*0*00");
			ArchivePaths.updateOppositeSideAssn();
		}
		// i = 1 is the only value that leaves the object unmarked.
		if (i != 1) {
			this.setState(1);
			addElementToChangeList(this);
		}
		// The list state is applied after the metadata block, so i is the list's final state
		// whatever it held before.
		if (ArchivePaths != null) {
			ArchivePaths.setState(i);
		}
	}

	/**
	 * Same one-argument rule as setArchivePaths: metadata and updateOppositeSideAssn only for an
	 * untyped list, and the object is marked only for a nonzero list state with the low bit clear.
	 */
	public void setArchives(AssociationList val) throws RemoteException {
		Archives = val;
		if (Archives != null) {
			if (Archives.getAssociationType() == null) {
				Archives.setAssociationType("Archives-OwningChannel");
				Archives.setIsPredAssoc(true);
				Archives.setParent(this);
				Archives.setProperties("0*0100");
				Archives.updateOppositeSideAssn();
			}
			if ((Archives.getState() & 1) <= 0
					&& Archives.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Same as setArchivePaths(AssociationList, int): every i except 1 marks the object, then the
	 * list state becomes i.
	 */
	public void setArchives(AssociationList val, int i)
			throws RemoteException {
		Archives = val;
		if (Archives != null && Archives.getAssociationType() == null) {
			Archives.setAssociationType("Archives-OwningChannel");
			Archives.setIsPredAssoc(true);
			Archives.setParent(this);
			Archives.setProperties("0*0100");
			Archives.updateOppositeSideAssn();
		}
		if (i != 1) {
			this.setState(1);
			addElementToChangeList(this);
		}
		if (Archives != null) {
			Archives.setState(i);
		}
	}

	/**
	 * Same assignment and marking rule as the other one-argument list setters;
	 * setMdObjectAssociation reaches it through the singular key.
	 */
	public void setContentDestinations(AssociationList val)
			throws RemoteException {
		ContentDestinations = val;
		if (ContentDestinations != null) {
			if (ContentDestinations.getAssociationType() == null) {
				ContentDestinations
						.setAssociationType("ContentDestination-ITChannels");
				ContentDestinations.setIsPredAssoc(true);
				ContentDestinations.setParent(this);
				ContentDestinations.setProperties("010*00");
				ContentDestinations.updateOppositeSideAssn();
			}
			if ((ContentDestinations.getState() & 1) <= 0
					&& ContentDestinations.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Same two-argument rule: every i except 1 marks the object, and the list state is set to i
	 * last.
	 */
	public void setContentDestinations(AssociationList val, int i)
			throws RemoteException {
		ContentDestinations = val;
		if (ContentDestinations != null
				&& ContentDestinations.getAssociationType() == null) {
			ContentDestinations
					.setAssociationType("ContentDestination-ITChannels");
			ContentDestinations.setIsPredAssoc(true);
			ContentDestinations.setParent(this);
			ContentDestinations.setProperties("010*00");
			ContentDestinations.updateOppositeSideAssn();
		}
		if (i != 1) {
			this.setState(1);
			addElementToChangeList(this);
		}
		if (ContentDestinations != null) {
			ContentDestinations.setState(i);
		}
	}

	/**
	 * Treats the list as single-valued: creates it if missing, replaces the entry at index 0 with
	 * val, updates the opposite side, and marks this object changed every time, even when val is
	 * the entry already stored.
	 */
	public void setContentDestination(Directory val)
			throws RemoteException {
		if (ContentDestinations == null)
			ContentDestinations = new AssociationList(
					"ContentDestination-ITChannels", "ContentDestination",
					true, "010*00", this);
		// Only a size of exactly 1 triggers the removal before val is stored at index 0; with two
		// or more entries the first is overwritten in place and the others remain.
		if (ContentDestinations.size() == 1)
			ContentDestinations.removeElementAt(0);
		ContentDestinations.set(0, val);
		ContentDestinations.updateOppositeSideAssn();
		this.setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Same one-argument rule: state 2 on the incoming list marks the object, while 0, 1 and 3 do
	 * not.
	 */
	public void setSubscriberGroups(AssociationList val)
			throws RemoteException {
		SubscriberGroups = val;
		if (SubscriberGroups != null) {
			if (SubscriberGroups.getAssociationType() == null) {
				SubscriberGroups
						.setAssociationType("SubscriberGroups-GroupSubscriptions");
				SubscriberGroups.setIsPredAssoc(true);
				SubscriberGroups.setParent(this);
				SubscriberGroups.setProperties("0*0*00");
				SubscriberGroups.updateOppositeSideAssn();
			}
			if ((SubscriberGroups.getState() & 1) <= 0
					&& SubscriberGroups.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Same two-argument rule as the other lists, with the SubscriberGroups-GroupSubscriptions
	 * metadata.
	 */
	public void setSubscriberGroups(AssociationList val, int i)
			throws RemoteException {
		SubscriberGroups = val;
		if (SubscriberGroups != null
				&& SubscriberGroups.getAssociationType() == null) {
			SubscriberGroups
					.setAssociationType("SubscriberGroups-GroupSubscriptions");
			SubscriberGroups.setIsPredAssoc(true);
			SubscriberGroups.setParent(this);
			SubscriberGroups.setProperties("0*0*00");
			SubscriberGroups.updateOppositeSideAssn();
		}
		if (i != 1) {
			this.setState(1);
			addElementToChangeList(this);
		}
		if (SubscriberGroups != null) {
			SubscriberGroups.setState(i);
		}
	}

	/**
	 * Uses setIsPredAssoc(false), matching this list's getters; the marking rule is the same as
	 * for the other one-argument setters.
	 */
	public void setChannelSubscriptions(AssociationList val)
			throws RemoteException {
		ChannelSubscriptions = val;
		if (ChannelSubscriptions != null) {
			if (ChannelSubscriptions.getAssociationType() == null) {
				ChannelSubscriptions
						.setAssociationType("SubscribedChannels-ChannelSubscriptions");
				ChannelSubscriptions.setIsPredAssoc(false);
				ChannelSubscriptions.setParent(this);
				ChannelSubscriptions.setProperties("0*0*00");
				ChannelSubscriptions.updateOppositeSideAssn();
			}
			if ((ChannelSubscriptions.getState() & 1) <= 0
					&& ChannelSubscriptions.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Same two-argument rule: every i except 1 marks the object, and the flag stays false, as in
	 * this list's other methods.
	 */
	public void setChannelSubscriptions(AssociationList val, int i)
			throws RemoteException {
		ChannelSubscriptions = val;
		if (ChannelSubscriptions != null
				&& ChannelSubscriptions.getAssociationType() == null) {
			ChannelSubscriptions
					.setAssociationType("SubscribedChannels-ChannelSubscriptions");
			ChannelSubscriptions.setIsPredAssoc(false);
			ChannelSubscriptions.setParent(this);
			ChannelSubscriptions.setProperties("0*0*00");
			ChannelSubscriptions.updateOppositeSideAssn();
		}
		if (i != 1) {
			this.setState(1);
			addElementToChangeList(this);
		}
		if (ChannelSubscriptions != null) {
			ChannelSubscriptions.setState(i);
		}
	}

}
