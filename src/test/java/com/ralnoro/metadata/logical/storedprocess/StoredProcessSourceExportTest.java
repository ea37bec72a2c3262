/*
 * Starts an IOM workspace daemon and writes a source file into a local directory. One AddMetadata
 * request then wires a stored process to that file through a server context. The context's source
 * code repository is that directory, and its workspace server connection uses the daemon's port.
 * The exporter runs in its own process, and the package is searched for a nested zip named by the
 * stored process id taken from the AddMetadata reply. Before the import, the substitution file is
 * edited to send the repository to a new directory. The test then checks that the importer wrote
 * the file there.
 */
package com.ralnoro.metadata.logical.storedprocess;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.ralnoro.iom.orb.brg.ORBImpl;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.omg.CORBA.StringHolder;
import testutil.Mains;
import testutil.MetadataStandIn;

/**
 * A stored process whose source code is a file of a source code repository, a directory of the
 * workspace server of its server context (the IOM workspace server stand-in, whose files are this
 * machine's): the batch exporter (in its own JVM, against the metadata server stand-in) reads the
 * file through that server and puts it into the package as the stored process's content; the batch
 * importer, the repository sent to another directory, writes it there through the same server.
 */
class StoredProcessSourceExportTest
{
    @TempDir
    Path dir;

