/*
 * Models a remotely exported description of a job to run on a server, holding its server type,
 * result type, source file location, named streams, parameters and result hints. An instance is
 * built in one of two ways: directly from a server type and a result type, or by walking a
 * repository classifier map to gather the same settings. The `_howCreated` mode controls which
 * setters may still change the object. Every public method first checks the destroyed flag.
 * `execute` hands the configured object to a new `Execution`, along with the logical server, a
 * session id or another connection object.
 */
package com.ralnoro.services.storedprocess;

import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.entities.AttributeSetException;
import com.ralnoro.entities.RemoteEntity;
import com.ralnoro.metadata.remote.ArchiveFile;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.ContentLocation;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.File;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdOMIUtil;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Report;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.Stream;
import com.ralnoro.metadata.remote.entities.MdOMAEntityUtility;
import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.information.Factory;
import com.ralnoro.services.information.metadata.HttpServerInterface;
import com.ralnoro.services.information.metadata.LogicalServerInterface;
import com.ralnoro.services.information.metadata.OMRHttpServer;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.util.Names;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Per-instance state is read and written without synchronization, except the execution counter and
 * the class-wide id counter.
 */
final class StoredProcess extends RemoteEntity implements StoredProcessInterface {

	/**
	 * The stored process is created manually.
	 */
	static final int CREATED_BY_USER = 0;

	/**
	 * The stored process is retrieved and created from an OMR object.
	 */
	static final int CREATED_FROM_METADATA = 1;

	/**
	 * setResultType has been invoked on this stored process.
	 */
	static final int CREATED_FROM_METADATA_BUT_SETTYPE_INVOKED = 2;

	/**
	 * `setParameterValue` places this character between the elements of an array value when it
	 * joins them into one string.
	 */
	static final char PARM_SEPARATOR = 31; // unit separator

	/**
	 * Holds hints that match `_resultType`. They come from the metadata constructor or as a clone
	 * from `setResultHints`, and `setResultType` clears them to null.
	 */
	ResultHints _resultHints;
	StoredProcessService _service;
	SessionContextInterface _sessionContext;
	UserContextInterface _userContext;
	String _privilegedUser;
	LoggerInterface _logger;
	com.ralnoro.services.storedprocess.metadata.StoredProcessInterface _storedProcessSmartObject;

	/**
	 * Per-instance id taken from `getNextId`; it appears only in the log messages built in this
	 * class.
	 */
	String _seqNum;

	/**
	 * How this instance was created; one of the CREATED_* values.
	 */
	private int _howCreated;
	/**
	 * Set by the user constructor after validation, or derived in the metadata constructor from
	 * the class identifier of the first logical server.
	 */
	private int _serverType;
	private String _description;
	/**
	 * Starts as an empty string, so `getDirectory` returns "" rather than null until a directory
	 * is set.
	 */
	private String _directory = "";  
	private String _name;
	private String _fileName;
	private int _resultType;
	// maps the normalized stream name to its StreamDefinition (input/output, multi-pass)
	HashMap _streams;

	/**
	 * Assigned only by the metadata constructor, so it stays null for user-created instances.
	 * `execute` passes it to `Execution` when no connection is given.
	 */
	private LogicalServerInterface _smartObjectLogicalServer;
	/**
	 * Once true it is never reset, so `checkIfDestroyed` rejects every later call on this
	 * instance.
	 */
	private boolean _alreadyDestroyed;

	/**
	 * Counts calls to `execute`, including calls that later fail their checks. The current value
	 * goes to each new `Execution`.
	 */
	private int _executionCount;
	synchronized void incrementExecutionCount()
	{
	    _executionCount++;
	}

	/**
	 * Class-wide counter guarded by the class lock; the first call to `getNextId` returns "1", the
	 * second "2", and so on.
	 */
	private static int _instanceCount;
	static synchronized String getNextId()
	{
	    _instanceCount++;
	    return Integer.toString(_instanceCount);
	}


	/**
	 * Creates a new StoredProcess
	 */
	private StoredProcess(int howCreated, SessionContextInterface sessionContext, StoredProcessService service) throws RemoteException
	{
		// Passes 0 and the client and server socket factories for this class to the superclass.
		// The `Class` object is loaded once and cached in `storedProcessClass`.
		super(0,
			SSLRMISocketFactories.getInstance().getRMIClientSocketFactoryForClass(
				storedProcessClass == null ? (storedProcessClass = loadClass("com.ralnoro.services.storedprocess.StoredProcess")) : storedProcessClass),
			SSLRMISocketFactories.getInstance().getRMIServerSocketFactoryForClass(
				storedProcessClass == null ? (storedProcessClass = loadClass("com.ralnoro.services.storedprocess.StoredProcess")) : storedProcessClass));
				
		// The public constructors pass `CREATED_BY_USER` here; the metadata constructor changes
		// the mode only after all its setters have run.
		this._howCreated = howCreated;
		_sessionContext = sessionContext;
		_service = service;
        _seqNum = getNextId();

		// With no session context `_userContext` stays null, and `execute` then refuses to create
		// an alert.
		if (_sessionContext != null)
			_userContext = _sessionContext.getUserContext();

		// A `RemoteException` from the logging service is ignored, leaving `_logger` null so that
		// the session-context fallback below gets its turn.
		if (_service != null) {
			LoggingServiceInterface ls = _service.getLoggingService();
			if (ls != null)
				try {
					_logger = ls.getLogger((storedProcessClass == null ? (storedProcessClass = loadClass("com.ralnoro.services.storedprocess.StoredProcess")): storedProcessClass).getName(), _sessionContext);
				}
				catch (RemoteException e) {}
		}

		/**
		 * Couldn't get a logger from the LoggingService so have the
		 * SessionContext provide it ... if it can't it will be null.
		 */
		if (_logger == null && _sessionContext != null)
			_logger = _sessionContext.getLogger();
	}
	/**
	 * Creates a new StoredProcess with default values set
	 */
	StoredProcess(SessionContextInterface sessionContext, int serverType, int resultType, StoredProcessService service) throws IllegalArgumentException, RemoteException
	{
		// Runs the shared setup first, so `_logger` is ready before any validation message is
		// logged.
		this(CREATED_BY_USER, sessionContext, service);
		// Only server types SERVER_TYPE_STOREDPROCESS and SERVER_TYPE_WORKSPACE exist. A bad value
		// surfaces as IllegalStateException through the helper.
		if ((serverType != SERVER_TYPE_STOREDPROCESS) && (serverType != SERVER_TYPE_WORKSPACE))
		{
		    String msg = Message.format(RB.getResources(), "SP.illSrvrVal.ex.fmt.txt", Integer.toString(serverType));
		    logMessageAndThrowIllegalStateException(msg);
		}
		// Rejects result types that this server type does not support;
		// `validateServerAndResultTypes` returns null when the pair is allowed.
		String invalid = validateServerAndResultTypes(serverType, resultType);
		if (invalid != null)
		    logMessageAndThrowIllegalStateException(invalid);
		_serverType = serverType;
		_resultType = resultType;

		// Only server type SERVER_TYPE_STOREDPROCESS gets a stream map. For other server types
		// _streams stays null, and the stream methods reject them before touching it.
		if (_serverType == SERVER_TYPE_STOREDPROCESS)
			_streams = new HashMap();

		// Debug logging is optional here and throughout the class; every use checks `_logger` for
		// null first.
		if (_logger != null && _logger.isDebugEnabled())
		{
		    String msg = Message.format(RB.getResources(), "SP.manCrtd.fmt.txt", Integer.toString(_serverType), Integer.toString(_resultType), _seqNum);
		    _logger.debug(msg);
        }
	}

