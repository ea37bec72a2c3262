/*
 * Provides the remote metadata object for a where clause of a query, adding one association, the
 * owning Select list, to the shared query-clause behaviour. Attributes and association lists are
 * handed to callers as maps taken from MapPool. They are written back either per attribute through
 * setAttrs or per association through setMdObjectAssociation, which routes by name to the matching
 * setter. The OwningSelects field is shared state: it starts null, is filled lazily by
 * getAssociatedObjects, is merged with local edits when the list asks to go back to the server,
 * and is assigned directly by the setters. Setters that change the association mark this object
 * with state 1 and queue it on the change list, and resetStates clears both the list and this
 * object's state.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.Select;
import com.ralnoro.metadata.remote.WhereClause;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Where-clause metadata object; every attribute field and every association field except
 * OwningSelects is inherited rather than declared here.
 */
public class WhereClauseImpl extends QueryClauseImpl implements WhereClause {
    /**
     * Owning Select objects of this clause, null until first read or assigned. Accessors check for
     * null and, when the list's association type is still null, stamp the type
     * "OwningSelect-WhereForSelect", the predecessor flag, this parent and the "110110"
     * properties.
     */
    protected AssociationList OwningSelects = null;

    /**
     * Only delegates to the superclass constructor, which may throw RemoteException.
     */
    public WhereClauseImpl() throws RemoteException {
        super();
    }

    /**
     * The superclass adds its required-object names first, then this class appends its one extra
     * name.
     */
    public void initializeRequiredObjects() throws RemoteException {
        super.initializeRequiredObjects();

        requiredObjects.add("OwningSelects");
    }

    /**
     * Same pattern as initializeRequiredObjects, for the predecessor-object names; OwningSelects
     * is also flagged as a predecessor association wherever its type is stamped.
     */
    public void initializePredObjects() throws RemoteException {
        super.initializePredObjects();

        predObjects.add("OwningSelects");
    }

    /**
     * Resets inherited state first, then the owning-select list with AL_SETFROMSERVER and true,
     * and last sets this object's own state to 0; a null list is skipped because there is nothing
     * to reset.
     */
    public void resetStates() throws RemoteException {
        super.resetStates();

        if (OwningSelects != null)
            OwningSelects.resetState(AL_SETFROMSERVER, true);
        setState(0);
    }

    /**
     * Snapshot of every scalar attribute as strings keyed by attribute name, including Id and the
     * two metadata timestamps that getUpdatedAttrs leaves out.
     */
    public java.util.Map getAttrs() throws RemoteException {
        // The result of instance() is not used; the map itself comes from the static getMap call.
        MapPool.instance();
        java.util.Map attrs = MapPool.getMap();

        attrs.put("Name", this.m_strName);
        attrs.put("Desc", this.m_strDesc);
        attrs.put("Id", this.m_strFQID);
        attrs.put("MetadataCreated", this.m_strMetadataCreated);
        attrs.put("MetadataUpdated", this.m_strMetadataUpdated);
        attrs.put("LockedBy", this.LockedBy);
        attrs.put("ChangeState", this.ChangeState);
        // UsageVersion is a double and is rendered with Double.toString, so 2 becomes "2.0".
        attrs.put("UsageVersion", Double.toString(this.UsageVersion));

        return attrs;
    }

