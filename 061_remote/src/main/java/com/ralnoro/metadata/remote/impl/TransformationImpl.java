/*
 * Represents a transformation metadata object on the remote side. It extends the shared
 * transformation base with two association lists of its own: one for the associated prompt and one
 * for the steps. Attribute values travel as maps taken from MapPool: getAttrs, getUpdatedAttrs and
 * getAttrsStates read the inherited fields out, and setAttrs writes them back through
 * per-attribute setters. Associations are routed by name through setMdObjectAssociation and
 * getMdObjectAssociation, and are also exposed as name-keyed maps. Both local lists load lazily
 * from the server, merge server contents with local edits when the list asks to go back to the
 * server, and can mark this object changed when a list is assigned.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AbstractPrompt;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.Transformation;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Adds the AssociatedPrompts and Steps lists to the inherited attributes and associations. Every
 * association method below handles these two next to the inherited lists, and each code path gives
 * a list the same association type and property string.
 */
public class TransformationImpl extends AbstractTransformationImpl implements Transformation {
   /**
    * List for the ValueSource-AssociatedPrompt association. It stays null until a no-argument
    * getter loads it, a getter with refresh false creates it empty, or a setter assigns it, so
    * code that reads the field directly must check for null.
    */
   protected AssociationList AssociatedPrompts;

   /**
    * List for the Transformations-Steps association. It is null until it is loaded, created or set
    * in the same ways as AssociatedPrompts.
    */
   protected AssociationList Steps;

   /**
    * Relies entirely on the base constructor; both association lists declared here start out null.
    */
   public TransformationImpl() throws RemoteException {
      super();
   }

   /**
    * Adds nothing to the base step; the two lists of this class are not created here and stay as
    * they are.
    */
   public void initializeRequiredObjects() throws RemoteException {
      super.initializeRequiredObjects();
   }

   /**
    * Adds nothing to the base step; the two lists of this class are not touched here.
    */
   public void initializePredObjects() throws RemoteException {
      super.initializePredObjects();
   }

   /**
    * Runs the base reset first, then gives each loaded list the AL_SETFROMSERVER state, and only
    * then sets this object's own state to 0. Null lists are skipped because they were never
    * loaded, created or set and have nothing to reset.
    */
   public void resetStates() throws RemoteException {
      super.resetStates();
      if (AssociatedPrompts != null) {
         AssociatedPrompts.resetState(AL_SETFROMSERVER, true);
      }
      if (Steps != null) {
         Steps.resetState(AL_SETFROMSERVER, true);
      }
      // Setting state 0 last leaves this object unchanged after the reset, whatever state the base
      // reset or the list resets left behind.
      setState(0);
   }

   /**
    * Builds a snapshot of all twelve scalar attributes under fixed keys. The map comes from
    * MapPool rather than being built new, so the caller receives a pooled map.
    */
   public Map getAttrs() throws RemoteException {
      // Every map-building method in this class calls instance() ahead of the static getMap().
      MapPool.instance();
      Map res = MapPool.getMap();
      res.put("Name", m_strName);
      res.put("Desc", m_strDesc);
      // The Id key carries the value of m_strFQID; no separate id field is read.
      res.put("Id", m_strFQID);
      res.put("MetadataCreated", m_strMetadataCreated);
      res.put("MetadataUpdated", m_strMetadataUpdated);
      res.put("LockedBy", LockedBy);
      res.put("ChangeState", ChangeState);
      // UsageVersion goes through Double.toString, so a value of 1 travels as "1.0". IsActive and
      // IsUserDefined go through Converter.toString instead.
      res.put("UsageVersion", Double.toString(UsageVersion));
      res.put("PublicType", PublicType);
      res.put("IsActive", Converter.toString(IsActive));
      res.put("TransformRole", TransformRole);
      res.put("IsUserDefined", Converter.toString(IsUserDefined));

      return res;
   }

