/*
 * Implements a remote metadata object for stored text: everything inherited from TextImpl plus a
 * StoredText string with its own state, and the OwningMiningResults and Objects association lists.
 * Attributes move in and out as maps keyed by attribute name, and associations move either as
 * whole maps or one at a time through name-based dispatchers. Each attribute keeps an int state
 * beside its value. Setters that end with state 1 also set the object's own state to 1 and add it
 * to the change list, and resetStates clears those marks afterwards. Association lists load lazily
 * through getAssociatedObjects. When a list asks to go back to the server, the fresh content is
 * merged into the local list so that local deletions survive.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.MiningResult;
import com.ralnoro.metadata.remote.TextStore;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Adds only StoredText, its state and length limit, and the two association lists declared at the
 * bottom. Every other attribute, association field and helper used below, such as setState,
 * addElementToChangeList and getAssociatedObjects, is declared outside this class.
 */
public class TextStoreImpl extends TextImpl implements TextStore
{
    public TextStoreImpl() throws RemoteException
    {
	super();
    }

    /**
     * Registers nothing beyond what TextImpl registers.
     */
    public void initializeRequiredObjects() throws RemoteException
    {
	super.initializeRequiredObjects();
    }


    /**
     * Extends the inherited predObjects list with this class's one predecessor association.
     */
    public void initializePredObjects() throws RemoteException
    {
	super.initializePredObjects();
        // Appended after super's entries. This entry uses the field-style name with a trailing s,
        // while the association maps and both dispatchers use the key OwningMiningResult.
        predObjects.add("OwningMiningResults");
    }

    /**
     * Order matters: super resets the inherited attributes and lists first, then this class's own
     * parts, and the object's own state goes to 0 last so no earlier step can leave it marked.
     */
    public void resetStates() throws RemoteException
    {
        super.resetStates();
        // Any nonzero state becomes 2 and 0 stays 0. For example, a StoredText edited to state 1
        // reads 2 after a reset, so getUpdatedAttrs, which wants exactly 1, stops reporting it.
        if (StoredTextState != 0)
            setStoredTextState(2);
        // Lists never fetched or set are still null and are skipped. Loaded lists get the same
        // AL_SETFROMSERVER reset with true as the other list.
        if (OwningMiningResults != null)
            OwningMiningResults.resetState(AL_SETFROMSERVER, true);
        if (Objects != null)
            Objects.resetState(AL_SETFROMSERVER, true);

        setState(0);

    }

    /**
     * Returns the current value of every attribute under its attribute name, whatever its state.
     * The map is filled from the fields directly, so StoredText is read without the
     * populateAttributes step that getStoredText performs.
     */
    public Map getAttrs()  throws RemoteException
    {
        // Like every map builder in this class, it calls MapPool.instance() before
        // MapPool.getMap() and hands the filled map to the caller.
        MapPool.instance();
        Map retMap = MapPool.getMap();

        retMap.put("Name", m_strName);
	retMap.put("Desc", m_strDesc);
	retMap.put("Id", m_strFQID);
	retMap.put("MetadataCreated", m_strMetadataCreated);
	retMap.put("MetadataUpdated", m_strMetadataUpdated);
	retMap.put("LockedBy", LockedBy);
	retMap.put("ChangeState", ChangeState);
	// UsageVersion is the only value converted, through Double.toString, so callers always see
	// strings or the raw field objects here.
	retMap.put("UsageVersion", Double.toString(UsageVersion));
	retMap.put("PublicType", PublicType);
	retMap.put("TextRole", TextRole);
	retMap.put("TextType", TextType);
	retMap.put("StoredText", StoredText);
	return retMap;
    }

    /**
     * Applies each MdObjectAttribute found in the map by passing its value and state to the
     * matching two-argument setter. Keys that are absent leave that attribute untouched, so a map
     * holding only Name changes only the name. Unknown keys are ignored.
     */
    public void setAttrs(Map attributes) throws RemoteException
    {
        MdObjectAttribute attr;

        String value = null;
        // Every map value read here is cast to MdObjectAttribute, so a value of another type under
        // one of these keys throws ClassCastException, and attributes applied before it stay
        // applied.
        attr = ((MdObjectAttribute)attributes.get("Name"));
        if (attr != null) 
        {
            value = attr.getAttributeValue();
            setName(value, attr.getAttributeState());
        }
        value = null;
        attr = ((MdObjectAttribute)attributes.get("Desc"));
        if (attr != null) 
        {
            value = attr.getAttributeValue();
            setDesc(value, attr.getAttributeState());
        }
        value = null;
        attr = ((MdObjectAttribute)attributes.get("Id"));
        if (attr != null) 
        {
            value = attr.getAttributeValue();
            // Id is applied here even though getUpdatedAttrs never reports it and getAttrsStates
            // always reports its state as 2.
            setId(value, attr.getAttributeState());
        }
        value = null;
        attr = ((MdObjectAttribute)attributes.get("MetadataCreated"));
        if (attr != null) 
        {
            value = attr.getAttributeValue();
            setMetadataCreated(value, attr.getAttributeState());
        }
        value = null;
        attr = ((MdObjectAttribute)attributes.get("MetadataUpdated"));
        if (attr != null) 
        {
            value = attr.getAttributeValue();
            setMetadataUpdated(value, attr.getAttributeState());
        }
        value = null;
        attr = ((MdObjectAttribute)attributes.get("LockedBy"));
        if (attr != null) 
        {
            value = attr.getAttributeValue();
            setLockedBy(value, attr.getAttributeState());
        }
        value = null;
        attr = ((MdObjectAttribute)attributes.get("ChangeState"));
        if (attr != null) 
        {
            value = attr.getAttributeValue();
            setChangeState(value, attr.getAttributeState());
        }
        value = null;
        attr = ((MdObjectAttribute)attributes.get("UsageVersion"));
        if (attr != null) 
        {
            value = attr.getAttributeValue();
            setUsageVersion(value, attr.getAttributeState());
        }
        value = null;
        attr = ((MdObjectAttribute)attributes.get("PublicType"));
        if (attr != null) 
        {
            value = attr.getAttributeValue();
            setPublicType(value, attr.getAttributeState());
        }
        value = null;
        attr = ((MdObjectAttribute)attributes.get("TextRole"));
        if (attr != null) 
        {
            value = attr.getAttributeValue();
            setTextRole(value, attr.getAttributeState());
        }
        value = null;
        attr = ((MdObjectAttribute)attributes.get("TextType"));
        if (attr != null) 
        {
            value = attr.getAttributeValue();
            setTextType(value, attr.getAttributeState());
        }
        value = null;
        attr = ((MdObjectAttribute)attributes.get("StoredText"));
        if (attr != null) 
        {
            value = attr.getAttributeValue();
            // Goes through the two-argument setStoredText, so the state carried in the map decides
            // whether the object is marked changed: 1 or 3 marks it, while 0 or 2 only stores the
            // value.
            setStoredText(value, attr.getAttributeState());
        }
        value = null;
    }