	/**
	 * Creates a new StoredProcess using an OMR smart object.
	 */
	StoredProcess(SessionContextInterface sessionContext, com.ralnoro.services.storedprocess.metadata.StoredProcessInterface storedProcessSmartObject, StoredProcessService service)
		throws InitializationException, TransportException, RemoteException {

		// starts as user-created so the setters below are allowed; marked as metadata-created at the end
		this(CREATED_BY_USER, sessionContext, service);
		// The smart object is kept so the repository can be attached to the logical server
		// converted below.
		_storedProcessSmartObject = storedProcessSmartObject;

		ClassifierMap classifierMap = (ClassifierMap)storedProcessSmartObject.getRepositoryEntity();
		// Passed unchanged to `getMetadataAllDepths` as its options argument.
		int options = 269;

		// The following is the sequential(path independent) list of associations that need to be retrieved
		String template = "<Templates><ClassifierMap><ClassifierSources/><ClassifierTargets/><ComputeLocations/><Keywords/><Properties/><SourceCode/><Trees/></ClassifierMap><ArchiveFile><Directories/></ArchiveFile><Directory><Parent/><Properties/><DeployedComponents/></Directory><File><Directories/></File><Report><Properties/><ReportLocation/></Report><Stream><Properties/></Stream><Tree><ParentTree/><SoftwareComponents/></Tree></Templates>";

		try {

			if (_logger != null && _logger .isDebugEnabled())
			{
			    String msg = Message.format(RB.getResources(), "SP.omrCrtng.fmt.txt", classifierMap.getName(), classifierMap.getFQID(), _seqNum);
				_logger.debug(msg);
			}
			// The check ignores case; any other transform role stops construction with an
			// `InitializationException`.
			if (! classifierMap.getTransformRole().equalsIgnoreCase("StoredProcess"))
			{
			    String msg = Message.format(RB.getResources(), "SP.badTransRole.ex.fmt.txt", "StoredProcess");
				logMessageAndThrowInitializationException(msg);
			}
			MdOMIUtil omiUtil = classifierMap.getObjectStore().getFactory().getOMIUtil();
			// Replaces `classifierMap` with a copy fetched using the template, so the associations
			// read below are available.
			classifierMap = (ClassifierMap)omiUtil.getMetadataAllDepths(classifierMap, null, null, template, options);

			// These setters succeed only because `_howCreated` is still `CREATED_BY_USER` at this
			// point.
			setName(classifierMap.getName());
			setDescription(classifierMap.getDesc());

			// Reused for the directory search and the result-target loop, and reset before each
			// one.
			boolean seenAssociatedObject = false;
			LogicalServer logicalServer = null;
			List items = classifierMap.getComputeLocations();
			int count = items.size();
            String classid=null;
			// Only `LogicalServer` entries among the compute locations count. The first one fixes
			// the server type, and any later one must have a class identifier that agrees with it.
			for (int i = 0; i < count; i++)
			{
				CMetadata server = (CMetadata)items.get(i);
				// Only want Logical servers
				if (server instanceof LogicalServer) {
				    Factory factory = new Factory();
				    LogicalServerInterface srvr = null;
				    try
				    {
				    	// The generic metadata object is converted into a `LogicalServerInterface`
				    	// and linked to the smart object's repository before its class identifier
				    	// is read.
				    	srvr = (LogicalServerInterface)factory.process(server);
				    	srvr.setRepository(storedProcessSmartObject.getRepository());
				    	classid = srvr.getClassIdentifier();
				    }
				    catch (ServiceException se)
				    {
				        // A conversion failure is rethrown as an `InitializationException`
				        // carrying the same message, which ends construction.
				        logMessageAndThrowInitializationException(se.getMessage());
				    }
					
					if (logicalServer == null)
					{
					    // The class identifier is compared, ignoring case, with two fixed strings:
					    // one selects `SERVER_TYPE_WORKSPACE` and the other
					    // `SERVER_TYPE_STOREDPROCESS`. Any other identifier throws.
					    if (classid.equalsIgnoreCase("440196d4-90f0-11d0-9f41-00a024bb830c"))
					    {
					        _serverType = SERVER_TYPE_WORKSPACE;
					    }
					    else if (classid.equalsIgnoreCase("15931e31-667f-11d5-8804-00c04f35ac8c"))
					    {
					        _serverType = SERVER_TYPE_STOREDPROCESS;
					    }
					    else
					    {
							String msg = Message.format(RB.getResources(), "SP.unsupClsid.ex.fmt.txt", classid);
							logMessageAndThrowInitializationException(msg);
					    }
				        // Only the first accepted server is kept, both as raw metadata and as the
				        // converted interface used by `execute`.
				        logicalServer = (LogicalServer)server;
				        _smartObjectLogicalServer = srvr;
						if (_logger != null && _logger.isDebugEnabled())
						{
						    String msg = Message.format(RB.getResources(), "SP.logSrvr.fmt.txt", getName(), _seqNum, logicalServer.getName(), logicalServer.getFQID());
							_logger.debug(msg);
					    }
					}
					else
					{
						// Each extra logical server logs a warning. It throws only if its
						// identifier maps to the other server type, or is not one of the two known
						// identifiers.
						if (_logger != null)
						{
							String msg = Message.format(RB.getResources(), "SP.mulSrvers.fmt.txt", getName(), srvr.getName());
							_logger.warn(msg);
						}
					    if (classid.equalsIgnoreCase("440196d4-90f0-11d0-9f41-00a024bb830c"))
					    {
							if (_serverType == SERVER_TYPE_STOREDPROCESS) // multiple different seen
							{
							    String msg = Message.format(RB.getResources(), "SP.mulClsid.ex.fmt.txt", getName());
							    logMessageAndThrowInitializationException(msg);
							}
					    }
					    else if (classid.equalsIgnoreCase("15931e31-667f-11d5-8804-00c04f35ac8c"))
					    {
					        if (_serverType == SERVER_TYPE_WORKSPACE) // multiple different seen
					        {
							    String msg = Message.format(RB.getResources(), "SP.mulClsid.ex.fmt.txt", getName());
							    logMessageAndThrowInitializationException(msg);
					        }
					    }
					    else
					    {
							String msg = Message.format(RB.getResources(), "SP.unsupClsid.ex.fmt.txt", classid);
							logMessageAndThrowInitializationException(msg);
					    }
					}
				}
			}

			// Construction requires at least one logical server among the compute locations.
			if (logicalServer == null)
				logMessageAndThrowInitializationException(RB.getStringResource("SP.missnSrvr.ex.txt"));

			// map between stream name and its definition (input/output, multi-pass)
			if (_serverType == SERVER_TYPE_STOREDPROCESS)
				_streams = new HashMap();

			items = classifierMap.getProperties();
			count = items.size();
			// Each property whose role is `SPCustomizer` passes its name and default value to
			// `setCustomizer`; other roles are skipped.
			for (int k = 0; k < count; k++) {
				Property prop = (Property)items.get(k);
				String role = prop.getPropertyRole();
				if (role.equalsIgnoreCase("SPCustomizer"))
				{ 
					String context = prop.getPropertyName();
					String value = prop.getDefaultValue();
					if (_logger != null && _logger.isDebugEnabled())
					{
					    String msg = Message.format(RB.getResources(), "SP.hasCus.fmt.txt", getName(), _seqNum, value, context);
						_logger.debug(msg);
					}
					setCustomizer(context, value);
				}
			}

			// Handle attributes of the stored process
			MdOMAEntityUtility.populateEntityFromOMRObject(this, classifierMap);
			// Source code held in anything other than a `File` fails construction below.
			Object sourceCode = classifierMap.getSourceCode();

			// Only source code held in a File is supported.
			if (sourceCode instanceof File) {
				File file = (File)sourceCode;
				setFileName(file.getFileName());
				// Resets the directory before the search, so a relative file with no matching
				// directory ends up with an empty directory.
				setDirectory("");
				// A nonzero value marks a relative name. The directory is then taken from the
				// first associated directory that has a property with role
				// `SPSourceCodeRepository`, and later matches only log a warning.
				if (file.getIsARelativeName() != 0) {
					seenAssociatedObject = false;// reset flag
					items = file.getDirectories();
					for(int i = 0; i < items.size(); i++) {
						Directory dir = (Directory)items.get(i);
						List dirProps = dir.getProperties();
						boolean isASourceCodeRepository = false;
						// This loop stops at the first matching property, so a directory counts
						// once however many such properties it has.
						for(int ii = 0; ii < dirProps.size(); ii++) { // first pass so we can update seenAssociatedObject
							Property prop = (Property)dirProps.get(ii);
							if (prop.getPropertyRole().equalsIgnoreCase("SPSourceCodeRepository"))
							{
								isASourceCodeRepository = true;
								break;
							}
						}
						if (isASourceCodeRepository)
						{
							if (seenAssociatedObject)
							{
								if (_logger != null)
								{
									String msg = Message.format(RB.getResources(), "SP.mulAssoc.fmt.txt", "Directories", "File", dir.getName());
									_logger.warn(msg);
								}
							}
							else
							{
							    seenAssociatedObject = true;
							    setDirectory(dir.getDirectoryName());
							}
						}
					}
				} 
				else {
					// An absolute name on server type SERVER_TYPE_WORKSPACE only logs a warning, and the
					// file name is used as given.
					if (_serverType == SERVER_TYPE_WORKSPACE && _logger != null) {
						String msg = Message.format(RB.getResources(), "SP.noRepos.fmt.txt", getName());
						_logger.warn(msg);
					}
				}

				if (_logger != null && _logger.isDebugEnabled())
				{
				    String msg = Message.format(RB.getResources(), "SP.dirNFile.fmt.txt", getName(), _seqNum, getDirectory(), getFileName());
					_logger.debug(msg);
				}

			} else {
				// Reached for null source code as well as for any source type other than `File`.
				logMessageAndThrowInitializationException(RB.getStringResource("SP.unsupCat.ex.txt"));
			}

			// input streams
    		items = classifierMap.getClassifierSources();
			// Only `Report` entries of type `SPInputStream` are used; other source entries are
			// silently ignored.
			count = items.size();
			if (count > 0 && _logger != null && _logger.isDebugEnabled())
			{
			    String msg = Message.format(RB.getResources(), "SP.clSou.fmt.txt", getName(), _seqNum);
				_logger.debug(msg);
			}
			for (int k = 0; k < count; k++) {
				if (items.get(k) instanceof Report) {
					Report report = (Report)items.get(k);
					String reportType = report.getReportType();

					if (reportType.equalsIgnoreCase("SPInputStream"))
					{
						ContentLocation reportLocation = report.getReportLocation();
						if (reportLocation instanceof Stream)
						{
							Stream st = (Stream)reportLocation;
							String name = st.getName();
							// An empty stream name throws, and a `Stream` location is required for
							// this report type.
							if (name.length() <= 0)
								logMessageAndThrowInitializationException(RB.getStringResource("SP.noStreamName.ex.txt")); 
							// True only when a property named `MultiPass` exists and its default
							// value is not "0". For example, a value of "1" gives true, while "0"
							// or no such property gives false.
							boolean multipass = checkPropertyNamePresence(st, "MultiPass", "0", false);
							// mark the stream as an output stream for the SP spawner to generate the correct XML
							addOutputStream(name, multipass);

							if (_logger != null && _logger.isDebugEnabled())
							{
							    String msg = Message.format(RB.getResources(), "SP.hasIStream.fmt.txt", getName(), _seqNum, name);
								_logger.debug(msg);
							}
						}
						else
							logMessageAndThrowInitializationException(RB.getStringResource("SP.noStream.ex.txt"));
					}
				}
			}

			// Tracks whether any recognised result target was found; it only affects the debug
			// message after the loop.
			seenAssociatedObject = false;
			// Result type RESULT_TYPE_NONE is the default when no recognised target is found. Each
			// recognised target overwrites _resultType and _resultHints, so the last one in the list
			// wins.
			_resultType = RESULT_TYPE_NONE;

			items = classifierMap.getClassifierTargets();
			count = items.size();
			if (count > 0 && _logger != null && _logger.isDebugEnabled())
			{
			    String msg = Message.format(RB.getResources(), "SP.clTrg.fmt.txt", getName(), _seqNum);
				_logger.debug(msg);
			}
			for (int k = 0; k < count; k++) {
				if (items.get(k) instanceof Report) {
					Report report = (Report)items.get(k);
					String reportType = report.getReportType();
					if (_logger != null && _logger.isDebugEnabled())
					{
					    String msg = Message.format(RB.getResources(), "SP.clTrgRptTyp.fmt.txt", getName(), _seqNum, reportType);
						_logger.debug(msg);
					}
					ContentLocation reportLocation = report.getReportLocation();
					// A transient package needs no location, and its hints start empty.
					if (reportType.equalsIgnoreCase("SPResultsTransientPackage"))
					{ 
						_resultType = RESULT_TYPE_TRANSIENT_PACKAGE;
						seenAssociatedObject = true;
						_resultHints = new TransientPackageResultHints();
					}
					else if (reportType.equalsIgnoreCase("SPResultsPermanentFilePackage"))
					{
						// A permanent file package needs an `ArchiveFile` or a `Directory` as its
						// location; anything else, including null, throws.
						if (!(reportLocation instanceof ArchiveFile) && ! (reportLocation instanceof Directory))
				            logMessageAndThrowInitializationException(RB.getStringResource("SP.missnArc.ex.txt"));
						else
						{
						String dirName = null;
						PermanentPackageResultHints hints = new PermanentPackageResultHints();
						// The archive must have a non-empty file name and a relative path. Its
						// directory comes from the first associated directory with role
						// `SPPackageFileRepository`, and the hints are marked as reusing an
						// existing archive.
						if (reportLocation instanceof ArchiveFile)
						{
							ArchiveFile af = (ArchiveFile)reportLocation;
							String fileName = af.getFileName();
							if (fileName == null || fileName.length() == 0)
					            logMessageAndThrowInitializationException(RB.getStringResource("SP.missnArcFil.ex.txt"));
							if (af.getIsARelativeName() == 0)
					            logMessageAndThrowInitializationException(RB.getStringResource("SP.noAbsPaths.ex.txt"));

							boolean seenAssociatedObject1 = false;
							List dirs = af.getDirectories();
							for(int i = 0; i < dirs.size(); i++) {
								Directory dir = (Directory)dirs.get(i);
								List dirProps = dir.getProperties();
								boolean isAFileRepository = false;
								for(int ii = 0; ii < dirProps.size(); ii++) {// first pass so we can update seenAssociatedObject
									Property prop = (Property)dirProps.get(ii);
									if (prop.getPropertyRole().equalsIgnoreCase("SPPackageFileRepository"))
									{
										isAFileRepository = true;
										break;
									}
								}
								if (isAFileRepository)
								{
									if (seenAssociatedObject1)
									{
										if (_logger != null)
										{
											String msg = Message.format(RB.getResources(), "SP.mulAssoc.fmt.txt", "Directories", "ArchiveFile", dir.getName());
											_logger.warn(msg);
										}
									}
									else
									{
									    seenAssociatedObject1 = true;
									    dirName = dir.getDirectoryName();
									}
								}
							}
							hints.setArchiveName(fileName);					
							hints.setNewInstanceCreated(false);					
						}
						else
						{
							// With a directory location the directory name is used directly, and
							// the hints are marked as creating a new instance.
							Directory dir = (Directory)reportLocation;
							dirName = dir.getDirectoryName();
							hints.setNewInstanceCreated(true);					
						}

						// Both branches need a non-empty directory name. For an archive with no
						// repository directory, `dirName` is still null here and this throws.
						if (dirName == null || dirName.length() == 0)
				            logMessageAndThrowInitializationException(RB.getStringResource("SP.missnArcDir.ex.txt"));
						hints.setArchivePath(dirName);
						try 
						{
							// Validation failures from the hints object become
							// `InitializationException`s carrying its message.
							hints.validate ();
						} 
						catch (InternalUseException iue 
						)
						{
				           logMessageAndThrowInitializationException(iue._message);
						}
						_resultType = RESULT_TYPE_PERMANENT_FILE_PACKAGE;
						seenAssociatedObject = true;
						_resultHints = hints;}
					}
					else if (reportType.equalsIgnoreCase("SPResultsPermanentWebdavPackage"))
					{
						// True only when a property named `SPNewInstance` exists on the report
						// with a default other than "0"; an absent property gives false.
						boolean newInstance = checkPropertyNamePresence(report, "SPNewInstance", "0", false);
						if (reportLocation instanceof Directory)
						{
							Directory dir = (Directory)reportLocation;
							WebDAVPackageDAVServerResultHints hints = new WebDAVPackageDAVServerResultHints();

							// A directory whose `FileSystemType` property equals "WebDAV" supplies
							// the collection path, and its parent supplies the server base path.
							// Otherwise the directory itself is the base path.
							if (checkPropertyNamePresence(dir, "FileSystemType", "WebDAV", true))
							{
								hints.setCollectionUnderDAVServerBasePath(dir.getDirectoryName()); // directory name will be a relative URL
								dir = dir.getParent();
							}
							// Null here means the WebDAV directory had no parent to act as the
							// base path.
							if (dir == null)
					            logMessageAndThrowInitializationException(RB.getStringResource("SP.missnDAVSrvrBP.ex.txt"));
							hints.setDAVServerBasePath(dir.getDirectoryName());
							hints.setNewInstanceCreated(newInstance);

							// The first deployed `ServerComponent` of the base directory becomes
							// the DAV server, and later ones only log a warning. Having none
							// throws.
							Iterator it = dir.getDeployedComponents().iterator();
							HttpServerInterface webDAVServer = null;
							while (it.hasNext())
							{
								Root root = (Root)it.next();
								if (root instanceof ServerComponent)
								{
									if (webDAVServer != null)
									{
										if (_logger != null)
										{
											String msg = Message.format(RB.getResources(), "SP.mulAssoc.fmt.txt", "ServerComponents", "Directory", root.getName());
											_logger.warn(msg);
										}
									}
									else
									{
										webDAVServer = new OMRHttpServer((ServerComponent)root);
										hints.setDAVServer(webDAVServer);
									}
								}
							}
							if (webDAVServer == null)
					            logMessageAndThrowInitializationException(RB.getStringResource("SP.missnDAVSrvr.ex.txt"));
							try 
							{
								hints.validate ();
							} 
							catch (InternalUseException iue 
							)
							{
				                logMessageAndThrowInitializationException(iue._message);
							}
							_resultType = RESULT_TYPE_PERMANENT_WEBDAV_PACKAGE;
							seenAssociatedObject = true;
							_resultHints = hints;
						} 
						else
				            logMessageAndThrowInitializationException(RB.getStringResource("SP.noDir.ex.txt"));
					}
					else if (reportType.equalsIgnoreCase("SPResultsPermanentWebdavPRPackage"))
					{
						boolean newInstance = checkPropertyNamePresence(report, "SPNewInstance", "0", false);
						WebDAVPackagePRResultHints hints = new WebDAVPackagePRResultHints();
						hints.setNewInstanceCreated(newInstance);
						// A `Directory` location supplies the collection. A null location is
						// accepted only when `newInstance` is true, and any other non-null
						// location always throws. For example, null with `newInstance` false
						// throws.
						if (reportLocation instanceof Directory)
						{            
							Directory dir = (Directory)reportLocation;
							String relativeURL = dir.getDirectoryName(); 
							hints.setCollectionInPR(relativeURL);
						} else if (reportLocation != null || !newInstance) {
							// Will be null if a newInstance is being created.
				            logMessageAndThrowInitializationException(RB.getStringResource("SP.invPRObj.ex.txt"));
						}
						try 
						{
							hints.validate ();
						} 
						catch (InternalUseException iue 
						)
						{
				            logMessageAndThrowInitializationException(iue._message);
						}
						_resultType = RESULT_TYPE_PERMANENT_WEBDAV_PACKAGE;
						seenAssociatedObject = true;
						_resultHints = hints;
					}
					else if (reportType.equalsIgnoreCase("SPResultsStream"))
					{
						// A results stream needs a `Stream` location with a non-empty name, and
						// sets the result type to `RESULT_TYPE_STREAM`.
						if (reportLocation instanceof Stream)
						{
							Stream st = (Stream)reportLocation;
							String name = st.getName();
							if (name.length() <= 0)
								logMessageAndThrowInitializationException(RB.getStringResource("SP.noStreamName.ex.txt"));
							// mark the stream as an input stream for the SP spawner to generate the correct XML
							addInputStream(name);
							seenAssociatedObject = true;
							_resultType = RESULT_TYPE_STREAM;

							if (_logger != null && _logger.isDebugEnabled())
							{
							    String msg = Message.format(RB.getResources(), "SP.hasOStream.fmt.txt", getName(), _seqNum, name);
								_logger.debug(msg);
							}
						}
						else
							logMessageAndThrowInitializationException(RB.getStringResource("SP.noStream.ex.txt"));
					}
				}
			}
			// Finding no recognised target is not an error; the result type stays
			// `RESULT_TYPE_NONE` and only a debug message is written.
			if (!seenAssociatedObject && _logger != null && _logger.isDebugEnabled())
			{
			    String msg = Message.format(RB.getResources(), "SP.missReslt.fmt.txt", getName(), _seqNum);
				_logger.debug(msg);
			}
			{
				// The combination derived from metadata gets the same check as the user
				// constructor, but fails as an `InitializationException`.
				String invalid = validateServerAndResultTypes(_serverType, _resultType);
				if (invalid != null)
		            logMessageAndThrowInitializationException(invalid);
			}
			if (_logger != null && _logger.isDebugEnabled())
			{
			    String msg = Message.format(RB.getResources(), "SP.omrCrtd.fmt.txt", getName(), _seqNum);
				_logger.debug(msg);
			}
			// From here on the public setters, `setDirectory`, `setFileName` and `addInputStream`
			// reject changes.
			_howCreated = CREATED_FROM_METADATA;
		} catch (MdException e) {
            // Any metadata access failure during construction becomes a `TransportException` that
            // wraps the original exception.
            String msg = RB.getStringResource("SP.omrCr.ex.txt");
			if (_logger != null)
				_logger.error(msg, e);
			throw new TransportException(e, msg);
		}
	}
	/**
	 * Never returns normally, so code after a call to it does not run; the message is logged first
	 * when a logger exists.
	 */
	private void logMessageAndThrowInitializationException(String message) throws InitializationException
	{
		if (_logger != null)
			_logger.error(message);
		throw new InitializationException(message);
	}

