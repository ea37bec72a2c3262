package com.ralnoro.services.publish.archive;

import com.ralnoro.iom.SAS.IBinaryStream;
import com.ralnoro.iom.SAS.IFileService;
import com.ralnoro.iom.SAS.IFileref;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.IWorkspaceHelper;
import com.ralnoro.iom.SAS.StreamOpenMode;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;
import com.ralnoro.services.ParseException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.platform.PlatformConnectionFactoryConfiguration;
import com.ralnoro.services.connection.platform.PlatformConnectionFactoryInterface;
import com.ralnoro.services.connection.platform.PlatformConnectionFactoryManager;
import com.ralnoro.services.information.metadata.ContentDestination;
import com.ralnoro.services.information.metadata.DirectoryInterface;
import com.ralnoro.services.information.metadata.FtpServerInterface;
import com.ralnoro.services.information.metadata.HttpServerInterface;
import com.ralnoro.services.information.metadata.LogicalServerInterface;
import com.ralnoro.services.information.metadata.ServerInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.publish.AbstractTransport;
import com.ralnoro.services.publish.BinaryFileEntryInterface;
import com.ralnoro.services.publish.DatasetEntryInterface;
import com.ralnoro.services.publish.EntryInterface;
import com.ralnoro.services.publish.EventDataInterface;
import com.ralnoro.services.publish.HTMLEncodingParser;
import com.ralnoro.services.publish.HTMLEntryInterface;
import com.ralnoro.services.publish.HTMLFileInterface;
import com.ralnoro.services.publish.ReferenceEntryInterface;
import com.ralnoro.services.publish.ResultPackageEventBuilder;
import com.ralnoro.services.publish.ResultPackageInterface;
import com.ralnoro.services.publish.TextFileEntryInterface;
import com.ralnoro.services.publish.ViewerEntryInterface;
import com.ralnoro.services.publish.metadata.PackageInterface;
import com.ralnoro.services.publish.metadata.PackageUtil;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserIdentityInterface;
import com.ralnoro.services.util.AttributeMap;
import com.ralnoro.services.util.AttributeMapInterface;
import com.ralnoro.services.util.DateUtil;
import com.ralnoro.services.util.URIUtil;
import com.ralnoro.services.webdav.ConnectionInfo;
import com.ralnoro.services.webdav.DAVException;
import com.ralnoro.services.webdav.DAVResource;
import com.ralnoro.services.webdav.DAVResourceInterface;
import com.ralnoro.services.webdav.ResourceFactory;
import com.ralnoro.services.webdav.ResourceInterface;
import com.ralnoro.text.Message;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.rmi.RemoteException;
import java.rmi.dgc.VMID;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.zip.Adler32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.omg.CORBA.StringHolder;

/**
 *
 *  This object is used both to publish ResultPackage objects which contain
 *  publish specific objects.  It may also be used to read any one of these
 *  four different sources to turn it into a ResultPackage object so that
 *  other applications or packages (such as the consumer API) can read the
 *  ResultPackage<br>
 *
 */
public class ArchiveTransport extends AbstractTransport implements ArchiveTransportInterface {

    /**
     * The .spk path that publishResultPackage writes or getResultPackage opens; when set it is
     * also the name getName reports first.
     */
    private File _file;
    /**
     * Temp copy of the constructor stream, made once by replicatePackage; because _inputStream is
     * cleared after copying, later getResultPackage calls find this field and reopen the same
     * copy.
     */
    private File _replicatedFile;
	/**
	 * Extraction directory for nested packages, stored without trailing separators; null or empty
	 * sends nested packages to temp files in initializeResultPackage.
	 */
	private String _extractionDirectory;
	/**
	 * Next number for reference entry names. It is reset to 1 at the start of each publish and
	 * advanced by publishReference, so numbering continues through nested packages written in the
	 * same publish.
	 */
	private int _currRef;
	/**
	 * Collection number stamped on every file of one HTML entry; reset to 1 per publish and
	 * advanced once per HTML entry by publishHTML, after all of its files are written.
	 */
	private int _coll;
    /**
     * Package metadata object; when set, getResultPackage locates and downloads the archive
     * through getServiceObject.
     */
    private PackageInterface _packageSmartObject = null;
    /**
     * User context taken from the package's repository; it supplies domain identities for HTTP and
     * FTP downloads and the user for the downloadWithIOM connection.
     */
    private UserContextInterface _userContext = null;
    /**
     * WebDAV resource whose contents getDavPackage copies to a temp file before opening.
     */
    private ResourceInterface _davResource = null;
    /**
     * Stream given to the constructor; it is read once by replicatePackage, then closed and set to
     * null.
     */
    private InputStream _inputStream = null;
    /**
     * Name under which publishToServer stored the archive at its destination, set only after a
     * successful upload.
     */
    private String _contentFilename = null;
    /**
     * Upload target; when set, publishResultPackage sends the archive to its server instead of
     * writing a local file.
     */
    private ContentDestination _contentDestination = null;

    /**
     * Delimiters that the extra-field parser in initializeResultPackage looks for after a keyword
     * token; setExtraFields writes the same characters.
     */
    static final char EQUAL       = '=';
    static final char BLANK       = ' ';
    static final char SINGLEQUOTE = '\'';
    /**
     * Marks both ends of every keyword token in extra field 1, e.g. __type__ or __desc__.
     */
    static final String DOUBLE_UNDERSCORE = "__";

    /**
     * All datetimes in the metadata entry are converted against GMT, both when written in
     * createZipPackage and when read in getMetaData.
     */
    private TimeZone _gmtTimeZone = TimeZone.getTimeZone("GMT");

    /**
     * Create a transport for a .spk file
     *
     * @param file the .spk file
     * @param logger the logger, or null to use the logger of the session context
     * @param sessionContext the session context
     * @throws IllegalArgumentException if file is null
     * @throws com.ralnoro.services.TransportException if the logger cannot be obtained
     */
    public ArchiveTransport(File                    file
                        ,   LoggerInterface         logger
                        ,   SessionContextInterface sessionContext) 
                            throws IllegalArgumentException
                                 , TransportException
    {
        // A null file is rejected before any state is set, so a file transport always has _file.
        if (file == null) {
            throw new IllegalArgumentException(RB.getStringResource("ArchiveTransport.illegalArgument.ex.txt"));
        }

        _file = file;
        // The session context may be null; if no logger is passed either, the logger stays unset,
        // and every logging call later checks for null.
        setSessionContext(sessionContext);
        try {
            // An explicit logger takes precedence over the session context's logger.
            if (logger != null) {
                setLogger(logger);
            } else if (sessionContext != null) {
                setLogger( sessionContext.getLogger() );
            }
        }
        catch (RemoteException e) {
            // A RemoteException while obtaining the session logger is wrapped in a
            // TransportException.
            throw new TransportException(e, RB.getStringResource("ArchiveTransport.error.ex.txt"));
        }
    }

    /**
     * Delegates with a null session context, so when logger is null the logger comes from the
     * package's user context.
     */
    public ArchiveTransport(PackageInterface    pkg
                        ,   LoggerInterface     logger)
                            throws IllegalArgumentException
                                  ,TransportException
    {
        this(pkg, logger, null);
    }

    public ArchiveTransport(PackageInterface    pkg
                        ,   LoggerInterface     logger
                        ,   SessionContextInterface sessionContext)
                                 throws IllegalArgumentException
                                  ,TransportException
    {
        // A null package is rejected before the repository is touched.
        if (pkg == null) {
            throw new IllegalArgumentException(RB.getStringResource("ArchiveTransport.nullPkg.ex.txt"));
        }

        _packageSmartObject = pkg;
        setSessionContext(sessionContext);
        try {
            // The repository's user context is captured here; getHttpPackage, getFtpPackage and
            // downloadWithIOM later use it for credentials and connections.
            _userContext = _packageSmartObject.getRepository().getUserContext();
            if (logger != null) {
                setLogger(logger);
            } else if (sessionContext != null) {
                setLogger( sessionContext.getLogger() );
            } else if ( _userContext != null && logger == null ) {
                setLogger(_userContext.getLogger());
            }
        }
        catch (RemoteException e) {
            // Remote failures reading the repository or a logger surface as a TransportException.
            throw new TransportException(e, RB.getStringResource("ArchiveTransport.error.ex.txt"));
        }
    }

    public ArchiveTransport(InputStream         stream
                        ,   LoggerInterface     logger
                        ,   SessionContextInterface sessionContext) 
                            throws IllegalArgumentException
                                 , TransportException
    {
        // The stream is not read here; replicatePackage copies it to a temp file on the first
        // getResultPackage call and closes it.
        if (stream == null) {
            throw new IllegalArgumentException(RB.getStringResource("ArchiveTransport.nullStream.ex.txt"));
        }

        _inputStream = stream;
        setSessionContext(sessionContext);
        try {
            if (logger != null) {
                setLogger(logger);
            } else if (sessionContext != null) {
                setLogger( sessionContext.getLogger() );
            }
        }
        catch (RemoteException e) {
            throw new TransportException(e, RB.getStringResource("ArchiveTransport.error.ex.txt"));
        }
    }

    /**
     * Reading a WebDAV resource: getResultPackage copies its contents into a temp file through
     * getDavPackage.
     */
    public ArchiveTransport(ResourceInterface davResource
                        ,   LoggerInterface     logger
                        ,   SessionContextInterface sessionContext)
                                 throws IllegalArgumentException
                                  ,TransportException
    {
        if (davResource == null) {
            // A null resource reports the same message as a null package.
            throw new IllegalArgumentException(RB.getStringResource("ArchiveTransport.nullPkg.ex.txt"));
        }

        _davResource = davResource;

        try {
            setSessionContext(sessionContext);
            if (logger != null) {
                setLogger(logger);
            } else if (sessionContext != null) {
                setLogger( sessionContext.getLogger() );
            }
        }
        catch (RemoteException e) {
            throw new TransportException(e, RB.getStringResource("ArchiveTransport.error.ex.txt"));
        }
    }

    /**
     * Publishing to a content destination: publishResultPackage routes to publishToServer, which
     * uploads by WebDAV when the destination URL is http and by FTP otherwise.
     */
    public ArchiveTransport(ContentDestination  content
                        ,   LoggerInterface     logger
                        ,   SessionContextInterface sessionContext)
                                 throws IllegalArgumentException
                                  ,TransportException
    {
        if (content == null) {
            throw new IllegalArgumentException(RB.getStringResource("ArchiveTransport.nullPkg.ex.txt"));
        }

        _contentDestination = content;

        try {
            setSessionContext(sessionContext);
            if (logger != null) {
                setLogger(logger);
            } else if (sessionContext != null) {
                setLogger( sessionContext.getLogger() );
            }
        }
        catch (RemoteException e) {
            throw new TransportException(e, RB.getStringResource("ArchiveTransport.error.ex.txt"));
        }
    }

	/**
	 * Returns the name of the transport
	 * @return name the name of the transport
	 */
	public String getName() {
		// Precedence is the .spk file, then the name given by the last upload in publishToServer,
		// then the temp replica; other transports return null until one of these is set.
		String name = null;
		if (_file != null) {
			name = _file.getName();
		} else if (_contentFilename != null) {
            name = _contentFilename;
        } else if (_replicatedFile != null) {
            name = _replicatedFile.getName();
        }
		return name;
	}

	/**
	 *  set the directory where any nested packages will be extracted
	 *
	 *@param  directoryName  The new extractionDirectoryName value
	 */
	public void setExtractionDirectoryName(String directoryName) {
		// The raw value is stored first and trimmed below; null stays null.
		_extractionDirectory = directoryName;

		if (_extractionDirectory == null) {
			return;
		}

		// Strips trailing separator characters one at a time from the end; with '/' as separator,
		// /tmp/out// becomes /tmp/out, and a value made only of separators becomes empty, which
		// initializeResultPackage treats like null.
		for (int len = _extractionDirectory.length(); len > 0; len--) {
			char c = _extractionDirectory.charAt(len - 1);

			if (c != File.separatorChar) {
				break;
			}

			_extractionDirectory = _extractionDirectory.substring(0, len - 1);

		}
	}

	/**
	 *  get the name of the directory where any nested packages will be extracted
	 *
	 *@return    The extractionDirectoryName value
	 */
    public String getExtractionDirectoryName()
    {
        return _extractionDirectory;
    }

    /**
     * get the result package for this transport
     * @return rPkg The result package object
     * @throws TransportException for any serious errors
     */
    public ResultPackageInterface getResultPackage()
                                      throws TransportException
    {
		// The branch follows the constructor used: package object, WebDAV resource, stream or its
		// replica, then the plain file with or without an extraction directory.
		ArchiveResultPackage rPkg = null;

		try {
            if (_packageSmartObject != null) {
    			rPkg = (ArchiveResultPackage) getServiceObject();
            } else if (_davResource != null) {
                rPkg = (ArchiveResultPackage)getDavPackage();
            } else if (_inputStream != null || _replicatedFile != null) {
                // After the first call the stream is null but the replica remains, so later calls
                // still take this branch and reuse the same temp file.
                rPkg = (ArchiveResultPackage)replicatePackage();
			} else if (_extractionDirectory == null) {
				// A plain file with no extraction directory is opened by its canonical path.
				rPkg = new ArchiveResultPackage(this, _file.getCanonicalPath());
			} else {
				rPkg = new ArchiveResultPackage(this, _file.getCanonicalPath(), _extractionDirectory, false);
			}
			// Reads the metadata and all entries into rPkg; false marks it as a top-level package,
			// which ends up read only.
			initializeResultPackage(rPkg, false);
		} catch (RemoteException e) {
            throw new TransportException(e, RB.getStringResource("ArchiveTransport.error.ex.txt"));
		} catch (IOException e) {
            throw new TransportException(e, RB.getStringResource("ArchiveTransport.error.ex.txt"));
		}

        SessionContextInterface sessionContext = getSessionContext();
        LoggerInterface logger = getLogger();

        // Without a session context the package is returned without being tracked.
        if (sessionContext != null) {
            if (logger != null && logger.isDebugEnabled(ArchiveTransport.class.getName())) {
                logger.debug(RB.getStringResource("ArchiveTransport.trackInSession.txt"), ArchiveTransport.class.getName());
            }
            try {
                // The key is a fixed prefix plus the package's unique id, so packages with
                // different ids get separate session attributes.
                String key = "com.ralnoro.services.publish." + rPkg.getUniqueId();
                sessionContext.setAttribute(key, rPkg);
                if (logger != null && logger.isDebugEnabled(ArchiveTransport.class.getName())) {
                    logger.debug(RB.getStringResource("ArchiveTransport.successfulTrackInSession.txt"), ArchiveTransport.class.getName());
                }

            } catch ( RemoteException e) {
                // Failing to store the package in the session is only logged as a warning; the
                // package is still returned.
                if (logger != null) {
                    logger.warn(RB.getStringResource("ArchiveTransport.failedToTrackInSession.txt"), ArchiveTransport.class.getName(), e);
                }
            }
        }
        return rPkg;
    }
    
    /**
     * publish the result package to a resource. If the 3rd parameter is true then an 
     * event is created and returned.  If it is false then an event is not created and
     * a null is returned.
     * @param rpkg The result package object 
     * @param buildEvent true if an event is to be built
     * @return event The event data which contains information about the transport
     * <br>Typical Usage:<br>
     * <div class="Indented">
     * <i>ResultPackage resultPackage = ....;<br>
     * ArchiveTransport trans = new ArchiveTransport(inputStream<br>,
     * logger, session);<br>
     * EventData event = trans.publishResultPackage(resultPackage, true);<br></i>
     * </div>
     * @throws TransportException for any serious errors
     */

