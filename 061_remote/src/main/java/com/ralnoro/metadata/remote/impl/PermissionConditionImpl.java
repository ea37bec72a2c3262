/*
 * Represents a metadata object that adds one string attribute, Text, and one association,
 * OwningAccessControlEntrys, to the members inherited from SecondaryTypeImpl. Attributes travel
 * through maps taken from MapPool: setAttrs reads each value together with its state,
 * getUpdatedAttrs returns only attributes whose state is 1, and getAttrsStates reports every
 * state. Associations are reached by name through setMdObjectAssociation and
 * getMdObjectAssociation. Any setter that records a change sets the object state to 1 and adds the
 * object to the change list, and resetStates clears these marks again. The owning-entry list is
 * read from the server on first access, and when a re-read is requested the fresh list is merged
 * into the local one.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AccessControlEntry;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.PermissionCondition;

import java.util.Map;

/**
 * Only Text and the owning-entry list are declared here; every other association used in the map
 * and dispatch methods below is an inherited field.
 */
public class PermissionConditionImpl extends SecondaryTypeImpl implements
		PermissionCondition {
	
	// Attributes variables 
	protected String Text="";
    /**
     * State codes as this class uses them: 1 marks a local change that getUpdatedAttrs will
     * report. resetStates turns any nonzero state into 2 and leaves 0 as it is.
     */
    protected int TextState = 0;
    /**
     * Reported by getTextMaxLength only; neither setText overload checks the length, so longer
     * strings are stored unchanged.
     */
    protected final int TextMaxLength = 1000;

	// Assoc variables
    protected AssociationList OwningAccessControlEntrys;

	/**
	 * Has no body; all initial state comes from the field initializers and the superclass
	 * constructor.
	 */
	public PermissionConditionImpl() throws java.rmi.RemoteException {

	}

	/**
	 * The superclass entries are added first, then this one. The key is the plural field-style
	 * name, the same one getAssocsWA uses, not the singular association name used by getAssocs.
	 */
	public void initializeRequiredObjects() throws java.rmi.RemoteException {
		
		super.initializeRequiredObjects();
		requiredObjects.add("OwningAccessControlEntrys");
	}

	/**
	 * Follows the same pattern as initializeRequiredObjects: the inherited predecessor names come
	 * first, then the plural owning-entry name.
	 */
	public void initializePredObjects() throws java.rmi.RemoteException { 
		
		super.initializePredObjects();
		predObjects.add("OwningAccessControlEntrys");
	}

	/**
	 * Clears change tracking. The superclass resets its own members, Text is set to state 2 if it
	 * was ever set, the owning list is reset only if it was loaded, and the object's own state is
	 * cleared last.
	 */
	public void resetStates() throws java.rmi.RemoteException {
		super.resetStates();
		if (TextState != 0) {
			setTextState(2);
		}
		// A null list means the association was never loaded or set, so there is nothing to reset.
		if (OwningAccessControlEntrys != null) {
			OwningAccessControlEntrys.resetState(AL_SETFROMSERVER, true);
		}
		setState(0);
	}

	/**
	 * Returns every attribute as a plain value rather than an MdObjectAttribute, so the result is
	 * not in the form setAttrs expects. Id is taken from the fully qualified id field.
	 */
	public Map getAttrs() throws java.rmi.RemoteException { 		
		Map attrs = MapPool.instance().getMap();
		attrs.put("Name", m_strName);
		attrs.put("Desc", m_strDesc);
		attrs.put("Id", m_strFQID);
		attrs.put("MetadataCreated", m_strMetadataCreated);
		attrs.put("MetadataUpdated", m_strMetadataUpdated);
		attrs.put("LockedBy", LockedBy);
		attrs.put("ChangeState", ChangeState);
		// The double is stored as text, so 1.0 becomes "1.0".
		attrs.put("UsageVersion", Double.toString(UsageVersion));   
		attrs.put("Text", Text);
		return attrs;
	}

	/**
	 * Each key is optional: a missing key leaves that attribute unchanged. A present value must be
	 * an MdObjectAttribute or the cast throws ClassCastException. The two-argument setters carry
	 * the incoming state through, so only states with bit 1 set mark the object as changed.
	 */
	public void setAttrs(Map attrs) throws java.rmi.RemoteException {
		Object _object = null;
    	
		_object = null;    	
		// Casting null is legal, so the null check on the next line is what skips absent keys.
		_object = (MdObjectAttribute)attrs.get("Name");
		if (_object!=null) 
    		setName(((MdObjectAttribute)_object).getAttributeValue(),((MdObjectAttribute)_object).getAttributeState());
    		
    	_object = null;
		_object = (MdObjectAttribute)attrs.get("Desc");
		if (_object!=null)
 			setDesc(((MdObjectAttribute)_object).getAttributeValue(),((MdObjectAttribute)_object).getAttributeState());
    	
		_object = null;
  		_object = (MdObjectAttribute)attrs.get("Id");
		if (_object!=null)
 			setId(((MdObjectAttribute)_object).getAttributeValue(),((MdObjectAttribute)_object).getAttributeState());
  		
		_object = null;
 		_object = (MdObjectAttribute)attrs.get("MetadataCreated");
		if (_object!=null)
 			setMetadataCreated(((MdObjectAttribute)_object).getAttributeValue(),((MdObjectAttribute)_object).getAttributeState());
 		
		_object = null;
  		_object = (MdObjectAttribute)attrs.get("MetadataUpdated");
		if (_object!=null)
 			setMetadataUpdated(((MdObjectAttribute)_object).getAttributeValue(),((MdObjectAttribute)_object).getAttributeState());
 			
		_object = null;
  		_object = (MdObjectAttribute)attrs.get("LockedBy");
		if (_object!=null)
 			setLockedBy(((MdObjectAttribute)_object).getAttributeValue(),((MdObjectAttribute)_object).getAttributeState());
 		
		_object = null;
		_object = (MdObjectAttribute)attrs.get("ChangeState");
		if (_object!=null)
 			setChangeState(((MdObjectAttribute)_object).getAttributeValue(),((MdObjectAttribute)_object).getAttributeState());
 	    	
		_object = null;
		_object = (MdObjectAttribute)attrs.get("UsageVersion");
		if (_object!=null)
 			setUsageVersion(((MdObjectAttribute)_object).getAttributeValue(),((MdObjectAttribute)_object).getAttributeState());  		
         
		_object = null;
  		// Goes through setText(value, state), so a state of 2 stores the text without adding the
  		// object to the change list.
  		_object = (MdObjectAttribute)attrs.get("Text");
		if (_object!=null)
 			setText(((MdObjectAttribute)_object).getAttributeValue(),((MdObjectAttribute)_object).getAttributeState());
	}

	/**
	 * Only attributes in state 1 are included. Id, MetadataCreated and MetadataUpdated are never
	 * sent from here. For example, after setText("x") the map holds Text plus any other attribute
	 * still in state 1; after resetStates Text has state 2 and is left out.
	 */
	public Map getUpdatedAttrs() throws java.rmi.RemoteException {
		Map attrs = MapPool.instance().getMap();

    	// States are compared with == 1, so a combined value such as 3 is not reported even though
    	// the setters treat bit 1 as a change.
    	if (m_strNameState==1)
			attrs.put("Name", m_strName);
    	if (m_strDescState==1)
			attrs.put("Desc", m_strDesc);
    	if (LockedByState ==1)
			attrs.put("LockedBy", LockedBy);
    	if (ChangeStateState ==1)
			attrs.put("ChangeState", ChangeState); 
    	if (UsageVersionState ==1)
			attrs.put("UsageVersion", Double.toString(UsageVersion)); 
    	if (TextState ==1)
    		attrs.put("Text", Text);
   
		return attrs;
	}

	/**
	 * State values are wrapped as Integer objects through Converter, keyed the same way as
	 * getAttrs.
	 */
	public Map getAttrsStates() throws java.rmi.RemoteException {
		Map attrs = MapPool.instance().getMap();
		attrs.put("Name", Converter.toInteger(m_strNameState));
		attrs.put("Desc", Converter.toInteger(m_strDescState));
		// The Id state is always reported as 2, whatever has happened to the id.
		attrs.put("Id", Converter.toInteger(2));
		attrs.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));		
		attrs.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attrs.put("LockedBy", Converter.toInteger(LockedByState));
		attrs.put("ChangeState", Converter.toInteger(ChangeStateState));	    	
		attrs.put("UsageVersion", Converter.toInteger(UsageVersionState));
   		attrs.put("Text", Converter.toInteger(TextState));
		return attrs;
	}

    /**
     * Puts every association, including null ones, under its association name. The owning list is
     * keyed "OwningAccessControlEntry", the same name that setMdObjectAssociation and
     * getMdObjectAssociation accept.
     */
    public Map getAssocs() throws java.rmi.RemoteException {
		Map assocs = MapPool.instance().getMap();

		assocs.put("Changes", Changes);
		assocs.put("CustomAssociations", CustomAssociations);
		assocs.put("Keywords", Keywords);
		assocs.put("Notes", Notes); 
		assocs.put("OwningAccessControlEntry", OwningAccessControlEntrys); 
		assocs.put("Prompts", Prompts);
		assocs.put("ReferencedObjects", ReferencedObjects);
		assocs.put("TargetTransformations", TargetTransformations);
		assocs.put("TSObjectNamespace", TSObjectNamespaces);
		assocs.put("UsingPrototype", UsingPrototypes);
		assocs.put("AccessControls", AccessControls);
		assocs.put("Documents", Documents);
		assocs.put("Extensions", Extensions);
		assocs.put("ExternalIdentities", ExternalIdentities);
    	assocs.put("Groups", Groups);
		assocs.put("Implementors", Implementors); 
		assocs.put("LocalizedAttributes", LocalizedAttributes);
		assocs.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		assocs.put("Properties", Properties);
		assocs.put("PropertySets", PropertySets);
		assocs.put("ResponsibleParties", ResponsibleParties);
		assocs.put("SourceTransformations", SourceTransformations);
		assocs.put("SpecSourceTransformations", SpecSourceTransformations);
		assocs.put("SpecTargetTransformations", SpecTargetTransformations);
		assocs.put("Timestamps", Timestamps);
		assocs.put("Trees", Trees);
		assocs.put("UsedByPrototypes", UsedByPrototypes);
		assocs.put("Variables", Variables);	   		
		return assocs;
	}

    /**
     * Uses the same keys as getAssocs but leaves out any association that was never loaded or set,
     * so callers see only existing lists.
     */
    public Map getPopulatedAssocs() throws java.rmi.RemoteException {
		Map assocs = MapPool.instance().getMap();

		if(Changes != null) {
			assocs.put("Changes", Changes);
		}
		if(CustomAssociations != null) {
			assocs.put("CustomAssociations", CustomAssociations);
		}
		if(Keywords != null) {
			assocs.put("Keywords", Keywords);
		}
		if(Notes != null) {
			assocs.put("Notes", Notes); 
		}
		if(OwningAccessControlEntrys != null) {
			assocs.put("OwningAccessControlEntry", OwningAccessControlEntrys); 
		}
		if(Prompts != null) {
			assocs.put("Prompts", Prompts);
		}
		if(ReferencedObjects != null) {
			assocs.put("ReferencedObjects", ReferencedObjects);
		}
		if(TargetTransformations != null) {
			assocs.put("TargetTransformations", TargetTransformations);
		}
		if(TSObjectNamespaces != null) {
			assocs.put("TSObjectNamespace", TSObjectNamespaces);
		}
		if(UsingPrototypes != null) {
			assocs.put("UsingPrototype", UsingPrototypes);
		}
		if(AccessControls != null) {
			assocs.put("AccessControls", AccessControls);
		}
		if(Documents != null) {
			assocs.put("Documents", Documents);
		}
		if(Extensions != null) {
			assocs.put("Extensions", Extensions);
		}
		if(ExternalIdentities != null) {
			assocs.put("ExternalIdentities", ExternalIdentities);
		}
    	if(Groups != null) {
			assocs.put("Groups", Groups);
		}
		if(Implementors != null) {
			assocs.put("Implementors", Implementors); 
		}
		if(LocalizedAttributes != null) {
			assocs.put("LocalizedAttributes", LocalizedAttributes);
		}
		if(PrimaryPropertyGroups != null) {
			assocs.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		}
		if(Properties != null) {
			assocs.put("Properties", Properties);
		}
		if(PropertySets != null) {
			assocs.put("PropertySets", PropertySets);
		}
		if(ResponsibleParties != null) {
			assocs.put("ResponsibleParties", ResponsibleParties);
		}
		if(SourceTransformations != null) {
			assocs.put("SourceTransformations", SourceTransformations);
		}
		if(SpecSourceTransformations != null) {
			assocs.put("SpecSourceTransformations", SpecSourceTransformations);
		}
		if(SpecTargetTransformations != null) {
			assocs.put("SpecTargetTransformations", SpecTargetTransformations);
		}
		if(Timestamps != null) {
			assocs.put("Timestamps", Timestamps);
		}
		if(Trees != null) {
			assocs.put("Trees", Trees);
		}
		if(UsedByPrototypes != null) {
			assocs.put("UsedByPrototypes", UsedByPrototypes);
		}
		if(Variables != null) {
			assocs.put("Variables", Variables);
		}
		return assocs;
	}
	
    /**
     * obj must not be null, because its association name is read first. The name picks exactly one
     * setter. An unknown name only prints an error, and every field is left unchanged.
     */
    public void setMdObjectAssociation(AssociationList obj) throws java.rmi.RemoteException {
		String assocName = obj.getAssociationName();    	
		if (assocName.equals("Changes")) {
	    	setChanges(obj);
		} 
		else
			if (assocName.equals("CustomAssociations")) {
		    	setCustomAssociations(obj);
			} 
			else
				if (assocName.equals("Keywords")) {
			    	setKeywords(obj);
				} 
				else
					if (assocName.equals("Notes")) {
				    	setNotes(obj);
					}
					else
						if (assocName.equals("OwningAccessControlEntry")) {
					    	// Uses the single-argument setter, so the parent is marked changed
					    	// according to the list's own state, as decided in
					    	// setOwningAccessControlEntrys.
					    	setOwningAccessControlEntrys(obj);
						}
						else
							if (assocName.equals("Prompts")) {
						    	setPrompts(obj);
							}
							else
								if (assocName.equals("ReferencedObjects")) {
							    	setReferencedObjects(obj);
								}
								else
									if (assocName.equals("TargetTransformations")) {
								    	setTargetTransformations(obj);
									}
									else
										if (assocName.equals("TSObjectNamespace")) {
									    	setTSObjectNamespaces(obj);
										}
										else
											if (assocName.equals("UsingPrototype")) {
										    	setUsingPrototypes(obj);
											}
											else
												if (assocName.equals("AccessControls")) {
											    	setAccessControls(obj);
												}
												else
													if (assocName.equals("Documents")) {
												    	setDocuments(obj);
													}
													else
														if (assocName.equals("Extensions")) {
													    	setExtensions(obj);
														}
														else
															if (assocName.equals("ExternalIdentities")) {
														    	setExternalIdentities(obj);
															}
															else
																if (assocName.equals("Groups")) {
															    	setGroups(obj);
																}
																else
																	if (assocName.equals("Implementors")) {
																    	setImplementors(obj);
																	} 
																	else
																		if (assocName.equals("LocalizedAttributes")) {
																	    	setLocalizedAttributes(obj);
																		}
																		else
																			if (assocName.equals("PrimaryPropertyGroup")) {
																		    	setPrimaryPropertyGroups(obj);
																			}
																			else
																				if (assocName.equals("Properties")) {
																			    	setProperties(obj);
																				}
																				else
																					if (assocName.equals("PropertySets")) {
																				    	setPropertySets(obj);
																					}
																					else
																						if (assocName.equals("ResponsibleParties")) {
																					    	setResponsibleParties(obj);
																						}
																						else
																							if (assocName.equals("SourceTransformations")) {
																						    	setSourceTransformations(obj);
																							}
																							else
																								if (assocName.equals("SpecSourceTransformations")) {
																							    	setSpecSourceTransformations(obj);
																								}
																								else
																									if (assocName.equals("SpecTargetTransformations")) {
																								    	setSpecTargetTransformations(obj);
																									}
																									else
																										if (assocName.equals("Timestamps")) {
																									    	setTimestamps(obj);
																										}
																										else
																											if (assocName.equals("Trees")) {
																										    	setTrees(obj);
																											}
																											else
																												if (assocName.equals("UsedByPrototypes")) {
																											    	setUsedByPrototypes(obj);
																												}
																												else
																													if (assocName.equals("Variables")) {
																												    	setVariables(obj);
																													}
																													else
																														getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+assocName);
	}

    /**
	 * getMdObjectAssociation
	 * 
	 * Returns the association for a given association name.
	 */
    public AssociationList getMdObjectAssociation(String assocName) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException {
		// Each branch calls the getter with false, so nothing is read from the server. For the
		// owning list, an empty local list is created if none exists. An unknown name falls into
		// the final else, prints an error and returns null.
		if (assocName.equals("Changes")) {
	    	return getChanges(false);
		} 
		else
			if (assocName.equals("CustomAssociations")) {
		    	return getCustomAssociations(false);
			} 
			else
				if (assocName.equals("Keywords")) {
			    	return getKeywords(false);
				} 
				else
					if (assocName.equals("Notes")) {
				    	return getNotes(false);
					}
					else
						if (assocName.equals("OwningAccessControlEntry")) {
					    	return getOwningAccessControlEntrys(false);
						}
						else
							if (assocName.equals("Prompts")) {
						    	return getPrompts(false);
							}
							else
								if (assocName.equals("ReferencedObjects")) {
							    	return getReferencedObjects(false);
								}
								else
									if (assocName.equals("TargetTransformations")) {
								    	return getTargetTransformations(false);
									}
									else
										if (assocName.equals("TSObjectNamespace")) {
									    	return getTSObjectNamespaces(false);
										}
										else
											if (assocName.equals("UsingPrototype")) {
										    	return getUsingPrototypes(false);
											}
											else
												if (assocName.equals("AccessControls")) {
											    	return getAccessControls(false);
												}
												else
													if (assocName.equals("Documents")) {
												    	return getDocuments(false);
													}
													else
														if (assocName.equals("Extensions")) {
													    	return getExtensions(false);
														}
														else
															if (assocName.equals("ExternalIdentities")) {
														    	return getExternalIdentities(false);
															}
															else
																if (assocName.equals("Groups")) {
															    	return getGroups(false);
																}
																else
																	if (assocName.equals("Implementors")) {
																    	return getImplementors(false);
																	} 
																	else
																		if (assocName.equals("LocalizedAttributes")) {
																	    	return getLocalizedAttributes(false);
																		}
																		else
																			if (assocName.equals("PrimaryPropertyGroup")) {
																		    	return getPrimaryPropertyGroups(false);
																			}
																			else
																				if (assocName.equals("Properties")) {
																			    	return getProperties(false);
																				}
																				else
																					if (assocName.equals("PropertySets")) {
																				    	return getPropertySets(false);
																					}
																					else
																						if (assocName.equals("ResponsibleParties")) {
																					    	return getResponsibleParties(false);
																						}
																						else
																							if (assocName.equals("SourceTransformations")) {
																						    	return getSourceTransformations(false);
																							}
																							else
																								if (assocName.equals("SpecSourceTransformations")) {
																							    	return getSpecSourceTransformations(false);
																								}
																								else
																									if (assocName.equals("SpecTargetTransformations")) {
																								    	return getSpecTargetTransformations(false);
																									}
																									else
																										if (assocName.equals("Timestamps")) {
																									    	return getTimestamps(false);
																										}
																										else
																											if (assocName.equals("Trees")) {
																										    	return getTrees(false);
																											}
																											else
																												if (assocName.equals("UsedByPrototypes")) {
																											    	return getUsedByPrototypes(false);
																												}
																												else
																													if (assocName.equals("Variables")) {
																														return getVariables(false);
																													}
																else {
																	// The else belongs to the innermost if, the
																	// Variables test, so it runs only after every known
																	// name has failed to match.
																	getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+assocName);
																	return null;
																}
	}	

    /**
     * Holds the same lists as getAssocs, but the keys are the plural field-style names, for
     * example "OwningAccessControlEntrys" and "TSObjectNamespaces". These match the names
     * registered in requiredObjects and predObjects.
     */
    public Map getAssocsWA() throws java.rmi.RemoteException {
		Map assocs = MapPool.instance().getMap();

		assocs.put("Changes", Changes);
		assocs.put("CustomAssociations", CustomAssociations);
		assocs.put("Keywords", Keywords);
		assocs.put("Notes", Notes); 
		assocs.put("OwningAccessControlEntrys", OwningAccessControlEntrys); 
		assocs.put("Prompts", Prompts);
		assocs.put("ReferencedObjects", ReferencedObjects);
		assocs.put("TargetTransformations", TargetTransformations);
		assocs.put("TSObjectNamespaces", TSObjectNamespaces);
		assocs.put("UsingPrototypes", UsingPrototypes);
		assocs.put("AccessControls", AccessControls);
		assocs.put("Documents", Documents);
		assocs.put("Extensions", Extensions);
		assocs.put("ExternalIdentities", ExternalIdentities);
    	assocs.put("Groups", Groups);
		assocs.put("Implementors", Implementors); 
		assocs.put("LocalizedAttributes", LocalizedAttributes);
		assocs.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		assocs.put("Properties", Properties);
		assocs.put("PropertySets", PropertySets);
		assocs.put("ResponsibleParties", ResponsibleParties);
		assocs.put("SourceTransformations", SourceTransformations);
		assocs.put("SpecSourceTransformations", SpecSourceTransformations);
		assocs.put("SpecTargetTransformations", SpecTargetTransformations);
		assocs.put("Timestamps", Timestamps);
		assocs.put("Trees", Trees);
		assocs.put("UsedByPrototypes", UsedByPrototypes);
		assocs.put("Variables", Variables);	   		
		return assocs;
	}

	/*********************************************************
	 * All the attributes of the PermissionCondition object *
	 *********************************************************/
    
	/**
     * getText
     *
     * @return        The Text
     */
	public java.lang.String getText() throws java.rmi.RemoteException {
        // The current state goes to the inherited populateAttributes before the field is read, so
        // whatever that call does for this state happens before the value is returned.
        populateAttributes(TextState);
        return Text;		
	}

    /**
     * getTextState
     *
     * @return        The state of the attribute 
     */
	public int getTextState() throws java.rmi.RemoteException {
        return TextState;
	}
	
	/**
	 * Informational only; the stored text is never checked against this limit.
	 */
	public int getTextMaxLength() throws java.rmi.RemoteException {
		return TextMaxLength;
	}
	
	/**
     * setText
     *
     * @param  newText  The Text to set
     */
    public void setText(java.lang.String newText) throws java.rmi.RemoteException {
        // Always records a change: the attribute state becomes 1, the object state becomes 1, and
        // the object joins the change list. Null is stored as given.
        Text = newText;
       	setTextState(1);  
        setState(1);
        addElementToChangeList(this);
    }

    /**
     * setText
     *
     * @param  newText  The Text to set
     * @param  varState The Text State
     */
    public void setText(java.lang.String newText, int varState ) throws java.rmi.RemoteException {
        // The state is stored exactly as passed. Only states with bit 1 set count as a change: 3 &
        // 1 = 1 marks the object, while 2 & 1 = 0 stores the text quietly.
        Text = newText;
        setTextState(varState);
		if((varState & 1)>0) {
			setState(1);  
			addElementToChangeList(this);
		}         
    }
    
    /**
     * setTextState
     *
     * @param  varState The Text State
     */
    public void setTextState(int varState) throws java.rmi.RemoteException {
        // Writes the state without touching the object state or the change list. resetStates
        // relies on this to mark Text as 2 without recording a change.
        TextState = varState;
    }	
	
	/****************************************************************
	 * The associations relationships for the PermissionCondition *
	 **************************************************************/

	/**
     * getOwningAccessControlEntrys
     *
     * @return        AssociationList - list of OwningAccessControlEntrys
     */	
    public AssociationList getOwningAccessControlEntrys() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException{

        // On first access the list is read through getAssociatedObjects. The association type,
        // name, predecessor flag and "110110" properties string are the same ones used by every
        // other method here.
        if(OwningAccessControlEntrys == null) {
            OwningAccessControlEntrys = getAssociatedObjects("OwningAccessControlEntry-AssociatedCondition", "OwningAccessControlEntry", true, "110110", this);
        } 
        else if ( OwningAccessControlEntrys.isGoToServerForAssoc() ) {
            // Changes exist and may not have been read In.  So, read all associations In.
	    	AssociationList retAssociatedObjects = OwningAccessControlEntrys;
	    	// The old local list is kept as retAssociatedObjects, and the fetched entries are
	    	// merged into it, so local edits are not lost.
	    	OwningAccessControlEntrys = getAssociatedObjects("OwningAccessControlEntry-AssociatedCondition", "OwningAccessControlEntry", true, "110110", this);
	    	// insert associations into retAssociatedObjects
	    	for(int i=OwningAccessControlEntrys.size()-1; i>=0 ; i--) {
	        	CMetadata tmpCMetadata = (CMetadata) OwningAccessControlEntrys.get(i);
	        	// if object currently in association, replace the object in association with the new one

	        	if(retAssociatedObjects.contains(tmpCMetadata)) {
	        		retAssociatedObjects.removeElement(tmpCMetadata,false); 
	        		retAssociatedObjects.insertElementAt(tmpCMetadata,0,false);
	        	} else {
	        		// now insert associatons found in OwningAccessControlEntrys that weren't there before
	        		// unless the elements are in the DeletedItems list
	        		if (retAssociatedObjects.getDeletedItems() == null ||
	        			!retAssociatedObjects.getDeletedItems().contains(tmpCMetadata.getFQID()) ) {
		        		retAssociatedObjects.insertElementAt(tmpCMetadata,0,false);
	        		}
	        	}
	    	}
	    	OwningAccessControlEntrys = retAssociatedObjects;
	    	// The merged list is marked partially set after it replaces the fetched one.
	    	OwningAccessControlEntrys.resetState(AL_PARTIALSET);
      	} 
        // Lists that lack an association type, such as ones built elsewhere and handed in, get the
        // type, predecessor flag, parent and properties filled in here.
        if(OwningAccessControlEntrys.getAssociationType() == null) {
            OwningAccessControlEntrys.setAssociationType("OwningAccessControlEntry-AssociatedCondition"); 
            OwningAccessControlEntrys.setIsPredAssoc(true);
            OwningAccessControlEntrys.setParent(this);
            OwningAccessControlEntrys.setProperties("110110");    
        }   
        return OwningAccessControlEntrys;
    }   
   
	/**
     * getOwningAccessControlEntry
     *
     * @return        AccessControlEntry - single object that should be returned for maximum card 1
     */	
    public AccessControlEntry getOwningAccessControlEntry() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException{

        // Repeats the load-and-merge steps of getOwningAccessControlEntrys(), then narrows the
        // result to a single entry.
        if(OwningAccessControlEntrys == null) {
            OwningAccessControlEntrys = getAssociatedObjects("OwningAccessControlEntry-AssociatedCondition", "OwningAccessControlEntry", true, "110110", this);
        } 
        else if ( OwningAccessControlEntrys.isGoToServerForAssoc() ) {
            // Changes exist and may not have been read In.  So, read all associations In.
	    	AssociationList retAssociatedObjects = OwningAccessControlEntrys;
	    	OwningAccessControlEntrys = getAssociatedObjects("OwningAccessControlEntry-AssociatedCondition", "OwningAccessControlEntry", true, "110110", this);
	    	// insert associations into retAssociatedObjects
	    	for(int i=OwningAccessControlEntrys.size()-1; i>=0 ; i--) {
	        	CMetadata tmpCMetadata = (CMetadata) OwningAccessControlEntrys.get(i);
	        	// if object currently in association, replace the object in association with the new one

	        	if(retAssociatedObjects.contains(tmpCMetadata)) {
	        		retAssociatedObjects.removeElement(tmpCMetadata,false); 
	        		retAssociatedObjects.insertElementAt(tmpCMetadata,0,false);
	        	} else {
	        		// now insert associatons found in OwningAccessControlEntrys that weren't there before
	        		// unless the elements are in the DeletedItems list
	        		if (retAssociatedObjects.getDeletedItems() == null ||
	        				!retAssociatedObjects.getDeletedItems().contains(tmpCMetadata.getFQID()) ) {
		        		retAssociatedObjects.insertElementAt(tmpCMetadata,0,false);
	        		}
	        	}
	    	}
	    	OwningAccessControlEntrys = retAssociatedObjects;
	    	OwningAccessControlEntrys.resetState(AL_PARTIALSET);
      	} 
        if((OwningAccessControlEntrys != null) && (OwningAccessControlEntrys.getAssociationType() == null)) {
        	OwningAccessControlEntrys.setAssociationType("OwningAccessControlEntry-AssociatedCondition"); 
        	OwningAccessControlEntrys.setIsPredAssoc(true);
        	OwningAccessControlEntrys.setParent(this);
        	OwningAccessControlEntrys.setProperties("110110");    
        }
        // Only element 0 is returned; if the list holds more than one entry, the rest are ignored
        // here. An empty list gives null.
        if(OwningAccessControlEntrys.size() ==0) {
        	return null;
        } else {
        	return (AccessControlEntry)OwningAccessControlEntrys.get(0);
        }
    }
    
	/**
     * getOwningAccessControlEntrys
     *
     * @param populateAssoc  Whether to read the association from the server
     * @return         The OwningAccessControlEntrys
     */	    
    public AssociationList getOwningAccessControlEntrys(boolean populateAssoc) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException{
  
    	// With true, the list is always fetched again and replaces the current one outright, with
    	// no merge, so unsaved local entries are dropped. With false, nothing is read from the
    	// server, and an empty local list is made only if none exists.
    	if (populateAssoc) {    
    		OwningAccessControlEntrys = getAssociatedObjects("OwningAccessControlEntry-AssociatedCondition", "OwningAccessControlEntry", true, "110110", this);
        } else if (OwningAccessControlEntrys == null) { 
        	OwningAccessControlEntrys = new AssociationList("OwningAccessControlEntry-AssociatedCondition", "OwningAccessControlEntry", true, "110110", this);
        } 
        if((OwningAccessControlEntrys != null) && (OwningAccessControlEntrys.getAssociationType() == null)) {
           	OwningAccessControlEntrys.setAssociationType("OwningAccessControlEntry-AssociatedCondition"); 
        	OwningAccessControlEntrys.setIsPredAssoc(true);
        	OwningAccessControlEntrys.setParent(this);
        	OwningAccessControlEntrys.setProperties("110110");    
        }
        return OwningAccessControlEntrys;
    }
    
	/**
     * setOwningAccessControlEntrys
     *
     * @param  newOwningAccessControlEntrys  The AssociationList of OwningAccessControlEntrys to set
     */	     
    public void setOwningAccessControlEntrys(AssociationList newOwningAccessControlEntrys) throws java.rmi.RemoteException {
      
    	// The given list, or null, replaces the current one. updateOppositeSideAssn is called only
    	// when the association type was missing and had to be filled in.
    	OwningAccessControlEntrys = newOwningAccessControlEntrys;
    	if(OwningAccessControlEntrys != null) {
    		if (OwningAccessControlEntrys.getAssociationType() == null) {
        		OwningAccessControlEntrys.setAssociationType("OwningAccessControlEntry-AssociatedCondition"); 
        		OwningAccessControlEntrys.setIsPredAssoc(true);
        		OwningAccessControlEntrys.setParent(this);
        		OwningAccessControlEntrys.setProperties("110110");    
        		OwningAccessControlEntrys.updateOppositeSideAssn();
          }  

    		// The parent is marked changed only when the list state is nonzero and bit 1 is clear.
    		// State 2 marks it; states 0 and 1 do not.
    		if (((OwningAccessControlEntrys.getState() & 1)<=0) &&
    				( OwningAccessControlEntrys.getState() != 0)) {
    			// just change the parent state.
    			setState(1);
    			addElementToChangeList(this);
    		}  
    	}
    }

	/**
     * setOwningAccessControlEntrys
     *
     * @param  newOwningAccessControlEntrys  The AssociationList of OwningAccessControlEntrys to set
     * @param  varState  The association state
     */	 
    public void setOwningAccessControlEntrys(AssociationList newOwningAccessControlEntrys, int varState) throws java.rmi.RemoteException {
      
    	// Fills in a missing association type the same way as the single-argument setter,
    	// including the updateOppositeSideAssn call.
    	OwningAccessControlEntrys = newOwningAccessControlEntrys;
    	if((OwningAccessControlEntrys != null) && (OwningAccessControlEntrys.getAssociationType() == null)) {
        	OwningAccessControlEntrys.setAssociationType("OwningAccessControlEntry-AssociatedCondition"); 
        	OwningAccessControlEntrys.setIsPredAssoc(true);
        	OwningAccessControlEntrys.setParent(this);
        	OwningAccessControlEntrys.setProperties("110110");    
        	OwningAccessControlEntrys.updateOppositeSideAssn();
        }  
    		 
    	// Any varState other than 1 marks the parent as changed, including 0. Only state 1 leaves
    	// the parent as it is.
    	if(varState!=1) {    			
    		// if AssociationList is in ADD state, dont modify state of parent object.
    		setState(1);
    		addElementToChangeList(this);
    		if(OwningAccessControlEntrys != null) {
    			OwningAccessControlEntrys.setState(varState);
    		}
    	}
    		
    	// The list state is set to varState in every case, so for states other than 1 it is simply
    	// written twice.
    	if(OwningAccessControlEntrys != null) {
    		OwningAccessControlEntrys.setState(varState);
        }  
    }	
	
	/**
     * setOwningAccessControlEntry
     *
     * @param  newOwningAccessControlEntry  The AccessControlEntry to set
     */	 
    public void setOwningAccessControlEntry(AccessControlEntry newOwningAccessControlEntry) throws java.rmi.RemoteException {
      
    	// Creates an empty local list if none exists; this branch does not read from the server.
    	if (OwningAccessControlEntrys == null) {
    		OwningAccessControlEntrys = new AssociationList("OwningAccessControlEntry-AssociatedCondition", "OwningAccessControlEntry", true, "110110", this);
        } 
    	// Only a one-element list is emptied first. With two or more elements, nothing is removed
    	// before set(0, ...) is called.
    	if(OwningAccessControlEntrys.size()==1) {
    		OwningAccessControlEntrys.removeElementAt(0);
    	}
    	OwningAccessControlEntrys.set(0,newOwningAccessControlEntry);
        // After the entry is placed, the opposite side of the association is updated, and the
        // object is always marked changed and added to the change list.
        OwningAccessControlEntrys.updateOppositeSideAssn();  
        setState(1);
        addElementToChangeList(this);   	
    }	
	  
}