   /**
    * Applies a map of MdObjectAttribute values keyed by the same names getAttrs uses. An absent
    * key leaves its attribute untouched. Each present entry passes both its value and its state to
    * the matching setter. A value of any other type under one of these keys makes the cast throw
    * ClassCastException.
    */
   public void setAttrs(Map props) throws RemoteException {

      MdObjectAttribute val = null;
      Object obj;

      // Example: a map holding only Name with value "T1" calls setName once and leaves the other
      // eleven attributes as they were.
      val = (MdObjectAttribute)props.get("Name");
      if (val != null) {
         setName(val.getAttributeValue(), val.getAttributeState());
      }
      obj = null;
      val = (MdObjectAttribute)props.get("Desc");
      if (val != null) {
         setDesc(val.getAttributeValue(), val.getAttributeState());
      }
      obj = null;
      val = (MdObjectAttribute)props.get("Id");
      if (val != null) {
         // Id can be written here, even though getUpdatedAttrs never reports it and getAttrsStates
         // always reports it with state 2.
         setId(val.getAttributeValue(), val.getAttributeState());
      }
      obj = null;
      val = (MdObjectAttribute)props.get("MetadataCreated");
      if (val != null) {
         setMetadataCreated(val.getAttributeValue(), val.getAttributeState());
      }
      obj = null;
      val = (MdObjectAttribute)props.get("MetadataUpdated");
      if (val != null) {
         setMetadataUpdated(val.getAttributeValue(), val.getAttributeState());
      }
      obj = null;
      val = (MdObjectAttribute)props.get("LockedBy");
      if (val != null) {
         setLockedBy(val.getAttributeValue(), val.getAttributeState());
      }
      obj = null;
      val = (MdObjectAttribute)props.get("ChangeState");
      if (val != null) {
         setChangeState(val.getAttributeValue(), val.getAttributeState());
      }
      obj = null;
      val = (MdObjectAttribute)props.get("UsageVersion");
      if (val != null) {
         setUsageVersion(val.getAttributeValue(), val.getAttributeState());
      }
      obj = null;
      val = (MdObjectAttribute)props.get("PublicType");
      if (val != null) {
         setPublicType(val.getAttributeValue(), val.getAttributeState());
      }
      obj = null;
      val = (MdObjectAttribute)props.get("IsActive");
      if (val != null) {
         setIsActive(val.getAttributeValue(), val.getAttributeState());
      }
      obj = null;
      val = (MdObjectAttribute)props.get("TransformRole");
      if (val != null) {
         setTransformRole(val.getAttributeValue(), val.getAttributeState());
      }
      obj = null;
      val = (MdObjectAttribute)props.get("IsUserDefined");
      if (val != null) {
         setIsUserDefined(val.getAttributeValue(), val.getAttributeState());
      }
      obj = null;

   }

   /**
    * Returns only the attributes whose state field equals 1, giving a delta of edited values. Any
    * other state value, including 0 and 2, is left out.
    */
   public Map getUpdatedAttrs() throws RemoteException {

      MapPool.instance();
      Map res = MapPool.getMap();
      // Id, MetadataCreated and MetadataUpdated have no check in this method, so they never appear
      // in the delta even when their state fields are 1.
      if (m_strNameState == 1) {
         res.put("Name", m_strName);
      }
      if (m_strDescState == 1) {
         res.put("Desc", m_strDesc);
      }
      if (LockedByState == 1) {
         res.put("LockedBy", LockedBy);
      }
      if (ChangeStateState == 1) {
         res.put("ChangeState", ChangeState);
      }
      // Example: if only UsageVersionState is 1 and UsageVersion is 2.5, the result holds the
      // single entry UsageVersion -> "2.5".
      if (UsageVersionState == 1) {
         res.put("UsageVersion", Double.toString(UsageVersion));
      }
      if (PublicTypeState == 1) {
         res.put("PublicType", PublicType);
      }
      if (IsActiveState == 1) {
         res.put("IsActive", Converter.toString(IsActive));
      }
      if (TransformRoleState == 1) {
         res.put("TransformRole", TransformRole);
      }
      if (IsUserDefinedState == 1) {
         res.put("IsUserDefined", Converter.toString(IsUserDefined));
      }

      return res;
   }

   /**
    * Reports the state of every attribute as an Integer under the same twelve keys as getAttrs, so
    * a caller can pair each value with its state key by key.
    */
   public Map getAttrsStates() throws RemoteException {
      MapPool.instance();
      Map res = MapPool.getMap();
      res.put("Name", Converter.toInteger(m_strNameState));
      res.put("Desc", Converter.toInteger(m_strDescState));
      // Id has no state field here; it is reported as 2 whatever has happened to it, including
      // after setAttrs changed it.
      res.put("Id", Converter.toInteger(2));
      res.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
      res.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
      res.put("LockedBy", Converter.toInteger(LockedByState));
      res.put("ChangeState", Converter.toInteger(ChangeStateState));
      res.put("UsageVersion", Converter.toInteger(UsageVersionState));
      res.put("PublicType", Converter.toInteger(PublicTypeState));
      res.put("IsActive", Converter.toInteger(IsActiveState));
      res.put("TransformRole", Converter.toInteger(TransformRoleState));
      res.put("IsUserDefined", Converter.toInteger(IsUserDefinedState));

      return res;
   }

