package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AnalyticColumn;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Column;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.Target;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * This class contains the methods for the AnalyticColumn object.
 * <blockquote><pre>
 * 
 * OMR INFORMATION FOR ANALYTIC COLUMN:
 * -------------------------------------------
 * Required Associations:     OwningColumn(1-1)
 * -------------------------------------------
 * Optional Associations:     TargetInformation[0-1]
 * -------------------------------------------
 * Base Object Attributes(10):AnalyticColumnRole,
 *                            Level,
 *                            Order,
 *                            Family,
 *                            UpperLimit,
 *                            LowerLimit,
 *                            IsReport,
 *                            Distribution,
 *                            Creator,
 *                            Price
 * -------------------------------------------
 * </pre></blockquote> 
 */
public class AnalyticColumnImpl extends SecondaryTypeImpl implements AnalyticColumn
{
    /**
     * Every attribute has a companion state field. In this class, 0 is the initial state, 1 means
     * changed and sent by getUpdatedAttrs, and 2 is what resetStates gives any attribute whose
     * state was not 0.
     */
    protected String AnalyticColumnRole = "";
    
    protected int AnalyticColumnRoleState = 0;
    
    /** 
    * The maximum length of the AnalyticColumnRole attribute.
    * @serial
    */
    protected final int AnalyticColumnRoleMaxLength = 32;
    
    protected String Level = "";
    
    protected int LevelState = 0;
    
    /** 
    * The maximum length of the Level attribute.
    * @serial
    */
    protected final int LevelMaxLength = 32;
    
    protected String Order = "";
    
    protected int OrderState = 0;
    
    /** 
    * The maximum length of the Order attribute.
    * @serial
    */
    protected final int OrderMaxLength = 32;
    
    protected String Family = "";
    
    protected int FamilyState = 0;
    
    /** 
    * The maximum length of the Family attribute.
    * @serial
    */
    protected final int FamilyMaxLength = 32;
    
    /**
     * UpperLimit, LowerLimit and Price are stored as doubles and IsReport as an int. Each has
     * String setters that turn null or empty text into zero.
     */
    protected double UpperLimit = 0.0;
    
    protected int UpperLimitState = 0;
    
    protected double LowerLimit = 0.0;
    
    protected int LowerLimitState = 0;
    
    protected int IsReport = 0;
    
    protected int IsReportState = 0;
    
    protected String Distribution = "";
    
    protected int DistributionState = 0;
    
    /** 
    * The maximum length of the Distribution attribute.
    * @serial
    */
    protected final int DistributionMaxLength = 32;
    
    protected String Creator = "";
    
    protected int CreatorState = 0;
    
    /** 
    * The maximum length of the Creator attribute.
    * @serial
    */
    protected final int CreatorMaxLength = 32;
    
    protected double Price = 0.0;
    
    protected int PriceState = 0;
    
    /**
     * Both association fields stay null until a getter, a setter or setMdObjectAssociation creates
     * or assigns a list.
     */
    protected AssociationList OwningColumns;
    
    protected AssociationList TargetInformations;

    /**
    * The constructor for the AnalyticColumn object.
    * 
    * @exception RemoteException
    *                Signals that a Remote Exception has occurred.
    */
    public AnalyticColumnImpl() throws RemoteException
    {
        super();
    }

    /**
    * This method sets the required objects for the AnalyticColumn
    * object.
    * 
    * @exception RemoteException
    *                Signals that a Remote Exception has occurred.
    */
    public void initializeRequiredObjects() throws RemoteException
    {
        super.initializeRequiredObjects();
        // The name added is the field name "OwningColumns", not the role name "OwningColumn" that
        // getAssocs uses. The superclass entries are added first.
        requiredObjects.add("OwningColumns");

    } // end initializeRequiredObjects()

    /**
    * This method sets the pred objects for the AnalyticColumn object.
    * 
    * @exception RemoteException
    *                Signals that a Remote Exception has occurred.
    */
    public void initializePredObjects() throws RemoteException
    {
        super.initializePredObjects();
        // OwningColumns is built with bPredecessor true everywhere in this class, while
        // TargetInformations is built with false and is not listed.
        predObjects.add("OwningColumns");

    } // end initializePredObjects()

    /**
    * This method resets all states of the AnalyticColumn object.
    * 
    * @exception RemoteException
    *                Signals that a Remote Exception has occurred.
    */
    public void resetStates() throws RemoteException
    {
        super.resetStates();
        // Only attributes whose state is not 0 move to 2. Those still at the initial 0 stay 0, so
        // attributes never touched remain distinguishable after a reset.
        if (AnalyticColumnRoleState != 0)
        {
            setAnalyticColumnRoleState(2);
        } // end if
        if (LevelState != 0)
        {
            setLevelState(2);
        } // end if
        if (OrderState != 0)
        {
            setOrderState(2);
        } // end if
        if (FamilyState != 0)
        {
            setFamilyState(2);
        } // end if
        if (UpperLimitState != 0)
        {
            setUpperLimitState(2);
        } // end if
        if (LowerLimitState != 0)
        {
            setLowerLimitState(2);
        } // end if
        if (IsReportState != 0)
        {
            setIsReportState(2);
        } // end if
        if (DistributionState != 0)
        {
            setDistributionState(2);
        } // end if
        if (CreatorState != 0)
        {
            setCreatorState(2);
        } // end if
        if (PriceState != 0)
        {
            setPriceState(2);
        } // end if
        // Association lists are reset only if they exist; a role never fetched or set stays null.
        if (OwningColumns != null)
        {
            OwningColumns.resetState(AL_SETFROMSERVER, true);
        } // end if
        if (TargetInformations != null)
        {
            TargetInformations.resetState(AL_SETFROMSERVER, true);
        } // end if
        // This runs last, so the object ends at state 0 once the superclass, every attribute and
        // both lists have been reset.
        setState(0);
        
    } // end resetStates()

    /**
    * The getAttrs method returns a Map of all the attributes for the 
    * AnalyticColumn object with the name of the attribute used as 
    * the key and the value as a String.
    * 
    * @return A Map of attribute values with the attribute name as the key.
    * @exception RemoteException
    *                Signals that a Base Remote Exception has occurred.
    */
    public Map getAttrs() throws RemoteException
    {
        MapPool.instance();
        Map attrsMap = MapPool.getMap();

        attrsMap.put("Name", m_strName);
        attrsMap.put("Desc", m_strDesc);
        // The Id key carries the fully qualified m_strFQID.
        attrsMap.put("Id", m_strFQID);
        attrsMap.put("MetadataCreated", m_strMetadataCreated);
        attrsMap.put("MetadataUpdated", m_strMetadataUpdated);
        attrsMap.put("LockedBy", LockedBy);
        attrsMap.put("ChangeState", ChangeState);
        attrsMap.put("UsageVersion", Double.toString(UsageVersion));

        attrsMap.put("AnalyticColumnRole", AnalyticColumnRole);
        attrsMap.put("Level", Level);
        attrsMap.put("Order", Order);
        attrsMap.put("Family", Family);
        // Numbers go through Double.toString: 0.0 becomes "0.0", 12.5 becomes "12.5", and ten
        // million becomes "1.0E7", so readers of this map must accept exponent form.
        attrsMap.put("UpperLimit", Double.toString(UpperLimit));
        attrsMap.put("LowerLimit", Double.toString(LowerLimit));
        attrsMap.put("IsReport", Converter.toString(IsReport));
        attrsMap.put("Distribution", Distribution);
        attrsMap.put("Creator", Creator);
        attrsMap.put("Price", Double.toString(Price));

        return attrsMap;
    } // end getAttrs()

