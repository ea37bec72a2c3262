package com.ralnoro.services.logging;

import com.ralnoro.services.ServiceConfigurationException;
import com.ralnoro.text.Message;

import java.beans.Introspector;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class is used to initialize, parse, and read logging configurations
 * for use with the LoggingService.
 */
public class LoggingServiceInitializer {

    // element name for the log4j logging service
    public static final String XML_ELEMENT_LOGGINGSERVICE = "LoggingService";
    private static final String XML_ELEMENT_LOGGINGSERVICE_ATTRIBUTE_IMPLEMENTATION = "implementation";
    private static final String XML_ELEMENT_LOGGINGSERVICE_ATTRIBUTE_ISBASICLOGGING = "isBasicLogging";
    private static final String XML_ELEMENT_LOGGINGSERVICE_ATTRIBUTE_ISMESSAGECOUNTING = "isMessageCounting";
    private static final String XML_ELEMENT_LOGGINGSERVICE_ATTRIBUTE_BASICLOGGINGPRIORITY = "basicLoggingPriority";
    // elements and attributes for object renderers
    private static final String XML_ELEMENT_RENDERER = "Renderer";
    private static final String XML_ELEMENT_RENDERER_ATTRIBUTE_RENDEREDCLASS = "renderedClass";
    private static final String XML_ELEMENT_RENDERER_ATTRIBUTE_RENDERINGCLASS = "renderingClass";
    // element and attributes for a logging context definition
    private static final String XML_ELEMENT_LOGGINGCONTEXT = "LoggingContext";
    private static final String XML_ELEMENT_LOGGINGCONTEXT_ATTRIBUTE_NAME = "name";
    private static final String XML_ELEMENT_LOGGINGCONTEXT_ATTRIBUTE_CHAINED = "chained";
    private static final String XML_ELEMENT_LOGGINGCONTEXT_ATTRIBUTE_PRIORITY = "priority";
    // element for the root logging context definition
    private static final String XML_ELEMENT_ROOTLOGGINGCONTEXT = "RootLoggingContext";
    // element and id reference to a logging output definition
    private static final String XML_ELEMENT_OUTPUTREF = "OutputRef";
    private static final String XML_ELEMENT_OUTPUTREF_ATTRIBUTE_ID = "outputID";
    private static final String PRIORITY_DEBUG = "DEBUG";
    private static final String PRIORITY_INFO = "INFO";
    private static final String PRIORITY_WARN = "WARN";
    private static final String PRIORITY_ERROR = "ERROR";
    private static final String PRIORITY_FATAL = "FATAL";
    // default basic logging priority (DEBUG)
    private static int DEFAULT_BASIC_LOGGING_PRIORITY = 10000;

    /**
     * Default constructor of a LoggingServiceInitializer object.
     */
    public LoggingServiceInitializer() {
    }
    
    
    
    /**
     * Called by implementor to initialize a LoggingService.
     *
     * @param initObject the initialization Object for a service implementation
     *            See service implementation javadocs for more
     *            information.
     * @return a service implementation specific response.
     * @exception ServiceConfigurationException is thrown by the service on
     *                configuration errors.
     * @exception IllegalArgumentException is throw by the service on invalid
     *                input values.
     */
    public LoggingServiceInitObject initialize(Object initObject)
            throws ServiceConfigurationException, IllegalArgumentException {
    	
    	// A null initObject also fails this test. Callers of this method therefore get
    	// IllegalArgumentException, not the ServiceConfigurationException raised by
    	// getInitDocument.
    	if(!(initObject instanceof Document)) {
    		String msg = RB.getStringResource("LoggingServiceInitializer.exceptionDocumentRequired.ex.txt");
    		throw new IllegalArgumentException(msg);
    	}
    	
		// This cannot fail here, because the type was checked above.
		Document document = getInitDocument(initObject);

	    // Going through getInitObject dumps the configuration document when configuration
	    // debugging is on. The static overloads skip that dump.
	    LoggingServiceInitObject loggingServiceInitObject = getInitObject(document);
	    
	    return loggingServiceInitObject;
    	
    }
 
    
    
	/**
	 * Initializes the configuration for the LoggingService.
	 * 
	 * @param initObject The XML configuration formatted as a DOM Node.
	 * @return A LoggingServiceInitObject that represents the configuration.
	 * @throws ServiceConfigurationException If any issues are encountered in parsing the DOM object.
	 */
	public static final LoggingServiceInitObject initialize(Node initObject) 
		throws ServiceConfigurationException {
		// Because this overload takes Node, a call whose argument is statically typed Document
		// resolves here rather than to the instance initialize(Object). A Node that is not a
		// Document fails in the delegate with ServiceConfigurationException.
		LoggingServiceInitObject loggingServiceConfiguration = new LoggingServiceInitObject();
		initialize(initObject, loggingServiceConfiguration);
		return loggingServiceConfiguration;
	}
	
