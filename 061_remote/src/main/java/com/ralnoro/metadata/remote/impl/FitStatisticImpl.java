/*
 * Keeps a local copy of a fit statistic record: a numeric value and a role string beside the
 * attributes and associations inherited from SecondaryTypeImpl, plus a list of owning targets.
 * Each attribute has an int state. Setters store 1 there and, when bit 0 of the new state is set,
 * mark the object changed and add it to the change list. resetStates moves initialized states to 2
 * and the object state to 0. Map methods copy attributes, states and association lists in and out
 * by name. The owning-target getters fetch that list from the server, merge a fresh server copy
 * into it, or build it locally.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.FitStatistic;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.Target;

import java.rmi.RemoteException;
import java.util.Map;


/**
 * The FitStatisticImpl class is the concrete implementation
 * for class FitStatistic.
 *
 */

public class FitStatisticImpl extends SecondaryTypeImpl
   implements FitStatistic
{
    /**
     * Starts at 0.0 until a setter or setAttrs stores a value; getAttrs sends it as text through
     * Double.toString, so 0.25 travels as "0.25".
     */
    protected double FitStatisticValue = 0.0 ;
    /**
     * State of FitStatisticValue: 0 until first set, 1 after a local change (the only value
     * getUpdatedAttrs reports), and 2 after resetStates when it was non-zero; the two-argument
     * setters store whatever value they are given.
     */
    protected int FitStatisticValueState = 0 ;
    /**
     * Role text; setRole stores whatever it is given, null included, and getAttrs puts it in the
     * map unchanged.
     */
    protected String Role = "" ;
    /**
     * State of Role, kept by the same rules as FitStatisticValueState.
     */
    protected int RoleState = 0 ;
    /**
     * Fixed limit of 32, reported to callers through getRoleMaxLength.
     */
    protected final int RoleMaxLength = 32 ;
    /**
     * Owning-target association list; null until a getOwningTargets form, getOwningTarget,
     * setOwningTarget or setOwningTargets assigns it, which is why resetStates and
     * getPopulatedAssocs test for null before using it.
     */
    protected AssociationList OwningTargets ;

    /** 
     * Constructor for class FitStatistic.
     *
     * @exception RemoteException
     */
    public FitStatisticImpl()
        throws RemoteException
    {
        // Only delegates; the fields above then take their declared initial values, so a new
        // object has both states at 0 and no owning-target list.
        super() ;
    }


    /**
     * Method for initializing the required objects.
     *
     * @exception RemoteException
     */
    public void initializeRequiredObjects()
        throws RemoteException
    {
        // The inherited entries are added first, and this class then appends OwningTargets as the
        // one required association it contributes.
        super.initializeRequiredObjects() ;
        requiredObjects.add("OwningTargets");
    }



    /**
     * Method for initializing the pred map.
     *
     * @exception RemoteException
     */
    public void initializePredObjects()
        throws RemoteException
    {
        // This class adds no entry of its own to the predecessor map.
        super.initializePredObjects() ;
    }


    /**
     * Reset all of the states.
     *
     * @exception RemoteException
     */
    public void resetStates()
        throws RemoteException
    {
        // The inherited attributes are reset before the two declared here; a state of 0 stays 0,
        // so an attribute never set still reads as uninitialized afterwards.
        super.resetStates() ;

        //
        // Initialized attribute states go to 2, the object state to 0.
        //

        if (FitStatisticValueState != 0)
            setFitStatisticValueState(2) ;
        // Same rule as for FitStatisticValue: a Role at state 1 becomes 2, one at 0 stays 0.
        if (RoleState != 0)
            setRoleState(2) ;
        // The association list is reset through its own resetState with AL_SETFROMSERVER and true;
        // a list never fetched stays null.
        if (OwningTargets != null)
            OwningTargets.resetState(AL_SETFROMSERVER, true) ;
        // The object state is cleared after the attributes and the list are reset;
        // setFitStatisticValueState and setRoleState only store the number and never add the
        // object to the change list.
        setState(0) ;
    }



    /**
     * Method for getting all of the attributes.
     * 
     * @exception RemoteException
     * 
     * @return Map -> the map for all attributes
     */
    public Map getAttrs()
        throws RemoteException
    {
        // MapPool.instance() is called before MapPool.getMap(), and the map obtained is then
        // filled with every attribute regardless of its state.
        MapPool.instance();
        Map map = MapPool.getMap();

        // Fields are read directly, so unlike getFitStatisticValue and getRole no
        // populateAttributes call happens here.
        map.put("Name",m_strName);
        map.put("Desc",m_strDesc);
        // Id is taken from m_strFQID.
        map.put("Id",m_strFQID);
        map.put("MetadataCreated",m_strMetadataCreated);
        map.put("MetadataUpdated",m_strMetadataUpdated);
        map.put("LockedBy",LockedBy);
        map.put("ChangeState",ChangeState);
        // Numeric values are converted with Double.toString; for example a FitStatisticValue of
        // 1.0 becomes "1.0", which setFitStatisticValue(String, int) parses back to 1.0.
        map.put("UsageVersion",Double.toString(UsageVersion));
        map.put("FitStatisticValue",Double.toString(FitStatisticValue)) ;
        map.put("Role",Role) ;
        return map ;
    }


    /**
     * Method for setting all of the attributes.
     * 
     * @exception RemoteException
     *
     * @param map Map -> the map of all attributes.
     *
     * @see #getAttrs
     *
     */
    public void setAttrs(Map map)
        throws RemoteException
    {
        // Each key is optional and an absent key leaves that attribute untouched. A present value
        // that is not an MdObjectAttribute makes the cast throw ClassCastException. Each value is
        // passed with its own state to a two-argument setter; for FitStatisticValue and Role only
        // a state with bit 0 set marks the object changed.
        MdObjectAttribute mTmp = null ;
        if (null != (mTmp = (MdObjectAttribute)map.get("Name")))
            setName(mTmp.getAttributeValue(),
                    mTmp.getAttributeState()) ;
        mTmp = null ;
        if (null != (mTmp = (MdObjectAttribute)map.get("Desc")))
            setDesc(mTmp.getAttributeValue(),
                    mTmp.getAttributeState()) ;
        mTmp = null ;
        // The Id is written through setId, although getUpdatedAttrs never sends it back and
        // getAttrsStates always reports its state as 2.
        if (null != (mTmp = (MdObjectAttribute)map.get("Id")))
            setId(mTmp.getAttributeValue(),
                    mTmp.getAttributeState()) ;
        mTmp = null ;
        if (null != (mTmp = (MdObjectAttribute)map.get("MetadataCreated")))
            setMetadataCreated(mTmp.getAttributeValue(),
                               mTmp.getAttributeState()) ;
        
        mTmp = null ;
        if (null != (mTmp = (MdObjectAttribute)map.get("MetadataUpdated")))
            setMetadataUpdated(mTmp.getAttributeValue(),
                               mTmp.getAttributeState()) ;
        mTmp = null ;
        if (null != (mTmp = (MdObjectAttribute)map.get("LockedBy")))
            setLockedBy(mTmp.getAttributeValue(),
                        mTmp.getAttributeState()) ;
        mTmp = null ;
        if (null != (mTmp = (MdObjectAttribute)map.get("ChangeState")))
            setChangeState(mTmp.getAttributeValue(),
                           mTmp.getAttributeState()) ;
        
        mTmp = null ;
        if (null != (mTmp = (MdObjectAttribute)map.get("UsageVersion")))
            setUsageVersion(mTmp.getAttributeValue(),
                            mTmp.getAttributeState()) ;
        
        mTmp = null ;
        // The String form of the setter is used. A null or empty value becomes 0.0, and text that
        // is not a number throws NumberFormatException, leaving this attribute and Role, which
        // comes after it, unset.
        if (null != (mTmp = (MdObjectAttribute)map.get("FitStatisticValue")))
            setFitStatisticValue(mTmp.getAttributeValue(),
                      mTmp.getAttributeState()) ;
        
        mTmp = null ;
        if (null != (mTmp = (MdObjectAttribute)map.get("Role")))
            setRole(mTmp.getAttributeValue(),
                      mTmp.getAttributeState()) ;
        
    }


    /**
     * Method for getting the attrs that have state 1
     * 
     * @exception RemoteException
     * @return Map 
     */
    public Map getUpdatedAttrs()
        throws RemoteException
    {
        // Only attributes whose state equals exactly 1 go in; Id, MetadataCreated and
        // MetadataUpdated are never included, whatever their state.
        MapPool.instance();
        Map map = MapPool.getMap();

        if (m_strNameState == 1)
            map.put("Name",m_strName);
        if (m_strDescState == 1)
            map.put("Desc",m_strDesc);
        if (LockedByState == 1)
            map.put("LockedBy",LockedBy);
        if (ChangeStateState == 1)
            map.put("ChangeState",ChangeState);
        if (UsageVersionState == 1)
            map.put("UsageVersion",Double.toString(UsageVersion));
        // A FitStatisticValue at state 2, as after resetStates, is left out; at state 1 it is sent
        // as text, for example "3.5".
        if (FitStatisticValueState == 1)
            map.put("FitStatisticValue",Double.toString(FitStatisticValue)) ;
        if (RoleState == 1)
            map.put("Role",Role) ;

        return map ;
    }


    /**
     * Method for getting all of the attribute states.
     *
     * @exception RemoteException
     * 
     * @return Map -> the map of all attributes states.
     *
     */
    public Map getAttrsStates()
        throws RemoteException
    {
        // Reports a state for the same ten keys that getAttrs fills, each passed through
        // Converter.toInteger.
        MapPool.instance();
        Map map = MapPool.getMap();

        map.put("Name",Converter.toInteger(m_strNameState));
        map.put("Desc",Converter.toInteger(m_strDescState));
        // Id is reported as 2 in every case; no Id state field is read.
        map.put("Id",Converter.toInteger(2));
        map.put("MetadataCreated",Converter.toInteger(m_strMetadataCreatedState));
        map.put("MetadataUpdated",Converter.toInteger(m_strMetadataUpdatedState));
        map.put("LockedBy",Converter.toInteger(LockedByState));
        map.put("ChangeState",Converter.toInteger(ChangeStateState));
        map.put("UsageVersion",Converter.toInteger(UsageVersionState));
        map.put("FitStatisticValue",Converter.toInteger(FitStatisticValueState)) ;
        map.put("Role",Converter.toInteger(RoleState)) ;
        return map ;
    }


    /**
     *
     * Get all of the associations in a Map object.  
     *
     * @exception RemoteException
     * 
     * @return Map -> the map of all associations.
     *
     */
    public Map getAssocs()
        throws RemoteException
    {
        // Every association field is put, null ones included, so the key set does not show which
        // lists were fetched; getPopulatedAssocs is the form that skips nulls.
        MapPool.instance();
        Map map = MapPool.getMap();

        // Keys are the association names that setMdObjectAssociation and getMdObjectAssociation
        // match, which is why some are singular, such as "TSObjectNamespace" for the
        // TSObjectNamespaces list.
        map.put("Changes",Changes);
        map.put("CustomAssociations",CustomAssociations);
        map.put("Keywords",Keywords);
        map.put("Notes",Notes);
        map.put("Prompts",Prompts);
        map.put("ReferencedObjects",ReferencedObjects);
        map.put("TargetTransformations",TargetTransformations);
        map.put("TSObjectNamespace",TSObjectNamespaces);
        map.put("UsingPrototype",UsingPrototypes);
        map.put("AccessControls",AccessControls);
        map.put("Documents",Documents);
        map.put("Extensions",Extensions);
        map.put("ExternalIdentities",ExternalIdentities);
        map.put("Groups",Groups);
        map.put("Implementors",Implementors);
        map.put("LocalizedAttributes",LocalizedAttributes);
        // OwningTargets is stored under OwningTarget, the same association name the owning-target
        // getters pass to getAssociatedObjects.
        map.put("OwningTarget",OwningTargets);
        map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
        map.put("Properties",Properties);
        map.put("PropertySets",PropertySets);
        map.put("ResponsibleParties",ResponsibleParties);
        map.put("SourceTransformations",SourceTransformations);
        map.put("SpecSourceTransformations",SpecSourceTransformations);
        map.put("SpecTargetTransformations",SpecTargetTransformations);
        map.put("Timestamps",Timestamps);
        map.put("Trees",Trees);
        map.put("UsedByPrototypes",UsedByPrototypes);
        map.put("Variables",Variables);
        return map ;
    }



    /**
     *
     * Get all of the associations in a Map object if they are non-null.
     *
     * This will not retrieve the association if if has not been
     * retrieved and populated in the value.
     *
     * @exception RemoteException
     * 
     * @return Map -> the map of all associations.
     *
     */
    public Map getPopulatedAssocs()
        throws RemoteException
    {
        // Uses the same keys as getAssocs, but adds a list only when its field is non-null;
        // nothing is fetched, so a list never read or set is simply absent.
        MapPool.instance();
        Map map = MapPool.getMap();

        if (Changes != null)
            map.put("Changes",Changes);
        if (CustomAssociations != null)
            map.put("CustomAssociations",CustomAssociations);
        if (Keywords != null)
            map.put("Keywords",Keywords);
        if (Notes != null)
            map.put("Notes",Notes);
        if (Prompts != null)
            map.put("Prompts",Prompts);
        if (ReferencedObjects != null)
            map.put("ReferencedObjects",ReferencedObjects);
        if (TargetTransformations != null)
            map.put("TargetTransformations",TargetTransformations);
        if (TSObjectNamespaces != null)
            map.put("TSObjectNamespace",TSObjectNamespaces);
        if (UsingPrototypes != null)
            map.put("UsingPrototype",UsingPrototypes);
        if (AccessControls != null)
            map.put("AccessControls",AccessControls);
        if (Documents != null)
            map.put("Documents",Documents);
        if (Extensions != null)
            map.put("Extensions",Extensions);
        if (ExternalIdentities != null)
            map.put("ExternalIdentities",ExternalIdentities);
        if (Groups != null)
            map.put("Groups",Groups);
        if (Implementors != null)
            map.put("Implementors",Implementors);
        if (LocalizedAttributes != null)
            map.put("LocalizedAttributes",LocalizedAttributes);
        // OwningTargets is non-null once any owning-target getter or setter has run, even if
        // getOwningTargets(false) only built a new list locally.
        if (OwningTargets != null)
            map.put("OwningTarget",OwningTargets);
        if (PrimaryPropertyGroups != null)
            map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
        if (Properties != null)
            map.put("Properties",Properties);
        if (PropertySets != null)
            map.put("PropertySets",PropertySets);
        if (ResponsibleParties != null)
            map.put("ResponsibleParties",ResponsibleParties);
        if (SourceTransformations != null)
            map.put("SourceTransformations",SourceTransformations);
        if (SpecSourceTransformations != null)
            map.put("SpecSourceTransformations",SpecSourceTransformations);
        if (SpecTargetTransformations != null)
            map.put("SpecTargetTransformations",SpecTargetTransformations);
        if (Timestamps != null)
            map.put("Timestamps",Timestamps);
        if (Trees != null)
            map.put("Trees",Trees);
        if (UsedByPrototypes != null)
            map.put("UsedByPrototypes",UsedByPrototypes);
        if (Variables != null)
            map.put("Variables",Variables);
        return map ;
    }


    /**
     * Set an association by its association name.
     *
     * @exception RemoteException
     * @param als AssociationList
     *
     */
    public void setMdObjectAssociation(AssociationList als)
        throws  RemoteException
    {
        // A null als throws NullPointerException here, and a null association name throws at the
        // first equals call below. The first matching name is handled and the method returns, so
        // at most one setter runs.
        String strName = als.getAssociationName() ;

        if (strName.equals("Changes")) {
            setChanges(als);
            return ;
        }
        if (strName.equals("CustomAssociations")) {
            setCustomAssociations(als);
            return ;
        }
        if (strName.equals("Keywords")) {
            setKeywords(als);
            return ;
        }
        if (strName.equals("Notes")) {
            setNotes(als);
            return ;
        }
        if (strName.equals("Prompts")) {
            setPrompts(als);
            return ;
        }
        if (strName.equals("ReferencedObjects")) {
            setReferencedObjects(als);
            return ;
        }
        if (strName.equals("TargetTransformations")) {
            setTargetTransformations(als);
            return ;
        }
        if (strName.equals("TSObjectNamespace")) {
            setTSObjectNamespaces(als);
            return ;
        }
        if (strName.equals("UsingPrototype")) {
            setUsingPrototypes(als);
            return ;
        }
        if (strName.equals("AccessControls")) {
            setAccessControls(als);
            return ;
        }
        if (strName.equals("Documents")) {
            setDocuments(als);
            return ;
        }
        if (strName.equals("Extensions")) {
            setExtensions(als);
            return ;
        }
        if (strName.equals("ExternalIdentities")) {
            setExternalIdentities(als);
            return ;
        }
        if (strName.equals("Groups")) {
            setGroups(als);
            return ;
        }
        if (strName.equals("Implementors")) {
            setImplementors(als);
            return ;
        }
        if (strName.equals("LocalizedAttributes")) {
            setLocalizedAttributes(als);
            return ;
        }
        // The name OwningTarget routes to the one-argument setOwningTargets, which configures a
        // list that has no association type and marks the object changed only for a non-zero list
        // state with bit 0 clear.
        if (strName.equals("OwningTarget")) {
            setOwningTargets(als);
            return ;
        }
        if (strName.equals("PrimaryPropertyGroup")) {
            setPrimaryPropertyGroups(als);
            return ;
        }
        if (strName.equals("Properties")) {
            setProperties(als);
            return ;
        }
        if (strName.equals("PropertySets")) {
            setPropertySets(als);
            return ;
        }
        if (strName.equals("ResponsibleParties")) {
            setResponsibleParties(als);
            return ;
        }
        if (strName.equals("SourceTransformations")) {
            setSourceTransformations(als);
            return ;
        }
        if (strName.equals("SpecSourceTransformations")) {
            setSpecSourceTransformations(als);
            return ;
        }
        if (strName.equals("SpecTargetTransformations")) {
            setSpecTargetTransformations(als);
            return ;
        }
        if (strName.equals("Timestamps")) {
            setTimestamps(als);
            return ;
        }
        if (strName.equals("Trees")) {
            setTrees(als);
            return ;
        }
        if (strName.equals("UsedByPrototypes")) {
            setUsedByPrototypes(als);
            return ;
        }
        if (strName.equals("Variables")) {
            setVariables(als);
            return ;
        }
        // An unknown name is only printed as an error; no field of this object changes and no
        // exception is thrown.
        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + strName);
    }



    /**
     * Get an association by specifying the name.
     *
     * @exception RemoteException, MdException
     * @param strName java.lang.String
     *
     * @return com.ralnoro.metadata.remote.AssociationList
     */
    public com.ralnoro.metadata.remote.AssociationList getMdObjectAssociation(String strName)
        throws RemoteException, MdException
    {
        // Each branch calls its getter with false, so no refresh is requested.
        if (strName.equals("Changes")) {
            return getChanges(false);
        }
        if (strName.equals("CustomAssociations")) {
            return getCustomAssociations(false);
        }
        if (strName.equals("Keywords")) {
            return getKeywords(false);
        }
        if (strName.equals("Notes")) {
            return getNotes(false);
        }
        if (strName.equals("Prompts")) {
            return getPrompts(false);
        }
        if (strName.equals("ReferencedObjects")) {
            return getReferencedObjects(false);
        }
        if (strName.equals("TargetTransformations")) {
            return getTargetTransformations(false);
        }
        if (strName.equals("TSObjectNamespace")) {
            return getTSObjectNamespaces(false);
        }
        if (strName.equals("UsingPrototype")) {
            return getUsingPrototypes(false);
        }
        if (strName.equals("AccessControls")) {
            return getAccessControls(false);
        }
        if (strName.equals("Documents")) {
            return getDocuments(false);
        }
        if (strName.equals("Extensions")) {
            return getExtensions(false);
        }
        if (strName.equals("ExternalIdentities")) {
            return getExternalIdentities(false);
        }
        if (strName.equals("Groups")) {
            return getGroups(false);
        }
        if (strName.equals("Implementors")) {
            return getImplementors(false);
        }
        if (strName.equals("LocalizedAttributes")) {
            return getLocalizedAttributes(false);
        }
        // getOwningTargets(false) does not call getAssociatedObjects; it returns the current list
        // or builds one locally when the field is null.
        if (strName.equals("OwningTarget")) {
            return getOwningTargets(false);
        }
        if (strName.equals("PrimaryPropertyGroup")) {
            return getPrimaryPropertyGroups(false);
        }
        if (strName.equals("Properties")) {
            return getProperties(false);
        }
        if (strName.equals("PropertySets")) {
            return getPropertySets(false);
        }
        if (strName.equals("ResponsibleParties")) {
            return getResponsibleParties(false);
        }
        if (strName.equals("SourceTransformations")) {
            return getSourceTransformations(false);
        }
        if (strName.equals("SpecSourceTransformations")) {
            return getSpecSourceTransformations(false);
        }
        if (strName.equals("SpecTargetTransformations")) {
            return getSpecTargetTransformations(false);
        }
        if (strName.equals("Timestamps")) {
            return getTimestamps(false);
        }
        if (strName.equals("Trees")) {
            return getTrees(false);
        }
        if (strName.equals("UsedByPrototypes")) {
            return getUsedByPrototypes(false);
        }
        if (strName.equals("Variables")) {
            return getVariables(false);
        }
        // For an unknown name the error is printed and null is returned, so callers must check the
        // result before using it.
        AssociationList als = null ;
        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + strName);
        return als ;
    }


    /**
     * Get all of the associations in a Map object.  
     *
     * @exception RemoteException
     * 
     * @return Map -> the map of all associations.
     *
     */
    public Map getAssocsWA()
        throws RemoteException
    {
        // Holds the same lists as getAssocs, null ones included, but keyed by field names such as
        // TSObjectNamespaces, UsingPrototypes, OwningTargets and PrimaryPropertyGroups instead of
        // association names.
        MapPool.instance();
        Map map = MapPool.getMap();

        map.put("Changes",Changes);
        map.put("CustomAssociations",CustomAssociations);
        map.put("Keywords",Keywords);
        map.put("Notes",Notes);
        map.put("Prompts",Prompts);
        map.put("ReferencedObjects",ReferencedObjects);
        map.put("TargetTransformations",TargetTransformations);
        map.put("TSObjectNamespaces",TSObjectNamespaces);
        map.put("UsingPrototypes",UsingPrototypes);
        map.put("AccessControls",AccessControls);
        map.put("Documents",Documents);
        map.put("Extensions",Extensions);
        map.put("ExternalIdentities",ExternalIdentities);
        map.put("Groups",Groups);
        map.put("Implementors",Implementors);
        map.put("LocalizedAttributes",LocalizedAttributes);
        map.put("OwningTargets",OwningTargets);
        map.put("PrimaryPropertyGroups",PrimaryPropertyGroups);
        map.put("Properties",Properties);
        map.put("PropertySets",PropertySets);
        map.put("ResponsibleParties",ResponsibleParties);
        map.put("SourceTransformations",SourceTransformations);
        map.put("SpecSourceTransformations",SpecSourceTransformations);
        map.put("SpecTargetTransformations",SpecTargetTransformations);
        map.put("Timestamps",Timestamps);
        map.put("Trees",Trees);
        map.put("UsedByPrototypes",UsedByPrototypes);
        map.put("Variables",Variables);
        return map ;
    }






    /**
     * Method for getting the FitStatisticValue of the 
     * FitStatistic object
     *
     * @exception RemoteException
     * @return double The FitStatisticValue value.
     *
     * @see #setFitStatisticValue
     */
    public double getFitStatisticValue()
        throws RemoteException
    {
        // The current state is handed to populateAttributes before the field is read, so this
        // getter goes through that call on every read, unlike getFitStatisticValueState and
        // getAttrs.
        populateAttributes(FitStatisticValueState) ;
        return FitStatisticValue ;
    }



    /**
     * Method for getting the FitStatisticValue State
     * of the FitStatistic object
     *
     * @exception RemoteException
     * @return int The FitStatisticValue State.
     *
     */
    public int getFitStatisticValueState()
        throws RemoteException
    {
        // Returns the raw state with no populateAttributes call.
        return FitStatisticValueState ;
    }


    /**
     * Method for getting the Role of the 
     * FitStatistic object
     *
     * @exception RemoteException
     * @return String The Role value.
     *
     * @see #setRole
     */
    public String getRole()
        throws RemoteException
    {
        // Same pattern as getFitStatisticValue: populateAttributes receives RoleState before Role
        // is returned.
        populateAttributes(RoleState) ;
        return Role ;
    }



    /**
     * Method for getting the Role State
     * of the FitStatistic object
     *
     * @exception RemoteException
     * @return int The Role State.
     *
     */
    public int getRoleState()
        throws RemoteException
    {
        return RoleState ;
    }



    /**
     * Method for getting the Role maxlength
     * of the FitStatistic object
     *
     * @exception RemoteException
     * @return int The Role max length.
     *
     */
    public int getRoleMaxLength()
        throws RemoteException
    {
        // Always 32, the value of the final field.
        return RoleMaxLength ;
    }


    /**
     * Method for setting the FitStatisticValue
     * of the FitStatistic
     *
     * @exception RemoteException
     * @param newFitStatisticValue double
     *
     * @see #getFitStatisticValue
     */
    public void setFitStatisticValue(double newFitStatisticValue)
        throws RemoteException
    {
        // Marks the attribute and then the object as changed and queues this object through
        // addElementToChangeList, so the new value appears in getUpdatedAttrs.
        this.FitStatisticValue = newFitStatisticValue ;
        setFitStatisticValueState(1) ;
        setState(1) ;
        addElementToChangeList(this) ;
    }



    /**
     * Method for setting the FitStatisticValue
     * of the FitStatistic
     *
     * @exception RemoteException
     * @param newFitStatisticValue double
     * @param state int
     *
     * @see #getFitStatisticValue
     */
    public void setFitStatisticValue(double newFitStatisticValue,
                    int state)
        throws RemoteException
    {
        // The state is stored exactly as given, and the object is marked only when bit 0 is set:
        // state 1 or 3 gives a nonzero result of state & 1 and marks it, while state 2 gives 0 and
        // leaves the object state and change list alone.
        this.FitStatisticValue = newFitStatisticValue ;
        setFitStatisticValueState(state) ;
        if ((state & 1) > 0)
        {
            setState(1) ;
            addElementToChangeList(this) ;
        }
    }




    /**
     * Method for setting the FitStatisticValue
     * of the FitStatistic
     *
     * @exception RemoteException
     * @param newFitStatisticValue String
     *
     * @see #getFitStatisticValue
     */
    public void setFitStatisticValue(String newFitStatisticValue)
        throws RemoteException
    {
        // Null and empty text both give 0.0; other text goes to Double.parseDouble, so "2.5"
        // stores 2.5, while "abc" throws NumberFormatException before the field or any state is
        // touched.
        if (newFitStatisticValue != null && newFitStatisticValue.length() > 0) 
        {
            this.FitStatisticValue = Double.parseDouble(newFitStatisticValue) ;
        }
        else 
        {
            this.FitStatisticValue = 0.0 ;
        }
        // After parsing, the same three steps as the double setter run: attribute state 1, object
        // state 1, and a change-list entry.
        setFitStatisticValueState(1) ;
        setState(1) ;
        addElementToChangeList(this) ;

    }


    /**
     * Method for setting the FitStatisticValue
     * of the FitStatistic and update the
     * State of this attribute. 
     *
     * @exception RemoteException
     * @param newFitStatisticValue String
     * @param state int
     *
     * @see #getFitStatisticValue
     */
    public void setFitStatisticValue(String newFitStatisticValue,
                    int state)
        throws RemoteException
    {
        // Parsed as in setFitStatisticValue(String); a parse failure throws before the state below
        // is stored.
        if (newFitStatisticValue != null && newFitStatisticValue.length() > 0) 
        {
            this.FitStatisticValue = Double.parseDouble(newFitStatisticValue) ;
        }
        else 
        {
            this.FitStatisticValue = 0.0 ;
        }
        setFitStatisticValueState(state) ;
        // setAttrs passes the incoming attribute state straight through here, so a state of 2
        // stores the value without flagging the object.
        if ((state & 1) > 0)
        {
            setState(1) ;
            addElementToChangeList(this) ;
        }
    }


    /**
     * Method for setting the FitStatisticValue State 
     * of the FitStatistic
     *
     * @exception RemoteException
     * @param newFitStatisticValueState int
     *
     * @see #getFitStatisticValue
     */
    public void setFitStatisticValueState(int newFitStatisticValueState)
        throws RemoteException
    {
        // Stores only the number; the object state and change list are not touched, which lets
        // resetStates use it without marking the object changed.
        this.FitStatisticValueState = newFitStatisticValueState ;
    }


    /**
     * Method for setting the Role
     * of the FitStatistic
     *
     * @exception RemoteException
     * @param newRole String
     *
     * @see #getRole
     */
    public void setRole(String newRole)
        throws RemoteException
    {
        // The string is stored as given, null included; the state steps match
        // setFitStatisticValue(double).
        this.Role = newRole ;
        setRoleState(1) ;
        setState(1) ;
        addElementToChangeList(this) ;
    }



    /**
     * Method for setting the Role
     * of the FitStatistic
     *
     * @exception RemoteException
     * @param newRole String
     * @param state int
     *
     * @see #getRole
     */
    public void setRole(String newRole,
                    int state)
        throws RemoteException
    {
        // Stores the state as given and marks the object only when bit 0 is set, so 1 marks it and
        // 2 does not.
        this.Role = newRole ;
        setRoleState(state) ;
        if ((state & 1) > 0)
        {
            setState(1) ;
            addElementToChangeList(this) ;
        }
    }


    /**
     * Method for setting the Role State 
     * of the FitStatistic
     *
     * @exception RemoteException
     * @param newRoleState int
     *
     * @see #getRole
     */
    public void setRoleState(int newRoleState)
        throws RemoteException
    {
        // Plain assignment with no change-list step.
        this.RoleState = newRoleState ;
    }



    /** 
     * The getOwningTargets method retrieves the associated
     * Target objects from the FitStatistic object.
     *
     * @exception MdException
     * @exception RemoteException
     *
     * @see #setOwningTargets
     * @see AssociationList
     * @see MdException
     */
  public com.ralnoro.metadata.remote.AssociationList getOwningTargets()
        throws RemoteException, MdException
    {
 		AssociationList previousTargets = null ;
        int index = 0 ;
        CMetadata target = null ;
        // On first use the list is fetched from the server with the association type, association
        // name, non-pred flag and property string used throughout this class, with this object as
        // parent.
        if (OwningTargets == null)
            OwningTargets = 
                getAssociatedObjects("FitStatistics-OwningTarget",
                                     "OwningTarget",
                                     false,
                                     "0*1101",
                                     this);
        else if (OwningTargets.isGoToServerForAssoc()) 
        {
            // Merge the server's list into the local one, skipping locally deleted items.
            previousTargets = OwningTargets ;
            // A fresh server copy is fetched into the field while previousTargets keeps the local
            // list, which is the one kept at the end.
            OwningTargets = 
                getAssociatedObjects("FitStatistics-OwningTarget",
                                      "OwningTarget",
                                       false,
                                       "0*1101", 
                                       this);
            index = OwningTargets.size() - 1;
            // Walks the server list from last to first and inserts each item at position 0 of the
            // local list, so server items end at the front in server order, followed by items held
            // only locally. Example: local [B, X], server [A, B]: B is moved to the front giving
            // [B, X], then A is inserted giving [A, B, X].
            for (int y = index; y >=0; y--)
            {
                target = (CMetadata)OwningTargets.get(y);
                // An item already held locally is removed and reinserted at the front rather than
                // added twice.
                if (previousTargets.contains(target))
                {
                    previousTargets.removeElement(target, false);
                    previousTargets.insertElementAt(target, 0, false);
                }
                else
                {
                    // An item the server still returns but whose FQID is among the local deleted
                    // items is skipped, so a local removal is not undone by the merge.
                    if (previousTargets.getDeletedItems() != null && previousTargets.getDeletedItems().contains(target.getFQID()))
                    {
                        continue;
                    }
                    else
                        previousTargets.insertElementAt(target, 0, false); 
                }
            }
            // The merged local list replaces the server copy in the field, and
            // resetState(AL_PARTIALSET) is applied to it.
            OwningTargets = previousTargets;
            OwningTargets.resetState(AL_PARTIALSET);
        }
        // Only a list whose association type is still null is configured; a list that already has
        // a type is returned as it is.
        if (OwningTargets != null  && OwningTargets.getAssociationType() == null) 
        {
            OwningTargets.setAssociationType("FitStatistics-OwningTarget") ;
            OwningTargets.setIsPredAssoc(false) ;
            OwningTargets.setParent(this) ;
            OwningTargets.setProperties("0*1101") ;
        }
        return OwningTargets ;
    }

    
    
 /** 
     * The getOwningTarget method retrieves the associated
     * Target object from the FitStatistic object.
     *
     * @exception MdException
     * @exception RemoteException
     *
     * @see #setOwningTargets
     * @see AssociationList
     * @see MdException
     */
  public com.ralnoro.metadata.remote.Target getOwningTarget()
        throws RemoteException, MdException
    {
 		// Loads or merges OwningTargets exactly as getOwningTargets() does, then returns a single
 		// element.
 		AssociationList previousTargets = null ;
        int index = 0 ;
        CMetadata target = null ;
        if (OwningTargets == null)
            OwningTargets = 
                getAssociatedObjects("FitStatistics-OwningTarget",
                                     "OwningTarget",
                                     false,
                                     "0*1101",
                                     this);
        else if (OwningTargets.isGoToServerForAssoc()) 
        {
            // Merge the server's list into the local one, skipping locally deleted items.
            previousTargets = OwningTargets ;
            OwningTargets = 
                getAssociatedObjects("FitStatistics-OwningTarget",
                                      "OwningTarget",
                                       false,
                                       "0*1101", 
                                       this);
            // Same merge as in getOwningTargets(): server items move to the front in server order,
            // and items deleted locally are skipped.
            index = OwningTargets.size() - 1;
            for (int y = index; y >=0; y--)
            {
                target = (CMetadata)OwningTargets.get(y);
                if (previousTargets.contains(target))
                {
                    previousTargets.removeElement(target, false);
                    previousTargets.insertElementAt(target, 0, false);
                }
                else
                {
                    if (previousTargets.getDeletedItems() != null && previousTargets.getDeletedItems().contains(target.getFQID()))
                    {
                        continue;
                    }
                    else
                        previousTargets.insertElementAt(target, 0, false); 
                }
            }
            OwningTargets = previousTargets;
            OwningTargets.resetState(AL_PARTIALSET);
        }
        if (OwningTargets != null  && OwningTargets.getAssociationType() == null) 
        {
            OwningTargets.setAssociationType("FitStatistics-OwningTarget") ;
            OwningTargets.setIsPredAssoc(false) ;
            OwningTargets.setParent(this) ;
            OwningTargets.setProperties("0*1101") ;
        }
       // Returns the first element, or null when the list is empty; the cast throws
       // ClassCastException if that element is not a Target.
       if (OwningTargets.size() == 0) return null;
      else return (Target)(OwningTargets.get(0)) ;
    }

  

    /**
     * Gets the OwningTargets association list.
     * 
     * With refresh set, the association list is retrieved from
     * the metadata server.  Otherwise the current list is returned,
     * or an empty one is created if there is none yet.
     *
     * @exception RemoteException, MdException
     * @param refresh boolean
     * @return com.ralnoro.metadata.remote.AssociationList
     * 
     * @see com.ralnoro.metadata.remote.AssociationList
     *
     */
  public com.ralnoro.metadata.remote.AssociationList getOwningTargets(boolean refresh)
        throws RemoteException, MdException
    {
        // With refresh the field is replaced by the server's list outright; unlike
        // getOwningTargets(), the previous local list is not merged back, so its additions and
        // deletions are dropped from the field.
        if (refresh)
        {
            OwningTargets = 
                getAssociatedObjects("FitStatistics-OwningTarget",
                                     "OwningTarget",
                                     false,
                                     "0*1101",
                                     this) ;
        }
        else
        {
            // Without refresh getAssociatedObjects is not called: an existing list is returned as
            // it is, and a null field gets a new list built from the same type, name, flag and
            // property string.
            if (OwningTargets == null)
            {
                OwningTargets = 
                    new AssociationList("FitStatistics-OwningTarget",
                                        "OwningTarget",
                                        false,
                                        "0*1101",
                                        this) ;
            }
        }

        //
        // Set the AssociationType.
        //
        if (OwningTargets != null && OwningTargets.getAssociationType() == null)
        {
            OwningTargets.setAssociationType("FitStatistics-OwningTarget") ;
            OwningTargets.setIsPredAssoc(false) ;
            OwningTargets.setParent(this) ;
            OwningTargets.setProperties("0*1101") ;
        }
        return OwningTargets ;
    }


    /**
     * Method for setting the OwningTargets collection.
     * 
     * @exception RemoteException
     * 
     * @param als com.ralnoro.metadata.remote.AssociationList
     *                     OwningTargets
     * 
     * @see #getOwningTargets
     * @see com.ralnoro.metadata.remote.AssociationList
     *
     */
  public void setOwningTargets(com.ralnoro.metadata.remote.AssociationList als)
        throws RemoteException
    {
        // A null als clears the field, and nothing else happens.
        this.OwningTargets = als ;
        if (this.OwningTargets != null)
        {
            // A list without an association type gets the standard settings followed by
            // updateOppositeSideAssn; a list that already has a type skips both steps.
            if (this.OwningTargets.getAssociationType() == null) 
            {
                this.OwningTargets.setAssociationType("FitStatistics-OwningTarget") ;
                this.OwningTargets.setIsPredAssoc(false) ;
                this.OwningTargets.setParent(this) ;
                this.OwningTargets.setProperties("0*1101") ;
                this.OwningTargets.updateOppositeSideAssn() ;
            }
            // The object is marked changed only when the list state is non-zero with bit 0 clear:
            // list state 2 marks it, while 0, 1 and 3 do not.
            if ((this.OwningTargets.getState() & 1) <= 0)
            {
                if (this.OwningTargets.getState() != 0)
                {
                    setState(1) ;
                    addElementToChangeList(this) ;
                }
            }
        }
    }


    /**
     * Method for setting the OwningTargets collection.
     * 
     * @exception RemoteException
     * 
     * @param als com.ralnoro.metadata.remote.AssociationList
     *                     OwningTargets
     * @param state  int
     *
     * @see #getOwningTargets
     * @see com.ralnoro.metadata.remote.AssociationList
     *
     */
  public void setOwningTargets(com.ralnoro.metadata.remote.AssociationList als,
                                int state)
        throws RemoteException
    {
        this.OwningTargets = als ;
        if (this.OwningTargets != null)
        {
            if (this.OwningTargets.getAssociationType() == null) 
            {
                this.OwningTargets.setAssociationType("FitStatistics-OwningTarget") ;
                this.OwningTargets.setIsPredAssoc(false) ;
                this.OwningTargets.setParent(this) ;
                this.OwningTargets.setProperties("0*1101") ;
                this.OwningTargets.updateOppositeSideAssn() ;
            }
        }

        // Here the caller's state decides, not the list's: any state other than exactly 1,
        // including 0 and 2, marks the object changed, while 1 does not.
        if (state != 1)
        {
            setState(1) ;
            addElementToChangeList(this) ;
        }
        if (this.OwningTargets != null)
        {
            // The list state is overwritten with the caller's state only after the object was
            // marked, and only when a list was given.
            this.OwningTargets.setState(state) ;
        }
    }

    // Sets a single owning target, replacing any existing one.

	public void setOwningTarget(com.ralnoro.metadata.remote.Target newTarget)
		throws RemoteException
	{
		// A missing list is created locally, without a getAssociatedObjects call, using the same
		// type, name, flag and property string as the getters.
		if (this.OwningTargets == null) 
			this.OwningTargets = new AssociationList("FitStatistics-OwningTarget","OwningTarget", false,"0*1101", this);

		// Only a list of exactly one element is emptied first; with two or more elements nothing
		// is removed before set(0, newTarget) runs.
		if ((this.OwningTargets.size()) == 1) 
			this.OwningTargets.removeElementAt(0);

		this.OwningTargets.set(0, newTarget);
		// After the new target is placed, updateOppositeSideAssn runs and the object is marked
		// changed every time, with no check of the list state as in setOwningTargets.
		this.OwningTargets.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);

	}

}