    /**
     * Expects each map value to be an MdObjectAttribute carrying both a value and a state, unlike
     * the plain strings that getAttrs returns. A key that is absent is skipped, leaving that
     * attribute unchanged. Each present attribute's own state is passed with its value to the
     * two-argument setter.
     */
    public void setAttrs(java.util.Map attrs) throws java.rmi.RemoteException {
        MdObjectAttribute metaattr = null;

        // Each block looks up one key, calls the setter only when the key is present, and clears
        // metaattr before the next lookup.
        metaattr = (MdObjectAttribute) attrs.get("Name");
        if (metaattr != null)
            setName(metaattr.getAttributeValue(), metaattr.getAttributeState());

        metaattr = null;
        metaattr = (MdObjectAttribute) attrs.get("Desc");
        if (metaattr != null)
            setDesc(metaattr.getAttributeValue(), metaattr.getAttributeState());

        metaattr = null;
        metaattr = (MdObjectAttribute) attrs.get("Id");
        if (metaattr != null)
            setId(metaattr.getAttributeValue(), metaattr.getAttributeState());

        metaattr = null;
        metaattr = (MdObjectAttribute) attrs.get("MetadataCreated");
        if (metaattr != null)
            setMetadataCreated(metaattr.getAttributeValue(), metaattr.getAttributeState());

        metaattr = null;
        metaattr = (MdObjectAttribute) attrs.get("MetadataUpdated");
        if (metaattr != null)
            setMetadataUpdated(metaattr.getAttributeValue(), metaattr.getAttributeState());

        metaattr = null;
        metaattr = (MdObjectAttribute) attrs.get("LockedBy");
        if (metaattr != null)
            setLockedBy(metaattr.getAttributeValue(), metaattr.getAttributeState());

        metaattr = null;
        metaattr = (MdObjectAttribute) attrs.get("ChangeState");
        if (metaattr != null)
            setChangeState(metaattr.getAttributeValue(), metaattr.getAttributeState());

        metaattr = null;
        metaattr = (MdObjectAttribute) attrs.get("UsageVersion");
        if (metaattr != null)
            setUsageVersion(metaattr.getAttributeValue(), metaattr.getAttributeState());

        metaattr = null;
        return;
    }

    /**
     * Returns only the attributes whose state field equals 1, so with only Desc edited the map
     * holds just "Desc". Id, MetadataCreated and MetadataUpdated are never included here.
     */
    public java.util.Map getUpdatedAttrs() throws java.rmi.RemoteException {
        MapPool.instance();
        java.util.Map attrs = MapPool.getMap();


        if (this.m_strNameState == 1)
            attrs.put("Name", this.m_strName);
        if (this.m_strDescState == 1)
            attrs.put("Desc", this.m_strDesc);
        if (this.LockedByState == 1)
            attrs.put("LockedBy", this.LockedBy);
        if (this.ChangeStateState == 1)
            attrs.put("ChangeState", this.ChangeState);
        if (this.UsageVersionState == 1)
            attrs.put("UsageVersion", Double.toString(this.UsageVersion));

        return attrs;
    }

    /**
     * Reports each attribute's state number through Converter.toInteger; Id is always reported as
     * 2 rather than read from a field.
     */
    public java.util.Map getAttrsStates() throws java.rmi.RemoteException {
        MapPool.instance();
        java.util.Map aStates = MapPool.getMap();

        aStates.put("Name", Converter.toInteger(this.m_strNameState));
        aStates.put("Desc", Converter.toInteger(this.m_strDescState));
        aStates.put("Id", Converter.toInteger(2));
        aStates.put("MetadataCreated", Converter.toInteger(this.m_strMetadataCreatedState));
        aStates.put("MetadataUpdated", Converter.toInteger(this.m_strMetadataUpdatedState));
        aStates.put("LockedBy", Converter.toInteger(this.LockedByState));
        aStates.put("ChangeState", Converter.toInteger(this.ChangeStateState));
        aStates.put("UsageVersion", Converter.toInteger(this.UsageVersionState));

        return aStates;
    }

    /**
     * Maps association names to their lists, including null entries for lists never loaded. Keys
     * use the names accepted by setMdObjectAssociation, such as "OwningSelect" and "SourceCode",
     * not the field names.
     */
    public java.util.Map getAssocs() throws java.rmi.RemoteException {
        MapPool.instance();
        java.util.Map assocs = MapPool.getMap();

        assocs.put("Changes", this.Changes);
        assocs.put("Columns", this.Columns);
        assocs.put("CustomAssociations", this.CustomAssociations);
        assocs.put("Keywords", this.Keywords);
        assocs.put("Notes", this.Notes);
        assocs.put("OwningSelect", this.OwningSelects);
        assocs.put("Prompts", this.Prompts);
        assocs.put("ReferencedObjects", this.ReferencedObjects);
        assocs.put("SourceCode", this.SourceCodes);
        assocs.put("TargetTransformations", this.TargetTransformations);
        assocs.put("TSObjectNamespace", this.TSObjectNamespaces);
        assocs.put("UsingPrototype", this.UsingPrototypes);
        assocs.put("AccessControls", this.AccessControls);
        assocs.put("Documents", this.Documents);
        assocs.put("Extensions", this.Extensions);
        assocs.put("ExternalIdentities", this.ExternalIdentities);
        assocs.put("Groups", this.Groups);
        assocs.put("Implementors", this.Implementors);
        assocs.put("LocalizedAttributes", this.LocalizedAttributes);
        assocs.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
        assocs.put("Properties", this.Properties);
        assocs.put("PropertySets", this.PropertySets);
        assocs.put("ResponsibleParties", this.ResponsibleParties);
        assocs.put("SourceTransformations", this.SourceTransformations);
        assocs.put("SpecSourceTransformations", this.SpecSourceTransformations);
        assocs.put("SpecTargetTransformations", this.SpecTargetTransformations);
        assocs.put("Timestamps", this.Timestamps);
        assocs.put("Trees", this.Trees);
        assocs.put("UsedByPrototypes", this.UsedByPrototypes);
        assocs.put("Variables", this.Variables);

        return assocs;
    }