	/**
	 * Like the helper above, it always throws, here an unchecked `IllegalStateException` after
	 * optional logging.
	 */
	private void logMessageAndThrowIllegalStateException(String message)
	{
		if (_logger != null)
			_logger.error(message);
		throw new IllegalStateException(message);
	}
	
	/**
	 * Allowed only while `_howCreated` is `CREATED_BY_USER`. Metadata-created instances, and any
	 * instance after a real `setResultType` change, throw.
	 */
	public void setDescription(String description) 
	{
		checkIfDestroyed();
		if (_howCreated != CREATED_BY_USER)
			logMessageAndThrowIllegalStateException(RB.getStringResource("SP.cantModify.ex.txt"));
		_description = description;
	}

	/**
	 * Unlike the public setters it skips the destroyed check; the metadata constructor calls it
	 * before the instance is exposed.
	 */
	private void setDirectory(String directory) 
	{
		if (_howCreated != CREATED_BY_USER)
			logMessageAndThrowIllegalStateException(RB.getStringResource("SP.cantModify.ex.txt"));
		_directory = directory;
	}

	/**
	 * Sets the directory and file name together under the same creation-mode rule as `setName`.
	 */
	public void setSourceFromFile(String directory, String fileName) 
	{
		checkIfDestroyed();
		if (_howCreated != CREATED_BY_USER)
			logMessageAndThrowIllegalStateException(RB.getStringResource("SP.cantModify.ex.txt"));
		_directory = directory;
		_fileName = fileName;
	}
	
