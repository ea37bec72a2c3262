/*
 * Presents a transformation's metadata to remote callers. It copies scalar attributes and their
 * states into maps taken from MapPool, and writes attribute maps back through per-field setters.
 * It also routes association lists by name to typed getters and setters. Most fields and accessors
 * come from the parent class; this class adds the Steps association, which is loaded from the
 * object store under type "Transformations-Steps". Before it is returned, Steps is tagged with
 * that type, this object as parent and the "0*0*00" properties. Assigning Steps can set this
 * object's state to 1 and queue it on the change list, and resetStates clears this object and
 * Steps together.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.Transformation;

import java.rmi.RemoteException;
import java.util.Map;

public class TransformationImpl extends AbstractTransformationImpl implements Transformation {

	/**
	 * Holds the step association list. It stays null until getSteps, getSteps(boolean) or a
	 * setSteps call fills it, and it is read directly (possibly null) by getAssocs and
	 * getAssocsWA.
	 */
	protected AssociationList Steps;
	

	public TransformationImpl() throws RemoteException {
	}
	
	public void initializeRequiredObjects() throws RemoteException
	{
		// Adds no Transformation-specific work; every required-object setup comes from the parent.
		super.initializeRequiredObjects();
		
	}
	
	public void initializePredObjects() throws RemoteException
	{
		// Only delegates to the parent, like initializeRequiredObjects.
		super.initializePredObjects();
		
	}
	
	/**
	 * Resets the state values of this object and its associations
	 */
	public void resetStates() throws RemoteException
	{
		// The parent resets the state it owns first; Steps is declared only in this class, so it
		// is reset here.
		super.resetStates();
		if(Steps != null)
		{
			// Skipped when Steps was never loaded or set, so an untouched association is not
			// created just to reset it.
			Steps.resetState(1, true);
		}
		// Runs last, so this object ends at state 0 even if resetting Steps changed its state
		// along the way.
		setState(0);
	}
	
	/**
	 * getAttrs() method returns a Map instance 
	 * containing all Attributes associated with the object
	 */
	public Map getAttrs() throws RemoteException {
        // The result of instance() is discarded; the map itself comes from the static getMap()
        // call.
        MapPool.instance();
        Map attribute_map = MapPool.getMap();
         
		// Keys are the same attribute names that setAttrs and getAttrsStates use, so a caller can
		// pair the value and state of each attribute by key.
		attribute_map.put("Name", m_strName);
		attribute_map.put("Desc", m_strDesc);
		attribute_map.put("Id",  m_strFQID);
		attribute_map.put("MetadataCreated",  m_strMetadataCreated);
		attribute_map.put("MetadataUpdated",  m_strMetadataUpdated);
		// Boolean-style fields go through Converter.toString, so every value in this map is in
		// string form, whereas getAttrsStates puts Integer states under the same keys.
		attribute_map.put("IsActive", Converter.toString(IsActive));
		attribute_map.put("TransformRole", TransformRole);
		attribute_map.put("IsUserDefined", Converter.toString(IsUserDefined));
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);

    	return attribute_map;
	}
	
	/**
	 * setAttrs() method sets values against the Attribute list identified by the Map
	 */
	public void setAttrs(Map attrMap) throws RemoteException {
			// Every key is optional: when it is missing or maps to null, that attribute is left
			// unchanged. When a value is present it must be an MdObjectAttribute, or the cast
			// throws ClassCastException. Both its value and its state are passed to the setter.
			MdObjectAttribute name = (MdObjectAttribute) attrMap.get("Name");
			if (null != name)
			{
				setName(name.getAttributeValue(), name.getAttributeState());
			}
			name = null;
			MdObjectAttribute desc = (MdObjectAttribute) attrMap.get("Desc");
			if (null != desc)
			{
				setDesc(desc.getAttributeValue(), desc.getAttributeState());
			}
			desc = null;
			// The incoming state is passed to setId as given, even though getAttrsStates always
			// reports the Id state as 2.
			MdObjectAttribute id = (MdObjectAttribute) attrMap.get("Id");
			if (null != id)
			{
				setId(id.getAttributeValue(), id.getAttributeState());
			}
			id = null;
			MdObjectAttribute created = (MdObjectAttribute) attrMap.get("MetadataCreated");
			if (null != created)
			{
				setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
			}
			created = null;
			MdObjectAttribute updated = (MdObjectAttribute) attrMap.get("MetadataUpdated");
			if (null != updated)
			{
				setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
			}
			updated = null;
			MdObjectAttribute IsActiveAttr = (MdObjectAttribute) attrMap.get("IsActive");
			if (null != IsActiveAttr)
			{
				setIsActive(IsActiveAttr.getAttributeValue(), IsActiveAttr.getAttributeState());
			}
			IsActiveAttr = null;
			MdObjectAttribute TransformRoleAttr = (MdObjectAttribute) attrMap.get("TransformRole");
			if (null != TransformRoleAttr)
			{
				setTransformRole(TransformRoleAttr.getAttributeValue(), TransformRoleAttr.getAttributeState());
			}
			TransformRoleAttr = null;
			MdObjectAttribute IsUserDefinedAttr = (MdObjectAttribute) attrMap.get("IsUserDefined");
			if (null != IsUserDefinedAttr)
			{
				setIsUserDefined(IsUserDefinedAttr.getAttributeValue(), IsUserDefinedAttr.getAttributeState());
			}
			IsUserDefinedAttr = null;
			MdObjectAttribute LockedByAttr = (MdObjectAttribute) attrMap.get("LockedBy");
			if (null != LockedByAttr)
			{
				setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
			}
			LockedByAttr = null;
			MdObjectAttribute ChangeStateAttr = (MdObjectAttribute) attrMap.get("ChangeState");
			if (null != ChangeStateAttr)
			{
				setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
			}
			ChangeStateAttr = null;
	}

	
	/**
	 * getAttrsStates() method returns a Map instance 
	 * containing all Attributes states associated with the object
	 */
	public Map getAttrsStates() throws RemoteException {

        MapPool.instance();
        Map attribute_map = MapPool.getMap();
         
		// Each stored state field is boxed through Converter.toInteger, so callers read one
		// Integer per attribute key.
		attribute_map.put("Name", Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", Converter.toInteger(m_strDescState));
		// Unlike the other keys, Id is not read from a field: this method reports the constant 2
		// for it every time.
		attribute_map.put("Id", Converter.toInteger(2));
		attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("IsActive", Converter.toInteger(IsActiveState));
		attribute_map.put("TransformRole", Converter.toInteger(TransformRoleState));
		attribute_map.put("IsUserDefined", Converter.toInteger(IsUserDefinedState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
        
    	return attribute_map;
	}

	/**
	 * getAssocs() method returns a Map instance 
	 * containing all Associations associated with the object
	 */
	public Map getAssocs() throws RemoteException {

        // Values are the raw fields. Any association not yet loaded or set appears here as a null
        // value, not as an empty list.
        MapPool.instance();
        Map association_map = MapPool.getMap();
         
		// Keys in this map match the names that setMdObjectAssociation and getMdObjectAssociation
		// accept. Three of them are singular: "SourceCode", "UsingPrototype" and
		// "PrimaryPropertyGroup".
		association_map.put("Changes", Changes);
		association_map.put("ComputeLocations", ComputeLocations);
		association_map.put("DeployedComponents", DeployedComponents);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("SourceCode", SourceCodes);
		association_map.put("SourceSpecifications", SourceSpecifications);
		association_map.put("TargetSpecifications", TargetSpecifications);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("TransformationSources", TransformationSources);
		association_map.put("UsingPrototype", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
		association_map.put("Customizers", Customizers);
		association_map.put("Documents", Documents);
		association_map.put("Extensions", Extensions);
		association_map.put("ExternalIdentities", ExternalIdentities);
		association_map.put("Groups", Groups);
		association_map.put("Implementors", Implementors);
		association_map.put("LocalizedAttributes", LocalizedAttributes);
		association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		association_map.put("Properties", Properties);
		association_map.put("PropertySets", PropertySets);
		association_map.put("ResponsibleParties", ResponsibleParties);
		association_map.put("SourceTransformations", SourceTransformations);
		association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		association_map.put("Steps", Steps);
		association_map.put("SubstitutionVariables", SubstitutionVariables);
		association_map.put("Timestamps", Timestamps);
		association_map.put("TransformationTargets", TransformationTargets);
		association_map.put("Trees", Trees);
		association_map.put("TriggeredEvents", TriggeredEvents);
		association_map.put("TriggeringEvents", TriggeringEvents);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("Variables", Variables);
        
    	return association_map;
	}

	/**
	 * setMdObjectAssociation() method sets the association list 
	 * matching the association name of the given list
	 */
	public void setMdObjectAssociation(AssociationList inList) throws RemoteException {
		// A null inList throws NullPointerException here. The name is compared with case-sensitive
		// equals, so "steps" would not match "Steps".
		String associationName = inList.getAssociationName();

		// Each branch hands the list to the typed setter for that association. For example, a list
		// named "Steps" goes to setSteps(list), which may set this object's state to 1 and queue
		// it on the change list.
		if (associationName.equals("Changes"))
		{
			setChanges(inList);
		}
		else if (associationName.equals("ComputeLocations"))
		{
			setComputeLocations(inList);
		}
		else if (associationName.equals("DeployedComponents"))
		{
			setDeployedComponents(inList);
		}
		else if (associationName.equals("Keywords"))
		{
			setKeywords(inList);
		}
		else if (associationName.equals("Notes"))
		{
			setNotes(inList);
		}
		else if (associationName.equals("SourceCode"))
		{
			setSourceCodes(inList);
		}
		else if (associationName.equals("SourceSpecifications"))
		{
			setSourceSpecifications(inList);
		}
		else if (associationName.equals("TargetSpecifications"))
		{
			setTargetSpecifications(inList);
		}
		else if (associationName.equals("TargetTransformations"))
		{
			setTargetTransformations(inList);
		}
		else if (associationName.equals("TransformationSources"))
		{
			setTransformationSources(inList);
		}
		else if (associationName.equals("UsingPrototype"))
		{
			setUsingPrototypes(inList);
		}
		else if (associationName.equals("AccessControls"))
		{
			setAccessControls(inList);
		}
		else if (associationName.equals("Customizers"))
		{
			setCustomizers(inList);
		}
		else if (associationName.equals("Documents"))
		{
			setDocuments(inList);
		}
		else if (associationName.equals("Extensions"))
		{
			setExtensions(inList);
		}
		else if (associationName.equals("ExternalIdentities"))
		{
			setExternalIdentities(inList);
		}
		else if (associationName.equals("Groups"))
		{
			setGroups(inList);
		}
		else if (associationName.equals("Implementors"))
		{
			setImplementors(inList);
		}
		else if (associationName.equals("LocalizedAttributes"))
		{
			setLocalizedAttributes(inList);
		}
		else if (associationName.equals("PrimaryPropertyGroup"))
		{
			setPrimaryPropertyGroups(inList);
		}
		else if (associationName.equals("Properties"))
		{
			setProperties(inList);
		}
		else if (associationName.equals("PropertySets"))
		{
			setPropertySets(inList);
		}
		else if (associationName.equals("ResponsibleParties"))
		{
			setResponsibleParties(inList);
		}
		else if (associationName.equals("SourceTransformations"))
		{
			setSourceTransformations(inList);
		}
		else if (associationName.equals("SpecSourceTransformations"))
		{
			setSpecSourceTransformations(inList);
		}
		else if (associationName.equals("SpecTargetTransformations"))
		{
			setSpecTargetTransformations(inList);
		}
		else if (associationName.equals("Steps"))
		{
			setSteps(inList);
		}
		else if (associationName.equals("SubstitutionVariables"))
		{
			setSubstitutionVariables(inList);
		}
		else if (associationName.equals("Timestamps"))
		{
			setTimestamps(inList);
		}
		else if (associationName.equals("TransformationTargets"))
		{
			setTransformationTargets(inList);
		}
		else if (associationName.equals("Trees"))
		{
			setTrees(inList);
		}
		else if (associationName.equals("TriggeredEvents"))
		{
			setTriggeredEvents(inList);
		}
		else if (associationName.equals("TriggeringEvents"))
		{
			setTriggeringEvents(inList);
		}
		else if (associationName.equals("UsedByPrototypes"))
		{
			setUsedByPrototypes(inList);
		}
		else if (associationName.equals("Variables"))
		{
			setVariables(inList);
		}
        else
        {
        	// An unknown name only prints an error line; no association is changed and no
        	// exception is thrown, so the caller gets no failure signal.
        	getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
        }
	}

	/**
	 * getMdObjectAssociation() method returns the AssociationList 
	 * of this object matching the Name passed, or null if there is none
	 */
	public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException {
		// Every branch calls the typed getter with false, so none of them triggers a server fetch.
		// For "Steps", that means an empty local list is created when none exists yet.
		if (associationName.equals("Changes"))
		{
			return getChanges(false);
		}
		else if (associationName.equals("ComputeLocations"))
		{
			return getComputeLocations(false);
		}
		else if (associationName.equals("DeployedComponents"))
		{
			return getDeployedComponents(false);
		}
		else if (associationName.equals("Keywords"))
		{
			return getKeywords(false);
		}
		else if (associationName.equals("Notes"))
		{
			return getNotes(false);
		}
		else if (associationName.equals("SourceCode"))
		{
			return getSourceCodes(false);
		}
		else if (associationName.equals("SourceSpecifications"))
		{
			return getSourceSpecifications(false);
		}
		else if (associationName.equals("TargetSpecifications"))
		{
			return getTargetSpecifications(false);
		}
		else if (associationName.equals("TargetTransformations"))
		{
			return getTargetTransformations(false);
		}
		else if (associationName.equals("TransformationSources"))
		{
			return getTransformationSources(false);
		}
		else if (associationName.equals("UsingPrototype"))
		{
			return getUsingPrototypes(false);
		}
		else if (associationName.equals("AccessControls"))
		{
			return getAccessControls(false);
		}
		else if (associationName.equals("Customizers"))
		{
			return getCustomizers(false);
		}
		else if (associationName.equals("Documents"))
		{
			return getDocuments(false);
		}
		else if (associationName.equals("Extensions"))
		{
			return getExtensions(false);
		}
		else if (associationName.equals("ExternalIdentities"))
		{
			return getExternalIdentities(false);
		}
		else if (associationName.equals("Groups"))
		{
			return getGroups(false);
		}
		else if (associationName.equals("Implementors"))
		{
			return getImplementors(false);
		}
		else if (associationName.equals("LocalizedAttributes"))
		{
			return getLocalizedAttributes(false);
		}
		else if (associationName.equals("PrimaryPropertyGroup"))
		{
			return getPrimaryPropertyGroups(false);
		}
		else if (associationName.equals("Properties"))
		{
			return getProperties(false);
		}
		else if (associationName.equals("PropertySets"))
		{
			return getPropertySets(false);
		}
		else if (associationName.equals("ResponsibleParties"))
		{
			return getResponsibleParties(false);
		}
		else if (associationName.equals("SourceTransformations"))
		{
			return getSourceTransformations(false);
		}
		else if (associationName.equals("SpecSourceTransformations"))
		{
			return getSpecSourceTransformations(false);
		}
		else if (associationName.equals("SpecTargetTransformations"))
		{
			return getSpecTargetTransformations(false);
		}
		else if (associationName.equals("Steps"))
		{
			return getSteps(false);
		}
		else if (associationName.equals("SubstitutionVariables"))
		{
			return getSubstitutionVariables(false);
		}
		else if (associationName.equals("Timestamps"))
		{
			return getTimestamps(false);
		}
		else if (associationName.equals("TransformationTargets"))
		{
			return getTransformationTargets(false);
		}
		else if (associationName.equals("Trees"))
		{
			return getTrees(false);
		}
		else if (associationName.equals("TriggeredEvents"))
		{
			return getTriggeredEvents(false);
		}
		else if (associationName.equals("TriggeringEvents"))
		{
			return getTriggeringEvents(false);
		}
		else if (associationName.equals("UsedByPrototypes"))
		{
			return getUsedByPrototypes(false);
		}
		else if (associationName.equals("Variables"))
		{
			return getVariables(false);
		}
        else
        {
        	// An unknown name prints an error and returns null, so callers must handle null as
        	// well as an empty list.
        	getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
        	return null;
        }
	}

	public Map getAssocsWA() throws RemoteException
	{
        MapPool.instance();
        // Holds the same association fields as getAssocs, but keys three entries in plural form
        // ("SourceCodes", "UsingPrototypes", "PrimaryPropertyGroups"). Those three keys do not
        // match the names accepted by setMdObjectAssociation.
        Map association_map = MapPool.getMap();
         
		association_map.put("Changes", Changes);
		association_map.put("ComputeLocations", ComputeLocations);
		association_map.put("DeployedComponents", DeployedComponents);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("SourceCodes", SourceCodes);
		association_map.put("SourceSpecifications", SourceSpecifications);
		association_map.put("TargetSpecifications", TargetSpecifications);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("TransformationSources", TransformationSources);
		association_map.put("UsingPrototypes", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
		association_map.put("Customizers", Customizers);
		association_map.put("Documents", Documents);
		association_map.put("Extensions", Extensions);
		association_map.put("ExternalIdentities", ExternalIdentities);
		association_map.put("Groups", Groups);
		association_map.put("Implementors", Implementors);
		association_map.put("LocalizedAttributes", LocalizedAttributes);
		association_map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		association_map.put("Properties", Properties);
		association_map.put("PropertySets", PropertySets);
		association_map.put("ResponsibleParties", ResponsibleParties);
		association_map.put("SourceTransformations", SourceTransformations);
		association_map.put("SpecSourceTransformations", SpecSourceTransformations);
		association_map.put("SpecTargetTransformations", SpecTargetTransformations);
		association_map.put("Steps", Steps);
		association_map.put("SubstitutionVariables", SubstitutionVariables);
		association_map.put("Timestamps", Timestamps);
		association_map.put("TransformationTargets", TransformationTargets);
		association_map.put("Trees", Trees);
		association_map.put("TriggeredEvents", TriggeredEvents);
		association_map.put("TriggeringEvents", TriggeringEvents);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("Variables", Variables);
        
    	return association_map;
	}

	/**
	 * Loads Steps on first use, and otherwise reloads it only when the held list reports
	 * isGoToServerForAssoc. A list that does not report this is returned as it is, without
	 * contacting the server.
	 */
	public AssociationList getSteps() throws RemoteException, MdException
	{
		if (Steps == null)
		{
			// If the store returns null, Steps stays null; the type check below then skips, and
			// null is returned.
			Steps = getAssociatedObjects("Transformations-Steps", "Steps", false, "0*0*00", this);
		}
		else if (Steps.isGoToServerForAssoc())
		{
        	//AssociationList holds the filtered step associations
            AssociationList tempList = Steps;                                 
            // The previous list object is kept in tempList, and it, not the fresh server list,
            // becomes Steps again at the end.
            Steps = getAssociatedObjects("Transformations-Steps", "Steps", false, "0*0*00", this);
            // Walks the server list backwards and inserts each entry at index 0. Server entries
            // therefore end up in server order, ahead of tempList's leftover entries. Example:
            // server [A,B,C] merged into local [B,X] gives [C,B,X], then [B,C,X], then [A,B,C,X].
            // A null server result gives a start index of -1, so the loop is skipped and the local
            // list is kept as it was.
            for (int i = (Steps == null ? -1 : Steps.size() - 1) ; i >=0 ; i--)
            {
            	CMetadata lObject = (CMetadata)Steps.get(i);
                if (tempList.contains(lObject))                               
                {
                	//move the element already present in the filtered associationList to the front
                	//so that the local object, with its updates, is kept
                    tempList.removeElement(lObject, false);                      
                    // Passing false to removeElement and insertElementAt moves the entry without
                    // the change tracking that true would request on this list.
                    tempList.insertElementAt(lObject, 0, false);                 
                }
                else if (tempList.getDeletedItems() == null || !(tempList.getDeletedItems().contains(lObject.getFQID())))
                {
                	//if the deleted list contains the object FQID then it is not added to the tempList
                	tempList.insertElementAt(lObject, 0, false);                 
                }
            }
            // Steps is pointed back at the merged local list, so references callers already hold
            // to that list stay current.
            Steps = tempList;
            //reset the go-to-server flag for this association
            Steps.resetState(32);  
		}
		// Lists built elsewhere may arrive without an association type. In that case this block
		// stamps the type, parent and properties that the loader above would have given them.
		if (Steps != null && Steps.getAssociationType() == null)
		{
			Steps.setAssociationType("Transformations-Steps");
			Steps.setIsPredAssoc(false);
			Steps.setParent(this);
			Steps.setProperties("0*0*00");
		}
		return Steps;
	}
	
	public AssociationList getSteps(boolean fGoToServer) throws RemoteException, MdException
	{
		// true always replaces the held list with a fresh server result, discarding the previous
		// list object. false never contacts the server and only creates an empty list when none
		// exists.
		if (fGoToServer)
			Steps = getAssociatedObjects("Transformations-Steps", "Steps", false, "0*0*00", this);
		else
		{
			if (Steps == null)
				Steps = new AssociationList("Transformations-Steps", "Steps", false, "0*0*00", this);
		}
		// Only a server result can still lack a type here, since the constructor call on the false
		// path already receives the type.
		if (Steps != null && Steps.getAssociationType() == null)
		{
			Steps.setAssociationType("Transformations-Steps");
			Steps.setIsPredAssoc(false);
			Steps.setParent(this);
			Steps.setProperties("0*0*00");
		}
		return Steps;
	}
	
	/**
	 * Replaces the held list outright. Passing null clears Steps, and this object's state is left
	 * unchanged.
	 */
	public void setSteps(AssociationList list) throws RemoteException
	{
		Steps = list;
		if (Steps != null)
		{
			// Type, parent and properties are set, and updateOppositeSideAssn is called, only when
			// the list has no type yet. An already-typed list keeps its own settings, and the
			// opposite side is not updated here.
			if (Steps.getAssociationType() == null)
			{
				Steps.setAssociationType("Transformations-Steps");
				Steps.setIsPredAssoc(false);
				Steps.setParent(this);
				Steps.setProperties("0*0*00");
				Steps.updateOppositeSideAssn();
			}
			// This object is set to state 1 and queued when the list's state is non-zero with bit
			// 1 clear. Example: list state 2 gives 2&1=0, so it is marked. State 3 gives 1, so it
			// is not; state 0 also leaves it unmarked.
			if (((Steps.getState() & 1) <= 0) && Steps.getState() != 0)
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}
    
	/**
	 * Sets the Steps association and applies the given state to the list
	 */
	public void setSteps(AssociationList list, int state) throws RemoteException
	{
		// Unlike setSteps(list), this version decides from the state argument rather than from the
		// list's own state.
		Steps = list;
		if (Steps != null && Steps.getAssociationType() == null)
		{
			Steps.setAssociationType("Transformations-Steps");
			Steps.setIsPredAssoc(false);
			Steps.setParent(this);
			Steps.setProperties("0*0*00");
			Steps.updateOppositeSideAssn();
		}
		// Any state other than 1 sets this object to 1 and queues it, even when list is null.
		// Passing exactly 1 leaves this object's own state and the change list untouched.
		if(state != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
    	if(Steps != null)
    	{
			// The given state overwrites the list's own state last, after the type stamping and
			// updateOppositeSideAssn call above.
			Steps.setState(state);
    	}
	}

}