    /**
     * Same keys as getAssocs, but an association is added only when its field is non-null, so an
     * object with nothing loaded yields an empty map.
     */
    public java.util.Map getPopulatedAssocs() throws java.rmi.RemoteException {
        MapPool.instance();
        java.util.Map assocs = MapPool.getMap();


        if (this.Changes != null)
            assocs.put("Changes", this.Changes);
        if (this.Columns != null)
            assocs.put("Columns", this.Columns);
        if (this.CustomAssociations != null)
            assocs.put("CustomAssociations", this.CustomAssociations);
        if (this.Keywords != null)
            assocs.put("Keywords", this.Keywords);
        if (this.Notes != null)
            assocs.put("Notes", this.Notes);
        if (this.OwningSelects != null)
            assocs.put("OwningSelect", this.OwningSelects);
        if (this.Prompts != null)
            assocs.put("Prompts", this.Prompts);
        if (this.ReferencedObjects != null)
            assocs.put("ReferencedObjects", this.ReferencedObjects);
        if (this.SourceCodes != null)
            assocs.put("SourceCode", this.SourceCodes);
        if (this.TargetTransformations != null)
            assocs.put("TargetTransformations", this.TargetTransformations);
        if (this.TSObjectNamespaces != null)
            assocs.put("TSObjectNamespace", this.TSObjectNamespaces);
        if (this.UsingPrototypes != null)
            assocs.put("UsingPrototype", this.UsingPrototypes);
        if (this.AccessControls != null)
            assocs.put("AccessControls", this.AccessControls);
        if (this.Documents != null)
            assocs.put("Documents", this.Documents);
        if (this.Extensions != null)
            assocs.put("Extensions", this.Extensions);
        if (this.ExternalIdentities != null)
            assocs.put("ExternalIdentities", this.ExternalIdentities);
        if (this.Groups != null)
            assocs.put("Groups", this.Groups);
        if (this.Implementors != null)
            assocs.put("Implementors", this.Implementors);
        if (this.LocalizedAttributes != null)
            assocs.put("LocalizedAttributes", this.LocalizedAttributes);
        if (this.PrimaryPropertyGroups != null)
            assocs.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
        if (this.Properties != null)
            assocs.put("Properties", this.Properties);
        if (this.PropertySets != null)
            assocs.put("PropertySets", this.PropertySets);
        if (this.ResponsibleParties != null)
            assocs.put("ResponsibleParties", this.ResponsibleParties);
        if (this.SourceTransformations != null)
            assocs.put("SourceTransformations", this.SourceTransformations);
        if (this.SpecSourceTransformations != null)
            assocs.put("SpecSourceTransformations", this.SpecSourceTransformations);
        if (this.SpecTargetTransformations != null)
            assocs.put("SpecTargetTransformations", this.SpecTargetTransformations);
        if (this.Timestamps != null)
            assocs.put("Timestamps", this.Timestamps);
        if (this.Trees != null)
            assocs.put("Trees", this.Trees);
        if (this.UsedByPrototypes != null)
            assocs.put("UsedByPrototypes", this.UsedByPrototypes);
        if (this.Variables != null)
            assocs.put("Variables", this.Variables);

        return assocs;
    }