	public void setName(String name) 
	{
		checkIfDestroyed();
		if (_howCreated != CREATED_BY_USER)
			logMessageAndThrowIllegalStateException(RB.getStringResource("SP.cantModify.ex.txt"));
		_name = name;
	}

	private void setFileName(String fileName) 
	{
		if (_howCreated != CREATED_BY_USER)
			logMessageAndThrowIllegalStateException(RB.getStringResource("SP.cantModify.ex.txt"));
		_fileName = fileName;
	}

	/**
	 * Not restricted by creation mode, so it also works on metadata-created instances.
	 */
	public void setPrivilegedUser(String privilegedUser) 
	{
		checkIfDestroyed();
		_privilegedUser = privilegedUser;
	}
	
	public int getResultType() 
	{
		checkIfDestroyed();
		return _resultType;
	}
	
	/**
	 * Calling it with the current type returns at once and changes nothing, not even the creation
	 * mode. An invalid type throws without logging.
	 */
	public void setResultType(int resultType) throws IllegalStateException
	{
		checkIfDestroyed();
		if (_resultType == resultType) // No change
			return;

		String msg = validateServerAndResultTypes(_serverType, resultType);
		if (msg != null)
			throw new IllegalStateException(msg);

		// Leaving result type RESULT_TYPE_STREAM removes every input stream but keeps the output streams.
		if (_resultType == RESULT_TYPE_STREAM) // then we have to destroy any input streams
		{
			Set set = _streams.entrySet();
			Iterator it = set.iterator();
			while (it.hasNext())
			{
				Map.Entry me = (Map.Entry)it.next();
				StreamDefinition sd = (StreamDefinition)me.getValue();
				if (sd._isInput)
					it.remove();
			}
		}
	
        // After this the setters that require `CREATED_BY_USER` throw, while `addInputStream`,
        // which rejects only `CREATED_FROM_METADATA`, still works.
        _howCreated = CREATED_FROM_METADATA_BUT_SETTYPE_INVOKED;
		// Old hints may not fit the new type, so they are dropped; `getResultHintsInstance` then
		// builds fresh ones.
		_resultHints = null;
		_resultType = resultType;
	}

