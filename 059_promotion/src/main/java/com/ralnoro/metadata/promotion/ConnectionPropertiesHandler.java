package com.ralnoro.metadata.promotion;

import com.ralnoro.services.ServiceException;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.storage.editableproperties.SectionedPropertyList;
import com.ralnoro.storage.editableproperties.SectionedPropertyMap;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The ConnectionPropertiesHandler handles the mapping of promotion connections to 
 * the ConnectionManager according to directives from a promotion properties file.
 */
class ConnectionPropertiesHandler {
    private static final char SPACE = ' ';
    /**
     * Cache key for the target list of a non-dependent type. Dependent types key the same map by
     * parent source connection instead, so one map serves either kind.
     */
    private static final String VALUES_KEY = "#VALUES#";
	protected static final String CONNECTIONS_SECTION = "Connections: ";
	protected static final String SOURCE_PATH = "SourcePath";	
	protected static final String TARGET_PATH = "TargetPath";
	protected static final String SOURCE_NAME = "SourceName";	 
	protected static final String TARGET_NAME = "TargetName";	 
	protected static final String TARGET_DIRECTORY = "TargetDirectory";
	protected static final String SOURCE = "Source";
	protected static final String TARGET = "Target";
	protected static final String CREATE_IF_NEEDED = "CreateIfNeeded";
	/**
	 * Boolean.toString yields "false" and "true"; TRUE is compared ignoring case when reading.
	 */
	private static final String FALSE = Boolean.toString(false);
	private static final String TRUE = Boolean.toString(true);
	private Log _log;
	/**
	 * Every read-path call to the connection manager casts this to ImportOperationInterface, so
	 * reading requires an import operation.
	 */
	private PromotionInterface _operation;
	private ConnectionManagerInterface _connectionManager;
		
	/**
	 * Creates a ConnectionPropertiesHandler using the specified PropertiesManager.
	 * @param propManager The PropertyManager to use. 
	 */
    public ConnectionPropertiesHandler(PropertiesManager propManager) {
    	// Operation, logger and connection manager are captured once at construction.
    	_operation = propManager.getPromotionOperation();
    	_log = propManager.getPromotionOperation().getLogger();
    	_connectionManager = propManager.getPromotionOperation().getConnectionManager();
    }
    
    /**
     * Writes the connections to the specified sectioned property list.
     * @param substitutionPropList The sectioned property list to write the connections to.
     * @throws MetadataPromotionException if an error occurs.
     */
	public void writeConnectionsToPropertyList(SectionedPropertyList substitutionPropList) 
		throws MetadataPromotionException {
		List<ConnectionTypeInterface> connectionTypes = _operation.getConnectionTypes();
		for (ConnectionTypeInterface type : connectionTypes) {
			String formattedTypeName = getFormattedConnectionName(type);
			PropertyList propList = new PropertyList();
			// Indexes start at 1 and, for dependent types, keep counting across parents. A blank
			// line precedes every entry but the first.
			int count = 1;
			try {
	            if (type instanceof DependentConnectionTypeInterface) {
		            //
	            	// Handle dependent connection types by displaying the parent object for 
	            	// each child connection.
		            //	            	
	            	DependentConnectionTypeInterface childType = (DependentConnectionTypeInterface) type;
	                ConnectionTypeInterface parentType = childType.getDependentType();
	                String parentTypeName = parentType.getConnectionTypeName();
	                String parentFormattedName = getFormattedConnectionName(parentTypeName);
	                DependentConnectionMapping mapping = childType.getDependentConnectionMapping();
	                List connections = mapping.getDependentConnections();
	                Iterator parentIter = connections.iterator();
	                while (parentIter.hasNext()) {
	        			DependentConnectionInterface dependentConnection = (DependentConnectionInterface) parentIter.next();
	        			SourceConnectionInterface parentConnection = dependentConnection.getDependentConnection();
	                    // Path if present, else display name. getParentPropertyKey compares this
	                    // against the parent entry's written name or path.
	                    String parentValue = parentConnection.getSourcePath();
	                    if (parentValue == null) {
	                    	parentValue = parentConnection.getDisplayName();
	                    }
	                    
	            		List childConnections = dependentConnection.getChildConnections();
	            		Iterator childIter = childConnections.iterator();
	            		while (childIter.hasNext()) {
	            			 // Add a blank line between properties to make them easier to read.
                            if (count > 1) {
                            	propList.addBlankLine();
                            }
	            			
		            		SourceConnectionInterface childConnection = (SourceConnectionInterface) childIter.next();
		            		PropertyList nestedList = new PropertyList();
		            		// The indexed key is only found if the parent type's section was
		            		// already added to substitutionPropList. Sections are added once a
		            		// type finishes, so the parent type must come before this child type
		            		// in getConnectionTypes(). Otherwise the raw parentValue is written
		            		// instead.
		            		String parentKey = getParentPropertyKey(substitutionPropList, parentType, parentTypeName, parentValue);
                            nestedList.addProperty(parentFormattedName, parentKey);
		            		addConnectionToPropertyList(childConnection, nestedList);
		            		propList.addProperty(formattedTypeName, count++, nestedList);
	            		}
	                }
	            } 
	            else {
		            //
	            	// Handle standard connections.
		            //	            	
		            List<SourceConnectionInterface> sourceConnections = type.getSourceConnections();
		            if (sourceConnections != null) {
		    			for (SourceConnectionInterface conn : sourceConnections) {
		        			 // Add a blank line between properties to make them easier to read.
		                     if (count > 1) {
		                     	propList.addBlankLine();
		                     }
		                    
		                     PropertyList nestedList = new PropertyList();		    				
		    	             addConnectionToPropertyList(conn, nestedList);
		    	             propList.addProperty(formattedTypeName, count++, nestedList);   				
		    			}	
		            }
	            }
	            // Types with no connections get no section. On read those types are skipped before
	            // their section is looked up.
	            if (!propList.isEmpty()) {
	            	String typeName = type.getConnectionTypeName();
		            substitutionPropList.addSection(getSectionName(typeName), propList);
	            }
			}
			catch (Exception e) {
				_log.error(Message.format(RB.getResources(), "ConnectionPropertiesHandler.WriteError.fmt.txt", type.getLocalizedTypeName()));
	        	throw new MetadataPromotionException(e);
			}
		}
	}

