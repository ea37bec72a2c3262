/*
 * Extends the text metadata object with two string attributes, URI and URIType, and with an
 * "Objects" association list, and exposes them through the same map-based protocol as the
 * inherited members. Attribute values come in through setAttrs as MdObjectAttribute entries keyed
 * by name; they go out through getAttrs, getUpdatedAttrs and getAttrsStates as pooled maps. Each
 * attribute carries an int state: the shown setters write 1 for a client-side change, resetStates
 * turns any nonzero state into 2, and 0 means the attribute was never touched. Associations are
 * routed by name through setMdObjectAssociation and getMdObjectAssociation. The Objects list is
 * built lazily in getObjects, which can re-read it from the server and merge it into the list
 * already held on the client.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.Document;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Most association fields and attribute fields used below (Aliases, LockedBy, m_strName and their
 * states) are inherited from TextImpl; only URI, URIType and Objects are declared here.
 */
public class DocumentImpl extends TextImpl implements Document
{
    //   Fields   

    //for : Document.URI
    protected String URI = "";
    /**
     * Starts at 0; the setters below store 1 or the caller's state, and resetStates replaces any
     * nonzero value with 2, so 0 keeps meaning "never set" after a reset.
     */
    protected int URIState = 0;
    /**
     * Only reported to callers through getURIMaxLength; the URI setters store the string without
     * comparing its length to this value.
     */
    protected final int URIMaxLength = 256;
    //for : Document.URIType
    protected String URIType = "";
    /**
     * Follows the same state scheme as URIState; getUpdatedAttrs includes URIType only when this
     * equals exactly 1.
     */
    protected int URITypeState = 0;
    /**
     * Exposed through getURITypeMaxLength; setURIType stores values of any length.
     */
    protected final int URITypeMaxLength = 32;

    //for : Document.Objects
    protected AssociationList Objects;
    //      Constructors     

    //default constructor
    public DocumentImpl() throws RemoteException
    {}

    //   Non - Attribute Methods   
    public void initializeRequiredObjects()
        throws RemoteException
    {
        // Delegates to TextImpl; Document adds no required objects of its own.
        super.initializeRequiredObjects();
    }

    //adds the predefined associations of this type to the predObjects list
    public void initializePredObjects()
        throws RemoteException
    {
        // The superclass runs first so predObjects already holds the inherited association names
        // before this type appends its own.
        super.initializePredObjects();
        // This string has to match the name that setMdObjectAssociation and getMdObjectAssociation
        // test for, or the list cannot be routed back to the Objects field.
        predObjects.add("Objects");

    }

    /**
     * Moves every touched attribute to state 2 and clears the object's own change flag; untouched
     * attributes stay 0, so getAttrsStates can still tell them apart.
     */
    public void resetStates()
        throws RemoteException
    {
        // Inherited attribute states are reset before the Document-level ones, so the final
        // setState(0) below is the last write to the object state.
        super.resetStates();
        if(URIState != 0)
        {
            // Example: URIState 1 (edited) or 3 both become 2; a URIState of 0 is left alone.
            setURIState(2);
        }
        if(URITypeState != 0)
        {
            setURITypeState(2);
        }
        // Objects stays null until getObjects or setObjects creates it, so an association that was
        // never loaded has nothing to reset.
        if(Objects != null)
        {
            // The list is reset with AL_SETFROMSERVER rather than AL_PARTIALSET, which getObjects
            // uses after a merge.
            Objects.resetState(AL_SETFROMSERVER, true);
        }
        // Clearing the object state last means nothing earlier in this method can leave the
        // document marked as changed.
        setState(0);
    }

    //creates/populates a Map with all attribute values
    public java.util.Map getAttrs()
        throws RemoteException
    {
        // Every map-building method calls MapPool.instance() before taking a map from
        // MapPool.getMap(); the caller receives that map, filled with this object's values.
        MapPool.instance();
        java.util.Map attrs = MapPool.getMap();
        attrs.put("Name", m_strName);
        attrs.put("Desc", m_strDesc);
        // The Id key is filled from m_strFQID, and it is sent whatever its state, unlike in
        // getUpdatedAttrs.
        attrs.put("Id", m_strFQID);
        attrs.put("MetadataCreated", m_strMetadataCreated);
        attrs.put("MetadataUpdated", m_strMetadataUpdated);
        attrs.put("LockedBy", LockedBy);
        attrs.put("ChangeState", ChangeState);
        // UsageVersion is the only non-string attribute and is written as text, e.g. 1.5 becomes
        // "1.5", so every value in this map is a String.
        attrs.put("UsageVersion", Double.toString(UsageVersion));
        attrs.put("PublicType", PublicType);
        attrs.put("TextRole", TextRole);
        attrs.put("TextType", TextType);
        // URI and URIType are added after all inherited attributes, in every state including 0.
        attrs.put("URI", URI);
        attrs.put("URIType", URIType);


        return attrs;
    }

