/*
 * Holds one ITMap metadata object for remote callers. It keeps its own descriptor string with a
 * change state, plus name, description, id, timestamp, lock and change-state attributes and a
 * fixed set of named association lists held in fields not declared here. Attributes are read out
 * by getAttrs and getAttrsStates as name-keyed maps taken from MapPool, and written back through
 * setAttrs as MdObjectAttribute values, each paired with a state. Associations are read or
 * replaced one at a time by name, or read all at once through getAssocs and getAssocsWA, which key
 * two of the lists differently. Setting the descriptor with a modified state sets the object state
 * to 1 and queues the object in the change list, while resetStates moves a nonzero descriptor
 * state to 2 and the object state back to 0.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.ITMap;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Adds only the descriptor attribute on top of RootImpl; every other attribute and association
 * field used below is declared outside this class.
 */
public class ITMapImpl extends RootImpl implements ITMap
{
	/**
	 * Starts as an empty string rather than null, so getAttrs puts an empty string into the map
	 * before any setter has run.
	 */
	protected String 		descriptor      			= "";
	/**
	 * Descriptor state code: 0 until the descriptor is set, 1 after the one-argument setter, and
	 * moved to 2 by resetStates once nonzero; the two-argument setter stores whatever code the
	 * caller passes.
	 */
	protected int    		descriptorState				= 0;
	
	/**
	 * Reported to callers only through getdescriptorMaxLength.
	 */
	protected final int descriptorMaxLength = 200;

    public ITMapImpl() throws RemoteException
    {
        super();
    }

	/**
	 * Adds no work of its own beyond RootImpl's version, and neither does initializePredObjects
	 * below.
	 */
	public void initializeRequiredObjects() throws RemoteException
	{
		super.initializeRequiredObjects();
	}

	public void initializePredObjects() throws RemoteException
	{
		super.initializePredObjects();
	}

     /**
      * Runs RootImpl's reset first and then sets the object state to 0 last, so that call decides
      * the final state. A descriptor at state 1 or 3 ends at 2, while one never set stays at 0.
      */
     public void resetStates() throws RemoteException
    {
        super.resetStates();
		if(descriptorState != 0)
			setdescriptorState(2);
		setState(0);
	}

	/**
	 * Fills a pooled map with the current raw values keyed by attribute name; the descriptor key
	 * is the lower-case "descriptor" that setAttrs also reads.
	 */
	public Map getAttrs() throws RemoteException
 	{
        Map attribute_map = null;
        // The object returned by instance() is discarded; the map itself comes from the static
        // getMap.
        MapPool.instance();
        attribute_map = MapPool.getMap();
		attribute_map.put("Name", 				m_strName);
		attribute_map.put("Desc", 				m_strDesc);
		attribute_map.put("Id", 				m_strFQID);
		attribute_map.put("MetadataCreated", 	m_strMetadataCreated);
		attribute_map.put("MetadataUpdated", 	m_strMetadataUpdated);
		attribute_map.put("descriptor", 				descriptor);
		attribute_map.put("LockedBy", LockedBy);
		attribute_map.put("ChangeState", ChangeState);
        return attribute_map;
	} 

   /**
    * Each present key must map to an MdObjectAttribute, or the cast throws ClassCastException.
    * Absent keys are skipped, so a partial map updates only the attributes it names. For the
    * descriptor, state 2 stores the text without marking the object changed, while 1 or 3 marks
    * it.
    */
   public void setAttrs(Map attrMap) throws RemoteException
   {
   MdObjectAttribute attribute = null;
    	attribute = (MdObjectAttribute)attrMap.get("Name");
		if(attribute != null )
            setName(attribute.getAttributeValue(), attribute.getAttributeState());
        attribute = null;
   		
    	attribute = (MdObjectAttribute)attrMap.get("Desc");
		if(attribute != null )
            setDesc(attribute.getAttributeValue(), attribute.getAttributeState());
        attribute = null;
   		
    	attribute = (MdObjectAttribute)attrMap.get("Id");
		if(attribute != null )
            setId(attribute.getAttributeValue(), attribute.getAttributeState());
        attribute = null;
   		
    	attribute = (MdObjectAttribute)attrMap.get("MetadataCreated");
		if(attribute != null )
            setMetadataCreated(attribute.getAttributeValue(), attribute.getAttributeState());
        attribute = null;
   		
    	attribute = (MdObjectAttribute)attrMap.get("MetadataUpdated");
		if(attribute != null )
            setMetadataUpdated(attribute.getAttributeValue(), attribute.getAttributeState());
        attribute = null;
   		
    	attribute = (MdObjectAttribute)attrMap.get("descriptor");
		if(attribute != null )
            setdescriptor(attribute.getAttributeValue(), attribute.getAttributeState());
        attribute = null;
   		
    	attribute = (MdObjectAttribute)attrMap.get("LockedBy");
		if(attribute != null )
            setLockedBy(attribute.getAttributeValue(), attribute.getAttributeState());
        attribute = null;
   		
    	attribute = (MdObjectAttribute)attrMap.get("ChangeState");
		if(attribute != null )
            setChangeState(attribute.getAttributeValue(), attribute.getAttributeState());
        attribute = null;
   		
   }