	public int getServerType() 
	{
		checkIfDestroyed();
		return _serverType;
	}

	/**
	 * Returns null for instances built with the server-type constructor.
	 */
	public LogicalServerInterface getServer() 
	{
		checkIfDestroyed();
		return _smartObjectLogicalServer;
	}
	/**
	 * The hints class must match the current result type. With `RESULT_TYPE_NONE`,
	 * `RESULT_TYPE_STREAM` or a null argument, the flag stays true and the call throws
	 * `IllegalStateException`.
	 */
	public void setResultHints(ResultHints resultHints) throws ServiceException, RemoteException 
	{
		checkIfDestroyed();
		boolean invalidTypeOfHintsObject = true; // be pessimistic
		switch (_resultType)
		{
			case RESULT_TYPE_TRANSIENT_PACKAGE:
				if (resultHints instanceof TransientPackageResultHints)
					invalidTypeOfHintsObject = false;
				break;
			case RESULT_TYPE_PERMANENT_FILE_PACKAGE:
				if (resultHints instanceof PermanentPackageResultHints)
					invalidTypeOfHintsObject = false;
				break;
			case RESULT_TYPE_PERMANENT_WEBDAV_PACKAGE:
				// any of the three WebDAV hint types is accepted
				if (resultHints instanceof WebDAVPackagePRResultHints)
					invalidTypeOfHintsObject = false;
				else if (resultHints instanceof WebDAVPackageDAVServerResultHints)
					invalidTypeOfHintsObject = false;
				else if (resultHints instanceof WebDAVPackageURLResultHints)
					invalidTypeOfHintsObject = false;
				break;
		}
		if (invalidTypeOfHintsObject)
	    {
		    String msg = Message.format(RB.getResources(), "SP.invSrvrResTyp.ex.fmt.txt", Integer.toString(_serverType), Integer.toString(_resultType));
			logMessageAndThrowIllegalStateException(msg);
	    }
		// A validation failure is logged and raised as a checked `ServiceException`; nothing is
		// stored in that case.
		try {
			resultHints.validate();
		} catch (InternalUseException e) {
			if (_logger != null)
				_logger.error(e._message);
			throw new ServiceException(e._message);
		}
		// A clone is stored, so the object the caller passed in is not the one kept.
		_resultHints = (ResultHints)resultHints.clone();
	}