    //pass in a map with attribute names and MdObjectAttribute values
    public void setAttrs(java.util.Map attrs)
        throws RemoteException
    {

        //*** Process Name Attribute ***
        MdObjectAttribute att = null;
        String val = null;
        // Each map value must be an MdObjectAttribute, or the cast throws ClassCastException; a
        // missing key leaves that attribute's current value and state unchanged.
        att = (MdObjectAttribute)attrs.get("Name");
        if(att != null)
        {
            // The state stored with the attribute goes to the two-argument setter, which (as
            // setURI(String, int) shows) marks the object as changed only when the state has bit 1
            // set.
            setName(att.getAttributeValue(), att.getAttributeState());
            val = null;
        }

        //*** Process Desc Attribute ***
        att = (MdObjectAttribute)attrs.get("Desc");
        if(att != null)
        {
            setDesc(att.getAttributeValue(), att.getAttributeState());
            val = null;
        }

        //*** Process Id Attribute ***
        att = (MdObjectAttribute)attrs.get("Id");
        if(att != null)
        {
            // Id can be written through this map, although getUpdatedAttrs never reports it as
            // changed.
            setId(att.getAttributeValue(), att.getAttributeState());
            val = null;
        }

        //*** Process MetadataCreated Attribute ***
        att = (MdObjectAttribute)attrs.get("MetadataCreated");
        if(att != null)
        {
            setMetadataCreated(att.getAttributeValue(), att.getAttributeState());
            val = null;
        }

        //*** Process MetadataUpdated Attribute ***
        att = (MdObjectAttribute)attrs.get("MetadataUpdated");
        if(att != null)
        {
            setMetadataUpdated(att.getAttributeValue(), att.getAttributeState());
            val = null;
        }

        //*** Process LockedBy Attribute ***
        att = (MdObjectAttribute)attrs.get("LockedBy");
        if(att != null)
        {
            setLockedBy(att.getAttributeValue(), att.getAttributeState());
            val = null;
        }

        //*** Process ChangeState Attribute ***
        att = (MdObjectAttribute)attrs.get("ChangeState");
        if(att != null)
        {
            setChangeState(att.getAttributeValue(), att.getAttributeState());
            val = null;
        }

        //*** Process UsageVersion Attribute ***
        att = (MdObjectAttribute)attrs.get("UsageVersion");
        if(att != null)
        {
            // UsageVersion arrives here as the attribute's value just like the string fields, even
            // though getAttrs writes it out through Double.toString.
            setUsageVersion(att.getAttributeValue(), att.getAttributeState());
            val = null;
        }

        //*** Process PublicType Attribute ***
        att = (MdObjectAttribute)attrs.get("PublicType");
        if(att != null)
        {
            setPublicType(att.getAttributeValue(), att.getAttributeState());
            val = null;
        }

        //*** Process TextRole Attribute ***
        att = (MdObjectAttribute)attrs.get("TextRole");
        if(att != null)
        {
            setTextRole(att.getAttributeValue(), att.getAttributeState());
            val = null;
        }

        //*** Process TextType Attribute ***
        att = (MdObjectAttribute)attrs.get("TextType");
        if(att != null)
        {
            setTextType(att.getAttributeValue(), att.getAttributeState());
            val = null;
        }

        //*** Process URI Attribute ***
        att = (MdObjectAttribute)attrs.get("URI");
        if(att != null)
        {
            // With a state of 2 the URI is stored without adding the document to the change list;
            // with 1 or 3 it is recorded as a client change.
            setURI(att.getAttributeValue(), att.getAttributeState());
            val = null;
        }

        //*** Process URIType Attribute ***
        att = (MdObjectAttribute)attrs.get("URIType");
        if(att != null)
        {
            setURIType(att.getAttributeValue(), att.getAttributeState());
            val = null;
        }
    }

    //creates/populates a Map with the updated attribute values
    public java.util.Map getUpdatedAttrs()
        throws RemoteException
    {
        MapPool.instance();
        java.util.Map attrs = MapPool.getMap();
        // Only attributes whose state equals exactly 1 are included. A state of 3, which the
        // two-argument setters treat as changed because bit 1 is set, is left out here. Id,
        // MetadataCreated and MetadataUpdated are never included.
        if(m_strNameState == 1)
            attrs.put("Name", m_strName);
        if(m_strDescState == 1)
            attrs.put("Desc", m_strDesc);
        if(LockedByState == 1)
            attrs.put("LockedBy", LockedBy);
        if(ChangeStateState == 1)
            attrs.put("ChangeState", ChangeState);
        if(UsageVersionState == 1)
            attrs.put("UsageVersion", Double.toString(UsageVersion));
        if(PublicTypeState == 1)
            attrs.put("PublicType", PublicType);
        if(TextRoleState == 1)
            attrs.put("TextRole", TextRole);
        if(TextTypeState == 1)
            attrs.put("TextType", TextType);
        // Example: after setURI("x") the state is 1 and URI appears here; after resetStates it is
        // 2 and URI is omitted.
        if(URIState == 1)
            attrs.put("URI", URI);
        if(URITypeState == 1)
            attrs.put("URIType", URIType);



        return attrs;
    }

