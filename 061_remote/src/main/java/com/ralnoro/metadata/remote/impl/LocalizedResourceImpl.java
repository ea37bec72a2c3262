package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.LocalizedResource;
import com.ralnoro.metadata.remote.LocalizedType;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * This class holds the Value, IsURL and LocaleID attributes with a per-attribute state, plus the
 * LocalizedObject association. It maps these to and from the name-keyed maps used for loading and
 * updating.
 */
public class LocalizedResourceImpl extends SecondaryTypeImpl implements LocalizedResource
{

 protected String	Value	=	"";
 /**
  * 0 is the initial state. Setters store 1 or the given state, and resetStates turns any nonzero
  * state into 2.
  */
 protected int	ValueState	=	0;
    /**
     * The limit is only reported through getValueMaxLength. setValue stores the string as given
     * without checking its length.
     */
    protected final int ValueMaxLength=256;
 protected int	IsURL	=	0;
 protected int	IsURLState	=	0;
 protected String	LocaleID	=	"";
 protected int	LocaleIDState	=	0;
    /**
     * The limit is only reported through getLocaleIDMaxLength. setLocaleID stores the string as
     * given without checking its length.
     */
    protected final int LocaleIDMaxLength=8;
 /**
  * This stays null until first read or set. Readers and setLocalizedObject create or fetch it on
  * demand.
  */
 protected AssociationList	LocalizedObjects;

    public LocalizedResourceImpl() throws java.rmi.RemoteException
    {
    }
    /**
    * method "initializeRequiredObjects".
    *
    * @throws RemoteException
    */
    public void initializeRequiredObjects() throws RemoteException
    {
        super.initializeRequiredObjects();
        // The required-object entry uses the plural "LocalizedObjects", unlike the singular
        // association key used in the maps and dispatch methods.
        requiredObjects.add("LocalizedObjects");
    }
    /**
    * method "initializePredObjects".
    *
    * @throws RemoteException
    */
    public void initializePredObjects() throws RemoteException
    {
        super.initializePredObjects();
    }
    /**
    * method "resetStates".
    * Resets the states of the associations and shallow attributes when this object
    * is commited, so that the facade objects know it needs to goto the server to
    * grab this object variable.
    *
    * @throws RemoteException
    */
    public void resetStates() throws RemoteException
    {
        super.resetStates();
        // After a commit, each attribute that was ever set or loaded is moved to state 2, and
        // state 0 stays 0. The object's own state is cleared last, after super and the association
        // reset, so the object reads as unchanged.
        if(ValueState != 0) setValueState(2);
        if(IsURLState != 0) setIsURLState(2);
        if(LocaleIDState != 0) setLocaleIDState(2);
        if(LocalizedObjects != null) LocalizedObjects.resetState(1,true);

        setState(0);
    }
    /**
    * method "getAttrs".
    * Returns a Map of All ObjectAttributes for this object.
    *
    * @return Map of ObjectAttributes
    * @throws RemoteException
    * @see MdObjectAttribute
    */
    public Map getAttrs() throws java.rmi.RemoteException
    {
        // The map comes from MapPool rather than being allocated here. IsURL is converted to text
        // so that every value in the map is a String.
        Map mapAttrs=MapPool.instance().getMap();

        mapAttrs.put("Name",m_strName);
        mapAttrs.put("Desc",m_strDesc);
        mapAttrs.put("Id",m_strFQID);
        mapAttrs.put("MetadataCreated",m_strMetadataCreated);
        mapAttrs.put("MetadataUpdated",m_strMetadataUpdated);
        mapAttrs.put("LockedBy",LockedBy);
        mapAttrs.put("ChangeState",ChangeState);
        mapAttrs.put("UsageVersion",String.valueOf(UsageVersion));
        mapAttrs.put("Value",Value);
        mapAttrs.put("IsURL",Converter.toString(IsURL));
        mapAttrs.put("LocaleID",LocaleID);

        return mapAttrs;
    }

