/*
 * Exposes a metadata Stream object over RMI. It adds one Protocol string attribute, with its
 * change state, on top of everything ContentLocationImpl already holds. Attribute values,
 * per-attribute states and the object's association lists are copied out into maps drawn from
 * MapPool, and incoming attribute maps or association lists are routed by name to the matching
 * setters. Each attribute carries a state integer: a state with the low bit set marks the whole
 * object changed and queues it on the change list, and resetStates later turns any non-zero
 * Protocol state into 2 and the object state into 0. The by-name association dispatchers accept
 * the keys that getAssocs writes, while getAssocsWA writes the field names instead for six of
 * them.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.Stream;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Apart from Protocol, its state and its length limit, every field read below is inherited from
 * ContentLocationImpl.
 */
public class StreamImpl extends com.ralnoro.metadata.remote.impl.ContentLocationImpl implements Stream 
{
    // Public Constructor 
    public StreamImpl() throws RemoteException 
    {
        // Construction only defers to the superclass, whose constructor may raise RemoteException;
        // after it returns, the field initializers leave Protocol as an empty string with state 0.
        super();
    }

 	/**
 	 * Adds no required objects of its own, so the set is exactly what ContentLocationImpl
 	 * initializes; any Stream-specific required objects would go after this super call.
 	 */
 	public void initializeRequiredObjects() throws RemoteException 
    {
        super.initializeRequiredObjects();
        
    }

    /**
     * Delegates entirely to the superclass, since Stream declares no predecessor objects of its
     * own.
     */
    public void initializePredObjects() throws RemoteException 
    {
        super.initializePredObjects();
    }

    /**
     * Runs the superclass reset first so the inherited attribute states are handled before the
     * Stream-specific one.
     */
    public void resetStates() throws RemoteException
    {
        super.resetStates();

        // Any non-zero Protocol state, for example 1 after setProtocol(String), becomes 2, while a
        // Protocol that was never set keeps state 0; 2 is also the fixed state getAttrsStates
        // reports for Id.
        if(ProtocolState != 0)
            setProtocolState(2);

        // Clears the object-level state last, undoing the setState(1) made by setProtocol or any
        // other setter.
        setState(0);
    }

    // Return the Attribute map with currently held attribute values as strings
    public Map getAttrs() throws RemoteException 
    {
        // The returned map is taken from the pool rather than built here; values are put exactly
        // as held, so a null field gives a key mapped to null.
        MapPool.instance();
    	Map m = MapPool.getMap();
        
        // Add string attributes
        m.put("Name", m_strName);
        m.put("Desc", m_strDesc);
        m.put("Id", m_strFQID);
        m.put("MetadataCreated", m_strMetadataCreated);
        m.put("MetadataUpdated", m_strMetadataUpdated);

        m.put("LockedBy", LockedBy);
        m.put("ChangeState", ChangeState);

        // UsageVersion is the only numeric attribute, so it is turned into text, for instance 1.0
        // becomes "1.0", keeping every value in this map a String.
        m.put("UsageVersion", Double.toString(UsageVersion));
        m.put("PublicType", PublicType);

        // Add Stream attributes
        m.put("Protocol", Protocol);

        return m;
    }

