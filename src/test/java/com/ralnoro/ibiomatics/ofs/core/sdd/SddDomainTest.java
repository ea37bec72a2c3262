package com.ralnoro.ibiomatics.ofs.core.sdd;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.ibiomatics.ofs.core.context.Domain;
import com.ralnoro.ibiomatics.ofs.core.context.DomainConfig;
import com.ralnoro.ibiomatics.ofs.core.context.DomainToken;
import com.ralnoro.ibiomatics.ofs.core.context.ServiceConfig;
import com.ralnoro.ibiomatics.ofs.core.hierarchy.HierarchyService;
import com.ralnoro.ibiomatics.ofs.core.repository.Container;
import com.ralnoro.ibiomatics.ofs.core.repository.Entity;
import com.ralnoro.ibiomatics.ofs.core.repository.File;
import com.ralnoro.ibiomatics.ofs.core.repository.Property;
import com.ralnoro.ibiomatics.ofs.core.security.AuthenticationEntry;
import com.ralnoro.ibiomatics.ofs.core.security.AuthenticationException;
import com.ralnoro.ibiomatics.ofs.core.security.AuthenticationService;
import com.ralnoro.ibiomatics.ofs.core.security.AuthenticationToken;
import com.ralnoro.ibiomatics.ofs.core.type.Type;
import com.ralnoro.ibiomatics.ofs.core.type.TypeService;
import com.ralnoro.stubs.ejb.EjbContainer;
import com.ralnoro.stubs.sdd.SddServer;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jdom.Document;
import org.jdom.Element;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The SDD domain, its services created from a domain configuration, on the object model of the
 * SDD server's stand-ins.
 */
class SddDomainTest {

    /**
     * JUnit supplies a fresh directory for each test; startServer passes its path to the hierarchy
     * service as the "tempDir" parameter.
     */
    @TempDir
    Path tempDir;

    Domain domain;

    @BeforeEach
    void startServer() throws Exception {
        SddServer.start("alice");
        // Only the hierarchy service receives parameters; the type and authentication services get
        // null.
        Map params = new HashMap();
        params.put("tempDir", tempDir.toString());
        List services = Arrays.asList(
            new ServiceConfig(ObjectModelHierarchyService.class.getName(), params),
            new ServiceConfig(ObjectModelTypeService.class.getName(), null),
            new ServiceConfig(ObjectModelAuthenticationService.class.getName(), null));
        // The tests reach the three configured services only through this domain's
        // getServiceManager().
        domain = new Domain(new DomainConfig("sdd", null, services));
    }

