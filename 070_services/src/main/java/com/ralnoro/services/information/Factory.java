package com.ralnoro.services.information;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.services.discovery.ServiceNotAvailableException;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.information.metadata.Content;
import com.ralnoro.services.information.metadata.Folder;
import com.ralnoro.services.information.metadata.Metadata;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.dav.DAVEntity;
import com.ralnoro.services.information.metadata.dav.DAVItem;
import com.ralnoro.services.information.metadata.ldap.LdapEntity;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.text.Message;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Constructs service items from repository-specific entity objects, based on
 * configurable actions. 
 * <p>
 * The {@link #process} method looks up the actions configured for the repository type
 * of the object (<code>ldap:</code>, <code>omi:</code> or <code>dav:</code> followed by the
 * lower-cased type) and applies the first action whose filter matches. An action either
 * constructs an object of a class (<code>ctor</code>), calls a method of a discovered
 * service (<code>service</code>) or calls a method of a class (<code>class</code>).
 * If no action is found, a default {@link Folder}, {@link Content} or {@link Metadata}
 * object is created.
 * <p>
 * If the factory has not been configured yet, the configuration is requested from
 * the information service.
 */
public class Factory {

    /**
     * <I>(Internal)</i> Configuration map contains keys matching
     * repository types with values either being a FactoryAction object
     * or a List of FactoryActions.
     */
    private static HashMap _typeMap; 
    
    /**
     * <i>(Internal)</i> Flag marking that a configuration has been loaded.
     */
    private static boolean _configured = false;
    
    /**
     * <i>(Internal)</i> Cached class of the LoggingServiceInterface.
     */
    static Class loggingServiceClass;

    /**
     * <i>(Internal)</i> Cached class of the InformationServiceInterface.
     */
    static Class informationServiceClass;

    /**
     * <i>(Internal)</i> Logger instance or null.
     */
    private static LoggerInterface _logger = null;
    
    /**
     * <i>(Internal)</i> Service map used for services instanced in this factory instance.
     */
    private HashMap _serviceMap = new HashMap();
    
    /**
     * <i>(Internal)</i> Looks up the logging service.
     * @return logging service interface or null.
     */
    static LoggingServiceInterface getLogService()
    {
        LoggingServiceInterface logService = null;
        try {
            // The interface class is loaded once and cached. Any failure, including
            // NoClassDefFoundError from classForName, is printed and turned into a null result.
            logService = (LoggingServiceInterface)DiscoveryService.defaultInstance().
                    findService(new ServiceTemplate(new Class[] {loggingServiceClass == null
                    ? (loggingServiceClass = classForName("com.ralnoro.services.logging.LoggingServiceInterface")) : loggingServiceClass} , null));
        } catch (Throwable t) {
            t.printStackTrace(System.out);
            logService = null;
        }
        return logService;
    }
    
    /**
     * <i>(Internal)</i> Looks up the information service.
     * @return information service or null.
     **/
    static InformationServiceInterface getInformationService() 
    {
        InformationServiceInterface informationService = null;
        try {
            // Returns null on any failure. Callers that use the result directly end up in their
            // catch-all handlers.
            informationService = (InformationServiceInterface)DiscoveryService.defaultInstance().findService(
            new ServiceTemplate(new Class[] {informationServiceClass == null
                    ? (informationServiceClass = classForName("com.ralnoro.services.information.InformationServiceInterface")) : informationServiceClass} , null));
        } catch (Throwable t) {
            t.printStackTrace(System.out);
            informationService = null;
        }
        return informationService;
    }
     
    /**
     * Destroys the logger, clears the configuration map and marks the factory unconfigured, so
     * the next use loads the configuration again.
     */
    static void destroy() {
    	// The logger is released and set to null, so logging stays off until configure() obtains a
    	// new one.
    	if(_logger != null) {
    		_logger.destroy();
    		_logger = null;
    	}
        if(_typeMap != null) {
        	_typeMap.clear();
        }
        _configured = false;
    }
    
    private static void debug(String debugString) {     
        if(_logger != null && _logger.isDebugEnabled()) {
            // Serializes writes on the logger shared by all Factory instances.
            synchronized(_logger) {
                _logger.debug(debugString);
            }
        }
    }
      
    private static void info(String infoString) {     
        if(_logger != null && _logger.isInfoEnabled()) {
            synchronized(_logger) {
                _logger.info(infoString);
            }
        }
    }
     
    private static void warn(String warnString) {
        if(_logger != null && _logger.isLevelEnabled(30000)) {
            synchronized(_logger) {
                _logger.warn(warnString);
            }
        }
    }
       
    
    /**
     * Installs the configuration map and, the first time a logging service is found, obtains the
     * logger. The keys are repository types, and each value is a FactoryAction or a List of
     * FactoryActions.
     */
    public static void configure(Map types) {

        LoggingServiceInterface ls = getLogService();
        
        if(ls == null) {
            
            // This is a warning, not a problem.
            System.out.println(RB.getStringResource("Factory.nologserv.msg.txt"));
            
        } else if(_logger == null) {
        	
        	// Without a logger, the debug, info and warn helpers all do nothing.
        	try { // Quash all exceptions on the logging side of life.
        		_logger = ls.getLogger("com.ralnoro.services.information.Factory");
        	} catch (Exception ex) {
        		_logger = null;
        	}
        	
        }
        
        // Copies the map so later changes to the caller's map do not alter the key set. Each action
        // list is copied and sorted once here, using FactoryAction as the comparator, so lookups
        // on any thread only read it.
        HashMap typeMap = new HashMap(types);
        for (Iterator it = typeMap.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry entry = (Map.Entry) it.next();
            if (entry.getValue() instanceof List) {
                List typeList = new ArrayList((List) entry.getValue());
                Collections.sort(typeList, new FactoryAction());
                entry.setValue(typeList);
            }
        }
        _typeMap = typeMap;
        
        _configured = true;
        
    }
    
    /**
     * True once configure() has run, whether it was called directly or through the lazy load,
     * until destroy().
     */
    public static boolean isConfigured() {
    	return _configured;
    }
    
    /**
     * Determines what action to perform for the specific <code>type</code> of object
     * provided in the <code>o</code> parameter.
     * 
     * @return action string of the first matching configured action.
     * If no action matches this type, then null is returned.
     * @exception FactoryException thrown if a filter is malformed. 
     */
    static String getAction(String type, Object o) throws ServiceException {
        
        // Same lazy configuration as process(), so either entry point can run first.
        if(!_configured) {

                try {

                    // Load the configuration from the information service.
                    InformationServiceInterface is = getInformationService();
                    Map config = is.getFactoryConfig();
                    configure(config);
                } catch (Throwable t) {
                	// The stack trace is logged as a single warning string. If no logger could be
                	// obtained, the trace is lost and only the exception carries the failure.
                	ByteArrayOutputStream baos = new ByteArrayOutputStream();
                	PrintWriter pw = new PrintWriter(baos);
                	t.printStackTrace(pw);
                	pw.flush();
                	warn(baos.toString()); 
                    throw new ServiceException(RB.getStringResource("Factory.notconfig.ex.txt"));
                }
            
        }
   
        try  {

            if(_logger != null && _logger.isDebugEnabled()) {
                debug(Message.format(RB.getResources(), "Factory.getaction.msg.fmt", type));
            }
            
            if(_typeMap == null) return null;
            
            Object typeEntry = _typeMap.get(type);
            
            if(typeEntry == null) {

                info(Message.format(RB.getResources(), "Factory.noaction.msg.fmt", type));
                return null;
                
            } else {
            	
            	// The entry is either a single action or a list of actions, sorted by configure().
            	Iterator it = null;
            	if(typeEntry instanceof FactoryAction) {
	            	ArrayList list = new ArrayList();
	            	list.add(typeEntry);
	            	it = list.iterator();
            	}
            	if(typeEntry instanceof List) {
            		List typeList = (List) typeEntry;
            		// "First matching action" means first in the order configure() sorted the list
            		// into, using FactoryAction as the comparator.
            		it = typeList.iterator();
            	}
            	
            	// typeEntry must be a FactoryAction or a List of them, since the iterator is only
            	// set for those two cases.
            	actionLoop : while(it.hasNext()) {
            		
	            	FactoryAction faction = (FactoryAction) it.next();
	            	
	            	String filter = faction.getFilter();
	            	String action = faction.getAction();
	            	
	            	// A filterless action matches unconditionally. If it sorts ahead of filtered
	            	// actions, those actions are never reached.
	            	if(filter == null || filter.length() == 0) {
	            		if(_logger != null && _logger.isDebugEnabled()) {
	            			debug(Message.format(RB.getResources(), "Factory.retaction.msg.txt", action));
	            		}
	                	return action;
	            	}

	            	if(_logger != null && _logger.isDebugEnabled()) {
	            		debug(Message.format(RB.getResources(), "Factory.chkfilter.msg.txt", filter));
	            	}
	            	
	            	// Filter processing: tokens are separated by '/'. A token starting with '*'
	            	// replaces the working set of objects with their children of the named kind,
	            	// which could be a 1:N relationship. A token starting with '@' tests an
	            	// attribute value against the working set. If no test matches, the next
	            	// action is tried.

	            	ArrayList testObjects = new ArrayList();
	            	testObjects.add(o);
	            	
	            	StringTokenizer st = new StringTokenizer(filter, "/", false);
	            	filterLoop : while(st.hasMoreTokens()) {
	            		
	            		String nextToken = st.nextToken();            		
	            		// An '@' test takes all remaining tokens, so it must be the last step of a
	            		// filter and its value may contain '/'. For example, "*Trees/@Name='a/b'"
	            		// is split into "*Trees", "@Name='a" and "b'", and the last two are
	            		// rejoined as "@Name='a/b'".
	            		if(nextToken.startsWith("@")) {
	            			
		            		// The rest of the filter belongs to the attribute test, so rejoin
		            		// any tokens that were split on '/'.
		            		while(st.hasMoreTokens()) {
		            			
		            			nextToken = new StringBuffer(nextToken).append("/").append(st.nextToken()).toString();
		            		}
		            		
		            		// The attribute name runs from after '@' to the first '=', so an '='
		            		// must be present.
		            		int index = nextToken.indexOf("=");
		            		String attribute = nextToken.substring(1, index);
		            		
		            		index = nextToken.indexOf("'");
		            		if(index < 0) {
		            			throw new FactoryException(Message.format(RB.getResources(), "Factory.badfileter.ex.fmt", nextToken));
		            		}
		            		
		            		// The value lies between the first and last single quote, so inner
		            		// quotes are kept. "@PublicType='Report'" gives the attribute
		            		// "PublicType" and the value "Report". A lone quote or no quote is
		            		// rejected as malformed.
		            		int index2 = nextToken.lastIndexOf("'");
		            		if(index2 <= index) {
		            			throw new FactoryException(Message.format(RB.getResources(), "Factory.badfileter.ex.fmt", nextToken));
		            		}
		            		
		            		String value = nextToken.substring(index + 1, index2);

		            		// Use case: simple filter of LdapEntry to test for non-objectClass attribute value.
		            		//
		            		if(o instanceof LdapEntity) {
		        
		            			List list = ((LdapEntity)o).getAttribute(attribute);
		            			// A missing attribute is no match. With no tokens left, the filter
		            			// loop ends and the next action is tried.
		            			if(list == null) continue filterLoop;
	            				Iterator iter = list.iterator();
	            				while(iter.hasNext()) {
	            					String attrValue = (String) iter.next();
	            					if(value.equalsIgnoreCase(attrValue)) {
	            						if(_logger != null && _logger.isDebugEnabled()) {
	            							debug(Message.format(RB.getResources(), "Factory.retaction.msg.txt", action));
	            						}
	            		            	return(action);
	            					}
	            				}
	            				continue filterLoop;
	            				
		            		} else if(o instanceof Root) {
		            			
		            			try {
		            				
		            				Iterator testIt = testObjects.iterator();
		            				while(testIt.hasNext()) {
		            				
		            					try {
		            						
		            						Root root = (Root) testIt.next();
		            						Map attrMap = root.getAttrs();
		                				
		            						String attrValue = (String) attrMap.get(attribute);
		            						if(attrValue != null && value.equalsIgnoreCase(attrValue)) {
		            							if(_logger != null && _logger.isDebugEnabled()) {
		                							debug(Message.format(RB.getResources(), "Factory.retaction.msg.txt", action));
		                						}
		            							return(action);
		            						}
		            					
		            					} catch (ClassCastException cce) {
		            					
		            						cce.printStackTrace(System.out);
		            					
		            					} catch (Exception ex) {
		            						
		            						ex.printStackTrace(System.out);
		            					}
		            				}
		            				
		            			} catch (Exception ex) {
		            			
		            				ex.printStackTrace(System.out);
		            				continue filterLoop;	
		            			}
		            			
		            		} else if(o instanceof Map) {
		            		
		            			try {
		            				
		            				Iterator testIt = testObjects.iterator();
		            				while(testIt.hasNext()) {
		            					
		            					try {
		            					
		            						Map nextMap = (Map) testIt.next();
		                					
		            						String attrValue = (String) nextMap.get(attribute);
		            						if(attrValue != null && value.equalsIgnoreCase(attrValue)) {
		            							if(_logger != null && _logger.isDebugEnabled()) {
		                							debug(Message.format(RB.getResources(), "Factory.retaction.msg.txt", action));
		                						}
		            							return(action);
		            						}
		            						
		            					} catch (ClassCastException cce) {
		            						
		            						cce.printStackTrace(System.out); // keep going
		            					
		            					} catch (Exception ex) {
		            						
		            						ex.printStackTrace(System.out);	
		            					}
		            				
		            				}
		            				
		            			} catch (Exception ex) {
		            			
		            				ex.printStackTrace(System.out);	
		            			}
		            		}
		            		
		            		// No attribute match for this token.
		            		continue filterLoop;

	            		} else if(nextToken.startsWith("*")) {
	            			
	            			ArrayList newTestObjects = new ArrayList();
	            			
	            			// The '*' selector collects the children of each working object: the single
	            			// object or the elements of an AssociationList returned by get<Name>() for
	            			// metadata objects, or the maps in the list stored under <Name> for maps.
	            			
	            			nextToken = nextToken.substring(1);            		
		            		if(o instanceof LdapEntity) {
		        		
		            			// This continue targets the filter loop, so the '*' step is
		            			// dropped for LDAP entities and the working set is unchanged.
		            			continue; // Not valid for Ldap Entities!
		        		
		            		} else if(o instanceof Root) {
		            			
		            			objectLoop : for(Iterator filterIt = testObjects.iterator(); filterIt.hasNext();) {
		            			
		            				Object nextObject = filterIt.next();
		            				try {
		            					
		            					Class metaClass = nextObject.getClass();
		            					// The child step calls the public no-argument getter
		            					// get<Name>(). For example, "*Trees" calls getTrees() on
		            					// each object in the working set.
		            					String methodName = new StringBuffer("get").append(nextToken).toString();
		            					
		            					Method getMethod = null;
		            					Class[] args = new Class[]{boolean.class};
		            					Object[] parms = new Object[]{Boolean.valueOf(true)};
		            				
		            					try {
		            								            				
		            						// Get the method from the object class.
		            						getMethod = metaClass.getMethod(methodName, null);
		         	             				
		            						// Use the associated method to return an object from the metadata service.
		            						Object output = getMethod.invoke(nextObject, null);
		         						
		            						// An AssociationList is flattened into the new working
		            						// set, so a 1:N relation tests each associated object
		            						// separately.
		            						if(output instanceof AssociationList) {
		            							for(Iterator outputIt = ((AssociationList)output).iterator(); outputIt.hasNext(); ) {
		            								newTestObjects.add(outputIt.next());
		            							}
		            							continue objectLoop;
		            						}
		         						
		            						// Single object result.
		            						if(output != null) {
		            							newTestObjects.add(output);
		            						}
									
		            					} catch (Exception ex) {
		            					
		            						// A failing getter is logged as a warning, and that
		            						// object adds nothing to the next working set.
		            						String exceptionType = ex.getClass().getName();
		            						warn(Message.format(RB.getResources(), "Factory.chkexception.msg.txt", exceptionType, nextToken));
		            					}	
		            					
		            				} catch (Exception ex) {
		            					
		            					String exceptionType = ex.getClass().getName();
		            					warn(Message.format(RB.getResources(), "Factory.chkexception.msg.txt", exceptionType, nextToken));
		            				}
		            			}   
		            			
		                		// An empty result leaves nothing for a later '@' test to match, so
		                		// this action is skipped.
		                		testObjects = newTestObjects; // on to the next filter token
		                		continue filterLoop;
		            		
		            		} else if(o instanceof Map) {
		            		
		            			Iterator filterIt = testObjects.iterator();
		            			while(filterIt.hasNext()) {
		            				
		            				Map nextObject = (Map) filterIt.next();
		         				
		            				try {
		                			
		            					// Look up the list of children stored under the token.
		            					List list = (List) nextObject.get(nextToken);
		         	             				
		            					if(list != null) {
		            						
		            						for(int i = 0; i < list.size(); i++) {
		            							
		            							try {
				            					
		            								// Entries that are not maps are skipped.
		            								Map testObject = (Map) list.get(i);
		            								newTestObjects.add(testObject);
		            							
		            							} catch (ClassCastException ccex) {
		            							}
		            						}
		            					}
		            					
		            				} catch (Exception ex) {
		            					
		            					String exceptionType = ex.getClass().getName();
		            					warn(Message.format(RB.getResources(), "Factory.chkexception.msg.txt", exceptionType, nextToken));
		            				}
		            			}
		            			
		            			testObjects = newTestObjects;
		            			
		            		} else { // only classes we can process
		            			
		            			// '*' steps are ignored for object types other than Root and Map,
		            			// and the working set is left unchanged.
		            			continue;
		            		}
		            		
	            		} else {
	            			
	            			// Every filter step must start with '@' or '*'. Any other step fails
	            			// the whole lookup rather than just skipping this action.
	            			throw new FactoryException(Message.format(RB.getResources(), "Factory.badfileter.ex.fmt", nextToken));
	            		}
	            		
	            	} 
	            		
            	}
            	if(_logger != null && _logger.isDebugEnabled()) {
    				debug(Message.format(RB.getResources(), "Factory.noaction.msg.fmt", type));
    			}
                return null;
            }

        } catch (Throwable e) {
            
            throw(e);
        }
    } 

    /**
     * Converts an object into a service item, using the action configured for
     * the repository type of the object. A <code>ctor</code> action constructs the
     * configured class with the object as argument; a <code>service</code> action calls
     * a method of a discovered service with the object; a <code>class</code> action calls
     * a method of the configured class with the object. If no action is found, a
     * default {@link Folder}, {@link Content} or {@link Metadata} object is created.
     * 
     * @param o Object to process.
     * @return Service item representing the object, or null if the object is null,
     * of an unsupported type, or no service is available for a <code>service</code> action.
     * @exception ServiceException thrown if the factory is not configured or the item
     * cannot be constructed. A <code>FactoryClassException</code> is thrown if a class
     * specified in the factory configuration cannot be found.
     * 
     */
    public MetadataInterface process(Object o)
        throws ServiceException
        {
        
        // The configuration is loaded lazily on the first call. A missing information service
        // fails inside the try and surfaces as a ServiceException.
        if(!isConfigured()) {
   
           
                try {

                    // Load the configuration from the information service.
                    InformationServiceInterface is = getInformationService();
                    Map config = is.getFactoryConfig();
                    configure(config);
                    
                } catch (Throwable t) {
                	
                	ByteArrayOutputStream baos = new ByteArrayOutputStream();
                	PrintWriter pw = new PrintWriter(baos);
                	t.printStackTrace(pw);
                	pw.flush();
                	warn(baos.toString());
                    throw new ServiceException(RB.getStringResource("Factory.notconfig.ex.txt"));
                }
       
              
        }
             
        try  {
            
        	boolean isLdap = false;
        	boolean isDav = false;
        	String reposId = null;
        	
        	if(o == null) return null;

           	// Determine the type and action used to process the incoming object.
            //
            String key = null;
           	if(o instanceof LdapEntity) {
           		
           		// Configuration keys are the repository prefix plus the lower-cased type. For
           		// example, an LDAP type "Group" is looked up as "ldap:group".
           		key = new StringBuffer("ldap:").append(((LdapEntity)o).getType().toLowerCase()).toString();
           		isLdap = true;
           		reposId = ((LdapEntity)o).getDn();
           		
           	} else if(o instanceof CMetadata) {
           		
           		try {
           			
           			// If the remote type or id call fails, the key stays null and null is returned
           			// for this object.
           			key = new StringBuffer("omi:").append(((CMetadata)o).getCMetadataType().toLowerCase()).toString();
           			reposId = ((CMetadata)o).getFQID();
           			
           		} catch (RemoteException rex) {
           			
           			// The key stays unset, so the object is not processed.
           		}
           		
           	} else if (o instanceof DAVEntity) {
           		
           		isDav = true;
           		key = new StringBuffer("dav:").append(((DAVEntity)o).getType().toLowerCase()).toString();
           		reposId = ((DAVEntity)o).getReposId();
           	}

           	// Unsupported object type.
            if(key == null) {
            	
            	return null;
            }
            
            // Process the object.
            //
            String action = null;
            
            try {
            	
            	// ServiceExceptions from the lookup propagate to the caller. Any other failure is
            	// printed and leaves the action null, so a default object is built instead.
            	action = getAction(key, o);
            	
            } catch (ServiceException svcex) {
            	
            	throw svcex; // throw ServiceExceptions
            	
            } catch (Throwable t) {
            	
            	t.printStackTrace(System.out); // send all others to System.out
            }
            if (action == null) { //Metadata to use when factory can't resolve action
                
            	debug(RB.getStringResource("Factory.dfltaction.msg.txt"));
            	
                try {
                	
                	// Default objects by repository: LDAP gives a Folder, a DAV item gives
                	// Content, any other DAV entity gives a Folder, and OMI metadata gives
                	// Metadata.
                	if(isLdap) {
                		
                		return(new Folder(o));
                		
                	} else if(isDav) {
                		if( o instanceof DAVItem ) {
                			return(new Content(o));
                		} else {
                			return(new Folder(o));
                		}
                	} else {

                		return(new Metadata(o));
                	}
                	
                } catch(Exception ex) {
                	
                	FactoryException fax = new FactoryException(ex, RB.getStringResource("Factory.newobject.ex.txt"));
                	fax.setRepositoryId(reposId);
                	fax.setRepositoryType(key);
                	throw fax;
                }
            }
            
            if (action.startsWith("ctor")) {
                // Expecting 'ctor:' metadata-handler-class-name
                //
                // We assume that a constructor has an argument of type object representing
                // the repository object we've been asked to process.

                String className = null;
                
                try {
                	int index = action.lastIndexOf(":");
                	// Everything after the last colon is taken as the class name, with no
                	// trimming. "ctor:com.x.Handler" yields "com.x.Handler", so the name must
                	// follow the colon directly.
                	className = action.substring(index + 1);
                	ClassLoader cl = this.getClass().getClassLoader();
                	Class newClass = cl.loadClass(className);

                	debug(Message.format(RB.getResources(), "Factory.ctormsg.msg.fmt", className,o.getClass().getName()));

                	Class[] ctorArgs = new Class[]{ o.getClass() };
                	Object[] ctorParms = new Object[] { o} ;
                	
                	Constructor ctor = null;
                	try {
                		
                		// getConstructor only finds a public constructor whose parameter type is
                		// exactly the runtime class. A constructor declared for a superclass or
                		// interface is not found, so the lookup falls back to one taking Object.
                		ctor = newClass.getConstructor(ctorArgs);
                	
                	} catch (NoSuchMethodException nsme) {
                		
                		// Fall back to a constructor taking an Object.
                		ctorArgs[0] = Class.forName("java.lang.Object");                	
                		ctor = newClass.getConstructor(ctorArgs);
                	}
                	Object obj = ctor.newInstance(ctorParms);
                	
                	return (MetadataInterface) obj;
                
                } catch (ClassNotFoundException cnfe) {
                	
                	FactoryClassException fce = new FactoryClassException(cnfe, 
                			Message.format(RB.getResources(), "Factory.noclass.ex.fmt", key, className));
                	fce.setRepositoryId(reposId);
                	fce.setRepositoryType(key);
                	throw fce;
                	
                } catch (NoSuchMethodException nsme) {
                	
                	FactoryException fex = new FactoryException(nsme, 
                			Message.format(RB.getResources(), "Factory.noctor.ex.fmt", className, o.getClass().getName()));
                	fex.setRepositoryId(reposId);
                	fex.setRepositoryType(key);
                	throw fex;
                	
                } catch (InstantiationException ie) {
                	
                	FactoryException fex = new FactoryException(ie, 
                			Message.format(RB.getResources(), "Factory.insterr.ex.fmt", className));
                	fex.setRepositoryId(reposId);
                	fex.setRepositoryType(key);
                	throw fex;
                	
                } catch (Throwable t) {
                	
                	FactoryException fex = new FactoryException(t, 
                			Message.format(RB.getResources(), "Factory.serverr.ex.fmt", className));
                	fex.setRepositoryId(reposId);
                	fex.setRepositoryType(key);
                	throw fex;
                }
                
            }  else if (action.startsWith("service")) {
            	
                // Expecting 'service:' full-class-name-of-metadata-handler-service ':' protocol-method
                // --but protocol-method may hide multiple colons. Assume that everything that occurs after the 
            	// first colon in the protocol method is part of the argument method name.
                
                int index = action.indexOf(":");
                // Skips the colon and the one character after it, so each colon must be followed
                // by exactly one separator character. For example, "service: com.x.Svc: handle"
                // becomes "com.x.Svc: handle", then yields the service class "com.x.Svc" and the
                // method "handle". Only the first colon splits the class from the method, so any
                // later colons stay in the method name.
                action = action.substring(index + 2);
                
                index = action.indexOf(":");
                String serviceClass = action.substring(0, index);
                String method = action.substring(index + 2);
            	
                // Save the discovered service and re-use it.
                //
            	Object service = _serviceMap.get(serviceClass);
      
            	if(service == null) {
            		
	            	try {
	            		
	            		DiscoveryServiceInterface dsi = DiscoveryService.defaultInstance();
	            		ClassLoader cl = this.getClass().getClassLoader();
	            		
	            		Class[] caps = new Class[]{ cl.loadClass(serviceClass) };
	            		ServiceTemplate serviceTemplate = new ServiceTemplate(caps, null);   
	            		
	                    // The capability class is loaded through this class's loader, so it must
	                    // be visible from it.
	                    service = dsi.findService(serviceTemplate); 

	                    _serviceMap.put(serviceClass, service);
	                  
	            	} catch (ServiceNotAvailableException e) {
	            		
	            		// No such service is available, so the object is not processed.
	            		return null;
	            		
	                } catch (ClassNotFoundException cnfe) {    
	                	
	                	throw new FactoryClassException(cnfe, 
	                			Message.format(RB.getResources(), "Factory.noclass.ex.fmt", key, serviceClass));
	                	
	                } catch (Throwable t) {
	                	
	                	throw new FactoryException(t, 
	                			Message.format(RB.getResources(), "Factory.serverr.ex.fmt", serviceClass));
	                }
            	}
            	
            	// Invoke the handler method on the service.
            	if(service == null) return null; // if none found, don't call it
            	
                try {
                	
                	Class c = service.getClass();
                	Class[] parms = new Class[]{ Class.forName("java.lang.Object") };
                	// The handler must be a public method with a single parameter of type Object.
                	// An overload taking a narrower type is not found.
                	Method m = c.getMethod(method, parms);
                	Object[] args = new Object[]{o};
                	Object result = m.invoke(service, args);
                	
                	return (MetadataInterface) result;
                	
                } catch (ClassNotFoundException cnfe) {
                	
                	throw new FactoryClassException(cnfe, 
                			Message.format(RB.getResources(), "Factory.noclass.ex.fmt", key, serviceClass));
                	
                } catch (NoSuchMethodException nsme) {
                	                	
                	throw new FactoryException(nsme, 
                			Message.format(RB.getResources(), "Factory.nometh.ex.fmt", method, serviceClass));
                	
                } catch (Throwable t) {
                	
                	throw new FactoryException(t, RB.getStringResource("Factory.genericerr.ex.txt"));
                }
                
            } else if(action.startsWith("class")) {
                
            	// Invokes the named method of the class with the object as its argument.
            	//
            	// Expecting 'class:' object-class ':' protocol-class-method
            	// --but protocol-class-method may hide multiple colons. Assume that everything that occurs after the 
            	// first colon in the protocol method is part of the protocol method name.
                
                int index = action.indexOf(":");
                // Same layout as the service action: one separator character follows each colon.
                // For example, "class: com.x.H: make" yields the class "com.x.H" and the method
                // "make".
                action = action.substring(index + 2);
                
                index = action.indexOf(":");
                String objectClass = action.substring(0, index);
                String method = action.substring(index + 2);
                
                try {
                	ClassLoader cl = this.getClass().getClassLoader();
                	Class c = cl.loadClass(objectClass);
                	
                	Class[] args = new Class[]{ Class.forName("java.lang.Object") };
                	Object[] parms = new Object[]{ o };
                	Method m = c.getMethod(method, args);
                	// The method is invoked on o, not on an instance of the loaded class. For a
                	// static method the target is ignored. Otherwise o must be an instance of that
                	// class.
                	Object result = m.invoke(o, parms);
                	return (MetadataInterface) result;
                	
                } catch (ClassNotFoundException cnfe) {
                	
                	throw new FactoryClassException(cnfe, 
                			Message.format(RB.getResources(), "Factory.noclass.ex.fmt", key, objectClass));
                	
                } catch (NoSuchMethodException nsme) {
                	
                	throw new FactoryException(nsme, 
                			Message.format(RB.getResources(), "Factory.nometh.ex.fmt", method, objectClass));
                	
                } catch (Throwable t) {
                	
                	throw new FactoryException(t, RB.getStringResource("Factory.genericerr.ex.txt"));
                }
                
            }
            
        } catch (Throwable e) {
            
            throw(e);
        }
        
        // Reached only when the action starts with none of "ctor", "service" or "class".
        return null;
    }
  
    
    // A utility method to avoid try/catch on Class.forName()
	private static final Factory _instance = new Factory();

	/**
	 * The factory that loads the classes named by the configuration and the type descriptors.
	 */
	public static Factory getInstance() {
		return _instance;
	}

	/**
	 * Loads a class by name through the current thread's class loader (a plug-in loader sets it),
	 * else through the loader of the services.
	 */
	public Class loadClass(String className) throws ClassNotFoundException {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		if (loader != null) {
			try {
				return Class.forName(className, true, loader);
			} catch (ClassNotFoundException e) {
				// fall back to the loader of the services
			}
		}
		return Class.forName(className, true, Factory.class.getClassLoader());
	}

	static Class classForName(String className) {
		// Turns the checked ClassNotFoundException into a NoClassDefFoundError, so the lookup can
		// be used inside the caching expressions above.
		try {
			return Class.forName(className);
		}catch (ClassNotFoundException cnfe) {
	        // Change the exception semantics from compile-reported checked
	        // exceptions to a run-time Error.
			throw new NoClassDefFoundError(cnfe.getMessage());
		}		
	}
}