	/**
	 * Maps the connections based on directives in the specified sectioned property map.
	 * @param propertyMap A sectioned property map that contains promotion directives.
	 * @throws MetadataPromotionException if an error occurs.
	 * @throws IllegalArgumentException if the property map is null.
	 */
	public void readConnectionsFromPropertyList(SectionedPropertyMap propertyMap) 
	    throws MetadataPromotionException { 
		
        // A null map is rejected before anything is logged or mapped.
        if (propertyMap == null ) {
			throw new IllegalArgumentException(RB.getStringResource("ConnectionPropertiesHandler.NoConnections.txt"));
		}
		
        _log.info(RB.getStringResource("ConnectionPropertiesHandler.MappingConnections.txt"));
        
        //
        // Iterate through connection types, mapping each source connection to its target.
        //
        List<ConnectionTypeInterface> connectionTypes = _operation.getConnectionTypes();
        for (ConnectionTypeInterface connectionType : connectionTypes) {
            String connectionTypeName = connectionType.getConnectionTypeName();
            boolean isDependentType = connectionType instanceof DependentConnectionTypeInterface;
            // A copy of the type's list, so removals track what is still unmapped without touching
            // the type's own list. Lookups below still use the full sourceConnections.
            List<SourceConnectionInterface> connectionList = new ArrayList<SourceConnectionInterface>();
            List<SourceConnectionInterface> sourceConnections = connectionType.getSourceConnections();
            if (sourceConnections == null || sourceConnections.size() == 0) {
                // Types without source connections are skipped even if the file has a section for
                // them.
                continue; 
            }
            
            connectionList.addAll(sourceConnections);
                
            if (_log.isInfoEnabled()) {
            	_log.info(Message.format(RB.getResources(), "ConnectionPropertiesHandler.Processing.fmt.txt",
                    connectionType.getLocalizedTypeName()));
            }
            
            String sectionName = getSectionName(connectionTypeName);
            PropertyMap props = propertyMap.getSection(sectionName);
            // With no section, every connection of the type falls back to display-name matching.
            if (props == null) {
            	if (_log.isDebugEnabled()) {
            	    _log.debug("Missing section in properties file for type: " + connectionType.getLocalizedTypeName());
            	}
            	
            	if (connectionList.size() > 0) {
            	    processMissingConnections(connectionList, connectionType);                    
                }
            	
            	continue;
            }
              
            //
			// Cache the target values between individual lookups to provide 
            // better performance.
			//
			Map targetValuesMap = null;
			
            //
	        // Get each indexed property map.
	        //
	        String formattedName = getFormattedConnectionName(connectionTypeName);
			// No indexed entries is treated like a missing section.
			int[] indexes = props.getNestedPropertyIndexes(formattedName);
            if (indexes == null) {
            	if (connectionList.size() > 0) {
            	    processMissingConnections(connectionList, connectionType);                    
                }
				continue;
			}
				        
			int length = indexes.length;
            for (int i = 0; i < length; i++) {
                PropertyMap nestedMap = props.getNestedProperties(formattedName, indexes[i]);              

                //
                // Look for a source path value, which provides a connection path
                // on the server - handle different or same source/target in the same way.
                //
                if (nestedMap.containsProperty(SOURCE_PATH)) {
                    String sourcePathValue = nestedMap.getProperty(SOURCE_PATH);
                    SourceConnectionInterface sourceConnection =
                        getSourceConnectionByPath(sourceConnections, sourcePathValue);  
                    if (sourceConnection != null) {
                        // Matched connections leave the working copy so that only unmatched ones
                        // reach processMissingConnections at the end. A second entry naming the
                        // same source still finds it in sourceConnections and maps it again.
                        connectionList.remove(sourceConnection);
                        String targetPathValue = nestedMap.getProperty(TARGET_PATH);
                        // TargetPath may be absent; its null value is passed on unchanged.
                        _connectionManager.mapConnectionByPath(
                                (ImportOperationInterface) _operation, 
                                connectionType, sourceConnection, targetPathValue);
                        validateConnection(sourceConnection);
                    }
                    else {
                        handleInvalidSourceProperty(sourcePathValue, connectionType);
                    }                   
                    // A SourcePath entry never falls through to name matching, even if it also
                    // carries name properties.
                    continue;
                }
                else {
                    //
                    // Look up values for display name source attribute.
                    //
                    String sourceAttr = getSourceAttribute(connectionType);
                    // An entry with neither SourcePath nor the source attribute is skipped
                    // silently. Its connection stays in connectionList and is mapped by display
                    // name later.
                    if (!nestedMap.containsProperty(sourceAttr)) {
                        continue;
                    }
                    
                    // Created lazily, once per type, on the first name-based entry.
                    if (targetValuesMap == null) {
                        targetValuesMap = new HashMap();
                    }
                    
                    if (isDependentType) {
                        //
                        // Map dependent connections with target name values.
                        //
                        DependentConnectionTypeInterface type = (DependentConnectionTypeInterface) connectionType;
                        String parentName = type.getDependentType().getConnectionTypeName();
                        // The parent reference is the key written by getParentPropertyKey. It is
                        // either an indexed property name in the parent section or the parent's
                        // raw source value. getNestedPropertyMap resolves it within the parent
                        // type's section.
                        String parentValue = nestedMap.getProperty(getFormattedConnectionName(parentName));
                        boolean parentFound = false;
                        if (parentValue != null) {                            
                            PropertyMap parentMap = getNestedPropertyMap(propertyMap, parentName, parentValue);
                            if (parentMap != null) {
                                parentFound = true;
                                boolean isPath = false;                                                        
                                String parentSourceAttr = getSourceAttribute(type.getDependentType());
                                String parentSourceValue = parentMap.getProperty(parentSourceAttr);
                                // Parent entries were written either with the source attribute or
                                // with SourcePath, so fall back to the path. With a path, the
                                // child is matched by its parent's connection points' source paths,
                                // not by the parent's display name.
                                if (parentSourceValue == null) {
                                    isPath = true;
                                    parentSourceValue = parentMap.getProperty(SOURCE_PATH);
                                }                                            
                                String childSourceValue = nestedMap.getProperty(sourceAttr);
                                SourceConnectionInterface sourceConnection = getSourceConnection(type, sourceConnections, 
                                        childSourceValue, parentSourceValue, isPath); 
                                if (sourceConnection != null) {
                                    connectionList.remove(sourceConnection);
                                    mapConnection(connectionType, sourceConnection, nestedMap, targetValuesMap);
                                }
                                else {
                                    handleInvalidSourceProperty(childSourceValue, connectionType);
                                }
                            }       
                        } 
                        // Covers both a missing parent reference and a reference that resolves to
                        // no parent entry. A found parent with an unmatched child is logged by the
                        // two-argument overload instead.
                        if (!parentFound) {
                            handleInvalidSourceProperty(nestedMap.getProperty(sourceAttr), parentValue, connectionType);
                        }  
                    } 
                    else {
                        String sourceValue = nestedMap.getProperty(sourceAttr); 
                        SourceConnectionInterface sourceConnection = getSourceConnection(sourceConnections, sourceValue);
                        if (sourceConnection != null) {
                            connectionList.remove(sourceConnection);
                            mapConnection(connectionType, sourceConnection, nestedMap, targetValuesMap);
                        } 
                        else {
                            handleInvalidSourceProperty(sourceValue, connectionType);
                        }
                    }            
                }
            }
            
            //
            // Process any remaining source connections not in the props file.
            //
            if(connectionList.size() > 0) {
                processMissingConnections(connectionList, connectionType);                    
            }
		}
	}
	
