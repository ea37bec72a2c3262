package com.ralnoro.services.storedprocess.metadata;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.File;
import com.ralnoro.metadata.remote.Keyword;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.metadata.remote.impl.KeywordImpl;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.information.LdapRepositoryInterface;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.Metadata;
import com.ralnoro.services.information.metadata.ldap.Sasstoredprocess;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.connection.Server;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.storedprocess.MetadataConstants;
import com.ralnoro.services.storedprocess.StoredProcessServiceInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.util.Names;
import com.ralnoro.services.util.XMLUtil;
import com.ralnoro.text.Message;
import com.ralnoro.util.UsageVersion;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.naming.ldap.Rdn;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * <p>A Stored Process metadata object.  This can 
 * be used to create a Stored Process and get it from the 
 * repository.
 * </p>
 */

public class StoredProcess extends Metadata implements StoredProcessInterface, Serializable {
    
    
    static final long serialVersionUID = 1117188391856400359L;

    /**
     * Substitution property that the import of a package made before 9.2 sets on a stored process
     * whose results went to a file package: the archive directory's path.
     */
    public static final String SUBSTITUTION_PROPERTY_ARCHIVE_PATH = "DirPath.ArchivePath";

    /** The usage versions of 9.2 and 9.3 stored processes. */
    static final UsageVersion VERSION_92 = new UsageVersion(1, 0);
    static final UsageVersion VERSION_93 = new UsageVersion(2, 0);
   
    ////////////////////////////////////////
    //cached class objects
    static Class storedProcessServiceInterfaceClass;
    /**
     * Both Class fields are filled lazily on first use through classForName and then reused.
     */
    static Class storedProcessClass;
    
    ////////////////////////////////////////
    //class methods
    public static StoredProcessServiceInterface getStoredProcessService( ) throws ServiceException {
        // Any Throwable other than ServiceException, including a failed cast, leaves the service
        // null. That then ends in the no-service ServiceException below.
        StoredProcessServiceInterface storedProcessService = null;
        try {
            storedProcessService = (StoredProcessServiceInterface)
                DiscoveryService.defaultInstance().findService( 
                    new ServiceTemplate(new Class[] {storedProcessServiceInterfaceClass == null ? (storedProcessServiceInterfaceClass = classForName("com.ralnoro.services.storedprocess.StoredProcessServiceInterface")) : (storedProcessServiceInterfaceClass)}, null) );
         } catch (Throwable t) {
            if (t instanceof ServiceException) throw (ServiceException)t;
            storedProcessService = null;
         }
        if (storedProcessService == null) throw new ServiceException( RB.getStringResource("StoredProcess.noservice.msg.txt"));
        return storedProcessService;
    }
    
    ////////////////////////////////////////
    //instance methods
    public StoredProcess() throws RemoteException {
        // classForName is used because a try block cannot wrap the argument of a super call.
        super(storedProcessClass == null ? (storedProcessClass = classForName("com.ralnoro.services.storedprocess.metadata.StoredProcess")) : storedProcessClass);
    }
    
    /**
     * Construct a stored process version of a pertinent 
     * repository object.
     * @param o - one of <code>ClassifierMap</code> for OMI, <code>Sasstoredprocess</code> 
     *             for LDAP.
     * @exception RemoteException a communication problem occurred.
     */
    public StoredProcess(Object o) throws RemoteException {
        super(o, storedProcessClass == null ? (storedProcessClass = classForName("com.ralnoro.services.storedprocess.metadata.StoredProcess")) : storedProcessClass);
        // The base constructor has already run when this check rejects an unsupported repository
        // object.
        if (!(o instanceof ClassifierMap) && !(o instanceof Sasstoredprocess))
            throw new RuntimeException(Message.format(RB.getResources(), "StoredProcess.badctorobject.msg.txt", 
                                                      o.getClass().getName()));
    }
    