   /**
    * Exposes all forty-one association fields under their association names, including the two
    * lists declared in this class. Fields that were never loaded are passed to put as null, so a
    * present key does not prove that a list exists.
    */
   public Map getAssocs() throws RemoteException {
      MapPool.instance();
      Map res = MapPool.getMap();

      res.put("Changes", Changes);
      res.put("ComputeLocations", ComputeLocations);
      res.put("ConditionActionSets", ConditionActionSets);
      res.put("CustomAssociations", CustomAssociations);
      res.put("DeployedComponents", DeployedComponents);
      res.put("Keywords", Keywords);
      res.put("Notes", Notes);
      res.put("Prompts", Prompts);
      res.put("ReferencedObjects", ReferencedObjects);
      // These keys use the association names that setMdObjectAssociation matches. They differ from
      // the field names in five places: SourceCode, TSObjectNamespace, UsingPrototype,
      // AssociatedPrompt and PrimaryPropertyGroup map to the plural fields.
      res.put("SourceCode", SourceCodes);
      res.put("SourceSpecifications", SourceSpecifications);
      res.put("TargetSpecifications", TargetSpecifications);
      res.put("TargetTransformations", TargetTransformations);
      res.put("TransformationSources", TransformationSources);
      res.put("TSObjectNamespace", TSObjectNamespaces);
      res.put("UsingPrototype", UsingPrototypes);
      res.put("AccessControls", AccessControls);
      res.put("AssociatedPrompt", AssociatedPrompts);
      res.put("Customizers", Customizers);
      res.put("Documents", Documents);
      res.put("Extensions", Extensions);
      res.put("ExternalIdentities", ExternalIdentities);
      res.put("Groups", Groups);
      res.put("Implementors", Implementors);
      res.put("LocalizedAttributes", LocalizedAttributes);
      res.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
      res.put("Properties", Properties);
      res.put("PropertySets", PropertySets);
      res.put("ResponsibleParties", ResponsibleParties);
      res.put("SourceTransformations", SourceTransformations);
      res.put("SpecSourceTransformations", SpecSourceTransformations);
      res.put("SpecTargetTransformations", SpecTargetTransformations);
      res.put("Steps", Steps);
      res.put("SubstitutionVariables", SubstitutionVariables);
      res.put("Timestamps", Timestamps);
      res.put("TransformationTargets", TransformationTargets);
      res.put("Trees", Trees);
      res.put("TriggeredEvents", TriggeredEvents);
      res.put("TriggeringEvents", TriggeringEvents);
      res.put("UsedByPrototypes", UsedByPrototypes);
      res.put("Variables", Variables);

      return res;
   }

   /**
    * Uses the same keys as getAssocs, but adds a list only when its field is non-null. The result
    * therefore holds just the associations that were loaded, created or set on this object, and it
    * stays empty when none were.
    */
   public Map getPopulatedAssocs() throws RemoteException {
      MapPool.instance();
      Map res = MapPool.getMap();

      if (Changes != null) {
         res.put("Changes", Changes);
      }
      if (ComputeLocations != null) {
         res.put("ComputeLocations", ComputeLocations);
      }
      if (ConditionActionSets != null) {
         res.put("ConditionActionSets", ConditionActionSets);
      }
      if (CustomAssociations != null) {
         res.put("CustomAssociations", CustomAssociations);
      }
      if (DeployedComponents != null) {
         res.put("DeployedComponents", DeployedComponents);
      }
      if (Keywords != null) {
         res.put("Keywords", Keywords);
      }
      if (Notes != null) {
         res.put("Notes", Notes);
      }
      if (Prompts != null) {
         res.put("Prompts", Prompts);
      }
      if (ReferencedObjects != null) {
         res.put("ReferencedObjects", ReferencedObjects);
      }
      if (SourceCodes != null) {
         res.put("SourceCode", SourceCodes);
      }
      if (SourceSpecifications != null) {
         res.put("SourceSpecifications", SourceSpecifications);
      }
      if (TargetSpecifications != null) {
         res.put("TargetSpecifications", TargetSpecifications);
      }
      if (TargetTransformations != null) {
         res.put("TargetTransformations", TargetTransformations);
      }
      if (TransformationSources != null) {
         res.put("TransformationSources", TransformationSources);
      }
      if (TSObjectNamespaces != null) {
         res.put("TSObjectNamespace", TSObjectNamespaces);
      }
      if (UsingPrototypes != null) {
         res.put("UsingPrototype", UsingPrototypes);
      }
      if (AccessControls != null) {
         res.put("AccessControls", AccessControls);
      }
      if (AssociatedPrompts != null) {
         res.put("AssociatedPrompt", AssociatedPrompts);
      }
      if (Customizers != null) {
         res.put("Customizers", Customizers);
      }
      if (Documents != null) {
         res.put("Documents", Documents);
      }
      if (Extensions != null) {
         res.put("Extensions", Extensions);
      }
      if (ExternalIdentities != null) {
         res.put("ExternalIdentities", ExternalIdentities);
      }
      if (Groups != null) {
         res.put("Groups", Groups);
      }
      if (Implementors != null) {
         res.put("Implementors", Implementors);
      }
      if (LocalizedAttributes != null) {
         res.put("LocalizedAttributes", LocalizedAttributes);
      }
      if (PrimaryPropertyGroups != null) {
         res.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
      }
      if (Properties != null) {
         res.put("Properties", Properties);
      }
      if (PropertySets != null) {
         res.put("PropertySets", PropertySets);
      }
      if (ResponsibleParties != null) {
         res.put("ResponsibleParties", ResponsibleParties);
      }
      if (SourceTransformations != null) {
         res.put("SourceTransformations", SourceTransformations);
      }
      if (SpecSourceTransformations != null) {
         res.put("SpecSourceTransformations", SpecSourceTransformations);
      }
      if (SpecTargetTransformations != null) {
         res.put("SpecTargetTransformations", SpecTargetTransformations);
      }
      if (Steps != null) {
         res.put("Steps", Steps);
      }
      if (SubstitutionVariables != null) {
         res.put("SubstitutionVariables", SubstitutionVariables);
      }
      if (Timestamps != null) {
         res.put("Timestamps", Timestamps);
      }
      if (TransformationTargets != null) {
         res.put("TransformationTargets", TransformationTargets);
      }
      if (Trees != null) {
         res.put("Trees", Trees);
      }
      if (TriggeredEvents != null) {
         res.put("TriggeredEvents", TriggeredEvents);
      }
      if (TriggeringEvents != null) {
         res.put("TriggeringEvents", TriggeringEvents);
      }
      if (UsedByPrototypes != null) {
         res.put("UsedByPrototypes", UsedByPrototypes);
      }
      if (Variables != null) {
         res.put("Variables", Variables);
      }

      return res;

   }