	/**
	 * Maps source connection to a target as specified in the specified property map.
	 * @param connectionType
	 * @param sourceConnection
	 * @param propMap
	 * @param targetValuesMap
	 * @throws MetadataPromotionException if an error occurs.
	 */
    private void mapConnection(ConnectionTypeInterface connectionType, 
            SourceConnectionInterface sourceConnection, PropertyMap propMap, Map targetValuesMap) 
        throws MetadataPromotionException {
        
        //
        // Look up values for target name attribute.
        //
        String targetAttr = getTargetAttribute(connectionType);
        String targetValue = propMap.getProperty(targetAttr);        
        // An absent or empty target value maps the source with a null target instead of searching.
        if (targetValue == null || targetValue.length() == 0) {
            _connectionManager.mapConnectionByTargetValue(
                    (ImportOperationInterface) _operation,
                    connectionType, sourceConnection, null);
        }
        else {
            TargetConnectionInterface target = 
                findTargetConnection(sourceConnection, targetValue, targetValuesMap);
            
            //
            // If a target is not found, then if the implementation should create the
            // target meta object, then create it and cache it (in case the same target
            // is referenced multiple times).
            //
            if (target == null && propMap.containsProperty(CREATE_IF_NEEDED)) {
                String flag = propMap.getProperty(CREATE_IF_NEEDED);                            
                if (TRUE.equalsIgnoreCase(flag)
                    && connectionType instanceof ConnectionCreationInterface) { 
                    String msg = Message.format(RB.getResources(), 
                        "ConnectionPropertiesHandler.CreateNew.fmt.txt",connectionType.getLocalizedTypeName(), 
                        targetValue);                 
                    _operation.getLogger().info(msg);
                    target = ((ConnectionCreationInterface) connectionType).createTargetConnection(
                            sourceConnection, targetValue);

                    if (target != null) {
                        // Only lands in the cache if the target list for this type, or for this
                        // parent, was already loaded. For ConnectionSearchInterface types nothing
                        // is cached, so each entry searches again.
                        cacheNewTargetConnection(sourceConnection, target, targetValuesMap);
                    }
                }
            }
            
            if (target == null) {
                _connectionManager.mapConnectionTargetNotFound(
                        connectionType, sourceConnection, targetValue);
            }
            else {
                _connectionManager.mapConnectionByTargetValue(
                        (ImportOperationInterface) _operation,
                        connectionType, sourceConnection, target);                                                 
            }
        }
        
        // Every mapping is validated, including not-found ones. A return code of 2 throws and
        // stops the whole read.
        validateConnection(sourceConnection);
    }
    
