/*
 * Stand-in for the web infrastructure platform that the WIP clients (com.calmetix.sas.wip) log on
 * to: its environment definition (/SASLogon/sas-environment.xml), its central authentication
 * (through CasTicketServer), its service registry and the services they load over HTTP invoker:
 * the server, navigation, folder and library services and the workspace factory. A workspace, and
 * each service of a workspace, is a stateful service of its own, reached at a URL of its own until
 * the workspace ends. It answers from its own state in memory, on this machine only: its
 * workspaces keep their librefs, filerefs and the code submitted to them, and run no code.
 */
package com.ralnoro.stubs.svcs;

import com.ralnoro.svcs.authentication.client.SecurityContext;
import com.ralnoro.svcs.common.client.Reference;
import com.ralnoro.svcs.common.client.ReferenceList;
import com.ralnoro.svcs.commons.ObjectIdentity;
import com.ralnoro.svcs.content.folder.client.Folder;
import com.ralnoro.svcs.content.folder.client.FolderService;
import com.ralnoro.svcs.content.framework.client.ContentObject;
import com.ralnoro.svcs.content.framework.client.UserFolderType;
import com.ralnoro.svcs.content.navigation.client.ContainerNode;
import com.ralnoro.svcs.content.navigation.client.NavigationNode;
import com.ralnoro.svcs.content.navigation.client.NavigationService;
import com.ralnoro.svcs.content.platform.di.client.Library;
import com.ralnoro.svcs.content.platform.di.client.LibraryService;
import com.ralnoro.svcs.registry.client.RegisteredService;
import com.ralnoro.svcs.registry.client.ServiceRegistryInterface;
import com.ralnoro.svcs.registry.client.ServiceType;
import com.ralnoro.svcs.resource.platform.server.client.LogicalServer;
import com.ralnoro.svcs.resource.platform.server.client.LogicalWorkspaceServer;
import com.ralnoro.svcs.resource.platform.server.client.SasMetadataServer;
import com.ralnoro.svcs.resource.platform.server.client.SasServer;
import com.ralnoro.svcs.resource.platform.server.client.ServerContext;
import com.ralnoro.svcs.resource.platform.server.client.ServerService;
import com.ralnoro.svcs.streaming.client.types.ReadBytes;
import com.ralnoro.svcs.streaming.client.types.ReadBytesResponse;
import com.ralnoro.svcs.streaming.client.types.StreamOpenModeType;
import com.ralnoro.svcs.workspace.client.GeneralServiceExceptionHolder;
import com.ralnoro.svcs.workspace.client.WorkspaceFactoryServiceInterface;
import com.ralnoro.svcs.workspace.client.types.ArrayOfStringsType;
import com.ralnoro.svcs.workspace.client.types.AssignFileref;
import com.ralnoro.svcs.workspace.client.types.AssignLibrefType;
import com.ralnoro.svcs.workspace.client.types.DeassignFileref;
import com.ralnoro.svcs.workspace.client.types.DeleteFile;
import com.ralnoro.svcs.workspace.client.types.FileInfo;
import com.ralnoro.svcs.workspace.client.types.FileInfoStatusType;
import com.ralnoro.svcs.workspace.client.types.FilesInPathType;
import com.ralnoro.svcs.workspace.client.types.FullName;
import com.ralnoro.svcs.workspace.client.types.FullNameResponse;
import com.ralnoro.svcs.workspace.client.types.ListFilerefs;
import com.ralnoro.svcs.workspace.client.types.ListFilerefsResponse;
import com.ralnoro.svcs.workspace.client.types.ListFilesResponse;
import com.ralnoro.svcs.workspace.client.types.MakeDirectory;
import com.ralnoro.svcs.workspace.client.types.MakeDirectoryResponse;
import com.ralnoro.svcs.workspace.client.types.SASFile;
import com.ralnoro.svcs.workspace.client.types.SplitName;
import com.ralnoro.svcs.workspace.client.types.SplitNameResponse;
import com.ralnoro.svcs.workspace.client.types.UseFileref;
import com.ralnoro.svcs.workspace.client.types.DataServiceEventsProfileType;
import com.ralnoro.svcs.workspace.client.types.LanguageServiceEventsProfileType;
import com.ralnoro.svcs.workspace.client.types.LevelInfoResponseType;
import com.ralnoro.svcs.workspace.client.types.LevelInfoType;
import com.ralnoro.svcs.workspace.client.types.SubmitType;
import com.ralnoro.svcs.workspace.client.types.UseLibref;
import com.ralnoro.swing.login.context.DynamicServiceRegistryContextFactory;
import com.ralnoro.swing.login.context.StatefulServiceReference;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import org.springframework.remoting.httpinvoker.SimpleHttpInvokerServiceExporter;
import org.springframework.remoting.support.DefaultRemoteInvocationExecutor;
import org.springframework.remoting.support.RemoteInvocation;

