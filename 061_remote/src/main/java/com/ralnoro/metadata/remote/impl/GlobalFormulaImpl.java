package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.Cube;
import com.ralnoro.metadata.remote.GlobalFormula;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Implementation class for OM class GlobalFormula
 */

public class GlobalFormulaImpl extends com.ralnoro.metadata.remote.impl.FeatureImpl implements GlobalFormula {

/*** Data Members (Attributes) ***/

    protected java.lang.String UniqueName = "";
    /**
     * State 0 means never set and 1 means updated; resetStates moves any set attribute to 2. The
     * value starts as an empty string, not null.
     */
    protected int UniqueNameState = 0;
    /**
     * Reported by getUniqueNameMaxLength. Nothing in this class compares values against it.
     */
    protected final int UniqueNameMaxLength = 1000;

    protected java.lang.String Expression = "";
    protected int ExpressionState = 0;
    protected final int ExpressionMaxLength = 1000;

    protected java.lang.String GlobalFormulaRole = "";
    protected int GlobalFormulaRoleState = 0;
    /**
     * Reported by getGlobalFormulaRoleMaxLength. Nothing in this class compares values against it.
     */
    protected final int GlobalFormulaRoleMaxLength = 60;


/*** Data Members (Associations) ***/

    protected AssociationList AssociatedCubes;

//constructor
    public GlobalFormulaImpl() throws java.rmi.RemoteException {
        super();
    }

    /**
     * Nothing beyond the base class's required objects is added for this class.
     */
    public void initializeRequiredObjects() throws java.rmi.RemoteException {
        super.initializeRequiredObjects();
    }

    public void initializePredObjects() throws java.rmi.RemoteException {
        super.initializePredObjects();

        // The name added here is the field name "AssociatedCubes", not the role name. The list is
        // also flagged as a pred association wherever it is typed.
        predObjects.add("AssociatedCubes");
    }

    public void resetStates() throws java.rmi.RemoteException {
        // The base class resets its own attributes first. This object's state is set to 0 only at
        // the end, after every attribute and list has been reset.
        super.resetStates();

        // attributes that were set at all go back to state 2
        if (UniqueNameState != 0)
            setUniqueNameState(2);

        // State 0 means the attribute was never set and stays 0. Any other state, including 1,
        // becomes 2.
        if (ExpressionState != 0)
            setExpressionState(2);

        if (GlobalFormulaRoleState != 0)
            setGlobalFormulaRoleState(2);


        // An association that was never loaded stays null and is not created here.
        if (AssociatedCubes != null)
            AssociatedCubes.resetState(AL_SETFROMSERVER, true);

        // The object itself returns to state 0 even when its attributes are left in state 2.
        setState(0);
    }
    /* public Map getAttrs()
     * Returns a map of attributes, where the key of the map is a string containing the name of the object
     * attribute and the value stored at that key is the value of the attribute.
     *
     * Note you will need to cast the result of calling this method to its correct type.
     */
    public Map getAttrs() throws RemoteException {
        // create a map
        MapPool.instance();
        // The map is taken from MapPool and filled fresh on each call.
        Map map = MapPool.getMap();

        // fill up the map with data
        map.put("Name", this.m_strName);
        // Every attribute is put in the map, including ones that were never set. Those still hold
        // their initial empty string.
        map.put("Desc", this.m_strDesc);
        map.put("Id", this.m_strFQID);
        map.put("MetadataCreated", this.m_strMetadataCreated);
        map.put("MetadataUpdated", this.m_strMetadataUpdated);
        map.put("LockedBy", this.LockedBy);
        map.put("ChangeState", this.ChangeState);
        // UsageVersion is stored as a string. 1000000.0 becomes "1000000.0", but 10000000.0
        // becomes "1.0E7", so readers must parse it as a double.
        map.put("UsageVersion", Double.toString(this.UsageVersion));
        map.put("PublicType", this.PublicType);
        map.put("UniqueName", this.UniqueName);
        map.put("Expression", this.Expression);
        map.put("GlobalFormulaRole", this.GlobalFormulaRole);

        return(map);
    }

