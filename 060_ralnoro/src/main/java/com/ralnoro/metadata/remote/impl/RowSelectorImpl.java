/*
 * Holds a row-selector metadata object's RowsSelected attribute and its single-valued link to an
 * owning classifier map. It exposes the object's attributes, attribute states and association
 * lists through name-keyed maps for generic callers. setAttrs and setMdObjectAssociation route
 * named values to the matching setters, and getMdObjectAssociation routes names to the matching
 * getters; the other association fields are inherited. Setters flag the object with setState(1)
 * and add it to the change list, and resetStates clears that flag after resetting attribute and
 * list states. The owning classifier map list is loaded from the server on demand and, on refresh,
 * merged with the local list so local deletions are kept.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.RowSelector;

import java.rmi.RemoteException;
import java.util.Map;

public class RowSelectorImpl extends QueryClauseImpl
  implements RowSelector
{
  /**
   * Starts as "1" until a setter changes it; getAttrs publishes it under the key "RowsSelected".
   */
  protected String RowsSelected = "1";
  /**
   * Per-attribute state, stored exactly as passed to setRowsSelectedState; resetStates turns any
   * nonzero value into 2 and leaves 0 alone.
   */
  protected int RowsSelectedState = 0;
  /**
   * Reported only through getRowsSelectedMaxLength; the setters in this class store RowsSelected
   * without comparing its length to this value.
   */
  protected final int RowsSelectedMaxLength = 26;

  /**
   * Null until first loaded or set. Each getter below creates or fetches it on demand, and when
   * the list has no association type it is given type "AssociatedRowSelector-OwningClassifierMap",
   * parent this and properties "011101".
   */
  protected AssociationList OwningClassifierMaps;

  public RowSelectorImpl()
    throws RemoteException
  {
  }

  public void initializeRequiredObjects() throws RemoteException {
    super.initializeRequiredObjects();

    // The superclass entries are added first, then this class's own association name, so the
    // required set covers both.
    this.requiredObjects.add("OwningClassifierMaps");
  }

  public void initializePredObjects() throws RemoteException {
    super.initializePredObjects();
  }

  public void resetStates() throws RemoteException
  {
    // The superclass resets first, then this class's attribute and list, and setState(0) runs last
    // so the object ends unflagged even if an earlier step changed its state.
    super.resetStates();

    // A state still at 0 stays 0; any other value, for example 1 after an edit or 3, becomes 2.
    if (this.RowsSelectedState != 0) {
      setRowsSelectedState(2);
    }
    // Only a list that has been loaded or set is reset; a null association stays null and is
    // fetched on its next get.
    if (this.OwningClassifierMaps != null)
      this.OwningClassifierMaps.resetState(1, true);
    setState(0);
  }

  public Map getAttrs() throws RemoteException
  {
    // The map comes from MapPool and is filled with the current values under fixed keys, the same
    // keys that setAttrs reads and getAttrsStates reports, so the three methods stay in step.
    MapPool.instance(); Map attribute_map = MapPool.getMap();
    attribute_map.put("Name", this.m_strName);
    attribute_map.put("Desc", this.m_strDesc);
    attribute_map.put("Id", this.m_strFQID);
    attribute_map.put("MetadataCreated", this.m_strMetadataCreated);
    attribute_map.put("MetadataUpdated", this.m_strMetadataUpdated);
    attribute_map.put("RowsSelected", this.RowsSelected);
    attribute_map.put("LockedBy", this.LockedBy);
    attribute_map.put("ChangeState", this.ChangeState);

    return attribute_map;
  }

  /**
   * For each known key, a present MdObjectAttribute is passed with its value and state to the
   * two-argument setter, so the state decides whether the object is flagged as changed. Absent
   * keys leave the field unchanged, and keys not listed here are ignored.
   */
  public void setAttrs(Map attrMap) throws RemoteException
  {
    MdObjectAttribute name = (MdObjectAttribute)attrMap.get("Name");
    if (name != null) {
      setName(name.getAttributeValue(), name.getAttributeState());
    }
    name = null;

    MdObjectAttribute desc = (MdObjectAttribute)attrMap.get("Desc");
    if (desc != null) {
      setDesc(desc.getAttributeValue(), desc.getAttributeState());
    }
    desc = null;

    MdObjectAttribute id = (MdObjectAttribute)attrMap.get("Id");
    if (id != null) {
      setId(id.getAttributeValue(), id.getAttributeState());
    }
    id = null;

    MdObjectAttribute created = 
      (MdObjectAttribute)attrMap.get("MetadataCreated");
    if (created != null) {
      setMetadataCreated(created.getAttributeValue(), 
        created.getAttributeState());
    }
    created = null;

    MdObjectAttribute updated = 
      (MdObjectAttribute)attrMap.get("MetadataUpdated");
    if (updated != null) {
      setMetadataUpdated(updated.getAttributeValue(), 
        updated.getAttributeState());
    }
    updated = null;

    MdObjectAttribute RowsSelectedAttr = 
      (MdObjectAttribute)attrMap.get("RowsSelected");
    if (RowsSelectedAttr != null) {
      // The two-argument setter flags the object only when the passed state has its low bit set,
      // so loading a value with state 0 or 2 does not put this object on the change list.
      setRowsSelected(
        RowsSelectedAttr.getAttributeValue(), 
        RowsSelectedAttr.getAttributeState());
    }
    RowsSelectedAttr = null;

    MdObjectAttribute LockedByAttr = 
      (MdObjectAttribute)attrMap.get("LockedBy");
    if (LockedByAttr != null) {
      setLockedBy(
        LockedByAttr.getAttributeValue(), 
        LockedByAttr.getAttributeState());
    }
    LockedByAttr = null;

    MdObjectAttribute ChangeStateAttr = 
      (MdObjectAttribute)attrMap.get("ChangeState");
    if (ChangeStateAttr != null) {
      setChangeState(
        ChangeStateAttr.getAttributeValue(), 
        ChangeStateAttr.getAttributeState());
    }
    ChangeStateAttr = null;
  }

  public Map getAttrsStates() throws RemoteException
  {
    MapPool.instance(); Map attribute_map = MapPool.getMap();
    attribute_map.put("Name", Converter.toInteger(this.m_strNameState));
    attribute_map.put("Desc", Converter.toInteger(this.m_strDescState));
    // Id is always reported with state 2, whatever state was passed when it was set.
    attribute_map.put("Id", Converter.toInteger(2));
    attribute_map.put("MetadataCreated", Converter.toInteger(this.m_strMetadataCreatedState));
    attribute_map.put("MetadataUpdated", Converter.toInteger(this.m_strMetadataUpdatedState));
    attribute_map.put("RowsSelected", Converter.toInteger(this.RowsSelectedState));
    attribute_map.put("LockedBy", Converter.toInteger(this.LockedByState));
    attribute_map.put("ChangeState", Converter.toInteger(this.ChangeStateState));

    return attribute_map;
  }

  /**
   * Keys here use the singular names "SourceCode", "UsingPrototype", "OwningClassifierMap" and
   * "PrimaryPropertyGroup", which are the names setMdObjectAssociation and getMdObjectAssociation
   * accept; getAssocsWA uses plural keys for those four.
   */
  public Map getAssocs() throws RemoteException
  {
    MapPool.instance(); Map association_map = MapPool.getMap();
    association_map.put("Changes", this.Changes);
    association_map.put("Columns", this.Columns);
    association_map.put("Keywords", this.Keywords);
    association_map.put("Notes", this.Notes);
    association_map.put("SourceCode", this.SourceCodes);
    association_map.put("TargetTransformations", 
      this.TargetTransformations);
    association_map.put("UsingPrototype", this.UsingPrototypes);
    association_map.put("AccessControls", this.AccessControls);
    association_map.put("Documents", this.Documents);
    association_map.put("Extensions", this.Extensions);
    association_map.put("ExternalIdentities", this.ExternalIdentities);
    association_map.put("Groups", this.Groups);
    association_map.put("Implementors", this.Implementors);
    association_map.put("LocalizedAttributes", this.LocalizedAttributes);
    association_map.put("OwningClassifierMap", this.OwningClassifierMaps);
    association_map.put("PrimaryPropertyGroup", 
      this.PrimaryPropertyGroups);
    association_map.put("Properties", this.Properties);
    association_map.put("PropertySets", this.PropertySets);
    association_map.put("ResponsibleParties", this.ResponsibleParties);
    association_map.put("SourceTransformations", 
      this.SourceTransformations);
    association_map.put("SpecSourceTransformations", 
      this.SpecSourceTransformations);
    association_map.put("SpecTargetTransformations", 
      this.SpecTargetTransformations);
    association_map.put("Timestamps", this.Timestamps);
    association_map.put("Trees", this.Trees);
    association_map.put("UsedByPrototypes", this.UsedByPrototypes);
    association_map.put("Variables", this.Variables);

    return association_map;
  }

  public void setMdObjectAssociation(AssociationList inList)
    throws RemoteException
  {
    // Dispatches on the list's own association name; the first matching branch hands the list to
    // its setter and returns at once.
    String associationName = inList.getAssociationName();
    if (associationName.equals("Changes")) {
      setChanges(inList); return;
    }
    if (associationName.equals("Columns")) {
      setColumns(inList); return;
    }
    if (associationName.equals("Keywords")) {
      setKeywords(inList); return;
    }
    if (associationName.equals("Notes")) {
      setNotes(inList); return;
    }
    if (associationName.equals("SourceCode")) {
      setSourceCodes(inList); return;
    }
    if (associationName.equals("TargetTransformations")) {
      setTargetTransformations(inList); return;
    }
    if (associationName.equals("UsingPrototype")) {
      setUsingPrototypes(inList); return;
    }
    if (associationName.equals("AccessControls")) {
      setAccessControls(inList); return;
    }
    if (associationName.equals("Documents")) {
      setDocuments(inList); return;
    }
    if (associationName.equals("Extensions")) {
      setExtensions(inList); return;
    }
    if (associationName.equals("ExternalIdentities")) {
      setExternalIdentities(inList); return;
    }
    if (associationName.equals("Groups")) {
      setGroups(inList); return;
    }
    if (associationName.equals("Implementors")) {
      setImplementors(inList); return;
    }
    if (associationName.equals("LocalizedAttributes")) {
      setLocalizedAttributes(inList); return;
    }
    if (associationName.equals("OwningClassifierMap")) {
      setOwningClassifierMaps(inList); return;
    }
    if (associationName.equals("PrimaryPropertyGroup")) {
      setPrimaryPropertyGroups(inList); return;
    }
    if (associationName.equals("Properties")) {
      setProperties(inList); return;
    }
    if (associationName.equals("PropertySets")) {
      setPropertySets(inList); return;
    }
    if (associationName.equals("ResponsibleParties")) {
      setResponsibleParties(inList); return;
    }
    if (associationName.equals("SourceTransformations")) {
      setSourceTransformations(inList); return;
    }
    if (associationName.equals("SpecSourceTransformations")) {
      setSpecSourceTransformations(inList); return;
    }
    if (associationName.equals("SpecTargetTransformations")) {
      setSpecTargetTransformations(inList); return;
    }
    if (associationName.equals("Timestamps")) {
      setTimestamps(inList); return;
    }
    if (associationName.equals("Trees")) {
      setTrees(inList); return;
    }
    if (associationName.equals("UsedByPrototypes")) {
      setUsedByPrototypes(inList); return;
    }
    if (associationName.equals("Variables")) {
      setVariables(inList); return;
    }
    // An unmatched name only prints an error through the object store's utility; no field changes
    // and no exception is raised.
    getObjectStore().getFactory().getUtil().printOutputln(
      "ERROR:  No association Found for Name: " + associationName);
  }

  /**
   * Every branch passes false, so for OwningClassifierMap no server call is made and an empty list
   * is created when none is loaded yet.
   */
  public AssociationList getMdObjectAssociation(String associationName)
    throws RemoteException, MdException
  {
    if (associationName.equals("Changes"))
      return getChanges(false);
    if (associationName.equals("Columns"))
      return getColumns(false);
    if (associationName.equals("Keywords"))
      return getKeywords(false);
    if (associationName.equals("Notes"))
      return getNotes(false);
    if (associationName.equals("SourceCode"))
      return getSourceCodes(false);
    if (associationName.equals("TargetTransformations"))
      return getTargetTransformations(false);
    if (associationName.equals("UsingPrototype"))
      return getUsingPrototypes(false);
    if (associationName.equals("AccessControls"))
      return getAccessControls(false);
    if (associationName.equals("Documents"))
      return getDocuments(false);
    if (associationName.equals("Extensions"))
      return getExtensions(false);
    if (associationName.equals("ExternalIdentities"))
      return getExternalIdentities(false);
    if (associationName.equals("Groups"))
      return getGroups(false);
    if (associationName.equals("Implementors"))
      return getImplementors(false);
    if (associationName.equals("LocalizedAttributes"))
      return getLocalizedAttributes(false);
    if (associationName.equals("OwningClassifierMap"))
      return getOwningClassifierMaps(false);
    if (associationName.equals("PrimaryPropertyGroup"))
      return getPrimaryPropertyGroups(false);
    if (associationName.equals("Properties"))
      return getProperties(false);
    if (associationName.equals("PropertySets"))
      return getPropertySets(false);
    if (associationName.equals("ResponsibleParties"))
      return getResponsibleParties(false);
    if (associationName.equals("SourceTransformations"))
      return getSourceTransformations(false);
    if (associationName.equals("SpecSourceTransformations"))
      return getSpecSourceTransformations(false);
    if (associationName.equals("SpecTargetTransformations"))
      return getSpecTargetTransformations(false);
    if (associationName.equals("Timestamps"))
      return getTimestamps(false);
    if (associationName.equals("Trees"))
      return getTrees(false);
    if (associationName.equals("UsedByPrototypes"))
      return getUsedByPrototypes(false);
    if (associationName.equals("Variables")) {
      return getVariables(false);
    }
    getObjectStore().getFactory().getUtil().printOutputln(
      "ERROR:  No association Found for Name: " + associationName);
    // Unknown names print the same error and return null, so callers must handle a null result.
    return null;
  }

  /**
   * Holds the same lists as getAssocs, but four keys are plural, for example
   * "OwningClassifierMaps" rather than "OwningClassifierMap". getMdObjectAssociation returns null
   * for those four plural keys.
   */
  public Map getAssocsWA() throws RemoteException
  {
    MapPool.instance(); Map association_map = MapPool.getMap();
    association_map.put("Changes", this.Changes);
    association_map.put("Columns", this.Columns);
    association_map.put("Keywords", this.Keywords);
    association_map.put("Notes", this.Notes);
    association_map.put("SourceCodes", this.SourceCodes);
    association_map.put("TargetTransformations", 
      this.TargetTransformations);
    association_map.put("UsingPrototypes", this.UsingPrototypes);
    association_map.put("AccessControls", this.AccessControls);
    association_map.put("Documents", this.Documents);
    association_map.put("Extensions", this.Extensions);
    association_map.put("ExternalIdentities", this.ExternalIdentities);
    association_map.put("Groups", this.Groups);
    association_map.put("Implementors", this.Implementors);
    association_map.put("LocalizedAttributes", this.LocalizedAttributes);
    association_map.put("OwningClassifierMaps", this.OwningClassifierMaps);
    association_map.put("PrimaryPropertyGroups", 
      this.PrimaryPropertyGroups);
    association_map.put("Properties", this.Properties);
    association_map.put("PropertySets", this.PropertySets);
    association_map.put("ResponsibleParties", this.ResponsibleParties);
    association_map.put("SourceTransformations", 
      this.SourceTransformations);
    association_map.put("SpecSourceTransformations", 
      this.SpecSourceTransformations);
    association_map.put("SpecTargetTransformations", 
      this.SpecTargetTransformations);
    association_map.put("Timestamps", this.Timestamps);
    association_map.put("Trees", this.Trees);
    association_map.put("UsedByPrototypes", this.UsedByPrototypes);
    association_map.put("Variables", this.Variables);

    return association_map;
  }

  public String getRowsSelected() throws RemoteException {
    return this.RowsSelected;
  }
  public int getRowsSelectedState() throws RemoteException {
    return this.RowsSelectedState; } 
  public int getRowsSelectedMaxLength() throws RemoteException { return this.RowsSelectedMaxLength;
  }

  /**
   * Fetches the list when it is unloaded. When the loaded list reports isGoToServerForAssoc, it
   * fetches again and merges the server result into the existing list instead of replacing it.
   */
  public AssociationList getOwningClassifierMaps()
    throws RemoteException, MdException
  {
    if (this.OwningClassifierMaps == null)
    {
      this.OwningClassifierMaps = 
        getAssociatedObjects(
        "AssociatedRowSelector-OwningClassifierMap", 
        "OwningClassifierMap", false, "011101", this);
    }
    else if (this.OwningClassifierMaps.isGoToServerForAssoc()) {
      // The existing list is kept aside because its entries and its deleted-item record drive the
      // merge below.
      AssociationList tempList = this.OwningClassifierMaps;
      this.OwningClassifierMaps = 
        getAssociatedObjects(
        "AssociatedRowSelector-OwningClassifierMap", 
        "OwningClassifierMap", false, "011101", this);
      // Walking the server list from the end and inserting each item at index 0 puts server items
      // at the front in server order, with local-only items after them. Example: server [A,B,C],
      // local [B,D], C's FQID recorded as deleted: C is skipped, B is moved to the front giving
      // [B,D], then A is inserted giving [A,B,D].
      for (int i = this.OwningClassifierMaps.size() - 1; i >= 0; 
        i--) {
        CMetadata lObject = (CMetadata)this.OwningClassifierMaps.get(i);
        // An item the local list already holds is removed and the server instance is inserted at
        // the front, so it appears once.
        if (tempList.contains(lObject)) {
          tempList.removeElement(lObject, false);
          tempList.insertElementAt(lObject, 0, false);
        }
        else {
          // Server items whose FQID the local list has recorded as deleted are not restored by the
          // refresh.
          if ((tempList.getDeletedItems() != null) && 
            (tempList.getDeletedItems().contains(lObject.getFQID())))
            continue;
          tempList.insertElementAt(lObject, 0, false);
        }
      }

      // The merged local list, not the freshly fetched one, becomes the field again, so its
      // deleted-item record carries over.
      this.OwningClassifierMaps = tempList;
      this.OwningClassifierMaps.resetState(32);
    }

    if ((this.OwningClassifierMaps != null) && 
      (this.OwningClassifierMaps.getAssociationType() == null)) {
      this.OwningClassifierMaps.setAssociationType(
        "AssociatedRowSelector-OwningClassifierMap");
      this.OwningClassifierMaps.setIsPredAssoc(false);
      this.OwningClassifierMaps.setParent(this);
      this.OwningClassifierMaps.setProperties("011101");
    }
    return this.OwningClassifierMaps;
  }

  /**
   * Loads and merges exactly as getOwningClassifierMaps() does, then treats the association as
   * single-valued and returns the first element cast to ClassifierMap.
   */
  public ClassifierMap getOwningClassifierMap()
    throws RemoteException, MdException
  {
    if (this.OwningClassifierMaps == null)
    {
      this.OwningClassifierMaps = 
        getAssociatedObjects(
        "AssociatedRowSelector-OwningClassifierMap", 
        "OwningClassifierMap", false, "011101", this);
    }
    else if (this.OwningClassifierMaps.isGoToServerForAssoc()) {
      AssociationList tempList = this.OwningClassifierMaps;
      this.OwningClassifierMaps = 
        getAssociatedObjects(
        "AssociatedRowSelector-OwningClassifierMap", 
        "OwningClassifierMap", false, "011101", this);
      for (int i = this.OwningClassifierMaps.size() - 1; i >= 0; 
        i--) {
        CMetadata lObject = (CMetadata)this.OwningClassifierMaps.get(i);
        if (tempList.contains(lObject)) {
          tempList.removeElement(lObject, false);
          tempList.insertElementAt(lObject, 0, false);
        }
        else {
          if ((tempList.getDeletedItems() != null) && 
            (tempList.getDeletedItems().contains(lObject.getFQID())))
            continue;
          tempList.insertElementAt(lObject, 0, false);
        }
      }

      this.OwningClassifierMaps = tempList;
      this.OwningClassifierMaps.resetState(32);
    }

    if ((this.OwningClassifierMaps != null) && 
      (this.OwningClassifierMaps.getAssociationType() == null)) {
      this.OwningClassifierMaps.setAssociationType(
        "AssociatedRowSelector-OwningClassifierMap");
      this.OwningClassifierMaps.setIsPredAssoc(false);
      this.OwningClassifierMaps.setParent(this);
      this.OwningClassifierMaps.setProperties("011101");
    }

    // An empty association yields null rather than an index error.
    if (this.OwningClassifierMaps.size() == 0) {
      return null;
    }
    return (ClassifierMap)this.OwningClassifierMaps.get(0);
  }

  /**
   * With true, the server result replaces the field outright with no merge, so additions and
   * deletions held in the old list are dropped. With false, nothing is fetched, and a missing list
   * becomes a new empty AssociationList.
   */
  public AssociationList getOwningClassifierMaps(boolean fGoToServer)
    throws RemoteException, MdException
  {
    if (fGoToServer) {
      this.OwningClassifierMaps = 
        getAssociatedObjects(
        "AssociatedRowSelector-OwningClassifierMap", 
        "OwningClassifierMap", false, "011101", this);
    } else if (this.OwningClassifierMaps == null) {
      this.OwningClassifierMaps = new AssociationList(
        "AssociatedRowSelector-OwningClassifierMap", "OwningClassifierMap", 
        false, "011101", this);
    }

    if ((this.OwningClassifierMaps != null) && 
      (this.OwningClassifierMaps.getAssociationType() == null)) {
      this.OwningClassifierMaps.setAssociationType(
        "AssociatedRowSelector-OwningClassifierMap");
      this.OwningClassifierMaps.setIsPredAssoc(false);
      this.OwningClassifierMaps.setParent(this);
      this.OwningClassifierMaps.setProperties("011101");
    }

    return this.OwningClassifierMaps;
  }

  /**
   * Always sets the attribute state to 1, flags the object and adds it to the change list,
   * whatever the previous state was.
   */
  public void setRowsSelected(String inRowsSelected)
    throws RemoteException
  {
    this.RowsSelected = inRowsSelected;
    setRowsSelectedState(1);
    setState(1);
    addElementToChangeList(this);
  }
  /**
   * Only a state with its low bit set, such as 1 or 3, flags the object and adds it to the change
   * list. A state of 0 or 2 only stores the value and the state.
   */
  public void setRowsSelected(String inRowsSelected, int state) throws RemoteException {
    this.RowsSelected = inRowsSelected;
    setRowsSelectedState(state);
    if ((state & 0x1) > 0) {
      setState(1);
      addElementToChangeList(this);
    }
  }
  public void setRowsSelectedState(int state) throws RemoteException {
    this.RowsSelectedState = state; }

  /**
   * A list that has no association type is given this association's settings and then
   * updateOppositeSideAssn is called on it; a list that already has a type is taken as it is.
   */
  public void setOwningClassifierMaps(AssociationList list)
    throws RemoteException
  {
    this.OwningClassifierMaps = list;
    if (this.OwningClassifierMaps != null)
    {
      if (this.OwningClassifierMaps.getAssociationType() == null) {
        this.OwningClassifierMaps.setAssociationType(
          "AssociatedRowSelector-OwningClassifierMap");
        this.OwningClassifierMaps.setIsPredAssoc(false);
        this.OwningClassifierMaps.setParent(this);
        this.OwningClassifierMaps.setProperties("011101");
        this.OwningClassifierMaps.updateOppositeSideAssn();
      }
      // Flags this object only when the list's state is nonzero and its low bit is clear. A list
      // state of 2 flags it; 0, 1 or 3 do not.
      if (((this.OwningClassifierMaps.getState() & 0x1) <= 0) && 
        (this.OwningClassifierMaps.getState() != 0)) {
        setState(1);
        addElementToChangeList(this);
      }
    }
  }

  /**
   * Unlike the one-argument form, this form decides on the state argument rather than on the
   * list's own state, and it then overwrites the list's state with that argument.
   */
  public void setOwningClassifierMaps(AssociationList list, int state)
    throws RemoteException
  {
    this.OwningClassifierMaps = list;
    if ((this.OwningClassifierMaps != null) && 
      (this.OwningClassifierMaps.getAssociationType() == null)) {
      this.OwningClassifierMaps.setAssociationType(
        "AssociatedRowSelector-OwningClassifierMap");
      this.OwningClassifierMaps.setIsPredAssoc(false);
      this.OwningClassifierMaps.setParent(this);
      this.OwningClassifierMaps.setProperties("011101");
      this.OwningClassifierMaps.updateOppositeSideAssn();
    }

    // Any state other than 1, for example 0 or 2, flags the object and adds it to the change list.
    // This happens even when list is null.
    if (state != 1) {
      setState(1);
      addElementToChangeList(this);
    }

    if (this.OwningClassifierMaps != null)
      this.OwningClassifierMaps.setState(state);
  }

  /**
   * Creates an empty list if none exists, so the call works before the association has ever been
   * loaded.
   */
  public void setOwningClassifierMap(ClassifierMap inObject)
    throws RemoteException
  {
    if (this.OwningClassifierMaps == null)
    {
      this.OwningClassifierMaps = new AssociationList(
        "AssociatedRowSelector-OwningClassifierMap", "OwningClassifierMap", 
        false, "011101", this);
    }

    // A list holding exactly one entry is emptied first, so the new object is written into an
    // empty list at index 0.
    if (this.OwningClassifierMaps.size() == 1) {
      this.OwningClassifierMaps.removeElementAt(0);
    }

    this.OwningClassifierMaps.set(0, inObject);

    // The opposite side is updated and the object is flagged on every call, even when inObject is
    // the map already held.
    this.OwningClassifierMaps.updateOppositeSideAssn();

    setState(1);
    addElementToChangeList(this);
  }
}
