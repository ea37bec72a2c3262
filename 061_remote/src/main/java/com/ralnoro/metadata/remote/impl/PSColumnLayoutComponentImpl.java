package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.PSColumnLayoutComponent;

import java.rmi.RemoteException;
import java.util.Map;

/*
 *
 * Java Class for PSColumnLayoutComponent
 * This class is used to translate and execute all of the programming logic associated 
 * with methods or functions that need to perform Metadata transactions.
*/
public class PSColumnLayoutComponentImpl extends PSLayoutComponentImpl implements PSColumnLayoutComponent {

    // Attributes and their states
    protected String ColumnWidth = "";
    /**
     * States used throughout: 0 means never set, 1 means changed and still to be reported by
     * getUpdatedAttrs, and 2 means set but unchanged since the last resetStates.
     */
    protected int ColumnWidthState = 0;
    /**
     * This is only reported through getColumnWidthMaxLength. No setter in this class shortens or
     * rejects a longer ColumnWidth.
     */
    protected final int ColumnWidthMaxLength = 32;
    /**
     * This stays 0 until set. A null or empty string passed to the String setters also stores 0.
     */
    protected int NumberOfPortlets = 0;
    protected int NumberOfPortletsState = 0;

    /**
     * This Constructor defines an 'empty' instance of PSColumnLayoutComponentImpl.
     */
    public PSColumnLayoutComponentImpl () throws RemoteException {
		super();

    }


    /**
     * This method will initialize the 'required' association objects.
     */
    public void initializeRequiredObjects() throws RemoteException {
		super.initializeRequiredObjects();

    }


    /**
     * This method will initialize the association objects through the superclass.
     */
    public void initializePredObjects() throws RemoteException {
		super.initializePredObjects();

    }


    /**
     * This method will reset the states of the current instance.
     * Attribute states that are set become 2; the object state becomes 0.
     */
    public void resetStates() throws RemoteException {

		// Base-class states are reset first, then the two attributes of this class, then the
		// object state.
		super.resetStates();

      	// A state of 1 or 2 becomes 2, so getUpdatedAttrs stops reporting the attribute. A state
      	// of 0 is left alone so an attribute that was never set does not look set.
      	if (ColumnWidthState != 0)
			setColumnWidthState(2);

      	if (NumberOfPortletsState != 0)
			setNumberOfPortletsState(2);

      	// This clears the object-level flag that the setters raise with setState(1).
      	setState(0);
    }


    /**
     * This method will return all the attributes for this object.
     * @return A map containing the copy of all the attribute names and values
     */
    public Map getAttrs() throws RemoteException {
		// The returned instance is discarded. Every method here calls this ahead of getMap, so
		// keep that order.
		MapPool.instance();
		Map map = MapPool.getMap();

		// Values are reported as held in the fields. Unlike getColumnWidth and
		// getNumberOfPortlets, this does not call populateAttributes first.
		map.put("Name", m_strName);
		map.put("Desc", m_strDesc);
		map.put("Id", m_strFQID);
		map.put("MetadataCreated", m_strMetadataCreated);
		map.put("MetadataUpdated", m_strMetadataUpdated);
		map.put("LockedBy", LockedBy);
		map.put("ChangeState", ChangeState);
		// UsageVersion is written with Double.toString, so 2 becomes "2.0" and 10000000 becomes
		// "1.0E7".
		map.put("UsageVersion", Double.toString(UsageVersion));
		map.put("PublicType", PublicType);
		map.put("ColumnWidth", ColumnWidth);
		map.put("NumberOfPortlets", Converter.toString(NumberOfPortlets));

		return map;
    }


