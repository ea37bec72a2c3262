package com.ralnoro.services.information;

import com.ralnoro.metadata.remote.Root;
import com.ralnoro.net.rmi.UnicastRemoteObjectExporter;
import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.services.AbstractRemoteService;
import com.ralnoro.services.InitializationException;
import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceConfigurationInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.ServiceInitializationObject;
import com.ralnoro.services.ServiceState;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.information.metadata.FilteredFolderInterface;
import com.ralnoro.services.information.metadata.FilteredRepository;
import com.ralnoro.services.information.metadata.FilteredRepositoryInterface;
import com.ralnoro.services.information.metadata.Folder;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.HttpServerInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.LoginInterface;
import com.ralnoro.services.information.metadata.Metadata;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.ServerFilter;
import com.ralnoro.services.information.metadata.ServerInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.services.user.SimpleUserIdentity;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserIdentityInterface;
import com.ralnoro.services.user.UserServiceInterface;
import com.ralnoro.services.util.IOUtil;
import com.ralnoro.services.util.URIUtil;
import com.ralnoro.services.util.XMLUtil;
import com.ralnoro.services.webdav.Utils;
import com.ralnoro.text.Message;

import java.lang.reflect.Constructor;
import java.net.URI;
import java.net.URLDecoder;
import java.rmi.RemoteException;
import java.rmi.server.RemoteStub;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Timer;
import java.util.TimerTask;

import javax.security.auth.login.AppConfigurationEntry;
import javax.security.auth.login.Configuration;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The information service centralizes and manages all IS resources: repository
 * definitions, repository groups, factory configuration and the connections
 * made on behalf of user contexts.
 */
public class InformationService extends AbstractRemoteService implements InformationServiceInterface  {

    /** A service that enables one to write log messages */
    public static LoggingServiceInterface logService = null;

    /* null when no log service is available */
    private LoggerInterface _logger = null;

    /** The single information service instance */
    private static InformationService _service;

    /**
     * A map of preconfigured repositories.   Entries in the map take the form
     * where the map key is a protocol specifier and the value is the name of a
     * repository implementation class.  The lookup is by protocol value only.
     */
    private HashMap _repositories;

    /**
     * Values are of three kinds: a FactoryAction, a List of FactoryActions (keyed by lower-cased
     * "protocol:type"), or a type-name String (keyed by "protocol:name", from ctor:: actions).
     * Readers must check which kind they get.
     */
    private HashMap _factoryTypes;

    /**
     * A map of preconfigured repository definitions.   Entries in the map take
     * the form of (string -> repository definition);
     */
    private HashMap _reposDefs;

    /** A map of metadata change listeners, key is the repository url, value a list of listeners */
    private HashMap _listeners;

    /**
     * A map of repository group definition.   Entries in the map take the form
     * of (String -> RepositoryGroup);
     */
    private Map _reposGroups;

    /* contains smartDefs by type. */
    private Map _smartDefs;

    /* contains tasks that the timer has been set to perform */
    private List _timerClients;

    /* the single timer shared by the timer clients */
    private Timer _timer;

    /* set by setIsolated() */
    private boolean _isIsolated;

    /**
     * Repositories connected through connect, keyed by unique id. connect and EventListener lock
     * the map itself while changing it. EventListener removes a repository that reports closing,
     * and destroy closes the rest.
     */
    private Map _reposMap;
    /**
     * The single listener added to every repository that connect opens. destroy removes it before
     * closing each one.
     */
    private EventListener _listener;
    /**
     * Makes destroy do its teardown only once; initialize resets it.
     */
    private boolean _destroyed = false;
    /**
     * Maps a domain to its alias domain, read from the PFS login configuration. A null value means
     * the domain has no alias.
     */
    private Map _domainMap = new HashMap();

    /**
     * Information Service constructor
     * @throws RemoteException Remote exception
     * @throws ServiceException The IS Object could not be constructed with the
     * given params.
     */
    private InformationService() throws RemoteException, ServiceException {
        // This constructor always ends in InitializationException, because the one it delegates to
        // rejects a null configuration.
        this(null);
    }

    /**
     * Information Service constructor
     * @param serviceConfiguration A configuration object describing provider, 
     *        properties, scopes, other essential configuration details.
     * @throws RemoteException Remote exception
     * @throws ServiceException The IS Object could not be constructed with the
     * given params.
     */
    private InformationService(ServiceConfigurationInterface serviceConfiguration) 
        throws RemoteException, ServiceException {
        // The remote exporter is installed before any configuration, using the SSL socket
        // factories registered for this class.
        SSLRMISocketFactories sslRMISocketFactories = 
            SSLRMISocketFactories.getInstance();
        final Class theClass = getClass();
        setRemoteableExporter(new UnicastRemoteObjectExporter(this, 0, 
            sslRMISocketFactories.getRMIClientSocketFactoryForClass(theClass), 
            sslRMISocketFactories.getRMIServerSocketFactoryForClass(theClass), 
            true));

        if (serviceConfiguration != null) {
            configure(serviceConfiguration);
        } else {
            throw new InitializationException();
        }
    }

    /**
     * Gets an instance of information service
     * @param initObject the initial object
     * @return An InformationService
     * @throws ServiceException The IS object could not be constructed with the
     * given params.
     */
    public static InformationServiceInterface getInstance(Object initObject) throws ServiceException {
        // Both branches call setService. The first call builds the singleton, and later calls
        // reconfigure the existing instance with the new init object.
        if (_service == null) {
            setService(initObject);
        } else {
            // the instance already exists, reconfigure it
            setService(initObject);
        }

        return _service;
    }

    /**
     * Sets this object's remote sas service 
     * @param initObject the initial object
     */
    private static final synchronized void setService(Object initObject) throws ServiceException {
        // The logging service is looked up on every call. A failure is printed and otherwise
        // ignored, leaving logService as it was, so the service still starts without logging.
        try {
            logService = (LoggingServiceInterface) DiscoveryService.defaultInstance().findService(
                    new ServiceTemplate(new Class[] {
                        loggingServiceInterfaceClass == null ? (loggingServiceInterfaceClass = classForName("com.ralnoro.services.logging.LoggingServiceInterface")) : loggingServiceInterfaceClass
                    }, null));
        } catch (Throwable t) {
            t.printStackTrace(System.out);
        }

        try {
            // Only a ServiceConfigurationInterface is accepted; anything else, including null,
            // ends in InitializationException.
            ServiceConfigurationInterface serviceConfiguration =   
                initObject instanceof ServiceConfigurationInterface ? (ServiceConfigurationInterface) initObject   
                                                                    : null;
            if (serviceConfiguration == null) {
                throw new InitializationException();
            }

            // The first call builds and exports the singleton. Later calls reuse it and only run
            // configure again, which rebuilds its maps.
            if (_service == null) {
                _service = new InformationService(serviceConfiguration);
            } else {
                _service.configure(serviceConfiguration);
            }
        } catch (RemoteException e) {
            // A RemoteException is reported as a ServiceException with a resource message; the
            // cause is not attached.
            throw new ServiceException(RB.getStringResource("InformationService.uhoh.ex.txt"));
        }
    }

    // --- Getters and Setters (and other admin methods) -------------------------------------
    /** (STARTS HERE) Below are setters and getters and other admin methods for this service */

    /**
     * Initialize method.  This method is called from the service's initialize
     * method to initialize the information service with definitions for
     * repositories supported by this service and repository definitions from
     * which the repository should "auto-connect" for this service instance.
     * @param init the info service initial obj
     * @throws com.ralnoro.services.ServiceException
     */
    public void initialize(InformationServiceInitObject init) throws ServiceException {
        // Cleared so that destroy runs its teardown again after a reinitialization.
        _destroyed = false;
        // The timer and its client list are created only once. Later initialize calls keep the
        // running timer and its clients until destroy sets the list to null.
        if (_timerClients == null) {
            _timerClients = new ArrayList();
            InformationServiceTimer ist = new InformationServiceTimer(this);
            // new Timer() starts a non-daemon thread. destroy cancels it; while it is running it
            // keeps the JVM alive.
            _timer = new Timer();
            // runs the timer clients every five minutes
            _timer.schedule(ist, 300000, 300000);
        }

        // collect the domain aliases from the "PFS" login configuration
        Configuration loginConfig = Configuration.getConfiguration();
        // A null result means there is no PFS entry, and then no aliases are recorded.
        AppConfigurationEntry[] entries = loginConfig.getAppConfigurationEntry("PFS");
        if (entries != null) {
            for (int i = 0; i < entries.length; i++) {
                AppConfigurationEntry entry = entries[i];
                entry.getLoginModuleName();
                Map map = entry.getOptions();
                // A later entry for the same domain replaces the earlier one. Entries are never
                // removed from _domainMap in this class, so they persist across reinitialization.
                String mapDomain = (String) map.get("domain");
                String aliasDomain = (String) map.get("aliasdomain");
                if (aliasDomain != null) {
                    _domainMap.put(mapDomain, aliasDomain);
                } else {
                    _domainMap.put(mapDomain, null);
                }
            }
        }

        // Reads factory_config.xml as UTF-8 from the resources beside this class. A null result
        // skips parsing, leaving only what the init object supplies.
        String factoryXml = IOUtil.getStringFromResourceUsingEncoding(informationServiceClass == null ? (informationServiceClass = classForName("com.ralnoro.services.information.InformationService")) : informationServiceClass, FACTORY_CONFIG_FILENAME, "utf-8");

        // These maps are replaced, not cleared, on every initialize. A reconfigure therefore drops
        // earlier factory types and smart definitions, and repositories connected earlier are no
        // longer in the map that destroy walks.
        _smartDefs = new HashMap();
        _factoryTypes = new HashMap();
        _repositories = new HashMap();
        _reposMap = new HashMap();
        // Repositories connected before this initialize keep the previous listener instance.
        _listener = new EventListener();
        if (factoryXml != null) {
            Document doc = XMLUtil.convertStringToDocument(factoryXml);
            try {
                // Get the root element
                NodeList nodeList = doc.getChildNodes();
                for (int i = 0; i < nodeList.getLength(); i++) {
                    parseConfig(nodeList.item(i));
                }
            } catch (Exception ex) {
                throw new ServiceException(RB.getStringResource("InformationService.badconfig.ex.txt"));
            }
        }

        // These entries are put after the XML ones, so an init entry with the same protocol key
        // wins. init.repositories must not be null.
        _repositories.putAll(init.repositories);

        if (init.reposDefs != null) {
            _reposDefs = new HashMap(init.reposDefs);
        } else {
            _reposDefs = new HashMap(1);
        }

        if (init.repositoryGroups != null) {
            _reposGroups = new HashMap(init.repositoryGroups);
        } else {
            _reposGroups = new HashMap(1);
        }

        // finish processing the smart objects
        _smartDefs.putAll(init.smartDefs);

        // process the smart keys...
        Collection defs = _smartDefs.values();
        Iterator defIter = defs.iterator();
        while (defIter.hasNext()) {
            SmartDef nextDef = (SmartDef) defIter.next();
            Map defActions = nextDef.getActions();
            Collection actions = defActions.values();

            Iterator actionIt = actions.iterator();
            while (actionIt.hasNext()) {
                Object o = actionIt.next();
                if (o instanceof SmartDef.ActionDef) {
                    // process a single...
                    SmartDef.ActionDef actionDef = (SmartDef.ActionDef) o;
                    // proto, type, act, filter
                    addFactory(actionDef.getProtocol(), actionDef.getType(), actionDef.getAction().getAction(), actionDef.getAction().getFilter());
                } else {
                    // process the list
                    List list = (List) o;
                    Iterator subIt = list.iterator();
                    while (subIt.hasNext()) {
                        SmartDef.ActionDef actionDef = (SmartDef.ActionDef) subIt.next();
                        // proto, type, act, filter
                        addFactory(actionDef.getProtocol(), actionDef.getType(), actionDef.getAction().getAction(), actionDef.getAction().getFilter());
                    }
                }
            }
        }

        // the factory types come across as (proto:type) -> FactoryAction or a list of them
        Iterator keyIt = init.factoryTypes.keySet().iterator();
        while (keyIt.hasNext()) {
            String nextKey = (String) keyIt.next();
            int index = nextKey.indexOf(':');
            String protocol = nextKey.substring(0, index);
            String type = nextKey.substring(index + 1);
            Object o = init.factoryTypes.get(nextKey);
            if (o instanceof List) {
                Iterator actIt = ((List) o).iterator();
                while (actIt.hasNext()) {
                    FactoryAction fact = (FactoryAction) actIt.next();
                    addFactory(protocol, type, fact.getAction(), fact.getFilter());
                }
            } else {
                FactoryAction fact = (FactoryAction) o;
                addFactory(protocol, type, fact.getAction(), fact.getFilter());
            }
        }
        // Factory is configured only after the XML, smart definitions and init factory types are
        // all merged.
        Factory.configure(_factoryTypes);

        //
        // Initialize listeners.
        //
        _listeners = new HashMap(10);
    }