   /**
    * Routes an incoming list to its typed setter by the list's own association name, using the
    * same names as the getAssocs keys. For AssociatedPrompt and Steps, the one-argument setters
    * below run. A null list, or a list whose name is null, throws NullPointerException at the
    * first line.
    */
   public void setMdObjectAssociation(AssociationList val) throws RemoteException {
      String name = val.getAssociationName();

      if (name.equals("Changes")) {
         setChanges(val);
      }

      else if (name.equals("ComputeLocations")) {
         setComputeLocations(val);
      }

      else if (name.equals("ConditionActionSets")) {
         setConditionActionSets(val);
      }

      else if (name.equals("CustomAssociations")) {
         setCustomAssociations(val);
      }

      else if (name.equals("DeployedComponents")) {
         setDeployedComponents(val);
      }

      else if (name.equals("Keywords")) {
         setKeywords(val);
      }

      else if (name.equals("Notes")) {
         setNotes(val);
      }

      else if (name.equals("Prompts")) {
         setPrompts(val);
      }

      else if (name.equals("ReferencedObjects")) {
         setReferencedObjects(val);
      }

      else if (name.equals("SourceCode")) {
         setSourceCodes(val);
      }

      else if (name.equals("SourceSpecifications")) {
         setSourceSpecifications(val);
      }

      else if (name.equals("TargetSpecifications")) {
         setTargetSpecifications(val);
      }

      else if (name.equals("TargetTransformations")) {
         setTargetTransformations(val);
      }

      else if (name.equals("TransformationSources")) {
         setTransformationSources(val);
      }

      else if (name.equals("TSObjectNamespace")) {
         setTSObjectNamespaces(val);
      }

      else if (name.equals("UsingPrototype")) {
         setUsingPrototypes(val);
      }

      else if (name.equals("AccessControls")) {
         setAccessControls(val);
      }

      else if (name.equals("AssociatedPrompt")) {
         // Matches the singular name AssociatedPrompt, not the field name AssociatedPrompts;
         // getAssocsWA keys would not match here.
         setAssociatedPrompts(val);
      }

      else if (name.equals("Customizers")) {
         setCustomizers(val);
      }

      else if (name.equals("Documents")) {
         setDocuments(val);
      }

      else if (name.equals("Extensions")) {
         setExtensions(val);
      }

      else if (name.equals("ExternalIdentities")) {
         setExternalIdentities(val);
      }

      else if (name.equals("Groups")) {
         setGroups(val);
      }

      else if (name.equals("Implementors")) {
         setImplementors(val);
      }

      else if (name.equals("LocalizedAttributes")) {
         setLocalizedAttributes(val);
      }

      else if (name.equals("PrimaryPropertyGroup")) {
         setPrimaryPropertyGroups(val);
      }

      else if (name.equals("Properties")) {
         setProperties(val);
      }

      else if (name.equals("PropertySets")) {
         setPropertySets(val);
      }

      else if (name.equals("ResponsibleParties")) {
         setResponsibleParties(val);
      }

      else if (name.equals("SourceTransformations")) {
         setSourceTransformations(val);
      }

      else if (name.equals("SpecSourceTransformations")) {
         setSpecSourceTransformations(val);
      }

      else if (name.equals("SpecTargetTransformations")) {
         setSpecTargetTransformations(val);
      }

      else if (name.equals("Steps")) {
         setSteps(val);
      }

      else if (name.equals("SubstitutionVariables")) {
         setSubstitutionVariables(val);
      }

      else if (name.equals("Timestamps")) {
         setTimestamps(val);
      }

      else if (name.equals("TransformationTargets")) {
         setTransformationTargets(val);
      }

      else if (name.equals("Trees")) {
         setTrees(val);
      }

      else if (name.equals("TriggeredEvents")) {
         setTriggeredEvents(val);
      }

      else if (name.equals("TriggeringEvents")) {
         setTriggeringEvents(val);
      }

      else if (name.equals("UsedByPrototypes")) {
         setUsedByPrototypes(val);
      }

      else if (name.equals("Variables")) {
         setVariables(val);
      }

      else {
         // An unknown name raises no exception. The message goes out through the object store's
         // utility output, every list stays as it was, and the call returns normally.
         getObjectStore().getFactory().getUtil().printOutputln("ERROR: " + " No association Found for Name: " + name);
      }

   }

