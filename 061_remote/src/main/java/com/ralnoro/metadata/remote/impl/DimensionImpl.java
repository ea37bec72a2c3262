/*
 * Holds the Dimension metadata object: four scalar attributes (DimensionType, Cardinality,
 * UniqueName, SortOrder) and five association lists (AssociatedOLAPSchemas, Cubes, Hierarchies,
 * Levels, Measures), on top of what ClassifierImpl provides. Each attribute has a paired int
 * state: plain setters store 1 and put the object on the change list, and resetStates turns every
 * nonzero state into 2. getUpdatedAttrs later reports only the attributes whose state is 1. The
 * map methods turn attributes, states and associations into name-keyed maps, and the name
 * dispatchers route an AssociationList by its association name. Association lists are built
 * lazily: they are fetched through getAssociatedObjects or created empty, then stamped with their
 * association type, pred flag, parent and property string the first time they lack a type.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.Dimension;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.OLAPSchema;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Implementation of the Dimension metadata type
 */
public class DimensionImpl
    extends
      ClassifierImpl
    implements Dimension {
  /**
   * Starts as the empty string; getAttrs, getUpdatedAttrs and setAttrs exchange it under the key
   * "DimensionType".
   */
  protected String DimensionType = "";

  /**
   * Holds 0 until a setter runs. The no-state setters store 1, which getUpdatedAttrs treats as a
   * local change, and resetStates moves any nonzero value to 2.
   */
  protected int DimensionTypeState = 0;

  /**
   * Only getDimensionTypeMaxLength reads this limit; the setters in this class store values
   * without comparing them to it.
   */
  protected final int DimensionTypeMaxLength = 32;

  /**
   * Kept as a double. The maps carry it as text made by Double.toString, so the default 0.0 is
   * sent as "0.0".
   */
  protected double Cardinality = 0.0;

  protected int CardinalityState = 0;

  protected String UniqueName = "";

  protected int UniqueNameState = 0;

  protected final int UniqueNameMaxLength = 256;

  protected String SortOrder = "";

  protected int SortOrderState = 0;

  protected final int SortOrderMaxLength = 24;

  /**
   * This list and the four below stay null until one of their getters or setters runs. Code that
   * reads the fields directly, such as getAssocs, can therefore see nulls.
   */
  protected AssociationList AssociatedOLAPSchemas;

  protected AssociationList Cubes;

  protected AssociationList Hierarchies;

  protected AssociationList Levels;

  protected AssociationList Measures;

  /**
   * constructor - empty new object
   */
  public DimensionImpl() throws RemoteException {
    // The constructor adds nothing of its own; every field keeps its declared default.
    super();

  }

  public void initializeRequiredObjects() throws RemoteException {
    // Adds no required objects beyond those the superclass registers.
    super.initializeRequiredObjects();

  }

  public void initializePredObjects() throws RemoteException {
    super.initializePredObjects();
    // Only this association is registered as a pred object, and every list built for it in this
    // class is marked setIsPredAssoc(true). The plural key matches the one used by getAssocsWA,
    // not the singular key used by getAssocs.
    predObjects.add("AssociatedOLAPSchemas");

  }

  public void resetStates() throws RemoteException {
    super.resetStates();
    // A state of 0 stays 0, so an attribute that was never set can still be told apart from one
    // that was loaded or changed. Any other value, such as 1, becomes 2.
    if (DimensionTypeState != 0)
      setDimensionTypeState(2);
    if (CardinalityState != 0)
      setCardinalityState(2);
    if (UniqueNameState != 0)
      setUniqueNameState(2);
    if (SortOrderState != 0)
      setSortOrderState(2);

    // Only lists that already exist are reset with AL_SETFROMSERVER; null lists are skipped
    // because nothing has loaded them yet.
    if (AssociatedOLAPSchemas != null)
      AssociatedOLAPSchemas.resetState(AL_SETFROMSERVER, true);

    if (Cubes != null)
      Cubes.resetState(AL_SETFROMSERVER, true);

    if (Hierarchies != null)
      Hierarchies.resetState(AL_SETFROMSERVER, true);

    if (Levels != null)
      Levels.resetState(AL_SETFROMSERVER, true);

    if (Measures != null)
      Measures.resetState(AL_SETFROMSERVER, true);

    // The object's own state is cleared last, after the superclass, attribute and list states have
    // all been reset.
    setState(0);
  }

  /**
   * retrieve the map of attributes
   *
   * @return the map of attributes (<AttrName,Object> pairs)
   */
  public Map getAttrs()
      throws RemoteException {
    // MapPool.instance() is called before each getMap, and the map returned to the caller is the
    // one taken from the pool. Every inherited and local attribute is written whatever its state,
    // so this gives a full snapshot.
    MapPool.instance();
    Map map = MapPool.getMap();

    map.put("Name", m_strName);
    map.put("Desc", m_strDesc);
    map.put("Id", m_strFQID);
    map.put("MetadataCreated", m_strMetadataCreated);
    map.put("MetadataUpdated", m_strMetadataUpdated);
    map.put("LockedBy", LockedBy);
    map.put("ChangeState", ChangeState);
    // Numeric attributes go out as strings, for example a UsageVersion of 1.0 is put as "1.0".
    map.put("UsageVersion", Double.toString(UsageVersion));
    map.put("PublicType", PublicType);

    map.put("DimensionType", DimensionType);

    // For example, a Cardinality of 250.0 is put as "250.0", in the same text form that
    // setCardinality(String) parses back.
    map.put("Cardinality", Double.toString(Cardinality));

    map.put("UniqueName", UniqueName);

    map.put("SortOrder", SortOrder);

    return map;
  }

  /**
   * sets attributes into the object
   *
   * @param attrsToSet the map of attributes to set (<AttrName,Object> pairs)
   */
  public void setAttrs(Map attrsToSet)
      throws RemoteException {
    // Each value in attrsToSet is cast to MdObjectAttribute, so any other type in the map makes
    // the cast throw ClassCastException. Keys missing from the map leave the matching attribute
    // untouched. Each present value goes through the two-argument setter, so the state it carries,
    // not a fixed 1, decides whether the object is flagged as changed.
    MdObjectAttribute attrValueName;
    attrValueName = (MdObjectAttribute) attrsToSet.get("Name");
    if (attrValueName != null)
      setName(attrValueName.getAttributeValue(), attrValueName
              .getAttributeState());
    attrValueName = null;

    attrValueName = (MdObjectAttribute) attrsToSet.get("Desc");
    if (attrValueName != null)
      setDesc(attrValueName.getAttributeValue(), attrValueName
              .getAttributeState());
    attrValueName = null;

    attrValueName = (MdObjectAttribute) attrsToSet.get("Id");
    // The Id is applied like any other attribute here, although getAttrsStates always reports its
    // state as 2.
    if (attrValueName != null)
      setId(attrValueName.getAttributeValue(), attrValueName.getAttributeState());
    attrValueName = null;

    attrValueName = (MdObjectAttribute) attrsToSet.get("MetadataCreated");
    if (attrValueName != null)
      setMetadataCreated(attrValueName.getAttributeValue(), attrValueName
                         .getAttributeState());
    attrValueName = null;

    attrValueName = (MdObjectAttribute) attrsToSet.get("MetadataUpdated");
    if (attrValueName != null)
      setMetadataUpdated(attrValueName.getAttributeValue(), attrValueName
                         .getAttributeState());
    attrValueName = null;

    attrValueName = (MdObjectAttribute) attrsToSet.get("LockedBy");
    if (attrValueName != null)
      setLockedBy(attrValueName.getAttributeValue(), attrValueName.getAttributeState());
    attrValueName = null;

    attrValueName = (MdObjectAttribute) attrsToSet.get("ChangeState");
    if (attrValueName != null)
      setChangeState(attrValueName.getAttributeValue(), attrValueName.getAttributeState());
    attrValueName = null;

    attrValueName = (MdObjectAttribute) attrsToSet.get("UsageVersion");
    if (attrValueName != null)
      setUsageVersion(attrValueName.getAttributeValue(), attrValueName
                      .getAttributeState());
    attrValueName = null;

    attrValueName = (MdObjectAttribute) attrsToSet.get("PublicType");
    if (attrValueName != null)
      setPublicType(attrValueName.getAttributeValue(), attrValueName.getAttributeState());
    attrValueName = null;

    attrValueName = (MdObjectAttribute) attrsToSet.get("DimensionType");
    // setDimensionType(String, int) is the only two-argument overload for this attribute, so
    // getAttributeValue yields a String that is stored as is.
    if (attrValueName != null)
      setDimensionType(attrValueName.getAttributeValue(), attrValueName
                       .getAttributeState());
    attrValueName = null;
    attrValueName = (MdObjectAttribute) attrsToSet.get("Cardinality");
    // The String overload of setCardinality is chosen, so "12.5" stores 12.5 and an empty value
    // stores 0.0. Text that does not parse throws NumberFormatException from Double.parseDouble.
    if (attrValueName != null)
      setCardinality(attrValueName.getAttributeValue(), attrValueName.getAttributeState());
    attrValueName = null;
    attrValueName = (MdObjectAttribute) attrsToSet.get("UniqueName");
    if (attrValueName != null)
      setUniqueName(attrValueName.getAttributeValue(), attrValueName.getAttributeState());
    attrValueName = null;
    attrValueName = (MdObjectAttribute) attrsToSet.get("SortOrder");
    if (attrValueName != null)
      setSortOrder(attrValueName.getAttributeValue(), attrValueName.getAttributeState());
    attrValueName = null;

  }

  /**
   * retrieve the map of attributes that were updated locally
   *
   * @return the map of attributes (<AttrName,Object> pairs)
   */
  public Map getUpdatedAttrs()
      throws RemoteException {
    // Only attributes whose state is exactly 1 are included. A value loaded with state 2, or set
    // with state 3, is left out even though state 3 does flag the object as changed. Id,
    // MetadataCreated and MetadataUpdated are never included by this method.
    MapPool.instance();
    Map map = MapPool.getMap();

    if (m_strNameState == 1)
      map.put("Name", m_strName);
    if (m_strDescState == 1)
      map.put("Desc", m_strDesc);
    if (LockedByState == 1)
      map.put("LockedBy", LockedBy);
    if (ChangeStateState == 1)
      map.put("ChangeState", ChangeState);
    if (UsageVersionState == 1)
      map.put("UsageVersion", Double.toString(UsageVersion));
    if (PublicTypeState == 1)
      map.put("PublicType", PublicType);

    if (DimensionTypeState == 1)
      map.put("DimensionType", DimensionType);

    if (CardinalityState == 1)
      map.put("Cardinality", Double.toString(Cardinality));

    if (UniqueNameState == 1)
      map.put("UniqueName", UniqueName);

    if (SortOrderState == 1)
      map.put("SortOrder", SortOrder);

    return map;
  }

  /**
   * retrieve the map of attributes states
   *
   * @return the map of attributes states (<AttrName,int> pairs)
   */
  public Map getAttrsStates()
      throws RemoteException {
    // Each int state is boxed through Converter.toInteger. The keys match those of getAttrs, so
    // the two maps can be read side by side.
    MapPool.instance();
    Map map = MapPool.getMap();

    map.put("Name", Converter.toInteger(m_strNameState));
    map.put("Desc", Converter.toInteger(m_strDescState));
    // The Id state is reported as 2 no matter which value or state was last given to setId.
    map.put("Id", Converter.toInteger(2));
    map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
    map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
    map.put("LockedBy", Converter.toInteger(LockedByState));
    map.put("ChangeState", Converter.toInteger(ChangeStateState));
    map.put("UsageVersion", Converter.toInteger(UsageVersionState));
    map.put("PublicType", Converter.toInteger(PublicTypeState));

    map.put("DimensionType", Converter.toInteger(DimensionTypeState));

    map.put("Cardinality", Converter.toInteger(CardinalityState));

    map.put("UniqueName", Converter.toInteger(UniqueNameState));

    map.put("SortOrder", Converter.toInteger(SortOrderState));

    return map;
  }

  /**
   * retrieve a map of associated metadata objects for all association types
   * return is the map of all association types, with each entry being a list
   * of associated objects for that association type.
   *
   * @return the map of association types that contain lists of objects
   */
  public Map getAssocs()
      throws RemoteException {
    // The keys here are the association names that setMdObjectAssociation and
    // getMdObjectAssociation accept, for example "AssociatedOLAPSchema" and "TSObjectNamespace" in
    // singular form. Values are the raw fields, so lists that were never loaded appear as null
    // entries.
    MapPool.instance();
    Map map = MapPool.getMap();

    // The singular key maps to the plural field AssociatedOLAPSchemas. getAssocsWA uses the plural
    // key for the same list.
    map.put("AssociatedOLAPSchema", AssociatedOLAPSchemas);
    map.put("Changes", Changes);
    map.put("CustomAssociations", CustomAssociations);
    map.put("Keywords", Keywords);
    map.put("Notes", Notes);
    map.put("Prompts", Prompts);
    map.put("ReferencedObjects", ReferencedObjects);
    map.put("TargetClassifierMaps", TargetClassifierMaps);
    map.put("TargetTransformations", TargetTransformations);
    map.put("TSObjectNamespace", TSObjectNamespaces);
    map.put("UsingPrototype", UsingPrototypes);
    map.put("AccessControls", AccessControls);
    map.put("Cubes", Cubes);
    map.put("Documents", Documents);
    map.put("Extensions", Extensions);
    map.put("ExternalIdentities", ExternalIdentities);
    map.put("Groups", Groups);
    map.put("Hierarchies", Hierarchies);
    map.put("Implementors", Implementors);
    map.put("Levels", Levels);
    map.put("LocalizedAttributes", LocalizedAttributes);
    map.put("Measures", Measures);
    map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
    map.put("Properties", Properties);
    map.put("PropertySets", PropertySets);
    map.put("ResponsibleParties", ResponsibleParties);
    map.put("SourceClassifierMaps", SourceClassifierMaps);
    map.put("SourceTransformations", SourceTransformations);
    map.put("SpecSourceTransformations", SpecSourceTransformations);
    map.put("SpecTargetTransformations", SpecTargetTransformations);
    map.put("Timestamps", Timestamps);
    map.put("Trees", Trees);
    map.put("UsedByPrototypes", UsedByPrototypes);
    map.put("Variables", Variables);

    return map;
  }

  /**
   * retrieve a map of associated metadata objects for those populated
   * return is the map of all association types, with each entry being a list
   * of associated objects for that association type.
   *
   * @return the map of association types that contain lists of objects
   */
  public Map getPopulatedAssocs()
      throws RemoteException {
    // The keys are the same as in getAssocs, but null lists are left out. The map therefore holds
    // only associations that were fetched, created or set on this object.
    MapPool.instance();
    Map map = MapPool.getMap();

    if (AssociatedOLAPSchemas != null)
      map.put("AssociatedOLAPSchema", AssociatedOLAPSchemas);

    if (Changes != null)
      map.put("Changes", Changes);

    if (CustomAssociations != null)
      map.put("CustomAssociations", CustomAssociations);

    if (Keywords != null)
      map.put("Keywords", Keywords);

    if (Notes != null)
      map.put("Notes", Notes);

    if (Prompts != null)
      map.put("Prompts", Prompts);

    if (ReferencedObjects != null)
      map.put("ReferencedObjects", ReferencedObjects);

    if (TargetClassifierMaps != null)
      map.put("TargetClassifierMaps", TargetClassifierMaps);

    if (TargetTransformations != null)
      map.put("TargetTransformations", TargetTransformations);

    if (TSObjectNamespaces != null)
      map.put("TSObjectNamespace", TSObjectNamespaces);

    if (UsingPrototypes != null)
      map.put("UsingPrototype", UsingPrototypes);

    if (AccessControls != null)
      map.put("AccessControls", AccessControls);

    // Cubes and the other lists declared in this class only become non-null after one of their
    // getters or setters has run.
    if (Cubes != null)
      map.put("Cubes", Cubes);

    if (Documents != null)
      map.put("Documents", Documents);

    if (Extensions != null)
      map.put("Extensions", Extensions);

    if (ExternalIdentities != null)
      map.put("ExternalIdentities", ExternalIdentities);

    if (Groups != null)
      map.put("Groups", Groups);

    if (Hierarchies != null)
      map.put("Hierarchies", Hierarchies);

    if (Implementors != null)
      map.put("Implementors", Implementors);

    if (Levels != null)
      map.put("Levels", Levels);

    if (LocalizedAttributes != null)
      map.put("LocalizedAttributes", LocalizedAttributes);

    if (Measures != null)
      map.put("Measures", Measures);

    if (PrimaryPropertyGroups != null)
      map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);

    if (Properties != null)
      map.put("Properties", Properties);

    if (PropertySets != null)
      map.put("PropertySets", PropertySets);

    if (ResponsibleParties != null)
      map.put("ResponsibleParties", ResponsibleParties);

    if (SourceClassifierMaps != null)
      map.put("SourceClassifierMaps", SourceClassifierMaps);

    if (SourceTransformations != null)
      map.put("SourceTransformations", SourceTransformations);

    if (SpecSourceTransformations != null)
      map.put("SpecSourceTransformations", SpecSourceTransformations);

    if (SpecTargetTransformations != null)
      map.put("SpecTargetTransformations", SpecTargetTransformations);

    if (Timestamps != null)
      map.put("Timestamps", Timestamps);

    if (Trees != null)
      map.put("Trees", Trees);

    if (UsedByPrototypes != null)
      map.put("UsedByPrototypes", UsedByPrototypes);

    if (Variables != null)
      map.put("Variables", Variables);

    return map;
  }

  /**
   * set an association given the AssociationList obj to set
   *
   * @param obj - AssociationList of obj's to set
   */
  public void setMdObjectAssociation(AssociationList obj)
      throws RemoteException {
    // obj must not be null, because its association name is read before anything else. The name is
    // matched against the singular keys of getAssocs, and the list is passed to that association's
    // one-argument setter.
    String assocName = obj.getAssociationName();
    if (assocName.equals("AssociatedOLAPSchema")) {
      // Goes through setAssociatedOLAPSchemas, so the list is stamped with its type, pred flag and
      // properties if it has no type yet.
      setAssociatedOLAPSchemas(obj);

    } else if (assocName.equals("Changes")) {
      setChanges(obj);

    } else if (assocName.equals("CustomAssociations")) {
      setCustomAssociations(obj);

    } else if (assocName.equals("Keywords")) {
      setKeywords(obj);

    } else if (assocName.equals("Notes")) {
      setNotes(obj);

    } else if (assocName.equals("Prompts")) {
      setPrompts(obj);

    } else if (assocName.equals("ReferencedObjects")) {
      setReferencedObjects(obj);

    } else if (assocName.equals("TargetClassifierMaps")) {
      setTargetClassifierMaps(obj);

    } else if (assocName.equals("TargetTransformations")) {
      setTargetTransformations(obj);

    } else if (assocName.equals("TSObjectNamespace")) {
      setTSObjectNamespaces(obj);

    } else if (assocName.equals("UsingPrototype")) {
      setUsingPrototypes(obj);

    } else if (assocName.equals("AccessControls")) {
      setAccessControls(obj);

    } else if (assocName.equals("Cubes")) {
      setCubes(obj);

    } else if (assocName.equals("Documents")) {
      setDocuments(obj);

    } else if (assocName.equals("Extensions")) {
      setExtensions(obj);

    } else if (assocName.equals("ExternalIdentities")) {
      setExternalIdentities(obj);

    } else if (assocName.equals("Groups")) {
      setGroups(obj);

    } else if (assocName.equals("Hierarchies")) {
      setHierarchies(obj);

    } else if (assocName.equals("Implementors")) {
      setImplementors(obj);

    } else if (assocName.equals("Levels")) {
      setLevels(obj);

    } else if (assocName.equals("LocalizedAttributes")) {
      setLocalizedAttributes(obj);

    } else if (assocName.equals("Measures")) {
      setMeasures(obj);

    } else if (assocName.equals("PrimaryPropertyGroup")) {
      setPrimaryPropertyGroups(obj);

    } else if (assocName.equals("Properties")) {
      setProperties(obj);

    } else if (assocName.equals("PropertySets")) {
      setPropertySets(obj);

    } else if (assocName.equals("ResponsibleParties")) {
      setResponsibleParties(obj);

    } else if (assocName.equals("SourceClassifierMaps")) {
      setSourceClassifierMaps(obj);

    } else if (assocName.equals("SourceTransformations")) {
      setSourceTransformations(obj);

    } else if (assocName.equals("SpecSourceTransformations")) {
      setSpecSourceTransformations(obj);

    } else if (assocName.equals("SpecTargetTransformations")) {
      setSpecTargetTransformations(obj);

    } else if (assocName.equals("Timestamps")) {
      setTimestamps(obj);

    } else if (assocName.equals("Trees")) {
      setTrees(obj);

    } else if (assocName.equals("UsedByPrototypes")) {
      setUsedByPrototypes(obj);

    } else if (assocName.equals("Variables")) {
      setVariables(obj);

    } else {
      // An unknown name only prints an error line through the object store's utility; no field
      // changes and no exception is thrown.
      getObjectStore().getFactory().getUtil().printOutputln(
                                                              "ERROR:  No association Found for Name: "
                                                              + assocName);
    }
  }

  /**
   * retrieve a AssociationList given the name of the association
   * to be retreived
   *
   * @param assocName - the name of the association
   * @return AssociationList of objects of the association type
   */
  public AssociationList getMdObjectAssociation(String assocName)
      throws RemoteException, MdException {
    // Each branch calls a getter with goToServer false. For the five associations declared in this
    // class, that returns the current list or a new empty list and never calls
    // getAssociatedObjects.
    if (assocName.equals("AssociatedOLAPSchema")) {
      // Through getAssociatedOLAPSchemas(false): a null field is replaced by a new AssociationList
      // typed "AssociatedOLAPSchema-Dimensions".
      return getAssociatedOLAPSchemas(false);

    } else if (assocName.equals("Changes")) {
      return getChanges(false);

    } else if (assocName.equals("CustomAssociations")) {
      return getCustomAssociations(false);

    } else if (assocName.equals("Keywords")) {
      return getKeywords(false);

    } else if (assocName.equals("Notes")) {
      return getNotes(false);

    } else if (assocName.equals("Prompts")) {
      return getPrompts(false);

    } else if (assocName.equals("ReferencedObjects")) {
      return getReferencedObjects(false);

    } else if (assocName.equals("TargetClassifierMaps")) {
      return getTargetClassifierMaps(false);

    } else if (assocName.equals("TargetTransformations")) {
      return getTargetTransformations(false);

    } else if (assocName.equals("TSObjectNamespace")) {
      return getTSObjectNamespaces(false);

    } else if (assocName.equals("UsingPrototype")) {
      return getUsingPrototypes(false);

    } else if (assocName.equals("AccessControls")) {
      return getAccessControls(false);

    } else if (assocName.equals("Cubes")) {
      return getCubes(false);

    } else if (assocName.equals("Documents")) {
      return getDocuments(false);

    } else if (assocName.equals("Extensions")) {
      return getExtensions(false);

    } else if (assocName.equals("ExternalIdentities")) {
      return getExternalIdentities(false);

    } else if (assocName.equals("Groups")) {
      return getGroups(false);

    } else if (assocName.equals("Hierarchies")) {
      return getHierarchies(false);

    } else if (assocName.equals("Implementors")) {
      return getImplementors(false);

    } else if (assocName.equals("Levels")) {
      return getLevels(false);

    } else if (assocName.equals("LocalizedAttributes")) {
      return getLocalizedAttributes(false);

    } else if (assocName.equals("Measures")) {
      return getMeasures(false);

    } else if (assocName.equals("PrimaryPropertyGroup")) {
      return getPrimaryPropertyGroups(false);

    } else if (assocName.equals("Properties")) {
      return getProperties(false);

    } else if (assocName.equals("PropertySets")) {
      return getPropertySets(false);

    } else if (assocName.equals("ResponsibleParties")) {
      return getResponsibleParties(false);

    } else if (assocName.equals("SourceClassifierMaps")) {
      return getSourceClassifierMaps(false);

    } else if (assocName.equals("SourceTransformations")) {
      return getSourceTransformations(false);

    } else if (assocName.equals("SpecSourceTransformations")) {
      return getSpecSourceTransformations(false);

    } else if (assocName.equals("SpecTargetTransformations")) {
      return getSpecTargetTransformations(false);

    } else if (assocName.equals("Timestamps")) {
      return getTimestamps(false);

    } else if (assocName.equals("Trees")) {
      return getTrees(false);

    } else if (assocName.equals("UsedByPrototypes")) {
      return getUsedByPrototypes(false);

    } else if (assocName.equals("Variables")) {
      return getVariables(false);

    } else {
      getObjectStore().getFactory().getUtil().printOutputln(
                                                              "ERROR:  No association Found for Name: "
                                                              + assocName);
      // Callers must handle null for names outside the list above, after the error line has been
      // printed.
      return null;
    }
  }

  /**
   * retrieve a map of associated metadata objects for all association types,
   * keyed by the plural association list names.
   * return is the map of all association types, with each entry being a list
   * of associated objects for that association type.
   *
   * @return the map of association types that contain lists of objects
   */
  public Map getAssocsWA()
      throws RemoteException {
    // This holds the same lists as getAssocs, keyed by the plural field-style names, for example
    // "AssociatedOLAPSchemas", "TSObjectNamespaces" and "PrimaryPropertyGroups". Null lists appear
    // as null values.
    MapPool.instance();
    Map map = MapPool.getMap();

    map.put("AssociatedOLAPSchemas", AssociatedOLAPSchemas);
    map.put("Changes", Changes);
    map.put("CustomAssociations", CustomAssociations);
    map.put("Keywords", Keywords);
    map.put("Notes", Notes);
    map.put("Prompts", Prompts);
    map.put("ReferencedObjects", ReferencedObjects);
    map.put("TargetClassifierMaps", TargetClassifierMaps);
    map.put("TargetTransformations", TargetTransformations);
    map.put("TSObjectNamespaces", TSObjectNamespaces);
    map.put("UsingPrototypes", UsingPrototypes);
    map.put("AccessControls", AccessControls);
    map.put("Cubes", Cubes);
    map.put("Documents", Documents);
    map.put("Extensions", Extensions);
    map.put("ExternalIdentities", ExternalIdentities);
    map.put("Groups", Groups);
    map.put("Hierarchies", Hierarchies);
    map.put("Implementors", Implementors);
    map.put("Levels", Levels);
    map.put("LocalizedAttributes", LocalizedAttributes);
    map.put("Measures", Measures);
    map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
    map.put("Properties", Properties);
    map.put("PropertySets", PropertySets);
    map.put("ResponsibleParties", ResponsibleParties);
    map.put("SourceClassifierMaps", SourceClassifierMaps);
    map.put("SourceTransformations", SourceTransformations);
    map.put("SpecSourceTransformations", SpecSourceTransformations);
    map.put("SpecTargetTransformations", SpecTargetTransformations);
    map.put("Timestamps", Timestamps);
    map.put("Trees", Trees);
    map.put("UsedByPrototypes", UsedByPrototypes);
    map.put("Variables", Variables);

    return map;
  }

  /**
   * Get method for the DimensionType attribute
   * @return DimensionType
   */
  public String getDimensionType()
      throws RemoteException {
    // populateAttributes receives this attribute's current state before the field is read, so the
    // returned value is whatever the field holds after that call.
    populateAttributes(DimensionTypeState);
    return DimensionType;
  }

  /**
   * Get the local state of method getDimensionType
   *
   * @return attribute state
   */

  public int getDimensionTypeState()
      throws RemoteException {
    // Returns the stored state without calling populateAttributes.
    return DimensionTypeState;
  }

  /**
   * Get the max length of DimensionType
   * @return max length
   */

  public int getDimensionTypeMaxLength()
      throws RemoteException {
    return DimensionTypeMaxLength;
  }

  /**
   * Get method for the Cardinality attribute
   * @return Cardinality
   */
  public double getCardinality()
      throws RemoteException {
    // Same pattern as getDimensionType: the current state is passed to populateAttributes first,
    // then the double is returned.
    populateAttributes(CardinalityState);
    return Cardinality;
  }

  /**
   * Get the local state of method getCardinality
   *
   * @return attribute state
   */

  public int getCardinalityState()
      throws RemoteException {
    return CardinalityState;
  }

  /**
   * Get method for the UniqueName attribute
   * @return UniqueName
   */
  public String getUniqueName()
      throws RemoteException {
    // UniqueName is read the same way, with its own state passed to populateAttributes.
    populateAttributes(UniqueNameState);
    return UniqueName;
  }

  /**
   * Get the local state of method getUniqueName
   *
   * @return attribute state
   */

  public int getUniqueNameState()
      throws RemoteException {
    return UniqueNameState;
  }

  /**
   * Get the max length of UniqueName
   * @return max length
   */

  public int getUniqueNameMaxLength()
      throws RemoteException {
    return UniqueNameMaxLength;
  }

  /**
   * Get method for the SortOrder attribute
   * @return SortOrder
   */
  public String getSortOrder()
      throws RemoteException {
    // SortOrder is read the same way, with its own state passed to populateAttributes.
    populateAttributes(SortOrderState);
    return SortOrder;
  }

  /**
   * Get the local state of method getSortOrder
   *
   * @return attribute state
   */

  public int getSortOrderState()
      throws RemoteException {
    return SortOrderState;
  }

  /**
   * Get the max length of SortOrder
   * @return max length
   */

  public int getSortOrderMaxLength()
      throws RemoteException {
    // Like the other max-length getters, this returns the final field declared with the
    // attributes.
    return SortOrderMaxLength;
  }

  /**
   * Set method for the DimensionType attribute
   * @param value DimensionType value to set
   */
  public void setDimensionType(String value)
      throws RemoteException {
    // The value is stored before the state is updated. A change through this setter always marks
    // the attribute with state 1 and the object with state 1, and adds the object to the change
    // list.
    DimensionType = value;
    setDimensionTypeState(1);
    setState(1);
    addElementToChangeList(this);
  }

  /**
   * Set method for the DimensionType attribute
   * @param value DimensionType value to set
   * @param setState attribute state to set
   */

  public void setDimensionType(String value, int setState)
      throws RemoteException {
    DimensionType = value;
    setDimensionTypeState(setState);
    // Only odd states set bit 1. For example, 1 or 3 flags the object and adds it to the change
    // list, while 0 or 2 stores the value and the state without flagging anything.
    if ((setState & 1) > 0) {
      setState(1);
      this.addElementToChangeList(this);
    }
  }

  /**
   * Set the local state of method setDimensionType
   *
   * @param setState attribute state
   */

  public void setDimensionTypeState(int setState)
      throws RemoteException {
    // Writes the state only; the object's own state and the change list are left alone, which is
    // what lets resetStates use this setter.
    DimensionTypeState = setState;
  }

  /**
   * Set method for the Cardinality attribute
   * @param value Cardinality value to set
   */
  public void setCardinality(double value)
      throws RemoteException {
    // The double overload works like setDimensionType(String): it stores the value, sets state 1
    // and flags the object.
    Cardinality = value;
    setCardinalityState(1);
    setState(1);
    addElementToChangeList(this);
  }

  /**
   * Set method for the Cardinality attribute
   * @param value Cardinality value to set
   * @param setState attribute state to set
   */

  public void setCardinality(double value, int setState)
      throws RemoteException {
    Cardinality = value;
    setCardinalityState(setState);
    // Same odd-bit test as in setDimensionType: state 2 stores 0.0 or the given value silently,
    // and state 1 marks the object changed.
    if ((setState & 1) > 0) {
      setState(1);
      this.addElementToChangeList(this);
    }
  }

  /**
   * Set method for the Cardinality attribute; null or empty text sets 0.0
   * @param value Cardinality value to set, as text
   */

  public void setCardinality(String value)
      throws RemoteException {
    // Null and "" both become 0.0, and "1e3" becomes 1000.0. If parseDouble throws, the exception
    // leaves before the state and the change list are touched.
    if (value != null && value.length() > 0) {
      this.Cardinality = Double.parseDouble(value);
    }
    else {
      this.Cardinality = 0.0;
    }
    setCardinalityState(1);
    setState(1);
    addElementToChangeList(this);
  }

  /**
   * Set method for the Cardinality attribute; null or empty text sets 0.0
   * @param value Cardinality value to set, as text
   * @param setState attribute state to set
   */

  public void setCardinality(String value, int setState)
      throws RemoteException {
    // This overload is the one used by setAttrs. Its parsing is the same as in
    // setCardinality(String), and its flagging follows the odd-bit rule.
    if (value != null && value.length() > 0) {
      this.Cardinality = Double.parseDouble(value);
    }
    else {
      this.Cardinality = 0.0;
    }
    setCardinalityState(setState);
    if ((setState & 1) > 0) {
      setState(1);
      this.addElementToChangeList(this);
    }
  }

  /**
   * Set the local state of method setCardinality
   *
   * @param setState attribute state
   */

  public void setCardinalityState(int setState)
      throws RemoteException {
    // Like the other state setters, this writes only the field.
    CardinalityState = setState;
  }

  /**
   * Set method for the UniqueName attribute
   * @param value UniqueName value to set
   */
  public void setUniqueName(String value)
      throws RemoteException {
    // UniqueName follows the same store, mark-as-1, flag-object sequence as the other plain
    // setters.
    UniqueName = value;
    setUniqueNameState(1);
    setState(1);
    addElementToChangeList(this);
  }

  /**
   * Set method for the UniqueName attribute
   * @param value UniqueName value to set
   * @param setState attribute state to set
   */

  public void setUniqueName(String value, int setState)
      throws RemoteException {
    UniqueName = value;
    setUniqueNameState(setState);
    // The odd-bit test again: setAttrs passing state 2 fills UniqueName without putting the object
    // on the change list.
    if ((setState & 1) > 0) {
      setState(1);
      this.addElementToChangeList(this);
    }
  }

  /**
   * Set the local state of method setUniqueName
   *
   * @param setState attribute state
   */

  public void setUniqueNameState(int setState)
      throws RemoteException {
    UniqueNameState = setState;
  }

  /**
   * Set method for the SortOrder attribute
   * @param value SortOrder value to set
   */
  public void setSortOrder(String value)
      throws RemoteException {
    // SortOrder follows the same sequence as the other plain setters.
    SortOrder = value;
    setSortOrderState(1);
    setState(1);
    addElementToChangeList(this);
  }

  /**
   * Set method for the SortOrder attribute
   * @param value SortOrder value to set
   * @param setState attribute state to set
   */

  public void setSortOrder(String value, int setState)
      throws RemoteException {
    SortOrder = value;
    setSortOrderState(setState);
    // The odd-bit test again, identical to the other two-argument attribute setters.
    if ((setState & 1) > 0) {
      setState(1);
      this.addElementToChangeList(this);
    }
  }

  /**
   * Set the local state of method setSortOrder
   *
   * @param setState attribute state
   */

  public void setSortOrderState(int setState)
      throws RemoteException {
    SortOrderState = setState;
  }

  /**
   * Get method for the assocation roles of AssociatedOLAPSchemas
   * @return AssociatedOLAPSchemas - AssociationList of AssociatedOLAPSchemas
   */
  public AssociationList getAssociatedOLAPSchemas()
      throws RemoteException, MdException {
    // Three cases. A null field is fetched through getAssociatedObjects. An existing list flagged
    // isGoToServerForAssoc is refetched and merged with its local contents. Otherwise the cached
    // list is returned unchanged.
    if (AssociatedOLAPSchemas == null) {
      AssociatedOLAPSchemas = getAssociatedObjects(
        "AssociatedOLAPSchema-Dimensions", "AssociatedOLAPSchema", true,
        "010*00", this);
    }
    else if (AssociatedOLAPSchemas.isGoToServerForAssoc()) {
      // merge the server's objects into the local list, keeping local deletions
      AssociationList old = AssociatedOLAPSchemas;
      // The fresh server list is held in the field only briefly; the old local list is kept as the
      // merge target and is put back into the field below.
      AssociatedOLAPSchemas = getAssociatedObjects(
        "AssociatedOLAPSchema-Dimensions", "AssociatedOLAPSchema", true,
        "010*00", this);
      // Walking the server list backwards and inserting each object at index 0 leaves the server
      // objects at the front in server order, followed by local objects the server did not return.
      // For example, server [A,B,C] and local [B,D] give [C,B,D], then [B,C,D], then [A,B,C,D].
      for (int i = AssociatedOLAPSchemas.size() - 1; i >= 0; i--) {
        CMetadata obj = (CMetadata) AssociatedOLAPSchemas.get(i);
        // An object already held locally is moved, not duplicated, so local instances keep their
        // place in the server order.
        if (old.contains(obj)) {
          old.removeElement(obj, false);
          old.insertElementAt(obj, 0, false);
        }
        else if (old.getDeletedItems() == null
                 || old.getDeletedItems().contains(obj.getFQID()) == false) {
          // A server object whose FQID appears in the old list's deleted items is skipped, so a
          // local deletion survives the refresh. In the example, if A's FQID had been deleted, the
          // result would be [B,C,D].
          old.insertElementAt(obj, 0, false);
        }
      }
      AssociatedOLAPSchemas = old;
      // The merged list is marked AL_PARTIALSET once the merge has finished.
      AssociatedOLAPSchemas.resetState(AL_PARTIALSET);
    }
    // The stamp applies only to a list without an association type, so a list that already carries
    // a type keeps its settings.
    if (AssociatedOLAPSchemas.getAssociationType() == null) {
      AssociatedOLAPSchemas.setAssociationType(
        "AssociatedOLAPSchema-Dimensions");
      AssociatedOLAPSchemas.setIsPredAssoc(true);
      AssociatedOLAPSchemas.setParent(this);
      AssociatedOLAPSchemas.setProperties("010*00");
    }
    return AssociatedOLAPSchemas;
  }

  /**
   * Get method for the single object of AssociatedOLAPSchemas
   * @return AssociatedOLAPSchemas - single object, or null if none
   */
  public OLAPSchema getAssociatedOLAPSchema()
      throws RemoteException, MdException {
    // The list is fetched and merged exactly as in getAssociatedOLAPSchemas(). The schema
    // association is then read as a single value taken from index 0.
    if (AssociatedOLAPSchemas == null) {
      AssociatedOLAPSchemas = getAssociatedObjects(
        "AssociatedOLAPSchema-Dimensions", "AssociatedOLAPSchema", true,
        "010*00", this);
    }
    else if (AssociatedOLAPSchemas.isGoToServerForAssoc()) {
      AssociationList old = AssociatedOLAPSchemas;
      AssociatedOLAPSchemas = getAssociatedObjects(
        "AssociatedOLAPSchema-Dimensions", "AssociatedOLAPSchema", true,
        "010*00", this);
      for (int i = AssociatedOLAPSchemas.size() - 1; i >= 0; i--) {
        CMetadata obj = (CMetadata) AssociatedOLAPSchemas.get(i);
        if (old.contains(obj)) {
          old.removeElement(obj, false);
          old.insertElementAt(obj, 0, false);
        }
        else if (old.getDeletedItems() == null
                 || old.getDeletedItems().contains(obj.getFQID()) == false) {
          old.insertElementAt(obj, 0, false);
        }
      }
      AssociatedOLAPSchemas = old;
      AssociatedOLAPSchemas.resetState(AL_PARTIALSET);
    }
    if (AssociatedOLAPSchemas != null
        && AssociatedOLAPSchemas.getAssociationType() == null) {
      AssociatedOLAPSchemas.setAssociationType(
        "AssociatedOLAPSchema-Dimensions");
      AssociatedOLAPSchemas.setIsPredAssoc(true);
      AssociatedOLAPSchemas.setParent(this);
      AssociatedOLAPSchemas.setProperties("010*00");
    }
    // An empty list yields null. Otherwise only the first element is returned, cast to OLAPSchema,
    // and any further elements are ignored.
    if (AssociatedOLAPSchemas.size() == 0) {
      return null;
    }
    else {
      return (OLAPSchema) AssociatedOLAPSchemas.get(0);
    }
  }

  /**
   * Get method for the assocation roles of Cubes
   * @return Cubes - AssociationList of Cubes
   */
  public AssociationList getCubes()
      throws RemoteException, MdException {
    // Cubes are loaded the same way as AssociatedOLAPSchemas, but with type "Dimensions-Cubes" and
    // a non-pred flag.
    if (Cubes == null) {
      Cubes = getAssociatedObjects("Dimensions-Cubes",
        "Cubes", false, "0*0*00", this);
    }
    else if (Cubes.isGoToServerForAssoc()) {
      AssociationList old = Cubes;
      Cubes = getAssociatedObjects("Dimensions-Cubes",
        "Cubes", false, "0*0*00", this);
      // Same backward, insert-at-front merge. Local Cubes missing from the server stay at the tail
      // unless their FQID is in the deleted items.
      for (int i = Cubes.size() - 1; i >= 0; i--) {
        CMetadata obj = (CMetadata) Cubes.get(i);
        if (old.contains(obj)) {
          old.removeElement(obj, false);
          old.insertElementAt(obj, 0, false);
        }
        else if (old.getDeletedItems() == null
                 || old.getDeletedItems().contains(obj.getFQID()) == false) {
          old.insertElementAt(obj, 0, false);
        }
      }
      Cubes = old;
      Cubes.resetState(AL_PARTIALSET);
    }
    if (Cubes != null && Cubes.getAssociationType() == null) {
      Cubes.setAssociationType("Dimensions-Cubes");
      Cubes.setIsPredAssoc(false);
      Cubes.setParent(this);
      Cubes.setProperties("0*0*00");
    }
    return Cubes;
  }

  /**
   * Get method for the assocation roles of Hierarchies
   * @return Hierarchies - AssociationList of Hierarchies
   */
  public AssociationList getHierarchies()
      throws RemoteException, MdException {
    // Hierarchies use type "OwningDimension-Hierarchies" and property string "110*10", which
    // Levels and Measures share.
    if (Hierarchies == null) {
      Hierarchies = getAssociatedObjects(
        "OwningDimension-Hierarchies", "Hierarchies", false, "110*10", this);
    }
    else if (Hierarchies.isGoToServerForAssoc()) {
      AssociationList old = Hierarchies;
      Hierarchies = getAssociatedObjects(
        "OwningDimension-Hierarchies", "Hierarchies", false, "110*10", this);
      // Same merge as the other lists: server order first, local-only objects after, and deleted
      // FQIDs skipped.
      for (int i = Hierarchies.size() - 1; i >= 0; i--) {
        CMetadata obj = (CMetadata) Hierarchies.get(i);
        if (old.contains(obj)) {
          old.removeElement(obj, false);
          old.insertElementAt(obj, 0, false);
        }
        else if (old.getDeletedItems() == null
                 || old.getDeletedItems().contains(obj.getFQID()) == false) {
          old.insertElementAt(obj, 0, false);
        }
      }
      Hierarchies = old;
      Hierarchies.resetState(AL_PARTIALSET);
    }
    if (Hierarchies != null && Hierarchies.getAssociationType() == null) {
      Hierarchies.setAssociationType("OwningDimension-Hierarchies");
      Hierarchies.setIsPredAssoc(false);
      Hierarchies.setParent(this);
      Hierarchies.setProperties("110*10");
    }
    return Hierarchies;
  }

  /**
   * Get method for the assocation roles of Levels
   * @return Levels - AssociationList of Levels
   */
  public AssociationList getLevels()
      throws RemoteException, MdException {
    // Levels follow the same three-case load as Hierarchies, with type "OwningDimension-Levels".
    if (Levels == null) {
      Levels = getAssociatedObjects("OwningDimension-Levels",
        "Levels", false, "110*10", this);
    }
    else if (Levels.isGoToServerForAssoc()) {
      AssociationList old = Levels;
      Levels = getAssociatedObjects(
        "OwningDimension-Levels", "Levels", false, "110*10", this);
      // Same merge; for example, server [L1] and local [L2] give [L1,L2] when L1 has not been
      // deleted locally.
      for (int i = Levels.size() - 1; i >= 0; i--) {
        CMetadata obj = (CMetadata) Levels.get(i);
        if (old.contains(obj)) {
          old.removeElement(obj, false);
          old.insertElementAt(obj, 0, false);
        }
        else if (old.getDeletedItems() == null
                 || old.getDeletedItems().contains(obj.getFQID()) == false) {
          old.insertElementAt(obj, 0, false);
        }
      }
      Levels = old;
      Levels.resetState(AL_PARTIALSET);
    }
    if (Levels != null && Levels.getAssociationType() == null) {
      Levels.setAssociationType("OwningDimension-Levels");
      Levels.setIsPredAssoc(false);
      Levels.setParent(this);
      Levels.setProperties("110*10");
    }
    return Levels;
  }

  /**
   * Get method for the assocation roles of Measures
   * @return Measures - AssociationList of Measures
   */
  public AssociationList getMeasures()
      throws RemoteException, MdException {
    // Measures follow the same load pattern, with type "OwningDimension-Measures".
    if (Measures == null) {
      Measures = getAssociatedObjects(
        "OwningDimension-Measures", "Measures", false, "110*10", this);
    }
    else if (Measures.isGoToServerForAssoc()) {
      AssociationList old = Measures;
      Measures = getAssociatedObjects(
        "OwningDimension-Measures", "Measures", false, "110*10", this);
      // Same merge as the other association getters.
      for (int i = Measures.size() - 1; i >= 0; i--) {
        CMetadata obj = (CMetadata) Measures.get(i);
        if (old.contains(obj)) {
          old.removeElement(obj, false);
          old.insertElementAt(obj, 0, false);
        }
        else if (old.getDeletedItems() == null
                 || old.getDeletedItems().contains(obj.getFQID()) == false) {
          old.insertElementAt(obj, 0, false);
        }
      }
      Measures = old;
      Measures.resetState(AL_PARTIALSET);
    }
    if (Measures != null && Measures.getAssociationType() == null) {
      Measures.setAssociationType("OwningDimension-Measures");
      Measures.setIsPredAssoc(false);
      Measures.setParent(this);
      Measures.setProperties("110*10");
    }
    return Measures;
  }

  /**
   * Get method for the assocation roles of AssociatedOLAPSchemas
   * @param goToServer - Go to Server Indicator
   * @return AssociatedOLAPSchemas - AssociationList of AssociatedOLAPSchemas
   */
  public AssociationList getAssociatedOLAPSchemas(boolean goToServer)
      throws RemoteException, MdException {
    // With true, the server result replaces the field outright, so local contents are not merged
    // and deleted items are not consulted. With false, the server is never called, and a null
    // field gets a new empty list.
    if (goToServer) {
      AssociatedOLAPSchemas = getAssociatedObjects(
        "AssociatedOLAPSchema-Dimensions", "AssociatedOLAPSchema", true,
        "010*00", this);
    }
    else if (AssociatedOLAPSchemas == null) {
      // Built directly with the same type, name, pred flag and properties that
      // getAssociatedObjects receives, so the typing block below finds the type already set.
      AssociatedOLAPSchemas = new AssociationList(
        "AssociatedOLAPSchema-Dimensions", "AssociatedOLAPSchema", true,
        "010*00", this);
    }
    if (AssociatedOLAPSchemas != null
        && AssociatedOLAPSchemas.getAssociationType() == null) {
      AssociatedOLAPSchemas.setAssociationType(
        "AssociatedOLAPSchema-Dimensions");
      AssociatedOLAPSchemas.setIsPredAssoc(true);
      AssociatedOLAPSchemas.setParent(this);
      AssociatedOLAPSchemas.setProperties("010*00");
    }
    return AssociatedOLAPSchemas;
  }

  /**
   * Get method for the assocation roles of Cubes
   * @param goToServer - Go to Server Indicator
   * @return Cubes - AssociationList of Cubes
   */
  public AssociationList getCubes(boolean goToServer)
      throws RemoteException, MdException {
    // Same true/false split as getAssociatedOLAPSchemas(boolean); getMdObjectAssociation relies on
    // the false path.
    if (goToServer) {
      Cubes = getAssociatedObjects("Dimensions-Cubes",
        "Cubes", false, "0*0*00", this);
    }
    else if (Cubes == null) {
      Cubes = new AssociationList("Dimensions-Cubes", "Cubes", false,
                                  "0*0*00", this);
    }
    if (Cubes != null && Cubes.getAssociationType() == null) {
      Cubes.setAssociationType("Dimensions-Cubes");
      Cubes.setIsPredAssoc(false);
      Cubes.setParent(this);
      Cubes.setProperties("0*0*00");
    }
    return Cubes;
  }

  /**
   * Get method for the assocation roles of Hierarchies
   * @param goToServer - Go to Server Indicator
   * @return Hierarchies - AssociationList of Hierarchies
   */
  public AssociationList getHierarchies(boolean goToServer)
      throws RemoteException, MdException {
    // With true, Hierarchies are refetched and replace the field; with false, the current list or
    // a new empty one is returned.
    if (goToServer) {
      Hierarchies = getAssociatedObjects(
        "OwningDimension-Hierarchies", "Hierarchies", false, "110*10", this);
    }
    else if (Hierarchies == null) {
      Hierarchies = new AssociationList("OwningDimension-Hierarchies",
                                        "Hierarchies", false, "110*10", this);
    }
    if (Hierarchies != null && Hierarchies.getAssociationType() == null) {
      Hierarchies.setAssociationType("OwningDimension-Hierarchies");
      Hierarchies.setIsPredAssoc(false);
      Hierarchies.setParent(this);
      Hierarchies.setProperties("110*10");
    }
    return Hierarchies;
  }

  /**
   * Get method for the assocation roles of Levels
   * @param goToServer - Go to Server Indicator
   * @return Levels - AssociationList of Levels
   */
  public AssociationList getLevels(boolean goToServer)
      throws RemoteException, MdException {
    // Same split for Levels.
    if (goToServer) {
      Levels = getAssociatedObjects(
        "OwningDimension-Levels", "Levels", false, "110*10", this);
    }
    else if (Levels == null) {
      Levels = new AssociationList("OwningDimension-Levels", "Levels", false,
                                   "110*10", this);
    }
    if (Levels != null && Levels.getAssociationType() == null) {
      Levels.setAssociationType("OwningDimension-Levels");
      Levels.setIsPredAssoc(false);
      Levels.setParent(this);
      Levels.setProperties("110*10");
    }
    return Levels;
  }

  /**
   * Get method for the assocation roles of Measures
   * @param goToServer - Go to Server Indicator
   * @return Measures - AssociationList of Measures
   */
  public AssociationList getMeasures(boolean goToServer)
      throws RemoteException, MdException {
    // Same split for Measures.
    if (goToServer) {
      Measures = getAssociatedObjects(
        "OwningDimension-Measures", "Measures", false, "110*10", this);
    }
    else if (Measures == null) {
      Measures = new AssociationList("OwningDimension-Measures", "Measures",
                                     false, "110*10", this);
    }
    if (Measures != null && Measures.getAssociationType() == null) {
      Measures.setAssociationType("OwningDimension-Measures");
      Measures.setIsPredAssoc(false);
      Measures.setParent(this);
      Measures.setProperties("110*10");
    }
    return Measures;
  }

  /**
   * Set method for the assocation roles of AssociatedOLAPSchemas
   * @param set - AssociationList of AssociatedOLAPSchemas
   */
  public void setAssociatedOLAPSchemas(AssociationList set)
      throws RemoteException {
    // The field takes the given list, and null is accepted, which clears the association. Only a
    // list without a type is stamped and has updateOppositeSideAssn called on it, so a list that
    // already has a type does not trigger that call here.
    AssociatedOLAPSchemas = set;
    if (AssociatedOLAPSchemas != null) {
      if (AssociatedOLAPSchemas.getAssociationType() == null) {
        AssociatedOLAPSchemas.setAssociationType(
          "AssociatedOLAPSchema-Dimensions");
        AssociatedOLAPSchemas.setIsPredAssoc(true);
        AssociatedOLAPSchemas.setParent(this);
        AssociatedOLAPSchemas.setProperties("010*00");
        AssociatedOLAPSchemas.updateOppositeSideAssn();
      }
      // The object is flagged only when the list's state is nonzero with bit 1 clear. For example,
      // state 2 flags it, while state 1 or 0 does not.
      if ((AssociatedOLAPSchemas.getState() & 1) <= 0
          && AssociatedOLAPSchemas.getState() != 0) {
        setState(1);
        addElementToChangeList(this);
      }
    }
  }

  /**
   * Set method for the assocation roles of AssociatedOLAPSchemas
   * @param set - AssociationList of AssociatedOLAPSchemas
   * @param setState - Set State
   */
  public void setAssociatedOLAPSchemas(AssociationList set, int setState)
      throws RemoteException {
    // The list is stamped and linked to the opposite side the same way as in the one-argument
    // setter, then the state rules below apply.
    AssociatedOLAPSchemas = set;
    if (AssociatedOLAPSchemas != null
        && AssociatedOLAPSchemas.getAssociationType() == null) {
      AssociatedOLAPSchemas.setAssociationType(
        "AssociatedOLAPSchema-Dimensions");
      AssociatedOLAPSchemas.setIsPredAssoc(true);
      AssociatedOLAPSchemas.setParent(this);
      AssociatedOLAPSchemas.setProperties("010*00");
      AssociatedOLAPSchemas.updateOppositeSideAssn();
    }
    // Any setState other than 1, including 0 and 2, flags this object and adds it to the change
    // list.
    if (setState != 1) {
      setState(1);
      addElementToChangeList(this);
    }
    if (AssociatedOLAPSchemas != null) {
      // The list's state is overwritten with setState after the object flag has been decided; a
      // null list skips this step.
      AssociatedOLAPSchemas.setState(setState);
    }
  }

  /**
   * Set method for the single object of AssociatedOLAPSchemas
   * @param set - the OLAPSchema to associate
   */
  public void setAssociatedOLAPSchema(OLAPSchema set)
      throws RemoteException {
    // A missing list is created empty, and it is not stamped with an association type here.
    if (AssociatedOLAPSchemas == null) {
      AssociatedOLAPSchemas = new AssociationList(
        "AssociatedOLAPSchema-Dimensions", "AssociatedOLAPSchema", true,
        "010*00", this);
    }
    // The single existing element is removed before the new schema is stored at index 0, which
    // keeps this association to one element.
    if (AssociatedOLAPSchemas.size() == 1) {
      AssociatedOLAPSchemas.removeElementAt(0);
    }
    AssociatedOLAPSchemas.set(0, set);
    // The opposite side is updated on every call, unlike the list setters, which update it only
    // when stamping an untyped list.
    AssociatedOLAPSchemas.updateOppositeSideAssn();
    setState(1);
    addElementToChangeList(this);
  }

  /**
   * Set method for the assocation roles of Cubes
   * @param set - AssociationList of Cubes
   */
  public void setCubes(AssociationList set)
      throws RemoteException {
    // Same rules as setAssociatedOLAPSchemas(AssociationList), applied with the Cubes type and
    // properties and a non-pred flag.
    Cubes = set;
    if (Cubes != null) {
      if (Cubes.getAssociationType() == null) {
        Cubes.setAssociationType("Dimensions-Cubes");
        Cubes.setIsPredAssoc(false);
        Cubes.setParent(this);
        Cubes.setProperties("0*0*00");
        Cubes.updateOppositeSideAssn();
      }
      // Cubes with state 2 flag this object; state 1 or 0 does not.
      if ((Cubes.getState() & 1) <= 0
          && Cubes.getState() != 0) {
        setState(1);
        addElementToChangeList(this);
      }
    }
  }

  /**
   * Set method for the assocation roles of Cubes
   * @param set - AssociationList of Cubes
   * @param setState - Set State
   */
  public void setCubes(AssociationList set, int setState)
      throws RemoteException {
    // Same flow as setAssociatedOLAPSchemas(AssociationList, int): stamp if untyped, flag when
    // setState is not 1, then copy setState onto the list.
    Cubes = set;
    if (Cubes != null && Cubes.getAssociationType() == null) {
      Cubes.setAssociationType("Dimensions-Cubes");
      Cubes.setIsPredAssoc(false);
      Cubes.setParent(this);
      Cubes.setProperties("0*0*00");
      Cubes.updateOppositeSideAssn();
    }
    if (setState != 1) {
      setState(1);
      addElementToChangeList(this);
    }
    if (Cubes != null) {
      Cubes.setState(setState);
    }
  }

  /**
   * Set method for the assocation roles of Hierarchies
   * @param set - AssociationList of Hierarchies
   */
  public void setHierarchies(AssociationList set)
      throws RemoteException {
    // Hierarchies follow the same one-argument setter rules, with "OwningDimension-Hierarchies"
    // and "110*10".
    Hierarchies = set;
    if (Hierarchies != null) {
      if (Hierarchies.getAssociationType() == null) {
        Hierarchies.setAssociationType("OwningDimension-Hierarchies");
        Hierarchies.setIsPredAssoc(false);
        Hierarchies.setParent(this);
        Hierarchies.setProperties("110*10");
        Hierarchies.updateOppositeSideAssn();
      }
      // The same even-nonzero test decides whether the object joins the change list.
      if ((Hierarchies.getState() & 1) <= 0
          && Hierarchies.getState() != 0) {
        setState(1);
        addElementToChangeList(this);
      }
    }
  }

  /**
   * Set method for the assocation roles of Hierarchies
   * @param set - AssociationList of Hierarchies
   * @param setState - Set State
   */
  public void setHierarchies(AssociationList set, int setState)
      throws RemoteException {
    // The two-argument variant for Hierarchies, with the same ordering of stamping, flagging and
    // list state update.
    Hierarchies = set;
    if (Hierarchies != null && Hierarchies.getAssociationType() == null) {
      Hierarchies.setAssociationType("OwningDimension-Hierarchies");
      Hierarchies.setIsPredAssoc(false);
      Hierarchies.setParent(this);
      Hierarchies.setProperties("110*10");
      Hierarchies.updateOppositeSideAssn();
    }
    if (setState != 1) {
      setState(1);
      addElementToChangeList(this);
    }
    if (Hierarchies != null) {
      Hierarchies.setState(setState);
    }
  }

  /**
   * Set method for the assocation roles of Levels
   * @param set - AssociationList of Levels
   */
  public void setLevels(AssociationList set)
      throws RemoteException {
    // Levels follow the same one-argument setter rules.
    Levels = set;
    if (Levels != null) {
      if (Levels.getAssociationType() == null) {
        Levels.setAssociationType("OwningDimension-Levels");
        Levels.setIsPredAssoc(false);
        Levels.setParent(this);
        Levels.setProperties("110*10");
        Levels.updateOppositeSideAssn();
      }
      // The same even-nonzero test as the other list setters.
      if ((Levels.getState() & 1) <= 0
          && Levels.getState() != 0) {
        setState(1);
        addElementToChangeList(this);
      }
    }
  }

  /**
   * Set method for the assocation roles of Levels
   * @param set - AssociationList of Levels
   * @param setState - Set State
   */
  public void setLevels(AssociationList set, int setState)
      throws RemoteException {
    // The two-argument variant for Levels; setState 1 leaves the object unflagged but still sets
    // the list state to 1.
    Levels = set;
    if (Levels != null && Levels.getAssociationType() == null) {
      Levels.setAssociationType("OwningDimension-Levels");
      Levels.setIsPredAssoc(false);
      Levels.setParent(this);
      Levels.setProperties("110*10");
      Levels.updateOppositeSideAssn();
    }
    if (setState != 1) {
      setState(1);
      addElementToChangeList(this);
    }
    if (Levels != null) {
      Levels.setState(setState);
    }
  }

  /**
   * Set method for the assocation roles of Measures
   * @param set - AssociationList of Measures
   */
  public void setMeasures(AssociationList set)
      throws RemoteException {
    // Measures follow the same one-argument setter rules.
    Measures = set;
    if (Measures != null) {
      if (Measures.getAssociationType() == null) {
        Measures.setAssociationType("OwningDimension-Measures");
        Measures.setIsPredAssoc(false);
        Measures.setParent(this);
        Measures.setProperties("110*10");
        Measures.updateOppositeSideAssn();
      }
      // The same even-nonzero test as the other list setters.
      if ((Measures.getState() & 1) <= 0
          && Measures.getState() != 0) {
        setState(1);
        addElementToChangeList(this);
      }
    }
  }

  /**
   * Set method for the assocation roles of Measures
   * @param set - AssociationList of Measures
   * @param setState - Set State
   */
  public void setMeasures(AssociationList set, int setState)
      throws RemoteException {
    // The two-argument variant for Measures, with the same rules as the other associations.
    Measures = set;
    if (Measures != null && Measures.getAssociationType() == null) {
      Measures.setAssociationType("OwningDimension-Measures");
      Measures.setIsPredAssoc(false);
      Measures.setParent(this);
      Measures.setProperties("110*10");
      Measures.updateOppositeSideAssn();
    }
    if (setState != 1) {
      setState(1);
      addElementToChangeList(this);
    }
    // As in the other two-argument setters, the list's state becomes setState only when a list was
    // given.
    if (Measures != null) {
      Measures.setState(setState);
    }
  }

}
