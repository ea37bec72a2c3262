package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.ITContentSubscriber;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * CMetaData object
 */
public class ITContentSubscriberImpl extends ITSubscriberImpl
        	implements ITContentSubscriber
{
  /**
   * Initial state 0 means the property has not been set. resetStates keeps 0 and turns any other
   * state into 2.
   */
  protected String ArchiveReceiveBy = "";         // Field
  protected int ArchiveReceiveByState = 0;        // Field State
  /**
   * This limit is only reported through getArchiveReceiveByMaxLength; the setters in this class
   * store values of any length.
   */
  protected final int ArchiveReceiveByMaxLength = 200;  // Field Max Length

  protected String EmailFormat = "";              // Field
  protected int EmailFormatState = 0;             // Field State
  /**
   * This limit is only reported through getEmailFormatMaxLength; the setters in this class store
   * values of any length.
   */
  protected final int EmailFormatMaxLength = 200;  // Field Max Length

  /**
   * This stays null until a getter or setter supplies a list; resetStates and getAttrs-style maps
   * pass the null through.
   */
  protected AssociationList Filters;        // Association


/**
 * ITContentSubscriberImpl Constructor
 */
  public ITContentSubscriberImpl()
	throws RemoteException
  {
    super();
  }

/**
 * Initializes the required objects for object creation
 *
 * @exception RemoteException   Failed to create the object on the remote server.
 */
  public void initializeRequiredObjects()
    throws RemoteException
  {
    super.initializeRequiredObjects();
  }

/**
 * Initializes the pre-defined objects for object creation
 *
 * @exception RemoteException   Failed to create the object on the remote server.
 */
  public void initializePredObjects()
    throws RemoteException
  {
    super.initializePredObjects();
  }

/**
 * Resets the states of all the properties and associations
 *
 * @exception RemoteException   Failed to create the object on the remote server.
 */
  public void resetStates()
    throws RemoteException
  {
    super.resetStates();
    // Only properties whose state is non-zero move to 2; a property still at its initial 0 stays
    // 0.
    if (ArchiveReceiveByState != 0)
      setArchiveReceiveByState(2);
    if (EmailFormatState != 0)
      setEmailFormatState(2);
    // Filters is reset only if a list is already held; resetting never creates or loads one.
    if (Filters != null)
      Filters.resetState(AL_SETFROMSERVER, true);
    // This runs after super.resetStates, so the object ends at state 0 whatever the superclass
    // set.
    setState(0);
  }

/**
 * Returns all the attributes as a map of name value pair
 *
 * @return The Map of Attributes for the ITContentSubscriber
 * @exception RemoteException   Failed to create the object on the remote server.
 */
  public Map getAttrs()
    throws RemoteException
  {
    // The map comes from the shared MapPool. Its keys must match those read by setAttrs and
    // written by getAttrsStates, so a new property needs an entry in all three. "Id" is filled
    // from m_strFQID.
    Map attribute_map = MapPool.instance().getMap();
    attribute_map.put("Name", m_strName);
    attribute_map.put("Desc", m_strDesc);
    attribute_map.put("Id", m_strFQID);
    attribute_map.put("MetadataCreated", m_strMetadataCreated);
    attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
    attribute_map.put("ArchiveReceiveBy", ArchiveReceiveBy);
    attribute_map.put("EmailFormat", EmailFormat);
    attribute_map.put("QueueName", QueueName);
    attribute_map.put("DeliveryTransport", DeliveryTransport);
    attribute_map.put("URL", URL);
    attribute_map.put("LockedBy", LockedBy);
    attribute_map.put("ChangeState", ChangeState);
    return (attribute_map);
  }

/**
 * Set the attributes from a Map and its states
 *
 * @param attrMap   Contains a Map of name value pair objects.
 * @exception RemoteException   Failed to create the object on the remote server.
 */
  public void setAttrs( Map attrMap )
    throws RemoteException
  {
    MdObjectAttribute moa;
    // Keys missing from the map leave that property unchanged. Each present entry goes through the
    // two-argument setter, so its recorded state alone decides whether the object is queued as
    // changed. Every value must be an MdObjectAttribute, or the cast throws ClassCastException.
    moa = (MdObjectAttribute)(attrMap.get("Name"));
    if (moa!=null) setName(moa.getAttributeValue(),moa.getAttributeState());
    moa=null;
    moa = (MdObjectAttribute)(attrMap.get("Desc"));
    if (moa!=null) setDesc(moa.getAttributeValue(),moa.getAttributeState());
    moa=null;
    moa = (MdObjectAttribute)(attrMap.get("Id"));
    if (moa!=null) setId(moa.getAttributeValue(),moa.getAttributeState());
    moa=null;
    moa = (MdObjectAttribute)(attrMap.get("MetadataCreated"));
    if (moa!=null) setMetadataCreated(moa.getAttributeValue(),moa.getAttributeState());
    moa=null;
    moa = (MdObjectAttribute)(attrMap.get("MetadataUpdated"));
    if (moa!=null) setMetadataUpdated(moa.getAttributeValue(),moa.getAttributeState());
    moa=null;
    moa = (MdObjectAttribute)(attrMap.get("ArchiveReceiveBy"));
    if (moa!=null) setArchiveReceiveBy(moa.getAttributeValue(),moa.getAttributeState());
    moa=null;
    moa = (MdObjectAttribute)(attrMap.get("EmailFormat"));
    if (moa!=null) setEmailFormat(moa.getAttributeValue(),moa.getAttributeState());
    moa=null;
    moa = (MdObjectAttribute)(attrMap.get("QueueName"));
    if (moa!=null) setQueueName(moa.getAttributeValue(),moa.getAttributeState());
    moa=null;
    moa = (MdObjectAttribute)(attrMap.get("DeliveryTransport"));
    if (moa!=null) setDeliveryTransport(moa.getAttributeValue(),moa.getAttributeState());
    moa=null;
    moa = (MdObjectAttribute)(attrMap.get("URL"));
    if (moa!=null) setURL(moa.getAttributeValue(),moa.getAttributeState());
    moa=null;
    moa = (MdObjectAttribute)(attrMap.get("LockedBy"));
    if (moa!=null) setLockedBy(moa.getAttributeValue(),moa.getAttributeState());
    moa=null;
    moa = (MdObjectAttribute)(attrMap.get("ChangeState"));
    if (moa!=null) setChangeState(moa.getAttributeValue(),moa.getAttributeState());
    moa=null;
  }

/**
 * Returns the states of all the properties and associations as a Map of name and value
 *
 * @return Map   Contains the states of all the properties and associations of this object
 * @exception RemoteException   Failed to create the object on the remote server.
 */
  public Map getAttrsStates()
    throws RemoteException
  {
    Map attribute_map = MapPool.instance().getMap();
    attribute_map.put("Name", Converter.toInteger(m_strNameState));
    attribute_map.put("Desc", Converter.toInteger(m_strDescState));
    // Id is always reported with state 2; this class keeps no state field for it.
    attribute_map.put("Id", Converter.toInteger(2));
    attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
    attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
    attribute_map.put("ArchiveReceiveBy", Converter.toInteger(ArchiveReceiveByState));
    attribute_map.put("EmailFormat", Converter.toInteger(EmailFormatState));
    attribute_map.put("QueueName", Converter.toInteger(QueueNameState));
    attribute_map.put("DeliveryTransport", Converter.toInteger(DeliveryTransportState));
    attribute_map.put("URL", Converter.toInteger(URLState));
    attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
    attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
    return (attribute_map);
  }

/**
 * Returns all of the associations as a Map of name and value
 *
 * @return Map  Contains the associations of this object
 * @exception RemoteException   Failed to create the object on the remote server.
 */
  public Map getAssocs()
    throws RemoteException
  {
    // These keys are the names accepted by setMdObjectAssociation and getMdObjectAssociation, and
    // some are singular, such as ContentDestination and ProfileOwner. getAssocsWA maps the same
    // lists under plural names, so the two maps differ in those keys.
    Map association_map = MapPool.instance().getMap();
    association_map.put("Changes",Changes);
    association_map.put("ContentDestination",ContentDestinations);
    association_map.put("Keywords",Keywords);
    association_map.put("Notes",Notes);
    association_map.put("ProfileOwner",ProfileOwners);
    association_map.put("SubscribedChannels",SubscribedChannels);
    association_map.put("SubscriberEmail",SubscriberEmails);
    association_map.put("TargetTransformations",TargetTransformations);
    association_map.put("UsingPrototype",UsingPrototypes);
    association_map.put("AccessControls",AccessControls);
    association_map.put("Documents",Documents);
    association_map.put("Extensions",Extensions);
    association_map.put("ExternalIdentities",ExternalIdentities);
    association_map.put("Filters",Filters);
    association_map.put("Groups",Groups);
    association_map.put("Implementors",Implementors);
    association_map.put("LocalizedAttributes",LocalizedAttributes);
    association_map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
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
    return (association_map);
  }
/**
 * Sets associations for this object.
 *
 * @param inList      The association object to be set.
 * @exception RemoteException   Failed to create the object on the remote server.
 */
  public void setMdObjectAssociation(AssociationList inList) throws RemoteException {
    // inList must not be null. An unknown name only prints an error and leaves every association
    // unchanged; no exception is thrown.
    String associationName = inList.getAssociationName();
    if (associationName.equals("Changes")) {
      setChanges(inList);
    } else if (associationName.equals("ContentDestination")) {
      setContentDestinations(inList);
    } else if (associationName.equals("Keywords")) {
      setKeywords(inList);
    } else if (associationName.equals("Notes")) {
      setNotes(inList);
    } else if (associationName.equals("ProfileOwner")) {
      setProfileOwners(inList);
    } else if (associationName.equals("SubscribedChannels")) {
      setSubscribedChannels(inList);
    } else if (associationName.equals("SubscriberEmail")) {
      setSubscriberEmails(inList);
    } else if (associationName.equals("TargetTransformations")) {
      setTargetTransformations(inList);
    } else if (associationName.equals("UsingPrototype")) {
      setUsingPrototypes(inList);
    } else if (associationName.equals("AccessControls")) {
      setAccessControls(inList);
    } else if (associationName.equals("Documents")) {
      setDocuments(inList);
    } else if (associationName.equals("Extensions")) {
      setExtensions(inList);
    } else if (associationName.equals("ExternalIdentities")) {
      setExternalIdentities(inList);
    } else if (associationName.equals("Filters")) {
      setFilters(inList);
    } else if (associationName.equals("Groups")) {
      setGroups(inList);
    } else if (associationName.equals("Implementors")) {
      setImplementors(inList);
    } else if (associationName.equals("LocalizedAttributes")) {
      setLocalizedAttributes(inList);
    } else if (associationName.equals("PrimaryPropertyGroup")) {
      setPrimaryPropertyGroups(inList);
    } else if (associationName.equals("Properties")) {
      setProperties(inList);
    } else if (associationName.equals("PropertySets")) {
      setPropertySets(inList);
    } else if (associationName.equals("ResponsibleParties")) {
      setResponsibleParties(inList);
    } else if (associationName.equals("SourceTransformations")) {
      setSourceTransformations(inList);
    } else if (associationName.equals("SpecSourceTransformations")) {
      setSpecSourceTransformations(inList);
    } else if (associationName.equals("SpecTargetTransformations")) {
      setSpecTargetTransformations(inList);
    } else if (associationName.equals("Timestamps")) {
      setTimestamps(inList);
    } else if (associationName.equals("Trees")) {
      setTrees(inList);
    } else if (associationName.equals("UsedByPrototypes")) {
      setUsedByPrototypes(inList);
    } else if (associationName.equals("Variables")) {
      setVariables(inList);
    } else {
      getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
    }
  }

/**
 * Returns the association objects specified by Name from this object.
 *
 * @param  inName      The association of this object to be returned
 * @return AssociationList   The list of associaiton objects.
 * @exception RemoteException   Failed to create the object on the remote server.
 * @exception MdException   The object is null or of wrong type.
 */
  public AssociationList getMdObjectAssociation(String inName)
    throws RemoteException, MdException
  {
    // Every getter is called with false. For Filters this means no server fetch and an empty list
    // created if none is held. An unknown name prints an error and returns null; inName must not
    // be null.
    AssociationList associationObject = null;
    if (inName.equals("Changes")) {
      associationObject = getChanges(false);
    } else if (inName.equals("ContentDestination")) {
      associationObject = getContentDestinations(false);
    } else if (inName.equals("Keywords")) {
      associationObject = getKeywords(false);
    } else if (inName.equals("Notes")) {
      associationObject = getNotes(false);
    } else if (inName.equals("ProfileOwner")) {
      associationObject = getProfileOwners(false);
    } else if (inName.equals("SubscribedChannels")) {
      associationObject = getSubscribedChannels(false);
    } else if (inName.equals("SubscriberEmail")) {
      associationObject = getSubscriberEmails(false);
    } else if (inName.equals("TargetTransformations")) {
      associationObject = getTargetTransformations(false);
    } else if (inName.equals("UsingPrototype")) {
      associationObject = getUsingPrototypes(false);
    } else if (inName.equals("AccessControls")) {
      associationObject = getAccessControls(false);
    } else if (inName.equals("Documents")) {
      associationObject = getDocuments(false);
    } else if (inName.equals("Extensions")) {
      associationObject = getExtensions(false);
    } else if (inName.equals("ExternalIdentities")) {
      associationObject = getExternalIdentities(false);
    } else if (inName.equals("Filters")) {
      associationObject = getFilters(false);
    } else if (inName.equals("Groups")) {
      associationObject = getGroups(false);
    } else if (inName.equals("Implementors")) {
      associationObject = getImplementors(false);
    } else if (inName.equals("LocalizedAttributes")) {
      associationObject = getLocalizedAttributes(false);
    } else if (inName.equals("PrimaryPropertyGroup")) {
      associationObject = getPrimaryPropertyGroups(false);
    } else if (inName.equals("Properties")) {
      associationObject = getProperties(false);
    } else if (inName.equals("PropertySets")) {
      associationObject = getPropertySets(false);
    } else if (inName.equals("ResponsibleParties")) {
      associationObject = getResponsibleParties(false);
    } else if (inName.equals("SourceTransformations")) {
      associationObject = getSourceTransformations(false);
    } else if (inName.equals("SpecSourceTransformations")) {
      associationObject = getSpecSourceTransformations(false);
    } else if (inName.equals("SpecTargetTransformations")) {
      associationObject = getSpecTargetTransformations(false);
    } else if (inName.equals("Timestamps")) {
      associationObject = getTimestamps(false);
    } else if (inName.equals("Trees")) {
      associationObject = getTrees(false);
    } else if (inName.equals("UsedByPrototypes")) {
      associationObject = getUsedByPrototypes(false);
    } else if (inName.equals("Variables")) {
      associationObject = getVariables(false);
    } else {
      getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + inName);
    }
    return (associationObject);
  }