	public void setParameterValue(String name, Object value)  throws RemoteException, AttributeSetException
	{
		checkIfDestroyed();
		Object valueToBeSavedInEntity;
		// Array values are flattened, because only a single value is stored per parameter.
		if (value instanceof Object[]) 
		{
			Object[] arr = (Object[])value;
			if (_serverType != SERVER_TYPE_WORKSPACE) // join the values into a single String ... never keep the Object[]
			{
				StringBuffer valueString = new StringBuffer();
				// The array elements are joined with `PARM_SEPARATOR`; for example, {"a", "b"}
				// becomes "a", the separator character, then "b". A null element throws
				// `NullPointerException` from `toString`.
				for (int j = 0, arrayLength = arr.length; j< arrayLength; j++) {
					if (j>0)
						valueString.append(PARM_SEPARATOR);
					valueString.append(arr[j].toString());
				}
				valueToBeSavedInEntity = valueString.toString();
			}
			else // Web server can only accept a single value, not an array
			{
				// For example, a one-element array {"x"} stores "x", while an empty or two-element
				// array throws `AttributeSetException`.
				if (arr.length != 1)
				{
				    String msg = Message.format(RB.getResources(), "COM.invArrayParm.ex.fmt.txt", name, Integer.toString(arr.length));
					if (_logger != null)
						_logger.error(msg);
					throw new com.ralnoro.entities.AttributeSetException(msg);
				}
				valueToBeSavedInEntity = arr[0]; // just take first entry
			}
		}
		else
		{
			valueToBeSavedInEntity = value;
		}

		try
		{
			// Lower-casing with a fixed English locale keeps the mapping the same whatever the
			// default locale is, before the name is checked with `Names.validateSASVariableName`.
			name = name.toLowerCase(Locale.ENGLISH);
			Names.validateSASVariableName(name, true);
		}
		catch (Exception ex)
		{
			// Any failure in this block, including a null name, is rethrown as an
			// `AttributeSetException` with the same message.
			throw new com.ralnoro.entities.AttributeSetException(ex.getMessage());
		}

		// The value goes through `setAttribute` under the lower-cased name, so names that differ
		// only in case share one attribute.
		setAttribute(name, valueToBeSavedInEntity);
	}

	/**
	 * Entries are applied one at a time in the map's iteration order. The first failure stops the
	 * loop, and entries already applied stay set.
	 */
	public void setParameterValues(Map parameterValues)  throws RemoteException, AttributeSetException
	{
		checkIfDestroyed();
		Set keys = parameterValues.entrySet();

		Iterator i = keys.iterator();
		while (i.hasNext()) 
		{
			Map.Entry entry = (Map.Entry)i.next();
			setParameterValue((String)entry.getKey(), entry.getValue());
		}
	}
	
	/**
	 * Returns true when it adds the stream and false when an identical definition already exists.
	 * A clash with an output stream of the same name throws.
	 */
	public boolean addInputStream(String streamKey) throws RemoteException, IllegalStateException
	{
	    checkIfDestroyed();
		if (_howCreated == CREATED_FROM_METADATA)
			logMessageAndThrowIllegalStateException(RB.getStringResource("SP.cantModify.ex.txt"));
		if (_serverType != SERVER_TYPE_STOREDPROCESS)
			logMessageAndThrowIllegalStateException(RB.getStringResource("SP.noStreamSup.ex.txt"));
		try
		{
			// The stream name is checked by `MetadataConstants.validateSASName` with a length
			// limit of 8; any failure becomes an `IllegalStateException`.
			MetadataConstants.validateSASName(streamKey, 8);
		}
		catch (Exception ex)
		{
		    logMessageAndThrowIllegalStateException(ex.getMessage());
		}

		StreamDefinition sd = new StreamDefinition(streamKey, false, true);
		// Lookups use the normalized name, so two keys that normalize to the same name refer to
		// the same stream.
		StreamDefinition sdOld = (StreamDefinition)_streams.get(sd._normalizedName);
		if (sdOld == null)
		{
			_streams.put(sd._normalizedName, sd);
			return true;
		}

		if (sdOld.equals(sd))
			return false;

		// a stream with the same name is already defined as an output stream
		String msg = Message.format(RB.getResources(), "SP.strmDefAsOutput.ex.fmt.txt", streamKey);
		logMessageAndThrowIllegalStateException(msg);
		return false;
	}

