/*
 * Remote metadata object that extends GroupImpl with five scalar attributes and one XMLMapTables
 * association list, and moves them in and out as name-keyed maps. Each attribute pairs a value
 * field with an int state that setters change: the one-argument setters always mark it 1 and queue
 * the object, while the two-argument setters take the state from the caller. getUpdatedAttrs
 * reports only state-1 attributes, and resetStates turns every populated state into 2.
 * Associations are reached by name through setMdObjectAssociation and getMdObjectAssociation. The
 * XMLMapTables getters load the list through getAssociatedObjects and merge it with local edits.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.SXLEMap;

import java.rmi.RemoteException;
import java.util.Map;

public class SXLEMapImpl extends GroupImpl implements SXLEMap

{
    // Attribute states: 0 = unpopulated, 1 = changed, 2 = unchanged
    protected int IsInstituteSupplied = 0;
    /**
     * Every attribute has a companion int like this one. getUpdatedAttrs reports an attribute only
     * while its state is 1, and resetStates moves any nonzero state to 2, so a value stays in the
     * update map until the next reset.
     */
    protected int IsInstituteSuppliedState = 0;
    
    /**
     * Starts as an empty string, not null, with state 0, so getAttrs returns "" for an object that
     * was never populated.
     */
    protected String MapVersion = "";
    protected int MapVersionState = 0;
    /**
     * Only reported through getMapVersionMaxLength; the setters in this class store the string as
     * given without comparing its length to this limit.
     */
    protected final int MapVersionMaxLength = 24;
    
    protected int Validation = 0;
    protected int ValidationState = 0;
    
    protected int ValidationSource = 0;
    protected int ValidationSourceState = 0;
    
    protected String ValidationPath = "";
    protected int ValidationPathState = 0;
    /**
     * Reported through getValidationPathMaxLength only; setValidationPath does not check it.
     */
    protected final int ValidationPathMaxLength = 64;
    
    /**
     * Stays null until one of the getters or setters assigns it. getPopulatedAssocs uses that null
     * to leave the key out, and resetStates skips the list while it is null.
     */
    protected AssociationList XMLMapTables;

    /**
     * Only delegates to GroupImpl. Every field here keeps its declared default, so all five
     * attribute states start at 0 and XMLMapTables starts as null.
     */
    public SXLEMapImpl() throws RemoteException {
        super();
    }


    /**
     * <p>Sets the required associations for a newly created object.</p>
     */
    public void initializeRequiredObjects() throws RemoteException {
        // Delegates to the superclass without change, so this type adds no required associations
        // of its own.
        super.initializeRequiredObjects();
    }

    /**
     * <p>Sets the predefined associations for a newly created object,
     * adding XMLMapTables to those of the superclass.</p>
     */
    public void initializePredObjects() throws RemoteException {
        super.initializePredObjects();
        // Runs after the superclass call, so the inherited names come first in predObjects and
        // XMLMapTables is appended last.
        predObjects.add("XMLMapTables");
    }

    /**
     * <p>This method resets state of this object and its members.
     * Populated attribute states are reset to unchanged.</p>
     * @throws RemoteException RemoteException
     */
    public void resetStates() throws RemoteException {
        // The superclass reset runs first, so inherited attributes are cleared before this class's
        // own states are adjusted.
        super.resetStates();
        // Only populated attributes move to 2. For example, a state of 1 after an edit becomes 2,
        // while a state of 0 stays 0 so the attribute still reads as unpopulated.
        if (IsInstituteSuppliedState != 0)
            setIsInstituteSuppliedState(2);
        if (MapVersionState != 0)
            setMapVersionState(2);
        if (ValidationState != 0)
            setValidationState(2);
        if (ValidationSourceState != 0)
            setValidationSourceState(2);
        if (ValidationPathState != 0)
            setValidationPathState(2);
        // The association list is reset with AL_SETFROMSERVER and true, so its members are treated
        // as matching the server after a save or load.
        if (XMLMapTables != null)
            XMLMapTables.resetState(AL_SETFROMSERVER, true);
        // Cleared last, after every attribute and the list have been reset, so the object itself
        // no longer reads as changed.
        setState(0);
    }


    /**
     *  Map with all  Objects attributes.
     *  @return Map
     */
    public Map getAttrs() throws RemoteException {
        // Every attribute is put into the map whatever its state, including unpopulated ones,
        // which show their default values such as "" or the converted 0.
        Map map =MapPool.instance().getMap();
        map.put("Name", m_strName);
        map.put("Desc", m_strDesc);
        map.put("Id", m_strFQID);
        map.put("MetadataCreated", m_strMetadataCreated);
        map.put("MetadataUpdated", m_strMetadataUpdated);
        map.put("LockedBy", LockedBy);
        map.put("ChangeState", ChangeState);
        // The double is stored as text, so a UsageVersion of 1.0 appears as "1.0".
        map.put("UsageVersion", Double.toString(UsageVersion));
        map.put("PublicType", PublicType);
        // The int attributes go through Converter.toString, so every value in this map is a
        // string, while the map from getAttrsStates holds converted Integers.
        map.put("IsInstituteSupplied", Converter.toString(IsInstituteSupplied));
        map.put("MapVersion", MapVersion);
        map.put("Validation", Converter.toString(Validation));
        map.put("ValidationSource", Converter.toString(ValidationSource));
        map.put("ValidationPath", ValidationPath);
        return map;
    }
    /**
     * Map with all members attributes.
     * @param map Map
     * @throws RemoteException RemoteException
     */
    public void setAttrs(Map map)throws RemoteException {
        // first get Value object from HashMap
        MdObjectAttribute tmpObject;
        // Each value must be an MdObjectAttribute, since the cast fails with ClassCastException
        // otherwise. A missing key leaves that attribute unchanged. The two-argument setters are
        // used, so the state carried in the map is kept rather than forced to changed.
        tmpObject = (MdObjectAttribute) map.get("Name");
        if (tmpObject != null) {
            setName(tmpObject.getAttributeValue(), tmpObject.getAttributeState());
            tmpObject = null;
        }
        tmpObject = (MdObjectAttribute) map.get("Desc");
        if (tmpObject != null) {
            setDesc(tmpObject.getAttributeValue(), tmpObject.getAttributeState());
            tmpObject = null;
        }
        tmpObject = (MdObjectAttribute) map.get("Id");
        if (tmpObject != null) {
            setId(tmpObject.getAttributeValue(), tmpObject.getAttributeState());
            tmpObject = null;
        }
        tmpObject = (MdObjectAttribute) map.get("MetadataCreated");
        if (tmpObject != null) {
            setMetadataCreated(tmpObject.getAttributeValue(), tmpObject.getAttributeState());
            tmpObject = null;
        }
        tmpObject = (MdObjectAttribute) map.get("MetadataUpdated");
        if (tmpObject != null) {
            setMetadataUpdated(tmpObject.getAttributeValue(), tmpObject.getAttributeState());
            tmpObject = null;
        }
        tmpObject = (MdObjectAttribute) map.get("LockedBy");
        if (tmpObject != null) {
            setLockedBy(tmpObject.getAttributeValue(), tmpObject.getAttributeState());
            tmpObject = null;
        }
        tmpObject = (MdObjectAttribute) map.get("ChangeState");
        if (tmpObject != null) {
            setChangeState(tmpObject.getAttributeValue(), tmpObject.getAttributeState());
            tmpObject = null;
        }
        tmpObject = (MdObjectAttribute) map.get("UsageVersion");
        if (tmpObject != null) {
            setUsageVersion(tmpObject.getAttributeValue(), tmpObject.getAttributeState());
            tmpObject = null;
        }
        tmpObject = (MdObjectAttribute) map.get("PublicType");
        if (tmpObject != null) {
            setPublicType(tmpObject.getAttributeValue(), tmpObject.getAttributeState());
            tmpObject = null;
        }
        // The class's own attributes follow the inherited ones. The string overload parses the
        // value, so an empty or null value yields 0 and a non-numeric one throws
        // NumberFormatException.
        tmpObject = (MdObjectAttribute) map.get("IsInstituteSupplied");
        if (tmpObject != null) {
            setIsInstituteSupplied(tmpObject.getAttributeValue(), tmpObject.getAttributeState());
            tmpObject = null;
        }
        tmpObject = (MdObjectAttribute) map.get("MapVersion");
        if (tmpObject != null) {
            setMapVersion(tmpObject.getAttributeValue(), tmpObject.getAttributeState());
            tmpObject = null;
        }
        tmpObject = (MdObjectAttribute) map.get("Validation");
        if (tmpObject != null) {
            setValidation(tmpObject.getAttributeValue(), tmpObject.getAttributeState());
            tmpObject = null;
        }
        tmpObject = (MdObjectAttribute) map.get("ValidationSource");
        if (tmpObject != null) {
            setValidationSource(tmpObject.getAttributeValue(), tmpObject.getAttributeState());
            tmpObject = null;
        }
        tmpObject = (MdObjectAttribute) map.get("ValidationPath");
        if (tmpObject != null) {
            setValidationPath(tmpObject.getAttributeValue(), tmpObject.getAttributeState());
            tmpObject = null;
        }
    }

    /**
     * Map with updated  attributes.
     * @return Map
     * @throws RemoteException RemoteException
     */
    public Map getUpdatedAttrs() throws RemoteException {
        // Only attributes whose state is exactly 1 are included. Id and the two timestamp
        // attributes never appear here, so this map holds only values a client can change.
        Map map =MapPool.instance().getMap();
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
        if (IsInstituteSuppliedState == 1)
            map.put("IsInstituteSupplied", Converter.toString(IsInstituteSupplied));
        if (MapVersionState == 1)
            map.put("MapVersion", MapVersion);
        if (ValidationState == 1)
            map.put("Validation", Converter.toString(Validation));
        if (ValidationSourceState == 1)
            map.put("ValidationSource", Converter.toString(ValidationSource));
        if (ValidationPathState == 1)
            map.put("ValidationPath", ValidationPath);
        return map;
    }

    /**
     * Map with all member attributes State.
     * @return Map
     * @throws RemoteException RemoteException
     */
    public Map getAttrsStates() throws RemoteException {
        // Unlike getAttrs, this map holds every state as an Integer. An attribute read from the
        // server and then reset shows 2, and one never loaded shows 0.
        Map map =MapPool.instance().getMap();
        map.put("Name", Converter.toInteger(m_strNameState));
        map.put("Desc", Converter.toInteger(m_strDescState));
        map.put("Id", Converter.toInteger(2)); // Id can't be modified, so it is always unchanged
        map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        map.put("LockedBy", Converter.toInteger(LockedByState));
        map.put("ChangeState", Converter.toInteger(ChangeStateState));
        map.put("UsageVersion", Converter.toInteger(UsageVersionState));
        map.put("PublicType", Converter.toInteger(PublicTypeState));
        map.put("IsInstituteSupplied", Converter.toInteger(IsInstituteSuppliedState));
        map.put("MapVersion", Converter.toInteger(MapVersionState));
        map.put("Validation", Converter.toInteger(ValidationState));
        map.put("ValidationSource", Converter.toInteger(ValidationSourceState));
        map.put("ValidationPath", Converter.toInteger(ValidationPathState));
        return map;
    }


    /**
     * Map with all the associations.
     * @return Map
     * @throws RemoteException RemoteException
     */
    public Map getAssocs() throws RemoteException {
        // Null lists are included as null values. Three keys use singular names
        // (TSObjectNamespace, UsingPrototype and PrimaryPropertyGroup), which are the same names
        // setMdObjectAssociation and getMdObjectAssociation match on.
        Map map =MapPool.instance().getMap();
        map.put("Changes", Changes);
        map.put("CustomAssociations", CustomAssociations);
        map.put("Keywords", Keywords);
        map.put("Members", Members);
        map.put("Notes", Notes);
        map.put("Prompts", Prompts);
        map.put("ReferencedObjects", ReferencedObjects);
        map.put("TargetTransformations", TargetTransformations);
        // The key is singular while the field is plural. getAssocsWA uses the plural form for the
        // same list.
        map.put("TSObjectNamespace", TSObjectNamespaces);
        map.put("UsingPrototype", UsingPrototypes);
        map.put("XMLMapTables", XMLMapTables);
        map.put("AccessControls", AccessControls);
        map.put("Documents", Documents);
        map.put("Extensions", Extensions);
        map.put("ExternalIdentities", ExternalIdentities);
        map.put("Groups", Groups);
        map.put("GroupSubscriptions", GroupSubscriptions);
        map.put("Implementors", Implementors);
        map.put("LocalizedAttributes", LocalizedAttributes);
        map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        map.put("Properties", Properties);
        map.put("PropertySets", PropertySets);
        map.put("ResponsibleParties", ResponsibleParties);
        map.put("SoftwareComponents", SoftwareComponents);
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
     * Map with populated  associations.
     * @return Map
     * @throws RemoteException RemoteException
     */
    public Map getPopulatedAssocs() throws RemoteException {
        // Same keys as getAssocs, but only non-null lists are added, so an association that was
        // never fetched or set is absent rather than mapped to null.
        Map map =MapPool.instance().getMap();
        if (Changes != null)
            map.put("Changes", Changes);
        if (CustomAssociations != null)
            map.put("CustomAssociations", CustomAssociations);
        if (Keywords != null)
            map.put("Keywords", Keywords);
        if (Members != null)
            map.put("Members", Members);
        if (Notes != null)
            map.put("Notes", Notes);
        if (Prompts != null)
            map.put("Prompts", Prompts);
        if (ReferencedObjects != null)
            map.put("ReferencedObjects", ReferencedObjects);
        if (TargetTransformations != null)
            map.put("TargetTransformations", TargetTransformations);
        if (TSObjectNamespaces != null)
            map.put("TSObjectNamespace", TSObjectNamespaces);
        if (UsingPrototypes != null)
            map.put("UsingPrototype", UsingPrototypes);
        if (XMLMapTables != null)
            map.put("XMLMapTables", XMLMapTables);
        if (AccessControls != null)
            map.put("AccessControls", AccessControls);
        if (Documents != null)
            map.put("Documents", Documents);
        if (Extensions != null)
            map.put("Extensions", Extensions);
        if (ExternalIdentities != null)
            map.put("ExternalIdentities", ExternalIdentities);
        if (Groups != null)
            map.put("Groups", Groups);
        if (GroupSubscriptions != null)
            map.put("GroupSubscriptions", GroupSubscriptions);
        if (Implementors != null)
            map.put("Implementors", Implementors);
        if (LocalizedAttributes != null)
            map.put("LocalizedAttributes", LocalizedAttributes);
        if (PrimaryPropertyGroups != null)
            map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        if (Properties != null)
            map.put("Properties", Properties);
        if (PropertySets != null)
            map.put("PropertySets", PropertySets);
        if (ResponsibleParties != null)
            map.put("ResponsibleParties", ResponsibleParties);
        if (SoftwareComponents != null)
            map.put("SoftwareComponents", SoftwareComponents);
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
     * This method set the association list in specified Object.
     * @param l_oAssoc Object
     * @throws RemoteException RemoteException
     */
    public void setMdObjectAssociation(AssociationList l_oAssoc) throws RemoteException {
        // The list's own association name chooses the setter, so l_oAssoc must not be null and
        // must carry a name; a null name throws NullPointerException at the first equals.
        String l_strAt = l_oAssoc.getAssociationName();
        // Matching is exact and case-sensitive, so "changes" falls through to the error line.
        // Names are tried in order and the first match wins.
        if (l_strAt.equals("Changes")) this.setChanges(l_oAssoc);
        else if (l_strAt.equals("CustomAssociations")) this.setCustomAssociations(l_oAssoc);
        else if (l_strAt.equals("Keywords")) this.setKeywords(l_oAssoc);
        else if (l_strAt.equals("Members")) this.setMembers(l_oAssoc);
        else if (l_strAt.equals("Notes")) this.setNotes(l_oAssoc);
        else if (l_strAt.equals("Prompts")) this.setPrompts(l_oAssoc);
        else if (l_strAt.equals("ReferencedObjects")) this.setReferencedObjects(l_oAssoc);
        else if (l_strAt.equals("TargetTransformations")) this.setTargetTransformations(l_oAssoc);
        else if (l_strAt.equals("TSObjectNamespace")) this.setTSObjectNamespaces(l_oAssoc);
        else if (l_strAt.equals("UsingPrototype")) this.setUsingPrototypes(l_oAssoc);
        else if (l_strAt.equals("XMLMapTables")) this.setXMLMapTables(l_oAssoc);
        else if (l_strAt.equals("AccessControls")) this.setAccessControls(l_oAssoc);
        else if (l_strAt.equals("Documents")) this.setDocuments(l_oAssoc);
        else if (l_strAt.equals("Extensions")) this.setExtensions(l_oAssoc);
        else if (l_strAt.equals("ExternalIdentities")) this.setExternalIdentities(l_oAssoc);
        else if (l_strAt.equals("Groups")) this.setGroups(l_oAssoc);
        else if (l_strAt.equals("GroupSubscriptions")) this.setGroupSubscriptions(l_oAssoc);
        else if (l_strAt.equals("Implementors")) this.setImplementors(l_oAssoc);
        else if (l_strAt.equals("LocalizedAttributes")) this.setLocalizedAttributes(l_oAssoc);
        else if (l_strAt.equals("PrimaryPropertyGroup")) this.setPrimaryPropertyGroups(l_oAssoc);
        else if (l_strAt.equals("Properties")) this.setProperties(l_oAssoc);
        else if (l_strAt.equals("PropertySets")) this.setPropertySets(l_oAssoc);
        else if (l_strAt.equals("ResponsibleParties")) this.setResponsibleParties(l_oAssoc);
        else if (l_strAt.equals("SoftwareComponents")) this.setSoftwareComponents(l_oAssoc);
        else if (l_strAt.equals("SourceTransformations")) this.setSourceTransformations(l_oAssoc);
        else if (l_strAt.equals("SpecSourceTransformations")) this.setSpecSourceTransformations(l_oAssoc);
        else if (l_strAt.equals("SpecTargetTransformations")) this.setSpecTargetTransformations(l_oAssoc);
        else if (l_strAt.equals("Timestamps")) this.setTimestamps(l_oAssoc);
        else if (l_strAt.equals("Trees")) this.setTrees(l_oAssoc);
        else if (l_strAt.equals("UsedByPrototypes")) this.setUsedByPrototypes(l_oAssoc);
        else if (l_strAt.equals("Variables")) this.setVariables(l_oAssoc);
        else getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + l_strAt);
    }

    /**
     * This method returns associated objects from input association name.
     * @param p_strAt String
     * @return AssociationList
     * @throws RemoteException RemoteException
     * @throws MdException MdException
     */
    public AssociationList getMdObjectAssociation(String p_strAt) throws RemoteException, MdException {
        // A null name throws NullPointerException here. Every branch calls the getter with false,
        // which, as the XMLMapTables overload shows, uses the list already held or an empty new
        // one rather than reading from the server.
        if (p_strAt.equals("Changes")) return this.getChanges(false);
        else if (p_strAt.equals("CustomAssociations")) return this.getCustomAssociations(false);
        else if (p_strAt.equals("Keywords")) return this.getKeywords(false);
        else if (p_strAt.equals("Members")) return this.getMembers(false);
        else if (p_strAt.equals("Notes")) return this.getNotes(false);
        else if (p_strAt.equals("Prompts")) return this.getPrompts(false);
        else if (p_strAt.equals("ReferencedObjects")) return this.getReferencedObjects(false);
        else if (p_strAt.equals("TargetTransformations")) return this.getTargetTransformations(false);
        else if (p_strAt.equals("TSObjectNamespace")) return this.getTSObjectNamespaces(false);
        else if (p_strAt.equals("UsingPrototype")) return this.getUsingPrototypes(false);
        else if (p_strAt.equals("XMLMapTables")) return this.getXMLMapTables(false);
        else if (p_strAt.equals("AccessControls")) return this.getAccessControls(false);
        else if (p_strAt.equals("Documents")) return this.getDocuments(false);
        else if (p_strAt.equals("Extensions")) return this.getExtensions(false);
        else if (p_strAt.equals("ExternalIdentities")) return this.getExternalIdentities(false);
        else if (p_strAt.equals("Groups")) return this.getGroups(false);
        else if (p_strAt.equals("GroupSubscriptions")) return this.getGroupSubscriptions(false);
        else if (p_strAt.equals("Implementors")) return this.getImplementors(false);
        else if (p_strAt.equals("LocalizedAttributes")) return this.getLocalizedAttributes(false);
        else if (p_strAt.equals("PrimaryPropertyGroup")) return this.getPrimaryPropertyGroups(false);
        else if (p_strAt.equals("Properties")) return this.getProperties(false);
        else if (p_strAt.equals("PropertySets")) return this.getPropertySets(false);
        else if (p_strAt.equals("ResponsibleParties")) return this.getResponsibleParties(false);
        else if (p_strAt.equals("SoftwareComponents")) return this.getSoftwareComponents(false);
        else if (p_strAt.equals("SourceTransformations")) return this.getSourceTransformations(false);
        else if (p_strAt.equals("SpecSourceTransformations")) return this.getSpecSourceTransformations(false);
        else if (p_strAt.equals("SpecTargetTransformations")) return this.getSpecTargetTransformations(false);
        else if (p_strAt.equals("Timestamps")) return this.getTimestamps(false);
        else if (p_strAt.equals("Trees")) return this.getTrees(false);
        else if (p_strAt.equals("UsedByPrototypes")) return this.getUsedByPrototypes(false);
        else if (p_strAt.equals("Variables")) return this.getVariables(false);
        else getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + p_strAt);
        // Reached only for a name no branch matched, after the error line is printed, so callers
        // receive null instead of an exception.
        return null;
    }

    /**
     * Map with all the associations, keyed by their plural field names.
     * @return Map
     * @throws RemoteException RemoteException
     */
    public Map getAssocsWA() throws RemoteException {
        // Holds the same lists as getAssocs, including nulls, but keyed by field name. For
        // example, the TSObjectNamespaces list is under "TSObjectNamespaces" here and under
        // "TSObjectNamespace" in getAssocs.
        Map map =MapPool.instance().getMap();
        map.put("Changes", Changes);
        map.put("CustomAssociations", CustomAssociations);
        map.put("Keywords", Keywords);
        map.put("Members", Members);
        map.put("Notes", Notes);
        map.put("Prompts", Prompts);
        map.put("ReferencedObjects", ReferencedObjects);
        map.put("TargetTransformations", TargetTransformations);
        // Plural key; passing this name to getMdObjectAssociation would not match, since that
        // method expects "TSObjectNamespace".
        map.put("TSObjectNamespaces", TSObjectNamespaces);
        map.put("UsingPrototypes", UsingPrototypes);
        map.put("XMLMapTables", XMLMapTables);
        map.put("AccessControls", AccessControls);
        map.put("Documents", Documents);
        map.put("Extensions", Extensions);
        map.put("ExternalIdentities", ExternalIdentities);
        map.put("Groups", Groups);
        map.put("GroupSubscriptions", GroupSubscriptions);
        map.put("Implementors", Implementors);
        map.put("LocalizedAttributes", LocalizedAttributes);
        map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
        map.put("Properties", Properties);
        map.put("PropertySets", PropertySets);
        map.put("ResponsibleParties", ResponsibleParties);
        map.put("SoftwareComponents", SoftwareComponents);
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
     * Returns the IsInstituteSupplied property.
     */
    public int getIsInstituteSupplied() throws RemoteException {
        // The attribute's state is handed to populateAttributes before the field is read, so any
        // loading that call does happens before the value is returned.
        populateAttributes(IsInstituteSuppliedState);
        return IsInstituteSupplied;
    }

    /**
     * Returns state Changed or Unchanged etc. of the IsInstituteSupplied attribute.
     */
    public int getIsInstituteSuppliedState()throws RemoteException{
        // Returns the raw state without calling populateAttributes, so an unloaded attribute
        // reports 0 here.
        return IsInstituteSuppliedState;
    }

    /**
     * Returns the MapVersion property.
     */
    public String getMapVersion() throws RemoteException {
        populateAttributes(MapVersionState);
        return MapVersion;
    }

    /**
     * Returns state Changed or Unchanged etc. of the MapVersion attribute.
     */
    public int getMapVersionState()throws RemoteException{
        return MapVersionState;
    }

    /**
     * Returns MaxLength of MapVersion attribute.
     */
    public int getMapVersionMaxLength() throws RemoteException {
        // Returns the fixed limit of 24.
        return MapVersionMaxLength;
    }

    /**
     * Returns the Validation property.
     */
    public int getValidation() throws RemoteException {
        populateAttributes(ValidationState);
        return Validation;
    }

    /**
     * Returns state Changed or Unchanged etc. of the Validation attribute.
     */
    public int getValidationState()throws RemoteException{
        return ValidationState;
    }

    /**
     * Returns the ValidationSource property.
     */
    public int getValidationSource() throws RemoteException {
        populateAttributes(ValidationSourceState);
        return ValidationSource;
    }

    /**
     * Returns state Changed or Unchanged etc. of the ValidationSource attribute.
     */
    public int getValidationSourceState()throws RemoteException{
        return ValidationSourceState;
    }

    /**
     * Returns the ValidationPath property.
     */
    public String getValidationPath() throws RemoteException {
        populateAttributes(ValidationPathState);
        return ValidationPath;
    }

    /**
     * Returns state Changed or Unchanged etc. of the ValidationPath attribute.
     */
    public int getValidationPathState()throws RemoteException{
        return ValidationPathState;
    }

    /**
     * Returns MaxLength of ValidationPath attribute.
     */
    public int getValidationPathMaxLength() throws RemoteException {
        // Returns the fixed limit of 64.
        return ValidationPathMaxLength;
    }

    /**
     * This method sets the IsInstituteSupplied property.
     * @param isInstituteSupplied int
     */
    public void setIsInstituteSupplied(int isInstituteSupplied) throws RemoteException {
        // Stores the value, marks the attribute as changed, marks the whole object as changed with
        // setState(1) and adds it to the change list. Later calls repeat these steps.
        IsInstituteSupplied = isInstituteSupplied ;
        setIsInstituteSuppliedState(1);
        this.setState(1);
        this.addElementToChangeList(this);
    }
    /**
     * Used when the caller already knows the state, as setAttrs does with values from a map. The
     * object is marked changed only when the state's low bit is set.
     */
    public void setIsInstituteSupplied(int isInstituteSupplied, int p_State ) throws RemoteException {
        IsInstituteSupplied = isInstituteSupplied ;
        setIsInstituteSuppliedState(p_State);
        // Tests the low bit. A state of 1 or 3 marks the object and queues it, while 2 (unchanged)
        // or 0 only records the value and state.
        if ((p_State & 1) > 0){
            this.setState(1);
            this.addElementToChangeList(this);
        }
    }
    /**
     * A null or empty string gives 0. Otherwise Integer.parseInt is used, so "1" gives 1 and "yes"
     * throws NumberFormatException before any state changes.
     */
    public void setIsInstituteSupplied(String isInstituteSupplied) throws RemoteException {
        if(isInstituteSupplied != null && isInstituteSupplied.length() > 0 )
            IsInstituteSupplied = Integer.parseInt(isInstituteSupplied);
        else IsInstituteSupplied = 0;
        setIsInstituteSuppliedState(1);
        this.setState(1);
        this.addElementToChangeList(this);
    }
    /**
     * Same parsing as the one-argument string form, then the same low-bit rule as the int form
     * with a state.
     */
    public void setIsInstituteSupplied(String isInstituteSupplied, int p_State ) throws RemoteException {
        if(isInstituteSupplied != null && isInstituteSupplied.length() > 0 )
            IsInstituteSupplied = Integer.parseInt(isInstituteSupplied);
        else IsInstituteSupplied = 0;
        setIsInstituteSuppliedState(p_State);
        if ((p_State & 1) > 0){
            this.setState(1);
            this.addElementToChangeList(this);
        }
    }


    /**
     * This method sets the state of the IsInstituteSupplied attribute.
     * @param r_State int
     */
    public void setIsInstituteSuppliedState(int r_State ) throws RemoteException {
        // Only records the state. Nothing is added to the change list here, so calling this alone
        // does not make the object appear modified.
        IsInstituteSuppliedState = r_State;
    }

    /**
     * This method sets the MapVersion property.
     * @param mapVersion String
     */
    public void setMapVersion(String mapVersion) throws RemoteException {
        // The string is stored as given, null included, and getAttrs would then put null into the
        // map under "MapVersion".
        MapVersion = mapVersion ;
        setMapVersionState(1);
        this.setState(1);
        this.addElementToChangeList(this);
    }
    /**
     * The state and the low-bit rule are the same as for the int attributes. A state of 2 loads a
     * server value without marking the object.
     */
    public void setMapVersion(String mapVersion, int p_State ) throws RemoteException {
        MapVersion = mapVersion ;
        setMapVersionState(p_State);
        if ((p_State & 1) > 0){
            this.setState(1);
            this.addElementToChangeList(this);
        }
    }

    /**
     * This method sets the state of the MapVersion attribute.
     * @param r_State int
     */
    public void setMapVersionState(int r_State ) throws RemoteException {
        MapVersionState = r_State;
    }

    /**
     * This method sets the Validation property.
     * @param validation int
     */
    public void setValidation(int validation) throws RemoteException {
        // Same pattern as setIsInstituteSupplied: the value is stored, then the attribute and the
        // object are marked changed and the object is queued.
        Validation = validation ;
        setValidationState(1);
        this.setState(1);
        this.addElementToChangeList(this);
    }
    public void setValidation(int validation, int p_State ) throws RemoteException {
        Validation = validation ;
        setValidationState(p_State);
        if ((p_State & 1) > 0){
            this.setState(1);
            this.addElementToChangeList(this);
        }
    }
    /**
     * A null or empty string stores 0. Other text goes to Integer.parseInt, which throws on
     * non-numeric input.
     */
    public void setValidation(String validation) throws RemoteException {
        if(validation != null && validation.length() > 0 )
            Validation = Integer.parseInt(validation);
        else Validation = 0;
        setValidationState(1);
        this.setState(1);
        this.addElementToChangeList(this);
    }
    /**
     * The parsed value and the given state are recorded, and the object is queued only when the
     * state's low bit is set.
     */
    public void setValidation(String validation, int p_State ) throws RemoteException {
        if(validation != null && validation.length() > 0 )
            Validation = Integer.parseInt(validation);
        else Validation = 0;
        setValidationState(p_State);
        if ((p_State & 1) > 0){
            this.setState(1);
            this.addElementToChangeList(this);
        }
    }


    /**
     * This method sets the state of the Validation attribute.
     * @param r_State int
     */
    public void setValidationState(int r_State ) throws RemoteException {
        ValidationState = r_State;
    }

    /**
     * This method sets the ValidationSource property.
     * @param validationSource int
     */
    public void setValidationSource(int validationSource) throws RemoteException {
        // Stores the value, forces the attribute state to 1, and queues the object through
        // setState(1) and addElementToChangeList.
        ValidationSource = validationSource ;
        setValidationSourceState(1);
        this.setState(1);
        this.addElementToChangeList(this);
    }
    public void setValidationSource(int validationSource, int p_State ) throws RemoteException {
        ValidationSource = validationSource ;
        setValidationSourceState(p_State);
        if ((p_State & 1) > 0){
            this.setState(1);
            this.addElementToChangeList(this);
        }
    }
    /**
     * The string form maps null or "" to 0 before marking the attribute changed.
     */
    public void setValidationSource(String validationSource) throws RemoteException {
        if(validationSource != null && validationSource.length() > 0 )
            ValidationSource = Integer.parseInt(validationSource);
        else ValidationSource = 0;
        setValidationSourceState(1);
        this.setState(1);
        this.addElementToChangeList(this);
    }
    /**
     * The low-bit test decides whether the object is queued, so loading with state 2 leaves the
     * object unmarked.
     */
    public void setValidationSource(String validationSource, int p_State ) throws RemoteException {
        if(validationSource != null && validationSource.length() > 0 )
            ValidationSource = Integer.parseInt(validationSource);
        else ValidationSource = 0;
        setValidationSourceState(p_State);
        if ((p_State & 1) > 0){
            this.setState(1);
            this.addElementToChangeList(this);
        }
    }


    /**
     * This method sets the state of the ValidationSource attribute.
     * @param r_State int
     */
    public void setValidationSourceState(int r_State ) throws RemoteException {
        ValidationSourceState = r_State;
    }

    /**
     * This method sets the ValidationPath property.
     * @param validationPath String
     */
    public void setValidationPath(String validationPath) throws RemoteException {
        // The string is stored without checking ValidationPathMaxLength, and the attribute and
        // object are marked changed.
        ValidationPath = validationPath ;
        setValidationPathState(1);
        this.setState(1);
        this.addElementToChangeList(this);
    }
    /**
     * Follows the same rule as the other two-argument setters: only a state with its low bit set
     * queues the object.
     */
    public void setValidationPath(String validationPath, int p_State ) throws RemoteException {
        ValidationPath = validationPath ;
        setValidationPathState(p_State);
        if ((p_State & 1) > 0){
            this.setState(1);
            this.addElementToChangeList(this);
        }
    }

    /**
     * This method sets the state of the ValidationPath attribute.
     * @param r_State int
     */
    public void setValidationPathState(int r_State ) throws RemoteException {
        ValidationPathState = r_State;
    }



    /*
     * Get the XMLMapTables associatedObjects.
     * Retrieves them from the server when not populated yet or when the list asks
     * to go to the server, keeping local changes in the existing list.
     * @return AssociationList
     * @throws RemoteException RemoteException
     * @throws MdException  MdException
     */
    public AssociationList getXMLMapTables()throws RemoteException, MdException{
        // On first use the list is read from the server. Later calls return the held list unless
        // it asks to go to the server, and in that case the server copy is merged into the local
        // list.
        if (XMLMapTables == null)
            XMLMapTables = getAssociatedObjects ("XMLMapTables-AssociatedXMLMap", "XMLMapTables", true, "0*0100", this);
        else if (XMLMapTables.isGoToServerForAssoc()){
            // The local list is kept aside because the next line replaces the field with a fresh
            // server list. The field is pointed back at the local list once the merge finishes.
            AssociationList localList = XMLMapTables;
            XMLMapTables = getAssociatedObjects ("XMLMapTables-AssociatedXMLMap", "XMLMapTables", true, "0*0100", this);
            // merge server objects into the local list, skipping locally deleted ones
            for (int i = XMLMapTables.size() - 1; i >= 0; i--){
                CMetadata metadata = (CMetadata) XMLMapTables.get(i);
                // Walks the server list from its end and inserts at index 0, so server order is
                // kept at the front. For example, server [A,B,C] and local [B,X] give [C,B,X],
                // then [B,C,X], then [A,B,C,X]; local-only X ends up last.
                if (localList.contains(metadata)){
                    // A shared object is removed and reinserted at the front in server position.
                    // The false flags are passed to both calls.
                    localList.removeElement(metadata, false);
                    localList.insertElementAt(metadata, 0, false);
                }
                else if (localList.getDeletedItems() == null || !localList.getDeletedItems().contains(metadata.getFQID()))
                    localList.insertElementAt(metadata, 0, false);
            }
            // The local list becomes the field again, so its local additions and deletion records
            // survive. Objects whose FQID is in the deleted items are never reinserted.
            XMLMapTables = localList;
            // Resets the merged list with AL_PARTIALSET after the merge.
            XMLMapTables.resetState(AL_PARTIALSET);
        }
        // A list that has no association type yet is given the fixed type string, marked as a
        // predefined association, parented to this object and given its properties string, so
        // lists from either branch end up configured the same way.
        if (XMLMapTables != null && XMLMapTables.getAssociationType() == null){
            XMLMapTables.setAssociationType("XMLMapTables-AssociatedXMLMap");
            XMLMapTables.setIsPredAssoc(true);
            XMLMapTables.setParent(this);
            XMLMapTables.setProperties("0*0100");
        }
        return XMLMapTables;
    }

    /*
     * Get the XMLMapTables associatedObjects.
     * Retrieves them from the server if fromRemote is true, otherwise
     * creates an empty list when none exists yet.
     */
    public AssociationList getXMLMapTables(boolean fromRemote)throws RemoteException, MdException{
        // With true the held list is always replaced by a fresh server list, and no merge with
        // local changes is done, unlike the no-argument getter.
        if (fromRemote)
            XMLMapTables = getAssociatedObjects ("XMLMapTables-AssociatedXMLMap", "XMLMapTables", true, "0*0100", this);
        else if(XMLMapTables == null){
            // With false and no list held, an empty list is built locally with the same type, name
            // and properties, and the server is not contacted; an existing list is returned as is.
            XMLMapTables = new AssociationList("XMLMapTables-AssociatedXMLMap", "XMLMapTables", true, "0*0100", this);
        }
        if (XMLMapTables != null && XMLMapTables.getAssociationType() == null){
            XMLMapTables.setAssociationType("XMLMapTables-AssociatedXMLMap");
            XMLMapTables.setIsPredAssoc(true);
            XMLMapTables.setParent(this);
            XMLMapTables.setProperties("0*0100");
        }
        return XMLMapTables;
    }
    /**
     * The field is replaced even by null, and a null argument skips every later step.
     */
    public void setXMLMapTables(AssociationList l_XMLMapTables ) throws RemoteException {
       XMLMapTables = l_XMLMapTables;
       if (XMLMapTables != null){
           if (XMLMapTables.getAssociationType() == null){
               XMLMapTables.setAssociationType("XMLMapTables-AssociatedXMLMap");
               XMLMapTables.setIsPredAssoc(true);
               XMLMapTables.setParent(this);
               XMLMapTables.setProperties("0*0100");
               // Only a list that has just been given its type gets updateOppositeSideAssn; a list
               // that already has a type is taken without that call.
               XMLMapTables.updateOppositeSideAssn();
           }
           // A list state with the low bit set, or a state of 0, leaves this object's state alone.
           // Any other state, for example 2, sets this object to 1 and adds it to the change list.
           if ((XMLMapTables.getState() & 1) > 0)
               ;
           else if (XMLMapTables.getState() == 0){}
           else {
               this.setState(1);
               this.addElementToChangeList(this);
           }
       }
    }
    /**
     * The caller's state decides the marking instead of the list's own state, and that state is
     * copied onto the list at the end.
     */
    public void setXMLMapTables(AssociationList l_XMLMapTables, int p_State) throws RemoteException {
       XMLMapTables = l_XMLMapTables;
       if (XMLMapTables != null && XMLMapTables.getAssociationType() == null){
           XMLMapTables.setAssociationType("XMLMapTables-AssociatedXMLMap");
           XMLMapTables.setIsPredAssoc(true);
           XMLMapTables.setParent(this);
           XMLMapTables.setProperties("0*0100");
           XMLMapTables.updateOppositeSideAssn();
       }
       // Only a state of exactly 1 skips the marking. Every other value, 0 and 2 included, sets
       // this object to 1 and queues it.
       if (p_State == 1){
       }
       else{
       this.setState(1);
       this.addElementToChangeList(this);
       }
       // The list's state is set after the object has been marked, and only when a list was given;
       // a null argument still leaves the object marked unless p_State was 1.
       if (XMLMapTables != null)
           XMLMapTables.setState(p_State);
    }

}
