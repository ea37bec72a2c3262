/*
 * Builds a folder tree holding a BASE library deployed on one application server, then runs three
 * batch tools in separate processes against md's port. The first loads the shipped logical type
 * definitions. The exporter writes Libs to a package together with a substitution properties file.
 * The importer reads both into Copy after the file's target server is rewritten. The store is
 * saved and the factory disposed before the tools start, and a fresh factory then reads Copy back
 * to check that the library came over on the second server.
 */
package com.ralnoro.metadata.logical.library;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.Prototype;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.metadata.remote.Tree;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import testutil.Mains;
import testutil.MetadataStandIn;

/**
 * The batch exporter (in its own JVM, against the metadata server stand-in with the shipped type
 * definitions) writes the folder Libs with its library SALES to a package; the batch importer brings
 * them into the folder Copy, the library's application server sent to another one.
 */
class LibraryPromotionTest
{
    @TempDir
    Path dir;

    /**
     * Creates a ServerContext with a LogicalServer named after it among its using components, both
     * only in md's store until the test calls updatedMetadataAll; the test calls this twice so
     * SASApp and SASApp2 both exist as import targets.
     */
    private static ServerContext server(MetadataStandIn md, String name) throws Exception
    {
        ServerContext server = md.create(name, "ServerContext");
        server.setClassIdentifier("SAS Application Server");
        LogicalServer workspace = md.create(name + " - Logical Workspace Server", "LogicalServer");
        workspace.setClassIdentifier("440196D4-90F0-11D0-9F41-00A024BB830C");
        server.getUsingComponents().add(workspace);
        return server;
    }

    @Test
    void aFolderHoldingALibraryIsExportedAndImportedIntoAnotherFolder() throws Exception
    {
        // The batch tools need an X display, so without DISPLAY the test is skipped rather than
        // failed.
        assumeTrue(System.getenv("DISPLAY") != null, "no display");
        MetadataStandIn md = new MetadataStandIn();
        Tree top = md.folder(null, "BIP Tree");
        Tree libs = md.folder(top, "Libs");
        Tree copy = md.folder(top, "Copy");
        SASLibrary library = md.create("SALES", "SASLibrary");
        library.setPublicType("Library");
        library.setLibref("SALES");
        library.setEngine("BASE");
        // Only SASApp is attached to the library; SASApp2 is created unattached so the importer
        // has a second server to bind the library to.
        library.getDeployedComponents().add(server(md, "SASApp"));
        server(md, "SASApp2");
        Prototype prototype = md.create("BASE Library", "Prototype");
        prototype.setMetadataType("SASLibrary");
        prototype.getPrototypeProperties().add(md.create("Engine", "PrototypeProperty"));
        library.setUsingPrototype(prototype);
        libs.getMembers().add(library);
        // Writes every created object; the id of Copy is taken afterwards, and the factory is
        // disposed so the tools in their own JVMs work only against the saved objects.
        md.store.updatedMetadataAll();
        String copyId = copy.getFQID();
        md.factory.dispose();

        // Turns the resource URL into a file path through its URI, which works only while the
        // resource is a plain file on the classpath, since File accepts only file URIs.
        String types = new File(getClass().getResource("/com/ralnoro/metadata/tools/appmeta/LogicalTypes.xml").toURI()).getPath();
        Mains.runBatchToolSuccessfully(dir, md.port, "com.ralnoro.metadata.tools.appmeta.ApplicationMetadataUtility2", "-nolog", types);
        File spk = dir.resolve("libs.spk").toFile();
        // With -subprop the exporter also writes libs.subprop beside the package, which is read
        // and rewritten below.
        Mains.runBatchToolSuccessfully(dir, md.port, "com.ralnoro.metadata.promotion.BatchExporter", "-package", spk.getPath(),
            "-objects", "/BIP Tree/Libs(Folder)", "-subprop");
        Path subprop = dir.resolve("libs.subprop");
        // Each TargetName=SASApp in the file becomes TargetName=SASApp2, so the importer binds the
        // library to the second server.
        Files.writeString(subprop, Files.readString(subprop).replace("TargetName=SASApp", "TargetName=SASApp2"));
        Mains.runBatchToolSuccessfully(dir, md.port, "com.ralnoro.metadata.promotion.BatchImporter", "-package", spk.getPath(),
            "-target", "/BIP Tree/Copy", "-subprop", subprop.toString());

        // A new factory reads Copy by the id saved before the export; the template pulls in its
        // subtrees, their members and each library's deployed components in one call.
        MdFactory reader = new MdFactoryImpl();
        reader.getConnection().makeOMRConnection("localhost", md.port, "tester", "secret");
        Tree copied = (Tree) reader.getOMIUtil().getMetadataAllDepths(reader.createObjectStore(), "Tree", copyId, null, null,
            "<Templates><Tree><SubTrees/><Members/></Tree><SASLibrary><DeployedComponents/></SASLibrary></Templates>", 268);
        Tree copiedLibs = (Tree) copied.getSubTrees().get(0);
        SASLibrary copiedLibrary = (SASLibrary) copiedLibs.getMembers().get(0);
        // Checks folder, library and server names in one string, for example Libs/SALES on
        // SASApp2; this assumes Libs is Copy's first subtree and SALES its first member.
        assertEquals("Libs/SALES on SASApp2", copiedLibs.getName() + "/" + copiedLibrary.getName() + " on "
            + ((CMetadata) copiedLibrary.getDeployedComponents().get(0)).getName());
        reader.dispose();
    }
}
