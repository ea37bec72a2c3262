/*
 * Intercepts WebDAV requests in front of the rest of the servlet chain and adds entity bookkeeping
 * around the ones it handles. doFilter reads the method, context-relative path, remote user and
 * locale into a Hashtable, makes a new helper per request from the class that init loaded, then
 * dispatches by method name; init must have run first. Most handlers send the request down the
 * chain with a response wrapper that captures the body, copy that body to the real output stream,
 * and only if containsErrors finds no error text update entity properties through the helper and
 * raise WebDAVEvents audit events. PUT, GET, PROPFIND and PROPPATCH redirect to the working copy
 * when the helper reports one. The nested wrappers replay a buffered or fixed request body, or
 * hold output back for logging.
 */
package com.ralnoro.ibiomatics.p21.webdav.filters;

import com.ralnoro.ibiomatics.common.RandomGUID;
import com.ralnoro.ibiomatics.common.URLDecoder;
import com.ralnoro.ibiomatics.p21.server.auditing.AuditingException;
import com.ralnoro.ibiomatics.p21.server.common.ServerProperties;
import com.ralnoro.ibiomatics.p21.server.common.types.TypeDefs;
import com.ralnoro.ibiomatics.p21.server.messaging.MessagingException;
import com.ralnoro.ibiomatics.p21.server.model.dao.SignatureDAOFactory;
import com.ralnoro.ibiomatics.p21.server.webdav.WebDAVEvents;
import com.ralnoro.ibiomatics.p21.server.webdav.WebDAVHelper;
import com.ralnoro.ibiomatics.p21.server.webdav.WebDAVProperties;
import com.ralnoro.ibiomatics.utils.FileUtils;
import com.ralnoro.ibiomatics.utils.StringUtils;
import com.ralnoro.ibiomatics.utils.VirusScanner;
import com.ralnoro.ibiomatics.utils.XMLUtils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletInputStream;
import javax.servlet.ServletOutputStream;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The filter's own fields are written only in init and destroy; every handler keeps its
 * per-request data in locals, in the shared header Hashtable and in a helper instance created for
 * that request alone.
 */
public final class WebDAVFilter implements Filter {

    /**
     * Static so the nested static wrapper classes can log through the same logger as the filter.
     */
    private static final Log log = LogFactory.getLog(WebDAVFilter.class.getName());
    /**
     * Loaded in init from the configured class name and instantiated once per request in doFilter;
     * it stays null until init succeeds, so doFilter depends on init having completed.
     */
    private Class helperClass = null;

    // Request methods
    public static final String METHOD_PROPFIND = "PROPFIND";
    public static final String METHOD_PROPPATCH = "PROPPATCH";
    public static final String METHOD_MKCOL = "MKCOL";
    public static final String METHOD_GET = "GET";
    public static final String METHOD_HEAD = "HEAD";
    public static final String METHOD_POST = "POST";
    public static final String METHOD_DELETE = "DELETE";
    public static final String METHOD_PUT = "PUT";
    public static final String METHOD_COPY = "COPY";
    public static final String METHOD_MOVE = "MOVE";
    public static final String METHOD_LOCK = "LOCK";
    public static final String METHOD_UNLOCK = "UNLOCK";
    public static final String METHOD_ACL = "ACL";
    public static final String METHOD_CHECKOUT = "CHECKOUT";
    public static final String METHOD_UNCHECKOUT = "UNCHECKOUT";
    public static final String METHOD_CHECKIN = "CHECKIN";
    public static final String METHOD_VERSION_CONTROL = "VERSION-CONTROL";    
    /**
     * Written as the version comment by doCheckin when the configuration requires a checkin
     * comment, and then also added to the properties handed to the checkin event.
     */
    public static final String AUTO_GENERATED_CHECKIN_COMMENT = "Object checked-in via API or desktop. User comment not captured.";
    /**
     * Length of the marker, nine characters. doGet skips past it: for "/a.txt?version=3" the
     * marker starts at index 6, so the version text begins at 6 + 9 = 15 and is "3".
     */
    public static final int VERSION_PARM_LENGTH = "?version=".length();

    /**
     * Kept only so toString can show it; destroy sets it back to null.
     */
    private FilterConfig filterConfig = null;

    /**
     * Header names are given in lower case; servlet containers look headers up without regard to
     * case.
     */
    protected static final String HEADER_LOCALE = "accept-language";
    protected static final String HEADER_DESTINATION = "destination";
    /**
     * WebDAV's Locked status, which containsErrors looks for as text in a captured response body.
     */
    protected static final int SC_WEBDAV_LOCKED = 423;

    // custom stuff
    protected static final String HT_METHOD = "method";
    /**
     * Key for the request URI with the context path removed and URL-decoded; every handler reads
     * its target path from here.
     */
    protected static final String HT_ENTITY_PATH = "entityPath";
    /**
     * Key for the entity id, which extractIdFromHeaders fills; it holds "" when the path is the
     * root or the lookup fails or returns null.
     */
    protected static final String HT_ENTITY_ID = "entityId";
    /**
     * Key for the remote user name; it is absent from the table when the request has no
     * authenticated user, so get returns null.
     */
    protected static final String HT_SDD_USERID = "sddUserid";
    /**
     * Key for a java.util.Locale object rather than a string.
     */
    protected static final String HT_LOCALE = "locale";
    /**
     * Key written by doMove after a successful move, holding the resolved type definition name.
     */
    protected static final String HT_TYPEDEFNAME = "typeDefName";
    

    /**
     * Loads the helper class named in WebDAVProperties; any failure, such as an unknown class
     * name, is logged and rethrown as ServletException, so the container does not put the filter
     * into service.
     */
    public void init(FilterConfig filterConfig) throws ServletException {
        this.filterConfig = filterConfig;

        try {
            log.info("Initializing WebDAV filter...");

            String className = WebDAVProperties.getWebDAVFilterHelper();
            // Only loads the class; a fresh instance is made for each request in doFilter through
            // its no-argument constructor.
            helperClass = Class.forName(className);

            log.info("WebDAV filter initialized");
        } catch (Exception e) {
            log.error("Error initializing filter helper", e);
            throw new ServletException(e);
        }
    }

    /**
     * doFilter
     *
     * Dispatches the intercepted WebDAV methods to their handlers; all other
     * methods are passed on down the chain.
     *
     * @param request ServletRequest
     * @param response ServletResponse
     * @param chain FilterChain
     * @throws IOException
     * @throws ServletException
     */
    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws java.io.IOException, ServletException {
        if (log.isDebugEnabled()) {
            log.debug(">>> doFilter");
        }

        // The casts assume an HTTP request and response; any other kind fails here with
        // ClassCastException.
        HttpServletRequest httpRequest = (HttpServletRequest) request;
        HttpServletResponse httpResponse = (HttpServletResponse) response;
        FilterHelperInterface helper = null;
        String methodName = null;
        Hashtable headerProps = null;

        // Header extraction throws when the raw path contains an encoded tilde; the client then
        // gets status 420 with the exception message and no helper is created.
        try {
            headerProps = extractHeaderProps(httpRequest);
        } catch (Exception e) {
            httpResponse.sendError(420, e.getMessage());
            return;
        }

        try {
            // A new helper per request, set up with the remote user (null when unauthenticated).
            // Creation or setup failure sends 500 and also throws, so the container sees the error
            // too.
            helper = (FilterHelperInterface) helperClass.newInstance();
            helper.setUp((String) headerProps.get(HT_SDD_USERID));
        } catch (Exception e) {
            log.error("Error instantiating filter helper", e);
            httpResponse.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, e.getMessage());
            throw new ServletException(e);
        }

        // Has to follow setUp because the id lookup goes through the helper; afterwards the table
        // holds HT_ENTITY_ID for every request.
        headerProps = extractIdFromHeaders(headerProps, helper);
        methodName = (String) headerProps.get(HT_METHOD);

        if (log.isDebugEnabled()) {
            printHeaders(httpRequest);
        }

        // The configured forbidden list is checked against the upper-cased method before any
        // dispatch, so a forbidden method gets 405 and never reaches a handler or the chain.
        if (isMethodForbidden(methodName.toUpperCase())) {
            httpResponse.sendError(HttpServletResponse.SC_METHOD_NOT_ALLOWED, "This method is forbidden");
        } else if (methodName.equalsIgnoreCase(METHOD_MKCOL)) {
            doMkcol(httpRequest, httpResponse, headerProps, chain, helper);
        } else if (methodName.equalsIgnoreCase(METHOD_MOVE)) {
            doMove(httpRequest, httpResponse, headerProps, chain, helper);
        } else if (methodName.equalsIgnoreCase(METHOD_PUT)) {
            doPut(httpRequest, httpResponse, headerProps, chain, helper);
        } else if (methodName.equalsIgnoreCase(METHOD_GET)) {
            doGet(httpRequest, httpResponse, headerProps, chain, helper);
        } else if (methodName.equalsIgnoreCase(METHOD_COPY)) {
            doCopy(httpRequest, httpResponse, headerProps, chain, helper);
        } else if (methodName.equalsIgnoreCase(METHOD_DELETE)) {
            doDelete(httpRequest, httpResponse, headerProps, chain, helper);
        } else if (methodName.equalsIgnoreCase(METHOD_PROPFIND)) {
            doPropfind(httpRequest, httpResponse, headerProps, chain, helper);
        } else if (methodName.equalsIgnoreCase(METHOD_CHECKOUT)) {
            doCheckout(httpRequest, httpResponse, headerProps, chain, helper);
        } else if (methodName.equalsIgnoreCase(METHOD_CHECKIN)) {
            doCheckin(httpRequest, httpResponse, headerProps, chain, helper);
        } else if (methodName.equalsIgnoreCase(METHOD_UNCHECKOUT)) {
            doUncheckout(httpRequest, httpResponse, headerProps, chain, helper);
        } else if (methodName.equalsIgnoreCase(METHOD_VERSION_CONTROL)) {
            doVersionControl(httpRequest, httpResponse, headerProps, chain, helper);
        } else if (methodName.equalsIgnoreCase(METHOD_PROPPATCH)) {
            doProppatch(httpRequest, httpResponse, headerProps, chain, helper);
        } else {
            if (log.isDebugEnabled()) {
                log.debug("Filter does not intercept " + methodName + " methods.");
            }

            // Methods without a handler here, such as HEAD, POST, LOCK, UNLOCK and ACL, pass
            // through untouched with the original request and response.
            chain.doFilter(request, response);
        }

