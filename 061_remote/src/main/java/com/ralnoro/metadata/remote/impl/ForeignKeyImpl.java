/*
 * Models a foreign key in a remote metadata store on top of KeyImpl. It exposes the key's
 * attributes, their change states and its associations as maps, and reads and writes its own three
 * association lists: key associations, partner unique keys and the table. Getters fetch a list
 * through getAssociatedObjects on first use. When a list asks to go back to the server, they merge
 * a fresh server copy into the local one. They also give a list with no association type its type,
 * predecessor flag, parent and properties. Setters store a list, link its opposite side and mark
 * this object changed on the change list, and resetStates puts loaded lists and this object back
 * to their server state.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.ForeignKey;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.util.Map;

/**
 * The lists' predecessor flags match the names registered below: Tables is built with isPredAssoc
 * false and named in initializeRequiredObjects, while the other two lists use true and are named
 * in initializePredObjects.
 */
public class ForeignKeyImpl extends com.ralnoro.metadata.remote.impl.KeyImpl implements ForeignKey
{
    public ForeignKeyImpl() throws java.rmi.RemoteException
    {
        super();
    }

    @Override
    public void initializeRequiredObjects() throws java.rmi.RemoteException
    {
        // The parent's entries are kept and the table association name is appended. The table list
        // is the only list here built with isPredAssoc false.
        super.initializeRequiredObjects();
        requiredObjects.add("Tables");
    }

    @Override
    public void initializePredObjects() throws java.rmi.RemoteException
    {
        // The parent's entries come first, then the two lists this class builds with isPredAssoc
        // set to true.
        super.initializePredObjects();
        predObjects.add("KeyAssociations");
        predObjects.add("PartnerUniqueKeys");
    }

    @Override
    public void resetStates() throws java.rmi.RemoteException
    {
        // A list that is still null was never fetched or set, so it is skipped rather than created
        // just to be reset.
        super.resetStates();
        if(KeyAssociations != null)
        {
            KeyAssociations.resetState(AL_SETFROMSERVER, true);
        }
        if(PartnerUniqueKeys != null)
        {
            PartnerUniqueKeys.resetState(AL_SETFROMSERVER, true);
        }
        if(Tables != null)
        {
            Tables.resetState(AL_SETFROMSERVER, true);
        }
        // This object's own state is cleared to 0 after its lists are reset; state 1 is what every
        // setter here uses to mark it changed.
        setState(0);
    }

    @Override
    public java.util.Map getAttrs() throws java.rmi.RemoteException
    {
        // MapPool.instance() is called before MapPool.getMap() here and in every other
        // map-building method of this class, and the map obtained is filled and handed straight to
        // the caller.
        MapPool.instance();
        Map map = MapPool.getMap();
        map.put("Name", m_strName);
        map.put("Desc", m_strDesc);
        // The key is Id but the value comes from the fully qualified ID field.
        map.put("Id", m_strFQID);
        map.put("MetadataCreated", m_strMetadataCreated);
        map.put("MetadataUpdated", m_strMetadataUpdated);
        map.put("LockedBy", LockedBy);
        map.put("ChangeState", ChangeState);
        // UsageVersion is the only value converted, via String.valueOf, so it travels as text like
        // the string-typed attributes.
        map.put("UsageVersion", String.valueOf(UsageVersion));
        return map;
    }

    @Override
    public void setAttrs(java.util.Map map) throws java.rmi.RemoteException
    {
        // Each key is optional: a missing key leaves that attribute untouched. A present value
        // must be an MdObjectAttribute or the cast throws ClassCastException. Its value and state
        // are handed together to the matching setter, so the caller decides the state each
        // attribute ends in.
        MdObjectAttribute mdobjectattribute;
        Object obj = null;
        if((mdobjectattribute = (MdObjectAttribute)map.get("Name")) != null)
            setName(mdobjectattribute.getAttributeValue(), mdobjectattribute.getAttributeState());
        obj = null;
        if((mdobjectattribute = (MdObjectAttribute)map.get("Desc")) != null)
            setDesc(mdobjectattribute.getAttributeValue(), mdobjectattribute.getAttributeState());
        obj = null;
        // Unlike getUpdatedAttrs, this method also accepts Id, MetadataCreated and
        // MetadataUpdated.
        if((mdobjectattribute = (MdObjectAttribute)map.get("Id")) != null)
            setId(mdobjectattribute.getAttributeValue(), mdobjectattribute.getAttributeState());
        obj = null;
        if((mdobjectattribute = (MdObjectAttribute)map.get("MetadataCreated")) != null)
            setMetadataCreated(mdobjectattribute.getAttributeValue(), mdobjectattribute.getAttributeState());
        obj = null;
        if((mdobjectattribute = (MdObjectAttribute)map.get("MetadataUpdated")) != null)
            setMetadataUpdated(mdobjectattribute.getAttributeValue(), mdobjectattribute.getAttributeState());
        obj = null;
        if((mdobjectattribute = (MdObjectAttribute)map.get("LockedBy")) != null)
            setLockedBy(mdobjectattribute.getAttributeValue(), mdobjectattribute.getAttributeState());
        obj = null;
        if((mdobjectattribute = (MdObjectAttribute)map.get("ChangeState")) != null)
            setChangeState(mdobjectattribute.getAttributeValue(), mdobjectattribute.getAttributeState());
        obj = null;
        if((mdobjectattribute = (MdObjectAttribute)map.get("UsageVersion")) != null)
            setUsageVersion(mdobjectattribute.getAttributeValue(), mdobjectattribute.getAttributeState());
        obj = null;
    }