    public Map getAttrsStates()
        throws RemoteException
    {
        MapPool.instance();
        Map attrs = MapPool.getMap();
        // Converter.toInteger turns each primitive state into a map value; the keys match those
        // used by getAttrs and setAttrs.
        attrs.put("Name", Converter.toInteger(m_strNameState));
        attrs.put("Desc", Converter.toInteger(m_strDescState));
        // Id is always reported as state 2, whatever value it holds or how it was last set.
        attrs.put("Id", Converter.toInteger(2));
        attrs.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        attrs.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        attrs.put("LockedBy", Converter.toInteger(LockedByState));
        attrs.put("ChangeState", Converter.toInteger(ChangeStateState));
        attrs.put("UsageVersion", Converter.toInteger(UsageVersionState));
        attrs.put("PublicType", Converter.toInteger(PublicTypeState));
        attrs.put("TextRole", Converter.toInteger(TextRoleState));
        attrs.put("TextType", Converter.toInteger(TextTypeState));
        attrs.put("URI", Converter.toInteger(URIState));
        attrs.put("URIType", Converter.toInteger(URITypeState));


        return attrs;
    }

    //creates/populates a Map with all associations
    public java.util.Map getAssocs()
        throws RemoteException
    {
        // Every association is put in, including null ones. Several keys are singular
        // ("AssociatedContentType", "AliasFor") and match the names accepted by
        // setMdObjectAssociation and getMdObjectAssociation, not the field names.
        MapPool.instance();
        java.util.Map attrs = MapPool.getMap();
        attrs.put("Aliases", Aliases);
        attrs.put("AssociatedContentType", AssociatedContentTypes);
        attrs.put("AssociatedType", AssociatedTypes);
        attrs.put("Changes", Changes);
        attrs.put("CustomAssociations", CustomAssociations);
        attrs.put("DeployedComponents", DeployedComponents);
        attrs.put("Keywords", Keywords);
        attrs.put("Notes", Notes);
        // Objects is the only association declared in this class; it is null here until getObjects
        // or setObjects has run.
        attrs.put("Objects", Objects);
        attrs.put("Prompts", Prompts);
        attrs.put("ReferencedObjects", ReferencedObjects);
        attrs.put("TargetTransformations", TargetTransformations);
        attrs.put("TSObjectNamespace", TSObjectNamespaces);
        attrs.put("UsedByPackages", UsedByPackages);
        attrs.put("UsingPrototype", UsingPrototypes);
        attrs.put("AccessControls", AccessControls);
        attrs.put("AliasFor", AliasFors);
        attrs.put("AssociatedProperty", AssociatedPropertys);
        attrs.put("AssociatedQueryClause", AssociatedQueryClauses);
        attrs.put("AssociatedTransformation", AssociatedTransformations);
        attrs.put("Documents", Documents);
        attrs.put("Extensions", Extensions);
        attrs.put("ExternalIdentities", ExternalIdentities);
        attrs.put("FileRefs", FileRefs);
        attrs.put("Groups", Groups);
        attrs.put("Implementors", Implementors);
        attrs.put("LocalizedAttributes", LocalizedAttributes);
        attrs.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        attrs.put("Properties", Properties);
        attrs.put("PropertySets", PropertySets);
        attrs.put("Reports", Reports);
        attrs.put("ResponsibleParties", ResponsibleParties);
        attrs.put("SourceTransformations", SourceTransformations);
        attrs.put("SpecSourceTransformations", SpecSourceTransformations);
        attrs.put("SpecTargetTransformations", SpecTargetTransformations);
        attrs.put("TableCollections", TableCollections);
        attrs.put("Targets", Targets);
        attrs.put("Timestamps", Timestamps);
        attrs.put("Trees", Trees);
        attrs.put("TSAssociatedNamespace", TSAssociatedNamespaces);
        attrs.put("UnitofTimes", UnitofTimes);
        attrs.put("UsedByPrototypes", UsedByPrototypes);
        attrs.put("UsingPackages", UsingPackages);
        attrs.put("Variables", Variables);

        return attrs;
    }

