/*
 * Keeps a metadata object's attributes, their change states and its association lists, converts
 * them to and from name-keyed maps, and manages one association of its own, the owning-select
 * list. Attribute values enter through setAttrs and leave through getAttrs, getUpdatedAttrs and
 * getAttrsStates. Association lists are exposed as maps and routed by name through
 * setMdObjectAssociation and getMdObjectAssociation. Most fields are inherited from
 * QueryClauseImpl; only OwningSelects is declared here. Its getters fetch it from the server on
 * first use, or merge server entries into the local list when the list asks for a server refresh.
 * Its setters mark this object with state 1 and add it to the change list.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.HavingClause;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.Select;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Adds the owning-select association to the inherited query-clause members and overrides each
 * map-based accessor so that this association appears alongside the inherited ones.
 */
public class HavingClauseImpl extends QueryClauseImpl
  implements HavingClause
{
  /**
   * Stays null until a getter loads it or a setter assigns it; every accessor below reads and
   * replaces this one reference, so a list returned earlier can stop being the current one after a
   * refresh.
   */
  protected AssociationList OwningSelects;
  
  public HavingClauseImpl()
    throws RemoteException
  {
  }
  
  public void initializeRequiredObjects()
    throws RemoteException
  {
    // The superclass fills the inherited names first, so "OwningSelects" is appended after them
    // rather than replacing them.
    super.initializeRequiredObjects();
    requiredObjects.add("OwningSelects");
  }
  
  public void initializePredObjects()
    throws RemoteException
  {
    super.initializePredObjects();
    // Registers the owning-select association as a pred object as well, matching the
    // setIsPredAssoc(true) flag that the accessors below put on the list.
    predObjects.add("OwningSelects");
  }
  
  public void resetStates()
    throws RemoteException
  {
    super.resetStates();
    // The list is reset only if it was ever loaded or set; an untouched association stays null and
    // is not created here.
    if (OwningSelects != null) {
      OwningSelects.resetState(AL_SETFROMSERVER, true);
    }
    // The object's own state is cleared last, after the superclass and the association have been
    // reset.
    setState(0);
  }
  
  public Map getAttrs()
    throws RemoteException
  {
    // The map comes from the shared MapPool, so a caller receives a fresh map from the pool rather
    // than a field of this object.
    MapPool.instance();Map map = MapPool.getMap();
    map.put("Name", m_strName);
    map.put("Desc", m_strDesc);
    map.put("Id", m_strFQID);
    map.put("MetadataCreated", m_strMetadataCreated);
    map.put("MetadataUpdated", m_strMetadataUpdated);
    map.put("LockedBy", LockedBy);
    map.put("ChangeState", ChangeState);
    // The double is sent as text, for example 1.0 becomes "1.0", while every other attribute value
    // is put into the map as stored.
    map.put("UsageVersion", Double.toString(UsageVersion));
    return map;
  }
  
  public void setAttrs(Map attrs)
    throws RemoteException
  {
    // Each key is looked up on its own and a missing key is skipped, so a partial map changes only
    // the attributes it contains. Each value must be an MdObjectAttribute, or the cast throws
    // ClassCastException. The setters receive the value and its state together.
    MdObjectAttribute attribute = null;
    attribute = (MdObjectAttribute)attrs.get("Name");
    if (attribute != null) {
      setName(attribute.getAttributeValue(), attribute
        .getAttributeState());
    }
    attribute = null;
    attribute = (MdObjectAttribute)attrs.get("Desc");
    if (attribute != null) {
      setDesc(attribute.getAttributeValue(), attribute
        .getAttributeState());
    }
    attribute = null;
    attribute = (MdObjectAttribute)attrs.get("Id");
    if (attribute != null) {
      // The Id is also applied from the map here, although getUpdatedAttrs never reports it back
      // as changed.
      setId(attribute.getAttributeValue(), attribute
        .getAttributeState());
    }
    attribute = null;
    attribute = (MdObjectAttribute)attrs.get("MetadataCreated");
    if (attribute != null) {
      setMetadataCreated(attribute.getAttributeValue(), attribute
        .getAttributeState());
    }
    attribute = null;
    attribute = (MdObjectAttribute)attrs.get("MetadataUpdated");
    if (attribute != null) {
      setMetadataUpdated(attribute.getAttributeValue(), attribute
        .getAttributeState());
    }
    attribute = null;
    attribute = (MdObjectAttribute)attrs.get("LockedBy");
    if (attribute != null) {
      setLockedBy(attribute.getAttributeValue(), attribute
        .getAttributeState());
    }
    attribute = null;
    attribute = (MdObjectAttribute)attrs.get("ChangeState");
    if (attribute != null) {
      setChangeState(attribute.getAttributeValue(), attribute
        .getAttributeState());
    }
    attribute = null;
    attribute = (MdObjectAttribute)attrs.get("UsageVersion");
    if (attribute != null) {
      setUsageVersion(attribute.getAttributeValue(), attribute
        .getAttributeState());
    }
    attribute = null;
  }
  
  /**
   * Reports only attributes whose state is 1. For example, after only the name is edited the
   * result holds just "Name". Id, MetadataCreated and MetadataUpdated are never included, whatever
   * their state.
   */
  public Map getUpdatedAttrs()
    throws RemoteException
  {
    MapPool.instance();Map map = MapPool.getMap();
    if (m_strNameState == 1) {
      map.put("Name", m_strName);
    }
    if (m_strDescState == 1) {
      map.put("Desc", m_strDesc);
    }
    if (LockedByState == 1) {
      map.put("LockedBy", LockedBy);
    }
    if (ChangeStateState == 1) {
      map.put("ChangeState", ChangeState);
    }
    if (UsageVersionState == 1) {
      // Formatted the same way as in getAttrs, so both maps carry UsageVersion as the same string
      // form.
      map.put("UsageVersion", Double.toString(UsageVersion));
    }
    return map;
  }
  
  public Map getAttrsStates()
    throws RemoteException
  {
    MapPool.instance();Map map = MapPool.getMap();
    // States are wrapped as Integer objects through Converter, so the map holds boxed numbers
    // keyed by the same attribute names that getAttrs uses.
    map.put("Name", Converter.toInteger(m_strNameState));
    map.put("Desc", Converter.toInteger(m_strDescState));
    // Id always reports the fixed state 2, whatever has happened to the id value itself.
    map.put("Id", Converter.toInteger(2));
    map.put("MetadataCreated", 
      Converter.toInteger(m_strMetadataCreatedState));
    map.put("MetadataUpdated", 
      Converter.toInteger(m_strMetadataUpdatedState));
    map.put("LockedBy", Converter.toInteger(LockedByState));
    map.put("ChangeState", Converter.toInteger(ChangeStateState));
    map.put("UsageVersion", Converter.toInteger(UsageVersionState));
    return map;
  }
  
  /**
   * Every association key is present even when its list has not been loaded, in which case the
   * value is null; getPopulatedAssocs is the variant that drops those entries. Keys use the
   * association names, for example "OwningSelect" and "SourceCode", not the field names.
   */
  public Map getAssocs()
    throws RemoteException
  {
    MapPool.instance();Map map = MapPool.getMap();
    map.put("Changes", Changes);
    map.put("Columns", Columns);
    map.put("CustomAssociations", CustomAssociations);
    map.put("Keywords", Keywords);
    map.put("Notes", Notes);
    // Stored under the singular association name, which is the same string that
    // setMdObjectAssociation and getMdObjectAssociation match on.
    map.put("OwningSelect", OwningSelects);
    map.put("Prompts", Prompts);
    map.put("ReferencedObjects", ReferencedObjects);
    map.put("SourceCode", SourceCodes);
    map.put("TargetTransformations", TargetTransformations);
    map.put("TSObjectNamespace", TSObjectNamespaces);
    map.put("UsingPrototype", UsingPrototypes);
    map.put("AccessControls", AccessControls);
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
    map.put("SourceTransformations", SourceTransformations);
    map.put("SpecSourceTransformations", SpecSourceTransformations);
    map.put("SpecTargetTransformations", SpecTargetTransformations);
    map.put("Timestamps", Timestamps);
    map.put("Trees", Trees);
    map.put("UsedByPrototypes", UsedByPrototypes);
    map.put("Variables", Variables);
    return map;
  }
  
  public Map getPopulatedAssocs()
    throws RemoteException
  {
    // Same keys as getAssocs, but a null field leaves its key out, so the map lists only
    // associations that were loaded or set.
    MapPool.instance();Map map = MapPool.getMap();
    if (Changes != null) {
      map.put("Changes", Changes);
    }
    if (Columns != null) {
      map.put("Columns", Columns);
    }
    if (CustomAssociations != null) {
      map.put("CustomAssociations", CustomAssociations);
    }
    if (Keywords != null) {
      map.put("Keywords", Keywords);
    }
    if (Notes != null) {
      map.put("Notes", Notes);
    }
    if (OwningSelects != null) {
      map.put("OwningSelect", OwningSelects);
    }
    if (Prompts != null) {
      map.put("Prompts", Prompts);
    }
    if (ReferencedObjects != null) {
      map.put("ReferencedObjects", ReferencedObjects);
    }
    if (SourceCodes != null) {
      map.put("SourceCode", SourceCodes);
    }
    if (TargetTransformations != null) {
      map.put("TargetTransformations", TargetTransformations);
    }
    if (TSObjectNamespaces != null) {
      map.put("TSObjectNamespace", TSObjectNamespaces);
    }
    if (UsingPrototypes != null) {
      map.put("UsingPrototype", UsingPrototypes);
    }
    if (AccessControls != null) {
      map.put("AccessControls", AccessControls);
    }
    if (Documents != null) {
      map.put("Documents", Documents);
    }
    if (Extensions != null) {
      map.put("Extensions", Extensions);
    }
    if (ExternalIdentities != null) {
      map.put("ExternalIdentities", ExternalIdentities);
    }
    if (Groups != null) {
      map.put("Groups", Groups);
    }
    if (Implementors != null) {
      map.put("Implementors", Implementors);
    }
    if (LocalizedAttributes != null) {
      map.put("LocalizedAttributes", LocalizedAttributes);
    }
    if (PrimaryPropertyGroups != null) {
      map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
    }
    if (Properties != null) {
      map.put("Properties", Properties);
    }
    if (PropertySets != null) {
      map.put("PropertySets", PropertySets);
    }
    if (ResponsibleParties != null) {
      map.put("ResponsibleParties", ResponsibleParties);
    }
    if (SourceTransformations != null) {
      map.put("SourceTransformations", SourceTransformations);
    }
    if (SpecSourceTransformations != null) {
      map.put("SpecSourceTransformations", SpecSourceTransformations);
    }
    if (SpecTargetTransformations != null) {
      map.put("SpecTargetTransformations", SpecTargetTransformations);
    }
    if (Timestamps != null) {
      map.put("Timestamps", Timestamps);
    }
    if (Trees != null) {
      map.put("Trees", Trees);
    }
    if (UsedByPrototypes != null) {
      map.put("UsedByPrototypes", UsedByPrototypes);
    }
    if (Variables != null) {
      map.put("Variables", Variables);
    }
    return map;
  }
  
  public void setMdObjectAssociation(AssociationList list)
    throws RemoteException
  {
    // The list's own association name picks the setter, so it must be non-null; calling equals on
    // a null name would throw NullPointerException.
    String associationName = list.getAssociationName();
    if (associationName.equals("Changes")) {
      setChanges(list);
    } else if (associationName.equals("Columns")) {
      setColumns(list);
    } else if (associationName.equals("CustomAssociations")) {
      setCustomAssociations(list);
    } else if (associationName.equals("Keywords")) {
      setKeywords(list);
    } else if (associationName.equals("Notes")) {
      setNotes(list);
    } else if (associationName.equals("OwningSelect")) {
      // Goes through the one-argument setter, which may also mark this object changed, depending
      // on the list's state.
      setOwningSelects(list);
    } else if (associationName.equals("Prompts")) {
      setPrompts(list);
    } else if (associationName.equals("ReferencedObjects")) {
      setReferencedObjects(list);
    } else if (associationName.equals("SourceCode")) {
      setSourceCodes(list);
    } else if (associationName.equals("TargetTransformations")) {
      setTargetTransformations(list);
    } else if (associationName.equals("TSObjectNamespace")) {
      setTSObjectNamespaces(list);
    } else if (associationName.equals("UsingPrototype")) {
      setUsingPrototypes(list);
    } else if (associationName.equals("AccessControls")) {
      setAccessControls(list);
    } else if (associationName.equals("Documents")) {
      setDocuments(list);
    } else if (associationName.equals("Extensions")) {
      setExtensions(list);
    } else if (associationName.equals("ExternalIdentities")) {
      setExternalIdentities(list);
    } else if (associationName.equals("Groups")) {
      setGroups(list);
    } else if (associationName.equals("Implementors")) {
      setImplementors(list);
    } else if (associationName.equals("LocalizedAttributes")) {
      setLocalizedAttributes(list);
    } else if (associationName.equals("PrimaryPropertyGroup")) {
      setPrimaryPropertyGroups(list);
    } else if (associationName.equals("Properties")) {
      setProperties(list);
    } else if (associationName.equals("PropertySets")) {
      setPropertySets(list);
    } else if (associationName.equals("ResponsibleParties")) {
      setResponsibleParties(list);
    } else if (associationName.equals("SourceTransformations")) {
      setSourceTransformations(list);
    } else if (associationName.equals("SpecSourceTransformations")) {
      setSpecSourceTransformations(list);
    } else if (associationName.equals("SpecTargetTransformations")) {
      setSpecTargetTransformations(list);
    } else if (associationName.equals("Timestamps")) {
      setTimestamps(list);
    } else if (associationName.equals("Trees")) {
      setTrees(list);
    } else if (associationName.equals("UsedByPrototypes")) {
      setUsedByPrototypes(list);
    } else if (associationName.equals("Variables")) {
      setVariables(list);
    } else {
      // An unknown name only prints an error; no field is changed and no exception is thrown.
      getObjectStore().getFactory().getUtil().printOutputln(
        "ERROR:  No association Found for Name: " + associationName);
    }
  }
  
  public AssociationList getMdObjectAssociation(String associationName)
    throws RemoteException, MdException
  {
    // Every branch passes false, so no server call is made here. An association that was never
    // loaded comes back as an empty local list or as whatever the inherited getter returns for
    // false.
    if (associationName.equals("Changes")) {
      return getChanges(false);
    }
    if (associationName.equals("Columns")) {
      return getColumns(false);
    }
    if (associationName.equals("CustomAssociations")) {
      return getCustomAssociations(false);
    }
    if (associationName.equals("Keywords")) {
      return getKeywords(false);
    }
    if (associationName.equals("Notes")) {
      return getNotes(false);
    }
    if (associationName.equals("OwningSelect")) {
      // For this association, false returns the current list, or a new empty one if none exists
      // yet.
      return getOwningSelects(false);
    }
    if (associationName.equals("Prompts")) {
      return getPrompts(false);
    }
    if (associationName.equals("ReferencedObjects")) {
      return getReferencedObjects(false);
    }
    if (associationName.equals("SourceCode")) {
      return getSourceCodes(false);
    }
    if (associationName.equals("TargetTransformations")) {
      return getTargetTransformations(false);
    }
    if (associationName.equals("TSObjectNamespace")) {
      return getTSObjectNamespaces(false);
    }
    if (associationName.equals("UsingPrototype")) {
      return getUsingPrototypes(false);
    }
    if (associationName.equals("AccessControls")) {
      return getAccessControls(false);
    }
    if (associationName.equals("Documents")) {
      return getDocuments(false);
    }
    if (associationName.equals("Extensions")) {
      return getExtensions(false);
    }
    if (associationName.equals("ExternalIdentities")) {
      return getExternalIdentities(false);
    }
    if (associationName.equals("Groups")) {
      return getGroups(false);
    }
    if (associationName.equals("Implementors")) {
      return getImplementors(false);
    }
    if (associationName.equals("LocalizedAttributes")) {
      return getLocalizedAttributes(false);
    }
    if (associationName.equals("PrimaryPropertyGroup")) {
      return getPrimaryPropertyGroups(false);
    }
    if (associationName.equals("Properties")) {
      return getProperties(false);
    }
    if (associationName.equals("PropertySets")) {
      return getPropertySets(false);
    }
    if (associationName.equals("ResponsibleParties")) {
      return getResponsibleParties(false);
    }
    if (associationName.equals("SourceTransformations")) {
      return getSourceTransformations(false);
    }
    if (associationName.equals("SpecSourceTransformations")) {
      return getSpecSourceTransformations(false);
    }
    if (associationName.equals("SpecTargetTransformations")) {
      return getSpecTargetTransformations(false);
    }
    if (associationName.equals("Timestamps")) {
      return getTimestamps(false);
    }
    if (associationName.equals("Trees")) {
      return getTrees(false);
    }
    if (associationName.equals("UsedByPrototypes")) {
      return getUsedByPrototypes(false);
    }
    if (associationName.equals("Variables")) {
      return getVariables(false);
    }
    // Unknown names print the same error as the setter and return null, so callers must handle a
    // null result.
    getObjectStore().getFactory().getUtil().printOutputln(
      "ERROR:  No association Found for Name: " + associationName);
    
    return null;
  }
  
  public Map getAssocsWA()
    throws RemoteException
  {
    // Same lists as getAssocs, but keyed by field-style names such as "OwningSelects",
    // "SourceCodes" and "PrimaryPropertyGroups". These keys do not match the ones
    // setMdObjectAssociation expects.
    MapPool.instance();Map map = MapPool.getMap();
    map.put("Changes", Changes);
    map.put("Columns", Columns);
    map.put("CustomAssociations", CustomAssociations);
    map.put("Keywords", Keywords);
    map.put("Notes", Notes);
    map.put("OwningSelects", OwningSelects);
    map.put("Prompts", Prompts);
    map.put("ReferencedObjects", ReferencedObjects);
    map.put("SourceCodes", SourceCodes);
    map.put("TargetTransformations", TargetTransformations);
    map.put("TSObjectNamespaces", TSObjectNamespaces);
    map.put("UsingPrototypes", UsingPrototypes);
    map.put("AccessControls", AccessControls);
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
    map.put("SourceTransformations", SourceTransformations);
    map.put("SpecSourceTransformations", SpecSourceTransformations);
    map.put("SpecTargetTransformations", SpecTargetTransformations);
    map.put("Timestamps", Timestamps);
    map.put("Trees", Trees);
    map.put("UsedByPrototypes", UsedByPrototypes);
    map.put("Variables", Variables);
    return map;
  }
  
  public AssociationList getOwningSelects()
    throws RemoteException, MdException
  {
    // The first access loads the association from the server. Later accesses go back to the server
    // only when the list itself asks for it.
    if (OwningSelects == null) {
      OwningSelects = getAssociatedObjects("OwningSelect-HavingForSelect", 
        "OwningSelect", true, "110110", this);
    } else if (OwningSelects.isGoToServerForAssoc()) {
      // merge freshly fetched server entries into the local list, skipping locally deleted ones
      AssociationList localList = OwningSelects;
      OwningSelects = getAssociatedObjects("OwningSelect-HavingForSelect", 
        "OwningSelect", true, "110110", this);
      // The loop walks the server list backwards and inserts each entry at the front, so the
      // server order ends up first, with local-only entries after it. Example: local [A, X],
      // server [A, B]. B goes in first, giving [B, A, X]. A is then moved to the front, giving [A,
      // B, X].
      for (int i = OwningSelects.size() - 1; i >= 0; i--)
      {
        CMetadata metadata = (CMetadata)OwningSelects.get(i);
        // An entry already held locally is moved to the front instead of being added again, so no
        // duplicates appear.
        if (localList.contains(metadata)) {
          localList.removeElement(metadata, false);
          localList.insertElementAt(metadata, 0, false);
        }
        else if ((localList.getDeletedItems() == null) || 
          (!localList.getDeletedItems().contains(
          metadata.getFQID())))
        {
          // A server entry whose FQID is in the local deleted-items set is skipped, so an entry
          // deleted here is not brought back by the refresh.
          localList.insertElementAt(metadata, 0, false);
        }
      }
      // The merged local list replaces the fetched one, so local additions and deletions survive.
      // It is then reset to the partial-set state.
      OwningSelects = localList;
      OwningSelects.resetState(AL_PARTIALSET);
    }
    // Lists that arrive without a type are given the association type, pred flag, parent and
    // properties string; a list that already has a type keeps its own settings.
    if (OwningSelects.getAssociationType() == null)
    {
      OwningSelects.setAssociationType("OwningSelect-HavingForSelect");
      OwningSelects.setIsPredAssoc(true);
      OwningSelects.setParent(this);
      OwningSelects.setProperties("110110");
    }
    return OwningSelects;
  }
  
  public Select getOwningSelect()
    throws RemoteException, MdException
  {
    // Loads or merges the list with the same steps as getOwningSelects(), then treats the
    // association as single-valued.
    if (OwningSelects == null) {
      OwningSelects = getAssociatedObjects("OwningSelect-HavingForSelect", 
        "OwningSelect", true, "110110", this);
    } else if (OwningSelects.isGoToServerForAssoc()) {
      AssociationList localList = OwningSelects;
      OwningSelects = getAssociatedObjects("OwningSelect-HavingForSelect", 
        "OwningSelect", true, "110110", this);
      for (int i = OwningSelects.size() - 1; i >= 0; i--)
      {
        CMetadata metadata = (CMetadata)OwningSelects.get(i);
        if (localList.contains(metadata)) {
          localList.removeElement(metadata, false);
          localList.insertElementAt(metadata, 0, false);
        }
        else if ((localList.getDeletedItems() == null) || 
          (!localList.getDeletedItems().contains(
          metadata.getFQID())))
        {
          localList.insertElementAt(metadata, 0, false);
        }
      }
      OwningSelects = localList;
      OwningSelects.resetState(AL_PARTIALSET);
    }
    if ((OwningSelects != null) && 
      (OwningSelects.getAssociationType() == null))
    {
      OwningSelects.setAssociationType("OwningSelect-HavingForSelect");
      OwningSelects.setIsPredAssoc(true);
      OwningSelects.setParent(this);
      OwningSelects.setProperties("110110");
    }
    // An empty list yields null. Otherwise the first entry is returned, which after a merge is the
    // first entry in server order.
    if (OwningSelects.size() == 0) {
      return null;
    }
    return (Select)OwningSelects.get(0);
  }
  
  public AssociationList getOwningSelects(boolean fromServer)
    throws RemoteException, MdException
  {
    // True always replaces the current list with a fresh server fetch and does no merge, so
    // unsaved local changes to this list are dropped from the field.
    if (fromServer) {
      OwningSelects = getAssociatedObjects("OwningSelect-HavingForSelect", 
        "OwningSelect", true, "110110", this);
    } else if (OwningSelects == null) {
      // False never contacts the server; it builds an empty list with the same association
      // settings only when none exists yet.
      OwningSelects = new AssociationList("OwningSelect-HavingForSelect", 
        "OwningSelect", true, "110110", this);
    }
    if ((OwningSelects != null) && 
      (OwningSelects.getAssociationType() == null))
    {
      OwningSelects.setAssociationType("OwningSelect-HavingForSelect");
      OwningSelects.setIsPredAssoc(true);
      OwningSelects.setParent(this);
      OwningSelects.setProperties("110110");
    }
    return OwningSelects;
  }
  
  public void setOwningSelects(AssociationList list)
    throws RemoteException
  {
    // The field is replaced before anything else, so passing null clears the association and
    // changes no state.
    OwningSelects = list;
    if (OwningSelects != null)
    {
      if (OwningSelects.getAssociationType() == null)
      {
        OwningSelects.setAssociationType("OwningSelect-HavingForSelect");
        OwningSelects.setIsPredAssoc(true);
        OwningSelects.setParent(this);
        OwningSelects.setProperties("110110");
        // The opposite side is updated only when the list had no type yet, that is, the first time
        // this object takes it over.
        OwningSelects.updateOppositeSideAssn();
      }
      // When bit 0 of the list's state is set, this object's state is left as it is. When the list
      // state is exactly 0, the method also returns without changes. Any other state with bit 0
      // clear marks this object with state 1 and adds it to the change list.
      if ((OwningSelects.getState() & 0x1) <= 0)
      {
        if (OwningSelects.getState() == 0) {
          return;
        }
        setState(1);
        addElementToChangeList(this);
      }
    }
  }
  
  public void setOwningSelects(AssociationList list, int state)
    throws RemoteException
  {
    OwningSelects = list;
    if ((OwningSelects != null) && 
      (OwningSelects.getAssociationType() == null))
    {
      OwningSelects.setAssociationType("OwningSelect-HavingForSelect");
      OwningSelects.setIsPredAssoc(true);
      OwningSelects.setParent(this);
      OwningSelects.setProperties("110110");
      OwningSelects.updateOppositeSideAssn();
    }
    // Any state argument other than 1 marks this object with state 1 and adds it to the change
    // list; the argument is then stored on the list itself, if there is one.
    if (state != 1)
    {
      setState(1);
      addElementToChangeList(this);
    }
    if (OwningSelects != null) {
      OwningSelects.setState(state);
    }
  }
  
  public void setOwningSelect(Select select)
    throws RemoteException
  {
    // Creates a typed, empty list when none is held, so a select can be set before the association
    // is ever loaded.
    if (OwningSelects == null) {
      OwningSelects = new AssociationList("OwningSelect-HavingForSelect", 
        "OwningSelect", true, "110110", this);
    }
    // The association holds at most one select, so an existing single entry is removed before the
    // new one is placed at position 0.
    if (OwningSelects.size() == 1) {
      OwningSelects.removeElementAt(0);
    }
    OwningSelects.set(0, select);
    // The opposite side is updated, and then this object is always marked with state 1 and added
    // to the change list, whatever the list's own state.
    OwningSelects.updateOppositeSideAssn();
    setState(1);
    addElementToChangeList(this);
  }
}
