/*
 * Builds a file system domain from a configuration of a hierarchy, a type and a supports service,
 * with the hierarchy rooted at a fresh temporary folder through its ROOT parameter. Every service
 * call takes a token that binds the domain to a principal. The tests create folders and files
 * through the hierarchy and check what appears on disk under the root. They also read properties
 * and rename a file through its Name property, copy and move entities, and check that paths
 * climbing above the root or lacking a leading slash are refused.
 */
package com.ralnoro.ibiomatics.ofs.core.filesystem;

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
import com.ralnoro.ibiomatics.ofs.core.security.impl.PrincipalImpl;
import com.ralnoro.ibiomatics.ofs.core.type.TypeService;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The file system domain, its services created from a domain configuration as the object file
 * system creates them, on a folder made for each test.
 */
class FileSystemDomainTest {

    @TempDir
    Path root;

    /**
     * Passed to every service call, tying the domain to the principal making the call.
     */
    DomainToken token;
    HierarchyService hs;
    TypeService ts;

    @BeforeEach
    void startDomain() throws Exception {
        Map params = new HashMap();
        // ROOT goes only to the hierarchy service; the type and supports services get null
        // parameters.
        params.put("ROOT", root.toString());
        List services = Arrays.asList(
            new ServiceConfig(FileSystemHierarchyService.class.getName(), params),
            new ServiceConfig(FileSystemTypeService.class.getName(), null),
            new ServiceConfig(FileSystemSupportsService.class.getName(), null));
        Domain domain = new Domain(new DomainConfig("files", null, services));
        token = new DomainToken(domain, new PrincipalImpl("alice"));
        hs = domain.getServiceManager().getHierarchyService();
        ts = domain.getServiceManager().getTypeService();
    }

    /**
     * Reads the whole content as UTF-8; try-with-resources closes the stream even if reading
     * fails.
     */
    private static String read(File file) throws Exception {
        try (java.io.InputStream in = file.getContents()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    void createsFoldersAndFilesAndListsThem() throws Exception {
        Container docs = hs.createContainer(token, "/docs", ts.getType(token, "Container"));
        File report = docs.createChildFile("report.txt", ts.getType(token, "Document"),
            new ByteArrayInputStream("quarterly figures".getBytes(StandardCharsets.UTF_8)));
        docs.createChildContainer("old", ts.getType(token, "Container"));

        assertEquals("quarterly figures", Files.readString(root.resolve("docs/report.txt")));
        // "quarterly figures" is 17 ASCII characters, so the length is 17 bytes.
        assertEquals(17, report.getContentLength());

        // Listing order is not relied on, so the path and type names are sorted before they are
        // compared.
        Container listed = (Container) hs.getEntity(token, "/docs");
        List names = new ArrayList();
        for (Iterator it = listed.getChildren(); it.hasNext();) {
            Entity e = (Entity) it.next();
            names.add(e.getPath() + ":" + e.getType().getName());
        }
        Collections.sort(names);
        assertEquals(Arrays.asList("/docs/old:Container", "/docs/report.txt:Document"), names);

        File found = hs.getFile(token, "/docs/report.txt", "*");
        assertEquals("quarterly figures", read(found));
        assertEquals("/docs", found.getParent().getPath());
        // Asking for a file at a container's path returns null, as does looking up a path that
        // does not exist.
        assertNull(hs.getFile(token, "/docs", null));
        assertNull(hs.getEntity(token, "/missing"));
        // Creating a container or a child file where one already exists throws.
        assertThrows(Exception.class, () -> hs.createContainer(token, "/docs", ts.getType(token, "Container")));
        assertThrows(Exception.class, () -> docs.createChildFile("report.txt", ts.getType(token, "Document"),
            new ByteArrayInputStream(new byte[0])));
    }

    @Test
    void propertiesNameTheFileAndRenameIt() throws Exception {
        Files.writeString(root.resolve("a.txt"), "abc");
        // The entity is looked up for a file written straight to disk, without going through the
        // services.
        Entity file = hs.getEntity(token, "/a.txt");

        Map props = new HashMap();
        for (Iterator it = file.getProperties(); it.hasNext();) {
            Property p = (Property) it.next();
            props.put(p.getName(), p.getValue());
        }
        assertEquals("a.txt", props.get("Name"));
        // Size is the byte count as a string: "abc" gives "3".
        assertEquals("3", props.get("Size"));
        assertEquals("/a.txt", props.get("Path"));

        // Setting Name renames the file on disk; a name containing .. throws.
        file.setProperty(new Property("Name", "b.txt"));
        assertTrue(Files.exists(root.resolve("b.txt")));
        assertFalse(Files.exists(root.resolve("a.txt")));
        assertThrows(Exception.class, () -> file.setProperty(new Property("Name", "../escape.txt")));
    }

    @Test
    void aRenamedFileIsReachedUnderItsNewName() throws Exception {
        Files.writeString(root.resolve("a.txt"), "abc");
        Entity file = hs.getEntity(token, "/a.txt");
        file.setProperty(new Property("Name", "b.txt"));
        // The same entity object reports its new path after the rename, and delete removes the
        // file under that name.
        assertEquals("/b.txt", file.getPath());
        file.delete();
        assertFalse(Files.exists(root.resolve("b.txt")));
    }

    @Test
    void copiesAndMovesEntities() throws Exception {
        Files.createDirectories(root.resolve("src"));
        Files.createDirectories(root.resolve("dest"));
        Files.writeString(root.resolve("src/x.txt"), "x");
        Entity dest = hs.getEntity(token, "/dest");

        // The copy keeps the source's name under the target and leaves the source in place.
        Entity copy = hs.copyEntity(token, hs.getEntity(token, "/src/x.txt"), dest);
        assertEquals("/dest/x.txt", copy.getPath());
        assertEquals("x", Files.readString(root.resolve("dest/x.txt")));
        assertTrue(Files.exists(root.resolve("src/x.txt")));

        Files.createDirectories(root.resolve("other"));
        // Moving a folder carries its contents with it and removes the old folder.
        hs.moveEntity(token, hs.getEntity(token, "/src"), hs.getEntity(token, "/other"));
        assertEquals("x", Files.readString(root.resolve("other/src/x.txt")));
        assertFalse(Files.exists(root.resolve("src")));
    }

    @Test
    void pathsOutsideTheRootAreRefused() throws Exception {
        // A path resolving above the root yields null on lookup but IllegalArgumentException on
        // create, while a path without a leading slash makes create return null.
        assertNull(hs.getEntity(token, "/../etc"));
        assertThrows(IllegalArgumentException.class,
            () -> hs.createContainer(token, "/../outside", ts.getType(token, "Container")));
        assertNull(hs.createContainer(token, "docs/a", ts.getType(token, "Container")));
        // This three-argument form of getEntity throws UnsupportedOperationException.
        assertThrows(UnsupportedOperationException.class, () -> hs.getEntity(token, "/", "2"));
        assertFalse(token.getDomain().getServiceManager().getSupportsService().supportsCheckOut());
    }
}