    @Override
    public java.util.Map getUpdatedAttrs() throws java.rmi.RemoteException
    {
        MapPool.instance();
        Map map = MapPool.getMap();
        // Only attributes whose state is 1 are reported, and Id, MetadataCreated and
        // MetadataUpdated are never included. For example, if only Desc has state 1, the map holds
        // just the Desc entry; if nothing has state 1, the map comes back empty.
        if(m_strNameState == 1)
        {
            map.put("Name", m_strName);
        }
        if(m_strDescState == 1)
        {
            map.put("Desc", m_strDesc);
        }
        if(LockedByState == 1)
        {
            map.put("LockedBy", LockedBy);
        }
        if(ChangeStateState == 1)
        {
            map.put("ChangeState", ChangeState);
        }
        if(UsageVersionState == 1)
        {
            map.put("UsageVersion", String.valueOf(UsageVersion));
        }
        return map;
    }

    @Override
    public java.util.Map getAttrsStates() throws java.rmi.RemoteException
    {
        MapPool.instance();
        Map map = MapPool.getMap();
        // Converter.toInteger wraps each int state for the map; the keys are the same eight used
        // by getAttrs.
        map.put("Name", com.ralnoro.metadata.remote.Converter.toInteger(m_strNameState));
        map.put("Desc", com.ralnoro.metadata.remote.Converter.toInteger(m_strDescState));
        // Id is reported with the constant state 2 instead of a field, so its entry is the same on
        // every call.
        map.put("Id", com.ralnoro.metadata.remote.Converter.toInteger(2));
        map.put("MetadataCreated", com.ralnoro.metadata.remote.Converter.toInteger(m_strMetadataCreatedState));
        map.put("MetadataUpdated", com.ralnoro.metadata.remote.Converter.toInteger(m_strMetadataUpdatedState));
        map.put("LockedBy", com.ralnoro.metadata.remote.Converter.toInteger(LockedByState));
        map.put("ChangeState", com.ralnoro.metadata.remote.Converter.toInteger(ChangeStateState));
        map.put("UsageVersion", com.ralnoro.metadata.remote.Converter.toInteger(UsageVersionState));
        return map;
    }

    @Override
    public java.util.Map getAssocs() throws java.rmi.RemoteException
    {
        MapPool.instance();
        // Every association field is added, null ones included, under its association name.
        // PartnerUniqueKey, TSObjectNamespace, UsingPrototype, PrimaryPropertyGroup and Table are
        // singular here, and these are the names setMdObjectAssociation and getMdObjectAssociation
        // accept.
        Map map = MapPool.getMap();
        map.put("Changes", Changes);
        map.put("CustomAssociations", CustomAssociations);
        map.put("DisplayColumns", DisplayColumns);
        map.put("KeyAssociations", KeyAssociations);
        map.put("Keywords", Keywords);
        map.put("Notes", Notes);
        map.put("PartnerUniqueKey", PartnerUniqueKeys);
        map.put("Prompts", Prompts);
        map.put("ReferencedObjects", ReferencedObjects);
        map.put("TargetTransformations", TargetTransformations);
        map.put("TSObjectNamespace", TSObjectNamespaces);
        map.put("UsingPrototype", UsingPrototypes);
        map.put("AccessControls", AccessControls);
        map.put("Documents", Documents);
        map.put("Extensions", Extensions);
        map.put("ExternalIdentities", ExternalIdentities);
        map.put("Groups", Groups);
        map.put("Implementors", Implementors);
        map.put("KeyedColumns", KeyedColumns);
        map.put("LocalizedAttributes", LocalizedAttributes);
        map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        map.put("Properties", Properties);
        map.put("PropertySets", PropertySets);
        map.put("ResponsibleParties", ResponsibleParties);
        map.put("SourceTransformations", SourceTransformations);
        map.put("SpecSourceTransformations", SpecSourceTransformations);
        map.put("SpecTargetTransformations", SpecTargetTransformations);
        map.put("Table", Tables);
        map.put("Timestamps", Timestamps);
        map.put("Trees", Trees);
        map.put("UsedByPrototypes", UsedByPrototypes);
        map.put("Variables", Variables);
        return map;
    }

