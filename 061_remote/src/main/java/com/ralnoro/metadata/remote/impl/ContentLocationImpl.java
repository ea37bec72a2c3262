/*
 * Client-side model of a content-location metadata object: it adds five association lists to what
 * it inherits from DeployedDataPackageImpl and exposes its attributes, attribute states and
 * associations as maps keyed by name. Each of the five lists starts null and is filled by the get
 * methods, either from the server through getAssociatedObjects or as a new empty local list. The
 * no-argument getters also merge a fresh server copy into the held list whenever that list reports
 * isGoToServerForAssoc. Setters assign a list and stamp it with its association type, predecessor
 * flag, parent and property string when it has no type yet. Depending on the list's state or the
 * caller's state, they then mark this object changed and add it to the change list. The
 * string-keyed dispatchers setMdObjectAssociation and getMdObjectAssociation route the names used
 * by getAssocs to the typed accessors, and resetStates returns every loaded list and the object
 * itself to a clean state.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.ContentLocation;
import com.ralnoro.metadata.remote.ContentType;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.TSNamespace;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Declares only the five association lists specific to this type. Every other association field
 * used below, such as Aliases, Changes or Variables, and the attribute fields such as m_strName,
 * LockedBy and their state counterparts, are inherited.
 */
public class ContentLocationImpl extends DeployedDataPackageImpl implements ContentLocation {

    /**
     * Predecessor association to content types. Every place in this class that creates or stamps
     * it passes true for the predecessor flag, and initializePredObjects registers its field name.
     * It is also read and written as a single ContentType at index 0. It stays null until a getter
     * or setter assigns it.
     */
    protected AssociationList AssociatedContentTypes;

    /**
     * File-reference association, created and stamped as non-predecessor with the "0*0*00"
     * property string. It stays null until first accessed or set, and resetStates skips it while
     * it is null.
     */
    protected AssociationList FileRefs;

    /**
     * Report association. It uses the same "010*00" property string as AssociatedContentTypes and
     * UnitofTimes, but it is non-predecessor.
     */
    protected AssociationList Reports;

    /**
     * Namespace association, read and written both as a list and as a single TSNamespace.
     * getTSAssociatedNamespace and setTSAssociatedNamespace treat index 0 as the one value.
     */
    protected AssociationList TSAssociatedNamespaces;

    /**
     * Unit-of-time association, non-predecessor with the "010*00" property string. It has only
     * list accessors, with no single-object form.
     */
    protected AssociationList UnitofTimes;

    /**
     * Constructor for the ContentLocationImpl
     */
    public ContentLocationImpl() throws RemoteException {
    }

    /* (non-Javadoc)
     * @see com.ralnoro.metadata.remote.impl.DeployedDataPackageImpl#initializeRequiredObjects()
     */
    public void initializeRequiredObjects() throws RemoteException {
        // Contributes no required objects of its own; the superclass supplies the whole set.
        super.initializeRequiredObjects();
    }

    /* (non-Javadoc)
     * @see com.ralnoro.metadata.remote.impl.DeployedDataPackageImpl#initializePredObjects()
     */
    public void initializePredObjects() throws RemoteException {
        // The superclass entries are added first. This type then appends its one predecessor
        // association.
        super.initializePredObjects();
        // The entry uses the field name "AssociatedContentTypes", not the association name
        // "AssociatedContentType" that getAssocs and setMdObjectAssociation use.
        predObjects.add("AssociatedContentTypes");
    }

    /**
     * The order matters. The superclass first resets its own state and lists, then each of the
     * five lists held here that has been loaded is reset to AL_SETFROMSERVER with the flag true.
     * Finally this object's own state is set to 0, replacing the 1 that the setters write when
     * they record a change.
     */
    public void resetStates() throws RemoteException {
        super.resetStates();
        // A null list was never fetched or assigned, so there is nothing to reset. Each check also
        // avoids a NullPointerException on a list that was never loaded.
        if (AssociatedContentTypes != null) {
            AssociatedContentTypes.resetState(AL_SETFROMSERVER, true);
        }
        if (FileRefs != null) {
            FileRefs.resetState(AL_SETFROMSERVER, true);
        }
        if (Reports != null) {
            Reports.resetState(AL_SETFROMSERVER, true);
        }
        if (TSAssociatedNamespaces != null) {
            TSAssociatedNamespaces.resetState(AL_SETFROMSERVER, true);
        }
        if (UnitofTimes != null) {
            UnitofTimes.resetState(AL_SETFROMSERVER, true);
        }
        // Runs last, so this object ends at state 0 whatever state super.resetStates left behind.
        setState(0);
    }

    /**
     * Snapshot of nine attribute values keyed by attribute name. Values are put as raw values, not
     * as the MdObjectAttribute wrappers that setAttrs reads. Every key is put whether or not its
     * value is null.
     */
    public Map getAttrs() throws RemoteException {
        MapPool.instance();
        // The map is obtained from MapPool after MapPool.instance() is called. Every map-building
        // method in this class repeats this pattern, so callers never receive a map created with
        // new here.
        Map attrsMap = MapPool.getMap();

        attrsMap.put("Name", m_strName);
        attrsMap.put("Desc", m_strDesc);
        // The fully qualified id is exposed under the plain key "Id", the same key that setAttrs
        // and getAttrsStates use.
        attrsMap.put("Id", m_strFQID);
        attrsMap.put("MetadataCreated", m_strMetadataCreated);
        attrsMap.put("MetadataUpdated", m_strMetadataUpdated);
        attrsMap.put("LockedBy", LockedBy);
        attrsMap.put("ChangeState", ChangeState);
        // Converted with Double.toString, so a usage version of 1 appears as "1.0" and 2.5 appears
        // as "2.5".
        attrsMap.put("UsageVersion", Double.toString(UsageVersion));
        attrsMap.put("PublicType", PublicType);

        return attrsMap;
    }

    /**
     * Reads the same nine keys, but each value must be an MdObjectAttribute carrying both a value
     * and a state. A key absent from the map is skipped, so a partial map updates only the
     * attributes it names. A value of any other type fails the cast with ClassCastException.
     */
    public void setAttrs(Map attrsMap) throws RemoteException {
        MdObjectAttribute mdoa = null;

        // Each setter receives the state carried in the wrapper. The per-attribute state therefore
        // comes from the caller's map, not from this method.
        mdoa = (MdObjectAttribute) attrsMap.get("Name");
        if (mdoa != null) {
            setName(mdoa.getAttributeValue(), mdoa.getAttributeState());
            mdoa = null;
        }

        mdoa = (MdObjectAttribute) attrsMap.get("Desc");
        if (mdoa != null) {
            setDesc(mdoa.getAttributeValue(), mdoa.getAttributeState());
            mdoa = null;
        }

        mdoa = (MdObjectAttribute) attrsMap.get("Id");
        if (mdoa != null) {
            // Id is applied like the other attributes here. Even so, getUpdatedAttrs never reports
            // it, and getAttrsStates always reports it with state 2.
            setId(mdoa.getAttributeValue(), mdoa.getAttributeState());
            mdoa = null;
        }

        mdoa = (MdObjectAttribute) attrsMap.get("MetadataCreated");
        if (mdoa != null) {
            setMetadataCreated(mdoa.getAttributeValue(), mdoa.getAttributeState());
            mdoa = null;
        }

        mdoa = (MdObjectAttribute) attrsMap.get("MetadataUpdated");
        if (mdoa != null) {
            setMetadataUpdated(mdoa.getAttributeValue(), mdoa.getAttributeState());
            mdoa = null;
        }

        mdoa = (MdObjectAttribute) attrsMap.get("LockedBy");
        if (mdoa != null) {
            setLockedBy(mdoa.getAttributeValue(), mdoa.getAttributeState());
            mdoa = null;
        }

        mdoa = (MdObjectAttribute) attrsMap.get("ChangeState");
        if (mdoa != null) {
            setChangeState(mdoa.getAttributeValue(), mdoa.getAttributeState());
            mdoa = null;
        }

        mdoa = (MdObjectAttribute) attrsMap.get("UsageVersion");
        if (mdoa != null) {
            setUsageVersion(mdoa.getAttributeValue(), mdoa.getAttributeState());
            mdoa = null;
        }

        mdoa = (MdObjectAttribute) attrsMap.get("PublicType");
        if (mdoa != null) {
            setPublicType(mdoa.getAttributeValue(), mdoa.getAttributeState());
            mdoa = null;
        }

    }