    /**
    * method "setAttrs".
    * Sets all attributes for this object based on the Map of the ObjectAttribute 
    * objects.
    *
    * @param hashAttrs - The Map of ObjectAttributes to set 
    * @see MdObjectAttribute
    */
    public void setAttrs(Map hashAttrs) throws RemoteException
    {
        // Each attribute is applied only when its key is present. Absent keys leave the current
        // field and its state untouched, and each value is applied with its own state, so the
        // low-bit rule of the setters decides change tracking.
        MdObjectAttribute oa = null;

        oa = (MdObjectAttribute) hashAttrs.get("Name");
        if(oa != null)
            setName(oa.getAttributeValue(),oa.getAttributeState());
        oa = null;
        oa = (MdObjectAttribute) hashAttrs.get("Desc");
        if(oa != null)
            setDesc(oa.getAttributeValue(),oa.getAttributeState());
        oa = null;
        oa = (MdObjectAttribute) hashAttrs.get("Id");
        if(oa != null)
            setId(oa.getAttributeValue(),oa.getAttributeState());
        oa = null;
        oa = (MdObjectAttribute) hashAttrs.get("MetadataCreated");
        if(oa != null)
            setMetadataCreated(oa.getAttributeValue(),oa.getAttributeState());
        oa = null;
        oa = (MdObjectAttribute) hashAttrs.get("MetadataUpdated");
        if(oa != null)
            setMetadataUpdated(oa.getAttributeValue(),oa.getAttributeState());
        oa = null;
        oa = (MdObjectAttribute) hashAttrs.get("LockedBy");
        if(oa != null)
            setLockedBy(oa.getAttributeValue(),oa.getAttributeState());
        oa = null;
        oa = (MdObjectAttribute) hashAttrs.get("ChangeState");
        if(oa != null)
            setChangeState(oa.getAttributeValue(),oa.getAttributeState());
        oa = null;
        oa = (MdObjectAttribute) hashAttrs.get("UsageVersion");
        if(oa != null)
            setUsageVersion(oa.getAttributeValue(),oa.getAttributeState());
        oa = null;
        oa = (MdObjectAttribute) hashAttrs.get("Value");
        if(oa != null)
            setValue(oa.getAttributeValue(),oa.getAttributeState());
        oa = null;
        oa = (MdObjectAttribute) hashAttrs.get("IsURL");
        if(oa != null)
            setIsURL(oa.getAttributeValue(),oa.getAttributeState());
        oa = null;
        oa = (MdObjectAttribute) hashAttrs.get("LocaleID");
        if(oa != null)
            setLocaleID(oa.getAttributeValue(),oa.getAttributeState());
        oa = null;
    }
    /**
    * method "getUpdatedAttrs".
    * 
    *
    * @return Map of ObjectAttributes that are marked as updated (state = 1)
    * @throws RemoteException
    * @see MdObjectAttribute
    */
    public Map getUpdatedAttrs() throws java.rmi.RemoteException
    {
        Map mapAttrs=MapPool.instance().getMap();

        // Only attributes in state exactly 1 are sent as updates. Id, MetadataCreated and
        // MetadataUpdated are never included, even though getAttrs reports them.
        if(m_strNameState == 1)
            mapAttrs.put("Name",m_strName);
        if(m_strDescState == 1)
            mapAttrs.put("Desc",m_strDesc);
        if(LockedByState == 1)
            mapAttrs.put("LockedBy",LockedBy);
        if(ChangeStateState == 1)
            mapAttrs.put("ChangeState",ChangeState);
        if(UsageVersionState == 1)
            mapAttrs.put("UsageVersion",String.valueOf(UsageVersion));
        if(ValueState == 1)
            mapAttrs.put("Value",Value);
        if(IsURLState == 1)
            mapAttrs.put("IsURL",Converter.toString(IsURL));
        if(LocaleIDState == 1)
            mapAttrs.put("LocaleID",LocaleID);

        return mapAttrs;
    }