    public EventDataInterface publishResultPackage(ResultPackageInterface rpkg
                                        ,         boolean buildEvent)
                                         throws TransportException
    {
        // Stays null unless an event is built; transports made from a stream, a WebDAV resource or
        // a package object publish nothing and return this null.
        EventDataInterface eventData = null;

        if ( _file != null ) {
            try      {
                // Counters restart for every publish, so the first reference entry gets number 1
                // and the first HTML entry collection 1.
                _currRef = 1;
                _coll = 1;
                // The archive is written at the file's canonical path; FileOutputStream replaces
                // any file already there.
                createZipPackage(_file.getCanonicalPath(), rpkg);
            }
            catch (IOException e) {
                throw new TransportException(e, RB.getStringResource("ArchiveTransport.error.ex.txt"));
            }

            LoggerInterface logger = getLogger();
            if (logger != null && logger.isDebugEnabled(ArchiveTransport.class.getName())) {
                logger.debug(RB.getStringResource("ArchiveTransport.successfulPkgPub.txt"), ArchiveTransport.class.getName());
            }

            if (buildEvent) {
                ResultPackageEventBuilder builder = new ResultPackageEventBuilder();
                try {
                     // The event records the file's URL as the location and archive as the
                     // transport type.
                     eventData = builder.buildEvent(rpkg, _file.toURL().toString(),
                                                    null, "archive", null);
                }
                catch(IOException e) {
                    throw new TransportException(e, RB.getStringResource("ArchiveTransport.eventError.ex.txt"));
                }
            }
        } else if (_contentDestination != null) {
            // A content destination is published remotely; the event, if any, comes from
            // publishToServer.
            eventData = publishToServer(rpkg, buildEvent);
        }

        return eventData ;
    }

    /**
     * Builds the archive locally, uploads it by WebDAV or FTP, removes the local copy, and returns
     * an event when buildEvent is true.
     */
    private EventDataInterface publishToServer(ResultPackageInterface  rpkg
                                        ,         boolean buildEvent) 
                                         throws TransportException {
        EventDataInterface eventData = null;
        File spkFile = null;
        String finalUrl = null;
        // Local archive name in the working directory, from newName; it is also the first name
        // tried at the destination.
        String localFilename = newName() + ".spk";
        ConnectionInterface connection = null;
        SessionContextInterface sessionContext = null;
        UserContextInterface uc = null;
        URL u = null;
        LoggerInterface logger = getLogger();
        // Counters restart for this publish, as in publishResultPackage.
        _currRef = 1;
        _coll = 1;

        // The archive is written before any connection is made, so a packaging failure stops the
        // publish before contacting the server.
        createZipPackage(localFilename, rpkg);

        //
        // Get UserContext to access WebDAV or IOM FTP
        //
        try {
            spkFile = new File(localFilename);
            sessionContext  = getSessionContext();
            if (sessionContext != null) {
                uc = getSessionContext().getUserContext();
            }

            // Destination URL of the content destination; its protocol chooses the WebDAV or FTP
            // branch below.
            u = PackageUtil.getServerURL(_contentDestination);
        }
        catch (Throwable t) {
            // Any failure getting the context or the URL deletes the local archive before
            // rethrowing as a TransportException.
            if (spkFile != null) {
                spkFile.delete();
                spkFile = null;
            }
            throw new TransportException(t, RB.getStringResource("ArchiveTransport.error.ex.txt"));
        }

        //
        // Process for HTTP DAV Server
        //
        if (u.getProtocol().equalsIgnoreCase("http")) {
            // Only the http protocol, case ignored, takes the WebDAV branch; every other protocol,
            // https included, goes to the FTP branch.
            FileInputStream fis = null;
            try {

                // The destination server is cast to an HTTP server; its proxy URL, when non-empty,
                // is applied to every WebDAV request below.
                HttpServerInterface hs = (HttpServerInterface)_contentDestination.getServer();
                String proxy = hs.getProxyUrl();
                URL proxyUrl = null;

                if (proxy != null && proxy.length() > 0) {
                    proxyUrl = new URL(proxy);
                }

                Iterator identityIt = null;
                String user = null;
                String pw = null;

                // Credentials come only from the server's first domain and only when a user
                // context exists; otherwise the requests carry no user or password.
                if (uc != null) {
                    Iterator it = hs.getDomains().iterator();
                    if (it.hasNext() == true) {
                        final String domain = (String)it.next();
                        final UserContextInterface userContext = uc;
                        // The identity lookup runs inside doPrivileged; a checked failure arrives
                        // wrapped, and its cause is rethrown as a TransportException.
                        PrivilegedExceptionAction action = new PrivilegedExceptionAction() {
                            public Object run() throws Exception {
                                return userContext.getIdentitiesByDomain(domain, true, "");
                            }
                        };
                        java.util.List ilist = null;
                        try {
                            ilist = (java.util.List )AccessController.doPrivileged(action);
                        } catch (PrivilegedActionException pae) {
                            Throwable t = pae.getCause();
                            throw new TransportException(t, RB.getStringResource("ArchiveTransport.httpErr.ex.txt"));
                        }
                        // The iterator is kept so that a DAV failure in the loop below can move on
                        // to the next identity of the domain.
                        identityIt = ilist.iterator();
                        if (identityIt.hasNext()) {
                            UserIdentityInterface ui = (UserIdentityInterface)identityIt.next();
                            if (ui != null) {
                                user = ((String)ui.getPrincipal());
                                pw = ((String)ui.getCredential());
                            }
                        }
                    }
                }

                //
                // Make sure there isn't already a file with the same name in the
                // desired destination directory
                //
                ResourceInterface res = null;
                // The publish name starts as the local file name and is appended as a path segment
                // to the destination URL.
                String pubName = localFilename;
                boolean done = false;
                finalUrl = u.toExternalForm();
                finalUrl = URIUtil.addSegment(finalUrl, pubName);
                ConnectionInfo c = new ConnectionInfo(finalUrl);     // WebDAV connection info object
                if (proxyUrl != null) {
                    c.setProxyURL(proxyUrl);
                }
                // The loop ends when a free name is found. An existing resource makes it pick a
                // fresh random name and retry; a DAVException switches to the next identity and
                // retries the same URL; when identities run out the exception is rethrown.
                while ( !done ) {
                    try {
                        // User and password are set only when known, so a null user leaves the
                        // connection info without credentials.
                        if ( user != null) {
                            c.setUser(user);
                        }
                        if (pw != null) {
                            c.setPW(pw);
                        }
                        res = ResourceFactory.bindResource(c, getLogger());
                        if ( res.exists() ) {
                            pubName = newName() + ".spk";
                            finalUrl = URIUtil.addSegment(u.toExternalForm(), pubName);
                            c.setUrl(finalUrl);
                        } else {
                            done = true;
                        }
                    } catch (DAVException e) {
                        if ( identityIt != null && identityIt.hasNext() ) {
                            if (logger != null) {
                                logger.info(Message.format(RB.getResources(), "ArchiveTransport.pubHttpRetry.fmt.txt", finalUrl, e.getMessage()), ArchiveTransport.class.getName());
                            }
                            UserIdentityInterface identity = (UserIdentityInterface)identityIt.next();
                            user = (String)identity.getPrincipal();
                            pw = (String)identity.getCredential();
                        } else { //no more try
                            done = true;
                            throw e;
                        }
                    }
                }         
                      
                // The name actually used at the destination becomes the transport name that
                // getName reports.
                _contentFilename = pubName;
                fis = new FileInputStream(spkFile);
                // Uploads the local archive bytes as the resource's contents.
                res.setContents(fis);
            }
            catch (DAVException e) {
                throw new TransportException(e, RB.getStringResource("ArchiveTransport.httpErr.ex.txt"));
            }
            catch (RemoteException e) {
                throw new TransportException(e, RB.getStringResource("ArchiveTransport.httpErr.ex.txt"));
            }
            catch (IOException e) {
                throw new TransportException(e, RB.getStringResource("ArchiveTransport.httpErr.ex.txt"));
            }
            finally {
                // Runs on both success and failure: the local stream is closed and the local
                // archive deleted either way.
                if (fis != null) {
                    try {
                        fis.close();
                    }
                    catch (Exception e) {
                        // ignore
                    }
                    fis = null;
                }
                if (spkFile != null) {
                    spkFile.delete();
                    spkFile = null;
                }
            }
        } else {   //
                   // Process for FTP using logical IOM services for support
                   //
            try {
                // The FTP branch needs a logical server from the destination's directory to reach
                // a remote file service.
                DirectoryInterface dir = _contentDestination.getDirectory();
                LogicalServerInterface logicalServer = null;
                ServerInterface currentServer = null;
                IFileService fileService = null;
            
                //
                // Loop through the services for this server and check for
                // service types of 'Logical IOM Server' so we can get
                // to the FileService
                //
                List servers = dir.getServers();
                Iterator serverIt = servers.iterator();
                boolean foundIOM = false;
            
                // Takes the first server whose service types include the logical server type,
                // leaving both loops as soon as one is found.
                while (serverIt.hasNext()) {
                    currentServer = (ServerInterface)serverIt.next();
                    Iterator typeIt = currentServer.getServiceTypes().iterator();
                    while (typeIt.hasNext()) {
                        String type = (String)typeIt.next();
                        if (type.equals("Logical IOM Server")) {
                            foundIOM = true;
                            break;
                        }
                    }
                    if (foundIOM) {
                        logicalServer = (LogicalServerInterface)currentServer;
                        break;
                    }
                }
            
                // Without such a server no file service can be reached, so publishing fails here.
                if (logicalServer == null) {
                    throw new TransportException(RB.getStringResource("ArchiveTransport.noFtpServer.ex.txt"));
                }
            
                //
                // Get the privileged user name used by PlatformConnectionFactory
                //
                SessionContextInterface sc = getSessionContext();
                String longLivedUser = null;
                if (sc != null) {
                    // Privileged user name read from a fixed session attribute; it may be null and
                    // is passed to the factory configuration as is.
                    longLivedUser = (String)sc.getAttribute("com.ralnoro.services.connection.platform.privilegedUserNameKey");
                    if (longLivedUser != null && logger != null && logger.isDebugEnabled(ArchiveResultPackage.class.getName())) {
                        logger.debug(RB.getStringResource("ArchiveCommon.privUser.txt"), ArchiveResultPackage.class.getName());
                    }
                }

                //
                // Get the platform connection factory and create the connection
                // and get the FileService
                //
                PlatformConnectionFactoryConfiguration config = new PlatformConnectionFactoryConfiguration(logicalServer, longLivedUser);
                // The connection factory is chosen by the logical server and privileged user; the
                // connection itself is made for the session's user context, which may be null.
                PlatformConnectionFactoryInterface cxf = PlatformConnectionFactoryManager.getPlatformConnectionFactory(config);
                connection = cxf.getConnection(uc);
                org.omg.CORBA.Object obj = connection.getObject();
            
                // Narrows the connection's CORBA object to a workspace in order to reach its file
                // service.
                IWorkspace iWorkspace = IWorkspaceHelper.narrow(obj);
            
                fileService = iWorkspace.FileService();

                // The destination server is cast to an FTP server to read its credential domains,
                // which are chosen the same way as in the WebDAV branch.
                FtpServerInterface fs = (FtpServerInterface)_contentDestination.getServer();
                String ftpUser = null;
                String ftpPw = null;
                Iterator ftpItor = null;
            
                if (uc != null) {
                    Iterator it = fs.getDomains().iterator();
                    if (it.hasNext() == true) {
                        final String ftpDomain = (String)it.next();
                        final UserContextInterface userContext = uc;
                        PrivilegedExceptionAction action = new PrivilegedExceptionAction() {
                            public Object run() throws Exception {
                                return userContext.getIdentitiesByDomain(ftpDomain, true, "");
                            }
                        };
                        java.util.List ilist = null;
                        try {
                            ilist = (java.util.List )AccessController.doPrivileged(action);
                        } catch (PrivilegedActionException pae) {
                            Throwable t = pae.getCause();
                            // The cause of a failed privileged lookup is rethrown and ends up
                            // wrapped by the outer catch.
                            throw t;
                        }
                        ftpItor = ilist.iterator();
                        if (ftpItor.hasNext()) {
                            UserIdentityInterface ui = (UserIdentityInterface)ftpItor.next();
                            ftpUser = ((String)ui.getPrincipal());
                            ftpPw = ((String)ui.getCredential());
                        }
                    }
                }

                // URL reported in the event: destination URL with the local file name appended.
                finalUrl = URIUtil.addSegment(u.toExternalForm(), localFilename);
                StringHolder stringHolder = new StringHolder();
                IFileref fileref = null;
                String requestedName = "";
                String accessMethod = "FTP";
                String externalFile = null;
                String hostOptions = "";
                //
                // Create the external file string. This is used to
                // address the file on the ftp server
                //
                if (u.getPath().length() == 0) {
                    // Path on the FTP server: the bare file name when the URL has no path,
                    // otherwise the URL path with the name as its last segment.
                    externalFile = localFilename;
                } else {
                    externalFile = URIUtil.addSegment(u.getPath(), localFilename);
                }
                boolean done = false;
                // Each pass rebuilds the host options with the current identity; any failure moves
                // to the next identity of the FTP domain, or is rethrown when none are left.
                while (!done) {
                    try {
                        StringBuffer buf = new StringBuffer();
                        buf.append("host='");
                        buf.append(u.getHost());
                        buf.append("' ");
                        buf.append("port=");
                        buf.append(u.getPort());
                        buf.append(" ");
                        if (ftpUser != null) {
                            buf.append("user='");
                            buf.append(ftpUser);
                            buf.append("' pass='");
                            buf.append(ftpPw);
                            buf.append("'");
                        }
                        // Host options take the form host='h' port=21, followed by user and pass
                        // values in single quotes when a user is known.
                        hostOptions = buf.toString();
                        // Assigns a fileref that uses the FTP access method for the external file;
                        // the assigned name comes back in the holder and is used later to deassign
                        // it.
                        fileref = fileService.AssignFileref(requestedName, accessMethod, externalFile,
                                                            hostOptions, stringHolder);
                    
                        StreamOpenMode mode = StreamOpenMode.StreamOpenModeForWriting;
                        IBinaryStream bs = fileref.OpenBinaryStream(mode);
                        FileInputStream fis = new FileInputStream(spkFile);
                        int read;
                        byte[] buffer = new byte[4096];
                        // Streams the local archive in 4096-byte reads. Write takes a whole array,
                        // so a short read is first copied into an array of exactly that length; a
                        // 1000-byte tail is sent as 1000 bytes, not 4096.
                        while ( (read = fis.read(buffer)) > 0 ) {
                            if (read < 4096) {
                                byte[] bb = new byte[read];
                                System.arraycopy(buffer, 0, bb, 0, read);
                                bs.Write(bb);
                            } else {
                                bs.Write(buffer);
                            }
                        }
                        fis.close();
                        bs.Close();
                        // The fileref is released after the stream is closed, using the name the
                        // service returned on assignment.
                        fileService.DeassignFileref(stringHolder.value);
                        done = true;
                        // Only a completed write records the name reported by getName.
                        _contentFilename = localFilename;
                    } catch (Throwable t) {
                        if (ftpItor != null && ftpItor.hasNext()) {
                            if (logger != null) {
                                logger.info(Message.format(RB.getResources(), "ArchiveTransport.pubFtpRetry.fmt.txt", finalUrl, t.getMessage()), ArchiveTransport.class.getName());
                            }
                            UserIdentityInterface identity = (UserIdentityInterface)ftpItor.next();
                            ftpUser = (String)identity.getPrincipal();
                            ftpPw = (String)identity.getCredential();
                        } else {
                            done = true;
                            throw t;
                        }
                    }
                }
            }
            catch(Throwable t) {
                // Every failure in the FTP branch, including a missing server and exhausted
                // identities, surfaces as a TransportException with the FTP message.
                throw new TransportException(t, RB.getStringResource("ArchiveTransport.ftpErr.ex.txt"));
            }
            finally {
                // The local archive is deleted and the connection closed whether or not the upload
                // worked.
                if (spkFile != null) {
                    spkFile.delete();
                }
                if (connection != null) {
                    connection.close();
                }
            }
        }

        // For WebDAV the event URL includes any name chosen after a collision; for FTP it is the
        // local name under the destination URL.
        if (buildEvent) {
            ResultPackageEventBuilder builder = new ResultPackageEventBuilder();
            eventData = builder.buildEvent(rpkg, finalUrl, null, "archive", null);
        }

        if (logger != null && logger.isDebugEnabled(ArchiveTransport.class.getName())) {
            logger.debug(Message.format(RB.getResources(), "ArchiveTransport.serverPub.fmt.txt", finalUrl), ArchiveTransport.class.getName());
        }
        return eventData;
    }
    
