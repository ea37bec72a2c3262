/*
 * Holds one remote metadata object with three string attributes of its own, EMVersion, RuleFolder
 * and RuleType, on top of the attributes and associations inherited from RootImpl. Each attribute
 * pairs a value with an int state. Setters whose state has bit 1 set mark the whole object changed
 * and add it to the change list. resetStates later turns every nonzero attribute state into 2 and
 * the object state back to 0. Attributes move in and out as maps keyed by attribute name, and
 * associations are dispatched by name string in setMdObjectAssociation and getMdObjectAssociation
 * and listed as maps by getAssocs and getAssocsWA.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.EMRules;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

public class EMRulesImpl extends RootImpl implements EMRules
{
    /**
     * The value starts empty and its state at 0, so a fresh object reports no EMVersion change
     * until a setter runs; RuleFolder and RuleType start the same way.
     */
    protected String EMVersion="";
    protected int EMVersionState=0;
    /**
     * Fixed at 200 because the field is final, and only read by getEMVersionMaxLength; the
     * RuleFolder and RuleType limits below follow the same pattern.
     */
    protected final int EMVersionMaxLength=200;
    protected String RuleFolder="";
    protected int RuleFolderState=0;
    protected final int RuleFolderMaxLength=200;
    protected String RuleType="";
    protected int RuleTypeState=0;
    protected final int RuleTypeMaxLength=200;

    /**
     * Creates the object with the field defaults above, so all three attribute states start at 0.
     */
    public EMRulesImpl() throws RemoteException
    {
    
    }

    /**
     * Adds no required objects of its own and leaves the work wholly to RootImpl.
     */
    public void initializeRequiredObjects() throws RemoteException
    {
        super.initializeRequiredObjects();
    }

    /**
     * Likewise only delegates to RootImpl; the three fields of this class play no part here.
     */
    public void initializePredObjects() throws RemoteException
    {
        super.initializePredObjects();
    }

    public void resetStates() throws RemoteException
    {
        // The inherited attributes are reset first, so the setState(0) at the end wins over
        // whatever object state the superclass leaves.
        super.resetStates();

        // Only attributes that were given a nonzero state move to 2, and one still at 0 stays 0.
        // For example, EMVersionState 1 becomes 2, while an untouched RuleType keeps 0.
        if (EMVersionState!=0)
            setEMVersionState(2);

        if (RuleFolderState!=0)
            setRuleFolderState(2);

        if (RuleTypeState!=0)
            setRuleTypeState(2);

        setState(0);
    }

    public Map getAttrs() throws RemoteException
    {
                // The pool is touched through instance() before getMap() is called, and each
                // map-building method below repeats this pair.
                MapPool.instance();
        Map attribute_map = MapPool.getMap();

        // Keys match those read by setAttrs, but the values are raw fields, not MdObjectAttribute
        // wrappers. Passing this map straight back to setAttrs would fail the MdObjectAttribute
        // cast on the EMVersion, RuleFolder and RuleType entries.
        attribute_map.put("Name",m_strName);
        attribute_map.put("Desc",m_strDesc);
        attribute_map.put("Id",m_strFQID);
        attribute_map.put("MetadataCreated",m_strMetadataCreated);
        attribute_map.put("MetadataUpdated",m_strMetadataUpdated);
        attribute_map.put("EMVersion", EMVersion);
        attribute_map.put("RuleFolder", RuleFolder);
        attribute_map.put("RuleType", RuleType);
        attribute_map.put("LockedBy", LockedBy);
        attribute_map.put("ChangeState", ChangeState);
        return attribute_map;
    }


    public void setAttrs(Map attrMap) throws RemoteException
    {
        // Every key is optional, and a missing or null entry leaves that attribute untouched. A
        // present value that is not an MdObjectAttribute throws ClassCastException. Each entry is
        // applied with its own state, so whether the object is marked changed depends on that
        // state and not on the map.
        MdObjectAttribute name=(MdObjectAttribute)attrMap.get("Name");
        if(name!=null)
            setName(name.getAttributeValue(), name.getAttributeState());
        name=null;

        MdObjectAttribute desc=(MdObjectAttribute)attrMap.get("Desc");
        if(desc!=null)
            setDesc(desc.getAttributeValue(), desc.getAttributeState());
        desc=null;

        MdObjectAttribute id=(MdObjectAttribute)attrMap.get("Id");
        if(id!=null)
            setId(id.getAttributeValue(), id.getAttributeState());
        id=null;

        MdObjectAttribute created=(MdObjectAttribute)attrMap.get("MetadataCreated");
        if(created!=null)
            setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
        created=null;

        MdObjectAttribute updated=(MdObjectAttribute)attrMap.get("MetadataUpdated");
        if(updated!=null)
            setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
        updated=null;

            // The class-specific attributes go through the two-argument setters below. For
            // example, an entry with state 2 stores the value and state without touching the
            // change list, while state 1 or 3 also marks the object changed.
            MdObjectAttribute EMVersionAttr=(MdObjectAttribute)attrMap.get("EMVersion");
            if (EMVersionAttr!=null)
                setEMVersion(EMVersionAttr.getAttributeValue(), EMVersionAttr.getAttributeState());
            EMVersionAttr=null;

            MdObjectAttribute RuleFolderAttr=(MdObjectAttribute)attrMap.get("RuleFolder");
            if (RuleFolderAttr!=null)
                setRuleFolder(RuleFolderAttr.getAttributeValue(), RuleFolderAttr.getAttributeState());
            RuleFolderAttr=null;

            MdObjectAttribute RuleTypeAttr=(MdObjectAttribute)attrMap.get("RuleType");
            if (RuleTypeAttr!=null)
                setRuleType(RuleTypeAttr.getAttributeValue(), RuleTypeAttr.getAttributeState());
            RuleTypeAttr=null;

            MdObjectAttribute LockedByAttr=(MdObjectAttribute)attrMap.get("LockedBy");
            if (LockedByAttr!=null)
                setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
            LockedByAttr=null;

            MdObjectAttribute ChangeStateAttr=(MdObjectAttribute)attrMap.get("ChangeState");
            if (ChangeStateAttr!=null)
                setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
            ChangeStateAttr=null;
    }

    public Map getAttrsStates() throws RemoteException
    {
          MapPool.instance();
            Map attribute_map = MapPool.getMap();

        attribute_map.put("Name", Converter.toInteger(m_strNameState));
        attribute_map.put("Desc", Converter.toInteger(m_strDescState));
        // Id is not read from a field: it always reports state 2, the same value resetStates gives
        // any attribute that had a nonzero state.
        attribute_map.put("Id", Converter.toInteger(2));
            attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
            attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        attribute_map.put("EMVersion", Converter.toInteger(EMVersionState));
        attribute_map.put("RuleFolder", Converter.toInteger(RuleFolderState));
        attribute_map.put("RuleType", Converter.toInteger(RuleTypeState));
        attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
        attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
        return attribute_map;
    }

    public Map getAssocs() throws RemoteException
    {
          MapPool.instance();
            Map association_map = MapPool.getMap();

        // The keys UsingPrototype and PrimaryPropertyGroup are singular here, matching the names
        // accepted by setMdObjectAssociation and getMdObjectAssociation. getAssocsWA puts the same
        // lists under plural keys.
        association_map.put("Changes",Changes);
        association_map.put("Keywords",Keywords);
        association_map.put("Notes",Notes);
        association_map.put("TargetTransformations",TargetTransformations);
        association_map.put("UsingPrototype",UsingPrototypes);
        association_map.put("AccessControls",AccessControls);
        association_map.put("Documents",Documents);
        association_map.put("Extensions",Extensions);
        association_map.put("ExternalIdentities",ExternalIdentities);
        association_map.put("Groups",Groups);
        association_map.put("Implementors",Implementors);
        association_map.put("LocalizedAttributes",LocalizedAttributes);
        association_map.put("PrimaryPropertyGroup",PrimaryPropertyGroups);
        association_map.put("Properties",Properties);
        association_map.put("PropertySets",PropertySets);
        association_map.put("ResponsibleParties",ResponsibleParties);
        association_map.put("SourceTransformations",SourceTransformations);
        association_map.put("SpecSourceTransformations",SpecSourceTransformations);
        association_map.put("SpecTargetTransformations",SpecTargetTransformations);
        association_map.put("Timestamps",Timestamps);
        association_map.put("Trees",Trees);
        association_map.put("UsedByPrototypes",UsedByPrototypes);
        association_map.put("Variables",Variables);
        return association_map;
    }


    public void setMdObjectAssociation(AssociationList inList)
    throws RemoteException
    {
        // Dispatch is by exact, case-sensitive string match, and a null list fails on
        // getAssociationName. Each branch hands the whole list to one setter and returns, so only
        // one association changes per call. An unrecognised name is printed as an error through
        // the factory utility, and the list is dropped.
        String associationName=inList.getAssociationName();
        if (associationName.equals("Changes")) { setChanges(inList); return; }
        else if (associationName.equals("Keywords")) { setKeywords(inList); return; }
        else if (associationName.equals("Notes")) { setNotes(inList); return; }
        else if (associationName.equals("TargetTransformations")) { setTargetTransformations(inList); return; }
        else if (associationName.equals("UsingPrototype")) { setUsingPrototypes(inList); return; }
        else if (associationName.equals("AccessControls")) { setAccessControls(inList); return; }
        else if (associationName.equals("Documents")) { setDocuments(inList); return; }
        else if (associationName.equals("Extensions")) { setExtensions(inList); return; }
        else if (associationName.equals("ExternalIdentities")) { setExternalIdentities(inList); return; }
        else if (associationName.equals("Groups")) { setGroups(inList); return; }
        else if (associationName.equals("Implementors")) { setImplementors(inList); return; }
        else if (associationName.equals("LocalizedAttributes")) { setLocalizedAttributes(inList); return; }
        else if (associationName.equals("PrimaryPropertyGroup")) { setPrimaryPropertyGroups(inList); return; }
        else if (associationName.equals("Properties")) { setProperties(inList); return; }
        else if (associationName.equals("PropertySets")) { setPropertySets(inList); return; }
        else if (associationName.equals("ResponsibleParties")) { setResponsibleParties(inList); return; }
        else if (associationName.equals("SourceTransformations")) { setSourceTransformations(inList); return; }
        else if (associationName.equals("SpecSourceTransformations")) { setSpecSourceTransformations(inList); return; }
        else if (associationName.equals("SpecTargetTransformations")) { setSpecTargetTransformations(inList); return; }
        else if (associationName.equals("Timestamps")) { setTimestamps(inList); return; }
        else if (associationName.equals("Trees")) { setTrees(inList); return; }
        else if (associationName.equals("UsedByPrototypes")) { setUsedByPrototypes(inList); return; }
        else if (associationName.equals("Variables")) { setVariables(inList); return; }
        else getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
    }

    public AssociationList getMdObjectAssociation(String associationName)
    throws RemoteException, MdException
    {
        // Mirrors setMdObjectAssociation name for name and passes false to every getter. A null
        // name throws NullPointerException at the first equals.
        if (associationName.equals("Changes")) { return getChanges(false); }
        else if (associationName.equals("Keywords")) { return getKeywords(false); }
        else if (associationName.equals("Notes")) { return getNotes(false); }
        else if (associationName.equals("TargetTransformations")) { return getTargetTransformations(false); }
        else if (associationName.equals("UsingPrototype")) { return getUsingPrototypes(false); }
        else if (associationName.equals("AccessControls")) { return getAccessControls(false); }
        else if (associationName.equals("Documents")) { return getDocuments(false); }
        else if (associationName.equals("Extensions")) { return getExtensions(false); }
        else if (associationName.equals("ExternalIdentities")) { return getExternalIdentities(false); }
        else if (associationName.equals("Groups")) { return getGroups(false); }
        else if (associationName.equals("Implementors")) { return getImplementors(false); }
        else if (associationName.equals("LocalizedAttributes")) { return getLocalizedAttributes(false); }
        else if (associationName.equals("PrimaryPropertyGroup")) { return getPrimaryPropertyGroups(false); }
        else if (associationName.equals("Properties")) { return getProperties(false); }
        else if (associationName.equals("PropertySets")) { return getPropertySets(false); }
        else if (associationName.equals("ResponsibleParties")) { return getResponsibleParties(false); }
        else if (associationName.equals("SourceTransformations")) { return getSourceTransformations(false); }
        else if (associationName.equals("SpecSourceTransformations")) { return getSpecSourceTransformations(false); }
        else if (associationName.equals("SpecTargetTransformations")) { return getSpecTargetTransformations(false); }
        else if (associationName.equals("Timestamps")) { return getTimestamps(false); }
        else if (associationName.equals("Trees")) { return getTrees(false); }
        else if (associationName.equals("UsedByPrototypes")) { return getUsedByPrototypes(false); }
        else if (associationName.equals("Variables")) { return getVariables(false); }
        else getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
        // An unknown name prints the error and reaches this line, so callers must check the result
        // for null.
        return null;
    }

    /**
     * Holds the same 23 association fields as getAssocs; only two keys differ, UsingPrototypes and
     * PrimaryPropertyGroups. Code reading either map must use that map's own spelling.
     */
    public Map getAssocsWA() throws RemoteException
    {
          MapPool.instance();
            Map association_map = MapPool.getMap();

        association_map.put("Changes",Changes);
        association_map.put("Keywords",Keywords);
        association_map.put("Notes",Notes);
        association_map.put("TargetTransformations",TargetTransformations);
        association_map.put("UsingPrototypes",UsingPrototypes);
        association_map.put("AccessControls",AccessControls);
        association_map.put("Documents",Documents);
        association_map.put("Extensions",Extensions);
        association_map.put("ExternalIdentities",ExternalIdentities);
        association_map.put("Groups",Groups);
        association_map.put("Implementors",Implementors);
        association_map.put("LocalizedAttributes",LocalizedAttributes);
        association_map.put("PrimaryPropertyGroups",PrimaryPropertyGroups);
        association_map.put("Properties",Properties);
        association_map.put("PropertySets",PropertySets);
        association_map.put("ResponsibleParties",ResponsibleParties);
        association_map.put("SourceTransformations",SourceTransformations);
        association_map.put("SpecSourceTransformations",SpecSourceTransformations);
        association_map.put("SpecTargetTransformations",SpecTargetTransformations);
        association_map.put("Timestamps",Timestamps);
        association_map.put("Trees",Trees);
        association_map.put("UsedByPrototypes",UsedByPrototypes);
        association_map.put("Variables",Variables);
        return association_map;
    }

    // Class specific methods

    public String getEMVersion() throws RemoteException
    {
        // Returns the stored value unchanged, which is empty until a setter runs; the state
        // getters below likewise report the raw int without resetting it.
        return EMVersion;
    }

    public int getEMVersionState() throws RemoteException
    {
        return EMVersionState;
    }

    public int getEMVersionMaxLength() throws RemoteException
    {
        // Always 200, since the field is final, and nothing in this class compares a value against
        // it.
        return EMVersionMaxLength;
    }

    public String getRuleFolder() throws RemoteException
    {
        return RuleFolder;
    }

    public int getRuleFolderState() throws RemoteException
    {
        return RuleFolderState;
    }

    public int getRuleFolderMaxLength() throws RemoteException
    {
        return RuleFolderMaxLength;
    }

    public String getRuleType() throws RemoteException
    {
        return RuleType;
    }

    public int getRuleTypeState() throws RemoteException
    {
        return RuleTypeState;
    }

    public int getRuleTypeMaxLength() throws RemoteException
    {
        return RuleTypeMaxLength;
    }



    /**
     * The one-argument setter forces state 1 and always marks the object changed. The two-argument
     * form instead takes the caller's state and marks the object only on bit 1.
     */
    public void setEMVersion(String inEMVersion) throws RemoteException
    {
        EMVersion=inEMVersion;
        setEMVersionState(1);
        setState(1);
        addElementToChangeList(this);
    }

    public void setEMVersion(String inEMVersion, int state) throws RemoteException
    {
        EMVersion=inEMVersion;
        setEMVersionState(state);
        // Only bit 1 of state decides the change marking. State 1 or 3 gives 1 and adds the object
        // to the change list, while state 0 or 2 gives 0 and just records the value and state.
        if((state & 1)>0)
        {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Writes the state alone and leaves the value, the object state and the change list as they
     * are, which lets resetStates demote states without queuing the object again.
     */
    public void setEMVersionState(int state) throws RemoteException
    {
        EMVersionState=state;
    }

    /**
     * Follows the same steps as setEMVersion: it stores the value, sets the attribute state to 1
     * and the object state to 1, and adds the object to the change list.
     */
    public void setRuleFolder(String inRuleFolder) throws RemoteException
    {
        RuleFolder=inRuleFolder;
        setRuleFolderState(1);
        setState(1);
        addElementToChangeList(this);
    }

    public void setRuleFolder(String inRuleFolder, int state) throws RemoteException
    {
        RuleFolder=inRuleFolder;
        setRuleFolderState(state);
        // Uses the same bit test as setEMVersion(String, int); for example, state 3 gives 3 & 1 =
        // 1 and queues the object.
        if((state & 1)>0)
        {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Used by resetStates to turn a nonzero RuleFolder state into 2 without marking the object
     * changed.
     */
    public void setRuleFolderState(int state) throws RemoteException
    {
        RuleFolderState=state;
    }

    /**
     * Completes the same set of setters for RuleType, so a local edit always leaves the object on
     * the change list.
     */
    public void setRuleType(String inRuleType) throws RemoteException
    {
        RuleType=inRuleType;
        setRuleTypeState(1);
        setState(1);
        addElementToChangeList(this);
    }

    public void setRuleType(String inRuleType, int state) throws RemoteException
    {
        RuleType=inRuleType;
        setRuleTypeState(state);
        // Each call with an odd state calls addElementToChangeList again, just as the EMVersion
        // and RuleFolder setters do.
        if((state & 1)>0)
        {
            setState(1);
            addElementToChangeList(this);
        }
    }

    /**
     * Sets only RuleTypeState; resetStates relies on this to give 2 to a RuleType that had any
     * nonzero state.
     */
    public void setRuleTypeState(int state) throws RemoteException
    {
        RuleTypeState=state;
    }
}