    /**
     * Collects only editable attributes whose state is exactly 1. A state of 0, 2, 3 or any other
     * number leaves the attribute out. Id, MetadataCreated and MetadataUpdated are never included,
     * whatever their state. Example: if only Desc has state 1 and every other state is 0, the map
     * holds the single key "Desc". With no state at 1 the map is empty.
     */
    public Map getUpdatedAttrs() throws RemoteException {
        MapPool.instance();
        Map attrsMap = MapPool.getMap();

        // Compared with == 1, not with a bit test. A state that combines bit 1 with other bits,
        // such as 3, does not count here.
        if (m_strNameState == 1) {
            attrsMap.put("Name", m_strName);
        }
        if (m_strDescState == 1) {
            attrsMap.put("Desc", m_strDesc);
        }
        if (LockedByState == 1) {
            attrsMap.put("LockedBy", LockedBy);
        }
        if (ChangeStateState == 1) {
            attrsMap.put("ChangeState", ChangeState);
        }
        if (UsageVersionState == 1) {
            // Same text conversion as getAttrs, so a changed usage version of 2 is sent as "2.0".
            attrsMap.put("UsageVersion", Double.toString(UsageVersion));
        }
        if (PublicTypeState == 1) {
            attrsMap.put("PublicType", PublicType);
        }

        return attrsMap;
    }

    /**
     * Reports the current state of all nine attributes under the same keys as getAttrs, passing
     * each int through Converter.toInteger. A caller can pair the two maps to tell, key by key,
     * which values are marked.
     */
    public Map getAttrsStates() throws RemoteException {
        MapPool.instance();
        Map attrsStatesMap = MapPool.getMap();

        attrsStatesMap.put("Name", Converter.toInteger(m_strNameState));
        attrsStatesMap.put("Desc", Converter.toInteger(m_strDescState));
        // No Id state field is consulted. Id is always reported as 2, regardless of the state
        // given to setId.
        attrsStatesMap.put("Id", Converter.toInteger(2));
        attrsStatesMap.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        attrsStatesMap.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        attrsStatesMap.put("LockedBy", Converter.toInteger(LockedByState));
        attrsStatesMap.put("ChangeState", Converter.toInteger(ChangeStateState));
        attrsStatesMap.put("UsageVersion", Converter.toInteger(UsageVersionState));
        attrsStatesMap.put("PublicType", Converter.toInteger(PublicTypeState));

        return attrsStatesMap;
    }

    /**
     * Returns all association lists, keyed by association name.
     */
    public Map getAssocs() throws RemoteException {
        // Keys are association names, and several are singular where the field is plural:
        // AssociatedContentType, TSObjectNamespace, UsingPrototype, AliasFor, PrimaryPropertyGroup
        // and TSAssociatedNamespace. These are exactly the names that setMdObjectAssociation and
        // getMdObjectAssociation match. All 38 associations are put, null lists included. The
        // values are the field references themselves, so editing a list taken from the map edits
        // this object's list.
        MapPool.instance();
        Map assnsMap = MapPool.getMap();

        assnsMap.put("Aliases", Aliases);
        // Holds whatever the field holds at this moment. Nothing is loaded here, so a list never
        // fetched appears as null.
        assnsMap.put("AssociatedContentType", AssociatedContentTypes);
        assnsMap.put("Changes", Changes);
        assnsMap.put("CustomAssociations", CustomAssociations);
        assnsMap.put("DeployedComponents", DeployedComponents);
        assnsMap.put("Keywords", Keywords);
        assnsMap.put("Notes", Notes);
        assnsMap.put("Prompts", Prompts);
        assnsMap.put("ReferencedObjects", ReferencedObjects);
        assnsMap.put("TargetTransformations", TargetTransformations);
        assnsMap.put("TSObjectNamespace", TSObjectNamespaces);
        assnsMap.put("UsedByPackages", UsedByPackages);
        assnsMap.put("UsingPrototype", UsingPrototypes);
        assnsMap.put("AccessControls", AccessControls);
        assnsMap.put("AliasFor", AliasFors);
        assnsMap.put("Documents", Documents);
        assnsMap.put("Extensions", Extensions);
        assnsMap.put("ExternalIdentities", ExternalIdentities);
        assnsMap.put("FileRefs", FileRefs);
        assnsMap.put("Groups", Groups);
        assnsMap.put("Implementors", Implementors);
        assnsMap.put("LocalizedAttributes", LocalizedAttributes);
        assnsMap.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        assnsMap.put("Properties", Properties);
        assnsMap.put("PropertySets", PropertySets);
        assnsMap.put("Reports", Reports);
        assnsMap.put("ResponsibleParties", ResponsibleParties);
        assnsMap.put("SourceTransformations", SourceTransformations);
        assnsMap.put("SpecSourceTransformations", SpecSourceTransformations);
        assnsMap.put("SpecTargetTransformations", SpecTargetTransformations);
        assnsMap.put("TableCollections", TableCollections);
        assnsMap.put("Timestamps", Timestamps);
        assnsMap.put("Trees", Trees);
        assnsMap.put("TSAssociatedNamespace", TSAssociatedNamespaces);
        assnsMap.put("UnitofTimes", UnitofTimes);
        assnsMap.put("UsedByPrototypes", UsedByPrototypes);
        assnsMap.put("UsingPackages", UsingPackages);
        assnsMap.put("Variables", Variables);

        return assnsMap;
    }

    /**
     * Returns the association lists that are not null, keyed by association name.
     */
    public Map getPopulatedAssocs() throws RemoteException {
        // Same 38 keys as getAssocs, checked in the same order, but a list that is still null is
        // omitted. Nothing is fetched from the server here, so a list the getters would load
        // lazily stays absent until some earlier call loads or assigns it. Example: if only
        // FileRefs and Notes were ever loaded, the map has just those two keys.
        MapPool.instance();
        Map assnsMap = MapPool.getMap();

        if (Aliases != null) {
            assnsMap.put("Aliases", Aliases);
        }
        // Keyed by the singular association name, matching getAssocs rather than the field name.
        if (AssociatedContentTypes != null) {
            assnsMap.put("AssociatedContentType", AssociatedContentTypes);
        }
        if (Changes != null) {
            assnsMap.put("Changes", Changes);
        }
        if (CustomAssociations != null) {
            assnsMap.put("CustomAssociations", CustomAssociations);
        }
        if (DeployedComponents != null) {
            assnsMap.put("DeployedComponents", DeployedComponents);
        }
        if (Keywords != null) {
            assnsMap.put("Keywords", Keywords);
        }
        if (Notes != null) {
            assnsMap.put("Notes", Notes);
        }
        if (Prompts != null) {
            assnsMap.put("Prompts", Prompts);
        }
        if (ReferencedObjects != null) {
            assnsMap.put("ReferencedObjects", ReferencedObjects);
        }
        if (TargetTransformations != null) {
            assnsMap.put("TargetTransformations", TargetTransformations);
        }
        if (TSObjectNamespaces != null) {
            assnsMap.put("TSObjectNamespace", TSObjectNamespaces);
        }
        if (UsedByPackages != null) {
            assnsMap.put("UsedByPackages", UsedByPackages);
        }
        if (UsingPrototypes != null) {
            assnsMap.put("UsingPrototype", UsingPrototypes);
        }
        if (AccessControls != null) {
            assnsMap.put("AccessControls", AccessControls);
        }
        if (AliasFors != null) {
            assnsMap.put("AliasFor", AliasFors);
        }
        if (Documents != null) {
            assnsMap.put("Documents", Documents);
        }
        if (Extensions != null) {
            assnsMap.put("Extensions", Extensions);
        }
        if (ExternalIdentities != null) {
            assnsMap.put("ExternalIdentities", ExternalIdentities);
        }
        // FileRefs is one of the five lists declared in this class. It appears only after
        // getFileRefs, setFileRefs or getMdObjectAssociation has set it.
        if (FileRefs != null) {
            assnsMap.put("FileRefs", FileRefs);
        }
        if (Groups != null) {
            assnsMap.put("Groups", Groups);
        }
        if (Implementors != null) {
            assnsMap.put("Implementors", Implementors);
        }
        if (LocalizedAttributes != null) {
            assnsMap.put("LocalizedAttributes", LocalizedAttributes);
        }
        if (PrimaryPropertyGroups != null) {
            assnsMap.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        }
        if (Properties != null) {
            assnsMap.put("Properties", Properties);
        }
        if (PropertySets != null) {
            assnsMap.put("PropertySets", PropertySets);
        }
        if (Reports != null) {
            assnsMap.put("Reports", Reports);
        }
        if (ResponsibleParties != null) {
            assnsMap.put("ResponsibleParties", ResponsibleParties);
        }
        if (SourceTransformations != null) {
            assnsMap.put("SourceTransformations", SourceTransformations);
        }
        if (SpecSourceTransformations != null) {
            assnsMap.put("SpecSourceTransformations", SpecSourceTransformations);
        }
        if (SpecTargetTransformations != null) {
            assnsMap.put("SpecTargetTransformations", SpecTargetTransformations);
        }
        if (TableCollections != null) {
            assnsMap.put("TableCollections", TableCollections);
        }
        if (Timestamps != null) {
            assnsMap.put("Timestamps", Timestamps);
        }
        if (Trees != null) {
            assnsMap.put("Trees", Trees);
        }
        // The singular key "TSAssociatedNamespace" is used here too, so lookups by the field name
        // "TSAssociatedNamespaces" find nothing in this map.
        if (TSAssociatedNamespaces != null) {
            assnsMap.put("TSAssociatedNamespace", TSAssociatedNamespaces);
        }
        if (UnitofTimes != null) {
            assnsMap.put("UnitofTimes", UnitofTimes);
        }
        if (UsedByPrototypes != null) {
            assnsMap.put("UsedByPrototypes", UsedByPrototypes);
        }
        if (UsingPackages != null) {
            assnsMap.put("UsingPackages", UsingPackages);
        }
        if (Variables != null) {
            assnsMap.put("Variables", Variables);
        }

        return assnsMap;
    }