    /**
    * The setAttrs method sets the attributes for the AnalyticColumn
    * object from the specified values. Each value is an MdObjectAttribute
    * object in a Map with the name of the attribute as the key; attributes
    * missing from the Map are left unchanged.
    * <p>
    * @param attrsMap A Map of attributes (MdObjectAttribute objects) keyed by the name
    *        of the attribute.
    * @exception RemoteException
    *                Signals that a Remote Exception has occurred.
    */
    public void setAttrs(
        Map attrsMap)
    throws RemoteException
    {
        // Each value is cast to MdObjectAttribute, so a map holding other value types throws
        // ClassCastException at the first present key. Attributes are applied one at a time in
        // this order, so an exception from one setter leaves the earlier ones applied and the
        // later ones untouched.
        MdObjectAttribute Name = (MdObjectAttribute)attrsMap.get("Name");
        if (Name != null)
        {
            setName(Name.getAttributeValue(), Name.getAttributeState());
        } // end if
        Name = null;
        MdObjectAttribute Desc = (MdObjectAttribute)attrsMap.get("Desc");
        if (Desc != null)
        {
            setDesc(Desc.getAttributeValue(), Desc.getAttributeState());
        } // end if
        Desc = null;
        MdObjectAttribute Id = (MdObjectAttribute)attrsMap.get("Id");
        if (Id != null)
        {
            setId(Id.getAttributeValue(), Id.getAttributeState());
        } // end if
        Id = null;
        MdObjectAttribute MetadataCreated = (MdObjectAttribute)attrsMap.get("MetadataCreated");
        if (MetadataCreated != null)
        {
            setMetadataCreated(MetadataCreated.getAttributeValue(), MetadataCreated.getAttributeState());
        } // end if
        MetadataCreated = null;
        MdObjectAttribute MetadataUpdated = (MdObjectAttribute)attrsMap.get("MetadataUpdated");
        if (MetadataUpdated != null)
        {
            setMetadataUpdated(MetadataUpdated.getAttributeValue(), MetadataUpdated.getAttributeState());
        } // end if
        MetadataUpdated = null;
        // From here on, locals such as LockedBy, ChangeState, UsageVersion and the ten attributes
        // below shadow the fields of the same name. Assigning null to them only drops the local
        // reference and never clears a field.
        MdObjectAttribute LockedBy = (MdObjectAttribute)attrsMap.get("LockedBy");
        if (LockedBy != null)
        {
            setLockedBy(LockedBy.getAttributeValue(), LockedBy.getAttributeState());
        } // end if
        LockedBy = null;
        MdObjectAttribute ChangeState = (MdObjectAttribute)attrsMap.get("ChangeState");
        if (ChangeState != null)
        {
            setChangeState(ChangeState.getAttributeValue(), ChangeState.getAttributeState());
        } // end if
        ChangeState = null;
        MdObjectAttribute UsageVersion = (MdObjectAttribute)attrsMap.get("UsageVersion");
        if (UsageVersion != null)
        {
            setUsageVersion(UsageVersion.getAttributeValue(), UsageVersion.getAttributeState());
        } // end if
        UsageVersion = null;

        MdObjectAttribute AnalyticColumnRole = (MdObjectAttribute)attrsMap.get("AnalyticColumnRole");
        if (AnalyticColumnRole != null)
        {
            setAnalyticColumnRole(AnalyticColumnRole.getAttributeValue(), AnalyticColumnRole.getAttributeState());
        } // end if
        AnalyticColumnRole = null;
        MdObjectAttribute Level = (MdObjectAttribute)attrsMap.get("Level");
        if (Level != null)
        {
            setLevel(Level.getAttributeValue(), Level.getAttributeState());
        } // end if
        Level = null;
        MdObjectAttribute Order = (MdObjectAttribute)attrsMap.get("Order");
        if (Order != null)
        {
            setOrder(Order.getAttributeValue(), Order.getAttributeState());
        } // end if
        Order = null;
        MdObjectAttribute Family = (MdObjectAttribute)attrsMap.get("Family");
        if (Family != null)
        {
            setFamily(Family.getAttributeValue(), Family.getAttributeState());
        } // end if
        Family = null;
        MdObjectAttribute UpperLimit = (MdObjectAttribute)attrsMap.get("UpperLimit");
        if (UpperLimit != null)
        {
            setUpperLimit(UpperLimit.getAttributeValue(), UpperLimit.getAttributeState());
        } // end if
        UpperLimit = null;
        MdObjectAttribute LowerLimit = (MdObjectAttribute)attrsMap.get("LowerLimit");
        if (LowerLimit != null)
        {
            setLowerLimit(LowerLimit.getAttributeValue(), LowerLimit.getAttributeState());
        } // end if
        LowerLimit = null;
        MdObjectAttribute IsReport = (MdObjectAttribute)attrsMap.get("IsReport");
        if (IsReport != null)
        {
            setIsReport(IsReport.getAttributeValue(), IsReport.getAttributeState());
        } // end if
        IsReport = null;
        MdObjectAttribute Distribution = (MdObjectAttribute)attrsMap.get("Distribution");
        if (Distribution != null)
        {
            setDistribution(Distribution.getAttributeValue(), Distribution.getAttributeState());
        } // end if
        Distribution = null;
        MdObjectAttribute Creator = (MdObjectAttribute)attrsMap.get("Creator");
        if (Creator != null)
        {
            setCreator(Creator.getAttributeValue(), Creator.getAttributeState());
        } // end if
        Creator = null;
        MdObjectAttribute Price = (MdObjectAttribute)attrsMap.get("Price");
        if (Price != null)
        {
            setPrice(Price.getAttributeValue(), Price.getAttributeState());
        } // end if
        Price = null;
        // Only the parameter reference is cleared; the caller's map is left as it was.
        attrsMap = null;
    }  // end setAttrs()

    /**
    * The getUpdatedAttrs method returns a Map of all the attributes for the Base
    * Metadata object that are dirty with the name of the attribute used
    * as the key and the value as a String.
    * 
    * @return A Map of updated attributes as java.lang.String datatype.
    * @exception RemoteException
    *                Signals that a Base Remote Exception has occurred.
    */
    public Map getUpdatedAttrs() throws RemoteException
    {
        MapPool.instance();
        Map attrsMap = MapPool.getMap();

        // Only attributes whose state is exactly 1 are included. Id, MetadataCreated and
        // MetadataUpdated are never included, whatever their state.
        if (m_strNameState == 1)
        {
             attrsMap.put("Name", m_strName);
        } // end if
        if (m_strDescState == 1)
        {
             attrsMap.put("Desc", m_strDesc);
        } // end if
        if (LockedByState == 1)
        {
             attrsMap.put("LockedBy", LockedBy);
        } // end if
        if (ChangeStateState == 1)
        {
             attrsMap.put("ChangeState", ChangeState);
        } // end if
        if (UsageVersionState == 1)
        {
             attrsMap.put("UsageVersion", Double.toString(UsageVersion));
        } // end if

        if (AnalyticColumnRoleState == 1)
        {
             attrsMap.put("AnalyticColumnRole", AnalyticColumnRole);
        } // end if
        if (LevelState == 1)
        {
             attrsMap.put("Level", Level);
        } // end if
        if (OrderState == 1)
        {
             attrsMap.put("Order", Order);
        } // end if
        if (FamilyState == 1)
        {
             attrsMap.put("Family", Family);
        } // end if
        if (UpperLimitState == 1)
        {
             attrsMap.put("UpperLimit", Double.toString(UpperLimit));
        } // end if
        if (LowerLimitState == 1)
        {
             attrsMap.put("LowerLimit", Double.toString(LowerLimit));
        } // end if
        if (IsReportState == 1)
        {
             attrsMap.put("IsReport", Converter.toString(IsReport));
        } // end if
        if (DistributionState == 1)
        {
             attrsMap.put("Distribution", Distribution);
        } // end if
        if (CreatorState == 1)
        {
             attrsMap.put("Creator", Creator);
        } // end if
        if (PriceState == 1)
        {
             attrsMap.put("Price", Double.toString(Price));
        } // end if

        return attrsMap;
    } // end getUpdatedAttrs()

    /**
    * The getAttrsStates method returns a Map of all the attributes for the Base
    * Metadata object with the name of the attribute used
    * as the key and the value as an Integer.
    * 
    * @return A Map of updated attributes as Integer datatype.
    * @exception RemoteException
    *                Signals that a Base Remote Exception has occurred.
    */
    public Map getAttrsStates() throws RemoteException
    {
        MapPool.instance();
        Map attrsStatesMap = MapPool.getMap();
        attrsStatesMap.put("Name", Converter.toInteger(m_strNameState));
        attrsStatesMap.put("Desc", Converter.toInteger(m_strDescState));
        // Id is always reported with state 2, not a stored state.
        attrsStatesMap.put("Id", Converter.toInteger(2));
        attrsStatesMap.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        attrsStatesMap.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        attrsStatesMap.put("LockedBy", Converter.toInteger(LockedByState));
        attrsStatesMap.put("ChangeState", Converter.toInteger(ChangeStateState));
        attrsStatesMap.put("UsageVersion", Converter.toInteger(UsageVersionState));

        attrsStatesMap.put("AnalyticColumnRole", Converter.toInteger(AnalyticColumnRoleState));
        attrsStatesMap.put("Level", Converter.toInteger(LevelState));
        attrsStatesMap.put("Order", Converter.toInteger(OrderState));
        attrsStatesMap.put("Family", Converter.toInteger(FamilyState));
        attrsStatesMap.put("UpperLimit", Converter.toInteger(UpperLimitState));
        attrsStatesMap.put("LowerLimit", Converter.toInteger(LowerLimitState));
        attrsStatesMap.put("IsReport", Converter.toInteger(IsReportState));
        attrsStatesMap.put("Distribution", Converter.toInteger(DistributionState));
        attrsStatesMap.put("Creator", Converter.toInteger(CreatorState));
        attrsStatesMap.put("Price", Converter.toInteger(PriceState));
        return attrsStatesMap;

    } // end getAttrsStates()