/**
 * Serves on one port of an address: /SASLogon/sas-environment.xml (one environment, whose URLs
 * name the host the request named), /cas (the ticket API), /ServiceRegistry and the services it
 * lists (the calls of a user whose ticket granting ticket is live only), and /stateful/N (the
 * workspaces and their services).
 */
public class PlatformServer {

	/** Object types of the platform's content. */
	static final long LIBRARY = 31L, LOGICAL_SERVER = 37L, SERVER_CONTEXT = 42L, FOLDER = 30L, USER_FOLDERS = 75L;

	private static final ThreadLocal<String> CALLER = new ThreadLocal<String>();

	private static final ThreadLocal<String> BASE_URL = new ThreadLocal<String>();

	private final ThreadLocal<String> ticketOfCaller = new ThreadLocal<String>();

	private final CasTicketServer cas = new CasTicketServer();

	private final String environmentName;

	private final int versionMajor;

	private final int versionMinor;

	/** The services' interface names to their paths and the keywords they are registered under. */
	private final Map<String, String[]> servicePaths = new LinkedHashMap<String, String[]>();

	/** Application servers (name to the libraries they serve, by libref), in the order added. */
	private final Map<String, List<Library>> applicationServers = new LinkedHashMap<String, List<Library>>();

	/** Folders by their paths; a path's parent is the path before its last "/". */
	private final Map<String, ContentObject> folders = Collections.synchronizedMap(new LinkedHashMap<String, ContentObject>());

	private final List<String> submitted = new CopyOnWriteArrayList<String>();

	private final List<File> workDirectories = new CopyOnWriteArrayList<File>();

	/** The stateful services served: their paths, the services that handed them out, and they. */
	private final List<Object[]> statefulServices = new CopyOnWriteArrayList<Object[]>();

	private final AtomicInteger ids = new AtomicInteger();

	private HttpServer server;

	private ExecutorService executor;

	/**
	 * @param versionMajor the metadata server's version, such as 9 and 4
	 */
	public PlatformServer(String environmentName, int versionMajor, int versionMinor) {
		this.environmentName = environmentName;
		this.versionMajor = versionMajor;
		this.versionMinor = versionMinor;
		addFolder("/", FOLDER);
		addFolder("/User Folders", USER_FOLDERS);
	}

	public void addUser(String userid, String password) {
		cas.addUser(userid, password);
	}

	/**
	 * Adds an application server (server context) and its logical workspace server, named
	 * "NAME - Logical Workspace Server".
	 */
	public void addApplicationServer(String name) {
		applicationServers.put(name, new CopyOnWriteArrayList<Library>());
	}

	/**
	 * Adds a library that the application server serves.
	 */
	public void addLibrary(String applicationServer, String name, String libref, String engine, String... directories) {
		Library library = new Library();
		library.setId("A5LIB." + libref);
		library.setObjectType(LIBRARY);
		library.setObjectTypeName("Library");
		library.setName(name);
		library.setLibref(libref);
		library.setEngine(engine);
		library.setDirectories(new ArrayList<String>(Arrays.asList(directories)));
		applicationServers.get(applicationServer).add(library);
	}

	/**
	 * Adds a folder of the content repository, such as "/Shared Data"; its parent must be there.
	 */
	public void addFolder(String path) {
		addFolder(path, FOLDER);
	}

	/**
	 * @return the code submitted to the workspaces, one submission an entry
	 */
	public List<String> getSubmitted() {
		return submitted;
	}

