/*
 * Tests the metadata upgrade client run as a separate Java process, plus a few in-process calls on
 * its classes. Setup starts the server daemon, saves TypeDefinition objects for Folder and
 * RootFolder, and packs every file of the MUU class folder into a temporary JAR placed first on
 * the child's class path. Each upgrade test connects a fresh factory and store and saves objects
 * at version 9.2. When the product needs one, it writes a Configuration.properties file into a
 * temporary folder. It then runs the client with a product code and reads the objects back by name
 * to check what changed.
 */
package com.ralnoro.metadata.muu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.iom.orb.brg.ORBImpl;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.PromptGroup;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.metadata.remote.TypeDefinition;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.util.xmlpersist.PromptsReadingContext;

import java.io.File;
import java.io.StringReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.stream.Stream;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The metadata upgrade utility, started as its command runs it, against the metadata server
 * stand-in that a bridge daemon on localhost serves. MUU looks for its upgrade classes in the JAR
 * that it is loaded from, so the test packs them first.
 */
class MUU_ClientTest
{
    static int port;
    static Path muuJar;

    MdFactory factory;
    MdObjectStore store;
    /**
     * Text after the first dot of the foundation repository id; an id without a dot is kept whole,
     * since indexOf gives -1 and substring then starts at 0. It is the repository argument of
     * every created object and follows the fixed prefix in read.
     */
    String reposPart;

    @BeforeAll
    static void startServerAndPackTheUpgradeClasses(@TempDir Path dir) throws Exception
    {
        port = new ORBImpl().getDaemon("defaultclassname=com.ralnoro.stubs.omr.MetadataServer lockserver").start();
        // A configured server holds the type definitions of its public types, which the batch
        // driver reads when it connects.
        MdFactory setup = new MdFactoryImpl(false);
        setup.makeOMRConnection("localhost", Integer.toString(port), "sasadm", "secret");
        String repository = setup.getOMIUtil().getFoundationReposID();
        String part = repository.substring(repository.indexOf('.') + 1);
        MdObjectStore types = setup.createObjectStore();
        for (String type : new String[] {"Folder", "RootFolder"})
        {
            TypeDefinition definition = (TypeDefinition) setup.createComplexMetadataObject(types, null, type, "TypeDefinition", part);
            definition.setTypeName(type);
            definition.setMetadataType("Tree");
        }
        // Writes the two definitions made in the store to the server in one call.
        types.updatedMetadataAll();
        setup.dispose();
        muuJar = dir.resolve("muu.jar");
        // The folder holding MUU.class; this needs MUU's classes to be loaded from a directory on
        // disk.
        Path classes = Paths.get(MUU.class.getResource("MUU.class").toURI()).getParent();
        // Both resources close at the end of the block, and closing the JAR stream finishes the
        // archive.
        try (JarOutputStream jar = new JarOutputStream(Files.newOutputStream(muuJar)); Stream<Path> files = Files.list(classes))
        {
            // Files.list is not recursive, so only the files directly in the package folder are
            // packed; the cast lets the for-each walk the stream once.
            for (Path file : (Iterable<Path>) files::iterator)
            {
                // Each entry gets the package path so the classes load under their own names; the
                // next putNextEntry closes the previous entry.
                jar.putNextEntry(new JarEntry("com/ralnoro/metadata/muu/" + file.getFileName()));
                Files.copy(file, jar);
            }
        }
    }

    @BeforeEach
    void connect() throws Exception
    {
        factory = new MdFactoryImpl(false);
        factory.makeOMRConnection("localhost", Integer.toString(port), "sasadm", "secret");
        String repository = factory.getOMIUtil().getFoundationReposID();
        reposPart = repository.substring(repository.indexOf('.') + 1);
        // Each test gets its own store for the objects it creates and saves.
        store = factory.createObjectStore();
    }

    @AfterEach
    void disconnect() throws Exception
    {
        factory.dispose();
    }

