package com.ralnoro.ibiomatics.selector.server;

import com.ralnoro.ibiomatics.commandfacility.cli.SASPWDecode;
import com.ralnoro.ibiomatics.common.CodedMessageReturnValue;
import com.ralnoro.ibiomatics.framework.server.RemoteResourceServerAdapter;
import com.ralnoro.ibiomatics.ofs.core.context.Domain;
import com.ralnoro.ibiomatics.ofs.core.context.DomainConfig;
import com.ralnoro.ibiomatics.ofs.core.context.DomainToken;
import com.ralnoro.ibiomatics.ofs.core.context.ServiceConfig;
import com.ralnoro.ibiomatics.ofs.core.context.ServiceManager;
import com.ralnoro.ibiomatics.ofs.core.sdd.ObjectModelAuthenticationService;
import com.ralnoro.ibiomatics.ofs.core.sdd.ObjectModelHierarchyService;
import com.ralnoro.ibiomatics.ofs.core.sdd.ObjectModelTypeService;
import com.ralnoro.ibiomatics.ofs.core.security.AuthenticationEntry;
import com.ralnoro.ibiomatics.ofs.core.security.AuthenticationException;
import com.ralnoro.ibiomatics.ofs.core.security.AuthenticationToken;
import com.ralnoro.ibiomatics.ofs.core.type.Type;
import com.ralnoro.ibiomatics.ofs.core.type.TypeService;
import com.ralnoro.ibiomatics.selector.fileinfo.DestinationInfo;
import com.ralnoro.ibiomatics.selector.fileinfo.FileInfo;
import com.ralnoro.ibiomatics.selector.sassession.SASSessionManagerInterface2;
import com.ralnoro.ibiomatics.selector.sassession.SASSessionManagerRemoteInterface;
import com.ralnoro.ibiomatics.utils.FileUtils;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The selector server of a user: connects the user to the file domains of the object file system
 * ("SDD": the SDD server's object model) and moves files between them and the server. A
 * connection that is saved is kept, by domain, for the file calls that follow.
 */
public class SelectorServer extends RemoteResourceServerAdapter implements SelectorServerInterface {

    private static final Log log = LogFactory.getLog(SelectorServer.class.getName());

    private static final String SASSESSION_MANAGER = "com.ralnoro.ibiomatics.selector.sassession.SASSessionManager";

    private static final String SASSESSION_MANAGER_REMOTE = "com.ralnoro.ibiomatics.selector.sassession.SASSessionManagerRemote";

    /** The domains of this server process, by name, created when first connected to. */
    private static final Map domains = new HashMap();

    /** The saved connections of this user, by domain name. */
    private final Map tokens = new Hashtable();

    /** Whether getSessionEncoding created the user's SAS session manager, which Quit removes. */
    private boolean sessionStarted = false;

    /** Whether getFileAsType created the user's remote SAS session manager, which Quit removes. */
    private boolean remoteSessionStarted = false;

    private static synchronized Domain getDomain(String name) throws Exception {
        Domain domain = (Domain) domains.get(name);
        if (domain == null) {
            if (!"SDD".equals(name)) {
                throw new Exception("Unknown domain: " + name);
            }
            Map params = Collections.singletonMap("tempDir", System.getProperty("java.io.tmpdir"));
            domain = new Domain(new DomainConfig(name, null, Arrays.asList(
                    new ServiceConfig(ObjectModelHierarchyService.class.getName(), params),
                    new ServiceConfig(ObjectModelTypeService.class.getName(), null),
                    new ServiceConfig(ObjectModelAuthenticationService.class.getName(), null))));
            domains.put(name, domain);
        }
        return domain;
    }

    /**
     * Logs the user in to the domain with the {name, value} credentials (none: as the local user).
     * When refused, returns the domain's entries {name, value}, with the values given. A saved
     * connection serves the file calls that follow; prompt changes nothing here.
     */
    public String[][] domainConnect(String domain, String[][] parms, boolean save, boolean prompt) throws Exception {
        setLastUsed();
        Domain d = getDomain(domain);
        LinkedHashMap wanted = d.getServiceManager().getAuthenticationService().getAuthenticationInfo();
        AuthenticationToken given = null;
        if (parms != null) {
            Map info = new LinkedHashMap(wanted);
            for (int i = 0; i < parms.length; i++) {
                if (parms[i] != null && parms[i][0] != null) {
                    info.put(parms[i][0], new AuthenticationEntry(parms[i][0], null, null, parms[i][1]));
                }
            }
            given = new AuthenticationToken(info);
        }
        try {
            DomainToken token = d.login(given);
            if (save) {
                tokens.put(domain, token);
            }
            log.debug(userID + " connected to domain " + domain + " as " + token.getPrincipal().getName());
            return null;
        } catch (AuthenticationException e) {
            log.debug(userID + " not connected to domain " + domain + ": " + e.getMessage());
            Map info = (given == null) ? wanted : given.getAuthenticationInfo();
            String[][] ret = new String[wanted.size()][];
            int i = 0;
            for (Iterator it = wanted.keySet().iterator(); it.hasNext(); i++) {
                String name = (String) it.next();
                ret[i] = new String[] { name, (String) ((AuthenticationEntry) info.get(name)).getValue() };
            }
            return ret;
        }
    }

    /**
     * The credentials with each value decoded where the project's password encoding wrote it;
     * other values stay as they are.
     */
    public String[][] decryptUserInfo(String[][] parms) throws Exception {
        if (parms == null) {
            return null;
        }
        String[][] ret = new String[parms.length][];
        for (int i = 0; i < parms.length; i++) {
            ret[i] = parms[i].clone();
            if (ret[i].length > 1) {
                ret[i][1] = SASPWDecode.decode(ret[i][1]);
            }
        }
        return ret;
    }

    private DomainToken getToken(String domain) throws Exception {
        DomainToken token = (DomainToken) tokens.get(domain);
        if (token == null) {
            throw new Exception("Not connected to domain " + domain);
        }
        return token;
    }

    /**
     * Saves the server file into the destination folder of a connected domain, named root and
     * extension, as the file type of that extension; the return value is the file saved.
     */
    public CodedMessageReturnValue saveServerFile(String serverPath, DestinationInfo destination, boolean overwrite) throws Exception {
        setLastUsed();
        FileInfo folder = destination.getDestinationFolder();
        DomainToken token = getToken(folder.getSource());
        ServiceManager services = token.getDomain().getServiceManager();
        TypeService types = services.getTypeService();
        Type type = types.getTypeByExtension(token, destination.getDestinationExtension());
        if (type == null) {
            type = types.getType(token, types.getDefaultFileType(token));
        }
        String path = (folder.getPath().endsWith("/") ? folder.getPath() : folder.getPath() + "/")
                + destination.getDestinationRootName() + "." + destination.getDestinationExtension();
        services.getHierarchyService().createFile(token, path, type, serverPath, overwrite);
        return new CodedMessageReturnValue(null, new FileInfo(folder.getSource(), folder.getSystem(), path, "Item", null));
    }

    /**
     * Writes the file (of a connected domain, else of this server) to localPath as the type (an
     * extension), converted by the user's SAS session when its own extension differs; the first
     * return value is localPath.
     */
    public CodedMessageReturnValue getFileAsType(FileInfo file, String localPath, String type) throws Exception {
        setLastUsed();
        String path = file.getPath();
        String fromType = FileUtils.getExtension(path);
        DomainToken token = (DomainToken) tokens.get(String.valueOf(file.getSource()));
        if (token != null) {
            path = FileUtils.createTempFile(null, "domain", fromType, true);
            token.getDomain().getServiceManager().getHierarchyService().getFile(token, file.getPath(), file.getVersion())
                    .getContentsToFile(path);
        }
        if (!fromType.equalsIgnoreCase(type)) {
            SASSessionManagerRemoteInterface remote = (SASSessionManagerRemoteInterface) resourceSupervisor
                    .createApplication(userID, SASSESSION_MANAGER_REMOTE, appID);
            remoteSessionStarted = true;
            path = remote.convertFile(path, fromType, type);
        }
        FileUtils.copyFile(path, localPath);
        return new CodedMessageReturnValue(null, new Serializable[] { localPath });
    }

    /**
     * The encoding of the user's SAS session.
     */
    public String getSessionEncoding() throws Exception {
        setLastUsed();
        SASSessionManagerInterface2 session = (SASSessionManagerInterface2) resourceSupervisor
                .createApplication(userID, SASSESSION_MANAGER, appID);
        session.startSASSession();
        sessionStarted = true;
        return session.getSessionEncoding();
    }

    public void Quit() {
        tokens.clear();
        if (sessionStarted) {
            try {
                resourceSupervisor.removeApplication(userID, SASSESSION_MANAGER, appID);
            } catch (Exception e) {
                log.error("Error removing SASSessionManager from SelectorServer:", e);
            }
        }
        if (remoteSessionStarted) {
            try {
                resourceSupervisor.removeApplication(userID, SASSESSION_MANAGER_REMOTE, appID);
            } catch (Exception e) {
                log.error("Error removing SASSessionManagerRemote from SelectorServer:", e);
            }
        }
    }

    public String getRemotedInterface() throws Exception {
        return SelectorServerInterface.class.getName();
    }
}