    /**
	 * Attempts to process any source connections that are not specified in the 
     * properties file by using the display name of each connection as search criteria.
     * @param missingConnectionsList A list of missing SourceConnectionInterface objects.
     * @param type The connection type of each source connection (e.g., table, column).
     * @throws MetadataPromotionException if an error occurs
	 */
    private void processMissingConnections(List missingConnectionsList, ConnectionTypeInterface type) 
        throws MetadataPromotionException {

        // A fresh cache, so target lists loaded while reading the section are fetched again here.
        Map targetValuesMap = new HashMap(5);

        Iterator iter = missingConnectionsList.iterator();
        while (iter.hasNext()) {
            Object obj = iter.next();
            // Entries that are not source connections are skipped without a warning.
            if (obj instanceof SourceConnectionInterface) {
                SourceConnectionInterface sourceConnection = (SourceConnectionInterface) obj;
                String msg = Message.format(RB.getResources(),
                    "ConnectionPropertiesHandler.MissingConnection.fmt.txt",type.getLocalizedTypeName(),
                    sourceConnection.getDisplayName());            
                _log.warn(msg);
                
                //
                // Attempt to find the target connection object based on its display name.
                //
                String targetValue = sourceConnection.getDisplayName();
                TargetConnectionInterface targetConnection =
                    findTargetConnection(sourceConnection, targetValue, targetValuesMap);
                
                if (targetConnection == null) {
                    _connectionManager.mapConnectionTargetNotFound(
                            type, sourceConnection, targetValue);
                }
                else {
                    _connectionManager.mapConnectionByTargetValue(
                            (ImportOperationInterface) _operation,
                            type, sourceConnection, targetConnection);                                                        
                }

                validateConnection(sourceConnection);
            }
        }
    }
    
    /**
	 * Logs any invalid source property to indicate the source value could not be
     * found in the properties file.
	 * @param sourceValue The invalid source value.
	 * @param type The invalid connection type.
	 */
    private void handleInvalidSourceProperty(String sourceValue, ConnectionTypeInterface type) {
        if (_log.isDebugEnabled()) {
            String msg = Message.format(RB.getResources(),
                "ConnectionPropertiesHandler.InvalidSource.fmt.txt", type.getLocalizedTypeName(), sourceValue);                               
            _log.debug(msg);
        }
    }
    
    /**
	 * Logs the parent value contains an invalid source property if
     * a parent String value is specified for a dependent type, but the parent source value
     * cannot be found for any dependent source value.
	 * @param childValue The child value.
	 * @param parentValue The invalid parent value.
	 * @param type The ConnectionTypeInterface object to log by type.
	 */
    private void handleInvalidSourceProperty(String childValue, String parentValue, ConnectionTypeInterface type) {
        if (_log.isDebugEnabled()) {
            String msg = Message.format(RB.getResources(), 
                "ConnectionPropertiesHandler.MissingParent.fmt.txt", parentValue, type.getLocalizedTypeName(), childValue);                               
            _log.debug(msg);
        }
    }
    
