/*
 * Exposes one calculated measure's attributes and associations to remote callers as maps keyed by
 * name, and writes values back from such maps. Attributes are read through getAttrs,
 * getUpdatedAttrs and getAttrsStates, and written through setAttrs, which sends each entry it
 * finds to the matching per-attribute setter together with that entry's state. Each attribute
 * keeps a state integer beside its value. setExpression marks the whole object changed only when
 * bit 1 of that state is set, and getUpdatedAttrs reports only attributes whose state is exactly
 * 1. Associations are reached by name through setMdObjectAssociation and getMdObjectAssociation,
 * which use the same key spellings as getAssocs. Expression, its state and its maximum length are
 * the only fields declared here; the rest come from the superclass.
 */
package com.ralnoro.metadata.remote.impl;

import java.rmi.RemoteException;

/**
 * Adds the Expression string attribute to the inherited measure; every other attribute and
 * association list used below is a superclass field or accessor.
 */
public class CalculatedMeasureImpl extends com.ralnoro.metadata.remote.impl.MeasureImpl
        implements com.ralnoro.metadata.remote.CalculatedMeasure {
   /** Constructor  */
   public CalculatedMeasureImpl() throws RemoteException  { }

   /** initialize required objects  */
   public void initializeRequiredObjects()  throws RemoteException {
      // Delegates with no additions, so a calculated measure needs the same required objects as
      // its parent.
      super.initializeRequiredObjects();
   }
   /** initialize predefined objects  */
   public void initializePredObjects() throws RemoteException  {
      // Adds nothing to the parent's predefined-object setup.
      super.initializePredObjects();
   }

   /** resets the object states  */
   public void resetStates() throws RemoteException {
      // The parent reset runs first, so the Expression state and the object state written below
      // are the values left in place on return.
      super.resetStates();
      // A state of 0 stays 0, and any other value, such as 1 after setExpression, becomes 2. An
      // Expression that was never touched therefore keeps its unset state across a reset.
      if (ExpressionState != 0) {
           setExpressionState(2);
      }
      // Leaves the object state at 0 after every reset, whatever the setters or the parent set
      // before.
      setState(0);
   }

   /**  Returns the attrs for this CalculatedMeasure  */
   public java.util.Map getAttrs() throws RemoteException {
     // instance() is called ahead of the static getMap(); every map-building method below keeps
     // this same order, so a new one should too.
     com.ralnoro.metadata.remote.MapPool.instance();
     java.util.Map m = com.ralnoro.metadata.remote.MapPool.getMap();
     // Every attribute is written whatever its state, so the map always holds these nineteen keys;
     // field values are put as they are, with no null check.
     m.put("Name", m_strName);
     m.put("Desc", m_strDesc);
     // The key is Id but the value comes from m_strFQID, not from a field named Id.
     m.put("Id", m_strFQID);
     m.put("MetadataCreated", m_strMetadataCreated);
     m.put("MetadataUpdated", m_strMetadataUpdated);
     m.put("LockedBy", LockedBy);
     m.put("ChangeState", ChangeState);
     // UsageVersion is held as a double and turned into text here, e.g. 1.0 becomes "1.0".
     m.put("UsageVersion", Double.toString(UsageVersion));
     m.put("PublicType", PublicType);
     m.put("SASFormat", SASFormat);
     m.put("SASInformat", SASInformat);
     // Numeric and flag attributes go through Converter.toString, so the map carries their
     // converted form rather than the raw field.
     m.put("ColumnLength", com.ralnoro.metadata.remote.Converter.toString(ColumnLength));
     m.put("ColumnType", com.ralnoro.metadata.remote.Converter.toString(ColumnType));
     m.put("ColumnName", ColumnName);
     m.put("IsStoredStatistic", com.ralnoro.metadata.remote.Converter.toString(IsStoredStatistic));
     m.put("Statistic", Statistic);
     m.put("UniqueName", UniqueName);
     m.put("Units", Units);
     // Expression is the only entry filled from a field declared in this class.
     m.put("Expression", Expression);
     return m;
   }

   /** set the attrs for this CalculatedMeasure  */
   public void setAttrs(java.util.Map m) throws RemoteException {
      // Each value in m is expected to be an MdObjectAttribute, and any other value type makes the
      // cast throw ClassCastException. Keys absent from m are skipped, and that attribute and its
      // state stay as they were, so a partial map updates only the attributes it names.
      com.ralnoro.metadata.remote.MdObjectAttribute attr = null;
      attr = (com.ralnoro.metadata.remote.MdObjectAttribute)m.get("Name");
      if (attr != null) {
         // Each setter gets both the value and the state from the entry. For Expression,
         // setExpression(String, int) marks the object changed only when bit 1 of that state is
         // set; the other two-argument setters are called the same way.
         setName(attr.getAttributeValue(), attr.getAttributeState());
      }
      attr = null;
      attr = (com.ralnoro.metadata.remote.MdObjectAttribute)m.get("Desc");
      if (attr != null) {
         setDesc(attr.getAttributeValue(), attr.getAttributeState());
      }
      attr = null;
      attr = (com.ralnoro.metadata.remote.MdObjectAttribute)m.get("Id");
      if (attr != null) {
         // Id can be written through this map even though getUpdatedAttrs never reports it and
         // getAttrsStates always gives it state 2.
         setId(attr.getAttributeValue(), attr.getAttributeState());
      }
      attr = null;
      attr = (com.ralnoro.metadata.remote.MdObjectAttribute)m.get("MetadataCreated");
      if (attr != null) {
         setMetadataCreated(attr.getAttributeValue(), attr.getAttributeState());
      }
      attr = null;
      attr = (com.ralnoro.metadata.remote.MdObjectAttribute)m.get("MetadataUpdated");
      if (attr != null) {
         setMetadataUpdated(attr.getAttributeValue(), attr.getAttributeState());
      }
      attr = null;
      attr = (com.ralnoro.metadata.remote.MdObjectAttribute)m.get("LockedBy");
      if (attr != null) {
         setLockedBy(attr.getAttributeValue(), attr.getAttributeState());
      }
      attr = null;
      attr = (com.ralnoro.metadata.remote.MdObjectAttribute)m.get("ChangeState");
      if (attr != null) {
         setChangeState(attr.getAttributeValue(), attr.getAttributeState());
      }
      attr = null;
      attr = (com.ralnoro.metadata.remote.MdObjectAttribute)m.get("UsageVersion");
      if (attr != null) {
         setUsageVersion(attr.getAttributeValue(), attr.getAttributeState());
      }
      attr = null;
      attr = (com.ralnoro.metadata.remote.MdObjectAttribute)m.get("PublicType");
      if (attr != null) {
         setPublicType(attr.getAttributeValue(), attr.getAttributeState());
      }
      attr = null;
      attr = (com.ralnoro.metadata.remote.MdObjectAttribute)m.get("SASFormat");
      if (attr != null) {
         setSASFormat(attr.getAttributeValue(), attr.getAttributeState());
      }
      attr = null;
      attr = (com.ralnoro.metadata.remote.MdObjectAttribute)m.get("SASInformat");
      if (attr != null) {
         setSASInformat(attr.getAttributeValue(), attr.getAttributeState());
      }
      attr = null;
      attr = (com.ralnoro.metadata.remote.MdObjectAttribute)m.get("ColumnLength");
      if (attr != null) {
         setColumnLength(attr.getAttributeValue(), attr.getAttributeState());
      }
      attr = null;
      attr = (com.ralnoro.metadata.remote.MdObjectAttribute)m.get("ColumnType");
      if (attr != null) {
         setColumnType(attr.getAttributeValue(), attr.getAttributeState());
      }
      attr = null;
      attr = (com.ralnoro.metadata.remote.MdObjectAttribute)m.get("ColumnName");
      if (attr != null) {
         setColumnName(attr.getAttributeValue(), attr.getAttributeState());
      }
      attr = null;
      attr = (com.ralnoro.metadata.remote.MdObjectAttribute)m.get("IsStoredStatistic");
      if (attr != null) {
         setIsStoredStatistic(attr.getAttributeValue(), attr.getAttributeState());
      }
      attr = null;
      attr = (com.ralnoro.metadata.remote.MdObjectAttribute)m.get("Statistic");
      if (attr != null) {
         setStatistic(attr.getAttributeValue(), attr.getAttributeState());
      }
      attr = null;
      attr = (com.ralnoro.metadata.remote.MdObjectAttribute)m.get("UniqueName");
      if (attr != null) {
         setUniqueName(attr.getAttributeValue(), attr.getAttributeState());
      }
      attr = null;
      attr = (com.ralnoro.metadata.remote.MdObjectAttribute)m.get("Units");
      if (attr != null) {
         setUnits(attr.getAttributeValue(), attr.getAttributeState());
      }
      attr = null;
      attr = (com.ralnoro.metadata.remote.MdObjectAttribute)m.get("Expression");
      if (attr != null) {
         // The Expression entry lands in setExpression(String, int) below. A state of 1 or 3 marks
         // the object changed and adds it to the change list, while 0 or 2 only stores the value
         // and the state.
         setExpression(attr.getAttributeValue(), attr.getAttributeState());
      }
      attr = null;
   }

   /**  Returns the updated attrs for this CalculatedMeasure  */
   public java.util.Map getUpdatedAttrs() throws RemoteException {
     com.ralnoro.metadata.remote.MapPool.instance();
     java.util.Map m = com.ralnoro.metadata.remote.MapPool.getMap();
     // An attribute is written only when its state equals 1 exactly. A state such as 3 still sets
     // bit 1 and marks the object in setExpression, but it is left out here; e.g. after
     // setExpression(x, 3), this map has no Expression key.
     if (m_strNameState == 1) {
        m.put("Name", m_strName);
     }
     if (m_strDescState == 1) {
        m.put("Desc", m_strDesc);
     }
     // Id, MetadataCreated and MetadataUpdated have no check in this method, so they never appear
     // in this map whatever their states.
     if (LockedByState == 1) {
        m.put("LockedBy", LockedBy);
     }
     if (ChangeStateState == 1) {
        m.put("ChangeState", ChangeState);
     }
     if (UsageVersionState == 1) {
        // Values use the same text forms as getAttrs, so a key present in both maps holds the same
        // value.
        m.put("UsageVersion", Double.toString(UsageVersion));
     }
     if (PublicTypeState == 1) {
        m.put("PublicType", PublicType);
     }
     if (SASFormatState == 1) {
        m.put("SASFormat", SASFormat);
     }
     if (SASInformatState == 1) {
        m.put("SASInformat", SASInformat);
     }
     if (ColumnLengthState == 1) {
        m.put("ColumnLength", com.ralnoro.metadata.remote.Converter.toString(ColumnLength));
     }
     if (ColumnTypeState == 1) {
        m.put("ColumnType", com.ralnoro.metadata.remote.Converter.toString(ColumnType));
     }
     if (ColumnNameState == 1) {
        m.put("ColumnName", ColumnName);
     }
     if (IsStoredStatisticState == 1) {
        m.put("IsStoredStatistic", com.ralnoro.metadata.remote.Converter.toString(IsStoredStatistic));
     }
     if (StatisticState == 1) {
        m.put("Statistic", Statistic);
     }
     if (UniqueNameState == 1) {
        m.put("UniqueName", UniqueName);
     }
     if (UnitsState == 1) {
        m.put("Units", Units);
     }
     // After resetStates, ExpressionState is 0 or 2, so Expression stays out of this map until it
     // is set again with state 1.
     if (ExpressionState == 1) {
        m.put("Expression", Expression);
     }
     return m;
   }

   /** Returns the attr states for this CalculatedMeasure  */
   public java.util.Map getAttrsStates() throws RemoteException {
     // The keys match getAttrs, and each value is the attribute's state passed through
     // Converter.toInteger.
     com.ralnoro.metadata.remote.MapPool.instance();
     java.util.Map m = com.ralnoro.metadata.remote.MapPool.getMap();
     m.put("Name", com.ralnoro.metadata.remote.Converter.toInteger(m_strNameState));
     m.put("Desc", com.ralnoro.metadata.remote.Converter.toInteger(m_strDescState));
     // Id is reported with the constant 2 rather than a stored state, so the state passed to setId
     // never shows up here.
     m.put("Id", com.ralnoro.metadata.remote.Converter.toInteger(2));
     m.put("MetadataCreated", com.ralnoro.metadata.remote.Converter.toInteger(m_strMetadataCreatedState));
     m.put("MetadataUpdated", com.ralnoro.metadata.remote.Converter.toInteger(m_strMetadataUpdatedState));
     m.put("LockedBy", com.ralnoro.metadata.remote.Converter.toInteger(LockedByState));
     m.put("ChangeState", com.ralnoro.metadata.remote.Converter.toInteger(ChangeStateState));
     m.put("UsageVersion", com.ralnoro.metadata.remote.Converter.toInteger(UsageVersionState));
     m.put("PublicType", com.ralnoro.metadata.remote.Converter.toInteger(PublicTypeState));
     m.put("SASFormat", com.ralnoro.metadata.remote.Converter.toInteger(SASFormatState));
     m.put("SASInformat", com.ralnoro.metadata.remote.Converter.toInteger(SASInformatState));
     m.put("ColumnLength", com.ralnoro.metadata.remote.Converter.toInteger(ColumnLengthState));
     m.put("ColumnType", com.ralnoro.metadata.remote.Converter.toInteger(ColumnTypeState));
     m.put("ColumnName", com.ralnoro.metadata.remote.Converter.toInteger(ColumnNameState));
     m.put("IsStoredStatistic", com.ralnoro.metadata.remote.Converter.toInteger(IsStoredStatisticState));
     m.put("Statistic", com.ralnoro.metadata.remote.Converter.toInteger(StatisticState));
     m.put("UniqueName", com.ralnoro.metadata.remote.Converter.toInteger(UniqueNameState));
     m.put("Units", com.ralnoro.metadata.remote.Converter.toInteger(UnitsState));
     // Reads the field directly, not through getExpressionState, so an override of that getter
     // does not change this value.
     m.put("Expression", com.ralnoro.metadata.remote.Converter.toInteger(ExpressionState));
     return m;
   }

   /** Returns all the local associations for this CalculatedMeasure */
   public java.util.Map getAssocs() throws RemoteException {
     // Holds all thirty-one association fields, null or not. Four keys are singular while their
     // fields are plural: OwningDimension, TSObjectNamespace, UsingPrototype and
     // PrimaryPropertyGroup. These keys are the names accepted by setMdObjectAssociation and
     // getMdObjectAssociation.
     com.ralnoro.metadata.remote.MapPool.instance();
     java.util.Map m = com.ralnoro.metadata.remote.MapPool.getMap();
     m.put("Changes", Changes);
     m.put("Cubes", Cubes);
     m.put("CustomAssociations", CustomAssociations);
     m.put("Keywords", Keywords);
     m.put("Notes", Notes);
     m.put("OwningDimension", OwningDimensions);
     m.put("Prompts", Prompts);
     m.put("ReferencedObjects", ReferencedObjects);
     m.put("TargetFeatureMaps", TargetFeatureMaps);
     m.put("TargetTransformations", TargetTransformations);
     m.put("TSObjectNamespace", TSObjectNamespaces);
     m.put("UsingPrototype", UsingPrototypes);
     m.put("AccessControls", AccessControls);
     m.put("Documents", Documents);
     m.put("Extensions", Extensions);
     m.put("ExternalIdentities", ExternalIdentities);
     m.put("Groups", Groups);
     m.put("Implementors", Implementors);
     m.put("LocalizedAttributes", LocalizedAttributes);
     m.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
     m.put("Properties", Properties);
     m.put("PropertySets", PropertySets);
     m.put("ResponsibleParties", ResponsibleParties);
     m.put("SourceFeatureMaps", SourceFeatureMaps);
     m.put("SourceTransformations", SourceTransformations);
     m.put("SpecSourceTransformations", SpecSourceTransformations);
     m.put("SpecTargetTransformations", SpecTargetTransformations);
     m.put("Timestamps", Timestamps);
     m.put("Trees", Trees);
     m.put("UsedByPrototypes", UsedByPrototypes);
     m.put("Variables", Variables);
     return m;
   }

   /** Returns the populated local associations for this CalculatedMeasure */
   public java.util.Map getPopulatedAssocs() throws RemoteException {
     // Uses the same keys as getAssocs, but a null field is left out, so the map can come back
     // empty; any non-null field is included whatever it holds.
     com.ralnoro.metadata.remote.MapPool.instance();
     java.util.Map m = com.ralnoro.metadata.remote.MapPool.getMap();
     if (Changes != null) {
        m.put("Changes", Changes);
     }
     if (Cubes != null) {
        m.put("Cubes", Cubes);
     }
     if (CustomAssociations != null) {
        m.put("CustomAssociations", CustomAssociations);
     }
     if (Keywords != null) {
        m.put("Keywords", Keywords);
     }
     if (Notes != null) {
        m.put("Notes", Notes);
     }
     // The key is singular while the field is plural, as in getAssocs.
     if (OwningDimensions != null) {
        m.put("OwningDimension", OwningDimensions);
     }
     if (Prompts != null) {
        m.put("Prompts", Prompts);
     }
     if (ReferencedObjects != null) {
        m.put("ReferencedObjects", ReferencedObjects);
     }
     if (TargetFeatureMaps != null) {
        m.put("TargetFeatureMaps", TargetFeatureMaps);
     }
     if (TargetTransformations != null) {
        m.put("TargetTransformations", TargetTransformations);
     }
     if (TSObjectNamespaces != null) {
        m.put("TSObjectNamespace", TSObjectNamespaces);
     }
     if (UsingPrototypes != null) {
        m.put("UsingPrototype", UsingPrototypes);
     }
     if (AccessControls != null) {
        m.put("AccessControls", AccessControls);
     }
     if (Documents != null) {
        m.put("Documents", Documents);
     }
     if (Extensions != null) {
        m.put("Extensions", Extensions);
     }
     if (ExternalIdentities != null) {
        m.put("ExternalIdentities", ExternalIdentities);
     }
     if (Groups != null) {
        m.put("Groups", Groups);
     }
     if (Implementors != null) {
        m.put("Implementors", Implementors);
     }
     if (LocalizedAttributes != null) {
        m.put("LocalizedAttributes", LocalizedAttributes);
     }
     if (PrimaryPropertyGroups != null) {
        m.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
     }
     if (Properties != null) {
        m.put("Properties", Properties);
     }
     if (PropertySets != null) {
        m.put("PropertySets", PropertySets);
     }
     if (ResponsibleParties != null) {
        m.put("ResponsibleParties", ResponsibleParties);
     }
     if (SourceFeatureMaps != null) {
        m.put("SourceFeatureMaps", SourceFeatureMaps);
     }
     if (SourceTransformations != null) {
        m.put("SourceTransformations", SourceTransformations);
     }
     if (SpecSourceTransformations != null) {
        m.put("SpecSourceTransformations", SpecSourceTransformations);
     }
     if (SpecTargetTransformations != null) {
        m.put("SpecTargetTransformations", SpecTargetTransformations);
     }
     if (Timestamps != null) {
        m.put("Timestamps", Timestamps);
     }
     if (Trees != null) {
        m.put("Trees", Trees);
     }
     if (UsedByPrototypes != null) {
        m.put("UsedByPrototypes", UsedByPrototypes);
     }
     if (Variables != null) {
        m.put("Variables", Variables);
     }
     return m;
   }

   /**  Set the local association for this CalculatedMeasure   */
   public void setMdObjectAssociation(com.ralnoro.metadata.remote.AssociationList ai) throws RemoteException {
      // A null ai or a null association name fails with NullPointerException here or at the first
      // equals call. Names are compared with equals, so case must match exactly; e.g.
      // "owningDimension" matches nothing.
      String  s = ai.getAssociationName();
      if (s.equals("Changes")) {
          // Each branch returns right after its setter, so at most one association is set per
          // call.
          setChanges(ai); return; 
      }
      if (s.equals("Cubes")) {
          setCubes(ai); return; 
      }
      if (s.equals("CustomAssociations")) {
          setCustomAssociations(ai); return; 
      }
      if (s.equals("Keywords")) {
          setKeywords(ai); return; 
      }
      if (s.equals("Notes")) {
          setNotes(ai); return; 
      }
      // The singular name OwningDimension selects the plural field's setter. Passing
      // "OwningDimensions", the getAssocsWA key, falls through to the error line.
      if (s.equals("OwningDimension")) {
          setOwningDimensions(ai); return; 
      }
      if (s.equals("Prompts")) {
          setPrompts(ai); return; 
      }
      if (s.equals("ReferencedObjects")) {
          setReferencedObjects(ai); return; 
      }
      if (s.equals("TargetFeatureMaps")) {
          setTargetFeatureMaps(ai); return; 
      }
      if (s.equals("TargetTransformations")) {
          setTargetTransformations(ai); return; 
      }
      if (s.equals("TSObjectNamespace")) {
          setTSObjectNamespaces(ai); return; 
      }
      if (s.equals("UsingPrototype")) {
          setUsingPrototypes(ai); return; 
      }
      if (s.equals("AccessControls")) {
          setAccessControls(ai); return; 
      }
      if (s.equals("Documents")) {
          setDocuments(ai); return; 
      }
      if (s.equals("Extensions")) {
          setExtensions(ai); return; 
      }
      if (s.equals("ExternalIdentities")) {
          setExternalIdentities(ai); return; 
      }
      if (s.equals("Groups")) {
          setGroups(ai); return; 
      }
      if (s.equals("Implementors")) {
          setImplementors(ai); return; 
      }
      if (s.equals("LocalizedAttributes")) {
          setLocalizedAttributes(ai); return; 
      }
      if (s.equals("PrimaryPropertyGroup")) {
          setPrimaryPropertyGroups(ai); return; 
      }
      if (s.equals("Properties")) {
          setProperties(ai); return; 
      }
      if (s.equals("PropertySets")) {
          setPropertySets(ai); return; 
      }
      if (s.equals("ResponsibleParties")) {
          setResponsibleParties(ai); return; 
      }
      if (s.equals("SourceFeatureMaps")) {
          setSourceFeatureMaps(ai); return; 
      }
      if (s.equals("SourceTransformations")) {
          setSourceTransformations(ai); return; 
      }
      if (s.equals("SpecSourceTransformations")) {
          setSpecSourceTransformations(ai); return; 
      }
      if (s.equals("SpecTargetTransformations")) {
          setSpecTargetTransformations(ai); return; 
      }
      if (s.equals("Timestamps")) {
          setTimestamps(ai); return; 
      }
      if (s.equals("Trees")) {
          setTrees(ai); return; 
      }
      if (s.equals("UsedByPrototypes")) {
          setUsedByPrototypes(ai); return; 
      }
      if (s.equals("Variables")) {
          setVariables(ai); return; 
      }
      // An unmatched name is only printed through the factory's utility output; no exception is
      // thrown and no field changes.
      getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + s);
   }
   /**  Returns the association list for this CalculatedMeasure */
   public com.ralnoro.metadata.remote.AssociationList getMdObjectAssociation(String  s) throws RemoteException,com.ralnoro.metadata.remote.MdException {
      // Every lookup passes false to the association getter, and names use the same spellings as
      // setMdObjectAssociation. A null s throws NullPointerException at this first equals.
      if (s.equals("Changes")) {
          return getChanges(false);
      }
      if (s.equals("Cubes")) {
          return getCubes(false);
      }
      if (s.equals("CustomAssociations")) {
          return getCustomAssociations(false);
      }
      if (s.equals("Keywords")) {
          return getKeywords(false);
      }
      if (s.equals("Notes")) {
          return getNotes(false);
      }
      if (s.equals("OwningDimension")) {
          return getOwningDimensions(false);
      }
      if (s.equals("Prompts")) {
          return getPrompts(false);
      }
      if (s.equals("ReferencedObjects")) {
          return getReferencedObjects(false);
      }
      if (s.equals("TargetFeatureMaps")) {
          return getTargetFeatureMaps(false);
      }
      if (s.equals("TargetTransformations")) {
          return getTargetTransformations(false);
      }
      // Only the getAssocs spelling is matched, so "TSObjectNamespaces" from getAssocsWA does not
      // select this branch.
      if (s.equals("TSObjectNamespace")) {
          return getTSObjectNamespaces(false);
      }
      if (s.equals("UsingPrototype")) {
          return getUsingPrototypes(false);
      }
      if (s.equals("AccessControls")) {
          return getAccessControls(false);
      }
      if (s.equals("Documents")) {
          return getDocuments(false);
      }
      if (s.equals("Extensions")) {
          return getExtensions(false);
      }
      if (s.equals("ExternalIdentities")) {
          return getExternalIdentities(false);
      }
      if (s.equals("Groups")) {
          return getGroups(false);
      }
      if (s.equals("Implementors")) {
          return getImplementors(false);
      }
      if (s.equals("LocalizedAttributes")) {
          return getLocalizedAttributes(false);
      }
      if (s.equals("PrimaryPropertyGroup")) {
          return getPrimaryPropertyGroups(false);
      }
      if (s.equals("Properties")) {
          return getProperties(false);
      }
      if (s.equals("PropertySets")) {
          return getPropertySets(false);
      }
      if (s.equals("ResponsibleParties")) {
          return getResponsibleParties(false);
      }
      if (s.equals("SourceFeatureMaps")) {
          return getSourceFeatureMaps(false);
      }
      if (s.equals("SourceTransformations")) {
          return getSourceTransformations(false);
      }
      if (s.equals("SpecSourceTransformations")) {
          return getSpecSourceTransformations(false);
      }
      if (s.equals("SpecTargetTransformations")) {
          return getSpecTargetTransformations(false);
      }
      if (s.equals("Timestamps")) {
          return getTimestamps(false);
      }
      if (s.equals("Trees")) {
          return getTrees(false);
      }
      if (s.equals("UsedByPrototypes")) {
          return getUsedByPrototypes(false);
      }
      if (s.equals("Variables")) {
          return getVariables(false);
      }
      // For an unknown name the error is printed and null is returned, so a caller has to check
      // for null; no MdException is thrown for this case.
      getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + s);
      return null;
   }
   /** Returns all the local associations for this CalculatedMeasure, keyed by field name */
   public java.util.Map getAssocsWA() throws RemoteException {
     // Holds the same thirty-one fields as getAssocs, but every key is the field's own name, so
     // OwningDimensions, TSObjectNamespaces, UsingPrototypes and PrimaryPropertyGroups are plural
     // here. getMdObjectAssociation and setMdObjectAssociation do not accept those four keys.
     com.ralnoro.metadata.remote.MapPool.instance();
     java.util.Map m = com.ralnoro.metadata.remote.MapPool.getMap();
     m.put("Changes", Changes);
     m.put("Cubes", Cubes);
     m.put("CustomAssociations", CustomAssociations);
     m.put("Keywords", Keywords);
     m.put("Notes", Notes);
     m.put("OwningDimensions", OwningDimensions);
     m.put("Prompts", Prompts);
     m.put("ReferencedObjects", ReferencedObjects);
     m.put("TargetFeatureMaps", TargetFeatureMaps);
     m.put("TargetTransformations", TargetTransformations);
     m.put("TSObjectNamespaces", TSObjectNamespaces);
     m.put("UsingPrototypes", UsingPrototypes);
     m.put("AccessControls", AccessControls);
     m.put("Documents", Documents);
     m.put("Extensions", Extensions);
     m.put("ExternalIdentities", ExternalIdentities);
     m.put("Groups", Groups);
     m.put("Implementors", Implementors);
     m.put("LocalizedAttributes", LocalizedAttributes);
     m.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
     m.put("Properties", Properties);
     m.put("PropertySets", PropertySets);
     m.put("ResponsibleParties", ResponsibleParties);
     m.put("SourceFeatureMaps", SourceFeatureMaps);
     m.put("SourceTransformations", SourceTransformations);
     m.put("SpecSourceTransformations", SpecSourceTransformations);
     m.put("SpecTargetTransformations", SpecTargetTransformations);
     m.put("Timestamps", Timestamps);
     m.put("Trees", Trees);
     m.put("UsedByPrototypes", UsedByPrototypes);
     m.put("Variables", Variables);
     return m;
   }

   /**  begin attr for  Expression */
   public String getExpression() throws RemoteException {
       // populateAttributes receives the current ExpressionState and runs before the field is
       // read, so any change it makes to Expression shows in the returned value. If nothing ever
       // set the field, the initial "" is returned.
       populateAttributes(ExpressionState); return Expression;
   }

   /**  begin attr for  Expression */
   public int getExpressionState() throws RemoteException {
       // Returns the raw state without calling populateAttributes, unlike getExpression.
       return ExpressionState;
   }

   /**  begin attr for  Expression */
   public int getExpressionMaxLength() throws RemoteException {
       // Always returns 1000. Neither setter below checks the length of Expression against it.
       return ExpressionMaxLength;
   }

   /**  begin attr for Expression */
   public void setExpression(String  strNewExpression) throws RemoteException {
       // The state becomes 1, so getUpdatedAttrs reports this value, and the object is marked
       // changed. addElementToChangeList runs on every call, even when the same text is set again.
       Expression = strNewExpression;
       setExpressionState(1);
       setState(1);
       addElementToChangeList(this);
   }

   /**  begin attr for Expression */
   public void setExpression(String  strNewExpression, int  iAttributeState) throws RemoteException {
       // The value and the state are stored first, whatever the state; only then is bit 1 tested.
       Expression = strNewExpression;
       setExpressionState(iAttributeState);
       // Tests bit 1 of the state, not equality: 1 and 3 mark the object changed and add it to the
       // change list, while 0 and 2 do not. So setAttrs can store a value with state 2 without
       // marking the object.
       if ((1 & iAttributeState) > 0) {
           setState(1);
           addElementToChangeList(this);
       }
   }

   /**  begin attr for Expression */
   public void setExpressionState(int  iAttributeState) throws RemoteException {
       // Stores the state without touching the value, the object state or the change list;
       // resetStates uses this to move a nonzero state to 2.
       ExpressionState = iAttributeState;
   }
   /** end attr for Expression */
       protected String Expression = "";
       /**
        * Starts at 0, the value resetStates leaves alone. setExpression(String) makes it 1, and
        * the two-argument setter can set any value.
        */
       protected int ExpressionState = 0;
       /**
        * Final and fixed at 1000 for every instance; in this class only getExpressionMaxLength
        * reads it.
        */
       protected final int ExpressionMaxLength = 1000;
}
