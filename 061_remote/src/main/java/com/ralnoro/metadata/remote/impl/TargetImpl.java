/*
 * Models a Target metadata object on top of SecondaryTypeImpl, adding an Event string attribute
 * and four association lists of its own while reusing many inherited lists. Attribute values and
 * per-attribute state codes leave through maps taken from MapPool (getAttrs, getUpdatedAttrs,
 * getAttrsStates). They come back in as MdObjectAttribute entries through setAttrs and the
 * two-argument setters. Associations are exposed as name-to-list maps and are read or replaced by
 * string dispatch in getMdObjectAssociation and setMdObjectAssociation. List getters load lazily
 * through getAssociatedObjects and merge a refresh into the local list when it asks for one;
 * setters record changes by setting state 1 and calling addElementToChangeList, and resetStates
 * clears those marks.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AnalyticColumn;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.Target;

import java.rmi.RemoteException;
import java.util.Map;

public class TargetImpl extends SecondaryTypeImpl
	implements Target
{
  /**
   * Value of the Event attribute, read and written under the map key "Event" by getAttrs,
   * getUpdatedAttrs and setAttrs; it starts as an empty string rather than null.
   */
  protected String Event = "";

  /**
   * State code for Event: 0 at start, 1 after a local change (the only value getUpdatedAttrs
   * reports), and resetStates turns any nonzero value into 2 while leaving 0 as it is.
   */
  protected int EventState = 0;

  /**
   * getEventMaxLength returns this field. setEvent does not enforce this length.
   */
  protected final int EventMaxLength = 32;

  /**
   * Stays null until a getter, a setter or setMdObjectAssociation fills it; resetStates and
   * getPopulatedAssocs skip it while it is null.
   */
  protected AssociationList FitStatistics;

  /**
   * getOwningAnalyticColumn and setOwningAnalyticColumn treat element 0 of this list as the single
   * owning column, while the list-based accessors expose the whole list.
   */
  protected AssociationList OwningAnalyticColumns;

  /**
   * Loaded and stamped with the pred flag true, the same as FitStatistics and
   * OwningAnalyticColumns.
   */
  protected AssociationList TextualInformationObjects;

  /**
   * The only list of the four handled with the pred flag false, and it is not added to
   * predObjects.
   */
  protected AssociationList Models;

  public TargetImpl()
    throws RemoteException
  {
  }

  /**
   * super runs first so the inherited required names stay in requiredObjects; this class adds only
   * OwningAnalyticColumns.
   */
  public void initializeRequiredObjects()
    throws RemoteException
  {
    super.initializeRequiredObjects();
    this.requiredObjects.add("OwningAnalyticColumns");
  }

  /**
   * Adds the three lists whose getters and setters pass the pred flag true; Models, which uses
   * false, is left out of predObjects.
   */
  public void initializePredObjects() throws RemoteException { super.initializePredObjects();
    this.predObjects.add("FitStatistics");
    this.predObjects.add("OwningAnalyticColumns");
    this.predObjects.add("TextualInformationObjects");
  }

  /**
   * Runs after super.resetStates so inherited attributes are reset first; afterwards Event, each
   * loaded list and the object's own state no longer read as changed.
   */
  public void resetStates() throws RemoteException
  {
    super.resetStates();

    // Example: EventState 1 becomes 2, so getUpdatedAttrs stops reporting Event; a state of 0 is
    // left as 0.
    if (this.EventState != 0) {
      setEventState(2);
    }

    // Each list that has been loaded is reset with AL_SETFROMSERVER and true; lists still null
    // were never fetched or set and need no reset.
    if (this.FitStatistics != null) {
      this.FitStatistics.resetState(AL_SETFROMSERVER, true);
    }
    if (this.OwningAnalyticColumns != null) {
      this.OwningAnalyticColumns.resetState(AL_SETFROMSERVER, true);
    }
    if (this.TextualInformationObjects != null) {
      this.TextualInformationObjects.resetState(AL_SETFROMSERVER, true);
    }
    if (this.Models != null) {
      this.Models.resetState(AL_SETFROMSERVER, true);
    }
    // The object's own state is cleared last, after super and the lists, so no step above leaves
    // it marked.
    setState(0);
  }

  public Map getAttrs()
    throws RemoteException
  {
    // MapPool.instance() is called before the static getMap, and every map-building method in this
    // class follows the same order.
    MapPool.instance(); Map attrs = MapPool.getMap();
    attrs.put("Name", this.m_strName);
    attrs.put("Desc", this.m_strDesc);
    attrs.put("Id", this.m_strFQID);
    attrs.put("MetadataCreated", this.m_strMetadataCreated);
    attrs.put("MetadataUpdated", this.m_strMetadataUpdated);
    attrs.put("LockedBy", this.LockedBy);
    attrs.put("ChangeState", this.ChangeState);
    // UsageVersion is the one non-string value here and is turned into text, e.g. 2.0 becomes
    // "2.0".
    attrs.put("UsageVersion", Double.toString(this.UsageVersion));
    attrs.put("Event", this.Event);
    return attrs;
  }

  public void setAttrs(Map attrs)
    throws RemoteException
  {
    // Each key is optional: a missing key leaves that attribute unchanged, and a present value
    // must be an MdObjectAttribute or the cast throws ClassCastException. Values and states go to
    // the two-argument setters, so whether the object gets marked changed depends on the supplied
    // state.
    MdObjectAttribute attr = (MdObjectAttribute)attrs.get("Name");

    if (attr != null) {
      setName(attr.getAttributeValue(), attr.getAttributeState());
    }
    attr = null;
    attr = (MdObjectAttribute)attrs.get("Desc");
    if (attr != null) {
      setDesc(attr.getAttributeValue(), attr.getAttributeState());
    }
    attr = null;
    attr = (MdObjectAttribute)attrs.get("Id");
    if (attr != null) {
      setId(attr.getAttributeValue(), attr.getAttributeState());
    }
    attr = null;
    attr = (MdObjectAttribute)attrs.get("MetadataCreated");
    if (attr != null) {
      setMetadataCreated(attr.getAttributeValue(), attr.getAttributeState());
    }
    attr = null;
    attr = (MdObjectAttribute)attrs.get("MetadataUpdated");
    if (attr != null) {
      setMetadataUpdated(attr.getAttributeValue(), attr.getAttributeState());
    }
    attr = null;
    attr = (MdObjectAttribute)attrs.get("LockedBy");
    if (attr != null) {
      setLockedBy(attr.getAttributeValue(), attr.getAttributeState());
    }
    attr = null;
    attr = (MdObjectAttribute)attrs.get("ChangeState");
    if (attr != null) {
      setChangeState(attr.getAttributeValue(), attr.getAttributeState());
    }
    attr = null;
    attr = (MdObjectAttribute)attrs.get("UsageVersion");
    if (attr != null) {
      setUsageVersion(attr.getAttributeValue(), attr.getAttributeState());
    }
    attr = null;
    attr = (MdObjectAttribute)attrs.get("Event");
    if (attr != null) {
      // setEvent with a state marks the object changed only when bit 0 of that state is set.
      setEvent(attr.getAttributeValue(), attr.getAttributeState());
    }
    attr = null;
  }

  public Map getUpdatedAttrs()
    throws RemoteException
  {
    // Only attributes whose state is exactly 1 are included, so a state of 3 is left out even
    // though its bit 0 is set. Id, MetadataCreated and MetadataUpdated are never included.
    MapPool.instance(); Map attrs = MapPool.getMap();
    if (this.m_strNameState == 1) {
      attrs.put("Name", this.m_strName);
    }
    if (this.m_strDescState == 1) {
      attrs.put("Desc", this.m_strDesc);
    }
    if (this.LockedByState == 1) {
      attrs.put("LockedBy", this.LockedBy);
    }
    if (this.ChangeStateState == 1) {
      attrs.put("ChangeState", this.ChangeState);
    }
    if (this.UsageVersionState == 1) {
      attrs.put("UsageVersion", Double.toString(this.UsageVersion));
    }
    if (this.EventState == 1) {
      attrs.put("Event", this.Event);
    }
    return attrs;
  }

  public Map getAttrsStates()
    throws RemoteException
  {
    MapPool.instance(); Map attrsStates = MapPool.getMap();
    attrsStates.put("Name", Converter.toInteger(this.m_strNameState));
    attrsStates.put("Desc", Converter.toInteger(this.m_strDescState));
    // Id is always reported with state 2, whatever has been done to it.
    attrsStates.put("Id", Converter.toInteger(2));
    attrsStates.put("MetadataCreated", Converter.toInteger(this.m_strMetadataCreatedState));
    attrsStates.put("MetadataUpdated", Converter.toInteger(this.m_strMetadataUpdatedState));
    attrsStates.put("LockedBy", Converter.toInteger(this.LockedByState));
    attrsStates.put("ChangeState", Converter.toInteger(this.ChangeStateState));
    attrsStates.put("UsageVersion", Converter.toInteger(this.UsageVersionState));
    attrsStates.put("Event", Converter.toInteger(this.EventState));
    return attrsStates;
  }

  public Map getAssocs()
    throws RemoteException
  {
    // Every list is put in, including nulls. Four keys are singular ("OwningAnalyticColumn",
    // "TSObjectNamespace", "UsingPrototype", "PrimaryPropertyGroup"), matching the names the two
    // dispatch methods accept.
    MapPool.instance(); Map assocs = MapPool.getMap();
    assocs.put("Changes", this.Changes);
    assocs.put("CustomAssociations", this.CustomAssociations);
    assocs.put("FitStatistics", this.FitStatistics);
    assocs.put("Keywords", this.Keywords);
    assocs.put("Notes", this.Notes);
    assocs.put("OwningAnalyticColumn", this.OwningAnalyticColumns);
    assocs.put("Prompts", this.Prompts);
    assocs.put("ReferencedObjects", this.ReferencedObjects);
    assocs.put("TargetTransformations", this.TargetTransformations);
    assocs.put("TextualInformationObjects", this.TextualInformationObjects);
    assocs.put("TSObjectNamespace", this.TSObjectNamespaces);
    assocs.put("UsingPrototype", this.UsingPrototypes);
    assocs.put("AccessControls", this.AccessControls);
    assocs.put("Documents", this.Documents);
    assocs.put("Extensions", this.Extensions);
    assocs.put("ExternalIdentities", this.ExternalIdentities);
    assocs.put("Groups", this.Groups);
    assocs.put("Implementors", this.Implementors);
    assocs.put("LocalizedAttributes", this.LocalizedAttributes);
    assocs.put("Models", this.Models);
    assocs.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
    assocs.put("Properties", this.Properties);
    assocs.put("PropertySets", this.PropertySets);
    assocs.put("ResponsibleParties", this.ResponsibleParties);
    assocs.put("SourceTransformations", this.SourceTransformations);
    assocs.put("SpecSourceTransformations", this.SpecSourceTransformations);
    assocs.put("SpecTargetTransformations", this.SpecTargetTransformations);
    assocs.put("Timestamps", this.Timestamps);
    assocs.put("Trees", this.Trees);
    assocs.put("UsedByPrototypes", this.UsedByPrototypes);
    assocs.put("Variables", this.Variables);
    return assocs;
  }

  public Map getPopulatedAssocs()
    throws RemoteException
  {
    // Uses the same keys as getAssocs but leaves out lists that are still null, so a caller sees
    // only loaded or assigned associations.
    MapPool.instance(); Map assocs = MapPool.getMap();
    if (this.Changes != null) {
      assocs.put("Changes", this.Changes);
    }
    if (this.CustomAssociations != null) {
      assocs.put("CustomAssociations", this.CustomAssociations);
    }
    if (this.FitStatistics != null) {
      assocs.put("FitStatistics", this.FitStatistics);
    }
    if (this.Keywords != null) {
      assocs.put("Keywords", this.Keywords);
    }
    if (this.Notes != null) {
      assocs.put("Notes", this.Notes);
    }
    if (this.OwningAnalyticColumns != null) {
      assocs.put("OwningAnalyticColumn", this.OwningAnalyticColumns);
    }
    if (this.Prompts != null) {
      assocs.put("Prompts", this.Prompts);
    }
    if (this.ReferencedObjects != null) {
      assocs.put("ReferencedObjects", this.ReferencedObjects);
    }
    if (this.TargetTransformations != null) {
      assocs.put("TargetTransformations", this.TargetTransformations);
    }
    if (this.TextualInformationObjects != null) {
      assocs.put("TextualInformationObjects", this.TextualInformationObjects);
    }
    if (this.TSObjectNamespaces != null) {
      assocs.put("TSObjectNamespace", this.TSObjectNamespaces);
    }
    if (this.UsingPrototypes != null) {
      assocs.put("UsingPrototype", this.UsingPrototypes);
    }
    if (this.AccessControls != null) {
      assocs.put("AccessControls", this.AccessControls);
    }
    if (this.Documents != null) {
      assocs.put("Documents", this.Documents);
    }
    if (this.Extensions != null) {
      assocs.put("Extensions", this.Extensions);
    }
    if (this.ExternalIdentities != null) {
      assocs.put("ExternalIdentities", this.ExternalIdentities);
    }
    if (this.Groups != null) {
      assocs.put("Groups", this.Groups);
    }
    if (this.Implementors != null) {
      assocs.put("Implementors", this.Implementors);
    }
    if (this.LocalizedAttributes != null) {
      assocs.put("LocalizedAttributes", this.LocalizedAttributes);
    }
    if (this.Models != null) {
      assocs.put("Models", this.Models);
    }
    if (this.PrimaryPropertyGroups != null) {
      assocs.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
    }
    if (this.Properties != null) {
      assocs.put("Properties", this.Properties);
    }
    if (this.PropertySets != null) {
      assocs.put("PropertySets", this.PropertySets);
    }
    if (this.ResponsibleParties != null) {
      assocs.put("ResponsibleParties", this.ResponsibleParties);
    }
    if (this.SourceTransformations != null) {
      assocs.put("SourceTransformations", this.SourceTransformations);
    }
    if (this.SpecSourceTransformations != null) {
      assocs.put("SpecSourceTransformations", this.SpecSourceTransformations);
    }
    if (this.SpecTargetTransformations != null) {
      assocs.put("SpecTargetTransformations", this.SpecTargetTransformations);
    }
    if (this.Timestamps != null) {
      assocs.put("Timestamps", this.Timestamps);
    }
    if (this.Trees != null) {
      assocs.put("Trees", this.Trees);
    }
    if (this.UsedByPrototypes != null) {
      assocs.put("UsedByPrototypes", this.UsedByPrototypes);
    }
    if (this.Variables != null) {
      assocs.put("Variables", this.Variables);
    }
    return assocs;
  }

  public void setMdObjectAssociation(AssociationList assoc)
    throws RemoteException
  {
    // Dispatches on the list's own association name, so a null list throws NullPointerException
    // here. An unknown name is only printed through the factory's util, and the list is then
    // dropped without being stored.
    String assocName = assoc.getAssociationName();
    if (assocName.equals("Changes"))
      setChanges(assoc);
    else if (assocName.equals("CustomAssociations"))
      setCustomAssociations(assoc);
    else if (assocName.equals("FitStatistics"))
      setFitStatistics(assoc);
    else if (assocName.equals("Keywords"))
      setKeywords(assoc);
    else if (assocName.equals("Notes"))
      setNotes(assoc);
    else if (assocName.equals("OwningAnalyticColumn"))
      setOwningAnalyticColumns(assoc);
    else if (assocName.equals("Prompts"))
      setPrompts(assoc);
    else if (assocName.equals("ReferencedObjects"))
      setReferencedObjects(assoc);
    else if (assocName.equals("TargetTransformations"))
      setTargetTransformations(assoc);
    else if (assocName.equals("TextualInformationObjects"))
      setTextualInformationObjects(assoc);
    else if (assocName.equals("TSObjectNamespace"))
      setTSObjectNamespaces(assoc);
    else if (assocName.equals("UsingPrototype"))
      setUsingPrototypes(assoc);
    else if (assocName.equals("AccessControls"))
      setAccessControls(assoc);
    else if (assocName.equals("Documents"))
      setDocuments(assoc);
    else if (assocName.equals("Extensions"))
      setExtensions(assoc);
    else if (assocName.equals("ExternalIdentities"))
      setExternalIdentities(assoc);
    else if (assocName.equals("Groups"))
      setGroups(assoc);
    else if (assocName.equals("Implementors"))
      setImplementors(assoc);
    else if (assocName.equals("LocalizedAttributes"))
      setLocalizedAttributes(assoc);
    else if (assocName.equals("Models"))
      setModels(assoc);
    else if (assocName.equals("PrimaryPropertyGroup"))
      setPrimaryPropertyGroups(assoc);
    else if (assocName.equals("Properties"))
      setProperties(assoc);
    else if (assocName.equals("PropertySets"))
      setPropertySets(assoc);
    else if (assocName.equals("ResponsibleParties"))
      setResponsibleParties(assoc);
    else if (assocName.equals("SourceTransformations"))
      setSourceTransformations(assoc);
    else if (assocName.equals("SpecSourceTransformations"))
      setSpecSourceTransformations(assoc);
    else if (assocName.equals("SpecTargetTransformations"))
      setSpecTargetTransformations(assoc);
    else if (assocName.equals("Timestamps"))
      setTimestamps(assoc);
    else if (assocName.equals("Trees"))
      setTrees(assoc);
    else if (assocName.equals("UsedByPrototypes"))
      setUsedByPrototypes(assoc);
    else if (assocName.equals("Variables"))
      setVariables(assoc);
    else
      getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assocName);
  }

  public AssociationList getMdObjectAssociation(String assocName)
    throws RemoteException, MdException
  {
    // Every branch calls the forceLoad=false getter, so a list that is not yet loaded comes back
    // as a new empty list and is not fetched; an unknown name prints an error and returns null.
    AssociationList assoc = null;
    if (assocName.equals("Changes"))
      assoc = getChanges(false);
    else if (assocName.equals("CustomAssociations"))
      assoc = getCustomAssociations(false);
    else if (assocName.equals("FitStatistics"))
      assoc = getFitStatistics(false);
    else if (assocName.equals("Keywords"))
      assoc = getKeywords(false);
    else if (assocName.equals("Notes"))
      assoc = getNotes(false);
    else if (assocName.equals("OwningAnalyticColumn"))
      assoc = getOwningAnalyticColumns(false);
    else if (assocName.equals("Prompts"))
      assoc = getPrompts(false);
    else if (assocName.equals("ReferencedObjects"))
      assoc = getReferencedObjects(false);
    else if (assocName.equals("TargetTransformations"))
      assoc = getTargetTransformations(false);
    else if (assocName.equals("TextualInformationObjects"))
      assoc = getTextualInformationObjects(false);
    else if (assocName.equals("TSObjectNamespace"))
      assoc = getTSObjectNamespaces(false);
    else if (assocName.equals("UsingPrototype"))
      assoc = getUsingPrototypes(false);
    else if (assocName.equals("AccessControls"))
      assoc = getAccessControls(false);
    else if (assocName.equals("Documents"))
      assoc = getDocuments(false);
    else if (assocName.equals("Extensions"))
      assoc = getExtensions(false);
    else if (assocName.equals("ExternalIdentities"))
      assoc = getExternalIdentities(false);
    else if (assocName.equals("Groups"))
      assoc = getGroups(false);
    else if (assocName.equals("Implementors"))
      assoc = getImplementors(false);
    else if (assocName.equals("LocalizedAttributes"))
      assoc = getLocalizedAttributes(false);
    else if (assocName.equals("Models"))
      assoc = getModels(false);
    else if (assocName.equals("PrimaryPropertyGroup"))
      assoc = getPrimaryPropertyGroups(false);
    else if (assocName.equals("Properties"))
      assoc = getProperties(false);
    else if (assocName.equals("PropertySets"))
      assoc = getPropertySets(false);
    else if (assocName.equals("ResponsibleParties"))
      assoc = getResponsibleParties(false);
    else if (assocName.equals("SourceTransformations"))
      assoc = getSourceTransformations(false);
    else if (assocName.equals("SpecSourceTransformations"))
      assoc = getSpecSourceTransformations(false);
    else if (assocName.equals("SpecTargetTransformations"))
      assoc = getSpecTargetTransformations(false);
    else if (assocName.equals("Timestamps"))
      assoc = getTimestamps(false);
    else if (assocName.equals("Trees"))
      assoc = getTrees(false);
    else if (assocName.equals("UsedByPrototypes"))
      assoc = getUsedByPrototypes(false);
    else if (assocName.equals("Variables")) {
      // Variables is the last name checked before the fallback.
      assoc = getVariables(false);
    } else {
      // On this path assoc keeps its initial null, which is what the caller receives.
      getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assocName);
    }
    return assoc;
  }

  public Map getAssocsWA() throws RemoteException
  {
    // Same lists as getAssocs, but the four singular keys are plural here (e.g.
    // "OwningAnalyticColumns"), so these keys do not match the names the dispatch methods accept.
    MapPool.instance(); Map assocs = MapPool.getMap();
    assocs.put("Changes", this.Changes);
    assocs.put("CustomAssociations", this.CustomAssociations);
    assocs.put("FitStatistics", this.FitStatistics);
    assocs.put("Keywords", this.Keywords);
    assocs.put("Notes", this.Notes);
    assocs.put("OwningAnalyticColumns", this.OwningAnalyticColumns);
    assocs.put("Prompts", this.Prompts);
    assocs.put("ReferencedObjects", this.ReferencedObjects);
    assocs.put("TargetTransformations", this.TargetTransformations);
    assocs.put("TextualInformationObjects", this.TextualInformationObjects);
    assocs.put("TSObjectNamespaces", this.TSObjectNamespaces);
    assocs.put("UsingPrototypes", this.UsingPrototypes);
    assocs.put("AccessControls", this.AccessControls);
    assocs.put("Documents", this.Documents);
    assocs.put("Extensions", this.Extensions);
    assocs.put("ExternalIdentities", this.ExternalIdentities);
    assocs.put("Groups", this.Groups);
    assocs.put("Implementors", this.Implementors);
    assocs.put("LocalizedAttributes", this.LocalizedAttributes);
    assocs.put("Models", this.Models);
    assocs.put("PrimaryPropertyGroups", this.PrimaryPropertyGroups);
    assocs.put("Properties", this.Properties);
    assocs.put("PropertySets", this.PropertySets);
    assocs.put("ResponsibleParties", this.ResponsibleParties);
    assocs.put("SourceTransformations", this.SourceTransformations);
    assocs.put("SpecSourceTransformations", this.SpecSourceTransformations);
    assocs.put("SpecTargetTransformations", this.SpecTargetTransformations);
    assocs.put("Timestamps", this.Timestamps);
    assocs.put("Trees", this.Trees);
    assocs.put("UsedByPrototypes", this.UsedByPrototypes);
    assocs.put("Variables", this.Variables);
    return assocs;
  }

  public String getEvent() throws RemoteException
  {
    // populateAttributes receives the current EventState before the field is returned.
    populateAttributes(this.EventState);
    return this.Event;
  }

  public int getEventState() throws RemoteException {
    return this.EventState;
  }

  public int getEventMaxLength() throws RemoteException {
    // Always 32.
    return EventMaxLength;
  }

  /**
   * Always marks the change: EventState 1, object state 1, and the object added to the change
   * list.
   */
  public void setEvent(String Event) throws RemoteException {
    this.Event = Event;
    setEventState(1);
    setState(1);
    addElementToChangeList(this);
  }

  public void setEvent(String Event, int state) throws RemoteException {
    this.Event = Event;
    setEventState(state);
    // Example: state 1 or 3 marks the object changed; state 0 or 2 only stores the value and its
    // state.
    if ((state & 0x1) > 0) {
      setState(1);
      addElementToChangeList(this);
    }
  }

  public void setEventState(int state) throws RemoteException {
    this.EventState = state;
  }

  /**
   * Three cases: a null list is loaded; a list that reports isGoToServerForAssoc is reloaded and
   * merged into the existing list; otherwise the current list is returned unchanged.
   */
  public AssociationList getFitStatistics()
    throws RemoteException, MdException
  {
    if (this.FitStatistics == null)
    {
      // First access loads through getAssociatedObjects with the same type, name, flag and
      // property string that the stamping block below applies.
      this.FitStatistics = getAssociatedObjects("FitStatistics-OwningTarget", "FitStatistics", true, "0*1101", this);
    }
    else if (this.FitStatistics.isGoToServerForAssoc())
    {
      // The old list is kept so that objects added locally, and the record of deleted items,
      // survive the reload.
      AssociationList oldPred = this.FitStatistics;
      this.FitStatistics = getAssociatedObjects("FitStatistics-OwningTarget", "FitStatistics", true, "0*1101", this);

      // merge the server's objects into the local list, skipping locally deleted ones
      for (int i = this.FitStatistics.size() - 1; i >= 0; i--) {
        // Walking the fetched list from its end and inserting each object at index 0 keeps the
        // server's order at the front. Example: fetched [A, B, C] inserts C, then B, then A,
        // giving [A, B, C, ...local-only items].
        CMetadata newObj = (CMetadata)this.FitStatistics.get(i);
        // An object already held locally is removed and reinserted at the front instead of being
        // added a second time.
        if (oldPred.contains(newObj))
        {
          oldPred.removeElement(newObj, false);
          oldPred.insertElementAt(newObj, 0, false);
        }
        else if ((oldPred.getDeletedItems() == null) || (!oldPred.getDeletedItems().contains(newObj.getFQID())))
        {
          // A fetched object that is not held locally is added unless its FQID is in the old
          // list's deleted items; a null deleted-items list counts as nothing deleted.
          oldPred.insertElementAt(newObj, 0, false);
        }
      }
      // The merged old list becomes the field again, and the freshly fetched list is discarded.
      this.FitStatistics = oldPred;
      // State AL_PARTIALSET is applied after the merge, so the inserts above, all made with flag
      // false, are not left as the list's state.
      this.FitStatistics.resetState(AL_PARTIALSET);
    }
    // Stamps type, pred flag, parent and property string only on a list that has no type yet; a
    // list that already has a type is left as it is.
    if ((this.FitStatistics != null) && (this.FitStatistics.getAssociationType() == null)) {
      this.FitStatistics.setAssociationType("FitStatistics-OwningTarget");
      this.FitStatistics.setIsPredAssoc(true);
      this.FitStatistics.setParent(this);
      this.FitStatistics.setProperties("0*1101");
    }
    return this.FitStatistics;
  }

  /**
   * Same three-case load and merge as getFitStatistics, using the
   * OwningAnalyticColumn-TargetInformation type, the name "OwningAnalyticColumn" and its own
   * property string.
   */
  public AssociationList getOwningAnalyticColumns()
    throws RemoteException, MdException
  {
    if (this.OwningAnalyticColumns == null)
    {
      this.OwningAnalyticColumns = getAssociatedObjects("OwningAnalyticColumn-TargetInformation", "OwningAnalyticColumn", true, "110110", this);
    }
    else if (this.OwningAnalyticColumns.isGoToServerForAssoc())
    {
      AssociationList oldPred = this.OwningAnalyticColumns;
      this.OwningAnalyticColumns = getAssociatedObjects("OwningAnalyticColumn-TargetInformation", "OwningAnalyticColumn", true, "110110", this);

      // merge the server's objects into the local list, skipping locally deleted ones
      for (int i = this.OwningAnalyticColumns.size() - 1; i >= 0; i--) {
        CMetadata newObj = (CMetadata)this.OwningAnalyticColumns.get(i);
        if (oldPred.contains(newObj))
        {
          oldPred.removeElement(newObj, false);
          oldPred.insertElementAt(newObj, 0, false);
        }
        else if ((oldPred.getDeletedItems() == null) || (!oldPred.getDeletedItems().contains(newObj.getFQID())))
        {
          oldPred.insertElementAt(newObj, 0, false);
        }
      }
      this.OwningAnalyticColumns = oldPred;
      this.OwningAnalyticColumns.resetState(AL_PARTIALSET);
    }
    if (this.OwningAnalyticColumns.getAssociationType() == null) {
      this.OwningAnalyticColumns.setAssociationType("OwningAnalyticColumn-TargetInformation");
      this.OwningAnalyticColumns.setIsPredAssoc(true);
      this.OwningAnalyticColumns.setParent(this);
      this.OwningAnalyticColumns.setProperties("110110");
    }
    return this.OwningAnalyticColumns;
  }

  /**
   * Loads or merges exactly as getOwningAnalyticColumns does, then returns only element 0 cast to
   * AnalyticColumn; any further elements are ignored.
   */
  public AnalyticColumn getOwningAnalyticColumn()
    throws RemoteException, MdException
  {
    if (this.OwningAnalyticColumns == null)
    {
      this.OwningAnalyticColumns = getAssociatedObjects("OwningAnalyticColumn-TargetInformation", "OwningAnalyticColumn", true, "110110", this);
    }
    else if (this.OwningAnalyticColumns.isGoToServerForAssoc())
    {
      AssociationList oldPred = this.OwningAnalyticColumns;
      this.OwningAnalyticColumns = getAssociatedObjects("OwningAnalyticColumn-TargetInformation", "OwningAnalyticColumn", true, "110110", this);

      // merge the server's objects into the local list, skipping locally deleted ones
      for (int i = this.OwningAnalyticColumns.size() - 1; i >= 0; i--) {
        CMetadata newObj = (CMetadata)this.OwningAnalyticColumns.get(i);
        if (oldPred.contains(newObj))
        {
          oldPred.removeElement(newObj, false);
          oldPred.insertElementAt(newObj, 0, false);
        }
        else if ((oldPred.getDeletedItems() == null) || (!oldPred.getDeletedItems().contains(newObj.getFQID())))
        {
          oldPred.insertElementAt(newObj, 0, false);
        }
      }
      this.OwningAnalyticColumns = oldPred;
      this.OwningAnalyticColumns.resetState(AL_PARTIALSET);
    }
    if ((this.OwningAnalyticColumns != null) && (this.OwningAnalyticColumns.getAssociationType() == null)) {
      this.OwningAnalyticColumns.setAssociationType("OwningAnalyticColumn-TargetInformation");
      this.OwningAnalyticColumns.setIsPredAssoc(true);
      this.OwningAnalyticColumns.setParent(this);
      this.OwningAnalyticColumns.setProperties("110110");
    }
    // An empty list gives null: size 0 returns null, and size 2 returns only the first column.
    if (this.OwningAnalyticColumns.size() == 0) {
      return null;
    }
    return (AnalyticColumn)this.OwningAnalyticColumns.get(0);
  }

  /**
   * Same three-case load and merge, using the TextualInformationObjects-Targets type and the pred
   * flag true.
   */
  public AssociationList getTextualInformationObjects()
    throws RemoteException, MdException
  {
    if (this.TextualInformationObjects == null)
    {
      this.TextualInformationObjects = getAssociatedObjects("TextualInformationObjects-Targets", "TextualInformationObjects", true, "0*0*00", this);
    }
    else if (this.TextualInformationObjects.isGoToServerForAssoc())
    {
      AssociationList oldPred = this.TextualInformationObjects;
      this.TextualInformationObjects = getAssociatedObjects("TextualInformationObjects-Targets", "TextualInformationObjects", true, "0*0*00", this);

      // merge the server's objects into the local list, skipping locally deleted ones
      for (int i = this.TextualInformationObjects.size() - 1; i >= 0; i--) {
        CMetadata newObj = (CMetadata)this.TextualInformationObjects.get(i);
        if (oldPred.contains(newObj))
        {
          oldPred.removeElement(newObj, false);
          oldPred.insertElementAt(newObj, 0, false);
        }
        else if ((oldPred.getDeletedItems() == null) || (!oldPred.getDeletedItems().contains(newObj.getFQID())))
        {
          oldPred.insertElementAt(newObj, 0, false);
        }
      }
      this.TextualInformationObjects = oldPred;
      this.TextualInformationObjects.resetState(AL_PARTIALSET);
    }
    if ((this.TextualInformationObjects != null) && (this.TextualInformationObjects.getAssociationType() == null)) {
      this.TextualInformationObjects.setAssociationType("TextualInformationObjects-Targets");
      this.TextualInformationObjects.setIsPredAssoc(true);
      this.TextualInformationObjects.setParent(this);
      this.TextualInformationObjects.setProperties("0*0*00");
    }
    return this.TextualInformationObjects;
  }

  /**
   * Same three-case load and merge, but with the pred flag false, matching setModels and the
   * omission of Models from predObjects.
   */
  public AssociationList getModels()
    throws RemoteException, MdException
  {
    if (this.Models == null)
    {
      this.Models = getAssociatedObjects("Targets-Models", "Models", false, "0*0*00", this);
    }
    else if (this.Models.isGoToServerForAssoc())
    {
      AssociationList oldPred = this.Models;
      this.Models = getAssociatedObjects("Targets-Models", "Models", false, "0*0*00", this);

      // merge the server's objects into the local list, skipping locally deleted ones
      for (int i = this.Models.size() - 1; i >= 0; i--) {
        CMetadata newObj = (CMetadata)this.Models.get(i);
        if (oldPred.contains(newObj))
        {
          oldPred.removeElement(newObj, false);
          oldPred.insertElementAt(newObj, 0, false);
        }
        else if ((oldPred.getDeletedItems() == null) || (!oldPred.getDeletedItems().contains(newObj.getFQID())))
        {
          oldPred.insertElementAt(newObj, 0, false);
        }
      }
      this.Models = oldPred;
      this.Models.resetState(AL_PARTIALSET);
    }
    if ((this.Models != null) && (this.Models.getAssociationType() == null)) {
      this.Models.setAssociationType("Targets-Models");
      this.Models.setIsPredAssoc(false);
      this.Models.setParent(this);
      this.Models.setProperties("0*0*00");
    }
    return this.Models;
  }

  /**
   * forceLoad true always reloads and replaces the field without the merge the no-argument getter
   * does. false never loads and only creates an empty list when the field is null.
   */
  public AssociationList getFitStatistics(boolean forceLoad) throws RemoteException, MdException
  {
    if (forceLoad) {
      this.FitStatistics = getAssociatedObjects("FitStatistics-OwningTarget", "FitStatistics", true, "0*1101", this);
    }
    else if (this.FitStatistics == null) {
      // The empty list is built with the same arguments a load would use, so callers such as
      // getMdObjectAssociation always receive a non-null list.
      this.FitStatistics = new AssociationList("FitStatistics-OwningTarget", "FitStatistics", true, "0*1101", this);
    }

    if ((this.FitStatistics != null) && (this.FitStatistics.getAssociationType() == null)) {
      this.FitStatistics.setAssociationType("FitStatistics-OwningTarget");
      this.FitStatistics.setIsPredAssoc(true);
      this.FitStatistics.setParent(this);
      this.FitStatistics.setProperties("0*1101");
    }
    return this.FitStatistics;
  }

  /**
   * Same forceLoad rules as getFitStatistics(boolean), using the
   * OwningAnalyticColumn-TargetInformation type and its property string.
   */
  public AssociationList getOwningAnalyticColumns(boolean forceLoad) throws RemoteException, MdException {
    if (forceLoad) {
      this.OwningAnalyticColumns = getAssociatedObjects("OwningAnalyticColumn-TargetInformation", "OwningAnalyticColumn", true, "110110", this);
    }
    else if (this.OwningAnalyticColumns == null) {
      this.OwningAnalyticColumns = new AssociationList("OwningAnalyticColumn-TargetInformation", "OwningAnalyticColumn", true, "110110", this);
    }

    if ((this.OwningAnalyticColumns != null) && (this.OwningAnalyticColumns.getAssociationType() == null)) {
      this.OwningAnalyticColumns.setAssociationType("OwningAnalyticColumn-TargetInformation");
      this.OwningAnalyticColumns.setIsPredAssoc(true);
      this.OwningAnalyticColumns.setParent(this);
      this.OwningAnalyticColumns.setProperties("110110");
    }
    return this.OwningAnalyticColumns;
  }

  /**
   * Same forceLoad rules, using the TextualInformationObjects-Targets type and the pred flag true.
   */
  public AssociationList getTextualInformationObjects(boolean forceLoad) throws RemoteException, MdException {
    if (forceLoad) {
      this.TextualInformationObjects = getAssociatedObjects("TextualInformationObjects-Targets", "TextualInformationObjects", true, "0*0*00", this);
    }
    else if (this.TextualInformationObjects == null) {
      this.TextualInformationObjects = new AssociationList("TextualInformationObjects-Targets", "TextualInformationObjects", true, "0*0*00", this);
    }

    if ((this.TextualInformationObjects != null) && (this.TextualInformationObjects.getAssociationType() == null)) {
      this.TextualInformationObjects.setAssociationType("TextualInformationObjects-Targets");
      this.TextualInformationObjects.setIsPredAssoc(true);
      this.TextualInformationObjects.setParent(this);
      this.TextualInformationObjects.setProperties("0*0*00");
    }
    return this.TextualInformationObjects;
  }

  /**
   * Same forceLoad rules, with the pred flag false as in the other Models accessors.
   */
  public AssociationList getModels(boolean forceLoad) throws RemoteException, MdException {
    if (forceLoad) {
      this.Models = getAssociatedObjects("Targets-Models", "Models", false, "0*0*00", this);
    }
    else if (this.Models == null) {
      this.Models = new AssociationList("Targets-Models", "Models", false, "0*0*00", this);
    }

    if ((this.Models != null) && (this.Models.getAssociationType() == null)) {
      this.Models.setAssociationType("Targets-Models");
      this.Models.setIsPredAssoc(false);
      this.Models.setParent(this);
      this.Models.setProperties("0*0*00");
    }
    return this.Models;
  }

  /**
   * Stamps and calls updateOppositeSideAssn only when the list has no type yet. The object is
   * marked changed only when the list's state is nonzero with bit 0 clear: state 2 marks it, state
   * 1 or 0 does not.
   */
  public void setFitStatistics(AssociationList FitStatistics) throws RemoteException {
    this.FitStatistics = FitStatistics;
    if (this.FitStatistics != null) {
      if (this.FitStatistics.getAssociationType() == null) {
        this.FitStatistics.setAssociationType("FitStatistics-OwningTarget");
        this.FitStatistics.setIsPredAssoc(true);
        this.FitStatistics.setParent(this);
        this.FitStatistics.setProperties("0*1101");
        this.FitStatistics.updateOppositeSideAssn();
      }
      if (((this.FitStatistics.getState() & 0x1) <= 0) && (this.FitStatistics.getState() != 0)) {
        setState(1);
        addElementToChangeList(this);
      }
    }
  }

  /**
   * Any state other than 1 marks the object changed (e.g. 0 or 2), while state 1 does not, even
   * for a null list.
   */
  public void setFitStatistics(AssociationList FitStatistics, int state) throws RemoteException {
    this.FitStatistics = FitStatistics;
    if (this.FitStatistics != null) {
      if (this.FitStatistics.getAssociationType() == null) {
        this.FitStatistics.setAssociationType("FitStatistics-OwningTarget");
        this.FitStatistics.setIsPredAssoc(true);
        this.FitStatistics.setParent(this);
        this.FitStatistics.setProperties("0*1101");
        this.FitStatistics.updateOppositeSideAssn();
      }
    }
    if (state != 1) {
      setState(1);
      addElementToChangeList(this);
    }
    // The list's state is overwritten with the given state only after marking, so the check above
    // looks at the argument and not at the list.
    if (this.FitStatistics != null)
      this.FitStatistics.setState(state);
  }

  /**
   * Same stamping and bit-0 rule as setFitStatistics, but for the owning analytic columns list.
   */
  public void setOwningAnalyticColumns(AssociationList OwningAnalyticColumns) throws RemoteException
  {
    this.OwningAnalyticColumns = OwningAnalyticColumns;
    if (this.OwningAnalyticColumns != null) {
      if (this.OwningAnalyticColumns.getAssociationType() == null) {
        this.OwningAnalyticColumns.setAssociationType("OwningAnalyticColumn-TargetInformation");
        this.OwningAnalyticColumns.setIsPredAssoc(true);
        this.OwningAnalyticColumns.setParent(this);
        this.OwningAnalyticColumns.setProperties("110110");
        this.OwningAnalyticColumns.updateOppositeSideAssn();
      }
      if (((this.OwningAnalyticColumns.getState() & 0x1) <= 0) && (this.OwningAnalyticColumns.getState() != 0)) {
        setState(1);
        addElementToChangeList(this);
      }
    }
  }

  /**
   * Same state handling as setFitStatistics(list, state): the object is marked unless the state is
   * 1, and the list's state is then overwritten.
   */
  public void setOwningAnalyticColumns(AssociationList OwningAnalyticColumns, int state) throws RemoteException {
    this.OwningAnalyticColumns = OwningAnalyticColumns;
    if (this.OwningAnalyticColumns != null) {
      if (this.OwningAnalyticColumns.getAssociationType() == null) {
        this.OwningAnalyticColumns.setAssociationType("OwningAnalyticColumn-TargetInformation");
        this.OwningAnalyticColumns.setIsPredAssoc(true);
        this.OwningAnalyticColumns.setParent(this);
        this.OwningAnalyticColumns.setProperties("110110");
        this.OwningAnalyticColumns.updateOppositeSideAssn();
      }
    }
    if (state != 1) {
      setState(1);
      addElementToChangeList(this);
    }
    if (this.OwningAnalyticColumns != null)
      this.OwningAnalyticColumns.setState(state);
  }

  /**
   * Keeps the association to a single column: creates the list if needed, drops the one existing
   * element, places the new column at index 0, and marks the object changed.
   */
  public void setOwningAnalyticColumn(AnalyticColumn OwningAnalyticColumn)
    throws RemoteException
  {
    if (this.OwningAnalyticColumns == null) {
      this.OwningAnalyticColumns = new AssociationList("OwningAnalyticColumn-TargetInformation", "OwningAnalyticColumn", true, "110110", this);
    }

    // The existing element is removed only when the size is exactly 1: size 1 drops to 0 before
    // the new column is placed.
    if (this.OwningAnalyticColumns.size() == 1) {
      this.OwningAnalyticColumns.removeElementAt(0);
    }

    this.OwningAnalyticColumns.set(0, OwningAnalyticColumn);
    // Unlike the list setters, which call updateOppositeSideAssn only when stamping a typeless
    // list, this runs on every call.
    this.OwningAnalyticColumns.updateOppositeSideAssn();
    setState(1);
    addElementToChangeList(this);
  }

  /**
   * Same stamping and bit-0 marking rule as setFitStatistics, using the
   * TextualInformationObjects-Targets type.
   */
  public void setTextualInformationObjects(AssociationList TextualInformationObjects) throws RemoteException
  {
    this.TextualInformationObjects = TextualInformationObjects;
    if (this.TextualInformationObjects != null) {
      if (this.TextualInformationObjects.getAssociationType() == null) {
        this.TextualInformationObjects.setAssociationType("TextualInformationObjects-Targets");
        this.TextualInformationObjects.setIsPredAssoc(true);
        this.TextualInformationObjects.setParent(this);
        this.TextualInformationObjects.setProperties("0*0*00");
        this.TextualInformationObjects.updateOppositeSideAssn();
      }
      if (((this.TextualInformationObjects.getState() & 0x1) <= 0) && (this.TextualInformationObjects.getState() != 0)) {
        setState(1);
        addElementToChangeList(this);
      }
    }
  }

  /**
   * The object is marked unless the state is 1; the list's state is overwritten afterwards.
   */
  public void setTextualInformationObjects(AssociationList TextualInformationObjects, int state) throws RemoteException {
    this.TextualInformationObjects = TextualInformationObjects;
    if (this.TextualInformationObjects != null) {
      if (this.TextualInformationObjects.getAssociationType() == null) {
        this.TextualInformationObjects.setAssociationType("TextualInformationObjects-Targets");
        this.TextualInformationObjects.setIsPredAssoc(true);
        this.TextualInformationObjects.setParent(this);
        this.TextualInformationObjects.setProperties("0*0*00");
        this.TextualInformationObjects.updateOppositeSideAssn();
      }
    }
    if (state != 1) {
      setState(1);
      addElementToChangeList(this);
    }
    if (this.TextualInformationObjects != null)
      this.TextualInformationObjects.setState(state);
  }

  /**
   * Stamps with the pred flag false, but otherwise follows the same marking rule as the other
   * single-argument list setters.
   */
  public void setModels(AssociationList Models) throws RemoteException {
    this.Models = Models;
    if (this.Models != null) {
      if (this.Models.getAssociationType() == null) {
        this.Models.setAssociationType("Targets-Models");
        this.Models.setIsPredAssoc(false);
        this.Models.setParent(this);
        this.Models.setProperties("0*0*00");
        this.Models.updateOppositeSideAssn();
      }
      if (((this.Models.getState() & 0x1) <= 0) && (this.Models.getState() != 0)) {
        setState(1);
        addElementToChangeList(this);
      }
    }
  }

  /**
   * As with the other list setters that take a state, a state of 1 leaves the object unmarked, and
   * the list takes the given state last.
   */
  public void setModels(AssociationList Models, int state) throws RemoteException {
    this.Models = Models;
    if (this.Models != null) {
      if (this.Models.getAssociationType() == null) {
        this.Models.setAssociationType("Targets-Models");
        this.Models.setIsPredAssoc(false);
        this.Models.setParent(this);
        this.Models.setProperties("0*0*00");
        this.Models.updateOppositeSideAssn();
      }
    }
    if (state != 1) {
      setState(1);
      addElementToChangeList(this);
    }
    if (this.Models != null)
      this.Models.setState(state);
  }
}