    //creates/populates a Map with the associations that are not null
    public java.util.Map getPopulatedAssocs()
        throws RemoteException
    {
        // Uses the same keys as getAssocs but leaves out null lists, so an association that was
        // never loaded has no key instead of a null value.
        MapPool.instance();
        java.util.Map attrs = MapPool.getMap();
        if(Aliases != null) attrs.put("Aliases", Aliases);
        if(AssociatedContentTypes != null) attrs.put("AssociatedContentType", AssociatedContentTypes);
        if(AssociatedTypes != null) attrs.put("AssociatedType", AssociatedTypes);
        if(Changes != null) attrs.put("Changes", Changes);
        if(CustomAssociations != null) attrs.put("CustomAssociations", CustomAssociations);
        if(DeployedComponents != null) attrs.put("DeployedComponents", DeployedComponents);
        if(Keywords != null) attrs.put("Keywords", Keywords);
        if(Notes != null) attrs.put("Notes", Notes);
        if(Objects != null) attrs.put("Objects", Objects);
        if(Prompts != null) attrs.put("Prompts", Prompts);
        if(ReferencedObjects != null) attrs.put("ReferencedObjects", ReferencedObjects);
        if(TargetTransformations != null) attrs.put("TargetTransformations", TargetTransformations);
        if(TSObjectNamespaces != null) attrs.put("TSObjectNamespace", TSObjectNamespaces);
        if(UsedByPackages != null) attrs.put("UsedByPackages", UsedByPackages);
        if(UsingPrototypes != null) attrs.put("UsingPrototype", UsingPrototypes);
        if(AccessControls != null) attrs.put("AccessControls", AccessControls);
        if(AliasFors != null) attrs.put("AliasFor", AliasFors);
        if(AssociatedPropertys != null) attrs.put("AssociatedProperty", AssociatedPropertys);
        if(AssociatedQueryClauses != null) attrs.put("AssociatedQueryClause", AssociatedQueryClauses);
        if(AssociatedTransformations != null) attrs.put("AssociatedTransformation", AssociatedTransformations);
        if(Documents != null) attrs.put("Documents", Documents);
        if(Extensions != null) attrs.put("Extensions", Extensions);
        if(ExternalIdentities != null) attrs.put("ExternalIdentities", ExternalIdentities);
        if(FileRefs != null) attrs.put("FileRefs", FileRefs);
        if(Groups != null) attrs.put("Groups", Groups);
        if(Implementors != null) attrs.put("Implementors", Implementors);
        if(LocalizedAttributes != null) attrs.put("LocalizedAttributes", LocalizedAttributes);
        if(PrimaryPropertyGroups != null) attrs.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        if(Properties != null) attrs.put("Properties", Properties);
        if(PropertySets != null) attrs.put("PropertySets", PropertySets);
        if(Reports != null) attrs.put("Reports", Reports);
        if(ResponsibleParties != null) attrs.put("ResponsibleParties", ResponsibleParties);
        if(SourceTransformations != null) attrs.put("SourceTransformations", SourceTransformations);
        if(SpecSourceTransformations != null) attrs.put("SpecSourceTransformations", SpecSourceTransformations);
        if(SpecTargetTransformations != null) attrs.put("SpecTargetTransformations", SpecTargetTransformations);
        if(TableCollections != null) attrs.put("TableCollections", TableCollections);
        if(Targets != null) attrs.put("Targets", Targets);
        if(Timestamps != null) attrs.put("Timestamps", Timestamps);
        if(Trees != null) attrs.put("Trees", Trees);
        if(TSAssociatedNamespaces != null) attrs.put("TSAssociatedNamespace", TSAssociatedNamespaces);
        if(UnitofTimes != null) attrs.put("UnitofTimes", UnitofTimes);
        if(UsedByPrototypes != null) attrs.put("UsedByPrototypes", UsedByPrototypes);
        if(UsingPackages != null) attrs.put("UsingPackages", UsingPackages);
        if(Variables != null) attrs.put("Variables", Variables);

        return attrs;
    }