    /**
    * method "getAttrsStates".
    * Returns a Map of all the states for the ObjectAttributes.
    *
    * @return Map of all the states for the ObjectAttributes.
    * @throws RemoteException
	* @see MdObjectAttribute
    */
    public Map getAttrsStates() throws RemoteException
    {
        Map mapStateAttrs = MapPool.instance().getMap();
        mapStateAttrs.put("Name",Converter.toInteger(m_strNameState));
        mapStateAttrs.put("Desc",Converter.toInteger(m_strDescState));
        // Id is always reported in state 2, whatever was passed to setId.
        mapStateAttrs.put("Id",Converter.toInteger(2));
        mapStateAttrs.put("MetadataCreated",Converter.toInteger(m_strMetadataCreatedState));
        mapStateAttrs.put("MetadataUpdated",Converter.toInteger(m_strMetadataUpdatedState));
        mapStateAttrs.put("LockedBy",Converter.toInteger(LockedByState));
        mapStateAttrs.put("ChangeState",Converter.toInteger(ChangeStateState));
        mapStateAttrs.put("UsageVersion",Converter.toInteger(UsageVersionState));
        mapStateAttrs.put("Value",Converter.toInteger(ValueState));
        mapStateAttrs.put("IsURL",Converter.toInteger(IsURLState));
        mapStateAttrs.put("LocaleID",Converter.toInteger(LocaleIDState));
        return mapStateAttrs;
    }
    /**
    * method "getAssocs".
    * Returns a Map of All the AssociationList objects for this object.
    *
    * @return Map of AssociationList objects
    * @throws RemoteException
    * @see AssociationList
    */
    public Map getAssocs() throws RemoteException
    {
        Map mapAssocs=MapPool.instance().getMap();

        mapAssocs.put("Changes",Changes);
        mapAssocs.put("CustomAssociations",CustomAssociations);
        mapAssocs.put("Keywords",Keywords);
        mapAssocs.put("Notes",Notes);
        mapAssocs.put("Prompts",Prompts);
        mapAssocs.put("ReferencedObjects",ReferencedObjects);
        mapAssocs.put("TargetTransformations",TargetTransformations);
        // These keys use the singular spellings (TSObjectNamespace, UsingPrototype,
        // LocalizedObject, PrimaryPropertyGroup) that setMdObjectAssociation and
        // getMdObjectAssociation dispatch on. A renamed key stops matching those methods.
        mapAssocs.put("TSObjectNamespace",TSObjectNamespaces);
        mapAssocs.put("UsingPrototype",UsingPrototypes);
        mapAssocs.put("AccessControls",AccessControls);
        mapAssocs.put("Documents",Documents);
        mapAssocs.put("Extensions",Extensions);
        mapAssocs.put("ExternalIdentities",ExternalIdentities);
        mapAssocs.put("Groups",Groups);
        mapAssocs.put("Implementors",Implementors);
        mapAssocs.put("LocalizedAttributes",LocalizedAttributes);
        mapAssocs.put("LocalizedObject",LocalizedObjects);
        mapAssocs.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
        mapAssocs.put("Properties",Properties);
        mapAssocs.put("PropertySets",PropertySets);
        mapAssocs.put("ResponsibleParties",ResponsibleParties);
        mapAssocs.put("SourceTransformations",SourceTransformations);
        mapAssocs.put("SpecSourceTransformations",SpecSourceTransformations);
        mapAssocs.put("SpecTargetTransformations",SpecTargetTransformations);
        mapAssocs.put("Timestamps",Timestamps);
        mapAssocs.put("Trees",Trees);
        mapAssocs.put("UsedByPrototypes",UsedByPrototypes);
        mapAssocs.put("Variables",Variables);

        return mapAssocs;
    }
/**
 * method "getPopulatedAssocs".
 * Returns a Map of All the AssociationList objects for this object that are
 * populated
 *
 * @return Map of all the AssociationList objects that are populated
 * @throws RemoteException
 *
 * @see AssociationList
 */
    public Map getPopulatedAssocs() throws RemoteException
    {
        Map mapAssocs=MapPool.instance().getMap();

        // Null associations are left out here, whereas getAssocs puts every key in, including
        // those with null values.
        if(Changes != null) mapAssocs.put("Changes",Changes);
        if(CustomAssociations != null) mapAssocs.put("CustomAssociations",CustomAssociations);
        if(Keywords != null) mapAssocs.put("Keywords",Keywords);
        if(Notes != null) mapAssocs.put("Notes",Notes);
        if(Prompts != null) mapAssocs.put("Prompts",Prompts);
        if(ReferencedObjects != null) mapAssocs.put("ReferencedObjects",ReferencedObjects);
        if(TargetTransformations != null) mapAssocs.put("TargetTransformations",TargetTransformations);
        if(TSObjectNamespaces != null) mapAssocs.put("TSObjectNamespace",TSObjectNamespaces);
        if(UsingPrototypes != null) mapAssocs.put("UsingPrototype",UsingPrototypes);
        if(AccessControls != null) mapAssocs.put("AccessControls",AccessControls);
        if(Documents != null) mapAssocs.put("Documents",Documents);
        if(Extensions != null) mapAssocs.put("Extensions",Extensions);
        if(ExternalIdentities != null) mapAssocs.put("ExternalIdentities",ExternalIdentities);
        if(Groups != null) mapAssocs.put("Groups",Groups);
        if(Implementors != null) mapAssocs.put("Implementors",Implementors);
        if(LocalizedAttributes != null) mapAssocs.put("LocalizedAttributes",LocalizedAttributes);
        if(LocalizedObjects != null) mapAssocs.put("LocalizedObject",LocalizedObjects);
        if(PrimaryPropertyGroups != null) mapAssocs.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
        if(Properties != null) mapAssocs.put("Properties",Properties);
        if(PropertySets != null) mapAssocs.put("PropertySets",PropertySets);
        if(ResponsibleParties != null) mapAssocs.put("ResponsibleParties",ResponsibleParties);
        if(SourceTransformations != null) mapAssocs.put("SourceTransformations",SourceTransformations);
        if(SpecSourceTransformations != null) mapAssocs.put("SpecSourceTransformations",SpecSourceTransformations);
        if(SpecTargetTransformations != null) mapAssocs.put("SpecTargetTransformations",SpecTargetTransformations);
        if(Timestamps != null) mapAssocs.put("Timestamps",Timestamps);
        if(Trees != null) mapAssocs.put("Trees",Trees);
        if(UsedByPrototypes != null) mapAssocs.put("UsedByPrototypes",UsedByPrototypes);
        if(Variables != null) mapAssocs.put("Variables",Variables);
    
        return mapAssocs;
    }
    /**
    * method "setMdObjectAssociation".
    * This method is used to call the correct set<Assoc> method based on the the
    * association name passed in.  If no association name is found then an error
    * message is printed out.
    *
    * @param AssociationList
    * @see AssociationList
    */
    public void setMdObjectAssociation(AssociationList assoc) throws RemoteException
    {
        // A null assoc throws NullPointerException. An unknown name is only logged, and the list
        // is dropped.
        String strName = assoc.getAssociationName();
        if(strName.equals("Changes"))
        {
            setChanges(assoc);
        }
        else if(strName.equals("CustomAssociations"))
        {
            setCustomAssociations(assoc);
        }
        else if(strName.equals("Keywords"))
        {
            setKeywords(assoc);
        }
        else if(strName.equals("Notes"))
        {
            setNotes(assoc);
        }
        else if(strName.equals("Prompts"))
        {
            setPrompts(assoc);
        }
        else if(strName.equals("ReferencedObjects"))
        {
            setReferencedObjects(assoc);
        }
        else if(strName.equals("TargetTransformations"))
        {
            setTargetTransformations(assoc);
        }
        else if(strName.equals("TSObjectNamespace"))
        {
            setTSObjectNamespaces(assoc);
        }
        else if(strName.equals("UsingPrototype"))
        {
            setUsingPrototypes(assoc);
        }
        else if(strName.equals("AccessControls"))
        {
            setAccessControls(assoc);
        }
        else if(strName.equals("Documents"))
        {
            setDocuments(assoc);
        }
        else if(strName.equals("Extensions"))
        {
            setExtensions(assoc);
        }
        else if(strName.equals("ExternalIdentities"))
        {
            setExternalIdentities(assoc);
        }
        else if(strName.equals("Groups"))
        {
            setGroups(assoc);
        }
        else if(strName.equals("Implementors"))
        {
            setImplementors(assoc);
        }
        else if(strName.equals("LocalizedAttributes"))
        {
            setLocalizedAttributes(assoc);
        }
        else if(strName.equals("LocalizedObject"))
        {
            setLocalizedObjects(assoc);
        }
        else if(strName.equals("PrimaryPropertyGroup"))
        {
            setPrimaryPropertyGroups(assoc);
        }
        else if(strName.equals("Properties"))
        {
            setProperties(assoc);
        }
        else if(strName.equals("PropertySets"))
        {
            setPropertySets(assoc);
        }
        else if(strName.equals("ResponsibleParties"))
        {
            setResponsibleParties(assoc);
        }
        else if(strName.equals("SourceTransformations"))
        {
            setSourceTransformations(assoc);
        }
        else if(strName.equals("SpecSourceTransformations"))
        {
            setSpecSourceTransformations(assoc);
        }
        else if(strName.equals("SpecTargetTransformations"))
        {
            setSpecTargetTransformations(assoc);
        }
        else if(strName.equals("Timestamps"))
        {
            setTimestamps(assoc);
        }
        else if(strName.equals("Trees"))
        {
            setTrees(assoc);
        }
        else if(strName.equals("UsedByPrototypes"))
        {
            setUsedByPrototypes(assoc);
        }
        else if(strName.equals("Variables"))
        {
            setVariables(assoc);
        }
        else
        {
            getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + strName);
        }
    }

    /**
    * method "getMdObjectAssociation".
    * This method is used to call the correct get<Assoc> method based on the the
    * association name passed in.  If no association name is found then an error
    * message is printed out.
    *
    * @param String (internal name of the association to return)
    * @throws RemoteException
    * @throws MdException
    * @see AssociationList
    */
    public AssociationList getMdObjectAssociation(String strAssociationType) throws RemoteException, MdException
    {
        // Every branch passes false, so this never contacts the server and returns an empty list
        // rather than null for a known but unloaded association. A null name throws
        // NullPointerException.
        if(strAssociationType.equals("Changes"))
        {
            return getChanges(false);
        }
        else if(strAssociationType.equals("CustomAssociations"))
        {
            return getCustomAssociations(false);
        }
        else if(strAssociationType.equals("Keywords"))
        {
            return getKeywords(false);
        }
        else if(strAssociationType.equals("Notes"))
        {
            return getNotes(false);
        }
        else if(strAssociationType.equals("Prompts"))
        {
            return getPrompts(false);
        }
        else if(strAssociationType.equals("ReferencedObjects"))
        {
            return getReferencedObjects(false);
        }
        else if(strAssociationType.equals("TargetTransformations"))
        {
            return getTargetTransformations(false);
        }
        else if(strAssociationType.equals("TSObjectNamespace"))
        {
            return getTSObjectNamespaces(false);
        }
        else if(strAssociationType.equals("UsingPrototype"))
        {
            return getUsingPrototypes(false);
        }
        else if(strAssociationType.equals("AccessControls"))
        {
            return getAccessControls(false);
        }
        else if(strAssociationType.equals("Documents"))
        {
            return getDocuments(false);
        }
        else if(strAssociationType.equals("Extensions"))
        {
            return getExtensions(false);
        }
        else if(strAssociationType.equals("ExternalIdentities"))
        {
            return getExternalIdentities(false);
        }
        else if(strAssociationType.equals("Groups"))
        {
            return getGroups(false);
        }
        else if(strAssociationType.equals("Implementors"))
        {
            return getImplementors(false);
        }
        else if(strAssociationType.equals("LocalizedAttributes"))
        {
            return getLocalizedAttributes(false);
        }
        else if(strAssociationType.equals("LocalizedObject"))
        {
            return getLocalizedObjects(false);
        }
        else if(strAssociationType.equals("PrimaryPropertyGroup"))
        {
            return getPrimaryPropertyGroups(false);
        }
        else if(strAssociationType.equals("Properties"))
        {
            return getProperties(false);
        }
        else if(strAssociationType.equals("PropertySets"))
        {
            return getPropertySets(false);
        }
        else if(strAssociationType.equals("ResponsibleParties"))
        {
            return getResponsibleParties(false);
        }
        else if(strAssociationType.equals("SourceTransformations"))
        {
            return getSourceTransformations(false);
        }
        else if(strAssociationType.equals("SpecSourceTransformations"))
        {
            return getSpecSourceTransformations(false);
        }
        else if(strAssociationType.equals("SpecTargetTransformations"))
        {
            return getSpecTargetTransformations(false);
        }
        else if(strAssociationType.equals("Timestamps"))
        {
            return getTimestamps(false);
        }
        else if(strAssociationType.equals("Trees"))
        {
            return getTrees(false);
        }
        else if(strAssociationType.equals("UsedByPrototypes"))
        {
            return getUsedByPrototypes(false);
        }
        else if(strAssociationType.equals("Variables"))
        {
            return getVariables(false);
        }
        // Reached only for an unknown name. The caller gets null after the message is printed.
        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + strAssociationType);
        return null;
    }