    /**
     * Walks the factory configuration recursively, matching element names case-insensitively.
     * InformationService and unknown elements are only descended into. repository records the
     * lower-cased protocol -> class and then descends. factory reads only its direct type and
     * SmartObject children.
     */
    private void parseConfig(Node node) throws InitializationException {
        NodeList nodeList;
        Node child;

        switch (node.getNodeType()) {
            case Node.DOCUMENT_NODE:
            case Node.DOCUMENT_FRAGMENT_NODE: {
                // traverse all of the document children
                nodeList = node.getChildNodes();
                for (int i = 0; i < nodeList.getLength(); i++) {
                    child = nodeList.item(i);
                    parseConfig(child);
                }
            }
            break;

            case Node.DOCUMENT_TYPE_NODE: {
                // traverse all the entities.
                NamedNodeMap map = ((DocumentType) node).getEntities();
                for (int i = 0; i < map.getLength(); i++) {
                    parseConfig(map.item(i));
                }

                // traverse all of the document type children
                nodeList = node.getChildNodes();
                for (int i = 0; i < nodeList.getLength(); i++) {
                    child = nodeList.item(i);
                    parseConfig(child);
                }
            }
            break;

            case Node.ENTITY_NODE:
            case Node.ELEMENT_NODE: {

                // this "main" element guides how we process child nodes.
                String elementName = node.getNodeName();
                if (elementName.equalsIgnoreCase("InformationService")) {
                    // process children.
                    nodeList = node.getChildNodes();
                    for (int i = 0; i < nodeList.getLength(); i++) {
                        child = nodeList.item(i);
                        parseConfig(child);
                    }
                } else if (elementName.equalsIgnoreCase("repository")) {
                    Element element = (Element) node;
                    String protocol = element.getAttribute("protocol");
                    String className = element.getAttribute("class");
                    // Protocol keys are lower-cased here, while connect looks them up exactly as a
                    // definition spells them.
                    _repositories.put(protocol.toLowerCase(), className);
                    nodeList = node.getChildNodes();
                    for (int i = 0; i < nodeList.getLength(); i++) {
                        child = nodeList.item(i);
                        parseConfig(child);
                    }
                } else if (elementName.equalsIgnoreCase("factory")) {
                    nodeList = node.getChildNodes();
                    for (int i = 0; i < nodeList.getLength(); i++) {
                        child = nodeList.item(i);
                        // Only element children count; text and comments between them are skipped.
                        if (child.getNodeType() == Node.ELEMENT_NODE) {
                            elementName = child.getNodeName();
                            if (elementName.equalsIgnoreCase("type")) {
                                Element element = (Element) child;
                                String protocol = element.getAttribute("protocol");
                                String type = element.getAttribute("type");
                                String action = element.getAttribute("action");
                                String filter = element.getAttribute("filter");
                                // getAttribute returns "" for a missing attribute. For type
                                // entries that empty value is turned into null.
                                if (filter.length() == 0) {
                                    filter = null;
                                }
                                addFactory(protocol, type, action, filter);
                            } else if (elementName.equalsIgnoreCase("SmartObject")) {
                                Element element = (Element) child;
                                String smartType = element.getAttribute("smartType");
                                String interfaceClass = element.getAttribute("interface");
                                SmartDef definition = new SmartDef(smartType, interfaceClass);
                                NodeList smartKids = element.getChildNodes();
                                // Text nodes among the children are named like "#text" and match
                                // neither branch.
                                for (int k = 0; k < smartKids.getLength(); k++) {
                                    Node smartChild = smartKids.item(k);
                                    String smartChildName = smartChild.getNodeName();
                                    if (smartChildName.equalsIgnoreCase("Action")) {
                                        Element smartAction = (Element) smartChild;
                                        String protocol = smartAction.getAttribute("protocol");
                                        String type = smartAction.getAttribute("type");
                                        String action = smartAction.getAttribute("action");
                                        String filter = smartAction.getAttribute("filter");
                                        // Unlike the type branch, an absent filter here stays ""
                                        // rather than becoming null.
                                        FactoryAction fact = new FactoryAction(action, filter);
                                        definition.addAction(protocol, type, fact);
                                    } else if (smartChildName.equalsIgnoreCase("filter")) {
                                        Element smartFilter = (Element) smartChild;
                                        String filterClass = smartFilter.getAttribute("class");
                                        definition.setFilterClass(filterClass);
                                    }
                                }
                                //now put the def in the map...
                                _smartDefs.put(smartType, definition);
                            }
                        }
                    }
                } else /* process children... */ {
                    nodeList = node.getChildNodes();
                    for (int i = 0; i < nodeList.getLength(); i++) {
                        child = nodeList.item(i);
                        parseConfig(child);
                    }
                }
            }
            break;
        }
    }

    /**
     * Store the information contained in the fields in the hashtable.
     * @param protocol 
     * @param type
     * @param action the action object
     * @param filter
     */
    public final void addFactory(String protocol, String type, String action, String filter) {
        // if type is null then an empty string is used after the ":"
        String factoryType = type != null ? type.toLowerCase() : "";
        FactoryAction fact = new FactoryAction(action, filter);
        // The key is the lower-cased protocol, ":" and the lower-cased type, so ("OMI", "Folder")
        // gives "omi:folder" and a null type gives "omi:". protocol must not be null.
        String key = new String(protocol.toLowerCase() + ":" + factoryType);
        Object o = _factoryTypes.get(key);
        // A key holds either one FactoryAction or a List of them, one per distinct filter. An
        // action whose filter equals an existing one replaces it. A single entry with a different
        // filter becomes a two-element list.
        if (o != null) {
            // the existing entry is either a single factory action or a list of them
            if (o instanceof List) {
                List factList = (List) o;
                // filter used as a part of the key
                // must clear existing items.
                for (int i = 0; i < factList.size(); i++) {
                    FactoryAction inFact = (FactoryAction) factList.get(i);
                    String infilter = inFact.getFilter();
                    if (infilter.equals(filter)) {
                        factList.remove(inFact);
                    }
                }
                ((List) o).add(fact);
            }

            if (o instanceof FactoryAction) {
                FactoryAction inFact = (FactoryAction) o;
                String inFilter = inFact.getFilter();
                if (inFilter.equals(filter)) {
                    _factoryTypes.put(key, fact);
                } else {
                    List l = new ArrayList();
                    l.add(o);
                    l.add(fact);
                    _factoryTypes.put(key, l);
                }
            }

        } else {
            _factoryTypes.put(key, fact);
        }

        // if the action has the ctor:: notation then
        // store protocol + ":" + (action after "ctor::") -> type
        if (action.startsWith("ctor::")) {
            String smartName = action.substring(6);
            key = new String(protocol + ":" + smartName);
            _factoryTypes.put(key, type);
        }
    }

    /**
     * Configures the Information Service with the given init object.
     * @param serviceConfiguration ServiceConfigurationInterface
     * @throws com.ralnoro.services.ServiceException
     * @throws java.rmi.RemoteException
     */
    public void configure(ServiceConfigurationInterface serviceConfiguration) throws RemoteException, ServiceException {
        super.configure(serviceConfiguration);

        // Only a ServiceInitializationObject wrapper is accepted. Its inner object is turned into
        // the InformationServiceInitObject that initialize needs.
        Object initObject = serviceConfiguration.getInitializationObject();
        if (initObject instanceof ServiceInitializationObject) {
            ServiceInitializationObject serviceInitObject = (ServiceInitializationObject)initObject;
            InformationServiceInitObject informationServiceInitObject = 
                InformationServiceInitializer.initialize(
                                                   serviceInitObject.getInitializationObject());
            initialize(informationServiceInitObject);
			
            // Without a logging service, _logger keeps its previous value, which is null on the
            // first configure. Every log call below checks for null.
            if (logService != null) {
                _logger = logService.getLogger(
                    "com.ralnoro.services.information.InformationService");
            }
        } else {
            throw new InitializationException(); 
        }
    }

    /**
     * Destroy this service instance
     * @throws com.ralnoro.services.ServiceException if this call did not complete successfully
     */
    public void destroy() throws ServiceException, RemoteException {
        // Second and later calls return at once. Only initialize resets the flag.
        if (_destroyed) {
            return;
        }
        _destroyed = true;
        short serviceState = getServiceState();
        // Teardown happens only when the service is not already deactivated. The static singleton
        // and logService are cleared either way, so the next getInstance builds a new instance.
        if (!ServiceState.isStateDeactivated(serviceState)) {

            if (_logger != null) {
                _logger.debug("Destroying Information Service");
            }

            if (_reposMap != null) {
                Collection repos = _reposMap.values();
                // Iterates a snapshot of the values. Removing the listener before closing keeps
                // EventListener's removals out of this walk.
                Object[] reposArray = repos.toArray();
                for (int i = 0; i < reposArray.length; i++) {
                    try {
                        RepositoryInterface r = (RepositoryInterface) reposArray[i];
                        r.removeListener(_listener);
                        r.close();
                    } catch (Exception ex) {
                        if (_logger != null) {
                            _logger.info("", ex);
                        }
                    }
                }
                _reposMap.clear();
                // After this, connect needs a new initialize, because it locks on _reposMap.
                _reposMap = null;
            }
            // These maps are cleared but kept. _reposGroups and _domainMap are left untouched.
            if (_factoryTypes != null) {
                _factoryTypes.clear();
            }
            if (_smartDefs != null) {
                _smartDefs.clear();
            }
            if (_repositories != null) {
                _repositories.clear();
            }
            if (_listeners != null) {
                _listeners.clear();
            }
            if (_reposDefs != null) {
                _reposDefs.clear();
            }

            if (_logger != null) {
                _logger.destroy();
                _logger = null;
            }
            // The client list is emptied and dropped before the timer is cancelled. Errors from
            // cancel are ignored.
            if (_timer != null) {
                if (_timerClients != null) {
                    _timerClients.clear();
                    _timerClients = null;
                }
                try {
                    _timer.cancel();
                } catch (Throwable t) {
                }
                _timer = null;
            }
            // Only after the repositories are closed are the repository types and Metadata told to
            // drop the service, and then Factory is destroyed.
            OMIRepository.clearInformationService();
            LdapRepository.clearInformationService();
            Metadata.clearInformationService();
            Factory.destroy();

            // The base class is destroyed last, after all of this service's state is released.
            super.destroy();
        }

        logService = null;
        _service = null;
    }

    /**
     * Sets an implementation-defined option.
     * @param option the option
     * @param o the object
     * @throws java.lang.IllegalArgumentException
     * @throws com.ralnoro.services.ServiceException
     * @throws java.rmi.RemoteException
     */
    public void setOption(int option, Object o) throws IllegalArgumentException, ServiceException, RemoteException {
        // Option 0 sets the Metadata tree refresh, 1 the Folder item refresh and 2 the Folder
        // folder refresh; anything else is rejected. The value may be an Integer or a numeric
        // String.
        switch (option) {
            case 0: {
                int interval = object2Int(o);
                Metadata.setTreeRefresh(interval);
                break;
            }

            case 1: {
                int interval = object2Int(o);
                Folder.setItemRefresh(interval);
                break;
            }

            case 2: {
                int interval = object2Int(o);
                Folder.setFolderRefresh(interval);
                break;
            }

            default:
                throw new IllegalArgumentException("option " + option + " isn't a valid option.");
        }
    }

    /**
     * Converts an Integer or a numeric String to an int.
     * @param o the object to convert
     * @return the value as an int
     * @throws java.lang.IllegalArgumentException
     */
    private int object2Int(Object o) throws IllegalArgumentException {
        // Integer.valueOf accepts an optional sign, so "-5" gives -5, but "5.0" or " 5" is
        // rejected. A null argument reaches the last line and throws NullPointerException.
        if (o instanceof Integer) {
            Integer i = (Integer) o;
            return i.intValue();
        } else if (o instanceof String) {
            String s = (String) o;
            try {
                return Integer.valueOf(s).intValue();
            } catch (Exception e) {
                throw new IllegalArgumentException("String " + s + " not a valid integer value.");
            }
        }
        throw new IllegalArgumentException("Object type " + o.getClass().getName() + " received, but needed an Integer.");
    }

    /**
     * Gets a service option
     * @param option the option object
     * @return the option
     * @throws java.lang.IllegalArgumentException
     * @throws com.ralnoro.services.ServiceException
     * @throws java.rmi.RemoteException
     */
    public Object getOption(int option) throws IllegalArgumentException, ServiceException, RemoteException {
        switch (option) {
            case 0: {
                return new Integer((int) Metadata.getTreeRefresh());
            }

            case 1: {
                return new Integer((int) Folder.getItemRefresh());
            }

            case 2: {
                return new Integer((int) Folder.getFolderRefresh());
            }

            default:
                throw new IllegalArgumentException("option " + option + " isn't a valid option.");
        }
    }

    /**
     * Gets the factory configuration.
     * @return a hashmap of configuration
     */
    public HashMap getFactoryConfig() throws RemoteException {
        // Local callers receive the live map itself, not a copy.
        return _factoryTypes;
    }

    // ----------------------------------------------------------------------
    // -- (ENDS HERE) Above are setters and getters and other admin methods
    // -------------------------------------------------------------------------
    // -------------  (STARTS HERE) Below are high level query & UI helper methods

    /**
     * See other methods getReposDefs();
     * @param name the repos name, else name you have configured in SMC
     * @return url the url of the repos
     * @throws com.ralnoro.services.ServiceException if this call did not complete successfully
     */
    public String getRepositoryUrl(final String name) throws ServiceException, RemoteException {
        final RepositoryDef rd = (RepositoryDef)_reposDefs.get(name);
        if (rd == null) {
            return null;
        }
        StringBuffer buffer = new StringBuffer();
        buffer.append(rd.getProtocol() + "://" + rd.getHost() + ":" + rd.getPort());
        if (rd.getBase() != null) {
            if (rd.getBase().startsWith("/")) {
                buffer.append(rd.getBase());
            } else {
                buffer.append("/" + rd.getBase());
            }
        }
        return buffer.toString();
    }