   /**
    * Looks up a list by association name through the getters with refresh false, so no server
    * fetch happens here. For AssociatedPrompt and Steps, a missing list is created empty rather
    * than fetched, and that new list becomes the field's value.
    */
   public AssociationList getMdObjectAssociation(String name) throws RemoteException, MdException {
      if (name.equals("Changes")) {
         return getChanges(false);
      }

      else if (name.equals("ComputeLocations")) {
         return getComputeLocations(false);
      }

      else if (name.equals("ConditionActionSets")) {
         return getConditionActionSets(false);
      }

      else if (name.equals("CustomAssociations")) {
         return getCustomAssociations(false);
      }

      else if (name.equals("DeployedComponents")) {
         return getDeployedComponents(false);
      }

      else if (name.equals("Keywords")) {
         return getKeywords(false);
      }

      else if (name.equals("Notes")) {
         return getNotes(false);
      }

      else if (name.equals("Prompts")) {
         return getPrompts(false);
      }

      else if (name.equals("ReferencedObjects")) {
         return getReferencedObjects(false);
      }

      else if (name.equals("SourceCode")) {
         return getSourceCodes(false);
      }

      else if (name.equals("SourceSpecifications")) {
         return getSourceSpecifications(false);
      }

      else if (name.equals("TargetSpecifications")) {
         return getTargetSpecifications(false);
      }

      else if (name.equals("TargetTransformations")) {
         return getTargetTransformations(false);
      }

      else if (name.equals("TransformationSources")) {
         return getTransformationSources(false);
      }

      else if (name.equals("TSObjectNamespace")) {
         return getTSObjectNamespaces(false);
      }

      else if (name.equals("UsingPrototype")) {
         return getUsingPrototypes(false);
      }

      else if (name.equals("AccessControls")) {
         return getAccessControls(false);
      }

      else if (name.equals("AssociatedPrompt")) {
         return getAssociatedPrompts(false);
      }

      else if (name.equals("Customizers")) {
         return getCustomizers(false);
      }

      else if (name.equals("Documents")) {
         return getDocuments(false);
      }

      else if (name.equals("Extensions")) {
         return getExtensions(false);
      }

      else if (name.equals("ExternalIdentities")) {
         return getExternalIdentities(false);
      }

      else if (name.equals("Groups")) {
         return getGroups(false);
      }

      else if (name.equals("Implementors")) {
         return getImplementors(false);
      }

      else if (name.equals("LocalizedAttributes")) {
         return getLocalizedAttributes(false);
      }

      else if (name.equals("PrimaryPropertyGroup")) {
         return getPrimaryPropertyGroups(false);
      }

      else if (name.equals("Properties")) {
         return getProperties(false);
      }

      else if (name.equals("PropertySets")) {
         return getPropertySets(false);
      }

      else if (name.equals("ResponsibleParties")) {
         return getResponsibleParties(false);
      }

      else if (name.equals("SourceTransformations")) {
         return getSourceTransformations(false);
      }

      else if (name.equals("SpecSourceTransformations")) {
         return getSpecSourceTransformations(false);
      }

      else if (name.equals("SpecTargetTransformations")) {
         return getSpecTargetTransformations(false);
      }

      else if (name.equals("Steps")) {
         return getSteps(false);
      }

      else if (name.equals("SubstitutionVariables")) {
         return getSubstitutionVariables(false);
      }

      else if (name.equals("Timestamps")) {
         return getTimestamps(false);
      }

      else if (name.equals("TransformationTargets")) {
         return getTransformationTargets(false);
      }

      else if (name.equals("Trees")) {
         return getTrees(false);
      }

      else if (name.equals("TriggeredEvents")) {
         return getTriggeredEvents(false);
      }

      else if (name.equals("TriggeringEvents")) {
         return getTriggeringEvents(false);
      }

      else if (name.equals("UsedByPrototypes")) {
         return getUsedByPrototypes(false);
      }

      else if (name.equals("Variables")) {
         return getVariables(false);
      }

      else {
         // For an unknown name, the error is printed and execution falls through to the final
         // return, so the caller gets null and must check for it.
         getObjectStore().getFactory().getUtil().printOutputln("ERROR: " + " No association Found for Name: " + name);
      }

      return null;
   }

   /**
    * Holds the same forty-one lists as getAssocs, but keys each one by its field name.
    * SourceCodes, TSObjectNamespaces, UsingPrototypes, AssociatedPrompts and PrimaryPropertyGroups
    * replace the singular keys, so keys from one map do not work in the other.
    */
   public Map getAssocsWA() throws RemoteException {
      MapPool.instance();
      Map res = MapPool.getMap();

      res.put("Changes", Changes);
      res.put("ComputeLocations", ComputeLocations);
      res.put("ConditionActionSets", ConditionActionSets);
      res.put("CustomAssociations", CustomAssociations);
      res.put("DeployedComponents", DeployedComponents);
      res.put("Keywords", Keywords);
      res.put("Notes", Notes);
      res.put("Prompts", Prompts);
      res.put("ReferencedObjects", ReferencedObjects);
      res.put("SourceCodes", SourceCodes);
      res.put("SourceSpecifications", SourceSpecifications);
      res.put("TargetSpecifications", TargetSpecifications);
      res.put("TargetTransformations", TargetTransformations);
      res.put("TransformationSources", TransformationSources);
      res.put("TSObjectNamespaces", TSObjectNamespaces);
      res.put("UsingPrototypes", UsingPrototypes);
      res.put("AccessControls", AccessControls);
      res.put("AssociatedPrompts", AssociatedPrompts);
      res.put("Customizers", Customizers);
      res.put("Documents", Documents);
      res.put("Extensions", Extensions);
      res.put("ExternalIdentities", ExternalIdentities);
      res.put("Groups", Groups);
      res.put("Implementors", Implementors);
      res.put("LocalizedAttributes", LocalizedAttributes);
      res.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
      res.put("Properties", Properties);
      res.put("PropertySets", PropertySets);
      res.put("ResponsibleParties", ResponsibleParties);
      res.put("SourceTransformations", SourceTransformations);
      res.put("SpecSourceTransformations", SpecSourceTransformations);
      res.put("SpecTargetTransformations", SpecTargetTransformations);
      res.put("Steps", Steps);
      res.put("SubstitutionVariables", SubstitutionVariables);
      res.put("Timestamps", Timestamps);
      res.put("TransformationTargets", TransformationTargets);
      res.put("Trees", Trees);
      res.put("TriggeredEvents", TriggeredEvents);
      res.put("TriggeringEvents", TriggeringEvents);
      res.put("UsedByPrototypes", UsedByPrototypes);
      res.put("Variables", Variables);

      return res;
   }