/**
 * Returns all of the associations (a component object may have parents and represents the current object)
 * along with this object.
 *
 * @return Map  Contains the associations for the object
 * @exception RemoteException   Failed to create the object on the remote server.
 */
  public Map getAssocsWA()
    throws RemoteException
  {
    // These are the same lists as in getAssocs, keyed by plural names, e.g. ContentDestinations
    // instead of ContentDestination.
    Map association_map = MapPool.instance().getMap();
    association_map.put("Changes",Changes);
    association_map.put("ContentDestinations",ContentDestinations);
    association_map.put("Keywords",Keywords);
    association_map.put("Notes",Notes);
    association_map.put("ProfileOwners",ProfileOwners);
    association_map.put("SubscribedChannels",SubscribedChannels);
    association_map.put("SubscriberEmails",SubscriberEmails);
    association_map.put("TargetTransformations",TargetTransformations);
    association_map.put("UsingPrototypes",UsingPrototypes);
    association_map.put("AccessControls",AccessControls);
    association_map.put("Documents",Documents);
    association_map.put("Extensions",Extensions);
    association_map.put("ExternalIdentities",ExternalIdentities);
    association_map.put("Filters",Filters);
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
    return (association_map);
  }

/**
 * Returns the property if it exists.
 *
 * @return String
 * @exception RemoteException   Failed to create the object on the remote server.
 */
  public String getArchiveReceiveBy()
    throws RemoteException
  {
    return ArchiveReceiveBy;
  }

