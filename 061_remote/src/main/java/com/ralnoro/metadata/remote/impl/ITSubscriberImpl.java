/*
 * Client-side metadata object that adds three string attributes (QueueName, DeliveryTransport,
 * URL), each with its own state code, and four association lists to the attributes and
 * associations inherited from PrimaryTypeImpl. The setters store a state per field and, when that
 * state has bit 0 set, mark the whole object changed and add it to the change list;
 * getUpdatedAttrs then reports only fields whose state is exactly 1, and resetStates turns every
 * nonzero state into 2. Association lists are fetched with getAssociatedObjects on first
 * no-argument access, merged with local edits when the list asks to go back to the server, and
 * created empty without a fetch by the reload=false variants. Generic access goes by string keys:
 * getAssocs, getPopulatedAssocs, setMdObjectAssociation and getMdObjectAssociation share one key
 * set (for example "ContentDestination"), while getAssocsWA and initializePredObjects use the
 * plural field names (for example "ContentDestinations").
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.Email;
import com.ralnoro.metadata.remote.ITSubscriber;
import com.ralnoro.metadata.remote.Person;

/**
 * @exclude
 */
public class ITSubscriberImpl extends PrimaryTypeImpl implements ITSubscriber{
	/**
	 * Starts as the empty string with state 0, so getAttrs reports "" and getUpdatedAttrs leaves
	 * it out until a setter runs; the same holds for DeliveryTransport and URL.
	 */
	protected String QueueName = "";/**@exclude*/
	/**
	 * State code for QueueName. The one-argument setter stores 1, the two-argument setter stores
	 * whatever it is given, and resetStates turns any nonzero value into 2.
	 */
	protected int QueueNameState = 0;/**@exclude*/
	/**
	 * getQueueNameMaxLength returns this field.
	 */
	protected final int QueueNameMaxLength = 80;/**@exclude*/
	/**
	 * Transport attribute. Its limit of 10 is only reported through getDeliveryTransportMaxLength;
	 * the setters store any string they are given.
	 */
	protected String DeliveryTransport = "";/**@exclude*/
	protected int DeliveryTransportState = 0;/**@exclude*/
	/**
	 * getDeliveryTransportMaxLength returns this field.
	 */
	protected final int DeliveryTransportMaxLength = 10;/**@exclude*/
	/**
	 * Address attribute with a 512 limit reported by getURLMaxLength. Like the other two
	 * attributes, it is read through populateAttributes and written through setURL.
	 */
	protected String URL = "";/**@exclude*/
	protected int URLState = 0;/**@exclude*/
	/**
	 * getURLMaxLength returns this field.
	 */
	protected final int URLMaxLength = 512;/**@exclude*/
	/**@exclude*/
	protected com.ralnoro.metadata.remote.AssociationList ContentDestinations; /**@exclude*/
	/**@exclude*/
	protected com.ralnoro.metadata.remote.AssociationList ProfileOwners; /**@exclude*/
	/**@exclude*/
	protected com.ralnoro.metadata.remote.AssociationList SubscribedChannels; /**@exclude*/
	/**@exclude*/
	protected com.ralnoro.metadata.remote.AssociationList SubscriberEmails; /**@exclude*/
	
	/**
	*	This is the default constructor of this class.
	*/
	public ITSubscriberImpl()throws java.rmi.RemoteException{	}

	/**@exclude*/
	public void initializeRequiredObjects() throws java.rmi.RemoteException{
		// Adds nothing of its own: all four association lists stay null here and are loaded on
		// first access by their getters.
		super.initializeRequiredObjects();
	}

	/**@exclude*/
	public void initializePredObjects()throws java.rmi.RemoteException
	{
		// The superclass names are registered first and then the four lists declared here are
		// appended under their plural field names, which are the keys getAssocsWA uses rather than
		// the singular keys of getAssocs.
		super.initializePredObjects();
		predObjects.add("ContentDestinations");
		predObjects.add("ProfileOwners");
		predObjects.add("SubscribedChannels");
		predObjects.add("SubscriberEmails");
	}

	/**@exclude*/
	public void resetStates()throws java.rmi.RemoteException
	{
			// The superclass resets inherited state first; the object's own state is cleared last,
			// so no step in between can leave it marked as changed.
			super.resetStates();
			// A nonzero state becomes 2, for example 1 or 3 goes to 2, while 0 stays 0. A state of
			// 2 is not exactly 1, so after a reset getUpdatedAttrs reports nothing for these
			// fields until they are set again.
			if ( QueueNameState != 0 )
				setQueueNameState( 2 );
			if ( DeliveryTransportState != 0 )
				setDeliveryTransportState( 2 );
			if ( URLState != 0 )
				setURLState( 2 );

			// Lists that were never loaded are null and are skipped; loaded ones are reset with
			// (AL_SETFROMSERVER, true).
			if (ContentDestinations != null)
				ContentDestinations.resetState(AL_SETFROMSERVER, true);
			if (ProfileOwners != null)
				ProfileOwners.resetState(AL_SETFROMSERVER, true);
			if (SubscribedChannels != null)
				SubscribedChannels.resetState(AL_SETFROMSERVER, true);
			if (SubscriberEmails != null)
				SubscriberEmails.resetState(AL_SETFROMSERVER, true);
			// Done after all per-field and per-list resets, so the object as a whole ends in state
			// 0 whatever the calls above set.
			setState(0);
	}

	/**@exclude*/
	public java.util.Map getAttrs( )throws java.rmi.RemoteException
	{
		// MapPool.instance() is called before the static getMap, as in every map-building method
		// here; the map comes from that pool rather than from a new allocation.
		com.ralnoro.metadata.remote.MapPool.instance();
		java.util.Map attrs = com.ralnoro.metadata.remote.MapPool.getMap();
		// Every attribute is put whatever its state, so this map is a full snapshot, including
		// fields still at their initial values.
		attrs.put( "Name", m_strName );
		attrs.put( "Desc", m_strDesc );
		attrs.put( "Id", m_strFQID );
		attrs.put( "MetadataCreated", m_strMetadataCreated );
		attrs.put( "MetadataUpdated", m_strMetadataUpdated );
		attrs.put( "LockedBy", LockedBy );
		attrs.put( "ChangeState", ChangeState );
		// The double is turned into text so that every value in this map is a string; for example
		// 1.0 becomes "1.0".
		attrs.put( "UsageVersion", Double.toString(UsageVersion) );
		attrs.put( "PublicType", PublicType );
		// The three attributes of this type go in last under their field names, which are the same
		// keys that setAttrs reads.
		attrs.put( "QueueName", QueueName );
		attrs.put( "DeliveryTransport", DeliveryTransport );
		attrs.put( "URL", URL );
		return attrs;
	}