   /**
    * Loads the prompt list from the server on first use. Later calls return the cached list,
    * unless the list asks to go back to the server. In that case the server contents are merged
    * into the local list, so local additions and deletions survive.
    */
   public AssociationList getAssociatedPrompts() throws RemoteException, MdException {
      if (AssociatedPrompts == null) {
         // Use the "ValueSource-AssociatedPrompt" association to get the associated prompt.
         AssociatedPrompts = getAssociatedObjects("ValueSource-AssociatedPrompt", "AssociatedPrompt", false, "010100", this);
      }
      else if (AssociatedPrompts.isGoToServerForAssoc()) {
         // The local list is kept as the merge target; the freshly fetched list only supplies
         // objects and is dropped after the loop.
         AssociationList list = AssociatedPrompts; // Save local copy.

         // Get server list.
         AssociatedPrompts = getAssociatedObjects("ValueSource-AssociatedPrompt", "AssociatedPrompt", false, "010100", this);
         // Walking the server list from its end while inserting each object at index 0 leaves the
         // server order at the head. Example: server [A,B,C], local [B,X]. C gives [C,B,X], B is
         // moved to give [B,C,X], and A gives [A,B,C,X], so local-only X stays after the server
         // objects.
         for (int i = AssociatedPrompts.size() - 1; i >= 0; i--) {
            CMetadata mdObj = (CMetadata)AssociatedPrompts.get(i);
            // If object is in local list, move it to the top of the list.
            if (list.contains(mdObj)) {
               list.removeElement(mdObj, false);
               list.insertElementAt(mdObj, 0, false);
            }
            // Else add it to the top of the list, unless it was a local deleted item.
            else if (list.getDeletedItems() == null || !list.getDeletedItems().contains(mdObj.getFQID())) {
               // An object whose FQID is among the local deleted items is skipped, so a local
               // deletion is not undone. With C deleted in the example above, the result would be
               // [A,B,X].
               list.insertElementAt(mdObj, 0, false);
            }
         }
         // Now restore the list to the AssociationList object.
         AssociatedPrompts = list;
         // The merged list gets the AL_PARTIALSET state, not the AL_SETFROMSERVER state that
         // resetStates uses.
         AssociatedPrompts.resetState(AL_PARTIALSET);
      }
      // A list lacking association metadata gets the type, a false predecessor flag, this object
      // as parent and the property string. A list that already has a type is left as it is.
      if (AssociatedPrompts!=null && AssociatedPrompts.getAssociationType()==null) {		
         AssociatedPrompts.setAssociationType("ValueSource-AssociatedPrompt");
         AssociatedPrompts.setIsPredAssoc(false);
         AssociatedPrompts.setParent(this);
         AssociatedPrompts.setProperties("010100");
      }
      return AssociatedPrompts;
   }

   /**
    * Runs the same load-and-merge steps as getAssociatedPrompts, then reduces the list to its
    * first element. Any further elements are ignored.
    */
   public AbstractPrompt getAssociatedPrompt() throws RemoteException, MdException {
      if (AssociatedPrompts == null) {
         // Use the "ValueSource-AssociatedPrompt" association to get the associated prompt.
         AssociatedPrompts = getAssociatedObjects("ValueSource-AssociatedPrompt", "AssociatedPrompt", false, "010100", this);
      }
      else if (AssociatedPrompts.isGoToServerForAssoc()) {
         AssociationList list = AssociatedPrompts; // Save local copy.

         // Get server list.
         AssociatedPrompts = getAssociatedObjects("ValueSource-AssociatedPrompt", "AssociatedPrompt", false, "010100", this);
         for (int i = AssociatedPrompts.size() - 1; i >= 0; i--) {
            CMetadata mdObj = (CMetadata)AssociatedPrompts.get(i);
            // If object is in local list, move it to the top of the list.
            if (list.contains(mdObj)) {
               list.removeElement(mdObj, false);
               list.insertElementAt(mdObj, 0, false);
            }
            // Else add it to the top of the list, unless it was a local deleted item.
            else if (list.getDeletedItems() == null || !list.getDeletedItems().contains(mdObj.getFQID())) {
               list.insertElementAt(mdObj, 0, false);
            }
         }
         // Now restore the list to the AssociationList object.
         AssociatedPrompts = list;
         AssociatedPrompts.resetState(AL_PARTIALSET);
      }
      if (AssociatedPrompts!=null && AssociatedPrompts.getAssociationType()==null) {		
         AssociatedPrompts.setAssociationType("ValueSource-AssociatedPrompt");
         AssociatedPrompts.setIsPredAssoc(false);
         AssociatedPrompts.setParent(this);
         AssociatedPrompts.setProperties("010100");
      }
      // Only index 0 is read. After a merge, that is the first server object when the server
      // returned any, otherwise the first local one; an empty list gives null.
      if(AssociatedPrompts.size()==0){
         return null;
      }else{
         // The cast assumes the first object is an AbstractPrompt; anything else throws
         // ClassCastException here.
         return (AbstractPrompt) AssociatedPrompts.get(0);
      }
   }

