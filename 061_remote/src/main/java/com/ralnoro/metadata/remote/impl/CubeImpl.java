/*
 * Cube metadata object on the client side. It holds two string attributes, CubeType and CubeName,
 * and twelve association lists of its own, and it keeps state numbers that record which of them
 * were changed locally. Attribute values come in through setAttrs or the setters and go out
 * through getAttrs, getUpdatedAttrs and getAttrsStates. Association lists are reached by name
 * through setMdObjectAssociation and getMdObjectAssociation, or through one getter and setter pair
 * per association. Every local change stores a state, calls setState(1) and registers the object
 * with addElementToChangeList. resetStates later clears these marks.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.Cube;
import com.ralnoro.metadata.remote.File;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.OLAPSchema;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Adds cube attributes and associations on top of ClassifierImpl. It also reads inherited fields
 * such as m_strName, LockedBy, Changes and Keywords when it builds its attribute and association
 * maps, so a field renamed in the superclass also has to change in the map builders here.
 */
public class CubeImpl extends ClassifierImpl implements Cube {
   /**
    * Starts as an empty string, not null, so getAttrs and getCubeType return "" for a cube whose
    * type was never set or loaded.
    */
   protected String CubeType = "";
   /**
    * State code for CubeType. It is 0 at construction and set to 1 by setCubeType(String).
    * resetStates turns any nonzero value into 2, and the two-argument setter stores whatever it is
    * given. getUpdatedAttrs sends CubeType only while this equals exactly 1.
    */
   protected int CubeTypeState = 0;
   /**
    * Returned by getCubeTypeMaxLength.
    */
   protected final int CubeTypeMaxLength = 16;
   /**
    * Starts as an empty string, like CubeType, so getAttrs never puts null under the "CubeName"
    * key unless a setter stored null.
    */
   protected String CubeName = "";
   /**
    * State code for CubeName. It follows the same 0/1/2 rules as CubeTypeState and is read by
    * getUpdatedAttrs, getAttrsStates and resetStates.
    */
   protected int CubeNameState = 0;
   /**
    * Returned by getCubeNameMaxLength.
    */
   protected final int CubeNameMaxLength = 1024;
   /**
    * Each association list below stays null until a getter loads or creates it or a setter assigns
    * it. null is a real case that the code checks for: resetStates skips null lists,
    * getPopulatedAssocs leaves them out, and getAssocs stores null under their keys.
    */
   protected AssociationList Aggregations;
   protected AssociationList AssociatedFiles;
   protected AssociationList Dimensions;
   protected AssociationList Hierarchies;
   protected AssociationList ParentCubes;
   protected AssociationList PreviousGenerations;
   protected AssociationList ReachThruTables;
   /**
    * This field and the four after it are not registered in initializePredObjects, and their
    * getters build their lists with the isPredAssoc flag false. The seven fields above are
    * registered there and built with the flag true.
    */
   protected AssociationList AssociatedOLAPSchemas;
   protected AssociationList Formulas;
   protected AssociationList Measures;
   protected AssociationList NextGenerations;
   protected AssociationList SubCubes;

   /**
    * Declares nothing beyond its defaults: both strings empty, both states 0 and every association
    * list null. Lists are filled later on demand.
    */
   public CubeImpl() throws RemoteException {
   }

   /**
    * The cube adds no required objects of its own, so this only runs the superclass step. A new
    * required association would be added after the super call, the same way initializePredObjects
    * does it.
    */
   public void initializeRequiredObjects() throws RemoteException {
      super.initializeRequiredObjects();
   }

   /**
    * Runs the superclass registration first, then appends the seven cube associations whose lists
    * are built with isPredAssoc true. The names here are the field-style plurals, such as
    * "AssociatedFiles" and "PreviousGenerations", not the association names "AssociatedFile" and
    * "PreviousGeneration" that the name-keyed dispatchers use.
    */
   public void initializePredObjects() throws RemoteException {
      super.initializePredObjects();
      this.predObjects.add("Aggregations");
      this.predObjects.add("AssociatedFiles");
      this.predObjects.add("Dimensions");
      this.predObjects.add("Hierarchies");
      this.predObjects.add("ParentCubes");
      this.predObjects.add("PreviousGenerations");
      this.predObjects.add("ReachThruTables");
   }

   /**
    * Clears the local change marks after the server has accepted or loaded the object's values.
    * The superclass resets its own parts first. Each cube attribute with a nonzero state then
    * moves to state 2, each non-null cube list is reset with AL_SETFROMSERVER, and finally the
    * object's own state becomes 0.
    */
   public void resetStates() throws RemoteException {
      super.resetStates();
      // A state of 0 is left alone, so an attribute that was never set or loaded does not become 2
      // and still reads as untouched. For example, CubeTypeState 1 becomes 2, while CubeNameState
      // 0 stays 0.
      if (this.CubeTypeState != 0) {
         this.setCubeTypeState(2);
      }

      if (this.CubeNameState != 0) {
         this.setCubeNameState(2);
      }

      // Only the twelve cube lists are reset here; inherited lists are left to super.resetStates.
      // The true argument is passed identically to every list, and the list decides what it does
      // with it.
      if (this.Aggregations != null) {
         this.Aggregations.resetState(AL_SETFROMSERVER, true);
      }

      if (this.AssociatedFiles != null) {
         this.AssociatedFiles.resetState(AL_SETFROMSERVER, true);
      }

      if (this.Dimensions != null) {
         this.Dimensions.resetState(AL_SETFROMSERVER, true);
      }

      if (this.Hierarchies != null) {
         this.Hierarchies.resetState(AL_SETFROMSERVER, true);
      }

      if (this.ParentCubes != null) {
         this.ParentCubes.resetState(AL_SETFROMSERVER, true);
      }

      if (this.PreviousGenerations != null) {
         this.PreviousGenerations.resetState(AL_SETFROMSERVER, true);
      }

      if (this.ReachThruTables != null) {
         this.ReachThruTables.resetState(AL_SETFROMSERVER, true);
      }

      if (this.AssociatedOLAPSchemas != null) {
         this.AssociatedOLAPSchemas.resetState(AL_SETFROMSERVER, true);
      }

      if (this.Formulas != null) {
         this.Formulas.resetState(AL_SETFROMSERVER, true);
      }

      if (this.Measures != null) {
         this.Measures.resetState(AL_SETFROMSERVER, true);
      }

      if (this.NextGenerations != null) {
         this.NextGenerations.resetState(AL_SETFROMSERVER, true);
      }

      if (this.SubCubes != null) {
         this.SubCubes.resetState(AL_SETFROMSERVER, true);
      }

      // Comes last, after every attribute and list has been reset, so the object ends up with
      // state 0 no matter what the earlier setState(1) calls left behind.
      this.setState(0);
   }

   /**
    * Builds a fresh snapshot of every attribute, inherited and cube-specific, as key-to-value
    * entries in a map obtained from MapPool. Values are the raw fields, whatever their state, so
    * an attribute never loaded appears with its initial value, such as "" for CubeType.
    */
   public Map getAttrs() throws RemoteException {
      Map __cppMap = MapPool.instance().getMap();
      __cppMap.put("Name", this.m_strName);
      __cppMap.put("Desc", this.m_strDesc);
      // The key is "Id" but the value is the fully qualified id field m_strFQID. setAttrs routes
      // the same key to setId.
      __cppMap.put("Id", this.m_strFQID);
      __cppMap.put("MetadataCreated", this.m_strMetadataCreated);
      __cppMap.put("MetadataUpdated", this.m_strMetadataUpdated);
      __cppMap.put("LockedBy", this.LockedBy);
      __cppMap.put("ChangeState", this.ChangeState);
      // UsageVersion is the one numeric attribute. It is turned into text with Double.toString, so
      // a value of 1 is sent as "1.0", keeping every map value a string.
      __cppMap.put("UsageVersion", Double.toString(this.UsageVersion));
      __cppMap.put("PublicType", this.PublicType);
      __cppMap.put("CubeType", this.CubeType);
      __cppMap.put("CubeName", this.CubeName);
      return __cppMap;
   }

   /**
    * Applies attributes from a map of MdObjectAttribute values. Each one carries a value and a
    * state and is handed to the matching two-argument setter, so the state taken from the map
    * decides whether the object is marked changed. Keys missing from the map leave their fields
    * untouched. A value of any other type fails the cast with a ClassCastException.
    */
   public void setAttrs(Map __cppMap) throws RemoteException {
      MdObjectAttribute attr;
      if ((attr = (MdObjectAttribute)__cppMap.get("Name")) != null) {
         this.setName(attr.getAttributeValue(), attr.getAttributeState());
      }

      attr = null;
      if ((attr = (MdObjectAttribute)__cppMap.get("Desc")) != null) {
         this.setDesc(attr.getAttributeValue(), attr.getAttributeState());
      }

      attr = null;
      if ((attr = (MdObjectAttribute)__cppMap.get("Id")) != null) {
         this.setId(attr.getAttributeValue(), attr.getAttributeState());
      }

      attr = null;
      if ((attr = (MdObjectAttribute)__cppMap.get("MetadataCreated")) != null) {
         this.setMetadataCreated(attr.getAttributeValue(), attr.getAttributeState());
      }

      attr = null;
      if ((attr = (MdObjectAttribute)__cppMap.get("MetadataUpdated")) != null) {
         this.setMetadataUpdated(attr.getAttributeValue(), attr.getAttributeState());
      }

      attr = null;
      if ((attr = (MdObjectAttribute)__cppMap.get("LockedBy")) != null) {
         this.setLockedBy(attr.getAttributeValue(), attr.getAttributeState());
      }

      attr = null;
      if ((attr = (MdObjectAttribute)__cppMap.get("ChangeState")) != null) {
         this.setChangeState(attr.getAttributeValue(), attr.getAttributeState());
      }

      attr = null;
      if ((attr = (MdObjectAttribute)__cppMap.get("UsageVersion")) != null) {
         this.setUsageVersion(attr.getAttributeValue(), attr.getAttributeState());
      }

      attr = null;
      if ((attr = (MdObjectAttribute)__cppMap.get("PublicType")) != null) {
         this.setPublicType(attr.getAttributeValue(), attr.getAttributeState());
      }

      attr = null;
      // The two cube attributes go through setCubeType(String, int) and setCubeName(String, int).
      // The object is therefore marked changed only when the incoming state has bit 1 set, for
      // example state 1, not state 2.
      if ((attr = (MdObjectAttribute)__cppMap.get("CubeType")) != null) {
         this.setCubeType(attr.getAttributeValue(), attr.getAttributeState());
      }

      attr = null;
      if ((attr = (MdObjectAttribute)__cppMap.get("CubeName")) != null) {
         this.setCubeName(attr.getAttributeValue(), attr.getAttributeState());
      }

      attr = null;
   }

   /**
    * Collects only the attributes whose state is exactly 1, meaning set locally since the last
    * resetStates, so a save can send just the changed values. Id, MetadataCreated and
    * MetadataUpdated are never included, whatever their states. A state of 3 is also left out
    * here, even though the setters treat it as a change.
    */
   public Map getUpdatedAttrs() throws RemoteException {
      Map __cppMap = MapPool.instance().getMap();
      if (this.m_strNameState == 1) {
         __cppMap.put("Name", this.m_strName);
      }

      if (this.m_strDescState == 1) {
         __cppMap.put("Desc", this.m_strDesc);
      }

      if (this.LockedByState == 1) {
         __cppMap.put("LockedBy", this.LockedBy);
      }

      if (this.ChangeStateState == 1) {
         __cppMap.put("ChangeState", this.ChangeState);
      }

      // UsageVersion is converted to text the same way getAttrs converts it, so both maps give a
      // changed value in the same form.
      if (this.UsageVersionState == 1) {
         __cppMap.put("UsageVersion", Double.toString(this.UsageVersion));
      }

      if (this.PublicTypeState == 1) {
         __cppMap.put("PublicType", this.PublicType);
      }

      if (this.CubeTypeState == 1) {
         __cppMap.put("CubeType", this.CubeType);
      }

      if (this.CubeNameState == 1) {
         __cppMap.put("CubeName", this.CubeName);
      }

      return __cppMap;
   }

   /**
    * Reports the state code of every attribute, boxed through Converter.toInteger, under the same
    * keys that getAttrs uses. A caller can pair the two maps key by key.
    */
   public Map getAttrsStates() throws RemoteException {
      Map __cppMap = MapPool.instance().getMap();
      __cppMap.put("Name", Converter.toInteger(this.m_strNameState));
      __cppMap.put("Desc", Converter.toInteger(this.m_strDescState));
      // Id has no state field here, so it is always reported as the constant 2 rather than a
      // tracked value.
      __cppMap.put("Id", Converter.toInteger(2));
      __cppMap.put("MetadataCreated", Converter.toInteger(this.m_strMetadataCreatedState));
      __cppMap.put("MetadataUpdated", Converter.toInteger(this.m_strMetadataUpdatedState));
      __cppMap.put("LockedBy", Converter.toInteger(this.LockedByState));
      __cppMap.put("ChangeState", Converter.toInteger(this.ChangeStateState));
      __cppMap.put("UsageVersion", Converter.toInteger(this.UsageVersionState));
      __cppMap.put("PublicType", Converter.toInteger(this.PublicTypeState));
      __cppMap.put("CubeType", Converter.toInteger(this.CubeTypeState));
      __cppMap.put("CubeName", Converter.toInteger(this.CubeNameState));
      return __cppMap;
   }

