/*
 * Start of the stand-in for the Xythos storage server and its WebDAV web application (the
 * server cannot be had): deploys the SDD server's stand-in beans (SddServer) and the WebDAV
 * bean, makes the users given through the project's principal manager plug-in, and a top level
 * folder /SDD whose trashcan is /SDD/Trash, and serves the web application of src/main/resources/webdav (its
 * web.xml registers the project's filters and listener) in embedded Tomcat at /webdav.
 *
 *   java -cp "target/ralnoro-9.1.0.jar:target/lib/*" com.ralnoro.stubs.xythos.WebdavServer PORT USER:PASSWORD...
 */
package com.ralnoro.stubs.xythos;

import com.ralnoro.ibiomatics.p21.server.messaging.MessagingLocalHome;
import com.ralnoro.ibiomatics.p21.server.security.xythos.XythosPrincipalManager;
import com.ralnoro.ibiomatics.p21.server.webdav.WebDAVBean;
import com.ralnoro.ibiomatics.p21.server.webdav.WebDAVLocalHome;
import com.ralnoro.stubs.ejb.EjbContainer;
import com.ralnoro.stubs.sdd.SddServer;
import com.xythos.common.api.VirtualServer;
import com.xythos.common.api.XythosException;
import com.xythos.storageServer.admin.api.AdminUtil;
import com.xythos.storageServer.api.CreateDirectoryData;
import com.xythos.storageServer.api.FileSystem;
import com.xythos.storageServer.api.FileSystemDirectory;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import org.apache.catalina.Context;
import org.apache.catalina.startup.Tomcat;
import org.apache.tomcat.util.scan.StandardJarScanner;

public final class WebdavServer {

    private WebdavServer() {
    }

    public static void main(String[] args) throws Exception {
        int port = (args.length > 0) ? Integer.parseInt(args[0]) : 8080;
        String[] users = new String[Math.max(0, args.length - 1)];
        System.arraycopy(args, Math.min(1, args.length), users, 0, users.length);
        Tomcat server = start(port, users);
        System.out.println("WebDAV server at http://localhost:" + server.getConnector().getLocalPort() + "/webdav/");
        server.getServer().await();
    }

    /**
     * Starts the server on the port (0: a free one) with the users ("name:password"); the
     * repository holds /SDD and its trashcan /SDD/Trash.
     */
    public static Tomcat start(int port, String[] users) throws Exception {
        SddServer.start("system");
        EjbContainer.deploy(WebDAVLocalHome.JNDI_NAME, WebDAVLocalHome.class, WebDAVBean.class);
        deployMessaging();
        XythosPrincipalManager principals = new XythosPrincipalManager();
        String location = VirtualServer.getDefaultVirtualServer().getName();
        for (String user : users) {
            int colon = user.indexOf(':');
            String name = user.substring(0, colon);
            principals.createUnregisteredUser(name, location, user.substring(colon + 1).getBytes(StandardCharsets.UTF_8),
                name, null, null, null, null, null, null, "system");
        }
        makeTopLevelFolder("SDD");

        Path base = Files.createTempDirectory("webdav");
        Path webXml = base.resolve("webapp/WEB-INF/web.xml");
        Files.createDirectories(webXml.getParent());
        try (InputStream in = WebdavServer.class.getClassLoader().getResourceAsStream("webdav/WEB-INF/web.xml")) {
            Files.copy(in, webXml, StandardCopyOption.REPLACE_EXISTING);
        }
        Tomcat server = new Tomcat();
        server.setBaseDir(base.toString());
        server.setPort(port);
        server.setAddDefaultWebXmlToWebapp(false);
        Context webapp = server.addWebapp("/webdav", base.resolve("webapp").toString());
        webapp.setParentClassLoader(WebdavServer.class.getClassLoader());
        webapp.setRealm(new XythosRealm());
        StandardJarScanner scanner = (StandardJarScanner) webapp.getJarScanner();
        scanner.setScanClassPath(false);
        scanner.setScanManifest(false);
        server.getConnector();
        server.start();
        return server;
    }

    /**
     * Deploys the server's messaging bean, which the WebDAV events are sent to, when the build has it.
     */
    private static void deployMessaging() {
        try {
            Class bean = Class.forName("com.ralnoro.ibiomatics.p21.server.messaging.MessagingBean");
            EjbContainer.deploy(MessagingLocalHome.JNDI_NAME, MessagingLocalHome.class, bean);
        } catch (ClassNotFoundException e) {
            System.err.println("No messaging bean: the WebDAV events are audited, not sent");
        }
    }

    private static void makeTopLevelFolder(String name) throws XythosException {
        com.xythos.security.api.Context admin = AdminUtil.getContextForAdmin("ADD_ADMIN");
        try {
            VirtualServer vs = VirtualServer.getDefaultVirtualServer();
            FileSystemDirectory top = (FileSystemDirectory) FileSystem.findEntry(vs, "/" + name, false, admin);
            if (top == null)
                top = FileSystem.createDirectory(new CreateDirectoryData(vs, "/", name, "system"), admin);
            if (FileSystem.findEntry(vs, "/" + name + "/Trash", false, admin) == null)
                FileSystem.createDirectory(new CreateDirectoryData(vs, "/" + name, "Trash", "system"), admin);
            top.changeTrashcanPath("/" + name + "/Trash");
            admin.commitContext();
        } finally {
            admin.rollbackContext();
        }
    }
}