	/**
	 * Has no creation-mode check. The unsupported-server case throws directly without logging,
	 * unlike the other rejections here.
	 */
	public boolean addOutputStream(String streamKey, boolean isMultiPass) throws RemoteException, IllegalStateException
	{
	    checkIfDestroyed();
		if (_serverType != SERVER_TYPE_STOREDPROCESS)
			throw new IllegalStateException(RB.getStringResource("SP.noStreamSup.ex.txt"));
		try
		{
			MetadataConstants.validateSASName(streamKey, 8);
		}
		catch (Exception ex)
		{
		    logMessageAndThrowIllegalStateException(ex.getMessage());
		}

		StreamDefinition sd = new StreamDefinition(streamKey, isMultiPass, false);
		StreamDefinition sdOld = (StreamDefinition)_streams.get(sd._normalizedName);
		if (sdOld == null)
		{
			_streams.put(sd._normalizedName, sd); 
			return true;
		}

		if (sdOld.equals(sd))
			return false;

		// user has done something wrong ... mixing input and output streams which have the same name.
		String msg;
		// The message says whether the clash is between input and output, or between two output
		// definitions whose multi-pass options differ.
		if (sdOld._isInput != sd._isInput)
		    msg = Message.format(RB.getResources(), "SP.strmDefAsInput.ex.fmt.txt", streamKey);
		else
		    msg = Message.format(RB.getResources(), "SP.strmDefWithDiffOpt.ex.fmt.txt", streamKey);
		logMessageAndThrowIllegalStateException(msg);
		return false;
	}

	public String[] getInputStreamNames() throws RemoteException, IllegalStateException
	{
	    checkIfDestroyed();
		return getInputOutputStreamNames(true);
	}

	public String[] getOutputStreamNames() throws RemoteException, IllegalStateException
	{
	    checkIfDestroyed();
		return getInputOutputStreamNames(false);
	}

	/**
	 * Returns the normalized names, in whatever order the `HashMap` iterates them, or an empty
	 * array when none match.
	 */
	private String[] getInputOutputStreamNames(boolean input) {
		ArrayList names = new ArrayList(_streams.size());
		Set set = _streams.entrySet();
		Iterator it = set.iterator();
		while (it.hasNext())
		{
			Map.Entry me = (Map.Entry)it.next();
			StreamDefinition sd = (StreamDefinition)me.getValue();
			if (sd._isInput == input)
				names.add(sd._normalizedName);
		}
		return (String[])names.toArray(new String[0]);
	}

	public String getDescription() {
		checkIfDestroyed();
		return _description;
	}

	public String getDirectory() {
		checkIfDestroyed();
		return _directory;
	}

	public String getName() {
		checkIfDestroyed();
		return _name;
	}
	
	public String getFileName() 
	{
		checkIfDestroyed();
		return _fileName;
	}
	
	/**
	 * Subtype 4 returns a clone of the stored hints, or throws if none are stored. Any other
	 * subtype is handled according to the current result type.
	 */
	public ResultHints getResultHintsInstance(int hintSubType) 
	{
	    checkIfDestroyed();
		ResultHints retHints = null;
		if (hintSubType == 4)
		{
			if (_resultHints == null)
				logMessageAndThrowIllegalStateException(RB.getStringResource("SP.noHints.ex.txt"));
			else
				retHints = (ResultHints)_resultHints.clone();
			return retHints;
		}

		// Transient and permanent-file types return a clone of the stored hints or a new empty
		// object. `RESULT_TYPE_NONE` and `RESULT_TYPE_STREAM` fall through and return null.
		switch (_resultType)
		{
			case RESULT_TYPE_TRANSIENT_PACKAGE:
				if (_resultHints == null)
					retHints = new TransientPackageResultHints();
				else
					retHints = (ResultHints)_resultHints.clone();
				break;
			case RESULT_TYPE_PERMANENT_FILE_PACKAGE:
				if (_resultHints == null)
					retHints = new PermanentPackageResultHints();
				else
					retHints = (ResultHints)_resultHints.clone();
				break;
			case RESULT_TYPE_PERMANENT_WEBDAV_PACKAGE:
				// For WebDAV, subtype 1, 2 or 3 picks the hints class. The stored hints are cloned
				// only when they are of that class; otherwise a new empty instance is returned.
				// Any other subtype throws.
				switch (hintSubType)
				{
					case 1:
					    if (_resultHints instanceof WebDAVPackagePRResultHints)
						    retHints = (ResultHints)_resultHints.clone();
					    else
						    retHints = new WebDAVPackagePRResultHints();
						break;
					case 2:
					    if (_resultHints instanceof WebDAVPackageDAVServerResultHints)
						    retHints = (ResultHints)_resultHints.clone();
					    else
						    retHints = new WebDAVPackageDAVServerResultHints();
						break;
					case 3:
					    if (_resultHints instanceof WebDAVPackageURLResultHints)
						    retHints = (ResultHints)_resultHints.clone();
					    else
						    retHints = new WebDAVPackageURLResultHints();
						break;
					default:
				        String msg = Message.format(RB.getResources(), "SP.invSubTyp.ex.fmt.txt", new Integer(hintSubType), new Integer(_resultType));
						logMessageAndThrowIllegalStateException(msg);
				}
				break;
		}
		return retHints;
	}

	/**
	 * Only result types RESULT_TYPE_TRANSIENT_PACKAGE, RESULT_TYPE_PERMANENT_FILE_PACKAGE and
	 * RESULT_TYPE_PERMANENT_WEBDAV_PACKAGE return a package.
	 */
	public boolean isResultPackageReturned() 
	{
	    checkIfDestroyed();
		return _resultType == RESULT_TYPE_TRANSIENT_PACKAGE || _resultType == RESULT_TYPE_PERMANENT_FILE_PACKAGE || _resultType == RESULT_TYPE_PERMANENT_WEBDAV_PACKAGE;
	}

	/**
	 * True when `getParameters` finds at least one descriptor.
	 */
	public boolean hasParameters() throws RemoteException
	{
	    checkIfDestroyed();
		AttributeDescriptorInterface[] parmList = getParameters();
		return parmList.length > 0;
	}
	
	/**
	 * Parameters are the attribute descriptors whose `isProperty` flag is false. A
	 * `NoSuchMethodException` from the lookup becomes an `IllegalStateException`.
	 */
	public AttributeDescriptorInterface[] getParameters() throws RemoteException
	{
	    checkIfDestroyed();
		HashMap map = new HashMap();
		map.put("isProperty", Boolean.FALSE);
		AttributeDescriptorInterface[] parmList = null;
		try
		{
		    parmList = getBooleanSpecifiedAttributeDescriptors(map);
		}
		catch (NoSuchMethodException e)
		{
            logMessageAndThrowIllegalStateException(RB.getStringResource("COM.incon.ex.txt")); 
		}
		return parmList;
    }
	
	/**
	 * The destroyed check runs first, so a second call to `destroy` throws. The logger is
	 * destroyed together with this object.
	 */
	public void destroy()
	{
	    checkIfDestroyed();
		_alreadyDestroyed = true;
		if (_logger != null)
			_logger.destroy();
	}

