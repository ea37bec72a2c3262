/*
 * Stand-in for the servers that the warranty analysis client talks to: the web infrastructure
 * platform (its central authentication service, through CasTicketServer, and its service
 * registry) and the host of the warranty analysis web application, which serves the
 * application's services over HTTP invoker. The table factory it serves is the project's own
 * RemoteTableFactoryImpl; the session and user services are stand-ins that keep their sessions,
 * users' locales and audit trail in memory. It runs on this machine only.
 */
package com.ralnoro.stubs.warranty;

import com.ralnoro.analytics.mfg.warranty.core.export.ExportTableCommand;
import com.ralnoro.analytics.mfg.warranty.core.table.DataLibrary;
import com.ralnoro.analytics.mfg.warranty.core.table.RemoteTableFactoryImpl;
import com.ralnoro.analytics.mfg.warranty.coreapi.client.HttpWarrantyInvokerProxyFactoryBean;
import com.ralnoro.analytics.mfg.warranty.coreapi.client.RemoteSessionInterface;
import com.ralnoro.analytics.mfg.warranty.coreapi.client.SessionInfo;
import com.ralnoro.analytics.mfg.warranty.coreapi.error.client.WarrantyException;
import com.ralnoro.analytics.mfg.warranty.coreapi.table.client.RemoteTableFactoryInterface;
import com.ralnoro.analytics.mfg.warranty.coreapi.user.client.RemoteUserInterface;
import com.ralnoro.stubs.svcs.CasTicketServer;
import com.ralnoro.svcs.authentication.client.SecurityContext;
import com.ralnoro.svcs.registry.client.RegisteredService;
import com.ralnoro.svcs.registry.client.ServiceRegistryInterface;
import com.ralnoro.svcs.registry.client.ServiceType;
import com.ralnoro.svcs.security.authentication.client.AuthenticationClient;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.springframework.remoting.httpinvoker.SimpleHttpInvokerServiceExporter;
import org.springframework.remoting.support.DefaultRemoteInvocationExecutor;
import org.springframework.remoting.support.RemoteInvocation;

/**
 * Serves, on one port of the loopback address: /cas (the ticket API), /ServiceRegistry (the
 * registry, whose URL is the address to log on to), /WarrantySession, /WarrantyTableFactory,
 * /WarrantyUser (the application's services, which answer only calls that carry a live ticket)
 * and /exports/ (the documents that table exports write).
 */
public class WarrantyServer implements ServiceRegistryInterface, RemoteSessionInterface, RemoteUserInterface {

    private final CasTicketServer cas = new CasTicketServer();
    private final Map<String, Locale> userLocales = new ConcurrentHashMap<String, Locale>();
    private final Map<String, SessionInfo> sessions = new ConcurrentHashMap<String, SessionInfo>();
    private final List<String> auditTrail = Collections.synchronizedList(new ArrayList<String>());
    private final Map<String, String> serviceUrls = new HashMap<String, String>();
    private final File exportDirectory;
    private HttpServer server;
    private ExecutorService executor;
    private String casUrl;

    public WarrantyServer(File exportDirectory) {
        this.exportDirectory = exportDirectory;
    }

    /**
     * @param locale the locale the user chose, or null
     */
    public void addUser(String userid, String password, Locale locale) {
        cas.addUser(userid, password);
        if (locale != null) {
            userLocales.put(userid, locale);
        }
    }

    public List<String> getAuditTrail() {
        return auditTrail;
    }

    public int getSessionCount() {
        return sessions.size();
    }