        if (log.isDebugEnabled()) {
            log.debug("<<< doFilter");
        }
    }

    /**
     * Prints the names and values (two strings) of all of
     * the header properties.  It won't print anything if the DEBUG level
     * is not set on the class definition.
     *
     * @param req - HTTPServletRequest
     */
    private void printHeaders(HttpServletRequest req) {
        // Returns at once when debug is off, so the header enumeration is skipped entirely in
        // normal operation.
        if (log.isDebugEnabled() == false) {
            return;
        }

        String name = null;
        String value = null;

        if (log.isDebugEnabled()) {
            log.debug("starting processing the headerNames");
        }

        // A header may repeat, so every value of every name is logged, each on its own line.
        for (Enumeration e = req.getHeaderNames(); e.hasMoreElements();) {
            name = (String) e.nextElement();

            for (Enumeration v = req.getHeaders(name); v.hasMoreElements();) {
                value = (String) v.nextElement();

                // credentials are not written to the log
                if ("authorization".equalsIgnoreCase(name)) {
                    value = "****";
                }

                if (log.isDebugEnabled()) {
                    log.debug("[header] " + name + " = " + value);
                }
            }
        }

        if (log.isDebugEnabled()) {
            log.debug("finished processing the headerNames");
        }
    }

    /**
     * isValidName
     *
     * Performs only basic file name validation: the name cannot be blank,
     * cannot have leading or trailing whitespace characters and must match
     * the configured file name expression.
     *
     * @param name String
     * @return boolean
     */
    private boolean isValidName(String name) {
        // Validation applies to the last path segment only, so folder names earlier in the path
        // are not checked here.
        if (name == null) {
            return false;
        }

        // File.getName keeps the final segment: "/docs/ report.txt" gives " report.txt", which
        // then fails the leading-whitespace test. For "/" it gives "", which the blank test
        // rejects.
        name = new File(name).getName();

        // The blank test comes first, which guarantees charAt(0) and charAt(length - 1) have at
        // least one character to read.
        if (name.trim().equals("") || Character.isWhitespace(name.charAt(0)) || Character.isWhitespace(name.charAt(name.length() - 1))) {
            return false;
        }

        // The name must also match the regular expression configured for WebDAV file names; how
        // the match is made is up to StringUtils.matches.
        String regExp = WebDAVProperties.getWebDAVFilenameRegexp();
        return StringUtils.matches(name, regExp);
    }
    
    /**
     * containsEncodedTilde
     *
     * Checks whether the name contains an encoded tilde ('%7E').
     *
     * @param name String
     * @return boolean
     */
    private boolean containsEncodedTilde(String name) {
        // Run on raw, still-encoded paths, before URLDecoder turns the sequence into a plain '~';
        // the search is for the literal upper-case text "%7E".
        if (name.indexOf("%7E") == -1) {
            return false;
        }
        return true;
    }
    
    /**
     * isMethodForbidden
     *
     * Checks to see if the method should be forbidden as determined by a property file; application will
     * send back a not allowed error
     *
     * @param method String
     * @return boolean
     */
    private boolean isMethodForbidden(String method) {
        
        // doFilter passes the method already upper-cased, so the configured forbidden value is
        // searched for that form; any index of zero or more counts as forbidden.
        boolean rval = WebDAVProperties.getWebDAVForbidden().indexOf(method) > -1;
        
        return rval;
    } 

    /**
     * containsErrors
     *
     * @param respBodyStr String 
     * @param path String
     * @return boolean
     */
    private boolean containsErrors(String respBodyStr, String path) {
        
        // Only a non-empty body that contains "Error:" is examined. It then looks for
        // "need-privileges" and then the status numbers as plain substrings, in the order shown,
        // returning true at the first hit. For "Error: 409 Conflict" the 403 test fails and the
        // 409 test succeeds. Callers have already sent the body by now, so the result only decides
        // whether property updates and events follow.
        if (!respBodyStr.equals("") && respBodyStr.indexOf("Error:") != -1) {
            // A body with "Error:" but none of these markers returns false, and the handler then
            // carries on with its property updates.
            if (respBodyStr.indexOf("need-privileges") > -1) {
                log.error("INSUFFICIENT PRIVILEGES status code found in response - " + path);
                log.debug(respBodyStr);
                return true;
            } else if (respBodyStr.indexOf(String.valueOf(HttpServletResponse.SC_FORBIDDEN)) > -1) {
                log.error("FORBIDDEN error code found in response - " + HttpServletResponse.SC_FORBIDDEN + " " + path);
                log.debug(respBodyStr);
                return true;
            } else if (respBodyStr.indexOf(String.valueOf(HttpServletResponse.SC_CONFLICT)) > -1) {
                log.error("CONFLICT error code found in response - " + HttpServletResponse.SC_CONFLICT + " " + path);
                log.debug(respBodyStr);
                return true;
            } else if (respBodyStr.indexOf(String.valueOf(HttpServletResponse.SC_PRECONDITION_FAILED)) > -1) {
                log.error("PRECONDITION FAILED error code found in response - " + HttpServletResponse.SC_PRECONDITION_FAILED + " " + path);
                return true;
            } else if (respBodyStr.indexOf(String.valueOf(SC_WEBDAV_LOCKED)) > -1) {
                log.error("LOCKED error code found in response - " + SC_WEBDAV_LOCKED + " " + path);
                log.debug(respBodyStr);
                return true;
            } else if (respBodyStr.indexOf(String.valueOf(HttpServletResponse.SC_BAD_GATEWAY)) > -1) {
                log.error("BAD GATEWAY error code found in response - " + HttpServletResponse.SC_BAD_GATEWAY + " " + path);
                log.debug(respBodyStr);
                return true;
            } else if (respBodyStr.indexOf(String.valueOf(HttpServletResponse.SC_METHOD_NOT_ALLOWED)) > -1) {
                log.error("METHOD NOT ALLOWED error code found in response - " + HttpServletResponse.SC_METHOD_NOT_ALLOWED + " " + path);
                log.debug(respBodyStr);
                return true;                
            } else {
                return false;
            }
        } 

        return false;
    }

    /**
     * extractHeaderProps
     *
     * @param request HttpServletRequest
     * @throws Exception
     * @return Hashtable
     */
    protected Hashtable extractHeaderProps(HttpServletRequest request) throws Exception {
        // Builds the table doFilter and all handlers share. The entity id is not known yet and is
        // added later by extractIdFromHeaders.
        Hashtable headerProps = new Hashtable();
        String method = null;
        String entityPath = null;
        String entityId = "";
        String userId = null;
        String httpLocale = null;
        Locale locale = null;

        method = request.getMethod();
        // The path is the request URI after the context path, so for context "/webdav" and URI
        // "/webdav/docs/a.txt" it is "/docs/a.txt". The query string is not part of getRequestURI.
        entityPath = request.getRequestURI().substring(request.getContextPath().length());
        userId = request.getRemoteUser();
        httpLocale = request.getHeader(HEADER_LOCALE);

        if (entityPath == null) {
            entityPath = "/";
            entityId = "";
        }
        
        // Checked before decoding, because after decoding an encoded tilde can no longer be told
        // apart from a literal one; the exception becomes a 420 reply in doFilter.
        if (containsEncodedTilde(entityPath)) {
            log.debug("   - \"" + entityPath + "\" is not a valid name.");
            throw new Exception("Invalid file name - contains encoded tilde.");
        }

        // Everything after this point, including the helper lookups, works on the decoded path.
        entityPath = URLDecoder.decode(entityPath);

        if (log.isDebugEnabled()) {
            log.debug("  original entityPath: " + entityPath);
        }

        // Only whitespace-separated language, country and variant tokens are read
        if (httpLocale != null) {
            // Missing parts stay empty strings, so "en" alone gives Locale("en", "").
            String lang = "";
            String country = "";
            String variant = "";

            // A header such as "en-US,fr;q=0.8" has no whitespace, so the whole string becomes the
            // language token and the country stays empty.
            StringTokenizer st = new StringTokenizer(httpLocale);
            int i = 0;

            while (st.hasMoreTokens()) {
                if (i == 0) {
                    lang = st.nextToken();
                } else if (i == 1) {
                    country = st.nextToken();
                } else if (i == 2) {
                    variant = st.nextToken();
                }

                i++;
            }

            // The three-argument Locale constructor is used only when a variant token was present.
            if (!variant.equals("")) {
                locale = new Locale(lang, country, variant);
            } else {
                locale = new Locale(lang, country);
            }
        } else {
            // Without an Accept-Language header the JVM default locale is used, so HT_LOCALE is
            // always present in the table.
            locale = Locale.getDefault();
        }

        if (log.isDebugEnabled()) {
            log.debug("   method:     " + method);
            log.debug("   entityPath: " + entityPath);
            log.debug("   entityId:   " + entityId);
            log.debug("   userId:     " + userId);
            log.debug("   locale:     " + locale.toString());
        }

        // Each value is put only when non-null because Hashtable rejects null values with a
        // NullPointerException.
        if (method != null) {
            headerProps.put(HT_METHOD, method);
        }
        if (entityPath != null) {
            headerProps.put(HT_ENTITY_PATH, entityPath);
        }
        if (userId != null) {
            headerProps.put(HT_SDD_USERID, userId);
        }
        if (locale != null) {
            headerProps.put(HT_LOCALE, locale);
        }

        if (log.isDebugEnabled()) {
            log.debug("Processing a " + method + " on " + entityPath + " for " + userId);
        }

        return headerProps;
    }

    /**
     * extractIdFromHeaders
     *
     * @param headerProps Hashtable
     * @param helper FilterHelperInterface
     * @return Hashtable
     */
    protected Hashtable extractIdFromHeaders(Hashtable headerProps, FilterHelperInterface helper) {
        // Depends on HT_ENTITY_PATH having been set by extractHeaderProps; a missing path would
        // fail at the equals call.
        String path = (String) headerProps.get(HT_ENTITY_PATH);
        String id = "";

        // The root path is never looked up and always gets an empty id.
        if (!path.equals("/")) {
            try {
                id = getEntityIdFromPath(path, helper);

                if (id == null) {
                    id = "";
                }
            } catch (Exception e) {
                id = "";
            }
        }

        // The same table is changed in place and returned; any lookup failure or null result is
        // stored as "".
        headerProps.put(HT_ENTITY_ID, id);

        return headerProps;
    }

    /**
     * getEntityIdFromPath
     *
     * @param path String
     * @throws Exception
     * @return String
     */
    protected String getEntityIdFromPath(String path, FilterHelperInterface helper) throws Exception {
        if (log.isDebugEnabled()) {
            log.debug(">>> getEntityIdFromPath");
        }

        // Entity properties are read in the default namespace from WebDAVProperties; the id lives
        // in the "id" property there.
        String namespace = WebDAVProperties.getDefaultNamespace();
        String id = helper.getEntityProperty(path, namespace, "id");

        if (log.isDebugEnabled()) {
            log.debug("<<< getEntityIdFromPath");
        }

        return id;
    }

    /**
     * getTypeDefName
     *
     * @param path String
     * @throws Exception
     * @return String
     */
    protected String getTypeDefName(String path, FilterHelperInterface helper) throws java.io.FileNotFoundException, Exception {
        if (log.isDebugEnabled()) {
            log.debug(">>> getTypeDefName");
        }

        String namespace = WebDAVProperties.getDefaultNamespace();
        // Same lookup as getEntityIdFromPath but for the "typeDefName" property; a missing
        // resource may surface as FileNotFoundException, which the signature declares.
        String typeDefName = helper.getEntityProperty(path, namespace, "typeDefName");

        if (log.isDebugEnabled()) {
            log.debug("<<< getTypeDefName");
        }

        return typeDefName;
    }

    /**
     * getTypeDefName
     *
     * @param entityPath String
     * @param entityProps Map
     * @param isContainer boolean
     * @return String
     */
    private String getTypeDefName(String entityPath, Map entityProps, boolean isContainer) {
        // Resolves a type in order: the type already stored in the entity properties, then for
        // files only the configured mapping by file extension, then the configured default
        // container or file type. A new "/a/report.pdf" with no properties gets the extension
        // mapping if one exists, otherwise the default file type.
        String typeDefName = "";

        if (entityProps != null) {
            typeDefName = WebDAVHelper.getType(entityProps);
        }

        // Containers skip the extension lookup, so a folder named "x.pdf" still falls through to
        // the default container type.
        if (typeDefName.equals("") && isContainer == false) {
            typeDefName = getTypeDefNameByFileExtension(entityPath);

            if (typeDefName == null) {
                typeDefName = "";
            }
        }

        // Reached whenever the earlier steps gave nothing, which is what gives every caller a
        // non-empty type name.
        if (typeDefName.equals("")) {
            if (isContainer) {
                typeDefName = TypeDefs.getInstance().getDefaultContainerTypeName();
            } else {
                typeDefName = TypeDefs.getInstance().getDefaultFileTypeName();
            }
        }

        return typeDefName;
    }

    /**
     * getTypeDefNameByFileExtension
     *
     * @param path String
     * @return String - NULL if not found
     */
    private String getTypeDefNameByFileExtension(String path) {
        if (log.isDebugEnabled()) {
            log.debug(">>> getTypeDefNameByFileExtension(" + path + ")");
        }

        // The mapping is looked up from the path by WebDAVProperties; an empty result is turned
        // into null below so callers test for one value only.
        String typeDefName = WebDAVProperties.getTypeDefNameByRealExtension(path);

        if (typeDefName != null && typeDefName.equals("")) {
            typeDefName = null;
        }

        if (log.isDebugEnabled()) {
            log.debug("<<< getTypeDefNameByFileExtension: " + typeDefName);
        }

        return typeDefName;
    }

    /**
     * doPropfind
     *
     * Sit in between the response, extract the body, analyze it and
     * then write out to the stream
     *
     * @param httpRequest HttpServletRequest
     * @throws IOException
     * @throws ServletException
     */
    private void doPropfind(HttpServletRequest httpRequest, HttpServletResponse httpResponse, Hashtable htReqProps, FilterChain chain, FilterHelperInterface helper) throws java.io.IOException, ServletException {
        if (log.isDebugEnabled()) {
            log.debug(">>> doPropfind()");
        }

        SddHttpServletResponseWrapper respWrapper = null;
        OutputStream out = null;
        byte[] respBodyBytes = null;
        String respBodyStr = null;
        String path = null;

        path = (String) htReqProps.get(HT_ENTITY_PATH);
        // The real output stream is fetched before wrapping, so the rest of the chain writes into
        // the wrapper's buffer and this method alone writes to the client afterwards.
        out = httpResponse.getOutputStream(); //get the output stream to cache response later...
        respWrapper = new SddHttpServletResponseWrapper(httpResponse);

        // In debug mode the body is buffered and logged, and the wrapper replays it to the rest of
        // the chain.
        if (log.isDebugEnabled()) {
            httpRequest = new InputLoggerRequestWrapper(httpRequest);
        }

        HttpServletRequest req = httpRequest;
        try {
            // When the helper reports a working version, meaning the entity is checked out, the
            // chain sees the URI "/webdav" plus that path and answers for the working copy. A
            // failed lookup is logged and the original request goes on unchanged.
            String workingPath = helper.getWorkingVersionPath(path);
            if (null != workingPath) {
                req = new  HttpServletRequestWrapper(req) {
                    public String getRequestURI() {
                        return "/webdav" + workingPath;
                    }
                };
            }
        } catch (Exception e) {
            log.error("Getting working path", e);
        }

        // The captured bytes are passed to the helper's formatResponse for PROPFIND; if that fails
        // the client gets 500 and ServletException is thrown, and nothing from the chain is sent.
        chain.doFilter(req, respWrapper); //Continue processing until response from the server...
        respBodyBytes = respWrapper.getData(); // Response captured in the wrapper (converted)

        try {
            respBodyStr = new String(helper.formatResponse(METHOD_PROPFIND, respBodyBytes));
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            httpResponse.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, e.getMessage());
            throw new ServletException(e);
        }

        if (log.isDebugEnabled()) {
            log.debug("Response = " + respBodyStr);
            log.debug("Response length = " + respBodyStr.length());
            log.debug("Response bytes = " + respBodyStr.getBytes().length);
        }

        // Content type is copied from the captured response because headers set inside the wrapper
        // are not assumed to have reached the real response.
        if (respWrapper.getContentType() != null) {
            httpResponse.setContentType(respWrapper.getContentType());
        }

        //friendly behavior - set the content-length header to the body of the response
        httpResponse.setContentLength(respBodyStr.getBytes().length);
        // The Content-Length set just above is the byte count of the formatted text in the
        // platform charset, which is also how it is written here, since formatting can change the
        // length.
        out.write(respBodyStr.getBytes());
        out.close();

        if (log.isDebugEnabled()) {
            log.debug("<<< doPropfind");
        }
    }

    /**
     * Creates a collection through the rest of the chain, then stamps the new folder with a fresh
     * id, a container type, creator, modifier and a date, and raises a creation event. Invalid
     * names get 420 before anything is forwarded.
     */
    private void doMkcol(HttpServletRequest httpRequest, HttpServletResponse httpResponse, Hashtable htReqProps, FilterChain chain, FilterHelperInterface helper) throws java.io.IOException, ServletException {
        if (log.isDebugEnabled()) {
            log.debug(">>> doMkcol()");
        }

        SddHttpServletResponseWrapper respWrapper = null;
        OutputStream out = null;
        byte[] respBodyBytes = null;
        String respBodyStr = null;
        String path = null;
        String id = null;
        String userId = null;
        String typeDefName = null;

        path = (String) htReqProps.get(HT_ENTITY_PATH);

        // Only the last path segment is validated, as isValidName describes.
        if (!isValidName(path)) {
            httpResponse.sendError(420, "Invalid object name.");

            if (log.isDebugEnabled()) {
                log.debug("   - \"" + path + "\" is not a valid name.");
            }
            return;
        }

        userId = (String) htReqProps.get(HT_SDD_USERID);
        // As in doPropfind, the real stream is held while the chain writes into the wrapper's
        // buffer.
        out = httpResponse.getOutputStream();
        respWrapper = new SddHttpServletResponseWrapper(httpResponse);

        chain.doFilter(httpRequest, respWrapper);

        respBodyBytes = respWrapper.getData();
        respBodyStr = new String(respBodyBytes);

        if (respWrapper.getContentType() != null) {
            httpResponse.setContentType(respWrapper.getContentType());
        }

        httpResponse.setContentLength(respBodyStr.length());
        out.write(respBodyBytes);
        out.close();

        // The chain's reply has already gone to the client, so an error only stops the property
        // stamping and the event.
        if (containsErrors(respBodyStr, path)) {
            return;
        }

        try {
            String namespace = WebDAVProperties.getDefaultNamespace();
            // Every new collection gets a new random GUID as its id, even if the chain stored one.
            id = (new RandomGUID()).toString();
            Properties properties = new Properties();
            properties.setProperty("id", id);

            // isContainer is true and no properties are passed, so this yields the default
            // container type.
            typeDefName = getTypeDefName(path, null, true);

            properties.setProperty("typeDefName", typeDefName);
            // The date comes from the helper's created date when it has one, otherwise the current
            // time, and is written as "modifiedDate" in the configured format.
            java.util.Date created = helper.getCreatedDate(path);

            if (created == null) {
                created = new Date();
            }

            String dateFormat = WebDAVProperties.getModifiedDateFormat();
            properties.setProperty("createdBy", userId);
            properties.setProperty("modifiedBy", userId);
            properties.setProperty("modifiedDate", XMLUtils.convertToString(created, dateFormat));

            // All properties are written in one helper call; a failure here sends 500 and throws
            // ServletException.
            helper.setProperties(path, namespace, properties, false);
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            httpResponse.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, e.getMessage());
            throw new ServletException(e);
        }

        try {
            // The event carries the properties as read back after the update; event failures are
            // only logged, so the request still completes.
            WebDAVEvents.createdEntity(path, userId, helper.getProperties(path));
        } catch (Exception e) {
            log.error(e.getMessage(), e);
        }

        if (log.isDebugEnabled()) {
            log.debug("<<< doMkcol");
        }
    }

    /**
     * Moves through the rest of the chain, then stamps the entity at its new path with modifier
     * and date and raises a move event carrying the id and type found there.
     */
    private void doMove(HttpServletRequest httpRequest, HttpServletResponse httpResponse, Hashtable htReqProps, FilterChain chain, FilterHelperInterface helper) throws java.io.IOException, ServletException {
        if (log.isDebugEnabled()) {
            log.debug(">>> doMove()");
        }

        SddHttpServletResponseWrapper respWrapper = null;
        OutputStream out = null;
        byte[] respBodyBytes = null;
        String respBodyStr = null;
        Map entityProps = null;
        String path = null;
        String newPath = null;
        String id = null;
        String userId = null;
        String typeDefName = null;

        // The Destination header is a full or partial URL, still encoded; the tilde check below
        // runs on this raw text.
        newPath = httpRequest.getHeader(HEADER_DESTINATION);

        if (containsEncodedTilde(newPath)) {
            httpResponse.sendError(420, "Invalid file name - contains encoded tilde.");

            if (log.isDebugEnabled()) {
                log.debug("   - \"" + newPath + "\" is not a valid name.");
            }
            return;
        }

        
        newPath = URLDecoder.decode(newPath);

        String servletName = "/" + WebDAVProperties.getWebDAVAppName();
        int servletNameStartPos = newPath.indexOf(servletName);

        if (servletNameStartPos > -1) {
            newPath = newPath.substring(servletNameStartPos + servletName.length());
        }

        // The destination is validated only after decoding and trimming, so it is the final
        // segment of the new path that is tested.
        if (!isValidName(newPath)) {
            httpResponse.sendError(420, "Invalid object name.");

            if (log.isDebugEnabled()) {
                log.debug("   - \"" + newPath + "\" is not a valid name.");
            }

            return;
        }

        path = (String) htReqProps.get(HT_ENTITY_PATH);
        userId = (String) htReqProps.get(HT_SDD_USERID);

        if (log.isDebugEnabled()) {
            log.debug("   - MOVE: \"" + path + "\" to \"" + newPath + "\"");
        }

        out = httpResponse.getOutputStream();
        respWrapper = new SddHttpServletResponseWrapper(httpResponse);

        if (log.isDebugEnabled()) {
            log.debug("   - passing the method to next in the chain.");
        }

        // The request goes down unchanged; only the response is captured so the filter can inspect
        // the body before deciding on property updates.
        chain.doFilter(httpRequest, respWrapper);

        respBodyBytes = respWrapper.getData();
        respBodyStr = new String(respBodyBytes);

        if (log.isDebugEnabled()) {
            log.debug("   response body:\n\"" + new String(respBodyBytes) + "\"");
        }

        if (respWrapper.getContentType() != null) {
            httpResponse.setContentType(respWrapper.getContentType());
        }

        httpResponse.setContentLength(respBodyStr.length());
        out.write(respBodyBytes);
        out.close();

        // Errors are logged against the source path, and the destination is left untouched.
        if (containsErrors(respBodyStr, path)) {
            return;
        }

        if (log.isDebugEnabled()) {
            log.debug("   - getting current props and id/typeDefname.");
        }

        try {
            String namespace = WebDAVProperties.getDefaultNamespace();
            String dateFormat = WebDAVProperties.getModifiedDateFormat();

            // Properties are read at the new path because the entity has moved; its id comes from
            // those properties.
            entityProps = helper.getProperties(newPath);
            // The container test is made on the source path.
            typeDefName = getTypeDefName(newPath, entityProps, helper.isContainer(path));
            id = WebDAVHelper.getId(entityProps);

            if (log.isDebugEnabled()) {
                log.debug("   - typeDefName: " + typeDefName);
                log.debug("   - id         : " + id);
            }
            // Two single-property writes mark who moved the entity and when, in the configured
            // date format.
            helper.setProperty(newPath, namespace, "modifiedBy", userId);
            helper.setProperty(newPath, namespace, "modifiedDate", XMLUtils.convertToString(new Date(), dateFormat));
            // The resolved type is stored back into the shared request table.
            htReqProps.put(HT_TYPEDEFNAME, typeDefName);
            
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            httpResponse.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, e.getMessage());
            throw new ServletException(e);
        }

        try {
            // Only AuditingException and MessagingException are caught and logged here; the
            // response has already been sent.
            WebDAVEvents.movedEntity(path, newPath, userId, id, typeDefName);
        } catch (AuditingException e) {
            log.error(e.getMessage(), e);
        } catch (MessagingException e) {
            log.error(e.getMessage(), e);
        }

        if (log.isDebugEnabled()) {
            log.debug("<<< doMove");
        }
    }

    /**
     * Uploads a file through the rest of the chain. It may first scan the body for viruses and
     * compare structures, then it records id, type, creator, modifier, upload details and signing
     * state, fixes permissions, and raises a created or updated event. A temporary copy of the
     * body, when made, is deleted in the finally block whatever the outcome.
     */
    private void doPut(HttpServletRequest httpRequest, HttpServletResponse httpResponse, Hashtable htReqProps, FilterChain chain, FilterHelperInterface helper) throws java.io.IOException, ServletException {
        if (log.isDebugEnabled()) {
            log.debug(">>> doPut()");
        }

        SddHttpServletResponseWrapper respWrapper = null;
        OutputStream out = null;
        byte[] respBodyBytes = null;
        Map propsBefore = null;
        String path = null;
        String id = null;
        String userId = null;
        String typeDefName = null;        
        boolean alreadyExists = false;
        boolean isCheckedOut = false;
        java.io.File fileToUpload = null;
        
        // In debug mode the body is buffered and logged first; the wrapper then replays it, so the
        // later copy to a temporary file still sees the full body.
        if (log.isDebugEnabled()) {
            httpRequest =  new InputLoggerRequestWrapper(httpRequest);
        }
        
        try {        
            path = (String) htReqProps.get(HT_ENTITY_PATH);
            userId = (String) htReqProps.get(HT_SDD_USERID);

            // Failing the name check returns 420 before the body is read, so no temporary file
            // exists yet.
            if (!isValidName(path)) {
                httpResponse.sendError(420, "Invalid object name.");

                if (log.isDebugEnabled()) {
                    log.debug("   - \"" + path + "\" is not a valid name.");
                }

                return;
            }
            
            // Scanning needs the body on disk, so it is copied to a temporary file that later
            // steps reuse instead of the now-consumed request stream.
            if (ServerProperties.isVirusScanEnabled()) {
                fileToUpload = getRequestToFile(httpRequest);

                // Virus scan the contents of the request
                if (log.isDebugEnabled()) {
                    log.debug("   - scan file for virus.");
                    log.debug("   - path is " + path);
                    log.debug("   - file is " + fileToUpload.getAbsolutePath());
                }
                
                int exitCode = 0;
                
                try {
                    // Any exception from the scanner stops the upload with ServletException,
                    // exactly as a detected virus does.
                    exitCode = VirusScanner.scan(fileToUpload);
                } 
                catch (Exception e) {
                    // If exception thrown, make like there was a virus and don't upload the file
                    log.error("virus scan failed", e);
                    String msg = "Virus scan failed.  File not uploaded.";
                    throw new ServletException(msg);
                }

                if (log.isDebugEnabled()) {
                    log.debug("   - exit code returned " + exitCode);
                }

                // Only exit code 13 blocks the upload; any other code lets the request continue.
                if (exitCode == 13) {   //viruses found - don't allow upload and notify user
                    String msg = "The virus scanner found one or more viruses or hostile objects on: " + httpRequest.getRequestURI();
                    log.error(msg);
                    throw new ServletException(msg);
                }                
            }
            
            
            // Check if the file exists - if so, get the id and typedef and then get out
            // so we can use it at the end of the method to raise a audit trail event
            try {
                // A FileNotFoundException from these calls means the path is new; it is swallowed,
                // leaving alreadyExists false and id and type null for the steps below.
                alreadyExists = helper.exists(path);
                log.debug("file already exists: " + alreadyExists);
                // Properties of the current version are kept so the update event can compare them
                // with the properties after the upload.
                propsBefore = helper.getProperties(path, false);  // Properties of previous version
                typeDefName = WebDAVHelper.getType(propsBefore);
                id = WebDAVHelper.getId(propsBefore);
            } catch (java.io.FileNotFoundException fnfe) {
            } catch (Exception e) {
                log.error(e.getMessage(), e);
                httpResponse.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, e.getMessage());
                return;
            }
            
            
            
            // Check whether the structures of the current and new file vary and if
            // flag specifies this is not allowed, send error response and abort
            
            boolean allowStructureChanges = true;
            // allow structure changes defaults to true, unless specified explicity in properties
            String value = WebDAVHelper.getProperty("allowStructureChanges", propsBefore);
            // The per-entity "allowStructureChanges" value turns structure checks on only when it
            // parses as false; a missing value keeps the default true.
            if (value != null) {
                allowStructureChanges = Boolean.valueOf(value).booleanValue();
            }
         
            // Structure checks apply only to existing files whose flag is false. The body is
            // written to disk if scanning did not already do so, and any failure or a reported
            // difference stops the request with ServletException before anything is forwarded.
            if (alreadyExists && allowStructureChanges == false) {
                boolean areStructuresDifferent = false;

                try {
                    if (fileToUpload == null) {
                        fileToUpload = getRequestToFile(httpRequest);
                    }
                    areStructuresDifferent = helper.areStructuresDifferent(path, fileToUpload);
                } 
                catch (Exception e) {
                    String msg = "Failed determining if data structures differ";
                    log.error(msg, e);
                    throw new ServletException(msg);
                }

                if (areStructuresDifferent) {                        
                    String msg = "The new version of the file has a different structure than the current version. The 'Allow " + 
                                "Structure Changes' property for this entity is currently set to No: " + path;
                    log.error(msg);    
                    throw new ServletException(msg);
                }
            }
            
            // Reading the body into the file used up the original stream, so the request is
            // rewrapped to supply the file's contents to the rest of the chain.
            if (fileToUpload != null) {
                //Now we need to use the file, instead of the input stream for the rest of the method call-flow.
                httpRequest = new SddHttpServletRequestWrapper(httpRequest);
                ((SddHttpServletRequestWrapper)httpRequest).setNewRequestBody(new java.io.FileInputStream(fileToUpload));
            }

            
            // The real stream is taken before the response is wrapped, so the chain's output lands
            // in the wrapper's buffer.
            out = httpResponse.getOutputStream();  // get the output stream to cache response later...
            respWrapper = new SddHttpServletResponseWrapper(httpResponse);

            HttpServletRequest req = httpRequest;
            try {
                // A working version means the entity is checked out; the chain then writes to the
                // working copy and the bookkeeping below is skipped.
                String workingPath = helper.getWorkingVersionPath(path);
                if (null != workingPath) {
                    isCheckedOut = true;
                    req = new  HttpServletRequestWrapper(req) {
                        public String getRequestURI() {
                            return "/webdav" + workingPath;
                        }
                    };
                }
            } catch (Exception e) {
                log.error("Getting working path", e);
            }
            
            // Pass the handling onto the WebDAV servlet
            chain.doFilter(req, respWrapper);

            String respBodyStr = null;

            // The captured body is written to the client before the error check, so the client
            // sees the chain's reply even when bookkeeping is skipped.
            respBodyBytes = respWrapper.getData();
            respBodyStr = new String(respBodyBytes);

            if (respWrapper.getContentType() != null) {
                httpResponse.setContentType(respWrapper.getContentType());
            }

            httpResponse.setContentLength(respBodyBytes.length);
            
            // write out servlet's response to the output stream
            out.write(respBodyBytes);
            out.close();

            // A body with a recognised error ends the method here, and the finally block still
            // removes any temporary file.
            if (containsErrors(respBodyStr, path)) {
                return;
            }
            
            try {
                String namespace = WebDAVProperties.getDefaultNamespace();
                Properties properties = new Properties();

                //PUT needs to store the id and typeDefname of the entity, if the file is new.  
                //Otherwise, the file will get rejected at the next step (below)
                //because the id and type do not exist.
                if (id == null || id.equals("")) {
                    // An id and type are written only when none were found before, so an existing
                    // entity keeps its id across new uploads.
                    id = (new RandomGUID()).toString();
                    log.debug("     + new id: " + id);
                    properties.setProperty("id", id);                    
                    log.debug("     + id property was set.");
                }

                // New files get their type from getTypeDefName with no stored properties, which
                // means the extension mapping or the default file type.
                if (typeDefName == null || typeDefName.equals("")) {
                    typeDefName = getTypeDefName(path, null, false);
                    log.debug("     + new typeDefName: " + typeDefName);
                    properties.setProperty("typeDefName", typeDefName);                    
                    log.debug("     + typedef property was set.");
                }

                // Everything below, including the upload metadata and signing state, is written
                // only when the upload did not go to a working copy.
                if (isCheckedOut == false) {
                    
                    // For an existing file the modified and upload dates are now.
                    java.util.Date modified = new Date();
                    
                    // required file versioning does not reset these fields
                    if (alreadyExists == false) {
                        // For a new file they come from the helper's created date for the path.
                        modified = helper.getCreatedDate(path);
                    }
                    
                    String dateFormat = WebDAVProperties.getModifiedDateFormat();

                    // requirement file versioning does not reset createdBy field
                    if (alreadyExists == false) {
                        properties.setProperty("createdBy", userId);
                    }

                    properties.setProperty("modifiedBy", userId);
                    properties.setProperty("modifiedDate", XMLUtils.convertToString(modified, dateFormat));

                    // A new upload over an existing file clears the "copiedFrom" link to any
                    // source it was copied from.
                    if (alreadyExists) {  // sets copiedFrom to empty string since it is unassigned
                        properties.setProperty("copiedFrom", "");
                    }  

                    // The isSigned state moves as follows: missing becomes "0", "0" stays "0", "1"
                    // on an unversioned file becomes "0" and its stored signatures are deleted by
                    // entity id, and any other non-zero value becomes "2". For example, "1" on a
                    // versioned file becomes "2".
                    String signed = helper.getEntityProperty(path, namespace, "isSigned");
                    
                    if (signed == null) {
                        signed = "0";
                    }
                                        
                    if (!signed.equals("0")) {
                        
                        boolean versioned = helper.isVersioned(path);
                        
                        if (signed.equals("1") && versioned == false) {                                          
                            signed = "0";
                            log.debug("Deleting signatures for id: " + id);
                            SignatureDAOFactory.getInstance().delete(id);                    
                        } else {
                            signed = "2";
                        }
                    }
                        
                    properties.setProperty("isSigned", signed);
                    String mustSign = "";
                    
                    // With the e-signature workflow on, "haveSigned" is cleared and
                    // "signingStatus" becomes "incomplete" when the entity has a non-empty
                    // "mustSign", otherwise "notRequired".
                    if (WebDAVProperties.isEsignWorkflowEnabled()) {
                        properties.setProperty("haveSigned", "");

                        String signingStatus = "notRequired";
                        mustSign = helper.getEntityProperty(path, WebDAVProperties.getDefaultNamespace(), "mustSign");

                        if (mustSign != null && !mustSign.equals("")) {
                            signingStatus = "incomplete";
                        }

                        properties.setProperty("signingStatus", signingStatus);
                    }
                    
                    // "mustSign" is written back whether or not the workflow is on; with it off
                    // the value passed in is the empty string.
                    properties.setProperty("mustSign", XMLUtils.convertToString(mustSign));
                    
                    //These properties are only true for non-client action, like WebDAV.
                    properties.setProperty("lastUploadedBy", httpRequest.getRemoteUser());
                    properties.setProperty("lastUploadDate", XMLUtils.convertToString(modified, dateFormat));
                    //The next two properties are specified from the user, so they cannot be retrieved from this scenario.
                        properties.setProperty("lastUploadHost", httpRequest.getRemoteHost());
                        properties.setProperty("lastUploadPath", "Info not available from WebDAV clients.");  //The full path where the files was uploaded from when using a client like a browser or window explorer.
                    properties.setProperty("remoteRefreshable", "false");  //This is if a scheduler exists to update this particular entity based on sync on remote directory.
                    
                    // All collected properties, the new id and type included, are stored in one
                    // call.
                    helper.setProperties(path, namespace, properties, false);

                    // Versioning is checked after the properties are stored; a new versioned file
                    // loses the uploader's delete permission, and an existing unversioned one is
                    // removed from the trash can through the helper.
                    boolean isVersioned = helper.isVersioned(path);   // if this is new doc...

                    // adjust permissions on new docs that are version-able
                    if (alreadyExists == false && isVersioned) {
                        // if the document is new, hasn't been checked out and doesn't yet have permissions assigned, 
                        // then we need to remove certain permissions
                        helper.removeDeletePermission(path, userId);
                    }
                    
                    //If the file has been previously versioned and then versioning retracted,
                    //then the file becomes und_deleted instead of deleted making
                    //the file not show up in designer, but also not in the trashcan.
                    if (alreadyExists && isVersioned == false) {
                        // Only existing files whose versioning is off reach this call.
                        helper.deleteFromTrashcan(path);
                    }

                    if (log.isDebugEnabled()) {
                        log.debug("     + id:          " + id);
                        log.debug("     + typeDefName: " + typeDefName);
                    }
                }  //if (isCheckedOut == false)
            } catch (Exception e) {
                log.error(e.getMessage(), e);
                httpResponse.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, e.getMessage());
                throw new ServletException(e);
            }

            // Events are raised only for uploads that did not go to a working copy; a failure here
            // throws ServletException after the client already has its reply.
            if (isCheckedOut == false) {
                try {
                    // Properties are read again after the update so the event sees what was
                    // actually stored.
                    Map propsAfter = helper.getProperties(path, false);
                    // Existing files raise an update event comparing the stored properties before
                    // and after; new files raise a creation event.
                    if (alreadyExists) {
                        WebDAVEvents.updatedFileEntityAndProps(path, userId, propsBefore, propsAfter);
                    } else {
                        WebDAVEvents.createdEntity(path, userId, propsAfter);
                    }
                } catch (Exception e) {
                    log.error(e.getMessage(), e);
                    throw new ServletException(e);
                }
            }
        }
        finally {
            // The temporary file sits alone in a directory made for this request, so the whole
            // parent directory is deleted.
            if (fileToUpload != null) {
                FileUtils.deleteFile(fileToUpload.getParentFile());
            }
        }

        if (log.isDebugEnabled()) {
            log.debug("<<< doPut");
        }
    }

    /**
     * Validates a property update before it reaches the rest of the chain, then stamps modifier
     * and date unless the entity is checked out, and raises an event comparing the properties
     * before and after.
     */
    private void doProppatch(HttpServletRequest httpRequest, HttpServletResponse httpResponse, Hashtable htReqProps, FilterChain chain, FilterHelperInterface helper) throws java.io.IOException, ServletException {
        if (log.isDebugEnabled()) {
            log.debug(">>> doProppatch()");
        }

        SddHttpServletResponseWrapper respWrapper = null;
        OutputStream out = null;
        byte[] respBodyBytes = null;
        Map propsBefore = null;
        String path = null;
        String id = null;
        String userId = null;
        String typeDefName = null;
        boolean isCheckedOut = false;
        
        // The wrapper buffers the body in memory so it can be parsed here and then read again by
        // the rest of the chain.
        httpRequest = new ProppatchRequestWrapper(httpRequest);

        path = (String) htReqProps.get(HT_ENTITY_PATH);
        userId = (String) htReqProps.get(HT_SDD_USERID);
        
        // Validate the properties before passing it on for processing
        org.jdom.Document props = null;
        int validatePropertiesRC = HttpServletResponse.SC_OK;

        // Get the id and typedef so we can use them at the end of the method
        // to raise a audit trail event
        try {
            // The stored type is needed by validateProperties, and the properties before the
            // change feed the event at the end. Any failure here, parsing aside, sends 500 and
            // returns without forwarding.
            propsBefore = helper.getProperties(path);
            typeDefName = WebDAVHelper.getType(propsBefore);
            id = WebDAVHelper.getId(propsBefore);
            
            java.io.InputStreamReader inStrReader = null;
            try {
                // The stream wraps the buffered body from ProppatchRequestWrapper, not the client
                // connection.
                SddServletInputStream inStream = new SddServletInputStream();
                inStream.setInputStream(httpRequest.getInputStream());

                inStrReader = new java.io.InputStreamReader(inStream);
                org.jdom.input.SAXBuilder jdomBuilder = new org.jdom.input.SAXBuilder();
                // External entities in the request body are not resolved
                jdomBuilder.setFeature("http://xml.org/sax/features/external-general-entities", false);
                jdomBuilder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                props = jdomBuilder.build(inStrReader);

                // The helper answers with an HTTP status; anything but 200 is sent to the client
                // as that status and the request is not forwarded.
                validatePropertiesRC = helper.validateProperties(path, props, typeDefName);
                // reset is called on the stream over the buffered copy before the request goes
                // down the chain, which reads that same buffered stream.
                inStream.reset();
                if (validatePropertiesRC != javax.servlet.http.HttpServletResponse.SC_OK) {
                    String message = "Property validation failed.";
                    httpResponse.sendError(validatePropertiesRC, message);
                    if (log.isDebugEnabled()) {
                        log.debug(message);
                    }
                    return;
                }
            } catch (java.io.IOException ioe) {
                // A body that cannot be read gets 420 and is not forwarded.
                String message = "Error reading proppatch properties.";
                httpResponse.sendError(420, message);
                if (log.isDebugEnabled()) {
                    log.debug(message);
                }
                return;
            } catch (org.jdom.JDOMException jde) {
                // A body that is not well-formed XML also gets 420 and is not forwarded.
                httpResponse.sendError(420, "Error parsing proppatch properties.");
                if (log.isDebugEnabled()) {
                    log.debug(" Error parsing proppatch properties.");
                }
                return;
            } finally {
                // The reader is closed on every path out of the parse, including the early
                // returns.
                if (inStrReader != null) {
                    inStrReader.close();
                }
            }

        } catch (Exception e) {
            log.error(e.getMessage(), e);
            httpResponse.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, e.getMessage());
            return;
        }

        out = httpResponse.getOutputStream();  // get the output stream to cache response later...
        respWrapper = new SddHttpServletResponseWrapper(httpResponse);

        HttpServletRequest req = httpRequest;
        try {
            // For a checked-out entity the chain updates the working copy, and the modifier and
            // date stamps below are skipped.
            String workingPath = helper.getWorkingVersionPath(path);
            if (null != workingPath) {
                isCheckedOut = true;
                req = new  HttpServletRequestWrapper(req) {
                    public String getRequestURI() {
                        return "/webdav" + workingPath;
                    }
                };
            }
        } catch (Exception e) {
            log.error("Getting working path", e);
        }

        // Pass the handling onto the WebDAV servlet
        chain.doFilter(req, respWrapper);

        respBodyBytes = respWrapper.getData();

        if (respWrapper.getContentType() != null) {
            httpResponse.setContentType(respWrapper.getContentType());
        }

        httpResponse.setContentLength(respBodyBytes.length);

        // write out servlet's response to the output stream
        out.write(respBodyBytes);
        out.close();

        // The captured body is already with the client, so an error only skips the bookkeeping and
        // the event.
        if (containsErrors(new String(respBodyBytes), path)) {
            return;
        }

        try {
            String namespace = WebDAVProperties.getDefaultNamespace();
            Properties properties = new Properties();

            // Only modifier and date are written here; the properties in the request itself were
            // applied by the rest of the chain.
            if (isCheckedOut == false) {
                java.util.Date modified = new Date();
                String dateFormat = WebDAVProperties.getModifiedDateFormat();
                properties.setProperty("modifiedBy", userId);
                properties.setProperty("modifiedDate", XMLUtils.convertToString(modified, dateFormat));
                helper.setProperties(path, namespace, properties, false);
                if (log.isDebugEnabled()) {
                    log.debug("     + id:          " + id);
                    log.debug("     + typeDefName: " + typeDefName);
                }
            }

            // The event is raised for checked-out entities too, comparing the properties read
            // before the chain with those read now.
            Map propsAfter = helper.getProperties(path);
            
            WebDAVEvents.updatedEntityProps(path, userId, propsBefore, propsAfter);

        } catch (Exception e) {
            log.error(e.getMessage(), e);
            httpResponse.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, e.getMessage());
            throw new ServletException(e);
        }

        httpResponse.setStatus(HttpServletResponse.SC_OK);

        if (log.isDebugEnabled()) {
            log.debug("<<< doProppatch()");
        }
    }  

    
    // Copy the contents of the HttpServletRequest to a file
    private java.io.File getRequestToFile(HttpServletRequest httpRequest) throws java.io.IOException {
        // Each call gets its own directory under the configured temp dir: "webdavTemp", then the
        // remote user, then the current time in milliseconds. doPut deletes that whole directory
        // afterwards.
        String dir = ServerProperties.getTempDir()
                + java.io.File.separator
                + "webdavTemp"
                + java.io.File.separator
                + httpRequest.getRemoteUser()
                + java.io.File.separator
                + System.currentTimeMillis();

        java.io.File dirFile = new java.io.File(dir);

        // An existing directory is reused; a directory that cannot be made fails the call with
        // IOException.
        if (!dirFile.exists()) {
            if (!dirFile.mkdirs()) {
                throw new java.io.IOException("Couldn't make temporary directory: " + dir);
            }
        }

        String path = httpRequest.getRequestURI();
        // The file name is taken from the raw request URI through FileUtils.removePath.
        String filename = FileUtils.removePath(path);
        java.io.File ret = new java.io.File(dirFile, filename);
        // This consumes the request's input stream, so callers must give the rest of the chain
        // another source for the body.
        FileUtils.copyInputStreamToFile(httpRequest.getInputStream(), ret);
        return ret;
    }

    /**
     * Serves a GET: a numeric version is written straight from the helper, a checked-out entity
     * gets its working copy, and anything else goes down the chain. The method declares no
     * exceptions, so every failure, from the chain included, is only logged.
     */
    private void doGet(HttpServletRequest httpRequest, HttpServletResponse httpResponse, Hashtable htReqProps, FilterChain chain, FilterHelperInterface helper) {
        try {
            String path = (String) htReqProps.get(HT_ENTITY_PATH);
            String workingPath = null;

            // The version is looked for first as a normal query parameter.
            String versionParam = httpRequest.getParameter("version");
            // getRequestURI leaves out the query string, so a "?version=" marker in the path can
            // only come from an encoded question mark that extractHeaderProps decoded; it is split
            // off so that path and version are looked up separately.
            if (versionParam == null  && !"".equals(path)) {
                int parmIndex = path.indexOf("?version=");
                if (parmIndex != -1) {
                    // The path is cut at the marker, so the helper sees "/a.txt" rather than
                    // "/a.txt?version=3".
                    versionParam = path.substring(parmIndex + VERSION_PARM_LENGTH);
                    path = path.substring(0, parmIndex);
                }
            }
            
            // Write version to response and exit processing if appropriate
            if (versionParam == null || !handleVersionGet(path, versionParam, helper, httpResponse)) {

                try {
                    // A failed working-path lookup is logged and treated as "not checked out", so
                    // the request goes down the chain.
                    workingPath = helper.getWorkingVersionPath(path);
                } catch (Exception e) {
                    workingPath = null;
                    log.error("Exception", e);
                }

                // For a checked-out entity the helper writes the working copy itself and the chain
                // is not called.
                if (null != workingPath) {
                    helper.writeWorkingPathToResponse(path, httpResponse);
                } else {
                    chain.doFilter(httpRequest, httpResponse);
                }
            }
        } catch (Exception e) {
            log.error("Exception", e);
        }
    }
    
    /**
     * Returns true once the version text parses as an integer, so "3" counts as handled and
     * "latest" returns false and falls back to a normal GET. Exceptions from writing the version
     * propagate, and doGet only logs them.
     */
    private boolean handleVersionGet(String path, 
                                     String version, 
                                     FilterHelperInterface helper, 
                                     HttpServletResponse httpResponse) throws Exception {


        if(log.isDebugEnabled()){
            log.debug("handleVersionGet: path="+path +"version ="+version);
        }

        boolean rval = false;
        int versionNum = 0;

        try {
            // Parsing comes first, so a non-numeric version never reaches the helper.
            versionNum = Integer.parseInt(version);
            
            // NOTE: Once a valid version number is given the request counts
            //       as handled here, even if the specified version isn't
            //       found on the server.

            rval = true;
            
            // The helper writes the requested version of the path to the response.
            helper.writeVersionPathToResponse(path, versionNum, httpResponse);
            
        } catch (NumberFormatException ne) {
            log.error("Invalid Version Specified for GET",ne);
        } 
        return rval;
    }

    /**
     * Copies through the rest of the chain, then gives copied entities fresh or restored ids,
     * types, modifier, copy links and signing state, and raises creation, update and copy events.
     * Folder copies walk every descendant of the destination.
     */
    private void doCopy(HttpServletRequest httpRequest, HttpServletResponse httpResponse, Hashtable htReqProps, FilterChain chain, FilterHelperInterface helper) throws java.io.IOException, ServletException {
        if (log.isDebugEnabled()) {
            log.debug(">>> doCopy()");
        }

        SddHttpServletResponseWrapper respWrapper = null;
        OutputStream out = null;
        byte[] respBodyBytes = null;
        String respBodyStr = null;
        String sourcePath = null;
        String userId = null;
        String sourceId = null;
        String destPath = null;
        String overwriteStr = null;
        Map propsAfter = null;
        String sourceParentPath = null;
        String destParentPath = null;
        String currSourcePath = null;
        String currChildPath = null;
        String copiedFromId = null;

        sourcePath = (String) htReqProps.get(HT_ENTITY_PATH);
        userId = (String) htReqProps.get(HT_SDD_USERID);
        sourceId = (String) htReqProps.get(HT_ENTITY_ID);
        // Like MOVE, the Destination header is taken raw, checked for an encoded tilde, then
        // decoded and cut after the application name.
        destPath = httpRequest.getHeader(HEADER_DESTINATION);

        String namespace = WebDAVProperties.getDefaultNamespace();

        if (containsEncodedTilde(destPath)) {
            httpResponse.sendError(420, "Invalid file name - contains encoded tilde.");

            if (log.isDebugEnabled()) {
                log.debug("   - \"" + destPath + "\" is not a valid name.");
            }
            return;
        }         
        
        destPath = URLDecoder.decode(destPath);
        // The source's parent path, without a trailing slash, is used only in the debug log below.
        sourceParentPath = FileUtils.removeFileName(sourcePath);

        if (sourceParentPath.endsWith("/")) {
            sourceParentPath = sourceParentPath.substring(0, sourceParentPath.length() - 1);
        }

        String servletName = "/" + WebDAVProperties.getWebDAVAppName();
        int servletNameStartPos = destPath.indexOf(servletName);

        if (servletNameStartPos > -1) {
            destPath = destPath.substring(servletNameStartPos + servletName.length());
        }

        if (log.isDebugEnabled()) {
            log.debug("   - COPY: \"" + sourcePath + "\" to \"" + destPath + "\"");
        }

        if (!isValidName(destPath)) {
            httpResponse.sendError(420, "Invalid object name.");

            if (log.isDebugEnabled()) {
                log.debug("   - \"" + destPath + "\" is not a valid name.");
            }
            return;
        }

        // Per WebDAV, a missing Overwrite header or "T" means overwrite is allowed; only another
        // value such as "F" turns it off.
        overwriteStr = httpRequest.getHeader("overwrite");

        boolean isSrcContainer = false;
        boolean destExists = false;
        Map origDestProps = null;

        boolean overwrite = (overwriteStr == null || "T".equalsIgnoreCase(overwriteStr)) ? true : false;

        try {
            // Both checks run before the request is forwarded, so they see the destination as it
            // was before the copy.
            isSrcContainer = helper.isContainer(sourcePath);

            destExists = helper.exists(destPath);


            // Overwriting an existing destination with a folder is refused with 403 before
            // anything is forwarded.
            if (overwrite && isSrcContainer && destExists) {
                String message = "Forbidden - the target folder would be deleted prior to the copy taking place.";
                httpResponse.sendError(HttpServletResponse.SC_FORBIDDEN, message);
                return;
            }
            // The destination's old properties are kept so the copy can take back its id and
            // signing state.
            if (destExists) {
                origDestProps = helper.getProperties(destPath);
            }
        } catch (Exception e) {
            log.error(e.getMessage(), e);

            httpResponse.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, e.getMessage());
            throw new ServletException(e);
        }

        out = httpResponse.getOutputStream();
        respWrapper = new SddHttpServletResponseWrapper(httpResponse);

        if (log.isDebugEnabled()) {
            log.debug("passing the method to next in the chain.");
        }

        // The request goes down unchanged; only the response is captured.
        chain.doFilter(httpRequest, respWrapper);

        respBodyBytes = respWrapper.getData();
        respBodyStr = new String(respBodyBytes);

        if (log.isDebugEnabled()) {
            log.debug("response body:\n\"" + new String(respBodyBytes) + "\"");
        }

        if (respWrapper.getContentType() != null) {
            httpResponse.setContentType(respWrapper.getContentType());
        }

        httpResponse.setContentLength(respBodyBytes.length);
        out.write(respBodyBytes);
        out.close();

        // Errors are logged against the source path, and none of the bookkeeping below runs.
        if (containsErrors(respBodyStr, sourcePath)) {
            return;
        }

        if (log.isDebugEnabled()) {
            log.debug("getting current props and id/typeDefname.");
        }
        // The parent of the destination is computed with backslashes turned into slashes, for
        // platforms whose separator is '\', and is used only in the debug log below.
        File tmpFile = new File(destPath);
        destParentPath = tmpFile.getParent().replace('\\', '/');

        if (log.isDebugEnabled()) {
            log.debug("   - source:             " + sourcePath);
            log.debug("   - source parent path: " + sourceParentPath);
            log.debug("   - dest parent path:   " + destParentPath);
            log.debug("   - dest path:   " + destPath);
        }

        propsAfter = new HashMap();
        Boolean isContainer = null;


        // With the copiedFrom option off, "copiedFrom" is written as an empty string; with it on,
        // a file copy records the source's id.
        copiedFromId = "";
        if (WebDAVProperties.isCopiedFromEnabled()) {
            copiedFromId = sourceId;
        }

        try {
            // COPY A FILE FLOW
            if (isSrcContainer == false) {

                // A file copied to a new path gets a fresh id and a type, the copy properties with
                // no old destination, a version timestamp, and for versioned files the loss of the
                // copier's delete permission.
                if (destExists == false) {
                    setupNewEntity(helper, destPath, namespace, false);
                    updateCopiedEntityProps(helper, userId, namespace, destPath, copiedFromId, origDestProps, isSrcContainer);
                    helper.setFileVersionCreationTimeStamp(destPath);

                    // adjust permissions on new docs that are version-able
                    if (helper.isVersioned(destPath)) {
                        // if the document is new, hasn't been checked out and doesn't yet have permissions assigned, 
                        // then we need to remove certain permissions

                        helper.removeDeletePermission(destPath, userId);
                    }
                    // Failures in reading properties or raising the creation event are logged
                    // only.
                    try {
                        propsAfter = helper.getProperties(destPath);
                        WebDAVEvents.createdEntity(destPath, userId, propsAfter);
                    } catch (Exception e) {
                        log.error(e.getMessage(), e);
                    }
                } else {
                    try {
                        // A file copied over an existing one passes the old destination
                        // properties, so it keeps the old id and derives its signing state from
                        // them; any failure in this block is only logged.
                        updateCopiedEntityProps(helper, userId, namespace, destPath, copiedFromId, origDestProps, false);
                        helper.setFileVersionCreationTimeStamp(destPath);
                        propsAfter = helper.getProperties(destPath);
                        WebDAVEvents.updatedEntity(destPath, userId, origDestProps, propsAfter);
                    } catch (Exception e) {
                        log.error(e.getMessage(), e);
                    }
                }
                
                // One copy event per file copy, carrying the source's id and type; a
                // MessagingException is only logged.
                try {
                    WebDAVEvents.copiedEntity(sourcePath, destPath, userId, sourceId, helper.getEntityProperty(sourcePath, namespace, "typeDefName"));
                } catch (MessagingException e) {
                    log.error(e.getMessage(), e);
                }

                //--------------------------------
                //COPY A FOLDER FLOW
            } else {
                Map kidPaths = null;
                isContainer = null;

                // The recursive listing maps each descendant's path to "true" or "false" for
                // whether it is a container; the destination folder itself is added so it is
                // processed too.
                kidPaths = helper.getChildPaths(destPath, true);
                isContainer = new Boolean(helper.isContainer(destPath));
                kidPaths.put(destPath, isContainer.toString());

                Iterator iter = kidPaths.keySet().iterator();
                String currDestPath = null;

                // The map's key order decides the processing order, so a folder is not guaranteed
                // to come before its children.
                while (iter.hasNext()) {
                    currDestPath = (String) iter.next();
                    isContainer = new Boolean((String) kidPaths.get(currDestPath));

                    // The destination folder itself maps to the source path as given.
                    if (destPath.equals(currDestPath)) {
                        currSourcePath = sourcePath;
                    } else {
                        // The matching source path is found by swapping the copied folder's
                        // prefix. For example, with source "/a/f" and destination "/b/g", child
                        // "/b/g/x.txt" becomes "/x.txt" and then "/a/f" + "/x.txt" = "/a/f/x.txt".
                        currChildPath = currDestPath.substring(destPath.length());
                        currSourcePath = sourcePath + currChildPath;
                    }

                    // Each item looks up its own source's id here, unlike a file copy, which uses
                    // the request's entity id.
                    if (WebDAVProperties.isCopiedFromEnabled()) {
                        copiedFromId = helper.getEntityProperty(currSourcePath, namespace, "id");
                    } else {
                        copiedFromId = "";
                    }

                    // Every item is treated as new: it gets a fresh id and, when missing, a type,
                    // then the copy properties.
                    setupNewEntity(helper, currDestPath, namespace, isContainer.booleanValue());
                    updateCopiedEntityProps(helper, userId, namespace, currDestPath, copiedFromId, origDestProps, isContainer.booleanValue());

                    // Only versioned files, not folders, lose the copier's delete permission.
                    if (isContainer.booleanValue() == false && helper.isVersioned(currDestPath)) {
                        // adjust permissions on new docs that are version-able
                        // if the document is new, hasn't been checked out and doesn't yet have permissions assigned, 
                        // then we need to remove certain permissions

                        helper.removeDeletePermission(currDestPath, userId);
                    }
                    // Each item raises its own creation event; a failure there is logged and the
                    // loop goes on with the next item.
                    try {
                        propsAfter = helper.getProperties(currDestPath);
                        WebDAVEvents.createdEntity(currDestPath, userId, propsAfter);
                        // With copiedFrom on, every item raises a copy event; with it off, only
                        // the top folder does, using the request's source id.
                        if (WebDAVProperties.isCopiedFromEnabled()) {
                            WebDAVEvents.copiedEntity(currSourcePath, currDestPath, userId, copiedFromId, helper.getEntityProperty(currSourcePath, namespace, "typeDefName"));
                        } else if (destPath.equals(currDestPath)) {
                            WebDAVEvents.copiedEntity(sourcePath, currDestPath, userId, sourceId, helper.getEntityProperty(sourcePath, namespace, "typeDefName"));
                        }
                    } catch (Exception e) {
                        log.error(e.getMessage(), e);
                    }
                }
            }
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            httpResponse.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, e.getMessage());
            throw new ServletException(e);
        }

        if (log.isDebugEnabled()) {
            log.debug("<<< doCopy");
        }
    }

    /**
     * Writes a new GUID as the entity's id, then reads the properties back and sets a type only
     * when none is stored; the type comes from getTypeDefName with no stored properties.
     */
    private void setupNewEntity(FilterHelperInterface helper, String newPath, String namespace, boolean isContainer) throws Exception {
        String id = (new RandomGUID()).toString();
        helper.setProperty(newPath, namespace, "id", id);       
        if (log.isDebugEnabled()) {
            log.debug("   - " + newPath + ", resetting id: " + id);
        }        
        // Read after the id write, so the type check sees the entity as it now stands.
        Map props = helper.getProperties(newPath);


        // if this item doesn't have a typedef, set the default
        String typeDefName = WebDAVHelper.getType(props);

        if (typeDefName == null || typeDefName.equals("")) {
            typeDefName = getTypeDefName(newPath, null, isContainer);
            helper.setProperty(newPath, namespace, "typeDefName", typeDefName);            
            if (log.isDebugEnabled()) {
                log.debug("   - " + newPath + ", resetting typedef: " + typeDefName);
            }
        }
    }

    /**
     * Stamps a copied entity and, when the destination existed before, restores its old id and
     * signing state from the kept properties. Each kept entry is a Hashtable keyed by namespace
     * plus property name, holding the value under "value".
     */
    private void updateCopiedEntityProps(FilterHelperInterface helper,
            String userId,
            String namespace,
            String targetPath,
            String copiedFromId,
            Map origDestProps,
            boolean isContainer) throws java.io.FileNotFoundException, Exception {

        // Modifier, date and copiedFrom are written for every entity, container or not.
        java.util.Date modified = new Date();
        String dateFormat = WebDAVProperties.getModifiedDateFormat();
        helper.setProperty(targetPath, namespace, "modifiedBy", userId);
        helper.setProperty(targetPath, namespace, "modifiedDate", XMLUtils.convertToString(modified, dateFormat));
        helper.setProperty(targetPath, namespace, "copiedFrom", copiedFromId);

        // this is not the first time this entity has existed
        if (origDestProps != null && origDestProps.isEmpty() == false) {
            // reset the ID to the original one so rest of system can find it
            String originalId = (String) ((Hashtable) origDestProps.get(namespace.toString() + "id")).get(
                    "value");
            // Restoring the old id lets events and signature records already tied to the old
            // destination still match it.
            helper.setProperty(targetPath, namespace, "id", originalId);            
            if (log.isDebugEnabled()) {
                log.debug("   - " + targetPath + ", resetting id to original id: " + originalId);
            }
        }

        // Signing properties are only handled for files; folders are left as they are.
        if (isContainer == false) {
            String signed = "0";
            String mustSign = "";

            // this is not the first time this entity has existed
            if (origDestProps != null && origDestProps.isEmpty() == false) {
                // reset the isSigned property
                signed = (String) ((Hashtable) origDestProps.get(namespace.toString() + "isSigned")).get("value");
                // get mustSigned property
                mustSign = (String) ((Hashtable) origDestProps.get(namespace.toString() + "mustSign")).get("value");                

                // The isSigned rules match doPut: missing becomes "0", "1" on an unversioned file
                // becomes "0" with its signatures deleted by the current id, and any other
                // non-zero value becomes "2".
                log.debug("original isSigned value: " + signed);
                log.debug("original mustSign value: " + mustSign);
            
                if (signed == null) {
                    signed = "0";
                }
                        
                if (!signed.equals("0")) {
                    boolean versioned = helper.isVersioned(targetPath);
                    
                    if (signed.equals("1") && versioned == false) {                                          
                        signed = "0";
                        String id = helper.getEntityProperty(targetPath, namespace, "id");

                        if (log.isDebugEnabled()) {
                            log.debug("updateEntityProps() Deleting signatures for entityId: " + id);
                        }
                        SignatureDAOFactory.getInstance().delete(id);                    
                    } else {
                        signed = "2";
                    }
                }
                
                // Written only when old destination properties exist; a fresh copy goes to the
                // else branch below instead.
                helper.setProperty(targetPath, namespace, "isSigned", signed);
                
                // With the e-signature workflow on, the old "mustSign" is kept and "signingStatus"
                // becomes "incomplete" if it is non-empty, otherwise "notRequired".
                if (WebDAVProperties.isEsignWorkflowEnabled()) {
                    helper.setProperty(targetPath, namespace, "haveSigned", "");
                    helper.setProperty(targetPath, namespace, "mustSign", mustSign);

                    String status = "notRequired";
                         
                    if (mustSign != null && !mustSign.equals("")) {
                        status = "incomplete";
                    }
                         
                    helper.setProperty(targetPath, namespace, "signingStatus", status);
                }
            } else {
                // A copy to a new path starts unsigned, and with the workflow on its signing
                // fields are reset to the not-required state.
                helper.setProperty(targetPath, namespace, "isSigned", "0");            
                if (WebDAVProperties.isEsignWorkflowEnabled()) {
                    helper.setProperty(targetPath, namespace, "signingStatus", "notRequired");            
                    helper.setProperty(targetPath, namespace, "haveSigned", "");
                    helper.setProperty(targetPath, namespace, "mustSign", "");
                }
            }
        }
    }

    /**
     * Deletes through the rest of the chain and raises a deletion event for each entity that
     * existed before and cannot be found afterwards. It snapshots the path and all its descendants
     * before and after, keyed by path, and compares the two sets.
     */
    private void doDelete(HttpServletRequest httpRequest, HttpServletResponse httpResponse, Hashtable htReqProps, FilterChain chain, FilterHelperInterface helper) throws java.io.IOException, ServletException {
        if (log.isDebugEnabled()) {
            log.debug(">>> doDelete()");
        }

        String path = (String) htReqProps.get(HT_ENTITY_PATH);
        String userId = (String) htReqProps.get(HT_SDD_USERID);
        SddHttpServletResponseWrapper respWrapper = null;
        OutputStream out = null;
        byte[] respBodyBytes = null;
        String respBodyStr = null;
        String id = null;
        String typeDefName = null;
        // Descendants are listed recursively, so deleting a folder covers everything beneath it.
        boolean recurseChildren = true;
        Map kidPaths = null;
        // Both tables map a path to a Properties with the keys "path", "typeDefName", "id" and
        // "isContainer".
        Hashtable preDeleteEntities = new Hashtable();
        Hashtable postDeleteEntities = new Hashtable();
        Properties savedProps = null;
        String savedProps_path = "path";
        String savedProps_typeDefName = "typeDefName";
        String savedProps_id = "id";
        String savedProps_isContainer = "isContainer";        
        // Set while taking the first snapshot and used at the end to have the helper check the
        // trash can's properties.
        String trashcanPath = null;

        if (log.isDebugEnabled()) {
            log.debug("   - DELETE: \"" + path);
        }

        // Get the info for everything we are trying to delete
        if (log.isDebugEnabled()) {
            log.debug("   - get the info for everything we are trying to delete.");
        }

        Hashtable tmpHt = new Hashtable();

        try {
            // do not allow delete of a file that is checked out:
            if(helper.isCheckedOut(path)){
                // Deleting a checked-out entity ends here with 500 and ServletException, before
                // anything is forwarded.
                throw new Exception("Can't delete a checked out file: "+path);
            }

            Boolean isContainer = null;
            Map entityProps = null;

            //delete of container
            kidPaths = helper.getChildPaths(path, recurseChildren);
            // The listing maps each descendant to "true" or "false" for whether it is a container.
            Iterator iter = kidPaths.keySet().iterator();
            String kidPath = null;
            savedProps = null;

            while (iter.hasNext()) {
                kidPath = (String) iter.next();
                savedProps = new Properties();

                try {
                    // An item that cannot be found is skipped silently; other per-item failures
                    // are logged, and the loop goes on.
                    isContainer = new Boolean((String) kidPaths.get(kidPath));
                    entityProps = helper.getProperties(kidPath);

                    id = WebDAVHelper.getId(entityProps);
                    typeDefName = getTypeDefName(kidPath, entityProps, isContainer.booleanValue());

                    savedProps.setProperty(savedProps_path, kidPath);
                    savedProps.setProperty(savedProps_typeDefName, typeDefName);
                    savedProps.setProperty(savedProps_id, id);
                    savedProps.setProperty(savedProps_isContainer, isContainer.toString());
                    tmpHt.put(kidPath, savedProps);
                } catch (java.io.FileNotFoundException fnfe) {
                } catch (Exception e) {
                    log.error(e.getMessage(), e);
                }
            }

            // The target itself is added last, with its own container flag.
            savedProps = new Properties();

            try {
                isContainer = new Boolean(helper.isContainer(path));
                entityProps = helper.getProperties(path);
                id = WebDAVHelper.getId(entityProps);
                typeDefName = getTypeDefName(path, entityProps, isContainer.booleanValue());

                savedProps.setProperty(savedProps_path, path);
                savedProps.setProperty(savedProps_typeDefName, typeDefName);
                savedProps.setProperty(savedProps_id, id);
                savedProps.setProperty(savedProps_isContainer, isContainer.toString());
                tmpHt.put(path, savedProps);
                // The trash-can path is looked up while the entity still exists.
                trashcanPath = helper.getTrashcanPath(path);
            } catch (java.io.FileNotFoundException fnfe) {
            } catch (Exception e) {
                log.error(e.getMessage(), e);
            }
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            httpResponse.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, e.getMessage());
            throw new ServletException(e);
        }

        // Save the info for later processing.
        preDeleteEntities = tmpHt;

        out = httpResponse.getOutputStream();
        respWrapper = new SddHttpServletResponseWrapper(httpResponse);

        if (log.isDebugEnabled()) {
            log.debug("   - passing the method to next in the chain.");
        }

        // Let the appserver delete each item from DMS.
        chain.doFilter(httpRequest, respWrapper);

        // The captured reply is sent in full before the result is judged.
        respBodyBytes = respWrapper.getData();
        respBodyStr = new String(respBodyBytes);

        if (log.isDebugEnabled()) {
            log.debug("   response body:\n\"" + new String(respBodyBytes) + "\"");
        }

        if (respWrapper.getContentType() != null) {
            httpResponse.setContentType(respWrapper.getContentType());
        }

        httpResponse.setContentLength(respBodyBytes.length);
        out.write(respBodyBytes);
        out.close();

        // Only an empty reply body counts as success; any body at all ends the method with no
        // events.
        if (respBodyStr.equals("") == false) {
            return;
        }

        // Get the info for everything AFTER we've deleted so that we can
        // see what actually took place
        if (log.isDebugEnabled()) {
            log.debug("   - get the info for everything we are trying to delete.");
        }

        // The second snapshot uses the same rules as the first, so whatever is missing now was
        // removed by the chain.
        tmpHt = new Hashtable();

        try {
            Boolean isContainer = null;
            Map entityProps = null;

            //delete of container
            kidPaths = helper.getChildPaths(path, recurseChildren);
            // If listing the deleted path throws FileNotFoundException, the outer catch swallows
            // it and the after-set stays empty, so every item recorded before is reported as
            // deleted.
            Iterator iter = kidPaths.keySet().iterator();
            String kidPath = null;
            savedProps = null;

            while (iter.hasNext()) {
                kidPath = (String) iter.next();
                savedProps = new Properties();

                try {
                    isContainer = new Boolean((String) kidPaths.get(kidPath));
                    entityProps = helper.getProperties(kidPath);

                    id = WebDAVHelper.getId(entityProps);
                    typeDefName = getTypeDefName(kidPath, entityProps, isContainer.booleanValue());

                    savedProps.setProperty(savedProps_path, kidPath);
                    savedProps.setProperty(savedProps_typeDefName, typeDefName);
                    savedProps.setProperty(savedProps_id, id);
                    savedProps.setProperty(savedProps_isContainer, isContainer.toString());
                    tmpHt.put(kidPath, savedProps);
                } catch (java.io.FileNotFoundException fnfe) {
                } catch (Exception e) {
                    log.error(e.getMessage(), e);
                }
            }

            savedProps = new Properties();

            try {
                entityProps = helper.getProperties(path);
                id = WebDAVHelper.getId(entityProps);
                typeDefName = getTypeDefName(path, entityProps, helper.isContainer(path));

                savedProps.setProperty(savedProps_path, path);
                savedProps.setProperty(savedProps_typeDefName, typeDefName);
                savedProps.setProperty(savedProps_id, id);
                savedProps.setProperty(savedProps_isContainer, isContainer.toString());
                tmpHt.put(path, savedProps);
            } catch (java.io.FileNotFoundException fnfe) {
            } catch (Exception e) {
                log.error(e.getMessage(), e);
            }
        } catch (java.io.FileNotFoundException fnfe) {
        } catch (Exception e) {
            // Other failures while taking the second snapshot send 500 and throw ServletException
            // after the reply has been sent.
            log.error(e.getMessage(), e);
            httpResponse.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, e.getMessage());
            throw new ServletException(e);
        }

        // For example, deleting folder "/a" holding "/a/x.txt" records both before; if neither is
        // found afterwards, both get a deletion event.
        postDeleteEntities = tmpHt;

        // Write out the events for each item that was deleted
        if (log.isDebugEnabled()) {
            log.debug("   - Write the audit trail records for each item that was deleted.");
        }

        try {
            String preKey = null;
            Enumeration enumPre = preDeleteEntities.keys();
            savedProps = null;

            // Only entries in the before-set are examined, so anything that appears only
            // afterwards is ignored.
            while (enumPre.hasMoreElements()) {
                preKey = (String) enumPre.nextElement();

                if (log.isDebugEnabled()) {
                    log.debug("   - preKey: " + preKey);
                }

                // Items still present after the delete, for example because the chain removed only
                // part of the tree, raise no event.
                if (postDeleteEntities.containsKey(preKey) == false) {
                    // It was in the "preKey", but is no longer in the "postKey" so 
                    // we have determined that it was actually deleted.
                    savedProps = (Properties) preDeleteEntities.get(preKey);

                    if (log.isDebugEnabled()) {
                        log.debug("   - savedProps: " + savedProps.toString());
                    }

                    try {
                        path = savedProps.getProperty("path");
                        id = savedProps.getProperty("id");
                        typeDefName = savedProps.getProperty("typeDefName");

                        // An entity with no stored id is reported as "N/A".
                        if (id.equals("")) {
                            id = "N/A";
                        }

                        if (log.isDebugEnabled()) {
                            log.debug("\npath:        " + path + "\nuserId:      " + userId + "\nid:          " + id + "\ntypeDefName: " + typeDefName);
                        }

                        // Audit and messaging failures are logged per item, and the remaining
                        // items still get their events.
                        WebDAVEvents.deletedEntity(path, userId, id, typeDefName);
                    } catch (AuditingException e) {
                        log.error(e.getMessage(), e);
                    } catch (MessagingException e) {
                        log.error(e.getMessage(), e);
                    }
                }
            }
            
            // Skipped when the trash-can lookup failed or returned nothing during the first
            // snapshot.
            if (trashcanPath != null) {
                helper.verifyTrashcanProperties(trashcanPath);
            }        
            
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            httpResponse.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, e.getMessage());
            throw new ServletException(e);
        }

        if (log.isDebugEnabled()) {
            log.debug("<<< doDelete");
        }
    }

    /**
     * Checks in a checked-out entity through the rest of the chain using a fixed request body,
     * then stamps modifier, date, signing state and upload details, optionally sets an automatic
     * version comment, and raises a checkin event comparing the properties before and after.
     */
    private void doCheckin(HttpServletRequest httpRequest, HttpServletResponse httpResponse, Hashtable htReqProps, FilterChain chain, FilterHelperInterface helper) throws java.io.IOException, javax.servlet.ServletException {
        if (log.isDebugEnabled()) {
            log.debug(">>> doCheckin()");
        }

        SddHttpServletResponseWrapper respWrapper = null;
        Map propsBefore = null;
        String path = null;

        String userId = null;

        String entityId = null;

        path = (String) htReqProps.get(HT_ENTITY_PATH);
        userId = (String) htReqProps.get(HT_SDD_USERID);
        entityId = (String) htReqProps.get(HT_ENTITY_ID);

        try {
            // A missing working version, meaning the entity is not checked out to this user or
            // does not exist, ends the request with 500 before forwarding.
            String workingPath = helper.getWorkingVersionPath(path);
            if (null == workingPath) {
                throw new Exception("Can't checkin the file. The file " +
                                    path  +
                                    " does not exist or is checked out to " +
                                    "another user.");
            }
    
            // get the properties before calling checkin so they can be set later
            boolean usePermissions = true; 
            boolean useWorkingVersion = false;
            // These flags read the checked-in version's properties, not the working copy's, for
            // the event's before state.
            propsBefore = helper.getProperties(path, usePermissions, useWorkingVersion);
            
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            httpResponse.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, e.getMessage());
            return;
        }
        
        // The checkin is sent with a fixed request body in place of the client's.
        CheckoutRequestWrapper crw = new CheckoutRequestWrapper(httpRequest);

        // The wrapper captures the body; the real stream is held and written to after the chain
        // returns.
        respWrapper = new SddHttpServletResponseWrapper(httpResponse);
        OutputStream out = httpResponse.getOutputStream();
        
        // The chain sees the fixed checkout-style body from CheckoutRequestWrapper instead of the
        // client's body.
        chain.doFilter(crw, respWrapper);
        
        byte[] respBodyBytes = respWrapper.getData();
        String respBodyStr = new String(respBodyBytes);
        if (log.isDebugEnabled()) {
            log.debug("   response body:\n\"" + new String(respBodyBytes) + "\"");
        }
        if (respWrapper.getContentType() != null) {
            httpResponse.setContentType(respWrapper.getContentType());
        }

        httpResponse.setContentLength(respBodyStr.length());
        out.write(respBodyBytes);
        out.close();
            
        // Errors stop the method before any properties are changed or events raised.
        if (containsErrors(respBodyStr, path)) {
            return;
        }

        // Records whether the automatic comment was stored, so it can be added to the event's
        // after properties.
        boolean isCommentSet = false;
        
        try {
            // A failure to set the comment is only logged, and the checkin bookkeeping goes on
            // with the flag still false.
            if (WebDAVProperties.isCheckinCommentRequired()) {
                helper.setFileVersionComment(path, AUTO_GENERATED_CHECKIN_COMMENT);
                isCommentSet = true;
            }
        } catch (Exception e) {
            log.error(e.getMessage(), e);
        }
        
        Map propsAfter;

        try {
            // The date built here is used both as the modified date and as the upload date.
            String namespace = WebDAVProperties.getDefaultNamespace();
            Properties properties = new Properties();
            java.util.Date modified = new Date();
            String dateFormat = WebDAVProperties.getModifiedDateFormat();
            properties.setProperty("modifiedBy", userId);
            properties.setProperty("modifiedDate", XMLUtils.convertToString(modified, dateFormat));
            // reset isSigned flag if checkin new version
            String signed = helper.getEntityProperty(path, namespace, "isSigned");
            
            // The same isSigned rules as doPut apply, except that signatures are deleted by the
            // entity id taken from the request table.
            if (signed == null) {
                signed = "0";
            }
            
            // Only a non-zero value leads to the versioning check; "0" is written back unchanged.
            if (!signed.equals("0")) {                      
                boolean versioned = helper.isVersioned(path);

                if (signed.equals("1") && versioned == false) {                                          
                    signed = "0";
                    
                    if (log.isDebugEnabled()) {
                        log.debug("Deleting signatures for entityId: " + entityId);
                    }
                    SignatureDAOFactory.getInstance().delete(entityId);                    
                } else {
                    signed = "2";
                }
            }
                            
            // A new version clears "copiedFrom", as a new upload over an existing file does in
            // doPut.
            properties.setProperty("isSigned", signed);
            // reset copiedFrom property if a new version is checked in                        
            properties.setProperty("copiedFrom", "");
            
            // With the e-signature workflow on, "haveSigned" is cleared and "signingStatus"
            // follows whether "mustSign" is non-empty.
            if (WebDAVProperties.isEsignWorkflowEnabled()) {
                properties.setProperty("haveSigned", "");                             

                String signingStatus = "notRequired";
                // the following property is namespace relative
                String mustSign = helper.getEntityProperty(path, namespace, "mustSign");
                                                 
                if (mustSign != null && !mustSign.equals("")) {
                    signingStatus = "incomplete";
                }

                properties.setProperty("signingStatus", signingStatus);
            }   
            
                        //These properties are only true for non-client action, like WebDAV.
                properties.setProperty("lastUploadedBy", httpRequest.getRemoteUser());
                properties.setProperty("lastUploadDate", XMLUtils.convertToString(modified, dateFormat));
                //The next two properties are specified from the user, so they cannot be retrieved from this scenario.
                    properties.setProperty("lastUploadHost", httpRequest.getRemoteHost());
                    properties.setProperty("lastUploadPath", "Info not available from WebDAV clients."); //The full path where the files was uploaded from when using a client like a browser or window explorer.
                properties.setProperty("remoteRefreshable", "false");  //This is if a scheduler exists to update this particular entity based on sync on remote directory.        
            
            
            // The helper's return value is used as the after properties for the event.
            propsAfter = helper.setProperties(path, namespace, properties, false);
            
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            httpResponse.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, e.getMessage());
            throw new ServletException(e);
        }

        // set the properties returned to the client.
        if (isCommentSet) {
            // The comment entry has the same shape as other property entries, a Hashtable with
            // namespace, name and value, and is keyed by the DAV prefix plus "comment".
            String dav = WebDAVProperties.getDAVNamespacePrefix();
            String name = "comment";
            Hashtable map = new Hashtable();
            
            map.put("namespace", dav);
            map.put("name", name);
            map.put("value", AUTO_GENERATED_CHECKIN_COMMENT);

            // The entry is added only to the map given to the event.
            propsAfter.put(dav + name, map);            
        }
        
        try {
            // An event failure throws ServletException after the client already has its reply.
            WebDAVEvents.checkedInEntity(path, userId, propsBefore, propsAfter);
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            throw new ServletException(e);
        }

        if (log.isDebugEnabled()) {
            log.debug("<<< doCheckin");
        }
    }

    /**
     * Checks out through the rest of the chain with a fixed request body, then raises a checkout
     * audit event. The real response goes straight to the chain and is not inspected, so the event
     * is attempted whatever the outcome.
     */
    private void doCheckout(HttpServletRequest httpRequest, HttpServletResponse httpResponse, Hashtable htReqProps, FilterChain chain, FilterHelperInterface helper) throws java.io.IOException, ServletException {
        
        // The checkout is sent with a fixed request body in place of the client's.
        CheckoutRequestWrapper crw = new CheckoutRequestWrapper(httpRequest);
        // The chain writes directly to the client's response; nothing is captured here.
        chain.doFilter(crw, httpResponse);
              
        // Path, user and id come from the request table, so the id is the one found before the
        // checkout.
        String path = (String) htReqProps.get(HT_ENTITY_PATH);
        String userId = (String) htReqProps.get(HT_SDD_USERID);
        String id = (String) htReqProps.get(HT_ENTITY_ID);
        String typedef = null;
        try {
            // Resolves the type from the current properties, falling back to the extension mapping
            // or the default file type.
            typedef = this.getTypeDefName(path, helper.getProperties(path), false);
            try {
                // An audit failure is logged only; a failure to read the properties is logged by
                // the outer catch, and then no event is raised.
                WebDAVEvents.checkedOutEntity(path, userId, id, typedef);
            } catch (com.ralnoro.ibiomatics.p21.server.auditing.AuditingException e) {
                log.error("Auditing a check out.", e);
            }
        } catch (Exception e) {
            log.error("Getting props: "+path, e);
        }
    }

    
    /**
     * Undoes a checkout through the helper alone, without calling the chain, then raises an audit
     * event. In debug mode the response is replaced by a logging wrapper before anything is sent.
     */
    private void doUncheckout(HttpServletRequest httpRequest, HttpServletResponse httpResponse, Hashtable htReqProps, FilterChain chain, FilterHelperInterface helper) throws java.io.IOException {
        HttpServletRequest req = httpRequest;
        
        if (log.isDebugEnabled()) {
            httpResponse =  new OutputLoggerResponseWrapper(httpResponse);
            req = new InputLoggerRequestWrapper(req);
        }        

        String workingPath = null;
        try {           
            String path = (String) htReqProps.get(HT_ENTITY_PATH);
            // Without a working version there is nothing to undo, and the request fails with 500.
            workingPath = helper.getWorkingVersionPath(path);
            if (null == workingPath) {
                throw new Exception("Can't uncheckout the file. The file " +
                                    path  +
                                    " does not exist or is not checked out to " +
                                    "the current user.");
            } else {
                // The helper performs the undo itself.
                helper.doUndoCheckout(path);
                //Audit uncheckout:
                try {
                    String userId = (String) htReqProps.get(HT_SDD_USERID);
                    String id = (String) htReqProps.get(HT_ENTITY_ID);
                    String typedef = null;
                    try {
                        // A failed type lookup is logged and leaves the type null, and the event
                        // is still raised with it.
                        typedef = this.getTypeDefName(path, helper.getProperties(path), false);
                    } catch (Exception e) {
                        log.error("Getting props: "+path, e);
                    }
                    // Audit failures are logged only; other failures reach the outer catch and
                    // send 500.
                    WebDAVEvents.unCheckedOutEntity(path, userId, id, typedef);
                } catch (com.ralnoro.ibiomatics.p21.server.auditing.AuditingException e) {
                    log.error("Auditing a check out.", e);
                }
            }
        } catch (Exception e) {
            log.error("Exception", e);
            httpResponse.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, e.getMessage());
        }
    }    

    /**
     * Puts an entity under version control through the rest of the chain; if it was not versioned
     * before and the reply shows no error, it raises a versioning event and removes the requesting
     * user's delete permission.
     */
    private void doVersionControl(HttpServletRequest httpRequest, HttpServletResponse httpResponse, Hashtable htReqProps, FilterChain chain, FilterHelperInterface helper) throws java.io.IOException, ServletException {
        HttpServletRequest req = httpRequest;
        // The capture wrapper is always innermost, so its buffer holds the reply whether or not
        // debug logging is on.
        SddHttpServletResponseWrapper sddResponse = new SddHttpServletResponseWrapper(httpResponse);
        HttpServletResponse res = sddResponse;
        String path = (String) htReqProps.get(HT_ENTITY_PATH);
        String userId = (String) htReqProps.get(HT_SDD_USERID);
        boolean alreadyVersioned = false;
        
        try{
            // Versioning state is read before the chain runs; if the lookup fails it counts as not
            // versioned.
            alreadyVersioned = helper.isVersioned(path);

        } catch(Exception e){
            log.error("Getting version status: "+path, e);
        }

        // The real stream is fetched from the unwrapped response, since the wrappers keep the
        // chain's output in memory.
        OutputStream out = httpResponse.getOutputStream();
       
        // In debug mode a logging wrapper goes around the capture wrapper, so the chain writes
        // into the logger's buffer first.
        if (log.isDebugEnabled()) {
            req =  new InputLoggerRequestWrapper(req);
            res = new OutputLoggerResponseWrapper(res);
        }
        
        chain.doFilter(req, res);
        
        // writeToInner copies the logged bytes into the capture wrapper's stream; without it
        // getData would find no body in debug mode.
        if (log.isDebugEnabled()) {
            ((OutputLoggerResponseWrapper)res).logOutputStream();
            // NB - make sure to put any return values into the wrapper BEFORE 
            // calling this: ((OutputLoggerResponseWrapper)res).writeToInner();
            ((OutputLoggerResponseWrapper)res).writeToInner();
        }        

        // The captured bytes are sent to the client as they are.
        byte[] respBodyBytes = sddResponse.getData();
        String respBodyStr = new String(respBodyBytes);

        if (sddResponse.getContentType() != null) {
            httpResponse.setContentType(sddResponse.getContentType());
        }

        httpResponse.setContentLength(respBodyStr.length());
        out.write(respBodyBytes);
        out.close();

        // An error reply stops here, so no event is raised and permissions are left unchanged.
        if (containsErrors(respBodyStr, path)) {
            return;
        }
        // Entities that were already versioned get no event and keep their permissions.
        if(!alreadyVersioned){
            String id = (String) htReqProps.get(HT_ENTITY_ID);

            String typedef = null;
            try {
                typedef = this.getTypeDefName(path, helper.getProperties(path), false);
                try {

                    // Delete permission is removed only after the event call returns; a failed
                    // permission change is logged on its own and does not undo the event.
                    WebDAVEvents.enabledVersioningOnEntity(path, userId, id, typedef, true);

                    try{
                        helper.removeDeletePermission(path, userId);
                    } catch(Exception e){
                        log.error("Attempting to remove delete permission after enabling versioning: "+path, e);
                    }
                } catch (com.ralnoro.ibiomatics.p21.server.auditing.AuditingException e) {
                    log.error("Auditing a version control.", e);
                }
            } catch (Exception e) {
                log.error("Getting props: "+path, e);
            }                     
        }
    }

    /**
     * Shows the filter config when one is set; after destroy, or before init, it prints the bare
     * name.
     */
    public String toString() {
        if (filterConfig == null) {
            return "WebDAVFilter()";
        }

        StringBuffer sb = new StringBuffer("WebDAVFilter(");
        sb.append(filterConfig);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Clears only the config; the loaded helper class stays set.
     */
    public void destroy() {
        filterConfig = null;
    }

    // Supplies a fixed DAV:checkout request body in place of the client's.
    private static class CheckoutRequestWrapper extends HttpServletRequestWrapper {
        /**
         * The stream wraps the fixed body below, so every wrapper starts at the first byte of that
         * body.
         */
        private SddServletInputStream in = new SddServletInputStream();
        private boolean gotStream = false;
        /**
         * A DAV:checkout element with DAV:apply-to-version, turned into bytes with the platform
         * charset; its characters are all ASCII.
         */
        private byte[] body = ("<?xml version=\"1.0\" encoding=\"utf-8\" ?>"+
                "      <D:checkout xmlns:D='DAV:'>"+
                "     <D:apply-to-version/>"+
                "     </D:checkout>").getBytes();
        private boolean gotReader = false;

        /**
         * The body stream is set up at construction, before anything can ask for it.
         */
        public CheckoutRequestWrapper(HttpServletRequest req) {
            super(req);
            in.setInputStream(new ByteArrayInputStream(body));
        }

        /**
         * Reports the fixed body's length so it matches what the stream returns.
         */
        public int getContentLength() {
            return body.length;
        }
        
        /**
         * Stream and reader exclude each other: asking for one after the other throws
         * IllegalStateException.
         */
        public ServletInputStream getInputStream() throws IOException {
            if(gotReader) {
                throw new IllegalStateException("Already got reader");
            } else {
                gotStream = true;
                return in;            }
        }

        /**
         * The reader comes from the wrapped request, not from the fixed body.
         */
        public BufferedReader getReader() throws IOException {
            if(gotStream) {
                throw new IllegalStateException("Already got input stream");
            } else {
                gotReader = true;
                return super.getReader();
            }
        }
    }
    
    /**
     * Holds every byte the chain writes in memory; nothing reaches the wrapped response until
     * writeToInner is called. Headers and status pass straight through and are logged.
     */
    private static class OutputLoggerResponseWrapper extends HttpServletResponseWrapper {
        SddServletOutputStream out = null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        public OutputLoggerResponseWrapper(HttpServletResponse res) {
            super(res);
            out = new SddServletOutputStream(baos);
        }
        
        /**
         * Sends the buffered bytes to the wrapped response's stream; doVersionControl calls it
         * after logging so the inner capture wrapper receives the body.
         */
        public void writeToInner() throws java.io.IOException {
            ServletOutputStream sos = super.getOutputStream();
            sos.write(getBytes());            
        }
        
        /**
         * Returns the buffering stream, so the chain's output stops here.
         */
        public ServletOutputStream getOutputStream() throws IOException {
            return out;
        }

        /**
         * Headers, unlike the body, are not buffered and take effect on the wrapped response at
         * once.
         */
        public void addHeader(String name, String value) {
            if (log.isDebugEnabled()) {
                log.debug("Adding header: "+name+"="+value);
            }
            super.addHeader(name, value);
        }
        
        public void setHeader(String name, String value) {
            if (log.isDebugEnabled()) {
                log.debug("Setting header: "+name+"="+value);
            }
            super.setHeader(name, value);
        }    
 
        public void setStatus(int sc, String message) {
            if (log.isDebugEnabled()) {
                log.debug("Setting status: "+sc+" - "+message);
            }
            super.setStatus(sc, message);
        }
        
        /**
         * Writes the whole buffered body to the log as one string in the platform charset.
         */
        private void logOutputStream() throws java.io.IOException {
            out.flush();
            log.debug(new String(getBytes()));
        }    
        
        /**
         * Flushes first so bytes still held in the output stream are included in the copy.
         */
        private byte[] getBytes() throws java.io.IOException {
            out.flush();
            return baos.toByteArray();
        }
    }
    
    /**
     * Keeps a PROPPATCH body in memory so doProppatch can parse it and the rest of the chain can
     * still read it.
     */
    private static class ProppatchRequestWrapper extends HttpServletRequestWrapper {
        byte[] bytes = null;
        SddServletInputStream sis = null;    

        /**
         * The whole body is read at construction, and an IOException there propagates out of
         * doProppatch.
         */
        public ProppatchRequestWrapper(HttpServletRequest req) throws java.io.IOException {
            super(req);
            // Without a known length, getContentLength gives -1, no copy is made, and
            // getInputStream hands out the wrapped request's own stream.
            if (req.getContentLength() != -1) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                javax.servlet.ServletInputStream sis = req.getInputStream();
                int read;
                // Reads in 1024-byte chunks until the stream reports -1, then keeps the bytes for
                // replay.
                do {
                    byte[] inbytes = new byte[1024];
                    read = sis.read(inbytes);
                    if (read == -1) {
                        break;
                    }
                    baos.write(inbytes, 0,read);
                }
                while (true) ;
                bytes = baos.toByteArray();
                this.sis = new SddServletInputStream();
                this.sis.setInputStream(new  ByteArrayInputStream(bytes));
            } else {
                log.debug("Empty input stream");
            }
        }

        /**
         * Returns the buffered copy when one exists, otherwise the wrapped request's stream.
         */
        public javax.servlet.ServletInputStream getInputStream() throws java.io.IOException {
            if (null == sis) {
                return super.getInputStream();
            }
            return sis;
        } 

    }
    
    /**
     * Buffers the request body like ProppatchRequestWrapper and also logs the body and every
     * header value, showing the authorization header as "****". The handlers create it only when
     * debug logging is on.
     */
    private static class InputLoggerRequestWrapper extends HttpServletRequestWrapper {
        byte[] bytes = null;
        SddServletInputStream sis = null;    

        /**
         * Reading happens in the constructor, so the whole body is in memory and logged before the
         * request moves on.
         */
        public InputLoggerRequestWrapper(HttpServletRequest req) throws java.io.IOException {
            super(req);
            // A body of unknown length is neither logged nor buffered, and the original stream is
            // passed through.
            if (req.getContentLength() != -1) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                javax.servlet.ServletInputStream sis = req.getInputStream();
                while (true) {
                    byte[] inbytes = new byte[1024];
                    int read = sis.read(inbytes);
                    if (read == -1) {
                        break;
                    }
                    baos.write(inbytes, 0,read);
                }
                log.debug("InputStream:");
                log.debug(baos.toString());
                bytes = baos.toByteArray();

                this.sis = new SddServletInputStream();
                this.sis.setInputStream(new  ByteArrayInputStream(bytes));
            } else {
                log.debug("Empty input stream");
            }
            // Headers are logged whether or not a body was buffered.
            log.debug("HEADERS:");
            Enumeration enumHeaders = req.getHeaderNames();
            while (enumHeaders.hasMoreElements()) {
                String header = (String) enumHeaders.nextElement();
                Enumeration enumItems = req.getHeaders(header);
                while (enumItems.hasMoreElements()) {
                    String value = (String) enumItems.nextElement();
                    // credentials are not written to the log
                    log.debug(header+"="+("authorization".equalsIgnoreCase(header) ? "****" : value));
                }
            }
        }

        /**
         * Returns the replay stream when a body was buffered, so the rest of the chain reads the
         * same bytes that were logged.
         */
        public javax.servlet.ServletInputStream getInputStream() throws java.io.IOException {
            if (null == sis) {
                return super.getInputStream();
            }
            return sis;
        } 

    }    

}