    /**
     * Routes a list to the one-argument setter chosen by the list's own association name. The
     * list's state therefore decides whether this object is marked changed. Names must match the
     * getAssocs keys. A field-style name such as "AssociatedContentTypes", as used by getAssocsWA,
     * falls through to the error branch, where nothing is assigned and only a log line is written.
     */
    public void setMdObjectAssociation(AssociationList assnList) throws RemoteException {

        // Read once and compared with equals, so spelling and case must match exactly. A null
        // list, or a list whose name is null, throws NullPointerException here or at the first
        // comparison.
        String strAssnName = assnList.getAssociationName();

        //follow setter for the proper association
        if (strAssnName.equals("Aliases")) {
            setAliases(assnList);
        }
        else if (strAssnName.equals("AssociatedContentType")) {
            // For the five associations declared in this class, the call lands on the setters at
            // the end of this class. All other names go to inherited setters.
            setAssociatedContentTypes(assnList);
        }
        else if (strAssnName.equals("Changes")) {
            setChanges(assnList);
        }
        else if (strAssnName.equals("CustomAssociations")) {
            setCustomAssociations(assnList);
        }
        else if (strAssnName.equals("DeployedComponents")) {
            setDeployedComponents(assnList);
        }
        else if (strAssnName.equals("Keywords")) {
            setKeywords(assnList);
        }
        else if (strAssnName.equals("Notes")) {
            setNotes(assnList);
        }
        else if (strAssnName.equals("Prompts")) {
            setPrompts(assnList);
        }
        else if (strAssnName.equals("ReferencedObjects")) {
            setReferencedObjects(assnList);
        }
        else if (strAssnName.equals("TargetTransformations")) {
            setTargetTransformations(assnList);
        }
        else if (strAssnName.equals("TSObjectNamespace")) {
            setTSObjectNamespaces(assnList);
        }
        else if (strAssnName.equals("UsedByPackages")) {
            setUsedByPackages(assnList);
        }
        else if (strAssnName.equals("UsingPrototype")) {
            setUsingPrototypes(assnList);
        }
        else if (strAssnName.equals("AccessControls")) {
            setAccessControls(assnList);
        }
        else if (strAssnName.equals("AliasFor")) {
            setAliasFors(assnList);
        }
        else if (strAssnName.equals("Documents")) {
            setDocuments(assnList);
        }
        else if (strAssnName.equals("Extensions")) {
            setExtensions(assnList);
        }
        else if (strAssnName.equals("ExternalIdentities")) {
            setExternalIdentities(assnList);
        }
        else if (strAssnName.equals("FileRefs")) {
            // FileRefs is the one association whose name and field name are identical, so both key
            // styles reach this branch.
            setFileRefs(assnList);
        }
        else if (strAssnName.equals("Groups")) {
            setGroups(assnList);
        }
        else if (strAssnName.equals("Implementors")) {
            setImplementors(assnList);
        }
        else if (strAssnName.equals("LocalizedAttributes")) {
            setLocalizedAttributes(assnList);
        }
        else if (strAssnName.equals("PrimaryPropertyGroup")) {
            setPrimaryPropertyGroups(assnList);
        }
        else if (strAssnName.equals("Properties")) {
            setProperties(assnList);
        }
        else if (strAssnName.equals("PropertySets")) {
            setPropertySets(assnList);
        }
        else if (strAssnName.equals("Reports")) {
            setReports(assnList);
        }
        else if (strAssnName.equals("ResponsibleParties")) {
            setResponsibleParties(assnList);
        }
        else if (strAssnName.equals("SourceTransformations")) {
            setSourceTransformations(assnList);
        }
        else if (strAssnName.equals("SpecSourceTransformations")) {
            setSpecSourceTransformations(assnList);
        }
        else if (strAssnName.equals("SpecTargetTransformations")) {
            setSpecTargetTransformations(assnList);
        }
        else if (strAssnName.equals("TableCollections")) {
            setTableCollections(assnList);
        }
        else if (strAssnName.equals("Timestamps")) {
            setTimestamps(assnList);
        }
        else if (strAssnName.equals("Trees")) {
            setTrees(assnList);
        }
        else if (strAssnName.equals("TSAssociatedNamespace")) {
            // The singular name maps to the plural field setter. The one-argument form is used, so
            // the list's state, not a caller-supplied one, decides whether the object is marked.
            setTSAssociatedNamespaces(assnList);
        }
        else if (strAssnName.equals("UnitofTimes")) {
            setUnitofTimes(assnList);
        }
        else if (strAssnName.equals("UsedByPrototypes")) {
            setUsedByPrototypes(assnList);
        }
        else if (strAssnName.equals("UsingPackages")) {
            setUsingPackages(assnList);
        }
        else if (strAssnName.equals("Variables")) {
            setVariables(assnList);
        }
        else {
            // put a message in the log file indicating that the
            // association name was not found in this object
            getObjectStore().getFactory().getUtil()
                    .printOutputln("ERROR:  No association Found for Name: " + strAssnName);
        }

    }