    /** Runs MUU_Client in its own JVM; returns its exit status, then what it printed. */
    static Object[] runMUU(String... options) throws Exception
    {
        // The packed JAR goes first so that MUU's classes load from it ahead of the same classes
        // in the class folders; loader URLs and java.class.path follow.
        StringBuilder classPath = new StringBuilder(muuJar.toString());
        for (ClassLoader loader = MUU_ClientTest.class.getClassLoader(); loader != null; loader = loader.getParent())
            if (loader instanceof URLClassLoader)
                for (URL url : ((URLClassLoader) loader).getURLs())
                    classPath.append(File.pathSeparator).append(Paths.get(url.toURI()));
        classPath.append(File.pathSeparator).append(System.getProperty("java.class.path"));
        // Every run names 9.4 with major 9 and minor 4 as the target; the upgraded objects are
        // checked for version 9.4 and minor 4.
        List<String> command = new ArrayList<String>(Arrays.asList(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
            "-Djava.security.policy=" + new File(MUU_ClientTest.class.getResource(
                "/com/ralnoro/metadata/logical/batch/batch.policy").toURI()).getPath(),
            "-cp", classPath.toString(), MUU_Client.class.getName(), "-host", "localhost", "-port", Integer.toString(port),
            "-user", "sasadm", "-password", "secret", "-repository", "Foundation", "-softwareversion", "9.4", "-major", "9", "-minor", "4"));
        command.addAll(Arrays.asList(options));
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String printed = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // waitFor has no timeout here; it is called only after the output has been read to its
        // end.
        return new Object[] {process.waitFor(), printed};
    }

    <T> T read(String type, String name) throws Exception
    {
        List found = factory.getOMIUtil().getMetadataObjectsSubset(factory.createObjectStore(), "A0000001." + reposPart, type,
            0x100 | 0x80 | 0x08, "<XMLSelect search=\"@Name='" + name + "'\"/>");
        assertEquals(1, found.size(), name);
        return (T) found.get(0);
    }

    @Test
    void upgradesAnApplicationServerContextToTheCurrentVersion() throws Exception
    {
        ServerContext context = (ServerContext) factory.createComplexMetadataObject(store, "SASApp", "ServerContext", reposPart);
        context.setProductName("SAS");
        context.setSoftwareVersion("9.2");
        context.setMajor(9);
        context.setMinor(2);
        for (String treeType : new String[] {"MachineGroup", "Folder"})
        {
            Tree tree = (Tree) factory.createComplexMetadataObject(store, "SASApp " + treeType, "Tree", reposPart);
            tree.setTreeType(treeType);
            context.getSoftwareTrees().add(tree);
        }
        store.updatedMetadataAll();

        // LEVCONFIG is the product code whose run upgrades this server context, as the printed
        // line checked below shows.
        Object[] run = runMUU("-productcode", "LEVCONFIG");
        String printed = (String) run[1];
        assertEquals(0, run[0], printed);
        assertTrue(printed.contains("Upgrading SAS Application Server Context \"SASApp\""), printed);

        ServerContext upgraded = read("ServerContext", "SASApp");
        assertEquals("9.4", upgraded.getSoftwareVersion());
        assertEquals(4, upgraded.getMinor());
        // a server context is not deployed on several machines: its machine group goes
        assertEquals(1, upgraded.getSoftwareTrees().size());
        assertEquals("Folder", ((Tree) upgraded.getSoftwareTrees().get(0)).getTreeType());
    }

    /**
     * Builds an OLAP server at 9.2 with three properties and one connection on olaphost:5451
     * without saving it; the caller saves with updatedMetadataAll.
     */
    ServerComponent olapServer(String name) throws Exception
    {
        ServerComponent server = (ServerComponent) factory.createComplexMetadataObject(store, name, "ServerComponent", reposPart);
        server.setProductName("SAS OLAP Server");
        server.setSoftwareVersion("9.2");
        server.setMajor(9);
        server.setMinor(2);
        for (String[] property : new String[][] {{"Debug journal", "TKEOLS_DEL_DBGJNL"}, {"Print execution flow", "TKEOLS_DBG_OVMEXEC"},
            {"Threads", "TKEOLS_THREADS"}})
        {
            Property p = (Property) factory.createComplexMetadataObject(store, property[0], "Property", reposPart);
            p.setPropertyName(property[1]);
            server.getProperties().add(p);
        }
        TCPIPConnection connection = (TCPIPConnection) factory.createComplexMetadataObject(store, name + " connection", "TCPIPConnection",
            reposPart);
        connection.setHostName("olaphost");
        connection.setPort(5451);
        server.getSourceConnections().add(connection);
        return server;
    }

    /**
     * One "PropertyName=Name" string per property in list order, such as "TKEOLS_THREADS=Threads"
     * for the Threads property.
     */
    static List<String> propertyNames(ServerComponent server) throws Exception
    {
        List<String> names = new ArrayList<String>();
        for (Object p : server.getProperties())
            names.add(((Property) p).getPropertyName() + "=" + ((Property) p).getName());
        return names;
    }