	/**
	 * Searches the target connections for the target connection object that can map 
	 * to the target value or relative path.
	 * @param connection The sourceConnectionInterface to locate a target values for.
	 * @param value The target value or relative path.
	 * @param targetValues The Map of cached target values.
	 * @return The TargetConnectionInterface to map to or <code>null</code> if it can't be found.
	 * @throws MetadataPromotionException if an error occurs.
	 */
	private TargetConnectionInterface findTargetConnection(SourceConnectionInterface connection, 
	                                  String value, Map targetValues) throws MetadataPromotionException {
				
        //
        // If the connection type is a ConnectionSearchInterface, then use the provided
        // search criteria to locate the target connection.
        //
        ConnectionTypeInterface type = connection.getConnectionType();
        // Search-capable types take precedence and bypass the target value cache entirely.
        if (type instanceof ConnectionSearchInterface) {
            ConnectionSearchInterface search = (ConnectionSearchInterface) type;                
            SearchCriteria criteria = search.generateSearchCriteria(connection, value);
            return _connectionManager.searchForTargetConnection(
                (ImportOperationInterface) _operation, criteria);           
        }
        
		//
		// If the type is a dependent type, then get the target values for the
		// parent connection of the source connection.
		//
        List<TargetConnectionInterface> targetValuesList;
        if (type instanceof DependentConnectionTypeInterface) {
            DependentConnectionTypeInterface dependentType = (DependentConnectionTypeInterface) type;
            DependentConnectionMapping mapping = dependentType.getDependentConnectionMapping();
            SourceConnectionInterface parentConnection =
                mapping.getDependentConnection(connection);
			// Dependent targets are listed per parent connection, so a child name only needs to
			// match among the children of that parent.
			targetValuesList = getTargetValues(dependentType, targetValues, parentConnection);
            return findTargetConnection(connection, value, targetValuesList);
        }
                      
		targetValuesList = getTargetValues(type, targetValues);
        return findTargetConnection(connection, value, targetValuesList);		
	}
	
	/**
	 * Locates the appropriate target connection for the specified value, using the 
	 * specified source connection and target values.
	 * @param source The source connection to use.
	 * @param targetName The name of the target object to map to.
	 * @param targetValues The list of target values to search.
	 * @return The TargetConnectionInterface or <code>null</code> if it can't be found.
	 */
    private TargetConnectionInterface findTargetConnection(SourceConnectionInterface source,
            String targetName, List<TargetConnectionInterface> targetValues) {
        
		if (targetValues == null) {
			return null;
		}
		
        for (TargetConnectionInterface target : targetValues) {
            // Exact, case-sensitive match on display name. If the comparator rejects a same-named
            // target, the search continues with the next one.
            if (target.getDisplayName().equals(targetName)) {
                ConnectionTypeInterface type = source.getConnectionType();
                
                //
                // If the connection type implements the comparator interface,
                // then call it to compare the objects; otherwise, return the match.
                //
                if (type instanceof ConnectionComparatorInterface) { 
                    if (((ConnectionComparatorInterface) type).compareConnection(source, target)) {
                        return target;
                    }
                }
                else {
                    return target;
                }
            }
        }
        return null;
    }
	
	/**
	 * Gets the list of target values for the specified connection type.
	 * @param connectionType The ConnectionTypeInterface to get values for.
	 * @param targetValuesMap The Map containing the cached values.
	 * @return The List of target values.
	 * @throws MetadataPromotionException if an error occurs.
	 */
	@SuppressWarnings("unchecked")
	private List<TargetConnectionInterface> getTargetValues(ConnectionTypeInterface connectionType,
	                         Map targetValuesMap) throws MetadataPromotionException {
		
		// containsKey rather than a null check, so a null target list is cached too and not
		// fetched again. findTargetConnection then returns null for every lookup of this type.
		if (targetValuesMap.containsKey(VALUES_KEY)) {
			return (List)targetValuesMap.get(VALUES_KEY);
		}
	              
		try {
			List<TargetConnectionInterface> values = connectionType.getTargetConnections();
			targetValuesMap.put(VALUES_KEY, values);
  		    return values;
		}
		catch (Exception e) {
			String msg = Message.format(RB.getResources(), "ConnectionPropertiesHandler.TargetValueError.fmt.txt",
				connectionType.getLocalizedTypeName(), e.getLocalizedMessage());
			throw new MetadataPromotionException(e, msg);
		}
	}
		
	/**
	 * Gets the list of target values for the specified dependent connection type.
	 * @param connectionType The DependentConnectionTypeInterface object to get the 
	 * target values for.
	 * @param targetValuesMap The Map object containing cached values.
	 * @param parentConnection The SourceConnectionInterface that is the parent object.
	 * @return A List of TargetConnectionInterface objects representing possible target values.
	 * @throws MetadataPromotionException if an error occurs.
	 */
	@SuppressWarnings("unchecked")
	private List<TargetConnectionInterface> getTargetValues(DependentConnectionTypeInterface connectionType, 
	                              Map targetValuesMap, SourceConnectionInterface parentConnection)
		throws MetadataPromotionException {
		
		// Keyed by the parent connection object, so cache hits depend on its equals and hashCode.
		// Each parent's list is fetched at most once per map.
		if (targetValuesMap.containsKey(parentConnection)) {
			return (List)targetValuesMap.get(parentConnection);
		}      
		try {
			List<TargetConnectionInterface> values = connectionType.getTargetValues(parentConnection);
			targetValuesMap.put(parentConnection, values);
  		    return values;
		}
		catch (Exception e) {
			String msg = Message.format(RB.getResources(), "ConnectionPropertiesHandler.TargetValueError.fmt.txt",
				connectionType.getLocalizedTypeName(), e.getLocalizedMessage());
			throw new MetadataPromotionException(e, msg);
		}
	}
	