/**
 * Returns the property state for "ArchiveReceiveBy"
 *
 * @return int   The state of the property "ArchiveReceiveBy"
 * @exception RemoteException   Failed to create the object on the remote server.
 */
  public int getArchiveReceiveByState()
    throws RemoteException
  {
    return ArchiveReceiveByState;
  }

/**
 * Returns the property maxlength for "ArchiveReceiveBy"
 *
 * @return int   The max length for the property
 * @exception RemoteException   Failed to create the object on the remote server.
 */
  public int getArchiveReceiveByMaxLength()
    throws RemoteException
  {
    return ArchiveReceiveByMaxLength;
  }

/**
 * Returns the property if it exists.
 *
 * @return String
 * @exception RemoteException   Failed to create the object on the remote server.
 */
  public String getEmailFormat()
    throws RemoteException
  {
    return EmailFormat;
  }

/**
 * Returns the property state for "EmailFormat"
 *
 * @return int   The state of the property "EmailFormat"
 * @exception RemoteException   Failed to create the object on the remote server.
 */
  public int getEmailFormatState()
    throws RemoteException
  {
    return EmailFormatState;
  }

/**
 * Returns the property maxlength for "EmailFormat"
 *
 * @return int   The max length for the property
 * @exception RemoteException   Failed to create the object on the remote server.
 */
  public int getEmailFormatMaxLength()
    throws RemoteException
  {
    return EmailFormatMaxLength;
  }

