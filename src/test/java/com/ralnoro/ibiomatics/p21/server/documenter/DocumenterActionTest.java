package com.ralnoro.ibiomatics.p21.server.documenter;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ralnoro.ibiomatics.framework.server.ResourceSupervisorFactory;
import com.ralnoro.ibiomatics.framework.server.ResourceSupervisorInterface;
import com.ralnoro.ibiomatics.p21.server.model.ObjectModelLocal;
import com.ralnoro.ibiomatics.p21.server.model.ObjectModelUtil;
import com.ralnoro.ibiomatics.p21.server.webdav.WebDAVBean;
import com.ralnoro.ibiomatics.p21.server.webdav.WebDAVLocalHome;
import com.ralnoro.ibiomatics.registry.RegistryInterface;
import com.ralnoro.ibiomatics.registry.RegistryService;
import com.ralnoro.stubs.ejb.EjbContainer;
import com.ralnoro.stubs.sdd.SddServer;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Hashtable;
import java.util.zip.ZipFile;

import org.jdom.Document;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import testutil.SasSessions;

/**
 * The documenter as the workflow's "Document" action runs it on the SDD server's stand-ins: its
 * bean connects the user's selector server to the SDD domain, with the process manager and SAS
 * session, documents the folder and saves the document in the repository.
 */
public class DocumenterActionTest {

    @Test
    public void documentsAFolderIntoTheRepository(@TempDir Path dir) throws Exception {
        SddServer.start("dora");
        EjbContainer.deploy(WebDAVLocalHome.JNDI_NAME, WebDAVLocalHome.class, WebDAVBean.class);
        EjbContainer.deploy(DocumenterLocalHome.JNDI_NAME, DocumenterLocalHome.class, DocumenterBean.class);
        // The server's shared temporary folder (sdd-server.properties of the tests) exists.
        Files.createDirectories(Path.of("/tmp/sdd-test"));
        ObjectModelLocal om = ObjectModelUtil.createLocal();
        // The parent folder comes first, then the programs folder inside it; folders have no
        // contents, hence the null file.
        for (String path : new String[] { "/SDD/s1", "/SDD/s1/programs" }) {
            Document folder = om.createEntityByName("Folder");
            folder.getRootElement().setAttribute("path", path);
            om.saveEntity(folder, null);
        }
        RegistryInterface reg = RegistryService.getInstance("");
        // Returns the session setting it replaced, which the finally block hands back to restore.
        String[] oldSession = SasSessions.start(reg);
        ResourceSupervisorInterface rs = ResourceSupervisorFactory.createResourceSupervisor("doctest");
        // Installed as the current supervisor for the action; it is shut down and cleared in
        // finally so later tests do not see it.
        ResourceSupervisorFactory.setResourceSupervisor(rs);
        try {
            Hashtable params = new Hashtable();
            params.put("username", "dora");
            params.put("selectedItem", "/SDD/s1");
            params.put("saveAsLoc", "/SDD/s1");
            params.put("sddDocName", "s1.zip");
            params.put("dataMetadata", "false");
            params.put("jobLogMetadata", "false");
            // The document is saved under saveAsLoc with the name sddDocName, which is where the
            // next lines fetch it from.
            new DocumenterAction().perform(params);

            File doc = dir.resolve("s1.zip").toFile();
            om.getEntityVersionToFile("/SDD/s1/s1.zip", null, doc.getPath());
            try (ZipFile zip = new ZipFile(doc)) {
                // Only the first zip entry is checked, and it must be define.pdf.
                assertEquals("define.pdf", zip.entries().nextElement().getName());
            }
        } finally {
            rs.shutDown();
            ResourceSupervisorFactory.clearResourceSupervisor();
            SasSessions.restore(reg, oldSession);
        }
    }
}