    // Set the Attribute values from a map of MdObjectAttribute entries
    public void setAttrs(Map alist) throws RemoteException 
    {
        // Each known key is looked up on its own and applied only when present, so a partial map
        // changes just the attributes it names; unknown keys are ignored, and an entry that is not
        // an MdObjectAttribute fails with ClassCastException at its cast.
        MdObjectAttribute mattr;

        String strAttrValue = null;
        
        // The attribute's own state travels with its value, so the setter, not this method,
        // decides whether the object is marked as changed.
        mattr = (MdObjectAttribute)alist.get("Name");
        if(mattr != null) 
        {
            strAttrValue = mattr.getAttributeValue();
            setName(strAttrValue, mattr.getAttributeState());
        }
        // Resetting the holder after each attribute keeps one attribute's value from reaching the
        // next setter.
        strAttrValue = null;
        mattr = (MdObjectAttribute)alist.get("Desc");
        if(mattr != null) 
        {
            strAttrValue = mattr.getAttributeValue();
            setDesc(strAttrValue, mattr.getAttributeState());
        }
        strAttrValue = null;
        mattr = (MdObjectAttribute)alist.get("Id");
        if(mattr != null) 
        {
            strAttrValue = mattr.getAttributeValue();
            setId(strAttrValue, mattr.getAttributeState());
        }
        strAttrValue = null;
        mattr = (MdObjectAttribute)alist.get("MetadataCreated");
        if(mattr != null) 
        {
            strAttrValue = mattr.getAttributeValue();
            setMetadataCreated(strAttrValue, mattr.getAttributeState());
        }
        strAttrValue = null;
        mattr = (MdObjectAttribute)alist.get("MetadataUpdated");
        if(mattr != null) 
        {
            strAttrValue = mattr.getAttributeValue();
            setMetadataUpdated(strAttrValue, mattr.getAttributeState());
        }
        strAttrValue = null;
        mattr = (MdObjectAttribute)alist.get("LockedBy");
        if(mattr != null) 
        {
            strAttrValue = mattr.getAttributeValue();
            setLockedBy(strAttrValue, mattr.getAttributeState());
        }
        strAttrValue = null;
        mattr = (MdObjectAttribute)alist.get("ChangeState");
        if(mattr != null) 
        {
            strAttrValue = mattr.getAttributeValue();
            setChangeState(strAttrValue, mattr.getAttributeState());
        }
        strAttrValue = null;
        mattr = (MdObjectAttribute)alist.get("UsageVersion");
        if(mattr != null) 
        {
            strAttrValue = mattr.getAttributeValue();
            setUsageVersion(strAttrValue, mattr.getAttributeState());
        }
        strAttrValue = null;
        mattr = (MdObjectAttribute)alist.get("PublicType");
        if(mattr != null) 
        {
            strAttrValue = mattr.getAttributeValue();
            setPublicType(strAttrValue, mattr.getAttributeState());
        }
        strAttrValue = null;
        // Protocol is applied last; setProtocol with a state whose low bit is set adds this object
        // to the change list.
        mattr = (MdObjectAttribute)alist.get("Protocol");
        if(mattr != null) 
        {
            strAttrValue = mattr.getAttributeValue();
            setProtocol(strAttrValue, mattr.getAttributeState());
        }
        strAttrValue = null;

    }

    /**
     * Collects only attributes whose state is exactly 1, so an attribute stored with state 3
     * through a two-argument setter marks the object changed yet is left out of this map. Id,
     * MetadataCreated and MetadataUpdated are not examined here.
     */
    public Map getUpdatedAttrs() throws RemoteException 
    {
        MapPool.instance();
    	Map m = MapPool.getMap();
    	
        // Add attributes whose state is updated
        if(m_strNameState == 1) 
        {
            m.put("Name", m_strName);
        }
        if(m_strDescState == 1) 
        {
            m.put("Desc", m_strDesc);
        }

        if(LockedByState == 1) 
        {
            m.put("LockedBy", LockedBy);
        }

        if(ChangeStateState == 1) 
        {
            m.put("ChangeState", ChangeState);
        }

        // UsageVersion is converted to text as in getAttrs, so both maps carry Strings only.
        if(UsageVersionState == 1) 
        {
            m.put("UsageVersion", Double.toString(UsageVersion));
        }
        if(PublicTypeState == 1) 
        {
            m.put("PublicType", PublicType);
        }

        // Add Stream attributes
        if(ProtocolState == 1) 
        {
            // After resetStates a previously updated Protocol has state 2 and is no longer
            // included.
            m.put("Protocol", Protocol);
        }
        return m;
    }