    /**
     * Reports only attributes whose state is exactly 1. A state of 3 has the changed bit set but
     * is still left out, because the test is equality, not a bit test. Id, MetadataCreated and
     * MetadataUpdated are never included, whatever their states.
     */
    public Map getUpdatedAttrs() throws RemoteException
    {
        MapPool.instance();
        Map retMap = MapPool.getMap();
        if (m_strNameState == 1)
            retMap.put("Name", m_strName);
        if (m_strDescState == 1)
            retMap.put("Desc", m_strDesc);
        if (LockedByState == 1)
            retMap.put("LockedBy", LockedBy);
        if (ChangeStateState == 1)
            retMap.put("ChangeState", ChangeState);
        // Formatted with Double.toString to match getAttrs, so both maps give the same string for
        // the same value.
        if (UsageVersionState == 1)
            retMap.put("UsageVersion", Double.toString(UsageVersion));
        if (PublicTypeState == 1)
            retMap.put("PublicType", PublicType);
        if (TextRoleState == 1)
            retMap.put("TextRole", TextRole);
        if (TextTypeState == 1)
            retMap.put("TextType", TextType);
        if (StoredTextState == 1)
            retMap.put("StoredText", StoredText);
        return retMap;
    }

    /**
     * Reports every attribute's state under the same keys getAttrs uses, boxed through
     * Converter.toInteger.
     */
    public Map getAttrsStates() throws RemoteException
    {
        MapPool.instance();
        Map retMap = MapPool.getMap();

        retMap.put("Name", Converter.toInteger(m_strNameState));
	retMap.put("Desc", Converter.toInteger(m_strDescState));
	// The Id state is the constant 2, not a field, so setId's state flag never shows here.
	retMap.put("Id", Converter.toInteger(2));
	retMap.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
	retMap.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
	retMap.put("LockedBy", Converter.toInteger(LockedByState));
	retMap.put("ChangeState", Converter.toInteger(ChangeStateState));
	retMap.put("UsageVersion", Converter.toInteger(UsageVersionState));
	retMap.put("PublicType", Converter.toInteger(PublicTypeState));
	retMap.put("TextRole", Converter.toInteger(TextRoleState));
	retMap.put("TextType", Converter.toInteger(TextTypeState));
	retMap.put("StoredText", Converter.toInteger(StoredTextState));
	return retMap;
    }

    /**
     * Returns every association list, including nulls for lists never loaded or set. The keys are
     * the association names accepted by setMdObjectAssociation and getMdObjectAssociation, not the
     * field names. For example, the field OwningMiningResults is stored under OwningMiningResult.
     */
    public Map getAssocs() throws RemoteException
    {
        MapPool.instance();
        Map retMap = MapPool.getMap();
        retMap.put("Aliases", Aliases);
        retMap.put("AssociatedContentType", AssociatedContentTypes);
        retMap.put("AssociatedType", AssociatedTypes);
        retMap.put("Changes", Changes);
        retMap.put("CustomAssociations", CustomAssociations);
        retMap.put("DeployedComponents", DeployedComponents);
        retMap.put("Keywords", Keywords);
        retMap.put("Notes", Notes);
        retMap.put("OwningMiningResult", OwningMiningResults);
        retMap.put("Prompts", Prompts);
        retMap.put("ReferencedObjects", ReferencedObjects);
        retMap.put("TargetTransformations", TargetTransformations);
        retMap.put("TSObjectNamespace", TSObjectNamespaces);
        retMap.put("UsedByPackages", UsedByPackages);
        retMap.put("UsingPrototype", UsingPrototypes);
        retMap.put("AccessControls", AccessControls);
        retMap.put("AliasFor", AliasFors);
        retMap.put("AssociatedProperty", AssociatedPropertys);
        retMap.put("AssociatedQueryClause", AssociatedQueryClauses);
        retMap.put("AssociatedTransformation", AssociatedTransformations);
        retMap.put("Documents", Documents);
        retMap.put("Extensions", Extensions);
        retMap.put("ExternalIdentities", ExternalIdentities);
        retMap.put("FileRefs", FileRefs);
        retMap.put("Groups", Groups);
        retMap.put("Implementors", Implementors);
        retMap.put("LocalizedAttributes", LocalizedAttributes);
        retMap.put("Objects", Objects);
        retMap.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        retMap.put("Properties", Properties);
        retMap.put("PropertySets", PropertySets);
        retMap.put("Reports", Reports);
        retMap.put("ResponsibleParties", ResponsibleParties);
        retMap.put("SourceTransformations", SourceTransformations);
        retMap.put("SpecSourceTransformations", SpecSourceTransformations);
        retMap.put("SpecTargetTransformations", SpecTargetTransformations);
        retMap.put("TableCollections", TableCollections);
        retMap.put("Targets", Targets);
        retMap.put("Timestamps", Timestamps);
        retMap.put("Trees", Trees);
        retMap.put("TSAssociatedNamespace", TSAssociatedNamespaces);
        retMap.put("UnitofTimes", UnitofTimes);
        retMap.put("UsedByPrototypes", UsedByPrototypes);
        retMap.put("UsingPackages", UsingPackages);
        retMap.put("Variables", Variables);
        return retMap;
    }