	/**
	 * The execution count is incremented before the destroyed check, so calls that fail still
	 * advance it.
	 */
	public ExecutionInterface execute(boolean synchronous, ExecutionStatusListenerInterface listener, boolean createAlert, Object connection)  throws IllegalStateException, ExecutionException, RemoteException
	{
		incrementExecutionCount();
	    checkIfDestroyed();
		if (_logger != null && _logger.isDebugEnabled())
		{
		    String msg = Message.format(RB.getResources(), "SP.exeInvk.fmt.txt", getName(), _seqNum, new Integer(synchronous ? 1 : 0), new Integer(createAlert ? 1 : 0));
			_logger.debug(msg);
		}

		// An alert needs a user context, which exists only when the instance was built with a
		// session context.
		if (_userContext == null && createAlert)
			logMessageAndThrowIllegalStateException(RB.getStringResource("SP.userCtxtNeededForAlrt.ex.txt"));

		try {
		    Execution execution;
		    // send the appropriate version of the Execution object constructor
		    // depending if a session id as opposed to a load balancing connection
		    // object was passed
            if (connection == null)
    		    execution = new Execution(this, _smartObjectLogicalServer, createAlert, _executionCount);
            else
            {
    		    // A `String` connection is treated as a session id. It is allowed only for
    		    // `SERVER_TYPE_STOREDPROCESS` and must not be empty. Any other non-null object is
    		    // passed to `Execution` as is.
    		    if (connection instanceof String)
                {
        		    String sessionID = (String)connection;
    			    if (_logger != null && _logger.isDebugEnabled())
    			    {
    			        String msg = Message.format(RB.getResources(), "SP.exeSessnID.fmt.txt", getName(), _seqNum, sessionID);
    				    _logger.debug(msg);
    			    }
        		    if (_serverType != SERVER_TYPE_STOREDPROCESS)
        				logMessageAndThrowIllegalStateException(RB.getStringResource("SP.sessnIDOnlyForSPSrvr.ex.txt"));
        		    if (sessionID == null || sessionID.length() == 0)
        				logMessageAndThrowIllegalStateException(RB.getStringResource("SP.noSessnID.ex.txt"));
        		    execution = new Execution(this, sessionID, createAlert, _executionCount);
                }
                else
        		    execution = new Execution(this, connection, createAlert, _executionCount);
            }
		    // The `Execution` is returned once its `execute` call returns, whether `synchronous`
		    // is true or false.
		    execution.execute(this, synchronous, listener);
            return execution;
		}
		catch (ExecutionException ee)
		{
			if (_logger != null)
			{
		        String msg = Message.format(RB.getResources(), "COM.exeExcp.fmt.txt", getName());
				_logger.error(msg, ee);
			}
			// Only `ExecutionException` is logged before it is rethrown; other exceptions pass
			// through without being logged here.
			throw ee;
		}
	}

	/**
	 * This returns null when the combination is valid, otherwise a formatted message. Server type
	 * SERVER_TYPE_WORKSPACE allows result types RESULT_TYPE_NONE, RESULT_TYPE_TRANSIENT_PACKAGE,
	 * RESULT_TYPE_PERMANENT_FILE_PACKAGE and RESULT_TYPE_PERMANENT_WEBDAV_PACKAGE. Server type
	 * SERVER_TYPE_STOREDPROCESS also allows RESULT_TYPE_STREAM. Any other server type allows
	 * nothing.
	 */
	private String validateServerAndResultTypes(int serverType, int resultType)
	{
		String msg;
		if (serverType == SERVER_TYPE_WORKSPACE)
		{
			if (resultType == RESULT_TYPE_NONE || resultType == RESULT_TYPE_TRANSIENT_PACKAGE || resultType == RESULT_TYPE_PERMANENT_FILE_PACKAGE || resultType == RESULT_TYPE_PERMANENT_WEBDAV_PACKAGE)
				return null;
		}
		else if (serverType == SERVER_TYPE_STOREDPROCESS)
		{
			if (resultType == RESULT_TYPE_NONE || resultType == RESULT_TYPE_STREAM || resultType == RESULT_TYPE_TRANSIENT_PACKAGE || resultType == RESULT_TYPE_PERMANENT_FILE_PACKAGE || resultType == RESULT_TYPE_PERMANENT_WEBDAV_PACKAGE)
				return null;
		}
		// Reached for any disallowed pair; the message gets the result type first and then the
		// server type.
		msg = Message.format(RB.getResources(), "SP.inconSrvrRsltVals.ex.fmt.txt", Integer.toString(resultType), Integer.toString(serverType));
		return msg;
	}

	/**
	 * Called at the start of almost every method; once `_alreadyDestroyed` is set it logs and
	 * throws `IllegalStateException`.
	 */
	private void checkIfDestroyed() 
	{
		if (_alreadyDestroyed)
			logMessageAndThrowIllegalStateException(RB.getStringResource("COM.destryCalld.ex.txt"));
	}

	/**
	 * Only the first property whose role matches, ignoring case, decides the result. A null
	 * `defaultValue` means presence is enough. Otherwise `equals` chooses between a match test and
	 * a mismatch test on the default value, and a missing role gives false.
	 */
	static boolean checkPropertyRolePresence(Root object, String propertyRole, String defaultValue, boolean equals) throws MdException, RemoteException
	{
	    Iterator it = object.getProperties().iterator();
	    while (it.hasNext())
	    {
		    Property p = (Property)it.next();
		    if (p.getPropertyRole().equalsIgnoreCase(propertyRole))
		    {
			    if (defaultValue == null)
			        return true;
		        if (equals)
		            return defaultValue.equals(p.getDefaultValue());
		        // not equal
			    return ! defaultValue.equals(p.getDefaultValue());
		    }
	    }
		return false;
    }

	/**
	 * Same rules, but matched on property name. For example, with `defaultValue` "0" and `equals`
	 * false, a value of "1" gives true, "0" gives false, and an absent property gives false.
	 */
	static boolean checkPropertyNamePresence(Root object, String propertyName, String defaultValue, boolean equals) throws MdException, RemoteException
	{
	    Iterator it = object.getProperties().iterator();
	    while (it.hasNext())
	    {
		    Property p = (Property)it.next();
		    if (p.getPropertyName().equalsIgnoreCase(propertyName))
		    {
			    if (defaultValue == null)
			        return true;
		        if (equals)
		            return defaultValue.equals(p.getDefaultValue());
		        // not equal
			    return ! defaultValue.equals(p.getDefaultValue());
		    }
	    }
		return false;
    }

    /**
     * Cached `Class` object for this class, filled lazily by the constructor.
     */
    static Class storedProcessClass;
    /**
     * Turns a missing class into a `NoClassDefFoundError` with the same message, so callers need
     * not handle a checked exception.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
