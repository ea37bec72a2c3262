/*
 * Stand-in for the WebDAV servlet of the Xythos storage server (the server cannot be had): it
 * serves the server's file system, through the com.xythos stand-in, as the user the container
 * authenticated. It answers the methods of WebDAV (classes 1 and 2) and of its versioning extension
 * that the project's WebDAV filter passes on: OPTIONS, GET, HEAD, PUT, DELETE, MKCOL, COPY, MOVE,
 * PROPFIND, PROPPATCH, LOCK, UNLOCK, VERSION-CONTROL, CHECKOUT, CHECKIN and UNCHECKOUT (a lock is an
 * exclusive write lock of an existing entry; LOCK does not refresh one). The
 * working version of a checked out file is served below WebdavLogic.WORKING_ROOT, a numbered
 * version below WebdavLogic.VERSIONS_ROOT. A failure is answered with its status and a body
 * "Error: <status> <message>". Like the server, it is set up (init parameters principalManager and
 * sessionManager) with the classes of its principal and session managers, and keeps each user
 * in a session: the first request of a client authenticates through the session manager, which
 * opens the session.
 */
package com.ralnoro.stubs.xythos;

import com.xythos.common.api.VirtualServer;
import com.xythos.common.api.XythosException;
import com.xythos.security.api.Context;
import com.xythos.security.api.ContextFactory;
import com.xythos.security.api.AuthenticationException;
import com.xythos.security.api.PrincipalManager;
import com.xythos.security.api.PrincipalManagerBase;
import com.xythos.security.api.SessionManagerBase;
import com.xythos.security.api.XythosServletContext;
import com.xythos.security.api.UserBase;
import com.xythos.security.api.WFSSecurityException;
import com.xythos.storageServer.api.CreateDirectoryData;
import com.xythos.storageServer.api.CreateFileData;
import com.xythos.storageServer.api.DuplicateEntryException;
import com.xythos.storageServer.api.EntryLockedException;
import com.xythos.storageServer.api.EntryPermissionDeniedException;
import com.xythos.storageServer.api.FileSystem;
import com.xythos.storageServer.api.FileSystemDirectory;
import com.xythos.storageServer.api.FileSystemEntry;
import com.xythos.storageServer.api.FileSystemFile;
import com.xythos.storageServer.api.LockEntry;
import com.xythos.storageServer.api.NoSuchParentDirectoryException;
import com.xythos.storageServer.properties.api.Property;
import com.xythos.storageServer.properties.api.PropertyDefinition;
import com.xythos.webdav.api.BadRequestException;
import com.xythos.webdav.api.WebdavLogic;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.Namespace;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;

public class WebdavServlet extends HttpServlet {

    private static final Namespace DAV = Namespace.getNamespace("D", "DAV:");
    private static final int SC_MULTI_STATUS = 207, SC_LOCKED = 423;

    private SessionManagerBase sessions = new SessionManagerBase();

    public void init() throws ServletException {
        try {
            String principalManager = getInitParameter("principalManager");
            if (principalManager != null)
                PrincipalManager.setPrincipalManager((PrincipalManagerBase) Class.forName(principalManager)
                    .getDeclaredConstructor().newInstance());
            String sessionManager = getInitParameter("sessionManager");
            if (sessionManager != null)
                sessions = (SessionManagerBase) Class.forName(sessionManager).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new ServletException("Setting up the principal and session managers", e);
        }
    }

    /**
     * The user of the request's session, else the one its credentials authenticate, for whom a
     * session is opened.
     */
    private UserBase user(HttpServletRequest req, HttpServletResponse res) throws XythosException {
        String sessionID = sessions.getSessionID(req);
        String principalID = (sessionID == null) ? null : sessions.getPrincipalIDFromSessionID(sessionID);
        UserBase user = (principalID == null) ? null : PrincipalManager.getPrincipalManager().findUser(principalID);
        if (user == null || !user.getID().equals(req.getRemoteUser())) {
            user = sessions.getUserFromAuthentication(req);
            sessions.addSessionToResponse(req, res, sessions.createSession(user, req));
        }
        return user;
    }

    /** A failure to answer with its status. */
    private static class DavError extends Exception {
        final int status;

        DavError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** The entry a request path names, and which version of a file. */
    private static class Target {
        String path;
        boolean working;
        String version;
    }