    /**
    * The getAssocs method returns a Map of all the association recordsets
    * for the AnalyticColumn object with the name
    * of the association recordset used as the key and the object as the value.
    * 
    * @return A Map of association recordset (AssociationList objects) with
    *         the association recordset name as the key.
    * @exception RemoteException
    *                Signals that a Base Remote Exception has occurred.
    */
    public Map getAssocs() throws RemoteException
    {
        MapPool.instance();
        Map assocMap = MapPool.getMap();
        assocMap.put("Changes", Changes);
        assocMap.put("CustomAssociations", CustomAssociations);
        assocMap.put("Keywords", Keywords);
        assocMap.put("Notes", Notes);
        // Keys here are role names, singular for OwningColumn, TargetInformation,
        // TSObjectNamespace, UsingPrototype and PrimaryPropertyGroup. Lists never created appear
        // with null values.
        assocMap.put("OwningColumn", OwningColumns);
        assocMap.put("Prompts", Prompts);
        assocMap.put("ReferencedObjects", ReferencedObjects);
        assocMap.put("TargetTransformations", TargetTransformations);
        assocMap.put("TSObjectNamespace", TSObjectNamespaces);
        assocMap.put("UsingPrototype", UsingPrototypes);

        assocMap.put("AccessControls", AccessControls);
        assocMap.put("Documents", Documents);
        assocMap.put("Extensions", Extensions);
        assocMap.put("ExternalIdentities", ExternalIdentities);
        assocMap.put("Groups", Groups);
        assocMap.put("Implementors", Implementors);
        assocMap.put("LocalizedAttributes", LocalizedAttributes);
        assocMap.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        assocMap.put("Properties", Properties);
        assocMap.put("PropertySets", PropertySets);
        assocMap.put("ResponsibleParties", ResponsibleParties);
        assocMap.put("SourceTransformations", SourceTransformations);
        assocMap.put("SpecSourceTransformations", SpecSourceTransformations);
        assocMap.put("SpecTargetTransformations", SpecTargetTransformations);
        assocMap.put("TargetInformation", TargetInformations);
        assocMap.put("Timestamps", Timestamps);
        assocMap.put("Trees", Trees);
        assocMap.put("UsedByPrototypes", UsedByPrototypes);
        assocMap.put("Variables", Variables);

        return assocMap;

    } // end getAssocs()

    /**
    * The getPopulatedAssocs method returns a Map of all the populated association recordsets
    * for the AnalyticColumn object with the name
    * of the association recordset used as the key and the object as the value.
    * 
    * @return A Map of association recordset (AssociationList objects) with
    *         the association recordset name as the key.
    * @exception RemoteException
    *                Signals that a Base Remote Exception has occurred.
    */
    public Map getPopulatedAssocs() throws RemoteException
    {
        MapPool.instance();
        Map assocMap = MapPool.getMap();
        // Same role-name keys as getAssocs, but roles whose list was never created are left out
        // rather than mapped to null.
        if (Changes != null)
        {
            assocMap.put("Changes", Changes);
        } // end if
        if (CustomAssociations != null)
        {
            assocMap.put("CustomAssociations", CustomAssociations);
        } // end if
        if (Keywords != null)
        {
            assocMap.put("Keywords", Keywords);
        } // end if
        if (Notes != null)
        {
            assocMap.put("Notes", Notes);
        } // end if
        if (OwningColumns != null)
        {
            assocMap.put("OwningColumn", OwningColumns);
        } // end if
        if (Prompts != null)
        {
            assocMap.put("Prompts", Prompts);
        } // end if
        if (ReferencedObjects != null)
        {
            assocMap.put("ReferencedObjects", ReferencedObjects);
        } // end if
        if (TargetTransformations != null)
        {
            assocMap.put("TargetTransformations", TargetTransformations);
        } // end if
        if (TSObjectNamespaces != null)
        {
            assocMap.put("TSObjectNamespace", TSObjectNamespaces);
        } // end if
        if (UsingPrototypes != null)
        {
            assocMap.put("UsingPrototype", UsingPrototypes);
        } // end if

        if (AccessControls != null)
        {
            assocMap.put("AccessControls", AccessControls);
        } // end if
        if (Documents != null)
        {
            assocMap.put("Documents", Documents);
        } // end if
        if (Extensions != null)
        {
            assocMap.put("Extensions", Extensions);
        } // end if
        if (ExternalIdentities != null)
        {
            assocMap.put("ExternalIdentities", ExternalIdentities);
        } // end if
        if (Groups != null)
        {
            assocMap.put("Groups", Groups);
        } // end if
        if (Implementors != null)
        {
            assocMap.put("Implementors", Implementors);
        } // end if
        if (LocalizedAttributes != null)
        {
            assocMap.put("LocalizedAttributes", LocalizedAttributes);
        } // end if
        if (PrimaryPropertyGroups != null)
        {
            assocMap.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        } // end if
        if (Properties != null)
        {
            assocMap.put("Properties", Properties);
        } // end if
        if (PropertySets != null)
        {
            assocMap.put("PropertySets", PropertySets);
        } // end if
        if (ResponsibleParties != null)
        {
            assocMap.put("ResponsibleParties", ResponsibleParties);
        } // end if
        if (SourceTransformations != null)
        {
            assocMap.put("SourceTransformations", SourceTransformations);
        } // end if
        if (SpecSourceTransformations != null)
        {
            assocMap.put("SpecSourceTransformations", SpecSourceTransformations);
        } // end if
        if (SpecTargetTransformations != null)
        {
            assocMap.put("SpecTargetTransformations", SpecTargetTransformations);
        } // end if
        if (TargetInformations != null)
        {
            assocMap.put("TargetInformation", TargetInformations);
        } // end if
        if (Timestamps != null)
        {
            assocMap.put("Timestamps", Timestamps);
        } // end if
        if (Trees != null)
        {
            assocMap.put("Trees", Trees);
        } // end if
        if (UsedByPrototypes != null)
        {
            assocMap.put("UsedByPrototypes", UsedByPrototypes);
        } // end if
        if (Variables != null)
        {
            assocMap.put("Variables", Variables);
        } // end if

        return assocMap;

    } // end getPopulatedAssocs()