/**
 * method "getAssocsWA".
 * Returns a Map of All the AssociationList objects for this object.
 *
 * @return Map of AssociationList objects
 * @throws RemoteException
 * @see AssociationList
 */
    public Map getAssocsWA() throws RemoteException
    {
            Map mapAssocs=MapPool.instance().getMap();

            mapAssocs.put("Changes",Changes);
            mapAssocs.put("CustomAssociations",CustomAssociations);
            mapAssocs.put("Keywords",Keywords);
            mapAssocs.put("Notes",Notes);
            mapAssocs.put("Prompts",Prompts);
            mapAssocs.put("ReferencedObjects",ReferencedObjects);
            mapAssocs.put("TargetTransformations",TargetTransformations);
            // Unlike getAssocs, this map keys these four associations by their plural field names.
            // Consumers of the two maps must use the matching spelling.
            mapAssocs.put("TSObjectNamespaces",TSObjectNamespaces);
            mapAssocs.put("UsingPrototypes",UsingPrototypes);
            mapAssocs.put("AccessControls",AccessControls);
            mapAssocs.put("Documents",Documents);
            mapAssocs.put("Extensions",Extensions);
            mapAssocs.put("ExternalIdentities",ExternalIdentities);
            mapAssocs.put("Groups",Groups);
            mapAssocs.put("Implementors",Implementors);
            mapAssocs.put("LocalizedAttributes",LocalizedAttributes);
            mapAssocs.put("LocalizedObjects",LocalizedObjects);
            mapAssocs.put("PrimaryPropertyGroups",PrimaryPropertyGroups);
            mapAssocs.put("Properties",Properties);
            mapAssocs.put("PropertySets",PropertySets);
            mapAssocs.put("ResponsibleParties",ResponsibleParties);
            mapAssocs.put("SourceTransformations",SourceTransformations);
            mapAssocs.put("SpecSourceTransformations",SpecSourceTransformations);
            mapAssocs.put("SpecTargetTransformations",SpecTargetTransformations);
            mapAssocs.put("Timestamps",Timestamps);
            mapAssocs.put("Trees",Trees);
            mapAssocs.put("UsedByPrototypes",UsedByPrototypes);
            mapAssocs.put("Variables",Variables);

            return mapAssocs;
    }
    /**
    * method "getValue".
    * Returns the String attribute "Value".
    * 
    *
    * @return String attribute
    * @throws RemoteException
    */
    public String getValue() throws RemoteException
    {
        // The attribute's state is passed to populateAttributes. After resetStates that state is
        // 2, which marks the value as needing to be read from the server again.
        populateAttributes(ValueState);
        return Value;
    }
    /**
     * method "getValueState".
     * Returns the state of the String attribute "Value".
     * 
     *
     * @return state of the String attribute.
     * @throws RemoteException
     */
     public int getValueState() throws RemoteException
     {
          return ValueState;
     }
     /**
        * method "getValueMaxLength".
        * Returns the max length of the attribute "Value".
        * 
        *
        * @return max length of the attribute.
        * @throws RemoteException
        */
        public int getValueMaxLength() throws RemoteException
        {
          return this.ValueMaxLength;
        }
    /**
    * method "getIsURL".
    * Returns the int attribute "IsURL".
    * 
    *
    * @return int attribute
    * @throws RemoteException
    */
    public int getIsURL() throws RemoteException
    {
        // As in getValue, the state tells populateAttributes whether IsURL must be read again.
        populateAttributes(IsURLState);
        return IsURL;
    }
    /**
     * method "getIsURLState".
     * Returns the state of the int attribute "IsURL".
     * 
     *
     * @return state of the int attribute.
     * @throws RemoteException
     */
     public int getIsURLState() throws RemoteException
     {
          return IsURLState;
     }
    /**
    * method "getLocaleID".
    * Returns the String attribute "LocaleID".
    * 
    *
    * @return String attribute
    * @throws RemoteException
    */
    public String getLocaleID() throws RemoteException
    {
        // As in getValue, the state tells populateAttributes whether LocaleID must be read again.
        populateAttributes(LocaleIDState);
        return LocaleID;
    }
    /**
     * method "getLocaleIDState".
     * Returns the state of the String attribute "LocaleID".
     * 
     *
     * @return state of the String attribute.
     * @throws RemoteException
     */
     public int getLocaleIDState() throws RemoteException
     {
          return LocaleIDState;
     }
     /**
        * method "getLocaleIDMaxLength".
        * Returns the max length of the attribute "LocaleID".
        * 
        *
        * @return max length of the attribute.
        * @throws RemoteException
        */
        public int getLocaleIDMaxLength() throws RemoteException
        {
          return this.LocaleIDMaxLength;
        }
    /**
    * method "setValue".
    * method to update the String attribute "Value".
    * 
    *
    * @param String attribute
    */
    public void setValue(String strValue) throws RemoteException
    {
        Value = strValue;
        setValueState(1);
        setState(1);
          addElementToChangeList(this);
    }
    /**
     * This overload is used by setAttrs to load values together with the state they arrive in, so
     * loading server data with an even state does not mark the object as changed.
     */
    public void setValue(String strValue, int state) throws RemoteException
    {
        Value = strValue;
        setValueState(state);
        // Only the low bit of state decides change tracking. An odd state marks this object
        // changed and adds it to the change list, while an even state, such as 2 from resetStates,
        // only records the state.
        if((state & 1) > 0)
        {
              setState(1);
              addElementToChangeList(this);
        }
    }
    /**
    * method "setValueState".
    * method used to set the state of the attribute 
    *
    * @param int state of the attribute
    */
    public void setValueState(int state) throws RemoteException
    {
        ValueState = state;
    }
    /**
    * method "setIsURL".
    * method to update the int attribute "IsURL".
    * 
    *
    * @param int attribute
    */
    public void setIsURL(int nIsURL) throws RemoteException
    {
        IsURL = nIsURL;
        setIsURLState(1);
        setState(1);
          addElementToChangeList(this);
    }
    public void setIsURL(int nIsURL, int state) throws RemoteException
    {
        IsURL = nIsURL;
        setIsURLState(state);
        // As in setValue(String,int), only an odd state marks this object changed.
        if((state & 1) > 0)
        {
              setState(1);
              addElementToChangeList(this);
        }
    }
    public void setIsURL(String strValue) throws RemoteException
    {
        // A null or empty string stores 0. Any other text goes through Integer.parseInt, so "1"
        // stores 1, while non-numeric text or text with surrounding spaces throws
        // NumberFormatException before the state is touched.
        if(strValue != null && strValue.length() > 0)
            IsURL = Integer.parseInt(strValue);
        else
            IsURL = 0;
        setIsURLState(1);
           setState(1);
           addElementToChangeList(this);
    }
    public void setIsURL(String strValue, int state) throws RemoteException
    {
        // This has the same parsing rules as setIsURL(String): null or empty stores 0, and
        // non-numeric text throws before the state changes.
        if(strValue != null && strValue.length() > 0)
            IsURL = Integer.parseInt(strValue);
        else
            IsURL = 0;
        setIsURLState(state);
        // As in setValue(String,int), only an odd state marks this object changed.
        if((state & 1) > 0)
        {
           setState(1);
          addElementToChangeList(this);
        }
    }
    /**
    * method "setIsURLState".
    * method used to set the state of the attribute 
    *
    * @param int state of the attribute
    */
    public void setIsURLState(int state) throws RemoteException
    {
        IsURLState = state;
    }
    /**
    * method "setLocaleID".
    * method to update the String attribute "LocaleID".
    * 
    *
    * @param String attribute
    */
    public void setLocaleID(String strValue) throws RemoteException
    {
        LocaleID = strValue;
        setLocaleIDState(1);
        setState(1);
          addElementToChangeList(this);
    }
    public void setLocaleID(String strValue, int state) throws RemoteException
    {
        LocaleID = strValue;
        setLocaleIDState(state);
        // As in setValue(String,int), only an odd state marks this object changed.
        if((state & 1) > 0)
        {
              setState(1);
              addElementToChangeList(this);
        }
    }
    /**
    * method "setLocaleIDState".
    * method used to set the state of the attribute 
    *
    * @param int state of the attribute
    */
    public void setLocaleIDState(int state) throws RemoteException
    {
        LocaleIDState = state;
    }
