package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.PSGridLayoutComponent;

import java.rmi.RemoteException;
import java.util.Map;

/**
 *
 * PSGridLayoutComponent represents a component of the portal
   placed in a grid-like layout.
 */

public class PSGridLayoutComponentImpl extends PSLayoutComponentImpl implements PSGridLayoutComponent {
  /**
   * Every grid attribute is paired with a state field. 0 means never set, 1 is stored by the
   * one-argument setters, the two-argument setters store whatever they are given, and resetStates
   * turns any nonzero state into 2. Since the value also defaults to 0, only the state shows
   * whether a 0 was ever set.
   */
  protected int Rowspan = 0;
  protected int RowspanState = 0;
  protected int Columnspan = 0;
  protected int ColumnspanState = 0;
  protected int Row = 0;
  protected int RowState = 0;
  protected int Column = 0;
  protected int ColumnState = 0;

  /**
   * Constructor
   *
   * @throws RemoteException
   */
  public PSGridLayoutComponentImpl() throws RemoteException {
    super();
  }

  /**
   * initializeRequiredObjects - Extension point
   */
  public void initializeRequiredObjects() throws RemoteException {
   super.initializeRequiredObjects();
  }

  /**
   * initializePredObjects - Extension point
   */
  public void initializePredObjects() throws RemoteException {
   super.initializePredObjects();
  }

  /**
   * resetStates - Extension point.
   */
  public void resetStates() throws RemoteException {
    super.resetStates();
    // Any nonzero state collapses to 2 and a state of 0 stays 0. So a grid attribute that was ever
    // set stays distinct from one never touched, but it no longer has bit 1 and so no longer
    // counts as a pending change. For example, RowState 1 or 3 becomes 2.
    if (RowspanState != 0) {
      setRowspanState(2);
    }
    if (ColumnspanState != 0) {
      setColumnspanState(2);
    }
    if (RowState != 0) {
      setRowState(2);
    }
    if (ColumnState != 0) {
      setColumnState(2);
    }
    // This runs last, so the object as a whole ends with state 0 whatever super.resetStates left
    // behind. The four state setters above never touch the object state.
    setState(0);
  }

  /** attr methods ****/

  /**
   * getAttrs - Extension point
   */
  public Map getAttrs() throws RemoteException {
     // The result of instance() is discarded; the map filled below comes from the static getMap().
     MapPool.instance();
     Map attribute_map = MapPool.getMap();
    // The keys here must stay in step with the keys read by setAttrs and reported by
    // getAttrsStates.
    attribute_map.put("Name",m_strName);
    attribute_map.put("Desc",m_strDesc);
    attribute_map.put("Id",m_strFQID);
    attribute_map.put("MetadataCreated",m_strMetadataCreated);
    attribute_map.put("MetadataUpdated",m_strMetadataUpdated);
    // Grid values are returned as strings, so an attribute never set shows the same text as one
    // explicitly set to 0. getAttrsStates tells the two apart.
    attribute_map.put("Rowspan",Converter.toString(Rowspan));
    attribute_map.put("Columnspan",Converter.toString(Columnspan));
    attribute_map.put("Row",Converter.toString(Row));
    attribute_map.put("Column",Converter.toString(Column));
    attribute_map.put("LockedBy",LockedBy);
    attribute_map.put("ChangeState",ChangeState);
    return attribute_map;
  }