	/**
	 * Cache the new target connection for future searches.
	 * @param connection The SourceConnectionInterface that was matched to the target.
	 * @param target The TargetConnectionInterface that was added.
	 * @param targetValuesMap The Map containing the target values.
	 */
	@SuppressWarnings("unchecked")
	private void cacheNewTargetConnection(SourceConnectionInterface connection, 
	                      TargetConnectionInterface target, Map targetValuesMap ) {
        
        if (targetValuesMap == null) {
            return;
        }
        
        ConnectionTypeInterface type = connection.getConnectionType();
        List<TargetConnectionInterface> targetConnections = null;
        if (type instanceof DependentConnectionTypeInterface) {
            DependentConnectionTypeInterface dependentType = (DependentConnectionTypeInterface) type;
            DependentConnectionMapping mapping = dependentType.getDependentConnectionMapping();
            SourceConnectionInterface parentConnection =
                mapping.getDependentConnection(connection);
            if (targetValuesMap.containsKey(parentConnection)) {
                targetConnections = (List) targetValuesMap.get(parentConnection);             
            }
        }
        else if (targetValuesMap.containsKey(VALUES_KEY)) {
            targetConnections = (List) targetValuesMap.get(VALUES_KEY);
        }

        // This appends to the list cached by getTargetValues, which is the list the connection
        // type returned, so that list must support add. The contains check keeps a target
        // referenced by several entries from being added twice.
        if (targetConnections != null && !targetConnections.contains(target)) {
            targetConnections.add(target);
        }
	}
		
	/**
	 * Validates the specified source connection through the connection manager.
	 * @param sourceConnection The SourceConnectionInterface to validate.
	 * @throws MetadataPromotionException if an error occurs.
     * @throws ConnectionValidationException if the connection validation fails.
	 */
	private void validateConnection(SourceConnectionInterface sourceConnection)
		throws MetadataPromotionException, ConnectionValidationException {		
			
		//
		// Run the validation for the source connection.
		//
        ValidationResponse response = null;
		// Any failure from the manager is wrapped with the connection's display name.
		try {
			response = _connectionManager.validateConnection(
				(ImportOperationInterface) _operation, sourceConnection);
		}
		catch (Exception e) {
			String msg = Message.format(RB.getResources(), "ConnectionPropertiesHandler.ValidateFailure.fmt.txt",
                sourceConnection.getDisplayName());
			throw new MetadataPromotionException(e, msg);
		}
        
        //
        // Check the return code from the validation: 1 logs a warning,
        // 2 is an error.
        //
        switch (response.getReturnCode()) {
        // A warning is logged and mapping continues.
        case 1:           
            String warning = 
            Message.format(RB.getResources(), "ConnectionPropertiesHandler.ValidationWarning.fmt.txt", 
                               response.getMessage());
            _log.warn(warning);             
            break;
            
        case 2:
            String error = 
            Message.format(RB.getResources(), "ConnectionPropertiesHandler.ValidationError.fmt.txt", 
                               response.getMessage());                
            // Aborts the rest of readConnectionsFromPropertyList.
            throw new ConnectionValidationException(error);
        }
	}
	
	/**
	 * Gets the source connection by looking up the appropriate object using its
     * display name.
	 * @param connections The List of source connections to search.
	 * @param sourceValue The display name to use for finding a match.
	 * @return The SourceConnectionInterface or <code>null</code> if it can't be found.
	 */
	private SourceConnectionInterface getSourceConnection(List connections, String sourceValue) {
        
        //
        // Compare the string value to the display names of the objects.
        //
        if (sourceValue == null) {
            return null;
        }
        
		int length = connections.size();
		for (int i = 0; i < length; i++) {
			SourceConnectionInterface sourceConnection = (SourceConnectionInterface) connections.get(i);		
            String displayName = sourceConnection.getDisplayName();
			// Case-sensitive, and the first connection with a matching display name wins when
			// names repeat.
			if (displayName.equals(sourceValue)) {
				return sourceConnection;
			}
		}	
        
		return null;
	}
	
	/**
	 * Gets the child source connection based on its name and parent name.
	 * @param type The DependentConnectionTypeInterface from the child source.
	 * @param connections The List of child source connections to search.
	 * @param childSourceValue The String representation of the child source value to use.
	 * @param parentSourceValue The String representation of the parent source value.
	 * @param isPath Indicates whether the parent source value is a source path.
	 * @return The SourceConnectionInterface or <code>null</code> if it can't be found.
	 */
	private SourceConnectionInterface getSourceConnection(DependentConnectionTypeInterface type, 
	    List connections, String childSourceValue, String parentSourceValue, boolean isPath) {
        
        //
        // Compare the specified child and parent names (or paths) to value in the 
        // properties file.
        //
        if (childSourceValue == null || parentSourceValue == null) {
            return null;
        }
        
        DependentConnectionMapping mapping = type.getDependentConnectionMapping();
        int length = connections.size();
        for (int i = 0; i < length; i++) {
            SourceConnectionInterface sourceConnection = (SourceConnectionInterface) connections.get(i);
            String displayName = sourceConnection.getDisplayName();
            if (displayName.equals(childSourceValue)) {
                //
                // Compare the parent to the specified attributes according 
                // to whether comparison is by path or by name.
                //
                SourceConnectionInterface parentConnection =
                    mapping.getDependentConnection(sourceConnection);
                if (isPath) {
                    List<ConnectionPointInterface> connPoints = parentConnection.getConnectionPoints();
                    for (ConnectionPointInterface pt : connPoints) {
                        if (pt.getSourcePath() != null 
                        && parentSourceValue.equals(pt.getSourcePath())) {
                            return sourceConnection;
                        }
                    }                   
                }
                else {
                    String parentDisplayName = parentConnection.getDisplayName();
                    if (parentDisplayName.equals(parentSourceValue)) {
                        return sourceConnection;
                    }
                }
            }
        }    
        
        return null;
    }
	