	/**
	 *  This method is responsible for creating the .spk file.
	 *
	 *@param  name           The name of the output .spk file
	 *@param  pkg		     The result package object to be published
	 *@exception  TransportException for any serious errors
	 */
	private void createZipPackage(String name,
                                  ResultPackageInterface pkg)
                                  throws TransportException
    {
		// Writes one archive file: first the PackageMetaData entry, then one entry per package
		// entry. Nested packages are built as separate files by recursion and copied in.
		ZipOutputStream zos = null;
	 	FileOutputStream fos = null;

        try {

            fos = new FileOutputStream(name);
            zos = new ZipOutputStream(fos);
			// The metadata entry's extra field carries the package description and name-value
			// pairs; its body carries the binary header that getMetaData reads back.
			ZipEntry zipEntry =  new ZipEntry("PackageMetaData");

            StringBuffer buf = new StringBuffer();
			// Example text: __type__=meta __desc__="Quarterly"; the description is wrapped in
			// double quotes so that the reader takes everything up to the next quote.
			buf.append("__type__=meta");
			if ( pkg.getDescription() != null ) {
				buf.append(" __desc__="); buf.append('"'); buf.append(pkg.getDescription()); buf.append('"');
			}

	        ByteArrayOutputStream baos = new ByteArrayOutputStream();
			DataOutputStream dos = new DataOutputStream(baos);

			buildExtraField1(dos, buf.toString());
            buildExtraField2(dos, pkg.getNameValuePairs());
			dos.flush();

			// Extra data must be attached before putNextEntry, because the local entry header is
			// written during that call.
			zipEntry.setExtra(baos.toByteArray());

            zos.putNextEntry(zipEntry);

            baos = new ByteArrayOutputStream();
            dos = new DataOutputStream(baos);

            // Format version 2; getMetaData rejects versions above 2 and uses a version above 1 to
            // choose the text encoding.
            dos.writeInt(2);

            // The creation time is the current instant, converted to the DateUtil datetime form
            // against GMT.
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.setTimeZone(TimeZone.getTimeZone("GMT"));
            calendar.setTime(new java.util.Date());

            double sasCreation = DateUtil.javaDateToSASDateTime(calendar.getTime().getTime(),_gmtTimeZone);
            dos.writeDouble(sasCreation);
            long expirationLong = pkg.getExpirationDateTime();
            // An expiration of 0 means none and is stored as the last second of the year 9999.
            if (expirationLong == 0) {
                calendar = Calendar.getInstance();
				calendar.clear();
				calendar.set(9999,Calendar.DECEMBER,31,23,59,59); //end of time with respect to Java
                calendar.setTimeZone(TimeZone.getTimeZone("GMT"));
            } else {
                calendar = Calendar.getInstance();
                calendar.setTimeZone(TimeZone.getTimeZone("GMT"));
                calendar.setTime(new Date(expirationLong));
            }
            double sasExpiration = DateUtil.javaDateToSASDateTime(calendar.getTime().getTime(),_gmtTimeZone);
            dos.writeDouble(sasExpiration);
            String pAbstract = pkg.getAbstract();
            // The abstract is written as a UTF-8 byte run preceded by its length; a null abstract
            // writes length 0, which reads back as an empty string.
            if (pAbstract != null) {
                byte[] bufBytes = pAbstract.getBytes("UTF-8");
                dos.writeInt(bufBytes.length);
                dos.write(bufBytes);
            } else {
                dos.writeInt(0);
            }

            //write path
            dos.writeByte(0);
            // The payload ends after the single path-identifier byte; getMetaData then reaches end
            // of stream at its next readInt and stops without error.
            dos.flush();

            // The payload becomes the metadata entry's body; the entry is left open and is closed
            // by the next putNextEntry.
            baos.writeTo(zos);

		} catch (IOException e) {
            throw new TransportException(e, RB.getStringResource("ArchiveTransport.error.ex.txt"));
        }

        try {
            int i;
            // Entries are written in package order. An entry matching several interfaces takes the
            // first branch below, and an entry matching none of the six writes nothing.
            EntryInterface[] entries = pkg.getEntries();
	        LoggerInterface logger = getLogger();

            for (i = 0; i < entries.length; i++) {
	            EntryInterface entry = entries[i];
	            if (entry instanceof ResultPackageInterface) {
	                // A nested package needs its own file name: its name plus .spk, or, when it
	                // has no name, s plus an Adler32 checksum of a VM identifier, the same scheme
	                // as newName.
	                String nestedName = ((ResultPackageInterface)entry).getName();
	                if (nestedName == null) {
	                    VMID vmid = new VMID();
	                    String v = vmid.toString();
	                    byte[] b = v.getBytes();
	                    Adler32 adler = new Adler32();
	                    adler.update(b);
						StringBuffer buf = new StringBuffer();
						buf.append("s"); buf.append(adler.getValue()); buf.append(".spk");
	                    nestedName = buf.toString();
	                } else {
						StringBuffer buf = new StringBuffer(nestedName);
						buf.append(".spk");
	                    nestedName = buf.toString();
	                }
	                // The recursion writes the nested archive to that relative name in the working
	                // directory and shares _currRef and _coll with the outer archive.
	                createZipPackage(nestedName, (ResultPackageInterface) entry);
	                // The nested file is then copied into this archive as one entry and deleted.
	                publishNestedPackage(entry, zos, nestedName, logger);
	            } else if (entry instanceof ReferenceEntryInterface) {
	                publishReference(entry, zos, logger);
	            } else if (entry instanceof TextFileEntryInterface) {
	                publishTextFile(entry, zos, logger);
	            } else if (entry instanceof BinaryFileEntryInterface) {
	                publishBinaryFile(entry, zos, logger);
	            } else if (entry instanceof ViewerEntryInterface) {
	                publishViewer(entry, zos, logger);
	            } else if (entry instanceof HTMLEntryInterface) {
	                publishHTML(entry, zos, logger);
	            }
			}
        } catch (IOException e) {
            throw new TransportException(e, RB.getStringResource("ArchiveTransport.error.ex.txt"));
        } finally {
            // Closing the zip stream writes the central directory and closes the file; a failure
            // here also becomes a TransportException.
            try {
				if (zos != null) {
					zos.close();
				}
            } catch (IOException e) {
                throw new TransportException(e, RB.getStringResource("ArchiveTransport.error.ex.txt"));
			}
        }
    }

    /**
     * Reverses the byte order of an int, so that writeInt, which writes big-endian, emits the low
     * byte first. Example: 42 (0x0000002A) becomes 0x2A000000 and is written as 2A 00 00 00;
     * callers keep the first two bytes.
     */
    private int convertToLittleEndian(int i) {
        return ((i >> 24) |
               ((i >> 8 ) & 0x0000FF00) |
               ((i << 8 ) & 0x00FF0000) |
               ((i << 24) & 0xFF000000));
        
    }

    private void publishReference(EntryInterface entry,
                                  ZipOutputStream zos, LoggerInterface logger)
                                  throws TransportException
	{
		String reference = null;

		// The entry name is a fixed three-letter prefix, the counter zero-padded to three digits,
		// and .ref: counter 7 gives 007, 42 gives 042, and 123 or more is written without padding.
		StringBuffer buf = new StringBuffer();
		buf.append("sas");
		if (_currRef < 10) {
			buf.append("00");
        } else if (_currRef < 100) {
			buf.append("0");
		}
		buf.append(Integer.toString(_currRef));
		buf.append(".ref");
        // The counter advances before the write is attempted, so a failed reference still uses up
        // its number.
        _currRef++;

		try {
			reference = ((ReferenceEntryInterface) entry).getReference();

			ZipEntry zipEntry = new ZipEntry(buf.toString());
			// The reference's character count is passed as the maximum length, but setExtraFields
			// writes that value only for text files, so references do not store it.
			setExtraFields(zipEntry, entry, reference.length());
			zos.putNextEntry(zipEntry);

            ByteArrayOutputStream baos = new ByteArrayOutputStream();

            OutputStreamWriter outWriter = null;
            // The reference is stored as UTF-8 followed by CRLF.
            outWriter = new OutputStreamWriter(baos, "UTF-8");
            outWriter.write(reference);
            outWriter.write('\r');
            outWriter.write('\n');
            outWriter.flush();

			if (baos != null) {
			    baos.writeTo(zos);
            }
			zos.closeEntry();
		} catch (UnsupportedEncodingException e) {
            throw new TransportException(e, RB.getStringResource("ArchiveTransport.referenceTransportException.ex.txt"));
		} catch (IOException e) {
            throw new TransportException(e, RB.getStringResource("ArchiveTransport.referenceTransportException.ex.txt"));
		}

        if (logger != null && logger.isDebugEnabled(ArchiveTransport.class.getName())) {
            logger.debug(Message.format(RB.getResources(), "ArchiveTransport.successfulReferencePub.fmt.txt", reference), ArchiveTransport.class.getName());
        }
    }