    /**
     * Construct a StoredProcess.
     * @param repos is the repository in which to create the stored process.  Can be a
     * <code>OMIRepositoryInterface</code> or an <code>LdapRepositoryInterface</code>
     * @param name is the name of the stored process to be created
     * @param parent is a folder object
     * @throws IllegalArgumentException if any argument is null or the repository type is not supported.
     * @throws RemoteException if a communication restriction or error was encountered.
     */
    public StoredProcess(RepositoryInterface repos, 
                                      String name,
                                      FolderInterface parent) throws RemoteException {
        this();
        // All three arguments are required. A null in any of them, or an unsupported repository
        // type, throws IllegalArgumentException.
        if (repos != null && name != null && parent != null) {
            if (repos instanceof OMIRepositoryInterface) {
                Root root = (Root)parent.getRepositoryEntity();
                
                MdObjectStore store = (MdObjectStore)root.getObjectStore();
                MdFactory factory = store.getFactory();
                ClassifierMap map = (ClassifierMap)factory.createComplexMetadataObject(store, null, name, "ClassifierMap", root.getRepositoryID());
                _repositoryObject = map;
                // Flag REPOSITORY_OMR marks an OMI ClassifierMap, and the keyword and service methods switch on
                // it.
                _repositoryFlag = REPOSITORY_OMR;
                setRepository(repos);
                // add the new map to the parent
                try
                {
                    // Any exception from linking into the parent is discarded, so construction
                    // still succeeds with the map created.
                    parent.addItem(this);
                }
                catch(Exception ex)
                {
                }
            } else if (repos instanceof LdapRepositoryInterface) {
                // Build a canonical DN from the name attribute and the parent's DN.
                Sasstoredprocess sp = new Sasstoredprocess();
                
                // Example: name Sales under a parent with DN ou=SP,o=x gives the name attribute,
                // then =Sales,ou=SP,o=x.
                String dn = sp.getNameAttribute() + "=" + Rdn.escapeValue(name) + "," + parent.getReposId(); 
                sp = new Sasstoredprocess(repos, dn);
                _repositoryObject = sp;
                // Flag REPOSITORY_LDAP marks an LDAP Sasstoredprocess.
                _repositoryFlag = REPOSITORY_LDAP;
                setRepository(repos);
            } else throw new IllegalArgumentException();
        } else throw new IllegalArgumentException();
    }
    
    ////////////////////////////////////////
    //interface implementations
    public String getType( ) throws RemoteException {
        return new String("StoredProcess");
    }

