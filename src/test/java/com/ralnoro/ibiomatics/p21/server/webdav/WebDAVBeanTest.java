/*
 * Starts the stub Xythos WebDAV server in Tomcat with users carol and dave, then uses the WebDAV
 * bean as carol. The test goes through one file's life: a folder, an upload, the entity's id, a
 * read check for another user, versioning with check-out and check-in, the version list and a DASL
 * search. The server is stopped and destroyed after all tests.
 */
package com.ralnoro.ibiomatics.p21.server.webdav;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.stubs.ejb.EjbContainer;
import com.ralnoro.stubs.xythos.WebdavServer;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.apache.catalina.startup.Tomcat;
import org.jdom.Document;
import org.jdom.Element;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The WebDAV bean, deployed with the SDD server's beans, on the Xythos storage server.
 */
class WebDAVBeanTest {

    private static Tomcat server;

    @BeforeAll
    static void start() throws Exception {
        // Port 0 lets the server take any free port, and each user is given as "name:password".
        server = WebdavServer.start(0, new String[] { "carol:secret3", "dave:secret4" });
    }

    @AfterAll
    static void stop() throws Exception {
        server.stop();
        server.destroy();
    }

    @Test
    void theCallerStoresVersionsAndFindsThem() throws Exception {
        // The local user becomes the bean's caller, which is why getCheckedOutBy reports carol.
        EjbContainer.setLocalUser("carol");
        WebDAVLocal dav = WebDAVUtil.createLocal();
        dav.mkcolMethod("/SDD/bean");
        File f = Files.createTempFile("bean", ".txt").toFile();
        Files.writeString(f.toPath(), "v1");
        dav.putMethod("/SDD/bean/a.txt", f);
        // The id is read from the SAS namespace property "id" and is compared later with the
        // search hit.
        String id = dav.getEntityProperty("/SDD/bean/a.txt", "http://www.ralnoro.com/sas", "id");
        assertTrue(dav.isReadable("/SDD/bean/a.txt", "dave"));

        dav.setEntityVersioningByPath("/SDD/bean/a.txt", true);
        dav.checkout("/SDD/bean/a.txt");
        assertEquals("carol", dav.getCheckedOutBy("/SDD/bean/a.txt"));
        Files.writeString(f.toPath(), "v2!");
        dav.putMethod("/SDD/bean/a.txt", f);
        dav.checkin("/SDD/bean/a.txt", "second");
        assertFalse(dav.isCheckedOut("/SDD/bean/a.txt"));
        // Two versions exist: the first upload and the one checked in. The child at index 1 is the
        // checked-in version, and its contentLength "3" is the byte count of "v2!".
        assertEquals(2, dav.getLatestVersionNumber("/SDD/bean/a.txt"));
        Element second = (Element) dav.getEntityVersionsByPath("/SDD/bean/a.txt").getRootElement().getChildren().get(1);
        assertEquals("second", second.getAttributeValue("comment"));
        assertEquals("3", second.getAttributeValue("contentLength"));

        // The basicsearch scans /SDD/bean at every depth for display names like "%.txt", where "%"
        // matches any run of characters. a.txt is the only match, so exactly one Entity comes
        // back, with the id read earlier.
        Document found = dav.doSearch("<D:searchrequest xmlns:D=\"DAV:\"><D:basicsearch><D:from><D:scope>"
            + "<D:href>/SDD/bean</D:href><D:depth>infinity</D:depth></D:scope></D:from><D:where><D:like><D:prop>"
            + "<D:displayname/></D:prop><D:literal>%.txt</D:literal></D:like></D:where></D:basicsearch></D:searchrequest>");
        List hits = found.getRootElement().getChildren("Entity");
        assertEquals(1, hits.size());
        assertEquals(id, ((Element) hits.get(0)).getAttributeValue("id"));
    }
}