/**
 * Returns the associations, creating an empty list if none exists yet.
 *
 * @param  fGoToServer  if <code>true</code>, it request the associated objects from the MetaServer
 * @return AssociationList   The list of objects associated with this one
 * @exception RemoteException   Failed to create the object on the remote server.
 * @exception MdException   The object is null or of wrong type.
 */
  public AssociationList getFilters(boolean fGoToServer)
    throws RemoteException, MdException
  {
    // With true, the field is replaced by the fetched list, so the previous list and its
    // uncommitted additions are no longer referenced. With false, a list is created only when none
    // is held, so the result is never null.
    if (fGoToServer)
      Filters = getAssociatedObjects("FilterSubscriber-Filters", "Filters", false, "110*10", this);
    else if (Filters==null)
      Filters = new AssociationList("FilterSubscriber-Filters", "Filters", false, "110*10", this);

    // Set the association fields if the list does not have them yet
    if (Filters!=null && Filters.getAssociationType()==null)
    {
      // These are filled in only when the type is missing, so a list that already has a type keeps
      // its own type, parent and properties.
      Filters.setAssociationType("FilterSubscriber-Filters");
      Filters.setIsPredAssoc(false);
      Filters.setParent(this);
      Filters.setProperties("110*10");
    }
    return Filters;
  }

