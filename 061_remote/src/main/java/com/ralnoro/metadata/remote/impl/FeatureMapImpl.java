/*
 * Exposes a feature-map metadata object to remote callers as string-keyed maps of attributes and
 * per-attribute states, plus lazily loaded association lists. Attribute values and states go out
 * through getAttrs, getUpdatedAttrs and getAttrsStates, and come in through setAttrs. Associations
 * are reached by name through the two dispatch methods, which route to typed getters and setters.
 * The three lists declared here are fetched through getAssociatedObjects, merged with local edits,
 * and tagged with type, parent and property string. Setters mark the object changed (state 1) and
 * queue it on the change list; resetStates returns everything to state 0.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.FeatureMap;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Implementation class for interface <b>FeatureMap</b>.
 *
 */
public class FeatureMapImpl extends AbstractTransformationImpl implements FeatureMap {
    /**
     * Lazily held list for the FeatureSources association. It stays null until a getter, a setter
     * or the name-based dispatch assigns it. It is the only one of the three lists flagged as
     * predefined (isPredAssoc true), which matches its entry in predObjects.
     */
    protected AssociationList FeatureSources;
    /**
     * Backs both the plural AssociatedClassifierMaps accessors and the single-valued
     * AssociatedClassifierMap accessors. The single getter returns its first element and the
     * single setter rewrites index 0. getAssocs stores it under the key "AssociatedClassifierMap".
     */
    protected AssociationList AssociatedClassifierMaps;
    /**
     * List for FeatureTargets, loaded and merged the same way as FeatureSources but flagged as not
     * predefined.
     */
    protected AssociationList FeatureTargets;
    
    /**
     * Constructor.
     * @exception RemoteException The exception description.
     */
    public FeatureMapImpl () throws RemoteException {
        // Only delegates, and no association list is created here, so all three list fields start
        // out null.
        super();
    }

    /**
     * Initialize required objects Map. 
     * @exception RemoteException The exception description.
     */
    public void initializeRequiredObjects() throws RemoteException {
        // Adds no requirement of its own, so the required-objects set is exactly what the
        // superclass builds.
        super.initializeRequiredObjects();
    }

    /**
     * Initialize predefined objects List. 
     * @exception RemoteException The exception description.
     */
    public void initializePredObjects() throws RemoteException {
        // Calling the superclass first keeps its predefined names in the list; this class then
        // appends only one name of its own.
        super.initializePredObjects();
        // This name must match the association name used for FeatureSources and the
        // isPredAssoc(true) flag that every FeatureSources method in this class sets.
        predObjects.add("FeatureSources");
    }

    /**
     * Reset all of the attributes and associations states to default. 
     * @exception RemoteException The exception description.
     */    
    public void resetStates() throws RemoteException {
        // Inherited attributes and associations are reset first, then this class's three lists,
        // and the object's own state is cleared last.
        super.resetStates();

        // A list that is still null was never loaded or set, so there is nothing to reset. Each
        // loaded list goes back to AL_SETFROMSERVER with the flag true, the same call used for all
        // three.
        if (FeatureSources != null) FeatureSources.resetState(AL_SETFROMSERVER, true);
        if (AssociatedClassifierMaps != null) AssociatedClassifierMaps.resetState(AL_SETFROMSERVER, true);
        if (FeatureTargets != null) FeatureTargets.resetState(AL_SETFROMSERVER, true);

        // Clears the object's own changed flag, the value 1 that the setters in this class set,
        // after its lists have been reset.
        setState(0);
    }

    /**
     * Returns a Map of all attributes and their current values including default values.
     * @exception RemoteException The exception description.
     */
    public Map getAttrs() throws RemoteException {
        // The map comes from the shared MapPool rather than being allocated here. Every call fills
        // it with all twelve attribute keys, with values taken straight from the fields as they
        // stand.
        Map map = MapPool.instance().getMap();
        map.put("Name", m_strName);
        map.put("Desc", m_strDesc);

        // The Id key is filled from m_strFQID.
        map.put("Id", m_strFQID);
        map.put("MetadataCreated", m_strMetadataCreated);
        map.put("MetadataUpdated", m_strMetadataUpdated);
        map.put("LockedBy", LockedBy);
        map.put("ChangeState", ChangeState);
        // Non-string attributes are turned into text. UsageVersion goes through Double.toString,
        // so 2 comes out as "2.0". The IsActive and IsUserDefined flags go through
        // Converter.toString.
        map.put("UsageVersion", Double.toString(UsageVersion));
        map.put("PublicType", PublicType);
        map.put("IsActive", Converter.toString(IsActive));
        map.put("TransformRole", TransformRole);
        map.put("IsUserDefined", Converter.toString(IsUserDefined));

        return map;
    }