    @Test
    void theExportPacksTheSourceFileReadThroughTheWorkspaceServer() throws Exception
    {
        assumeTrue(System.getenv("DISPLAY") != null, "no display");
        MetadataStandIn md = new MetadataStandIn();
        String port = md.port;
        // The port that start returns is spliced into the TCPIPConnection below, so the exporter
        // finds the workspace server only through the metadata.
        int workspacePort = new ORBImpl().getDaemon("defaultclassname=com.ralnoro.stubs.iom.WorkspaceServer lockserver").start();
        Path source = Files.createDirectories(dir.resolve("source"));
        // This exact text, including the newline, is what both the package check and the final
        // file comparison expect.
        Files.writeString(source.resolve("orders.sas"), "proc print data=orders;\nrun;");
        // Declared outside the try because the zip lookup after the finally block needs it.
        String storedProcessId;
        try
        {
            // The same ParentTree fragment is used for Reports and Copy, so both folders sit
            // directly under BIP Tree.
            String parent = "<ParentTree><Tree ObjRef=\"" + md.folder(null, "BIP Tree").getFQID() + "\"/></ParentTree>";
            // The $context and $Source references are symbolic ids resolved within this one
            // request, tying the stored process's compute location and source file directory to
            // the ServerContext and Directory defined further down; the Directory holds the source
            // path, which the subprop edit later replaces.
            String xml = "<Metadata><Tree Name=\"Reports\" PublicType=\"Folder\">" + parent + "<Members>"
                + "<ClassifierMap Name=\"Orders\" TransformRole=\"StoredProcess\" PublicType=\"StoredProcess\" UsageVersion=\"2000000\">"
                + "<ComputeLocations><ServerContext ObjRef=\"$context\"/></ComputeLocations>"
                + "<SourceCode><File Name=\"SP Source File\" FileName=\"orders.sas\" IsARelativeName=\"1\"><Directories><Directory ObjRef=\"$Source\"/></Directories></File></SourceCode>"
                + "<Notes><TextStore Name=\"Stored Process\" TextRole=\"StoredProcessConfiguration\" TextType=\"XML\""
                + " StoredText=\"&lt;StoredProcess&gt;&lt;ServerContext OtherAllowed=&quot;false&quot; LogicalServerType=&quot;Wks&quot;/&gt;&lt;/StoredProcess&gt;\"/></Notes>"
                + "</ClassifierMap></Members></Tree><Tree Name=\"Copy\" PublicType=\"Folder\">" + parent + "</Tree>"
                + "<ServerContext Id=\"$context\" Name=\"SASApp\" ClassIdentifier=\"SAS Application Server\" PublicType=\"LogicalServer\"><DataPackages>"
                + "<Directory Id=\"$Source\" Name=\"Source\" DirectoryName=\"" + source + "\">"
                + "<Properties><Property Name=\"Repository\" PropertyRole=\"SPSourceCodeRepository\"/></Properties></Directory></DataPackages>"
                + "<UsingComponents><LogicalServer Name=\"SASApp - Logical Workspace Server\" ClassIdentifier=\"440196D4-90F0-11D0-9F41-00A024BB830C\">"
                + "<ServiceTypes><ServiceType Name=\"Logical IOM Server\"/></ServiceTypes>"
                + "<UsingComponents><ServerComponent Name=\"SASApp - Workspace Server\">"
                + "<ServiceTypes><ServiceType Name=\"IOM Server\"/></ServiceTypes>"
                + "<SourceConnections><TCPIPConnection ApplicationProtocol=\"Bridge\" HostName=\"localhost\" Port=\"" + workspacePort + "\">"
                + "<Domain><AuthenticationDomain Name=\"DefaultAuth\"/></Domain></TCPIPConnection>"
                + "</SourceConnections></ServerComponent></UsingComponents></LogicalServer></UsingComponents></ServerContext></Metadata>";
            StringHolder out = new StringHolder();
            // The reply written into out lists the added objects with the ids the server assigned.
            md.factory.getConnection().getCMRHandle().AddMetadata(xml, md.repository, out, "SAS", 0, "");
            // (?s) lets .* cross line breaks, and the pattern keeps only the Id of the
            // ClassifierMap element; if nothing matched, replaceAll returns the whole reply and
            // the zip lookup below finds no entry.
            storedProcessId = out.value.replaceAll("(?s).*<ClassifierMap [^>]*Id=\"([^\"]+)\".*", "$1");
        }
        finally
        {
            // The factory is disposed before the exporter connects, and nothing of this session is
            // used afterwards.
            md.factory.dispose();
        }

        Mains.defineTypes(dir, port, "<TypeDefinition2 Name=\"StoredProcess\" TypeName=\"StoredProcess\" MetadataType=\"ClassifierMap\""
            + " Desc=\"Stored process\" LogicalTypeClass=\"" + StoredProcessType.class.getName() + "\"/>");
        File spk = dir.resolve("orders.spk").toFile();
        String out = Mains.runBatchToolSuccessfully(dir, port, "com.ralnoro.metadata.promotion.BatchExporter", "-package", spk.getPath(),
            "-objects", "/BIP Tree/Reports/Orders(StoredProcess)", "-subprop");
        // the stored process's content: its source file, read through the workspace server
        try (ZipFile zip = new ZipFile(spk))
        {
            // The stored process's content sits in the package as a nested package named by its
            // id.
            ZipEntry content = zip.getEntry(storedProcessId + ".spk");
            assertNotNull(content, out);
            Path inner = dir.resolve("content.spk");
            // The nested package is copied to a file because ZipFile opens files, not streams.
            Files.write(inner, zip.getInputStream(content).readAllBytes());
            String text = "";
            try (ZipFile contentZip = new ZipFile(inner.toFile()))
            {
                // All entries are joined, so the assertion holds whichever entry carries the
                // source text.
                for (ZipEntry entry : Collections.list(contentZip.entries()))
                    text += new String(contentZip.getInputStream(entry).readAllBytes(), StandardCharsets.UTF_8);
            }
            assertTrue(text.contains("proc print data=orders;\nrun;"), text);
        }
        // the import into another folder, the source code repository sent to another directory: the file is written there
        Path subprop = dir.resolve("orders.subprop"), other = Files.createDirectories(dir.resolve("other"));
        // The exporter wrote the repository's directory as the source path; the replace works only
        // if it matches Path's string form exactly, and CreateIfNeeded is switched on so the
        // import may create what the new location needs.
        Files.writeString(subprop, Files.readString(subprop).replace("TargetDirectory=" + source, "TargetDirectory=" + other)
            .replace("CreateIfNeeded=false", "CreateIfNeeded=true"));
        out = Mains.runBatchToolSuccessfully(dir, port, "com.ralnoro.metadata.promotion.BatchImporter", "-package", spk.getPath(),
            "-target", "/BIP Tree/Copy", "-subprop", subprop.toString());
        // The file must land in the new directory under its original relative name with unchanged
        // content.
        assertEquals("proc print data=orders;\nrun;", Files.readString(other.resolve("orders.sas")), out);
    }
}
