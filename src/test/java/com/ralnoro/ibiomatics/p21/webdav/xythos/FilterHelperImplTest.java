/*
 * Tests FilterHelperImpl in two ways. The first runs its main, captures what it prints and parses
 * it as XML. The second creates the user carol and three nested folders in the Xythos store, then
 * asks the helper, set up for carol, for the child paths of /Top without the entire tree.
 */
package com.ralnoro.ibiomatics.p21.webdav.xythos;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ralnoro.ibiomatics.p21.server.security.xythos.XythosPrincipalManager;
import com.xythos.common.api.VirtualServer;
import com.xythos.security.api.Context;
import com.xythos.storageServer.admin.api.AdminUtil;
import com.xythos.storageServer.api.CreateDirectoryData;
import com.xythos.storageServer.api.FileSystem;

import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.Namespace;
import org.jdom.input.SAXBuilder;
import org.junit.jupiter.api.Test;

import testutil.Mains;

class FilterHelperImplTest {

    /**
     * The main repairs a multistatus whose response tags declare the SAS namespace twice: what it
     * prints parses, and keeps every response with its properties.
     */
    @Test
    void mainRepairsDuplicateNamespaceDeclarations() throws Exception {
        // Mains.run gives back the printed output as a string. It is trimmed because an XML
        // declaration must be the very first thing in a document, and the parser would reject
        // whitespace before it.
        String out = Mains.run("com.ralnoro.ibiomatics.p21.webdav.xythos.FilterHelperImpl");
        Document doc = new SAXBuilder().build(new StringReader(out.trim()));
        Namespace dav = Namespace.getNamespace("DAV:");
        // Three DAV: response elements are expected, and each must carry the SAS typeDefName
        // "trashcan" in its first propstat.
        List responses = doc.getRootElement().getChildren("response", dav);
        assertEquals(3, responses.size());
        for (Object r : responses) {
            Element prop = ((Element) r).getChild("propstat", dav).getChild("prop", dav);
            assertEquals("trashcan", prop.getChildText("typeDefName", Namespace.getNamespace("http://www.ralnoro.com/sas")));
        }
    }

    /**
     * Without the entire tree, the child paths of a folder are those of its own entries, not of
     * the entries of its subfolders.
     */
    @Test
    void childPathsWithoutTheEntireTreeAreTheDirectChildren() throws Exception {
        VirtualServer vs = VirtualServer.getDefaultVirtualServer();
        // carol is created as an unregistered user in the default virtual server, with "secret3"
        // as the password bytes.
        new XythosPrincipalManager().createUnregisteredUser("carol", vs.getName(),
            "secret3".getBytes(StandardCharsets.UTF_8), "carol", null, null, null, null, null, null, "system");
        // The folders are created under the admin context and committed, so the helper's own later
        // context can see them. The rollback in finally runs on every path, including after a
        // failed creation.
        Context admin = AdminUtil.getContextForAdmin("ADD_ADMIN");
        try {
            FileSystem.createDirectory(new CreateDirectoryData(vs, "/", "Top", "system"), admin);
            FileSystem.createDirectory(new CreateDirectoryData(vs, "/Top", "sub", "system"), admin);
            FileSystem.createDirectory(new CreateDirectoryData(vs, "/Top/sub", "deeper", "system"), admin);
            admin.commitContext();
        } finally {
            admin.rollbackContext();
        }
        FilterHelperImpl helper = new FilterHelperImpl();
        // setUp binds the helper to carol before any query.
        helper.setUp("carol");
        // Only /Top/sub, a direct entry of /Top, is listed, with the value "true". /Top/sub/deeper
        // is left out because the entire tree is not asked for.
        assertEquals(Collections.singletonMap("/Top/sub", "true"), helper.getChildPaths("/Top", false));
    }
}