    /**
     * Routes a list to its setter by the list's own association name, using the same keys as
     * getAssocs. The first match returns, so later checks are not evaluated.
     */
    public void setMdObjectAssociation(AssociationList assoc) throws java.rmi.RemoteException {
        // A null assoc, or a list whose association name is null, throws a NullPointerException
        // here before any routing.
        String assocName = assoc.getAssociationName();

        if (assocName.equals("Changes")) {
            setChanges(assoc);
            return;
        }
        if (assocName.equals("Columns")) {
            setColumns(assoc);
            return;
        }
        if (assocName.equals("CustomAssociations")) {
            setCustomAssociations(assoc);
            return;
        }
        if (assocName.equals("Keywords")) {
            setKeywords(assoc);
            return;
        }
        if (assocName.equals("Notes")) {
            setNotes(assoc);
            return;
        }
        if (assocName.equals("OwningSelect")) {
            setOwningSelects(assoc);
            return;
        }
        if (assocName.equals("Prompts")) {
            setPrompts(assoc);
            return;
        }
        if (assocName.equals("ReferencedObjects")) {
            setReferencedObjects(assoc);
            return;
        }
        if (assocName.equals("SourceCode")) {
            setSourceCodes(assoc);
            return;
        }
        if (assocName.equals("TargetTransformations")) {
            setTargetTransformations(assoc);
            return;
        }
        if (assocName.equals("TSObjectNamespace")) {
            setTSObjectNamespaces(assoc);
            return;
        }
        if (assocName.equals("UsingPrototype")) {
            setUsingPrototypes(assoc);
            return;
        }
        if (assocName.equals("AccessControls")) {
            setAccessControls(assoc);
            return;
        }
        if (assocName.equals("Documents")) {
            setDocuments(assoc);
            return;
        }
        if (assocName.equals("Extensions")) {
            setExtensions(assoc);
            return;
        }
        if (assocName.equals("ExternalIdentities")) {
            setExternalIdentities(assoc);
            return;
        }
        if (assocName.equals("Groups")) {
            setGroups(assoc);
            return;
        }
        if (assocName.equals("Implementors")) {
            setImplementors(assoc);
            return;
        }
        if (assocName.equals("LocalizedAttributes")) {
            setLocalizedAttributes(assoc);
            return;
        }
        if (assocName.equals("PrimaryPropertyGroup")) {
            setPrimaryPropertyGroups(assoc);
            return;
        }
        if (assocName.equals("Properties")) {
            setProperties(assoc);
            return;
        }
        if (assocName.equals("PropertySets")) {
            setPropertySets(assoc);
            return;
        }
        if (assocName.equals("ResponsibleParties")) {
            setResponsibleParties(assoc);
            return;
        }
        if (assocName.equals("SourceTransformations")) {
            setSourceTransformations(assoc);
            return;
        }
        if (assocName.equals("SpecSourceTransformations")) {
            setSpecSourceTransformations(assoc);
            return;
        }
        if (assocName.equals("SpecTargetTransformations")) {
            setSpecTargetTransformations(assoc);
            return;
        }
        if (assocName.equals("Timestamps")) {
            setTimestamps(assoc);
            return;
        }
        if (assocName.equals("Trees")) {
            setTrees(assoc);
            return;
        }
        if (assocName.equals("UsedByPrototypes")) {
            setUsedByPrototypes(assoc);
            return;
        }
        if (assocName.equals("Variables")) {
            setVariables(assoc);
            return;
        }


        // An unknown name is only logged through the factory's utility output; no setter runs and
        // no exception is thrown.
        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assocName);
    }

    /**
     * Looks up an association by the same names, always passing false. For OwningSelect that form
     * never goes to the server and creates an empty local list when none exists.
     */
    public AssociationList getMdObjectAssociation(String assocName) throws java.rmi.RemoteException, MdException {
        if (assocName.equals("Changes"))
            return getChanges(false);
        if (assocName.equals("Columns"))
            return getColumns(false);
        if (assocName.equals("CustomAssociations"))
            return getCustomAssociations(false);
        if (assocName.equals("Keywords"))
            return getKeywords(false);
        if (assocName.equals("Notes"))
            return getNotes(false);
        if (assocName.equals("OwningSelect"))
            return getOwningSelects(false);
        if (assocName.equals("Prompts"))
            return getPrompts(false);
        if (assocName.equals("ReferencedObjects"))
            return getReferencedObjects(false);
        if (assocName.equals("SourceCode"))
            return getSourceCodes(false);
        if (assocName.equals("TargetTransformations"))
            return getTargetTransformations(false);
        if (assocName.equals("TSObjectNamespace"))
            return getTSObjectNamespaces(false);
        if (assocName.equals("UsingPrototype"))
            return getUsingPrototypes(false);
        if (assocName.equals("AccessControls"))
            return getAccessControls(false);
        if (assocName.equals("Documents"))
            return getDocuments(false);
        if (assocName.equals("Extensions"))
            return getExtensions(false);
        if (assocName.equals("ExternalIdentities"))
            return getExternalIdentities(false);
        if (assocName.equals("Groups"))
            return getGroups(false);
        if (assocName.equals("Implementors"))
            return getImplementors(false);
        if (assocName.equals("LocalizedAttributes"))
            return getLocalizedAttributes(false);
        if (assocName.equals("PrimaryPropertyGroup"))
            return getPrimaryPropertyGroups(false);
        if (assocName.equals("Properties"))
            return getProperties(false);
        if (assocName.equals("PropertySets"))
            return getPropertySets(false);
        if (assocName.equals("ResponsibleParties"))
            return getResponsibleParties(false);
        if (assocName.equals("SourceTransformations"))
            return getSourceTransformations(false);
        if (assocName.equals("SpecSourceTransformations"))
            return getSpecSourceTransformations(false);
        if (assocName.equals("SpecTargetTransformations"))
            return getSpecTargetTransformations(false);
        if (assocName.equals("Timestamps"))
            return getTimestamps(false);
        if (assocName.equals("Trees"))
            return getTrees(false);
        if (assocName.equals("UsedByPrototypes"))
            return getUsedByPrototypes(false);
        if (assocName.equals("Variables"))
            return getVariables(false);


        // Unknown names are logged and answered with null, so callers must check the result.
        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assocName);
        return null;
    }

    /**
     * Same lists as getAssocs but keyed by field names, for example "OwningSelects" and
     * "SourceCodes" instead of "OwningSelect" and "SourceCode"; null lists are kept.
     */
    public java.util.Map getAssocsWA() throws java.rmi.RemoteException {
        MapPool.instance();
        java.util.Map assocs = MapPool.getMap();

        assocs.put("Changes", this.Changes);
        assocs.put("Columns", this.Columns);
        assocs.put("CustomAssociations", this.CustomAssociations);
        assocs.put("Keywords", this.Keywords);
        assocs.put("Notes", this.Notes);
        assocs.put("OwningSelects", this.OwningSelects);
        assocs.put("Prompts", this.Prompts);
        assocs.put("ReferencedObjects", this.ReferencedObjects);
        assocs.put("SourceCodes", this.SourceCodes);
        assocs.put("TargetTransformations", this.TargetTransformations);
        assocs.put("TSObjectNamespaces", this.TSObjectNamespaces);
        assocs.put("UsingPrototypes", this.UsingPrototypes);
        assocs.put("AccessControls", this.AccessControls);
        assocs.put("Documents", this.Documents);
        assocs.put("Extensions", this.Extensions);
        assocs.put("ExternalIdentities", this.ExternalIdentities);
        assocs.put("Groups", this.Groups);
        assocs.put("Implementors", this.Implementors);
        assocs.put("LocalizedAttributes", this.LocalizedAttributes);
        assocs.put("PrimaryPropertyGroups", this.PrimaryPropertyGroups);
        assocs.put("Properties", this.Properties);
        assocs.put("PropertySets", this.PropertySets);
        assocs.put("ResponsibleParties", this.ResponsibleParties);
        assocs.put("SourceTransformations", this.SourceTransformations);
        assocs.put("SpecSourceTransformations", this.SpecSourceTransformations);
        assocs.put("SpecTargetTransformations", this.SpecTargetTransformations);
        assocs.put("Timestamps", this.Timestamps);
        assocs.put("Trees", this.Trees);
        assocs.put("UsedByPrototypes", this.UsedByPrototypes);
        assocs.put("Variables", this.Variables);

        return assocs;
    }

    /**
     * Lazily loads the owning selects on first use. On later calls it fetches again only when the
     * list reports isGoToServerForAssoc, and then merges the fresh result into the existing local
     * list.
     */
    public AssociationList getOwningSelects() throws java.rmi.RemoteException, MdException {
        if (OwningSelects == null) {
            // The fetch uses the same type, name, flag, properties and parent that the stamping
            // block below applies.
            OwningSelects = getAssociatedObjects("OwningSelect-WhereForSelect", "OwningSelect", true, "110110", this);
        } else if (OwningSelects.isGoToServerForAssoc()) {
            // The local list is kept aside so its edits and deleted-items record survive the new
            // fetch; the fetched list serves only as a source of elements.
            AssociationList tempAssocPtr = OwningSelects;
            OwningSelects = getAssociatedObjects("OwningSelect-WhereForSelect", "OwningSelect", true, "110110", this);

            // Merge the server's objects into the local list, skipping locally deleted ones
            for (int i = OwningSelects.size() - 1; i >= 0; i--) {
                // Walking the server list backwards and inserting each element at index 0 keeps
                // server order at the front. For local [C,B] and server [A,B], B moves to give
                // [B,C], then A is inserted to give [A,B,C]; the local-only C stays after them.
                CMetadata metaObj = (CMetadata) OwningSelects.get(i);

                if (tempAssocPtr.contains(metaObj)) {
                    tempAssocPtr.removeElement(metaObj, false);
                    tempAssocPtr.insertElementAt(metaObj, 0, false);
                } else {
                    // An object not held locally is added unless its FQID appears in the deleted
                    // items, so a removal made locally is not undone by the fetch. When there is
                    // no deleted-items list, every such object is added.
                    if (tempAssocPtr.getDeletedItems() != null) {
                        if (!tempAssocPtr.getDeletedItems().contains(metaObj.getFQID()))
                            tempAssocPtr.insertElementAt(metaObj, 0, false);
                    } else {
                        tempAssocPtr.insertElementAt(metaObj, 0, false);
                    }
                }
            }

            // The merged local list becomes the field again and is reset to AL_PARTIALSET.
            OwningSelects = null;
            OwningSelects = tempAssocPtr;
            OwningSelects.resetState(AL_PARTIALSET);

        }
        // Stamping happens only when the type is still null, so a list that is already typed is
        // left as it is.
        if (OwningSelects.getAssociationType() == null) {
            OwningSelects.setAssociationType("OwningSelect-WhereForSelect");
            OwningSelects.setIsPredAssoc(true);
            OwningSelects.setParent(this);
            OwningSelects.setProperties("110110");
        }

        return OwningSelects;
    }

    /**
     * Single-valued view of the same association. It runs the same load-and-merge steps as
     * getOwningSelects() and returns the first element cast to Select, or null when the list is
     * empty.
     */
    public Select getOwningSelect() throws java.rmi.RemoteException, MdException {
        if (OwningSelects == null) {
            OwningSelects = getAssociatedObjects("OwningSelect-WhereForSelect", "OwningSelect", true, "110110", this);
        } else if (OwningSelects.isGoToServerForAssoc()) {
            AssociationList tempAssocPtr = OwningSelects;
            OwningSelects = getAssociatedObjects("OwningSelect-WhereForSelect", "OwningSelect", true, "110110", this);

            // Merge the server's objects into the local list, skipping locally deleted ones
            for (int i = OwningSelects.size() - 1; i >= 0; i--) {
                CMetadata metaObj = (CMetadata) OwningSelects.get(i);

                if (tempAssocPtr.contains(metaObj)) {
                    tempAssocPtr.removeElement(metaObj, false);
                    tempAssocPtr.insertElementAt(metaObj, 0, false);
                } else {
                    if (tempAssocPtr.getDeletedItems() != null) {
                        if (!tempAssocPtr.getDeletedItems().contains(metaObj.getFQID()))
                            tempAssocPtr.insertElementAt(metaObj, 0, false);
                    } else {
                        tempAssocPtr.insertElementAt(metaObj, 0, false);
                    }
                }
            }

            OwningSelects = null;
            OwningSelects = tempAssocPtr;
            OwningSelects.resetState(AL_PARTIALSET);

        }
        if (OwningSelects != null)
            if (OwningSelects.getAssociationType() == null) {
                OwningSelects.setAssociationType("OwningSelect-WhereForSelect");
                OwningSelects.setIsPredAssoc(true);
                OwningSelects.setParent(this);
                OwningSelects.setProperties("110110");
            }

        // Only index 0 is read; any further elements are ignored.
        if (OwningSelects.size() == 0)
            return null;
        else
            return (Select) OwningSelects.get(0);
    }

    /**
     * With isRefreshed true, the field is always replaced by a fresh server fetch, with no merge
     * of the old list's contents. With false, an existing list is returned untouched and a missing
     * one becomes an empty local list.
     */
    public AssociationList getOwningSelects(boolean isRefreshed) throws java.rmi.RemoteException, MdException {
        if (isRefreshed)
            OwningSelects = getAssociatedObjects("OwningSelect-WhereForSelect", "OwningSelect", true, "110110", this);
        else if (OwningSelects == null) {
            // The new list is built from the same type, name, flag, properties and parent
            // arguments as the fetch, without a server call.
            OwningSelects = new AssociationList("OwningSelect-WhereForSelect", "OwningSelect", true, "110110", this);
        }

        if (OwningSelects != null)
            if (OwningSelects.getAssociationType() == null) {
                OwningSelects.setAssociationType("OwningSelect-WhereForSelect");
                OwningSelects.setIsPredAssoc(true);
                OwningSelects.setParent(this);
                OwningSelects.setProperties("110110");
            }

        return OwningSelects;
    }

    /**
     * Assigns the list as given. Only when the list has no type does it stamp the list and call
     * updateOppositeSideAssn.
     */
    public void setOwningSelects(AssociationList assocList) throws java.rmi.RemoteException {
        OwningSelects = assocList;

        if (OwningSelects != null) {
            if (OwningSelects.getAssociationType() == null) {
                OwningSelects.setAssociationType("OwningSelect-WhereForSelect");
                OwningSelects.setIsPredAssoc(true);
                OwningSelects.setParent(this);
                OwningSelects.setProperties("110110");
                OwningSelects.updateOppositeSideAssn();

            }

            // This object is marked changed only when the list's state is nonzero with bit 1
            // clear. For example, state 2 marks it, while 0, 1 or 3 return early; a null list
            // marks nothing.
            if (((OwningSelects.getState() & 1) > 0) || (OwningSelects.getState() == 0))
                return;

            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Variant that forces the list state. This object is marked changed and queued whenever state
     * is not 1, even when the list is null, and the given state is then written to a non-null
     * list.
     */
    public void setOwningSelects(AssociationList assocList, int state) throws java.rmi.RemoteException {
        OwningSelects = assocList;

        if (OwningSelects != null)
            if (OwningSelects.getAssociationType() == null) {
                OwningSelects.setAssociationType("OwningSelect-WhereForSelect");
                OwningSelects.setIsPredAssoc(true);
                OwningSelects.setParent(this);
                OwningSelects.setProperties("110110");
                OwningSelects.updateOppositeSideAssn();
            }

        // State 1 skips marking this object; any other value, including 0, sets its state to 1 and
        // adds it to the change list.
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }

        if (OwningSelects != null)
            OwningSelects.setState(state);
    }

    /**
     * Puts obj in as the owning select, first creating an empty list with the usual type, name,
     * flag, properties and parent if none exists.
     */
    public void setOwningSelect(Select obj) throws java.rmi.RemoteException {
        if (OwningSelects == null) {
            OwningSelects = new AssociationList("OwningSelect-WhereForSelect", "OwningSelect", true, "110110", this);
        }
        // A list holding exactly one entry has that entry removed before obj is placed at index 0
        // with set; lists of other sizes are not cleared first.
        if (OwningSelects.size() == 1)
            OwningSelects.removeElementAt(0);

        OwningSelects.set(0, obj);
        // Unlike setOwningSelects, every call updates the opposite side and marks this object
        // changed, whatever the list state.
        OwningSelects.updateOppositeSideAssn();

        setState(1);
        addElementToChangeList(this);
    }

}