    /* public void setAttrs(Map map)
     * Sets attributes of an object from a Map.
     * @param map Is a java.util.Map object which contains the attribute value pairs. The key of the map
     *             is a string containing the name of the object attribute, and the value stored at
     *             that key is the value of the attribute.
     */
    public void setAttrs(Map map) throws RemoteException {
        com.ralnoro.metadata.remote.MdObjectAttribute objAttr;

        // now set the values for each object attribute only if provided in the map
        //Name AttributeName
        objAttr = (com.ralnoro.metadata.remote.MdObjectAttribute) map.get("Name");
        // A key missing from the map leaves that attribute as it is. Values must be
        // MdObjectAttribute, or the cast throws ClassCastException.
        if (objAttr != null) {
            setName(objAttr.getAttributeValue(), objAttr.getAttributeState());
        }
        //Desc AttributeName
        objAttr = (com.ralnoro.metadata.remote.MdObjectAttribute) map.get("Desc");
        if (objAttr != null) {
            setDesc(objAttr.getAttributeValue(), objAttr.getAttributeState());
        }
        //Id AttributeName
        objAttr = (com.ralnoro.metadata.remote.MdObjectAttribute) map.get("Id");
        if (objAttr != null) {
            setId(objAttr.getAttributeValue(), objAttr.getAttributeState());
        }
        //MetadataCreated AttributeName
        objAttr = (com.ralnoro.metadata.remote.MdObjectAttribute) map.get("MetadataCreated");
        if (objAttr != null) {
            setMetadataCreated(objAttr.getAttributeValue(), objAttr.getAttributeState());
        }
        //MetadataUpdated AttributeName
        objAttr = (com.ralnoro.metadata.remote.MdObjectAttribute) map.get("MetadataUpdated");
        if (objAttr != null) {
            setMetadataUpdated(objAttr.getAttributeValue(), objAttr.getAttributeState());
        }
        //LockedBy AttributeName
        objAttr = (com.ralnoro.metadata.remote.MdObjectAttribute) map.get("LockedBy");
        if (objAttr != null) {
            setLockedBy(objAttr.getAttributeValue(), objAttr.getAttributeState());
        }
        //ChangeState AttributeName
        objAttr = (com.ralnoro.metadata.remote.MdObjectAttribute) map.get("ChangeState");
        if (objAttr != null) {
            setChangeState(objAttr.getAttributeValue(), objAttr.getAttributeState());
        }
        //UsageVersion AttributeName
        objAttr = (com.ralnoro.metadata.remote.MdObjectAttribute) map.get("UsageVersion");
        if (objAttr != null) {
            setUsageVersion(objAttr.getAttributeValue(), objAttr.getAttributeState());
        }
        //PublicType AttributeName
        objAttr = (com.ralnoro.metadata.remote.MdObjectAttribute) map.get("PublicType");
        if (objAttr != null) {
            setPublicType(objAttr.getAttributeValue(), objAttr.getAttributeState());
        }
        //UniqueName AttributeName
        objAttr = (com.ralnoro.metadata.remote.MdObjectAttribute) map.get("UniqueName");
        if (objAttr != null) {
            // Both the value and the state from the map are passed on, so the state decides
            // whether the object counts as changed.
            setUniqueName(objAttr.getAttributeValue(), objAttr.getAttributeState());
        }
        //Expression AttributeName
        objAttr = (com.ralnoro.metadata.remote.MdObjectAttribute) map.get("Expression");
        if (objAttr != null) {
            setExpression(objAttr.getAttributeValue(), objAttr.getAttributeState());
        }
        //GlobalFormulaRole AttributeName
        objAttr = (com.ralnoro.metadata.remote.MdObjectAttribute) map.get("GlobalFormulaRole");
        if (objAttr != null) {
            setGlobalFormulaRole(objAttr.getAttributeValue(), objAttr.getAttributeState());
        }
    }


    /* public Map getUpdatedAttrs()
     * Returns a map of attributes, where the key of the map is a string containing the name of the object
     * attribute and the value stored at that key is the value of the attribute.
     * This method only returns attributes whose state is 1 (updated).
     *
     * Note you will need to cast the result of calling this method to its correct type.
     */
    public Map getUpdatedAttrs() throws RemoteException {
        // create a map
        MapPool.instance();
        Map map = MapPool.getMap();

        // fill up the map with data
        if (m_strNameState ==  1)
            map.put("Name", this.m_strName);

        if (m_strDescState ==  1)
            map.put("Desc", this.m_strDesc);

        if (LockedByState ==  1)
            map.put("LockedBy", this.LockedBy);

        if (ChangeStateState ==  1)
            map.put("ChangeState", this.ChangeState);

        if (UsageVersionState ==  1)
            map.put("UsageVersion", Double.toString(this.UsageVersion));

        if (PublicTypeState ==  1)
            map.put("PublicType", this.PublicType);

        if (UniqueNameState ==  1)
            map.put("UniqueName", this.UniqueName);

        if (ExpressionState ==  1)
            map.put("Expression", this.Expression);

        if (GlobalFormulaRoleState ==  1)
            map.put("GlobalFormulaRole", this.GlobalFormulaRole);

        return(map);
    }