    /**
     * Copies a text entry line by line into memory as UTF-8 with CRLF endings before writing the
     * entry. The buffering is needed because the maximum line length goes into the extra field,
     * which must be set before putNextEntry.
     */
    private void publishTextFile(EntryInterface entry,
                                 ZipOutputStream zos, LoggerInterface logger)
                                 throws TransportException
                                      ,RemoteException
    {
        String s;
        TextFileEntryInterface file = (TextFileEntryInterface)entry;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        BufferedReader buffered = null;
        BufferedWriter bufferedWriter = null;
        int maxLength = 0;
        try {
            buffered = new BufferedReader(file.getReader());
			bufferedWriter = new BufferedWriter(new OutputStreamWriter(baos, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new TransportException(e, Message.format(RB.getResources(), "ArchiveTransport.textTransportException.ex.fmt.txt", file.getName()));
		} catch (IOException e) {
           throw new TransportException(e, Message.format(RB.getResources(), "ArchiveTransport.pubTextIOException.ex.fmt.txt", file.getName()));
		}

        try {
            s = null;
            // readLine drops each original line ending, so LF and CRLF input alike come out with
            // CRLF.
            while ((s = buffered.readLine()) != null) {
                bufferedWriter.write(s, 0, s.length());
				bufferedWriter.write('\r');
				bufferedWriter.write('\n');
                // maxLength counts characters plus 2 for CRLF: lines ab and hello give 7, and an
                // empty reader gives 0.
                if ( s.length() + 2 > maxLength ) {
                    maxLength = s.length() + 2;
                }
            }
			bufferedWriter.flush();

		    // The entry is named after the file; ZipOutputStream rejects a duplicate name with a
		    // ZipException, which is reported as a TransportException.
		    ZipEntry zipEntry = new ZipEntry(file.getName());

			setExtraFields(zipEntry, entry, maxLength);

	        zos.putNextEntry(zipEntry);
	        baos.writeTo(zos);
			zos.closeEntry();
        } catch (IOException e) {
            throw new TransportException(e, Message.format(RB.getResources(), "ArchiveTransport.textTransportException.ex.fmt.txt", file.getName()));
		}
        finally {
            // Reader, writer and buffer are closed on every path, and close failures are ignored.
            if (buffered != null) {
                try { buffered.close(); } catch(Exception e) {}
                buffered = null;
            }
            if (bufferedWriter != null) {
                try { bufferedWriter.close(); } catch(Exception e) {}
                bufferedWriter = null;
            }
            if (baos != null) {
                try { baos.close(); } catch(Exception e) {}
                baos = null;
            }
        }

        if (logger != null && logger.isDebugEnabled(ArchiveTransport.class.getName())) {
            logger.debug(Message.format(RB.getResources(), "ArchiveTransport.successfulTextPub.fmt.txt", file.getName()), ArchiveTransport.class.getName());
        }
    }

    /**
     * Streams binary content straight into the zip entry; its extra field needs no length, so
     * nothing is buffered.
     */
    private void publishBinaryFile(EntryInterface entry,
                                   ZipOutputStream zos, LoggerInterface logger)
                                   throws TransportException
                                        ,RemoteException
    {
        InputStream is = null;
        BinaryFileEntryInterface file = (BinaryFileEntryInterface)entry;

        try {
            ZipEntry zipEntry = new ZipEntry(file.getName());
            // Extra fields are set before putNextEntry writes the header; the maximum length of 0
            // is not written for binary files.
            setExtraFields(zipEntry, entry, 0);

            zos.putNextEntry(zipEntry);
		    is = file.getInputStream();
        } catch (ServiceException e) {
            throw new TransportException(e, Message.format(RB.getResources(), "ArchiveTransport.binaryTransportException.ex.fmt.txt", file.getName()));
		} catch (IOException e) {
           throw new TransportException(e, Message.format(RB.getResources(), "ArchiveTransport.pubBinaryIOException.ex.fmt.txt", file.getName()));
		}

        int read;
        byte[] bb = new byte[4096];
        try {
            // Copies until end of stream; each read's count limits the write, so a short last
            // chunk is written exactly.
            while ((read = is.read(bb)) != -1) {
                zos.write(bb, 0, read);
            }
            zos.closeEntry();
        } catch (IOException e) {
            throw new TransportException(e, Message.format(RB.getResources(), "ArchiveTransport.binaryTransportException.ex.fmt.txt", file.getName()));
        }
        finally {
            if (is != null) {
                try { is.close(); } catch(Exception e) {}
                is = null;
            }
        }

        if (logger != null && logger.isDebugEnabled(ArchiveTransport.class.getName())) {
            logger.debug(Message.format(RB.getResources(), "ArchiveTransport.successfulBinaryPub.fmt.txt", file.getName()), ArchiveTransport.class.getName());
        }
    }

    /**
     * Viewer content is stored either as raw bytes for an HTML viewer or as CRLF-terminated UTF-8
     * lines for any other viewer type.
     */
    private void publishViewer(EntryInterface entry,
                               ZipOutputStream zos, LoggerInterface logger)
                               throws TransportException
                                    ,RemoteException
    {
        ViewerEntryInterface viewer = (ViewerEntryInterface)entry;


        viewer.getEncoding();

        // The viewer type chooses both the storage form here and the __viewer__ value in
        // setExtraFields.
        if (viewer.getViewerType() == ViewerEntryInterface.HTML_VIEWER) {

            try {
                ZipEntry zipEntry = new ZipEntry(viewer.getName());
                // For HTML viewers the extra field is built before the content is read, and
                // setExtraFields parses the viewer for an encoding declaration at that point.
                setExtraFields(zipEntry, entry, 0);
                zos.putNextEntry(zipEntry);
            } catch (IOException e) {
                throw new TransportException(e, Message.format(RB.getResources(), "ArchiveTransport.pubViewerIOException.ex.fmt.txt", viewer.getName()));
            }

            int read;
            DataInputStream dis = null;
            byte[] bb = new byte[4096];
            ByteArrayOutputStream baos = new ByteArrayOutputStream();

            try {
                dis = new DataInputStream(viewer.getInputStream());
            } catch (IOException e) {
                throw new TransportException(e, Message.format(RB.getResources(), "ArchiveTransport.pubViewerIOException.ex.fmt.txt", viewer.getName()));
            }
            try {
                // The HTML bytes are gathered in memory and written as one block before the entry
                // is closed.
                while ((read = dis.read(bb)) != -1) {
                    baos.write(bb, 0, read);
                }
                baos.writeTo(zos);
                zos.closeEntry();
            } catch (IOException e) {
                throw new TransportException(e, Message.format(RB.getResources(), "ArchiveTransport.viewerTransportException.ex.fmt.txt", viewer.getName()));
            }
            finally {
                if (dis != null) {
                    try { dis.close(); } catch(Exception e) {}
                    dis = null;
                }
                if (baos != null) {
                    try { baos.close(); } catch(Exception e) {}
                    baos = null;
                }
            }
        }
        else {
            // A text viewer is stored like a text file, with the longest line recorded as
            // __maxl__.
            String s;
            int maxLength = 0;
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            BufferedReader buffered = null;
            BufferedWriter bufferedWriter = null;
            try {
                 buffered = new BufferedReader(viewer.getReader());
                 bufferedWriter = new BufferedWriter(new OutputStreamWriter(baos, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
               throw new TransportException(e, Message.format(RB.getResources(), "ArchiveTransport.viewerTransportException.ex.fmt.txt", viewer.getName()));
            } catch (IOException e) {
               throw new TransportException(e, Message.format(RB.getResources(), "ArchiveTransport.viewerTransportException.ex.fmt.txt", viewer.getName()));
            }
            try {
                 s = null;
                 while ((s = buffered.readLine()) != null) {
                     bufferedWriter.write(s, 0, s.length());
                     bufferedWriter.write('\r');
                     bufferedWriter.write('\n');
                     // Same rule as publishTextFile: characters plus 2 for CRLF.
                     if ( s.length() + 2 > maxLength ) {
                         maxLength = s.length() + 2;
                     }
                 }
                bufferedWriter.flush();
                ZipEntry zipEntry = new ZipEntry(viewer.getName());

                 setExtraFields(zipEntry, entry, maxLength);

                 zos.putNextEntry(zipEntry);
                 baos.writeTo(zos);
                 zos.closeEntry();
            } catch (IOException e) {
                throw new TransportException(e, Message.format(RB.getResources(), "ArchiveTransport.viewerTransportException.ex.fmt.txt", viewer.getName()));
            }
            finally {
                if (buffered != null) {
                    try { buffered.close(); } catch(Exception e) {}
                    buffered = null;
                }
                if (bufferedWriter != null) {
                    try { bufferedWriter.close(); } catch(Exception e) {}
                    bufferedWriter = null;
                }
            }
        }

        if (logger != null && logger.isDebugEnabled(ArchiveTransport.class.getName())) {
            logger.debug(Message.format(RB.getResources(), "ArchiveTransport.successfulViewerPub.fmt.txt", viewer.getName()), ArchiveTransport.class.getName());
        }
    }

    /**
     * Copies a nested archive file, already written by createZipPackage, into the outer zip under
     * the same name and then deletes the file.
     */
    private void publishNestedPackage(EntryInterface entry,
                                      ZipOutputStream zos, String name, LoggerInterface logger)
                                      throws TransportException
                                           ,RemoteException
    {
        FileInputStream fis = null;

        // The name is relative, so it resolves against the working directory where
        // createZipPackage has just written it.
        File file = new File(name);

        try {
            fis = new FileInputStream(file);

	        ZipEntry zipEntry =  new ZipEntry(name);
            // A nested package's extra field holds __type__=package plus its description and
            // name-value pairs.
            setExtraFields(zipEntry, entry, 0);

            zos.putNextEntry(zipEntry);

        } catch (IOException e) {
            throw new TransportException(e, RB.getStringResource("ArchiveTransport.error.ex.txt"));
        }

        int read;
        byte[] buffer = new byte[4096];
        try {
            while ((read = fis.read(buffer)) != -1) {
                zos.write(buffer, 0, read);
            }
            zos.closeEntry();
            fis.close();
            fis = null;
        }
        catch (IOException e) {
            throw new TransportException(e, Message.format(RB.getResources(), "ArchiveTransport.binaryTransportException.ex.fmt.txt", name));
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException _ex) {
                }
                fis = null;
            }
        }

		// The file is deleted only after a successful copy; when an exception is thrown it stays
		// in place.
		file.delete();

        if (logger != null && logger.isDebugEnabled(ArchiveTransport.class.getName())) {
            logger.debug(Message.format(RB.getResources(), "ArchiveTransport.successfulNestedPkgPub.fmt.txt", name), ArchiveTransport.class.getName());
        }
    }

    /**
     * Writes an HTML entry as a run of zip entries, the main file first and then its companions,
     * all stamped with the same __coll__ number so that the reader can group them again.
     */
    private void publishHTML(EntryInterface entry, ZipOutputStream zos, LoggerInterface logger)
                             throws TransportException
                                  ,RemoteException
    {
        HTMLEntryInterface html = (HTMLEntryInterface)entry;
        HTMLFileInterface file = null;
        InputStream is = null;
        HTMLFileInterface[] files;
        int f,fileType,bodyCount = 0,companionCount = 0;
        byte[] bb = null;

        // A first pass only counts files; the counts then go into the extra field of every file.
        file = html.getFile();
        if (file != null) {
            fileType = file.getRole();
            // role 1: main body file
            if (fileType == 1) {
                bodyCount += 1;
            }
        }

        files = ((HTMLEntryInterface)entry).getCompanionFiles();
        // Example: a main file of role 1 with companions of roles 2, 2 and 6 gives bodyCount 3 and
        // companionCount 1.
        for (f = 0; f < files.length; f++) {
            file = files[f];
            fileType = file.getRole();
            // role 2: additional body file, role 6: frameset companion
            if (fileType == 2) {
                bodyCount += 1;
            } else if (fileType == 6) {
                companionCount += 1;
            }
        }

        // The main file may be absent; its companions are still written below.
        file = html.getFile();
        if (file != null) {
            try {
			    ZipEntry zipEntry = new ZipEntry(file.getName());
                setHTMLExtraFields(zipEntry, entry, file, bodyCount, companionCount);
     		    zos.putNextEntry(zipEntry);
                is = file.getInputStream();
            } catch (ServiceException e) {
                throw new TransportException(e, Message.format(RB.getResources(), "ArchiveTransport.binaryTransportException.ex.fmt.txt", file.getName()));
            } catch (IOException e) {
                throw new TransportException(e, Message.format(RB.getResources(), "ArchiveTransport.pubHtmlIOException.ex.fmt.txt", file.getName()));
            }

            bb = new byte[4096];
            try {
                int read;
                // Copies the main file's stream into its entry in 4096-byte chunks.
                while ((read = is.read(bb)) != -1) {
                    zos.write(bb, 0, read);
                }
                zos.closeEntry();

                if (logger != null && logger.isDebugEnabled(ArchiveTransport.class.getName())) {
                    logger.debug(Message.format(RB.getResources(), "ArchiveTransport.successfulHTMLFilePub.fmt.txt", file.getName()), ArchiveTransport.class.getName());
                }

            } catch (IOException e) {
                throw new TransportException(e, Message.format(RB.getResources(), "ArchiveTransport.binaryTransportException.ex.fmt.txt", file.getName()));
            } finally {
                if (is != null) {
                    try { is.close(); } catch(Exception e) {}
                    is = null;
                }
            }
        }

        // Companions are written in array order, each as its own zip entry.
        for (f = 0; f < files.length; f++) {
            file = files[f];
            try {
			    ZipEntry zipEntry = new ZipEntry(file.getName());
                setHTMLExtraFields(zipEntry, entry, file, bodyCount, companionCount);
     		    zos.putNextEntry(zipEntry);
                is = file.getInputStream();
            } catch (ServiceException e) {
                throw new TransportException(e, Message.format(RB.getResources(), "ArchiveTransport.binaryTransportException.ex.fmt.txt", file.getName()));
            } catch (IOException e) {
                throw new TransportException(e, Message.format(RB.getResources(), "ArchiveTransport.pubHtmlIOException.ex.fmt.txt", file.getName()));
            }

            // Reuses the buffer from the main file when there was one.
            if (bb == null) {
                bb = new byte[4096];
            }

            int len;
            try {
                while ((len = is.read(bb)) != -1) {
                    zos.write(bb, 0, len);
                }
                zos.closeEntry();

                if (logger != null && logger.isDebugEnabled(ArchiveTransport.class.getName())) {
                    logger.debug(Message.format(RB.getResources(), "ArchiveTransport.successfulHTMLFilePub.fmt.txt", file.getName()), ArchiveTransport.class.getName());
                }

            } catch (IOException e) {
                throw new TransportException(e, Message.format(RB.getResources(), "ArchiveTransport.binaryTransportException.ex.fmt.txt", file.getName()));
            } finally {
                if (is != null) {
                    try { is.close(); } catch(Exception e) {}
                    is = null;
                }
            }
        }

        // Advancing only after the whole entry keeps all its files under one collection number and
        // gives the next HTML entry a new one.
        _coll += 1;

        if (logger != null && logger.isDebugEnabled(ArchiveTransport.class.getName())) {
            logger.debug(RB.getStringResource("ArchiveTransport.successfulHTMLPub.txt"), ArchiveTransport.class.getName());
        }
    }

	/**
	 * Builds the keyword text for a non-HTML entry and stores it, followed by the name-value
	 * block, as the entry's extra data; it must run before putNextEntry.
	 */
	private void setExtraFields(ZipEntry zipEntry,
								EntryInterface entry,
								int maxLength)
								throws RemoteException
                                      ,TransportException
    {

		StringBuffer buf = new StringBuffer();

		if (entry instanceof ResultPackageInterface) {
			// Example results: __type__=package, or __type__=txtfile __version__=15 __maxl__=7
			// __mime__='text/plain' for a text file.
			buf.append("__type__=package");
	    } else if (entry instanceof ReferenceEntryInterface) {
		    buf.append("__type__=referen __version__=");
			buf.append(15);
            buf.append(" __refType__=");
            // Any reference type other than exactly HTML is recorded as url.
            if (((ReferenceEntryInterface)entry).getReferenceType().equals("HTML")) {
                buf.append("html");
                 } else {
               		buf.append("url");
            }
		} else if (entry instanceof BinaryFileEntryInterface) {
		    buf.append("__type__=binfile __version__=");
			buf.append(15);

            BinaryFileEntryInterface binFile = (BinaryFileEntryInterface)entry;
            if ( binFile.getMIMEType() != null ) {
                // MIME types are single-quoted so that values with blanks or semicolons survive;
                // the reader takes the text up to the closing quote.
                buf.append(" __mime__="); buf.append(SINGLEQUOTE); buf.append(binFile.getMIMEType()); buf.append(SINGLEQUOTE);
            }
		} else if (entry instanceof TextFileEntryInterface) {
            TextFileEntryInterface textFile = (TextFileEntryInterface)entry;
		    buf.append("__type__=txtfile __version__=");
			buf.append(15);
			// Only text files record the maximum line length passed in by the caller.
			buf.append(" __maxl__="); buf.append(maxLength);

            String mime = textFile.getMIMEType();
            if ( mime != null ) {
                buf.append(" __mime__="); buf.append(SINGLEQUOTE); buf.append(mime); buf.append(SINGLEQUOTE);
            }
		} else if (entry instanceof ViewerEntryInterface) {
		    ViewerEntryInterface viewer = (ViewerEntryInterface)entry;
			buf.append("__type__=viewer __version__=");
			buf.append(15);
            buf.append(" __viewer__=");

            if (viewer.getViewerType() == ViewerEntryInterface.HTML_VIEWER) {
                buf.append("html");

                Map m = null;
                try {
                    // Looks for an encoding declaration in the viewer content; a ParseException is
                    // treated as no result.
                    HTMLEncodingParser parser = new HTMLEncodingParser();
                    m = parser.parse(viewer);
                }
                catch (ParseException e) {
                    // ignore
                }

                String userEncoding = viewer.getEncoding();
                // With no parse result the offset is 0 and the encoding is the viewer's own, or
                // ISO-8859-1 when it has none.
                if (m == null) {
                    buf.append(" __encodingOffset__=");     buf.append(0);
                    buf.append(" __encoding__=");
                    if (userEncoding != null) {
                        buf.append(userEncoding);
                    } else {
                        buf.append("ISO-8859-1");
                    }
                } else {
                    // With a parse result, the map's OFFSET and ENCODING values are written;
                    // OFFSET must be present because its intValue is read.
                    buf.append(" __encodingOffset__=");
                    Integer i = (Integer)m.get("OFFSET");
                    buf.append(i.intValue());
                    buf.append(" __encoding__="); buf.append(m.get("ENCODING"));
                }
			} else {
			    buf.append("text");
			}
            String mime = viewer.getMIMEType();
            if ( mime != null ) {
                buf.append(" __mime__="); buf.append(SINGLEQUOTE); buf.append(mime); buf.append(SINGLEQUOTE);
            }
        }

		// The description applies to every entry type and uses double quotes as its delimiter.
		if ( entry.getDescription() != null ) {
 		    buf.append(" __desc__="); buf.append('"'); buf.append(entry.getDescription()); buf.append('"');
		}

        try  {
	        ByteArrayOutputStream baos = new ByteArrayOutputStream();
		    DataOutputStream dos = new DataOutputStream(baos);

            // Block 1 always comes first, and block 2 follows only when the entry has name-value
            // pairs.
            buildExtraField1(dos, buf.toString());
            buildExtraField2(dos, entry.getNameValuePairs());
		    dos.flush();

		    zipEntry.setExtra(baos.toByteArray());
        } catch (IOException e) {
            throw new TransportException(e, RB.getStringResource("ArchiveTransport.error.ex.txt"));
		}
	}

    /**
     * Writes one extra-field block: a two-byte tag, a two-byte little-endian size, three signature
     * bytes, a reserved zero byte, then the UTF-8 text.
     */
    private void buildExtraField1(DataOutputStream dos,
                                  String buf)
                                  throws TransportException
    {
        try {
			dos.writeByte(0x80);
			dos.writeByte(0x47); // ascii "G"

            byte[] bufBytes = buf.getBytes("UTF-8");
            // The size counts the three signature bytes and the reserved byte plus the text, so 38
            // text bytes give 42.
            int len = bufBytes.length + 4;

            len = convertToLittleEndian(len);

            ByteArrayOutputStream bstream = new ByteArrayOutputStream();
            DataOutputStream data = new DataOutputStream(bstream);
            data.writeInt(len);
            data.flush();
            byte[] bb = bstream.toByteArray();

		    // Only the first two bytes of the reversed int are kept, which is the low 16 bits in
		    // little-endian order, filling the two-byte size slot; 42 is written as 2A 00.
		    dos.writeByte(bb[0]);
		    dos.writeByte(bb[1]);
			dos.writeByte(0x53); // ascii "S"
		    dos.writeByte(0x41); // ascii "A"
     	    dos.writeByte(0x53); // ascii "S"

		    dos.writeByte(0); // reserved

		    dos.write(bufBytes);
        }
        catch (IOException e) {
            throw new TransportException(e, RB.getStringResource("ArchiveTransport.error.ex.txt"));
        }
    }

    /**
     * Writes the name-value pairs as a second block with its own tag byte and the same layout as
     * buildExtraField1.
     */
    private void buildExtraField2(DataOutputStream dos,
                                  AttributeMapInterface namevalues)
                                  throws TransportException
    {
        StringBuffer buf = null;
        byte[] bb = null;
        // A null map writes no block, and the reader then leaves the entry's pairs unset.
        if (namevalues == null) {
            return;
        }
        try {
            dos.writeByte(0xf0);
            dos.writeByte(0x47); // ascii "G"

            buf = new StringBuffer();
            String[] names = namevalues.listAttributeNames();
            // Each name is written alone or as name=value, separated by blanks; a with value x and
            // b with an empty value give a=x b once the trailing blank is trimmed.
            for (int i=0; i < names.length; i++) {
                String n = names[i];
                String[] values = namevalues.getAttributes(n);
                // Multiple values are joined by AttributeMap.buildValue; the reader splits them
                // again with parseNameValuePairs.
                String value = AttributeMap.buildValue(values);
                buf.append(n);
                if (value != null && !value.equals("")) {
                    buf.append("=");
                    buf.append(value);
                }
                buf.append(" ");
            }
            String field2 = buf.toString().trim();

            byte[] bufBytes = field2.getBytes("UTF-8");
            int len = bufBytes.length + 4;

            len = convertToLittleEndian(len);

            ByteArrayOutputStream bstream = new ByteArrayOutputStream();
            DataOutputStream data = new DataOutputStream(bstream);
            data.writeInt(len);
            data.flush();
            bb = bstream.toByteArray();

            dos.writeByte(bb[0]);
            dos.writeByte(bb[1]);
            dos.writeByte(0x53); // ascii "S"
            dos.writeByte(0x41); // ascii "A"
            dos.writeByte(0x53); // ascii "S"

            dos.writeByte(0); // reserved
            dos.write(bufBytes);

            }
        catch (IOException e) {
            throw new TransportException(e, RB.getStringResource("ArchiveTransport.error.ex.txt"));
        }
        catch (ParseException e) {
            throw new TransportException(e, RB.getStringResource("ArchiveTransport.error.ex.txt"));
        }
   }


    /**
     * Same block format as setExtraFields but with HTML keywords: the current collection number, a
     * role marker with a count, the file's URL and detected encoding, and the entry's description.
     */
    private void setHTMLExtraFields(ZipEntry zipEntry,
                                    EntryInterface entry,
                                    HTMLFileInterface file,
                                    int bodyCount,
                                    int companionCount)
                                    throws RemoteException
                                          ,TransportException
    {
        String mime, url;
        StringBuffer buf = new StringBuffer();

        buf.append("__type__=html __version__=");
            buf.append(15);

        buf.append(" __coll__=");
        // _coll is read here and advanced by publishHTML only after all files of the entry, so
        // every file of one entry shares the number.
        buf.append(_coll);

        // roles: 1 and 2 body, 4 contents, 3 and 7 frame, 5 pages, otherwise frameset
        int fileType = file.getRole();
        // Body files carry the total body count; frameset and unrecognised roles carry the
        // companion count and their MIME type.
        if (fileType == 1 || fileType == 2) {
            buf.append(" __bodyCount__="); buf.append(bodyCount);
            buf.append(" __body__");
        } else if (fileType == 4) {
            buf.append(" __contents__");
        } else if (fileType == 7 || fileType == 3) {
            buf.append(" __frame__");
        } else if (fileType == 5) {
            buf.append(" __pages__");
        } else {
            buf.append(" __fsCount__="); buf.append(companionCount);
            buf.append(" __frameset__");
            mime = file.getMIMEType();
            if (mime != null) {
                buf.append(" __mime__="); buf.append(SINGLEQUOTE); buf.append(mime); buf.append(SINGLEQUOTE);
            }
        }

        url = file.getURL();
        if (url != null) {
            // The URL is not quoted, so the reader takes it up to the next blank.
            buf.append(" __url__="); buf.append(url);
        }


        Map m = null;
        try {
            HTMLEncodingParser parser = new HTMLEncodingParser();
            // Encoding detection works as in setExtraFields for HTML viewers: a ParseException is
            // treated as no result and the file's own encoding or ISO-8859-1 is used.
            m = parser.parse(file);
        }
        catch (ParseException e) {
            // ignore
        }

        String userEncoding = file.getEncoding();
        if (m == null) {
            buf.append(" __encodingOffset__=");     buf.append(0);
            buf.append(" __encoding__=");
            if (userEncoding != null) {
                buf.append(userEncoding);
            } else {
                buf.append("ISO-8859-1");
            }
        } else {
            buf.append(" __encodingOffset__=");
            Integer i = (Integer)m.get("OFFSET");
            buf.append(i.intValue());
            buf.append(" __encoding__="); buf.append(m.get("ENCODING"));
        }

        if ( entry.getDescription() != null ) {
            buf.append(" __desc__="); buf.append('"'); buf.append(entry.getDescription()); buf.append('"');
        }

        try  {
	        ByteArrayOutputStream baos = new ByteArrayOutputStream();
		    DataOutputStream dos = new DataOutputStream(baos);

            buildExtraField1(dos, buf.toString());
            buildExtraField2(dos, entry.getNameValuePairs());
		    dos.flush();

		    zipEntry.setExtra(baos.toByteArray());
        } catch (IOException e) {
            throw new TransportException(e, RB.getStringResource("ArchiveTransport.error.ex.txt"));
		}
	}

	/**
	 *  Reads the entries of the archive into the result package.
	 *
	 * @param  rPkg The result package object to be initialize
	 * @param  nested a boolean flag indicating if we are initializing a nested package
	 * @exception  TransportException for any serious errors
	 * @throws RemoteException
	 */
	protected void initializeResultPackage(ResultPackageInterface rPkg, boolean nested)
                                               throws TransportException, RemoteException
    {
	String  filename =  null;
	Hashtable  collections =  new Hashtable();
	String  _description =  null;

			// For a nested package this is the zip entry name given to createEntry, and it is used
			// to name the extracted copy.
			filename = ((ArchiveResultPackage) rPkg).getName();
            FileOutputStream fos =  null;
            LoggerInterface logger = getLogger();
			String fileToOpen  = filename;

            // A nested package's bytes are first copied out of the parent archive into a file of
            // their own, because the zip table below is opened on a file path.
            if (nested) {
				InputStream stream = null;
				String directory = _extractionDirectory;
				File outputFile = null;

                try {
    			    stream = new BufferedInputStream( ((ArchiveResultPackage)rPkg).getNestedInputStream());
                    // With no extraction directory the copy goes to a temp file whose prefix is
                    // Reader_ plus the entry name.
                    if (directory == null || directory.length() == 0) {
                        outputFile = File.createTempFile("Reader_" + filename, ".spk");
                        fileToOpen = outputFile.getCanonicalPath();
                    } else {
                        // Otherwise the copy is placed in the extraction directory under the entry
                        // name.
                        filename = new String (directory + File.separator + filename);
                        outputFile = new File(filename);
                        fileToOpen = outputFile.getCanonicalPath();
                        String basePath = new File(directory).getCanonicalPath();
                        if (!basePath.endsWith(File.separator)) {
                            basePath = basePath + File.separator;
                        }
                        // The canonical target must lie under the canonical directory; an entry
                        // name such as ../x resolves outside it and is rejected with an
                        // IOException, reported as a TransportException.
                        if (!fileToOpen.startsWith(basePath)) {
                            throw new IOException(fileToOpen);
                        }
                    }
                }
                catch (IOException e) {
                    // The nested stream is closed before the failure is reported.
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException e2) {
                            // ignore
                        }
                        stream = null;
                    }
        			throw new TransportException(e, RB.getStringResource("ArchiveTransport.error.ex.txt"));
                }
				
				try {
				    fos =  new FileOutputStream(outputFile);
    			    // Buffer size is available() clamped to the range 1024 to 4096: 0 gives 1024,
    			    // 2000 gives 2000 and 100000 gives 4096.
    			    int length = Math.max(stream.available(),1024);
    			    length = Math.min(length,4096);
    			    byte [] buffer = new byte[length];

    			    while ((length = stream.read(buffer, 0, buffer.length)) != -1) {
    				    fos.write(buffer, 0, length);
    			    }
				} catch (IOException e) {
					throw new TransportException(e, RB.getStringResource("ArchiveTransport.error.ex.txt"));
				} finally {
				    // close streams if needed
				    if (fos !=  null) {
				        // Close failures on either stream are reported as a TransportException,
				        // even after a complete copy.
				        try {
				            fos.close();
				        } catch (IOException e) {
        					throw new TransportException(e, RB.getStringResource("ArchiveTransport.error.ex.txt"));
				        }
				    }

				    if (stream !=  null) {
    				    try {
	        			    stream.close();
                        } catch (IOException e) {
                            throw new TransportException(e, RB.getStringResource("ArchiveTransport.error.ex.txt"));
                        }
                    }
				}
			}

            ArchiveZipTable _zipTable;
   			try {
   				ZipEntry	metadata;
	            Enumeration zipentries;
                // The table is opened on the extracted copy for nested packages and on the
                // package's own file otherwise, then handed to the package so that its entries can
                // read content later.
                _zipTable =  new ArchiveZipTable(fileToOpen, getLogger());
                ((ArchiveResultPackage)rPkg).setZipTable(_zipTable);

	        	metadata =  _zipTable.getEntry("PackageMetaData");
	        	// An archive without the metadata entry is rejected before any other entry is
	        	// read.
	        	if (metadata ==  null) {
                    throw new TransportException(RB.getStringResource("ArchiveTransport.noMetadata.ex.txt"));
       			}

				// Reads version, text encoding, dates and abstract; the version and encoding steer
				// the parsing below.
				getMetaData(_zipTable, rPkg);

				// version 1 packages keep the description in the zip entry comment
				if (((ArchiveResultPackage) rPkg).getVersion() == 1) {
					// A null comment leaves the description unchanged.
					_description = metadata.getComment();
					if (_description != null)  {
						rPkg.setDescription(_description);
					}
				}

	            zipentries = _zipTable.entries();
		        // Each zip entry is visited once: the metadata entry fills package-level fields,
		        // and every other entry creates or extends an archive entry.
		        while (zipentries.hasMoreElements()) {
				    int offset =  0;
                    int nextlen0 =  0;
                    int nextlen1 =  0;
    				int headerLength =  0;
    				int len = 0;
					String extraField1 =  null;
					String extraField2 =  null;
					String extraField3 =  null;
    			    byte[] header = new byte[8];
                    byte[] tempbytes;

	    		    ZipEntry zipentry = (ZipEntry) zipentries.nextElement();

                    // Surrounding blanks are trimmed from the entry name before it is compared or
                    // stored.
                    String name =  zipentry.getName().trim();
						
        			byte[] extraBytes = zipentry.getExtra();

                    // A null extra field leaves all three field strings null; for any entry but
                    // the metadata entry that leads to the missing-field exception below.
                    if (extraBytes !=  null)  {
	        			DataInputStream	extra =  new DataInputStream(new ByteArrayInputStream(extraBytes));
						// Walks the extra data block by block; each block starts with a two-byte
						// tag and a two-byte little-endian size, and offset advances by size plus
						// 4, so size 42 moves it by 46.
						while (offset + 4 <= extraBytes.length) {
							boolean notSAS  = false;
		                    // A block needs an eight-byte header to be read as text; with fewer
		                    // than eight bytes left, only four are read and the block is skipped.
		                    if (offset + 8 <= extraBytes.length) {
			                    len = extra.read(header,0,8);
							} else {
								len = extra.read(header, 0, 4);
								notSAS  = true;
							}
                            // Rebuilds the size from bytes 2 and 3, low byte first; masking drops
                            // sign extension, so bytes 2A 00 give 42 and FF 00 give 255.
                            nextlen1 = header[2];
                            nextlen0 = header[3];
                            nextlen0 <<= 8;
                            nextlen0 &= 0xff00 ;
                            nextlen1 &= 0xff;
                            headerLength = nextlen0 + nextlen1;
                            offset = offset + headerLength + 4;

							if (notSAS ==  true) {
								extra.skip(headerLength);
							} else {
								tempbytes =  new byte[headerLength-4];
								// Only blocks whose second byte and three signature bytes match
								// are read; the first byte then selects the keyword text, the
								// name-value text or a third field.
								if (header[1] ==  0x47 
									&& header[4] ==  0x53 
									&& header[5] ==  0x41 
									&& header[6] ==  0x53) {
									if (header[0] == (byte) 0x80) {
										extra.read(tempbytes, 0,headerLength-4);
										// The text is decoded with the encoding that getMetaData
										// chose from the package version.
										extraField1 = new String(tempbytes, ((ArchiveResultPackage) rPkg).getTextEncoding());
									} else if (header[0] == (byte) 0xf0) {
										extra.read(tempbytes, 0,headerLength-4);
										extraField2 = new String(tempbytes, ((ArchiveResultPackage) rPkg).getTextEncoding());
									} else if (header[0] ==  0x70) {  
										extra.read(tempbytes, 0,headerLength-4);
										extraField3 = new String(tempbytes);
									} else {
										// A block with a matching signature but an unknown tag is
										// skipped by its data length.
										extra.skip(headerLength-4);
									}
								}
							}
						}
					}
			    
					if (name.equals("PackageMetaData")) {
						if (extraField2 !=  null) {
	                        try {
                                AttributeMapInterface nv = new AttributeMap();

                                // A name-value parse failure is logged and the package's pairs
                                // stay unset; reading goes on.
                                AttributeMap.parseNameValuePairs(nv, extraField2);
                                rPkg.setNameValuePairs(nv);

                            } catch (ParseException e) {
                                if (logger != null) { 
                                    logger.warn(RB.getStringResource("ArchiveTransport.nameValueParseError.txt"), ArchiveTransport.class.getName(), e);
                                }
	                        }
                        }
                        if (((ArchiveResultPackage) rPkg).getVersion() > 1) {  // later versions keep the description in extra field 1
                            // Scans keyword tokens in extra field 1 for __desc__; for
                            // __type__=meta __desc__="Sales" it passes __type__, finds __desc__
                            // followed by '=', takes the double quote as delimiter and yields
                            // Sales.
                            int startPos =  0;
				            int end;
				            int start;
				            // Extra field 1 must be present for version 2 metadata, since its
				            // length is read directly.
				            int length =  extraField1.length();

                            while (startPos < length)  {
				                start =  extraField1.indexOf(DOUBLE_UNDERSCORE, startPos);
				                if (start ==  -1) {
								    break;
                                }
				                end =  extraField1.indexOf(DOUBLE_UNDERSCORE, start + 2);
				                if (end ==  -1) {
								    break;
                                }
				                end =  end + 2;
				                String	keyword=  extraField1.substring(start, end);

				                // A keyword at the very end of the text has no value to read, so
				                // scanning stops.
				                if (end >= length) {
				                    break;
                                }
				                start =  end;

			                    if (keyword.equalsIgnoreCase("__desc__")) { 
                                    char endChar =  extraField1.charAt(end);
				                    // The character after '=' is used as the closing delimiter,
				                    // whatever it is.
				                    if (endChar == EQUAL) {
								        char delimiter =  extraField1.charAt(end+1);
								        start =  end + 2;
    				                    end =  extraField1.indexOf(delimiter, start);
    				                    if (end ==   -1) {  
    					                    break;
                                        } else {
    				                        _description =  extraField1.substring(start, end).trim();
				                            end =  end + 1;
                                        }
    			                    } 
                                }
                                // Scanning resumes after the last position examined; for keywords
                                // other than __desc__ that is just past the keyword.
                                startPos =  end;
			                } 
    				        // A description found here replaces one set earlier from the zip
    				        // comment or the caller.
    				        if (_description !=  null)  { 	
					            rPkg.setDescription(_description);
						    }
                        }
						
					} else {
                        // Every non-metadata entry must carry the keyword block.
                        if (extraField1 ==  null) {
                            throw new TransportException(RB.getStringResource("ArchiveTransport.noExtraField1.ex.txt"));
                        }

					    ArchiveEntry archiveEntry =  null;
						
					    boolean frame =  false;
					    boolean body =  false;
					    boolean contents =  false;
					    boolean pages =  false;
					    boolean companion =  false;

					    String coll =  null;
					    String encoding =  null;
					    String encodingOffset =  null;
					    String maxl =  null;
					    String mime =  null;
					    String refType =  null;
					    String type =  null;
					    String url =  null;
						String entryVersion =  null;
						String description =  null;
						String viewerType =  null;
						String nobs =  null;

					    int end;
					    // Tokenizer over extra field 1: each pass finds the next keyword, sets a
					    // flag for the value-less role markers, or reads the value after '='.
					    int offset01 =  extraField1.length();
					    int offset02 =  0;
					    int offset03 =  0;

					    while (offset02 < offset01) {

                            offset03 =  extraField1.indexOf(DOUBLE_UNDERSCORE, offset02);
                            if (offset03 ==  -1)  {
						    	break;
							}
							end =  extraField1.indexOf(DOUBLE_UNDERSCORE, offset03+2);
                            if (end ==  -1) {
						    	break;
							}
			                end = end + 2;
			                String	token =  extraField1.substring(offset03, end);
			                // By default the next search starts right after this keyword; value
			                // reads below move it past the value.
			                offset02 =  end;

	        		        // Role markers carry no value; a file can carry several of them.
	        		        if ( token.equalsIgnoreCase("__frame__") ) {
		        	        	frame =  true;
					        } else if ( token.equalsIgnoreCase("__body__") ) {
	        	        		body =  true;
					        } else if ( token.equalsIgnoreCase("__contents__") ) {
	        			        contents =  true;
				    	    } else if ( token.equalsIgnoreCase("__pages__") ) {
        				        pages =  true;
						    } else if ( token.equalsIgnoreCase("__frameset__") ) {
                                companion =  true;
					        } else {
			                    // A keyword at the end of the text has no value, which ends the
			                    // scan.
			                    if (end >= offset01) {
							    	break;
								}

                                char endChar =  extraField1.charAt(end);
    			                // A keyword not followed by '=' is ignored, and scanning resumes
    			                // right after it.
    			                if (endChar == EQUAL) {

				                    offset03 =  end+1;

                                    char startChar =  extraField1.charAt(offset03);
				                    // An '=' followed by a blank means an empty value, and the
				                    // keyword is skipped.
				                    if (startChar == BLANK) {
				                        continue;
									}
	
			                        // For __desc__ the character after '=' is the delimiter,
			                        // normally a double quote; without a closing delimiter the
			                        // value is dropped and scanning resumes after the keyword.
			                        if ( token.equalsIgnoreCase("__desc__")) {
                                        char delim =  extraField1.charAt(offset03);
                                        offset03 =  offset03 + 1;
                                        end =  extraField1.indexOf(delim, offset03);

    					                if (end ==   -1) {  
						    	            continue;
										}

                                        description =  extraField1.substring(offset03, end).trim();
                                        offset02 =  end+1;

                                    } else {
                                	
								        String keyword;

                                        // A single-quoted value is accepted only for __mime__; for
                                        // any other keyword it is skipped and scanning resumes
                                        // right after the keyword.
                                        if (startChar == SINGLEQUOTE) {
    								        if ( !token.equalsIgnoreCase("__mime__") ) {
						    		            continue;
										    }
								            offset03 =  offset03 + 1;
								            end =  extraField1.indexOf(SINGLEQUOTE, offset03);
								            if (end ==   -1) {
							    	            continue;
											}
								            keyword =  extraField1.substring(offset03, end).trim();
								            offset02 =  end + 1;
                                            // the first token other than "Content-Type" is the MIME type
                                            StringTokenizer tokenizer = new StringTokenizer(keyword, " ;");
                                            // Example: text/html; charset=UTF-8 yields text/html;
                                            // if the first remaining token has no slash, mime
                                            // keeps its earlier value.
                                            while (tokenizer.hasMoreTokens()) {
                                                String str = tokenizer.nextToken();
                                                if (str.equals("Content-Type")) {
                                                    continue;
                                                }
                                                if (str.indexOf('/') != -1) {
                                                    mime = str;
                                                }
                                                break;
                                            }
                                            continue;
                                        } else {
								            // Unquoted values run to the next blank or to the end
								            // of the text; __maxl__=7 __mime__=... gives 7.
								            end =  extraField1.indexOf(BLANK, offset03);
								            if (end ==   -1) {
								    	        end =  offset01;
											}
								            keyword =  extraField1.substring(offset03, end).trim();
								            offset02 =  end;
                                        }

								        if ( token.equalsIgnoreCase("__coll__") ) {
						    	            coll =  keyword;
							            } else if ( token.equalsIgnoreCase("__encoding__") ) {
						    	            encoding =  keyword;
                                        } else if ( token.equalsIgnoreCase("__encodingOffset__") ) {
                                            encodingOffset =  keyword;
							            } else if ( token.equalsIgnoreCase("__maxl__") ) {
						    	            maxl =  keyword;
         							    } else if ( token.equalsIgnoreCase("__mime__") ) {
    					    	            mime =  keyword;
							            } else if ( token.equalsIgnoreCase("__refType__") ) {
						    	            refType =  keyword;
    					                } else if ( token.equalsIgnoreCase("__type__") ) {
	    				       		        // The type is lower-cased so that createEntry's exact
	    				       		        // comparisons match whatever case was written.
	    				       		        type = keyword.toLowerCase();
							            } else if ( token.equalsIgnoreCase("__url__") ) {
						    	            url =  keyword;
	    					            } else if ( token.equalsIgnoreCase("__version__") ) {
						    	            entryVersion =  keyword;
	                                    } else if ( token.equalsIgnoreCase("__viewer__") ) {
	                                        viewerType =  keyword;
                                        } else if (token.equalsIgnoreCase("__nobs__") )  {
    				                        nobs = keyword;
								        }
								    }
							    }
						    }
					    } //end inner while
						
					    // An entry without __type__ becomes Unknown, which createEntry does not
					    // map, so such an entry is skipped unless it has a collection number.
					    if (type ==  null) {
							type =  "Unknown";
						}
				
					    boolean createNew =  false;
					    // Entries with a collection number share one archive entry per number; the
					    // first file creates an HTML entry if its type is html and a viewer entry
					    // otherwise, and later files reuse it.
					    if (coll !=  null)  {
                            archiveEntry = (ArchiveEntry) collections.get(coll);
                            if (archiveEntry ==  null) {
    							if (type.equalsIgnoreCase("html")) {
                                    archiveEntry =  new ArchiveHTMLEntry();
								} else {
     					            archiveEntry =  new ArchiveViewerEntry(((ArchiveResultPackage) rPkg).getTextEncoding());
     				            }
								createNew =  true;
    							collections.put(coll, archiveEntry);
    						}
					    } else {

                            // Without a collection number each zip entry gets its own entry; an
                            // unknown type returns null and the zip entry is ignored.
                            archiveEntry =  createEntry(type, name, rPkg);   
							if (archiveEntry ==  null) {
							    continue;
							} else {
                                createNew =  true;
							}

					    }

						// Only a newly created entry is added to the package and named, so a
						// collection takes the name of its first zip entry.
						if (createNew) {
                            rPkg.addEntry(archiveEntry);  
						    archiveEntry.setName(name);
						    archiveEntry.setPackage(rPkg);
                            try {
							    // Nested packages already share the parent's zip table and get no
							    // version here; other entries get the table and __version__, and a
							    // missing or non-numeric version becomes -1.
							    if (!(archiveEntry instanceof ResultPackageInterface)) {
							        archiveEntry.setZipTable(_zipTable);
							        archiveEntry.setVersion(Integer.parseInt(entryVersion));
							    }
                            }
                            catch (Exception e) {
                                archiveEntry.setVersion(-1);
                            }
					    }
						int version = ((ArchiveResultPackage) rPkg).getVersion();						

			        	// Version 1 archives keep entry descriptions in the zip comment, which
			        	// replaces any __desc__ value.
			        	if (version == 1) {
							description = zipentry.getComment();
                        }
						// In a collection each file sets the description again, null included, so
						// the last file's value is the one kept.
						archiveEntry.setDescription(description);
                        if (extraField2 !=  null) {
                            try {
                                AttributeMapInterface nv = new AttributeMap();
                                AttributeMap.parseNameValuePairs(nv, extraField2);
                                // Name-value pairs follow the same rule: each file of a collection
                                // that has a block replaces them, and a parse failure is only
                                // logged.
                                archiveEntry.setNameValuePairs(nv);

                            } catch (ParseException e) {
                                if (logger != null) {
                                    logger.warn(RB.getStringResource("ArchiveTransport.nameValueParseError.txt"), ArchiveTransport.class.getName(), e);
                                }
                            }
                        }

                        // The observation count from __nobs__ is applied only to dataset entries.
                        if (archiveEntry instanceof DatasetEntryInterface) {
                            if (nobs != null) {
                                ((ArchiveDatasetEntry)archiveEntry).setNobs(Integer.parseInt(nobs));
                            }
                        }

                        // MIME type and encoding are set only when present; a viewer without
                        // __viewer__ is an HTML viewer, and only the value text, in any case,
                        // makes it a text viewer.
                        if (archiveEntry instanceof ViewerEntryInterface) {
                            ViewerEntryInterface viewer = (ViewerEntryInterface)archiveEntry;
                            if (mime != null) {
    					        viewer.setMIMEType(mime);
    						}
                            if (encoding != null) {
                                viewer.setEncoding(encoding);
                            }
                            if (viewerType != null) {
                                if (viewerType.equalsIgnoreCase("text")) {
    							    ((ArchiveViewerEntry)archiveEntry).setViewerType(ViewerEntryInterface.TEXT_VIEWER);
                                } else {
    							    ((ArchiveViewerEntry)archiveEntry).setViewerType(ViewerEntryInterface.HTML_VIEWER);
                                }
                            } else {
    							((ArchiveViewerEntry)archiveEntry).setViewerType(ViewerEntryInterface.HTML_VIEWER);
							}
                        } else if (archiveEntry instanceof BinaryFileEntryInterface) {
                            // Binary and text entries take the MIME type only when one was read.
                            if (mime != null) {
                                ((BinaryFileEntryInterface)archiveEntry).setMIMEType(mime);
    						}
						} else if (archiveEntry instanceof TextFileEntryInterface) {
			                if (mime != null) {
							    ((TextFileEntryInterface)archiveEntry).setMIMEType(mime);
							}
                        }

					    archiveEntry.setPackage(rPkg);

					    ArchiveHTMLFile currFile;	
                      	ArchiveHTMLFile hFile;
                      	ArchiveHTMLFile cFile;
                      	ArchiveHTMLFile pFile;

                        // roles: 1 main body, 2 body, 4 contents, 5 pages, 6 frameset companion, 7 frame
    					if ((coll != null) && (archiveEntry instanceof ArchiveHTMLEntry)) {
                            // HTML files are attached only for collections; a zip entry with
                            // several role markers is added once per marker.
                            ArchiveHTMLEntry	hEntry = (ArchiveHTMLEntry) archiveEntry;
    						// A frame file becomes the main file with role 7, and any earlier main
    						// file is demoted to role 2 and kept as a companion.
    						if (frame)  {
    	                        ArchiveHTMLFile f =  new ArchiveHTMLFile();
    	                        f.setName(name);
    	                        f.setRole(7);
                                f.setZipTable(_zipTable);
    							if (url != null) {
    	                        	f.setURL(url);
                                }
    	                        if (mime != null) {
                                        f.setMIMEType(mime);
                                }
                                if (encoding != null) {
    	                            f.setEncoding(encoding);
                                }
                                currFile = (ArchiveHTMLFile) hEntry.getFile();
                                if ( currFile != null ) {
    	                            currFile.setRole(2);
    	                            hEntry.addCompanionFile(currFile);
                                }
                                hEntry.setFile(f);
    	                    }
                            if ( body ) {
                                hFile = new ArchiveHTMLFile();
                                hFile.setName(name);
                                hFile.setZipTable(_zipTable);
                                if (url != null) {
                                    hFile.setURL(url);
                                }
                                if (mime != null) {
                                    hFile.setMIMEType(mime);
                                }
                                if (encoding != null) {
                                    hFile.setEncoding(encoding);
                                }
    	                        // The first body file becomes the main file with role 1 and later
    	                        // ones are role 2 companions; body A, body B, then frame F leave F
    	                        // as main and B and A as role 2 companions.
    	                        currFile = (ArchiveHTMLFile) hEntry.getFile();
    	                        if (currFile ==  null) {
				    	            hFile.setRole(1);
    		                        hEntry.setFile(hFile);
                                } else {
    	                            hFile.setRole(2);
    	                            hEntry.addCompanionFile(hFile);
                                }
                            }
                            if ( contents ) {
                                cFile = new ArchiveHTMLFile();
                                cFile.setName(name);
                                cFile.setZipTable(_zipTable);
                                if (url != null) {
                                    cFile.setURL(url);
                                }
                                if (mime != null) {
                                    cFile.setMIMEType(mime);
                                }
                                if (encoding != null) {
                                    cFile.setEncoding(encoding);
                                }
    	                        // A contents file is always a companion, with role 4.
    	                        cFile.setRole(4);
    	                        hEntry.addCompanionFile(cFile);
                            }
                            if ( pages ) {
                                pFile = new ArchiveHTMLFile();
                                pFile.setName(name);
                                pFile.setZipTable(_zipTable);
					            if ( url != null ) {
    	                        	pFile.setURL(url);
    	                        }
                                if (mime != null) {
                                    pFile.setMIMEType(mime);
                                }
                                if (encoding != null) {
                                    pFile.setEncoding(encoding);
                                }
    	                        // A pages file is always a companion, with role 5.
    	                        pFile.setRole(5);
    	                        hEntry.addCompanionFile(pFile);
                            }
    	                    if ( companion ) {
                                hFile = new ArchiveHTMLFile();
                                hFile.setName(name);
                                hFile.setZipTable(_zipTable);
    	                        if (url != null) {
                                    hFile.setURL(url);
                                }
                                if (mime != null) {
                                    hFile.setMIMEType(mime);
                                }
                                if (encoding != null) {
                                    hFile.setEncoding(encoding);
                                }
    	                        // A frameset file is always a companion, with role 6.
    	                        hFile.setRole(6);
    	                        hEntry.addCompanionFile(hFile);
	                        }
                        }

						// The maximum line length is applied only to text file and viewer entries.
						if (maxl != null) {
							if (archiveEntry instanceof ArchiveTextFileEntry) {
                                ((ArchiveTextFileEntry)archiveEntry).setMaximumLineLength(Integer.valueOf(maxl));
  							} else if (archiveEntry instanceof ArchiveViewerEntry) {
			                    ((ArchiveViewerEntry)archiveEntry).setMaximumLineLength(Integer.valueOf(maxl));
							}
	                    }
						// The reference type is applied only to reference entries.
						if ((refType != null) && (archiveEntry instanceof ArchiveReferenceEntry)) {
                            ((ArchiveReferenceEntry)archiveEntry).setReferenceType(refType);
	                    }
                        // mark the entry read only
    					if ((archiveEntry != null) && !(archiveEntry instanceof ArchiveHTMLEntry)) {
                            // HTML entries stay writable here because later zip entries of the
                            // same collection still add files to them; they are locked after the
                            // loop.
                            archiveEntry.setIsReadOnly(true);
                        }
					} // end else (not metadata file)
                }
                //Iterate through collectionsHashtable
				EntryInterface e;
	            // Once all zip entries are read, every HTML collection is locked along with its
	            // main file and each companion.
	            Enumeration enumeration = collections.keys();
				ArchiveHTMLEntry hEntry;
        		ArchiveHTMLFile hFile;
                int f;
                HTMLFileInterface[]  files;
	            while (enumeration.hasMoreElements()) {
	                String key = (String) enumeration.nextElement();
	                e = (EntryInterface)collections.get(key);
				
    			    if (e instanceof HTMLEntryInterface) {
                        hEntry = (ArchiveHTMLEntry)collections.get(key);
			            hEntry.setIsReadOnly(true);

        				hFile = (ArchiveHTMLFile) hEntry.getFile();
        				if (hFile != null) {
        					hFile.setIsReadOnly(true);
        				}
        				files = hEntry.getCompanionFiles();
                        for (f = 0; f < files.length; f++) {
                            hFile = (ArchiveHTMLFile)files[f];
                            hFile.setIsReadOnly(true);
                        }
                    }
                }

				// Only the top-level package is marked read only; nested packages come through
				// here with nested true.
				if ( ! nested ) { //top-level package
                    ((ArchiveResultPackage)rPkg).setIsReadOnly(true);
 				}
		    } catch (RemoteException e) {
                // Remote and I/O failures anywhere in the read surface as a TransportException.
                throw new TransportException(e, RB.getStringResource("ArchiveTransport.error.ex.txt"));
		    } catch (IOException e) {
                throw new TransportException(e, RB.getStringResource("ArchiveTransport.error.ex.txt"));
		    } 
		
		    // The zip table is closed once reading has finished.
		    if (_zipTable != null) {
			    _zipTable.close();
            }
	    }