  /**
   * setAttrs - Extension point
   */
  public void setAttrs(Map attrMap) throws RemoteException {
    // Each key is optional, and a missing entry leaves that attribute and its state untouched. For
    // the grid attributes, the state carried by the entry decides whether the object is recorded
    // as changed. Entries are applied in this order, so an exception from one setter leaves the
    // later entries unapplied.
    MdObjectAttribute name = (MdObjectAttribute) attrMap.get("Name");
    if(name != null) {
      setName(name.getAttributeValue(), name.getAttributeState());
    }
    name = null;

    MdObjectAttribute desc = (MdObjectAttribute) attrMap.get("Desc");
    if(desc != null) {
      setDesc(desc.getAttributeValue(), desc.getAttributeState());
    }
    desc = null;

    MdObjectAttribute id = (MdObjectAttribute) attrMap.get("Id");
    if(id != null) {
      setId(id.getAttributeValue(), id.getAttributeState());
    }
    id = null;

    MdObjectAttribute created = (MdObjectAttribute) attrMap.get("MetadataCreated");
    if(created != null) {
      setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
    }
    created = null;

    MdObjectAttribute updated = (MdObjectAttribute) attrMap.get("MetadataUpdated");
    if(updated != null) {
      setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
    }
    updated = null;

    MdObjectAttribute RowspanAttr = (MdObjectAttribute) attrMap.get("Rowspan");
    if(RowspanAttr != null) {
       setRowspan(RowspanAttr.getAttributeValue(), RowspanAttr.getAttributeState());
    }
    RowspanAttr = null;

    MdObjectAttribute ColumnspanAttr = (MdObjectAttribute) attrMap.get("Columnspan");
    if(ColumnspanAttr != null) {
       setColumnspan(ColumnspanAttr.getAttributeValue(), ColumnspanAttr.getAttributeState());
    }
    ColumnspanAttr = null;

    MdObjectAttribute RowAttr = (MdObjectAttribute) attrMap.get("Row");
    if(RowAttr != null) {
       setRow(RowAttr.getAttributeValue(), RowAttr.getAttributeState());
    }
    RowAttr = null;

    MdObjectAttribute ColumnAttr = (MdObjectAttribute) attrMap.get("Column");
    if(ColumnAttr != null) {
       setColumn(ColumnAttr.getAttributeValue(), ColumnAttr.getAttributeState());
    }
    ColumnAttr = null;

    MdObjectAttribute LockedByAttr = (MdObjectAttribute) attrMap.get("LockedBy");
    if(LockedByAttr != null) {
      setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
    }
    LockedByAttr = null;

    MdObjectAttribute ChangeStateAttr = (MdObjectAttribute) attrMap.get("ChangeState");
    if(ChangeStateAttr != null) {
       setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
    }
    ChangeStateAttr = null;
  }

  /**
   * getAttrsStates - Extension point
   */
  public Map getAttrsStates() throws RemoteException {
     MapPool.instance();
     Map attribute_map = MapPool.getMap();
    // The Id state is always reported as 2, independent of any setId call or of resetStates.
    attribute_map.put("Name",Converter.toInteger(m_strNameState));
    attribute_map.put("Desc",Converter.toInteger(m_strDescState));
    attribute_map.put("Id",Converter.toInteger(2));
    attribute_map.put("MetadataCreated",Converter.toInteger(m_strMetadataCreatedState));
    attribute_map.put("MetadataUpdated",Converter.toInteger(m_strMetadataUpdatedState));
    // The states are boxed through Converter, and the keys mirror getAttrs so both maps can be
    // read by the same names.
    attribute_map.put("Rowspan",Converter.toInteger(RowspanState));
    attribute_map.put("Columnspan",Converter.toInteger(ColumnspanState));
    attribute_map.put("Row",Converter.toInteger(RowState));
    attribute_map.put("Column",Converter.toInteger(ColumnState));
    attribute_map.put("LockedBy",Converter.toInteger(LockedByState));
    attribute_map.put("ChangeState",Converter.toInteger(ChangeStateState));
    return attribute_map;
  }

  /** assoc methods ***/