    /**
     * This method will set all the attributes for this object with the map passed in.
     * @param attrs The map containing all the attribute names and values to be set
     */
    public void setAttrs(Map attrs) throws RemoteException {
		// Every value in attrs must be an MdObjectAttribute. The plain values that getAttrs
		// produces, such as the ColumnWidth String, throw ClassCastException if passed back here.
		// A key that is absent or maps to null leaves that attribute and its state unchanged.
		MdObjectAttribute attr = null;

        attr = (MdObjectAttribute) attrs.get("Name");
         if (attr != null)
			setName(attr.getAttributeValue(), attr.getAttributeState());

        attr = null;
        attr = (MdObjectAttribute) attrs.get("Desc");
         if (attr != null)
			setDesc(attr.getAttributeValue(), attr.getAttributeState());


        attr = null;
        attr = (MdObjectAttribute) attrs.get("Id");
         if (attr != null)
			setId(attr.getAttributeValue(), attr.getAttributeState());


        attr = null;
        attr = (MdObjectAttribute) attrs.get("MetadataCreated");
         if (attr != null)
			setMetadataCreated(attr.getAttributeValue(), attr.getAttributeState());


        attr = null;
        attr = (MdObjectAttribute) attrs.get("MetadataUpdated");
         if (attr != null)
			setMetadataUpdated(attr.getAttributeValue(), attr.getAttributeState());


        attr = null;
        attr = (MdObjectAttribute) attrs.get("LockedBy");
         if (attr != null)
			setLockedBy(attr.getAttributeValue(), attr.getAttributeState());


        attr = null;
        attr = (MdObjectAttribute) attrs.get("ChangeState");
         if (attr != null)
			setChangeState(attr.getAttributeValue(), attr.getAttributeState());


        attr = null;
        attr = (MdObjectAttribute) attrs.get("UsageVersion");
         if (attr != null)
			setUsageVersion(attr.getAttributeValue(), attr.getAttributeState());


        attr = null;
        attr = (MdObjectAttribute) attrs.get("PublicType");
         if (attr != null)
			setPublicType(attr.getAttributeValue(), attr.getAttributeState());


        attr = null;
        attr = (MdObjectAttribute) attrs.get("ColumnWidth");
         // With state 2 the value is stored, but setState(1) and the change list are skipped. Any
         // odd state, 1 or 3 for example, marks the object changed.
         if (attr != null)
			setColumnWidth(attr.getAttributeValue(), attr.getAttributeState());


        attr = null;
        attr = (MdObjectAttribute) attrs.get("NumberOfPortlets");
         // This goes through the String overload, so an empty value stores 0. A non-numeric value
         // throws NumberFormatException, and the attributes applied above stay applied.
         if (attr != null)
			setNumberOfPortlets(attr.getAttributeValue(), attr.getAttributeState());


    }


    /**
     * This method will return all the attributes that have been changed for this object.
     * @return A map containing the copy of all the updated attribute names and values
     */
    public Map getUpdatedAttrs() throws RemoteException {
		// Id, MetadataCreated and MetadataUpdated are never included here, whatever their states.
		MapPool.instance();
		Map map = MapPool.getMap();

		// Get only the values whose state is 1 (updated).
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

		// Only state 1 qualifies here. An attribute stored with state 3 has marked the object
		// changed in its setter, yet it is not returned by this method.
		if (ColumnWidthState == 1)  
             map.put("ColumnWidth", ColumnWidth);

		if (NumberOfPortletsState == 1)  
             map.put("NumberOfPortlets", Converter.toString(NumberOfPortlets));


        return map;
    }


    /**
     * This method will return all the attribute states for this object.
     * @return A map containing the copy of all the attribute names and associated states
     */
    public Map getAttrsStates() throws RemoteException {
		MapPool.instance();
		Map map = MapPool.getMap();

		map.put("Name", Converter.toInteger(m_strNameState));
		map.put("Desc", Converter.toInteger(m_strDescState));
		// Id is always reported as state 2, whatever state is kept for it.
		map.put("Id", Converter.toInteger(2));
		map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		map.put("LockedBy", Converter.toInteger(LockedByState));
		map.put("ChangeState", Converter.toInteger(ChangeStateState));
		map.put("UsageVersion", Converter.toInteger(UsageVersionState));
		map.put("PublicType", Converter.toInteger(PublicTypeState));
		map.put("ColumnWidth", Converter.toInteger(ColumnWidthState));
		map.put("NumberOfPortlets", Converter.toInteger(NumberOfPortletsState));


        return map;
    }