	/**@exclude*/
	public void setAttrs( java.util.Map mapOfAttrs)throws java.rmi.RemoteException
	{
		// Each key is optional: a missing entry leaves that field untouched. A present entry must
		// be an MdObjectAttribute, or the cast throws ClassCastException.
		com.ralnoro.metadata.remote.MdObjectAttribute attr =
					(com.ralnoro.metadata.remote.MdObjectAttribute) mapOfAttrs.get( "Name" );
		// The value is read only when the attribute exists. The state that came with it is passed
		// to the two-argument setter, so whether the object is marked changed depends on bit 0 of
		// that state.
		String Name = attr != null ? attr.getAttributeValue() : null;
		if (attr != null)
			setName(Name, attr.getAttributeState());
		attr = (com.ralnoro.metadata.remote.MdObjectAttribute) mapOfAttrs.get( "Desc" );
		String Desc = attr != null ? attr.getAttributeValue() : null;
		if (attr != null)
			setDesc(Desc, attr.getAttributeState());
		attr = (com.ralnoro.metadata.remote.MdObjectAttribute) mapOfAttrs.get( "Id" );
		String Id = attr != null ? attr.getAttributeValue() : null;
		if (attr != null)
			setId(Id, attr.getAttributeState());
		attr = (com.ralnoro.metadata.remote.MdObjectAttribute) mapOfAttrs.get( "MetadataCreated" );
		String MetadataCreated = attr != null ? attr.getAttributeValue() : null;
		if (attr != null)
			setMetadataCreated(MetadataCreated, attr.getAttributeState());
		attr = (com.ralnoro.metadata.remote.MdObjectAttribute) mapOfAttrs.get( "MetadataUpdated" );
		String MetadataUpdated = attr != null ? attr.getAttributeValue() : null;
		if (attr != null)
			setMetadataUpdated(MetadataUpdated, attr.getAttributeState());
		attr = (com.ralnoro.metadata.remote.MdObjectAttribute) mapOfAttrs.get( "LockedBy" );
		String LockedBy = attr != null ? attr.getAttributeValue() : null;
		if (attr != null)
			setLockedBy(LockedBy, attr.getAttributeState());
		attr = (com.ralnoro.metadata.remote.MdObjectAttribute) mapOfAttrs.get( "ChangeState" );
		String ChangeState = attr != null ? attr.getAttributeValue() : null;
		if (attr != null)
			setChangeState(ChangeState, attr.getAttributeState());
		// UsageVersion is handed to its setter as a string, matching the text form that getAttrs
		// produces with Double.toString.
		attr = (com.ralnoro.metadata.remote.MdObjectAttribute) mapOfAttrs.get( "UsageVersion" );
		String UsageVersion = attr != null ? attr.getAttributeValue() : null;
		if (attr != null)
			setUsageVersion(UsageVersion, attr.getAttributeState());
		attr = (com.ralnoro.metadata.remote.MdObjectAttribute) mapOfAttrs.get( "PublicType" );
		String PublicType = attr != null ? attr.getAttributeValue() : null;
		if (attr != null)
			setPublicType(PublicType, attr.getAttributeState());
		// Attributes of this type follow the same pattern; for example a QueueName entry with
		// state 2 stores the value without marking the object changed, while state 1 or 3 marks
		// it.
		attr = (com.ralnoro.metadata.remote.MdObjectAttribute) mapOfAttrs.get( "QueueName" );
		String QueueName = attr != null ? attr.getAttributeValue() : null;
		if (attr != null)
			setQueueName(QueueName, attr.getAttributeState());
		attr = (com.ralnoro.metadata.remote.MdObjectAttribute) mapOfAttrs.get( "DeliveryTransport" );
		String DeliveryTransport = attr != null ? attr.getAttributeValue() : null;
		if (attr != null)
			setDeliveryTransport(DeliveryTransport, attr.getAttributeState());
		attr = (com.ralnoro.metadata.remote.MdObjectAttribute) mapOfAttrs.get( "URL" );
		String URL = attr != null ? attr.getAttributeValue() : null;
		if (attr != null)
			setURL(URL, attr.getAttributeState());
	}

	/**@exclude*/
	public java.util.Map getUpdatedAttrs()throws java.rmi.RemoteException
	{
		// Only fields whose state is exactly 1 are included. A field set through the two-argument
		// setter with state 3 marks the object changed but is still left out here. Id,
		// MetadataCreated and MetadataUpdated are never included.
		com.ralnoro.metadata.remote.MapPool.instance();
		java.util.Map updatedAttrs = com.ralnoro.metadata.remote.MapPool.getMap();
		if (m_strNameState == 1)
			updatedAttrs.put("Name", m_strName);
		if (m_strDescState == 1)
			updatedAttrs.put("Desc", m_strDesc);
		if (LockedByState == 1)
			updatedAttrs.put("LockedBy", LockedBy);
		if (ChangeStateState == 1)
			updatedAttrs.put("ChangeState", ChangeState);
		// Converted to text in the same way as in getAttrs, so both maps carry the same value
		// form.
		if (UsageVersionState == 1)
			updatedAttrs.put("UsageVersion", Double.toString(UsageVersion));
		if (PublicTypeState == 1)
			updatedAttrs.put("PublicType", PublicType);
		// The fields of this type follow the same rule as the inherited ones: QueueName with state
		// 1 is sent, and state 0 or 2 is skipped.
		if (QueueNameState == 1)
			updatedAttrs.put("QueueName", QueueName);
		if (DeliveryTransportState == 1)
			updatedAttrs.put("DeliveryTransport", DeliveryTransport);
		if (URLState == 1)
			updatedAttrs.put("URL", URL);
		return updatedAttrs;
	}

	/**@exclude*/
	public java.util.Map getAttrsStates( )throws java.rmi.RemoteException
	{
		// Builds the per-field state map with the same keys as getAttrs, each int boxed through
		// Converter.toInteger.
		com.ralnoro.metadata.remote.MapPool.instance();
		java.util.Map map = com.ralnoro.metadata.remote.MapPool.getMap();
		map.put( "Name", com.ralnoro.metadata.remote.Converter.toInteger(m_strNameState) );
		map.put( "Desc", com.ralnoro.metadata.remote.Converter.toInteger(m_strDescState) );
		// Id has no state field of its own here; it is always reported with the fixed state 2, so
		// callers never see it as changed.
		map.put( "Id", com.ralnoro.metadata.remote.Converter.toInteger(2) );
		map.put( "MetadataCreated", com.ralnoro.metadata.remote.Converter.toInteger(m_strMetadataCreatedState) );
		map.put( "MetadataUpdated", com.ralnoro.metadata.remote.Converter.toInteger(m_strMetadataUpdatedState) );
		map.put( "LockedBy", com.ralnoro.metadata.remote.Converter.toInteger(LockedByState) );
		map.put( "ChangeState", com.ralnoro.metadata.remote.Converter.toInteger(ChangeStateState) );
		map.put( "UsageVersion", com.ralnoro.metadata.remote.Converter.toInteger(UsageVersionState) );
		map.put( "PublicType", com.ralnoro.metadata.remote.Converter.toInteger(PublicTypeState) );
		// These three entries reflect the state fields of this class directly, so they show 0, 1,
		// 2 or any value passed to a two-argument setter.
		map.put( "QueueName", com.ralnoro.metadata.remote.Converter.toInteger(QueueNameState) );
		map.put( "DeliveryTransport", com.ralnoro.metadata.remote.Converter.toInteger(DeliveryTransportState) );
		map.put( "URL", com.ralnoro.metadata.remote.Converter.toInteger(URLState) );
		return map;
	}