  /**
   * getAssocs - Extension point
   */
  public Map getAssocs() throws RemoteException {
    MapPool.instance();
    Map association_map = MapPool.getMap();
    // These keys use the singular names "OwningPage", "UsingPrototype" and "PrimaryPropertyGroup",
    // which are the names setMdObjectAssociation and getMdObjectAssociation accept. getAssocsWA
    // uses the plural field names instead. The map refers to the fields' own list objects.
    association_map.put("Changes", Changes);
    association_map.put("Keywords", Keywords);
    association_map.put("Notes", Notes);
    association_map.put("OwningPage", OwningPages);
    association_map.put("TargetTransformations", TargetTransformations);
    association_map.put("UsingPrototype", UsingPrototypes);
    association_map.put("AccessControls", AccessControls);
    association_map.put("Documents", Documents);
    association_map.put("Extensions", Extensions);
    association_map.put("ExternalIdentities", ExternalIdentities);
    association_map.put("Groups", Groups);
    association_map.put("Implementors", Implementors);
    association_map.put("LocalizedAttributes", LocalizedAttributes);
    association_map.put("Portlets", Portlets);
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
   * setMdObjectAssociation - Extension point
   */
  public void setMdObjectAssociation(AssociationList inList) throws RemoteException {
    // Names are matched exactly and case-sensitively, and a null name throws NullPointerException
    // here. Each branch returns, and the names are distinct, so the order of the checks has no
    // effect.
    String associationName = inList.getAssociationName();
    if(associationName.equals("Changes")) {
      setChanges(inList);
      return;
    }
    if(associationName.equals("Keywords")) {
      setKeywords(inList);
      return;
    }
    if(associationName.equals("Notes")) {
      setNotes(inList);
      return;
    }
    if(associationName.equals("OwningPage")) {
      setOwningPages(inList);
      return;
    }
    if(associationName.equals("TargetTransformations")) {
      setTargetTransformations(inList);
      return;
    }
    if(associationName.equals("UsingPrototype")) {
      setUsingPrototypes(inList);
      return;
    }
    if(associationName.equals("AccessControls")) {
      setAccessControls(inList);
      return;
    }
    if(associationName.equals("Documents")) {
      setDocuments(inList);
      return;
    }
    if(associationName.equals("Extensions")) {
      setExtensions(inList);
      return;
    }
    if(associationName.equals("ExternalIdentities")) {
      setExternalIdentities(inList);
      return;
    }
    if(associationName.equals("Groups")) {
      setGroups(inList);
      return;
    }
    if(associationName.equals("Implementors")) {
      setImplementors(inList);
      return;
    }
    if(associationName.equals("LocalizedAttributes")) {
      setLocalizedAttributes(inList);
      return;
    }
    if(associationName.equals("Portlets")) {
      setPortlets(inList);
      return;
    }
    if(associationName.equals("PrimaryPropertyGroup")) {
      setPrimaryPropertyGroups(inList);
      return;
    }
    if(associationName.equals("Properties")) {
      setProperties(inList);
      return;
    }
    if(associationName.equals("PropertySets")) {
      setPropertySets(inList);
      return;
    }
    if(associationName.equals("ResponsibleParties")) {
      setResponsibleParties(inList);
      return;
    }
    if(associationName.equals("SourceTransformations")) {
      setSourceTransformations(inList);
      return;
    }
    if(associationName.equals("SpecSourceTransformations")) {
      setSpecSourceTransformations(inList);
      return;
    }
    if(associationName.equals("SpecTargetTransformations")) {
      setSpecTargetTransformations(inList);
      return;
    }
    if(associationName.equals("Timestamps")) {
      setTimestamps(inList);
      return;
    }
    if(associationName.equals("Trees")) {
      setTrees(inList);
      return;
    }
    if(associationName.equals("UsedByPrototypes")) {
      setUsedByPrototypes(inList);
      return;
    }
    if(associationName.equals("Variables")) {
      setVariables(inList);
      return;
    }

        // An unknown name is only reported through the output utility. No exception is thrown and
        // no association is changed.
        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
  }

  /**
   * getMdObjectAssociation - Extension point
   */
  public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException {
    // This accepts the same singular names as getAssocs. A plural key from getAssocsWA, such as
    // "OwningPages", falls through to the error below and yields null.
    if(associationName.equals("Changes")) {
      return getChanges(false);
    }
    if(associationName.equals("Keywords")) {
      return getKeywords(false);
    }
    if(associationName.equals("Notes")) {
      return getNotes(false);
    }
    if(associationName.equals("OwningPage")) {
      return getOwningPages(false);
    }
    if(associationName.equals("TargetTransformations")) {
      return getTargetTransformations(false);
    }
    if(associationName.equals("UsingPrototype")) {
      return getUsingPrototypes(false);
    }
    if(associationName.equals("AccessControls")) {
      return getAccessControls(false);
    }
    if(associationName.equals("Documents")) {
      return getDocuments(false);
    }
    if(associationName.equals("Extensions")) {
      return getExtensions(false);
    }
    if(associationName.equals("ExternalIdentities")) {
      return getExternalIdentities(false);
    }
    if(associationName.equals("Groups")) {
      return getGroups(false);
    }
    if(associationName.equals("Implementors")) {
      return getImplementors(false);
    }
    if(associationName.equals("LocalizedAttributes")) {
      return getLocalizedAttributes(false);
    }
    if(associationName.equals("Portlets")) {
      return getPortlets(false);
    }
    if(associationName.equals("PrimaryPropertyGroup")) {
      return getPrimaryPropertyGroups(false);
    }
    if(associationName.equals("Properties")) {
      return getProperties(false);
    }
    if(associationName.equals("PropertySets")) {
      return getPropertySets(false);
    }
    if(associationName.equals("ResponsibleParties")) {
      return getResponsibleParties(false);
    }
    if(associationName.equals("SourceTransformations")) {
      return getSourceTransformations(false);
    }
    if(associationName.equals("SpecSourceTransformations")) {
      return getSpecSourceTransformations(false);
    }
    if(associationName.equals("SpecTargetTransformations")) {
      return getSpecTargetTransformations(false);
    }
    if(associationName.equals("Timestamps")) {
      return getTimestamps(false);
    }
    if(associationName.equals("Trees")) {
      return getTrees(false);
    }
    if(associationName.equals("UsedByPrototypes")) {
      return getUsedByPrototypes(false);
    }
    if(associationName.equals("Variables")) {
      return getVariables(false);
    }

        // Callers must handle null for any name not listed above.
        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
    return null;
  }

  /**
   * getAssocsWA - Extension point
   */
  public Map getAssocsWA() throws RemoteException {
    // This holds the same lists as getAssocs, but OwningPages, UsingPrototypes and
    // PrimaryPropertyGroups are keyed by their plural field names. Those three keys are not
    // accepted by the association lookups.
    MapPool.instance();
    Map association_map = MapPool.getMap();
    association_map.put("Changes", Changes);
    association_map.put("Keywords", Keywords);
    association_map.put("Notes", Notes);
    association_map.put("OwningPages", OwningPages);
    association_map.put("TargetTransformations", TargetTransformations);
    association_map.put("UsingPrototypes", UsingPrototypes);
    association_map.put("AccessControls", AccessControls);
    association_map.put("Documents", Documents);
    association_map.put("Extensions", Extensions);
    association_map.put("ExternalIdentities", ExternalIdentities);
    association_map.put("Groups", Groups);
    association_map.put("Implementors", Implementors);
    association_map.put("LocalizedAttributes", LocalizedAttributes);
    association_map.put("Portlets", Portlets);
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
    * Getter method for the Rowspan attribute.
    * Represents number of rows this component spans.
    *
    * @return The primitive int with the value.
    * @throws RemoteException
    */
    public int getRowspan() throws RemoteException {
        return Rowspan;
    }

   /**
    * Getter method for the Rowspan attribute state.
    * Represents number of rows this component spans.
    *
    * @return The primitive int with the Rowspan attribute state.
    * @throws RemoteException
    */
    public int getRowspanState() throws RemoteException {
        return RowspanState;
    }

   /**
    * Getter method for the Columnspan attribute.
    * Represents number of columns this component spans.
    *
    * @return The primitive int with the value.
    * @throws RemoteException
    */
    public int getColumnspan() throws RemoteException {
        return Columnspan;
    }

   /**
    * Getter method for the Columnspan attribute state.
    * Represents number of columns this component spans.
    *
    * @return The primitive int with the Columnspan attribute state.
    * @throws RemoteException
    */
    public int getColumnspanState() throws RemoteException {
        return ColumnspanState;
    }

   /**
    * Getter method for the Row attribute.
    * Represents the grid row occupied by this component.
    *
    * @return The primitive int with the value.
    * @throws RemoteException
    */
    public int getRow() throws RemoteException {
        return Row;
    }

   /**
    * Getter method for the Row attribute state.
    * Represents the grid row occupied by this component.
    *
    * @return The primitive int with the Row attribute state.
    * @throws RemoteException
    */
    public int getRowState() throws RemoteException {
        return RowState;
    }

   /**
    * Getter method for the Column attribute.
    * Represents the grid column occupied by this component.
    *
    * @return The primitive int with the value.
    * @throws RemoteException
    */
    public int getColumn() throws RemoteException {
        return Column;
    }

   /**
    * Getter method for the Column attribute state.
    * Represents the grid column occupied by this component.
    *
    * @return The primitive int with the Column attribute state.
    * @throws RemoteException
    */
    public int getColumnState() throws RemoteException {
        return ColumnState;
    }

  /* Attribute Setter Methods */

    /**
     * Setter method for the Rowspan attribute.
     * Represents number of rows this component spans.
     *
     * @param inRowspan The new Rowspan value.
     * @throws RemoteException
     */
    public void setRowspan(int inRowspan) throws RemoteException {

        // The one-argument setters always force state 1 and list this object as changed, even when
        // the new value equals the old one.
        Rowspan = inRowspan;

        setRowspanState(1);
        setState(1);
        addElementToChangeList(this);
    }

  /**
   * setter method for the Rowspan attribute.
   * Represents number of rows this component spans.
   *
   * @param inRowspan The new Rowspan value.
   * @param state The  state of the Rowspan attribute.
   * @throws RemoteException
   */

  public void setRowspan(int inRowspan, int state) throws RemoteException {

    // The state is stored exactly as given. Only a state with bit 1 set, such as 1 or 3, marks the
    // object changed and puts it on the change list. A state of 0 or 2 updates the value silently,
    // which lets setAttrs load values without recording a change.
    Rowspan = inRowspan;
    setRowspanState(state);
    if( (state & 1) > 0) {
      setState(1);
      addElementToChangeList(this);
    }
  }

  /**
     * Setter method for the Rowspan attribute.
     * Represents number of rows this component spans.
     *
     * @param inRowspan The new Rowspan value.
     * @throws RemoteException
     */
    public void setRowspan(String inRowspan) throws RemoteException {
        // Null or empty text means 0. Any other text goes to Integer.parseInt, which throws
        // NumberFormatException for text such as "2.5", " 3" or "3000000000" (beyond int range).
        // In that case the field, its state and the change list are all left as they were.
        if (inRowspan != null && inRowspan.length() > 0) {
            Rowspan = Integer.parseInt(inRowspan);
        } else {
            Rowspan = 0;
        }
        setRowspanState(1);
        setState(1);
        addElementToChangeList(this);
    }

  /**
   * setter method for the Rowspan attribute.
   * Represents number of rows this component spans.
   *
   * @param inRowspan The new Rowspan value.
   * @param state The  state of the Rowspan attribute.
   * @throws RemoteException
   */

  public void setRowspan(String inRowspan, int state) throws RemoteException {
    // The parse rule is the same as in the one-argument form. A parse failure happens before the
    // state is stored, so value and state never disagree after an exception.
    if (inRowspan != null && inRowspan.length() > 0) {
      Rowspan = Integer.parseInt(inRowspan);
    } else {
      Rowspan = 0;
    }
    setRowspanState(state);
    if( (state & 1) > 0) {
      setState(1);
      addElementToChangeList(this);
    }
  }

  /**
   * setter for the Rowspan attribute state.
   * Represents number of rows this component spans.
   *
   * @param state The new state value.
   * @throws RemoteException
   */
  public void setRowspanState(int state) throws RemoteException {
    // Only the state field changes. The object state and change list are not touched, so a caller
    // that wants the change recorded must use a value setter.
    RowspanState = state;
  }

    /**
     * Setter method for the Columnspan attribute.
     * Represents number of columns this component spans.
     *
     * @param inColumnspan The new Columnspan value.
     * @throws RemoteException
     */
    public void setColumnspan(int inColumnspan) throws RemoteException {

        // As with setRowspan(int), the state is forced to 1 and the object is listed as changed.
        Columnspan = inColumnspan;

        setColumnspanState(1);
        setState(1);
        addElementToChangeList(this);
    }

  /**
   * setter method for the Columnspan attribute.
   * Represents number of columns this component spans.
   *
   * @param inColumnspan The new Columnspan value.
   * @param state The  state of the Columnspan attribute.
   * @throws RemoteException
   */

  public void setColumnspan(int inColumnspan, int state) throws RemoteException {

    // Bit 1 of state decides whether the change is recorded, as in setRowspan(int, int).
    Columnspan = inColumnspan;
    setColumnspanState(state);
    if( (state & 1) > 0) {
      setState(1);
      addElementToChangeList(this);
    }
  }

  /**
     * Setter method for the Columnspan attribute.
     * Represents number of columns this component spans.
     *
     * @param inColumnspan The new Columnspan value.
     * @throws RemoteException
     */
    public void setColumnspan(String inColumnspan) throws RemoteException {
        // Null or empty text becomes 0. Other non-integer text throws NumberFormatException before
        // anything is assigned.
        if (inColumnspan != null && inColumnspan.length() > 0) {
            Columnspan = Integer.parseInt(inColumnspan);
        } else {
            Columnspan = 0;
        }
        setColumnspanState(1);
        setState(1);
        addElementToChangeList(this);
    }

  /**
   * setter method for the Columnspan attribute.
   * Represents number of columns this component spans.
   *
   * @param inColumnspan The new Columnspan value.
   * @param state The  state of the Columnspan attribute.
   * @throws RemoteException
   */

  public void setColumnspan(String inColumnspan, int state) throws RemoteException {
    if (inColumnspan != null && inColumnspan.length() > 0) {
      Columnspan = Integer.parseInt(inColumnspan);
    } else {
      Columnspan = 0;
    }
    setColumnspanState(state);
    if( (state & 1) > 0) {
      setState(1);
      addElementToChangeList(this);
    }
  }

  /**
   * setter for the Columnspan attribute state.
   * Represents number of columns this component spans.
   *
   * @param state The new state value.
   * @throws RemoteException
   */
  public void setColumnspanState(int state) throws RemoteException {
    // This changes the state only, as setRowspanState does.
    ColumnspanState = state;
  }

    /**
     * Setter method for the Row attribute.
     * Represents the grid row occupied by this component.
     *
     * @param inRow The new Row value.
     * @throws RemoteException
     */
    public void setRow(int inRow) throws RemoteException {

        // The state is forced to 1 and the object is listed as changed, whatever the old value
        // was.
        Row = inRow;

        setRowState(1);
        setState(1);
        addElementToChangeList(this);
    }

  /**
   * setter method for the Row attribute.
   * Represents the grid row occupied by this component.
   *
   * @param inRow The new Row value.
   * @param state The  state of the Row attribute.
   * @throws RemoteException
   */

  public void setRow(int inRow, int state) throws RemoteException {

    // Only a state with bit 1 set records the change; states 0 and 2 store the value silently.
    Row = inRow;
    setRowState(state);
    if( (state & 1) > 0) {
      setState(1);
      addElementToChangeList(this);
    }
  }

  /**
     * Setter method for the Row attribute.
     * Represents the grid row occupied by this component.
     *
     * @param inRow The new Row value.
     * @throws RemoteException
     */
    public void setRow(String inRow) throws RemoteException {
        // Null or empty text becomes 0. Text that parseInt rejects throws and leaves Row and
        // RowState unchanged.
        if (inRow != null && inRow.length() > 0) {
            Row = Integer.parseInt(inRow);
        } else {
            Row = 0;
        }
        setRowState(1);
        setState(1);
        addElementToChangeList(this);
    }

  /**
   * setter method for the Row attribute.
   * Represents the grid row occupied by this component.
   *
   * @param inRow The new Row value.
   * @param state The  state of the Row attribute.
   * @throws RemoteException
   */

  public void setRow(String inRow, int state) throws RemoteException {
    if (inRow != null && inRow.length() > 0) {
      Row = Integer.parseInt(inRow);
    } else {
      Row = 0;
    }
    setRowState(state);
    if( (state & 1) > 0) {
      setState(1);
      addElementToChangeList(this);
    }
  }

  /**
   * setter for the Row attribute state.
   * Represents the grid row occupied by this component.
   *
   * @param state The new state value.
   * @throws RemoteException
   */
  public void setRowState(int state) throws RemoteException {
    // The object state and change list are left alone here.
    RowState = state;
  }

    /**
     * Setter method for the Column attribute.
     * Represents the grid column occupied by this component.
     *
     * @param inColumn The new Column value.
     * @throws RemoteException
     */
    public void setColumn(int inColumn) throws RemoteException {

        // The state is forced to 1 and the object is listed as changed, whatever the old value
        // was.
        Column = inColumn;

        setColumnState(1);
        setState(1);
        addElementToChangeList(this);
    }

  /**
   * setter method for the Column attribute.
   * Represents the grid column occupied by this component.
   *
   * @param inColumn The new Column value.
   * @param state The  state of the Column attribute.
   * @throws RemoteException
   */

  public void setColumn(int inColumn, int state) throws RemoteException {

    // Only a state with bit 1 set records the change; states 0 and 2 store the value silently.
    Column = inColumn;
    setColumnState(state);
    if( (state & 1) > 0) {
      setState(1);
      addElementToChangeList(this);
    }
  }

  /**
     * Setter method for the Column attribute.
     * Represents the grid column occupied by this component.
     *
     * @param inColumn The new Column value.
     * @throws RemoteException
     */
    public void setColumn(String inColumn) throws RemoteException {
        // Null or empty text becomes 0. Text that parseInt rejects throws and leaves Column and
        // ColumnState unchanged.
        if (inColumn != null && inColumn.length() > 0) {
            Column = Integer.parseInt(inColumn);
        } else {
            Column = 0;
        }
        setColumnState(1);
        setState(1);
        addElementToChangeList(this);
    }

  /**
   * setter method for the Column attribute.
   * Represents the grid column occupied by this component.
   *
   * @param inColumn The new Column value.
   * @param state The  state of the Column attribute.
   * @throws RemoteException
   */

  public void setColumn(String inColumn, int state) throws RemoteException {
    if (inColumn != null && inColumn.length() > 0) {
      Column = Integer.parseInt(inColumn);
    } else {
      Column = 0;
    }
    setColumnState(state);
    if( (state & 1) > 0) {
      setState(1);
      addElementToChangeList(this);
    }
  }

  /**
   * setter for the Column attribute state.
   * Represents the grid column occupied by this component.
   *
   * @param state The new state value.
   * @throws RemoteException
   */
  public void setColumnState(int state) throws RemoteException {
    // The object state and change list are left alone here.
    ColumnState = state;
  }

}