/**
 * Returns all of the the list of objects of the association
 *
 * @return AssociationList
 * @exception RemoteException   Failed to create the object on the remote server.
 * @exception MdException   The object is null or of wrong type.
 */
  public AssociationList getFilters()
    throws RemoteException, MdException
  {
    // The first call loads the list through getAssociatedObjects. Later calls refetch and merge
    // only when the list reports isGoToServerForAssoc; otherwise the cached list is returned
    // unchanged. fGoToServer is false for both calls.
    boolean fGoToServer = false;
    // initial request
    if (Filters==null)
    {
      Filters = getAssociatedObjects("FilterSubscriber-Filters", "Filters", fGoToServer, "110*10", this);
    }
    // Go to the Server
    else if (Filters.isGoToServerForAssoc())
    {
      // save the list which were added but not committed
      // so that they are not overwritten
      AssociationList tempList = Filters;
      // The current list is held in tempList so that uncommitted local additions and recorded
      // deletions survive the refetch. The fresh server result is merged into it rather than
      // replacing it.
      Filters = getAssociatedObjects("FilterSubscriber-Filters", "Filters", fGoToServer, "110*10", this);

      // loop backwards to update the new ones local list
      for (int i=Filters.size()-1; i>=0; i--)
      {
        // Walking the server list backwards and inserting each item at index 0 leaves the server
        // items at the front in server order, with local-only items after them. For example,
        // server [A,B,C] and local [B,X] go C → [C,B,X], B moved → [B,C,X], A → [A,B,C,X]. A
        // server item whose FQID is in the local deleted items is skipped, so a pending delete is
        // not undone; with A deleted the result would be [B,C,X].
        CMetadata lObject = (CMetadata)Filters.get(i);
        // If found in temporary list, then move it to top of it
        if (tempList.contains(lObject))
        {
          // An item already held locally is moved, not added again, so it appears once and at its
          // server position.
          tempList.removeElement(lObject, false);
          tempList.insertElementAt(lObject, 0, false);
        }
        // if it is not in list of deleted items
        else if (tempList.getDeletedItems()==null ||
                 (!tempList.getDeletedItems().contains(lObject.getFQID())))
        {
          // add it on top of it
          tempList.insertElementAt(lObject, 0, false);
        }
      }
      // set the copy of list the new Association List
      Filters = tempList;
      // Filters ends up as the same list object it was before the refetch, so callers already
      // holding that list see the merged contents.
      Filters.resetState(AL_PARTIALSET);
    }

    // Set the association fields if the list does not have them yet
    if (Filters!=null && Filters.getAssociationType()==null)
    {
      Filters.setAssociationType("FilterSubscriber-Filters");
      Filters.setIsPredAssoc(false);
      Filters.setParent(this);
      Filters.setProperties("110*10");
    }
    return Filters;
  }