	/**@exclude*/
	public java.util.Map getAssocs()throws java.rmi.RemoteException
	{
		// Maps each association key to its current list field, including nulls for lists never
		// loaded. The keys are mostly singular for this type's lists and must match the names used
		// by setMdObjectAssociation and getMdObjectAssociation.
		com.ralnoro.metadata.remote.MapPool.instance();
		java.util.Map assocs = com.ralnoro.metadata.remote.MapPool.getMap();
		assocs.put("Changes",Changes);
		// Under the key "ContentDestination" rather than the field name; getAssocsWA puts the same
		// list under "ContentDestinations".
		assocs.put("ContentDestination",ContentDestinations);
		assocs.put("CustomAssociations",CustomAssociations);
		assocs.put("Keywords",Keywords);
		assocs.put("Notes",Notes);
		assocs.put("ProfileOwner",ProfileOwners);
		assocs.put("Prompts",Prompts);
		assocs.put("ReferencedObjects",ReferencedObjects);
		assocs.put("SubscribedChannels",SubscribedChannels);
		assocs.put("SubscriberEmail",SubscriberEmails);
		assocs.put("TargetTransformations",TargetTransformations);
		assocs.put("TSObjectNamespace",TSObjectNamespaces);
		assocs.put("UsingPrototype",UsingPrototypes);
		assocs.put("AccessControls",AccessControls);
		assocs.put("Documents",Documents);
		assocs.put("Extensions",Extensions);
		assocs.put("ExternalIdentities",ExternalIdentities);
		assocs.put("Groups",Groups);
		assocs.put("Implementors",Implementors);
		assocs.put("LocalizedAttributes",LocalizedAttributes);
		assocs.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
		assocs.put("Properties",Properties);
		assocs.put("PropertySets",PropertySets);
		assocs.put("ResponsibleParties",ResponsibleParties);
		assocs.put("SourceTransformations",SourceTransformations);
		assocs.put("SpecSourceTransformations",SpecSourceTransformations);
		assocs.put("SpecTargetTransformations",SpecTargetTransformations);
		assocs.put("Timestamps",Timestamps);
		assocs.put("Trees",Trees);
		assocs.put("UsedByPrototypes",UsedByPrototypes);
		assocs.put("Variables",Variables);
		return assocs;
	}
	//Returns only the associations that are populated
	/**@exclude*/
	public java.util.Map getPopulatedAssocs() throws java.rmi.RemoteException
	{
		// Uses the same keys as getAssocs. A map from here never contains null values, so its size
		// counts the lists already loaded or set.
		com.ralnoro.metadata.remote.MapPool.instance();
		java.util.Map assocs = com.ralnoro.metadata.remote.MapPool.getMap();
			if (Changes != null)
				assocs.put("Changes",Changes);
			if (ContentDestinations != null)
				assocs.put("ContentDestination",ContentDestinations);
			if (CustomAssociations != null)
				assocs.put("CustomAssociations",CustomAssociations);
			if (Keywords != null)
				assocs.put("Keywords",Keywords);
			if (Notes != null)
				assocs.put("Notes",Notes);
			if (ProfileOwners != null)
				assocs.put("ProfileOwner",ProfileOwners);
			if (Prompts != null)
				assocs.put("Prompts",Prompts);
			if (ReferencedObjects != null)
				assocs.put("ReferencedObjects",ReferencedObjects);
			if (SubscribedChannels != null)
				assocs.put("SubscribedChannels",SubscribedChannels);
			if (SubscriberEmails != null)
				assocs.put("SubscriberEmail",SubscriberEmails);
			if (TargetTransformations != null)
				assocs.put("TargetTransformations",TargetTransformations);
			if (TSObjectNamespaces != null)
				assocs.put("TSObjectNamespace",TSObjectNamespaces);
			if (UsingPrototypes != null)
				assocs.put("UsingPrototype",UsingPrototypes);
			if (AccessControls != null)
				assocs.put("AccessControls",AccessControls);
			if (Documents != null)
				assocs.put("Documents",Documents);
			if (Extensions != null)
				assocs.put("Extensions",Extensions);
			if (ExternalIdentities != null)
				assocs.put("ExternalIdentities",ExternalIdentities);
			if (Groups != null)
				assocs.put("Groups",Groups);
			if (Implementors != null)
				assocs.put("Implementors",Implementors);
			if (LocalizedAttributes != null)
				assocs.put("LocalizedAttributes",LocalizedAttributes);
			if (PrimaryPropertyGroups != null)
				assocs.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
			if (Properties != null)
				assocs.put("Properties",Properties);
			if (PropertySets != null)
				assocs.put("PropertySets",PropertySets);
			if (ResponsibleParties != null)
				assocs.put("ResponsibleParties",ResponsibleParties);
			if (SourceTransformations != null)
				assocs.put("SourceTransformations",SourceTransformations);
			if (SpecSourceTransformations != null)
				assocs.put("SpecSourceTransformations",SpecSourceTransformations);
			if (SpecTargetTransformations != null)
				assocs.put("SpecTargetTransformations",SpecTargetTransformations);
			if (Timestamps != null)
				assocs.put("Timestamps",Timestamps);
			if (Trees != null)
				assocs.put("Trees",Trees);
			if (UsedByPrototypes != null)
				assocs.put("UsedByPrototypes",UsedByPrototypes);
			if (Variables != null)
				assocs.put("Variables",Variables);
			return assocs;
	}
	/**@exclude*/
	public void setMdObjectAssociation(com.ralnoro.metadata.remote.AssociationList assocList) throws java.rmi.RemoteException
	{
		// Routes a list to its typed setter by its association name. The list and its name must
		// not be null, since the name is read and then compared with equals. Matching is exact and
		// case-sensitive on the same keys as getAssocs.
		String sName = assocList.getAssociationName();
		if (sName.equals("Changes") )
		{
			setChanges( assocList );
		}
		else if (sName.equals("ContentDestination") )
		{
			// Goes through the one-argument setter, so the object is marked changed only when the
			// list's state is nonzero with bit 0 clear.
			setContentDestinations( assocList);
		}
		else if (sName.equals("CustomAssociations") )
		{
			setCustomAssociations( assocList );
		}
		else if (sName.equals("Keywords") )
		{
			setKeywords( assocList );
		}
		else if (sName.equals("Notes") )
		{
			setNotes( assocList );
		}
		else if (sName.equals("ProfileOwner") )
		{
			setProfileOwners( assocList);
		}
		else if (sName.equals("Prompts") )
		{
			setPrompts( assocList );
		}
		else if (sName.equals("ReferencedObjects") )
		{
			setReferencedObjects( assocList );
		}
		else if (sName.equals("SubscribedChannels") )
		{
			setSubscribedChannels( assocList);
		}
		else if (sName.equals("SubscriberEmail") )
		{
			setSubscriberEmails( assocList);
		}
		else if (sName.equals("TargetTransformations") )
		{
			setTargetTransformations( assocList );
		}
		else if (sName.equals("TSObjectNamespace") )
		{
			setTSObjectNamespaces( assocList );
		}
		else if (sName.equals("UsingPrototype") )
		{
			setUsingPrototypes( assocList );
		}
		else if (sName.equals("AccessControls") )
		{
			setAccessControls( assocList );
		}
		else if (sName.equals("Documents") )
		{
			setDocuments( assocList );
		}
		else if (sName.equals("Extensions") )
		{
			setExtensions( assocList );
		}
		else if (sName.equals("ExternalIdentities") )
		{
			setExternalIdentities( assocList );
		}
		else if (sName.equals("Groups") )
		{
			setGroups( assocList );
		}
		else if (sName.equals("Implementors") )
		{
			setImplementors( assocList );
		}
		else if (sName.equals("LocalizedAttributes") )
		{
			setLocalizedAttributes( assocList );
		}
		else if (sName.equals("PrimaryPropertyGroup") )
		{
			setPrimaryPropertyGroups( assocList );
		}
		else if (sName.equals("Properties") )
		{
			setProperties( assocList );
		}
		else if (sName.equals("PropertySets") )
		{
			setPropertySets( assocList );
		}
		else if (sName.equals("ResponsibleParties") )
		{
			setResponsibleParties( assocList );
		}
		else if (sName.equals("SourceTransformations") )
		{
			setSourceTransformations( assocList );
		}
		else if (sName.equals("SpecSourceTransformations") )
		{
			setSpecSourceTransformations( assocList );
		}
		else if (sName.equals("SpecTargetTransformations") )
		{
			setSpecTargetTransformations( assocList );
		}
		else if (sName.equals("Timestamps") )
		{
			setTimestamps( assocList );
		}
		else if (sName.equals("Trees") )
		{
			setTrees( assocList );
		}
		else if (sName.equals("UsedByPrototypes") )
		{
			setUsedByPrototypes( assocList );
		}
		else if (sName.equals("Variables") )
		{
			setVariables( assocList );
		}
		else
		{
			// An unknown name is only printed through the object store's util; no field changes
			// and no exception is raised.
			this.getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+sName);

		}

	}

	/**@exclude*/
	public AssociationList getMdObjectAssociation(String sName)throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
	{
		// Each branch calls the reload=false getter, so no server fetch happens here. A list never
		// loaded is created empty and stored in the field, so after this call the field is no
		// longer null.
		if (sName.equals("Changes") )
		{
			return getChanges(false);
		}
		else if (sName.equals("ContentDestination") )
		{
			// Uses the same singular key as getAssocs, not the field name.
			return getContentDestinations(false);
		}
		else if (sName.equals("CustomAssociations") )
		{
			return getCustomAssociations(false);
		}
		else if (sName.equals("Keywords") )
		{
			return getKeywords(false);
		}
		else if (sName.equals("Notes") )
		{
			return getNotes(false);
		}
		else if (sName.equals("ProfileOwner") )
		{
			return getProfileOwners(false);
		}
		else if (sName.equals("Prompts") )
		{
			return getPrompts(false);
		}
		else if (sName.equals("ReferencedObjects") )
		{
			return getReferencedObjects(false);
		}
		else if (sName.equals("SubscribedChannels") )
		{
			return getSubscribedChannels(false);
		}
		else if (sName.equals("SubscriberEmail") )
		{
			return getSubscriberEmails(false);
		}
		else if (sName.equals("TargetTransformations") )
		{
			return getTargetTransformations(false);
		}
		else if (sName.equals("TSObjectNamespace") )
		{
			return getTSObjectNamespaces(false);
		}
		else if (sName.equals("UsingPrototype") )
		{
			return getUsingPrototypes(false);
		}
		else if (sName.equals("AccessControls") )
		{
			return getAccessControls(false);
		}
		else if (sName.equals("Documents") )
		{
			return getDocuments(false);
		}
		else if (sName.equals("Extensions") )
		{
			return getExtensions(false);
		}
		else if (sName.equals("ExternalIdentities") )
		{
			return getExternalIdentities(false);
		}
		else if (sName.equals("Groups") )
		{
			return getGroups(false);
		}
		else if (sName.equals("Implementors") )
		{
			return getImplementors(false);
		}
		else if (sName.equals("LocalizedAttributes") )
		{
			return getLocalizedAttributes(false);
		}
		else if (sName.equals("PrimaryPropertyGroup") )
		{
			return getPrimaryPropertyGroups(false);
		}
		else if (sName.equals("Properties") )
		{
			return getProperties(false);
		}
		else if (sName.equals("PropertySets") )
		{
			return getPropertySets(false);
		}
		else if (sName.equals("ResponsibleParties") )
		{
			return getResponsibleParties(false);
		}
		else if (sName.equals("SourceTransformations") )
		{
			return getSourceTransformations(false);
		}
		else if (sName.equals("SpecSourceTransformations") )
		{
			return getSpecSourceTransformations(false);
		}
		else if (sName.equals("SpecTargetTransformations") )
		{
			return getSpecTargetTransformations(false);
		}
		else if (sName.equals("Timestamps") )
		{
			return getTimestamps(false);
		}
		else if (sName.equals("Trees") )
		{
			return getTrees(false);
		}
		else if (sName.equals("UsedByPrototypes") )
		{
			return getUsedByPrototypes(false);
		}
		else if (sName.equals("Variables") )
		{
			return getVariables(false);
		}
		else
		{
			// An unknown name is printed and the method falls through to return null; a null name
			// throws NullPointerException at the first equals call.
			this.getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+sName);
		}
		// Reached only when no key matched; every known key returns from its own branch.
		return null;
	}

	/**@exclude*/
	public java.util.Map getAssocsWA() throws java.rmi.RemoteException
	{
		// Same lists as getAssocs, but keyed by field name: "ContentDestinations",
		// "ProfileOwners", "SubscriberEmails", "TSObjectNamespaces", "UsingPrototypes" and
		// "PrimaryPropertyGroups" are plural here. Nulls are included.
		com.ralnoro.metadata.remote.MapPool.instance();
		java.util.Map assocsWA = com.ralnoro.metadata.remote.MapPool.getMap();

		assocsWA.put("Changes",Changes);
		// Plural key, matching the name that initializePredObjects registers.
		assocsWA.put("ContentDestinations",ContentDestinations);
		assocsWA.put("CustomAssociations",CustomAssociations);
		assocsWA.put("Keywords",Keywords);
		assocsWA.put("Notes",Notes);
		assocsWA.put("ProfileOwners",ProfileOwners);
		assocsWA.put("Prompts",Prompts);
		assocsWA.put("ReferencedObjects",ReferencedObjects);
		assocsWA.put("SubscribedChannels",SubscribedChannels);
		assocsWA.put("SubscriberEmails",SubscriberEmails);
		assocsWA.put("TargetTransformations",TargetTransformations);
		assocsWA.put("TSObjectNamespaces",TSObjectNamespaces);
		assocsWA.put("UsingPrototypes",UsingPrototypes);
		assocsWA.put("AccessControls",AccessControls);
		assocsWA.put("Documents",Documents);
		assocsWA.put("Extensions",Extensions);
		assocsWA.put("ExternalIdentities",ExternalIdentities);
		assocsWA.put("Groups",Groups);
		assocsWA.put("Implementors",Implementors);
		assocsWA.put("LocalizedAttributes",LocalizedAttributes);
		assocsWA.put("PrimaryPropertyGroups",PrimaryPropertyGroups);
		assocsWA.put("Properties",Properties);
		assocsWA.put("PropertySets",PropertySets);
		assocsWA.put("ResponsibleParties",ResponsibleParties);
		assocsWA.put("SourceTransformations",SourceTransformations);
		assocsWA.put("SpecSourceTransformations",SpecSourceTransformations);
		assocsWA.put("SpecTargetTransformations",SpecTargetTransformations);
		assocsWA.put("Timestamps",Timestamps);
		assocsWA.put("Trees",Trees);
		assocsWA.put("UsedByPrototypes",UsedByPrototypes);
		assocsWA.put("Variables",Variables);
		return assocsWA;
	}
	
	//These are direct attributes of ITSubscriber
	public String getQueueName()throws java.rmi.RemoteException { 
		// The field's state is passed to populateAttributes before the field is read, so any value
		// that call fills in is what gets returned.
		populateAttributes(QueueNameState);
		return QueueName; }
	/**
	 * Returns the code the setters stored: 1 from the one-argument setter, the given value from
	 * the two-argument one, 2 after resetStates and 0 if never set.
	 */
	public int getQueueNameState()throws java.rmi.RemoteException { return QueueNameState; }
	/**
	 * A constant of 80 that only this getter reports; setQueueName stores longer strings
	 * unchanged.
	 */
	public int getQueueNameMaxLength()	throws java.rmi.RemoteException{	return QueueNameMaxLength; }

	public String getDeliveryTransport()throws java.rmi.RemoteException { 
		// Same pattern as getQueueName: populateAttributes runs on this field's state before the
		// value is returned.
		populateAttributes(DeliveryTransportState);
		return DeliveryTransport; }
	public int getDeliveryTransportState()throws java.rmi.RemoteException { return DeliveryTransportState; }
	/**
	 * Returns 10. The two-argument setter marks the object changed only when state & 1 is nonzero,
	 * for example state 1 or 3 but not 2.
	 */
	public int getDeliveryTransportMaxLength()	throws java.rmi.RemoteException{	return DeliveryTransportMaxLength; }

	public String getURL()throws java.rmi.RemoteException { 
		// Same pattern as the other two attribute getters.
		populateAttributes(URLState);
		return URL; }
	public int getURLState()throws java.rmi.RemoteException { return URLState; }
	/**
	 * Returns 512. The URL setters store the string as given, and the one-argument setter always
	 * sets state 1 and adds this object to the change list.
	 */
	public int getURLMaxLength()	throws java.rmi.RemoteException{	return URLMaxLength; }
	
	/**@exclude*/
	public void setQueueName( String sQueueName )throws java.rmi.RemoteException{this.QueueName=sQueueName;setQueueNameState(1);this.setState(1);this.addElementToChangeList(this);}
	/**@exclude*/
	public void setQueueName( String sQueueName, int state )throws java.rmi.RemoteException{this.QueueName=sQueueName;setQueueNameState(state);if ( (state & 1) > 0){this.setState(1);this.addElementToChangeList(this);}}
	/**@exclude*/
	public void setQueueNameState( int iQueueNameState )throws java.rmi.RemoteException{this.QueueNameState=iQueueNameState;}

	/**@exclude*/
	public void setDeliveryTransport( String sDeliveryTransport )throws java.rmi.RemoteException{this.DeliveryTransport=sDeliveryTransport;setDeliveryTransportState(1);this.setState(1);this.addElementToChangeList(this);}
	/**@exclude*/
	public void setDeliveryTransport( String sDeliveryTransport, int state )throws java.rmi.RemoteException{this.DeliveryTransport=sDeliveryTransport;setDeliveryTransportState(state);if ( (state & 1) > 0){this.setState(1);this.addElementToChangeList(this);}}
	/**@exclude*/
	public void setDeliveryTransportState( int iDeliveryTransportState )throws java.rmi.RemoteException{this.DeliveryTransportState=iDeliveryTransportState;}

	/**@exclude*/
	public void setURL( String sURL )throws java.rmi.RemoteException{this.URL=sURL;setURLState(1);this.setState(1);this.addElementToChangeList(this);}
	/**@exclude*/
	public void setURL( String sURL, int state )throws java.rmi.RemoteException{this.URL=sURL;setURLState(state);if ( (state & 1) > 0){this.setState(1);this.addElementToChangeList(this);}}
	/**@exclude*/
	public void setURLState( int iURLState )throws java.rmi.RemoteException{this.URLState=iURLState;}

	
