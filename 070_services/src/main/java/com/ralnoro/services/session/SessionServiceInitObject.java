package com.ralnoro.services.session;

import com.ralnoro.services.AbstractServiceComponentConfig;
import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceConfigurationException;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Initialization Object for the SessionService.
 * 
 */
public class SessionServiceInitObject 
    extends AbstractServiceComponentConfig {
    
    /**
     * Whether this configuration may be updated after initialization.
     */
    private static final boolean IS_CONFIGURATION_UPDATEABLE = true;
    
    /**
     * Placeholder for the standard XML initialization document for this service.
     */
    private static final String XML_DOCUMENT = "<?xml version=\"1.0\" "
        + "encoding=\"UTF-8\" ?>"
        + "<!DOCTYPE SessionService>"
        + "<SessionService/>";
    
    /**
     * Name of the IUO whose UserContext encompass Session services.
     */
    private String _defaultUserContextName;

    /**
     * The constructor that assigns the XML configuration document.
     */
    public SessionServiceInitObject() {
        // The base configuration starts from a fixed document with an empty SessionService root,
        // and it is marked updateable.
        super(XML_DOCUMENT, IS_CONFIGURATION_UPDATEABLE);
    }
    
    /**
     * This initializes the default user context.
     * @param defaultUser Set the default user context.
     */
    public SessionServiceInitObject(String defaultUser) {
        // The base configuration must be built before the name is assigned.
        this();
        // This method trims blanks; null stays null.
        setUserContextName(defaultUser);
    }
    
    /**
     * Set the name of the IUO whose UserContext encompasses the service.
     * @param defaultUser Name of the IUO whose UserContext encompasses 
     * the service. 
     */
    public final void setUserContextName(String defaultUser) {
        // The name is trimmed, so an all-blank name becomes the empty string, which merging treats
        // as unset. A null name stays null.
        _defaultUserContextName = (defaultUser != null) ? defaultUser.trim() 
            : defaultUser;
    }
    
    /**
     * Get the name of the IUO whose UserContext encompasses the service.
     * @return Name of the IUO whose UserContext encompasses the 
     * service.
     */
    public String getUserContextName() {
        return _defaultUserContextName;
    }

    /**
     * The Session Service has no custom validation.
     * @param serviceConfiguration Service configuration. 
     */
    protected final void validateServiceConfigurationCustom(
        Node serviceConfiguration) throws ServiceConfigurationException { 
    }
    
    /**
     * Append the DOM: sets the user context name attribute on the
     * SessionService document element.
     * @param document Document.
     * @param serviceConfig Service configuration.
     * @return Always null.
     */
    public static final DocumentFragment appendDOM(
        Document document, SessionServiceInitObject serviceConfig) {
        // The fragment is never assigned. The method edits the root element of the given document
        // in place and returns null.
        DocumentFragment documentFragment = null; 
        
        if (document != null) {
            // serviceConfig must be non-null whenever the document is non-null, or a
            // NullPointerException results.
            String userContextName = serviceConfig.getUserContextName();
            if (userContextName != null) {
                userContextName = userContextName.trim();
                
                // A null or blank name writes no attribute at all, so the document keeps its empty
                // SessionService root.
                if (userContextName.length() > 0) {
                    Element element = document.getDocumentElement();
                    // The attribute is set only when the root element is the SessionService
                    // element. Any other root leaves the document unchanged.
                    if ((element != null) && Strings.equal(
                        element.getNodeName(), SessionServiceInitializer.XML_ELEMENT_SESSION_SERVICE, false, false)) { 
                        element.setAttribute(
                            SessionServiceInitializer.XML_ATTRIBUTE_USER_CONTEXT, userContextName);
                    }
                }
            }
        }
        
        return documentFragment;
    }
    
    /**
     * Return the class name of this service's factory.
     * @return Class name of this service's factory.
     */
    protected final String getServiceFactoryClassName() {
        // The factory Class is loaded and cached on the first call. If it cannot be found,
        // NoClassDefFoundError is thrown instead of a checked exception.
        return ((sessionServiceFactoryClass == null) ?
            sessionServiceFactoryClass = loadClass(
                    "com.ralnoro.services.session.SessionServiceFactory") 
                : sessionServiceFactoryClass).getName();
    }
    
    /**
     * Merge the new service component configuration into the existing service
     * component configuration. 
     * 
     * @param currentConfig Current configuration to merge into. 
     * @param newConfig New configuration to merge in. 
     * @throws ServiceConfigurationException Thrown if a conflict exists 
     *      between configurations.
     * @throws IllegalArgumentException Thrown if the configurations do not 
     *      belong to a single component.
     */
    protected final void mergeConfiguration(
        AbstractServiceComponentConfig currentConfig, 
    	    AbstractServiceComponentConfig newConfig) 
        throws ServiceConfigurationException, IllegalArgumentException {
        
        try {
            // A configuration of another type causes a ClassCastException. It is reported as a
            // ServiceConfigurationException so that callers see only the declared exception.
            mergeConfiguration(
                (SessionServiceInitObject)currentConfig, 
                (SessionServiceInitObject)newConfig); 
        } catch (ClassCastException e) {
            throw new ServiceConfigurationException(e, 
                e.getLocalizedMessage());
        }
    }

    private static final void mergeConfiguration(
        SessionServiceInitObject currentConfig, 
            SessionServiceInitObject newConfig) 
                throws ServiceConfigurationException, 
                    IllegalArgumentException {
        
        String userContextName = currentConfig.getUserContextName();
        String newUserContextName = newConfig.getUserContextName();
    	   
        // Merge rule: an unset current name (null or empty) takes the new value, even a null one.
        // A current name equal to the new one is kept unchanged. Any other new value is a
        // conflict. Example: current "A" with new "A" stays "A"; current "A" with new "B" throws,
        // naming "A".
        if (userContextName == null || userContextName.length() == 0) {
            currentConfig.setUserContextName(newUserContextName);
        } else if (!Strings.equal(
            userContextName, newUserContextName, false, false)) { 
        	   
            // The new config is different than the existing configuration.
            // Assume this is an error condition.
            	
            throw new ServiceConfigurationException(
                Message.format(
                    RB.getResources(), 
                    "SessionServiceInitObject" // NON-NLS 
                        + ".userContextAlreadyDefined.ex.fmt.txt", // NON-NLS
                    userContextName));
        }
    }
    
    /**
     * Get configuration from a given service configuration, or return a new
     * instance of the configuration if the service configuration is null.
     * 
     * @param serviceConfigDocument XML service configuration document, or null.
     * @return Config with configuration.
     * @throws ServiceConfigurationException Thrown if the service
     *      configuration is incorrect.
     * @throws IllegalArgumentException Thrown if one of the arguments passed to
     *     the method is not valid.
     * 
     */
    protected final AbstractServiceComponentConfig getConfig(
        Document serviceConfigDocument) 
            throws ServiceConfigurationException, 
                IllegalArgumentException {
     
        SessionServiceInitObject config = null;
        
        try {
            // With no document, a default configuration with no user context name is returned.
            // Otherwise the name is read from the document.
            if (serviceConfigDocument != null) {
                config = SessionServiceInitializer.getInitObject(
                    serviceConfigDocument);
            } else {
                config = new SessionServiceInitObject();
            }
        } catch (InitializationException e) {
            // An InitializationException from parsing is rewrapped to match the declared
            // ServiceConfigurationException.
            throw new ServiceConfigurationException(e, 
                e.getLocalizedMessage());
        }
        
        return config;
    }

    /**
     * Get a DOM representation of the service component configuration.
     * 
     * @param document Document used to create nodes for DOM representation of 
     *      configuration. 
     * @param serviceConfig Actual object needed for DOM representation.
     * @return DocumentFragment containing DOM representation of 
     *      configuration. 
     * @throws ServiceConfigurationException Thrown if the parameter for the
     *       service configuration does not match with the service component.
     * @throws IllegalArgumentException Thrown if an argument is not valid.
     */
    protected final DocumentFragment appendDOM (
        Document document, AbstractServiceComponentConfig serviceConfig) 
            throws ServiceConfigurationException, IllegalArgumentException {
        
        DocumentFragment documentFragment = null;
        
        try {
            // As in merging, a configuration of the wrong type is reported as a
            // ServiceConfigurationException rather than a ClassCastException.
            documentFragment = appendDOM (document, 
                (SessionServiceInitObject)serviceConfig);
        } catch (ClassCastException e) {
            throw new ServiceConfigurationException(e, 
                e.getLocalizedMessage());
        }
        
        return documentFragment;
    }

    // ---- Class reflection. -------------------------------------------
    static Class sessionServiceFactoryClass;
    /**
     * Equivalent to the static X.class expressions, but without requiring that 
     * class literals of unknown classes be available when compiling.
     * @param className the name of the class.
     * @return the Class object.
     */
    static Class loadClass(String className) {
        try {
            // Same conversion as in the factory: a missing class surfaces as NoClassDefFoundError.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