	/**
	 *  An ArchiveEntry instance is generated, depending on the type of the current
	 *  zip entry, and returned.
	 *
	 *@param  type  String value describing the type
	 *@param  name The name of the file
	 *@param  rPkg the result package object
	 *@return    instance
	 *@exception  TransportException for any serious errors
	 */
	private ArchiveEntry createEntry(String type, String name, ResultPackageInterface rPkg)
                             throws TransportException
                                   ,RemoteException
    {
        // Maps a lower-case type keyword to a new entry; any other value, Unknown included,
        // returns null and the caller skips the zip entry.
        int index;
		EntryInterface entry = null;
        // library member kinds: 2 catalog, 3 mddb, 4 fdb, 5 view
        if (type.equals("binfile"))  {
			entry =  new ArchiveBinaryFileEntry();
		} else if (type.equals("catalog"))  {
            entry =  new ArchiveLibraryMemberEntry(2);
		} else if (type.equals("dataset"))  {
            // Dataset names lose everything from the first dot, so sales.data becomes sales; a
            // name that starts with a dot is kept whole.
            index = name.indexOf('.');
            if (index > 0) {
            	name = name.substring(0,index);
             }
			entry =  new ArchiveDatasetEntry(name);
		} else if (type.equals("fdb"))  {
            entry =  new ArchiveLibraryMemberEntry(4);
		} else if (type.equals("html"))  {
	        entry =  new ArchiveHTMLEntry();
		} else if (type.equals("mddb"))  {
		    entry =  new ArchiveLibraryMemberEntry(3);
		} else if (type.equals("package"))  {
		    ResultPackageInterface pkg = null;

            try {
                // A nested package is created with nested true and given the parent's zip table,
                // from which its bytes are read later.
                pkg =  new ArchiveResultPackage(this, name, _extractionDirectory, true);
                ((ArchiveResultPackage)pkg).setZipTable( ((ArchiveResultPackage)rPkg).getZipTable() );
                entry =  pkg;
            } catch (IOException e) {
				throw new TransportException(e, RB.getStringResource("ArchiveTransport.error.ex.txt"));
            }
		} else if (type.equals("referen"))  {
            entry =  new ArchiveReferenceEntry(getLogger());
		} else if (type.equals("txtfile"))  {
        	entry =  new ArchiveTextFileEntry(((ArchiveResultPackage) rPkg).getTextEncoding());
		} else if (type.equals("view"))  {
            entry =  new ArchiveLibraryMemberEntry(5);
		} else if (type.equals("viewer"))  {
            entry =  new ArchiveViewerEntry(((ArchiveResultPackage) rPkg).getTextEncoding());
		}
        return (ArchiveEntry) entry;
    }