   /**
    * Maps each association name to its current list, for the inherited associations and the cube's
    * own. Null lists are stored as null values. Some keys are singular association names that
    * differ from the field names, for example "AssociatedFile" for AssociatedFiles and
    * "NextGeneration" for NextGenerations. These are the same strings that setMdObjectAssociation
    * and getMdObjectAssociation accept.
    */
   public Map getAssocs() throws RemoteException {
      Map __cppMap = MapPool.instance().getMap();
      __cppMap.put("Aggregations", this.Aggregations);
      __cppMap.put("AssociatedFile", this.AssociatedFiles);
      __cppMap.put("Changes", this.Changes);
      __cppMap.put("CustomAssociations", this.CustomAssociations);
      __cppMap.put("Dimensions", this.Dimensions);
      __cppMap.put("Hierarchies", this.Hierarchies);
      __cppMap.put("Keywords", this.Keywords);
      __cppMap.put("Notes", this.Notes);
      __cppMap.put("ParentCubes", this.ParentCubes);
      __cppMap.put("PreviousGeneration", this.PreviousGenerations);
      __cppMap.put("Prompts", this.Prompts);
      __cppMap.put("ReachThruTables", this.ReachThruTables);
      __cppMap.put("ReferencedObjects", this.ReferencedObjects);
      __cppMap.put("TargetClassifierMaps", this.TargetClassifierMaps);
      __cppMap.put("TargetTransformations", this.TargetTransformations);
      __cppMap.put("TSObjectNamespace", this.TSObjectNamespaces);
      __cppMap.put("UsingPrototype", this.UsingPrototypes);
      __cppMap.put("AccessControls", this.AccessControls);
      __cppMap.put("AssociatedOLAPSchema", this.AssociatedOLAPSchemas);
      __cppMap.put("Documents", this.Documents);
      __cppMap.put("Extensions", this.Extensions);
      __cppMap.put("ExternalIdentities", this.ExternalIdentities);
      __cppMap.put("Formulas", this.Formulas);
      __cppMap.put("Groups", this.Groups);
      __cppMap.put("Implementors", this.Implementors);
      __cppMap.put("LocalizedAttributes", this.LocalizedAttributes);
      __cppMap.put("Measures", this.Measures);
      __cppMap.put("NextGeneration", this.NextGenerations);
      __cppMap.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
      __cppMap.put("Properties", this.Properties);
      __cppMap.put("PropertySets", this.PropertySets);
      __cppMap.put("ResponsibleParties", this.ResponsibleParties);
      __cppMap.put("SourceClassifierMaps", this.SourceClassifierMaps);
      __cppMap.put("SourceTransformations", this.SourceTransformations);
      __cppMap.put("SpecSourceTransformations", this.SpecSourceTransformations);
      __cppMap.put("SpecTargetTransformations", this.SpecTargetTransformations);
      __cppMap.put("SubCubes", this.SubCubes);
      __cppMap.put("Timestamps", this.Timestamps);
      __cppMap.put("Trees", this.Trees);
      __cppMap.put("UsedByPrototypes", this.UsedByPrototypes);
      __cppMap.put("Variables", this.Variables);
      return __cppMap;
   }

   /**
    * Same keys as getAssocs, but a key is added only when its list is non-null. The map therefore
    * holds only associations that a getter or setter has already loaded, created or assigned. For
    * example, a fresh cube with only Dimensions loaded yields a one-entry map, plus any non-null
    * inherited lists.
    */
   public Map getPopulatedAssocs() throws RemoteException {
      Map __cppMap = MapPool.instance().getMap();
      if (this.Aggregations != null) {
         __cppMap.put("Aggregations", this.Aggregations);
      }

      if (this.AssociatedFiles != null) {
         __cppMap.put("AssociatedFile", this.AssociatedFiles);
      }

      if (this.Changes != null) {
         __cppMap.put("Changes", this.Changes);
      }

      if (this.CustomAssociations != null) {
         __cppMap.put("CustomAssociations", this.CustomAssociations);
      }

      if (this.Dimensions != null) {
         __cppMap.put("Dimensions", this.Dimensions);
      }

      if (this.Hierarchies != null) {
         __cppMap.put("Hierarchies", this.Hierarchies);
      }

      if (this.Keywords != null) {
         __cppMap.put("Keywords", this.Keywords);
      }

      if (this.Notes != null) {
         __cppMap.put("Notes", this.Notes);
      }

      if (this.ParentCubes != null) {
         __cppMap.put("ParentCubes", this.ParentCubes);
      }

      if (this.PreviousGenerations != null) {
         __cppMap.put("PreviousGeneration", this.PreviousGenerations);
      }

      if (this.Prompts != null) {
         __cppMap.put("Prompts", this.Prompts);
      }

      if (this.ReachThruTables != null) {
         __cppMap.put("ReachThruTables", this.ReachThruTables);
      }

      if (this.ReferencedObjects != null) {
         __cppMap.put("ReferencedObjects", this.ReferencedObjects);
      }

      if (this.TargetClassifierMaps != null) {
         __cppMap.put("TargetClassifierMaps", this.TargetClassifierMaps);
      }

      if (this.TargetTransformations != null) {
         __cppMap.put("TargetTransformations", this.TargetTransformations);
      }

      if (this.TSObjectNamespaces != null) {
         __cppMap.put("TSObjectNamespace", this.TSObjectNamespaces);
      }

      if (this.UsingPrototypes != null) {
         __cppMap.put("UsingPrototype", this.UsingPrototypes);
      }

      if (this.AccessControls != null) {
         __cppMap.put("AccessControls", this.AccessControls);
      }

      if (this.AssociatedOLAPSchemas != null) {
         __cppMap.put("AssociatedOLAPSchema", this.AssociatedOLAPSchemas);
      }

      if (this.Documents != null) {
         __cppMap.put("Documents", this.Documents);
      }

      if (this.Extensions != null) {
         __cppMap.put("Extensions", this.Extensions);
      }

      if (this.ExternalIdentities != null) {
         __cppMap.put("ExternalIdentities", this.ExternalIdentities);
      }

      if (this.Formulas != null) {
         __cppMap.put("Formulas", this.Formulas);
      }

      if (this.Groups != null) {
         __cppMap.put("Groups", this.Groups);
      }

      if (this.Implementors != null) {
         __cppMap.put("Implementors", this.Implementors);
      }

      if (this.LocalizedAttributes != null) {
         __cppMap.put("LocalizedAttributes", this.LocalizedAttributes);
      }

      if (this.Measures != null) {
         __cppMap.put("Measures", this.Measures);
      }

      if (this.NextGenerations != null) {
         __cppMap.put("NextGeneration", this.NextGenerations);
      }

      if (this.PrimaryPropertyGroups != null) {
         __cppMap.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
      }

      if (this.Properties != null) {
         __cppMap.put("Properties", this.Properties);
      }

      if (this.PropertySets != null) {
         __cppMap.put("PropertySets", this.PropertySets);
      }

      if (this.ResponsibleParties != null) {
         __cppMap.put("ResponsibleParties", this.ResponsibleParties);
      }

      if (this.SourceClassifierMaps != null) {
         __cppMap.put("SourceClassifierMaps", this.SourceClassifierMaps);
      }

      if (this.SourceTransformations != null) {
         __cppMap.put("SourceTransformations", this.SourceTransformations);
      }

      if (this.SpecSourceTransformations != null) {
         __cppMap.put("SpecSourceTransformations", this.SpecSourceTransformations);
      }

      if (this.SpecTargetTransformations != null) {
         __cppMap.put("SpecTargetTransformations", this.SpecTargetTransformations);
      }

      if (this.SubCubes != null) {
         __cppMap.put("SubCubes", this.SubCubes);
      }

      if (this.Timestamps != null) {
         __cppMap.put("Timestamps", this.Timestamps);
      }

      if (this.Trees != null) {
         __cppMap.put("Trees", this.Trees);
      }

      if (this.UsedByPrototypes != null) {
         __cppMap.put("UsedByPrototypes", this.UsedByPrototypes);
      }

      if (this.Variables != null) {
         __cppMap.put("Variables", this.Variables);
      }

      return __cppMap;
   }