    @Test
    void upgradesOnlyTheServersMigratedToThisMachineAndMovesTheirPorts(@TempDir Path tempDir) throws Exception
    {
        ServerComponent migrated = olapServer("Cube One");
        olapServer("Cube Two");
        store.updatedMetadataAll();
        // This connection's id is the key of the -changedport option below, which moves it to
        // 5452.
        String connectionId = ((TCPIPConnection) migrated.getSourceConnections().get(0)).getId();
        // Only Cube One's id appears in the properties file, which marks it as migrated to this
        // machine; ISO-8859-1 is the encoding that Properties files use.
        Files.write(tempDir.resolve("olapcubesrv1_Configuration.properties"),
            ("server.fqid=" + migrated.getId() + "\n").getBytes(StandardCharsets.ISO_8859_1));

        Object[] run = runMUU("-productcode", "OLAPCUBESRV", "-tempdir", tempDir.toString(), "-changedport", connectionId + "=5452");
        assertEquals(0, run[0], (String) run[1]);

        ServerComponent one = read("ServerComponent", "Cube One");
        assertEquals("9.4", one.getSoftwareVersion());
        // Of the three properties, the debug journal one is gone, the print execution flow one is
        // renamed, and the threads one is unchanged.
        assertEquals(Arrays.asList("TKEOLS_DBG_OVMEXEC=Server.OLAP.Property.PrintOVMFlow.xmlKey.txt", "TKEOLS_THREADS=Threads"),
            propertyNames(one));
        assertEquals(5452, ((TCPIPConnection) one.getSourceConnections().get(0)).getPort());

        ServerComponent two = read("ServerComponent", "Cube Two");
        // Cube Two is absent from the properties file, so its version, its three properties and
        // its port 5451 all stay.
        assertEquals("9.2", two.getSoftwareVersion());
        assertEquals(3, propertyNames(two).size());
        assertEquals(5451, ((TCPIPConnection) two.getSourceConnections().get(0)).getPort());
    }

    @Test
    void deletesEveryObsoleteDebugPropertyOfAnOLAPServer(@TempDir Path tempDir) throws Exception
    {
        ServerComponent server = olapServer("Cube Three");
        // Two more debug properties make five in all; after the upgrade the same two remain as in
        // the test above.
        for (String[] property : new String[][] {{"Query regions", "TKEOLS_DBG_REGIONS"}, {"Flat rowset", "TKEOLS_DBG_FLATRS"}})
        {
            Property p = (Property) factory.createComplexMetadataObject(store, property[0], "Property", reposPart);
            p.setPropertyName(property[1]);
            server.getProperties().add(p);
        }
        store.updatedMetadataAll();
        Files.write(tempDir.resolve("olapcubesrv1_Configuration.properties"),
            ("server.fqid=" + server.getId() + "\n").getBytes(StandardCharsets.ISO_8859_1));

        Object[] run = runMUU("-productcode", "OLAPCUBESRV", "-tempdir", tempDir.toString());
        assertEquals(0, run[0], (String) run[1]);

        assertEquals(Arrays.asList("TKEOLS_DBG_OVMEXEC=Server.OLAP.Property.PrintOVMFlow.xmlKey.txt", "TKEOLS_THREADS=Threads"),
            propertyNames(read("ServerComponent", "Cube Three")));
    }

    @Test
    void keepsTheCommandOfAWorkspaceServerWhoseConfigDirectoryIsMissing(@TempDir Path tempDir) throws Exception
    {
        ServerComponent server = (ServerComponent) factory.createComplexMetadataObject(store, "Workspace", "ServerComponent", reposPart);
        server.setProductName("SAS Workspace");
        server.setSoftwareVersion("9.2");
        server.setMajor(9);
        server.setMinor(2);
        Property command = (Property) factory.createComplexMetadataObject(store, "Command", "Property", reposPart);
        command.setPropertyName("Command");
        command.setDefaultValue("/cfg/WorkspaceServer.sh");
        server.getProperties().add(command);
        store.updatedMetadataAll();
        // The application server context folder named here is never created, which makes it the
        // missing config directory of the test name.
        Files.write(tempDir.resolve("workspacesrv1_Configuration.properties"), ("server.fqid=" + server.getId()
            + "\niomsrv.workspacesrv.name=Workspace\nconfig.lev.appservercontext.dir=" + tempDir.resolve("missing")
            + "\niomsrv.workspacesrv.config.dir.name=WorkspaceServer\n").getBytes(StandardCharsets.ISO_8859_1));

        Object[] run = runMUU("-productcode", "WORKSPACESRV", "-tempdir", tempDir.toString(), "-customoptions", "cmdoption=-nosyntaxcheck");
        assertEquals(0, run[0], (String) run[1]);

        // The explicit type argument is needed because a chained call gives read no target type,
        // so T would be inferred as Object and getProperties would not compile.
        Property kept = (Property) this.<ServerComponent>read("ServerComponent", "Workspace").getProperties().get(0);
        assertEquals("/cfg/WorkspaceServer.sh", kept.getDefaultValue());
    }