/**
 * Set the property
 *
 * @param  inArchiveReceiveBy The property value
 * @exception RemoteException   Failed to create the object on the remote server.
 */
  public void setArchiveReceiveBy(String inArchiveReceiveBy)
    throws RemoteException
  {
    this.ArchiveReceiveBy = inArchiveReceiveBy;
    // The one-argument setter always marks the property, the object and the change list, whatever
    // the previous state was.
    setArchiveReceiveByState(1);       // Property Changed
    setState(1);       // Object Changed
    addElementToChangeList(this);
  }

/**
 * Set the property and its state.
 *
 * @param  inArchiveReceiveBy The property value
 * @param  state        The state of the property
 * @exception RemoteException   Failed to create the object on the remote server.
 */
  public void setArchiveReceiveBy(String inArchiveReceiveBy, int state)
    throws RemoteException
  {
    this.ArchiveReceiveBy = inArchiveReceiveBy;
    setArchiveReceiveByState(state);       // Property State

    // Only bit 1 marks the object and queues it. State 2, as set by resetStates, stores the value
    // without queuing, while state 3 queues it. The property state is stored first, so it is
    // already set when the object is queued.
    if ((state & 1)>0)    // Property Changed
    {
      setState(1);       // Object Changed
      addElementToChangeList(this);
    }
  }