	/**
	 * Gets the source connection object based on the specified source path.
	 * @param connections The List of source connectionInterface objects to search.
	 * @param sourcePath The source object's path.
	 * @return The SourceConnectionInterface or <code>null</code> if it can't be found.
	 */
    private SourceConnectionInterface getSourceConnectionByPath(List connections, String sourcePath) {

        if (sourcePath == null) {
            return null;
        }
        
        int length = connections.size(); 
        for (int i = 0; i < length; i++) {
            SourceConnectionInterface sourceConnection = (SourceConnectionInterface) connections.get(i);
            List<ConnectionPointInterface> connPoints = sourceConnection.getConnectionPoints();
            for (ConnectionPointInterface pt : connPoints) {
                // The first connection with any matching connection point wins.
                if (pt.getSourcePath() != null && sourcePath.equals(pt.getSourcePath())) {
                    return sourceConnection;
                }
            } 
        }
        
        return null;
    }
    
    /**
     * Gets a connection section name by adding a prefix to the name of the connection type.
     * @param connectionTypeName The name of the connectionTypeInterface to get the section for.
     * @return The name of the section.
	 */
    private String getSectionName(String connectionTypeName) {
        // For example, "Server" becomes the section "Connections: Server".
        return CONNECTIONS_SECTION + connectionTypeName;
    }
    
    /**
	 * Gets the connection name for the specified connection type.
	 * @param type The ConnectionTypeInterface to get the connection name for.
	 * @return A formatted String representing the name of the connection.
	 */
    private String getFormattedConnectionName(ConnectionTypeInterface type) {
        String typeName = type.getConnectionTypeName();
        return getFormattedConnectionName(typeName);
    }
    
    /**
	 * Gets the connection name for the specified connection type String.
	 * @param typeName The connection type name.
	 * @return A formatted String representing the name of the connection.
	 */
    private String getFormattedConnectionName(String typeName) {
        // Names without a space, and null, are returned as is without calling
        // Strings.removeWhitespace.
        return (typeName != null && typeName.indexOf(SPACE) > -1 
                ? Strings.removeWhitespace(typeName) : typeName);
    }
    
    /**
     * Gets the nested property map from the master property map.
     * @param sectionedMap The Map containing section maps.
     * @param connectionTypeName The name of the connection type.
     * @param value The parent name to find.
     * @return The nested PropertyMap or <code>null</code> if it can't be found.
     */
    private PropertyMap getNestedPropertyMap(SectionedPropertyMap sectionedMap, String connectionTypeName, String value) {
        // Look up the values in the master map.
        String sectionName = getSectionName(connectionTypeName);
        PropertyMap propMap = sectionedMap.getSection(sectionName);
        PropertyMap nestedMap;
        if (propMap != null) {
            nestedMap = propMap.getNestedProperties(value);
        }
        else {
            return null;
        }       
        
        return nestedMap;
    }    
    
    /**
     * Gets the indexed property associated with the parent of a dependent 
     * connection, so that the value can be written to the child connection as a property.
     * @param sectionPropList The SectionedPropertyList to add the parent to.
     * @param type The ConnectionTypeInterface to use.
     * @param typeName A String for the type name.
     * @param sourceValue The String value of the parent source.
     * @return A String containing the parent property value.
     */
    private String getParentPropertyKey(SectionedPropertyList sectionPropList, ConnectionTypeInterface type, 
            String typeName, String sourceValue) {
        
        String sectionName = getSectionName(typeName);
        PropertyList propList = sectionPropList.getSection(sectionName);              
        if (propList != null) {
            PropertyMap map = propList.getMap();
            String formattedName = getFormattedConnectionName(typeName);
            int[] indexes = map.getNestedPropertyIndexes(formattedName);
            for (int i = 0; i < indexes.length; i++) {
                PropertyMap nestedMap = map.getNestedProperties(formattedName, indexes[i]);
                String attr = getSourceAttribute(type);
                String value = nestedMap.getProperty(attr);
                if (value == null) {
                    value = nestedMap.getProperty(SOURCE_PATH);
                }
                // sourceValue must be non-null here. Entries are compared by source attribute,
                // falling back to SourcePath.
                if (sourceValue.equals(value)) {
                    return PropertyMap.makeIndexedPropertyName(formattedName, indexes[i]);
                }
            }
        } 
        
        // The raw value is used when the parent section or a matching parent entry is absent.
        return sourceValue;
    }
    
