/*
 * Represents one relational schema metadata object, exposing its scalar attributes and its named
 * association lists through string-keyed maps and name-based dispatch, and managing two
 * association lists of its own, SchemaPackages and Tables. Attribute maps are taken from MapPool
 * and filled from inherited fields, while setAttrs reads MdObjectAttribute entries and passes each
 * value and state to the matching setter. The no-argument association getters load a list lazily
 * through getAssociatedObjects. When the cached list asks to go back to the server, they merge the
 * fresh server copy into the cached list. The boolean getters either force a reload or create an
 * empty local list, and the setters replace a list, stamp its type, parent and properties when
 * unset, and record this object in the change list when the state calls for it.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.DatabaseCatalog;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.RelationalSchema;

import java.rmi.RemoteException;
import java.util.Map;

public class RelationalSchemaImpl extends DeployedDataPackageImpl implements RelationalSchema {
  /**
   * Lazily loaded list for the "Schemas-SchemaPackage" association; it stays null until a getter
   * or setter fills it, so every use below guards against null or creates it first.
   */
  protected AssociationList SchemaPackages;
  
  /**
   * Lazily loaded list for the "TablePackage-Tables" association, with the same
   * null-until-first-use rule as SchemaPackages.
   */
  protected AssociationList Tables;

  public RelationalSchemaImpl() throws RemoteException {}

  public void initializeRequiredObjects() throws RemoteException {
    super.initializeRequiredObjects();
  }

  public void initializePredObjects() throws RemoteException {
    super.initializePredObjects();
  }

  /**
   * Clears the inherited states first, then resets each of this class's loaded lists with
   * AL_SETFROMSERVER, and finally sets this object's own state to 0, so the object's state is
   * written after its lists.
   */
  public void resetStates() throws RemoteException {
    super.resetStates();
    // Either list may still be null if it was never read or set; in that case it has no state to
    // reset.
    if (this.SchemaPackages != null)
      this.SchemaPackages.resetState(AL_SETFROMSERVER, true); 
    if (this.Tables != null)
      this.Tables.resetState(AL_SETFROMSERVER, true); 
    setState(0);
  }

  /**
   * Returns a pooled map holding every scalar attribute under its wire name. Values are copied
   * from the fields as they are now, nulls included.
   */
  public Map getAttrs() throws RemoteException {
    // The result of instance() is discarded; the map itself comes from the static getMap call on
    // the next line.
    MapPool.instance();
    Map map = MapPool.getMap();
    map.put("Name", this.m_strName);
    map.put("Desc", this.m_strDesc);
    map.put("Id", this.m_strFQID);
    map.put("MetadataCreated", this.m_strMetadataCreated);
    map.put("MetadataUpdated", this.m_strMetadataUpdated);
    map.put("LockedBy", this.LockedBy);
    map.put("ChangeState", this.ChangeState);
    // UsageVersion is held as a double and sent as text; for example, 1 becomes "1.0" and 2.5
    // becomes "2.5".
    map.put("UsageVersion", Double.toString(this.UsageVersion));
    map.put("PublicType", this.PublicType);
    return map;
  }

  /**
   * Applies only the keys present in the map, so a missing key leaves that attribute unchanged.
   * Each value must be an MdObjectAttribute, or the cast throws ClassCastException. Both the value
   * and its state are passed on, so the setter records the state that the caller supplied.
   */
  public void setAttrs(Map attributes) throws RemoteException {
    MdObjectAttribute mdObjectAttribute;
    if ((mdObjectAttribute = (MdObjectAttribute)attributes.get("Name")) != null)
      setName(mdObjectAttribute.getAttributeValue(), mdObjectAttribute.getAttributeState()); 
    if ((mdObjectAttribute = (MdObjectAttribute)attributes.get("Desc")) != null)
      setDesc(mdObjectAttribute.getAttributeValue(), mdObjectAttribute.getAttributeState()); 
    if ((mdObjectAttribute = (MdObjectAttribute)attributes.get("Id")) != null)
      setId(mdObjectAttribute.getAttributeValue(), mdObjectAttribute.getAttributeState()); 
    if ((mdObjectAttribute = (MdObjectAttribute)attributes.get("MetadataCreated")) != null)
      setMetadataCreated(mdObjectAttribute.getAttributeValue(), mdObjectAttribute.getAttributeState()); 
    if ((mdObjectAttribute = (MdObjectAttribute)attributes.get("MetadataUpdated")) != null)
      setMetadataUpdated(mdObjectAttribute.getAttributeValue(), mdObjectAttribute.getAttributeState()); 
    if ((mdObjectAttribute = (MdObjectAttribute)attributes.get("LockedBy")) != null)
      setLockedBy(mdObjectAttribute.getAttributeValue(), mdObjectAttribute.getAttributeState()); 
    if ((mdObjectAttribute = (MdObjectAttribute)attributes.get("ChangeState")) != null)
      setChangeState(mdObjectAttribute.getAttributeValue(), mdObjectAttribute.getAttributeState()); 
    if ((mdObjectAttribute = (MdObjectAttribute)attributes.get("UsageVersion")) != null)
      setUsageVersion(mdObjectAttribute.getAttributeValue(), mdObjectAttribute.getAttributeState()); 
    if ((mdObjectAttribute = (MdObjectAttribute)attributes.get("PublicType")) != null)
      setPublicType(mdObjectAttribute.getAttributeValue(), mdObjectAttribute.getAttributeState()); 
  }

  /**
   * Builds the subset of attributes whose state flag equals 1, the same value this class passes to
   * setState when it records a change. Id, MetadataCreated and MetadataUpdated are never put in
   * this map, whatever their state.
   */
  public Map getUpdatedAttrs() throws RemoteException {
    MapPool.instance();
    Map map = MapPool.getMap();
    // A state other than exactly 1, for example 0 or 2, leaves the attribute out of the map.
    if (this.m_strNameState == 1)
      map.put("Name", this.m_strName); 
    if (this.m_strDescState == 1)
      map.put("Desc", this.m_strDesc); 
    if (this.LockedByState == 1)
      map.put("LockedBy", this.LockedBy); 
    if (this.ChangeStateState == 1)
      map.put("ChangeState", this.ChangeState); 
    if (this.UsageVersionState == 1)
      map.put("UsageVersion", Double.toString(this.UsageVersion)); 
    if (this.PublicTypeState == 1)
      map.put("PublicType", this.PublicType); 
    return map;
  }

  /**
   * Reports each attribute's state flag under the same keys that getAttrs uses, with each flag
   * converted through Converter.toInteger.
   */
  public Map getAttrsStates() throws RemoteException {
    MapPool.instance();
    Map map = MapPool.getMap();
    map.put("Name", Converter.toInteger(this.m_strNameState));
    map.put("Desc", Converter.toInteger(this.m_strDescState));
    // Id does not read a state field; it always reports the constant 2.
    map.put("Id", Converter.toInteger(2));
    map.put("MetadataCreated", Converter.toInteger(this.m_strMetadataCreatedState));
    map.put("MetadataUpdated", Converter.toInteger(this.m_strMetadataUpdatedState));
    map.put("LockedBy", Converter.toInteger(this.LockedByState));
    map.put("ChangeState", Converter.toInteger(this.ChangeStateState));
    map.put("UsageVersion", Converter.toInteger(this.UsageVersionState));
    map.put("PublicType", Converter.toInteger(this.PublicTypeState));
    return map;
  }

  /**
   * Maps association names to their current lists, with nulls included for lists that are not yet
   * loaded. Five keys are singular although the fields are plural: TSObjectNamespace,
   * UsingPrototype, AliasFor, PrimaryPropertyGroup and SchemaPackage. These are the same names
   * that setMdObjectAssociation and getMdObjectAssociation accept.
   */
  public Map getAssocs() throws RemoteException {
    MapPool.instance();
    Map map = MapPool.getMap();
    map.put("Aliases", this.Aliases);
    map.put("Changes", this.Changes);
    map.put("CustomAssociations", this.CustomAssociations);
    map.put("DeployedComponents", this.DeployedComponents);
    map.put("Keywords", this.Keywords);
    map.put("Notes", this.Notes);
    map.put("Prompts", this.Prompts);
    map.put("ReferencedObjects", this.ReferencedObjects);
    map.put("TargetTransformations", this.TargetTransformations);
    map.put("TSObjectNamespace", this.TSObjectNamespaces);
    map.put("UsedByPackages", this.UsedByPackages);
    map.put("UsingPrototype", this.UsingPrototypes);
    map.put("AccessControls", this.AccessControls);
    map.put("AliasFor", this.AliasFors);
    map.put("Documents", this.Documents);
    map.put("Extensions", this.Extensions);
    map.put("ExternalIdentities", this.ExternalIdentities);
    map.put("Groups", this.Groups);
    map.put("Implementors", this.Implementors);
    map.put("LocalizedAttributes", this.LocalizedAttributes);
    map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
    map.put("Properties", this.Properties);
    map.put("PropertySets", this.PropertySets);
    map.put("ResponsibleParties", this.ResponsibleParties);
    // The key for SchemaPackages is "SchemaPackage", which is the name the two dispatch methods
    // use, not the field name.
    map.put("SchemaPackage", this.SchemaPackages);
    map.put("SourceTransformations", this.SourceTransformations);
    map.put("SpecSourceTransformations", this.SpecSourceTransformations);
    map.put("SpecTargetTransformations", this.SpecTargetTransformations);
    map.put("TableCollections", this.TableCollections);
    map.put("Tables", this.Tables);
    map.put("Timestamps", this.Timestamps);
    map.put("Trees", this.Trees);
    map.put("UsedByPrototypes", this.UsedByPrototypes);
    map.put("UsingPackages", this.UsingPackages);
    map.put("Variables", this.Variables);
    return map;
  }

  /**
   * Uses the same keys as getAssocs but leaves out every list that is still null. An association
   * that was never loaded or set therefore does not appear, and this call never triggers a load.
   */
  public Map getPopulatedAssocs() throws RemoteException {
    MapPool.instance();
    Map map = MapPool.getMap();
    if (this.Aliases != null)
      map.put("Aliases", this.Aliases); 
    if (this.Changes != null)
      map.put("Changes", this.Changes); 
    if (this.CustomAssociations != null)
      map.put("CustomAssociations", this.CustomAssociations); 
    if (this.DeployedComponents != null)
      map.put("DeployedComponents", this.DeployedComponents); 
    if (this.Keywords != null)
      map.put("Keywords", this.Keywords); 
    if (this.Notes != null)
      map.put("Notes", this.Notes); 
    if (this.Prompts != null)
      map.put("Prompts", this.Prompts); 
    if (this.ReferencedObjects != null)
      map.put("ReferencedObjects", this.ReferencedObjects); 
    if (this.TargetTransformations != null)
      map.put("TargetTransformations", this.TargetTransformations); 
    if (this.TSObjectNamespaces != null)
      map.put("TSObjectNamespace", this.TSObjectNamespaces); 
    if (this.UsedByPackages != null)
      map.put("UsedByPackages", this.UsedByPackages); 
    if (this.UsingPrototypes != null)
      map.put("UsingPrototype", this.UsingPrototypes); 
    if (this.AccessControls != null)
      map.put("AccessControls", this.AccessControls); 
    if (this.AliasFors != null)
      map.put("AliasFor", this.AliasFors); 
    if (this.Documents != null)
      map.put("Documents", this.Documents); 
    if (this.Extensions != null)
      map.put("Extensions", this.Extensions); 
    if (this.ExternalIdentities != null)
      map.put("ExternalIdentities", this.ExternalIdentities); 
    if (this.Groups != null)
      map.put("Groups", this.Groups); 
    if (this.Implementors != null)
      map.put("Implementors", this.Implementors); 
    if (this.LocalizedAttributes != null)
      map.put("LocalizedAttributes", this.LocalizedAttributes); 
    if (this.PrimaryPropertyGroups != null)
      map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups); 
    if (this.Properties != null)
      map.put("Properties", this.Properties); 
    if (this.PropertySets != null)
      map.put("PropertySets", this.PropertySets); 
    if (this.ResponsibleParties != null)
      map.put("ResponsibleParties", this.ResponsibleParties); 
    if (this.SchemaPackages != null)
      map.put("SchemaPackage", this.SchemaPackages); 
    if (this.SourceTransformations != null)
      map.put("SourceTransformations", this.SourceTransformations); 
    if (this.SpecSourceTransformations != null)
      map.put("SpecSourceTransformations", this.SpecSourceTransformations); 
    if (this.SpecTargetTransformations != null)
      map.put("SpecTargetTransformations", this.SpecTargetTransformations); 
    if (this.TableCollections != null)
      map.put("TableCollections", this.TableCollections); 
    if (this.Tables != null)
      map.put("Tables", this.Tables); 
    if (this.Timestamps != null)
      map.put("Timestamps", this.Timestamps); 
    if (this.Trees != null)
      map.put("Trees", this.Trees); 
    if (this.UsedByPrototypes != null)
      map.put("UsedByPrototypes", this.UsedByPrototypes); 
    if (this.UsingPackages != null)
      map.put("UsingPackages", this.UsingPackages); 
    if (this.Variables != null)
      map.put("Variables", this.Variables); 
    return map;
  }

  /**
   * Routes an incoming list to its setter by the name the list carries. The names are the
   * singular-or-plural keys used by getAssocs, so "SchemaPackages" would not match;
   * "SchemaPackage" is required.
   */
  public void setMdObjectAssociation(AssociationList list) throws RemoteException {
    // The list must be non-null, because its association name is read before any check.
    String associationName = list.getAssociationName();
    if (associationName.equals("Aliases")) {
      setAliases(list);
    } else if (associationName.equals("Changes")) {
      setChanges(list);
    } else if (associationName.equals("CustomAssociations")) {
      setCustomAssociations(list);
    } else if (associationName.equals("DeployedComponents")) {
      setDeployedComponents(list);
    } else if (associationName.equals("Keywords")) {
      setKeywords(list);
    } else if (associationName.equals("Notes")) {
      setNotes(list);
    } else if (associationName.equals("Prompts")) {
      setPrompts(list);
    } else if (associationName.equals("ReferencedObjects")) {
      setReferencedObjects(list);
    } else if (associationName.equals("TargetTransformations")) {
      setTargetTransformations(list);
    } else if (associationName.equals("TSObjectNamespace")) {
      setTSObjectNamespaces(list);
    } else if (associationName.equals("UsedByPackages")) {
      setUsedByPackages(list);
    } else if (associationName.equals("UsingPrototype")) {
      setUsingPrototypes(list);
    } else if (associationName.equals("AccessControls")) {
      setAccessControls(list);
    } else if (associationName.equals("AliasFor")) {
      setAliasFors(list);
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
    } else if (associationName.equals("SchemaPackage")) {
      // Goes through the one-argument setSchemaPackages, so the change list is updated only when
      // the list's own state calls for it.
      setSchemaPackages(list);
    } else if (associationName.equals("SourceTransformations")) {
      setSourceTransformations(list);
    } else if (associationName.equals("SpecSourceTransformations")) {
      setSpecSourceTransformations(list);
    } else if (associationName.equals("SpecTargetTransformations")) {
      setSpecTargetTransformations(list);
    } else if (associationName.equals("TableCollections")) {
      setTableCollections(list);
    } else if (associationName.equals("Tables")) {
      setTables(list);
    } else if (associationName.equals("Timestamps")) {
      setTimestamps(list);
    } else if (associationName.equals("Trees")) {
      setTrees(list);
    } else if (associationName.equals("UsedByPrototypes")) {
      setUsedByPrototypes(list);
    } else if (associationName.equals("UsingPackages")) {
      setUsingPackages(list);
    } else if (associationName.equals("Variables")) {
      setVariables(list);
    } else {
      // An unknown name is only logged; no field changes and no exception is thrown.
      getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
    } 
  }

  /**
   * Looks up an association list by the same names that setMdObjectAssociation accepts. Every
   * branch passes fetch=false, so no server reload is forced. For SchemaPackage and Tables, a list
   * that has never been loaded comes back as a new, empty local list instead of null.
   */
  public AssociationList getMdObjectAssociation(String name) throws RemoteException, MdException {
    if (name.equals("Aliases"))
      return getAliases(false); 
    if (name.equals("Changes"))
      return getChanges(false); 
    if (name.equals("CustomAssociations"))
      return getCustomAssociations(false); 
    if (name.equals("DeployedComponents"))
      return getDeployedComponents(false); 
    if (name.equals("Keywords"))
      return getKeywords(false); 
    if (name.equals("Notes"))
      return getNotes(false); 
    if (name.equals("Prompts"))
      return getPrompts(false); 
    if (name.equals("ReferencedObjects"))
      return getReferencedObjects(false); 
    if (name.equals("TargetTransformations"))
      return getTargetTransformations(false); 
    if (name.equals("TSObjectNamespace"))
      return getTSObjectNamespaces(false); 
    if (name.equals("UsedByPackages"))
      return getUsedByPackages(false); 
    if (name.equals("UsingPrototype"))
      return getUsingPrototypes(false); 
    if (name.equals("AccessControls"))
      return getAccessControls(false); 
    if (name.equals("AliasFor"))
      return getAliasFors(false); 
    if (name.equals("Documents"))
      return getDocuments(false); 
    if (name.equals("Extensions"))
      return getExtensions(false); 
    if (name.equals("ExternalIdentities"))
      return getExternalIdentities(false); 
    if (name.equals("Groups"))
      return getGroups(false); 
    if (name.equals("Implementors"))
      return getImplementors(false); 
    if (name.equals("LocalizedAttributes"))
      return getLocalizedAttributes(false); 
    if (name.equals("PrimaryPropertyGroup"))
      return getPrimaryPropertyGroups(false); 
    if (name.equals("Properties"))
      return getProperties(false); 
    if (name.equals("PropertySets"))
      return getPropertySets(false); 
    if (name.equals("ResponsibleParties"))
      return getResponsibleParties(false); 
    if (name.equals("SchemaPackage"))
      return getSchemaPackages(false); 
    if (name.equals("SourceTransformations"))
      return getSourceTransformations(false); 
    if (name.equals("SpecSourceTransformations"))
      return getSpecSourceTransformations(false); 
    if (name.equals("SpecTargetTransformations"))
      return getSpecTargetTransformations(false); 
    if (name.equals("TableCollections"))
      return getTableCollections(false); 
    if (name.equals("Tables"))
      return getTables(false); 
    if (name.equals("Timestamps"))
      return getTimestamps(false); 
    if (name.equals("Trees"))
      return getTrees(false); 
    if (name.equals("UsedByPrototypes"))
      return getUsedByPrototypes(false); 
    if (name.equals("UsingPackages"))
      return getUsingPackages(false); 
    if (name.equals("Variables"))
      return getVariables(false); 
    // After an unknown name is logged, the method returns null, so callers must handle a null
    // result.
    getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + name);
    return null;
  }

  /**
   * Same lists as getAssocs, but keyed by the plural field names, for example "SchemaPackages" and
   * "AliasFors" instead of "SchemaPackage" and "AliasFor". Null lists are included.
   */
  public Map getAssocsWA() throws RemoteException {
    MapPool.instance();
    Map map = MapPool.getMap();
    map.put("Aliases", this.Aliases);
    map.put("Changes", this.Changes);
    map.put("CustomAssociations", this.CustomAssociations);
    map.put("DeployedComponents", this.DeployedComponents);
    map.put("Keywords", this.Keywords);
    map.put("Notes", this.Notes);
    map.put("Prompts", this.Prompts);
    map.put("ReferencedObjects", this.ReferencedObjects);
    map.put("TargetTransformations", this.TargetTransformations);
    map.put("TSObjectNamespaces", this.TSObjectNamespaces);
    map.put("UsedByPackages", this.UsedByPackages);
    map.put("UsingPrototypes", this.UsingPrototypes);
    map.put("AccessControls", this.AccessControls);
    map.put("AliasFors", this.AliasFors);
    map.put("Documents", this.Documents);
    map.put("Extensions", this.Extensions);
    map.put("ExternalIdentities", this.ExternalIdentities);
    map.put("Groups", this.Groups);
    map.put("Implementors", this.Implementors);
    map.put("LocalizedAttributes", this.LocalizedAttributes);
    map.put("PrimaryPropertyGroups", this.PrimaryPropertyGroups);
    map.put("Properties", this.Properties);
    map.put("PropertySets", this.PropertySets);
    map.put("ResponsibleParties", this.ResponsibleParties);
    map.put("SchemaPackages", this.SchemaPackages);
    map.put("SourceTransformations", this.SourceTransformations);
    map.put("SpecSourceTransformations", this.SpecSourceTransformations);
    map.put("SpecTargetTransformations", this.SpecTargetTransformations);
    map.put("TableCollections", this.TableCollections);
    map.put("Tables", this.Tables);
    map.put("Timestamps", this.Timestamps);
    map.put("Trees", this.Trees);
    map.put("UsedByPrototypes", this.UsedByPrototypes);
    map.put("UsingPackages", this.UsingPackages);
    map.put("Variables", this.Variables);
    return map;
  }

  /**
   * Returns the schema package list, loading it on first use and refreshing it from the server
   * when the cached list requests that, then stamps type, parent and properties if the list has
   * none.
   */
  public AssociationList getSchemaPackages() throws RemoteException, MdException {
    AssociationList associationList;
    // On first access the server list is used as is, with no merge, because there are no local
    // edits to keep.
    if (this.SchemaPackages == null) {
      this.SchemaPackages = getAssociatedObjects("Schemas-SchemaPackage", "SchemaPackage", false, "0*0100", this);
    } else if (this.SchemaPackages.isGoToServerForAssoc()) {
      // Merge the server's current list into the local one, keeping local deletions
      associationList = this.SchemaPackages;
      // The field briefly holds the fresh server list while the previous cached list waits in
      // associationList; the field is switched back to the cached object after the merge.
      this.SchemaPackages = getAssociatedObjects("Schemas-SchemaPackage", "SchemaPackage", false, "0*0100", this);
      int size = this.SchemaPackages.size();
      // Walking the server list backwards and always inserting at index 0 leaves the server
      // entries at the front in server order, followed by entries that exist only locally. For
      // example, cached [C, X] with B deleted and server [A, B, C] gives: C is moved to the front,
      // giving [C, X]; B is skipped; A is inserted, giving [A, C, X].
      for (int index = size - 1; index >= 0; index--) {
        CMetadata cMetadata = (CMetadata)this.SchemaPackages.get(index);
        // An entry the cached list already holds is moved to the front instead of being added
        // again, so it appears only once.
        if (associationList.contains(cMetadata)) {
          associationList.removeElement(cMetadata, false);
          associationList.insertElementAt(cMetadata, 0, false);
        } else if (associationList.getDeletedItems() == null || !associationList.getDeletedItems().contains(cMetadata.getFQID())) {
          // A server entry is added only when the cached list has no deleted-items record or that
          // record does not hold the entry's FQID.
          associationList.insertElementAt(cMetadata, 0, false);
        } 
      } 
      // The cached list object is kept, not the server copy, so any references already held to it
      // stay valid after the merge.
      this.SchemaPackages = associationList;
      // After the merge the list is marked AL_PARTIALSET.
      this.SchemaPackages.resetState(AL_PARTIALSET);
    } 
    // Lists built elsewhere may arrive without an association type; this stamps the type, marks it
    // as not a pred association, and sets the parent and properties string to match this
    // association.
    if (this.SchemaPackages != null && this.SchemaPackages.getAssociationType() == null) {
      this.SchemaPackages.setAssociationType("Schemas-SchemaPackage");
      this.SchemaPackages.setIsPredAssoc(false);
      this.SchemaPackages.setParent(this);
      this.SchemaPackages.setProperties("0*0100");
    } 
    return this.SchemaPackages;
  }

  /**
   * Runs the same load-or-merge steps as getSchemaPackages, then returns only the first entry as a
   * single DatabaseCatalog.
   */
  public DatabaseCatalog getSchemaPackage() throws RemoteException, MdException {
    AssociationList associationList;
    if (this.SchemaPackages == null) {
      this.SchemaPackages = getAssociatedObjects("Schemas-SchemaPackage", "SchemaPackage", false, "0*0100", this);
    } else if (this.SchemaPackages.isGoToServerForAssoc()) {
      // Merge the server's current list into the local one, keeping local deletions
      associationList = this.SchemaPackages;
      // The server list is fetched and merged exactly as in getSchemaPackages, so any change to
      // that merge must be made here as well.
      this.SchemaPackages = getAssociatedObjects("Schemas-SchemaPackage", "SchemaPackage", false, "0*0100", this);
      int size = this.SchemaPackages.size();
      for (int index = size - 1; index >= 0; index--) {
        CMetadata cMetadata = (CMetadata)this.SchemaPackages.get(index);
        if (associationList.contains(cMetadata)) {
          associationList.removeElement(cMetadata, false);
          associationList.insertElementAt(cMetadata, 0, false);
        } else if (associationList.getDeletedItems() == null || !associationList.getDeletedItems().contains(cMetadata.getFQID())) {
          associationList.insertElementAt(cMetadata, 0, false);
        } 
      } 
      this.SchemaPackages = associationList;
      this.SchemaPackages.resetState(AL_PARTIALSET);
    } 
    if (this.SchemaPackages != null && this.SchemaPackages.getAssociationType() == null) {
      this.SchemaPackages.setAssociationType("Schemas-SchemaPackage");
      this.SchemaPackages.setIsPredAssoc(false);
      this.SchemaPackages.setParent(this);
      this.SchemaPackages.setProperties("0*0100");
    } 
    // An empty list yields null. Otherwise element 0 is cast to DatabaseCatalog, so an entry of
    // another type throws ClassCastException; any entries after the first are ignored.
    return (this.SchemaPackages.size() == 0) ? null : (DatabaseCatalog)this.SchemaPackages.get(0);
  }

  /**
   * Same load, merge and stamping steps as getSchemaPackages, applied to the "TablePackage-Tables"
   * association and the Tables field.
   */
  public AssociationList getTables() throws RemoteException, MdException {
    AssociationList associationList;
    if (this.Tables == null) {
      this.Tables = getAssociatedObjects("TablePackage-Tables", "Tables", false, "010*00", this);
    } else if (this.Tables.isGoToServerForAssoc()) {
      // Merge the server's current list into the local one, keeping local deletions
      associationList = this.Tables;
      // The server copy is merged into the cached Tables list by the same backward walk, front
      // insertion and deleted-FQID check described for SchemaPackages.
      this.Tables = getAssociatedObjects("TablePackage-Tables", "Tables", false, "010*00", this);
      int size = this.Tables.size();
      for (int index = size - 1; index >= 0; index--) {
        CMetadata cMetadata = (CMetadata)this.Tables.get(index);
        if (associationList.contains(cMetadata)) {
          associationList.removeElement(cMetadata, false);
          associationList.insertElementAt(cMetadata, 0, false);
        } else if (associationList.getDeletedItems() == null || !associationList.getDeletedItems().contains(cMetadata.getFQID())) {
          associationList.insertElementAt(cMetadata, 0, false);
        } 
      } 
      // Keeps the cached Tables object, now holding the merged entries, and then marks it
      // AL_PARTIALSET.
      this.Tables = associationList;
      this.Tables.resetState(AL_PARTIALSET);
    } 
    if (this.Tables != null && this.Tables.getAssociationType() == null) {
      this.Tables.setAssociationType("TablePackage-Tables");
      this.Tables.setIsPredAssoc(false);
      this.Tables.setParent(this);
      this.Tables.setProperties("010*00");
    } 
    return this.Tables;
  }

  /**
   * Two modes: with fetch set, the list is always reloaded from the server; otherwise no server
   * call is made, and a missing list becomes a new, empty local list.
   */
  public AssociationList getSchemaPackages(boolean fetch) throws RemoteException, MdException {
    if (fetch) {
      // The reload replaces the field outright with no merge, so any entries or deletions held
      // only in the previous list object are no longer reachable through this field.
      this.SchemaPackages = getAssociatedObjects("Schemas-SchemaPackage", "SchemaPackage", false, "0*0100", this);
    } else if (this.SchemaPackages == null) {
      // A new local list avoids a server round trip; callers such as getMdObjectAssociation
      // receive an empty list instead of null.
      this.SchemaPackages = new AssociationList("Schemas-SchemaPackage", "SchemaPackage", false, "0*0100", this);
    } 
    if (this.SchemaPackages != null && this.SchemaPackages.getAssociationType() == null) {
      this.SchemaPackages.setAssociationType("Schemas-SchemaPackage");
      this.SchemaPackages.setIsPredAssoc(false);
      this.SchemaPackages.setParent(this);
      this.SchemaPackages.setProperties("0*0100");
    } 
    return this.SchemaPackages;
  }

  /**
   * Same two modes as getSchemaPackages(boolean): a forced reload from the server when fetch is
   * set, otherwise an empty local list created on first use, with no server call.
   */
  public AssociationList getTables(boolean fetch) throws RemoteException, MdException {
    if (fetch) {
      this.Tables = getAssociatedObjects("TablePackage-Tables", "Tables", false, "010*00", this);
    } else if (this.Tables == null) {
      this.Tables = new AssociationList("TablePackage-Tables", "Tables", false, "010*00", this);
    } 
    if (this.Tables != null && this.Tables.getAssociationType() == null) {
      this.Tables.setAssociationType("TablePackage-Tables");
      this.Tables.setIsPredAssoc(false);
      this.Tables.setParent(this);
      this.Tables.setProperties("010*00");
    } 
    return this.Tables;
  }

  /**
   * Replaces the schema package list. It stamps and links the list only when the list has no
   * association type, and marks this object as changed only when the list's state requires it. A
   * null list clears the field and changes nothing else.
   */
  public void setSchemaPackages(AssociationList list) throws RemoteException {
    this.SchemaPackages = list;
    if (this.SchemaPackages != null) {
      if (this.SchemaPackages.getAssociationType() == null) {
        this.SchemaPackages.setAssociationType("Schemas-SchemaPackage");
        this.SchemaPackages.setIsPredAssoc(false);
        this.SchemaPackages.setParent(this);
        this.SchemaPackages.setProperties("0*0100");
        // The opposite side of the association is updated only in this first-stamping branch, so a
        // list that already carries a type is not re-linked here.
        this.SchemaPackages.updateOppositeSideAssn();
      } 
      // Marks a change when the list's state is nonzero with bit 0 clear. For example, state 2
      // marks the change, while states 0, 1 and 3 do not.
      if ((this.SchemaPackages.getState() & 0x1) <= 0 && this.SchemaPackages.getState() != 0) {
        setState(1);
        addElementToChangeList(this);
      } 
    } 
  }

  /**
   * Replaces the list and forces its state to the given value. This object is marked as changed
   * for any state except 1, even when the list is null.
   */
  public void setSchemaPackages(AssociationList list, int state) throws RemoteException {
    this.SchemaPackages = list;
    if (this.SchemaPackages != null && this.SchemaPackages.getAssociationType() == null) {
      this.SchemaPackages.setAssociationType("Schemas-SchemaPackage");
      this.SchemaPackages.setIsPredAssoc(false);
      this.SchemaPackages.setParent(this);
      this.SchemaPackages.setProperties("0*0100");
      this.SchemaPackages.updateOppositeSideAssn();
    } 
    // The change-list entry is added before the list's state is overwritten. With state 0 or 2,
    // this object is marked; with state 1, it is not.
    if (state != 1) {
      setState(1);
      addElementToChangeList(this);
    } 
    // The list's state is set last, so it keeps exactly the state the caller passed in, whatever
    // the stamping step did.
    if (this.SchemaPackages != null)
      this.SchemaPackages.setState(state); 
  }

  /**
   * Makes the given catalog the single schema package. It creates the list if none exists, writes
   * the catalog at index 0, links the opposite side, and always records this object as changed.
   */
  public void setSchemaPackage(DatabaseCatalog catalog) throws RemoteException {
    if (this.SchemaPackages == null)
      this.SchemaPackages = new AssociationList("Schemas-SchemaPackage", "SchemaPackage", false, "0*0100", this); 
    // A list holding exactly one entry is emptied before the catalog is written, so the old entry
    // is removed first.
    if (this.SchemaPackages.size() == 1)
      this.SchemaPackages.removeElementAt(0); 
    this.SchemaPackages.set(0, catalog);
    // The opposite side is updated after the write, so it sees the new catalog; this object is
    // then marked with state 1 and added to the change list.
    this.SchemaPackages.updateOppositeSideAssn();
    setState(1);
    addElementToChangeList(this);
  }

  /**
   * Tables counterpart of setSchemaPackages(AssociationList): it stamps and links the list only
   * when its type is unset, and a null list only clears the field.
   */
  public void setTables(AssociationList list) throws RemoteException {
    this.Tables = list;
    if (this.Tables != null) {
      if (this.Tables.getAssociationType() == null) {
        this.Tables.setAssociationType("TablePackage-Tables");
        this.Tables.setIsPredAssoc(false);
        this.Tables.setParent(this);
        this.Tables.setProperties("010*00");
        this.Tables.updateOppositeSideAssn();
      } 
      // The same bit test as for SchemaPackages: a nonzero list state with bit 0 clear, such as 2,
      // records this object in the change list.
      if ((this.Tables.getState() & 0x1) <= 0 && this.Tables.getState() != 0) {
        setState(1);
        addElementToChangeList(this);
      } 
    } 
  }

  /**
   * Tables counterpart of the two-argument setSchemaPackages: any state except 1 marks this object
   * as changed, and the list then takes the given state.
   */
  public void setTables(AssociationList list, int state) throws RemoteException {
    this.Tables = list;
    if (this.Tables != null && this.Tables.getAssociationType() == null) {
      this.Tables.setAssociationType("TablePackage-Tables");
      this.Tables.setIsPredAssoc(false);
      this.Tables.setParent(this);
      this.Tables.setProperties("010*00");
      this.Tables.updateOppositeSideAssn();
    } 
    // With state 1 this object is not marked; with any other value, including 0, it is set to
    // state 1 and added to the change list.
    if (state != 1) {
      setState(1);
      addElementToChangeList(this);
    } 
    // The given state is applied to the list last, and only when the list is not null.
    if (this.Tables != null)
      this.Tables.setState(state); 
  }
}