/**
 * Set the property state
 *
 * @param state   The state of the property
 * @exception RemoteException   Failed to create the object on the remote server.
 */
  public void setArchiveReceiveByState(int state)
    throws RemoteException
  {
    ArchiveReceiveByState = state;
  }

/**
 * Set the property
 *
 * @param  inEmailFormat The property value
 * @exception RemoteException   Failed to create the object on the remote server.
 */
  public void setEmailFormat(String inEmailFormat)
    throws RemoteException
  {
    this.EmailFormat = inEmailFormat;
    setEmailFormatState(1);       // Property Changed
    setState(1);       // Object Changed
    addElementToChangeList(this);
  }

/**
 * Set the property and its state.
 *
 * @param  inEmailFormat The property value
 * @param  state        The state of the property
 * @exception RemoteException   Failed to create the object on the remote server.
 */
  public void setEmailFormat(String inEmailFormat, int state)
    throws RemoteException
  {
    this.EmailFormat = inEmailFormat;
    setEmailFormatState(state);       // Property State

    // The same rule applies to EmailFormat: only states with bit 1 set queue the object.
    if ((state & 1)>0)    // Property Changed
    {
      setState(1);       // Object Changed
      addElementToChangeList(this);
    }
  }

/**
 * Set the property state
 *
 * @param state   The state of the property
 * @exception RemoteException   Failed to create the object on the remote server.
 */
  public void setEmailFormatState(int state)
    throws RemoteException
  {
    EmailFormatState = state;
  }

/**
 * Set the association
 *
 * @param alist      The association object to be set.
 * @exception RemoteException   Failed to create the object on the remote server.
 */
  public void setFilters(AssociationList alist)
    throws RemoteException
  {
    this.Filters = alist;

    // A null list is stored as is and marks nothing. Otherwise the object is marked changed only
    // when the list state is non-zero and lacks bit 1. State 0, or any state with bit 1 set such
    // as 1 or 3, leaves the object alone, while state 2 marks it.
    if (Filters!=null)
    {
      // Set the association type if it is null
      // && related fields if it is null
      if (Filters.getAssociationType()==null)
      {
        Filters.setAssociationType("FilterSubscriber-Filters");
        Filters.setIsPredAssoc(false);
        Filters.setParent(this);
        Filters.setProperties("110*10");
        // This is called only for lists that arrive without an association type; a list that
        // already carries one skips it.
        Filters.updateOppositeSideAssn();
      }

      // Set Association as changed
      if ((Filters.getState() & 1)>0 || Filters.getState()==0)
      {
        // Do nothing
      }
      else
      {
        // CMetaDataComponent's state
        setState(1);

        // Add this object to the change list if it is not already there
        addElementToChangeList(this);
      }
    }
  }

/**
 * Set the association and its state.
 *
 * @param alist      The association object to be set.
 * @param state   The state of the association
 * @exception RemoteException   Failed to create the object on the remote server.
 */
  public void setFilters(AssociationList alist, int state)
    throws RemoteException
  {
    this.Filters = alist;

    if (Filters!=null)
    {
      // Set the association type if it is null
      // && related fields if it is null
      if (Filters.getAssociationType()==null)
      {
        Filters.setAssociationType("FilterSubscriber-Filters");
        Filters.setIsPredAssoc(false);
        Filters.setParent(this);
        Filters.setProperties("110*10");
        Filters.updateOppositeSideAssn();
      }

    }

    // Unlike setFilters(alist), every state except exactly 1 marks the object changed, including
    // 0. This happens even when alist is null.
    if (state!=1)
    {
        // CMetaDataComponent's state
        setState(1);

        // Add this object to the change list if it is not already there
        addElementToChangeList(this);
    }

    // The list takes the given state only after the object check, so state 1 is stored on the list
    // without marking the object.
    if (Filters!=null)
      Filters.setState(state);
  }
}