    /**
     * Sets attribute values.
     * @param map - {@link Map} Map containing attribute names and values to be set.
     * @exception RemoteException The exception description.
     */
    public void setAttrs(Map map) throws RemoteException {
        // Each known key is looked up on its own, so the map may carry any subset of attributes. A
        // missing key leaves that attribute untouched, and keys not named here are ignored. Every
        // value found must be an MdObjectAttribute, or the cast throws ClassCastException.
        MdObjectAttribute mdAttr;

        mdAttr = (MdObjectAttribute)map.get("Name");
        if (mdAttr != null) {
            // The attribute's recorded state is passed alongside its value, so each setter
            // receives that state and not a fixed one.
            setName(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
        }

        String Name = null;

        mdAttr = (MdObjectAttribute)map.get("Desc");
        if (mdAttr != null) {
            setDesc(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
        }

        String Desc = null;

        mdAttr = (MdObjectAttribute)map.get("Id");
        if (mdAttr != null) {
            // Id, MetadataCreated and MetadataUpdated can be set through this map even though
            // getUpdatedAttrs never reports them.
            setId(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
        }

        String Id = null;

        // The metadata timestamps are applied like the other attributes, through setters this
        // class inherits.
        mdAttr = (MdObjectAttribute)map.get("MetadataCreated");
        if (mdAttr != null) {
            setMetadataCreated(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
        }

        String MetadataCreated = null;

        mdAttr = (MdObjectAttribute)map.get("MetadataUpdated");
        if (mdAttr != null) {
            setMetadataUpdated(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
        }

        String MetadataUpdated = null;

        mdAttr = (MdObjectAttribute)map.get("LockedBy");
        if (mdAttr != null) {
            setLockedBy(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
        }

        String LockedBy = null;

        mdAttr = (MdObjectAttribute)map.get("ChangeState");
        if (mdAttr != null) {
            setChangeState(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
        }

        String ChangeState = null;

        mdAttr = (MdObjectAttribute)map.get("UsageVersion");
        if (mdAttr != null) {
            setUsageVersion(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
        }

        String UsageVersion = null;

        mdAttr = (MdObjectAttribute)map.get("PublicType");
        if (mdAttr != null) {
            setPublicType(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
        }

        String PublicType = null;

        mdAttr = (MdObjectAttribute)map.get("IsActive");
        if (mdAttr != null) {
            setIsActive(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
        }

        String IsActive = null;

        mdAttr = (MdObjectAttribute)map.get("TransformRole");
        if (mdAttr != null) {
            setTransformRole(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
        }

        String TransformRole = null;

        // IsUserDefined is the last attribute applied. Associations are not read from this map and
        // go through setMdObjectAssociation instead.
        mdAttr = (MdObjectAttribute)map.get("IsUserDefined");
        if (mdAttr != null) {
            setIsUserDefined(mdAttr.getAttributeValue(), mdAttr.getAttributeState());
        }

        String IsUserDefined = null;


    }

    /**
     * Return attributes whose state is 1. 
     * @return Map which holds only attributes with state 1.
     * @exception RemoteException The exception description.
     */
    public Map getUpdatedAttrs() throws RemoteException {
        // Collects only attributes whose state field equals exactly 1; any other value, zero or
        // not, leaves the attribute out. Id, MetadataCreated and MetadataUpdated are never
        // included, whatever their state. Example: Name with state 1 and Desc with state 0 yields
        // a map holding just Name.
        Map map = MapPool.instance().getMap();
        if (m_strNameState == 1) map.put("Name", m_strName);
        if (m_strDescState == 1) map.put("Desc", m_strDesc);
        if (LockedByState == 1) map.put("LockedBy", LockedBy);
        if (ChangeStateState == 1) map.put("ChangeState", ChangeState);
        // Converted to text the same way as in getAttrs, so both maps carry the same string for a
        // given value.
        if (UsageVersionState == 1) map.put("UsageVersion", Double.toString(UsageVersion));
        if (PublicTypeState == 1) map.put("PublicType", PublicType);
        if (IsActiveState == 1) map.put("IsActive", Converter.toString(IsActive));
        if (TransformRoleState == 1) map.put("TransformRole", TransformRole);
        if (IsUserDefinedState == 1) map.put("IsUserDefined", Converter.toString(IsUserDefined));


        return map;
    }

    /**
     * Return state of Attributes.
     * @return HashMap which holds states of attributes.
     * @exception RemoteException The exception description.
     */
    public Map getAttrsStates() throws RemoteException {
        // Reports a state for every key that getAttrs returns, each boxed through
        // Converter.toInteger.
        Map map = MapPool.instance().getMap();
        map.put("Name", Converter.toInteger(m_strNameState));
        map.put("Desc", Converter.toInteger(m_strDescState));
        // Id always reports state 2 rather than reading a field, so it never matches the value 1
        // that getUpdatedAttrs treats as updated.
        map.put("Id", Converter.toInteger(2));
        map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        map.put("LockedBy", Converter.toInteger(LockedByState));
        map.put("ChangeState", Converter.toInteger(ChangeStateState));
        map.put("UsageVersion", Converter.toInteger(UsageVersionState));
        map.put("PublicType", Converter.toInteger(PublicTypeState));
        map.put("IsActive", Converter.toInteger(IsActiveState));
        map.put("TransformRole", Converter.toInteger(TransformRoleState));
        map.put("IsUserDefined", Converter.toInteger(IsUserDefinedState));

        return map;
    }

    /**
     * Returns Map of all associations along with current values even if the values are nulls.
     * @exception RemoteException The exception description.
     */
    public Map getAssocs() throws RemoteException {
        // Puts every association field under its name, null ones included, so the key set is fixed
        // no matter what has been loaded. These keys are the names that setMdObjectAssociation and
        // getMdObjectAssociation dispatch on.
        Map map = MapPool.instance().getMap();
        map.put("Changes", Changes);
        map.put("ComputeLocations", ComputeLocations);
        map.put("ConditionActionSets", ConditionActionSets);
        map.put("CustomAssociations", CustomAssociations);
        map.put("DeployedComponents", DeployedComponents);
        // The three lists declared in this class sit among inherited association fields.
        map.put("FeatureSources", FeatureSources);
        map.put("Keywords", Keywords);
        map.put("Notes", Notes);
        map.put("Prompts", Prompts);
        map.put("ReferencedObjects", ReferencedObjects);
        // A few keys are spelled differently from their fields. SourceCode, TSObjectNamespace,
        // UsingPrototype, AssociatedClassifierMap and PrimaryPropertyGroup are singular here,
        // while their fields are plural.
        map.put("SourceCode", SourceCodes);
        map.put("SourceSpecifications", SourceSpecifications);
        map.put("TargetSpecifications", TargetSpecifications);
        map.put("TargetTransformations", TargetTransformations);
        map.put("TransformationSources", TransformationSources);
        map.put("TSObjectNamespace", TSObjectNamespaces);
        map.put("UsingPrototype", UsingPrototypes);
        map.put("AccessControls", AccessControls);
        map.put("AssociatedClassifierMap", AssociatedClassifierMaps);
        map.put("Customizers", Customizers);
        map.put("Documents", Documents);
        map.put("Extensions", Extensions);
        map.put("ExternalIdentities", ExternalIdentities);
        map.put("FeatureTargets", FeatureTargets);
        map.put("Groups", Groups);
        map.put("Implementors", Implementors);
        map.put("LocalizedAttributes", LocalizedAttributes);
        map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        map.put("Properties", Properties);
        map.put("PropertySets", PropertySets);
        map.put("ResponsibleParties", ResponsibleParties);
        map.put("SourceTransformations", SourceTransformations);
        map.put("SpecSourceTransformations", SpecSourceTransformations);
        map.put("SpecTargetTransformations", SpecTargetTransformations);
        map.put("SubstitutionVariables", SubstitutionVariables);
        map.put("Timestamps", Timestamps);
        map.put("TransformationTargets", TransformationTargets);
        map.put("Trees", Trees);
        map.put("TriggeredEvents", TriggeredEvents);
        map.put("TriggeringEvents", TriggeringEvents);
        map.put("UsedByPrototypes", UsedByPrototypes);
        map.put("Variables", Variables);
        return map;
    }

    /**
     * Returns Map of all associations along with current values only for associations which are not null.
     * @exception RemoteException The exception description.
     */
    public Map getPopulatedAssocs() throws RemoteException {
        // Uses the same keys as getAssocs but leaves out any list that is still null. The result
        // therefore names only associations that have been loaded or set. A non-null but empty
        // list is still included.
        Map map = MapPool.instance().getMap();
        if (Changes != null) map.put("Changes", Changes);
        if (ComputeLocations != null) map.put("ComputeLocations", ComputeLocations);
        if (ConditionActionSets != null) map.put("ConditionActionSets", ConditionActionSets);
        if (CustomAssociations != null) map.put("CustomAssociations", CustomAssociations);
        if (DeployedComponents != null) map.put("DeployedComponents", DeployedComponents);
        if (FeatureSources != null) map.put("FeatureSources", FeatureSources);
        if (Keywords != null) map.put("Keywords", Keywords);
        if (Notes != null) map.put("Notes", Notes);
        if (Prompts != null) map.put("Prompts", Prompts);
        if (ReferencedObjects != null) map.put("ReferencedObjects", ReferencedObjects);
        if (SourceCodes != null) map.put("SourceCode", SourceCodes);
        if (SourceSpecifications != null) map.put("SourceSpecifications", SourceSpecifications);
        if (TargetSpecifications != null) map.put("TargetSpecifications", TargetSpecifications);
        if (TargetTransformations != null) map.put("TargetTransformations", TargetTransformations);
        if (TransformationSources != null) map.put("TransformationSources", TransformationSources);
        if (TSObjectNamespaces != null) map.put("TSObjectNamespace", TSObjectNamespaces);
        if (UsingPrototypes != null) map.put("UsingPrototype", UsingPrototypes);
        if (AccessControls != null) map.put("AccessControls", AccessControls);
        // The AssociatedClassifierMaps list goes under the singular key, as in getAssocs.
        if (AssociatedClassifierMaps != null) map.put("AssociatedClassifierMap", AssociatedClassifierMaps);
        if (Customizers != null) map.put("Customizers", Customizers);
        if (Documents != null) map.put("Documents", Documents);
        if (Extensions != null) map.put("Extensions", Extensions);
        if (ExternalIdentities != null) map.put("ExternalIdentities", ExternalIdentities);
        if (FeatureTargets != null) map.put("FeatureTargets", FeatureTargets);
        if (Groups != null) map.put("Groups", Groups);
        if (Implementors != null) map.put("Implementors", Implementors);
        if (LocalizedAttributes != null) map.put("LocalizedAttributes", LocalizedAttributes);
        if (PrimaryPropertyGroups != null) map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        if (Properties != null) map.put("Properties", Properties);
        if (PropertySets != null) map.put("PropertySets", PropertySets);
        if (ResponsibleParties != null) map.put("ResponsibleParties", ResponsibleParties);
        if (SourceTransformations != null) map.put("SourceTransformations", SourceTransformations);
        if (SpecSourceTransformations != null) map.put("SpecSourceTransformations", SpecSourceTransformations);
        if (SpecTargetTransformations != null) map.put("SpecTargetTransformations", SpecTargetTransformations);
        if (SubstitutionVariables != null) map.put("SubstitutionVariables", SubstitutionVariables);
        if (Timestamps != null) map.put("Timestamps", Timestamps);
        if (TransformationTargets != null) map.put("TransformationTargets", TransformationTargets);
        if (Trees != null) map.put("Trees", Trees);
        if (TriggeredEvents != null) map.put("TriggeredEvents", TriggeredEvents);
        if (TriggeringEvents != null) map.put("TriggeringEvents", TriggeringEvents);
        if (UsedByPrototypes != null) map.put("UsedByPrototypes", UsedByPrototypes);
        if (Variables != null) map.put("Variables", Variables);
        return map;
    }

    /**
     * This method sets the association passed in as parameter. 
     * @param assoc - AssociationList to be set.
     * @exception RemoteException The exception description.
     */
    public void setMdObjectAssociation(AssociationList assoc) throws RemoteException {
        // Picks the setter from the list's own association name, compared case-sensitively with
        // each key of getAssocs. The first match calls the one-argument setter and returns.
        // Example: a list named "SourceCode" reaches setSourceCodes. The list must not be null,
        // because its name is read first.
        String assocName = assoc.getAssociationName();
        if (assocName.equals("Changes")) {
            setChanges(assoc); return;
        }                                  
        if (assocName.equals("ComputeLocations")) {
            setComputeLocations(assoc); return;
        }                                  
        if (assocName.equals("ConditionActionSets")) {
            setConditionActionSets(assoc); return;
        }                                  
        if (assocName.equals("CustomAssociations")) {
            setCustomAssociations(assoc); return;
        }                                  
        if (assocName.equals("DeployedComponents")) {
            setDeployedComponents(assoc); return;
        }                                  
        if (assocName.equals("FeatureSources")) {
            // Goes through setFeatureSources(value). The list is therefore tagged with this
            // class's type and property string if it has no type yet. Whether the object is marked
            // changed depends on the list's state.
            setFeatureSources(assoc); return;
        }                                  
        if (assocName.equals("Keywords")) {
            setKeywords(assoc); return;
        }                                  
        if (assocName.equals("Notes")) {
            setNotes(assoc); return;
        }                                  
        if (assocName.equals("Prompts")) {
            setPrompts(assoc); return;
        }                                  
        if (assocName.equals("ReferencedObjects")) {
            setReferencedObjects(assoc); return;
        }                                  
        if (assocName.equals("SourceCode")) {
            setSourceCodes(assoc); return;
        }                                  
        if (assocName.equals("SourceSpecifications")) {
            setSourceSpecifications(assoc); return;
        }                                  
        if (assocName.equals("TargetSpecifications")) {
            setTargetSpecifications(assoc); return;
        }                                  
        if (assocName.equals("TargetTransformations")) {
            setTargetTransformations(assoc); return;
        }                                  
        if (assocName.equals("TransformationSources")) {
            setTransformationSources(assoc); return;
        }                                  
        if (assocName.equals("TSObjectNamespace")) {
            setTSObjectNamespaces(assoc); return;
        }                                  
        if (assocName.equals("UsingPrototype")) {
            setUsingPrototypes(assoc); return;
        }                                  
        if (assocName.equals("AccessControls")) {
            setAccessControls(assoc); return;
        }                                  
        if (assocName.equals("AssociatedClassifierMap")) {
            // The singular name AssociatedClassifierMap routes to the plural list setter, which
            // replaces the whole list rather than a single element.
            setAssociatedClassifierMaps(assoc); return;
        }                                  
        if (assocName.equals("Customizers")) {
            setCustomizers(assoc); return;
        }                                  
        if (assocName.equals("Documents")) {
            setDocuments(assoc); return;
        }                                  
        if (assocName.equals("Extensions")) {
            setExtensions(assoc); return;
        }                                  
        if (assocName.equals("ExternalIdentities")) {
            setExternalIdentities(assoc); return;
        }                                  
        if (assocName.equals("FeatureTargets")) {
            setFeatureTargets(assoc); return;
        }                                  
        if (assocName.equals("Groups")) {
            setGroups(assoc); return;
        }                                  
        if (assocName.equals("Implementors")) {
            setImplementors(assoc); return;
        }                                  
        if (assocName.equals("LocalizedAttributes")) {
            setLocalizedAttributes(assoc); return;
        }                                  
        if (assocName.equals("PrimaryPropertyGroup")) {
            setPrimaryPropertyGroups(assoc); return;
        }                                  
        if (assocName.equals("Properties")) {
            setProperties(assoc); return;
        }                                  
        if (assocName.equals("PropertySets")) {
            setPropertySets(assoc); return;
        }                                  
        if (assocName.equals("ResponsibleParties")) {
            setResponsibleParties(assoc); return;
        }                                  
        if (assocName.equals("SourceTransformations")) {
            setSourceTransformations(assoc); return;
        }                                  
        if (assocName.equals("SpecSourceTransformations")) {
            setSpecSourceTransformations(assoc); return;
        }                                  
        if (assocName.equals("SpecTargetTransformations")) {
            setSpecTargetTransformations(assoc); return;
        }                                  
        if (assocName.equals("SubstitutionVariables")) {
            setSubstitutionVariables(assoc); return;
        }                                  
        if (assocName.equals("Timestamps")) {
            setTimestamps(assoc); return;
        }                                  
        if (assocName.equals("TransformationTargets")) {
            setTransformationTargets(assoc); return;
        }                                  
        if (assocName.equals("Trees")) {
            setTrees(assoc); return;
        }                                  
        if (assocName.equals("TriggeredEvents")) {
            setTriggeredEvents(assoc); return;
        }                                  
        if (assocName.equals("TriggeringEvents")) {
            setTriggeringEvents(assoc); return;
        }                                  
        if (assocName.equals("UsedByPrototypes")) {
            setUsedByPrototypes(assoc); return;
        }                                  
        if (assocName.equals("Variables")) {
            setVariables(assoc); return;
        }                                  
        // An unrecognised name is only printed through the factory's utility output. Nothing is
        // set and no exception is thrown, so the caller gets no failure signal.
        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assocName);
    }

    /**
     * This method returns an AssociationList of objects which are associated to this 
     * object through the named association. 
     * @param assocName - The name of the Association
     * @exception RemoteException The exception description.
     * @exception MdException The exception description.
     * @return An AssociationList of objects which are associated to the object.
     */
    public AssociationList getMdObjectAssociation(String assocName) throws RemoteException, MdException {
        // Accepts the same names as setMdObjectAssociation, and every branch passes false as the
        // reload flag. For the three lists declared in this class, no repository call is made and
        // a null field becomes a new empty list.
        if (assocName.equals("Changes")) {
            return getChanges(false);
        }                                  
        if (assocName.equals("ComputeLocations")) {
            return getComputeLocations(false);
        }                                  
        if (assocName.equals("ConditionActionSets")) {
            return getConditionActionSets(false);
        }                                  
        if (assocName.equals("CustomAssociations")) {
            return getCustomAssociations(false);
        }                                  
        if (assocName.equals("DeployedComponents")) {
            return getDeployedComponents(false);
        }                                  
        if (assocName.equals("FeatureSources")) {
            // Returns the current FeatureSources list or a fresh empty one. To fetch from the
            // server, callers need the no-argument getter instead.
            return getFeatureSources(false);
        }                                  
        if (assocName.equals("Keywords")) {
            return getKeywords(false);
        }                                  
        if (assocName.equals("Notes")) {
            return getNotes(false);
        }                                  
        if (assocName.equals("Prompts")) {
            return getPrompts(false);
        }                                  
        if (assocName.equals("ReferencedObjects")) {
            return getReferencedObjects(false);
        }                                  
        if (assocName.equals("SourceCode")) {
            return getSourceCodes(false);
        }                                  
        if (assocName.equals("SourceSpecifications")) {
            return getSourceSpecifications(false);
        }                                  
        if (assocName.equals("TargetSpecifications")) {
            return getTargetSpecifications(false);
        }                                  
        if (assocName.equals("TargetTransformations")) {
            return getTargetTransformations(false);
        }                                  
        if (assocName.equals("TransformationSources")) {
            return getTransformationSources(false);
        }                                  
        if (assocName.equals("TSObjectNamespace")) {
            return getTSObjectNamespaces(false);
        }                                  
        if (assocName.equals("UsingPrototype")) {
            return getUsingPrototypes(false);
        }                                  
        if (assocName.equals("AccessControls")) {
            return getAccessControls(false);
        }                                  
        if (assocName.equals("AssociatedClassifierMap")) {
            return getAssociatedClassifierMaps(false);
        }                                  
        if (assocName.equals("Customizers")) {
            return getCustomizers(false);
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
        if (assocName.equals("FeatureTargets")) {
            return getFeatureTargets(false);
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
        if (assocName.equals("SubstitutionVariables")) {
            return getSubstitutionVariables(false);
        }                                  
        if (assocName.equals("Timestamps")) {
            return getTimestamps(false);
        }                                  
        if (assocName.equals("TransformationTargets")) {
            return getTransformationTargets(false);
        }                                  
        if (assocName.equals("Trees")) {
            return getTrees(false);
        }                                  
        if (assocName.equals("TriggeredEvents")) {
            return getTriggeredEvents(false);
        }                                  
        if (assocName.equals("TriggeringEvents")) {
            return getTriggeringEvents(false);
        }                                  
        if (assocName.equals("UsedByPrototypes")) {
            return getUsedByPrototypes(false);
        }                                  
        if (assocName.equals("Variables")) {
            return getVariables(false);
        }                                  

        // An unknown name is printed and answered with null, so callers must check for null before
        // using the result.
        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assocName);
        return null;
    }

    /**
     * Returns Map of all associations with associated attributes along with current values even if the values are nulls.
     * @exception RemoteException The exception description.
     */
    public Map getAssocsWA() throws RemoteException {
        // Holds the same associations as getAssocs, nulls kept, but every key is spelled like its
        // field: SourceCodes, TSObjectNamespaces, UsingPrototypes, AssociatedClassifierMaps and
        // PrimaryPropertyGroups. Those five keys therefore differ from the names the two dispatch
        // methods accept.
        Map map = MapPool.instance().getMap();
        map.put("Changes", Changes);
        map.put("ComputeLocations", ComputeLocations);
        map.put("ConditionActionSets", ConditionActionSets);
        map.put("CustomAssociations", CustomAssociations);
        map.put("DeployedComponents", DeployedComponents);
        map.put("FeatureSources", FeatureSources);
        map.put("Keywords", Keywords);
        map.put("Notes", Notes);
        map.put("Prompts", Prompts);
        map.put("ReferencedObjects", ReferencedObjects);
        map.put("SourceCodes", SourceCodes);
        map.put("SourceSpecifications", SourceSpecifications);
        map.put("TargetSpecifications", TargetSpecifications);
        map.put("TargetTransformations", TargetTransformations);
        map.put("TransformationSources", TransformationSources);
        map.put("TSObjectNamespaces", TSObjectNamespaces);
        map.put("UsingPrototypes", UsingPrototypes);
        map.put("AccessControls", AccessControls);
        map.put("AssociatedClassifierMaps", AssociatedClassifierMaps);
        map.put("Customizers", Customizers);
        map.put("Documents", Documents);
        map.put("Extensions", Extensions);
        map.put("ExternalIdentities", ExternalIdentities);
        map.put("FeatureTargets", FeatureTargets);
        map.put("Groups", Groups);
        map.put("Implementors", Implementors);
        map.put("LocalizedAttributes", LocalizedAttributes);
        map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
        map.put("Properties", Properties);
        map.put("PropertySets", PropertySets);
        map.put("ResponsibleParties", ResponsibleParties);
        map.put("SourceTransformations", SourceTransformations);
        map.put("SpecSourceTransformations", SpecSourceTransformations);
        map.put("SpecTargetTransformations", SpecTargetTransformations);
        map.put("SubstitutionVariables", SubstitutionVariables);
        map.put("Timestamps", Timestamps);
        map.put("TransformationTargets", TransformationTargets);
        map.put("Trees", Trees);
        map.put("TriggeredEvents", TriggeredEvents);
        map.put("TriggeringEvents", TriggeringEvents);
        map.put("UsedByPrototypes", UsedByPrototypes);
        map.put("Variables", Variables);
        return map;
    }

    /**
     * Return associated objects through an association.
     * @exception RemoteException The exception description.
     * @exception MdException The exception description.
     * @return the active associations
     */
    public AssociationList getFeatureSources() throws RemoteException, MdException {
        // On first access the list is loaded through getAssociatedObjects. The call uses the same
        // association type, name, predefined flag true and property string as every other
        // FeatureSources method.
        if (FeatureSources == null) {
            FeatureSources = getAssociatedObjects("FeatureSources-SourceFeatureMaps", "FeatureSources", true, "0*0*00", this);
        }
        else if (FeatureSources.isGoToServerForAssoc()) {
            // newFeatureSources keeps a reference to the local list, with its local additions and
            // deletion record, while the field is briefly reused for the server copy.
            AssociationList newFeatureSources = FeatureSources;
            FeatureSources = getAssociatedObjects("FeatureSources-SourceFeatureMaps", "FeatureSources", true, "0*0*00", this);
            // Walks the server list from its end and puts each kept item at the front. This
            // preserves server order and leaves local-only items after them. Example: local [B,
            // X], server [A, B, C]. C is new, giving [C, B, X]; B moves to the front, giving [B,
            // C, X]; A is new, giving [A, B, C, X].
            for (int idx = FeatureSources.size() - 1; idx >= 0; idx--) {
                CMetadata md = (CMetadata)FeatureSources.get(idx);
                // An item already present locally is removed and reinserted at index 0 rather than
                // added again, so it never appears twice.
                if (newFeatureSources.contains(md)) {
                    newFeatureSources.removeElement(md, false);
                    newFeatureSources.insertElementAt(md, 0, false);
                }
                else if (newFeatureSources.getDeletedItems() != null && newFeatureSources.getDeletedItems().contains(md.getFQID())) {
                    // it was deleted earlier; not add it in the list. 
                }
                else {
                    // Reached only when the server item is neither in the local list nor recorded
                    // by FQID among its deleted items. Items deleted locally are skipped, so a
                    // reload does not bring them back.
                    newFeatureSources.insertElementAt(md, 0, false);
                }
            }
            // The field ends up pointing at the local list object again, now holding the merged
            // contents, and its state is reset with AL_PARTIALSET after the merge.
            FeatureSources = newFeatureSources;
            FeatureSources.resetState(AL_PARTIALSET);
        }
        // Stamps type, predefined flag, parent and property string only when the list has no type
        // yet. A list built elsewhere is thus tagged the same as one loaded here, and one that
        // already has a type is left as is.
        if (FeatureSources != null && FeatureSources.getAssociationType() == null) {
            FeatureSources.setAssociationType("FeatureSources-SourceFeatureMaps");
            FeatureSources.setIsPredAssoc(true);
            FeatureSources.setParent(this);
            FeatureSources.setProperties("0*0*00");
        }
        // Can be null only when the first getAssociatedObjects call returned null; the null check
        // above allows for that case.
        return FeatureSources;
    }

    /**
     * Return associated objects through an association.
     * @exception RemoteException The exception description.
     * @exception MdException The exception description.
     * @return the active associations
     */
    public AssociationList getAssociatedClassifierMaps() throws RemoteException, MdException {
        // Follows the same load-then-merge pattern as getFeatureSources, with predefined flag
        // false and the property string "0*0100" that every AssociatedClassifierMaps method uses.
        if (AssociatedClassifierMaps == null) {
            AssociatedClassifierMaps = getAssociatedObjects("FeatureMaps-AssociatedClassifierMap", "AssociatedClassifierMap", false, "0*0100", this);
        }
        else if (AssociatedClassifierMaps.isGoToServerForAssoc()) {
            AssociationList newAssociatedClassifierMaps = AssociatedClassifierMaps;
            AssociatedClassifierMaps = getAssociatedObjects("FeatureMaps-AssociatedClassifierMap", "AssociatedClassifierMap", false, "0*0100", this);
            // Merges in the same order as getFeatureSources: server items first in server order,
            // then items found only locally. Locally deleted FQIDs are not re-added.
            for (int idx = AssociatedClassifierMaps.size() - 1; idx >= 0; idx--) {
                CMetadata md = (CMetadata)AssociatedClassifierMaps.get(idx);
                if (newAssociatedClassifierMaps.contains(md)) {
                    newAssociatedClassifierMaps.removeElement(md, false);
                    newAssociatedClassifierMaps.insertElementAt(md, 0, false);
                }
                else if (newAssociatedClassifierMaps.getDeletedItems() != null && newAssociatedClassifierMaps.getDeletedItems().contains(md.getFQID())) {
                    // it was deleted earlier; not add it in the list. 
                }
                else {
                    newAssociatedClassifierMaps.insertElementAt(md, 0, false);
                }
            }
            AssociatedClassifierMaps = newAssociatedClassifierMaps;
            // Marks the merged list as partially set, the same state getFeatureSources applies
            // after its merge.
            AssociatedClassifierMaps.resetState(AL_PARTIALSET);
        }
        if (AssociatedClassifierMaps != null && AssociatedClassifierMaps.getAssociationType() == null) {
            AssociatedClassifierMaps.setAssociationType("FeatureMaps-AssociatedClassifierMap");
            AssociatedClassifierMaps.setIsPredAssoc(false);
            AssociatedClassifierMaps.setParent(this);
            AssociatedClassifierMaps.setProperties("0*0100");
        }
        return AssociatedClassifierMaps;
    }

    /**
     * Return associated object through an association.
     * @exception RemoteException The exception description.
     * @exception MdException The exception description.
     * @return the first associated ClassifierMap, or null if there is none
     */
    public ClassifierMap getAssociatedClassifierMap() throws RemoteException, MdException {
        // Repeats getAssociatedClassifierMaps' load and merge inline rather than calling it. A
        // change to one must be copied to the other to keep both accessors consistent.
        if (AssociatedClassifierMaps == null) {
            AssociatedClassifierMaps = getAssociatedObjects("FeatureMaps-AssociatedClassifierMap", "AssociatedClassifierMap", false, "0*0100", this);
        }
        else if (AssociatedClassifierMaps.isGoToServerForAssoc()) {
            AssociationList newAssociatedClassifierMaps = AssociatedClassifierMaps;
            AssociatedClassifierMaps = getAssociatedObjects("FeatureMaps-AssociatedClassifierMap", "AssociatedClassifierMap", false, "0*0100", this);
            for (int idx = AssociatedClassifierMaps.size() - 1; idx >= 0; idx--) {
                CMetadata md = (CMetadata)AssociatedClassifierMaps.get(idx);
                if (newAssociatedClassifierMaps.contains(md)) {
                    newAssociatedClassifierMaps.removeElement(md, false);
                    newAssociatedClassifierMaps.insertElementAt(md, 0, false);
                }
                else if (newAssociatedClassifierMaps.getDeletedItems() != null && newAssociatedClassifierMaps.getDeletedItems().contains(md.getFQID())) {
                    // it was deleted earlier; not add it in the list. 
                }
                else {
                    newAssociatedClassifierMaps.insertElementAt(md, 0, false);
                }
            }
            AssociatedClassifierMaps = newAssociatedClassifierMaps;
            AssociatedClassifierMaps.resetState(AL_PARTIALSET);
        }
        if (AssociatedClassifierMaps != null && AssociatedClassifierMaps.getAssociationType() == null) {
            AssociatedClassifierMaps.setAssociationType("FeatureMaps-AssociatedClassifierMap");
            AssociatedClassifierMaps.setIsPredAssoc(false);
            AssociatedClassifierMaps.setParent(this);
            AssociatedClassifierMaps.setProperties("0*0100");
        }
        // Treats the association as single-valued. An empty list yields null; otherwise only
        // element 0 is returned, cast to ClassifierMap, and any further elements are ignored.
        if (AssociatedClassifierMaps.size() == 0) return null;
        else return (ClassifierMap)AssociatedClassifierMaps.get(0);
    }

    /**
     * Return associated objects through an association.
     * @exception RemoteException The exception description.
     * @exception MdException The exception description.
     * @return the active associations
     */
    public AssociationList getFeatureTargets() throws RemoteException, MdException {
        // Same as getFeatureSources except the predefined flag is false. The type
        // "TargetFeatureMaps-FeatureTargets" and property string "0*0*00" must match the other
        // FeatureTargets methods.
        if (FeatureTargets == null) {
            FeatureTargets = getAssociatedObjects("TargetFeatureMaps-FeatureTargets", "FeatureTargets", false, "0*0*00", this);
        }
        else if (FeatureTargets.isGoToServerForAssoc()) {
            AssociationList newFeatureTargets = FeatureTargets;
            FeatureTargets = getAssociatedObjects("TargetFeatureMaps-FeatureTargets", "FeatureTargets", false, "0*0*00", this);
            // Walking backwards with front insertion keeps server order and pushes local-only
            // targets to the end. Any target whose FQID is among the deleted items is skipped.
            for (int idx = FeatureTargets.size() - 1; idx >= 0; idx--) {
                CMetadata md = (CMetadata)FeatureTargets.get(idx);
                if (newFeatureTargets.contains(md)) {
                    newFeatureTargets.removeElement(md, false);
                    newFeatureTargets.insertElementAt(md, 0, false);
                }
                else if (newFeatureTargets.getDeletedItems() != null && newFeatureTargets.getDeletedItems().contains(md.getFQID())) {
                    // it was deleted earlier; not add it in the list. 
                }
                else {
                    newFeatureTargets.insertElementAt(md, 0, false);
                }
            }
            FeatureTargets = newFeatureTargets;
            // After the merge the field points back at the same local list object, now filled in
            // place. References callers already hold therefore see the merged contents.
            FeatureTargets.resetState(AL_PARTIALSET);
        }
        if (FeatureTargets != null && FeatureTargets.getAssociationType() == null) {
            FeatureTargets.setAssociationType("TargetFeatureMaps-FeatureTargets");
            FeatureTargets.setIsPredAssoc(false);
            FeatureTargets.setParent(this);
            FeatureTargets.setProperties("0*0*00");
        }
        return FeatureTargets;
    }

    /**
     * Return associated objects through an association only if reload is set.
     * @param reload - Flag to re-get associated objects from the repository
     * @return the active associations
     * @exception RemoteException The exception description.
     * @exception MdException The exception description.
     */
    public AssociationList getFeatureSources(boolean reload) throws RemoteException, MdException {
        // With reload true, the field is replaced by a fresh server result with no merge. The
        // previous list object, including any unsaved local changes in it, is no longer held by
        // this object.
        if (reload) {
            FeatureSources = getAssociatedObjects("FeatureSources-SourceFeatureMaps", "FeatureSources", true, "0*0*00", this);
        } else if (FeatureSources == null) {
            FeatureSources = new AssociationList("FeatureSources-SourceFeatureMaps", "FeatureSources", true, "0*0*00", this);
        }
        // Applies the same tagging as the no-argument getter, and it runs for reloaded and cached
        // lists alike.
        if (FeatureSources != null && FeatureSources.getAssociationType() == null) {
            FeatureSources.setAssociationType("FeatureSources-SourceFeatureMaps");
            FeatureSources.setIsPredAssoc(true);
            FeatureSources.setParent(this);
            FeatureSources.setProperties("0*0*00");
        }
        return FeatureSources;
    }

    /**
     * Return associated objects through an association only if reload is set.
     * @param reload - Flag to re-get associated objects from the repository
     * @return the active associations
     * @exception RemoteException The exception description.
     * @exception MdException The exception description.
     */
    public AssociationList getAssociatedClassifierMaps(boolean reload) throws RemoteException, MdException {
        // Reload replaces AssociatedClassifierMaps wholesale. Unlike the no-argument getter,
        // locally added or deleted classifier maps are not merged back in.
        if (reload) {
            AssociatedClassifierMaps = getAssociatedObjects("FeatureMaps-AssociatedClassifierMap", "AssociatedClassifierMap", false, "0*0100", this);
        } else if (AssociatedClassifierMaps == null) {
            // The empty list gets predefined flag false and "0*0100", matching every other place
            // this association is built.
            AssociatedClassifierMaps = new AssociationList("FeatureMaps-AssociatedClassifierMap", "AssociatedClassifierMap", false, "0*0100", this);
        }
        if (AssociatedClassifierMaps != null && AssociatedClassifierMaps.getAssociationType() == null) {
            AssociatedClassifierMaps.setAssociationType("FeatureMaps-AssociatedClassifierMap");
            AssociatedClassifierMaps.setIsPredAssoc(false);
            AssociatedClassifierMaps.setParent(this);
            AssociatedClassifierMaps.setProperties("0*0100");
        }
        return AssociatedClassifierMaps;
    }

    /**
     * Return associated objects through an association only if reload is set.
     * @param reload - Flag to re-get associated objects from the repository
     * @return the active associations
     * @exception RemoteException The exception description.
     * @exception MdException The exception description.
     */
    public AssociationList getFeatureTargets(boolean reload) throws RemoteException, MdException {
        // Applies the same reload-or-create rule as getFeatureSources(boolean), here for the
        // FeatureTargets list.
        if (reload) {
            FeatureTargets = getAssociatedObjects("TargetFeatureMaps-FeatureTargets", "FeatureTargets", false, "0*0*00", this);
        } else if (FeatureTargets == null) {
            FeatureTargets = new AssociationList("TargetFeatureMaps-FeatureTargets", "FeatureTargets", false, "0*0*00", this);
        }
        if (FeatureTargets != null && FeatureTargets.getAssociationType() == null) {
            FeatureTargets.setAssociationType("TargetFeatureMaps-FeatureTargets");
            FeatureTargets.setIsPredAssoc(false);
            FeatureTargets.setParent(this);
            FeatureTargets.setProperties("0*0*00");
        }
        return FeatureTargets;
    }

    /**
     * This method is used to set AssociationList FeatureSources.
     *
     * AssociationList FeatureSources.
     * @exception RemoteException The exception description.
     */
    public void setFeatureSources(AssociationList value) throws RemoteException {
        // Takes the list as given, null included. A null value only clears the field and does not
        // mark the object changed.
        FeatureSources = value;
        if (FeatureSources != null) {
            if (FeatureSources.getAssociationType() == null) {
                FeatureSources.setAssociationType("FeatureSources-SourceFeatureMaps");
                FeatureSources.setIsPredAssoc(true);
                FeatureSources.setParent(this);
                FeatureSources.setProperties("0*0*00");
                // The opposite-side update runs only inside this branch. A list that already has a
                // type is stored without updateOppositeSideAssn being called.
                FeatureSources.updateOppositeSideAssn();
            }
            // Marks this object changed and queues it on the change list when the list's state is
            // nonzero with its lowest bit clear. Example: state 2 gives 2 & 1 = 0 and marks the
            // object. State 3 gives 1, and state 0 fails the second test, so neither marks it.
            if ((FeatureSources.getState() & 1) <= 0 && FeatureSources.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * This method is used to set AssociationList FeatureSources.
     * AssociationList FeatureSources.
     * @param value The AssociationList to be set.
     * @param state The state of the AssociationList.
     * @exception RemoteException The exception description.
     */
    public void setFeatureSources(AssociationList value, int state) throws RemoteException {
        // Unlike the one-argument setter, the change decision here depends on the state argument,
        // not on the list's own state.
        FeatureSources = value;
        if (FeatureSources != null && FeatureSources.getAssociationType() == null) {
            FeatureSources.setAssociationType("FeatureSources-SourceFeatureMaps");
            FeatureSources.setIsPredAssoc(true);
            FeatureSources.setParent(this);
            FeatureSources.setProperties("0*0*00");
            FeatureSources.updateOppositeSideAssn();
        }
        // Any state other than 1, including 0, marks the object changed and queues it, even when
        // value is null. State 1 leaves the object's state as it was.
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        // Runs after tagging and the change check; a null value has no state to set.
        if (FeatureSources != null) FeatureSources.setState(state);
    }

    /**
     * This method is used to set AssociationList AssociatedClassifierMaps.
     *
     * AssociationList AssociatedClassifierMaps.
     * @exception RemoteException The exception description.
     */
    public void setAssociatedClassifierMaps(AssociationList value) throws RemoteException {
        // Follows the same rules as setFeatureSources(AssociationList). Null clears the field
        // without marking. Type, flag false, parent and "0*0100" are stamped only on an untyped
        // list, together with the opposite-side update.
        AssociatedClassifierMaps = value;
        if (AssociatedClassifierMaps != null) {
            if (AssociatedClassifierMaps.getAssociationType() == null) {
                AssociatedClassifierMaps.setAssociationType("FeatureMaps-AssociatedClassifierMap");
                AssociatedClassifierMaps.setIsPredAssoc(false);
                AssociatedClassifierMaps.setParent(this);
                AssociatedClassifierMaps.setProperties("0*0100");
                AssociatedClassifierMaps.updateOppositeSideAssn();
            }
            // Uses the same state test as setFeatureSources: nonzero with bit 0 clear marks the
            // object changed. So state 4 marks it, while 1 and 5 do not.
            if ((AssociatedClassifierMaps.getState() & 1) <= 0 && AssociatedClassifierMaps.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * This method is used to set AssociationList AssociatedClassifierMaps.
     * AssociationList AssociatedClassifierMaps.
     * @param value The AssociationList to be set.
     * @param state The state of the AssociationList.
     * @exception RemoteException The exception description.
     */
    public void setAssociatedClassifierMaps(AssociationList value, int state) throws RemoteException {
        // Follows setFeatureSources(AssociationList, int): the state argument, not the list,
        // decides whether the object is marked changed.
        AssociatedClassifierMaps = value;
        if (AssociatedClassifierMaps != null && AssociatedClassifierMaps.getAssociationType() == null) {
            AssociatedClassifierMaps.setAssociationType("FeatureMaps-AssociatedClassifierMap");
            AssociatedClassifierMaps.setIsPredAssoc(false);
            AssociatedClassifierMaps.setParent(this);
            AssociatedClassifierMaps.setProperties("0*0100");
            AssociatedClassifierMaps.updateOppositeSideAssn();
        }
        // State 1 is the only value that leaves the object's state alone; the list then takes the
        // passed state below.
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if (AssociatedClassifierMaps != null) AssociatedClassifierMaps.setState(state);
    }

    /**
     * This method is used to set the single ClassifierMap of AssociationList AssociatedClassifierMaps.
     *
     * AssociationList AssociatedClassifierMaps.
     * @exception RemoteException The exception description.
     */
    public void setAssociatedClassifierMap(ClassifierMap value) throws RemoteException {
        // Creates the backing list on first use with the same arguments as the other
        // AssociatedClassifierMaps methods, so this setter works before any getter has run.
        if (AssociatedClassifierMaps == null) AssociatedClassifierMaps = new AssociationList("FeatureMaps-AssociatedClassifierMap", "AssociatedClassifierMap", false, "0*0100", this);
        // A list holding exactly one classifier map has it removed before the new value is placed
        // at index 0. Longer lists are not shortened here.
        if (AssociatedClassifierMaps.size() == 1) AssociatedClassifierMaps.removeElementAt(0);
        AssociatedClassifierMaps.set(0, value);
        // The opposite side is updated on every call here, unlike the list setters, which do it
        // only when the list had no association type.
        AssociatedClassifierMaps.updateOppositeSideAssn();
        // Always marks the object changed and queues it, whatever the list's state.
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * This method is used to set AssociationList FeatureTargets.
     *
     * AssociationList FeatureTargets.
     * @exception RemoteException The exception description.
     */
    public void setFeatureTargets(AssociationList value) throws RemoteException {
        // Follows the same rules as setFeatureSources(AssociationList), except the predefined flag
        // is false.
        FeatureTargets = value;
        if (FeatureTargets != null) {
            if (FeatureTargets.getAssociationType() == null) {
                FeatureTargets.setAssociationType("TargetFeatureMaps-FeatureTargets");
                FeatureTargets.setIsPredAssoc(false);
                FeatureTargets.setParent(this);
                FeatureTargets.setProperties("0*0*00");
                FeatureTargets.updateOppositeSideAssn();
            }
            // A nonzero state with bit 0 clear marks the object changed and queues it; 0 or any
            // odd state does not.
            if ((FeatureTargets.getState() & 1) <= 0 && FeatureTargets.getState() != 0) {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * This method is used to set AssociationList FeatureTargets.
     * AssociationList FeatureTargets.
     * @param value The AssociationList to be set.
     * @param state The state of the AssociationList.
     * @exception RemoteException The exception description.
     */
    public void setFeatureTargets(AssociationList value, int state) throws RemoteException {
        // Works the same as setFeatureSources(AssociationList, int), here for FeatureTargets.
        FeatureTargets = value;
        if (FeatureTargets != null && FeatureTargets.getAssociationType() == null) {
            FeatureTargets.setAssociationType("TargetFeatureMaps-FeatureTargets");
            FeatureTargets.setIsPredAssoc(false);
            FeatureTargets.setParent(this);
            FeatureTargets.setProperties("0*0*00");
            FeatureTargets.updateOppositeSideAssn();
        }
        // Example: state 0 marks the object changed and state 1 does not. Either way the list then
        // takes the passed state below.
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        // As with the other state-taking setters, a null value leaves no list state to set.
        if (FeatureTargets != null) FeatureTargets.setState(state);
    }


}