    @Override
    public java.util.Map getPopulatedAssocs() throws java.rmi.RemoteException
    {
        MapPool.instance();
        // The keys are the same as in getAssocs, but a field is added only when it is not null, so
        // lists never fetched or set are absent rather than mapped to null.
        Map map = MapPool.getMap();
        if(Changes != null)
        {
            map.put("Changes", Changes);
        }
        if(CustomAssociations != null)
        {
            map.put("CustomAssociations", CustomAssociations);
        }
        if(DisplayColumns != null)
        {
            map.put("DisplayColumns", DisplayColumns);
        }
        if(KeyAssociations != null)
        {
            map.put("KeyAssociations", KeyAssociations);
        }
        if(Keywords != null)
        {
            map.put("Keywords", Keywords);
        }
        if(Notes != null)
        {
            map.put("Notes", Notes);
        }
        if(PartnerUniqueKeys != null)
        {
            map.put("PartnerUniqueKey", PartnerUniqueKeys);
        }
        if(Prompts != null)
        {
            map.put("Prompts", Prompts);
        }
        if(ReferencedObjects != null)
        {
            map.put("ReferencedObjects", ReferencedObjects);
        }
        if(TargetTransformations != null)
        {
            map.put("TargetTransformations", TargetTransformations);
        }
        if(TSObjectNamespaces != null)
        {
            map.put("TSObjectNamespace", TSObjectNamespaces);
        }
        if(UsingPrototypes != null)
        {
            map.put("UsingPrototype", UsingPrototypes);
        }
        if(AccessControls != null)
        {
            map.put("AccessControls", AccessControls);
        }
        if(Documents != null)
        {
            map.put("Documents", Documents);
        }
        if(Extensions != null)
        {
            map.put("Extensions", Extensions);
        }
        if(ExternalIdentities != null)
        {
            map.put("ExternalIdentities", ExternalIdentities);
        }
        if(Groups != null)
        {
            map.put("Groups", Groups);
        }
        if(Implementors != null)
        {
            map.put("Implementors", Implementors);
        }
        if(KeyedColumns != null)
        {
            map.put("KeyedColumns", KeyedColumns);
        }
        if(LocalizedAttributes != null)
        {
            map.put("LocalizedAttributes", LocalizedAttributes);
        }
        if(PrimaryPropertyGroups != null)
        {
            map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        }
        if(Properties != null)
        {
            map.put("Properties", Properties);
        }
        if(PropertySets != null)
        {
            map.put("PropertySets", PropertySets);
        }
        if(ResponsibleParties != null)
        {
            map.put("ResponsibleParties", ResponsibleParties);
        }
        if(SourceTransformations != null)
        {
            map.put("SourceTransformations", SourceTransformations);
        }
        if(SpecSourceTransformations != null)
        {
            map.put("SpecSourceTransformations", SpecSourceTransformations);
        }
        if(SpecTargetTransformations != null)
        {
            map.put("SpecTargetTransformations", SpecTargetTransformations);
        }
        if(Tables != null)
        {
            map.put("Table", Tables);
        }
        if(Timestamps != null)
        {
            map.put("Timestamps", Timestamps);
        }
        if(Trees != null)
        {
            map.put("Trees", Trees);
        }
        if(UsedByPrototypes != null)
        {
            map.put("UsedByPrototypes", UsedByPrototypes);
        }
        if(Variables != null)
        {
            map.put("Variables", Variables);
        }
        return map;
    }

    @Override
    public void setMdObjectAssociation(com.ralnoro.metadata.remote.AssociationList associationlist) throws java.rmi.RemoteException
    {
        // Routes the list to its typed setter by association name; the one-argument setters store
        // it and may mark this object changed. The list must be non-null because its name is read
        // first.
        String s = associationlist.getAssociationName();
        if(s.equals("Changes"))
        {
            setChanges(associationlist);
        } else
        if(s.equals("CustomAssociations"))
        {
            setCustomAssociations(associationlist);
        } else
        if(s.equals("DisplayColumns"))
        {
            setDisplayColumns(associationlist);
        } else
        if(s.equals("KeyAssociations"))
        {
            setKeyAssociations(associationlist);
        } else
        if(s.equals("Keywords"))
        {
            setKeywords(associationlist);
        } else
        if(s.equals("Notes"))
        {
            setNotes(associationlist);
        } else
        if(s.equals("PartnerUniqueKey"))
        {
            setPartnerUniqueKeys(associationlist);
        } else
        if(s.equals("Prompts"))
        {
            setPrompts(associationlist);
        } else
        if(s.equals("ReferencedObjects"))
        {
            setReferencedObjects(associationlist);
        } else
        if(s.equals("TargetTransformations"))
        {
            setTargetTransformations(associationlist);
        } else
        if(s.equals("TSObjectNamespace"))
        {
            setTSObjectNamespaces(associationlist);
        } else
        if(s.equals("UsingPrototype"))
        {
            setUsingPrototypes(associationlist);
        } else
        if(s.equals("AccessControls"))
        {
            setAccessControls(associationlist);
        } else
        if(s.equals("Documents"))
        {
            setDocuments(associationlist);
        } else
        if(s.equals("Extensions"))
        {
            setExtensions(associationlist);
        } else
        if(s.equals("ExternalIdentities"))
        {
            setExternalIdentities(associationlist);
        } else
        if(s.equals("Groups"))
        {
            setGroups(associationlist);
        } else
        if(s.equals("Implementors"))
        {
            setImplementors(associationlist);
        } else
        if(s.equals("KeyedColumns"))
        {
            setKeyedColumns(associationlist);
        } else
        if(s.equals("LocalizedAttributes"))
        {
            setLocalizedAttributes(associationlist);
        } else
        if(s.equals("PrimaryPropertyGroup"))
        {
            setPrimaryPropertyGroups(associationlist);
        } else
        if(s.equals("Properties"))
        {
            setProperties(associationlist);
        } else
        if(s.equals("PropertySets"))
        {
            setPropertySets(associationlist);
        } else
        if(s.equals("ResponsibleParties"))
        {
            setResponsibleParties(associationlist);
        } else
        if(s.equals("SourceTransformations"))
        {
            setSourceTransformations(associationlist);
        } else
        if(s.equals("SpecSourceTransformations"))
        {
            setSpecSourceTransformations(associationlist);
        } else
        if(s.equals("SpecTargetTransformations"))
        {
            setSpecTargetTransformations(associationlist);
        } else
        if(s.equals("Table"))
        {
            setTables(associationlist);
        } else
        if(s.equals("Timestamps"))
        {
            setTimestamps(associationlist);
        } else
        if(s.equals("Trees"))
        {
            setTrees(associationlist);
        } else
        if(s.equals("UsedByPrototypes"))
        {
            setUsedByPrototypes(associationlist);
        } else
        if(s.equals("Variables"))
        {
            setVariables(associationlist);
        } else
        {
            // An unknown name, such as the plural Tables key used by getAssocsWA, is only logged
            // through the factory utility; nothing is stored and no exception is thrown.
            getObjectStore().getFactory().getUtil().printOutputln((new StringBuilder()).append("ERROR:  No association Found for Name: ").append(s).toString());
        }
    }

