/*
 * Represents one archive entry as a remote metadata object, adding an entry name, a path and an
 * owning-archive association to the text object it extends. Each scalar attribute pairs a value
 * with an int state: the one-argument setters record state 1 and register the object in the change
 * list, getUpdatedAttrs reports attributes whose state is exactly 1, and resetStates turns a
 * nonzero EntryName or Path state into 2. The map methods expose values, states and associations
 * under string keys, and setAttrs and setMdObjectAssociation route incoming data back to the
 * matching setter by those keys. The owning-archive list is loaded lazily through
 * getAssociatedObjects. When that list is flagged for a server trip, it is merged with the local
 * copy so that local additions are kept and locally deleted archives are not brought back.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.ArchiveEntry;
import com.ralnoro.metadata.remote.ArchiveFile;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Inherits the text attributes and the large set of association lists from TextImpl and adds the
 * entry-specific fields; the inherited field names read below (m_strName, LockedBy, Aliases and
 * the rest) must stay in step with the keys used in the map methods.
 */
public class ArchiveEntryImpl extends TextImpl
  implements ArchiveEntry
{
  /**
   * Entry name value; it starts as an empty string rather than null, so getAttrs reports a string
   * even before any setter runs.
   */
  protected String EntryName = "";
  /**
   * State of EntryName: 0 until set, 1 after setEntryName(String), or whatever state
   * setEntryName(String, int) passes in; resetStates turns any nonzero value into 2, and
   * getUpdatedAttrs sends the name only while it is 1.
   */
  protected int EntryNameState = 0;
  /**
   * Upper bound reported by getEntryNameMaxLength; neither setEntryName overload compares the
   * value against it.
   */
  protected final int EntryNameMaxLength = 256;

  /**
   * Path value, stored and reported the same way as EntryName, with its own state in PathState and
   * its own limit in PathMaxLength.
   */
  protected String Path = "";
  protected int PathState = 0;
  protected final int PathMaxLength = 256;

  /**
   * List holding the archive this entry belongs to; it stays null until a getter, a setter or
   * setMdObjectAssociation fills it, which is why resetStates and getPopulatedAssocs test it for
   * null while getAssocs may put a null value.
   */
  protected AssociationList OwningArchives;

  public ArchiveEntryImpl()
    throws RemoteException
  {
  }

  /**
   * Calls the superclass first so the inherited required names are in place, then appends this
   * class's association; the name added is OwningArchives, the plural key used by getAssocsWA, not
   * the OwningArchive key used by getAssocs.
   */
  public void initializeRequiredObjects()
    throws RemoteException
  {
    super.initializeRequiredObjects();

    this.requiredObjects.add("OwningArchives");
  }

  /**
   * Same order as initializeRequiredObjects: inherited predecessor names first, then
   * OwningArchives, matching the setIsPredAssoc(true) flag that every path in this class sets on
   * the owning-archive list.
   */
  public void initializePredObjects()
    throws RemoteException
  {
    super.initializePredObjects();

    this.predObjects.add("OwningArchives");
  }

  /**
   * Settles the object after the superclass has reset its own attributes: EntryName and Path move
   * from any nonzero state to 2, an attribute still at 0 stays 0, and a loaded owning-archive list
   * is reset with AL_SETFROMSERVER.
   */
  public void resetStates()
    throws RemoteException
  {
    super.resetStates();
    if (this.EntryNameState != 0)
      setEntryNameState(2);

    if (this.PathState != 0)
      setPathState(2);

    if (this.OwningArchives != null)
      this.OwningArchives.resetState(AL_SETFROMSERVER, true);

    // Clearing the object state comes last, after the superclass and attribute resets, so the
    // object ends at state 0 whatever those calls left behind.
    setState(0);
  }

  /**
   * Returns every attribute value, inherited ones first, keyed by attribute name; fields are put
   * as they are, so an attribute never set shows the field's current content.
   */
  public Map getAttrs()
    throws RemoteException
  {
    // The result of instance() is not kept; the map comes from the static MapPool.getMap call, so
    // this method does not create the map itself.
    MapPool.instance();
    Map attrss = MapPool.getMap();

    attrss.put("Name", this.m_strName);
    attrss.put("Desc", this.m_strDesc);
    attrss.put("Id", this.m_strFQID);
    attrss.put("MetadataCreated", this.m_strMetadataCreated);
    attrss.put("MetadataUpdated", this.m_strMetadataUpdated);
    attrss.put("LockedBy", this.LockedBy);
    attrss.put("ChangeState", this.ChangeState);
    // UsageVersion is turned into text with Double.toString, so a value of 2.0 is sent as "2.0".
    attrss.put("UsageVersion", Double.toString(this.UsageVersion));
    attrss.put("PublicType", this.PublicType);
    attrss.put("TextRole", this.TextRole);
    attrss.put("TextType", this.TextType);

    attrss.put("EntryName", this.EntryName);
    attrss.put("Path", this.Path);

    return attrss;
  }

  /**
   * Copies values from a map of MdObjectAttribute entries, keyed like getAttrs, into this object
   * by passing each value and its state to the two-argument setter. Absent keys are skipped, so a
   * partial map updates only the attributes it names. Whether the object is flagged as changed
   * depends on each entry's state (see setEntryName(String, int)). A value that is not an
   * MdObjectAttribute fails the cast with ClassCastException.
   */
  public void setAttrs(Map attrs)
    throws RemoteException
  {
    MdObjectAttribute nameAttr = (MdObjectAttribute)attrs.get("Name");
    if (nameAttr != null)
    {
      setName(nameAttr.getAttributeValue(), nameAttr.getAttributeState());
    }
    nameAttr = null;

    MdObjectAttribute descAttr = (MdObjectAttribute)attrs.get("Desc");
    if (descAttr != null)
    {
      setDesc(descAttr.getAttributeValue(), descAttr.getAttributeState());
    }
    descAttr = null;

    MdObjectAttribute idAttr = (MdObjectAttribute)attrs.get("Id");
    if (idAttr != null)
      {
        setId(idAttr.getAttributeValue(), idAttr.getAttributeState());
      }
    idAttr = null;

    MdObjectAttribute meTaDaTaCreatedAttr = (MdObjectAttribute)attrs.get("MetadataCreated");
    if (meTaDaTaCreatedAttr != null)
      {
        setMetadataCreated(meTaDaTaCreatedAttr.getAttributeValue(), meTaDaTaCreatedAttr.getAttributeState());
      }
    meTaDaTaCreatedAttr = null;

    MdObjectAttribute meTaDaTaUpdatedAttr = (MdObjectAttribute)attrs.get("MetadataUpdated");
    if (meTaDaTaUpdatedAttr != null)
      {
        setMetadataUpdated(meTaDaTaUpdatedAttr.getAttributeValue(), meTaDaTaUpdatedAttr.getAttributeState());
      }
    meTaDaTaUpdatedAttr = null;

    MdObjectAttribute lockedByAttr = (MdObjectAttribute)attrs.get("LockedBy");
    if (lockedByAttr != null)
      {
        setLockedBy(lockedByAttr.getAttributeValue(), lockedByAttr.getAttributeState());
      }
    lockedByAttr = null;

    MdObjectAttribute changeStateAttr = (MdObjectAttribute)attrs.get("ChangeState");
    if (changeStateAttr != null)
      {
        setChangeState(changeStateAttr.getAttributeValue(), changeStateAttr.getAttributeState());
      }
    changeStateAttr = null;

    MdObjectAttribute usageVersionAttr = (MdObjectAttribute)attrs.get("UsageVersion");
    if (usageVersionAttr != null)
      {
        setUsageVersion(usageVersionAttr.getAttributeValue(), usageVersionAttr.getAttributeState());
      }
    usageVersionAttr = null;

    MdObjectAttribute publicTypeAttr = (MdObjectAttribute)attrs.get("PublicType");
    if (publicTypeAttr != null)
      {
        setPublicType(publicTypeAttr.getAttributeValue(), publicTypeAttr.getAttributeState());
      }
    publicTypeAttr = null;

    MdObjectAttribute textRoleAttr = (MdObjectAttribute)attrs.get("TextRole");
    if (textRoleAttr != null)
      {
        setTextRole(textRoleAttr.getAttributeValue(), textRoleAttr.getAttributeState());
      }
    textRoleAttr = null;

    MdObjectAttribute textTypeAttr = (MdObjectAttribute)attrs.get("TextType");
    if (textTypeAttr != null)
      {
        setTextType(textTypeAttr.getAttributeValue(), textTypeAttr.getAttributeState());
      }
    textTypeAttr = null;

    MdObjectAttribute entryNameAttr = (MdObjectAttribute)attrs.get("EntryName");
    if (entryNameAttr != null)
    {
      setEntryName(entryNameAttr.getAttributeValue(), entryNameAttr.getAttributeState());
    }
    entryNameAttr = null;

    MdObjectAttribute pathAttr = (MdObjectAttribute)attrs.get("Path");
    if (pathAttr != null)
    {
      setPath(pathAttr.getAttributeValue(), pathAttr.getAttributeState());
    }
    pathAttr = null;
  }

  /**
   * Collects attributes whose state equals 1, the state the one-argument setters record. A state
   * of 3 has bit 0 set and flags the object in setEntryName(String, int), but it is not equal to
   * 1, so it is left out here. Id, MetadataCreated and MetadataUpdated are never included, even
   * when setAttrs has set them.
   */
  public Map getUpdatedAttrs()
    throws RemoteException
  {
    MapPool.instance();
    Map attrs = MapPool.getMap();

      if (this.m_strNameState == 1)
        attrs.put("Name", this.m_strName);
      if (this.m_strDescState == 1)
        attrs.put("Desc", this.m_strDesc);
      if (this.LockedByState == 1) {
        attrs.put("LockedBy", this.LockedBy);
      }
      if (this.ChangeStateState == 1) {
        attrs.put("ChangeState", this.ChangeState);
      }
      if (this.UsageVersionState == 1) {
        attrs.put("UsageVersion", Double.toString(this.UsageVersion));
      }
      if (this.PublicTypeState == 1) {
        attrs.put("PublicType", this.PublicType);
      }
      if (this.TextRoleState == 1) {
        attrs.put("TextRole", this.TextRole);
      }
      if (this.TextTypeState == 1) {
        attrs.put("TextType", this.TextType);
      }
      if (this.EntryNameState == 1) {
        attrs.put("EntryName", this.EntryName);
      }
      if (this.PathState == 1) {
        attrs.put("Path", this.Path);
      }
    return attrs;
  }

  /**
   * Reports each attribute's state, boxed through Converter.toInteger, under the same keys as
   * getAttrs so that a caller can pair every state with its value.
   */
  public Map getAttrsStates()
    throws RemoteException
  {
    MapPool.instance();
    Map attrss = MapPool.getMap();

    attrss.put("Name", Converter.toInteger(this.m_strNameState));
    attrss.put("Desc", Converter.toInteger(this.m_strDescState));
    // Id has no state field here and is always reported as 2, the same value resetStates gives
    // settled attributes.
    attrss.put("Id", Converter.toInteger(2));
    attrss.put("MetadataCreated", Converter.toInteger(this.m_strMetadataCreatedState));
    attrss.put("MetadataUpdated", Converter.toInteger(this.m_strMetadataUpdatedState));
    attrss.put("LockedBy", Converter.toInteger(this.LockedByState));
    attrss.put("ChangeState", Converter.toInteger(this.ChangeStateState));
    attrss.put("UsageVersion", Converter.toInteger(this.UsageVersionState));
    attrss.put("PublicType", Converter.toInteger(this.PublicTypeState));
    attrss.put("TextRole", Converter.toInteger(this.TextRoleState));
    attrss.put("TextType", Converter.toInteger(this.TextTypeState));

    attrss.put("EntryName", Converter.toInteger(this.EntryNameState));
    attrss.put("Path", Converter.toInteger(this.PathState));

    return attrss;
  }

  /**
   * Returns every association list, inherited ones included; lists that were never loaded appear
   * as null values. These keys are the names that setMdObjectAssociation and
   * getMdObjectAssociation dispatch on, and some are singular (OwningArchive, AssociatedType)
   * although the fields are plural.
   */
  public Map getAssocs()
    throws RemoteException
  {
    MapPool.instance();
    Map assocs = MapPool.getMap();

    assocs.put("Aliases", this.Aliases);
    assocs.put("AssociatedContentType", this.AssociatedContentTypes);
    assocs.put("AssociatedType", this.AssociatedTypes);
    assocs.put("Changes", this.Changes);
    assocs.put("CustomAssociations", this.CustomAssociations);
    assocs.put("DeployedComponents", this.DeployedComponents);
    assocs.put("Keywords", this.Keywords);
    assocs.put("Notes", this.Notes);
    // The only key backed by a field of this class; all other entries come from the superclasses.
    assocs.put("OwningArchive", this.OwningArchives);
    assocs.put("Prompts", this.Prompts);
    assocs.put("ReferencedObjects", this.ReferencedObjects);
    assocs.put("TargetTransformations", this.TargetTransformations);
    assocs.put("TSObjectNamespace", this.TSObjectNamespaces);
    assocs.put("UsedByPackages", this.UsedByPackages);
    assocs.put("UsingPrototype", this.UsingPrototypes);

    assocs.put("AccessControls", this.AccessControls);
    assocs.put("AliasFor", this.AliasFors);
    assocs.put("AssociatedProperty", this.AssociatedPropertys);
    assocs.put("AssociatedQueryClause", this.AssociatedQueryClauses);
    assocs.put("AssociatedTransformation", this.AssociatedTransformations);
    assocs.put("Documents", this.Documents);
    assocs.put("Extensions", this.Extensions);
    assocs.put("ExternalIdentities", this.ExternalIdentities);
    assocs.put("FileRefs", this.FileRefs);
    assocs.put("Groups", this.Groups);
    assocs.put("Implementors", this.Implementors);
    assocs.put("LocalizedAttributes", this.LocalizedAttributes);
    assocs.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
    assocs.put("Properties", this.Properties);
    assocs.put("PropertySets", this.PropertySets);
    assocs.put("Reports", this.Reports);
    assocs.put("ResponsibleParties", this.ResponsibleParties);
    assocs.put("SourceTransformations", this.SourceTransformations);
    assocs.put("SpecSourceTransformations", this.SpecSourceTransformations);
    assocs.put("SpecTargetTransformations", this.SpecTargetTransformations);
    assocs.put("TableCollections", this.TableCollections);
    assocs.put("Targets", this.Targets);
    assocs.put("Timestamps", this.Timestamps);
    assocs.put("Trees", this.Trees);
    assocs.put("TSAssociatedNamespace", this.TSAssociatedNamespaces);
    assocs.put("UnitofTimes", this.UnitofTimes);
    assocs.put("UsedByPrototypes", this.UsedByPrototypes);
    assocs.put("UsingPackages", this.UsingPackages);
    assocs.put("Variables", this.Variables);

    return assocs;
  }

  /**
   * Uses the same keys as getAssocs but adds a list only when its field is non-null, so an
   * association that was never loaded is missing from the map instead of mapping to null.
   */
  public Map getPopulatedAssocs()
    throws RemoteException
  {
    MapPool.instance();
    Map assocs = MapPool.getMap();

    if (this.Aliases != null) assocs.put("Aliases", this.Aliases);
    if (this.AssociatedContentTypes != null) assocs.put("AssociatedContentType", this.AssociatedContentTypes);
    if (this.AssociatedTypes != null) assocs.put("AssociatedType", this.AssociatedTypes);
    if (this.Changes != null) assocs.put("Changes", this.Changes);
    if (this.CustomAssociations != null) assocs.put("CustomAssociations", this.CustomAssociations);
    if (this.DeployedComponents != null) assocs.put("DeployedComponents", this.DeployedComponents);
    if (this.Keywords != null) assocs.put("Keywords", this.Keywords);
    if (this.Notes != null) assocs.put("Notes", this.Notes);
    if (this.OwningArchives != null) assocs.put("OwningArchive", this.OwningArchives);
    if (this.Prompts != null) assocs.put("Prompts", this.Prompts);
    if (this.ReferencedObjects != null) assocs.put("ReferencedObjects", this.ReferencedObjects);
    if (this.TargetTransformations != null) assocs.put("TargetTransformations", this.TargetTransformations);
    if (this.TSObjectNamespaces != null) assocs.put("TSObjectNamespace", this.TSObjectNamespaces);
    if (this.UsedByPackages != null) assocs.put("UsedByPackages", this.UsedByPackages);
    if (this.UsingPrototypes != null) assocs.put("UsingPrototype", this.UsingPrototypes);

    if (this.AccessControls != null) assocs.put("AccessControls", this.AccessControls);
    if (this.AliasFors != null) assocs.put("AliasFor", this.AliasFors);
    if (this.AssociatedPropertys != null) assocs.put("AssociatedProperty", this.AssociatedPropertys);
    if (this.AssociatedQueryClauses != null) assocs.put("AssociatedQueryClause", this.AssociatedQueryClauses);
    if (this.AssociatedTransformations != null) assocs.put("AssociatedTransformation", this.AssociatedTransformations);
    if (this.Documents != null) assocs.put("Documents", this.Documents);
    if (this.Extensions != null) assocs.put("Extensions", this.Extensions);
    if (this.ExternalIdentities != null) assocs.put("ExternalIdentities", this.ExternalIdentities);
    if (this.FileRefs != null) assocs.put("FileRefs", this.FileRefs);
    if (this.Groups != null) assocs.put("Groups", this.Groups);
    if (this.Implementors != null) assocs.put("Implementors", this.Implementors);
    if (this.LocalizedAttributes != null) assocs.put("LocalizedAttributes", this.LocalizedAttributes);
    if (this.PrimaryPropertyGroups != null) assocs.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
    if (this.Properties != null) assocs.put("Properties", this.Properties);
    if (this.PropertySets != null) assocs.put("PropertySets", this.PropertySets);
    if (this.Reports != null) assocs.put("Reports", this.Reports);
    if (this.ResponsibleParties != null) assocs.put("ResponsibleParties", this.ResponsibleParties);
    if (this.SourceTransformations != null) assocs.put("SourceTransformations", this.SourceTransformations);
    if (this.SpecSourceTransformations != null) assocs.put("SpecSourceTransformations", this.SpecSourceTransformations);
    if (this.SpecTargetTransformations != null) assocs.put("SpecTargetTransformations", this.SpecTargetTransformations);
    if (this.TableCollections != null) assocs.put("TableCollections", this.TableCollections);
    if (this.Targets != null) assocs.put("Targets", this.Targets);
    if (this.Timestamps != null) assocs.put("Timestamps", this.Timestamps);
    if (this.Trees != null) assocs.put("Trees", this.Trees);
    if (this.TSAssociatedNamespaces != null) assocs.put("TSAssociatedNamespace", this.TSAssociatedNamespaces);
    if (this.UnitofTimes != null) assocs.put("UnitofTimes", this.UnitofTimes);
    if (this.UsedByPrototypes != null) assocs.put("UsedByPrototypes", this.UsedByPrototypes);
    if (this.UsingPackages != null) assocs.put("UsingPackages", this.UsingPackages);
    if (this.Variables != null) assocs.put("Variables", this.Variables);

    return assocs;
  }

  /**
   * Routes an incoming list to the setter chosen by the list's association name, using the keys of
   * getAssocs; the first match stores the list and returns. The one-argument setters are used, so
   * for OwningArchive the object is flagged only under the state rule in
   * setOwningArchives(AssociationList).
   */
  public void setMdObjectAssociation(AssociationList assocList)
    throws RemoteException
  {
    // A null assocList, or a list whose name is null, fails here with NullPointerException before
    // any branch runs.
    String assocName = assocList.getAssociationName();
    if (assocName.equals("Aliases"))
    {
      setAliases(assocList);
      return;
    }if (assocName.equals("AssociatedContentType"))
    {
      setAssociatedContentTypes(assocList);
      return;
    }if (assocName.equals("AssociatedType"))
    {
      setAssociatedTypes(assocList);
      return;
    }if (assocName.equals("Changes"))
    {
      setChanges(assocList);
      return;
    }if (assocName.equals("CustomAssociations"))
    {
      setCustomAssociations(assocList);
      return;
    }if (assocName.equals("DeployedComponents"))
    {
      setDeployedComponents(assocList);
      return;
    }if (assocName.equals("Keywords"))
    {
      setKeywords(assocList);
      return;
    }if (assocName.equals("Notes"))
    {
      setNotes(assocList);
      return;
    }if (assocName.equals("OwningArchive"))
    {
      setOwningArchives(assocList);
      return;
    }if (assocName.equals("Prompts"))
    {
      setPrompts(assocList);
      return;
    }if (assocName.equals("ReferencedObjects"))
    {
      setReferencedObjects(assocList);
      return;
    }if (assocName.equals("TargetTransformations"))
    {
      setTargetTransformations(assocList);
      return;
    }if (assocName.equals("TSObjectNamespace"))
    {
      setTSObjectNamespaces(assocList);
      return;
    }if (assocName.equals("UsedByPackages"))
    {
      setUsedByPackages(assocList);
      return;
    }if (assocName.equals("UsingPrototype"))
      {
        setUsingPrototypes(assocList);
        return;
      }
    if (assocName.equals("AccessControls"))
    {
      setAccessControls(assocList);
      return;
    }if (assocName.equals("AliasFor"))
    {
      setAliasFors(assocList);
      return;
    }if (assocName.equals("AssociatedProperty"))
    {
      setAssociatedPropertys(assocList);
      return;
    }if (assocName.equals("AssociatedQueryClause"))
    {
      setAssociatedQueryClauses(assocList);
      return;
    }if (assocName.equals("AssociatedTransformation"))
    {
      setAssociatedTransformations(assocList);
      return;
    }if (assocName.equals("Documents"))
    {
      setDocuments(assocList);
      return;
    }if (assocName.equals("Extensions"))
    {
      setExtensions(assocList);
      return;
    }if (assocName.equals("ExternalIdentities"))
    {
      setExternalIdentities(assocList);
      return;
    }if (assocName.equals("FileRefs"))
    {
      setFileRefs(assocList);
      return;
    }if (assocName.equals("Groups"))
    {
      setGroups(assocList);
      return;
    }if (assocName.equals("Implementors"))
    {
      setImplementors(assocList);
      return;
    }if (assocName.equals("LocalizedAttributes"))
    {
      setLocalizedAttributes(assocList);
      return;
    }if (assocName.equals("PrimaryPropertyGroup"))
    {
      setPrimaryPropertyGroups(assocList);
      return;
    }if (assocName.equals("Properties"))
    {
      setProperties(assocList);
      return;
    }if (assocName.equals("PropertySets"))
    {
      setPropertySets(assocList);
      return;
    }if (assocName.equals("Reports"))
    {
      setReports(assocList);
      return;
    }if (assocName.equals("ResponsibleParties"))
    {
      setResponsibleParties(assocList);
      return;
    }if (assocName.equals("SourceTransformations"))
    {
      setSourceTransformations(assocList);
      return;
    }if (assocName.equals("SpecSourceTransformations"))
    {
      setSpecSourceTransformations(assocList);
      return;
    }if (assocName.equals("SpecTargetTransformations"))
    {
      setSpecTargetTransformations(assocList);
      return;
    }if (assocName.equals("TableCollections"))
    {
      setTableCollections(assocList);
      return;
    }if (assocName.equals("Targets"))
    {
      setTargets(assocList);
      return;
    }if (assocName.equals("Timestamps"))
    {
      setTimestamps(assocList);
      return;
    }if (assocName.equals("Trees"))
    {
      setTrees(assocList);
      return;
    }if (assocName.equals("TSAssociatedNamespace"))
    {
      setTSAssociatedNamespaces(assocList);
      return;
    }if (assocName.equals("UnitofTimes"))
    {
      setUnitofTimes(assocList);
      return;
    }if (assocName.equals("UsedByPrototypes"))
    {
      setUsedByPrototypes(assocList);
      return;
    }if (assocName.equals("UsingPackages"))
    {
      setUsingPackages(assocList);
      return;
    }if (assocName.equals("Variables"))
    {
      setVariables(assocList);
      return;
    }
    // An unknown name is only printed through the factory's output utility: nothing is stored and
    // no exception is thrown.
    getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assocName);
  }

  /**
   * Looks up an association by its getAssocs key and returns it through the getter with goToServer
   * set to false, so no server fetch happens here; for OwningArchive that getter builds an empty
   * list when none is loaded, so the result for that key is not null.
   */
  public AssociationList getMdObjectAssociation(String assocName)
    throws RemoteException, MdException
  {
    if (assocName.equals("Aliases"))
    {
      return getAliases(false);
    }if (assocName.equals("AssociatedContentType"))
    {
      return getAssociatedContentTypes(false);
    }if (assocName.equals("AssociatedType"))
    {
      return getAssociatedTypes(false);
    }if (assocName.equals("Changes"))
    {
      return getChanges(false);
    }if (assocName.equals("CustomAssociations"))
    {
      return getCustomAssociations(false);
    }if (assocName.equals("DeployedComponents"))
    {
      return getDeployedComponents(false);
    }if (assocName.equals("Keywords"))
    {
      return getKeywords(false);
    }if (assocName.equals("Notes"))
    {
      return getNotes(false);
    }if (assocName.equals("OwningArchive"))
      return getOwningArchives(false);
    if (assocName.equals("Prompts")) {
      return getPrompts(false);
    }
    if (assocName.equals("ReferencedObjects")) {
      return getReferencedObjects(false);
    }
    if (assocName.equals("TargetTransformations")) {
      return getTargetTransformations(false);
    }
    if (assocName.equals("TSObjectNamespace")) {
      return getTSObjectNamespaces(false);
    }
    if (assocName.equals("UsedByPackages")) {
      return getUsedByPackages(false);
    }
    if (assocName.equals("UsingPrototype")) {
      return getUsingPrototypes(false);
    }
    if (assocName.equals("AccessControls"))
      return getAccessControls(false);
    if (assocName.equals("AliasFor")) {
      return getAliasFors(false);
    }
    if (assocName.equals("AssociatedProperty")) {
      return getAssociatedPropertys(false);
    }
    if (assocName.equals("AssociatedQueryClause")) {
      return getAssociatedQueryClauses(false);
    }
    if (assocName.equals("AssociatedTransformation")) {
      return getAssociatedTransformations(false);
    }
    if (assocName.equals("Documents")) {
      return getDocuments(false);
    }
    if (assocName.equals("Extensions")) {
      return getExtensions(false);
    }
    if (assocName.equals("ExternalIdentities")) {
      return getExternalIdentities(false);
    }
    if (assocName.equals("FileRefs")) {
      return getFileRefs(false);
    }
    if (assocName.equals("Groups")) {
      return getGroups(false);
    }
    if (assocName.equals("Implementors")) {
      return getImplementors(false);
    }
    if (assocName.equals("LocalizedAttributes")) {
      return getLocalizedAttributes(false);
    }
    if (assocName.equals("PrimaryPropertyGroup")) {
      return getPrimaryPropertyGroups(false);
    }
    if (assocName.equals("Properties")) {
      return getProperties(false);
    }
    if (assocName.equals("PropertySets")) {
      return getPropertySets(false);
    }
    if (assocName.equals("Reports")) {
      return getReports(false);
    }
    if (assocName.equals("ResponsibleParties")) {
      return getResponsibleParties(false);
    }
    if (assocName.equals("SourceTransformations")) {
      return getSourceTransformations(false);
    }
    if (assocName.equals("SpecSourceTransformations")) {
      return getSpecSourceTransformations(false);
    }
    if (assocName.equals("SpecTargetTransformations")) {
      return getSpecTargetTransformations(false);
    }
    if (assocName.equals("TableCollections")) {
      return getTableCollections(false);
    }
    if (assocName.equals("Targets")) {
      return getTargets(false);
    }
    if (assocName.equals("Timestamps")) {
      return getTimestamps(false);
    }
    if (assocName.equals("Trees")) {
      return getTrees(false);
    }
    if (assocName.equals("TSAssociatedNamespace")) {
      return getTSAssociatedNamespaces(false);
    }
    if (assocName.equals("UnitofTimes")) {
      return getUnitofTimes(false);
    }
    if (assocName.equals("UsedByPrototypes")) {
      return getUsedByPrototypes(false);
    }
    if (assocName.equals("UsingPackages")) {
      return getUsingPackages(false);
    }
    if (assocName.equals("Variables")) {
      return getVariables(false);
    }
    // An unmatched name returns null after the same error print used by setMdObjectAssociation, so
    // callers have to check the result.
    getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assocName);
    return null;
  }

  /**
   * Holds the same lists as getAssocs but keyed by field-style names, mostly plural
   * (OwningArchives, AssociatedContentTypes, TSObjectNamespaces); several of these keys differ
   * from the names setMdObjectAssociation accepts. OwningArchives is also the name registered by
   * initializeRequiredObjects and initializePredObjects.
   */
  public Map getAssocsWA()
    throws RemoteException
  {
    MapPool.instance();
    Map assocs = MapPool.getMap();

    assocs.put("Aliases", this.Aliases);
    assocs.put("AssociatedContentTypes", this.AssociatedContentTypes);
    assocs.put("AssociatedTypes", this.AssociatedTypes);
    assocs.put("Changes", this.Changes);
    assocs.put("CustomAssociations", this.CustomAssociations);
    assocs.put("DeployedComponents", this.DeployedComponents);
    assocs.put("Keywords", this.Keywords);
    assocs.put("Notes", this.Notes);
    assocs.put("OwningArchives", this.OwningArchives);
    assocs.put("Prompts", this.Prompts);
    assocs.put("ReferencedObjects", this.ReferencedObjects);
    assocs.put("TargetTransformations", this.TargetTransformations);
    assocs.put("TSObjectNamespaces", this.TSObjectNamespaces);
    assocs.put("UsedByPackages", this.UsedByPackages);
    assocs.put("UsingPrototypes", this.UsingPrototypes);

    assocs.put("AccessControls", this.AccessControls);
    assocs.put("AliasFors", this.AliasFors);
    assocs.put("AssociatedPropertys", this.AssociatedPropertys);
    assocs.put("AssociatedQueryClauses", this.AssociatedQueryClauses);
    assocs.put("AssociatedTransformations", this.AssociatedTransformations);
    assocs.put("Documents", this.Documents);
    assocs.put("Extensions", this.Extensions);
    assocs.put("ExternalIdentities", this.ExternalIdentities);
    assocs.put("FileRefs", this.FileRefs);
    assocs.put("Groups", this.Groups);
    assocs.put("Implementors", this.Implementors);
    assocs.put("LocalizedAttributes", this.LocalizedAttributes);
    assocs.put("PrimaryPropertyGroups", this.PrimaryPropertyGroups);
    assocs.put("Properties", this.Properties);
    assocs.put("PropertySets", this.PropertySets);
    assocs.put("Reports", this.Reports);
    assocs.put("ResponsibleParties", this.ResponsibleParties);
    assocs.put("SourceTransformations", this.SourceTransformations);
    assocs.put("SpecSourceTransformations", this.SpecSourceTransformations);
    assocs.put("SpecTargetTransformations", this.SpecTargetTransformations);
    assocs.put("TableCollections", this.TableCollections);
    assocs.put("Targets", this.Targets);
    assocs.put("Timestamps", this.Timestamps);
    assocs.put("Trees", this.Trees);
    assocs.put("TSAssociatedNamespaces", this.TSAssociatedNamespaces);
    assocs.put("UnitofTimes", this.UnitofTimes);
    assocs.put("UsedByPrototypes", this.UsedByPrototypes);
    assocs.put("UsingPackages", this.UsingPackages);
    assocs.put("Variables", this.Variables);

    return assocs;
  }

  /**
   * Passes EntryNameState to populateAttributes before the field is read, so whatever that call
   * does for the current state is finished before the value is returned.
   */
  public String getEntryName()
    throws RemoteException
  {
    populateAttributes(this.EntryNameState);
    return this.EntryName;
  }

  public int getEntryNameState() throws RemoteException {
    return this.EntryNameState;
  }

  /**
   * Returns the per-instance constant 256; setEntryName does not enforce it.
   */
  public int getEntryNameMaxLength()
    throws RemoteException
  {
    return EntryNameMaxLength;
  }

  public String getPath() throws RemoteException {
    populateAttributes(this.PathState);
    return this.Path;
  }

  public int getPathState() throws RemoteException {
    return this.PathState;
  }

  public int getPathMaxLength()
    throws RemoteException
  {
    return PathMaxLength;
  }

  /**
   * Stores the value, then sets the attribute state to 1 so getUpdatedAttrs sends it, flags the
   * whole object with state 1, and registers this object in the change list.
   */
  public void setEntryName(String value) throws RemoteException {
    this.EntryName = value;
    setEntryNameState(1);
    setState(1);
    addElementToChangeList(this);
  }

  /**
   * Stores the value and the given state; the object is flagged and added to the change list only
   * when bit 0 of state is set. For example, state 1 or 3 flags it, while state 2 or 0 just
   * records the value, so setAttrs given state 2 loads a value without creating a change.
   */
  public void setEntryName(String value, int state) throws RemoteException {
    this.EntryName = value;
    setEntryNameState(state);
    if ((state & 0x1) > 0) {
      setState(1);
      addElementToChangeList(this);
    }
  }

  /**
   * Sets only the attribute state, without flagging the object or touching the change list; a 1
   * written here still makes getUpdatedAttrs include EntryName.
   */
  public void setEntryNameState(int state) throws RemoteException {
    this.EntryNameState = state; }

  /**
   * Same three steps as setEntryName(String), applied to Path.
   */
  public void setPath(String value) throws RemoteException {
    this.Path = value;
    setPathState(1);
    setState(1);
    addElementToChangeList(this);
  }

  /**
   * Same bit-0 rule as setEntryName(String, int): state 1 flags the object, state 2 only stores
   * the path.
   */
  public void setPath(String value, int state) throws RemoteException {
    this.Path = value;
    setPathState(state);
    if ((state & 0x1) > 0) {
      setState(1);
      addElementToChangeList(this);
    }
  }

  public void setPathState(int state) throws RemoteException {
    this.PathState = state;
  }

  /**
   * Returns the owning-archive list. On first use it is loaded through getAssociatedObjects, not
   * created empty. When the list is flagged for a server trip, a fresh server list is merged into
   * the local one instead of replacing it, so local edits survive.
   */
  public AssociationList getOwningArchives()
    throws RemoteException, MdException
  {
    if (this.OwningArchives == null)
    {
      this.OwningArchives = getAssociatedObjects("OwningArchive-ArchiveEntries", "OwningArchive", true, "110*10", this);
    }
    else if (this.OwningArchives.isGoToServerForAssoc())
    {
      // The local list is kept aside and becomes the result again; the field points at the server
      // copy only while that copy is read.
      AssociationList tmpList = this.OwningArchives;
      this.OwningArchives = getAssociatedObjects("OwningArchive-ArchiveEntries", "OwningArchive", true, "110*10", this);
      // Walks the server list from last to first and inserts at index 0, which leaves the server
      // items at the front in server order. Example: server [A, B], local [B, C]: B is found
      // locally and moved to the front, giving [B, C]; A is new and is inserted, giving [A, B, C];
      // C, known only locally, ends up after the server items.
      int i = this.OwningArchives.size() - 1;
      while (i >= 0)
      {
        CMetadata mdObject = (CMetadata)this.OwningArchives.get(i);
        // An item present on both sides is removed and reinserted instead of being left in place,
        // so its position follows the server order.
        if (tmpList.contains(mdObject))
        {
          tmpList.removeElement(mdObject, false);
          tmpList.insertElementAt(mdObject, 0, false);
        }
        else if ((tmpList.getDeletedItems() == null) || (!tmpList.getDeletedItems().contains(mdObject.getFQID())))
        {
          // A server item missing locally is added unless its FQID is among the list's deleted
          // items, so an archive removed locally is not brought back; a null deleted-items
          // collection is treated as empty.
          tmpList.insertElementAt(mdObject, 0, false);
        }
        i--;
      }
      this.OwningArchives = tmpList;
      // AL_PARTIALSET is applied to the merged list. getOwningArchive repeats this same merge, and
      // the two copies have to change together.
      this.OwningArchives.resetState(AL_PARTIALSET);
    }
    // A list without an association type receives the same type, IsPredAssoc flag, parent and
    // properties that getAssociatedObjects is given, so every path leaves the list described the
    // same way.
    if (this.OwningArchives.getAssociationType() == null)
    {
      this.OwningArchives.setAssociationType("OwningArchive-ArchiveEntries");
      this.OwningArchives.setIsPredAssoc(true);
      this.OwningArchives.setParent(this);
      this.OwningArchives.setProperties("110*10");
    }
    return this.OwningArchives;
  }

  /**
   * Returns the single owning archive: it loads or merges the list exactly as getOwningArchives()
   * does, then casts the first element to ArchiveFile, or returns null when the list is empty.
   */
  public ArchiveFile getOwningArchive()
    throws RemoteException, MdException
  {
    if (this.OwningArchives == null)
    {
      this.OwningArchives = getAssociatedObjects("OwningArchive-ArchiveEntries", "OwningArchive", true, "110*10", this);
    }
    else if (this.OwningArchives.isGoToServerForAssoc())
    {
      AssociationList tmpList = this.OwningArchives;
      this.OwningArchives = getAssociatedObjects("OwningArchive-ArchiveEntries", "OwningArchive", true, "110*10", this);
      int i = this.OwningArchives.size() - 1;
      while (i >= 0)
      {
        CMetadata mdObject = (CMetadata)this.OwningArchives.get(i);
        if (tmpList.contains(mdObject))
        {
          tmpList.removeElement(mdObject, false);
          tmpList.insertElementAt(mdObject, 0, false);
        }
        else if ((tmpList.getDeletedItems() == null) || (!tmpList.getDeletedItems().contains(mdObject.getFQID())))
        {
          tmpList.insertElementAt(mdObject, 0, false);
        }
        i--;
      }
      this.OwningArchives = tmpList;
      this.OwningArchives.resetState(AL_PARTIALSET);
    }
    if ((this.OwningArchives != null) && (this.OwningArchives.getAssociationType() == null))
    {
      this.OwningArchives.setAssociationType("OwningArchive-ArchiveEntries");
      this.OwningArchives.setIsPredAssoc(true);
      this.OwningArchives.setParent(this);
      this.OwningArchives.setProperties("110*10");
    }

    // After a merge, the first element is the first server item, because server items are placed
    // ahead of local-only ones.
    if (this.OwningArchives.size() == 0)
      return null;
    return (ArchiveFile)this.OwningArchives.get(0);
  }

  /**
   * Explicit variant used by getMdObjectAssociation. Passing true always replaces the field with a
   * fresh server list, discarding the local list without the merge done by getOwningArchives().
   * Passing false never contacts the server and builds an empty list if none exists, so in that
   * case the result is not null.
   */
  public AssociationList getOwningArchives(boolean goToServer)
    throws RemoteException, MdException
  {
    if (goToServer)
      this.OwningArchives = getAssociatedObjects("OwningArchive-ArchiveEntries", "OwningArchive", true, "110*10", this);
    else if (this.OwningArchives == null)
    {
      // Builds the list locally with the same type, name, flag and properties as the server load,
      // without any fetch.
      this.OwningArchives = new AssociationList("OwningArchive-ArchiveEntries", "OwningArchive", true, "110*10", this);
    }
    if ((this.OwningArchives != null) && (this.OwningArchives.getAssociationType() == null))
    {
      this.OwningArchives.setAssociationType("OwningArchive-ArchiveEntries");
      this.OwningArchives.setIsPredAssoc(true);
      this.OwningArchives.setParent(this);
      this.OwningArchives.setProperties("110*10");
    }
    return this.OwningArchives;
  }

  /**
   * Installs a list supplied by the caller. A list with no association type is described, and
   * updateOppositeSideAssn is called on it. A null value clears the field without flagging the
   * object.
   */
  public void setOwningArchives(AssociationList value)
    throws RemoteException
  {
    this.OwningArchives = value;
    if (this.OwningArchives != null)
    {
      if (this.OwningArchives.getAssociationType() == null)
      {
        this.OwningArchives.setAssociationType("OwningArchive-ArchiveEntries");
        this.OwningArchives.setIsPredAssoc(true);
        this.OwningArchives.setParent(this);
        this.OwningArchives.setProperties("110*10");
        this.OwningArchives.updateOppositeSideAssn();
      }
      // Flags the object when the list state is nonzero and bit 0 is clear. Example: state 2 gives
      // 2 & 1 = 0, so the object is flagged; states 1 and 0 are not.
      if (((this.OwningArchives.getState() & 0x1) <= 0) && (this.OwningArchives.getState() != 0))
      {
        setState(1);
        addElementToChangeList(this);
      }
    }
  }

  /**
   * Installs a list with an explicit state; the state is copied onto the list only after the
   * object state has been handled.
   */
  public void setOwningArchives(AssociationList value, int state)
    throws RemoteException
  {
    this.OwningArchives = value;
    if ((this.OwningArchives != null) && (this.OwningArchives.getAssociationType() == null))
    {
      this.OwningArchives.setAssociationType("OwningArchive-ArchiveEntries");
      this.OwningArchives.setIsPredAssoc(true);
      this.OwningArchives.setParent(this);
      this.OwningArchives.setProperties("110*10");
      this.OwningArchives.updateOppositeSideAssn();
    }
    // Unlike setEntryName(String, int), this tests state != 1, so 0 and 2 flag the object and 1
    // does not; for example setOwningArchives(list, 2) adds this object to the change list.
    if (state != 1)
    {
      setState(1);
      addElementToChangeList(this);
    }
    // The given state is written to the list last, overriding whatever state the list carried in.
    if (this.OwningArchives != null)
      this.OwningArchives.setState(state);
  }

  /**
   * Replaces the owning archive with one value. The list is created empty if missing and a sole
   * existing element is removed. Then value is written at index 0, updateOppositeSideAssn runs,
   * and the object is flagged and added to the change list on every call.
   */
  public void setOwningArchive(ArchiveFile value)
    throws RemoteException
  {
    if (this.OwningArchives == null)
    {
      this.OwningArchives = new AssociationList("OwningArchive-ArchiveEntries", "OwningArchive", true, "110*10", this);
    }
    // The removal happens only when the list holds exactly one element.
    if (this.OwningArchives.size() == 1)
      this.OwningArchives.removeElementAt(0);
    this.OwningArchives.set(0, value);
    this.OwningArchives.updateOppositeSideAssn();
    setState(1);
    addElementToChangeList(this);
  }
}