    /* public Map getAttrsStates()
     * Returns a map of the states of the attributes.
     *
     * This return type is a java.util.Map object in which the key is the name of the attribute and the value 
     * stored at that key is the state for that attribute.
     */
    public Map getAttrsStates() throws RemoteException {
        // create a map
        MapPool.instance();
        Map map = MapPool.getMap();

        // fill up the map with data
        map.put( "Name", Converter.toInteger(this.m_strNameState));
        map.put( "Desc", Converter.toInteger(this.m_strDescState));
        // Id is always reported as state 2, whatever its real state.
        map.put( "Id", Converter.toInteger(2));
        map.put( "MetadataCreated", Converter.toInteger(this.m_strMetadataCreatedState));
        map.put( "MetadataUpdated", Converter.toInteger(this.m_strMetadataUpdatedState));
        map.put( "LockedBy", Converter.toInteger(this.LockedByState));
        map.put( "ChangeState", Converter.toInteger(this.ChangeStateState));
        map.put( "UsageVersion", Converter.toInteger(this.UsageVersionState));
        map.put( "PublicType", Converter.toInteger(this.PublicTypeState));
        map.put( "UniqueName", Converter.toInteger(this.UniqueNameState));
        map.put( "Expression", Converter.toInteger(this.ExpressionState));
        map.put( "GlobalFormulaRole", Converter.toInteger(this.GlobalFormulaRoleState));

        return(map);
    }


    /* public Map getAssocs()
     * Returns a map of associations, where the key of the map is a string containing the name of the object
     * association and the value stored at that key is the association.
     *
     * Note you will need to cast the result of calling this method to its correct type.
     */
    public Map getAssocs() throws RemoteException {
        // create a map
        MapPool.instance();
        Map map = MapPool.getMap();

        // fill up the map with data
        map.put("AssociatedCube", this.AssociatedCubes);
        map.put("Changes", this.Changes);
        map.put("CustomAssociations", this.CustomAssociations);
        map.put("Keywords", this.Keywords);
        map.put("Notes", this.Notes);
        map.put("Prompts", this.Prompts);
        map.put("ReferencedObjects", this.ReferencedObjects);
        map.put("TargetFeatureMaps", this.TargetFeatureMaps);
        map.put("TargetTransformations", this.TargetTransformations);
        map.put("TSObjectNamespace", this.TSObjectNamespaces);
        map.put("UsingPrototype", this.UsingPrototypes);
        map.put("AccessControls", this.AccessControls);
        map.put("Documents", this.Documents);
        map.put("Extensions", this.Extensions);
        map.put("ExternalIdentities", this.ExternalIdentities);
        map.put("Groups", this.Groups);
        map.put("Implementors", this.Implementors);
        map.put("LocalizedAttributes", this.LocalizedAttributes);
        map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
        map.put("Properties", this.Properties);
        map.put("PropertySets", this.PropertySets);
        map.put("ResponsibleParties", this.ResponsibleParties);
        map.put("SourceFeatureMaps", this.SourceFeatureMaps);
        map.put("SourceTransformations", this.SourceTransformations);
        map.put("SpecSourceTransformations", this.SpecSourceTransformations);
        map.put("SpecTargetTransformations", this.SpecTargetTransformations);
        map.put("Timestamps", this.Timestamps);
        map.put("Trees", this.Trees);
        map.put("UsedByPrototypes", this.UsedByPrototypes);
        map.put("Variables", this.Variables);

        return(map);
    }

    /* public Map getPopulatedAssocs()
     * Returns a map of associations, where the key of the map is a string containing the name of the object
     * association and the value stored at that key is the association.
     *
     * This returned map only contains non-null associations of this object.
     * Note you will need to cast the result of calling this method to its correct type.
     */
    public Map getPopulatedAssocs() throws RemoteException {
        // create a map
        MapPool.instance();
        Map map = MapPool.getMap();

        // fill up the map with data
        if (this.AssociatedCubes != null)
            map.put("AssociatedCube", this.AssociatedCubes);

        if (this.Changes != null)
            map.put("Changes", this.Changes);

        if (this.CustomAssociations != null)
            map.put("CustomAssociations", this.CustomAssociations);

        if (this.Keywords != null)
            map.put("Keywords", this.Keywords);

        if (this.Notes != null)
            map.put("Notes", this.Notes);

        if (this.Prompts != null)
            map.put("Prompts", this.Prompts);

        if (this.ReferencedObjects != null)
            map.put("ReferencedObjects", this.ReferencedObjects);

        if (this.TargetFeatureMaps != null)
            map.put("TargetFeatureMaps", this.TargetFeatureMaps);

        if (this.TargetTransformations != null)
            map.put("TargetTransformations", this.TargetTransformations);

        if (this.TSObjectNamespaces != null)
            map.put("TSObjectNamespace", this.TSObjectNamespaces);

        if (this.UsingPrototypes != null)
            map.put("UsingPrototype", this.UsingPrototypes);

        if (this.AccessControls != null)
            map.put("AccessControls", this.AccessControls);

        if (this.Documents != null)
            map.put("Documents", this.Documents);

        if (this.Extensions != null)
            map.put("Extensions", this.Extensions);

        if (this.ExternalIdentities != null)
            map.put("ExternalIdentities", this.ExternalIdentities);

        if (this.Groups != null)
            map.put("Groups", this.Groups);

        if (this.Implementors != null)
            map.put("Implementors", this.Implementors);

        if (this.LocalizedAttributes != null)
            map.put("LocalizedAttributes", this.LocalizedAttributes);

        if (this.PrimaryPropertyGroups != null)
            map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);