    /**
     * Wraps the string's UTF-8 bytes as file contents, so "first" gives a five-byte stream, which
     * matches the getContentLength assertion.
     */
    private static InputStream text(String s) {
        return new ByteArrayInputStream(s.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * try-with-resources closes the stream returned by getContents even when reading fails.
     */
    private static String read(File file) throws Exception {
        try (InputStream in = file.getContents()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Builds the token that login checks: a map keyed by field name, where each entry holds the
     * field name, its prompt, a format string and the entered value.
     */
    private AuthenticationToken credentials(String user, String password) {
        Map info = new HashMap();
        info.put("userid", new AuthenticationEntry("userid", "User name:", "T,30", user));
        info.put("password", new AuthenticationEntry("password", "Password:", "P,30", password));
        return new AuthenticationToken(info);
    }

    @Test
    void storesFoldersAndFilesInTheObjectModel() throws Exception {
        DomainToken token = domain.login(null);
        assertEquals("alice", token.getPrincipal().getName());
        HierarchyService hs = domain.getServiceManager().getHierarchyService();
        // The first request loads the types from the object model.
        assertTrue(hs.getEntity(token, "/") instanceof Container);
        TypeService ts = domain.getServiceManager().getTypeService();
        Type folder = ts.getType(token, "Folder");
        Type document = ts.getType(token, "Document");
        assertTrue(folder.getAllowableChildTypes().contains(document));

        // createContainer takes a full path, while the returned container creates its children by
        // bare name.
        Container docs = hs.createContainer(token, "/docs", folder);
        docs.createChildFile("a.txt", document, text("first"));

        File a = (File) hs.getEntity(token, "/docs/a.txt");
        assertEquals("first", read(a));
        assertEquals("alice", a.getOwner());
        assertEquals(5, a.getContentLength());
        assertEquals("/docs", a.getParent().getPath());
        // A single next() followed by hasNext() being false proves that the new file is the
        // folder's only child.
        Iterator kids = ((Container) hs.getEntity(token, "/docs")).getChildren();
        assertEquals("/docs/a.txt", ((Entity) kids.next()).getPath());
        assertFalse(kids.hasNext());

        // setProperty on this File object is stored, so a fresh lookup by path sees the
        // description.
        a.setProperty(new Property("description", "the first file"));
        assertEquals("the first file", hs.getEntity(token, "/docs/a.txt").getDescription());

        // Versioning is switched on before the overwrite, and the extra true argument then stores
        // a new version. The later call without that flag fails because the name already exists.
        a.enableVersioning();
        docs.createChildFile("a.txt", document, text("second"), true);
        // Versions are listed newest first, so after one overwrite the list is "2" then "1".
        assertArrayEquals(new String[] { "2", "1" }, hs.getEntity(token, "/docs/a.txt").getVersions());
        assertEquals("second", read((File) hs.getEntity(token, "/docs/a.txt")));
        // "*-1" selects the version one before the current one, so it returns the first contents.
        assertEquals("first", read(hs.getFile(token, "/docs/a.txt", "*-1")));
        assertThrows(Exception.class, () -> docs.createChildFile("a.txt", document, text("x")));

        Container copies = hs.createContainer(token, "/copies", folder);
        // The copy keeps the file name under the target folder and carries the current version's
        // contents, "second".
        assertEquals("/copies/a.txt", hs.copyEntity(token, a, copies).getPath());
        assertEquals("second", read((File) hs.getEntity(token, "/copies/a.txt")));
        hs.getEntity(token, "/copies/a.txt").delete();
        // After delete, a lookup by path returns null instead of throwing.
        assertNull(hs.getEntity(token, "/copies/a.txt"));
    }

    @Test
    void aFailedFirstLoadOfTheTypesIsDoneAgain() throws Exception {
        DomainToken token = domain.login(null);
        // the object model fails once while the types are being linked
        assertThrows(RuntimeException.class, () -> new ObjectModelHandler(token) {
            void setupTypeHierarchies(ObjectModelTypeService ts) throws Exception {
                throw new Exception("object model not reachable");
            }
        });
        // A later request through the domain must still load and link the types, so the earlier
        // failure is not kept as a finished load.
        assertTrue(domain.getServiceManager().getHierarchyService().getEntity(token, "/") instanceof Container);
        TypeService ts = domain.getServiceManager().getTypeService();
        assertTrue(ts.getType(token, "Folder").getAllowableChildTypes().contains(ts.getType(token, "Document")));
    }

    @Test
    void anEntityFoundByIdTakesProperties() throws Exception {
        DomainToken token = domain.login(null);
        HierarchyService hs = domain.getServiceManager().getHierarchyService();
        TypeService ts = domain.getServiceManager().getTypeService();
        Container docs = hs.createContainer(token, "/byid", ts.getType(token, "Folder"));
        docs.createChildFile("c.txt", ts.getType(token, "Document"), text("c"));

        // Looks the file up again by the ID of the entity found by path, which gives a second
        // object for the same file.
        Entity found = hs.getEntityById(token, hs.getEntity(token, "/byid/c.txt").getID());
        // An unset property reads as null.
        assertNull(found.getProperty("description"));
        found.setProperty(new Property("description", "set on the entity found by id"));
        assertEquals("set on the entity found by id", hs.getEntity(token, "/byid/c.txt").getDescription());
    }

    @Test
    void checkOutHoldsTheFileForItsUser() throws Exception {
        DomainToken token = domain.login(null);
        HierarchyService hs = domain.getServiceManager().getHierarchyService();
        Type document = domain.getServiceManager().getTypeService().getType(token, "Document");
        // Unlike createChildFile on a container, createFile takes a full path.
        File f = hs.createFile(token, "/b.txt", document, text("b"));

        f.checkOut();
        assertTrue(f.isCheckedOut());
        assertEquals("alice", f.getCheckedOutBy());
        // While the file is checked out, its current version reads as the working-copy marker
        // "_OFS_WORKING_".
        assertEquals("_OFS_WORKING_", ((File) hs.getEntity(token, "/b.txt")).getVersion());

        EjbContainer.setLocalUser("carol");
        assertFalse(hs.getEntity(token, "/b.txt").canWrite());
        // A different user cannot check in a file that is held by its checker-out.
        assertThrows(Exception.class, () -> f.checkIn("by another user"));
        // The holder is switched back before checkIn; without this step, checkIn would fail here
        // too.
        EjbContainer.setLocalUser("alice");
        f.checkIn("done");
        assertFalse(f.isCheckedOut());
    }

    @Test
    void loginWithCredentialsWorksAsThatUser() throws Exception {
        EjbContainer.addUser("bob", "secret");
        AuthenticationService auth = domain.getServiceManager().getAuthenticationService();
        // A wrong password is rejected with AuthenticationException.
        assertThrows(AuthenticationException.class, () -> domain.login(credentials("bob", "wrong")));

        DomainToken token = domain.login(credentials("bob", "secret"));
        assertEquals("bob", token.getPrincipal().getName());
        HierarchyService hs = domain.getServiceManager().getHierarchyService();
        Type folder = domain.getServiceManager().getTypeService().getType(token, "Folder");
        hs.createContainer(token, "/bobs", folder);
        // Entities created with this token record the credential user as creator, not the server's
        // local user.
        assertEquals("bob", hs.getEntity(token, "/bobs").getCreatedBy());

        Document users = new Document(new Element("Users").addContent(new Element("User")
            .addContent(new Element("username").setText("bob"))
            .addContent(new Element("email").setText("bob@example.com"))));
        // loadUserBatch returns the names it loaded, and getEmailAddress then answers for the
        // token's user from that batch.
        assertEquals(Arrays.asList("bob"), auth.loadUserBatch(token, users));
        assertEquals("bob@example.com", auth.getEmailAddress(token));

        Document groups = new Document(new Element("Groups").addContent(new Element("Group")
            .addContent(new Element("name").setText("reviewers"))
            .addContent(new Element("member").setText("bob"))));
        // The batch returns the loaded group names, and loading the same group a second time
        // throws.
        assertEquals(Arrays.asList("reviewers"), auth.loadGroupBatch(token, groups));
        assertThrows(Exception.class, () -> auth.loadGroupBatch(token, groups));
    }
}