    /**
     * Adds the source connection to the property list. Connections to metadata objects
     * contained by folders are written with their source path; others with their name.
     * @param connection The SourceConnectionInterface to add.
     * @param propList The PropertyList to add the connection to.
     */
    private void addConnectionToPropertyList(SourceConnectionInterface connection, PropertyList propList)
        throws ServiceException, RemoteException {
        
        boolean displayPathValue = false;
        
        //
        // Look for a source path - it determines how to display the information.
        //
        String path = connection.getSourcePath();
        if (path != null) {
            //
            // Use the path if any connection point refers to a type
            // contained by a folder.
            //
            List<ConnectionPointInterface> list = connection.getConnectionPoints();
            // Returns before writing any source, target or CreateIfNeeded property. The caller
            // still adds the entry under its index.
            if (list == null) {
                return;
            }
            for (ConnectionPointInterface pt : list) {
                String publicType = pt.getPublicType();
                // One folder-contained connection point is enough to write the path form.
                if (PromotionUtil.isTypeContainedByFolder(publicType)) {
                    displayPathValue = true;
                    break;
                }
            }                                   
        }

        //
        // Add the source and target values depending on whether the path
        // is used or not.
        //
        if (displayPathValue) {
            //
            // Display path value for source and target.
            //            
            propList.addProperty(SOURCE_PATH, path);
            // The target defaults to the source path, so an unedited file maps each connection to
            // the same location.
            propList.addProperty(TARGET_PATH, path);
        }
        else {
            //
            // Display source name and target name.
            //
            String sourceAttr = getSourceAttribute(connection.getConnectionType());
            String targetAttr = getTargetAttribute(connection.getConnectionType());
            propList.addProperty(sourceAttr, connection.getDisplayName());
            // The target defaults to the source name, for the same reason.
            propList.addProperty(targetAttr, connection.getDisplayName());
        }
        
        //
        // If the type supports creation, add a directive for that type.
        //
        ConnectionTypeInterface type = connection.getConnectionType();
        if (type instanceof ConnectionCreationInterface) {
            // Written as "false", so creation only happens where the file is edited to "true" (see
            // mapConnection).
            propList.addProperty(CREATE_IF_NEEDED, FALSE);
        }      
    }
    
    /**
     * Gets the name of the source attribute for the specified connection type.
     * @param type The ConnectionTypeInterface to get the source attribute name for.
     * @return The attribute name.
     */
    private String getSourceAttribute(ConnectionTypeInterface type) {
        String attr = type.getTypeAttributeLabel();
        // A label of "Label" gives "SourceLabel"; no label gives "SourceName". getTargetAttribute
        // follows the same rule with "Target".
        return (attr == null ? SOURCE_NAME : SOURCE + attr);
    }
    
    /**
     * Gets the name of the target attribute for the specified connection type.
     * @param type The ConnectionTypeInterface to get the target attribute name for.
     * @return The attribute name.
     */
    private String getTargetAttribute(ConnectionTypeInterface type) {
        String attr = type.getTypeAttributeLabel();
        return (attr == null ? TARGET_NAME : TARGET + attr);
    }
    
    /**
     * Gets the Map of sections containing connection information.
     * @param sectionList The SectionedPropertyList to get the list of connections from.
     * @return A Map with string keys representing the names of each properties section and
     * a PropertyList object for the section value.
     */
	public Map<String, PropertyList> getConnectionSections(SectionedPropertyList sectionList) {
	    Map<String, PropertyList> sectionMap = new LinkedHashMap<String, PropertyList>();
	    Collection sections = sectionList.getSections();
	    Iterator iter = sections.iterator();
        while (iter.hasNext()) {
            String sectionName = (String) iter.next();
            // Prefix test. Keys are formatted names, so two sections that format alike share one
            // key. The later list replaces the earlier one, and the key keeps its first position.
            if (sectionName.indexOf(CONNECTIONS_SECTION) == 0) {
                // For example, "Connections: Server" yields "Server".
                String connectionTypeName = sectionName.substring(CONNECTIONS_SECTION.length());
                String formattedName = getFormattedConnectionName(connectionTypeName);
                PropertyList propList = sectionList.getSection(sectionName);
                sectionMap.put(formattedName, propList);
            }         
        }
	    return sectionMap;
	}
	
	/**
	 * The ConnectionWrapper is used to wrap arbitrary search strings with a connection.
	 */
    class ConnectionWrapper {
        private SourceConnectionInterface _connection;
        private String _searchString;
        
        /**
         * Creates a ConnectionWrapper for the specified source connection 
         * and search filter.
         * @param connection The SourceConnectionInterface.
         * @param search The String search string.
         */
        public ConnectionWrapper(SourceConnectionInterface connection, String search)
        {
            _connection = connection;
            _searchString = search;
        }
        
        /**
         * Gets the connection from this wrapper.
         * @return The SourceConnectionInterface represented by this wrapper.
         */
        public SourceConnectionInterface getConnection() {
            return _connection;
        }
        
        /**
         * Gets the search filter for this wrapper.
         * @return The search String.
         */
        public String getSearchString() {
            return _searchString;
        }
        
    }
}