    protected void service(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException {
        String method = req.getMethod().toUpperCase(Locale.ROOT);
        Context ctx = null;
        try {
            ctx = ContextFactory.create(user(req, res), new Properties());
            Target t = target(pathOf(req.getRequestURI(), req.getContextPath()));
            switch (method) {
            case "OPTIONS":
                res.setHeader("DAV", "1, 2, version-control, checkout, checkin, uncheckout");
                res.setHeader("Allow", "OPTIONS, GET, HEAD, PUT, DELETE, MKCOL, COPY, MOVE, PROPFIND, PROPPATCH, "
                    + "LOCK, UNLOCK, VERSION-CONTROL, CHECKOUT, CHECKIN, UNCHECKOUT");
                break;
            case "GET":
            case "HEAD":
                doGet(req, res, ctx, t, method.equals("HEAD"));
                break;
            case "PUT":
                doPut(req, res, ctx, t);
                break;
            case "DELETE":
                existing(ctx, t).delete();
                res.setStatus(HttpServletResponse.SC_NO_CONTENT);
                break;
            case "MKCOL":
                doMkcol(res, ctx, t);
                break;
            case "COPY":
            case "MOVE":
                doCopyOrMove(req, res, ctx, t, method.equals("MOVE"));
                break;
            case "PROPFIND":
                doPropfind(req, res, ctx, t);
                break;
            case "PROPPATCH":
                doProppatch(req, res, ctx, t);
                break;
            case "LOCK":
                doLock(req, res, ctx, t);
                break;
            case "UNLOCK":
                FileSystemEntry locked = existing(ctx, t);
                LockEntry lock = locked.getLock(String.valueOf(req.getHeader("Lock-Token")).replaceAll("^\\s*<|>\\s*$", ""));
                if (lock == null)
                    throw new DavError(HttpServletResponse.SC_CONFLICT, t.path + " holds no lock of that token");
                locked.deleteLock(lock);
                res.setStatus(HttpServletResponse.SC_NO_CONTENT);
                break;
            case "VERSION-CONTROL":
                file(ctx, t).setFileRevisionable(true);
                res.setStatus(HttpServletResponse.SC_OK);
                break;
            case "CHECKOUT":
                FileSystemFile out = file(ctx, t);
                out.doCheckOutWorking();
                res.setStatus(HttpServletResponse.SC_CREATED);
                res.setHeader("Location", href(req, WebdavLogic.getWorkingResourcePath(out)));
                break;
            case "CHECKIN":
                FileSystemFile in = file(ctx, t);
                in.doCheckInWorking();
                res.setStatus(HttpServletResponse.SC_CREATED);
                res.setHeader("Location", href(req, WebdavLogic.getVersioningPath(in)));
                break;
            case "UNCHECKOUT":
                FileSystemFile un = file(ctx, t);
                un.setFileVersionTargetToWorking();
                un.deleteFileVersion();
                res.setStatus(HttpServletResponse.SC_OK);
                break;
            default:
                throw new DavError(HttpServletResponse.SC_NOT_IMPLEMENTED, method + " is not served");
            }
            ctx.commitContext();
        } catch (DavError e) {
            error(res, e.status, e.getMessage());
        } catch (AuthenticationException e) {
            int status = HttpServletResponse.SC_UNAUTHORIZED;
            try {
                status = sessions.generateHttpLoginResponse(new XythosServletContext(req, res));
            } catch (WFSSecurityException f) {
                log("Asking for credentials", f);
            }
            error(res, status, e.getMessage());
        } catch (BadRequestException e) {
            error(res, HttpServletResponse.SC_BAD_REQUEST, e.getMessage());
        } catch (EntryPermissionDeniedException e) {
            error(res, HttpServletResponse.SC_FORBIDDEN, e.getMessage());
        } catch (EntryLockedException e) {
            error(res, SC_LOCKED, e.getMessage());
        } catch (NoSuchParentDirectoryException e) {
            error(res, HttpServletResponse.SC_CONFLICT, e.getMessage());
        } catch (XythosException e) {
            error(res, HttpServletResponse.SC_INTERNAL_SERVER_ERROR, e.getMessage());
        } finally {
            if (ctx != null) {
                try {
                    ctx.rollbackContext();
                } catch (XythosException e) {
                    log("Rolling back", e);
                }
            }
        }
    }

    private static VirtualServer server() {
        return VirtualServer.getDefaultVirtualServer();
    }

    private static void error(HttpServletResponse res, int status, String message) throws IOException {
        res.setStatus(status);
        res.setContentType("text/plain;charset=UTF-8");
        byte[] body = ("Error: " + status + " " + message).getBytes(StandardCharsets.UTF_8);
        res.setContentLength(body.length);
        res.getOutputStream().write(body);
    }

    /** The decoded path of a request URI (or URL) below the context path, "/" at least. */
    static String pathOf(String uri, String contextPath) throws DavError {
        String path;
        try {
            path = new URI(uri.replace(" ", "%20")).getRawPath();
        } catch (Exception e) {
            throw new DavError(HttpServletResponse.SC_BAD_REQUEST, "Not a URI: " + uri);
        }
        if (path == null)
            path = "/";
        if (path.startsWith(contextPath))
            path = path.substring(contextPath.length());
        path = URLDecoder.decode(path.replace("+", "%2B"), StandardCharsets.UTF_8);
        while (path.length() > 1 && path.endsWith("/"))
            path = path.substring(0, path.length() - 1);
        return path.isEmpty() ? "/" : path;
    }

    private static Target target(String path) {
        Target t = new Target();
        t.path = path;
        if (path.startsWith(WebdavLogic.WORKING_ROOT + "/")) {
            t.path = path.substring(WebdavLogic.WORKING_ROOT.length());
            t.working = true;
        } else if (path.startsWith(WebdavLogic.VERSIONS_ROOT + "/")) {
            String rest = path.substring(WebdavLogic.VERSIONS_ROOT.length() + 1);
            int slash = rest.indexOf('/');
            if (slash > 0) {
                t.version = rest.substring(0, slash);
                t.path = rest.substring(slash);
            }
        }
        return t;
    }

    /** The URL of the path, as the request names this server. */
    private static String href(HttpServletRequest req, String path) {
        String base = req.getScheme() + "://" + req.getServerName() + ":" + req.getServerPort() + req.getContextPath();
        StringBuilder sb = new StringBuilder(base);
        for (String part : path.split("/")) {
            if (part.isEmpty())
                continue;
            sb.append('/').append(URLEncoder.encode(part, StandardCharsets.UTF_8).replace("+", "%20"));
        }
        return sb.length() == base.length() ? sb.append('/').toString() : sb.toString();
    }

    /** The entry, set to the version the target names. */
    private static FileSystemEntry existing(Context ctx, Target t) throws XythosException, DavError {
        FileSystemEntry entry = FileSystem.findEntry(server(), t.path, false, ctx);
        if (entry == null)
            throw new DavError(HttpServletResponse.SC_NOT_FOUND, t.path + " does not exist");
        if (entry instanceof FileSystemFile) {
            FileSystemFile f = (FileSystemFile) entry;
            if (t.working) {
                if (!f.isCheckedOutWorking())
                    throw new DavError(HttpServletResponse.SC_NOT_FOUND, t.path + " is not checked out");
                f.setFileVersionTargetToWorking();
            } else if (t.version != null) {
                try {
                    f.setFileVersionTarget(Integer.parseInt(t.version));
                    f.getFileVersion();
                } catch (NumberFormatException | XythosException e) {
                    throw new DavError(HttpServletResponse.SC_NOT_FOUND, "No version " + t.version + " of " + t.path);
                }
            }
        } else if (t.working || t.version != null) {
            throw new DavError(HttpServletResponse.SC_NOT_FOUND, t.path + " is not a file");
        }
        return entry;
    }

    private static FileSystemFile file(Context ctx, Target t) throws XythosException, DavError {
        FileSystemEntry entry = existing(ctx, t);
        if (!(entry instanceof FileSystemFile))
            throw new DavError(HttpServletResponse.SC_CONFLICT, t.path + " is not a file");
        return (FileSystemFile) entry;
    }

    private static String parentOf(String path) {
        int slash = path.lastIndexOf('/');
        return slash <= 0 ? "/" : path.substring(0, slash);
    }

    private static String nameOf(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    private void doGet(HttpServletRequest req, HttpServletResponse res, Context ctx, Target t, boolean head)
            throws XythosException, DavError, IOException {
        FileSystemEntry entry = existing(ctx, t);
        if (entry instanceof FileSystemDirectory) {
            StringBuilder sb = new StringBuilder();
            for (FileSystemEntry child : ((FileSystemDirectory) entry).getReadableDirectoryContents(false))
                sb.append(nameOf(child.getName())).append(child instanceof FileSystemDirectory ? "/" : "").append('\n');
            byte[] body = sb.toString().getBytes(StandardCharsets.UTF_8);
            res.setContentType("text/plain;charset=UTF-8");
            res.setContentLength(body.length);
            if (!head)
                res.getOutputStream().write(body);
            return;
        }
        FileSystemFile file = (FileSystemFile) entry;
        res.setContentType(file.getFileContentType());
        res.setContentLength((int) file.getSizeOfFileVersion());
        res.setHeader("Last-Modified", rfc1123(file.getFileVersionCreationTimestamp()));
        if (!head)
            file.getFileContent(res.getOutputStream());
    }

    private void doPut(HttpServletRequest req, HttpServletResponse res, Context ctx, Target t)
            throws XythosException, DavError, IOException {
        InputStream body = req.getInputStream();
        if (t.working) {
            FileSystemFile file = file(ctx, t);
            file.setFileContent(body);
            res.setStatus(HttpServletResponse.SC_NO_CONTENT);
            return;
        }
        FileSystemEntry existing = FileSystem.findEntry(server(), t.path, false, ctx);
        if (existing instanceof FileSystemDirectory)
            throw new DavError(HttpServletResponse.SC_METHOD_NOT_ALLOWED, t.path + " is a folder");
        if (existing != null && ((FileSystemFile) existing).isCheckedOutWorking())
            throw new DavError(SC_LOCKED, t.path + " is checked out");
        CreateFileData data = new CreateFileData(server(), parentOf(t.path), nameOf(t.path), req.getContentType(),
            ctx.getContextUser().getPrincipalID(), body);
        data.setOverwriteFlag(true);
        FileSystem.createFile(data, ctx);
        res.setStatus(existing == null ? HttpServletResponse.SC_CREATED : HttpServletResponse.SC_NO_CONTENT);
    }

    /**
     * Locks the entry for the user (write lock, depth 0 or infinity, for the Timeout's seconds) and
     * answers its lock discovery and token.
     */
    private void doLock(HttpServletRequest req, HttpServletResponse res, Context ctx, Target t)
            throws XythosException, DavError, IOException {
        Document request = body(req);
        Element owner = request == null ? null : request.getRootElement().getChild("owner", DAV);
        String timeout = String.valueOf(req.getHeader("Timeout"));
        LockEntry lock = existing(ctx, t).lock(1, "0".equals(req.getHeader("Depth")) ? 0 : -1,
            timeout.startsWith("Second-") ? Integer.parseInt(timeout.substring(7).split(",")[0].trim()) : 0,
            owner == null ? null : owner.getTextTrim());
        Element active = new Element("activelock", DAV)
            .addContent(new Element("locktype", DAV).addContent(new Element("write", DAV)))
            .addContent(new Element("lockscope", DAV).addContent(new Element("exclusive", DAV)))
            .addContent(new Element("depth", DAV).setText(lock.getDepth() == 0 ? "0" : "infinity"))
            .addContent(new Element("timeout", DAV).setText(lock.getSecondsRemaining() < 0 ? "Infinite"
                : "Second-" + lock.getSecondsRemaining()))
            .addContent(new Element("locktoken", DAV).addContent(new Element("href", DAV).setText(lock.getLockID())));
        if (lock.getLockOwner() != null)
            active.addContent(new Element("owner", DAV).setText(lock.getLockOwner()));
        byte[] body = new XMLOutputter().outputString(new Document(new Element("prop", DAV)
            .addContent(new Element("lockdiscovery", DAV).addContent(active)))).getBytes(StandardCharsets.UTF_8);
        res.setHeader("Lock-Token", "<" + lock.getLockID() + ">");
        res.setContentType("text/xml;charset=UTF-8");
        res.setContentLength(body.length);
        res.getOutputStream().write(body);
    }

    private void doMkcol(HttpServletResponse res, Context ctx, Target t) throws XythosException, DavError {
        try {
            FileSystem.createDirectory(new CreateDirectoryData(server(), parentOf(t.path), nameOf(t.path),
                ctx.getContextUser().getPrincipalID()), ctx);
        } catch (DuplicateEntryException e) {
            throw new DavError(HttpServletResponse.SC_METHOD_NOT_ALLOWED, e.getMessage());
        }
        res.setStatus(HttpServletResponse.SC_CREATED);
    }

    private void doCopyOrMove(HttpServletRequest req, HttpServletResponse res, Context ctx, Target t, boolean move)
            throws XythosException, DavError {
        String destination = req.getHeader("Destination");
        if (destination == null)
            throw new DavError(HttpServletResponse.SC_BAD_REQUEST, "No Destination header");
        String dest = pathOf(destination, req.getContextPath());
        boolean overwrite = !"F".equalsIgnoreCase(req.getHeader("Overwrite"));
        FileSystemEntry entry = existing(ctx, t);
        boolean existed = FileSystem.findEntry(server(), dest, false, ctx) != null;
        try {
            if (move)
                entry.move(parentOf(dest), nameOf(dest), overwrite);
            else
                entry.copyToLocal(-1, server(), parentOf(dest), nameOf(dest), ctx.getContextUser().getPrincipalID(),
                    overwrite);
        } catch (DuplicateEntryException e) {
            throw new DavError(HttpServletResponse.SC_PRECONDITION_FAILED, e.getMessage());
        }
        res.setStatus(existed ? HttpServletResponse.SC_NO_CONTENT : HttpServletResponse.SC_CREATED);
    }

    private static Document body(HttpServletRequest req) throws IOException, DavError {
        byte[] bytes = req.getInputStream().readAllBytes();
        if (bytes.length == 0)
            return null;
        try {
            SAXBuilder builder = new SAXBuilder();
            builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
            builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            return builder.build(new java.io.ByteArrayInputStream(bytes));
        } catch (Exception e) {
            throw new DavError(HttpServletResponse.SC_BAD_REQUEST, "Not XML: " + e.getMessage());
        }
    }

    private static void multistatus(HttpServletResponse res, Element root) throws IOException {
        byte[] body = new XMLOutputter().outputString(new Document(root)).getBytes(StandardCharsets.UTF_8);
        res.setStatus(SC_MULTI_STATUS);
        res.setContentType("text/xml;charset=UTF-8");
        res.setContentLength(body.length);
        OutputStream out = res.getOutputStream();
        out.write(body);
    }

    private void doPropfind(HttpServletRequest req, HttpServletResponse res, Context ctx, Target t)
            throws XythosException, DavError, IOException {
        Document request = body(req);
        List<Element> wanted = null;
        if (request != null) {
            Element prop = request.getRootElement().getChild("prop", DAV);
            if (prop != null)
                wanted = new ArrayList<>(prop.getChildren());
        }
        FileSystemEntry entry = existing(ctx, t);
        List<FileSystemEntry> entries = new ArrayList<>();
        entries.add(entry);
        String depth = req.getHeader("Depth");
        if (entry instanceof FileSystemDirectory && !"0".equals(depth))
            for (FileSystemEntry child : ((FileSystemDirectory) entry).getReadableDirectoryContents(
                "infinity".equalsIgnoreCase(depth)))
                entries.add(child);
        Element root = new Element("multistatus", DAV);
        Map<String, Namespace> prefixes = new HashMap<>();
        for (FileSystemEntry e : entries) {
            String path = e.getName();
            if (t.working && e == entry)
                path = WebdavLogic.getWorkingResourcePath((FileSystemFile) e);
            root.addContent(response(req, e, path, wanted, prefixes));
        }
        multistatus(res, root);
    }

    private static Element response(HttpServletRequest req, FileSystemEntry e, String path, List<Element> wanted,
            Map<String, Namespace> prefixes) throws XythosException {
        Element response = new Element("response", DAV);
        response.addContent(new Element("href", DAV).setText(href(req, path)));
        List<Element> found = new ArrayList<>();
        found.add(new Element("creationdate", DAV).setText(iso(e.getCreationTimestamp())));
        found.add(new Element("displayname", DAV).setText(path.equals("/") ? "" : nameOf(path)));
        Element type = new Element("resourcetype", DAV);
        if (e instanceof FileSystemDirectory)
            type.addContent(new Element("collection", DAV));
        found.add(type);
        if (e instanceof FileSystemFile) {
            FileSystemFile f = (FileSystemFile) e;
            found.add(new Element("getlastmodified", DAV).setText(rfc1123(f.getFileVersionCreationTimestamp())));
            found.add(new Element("getcontentlength", DAV).setText(Long.toString(f.getSizeOfFileVersion())));
            found.add(new Element("getcontenttype", DAV).setText(f.getFileContentType()));
            if (f.isCheckedOutWorking())
                found.add(new Element("checked-out", DAV).addContent(new Element("href", DAV).setText(href(req,
                    e.getName()))));
            else if (f.isRevisionable())
                found.add(new Element("checked-in", DAV).addContent(new Element("href", DAV).setText(href(req,
                    WebdavLogic.getVersioningPath(f)))));
        } else {
            found.add(new Element("getlastmodified", DAV).setText(rfc1123(e.getLastUpdateTimestamp())));
        }
        Property[] props = e.getProperties();
        for (int i = 0; i < props.length; i++) {
            Namespace ns = prefixes.get(props[i].getNamespace());
            if (ns == null) {
                ns = Namespace.getNamespace("ns" + prefixes.size(), props[i].getNamespace());
                prefixes.put(props[i].getNamespace(), ns);
            }
            found.add(new Element(props[i].getName(), ns).setText(props[i].getValue()));
        }
        List<Element> missing = new ArrayList<>();
        if (wanted != null) {
            List<Element> asked = new ArrayList<>();
            for (Element w : wanted) {
                Element hit = null;
                for (Element f : found)
                    if (f.getName().equals(w.getName()) && f.getNamespaceURI().equals(w.getNamespaceURI()))
                        hit = f;
                if (hit != null)
                    asked.add(hit);
                else
                    missing.add(new Element(w.getName(), w.getNamespace()));
            }
            found = asked;
        }
        response.addContent(propstat(found, "HTTP/1.1 200 OK"));
        if (!missing.isEmpty())
            response.addContent(propstat(missing, "HTTP/1.1 404 Not Found"));
        return response;
    }

    private static Element propstat(List<Element> props, String status) {
        Element prop = new Element("prop", DAV);
        for (Element p : props)
            prop.addContent(p);
        Element propstat = new Element("propstat", DAV);
        propstat.addContent(prop);
        propstat.addContent(new Element("status", DAV).setText(status));
        return propstat;
    }

    private void doProppatch(HttpServletRequest req, HttpServletResponse res, Context ctx, Target t)
            throws XythosException, DavError, IOException {
        Document request = body(req);
        if (request == null)
            throw new DavError(HttpServletResponse.SC_BAD_REQUEST, "No property update");
        FileSystemEntry entry = existing(ctx, t);
        List<Element> done = new ArrayList<>();
        for (Iterator it = request.getRootElement().getChildren().iterator(); it.hasNext();) {
            Element action = (Element) it.next();
            Element prop = action.getChild("prop", DAV);
            if (prop == null)
                continue;
            for (Iterator p = prop.getChildren().iterator(); p.hasNext();) {
                Element property = (Element) p.next();
                PropertyDefinition def = new PropertyDefinition(property.getNamespaceURI(), property.getName());
                if (action.getName().equals("set"))
                    entry.addProperty(def, property.getText(), false);
                else if (action.getName().equals("remove") && entry.getProperty(def, false) != null)
                    entry.deleteProperty(entry.getProperty(def, false), false);
                done.add(new Element(property.getName(), property.getNamespace()));
            }
        }
        Element response = new Element("response", DAV);
        response.addContent(new Element("href", DAV).setText(href(req, t.working ? WebdavLogic.WORKING_ROOT + t.path
            : t.path)));
        response.addContent(propstat(done, "HTTP/1.1 200 OK"));
        multistatus(res, new Element("multistatus", DAV).addContent(response));
    }

    private static String rfc1123(Date date) {
        SimpleDateFormat f = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        return f.format(date);
    }

    private static String iso(Date date) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        return f.format(date);
    }
}