    public List getKeywords() throws RemoteException {
        // Returns a fresh list, so changes to it do not reach the repository. Use addKeyword and
        // removeKeyword for that.
        switch (_repositoryFlag) {
        case REPOSITORY_LDAP: {
            Sasstoredprocess lsproc = (Sasstoredprocess)_repositoryObject;
            return new ArrayList(lsproc.getSaskeywordList());
        }
        case REPOSITORY_OMR: {
            Root cmeta = (Root)_repositoryObject;
            ArrayList list = new ArrayList( );
            
            try {
                AssociationList v = cmeta.getKeywords();
                
                Iterator e = v.iterator();
                while (e.hasNext()) {
                    Keyword k = (Keyword)e.next();
                    // Only keyword names are returned, not the Keyword objects.
                    list.add(k.getName());
                }
                return list;
            } catch (Exception ex) {
                UserContextInterface uc = _repository.getUserContext();
                if (uc != null) {
                    LoggerInterface logger = uc.getLogger();
                    if (logger != null)
                        logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), 
                                "com.ralnoro.services.storedprocess.metadata.StoredProcess", ex);
                }
            }
        }
        // A failed OMI read is logged and then falls through to here, so it returns null just like
        // an unknown flag.
        default:
            return null;
        }
    }
    
    public void addKeyword(String keyword) throws RemoteException {
        // On OMI, failures are logged and not thrown. An unknown flag does nothing.
        switch (_repositoryFlag) {
        
        case REPOSITORY_LDAP: {
            Sasstoredprocess lsub = (Sasstoredprocess)_repositoryObject;
            lsub.addSaskeyword(keyword);
            break;
        }
        
        case REPOSITORY_OMR: {
            Root sub = (Root)_repositoryObject;
        
            try {
                AssociationList al = sub.getKeywords();
                // A new Keyword carrying only the name is added to the association list.
                KeywordImpl k = new KeywordImpl();
                k.setName(keyword);
                al.add(k);
                break;
            } catch (Exception ex) {
                UserContextInterface uc = _repository.getUserContext();
                if (uc != null) {
                    LoggerInterface logger = uc.getLogger();
                    if (logger != null)
                        logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), 
                                "com.ralnoro.services.storedprocess.metadata.StoredProcess", ex);
                }
            }
        }
        }
        
    }
    
    public void removeKeyword(String keyword) throws RemoteException {
        // Like addKeyword, an OMI failure here is only logged.
        switch (_repositoryFlag) {
        
        case REPOSITORY_LDAP: {
            Sasstoredprocess lsub = (Sasstoredprocess)_repositoryObject;
            lsub.removeSaskeyword(keyword);
            break;
        }
        
        case REPOSITORY_OMR: {
            
            Root sub = (Root)_repositoryObject;
        
            try {
                AssociationList al = sub.getKeywords();
                KeywordImpl k = new KeywordImpl();
                k.setName(keyword);
                al.remove(k);
                break;
            } catch (Exception ex) {
                UserContextInterface uc = _repository.getUserContext();
                if (uc != null) {
                    LoggerInterface logger = uc.getLogger();
                    if (logger != null)
                        logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), 
                                "com.ralnoro.services.storedprocess.metadata.StoredProcess", ex);
                }
            }
        }
        }
        
    }
    
    public com.ralnoro.services.storedprocess.StoredProcessInterface newServiceObject(SessionContextInterface sessionContext) throws ServiceException, RemoteException {
        // Service objects can only be made for OMI-backed stored processes. Every other flag
        // returns null.
        switch (_repositoryFlag) {
        case REPOSITORY_OMR:   
			try
			{
				StoredProcessServiceInterface spService = getStoredProcessService();
				try
				{
					// Any failure while creating the service object is wrapped in a
					// ServiceException with the cause kept.
					return spService.newStoredProcess(sessionContext, this);
				}
				catch(Exception e)
				{
					throw new ServiceException(e, RB.getStringResource("StoredProcess.createerror.msg.txt"));
				}
			}
			catch(ClassCastException cce)
			{
				throw new ServiceException(RB.getStringResource("StoredProcess.needremote.msg.txt"));
            }
        default:     return null;
        }
    }
    
    /**
     * Check the name conforms to a valid OMR name.
     *
     * @param name a String value
     * @exception RemoteException if a communication restriction or error was encountered.
     * @throws IllegalArgumentException if the argument does not conform to the 
     *                                  naming rules of OMR.  This
     *                                  exception will only be thrown for OMR, 
     *                                  not LDAP.
     */
    public void setName(String name) throws RemoteException {
        // Names must be OMR legal if the repo is OMR.
        if ((_repositoryFlag == REPOSITORY_OMR) && !(Names.validateOMRObjectName(name, true)))
            throw new IllegalArgumentException(RB.getStringResource("StoredProcess.invalidName.msg.txt"));
        
        super.setName(name);
    }

    /**
     * Map this stored process's metadata object name to the filesystem of the
     * specified host type.
     * 
     * @return the name of the stored process mapped to filesystem rules.
     * @param hostOS is the host operating system code
     * @param prefix is the prefix passed to the name mapping
     * @param suffix is the suffix passed to the name mapping
     * @throws RemoteException if a communication restriction or error was encountered.
     * @throws IllegalArgumentException if the name can't be mapped.
     */
    public String mapNameToFilesystem(int hostOS, 
                                      String prefix, 
                                      String suffix) 
      throws RemoteException, IllegalArgumentException {
      
      // Uses the current metadata name, so a later rename changes the result.
      return Names.mapNameToFilesystem(this.getName(), hostOS, prefix, suffix);
    }
    
    /**
     * Map the path URL of this stored process to the filesystem of the
     * specified host type.
     * 
     * @return the path URL of the stored process mapped to filesystem rules.
     * @param hostOS is the host operating system code
     * @param prefix is the prefix passed to the name mapping
     * @param suffix is the suffix passed to the name mapping
     * @throws ServiceException if there is an underlying service problem.
     * @throws RemoteException if a communication restriction or error was encountered.
     * @throws IllegalArgumentException if the URL can't be mapped.
     */
    public String mapUrlToFilesystem(int hostOS, String prefix, 
                                     String suffix) 
      throws ServiceException, RemoteException, IllegalArgumentException {
      
      return Names.mapUrlToFilesystem(this.getPathUrl().toString(), 
                                      hostOS, prefix, suffix);
    }

    public UsageVersion getUsageVersion() throws RemoteException {
        return UsageVersion.decode(getClassifierMap().getUsageVersion());
    }

    /** The logical servers among the stored process's compute locations, as smart objects. */
    private List getLogicalServers() throws ServiceException, RemoteException {
        List servers = new ArrayList();
        try {
            AssociationList locations = getClassifierMap().getComputeLocations();
            com.ralnoro.services.information.Factory factory = new com.ralnoro.services.information.Factory();
            for (int i = 0; i < locations.size(); i++) {
                if (locations.get(i) instanceof LogicalServer) {
                    Object server = factory.process(locations.get(i));
                    if (server instanceof com.ralnoro.services.information.metadata.LogicalServerInterface) {
                        ((com.ralnoro.services.information.metadata.LogicalServerInterface)server).setRepository(getRepository());
                        servers.add(server);
                    }
                }
            }
        } catch (MdException e) {
            throw new ServiceException(e, e.getMessage());
        }
        return servers;
    }

    /** The first logical server among the stored process's compute locations, or null. */
    public com.ralnoro.services.information.metadata.LogicalServerInterface getServer() throws ServiceException, RemoteException {
        List servers = getLogicalServers();
        return servers.isEmpty() ? null : (com.ralnoro.services.information.metadata.LogicalServerInterface)servers.get(0);
    }

    /**
     * The kind of the logical servers the stored process runs on, by their class identifiers (as
     * the stored process service reads them): WORKSPACE, STOREDPROCESS, ANY when it has both kinds,
     * null when it has none of them.
     */
    public LogicalServerType getLogicalServerType() throws ServiceException, RemoteException {
        boolean workspace = false;
        boolean storedProcess = false;
        for (Iterator it = getLogicalServers().iterator(); it.hasNext();) {
            String classid = ((com.ralnoro.services.information.metadata.LogicalServerInterface)it.next()).getClassIdentifier();
            workspace |= Server.CLSID_SAS_1_0.equalsIgnoreCase(classid);
            storedProcess |= Server.CLSID_SASSTP_1_0.equalsIgnoreCase(classid);
        }
        if (workspace && storedProcess)
            return LogicalServerType.ANY;
        return workspace ? LogicalServerType.WORKSPACE : storedProcess ? LogicalServerType.STOREDPROCESS : null;
    }

    /**
     * The prompt of the stored process: the first of its prompts that is a prompt smart object, or
     * null if it has none.
     */
    public BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException {
        for (Iterator it = getPrompts().iterator(); it.hasNext();) {
            Object prompt = it.next();
            if (prompt instanceof BaseOMRPromptInterface)
                return (BaseOMRPromptInterface)prompt;
        }
        return null;
    }

    /**
     * The Source and Target elements of the Data element in the stored process's configuration
     * XML, in their order: a {@link DataTable} for each of Type DataTable, a
     * {@link DataSourceOrTarget} for each stream.
     */
    public List getDataSourcesAndTargets() throws ServiceException, RemoteException {
        return getDataSourcesAndTargets(readConfiguration(findConfiguration()));
    }

    /** The data sources and targets of the configuration document (none when it is null). */
    private List getDataSourcesAndTargets(Document document) {
        List result = new ArrayList();
        Element dataE = document == null ? null : getDataElement(document);
        if (dataE == null)
            return result;
        for (Node node = dataE.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (!(node instanceof Element) || !isSourceOrTarget((Element)node))
                continue;
            Element element = (Element)node;
            result.add("DataTable".equalsIgnoreCase(element.getAttribute("Type"))
                       ? new DataTable(element, _repository) : new DataSourceOrTarget(element));
        }
        return result;
    }

    /** Replaces the Source and Target elements of the configuration XML by the given items. */
    public void setDataSourcesAndTargets(List dataSourcesAndTargets) throws ServiceException, RemoteException {
        TextStore configuration = findConfiguration();
        Document document = readConfiguration(configuration);
        Element dataE = document == null ? null : getDataElement(document);
        if (dataE == null) {
            if (dataSourcesAndTargets.isEmpty())
                return; // no Data element and nothing to write
            if (document == null)
                document = XMLUtil.convertStringToDocument("<StoredProcess/>");
            dataE = (Element)document.getDocumentElement().appendChild(document.createElement("Data"));
        }
        for (Node node = dataE.getFirstChild(); node != null;) {
            Node next = node.getNextSibling();
            if (node instanceof Element && isSourceOrTarget((Element)node))
                dataE.removeChild(node);
            node = next;
        }
        for (Iterator it = dataSourcesAndTargets.iterator(); it.hasNext();)
            dataE.appendChild(((DataSourceOrTarget)it.next()).toElement(document));
        writeConfiguration(configuration, document);
    }

    /**
     * Converts a 9.2 stored process to 9.3 or a 9.3 one to 9.2; update writes the change.
     * A 9.2 stored process runs on a logical server (its compute location); a 9.3 one runs in a
     * server context, and its configuration's ServerContext element says which kind of logical
     * server of the context runs it (Sps: stored process server, Wks: workspace server, Any).
     * Source code kept in metadata and data tables are 9.3 only, so a stored process that has them
     * cannot go back to 9.2.
     *
     * @throws ServiceException if the stored process cannot be converted.
     */
    public void convertToVersion(UsageVersion version) throws ServiceException, RemoteException {
        ClassifierMap map = getClassifierMap();
        UsageVersion current = getUsageVersion();
        if (current.equals(version))
            return;
        try {
            TextStore configuration = findConfiguration();
            Document document = readConfiguration(configuration);
            if (document == null)
                document = XMLUtil.convertStringToDocument("<StoredProcess/>");
            Element spE = document.getDocumentElement();
            AssociationList computeLocations = map.getComputeLocations();
            Object computeLocation = computeLocations.size() > 0 ? computeLocations.get(0) : null;
            if (current.equals(VERSION_92) && version.equals(VERSION_93)) {
                if (!(computeLocation instanceof LogicalServer))
                    throw new ServiceException(RB.getStringResource("StoredProcess.noserver.msg.txt"));
                LogicalServer server = (LogicalServer)computeLocation;
                ServerContext context = null;
                for (Iterator it = server.getUsedByComponents().iterator(); it.hasNext() && context == null;) {
                    Object component = it.next();
                    if (component instanceof ServerContext)
                        context = (ServerContext)component;
                }
                if (context == null)
                    throw new ServiceException(Message.format(RB.getResources(), "StoredProcess.nocontext.msg.txt", server.getName()));
                computeLocations.removeAllElements();
                computeLocations.add(context);
                removeServerContextElements(spE);
                Element contextE = document.createElement("ServerContext");
                contextE.setAttribute("OtherAllowed", "false");
                contextE.setAttribute("LogicalServerType",
                                      Server.CLSID_SASSTP_1_0.equalsIgnoreCase(server.getClassIdentifier()) ? "Sps" : "Wks");
                spE.appendChild(contextE);
            } else if (current.equals(VERSION_93) && version.equals(VERSION_92)) {
                if (!(map.getSourceCode() instanceof File))
                    throw new ServiceException(RB.getStringResource("StoredProcess.sourceinmetadata.msg.txt"));
                for (Iterator it = getDataSourcesAndTargets(document).iterator(); it.hasNext();) {
                    if (it.next() instanceof DataTable)
                        throw new ServiceException(RB.getStringResource("StoredProcess.datatables.msg.txt"));
                }
                if (!(computeLocation instanceof ServerContext))
                    throw new ServiceException(RB.getStringResource("StoredProcess.noserver.msg.txt"));
                ServerContext context = (ServerContext)computeLocation;
                NodeList contextElements = spE.getElementsByTagName("ServerContext");
                String type = contextElements.getLength() > 0
                              ? ((Element)contextElements.item(0)).getAttribute("LogicalServerType") : "Any";
                LogicalServer server = MetadataConstants.getLogicalServerFromServerContext("Wks".equalsIgnoreCase(type), context);
                if (server == null && "Any".equalsIgnoreCase(type))
                    server = MetadataConstants.getLogicalServerFromServerContext(true, context);
                if (server == null)
                    throw new ServiceException(Message.format(RB.getResources(), "StoredProcess.nologicalserver.msg.txt", context.getName()));
                computeLocations.removeAllElements();
                computeLocations.add(server);
                removeServerContextElements(spE);
            } else {
                throw new ServiceException(Message.format(RB.getResources(), "StoredProcess.badversion.msg.txt",
                                                          new Object[] {current.toString(), version.toString()}));
            }
            writeConfiguration(configuration, document);
            map.setUsageVersion(version.encode());
        } catch (MdException ex) {
            throw new ServiceException(ex, RB.getStringResource("Metadata.accessexcept.msg.txt"));
        }
    }

    private ClassifierMap getClassifierMap() {
        if (_repositoryFlag != REPOSITORY_OMR)
            throw new IllegalStateException(RB.getStringResource("StoredProcess.needremote.msg.txt"));
        return (ClassifierMap)_repositoryObject;
    }

    /** The TextStore (role StoredProcessConfiguration, type XML) holding the configuration XML. */
    private TextStore findConfiguration() throws ServiceException, RemoteException {
        try {
            for (Iterator it = getClassifierMap().getNotes().iterator(); it.hasNext();) {
                Object note = it.next();
                if (note instanceof TextStore
                    && "StoredProcessConfiguration".equalsIgnoreCase(((TextStore)note).getTextRole())
                    && "XML".equalsIgnoreCase(((TextStore)note).getTextType()))
                    return (TextStore)note;
            }
            return null;
        } catch (MdException ex) {
            throw new ServiceException(ex, RB.getStringResource("Metadata.accessexcept.msg.txt"));
        }
    }

    private static Document readConfiguration(TextStore configuration) throws RemoteException {
        String xml = configuration == null ? null : configuration.getStoredText();
        return xml == null || xml.length() == 0 ? null : XMLUtil.convertStringToDocument(xml);
    }

    private void writeConfiguration(TextStore configuration, Document document) throws ServiceException, RemoteException {
        if (configuration == null) {
            ClassifierMap map = getClassifierMap();
            MdObjectStore store = (MdObjectStore)map.getObjectStore();
            configuration = (TextStore)store.getFactory().createComplexMetadataObject(store, null, "Stored Process", "TextStore", map.getRepositoryID());
            configuration.setTextRole("StoredProcessConfiguration");
            configuration.setTextType("XML");
            try {
                map.getNotes().add(configuration);
            } catch (MdException ex) {
                throw new ServiceException(ex, RB.getStringResource("Metadata.accessexcept.msg.txt"));
            }
        }
        document.normalize();
        configuration.setStoredText(XMLUtil.convertNodeToString(document));
    }

    private static Element getDataElement(Document document) {
        NodeList list = document.getDocumentElement().getElementsByTagName("Data");
        return list.getLength() > 0 ? (Element)list.item(0) : null;
    }

    private static boolean isSourceOrTarget(Element element) {
        return element.getTagName().equals("Source") || element.getTagName().equals("Target");
    }

    private static void removeServerContextElements(Element spE) {
        NodeList list = spE.getElementsByTagName("ServerContext");
        for (int i = list.getLength() - 1; i >= 0; i--)
            list.item(i).getParentNode().removeChild(list.item(i));
    }

    /**
     * @param className is the name of the class to load.
     * @exception NoClassDefFoundError when the class can't be found.
     */
    static Class classForName(String className) {
        // Turns the checked ClassNotFoundException into an Error so that this call can be used
        // inline in field and super-call expressions.
        try {
            return Class.forName(className);
        }
        catch(ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

}
