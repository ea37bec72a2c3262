/*
 * Drives the archive job that the workflow runs, and the archive bean's type-filtered listing,
 * against a seeded object model. startServer saves a folder tree with two documents, one of them
 * in a subfolder, so recursion shows in the results. save and contents move file contents into and
 * out of the repository through temporary files. The job test reads back the stored JAR's entry
 * names, its description property and the job's log entity.
 */
package com.ralnoro.ibiomatics.p21.server.archive;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.ibiomatics.p21.server.messaging.MessagingException;
import com.ralnoro.ibiomatics.p21.server.model.ObjectModelLocal;
import com.ralnoro.ibiomatics.p21.server.model.ObjectModelUtil;
import com.ralnoro.stubs.sdd.SddServer;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.jar.JarFile;

import org.jdom.Document;
import org.jdom.Element;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The archive job as the workflow starts it through ArchiveAction, and the archive bean's listing
 * as the documenter calls it, on the SDD server's stand-ins.
 */
class ArchiveTest {

    @TempDir
    Path tmp;

    ObjectModelLocal om;

    @BeforeEach
    void startServer() throws Exception {
        SddServer.start("alice");
        // The server's shared temporary folder (sdd-server.properties of the tests) exists.
        Files.createDirectories(Path.of("/tmp/sdd-test"));
        om = ObjectModelUtil.createLocal();
        // Folders are saved before their children.
        save("Folder", "/SDD/study", null);
        save("Document", "/SDD/study/data.txt", "rows");
        save("Folder", "/SDD/study/sub", null);
        save("Document", "/SDD/study/sub/notes.txt", "notes");
    }

    /**
     * Builds an entity of the named type at the given path. Documents get their contents through a
     * temporary file named after the path's last segment, while folders pass a null file.
     */
    private void save(String type, String path, String contents) throws Exception {
        Document xml = om.createEntityByName(type);
        xml.getRootElement().setAttribute("path", path);
        File file = null;
        if (contents != null) {
            file = tmp.resolve(path.substring(path.lastIndexOf('/') + 1)).toFile();
            Files.writeString(file.toPath(), contents);
        }
        om.saveEntity(xml, file);
    }

    /**
     * Exports the stored contents, with no version named, to one fixed file and reads it back;
     * each call overwrites that file, and the assertion requires the export to succeed.
     */
    private byte[] contents(String path) throws Exception {
        File out = tmp.resolve("out").toFile();
        assertTrue(om.getEntityVersionToFile(path, null, out.getPath()));
        return Files.readAllBytes(out.toPath());
    }

    @Test
    void archiveJobSavesTheFolderAsAJarInTheRepository() throws Exception {
        // The job's parameters travel as strings in a Hashtable; "recursive" must be present, as
        // the next test shows.
        Hashtable job = new Hashtable();
        job.put("archiveFileName", "study-2024");
        job.put("archiveComments", "end of study");
        job.put("archiveKeywords", "study");
        job.put("recursive", "true");
        job.put("startingFolder", "/SDD/study");
        new ArchiveAction().perform(job);

        // The archive is stored under /SDD/Archives, with ".jar" appended to archiveFileName.
        assertTrue(om.entityExistsByPath("/SDD/Archives/study-2024.jar"));
        Files.write(tmp.resolve("a.jar"), contents("/SDD/Archives/study-2024.jar"));
        List<String> names = new ArrayList<>();
        try (JarFile jar = new JarFile(tmp.resolve("a.jar").toFile())) {
            jar.stream().forEach(e -> names.add(e.getName()));
        }
        // Both the top-level document and the subfolder document appear, which shows the job went
        // into the subfolder; the name list serves as the failure message.
        assertTrue(names.stream().anyMatch(n -> n.contains("data")), names.toString());
        assertTrue(names.stream().anyMatch(n -> n.contains("notes")), names.toString());
        // archiveComments becomes the archive entity's description.
        assertEquals("end of study",
            om.getEntityPropsByPath("/SDD/Archives/study-2024.jar").getRootElement().getChildText("description"));

        // The job's log is saved as an entity named after archiveFileName inside the starting
        // folder.
        String log = new String(contents("/SDD/study/study-2024"), "UTF-8");
        assertTrue(log.contains("<ArchiveRecords>"), log);
        assertTrue(log.contains("Saved archive JAR file to SDD...[OK]"), log);
    }

    @Test
    void aJobWithoutTheRecursiveFlagFails() {
        Hashtable job = new Hashtable();
        job.put("archiveFileName", "x");
        job.put("startingFolder", "/SDD/study");
        // Without "recursive" the job fails with a NullPointerException.
        assertThrows(NullPointerException.class, () -> new ArchiveAction().perform(job));
    }

    @Test
    void listsTheEntitiesOfTheTypesAskedFor() throws Exception {
        // Only Document entities are listed, from the starting folder down through its subfolders;
        // the folders themselves are not listed.
        Document doc = ArchiveUtil.createLocal().getAllChildrenByType(new String[] { "Document" }, "/SDD/study", null);
        List<String> paths = new ArrayList<>();
        for (Iterator it = doc.getRootElement().getChildren().iterator(); it.hasNext();)
            paths.add(((Element) it.next()).getAttributeValue("path"));
        // The list is sorted because the listing's order is not part of what the test checks.
        Collections.sort(paths);
        assertEquals(List.of("/SDD/study/data.txt", "/SDD/study/sub/notes.txt"), paths);
    }
}