    /**
    * This method sets the association recordset named by the passed in
    * object to that object. An unknown name is reported as an error.
    * <p>
    * @param assocObject - The object to which the association has to be set. 
    * @exception RemoteException
    *                Signals that a Remote Exception has occurred.
    */
    public void setMdObjectAssociation(
        AssociationList assocObject)
        throws RemoteException
    {
        // The list's association name must be a role name as used by getAssocs, so a field name
        // such as "OwningColumns" falls through to the error. A null assocObject throws
        // NullPointerException here.
        String assocName = assocObject.getAssociationName();

         if (assocName.equals("Changes"))
        {
              setChanges(assocObject);
          return;
        }
         if (assocName.equals("CustomAssociations"))
        {
              setCustomAssociations(assocObject);
          return;
        }
         if (assocName.equals("Keywords"))
        {
              setKeywords(assocObject);
          return;
        }
         if (assocName.equals("Notes"))
        {
              setNotes(assocObject);
          return;
        }
         if (assocName.equals("OwningColumn"))
        {
              setOwningColumns(assocObject);
          return;
        }
         if (assocName.equals("Prompts"))
        {
              setPrompts(assocObject);
          return;
        }
         if (assocName.equals("ReferencedObjects"))
        {
              setReferencedObjects(assocObject);
          return;
        }
         if (assocName.equals("TargetTransformations"))
        {
              setTargetTransformations(assocObject);
          return;
        }
         if (assocName.equals("TSObjectNamespace"))
        {
              setTSObjectNamespaces(assocObject);
          return;
        }
         if (assocName.equals("UsingPrototype"))
        {
              setUsingPrototypes(assocObject);
          return;
        }

         if (assocName.equals("AccessControls"))
        {
              setAccessControls(assocObject);
          return;
        }
         if (assocName.equals("Documents"))
        {
              setDocuments(assocObject);
          return;
        }
         if (assocName.equals("Extensions"))
        {
              setExtensions(assocObject);
          return;
        }
         if (assocName.equals("ExternalIdentities"))
        {
              setExternalIdentities(assocObject);
          return;
        }
         if (assocName.equals("Groups"))
        {
              setGroups(assocObject);
          return;
        }
         if (assocName.equals("Implementors"))
        {
              setImplementors(assocObject);
          return;
        }
         if (assocName.equals("LocalizedAttributes"))
        {
              setLocalizedAttributes(assocObject);
          return;
        }
         if (assocName.equals("PrimaryPropertyGroup"))
        {
              setPrimaryPropertyGroups(assocObject);
          return;
        }
         if (assocName.equals("Properties"))
        {
              setProperties(assocObject);
          return;
        }
         if (assocName.equals("PropertySets"))
        {
              setPropertySets(assocObject);
          return;
        }
         if (assocName.equals("ResponsibleParties"))
        {
              setResponsibleParties(assocObject);
          return;
        }
         if (assocName.equals("SourceTransformations"))
        {
              setSourceTransformations(assocObject);
          return;
        }
         if (assocName.equals("SpecSourceTransformations"))
        {
              setSpecSourceTransformations(assocObject);
          return;
        }
         if (assocName.equals("SpecTargetTransformations"))
        {
              setSpecTargetTransformations(assocObject);
          return;
        }
         if (assocName.equals("TargetInformation"))
        {
              setTargetInformations(assocObject);
          return;
        }
         if (assocName.equals("Timestamps"))
        {
              setTimestamps(assocObject);
          return;
        }
         if (assocName.equals("Trees"))
        {
              setTrees(assocObject);
          return;
        }
         if (assocName.equals("UsedByPrototypes"))
        {
              setUsedByPrototypes(assocObject);
          return;
        }
         if (assocName.equals("Variables"))
        {
              setVariables(assocObject);
          return;
        }

        // An unknown name only prints an error: nothing is set and no exception is thrown.
        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assocName);
        return;
    
    } // end setMdObjectAssociation()

    /**
    * The getMdObjectAssociation method returns the AssociationList object for the specified 
    * association name without going to the server. An unknown name is reported
    * as an error and null is returned.
    * 
    * @param assnName The name of the association recordset.
    * @return The AssociationList object for the association recordset.
    * @exception RemoteException
    *                Signals that a Remote Exception has occurred.
    * @throws MdException 
    */
    public AssociationList getMdObjectAssociation(
        String assnName)
    throws RemoteException, MdException
    {
        
         // Every branch passes false, so the two roles defined in this class come back as an empty
         // list rather than null when never fetched, without a server call. A null name throws
         // NullPointerException.
         if (assnName.equals("Changes"))
        {
            return getChanges(false);
        }
         if (assnName.equals("CustomAssociations"))
        {
            return getCustomAssociations(false);
        }
         if (assnName.equals("Keywords"))
        {
            return getKeywords(false);
        }
         if (assnName.equals("Notes"))
        {
            return getNotes(false);
        }
         if (assnName.equals("OwningColumn"))
        {
            return getOwningColumns(false);
        }
         if (assnName.equals("Prompts"))
        {
            return getPrompts(false);
        }
         if (assnName.equals("ReferencedObjects"))
        {
            return getReferencedObjects(false);
        }
         if (assnName.equals("TargetTransformations"))
        {
            return getTargetTransformations(false);
        }
         if (assnName.equals("TSObjectNamespace"))
        {
            return getTSObjectNamespaces(false);
        }
         if (assnName.equals("UsingPrototype"))
        {
            return getUsingPrototypes(false);
        }

         if (assnName.equals("AccessControls"))
        {
            return getAccessControls(false);
        }
         if (assnName.equals("Documents"))
        {
            return getDocuments(false);
        }
         if (assnName.equals("Extensions"))
        {
            return getExtensions(false);
        }
         if (assnName.equals("ExternalIdentities"))
        {
            return getExternalIdentities(false);
        }
         if (assnName.equals("Groups"))
        {
            return getGroups(false);
        }
         if (assnName.equals("Implementors"))
        {
            return getImplementors(false);
        }
         if (assnName.equals("LocalizedAttributes"))
        {
            return getLocalizedAttributes(false);
        }
         if (assnName.equals("PrimaryPropertyGroup"))
        {
            return getPrimaryPropertyGroups(false);
        }
         if (assnName.equals("Properties"))
        {
            return getProperties(false);
        }
         if (assnName.equals("PropertySets"))
        {
            return getPropertySets(false);
        }
         if (assnName.equals("ResponsibleParties"))
        {
            return getResponsibleParties(false);
        }
         if (assnName.equals("SourceTransformations"))
        {
            return getSourceTransformations(false);
        }
         if (assnName.equals("SpecSourceTransformations"))
        {
            return getSpecSourceTransformations(false);
        }
         if (assnName.equals("SpecTargetTransformations"))
        {
            return getSpecTargetTransformations(false);
        }
         if (assnName.equals("TargetInformation"))
        {
            return getTargetInformations(false);
        }
         if (assnName.equals("Timestamps"))
        {
            return getTimestamps(false);
        }
         if (assnName.equals("Trees"))
        {
            return getTrees(false);
        }
         if (assnName.equals("UsedByPrototypes"))
        {
            return getUsedByPrototypes(false);
        }
         if (assnName.equals("Variables"))
        {
            return getVariables(false);
        }

        // Unknown names print an error and return null.
        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assnName);
        return null;

    } // end getMdObjectAssociation()

    /**
    * This method gets all the populated or non-populated association
    * recordsets for the Base Metadata Object with the
    * name of the association recordset used as the key
    * and the object as the value.
    * 
    * @return A Map of association recordset (AssociationList objects) with the 
    *            associated object name as the key.
    * @exception RemoteException
    *                Signals that a Remote Exception has occurred.
    */
    public Map getAssocsWA() throws RemoteException
    {
        MapPool.instance();
        Map assocMap = MapPool.getMap();
        assocMap.put("Changes", Changes);
        assocMap.put("CustomAssociations", CustomAssociations);
        assocMap.put("Keywords", Keywords);
        assocMap.put("Notes", Notes);
        // Keys here are field names such as OwningColumns, TargetInformations, TSObjectNamespaces,
        // UsingPrototypes and PrimaryPropertyGroups. They match the names in requiredObjects and
        // predObjects, not the role names used by getAssocs and setMdObjectAssociation, so the two
        // maps are not interchangeable.
        assocMap.put("OwningColumns", OwningColumns);
        assocMap.put("Prompts", Prompts);
        assocMap.put("ReferencedObjects", ReferencedObjects);
        assocMap.put("TargetTransformations", TargetTransformations);
        assocMap.put("TSObjectNamespaces", TSObjectNamespaces);
        assocMap.put("UsingPrototypes", UsingPrototypes);

        assocMap.put("AccessControls", AccessControls);
        assocMap.put("Documents", Documents);
        assocMap.put("Extensions", Extensions);
        assocMap.put("ExternalIdentities", ExternalIdentities);
        assocMap.put("Groups", Groups);
        assocMap.put("Implementors", Implementors);
        assocMap.put("LocalizedAttributes", LocalizedAttributes);
        assocMap.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
        assocMap.put("Properties", Properties);
        assocMap.put("PropertySets", PropertySets);
        assocMap.put("ResponsibleParties", ResponsibleParties);
        assocMap.put("SourceTransformations", SourceTransformations);
        assocMap.put("SpecSourceTransformations", SpecSourceTransformations);
        assocMap.put("SpecTargetTransformations", SpecTargetTransformations);
        assocMap.put("TargetInformations", TargetInformations);
        assocMap.put("Timestamps", Timestamps);
        assocMap.put("Trees", Trees);
        assocMap.put("UsedByPrototypes", UsedByPrototypes);
        assocMap.put("Variables", Variables);
        return assocMap;
        
    }    // end getAssocsWA()

      /**
    * Returns the string value of the AnalyticColumnRole attribute.
    * 
    * @return A string value of the AnalyticColumnRole attribute.
    * @exception RemoteException
    *                Signals that a Remote Exception has occurred.
    */
    public String getAnalyticColumnRole() throws RemoteException
    {
        // The state is passed to populateAttributes before the field is read, so whatever that
        // call loads is what is returned. The same order holds in every attribute getter below.
        populateAttributes(AnalyticColumnRoleState);
        return AnalyticColumnRole;
    } // end getAnalyticColumnRole()

    /**
    * Returns the integer value of the state of the attribute.
    * 
    * @return An integer value of the state of the AnalyticColumnRole attribute.
    * @exception RemoteException
    *                Signals that a Remote Exception has occurred.
    */
    public int getAnalyticColumnRoleState() throws RemoteException
    {
        return (AnalyticColumnRoleState);
    } // end getAnalyticColumnRoleState()

    /**
    * The getAnalyticColumnRoleMaxLength method returns the max length of the AnalyticColumnRole attribute.
    * @return The max length of the attribute.
    * @exception RemoteException
    *          Signals that a Remote Exception has occurred.
    */
    public int getAnalyticColumnRoleMaxLength() throws RemoteException
    {
        return AnalyticColumnRoleMaxLength;
    }

    /**
    * Returns the string value of the Level attribute.
    * 
    * @return A string value of the Level attribute.
    * @exception RemoteException
    *                Signals that a Remote Exception has occurred.
    */
    public String getLevel() throws RemoteException
    {
        populateAttributes(LevelState);
        return Level;
    } // end getLevel()

    /**
    * Returns the integer value of the state of the attribute.
    * 
    * @return An integer value of the state of the Level attribute.
    * @exception RemoteException
    *                Signals that a Remote Exception has occurred.
    */
    public int getLevelState() throws RemoteException
    {
        return (LevelState);
    } // end getLevelState()

    /**
    * The getLevelMaxLength method returns the max length of the Level attribute.
    * @return The max length of the attribute.
    * @exception RemoteException
    *          Signals that a Remote Exception has occurred.
    */
    public int getLevelMaxLength() throws RemoteException
    {
        return LevelMaxLength;
    }

    /**
    * Returns the string value of the Order attribute.
    * 
    * @return A string value of the Order attribute.
    * @exception RemoteException
    *                Signals that a Remote Exception has occurred.
    */
    public String getOrder() throws RemoteException
    {
        populateAttributes(OrderState);
        return Order;
    } // end getOrder()

    /**
    * Returns the integer value of the state of the attribute.
    * 
    * @return An integer value of the state of the Order attribute.
    * @exception RemoteException
    *                Signals that a Remote Exception has occurred.
    */
    public int getOrderState() throws RemoteException
    {
        return (OrderState);
    } // end getOrderState()

    /**
    * The getOrderMaxLength method returns the max length of the Order attribute.
    * @return The max length of the attribute.
    * @exception RemoteException
    *          Signals that a Remote Exception has occurred.
    */
    public int getOrderMaxLength() throws RemoteException
    {
        return OrderMaxLength;
    }

    /**
    * Returns the string value of the Family attribute.
    * 
    * @return A string value of the Family attribute.
    * @exception RemoteException
    *                Signals that a Remote Exception has occurred.
    */
    public String getFamily() throws RemoteException
    {
        populateAttributes(FamilyState);
        return Family;
    } // end getFamily()

    /**
    * Returns the integer value of the state of the attribute.
    * 
    * @return An integer value of the state of the Family attribute.
    * @exception RemoteException
    *                Signals that a Remote Exception has occurred.
    */
    public int getFamilyState() throws RemoteException
    {
        return (FamilyState);
    } // end getFamilyState()

    /**
    * The getFamilyMaxLength method returns the max length of the Family attribute.
    * @return The max length of the attribute.
    * @exception RemoteException
    *          Signals that a Remote Exception has occurred.
    */
    public int getFamilyMaxLength() throws RemoteException
    {
        return FamilyMaxLength;
    }

    /**
    * Returns the double value of the UpperLimit attribute.
    * 
    * @return double value of the UpperLimit attribute.
    * @exception RemoteException
    *                Signals that a Remote Exception has occurred.
    */
    public double getUpperLimit() throws RemoteException
    {
        populateAttributes(UpperLimitState);
        return UpperLimit;
    } // end getUpperLimit()

    /**
    * Returns the integer value of the state of the attribute.
    * 
    * @return An integer value of the state of the UpperLimit attribute.
    * @exception RemoteException
    *                Signals that a Remote Exception has occurred.
    */
    public int getUpperLimitState() throws RemoteException
    {
        return (UpperLimitState);
    } // end getUpperLimitState()

    /**
    * Returns the double value of the LowerLimit attribute.
    * 
    * @return double value of the LowerLimit attribute.
    * @exception RemoteException
    *                Signals that a Remote Exception has occurred.
    */
    public double getLowerLimit() throws RemoteException
    {
        populateAttributes(LowerLimitState);
        return LowerLimit;
    } // end getLowerLimit()

    /**
    * Returns the integer value of the state of the attribute.
    * 
    * @return An integer value of the state of the LowerLimit attribute.
    * @exception RemoteException
    *                Signals that a Remote Exception has occurred.
    */
    public int getLowerLimitState() throws RemoteException
    {
        return (LowerLimitState);
    } // end getLowerLimitState()

    /**
    * Returns the integer value of the IsReport attribute.
    * 
    * @return integer value of the IsReport attribute.
    * @exception RemoteException
    *                Signals that a Remote Exception has occurred.
    */
    public int getIsReport() throws RemoteException
    {
        populateAttributes(IsReportState);
        return IsReport;
    } // end getIsReport()

    /**
    * Returns the integer value of the state of the attribute.
    * 
    * @return An integer value of the state of the IsReport attribute.
    * @exception RemoteException
    *                Signals that a Remote Exception has occurred.
    */
    public int getIsReportState() throws RemoteException
    {
        return (IsReportState);
    } // end getIsReportState()

    /**
    * Returns the string value of the Distribution attribute.
    * 
    * @return A string value of the Distribution attribute.
    * @exception RemoteException
    *                Signals that a Remote Exception has occurred.
    */
    public String getDistribution() throws RemoteException
    {
        populateAttributes(DistributionState);
        return Distribution;
    } // end getDistribution()

    /**
    * Returns the integer value of the state of the attribute.
    * 
    * @return An integer value of the state of the Distribution attribute.
    * @exception RemoteException
    *                Signals that a Remote Exception has occurred.
    */
    public int getDistributionState() throws RemoteException
    {
        return (DistributionState);
    } // end getDistributionState()

    /**
    * The getDistributionMaxLength method returns the max length of the Distribution attribute.
    * @return The max length of the attribute.
    * @exception RemoteException
    *          Signals that a Remote Exception has occurred.
    */
    public int getDistributionMaxLength() throws RemoteException
    {
        return DistributionMaxLength;
    }

    /**
    * Returns the string value of the Creator attribute.
    * 
    * @return A string value of the Creator attribute.
    * @exception RemoteException
    *                Signals that a Remote Exception has occurred.
    */
    public String getCreator() throws RemoteException
    {
        populateAttributes(CreatorState);
        return Creator;
    } // end getCreator()

    /**
    * Returns the integer value of the state of the attribute.
    * 
    * @return An integer value of the state of the Creator attribute.
    * @exception RemoteException
    *                Signals that a Remote Exception has occurred.
    */
    public int getCreatorState() throws RemoteException
    {
        return (CreatorState);
    } // end getCreatorState()

    /**
    * The getCreatorMaxLength method returns the max length of the Creator attribute.
    * @return The max length of the attribute.
    * @exception RemoteException
    *          Signals that a Remote Exception has occurred.
    */
    public int getCreatorMaxLength() throws RemoteException
    {
        return CreatorMaxLength;
    }

    /**
    * Returns the double value of the Price attribute.
    * 
    * @return double value of the Price attribute.
    * @exception RemoteException
    *                Signals that a Remote Exception has occurred.
    */
    public double getPrice() throws RemoteException
    {
        populateAttributes(PriceState);
        return Price;
    } // end getPrice()

    /**
    * Returns the integer value of the state of the attribute.
    * 
    * @return An integer value of the state of the Price attribute.
    * @exception RemoteException
    *                Signals that a Remote Exception has occurred.
    */
    public int getPriceState() throws RemoteException
    {
        return (PriceState);
    } // end getPriceState()

    /**
     * The one-argument setters always record state 1, mark the object dirty and queue it in the
     * change list, even when the value is unchanged. No length check against the 32-character
     * maximum is made.
     */
    public void setAnalyticColumnRole(
        String newAnalyticColumnRole) throws RemoteException
    {
        AnalyticColumnRole = newAnalyticColumnRole;
        setAnalyticColumnRoleState(1);
        setState(1);
        addElementToChangeList(this);

    } // end setAnalyticColumnRole()

    public void setAnalyticColumnRole(
        String newAnalyticColumnRole, int newAnalyticColumnRoleState)
        throws RemoteException
    {
        AnalyticColumnRole = newAnalyticColumnRole;
        setAnalyticColumnRoleState(newAnalyticColumnRoleState);
        // Only an odd state marks the object dirty and queues it, so state 2 stores a loaded value
        // without recording a change. State 3 marks the object dirty, but getUpdatedAttrs sends
        // only attributes whose state is exactly 1.
        if (((newAnalyticColumnRoleState & 1) > 0))
        {
            setState(1);
            addElementToChangeList(this);
        } // end if

    } // end setAnalyticColumnRole()

    public void setAnalyticColumnRoleState(
        int newAnalyticColumnRoleState) throws RemoteException
    {
        AnalyticColumnRoleState = newAnalyticColumnRoleState;
    } // end setAnalyticColumnRoleState()

    public void setLevel(
        String newLevel) throws RemoteException
    {
        Level = newLevel;
        setLevelState(1);
        setState(1);
        addElementToChangeList(this);

    } // end setLevel()

    public void setLevel(
        String newLevel, int newLevelState)
        throws RemoteException
    {
        Level = newLevel;
        setLevelState(newLevelState);
        if (((newLevelState & 1) > 0))
        {
            setState(1);
            addElementToChangeList(this);
        } // end if

    } // end setLevel()

    public void setLevelState(
        int newLevelState) throws RemoteException
    {
        LevelState = newLevelState;
    } // end setLevelState()

    public void setOrder(
        String newOrder) throws RemoteException
    {
        Order = newOrder;
        setOrderState(1);
        setState(1);
        addElementToChangeList(this);

    } // end setOrder()

    public void setOrder(
        String newOrder, int newOrderState)
        throws RemoteException
    {
        Order = newOrder;
        setOrderState(newOrderState);
        if (((newOrderState & 1) > 0))
        {
            setState(1);
            addElementToChangeList(this);
        } // end if

    } // end setOrder()

    public void setOrderState(
        int newOrderState) throws RemoteException
    {
        OrderState = newOrderState;
    } // end setOrderState()

    public void setFamily(
        String newFamily) throws RemoteException
    {
        Family = newFamily;
        setFamilyState(1);
        setState(1);
        addElementToChangeList(this);

    } // end setFamily()

    public void setFamily(
        String newFamily, int newFamilyState)
        throws RemoteException
    {
        Family = newFamily;
        setFamilyState(newFamilyState);
        if (((newFamilyState & 1) > 0))
        {
            setState(1);
            addElementToChangeList(this);
        } // end if

    } // end setFamily()

    public void setFamilyState(
        int newFamilyState) throws RemoteException
    {
        FamilyState = newFamilyState;
    } // end setFamilyState()

    public void setUpperLimit(
        double newUpperLimit) throws RemoteException
    {
        UpperLimit = newUpperLimit;
        setUpperLimitState(1);
        setState(1);
        addElementToChangeList(this);

    } // end setUpperLimit()

    public void setUpperLimit(
        double newUpperLimit, int newUpperLimitState)
        throws RemoteException
    {
        UpperLimit = newUpperLimit;
        setUpperLimitState(newUpperLimitState);
        if (((newUpperLimitState & 1) > 0))
        {
            setState(1);
            addElementToChangeList(this);
        } // end if

    } // end setUpperLimit()

    /**
     * Null or an empty string stores 0.0. Any other text goes through Double.parseDouble, so
     * "12.5" gives 12.5 and "1e3" gives 1000.0. Text that does not parse throws
     * NumberFormatException before the field, the state or the change list is touched, so the old
     * value stays.
     */
    public void setUpperLimit(
        String newUpperLimit) throws RemoteException
    {
        if (newUpperLimit != null && newUpperLimit.length() > 0)
          UpperLimit = Double.parseDouble(newUpperLimit);
        else UpperLimit = 0.0;


        setUpperLimitState(1);
        setState(1);
        addElementToChangeList(this);

    } // end setUpperLimit()

    /**
     * Same parsing as the one-argument String setter. The given state is stored only after parsing
     * succeeds, and only an odd state marks the object dirty.
     */
    public void setUpperLimit(
        String newUpperLimit, int newUpperLimitState)
        throws RemoteException
    {
        if (newUpperLimit != null && newUpperLimit.length() > 0)
          UpperLimit = Double.parseDouble(newUpperLimit);
        else UpperLimit = 0.0;


        setUpperLimitState(newUpperLimitState);
        if (((newUpperLimitState & 1) > 0))
        {
            setState(1);
            addElementToChangeList(this);
        } // end if

    } // end setUpperLimit()

    public void setUpperLimitState(
        int newUpperLimitState) throws RemoteException
    {
        UpperLimitState = newUpperLimitState;
    } // end setUpperLimitState()

    public void setLowerLimit(
        double newLowerLimit) throws RemoteException
    {
        LowerLimit = newLowerLimit;
        setLowerLimitState(1);
        setState(1);
        addElementToChangeList(this);

    } // end setLowerLimit()

    public void setLowerLimit(
        double newLowerLimit, int newLowerLimitState)
        throws RemoteException
    {
        LowerLimit = newLowerLimit;
        setLowerLimitState(newLowerLimitState);
        if (((newLowerLimitState & 1) > 0))
        {
            setState(1);
            addElementToChangeList(this);
        } // end if

    } // end setLowerLimit()

    /**
     * Null or empty text stores 0.0; unparseable text throws before anything changes.
     */
    public void setLowerLimit(
        String newLowerLimit) throws RemoteException
    {
        if (newLowerLimit != null && newLowerLimit.length() > 0)
          LowerLimit = Double.parseDouble(newLowerLimit);
        else LowerLimit = 0.0;


        setLowerLimitState(1);
        setState(1);
        addElementToChangeList(this);

    } // end setLowerLimit()

    /**
     * Same parsing rule. The given state decides dirtiness as in the double overload.
     */
    public void setLowerLimit(
        String newLowerLimit, int newLowerLimitState)
        throws RemoteException
    {
        if (newLowerLimit != null && newLowerLimit.length() > 0)
          LowerLimit = Double.parseDouble(newLowerLimit);
        else LowerLimit = 0.0;


        setLowerLimitState(newLowerLimitState);
        if (((newLowerLimitState & 1) > 0))
        {
            setState(1);
            addElementToChangeList(this);
        } // end if

    } // end setLowerLimit()

    public void setLowerLimitState(
        int newLowerLimitState) throws RemoteException
    {
        LowerLimitState = newLowerLimitState;
    } // end setLowerLimitState()

    public void setIsReport(
        int newIsReport) throws RemoteException
    {
        IsReport = newIsReport;
        setIsReportState(1);
        setState(1);
        addElementToChangeList(this);

    } // end setIsReport()

    public void setIsReport(
        int newIsReport, int newIsReportState)
        throws RemoteException
    {
        IsReport = newIsReport;
        setIsReportState(newIsReportState);
        if (((newIsReportState & 1) > 0))
        {
            setState(1);
            addElementToChangeList(this);
        } // end if

    } // end setIsReport()

    /**
     * Integer.parseInt is used, so "1" gives 1, while "1.0" or " 1" throw NumberFormatException
     * before anything changes. Null or "" stores 0.
     */
    public void setIsReport(
        String newIsReport) throws RemoteException
    {
        if (newIsReport != null && newIsReport.length() > 0)
          IsReport = Integer.parseInt(newIsReport);
        else IsReport = 0;


        setIsReportState(1);
        setState(1);
        addElementToChangeList(this);

    } // end setIsReport()

    /**
     * Same parsing as the one-argument String setter, with the given state deciding dirtiness.
     */
    public void setIsReport(
        String newIsReport, int newIsReportState)
        throws RemoteException
    {
        if (newIsReport != null && newIsReport.length() > 0)
          IsReport = Integer.parseInt(newIsReport);
        else IsReport = 0;


        setIsReportState(newIsReportState);
        if (((newIsReportState & 1) > 0))
        {
            setState(1);
            addElementToChangeList(this);
        } // end if

    } // end setIsReport()

    public void setIsReportState(
        int newIsReportState) throws RemoteException
    {
        IsReportState = newIsReportState;
    } // end setIsReportState()

    public void setDistribution(
        String newDistribution) throws RemoteException
    {
        Distribution = newDistribution;
        setDistributionState(1);
        setState(1);
        addElementToChangeList(this);

    } // end setDistribution()

    public void setDistribution(
        String newDistribution, int newDistributionState)
        throws RemoteException
    {
        Distribution = newDistribution;
        setDistributionState(newDistributionState);
        if (((newDistributionState & 1) > 0))
        {
            setState(1);
            addElementToChangeList(this);
        } // end if

    } // end setDistribution()

    public void setDistributionState(
        int newDistributionState) throws RemoteException
    {
        DistributionState = newDistributionState;
    } // end setDistributionState()

    public void setCreator(
        String newCreator) throws RemoteException
    {
        Creator = newCreator;
        setCreatorState(1);
        setState(1);
        addElementToChangeList(this);

    } // end setCreator()

    public void setCreator(
        String newCreator, int newCreatorState)
        throws RemoteException
    {
        Creator = newCreator;
        setCreatorState(newCreatorState);
        if (((newCreatorState & 1) > 0))
        {
            setState(1);
            addElementToChangeList(this);
        } // end if

    } // end setCreator()

    public void setCreatorState(
        int newCreatorState) throws RemoteException
    {
        CreatorState = newCreatorState;
    } // end setCreatorState()

    public void setPrice(
        double newPrice) throws RemoteException
    {
        Price = newPrice;
        setPriceState(1);
        setState(1);
        addElementToChangeList(this);

    } // end setPrice()

    public void setPrice(
        double newPrice, int newPriceState)
        throws RemoteException
    {
        Price = newPrice;
        setPriceState(newPriceState);
        if (((newPriceState & 1) > 0))
        {
            setState(1);
            addElementToChangeList(this);
        } // end if

    } // end setPrice()

    /**
     * Null or empty text stores 0.0; unparseable text throws before the field or state changes.
     */
    public void setPrice(
        String newPrice) throws RemoteException
    {
        if (newPrice != null && newPrice.length() > 0)
          Price = Double.parseDouble(newPrice);
        else Price = 0.0;


        setPriceState(1);
        setState(1);
        addElementToChangeList(this);

    } // end setPrice()

    /**
     * Same parsing rule, with the given state deciding dirtiness.
     */
    public void setPrice(
        String newPrice, int newPriceState)
        throws RemoteException
    {
        if (newPrice != null && newPrice.length() > 0)
          Price = Double.parseDouble(newPrice);
        else Price = 0.0;


        setPriceState(newPriceState);
        if (((newPriceState & 1) > 0))
        {
            setState(1);
            addElementToChangeList(this);
        } // end if

    } // end setPrice()

    public void setPriceState(
        int newPriceState) throws RemoteException
    {
        PriceState = newPriceState;
    } // end setPriceState()


   /**
    * The getOwningColumns method returns an AssociationList object of the
    * associated objects for the OwningColumns association.
    *
    * @return The AssociationList object with the associated objects.
    * @throws MdException
    *            The associated objects when returned cause this exception
    *            to be thrown.
    * @exception RemoteException
    *          Signals that a Remote Exception has occurred.
    */
    public AssociationList getOwningColumns() throws RemoteException, MdException
    {
        // These four values must match those written as literals in getOwningColumn,
        // getOwningColumns(boolean), setOwningColumns and setOwningColumn.
        String strAssociationName = "OwningColumn-AnalyticColumns";
        String strRoleAName = "OwningColumn";
        boolean bPredecessor = true;
        String strProperties = "110*10";
        
        // A null list is fetched from the server. An existing list is refetched and merged only
        // when isGoToServerForAssoc is true; otherwise the cached list is returned as it is.
        if (OwningColumns == null)
        {
            OwningColumns = getAssociatedObjects(strAssociationName, strRoleAName, bPredecessor, strProperties, this);
        } // end if
        else
        {
            if (OwningColumns.isGoToServerForAssoc() == true )
            {                
                // merge the server's members into the local list, keeping local deletions
                AssociationList tmpRecList = OwningColumns ;
                OwningColumns = getAssociatedObjects(strAssociationName, strRoleAName, bPredecessor, strProperties, this);               
                // Walks the server list from last to first and puts each member at index 0 of the
                // local list. The server's order therefore ends up at the front, and members added
                // only locally follow them. Example: local [C, B] with D's FQID among its deleted
                // items, server [A, B, D]. D is skipped, B is moved to the front giving [B, C],
                // then A is inserted giving [A, B, C].
                for (int i = OwningColumns.size() - 1; i >= 0 ; i--)
                {
                CMetadata objMdObject = (CMetadata)OwningColumns.get(i);
                    // Membership is tested on the object itself, while the deleted-item check
                    // compares FQIDs. A server member that is already local is removed and
                    // reinserted rather than duplicated.
                    if(tmpRecList.contains(objMdObject) )                        
                    {
                        tmpRecList.removeElement(objMdObject,false);
                        tmpRecList.insertElementAt(objMdObject, 0,false);
                    }
                    else
                    {
                        // A server member is added only when the local list has no deleted items
                        // or its FQID is not among them. This keeps a local removal that is not
                        // yet saved from coming back on refresh.
                        if(tmpRecList.getDeletedItems() == null || (! tmpRecList.getDeletedItems().contains(objMdObject.getFQID()))) 
                        tmpRecList.insertElementAt(objMdObject, 0,false);
        }
                }
                // The merged local list becomes the field, not the freshly fetched one. The same
                // list object stays with this object, together with its deleted items, and is then
                // given state AL_PARTIALSET.
                OwningColumns = tmpRecList ;
                OwningColumns.resetState(AL_PARTIALSET);                 
            }
        }

        // Type, predecessor flag, parent and properties are stamped only on a list without an
        // association type, so a list that already has a type keeps its own values.
        if (OwningColumns.getAssociationType() == null)
        {
            OwningColumns.setAssociationType(strAssociationName);
            OwningColumns.setIsPredAssoc(bPredecessor);
            OwningColumns.setParent(this);
            OwningColumns.setProperties(strProperties);
        } // end if
        
        return OwningColumns;
    } // end getOwningColumns()

   /**
    * The getOwningColumn method returns the first object of
    * the OwningColumns association.
    *
    * @return The Column object, or null if there is none.
    * @throws MdException
    *            The associated objects when returned cause this exception
    *            to be thrown.
    * @exception RemoteException
    *          Signals that a Remote Exception has occurred.
    */
    public Column getOwningColumn() throws RemoteException, MdException
    {
        String associationName = "OwningColumn-AnalyticColumns";
        String roleAObjectName = "OwningColumn";
        boolean bPredecessor = true;
        String properties = "110*10";
        
        if (OwningColumns == null)
        {
      
            OwningColumns = getAssociatedObjects(associationName, roleAObjectName, bPredecessor, properties, this);
        } // end if
        else
        {
            if (OwningColumns.isGoToServerForAssoc() == true )
            {                
                AssociationList tmpRecList = OwningColumns ;
                OwningColumns = getAssociatedObjects(associationName, roleAObjectName, bPredecessor, properties, this);               
                // Same merge as in getOwningColumns(): server members go to the front in server
                // order, locally added members follow, and locally deleted ones stay out.
                for (int i = OwningColumns.size() - 1; i >= 0 ; i--)
                {
                CMetadata objMdObject = (CMetadata)OwningColumns.get(i);
                    if(tmpRecList.contains(objMdObject) )                        
                    {
                        tmpRecList.removeElement(objMdObject,false);
                        tmpRecList.insertElementAt(objMdObject, 0,false);
                    }
                    else
                    {
                        if(tmpRecList.getDeletedItems() == null || (! tmpRecList.getDeletedItems().contains(objMdObject.getFQID()))) 
                        tmpRecList.insertElementAt(objMdObject, 0,false);
                    }
                }
                OwningColumns = tmpRecList ;
                OwningColumns.resetState(AL_PARTIALSET);                 
            }
        }

        if (OwningColumns != null && OwningColumns.getAssociationType() == null)
        {
        OwningColumns.setAssociationType(associationName);
            OwningColumns.setIsPredAssoc(bPredecessor);
            OwningColumns.setParent(this);
            OwningColumns.setProperties(properties);
        } // end if
        
        // Only the first member is returned, cast to Column; when the role holds none the result
        // is null.
        if (OwningColumns.size() == 0) return null;
        return (Column)OwningColumns.get(0);
    } // end getOwningColumn()


   /**
    * The getTargetInformations method returns an AssociationList object of the
    * associated objects for the TargetInformations association.
    *
    * @return The AssociationList object with the associated objects.
    * @throws MdException
    *            The associated objects when returned cause this exception
    *            to be thrown.
    * @exception RemoteException
    *          Signals that a Remote Exception has occurred.
    */
    public AssociationList getTargetInformations() throws RemoteException, MdException
    {
        // For this role bPredecessor is false. The four values are repeated as literals in
        // getTargetInformation, getTargetInformations(boolean), setTargetInformations and
        // setTargetInformation.
        String strAssociationName = "OwningAnalyticColumn-TargetInformation";
        String strRoleAName = "TargetInformation";
        boolean bPredecessor = false;
        String strProperties = "110110";
        
        if (TargetInformations == null)
        {
            TargetInformations = getAssociatedObjects(strAssociationName, strRoleAName, bPredecessor, strProperties, this);
        } // end if
        else
        {
            if (TargetInformations.isGoToServerForAssoc() == true )
            {                
                AssociationList tmpRecList = TargetInformations ;
                TargetInformations = getAssociatedObjects(strAssociationName, strRoleAName, bPredecessor, strProperties, this);               
                // Walks the server list backwards, inserting at index 0 so server order is kept at
                // the front. Members whose FQID is among the local deleted items are skipped.
                for (int i = TargetInformations.size() - 1; i >= 0 ; i--)
                {
                CMetadata objMdObject = (CMetadata)TargetInformations.get(i);
                    if(tmpRecList.contains(objMdObject) )                        
                    {
                        tmpRecList.removeElement(objMdObject,false);
                        tmpRecList.insertElementAt(objMdObject, 0,false);
                    }
                    else
                    {
                        if(tmpRecList.getDeletedItems() == null || (! tmpRecList.getDeletedItems().contains(objMdObject.getFQID()))) 
                        tmpRecList.insertElementAt(objMdObject, 0,false);
                    }
                }
                // The old list object is kept as the field, with its deleted items, and given
                // state AL_PARTIALSET after the merge.
                TargetInformations = tmpRecList ;
                TargetInformations.resetState(AL_PARTIALSET);                 
            }
        }

        if (TargetInformations != null && TargetInformations.getAssociationType() == null)
        {
            TargetInformations.setAssociationType(strAssociationName);
            TargetInformations.setIsPredAssoc(bPredecessor);
            TargetInformations.setParent(this);
            TargetInformations.setProperties(strProperties);
        } // end if
        
        return TargetInformations;
    } // end getTargetInformations()

   /**
    * The getTargetInformation method returns the first object of the
    * TargetInformation association.
    *
    * @return The Target object, or null if there is none.
    * @throws MdException
    *            The associated objects when returned cause this exception
    *            to be thrown.
    * @exception RemoteException
    *          Signals that a Remote Exception has occurred.
    */
    public Target getTargetInformation() throws RemoteException, MdException
    {
        String associationName = "OwningAnalyticColumn-TargetInformation";
        String roleAObjectName = "TargetInformation";
        boolean bPredecessor = false;
        String properties = "110110";
        
        if (TargetInformations == null)
        {
      
            TargetInformations = getAssociatedObjects(associationName, roleAObjectName, bPredecessor, properties, this);
        } // end if
        else
        {
            if (TargetInformations.isGoToServerForAssoc() == true )
            {                
                AssociationList tmpRecList = TargetInformations ;
                TargetInformations = getAssociatedObjects(associationName, roleAObjectName, bPredecessor, properties, this);               
                // Same backward merge as getTargetInformations(): server order at the front, local
                // additions after, local deletions kept out.
                for (int i = TargetInformations.size() - 1; i >= 0 ; i--)
                {
                CMetadata objMdObject = (CMetadata)TargetInformations.get(i);
                    if(tmpRecList.contains(objMdObject) )                        
                    {
                        tmpRecList.removeElement(objMdObject,false);
                        tmpRecList.insertElementAt(objMdObject, 0,false);
                    }
                    else
                    {
                        if(tmpRecList.getDeletedItems() == null || (! tmpRecList.getDeletedItems().contains(objMdObject.getFQID()))) 
                        tmpRecList.insertElementAt(objMdObject, 0,false);
                    }
                }
                TargetInformations = tmpRecList ;
                TargetInformations.resetState(AL_PARTIALSET);                 
            }
        }

        if (TargetInformations != null && TargetInformations.getAssociationType() == null)
        {
        TargetInformations.setAssociationType(associationName);
            TargetInformations.setIsPredAssoc(bPredecessor);
            TargetInformations.setParent(this);
            TargetInformations.setProperties(properties);
        } // end if
        
        // Only the first member is returned, cast to Target; when the role holds none the result
        // is null.
        if (TargetInformations.size() == 0) return null;
        return (Target)TargetInformations.get(0);
    } // end getTargetInformation()
    
    
   /**
    * The getOwningColumns method returns an AssociationList object of the
    * associated objects for the OwningColumns association.
    *
    * @param blnGotoServer A flag to denote whether to go to the server or
    * not.
    * @return The AssociationList object with the associated objects.
    * Without going to the server, an empty list is created if none exists.
    * @throws MdException
    *            The association objects when returned cause this exception
    *            to be thrown.
    * @exception RemoteException
    *          Signals that a Remote Exception has occurred.
    */
    public AssociationList getOwningColumns(
        boolean blnGotoServer) throws RemoteException, MdException
    {
        String strAssociationName = "OwningColumn-AnalyticColumns";
        String strRoleAName = "OwningColumn";
        boolean bPredecessor = true;
        String strProperties = "110*10";
        
        // With true the list is always refetched and replaces the field, so members added or
        // removed locally and not yet saved are dropped. With false the server is never contacted,
        // and an empty list is created when none exists.
        if (blnGotoServer == true)
        {
            OwningColumns = getAssociatedObjects(strAssociationName, strRoleAName,
                             bPredecessor, strProperties, this);
        }
        else
        {
        if (OwningColumns == null)
        {
            // A new empty list built with this role's values; no server call is made.
            OwningColumns = new AssociationList(strAssociationName, strRoleAName, bPredecessor, strProperties, this);
        } // end if
        }
        if (OwningColumns != null && OwningColumns.getAssociationType() == null)
        {
            OwningColumns.setAssociationType(strAssociationName);
            OwningColumns.setIsPredAssoc(bPredecessor);
            OwningColumns.setParent(this);
            OwningColumns.setProperties(strProperties);
        } // end if
        
        return OwningColumns;
        
    } // end getOwningColumns()

   /**
    * The getTargetInformations method returns an AssociationList object of the
    * associated objects for the TargetInformations association.
    *
    * @param blnGotoServer A flag to denote whether to go to the server or
    * not.
    * @return The AssociationList object with the associated objects.
    * Without going to the server, an empty list is created if none exists.
    * @throws MdException
    *            The association objects when returned cause this exception
    *            to be thrown.
    * @exception RemoteException
    *          Signals that a Remote Exception has occurred.
    */
    public AssociationList getTargetInformations(
        boolean blnGotoServer) throws RemoteException, MdException
    {
        String strAssociationName = "OwningAnalyticColumn-TargetInformation";
        String strRoleAName = "TargetInformation";
        boolean bPredecessor = false;
        String strProperties = "110110";
        
        // True always refetches and replaces the field, losing unsaved local changes. False never
        // contacts the server and creates an empty list if the field is null.
        if (blnGotoServer == true)
        {
            TargetInformations = getAssociatedObjects(strAssociationName, strRoleAName,
                             bPredecessor, strProperties, this);
        }
        else
        {
        if (TargetInformations == null)
        {
            TargetInformations = new AssociationList(strAssociationName, strRoleAName, bPredecessor, strProperties, this);
        } // end if
        }
        if (TargetInformations != null && TargetInformations.getAssociationType() == null)
        {
            TargetInformations.setAssociationType(strAssociationName);
            TargetInformations.setIsPredAssoc(bPredecessor);
            TargetInformations.setParent(this);
            TargetInformations.setProperties(strProperties);
        } // end if
        
        return TargetInformations;
        
    } // end getTargetInformations()


    /**
     * A null list is accepted and clears the role. A list without an association type is stamped
     * with this role's values and updateOppositeSideAssn is called; a list that already has a type
     * is stored as it is.
     */
    public void setOwningColumns(
        AssociationList newAssociationList)
        throws RemoteException
    {
        OwningColumns = newAssociationList;
        if (OwningColumns != null)
        {
            if (OwningColumns.getAssociationType() == null)
            {
                OwningColumns.setAssociationType("OwningColumn-AnalyticColumns");
                OwningColumns.setIsPredAssoc(true);
                OwningColumns.setParent(this);
                OwningColumns.setProperties("110*10");
                OwningColumns.updateOppositeSideAssn();
     
            } // end if
            // The object is marked dirty only when the list's state is non-zero and has bit 1
            // clear. State 2 marks it; states 0, 1 and 3 do not.
            if ((OwningColumns.getState() & 1) <= 0)
            {
                if (OwningColumns.getState() != 0)
                {
                setState(1);
                addElementToChangeList(this);
            }
            } // end if
        } // end if

    } // end setOwningColumns()


    public void setOwningColumns(
        AssociationList newAssociationList,
        int newAssociationListState)
        throws RemoteException
    {
        OwningColumns = newAssociationList;
        if (OwningColumns != null && OwningColumns.getAssociationType() == null)
        {
            OwningColumns.setAssociationType("OwningColumn-AnalyticColumns");
            OwningColumns.setIsPredAssoc(true);
            OwningColumns.setParent(this);
            OwningColumns.setProperties("110*10");
            OwningColumns.updateOppositeSideAssn();
        } // end if
        // This test is the inverse of the one-argument setter: every state except exactly 1,
        // including 0, marks this object dirty.
        if (newAssociationListState != 1)
        {
            setState(1);
            addElementToChangeList(this);
        } // end if
        // The list ends with the given state whether or not the block above ran.
        if (OwningColumns != null) OwningColumns.setState(newAssociationListState);

    } // end setOwningColumns()
    

   /**
    * This method sets the specified object as the only member of the
    * "OwningColumn" role, replacing any present member, and marks this
    * object dirty.
    *
    * @param objMdObject the object to be set
    * @exception RemoteException
    *                Signals that a Remote Exception has occurred.
    */
    public void setOwningColumn(
            Column objMdObject)
        throws RemoteException
    {
        // A missing list is created with the same four values used by the getters of this role.
        if (OwningColumns == null)
        {
            OwningColumns = new AssociationList("OwningColumn-AnalyticColumns", "OwningColumn", true, "110*10", this);
        } // end if

        // Only a single present member is removed. With more than one member, set(0, …) replaces
        // the first and leaves the rest in place. The class description gives this role as 1-1.
        if (OwningColumns.size() == 1)
        {
            OwningColumns.removeElementAt(0);
        } // end if
        // When the role held one member or none, the list is empty at this point.
        OwningColumns.set(0, objMdObject);
        
        OwningColumns.updateOppositeSideAssn();

        // The object is marked dirty unconditionally, even when the same column was already the
        // member.
        setState(1);
        addElementToChangeList(this);
    } // end setOwningColumn()
    

    /**
     * A null list clears the role. An untyped list is stamped as a non-predecessor
     * TargetInformation list and updateOppositeSideAssn is called.
     */
    public void setTargetInformations(
        AssociationList newAssociationList)
        throws RemoteException
    {
        TargetInformations = newAssociationList;
        if (TargetInformations != null)
        {
            if (TargetInformations.getAssociationType() == null)
            {
                TargetInformations.setAssociationType("OwningAnalyticColumn-TargetInformation");
                TargetInformations.setIsPredAssoc(false);
                TargetInformations.setParent(this);
                TargetInformations.setProperties("110110");
                TargetInformations.updateOppositeSideAssn();
     
            } // end if
            // The object is marked dirty only when the list's state is non-zero with bit 1 clear,
            // for example 2 but not 1 or 3.
            if ((TargetInformations.getState() & 1) <= 0)
            {
                if (TargetInformations.getState() != 0)
                {
                setState(1);
                addElementToChangeList(this);
            }
            } // end if
        } // end if

    } // end setTargetInformations()


    public void setTargetInformations(
        AssociationList newAssociationList,
        int newAssociationListState)
        throws RemoteException
    {
        TargetInformations = newAssociationList;
        if (TargetInformations != null && TargetInformations.getAssociationType() == null)
        {
            TargetInformations.setAssociationType("OwningAnalyticColumn-TargetInformation");
            TargetInformations.setIsPredAssoc(false);
            TargetInformations.setParent(this);
            TargetInformations.setProperties("110110");
            TargetInformations.updateOppositeSideAssn();
        } // end if
        // Every state except exactly 1 marks this object dirty. Unlike setOwningColumns, a null
        // list passes with any state, because only the null-guarded line below touches the list.
        if (newAssociationListState != 1)
        {
            setState(1);
            addElementToChangeList(this);
        } // end if
        if (TargetInformations != null) TargetInformations.setState(newAssociationListState);

    } // end setTargetInformations()
    

   /**
    * This method sets the specified object as the only member of the
    * "TargetInformation" role, replacing any present member, and marks this
    * object dirty.
    *
    * @param objMdObject the object to be set
    * @exception RemoteException
    *                Signals that a Remote Exception has occurred.
    */
    public void setTargetInformation(
            Target objMdObject)
        throws RemoteException
    {
        // A missing list is created with the same four values used by the getters of this role.
        if (TargetInformations == null)
        {
            TargetInformations = new AssociationList("OwningAnalyticColumn-TargetInformation", "TargetInformation", false, "110110", this);
        } // end if

        // Only a single present member is removed. With more than one member, set(0, …) replaces
        // the first and leaves the rest in place.
        if (TargetInformations.size() == 1)
        {
            TargetInformations.removeElementAt(0);
        } // end if
        TargetInformations.set(0, objMdObject);
        
        TargetInformations.updateOppositeSideAssn();

        // The object is marked dirty unconditionally, even when the same target was already the
        // member.
        setState(1);
        addElementToChangeList(this);
    } // end setTargetInformation()
    
} // end AnalyticColumnImpl