   /**
    * Uses the same lazy load and merge as getAssociatedPrompts, applied to the
    * Transformations-Steps association with its own property string.
    */
   public AssociationList getSteps() throws RemoteException, MdException {
      if (Steps == null) {
         Steps = getAssociatedObjects("Transformations-Steps", "Steps", false, "0*0*00", this);
      }
      else if (Steps.isGoToServerForAssoc()) {
         AssociationList list = Steps; // Save local copy.

         // Get server list.
         Steps = getAssociatedObjects("Transformations-Steps", "Steps", false, "0*0*00", this);
         // Starting at -1 when the server returns null skips the loop. The local list is then
         // restored unchanged apart from its new AL_PARTIALSET state.
         for (int i = (Steps == null ? -1 : Steps.size() - 1); i >= 0; i--) {
            CMetadata mdObj = (CMetadata)Steps.get(i);
            // If object is in local list, move it to the top of the list.
            if (list.contains(mdObj)) {
               list.removeElement(mdObj, false);
               list.insertElementAt(mdObj, 0, false);
            }
            // Else add it to the top of the list, unless it was a local deleted item.
            else if (list.getDeletedItems() == null || !list.getDeletedItems().contains(mdObj.getFQID())) {
               list.insertElementAt(mdObj, 0, false);
            }
         }
         // Now restore the list to the AssociationList object.
         Steps = list;
         Steps.resetState(AL_PARTIALSET);
      }
      if (Steps!=null && Steps.getAssociationType()==null) {		
         Steps.setAssociationType("Transformations-Steps");
         Steps.setIsPredAssoc(false);
         Steps.setParent(this);
         Steps.setProperties("0*0*00");
      }
      return Steps;
   }

   /**
    * Used to get the association list for the "AssociatedPrompt" association.
    * Note that if the association list was not set then a new AssociationList object is created.
    * @param refresh - true refresh with the server, false  don't.
    */
   public AssociationList getAssociatedPrompts(boolean refresh) throws RemoteException, MdException {
      // A refresh replaces the field with the server list outright, with no merge. Local additions
      // or deletions held in the old list are then no longer reachable from this object.
      if (refresh) {
         // Refresh with the server.
         AssociatedPrompts = getAssociatedObjects("ValueSource-AssociatedPrompt", "AssociatedPrompt", false, "010100", this);
      }
      else if (AssociatedPrompts == null) {
         // Create a new empty association list.
         AssociatedPrompts = new AssociationList("ValueSource-AssociatedPrompt", "AssociatedPrompt", false, "010100", this);
      }
      // Gives a fetched list the same type, parent and properties as a list created in the branch
      // above, when it arrived without a type.
      if (AssociatedPrompts!=null && AssociatedPrompts.getAssociationType()==null){
         AssociatedPrompts.setAssociationType("ValueSource-AssociatedPrompt");
         AssociatedPrompts.setIsPredAssoc(false);
         AssociatedPrompts.setParent(this);
         AssociatedPrompts.setProperties("010100");
      }
      return AssociatedPrompts;
   }

   /**
    * Used to get the association list for the "Steps" association.
    * Note that if the association list was not set then a new AssociationList object is created.
    * @param refresh - true refresh with the server, false  don't.
    */
   public AssociationList getSteps(boolean refresh) throws RemoteException, MdException {
      // Unlike getSteps(), refresh false never contacts the server: a null field becomes a new
      // empty list. getMdObjectAssociation depends on this for the Steps name.
      if (refresh) {
         // Refresh with the server.
         Steps = getAssociatedObjects("Transformations-Steps", "Steps", false, "0*0*00", this);
      }
      else if (Steps == null) {
         // Create a new empty association list.
         Steps = new AssociationList("Transformations-Steps", "Steps", false, "0*0*00", this);
      }
      if (Steps!=null && Steps.getAssociationType()==null){
         Steps.setAssociationType("Transformations-Steps");
         Steps.setIsPredAssoc(false);
         Steps.setParent(this);
         Steps.setProperties("0*0*00");
      }
      return Steps;
   }

