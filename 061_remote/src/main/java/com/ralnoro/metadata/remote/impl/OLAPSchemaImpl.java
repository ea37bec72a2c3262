/*
 * Represents an OLAP schema as a remote metadata object: a deployed data package that adds three
 * association lists of its own, for cubes, log files and dimensions. The attribute methods and
 * association map methods read and write inherited fields, and they take their maps from the
 * shared MapPool. setMdObjectAssociation and getMdObjectAssociation turn an association name
 * string into a call to the matching typed setter or getter. The three own lists are loaded
 * lazily: the no-argument getters fetch from the server on first use, and later merge a refetch
 * into the existing list when that list asks to go back to the server. The setters fill in any
 * missing association metadata and can mark this object changed through setState(1) and
 * addElementToChangeList(this).
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.File;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.OLAPSchema;

import java.rmi.RemoteException;
import java.util.Map;

public class OLAPSchemaImpl extends DeployedDataPackageImpl
    implements OLAPSchema
{
	/**
	 * Cube association list. It stays null until a getter or setter assigns it, and resetStates
	 * and getPopulatedAssocs skip it while it is null.
	 */
	protected AssociationList Cubes;
	/**
	 * Log file association list, registered under the association name "LogFile". getLogFile and
	 * setLogFile treat its element at index 0 as the schema's single file.
	 */
	protected AssociationList LogFiles;
	/**
	 * Dimension association list. Its association type puts the schema side first, its predicate
	 * flag is false, and, unlike the other two lists, it is not added to predObjects.
	 */
	protected AssociationList Dimensions;

    /**
     * Has an empty body, so any RemoteException can only come from the superclass constructor.
     */
    public OLAPSchemaImpl()
        throws RemoteException
    {
    }

    /**
     * Adds no required objects of its own and keeps the inherited set unchanged.
     */
    public void initializeRequiredObjects()
        throws RemoteException
    {
        super.initializeRequiredObjects();
    }

    public void initializePredObjects()
        throws RemoteException
    {
        // The superclass names are added first, and the two predicate associations declared here
        // are then appended. Dimensions is left out, which matches the false predicate flag that
        // its accessors set.
        super.initializePredObjects();
		predObjects.add("Cubes");
		predObjects.add("LogFiles");
    }

   public void resetStates()
        throws RemoteException
    {
        // After the inherited reset, each list that has been loaded or set is reset to
        // AL_SETFROMSERVER. Null lists are skipped. setState(0) runs last, so this object's own
        // state ends cleared no matter what the superclass left.
        super.resetStates();
		if (Cubes != null)
			Cubes.resetState(AL_SETFROMSERVER, true);
		if (LogFiles != null)
			LogFiles.resetState(AL_SETFROMSERVER, true);
		if (Dimensions != null)
			Dimensions.resetState(AL_SETFROMSERVER, true);
		setState(0);
    }

    public Map getAttrs()
        throws RemoteException
    {
        // The map comes from the shared MapPool rather than being allocated here. Values go in as
        // they are, nulls included, and only UsageVersion is turned into text; for example, 2.0
        // becomes "2.0".
        Map map = com.ralnoro.metadata.remote.MapPool.instance().getMap();
        map.put("Name", m_strName);
        map.put("Desc", m_strDesc);
        map.put("Id", m_strFQID);
        map.put("MetadataCreated", m_strMetadataCreated);
        map.put("MetadataUpdated", m_strMetadataUpdated);
        map.put("LockedBy", LockedBy);
        map.put("ChangeState", ChangeState);
        map.put("UsageVersion", Double.toString(UsageVersion));
        map.put("PublicType", PublicType);
        return map;
    }

    /**
     * Each value found must be an MdObjectAttribute, because the casts throw ClassCastException
     * otherwise. A key missing from the map leaves that attribute untouched, and each setter gets
     * both the value and the state carried by the attribute.
     */
    public void setAttrs(Map map)
        throws RemoteException
    {
        MdObjectAttribute nameAttribute = (MdObjectAttribute)map.get("Name");
        if (nameAttribute != null)
            setName(nameAttribute.getAttributeValue(), nameAttribute.getAttributeState());
        nameAttribute = null;
        MdObjectAttribute descAttribute = (MdObjectAttribute)map.get("Desc");
        if (descAttribute != null)
            setDesc(descAttribute.getAttributeValue(), descAttribute.getAttributeState());
        descAttribute = null;
        MdObjectAttribute idAttribute = (MdObjectAttribute)map.get("Id");
        if (idAttribute != null)
            setId(idAttribute.getAttributeValue(), idAttribute.getAttributeState());
        idAttribute = null;
        MdObjectAttribute createdAttribute = (MdObjectAttribute)map.get("MetadataCreated");
        if (createdAttribute != null)
            setMetadataCreated(createdAttribute.getAttributeValue(), createdAttribute.getAttributeState());
        createdAttribute = null;
        MdObjectAttribute updatedAttribute = (MdObjectAttribute)map.get("MetadataUpdated");
        if (updatedAttribute != null)
            setMetadataUpdated(updatedAttribute.getAttributeValue(), updatedAttribute.getAttributeState());
        updatedAttribute = null;
        MdObjectAttribute lockedByAttribute = (MdObjectAttribute)map.get("LockedBy");
        if (lockedByAttribute != null)
            setLockedBy(lockedByAttribute.getAttributeValue(), lockedByAttribute.getAttributeState());
        lockedByAttribute = null;
        MdObjectAttribute changeStateAttribute = (MdObjectAttribute)map.get("ChangeState");
        if (changeStateAttribute != null)
            setChangeState(changeStateAttribute.getAttributeValue(), changeStateAttribute.getAttributeState());
        changeStateAttribute = null;
        MdObjectAttribute usageVersionAttribute = (MdObjectAttribute)map.get("UsageVersion");
        if (usageVersionAttribute != null)
            setUsageVersion(usageVersionAttribute.getAttributeValue(), usageVersionAttribute.getAttributeState());
        usageVersionAttribute = null;
        MdObjectAttribute publicTypeAttribute = (MdObjectAttribute)map.get("PublicType");
        if (publicTypeAttribute != null)
            setPublicType(publicTypeAttribute.getAttributeValue(), publicTypeAttribute.getAttributeState());
        publicTypeAttribute = null;
    }

    public Map getUpdatedAttrs()
        throws RemoteException
    {
        // Only attributes whose state is exactly 1 are included. Id, MetadataCreated and
        // MetadataUpdated never appear here, whatever their state. For example, if only the
        // description state is 1, the map holds just "Desc".
        Map map = com.ralnoro.metadata.remote.MapPool.instance().getMap();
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
        return map;
    }

    public Map getAttrsStates()
        throws RemoteException
    {
        // Each state code is boxed through Converter.toInteger. Id is always reported as state 2
        // instead of being read from a field.
        Map map = com.ralnoro.metadata.remote.MapPool.instance().getMap();
        map.put("Name", com.ralnoro.metadata.remote.Converter.toInteger(m_strNameState));
        map.put("Desc", com.ralnoro.metadata.remote.Converter.toInteger(m_strDescState));
        map.put("Id", com.ralnoro.metadata.remote.Converter.toInteger(2));
        map.put("MetadataCreated", com.ralnoro.metadata.remote.Converter.toInteger(m_strMetadataCreatedState));
        map.put("MetadataUpdated", com.ralnoro.metadata.remote.Converter.toInteger(m_strMetadataUpdatedState));
        map.put("LockedBy", com.ralnoro.metadata.remote.Converter.toInteger(LockedByState));
        map.put("ChangeState", com.ralnoro.metadata.remote.Converter.toInteger(ChangeStateState));
        map.put("UsageVersion", com.ralnoro.metadata.remote.Converter.toInteger(UsageVersionState));
        map.put("PublicType", com.ralnoro.metadata.remote.Converter.toInteger(PublicTypeState));
        return map;
    }

    public Map getAssocs()
        throws RemoteException
    {
        // Every association is listed, including null ones. The keys are association names, some
        // of them singular ("LogFile", "TSObjectNamespace", "UsingPrototype", "AliasFor",
        // "PrimaryPropertyGroup"), and these are the same strings that setMdObjectAssociation and
        // getMdObjectAssociation accept.
        Map map = com.ralnoro.metadata.remote.MapPool.instance().getMap();
        map.put("Aliases", Aliases);
        map.put("Changes", Changes);
        map.put("Cubes", Cubes);
        map.put("CustomAssociations", CustomAssociations);
        map.put("DeployedComponents", DeployedComponents);
        map.put("Keywords", Keywords);
        map.put("LogFile", LogFiles);
        map.put("Notes", Notes);
        map.put("Prompts", Prompts);
        map.put("ReferencedObjects", ReferencedObjects);
        map.put("TargetTransformations", TargetTransformations);
        map.put("TSObjectNamespace", TSObjectNamespaces);
        map.put("UsedByPackages", UsedByPackages);
        map.put("UsingPrototype", UsingPrototypes);
        map.put("AccessControls", AccessControls);
        map.put("AliasFor", AliasFors);
        map.put("Dimensions", Dimensions);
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
        map.put("TableCollections", TableCollections);
        map.put("Timestamps", Timestamps);
        map.put("Trees", Trees);
        map.put("UsedByPrototypes", UsedByPrototypes);
        map.put("UsingPackages", UsingPackages);
        map.put("Variables", Variables);
        return map;
    }

    public Map getPopulatedAssocs()
        throws RemoteException
    {
        // Uses the same keys as getAssocs but leaves out null lists, so a missing key means that
        // association was never loaded or set on this object.
        Map map = com.ralnoro.metadata.remote.MapPool.instance().getMap();
        if (Aliases != null)
            map.put("Aliases", Aliases);
        if (Changes != null)
            map.put("Changes", Changes);
        if (Cubes != null)
            map.put("Cubes", Cubes);
        if (CustomAssociations != null)
            map.put("CustomAssociations", CustomAssociations);
        if (DeployedComponents != null)
            map.put("DeployedComponents", DeployedComponents);
        if (Keywords != null)
            map.put("Keywords", Keywords);
        if (LogFiles != null)
            map.put("LogFile", LogFiles);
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
        if (UsedByPackages != null)
            map.put("UsedByPackages", UsedByPackages);
        if (UsingPrototypes != null)
            map.put("UsingPrototype", UsingPrototypes);
        if (AccessControls != null)
            map.put("AccessControls", AccessControls);
        if (AliasFors != null)
            map.put("AliasFor", AliasFors);
        if (Dimensions != null)
            map.put("Dimensions", Dimensions);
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
        if (TableCollections != null)
            map.put("TableCollections", TableCollections);
        if (Timestamps != null)
            map.put("Timestamps", Timestamps);
        if (Trees != null)
            map.put("Trees", Trees);
        if (UsedByPrototypes != null)
            map.put("UsedByPrototypes", UsedByPrototypes);
        if (UsingPackages != null)
            map.put("UsingPackages", UsingPackages);
        if (Variables != null)
            map.put("Variables", Variables);
        return map;
    }

    public void setMdObjectAssociation(AssociationList assocList)
        throws RemoteException
    {
        // assocList and its association name must both be non-null, or this line throws
        // NullPointerException. Each branch calls the one-argument setter, so the setter's own
        // state check decides whether this object is marked changed.
        String assocName = assocList.getAssociationName();
        if (assocName.equals("Aliases"))
        {
            setAliases(assocList);
            return;
        }
        if (assocName.equals("Changes"))
        {
            setChanges(assocList);
            return;
        } if (assocName.equals("Cubes"))
        {
            setCubes(assocList);
            return;
        } if (assocName.equals("CustomAssociations"))
        {
            setCustomAssociations(assocList);
            return;
        } if (assocName.equals("DeployedComponents"))
        {
            setDeployedComponents(assocList);
            return;
        } if (assocName.equals("Keywords"))
        {
            setKeywords(assocList);
            return;
        } if (assocName.equals("LogFile"))
        {
            setLogFiles(assocList);
            return;
        } if (assocName.equals("Notes"))
        {
            setNotes(assocList);
            return;
        } if (assocName.equals("Prompts"))
        {
            setPrompts(assocList);
            return;
        } if (assocName.equals("ReferencedObjects"))
        {
            setReferencedObjects(assocList);
            return;
        } if (assocName.equals("TargetTransformations"))
        {
            setTargetTransformations(assocList);
            return;
        } if (assocName.equals("TSObjectNamespace"))
        {
            setTSObjectNamespaces(assocList);
            return;
        } if (assocName.equals("UsedByPackages"))
        {
            setUsedByPackages(assocList);
            return;
        } if (assocName.equals("UsingPrototype"))
        {
            setUsingPrototypes(assocList);
            return;
        } if (assocName.equals("AccessControls"))
        {
            setAccessControls(assocList);
            return;
        } if (assocName.equals("AliasFor"))
        {
            setAliasFors(assocList);
            return;
        } if (assocName.equals("Dimensions"))
        {
            setDimensions(assocList);
            return;
        } if (assocName.equals("Documents"))
        {
            setDocuments(assocList);
            return;
        } if (assocName.equals("Extensions"))
        {
            setExtensions(assocList);
            return;
        } if (assocName.equals("ExternalIdentities"))
        {
            setExternalIdentities(assocList);
            return;
        } if (assocName.equals("Groups"))
        {
            setGroups(assocList);
            return;
        } if (assocName.equals("Implementors"))
        {
            setImplementors(assocList);
            return;
        } if (assocName.equals("LocalizedAttributes"))
        {
            setLocalizedAttributes(assocList);
            return;
        } if (assocName.equals("PrimaryPropertyGroup"))
        {
            setPrimaryPropertyGroups(assocList);
            return;
        } if (assocName.equals("Properties"))
        {
            setProperties(assocList);
            return;
        } if (assocName.equals("PropertySets"))
        {
            setPropertySets(assocList);
            return;
        } if (assocName.equals("ResponsibleParties"))
        {
            setResponsibleParties(assocList);
            return;
        } if (assocName.equals("SourceTransformations"))
        {
            setSourceTransformations(assocList);
            return;
        } if (assocName.equals("SpecSourceTransformations"))
        {
            setSpecSourceTransformations(assocList);
            return;
        } if (assocName.equals("SpecTargetTransformations"))
        {
            setSpecTargetTransformations(assocList);
            return;
        } if (assocName.equals("TableCollections"))
        {
            setTableCollections(assocList);
            return;
        } if (assocName.equals("Timestamps"))
        {
            setTimestamps(assocList);
            return;
        } if (assocName.equals("Trees"))
        {
            setTrees(assocList);
            return;
        } if (assocName.equals("UsedByPrototypes"))
        {
            setUsedByPrototypes(assocList);
            return;
        } if (assocName.equals("UsingPackages"))
        {
            setUsingPackages(assocList);
            return;
        } if (assocName.equals("Variables"))
        {
            setVariables(assocList);
            return;
        } else
        {
            // An unknown name is only reported through the factory utility's output. The list is
            // dropped and no exception is raised.
            getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assocName);
            return;
        }
    }

    public AssociationList getMdObjectAssociation(String assocName)
        throws RemoteException, MdException
    {
        // Every branch passes false, so this dispatcher never asks the server for fresh data. For
        // the three lists declared here, a null field is replaced by a new empty local list, as
        // getCubes(boolean) shows. An unknown name is printed and null is returned.
        if (assocName.equals("Aliases"))
            return getAliases(false);
        if (assocName.equals("Changes"))
            return getChanges(false);
        if (assocName.equals("Cubes"))
            return getCubes(false);
        if (assocName.equals("CustomAssociations"))
            return getCustomAssociations(false);
        if (assocName.equals("DeployedComponents"))
            return getDeployedComponents(false);
        if (assocName.equals("Keywords"))
            return getKeywords(false);
        if (assocName.equals("LogFile"))
            return getLogFiles(false);
        if (assocName.equals("Notes"))
            return getNotes(false);
        if (assocName.equals("Prompts"))
            return getPrompts(false);
        if (assocName.equals("ReferencedObjects"))
            return getReferencedObjects(false);
        if (assocName.equals("TargetTransformations"))
            return getTargetTransformations(false);
        if (assocName.equals("TSObjectNamespace"))
            return getTSObjectNamespaces(false);
        if (assocName.equals("UsedByPackages"))
            return getUsedByPackages(false);
        if (assocName.equals("UsingPrototype"))
            return getUsingPrototypes(false);
        if (assocName.equals("AccessControls"))
            return getAccessControls(false);
        if (assocName.equals("AliasFor"))
            return getAliasFors(false);
        if (assocName.equals("Dimensions"))
            return getDimensions(false);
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
        if (assocName.equals("TableCollections"))
            return getTableCollections(false);
        if (assocName.equals("Timestamps"))
            return getTimestamps(false);
        if (assocName.equals("Trees"))
            return getTrees(false);
        if (assocName.equals("UsedByPrototypes"))
            return getUsedByPrototypes(false);
        if (assocName.equals("UsingPackages"))
            return getUsingPackages(false);
        if (assocName.equals("Variables"))
            return getVariables(false);
        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assocName);
        return null;
    }

    public Map getAssocsWA()
        throws RemoteException
    {
        // Holds the same lists as getAssocs, but every key is the field name. For example, it uses
        // "LogFiles" and "TSObjectNamespaces", so some of its keys are not accepted by the name
        // dispatchers above.
        Map map = com.ralnoro.metadata.remote.MapPool.instance().getMap();
        map.put("Aliases", Aliases);
        map.put("Changes", Changes);
        map.put("Cubes", Cubes);
        map.put("CustomAssociations", CustomAssociations);
        map.put("DeployedComponents", DeployedComponents);
        map.put("Keywords", Keywords);
        map.put("LogFiles", LogFiles);
        map.put("Notes", Notes);
        map.put("Prompts", Prompts);
        map.put("ReferencedObjects", ReferencedObjects);
        map.put("TargetTransformations", TargetTransformations);
        map.put("TSObjectNamespaces", TSObjectNamespaces);
        map.put("UsedByPackages", UsedByPackages);
        map.put("UsingPrototypes", UsingPrototypes);
        map.put("AccessControls", AccessControls);
        map.put("AliasFors", AliasFors);
        map.put("Dimensions", Dimensions);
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
        map.put("TableCollections", TableCollections);
        map.put("Timestamps", Timestamps);
        map.put("Trees", Trees);
        map.put("UsedByPrototypes", UsedByPrototypes);
        map.put("UsingPackages", UsingPackages);
        map.put("Variables", Variables);
        return map;
    }
    public AssociationList getCubes() throws RemoteException, MdException 
	{

        // The first call loads the list from the server. Later calls return the cached list unless
        // it reports isGoToServerForAssoc, in which case a refetch is merged into it.
        if(Cubes == null) 
		{
            Cubes = getAssociatedObjects("Cubes-AssociatedOLAPSchema","Cubes",true,"0*0100",this);
        
		}else if(Cubes.isGoToServerForAssoc()) 
		{
             // merge freshly fetched items into the existing list, skipping locally deleted ones
             AssociationList oldList = Cubes;
             Cubes = getAssociatedObjects("Cubes-AssociatedOLAPSchema","Cubes",true,"0*0100",this);
             // The fresh list is walked backwards and each kept item is inserted at index 0, so
             // the fresh order ends up at the front. For example, with fresh [A,B] and old [B,X]:
             // at i=1, B is moved to the front, giving [B,X]; at i=0, A is new and not deleted,
             // giving [A,B,X]. X, which only the old list held, stays at the end.
             for(int i = Cubes.size() -1; i >= 0; i--) 
			 {
                     CMetadata item = (CMetadata)Cubes.get(i);
                     if(oldList.contains(item)) 
					 {
                             oldList.removeElement(item,false);
                             oldList.insertElementAt(item,0,false);
                     } else if(oldList.getDeletedItems() ==null|| !oldList.getDeletedItems().contains(item.getFQID())) 
					 {
                             oldList.insertElementAt(item,0,false);
                     }
             }
          // The original list object is kept, so callers that already hold a reference to it see
          // the merged contents. Its state is then set to AL_PARTIALSET.
          Cubes = oldList;
         Cubes.resetState(AL_PARTIALSET);
        }
        // A list whose association type is still null gets the same type, predicate flag, parent
        // and properties that the fetch call was given, so every path returns a fully described
        // list.
        if(null!=Cubes&& Cubes.getAssociationType()==null) 
		{
                Cubes.setAssociationType("Cubes-AssociatedOLAPSchema");
                Cubes.setIsPredAssoc(true);
                Cubes.setParent(this);
                Cubes.setProperties("0*0100");
        }
      return Cubes;
    }

    /**
     * Follows the same load-or-merge steps as getCubes, using the log file association name and
     * properties.
     */
    public AssociationList getLogFiles() throws RemoteException,MdException 
	{
        if(LogFiles==null) 
		{
            LogFiles = getAssociatedObjects("LogFile-AssociatedOLAPSchema","LogFile",true,"010100",this);
        
		}else if(LogFiles.isGoToServerForAssoc()) 
		{
			AssociationList oldList = LogFiles;
                LogFiles = getAssociatedObjects("LogFile-AssociatedOLAPSchema","LogFile",true,"010100",this);
                for(int i = LogFiles.size() -1; i >= 0; i--) 
				{
					CMetadata item = (CMetadata)LogFiles.get(i);
                    // The same merge as in getCubes applies: existing items move to the front in
                    // fresh order, and locally deleted FQIDs are not brought back.
                    if(oldList.contains(item)) 
					{
						 oldList.removeElement(item,false);
                         oldList.insertElementAt(item,0,false);
                     } else if(oldList.getDeletedItems()==null||!oldList.getDeletedItems().contains(item.getFQID())) 
					 {
                             oldList.insertElementAt(item,0,false);
                     }
                }
                 LogFiles = oldList;
                 LogFiles.resetState(AL_PARTIALSET);
        }
        if(LogFiles.getAssociationType()==null) 
		{
                LogFiles.setAssociationType("LogFile-AssociatedOLAPSchema");
                LogFiles.setIsPredAssoc(true);
                LogFiles.setParent(this);
                LogFiles.setProperties("010100");
        }
      return LogFiles;
    }
	/**
	 * Loads or merges the log file list in the same way as getLogFiles, then returns only its
	 * first element. That element must be a File for the cast to work.
	 */
	public File getLogFile() throws RemoteException,MdException 
	{
        if(LogFiles==null) 
		{
            LogFiles = getAssociatedObjects("LogFile-AssociatedOLAPSchema","LogFile",true,"010100",this);
        }
        else if(LogFiles.isGoToServerForAssoc()) 
		{
			AssociationList oldList = LogFiles;
                LogFiles = getAssociatedObjects("LogFile-AssociatedOLAPSchema","LogFile",true,"010100",this);
                for(int i = LogFiles.size() -1; i >= 0; i--) 
				{
					CMetadata item = (CMetadata)LogFiles.get(i);
					if(oldList.contains(item)) 
					{
						 oldList.removeElement(item,false);
						 oldList.insertElementAt(item,0,false);
					} else if(oldList.getDeletedItems()==null||!oldList.getDeletedItems().contains(item.getFQID())) 
					{
							 oldList.insertElementAt(item,0,false);
					}
				}
				LogFiles = oldList;
				LogFiles.resetState(AL_PARTIALSET);
		}
		if(null!=LogFiles&&LogFiles.getAssociationType()==null) 
		{
				LogFiles.setAssociationType("LogFile-AssociatedOLAPSchema");
				LogFiles.setIsPredAssoc(true);
				LogFiles.setParent(this);
				LogFiles.setProperties("010100");
		}
		// An empty list means the schema has no file yet, so null is returned instead of calling
		// get(0).
		if(LogFiles.size() == 0)     
			return null;
         return (File)LogFiles.get(0);
    }
	/**
	 * Uses the same lazy load and merge as getCubes, but with the schema-first association type,
	 * predicate flag false and its own properties.
	 */
	public AssociationList getDimensions() throws RemoteException,MdException 
	{
        if(Dimensions==null) 
		{
            Dimensions = getAssociatedObjects("AssociatedOLAPSchema-Dimensions","Dimensions",false,"010*00",this);
        }else if(Dimensions.isGoToServerForAssoc()) 
		{
			AssociationList oldList = Dimensions;
                Dimensions = getAssociatedObjects("AssociatedOLAPSchema-Dimensions","Dimensions",false,"010*00",this);
                for(int i = Dimensions.size() -1; i >= 0; i--) 
				{
					// Here too, items kept from the fresh list are moved or inserted at index 0 in
					// fresh order, and FQIDs the old list marked as deleted are skipped.
					CMetadata item = (CMetadata)Dimensions.get(i);
					if(oldList.contains(item)) 
					{
						oldList.removeElement(item,false);
						oldList.insertElementAt(item,0,false);
					} else if(oldList.getDeletedItems()==null||!oldList.getDeletedItems().contains(item.getFQID())) 
					{
						 oldList.insertElementAt(item,0,false);
					}
                }
                Dimensions = oldList;
                Dimensions.resetState(AL_PARTIALSET);
        }
        if(null!=Dimensions&&Dimensions.getAssociationType()==null) 
		{
            Dimensions.setAssociationType("AssociatedOLAPSchema-Dimensions");
            Dimensions.setIsPredAssoc(false);
            Dimensions.setParent(this);
            Dimensions.setProperties("010*00");
        }
        return Dimensions;
    }
	public AssociationList getCubes(boolean fromServer) throws RemoteException,MdException 
	{
        // With true, the list is always refetched and the field is replaced, without the merge
        // done by getCubes(), so the previous list object and any local edits in it are no longer
        // referenced here. With false, the server is never asked, and a null field gets a new
        // empty local list.
        if(fromServer) 
		{
                Cubes = getAssociatedObjects("Cubes-AssociatedOLAPSchema","Cubes",true,"0*0100",this);
        }else if(Cubes==null) 
		{
            Cubes = new AssociationList("Cubes-AssociatedOLAPSchema","Cubes",true,"0*0100",this);
        }
        // Metadata is filled in when missing, for lists from either branch.
        if(null!=Cubes&&Cubes.getAssociationType()==null) 
		{
            Cubes.setAssociationType("Cubes-AssociatedOLAPSchema");
            Cubes.setIsPredAssoc(true);
            Cubes.setParent(this);
            Cubes.setProperties("0*0100");
        }
        return Cubes;
    }
	public AssociationList getLogFiles(boolean fromServer) throws RemoteException,MdException 
	{
        // Behaves like getCubes(boolean): true replaces the field with a fresh fetch, and false
        // only creates an empty local list when none exists.
        if(fromServer) 
		{
                LogFiles = getAssociatedObjects("LogFile-AssociatedOLAPSchema","LogFile",true,"010100",this);
        }else if(LogFiles==null) 
		{
            LogFiles = new AssociationList("LogFile-AssociatedOLAPSchema","LogFile",true,"010100",this);
        }
        if(null!=LogFiles&&LogFiles.getAssociationType()==null) 
		{
            LogFiles.setAssociationType("LogFile-AssociatedOLAPSchema");
            LogFiles.setIsPredAssoc(true);
            LogFiles.setParent(this);
            LogFiles.setProperties("010100");
        }
        return LogFiles;
    }
	public AssociationList getDimensions(boolean fromServer) throws RemoteException,MdException 
	{
        // Behaves like getCubes(boolean) for dimensions: true replaces the field with a fresh
        // fetch, and false creates an empty local list with predicate flag false when the field is
        // null.
        if(fromServer) 
		{
                Dimensions = getAssociatedObjects("AssociatedOLAPSchema-Dimensions","Dimensions",false,"010*00",this);
        }else if(Dimensions==null) 
		{
            Dimensions = new AssociationList("AssociatedOLAPSchema-Dimensions","Dimensions",false,"010*00",this);
        }
		if(null!=Dimensions && Dimensions.getAssociationType()==null) 
		{
            Dimensions.setAssociationType("AssociatedOLAPSchema-Dimensions");
             Dimensions.setIsPredAssoc(false);
             Dimensions.setParent(this);
             Dimensions.setProperties("010*00");
        }
        return Dimensions;
    }
    public void setCubes(AssociationList assocList) throws RemoteException 
	{
        // Replaces the field outright. Passing null clears it and leaves this object's state
        // untouched.
        Cubes = assocList;
        if(null!=Cubes) 
		{
            // Only a list without an association type gets the metadata and the
            // updateOppositeSideAssn call. A list that already has a type is kept as given.
            if(Cubes.getAssociationType()==null) 
			{
                Cubes.setAssociationType("Cubes-AssociatedOLAPSchema");
                Cubes.setIsPredAssoc(true);
                Cubes.setParent(this);
                Cubes.setProperties("0*0100");
                Cubes.updateOppositeSideAssn();
            }
            // Marks this object changed only when the list's state is nonzero and its lowest bit
            // is clear. For example, state 2 gives 2&1 = 0 and marks it, states 1 and 3 have the
            // bit set and do not, and state 0 does not.
            if((Cubes.getState()&1)<=0&&Cubes.getState()!=0) 
			{
                setState(1);
                addElementToChangeList(this);
              }
        }
    }
	/**
	 * Unlike the one-argument form, the decision here rests on the state argument, not on the
	 * list's own state.
	 */
	public void setCubes(AssociationList assocList,int state) throws RemoteException 
	{
        Cubes = assocList;
        if(null!=Cubes&&Cubes.getAssociationType()==null) 
		{
                Cubes.setAssociationType("Cubes-AssociatedOLAPSchema");
                Cubes.setIsPredAssoc(true);
                Cubes.setParent(this);
                Cubes.setProperties("0*0100");
                Cubes.updateOppositeSideAssn();
        }
		// Any state other than 1, including 0, marks this object changed. This happens even when
		// assocList is null.
		if(state != 1) 
		{
				setState(1);
				addElementToChangeList(this);   
		}
        if(null!=Cubes) 
		{
			// The given state is written onto the list after this object's own state has been
			// updated.
			Cubes.setState(state);
		}
    }
	/**
	 * Follows the same steps as setCubes: replace the field, fill in metadata on an untyped list,
	 * and mark this object changed when the list's state is nonzero with its lowest bit clear.
	 */
	public void setLogFiles(AssociationList assocList) throws RemoteException 
	{
         LogFiles = assocList;
         if(null!=LogFiles) 
		 {
			 if(LogFiles.getAssociationType()==null) 
			 {
					 LogFiles.setAssociationType("LogFile-AssociatedOLAPSchema");
					 LogFiles.setIsPredAssoc(true);
					 LogFiles.setParent(this);
					 LogFiles.setProperties("010100");
					 LogFiles.updateOppositeSideAssn();
			 }
			 if((LogFiles.getState()&1)<=0&&LogFiles.getState()!=0) 
			 {
					 setState(1);
					 addElementToChangeList(this);
			 }
        }
    }
	/**
	 * Follows the same steps as setCubes(AssociationList, int): any state other than 1 marks this
	 * object changed, and the state is then stored on a non-null list.
	 */
	public void setLogFiles(AssociationList assocList, int state) throws RemoteException 
	{
         LogFiles = assocList;
         if(null!=LogFiles&&LogFiles.getAssociationType()==null) 
		 {
			 LogFiles.setAssociationType("LogFile-AssociatedOLAPSchema");
			 LogFiles.setIsPredAssoc(true);
			 LogFiles.setParent(this);
			 LogFiles.setProperties("010100");
			 LogFiles.updateOppositeSideAssn();
        }
		 if(state != 1) 
		 {
			setState(1);
			addElementToChangeList(this);
		 }
         if(null!=LogFiles) 
		 {
			 LogFiles.setState(state);
		 }
    }
	/**
	 * Creates an empty local list when none exists, so a file can be set before the list has ever
	 * been loaded.
	 */
	public void setLogFile(File file) throws RemoteException 
	{
         if(LogFiles==null) 
		 {
                 LogFiles = new AssociationList("LogFile-AssociatedOLAPSchema","LogFile",true,"010100",this);
         }
         // When the list holds exactly one file, that file is removed before set(0, file) places
         // the new one. Lists of other sizes are not emptied first.
         if(LogFiles.size()==1) 
		 {
                LogFiles.removeElementAt(0);
         }
         LogFiles.set(0,file);
         // The opposite side is updated, and this object is marked changed on every call, whatever
         // the list held before.
         LogFiles.updateOppositeSideAssn();
         setState(1);
         addElementToChangeList(this);
    }
	/**
	 * Follows the same steps as setCubes, but the metadata it fills in uses the schema-first
	 * association type and predicate flag false.
	 */
	public void setDimensions(AssociationList assocList) throws RemoteException 
	{
         Dimensions = assocList;
		 if(null!=Dimensions) 
		 {
			 if(Dimensions.getAssociationType()==null) 
			 {
					 Dimensions.setAssociationType("AssociatedOLAPSchema-Dimensions");
					 Dimensions.setIsPredAssoc(false);
					 Dimensions.setParent(this);
					 Dimensions.setProperties("010*00");
					 Dimensions.updateOppositeSideAssn();
			 }
			 if((Dimensions.getState()&1)<=0&&Dimensions.getState()!=0) 
			 {
					 setState(1);
					 addElementToChangeList(this);
			 }
        }
    }
	/**
	 * Follows the same steps as setCubes(AssociationList, int): any state other than 1 marks this
	 * object changed, and the state is then written onto a non-null dimension list.
	 */
	public void setDimensions(AssociationList assocList,int state) throws RemoteException 
	{
         Dimensions = assocList;
         if(null!=Dimensions&&Dimensions.getAssociationType()==null) 
		 {
                 Dimensions.setAssociationType("AssociatedOLAPSchema-Dimensions");
                 Dimensions.setIsPredAssoc(false);
                 Dimensions.setParent(this);
                 Dimensions.setProperties("010*00");
                 Dimensions.updateOppositeSideAssn();
         }
         if(state != 1) 
		 {
				setState(1);
				addElementToChangeList(this);
         }
         if(null!=Dimensions) 
		 {
			 Dimensions.setState(state);
		 }
    }
}