	private void getMetaData(ArchiveZipTable zipTable, ResultPackageInterface pkg)
                             throws TransportException
    {
        // Reads the binary payload of PackageMetaData in the order createZipPackage writes it; the
        // key variable only names the field being read.
        DataInputStream dis = null;

        try {
            dis = new DataInputStream(zipTable.getInputStream("PackageMetaData"));

            String key  = "VERSION";
            int version = dis.readInt();
            // Archives above version 2 are rejected as incompatible.
            if (version > 2) {
                throw new TransportException(RB.getStringResource("ArchiveCommon.pkgCompat.ex.txt"));
            }
            // The text encoding depends on whether the version is above 1 and is stored on the
            // package for every later string decode.
            String textEncoding = Encoding.determineEncoding(version > 1);

            ((ArchiveResultPackage)pkg).setTextEncoding(textEncoding);

            ((ArchiveResultPackage)pkg).setVersion(version);

            key = "CREATE DATETIME";
            // Creation and expiration times are read as DateUtil datetimes against GMT.
            double d = dis.readDouble();

			((ArchiveResultPackage)pkg).setCreationDateTime(DateUtil.SASDateTimeToJavaDate(d,_gmtTimeZone));

            key = "EXPIRATION DATETIME";
            d = dis.readDouble();
            ((ArchiveResultPackage)pkg).setExpirationDateTime(DateUtil.SASDateTimeToJavaDate(d,_gmtTimeZone));

            // The abstract is a byte run preceded by its length; length 0 gives an empty abstract.
            byte[] bytes = new byte[dis.readInt()];
            dis.readFully(bytes);

            key = "ABSTRACT";
            String value = new String(bytes, ((ArchiveResultPackage)pkg).getTextEncoding());
            pkg.setAbstract(value);

            key = "PATH IDENTIFIER";
            // The path identifier byte is turned into a label: single-digit values 0 to 4 have
            // names, and any other value is reported as unknown.
            value = dis.readByte() + "";

            key = "PATH IDENTIFIER STRING";
            switch (value.charAt(0)) {
                case '0':
                    value = "No path information";
                    break;
                case '1':
                    value = "Physical file path";
                    break;
                case '2':
                    value = "FTP URL";
                    break;
                case '3':
                    value = "HTTP URL";
                    break;
                case '4':
                    value = "LDAP URL";
                    break;
                default:
                    value = "Unknown path identifier: " + value;
            }

            // createZipPackage stops after the path identifier, so for its archives this readInt
            // reaches end of stream and the read ends there.
            int len = dis.readInt();
            bytes = new byte[len];
            dis.readFully(bytes);

            key = "PATH";
            value = new String(bytes, ((ArchiveResultPackage)pkg).getTextEncoding());

            //skip over type records
            int count = dis.readInt();
            key = "SAS LOGICAL NAME ";
            // Type records are read only to be skipped; each is a byte run preceded by its length.
            for (int i = 0; i < count; i++) {
                bytes = new byte[dis.readInt()];
                dis.readFully(bytes);
            }

        } catch (EOFException e) {  // metadata ends early; ignore
        } catch (java.io.IOException e) {
            // Other I/O failures, unlike an early end of stream, become a TransportException.
            throw new TransportException(e, RB.getStringResource("ArchiveTransport.error.ex.txt"));
        } finally {
            if (dis != null) {
                try {
                    dis.close();
                    dis = null;
                } catch (IOException _ex) {
                }
            }
        }
    } //getMetadata