    /**
     * Looks up a list by association name through each getter's bRefresh=false form. For the five
     * lists declared here, that form never calls getAssociatedObjects. A missing list comes back
     * as a new empty list, and a held list is returned as is, even if it reports
     * isGoToServerForAssoc. An unknown name is logged and yields null instead of an MdException.
     */
    public AssociationList getMdObjectAssociation(String strAssnName) throws RemoteException, MdException {

        //This will check for which association to getMdObjectAssociation
        if (strAssnName.equals("Aliases")) {
            return getAliases(false);
        }
        else if (strAssnName.equals("AssociatedContentType")) {
            // Uses the list form, not getAssociatedContentType, so a caller gets the whole list
            // even for an association that is usually read as a single object.
            return getAssociatedContentTypes(false);
        }
        else if (strAssnName.equals("Changes")) {
            return getChanges(false);
        }
        else if (strAssnName.equals("CustomAssociations")) {
            return getCustomAssociations(false);
        }
        else if (strAssnName.equals("DeployedComponents")) {
            return getDeployedComponents(false);
        }
        else if (strAssnName.equals("Keywords")) {
            return getKeywords(false);
        }
        else if (strAssnName.equals("Notes")) {
            return getNotes(false);
        }
        else if (strAssnName.equals("Prompts")) {
            return getPrompts(false);
        }
        else if (strAssnName.equals("ReferencedObjects")) {
            return getReferencedObjects(false);
        }
        else if (strAssnName.equals("TargetTransformations")) {
            return getTargetTransformations(false);
        }
        else if (strAssnName.equals("TSObjectNamespace")) {
            return getTSObjectNamespaces(false);
        }
        else if (strAssnName.equals("UsedByPackages")) {
            return getUsedByPackages(false);
        }
        else if (strAssnName.equals("UsingPrototype")) {
            return getUsingPrototypes(false);
        }
        else if (strAssnName.equals("AccessControls")) {
            return getAccessControls(false);
        }
        else if (strAssnName.equals("AliasFor")) {
            return getAliasFors(false);
        }
        else if (strAssnName.equals("Documents")) {
            return getDocuments(false);
        }
        else if (strAssnName.equals("Extensions")) {
            return getExtensions(false);
        }
        else if (strAssnName.equals("ExternalIdentities")) {
            return getExternalIdentities(false);
        }
        else if (strAssnName.equals("FileRefs")) {
            // Because this goes through getFileRefs(false), a first lookup creates an empty local
            // FileRefs list. Later calls to getPopulatedAssocs then include that list.
            return getFileRefs(false);
        }
        else if (strAssnName.equals("Groups")) {
            return getGroups(false);
        }
        else if (strAssnName.equals("Implementors")) {
            return getImplementors(false);
        }
        else if (strAssnName.equals("LocalizedAttributes")) {
            return getLocalizedAttributes(false);
        }
        else if (strAssnName.equals("PrimaryPropertyGroup")) {
            return getPrimaryPropertyGroups(false);
        }
        else if (strAssnName.equals("Properties")) {
            return getProperties(false);
        }
        else if (strAssnName.equals("PropertySets")) {
            return getPropertySets(false);
        }
        else if (strAssnName.equals("Reports")) {
            return getReports(false);
        }
        else if (strAssnName.equals("ResponsibleParties")) {
            return getResponsibleParties(false);
        }
        else if (strAssnName.equals("SourceTransformations")) {
            return getSourceTransformations(false);
        }
        else if (strAssnName.equals("SpecSourceTransformations")) {
            return getSpecSourceTransformations(false);
        }
        else if (strAssnName.equals("SpecTargetTransformations")) {
            return getSpecTargetTransformations(false);
        }
        else if (strAssnName.equals("TableCollections")) {
            return getTableCollections(false);
        }
        else if (strAssnName.equals("Timestamps")) {
            return getTimestamps(false);
        }
        else if (strAssnName.equals("Trees")) {
            return getTrees(false);
        }
        else if (strAssnName.equals("TSAssociatedNamespace")) {
            // The singular key again maps to the plural field's getter, mirroring the setter
            // dispatch above.
            return getTSAssociatedNamespaces(false);
        }
        else if (strAssnName.equals("UnitofTimes")) {
            return getUnitofTimes(false);
        }
        else if (strAssnName.equals("UsedByPrototypes")) {
            return getUsedByPrototypes(false);
        }
        else if (strAssnName.equals("UsingPackages")) {
            return getUsingPackages(false);
        }
        else if (strAssnName.equals("Variables")) {
            return getVariables(false);
        }
        else {
            // else, association does not exist for this type of mdobject

            // put a message in the log file indicating that the
            // association name was not found in this object
            getObjectStore().getFactory().getUtil()
                    .printOutputln("ERROR:  No association Found for Name: " + strAssnName);

            // Callers must handle null for any name outside the 38 recognised ones.
            return null;
        }

    }

    /**
     * Returns all association lists, keyed by field name.
     */
    public Map getAssocsWA() throws RemoteException {
        // Holds the same lists as getAssocs but keyed by field name, so six keys differ. For
        // example, "AssociatedContentTypes" here is "AssociatedContentType" there, and
        // "TSAssociatedNamespaces" here is "TSAssociatedNamespace" there. These keys do not match
        // the names setMdObjectAssociation dispatches on, so they cannot be passed back through it
        // unchanged.
        MapPool.instance();
        Map assnsMap = MapPool.getMap();

        assnsMap.put("Aliases", Aliases);
        assnsMap.put("AssociatedContentTypes", AssociatedContentTypes);
        assnsMap.put("Changes", Changes);
        assnsMap.put("CustomAssociations", CustomAssociations);
        assnsMap.put("DeployedComponents", DeployedComponents);
        assnsMap.put("Keywords", Keywords);
        assnsMap.put("Notes", Notes);
        assnsMap.put("Prompts", Prompts);
        assnsMap.put("ReferencedObjects", ReferencedObjects);
        assnsMap.put("TargetTransformations", TargetTransformations);
        assnsMap.put("TSObjectNamespaces", TSObjectNamespaces);
        assnsMap.put("UsedByPackages", UsedByPackages);
        assnsMap.put("UsingPrototypes", UsingPrototypes);
        assnsMap.put("AccessControls", AccessControls);
        assnsMap.put("AliasFors", AliasFors);
        assnsMap.put("Documents", Documents);
        assnsMap.put("Extensions", Extensions);
        assnsMap.put("ExternalIdentities", ExternalIdentities);
        assnsMap.put("FileRefs", FileRefs);
        assnsMap.put("Groups", Groups);
        assnsMap.put("Implementors", Implementors);
        assnsMap.put("LocalizedAttributes", LocalizedAttributes);
        assnsMap.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
        assnsMap.put("Properties", Properties);
        assnsMap.put("PropertySets", PropertySets);
        assnsMap.put("Reports", Reports);
        assnsMap.put("ResponsibleParties", ResponsibleParties);
        assnsMap.put("SourceTransformations", SourceTransformations);
        assnsMap.put("SpecSourceTransformations", SpecSourceTransformations);
        assnsMap.put("SpecTargetTransformations", SpecTargetTransformations);
        assnsMap.put("TableCollections", TableCollections);
        assnsMap.put("Timestamps", Timestamps);
        assnsMap.put("Trees", Trees);
        assnsMap.put("TSAssociatedNamespaces", TSAssociatedNamespaces);
        assnsMap.put("UnitofTimes", UnitofTimes);
        assnsMap.put("UsedByPrototypes", UsedByPrototypes);
        assnsMap.put("UsingPackages", UsingPackages);
        assnsMap.put("Variables", Variables);

        return assnsMap;

    }

    /* (non-Javadoc)
     * @see com.ralnoro.metadata.remote.ContentLocation#getAssociatedContentTypes()
     */
    public AssociationList getAssociatedContentTypes() throws RemoteException, MdException {

        // The first access loads the list from the server. The call passes the association type,
        // association name, predecessor flag, property string and this object as parent.
        if (AssociatedContentTypes == null) {
            AssociatedContentTypes = getAssociatedObjects("AssociatedContentType-ContentItems", "AssociatedContentType", true, "010*00", this);
        }
        else {
            // A held list that reports isGoToServerForAssoc is refreshed by fetching a new copy
            // and merging it into the old one. Local additions and local deletions survive the
            // refresh. A list that does not ask is returned without any server call.
            if (AssociatedContentTypes.isGoToServerForAssoc()) {

                // The old list is kept aside because it carries the local edits and the
                // deleted-items record. The field points to the fresh copy only while the loop
                // reads it.
                AssociationList oldAllAttrsMem = AssociatedContentTypes;
                AssociatedContentTypes = null;
                AssociatedContentTypes = getAssociatedObjects("AssociatedContentType-ContentItems", "AssociatedContentType", true, "010*00", this);

                //checking to see if the object is in deleted list, if yes then we do not re-fetch
                CMetadata currObject = null;
                // Walking the fresh list backwards and inserting each kept item at index 0 puts
                // the server items, in server order, at the front, followed by items only the old
                // list held. Example: old [A, X], fresh [A, B, C]. C is inserted, giving [C, A,
                // X]. B is inserted, giving [B, C, A, X]. A is already held, so it is moved to the
                // front, giving [A, B, C, X].
                for (int index = AssociatedContentTypes.size() - 1; index >= 0; --index) {
                    currObject = (CMetadata) AssociatedContentTypes.get(index);
                    // An item already held is removed and reinserted rather than skipped, so its
                    // position follows the server order. The fetched object is the one that ends
                    // up in the list.
                    if (oldAllAttrsMem.contains(currObject)) {
                        oldAllAttrsMem.removeElement(currObject, false);
                        oldAllAttrsMem.insertElementAt(currObject, 0, false);
                    }
                    else {
                        // A server item whose FQID is in the old list's deleted items was removed
                        // locally, so it is not brought back. With no deleted-items record at all,
                        // every new server item is added. Example: if B's FQID is recorded as
                        // deleted, the result of the trace above becomes [A, C, X].
                        if (oldAllAttrsMem.getDeletedItems() == null || (!oldAllAttrsMem.getDeletedItems().contains(currObject.getFQID()))) {
                            oldAllAttrsMem.insertElementAt(currObject, 0, false);
                        }
                    }
                }

                // The merged old list becomes the field again, not the fresh copy. Any reference a
                // caller already holds to this list therefore sees the merged contents.
                AssociatedContentTypes = oldAllAttrsMem;
                oldAllAttrsMem = null;

                // After every merge the list is left at AL_PARTIALSET (32). That value is nonzero with bit 1
                // clear, which the one-argument setters below treat as a change.
                AssociatedContentTypes.resetState(AL_PARTIALSET);
            }
        }

        // Only a list whose association type is still null is stamped. A list that already has a
        // type keeps its own flag, parent and properties.
        if (AssociatedContentTypes.getAssociationType() == null) {
            AssociatedContentTypes.setAssociationType("AssociatedContentType-ContentItems");
            AssociatedContentTypes.setIsPredAssoc(true);
            AssociatedContentTypes.setParent(this);
            AssociatedContentTypes.setProperties("010*00");
        }

        return AssociatedContentTypes;
    }