    /**
     * This service will return to the caller a list of repository definitions (see RepositoryDef) 
     * that represent the servers of server type 7 that the user can access.
     * @param user A user that references the currently logged on user.
     * @return A list of repository defs.
     * @throws com.ralnoro.services.ServiceException if this call did not complete successfully
     */
    public List findServers(UserContextInterface user) throws ServiceException, RemoteException {

        // A user context that arrived as an RMI stub is swapped for the local one held by the user
        // service, so repository calls run locally. If none is found, the stub itself is used. The
        // same step recurs in the methods below.
        UserContextInterface localUser = user;
        if (user instanceof RemoteStub) {
            UserContextInterface uci = getLocalUserContext(user);
            if (uci != null) {
                localUser = uci;
            }
        }

        ArrayList result = new ArrayList();
        ServerFilter filter = new ServerFilter();
        filter.setServerType(7);
        List list = search(localUser, filter);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object o = it.next();
            if (o instanceof ServerInterface) {
                ServerInterface server = (ServerInterface) o;
                // Only the first listed domain is used; with none, the domain is the empty string.
                String host = server.getHost();
                String port = String.valueOf(server.getTcpPort());
                String domain = new String("");
                List domains = server.getDomains();
                if (domains.size() > 0) {
                    domain = (String) domains.get(0);
                }
                String protocol = server.getApplicationProtocol();
                RepositoryDef reposDef = new RepositoryDef(host, port, domain, null, protocol);
                result.add(reposDef);
            } else if (o instanceof HttpServerInterface) {
                String host = null;
                String port = new String("");
                String domain = null;
                String base = null;

                String url = ((HttpServerInterface) o).getUrl();
                int index = url.indexOf("://");
                if (index > -1) {
                    index = index + 3;
                    int index2 = url.indexOf(':', index);
                    if (index2 < 0) {
                        // no port;
                        index2 = url.indexOf('/', index);
                        if (index2 < 0) {
                            host = url.substring(index);
                        } else {
                            host = url.substring(index, index2);
                            base = url.substring(index2 + 1);
                        }
                    } else {
                        host = url.substring(index, index2);
                        index = url.indexOf('/', index2);
                        if (index < 0) {
                            port = url.substring(index2 + 1);
                        } else {
                            port = url.substring(index2 + 1, index);
                            base = url.substring(index + 1);
                        }
                    }
                    domain = new String("");
                    List domains = ((HttpServerInterface) o).getDomains();
                    if (domains.size() > 0) {
                        domain = (String) domains.get(0);
                    }
                    RepositoryDef reposDef = new RepositoryDef(host, port, domain, base, "dav");
                    result.add(reposDef);
                }
            }
        }
        return result;
    }

    /**
     * Gets a tracked object.  If not found, returns null
     * @param user the plain superuser
     * @param trackingId The unique id to pull out of the hashtable
     * @return the tracked object
     * @throws java.rmi.RemoteException
     */
    public MetadataInterface getTrackedObject(UserContextInterface user, int trackingId) throws RemoteException {
        MetadataInterface mi = null;

        UserContextInterface localUser = user;
        if (user instanceof RemoteStub) {
            UserContextInterface uci = getLocalUserContext(user);
            if (uci != null) {
                localUser = uci;
            }
        }

        // Repositories are asked in the user's order, and the first non-null answer wins. The
        // result is null if none has the id.
        Iterator it = localUser.getRepositories().iterator();
        while (it.hasNext()) {
            RepositoryInterface repos = (RepositoryInterface) it.next();
            mi = repos.getTrackedObject(trackingId);
            if (mi != null) {
                break;
            }
        }
        return mi;
    }

    /**
     * Returns the object at the path, asking each repository the user is connected to in turn; null
     * when none of them holds it.
     *
     * @param user the user context whose repositories are searched
     * @param path the path of the object
     */
    public MetadataInterface getObjectByPath(UserContextInterface user, PathUrl path)
            throws RemoteException, ServiceException {
        if (user == null || path == null) {
            return null;
        }
        UserContextInterface localUser = user;
        if (user instanceof RemoteStub) {
            UserContextInterface uci = getLocalUserContext(user);
            if (uci != null) {
                localUser = uci;
            }
        }
        Iterator it = localUser.getRepositories().iterator();
        while (it.hasNext()) {
            MetadataInterface mi = ((RepositoryInterface) it.next()).getObjectByPath(path);
            if (mi != null) {
                return mi;
            }
        }
        return null;
    }

    /**
     * Fetch a key from this information service
     * @param user A user that references the currently logged on user.
     * @param key The key based on MetadataInterface.getKey()
     * @return A MetadataInterface object for the given key
     * @throws RemoteException Remote exception
     * @throws ServiceException
     */
    public MetadataInterface fetchEntityByKey(UserContextInterface user, String key)
            throws RemoteException, ServiceException {
        boolean found_repos = false;
        MetadataInterface mi = null;

        if (user == null) {
            return null;
        }

        if (key == null) {
            return null;
        }

        UserContextInterface localUser = user;
        if (user instanceof RemoteStub) {
            UserContextInterface uci = getLocalUserContext(user);
            if (uci != null) {
                localUser = uci;
            }
        }

        // A key is a prefix, '+' and the entity URL. Everything after the first '+' is the URL,
        // and a key without '+' is rejected.
        int index = key.indexOf("+");
        if (index < 0) {
            throw new ServiceException(Message.format(RB.getResources(), "InformationService.badkey.ex.fmt", key));
        }

        String entityUrl = key.substring(index + 1);
        String testUrl = entityUrl;
        String hostport = null;
        try {
            URI entityURI = new URI(entityUrl);
            String authority = entityURI.getAuthority();
            index = authority.indexOf(";");
            if (index > 0) {
                hostport = URLDecoder.decode(authority.substring(0, index), "UTF-8");
                testUrl = new String(entityURI.getScheme() + "://" + hostport + entityURI.getRawPath());
            } else {
                hostport = URLDecoder.decode(authority, "UTF-8");
                testUrl = entityUrl;
            }
        } catch (Throwable t) {
            testUrl = entityUrl;
        }

        String reposUrl = null;
        String relpath = null;
        RepositoryInterface repos = null;
        // The host:port string is used as a repository name for the user. Any failure only means
        // there is no match.
        try {
            repos = localUser.getRepository(hostport);
        } catch (Exception ex) {
            // no repos for string...
        }

        if (repos != null) {
            reposUrl = repos.getUrl();
            // rebuild the url from the repository's host, port and base
            try {
                URI entityURI = new URI(entityUrl);
                testUrl = new String(entityURI.getScheme() + "://" + repos.getHost() + ":" + repos.getPort());
                String b = repos.getBase();
                if (b.length() > 0) {
                    // need to encode
                    URI baseURI = new URI(null, null, b, null);
                    b = baseURI.toASCIIString();
                    testUrl = URIUtil.addSegment(testUrl, b);
                }
                String p = entityURI.getRawPath();
                if (p != null && p.length() > 0) {
                    testUrl = URIUtil.addSegment(testUrl, p);
                }
            } catch (Throwable t) {
                testUrl = entityUrl;
            }

            // The first character of the remainder is dropped to form the id. With no remainder
            // the id is the empty string.
            relpath = URIUtil.url1StartsWithUrl2(testUrl, reposUrl);
            String id = relpath.length() > 0 ? relpath.substring(1) : "";
            mi = repos.fetch(id);
            if (mi == null) {
                // no entity for this id
                if (_logger != null) {
                    _logger.info(Message.format(RB.getResources(), "InformationService.nosuchkey.msg.txt", id));
                }
            }
            // Once a repository is found by host:port its answer is final, even when it is null.
            // The prefix searches below are not tried.
            return mi;
        }

        Iterator it = localUser.getRepositories().iterator();
        while (it.hasNext()) {
            repos = (RepositoryInterface) it.next();
            reposUrl = repos.getUrl();
            if ((relpath = URIUtil.url1StartsWithUrl2(testUrl, reposUrl)) != null) {
                found_repos = true;

                String id = relpath.length() > 0 ? relpath.substring(1) : "";
                mi = repos.fetch(id);
                if (mi == null) {
                    // no entity for this id
                    if (_logger != null) {
                        _logger.info(Message.format(RB.getResources(), "InformationService.nosuchkey.msg.txt", id));
                    }
                }
                return mi;
            }
        }

        if (!found_repos) {
            // no connected repository matched; try the configured
            // repository definitions, then connect based on the url itself.
            List reposList = getReposDefs();
            it = reposList.iterator();
            while (it.hasNext()) {
                RepositoryDef nextDef = (RepositoryDef) it.next();
                reposUrl = nextDef.getUrl();
                if ((relpath = URIUtil.url1StartsWithUrl2(testUrl, reposUrl)) != null) {
                    try {
                        repos = connect(localUser, nextDef);
                        if (repos != null) {
                            found_repos = true;

                            String id = relpath.length() > 0 ? relpath.substring(1) : "";
                            mi = repos.fetch(id);
                            if (mi == null) {
                                // no entity for this id
                                if (_logger != null) {
                                    _logger.info(Message.format(RB.getResources(), "InformationService.nosuchkey.msg.txt", id));
                                }
                            }
                            return mi;
                        }
                    } catch (Exception ex) {
                        if (_logger != null) {
                            _logger.warn(ex);
                        }
                    }
                }
            }

            // This is the last resort: a definition is built from the URL itself. Only URLs whose
            // authority carries ';' options get this far; one without options falls through to the
            // not-found log.
            try {
                URI entityURI = new URI(entityUrl);
                String protocol = entityURI.getScheme();
                String authority = entityURI.getAuthority();
                index = authority.indexOf(";");
                if (index > 0) {
                    String tcpInfo = authority.substring(0, index);
                    String host = null;
                    String port = null;
                    int index2 = tcpInfo.indexOf(":");
                    if (index2 > 0) {
                        host = tcpInfo.substring(0, index2);
                        port = tcpInfo.substring(index2 + 1);
                    } else {
                        host = tcpInfo;
                    }
                    String domain = authority.substring(index + 1);
                    // Options are ';'-separated name=value pairs, and the first whose name starts
                    // with "domain" sets the domain: "h:1;x=y;domain=d" gives "d". If none
                    // matches, domain keeps the whole option text, here "x=y;domain=d". An option
                    // without '=' makes substring throw, and the catch below ends the attempt.
                    StringTokenizer st = new StringTokenizer(domain, ";");
                    while (st.hasMoreTokens()) {
                        String nextToken = st.nextToken();
                        index = nextToken.indexOf("=");
                        String tokenType = nextToken.substring(0, index);
                        if (tokenType.toLowerCase().startsWith("domain") && (index > 0)) {
                            domain = nextToken.substring(index + 1);
                            break;
                        }
                    }
                    if (domain == null) {
                        domain = new String(entityURI.toString());
                    }
                    // Bases are tried from shortest to longest. For path "a/b/c.txt" the loop
                    // tries no base with "a/b/c.txt", then base "a" with "b/c.txt", then base
                    // "a/b" with "c.txt", and stops when no '/' is left.
                    if (protocol.equalsIgnoreCase("dav")) {
                        // for webdav the base is not known, so try successively longer bases.
                        String path = entityURI.getPath();
                        if (path.startsWith("/")) {
                            path = path.substring(1);
                        }
                        String base = null;
                        int ptr = 0;
                        // parse the path URI for base info.
                        while (!found_repos && ptr >= 0) {
                            RepositoryDef reposDef = new RepositoryDef(host, port, domain, base, protocol);
                            RepositoryInterface ri = connect(localUser, reposDef);
                            if (ri != null) {
                                mi = ri.fetch(path);
                                found_repos = true;
                                return mi;
                            } else {
                                ptr = path.indexOf('/');
                                if (ptr > 0) {
                                    if (base == null) {
                                        base = path.substring(0, ptr);
                                    } else {
                                        base = base + "/" + path.substring(0, ptr);
                                    }
                                    path = path.substring(ptr + 1);
                                }
                            }
                        }
                    } else {
                        RepositoryDef reposDef = new RepositoryDef(host, port, domain, null, protocol);
                        RepositoryInterface ri = connect(localUser, reposDef);
                        if (ri != null) {
                            // The id is the path without its leading '/'.
                            mi = ri.fetch(entityURI.getPath().substring(1));
                            found_repos = true;
                            return mi;
                        }
                    }
                }
            } catch (Exception ex) {
                if (_logger != null) {
                    ex.printStackTrace(System.out);
                    _logger.warn(ex);
                }
            }
        }

        if (!found_repos) {
            if (_logger != null) {
                _logger.info(Message.format(RB.getResources(), "InformationService.nosuchrepos.msg.txt", testUrl));
            }
        }
        return mi;
    }

    /**
     * MetadataInterface fetchEntityByUrl
     * @param user
     * @param url the url of the object to find
     * @param domain
     * @return the entity
     * @throws java.rmi.RemoteException
     * @throws com.ralnoro.services.ServiceException
     */
    public MetadataInterface fetchEntityByUrl(UserContextInterface user, String url, String domain)
            throws RemoteException, ServiceException {
        int index = -1;
        boolean found_repos = false;
        MetadataInterface mi = null;

        if (user == null) {
            return null;
        }

        if (url == null) {
            return null;
        }

        //--- process users ---
        UserContextInterface localUser = user;
        if (user instanceof RemoteStub) {
            UserContextInterface uci = getLocalUserContext(user);
            if (uci != null) {
                localUser = uci;
            }
        }

        String entityUrl = url;
        String testUrl = entityUrl;
        // need to massage url for server name to match that of repository definitions.
        try {
            URI entityURI = new URI(entityUrl);
            String scheme = entityURI.getScheme().toLowerCase();
            // map the sas-oma scheme to omi and http to dav
            if (scheme.equals("sas-oma")) {
                scheme = "omi";
            }
            if (scheme.equals("http")) {
                scheme = "dav";
            }
            String authority = entityURI.getAuthority();
            index = authority.indexOf(";");
            if (index > 0) {
                authority = authority.substring(0, index);
            }
            testUrl = new String(scheme + "://" + authority + entityURI.getRawPath());
        } catch (Throwable t) {
            String msg = Message.format(RB.getResources(), "InformationService.fetchEntityByUrl.ex.fmt.txt", url);
            if (_logger != null) {
                _logger.warn(msg);
            }
            throw new ServiceException(t, msg);
        }

        String reposUrl = null;
        String relpath = null;
        // Every connected repository whose URL prefixes testUrl is asked, and the loop does not
        // stop at the first. The result from the last matching repository is the one returned.
        Iterator it = localUser.getRepositories().iterator();
        while (it.hasNext()) {
            RepositoryInterface repos = (RepositoryInterface) it.next();
            reposUrl = repos.getUrl();
            if ((relpath = URIUtil.url1StartsWithUrl2(testUrl, reposUrl)) != null) {
                found_repos = true;
                try {
                    // The remainder is URL-decoded here, so "my%20doc" becomes "my doc" and "a+b"
                    // becomes "a b". The configured-definition branch below does not decode.
                    String id = relpath.length() > 0 ? URLDecoder.decode(relpath.substring(1), "UTF-8") : "";
                    if (repos instanceof DAVRepositoryInterface) {
                        // for webdav append a /type segment to the id
                        id = Utils.addSegment(id, "/type");
                    }
                    mi = repos.fetch(id);

                    if (mi == null) {
                        // no entity for this id
                        if (_logger != null) {
                            _logger.info(Message.format(RB.getResources(), "InformationService.nosuchkey.msg.txt", id));
                        }
                    }

                } catch (Exception ex) {
                    if (_logger != null) {
                        _logger.warn(ex, ex.getMessage());
                    }
                }
            }
        }
        if (!found_repos) {
            // no connected repository matched; try the configured repository definitions
            List reposList = getReposDefs();
            it = reposList.iterator();
            while (it.hasNext()) {
                RepositoryDef nextDef = (RepositoryDef) it.next();
                reposUrl = nextDef.getUrl();
                // Every matching definition is connected and fetched in turn; the loop does not
                // stop at the first.
                if ((relpath = URIUtil.url1StartsWithUrl2(testUrl, reposUrl)) != null) {
                    try {
                        RepositoryInterface repos = connect(localUser, nextDef);
                        if (repos != null) {
                            found_repos = true;

                            String id = relpath.length() > 0 ? relpath.substring(1) : "";
                            if (nextDef.getProtocol().equalsIgnoreCase("dav")) {
                                id = Utils.addSegment(id, "type");
                            }
                            mi = repos.fetch(id);
                            if (mi == null) {
                                // no entity for this id
                                if (_logger != null) {
                                    _logger.info(Message.format(RB.getResources(), "InformationService.nosuchkey.msg.txt", id));
                                }
                            }
                        }
                    } catch (Exception ex) {
                        if (_logger != null) {
                            _logger.warn(ex);
                        }
                    }
                }
            }
        }
        if (!found_repos) {
            // still nothing; connect based on the url itself.
            String host = null;
            String port = null;
            try {
                URI entityURI = new URI(entityUrl);
                String protocol = entityURI.getScheme();
                // Only http is mapped here; sas-oma is not mapped to omi in this branch.
                if (protocol.equalsIgnoreCase("http")) {
                    protocol = "dav";
                }
                String authority = entityURI.getAuthority();
                index = authority.indexOf(";");
                if (index > 0) {
                    String tcpInfo = authority.substring(0, index);
                    int index2 = tcpInfo.indexOf(":");
                    if (index2 > 0) {
                        host = tcpInfo.substring(0, index2);
                        port = tcpInfo.substring(index2 + 1);
                    } else {
                        host = tcpInfo;
                    }
                    // The options come from the domain argument, not from the URL; the URL's
                    // options only supply host and port. The last "domain" option wins because the
                    // loop does not break. A null domain argument throws inside StringTokenizer
                    // and ends in the catch below.
                    StringTokenizer st = new StringTokenizer(domain, ";");
                    while (st.hasMoreTokens()) {
                        String nextToken = st.nextToken();
                        index = nextToken.indexOf("=");
                        String tokenType = nextToken.substring(0, index);
                        if (tokenType.toLowerCase().startsWith("domain") && (index > 0)) {
                            domain = nextToken.substring(index + 1);
                        }
                    }
                } else {
                    // Without options, host and port come from the URI. A URL without a port gives
                    // "-1".
                    host = entityURI.getHost();
                    port = String.valueOf(entityURI.getPort());
                }
                if (protocol.equals("dav")) {
                    String path = entityURI.getPath();
                    if (path.startsWith("/")) {
                        path = path.substring(1);
                    }
                    String base = null;
                    int ptr = 0;
                    // parse the path URI for base info.
                    while ((!found_repos) && (ptr >= 0)) {
                        // the base is not known, so try successively longer bases.
                        RepositoryDef reposDef = new RepositoryDef(host, port, domain, base, protocol);
                        RepositoryInterface ri = connect(localUser, reposDef);
                        if (ri != null) {
                            if (protocol.equals("dav")) {
                                // add type to connect with davprefix
                                path = Utils.addSegment(path, "/type");
                            }
                            mi = ri.fetch(path);

                            found_repos = true;
                            break;
                        } else {
                            ptr = path.indexOf('/');
                            if (ptr > 0) {
                                if (base == null) {
                                    base = path.substring(0, ptr);
                                } else {
                                    base = base + "/" + path.substring(0, ptr);
                                }
                                path = path.substring(ptr + 1);
                            }
                        }
                    }
                } else {
                    // The non-webdav branch fetches from whatever connect returns, without a null
                    // check.
                    RepositoryDef reposDef = new RepositoryDef(host, port, domain, null, protocol);
                    RepositoryInterface ri = connect(localUser, reposDef);
                    mi = ri.fetch(entityURI.getPath().substring(1));
                    found_repos = true;
                }
            } catch (Exception ex) {
                if (_logger != null) {
                    _logger.warn(ex);
                }
            }
        }

        if (!found_repos) {
            if (_logger != null) {
                _logger.info(Message.format(RB.getResources(), "InformationService.nosuchrepos.msg.txt", testUrl));
            }
        }
        return mi;
    }

    /**
     * Checks to see if current user has permissions.  In this case looks
     * up in OMR.
     * @param superUser A user that references the superuser configured for the security providers.
     * @param plainUser The user interface that is under consideration.
     * @param objectToCheck The metadata object that is to be examined.
     * @param permission The permission to check.
     * @return true if user has permission passed.
     * @throws com.ralnoro.services.ServiceException if something else bad happened.
     */
    public boolean isAuthorized(UserContextInterface superUser, IdentityInterface plainUser, MetadataInterface objectToCheck, String permission)
            throws ServiceException, RemoteException {
        // Only objects from an OMI repository are checked. Every other repository gets false.
        RepositoryInterface reposI = objectToCheck.getRepository();
        if (reposI instanceof OMIRepositoryInterface) {
            OMIRepositoryInterface omiReposI = (OMIRepositoryInterface) reposI;
            String reposName = omiReposI.getISName();
            // let's go ahead and get a privileged connection to the repos
            OMIRepositoryInterface privOmi = (OMIRepositoryInterface) superUser.getRepository(reposName);
            if (privOmi == null) {
                privOmi = (OMIRepositoryInterface) connectByName(superUser, reposName);
            }
            if (privOmi == null) {
                throw new ServiceException(RB.getStringResource("OMIRepository.noprivcnxn.ex.txt"));
            }

            // the subject of the credential is taken from the first login object
            List loginList = plainUser.getLogins();
            String subject = null;
            if (loginList != null && loginList.size() > 0) {
                // if there are any logins then
                LoginInterface login = (LoginInterface) loginList.get(0);
                subject = login.getUserId();
            }
            // A user without logins, or whose first login has no user id, is rejected rather than
            // denied.
            if (subject == null) {
                throw new ServiceException(Message.format(RB.getResources(), "OMIRepository.nologinsforuser.ex.txt", plainUser.getRepositoryEntity().toString()));
            }
            // now we have the subject, now it's time to get the credentials
            String credHandle = null;
            boolean result = false;
            try {
                // A ServiceException passes through unchanged, and other throwables are wrapped
                // with the subject in the message.
                credHandle = privOmi.getCredentials(subject);
            } catch (ServiceException svcex) {
                throw svcex;
            } catch (Throwable ge) {
                throw new ServiceException(ge, Message.format(RB.getResources(), "OMIRepository.getcrederror.ex.txt", subject));
            }
            try {
                // now that we got the cred, let's do the auth call.
                String resource = SMART_RESOURCE_TAG + ((Root) objectToCheck.getRepositoryEntity()).getCMetadataType() + "/" + objectToCheck.getReposId();
                result = privOmi.isAuthorized(credHandle, resource, permission);
                // at the finally free the credential.
                privOmi.freeCredentials(credHandle);
                return result;
            } catch (ServiceException svcex) {
                // On failure the handle is freed before rethrowing. Errors while freeing are
                // ignored so the original exception is the one reported.
                try {
                    privOmi.freeCredentials(credHandle);
                } catch (Throwable t) {
                }
                throw svcex;
            } catch (Throwable t) {
                try {
                    privOmi.freeCredentials(credHandle);
                } catch (Throwable t1) {
                }
                throw new ServiceException(t, RB.getStringResource("OMIRepository.getauthfailed.ex.txt"));
            }
        }
        return false;
    }

    /**
     * Extracts the repository-relative part of an entity key.
     * @param entityKey The key based on MetadataInterface.getKey()
     * @return the repository key, or an empty string for unknown protocols
     * @throws com.ralnoro.services.ServiceException if something else bad happened
     */
    public String getReposKey(String entityKey)
            throws ServiceException, RemoteException {

        int index = entityKey.indexOf("+");
        if (index < 0) {
            throw new ServiceException(Message.format(RB.getResources(), "InformationService.badkey.ex.fmt", entityKey));
        }
        String entityUrl = entityKey.substring(index + 1);

        if (entityUrl.startsWith("omi:")) {
            index = entityUrl.lastIndexOf("/");
            if (index < 0) {
                throw new ServiceException(Message.format(RB.getResources(), "InformationService.badkey.ex.fmt", entityKey));
            }
            return entityUrl.substring(index + 1);

        } else if (entityUrl.startsWith("ldap:") || entityUrl.startsWith("LDAP:")) {
            entityUrl = entityUrl.substring(7);
            index = entityUrl.indexOf("/");
            entityUrl = entityUrl.substring(index + 1);
            return entityUrl;

        } else if (entityUrl.startsWith("dav:") || entityUrl.startsWith("DAV:")) {
            entityUrl = entityUrl.substring(6);
            index = entityUrl.indexOf("/");
            entityUrl = entityUrl.substring(index + 1);
            return entityUrl;
        }

        // Any other protocol yields the empty string, not an exception.
        return "";
    }

    /**
     * This method adds the repository definition to the list of active repository definitions.
     * @param repositoryDef initial object
     * @throws RemoteException
     * @return A boolean success flag, true means operation completed successfully
     */
    public boolean addRepositoryDef(RepositoryDef repositoryDef)
            throws RemoteException {

        boolean wasAdded = false;

        // Definitions are keyed by name, so one with an existing name replaces it. Before
        // initialize the map is null and false is returned.
        if ((repositoryDef != null) && (_reposDefs != null)) {
            _reposDefs.put(repositoryDef.getName(), repositoryDef);
            wasAdded = true;
        }

        return wasAdded;
    }

    /**
     * This method removes the repository definition from the list of active repository definitions.
     * @param repositoryDef the repository def to remove
     * @throws RemoteException
     * @return A boolean success flag, true means operation completed successfully
     */
    public boolean removeRepositoryDef(RepositoryDef repositoryDef)
             throws RemoteException {

        boolean wasRemoved = false;

        if ((repositoryDef != null) && (_reposDefs != null)) {
            // Removal is by name only, so any definition with that name is removed.
            Object removedObj = _reposDefs.remove(repositoryDef.getName());
            wasRemoved = (removedObj != null);
        }

        return wasRemoved;
    }

    /**
     * This method removes all repository definition from the list of active repository definitions.
     *
     */
    public void clearRepositoryDefs() {
      if (_reposDefs != null) {
        _reposDefs.clear();
      }
    }

    /**
     * Gets the repository definitions, sorted by name.
     * @throws RemoteException Remote exception
     * @return The list of repos def objects
     */
    public List getReposDefs()
            throws RemoteException {
        ArrayList result = new ArrayList(_reposDefs.values());
        // Sorted by name ignoring case, with ties broken case-sensitively: "alpha", "beta", "Beta"
        // sort as "alpha", "Beta", "beta".
        Collections.sort(result, new Comparator() {

            public int compare(Object o1, Object o2) {
                RepositoryDef r1 = (RepositoryDef) o1;
                RepositoryDef r2 = (RepositoryDef) o2;
                int iresult = r1.getName().compareToIgnoreCase(r2.getName());
                if (iresult == 0) {
                    return r1.getName().compareTo(r2.getName());
                }
                return iresult;
            }

            // Collections.sort never calls this method.
            public boolean equals(Object o) {
                return false;
            }
        });
        return result;
    }

    /**
     * Gets a list of possible repository groups
     * @return a list of possible repos groups
     * @throws com.ralnoro.services.ServiceException if this call did not complete successfully
     * @throws java.rmi.RemoteException
     */
    public List getRepositoryGroups() throws ServiceException, RemoteException {
        // A copy, so changes to the returned list do not reach the group map.
        return new ArrayList(_reposGroups.values());
    }

    /**
     * Gets the specified repository group
     * @param name the name
     * @return the specified repos group
     * @throws com.ralnoro.services.ServiceException if this call did not complete successfully
     * @throws java.rmi.RemoteException
     */
    public RepositoryGroup getRepositoryGroup(String name) throws ServiceException, RemoteException {
        return (RepositoryGroup) _reposGroups.get(name);
    }

    /**
     * Adds the specified repository group to the IS.  If a group 
     * already exists with the same name then the add will not do 
     * anything and a "false" value will be returned.
     * @param group the group to be added.
     * @return a success flag, true means operation completed successfully
     * @throws com.ralnoro.services.ServiceException if this call did not complete successfully
     * @throws java.rmi.RemoteException
     */
    public boolean addRepositoryGroup(RepositoryGroup group) throws ServiceException, RemoteException {
        if (group == null) {
            return false;
        }
        if (_reposGroups.get(group.getName()) != null) {
            // a group with this name already exists.
            return false;
        }
        _reposGroups.put(group.getName(), group);
        return true;
    }

    /**
     * Removes the specified repository group from the IS.  If no group  
     * exists with the same name then the remove will not do anything and 
     * a "false" value will be returned.
     * @param group the group to be removed.
     * @return a success flag, true means operation completed successfully
     * @throws com.ralnoro.services.ServiceException if this call did not complete successfully
     * @throws java.rmi.RemoteException
     */
    public boolean removeRepositoryGroup(RepositoryGroup group) throws ServiceException, RemoteException {
        if (group == null) {
            return false;
        }
        if (_reposGroups.get(group.getName()) == null) {
            // no group with this name.
            return false;
        }
        _reposGroups.remove(group.getName());
        return true;
    }

    /**
     * Removes all repository groups from the IS.
     * @throws com.ralnoro.services.ServiceException if this call did not complete successfully
     * @throws java.rmi.RemoteException
     */
    public void clearRepositoryGroups() throws ServiceException, RemoteException {
        _reposGroups.clear();
    }

    /**
     * This service allows one or many clients to hook up metadata change listener to the IS.
     * @throws RemoteException Remote exception
     * @param listener the listener
     * @param url the url of the repos to match
     * @throws com.ralnoro.services.ServiceException if this call did not complete successfully
     */
    public void addMetadataChangeListener(MetadataChangeListener listener, String url) throws ServiceException, RemoteException {
        // first let's figure out the repository part of the URL
        int index = url.indexOf("://");
        if (index < 0) {
            throw new java.lang.IllegalArgumentException();
        }
        // The same truncation is applied in add, remove and metadataChange, so all three always
        // agree on the key for a URL. A URL without "://" is rejected.
        index = url.indexOf("/", index + 3);
        if (index > 0) {
            url = url.substring(0, index);
        }

        // okay we think we have a repository id
        List listenerList = null;
        // The map lock covers only lookup and creation. Each list has its own lock for adding,
        // removing and dispatch.
        synchronized (_listeners) {
            listenerList = (List) _listeners.get(url);
            if (listenerList == null) {
                listenerList = new ArrayList();
                _listeners.put(url, listenerList);
            }
        }

        synchronized (listenerList) {
            listenerList.add(listener);
        }
    }

    /**
     * This service allows a way for listeners to unhook from IS.
     * @throws RemoteException Remote exception
     * @param listener the listener to remove
     * @param url the url to be removed
     */
    public void removeMetadataChangeListener(MetadataChangeListener listener, String url) throws RemoteException {
        // first let's figure out the repository part of the URL
        int index = url.indexOf("://");
        if (index < 0) {
            throw new java.lang.IllegalArgumentException();
        }
        index = url.indexOf("/", index + 3);
        if (index > 0) {
            url = url.substring(0, index);
        }

        // okay we think we have a repository id
        List listenerList = null;
        synchronized (_listeners) {
            listenerList = (List) _listeners.get(url);
        }
        if (listenerList == null) {
            // we don't have to do anything
            return;
        }

        synchronized (listenerList) {
            listenerList.remove(listener);
        }
    }

    /**
     * This service allows a repository to fire a metadata change 
     * event that is to be dispersed amongst anyone listening.
     * @param event A metadata change event event.
     * @throws RemoteException Remote exception
     */
    public void metadataChange(MetadataChangeEvent event) throws RemoteException {
        // first let's figure out the repository part of the URL
        String url = event.getUrl();
        int index = url.indexOf("://");
        if (index < 0) {
            throw new java.lang.IllegalArgumentException();
        }
        index = url.indexOf("/", index + 3);
        if (index > 0) {
            url = url.substring(0, index);
        }

        // okay we think we have a repository id
        List listenerList = null;
        synchronized (_listeners) {
            listenerList = (List) _listeners.get(url);
        }
        if (listenerList == null) {
            // we don't have to do anything
            return;
        }

        // Listeners are called while the list lock is held. A listener must not add or remove
        // listeners for the same key from inside its callback: the lock is reentrant and the list
        // is being iterated. An exception from one listener stops delivery to the rest.
        synchronized (listenerList) {
            Iterator it = listenerList.iterator();
            while (it.hasNext()) {
                MetadataChangeListener mcl = (MetadataChangeListener) it.next();

                mcl.metadataChange(event);
            }
        }
    }

    /**
     * Runs search for each non-null filter and combines the results.
     * @param user A user that references the currently logged on user.
     * @param filters The filters that should be used for the query.
     * @return A list of "pointers" that will need to be resolved in order to treat as a object
     * @throws com.ralnoro.services.ServiceException Service exception
     * @throws RemoteException Remote exception
     */
    public List searchFilterArray(UserContextInterface user, FilterInterface[] filters)
            throws ServiceException, RemoteException {
        PartialListResultsException plre = null;

        // Start with an empty List and append it with 
        // the results of each filter
        List results = new ArrayList();

        UserContextInterface localUser = user;
        if (user instanceof RemoteStub) {
            UserContextInterface uci = getLocalUserContext(user);
            if (uci != null) {
                localUser = uci;
            }
        }

        // For each filter in the passed array
        for (int i = 0; i < filters.length; i++) {
            // If there is one
            if (filters[i] == null) {
                continue;
            }

            try {
                // Search for this user and filter
                List temp = search(localUser, filters[i]);
                results.addAll(temp);
            } catch (PartialListResultsException except) {
                if (plre == null) {
                    // The first partial failure supplies the message. Exceptions from later
                    // partial failures join the same exception, which is thrown only after every
                    // filter has run. Any other ServiceException ends the loop.
                    plre = new PartialListResultsException(results, except.getMessage());
                }
                List list = except.getResults();
                results.addAll(list);

                Throwable[] exceptions = except.getExceptions();
                for (int j = 0; j < exceptions.length; j++) {
                    plre.addException(exceptions[j]);
                }
            }
        }

        if (plre != null) {
            throw plre;
        } else {
            return results;
        }
    }

    /**
     * Searches each of the user's repositories with the given filter.
     * @param user user
     * @param filter The list of property/value pairs that get pided into a where clause via an and.
     * @return A list of metadata object instances
     * @throws com.ralnoro.services.ServiceException Service exception
     * @throws RemoteException Remote exception
     */
    public List search(UserContextInterface user, FilterInterface filter)
            throws ServiceException, RemoteException {
        PartialListResultsException plre = null;
        UserContextInterface localUser = user;
        if (user instanceof RemoteStub) {
            UserContextInterface uci = getLocalUserContext(user);
            if (uci != null) {
                localUser = uci;
            }
        }

        if ((_logger != null) && (_logger.isDebugEnabled())) {
            // only do "this" if logger is set
            _logger.debug(Message.format(RB.getResources(), "InformationService.srchuser.ex.fmt", localUser.getName()));
        }
        ArrayList result = new ArrayList();
        // A null filter gives an empty list, not an error.
        if (filter == null) {
            return result;
        }

        boolean found_a_repos = false;
        Iterator it = localUser.getRepositories().iterator();
        while (it.hasNext()) {
            RepositoryInterface repos = (RepositoryInterface) it.next();
            try {
                if (_logger != null) {
                    _logger.debug(Message.format(RB.getResources(), "InformationService.srchrepos.msg.fmt.txt", repos.getUrl()));
                }
                // for an OMI repository, constrain the search to the
                // repository named in the filter, if any
                if (repos instanceof OMIRepositoryInterface) {
                    String repository = filter.getOMRRepository();
                    if (repository != null) {
                        // The base is compared case-sensitively with the repository name from the
                        // filter.
                        if (!repos.getBase().equals(repository)) {
                            continue;
                        }
                    }
                }

                Iterator itor = repos.search(filter).iterator();
                // This is set only after a search returns. A user whose searches all failed is
                // therefore logged the same way as one with no repositories.
                found_a_repos = true;
                while (itor.hasNext()) {
                    result.add(itor.next());
                }
            } catch (PartialListResultsException except) {
                if (plre == null) {
                    plre = new PartialListResultsException(result, except.getMessage());
                }
                List list = except.getResults();
                result.addAll(list);

                Throwable[] exceptions = except.getExceptions();
                for (int j = 0; j < exceptions.length; j++) {
                    plre.addException(exceptions[j]);
                }
            } catch (ServiceException svcex) {
                // log exception if we can...
                if (_logger != null) {
                    _logger.warn(Message.format(RB.getResources(), "InformationService.ignorexcept.msg.fmt", repos.getUrl()), svcex);
                }
            }
        }

        if (!found_a_repos && _logger != null) {
            _logger.info(Message.format(RB.getResources(), "InformationService.usernorepos.msg.fmt", localUser.getName()));
        }

        if (plre != null) {
            throw plre;
        } else {
            return result;
        }
    }

    /**
     * Searches the user's repositories whose protocol is in the given list.
     * @param user A user that references the currently logged on user.
     * @param protocols A list of protocols that will be searched.
     * @param filter The list of property/value pairs that get pided into a where clause via an and.
     * @return A list of metadata object instances
     * @throws com.ralnoro.services.ServiceException Service exception
     * @throws RemoteException Remote exception
     */
    public List searchProtocols(UserContextInterface user, List protocols, FilterInterface filter)
            throws ServiceException, RemoteException {
        PartialListResultsException plre = null;
        long mstart = System.currentTimeMillis();
        UserContextInterface localUser = user;
        if (user instanceof RemoteStub) {
            UserContextInterface uci = getLocalUserContext(user);
            if (uci != null) {
                localUser = uci;
            }
        }
        if ((_logger != null) && (_logger.isDebugEnabled())) {
            // only do "this" if logger is set
            _logger.debug(Message.format(RB.getResources(), "InformationService.srchuser.ex.fmt", localUser.getName()));
        }
        ArrayList result = new ArrayList();
        Iterator it = localUser.getRepositories().iterator();
        while (it.hasNext()) {
            RepositoryInterface repos = (RepositoryInterface) it.next();
            String url = repos.getUrl();
            int index = url.indexOf(":");
            String protocol = url.substring(0, index);
            if (protocols.contains(protocol)) {
                try {
                    long start = System.currentTimeMillis();
                    Iterator itor = repos.search(filter).iterator();
                    long end = System.currentTimeMillis();
                    if (_logger != null) {
                        _logger.debug("Searching " + repos.getUrl() +
                                " took " + (end - start) +
                                " milliseconds.",
                                "com.ralnoro.services.information.InformationService.timing");
                    }
                    while (itor.hasNext()) {
                        result.add(itor.next());
                    }
                } catch (PartialListResultsException except) {
                    if (plre == null) {
                        plre = new PartialListResultsException(result, except.getMessage());
                    }
                    List list = except.getResults();
                    result.addAll(list);

                    Throwable[] exceptions = except.getExceptions();
                    for (int j = 0; j < exceptions.length; j++) {
                        plre.addException(exceptions[j]);
                    }
                } catch (ServiceException svcex) {
                    // log exception if we can...
                    if (_logger != null) {
                        _logger.warn(Message.format(RB.getResources(), "InformationService.ignorexcept.msg.fmt", repos.getUrl()), svcex);
                    }
                }
            }
        }

        long mend = System.currentTimeMillis();
        if (_logger != null) {
            _logger.debug("searchProtocols took " + (mend - mstart) +
                " milliseconds.", 
                "com.ralnoro.services.information.InformationService.timing");
        }
        if (plre != null) {
            throw plre;
        } else {
            return result;
        }
    }

  /**
   * Query for metadata entities using multiple predetermined search criteria.
   * The search returns the union of information obtained by applying the
   * search criteria to each of the repositories.
   * 
   * @param user - metadata user context
   * @param protocols - list of metadata repository protocols
   * @param filters - pre-defined search criteria
   * @return List - array list of metadata object instances that match the search
   *                filter criteria
   * @throws ServiceException if this call did not complete successfully
   * @throws RemoteException - if the remote call fails
   */
  public List searchProtocolsWithFilterArray(UserContextInterface user, 
                                             List protocols, 
                                             FilterInterface[] filters) 
         throws ServiceException, RemoteException {

    PartialListResultsException plre = null;

    List result = new ArrayList();
    // if user is null then return nothing
    if (user == null) {
      return result;
    }
    // An empty user, protocol list or filter array gives an empty list before any search.
    if ((protocols == null) || (protocols.size() == 0)) {
      return result;
    }
    if ((filters == null) || (filters.length == 0)) {
      return result;
    }

    UserContextInterface localUser = user;
    if (user instanceof RemoteStub) {
      UserContextInterface uci = getLocalUserContext(user);
      if (uci != null) {
        localUser = uci;
      }
    }

    for (int i = 0; i < filters.length; i++) {
      try {
        List stuff = searchProtocols(localUser, protocols, filters[i]);
        if (stuff != null && stuff.size() > 0) {
          Iterator it = stuff.iterator();
          while (it.hasNext()) {
            result.add(it.next());
          }
        }
      } catch (PartialListResultsException except) {
        if (plre == null) {
          plre = new PartialListResultsException(result, except.getMessage());
        }
        List list = except.getResults();
        result.addAll(list);

        Throwable[] exceptions = except.getExceptions();
        for (int j = 0; j < exceptions.length; j++) {
          plre.addException(exceptions[j]);
        }
      }
    }

    if (plre != null) {
      throw plre;
    } else {
      return result;
    }
  }

    /**
     * searchTree
     * @param user
     * @param filter The filters that should be placed into effect for search.
     * @return List of filtered repositories that have results
     * @throws RemoteException Remote exception
     * @throws com.ralnoro.services.ServiceException Service exception
     */
    public List searchTree(UserContextInterface user, FilterInterface filter)
            throws ServiceException, RemoteException {
        PartialListResultsException plre = null;
        List result = new ArrayList();

        UserContextInterface localUser = user;
        if (user instanceof RemoteStub) {
            UserContextInterface uci = getLocalUserContext(user);
            if (uci != null) {
                localUser = uci;
            }
        }
        List repositories = localUser.getRepositories();
        Iterator repositoryIt = repositories.iterator();
        while (repositoryIt.hasNext()) {
            RepositoryInterface ri = (RepositoryInterface) repositoryIt.next();
            // Each repository gets its own FilteredRepository. It is added only if at least one
            // root folder yields a filtered folder.
            FilteredRepositoryInterface fr = new FilteredRepository(ri);
            boolean hasResults = false;

            try {
                List folders = ri.getRootFolders();
                Iterator folderIt = folders.iterator();

                while (folderIt.hasNext()) {
                    FolderInterface nextFolder = (FolderInterface) folderIt.next();
                    FilteredFolderInterface ffi = null;
                    try {
                        ffi = ri.searchTreeFromBase(nextFolder, filter);
                    } catch (PartialFolderResultsException pfre) {
                        if (plre == null) {
                            // will accumulate all searches for repositories
                            plre = new PartialListResultsException(result, pfre.getMessage());
                        }

                        Throwable[] exceptions = pfre.getExceptions();
                        for (int j = 0; j < exceptions.length; j++) {
                            plre.addException(exceptions[j]);
                        }
                        // A partial folder result still contributes the folder it carries.
                        Object o = pfre.getResults();
                        ffi = (FilteredFolderInterface) o;
                    }
                    if (ffi != null) {
                        fr.addSubfolder(ffi);
                        hasResults = true;
                    }
                }

                if (hasResults) {
                    result.add(fr);
                }
            } catch (ServiceException svcex) {
                if (plre == null) {
                    plre = new PartialListResultsException(result, svcex.getMessage());
                }
                plre.addException(svcex);
            }
        }

        if (plre != null) {
            throw plre;
        }

        return result;
    }

    /**
     * This call will search and aggregate all repositories that are in a given 
     * group of repositories.
     * @param user A user that references the currently logged on user.
     * @param groupName A name of a group of repositories.
     * @param filter The filters that should be place into effect for this search.
     * @return A list of metadata object instances (some times these will be in the form of pointers via MetadataHandles)
     * @throws com.ralnoro.services.ServiceException Service exception
     * @throws RemoteException Remote exception
     */
    public List searchGroupName(UserContextInterface user, String groupName, FilterInterface filter)
            throws ServiceException, RemoteException {
        RepositoryGroup group = getRepositoryGroup(groupName);
        if (group == null) {
            throw new ServiceException(Message.format(RB.getResources(), "InformationService.nosuchgroup.ex.txt", groupName));
        }
        return searchGroup(user, group, filter);
    }

    /**
     * This call will search and aggregate all repositories that are in a given 
     * group of repositories.
     * @param user A user that references the currently logged on user.
     * @param group A group of repositories.
     * @param filter The filters that should be place into effect for this search.
     * @return A list of metadata object instances (some times these will be in the form of pointers via MetadataHandles)
     * @throws com.ralnoro.services.ServiceException Service exception
     * @throws RemoteException Remote exception
     */
    public List searchGroup(UserContextInterface user, RepositoryGroup group, FilterInterface filter)
            throws ServiceException, RemoteException {
        PartialListResultsException plre = null;

        List results = new ArrayList();
        List names = group.getGroupNames();
        Iterator it = names.iterator();

        UserContextInterface localUser = user;
        if (user instanceof RemoteStub) {
            UserContextInterface uci = getLocalUserContext(user);
            if (uci != null) {
                localUser = uci;
            }
        }
        while (it.hasNext()) {
            String nextrepos = (String) it.next();
            // Members are looked up by name among the connected repositories and connected by name
            // when missing. A missing connection or a connect failure is recorded and the group
            // search goes on.
            RepositoryInterface ri = localUser.getRepository(nextrepos);
            if (ri == null) {
                try {
                    ri = connectByName(localUser, nextrepos);
                    if (ri == null) {
                        if (plre == null) {
                            plre = new PartialListResultsException(results, "");
                        }
                        plre.addException(new ServiceException(Message.format(RB.getResources(), "InformationService.grpnocnct.ex.fmt.txt", nextrepos)));
                    }
                } catch (ServiceException svcex) {
                    if (plre == null) {
                        plre = new PartialListResultsException(results, "");
                    }
                    plre.addException(svcex);
                    ri = null;
                }
            }
            if (ri != null) {
                try {
                    List list = ri.search(filter);
                    results.addAll(list);
                } catch (PartialListResultsException partial) {
                    if (plre == null) {
                        plre = new PartialListResultsException(results, "");
                    }
                    Throwable[] exceptions = partial.getExceptions();
                    for (int i = 0; i < exceptions.length; i++) {
                        plre.addException(exceptions[i]);
                    }
                    List list = partial.getResults();
                    results.addAll(list);
                } catch (ServiceException svcEx) {
                    if (plre == null) {
                        plre = new PartialListResultsException(results, "");
                    }
                    plre.addException(svcEx);
                }
            }
        }
        if (plre != null) {
            throw plre;
        }
        return results;
    }

  /**
   * Runs searchGroup for each filter and combines the results.
   *
   * @param user - metadata user context
   * @param group - metadata repository group
   * @param filterArray -- an IFilter array
   * @return List - array list of metadata objects that match the given filter array
   * @throws ServiceException Service exception
   * @throws RemoteException if the remote call fails
   */
  public List searchGroupWithFilterArray(UserContextInterface user, 
                                         RepositoryGroup group, 
                                         FilterInterface[] filterArray) 
         throws ServiceException, RemoteException {

    PartialListResultsException ohcrap = null;

    List results = new ArrayList();
    for (int i = 0; i < filterArray.length; i++) {
      FilterInterface nextFilter = filterArray[i];
      List stuff = null;
      try {
        // Only partial failures are merged here; any other exception leaves the method.
        stuff = searchGroup(user, group, nextFilter);
      } catch (PartialListResultsException plre) {
        stuff = plre.getResults();
        // The first partial exception is kept and rethrown at the end, and exceptions from later
        // ones are added to it.
        if (ohcrap != null) {
          Throwable[] exceptions = plre.getExceptions();
          for (int j = 0; j < exceptions.length; j++) {
            ohcrap.addException(exceptions[j]);
          }
        } else {
          ohcrap = plre;
        }
      }
      Iterator it = stuff.iterator();
      while (it.hasNext()) {
        results.add(it.next());
      }
    }
    if (ohcrap != null) {
      throw ohcrap;
    }
    return results;
  }

    /**
     * Runs searchGroupWithFilterArray for the named repository group.
     * @param user A user that references the currently logged on user.
     * @param groupName the name of the repository group
     * @param filterArray A filter that should be used for the query or iteration.
     * @return A list of "pointers" that will need to be resolved in order to treat as a object
     * @throws com.ralnoro.services.ServiceException Service exception
     */
    public List searchGroupNameWithFilterArray(UserContextInterface user, String groupName, FilterInterface[] filterArray)
            throws ServiceException, RemoteException {
        RepositoryGroup group = getRepositoryGroup(groupName);
        if (group == null) {
            throw new ServiceException(Message.format(RB.getResources(), "InformationService.nosuchgroup.ex.txt", groupName));
        }
        return searchGroupWithFilterArray(user, group, filterArray);
    }

    /**
     * Runs browseSearch on each of the user's repositories.
     * @param user
     * @param filter
     * @throws com.ralnoro.services.ServiceException Service exception
     * @throws RemoteException Remote exception
     * @return a list of metadata business objects
     */
    public List browseSearch(UserContextInterface user, Filter filter)
            throws ServiceException, RemoteException {
        PartialListResultsException plre = null;
        List results = new ArrayList();

        // There is no stub conversion here; user is used as given. Any exception from one
        // repository is recorded and the loop goes on.
        Iterator reposIt = user.getRepositories().iterator();
        while (reposIt.hasNext()) {
            try {
                RepositoryInterface ri = (RepositoryInterface) reposIt.next();
                List output = ri.browseSearch(filter);
                results.addAll(output);
            } catch (Exception ex) {
                if (plre == null) {
                    plre = new PartialListResultsException(results, "");
                }
                plre.addException(ex);
            }
        }

        if (plre != null) {
            throw plre;
        }

        return results;
    }

  /**
   * Runs browseSearch with each filter on each of the user's repositories.
   * 
   * @param user - metadata user context
   * @param filters - an array of one or more filters that should be 
   *                  used sequentially for the query or iteration.
   * @return List - array list of Metadata business objects that match 
   *                the given filter array
   * @throws ServiceException Service exception
   * @throws RemoteException if the remote call fails
   */
  public List browseSearchWithFilterArray(UserContextInterface user, 
                                         Filter[] filters) 
         throws ServiceException, RemoteException {
    PartialListResultsException plre = null;

    List results = new ArrayList();
    Iterator reposIt = user.getRepositories().iterator();
    while (reposIt.hasNext()) {
      try {
        RepositoryInterface ri = (RepositoryInterface) reposIt.next();
        // A failure on one filter skips the remaining filters for that repository, but not for the
        // other repositories.
        for (int i = 0; i < filters.length; i++) {
          List output = ri.browseSearch(filters[i]);
          results.addAll(output);
        }
      } catch (Exception ex) {
        if (plre == null) {
          plre = new PartialListResultsException(results, "");
        }
        plre.addException(ex);
      }
    }

    if (plre != null) {
      throw plre;
    }

    return results;
  }

  /**
   * Query for metadata entities using a predetermined search criterion.
   * The search is constrained to a set of specific metadata repository types.
   * 
   * @param user - metadata user context
   * @param filter - predetermined search criterion
   * @param protocols - list of metadata repository protocols
   * @return List - array list of metadata objects that match the given filter
   * @throws ServiceException if this call did not complete successfully
   * @throws RemoteException if the remote call fails
   */
  public List browseSearchProtocols(UserContextInterface user, 
                                    List protocols, 
                                    FilterInterface filter) 
         throws ServiceException, RemoteException {

    PartialListResultsException plre = null;
    List results = new ArrayList();

    Iterator reposIt = user.getRepositories().iterator();
    while (reposIt.hasNext()) {
      try {
        RepositoryInterface ri = (RepositoryInterface) reposIt.next();
        String url = ri.getUrl();
        int index = url.indexOf(":");
        String protocol = url.substring(0, index);
        if (protocols.contains(protocol)) {
          List output = ri.browseSearch(filter);
          results.addAll(output);
        }
      } catch (Exception ex) {
        if (plre == null) {
          plre = new PartialListResultsException(results, "");
        }
        plre.addException(ex);
      }
    }

    if (plre != null) {
      throw plre;
    }

    return results;
  }

  /**
   * Query for metadata using multiple predetermined search criteria.  The
   * search returns the union of information obtained by applying the
   * search criteria to each of the respective repositories.  
   * 
   * @param user - metadata user context
   * @param protocols - list of metadata repository protocols
   * @param filters - predetermined search criteria (filter array)
   * @return List - array list of metadata object instances that match the
   *                filter array
   * @throws ServiceException if this call did not complete successfully
   * @throws RemoteException if the remote call fails
   */
  public List browseSearchProtocolsWithFilterArray(UserContextInterface user, 
                                                   List protocols,
                                                   Filter[] filters) 
         throws ServiceException, RemoteException {

    PartialListResultsException plre = null;
    List results = new ArrayList();

    Iterator reposIt = user.getRepositories().iterator();
    while (reposIt.hasNext()) {
      try {
        RepositoryInterface ri = (RepositoryInterface) reposIt.next();
        String url = ri.getUrl();
        int index = url.indexOf(":");
        String protocol = url.substring(0, index);
        if (protocols.contains(protocol)) {
          for (int i = 0; i < filters.length; i++) {
            List output = ri.browseSearch(filters[i]);
            results.addAll(output);
          }
        }
      } catch (Exception ex) {
        if (plre == null) {
          plre = new PartialListResultsException(results, "");
        }
        plre.addException(ex);
      }
    }
    if (plre != null) {
      throw plre;
    }

    return results;
  }

    /**
     * Runs browseSearch on each repository of the named group, connecting as needed.
     * @param user A user that references the currently logged on user.
     * @param groupName The name of a preconfigured group of repositories.
     * @param filter A list of property/value pairs that are added into a where clause joined by an and.
     * @return A list of metadata object instances
     * @throws com.ralnoro.services.ServiceException Service exception
     * @throws RemoteException Remote exception
     */
    public List browseSearchGroupName(UserContextInterface user, String groupName, Filter filter)
            throws ServiceException, RemoteException {
        PartialListResultsException plre = null;
        List results = new ArrayList();

        RepositoryGroup group = getRepositoryGroup(groupName);
        if (group == null) {
            // unknown group
            throw new ServiceException(Message.format(RB.getResources(), "InformationService.nosuchgroup.ex.txt", groupName));
        }

        // extract the names of the repositories and
        // execute the browseSearch on each.
        List names = group.getGroupNames();
        Iterator it = names.iterator();

        //--- process user --
        UserContextInterface localUser = user;
        if (user instanceof RemoteStub) {
            UserContextInterface uci = getLocalUserContext(user);
            if (uci != null) {
                localUser = uci;
            }
        }

        while (it.hasNext()) {
            String nextrepos = (String) it.next();
            RepositoryInterface ri = localUser.getRepository(nextrepos);
            if (ri == null) {
                // not connected yet, connect by name
                try {
                    ri = connectByName(localUser, nextrepos);
                    if (ri == null) {
                        if (plre == null) {
                            plre = new PartialListResultsException(results, "");
                        }
                        plre.addException(new ServiceException(Message.format(RB.getResources(), "InformationService.grpnocnct.ex.fmt.txt", nextrepos)));
                    }
                } catch (ServiceException svcex) {
                    if (plre == null) {
                        plre = new PartialListResultsException(results, "");
                    }
                    plre.addException(svcex);
                    ri = null;
                }
            }
            if (ri != null) {
                try {
                    List list = ri.browseSearch(filter);
                    results.addAll(list);
                } catch (PartialListResultsException partial) {
                    if (plre == null) {
                        plre = new PartialListResultsException(results, "");
                    }
                    Throwable[] exceptions = partial.getExceptions();
                    for (int i = 0; i < exceptions.length; i++) {
                        plre.addException(exceptions[i]);
                    }
                    List list = partial.getResults();
                    results.addAll(list);
                } catch (ServiceException svcEx) {
                    if (plre == null) {
                        plre = new PartialListResultsException(results, "");
                    }
                    plre.addException(svcEx);
                }
            }
        }
        if (plre != null) {
            throw plre;
        }
        return results;
    }

  /**
   * Query for metadata using multiple predetermined search criteria.  The
   * search returns the union of information obtained by applying the
   * search criteria to each of the respective repositories.  
   * 
   * @param user - user login
   * @param groupName - name of a set (group) of repository definitions
   * @param filters - predetermined search criteria (filter array)
   * @return List - array list of metadata object instances that match the
   *                list of search patterns (filter array)
   * @throws ServiceException if this call did not complete successfully
   * @throws RemoteException - if the remote call fails
   */
  public List browseSearchGroupNameWithFilterArray(UserContextInterface user, 
                                                   String groupName,
                                                   Filter[] filters)
         throws ServiceException, RemoteException {

    PartialListResultsException plre = null;
    List results = new ArrayList();

    RepositoryGroup group = getRepositoryGroup(groupName);
    if (group == null) {
      // unknown group
      throw new ServiceException(Message.format(RB.getResources(), 
                                 "InformationService.nosuchgroup.ex.txt",
                                 groupName));
    }

    // extract the names of the repositories and
    // execute the browseSearch on each.
    List names = group.getGroupNames();
    Iterator it = names.iterator();

    //--- process user --
    UserContextInterface localUser = user;
    if (user instanceof RemoteStub) {
      UserContextInterface uci = getLocalUserContext(user);
      if (uci != null) {
        localUser = uci;
      }
    }

    while (it.hasNext()) {
      String nextrepos = (String) it.next();
      RepositoryInterface ri = localUser.getRepository(nextrepos);
      if (ri == null) {
        // not connected yet, connect by name
        try {
          ri = connectByName(localUser, nextrepos);
          if (ri == null) {
            if (plre == null) {
              plre = new PartialListResultsException(results, "");
            }
            plre.addException(new ServiceException(Message.format(RB.getResources(), 
                              "InformationService.grpnocnct.ex.fmt.txt",
                              nextrepos)));
          }
        } catch (ServiceException svcex) {
          if (plre == null) {
            plre = new PartialListResultsException(results, "");
          }
          plre.addException(svcex);
          ri = null;
        }
      }
      if (ri != null) {
        try {
          // As above, a failure on one filter skips the rest of the filters for this repository
          // only.
          for (int i = 0; i < filters.length; i++) {
            List list = ri.browseSearch(filters[i]);
            results.addAll(list);
          }
        } catch (PartialListResultsException partial) {
          if (plre == null) {
            plre = new PartialListResultsException(results, "");
          }
          Throwable[] exceptions = partial.getExceptions();
          for (int i = 0; i < exceptions.length; i++) {
            plre.addException(exceptions[i]);
          }
          List list = partial.getResults();
          results.addAll(list);
        } catch (ServiceException svcEx) {
          if (plre == null) {
            plre = new PartialListResultsException(results, "");
          }
          plre.addException(svcEx);
        }
      }
    }

    if (plre != null) {
      throw plre;
    }

    return results;
  }

    /**
     * Connects the user to every repository definition marked as auto connect.
     * @param user A user that references the currently logged on user.
     * @throws com.ralnoro.services.ServiceException if this call did not complete successfully
     * @throws RemoteException Remote exception
     */
    public void connectAuto(UserContextInterface user)
            throws ServiceException, RemoteException {
        ServiceException servExcept = null;

        Collection defs = _reposDefs.values();
        Iterator defIter = defs.iterator();

        // process users...
        UserContextInterface localUser = user;
        if (user instanceof RemoteStub) {
            UserContextInterface uci = getLocalUserContext(user);
            if (uci != null) {
                localUser = uci;
            }
        }

        // Every auto definition is attempted. Only the last failure is thrown, as
        // AutoConnectException, after all have been tried, while a RemoteException ends the loop
        // at once.
        while (defIter.hasNext()) {
            RepositoryDef rd = (RepositoryDef) defIter.next();
            if (rd.getAuto()) {
                try {
                    if (_logger != null) {
                        _logger.debug(Message.format(RB.getResources(), "InformationService.autocnct.msg.fmt", localUser.getName(), rd.getProtocol() + "://" + rd.getHost() + ":" + rd.getPort() + "/" + rd.getBase()));
                    }

                    if (connect(localUser, rd) == null) {
                        servExcept = new AutoConnectException(Message.format(RB.getResources(), "InformationService.autocnctfail.ex.fmt", rd.getProtocol() + "://" + rd.getHost() + ":" + rd.getPort() + "/" + rd.getBase()));
                    }
                } catch (ServiceException svcex) {
                    servExcept = new AutoConnectException(svcex, Message.format(RB.getResources(), "InformationService.autocnctfail.ex.fmt", rd.getProtocol() + "://" + rd.getHost() + ":" + rd.getPort() + "/" + rd.getBase()));
                }
            }
        }
        if (servExcept != null) {
            throw servExcept;
        }
    }

    /**
     * Attempts to connect the information service to the named repository.
     * @param user A user that references the currently logged on user.
     * @param name name of repos
     * @return A handle to a repository
     * @throws com.ralnoro.services.ServiceException if this call did not complete successfully
     */
    public RepositoryInterface connectByName(UserContextInterface user, String name)
            throws ServiceException, RemoteException {
        RepositoryDef rd = (RepositoryDef) _reposDefs.get(name);
        // An unknown name throws rather than returning null.
        if (rd == null) {
            throw new ServiceException(Message.format(RB.getResources(), "InformationService.noreposdef.ex.fmt", name));
        }
        return connect(user, rd);
    }

    /**
     * Attempts to connect to the given repository definition using the
     * identities the user has for the definition's domain.
     * @param user A user that references the currently logged on user.
     * @param reposDef A pre-configured repository definition specified in the information services configuration file.
     * @return A reference to a repository implementation, or null if the connection failed
     * @throws com.ralnoro.services.ServiceException if this call did not complete successfully
     */
    public RepositoryInterface connect(UserContextInterface user, RepositoryDef reposDef)
            throws ServiceException, RemoteException {
        ConnectionInterface cx = null;

        UserContextInterface localUser = user;
        if (user instanceof RemoteStub) {
            UserContextInterface uci = getLocalUserContext(user);
            if (uci != null) {
                localUser = uci;
            }
        }

        if ((_logger != null) && (_logger.isDebugEnabled())) {
            _logger.debug(Message.format(RB.getResources(), "InformationService.cncnting.msg.fmt", localUser.getName(), reposDef.getHost() + ":" + reposDef.getPort()));
        }

        // A connected repository that isEqual to the definition is returned as is; no identities
        // are looked up and no new connection is made.
        Iterator reps = localUser.getRepositories().iterator();
        while (reps.hasNext()) {
            RepositoryInterface rep = (RepositoryInterface) reps.next();
            if (rep.isEqual(reposDef)) {
                // This repository is already in the user's list of repositories
                // so go ahead and return the handle.
                if (_logger != null) {
                    _logger.debug(RB.getStringResource("InformationService.alrdycnct.msg.txt"));
                }
                return rep;
            }
        }

        UserContextInterface theUser = localUser;
        // let's get the identities.
        String rdomain = null;
        String domain = reposDef.getDomain();
        List idents = null;

        {
            // look for an alias of the domain first
            PrivilegedExceptionAction action = null;

            // A null value in _domainMap means the domain has no alias. A failure or an empty list
            // for the alias falls back to the definition's own domain below.
            rdomain = (String) _domainMap.get(domain);
            if (rdomain != null) {
                action = new PrivGetIdentities(localUser, rdomain);
                try {
                    // doPrivileged runs the identity lookup with this class's permissions rather
                    // than those of every caller on the stack.
                    idents = (List) AccessController.doPrivileged(action);
                } catch (PrivilegedActionException pae) {
                    // fall back to the domain itself below
                }
            }
            if ((idents == null) || (idents.size() == 0)) {
                // use the definition's domain
                rdomain = reposDef.getDomain();
                action = new PrivGetIdentities(localUser, rdomain);
                try {
                    // PrivilegedActionException wraps the checked exception thrown by run.
                    // RemoteException and SecurityException are rethrown as they are, and anything
                    // else becomes a ServiceException.
                    idents = (List) AccessController.doPrivileged(action);
                } catch (PrivilegedActionException pae) {
                    Throwable t = pae.getCause();
                    if (t instanceof RemoteException) {
                        throw (RemoteException) t;
                    }
                    if (t instanceof SecurityException) {
                        throw (SecurityException) t;
                    }
                    throw new ServiceException(t, "");
                }
            }
        }
        if (idents.size() == 0) {
            // no credentials is not an error; an anonymous connection is tried below
            if (_logger != null) {
                _logger.info(Message.format(RB.getResources(), "InformationService.nocred.ex.fmt", localUser.getName(), reposDef.getDomain()));
            }
        }

        // need to find the preconfigured repositoryClass
        String protocol = reposDef.getProtocol();
        // The class is looked up by the protocol exactly as the definition spells it. Keys read
        // from factory_config.xml are lower-case, so such a definition must use a lower-case
        // protocol.
        String reposClassName = (String) _repositories.get(protocol);
        if (reposClassName == null) {
            if (_logger != null) {
                _logger.debug(Message.format(RB.getResources(), "InformationService.noclsdef.ex.fmt", protocol));
            }
            throw new ServiceException(Message.format(RB.getResources(), "InformationService.noclsdef.ex.fmt", protocol));
        }

        try {
            // The repository class is loaded by this class's loader and built through its public
            // no-argument constructor.
            ClassLoader cl = getClass().getClassLoader();
            Class reposClass = cl.loadClass(reposClassName);
            Constructor ctor = reposClass.getConstructor(null);
            if (ctor == null) {
                if (_logger != null) {
                    _logger.debug(Message.format(RB.getResources(), "InformationService.noctrdef.ex.fmt", reposClassName));
                }
                throw new ServiceException(Message.format(RB.getResources(), "InformationService.noctrdef.ex.fmt", reposClassName));
            }
            RepositoryInterface ri = (RepositoryInterface) ctor.newInstance(null);
            // The user context is set before connecting, so the repository has it during
            // connectWithProxy.
            ri.setUserContext(localUser);
            String principal = null;
            String credential = null;

            // for webdav with several identities, look for a domain-qualified
            // principal matching the first identity
            if (protocol.equalsIgnoreCase("dav")) {
                if (idents.size() > 1) {
                    UserIdentityInterface priIdent = (UserIdentityInterface) idents.get(0);
                    String priPrin = (String) priIdent.getPrincipal();
                    if ((priPrin.indexOf('@') == -1) || (priPrin.indexOf('\\') == -1)) {
                        // iterate through list and find best match
                        for (int j = 1; j < idents.size(); j++) {
                            UserIdentityInterface dIdent = (UserIdentityInterface) idents.get(j);
                            String dPrin = (String) dIdent.getPrincipal();
                            if ((dPrin.startsWith(priPrin + "@")) || (dPrin.endsWith("\\" + priPrin))) {
                                String dCred = (String) dIdent.getCredential();
                                principal = dPrin;
                                credential = (String) priIdent.getCredential();
                                domain = priIdent.getDomain();
                                idents.clear();
                                idents.add(new SimpleUserIdentity(principal, credential, domain));
                                break;
                            }
                        }
                    }
                }
            }
            boolean result = false;
            if (idents.size() != 0) {
                // try each identity until one connects
                for (int i = 0; i < idents.size(); i++) {
                    UserIdentityInterface ident = (UserIdentityInterface) idents.get(i);
                    principal = (String) ident.getUserIdentity();
                    if (principal == null) {
                        principal = (String) ident.getPrincipal();
                    }
                    credential = (String) ident.getCredential();
                    try {
                        result = ri.connectWithProxy(
                            reposDef.getHost(),
                            Integer.decode(reposDef.getPort()).intValue(),
                            principal, credential, reposDef.getBase(),
                            reposDef.getProxy(), reposDef.getIsSecure());
                    } catch (ServiceException svcex) {
                        // try the next identity
                    }
                    if (result) {
                        // this looks ok with us.
                        if (ident != null) {
                            ident.setAuthenticated(true);
                        }
                        break;
                    }
                }
            } else {
                // try and connect null null
                if (_logger != null) {
                    _logger.info(Message.format(RB.getResources(), "InformationService.tryanon.msg.txt", reposDef.getDomain()));
                }
                // A ServiceException from the anonymous attempt is not caught here and leaves
                // connect.
                result = ri.connectWithProxy(reposDef.getHost(), Integer.decode(reposDef.getPort()).intValue(), null, null, reposDef.getBase(), reposDef.getProxy(), reposDef.getIsSecure());
            }
            if (cx != null) {
                cx.close();
            }
            // On success the repository gets the definition's domain, joins the user's list,
            // receives the definition name if one is set, and gets the shared listener. It is then
            // tracked in _reposMap by unique id for EventListener and destroy.
            if (result) {
                // this looks ok with us.
                ri.setDomain(reposDef.getDomain());
                localUser.addRepository(ri);

                // push the reposDef name back into the repository
                String reposName = reposDef.getName();
                if ((reposName != null) && (reposName.length() > 0)) {
                    // only set a valid name, because the
                    // set method is destructive.
                    ri.setISName(reposDef.getName());
                }
                ri.addListener(_listener);
                synchronized (_reposMap) {
                    _reposMap.put(ri.getUniqueId(), ri);
                }

                return ri;
            }
            // When every identity or the anonymous attempt fails, this is logged and null is
            // returned rather than thrown, so callers must check for null.
            if (_logger != null) {
                _logger.info(Message.format(RB.getResources(), "InformationService.cnctfailed.msg.fmt", protocol + "://" + reposDef.getHost() + ":" + reposDef.getPort(), localUser.getName()));
            }
        } catch (ServiceException svcex) {
            throw svcex;
        } catch (ClassNotFoundException cnfe) {
            throw new ServiceException(cnfe, Message.format(RB.getResources(), "InformationService.clsntfnd.ex.fmt", reposClassName));
        } catch (NoSuchMethodException nsme) {
            throw new ServiceException(nsme, Message.format(RB.getResources(), "InformationService.noctor.ex.fmt", reposClassName));
        } catch (Exception e) {
            if (_logger != null) {
                _logger.error(RB.getStringResource(
                        "InformationService.repoexcpt.ex.txt"),
                        "com.ralnoro.services.information.OMIRepository", e);
            }
            throw new ServiceException(e, RB.getStringResource(
                    "InformationService.repoexcpt.ex.txt"));
        }
        return null;
    }

    /** (ENDS HERE) Above are high level query & UI helper methods */
    
    /** (STARTS HERE) Below are methods associated with basic factory operations, newMetadata*  */
    /**
     * newMetadataInFolder
     * @param folder
     * @param repos
     * @param type the type of metadata instance
     * @param name the name of the folder
     * @throws ServiceException Service exception
     * @throws RemoteException Remote exception
     * @return the Metadata Interface
     */
    public MetadataInterface newMetadataInFolder(FolderInterface folder, RepositoryInterface repos, String type, String name)
            throws ServiceException, RemoteException {
        if (repos == null) {
            throw new ServiceException(RB.getStringResource("InformationService.nononull.ex.txt"));
        }

        if (type == null) {
            throw new ServiceException(RB.getStringResource("InformationService.nulltype.ex.txt"));
        }

        String url = repos.getUrl();
        // The protocol is the URL text before the first ':'.
        String protocol = url.substring(0, url.indexOf(":"));

        SmartDef smartDef = (SmartDef) _smartDefs.get(type);
        if (smartDef == null) {
            // in this case there is no smart def configuration for this type
            // smart objects are required to have ctor to instantiate the new object via reflection
            throw new ServiceException(Message.format(RB.getResources(), "InformationService.nosmrtcfg.msg.txt", type));
        }

        Map actions = smartDef.getActions();
        // No action for this protocol returns null rather than throwing.
        Object o = actions.get(protocol);
        if (o == null) {
            return null;
        }

        String smartClassName = null;
        // only really need to inspect the first factory action for the class name
        if (o instanceof SmartDef.ActionDef) {
            smartClassName = ((SmartDef.ActionDef) o).getAction().getActionClassName();
        } else if (o instanceof List) {
            // For a list only the first action's class is used; an empty list throws.
            SmartDef.ActionDef actionDef = (SmartDef.ActionDef) ((List) o).get(0);
            FactoryAction action = actionDef.getAction();
            if (action != null) {
                smartClassName = action.getActionClassName();
            }
        }

        if (smartClassName == null) {
            throw new ServiceException(Message.format(RB.getResources(), "InformationService.smrtnoclass.msg.txt", type));
        }

        try {
            // now that we have smartClass-name, let's instantiate it.
            ClassLoader cl = getClass().getClassLoader();
            Class smartClass = cl.loadClass(smartClassName);
            // The smart class needs a public constructor taking (RepositoryInterface, String,
            // FolderInterface), which is called with repos, name and folder in that order.
            Class[] parms = new Class[] {
                    repositoryInterfaceClass == null ? (repositoryInterfaceClass = classForName("com.ralnoro.services.information.RepositoryInterface")) : repositoryInterfaceClass
                    ,
                    stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass
                    ,
                    folderInterfaceClass == null ? (folderInterfaceClass = classForName("com.ralnoro.services.information.metadata.FolderInterface")) : folderInterfaceClass
                };
            Object[] args = new Object[] {
                    repos ,
                    name ,
                    folder
                };
            Constructor ctor = smartClass.getConstructor(parms);
            if (ctor == null) {
                if (_logger != null) {
                    _logger.debug(Message.format(RB.getResources(), "InformationService.noctrdef.ex.fmt", smartClassName));
                }

                throw new ServiceException(Message.format(RB.getResources(), "InformationService.noctrdef.ex.fmt", smartClassName));
            }

            // here we create the new java object.
            return (MetadataInterface) ctor.newInstance(args);
        } catch (ClassNotFoundException cnfe) {
            throw new ServiceException(cnfe, Message.format(RB.getResources(), "InformationService.clsntfnd.ex.fmt", smartClassName));
        } catch (NoSuchMethodException nsme) {
            throw new ServiceException(nsme, Message.format(RB.getResources(), "InformationService.noctor.ex.fmt", smartClassName));
        } catch (Exception e) {
            e.printStackTrace(System.out);
            throw new ServiceException(e, RB.getStringResource("InformationService.repoexcpt.ex.txt"));
        }
    }

    /**
     * newMetadata
     * 
     * @param reposId The unique if of a repository, such as a uri or path to iom repository
     * @param name The name that should be used for the information object of the
     * following type and underneath the parent node.
     * @param repos The repository where the new metadata is to be installed.
     * @param type The type of metadata entity that is provided.  This is the nomenclature in the
     * context of the base repository type for a metadata association repository.
     * @exception ServiceException
     * @exception RemoteException
     * @return The metadata entity that is to be created.
     */
    public MetadataInterface newMetadata(String reposId, String name, RepositoryInterface repos, String type)
            throws RemoteException, ServiceException {
        if (repos == null) {
            throw new ServiceException(RB.getStringResource("InformationService.nononull.ex.txt"));
        }

        if (type == null) {
            throw new ServiceException(RB.getStringResource("InformationService.nulltype.ex.txt"));
        }

        String url = repos.getUrl();
        String protocol = url.substring(0, url.indexOf(":"));
        String key = protocol + ":" + type;
        // A String value under "protocol:type" is the type name that addFactory stored for a
        // ctor:: action, and it replaces the caller's type. A FactoryAction or List under the same
        // key is ignored, and the caller's type is passed on as given. Example: with "omi:Report"
        // -> "Folder" stored, newMetadata(id, n, repos, "Report") on an omi repository asks the
        // repository for "Folder". The key is built without lower-casing, which matches how the
        // ctor:: keys are stored.
        Object typeObject = _factoryTypes.get(key);
        String reposType = null;
        if (typeObject instanceof String) {
            reposType = (String) typeObject;
        }

        if (reposType == null) {
            return repos.newMetadata(reposId, name, type);
        } else {
            return repos.newMetadata(reposId, name, reposType);
        }
    }

    /**
	 * newMetadataByModel
	 *
	 * @param model The metadata entity on which the new metadata object should be
	 * 		  modeled.
     * @param name An alternative name for the metadata object.
     * @return The newly created metadata object.
     * @exception ServiceException
     * @exception RemoteException
     */	
	public MetadataInterface newMetadataByModel(MetadataInterface model, String name)
		 throws RemoteException, ServiceException {
		if (model == null) {
			throw new ServiceException(RB.getStringResource("InformationService.nullmodel.ex.txt"));
		}

		// Delegated to the model's own repository.
		RepositoryInterface repos = model.getRepository();
		return repos.newMetadataByModel(model, name);
	}
    /** (ENDS HERE) Above are methods associated with basic factory operations, newMetadata*  */

    /**
     * Gets the service proxy.
     * @return ProxyInterface
     */
    public final RemoteServiceInterface getServiceProxy() {
        RemoteServiceInterface proxy = null;
        
        try {
            // The proxy wraps the static _service, which is null after destroy. If
            // InitializationException is raised, null is returned.
            proxy = new InformationServiceProxy(_service);
        } catch (InitializationException e) {
            proxy = null;
        }
        
        return proxy;
    }

    /**
     * Run under doPrivileged to fetch a user's identities for one domain. The other two arguments
     * are passed through unchanged.
     */
    class PrivGetIdentities implements PrivilegedExceptionAction {
        private UserContextInterface _user;
        private String _domain;

        public PrivGetIdentities(UserContextInterface user, String domain) {
            _user = user;
            _domain = domain;
        }

        public Object run()
                throws Exception {
            return _user.getIdentitiesByDomain(_domain, false, "");
        }
    }

    //--- event listener -------------------------------------

    /**
     * EventListener -- removes closed repositories from the repository map.
     */
    class EventListener implements RepositoryListenerInterface {

        /**
         * Callback on the event listener.
         */
        public void repositoryCallback(RepositoryEvent event)
                throws RemoteException {
            // event 3: the repository was closed
            if (event.getEvent() == 3) {
                // Removed by unique id, the same key connect used to add it.
                RepositoryInterface ri = event.getRepository();
                synchronized (_reposMap) {
                    _reposMap.remove(ri.getUniqueId());
                }
            }
        }
    }

    public void addInformationServiceTimerClient(InformationServiceTimerClient client)
    	   throws ServiceException, RemoteException {
    	// Before initialize, or after destroy, the list is null and the client is dropped without
    	// notice.
    	if (_timerClients == null) {
    		return;
    	}
    	synchronized (_timerClients) {
    		_timerClients.add(client);
    	}
    }
    
    public void removeInformationServiceTimerClient(InformationServiceTimerClient client)
 	   throws ServiceException, RemoteException {
		if (_timerClients == null) {
			return;
		}
		synchronized (_timerClients) {
			_timerClients.remove(client);
		}
	}
    
    /**
     * Runs every registered client on each tick, outside the list lock. It holds the service so it
     * can reach its client list.
     */
    private static class InformationServiceTimer extends TimerTask {

    	private final InformationService service;
    	
    	private InformationServiceTimer(InformationService service) {
    		this.service = service; 
    	}
    	
    	/**
		 * Runs the timer.
		 */
    	public void run() {
    		// _timerClients is read without the lock, and destroy may set it to null between
    		// ticks.
    		if (service._timerClients == null) {
    			return;
    		}
    		// A snapshot is taken under the lock, so clients can register or unregister from
    		// inside their callback without blocking or disturbing the iteration.
    		List temp = null;
    		synchronized (service._timerClients) {
    			temp = new ArrayList(service._timerClients);
    		}
    		Iterator it = temp.iterator();
    		while(it.hasNext()) {
    			InformationServiceTimerClient istc = (InformationServiceTimerClient) it.next();
    			// A failing client is ignored so the other clients and later ticks still run. An
    			// exception escaping run would cancel the whole Timer.
    			try {
    				istc.runInformationServiceTimer();
    			} catch (Throwable t) {
    				
    			}
    		}
    	}
    }

    /**
     * The flag is only ever set, never cleared, in this class.
     */
    public void setIsolated() throws RemoteException {
		_isIsolated = true;
	}
	
	public boolean isIsolated() throws RemoteException {
		return _isIsolated;
	}
	    
    /**
     * Returns the local context that the user service holds for the same unique id. It returns
     * null if the lookup fails or yields another stub, and every failure is swallowed so callers
     * fall back to the remote context.
     */
    private final UserContextInterface getLocalUserContext(final UserContextInterface remoteUserContext) {

        UserContextInterface userContext = null;

        try {
            ServiceTemplate serviceTemplate =
                new ServiceTemplate(new Class[] { 
                       userServiceInterfaceClass == null ? (userServiceInterfaceClass = classForName("com.ralnoro.services.user.UserServiceInterface")) : userServiceInterfaceClass }, null);
            final UserServiceInterface userService = (UserServiceInterface)DiscoveryService.defaultInstance().findService(serviceTemplate);
            UserContextInterface theUser = remoteUserContext;
            PrivilegedExceptionAction action = 
                new PrivilegedExceptionAction() {
                    public Object run() throws Exception {
                        return userService.getUser(remoteUserContext, remoteUserContext.getUniqueId());
                    }
                };

            try {
                UserContextInterface userContextFromUserService = 
                    (UserContextInterface) AccessController.doPrivileged(action);
                // Only a non-stub result is worth using; another stub is discarded.
                if (!(userContextFromUserService instanceof RemoteStub)) {
                    userContext = userContextFromUserService;
                }
            } catch (PrivilegedActionException pae) {
                Throwable t = pae.getCause();
                // The RemoteException rethrown here is caught by the outer handler and also ends
                // as null.
                if (t instanceof RemoteException) {
                    throw (RemoteException) t;
                }
            } catch (Throwable t) {
                userContext = null;
            }
        } catch (RemoteException e) {
            userContext = null;
        } catch (ServiceException e) {
            userContext = null;
        } catch (Throwable t) {
            userContext = null;
        }
        return userContext;
    }

    /**
     * Class objects are cached on first use. The unsynchronized check may resolve a class twice,
     * and both times it yields the same Class.
     */
    static Class stringClass,
                 repositoryInterfaceClass,
                 folderInterfaceClass,
                 informationServiceClass,
                 loggingServiceInterfaceClass,
                 userServiceInterfaceClass;

    /**
     * Class.forName uses this class's loader. A missing class becomes NoClassDefFoundError, an
     * Error that catch (Exception) blocks do not catch.
     */
    static final Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    private static final String TOKEN_SEPARATOR = ":";
    private static final String FACTORY_CONFIG_FILENAME = "factory_config.xml";

    /* prefix of the resource passed to the authorization check */
    private static final String SMART_RESOURCE_TAG = "OMSOBJ:";
}