    /**
     * Same keys as getAssocs, but lists still null are left out, so an object that has loaded only
     * Objects returns a one-entry map.
     */
    public Map getPopulatedAssocs() throws RemoteException
    {
        MapPool.instance();
        Map retMap = MapPool.getMap();
        if (Aliases != null)
            retMap.put("Aliases", Aliases);
        if (AssociatedContentTypes != null)
            retMap.put("AssociatedContentType", AssociatedContentTypes);
        if (AssociatedTypes != null)
            retMap.put("AssociatedType", AssociatedTypes);
        if (Changes != null)
            retMap.put("Changes", Changes);
        if (CustomAssociations != null)
            retMap.put("CustomAssociations", CustomAssociations);
        if (DeployedComponents != null)
            retMap.put("DeployedComponents", DeployedComponents);
        if (Keywords != null)
            retMap.put("Keywords", Keywords);
        if (Notes != null)
            retMap.put("Notes", Notes);
        if (OwningMiningResults != null)
            retMap.put("OwningMiningResult", OwningMiningResults);
        if (Prompts != null)
            retMap.put("Prompts", Prompts);
        if (ReferencedObjects != null)
            retMap.put("ReferencedObjects", ReferencedObjects);
        if (TargetTransformations != null)
            retMap.put("TargetTransformations", TargetTransformations);
        if (TSObjectNamespaces != null)
            retMap.put("TSObjectNamespace", TSObjectNamespaces);
        if (UsedByPackages != null)
            retMap.put("UsedByPackages", UsedByPackages);
        if (UsingPrototypes != null)
            retMap.put("UsingPrototype", UsingPrototypes);
        if (AccessControls != null)
            retMap.put("AccessControls", AccessControls);
        if (AliasFors != null)
            retMap.put("AliasFor", AliasFors);
        if (AssociatedPropertys != null)
            retMap.put("AssociatedProperty", AssociatedPropertys);
        if (AssociatedQueryClauses != null)
            retMap.put("AssociatedQueryClause", AssociatedQueryClauses);
        if (AssociatedTransformations != null)
            retMap.put("AssociatedTransformation", AssociatedTransformations);
        if (Documents != null)
            retMap.put("Documents", Documents);
        if (Extensions != null)
            retMap.put("Extensions", Extensions);
        if (ExternalIdentities != null)
            retMap.put("ExternalIdentities", ExternalIdentities);
        if (FileRefs != null)
            retMap.put("FileRefs", FileRefs);
        if (Groups != null)
            retMap.put("Groups", Groups);
        if (Implementors != null)
            retMap.put("Implementors", Implementors);
        if (LocalizedAttributes != null)
            retMap.put("LocalizedAttributes", LocalizedAttributes);
        if (Objects != null)
            retMap.put("Objects", Objects);
        if (PrimaryPropertyGroups != null)
            retMap.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        if (Properties != null)
            retMap.put("Properties", Properties);
        if (PropertySets != null)
            retMap.put("PropertySets", PropertySets);
        if (Reports != null)
            retMap.put("Reports", Reports);
        if (ResponsibleParties != null)
            retMap.put("ResponsibleParties", ResponsibleParties);
        if (SourceTransformations != null)
            retMap.put("SourceTransformations", SourceTransformations);
        if (SpecSourceTransformations != null)
            retMap.put("SpecSourceTransformations", SpecSourceTransformations);
        if (SpecTargetTransformations != null)
            retMap.put("SpecTargetTransformations", SpecTargetTransformations);
        if (TableCollections != null)
            retMap.put("TableCollections", TableCollections);
        if (Targets != null)
            retMap.put("Targets", Targets);
        if (Timestamps != null)
            retMap.put("Timestamps", Timestamps);
        if (Trees != null)
            retMap.put("Trees", Trees);
        if (TSAssociatedNamespaces != null)
            retMap.put("TSAssociatedNamespace", TSAssociatedNamespaces);
        if (UnitofTimes != null)
            retMap.put("UnitofTimes", UnitofTimes);
        if (UsedByPrototypes != null)
            retMap.put("UsedByPrototypes", UsedByPrototypes);
        if (UsingPackages != null)
            retMap.put("UsingPackages", UsingPackages);
        if (Variables != null)
            retMap.put("Variables", Variables);
        return retMap;
    }