    /**
     * This method will return all the associations for this object.
     * @return A map containing the copy of all the attribute names and associated object(s)
     */
    public Map getAssocs() throws RemoteException {
		MapPool.instance();
		Map map = MapPool.getMap();

		map.put("Changes", Changes);
		map.put("CustomAssociations", CustomAssociations);
		map.put("Keywords", Keywords);
		map.put("Notes", Notes);
		// The key is singular for a plural field. getAssocsWA uses "OwningPages" for the same
		// list, so maps from the two methods cannot be read with the same keys.
		map.put("OwningPage", OwningPages);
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
		map.put("LocalizedAttributes", LocalizedAttributes);
		map.put("Portlets", Portlets);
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
     * This method will return all the associations that are not null for this object.
     * @return A map containing the copy of all the attribute names and associated object(s)
     */
    public Map getPopulatedAssocs() throws RemoteException {
		// Keys match getAssocs, but a null list leaves its key out entirely rather than mapping it
		// to null.
		MapPool.instance();
		Map map = MapPool.getMap();

		if (Changes != null)
		  map.put("Changes", Changes);

		if (CustomAssociations != null)
		  map.put("CustomAssociations", CustomAssociations);

		if (Keywords != null)
		  map.put("Keywords", Keywords);

		if (Notes != null)
		  map.put("Notes", Notes);

		if (OwningPages != null)
		  map.put("OwningPage", OwningPages);

		if (Prompts != null)
		  map.put("Prompts", Prompts);

		if (ReferencedObjects != null)
		  map.put("ReferencedObjects", ReferencedObjects);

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

		if (Portlets != null)
		  map.put("Portlets", Portlets);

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
     * This method will set the specified association object(s) for this object.
     * @param associationList The association object containing the object(s) to be set
     */
    public void setMdObjectAssociation(AssociationList associationList) throws RemoteException {
		// associationList must not be null. A null association name throws NullPointerException at
		// the first equals.
		String associationName = associationList.getAssociationName();

		// Names are matched exactly and case-sensitively. The accepted spellings are the singular
		// OwningPage, TSObjectNamespace, UsingPrototype and PrimaryPropertyGroup, as used by
		// getAssocs.
		if (associationName.equals("Changes")) 
			 setChanges(associationList);
		else if (associationName.equals("CustomAssociations")) 
			 setCustomAssociations(associationList);
		else if (associationName.equals("Keywords")) 
			 setKeywords(associationList);
		else if (associationName.equals("Notes")) 
			 setNotes(associationList);
		else if (associationName.equals("OwningPage")) 
			 setOwningPages(associationList);
		else if (associationName.equals("Prompts")) 
			 setPrompts(associationList);
		else if (associationName.equals("ReferencedObjects")) 
			 setReferencedObjects(associationList);
		else if (associationName.equals("TargetTransformations")) 
			 setTargetTransformations(associationList);
		else if (associationName.equals("TSObjectNamespace")) 
			 setTSObjectNamespaces(associationList);
		else if (associationName.equals("UsingPrototype")) 
			 setUsingPrototypes(associationList);
		else if (associationName.equals("AccessControls")) 
			 setAccessControls(associationList);
		else if (associationName.equals("Documents")) 
			 setDocuments(associationList);
		else if (associationName.equals("Extensions")) 
			 setExtensions(associationList);
		else if (associationName.equals("ExternalIdentities")) 
			 setExternalIdentities(associationList);
		else if (associationName.equals("Groups")) 
			 setGroups(associationList);
		else if (associationName.equals("Implementors")) 
			 setImplementors(associationList);
		else if (associationName.equals("LocalizedAttributes")) 
			 setLocalizedAttributes(associationList);
		else if (associationName.equals("Portlets")) 
			 setPortlets(associationList);
		else if (associationName.equals("PrimaryPropertyGroup")) 
			 setPrimaryPropertyGroups(associationList);
		else if (associationName.equals("Properties")) 
			 setProperties(associationList);
		else if (associationName.equals("PropertySets")) 
			 setPropertySets(associationList);
		else if (associationName.equals("ResponsibleParties")) 
			 setResponsibleParties(associationList);
		else if (associationName.equals("SourceTransformations")) 
			 setSourceTransformations(associationList);
		else if (associationName.equals("SpecSourceTransformations")) 
			 setSpecSourceTransformations(associationList);
		else if (associationName.equals("SpecTargetTransformations")) 
			 setSpecTargetTransformations(associationList);
		else if (associationName.equals("Timestamps")) 
			 setTimestamps(associationList);
		else if (associationName.equals("Trees")) 
			 setTrees(associationList);
		else if (associationName.equals("UsedByPrototypes")) 
			 setUsedByPrototypes(associationList);
		else if (associationName.equals("Variables")) 
			 setVariables(associationList);
		else {
			// An unknown name is only logged. Nothing is set and no exception reaches the caller.
			getObjectStore().getFactory().getUtil()
				.printOutputln("ERROR:  No association Found for Name: " + associationName);
		}

    }


    /**
     * This method will return the specified association object(s) for this object.
     * @return The association object to be retrieved, or null if the name is unknown
     * @param name The name of the association to be return
     */
    public AssociationList getMdObjectAssociation(String name) throws RemoteException, MdException {

       // This stays null when the name is unknown, so callers must check the result.
       AssociationList asList = null;
	 
		// A null name throws NullPointerException here. Plural keys taken from getAssocsWA, such
		// as "OwningPages", fall through to the error branch.
		if (name.equals("Changes")) 
			asList = getChanges(false);
		else if (name.equals("CustomAssociations")) 
			asList = getCustomAssociations(false);
		else if (name.equals("Keywords")) 
			asList = getKeywords(false);
		else if (name.equals("Notes")) 
			asList = getNotes(false);
		else if (name.equals("OwningPage")) 
			asList = getOwningPages(false);
		else if (name.equals("Prompts")) 
			asList = getPrompts(false);
		else if (name.equals("ReferencedObjects")) 
			asList = getReferencedObjects(false);
		else if (name.equals("TargetTransformations")) 
			asList = getTargetTransformations(false);
		else if (name.equals("TSObjectNamespace")) 
			asList = getTSObjectNamespaces(false);
		else if (name.equals("UsingPrototype")) 
			asList = getUsingPrototypes(false);
		else if (name.equals("AccessControls")) 
			asList = getAccessControls(false);
		else if (name.equals("Documents")) 
			asList = getDocuments(false);
		else if (name.equals("Extensions")) 
			asList = getExtensions(false);
		else if (name.equals("ExternalIdentities")) 
			asList = getExternalIdentities(false);
		else if (name.equals("Groups")) 
			asList = getGroups(false);
		else if (name.equals("Implementors")) 
			asList = getImplementors(false);
		else if (name.equals("LocalizedAttributes")) 
			asList = getLocalizedAttributes(false);
		else if (name.equals("Portlets")) 
			asList = getPortlets(false);
		else if (name.equals("PrimaryPropertyGroup")) 
			asList = getPrimaryPropertyGroups(false);
		else if (name.equals("Properties")) 
			asList = getProperties(false);
		else if (name.equals("PropertySets")) 
			asList = getPropertySets(false);
		else if (name.equals("ResponsibleParties")) 
			asList = getResponsibleParties(false);
		else if (name.equals("SourceTransformations")) 
			asList = getSourceTransformations(false);
		else if (name.equals("SpecSourceTransformations")) 
			asList = getSpecSourceTransformations(false);
		else if (name.equals("SpecTargetTransformations")) 
			asList = getSpecTargetTransformations(false);
		else if (name.equals("Timestamps")) 
			asList = getTimestamps(false);
		else if (name.equals("Trees")) 
			asList = getTrees(false);
		else if (name.equals("UsedByPrototypes")) 
			asList = getUsedByPrototypes(false);
		else if (name.equals("Variables")) 
			asList = getVariables(false);
		else {
			// This is logged only; the method still returns normally with null.
			getObjectStore().getFactory().getUtil()
				.printOutputln("ERROR:  No association Found for Name: " + name);
		  }

        return asList;
    }


    /**
     * This method will return all the association objects for this object.
     * @return A map containing the copy of all the attribute names and associated object(s)
     */
    public Map getAssocsWA() throws RemoteException {
		// Keys here are the field names, plural throughout, unlike getAssocs:
		// "PrimaryPropertyGroups" here against "PrimaryPropertyGroup" there. Null lists are kept
		// as null values rather than left out.
		MapPool.instance();
		Map map = MapPool.getMap();

		map.put("Changes", this.Changes);
		map.put("CustomAssociations", this.CustomAssociations);
		map.put("Keywords", this.Keywords);
		map.put("Notes", this.Notes);
		map.put("OwningPages", this.OwningPages);
		map.put("Prompts", this.Prompts);
		map.put("ReferencedObjects", this.ReferencedObjects);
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
		map.put("Portlets", this.Portlets);
		map.put("PrimaryPropertyGroups", this.PrimaryPropertyGroups);
		map.put("Properties", this.Properties);
		map.put("PropertySets", this.PropertySets);
		map.put("ResponsibleParties", this.ResponsibleParties);
		map.put("SourceTransformations", this.SourceTransformations);
		map.put("SpecSourceTransformations", this.SpecSourceTransformations);
		map.put("SpecTargetTransformations", this.SpecTargetTransformations);
		map.put("Timestamps", this.Timestamps);
		map.put("Trees", this.Trees);
		map.put("UsedByPrototypes", this.UsedByPrototypes);
		map.put("Variables", this.Variables);


        return map;
    }


    // ****************************************************************** //
    // **************  getter  and  setter  methods   ******************* //
    // ****************************************************************** //		

    /**
     * This method will return a value for the ColumnWidth attribute.
     * @return The column Width attribute for this object
     */
    public String getColumnWidth() throws RemoteException {
		// The field is read only after populateAttributes has been given its current state.
		// getColumnWidthState skips that call and returns the state as held.
		populateAttributes(ColumnWidthState);

        return ColumnWidth;
    }

    /**
     * This method will return the state of the specified ColumnWidth attribute.
     * @return The column Width State for this object
     */
    public int getColumnWidthState() throws RemoteException {
        return ColumnWidthState;
    }

    /**
     * This method will return the maximum length to be used when setting the ColumnWidth attribute.
     * @return The max length of Column Width attribute for this object
     */
    public int getColumnWidthMaxLength() throws RemoteException {
        return ColumnWidthMaxLength;
    }

    /**
     * This method will return a value for the NumberOfPortlets attribute.
     * @return The Number Of Portlets attribute for this object
     */
    public int getNumberOfPortlets() throws RemoteException {
		populateAttributes(NumberOfPortletsState);

        return NumberOfPortlets;
    }

    /**
     * This method will return the state of the specified NumberOfPortlets attribute.
     * @return The Number Of Portlets State for this object
     */
    public int getNumberOfPortletsState() throws RemoteException {
        return NumberOfPortletsState;
    }

    /**
     * This method will set a value for the ColumnWidth attribute.
     * @param strValue The value of the 'Column Width' attribute to be set.
     */
    public void setColumnWidth(String strValue) throws RemoteException {
		// This always marks the attribute and the object changed and adds this object to the
		// change list, even when the new value equals the old one. A null value is stored as
		// given.
		this.ColumnWidth = strValue;
	 	setColumnWidthState(1);
		setState(1);
        addElementToChangeList(this);

    }

    /**
     * This method will set a value with the specified state for the ColumnWidth attribute.
     * @param strValue The value of the 'Column Width' attribute to be set.
     * @param i The state of the 'Column Width' attribute to be set.
     */
    public void setColumnWidth(String strValue, int i) throws RemoteException {
		this.ColumnWidth = strValue;
        setColumnWidthState(i);

        // This is a bit test, not an equality test. States 1 and 3 mark the object changed and add
        // it to the change list, while 0 and 2 only store the value and the state.
        if ((i & 1) > 0) {
			setState(1);
            addElementToChangeList(this);
        }

    }

    /**
     * This method will set a value for the ColumnWidthState attribute.
     * @param i The state of the 'Column Width' attribute to be set.
     */
    public void setColumnWidthState(int i) throws RemoteException {
        // Unlike the value setters, this neither calls setState(1) nor adds the object to the
        // change list.
        this.ColumnWidthState = i;
    }

    /**
     * This method will set a value for the NumberOfPortlets attribute.
     * @param i The value of the 'Number Of Portlets' attribute to be set.
     */
    public void setNumberOfPortlets(int i) throws RemoteException {
		this.NumberOfPortlets = i;
	 	setNumberOfPortletsState(1);
		setState(1);
        addElementToChangeList(this);

    }

    /**
     * This method will set a value with the specified state for the NumberOfPortlets attribute.
     * @param i The value of the 'Number Of Portlets' attribute to be set.
     * @param state The state of the 'Number Of Portlets' attribute to be set.
     */
    public void setNumberOfPortlets(int i, int state) throws RemoteException {
		// Only odd states mark the object changed, the same bit test as in setColumnWidth(String,
		// int).
		this.NumberOfPortlets = i;
        setNumberOfPortletsState(state);

        if ((state & 1) > 0) {
			setState(1);
            addElementToChangeList(this);
        }

    }

    /**
     * This method will set a value for the NumberOfPortlets attribute.
     * @param strValue The value of the 'Number Of Portlets' attribute to be set.
     */
    public void setNumberOfPortlets(String strValue) throws RemoteException {
		// Null or empty text stores 0. Integer.parseInt throws NumberFormatException for text such
		// as " 5", "5.0" or "2147483648", which is outside the int range. The throw happens before
		// the field, the state or the change list is touched.
		if (strValue != null && strValue.length() > 0)
			this.NumberOfPortlets = Integer.parseInt(strValue);
		else
			this.NumberOfPortlets = 0;

	 	setNumberOfPortletsState(1);
		setState(1);
        addElementToChangeList(this);

    }

    /**
     * This method will set a value with the specified state for the NumberOfPortlets attribute.
     * @param strValue The value of the 'Number Of Portlets' attribute to be set.
     * @param i The state of the 'Number Of Portlets' attribute to be set.
     */
    public void setNumberOfPortlets(String strValue, int i) throws RemoteException {
		// Parsing follows the one-argument overload. On a parse failure the state passed in is not
		// applied either.
		if (strValue != null && strValue.length() > 0)
			this.NumberOfPortlets = Integer.parseInt(strValue);
		else
			this.NumberOfPortlets = 0;

        setNumberOfPortletsState(i);

        if ((i & 1) > 0) {
			setState(1);
            addElementToChangeList(this);
        }

    }

    /**
     * This method will set a value for the NumberOfPortletsState attribute.
     * @param i The state of the 'Number Of Portlets' attribute to be set.
     */
    public void setNumberOfPortletsState(int i) throws RemoteException {
        // Like setColumnWidthState, this touches only the state.
        this.NumberOfPortletsState = i;
    }


}