    /**
     * Starts on the loopback address (port 0 takes a free port) and points the table exports of
     * this process at the export directory and the data library.
     *
     * @return the address to log on to: the service registry's URL
     */
    public String start(int port, File dataLibrary) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // a call checks its ticket with the ticket API of this same server, so calls need threads
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        casUrl = cas.start(server);
        server.createContext("/ServiceRegistry", exporter(this, ServiceRegistryInterface.class, false));
        export("WarrantySessionService", "/WarrantySession", this, RemoteSessionInterface.class);
        export("WarrantyUserService", "/WarrantyUser", this, RemoteUserInterface.class);
        export("WarrantyTableFactoryService", "/WarrantyTableFactory", new RemoteTableFactoryImpl(),
                RemoteTableFactoryInterface.class);
        server.createContext("/exports/", this::sendExport);
        System.setProperty(DataLibrary.DIRECTORY_PROPERTY, dataLibrary.getAbsolutePath());
        System.setProperty(ExportTableCommand.DIRECTORY_PROPERTY, exportDirectory.getAbsolutePath());
        System.setProperty(ExportTableCommand.URL_PROPERTY, base + "/exports/");
        server.start();
        return base + "/ServiceRegistry";
    }

    public void stop() {
        server.stop(0);
        executor.shutdown();
    }

    private void export(String name, String path, Object service, Class<?> serviceInterface) {
        server.createContext(path, exporter(service, serviceInterface, true));
        serviceUrls.put(name, "http://127.0.0.1:" + server.getAddress().getPort() + path);
    }

    private SimpleHttpInvokerServiceExporter exporter(Object service, Class<?> serviceInterface, boolean loggedOn) {
        SimpleHttpInvokerServiceExporter exporter = new SimpleHttpInvokerServiceExporter();
        exporter.setService(service);
        exporter.setServiceInterface(serviceInterface);
        if (loggedOn) {
            exporter.setRemoteInvocationExecutor(new DefaultRemoteInvocationExecutor() {
                @Override
                public Object invoke(RemoteInvocation invocation, Object target)
                        throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
                    String key = (String) invocation.getAttribute(HttpWarrantyInvokerProxyFactoryBean.SECURITY_CONTEXT_KEY);
                    if (!isLive(key)) {
                        throw new SecurityException("The call carries no live ticket");
                    }
                    return super.invoke(invocation, target);
                }
            });
        }
        exporter.afterPropertiesSet();
        return exporter;
    }

    /** Asks the ticket API for a service ticket with the ticket granting ticket. */
    private boolean isLive(String ticketGrantingTicket) {
        if (ticketGrantingTicket == null) {
            return false;
        }
        try {
            new AuthenticationClient(casUrl, ticketGrantingTicket).acquireTicket("WarrantyAnalysis", false);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    public Map<String, RegisteredService> getAllServices(SecurityContext securityContext) {
        if (securityContext == null || !isLive(securityContext.getKey())) {
            throw new SecurityException("Not logged on");
        }
        Map<String, RegisteredService> services = new HashMap<String, RegisteredService>();
        for (Map.Entry<String, String> service : serviceUrls.entrySet()) {
            services.put(service.getKey(), new RegisteredService(service.getKey(), ServiceType.JAVA,
                    service.getValue(), Collections.<String>emptyList()));
        }
        return services;
    }

    /** The services are the ones this server exports itself, kept in memory: there is nothing to read again. */
    public void reload() {
    }

    public SessionInfo openSession(SecurityContext sc, Locale locale, int clientType) throws WarrantyException {
        if (sc == null || !isLive(sc.getKey())) {
            throw new WarrantyException("Not logged on");
        }
        SessionInfo session = new SessionInfo(UUID.randomUUID().toString(), sc.getId(), locale, clientType);
        sessions.put(session.getSessionId(), session);
        return session;
    }

    public void closeSession(SessionInfo sessInfo) throws WarrantyException {
        session(sessInfo);
        sessions.remove(sessInfo.getSessionId());
    }

    public void auditLogOn(SessionInfo sessInfo) throws WarrantyException {
        auditTrail.add("logon " + session(sessInfo).getUserId());
    }

    public Locale getUserLocale(SessionInfo sessInfo) throws WarrantyException {
        return userLocales.get(session(sessInfo).getUserId());
    }

    private SessionInfo session(SessionInfo sessInfo) throws WarrantyException {
        SessionInfo session = sessInfo == null ? null : sessions.get(sessInfo.getSessionId());
        if (session == null) {
            throw new WarrantyException("No such session");
        }
        return session;
    }

    private void sendExport(HttpExchange exchange) throws IOException {
        try {
            String name = exchange.getRequestURI().getPath().substring("/exports/".length());
            File document = new File(exportDirectory, name);
            if (name.contains("/") || !document.isFile()) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] bytes = Files.readAllBytes(document.toPath());
            exchange.getResponseHeaders().add("Content-Type", "text/csv;charset=UTF-8");
            exchange.sendResponseHeaders(200, bytes.length);
            OutputStream out = exchange.getResponseBody();
            out.write(bytes);
            out.close();
        } finally {
            exchange.close();
        }
    }

    /**
     * Runs the stand-in: java com.ralnoro.stubs.warranty.WarrantyServer PORT DATA_LIBRARY
     * EXPORT_DIRECTORY USER=PASSWORD[=LOCALE]... and prints the address to log on to.
     */
    public static void main(String[] args) throws IOException {
        WarrantyServer server = new WarrantyServer(new File(args[2]));
        for (int i = 3; i < args.length; i++) {
            String[] user = args[i].split("=");
            server.addUser(user[0], user[1], user.length > 2 ? Locale.forLanguageTag(user[2]) : null);
        }
        System.out.println(server.start(Integer.parseInt(args[0]), new File(args[1])));
    }
}
