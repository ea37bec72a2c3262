/*
 * Exposes an event-subscriber metadata object's scalar attributes, their per-attribute states and
 * its association lists through string-keyed maps and name-based dispatch, so a remote caller can
 * read or write them without calling each typed accessor. The values and lists live in fields
 * inherited from ITSubscriberImpl. The get methods copy references to those fields into maps taken
 * from MapPool, and the set methods route incoming values back through the inherited setters. Each
 * attribute carries a state integer: getUpdatedAttrs reports only attributes whose state is 1, and
 * getAttrsStates reports the states themselves. getAssocs, getPopulatedAssocs,
 * setMdObjectAssociation and getMdObjectAssociation share one key set, while getAssocsWA uses
 * plural keys for six associations.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.ITEventSubscriber;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Adds only the map and dispatch layer; every field and setter it touches is inherited, so
 * renaming a field in ITSubscriberImpl means updating each method here that names it.
 */
public class ITEventSubscriberImpl
        extends ITSubscriberImpl
        implements ITEventSubscriber {

    /**
     * Has no body of its own; the throws clause lets a RemoteException raised during superclass
     * construction reach the caller.
     */
    public ITEventSubscriberImpl()
            throws RemoteException {
    }

    /**
     * Delegates unchanged to the superclass; the override adds no steps, so any setup of required
     * objects happens entirely in ITSubscriberImpl.
     */
    public void initializeRequiredObjects()
            throws RemoteException {
        super.initializeRequiredObjects();
    }

    /**
     * Also a pure delegation, kept alongside initializeRequiredObjects so both initialization
     * entry points are declared on this class.
     */
    public void initializePredObjects()
            throws RemoteException {
        super.initializePredObjects();
    }

    /**
     * Resets the object's state in two steps whose order matters for the final value.
     */
    public void resetStates()
            throws RemoteException {
        // The superclass reset runs first, so whatever it does to the inherited attribute states
        // is done before the object's own state is set.
        super.resetStates();
        // Because this call comes last, the object's own state ends at 0 whatever the superclass
        // reset left it as.
        setState(0);
    }

    /**
     * Builds a full snapshot of all twelve scalar attributes, including Id and the two metadata
     * timestamps, whatever their states; null field values are put into the map unchanged.
     */
    public Map getAttrs()
            throws RemoteException {
        // The map comes from the pool returned by MapPool.instance() rather than being allocated
        // here, so the caller receives a pooled map.
        MapPool mappool = MapPool.instance();
        Map map = mappool.getMap();
        map.put("Name", m_strName);
        map.put("Desc", m_strDesc);
        map.put("Id", m_strFQID);
        map.put("MetadataCreated", m_strMetadataCreated);
        map.put("MetadataUpdated", m_strMetadataUpdated);
        map.put("LockedBy", LockedBy);
        map.put("ChangeState", ChangeState);
        // UsageVersion is the only non-string attribute and is stored as its Double.toString text,
        // for example 1.0 becomes "1.0", so map values stay strings.
        map.put("UsageVersion", Double.toString(UsageVersion));
        map.put("PublicType", PublicType);
        map.put("QueueName", QueueName);
        map.put("DeliveryTransport", DeliveryTransport);
        map.put("URL", URL);
        return map;
    }

    /**
     * Applies any subset of the twelve attribute keys; a key that is absent or mapped to null is
     * skipped, so that attribute keeps its current value and state.
     */
    public void setAttrs(Map map)
            throws RemoteException {
        MdObjectAttribute mdobjectattribute = null;
        // Each value must be an MdObjectAttribute; any other value type makes this cast throw
        // ClassCastException, and setters already called for earlier keys are not undone.
        mdobjectattribute = (MdObjectAttribute) map.get("Name");
        // Both the value and the state carried by the attribute are passed to the setter, so the
        // caller decides which state each written attribute ends up with.
        if (mdobjectattribute != null)
            setName(mdobjectattribute.getAttributeValue(), mdobjectattribute.getAttributeState());
        mdobjectattribute = null;
        mdobjectattribute = (MdObjectAttribute) map.get("Desc");
        if (mdobjectattribute != null)
            setDesc(mdobjectattribute.getAttributeValue(), mdobjectattribute.getAttributeState());
        mdobjectattribute = null;
        mdobjectattribute = (MdObjectAttribute) map.get("Id");
        if (mdobjectattribute != null)
            setId(mdobjectattribute.getAttributeValue(), mdobjectattribute.getAttributeState());
        mdobjectattribute = null;
        mdobjectattribute = (MdObjectAttribute) map.get("MetadataCreated");
        if (mdobjectattribute != null)
            setMetadataCreated(mdobjectattribute.getAttributeValue(), mdobjectattribute.getAttributeState());
        mdobjectattribute = null;
        mdobjectattribute = (MdObjectAttribute) map.get("MetadataUpdated");
        if (mdobjectattribute != null)
            setMetadataUpdated(mdobjectattribute.getAttributeValue(), mdobjectattribute.getAttributeState());
        mdobjectattribute = null;
        mdobjectattribute = (MdObjectAttribute) map.get("LockedBy");
        if (mdobjectattribute != null)
            setLockedBy(mdobjectattribute.getAttributeValue(), mdobjectattribute.getAttributeState());
        mdobjectattribute = null;
        mdobjectattribute = (MdObjectAttribute) map.get("ChangeState");
        if (mdobjectattribute != null)
            setChangeState(mdobjectattribute.getAttributeValue(), mdobjectattribute.getAttributeState());
        mdobjectattribute = null;
        mdobjectattribute = (MdObjectAttribute) map.get("UsageVersion");
        if (mdobjectattribute != null)
            setUsageVersion(mdobjectattribute.getAttributeValue(), mdobjectattribute.getAttributeState());
        mdobjectattribute = null;
        mdobjectattribute = (MdObjectAttribute) map.get("PublicType");
        if (mdobjectattribute != null)
            setPublicType(mdobjectattribute.getAttributeValue(), mdobjectattribute.getAttributeState());
        mdobjectattribute = null;
        mdobjectattribute = (MdObjectAttribute) map.get("QueueName");
        if (mdobjectattribute != null)
            setQueueName(mdobjectattribute.getAttributeValue(), mdobjectattribute.getAttributeState());
        mdobjectattribute = null;
        mdobjectattribute = (MdObjectAttribute) map.get("DeliveryTransport");
        if (mdobjectattribute != null)
            setDeliveryTransport(mdobjectattribute.getAttributeValue(), mdobjectattribute.getAttributeState());
        mdobjectattribute = null;
        mdobjectattribute = (MdObjectAttribute) map.get("URL");
        if (mdobjectattribute != null)
            setURL(mdobjectattribute.getAttributeValue(), mdobjectattribute.getAttributeState());
        mdobjectattribute = null;
    }

    /**
     * Reports only attributes whose state is exactly 1, leaving out Id, MetadataCreated and
     * MetadataUpdated, which are never included here.
     */
    public Map getUpdatedAttrs()
            throws RemoteException {
        MapPool mappool = MapPool.instance();
        Map map = mappool.getMap();
        // A state other than 1, such as 0 or 2, leaves the key out entirely rather than mapping it
        // to null; if only URLState is 1, the map holds the single entry "URL".
        if (m_strNameState == 1)
            map.put("Name", m_strName);
        if (m_strDescState == 1)
            map.put("Desc", m_strDesc);
        if (LockedByState == 1)
            map.put("LockedBy", LockedBy);
        if (ChangeStateState == 1)
            map.put("ChangeState", ChangeState);
        // As in getAttrs, UsageVersion is added as its Double.toString text rather than as a
        // number.
        if (UsageVersionState == 1)
            map.put("UsageVersion", Double.toString(UsageVersion));
        if (PublicTypeState == 1)
            map.put("PublicType", PublicType);
        if (QueueNameState == 1)
            map.put("QueueName", QueueName);
        if (DeliveryTransportState == 1)
            map.put("DeliveryTransport", DeliveryTransport);
        if (URLState == 1)
            map.put("URL", URL);
        return map;
    }

    /**
     * Returns one Integer per attribute for the same twelve keys as getAttrs, each int state
     * passed through Converter.toInteger.
     */
    public Map getAttrsStates()
            throws RemoteException {
        MapPool mappool = MapPool.instance();
        Map map = mappool.getMap();
        map.put("Name", Converter.toInteger(m_strNameState));
        map.put("Desc", Converter.toInteger(m_strDescState));
        // Id is always reported with the constant state 2 rather than a stored field, so its
        // reported state stays the same whatever setAttrs passed for it.
        map.put("Id", Converter.toInteger(2));
        map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        map.put("LockedBy", Converter.toInteger(LockedByState));
        map.put("ChangeState", Converter.toInteger(ChangeStateState));
        map.put("UsageVersion", Converter.toInteger(UsageVersionState));
        map.put("PublicType", Converter.toInteger(PublicTypeState));
        map.put("QueueName", Converter.toInteger(QueueNameState));
        map.put("DeliveryTransport", Converter.toInteger(DeliveryTransportState));
        map.put("URL", Converter.toInteger(URLState));
        return map;
    }

    /**
     * Maps each of the 31 association keys to its inherited list, including lists that are null.
     */
    public Map getAssocs()
            throws RemoteException {
        MapPool mappool = MapPool.instance();
        Map map = mappool.getMap();
        map.put("Changes", Changes);
        // The key is the singular "ContentDestination" while the field is plural; ProfileOwner,
        // SubscriberEmail, TSObjectNamespace, UsingPrototype and PrimaryPropertyGroup follow the
        // same pattern, and these are the names setMdObjectAssociation matches.
        map.put("ContentDestination", ContentDestinations);
        map.put("CustomAssociations", CustomAssociations);
        map.put("Keywords", Keywords);
        map.put("Notes", Notes);
        map.put("ProfileOwner", ProfileOwners);
        map.put("Prompts", Prompts);
        map.put("ReferencedObjects", ReferencedObjects);
        map.put("SubscribedChannels", SubscribedChannels);
        map.put("SubscriberEmail", SubscriberEmails);
        map.put("TargetTransformations", TargetTransformations);
        map.put("TSObjectNamespace", TSObjectNamespaces);
        map.put("UsingPrototype", UsingPrototypes);
        map.put("AccessControls", AccessControls);
        map.put("Documents", Documents);
        map.put("Extensions", Extensions);
        map.put("ExternalIdentities", ExternalIdentities);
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
        map.put("Timestamps", Timestamps);
        map.put("Trees", Trees);
        map.put("UsedByPrototypes", UsedByPrototypes);
        map.put("Variables", Variables);
        return map;
    }

    /**
     * Same keys as getAssocs, but a null list leaves its key out, so a caller can tell unset
     * associations from empty ones by whether the key exists.
     */
    public Map getPopulatedAssocs()
            throws RemoteException {
        MapPool mappool = MapPool.instance();
        Map map = mappool.getMap();
        // Each association is tested separately, so with only Notes and Trees non-null the result
        // holds exactly those two entries.
        if (Changes != null)
            map.put("Changes", Changes);
        if (ContentDestinations != null)
            map.put("ContentDestination", ContentDestinations);
        if (CustomAssociations != null)
            map.put("CustomAssociations", CustomAssociations);
        if (Keywords != null)
            map.put("Keywords", Keywords);
        if (Notes != null)
            map.put("Notes", Notes);
        if (ProfileOwners != null)
            map.put("ProfileOwner", ProfileOwners);
        if (Prompts != null)
            map.put("Prompts", Prompts);
        if (ReferencedObjects != null)
            map.put("ReferencedObjects", ReferencedObjects);
        if (SubscribedChannels != null)
            map.put("SubscribedChannels", SubscribedChannels);
        if (SubscriberEmails != null)
            map.put("SubscriberEmail", SubscriberEmails);
        if (TargetTransformations != null)
            map.put("TargetTransformations", TargetTransformations);
        if (TSObjectNamespaces != null)
            map.put("TSObjectNamespace", TSObjectNamespaces);
        if (UsingPrototypes != null)
            map.put("UsingPrototype", UsingPrototypes);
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
     * Routes a list to its typed setter by the name the list carries, using the same 31 keys as
     * getAssocs.
     */
    public void setMdObjectAssociation(AssociationList associationlist)
            throws RemoteException {
        // The name is compared with equals, so a null name throws NullPointerException, and
        // matching is exact and case-sensitive: "notes" or "ProfileOwners" reaches no branch.
        String associationName = associationlist.getAssociationName();
        // Each branch returns after its setter, so at most one setter runs for a given list.
        if (associationName.equals("Changes")) {
            setChanges(associationlist);
            return;
        }
        if (associationName.equals("ContentDestination")) {
            setContentDestinations(associationlist);
            return;
        }
        if (associationName.equals("CustomAssociations")) {
            setCustomAssociations(associationlist);
            return;
        }
        if (associationName.equals("Keywords")) {
            setKeywords(associationlist);
            return;
        }
        if (associationName.equals("Notes")) {
            setNotes(associationlist);
            return;
        }
        if (associationName.equals("ProfileOwner")) {
            setProfileOwners(associationlist);
            return;
        }
        if (associationName.equals("Prompts")) {
            setPrompts(associationlist);
            return;
        }
        if (associationName.equals("ReferencedObjects")) {
            setReferencedObjects(associationlist);
            return;
        }
        if (associationName.equals("SubscribedChannels")) {
            setSubscribedChannels(associationlist);
            return;
        }
        if (associationName.equals("SubscriberEmail")) {
            setSubscriberEmails(associationlist);
            return;
        }
        if (associationName.equals("TargetTransformations")) {
            setTargetTransformations(associationlist);
            return;
        }
        if (associationName.equals("TSObjectNamespace")) {
            setTSObjectNamespaces(associationlist);
            return;
        }
        if (associationName.equals("UsingPrototype")) {
            setUsingPrototypes(associationlist);
            return;
        }
        if (associationName.equals("AccessControls")) {
            setAccessControls(associationlist);
            return;
        }
        if (associationName.equals("Documents")) {
            setDocuments(associationlist);
            return;
        }
        if (associationName.equals("Extensions")) {
            setExtensions(associationlist);
            return;
        }
        if (associationName.equals("ExternalIdentities")) {
            setExternalIdentities(associationlist);
            return;
        }
        if (associationName.equals("Groups")) {
            setGroups(associationlist);
            return;
        }
        if (associationName.equals("Implementors")) {
            setImplementors(associationlist);
            return;
        }
        if (associationName.equals("LocalizedAttributes")) {
            setLocalizedAttributes(associationlist);
            return;
        }
        if (associationName.equals("PrimaryPropertyGroup")) {
            setPrimaryPropertyGroups(associationlist);
            return;
        }
        if (associationName.equals("Properties")) {
            setProperties(associationlist);
            return;
        }
        if (associationName.equals("PropertySets")) {
            setPropertySets(associationlist);
            return;
        }
        if (associationName.equals("ResponsibleParties")) {
            setResponsibleParties(associationlist);
            return;
        }
        if (associationName.equals("SourceTransformations")) {
            setSourceTransformations(associationlist);
            return;
        }
        if (associationName.equals("SpecSourceTransformations")) {
            setSpecSourceTransformations(associationlist);
            return;
        }
        if (associationName.equals("SpecTargetTransformations")) {
            setSpecTargetTransformations(associationlist);
            return;
        }
        if (associationName.equals("Timestamps")) {
            setTimestamps(associationlist);
            return;
        }
        if (associationName.equals("Trees")) {
            setTrees(associationlist);
            return;
        }
        if (associationName.equals("UsedByPrototypes")) {
            setUsedByPrototypes(associationlist);
            return;
        }
        if (associationName.equals("Variables")) {
            setVariables(associationlist);
            return;
        } else {
            // An unknown name is only written to the output of the utility reached through the
            // object store's factory; no exception is raised and no field changes, so the caller
            // is not told the list was dropped.
            getObjectStore().getFactory().getUtil().printOutputln((new StringBuffer()).append("ERROR:  No association Found for Name: ").append(associationName).toString());
            return;
        }
    }

    /**
     * Looks up one association by the same keys that setMdObjectAssociation accepts, calling each
     * typed getter with the argument false.
     */
    public AssociationList getMdObjectAssociation(String associationName)
            throws RemoteException, MdException {
        // Every branch passes false; MdException declared by this method can only come from these
        // getters, as nothing else here throws it.
        if (associationName.equals("Changes"))
            return getChanges(false);
        if (associationName.equals("ContentDestination"))
            return getContentDestinations(false);
        if (associationName.equals("CustomAssociations"))
            return getCustomAssociations(false);
        if (associationName.equals("Keywords"))
            return getKeywords(false);
        if (associationName.equals("Notes"))
            return getNotes(false);
        if (associationName.equals("ProfileOwner"))
            return getProfileOwners(false);
        if (associationName.equals("Prompts"))
            return getPrompts(false);
        if (associationName.equals("ReferencedObjects"))
            return getReferencedObjects(false);
        if (associationName.equals("SubscribedChannels"))
            return getSubscribedChannels(false);
        if (associationName.equals("SubscriberEmail"))
            return getSubscriberEmails(false);
        if (associationName.equals("TargetTransformations"))
            return getTargetTransformations(false);
        if (associationName.equals("TSObjectNamespace"))
            return getTSObjectNamespaces(false);
        if (associationName.equals("UsingPrototype"))
            return getUsingPrototypes(false);
        if (associationName.equals("AccessControls"))
            return getAccessControls(false);
        if (associationName.equals("Documents"))
            return getDocuments(false);
        if (associationName.equals("Extensions"))
            return getExtensions(false);
        if (associationName.equals("ExternalIdentities"))
            return getExternalIdentities(false);
        if (associationName.equals("Groups"))
            return getGroups(false);
        if (associationName.equals("Implementors"))
            return getImplementors(false);
        if (associationName.equals("LocalizedAttributes"))
            return getLocalizedAttributes(false);
        if (associationName.equals("PrimaryPropertyGroup"))
            return getPrimaryPropertyGroups(false);
        if (associationName.equals("Properties"))
            return getProperties(false);
        if (associationName.equals("PropertySets"))
            return getPropertySets(false);
        if (associationName.equals("ResponsibleParties"))
            return getResponsibleParties(false);
        if (associationName.equals("SourceTransformations"))
            return getSourceTransformations(false);
        if (associationName.equals("SpecSourceTransformations"))
            return getSpecSourceTransformations(false);
        if (associationName.equals("SpecTargetTransformations"))
            return getSpecTargetTransformations(false);
        if (associationName.equals("Timestamps"))
            return getTimestamps(false);
        if (associationName.equals("Trees"))
            return getTrees(false);
        if (associationName.equals("UsedByPrototypes"))
            return getUsedByPrototypes(false);
        if (associationName.equals("Variables"))
            return getVariables(false);
        else {
            // For an unknown name the message is printed and null is returned, so callers must
            // check for null; a null name throws NullPointerException at the first equals.
            getObjectStore().getFactory().getUtil().printOutputln((new StringBuffer()).append("ERROR:  No association Found for Name: ").append(associationName).toString());
            return null;
        }
    }

    /**
     * Holds the same 31 lists as getAssocs, null entries included, but keyed by plural field
     * names, so its keys are not interchangeable with those used elsewhere in this class.
     */
    public Map getAssocsWA()
            throws RemoteException {
        MapPool mappool = MapPool.instance();
        Map map = mappool.getMap();
        map.put("Changes", Changes);
        // Here the key is "ContentDestinations", while getAssocs, setMdObjectAssociation and
        // getMdObjectAssociation use "ContentDestination"; passing this key to
        // getMdObjectAssociation reaches the unknown-name branch and returns null.
        map.put("ContentDestinations", ContentDestinations);
        map.put("CustomAssociations", CustomAssociations);
        map.put("Keywords", Keywords);
        map.put("Notes", Notes);
        map.put("ProfileOwners", ProfileOwners);
        map.put("Prompts", Prompts);
        map.put("ReferencedObjects", ReferencedObjects);
        map.put("SubscribedChannels", SubscribedChannels);
        map.put("SubscriberEmails", SubscriberEmails);
        map.put("TargetTransformations", TargetTransformations);
        map.put("TSObjectNamespaces", TSObjectNamespaces);
        map.put("UsingPrototypes", UsingPrototypes);
        map.put("AccessControls", AccessControls);
        map.put("Documents", Documents);
        map.put("Extensions", Extensions);
        map.put("ExternalIdentities", ExternalIdentities);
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
        map.put("Timestamps", Timestamps);
        map.put("Trees", Trees);
        map.put("UsedByPrototypes", UsedByPrototypes);
        map.put("Variables", Variables);
        return map;
    }
}