	/**
	 * Initializes the configuration for the LoggingService.
	 * 
	 * @param initObject The XML configuration formatted as a DOM Node.
	 * @param loggingServiceConfiguration Collection used to store the service configuration.
	 * @throws ServiceConfigurationException If any issues are encountered in parsing the DOM object.
	 */
	public static void initialize(Object initObject, 
		LoggingServiceInitObject loggingServiceConfiguration) throws ServiceConfigurationException {

		// Null and non-Document input both end here with the same message, before
		// getInitDocument's more specific checks are reached.
		if ( !(initObject instanceof Document) ) {
			String msg =
				RB.getStringResource("LoggingServiceInitializer.exceptionDocumentRequired.ex.txt");
			throw new ServiceConfigurationException(msg);
		}

		Document document = getInitDocument(initObject);
		
		// This fills the caller's object in place and does not clear it first.
		parseContext(document, loggingServiceConfiguration);
	}
	
    /**
     * Returns a non-null Document or throws. Null and a wrong type get distinct messages.
     */
    private final static Document getInitDocument(Object initObject) 
    	throws ServiceConfigurationException {
    	String msg = null;
    	Document document = null;
    	
        if (initObject == null) {
        	msg = RB.getStringResource("LoggingServiceInitializer.nonNullInitializationObjectRequired.ex.txt");
        }
        else if (!(initObject instanceof Document)) {
            msg = Message.format(	RB.getResources(), 
            						"LoggingServiceInitializer.initializationObjectMustBeADocument.ex.txt", 
            						initObject);
        }
        else {
        	document = (Document)initObject;
        }
        
        if(msg != null) {
        	throw new ServiceConfigurationException(msg);
        }

        return document;
    }

    private final static LoggingServiceInitObject getInitObject(Document document) 
    	throws ServiceConfigurationException {

    	// The document is printed only when debug logging is on and the
    	// "com.ralnoro.services.logging.configuration" context is enabled for debug.
    	if (LoggingLog.
        		isDebug() && LoggingLog.isDebugContext("com.ralnoro.services.logging.configuration")) {
        	LoggingLog.debug(RB.getStringResource("LoggingService.config.start.txt"));

			LoggingLog.printNode("  ", document);
			
			LoggingLog.debug(RB.getStringResource("LoggingService.config.end.txt"));
        }
                
		LoggingServiceInitObject loggingServiceInitObject = new LoggingServiceInitObject();
		parseContext(document, loggingServiceInitObject);
		
		return loggingServiceInitObject;
    }
    
    
    