	/**
	 * Uses the same keys as getAttrs, but maps each one to its state code passed through
	 * Converter.toInteger instead of to its value.
	 */
	public Map getAttrsStates() throws RemoteException
 	{
        Map attribute_map = null;
        MapPool.instance();
        attribute_map = MapPool.getMap();
		attribute_map.put("Name", 				Converter.toInteger(m_strNameState));
		attribute_map.put("Desc", 				Converter.toInteger(m_strDescState));
		// Id is always reported as state 2 here, whatever state setId was given.
		attribute_map.put("Id", 	Converter.toInteger(2));
		attribute_map.put("MetadataCreated", 	Converter.toInteger(m_strMetadataCreatedState));
		attribute_map.put("MetadataUpdated", 	Converter.toInteger(m_strMetadataUpdatedState));
		attribute_map.put("descriptor", 				Converter.toInteger(descriptorState));
		attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
		attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
        return attribute_map;
	} 

      /**
       * Keys here use the singular names UsingPrototype and PrimaryPropertyGroup, which are the
       * same names setMdObjectAssociation and getMdObjectAssociation accept. The map holds
       * references to this object's own list fields.
       */
      public Map getAssocs() throws RemoteException {
        Map association_map = null;
        MapPool.instance();
        association_map = MapPool.getMap();
		association_map.put("Changes", Changes);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("UsingPrototype", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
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
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("Variables", Variables);
        return association_map;
        }

      /**
       * Chooses the setter from the list's own association name, testing names in the same order
       * as getAssocs and returning at the first match. A null name throws NullPointerException at
       * the first equals call.
       */
      public void setMdObjectAssociation(AssociationList inList) throws RemoteException{
        String associationName = inList.getAssociationName();
        if(associationName.equals("Changes")){
            setChanges (inList);
            return;
            }
        if(associationName.equals("Keywords")){
            setKeywords (inList);
            return;
            }
        if(associationName.equals("Notes")){
            setNotes (inList);
            return;
            }
        if(associationName.equals("TargetTransformations")){
            setTargetTransformations (inList);
            return;
            }
        if(associationName.equals("UsingPrototype")){
            setUsingPrototypes(inList);
            return;
            }
		if(associationName.equals("AccessControls")){
			setAccessControls(inList);
			return;
			}
		if(associationName.equals("Documents")){
			setDocuments(inList);
			return;
			}
		if(associationName.equals("Extensions")){
			setExtensions(inList);
			return;
			}
		if(associationName.equals("ExternalIdentities")){
			setExternalIdentities(inList);
			return;
			}
		if(associationName.equals("Groups")){
			setGroups(inList);
			return;
			}
		if(associationName.equals("Implementors")){
			setImplementors(inList);
			return;
			}
		if(associationName.equals("LocalizedAttributes")){
			setLocalizedAttributes(inList);
			return;
			}
		if(associationName.equals("PrimaryPropertyGroup")){
			setPrimaryPropertyGroups(inList);
			return;
			}
		if(associationName.equals("Properties")){
			setProperties(inList);
			return;
			}
		if(associationName.equals("PropertySets")){
			setPropertySets(inList);
			return;
			}
		if(associationName.equals("ResponsibleParties")){
			setResponsibleParties(inList);
			return;
			}
		if(associationName.equals("SourceTransformations")){
			setSourceTransformations(inList);
			return;
			}
		if(associationName.equals("SpecSourceTransformations")){
			setSpecSourceTransformations(inList);
			return;
			}
		if(associationName.equals("SpecTargetTransformations")){
			setSpecTargetTransformations(inList);
			return;
			}
		if(associationName.equals("Timestamps")){
			setTimestamps(inList);
			return;
			}
		if(associationName.equals("Trees")){
			setTrees(inList);
			return;
			}
		if(associationName.equals("UsedByPrototypes")){
			setUsedByPrototypes(inList);
			return;
			}
		if(associationName.equals("Variables")){
			setVariables(inList);
			return;
			}
		// An unknown name, such as the plural UsingPrototypes from getAssocsWA, changes nothing
		// and only prints this error line.
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+associationName);
   }