    /**
     * Routes a list to its typed setter by the name the list carries, using the same keys as
     * getAssocs. An unknown name is only printed through the factory's util and the list is
     * dropped. This one-argument setter form is the one that can mark the object changed,
     * depending on the list's state.
     */
    public void setMdObjectAssociation(AssociationList assocLst) throws RemoteException
    {
        // A null assocLst, or a list whose association name is null, throws NullPointerException
        // here before any dispatch.
        String associationName = assocLst.getAssociationName();
        // Any association added to this class needs a branch here, in getMdObjectAssociation, and
        // in all three map builders. Otherwise it silently falls through to the error print.
        if (associationName.equals("Aliases"))
            setAliases(assocLst);
        else if (associationName.equals("AssociatedContentType"))
            setAssociatedContentTypes(assocLst);
        else if (associationName.equals("AssociatedType"))
            setAssociatedTypes(assocLst);
        else if (associationName.equals("Changes"))
            setChanges(assocLst);
        else if (associationName.equals("CustomAssociations"))
            setCustomAssociations(assocLst);
        else if (associationName.equals("DeployedComponents"))
            setDeployedComponents(assocLst);
        else if (associationName.equals("Keywords"))
            setKeywords(assocLst);
        else if (associationName.equals("Notes"))
            setNotes(assocLst);
        else if (associationName.equals("OwningMiningResult"))
            setOwningMiningResults(assocLst);
        else if (associationName.equals("Prompts"))
            setPrompts(assocLst);
        else if (associationName.equals("ReferencedObjects"))
            setReferencedObjects(assocLst);
        else if (associationName.equals("TargetTransformations"))
            setTargetTransformations(assocLst);
        else if (associationName.equals("TSObjectNamespace"))
            setTSObjectNamespaces(assocLst);
        else if (associationName.equals("UsedByPackages"))
            setUsedByPackages(assocLst);
        else if (associationName.equals("UsingPrototype"))
            setUsingPrototypes(assocLst);
        else if (associationName.equals("AccessControls"))
            setAccessControls(assocLst);
        else if (associationName.equals("AliasFor"))
            setAliasFors(assocLst);
        else if (associationName.equals("AssociatedProperty"))
            setAssociatedPropertys(assocLst);
        else if (associationName.equals("AssociatedQueryClause"))
            setAssociatedQueryClauses(assocLst);
        else if (associationName.equals("AssociatedTransformation"))
            setAssociatedTransformations(assocLst);
        else if (associationName.equals("Documents"))
            setDocuments(assocLst);
        else if (associationName.equals("Extensions"))
            setExtensions(assocLst);
        else if (associationName.equals("ExternalIdentities"))
            setExternalIdentities(assocLst);
        else if (associationName.equals("FileRefs"))
            setFileRefs(assocLst);
        else if (associationName.equals("Groups"))
            setGroups(assocLst);
        else if (associationName.equals("Implementors"))
            setImplementors(assocLst);
        else if (associationName.equals("LocalizedAttributes"))
            setLocalizedAttributes(assocLst);
        else if (associationName.equals("Objects"))
            setObjects(assocLst);
        else if (associationName.equals("PrimaryPropertyGroup"))
            setPrimaryPropertyGroups(assocLst);
        else if (associationName.equals("Properties"))
            setProperties(assocLst);
        else if (associationName.equals("PropertySets"))
            setPropertySets(assocLst);
        else if (associationName.equals("Reports"))
            setReports(assocLst);
        else if (associationName.equals("ResponsibleParties"))
            setResponsibleParties(assocLst);
        else if (associationName.equals("SourceTransformations"))
            setSourceTransformations(assocLst);
        else if (associationName.equals("SpecSourceTransformations"))
            setSpecSourceTransformations(assocLst);
        else if (associationName.equals("SpecTargetTransformations"))
            setSpecTargetTransformations(assocLst);
        else if (associationName.equals("TableCollections"))
            setTableCollections(assocLst);
        else if (associationName.equals("Targets"))
            setTargets(assocLst);
        else if (associationName.equals("Timestamps"))
            setTimestamps(assocLst);
        else if (associationName.equals("Trees"))
            setTrees(assocLst);
        else if (associationName.equals("TSAssociatedNamespace"))
            setTSAssociatedNamespaces(assocLst);
        else if (associationName.equals("UnitofTimes"))
            setUnitofTimes(assocLst);
        else if (associationName.equals("UsedByPrototypes"))
            setUsedByPrototypes(assocLst);
        else if (associationName.equals("UsingPackages"))
            setUsingPackages(assocLst);
        else if (associationName.equals("Variables"))
            setVariables(assocLst);
        else
            getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+associationName);
    }

    /**
     * Looks up one association list by its map key. Every branch passes false, so nothing is
     * fetched from the server: a list that was never loaded comes back empty rather than filled,
     * at least for the two typed getters shown in this class.
     */
    public AssociationList getMdObjectAssociation(String assocName) throws RemoteException, MdException
    {
        if (assocName.equals("Aliases"))
            return getAliases(false);
        else if (assocName.equals("AssociatedContentType"))
            return getAssociatedContentTypes(false);
        else if (assocName.equals("AssociatedType"))
            return getAssociatedTypes(false);
        else if (assocName.equals("Changes"))
            return getChanges(false);
        else if (assocName.equals("CustomAssociations"))
            return getCustomAssociations(false);
        else if (assocName.equals("DeployedComponents"))
            return getDeployedComponents(false);
        else if (assocName.equals("Keywords"))
            return getKeywords(false);
        else if (assocName.equals("Notes"))
            return getNotes(false);
        else if (assocName.equals("OwningMiningResult"))
            return getOwningMiningResults(false);
        else if (assocName.equals("Prompts"))
            return getPrompts(false);
        else if (assocName.equals("ReferencedObjects"))
            return getReferencedObjects(false);
        else if (assocName.equals("TargetTransformations"))
            return getTargetTransformations(false);
        else if (assocName.equals("TSObjectNamespace"))
            return getTSObjectNamespaces(false);
        else if (assocName.equals("UsedByPackages"))
            return getUsedByPackages(false);
        else if (assocName.equals("UsingPrototype"))
            return getUsingPrototypes(false);
        else if (assocName.equals("AccessControls"))
            return getAccessControls(false);
        else if (assocName.equals("AliasFor"))
            return getAliasFors(false);
        else if (assocName.equals("AssociatedProperty"))
            return getAssociatedPropertys(false);
        else if (assocName.equals("AssociatedQueryClause"))
            return getAssociatedQueryClauses(false);
        else if (assocName.equals("AssociatedTransformation"))
            return getAssociatedTransformations(false);
        else if (assocName.equals("Documents"))
            return getDocuments(false);
        else if (assocName.equals("Extensions"))
            return getExtensions(false);
        else if (assocName.equals("ExternalIdentities"))
            return getExternalIdentities(false);
        else if (assocName.equals("FileRefs"))
            return getFileRefs(false);
        else if (assocName.equals("Groups"))
            return getGroups(false);
        else if (assocName.equals("Implementors"))
            return getImplementors(false);
        else if (assocName.equals("LocalizedAttributes"))
            return getLocalizedAttributes(false);
        else if (assocName.equals("Objects"))
            return getObjects(false);
        else if (assocName.equals("PrimaryPropertyGroup"))
            return getPrimaryPropertyGroups(false);
        else if (assocName.equals("Properties"))
            return getProperties(false);
        else if (assocName.equals("PropertySets"))
            return getPropertySets(false);
        else if (assocName.equals("Reports"))
            return getReports(false);
        else if (assocName.equals("ResponsibleParties"))
            return getResponsibleParties(false);
        else if (assocName.equals("SourceTransformations"))
            return getSourceTransformations(false);
        else if (assocName.equals("SpecSourceTransformations"))
            return getSpecSourceTransformations(false);
        else if (assocName.equals("SpecTargetTransformations"))
            return getSpecTargetTransformations(false);
        else if (assocName.equals("TableCollections"))
            return getTableCollections(false);
        else if (assocName.equals("Targets"))
            return getTargets(false);
        else if (assocName.equals("Timestamps"))
            return getTimestamps(false);
        else if (assocName.equals("Trees"))
            return getTrees(false);
        else if (assocName.equals("TSAssociatedNamespace"))
            return getTSAssociatedNamespaces(false);
        else if (assocName.equals("UnitofTimes"))
            return getUnitofTimes(false);
        else if (assocName.equals("UsedByPrototypes"))
            return getUsedByPrototypes(false);
        else if (assocName.equals("UsingPackages"))
            return getUsingPackages(false);
        else if (assocName.equals("Variables"))
            return getVariables(false);
        else
            getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+assocName);
        // Reached only after an unknown name has been printed. Callers must handle null as "no
        // such association", not as an empty list.
        return null;
    }
    /**
     * Holds the same lists as getAssocs but keys them by field name with the plural s, for example
     * AssociatedContentTypes and OwningMiningResults. Code that reads this map cannot reuse
     * getAssocs keys.
     */
    public Map getAssocsWA() throws RemoteException
    {
	MapPool.instance();
	Map retMap = MapPool.getMap();
	retMap.put("Aliases", Aliases);
	retMap.put("AssociatedContentTypes", AssociatedContentTypes);
	retMap.put("AssociatedTypes", AssociatedTypes);
	retMap.put("Changes", Changes);
	retMap.put("CustomAssociations", CustomAssociations);
	retMap.put("DeployedComponents", DeployedComponents);
	retMap.put("Keywords", Keywords);
	retMap.put("Notes", Notes);

	retMap.put("OwningMiningResults", OwningMiningResults);
	retMap.put("Prompts", Prompts);
	retMap.put("ReferencedObjects", ReferencedObjects);
	retMap.put("TargetTransformations", TargetTransformations);
	retMap.put("TSObjectNamespaces", TSObjectNamespaces);
	retMap.put("UsedByPackages", UsedByPackages);
	retMap.put("UsingPrototypes", UsingPrototypes);
    	retMap.put("AccessControls", AccessControls);
	retMap.put("AliasFors", AliasFors);
	retMap.put("AssociatedPropertys", AssociatedPropertys);
	retMap.put("AssociatedQueryClauses", AssociatedQueryClauses);
	retMap.put("AssociatedTransformations", AssociatedTransformations);
	retMap.put("Documents", Documents);
	retMap.put("Extensions", Extensions);
	retMap.put("ExternalIdentities", ExternalIdentities);
	retMap.put("FileRefs", FileRefs);
	retMap.put("Groups", Groups);
	retMap.put("Implementors", Implementors);
	retMap.put("LocalizedAttributes", LocalizedAttributes);
	retMap.put("Objects", Objects);
	retMap.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
	retMap.put("Properties", Properties);
	retMap.put("PropertySets", PropertySets);
	retMap.put("Reports", Reports);
	retMap.put("ResponsibleParties", ResponsibleParties);
	retMap.put("SourceTransformations", SourceTransformations);
	retMap.put("SpecSourceTransformations", SpecSourceTransformations);
	retMap.put("SpecTargetTransformations", SpecTargetTransformations);
	retMap.put("TableCollections", TableCollections);
	retMap.put("Targets", Targets);
	retMap.put("Timestamps", Timestamps);
	retMap.put("Trees", Trees);
	retMap.put("TSAssociatedNamespaces", TSAssociatedNamespaces);
	retMap.put("UnitofTimes", UnitofTimes);
	retMap.put("UsedByPrototypes", UsedByPrototypes);
	retMap.put("UsingPackages", UsingPackages);
	retMap.put("Variables", Variables);
	return retMap;
    }

    /**
     * Passes the attribute's current state to populateAttributes before returning the field,
     * unlike getAttrs, which reads the field directly.
     */
    public String getStoredText() throws RemoteException { populateAttributes(StoredTextState); return StoredText; }
    public int getStoredTextState() throws RemoteException { return StoredTextState; }
    /**
     * Returned to callers only. Neither setter below checks the value against this limit.
     */
    public int getStoredTextMaxLength() throws RemoteException { return StoredTextMaxLength; }
    /**
     * Always records state 1 and marks the whole object changed, so the next getUpdatedAttrs
     * includes StoredText.
     */
    public void setStoredText(String value) throws RemoteException { StoredText = value; setStoredTextState(1); setState(1); addElementToChangeList(this); }
    /**
     * Only the low bit of stateFlag decides whether the object is marked. For example, 2 stores
     * the value and the state silently, while 1 or 3 also set the object's state to 1 and add it
     * to the change list.
     */
    public void setStoredText(String value, int stateFlag) throws RemoteException { StoredText = value; setStoredTextState(stateFlag); if((stateFlag & 1) > 0) { setState(1); addElementToChangeList(this); } }
    public void setStoredTextState(int state) throws RemoteException {StoredTextState = state;}

    /**
     * Lazily loads the single-valued owning mining result association. The first call fetches from
     * the server. Later calls refetch only when the list itself asks to go back to the server, and
     * then merge the result into the existing list. Otherwise the cached list is returned
     * unchanged.
     */
    public AssociationList getOwningMiningResults() throws RemoteException, MdException
    {
        if(OwningMiningResults == null) {
            // The predecessor flag is true and the property string is passed through unchanged.
            // Objects below uses false and a different string.
            OwningMiningResults = getAssociatedObjects("OwningMiningResult-ResultPMML", "OwningMiningResult",true,"010100",this);
        } else {
            // Without this flag the cached list, including unsaved local additions, is returned as
            // is, with no server call.
            if (OwningMiningResults.isGoToServerForAssoc()) {
                AssociationList ExistingAssnList = OwningMiningResults;
                OwningMiningResults = getAssociatedObjects("OwningMiningResult-ResultPMML", "OwningMiningResult",true,"010100",this);
                // Merge the server's items into the existing list, skipping locally deleted ones
                CMetadata md;
                // Walks the server list backwards and inserts each item at index 0, so server
                // items end up first in server order, followed by items that exist only locally.
                // For example, a local list [A, X] and a server list [A, B] become [B, A, X] after
                // B and then [A, B, X] after A.
                for (int i=OwningMiningResults.size()-1; i>=0; i--) {
                    md = (CMetadata)OwningMiningResults.get(i);
                    // An item already held locally is removed and reinserted at the front, so it
                    // is not duplicated and takes its server position. The false argument is
                    // passed through on both calls.
                    if (ExistingAssnList.contains(md)) {
                        ExistingAssnList.removeElement(md,false);
                        ExistingAssnList.insertElementAt(md,0,false);
                    }
                    else if ( ExistingAssnList.getDeletedItems() != null &&
                            ExistingAssnList.getDeletedItems().contains(md.getFQID()) ) {
                        // don't add to list
                    }
                    else {
                        ExistingAssnList.insertElementAt(md,0,false);
                    }
                }
                // The merged local list replaces the freshly fetched one, so its deleted items and
                // unsaved edits are kept. resetState(AL_PARTIALSET) is then applied to the merged list.
                OwningMiningResults = ExistingAssnList;
                OwningMiningResults.resetState(AL_PARTIALSET);
            }
        }
        // Fills in type, predecessor flag, parent and properties only when the list has no type
        // yet, so a list set up earlier keeps its own settings.
        if(OwningMiningResults.getAssociationType() == null) {
            OwningMiningResults.setAssociationType("OwningMiningResult-ResultPMML");
            OwningMiningResults.setIsPredAssoc(true);
            OwningMiningResults.setParent(this);
            OwningMiningResults.setProperties("010100");
        }
        return OwningMiningResults;
    }

    /**
     * Same lazy load and merge as getOwningMiningResults, then returns the association as one
     * item. A list with several items yields only its first.
     */
    public MiningResult getOwningMiningResult() throws RemoteException, MdException
    {
        if(OwningMiningResults == null) {
            OwningMiningResults = getAssociatedObjects("OwningMiningResult-ResultPMML", "OwningMiningResult",true,"010100",this);
        } else {
            if (OwningMiningResults.isGoToServerForAssoc()) {
                AssociationList ExistingAssnList = OwningMiningResults;
                OwningMiningResults = getAssociatedObjects("OwningMiningResult-ResultPMML", "OwningMiningResult",true,"010100",this);
                // Merge the server's items into the existing list, skipping locally deleted ones
                CMetadata md;
                // Same backward walk as in getOwningMiningResults: after the loop, server items
                // lead in server order and local-only items follow, while items deleted locally
                // stay out.
                for (int i=OwningMiningResults.size()-1; i>=0; i--) {
                    md = (CMetadata)OwningMiningResults.get(i);
                    if (ExistingAssnList.contains(md)) {
                        ExistingAssnList.removeElement(md,false);
                        ExistingAssnList.insertElementAt(md,0,false);
                    }
                    else if ( ExistingAssnList.getDeletedItems() != null &&
                            ExistingAssnList.getDeletedItems().contains(md.getFQID()) ) {
                        // don't add to list
                    }
                    else {
                        ExistingAssnList.insertElementAt(md,0,false);
                    }
                }
                OwningMiningResults = ExistingAssnList;
                OwningMiningResults.resetState(AL_PARTIALSET);
            }
        }
        if( (OwningMiningResults != null) && (OwningMiningResults.getAssociationType() == null)) {
            OwningMiningResults.setAssociationType("OwningMiningResult-ResultPMML");
            OwningMiningResults.setIsPredAssoc(true);
            OwningMiningResults.setParent(this);
            OwningMiningResults.setProperties("010100");
        }

        // An empty list means there is no owning result and yields null. Otherwise element 0 is
        // cast to MiningResult, so any other element type would throw ClassCastException.
        if (OwningMiningResults.size() == 0)
            return null;

        return (MiningResult)OwningMiningResults.get(0);
    }

    /**
     * Same lazy load, merge and fill-in pattern as getOwningMiningResults, but for Objects, with
     * association type Notes-Objects, a false predecessor flag and its own property string.
     */
    public AssociationList getObjects() throws RemoteException, MdException 
    { 
        if(Objects == null) {
            Objects = getAssociatedObjects("Notes-Objects", "Objects",false,"0*0*00",this); 
        } else {
            if (Objects.isGoToServerForAssoc()) {
                AssociationList ExistingAssnList = Objects;
                Objects = getAssociatedObjects("Notes-Objects", "Objects",false,"0*0*00",this); 
                // Merge the server's items into the existing list, skipping locally deleted ones
                CMetadata md;
                for (int i=Objects.size()-1; i>=0; i--) {
                    md = (CMetadata)Objects.get(i);
                    if (ExistingAssnList.contains(md)) {
                        ExistingAssnList.removeElement(md,false);
                        ExistingAssnList.insertElementAt(md,0,false);
                    } 
                    else if ( ExistingAssnList.getDeletedItems() != null &&
                            ExistingAssnList.getDeletedItems().contains(md.getFQID()) ) {
                        // don't add to list
                    } else {
                        ExistingAssnList.insertElementAt(md,0,false);
                    }
                }
                Objects = ExistingAssnList;
                Objects.resetState(AL_PARTIALSET);
            }
        }
        if((Objects != null) && (Objects.getAssociationType() == null)) {
            Objects.setAssociationType("Notes-Objects");
            Objects.setIsPredAssoc(false);
            Objects.setParent(this);
            Objects.setProperties("0*0*00");
        }
        return Objects; 
    }

    /**
     * With true, it always refetches and replaces the field outright, without the merge used by
     * the no-argument getter, so local deletions and additions held in the old list are dropped.
     * With false, it never calls the server and only creates an empty list when none exists.
     */
    public AssociationList getOwningMiningResults(boolean goToServerAssociation) throws RemoteException, MdException {
        if(goToServerAssociation)
            OwningMiningResults = getAssociatedObjects("OwningMiningResult-ResultPMML", "OwningMiningResult",true,"010100",this);
        else if(OwningMiningResults == null)
            OwningMiningResults = new AssociationList("OwningMiningResult-ResultPMML", "OwningMiningResult",true,"010100",this);

        // Lists built by the constructor or the fetch still get the metadata filled in if their
        // type is missing, matching the other getters.
        if((OwningMiningResults != null) && (OwningMiningResults.getAssociationType() == null)) {
            OwningMiningResults.setAssociationType("OwningMiningResult-ResultPMML");
            OwningMiningResults.setIsPredAssoc(true);
            OwningMiningResults.setParent(this);
            OwningMiningResults.setProperties("010100");
        }
        return OwningMiningResults; 
    }
    /**
     * Same two modes as the boolean getOwningMiningResults: true refetches and discards the cached
     * list, and false only creates an empty Notes-Objects list when the field is null.
     */
    public AssociationList getObjects(boolean goToServerAssociation) throws RemoteException, MdException {
        if(goToServerAssociation)
            Objects = getAssociatedObjects("Notes-Objects", "Objects",false,"0*0*00",this); 
        else if(Objects == null)
            Objects = new AssociationList("Notes-Objects", "Objects",false,"0*0*00",this); 

        if((Objects != null) && (Objects.getAssociationType() == null)) {
            Objects.setAssociationType("Notes-Objects");
            Objects.setIsPredAssoc(false);
            Objects.setParent(this);
            Objects.setProperties("0*0*00");
        }
        return Objects; 
    }

    /**
     * Replaces the whole list. Null clears the field and marks nothing. A list arriving without a
     * type is given this association's metadata, and only then is updateOppositeSideAssn called,
     * so a list that already has a type is not re-linked here.
     */
    public void setOwningMiningResults(AssociationList value) throws RemoteException 
    { 
        OwningMiningResults = value;
        if (OwningMiningResults != null) {
            if (OwningMiningResults.getAssociationType() == null) {
                OwningMiningResults.setAssociationType("OwningMiningResult-ResultPMML");
                OwningMiningResults.setIsPredAssoc(true);
                OwningMiningResults.setParent(this);
                OwningMiningResults.setProperties("010100");
                OwningMiningResults.updateOppositeSideAssn(); 
            }
            // Marks this object changed only when the list's state is nonzero with the low bit
            // clear. For example, state 2 marks it, while 0 and 1 leave the object's state as it
            // was.
            if ((OwningMiningResults.getState() & 1) <= 0) {
                // Not already set to CHANGED
                if (OwningMiningResults.getState() != 0) {
                    // Some items are CHANGED, so reset self to CHANGED
                    setState(1);
                    addElementToChangeList(this);
                }
            }
        }
        return; 
    }

    /**
     * Unlike the one-argument form, this forces the list's state to stateFlag and decides marking
     * from the flag alone.
     */
    public void setOwningMiningResults(AssociationList value, int stateFlag) throws RemoteException { 
        OwningMiningResults = value;
        if (OwningMiningResults != null && OwningMiningResults.getAssociationType() == null) {
            OwningMiningResults.setAssociationType("OwningMiningResult-ResultPMML");
            OwningMiningResults.setIsPredAssoc(true);
            OwningMiningResults.setParent(this); 
            OwningMiningResults.setProperties("010100"); 
            OwningMiningResults.updateOppositeSideAssn();
        }
        // The object is marked changed for every flag except exactly 1. For example, 0 or 2 mark
        // it and add it to the change list, while 1 does not.
        if(stateFlag != 1) {
            setState(1); 
            addElementToChangeList(this);
        } 
        // Runs after the marking step and only when a list was given, so a null value still marks
        // the object for any flag other than 1.
        if(OwningMiningResults != null) 
            OwningMiningResults.setState(stateFlag); 
    }

    /**
     * Stores one item as the whole association, creating an empty list first if none was loaded or
     * set. It always marks the object changed afterwards.
     */
    public void setOwningMiningResult(MiningResult item) throws RemoteException 
    { 
        if(OwningMiningResults == null) 
            OwningMiningResults = new AssociationList("OwningMiningResult-ResultPMML", "OwningMiningResult",true,"010100",this); 
        // Only a list holding exactly one item has it removed first. A list with more items keeps
        // them, and set at index 0 then places the item in the first slot.
        if (OwningMiningResults.size() == 1)
            OwningMiningResults.removeElementAt(0);
        OwningMiningResults.set(0, item); 
        // Called after the item is in place, and on every call, unlike the list setters, which
        // link only when the type was missing.
        OwningMiningResults.updateOppositeSideAssn(); 
        setState(1); 
        addElementToChangeList(this); 
        return; 
    }

    /**
     * Same as setOwningMiningResults but for Objects: metadata and updateOppositeSideAssn only for
     * a list without a type, and marking only when the list's state is nonzero with the low bit
     * clear.
     */
    public void setObjects(AssociationList value) throws RemoteException 
    { 
        Objects = value;
        if (Objects != null) {
            if (Objects.getAssociationType() == null) {
                Objects.setAssociationType("Notes-Objects");
                Objects.setIsPredAssoc(false);
                Objects.setParent(this);
                Objects.setProperties("0*0*00");
                Objects.updateOppositeSideAssn();
            }
            if ((Objects.getState() & 1) <= 0) {
                // Not already set to CHANGED
                if (Objects.getState() != 0) {
                    // Some items are CHANGED, so reset self to CHANGED
                    setState(1);
                    addElementToChangeList(this);
                }
            }
        }
        return; 
    }

    /**
     * Same rules as the flagged setOwningMiningResults: any flag other than exactly 1 marks the
     * object, and a non-null list takes stateFlag as its state.
     */
    public void setObjects(AssociationList value, int stateFlag) throws RemoteException { 
        Objects = value;
        if (Objects != null && Objects.getAssociationType() == null) {
            Objects.setAssociationType("Notes-Objects");
            Objects.setIsPredAssoc(false);
            Objects.setParent(this);
            Objects.setProperties("0*0*00");
            Objects.updateOppositeSideAssn();
        }
        if(stateFlag != 1) {
            setState(1);
            addElementToChangeList(this);
        }
        if(Objects != null)
            Objects.setState(stateFlag);
    }


    /**
     * Exposed only through getStoredTextMaxLength. Nothing in this class truncates or rejects
     * longer text.
     */
    protected final int StoredTextMaxLength = 1000;
    /**
     * Starts as an empty string, not null, so getAttrs on a new object maps StoredText to an empty
     * string.
     */
    protected String StoredText = "";
    /**
     * 0 until a setter or setAttrs gives it a state. resetStates moves any nonzero value to 2.
     */
    protected int StoredTextState = 0;
    /**
     * Null until fetched, created by a getter or set. Code that reads the field directly, as the
     * map builders and resetStates do, must allow for null.
     */
    protected AssociationList OwningMiningResults;
    /**
     * Follows the same null-until-loaded rule as OwningMiningResults. It is reached through
     * getObjects, setObjects and the dispatchers under the key Objects.
     */
    protected AssociationList Objects;
}