    /**
     * Recursively parses the XML logging definitions into the init object.
     */
	final static void parseContext(Node node, LoggingServiceInitObject loggingServiceInitObject) throws ServiceConfigurationException {
		
		// Only document, fragment and element nodes are examined; text, comments and other node
		// types are skipped. Element names are compared case-insensitively.
		NodeType: switch(node.getNodeType()) {
			case Node.DOCUMENT_NODE:
			case Node.DOCUMENT_FRAGMENT_NODE: {
				NodeList nodeList = node.getChildNodes();
				for(int i = 0; i < nodeList.getLength(); i++) {
					Node child = nodeList.item(i);
					parseContext(child, loggingServiceInitObject);
				}
				
				break NodeType;
			}
				
			case Node.ELEMENT_NODE: {
				Element element = (Element)node;
				String elementName = node.getNodeName();
				
				// A "break ElementType" after a missing required attribute leaves this block
				// before the child loop below. The rejected element's descendants are then never
				// parsed. The error is logged and parsing continues with the siblings.
				ElementType: 
				{
					// Populate the logging service element with the proper attributes.
					// Only the log4j implementation is supported.
					if (elementName.equalsIgnoreCase(LoggingServiceInitializer.XML_ELEMENT_LOGGINGSERVICE)) {
						String implementation = element.getAttribute(LoggingServiceInitializer.XML_ELEMENT_LOGGINGSERVICE_ATTRIBUTE_IMPLEMENTATION);
						// An absent or empty implementation attribute, or "log4j" in any case, is
						// accepted. Any other value aborts the whole parse.
						if(!implementation.equals("") && ! implementation.equalsIgnoreCase("log4j")) {
							String msg = Message.format( 
									RB.getResources(), 
									"LoggingServiceInitializer.exceptionImplementationNotSupported.fmt.txt", 
									implementation);
							throw new ServiceConfigurationException(msg);
						}
						loggingServiceInitObject.setImplementation(1);
						
						// set basic logging configuration. If the basic logging flag has not been 
						// provided then the default setting is false (or disabled).
						if (element.hasAttribute(LoggingServiceInitializer.XML_ELEMENT_LOGGINGSERVICE_ATTRIBUTE_ISBASICLOGGING)
							&& element
								.getAttribute(LoggingServiceInitializer.XML_ELEMENT_LOGGINGSERVICE_ATTRIBUTE_ISBASICLOGGING)
								.equalsIgnoreCase(Boolean.TRUE.toString())) {
										// Any value other than "true" (in any case) leaves this
										// setter uncalled, so an earlier value on the init object
										// is kept.
										loggingServiceInitObject.setBasicLogging(true);
						} 
						// sets the basic logging default priority to DEBUG.
						// if the attribute is specified, sets it to the user-specified priority.
						int basicLoggingPriority = DEFAULT_BASIC_LOGGING_PRIORITY; 
						if (element.hasAttribute(XML_ELEMENT_LOGGINGSERVICE_ATTRIBUTE_BASICLOGGINGPRIORITY)) {
							// Unrecognized values are logged and mapped to DEBUG. For example,
							// "warn" gives 30000 and "verbose" gives 10000.
							basicLoggingPriority = 
								priorityStringToInt(
									element.getAttribute(XML_ELEMENT_LOGGINGSERVICE_ATTRIBUTE_BASICLOGGINGPRIORITY));
						}
						loggingServiceInitObject.setBasicLoggingPriority(basicLoggingPriority);
						
						// if the flag "isMessageCounting" is specified, override the
						// message counting flag, but only if the message counting flag
						// hasn't been previously specified using the command-line
						// (AbstractRemoteLogger.countingMessagesSetByCommandLine).
						if (element.hasAttribute(LoggingServiceInitializer.XML_ELEMENT_LOGGINGSERVICE_ATTRIBUTE_ISMESSAGECOUNTING)
							&& !AbstractRemoteLogger.countingMessagesSetByCommandLine) {
								// This writes a static flag on AbstractRemoteLogger, not the init
								// object. Any value other than "true" turns counting off.
								if (element
									.getAttribute(LoggingServiceInitializer.XML_ELEMENT_LOGGINGSERVICE_ATTRIBUTE_ISMESSAGECOUNTING)
									.equalsIgnoreCase(Boolean.TRUE.toString())) {
										AbstractRemoteLogger.countingMessages = true;	
								} else {
									AbstractRemoteLogger.countingMessages = false;
								}
						} 
					} 
					// add the logging context with its priority, chaining
					// and referenced outputID's.
					else if (elementName.equalsIgnoreCase(XML_ELEMENT_ROOTLOGGINGCONTEXT)
						|| elementName.equalsIgnoreCase(XML_ELEMENT_LOGGINGCONTEXT)) {

						// Both element names share this branch. The root gets a fixed name and
						// never reads a chained attribute.
						boolean isRoot = elementName.equalsIgnoreCase(XML_ELEMENT_ROOTLOGGINGCONTEXT);
						
						String name = "";
						String priority = "";
						String chained = "";
						Vector outputs = new Vector();

						if (isRoot) {
							name = "RootLoggingContext";
						}
						else {
							// the name attribute is required for a LoggingContext
							if (!element.hasAttribute(LoggingServiceInitializer.XML_ELEMENT_LOGGINGCONTEXT_ATTRIBUTE_NAME)) {
								String msg = RB.getStringResource("LoggingServiceInitializer.LoggingContextNameRequired.txt");
								LoggingLog.error(msg);
								// The context is skipped and its children are not parsed; the rest
								// of the document is still processed.
								break ElementType;
							}
							else {
								name = element.getAttribute(LoggingServiceInitializer.XML_ELEMENT_LOGGINGCONTEXT_ATTRIBUTE_NAME);
							}
						}
						
						// only the LoggingContext element has a chained attribute
						if ((!isRoot) 
								&& element.hasAttribute(XML_ELEMENT_LOGGINGCONTEXT_ATTRIBUTE_CHAINED)) {
							chained = element.getAttribute(XML_ELEMENT_LOGGINGCONTEXT_ATTRIBUTE_CHAINED);
							
						}
						
						// parse optional logging context priority attribute.
						if(element.hasAttribute(XML_ELEMENT_LOGGINGCONTEXT_ATTRIBUTE_PRIORITY)) {
							// The priority is passed on as the raw string, without
							// priorityStringToInt, and stays "" when the attribute is absent.
							priority = element.getAttribute(XML_ELEMENT_LOGGINGCONTEXT_ATTRIBUTE_PRIORITY);							
						}

						NodeList outputRefList = element.getChildNodes();		
						// Only direct children are read, in document order. Each OutputRef adds
						// one outputID, duplicates included.
						for (int m = 0; m < outputRefList.getLength(); m++) {
							Node outputRefNode = outputRefList.item(m);
							outputRefTypes:
							switch (outputRefNode.getNodeType()) {
								case Node.ELEMENT_NODE: {
									
									Element outputRef = (Element)outputRefNode;
									String outputRefTag = outputRefNode.getNodeName();
									
									// the only child element allowed is the OutputRef
									if(outputRefTag.equalsIgnoreCase(XML_ELEMENT_OUTPUTREF))
										// if the OutputRef parsed has the outputID attribute
										// then it is added to the output vector. Otherwise
										// an error is logged.
										if(outputRef.hasAttribute(LoggingServiceInitializer.XML_ELEMENT_OUTPUTREF_ATTRIBUTE_ID)) {
											outputs.add(outputRef.getAttribute(LoggingServiceInitializer.XML_ELEMENT_OUTPUTREF_ATTRIBUTE_ID));
										}
										else {
											String msg = RB.getStringResource("LoggingServiceInitializer.OutputRefMissingOutputID.txt");
											LoggingLog.error(msg);
											break outputRefTypes;
										}
									else {
										String msg = Message.format( 
												RB.getResources(),
												"LoggingServiceInitializer.OutputRefOnly.fmt.txt",
												outputRefTag);
										LoggingLog.error(msg);
										break outputRefTypes;
									}
								} // end of case for element node types

								// Non-element children, such as whitespace text, land in this
								// empty default.
								default: { }
							} // end of outputRef node types switch
						}
                        
						// This is called even when outputs is empty.
						loggingServiceInitObject.addContext(name,
															priority,
															chained,
															outputs);
					}
					// add the output in the form:
					// <id(String), async(String), type(String), layoutPattern(String), params(Map)>
					else if(elementName.equalsIgnoreCase("Output")) {
						String id = "";
						String async = "";
						String type = "";
						String layoutPattern = "";
						
						// The id attribute is required for this element.
						// If it's not included, this entry will be ignored.
						if(!element.hasAttribute("id")) {
							String msg = RB.getStringResource("LoggingServiceInitializer.OutputIDRequired.txt");
							LoggingLog.error(msg);
							break ElementType;
						} else {
							id = element.getAttribute("id");
						}
						
						// The async attribute is optional.
						if (element.hasAttribute("async")) {
							async = element.getAttribute("async");
						}
						
						// The type attribute is required for this element.
						// If it's not included, this entry will be ignored.
						if(!element.hasAttribute("type")) {
							String msg = RB.getStringResource("LoggingServiceInitializer.OutputTypeRequired.txt");
							LoggingLog.error(msg);
							break ElementType;
						} else {
							type = element.getAttribute("type");
						}
						
						// The layoutPattern attribute is optional.
						// If it's not specified, it is an empty string by default.
						if(element.hasAttribute("layoutPattern")) {
							layoutPattern = element.getAttribute("layoutPattern");
						}
						
                        // Collect the logging output parameters into a map.
						NodeList paramList = element.getChildNodes();	
						// The map is sized by the child node count, which includes whitespace text
						// nodes, so the size is only an upper bound on the number of params.
						Map params = new HashMap(paramList.getLength());
						for(int j = 0; j < paramList.getLength(); j++) {
							Node paramNode = paramList.item(j);
							paramTypes:
							switch(paramNode.getNodeType()) {
								case Node.ELEMENT_NODE: {
									
									Element param = (Element)paramNode;
									String paramTag = paramNode.getNodeName();
									
									// the only child element allowed is the param element;
									// its name/value pair is added to the map.
									if(paramTag.equalsIgnoreCase("param"))
									{
										// parameter names are decapitalized (e.g. "DatePattern"
										// becomes "datePattern").
										String name = Introspector.decapitalize(param.getAttribute("name"));
										String value = param.getAttribute("value");
										// A repeated param name replaces the earlier value.
										// Introspector.decapitalize leaves names whose first two
										// letters are uppercase unchanged, so "URL" stays "URL".
										params.put(name, value);
									}
									else {
										String msg = Message.format( 
												RB.getResources(),
												"LoggingServiceInitializer.OutputParamOnly.fmt.txt",
												paramTag);
										LoggingLog.error(msg);
										break paramTypes;
									}
								} // end of case for element node types
								
								default: { }
							} // end of paramNodeType switch
						} // end of param child elements for loop
						
						// async and layoutPattern are "" when their attributes are absent.
						loggingServiceInitObject.addOutput(id, async, type, layoutPattern, params);
					}
					// renderer definitions
					else if(elementName.equalsIgnoreCase(XML_ELEMENT_RENDERER)) {
						String renderedClass = "";
						String renderingClass = "";

						// note that both of the renderer class attributes are 
						// required in order to log this renderer. If either 
						// of these missing then we break out of the switch.
						if(!element.hasAttribute(XML_ELEMENT_RENDERER_ATTRIBUTE_RENDEREDCLASS)) {
							String msg = RB.getStringResource("LoggingServiceInitializer.RendererRequirements.txt");
							LoggingLog.error(msg);
							break ElementType;
						} else {
							renderedClass = element.getAttribute(XML_ELEMENT_RENDERER_ATTRIBUTE_RENDEREDCLASS);
						}
						
						if(!element.hasAttribute(XML_ELEMENT_RENDERER_ATTRIBUTE_RENDERINGCLASS)) {
							String msg = RB.getStringResource("LoggingServiceInitializer.RendererRequirements.txt");
							LoggingLog.error(msg);
							break ElementType;
						} else {
							renderingClass = element.getAttribute(XML_ELEMENT_RENDERER_ATTRIBUTE_RENDERINGCLASS);
						}
						
						loggingServiceInitObject.addRenderer(renderedClass, renderingClass);
						
					}
					
					// Every element's children are recursed into, whether the element is
					// recognized or not. This lets LoggingContext, Output and Renderer be found at
					// any depth, for example nested in LoggingService. OutputRef and param
					// children are visited again here but match no branch.
					NodeList nodeList = node.getChildNodes();
					for(int i = 0; i < nodeList.getLength(); i++) {
						Node child = nodeList.item(i);
						parseContext(child, loggingServiceInitObject);
					}
					
					break;
				}
			}
				
			default: {
				// ignore other node types
			}
		}
	}
	