    /**
     * Reports each attribute's state, boxed through Converter.toInteger, instead of its value,
     * under the same keys as getAttrs.
     */
    public Map getAttrsStates() throws RemoteException 
    {
        MapPool.instance();
    	Map m = MapPool.getMap();
        
        m.put("Name", Converter.toInteger(m_strNameState));
        m.put("Desc", Converter.toInteger(m_strDescState));
        // Id is always reported with state 2 regardless of what has been done to it, unlike the
        // other attributes, which report their stored state.
        m.put("Id", Converter.toInteger(2));
        m.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        m.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));

        m.put("LockedBy", Converter.toInteger(LockedByState));
        m.put("ChangeState", Converter.toInteger(ChangeStateState));

        m.put("UsageVersion", Converter.toInteger(UsageVersionState));
        m.put("PublicType", Converter.toInteger(PublicTypeState));

        // Add Stream attributes
        m.put("Protocol", Converter.toInteger(ProtocolState));

        return m;
    }

    /**
     * Lists every association slot, including empty ones, so a null field yields a key mapped to
     * null; getPopulatedAssocs is the variant that leaves those out.
     */
    public Map getAssocs() throws RemoteException
    {
        MapPool.instance();
    	Map m = MapPool.getMap();
    	
    	m.put("Aliases", Aliases);
    	// Keys such as "AssociatedContentType", "TSObjectNamespace", "UsingPrototype", "AliasFor",
    	// "PrimaryPropertyGroup" and "TSAssociatedNamespace" are singular while their fields are
    	// plural; these singular names are what the two by-name dispatchers below accept.
    	m.put("AssociatedContentType", AssociatedContentTypes);
    	m.put("Changes", Changes);
    	m.put("CustomAssociations", CustomAssociations);
    	m.put("DeployedComponents", DeployedComponents);
    	m.put("Keywords", Keywords);
    	m.put("Notes", Notes);
    	m.put("Prompts", Prompts);
    	m.put("ReferencedObjects", ReferencedObjects);
    	m.put("TargetTransformations", TargetTransformations);
    	m.put("TSObjectNamespace", TSObjectNamespaces);
    	m.put("UsedByPackages", UsedByPackages);
    	m.put("UsingPrototype", UsingPrototypes);
    	m.put("AccessControls", AccessControls);
    	m.put("AliasFor", AliasFors);
    	m.put("Documents", Documents);
    	m.put("Extensions", Extensions);
    	m.put("ExternalIdentities", ExternalIdentities);
    	m.put("FileRefs", FileRefs);
    	m.put("Groups", Groups);
    	m.put("Implementors", Implementors);
    	m.put("LocalizedAttributes", LocalizedAttributes);
    	m.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
    	m.put("Properties", Properties);
    	m.put("PropertySets", PropertySets);
    	m.put("Reports", Reports);
    	m.put("ResponsibleParties", ResponsibleParties);
    	m.put("SourceTransformations", SourceTransformations);
    	m.put("SpecSourceTransformations", SpecSourceTransformations);
    	m.put("SpecTargetTransformations", SpecTargetTransformations);
    	m.put("TableCollections", TableCollections);
    	m.put("Timestamps", Timestamps);
    	m.put("Trees", Trees);
    	m.put("TSAssociatedNamespace", TSAssociatedNamespaces);
    	m.put("UnitofTimes", UnitofTimes);
    	m.put("UsedByPrototypes", UsedByPrototypes);
    	m.put("UsingPackages", UsingPackages);
    	m.put("Variables", Variables);
    	
        return m;
    }



    /**
     * Uses the same keys as getAssocs but includes a slot only when its field is not null, so an
     * object with no associations loaded yields an empty map.
     */
    public Map getPopulatedAssocs() throws RemoteException
    {
        MapPool.instance();
    	Map m = MapPool.getMap();
    	
        // Each check is independent, so the map's size equals the number of non-null association
        // fields, at most thirty-eight.
        if (Aliases != null) { m.put("Aliases", Aliases); }
        if (AssociatedContentTypes != null) { m.put("AssociatedContentType", AssociatedContentTypes); }
        if (Changes != null) { m.put("Changes", Changes); }
        if (CustomAssociations != null) { m.put("CustomAssociations", CustomAssociations); }
        if (DeployedComponents != null) { m.put("DeployedComponents", DeployedComponents); }
        if (Keywords != null) { m.put("Keywords", Keywords); }
        if (Notes != null) { m.put("Notes", Notes); }
        if (Prompts != null) { m.put("Prompts", Prompts); }
        if (ReferencedObjects != null) { m.put("ReferencedObjects", ReferencedObjects); }
        if (TargetTransformations != null) { m.put("TargetTransformations", TargetTransformations); }
        if (TSObjectNamespaces != null) { m.put("TSObjectNamespace", TSObjectNamespaces); }
        if (UsedByPackages != null) { m.put("UsedByPackages", UsedByPackages); }
        if (UsingPrototypes != null) { m.put("UsingPrototype", UsingPrototypes); }
        if (AccessControls != null) { m.put("AccessControls", AccessControls); }
        if (AliasFors != null) { m.put("AliasFor", AliasFors); }
        if (Documents != null) { m.put("Documents", Documents); }
        if (Extensions != null) { m.put("Extensions", Extensions); }
        if (ExternalIdentities != null) { m.put("ExternalIdentities", ExternalIdentities); }
        if (FileRefs != null) { m.put("FileRefs", FileRefs); }
        if (Groups != null) { m.put("Groups", Groups); }
        if (Implementors != null) { m.put("Implementors", Implementors); }
        if (LocalizedAttributes != null) { m.put("LocalizedAttributes", LocalizedAttributes); }
        if (PrimaryPropertyGroups != null) { m.put("PrimaryPropertyGroup", PrimaryPropertyGroups); }
        if (Properties != null) { m.put("Properties", Properties); }
        if (PropertySets != null) { m.put("PropertySets", PropertySets); }
        if (Reports != null) { m.put("Reports", Reports); }
        if (ResponsibleParties != null) { m.put("ResponsibleParties", ResponsibleParties); }
        if (SourceTransformations != null) { m.put("SourceTransformations", SourceTransformations); }
        if (SpecSourceTransformations != null) { m.put("SpecSourceTransformations", SpecSourceTransformations); }
        if (SpecTargetTransformations != null) { m.put("SpecTargetTransformations", SpecTargetTransformations); }
        if (TableCollections != null) { m.put("TableCollections", TableCollections); }
        if (Timestamps != null) { m.put("Timestamps", Timestamps); }
        if (Trees != null) { m.put("Trees", Trees); }
        if (TSAssociatedNamespaces != null) { m.put("TSAssociatedNamespace", TSAssociatedNamespaces); }
        if (UnitofTimes != null) { m.put("UnitofTimes", UnitofTimes); }
        if (UsedByPrototypes != null) { m.put("UsedByPrototypes", UsedByPrototypes); }
        if (UsingPackages != null) { m.put("UsingPackages", UsingPackages); }
        if (Variables != null) { m.put("Variables", Variables); }
    	
        return m;
    }

    // Store the association list under the association it names
    public void setMdObjectAssociation(AssociationList alist) throws RemoteException 
    {
       	// A null alist or a null association name throws NullPointerException here or at the first
       	// comparison, before anything is stored.
       	String Name = alist.getAssociationName();

        // Names are matched exactly and case-sensitively, and the first match stores the list and
        // returns, so each call fills at most one slot.
        if(Name.equals("Aliases")) 
        {
            setAliases(alist);
            return;
        } 
        if(Name.equals("AssociatedContentType")) 
        {
            setAssociatedContentTypes(alist);
            return;
        } 
        if(Name.equals("Changes")) 
        {
            setChanges(alist);
            return;
        } 
        if(Name.equals("CustomAssociations")) 
        {
            setCustomAssociations(alist);
            return;
        } 
        if(Name.equals("DeployedComponents")) 
        {
            setDeployedComponents(alist);
            return;
        } 
        if(Name.equals("Keywords")) 
        {
            setKeywords(alist);
            return;
        } 
        if(Name.equals("Notes")) 
        {
            setNotes(alist);
            return;
        } 
        if(Name.equals("Prompts")) 
        {
            setPrompts(alist);
            return;
        } 
        if(Name.equals("ReferencedObjects")) 
        {
            setReferencedObjects(alist);
            return;
        } 
        if(Name.equals("TargetTransformations")) 
        {
            setTargetTransformations(alist);
            return;
        } 
        if(Name.equals("TSObjectNamespace")) 
        {
            setTSObjectNamespaces(alist);
            return;
        } 
        if(Name.equals("UsedByPackages")) 
        {
            setUsedByPackages(alist);
            return;
        } 
        if(Name.equals("UsingPrototype")) 
        {
            setUsingPrototypes(alist);
            return;
        } 
        if(Name.equals("AccessControls")) 
        {
            setAccessControls(alist);
            return;
        } 
        if(Name.equals("AliasFor")) 
        {
            setAliasFors(alist);
            return;
        } 
        if(Name.equals("Documents")) 
        {
            setDocuments(alist);
            return;
        } 
        if(Name.equals("Extensions")) 
        {
            setExtensions(alist);
            return;
        } 
        if(Name.equals("ExternalIdentities")) 
        {
            setExternalIdentities(alist);
            return;
        } 
        if(Name.equals("FileRefs")) 
        {
            setFileRefs(alist);
            return;
        } 
        if(Name.equals("Groups")) 
        {
            setGroups(alist);
            return;
        } 
        if(Name.equals("Implementors")) 
        {
            setImplementors(alist);
            return;
        } 
        if(Name.equals("LocalizedAttributes")) 
        {
            setLocalizedAttributes(alist);
            return;
        } 
        if(Name.equals("PrimaryPropertyGroup")) 
        {
            setPrimaryPropertyGroups(alist);
            return;
        } 
        if(Name.equals("Properties")) 
        {
            setProperties(alist);
            return;
        } 
        if(Name.equals("PropertySets")) 
        {
            setPropertySets(alist);
            return;
        } 
        if(Name.equals("Reports")) 
        {
            setReports(alist);
            return;
        } 
        if(Name.equals("ResponsibleParties")) 
        {
            setResponsibleParties(alist);
            return;
        } 
        if(Name.equals("SourceTransformations")) 
        {
            setSourceTransformations(alist);
            return;
        } 
        if(Name.equals("SpecSourceTransformations")) 
        {
            setSpecSourceTransformations(alist);
            return;
        } 
        if(Name.equals("SpecTargetTransformations")) 
        {
            setSpecTargetTransformations(alist);
            return;
        } 
        if(Name.equals("TableCollections")) 
        {
            setTableCollections(alist);
            return;
        } 
        if(Name.equals("Timestamps")) 
        {
            setTimestamps(alist);
            return;
        } 
        if(Name.equals("Trees")) 
        {
            setTrees(alist);
            return;
        } 
        if(Name.equals("TSAssociatedNamespace")) 
        {
            setTSAssociatedNamespaces(alist);
            return;
        } 
        if(Name.equals("UnitofTimes")) 
        {
            setUnitofTimes(alist);
            return;
        } 
        if(Name.equals("UsedByPrototypes")) 
        {
            setUsedByPrototypes(alist);
            return;
        } 
        if(Name.equals("UsingPackages")) 
        {
            setUsingPackages(alist);
            return;
        } 
        if(Name.equals("Variables")) 
        {
            setVariables(alist);
            return;
        } 

        // An unmatched name, for example "AssociatedContentTypes" with a trailing s, stores
        // nothing and only prints an error line through the object store's utility; the caller
        // receives no exception.
        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+Name);    	
        return;
    }

    // Return the association list with the given name, or null if there is none
    public AssociationList getMdObjectAssociation(String Name) throws RemoteException, MdException 
    {
        // Accepts the same names as setMdObjectAssociation and the keys of getAssocs; a null Name
        // throws NullPointerException at this first comparison.
        if(Name.equals("Aliases")) 
        {
            // Every branch passes false to its getter and none passes true; what that flag changes
            // is decided inside each getter.
            return getAliases(false);
        } 
        if(Name.equals("AssociatedContentType")) 
        {
            return getAssociatedContentTypes(false);
        } 
        if(Name.equals("Changes")) 
        {
            return getChanges(false);
        } 
        if(Name.equals("CustomAssociations")) 
        {
            return getCustomAssociations(false);
        } 
        if(Name.equals("DeployedComponents")) 
        {
            return getDeployedComponents(false);
        } 
        if(Name.equals("Keywords")) 
        {
            return getKeywords(false);
        } 
        if(Name.equals("Notes")) 
        {
            return getNotes(false);
        } 
        if(Name.equals("Prompts")) 
        {
            return getPrompts(false);
        } 
        if(Name.equals("ReferencedObjects")) 
        {
            return getReferencedObjects(false);
        } 
        if(Name.equals("TargetTransformations")) 
        {
            return getTargetTransformations(false);
        } 
        if(Name.equals("TSObjectNamespace")) 
        {
            return getTSObjectNamespaces(false);
        } 
        if(Name.equals("UsedByPackages")) 
        {
            return getUsedByPackages(false);
        } 
        if(Name.equals("UsingPrototype")) 
        {
            return getUsingPrototypes(false);
        } 
        if(Name.equals("AccessControls")) 
        {
            return getAccessControls(false);
        } 
        if(Name.equals("AliasFor")) 
        {
            return getAliasFors(false);
        } 
        if(Name.equals("Documents")) 
        {
            return getDocuments(false);
        } 
        if(Name.equals("Extensions")) 
        {
            return getExtensions(false);
        } 
        if(Name.equals("ExternalIdentities")) 
        {
            return getExternalIdentities(false);
        } 
        if(Name.equals("FileRefs")) 
        {
            return getFileRefs(false);
        } 
        if(Name.equals("Groups")) 
        {
            return getGroups(false);
        } 
        if(Name.equals("Implementors")) 
        {
            return getImplementors(false);
        } 
        if(Name.equals("LocalizedAttributes")) 
        {
            return getLocalizedAttributes(false);
        } 
        if(Name.equals("PrimaryPropertyGroup")) 
        {
            return getPrimaryPropertyGroups(false);
        } 
        if(Name.equals("Properties")) 
        {
            return getProperties(false);
        } 
        if(Name.equals("PropertySets")) 
        {
            return getPropertySets(false);
        } 
        if(Name.equals("Reports")) 
        {
            return getReports(false);
        } 
        if(Name.equals("ResponsibleParties")) 
        {
            return getResponsibleParties(false);
        } 
        if(Name.equals("SourceTransformations")) 
        {
            return getSourceTransformations(false);
        } 
        if(Name.equals("SpecSourceTransformations")) 
        {
            return getSpecSourceTransformations(false);
        } 
        if(Name.equals("SpecTargetTransformations")) 
        {
            return getSpecTargetTransformations(false);
        } 
        if(Name.equals("TableCollections")) 
        {
            return getTableCollections(false);
        } 
        if(Name.equals("Timestamps")) 
        {
            return getTimestamps(false);
        } 
        if(Name.equals("Trees")) 
        {
            return getTrees(false);
        } 
        if(Name.equals("TSAssociatedNamespace")) 
        {
            return getTSAssociatedNamespaces(false);
        } 
        if(Name.equals("UnitofTimes")) 
        {
            return getUnitofTimes(false);
        } 
        if(Name.equals("UsedByPrototypes")) 
        {
            return getUsedByPrototypes(false);
        } 
        if(Name.equals("UsingPackages")) 
        {
            return getUsingPackages(false);
        } 
        if(Name.equals("Variables")) 
        {
            return getVariables(false);
        } 

        // An unknown name is logged and answered with null rather than an MdException, so callers
        // must check the result for null.
        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+Name);    	
        return null;
    }

    /**
     * Holds the same association values as getAssocs but keys each by its field name, so six keys
     * differ, for example "AssociatedContentTypes" here against "AssociatedContentType" there;
     * passing one of those six keys to getMdObjectAssociation returns null.
     */
    public Map getAssocsWA() throws RemoteException 
    {
        MapPool.instance();
    	Map m = MapPool.getMap();

    	m.put("Aliases", Aliases);
        m.put("AssociatedContentTypes", AssociatedContentTypes);
    	m.put("Changes", Changes);
    	m.put("CustomAssociations", CustomAssociations);
    	m.put("DeployedComponents", DeployedComponents);
    	m.put("Keywords", Keywords);
    	m.put("Notes", Notes);
    	m.put("Prompts", Prompts);
    	m.put("ReferencedObjects", ReferencedObjects);
    	m.put("TargetTransformations", TargetTransformations);
        m.put("TSObjectNamespaces", TSObjectNamespaces);
    	m.put("UsedByPackages", UsedByPackages);
        m.put("UsingPrototypes", UsingPrototypes);
    	m.put("AccessControls", AccessControls);
    	m.put("AliasFors", AliasFors);
    	m.put("Documents", Documents);
    	m.put("Extensions", Extensions);
    	m.put("ExternalIdentities", ExternalIdentities);
    	m.put("FileRefs", FileRefs);
    	m.put("Groups", Groups);
    	m.put("Implementors", Implementors);
        m.put("LocalizedAttributes", LocalizedAttributes);
        m.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
    	m.put("Properties", Properties);
        m.put("PropertySets", PropertySets);
    	m.put("Reports", Reports);
    	m.put("ResponsibleParties", ResponsibleParties);
    	m.put("SourceTransformations", SourceTransformations);
    	m.put("SpecSourceTransformations", SpecSourceTransformations);
        m.put("SpecTargetTransformations", SpecTargetTransformations);
        m.put("TableCollections", TableCollections);
        m.put("Timestamps", Timestamps);
    	m.put("Trees", Trees);
    	m.put("TSAssociatedNamespaces", TSAssociatedNamespaces);
        m.put("UnitofTimes", UnitofTimes);
    	m.put("UsedByPrototypes", UsedByPrototypes);
    	m.put("UsingPackages", UsingPackages);
    	m.put("Variables", Variables);

        return m;
    }


    /**
     * Starts empty rather than null, so getAttrs yields "" for Protocol until a value is set.
     */
    protected String Protocol = "";
    /**
     * Reaches 1 through setProtocol(String), 2 through resetStates after any non-zero value, or
     * any value passed to the two-argument setter or setProtocolState; 0 means it has not been
     * set.
     */
    protected int ProtocolState = 0;
    /**
     * Only returned by getProtocolMaxLength; neither setter in this class compares a new value
     * against it.
     */
    protected final int ProtocolMaxLength = 128;

    public String getProtocol() throws RemoteException
    {
        // The current state is handed to populateAttributes before the field is read, so the value
        // returned is whatever Protocol holds after that call.
        populateAttributes(ProtocolState);
        return Protocol;
    }

    public int getProtocolState() throws RemoteException
    {
        return ProtocolState;
    }

    public int getProtocolMaxLength() throws RemoteException
    {
        return ProtocolMaxLength;
    }

    /**
     * Always records state 1 and marks the object changed, so the new value shows up in
     * getUpdatedAttrs until resetStates moves the state to 2.
     */
    public void setProtocol(String val) throws RemoteException
    {
        Protocol = val;
        setProtocolState(1);
        setState(1);
        // Queues this object on the shared change list; how repeated calls are handled is up to
        // addElementToChangeList.
        addElementToChangeList(this);
    }

    /**
     * This is the form setAttrs uses, applying a value together with a state supplied from
     * outside.
     */
    public void setProtocol(String val, int state) throws RemoteException
    {
        Protocol = val;
        setProtocolState(state);
        // Only an updated state marks the object as changed
        if (((state & 1) != 0 ))
        {
            // The test is on the low bit, so states 1 and 3 mark the object changed and queue it,
            // while 0 and 2 store the value and state without touching the object state or the
            // change list.
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Stores the state only and, unlike the setters, neither changes the object state nor queues
     * the object, which lets resetStates use it to demote the state to 2.
     */
    public void setProtocolState(int state) throws RemoteException
    {
        ProtocolState = state;
    }

}