    /**
     * Gets one of the AssociatedObjects for ContentLocation
     * @return
     * @throws RemoteException
     * @throws MdException
     */
    public ContentType getAssociatedContentType() throws RemoteException, MdException {

        // Loads and refreshes exactly as getAssociatedContentTypes does, then treats the
        // association as single-valued. Any change to that loading or merging must be made in both
        // methods to keep them consistent.
        if (AssociatedContentTypes == null) {
            AssociatedContentTypes = getAssociatedObjects("AssociatedContentType-ContentItems", "AssociatedContentType", true, "010*00", this);
        }
        else {
            if (AssociatedContentTypes.isGoToServerForAssoc()) {

                AssociationList oldAllAttrsMem = AssociatedContentTypes;
                AssociatedContentTypes = null;
                AssociatedContentTypes = getAssociatedObjects("AssociatedContentType-ContentItems", "AssociatedContentType", true, "010*00", this);

                //checking to see if the object is in deleted list, if yes then we do not re-fetch
                CMetadata currObject = null;
                for (int index = AssociatedContentTypes.size() - 1; index >= 0; --index) {
                    currObject = (CMetadata) AssociatedContentTypes.get(index);
                    if (oldAllAttrsMem.contains(currObject)) {
                        oldAllAttrsMem.removeElement(currObject, false);
                        oldAllAttrsMem.insertElementAt(currObject, 0, false);
                    }
                    else {
                        if (oldAllAttrsMem.getDeletedItems() == null || (!oldAllAttrsMem.getDeletedItems().contains(currObject.getFQID()))) {
                            oldAllAttrsMem.insertElementAt(currObject, 0, false);
                        }
                    }
                }

                AssociatedContentTypes = oldAllAttrsMem;
                oldAllAttrsMem = null;

                AssociatedContentTypes.resetState(AL_PARTIALSET);
            }
        }

        // The extra null check lets a null result from the first-time fetch skip the stamp. That
        // null result would then fail at the size check below.
        if (AssociatedContentTypes != null && AssociatedContentTypes.getAssociationType() == null) {
            AssociatedContentTypes.setAssociationType("AssociatedContentType-ContentItems");
            AssociatedContentTypes.setIsPredAssoc(true);
            AssociatedContentTypes.setParent(this);
            AssociatedContentTypes.setProperties("010*00");
        }

        // Index 0 is the single value. An empty list gives null, and a list with several elements
        // returns only its first. After a merge, index 0 is the first server item, or the old
        // first item if the server returned nothing.
        if (AssociatedContentTypes.size() == 0) return null;
        // The cast assumes the list holds ContentType objects; an element of any other type throws
        // ClassCastException.
        return (ContentType) AssociatedContentTypes.get(0);
    }