   /**
    * Routes an incoming list to its typed setter by the list's own association name, using the
    * keys of getAssocs. The one-argument setters are used, so whether the cube is marked changed
    * depends on the list's current state. The list must be non-null, because its name is read
    * before any check.
    */
   public void setMdObjectAssociation(AssociationList assoc) throws RemoteException {
      String assocName = assoc.getAssociationName();
      if (assocName.equals("Aggregations")) {
         this.setAggregations(assoc);
      } else if (assocName.equals("AssociatedFile")) {
         this.setAssociatedFiles(assoc);
      } else if (assocName.equals("Changes")) {
         this.setChanges(assoc);
      } else if (assocName.equals("CustomAssociations")) {
         this.setCustomAssociations(assoc);
      } else if (assocName.equals("Dimensions")) {
         this.setDimensions(assoc);
      } else if (assocName.equals("Hierarchies")) {
         this.setHierarchies(assoc);
      } else if (assocName.equals("Keywords")) {
         this.setKeywords(assoc);
      } else if (assocName.equals("Notes")) {
         this.setNotes(assoc);
      } else if (assocName.equals("ParentCubes")) {
         this.setParentCubes(assoc);
      } else if (assocName.equals("PreviousGeneration")) {
         this.setPreviousGenerations(assoc);
      } else if (assocName.equals("Prompts")) {
         this.setPrompts(assoc);
      } else if (assocName.equals("ReachThruTables")) {
         this.setReachThruTables(assoc);
      } else if (assocName.equals("ReferencedObjects")) {
         this.setReferencedObjects(assoc);
      } else if (assocName.equals("TargetClassifierMaps")) {
         this.setTargetClassifierMaps(assoc);
      } else if (assocName.equals("TargetTransformations")) {
         this.setTargetTransformations(assoc);
      } else if (assocName.equals("TSObjectNamespace")) {
         this.setTSObjectNamespaces(assoc);
      } else if (assocName.equals("UsingPrototype")) {
         this.setUsingPrototypes(assoc);
      } else if (assocName.equals("AccessControls")) {
         this.setAccessControls(assoc);
      } else if (assocName.equals("AssociatedOLAPSchema")) {
         this.setAssociatedOLAPSchemas(assoc);
      } else if (assocName.equals("Documents")) {
         this.setDocuments(assoc);
      } else if (assocName.equals("Extensions")) {
         this.setExtensions(assoc);
      } else if (assocName.equals("ExternalIdentities")) {
         this.setExternalIdentities(assoc);
      } else if (assocName.equals("Formulas")) {
         this.setFormulas(assoc);
      } else if (assocName.equals("Groups")) {
         this.setGroups(assoc);
      } else if (assocName.equals("Implementors")) {
         this.setImplementors(assoc);
      } else if (assocName.equals("LocalizedAttributes")) {
         this.setLocalizedAttributes(assoc);
      } else if (assocName.equals("Measures")) {
         this.setMeasures(assoc);
      } else if (assocName.equals("NextGeneration")) {
         this.setNextGenerations(assoc);
      } else if (assocName.equals("PrimaryPropertyGroup")) {
         this.setPrimaryPropertyGroups(assoc);
      } else if (assocName.equals("Properties")) {
         this.setProperties(assoc);
      } else if (assocName.equals("PropertySets")) {
         this.setPropertySets(assoc);
      } else if (assocName.equals("ResponsibleParties")) {
         this.setResponsibleParties(assoc);
      } else if (assocName.equals("SourceClassifierMaps")) {
         this.setSourceClassifierMaps(assoc);
      } else if (assocName.equals("SourceTransformations")) {
         this.setSourceTransformations(assoc);
      } else if (assocName.equals("SpecSourceTransformations")) {
         this.setSpecSourceTransformations(assoc);
      } else if (assocName.equals("SpecTargetTransformations")) {
         this.setSpecTargetTransformations(assoc);
      } else if (assocName.equals("SubCubes")) {
         this.setSubCubes(assoc);
      } else if (assocName.equals("Timestamps")) {
         this.setTimestamps(assoc);
      } else if (assocName.equals("Trees")) {
         this.setTrees(assoc);
      } else if (assocName.equals("UsedByPrototypes")) {
         this.setUsedByPrototypes(assoc);
      } else if (assocName.equals("Variables")) {
         this.setVariables(assoc);
      } else {
         // An unknown name is only printed through the factory's utility and then ignored. No
         // exception is thrown and no field changes, so a misspelled name such as
         // "AssociatedFiles" drops the list without notice.
         this.getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assocName);
      }

   }

   /**
    * Returns the list for an association name, calling each getter with refresh false. For the
    * cube's own associations this never goes to the server: a list that is still null is replaced
    * by a new empty local list, so the result is non-null for every known name.
    */
   public AssociationList getMdObjectAssociation(String assocName) throws RemoteException, MdException {
      if (assocName.equals("Aggregations")) {
         return this.getAggregations(false);
      } else if (assocName.equals("AssociatedFile")) {
         return this.getAssociatedFiles(false);
      } else if (assocName.equals("Changes")) {
         return this.getChanges(false);
      } else if (assocName.equals("CustomAssociations")) {
         return this.getCustomAssociations(false);
      } else if (assocName.equals("Dimensions")) {
         return this.getDimensions(false);
      } else if (assocName.equals("Hierarchies")) {
         return this.getHierarchies(false);
      } else if (assocName.equals("Keywords")) {
         return this.getKeywords(false);
      } else if (assocName.equals("Notes")) {
         return this.getNotes(false);
      } else if (assocName.equals("ParentCubes")) {
         return this.getParentCubes(false);
      } else if (assocName.equals("PreviousGeneration")) {
         return this.getPreviousGenerations(false);
      } else if (assocName.equals("Prompts")) {
         return this.getPrompts(false);
      } else if (assocName.equals("ReachThruTables")) {
         return this.getReachThruTables(false);
      } else if (assocName.equals("ReferencedObjects")) {
         return this.getReferencedObjects(false);
      } else if (assocName.equals("TargetClassifierMaps")) {
         return this.getTargetClassifierMaps(false);
      } else if (assocName.equals("TargetTransformations")) {
         return this.getTargetTransformations(false);
      } else if (assocName.equals("TSObjectNamespace")) {
         return this.getTSObjectNamespaces(false);
      } else if (assocName.equals("UsingPrototype")) {
         return this.getUsingPrototypes(false);
      } else if (assocName.equals("AccessControls")) {
         return this.getAccessControls(false);
      } else if (assocName.equals("AssociatedOLAPSchema")) {
         return this.getAssociatedOLAPSchemas(false);
      } else if (assocName.equals("Documents")) {
         return this.getDocuments(false);
      } else if (assocName.equals("Extensions")) {
         return this.getExtensions(false);
      } else if (assocName.equals("ExternalIdentities")) {
         return this.getExternalIdentities(false);
      } else if (assocName.equals("Formulas")) {
         return this.getFormulas(false);
      } else if (assocName.equals("Groups")) {
         return this.getGroups(false);
      } else if (assocName.equals("Implementors")) {
         return this.getImplementors(false);
      } else if (assocName.equals("LocalizedAttributes")) {
         return this.getLocalizedAttributes(false);
      } else if (assocName.equals("Measures")) {
         return this.getMeasures(false);
      } else if (assocName.equals("NextGeneration")) {
         return this.getNextGenerations(false);
      } else if (assocName.equals("PrimaryPropertyGroup")) {
         return this.getPrimaryPropertyGroups(false);
      } else if (assocName.equals("Properties")) {
         return this.getProperties(false);
      } else if (assocName.equals("PropertySets")) {
         return this.getPropertySets(false);
      } else if (assocName.equals("ResponsibleParties")) {
         return this.getResponsibleParties(false);
      } else if (assocName.equals("SourceClassifierMaps")) {
         return this.getSourceClassifierMaps(false);
      } else if (assocName.equals("SourceTransformations")) {
         return this.getSourceTransformations(false);
      } else if (assocName.equals("SpecSourceTransformations")) {
         return this.getSpecSourceTransformations(false);
      } else if (assocName.equals("SpecTargetTransformations")) {
         return this.getSpecTargetTransformations(false);
      } else if (assocName.equals("SubCubes")) {
         return this.getSubCubes(false);
      } else if (assocName.equals("Timestamps")) {
         return this.getTimestamps(false);
      } else if (assocName.equals("Trees")) {
         return this.getTrees(false);
      } else if (assocName.equals("UsedByPrototypes")) {
         return this.getUsedByPrototypes(false);
      } else if (assocName.equals("Variables")) {
         return this.getVariables(false);
      } else {
         // An unknown name is printed and answered with null, so callers must handle a null return
         // for names outside the set above.
         this.getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assocName);
         return null;
      }
   }

   /**
    * Same set of lists as getAssocs, but keyed by field name, such as "AssociatedFiles" and
    * "PreviousGenerations". These keys cannot be fed back into setMdObjectAssociation or
    * getMdObjectAssociation where the two naming styles differ.
    */
   public Map getAssocsWA() throws RemoteException {
      Map __cppMap = MapPool.instance().getMap();
      __cppMap.put("Aggregations", this.Aggregations);
      __cppMap.put("AssociatedFiles", this.AssociatedFiles);
      __cppMap.put("Changes", this.Changes);
      __cppMap.put("CustomAssociations", this.CustomAssociations);
      __cppMap.put("Dimensions", this.Dimensions);
      __cppMap.put("Hierarchies", this.Hierarchies);
      __cppMap.put("Keywords", this.Keywords);
      __cppMap.put("Notes", this.Notes);
      __cppMap.put("ParentCubes", this.ParentCubes);
      __cppMap.put("PreviousGenerations", this.PreviousGenerations);
      __cppMap.put("Prompts", this.Prompts);
      __cppMap.put("ReachThruTables", this.ReachThruTables);
      __cppMap.put("ReferencedObjects", this.ReferencedObjects);
      __cppMap.put("TargetClassifierMaps", this.TargetClassifierMaps);
      __cppMap.put("TargetTransformations", this.TargetTransformations);
      __cppMap.put("TSObjectNamespaces", this.TSObjectNamespaces);
      __cppMap.put("UsingPrototypes", this.UsingPrototypes);
      __cppMap.put("AccessControls", this.AccessControls);
      __cppMap.put("AssociatedOLAPSchemas", this.AssociatedOLAPSchemas);
      __cppMap.put("Documents", this.Documents);
      __cppMap.put("Extensions", this.Extensions);
      __cppMap.put("ExternalIdentities", this.ExternalIdentities);
      __cppMap.put("Formulas", this.Formulas);
      __cppMap.put("Groups", this.Groups);
      __cppMap.put("Implementors", this.Implementors);
      __cppMap.put("LocalizedAttributes", this.LocalizedAttributes);
      __cppMap.put("Measures", this.Measures);
      __cppMap.put("NextGenerations", this.NextGenerations);
      __cppMap.put("PrimaryPropertyGroups", this.PrimaryPropertyGroups);
      __cppMap.put("Properties", this.Properties);
      __cppMap.put("PropertySets", this.PropertySets);
      __cppMap.put("ResponsibleParties", this.ResponsibleParties);
      __cppMap.put("SourceClassifierMaps", this.SourceClassifierMaps);
      __cppMap.put("SourceTransformations", this.SourceTransformations);
      __cppMap.put("SpecSourceTransformations", this.SpecSourceTransformations);
      __cppMap.put("SpecTargetTransformations", this.SpecTargetTransformations);
      __cppMap.put("SubCubes", this.SubCubes);
      __cppMap.put("Timestamps", this.Timestamps);
      __cppMap.put("Trees", this.Trees);
      __cppMap.put("UsedByPrototypes", this.UsedByPrototypes);
      __cppMap.put("Variables", this.Variables);
      return __cppMap;
   }

   /**
    * Hands the current CubeTypeState to populateAttributes before reading the field, so whatever
    * that call fills in for this state is what gets returned.
    */
   public String getCubeType() throws RemoteException {
      this.populateAttributes(this.CubeTypeState);
      return this.CubeType;
   }

   /**
    * Returns the raw code without calling populateAttributes, so reading the state never triggers
    * loading.
    */
   public int getCubeTypeState() throws RemoteException {
      return this.CubeTypeState;
   }

   /**
    * Returns CubeTypeMaxLength.
    */
   public int getCubeTypeMaxLength() throws RemoteException {
      return CubeTypeMaxLength;
   }

   /**
    * Same pattern as getCubeType: CubeNameState goes to populateAttributes, and the field is
    * returned afterwards.
    */
   public String getCubeName() throws RemoteException {
      this.populateAttributes(this.CubeNameState);
      return this.CubeName;
   }

   public int getCubeNameState() throws RemoteException {
      return this.CubeNameState;
   }

   /**
    * Returns CubeNameMaxLength.
    */
   public int getCubeNameMaxLength() throws RemoteException {
      return CubeNameMaxLength;
   }

   /**
    * A local edit. The value is stored, its state becomes 1 so that getUpdatedAttrs sends it, and
    * the whole object is flagged changed and registered for saving. No length check against
    * CubeTypeMaxLength happens in this class.
    */
   public void setCubeType(String value) throws RemoteException {
      this.CubeType = value;
      this.setCubeTypeState(1);
      this.setState(1);
      this.addElementToChangeList(this);
   }

   /**
    * Used when the state comes with the value, as in setAttrs. The value and state are stored as
    * given, but the object is flagged changed and added to the change list only when bit 1 of the
    * state is set. For example, state 2 stores quietly, while state 1 or 3 marks the object.
    */
   public void setCubeType(String value, int state) throws RemoteException {
      this.CubeType = value;
      this.setCubeTypeState(state);
      if ((state & 1) > 0) {
         this.setState(1);
         this.addElementToChangeList(this);
      }

   }

   /**
    * Writes the raw code with no side effects. It does not flag the object or touch the change
    * list, which is why resetStates can use it to move states to 2.
    */
   public void setCubeTypeState(int state) throws RemoteException {
      this.CubeTypeState = state;
   }

   /**
    * Mirrors setCubeType(String): the name gets state 1, and the object is flagged changed and
    * queued on the change list.
    */
   public void setCubeName(String value) throws RemoteException {
      this.CubeName = value;
      this.setCubeNameState(1);
      this.setState(1);
      this.addElementToChangeList(this);
   }

   /**
    * Mirrors setCubeType(String, int): the given state is stored, and the object is marked changed
    * only when bit 1 of the state is set.
    */
   public void setCubeName(String value, int state) throws RemoteException {
      this.CubeName = value;
      this.setCubeNameState(state);
      if ((state & 1) > 0) {
         this.setState(1);
         this.addElementToChangeList(this);
      }

   }

   /**
    * Raw state write with no side effects, used by resetStates and the setters above.
    */
   public void setCubeNameState(int state) throws RemoteException {
      this.CubeNameState = state;
   }

   /**
    * Lazily loads the Aggregations list from the object store on first use. When the existing list
    * says it needs the server again, this refreshes it and merges the fresh results into the list
    * already held. The same four-step body is repeated in every no-argument association getter
    * below: first load, refresh-and-merge, stamping of list metadata, and return.
    */
   public AssociationList getAggregations() throws RemoteException, MdException {
      if (this.Aggregations == null) {
         // First access: the list comes straight from getAssociatedObjects, with the association
         // type, name, pred flag and properties string that every later stamp for this association
         // repeats.
         this.Aggregations = this.getAssociatedObjects("Aggregations-OwningCube", "Aggregations", true, "0*1101", this);
      } else if (this.Aggregations.isGoToServerForAssoc()) {
         // The old list is kept aside, and the fresh server list is put in the field only for the
         // merge. The field ends up pointing back at the old object, so references that callers
         // already hold stay valid.
         AssociationList tempBeforeRefresh = this.Aggregations;
         this.Aggregations = this.getAssociatedObjects("Aggregations-OwningCube", "Aggregations", true, "0*1101", this);
         AssociationList tempAfterRefresh = this.Aggregations;

         // Walks the fresh list from its last element to its first and inserts each one at index 0
         // of the old list. Server items therefore end up first, in server order, and items only
         // held locally end up after them. Example: old [A, X], server [B, A]. A is moved to the
         // front, giving [A, X], then B is inserted, giving [B, A, X].
         for(int iaa = tempAfterRefresh.size() - 1; iaa >= 0; --iaa) {
            CMetadata aaElement = (CMetadata)tempAfterRefresh.get(iaa);
            if (tempBeforeRefresh.contains(aaElement)) {
               tempBeforeRefresh.removeElement(aaElement, false);
               tempBeforeRefresh.insertElementAt(aaElement, 0, false);
            } else if (tempBeforeRefresh.getDeletedItems() == null || !tempBeforeRefresh.getDeletedItems().contains(aaElement.getFQID())) {
               tempBeforeRefresh.insertElementAt(aaElement, 0, false);
            }
         }

         // Puts the merged old list back into the field. Items the server no longer returned are
         // not removed by the merge, so local additions survive a refresh.
         this.Aggregations = tempBeforeRefresh;
         // The merged list is marked AL_PARTIALSET, as opposed to the AL_SETFROMSERVER that
         // resetStates applies, because its contents mix server data and local data.
         this.Aggregations.resetState(AL_PARTIALSET);
      }

      // Stamps a list that has no association type with this association's type, pred flag, parent
      // and properties. After this, the list carries the same metadata whether it came from the
      // server, from a constructor or from a caller.
      if (this.Aggregations != null && this.Aggregations.getAssociationType() == null) {
         this.Aggregations.setAssociationType("Aggregations-OwningCube");
         this.Aggregations.setIsPredAssoc(true);
         this.Aggregations.setParent(this);
         this.Aggregations.setProperties("0*1101");
      }

      return this.Aggregations;
   }

   /**
    * Same load-or-refresh-and-merge pattern as getAggregations, for the file association. Its
    * stamp step checks only the association type, without first testing the list for null.
    */
   public AssociationList getAssociatedFiles() throws RemoteException, MdException {
      if (this.AssociatedFiles == null) {
         this.AssociatedFiles = this.getAssociatedObjects("AssociatedFile-AssociatedCube", "AssociatedFile", true, "010100", this);
      } else if (this.AssociatedFiles.isGoToServerForAssoc()) {
         AssociationList tempBeforeRefresh = this.AssociatedFiles;
         this.AssociatedFiles = this.getAssociatedObjects("AssociatedFile-AssociatedCube", "AssociatedFile", true, "010100", this);
         AssociationList tempAfterRefresh = this.AssociatedFiles;

         for(int iaa = tempAfterRefresh.size() - 1; iaa >= 0; --iaa) {
            CMetadata aaElement = (CMetadata)tempAfterRefresh.get(iaa);
            if (tempBeforeRefresh.contains(aaElement)) {
               tempBeforeRefresh.removeElement(aaElement, false);
               tempBeforeRefresh.insertElementAt(aaElement, 0, false);
            } else if (tempBeforeRefresh.getDeletedItems() == null || !tempBeforeRefresh.getDeletedItems().contains(aaElement.getFQID())) {
               tempBeforeRefresh.insertElementAt(aaElement, 0, false);
            }
         }

         this.AssociatedFiles = tempBeforeRefresh;
         this.AssociatedFiles.resetState(AL_PARTIALSET);
      }

      if (this.AssociatedFiles.getAssociationType() == null) {
         this.AssociatedFiles.setAssociationType("AssociatedFile-AssociatedCube");
         this.AssociatedFiles.setIsPredAssoc(true);
         this.AssociatedFiles.setParent(this);
         this.AssociatedFiles.setProperties("010100");
      }

      return this.AssociatedFiles;
   }

   /**
    * Single-object view of the AssociatedFiles list. It runs the same load-or-refresh-and-merge
    * steps as getAssociatedFiles and then returns only the first element.
    */
   public File getAssociatedFile() throws RemoteException, MdException {
      if (this.AssociatedFiles == null) {
         this.AssociatedFiles = this.getAssociatedObjects("AssociatedFile-AssociatedCube", "AssociatedFile", true, "010100", this);
      } else if (this.AssociatedFiles.isGoToServerForAssoc()) {
         AssociationList tempBeforeRefresh = this.AssociatedFiles;
         this.AssociatedFiles = this.getAssociatedObjects("AssociatedFile-AssociatedCube", "AssociatedFile", true, "010100", this);
         AssociationList tempAfterRefresh = this.AssociatedFiles;

         for(int iaa = tempAfterRefresh.size() - 1; iaa >= 0; --iaa) {
            CMetadata aaElement = (CMetadata)tempAfterRefresh.get(iaa);
            if (tempBeforeRefresh.contains(aaElement)) {
               tempBeforeRefresh.removeElement(aaElement, false);
               tempBeforeRefresh.insertElementAt(aaElement, 0, false);
            } else if (tempBeforeRefresh.getDeletedItems() == null || !tempBeforeRefresh.getDeletedItems().contains(aaElement.getFQID())) {
               tempBeforeRefresh.insertElementAt(aaElement, 0, false);
            }
         }

         this.AssociatedFiles = tempBeforeRefresh;
         this.AssociatedFiles.resetState(AL_PARTIALSET);
      }

      if (this.AssociatedFiles != null && this.AssociatedFiles.getAssociationType() == null) {
         this.AssociatedFiles.setAssociationType("AssociatedFile-AssociatedCube");
         this.AssociatedFiles.setIsPredAssoc(true);
         this.AssociatedFiles.setParent(this);
         this.AssociatedFiles.setProperties("010100");
      }

      // An empty list yields null rather than an exception. Otherwise element 0 is cast to File,
      // so a list whose first element is another type fails here with a ClassCastException.
      return this.AssociatedFiles.size() == 0 ? null : (File)this.AssociatedFiles.get(0);
   }

   /**
    * Same load-or-refresh-and-merge pattern as getAggregations, for the dimensions association.
    * The merge keeps local items after the server items.
    */
   public AssociationList getDimensions() throws RemoteException, MdException {
      if (this.Dimensions == null) {
         this.Dimensions = this.getAssociatedObjects("Dimensions-Cubes", "Dimensions", true, "0*0*00", this);
      } else if (this.Dimensions.isGoToServerForAssoc()) {
         AssociationList tempBeforeRefresh = this.Dimensions;
         this.Dimensions = this.getAssociatedObjects("Dimensions-Cubes", "Dimensions", true, "0*0*00", this);
         AssociationList tempAfterRefresh = this.Dimensions;

         for(int iaa = tempAfterRefresh.size() - 1; iaa >= 0; --iaa) {
            CMetadata aaElement = (CMetadata)tempAfterRefresh.get(iaa);
            if (tempBeforeRefresh.contains(aaElement)) {
               tempBeforeRefresh.removeElement(aaElement, false);
               tempBeforeRefresh.insertElementAt(aaElement, 0, false);
            } else if (tempBeforeRefresh.getDeletedItems() == null || !tempBeforeRefresh.getDeletedItems().contains(aaElement.getFQID())) {
               tempBeforeRefresh.insertElementAt(aaElement, 0, false);
            }
         }

         this.Dimensions = tempBeforeRefresh;
         this.Dimensions.resetState(AL_PARTIALSET);
      }

      if (this.Dimensions != null && this.Dimensions.getAssociationType() == null) {
         this.Dimensions.setAssociationType("Dimensions-Cubes");
         this.Dimensions.setIsPredAssoc(true);
         this.Dimensions.setParent(this);
         this.Dimensions.setProperties("0*0*00");
      }

      return this.Dimensions;
   }

   /**
    * Same load-or-refresh-and-merge pattern, for hierarchies. The association type and properties
    * string match those used by the hierarchy setters and the refresh-flag getter.
    */
   public AssociationList getHierarchies() throws RemoteException, MdException {
      if (this.Hierarchies == null) {
         this.Hierarchies = this.getAssociatedObjects("Hierarchies-Cubes", "Hierarchies", true, "0*0*00", this);
      } else if (this.Hierarchies.isGoToServerForAssoc()) {
         AssociationList tempBeforeRefresh = this.Hierarchies;
         this.Hierarchies = this.getAssociatedObjects("Hierarchies-Cubes", "Hierarchies", true, "0*0*00", this);
         AssociationList tempAfterRefresh = this.Hierarchies;

         for(int iaa = tempAfterRefresh.size() - 1; iaa >= 0; --iaa) {
            CMetadata aaElement = (CMetadata)tempAfterRefresh.get(iaa);
            if (tempBeforeRefresh.contains(aaElement)) {
               tempBeforeRefresh.removeElement(aaElement, false);
               tempBeforeRefresh.insertElementAt(aaElement, 0, false);
            } else if (tempBeforeRefresh.getDeletedItems() == null || !tempBeforeRefresh.getDeletedItems().contains(aaElement.getFQID())) {
               tempBeforeRefresh.insertElementAt(aaElement, 0, false);
            }
         }

         this.Hierarchies = tempBeforeRefresh;
         this.Hierarchies.resetState(AL_PARTIALSET);
      }

      if (this.Hierarchies != null && this.Hierarchies.getAssociationType() == null) {
         this.Hierarchies.setAssociationType("Hierarchies-Cubes");
         this.Hierarchies.setIsPredAssoc(true);
         this.Hierarchies.setParent(this);
         this.Hierarchies.setProperties("0*0*00");
      }

      return this.Hierarchies;
   }

   /**
    * Same pattern for parent cubes. The association type "ParentCubes-SubCubes" is shared with
    * getSubCubes. The two sides differ by association name and pred flag.
    */
   public AssociationList getParentCubes() throws RemoteException, MdException {
      if (this.ParentCubes == null) {
         this.ParentCubes = this.getAssociatedObjects("ParentCubes-SubCubes", "ParentCubes", true, "0*0*00", this);
      } else if (this.ParentCubes.isGoToServerForAssoc()) {
         AssociationList tempBeforeRefresh = this.ParentCubes;
         this.ParentCubes = this.getAssociatedObjects("ParentCubes-SubCubes", "ParentCubes", true, "0*0*00", this);
         AssociationList tempAfterRefresh = this.ParentCubes;

         for(int iaa = tempAfterRefresh.size() - 1; iaa >= 0; --iaa) {
            CMetadata aaElement = (CMetadata)tempAfterRefresh.get(iaa);
            if (tempBeforeRefresh.contains(aaElement)) {
               tempBeforeRefresh.removeElement(aaElement, false);
               tempBeforeRefresh.insertElementAt(aaElement, 0, false);
            } else if (tempBeforeRefresh.getDeletedItems() == null || !tempBeforeRefresh.getDeletedItems().contains(aaElement.getFQID())) {
               tempBeforeRefresh.insertElementAt(aaElement, 0, false);
            }
         }

         this.ParentCubes = tempBeforeRefresh;
         this.ParentCubes.resetState(AL_PARTIALSET);
      }

      if (this.ParentCubes != null && this.ParentCubes.getAssociationType() == null) {
         this.ParentCubes.setAssociationType("ParentCubes-SubCubes");
         this.ParentCubes.setIsPredAssoc(true);
         this.ParentCubes.setParent(this);
         this.ParentCubes.setProperties("0*0*00");
      }

      return this.ParentCubes;
   }

   /**
    * Same pattern for the previous-generation list. Like getAssociatedFiles, its stamp step does
    * not test the list for null first.
    */
   public AssociationList getPreviousGenerations() throws RemoteException, MdException {
      if (this.PreviousGenerations == null) {
         this.PreviousGenerations = this.getAssociatedObjects("PreviousGeneration-NextGeneration", "PreviousGeneration", true, "010100", this);
      } else if (this.PreviousGenerations.isGoToServerForAssoc()) {
         AssociationList tempBeforeRefresh = this.PreviousGenerations;
         this.PreviousGenerations = this.getAssociatedObjects("PreviousGeneration-NextGeneration", "PreviousGeneration", true, "010100", this);
         AssociationList tempAfterRefresh = this.PreviousGenerations;

         for(int iaa = tempAfterRefresh.size() - 1; iaa >= 0; --iaa) {
            CMetadata aaElement = (CMetadata)tempAfterRefresh.get(iaa);
            if (tempBeforeRefresh.contains(aaElement)) {
               tempBeforeRefresh.removeElement(aaElement, false);
               tempBeforeRefresh.insertElementAt(aaElement, 0, false);
            } else if (tempBeforeRefresh.getDeletedItems() == null || !tempBeforeRefresh.getDeletedItems().contains(aaElement.getFQID())) {
               tempBeforeRefresh.insertElementAt(aaElement, 0, false);
            }
         }

         this.PreviousGenerations = tempBeforeRefresh;
         this.PreviousGenerations.resetState(AL_PARTIALSET);
      }

      if (this.PreviousGenerations.getAssociationType() == null) {
         this.PreviousGenerations.setAssociationType("PreviousGeneration-NextGeneration");
         this.PreviousGenerations.setIsPredAssoc(true);
         this.PreviousGenerations.setParent(this);
         this.PreviousGenerations.setProperties("010100");
      }

      return this.PreviousGenerations;
   }

   /**
    * Single-object view of PreviousGenerations. It loads or merges exactly like
    * getPreviousGenerations, then returns the first cube or null.
    */
   public Cube getPreviousGeneration() throws RemoteException, MdException {
      if (this.PreviousGenerations == null) {
         this.PreviousGenerations = this.getAssociatedObjects("PreviousGeneration-NextGeneration", "PreviousGeneration", true, "010100", this);
      } else if (this.PreviousGenerations.isGoToServerForAssoc()) {
         AssociationList tempBeforeRefresh = this.PreviousGenerations;
         this.PreviousGenerations = this.getAssociatedObjects("PreviousGeneration-NextGeneration", "PreviousGeneration", true, "010100", this);
         AssociationList tempAfterRefresh = this.PreviousGenerations;

         for(int iaa = tempAfterRefresh.size() - 1; iaa >= 0; --iaa) {
            CMetadata aaElement = (CMetadata)tempAfterRefresh.get(iaa);
            if (tempBeforeRefresh.contains(aaElement)) {
               tempBeforeRefresh.removeElement(aaElement, false);
               tempBeforeRefresh.insertElementAt(aaElement, 0, false);
            } else if (tempBeforeRefresh.getDeletedItems() == null || !tempBeforeRefresh.getDeletedItems().contains(aaElement.getFQID())) {
               tempBeforeRefresh.insertElementAt(aaElement, 0, false);
            }
         }

         this.PreviousGenerations = tempBeforeRefresh;
         this.PreviousGenerations.resetState(AL_PARTIALSET);
      }

      if (this.PreviousGenerations != null && this.PreviousGenerations.getAssociationType() == null) {
         this.PreviousGenerations.setAssociationType("PreviousGeneration-NextGeneration");
         this.PreviousGenerations.setIsPredAssoc(true);
         this.PreviousGenerations.setParent(this);
         this.PreviousGenerations.setProperties("010100");
      }

      // Empty list gives null. Otherwise the first element is returned cast to Cube, and any
      // further elements are ignored.
      return this.PreviousGenerations.size() == 0 ? null : (Cube)this.PreviousGenerations.get(0);
   }

   /**
    * Same load-or-refresh-and-merge pattern, for reach-through tables. This is the last of the
    * seven associations whose lists are built with isPredAssoc true.
    */
   public AssociationList getReachThruTables() throws RemoteException, MdException {
      if (this.ReachThruTables == null) {
         this.ReachThruTables = this.getAssociatedObjects("ReachThruTables-ReachThruCubes", "ReachThruTables", true, "0*0*00", this);
      } else if (this.ReachThruTables.isGoToServerForAssoc()) {
         AssociationList tempBeforeRefresh = this.ReachThruTables;
         this.ReachThruTables = this.getAssociatedObjects("ReachThruTables-ReachThruCubes", "ReachThruTables", true, "0*0*00", this);
         AssociationList tempAfterRefresh = this.ReachThruTables;

         for(int iaa = tempAfterRefresh.size() - 1; iaa >= 0; --iaa) {
            CMetadata aaElement = (CMetadata)tempAfterRefresh.get(iaa);
            if (tempBeforeRefresh.contains(aaElement)) {
               tempBeforeRefresh.removeElement(aaElement, false);
               tempBeforeRefresh.insertElementAt(aaElement, 0, false);
            } else if (tempBeforeRefresh.getDeletedItems() == null || !tempBeforeRefresh.getDeletedItems().contains(aaElement.getFQID())) {
               tempBeforeRefresh.insertElementAt(aaElement, 0, false);
            }
         }

         this.ReachThruTables = tempBeforeRefresh;
         this.ReachThruTables.resetState(AL_PARTIALSET);
      }

      if (this.ReachThruTables != null && this.ReachThruTables.getAssociationType() == null) {
         this.ReachThruTables.setAssociationType("ReachThruTables-ReachThruCubes");
         this.ReachThruTables.setIsPredAssoc(true);
         this.ReachThruTables.setParent(this);
         this.ReachThruTables.setProperties("0*0*00");
      }

      return this.ReachThruTables;
   }

   /**
    * Same merge pattern, but this association is fetched and stamped with isPredAssoc false and is
    * not listed in initializePredObjects. Its association type names the cubes side first,
    * "Cubes-AssociatedOLAPSchema".
    */
   public AssociationList getAssociatedOLAPSchemas() throws RemoteException, MdException {
      if (this.AssociatedOLAPSchemas == null) {
         this.AssociatedOLAPSchemas = this.getAssociatedObjects("Cubes-AssociatedOLAPSchema", "AssociatedOLAPSchema", false, "0*0100", this);
      } else if (this.AssociatedOLAPSchemas.isGoToServerForAssoc()) {
         AssociationList tempBeforeRefresh = this.AssociatedOLAPSchemas;
         this.AssociatedOLAPSchemas = this.getAssociatedObjects("Cubes-AssociatedOLAPSchema", "AssociatedOLAPSchema", false, "0*0100", this);
         AssociationList tempAfterRefresh = this.AssociatedOLAPSchemas;

         for(int iaa = tempAfterRefresh.size() - 1; iaa >= 0; --iaa) {
            CMetadata aaElement = (CMetadata)tempAfterRefresh.get(iaa);
            if (tempBeforeRefresh.contains(aaElement)) {
               tempBeforeRefresh.removeElement(aaElement, false);
               tempBeforeRefresh.insertElementAt(aaElement, 0, false);
            } else if (tempBeforeRefresh.getDeletedItems() == null || !tempBeforeRefresh.getDeletedItems().contains(aaElement.getFQID())) {
               tempBeforeRefresh.insertElementAt(aaElement, 0, false);
            }
         }

         this.AssociatedOLAPSchemas = tempBeforeRefresh;
         this.AssociatedOLAPSchemas.resetState(AL_PARTIALSET);
      }

      if (this.AssociatedOLAPSchemas != null && this.AssociatedOLAPSchemas.getAssociationType() == null) {
         this.AssociatedOLAPSchemas.setAssociationType("Cubes-AssociatedOLAPSchema");
         this.AssociatedOLAPSchemas.setIsPredAssoc(false);
         this.AssociatedOLAPSchemas.setParent(this);
         this.AssociatedOLAPSchemas.setProperties("0*0100");
      }

      return this.AssociatedOLAPSchemas;
   }

   /**
    * Single-object view of AssociatedOLAPSchemas. It loads or merges, then returns the first
    * element as an OLAPSchema, or null if the list is empty.
    */
   public OLAPSchema getAssociatedOLAPSchema() throws RemoteException, MdException {
      if (this.AssociatedOLAPSchemas == null) {
         this.AssociatedOLAPSchemas = this.getAssociatedObjects("Cubes-AssociatedOLAPSchema", "AssociatedOLAPSchema", false, "0*0100", this);
      } else if (this.AssociatedOLAPSchemas.isGoToServerForAssoc()) {
         AssociationList tempBeforeRefresh = this.AssociatedOLAPSchemas;
         this.AssociatedOLAPSchemas = this.getAssociatedObjects("Cubes-AssociatedOLAPSchema", "AssociatedOLAPSchema", false, "0*0100", this);
         AssociationList tempAfterRefresh = this.AssociatedOLAPSchemas;

         for(int iaa = tempAfterRefresh.size() - 1; iaa >= 0; --iaa) {
            CMetadata aaElement = (CMetadata)tempAfterRefresh.get(iaa);
            if (tempBeforeRefresh.contains(aaElement)) {
               tempBeforeRefresh.removeElement(aaElement, false);
               tempBeforeRefresh.insertElementAt(aaElement, 0, false);
            } else if (tempBeforeRefresh.getDeletedItems() == null || !tempBeforeRefresh.getDeletedItems().contains(aaElement.getFQID())) {
               tempBeforeRefresh.insertElementAt(aaElement, 0, false);
            }
         }

         this.AssociatedOLAPSchemas = tempBeforeRefresh;
         this.AssociatedOLAPSchemas.resetState(AL_PARTIALSET);
      }

      if (this.AssociatedOLAPSchemas != null && this.AssociatedOLAPSchemas.getAssociationType() == null) {
         this.AssociatedOLAPSchemas.setAssociationType("Cubes-AssociatedOLAPSchema");
         this.AssociatedOLAPSchemas.setIsPredAssoc(false);
         this.AssociatedOLAPSchemas.setParent(this);
         this.AssociatedOLAPSchemas.setProperties("0*0100");
      }

      return this.AssociatedOLAPSchemas.size() == 0 ? null : (OLAPSchema)this.AssociatedOLAPSchemas.get(0);
   }

   /**
    * Same merge pattern for formulas, with the pred flag false and the type
    * "AssociatedCube-Formulas". Stamping happens only if the list still lacks a type.
    */
   public AssociationList getFormulas() throws RemoteException, MdException {
      if (this.Formulas == null) {
         this.Formulas = this.getAssociatedObjects("AssociatedCube-Formulas", "Formulas", false, "010*00", this);
      } else if (this.Formulas.isGoToServerForAssoc()) {
         AssociationList tempBeforeRefresh = this.Formulas;
         this.Formulas = this.getAssociatedObjects("AssociatedCube-Formulas", "Formulas", false, "010*00", this);
         AssociationList tempAfterRefresh = this.Formulas;

         for(int iaa = tempAfterRefresh.size() - 1; iaa >= 0; --iaa) {
            CMetadata aaElement = (CMetadata)tempAfterRefresh.get(iaa);
            if (tempBeforeRefresh.contains(aaElement)) {
               tempBeforeRefresh.removeElement(aaElement, false);
               tempBeforeRefresh.insertElementAt(aaElement, 0, false);
            } else if (tempBeforeRefresh.getDeletedItems() == null || !tempBeforeRefresh.getDeletedItems().contains(aaElement.getFQID())) {
               tempBeforeRefresh.insertElementAt(aaElement, 0, false);
            }
         }

         this.Formulas = tempBeforeRefresh;
         this.Formulas.resetState(AL_PARTIALSET);
      }

      if (this.Formulas != null && this.Formulas.getAssociationType() == null) {
         this.Formulas.setAssociationType("AssociatedCube-Formulas");
         this.Formulas.setIsPredAssoc(false);
         this.Formulas.setParent(this);
         this.Formulas.setProperties("010*00");
      }

      return this.Formulas;
   }

   /**
    * Same merge pattern for measures, with the pred flag false. After a refresh, measures added
    * locally but not yet saved stay in the list after the server's measures.
    */
   public AssociationList getMeasures() throws RemoteException, MdException {
      if (this.Measures == null) {
         this.Measures = this.getAssociatedObjects("Cubes-Measures", "Measures", false, "0*0*00", this);
      } else if (this.Measures.isGoToServerForAssoc()) {
         AssociationList tempBeforeRefresh = this.Measures;
         this.Measures = this.getAssociatedObjects("Cubes-Measures", "Measures", false, "0*0*00", this);
         AssociationList tempAfterRefresh = this.Measures;

         for(int iaa = tempAfterRefresh.size() - 1; iaa >= 0; --iaa) {
            CMetadata aaElement = (CMetadata)tempAfterRefresh.get(iaa);
            if (tempBeforeRefresh.contains(aaElement)) {
               tempBeforeRefresh.removeElement(aaElement, false);
               tempBeforeRefresh.insertElementAt(aaElement, 0, false);
            } else if (tempBeforeRefresh.getDeletedItems() == null || !tempBeforeRefresh.getDeletedItems().contains(aaElement.getFQID())) {
               tempBeforeRefresh.insertElementAt(aaElement, 0, false);
            }
         }

         this.Measures = tempBeforeRefresh;
         this.Measures.resetState(AL_PARTIALSET);
      }

      if (this.Measures != null && this.Measures.getAssociationType() == null) {
         this.Measures.setAssociationType("Cubes-Measures");
         this.Measures.setIsPredAssoc(false);
         this.Measures.setParent(this);
         this.Measures.setProperties("0*0*00");
      }

      return this.Measures;
   }

   /**
    * Same merge pattern for next generations. The association type
    * "PreviousGeneration-NextGeneration" is shared with PreviousGenerations, while the name
    * "NextGeneration" and the false pred flag mark this as the other end.
    */
   public AssociationList getNextGenerations() throws RemoteException, MdException {
      if (this.NextGenerations == null) {
         this.NextGenerations = this.getAssociatedObjects("PreviousGeneration-NextGeneration", "NextGeneration", false, "010100", this);
      } else if (this.NextGenerations.isGoToServerForAssoc()) {
         AssociationList tempBeforeRefresh = this.NextGenerations;
         this.NextGenerations = this.getAssociatedObjects("PreviousGeneration-NextGeneration", "NextGeneration", false, "010100", this);
         AssociationList tempAfterRefresh = this.NextGenerations;

         for(int iaa = tempAfterRefresh.size() - 1; iaa >= 0; --iaa) {
            CMetadata aaElement = (CMetadata)tempAfterRefresh.get(iaa);
            if (tempBeforeRefresh.contains(aaElement)) {
               tempBeforeRefresh.removeElement(aaElement, false);
               tempBeforeRefresh.insertElementAt(aaElement, 0, false);
            } else if (tempBeforeRefresh.getDeletedItems() == null || !tempBeforeRefresh.getDeletedItems().contains(aaElement.getFQID())) {
               tempBeforeRefresh.insertElementAt(aaElement, 0, false);
            }
         }

         this.NextGenerations = tempBeforeRefresh;
         this.NextGenerations.resetState(AL_PARTIALSET);
      }

      if (this.NextGenerations != null && this.NextGenerations.getAssociationType() == null) {
         this.NextGenerations.setAssociationType("PreviousGeneration-NextGeneration");
         this.NextGenerations.setIsPredAssoc(false);
         this.NextGenerations.setParent(this);
         this.NextGenerations.setProperties("010100");
      }

      return this.NextGenerations;
   }

   /**
    * Single-object view of NextGenerations. It loads or merges, then returns the first cube or
    * null when the list is empty.
    */
   public Cube getNextGeneration() throws RemoteException, MdException {
      if (this.NextGenerations == null) {
         this.NextGenerations = this.getAssociatedObjects("PreviousGeneration-NextGeneration", "NextGeneration", false, "010100", this);
      } else if (this.NextGenerations.isGoToServerForAssoc()) {
         AssociationList tempBeforeRefresh = this.NextGenerations;
         this.NextGenerations = this.getAssociatedObjects("PreviousGeneration-NextGeneration", "NextGeneration", false, "010100", this);
         AssociationList tempAfterRefresh = this.NextGenerations;

         for(int iaa = tempAfterRefresh.size() - 1; iaa >= 0; --iaa) {
            CMetadata aaElement = (CMetadata)tempAfterRefresh.get(iaa);
            if (tempBeforeRefresh.contains(aaElement)) {
               tempBeforeRefresh.removeElement(aaElement, false);
               tempBeforeRefresh.insertElementAt(aaElement, 0, false);
            } else if (tempBeforeRefresh.getDeletedItems() == null || !tempBeforeRefresh.getDeletedItems().contains(aaElement.getFQID())) {
               tempBeforeRefresh.insertElementAt(aaElement, 0, false);
            }
         }

         this.NextGenerations = tempBeforeRefresh;
         this.NextGenerations.resetState(AL_PARTIALSET);
      }

      if (this.NextGenerations != null && this.NextGenerations.getAssociationType() == null) {
         this.NextGenerations.setAssociationType("PreviousGeneration-NextGeneration");
         this.NextGenerations.setIsPredAssoc(false);
         this.NextGenerations.setParent(this);
         this.NextGenerations.setProperties("010100");
      }

      return this.NextGenerations.size() == 0 ? null : (Cube)this.NextGenerations.get(0);
   }

   /**
    * Same merge pattern for sub-cubes. It uses the "ParentCubes-SubCubes" type with the name
    * "SubCubes" and the pred flag false, the opposite end from getParentCubes.
    */
   public AssociationList getSubCubes() throws RemoteException, MdException {
      if (this.SubCubes == null) {
         this.SubCubes = this.getAssociatedObjects("ParentCubes-SubCubes", "SubCubes", false, "0*0*00", this);
      } else if (this.SubCubes.isGoToServerForAssoc()) {
         AssociationList tempBeforeRefresh = this.SubCubes;
         this.SubCubes = this.getAssociatedObjects("ParentCubes-SubCubes", "SubCubes", false, "0*0*00", this);
         AssociationList tempAfterRefresh = this.SubCubes;

         for(int iaa = tempAfterRefresh.size() - 1; iaa >= 0; --iaa) {
            CMetadata aaElement = (CMetadata)tempAfterRefresh.get(iaa);
            if (tempBeforeRefresh.contains(aaElement)) {
               tempBeforeRefresh.removeElement(aaElement, false);
               tempBeforeRefresh.insertElementAt(aaElement, 0, false);
            } else if (tempBeforeRefresh.getDeletedItems() == null || !tempBeforeRefresh.getDeletedItems().contains(aaElement.getFQID())) {
               tempBeforeRefresh.insertElementAt(aaElement, 0, false);
            }
         }

         this.SubCubes = tempBeforeRefresh;
         this.SubCubes.resetState(AL_PARTIALSET);
      }

      if (this.SubCubes != null && this.SubCubes.getAssociationType() == null) {
         this.SubCubes.setAssociationType("ParentCubes-SubCubes");
         this.SubCubes.setIsPredAssoc(false);
         this.SubCubes.setParent(this);
         this.SubCubes.setProperties("0*0*00");
      }

      return this.SubCubes;
   }

   /**
    * Variant with explicit control and no merge. refresh true replaces the field with a fresh
    * server list, dropping any unsaved local items. refresh false never goes to the server: it
    * returns the held list, or a new empty local list when nothing is held yet.
    */
   public AssociationList getAggregations(boolean refresh) throws RemoteException, MdException {
      if (refresh) {
         this.Aggregations = this.getAssociatedObjects("Aggregations-OwningCube", "Aggregations", true, "0*1101", this);
      } else if (this.Aggregations == null) {
         // A locally constructed empty list gives callers, including getMdObjectAssociation, a
         // non-null list to add to without a server round trip.
         this.Aggregations = new AssociationList("Aggregations-OwningCube", "Aggregations", true, "0*1101", this);
      }

      if (this.Aggregations != null && this.Aggregations.getAssociationType() == null) {
         this.Aggregations.setAssociationType("Aggregations-OwningCube");
         this.Aggregations.setIsPredAssoc(true);
         this.Aggregations.setParent(this);
         this.Aggregations.setProperties("0*1101");
      }

      return this.Aggregations;
   }

   /**
    * Same refresh-or-create rules as getAggregations(boolean), for the file association. With
    * refresh true, any unsaved local change to the list is replaced.
    */
   public AssociationList getAssociatedFiles(boolean refresh) throws RemoteException, MdException {
      if (refresh) {
         this.AssociatedFiles = this.getAssociatedObjects("AssociatedFile-AssociatedCube", "AssociatedFile", true, "010100", this);
      } else if (this.AssociatedFiles == null) {
         this.AssociatedFiles = new AssociationList("AssociatedFile-AssociatedCube", "AssociatedFile", true, "010100", this);
      }

      if (this.AssociatedFiles != null && this.AssociatedFiles.getAssociationType() == null) {
         this.AssociatedFiles.setAssociationType("AssociatedFile-AssociatedCube");
         this.AssociatedFiles.setIsPredAssoc(true);
         this.AssociatedFiles.setParent(this);
         this.AssociatedFiles.setProperties("010100");
      }

      return this.AssociatedFiles;
   }

   /**
    * Same refresh-or-create rules, for dimensions. getMdObjectAssociation calls this with false,
    * so a dispatch by name never loads dimensions from the server.
    */
   public AssociationList getDimensions(boolean refresh) throws RemoteException, MdException {
      if (refresh) {
         this.Dimensions = this.getAssociatedObjects("Dimensions-Cubes", "Dimensions", true, "0*0*00", this);
      } else if (this.Dimensions == null) {
         this.Dimensions = new AssociationList("Dimensions-Cubes", "Dimensions", true, "0*0*00", this);
      }

      if (this.Dimensions != null && this.Dimensions.getAssociationType() == null) {
         this.Dimensions.setAssociationType("Dimensions-Cubes");
         this.Dimensions.setIsPredAssoc(true);
         this.Dimensions.setParent(this);
         this.Dimensions.setProperties("0*0*00");
      }

      return this.Dimensions;
   }

   /**
    * Same refresh-or-create rules, for hierarchies, with the same type, name, flag and properties
    * as the no-argument getter.
    */
   public AssociationList getHierarchies(boolean refresh) throws RemoteException, MdException {
      if (refresh) {
         this.Hierarchies = this.getAssociatedObjects("Hierarchies-Cubes", "Hierarchies", true, "0*0*00", this);
      } else if (this.Hierarchies == null) {
         this.Hierarchies = new AssociationList("Hierarchies-Cubes", "Hierarchies", true, "0*0*00", this);
      }

      if (this.Hierarchies != null && this.Hierarchies.getAssociationType() == null) {
         this.Hierarchies.setAssociationType("Hierarchies-Cubes");
         this.Hierarchies.setIsPredAssoc(true);
         this.Hierarchies.setParent(this);
         this.Hierarchies.setProperties("0*0*00");
      }

      return this.Hierarchies;
   }

   /**
    * Same refresh-or-create rules, for parent cubes. An empty list made here still carries the
    * shared "ParentCubes-SubCubes" type.
    */
   public AssociationList getParentCubes(boolean refresh) throws RemoteException, MdException {
      if (refresh) {
         this.ParentCubes = this.getAssociatedObjects("ParentCubes-SubCubes", "ParentCubes", true, "0*0*00", this);
      } else if (this.ParentCubes == null) {
         this.ParentCubes = new AssociationList("ParentCubes-SubCubes", "ParentCubes", true, "0*0*00", this);
      }

      if (this.ParentCubes != null && this.ParentCubes.getAssociationType() == null) {
         this.ParentCubes.setAssociationType("ParentCubes-SubCubes");
         this.ParentCubes.setIsPredAssoc(true);
         this.ParentCubes.setParent(this);
         this.ParentCubes.setProperties("0*0*00");
      }

      return this.ParentCubes;
   }

   /**
    * Same refresh-or-create rules, for previous generations. This is the list that
    * setPreviousGeneration also creates when it is null.
    */
   public AssociationList getPreviousGenerations(boolean refresh) throws RemoteException, MdException {
      if (refresh) {
         this.PreviousGenerations = this.getAssociatedObjects("PreviousGeneration-NextGeneration", "PreviousGeneration", true, "010100", this);
      } else if (this.PreviousGenerations == null) {
         this.PreviousGenerations = new AssociationList("PreviousGeneration-NextGeneration", "PreviousGeneration", true, "010100", this);
      }

      if (this.PreviousGenerations != null && this.PreviousGenerations.getAssociationType() == null) {
         this.PreviousGenerations.setAssociationType("PreviousGeneration-NextGeneration");
         this.PreviousGenerations.setIsPredAssoc(true);
         this.PreviousGenerations.setParent(this);
         this.PreviousGenerations.setProperties("010100");
      }

      return this.PreviousGenerations;
   }

   /**
    * Same refresh-or-create rules, for reach-through tables, with the pred flag true.
    */
   public AssociationList getReachThruTables(boolean refresh) throws RemoteException, MdException {
      if (refresh) {
         this.ReachThruTables = this.getAssociatedObjects("ReachThruTables-ReachThruCubes", "ReachThruTables", true, "0*0*00", this);
      } else if (this.ReachThruTables == null) {
         this.ReachThruTables = new AssociationList("ReachThruTables-ReachThruCubes", "ReachThruTables", true, "0*0*00", this);
      }

      if (this.ReachThruTables != null && this.ReachThruTables.getAssociationType() == null) {
         this.ReachThruTables.setAssociationType("ReachThruTables-ReachThruCubes");
         this.ReachThruTables.setIsPredAssoc(true);
         this.ReachThruTables.setParent(this);
         this.ReachThruTables.setProperties("0*0*00");
      }

      return this.ReachThruTables;
   }

   /**
    * Same refresh-or-create rules, for OLAP schemas, with the pred flag false in both the
    * constructor and the stamp.
    */
   public AssociationList getAssociatedOLAPSchemas(boolean refresh) throws RemoteException, MdException {
      if (refresh) {
         this.AssociatedOLAPSchemas = this.getAssociatedObjects("Cubes-AssociatedOLAPSchema", "AssociatedOLAPSchema", false, "0*0100", this);
      } else if (this.AssociatedOLAPSchemas == null) {
         this.AssociatedOLAPSchemas = new AssociationList("Cubes-AssociatedOLAPSchema", "AssociatedOLAPSchema", false, "0*0100", this);
      }

      if (this.AssociatedOLAPSchemas != null && this.AssociatedOLAPSchemas.getAssociationType() == null) {
         this.AssociatedOLAPSchemas.setAssociationType("Cubes-AssociatedOLAPSchema");
         this.AssociatedOLAPSchemas.setIsPredAssoc(false);
         this.AssociatedOLAPSchemas.setParent(this);
         this.AssociatedOLAPSchemas.setProperties("0*0100");
      }

      return this.AssociatedOLAPSchemas;
   }

   /**
    * Same refresh-or-create rules, for formulas, with the pred flag false.
    */
   public AssociationList getFormulas(boolean refresh) throws RemoteException, MdException {
      if (refresh) {
         this.Formulas = this.getAssociatedObjects("AssociatedCube-Formulas", "Formulas", false, "010*00", this);
      } else if (this.Formulas == null) {
         this.Formulas = new AssociationList("AssociatedCube-Formulas", "Formulas", false, "010*00", this);
      }

      if (this.Formulas != null && this.Formulas.getAssociationType() == null) {
         this.Formulas.setAssociationType("AssociatedCube-Formulas");
         this.Formulas.setIsPredAssoc(false);
         this.Formulas.setParent(this);
         this.Formulas.setProperties("010*00");
      }

      return this.Formulas;
   }

   /**
    * Same refresh-or-create rules, for measures, with the pred flag false.
    */
   public AssociationList getMeasures(boolean refresh) throws RemoteException, MdException {
      if (refresh) {
         this.Measures = this.getAssociatedObjects("Cubes-Measures", "Measures", false, "0*0*00", this);
      } else if (this.Measures == null) {
         this.Measures = new AssociationList("Cubes-Measures", "Measures", false, "0*0*00", this);
      }

      if (this.Measures != null && this.Measures.getAssociationType() == null) {
         this.Measures.setAssociationType("Cubes-Measures");
         this.Measures.setIsPredAssoc(false);
         this.Measures.setParent(this);
         this.Measures.setProperties("0*0*00");
      }

      return this.Measures;
   }

   /**
    * Same refresh-or-create rules, for next generations, with the pred flag false.
    * setNextGeneration builds the same empty list when none is held.
    */
   public AssociationList getNextGenerations(boolean refresh) throws RemoteException, MdException {
      if (refresh) {
         this.NextGenerations = this.getAssociatedObjects("PreviousGeneration-NextGeneration", "NextGeneration", false, "010100", this);
      } else if (this.NextGenerations == null) {
         this.NextGenerations = new AssociationList("PreviousGeneration-NextGeneration", "NextGeneration", false, "010100", this);
      }

      if (this.NextGenerations != null && this.NextGenerations.getAssociationType() == null) {
         this.NextGenerations.setAssociationType("PreviousGeneration-NextGeneration");
         this.NextGenerations.setIsPredAssoc(false);
         this.NextGenerations.setParent(this);
         this.NextGenerations.setProperties("010100");
      }

      return this.NextGenerations;
   }

   /**
    * Same refresh-or-create rules, for sub-cubes, with the pred flag false.
    */
   public AssociationList getSubCubes(boolean refresh) throws RemoteException, MdException {
      if (refresh) {
         this.SubCubes = this.getAssociatedObjects("ParentCubes-SubCubes", "SubCubes", false, "0*0*00", this);
      } else if (this.SubCubes == null) {
         this.SubCubes = new AssociationList("ParentCubes-SubCubes", "SubCubes", false, "0*0*00", this);
      }

      if (this.SubCubes != null && this.SubCubes.getAssociationType() == null) {
         this.SubCubes.setAssociationType("ParentCubes-SubCubes");
         this.SubCubes.setIsPredAssoc(false);
         this.SubCubes.setParent(this);
         this.SubCubes.setProperties("0*0*00");
      }

      return this.SubCubes;
   }

   /**
    * Replaces the whole Aggregations list. A list without a type is stamped and then told to
    * update the opposite side through updateOppositeSideAssn. That step runs only for lists
    * stamped here, not for lists that already carry a type. null is stored without any further
    * action.
    */
   public void setAggregations(AssociationList aggs) throws RemoteException {
      this.Aggregations = aggs;
      if (this.Aggregations != null) {
         if (this.Aggregations.getAssociationType() == null) {
            this.Aggregations.setAssociationType("Aggregations-OwningCube");
            this.Aggregations.setIsPredAssoc(true);
            this.Aggregations.setParent(this);
            this.Aggregations.setProperties("0*1101");
            this.Aggregations.updateOppositeSideAssn();
         }

         // Decides from the list's own state whether this call changes the cube. State 0, or any
         // state with bit 1 set such as 1 or 3, returns without touching the cube. Any other
         // state, such as 2, flags the cube changed and queues it.
         if ((this.Aggregations.getState() & 1) > 0 || this.Aggregations.getState() == 0) {
            return;
         }

         this.setState(1);
         this.addElementToChangeList(this);
      }

   }

   /**
    * Replaces the list and forces the given state onto it. Any state other than exactly 1 marks
    * the cube changed, so 0, 2 and 3 all mark it while 1 does not. The state is applied to the
    * list last, after stamping.
    */
   public void setAggregations(AssociationList aggs, int state) throws RemoteException {
      this.Aggregations = aggs;
      if (this.Aggregations != null && this.Aggregations.getAssociationType() == null) {
         this.Aggregations.setAssociationType("Aggregations-OwningCube");
         this.Aggregations.setIsPredAssoc(true);
         this.Aggregations.setParent(this);
         this.Aggregations.setProperties("0*1101");
         this.Aggregations.updateOppositeSideAssn();
      }

      if (state != 1) {
         this.setState(1);
         this.addElementToChangeList(this);
      }

      if (this.Aggregations != null) {
         // Applied after the cube's own marking, so the list keeps exactly the state the caller
         // passed, even when that is 0.
         this.Aggregations.setState(state);
      }

   }

   /**
    * Same replace-stamp-and-mark rules as setAggregations(AssociationList), for the file
    * association list.
    */
   public void setAssociatedFiles(AssociationList assofiles) throws RemoteException {
      this.AssociatedFiles = assofiles;
      if (this.AssociatedFiles != null) {
         if (this.AssociatedFiles.getAssociationType() == null) {
            this.AssociatedFiles.setAssociationType("AssociatedFile-AssociatedCube");
            this.AssociatedFiles.setIsPredAssoc(true);
            this.AssociatedFiles.setParent(this);
            this.AssociatedFiles.setProperties("010100");
            this.AssociatedFiles.updateOppositeSideAssn();
         }

         // Same early return: list state 0, or a state with bit 1 set, leaves the cube unmarked.
         if ((this.AssociatedFiles.getState() & 1) > 0 || this.AssociatedFiles.getState() == 0) {
            return;
         }

         this.setState(1);
         this.addElementToChangeList(this);
      }

   }

   /**
    * Same state-forcing rules as setAggregations(AssociationList, int): every state except 1 marks
    * the cube changed, and the list gets the given state last.
    */
   public void setAssociatedFiles(AssociationList assofiles, int state) throws RemoteException {
      this.AssociatedFiles = assofiles;
      if (this.AssociatedFiles != null && this.AssociatedFiles.getAssociationType() == null) {
         this.AssociatedFiles.setAssociationType("AssociatedFile-AssociatedCube");
         this.AssociatedFiles.setIsPredAssoc(true);
         this.AssociatedFiles.setParent(this);
         this.AssociatedFiles.setProperties("010100");
         this.AssociatedFiles.updateOppositeSideAssn();
      }

      if (state != 1) {
         this.setState(1);
         this.addElementToChangeList(this);
      }

      if (this.AssociatedFiles != null) {
         this.AssociatedFiles.setState(state);
      }

   }

   /**
    * Single-object setter. It makes sure a list exists, removes the single held file if there is
    * one, writes the new file at index 0, syncs the opposite side and marks the cube changed.
    * Unlike the list setters, it marks the cube every time, whatever the list's state.
    */
   public void setAssociatedFile(File assoc) throws RemoteException {
      if (this.AssociatedFiles == null) {
         this.AssociatedFiles = new AssociationList("AssociatedFile-AssociatedCube", "AssociatedFile", true, "010100", this);
      }

      // Only a list of exactly one element is cleared first. A list of two or more keeps its
      // elements, and set(0, ...) then writes index 0 in place.
      if (this.AssociatedFiles.size() == 1) {
         this.AssociatedFiles.removeElementAt(0);
      }

      this.AssociatedFiles.set(0, assoc);
      // Runs on every call, because the list may have been created just above or changed by the
      // write.
      this.AssociatedFiles.updateOppositeSideAssn();
      this.setState(1);
      this.addElementToChangeList(this);
   }

   /**
    * Same replace-stamp-and-mark rules as setAggregations(AssociationList), for dimensions. This
    * is the setter that setMdObjectAssociation calls for "Dimensions".
    */
   public void setDimensions(AssociationList dims) throws RemoteException {
      this.Dimensions = dims;
      if (this.Dimensions != null) {
         if (this.Dimensions.getAssociationType() == null) {
            this.Dimensions.setAssociationType("Dimensions-Cubes");
            this.Dimensions.setIsPredAssoc(true);
            this.Dimensions.setParent(this);
            this.Dimensions.setProperties("0*0*00");
            this.Dimensions.updateOppositeSideAssn();
         }

         // A dimension list whose state is 0, or has bit 1 set, leaves the cube unmarked.
         if ((this.Dimensions.getState() & 1) > 0 || this.Dimensions.getState() == 0) {
            return;
         }

         this.setState(1);
         this.addElementToChangeList(this);
      }

   }

   /**
    * State-forcing variant for dimensions: any state other than 1 marks the cube, and the list is
    * then set to that state.
    */
   public void setDimensions(AssociationList dims, int state) throws RemoteException {
      this.Dimensions = dims;
      if (this.Dimensions != null && this.Dimensions.getAssociationType() == null) {
         this.Dimensions.setAssociationType("Dimensions-Cubes");
         this.Dimensions.setIsPredAssoc(true);
         this.Dimensions.setParent(this);
         this.Dimensions.setProperties("0*0*00");
         this.Dimensions.updateOppositeSideAssn();
      }

      if (state != 1) {
         this.setState(1);
         this.addElementToChangeList(this);
      }

      if (this.Dimensions != null) {
         this.Dimensions.setState(state);
      }

   }

   /**
    * Same replace-stamp-and-mark rules, for hierarchies. Only a list that arrives without a type
    * is stamped and synced with its opposite side.
    */
   public void setHierarchies(AssociationList hiers) throws RemoteException {
      this.Hierarchies = hiers;
      if (this.Hierarchies != null) {
         if (this.Hierarchies.getAssociationType() == null) {
            this.Hierarchies.setAssociationType("Hierarchies-Cubes");
            this.Hierarchies.setIsPredAssoc(true);
            this.Hierarchies.setParent(this);
            this.Hierarchies.setProperties("0*0*00");
            this.Hierarchies.updateOppositeSideAssn();
         }

         if ((this.Hierarchies.getState() & 1) > 0 || this.Hierarchies.getState() == 0) {
            return;
         }

         this.setState(1);
         this.addElementToChangeList(this);
      }

   }

   /**
    * State-forcing variant for hierarchies, following the same order: stamp, mark unless the state
    * is 1, then set the list state.
    */
   public void setHierarchies(AssociationList hiers, int state) throws RemoteException {
      this.Hierarchies = hiers;
      if (this.Hierarchies != null && this.Hierarchies.getAssociationType() == null) {
         this.Hierarchies.setAssociationType("Hierarchies-Cubes");
         this.Hierarchies.setIsPredAssoc(true);
         this.Hierarchies.setParent(this);
         this.Hierarchies.setProperties("0*0*00");
         this.Hierarchies.updateOppositeSideAssn();
      }

      if (state != 1) {
         this.setState(1);
         this.addElementToChangeList(this);
      }

      if (this.Hierarchies != null) {
         this.Hierarchies.setState(state);
      }

   }

   /**
    * Same replace-stamp-and-mark rules, for parent cubes. Stamping gives the list the shared type
    * and the pred flag true.
    */
   public void setParentCubes(AssociationList cubs) throws RemoteException {
      this.ParentCubes = cubs;
      if (this.ParentCubes != null) {
         if (this.ParentCubes.getAssociationType() == null) {
            this.ParentCubes.setAssociationType("ParentCubes-SubCubes");
            this.ParentCubes.setIsPredAssoc(true);
            this.ParentCubes.setParent(this);
            this.ParentCubes.setProperties("0*0*00");
            this.ParentCubes.updateOppositeSideAssn();
         }

         if ((this.ParentCubes.getState() & 1) > 0 || this.ParentCubes.getState() == 0) {
            return;
         }

         this.setState(1);
         this.addElementToChangeList(this);
      }

   }

   /**
    * State-forcing variant for parent cubes.
    */
   public void setParentCubes(AssociationList cubs, int state) throws RemoteException {
      this.ParentCubes = cubs;
      if (this.ParentCubes != null && this.ParentCubes.getAssociationType() == null) {
         this.ParentCubes.setAssociationType("ParentCubes-SubCubes");
         this.ParentCubes.setIsPredAssoc(true);
         this.ParentCubes.setParent(this);
         this.ParentCubes.setProperties("0*0*00");
         this.ParentCubes.updateOppositeSideAssn();
      }

      if (state != 1) {
         this.setState(1);
         this.addElementToChangeList(this);
      }

      if (this.ParentCubes != null) {
         this.ParentCubes.setState(state);
      }

   }

   /**
    * Same replace-stamp-and-mark rules, for the previous-generation list. setPreviousGeneration is
    * the single-object path onto the same field.
    */
   public void setPreviousGenerations(AssociationList cube) throws RemoteException {
      this.PreviousGenerations = cube;
      if (this.PreviousGenerations != null) {
         if (this.PreviousGenerations.getAssociationType() == null) {
            this.PreviousGenerations.setAssociationType("PreviousGeneration-NextGeneration");
            this.PreviousGenerations.setIsPredAssoc(true);
            this.PreviousGenerations.setParent(this);
            this.PreviousGenerations.setProperties("010100");
            this.PreviousGenerations.updateOppositeSideAssn();
         }

         if ((this.PreviousGenerations.getState() & 1) > 0 || this.PreviousGenerations.getState() == 0) {
            return;
         }

         this.setState(1);
         this.addElementToChangeList(this);
      }

   }

   /**
    * State-forcing variant for previous generations.
    */
   public void setPreviousGenerations(AssociationList cube, int state) throws RemoteException {
      this.PreviousGenerations = cube;
      if (this.PreviousGenerations != null && this.PreviousGenerations.getAssociationType() == null) {
         this.PreviousGenerations.setAssociationType("PreviousGeneration-NextGeneration");
         this.PreviousGenerations.setIsPredAssoc(true);
         this.PreviousGenerations.setParent(this);
         this.PreviousGenerations.setProperties("010100");
         this.PreviousGenerations.updateOppositeSideAssn();
      }

      if (state != 1) {
         this.setState(1);
         this.addElementToChangeList(this);
      }

      if (this.PreviousGenerations != null) {
         this.PreviousGenerations.setState(state);
      }

   }

   /**
    * Single-object setter for the previous generation, with the same steps as setAssociatedFile:
    * create the list if needed, drop a single held element, write index 0, sync the opposite side,
    * and always mark the cube changed.
    */
   public void setPreviousGeneration(Cube sov) throws RemoteException {
      if (this.PreviousGenerations == null) {
         this.PreviousGenerations = new AssociationList("PreviousGeneration-NextGeneration", "PreviousGeneration", true, "010100", this);
      }

      if (this.PreviousGenerations.size() == 1) {
         this.PreviousGenerations.removeElementAt(0);
      }

      this.PreviousGenerations.set(0, sov);
      this.PreviousGenerations.updateOppositeSideAssn();
      this.setState(1);
      this.addElementToChangeList(this);
   }

   /**
    * Same replace-stamp-and-mark rules, for reach-through tables, with the pred flag true in the
    * stamp.
    */
   public void setReachThruTables(AssociationList thrutabs) throws RemoteException {
      this.ReachThruTables = thrutabs;
      if (this.ReachThruTables != null) {
         if (this.ReachThruTables.getAssociationType() == null) {
            this.ReachThruTables.setAssociationType("ReachThruTables-ReachThruCubes");
            this.ReachThruTables.setIsPredAssoc(true);
            this.ReachThruTables.setParent(this);
            this.ReachThruTables.setProperties("0*0*00");
            this.ReachThruTables.updateOppositeSideAssn();
         }

         if ((this.ReachThruTables.getState() & 1) > 0 || this.ReachThruTables.getState() == 0) {
            return;
         }

         this.setState(1);
         this.addElementToChangeList(this);
      }

   }

   /**
    * State-forcing variant for reach-through tables.
    */
   public void setReachThruTables(AssociationList thrutabs, int state) throws RemoteException {
      this.ReachThruTables = thrutabs;
      if (this.ReachThruTables != null && this.ReachThruTables.getAssociationType() == null) {
         this.ReachThruTables.setAssociationType("ReachThruTables-ReachThruCubes");
         this.ReachThruTables.setIsPredAssoc(true);
         this.ReachThruTables.setParent(this);
         this.ReachThruTables.setProperties("0*0*00");
         this.ReachThruTables.updateOppositeSideAssn();
      }

      if (state != 1) {
         this.setState(1);
         this.addElementToChangeList(this);
      }

      if (this.ReachThruTables != null) {
         this.ReachThruTables.setState(state);
      }

   }

   /**
    * Same replace-stamp-and-mark rules, for OLAP schemas, but the stamp sets the pred flag false.
    */
   public void setAssociatedOLAPSchemas(AssociationList olapsch) throws RemoteException {
      this.AssociatedOLAPSchemas = olapsch;
      if (this.AssociatedOLAPSchemas != null) {
         if (this.AssociatedOLAPSchemas.getAssociationType() == null) {
            this.AssociatedOLAPSchemas.setAssociationType("Cubes-AssociatedOLAPSchema");
            this.AssociatedOLAPSchemas.setIsPredAssoc(false);
            this.AssociatedOLAPSchemas.setParent(this);
            this.AssociatedOLAPSchemas.setProperties("0*0100");
            this.AssociatedOLAPSchemas.updateOppositeSideAssn();
         }

         if ((this.AssociatedOLAPSchemas.getState() & 1) > 0 || this.AssociatedOLAPSchemas.getState() == 0) {
            return;
         }

         this.setState(1);
         this.addElementToChangeList(this);
      }

   }

   /**
    * State-forcing variant for OLAP schemas.
    */
   public void setAssociatedOLAPSchemas(AssociationList olapsch, int state) throws RemoteException {
      this.AssociatedOLAPSchemas = olapsch;
      if (this.AssociatedOLAPSchemas != null && this.AssociatedOLAPSchemas.getAssociationType() == null) {
         this.AssociatedOLAPSchemas.setAssociationType("Cubes-AssociatedOLAPSchema");
         this.AssociatedOLAPSchemas.setIsPredAssoc(false);
         this.AssociatedOLAPSchemas.setParent(this);
         this.AssociatedOLAPSchemas.setProperties("0*0100");
         this.AssociatedOLAPSchemas.updateOppositeSideAssn();
      }

      if (state != 1) {
         this.setState(1);
         this.addElementToChangeList(this);
      }

      if (this.AssociatedOLAPSchemas != null) {
         this.AssociatedOLAPSchemas.setState(state);
      }

   }

   /**
    * Single-object setter for the OLAP schema. It clears a one-element list, writes index 0, syncs
    * the opposite side and always marks the cube changed.
    */
   public void setAssociatedOLAPSchema(OLAPSchema olapsch) throws RemoteException {
      if (this.AssociatedOLAPSchemas == null) {
         this.AssociatedOLAPSchemas = new AssociationList("Cubes-AssociatedOLAPSchema", "AssociatedOLAPSchema", false, "0*0100", this);
      }

      if (this.AssociatedOLAPSchemas.size() == 1) {
         this.AssociatedOLAPSchemas.removeElementAt(0);
      }

      this.AssociatedOLAPSchemas.set(0, olapsch);
      this.AssociatedOLAPSchemas.updateOppositeSideAssn();
      this.setState(1);
      this.addElementToChangeList(this);
   }

   /**
    * Same replace-stamp-and-mark rules, for formulas, with the pred flag false in the stamp.
    */
   public void setFormulas(AssociationList frmlas) throws RemoteException {
      this.Formulas = frmlas;
      if (this.Formulas != null) {
         if (this.Formulas.getAssociationType() == null) {
            this.Formulas.setAssociationType("AssociatedCube-Formulas");
            this.Formulas.setIsPredAssoc(false);
            this.Formulas.setParent(this);
            this.Formulas.setProperties("010*00");
            this.Formulas.updateOppositeSideAssn();
         }

         if ((this.Formulas.getState() & 1) > 0 || this.Formulas.getState() == 0) {
            return;
         }

         this.setState(1);
         this.addElementToChangeList(this);
      }

   }

   /**
    * State-forcing variant for formulas.
    */
   public void setFormulas(AssociationList frmlas, int state) throws RemoteException {
      this.Formulas = frmlas;
      if (this.Formulas != null && this.Formulas.getAssociationType() == null) {
         this.Formulas.setAssociationType("AssociatedCube-Formulas");
         this.Formulas.setIsPredAssoc(false);
         this.Formulas.setParent(this);
         this.Formulas.setProperties("010*00");
         this.Formulas.updateOppositeSideAssn();
      }

      if (state != 1) {
         this.setState(1);
         this.addElementToChangeList(this);
      }

      if (this.Formulas != null) {
         this.Formulas.setState(state);
      }

   }

   /**
    * Same replace-stamp-and-mark rules, for measures. A measure list handed in with state 2 marks
    * the cube changed, while state 0 or 1 does not.
    */
   public void setMeasures(AssociationList msrs) throws RemoteException {
      this.Measures = msrs;
      if (this.Measures != null) {
         if (this.Measures.getAssociationType() == null) {
            this.Measures.setAssociationType("Cubes-Measures");
            this.Measures.setIsPredAssoc(false);
            this.Measures.setParent(this);
            this.Measures.setProperties("0*0*00");
            this.Measures.updateOppositeSideAssn();
         }

         if ((this.Measures.getState() & 1) > 0 || this.Measures.getState() == 0) {
            return;
         }

         this.setState(1);
         this.addElementToChangeList(this);
      }

   }

   /**
    * State-forcing variant for measures.
    */
   public void setMeasures(AssociationList msrs, int state) throws RemoteException {
      this.Measures = msrs;
      if (this.Measures != null && this.Measures.getAssociationType() == null) {
         this.Measures.setAssociationType("Cubes-Measures");
         this.Measures.setIsPredAssoc(false);
         this.Measures.setParent(this);
         this.Measures.setProperties("0*0*00");
         this.Measures.updateOppositeSideAssn();
      }

      if (state != 1) {
         this.setState(1);
         this.addElementToChangeList(this);
      }

      if (this.Measures != null) {
         this.Measures.setState(state);
      }

   }

   /**
    * Same replace-stamp-and-mark rules, for next generations, stamped with the shared generation
    * type and the pred flag false.
    */
   public void setNextGenerations(AssociationList cubes) throws RemoteException {
      this.NextGenerations = cubes;
      if (this.NextGenerations != null) {
         if (this.NextGenerations.getAssociationType() == null) {
            this.NextGenerations.setAssociationType("PreviousGeneration-NextGeneration");
            this.NextGenerations.setIsPredAssoc(false);
            this.NextGenerations.setParent(this);
            this.NextGenerations.setProperties("010100");
            this.NextGenerations.updateOppositeSideAssn();
         }

         if ((this.NextGenerations.getState() & 1) > 0 || this.NextGenerations.getState() == 0) {
            return;
         }

         this.setState(1);
         this.addElementToChangeList(this);
      }

   }

   /**
    * State-forcing variant for next generations.
    */
   public void setNextGenerations(AssociationList cubes, int state) throws RemoteException {
      this.NextGenerations = cubes;
      if (this.NextGenerations != null && this.NextGenerations.getAssociationType() == null) {
         this.NextGenerations.setAssociationType("PreviousGeneration-NextGeneration");
         this.NextGenerations.setIsPredAssoc(false);
         this.NextGenerations.setParent(this);
         this.NextGenerations.setProperties("010100");
         this.NextGenerations.updateOppositeSideAssn();
      }

      if (state != 1) {
         this.setState(1);
         this.addElementToChangeList(this);
      }

      if (this.NextGenerations != null) {
         this.NextGenerations.setState(state);
      }

   }

   /**
    * Single-object setter for the next generation. It mirrors setPreviousGeneration on the
    * NextGenerations list, creating the list with the pred flag false.
    */
   public void setNextGeneration(Cube sov) throws RemoteException {
      if (this.NextGenerations == null) {
         this.NextGenerations = new AssociationList("PreviousGeneration-NextGeneration", "NextGeneration", false, "010100", this);
      }

      if (this.NextGenerations.size() == 1) {
         this.NextGenerations.removeElementAt(0);
      }

      this.NextGenerations.set(0, sov);
      this.NextGenerations.updateOppositeSideAssn();
      this.setState(1);
      this.addElementToChangeList(this);
   }

   /**
    * Same replace-stamp-and-mark rules, for sub-cubes, the non-pred end of the parent/sub-cube
    * association.
    */
   public void setSubCubes(AssociationList cubes) throws RemoteException {
      this.SubCubes = cubes;
      if (this.SubCubes != null) {
         if (this.SubCubes.getAssociationType() == null) {
            this.SubCubes.setAssociationType("ParentCubes-SubCubes");
            this.SubCubes.setIsPredAssoc(false);
            this.SubCubes.setParent(this);
            this.SubCubes.setProperties("0*0*00");
            this.SubCubes.updateOppositeSideAssn();
         }

         if ((this.SubCubes.getState() & 1) > 0 || this.SubCubes.getState() == 0) {
            return;
         }

         this.setState(1);
         this.addElementToChangeList(this);
      }

   }

   /**
    * State-forcing variant for sub-cubes: stamp if untyped, mark the cube unless the state is 1,
    * then give the list that state.
    */
   public void setSubCubes(AssociationList cubes, int state) throws RemoteException {
      this.SubCubes = cubes;
      if (this.SubCubes != null && this.SubCubes.getAssociationType() == null) {
         this.SubCubes.setAssociationType("ParentCubes-SubCubes");
         this.SubCubes.setIsPredAssoc(false);
         this.SubCubes.setParent(this);
         this.SubCubes.setProperties("0*0*00");
         this.SubCubes.updateOppositeSideAssn();
      }

      if (state != 1) {
         this.setState(1);
         this.addElementToChangeList(this);
      }

      if (this.SubCubes != null) {
         this.SubCubes.setState(state);
      }

   }
}