        if (this.Properties != null)
            map.put("Properties", this.Properties);

        if (this.PropertySets != null)
            map.put("PropertySets", this.PropertySets);

        if (this.ResponsibleParties != null)
            map.put("ResponsibleParties", this.ResponsibleParties);

        if (this.SourceFeatureMaps != null)
            map.put("SourceFeatureMaps", this.SourceFeatureMaps);

        if (this.SourceTransformations != null)
            map.put("SourceTransformations", this.SourceTransformations);

        if (this.SpecSourceTransformations != null)
            map.put("SpecSourceTransformations", this.SpecSourceTransformations);

        if (this.SpecTargetTransformations != null)
            map.put("SpecTargetTransformations", this.SpecTargetTransformations);

        if (this.Timestamps != null)
            map.put("Timestamps", this.Timestamps);

        if (this.Trees != null)
            map.put("Trees", this.Trees);

        if (this.UsedByPrototypes != null)
            map.put("UsedByPrototypes", this.UsedByPrototypes);

        if (this.Variables != null)
            map.put("Variables", this.Variables);

        return(map);
    }

    /* public void setMdObjectAssociation(AssociationList assoc)
     * Sets associations of an object from an AssociationList.
     * @param assoc Is an AssociationList which contains an association.
     */
    public void setMdObjectAssociation(com.ralnoro.metadata.remote.AssociationList assoc) throws RemoteException {
        String name = assoc.getAssociationName();
        // assoc must not be null, since its name is read first. The name must match a role name
        // exactly, case included.
        if (name.equals("AssociatedCube"))
            setAssociatedCubes(assoc);
        else if (name.equals("Changes"))
            setChanges(assoc);
        else if (name.equals("CustomAssociations"))
            setCustomAssociations(assoc);
        else if (name.equals("Keywords"))
            setKeywords(assoc);
        else if (name.equals("Notes"))
            setNotes(assoc);
        else if (name.equals("Prompts"))
            setPrompts(assoc);
        else if (name.equals("ReferencedObjects"))
            setReferencedObjects(assoc);
        else if (name.equals("TargetFeatureMaps"))
            setTargetFeatureMaps(assoc);
        else if (name.equals("TargetTransformations"))
            setTargetTransformations(assoc);
        else if (name.equals("TSObjectNamespace"))
            setTSObjectNamespaces(assoc);
        else if (name.equals("UsingPrototype"))
            setUsingPrototypes(assoc);
        else if (name.equals("AccessControls"))
            setAccessControls(assoc);
        else if (name.equals("Documents"))
            setDocuments(assoc);
        else if (name.equals("Extensions"))
            setExtensions(assoc);
        else if (name.equals("ExternalIdentities"))
            setExternalIdentities(assoc);
        else if (name.equals("Groups"))
            setGroups(assoc);
        else if (name.equals("Implementors"))
            setImplementors(assoc);
        else if (name.equals("LocalizedAttributes"))
            setLocalizedAttributes(assoc);
        else if (name.equals("PrimaryPropertyGroup"))
            setPrimaryPropertyGroups(assoc);
        else if (name.equals("Properties"))
            setProperties(assoc);
        else if (name.equals("PropertySets"))
            setPropertySets(assoc);
        else if (name.equals("ResponsibleParties"))
            setResponsibleParties(assoc);
        else if (name.equals("SourceFeatureMaps"))
            setSourceFeatureMaps(assoc);
        else if (name.equals("SourceTransformations"))
            setSourceTransformations(assoc);
        else if (name.equals("SpecSourceTransformations"))
            setSpecSourceTransformations(assoc);
        else if (name.equals("SpecTargetTransformations"))
            setSpecTargetTransformations(assoc);
        else if (name.equals("Timestamps"))
            setTimestamps(assoc);
        else if (name.equals("Trees"))
            setTrees(assoc);
        else if (name.equals("UsedByPrototypes"))
            setUsedByPrototypes(assoc);
        else if (name.equals("Variables"))
            setVariables(assoc);
        else {
            // An unknown name is only logged. No exception is thrown and no association is
            // changed.
            getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+name);
        }
    }

    /* public AssociationList getMdObjectAssociation(String name)
     * Returns the contents of the specified association from this Object.
     * @param name The name of the association whose contents you want to get
     */
    public com.ralnoro.metadata.remote.AssociationList getMdObjectAssociation(String name) throws
                                                                 java.rmi.RemoteException,
                                                                 MdException {
        // name must not be null. Every branch passes false, so a lookup never triggers a server
        // trip. An uncached list comes back as a new empty list.
        if (name.equals("AssociatedCube"))
            return getAssociatedCubes( false);
        else if (name.equals("Changes"))
            return getChanges( false);
        else if (name.equals("CustomAssociations"))
            return getCustomAssociations( false);
        else if (name.equals("Keywords"))
            return getKeywords( false);
        else if (name.equals("Notes"))
            return getNotes( false);
        else if (name.equals("Prompts"))
            return getPrompts( false);
        else if (name.equals("ReferencedObjects"))
            return getReferencedObjects( false);
        else if (name.equals("TargetFeatureMaps"))
            return getTargetFeatureMaps( false);
        else if (name.equals("TargetTransformations"))
            return getTargetTransformations( false);
        else if (name.equals("TSObjectNamespace"))
            return getTSObjectNamespaces( false);
        else if (name.equals("UsingPrototype"))
            return getUsingPrototypes( false);
        else if (name.equals("AccessControls"))
            return getAccessControls( false);
        else if (name.equals("Documents"))
            return getDocuments( false);
        else if (name.equals("Extensions"))
            return getExtensions( false);
        else if (name.equals("ExternalIdentities"))
            return getExternalIdentities( false);
        else if (name.equals("Groups"))
            return getGroups( false);
        else if (name.equals("Implementors"))
            return getImplementors( false);
        else if (name.equals("LocalizedAttributes"))
            return getLocalizedAttributes( false);
        else if (name.equals("PrimaryPropertyGroup"))
            return getPrimaryPropertyGroups( false);
        else if (name.equals("Properties"))
            return getProperties( false);
        else if (name.equals("PropertySets"))
            return getPropertySets( false);
        else if (name.equals("ResponsibleParties"))
            return getResponsibleParties( false);
        else if (name.equals("SourceFeatureMaps"))
            return getSourceFeatureMaps( false);
        else if (name.equals("SourceTransformations"))
            return getSourceTransformations( false);
        else if (name.equals("SpecSourceTransformations"))
            return getSpecSourceTransformations( false);
        else if (name.equals("SpecTargetTransformations"))
            return getSpecTargetTransformations( false);
        else if (name.equals("Timestamps"))
            return getTimestamps( false);
        else if (name.equals("Trees"))
            return getTrees( false);
        else if (name.equals("UsedByPrototypes"))
            return getUsedByPrototypes( false);
        else if (name.equals("Variables"))
            return getVariables( false);
        else {
            getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+name);
        }
        // Reached only for an unknown name, after the message is logged.
        return null;
    }

    /* public Map getAssocsWA()
     * Returns a map of associations, where the key of the map is a string containing the name of the object
     * association and the value stored at that key is the association.
     *
     * Note you will need to cast the result of calling this method to its correct type.
     */
    public Map getAssocsWA() throws RemoteException {
        // create a map
        MapPool.instance();
        Map map = MapPool.getMap();

        // fill up the map with data
        map.put("AssociatedCubes", this.AssociatedCubes);
        map.put("Changes", this.Changes);
        map.put("CustomAssociations", this.CustomAssociations);
        map.put("Keywords", this.Keywords);
        map.put("Notes", this.Notes);
        map.put("Prompts", this.Prompts);
        map.put("ReferencedObjects", this.ReferencedObjects);
        map.put("TargetFeatureMaps", this.TargetFeatureMaps);
        map.put("TargetTransformations", this.TargetTransformations);
        map.put("TSObjectNamespaces", this.TSObjectNamespaces);
        map.put("UsingPrototypes", this.UsingPrototypes);
        map.put("AccessControls", this.AccessControls);
        map.put("Documents", this.Documents);
        map.put("Extensions", this.Extensions);
        map.put("ExternalIdentities", this.ExternalIdentities);
        map.put("Groups", this.Groups);
        map.put("Implementors", this.Implementors);
        map.put("LocalizedAttributes", this.LocalizedAttributes);
        map.put("PrimaryPropertyGroups", this.PrimaryPropertyGroups);
        map.put("Properties", this.Properties);
        map.put("PropertySets", this.PropertySets);
        map.put("ResponsibleParties", this.ResponsibleParties);
        map.put("SourceFeatureMaps", this.SourceFeatureMaps);
        map.put("SourceTransformations", this.SourceTransformations);
        map.put("SpecSourceTransformations", this.SpecSourceTransformations);
        map.put("SpecTargetTransformations", this.SpecTargetTransformations);
        map.put("Timestamps", this.Timestamps);
        map.put("Trees", this.Trees);
        map.put("UsedByPrototypes", this.UsedByPrototypes);
        map.put("Variables", this.Variables);

        return(map);
    }

    /* public String getUniqueName()
     * Returns the value held by the UniqueName attribute.
     */
    public java.lang.String getUniqueName() throws java.rmi.RemoteException {

        // The attribute's state is passed to populateAttributes before the field is read, so the
        // value returned is the one present after that call.
        populateAttributes(UniqueNameState);

        return(this.UniqueName);
    }

    /* public int getUniqueNameState()
     * Returns the state of the attribute UniqueName.
     */
    public int getUniqueNameState() throws java.rmi.RemoteException {
        return(this.UniqueNameState);
    }

    /* public int getUniqueNameMaxLength()
     * Returns the maximum length of the UniqueName attribute.
     */
    public int getUniqueNameMaxLength() throws java.rmi.RemoteException {
        return(UniqueNameMaxLength);
    }

    /* public String getExpression()
     * Returns the value held by the Expression attribute.
     */
    public java.lang.String getExpression() throws java.rmi.RemoteException {

        populateAttributes(ExpressionState);

        return(this.Expression);
    }

    /* public int getExpressionState()
     * Returns the state of the attribute Expression.
     */
    public int getExpressionState() throws java.rmi.RemoteException {
        return(this.ExpressionState);
    }

    /* public int getExpressionMaxLength()
     * Returns the maximum length of the Expression attribute.
     */
    public int getExpressionMaxLength() throws java.rmi.RemoteException {
        return(ExpressionMaxLength);
    }

    /* public String getGlobalFormulaRole()
     * Returns the value held by the GlobalFormulaRole attribute.
     */
    public java.lang.String getGlobalFormulaRole() throws java.rmi.RemoteException {

        populateAttributes(GlobalFormulaRoleState);

        return(this.GlobalFormulaRole);
    }

    /* public int getGlobalFormulaRoleState()
     * Returns the state of the attribute GlobalFormulaRole.
     */
    public int getGlobalFormulaRoleState() throws java.rmi.RemoteException {
        return(this.GlobalFormulaRoleState);
    }

    /* public int getGlobalFormulaRoleMaxLength()
     * Returns the maximum length of the GlobalFormulaRole attribute.
     */
    public int getGlobalFormulaRoleMaxLength() throws java.rmi.RemoteException {
        return(GlobalFormulaRoleMaxLength);
    }

    /* public void setUniqueName(String UniqueName)
     * Sets the value held by the UniqueName attribute and marks it as updated.
     */
     public void setUniqueName(java.lang.String UniqueName) throws java.rmi.RemoteException {
        this.UniqueName= UniqueName;

        // The one-argument setter always sets state 1 and puts the object on the change list, even
        // when the value is the same as before.
        this.setUniqueNameState(1);
        setState(1);
addElementToChangeList(this);
    }

    /* public void setUniqueName(String UniqueName, int UniqueNameState)
     * Set the state and value for UniqueName.
     */
     public void setUniqueName(java.lang.String UniqueName, int UniqueNameState) throws java.rmi.RemoteException {
        this.UniqueName= UniqueName;

        this.setUniqueNameState(UniqueNameState);
        // Only the lowest bit of the state marks the object changed. States 1 and 3 put the object
        // on the change list; states 0 and 2 only store the value and the state. This lets values
        // loaded through setAttrs with state 2 leave the object unchanged.
        if ((UniqueNameState&1)>0) {
            setState(1);
addElementToChangeList(this);
        }
    }
    /* public void setUniqueNameState(int UniqueNameState)
     * Sets the state of the attribute UniqueName.
     */
    public void setUniqueNameState(int UniqueNameState) throws java.rmi.RemoteException {
        this.UniqueNameState = UniqueNameState;
    }

    /* public void setExpression(String Expression)
     * Sets the value held by the Expression attribute and marks it as updated.
     */
     public void setExpression(java.lang.String Expression) throws java.rmi.RemoteException {
        this.Expression= Expression;

        this.setExpressionState(1);
        setState(1);
addElementToChangeList(this);
    }

    /* public void setExpression(String Expression, int ExpressionState)
     * Set the state and value for Expression.
     */
     public void setExpression(java.lang.String Expression, int ExpressionState) throws java.rmi.RemoteException {
        this.Expression= Expression;

        this.setExpressionState(ExpressionState);
        // Same bit rule as for UniqueName: only an odd state marks the object changed.
        if ((ExpressionState&1)>0) {
            setState(1);
addElementToChangeList(this);
        }
    }
    /* public void setExpressionState(int ExpressionState)
     * Sets the state of the attribute Expression.
     */
    public void setExpressionState(int ExpressionState) throws java.rmi.RemoteException {
        this.ExpressionState = ExpressionState;
    }

    /* public void setGlobalFormulaRole(String GlobalFormulaRole)
     * Sets the value held by the GlobalFormulaRole attribute and marks it as updated.
     */
     public void setGlobalFormulaRole(java.lang.String GlobalFormulaRole) throws java.rmi.RemoteException {
        this.GlobalFormulaRole= GlobalFormulaRole;

        this.setGlobalFormulaRoleState(1);
        setState(1);
addElementToChangeList(this);
    }

    /* public void setGlobalFormulaRole(String GlobalFormulaRole, int GlobalFormulaRoleState)
     * Set the state and value for GlobalFormulaRole.
     */
     public void setGlobalFormulaRole(java.lang.String GlobalFormulaRole, int GlobalFormulaRoleState) throws java.rmi.RemoteException {
        this.GlobalFormulaRole= GlobalFormulaRole;

        this.setGlobalFormulaRoleState(GlobalFormulaRoleState);
        // Same bit rule as for UniqueName: only an odd state marks the object changed.
        if ((GlobalFormulaRoleState&1)>0) {
            setState(1);
addElementToChangeList(this);
        }
    }
    /* public void setGlobalFormulaRoleState(int GlobalFormulaRoleState)
     * Sets the state of the attribute GlobalFormulaRole.
     */
    public void setGlobalFormulaRoleState(int GlobalFormulaRoleState) throws java.rmi.RemoteException {
        this.GlobalFormulaRoleState = GlobalFormulaRoleState;
    }

    /* public AssociationList getAssociatedCubes()
     * Returns the contents of the association role AssociatedCubes from the association AssociatedCube-Formulas.
     * Populates the association for use.
     */
    public com.ralnoro.metadata.remote.AssociationList getAssociatedCubes()  throws java.rmi.RemoteException, MdException {
        if (AssociatedCubes == null) {
            // On first access the list is loaded from the server. Later calls reuse the cached
            // list and only go back to the server when the list asks for it through
            // isGoToServerForAssoc.
            AssociatedCubes = getAssociatedObjects("AssociatedCube-Formulas", "AssociatedCube", true, "010*00", this);
        } else if (AssociatedCubes.isGoToServerForAssoc()) {
            AssociationList tempAssoc = AssociatedCubes;
            AssociatedCubes = getAssociatedObjects("AssociatedCube-Formulas", "AssociatedCube", true, "010*00", this);
            // The server copy is walked from its last entry to its first and each entry is
            // inserted at index 0, so the merged list starts with the server's entries in server
            // order, followed by entries that exist only locally. For example, server [A, B] and
            // local [B, C]: B moves to the front giving [B, C], then A is inserted giving [A, B,
            // C].
            for (int i = AssociatedCubes.size()-1; i>=0; i--) {
                CMetadata obj = (CMetadata) AssociatedCubes.get(i);
                // An entry already held locally is moved rather than inserted again, so the merge
                // never duplicates it.
                if (tempAssoc.contains(obj)) {
                    tempAssoc.removeElement(obj, false);
                    tempAssoc.insertElementAt(obj, 0, false);
                }
                else {
                    // A server entry that is not held locally is added back unless its FQID is in
                    // the local deleted items. A removal made locally and not yet saved survives
                    // the refresh.
                    if (tempAssoc.getDeletedItems() == null)
                        tempAssoc.insertElementAt(obj, 0, false);
                    else if (!tempAssoc.getDeletedItems().contains(obj.getFQID()))
                        tempAssoc.insertElementAt(obj, 0, false);
                }
            }
            // The local list object is kept, not the fresh server copy, so local additions and
            // deletions and any references callers hold to it stay valid.
            AssociatedCubes = tempAssoc;
            // This state reset is applied to the merged local list after the merge is finished.
            AssociatedCubes.resetState(AL_PARTIALSET);
        }
        // A list that has no association type yet is given the type, the pred flag, the parent and
        // the properties once. A list that already has a type is left untouched.
        if (AssociatedCubes.getAssociationType() == null) {
            AssociatedCubes.setAssociationType("AssociatedCube-Formulas");
            AssociatedCubes.setIsPredAssoc(true);
            AssociatedCubes.setParent(this);
            AssociatedCubes.setProperties("010*00");
        }
        return AssociatedCubes;
    }

    /* public Cube getAssociatedCube()
     * Populates the association for use, and returns the first Cube in the list.
     */

    public com.ralnoro.metadata.remote.Cube getAssociatedCube()  throws java.rmi.RemoteException, MdException {
        if (AssociatedCubes == null) {
            AssociatedCubes = getAssociatedObjects("AssociatedCube-Formulas", "AssociatedCube", true, "010*00", this);
        } else if (AssociatedCubes.isGoToServerForAssoc()) {
            AssociationList tempAssoc = AssociatedCubes;
            AssociatedCubes = getAssociatedObjects("AssociatedCube-Formulas", "AssociatedCube", true, "010*00", this);
            for (int i = AssociatedCubes.size()-1; i>=0; i--) {
                CMetadata obj = (CMetadata) AssociatedCubes.get(i);
                if (tempAssoc.contains(obj)) {
                    tempAssoc.removeElement(obj, false);
                    tempAssoc.insertElementAt(obj, 0, false);
                }
                else {
                    if (tempAssoc.getDeletedItems() == null)
                        tempAssoc.insertElementAt(obj, 0, false);
                    else if (!tempAssoc.getDeletedItems().contains(obj.getFQID()))
                        tempAssoc.insertElementAt(obj, 0, false);
                }
            }
            AssociatedCubes = tempAssoc;
            AssociatedCubes.resetState(AL_PARTIALSET);
        }
        // Same one-time typing as in getAssociatedCubes.
        if (AssociatedCubes != null && AssociatedCubes.getAssociationType() == null) {
            AssociatedCubes.setAssociationType("AssociatedCube-Formulas");
            AssociatedCubes.setIsPredAssoc(true);
            AssociatedCubes.setParent(this);
            AssociatedCubes.setProperties("010*00");
        }
        // Returns null when the list is empty, otherwise the first entry. Any further cubes are
        // ignored.
        if (AssociatedCubes.size() == 0)
            return(null);
        return (Cube) AssociatedCubes.get(0);
    }

    /* public AssociationList getAssociatedCubes(boolean fetch)
     * Returns the contents of the association role AssociatedCubes from the association AssociatedCube-Formulas.
     * If fetch is set to true then the association will always be populated from the server (causing a trip to the server).
     * If fetch is set to false then an empty association list is created when none is cached yet.
     */
    public com.ralnoro.metadata.remote.AssociationList getAssociatedCubes(boolean fetch)  throws java.rmi.RemoteException, MdException {
        // fetch true replaces the cached list with a fresh server copy without merging, so local
        // changes not yet saved are dropped.
        if (fetch) {
            AssociatedCubes = getAssociatedObjects("AssociatedCube-Formulas", "AssociatedCube", true, "010*00", this);
        } else {
            // fetch false never contacts the server. A new empty list is created only when none is
            // cached.
            if (AssociatedCubes == null) 
                AssociatedCubes = new AssociationList("AssociatedCube-Formulas", "AssociatedCube", true, "010*00", this);
        }
        if (AssociatedCubes != null && AssociatedCubes.getAssociationType() == null) {
            AssociatedCubes.setAssociationType("AssociatedCube-Formulas");
            AssociatedCubes.setIsPredAssoc(true);
            AssociatedCubes.setParent(this);
            AssociatedCubes.setProperties("010*00");
        }
        return AssociatedCubes;
    }

    /* public void setAssociatedCubes(com.ralnoro.metadata.remote.AssociationList AssociatedCubes)
     * Sets the role AssociatedCubes using the association AssociatedCube-Formulas.
     */
    public void setAssociatedCubes(com.ralnoro.metadata.remote.AssociationList AssociatedCubes)  throws java.rmi.RemoteException {
        // The given list replaces the cached one outright, and null is accepted.
        this.AssociatedCubes = AssociatedCubes;
        if (this.AssociatedCubes != null) {
            // Type, parent and opposite side are set only for a list that has no type. A list that
            // already carries a type does not get updateOppositeSideAssn here.
            if (this.AssociatedCubes.getAssociationType() == null) {
                this.AssociatedCubes.setAssociationType("AssociatedCube-Formulas");
                this.AssociatedCubes.setIsPredAssoc(true);
                this.AssociatedCubes.setParent(this);
                this.AssociatedCubes.setProperties("010*00");
                this.AssociatedCubes.updateOppositeSideAssn();
            }
            int modifiedAssoc = this.AssociatedCubes.getState();
            if ((modifiedAssoc & 1)<=0  && modifiedAssoc != 0) {
                setState(1);
addElementToChangeList(this);
            }
        }
    }

    /* public void setAssociatedCubes(AssociationList Associations, int state)
     * Sets the role AssociatedCubes using the association AssociatedCube-Formulas.
     * This sets both the association state and the state of the object in the association.
     */
    public void setAssociatedCubes(com.ralnoro.metadata.remote.AssociationList Associations, int state)  throws java.rmi.RemoteException {
        // Replaces the cached list outright. Earlier local edits to the old list are not carried
        // over.
        this.AssociatedCubes = Associations;
        if (this.AssociatedCubes != null && this.AssociatedCubes.getAssociationType() == null) {
            this.AssociatedCubes.setAssociationType("AssociatedCube-Formulas");
            this.AssociatedCubes.setIsPredAssoc(true);
            this.AssociatedCubes.setParent(this);
            this.AssociatedCubes.setProperties("010*00");
            this.AssociatedCubes.updateOppositeSideAssn();
        }
        if (state != 1) {
            setState(1);
addElementToChangeList(this);
        }
        if (this.AssociatedCubes != null) {
            this.AssociatedCubes.setState(state);
        }
    }

    /* public void setAssociatedCube(Cube AssociatedCube)
     * Sets the Cube as the single entry of the role AssociatedCubes using the association AssociatedCube-Formulas.
     */
    public void setAssociatedCube(com.ralnoro.metadata.remote.Cube AssociatedCube)  throws java.rmi.RemoteException {
        if (AssociatedCubes == null)
            AssociatedCubes = new AssociationList("AssociatedCube-Formulas", "AssociatedCube", true, "010*00", this);
        // When the list holds exactly one cube, that cube is removed before the new one is set, so
        // the role keeps a single entry.
        if (AssociatedCubes.size() == 1) {
            AssociatedCubes.removeElementAt(0);
        }
        AssociatedCubes.set(0, AssociatedCube);
        // The opposite side is updated after the change and before the object is marked changed.
        AssociatedCubes.updateOppositeSideAssn();
        setState(1);
addElementToChangeList(this);
    }

}
