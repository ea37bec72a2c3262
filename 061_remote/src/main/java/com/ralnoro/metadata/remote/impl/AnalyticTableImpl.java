/*
 * Client-side metadata object for an analytic table. It holds five scalar attributes, each paired
 * with an int state, and one lazily loaded list of training-table associations, on top of what
 * SecondaryTypeImpl provides. Plain setters store a value, set its state to 1, mark the object
 * changed with setState(1) and register it through addElementToChangeList; the two-argument
 * setters do the last two steps only when the given state is odd. getUpdatedAttrs collects only
 * the fields whose state is 1, while getAttrs and getAttrsStates return full snapshots, and
 * resetStates moves every nonzero state to 2. Associations are reached by name through
 * setMdObjectAssociation and getMdObjectAssociation, which dispatch to the typed accessors, and
 * the training-table list is re-read from the server and merged with local edits when
 * isGoToServerForAssoc asks for it.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AnalyticTable;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.RelationalTable;

import java.rmi.RemoteException;

public class AnalyticTableImpl extends com.ralnoro.metadata.remote.impl.SecondaryTypeImpl implements AnalyticTable
{
   /**
    * Each attribute has a matching ...State int. It is 0 after construction and 1 after a
    * one-argument setter, and resetStates turns any nonzero value into 2. The two-argument setters
    * can store any other value the caller supplies.
    */
   protected int      UseExternalData;
   protected int      UseExternalDataState;
   protected double   SamplingRate;
   protected int      SamplingRateState;
   protected String   Segment;
   protected int      SegmentState;
   /**
    * Reported by getSegmentMaxLength. Because it is a final instance field, every instance reports
    * 256.
    */
   protected final int SegmentMaxLength = 256;
   protected String   AnalyticTableRole;
   protected int      AnalyticTableRoleState;
   /**
    * Reported by getAnalyticTableRoleMaxLength; AnalyticTableTypeMaxLength below plays the same
    * part for AnalyticTableType.
    */
   protected final int AnalyticTableRoleMaxLength = 32;
   protected String   AnalyticTableType;
   protected int      AnalyticTableTypeState;
   protected final int AnalyticTableTypeMaxLength = 32;
   /**
    * Stays null until an accessor loads or creates it, or a setter assigns it. Whenever its
    * association type is still null, the accessors and setters fill in the type
    * "AnalyticTrainingTable-AnalyticTables", the predecessor flag, this object as parent, and the
    * properties string.
    */
   protected AssociationList AnalyticTrainingTables;

   /**
    * Starts every attribute at zero or the empty string with state 0, so getAttrs yields "" rather
    * than null for the three string fields until they are set.
    */
   public AnalyticTableImpl()
        throws RemoteException
   {
      // The superclass constructor runs first, so the inherited fields exist before the fields of
      // this class are set.
      super();
      UseExternalData = 0;
      UseExternalDataState = 0;
      SamplingRate = 0;
      SamplingRateState = 0;
      Segment = "";
      SegmentState = 0;
      AnalyticTableRole = "";
      AnalyticTableRoleState = 0;
      AnalyticTableType = "";
      AnalyticTableTypeState = 0;
   }

   /**
    * Adds nothing of its own; it only forwards to the superclass so the inherited required objects
    * are still set up.
    */
   public void initializeRequiredObjects()
        throws RemoteException
   {
      super.initializeRequiredObjects();
   }

   public void initializePredObjects()
        throws RemoteException
   {
      super.initializePredObjects();
      // The name added here is the field name of the list that the accessors flag with
      // setIsPredAssoc(true).
      predObjects.add("AnalyticTrainingTables");
   }

   /**
    * Marks the object as freshly synchronized. Any attribute state that is nonzero becomes 2,
    * states still at 0 stay 0, and the object's own state is cleared last.
    */
   public void resetStates()
        throws RemoteException
   {
      super.resetStates();
      // Calls go through the state setters rather than the fields, so any override of those
      // setters is honored.
      if (UseExternalDataState != 0) setUseExternalDataState(2);
      if (SamplingRateState != 0) setSamplingRateState(2);
      if (SegmentState != 0) setSegmentState(2);
      if (AnalyticTableRoleState != 0) setAnalyticTableRoleState(2);
      if (AnalyticTableTypeState != 0) setAnalyticTableTypeState(2);
      // Skipped while the list has never been loaded, because resetting a null list would fail.
      if (AnalyticTrainingTables != null) AnalyticTrainingTables.resetState(AL_SETFROMSERVER, true);
      // Runs after all the per-field resets, so the object ends unchanged even though earlier
      // calls may have touched its state.
      setState(0);
   }

   /**
    * Builds a complete snapshot with every value as a String. Numbers are converted here; for
    * example, a SamplingRate of 0.5 is stored as "0.5" by Double.toString. The map comes from
    * MapPool rather than being created here.
    */
   public java.util.Map getAttrs()
        throws RemoteException
   {
      java.util.Map m = MapPool.instance().getMap();
      m.put("Name", m_strName);
      m.put("Desc", m_strDesc);
      m.put("Id", m_strFQID);
      m.put("MetadataCreated", m_strMetadataCreated);
      m.put("MetadataUpdated", m_strMetadataUpdated);
      m.put("LockedBy", LockedBy);
      m.put("ChangeState", ChangeState);
      m.put("UsageVersion", Double.toString(UsageVersion));
      // UseExternalData is an int, so Converter turns it into text, where SamplingRate uses
      // Double.toString.
      m.put("UseExternalData", com.ralnoro.metadata.remote.Converter.toString(UseExternalData));
      m.put("SamplingRate", Double.toString(SamplingRate));
      m.put("Segment", Segment);
      m.put("AnalyticTableRole", AnalyticTableRole);
      m.put("AnalyticTableType", AnalyticTableType);
      return m;
   }

   /**
    * Expects MdObjectAttribute values under the same keys that getAttrs produces. A key that is
    * absent or maps to null is skipped, so its field keeps its value. Each present key is applied
    * through the two-argument setter with its own state, so only odd states mark this object
    * changed.
    */
   public void setAttrs(java.util.Map m)
        throws RemoteException
   {
      MdObjectAttribute attr = null;
      // The cast throws ClassCastException if the map holds a value of another type under this
      // key.
      attr = (MdObjectAttribute)m.get("Name");
      if (attr != null)
         setName(attr.getAttributeValue(), attr.getAttributeState());
      attr = null;
      attr = (MdObjectAttribute)m.get("Desc");
      if (attr != null)
         setDesc(attr.getAttributeValue(), attr.getAttributeState());
      attr = null;
      attr = (MdObjectAttribute)m.get("Id");
      if (attr != null)
         setId(attr.getAttributeValue(), attr.getAttributeState());
      attr = null;
      attr = (MdObjectAttribute)m.get("MetadataCreated");
      if (attr != null)
         setMetadataCreated(attr.getAttributeValue(), attr.getAttributeState());
      attr = null;
      attr = (MdObjectAttribute)m.get("MetadataUpdated");
      if (attr != null)
         setMetadataUpdated(attr.getAttributeValue(), attr.getAttributeState());
      attr = null;
      attr = (MdObjectAttribute)m.get("LockedBy");
      if (attr != null)
         setLockedBy(attr.getAttributeValue(), attr.getAttributeState());
      attr = null;
      attr = (MdObjectAttribute)m.get("ChangeState");
      if (attr != null)
         setChangeState(attr.getAttributeValue(), attr.getAttributeState());
      attr = null;
      attr = (MdObjectAttribute)m.get("UsageVersion");
      if (attr != null)
         setUsageVersion(attr.getAttributeValue(), attr.getAttributeState());
      attr = null;
      attr = (MdObjectAttribute)m.get("UseExternalData");
      if (attr != null)
         setUseExternalData(attr.getAttributeValue(), attr.getAttributeState());
      attr = null;
      attr = (MdObjectAttribute)m.get("SamplingRate");
      if (attr != null)
         setSamplingRate(attr.getAttributeValue(), attr.getAttributeState());
      attr = null;
      attr = (MdObjectAttribute)m.get("Segment");
      if (attr != null)
         setSegment(attr.getAttributeValue(), attr.getAttributeState());
      attr = null;
      attr = (MdObjectAttribute)m.get("AnalyticTableRole");
      if (attr != null)
         setAnalyticTableRole(attr.getAttributeValue(), attr.getAttributeState());
      attr = null;
      attr = (MdObjectAttribute)m.get("AnalyticTableType");
      if (attr != null)
         setAnalyticTableType(attr.getAttributeValue(), attr.getAttributeState());
      attr = null;
   }

   /**
    * Returns only the values whose state is exactly 1. Id, MetadataCreated and MetadataUpdated are
    * never included, and values in state 2 or any other state are left out as well.
    */
   public java.util.Map getUpdatedAttrs()
        throws RemoteException
   {
      java.util.Map m = MapPool.instance().getMap();
      if (m_strNameState == 1) m.put("Name", m_strName);
      if (m_strDescState == 1) m.put("Desc", m_strDesc);
      if (LockedByState == 1) m.put("LockedBy", LockedBy);
      if (ChangeStateState == 1) m.put("ChangeState", ChangeState);
      if (UsageVersionState == 1) m.put("UsageVersion", Double.toString(UsageVersion));
      // A value set through a one-argument setter (state 1) appears here, but after resetStates
      // (state 2) it no longer does.
      if (UseExternalDataState == 1) m.put("UseExternalData", com.ralnoro.metadata.remote.Converter.toString(UseExternalData));
      if (SamplingRateState == 1) m.put("SamplingRate", Double.toString(SamplingRate));
      if (SegmentState == 1) m.put("Segment", Segment);
      if (AnalyticTableRoleState == 1) m.put("AnalyticTableRole", AnalyticTableRole);
      if (AnalyticTableTypeState == 1) m.put("AnalyticTableType", AnalyticTableType);
      return m;
   }

   /**
    * Reports the state of every attribute as an Integer under the same keys as getAttrs.
    */
   public java.util.Map getAttrsStates()
        throws RemoteException
   {
      java.util.Map m = MapPool.instance().getMap();
      m.put("Name", com.ralnoro.metadata.remote.Converter.toInteger(m_strNameState));
      m.put("Desc", com.ralnoro.metadata.remote.Converter.toInteger(m_strDescState));
      // Id is always reported with state 2 here rather than with a stored state.
      m.put("Id", com.ralnoro.metadata.remote.Converter.toInteger(2));
      m.put("MetadataCreated", com.ralnoro.metadata.remote.Converter.toInteger(m_strMetadataCreatedState));
      m.put("MetadataUpdated", com.ralnoro.metadata.remote.Converter.toInteger(m_strMetadataUpdatedState));
      m.put("LockedBy", com.ralnoro.metadata.remote.Converter.toInteger(LockedByState));
      m.put("ChangeState", com.ralnoro.metadata.remote.Converter.toInteger(ChangeStateState));
      m.put("UsageVersion", com.ralnoro.metadata.remote.Converter.toInteger(UsageVersionState));
      m.put("UseExternalData", com.ralnoro.metadata.remote.Converter.toInteger(UseExternalDataState));
      m.put("SamplingRate", com.ralnoro.metadata.remote.Converter.toInteger(SamplingRateState));
      m.put("Segment", com.ralnoro.metadata.remote.Converter.toInteger(SegmentState));
      m.put("AnalyticTableRole", com.ralnoro.metadata.remote.Converter.toInteger(AnalyticTableRoleState));
      m.put("AnalyticTableType", com.ralnoro.metadata.remote.Converter.toInteger(AnalyticTableTypeState));
      return m;
   }

   /**
    * The keys here match the names that setMdObjectAssociation and getMdObjectAssociation
    * recognize; several of them are singular, such as "AnalyticTrainingTable" and
    * "TSObjectNamespace". Unloaded lists are stored as null.
    */
   public java.util.Map getAssocs()
        throws RemoteException
   {
      java.util.Map m = MapPool.instance().getMap();
      m.put("AnalyticTrainingTable", AnalyticTrainingTables);
      m.put("Changes", Changes);
      m.put("CustomAssociations", CustomAssociations);
      m.put("Keywords", Keywords);
      m.put("Notes", Notes);
      m.put("Prompts", Prompts);
      m.put("ReferencedObjects", ReferencedObjects);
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
      m.put("SourceTransformations", SourceTransformations);
      m.put("SpecSourceTransformations", SpecSourceTransformations);
      m.put("SpecTargetTransformations", SpecTargetTransformations);
      m.put("Timestamps", Timestamps);
      m.put("Trees", Trees);
      m.put("UsedByPrototypes", UsedByPrototypes);
      m.put("Variables", Variables);
      return m;
   }

   /**
    * Same keys as getAssocs, but a list is added only when it is non-null, so callers see just the
    * associations that have been loaded or assigned.
    */
   public java.util.Map getPopulatedAssocs()
        throws RemoteException
   {
      java.util.Map m = MapPool.instance().getMap();
      if (AnalyticTrainingTables != null)
         m.put("AnalyticTrainingTable", AnalyticTrainingTables);
      if (Changes != null)
         m.put("Changes", Changes);
      if (CustomAssociations != null)
         m.put("CustomAssociations", CustomAssociations);
      if (Keywords != null)
         m.put("Keywords", Keywords);
      if (Notes != null)
         m.put("Notes", Notes);
      if (Prompts != null)
         m.put("Prompts", Prompts);
      if (ReferencedObjects != null)
         m.put("ReferencedObjects", ReferencedObjects);
      if (TargetTransformations != null)
         m.put("TargetTransformations", TargetTransformations);
      if (TSObjectNamespaces != null)
         m.put("TSObjectNamespace", TSObjectNamespaces);
      if (UsingPrototypes != null)
         m.put("UsingPrototype", UsingPrototypes);
      if (AccessControls != null)
         m.put("AccessControls", AccessControls);
      if (Documents != null)
         m.put("Documents", Documents);
      if (Extensions != null)
         m.put("Extensions", Extensions);
      if (ExternalIdentities != null)
         m.put("ExternalIdentities", ExternalIdentities);
      if (Groups != null)
         m.put("Groups", Groups);
      if (Implementors != null)
         m.put("Implementors", Implementors);
      if (LocalizedAttributes != null)
         m.put("LocalizedAttributes", LocalizedAttributes);
      if (PrimaryPropertyGroups != null)
         m.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
      if (Properties != null)
         m.put("Properties", Properties);
      if (PropertySets != null)
         m.put("PropertySets", PropertySets);
      if (ResponsibleParties != null)
         m.put("ResponsibleParties", ResponsibleParties);
      if (SourceTransformations != null)
         m.put("SourceTransformations", SourceTransformations);
      if (SpecSourceTransformations != null)
         m.put("SpecSourceTransformations", SpecSourceTransformations);
      if (SpecTargetTransformations != null)
         m.put("SpecTargetTransformations", SpecTargetTransformations);
      if (Timestamps != null)
         m.put("Timestamps", Timestamps);
      if (Trees != null)
         m.put("Trees", Trees);
      if (UsedByPrototypes != null)
         m.put("UsedByPrototypes", UsedByPrototypes);
      if (Variables != null)
         m.put("Variables", Variables);
      return m;
   }

   /**
    * Routes a list to its typed setter by the list's own association name, using the singular keys
    * of getAssocs. An unknown name prints an error through the object store's utility and leaves
    * every association unchanged.
    */
   public void setMdObjectAssociation(com.ralnoro.metadata.remote.AssociationList list)
        throws RemoteException
   {
      String assocName = list.getAssociationName();
      // The single-argument setAnalyticTrainingTables marks this object changed only when the
      // list's state is even and nonzero.
      if (assocName.equals("AnalyticTrainingTable"))
         setAnalyticTrainingTables(list);
      else if (assocName.equals("Changes"))
         setChanges(list);
      else if (assocName.equals("CustomAssociations"))
         setCustomAssociations(list);
      else if (assocName.equals("Keywords"))
         setKeywords(list);
      else if (assocName.equals("Notes"))
         setNotes(list);
      else if (assocName.equals("Prompts"))
         setPrompts(list);
      else if (assocName.equals("ReferencedObjects"))
         setReferencedObjects(list);
      else if (assocName.equals("TargetTransformations"))
         setTargetTransformations(list);
      else if (assocName.equals("TSObjectNamespace"))
         setTSObjectNamespaces(list);
      else if (assocName.equals("UsingPrototype"))
         setUsingPrototypes(list);
      else if (assocName.equals("AccessControls"))
         setAccessControls(list);
      else if (assocName.equals("Documents"))
         setDocuments(list);
      else if (assocName.equals("Extensions"))
         setExtensions(list);
      else if (assocName.equals("ExternalIdentities"))
         setExternalIdentities(list);
      else if (assocName.equals("Groups"))
         setGroups(list);
      else if (assocName.equals("Implementors"))
         setImplementors(list);
      else if (assocName.equals("LocalizedAttributes"))
         setLocalizedAttributes(list);
      else if (assocName.equals("PrimaryPropertyGroup"))
         setPrimaryPropertyGroups(list);
      else if (assocName.equals("Properties"))
         setProperties(list);
      else if (assocName.equals("PropertySets"))
         setPropertySets(list);
      else if (assocName.equals("ResponsibleParties"))
         setResponsibleParties(list);
      else if (assocName.equals("SourceTransformations"))
         setSourceTransformations(list);
      else if (assocName.equals("SpecSourceTransformations"))
         setSpecSourceTransformations(list);
      else if (assocName.equals("SpecTargetTransformations"))
         setSpecTargetTransformations(list);
      else if (assocName.equals("Timestamps"))
         setTimestamps(list);
      else if (assocName.equals("Trees"))
         setTrees(list);
      else if (assocName.equals("UsedByPrototypes"))
         setUsedByPrototypes(list);
      else if (assocName.equals("Variables"))
         setVariables(list);
      else
         getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assocName);
   }

   /**
    * Looks up a list by association name. Every branch passes false, so no server reload is
    * requested and an unloaded list is created empty instead. An unknown name prints an error and
    * falls through to the final null.
    */
   public AssociationList getMdObjectAssociation(String assocName)
        throws RemoteException, MdException
   {
      // For this name, getAnalyticTrainingTables(false) creates an empty list on first use, so
      // this branch does not return null.
      if (assocName.equals("AnalyticTrainingTable"))
         return getAnalyticTrainingTables(false);
      else if (assocName.equals("Changes"))
         return getChanges(false);
      else if (assocName.equals("CustomAssociations"))
         return getCustomAssociations(false);
      else if (assocName.equals("Keywords"))
         return getKeywords(false);
      else if (assocName.equals("Notes"))
         return getNotes(false);
      else if (assocName.equals("Prompts"))
         return getPrompts(false);
      else if (assocName.equals("ReferencedObjects"))
         return getReferencedObjects(false);
      else if (assocName.equals("TargetTransformations"))
         return getTargetTransformations(false);
      else if (assocName.equals("TSObjectNamespace"))
         return getTSObjectNamespaces(false);
      else if (assocName.equals("UsingPrototype"))
         return getUsingPrototypes(false);
      else if (assocName.equals("AccessControls"))
         return getAccessControls(false);
      else if (assocName.equals("Documents"))
         return getDocuments(false);
      else if (assocName.equals("Extensions"))
         return getExtensions(false);
      else if (assocName.equals("ExternalIdentities"))
         return getExternalIdentities(false);
      else if (assocName.equals("Groups"))
         return getGroups(false);
      else if (assocName.equals("Implementors"))
         return getImplementors(false);
      else if (assocName.equals("LocalizedAttributes"))
         return getLocalizedAttributes(false);
      else if (assocName.equals("PrimaryPropertyGroup"))
         return getPrimaryPropertyGroups(false);
      else if (assocName.equals("Properties"))
         return getProperties(false);
      else if (assocName.equals("PropertySets"))
         return getPropertySets(false);
      else if (assocName.equals("ResponsibleParties"))
         return getResponsibleParties(false);
      else if (assocName.equals("SourceTransformations"))
         return getSourceTransformations(false);
      else if (assocName.equals("SpecSourceTransformations"))
         return getSpecSourceTransformations(false);
      else if (assocName.equals("SpecTargetTransformations"))
         return getSpecTargetTransformations(false);
      else if (assocName.equals("Timestamps"))
         return getTimestamps(false);
      else if (assocName.equals("Trees"))
         return getTrees(false);
      else if (assocName.equals("UsedByPrototypes"))
         return getUsedByPrototypes(false);
      else if (assocName.equals("Variables"))
         return getVariables(false);
      else
         getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assocName);
      // Reached only when no name matched, after the error has been printed.
      return null;
   }

   /**
    * Same lists as getAssocs, but keyed by field names, which are plural where getAssocs is
    * singular, for example "AnalyticTrainingTables" rather than "AnalyticTrainingTable".
    */
   public java.util.Map getAssocsWA()
        throws RemoteException
   {
      java.util.Map m = MapPool.instance().getMap();
      m.put("AnalyticTrainingTables", AnalyticTrainingTables);
      m.put("Changes", Changes);
      m.put("CustomAssociations", CustomAssociations);
      m.put("Keywords", Keywords);
      m.put("Notes", Notes);
      m.put("Prompts", Prompts);
      m.put("ReferencedObjects", ReferencedObjects);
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
      m.put("SourceTransformations", SourceTransformations);
      m.put("SpecSourceTransformations", SpecSourceTransformations);
      m.put("SpecTargetTransformations", SpecTargetTransformations);
      m.put("Timestamps", Timestamps);
      m.put("Trees", Trees);
      m.put("UsedByPrototypes", UsedByPrototypes);
      m.put("Variables", Variables);
      return m;
   }

   /**
    * Passes the field's current state to populateAttributes before reading the field, so the
    * superclass can load attribute values first; the other value getters follow the same pattern.
    */
   public int getUseExternalData()
        throws RemoteException
   {
      populateAttributes(UseExternalDataState);
      return UseExternalData;
   }

   /**
    * Returns the state as stored and does not trigger populateAttributes, unlike
    * getUseExternalData.
    */
   public int getUseExternalDataState()
        throws RemoteException
   {
      return UseExternalDataState;
   }

   public double getSamplingRate()
        throws RemoteException
   {
      populateAttributes(SamplingRateState);
      return SamplingRate;
   }

   public int getSamplingRateState()
        throws RemoteException
   {
      return SamplingRateState;
   }

   public String getSegment()
        throws RemoteException
   {
      populateAttributes(SegmentState);
      return Segment;
   }

   public int getSegmentState()
        throws RemoteException
   {
      return SegmentState;
   }

   /**
    * Returns the fixed limit of 256 and does not depend on the current Segment value.
    */
   public int getSegmentMaxLength()
        throws RemoteException
   {
      return SegmentMaxLength;
   }

   public String getAnalyticTableRole()
        throws RemoteException
   {
      populateAttributes(AnalyticTableRoleState);
      return AnalyticTableRole;
   }

   public int getAnalyticTableRoleState()
        throws RemoteException
   {
      return AnalyticTableRoleState;
   }

   public int getAnalyticTableRoleMaxLength()
        throws RemoteException
   {
      return AnalyticTableRoleMaxLength;
   }

   public String getAnalyticTableType()
        throws RemoteException
   {
      populateAttributes(AnalyticTableTypeState);
      return AnalyticTableType;
   }

   public int getAnalyticTableTypeState()
        throws RemoteException
   {
      return AnalyticTableTypeState;
   }

   public int getAnalyticTableTypeMaxLength()
        throws RemoteException
   {
      return AnalyticTableTypeMaxLength;
   }

   /**
    * Records a local change: state 1, which getUpdatedAttrs then reports, and the object is
    * registered in the change list.
    */
   public void setUseExternalData(int value)
        throws RemoteException
   {
      UseExternalData = value;
      setUseExternalDataState(1);
      setState(1);
      addElementToChangeList(this);
   }

   /**
    * Stores the value and state as given. Only an odd s, such as 1 or 3, marks the object changed;
    * with s = 2 or 0 the value is kept but the object is not registered.
    */
   public void setUseExternalData(int value, int s)
        throws RemoteException
   {
      UseExternalData = value;
      setUseExternalDataState(s);
      if ((s & 1) > 0)
      {
         setState(1);
         addElementToChangeList(this);
      }
   }

   /**
    * A null or empty string stores 0; otherwise Integer.parseInt is used, so "3" stores 3 and text
    * such as "yes" throws NumberFormatException.
    */
   public void setUseExternalData(String value)
        throws RemoteException
   {
      if ((value != null) && (value.length() > 0))
         UseExternalData = Integer.parseInt(value);
      else
         UseExternalData = 0;
      setUseExternalDataState(1);
      setState(1);
      addElementToChangeList(this);
   }

   public void setUseExternalData(String value, int s)
        throws RemoteException
   {
      // Same parsing as the one-argument form; the state handling follows setUseExternalData(int,
      // int).
      if ((value != null) && (value.length() > 0))
         UseExternalData = Integer.parseInt(value);
      else
         UseExternalData = 0;
      setUseExternalDataState(s);
      if ((s & 1) > 0)
      {
         setState(1);
         addElementToChangeList(this);
      }
   }

   /**
    * Only stores the state. It neither marks the object changed nor registers it, which is why
    * resetStates can use it without creating changes.
    */
   public void setUseExternalDataState(int state)
        throws RemoteException
   {
      UseExternalDataState = state;
   }

   /**
    * Same change-recording steps as setUseExternalData(int).
    */
   public void setSamplingRate(double value)
        throws RemoteException
   {
      SamplingRate = value;
      setSamplingRateState(1);
      setState(1);
      addElementToChangeList(this);
   }

   public void setSamplingRate(double value, int s)
        throws RemoteException
   {
      SamplingRate = value;
      setSamplingRateState(s);
      if ((s & 1) > 0)
      {
         setState(1);
         addElementToChangeList(this);
      }
   }

   /**
    * A null or empty string stores 0.0; otherwise Double.parseDouble is used, so "0.25" stores
    * 0.25 and non-numeric text throws NumberFormatException.
    */
   public void setSamplingRate(String value)
        throws RemoteException
   {
      if ((value != null) && (value.length() > 0))
         SamplingRate = Double.parseDouble(value);
      else
         SamplingRate = 0.0;
      setSamplingRateState(1);
      setState(1);
      addElementToChangeList(this);
   }

   /**
    * Parses as setSamplingRate(String) does and marks the object changed only when s is odd.
    */
   public void setSamplingRate(String value, int s)
        throws RemoteException
   {
      if ((value != null) && (value.length() > 0))
         SamplingRate = Double.parseDouble(value);
      else
         SamplingRate = 0.0;
      setSamplingRateState(s);
      if ((s & 1) > 0)
      {
         setState(1);
         addElementToChangeList(this);
      }
   }

   public void setSamplingRateState(int state)
        throws RemoteException
   {
      SamplingRateState = state;
   }

   /**
    * Stores the string as given, including null, without checking it against SegmentMaxLength.
    */
   public void setSegment(String value)
        throws RemoteException
   {
      Segment = value;
      setSegmentState(1);
      setState(1);
      addElementToChangeList(this);
   }

   /**
    * Marks the object changed only for an odd s, as the other two-argument setters do.
    */
   public void setSegment(String value, int s)
        throws RemoteException
   {
      Segment = value;
      setSegmentState(s);
      if ((s & 1) > 0)
      {
         setState(1);
         addElementToChangeList(this);
      }
   }

   public void setSegmentState(int state)
        throws RemoteException
   {
      SegmentState = state;
   }

   /**
    * Stores the role unchecked and records it as a local change in state 1.
    */
   public void setAnalyticTableRole(String value)
        throws RemoteException
   {
      AnalyticTableRole = value;
      setAnalyticTableRoleState(1);
      setState(1);
      addElementToChangeList(this);
   }

   public void setAnalyticTableRole(String value, int s)
        throws RemoteException
   {
      AnalyticTableRole = value;
      setAnalyticTableRoleState(s);
      if ((s & 1) > 0)
      {
         setState(1);
         addElementToChangeList(this);
      }
   }

   public void setAnalyticTableRoleState(int state)
        throws RemoteException
   {
      AnalyticTableRoleState = state;
   }

   /**
    * Stores the type unchecked and records it as a local change in state 1.
    */
   public void setAnalyticTableType(String value)
        throws RemoteException
   {
      AnalyticTableType = value;
      setAnalyticTableTypeState(1);
      setState(1);
      addElementToChangeList(this);
   }

   public void setAnalyticTableType(String value, int s)
        throws RemoteException
   {
      AnalyticTableType = value;
      setAnalyticTableTypeState(s);
      if ((s & 1) > 0)
      {
         setState(1);
         addElementToChangeList(this);
      }
   }

   public void setAnalyticTableTypeState(int state)
        throws RemoteException
   {
      AnalyticTableTypeState = state;
   }

   /**
    * Loads the list from the server on first use. Once a list exists, it is re-read only when the
    * list reports isGoToServerForAssoc, and the fresh server contents are then merged into the
    * local list so that local edits survive.
    */
   public AssociationList getAnalyticTrainingTables()
        throws RemoteException, MdException
   {
      if (AnalyticTrainingTables == null)
         AnalyticTrainingTables = getAssociatedObjects("AnalyticTrainingTable-AnalyticTables", "AnalyticTrainingTable", true, "010*00", this);
      else
      {
         if (AnalyticTrainingTables.isGoToServerForAssoc())
         {
            // The existing list keeps local additions and deletions, so it becomes the merge
            // target instead of being replaced by the server's list.
            AssociationList oldList = AnalyticTrainingTables;
            AnalyticTrainingTables = getAssociatedObjects("AnalyticTrainingTable-AnalyticTables", "AnalyticTrainingTable", true, "010*00", this);

            // Merge the server's objects into the local list, skipping ones deleted locally
            for (int i=AnalyticTrainingTables.size()-1; i>=0; i--)
            {
               CMetadata metaObject = (CMetadata)AnalyticTrainingTables.get(i);
               if (oldList.contains(metaObject))
               {
                  // Removing the object before reinserting it avoids a duplicate; the false
                  // argument is passed to both list calls.
                  oldList.removeElement(metaObject, false);
                  oldList.insertElementAt(metaObject,0,false);
               }
               else
               {
                  if (oldList.getDeletedItems() != null)
                  {
                     // A server object whose FQID is in the local deleted items is skipped, so a
                     // local deletion is not undone by the reload.
                     if (!(oldList.getDeletedItems().contains(metaObject.getFQID())))
                     {
                        oldList.insertElementAt(metaObject,0,false);
                     }
                  }
                  else
                  {
                     oldList.insertElementAt(metaObject,0,false);
                  }
               }
            }

            AnalyticTrainingTables = oldList;
            // After the merge the list is marked AL_PARTIALSET.
            AnalyticTrainingTables.resetState(AL_PARTIALSET);
         }
      }
      // Fills in the association metadata when the list lacks a type, for example a list returned
      // by the server.
      if (AnalyticTrainingTables.getAssociationType() == null)
      {
         AnalyticTrainingTables.setAssociationType("AnalyticTrainingTable-AnalyticTables");
         AnalyticTrainingTables.setIsPredAssoc(true);
         AnalyticTrainingTables.setParent(this);
         AnalyticTrainingTables.setProperties("010*00");
      }
      return AnalyticTrainingTables;
   }

   /**
    * Treats the association as single-valued. It loads or merges the list exactly as
    * getAnalyticTrainingTables() does, then returns the first element cast to RelationalTable, or
    * null when the list is empty.
    */
   public RelationalTable getAnalyticTrainingTable()
        throws RemoteException, MdException
   {
      if (AnalyticTrainingTables == null)
         AnalyticTrainingTables = getAssociatedObjects("AnalyticTrainingTable-AnalyticTables", "AnalyticTrainingTable", true, "010*00", this);
      else
      {
         if (AnalyticTrainingTables.isGoToServerForAssoc())
         {
            AssociationList oldList = AnalyticTrainingTables;
            AnalyticTrainingTables = getAssociatedObjects("AnalyticTrainingTable-AnalyticTables", "AnalyticTrainingTable", true, "010*00", this);

            // Merge the server's objects into the local list, skipping ones deleted locally
            for (int i=AnalyticTrainingTables.size()-1; i>=0; i--)
            {
               CMetadata metaObject = (CMetadata)AnalyticTrainingTables.get(i);
               if (oldList.contains(metaObject))
               {
                  oldList.removeElement(metaObject, false);
                  oldList.insertElementAt(metaObject,0,false);
               }
               else
               {
                  if (oldList.getDeletedItems() != null)
                  {
                     if (!(oldList.getDeletedItems().contains(metaObject.getFQID())))
                     {
                        oldList.insertElementAt(metaObject,0,false);
                     }
                  }
                  else
                  {
                     oldList.insertElementAt(metaObject,0,false);
                  }
               }
            }

            AnalyticTrainingTables = oldList;
            AnalyticTrainingTables.resetState(AL_PARTIALSET);
         }
      }
      if (AnalyticTrainingTables != null)
      {
         if (AnalyticTrainingTables.getAssociationType() == null)
         {
            AnalyticTrainingTables.setAssociationType("AnalyticTrainingTable-AnalyticTables");
            AnalyticTrainingTables.setIsPredAssoc(true);
            AnalyticTrainingTables.setParent(this);
            AnalyticTrainingTables.setProperties("010*00");
         }
      }
      // Only index 0 is returned; any later elements are ignored here.
      if (AnalyticTrainingTables.size() == 0)
         return null;
      else
         return (RelationalTable)AnalyticTrainingTables.get(0);
   }

   /**
    * With reload true, the list is fetched again from the server and replaces the current one,
    * local edits included, with no merge. With reload false, no server call is made: a missing
    * list is created empty and an existing list is returned as it is.
    */
   public AssociationList getAnalyticTrainingTables(boolean reload)
        throws RemoteException, MdException
   {
      if (reload)
      {
         AnalyticTrainingTables = getAssociatedObjects("AnalyticTrainingTable-AnalyticTables", "AnalyticTrainingTable", true, "010*00", this);
      }
      else
      {
         if (AnalyticTrainingTables == null)
         {
            // Creating the list locally means getMdObjectAssociation never returns null for this
            // association.
            AnalyticTrainingTables = new AssociationList("AnalyticTrainingTable-AnalyticTables", "AnalyticTrainingTable", true, "010*00", this);
         }
      }
      if (AnalyticTrainingTables != null)
      {
         if (AnalyticTrainingTables.getAssociationType() == null)
         {
            AnalyticTrainingTables.setAssociationType("AnalyticTrainingTable-AnalyticTables");
            AnalyticTrainingTables.setIsPredAssoc(true);
            AnalyticTrainingTables.setParent(this);
            AnalyticTrainingTables.setProperties("010*00");
         }
      }
      return AnalyticTrainingTables;
   }

   /**
    * Adopts the given list, or null, as the association. The opposite side is updated only when
    * the list arrives without an association type. The owner is marked changed only for an even,
    * nonzero list state: a state of 2 marks it, while 1 or 0 does not.
    */
   public void setAnalyticTrainingTables(AssociationList list)
        throws RemoteException
   {
      AnalyticTrainingTables = list;
      if (AnalyticTrainingTables != null)
      {
         if (AnalyticTrainingTables.getAssociationType() == null)
         {
            AnalyticTrainingTables.setAssociationType("AnalyticTrainingTable-AnalyticTables");
            AnalyticTrainingTables.setIsPredAssoc(true);
            AnalyticTrainingTables.setParent(this);
            AnalyticTrainingTables.setProperties("010*00");
             // Runs only on this first adoption, while the type is still unset.
             AnalyticTrainingTables.updateOppositeSideAssn();
         }
         if ((AnalyticTrainingTables.getState() & 1) <= 0)
         {
            if (AnalyticTrainingTables.getState() != 0)
            {
               setState(1);
               addElementToChangeList(this);
            }
         }
      }
   }

   /**
    * Adopts the list, marks this object changed unless s is exactly 1, and then sets the list's
    * state to s when the list is non-null.
    */
   public void setAnalyticTrainingTables(AssociationList list, int s)
        throws RemoteException
   {
      AnalyticTrainingTables = list;
      if (AnalyticTrainingTables != null)
      {
         if (AnalyticTrainingTables.getAssociationType() == null)
         {
            AnalyticTrainingTables.setAssociationType("AnalyticTrainingTable-AnalyticTables");
            AnalyticTrainingTables.setIsPredAssoc(true);
            AnalyticTrainingTables.setParent(this);
            AnalyticTrainingTables.setProperties("010*00");
             AnalyticTrainingTables.updateOppositeSideAssn();
         }
      }
      // The condition is the opposite of the attribute setters: s = 1 does not mark the owner,
      // while s = 0 or 2 does.
      if (s != 1)
      {
         setState(1);
         addElementToChangeList(this);
         if (AnalyticTrainingTables != null)
            AnalyticTrainingTables.setState(s);
      }
      if (AnalyticTrainingTables != null)
         AnalyticTrainingTables.setState(s);
   }

   /**
    * Replaces the single training table. A missing list is first created locally without a server
    * call, and an existing lone element is removed before the new table is set at index 0.
    */
   public void setAnalyticTrainingTable(RelationalTable table)
        throws RemoteException
   {
      if (AnalyticTrainingTables == null)
      {
         AnalyticTrainingTables = new AssociationList("AnalyticTrainingTable-AnalyticTables", "AnalyticTrainingTable", true, "010*00", this);
      }

      if (AnalyticTrainingTables.size() == 1)
         AnalyticTrainingTables.removeElementAt(0);
      AnalyticTrainingTables.set(0, table);
      // Keeps the opposite end of the association in step with the new element before the owner is
      // registered as changed.
      AnalyticTrainingTables.updateOppositeSideAssn();
      setState(1);
      addElementToChangeList(this);
   }

}