    /* (non-Javadoc)
     * @see com.ralnoro.metadata.remote.ContentLocation#getFileRefs()
     */
    public AssociationList getFileRefs() throws RemoteException, MdException {

        // Uses the same lazy load as getAssociatedContentTypes, with the FileRefs association
        // type, the non-predecessor flag and the "0*0*00" property string.
        if (FileRefs == null) {
            FileRefs = getAssociatedObjects("FileRefLocations-FileRefs", "FileRefs", false, "0*0*00", this);
        }
        else {
            if (FileRefs.isGoToServerForAssoc()) {

                AssociationList oldAllAttrsMem = FileRefs;
                FileRefs = null;
                FileRefs = getAssociatedObjects("FileRefLocations-FileRefs", "FileRefs", false, "0*0*00", this);

                //checking to see if the object is in deleted list, if yes then we do not re-fetch
                CMetadata currObject = null;
                // The same backwards merge keeps server order at the front and locally added file
                // references behind it.
                for (int index = FileRefs.size() - 1; index >= 0; --index) {
                    currObject = (CMetadata) FileRefs.get(index);
                    if (oldAllAttrsMem.contains(currObject)) {
                        oldAllAttrsMem.removeElement(currObject, false);
                        oldAllAttrsMem.insertElementAt(currObject, 0, false);
                    }
                    else {
                        if (oldAllAttrsMem.getDeletedItems() == null || (!oldAllAttrsMem.getDeletedItems().contains(currObject.getFQID()))) {
                            oldAllAttrsMem.insertElementAt(currObject, 0, false);
                        }
                    }
                }

                FileRefs = oldAllAttrsMem;
                oldAllAttrsMem = null;

                // Applied only after a merge. A first-time load keeps whatever state
                // getAssociatedObjects gave the list.
                FileRefs.resetState(AL_PARTIALSET);
            }
        }

        // When the first-time fetch returned null, the stamp is skipped and null is returned to
        // the caller.
        if (FileRefs != null && FileRefs.getAssociationType() == null) {
            FileRefs.setAssociationType("FileRefLocations-FileRefs");
            FileRefs.setIsPredAssoc(false);
            FileRefs.setParent(this);
            FileRefs.setProperties("0*0*00");
        }

        return FileRefs;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.metadata.remote.ContentLocation#getReports()
     */
    public AssociationList getReports() throws RemoteException, MdException {

        // Reports are fetched as a non-predecessor association with the "010*00" property string.
        // Otherwise they follow the same load-or-merge path.
        if (Reports == null) {
            Reports = getAssociatedObjects("ReportLocation-Reports", "Reports", false, "010*00", this);
        }
        else {
            if (Reports.isGoToServerForAssoc()) {

                AssociationList oldAllAttrsMem = Reports;
                Reports = null;
                Reports = getAssociatedObjects("ReportLocation-Reports", "Reports", false, "010*00", this);

                //checking to see if the object is in deleted list, if yes then we do not re-fetch
                CMetadata currObject = null;
                for (int index = Reports.size() - 1; index >= 0; --index) {
                    currObject = (CMetadata) Reports.get(index);
                    if (oldAllAttrsMem.contains(currObject)) {
                        oldAllAttrsMem.removeElement(currObject, false);
                        oldAllAttrsMem.insertElementAt(currObject, 0, false);
                    }
                    else {
                        // Reports that the server still returns but that were deleted locally,
                        // matched by FQID, stay out of the merged list.
                        if (oldAllAttrsMem.getDeletedItems() == null || (!oldAllAttrsMem.getDeletedItems().contains(currObject.getFQID()))) {
                            oldAllAttrsMem.insertElementAt(currObject, 0, false);
                        }
                    }
                }

                Reports = oldAllAttrsMem;
                oldAllAttrsMem = null;

                // After a merge the list carries AL_PARTIALSET. Passing it back through
                // setReports(AssociationList) therefore marks this object changed.
                Reports.resetState(AL_PARTIALSET);
            }
        }

        if (Reports != null && Reports.getAssociationType() == null) {
            Reports.setAssociationType("ReportLocation-Reports");
            Reports.setIsPredAssoc(false);
            Reports.setParent(this);
            Reports.setProperties("010*00");
        }

        return Reports;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.metadata.remote.ContentLocation#getTSAssociatedNamespaces()
     */
    public AssociationList getTSAssociatedNamespaces() throws RemoteException, MdException {

        // Same pattern with the "0*0100" property string. This list also backs the single-valued
        // getTSAssociatedNamespace, so both methods see the same merged contents.
        if (TSAssociatedNamespaces == null) {
            TSAssociatedNamespaces = getAssociatedObjects("TSNamespaceLocations-TSAssociatedNamespace", "TSAssociatedNamespace", false, "0*0100", this);
        }
        else {
            if (TSAssociatedNamespaces.isGoToServerForAssoc()) {

                AssociationList oldAllAttrsMem = TSAssociatedNamespaces;
                TSAssociatedNamespaces = null;
                TSAssociatedNamespaces = getAssociatedObjects("TSNamespaceLocations-TSAssociatedNamespace", "TSAssociatedNamespace", false, "0*0100", this);

                //checking to see if the object is in deleted list, if yes then we do not re-fetch
                CMetadata currObject = null;
                for (int index = TSAssociatedNamespaces.size() - 1; index >= 0; --index) {
                    currObject = (CMetadata) TSAssociatedNamespaces.get(index);
                    if (oldAllAttrsMem.contains(currObject)) {
                        oldAllAttrsMem.removeElement(currObject, false);
                        oldAllAttrsMem.insertElementAt(currObject, 0, false);
                    }
                    else {
                        if (oldAllAttrsMem.getDeletedItems() == null || (!oldAllAttrsMem.getDeletedItems().contains(currObject.getFQID()))) {
                            oldAllAttrsMem.insertElementAt(currObject, 0, false);
                        }
                    }
                }

                TSAssociatedNamespaces = oldAllAttrsMem;
                oldAllAttrsMem = null;

                // Only the merge path sets this state. A list returned without a refresh keeps its
                // prior state.
                TSAssociatedNamespaces.resetState(AL_PARTIALSET);
            }
        }

        if (TSAssociatedNamespaces != null && TSAssociatedNamespaces.getAssociationType() == null) {
            TSAssociatedNamespaces.setAssociationType("TSNamespaceLocations-TSAssociatedNamespace");
            TSAssociatedNamespaces.setIsPredAssoc(false);
            TSAssociatedNamespaces.setParent(this);
            TSAssociatedNamespaces.setProperties("0*0100");
        }

        return TSAssociatedNamespaces;
    }

    /**
     * Gets one of the AssociatedObjects for ContentLocation
     * @return
     * @throws RemoteException
     * @throws MdException
     */
    public TSNamespace getTSAssociatedNamespace() throws RemoteException, MdException {

        // Repeats the loading and merging of getTSAssociatedNamespaces line for line. Any change
        // to one copy must be made in the other to keep the two reads consistent.
        if (TSAssociatedNamespaces == null) {
            TSAssociatedNamespaces = getAssociatedObjects("TSNamespaceLocations-TSAssociatedNamespace", "TSAssociatedNamespace", false, "0*0100", this);
        }
        else {
            if (TSAssociatedNamespaces.isGoToServerForAssoc()) {

                AssociationList oldAllAttrsMem = TSAssociatedNamespaces;
                TSAssociatedNamespaces = null;
                TSAssociatedNamespaces = getAssociatedObjects("TSNamespaceLocations-TSAssociatedNamespace", "TSAssociatedNamespace", false, "0*0100", this);

                //checking to see if the object is in deleted list, if yes then we do not re-fetch
                CMetadata currObject = null;
                for (int index = TSAssociatedNamespaces.size() - 1; index >= 0; --index) {
                    currObject = (CMetadata) TSAssociatedNamespaces.get(index);
                    if (oldAllAttrsMem.contains(currObject)) {
                        oldAllAttrsMem.removeElement(currObject, false);
                        oldAllAttrsMem.insertElementAt(currObject, 0, false);
                    }
                    else {
                        if (oldAllAttrsMem.getDeletedItems() == null || (!oldAllAttrsMem.getDeletedItems().contains(currObject.getFQID()))) {
                            oldAllAttrsMem.insertElementAt(currObject, 0, false);
                        }
                    }
                }

                TSAssociatedNamespaces = oldAllAttrsMem;
                oldAllAttrsMem = null;

                TSAssociatedNamespaces.resetState(AL_PARTIALSET);
            }
        }

        // Stamping here also fixes a list that setTSAssociatedNamespace created without a type
        // through some other path.
        if (TSAssociatedNamespaces != null && TSAssociatedNamespaces.getAssociationType() == null) {
            TSAssociatedNamespaces.setAssociationType("TSNamespaceLocations-TSAssociatedNamespace");
            TSAssociatedNamespaces.setIsPredAssoc(false);
            TSAssociatedNamespaces.setParent(this);
            TSAssociatedNamespaces.setProperties("0*0100");
        }

        // An empty association gives null. Otherwise the first element is cast to TSNamespace, so
        // a list holding another type throws ClassCastException.
        if (TSAssociatedNamespaces.size() == 0) return null;
        return (TSNamespace) TSAssociatedNamespaces.get(0);
    }

    /* (non-Javadoc)
     * @see com.ralnoro.metadata.remote.ContentLocation#getUnitofTimes()
     */
    public AssociationList getUnitofTimes() throws RemoteException, MdException {

        // Loaded and merged like the other list getters, as a non-predecessor association with the
        // "010*00" property string.
        if (UnitofTimes == null) {
            UnitofTimes = getAssociatedObjects("AssociatedContentLocation-UnitofTimes", "UnitofTimes", false, "010*00", this);
        }
        else {
            if (UnitofTimes.isGoToServerForAssoc()) {

                AssociationList oldAllAttrsMem = UnitofTimes;
                UnitofTimes = null;
                UnitofTimes = getAssociatedObjects("AssociatedContentLocation-UnitofTimes", "UnitofTimes", false, "010*00", this);

                //checking to see if the object is in deleted list, if yes then we do not re-fetch
                CMetadata currObject = null;
                // The merge runs newest-server-order-first, leaving locally added units of time
                // after the server's items.
                for (int index = UnitofTimes.size() - 1; index >= 0; --index) {
                    currObject = (CMetadata) UnitofTimes.get(index);
                    if (oldAllAttrsMem.contains(currObject)) {
                        oldAllAttrsMem.removeElement(currObject, false);
                        oldAllAttrsMem.insertElementAt(currObject, 0, false);
                    }
                    else {
                        if (oldAllAttrsMem.getDeletedItems() == null || (!oldAllAttrsMem.getDeletedItems().contains(currObject.getFQID()))) {
                            oldAllAttrsMem.insertElementAt(currObject, 0, false);
                        }
                    }
                }

                UnitofTimes = oldAllAttrsMem;
                oldAllAttrsMem = null;

                // Leaves the merged list at AL_PARTIALSET, which resetStates later replaces with
                // AL_SETFROMSERVER.
                UnitofTimes.resetState(AL_PARTIALSET);
            }
        }

        if (UnitofTimes != null && UnitofTimes.getAssociationType() == null) {
            UnitofTimes.setAssociationType("AssociatedContentLocation-UnitofTimes");
            UnitofTimes.setIsPredAssoc(false);
            UnitofTimes.setParent(this);
            UnitofTimes.setProperties("010*00");
        }

        return UnitofTimes;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.metadata.remote.ContentLocation#getAssociatedContentTypes(boolean)
     */
    public AssociationList getAssociatedContentTypes(boolean bRefresh) throws RemoteException, MdException {

        // With bRefresh true, the held list is replaced outright by a server copy. There is no
        // merge, so local additions, removals and the deleted-items record of the old list are
        // dropped from this object.
        if (bRefresh) {
            AssociatedContentTypes = getAssociatedObjects("AssociatedContentType-ContentItems", "AssociatedContentType", true, "010*00", this);
        }
        else {
            // With bRefresh false, getAssociatedObjects is not called. A null field becomes a new
            // empty list built from the same arguments the fetch would use. An existing list is
            // returned as held, even if it reports isGoToServerForAssoc.
            if (AssociatedContentTypes == null) {
                AssociatedContentTypes = new AssociationList("AssociatedContentType-ContentItems", "AssociatedContentType", true, "010*00", this);
            }
        }

        // The null check matters only in the refresh branch, where the fetch result is assigned
        // directly.
        if (AssociatedContentTypes != null && AssociatedContentTypes.getAssociationType() == null) {
            AssociatedContentTypes.setAssociationType("AssociatedContentType-ContentItems");
            AssociatedContentTypes.setIsPredAssoc(true);
            AssociatedContentTypes.setParent(this);
            AssociatedContentTypes.setProperties("010*00");
        }

        return AssociatedContentTypes;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.metadata.remote.ContentLocation#getFileRefs(boolean)
     */
    public AssociationList getFileRefs(boolean bRefresh) throws RemoteException, MdException {

        // The same refresh-or-create choice applies to FileRefs. getMdObjectAssociation always
        // takes the create path through this method.
        if (bRefresh) {
            FileRefs = getAssociatedObjects("FileRefLocations-FileRefs", "FileRefs", false, "0*0*00", this);
        }
        else {
            if (FileRefs == null) {
                FileRefs = new AssociationList("FileRefLocations-FileRefs", "FileRefs", false, "0*0*00", this);
            }
        }

        if (FileRefs != null && FileRefs.getAssociationType() == null) {
            FileRefs.setAssociationType("FileRefLocations-FileRefs");
            FileRefs.setIsPredAssoc(false);
            FileRefs.setParent(this);
            FileRefs.setProperties("0*0*00");
        }

        return FileRefs;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.metadata.remote.ContentLocation#getReports(boolean)
     */
    public AssociationList getReports(boolean bRefresh) throws RemoteException, MdException {

        // With bRefresh true, any locally added report is no longer held by this object after the
        // call.
        if (bRefresh) {
            Reports = getAssociatedObjects("ReportLocation-Reports", "Reports", false, "010*00", this);
        }
        else {
            if (Reports == null) {
                Reports = new AssociationList("ReportLocation-Reports", "Reports", false, "010*00", this);
            }
        }

        if (Reports != null && Reports.getAssociationType() == null) {
            Reports.setAssociationType("ReportLocation-Reports");
            Reports.setIsPredAssoc(false);
            Reports.setParent(this);
            Reports.setProperties("010*00");
        }

        return Reports;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.metadata.remote.ContentLocation#getTSAssociatedNamespaces(boolean)
     */
    public AssociationList getTSAssociatedNamespaces(boolean bRefresh) throws RemoteException, MdException {

        // Refreshing here also changes what getTSAssociatedNamespace returns, because both read
        // this one field.
        if (bRefresh) {
            TSAssociatedNamespaces = getAssociatedObjects("TSNamespaceLocations-TSAssociatedNamespace", "TSAssociatedNamespace", false, "0*0100", this);
        }
        else {
            if (TSAssociatedNamespaces == null) {
                TSAssociatedNamespaces = new AssociationList("TSNamespaceLocations-TSAssociatedNamespace", "TSAssociatedNamespace", false, "0*0100", this);
            }
        }

        if (TSAssociatedNamespaces != null && TSAssociatedNamespaces.getAssociationType() == null) {
            TSAssociatedNamespaces.setAssociationType("TSNamespaceLocations-TSAssociatedNamespace");
            TSAssociatedNamespaces.setIsPredAssoc(false);
            TSAssociatedNamespaces.setParent(this);
            TSAssociatedNamespaces.setProperties("0*0100");
        }

        return TSAssociatedNamespaces;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.metadata.remote.ContentLocation#getUnitofTimes(boolean)
     */
    public AssociationList getUnitofTimes(boolean bRefresh) throws RemoteException, MdException {

        // With bRefresh false on a null field, the result is an empty list that has never been
        // fetched. A later no-argument getUnitofTimes will not load it unless the list reports
        // isGoToServerForAssoc.
        if (bRefresh) {
            UnitofTimes = getAssociatedObjects("AssociatedContentLocation-UnitofTimes", "UnitofTimes", false, "010*00", this);
        }
        else {
            if (UnitofTimes == null) {
                UnitofTimes = new AssociationList("AssociatedContentLocation-UnitofTimes", "UnitofTimes", false, "010*00", this);
            }
        }

        if (UnitofTimes != null && UnitofTimes.getAssociationType() == null) {
            UnitofTimes.setAssociationType("AssociatedContentLocation-UnitofTimes");
            UnitofTimes.setIsPredAssoc(false);
            UnitofTimes.setParent(this);
            UnitofTimes.setProperties("010*00");
        }

        return UnitofTimes;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.metadata.remote.ContentLocation#setAssociatedContentTypes(AssociationList)
     */
    public void setAssociatedContentTypes(AssociationList setAssociatedContentTypes) throws RemoteException {
        // Stores the caller's list reference. Passing null clears the association without marking
        // this object changed.
        AssociatedContentTypes = setAssociatedContentTypes;
        if (AssociatedContentTypes != null) {
            // A list without an association type is treated as new to this object: it is stamped,
            // and only then is updateOppositeSideAssn called. A list that already has a type is
            // stored without that call.
            if (AssociatedContentTypes.getAssociationType() == null) {
                AssociatedContentTypes.setAssociationType("AssociatedContentType-ContentItems");
                AssociatedContentTypes.setIsPredAssoc(true);
                AssociatedContentTypes.setParent(this);
                AssociatedContentTypes.setProperties("010*00");
                AssociatedContentTypes.updateOppositeSideAssn();
            }

            // State 0, or any state with bit 1 set, leaves this object unmarked. Any other state
            // sets this object's state to 1 and adds it to the change list. Example: states 0, 1
            // and 3 leave it unmarked, while 2 and 32 mark it, because 2 & 1 and 32 & 1 are both 0
            // and neither value is zero.
            if ((AssociatedContentTypes.getState() & 1) > 0 || AssociatedContentTypes.getState() == 0) {
            }
            else {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /* (non-Javadoc)
     * @see com.ralnoro.metadata.remote.ContentLocation#setAssociatedContentTypes(AssociationList, int)
     */
    public void setAssociatedContentTypes(AssociationList setAssociatedContentTypes, int iState) throws RemoteException {
        // Unlike the one-argument form, the caller's state decides whether to mark this object.
        // That state is also written onto the list.
        AssociatedContentTypes = setAssociatedContentTypes;
        if (AssociatedContentTypes != null) {
            if (AssociatedContentTypes.getAssociationType() == null) {
                AssociatedContentTypes.setAssociationType("AssociatedContentType-ContentItems");
                AssociatedContentTypes.setIsPredAssoc(true);
                AssociatedContentTypes.setParent(this);
                AssociatedContentTypes.setProperties("010*00");
                AssociatedContentTypes.updateOppositeSideAssn();
            }
        }

        // Any iState other than exactly 1 marks this object changed, including 0, and this happens
        // even when the list is null. Example: (list, 0) marks the object and leaves the list at
        // 0, while (list, 1) only sets the list's state to 1.
        if (iState != 1) {
            setState(1);
            addElementToChangeList(this);
        }

        // Written after the stamp and the change check, so iState overrides whatever state the
        // incoming list carried.
        if (AssociatedContentTypes != null) {
            AssociatedContentTypes.setState(iState);
        }
    }

    /**
     * Sets one of the AssociatedObjects for ContentLocation
     * @param AssociatedObject
     * @throws RemoteException
     */
    public void setAssociatedContentType(ContentType AssociatedObject) throws RemoteException {

        // If no list is held, an empty list is built locally without a fetch. A set before any get
        // therefore does not load server items.
        if (AssociatedContentTypes == null) {
            AssociatedContentTypes = new AssociationList("AssociatedContentType-ContentItems", "AssociatedContentType", true, "010*00", this);
        }
        // A list with exactly one element is emptied first, so the new object takes index 0. A
        // list with more than one element is not trimmed here.
        if (AssociatedContentTypes.size() == 1) {
            AssociatedContentTypes.removeElementAt(0);
        }
        AssociatedContentTypes.set(0, AssociatedObject);

        // The opposite side is updated on every call here. The list setters call it only when
        // stamping a list that had no type.
        AssociatedContentTypes.updateOppositeSideAssn();

        // Marks the object changed unconditionally, whatever the list's state, even when the same
        // object is set again.
        setState(1);
        addElementToChangeList(this);
    }

    /* (non-Javadoc)
     * @see com.ralnoro.metadata.remote.ContentLocation#setFileRefs(AssociationList)
     */
    public void setFileRefs(AssociationList setFileRefs) throws RemoteException {
        // Same rules as setAssociatedContentTypes, stamped as non-predecessor with the "0*0*00"
        // property string.
        FileRefs = setFileRefs;
        if (FileRefs != null) {
            if (FileRefs.getAssociationType() == null) {
                FileRefs.setAssociationType("FileRefLocations-FileRefs");
                FileRefs.setIsPredAssoc(false);
                FileRefs.setParent(this);
                FileRefs.setProperties("0*0*00");
                FileRefs.updateOppositeSideAssn();
            }

            // Marks this object only when the list's state is nonzero with bit 1 clear. A list
            // from getFileRefs after a merge therefore marks it.
            if ((FileRefs.getState() & 1) > 0 || FileRefs.getState() == 0) {
            }
            else {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /* (non-Javadoc)
     * @see com.ralnoro.metadata.remote.ContentLocation#setFileRefs(AssociationList, int)
     */
    public void setFileRefs(AssociationList setFileRefs, int iState) throws RemoteException {
        // The caller's iState decides the marking, and the list's own incoming state is
        // overwritten.
        FileRefs = setFileRefs;
        if (FileRefs != null) {
            if (FileRefs.getAssociationType() == null) {
                FileRefs.setAssociationType("FileRefLocations-FileRefs");
                FileRefs.setIsPredAssoc(false);
                FileRefs.setParent(this);
                FileRefs.setProperties("0*0*00");
                FileRefs.updateOppositeSideAssn();
            }
        }

        // Any iState except 1 marks the object, even when setFileRefs is null.
        if (iState != 1) {
            setState(1);
            addElementToChangeList(this);
        }

        if (FileRefs != null) {
            FileRefs.setState(iState);
        }
    }


    /* (non-Javadoc)
     * @see com.ralnoro.metadata.remote.ContentLocation#setReports(AssociationList)
     */
    public void setReports(AssociationList setReports) throws RemoteException {
        // Stores the caller's list. Null clears Reports silently, and a list that already has a
        // type skips updateOppositeSideAssn.
        Reports = setReports;
        if (Reports != null) {
            if (Reports.getAssociationType() == null) {
                Reports.setAssociationType("ReportLocation-Reports");
                Reports.setIsPredAssoc(false);
                Reports.setParent(this);
                Reports.setProperties("010*00");
                Reports.updateOppositeSideAssn();
            }

            // Same bit test as the other one-argument setters. For example, state 0 from a freshly
            // constructed list leaves this object unmarked.
            if ((Reports.getState() & 1) > 0 || Reports.getState() == 0) {
            }
            else {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /* (non-Javadoc)
     * @see com.ralnoro.metadata.remote.ContentLocation#setReports(AssociationList, int)
     */
    public void setReports(AssociationList setReports, int iState) throws RemoteException {
        // Sets the list's state to iState after deciding the marking, so the change check does not
        // look at the list's previous state.
        Reports = setReports;
        if (Reports != null) {
            if (Reports.getAssociationType() == null) {
                Reports.setAssociationType("ReportLocation-Reports");
                Reports.setIsPredAssoc(false);
                Reports.setParent(this);
                Reports.setProperties("010*00");
                Reports.updateOppositeSideAssn();
            }
        }

        // An iState of 1 is the only value that leaves this object unmarked.
        if (iState != 1) {
            setState(1);
            addElementToChangeList(this);
        }

        if (Reports != null) {
            Reports.setState(iState);
        }
    }


    /* (non-Javadoc)
     * @see com.ralnoro.metadata.remote.ContentLocation#setTSAssociatedNamespaces(AssociationList)
     */
    public void setTSAssociatedNamespaces(AssociationList setTSAssociatedNamespaces) throws RemoteException {
        // Replacing this list also replaces the single value that getTSAssociatedNamespace reads
        // at index 0.
        TSAssociatedNamespaces = setTSAssociatedNamespaces;
        if (TSAssociatedNamespaces != null) {
            if (TSAssociatedNamespaces.getAssociationType() == null) {
                TSAssociatedNamespaces.setAssociationType("TSNamespaceLocations-TSAssociatedNamespace");
                TSAssociatedNamespaces.setIsPredAssoc(false);
                TSAssociatedNamespaces.setParent(this);
                TSAssociatedNamespaces.setProperties("0*0100");
                TSAssociatedNamespaces.updateOppositeSideAssn();
            }

            // A list still at state 0, or one whose state has bit 1 set, is stored without marking
            // this object.
            if ((TSAssociatedNamespaces.getState() & 1) > 0 || TSAssociatedNamespaces.getState() == 0) {
            }
            else {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /* (non-Javadoc)
     * @see com.ralnoro.metadata.remote.ContentLocation#setTSAssociatedNamespaces(AssociationList, int)
     */
    public void setTSAssociatedNamespaces(AssociationList setTSAssociatedNamespaces, int iState) throws RemoteException {
        // Two-argument form: stamps a list that has no type, marks this object unless iState is 1,
        // then writes iState onto the list.
        TSAssociatedNamespaces = setTSAssociatedNamespaces;
        if (TSAssociatedNamespaces != null) {
            if (TSAssociatedNamespaces.getAssociationType() == null) {
                TSAssociatedNamespaces.setAssociationType("TSNamespaceLocations-TSAssociatedNamespace");
                TSAssociatedNamespaces.setIsPredAssoc(false);
                TSAssociatedNamespaces.setParent(this);
                TSAssociatedNamespaces.setProperties("0*0100");
                TSAssociatedNamespaces.updateOppositeSideAssn();
            }
        }

        // This also runs when setTSAssociatedNamespaces is null. The association is then cleared,
        // and the object is still marked for any iState other than 1.
        if (iState != 1) {
            setState(1);
            addElementToChangeList(this);
        }

        if (TSAssociatedNamespaces != null) {
            TSAssociatedNamespaces.setState(iState);
        }
    }

    /**
     * Sets one of the AssociatedObjects for ContentLocation
     * @param AssociatedObject
     * @throws RemoteException
     */
    public void setTSAssociatedNamespace(TSNamespace AssociatedObject) throws RemoteException {

        // Mirrors setAssociatedContentType. The single namespace lives at index 0 of
        // TSAssociatedNamespaces, and getTSAssociatedNamespace reads it back from there.
        if (TSAssociatedNamespaces == null) {
            TSAssociatedNamespaces = new AssociationList("TSNamespaceLocations-TSAssociatedNamespace", "TSAssociatedNamespace", false, "0*0100", this);
        }
        // Only a one-element list is emptied first. Longer lists keep their other elements while
        // index 0 is set.
        if (TSAssociatedNamespaces.size() == 1) {
            TSAssociatedNamespaces.removeElementAt(0);
        }
        TSAssociatedNamespaces.set(0, AssociatedObject);

        TSAssociatedNamespaces.updateOppositeSideAssn();

        // Always marks the object changed, independent of the list's state.
        setState(1);
        addElementToChangeList(this);
    }

    /* (non-Javadoc)
     * @see com.ralnoro.metadata.remote.ContentLocation#setUnitofTimes(AssociationList)
     */
    public void setUnitofTimes(AssociationList setUnitofTimes) throws RemoteException {
        // Same rules as the other one-argument setters, stamped with the
        // "AssociatedContentLocation-UnitofTimes" type and the "010*00" property string.
        UnitofTimes = setUnitofTimes;
        if (UnitofTimes != null) {
            if (UnitofTimes.getAssociationType() == null) {
                UnitofTimes.setAssociationType("AssociatedContentLocation-UnitofTimes");
                UnitofTimes.setIsPredAssoc(false);
                UnitofTimes.setParent(this);
                UnitofTimes.setProperties("010*00");
                UnitofTimes.updateOppositeSideAssn();
            }

            // State 0 or any state with bit 1 set leaves this object unmarked. Any other nonzero
            // state, such as the partial state left by a merge, marks it.
            if ((UnitofTimes.getState() & 1) > 0 || UnitofTimes.getState() == 0) {
            }
            else {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /* (non-Javadoc)
     * @see com.ralnoro.metadata.remote.ContentLocation#setUnitofTimes(AssociationList, int)
     */
    public void setUnitofTimes(AssociationList setUnitofTimes, int iState) throws RemoteException {
        // The two-argument form uses the same order: assign, stamp if the list has no type, mark
        // unless iState is 1, then write iState onto the list.
        UnitofTimes = setUnitofTimes;
        if (UnitofTimes != null) {
            if (UnitofTimes.getAssociationType() == null) {
                UnitofTimes.setAssociationType("AssociatedContentLocation-UnitofTimes");
                UnitofTimes.setIsPredAssoc(false);
                UnitofTimes.setParent(this);
                UnitofTimes.setProperties("010*00");
                UnitofTimes.updateOppositeSideAssn();
            }
        }

        // For example, (list, 2) marks this object and leaves the list at state 2.
        if (iState != 1) {
            setState(1);
            addElementToChangeList(this);
        }

        // Skipped for a null list, so clearing the association with any iState other than 1 only
        // marks the object.
        if (UnitofTimes != null) {
            UnitofTimes.setState(iState);
        }
    }


}