    @Override
    public com.ralnoro.metadata.remote.AssociationList getMdObjectAssociation(String s) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        // Each branch calls the typed getter with false, which never contacts the server. A loaded
        // list comes back as is, and an unloaded one becomes a new empty list that is then kept. s
        // must be non-null since equals is called on it.
        if(s.equals("Changes"))
        {
            return getChanges(false);
        }
        if(s.equals("CustomAssociations"))
        {
            return getCustomAssociations(false);
        }
        if(s.equals("DisplayColumns"))
        {
            return getDisplayColumns(false);
        }
        if(s.equals("KeyAssociations"))
        {
            return getKeyAssociations(false);
        }
        if(s.equals("Keywords"))
        {
            return getKeywords(false);
        }
        if(s.equals("Notes"))
        {
            return getNotes(false);
        }
        if(s.equals("PartnerUniqueKey"))
        {
            return getPartnerUniqueKeys(false);
        }
        if(s.equals("Prompts"))
        {
            return getPrompts(false);
        }
        if(s.equals("ReferencedObjects"))
        {
            return getReferencedObjects(false);
        }
        if(s.equals("TargetTransformations"))
        {
            return getTargetTransformations(false);
        }
        if(s.equals("TSObjectNamespace"))
        {
            return getTSObjectNamespaces(false);
        }
        if(s.equals("UsingPrototype"))
        {
            return getUsingPrototypes(false);
        }
        if(s.equals("AccessControls"))
        {
            return getAccessControls(false);
        }
        if(s.equals("Documents"))
        {
            return getDocuments(false);
        }
        if(s.equals("Extensions"))
        {
            return getExtensions(false);
        }
        if(s.equals("ExternalIdentities"))
        {
            return getExternalIdentities(false);
        }
        if(s.equals("Groups"))
        {
            return getGroups(false);
        }
        if(s.equals("Implementors"))
        {
            return getImplementors(false);
        }
        if(s.equals("KeyedColumns"))
        {
            return getKeyedColumns(false);
        }
        if(s.equals("LocalizedAttributes"))
        {
            return getLocalizedAttributes(false);
        }
        if(s.equals("PrimaryPropertyGroup"))
        {
            return getPrimaryPropertyGroups(false);
        }
        if(s.equals("Properties"))
        {
            return getProperties(false);
        }
        if(s.equals("PropertySets"))
        {
            return getPropertySets(false);
        }
        if(s.equals("ResponsibleParties"))
        {
            return getResponsibleParties(false);
        }
        if(s.equals("SourceTransformations"))
        {
            return getSourceTransformations(false);
        }
        if(s.equals("SpecSourceTransformations"))
        {
            return getSpecSourceTransformations(false);
        }
        if(s.equals("SpecTargetTransformations"))
        {
            return getSpecTargetTransformations(false);
        }
        if(s.equals("Table"))
        {
            return getTables(false);
        }
        if(s.equals("Timestamps"))
        {
            return getTimestamps(false);
        }
        if(s.equals("Trees"))
        {
            return getTrees(false);
        }
        if(s.equals("UsedByPrototypes"))
        {
            return getUsedByPrototypes(false);
        }
        if(s.equals("Variables"))
        {
            return getVariables(false);
        } else
        {
            // An unknown name logs the same message as the setter and returns null, so callers
            // must check the result.
            getObjectStore().getFactory().getUtil().printOutputln((new StringBuilder()).append("ERROR:  No association Found for Name: ").append(s).toString());
            return null;
        }
    }

    @Override
    public java.util.Map getAssocsWA() throws java.rmi.RemoteException
    {
        MapPool.instance();
        // Holds the same lists as getAssocs, null ones included, but keyed by plural field-style
        // names such as PartnerUniqueKeys, TSObjectNamespaces, UsingPrototypes,
        // PrimaryPropertyGroups and Tables. setMdObjectAssociation and getMdObjectAssociation do
        // not recognise those keys.
        Map map = MapPool.getMap();
        map.put("Changes", Changes);
        map.put("CustomAssociations", CustomAssociations);
        map.put("DisplayColumns", DisplayColumns);
        map.put("KeyAssociations", KeyAssociations);
        map.put("Keywords", Keywords);
        map.put("Notes", Notes);
        map.put("PartnerUniqueKeys", PartnerUniqueKeys);
        map.put("Prompts", Prompts);
        map.put("ReferencedObjects", ReferencedObjects);
        map.put("TargetTransformations", TargetTransformations);
        map.put("TSObjectNamespaces", TSObjectNamespaces);
        map.put("UsingPrototypes", UsingPrototypes);
        map.put("AccessControls", AccessControls);
        map.put("Documents", Documents);
        map.put("Extensions", Extensions);
        map.put("ExternalIdentities", ExternalIdentities);
        map.put("Groups", Groups);
        map.put("Implementors", Implementors);
        map.put("KeyedColumns", KeyedColumns);
        map.put("LocalizedAttributes", LocalizedAttributes);
        map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
        map.put("Properties", Properties);
        map.put("PropertySets", PropertySets);
        map.put("ResponsibleParties", ResponsibleParties);
        map.put("SourceTransformations", SourceTransformations);
        map.put("SpecSourceTransformations", SpecSourceTransformations);
        map.put("SpecTargetTransformations", SpecTargetTransformations);
        map.put("Tables", Tables);
        map.put("Timestamps", Timestamps);
        map.put("Trees", Trees);
        map.put("UsedByPrototypes", UsedByPrototypes);
        map.put("Variables", Variables);
        return map;
    }

    @Override
    public com.ralnoro.metadata.remote.AssociationList getKeyAssociations() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        // On first access the list comes from the server with the same type name, predecessor flag
        // and properties that are stamped at the end of this method.
        if(KeyAssociations == null)
        {
            KeyAssociations = getAssociatedObjects("KeyAssociations-OwningForeignKey", "KeyAssociations", true, "0*1101", this);
        } else
        if(KeyAssociations.isGoToServerForAssoc() == true)
        {
            // The local list is kept because it holds local additions and the record of deleted
            // items; the fresh server copy is only read during the merge below.
            AssociationList associationlist = KeyAssociations;
            KeyAssociations = getAssociatedObjects("KeyAssociations-OwningForeignKey", "KeyAssociations", true, "0*1101", this);
            // Merge the server's entries into the local list, skipping locally deleted ones
            for(int i = -1 + KeyAssociations.size(); i >= 0; i--)
            {
                // Walking the server entries from last to first and inserting each at index 0
                // leaves the server order at the front, with local-only entries after them. Trace
                // with local [B, X] and server [A, B, C]: C gives [C, B, X], B moves to give [B,
                // C, X], and A gives [A, B, C, X].
                com.ralnoro.metadata.remote.CMetadata cmetadata = (com.ralnoro.metadata.remote.CMetadata)KeyAssociations.get(i);
                if(associationlist.contains(cmetadata))
                {
                    // Removing before reinserting moves an entry already present instead of
                    // duplicating it; false is passed on every remove and insert in this merge.
                    associationlist.removeElement(cmetadata, false);
                    associationlist.insertElementAt(cmetadata, 0, false);
                } else
                if(associationlist.getDeletedItems() == null || !associationlist.getDeletedItems().contains(cmetadata.getFQID()))
                {
                    // Deleted items are matched by FQID. In the trace above, if C's FQID were
                    // among the deleted items it would be skipped and the result would be [A, B,
                    // X].
                    associationlist.insertElementAt(cmetadata, 0, false);
                }
            }

            // The merged local list replaces the fetched copy, so the list object that callers
            // already held stays the live one after a refresh.
            KeyAssociations = associationlist;
            // AL_PARTIALSET is set only after a refresh merge. The first-access fetch above does
            // not set it.
            KeyAssociations.resetState(AL_PARTIALSET);
        }
        // A list that has no association type is given its type, predecessor flag, parent and
        // properties before it is returned.
        if(KeyAssociations != null && KeyAssociations.getAssociationType() == null)
        {
            KeyAssociations.setAssociationType("KeyAssociations-OwningForeignKey");
            KeyAssociations.setIsPredAssoc(true);
            KeyAssociations.setParent(this);
            KeyAssociations.setProperties("0*1101");
        }
        return KeyAssociations;
    }

    @Override
    public com.ralnoro.metadata.remote.AssociationList getPartnerUniqueKeys() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        // Follows the same load-or-merge steps as getKeyAssociations, using the partner unique key
        // type name and properties string.
        if(PartnerUniqueKeys == null)
        {
            PartnerUniqueKeys = getAssociatedObjects("PartnerUniqueKey-ForeignKeys", "PartnerUniqueKey", true, "010*00", this);
        } else
        if(PartnerUniqueKeys.isGoToServerForAssoc() == true)
        {
            // The merge keeps the old partner list object and folds the server entries into it,
            // honouring its deleted items by FQID.
            AssociationList associationlist = PartnerUniqueKeys;
            PartnerUniqueKeys = getAssociatedObjects("PartnerUniqueKey-ForeignKeys", "PartnerUniqueKey", true, "010*00", this);
            // Merge the server's entries into the local list, skipping locally deleted ones
            for(int i = -1 + PartnerUniqueKeys.size(); i >= 0; i--)
            {
                com.ralnoro.metadata.remote.CMetadata cmetadata = (com.ralnoro.metadata.remote.CMetadata)PartnerUniqueKeys.get(i);
                if(associationlist.contains(cmetadata))
                {
                    associationlist.removeElement(cmetadata, false);
                    associationlist.insertElementAt(cmetadata, 0, false);
                } else
                if(associationlist.getDeletedItems() == null || !associationlist.getDeletedItems().contains(cmetadata.getFQID()))
                {
                    associationlist.insertElementAt(cmetadata, 0, false);
                }
            }

            PartnerUniqueKeys = associationlist;
            PartnerUniqueKeys.resetState(AL_PARTIALSET);
        }
        if(PartnerUniqueKeys.getAssociationType() == null)
        {
            PartnerUniqueKeys.setAssociationType("PartnerUniqueKey-ForeignKeys");
            PartnerUniqueKeys.setIsPredAssoc(true);
            PartnerUniqueKeys.setParent(this);
            PartnerUniqueKeys.setProperties("010*00");
        }
        return PartnerUniqueKeys;
    }

    @Override
    public com.ralnoro.metadata.remote.UniqueKey getPartnerUniqueKey() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        // Loads or refreshes the partner list exactly as getPartnerUniqueKeys does, then returns
        // only its first entry.
        if(PartnerUniqueKeys == null)
        {
            PartnerUniqueKeys = getAssociatedObjects("PartnerUniqueKey-ForeignKeys", "PartnerUniqueKey", true, "010*00", this);
        } else
        if(PartnerUniqueKeys.isGoToServerForAssoc() == true)
        {
            AssociationList associationlist = PartnerUniqueKeys;
            PartnerUniqueKeys = getAssociatedObjects("PartnerUniqueKey-ForeignKeys", "PartnerUniqueKey", true, "010*00", this);
            // Merge the server's entries into the local list, skipping locally deleted ones
            for(int i = -1 + PartnerUniqueKeys.size(); i >= 0; i--)
            {
                com.ralnoro.metadata.remote.CMetadata cmetadata = (com.ralnoro.metadata.remote.CMetadata)PartnerUniqueKeys.get(i);
                if(associationlist.contains(cmetadata))
                {
                    associationlist.removeElement(cmetadata, false);
                    associationlist.insertElementAt(cmetadata, 0, false);
                } else
                if(associationlist.getDeletedItems() == null || !associationlist.getDeletedItems().contains(cmetadata.getFQID()))
                {
                    associationlist.insertElementAt(cmetadata, 0, false);
                }
            }

            PartnerUniqueKeys = associationlist;
            PartnerUniqueKeys.resetState(AL_PARTIALSET);
        }
        if(PartnerUniqueKeys != null && PartnerUniqueKeys.getAssociationType() == null)
        {
            PartnerUniqueKeys.setAssociationType("PartnerUniqueKey-ForeignKeys");
            PartnerUniqueKeys.setIsPredAssoc(true);
            PartnerUniqueKeys.setParent(this);
            PartnerUniqueKeys.setProperties("010*00");
        }
        // An empty list yields null; otherwise entry 0 is cast to UniqueKey, so an entry of
        // another type throws ClassCastException.
        if(PartnerUniqueKeys.size() == 0)
        {
            return null;
        } else
        {
            return (com.ralnoro.metadata.remote.UniqueKey)PartnerUniqueKeys.get(0);
        }
    }

    @Override
    public com.ralnoro.metadata.remote.AssociationList getTables() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        // The table list is fetched with isPredAssoc false, matching its place in
        // initializeRequiredObjects rather than initializePredObjects.
        if(Tables == null)
        {
            Tables = getAssociatedObjects("ForeignKeys-Table", "Table", false, "0*1101", this);
        } else
        if(Tables.isGoToServerForAssoc() == true)
        {
            // The old table list survives the refresh, and server tables are merged into it as in
            // getKeyAssociations.
            AssociationList associationlist = Tables;
            Tables = getAssociatedObjects("ForeignKeys-Table", "Table", false, "0*1101", this);
            // Merge the server's entries into the local list, skipping locally deleted ones
            for(int i = -1 + Tables.size(); i >= 0; i--)
            {
                com.ralnoro.metadata.remote.CMetadata cmetadata = (com.ralnoro.metadata.remote.CMetadata)Tables.get(i);
                if(associationlist.contains(cmetadata))
                {
                    associationlist.removeElement(cmetadata, false);
                    associationlist.insertElementAt(cmetadata, 0, false);
                } else
                if(associationlist.getDeletedItems() == null || !associationlist.getDeletedItems().contains(cmetadata.getFQID()))
                {
                    associationlist.insertElementAt(cmetadata, 0, false);
                }
            }

            Tables = associationlist;
            Tables.resetState(AL_PARTIALSET);
        }
        if(Tables != null && Tables.getAssociationType() == null)
        {
            Tables.setAssociationType("ForeignKeys-Table");
            Tables.setIsPredAssoc(false);
            Tables.setParent(this);
            Tables.setProperties("0*1101");
        }
        return Tables;
    }

    @Override
    public com.ralnoro.metadata.remote.DataTable getTable() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        // Uses the same load-or-merge steps as getTables, but only the first table is returned.
        if(Tables == null)
        {
            Tables = getAssociatedObjects("ForeignKeys-Table", "Table", false, "0*1101", this);
        } else
        if(Tables.isGoToServerForAssoc() == true)
        {
            AssociationList associationlist = Tables;
            Tables = getAssociatedObjects("ForeignKeys-Table", "Table", false, "0*1101", this);
            // Merge the server's entries into the local list, skipping locally deleted ones
            for(int i = -1 + Tables.size(); i >= 0; i--)
            {
                com.ralnoro.metadata.remote.CMetadata cmetadata = (com.ralnoro.metadata.remote.CMetadata)Tables.get(i);
                if(associationlist.contains(cmetadata))
                {
                    associationlist.removeElement(cmetadata, false);
                    associationlist.insertElementAt(cmetadata, 0, false);
                } else
                if(associationlist.getDeletedItems() == null || !associationlist.getDeletedItems().contains(cmetadata.getFQID()))
                {
                    associationlist.insertElementAt(cmetadata, 0, false);
                }
            }

            Tables = associationlist;
            Tables.resetState(AL_PARTIALSET);
        }
        if(Tables != null && Tables.getAssociationType() == null)
        {
            Tables.setAssociationType("ForeignKeys-Table");
            Tables.setIsPredAssoc(false);
            Tables.setParent(this);
            Tables.setProperties("0*1101");
        }
        // An empty list gives null; otherwise entry 0 is cast to DataTable.
        if(Tables.size() == 0)
        {
            return null;
        } else
        {
            return (com.ralnoro.metadata.remote.DataTable)Tables.get(0);
        }
    }

    @Override
    public com.ralnoro.metadata.remote.AssociationList getKeyAssociations(boolean flag) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        // With flag true the list is always refetched, and any local list with its additions and
        // deleted items is replaced without merging. With flag false the server is never
        // contacted: a null list becomes a new empty AssociationList built with the same type
        // name, flag and properties.
        if(flag == true)
        {
            KeyAssociations = getAssociatedObjects("KeyAssociations-OwningForeignKey", "KeyAssociations", true, "0*1101", this);
        } else
        if(KeyAssociations == null)
        {
            KeyAssociations = new AssociationList("KeyAssociations-OwningForeignKey", "KeyAssociations", true, "0*1101", this);
        }
        if(KeyAssociations != null && KeyAssociations.getAssociationType() == null)
        {
            KeyAssociations.setAssociationType("KeyAssociations-OwningForeignKey");
            KeyAssociations.setIsPredAssoc(true);
            KeyAssociations.setParent(this);
            KeyAssociations.setProperties("0*1101");
        }
        return KeyAssociations;
    }

    @Override
    public com.ralnoro.metadata.remote.AssociationList getPartnerUniqueKeys(boolean flag) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        // Follows the same flag rule as getKeyAssociations(boolean), applied to the partner unique
        // key list.
        if(flag == true)
        {
            PartnerUniqueKeys = getAssociatedObjects("PartnerUniqueKey-ForeignKeys", "PartnerUniqueKey", true, "010*00", this);
        } else
        if(PartnerUniqueKeys == null)
        {
            PartnerUniqueKeys = new AssociationList("PartnerUniqueKey-ForeignKeys", "PartnerUniqueKey", true, "010*00", this);
        }
        if(PartnerUniqueKeys != null && PartnerUniqueKeys.getAssociationType() == null)
        {
            PartnerUniqueKeys.setAssociationType("PartnerUniqueKey-ForeignKeys");
            PartnerUniqueKeys.setIsPredAssoc(true);
            PartnerUniqueKeys.setParent(this);
            PartnerUniqueKeys.setProperties("010*00");
        }
        return PartnerUniqueKeys;
    }

    @Override
    public com.ralnoro.metadata.remote.AssociationList getTables(boolean flag) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        // Follows the same flag rule for the table list; getMdObjectAssociation always passes
        // false, so it never triggers a fetch here.
        if(flag == true)
        {
            Tables = getAssociatedObjects("ForeignKeys-Table", "Table", false, "0*1101", this);
        } else
        if(Tables == null)
        {
            Tables = new AssociationList("ForeignKeys-Table", "Table", false, "0*1101", this);
        }
        if(Tables != null && Tables.getAssociationType() == null)
        {
            Tables.setAssociationType("ForeignKeys-Table");
            Tables.setIsPredAssoc(false);
            Tables.setParent(this);
            Tables.setProperties("0*1101");
        }
        return Tables;
    }

    @Override
    public void setKeyAssociations(com.ralnoro.metadata.remote.AssociationList associationlist) throws java.rmi.RemoteException
    {
        // The list is stored even when null, which clears the association. Only a non-null list is
        // typed and checked for a change.
        KeyAssociations = associationlist;
        if(KeyAssociations != null)
        {
            if(KeyAssociations.getAssociationType() == null)
            {
                KeyAssociations.setAssociationType("KeyAssociations-OwningForeignKey");
                KeyAssociations.setIsPredAssoc(true);
                KeyAssociations.setParent(this);
                KeyAssociations.setProperties("0*1101");
                // updateOppositeSideAssn runs only when this call gives the list its type, so a
                // list that already had a type is not relinked here.
                KeyAssociations.updateOppositeSideAssn();
            }
            // This object is marked changed only when the list state is nonzero with bit 0 clear.
            // For example, state 2 gives 2 & 1 = 0 and marks it, while states 0, 1 and 3 do not.
            if((KeyAssociations.getState() & 1) <= 0 && KeyAssociations.getState() != 0)
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    @Override
    public void setKeyAssociations(com.ralnoro.metadata.remote.AssociationList associationlist, int i) throws java.rmi.RemoteException
    {
        // The caller supplies the list state i. Any i other than 1, including 0, marks this object
        // changed and queues it on the change list, while i equal to 1 leaves this object's state
        // alone.
        KeyAssociations = associationlist;
        if(KeyAssociations != null && KeyAssociations.getAssociationType() == null)
        {
            KeyAssociations.setAssociationType("KeyAssociations-OwningForeignKey");
            KeyAssociations.setIsPredAssoc(true);
            KeyAssociations.setParent(this);
            KeyAssociations.setProperties("0*1101");
            KeyAssociations.updateOppositeSideAssn();
        }
        if(i != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
        // The list state is applied last, so it overrides whatever state the list arrived with.
        if(KeyAssociations != null)
            KeyAssociations.setState(i);
    }

    @Override
    public void setPartnerUniqueKeys(com.ralnoro.metadata.remote.AssociationList associationlist) throws java.rmi.RemoteException
    {
        // Same storing, typing and change test as setKeyAssociations, applied to the partner
        // unique key list.
        PartnerUniqueKeys = associationlist;
        if(PartnerUniqueKeys != null)
        {
            if(PartnerUniqueKeys.getAssociationType() == null)
            {
                PartnerUniqueKeys.setAssociationType("PartnerUniqueKey-ForeignKeys");
                PartnerUniqueKeys.setIsPredAssoc(true);
                PartnerUniqueKeys.setParent(this);
                PartnerUniqueKeys.setProperties("010*00");
                PartnerUniqueKeys.updateOppositeSideAssn();
            }
            // For example, a partner list with state 2 marks this object changed, while a list
            // with state 0 or 1 does not.
            if((PartnerUniqueKeys.getState() & 1) <= 0 && PartnerUniqueKeys.getState() != 0)
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    @Override
    public void setPartnerUniqueKeys(com.ralnoro.metadata.remote.AssociationList associationlist, int i) throws java.rmi.RemoteException
    {
        // As in setKeyAssociations with a state argument, any i other than 1 marks this object
        // changed before the list takes state i.
        PartnerUniqueKeys = associationlist;
        if(PartnerUniqueKeys != null && PartnerUniqueKeys.getAssociationType() == null)
        {
            PartnerUniqueKeys.setAssociationType("PartnerUniqueKey-ForeignKeys");
            PartnerUniqueKeys.setIsPredAssoc(true);
            PartnerUniqueKeys.setParent(this);
            PartnerUniqueKeys.setProperties("010*00");
            PartnerUniqueKeys.updateOppositeSideAssn();
        }
        if(i != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
        if(PartnerUniqueKeys != null)
            PartnerUniqueKeys.setState(i);
    }

    @Override
    public void setPartnerUniqueKey(com.ralnoro.metadata.remote.UniqueKey uniquekey) throws java.rmi.RemoteException
    {
        // Keeps a single partner key: a missing list is created empty, an existing single entry is
        // removed, and the new key is placed at index 0, where getPartnerUniqueKey reads it.
        if(PartnerUniqueKeys == null)
        {
            PartnerUniqueKeys = new AssociationList("PartnerUniqueKey-ForeignKeys", "PartnerUniqueKey", true, "010*00", this);
        }
        if(PartnerUniqueKeys.size() == 1)
        {
            PartnerUniqueKeys.removeElementAt(0);
        }
        PartnerUniqueKeys.set(0, uniquekey);
        // The opposite side is relinked and this object is marked changed on every call, even when
        // the same key is set again.
        PartnerUniqueKeys.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }

    @Override
    public void setTables(com.ralnoro.metadata.remote.AssociationList associationlist) throws java.rmi.RemoteException
    {
        // The table list is stored as given, null included; a new list is typed with isPredAssoc
        // false before its state is checked.
        Tables = associationlist;
        if(Tables != null)
        {
            if(Tables.getAssociationType() == null)
            {
                Tables.setAssociationType("ForeignKeys-Table");
                Tables.setIsPredAssoc(false);
                Tables.setParent(this);
                Tables.setProperties("0*1101");
                Tables.updateOppositeSideAssn();
            }
            // The same bit test as the other setters applies: state 2 marks this object changed,
            // while states 0 and 1 do not.
            if((Tables.getState() & 1) <= 0 && Tables.getState() != 0)
            {
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    @Override
    public void setTables(com.ralnoro.metadata.remote.AssociationList associationlist, int i) throws java.rmi.RemoteException
    {
        // Any i other than 1 marks this object changed; the table list then takes state i.
        Tables = associationlist;
        if(Tables != null && Tables.getAssociationType() == null)
        {
            Tables.setAssociationType("ForeignKeys-Table");
            Tables.setIsPredAssoc(false);
            Tables.setParent(this);
            Tables.setProperties("0*1101");
            Tables.updateOppositeSideAssn();
        }
        if(i != 1)
        {
            setState(1);
            addElementToChangeList(this);
        }
        if(Tables != null)
            Tables.setState(i);
    }

    @Override
    public void setTable(com.ralnoro.metadata.remote.DataTable datatable) throws java.rmi.RemoteException
    {
        // A missing table list is created empty so the new table always has a list to go into.
        if(Tables == null)
        {
            Tables = new AssociationList("ForeignKeys-Table", "Table", false, "0*1101", this);
        }
        if(Tables.size() == 1)
        {
            Tables.removeElementAt(0);
        }
        // Once any previous entry is removed, the new table sits at index 0, which getTable reads
        // back.
        Tables.set(0, datatable);
        Tables.updateOppositeSideAssn();
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * This list is loaded lazily by the getters. Null means it was never fetched or set, and
     * resetStates and getPopulatedAssocs skip it in that case.
     */
    protected AssociationList KeyAssociations;
    /**
     * setPartnerUniqueKey keeps at most one key here, and getPartnerUniqueKey reads entry 0.
     */
    protected AssociationList PartnerUniqueKeys;
    /**
     * This list holds the table, typed with isPredAssoc false unlike the other two lists, and only
     * entry 0 is used by getTable and setTable.
     */
    protected AssociationList Tables;
}