    //set the passed in AssociationList in the correct field by checking the name of the list.
    public void setMdObjectAssociation(AssociationList assoc)
        throws RemoteException
    {
        // A null assoc, or a list whose association name is null, throws NullPointerException here
        // before any branch is tried.
        String name = assoc.getAssociationName();
        // Names are compared exactly and case-sensitively, in the same spelling as the getAssocs
        // keys; the first match wins.
        if(name.equals("Aliases"))
        {
            setAliases(assoc);
        } else if(name.equals("AssociatedContentType"))
        {
            setAssociatedContentTypes(assoc);
        } else if(name.equals("AssociatedType"))
        {
            setAssociatedTypes(assoc);
        } else if(name.equals("Changes"))
        {
            setChanges(assoc);
        } else if(name.equals("CustomAssociations"))
        {
            setCustomAssociations(assoc);
        } else if(name.equals("DeployedComponents"))
        {
            setDeployedComponents(assoc);
        } else if(name.equals("Keywords"))
        {
            setKeywords(assoc);
        } else if(name.equals("Notes"))
        {
            setNotes(assoc);
        } else if(name.equals("Objects"))
        {
            // This goes through the one-argument setObjects, which may mark the document as
            // changed depending on the list's own state.
            setObjects(assoc);
        } else if(name.equals("Prompts"))
        {
            setPrompts(assoc);
        } else if(name.equals("ReferencedObjects"))
        {
            setReferencedObjects(assoc);
        } else if(name.equals("TargetTransformations"))
        {
            setTargetTransformations(assoc);
        } else if(name.equals("TSObjectNamespace"))
        {
            setTSObjectNamespaces(assoc);
        } else if(name.equals("UsedByPackages"))
        {
            setUsedByPackages(assoc);
        } else if(name.equals("UsingPrototype"))
        {
            setUsingPrototypes(assoc);
        } else if(name.equals("AccessControls"))
        {
            setAccessControls(assoc);
        } else if(name.equals("AliasFor"))
        {
            setAliasFors(assoc);
        } else if(name.equals("AssociatedProperty"))
        {
            setAssociatedPropertys(assoc);
        } else if(name.equals("AssociatedQueryClause"))
        {
            setAssociatedQueryClauses(assoc);
        } else if(name.equals("AssociatedTransformation"))
        {
            setAssociatedTransformations(assoc);
        } else if(name.equals("Documents"))
        {
            setDocuments(assoc);
        } else if(name.equals("Extensions"))
        {
            setExtensions(assoc);
        } else if(name.equals("ExternalIdentities"))
        {
            setExternalIdentities(assoc);
        } else if(name.equals("FileRefs"))
        {
            setFileRefs(assoc);
        } else if(name.equals("Groups"))
        {
            setGroups(assoc);
        } else if(name.equals("Implementors"))
        {
            setImplementors(assoc);
        } else if(name.equals("LocalizedAttributes"))
        {
            setLocalizedAttributes(assoc);
        } else if(name.equals("PrimaryPropertyGroup"))
        {
            setPrimaryPropertyGroups(assoc);
        } else if(name.equals("Properties"))
        {
            setProperties(assoc);
        } else if(name.equals("PropertySets"))
        {
            setPropertySets(assoc);
        } else if(name.equals("Reports"))
        {
            setReports(assoc);
        } else if(name.equals("ResponsibleParties"))
        {
            setResponsibleParties(assoc);
        } else if(name.equals("SourceTransformations"))
        {
            setSourceTransformations(assoc);
        } else if(name.equals("SpecSourceTransformations"))
        {
            setSpecSourceTransformations(assoc);
        } else if(name.equals("SpecTargetTransformations"))
        {
            setSpecTargetTransformations(assoc);
        } else if(name.equals("TableCollections"))
        {
            setTableCollections(assoc);
        } else if(name.equals("Targets"))
        {
            setTargets(assoc);
        } else if(name.equals("Timestamps"))
        {
            setTimestamps(assoc);
        } else if(name.equals("Trees"))
        {
            setTrees(assoc);
        } else if(name.equals("TSAssociatedNamespace"))
        {
            setTSAssociatedNamespaces(assoc);
        } else if(name.equals("UnitofTimes"))
        {
            setUnitofTimes(assoc);
        } else if(name.equals("UsedByPrototypes"))
        {
            setUsedByPrototypes(assoc);
        } else if(name.equals("UsingPackages"))
        {
            setUsingPackages(assoc);
        } else if(name.equals("Variables"))
        {
            setVariables(assoc);
        } else
        {
          // An unknown name is only logged through the factory's util object; no field is changed
          // and no exception is thrown.
          getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + name);
        }
    }

    //returns the Association list that matches the passed in name
    public AssociationList getMdObjectAssociation(String assoc)
        throws RemoteException,
        MdException
    {
        // A null name throws NullPointerException; the branches use the same key spelling as
        // setMdObjectAssociation.
        if(assoc.equals("Aliases"))
        {
            // Each branch passes false. For Objects, getObjects(false) returns the cached list, or
            // a new empty one, without reading from the server; the other branches pass the same
            // flag to inherited getters.
            return getAliases(false);
        } else if(assoc.equals("AssociatedContentType"))
        {
            return getAssociatedContentTypes(false);
        } else if(assoc.equals("AssociatedType"))
        {
            return getAssociatedTypes(false);
        } else if(assoc.equals("Changes"))
        {
            return getChanges(false);
        } else if(assoc.equals("CustomAssociations"))
        {
            return getCustomAssociations(false);
        } else if(assoc.equals("DeployedComponents"))
        {
            return getDeployedComponents(false);
        } else if(assoc.equals("Keywords"))
        {
            return getKeywords(false);
        } else if(assoc.equals("Notes"))
        {
            return getNotes(false);
        } else if(assoc.equals("Objects"))
        {
            // Because withState is false, a list that was never loaded comes back empty rather
            // than filled from the server.
            return getObjects(false);
        } else if(assoc.equals("Prompts"))
        {
            return getPrompts(false);
        } else if(assoc.equals("ReferencedObjects"))
        {
            return getReferencedObjects(false);
        } else if(assoc.equals("TargetTransformations"))
        {
            return getTargetTransformations(false);
        } else if(assoc.equals("TSObjectNamespace"))
        {
            return getTSObjectNamespaces(false);
        } else if(assoc.equals("UsedByPackages"))
        {
            return getUsedByPackages(false);
        } else if(assoc.equals("UsingPrototype"))
        {
            return getUsingPrototypes(false);
        } else if(assoc.equals("AccessControls"))
        {
            return getAccessControls(false);
        } else if(assoc.equals("AliasFor"))
        {
            return getAliasFors(false);
        } else if(assoc.equals("AssociatedProperty"))
        {
            return getAssociatedPropertys(false);
        } else if(assoc.equals("AssociatedQueryClause"))
        {
            return getAssociatedQueryClauses(false);
        } else if(assoc.equals("AssociatedTransformation"))
        {
            return getAssociatedTransformations(false);
        } else if(assoc.equals("Documents"))
        {
            return getDocuments(false);
        } else if(assoc.equals("Extensions"))
        {
            return getExtensions(false);
        } else if(assoc.equals("ExternalIdentities"))
        {
            return getExternalIdentities(false);
        } else if(assoc.equals("FileRefs"))
        {
            return getFileRefs(false);
        } else if(assoc.equals("Groups"))
        {
            return getGroups(false);
        } else if(assoc.equals("Implementors"))
        {
            return getImplementors(false);
        } else if(assoc.equals("LocalizedAttributes"))
        {
            return getLocalizedAttributes(false);
        } else if(assoc.equals("PrimaryPropertyGroup"))
        {
            return getPrimaryPropertyGroups(false);
        } else if(assoc.equals("Properties"))
        {
            return getProperties(false);
        } else if(assoc.equals("PropertySets"))
        {
            return getPropertySets(false);
        } else if(assoc.equals("Reports"))
        {
            return getReports(false);
        } else if(assoc.equals("ResponsibleParties"))
        {
            return getResponsibleParties(false);
        } else if(assoc.equals("SourceTransformations"))
        {
            return getSourceTransformations(false);
        } else if(assoc.equals("SpecSourceTransformations"))
        {
            return getSpecSourceTransformations(false);
        } else if(assoc.equals("SpecTargetTransformations"))
        {
            return getSpecTargetTransformations(false);
        } else if(assoc.equals("TableCollections"))
        {
            return getTableCollections(false);
        } else if(assoc.equals("Targets"))
        {
            return getTargets(false);
        } else if(assoc.equals("Timestamps"))
        {
            return getTimestamps(false);
        } else if(assoc.equals("Trees"))
        {
            return getTrees(false);
        } else if(assoc.equals("TSAssociatedNamespace"))
        {
            return getTSAssociatedNamespaces(false);
        } else if(assoc.equals("UnitofTimes"))
        {
            return getUnitofTimes(false);
        } else if(assoc.equals("UsedByPrototypes"))
        {
            return getUsedByPrototypes(false);
        } else if(assoc.equals("UsingPackages"))
        {
            return getUsingPackages(false);
        } else if(assoc.equals("Variables"))
        {
            return getVariables(false);
        } else
        {
          // An unknown name is logged and execution falls through to the null return below.
          getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assoc);
        }
        // Reached only for an unrecognised name; every matching branch returns earlier.
        return null;
    }

    /**
     * Holds the same fields as getAssocs, but the keys are the field names themselves, e.g.
     * "AssociatedContentTypes" instead of "AssociatedContentType", so these keys do not match the
     * names setMdObjectAssociation accepts.
     */
    public Map getAssocsWA()
        throws RemoteException
    {
        MapPool.instance();
        Map attrs = MapPool.getMap();
        attrs.put("Aliases", Aliases);
        attrs.put("AssociatedContentTypes", AssociatedContentTypes);
        attrs.put("AssociatedTypes", AssociatedTypes);
        attrs.put("Changes", Changes);
        attrs.put("CustomAssociations", CustomAssociations);
        attrs.put("DeployedComponents", DeployedComponents);
        attrs.put("Keywords", Keywords);
        attrs.put("Notes", Notes);
        attrs.put("Objects", Objects);
        attrs.put("Prompts", Prompts);
        attrs.put("ReferencedObjects", ReferencedObjects);
        attrs.put("TargetTransformations", TargetTransformations);
        attrs.put("TSObjectNamespaces", TSObjectNamespaces);
        attrs.put("UsedByPackages", UsedByPackages);
        attrs.put("UsingPrototypes", UsingPrototypes);
        attrs.put("AccessControls", AccessControls);
        attrs.put("AliasFors", AliasFors);
        attrs.put("AssociatedPropertys", AssociatedPropertys);
        attrs.put("AssociatedQueryClauses", AssociatedQueryClauses);
        attrs.put("AssociatedTransformations", AssociatedTransformations);
        attrs.put("Documents", Documents);
        attrs.put("Extensions", Extensions);
        attrs.put("ExternalIdentities", ExternalIdentities);
        attrs.put("FileRefs", FileRefs);
        attrs.put("Groups", Groups);
        attrs.put("Implementors", Implementors);
        attrs.put("LocalizedAttributes", LocalizedAttributes);
        attrs.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
        attrs.put("Properties", Properties);
        attrs.put("PropertySets", PropertySets);
        attrs.put("Reports", Reports);
        attrs.put("ResponsibleParties", ResponsibleParties);
        attrs.put("SourceTransformations", SourceTransformations);
        attrs.put("SpecSourceTransformations", SpecSourceTransformations);
        attrs.put("SpecTargetTransformations", SpecTargetTransformations);
        attrs.put("TableCollections", TableCollections);
        attrs.put("Targets", Targets);
        attrs.put("Timestamps", Timestamps);
        attrs.put("Trees", Trees);
        attrs.put("TSAssociatedNamespaces", TSAssociatedNamespaces);
        attrs.put("UnitofTimes", UnitofTimes);
        attrs.put("UsedByPrototypes", UsedByPrototypes);
        attrs.put("UsingPackages", UsingPackages);
        attrs.put("Variables", Variables);

        return attrs;
    }

    //   For Document    
    public String getURI()
        throws RemoteException
    {
        // The current state is passed to the inherited populateAttributes before the field is
        // read, so the value returned is whatever URI holds after that call.
        populateAttributes(URIState);
        return URI;
    }

    public int getURIState()
        throws RemoteException
    {
        // Returns the raw state with no population step, unlike getURI.
        return URIState;
    }

    public int getURIMaxLength()
        throws RemoteException
    {
        return URIMaxLength;
    }

    public String getURIType()
        throws RemoteException
    {
        // Follows the same sequence as getURI: population is driven by URITypeState first, then
        // the field is returned.
        populateAttributes(URITypeState);
        return URIType;
    }

    public int getURITypeState()
        throws RemoteException
    {
        return URITypeState;
    }

    public int getURITypeMaxLength()
        throws RemoteException
    {
        return URITypeMaxLength;
    }

    /**
     * The one-argument form always treats the write as a client change: attribute state 1, object
     * state 1 and an entry in the change list, even when the value is unchanged.
     */
    public void setURI(String URI)
        throws RemoteException
    {
        this.URI = URI;
        setURIState(1);
        setState(1);
        addElementToChangeList(this);

    }

    public void setURI(String URI, int state)
        throws RemoteException
    {
        this.URI = URI;
        setURIState(state);
        // Only bit 1 of the state is tested. Example: state 1 or 3 sets the object state and adds
        // it to the change list, while state 0 or 2 stores the value quietly.
        if((state & 1) > 0)
        {
            setState(1);
            addElementToChangeList(this);

        }

    }

    /**
     * Stores the state with no check, so callers such as resetStates can set any int.
     */
    public void setURIState(int URIAttrState)
        throws RemoteException
    {
        URIState = URIAttrState;

    }

    public void setURIType(String URIType)
        throws RemoteException
    {
        this.URIType = URIType;
        setURITypeState(1);
        setState(1);
        addElementToChangeList(this);

    }

    /**
     * Mirrors setURI(String, int): the state is stored as given and only an odd state records a
     * change.
     */
    public void setURIType(String URIType, int state)
        throws RemoteException
    {
        this.URIType = URIType;
        setURITypeState(state);
        if((state & 1) > 0)
        {
            setState(1);
            addElementToChangeList(this);

        }

    }

    public void setURITypeState(int URITypeAttrState)
        throws RemoteException
    {
        URITypeState = URITypeAttrState;

    }

    /**
     * Handles three cases: the first access fetches the list; a list flagged by
     * isGoToServerForAssoc is re-read and merged into the client list; otherwise the cached list
     * is returned unchanged.
     */
    public AssociationList getObjects()
        throws RemoteException,
        MdException
    {
        if(Objects == null)
        {
            // These arguments (type "Objects-Documents", name "Objects", true, "0*0*00", parent
            // this) are the same in every place in this class that fetches, builds or stamps the
            // list.
            Objects = getAssociatedObjects("Objects-Documents", "Objects", true, "0*0*00", this);

        } else if(Objects.isGoToServerForAssoc())
        {
            //Refresh from the server while keeping the client side list.
            AssociationList prevObjects = Objects;
            // The fresh server list replaces the field only for the duration of the merge; the
            // previous client list is kept so that its pending additions and deletions survive the
            // refresh.
            Objects = getAssociatedObjects("Objects-Documents", "Objects", true, "0*0*00", this);

            //Merge the server entries into the previous list, skipping the ones
            //that were deleted on the client side.
            for(int i = Objects.size() - 1; i >= 0; i--)
            {
                // Walking from the last index down and inserting each entry at position 0 keeps
                // the server order at the front. Example: server [A,B,C] is handled C, B, A, so
                // the merged list starts A,B,C, followed by client-only entries.
                CMetadata cmd = (CMetadata)Objects.get(i);
                if(prevObjects.contains(cmd))
                {
                    // An entry present on both sides is moved rather than duplicated: removed from
                    // its old position, then reinserted at the front.
                    prevObjects.removeElement(cmd, false);
                    prevObjects.insertElementAt(cmd, 0, false);
                } else
                {
                    // A server entry the client does not hold is skipped when its FQID appears in
                    // the list's deleted items, so a deletion not yet saved is not undone by the
                    // refresh.
                    if(prevObjects.getDeletedItems() != null && prevObjects.getDeletedItems().contains(cmd.getFQID()))
                    {
                    } else
                    {
                        prevObjects.insertElementAt(cmd, 0, false);
                    }
                }
            }
            // The merged client list becomes the field again, and it is reset with AL_PARTIALSET.
            Objects = prevObjects;
            Objects.resetState(AL_PARTIALSET);
        }
        if(Objects != null)
        {
            // Only a list without an association type is stamped, so a list that already carries a
            // type keeps its existing settings and parent.
            if(Objects.getAssociationType() == null)
            {
                Objects.setAssociationType("Objects-Documents");
                Objects.setIsPredAssoc(true);
                Objects.setParent(this);
                Objects.setProperties("0*0*00");

            }
        }

        return Objects;

    }

    /**
     * withState true always re-reads from the server and discards the current list; false keeps
     * any cached list, or creates an empty one without contacting the server.
     */
    public AssociationList getObjects(boolean withState)
        throws RemoteException,
        MdException
    {
        if(withState)
        {
            Objects = getAssociatedObjects("Objects-Documents", "Objects", true, "0*0*00", this);

        } else if(Objects == null)
        {
            // The constructor receives the same five arguments as the fetch, and the type check
            // below then finds a type already set.
            Objects = new AssociationList("Objects-Documents", "Objects", true, "0*0*00", this);

        }
        if(Objects != null)
        {
            if(Objects.getAssociationType() == null)
            {
                Objects.setAssociationType("Objects-Documents");
                Objects.setIsPredAssoc(true);
                Objects.setParent(this);
                Objects.setProperties("0*0*00");

            }
        }

        return Objects;

    }

    /**
     * Passing null clears the association without marking the document as changed.
     */
    public void setObjects(AssociationList List)
        throws RemoteException
    {
        Objects = List;
        if(Objects != null)
        {
            if(Objects.getAssociationType() == null)
            {
                Objects.setAssociationType("Objects-Documents");
                Objects.setIsPredAssoc(true);
                Objects.setParent(this);
                Objects.setProperties("0*0*00");
                // Opposite-side associations are updated only on the first stamping, while the
                // type is still null; a list that already has a type skips this call.
                Objects.updateOppositeSideAssn();//set the opposite side Associations

            }
            // The document is marked as changed only when the list state is nonzero with bit 1
            // clear. Example: a state of 2 marks it, while 0, 1 or 3 do not.
            if((Objects.getState() & 1) <= 0 && Objects.getState() != 0)
            {
                setState(1);
                addElementToChangeList(this);

            }
        }

    }

    public void setObjects(AssociationList List, int state)
        throws RemoteException
    {
        Objects = List;
        if(Objects != null && Objects.getAssociationType() == null)
        {
            Objects.setAssociationType("Objects-Documents");
            Objects.setIsPredAssoc(true);
            Objects.setParent(this);
            Objects.setProperties("0*0*00");
            Objects.updateOppositeSideAssn();//set the opposite side Associations

        }
        // Unlike the URI setters, this marks the document as changed for every state except
        // exactly 1. Example: 0, 2 or 3 add it to the change list, and this happens even when List
        // is null.
        if(state != 1)
        {
            setState(1);
            addElementToChangeList(this);

        }
        if(Objects != null)
        {
            // The list takes the caller's state after the document flags are set, so the list's
            // own earlier state plays no part in the check above.
            Objects.setState(state);
        }

    }

}