    /**
     * Finds where the package's archive lives and opens it: FILE reads a local path or downloads
     * through a logical server, HTTP downloads over WebDAV, and every other protocol is treated as
     * FTP.
     */
    private ResultPackageInterface getServiceObject() throws TransportException {
        ResultPackageInterface rpkg = null;
        String filename = null;
        LoggerInterface logger = getLogger();

        try {
            // URL is read as a String for FILE and as a URL object otherwise; DOMAIN names the
            // credential domain used for remote access.
            Map m = PackageUtil.getDirectoryURL(_packageSmartObject);
            String p = (String)m.get("PROTOCOL");
            if (p.equals("FILE")) {
                filename = (String)m.get("URL") ;
                if (logger != null) {
                    logger.info(Message.format(RB.getResources(), "ArchiveTransport.archiveInfo.txt", filename), ArchiveTransport.class.getName());
                }
                rpkg = getPackage(filename, _packageSmartObject.getContentDestination().getDirectory());
            } else if (p.equals("HTTP")) {
                rpkg = getHttpPackage((URL)m.get("URL"), (String)m.get("DOMAIN"));
            } else {
                rpkg = getFtpPackage((URL)m.get("URL"), (String)m.get("DOMAIN"));
            }
        } catch (ServiceException e) {
            throw new TransportException(e, RB.getStringResource("ArchiveTransport.svcObjErr.ex.txt"));
        } catch (RemoteException e) {
            throw new TransportException(e, RB.getStringResource("ArchiveTransport.svcObjErr.ex.txt"));
        }
        return rpkg;
    }


    private ResultPackageInterface getPackage(final String                filename,
                                              final DirectoryInterface dir) 
                                              throws TransportException
    {
        // Opens the archive in place when the path exists locally, and otherwise downloads it
        // through the directory's logical server into a temp file.
        ResultPackageInterface rpkg = null;
        boolean exists = false;
        File file = null;
        File streamedFile = null;
        LoggerInterface logger = getLogger();

        try {
          file = new File(filename);
          // A failure while checking the path is logged and treated as the file not existing.
          exists = file.exists();
        } catch(Throwable t) {
          if (logger != null) {
            logger.warn(RB.getStringResource("ArchiveTransport.localErr.txt"), ArchiveTransport.class.getName(), t);
          }
        }

        if (exists) {
            if (logger != null) {
                logger.info(Message.format(RB.getResources(), "ArchiveTransport.localArchive.txt", filename), ArchiveTransport.class.getName());
            }
            try  {
                // The last argument is false for a file opened in place, and true for each
                // downloaded temp copy in this class.
                rpkg = new ArchiveResultPackage(this, file.getCanonicalPath(), null, _packageSmartObject, false);
            } catch (RemoteException e) {
                throw new TransportException(e, RB.getStringResource("ArchiveTransport.error.ex.txt"));
            } catch (IOException e) {
                throw new TransportException(e, RB.getStringResource("ArchiveTransport.error.ex.txt"));
            }
        } else {
            if (logger != null) {
                logger.info(Message.format(RB.getResources(), "ArchiveTransport.remoteArchive.txt", filename), ArchiveTransport.class.getName());
            }

            // The file is not local: download the .spk to a temp file
            // through the logical IOM server of the directory
            LogicalServerInterface logicalServer = null;
            ServerInterface currentServer = null;
            boolean foundIOM = false;

            //
            // Loop through the services for this server and check for
            // service types of 'Logical IOM Server' so we can get
            // to the FileService
            //
            try {
                List servers = dir.getServers();
                Iterator serverIt = servers.iterator();

                // Takes the first server whose service types include the logical server type.
                while (serverIt.hasNext()) {
                    currentServer = (ServerInterface)serverIt.next();
                    Iterator typeIt = currentServer.getServiceTypes().iterator();
                    while (typeIt.hasNext()) {
                        String type = (String)typeIt.next();
                        if (type.equals("Logical IOM Server")) {
                            foundIOM = true;
                            break;
                        }
                    }
                    if (foundIOM) {
                        logicalServer = (LogicalServerInterface)currentServer;
                        break;
                    }
                }
            } catch (Throwable t) {
                throw new TransportException(t, RB.getStringResource("ArchiveCommon.metadata.ex.txt"));
            }

            // With no logical server the remote archive cannot be reached.
            if (logicalServer == null) {
                throw new TransportException(RB.getStringResource("ArchiveTransport.noServer.ex.txt"));
            }

            // The directory path is handed to downloadWithIOM as the file name on the server side.
            streamedFile = downloadWithIOM(filename, logicalServer);

            try  {
                rpkg = new ArchiveResultPackage(this, streamedFile.getCanonicalPath(), null, _packageSmartObject, true);
            } catch (RemoteException e) {
                throw new TransportException(e, RB.getStringResource("ArchiveTransport.error.ex.txt"));
            } catch (IOException e) {
                throw new TransportException(e, RB.getStringResource("ArchiveTransport.error.ex.txt"));
            }
        }
        return rpkg;
    } 


    private ResultPackageInterface getHttpPackage(URL u, String domain)
                                                 throws TransportException
    {
        // Downloads the directory URL plus the package name and .spk over WebDAV into a temp file
        // and opens it, trying each identity of the domain in turn.
        LoggerInterface logger = getLogger();
        InputStream stream = null;
        FileOutputStream fos = null;
        File streamedFile = null;
        DAVResourceInterface r = null;
        String user = null;
        String password = null;
        ResultPackageInterface rpkg = null;
        Iterator itor = null;

        try {
             StringBuffer buf = new StringBuffer();
             buf.append(_packageSmartObject.getName());
             buf.append(".spk");
             URL u2 = new URL(URIUtil.addSegment(u.toExternalForm(), buf.toString()));

            // Credentials are looked up only when both a domain and a user context exist;
            // otherwise the request carries no user.
            if (domain != null && _userContext != null) {
                final String dom = domain;
                final UserContextInterface userContext = _userContext;
                PrivilegedExceptionAction action = new PrivilegedExceptionAction() {
                    public Object run() throws Exception {
                        return userContext.getIdentitiesByDomain(dom, true, "");
                    }
                };
                java.util.List ilist = null;
                try {
                    ilist = (java.util.List)AccessController.doPrivileged(action);
                } catch (PrivilegedActionException pae) {
                    Throwable t = pae.getCause();
                    throw t;
                }
                itor = ilist.iterator();
                if (itor.hasNext()) {
                    UserIdentityInterface identity = (UserIdentityInterface)itor.next();
                    user = (String)identity.getPrincipal();
                    password = (String)identity.getCredential();
                }
            }
            boolean done = false;
            // A DAVException moves on to the next identity and retries; any other error, or
            // running out of identities, ends in a TransportException.
            while (!done) {
                try {
                    r = new DAVResource(u2.toString(), user, password, logger);
                    stream = r.getContentsInputStream();
                    // Each attempt creates its own temp file.
                    streamedFile = File.createTempFile(newName(), ".spk");
                    fos = new FileOutputStream(streamedFile);
                    BufferedOutputStream bos = new BufferedOutputStream(fos);

                    byte[] b = new byte[4096];
                    int read;

                    while ( (read = stream.read(b)) != -1 ) {
                        bos.write(b, 0, read);
                    }
                    bos.flush();
                    fos.close();
                    fos = null;
                    stream.close();
                    stream = null;
                    bos.close();
                    r.close();
                    done = true;
                } catch (DAVException e) {
                    if ( itor != null && itor.hasNext() ) {
                        if (logger != null) {
                            logger.info(Message.format(RB.getResources(), "ArchiveTransport.httpRetry.fmt.txt", u2.toString(), e.getMessage()), ArchiveTransport.class.getName());
                        }
                        UserIdentityInterface identity = (UserIdentityInterface)itor.next();
                        user = (String)identity.getPrincipal();
                        password = (String)identity.getCredential();
                    } else { //no more try
                        done = true;
                        throw e;
                    }
                }
                finally {
                  // Streams left open by a failed attempt are closed before the next attempt.
                  if (fos != null) {
                    fos.close();
                    fos = null;
                  }
                  if (stream != null) {
                    stream.close();
                    stream = null;
                   }
               }
            }
        } catch(Throwable t) {
            throw new TransportException(t, RB.getStringResource("ArchiveTransport.downloadErr.ex.txt"));
        }
        try  {
            // The temp copy is opened with the package object attached and the downloaded flag
            // set.
            rpkg = new ArchiveResultPackage(this, streamedFile.getCanonicalPath(),
                                                    null, _packageSmartObject, true);
        } catch (RemoteException e) {
            throw new TransportException(e, RB.getStringResource("ArchiveTransport.error.ex.txt"));
        } catch (IOException e) {
            throw new TransportException(e, RB.getStringResource("ArchiveTransport.error.ex.txt"));
        }

        return rpkg;
    }