	/**
	 * Starts on the address (port 0 takes a free port).
	 *
	 * @return the environment definition's URL
	 */
	public String start(InetAddress address, int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(address, port), 0);
		executor = Executors.newCachedThreadPool();
		server.setExecutor(executor);
		cas.start(server);
		server.createContext("/SASLogon/sas-environment.xml", this::sendEnvironments);
		server.createContext("/ServiceRegistry", exporter(ServiceRegistryInterface.class, new Registry(), false));
		export(ServerService.class, new Servers(), "wip");
		export(NavigationService.class, new Navigation(), "content");
		export(FolderService.class, new Folders(), "content");
		export(LibraryService.class, new Libraries(), "wip");
		export(WorkspaceFactoryServiceInterface.class, new WorkspaceFactory(), "wip");
		server.start();
		return "http://" + address.getHostAddress() + ":" + server.getAddress().getPort() + "/SASLogon/sas-environment.xml";
	}

	/**
	 * Stops, and deletes the work directories of the workspaces.
	 */
	public void stop() throws IOException {
		server.stop(0);
		executor.shutdown();
		for (File directory : workDirectories) {
			if (!directory.exists())
				continue;
			try (java.util.stream.Stream<java.nio.file.Path> files = Files.walk(directory.toPath())) {
				files.sorted(Collections.reverseOrder()).forEach(file -> file.toFile().delete());
			}
		}
	}

	private void export(Class<?> serviceInterface, Object service, String keyword) {
		String path = "/" + serviceInterface.getSimpleName();
		servicePaths.put(serviceInterface.getName(), new String[] { path, keyword });
		server.createContext(path, exporter(serviceInterface, service, true));
	}

	/**
	 * The service as an HTTP invoker handler. The service object need only have the interface's
	 * methods that clients call (see service(Class, Object)). A call
	 * that returns a service of the platform's own (an interface of com.ralnoro.svcs) hands back a
	 * reference to it, served from then on at a URL of its own.
	 */
	private HttpHandler exporter(final Class<?> serviceInterface, final Object service, final boolean loggedOn) {
		Object target = service(serviceInterface, service);
		final SimpleHttpInvokerServiceExporter exporter = new SimpleHttpInvokerServiceExporter();
		exporter.setService(target);
		exporter.setServiceInterface(serviceInterface);
		exporter.setRemoteInvocationExecutor(new DefaultRemoteInvocationExecutor() {
			@Override
			public Object invoke(RemoteInvocation invocation, Object targetObject)
					throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
				String ticket = (String) invocation.getAttribute(DynamicServiceRegistryContextFactory.SECURITY_CONTEXT_KEY);
				String user = cas.getUserOfTicketGrantingTicket(ticket);
				if (loggedOn && user == null) {
					throw new SecurityException("The call carries no live ticket");
				}
				CALLER.set(user);
				ticketOfCaller.set(ticket);
				Object result = super.invoke(invocation, targetObject);
				if (invocation.getMethodName().equals("destroy")) {
					// A workspace that ends is no longer served, nor are the services it handed out.
					removeStatefulService(service);
				}
				Class<?> type = serviceInterface.getMethod(invocation.getMethodName(), invocation.getParameterTypes()).getReturnType();
				if (result != null && type.isInterface() && type.getName().startsWith("com.ralnoro.svcs.")) {
					String path = "/stateful/" + ids.incrementAndGet();
					server.createContext(path, exporter(type, result, true));
					statefulServices.add(new Object[] { path, service, result });
					result = new StatefulServiceReference(BASE_URL.get() + path);
				}
				return result;
			}
		});
		exporter.afterPropertiesSet();
		return exchange -> {
			BASE_URL.set("http://" + exchange.getRequestHeaders().getFirst("Host"));
			exporter.handle(exchange);
		};
	}

	/**
	 * Stops serving the stateful service, and the services that it handed out.
	 */
	private void removeStatefulService(Object service) {
		for (Object[] entry : statefulServices) {
			if (entry[2] == service) {
				statefulServices.remove(entry);
				server.removeContext((String) entry[0]);
			} else if (entry[1] == service) {
				removeStatefulService(entry[2]);
			}
		}
	}

	private void sendEnvironments(HttpExchange exchange) throws IOException {
		try {
			String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
			String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<environments>\n  <environment name=\"" + environmentName
					+ "\" description=\"" + environmentName + " environment\" logonUrl=\"" + base + "/cas\" serviceRegistryUrl=\""
					+ base + "/ServiceRegistry\"/>\n</environments>\n";
			byte[] bytes = xml.getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().add("Content-Type", "application/xml");
			exchange.sendResponseHeaders(200, bytes.length);
			OutputStream out = exchange.getResponseBody();
			out.write(bytes);
			out.close();
		} finally {
			exchange.close();
		}
	}

	private void addFolder(String path, long type) {
		Folder folder = new Folder();
		folder.setId("A5FLDR." + ids.incrementAndGet());
		folder.setObjectType(type);
		folder.setObjectTypeName("Folder");
		folder.setName(path.equals("/") ? "" : path.substring(path.lastIndexOf('/') + 1));
		folders.put(path, folder);
	}

	private NavigationNode node(String path) {
		ContentObject content = folders.get(path);
		if (content == null) {
			return null;
		}
		ContainerNode node = new ContainerNode();
		node.setId(content.getId());
		node.setObjectType(content.getObjectType());
		node.setContentObject(content);
		node.setNavigationPath(path);
		return node;
	}

	private static String parentPath(String path) {
		int slash = path.lastIndexOf('/');
		return slash <= 0 ? "/" : path.substring(0, slash);
	}

	private ServerContext context(String name, boolean populated) {
		ServerContext context = new ServerContext();
		context.setId("A5CTX." + name);
		context.setObjectType(SERVER_CONTEXT);
		context.setObjectTypeName("ServerContext");
		context.setName(name);
		if (populated) {
			// A context populated here always lists exactly one logical server, its workspace
			// server, and as data packages only the libraries added to it with addLibrary.
			context.setLogicalServers(new ReferenceList<LogicalServer>(Collections.singletonList(workspaceServer(name, false))));
			context.setDataPackages(new ReferenceList<ContentObject>(applicationServers.get(name)));
		}
		return context;
	}

	private LogicalWorkspaceServer workspaceServer(String context, boolean populated) {
		LogicalWorkspaceServer server = new LogicalWorkspaceServer();
		server.setId("A5LWS." + context);
		server.setObjectType(LOGICAL_SERVER);
		server.setObjectTypeName("LogicalServer");
		server.setName(context + " - Logical Workspace Server");
		if (populated) {
			server.setServerContext(new Reference<ServerContext>(context(context, false)));
		}
		return server;
	}

	/** The service registry: the services this server exports, at the URLs the caller reached it by. */
	public class Registry implements ServiceRegistryInterface {

		public Map<String, RegisteredService> getAllServices(SecurityContext securityContext) {
			if (securityContext == null || cas.getUserOfTicketGrantingTicket(securityContext.getKey()) == null) {
				throw new SecurityException("Not logged on");
			}
			Map<String, RegisteredService> services = new HashMap<String, RegisteredService>();
			for (Map.Entry<String, String[]> service : servicePaths.entrySet()) {
				String[] pathAndKeyword = service.getValue();
				services.put(service.getKey(), new RegisteredService(service.getKey(), ServiceType.JAVA,
						BASE_URL.get() + pathAndKeyword[0], Collections.singletonList(pathAndKeyword[1])));
			}
			return services;
		}

		/** The services of the caller: the user whose ticket the call carries. */
		public Map<String, RegisteredService> getAllServices() {
			if (CALLER.get() == null) {
				throw new SecurityException("Not logged on");
			}
			return getAllServices(new SecurityContext(ticketOfCaller.get()));
		}

		/** The services are the ones this server exports, kept in memory: there is nothing to read again. */
		public void reload() {
		}
	}

	/** The server service: lists hand objects over unpopulated, getServerById populates them. */
	public class Servers {

		public List<ServerContext> getServerContexts() {
			List<ServerContext> contexts = new ArrayList<ServerContext>();
			for (String name : applicationServers.keySet()) {
				contexts.add(context(name, false));
			}
			return contexts;
		}

		public List<LogicalServer> getLogicalServers() {
			List<LogicalServer> servers = new ArrayList<LogicalServer>();
			for (String name : applicationServers.keySet()) {
				servers.add(workspaceServer(name, false));
			}
			return servers;
		}

		public List<SasServer> getServerComponents() {
			SasMetadataServer metadataServer = new SasMetadataServer();
			metadataServer.setId("A5OMR.1");
			metadataServer.setName("SAS Metadata Server");
			metadataServer.setVersionMajor(versionMajor);
			metadataServer.setVersionMinor(versionMinor);
			// The metadata server is the only server component answered, whatever application
			// servers were added.
			return new ArrayList<SasServer>(Collections.singletonList(metadataServer));
		}

		public ContentObject getServerById(ObjectIdentity identity) {
			for (String name : applicationServers.keySet()) {
				// Only ids of server contexts and logical workspace servers are matched; an
				// identity of any other object type gives null here.
				if (identity.getObjectType() == SERVER_CONTEXT && identity.getId().equals("A5CTX." + name)) {
					return context(name, true);
				}
				if (identity.getObjectType() == LOGICAL_SERVER && identity.getId().equals("A5LWS." + name)) {
					return workspaceServer(name, true);
				}
			}
			return null;
		}
	}

	/** The library service: libraries by identity, and the LIBNAME statements that assign them. */
	public class Libraries {

		public Library getLibraryById(ObjectIdentity identity) {
			for (Map.Entry<String, List<Library>> server : applicationServers.entrySet()) {
				for (Library library : server.getValue()) {
					if (library.getId().equals(identity.getId())) {
						List<ServerContext> contexts = new ArrayList<ServerContext>();
						for (Map.Entry<String, List<Library>> other : applicationServers.entrySet()) {
							if (other.getValue().contains(library)) {
								contexts.add(context(other.getKey(), false));
							}
						}
						library.setServerContexts(new ReferenceList<ServerContext>(contexts));
						return library;
					}
				}
			}
			return null;
		}

		public String generateLibname(Library library, String userid, String password, boolean encodePasswords,
				boolean genFilenameForXMLLibs, boolean ignorePreassigned) {
			StringBuilder statement = new StringBuilder("LIBNAME " + library.getLibref() + " " + library.getEngine() + " ");
			List<String> directories = library.getDirectories();
			statement.append(directories.size() == 1 ? "" : "(");
			for (int i = 0; i < directories.size(); i++) {
				statement.append(i > 0 ? " '" : "'").append(directories.get(i).replace("'", "''")).append("'");
			}
			return statement.append(directories.size() == 1 ? ";" : ");").toString();
		}
	}

	/** The navigation service: the folder tree. */
	public class Navigation {

		/**
		 * The depth is ignored here: the node comes back with no children loaded, so callers get
		 * them through getChildren.
		 */
		public NavigationNode getObjectByPath(String path, long depth) {
			return node(path);
		}

		public NavigationNode getObjectById(ObjectIdentity identity) {
			synchronized (folders) {
				for (Map.Entry<String, ContentObject> folder : folders.entrySet()) {
					if (folder.getValue().getId().equals(identity.getId())) {
						return node(folder.getKey());
					}
				}
			}
			return null;
		}

		public List<NavigationNode> getChildren(ContainerNode container) {
			List<NavigationNode> children = new ArrayList<NavigationNode>();
			synchronized (folders) {
				for (String path : folders.keySet()) {
					if (!path.equals("/") && parentPath(path).equals(container.getNavigationPath())) {
						children.add(node(path));
					}
				}
			}
			return children;
		}

		public List<NavigationNode> getChildrenOfTypes(ContainerNode container, String[] types) {
			List<NavigationNode> children = new ArrayList<NavigationNode>();
			for (NavigationNode child : getChildren(container)) {
				if (Arrays.asList(types).contains(child.getContentObject().getObjectTypeName())) {
					children.add(child);
				}
			}
			return children;
		}
	}

	/** The folder service: the caller's own folder, under /User Folders. */
	public class Folders {

		public Folder getUserFolder(UserFolderType type, boolean create) {
			String home = "/User Folders/" + CALLER.get();
			String path = home + "/My Folder";
			synchronized (folders) {
				if (create && !folders.containsKey(path)) {
					if (!folders.containsKey(home)) {
						addFolder(home, FOLDER);
					}
					addFolder(path, FOLDER);
				}
				return (Folder) folders.get(path);
			}
		}
	}

	/** The workspace factory: each workspace opened is a stateful service. */
	public class WorkspaceFactory {

		public Workspace newWorkspace() throws GeneralServiceExceptionHolder {
			if (applicationServers.isEmpty()) {
				throw new GeneralServiceExceptionHolder("No logical workspace server is defined");
			}
			return new Workspace();
		}

		public Workspace newWorkspaceByLogicalName(String logicalName) throws GeneralServiceExceptionHolder {
			for (String name : applicationServers.keySet()) {
				if (logicalName.equals(name + " - Logical Workspace Server")) {
					return new Workspace();
				}
			}
			throw new GeneralServiceExceptionHolder("No logical workspace server named " + logicalName);
		}
	}

	/**
	 * A workspace: its librefs (WORK is assigned from the start) and the code submitted to it.
	 */
	public class Workspace {

		private final Map<String, AssignLibrefType> librefs = Collections.synchronizedMap(new LinkedHashMap<String, AssignLibrefType>());

		private final Map<String, AssignFileref> filerefs = Collections.synchronizedMap(new LinkedHashMap<String, AssignFileref>());

		private final File workDirectory;

		private volatile boolean destroyed;

		Workspace() throws GeneralServiceExceptionHolder {
			try {
				workDirectory = Files.createTempDirectory("platform-work").toFile();
				workDirectories.add(workDirectory);
			} catch (IOException e) {
				throw new GeneralServiceExceptionHolder(e);
			}
			AssignLibrefType work = new AssignLibrefType();
			work.setLibrefName("WORK");
			work.setEngine("V9");
			work.setPath(workDirectory.getPath());
			librefs.put("WORK", work);
		}

		private void check() throws GeneralServiceExceptionHolder {
			if (destroyed) {
				throw new GeneralServiceExceptionHolder("The workspace has ended");
			}
		}

		public Object getDataService(DataServiceEventsProfileType profile) throws GeneralServiceExceptionHolder {
			check();
			return new DataService();
		}

		public Object getFileService() throws GeneralServiceExceptionHolder {
			check();
			return new FileService();
		}

		public Object getLanguageService(LanguageServiceEventsProfileType profile) throws GeneralServiceExceptionHolder {
			check();
			return new Object() {
				public void submit(SubmitType code) throws GeneralServiceExceptionHolder {
					check();
					submitted.add(code.getSourceLine());
				}
			};
		}

		public void destroy() {
			destroyed = true;
		}

		/**
		 * The file service of the workspace: its filerefs (a TEMP fileref names a new file of the
		 * work directory, deleted with the fileref) and the files of this machine.
		 */
		public class FileService {

			public Object assignFileref(AssignFileref request) throws GeneralServiceExceptionHolder {
				check();
				AssignFileref assigned = new AssignFileref();
				String name = request.getRequestedName() == null ? "" : request.getRequestedName().trim().toUpperCase();
				assigned.setRequestedName(name.length() > 0 ? name : String.format("#LN%05d", ids.incrementAndGet()));
				assigned.setAccessMethodOrDevice(request.getAccessMethodOrDevice());
				assigned.setExternalFile("TEMP".equalsIgnoreCase(request.getAccessMethodOrDevice())
						? new File(workDirectory, "#tf" + ids.incrementAndGet() + ".dat").getPath() : request.getExternalFile());
				filerefs.put(assigned.getRequestedName(), assigned);
				return fileref(assigned);
			}

			public void deassignFileref(DeassignFileref request) throws GeneralServiceExceptionHolder {
				check();
				AssignFileref assigned = filerefs.remove(request.getName().toUpperCase());
				if (assigned == null) {
					throw new GeneralServiceExceptionHolder("Fileref " + request.getName() + " is not assigned");
				}
				if ("TEMP".equalsIgnoreCase(assigned.getAccessMethodOrDevice())) {
					new File(assigned.getExternalFile()).delete();
				}
			}

			public Object useFileref(UseFileref request) throws GeneralServiceExceptionHolder {
				check();
				AssignFileref assigned = filerefs.get(request.getName().toUpperCase());
				if (assigned == null) {
					throw new GeneralServiceExceptionHolder("Fileref " + request.getName() + " is not assigned");
				}
				return fileref(assigned);
			}

			public ListFilerefsResponse listFilerefs(ListFilerefs request) throws GeneralServiceExceptionHolder {
				check();
				ArrayOfStringsType names = new ArrayOfStringsType();
				synchronized (filerefs) {
					names.setItem(new ArrayList<String>(filerefs.keySet()));
				}
				ListFilerefsResponse response = new ListFilerefsResponse();
				response.setNames(names);
				return response;
			}

			public ListFilesResponse listFilesInPath(FilesInPathType request) throws GeneralServiceExceptionHolder {
				check();
				String[] names = new File(request.getPath()).list();
				if (names == null) {
					throw new GeneralServiceExceptionHolder("No directory " + request.getPath());
				}
				List<SASFile> files = new ArrayList<SASFile>();
				for (String name : names) {
					SASFile file = new SASFile();
					file.setFileName(name);
					files.add(file);
				}
				ListFilesResponse response = new ListFilesResponse();
				response.setFiles(files);
				return response;
			}

			public MakeDirectoryResponse makeDirectory(MakeDirectory request) throws GeneralServiceExceptionHolder {
				check();
				File directory = new File(request.getParentDirectory(), request.getDirectoryName());
				if (!directory.mkdir()) {
					throw new GeneralServiceExceptionHolder("Cannot make the directory " + directory);
				}
				MakeDirectoryResponse response = new MakeDirectoryResponse();
				response.setFullPath(directory.getPath());
				return response;
			}

			public void deleteFile(DeleteFile request) throws GeneralServiceExceptionHolder {
				check();
				if (!new File(request.getPath()).delete()) {
					throw new GeneralServiceExceptionHolder("Cannot delete " + request.getPath());
				}
			}

			public FullNameResponse fullName(FullName request) throws GeneralServiceExceptionHolder {
				check();
				FullNameResponse response = new FullNameResponse();
				response.setFullPath(new File(request.getParentName(), request.getShortName()).getPath());
				return response;
			}

			public SplitNameResponse splitName(SplitName request) throws GeneralServiceExceptionHolder {
				check();
				File file = new File(request.getPath());
				SplitNameResponse response = new SplitNameResponse();
				response.setParentName(file.getParent());
				response.setShortName(file.getName());
				return response;
			}

			private Object fileref(final AssignFileref assigned) {
				return new Object() {
					public String getFilerefName() {
						return assigned.getRequestedName();
					}

					public FileInfo getFileInfo() throws GeneralServiceExceptionHolder {
						check();
						File file = new File(assigned.getExternalFile());
						FileInfo info = new FileInfo();
						info.setPhysicalName(file.getPath());
						info.setFilesize(file.length());
						info.setStatus(new FileInfoStatusType(file.exists() ? FileInfoStatusType.FILE_EXISTS : FileInfoStatusType.FILE_NOT_FOUND));
						return info;
					}

					public void deleteFile() throws GeneralServiceExceptionHolder {
						check();
						if (!new File(assigned.getExternalFile()).delete()) {
							throw new GeneralServiceExceptionHolder("Cannot delete " + assigned.getExternalFile());
						}
					}

					/** A stream of the file's bytes: WRITE empties the file first, APPEND writes at its end. */
					public Object openBinaryStream(StreamOpenModeType mode) throws GeneralServiceExceptionHolder {
						check();
						final RandomAccessFile file;
						try {
							file = new RandomAccessFile(assigned.getExternalFile(), mode == StreamOpenModeType.READ ? "r" : "rw");
							if (mode == StreamOpenModeType.WRITE) {
								file.setLength(0);
							}
							file.seek(mode == StreamOpenModeType.APPEND ? file.length() : 0);
						} catch (IOException e) {
							throw new GeneralServiceExceptionHolder(e);
						}
						return new Object() {
							public ReadBytesResponse readBytes(ReadBytes request) throws com.ralnoro.svcs.streaming.client.GeneralServiceExceptionHolder {
								byte[] bytes = new byte[request.getRequestedLength()];
								try {
									int read = file.read(bytes);
									ReadBytesResponse response = new ReadBytesResponse();
									response.setBinaryData(Arrays.copyOf(bytes, Math.max(read, 0)));
									return response;
								} catch (IOException e) {
									throw new com.ralnoro.svcs.streaming.client.GeneralServiceExceptionHolder(e);
								}
							}

							public void writeBytes(byte[] bytes) throws com.ralnoro.svcs.streaming.client.GeneralServiceExceptionHolder {
								try {
									file.write(bytes);
								} catch (IOException e) {
									throw new com.ralnoro.svcs.streaming.client.GeneralServiceExceptionHolder(e);
								}
							}

							public void destroy() throws com.ralnoro.svcs.streaming.client.GeneralServiceExceptionHolder {
								try {
									file.close();
								} catch (IOException e) {
									throw new com.ralnoro.svcs.streaming.client.GeneralServiceExceptionHolder(e);
								}
							}
						};
					}
				};
			}
		}

		/** The data service of the workspace: its librefs. */
		public class DataService {

			public Object assignLibref(AssignLibrefType request) throws GeneralServiceExceptionHolder {
				check();
				librefs.put(request.getLibrefName().toUpperCase(), request);
				return useLibref(libref(request.getLibrefName()));
			}

			public Object useLibref(UseLibref request) throws GeneralServiceExceptionHolder {
				check();
				final AssignLibrefType assigned = librefs.get(request.getLibrefName().toUpperCase());
				if (assigned == null) {
					throw new GeneralServiceExceptionHolder("Libref " + request.getLibrefName() + " is not assigned");
				}
				return new Object() {
					public String getName() {
						return assigned.getLibrefName().toUpperCase();
					}

					public LevelInfoResponseType levelInfo(LevelInfoType levelInfo) throws GeneralServiceExceptionHolder {
						check();
						LevelInfoResponseType response = new LevelInfoResponseType();
						if (levelInfo.getIncludeEngineName()) {
							response.setEngineName(assigned.getEngine());
						}
						if (levelInfo.getIncludePhysicalName()) {
							ArrayOfStringsType names = new ArrayOfStringsType();
							names.setItem(new ArrayList<String>(Collections.singletonList(String.valueOf(assigned.getPath()))));
							response.setPhysicalName(names);
						}
						return response;
					}
				};
			}

			/**
			 * WORK is always listed first, since it is put into the ordered map when the workspace
			 * is made.
			 */
			public List<String> listLibrefs() throws GeneralServiceExceptionHolder {
				check();
				synchronized (librefs) {
					return new ArrayList<String>(librefs.keySet());
				}
			}
		}
	}

	private static UseLibref libref(String name) {
		UseLibref use = new UseLibref();
		use.setLibrefName(name);
		return use;
	}

	/**
	 * An object with some of the interface's methods (by name and parameter types), as the
	 * interface; the others are unsupported. What a method returns for an interface that it does
	 * not implement is handed on the same way.
	 */
	static Object service(final Class<?> serviceInterface, final Object implementation) {
		return Proxy.newProxyInstance(serviceInterface.getClassLoader(), new Class<?>[] { serviceInterface }, (proxy, method, args) -> {
			Method found;
			try {
				found = implementation.getClass().getMethod(method.getName(), method.getParameterTypes());
			} catch (NoSuchMethodException e) {
				throw new UnsupportedOperationException(serviceInterface.getSimpleName() + "." + method.getName());
			}
			found.setAccessible(true);
			Object result;
			try {
				result = found.invoke(implementation, args);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			Class<?> type = method.getReturnType();
			return result == null || !type.isInterface() || type.isInstance(result) ? result : service(type, result);
		});
	}

	/**
	 * Runs the stand-in: java com.ralnoro.stubs.svcs.PlatformServer ADDRESS PORT USER=PASSWORD...
	 * with the application server SASApp, its library SAMPLE and the folder /Shared Data; prints
	 * the environment definition's URL.
	 */
	public static void main(String[] args) throws IOException {
		PlatformServer platform = new PlatformServer("default", 9, 4);
		for (int i = 2; i < args.length; i++) {
			int eq = args[i].indexOf('=');
			platform.addUser(args[i].substring(0, eq), args[i].substring(eq + 1));
		}
		platform.addApplicationServer("SASApp");
		platform.addLibrary("SASApp", "Sample Library", "SAMPLE", "BASE", System.getProperty("java.io.tmpdir"));
		platform.addFolder("/Shared Data");
		System.out.println(platform.start(InetAddress.getByName(args[0]), Integer.parseInt(args[1])));
	}
}