    @Test
    void keepsACommaInAChangedPassword() throws Exception
    {
        // Only parse is called, in this JVM; the check reads what it stored through MUU_Object's
        // static getProperty, keyed by the object id followed by _changeduserpswd.
        new MUU_Client().parse(new String[] {"-host", "localhost", "-port", "1", "-user", "sasadm", "-password", "secret",
            "-repository", "Foundation", "-changeduserpswd", "A5.B6=new,secret"});
        assertEquals("new,secret", MUU_Object.getProperty("A5.B6_changeduserpswd"));
    }

    @Test
    void movesADirectoryAndTheArchivePathPromptsOfItsStoredProcesses(@TempDir Path tempDir) throws Exception
    {
        Directory directory = (Directory) factory.createComplexMetadataObject(store, "Report sources", "Directory", reposPart);
        directory.setDirectoryName("/old/sources");
        ClassifierMap storedProcess = (ClassifierMap) factory.createComplexMetadataObject(store, "Sales report", "ClassifierMap", reposPart);
        PromptGroup prompts = (PromptGroup) factory.createComplexMetadataObject(store, "Sales report prompts", "PromptGroup", reposPart);
        // Both prompts default to the directory's old path; only the hidden _archive_path prompt
        // sits in a nested group.
        prompts.setGroupInfo("<PromptGroup><PromptDefinition name=\"year\"><DefaultValue>/old/sources</DefaultValue></PromptDefinition>"
            + "<PromptGroup><PromptDefinition name=\"_archive_path\" hidden=\"true\"><DefaultValue>/old/sources</DefaultValue>"
            + "</PromptDefinition></PromptGroup></PromptGroup>");
        storedProcess.getPrompts().add(prompts);
        store.updatedMetadataAll();
        // The file names the directory as server.fqid, its new path, and the stored process whose
        // prompts follow the move.
        Files.write(tempDir.resolve("datapackage1_Configuration.properties"), ("server.fqid=" + directory.getId()
            + "\nsource.code.repository.newpath=/new/sources\ndirectory.classifiermap.list=" + storedProcess.getId() + "\n")
            .getBytes(StandardCharsets.ISO_8859_1));

        Object[] run = runMUU("-productcode", "DATAPACKAGE", "-tempdir", tempDir.toString());
        assertEquals(0, run[0], (String) run[1]);

        assertEquals("/new/sources", this.<Directory>read("Directory", "Report sources").getDirectoryName());
        String groupInfo = this.<PromptGroup>read("PromptGroup", "Sales report prompts").getGroupInfo();
        // The saved XML is parsed back into prompt objects so that each default value can be
        // checked by prompt name.
        PromptGroupInterface group = (PromptGroupInterface) PromptUtil.newObjectFromXML(new StringReader(groupInfo), null,
            new PromptsReadingContext());
        // only the archive path prompt follows the directory
        assertEquals("/new/sources", group.getPromptDefinition("_archive_path", true).getDefaultValue(), groupInfo);
        assertEquals("/old/sources", group.getPromptDefinition("year", true).getDefaultValue(), groupInfo);
    }

    @Test
    void comparesVersionsPartByPartAsNumbers()
    {
        // Constructed directly, with no connection, just to call checkVersionEquality.
        MUU_Object upgrade = new MUU_Levconfig();
        // The second version is compared with the first part by part as numbers: 10 is above 4, so
        // 9.10 is next, though as text "9.10" sorts before "9.4".
        assertEquals(UpgradableMetadataObject.VERSION_NEXT, upgrade.checkVersionEquality("9.4", "9.10"));
        assertEquals(UpgradableMetadataObject.VERSION_PREVIOUS, upgrade.checkVersionEquality("9.4", "9.3"));
        assertEquals(UpgradableMetadataObject.VERSION_SAME, upgrade.checkVersionEquality("9.4", "9.4"));
        // A part that is not a number, such as 4M2, is rejected.
        assertThrows(IllegalArgumentException.class, () -> upgrade.checkVersionEquality("9.4M2", "9.4"));
    }
}
