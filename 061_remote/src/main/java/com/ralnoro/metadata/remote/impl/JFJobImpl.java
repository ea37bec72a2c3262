/*
 * Holds one job's metadata on the client side: a fixed set of scalar attributes, each paired with
 * a state integer, and dozens of association lists, most inherited, plus the AssociatedJob list
 * declared here. The map methods copy these into maps taken from MapPool, keyed by attribute or
 * association name. Two string dispatchers route a named association to its typed setter or
 * getter. The AssociatedJob getters load from the object store on first use and, when the list
 * asks to go back to the server, merge fresh server entries with pending local edits. The
 * association setters can mark the job with state 1 and add it to the change list, and resetStates
 * sets the job's own state back to 0.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.JFJob;
import com.ralnoro.metadata.remote.Job;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Job implementation that adds one association, AssociatedJob, to what AbstractJobImpl provides;
 * every other association field and every attribute field used below is inherited.
 */
public class JFJobImpl extends AbstractJobImpl
  implements JFJob
{
  /**
   * Null until one of the AssociatedJob getters or setters below creates, loads or assigns it;
   * getPopulatedAssocs and resetStates both treat null as "not loaded". Exposed under the key
   * "AssociatedJob" in getAssocs and in the string dispatchers, but under "AssociatedJobs" in
   * getAssocsWA.
   */
  protected AssociationList AssociatedJobs;

  /**
   * Does no work of its own, so AssociatedJobs starts null and is filled only on demand.
   */
  public JFJobImpl()
    throws RemoteException
  {
  }

  /**
   * Delegates unchanged to the superclass; AssociatedJobs is not created here and stays null until
   * first accessed.
   */
  public void initializeRequiredObjects()
    throws RemoteException
  {
    super.initializeRequiredObjects();
  }

  /**
   * Only the inherited setup runs; wherever the AssociatedJob list is stamped below it gets
   * setIsPredAssoc(false).
   */
  public void initializePredObjects()
    throws RemoteException
  {
    super.initializePredObjects();
  }

  /**
   * Order: inherited state first, then the AssociatedJob list, then this job's own state. A list
   * that was never loaded is skipped, so a reset never creates one.
   */
  public void resetStates() throws RemoteException
  {
    super.resetStates();

    if (this.AssociatedJobs != null) {
      // The list is reset with AL_SETFROMSERVER and true, unlike the AL_PARTIALSET used after a
      // merge in the getters.
      this.AssociatedJobs.resetState(AL_SETFROMSERVER, true);
    }
    // Setting 0 comes last, so the steps above cannot leave this job marked with state 1.
    setState(0);
  }

  /**
   * Returns every attribute, whatever its state, in a map taken from MapPool rather than newly
   * allocated. Numbers and booleans are turned into text: a UsageVersion of 1.0 becomes "1.0"
   * through Double.toString, and the two booleans go through Converter.toString. String fields are
   * put as they are.
   */
  public Map getAttrs() throws RemoteException
  {
    MapPool.instance();
    Map attrBuffer = MapPool.getMap();

    attrBuffer.put("Name", this.m_strName);
    attrBuffer.put("Desc", this.m_strDesc);
    // The Id key is filled from m_strFQID, the same value used as "Id" in the other attribute
    // maps.
    attrBuffer.put("Id", this.m_strFQID);
    attrBuffer.put("MetadataCreated", this.m_strMetadataCreated);
    attrBuffer.put("MetadataUpdated", this.m_strMetadataUpdated);
    attrBuffer.put("LockedBy", this.LockedBy);
    attrBuffer.put("ChangeState", this.ChangeState);
    attrBuffer.put("UsageVersion", Double.toString(this.UsageVersion));
    attrBuffer.put("PublicType", this.PublicType);
    attrBuffer.put("IsActive", Converter.toString(this.IsActive));
    attrBuffer.put("TransformRole", this.TransformRole);
    attrBuffer.put("IsUserDefined", Converter.toString(this.IsUserDefined));

    return attrBuffer;
  }

  /**
   * Applies an incoming map of MdObjectAttribute values; each one carries a value and a state that
   * go together to the matching setter. An absent key leaves its field untouched, so a partial map
   * updates only what it names. A value of another type under one of these keys fails the cast
   * with ClassCastException, and keys other than these twelve are ignored.
   */
  public void setAttrs(Map attrsMap) throws RemoteException
  {
    MdObjectAttribute obj = (MdObjectAttribute)attrsMap.get("Name");
    if (obj != null) {
      setName(obj.getAttributeValue(), obj.getAttributeState());
      obj = null;
    }

    obj = (MdObjectAttribute)attrsMap.get("Desc");
    if (obj != null) {
      setDesc(obj.getAttributeValue(), obj.getAttributeState());
      obj = null;
    }

    obj = (MdObjectAttribute)attrsMap.get("Id");
    if (obj != null) {
      setId(obj.getAttributeValue(), obj.getAttributeState());
      obj = null;
    }

    obj = (MdObjectAttribute)attrsMap.get("MetadataCreated");
    if (obj != null) {
      setMetadataCreated(obj.getAttributeValue(), obj.getAttributeState());
      obj = null;
    }

    obj = (MdObjectAttribute)attrsMap.get("MetadataUpdated");
    if (obj != null) {
      setMetadataUpdated(obj.getAttributeValue(), obj.getAttributeState());
      obj = null;
    }

    obj = (MdObjectAttribute)attrsMap.get("LockedBy");
    if (obj != null) {
      setLockedBy(obj.getAttributeValue(), obj.getAttributeState());
      obj = null;
    }

    obj = (MdObjectAttribute)attrsMap.get("ChangeState");
    if (obj != null) {
      setChangeState(obj.getAttributeValue(), obj.getAttributeState());
      obj = null;
    }

    obj = (MdObjectAttribute)attrsMap.get("UsageVersion");
    if (obj != null) {
      setUsageVersion(obj.getAttributeValue(), obj.getAttributeState());
      obj = null;
    }

    obj = (MdObjectAttribute)attrsMap.get("PublicType");
    if (obj != null) {
      setPublicType(obj.getAttributeValue(), obj.getAttributeState());
      obj = null;
    }

    obj = (MdObjectAttribute)attrsMap.get("IsActive");
    if (obj != null) {
      setIsActive(obj.getAttributeValue(), obj.getAttributeState());
      obj = null;
    }

    obj = (MdObjectAttribute)attrsMap.get("TransformRole");
    if (obj != null) {
      setTransformRole(obj.getAttributeValue(), obj.getAttributeState());
      obj = null;
    }

    obj = (MdObjectAttribute)attrsMap.get("IsUserDefined");
    if (obj != null) {
      setIsUserDefined(obj.getAttributeValue(), obj.getAttributeState());
      obj = null;
    }
  }

  /**
   * Returns only attributes whose state is exactly 1, the same value setState(1) uses below to
   * mark the job changed. Id, MetadataCreated and MetadataUpdated are never included, whatever
   * their state. Example: if only Desc and IsActive have state 1, the map holds two entries,
   * "Desc" and "IsActive", the latter as Converter text.
   */
  public Map getUpdatedAttrs() throws RemoteException
  {
    MapPool.instance();
    Map attrBuffer = MapPool.getMap();

    // Each field has its own state; only 1 counts, so any other value, such as 2, leaves the field
    // out.
    if (this.m_strNameState == 1) attrBuffer.put("Name", this.m_strName);
    if (this.m_strDescState == 1) attrBuffer.put("Desc", this.m_strDesc);
    if (this.LockedByState == 1) attrBuffer.put("LockedBy", this.LockedBy);
    if (this.ChangeStateState == 1) attrBuffer.put("ChangeState", this.ChangeState);
    // Same conversions as getAttrs, so a caller reading either map sees the same text for a field.
    if (this.UsageVersionState == 1) attrBuffer.put("UsageVersion", Double.toString(this.UsageVersion));
    if (this.PublicTypeState == 1) attrBuffer.put("PublicType", this.PublicType);
    if (this.IsActiveState == 1) attrBuffer.put("IsActive", Converter.toString(this.IsActive));
    if (this.TransformRoleState == 1) attrBuffer.put("TransformRole", this.TransformRole);
    if (this.IsUserDefinedState == 1) attrBuffer.put("IsUserDefined", Converter.toString(this.IsUserDefined));

    return attrBuffer;
  }

  /**
   * Reports each attribute's state as an Integer from Converter.toInteger, under the same twelve
   * keys getAttrs uses, so the two maps can be read side by side.
   */
  public Map getAttrsStates() throws RemoteException
  {
    MapPool.instance();
    Map attrBuffer = MapPool.getMap();

    attrBuffer.put("Name", Converter.toInteger(this.m_strNameState));
    attrBuffer.put("Desc", Converter.toInteger(this.m_strDescState));
    // Id is always reported with the fixed state 2 rather than from a field, so it never shows as
    // 1 here, in line with its absence from getUpdatedAttrs.
    attrBuffer.put("Id", Converter.toInteger(2));
    attrBuffer.put("MetadataCreated", Converter.toInteger(this.m_strMetadataCreatedState));
    attrBuffer.put("MetadataUpdated", Converter.toInteger(this.m_strMetadataUpdatedState));
    attrBuffer.put("LockedBy", Converter.toInteger(this.LockedByState));
    attrBuffer.put("ChangeState", Converter.toInteger(this.ChangeStateState));
    attrBuffer.put("UsageVersion", Converter.toInteger(this.UsageVersionState));
    attrBuffer.put("PublicType", Converter.toInteger(this.PublicTypeState));
    attrBuffer.put("IsActive", Converter.toInteger(this.IsActiveState));
    attrBuffer.put("TransformRole", Converter.toInteger(this.TransformRoleState));
    attrBuffer.put("IsUserDefined", Converter.toInteger(this.IsUserDefinedState));

    return attrBuffer;
  }

  /**
   * Puts all 43 association fields into the map, including those still null, so the key set is the
   * same on every call. Keys are the names the two string dispatchers accept, which for six fields
   * are singular: "SourceCode", "TSObjectNamespace", "UsingPrototype", "AssociatedJob",
   * "AssociatedPrompt" and "PrimaryPropertyGroup".
   */
  public Map getAssocs() throws RemoteException
  {
    MapPool.instance();
    Map assocBuffer = MapPool.getMap();

    assocBuffer.put("Changes", this.Changes);
    assocBuffer.put("ComputeLocations", this.ComputeLocations);
    assocBuffer.put("ConditionActionSets", this.ConditionActionSets);
    assocBuffer.put("CustomAssociations", this.CustomAssociations);
    assocBuffer.put("DeployedComponents", this.DeployedComponents);
    assocBuffer.put("JobActivities", this.JobActivities);
    assocBuffer.put("Keywords", this.Keywords);
    assocBuffer.put("Notes", this.Notes);
    assocBuffer.put("Prompts", this.Prompts);
    assocBuffer.put("ReferencedObjects", this.ReferencedObjects);
    // Key and field differ here: "SourceCode" carries the SourceCodes field.
    assocBuffer.put("SourceCode", this.SourceCodes);
    assocBuffer.put("SourceSpecifications", this.SourceSpecifications);
    assocBuffer.put("TargetSpecifications", this.TargetSpecifications);
    assocBuffer.put("TargetTransformations", this.TargetTransformations);
    assocBuffer.put("TransformationSources", this.TransformationSources);
    assocBuffer.put("TSObjectNamespace", this.TSObjectNamespaces);
    assocBuffer.put("UsingPrototype", this.UsingPrototypes);
    assocBuffer.put("AccessControls", this.AccessControls);
    assocBuffer.put("AssociatedJob", this.AssociatedJobs);
    assocBuffer.put("AssociatedPrompt", this.AssociatedPrompts);
    assocBuffer.put("Customizers", this.Customizers);
    assocBuffer.put("Documents", this.Documents);
    assocBuffer.put("Extensions", this.Extensions);
    assocBuffer.put("ExternalIdentities", this.ExternalIdentities);
    assocBuffer.put("Groups", this.Groups);
    assocBuffer.put("Implementors", this.Implementors);
    assocBuffer.put("LocalizedAttributes", this.LocalizedAttributes);
    assocBuffer.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
    assocBuffer.put("Properties", this.Properties);
    assocBuffer.put("PropertySets", this.PropertySets);
    assocBuffer.put("ResponsibleParties", this.ResponsibleParties);
    assocBuffer.put("SourceTransformations", this.SourceTransformations);
    assocBuffer.put("SpecSourceTransformations", this.SpecSourceTransformations);
    assocBuffer.put("SpecTargetTransformations", this.SpecTargetTransformations);
    assocBuffer.put("Steps", this.Steps);
    assocBuffer.put("SubstitutionVariables", this.SubstitutionVariables);
    assocBuffer.put("Timestamps", this.Timestamps);
    assocBuffer.put("TransformationTargets", this.TransformationTargets);
    assocBuffer.put("Trees", this.Trees);
    assocBuffer.put("TriggeredEvents", this.TriggeredEvents);
    assocBuffer.put("TriggeringEvents", this.TriggeringEvents);
    assocBuffer.put("UsedByPrototypes", this.UsedByPrototypes);
    assocBuffer.put("Variables", this.Variables);

    return assocBuffer;
  }

  /**
   * Same keys as getAssocs, but a null field is left out, so the map's size counts only the lists
   * that have been loaded or assigned.
   */
  public Map getPopulatedAssocs()
    throws RemoteException
  {
    MapPool.instance();
    Map assocBuffer = MapPool.getMap();

    if (this.Changes != null)
      assocBuffer.put("Changes", this.Changes);
    if (this.ComputeLocations != null)
      assocBuffer.put("ComputeLocations", this.ComputeLocations);
    if (this.ConditionActionSets != null)
      assocBuffer.put("ConditionActionSets", this.ConditionActionSets);
    if (this.CustomAssociations != null)
      assocBuffer.put("CustomAssociations", this.CustomAssociations);
    if (this.DeployedComponents != null)
      assocBuffer.put("DeployedComponents", this.DeployedComponents);
    if (this.JobActivities != null)
      assocBuffer.put("JobActivities", this.JobActivities);
    if (this.Keywords != null)
      assocBuffer.put("Keywords", this.Keywords);
    if (this.Notes != null)
      assocBuffer.put("Notes", this.Notes);
    if (this.Prompts != null)
      assocBuffer.put("Prompts", this.Prompts);
    if (this.ReferencedObjects != null)
      assocBuffer.put("ReferencedObjects", this.ReferencedObjects);
    if (this.SourceCodes != null)
      assocBuffer.put("SourceCode", this.SourceCodes);
    if (this.SourceSpecifications != null)
      assocBuffer.put("SourceSpecifications", this.SourceSpecifications);
    if (this.TargetSpecifications != null)
      assocBuffer.put("TargetSpecifications", this.TargetSpecifications);
    if (this.TargetTransformations != null)
      assocBuffer.put("TargetTransformations", this.TargetTransformations);
    if (this.TransformationSources != null)
      assocBuffer.put("TransformationSources", this.TransformationSources);
    if (this.TSObjectNamespaces != null)
      assocBuffer.put("TSObjectNamespace", this.TSObjectNamespaces);
    if (this.UsingPrototypes != null)
      assocBuffer.put("UsingPrototype", this.UsingPrototypes);
    if (this.AccessControls != null)
      assocBuffer.put("AccessControls", this.AccessControls);
    if (this.AssociatedJobs != null)
      assocBuffer.put("AssociatedJob", this.AssociatedJobs);
    if (this.AssociatedPrompts != null)
      assocBuffer.put("AssociatedPrompt", this.AssociatedPrompts);
    if (this.Customizers != null)
      assocBuffer.put("Customizers", this.Customizers);
    if (this.Documents != null)
      assocBuffer.put("Documents", this.Documents);
    if (this.Extensions != null)
      assocBuffer.put("Extensions", this.Extensions);
    if (this.ExternalIdentities != null)
      assocBuffer.put("ExternalIdentities", this.ExternalIdentities);
    if (this.Groups != null)
      assocBuffer.put("Groups", this.Groups);
    if (this.Implementors != null)
      assocBuffer.put("Implementors", this.Implementors);
    if (this.LocalizedAttributes != null)
      assocBuffer.put("LocalizedAttributes", this.LocalizedAttributes);
    if (this.PrimaryPropertyGroups != null)
      assocBuffer.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
    if (this.Properties != null)
      assocBuffer.put("Properties", this.Properties);
    if (this.PropertySets != null)
      assocBuffer.put("PropertySets", this.PropertySets);
    if (this.ResponsibleParties != null)
      assocBuffer.put("ResponsibleParties", this.ResponsibleParties);
    if (this.SourceTransformations != null)
      assocBuffer.put("SourceTransformations", this.SourceTransformations);
    if (this.SpecSourceTransformations != null)
      assocBuffer.put("SpecSourceTransformations", this.SpecSourceTransformations);
    if (this.SpecTargetTransformations != null)
      assocBuffer.put("SpecTargetTransformations", this.SpecTargetTransformations);
    if (this.Steps != null)
      assocBuffer.put("Steps", this.Steps);
    if (this.SubstitutionVariables != null)
      assocBuffer.put("SubstitutionVariables", this.SubstitutionVariables);
    if (this.Timestamps != null)
      assocBuffer.put("Timestamps", this.Timestamps);
    if (this.TransformationTargets != null)
      assocBuffer.put("TransformationTargets", this.TransformationTargets);
    if (this.Trees != null)
      assocBuffer.put("Trees", this.Trees);
    if (this.TriggeredEvents != null)
      assocBuffer.put("TriggeredEvents", this.TriggeredEvents);
    if (this.TriggeringEvents != null)
      assocBuffer.put("TriggeringEvents", this.TriggeringEvents);
    if (this.UsedByPrototypes != null)
      assocBuffer.put("UsedByPrototypes", this.UsedByPrototypes);
    // Last of the 43 checks; the braces here behave the same as the unbraced ifs above.
    if (this.Variables != null) {
      assocBuffer.put("Variables", this.Variables);
    }
    return assocBuffer;
  }

  /**
   * Routes an incoming list to the typed setter chosen by its association name, compared with
   * String.equals, so matching is exact and case-sensitive. Both assocobj and its name must be
   * non-null, since methods are called on them. Only the singular keys from getAssocs match; a
   * plural key from getAssocsWA such as "AssociatedJobs" falls through to the error message and
   * sets nothing. For "AssociatedJob" the one-argument setAssociatedJobs below runs, with its own
   * rule for marking the job.
   */
  public void setMdObjectAssociation(AssociationList assocobj)
    throws RemoteException
  {
    String name = assocobj.getAssociationName();

    // The first name sits in an if/else while the rest return early; both shapes stop at the first
    // match, so exactly one setter runs.
    if (name.equals("Changes")) {
      setChanges(assocobj);
    } else {
      if (name.equals("ComputeLocations")) {
        setComputeLocations(assocobj);
        return;
      }if (name.equals("ConditionActionSets")) {
        setConditionActionSets(assocobj);
        return;
      }if (name.equals("CustomAssociations")) {
        setCustomAssociations(assocobj);
        return;
      }if (name.equals("DeployedComponents")) {
        setDeployedComponents(assocobj);
        return;
      }if (name.equals("JobActivities")) {
        setJobActivities(assocobj);
        return;
      }if (name.equals("Keywords")) {
        setKeywords(assocobj);
        return;
      }if (name.equals("Notes")) {
        setNotes(assocobj);
        return;
      }if (name.equals("Prompts")) {
        setPrompts(assocobj);
        return;
      }if (name.equals("ReferencedObjects")) {
        setReferencedObjects(assocobj);
        return;
      }if (name.equals("SourceCode")) {
        setSourceCodes(assocobj);
        return;
      }if (name.equals("SourceSpecifications")) {
        setSourceSpecifications(assocobj);
        return;
      }if (name.equals("TargetSpecifications")) {
        setTargetSpecifications(assocobj);
        return;
      }if (name.equals("TargetTransformations")) {
        setTargetTransformations(assocobj);
        return;
      }if (name.equals("TransformationSources")) {
        setTransformationSources(assocobj);
        return;
      }if (name.equals("TSObjectNamespace")) {
        setTSObjectNamespaces(assocobj);
        return;
      }if (name.equals("UsingPrototype")) {
        setUsingPrototypes(assocobj);
        return;
      }if (name.equals("AccessControls")) {
        setAccessControls(assocobj);
        return;
      }if (name.equals("AssociatedJob")) {
        setAssociatedJobs(assocobj);
        return;
      }if (name.equals("AssociatedPrompt")) {
        setAssociatedPrompts(assocobj);
        return;
      }if (name.equals("Customizers")) {
        setCustomizers(assocobj);
        return;
      }if (name.equals("Documents")) {
        setDocuments(assocobj);
        return;
      }if (name.equals("Extensions")) {
        setExtensions(assocobj);
        return;
      }if (name.equals("ExternalIdentities")) {
        setExternalIdentities(assocobj);
        return;
      }if (name.equals("Groups")) {
        setGroups(assocobj);
        return;
      }if (name.equals("Implementors")) {
        setImplementors(assocobj);
        return;
      }if (name.equals("LocalizedAttributes")) {
        setLocalizedAttributes(assocobj);
        return;
      }if (name.equals("PrimaryPropertyGroup")) {
        setPrimaryPropertyGroups(assocobj);
        return;
      }if (name.equals("Properties")) {
        setProperties(assocobj);
        return;
      }if (name.equals("PropertySets")) {
        setPropertySets(assocobj);
        return;
      }if (name.equals("ResponsibleParties")) {
        setResponsibleParties(assocobj);
        return;
      }if (name.equals("SourceTransformations")) {
        setSourceTransformations(assocobj);
        return;
      }if (name.equals("SpecSourceTransformations")) {
        setSpecSourceTransformations(assocobj);
        return;
      }if (name.equals("SpecTargetTransformations")) {
        setSpecTargetTransformations(assocobj);
        return;
      }if (name.equals("Steps")) {
        setSteps(assocobj);
        return;
      }if (name.equals("SubstitutionVariables")) {
        setSubstitutionVariables(assocobj);
        return;
      }if (name.equals("Timestamps")) {
        setTimestamps(assocobj);
        return;
      }if (name.equals("TransformationTargets")) {
        setTransformationTargets(assocobj);
        return;
      }if (name.equals("Trees")) {
        setTrees(assocobj);
        return;
      }if (name.equals("TriggeredEvents")) {
        setTriggeredEvents(assocobj);
        return;
      }if (name.equals("TriggeringEvents")) {
        setTriggeringEvents(assocobj);
        return;
      }if (name.equals("UsedByPrototypes")) {
        setUsedByPrototypes(assocobj);
        return;
      }if (name.equals("Variables")) {
        setVariables(assocobj);
        return;
      }
      // Reached only when no name matched; the message goes through the factory's utility and the
      // method returns normally with no field changed.
      getObjectStore().getFactory().getUtil()
        .printOutputln("ERROR:  No association Found for Name: " + name);
    }
  }

  /**
   * Reverse of setMdObjectAssociation: picks the typed getter for a name and calls it with false.
   * For AssociatedJob that means the object store is not consulted; if no list exists yet an empty
   * one is created and returned. An unknown name prints the same error and yields null rather than
   * throwing.
   */
  public AssociationList getMdObjectAssociation(String name) throws RemoteException, MdException {
    AssociationList assocobj = null;

    if (name.equals("Changes")) {
      assocobj = getChanges(false);
    }
    else if (name.equals("ComputeLocations")) {
      assocobj = getComputeLocations(false);
    }
    else if (name.equals("ConditionActionSets")) {
      assocobj = getConditionActionSets(false);
    }
    else if (name.equals("CustomAssociations")) {
      assocobj = getCustomAssociations(false);
    }
    else if (name.equals("DeployedComponents")) {
      assocobj = getDeployedComponents(false);
    }
    else if (name.equals("JobActivities")) {
      assocobj = getJobActivities(false);
    }
    else if (name.equals("Keywords")) {
      assocobj = getKeywords(false);
    }
    else if (name.equals("Notes")) {
      assocobj = getNotes(false);
    }
    else if (name.equals("Prompts")) {
      assocobj = getPrompts(false);
    }
    else if (name.equals("ReferencedObjects")) {
      assocobj = getReferencedObjects(false);
    }
    else if (name.equals("SourceCode")) {
      assocobj = getSourceCodes(false);
    }
    else if (name.equals("SourceSpecifications")) {
      assocobj = getSourceSpecifications(false);
    }
    else if (name.equals("TargetSpecifications")) {
      assocobj = getTargetSpecifications(false);
    }
    else if (name.equals("TargetTransformations")) {
      assocobj = getTargetTransformations(false);
    }
    else if (name.equals("TransformationSources")) {
      assocobj = getTransformationSources(false);
    }
    else if (name.equals("TSObjectNamespace")) {
      assocobj = getTSObjectNamespaces(false);
    }
    else if (name.equals("UsingPrototype")) {
      assocobj = getUsingPrototypes(false);
    }
    else if (name.equals("AccessControls")) {
      assocobj = getAccessControls(false);
    }
    else if (name.equals("AssociatedJob")) {
      assocobj = getAssociatedJobs(false);
    }
    else if (name.equals("AssociatedPrompt")) {
      assocobj = getAssociatedPrompts(false);
    }
    else if (name.equals("Customizers")) {
      assocobj = getCustomizers(false);
    }
    else if (name.equals("Documents")) {
      assocobj = getDocuments(false);
    }
    else if (name.equals("Extensions")) {
      assocobj = getExtensions(false);
    }
    else if (name.equals("ExternalIdentities")) {
      assocobj = getExternalIdentities(false);
    }
    else if (name.equals("Groups")) {
      assocobj = getGroups(false);
    }
    else if (name.equals("Implementors")) {
      assocobj = getImplementors(false);
    }
    else if (name.equals("LocalizedAttributes")) {
      assocobj = getLocalizedAttributes(false);
    }
    else if (name.equals("PrimaryPropertyGroup")) {
      assocobj = getPrimaryPropertyGroups(false);
    }
    else if (name.equals("Properties")) {
      assocobj = getProperties(false);
    }
    else if (name.equals("PropertySets")) {
      assocobj = getPropertySets(false);
    }
    else if (name.equals("ResponsibleParties")) {
      assocobj = getResponsibleParties(false);
    }
    else if (name.equals("SourceTransformations")) {
      assocobj = getSourceTransformations(false);
    }
    else if (name.equals("SpecSourceTransformations")) {
      assocobj = getSpecSourceTransformations(false);
    }
    else if (name.equals("SpecTargetTransformations")) {
      assocobj = getSpecTargetTransformations(false);
    }
    else if (name.equals("Steps")) {
      assocobj = getSteps(false);
    }
    else if (name.equals("SubstitutionVariables")) {
      assocobj = getSubstitutionVariables(false);
    }
    else if (name.equals("Timestamps")) {
      assocobj = getTimestamps(false);
    }
    else if (name.equals("TransformationTargets")) {
      assocobj = getTransformationTargets(false);
    }
    else if (name.equals("Trees")) {
      assocobj = getTrees(false);
    }
    else if (name.equals("TriggeredEvents")) {
      assocobj = getTriggeredEvents(false);
    }
    else if (name.equals("TriggeringEvents")) {
      assocobj = getTriggeringEvents(false);
    }
    else if (name.equals("UsedByPrototypes")) {
      assocobj = getUsedByPrototypes(false);
    }
    else if (name.equals("Variables")) {
      assocobj = getVariables(false);
    }
    else {
      getObjectStore().getFactory().getUtil()
        .printOutputln("ERROR:  No association Found for Name: " + name);
    }

    // Null for an unmatched name, or whenever the chosen getter itself returns null.
    return assocobj;
  }

  /**
   * Same 43 fields as getAssocs, but keyed by field name, so six keys are plural, for example
   * "AssociatedJobs" and "SourceCodes". Those plural keys are not recognised by the two string
   * dispatchers above.
   */
  public Map getAssocsWA() throws RemoteException
  {
    MapPool.instance();
    Map assocBuffer = MapPool.getMap();

    assocBuffer.put("Changes", this.Changes);
    assocBuffer.put("ComputeLocations", this.ComputeLocations);
    assocBuffer.put("ConditionActionSets", this.ConditionActionSets);
    assocBuffer.put("CustomAssociations", this.CustomAssociations);
    assocBuffer.put("DeployedComponents", this.DeployedComponents);
    assocBuffer.put("JobActivities", this.JobActivities);
    assocBuffer.put("Keywords", this.Keywords);
    assocBuffer.put("Notes", this.Notes);
    assocBuffer.put("Prompts", this.Prompts);
    assocBuffer.put("ReferencedObjects", this.ReferencedObjects);
    assocBuffer.put("SourceCodes", this.SourceCodes);
    assocBuffer.put("SourceSpecifications", this.SourceSpecifications);
    assocBuffer.put("TargetSpecifications", this.TargetSpecifications);
    assocBuffer.put("TargetTransformations", this.TargetTransformations);
    assocBuffer.put("TransformationSources", this.TransformationSources);
    assocBuffer.put("TSObjectNamespaces", this.TSObjectNamespaces);
    assocBuffer.put("UsingPrototypes", this.UsingPrototypes);
    assocBuffer.put("AccessControls", this.AccessControls);
    // Plural here, unlike the "AssociatedJob" key in getAssocs.
    assocBuffer.put("AssociatedJobs", this.AssociatedJobs);
    assocBuffer.put("AssociatedPrompts", this.AssociatedPrompts);
    assocBuffer.put("Customizers", this.Customizers);
    assocBuffer.put("Documents", this.Documents);
    assocBuffer.put("Extensions", this.Extensions);
    assocBuffer.put("ExternalIdentities", this.ExternalIdentities);
    assocBuffer.put("Groups", this.Groups);
    assocBuffer.put("Implementors", this.Implementors);
    assocBuffer.put("LocalizedAttributes", this.LocalizedAttributes);
    assocBuffer.put("PrimaryPropertyGroups", this.PrimaryPropertyGroups);
    assocBuffer.put("Properties", this.Properties);
    assocBuffer.put("PropertySets", this.PropertySets);
    assocBuffer.put("ResponsibleParties", this.ResponsibleParties);
    assocBuffer.put("SourceTransformations", this.SourceTransformations);
    assocBuffer.put("SpecSourceTransformations", this.SpecSourceTransformations);
    assocBuffer.put("SpecTargetTransformations", this.SpecTargetTransformations);
    assocBuffer.put("Steps", this.Steps);
    assocBuffer.put("SubstitutionVariables", this.SubstitutionVariables);
    assocBuffer.put("Timestamps", this.Timestamps);
    assocBuffer.put("TransformationTargets", this.TransformationTargets);
    assocBuffer.put("Trees", this.Trees);
    assocBuffer.put("TriggeredEvents", this.TriggeredEvents);
    assocBuffer.put("TriggeringEvents", this.TriggeringEvents);
    assocBuffer.put("UsedByPrototypes", this.UsedByPrototypes);
    assocBuffer.put("Variables", this.Variables);

    return assocBuffer;
  }

  /**
   * Returns the AssociatedJob list, loading it through getAssociatedObjects on first use. If the
   * list already exists and asks to go back to the server, the server copy is merged into the
   * local list so pending local edits survive. Either way, a list lacking an association type is
   * stamped with type, parent and properties string before it is returned.
   */
  public AssociationList getAssociatedJobs()
    throws RemoteException, MdException
  {
    if (this.AssociatedJobs == null) {
      // First access: the server result becomes the list outright, since there is no local state
      // to keep.
      this.AssociatedJobs = getAssociatedObjects("JFJobs-AssociatedJob", "AssociatedJob", false, "0*0100", this);
    } else if (this.AssociatedJobs.isGoToServerForAssoc())
    {
      // Keep the local list, which may hold additions and deletions not yet saved; the field
      // briefly holds the fresh server list.
      AssociationList updatedAssocList = this.AssociatedJobs;
      this.AssociatedJobs = getAssociatedObjects("JFJobs-AssociatedJob", "AssociatedJob", false, "0*0100", this);

      int len = this.AssociatedJobs.size();
      CMetadata obj = null;
      // Walk the server list from its last entry to its first and insert each at index 0, so
      // server order is rebuilt at the front. Example: server [A,B,C], local [B,X]. C is new:
      // [C,B,X]. B is already present, so it is moved: [B,C,X]. A is new: [A,B,C,X]. The
      // local-only X ends up last.
      int i = len - 1;
      while (i >= 0) {
        obj = (CMetadata)this.AssociatedJobs.get(i);
        // An entry already held locally is removed and reinserted, moving it into server order
        // without duplicating it.
        if (updatedAssocList.contains(obj)) {
          updatedAssocList.removeElement(obj, false);
          updatedAssocList.insertElementAt(obj, 0, false);
        }
        else if ((updatedAssocList.getDeletedItems() == null) || 
          (!updatedAssocList.getDeletedItems().contains(obj.getFQID()))) {
          // A server entry whose FQID is among the local deleted items is skipped, so a deletion
          // not yet saved is not undone by the refresh; with no deleted-items list, every new
          // entry is added.
          updatedAssocList.insertElementAt(obj, 0, false);
        }i--;
      }
      // The field points back at the merged local list; the fresh server list is dropped.
      this.AssociatedJobs = updatedAssocList;
      // The merged list is the one kept. Its state is reset with AL_PARTIALSET only after the
      // merge, so the inserts above, made with false, are not treated as new edits.
      this.AssociatedJobs.resetState(AL_PARTIALSET);
    }

    // Stamping happens only when the type is null, so a list that already carries a type, such as
    // one handed to a setter, keeps its own settings.
    if ((this.AssociatedJobs != null) && 
      (this.AssociatedJobs.getAssociationType() == null)) {
      this.AssociatedJobs.setAssociationType("JFJobs-AssociatedJob");
      this.AssociatedJobs.setIsPredAssoc(false);
      this.AssociatedJobs.setParent(this);
      // The same type, flag, parent and properties string appear in every AssociatedJob method
      // here and must stay in step.
      this.AssociatedJobs.setProperties("0*0100");
    }

    return this.AssociatedJobs;
  }

  /**
   * Single-valued view of the same association: it loads and merges exactly as getAssociatedJobs()
   * does, then returns the first entry cast to Job. An empty list gives null, and a first entry
   * that is not a Job fails the cast.
   */
  public Job getAssociatedJob()
    throws RemoteException, MdException
  {
    if (this.AssociatedJobs == null) {
      this.AssociatedJobs = getAssociatedObjects("JFJobs-AssociatedJob", "AssociatedJob", false, "0*0100", this);
    } else if (this.AssociatedJobs.isGoToServerForAssoc())
    {
      // Same merge as in getAssociatedJobs(): server order first, local-only entries after,
      // entries deleted locally skipped.
      AssociationList updatedAssocList = this.AssociatedJobs;
      this.AssociatedJobs = getAssociatedObjects("JFJobs-AssociatedJob", "AssociatedJob", false, "0*0100", this);

      int len = this.AssociatedJobs.size();
      CMetadata obj = null;
      int i = len - 1;
      while (i >= 0) {
        obj = (CMetadata)this.AssociatedJobs.get(i);
        if (updatedAssocList.contains(obj)) {
          updatedAssocList.removeElement(obj, false);
          updatedAssocList.insertElementAt(obj, 0, false);
        }
        else if ((updatedAssocList.getDeletedItems() == null) || 
          (!updatedAssocList.getDeletedItems().contains(obj.getFQID()))) {
          updatedAssocList.insertElementAt(obj, 0, false);
        }i--;
      }
      this.AssociatedJobs = updatedAssocList;
      this.AssociatedJobs.resetState(AL_PARTIALSET);
    }

    if ((this.AssociatedJobs != null) && 
      (this.AssociatedJobs.getAssociationType() == null)) {
      this.AssociatedJobs.setAssociationType("JFJobs-AssociatedJob");
      this.AssociatedJobs.setIsPredAssoc(false);
      this.AssociatedJobs.setParent(this);
      this.AssociatedJobs.setProperties("0*0100");
    }

    // After a merge, index 0 holds the server's first entry when the server returned any;
    // otherwise it holds whatever the local list held first.
    if (this.AssociatedJobs.size() == 0) {
      return null;
    }

    return (Job)this.AssociatedJobs.get(0);
  }

  /**
   * Explicit control over loading. With true, the server result replaces the field outright with
   * no merge, so unsaved local changes in the old list are dropped. With false, nothing is
   * fetched: a missing list is created empty, and an existing one is returned as is even if it
   * asks to go to the server.
   */
  public AssociationList getAssociatedJobs(boolean goToServer)
    throws RemoteException, MdException
  {
    if (goToServer) {
      // Unlike the no-argument getter, there is no isGoToServerForAssoc check and no merge.
      this.AssociatedJobs = getAssociatedObjects("JFJobs-AssociatedJob", "AssociatedJob", false, "0*0100", this);
    }
    else if (this.AssociatedJobs == null) {
      // The empty list is built with the same arguments getAssociatedObjects is given.
      this.AssociatedJobs = new AssociationList("JFJobs-AssociatedJob", "AssociatedJob", false, "0*0100", this);
    }

    if ((this.AssociatedJobs != null) && 
      (this.AssociatedJobs.getAssociationType() == null)) {
      this.AssociatedJobs.setAssociationType("JFJobs-AssociatedJob");
      this.AssociatedJobs.setIsPredAssoc(false);
      this.AssociatedJobs.setParent(this);
      this.AssociatedJobs.setProperties("0*0100");
    }

    return this.AssociatedJobs;
  }

  /**
   * Replaces the list and decides from the list's own state whether this job counts as changed. A
   * list with no type is stamped and its opposite side updated; a list that already has a type is
   * taken as is, without that update.
   */
  public void setAssociatedJobs(AssociationList input)
    throws RemoteException
  {
    // The field is replaced before any check, so passing null clears the association and marks
    // nothing.
    this.AssociatedJobs = input;

    if (this.AssociatedJobs != null) {
      if (this.AssociatedJobs.getAssociationType() == null) {
        this.AssociatedJobs.setAssociationType("JFJobs-AssociatedJob");
        this.AssociatedJobs.setIsPredAssoc(false);
        this.AssociatedJobs.setParent(this);
        this.AssociatedJobs.setProperties("0*0100");
        this.AssociatedJobs.updateOppositeSideAssn();
      }

      // The job is marked only when the list's state is nonzero and its lowest bit is clear.
      // Example: state 2 marks it; states 0, 1 and 3 do not.
      if (((this.AssociatedJobs.getState() & 0x1) <= 0) && 
        (this.AssociatedJobs.getState() != 0)) {
        setState(1);
        // Registers this job with the change list right after its state is set to 1.
        addElementToChangeList(this);
      }
    }
  }

  /**
   * The caller supplies the list's state. Any value other than 1 marks the job as changed, so 0 or
   * 2 mark it while 1 leaves the job's own state alone. The list's state is written last, and
   * skipped for a null list.
   */
  public void setAssociatedJobs(AssociationList input, int state) throws RemoteException
  {
    this.AssociatedJobs = input;

    if ((this.AssociatedJobs != null) && 
      (this.AssociatedJobs.getAssociationType() == null)) {
      this.AssociatedJobs.setAssociationType("JFJobs-AssociatedJob");
      this.AssociatedJobs.setIsPredAssoc(false);
      this.AssociatedJobs.setParent(this);
      this.AssociatedJobs.setProperties("0*0100");
      this.AssociatedJobs.updateOppositeSideAssn();
    }

    // The test is on the argument, not on the list, and runs even when input is null.
    if (state != 1) {
      setState(1);
      addElementToChangeList(this);
    }

    if (this.AssociatedJobs != null)
      this.AssociatedJobs.setState(state);
  }

  /**
   * Sets the single associated job. A missing list is created empty first. When the list holds
   * exactly one entry, that entry is removed before set writes the job at index 0; with two or
   * more entries nothing is removed first. The opposite side is then updated and the job is marked
   * changed.
   */
  public void setAssociatedJob(Job job)
    throws RemoteException
  {
    if (this.AssociatedJobs == null)
    {
      this.AssociatedJobs = new AssociationList("JFJobs-AssociatedJob", "AssociatedJob", false, "0*0100", this);
    }

    if (this.AssociatedJobs.size() == 1) {
      this.AssociatedJobs.removeElementAt(0);
    }
    this.AssociatedJobs.set(0, job);
    // Called unconditionally here, unlike setAssociatedJobs(input), which calls it only when
    // stamping a typeless list.
    this.AssociatedJobs.updateOppositeSideAssn();

    // Marked even when the same job was already held, since no comparison is made.
    setState(1);
    addElementToChangeList(this);
  }
}