   /**
    * Used to set the association list for the "AssociatedPrompt" association.
    * @param mdObjects - the association list to set.
    */
   public void setAssociatedPrompts(AssociationList mdObjects) throws RemoteException {
      // Stores the caller's reference without copying it, so later edits through either reference
      // change this object's association.
      AssociatedPrompts = mdObjects;
      if (AssociatedPrompts != null) {
         if (AssociatedPrompts.getAssociationType() == null) {
            AssociatedPrompts.setAssociationType("ValueSource-AssociatedPrompt");
            AssociatedPrompts.setIsPredAssoc(false);
            AssociatedPrompts.setParent(this);
            AssociatedPrompts.setProperties("010100");
            // updateOppositeSideAssn runs only when the metadata had to be filled in; a list that
            // already carries a type is assigned without that call.
            AssociatedPrompts.updateOppositeSideAssn();
         }
         // Mark the parent as changed when the list state is non-zero without bit 1 set.
         if ((AssociatedPrompts.getState() & 1) <= 0) {
            // Examples of list states: 2 gives 2 & 1 = 0 and is non-zero, so this object is set to
            // state 1 and added to the change list. States 1 and 3 have bit 1 set, and 0 is zero,
            // so all three leave this object as it was.
            if (AssociatedPrompts.getState() != 0) {
               setState(1);
               addElementToChangeList(this);
            }
         }
      }
   }

   /**
    * Used to set the association list for the "AssociatedPrompt" association.
    * @param mdObjects - the association list to set.
    * @param state - the state to set the association list.
    */
   public void setAssociatedPrompts(AssociationList mdObjects, int state) throws RemoteException {
      AssociatedPrompts = mdObjects;
      if (AssociatedPrompts != null && AssociatedPrompts.getAssociationType() == null) {
         AssociatedPrompts.setAssociationType("ValueSource-AssociatedPrompt");
         AssociatedPrompts.setIsPredAssoc(false);
         AssociatedPrompts.setParent(this);
         AssociatedPrompts.setProperties("010100");
         AssociatedPrompts.updateOppositeSideAssn();
      }
      // Mark the parent as changed unless the given state is 1.
      if (state != 1) {
         // Even a state of 0 marks this object changed here. The parent is marked before the list
         // state is written, and it is marked even when the list is null.
         setState(1);
         addElementToChangeList(this);
      }
      if (AssociatedPrompts != null) {
         // The given state overwrites whatever state the list had, so the list carries the
         // caller's value rather than one derived from its contents.
         AssociatedPrompts.setState(state);
      }
   }

   /**
    * Used to set the single object of the "AssociatedPrompt" association.
    * Note that if the association list was not set then a new AssociationList object is created.
    * @param mdObject - the object for the list.
    */
   public void setAssociatedPrompt(AbstractPrompt mdObject) throws RemoteException {
      // A null field gets an empty list with the same type and properties the getters use, before
      // the object is placed.
      if (AssociatedPrompts == null) {
         // Create a new empty association list.
         AssociatedPrompts = new AssociationList("ValueSource-AssociatedPrompt", "AssociatedPrompt", false, "010100", this);
      }
      // Only a list of size exactly 1 is emptied first; lists of other sizes go straight to set at
      // index 0.
      if (AssociatedPrompts.size() == 1) {
         // Remove the first element from the list.
         AssociatedPrompts.removeElementAt(0);
      }
      // Set the new element in the first position in the list.
      AssociatedPrompts.set(0, mdObject);
      // Let the assocation know about the structural change.
      AssociatedPrompts.updateOppositeSideAssn();
      // Mark the parent as changed.
      setState(1);
      // This object is marked changed and queued in the change list every time, even when the new
      // object is the one already held.
      addElementToChangeList(this);
   }

   /**
    * Used to set the association list for the "Steps" association.
    * @param mdObjects - the association list to set.
    */
   public void setSteps(AssociationList mdObjects) throws RemoteException {
      // Stores the caller's reference directly, as setAssociatedPrompts does, so the passed list
      // becomes this object's Steps association.
      Steps = mdObjects;
      if (Steps != null) {
         if (Steps.getAssociationType() == null) {
            Steps.setAssociationType("Transformations-Steps");
            Steps.setIsPredAssoc(false);
            Steps.setParent(this);
            Steps.setProperties("0*0*00");
            // As in the prompt setter, the opposite side is updated only for a list that arrived
            // without a type.
            Steps.updateOppositeSideAssn();
         }
         // Mark the parent as changed when the list state is non-zero without bit 1 set.
         if ((Steps.getState() & 1) <= 0) {
            // A list read through a getter and passed straight back with state 0 adds nothing to
            // the change list; only its current state decides whether this object is marked.
            if (Steps.getState() != 0) {
               setState(1);
               addElementToChangeList(this);
            }
         }
      }
   }

   /**
    * Used to set the association list for the "Steps" association.
    * @param mdObjects - the association list to set.
    * @param state - the state to set the association list.
    */
   public void setSteps(AssociationList mdObjects, int state) throws RemoteException {
      Steps = mdObjects;
      if (Steps != null && Steps.getAssociationType() == null) {
         Steps.setAssociationType("Transformations-Steps");
         Steps.setIsPredAssoc(false);
         Steps.setParent(this);
         Steps.setProperties("0*0*00");
         Steps.updateOppositeSideAssn();
      }
      // Mark the parent as changed unless the given state is 1.
      if (state != 1) {
         // With state 1 the parent is left alone, but the list is still set to 1 below. Any other
         // value, including 0, queues this object as changed.
         setState(1);
         addElementToChangeList(this);
      }
      if (Steps != null) {
         // Because the parent is marked before this step, a null list still changes this object's
         // state when the given state is not 1.
         Steps.setState(state);
      }
   }

}