/*==========================================================================
  Start of Association Code
  ==========================================================================*/
  /**
  * method "getLocalizedObjects".
  * This method is used to get the association named "LocalizedObjects"
  * from the "Resources-LocalizedObject" association collection.
  * among the collection of associations of type "Resources-LocalizedObject"
  * present for this Local Object.
  *
  * @return The association named "LocalizedObjects" from the "Resources-LocalizedObject".
  * @throws RemoteException
  * @throws MdException
  */
    public AssociationList getLocalizedObjects() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        if(LocalizedObjects == null)
        {
            // On first access the association is fetched from the server.
            LocalizedObjects = getAssociatedObjects("Resources-LocalizedObject", "LocalizedObject",false,"0*1101", this);
        }
        else if(LocalizedObjects.isGoToServerForAssoc())
        {
            AssociationList temp;
            // The old list object is kept and becomes the field again at the end of the merge, so
            // callers holding a reference to it see the merged contents rather than a separate
            // list.
            temp       = this.LocalizedObjects;
            LocalizedObjects = getAssociatedObjects("Resources-LocalizedObject", "LocalizedObject",false,"0*1101", this);
            // The fresh server list is walked from its last element to its first, and each element
            // is inserted at index 0 of the old list. This leaves the server elements at the front
            // in server order, with elements that exist only locally after them. For example,
            // server [A,B] merged into local [X,B] gives [B,X] after B and [A,B,X] after A.
            for(int i=  LocalizedObjects.size()-1; i>=0; i--)
            {
                CMetadata obj = (CMetadata) LocalizedObjects.get(i);
                if (temp.contains(obj)) 
                {
                    // An element already present is removed and reinserted at the front, so it
                    // takes its server position. The inserted instance is the one just fetched
                    // from the server.
                    temp.removeElement(obj,false);
                    temp.insertElementAt(obj,0,false);
                }
                else
                {
                    // A server element whose FQID is in the old list's deleted items is not
                    // re-added, so a pending local delete survives the refresh. When there are no
                    // deleted items, every new server element is added.
                    if(temp.getDeletedItems() != null)
                    {
                        if(!temp.getDeletedItems().contains(obj.getFQID()))
                        {
                              //object is not in ItemsToBeDeleted, so safe to add this object to the temp AssociationList
                            temp.insertElementAt(obj,0,false);
                        }
                    }
                    else
                        temp.insertElementAt(obj,0,false);
                }
            }
            LocalizedObjects = temp;
            // After the merge, the list's state is reset so it no longer asks to go to the server.
            LocalizedObjects.resetState(32);
        }
        if(LocalizedObjects != null)
        {
            if(LocalizedObjects.getAssociationType() == null)   {
                LocalizedObjects.setAssociationType("Resources-LocalizedObject");
                LocalizedObjects.setIsPredAssoc(false);
                LocalizedObjects.setParent(this);
                LocalizedObjects.setProperties("0*1101");
            }
        }
        return LocalizedObjects;
    }
    /**
     * This fetches or merges the association exactly as getLocalizedObjects() does, then narrows
     * the result to one LocalizedType.
     */
    public com.ralnoro.metadata.remote.LocalizedType getLocalizedObject() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        if(LocalizedObjects == null)
        {
            LocalizedObjects = getAssociatedObjects("Resources-LocalizedObject", "LocalizedObject",false,"0*1101", this);
        }
        else if(LocalizedObjects.isGoToServerForAssoc())
        {
            AssociationList temp;
            temp       = this.LocalizedObjects;
            LocalizedObjects = getAssociatedObjects("Resources-LocalizedObject", "LocalizedObject",false,"0*1101", this);
            // This is the same front-insert merge as in getLocalizedObjects(). Server elements end
            // up first in server order, local-only elements follow, and locally deleted FQIDs are
            // not re-added.
            for(int i=  LocalizedObjects.size()-1; i>=0; i--)
            {
                CMetadata obj = (CMetadata) LocalizedObjects.get(i);
                if (temp.contains(obj)) 
                {
                    temp.removeElement(obj,false);
                    temp.insertElementAt(obj,0,false);
                }
                else
                {
                    if(temp.getDeletedItems() != null)
                    {
                        if(!temp.getDeletedItems().contains(obj.getFQID()))
                        {
                              //object is not in ItemsToBeDeleted, so safe to add this object to the temp AssociationList
                            temp.insertElementAt(obj,0,false);
                        }
                    }
                    else
                        temp.insertElementAt(obj,0,false);
                }
            }
            LocalizedObjects = temp;
            LocalizedObjects.resetState(32);
        }
        if(LocalizedObjects != null)
        {
            if(LocalizedObjects.getAssociationType() == null)   {
                LocalizedObjects.setAssociationType("Resources-LocalizedObject");
                LocalizedObjects.setIsPredAssoc(false);
                LocalizedObjects.setParent(this);
                LocalizedObjects.setProperties("0*1101");
            }
        }
        // This is a single-valued view of the association. An empty list gives null, and otherwise
        // the first element is returned.
        if(LocalizedObjects.size() == 0)
            return null;
        else
            return (LocalizedType) LocalizedObjects.get(0);
    }
  /**
  * method "getLocalizedObjects".
  * This method is used to get the association named "LocalizedObjects"
  * from the "Resources-LocalizedObject" association collection.
  * among the collection of associations of type "Resources-LocalizedObject"
  * present for this Local Object.
  *
  * @param boolean - If set to true then this object will be reloaded, if set to false
  *  then if the object is not populated a new empty object is returned.
  *
  * @return The association named "LocalizedObjects" from the "Resources-LocalizedObject".
  * @throws RemoteException
  * @throws MdException
  */
    public AssociationList getLocalizedObjects(boolean refresh) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException
    {
        // When refresh is true, the list is always refetched and replaces the current one, so
        // unsaved local edits to it are not merged. When it is false, the server is never
        // contacted.
        if(refresh)
        {
            LocalizedObjects = getAssociatedObjects("Resources-LocalizedObject", "LocalizedObject",false,"0*1101", this);
        }
        else
        {
            // Without refresh, a missing list becomes a new empty AssociationList. The caller
            // therefore never gets null from this path.
            if(LocalizedObjects == null)
                LocalizedObjects = new AssociationList("Resources-LocalizedObject", "LocalizedObject",false,"0*1101", this);
        }
        if(LocalizedObjects != null)
        {
            if(LocalizedObjects.getAssociationType() == null)   {
                LocalizedObjects.setAssociationType("Resources-LocalizedObject");
                LocalizedObjects.setIsPredAssoc(false);
                LocalizedObjects.setParent(this);
                LocalizedObjects.setProperties("0*1101");
            }
        }
        return LocalizedObjects;
    }
  /**
  * method "setLocalizedObjects".
  * This method is used to set the association named "LocalizedObjects"
  * in the "Resources-LocalizedObject" ( association collection ).
  * among the collection of associations of type "Resources-LocalizedObject"
  * present for this Local Object.
  *
  * @param LocalizedObjects The association named "LocalizedObjects"
  *  to be set into the "Resources-LocalizedObject"
  * @throws RemoteException
  */
    public void setLocalizedObjects(AssociationList LocalizedObjects_1) throws java.rmi.RemoteException
    {
        this.LocalizedObjects = LocalizedObjects_1;
        if(LocalizedObjects != null) {
            // Type, direction, parent and properties are filled in only for a list that has no
            // association type yet. updateOppositeSideAssn runs only in that case as well.
            if(LocalizedObjects.getAssociationType() == null)   {
                LocalizedObjects.setAssociationType("Resources-LocalizedObject");
                LocalizedObjects.setIsPredAssoc(false);
                LocalizedObjects.setParent(this);
                LocalizedObjects.setProperties("0*1101");
                LocalizedObjects.updateOppositeSideAssn();
            }
            // The owner is marked changed only when the list's state is nonzero and its low bit is
            // clear. A list in state 0, or one with the low bit set, leaves this object's state as
            // it was.
            if((LocalizedObjects.getState() & 1) <= 0 && LocalizedObjects.getState() != 0)
            {
                setState(1); addElementToChangeList(this); }
            }
    }
    public void setLocalizedObjects(AssociationList assoc, int state) throws java.rmi.RemoteException
    {
        this.LocalizedObjects = assoc;
        if(LocalizedObjects != null) {
            if(LocalizedObjects.getAssociationType() == null)   {
                LocalizedObjects.setAssociationType("Resources-LocalizedObject");
                LocalizedObjects.setIsPredAssoc(false);
                LocalizedObjects.setParent(this);
                LocalizedObjects.setProperties("0*1101");
                LocalizedObjects.updateOppositeSideAssn();
            }
        }
        // Any state other than exactly 1 marks this object changed. The given state is then copied
        // onto the list, after the association type has been filled in.
        if(state != 1)   { setState(1); addElementToChangeList(this); }
        if(LocalizedObjects != null) {
           LocalizedObjects.setState(state);
        }
    }
    public void setLocalizedObject(LocalizedType localizedobject) throws java.rmi.RemoteException
    {
        // A missing list is created locally without a server call before the new element is
        // placed.
        if(this.LocalizedObjects == null)
            this.LocalizedObjects = new AssociationList("Resources-LocalizedObject", "LocalizedObject",false,"0*1101",this);
        // The association holds one element here. An existing single element is removed before the
        // new one is placed at index 0, and this object is always marked changed.
        if(this.LocalizedObjects.size() == 1)
            this.LocalizedObjects.removeElementAt(0);
        this.LocalizedObjects.set(0,localizedobject);
        this.LocalizedObjects.updateOppositeSideAssn();
        setState(1); addElementToChangeList(this);
          
    }
/*==========================================================================
  End of Association Code
  ==========================================================================*/

}