//Assocs of ITSubscriber

	/**
	*  Returns the associated AssociationList of ContentDestinations.
	*
	*/
	public AssociationList getContentDestinations() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException {
		// No-argument getter with lazy load: a null field is fetched from the server. A loaded
		// list that reports isGoToServerForAssoc is refetched and merged with local edits. Any
		// other list is returned as it is.
		if (ContentDestinations == null)
		{
			ContentDestinations=getAssociatedObjects("ContentDestination-ITSubscribers","ContentDestination",true,"010*00",this);
		}
		else if(ContentDestinations.isGoToServerForAssoc())
		{
			// The local list is kept so that its unsaved additions and deletions survive the
			// refetch that replaces the field on the next line.
			AssociationList localAssocList = ContentDestinations;
			ContentDestinations=getAssociatedObjects("ContentDestination-ITSubscribers","ContentDestination",true,"010*00",this);
			// Walks the server list from last to first and inserts each entry at index 0, so the
			// server order ends up at the front. Example: server [A,B,C], local [B,X]: C gives
			// [C,B,X], B is moved to give [B,C,X], A gives [A,B,C,X]; the local-only X stays after
			// the server items.
			for (int index=ContentDestinations.size()-1; index >= 0; index--)
			{
				CMetadata metadata = (CMetadata) ContentDestinations.get(index);
				// An entry already held locally is removed and reinserted at the front, so it
				// appears once and takes the server position.
				if (localAssocList.contains(metadata))
				{
					localAssocList.removeElement(metadata, false);
					localAssocList.insertElementAt(metadata, 0, false);
				}
				else if (localAssocList.getDeletedItems() == null || !localAssocList.getDeletedItems().contains(metadata.getFQID()))
				{
					// Reached for server entries not held locally whose FQID is not in the local
					// deleted items; an entry deleted locally therefore stays out after the merge.
					localAssocList.insertElementAt(metadata, 0, false);
				}
			}
			// The merged local list, not the fresh server list, becomes the field, so local-only
			// entries and deletions are kept.
			ContentDestinations = localAssocList;
			// Marks the merged list with AL_PARTIALSET after the merge.
			ContentDestinations.resetState(AL_PARTIALSET);

		}
		// A list without an association type is given the type, the pred-association flag, this
		// object as parent and the properties string; the same four values appear in every
		// ContentDestinations path.
		if (ContentDestinations.getAssociationType() == null)
		{
			ContentDestinations.setAssociationType("ContentDestination-ITSubscribers");
			ContentDestinations.setIsPredAssoc(true);
			ContentDestinations.setParent(this);
			ContentDestinations.setProperties("010*00");
		}
		return this.ContentDestinations;
	}

	/**
	* 
	*  Returns the first associated Directory of ContentDestination.
	*  It is commonly used for maximum allowed associations 1.
	*
	*
	* @return  The associated Directory of ContentDestination.
	*
	*/
	public Directory getContentDestination() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException {
		// Runs the same load or merge as getContentDestinations and then returns only the first
		// entry.
		if (ContentDestinations == null)
		{
			ContentDestinations=getAssociatedObjects("ContentDestination-ITSubscribers","ContentDestination",true,"010*00",this);
		}
		else if(ContentDestinations.isGoToServerForAssoc())
		{
			AssociationList localAssocList = ContentDestinations;
			ContentDestinations=getAssociatedObjects("ContentDestination-ITSubscribers","ContentDestination",true,"010*00",this);
			for (int index=ContentDestinations.size()-1; index >= 0; index--)
			{
				CMetadata metadata = (CMetadata) ContentDestinations.get(index);
				if (localAssocList.contains(metadata))
				{
					localAssocList.removeElement(metadata, false);
					localAssocList.insertElementAt(metadata, 0, false);
				}
				else if (localAssocList.getDeletedItems() == null || !localAssocList.getDeletedItems().contains(metadata.getFQID()))
				{
					localAssocList.insertElementAt(metadata, 0, false);
				}
			}
			ContentDestinations = localAssocList;
			ContentDestinations.resetState(AL_PARTIALSET);

		}
		if (ContentDestinations != null && ContentDestinations.getAssociationType() == null)
		{
			ContentDestinations.setAssociationType("ContentDestination-ITSubscribers");
			ContentDestinations.setIsPredAssoc(true);
			ContentDestinations.setParent(this);
			ContentDestinations.setProperties("010*00");
		}
		// An empty list gives null rather than an exception.
		if (ContentDestinations.size() == 0)
			return null;
		// Index 0 is cast to Directory, so the list's first entry must be a Directory or
		// ClassCastException is thrown.
		return (Directory) this.ContentDestinations.get(0);
	}

	/**
	* 
	*  Returns the associated AssociationList of ProfileOwners.
	*
	*/
	public AssociationList getProfileOwners() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException {
		// Same load and merge as getContentDestinations, using the association type
		// "ProfileOwner-SubscriberIdentities" and the role "ProfileOwner".
		if (ProfileOwners == null)
		{
			ProfileOwners=getAssociatedObjects("ProfileOwner-SubscriberIdentities","ProfileOwner",true,"010*00",this);
		}
		else if(ProfileOwners.isGoToServerForAssoc())
		{
			AssociationList localAssocList = ProfileOwners;
			ProfileOwners=getAssociatedObjects("ProfileOwner-SubscriberIdentities","ProfileOwner",true,"010*00",this);
			for (int index=ProfileOwners.size()-1; index >= 0; index--)
			{
				CMetadata metadata = (CMetadata) ProfileOwners.get(index);
				if (localAssocList.contains(metadata))
				{
					localAssocList.removeElement(metadata, false);
					localAssocList.insertElementAt(metadata, 0, false);
				}
				else if (localAssocList.getDeletedItems() == null || !localAssocList.getDeletedItems().contains(metadata.getFQID()))
				{
					localAssocList.insertElementAt(metadata, 0, false);
				}
			}
			ProfileOwners = localAssocList;
			ProfileOwners.resetState(AL_PARTIALSET);

		}
		if (ProfileOwners.getAssociationType() == null)
		{
			ProfileOwners.setAssociationType("ProfileOwner-SubscriberIdentities");
			ProfileOwners.setIsPredAssoc(true);
			ProfileOwners.setParent(this);
			ProfileOwners.setProperties("010*00");
		}
		return this.ProfileOwners;
	}

	/**
	* 
	*  Returns the first associated Person of ProfileOwner.
	*  It is commonly used for maximum allowed associations 1.
	*
	*
	* @return  The associated Person of ProfileOwner.
	*
	*/
	public Person getProfileOwner() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException {
		// Same load and merge as getProfileOwners, then returns the first entry or null on an
		// empty list.
		if (ProfileOwners == null)
		{
			ProfileOwners=getAssociatedObjects("ProfileOwner-SubscriberIdentities","ProfileOwner",true,"010*00",this);
		}
		else if(ProfileOwners.isGoToServerForAssoc())
		{
			AssociationList localAssocList = ProfileOwners;
			ProfileOwners=getAssociatedObjects("ProfileOwner-SubscriberIdentities","ProfileOwner",true,"010*00",this);
			for (int index=ProfileOwners.size()-1; index >= 0; index--)
			{
				CMetadata metadata = (CMetadata) ProfileOwners.get(index);
				if (localAssocList.contains(metadata))
				{
					localAssocList.removeElement(metadata, false);
					localAssocList.insertElementAt(metadata, 0, false);
				}
				else if (localAssocList.getDeletedItems() == null || !localAssocList.getDeletedItems().contains(metadata.getFQID()))
				{
					localAssocList.insertElementAt(metadata, 0, false);
				}
			}
			ProfileOwners = localAssocList;
			ProfileOwners.resetState(AL_PARTIALSET);

		}
		if (ProfileOwners != null && ProfileOwners.getAssociationType() == null)
		{
			ProfileOwners.setAssociationType("ProfileOwner-SubscriberIdentities");
			ProfileOwners.setIsPredAssoc(true);
			ProfileOwners.setParent(this);
			ProfileOwners.setProperties("010*00");
		}
		if (ProfileOwners.size() == 0)
			return null;
		// The first entry must be a Person for this cast to succeed.
		return (Person) this.ProfileOwners.get(0);
	}

	/**
	* 
	*  Returns the associated AssociationList of SubscribedChannels.
	*
	*/
	public AssociationList getSubscribedChannels() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException {
		// Same load and merge as the other list getters, but with the properties string "0*0*00";
		// every SubscribedChannels path must pass that same string.
		if (SubscribedChannels == null)
		{
			SubscribedChannels=getAssociatedObjects("SubscribedChannels-ChannelSubscriptions","SubscribedChannels",true,"0*0*00",this);
		}
		else if(SubscribedChannels.isGoToServerForAssoc())
		{
			AssociationList localAssocList = SubscribedChannels;
			SubscribedChannels=getAssociatedObjects("SubscribedChannels-ChannelSubscriptions","SubscribedChannels",true,"0*0*00",this);
			for (int index=SubscribedChannels.size()-1; index >= 0; index--)
			{
				CMetadata metadata = (CMetadata) SubscribedChannels.get(index);
				if (localAssocList.contains(metadata))
				{
					localAssocList.removeElement(metadata, false);
					localAssocList.insertElementAt(metadata, 0, false);
				}
				else if (localAssocList.getDeletedItems() == null || !localAssocList.getDeletedItems().contains(metadata.getFQID()))
				{
					localAssocList.insertElementAt(metadata, 0, false);
				}
			}
			SubscribedChannels = localAssocList;
			SubscribedChannels.resetState(AL_PARTIALSET);

		}
		if (SubscribedChannels != null && SubscribedChannels.getAssociationType() == null)
		{
			SubscribedChannels.setAssociationType("SubscribedChannels-ChannelSubscriptions");
			SubscribedChannels.setIsPredAssoc(true);
			SubscribedChannels.setParent(this);
			SubscribedChannels.setProperties("0*0*00");
		}
		return this.SubscribedChannels;
	}

	/**
	* 
	*  Returns the associated AssociationList of SubscriberEmails.
	*
	*/
	public AssociationList getSubscriberEmails() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException {
		// Same load and merge using "SubscriberEmail-EmailSubscriber" with the role
		// "SubscriberEmail".
		if (SubscriberEmails == null)
		{
			SubscriberEmails=getAssociatedObjects("SubscriberEmail-EmailSubscriber","SubscriberEmail",true,"010*00",this);
		}
		else if(SubscriberEmails.isGoToServerForAssoc())
		{
			AssociationList localAssocList = SubscriberEmails;
			SubscriberEmails=getAssociatedObjects("SubscriberEmail-EmailSubscriber","SubscriberEmail",true,"010*00",this);
			for (int index=SubscriberEmails.size()-1; index >= 0; index--)
			{
				CMetadata metadata = (CMetadata) SubscriberEmails.get(index);
				if (localAssocList.contains(metadata))
				{
					localAssocList.removeElement(metadata, false);
					localAssocList.insertElementAt(metadata, 0, false);
				}
				else if (localAssocList.getDeletedItems() == null || !localAssocList.getDeletedItems().contains(metadata.getFQID()))
				{
					localAssocList.insertElementAt(metadata, 0, false);
				}
			}
			SubscriberEmails = localAssocList;
			SubscriberEmails.resetState(AL_PARTIALSET);

		}
		if (SubscriberEmails.getAssociationType() == null)
		{
			SubscriberEmails.setAssociationType("SubscriberEmail-EmailSubscriber");
			SubscriberEmails.setIsPredAssoc(true);
			SubscriberEmails.setParent(this);
			SubscriberEmails.setProperties("010*00");
		}
		return this.SubscriberEmails;
	}

	/**
	* 
	*  Returns the first associated Email of SubscriberEmail.
	*  It is commonly used for maximum allowed associations 1.
	*
	*
	* @return  The associated Email of SubscriberEmail.
	*
	*/
	public Email getSubscriberEmail() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException {
		// Same load and merge as getSubscriberEmails, then returns index 0 cast to Email, or null
		// when empty.
		if (SubscriberEmails == null)
		{
			SubscriberEmails=getAssociatedObjects("SubscriberEmail-EmailSubscriber","SubscriberEmail",true,"010*00",this);
		}
		else if(SubscriberEmails.isGoToServerForAssoc())
		{
			AssociationList localAssocList = SubscriberEmails;
			SubscriberEmails=getAssociatedObjects("SubscriberEmail-EmailSubscriber","SubscriberEmail",true,"010*00",this);
			for (int index=SubscriberEmails.size()-1; index >= 0; index--)
			{
				CMetadata metadata = (CMetadata) SubscriberEmails.get(index);
				if (localAssocList.contains(metadata))
				{
					localAssocList.removeElement(metadata, false);
					localAssocList.insertElementAt(metadata, 0, false);
				}
				else if (localAssocList.getDeletedItems() == null || !localAssocList.getDeletedItems().contains(metadata.getFQID()))
				{
					localAssocList.insertElementAt(metadata, 0, false);
				}
			}
			SubscriberEmails = localAssocList;
			SubscriberEmails.resetState(AL_PARTIALSET);

		}
		if (SubscriberEmails != null && SubscriberEmails.getAssociationType() == null)
		{
			SubscriberEmails.setAssociationType("SubscriberEmail-EmailSubscriber");
			SubscriberEmails.setIsPredAssoc(true);
			SubscriberEmails.setParent(this);
			SubscriberEmails.setProperties("010*00");
		}
		// An empty list gives null; otherwise the first entry must be an Email.
		if (SubscriberEmails.size() == 0)
			return null;
		return (Email) this.SubscriberEmails.get(0);
	}

	/**
	*
	*  Returns the associated AssociationList of ContentDestinations.
	*  If the first boolean parameter is <code>true</code>, 
	*  the latest version of the metadata of the <code>AssociationList</code>
	*  is retrieved from the metadata repository.
	*
	* @param reload of type boolean - 
	*        Set to true means the instance is to be reloaded and
	*               false means the instance is not to be reloaded.
	* @return  The associated AssociationList of ContentDestinations.
	*
	*/
	public AssociationList getContentDestinations(boolean reload) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException {
		// With reload true the server list always replaces the field, and any local list held
		// before is dropped from it. With reload false a loaded list is returned as it stands,
		// even when it reports isGoToServerForAssoc.
		if (reload)
		{
			ContentDestinations=getAssociatedObjects("ContentDestination-ITSubscribers","ContentDestination",true,"010*00",this);
		}
		else if (ContentDestinations == null)
		{
			// A missing list is created empty locally without going to the server, so later reads
			// see an empty list rather than null.
			ContentDestinations=new AssociationList("ContentDestination-ITSubscribers","ContentDestination",true,"010*00",this);
		}
		// A list built by the constructor or fetched from the server is given its association type
		// only when it lacks one.
		if (ContentDestinations != null && ContentDestinations.getAssociationType() == null)
		{
			ContentDestinations.setAssociationType("ContentDestination-ITSubscribers");
			ContentDestinations.setIsPredAssoc(true);
			ContentDestinations.setParent(this);
			ContentDestinations.setProperties("010*00");
		}
		return this.ContentDestinations;
	}

	/**
	*
	*  Returns the associated AssociationList of ProfileOwners.
	*  If the first boolean parameter is <code>true</code>, 
	*  the latest version of the metadata of the <code>AssociationList</code>
	*  is retrieved from the metadata repository.
	*
	* @param reload of type boolean - 
	*        Set to true means the instance is to be reloaded and
	*               false means the instance is not to be reloaded.
	* @return  The associated AssociationList of ProfileOwners.
	*
	*/
	public AssociationList getProfileOwners(boolean reload) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException {
		// Same reload rules as getContentDestinations(boolean): reload forces a fetch, otherwise a
		// null field becomes a new empty list.
		if (reload)
		{
			ProfileOwners=getAssociatedObjects("ProfileOwner-SubscriberIdentities","ProfileOwner",true,"010*00",this);
		}
		else if (ProfileOwners == null)
		{
			ProfileOwners=new AssociationList("ProfileOwner-SubscriberIdentities","ProfileOwner",true,"010*00",this);
		}
		if (ProfileOwners != null && ProfileOwners.getAssociationType() == null)
		{
			ProfileOwners.setAssociationType("ProfileOwner-SubscriberIdentities");
			ProfileOwners.setIsPredAssoc(true);
			ProfileOwners.setParent(this);
			ProfileOwners.setProperties("010*00");
		}
		return this.ProfileOwners;
	}

	/**
	*
	*  Returns the associated AssociationList of SubscribedChannels.
	*  If the first boolean parameter is <code>true</code>, 
	*  the latest version of the metadata of the <code>AssociationList</code>
	*  is retrieved from the metadata repository.
	*
	* @param reload of type boolean - 
	*        Set to true means the instance is to be reloaded and
	*               false means the instance is not to be reloaded.
	* @return  The associated AssociationList of SubscribedChannels.
	*
	*/
	public AssociationList getSubscribedChannels(boolean reload) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException {
		// Same reload rules, again with the properties string "0*0*00".
		if (reload)
		{
			SubscribedChannels=getAssociatedObjects("SubscribedChannels-ChannelSubscriptions","SubscribedChannels",true,"0*0*00",this);
		}
		else if (SubscribedChannels == null)
		{
			SubscribedChannels=new AssociationList("SubscribedChannels-ChannelSubscriptions","SubscribedChannels",true,"0*0*00",this);
		}
		if (SubscribedChannels != null && SubscribedChannels.getAssociationType() == null)
		{
			SubscribedChannels.setAssociationType("SubscribedChannels-ChannelSubscriptions");
			SubscribedChannels.setIsPredAssoc(true);
			SubscribedChannels.setParent(this);
			SubscribedChannels.setProperties("0*0*00");
		}
		return this.SubscribedChannels;
	}

	/**
	*
	*  Returns the associated AssociationList of SubscriberEmails.
	*  If the first boolean parameter is <code>true</code>, 
	*  the latest version of the metadata of the <code>AssociationList</code>
	*  is retrieved from the metadata repository.
	*
	* @param reload of type boolean - 
	*        Set to true means the instance is to be reloaded and
	*               false means the instance is not to be reloaded.
	* @return  The associated AssociationList of SubscriberEmails.
	*
	*/
	public AssociationList getSubscriberEmails(boolean reload) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException {
		// Same reload rules for the SubscriberEmails list.
		if (reload)
		{
			SubscriberEmails=getAssociatedObjects("SubscriberEmail-EmailSubscriber","SubscriberEmail",true,"010*00",this);
		}
		else if (SubscriberEmails == null)
		{
			SubscriberEmails=new AssociationList("SubscriberEmail-EmailSubscriber","SubscriberEmail",true,"010*00",this);
		}
		if (SubscriberEmails != null && SubscriberEmails.getAssociationType() == null)
		{
			SubscriberEmails.setAssociationType("SubscriberEmail-EmailSubscriber");
			SubscriberEmails.setIsPredAssoc(true);
			SubscriberEmails.setParent(this);
			SubscriberEmails.setProperties("010*00");
		}
		return this.SubscriberEmails;
	}

	/**
	* 
	*  Sets the associated AssociationList of ContentDestinations.
	*
	* @param ContentDestinations of type AssociationList.
	*
	*/
	public void setContentDestinations(AssociationList ContentDestinations ) throws java.rmi.RemoteException {
		// Stores the given list as is; a null argument clears the field and marks nothing.
		this.ContentDestinations = ContentDestinations;
		if (ContentDestinations != null )
		{
			// Only a list that has no association type yet is configured here and has
			// updateOppositeSideAssn called; a list that already has one is kept unchanged.
			if (ContentDestinations.getAssociationType() == null)
			{
				ContentDestinations.setAssociationType("ContentDestination-ITSubscribers");
				ContentDestinations.setIsPredAssoc(true);
				ContentDestinations.setParent(this);
				ContentDestinations.setProperties("010*00");
				ContentDestinations.updateOppositeSideAssn();
			}
			// Marks this object changed only when the list's state is nonzero with bit 0 clear.
			// Example: state 2 marks it, while states 0, 1 and 3 do not.
			if ((ContentDestinations.getState() & 1) <= 0 && ContentDestinations.getState() !=0)
			{
				this.setState(1);
				this.addElementToChangeList(this);
			}
		}
	}

	/**
	* 
	*  Sets the associated AssociationList of ContentDestinations.
	* The second integer parameter is used to set the new state of the ContentDestinations.
	*
	* @param ContentDestinations of type AssociationList.
	* @param newState of type int.
	*
	*/
	public void setContentDestinations(AssociationList ContentDestinations,int newState) throws java.rmi.RemoteException {
		// Two-argument setter: the object's own marking depends on newState, not on the state the
		// list already had.
		this.ContentDestinations = ContentDestinations;
		if (ContentDestinations != null && ContentDestinations.getAssociationType() == null)
		{
			ContentDestinations.setAssociationType("ContentDestination-ITSubscribers");
			ContentDestinations.setIsPredAssoc(true);
			ContentDestinations.setParent(this);
			ContentDestinations.setProperties("010*00");
			ContentDestinations.updateOppositeSideAssn();
		}
		// Any newState other than 1, for example 0 or 2, marks this object changed and adds it to
		// the change list; newState 1 leaves the object as it was.
		if (newState != 1)
		{
			this.setState(1);
			this.addElementToChangeList(this);
		}
		if (ContentDestinations != null )
		{
			// The list's state is set last, overwriting whatever it had, and is skipped for a null
			// list.
			ContentDestinations.setState(newState);
		}
	}

	/**
	*
	*	Sets the first associated Directory of ContentDestination.
	*  It is commonly used for maximum allowed associations 1.
	*
	* @param aObj of type Directory.
	*
	* @see com.ralnoro.metadata.remote.Directory
	*/
	public void setContentDestination( Directory aObj) throws java.rmi.RemoteException {
		// A missing list is created locally first, so setting one Directory never triggers a
		// server fetch.
		if (ContentDestinations == null)
			ContentDestinations=new AssociationList("ContentDestination-ITSubscribers","ContentDestination",true,"010*00",this);
		// Only a list holding exactly one entry is emptied first; lists of other sizes go straight
		// to set at index 0.
		if (ContentDestinations.size() == 1)
				ContentDestinations.removeElementAt(0);
		// The new Directory is placed at index 0, where getContentDestination reads it.
		ContentDestinations.set(0,aObj);
		// Called after every change so the opposite side of the association is updated.
		ContentDestinations.updateOppositeSideAssn();
		// Always marks this object changed, whatever the list held before.
		this.setState(1);
		this.addElementToChangeList(this);
	}

	/**
	* 
	*  Sets the associated AssociationList of ProfileOwners.
	*
	* @param ProfileOwners of type AssociationList.
	*
	*/
	public void setProfileOwners(AssociationList ProfileOwners ) throws java.rmi.RemoteException {
		// Same rules as setContentDestinations(AssociationList): store, configure a list with no
		// type, and mark changed for a nonzero state with bit 0 clear.
		this.ProfileOwners = ProfileOwners;
		if (ProfileOwners != null )
		{
			if (ProfileOwners.getAssociationType() == null)
			{
				ProfileOwners.setAssociationType("ProfileOwner-SubscriberIdentities");
				ProfileOwners.setIsPredAssoc(true);
				ProfileOwners.setParent(this);
				ProfileOwners.setProperties("010*00");
				ProfileOwners.updateOppositeSideAssn();
			}
			if ((ProfileOwners.getState() & 1) <= 0 && ProfileOwners.getState() !=0)
			{
				this.setState(1);
				this.addElementToChangeList(this);
			}
		}
	}

	/**
	* 
	*  Sets the associated AssociationList of ProfileOwners.
	* The second integer parameter is used to set the new state of the ProfileOwners.
	*
	* @param ProfileOwners of type AssociationList.
	* @param newState of type int.
	*
	*/
	public void setProfileOwners(AssociationList ProfileOwners,int newState) throws java.rmi.RemoteException {
		// Same rules as the two-argument ContentDestinations setter: newState other than 1 marks
		// this object, then the list takes newState.
		this.ProfileOwners = ProfileOwners;
		if (ProfileOwners != null && ProfileOwners.getAssociationType() == null)
		{
			ProfileOwners.setAssociationType("ProfileOwner-SubscriberIdentities");
			ProfileOwners.setIsPredAssoc(true);
			ProfileOwners.setParent(this);
			ProfileOwners.setProperties("010*00");
			ProfileOwners.updateOppositeSideAssn();
		}
		if (newState != 1)
		{
			this.setState(1);
			this.addElementToChangeList(this);
		}
		if (ProfileOwners != null )
		{
			ProfileOwners.setState(newState);
		}
	}

	/**
	*
	*	Sets the first associated Person of ProfileOwner.
	*  It is commonly used for maximum allowed associations 1.
	*
	* @param aObj of type Person.
	*
	* @see com.ralnoro.metadata.remote.Person
	*/
	public void setProfileOwner( Person aObj) throws java.rmi.RemoteException {
		// Same single-entry replacement as setContentDestination, with a Person placed at index 0
		// of ProfileOwners.
		if (ProfileOwners == null)
			ProfileOwners=new AssociationList("ProfileOwner-SubscriberIdentities","ProfileOwner",true,"010*00",this);
		if (ProfileOwners.size() == 1)
				ProfileOwners.removeElementAt(0);
		ProfileOwners.set(0,aObj);
		ProfileOwners.updateOppositeSideAssn();
		this.setState(1);
		this.addElementToChangeList(this);
	}

	/**
	* 
	*  Sets the associated AssociationList of SubscribedChannels.
	*
	* @param SubscribedChannels of type AssociationList.
	*
	*/
	public void setSubscribedChannels(AssociationList SubscribedChannels ) throws java.rmi.RemoteException {
		// Same rules as the other one-argument list setters, configured with "0*0*00".
		this.SubscribedChannels = SubscribedChannels;
		if (SubscribedChannels != null )
		{
			if (SubscribedChannels.getAssociationType() == null)
			{
				SubscribedChannels.setAssociationType("SubscribedChannels-ChannelSubscriptions");
				SubscribedChannels.setIsPredAssoc(true);
				SubscribedChannels.setParent(this);
				SubscribedChannels.setProperties("0*0*00");
				SubscribedChannels.updateOppositeSideAssn();
			}
			if ((SubscribedChannels.getState() & 1) <= 0 && SubscribedChannels.getState() !=0)
			{
				this.setState(1);
				this.addElementToChangeList(this);
			}
		}
	}

	/**
	* 
	*  Sets the associated AssociationList of SubscribedChannels.
	* The second integer parameter is used to set the new state of the SubscribedChannels.
	*
	* @param SubscribedChannels of type AssociationList.
	* @param newState of type int.
	*
	*/
	public void setSubscribedChannels(AssociationList SubscribedChannels,int newState) throws java.rmi.RemoteException {
		// Two-argument form for SubscribedChannels: newState 1 leaves the object unmarked, and any
		// other value marks it.
		this.SubscribedChannels = SubscribedChannels;
		if (SubscribedChannels != null && SubscribedChannels.getAssociationType() == null)
		{
			SubscribedChannels.setAssociationType("SubscribedChannels-ChannelSubscriptions");
			SubscribedChannels.setIsPredAssoc(true);
			SubscribedChannels.setParent(this);
			SubscribedChannels.setProperties("0*0*00");
			SubscribedChannels.updateOppositeSideAssn();
		}
		if (newState != 1)
		{
			this.setState(1);
			this.addElementToChangeList(this);
		}
		if (SubscribedChannels != null )
		{
			SubscribedChannels.setState(newState);
		}
	}

	/**
	* 
	*  Sets the associated AssociationList of SubscriberEmails.
	*
	* @param SubscriberEmails of type AssociationList.
	*
	*/
	public void setSubscriberEmails(AssociationList SubscriberEmails ) throws java.rmi.RemoteException {
		// One-argument form for SubscriberEmails; for example a list with state 2 marks this
		// object changed.
		this.SubscriberEmails = SubscriberEmails;
		if (SubscriberEmails != null )
		{
			if (SubscriberEmails.getAssociationType() == null)
			{
				SubscriberEmails.setAssociationType("SubscriberEmail-EmailSubscriber");
				SubscriberEmails.setIsPredAssoc(true);
				SubscriberEmails.setParent(this);
				SubscriberEmails.setProperties("010*00");
				SubscriberEmails.updateOppositeSideAssn();
			}
			if ((SubscriberEmails.getState() & 1) <= 0 && SubscriberEmails.getState() !=0)
			{
				this.setState(1);
				this.addElementToChangeList(this);
			}
		}
	}

	/**
	* 
	*  Sets the associated AssociationList of SubscriberEmails.
	* The second integer parameter is used to set the new state of the SubscriberEmails.
	*
	* @param SubscriberEmails of type AssociationList.
	* @param newState of type int.
	*
	*/
	public void setSubscriberEmails(AssociationList SubscriberEmails,int newState) throws java.rmi.RemoteException {
		// Two-argument form for SubscriberEmails, with the same newState rule and the list's state
		// set last.
		this.SubscriberEmails = SubscriberEmails;
		if (SubscriberEmails != null && SubscriberEmails.getAssociationType() == null)
		{
			SubscriberEmails.setAssociationType("SubscriberEmail-EmailSubscriber");
			SubscriberEmails.setIsPredAssoc(true);
			SubscriberEmails.setParent(this);
			SubscriberEmails.setProperties("010*00");
			SubscriberEmails.updateOppositeSideAssn();
		}
		if (newState != 1)
		{
			this.setState(1);
			this.addElementToChangeList(this);
		}
		if (SubscriberEmails != null )
		{
			SubscriberEmails.setState(newState);
		}
	}

	/**
	*
	*	Sets the first associated Email of SubscriberEmail.
	*  It is commonly used for maximum allowed associations 1.
	*
	* @param aObj of type Email.
	*
	* @see com.ralnoro.metadata.remote.Email
	*/
	public void setSubscriberEmail( Email aObj) throws java.rmi.RemoteException {
		// Creates the list locally if it is missing, replaces a single existing entry with the
		// given Email, then always marks this object changed.
		if (SubscriberEmails == null)
			SubscriberEmails=new AssociationList("SubscriberEmail-EmailSubscriber","SubscriberEmail",true,"010*00",this);
		if (SubscriberEmails.size() == 1)
				SubscriberEmails.removeElementAt(0);
		SubscriberEmails.set(0,aObj);
		SubscriberEmails.updateOppositeSideAssn();
		this.setState(1);
		this.addElementToChangeList(this);
	}

}