   /**
    * Returns the list from the getter whose name matches, with every getter called with false;
    * names are tested in the same order and spelling as in setMdObjectAssociation.
    */
   public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException {
        if(associationName.equals("Changes"))
            return getChanges(false);
        if(associationName.equals("Keywords"))
            return getKeywords(false);
        if(associationName.equals("Notes"))
            return getNotes(false);
        if(associationName.equals("TargetTransformations"))
            return getTargetTransformations(false);
        if(associationName.equals("UsingPrototype"))
            return getUsingPrototypes(false);
		if(associationName.equals("AccessControls"))
			return getAccessControls(false);
		if(associationName.equals("Documents"))
			return getDocuments(false);
		if(associationName.equals("Extensions"))
			return getExtensions(false);
		if(associationName.equals("ExternalIdentities"))
			return getExternalIdentities(false);
		if(associationName.equals("Groups"))
			return getGroups(false);
		if(associationName.equals("Implementors"))
			return getImplementors(false);
		if(associationName.equals("LocalizedAttributes"))
			return getLocalizedAttributes(false);
		if(associationName.equals("PrimaryPropertyGroup"))
			return getPrimaryPropertyGroups(false);
		if(associationName.equals("Properties"))
			return getProperties(false);
		if(associationName.equals("PropertySets"))
			return getPropertySets(false);
		if(associationName.equals("ResponsibleParties"))
			return getResponsibleParties(false);
		if(associationName.equals("SourceTransformations"))
			return getSourceTransformations(false);
		if(associationName.equals("SpecSourceTransformations"))
			return getSpecSourceTransformations(false);
		if(associationName.equals("SpecTargetTransformations"))
			return getSpecTargetTransformations(false);
		if(associationName.equals("Timestamps"))
			return getTimestamps(false);
		if(associationName.equals("Trees"))
			return getTrees(false);
		if(associationName.equals("UsedByPrototypes"))
			return getUsedByPrototypes(false);
		if(associationName.equals("Variables"))
			return getVariables(false);
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+associationName);
	// An unknown name gives null after the error line rather than an exception, so callers must
	// check for null.
	return null;
   }

   /**
    * Holds the same lists as getAssocs, but under the plural keys UsingPrototypes and
    * PrimaryPropertyGroups. Those two keys are rejected by setMdObjectAssociation and
    * getMdObjectAssociation, so they cannot be passed straight back by name.
    */
   public Map getAssocsWA() throws RemoteException {
        Map association_map = null;
        MapPool.instance();
        association_map = MapPool.getMap();
		association_map.put("Changes", Changes);
		association_map.put("Keywords", Keywords);
		association_map.put("Notes", Notes);
		association_map.put("TargetTransformations", TargetTransformations);
		association_map.put("UsingPrototypes", UsingPrototypes);
		association_map.put("AccessControls", AccessControls);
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
		association_map.put("Timestamps", Timestamps);
		association_map.put("Trees", Trees);
		association_map.put("UsedByPrototypes", UsedByPrototypes);
		association_map.put("Variables", Variables);
        return association_map;
   }



	public String getdescriptor() throws RemoteException
	{
		return descriptor;
	}

	public int getdescriptorState() throws RemoteException
	{
		return descriptorState;
	}

	public int getdescriptorMaxLength() throws RemoteException
	{
		return descriptorMaxLength;
	}

	/**
	 * On every call, even when the text is unchanged, this sets descriptor state 1 and object
	 * state 1 and adds the object to the change list.
	 */
	public void setdescriptor(String indescriptor) throws RemoteException
	{
		descriptor = indescriptor;
		setdescriptorState(1);
        setState(1);
        addElementToChangeList(this);
	}

    /**
     * With state 2 the text is stored without marking the object; with state 1 or 3 the low bit is
     * set, so the object state becomes 1 and the object is queued.
     */
    public void setdescriptor(String indescriptor, int state) throws RemoteException
    {
        descriptor = indescriptor;
        setdescriptorState(state);
        // only a modified state marks the object as changed
        if((state & 1) > 0)
            {
            setState(1);
            addElementToChangeList(this);
            }
    }

	/**
	 * Stores the code only and touches neither the object state nor the change list, which is why
	 * resetStates can move the descriptor to 2 without marking the object again.
	 */
	public void setdescriptorState(int state) throws RemoteException
	{
		descriptorState = state;
	}
}