    private ResultPackageInterface getFtpPackage(URL u, String domain)
                                                throws TransportException
    {
        // Downloads the package archive from an FTP URL through the JDK URL handler, retrying with
        // each identity of the domain.
        InputStream stream = null;
        FileOutputStream fos = null;
        File streamedFile = null;
        ResultPackageInterface rpkg = null;
        String user=null;
        String pw=null;
        Iterator itor = null;
        String urlStr = null;

        // Identities are looked up only when both a domain and a user context exist; any failure
        // in the lookup ends the download.
        if (domain != null && _userContext != null) {
            try  {
                final String dom = domain;
                final UserContextInterface userContext = _userContext;
                PrivilegedExceptionAction action = new PrivilegedExceptionAction() {
                    public Object run() throws Exception {
                        return userContext.getIdentitiesByDomain(dom, true, "");
                    }
                };
                java.util.List ilist = null;
                try {
                    ilist = (java.util.List)AccessController.doPrivileged(action);
                } catch (PrivilegedActionException pae) {
                    Throwable t = pae.getCause();
                    throw t;
                }   

                itor = ilist.iterator();
                if (itor.hasNext()) {
                    UserIdentityInterface identity = (UserIdentityInterface)itor.next();
                    user = (String)identity.getPrincipal();
                    pw = (String)identity.getCredential();
                }
            } catch (Throwable t) {
                throw new TransportException(t, RB.getStringResource("ArchiveTransport.downloadErr.ex.txt"));
            }
        }
        //Escape the leading slash of the path
        boolean done;
        try {
            String path = u.getPath();
            // A leading slash is sent as %2F so that the FTP path starts at the server root
            // instead of the login directory; /pub/pkgs becomes /%2Fpub/pkgs.
            if (path.startsWith("/")) {
                StringBuffer buf = new StringBuffer();
                buf.append("/%2F");
                buf.append(path.substring(1));
                path = buf.toString();
                u = new URL("ftp", u.getHost(), u.getPort(), path);
            }
            // The archive name is the package name plus .spk, appended as a segment.
            urlStr = URIUtil.addSegment(u.toExternalForm(), _packageSmartObject.getName() + ".spk");

            done = false;
        } catch (Throwable t) {
            throw new TransportException(t, RB.getStringResource("ArchiveTransport.downloadErr.ex.txt"));
        }

        while (!done) {
            BufferedOutputStream bos = null;
            try {
                u = new URL(urlStr);
                if ( user != null ) {
                    String s = u.toString();
                    int pos=s.indexOf("://");
                    if (pos > 0) {
                        StringBuffer buf = new StringBuffer();
                        buf.append(s.substring(0, pos+3));
                        buf.append(user);
                        buf.append(":");
                        buf.append(pw);
                        buf.append("@");
                        buf.append(s.substring(pos+3));
                        u = new URL(buf.toString());
                    }
                }
                URLConnection connection = u.openConnection();
                connection.connect();
                stream = connection.getInputStream();
                streamedFile = File.createTempFile(newName(), ".spk");
                fos = new FileOutputStream(streamedFile);
                bos = new BufferedOutputStream(fos);

                byte[] b = new byte[4096];
                int read;

                while ( (read = stream.read(b)) != -1 ) {
                    bos.write(b, 0, read);
                }

                bos.flush();
                fos.close();
                stream.close();
                stream = null;
                bos.close();
                bos = null;
                done = true;
            } catch (Throwable t) {
                if ( itor != null && itor.hasNext() ) {
                    LoggerInterface logger = getLogger();
                    if (logger != null) {
                        logger.info(Message.format(RB.getResources(), "ArchiveTransport.ftpRetry.fmt.txt", urlStr, t.getMessage()), ArchiveTransport.class.getName());
                    }
                    UserIdentityInterface identity = (UserIdentityInterface)itor.next();
                    user = (String)identity.getPrincipal();
                    pw = (String)identity.getCredential();
                } else { //no more try
                    done = true;
                    throw new TransportException(t, RB.getStringResource("ArchiveTransport.downloadErr.ex.txt"));
                   
                }
            } finally {
              // Streams still open after a failed attempt are closed, and close errors are
              // ignored.
              if (stream != null) {
                 try { stream.close(); } catch (Exception e) {}
                 stream = null;
              }
              if (bos != null) {
                 try { bos.close(); } catch (Exception e) {}
                 bos = null;
              }
            }
        }

        try  {
            rpkg = new ArchiveResultPackage(this, streamedFile.getCanonicalPath(), null, _packageSmartObject, true);
        } catch (RemoteException e) {
            throw new TransportException(e, RB.getStringResource("ArchiveTransport.error.ex.txt"));
        } catch (IOException e) {
            throw new TransportException(e, RB.getStringResource("ArchiveTransport.error.ex.txt"));
        }

        return rpkg;
    }



    /**
     * Returns s plus the decimal Adler32 checksum of a new VM identifier's string form, so s
     * followed by up to ten digits, since the checksum is an unsigned 32-bit value; used for temp
     * and upload names.
     */
    private String newName() {
        VMID vmid = new VMID();
        String v = vmid.toString();
        byte[] b  = v.getBytes();
        Adler32 adler = new Adler32();
        adler.update(b);
        StringBuffer buf = new StringBuffer();
        buf.append("s");
        buf.append(adler.getValue());
        return buf.toString();
    }

    private File downloadWithIOM(String archiveName, LogicalServerInterface server)
                                 throws TransportException
    {
        // Copies a file reachable through the logical server's file service into a local temp file
        // and returns that file.
        File streamedFile = null;
        ConnectionInterface connection = null;
        IFileService fileService = null;
		LoggerInterface logger = getLogger();

        //
        // Create the FileService object for the workspace server.
        //
        try {
            //
			// Get the privileged user name used by PlatformConnectionFactory
			//
			SessionContextInterface sc = getSessionContext();
            String longLivedUser = null;
			if (sc != null) {
    			// The privileged user name comes from the same session attribute that
    			// publishToServer reads.
    			longLivedUser = (String)sc.getAttribute("com.ralnoro.services.connection.platform.privilegedUserNameKey");
				if (longLivedUser != null && logger != null && logger.isDebugEnabled(ArchiveResultPackage.class.getName())) {
					logger.debug(RB.getStringResource("ArchiveCommon.privUser.txt"), ArchiveResultPackage.class.getName());
				}
			}
            PlatformConnectionFactoryConfiguration config = new PlatformConnectionFactoryConfiguration(server, longLivedUser);
            PlatformConnectionFactoryInterface cxf = PlatformConnectionFactoryManager.getPlatformConnectionFactory(config);
            // The connection is made for the package's user context captured by the constructor.
            connection = cxf.getConnection(_userContext);
            org.omg.CORBA.Object obj = connection.getObject();
            IWorkspace iWorkspace = IWorkspaceHelper.narrow(obj);
            fileService = iWorkspace.FileService();
        }
        catch (Throwable t) {                   
            // A failure while connecting closes any connection already made before the error is
            // reported.
            if (connection != null) {
                connection.close();
            }
            throw new TransportException(t, RB.getStringResource("ArchiveTransport.connectErr.ex.txt"));
        }
            
        try {    
            StringHolder stringHolder = new StringHolder();
            IFileref fileref = null;
            String requestedName = "";
            // The archive is addressed on the server side as a disk file with the given name.
            String accessMethod = "DISK";
            String externalFile = archiveName;
            String hostOptions = "";
            fileref = fileService.AssignFileref(requestedName, accessMethod, externalFile,
                                                hostOptions, stringHolder);
           
            StreamOpenMode readmode = StreamOpenMode.StreamOpenModeForReading;
            IBinaryStream bs = null;
            bs = fileref.OpenBinaryStream(readmode);
        
            FileOutputStream fos = null;
            streamedFile = File.createTempFile(newName(), ".spk");
            fos = new FileOutputStream(streamedFile);
            BufferedOutputStream bos = new BufferedOutputStream(fos);

            OctetSeqHolder binIn = new OctetSeqHolder();
            bs.Read(4096, binIn);
            byte[] buffer = binIn.value;

            // Reads 4096-byte chunks until the service returns an empty array, writing each byte
            // through the buffered stream.
            while (buffer.length > 0) {
                for (int i = 0; i < buffer.length; i++) {
                    bos.write(buffer[i]);
                }
                bs.Read(4096, binIn);
                buffer = binIn.value;
            }
            bos.flush();
            fos.close();
            bs.Close();
            bos.close();
            // Failures to deassign or close after a complete download are only logged, and the
            // file is still returned.
            try {
                fileService.DeassignFileref(stringHolder.value);
                connection.close();
                connection = null;
            }
            catch (Throwable t) {
                if (logger != null) {
                    logger.warn(Message.format(RB.getResources(), "ArchiveTransport.closeErr.txt", archiveName), ArchiveTransport.class.getName());
                }
			}
        }
        catch (Throwable t) {
            // Any failure during the transfer closes the connection and deletes the partial temp
            // file.
            if (connection != null) {
                connection.close();
            }
            if (streamedFile != null) {
                streamedFile.delete();
                streamedFile =    null;
            }
            throw new TransportException(t, RB.getStringResource("ArchiveTransport.downloadErr.ex.txt"));
        }
        return streamedFile;           
    }
    
    private ResultPackageInterface getDavPackage() throws TransportException {
        // Copies the WebDAV resource's contents to a temp file and opens it, keeping the resource
        // with the package.
        File f = null;
        BufferedOutputStream bos = null;
        BufferedInputStream bis = null;
        ResultPackageInterface rpkg = null;

        try {
          f = File.createTempFile(newName(), ".spk");
          bos = new BufferedOutputStream(new FileOutputStream(f));
          byte[] buffer = new byte[4096];
          bis = new BufferedInputStream(_davResource.getContents());

          int read;
          // Copies while read returns a positive count.
          while ( (read = bis.read(buffer)) > 0 ) {
            bos.write(buffer, 0, read);
          }
          bos.flush();
          bos.close();
          bos = null;
          bis.close();
          bis = null;
        } catch (IOException e) {
          try {
            if (bos != null) {
              bos.close();
            }
            if (bis != null) {
              bis.close();
            }
          } catch (Throwable t) {
            // ignore
          }
          // A failed copy closes both streams and deletes the partial temp file.
          if (f != null) {
            f.delete();
          }
          throw new TransportException(e, RB.getStringResource("ArchiveTransport.davErr.ex.txt"));
        } catch (DAVException e) {
          try {
            if (bos != null) {
              bos.close();
            }
            if (bis != null) {
              bis.close();
            }
          } catch (Throwable t) {
            // ignore
          }
          if (f != null) {
            f.delete();
          }
          throw new TransportException(e, RB.getStringResource("ArchiveTransport.davErr.ex.txt"));
        }
        try {
         // The package is opened on the temp copy with the WebDAV resource attached; if that
         // fails, the copy is deleted.
         rpkg = new ArchiveResultPackage(this, f.getCanonicalPath(), null, _davResource);
        } catch (IOException e) {
            if (f != null) {
                f.delete();
                f = null;
            }
            throw new TransportException(e, RB.getStringResource("ArchiveTransport.error.ex.txt"));
        }

        return rpkg;
    }


    private ResultPackageInterface replicatePackage() throws TransportException {
        // Copies the constructor stream to a temp file once and opens a package on that copy;
        // later calls skip the copy and reopen the same file.
        FileOutputStream fos = null;
        ResultPackageInterface rpkg = null;

        if (_replicatedFile == null) {
            try {
                _replicatedFile = File.createTempFile(newName(), ".spk");
                // The replica is removed when the JVM exits.
                _replicatedFile.deleteOnExit();
                fos = new FileOutputStream(_replicatedFile);

                byte[] buffer = new byte[4096];
                int read;
                while ( (read = _inputStream.read(buffer)) > 0 ) {
                    fos.write(buffer, 0, read);
                }
                fos.flush();
                fos.close();
                fos = null;
                _inputStream.close();
                // Clearing the stream marks the copy as done, since a stream can be read only
                // once.
                _inputStream = null;
            }
            catch (IOException e) {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (Throwable t) {
                        // ignore
                    }
                    fos = null;
                }
                if (_inputStream != null) {
                    try {
                        _inputStream.close();
                    } catch (Throwable t) {
                        // ignore
                    }
                    _inputStream = null;
                }
                // A failed copy deletes the partial replica and clears the field.
                if (_replicatedFile != null) {
                    _replicatedFile.delete();
                    _replicatedFile = null;
                }
                throw new TransportException(e, RB.getStringResource("ArchiveTransport.repErr.ex.txt"));
            } finally {
                // Closes whatever the success path or the catch did not already close.
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (Throwable t) {
                        // ignore
                    }
                    fos = null;
                }
                if (_inputStream != null) {
                    try {
                        _inputStream.close();
                    } catch (Throwable t) {
                        // ignore
                    }
                    _inputStream = null;
                }
            }
        }

        try  {
            // Both branches flag the package as replicated; the extraction directory is passed
            // only when one is set.
            if (_extractionDirectory ==  null) {
                rpkg = new ArchiveResultPackage(this, _replicatedFile.getCanonicalPath());
                ((ArchiveResultPackage) rpkg).setReplicated(true);
            } else {
                rpkg = new ArchiveResultPackage(this, _replicatedFile.getCanonicalPath(),
                                    _extractionDirectory, false);
                ((ArchiveResultPackage) rpkg).setReplicated(true);
            }


        } catch (IOException e) {
            // If the package cannot be opened, the replica is deleted and the field cleared before
            // the error is reported.
            if (_replicatedFile != null) {
                _replicatedFile.delete();
                _replicatedFile = null;
            }
            throw new TransportException(e, RB.getStringResource("ArchiveTransport.error.ex.txt"));
        }

        return rpkg;
    }
}