	/**
	 * Converts a String/priority pair into an integer. Comparison
	 * is never case sensitive. Possible values for priority are:
	 * <ul>
	 * <li>LoggingService.DEBUG
	 * <li>LoggingService.INFO 
	 * <li>LoggingService.WARN
	 * <li>LoggingService.ERROR 
	 * <li>LoggingService.FATAL
	 * </ul>
	 * If priorityString is null or if it is not a valid priority,
	 * LoggingService.DEBUG is returned.
	 * <p>
	 * @return one of the LoggingService priority constants.
	 */	
	public static int priorityStringToInt(String priorityString) {
		// 10000 is DEBUG, so a null or unknown string yields DEBUG after the error is logged.
		return priorityStringToInt(priorityString, 10000);
	}
	
	/**
	 * Same as priorityStringToInt(String) except it allows the
	 * default return constant to be specified.
	 */	
	public static int priorityStringToInt(String priorityString, int defaultValue) {
        // Null is logged rather than thrown, so a missing value never stops configuration.
        if (priorityString == null) {
            String msg = RB.getStringResource("LoggingServiceInitializer.nullLoggingPriorityString.txt");
            LoggingLog.error(msg);
            return defaultValue;
        }
		// Matching is case-insensitive. The values step by 10000, from DEBUG 10000 to FATAL 50000,
		// the same levels MessageCount.incrementCount recognizes.
		if (PRIORITY_DEBUG.equalsIgnoreCase(priorityString)) {
            return 10000;
		} else if (PRIORITY_INFO.equalsIgnoreCase(priorityString)) {
            return 20000;
		} else if (PRIORITY_WARN.equalsIgnoreCase(priorityString)) {
            return 30000;
		} else if (PRIORITY_ERROR.equalsIgnoreCase(priorityString)) {
            return 40000;
		} else if (PRIORITY_FATAL.equalsIgnoreCase(priorityString)) {
            return 50000;
		} else {
			String msg = Message.format(	RB.getResources(), 
											"LoggingServiceInitializer.invalidLoggingPriorityString.txt",
											priorityString);
			LoggingLog.error(msg);
			return defaultValue;
		}
	}
}
